// Stand-in for the core library's DAO of Fa302 (qualifications of a curriculum), with the curriculum search of the consultation screen.
package sam.dao.srh;

import java.util.Collection;
import java.util.Date;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.srh.Fa30;
import sam.vo.srh.Fa302;

public class Fa302DAO extends RootDAO<Fa302> {

	/**
	 * The company's curricula (fa30id, fa30num, fa30nome) whose desired positions (any of cargo1..cargo5) and cost centres (cc1..cc5)
	 * are in the ranges, with a qualification (Fa302) in the range, of the municipality range, entry and validity periods, number
	 * range, sex (0 male, 1 female, 2 both) and situations; by number.
	 */
	public ListResultSet findCurriculosByConsulta(ParametrosWhere cargo1, ParametrosWhere cargo2, ParametrosWhere cargo3, ParametrosWhere cargo4,
			ParametrosWhere cargo5, ParametrosWhere cc1, ParametrosWhere cc2, ParametrosWhere cc3, ParametrosWhere cc4, ParametrosWhere cc5,
			ParametrosWhere whereAb19, ParametrosWhere whereAa601, Date dataIni, Date dataFim, Date validadeIni, Date validadeFim,
			Integer numeroIni, Integer numeroFim, int sexo, Collection<Integer> situacoes) {
		ParametrosWhere w = new ParametrosWhere("fa30sitcur IN (:sits)"
				+ " AND (CAST(:numIni AS integer) IS NULL OR fa30num >= CAST(:numIni AS integer))"
				+ " AND (CAST(:numFim AS integer) IS NULL OR fa30num <= CAST(:numFim AS integer))"
				+ " AND (CAST(:dataIni AS timestamp) IS NULL OR fa30dtlctocur >= CAST(:dataIni AS timestamp))"
				+ " AND (CAST(:dataFim AS timestamp) IS NULL OR fa30dtlctocur <= CAST(:dataFim AS timestamp))"
				+ " AND (CAST(:valIni AS timestamp) IS NULL OR fa30dtvalidcur >= CAST(:valIni AS timestamp))"
				+ " AND (CAST(:valFim AS timestamp) IS NULL OR fa30dtvalidcur <= CAST(:valFim AS timestamp))"
				+ RootDAO.getWherePadrao(" AND", Fa30.class, null),
				"sits", situacoes, "numIni", numeroIni, "numFim", numeroFim, "dataIni", dataIni, "dataFim", dataFim, "valIni", validadeIni, "valFim", validadeFim);
		if (sexo == 0 || sexo == 1) w.addWhere("AND", "fa30sexo = :sexo", "sexo", sexo);
		algum(w, cargo1, cargo2, cargo3, cargo4, cargo5);
		algum(w, cc1, cc2, cc3, cc4, cc5);
		if (tem(whereAb19)) {
			w.addWhere("AND", new ParametrosWhere("EXISTS (SELECT 1 FROM (SELECT 1) um LEFT JOIN Fa302 ON Fa302." + ConsultaSQL.colunaDono(Fa30.class, Fa302.class)
					+ " = fa30id LEFT JOIN Ab19 ab19 ON ab19.ab19id = Fa302.ab19 WHERE " + whereAb19.getWhere() + ")", whereAb19.getParametros()));
		}
		if (tem(whereAa601)) w.addWhere("AND", whereAa601);
		return consulta("SELECT fa30id, fa30num, fa30nome FROM Fa30 LEFT JOIN Aa601 aa601 ON aa601.aa601id = fa30.aa601"
				+ " LEFT JOIN Ab98 cargo1 ON cargo1.ab98id = fa30cargo1 LEFT JOIN Ab98 cargo2 ON cargo2.ab98id = fa30cargo2"
				+ " LEFT JOIN Ab98 cargo3 ON cargo3.ab98id = fa30cargo3 LEFT JOIN Ab98 cargo4 ON cargo4.ab98id = fa30cargo4"
				+ " LEFT JOIN Ab98 cargo5 ON cargo5.ab98id = fa30cargo5"
				+ " LEFT JOIN Ab20 cc1 ON cc1.ab20id = fa30cc1 LEFT JOIN Ab20 cc2 ON cc2.ab20id = fa30cc2 LEFT JOIN Ab20 cc3 ON cc3.ab20id = fa30cc3"
				+ " LEFT JOIN Ab20 cc4 ON cc4.ab20id = fa30cc4 LEFT JOIN Ab20 cc5 ON cc5.ab20id = fa30cc5"
				+ " WHERE " + w.getWhere() + " ORDER BY fa30num", w);
	}

	private static boolean tem(ParametrosWhere p) {
		return p != null && p.getWhere() != null && p.getWhere().trim().length() > 0;
	}

	/** One of the alternatives holds (OR), when all of them filter. */
	private static void algum(ParametrosWhere w, ParametrosWhere... alternativas) {
		ParametrosWhere ou = null;
		for (ParametrosWhere a : alternativas) {
			if (!tem(a)) return;
			if (ou == null) ou = new ParametrosWhere(a.getWhere(), a.getParametros());
			else ou.addWhere("OR", a);
		}
		if (ou != null) w.addWhere("AND", ou);
	}
}
