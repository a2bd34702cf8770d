// Stand-in for the core library's DAO of Ea07 (the inconsistencies found when documents are saved (Ea07)).
package sam.dao.srf;

import java.util.Date;
import java.util.List;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.srf.Ea07;

public class Ea07DAO extends RootDAO<Ea07> {

	private static String dono() {
		String d = ConsultaSQL.colunaDono(sam.vo.srf.Ea01.class, Ea07.class);
		return d == null ? "ea01" : d;
	}

	private static final String SEL = "SELECT ea07id, ea07msgcons, ea01id, ea01num, ea01dtemis, ea01obs1, ab05codigo, ab05descr, ab15codigo, ab31codigo, ab31nome,"
			+ " ab80codigo, aa80na, ";

	private String from() {
		return " FROM Ea07 INNER JOIN Ea01 ON " + dono() + " = ea01id INNER JOIN Ab15 ON ea01tipo = ab15id INNER JOIN Ab80 ON ea01ent = ab80id"
				+ " INNER JOIN Aa80 ON ab80ent = aa80id LEFT JOIN Ab05 ON Ea07.ab05 = ab05id LEFT JOIN Ab31 ON ea01condpgto = ab31id"
				+ " WHERE ea07justificativa IS NULL AND ea01cancdata IS NULL AND ea01oper = :oper AND (Ea07.aa30 IS NULL OR Ea07.aa30 = :user)";
	}

	/** The unjustified inconsistencies of the orders (purchase when compra) of the ids, for the user. */
	public ListResultSet findInconsistenciasByUsuarioTipoData(Long idAa30, boolean compra, List<Long> ids, int campoTotal) {
		if (ids == null || ids.isEmpty()) return consulta("SELECT ea07id FROM Ea07 WHERE 1 = 0");
		return consulta(SEL + "ea01vlr" + campoTotal + from() + " AND ea01id IN (:ids) ORDER BY ab15codigo, ea01num, ea07id",
				"oper", compra ? 2 : 3, "user", idAa30, "ids", ids);
	}

	/** The unjustified inconsistencies of the orders of the type, number and issue ranges, for the user. */
	public ListResultSet findInconsistenciasByUsuarioTipoData(Long idAa30, Long idAb15, boolean compra, Integer numIni, Integer numFin, Date dtIni, Date dtFin,
			int campoTotal) {
		return consulta(SEL + "ea01vlr" + campoTotal + from() + " AND (CAST(:tipo AS bigint) IS NULL OR ea01tipo = CAST(:tipo AS bigint))"
				+ " AND (CAST(:ni AS integer) IS NULL OR ea01num >= CAST(:ni AS integer)) AND (CAST(:nf AS integer) IS NULL OR ea01num <= CAST(:nf AS integer))"
				+ " AND (CAST(:di AS timestamp) IS NULL OR ea01dtemis >= CAST(:di AS timestamp)) AND (CAST(:df AS timestamp) IS NULL OR ea01dtemis <= CAST(:df AS timestamp))"
				+ " ORDER BY ab15codigo, ea01num, ea07id", "oper", compra ? 2 : 3, "user", idAa30, "tipo", idAb15, "ni", numIni, "nf", numFin, "di", dtIni, "df", dtFin);
	}
}
