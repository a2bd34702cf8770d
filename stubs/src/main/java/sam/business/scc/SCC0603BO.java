// Stand-in for the core library's BO of SCC0603 (commission percentage of the financial documents from a commission table).
package sam.business.scc;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.scc.Dc08;

public class SCC0603BO extends PercentualBO {

	/**
	 * Per representative of the range ("code - name"), the total of its documents issued and due in the periods and the table's
	 * percentage for that total: of the financial documents (Da02, value of each one where it is representative 0-4) when financeiro,
	 * else of the commission documents not yet calculated (Dc04, base).
	 */
	public MultiKeyMap selecionarValoresRepresentantes(Dc08 tabela, Date emisIni, Date emisFin, Date vctoIni, Date vctoFin, ParametrosWhere whereAb80,
			boolean financeiro) throws Exception {
		MultiKeyMap m = new MultiKeyMap("total, percentual");
		for (Map.Entry<Object, Object[]> e : totais(tabela, emisIni, emisFin, vctoIni, vctoFin, whereAb80, financeiro).entrySet()) {
			Decimal total = (Decimal) e.getValue()[2];
			m.put(e.getValue()[1], new Object[] {total, percentual(tabela, total)});
		}
		return m;
	}

	/** Gives the documents counted by selecionarValoresRepresentantes their representative's percentage (and commission, for Dc04). */
	public void atribuirPercentual(Dc08 tabela, Date emisIni, Date emisFin, Date vctoIni, Date vctoFin, ParametrosWhere whereAb80, boolean financeiro) throws Exception {
		Map<Object, Object[]> totais = totais(tabela, emisIni, emisFin, vctoIni, vctoFin, whereAb80, financeiro);
		if (totais.isEmpty()) throw new ValidacaoException("Nenhum documento foi encontrado com os dados informados.");
		sql.beginTransaction();
		try {
			for (Object[] t : totais.values()) {
				Long rep = (Long) t[0];
				Decimal perc = percentual(tabela, (Decimal) t[2]);
				setMensagem("Atribuindo " + t[1]);
				Object[] p = {"rep", rep, "perc", perc, "ei", limite(emisIni, true), "ef", limite(emisFin, false), "vi", limite(vctoIni, true), "vf", limite(vctoFin, false)};
				if (financeiro) {
					for (int k = 0; k < 5; k++) {
						sql.executar("UPDATE Da02 SET da02txcomis" + k + " = :perc WHERE da02rep" + k + " = :rep AND " + periodos("da02dtemis", "da02dtvcton")
								+ RootDAO.getWherePadrao("AND", sam.vo.scf.Da02.class, null), p);
					}
				} else {
					sql.executar("UPDATE Dc04 SET dc04txcomis = :perc, dc04vlrcomis = ROUND(COALESCE(dc04bccomis, 0) * :perc / 100, 2) WHERE dc04rep = :rep AND dc04dtcalc IS NULL "
							+ "AND dc04doc IN (SELECT da02id FROM Da02 WHERE " + periodos("da02dtemis", "da02dtvcton") + ")", p);
				}
			}
			sql.commit();
		} catch (Exception e) {
			sql.rollback();
			throw e;
		}
	}

	private static String periodos(String emis, String vcto) {
		return emis + " BETWEEN CAST(:ei AS timestamp) AND CAST(:ef AS timestamp) AND " + vcto + " BETWEEN CAST(:vi AS timestamp) AND CAST(:vf AS timestamp)";
	}

	/** Per representative id: {id, "code - name", total}. */
	private Map<Object, Object[]> totais(Dc08 tabela, Date emisIni, Date emisFin, Date vctoIni, Date vctoFin, ParametrosWhere whereAb80, boolean financeiro) throws Exception {
		if (tabela == null) throw new ValidacaoException("Necessário informar a tabela de percentual de comissão para o cálculo.");
		ParametrosWhere w = new ParametrosWhere("");
		String reps = representantes(whereAb80, w);
		w.getParametros().put("ei", limite(emisIni, true));
		w.getParametros().put("ef", limite(emisFin, false));
		w.getParametros().put("vi", limite(vctoIni, true));
		w.getParametros().put("vf", limite(vctoFin, false));
		String sqlTexto;
		if (financeiro) {
			StringBuilder u = new StringBuilder();
			for (int k = 0; k < 5; k++) {
				u.append(k == 0 ? "" : " UNION ALL ").append("SELECT da02rep" + k + " AS rep, COALESCE(da02valor, 0) AS valor FROM Da02 WHERE da02rep" + k + reps + " AND "
						+ periodos("da02dtemis", "da02dtvcton") + RootDAO.getWherePadrao("AND", sam.vo.scf.Da02.class, null));
			}
			sqlTexto = "SELECT ab80id, ab80codigo, aa80na, SUM(valor) AS total FROM (" + u + ") d INNER JOIN Ab80 ON ab80id = d.rep LEFT JOIN Aa80 ON aa80id = ab80ent "
					+ "GROUP BY ab80id, ab80codigo, aa80na ORDER BY ab80codigo";
		} else {
			sqlTexto = "SELECT ab80id, ab80codigo, aa80na, SUM(COALESCE(dc04bccomis, 0)) AS total FROM Dc04 INNER JOIN Da02 ON da02id = dc04doc INNER JOIN Ab80 ON ab80id = dc04rep "
					+ "LEFT JOIN Aa80 ON aa80id = ab80ent WHERE dc04dtcalc IS NULL AND dc04rep" + reps + " AND " + periodos("da02dtemis", "da02dtvcton")
					+ " GROUP BY ab80id, ab80codigo, aa80na ORDER BY ab80codigo";
		}
		ListResultSet rs = sql.consultar(sqlTexto, pares(w));
		Map<Object, Object[]> m = new LinkedHashMap<>();
		for (int i = 0; i < rs.size(); i++) {
			m.put(rs.getLong(i, "ab80id"), new Object[] {rs.getLong(i, "ab80id"), nome(rs.getObject(i, "ab80codigo"), rs.getObject(i, "aa80na")), dec(rs.getDecimal(i, "total"))});
		}
		return m;
	}
}
