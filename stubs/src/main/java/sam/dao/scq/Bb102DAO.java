// Stand-in for the core library's DAO of Bb102 (stock destinations of an inspection fiche).
package sam.dao.scq;

import sam.dao.kernel.RootDAO;
import sam.types.ListResultSet;
import sam.vo.scq.Bb102;

public class Bb102DAO extends RootDAO<Bb102> {

	/** The fiche's destinations with status (Ab54) and place (Ab19) codes. */
	public ListResultSet findDirecionamentosByIdFicha(Long bb10id) {
		return consulta("SELECT * FROM Bb102 LEFT JOIN Ab54 ON bb102stat = ab54id LEFT JOIN Ab19 ON bb102local = ab19id "
				+ "WHERE Bb102.bb102 = :bb10id ORDER BY bb102id", "bb10id", bb10id);
	}

	/** Rows of a query over the directions with its where's parameters (the analysis report). */
	public ListResultSet consultaAnalise(String sql, sam.types.ParametrosWhere where) {
		return consulta(sql, where);
	}
}
