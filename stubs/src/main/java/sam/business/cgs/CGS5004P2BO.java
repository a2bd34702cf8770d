// Stand-in for the core library's CGS5004P2BO: replaces the events (Ab931) of a calculation composition (Ab92).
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
import sam.vo.cgs.Ab931;

public class CGS5004P2BO extends ProcessoMultitec {

	/** Deletes the composition's events. */
	public void excluirEventosDoCAE(Long idAb92) throws Exception {
		new ConsultaSQL().executar("DELETE FROM Ab931 WHERE ab92 = :cae", "cae", idAb92);
	}

	/** Saves the events given (each with its composition, ab931cv). */
	public void gravarEventosDoCAE(Set<Ab931> eventos) throws Exception {
		ConsultaSQL sql = new ConsultaSQL();
		for (Ab931 ab931 : eventos) {
			if (ab931.getAb93() == null) continue;
			sql.saveOrUpdate(ab931);
		}
	}
}
