// Stand-in for the core library's CGS5012BO: saves the workers' free fields edited in the grid.
package sam.business.cgs;

import java.util.List;
import java.util.Set;
import sam.business.kernel.ConsultaSQL;
import sam.dao.cas.UtilDAO;
import sam.dao.cgs.FiltroSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab83;

public class CGS5012BO extends ProcessoMultitec {

	/** Saves each worker given (the grid's free texts and dates already set in it). */
	public void gravarDados(Set<Ab83> trabalhadores) throws Exception {
		ConsultaSQL sql = new ConsultaSQL();
		for (Ab83 ab83 : trabalhadores) {
			verificaCancelamento();
			sql.saveOrUpdate(ab83);
		}
	}
}
