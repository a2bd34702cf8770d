// Stand-in for the core library's CGS0302P1BO: renumbers the reduced codes of the chart of accounts.
package sam.business.cgs;

import java.util.List;
import sam.business.kernel.ConsultaSQL;
import sam.dao.cas.UtilDAO;
import sam.dao.cgs.FiltroSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab21;

public class CGS0302P1BO extends ProcessoMultitec {

	/** The company's accounts that have a reduced code get 1, 2, 3... in the order of their codes. */
	public void reordenarCodigoReduzido() throws Exception {
		ConsultaSQL sql = new ConsultaSQL();
		List<Long> ids = UtilDAO.colunaLong(sql.consultar("SELECT ab21id FROM Ab21 WHERE ab21reduzido IS NOT NULL AND ab21reduzido > 0 AND " + UtilDAO.whereEmpresa(Ab21.class, null)
				+ " ORDER BY ab21codigo", "empresa", RootDAO.idEmpresa(Ab21.class)), "ab21id");
		// first out of the way, so no two accounts share a number meanwhile
		for (Long id : ids) sql.executar("UPDATE Ab21 SET ab21reduzido = -ab21reduzido WHERE ab21id = :id", "id", id);
		int n = 0;
		for (Long id : ids) {
			verificaCancelamento();
			sql.executar("UPDATE Ab21 SET ab21reduzido = :r WHERE ab21id = :id", "r", ++n, "id", id);
		}
	}
}
