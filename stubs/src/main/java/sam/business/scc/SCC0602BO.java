// Stand-in for the core library's BO of SCC0602 (commission percentage of the sales orders or documents from a commission table).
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
import sam.vo.srf.Ea01;

public class SCC0602BO extends PercentualBO {

	/**
	 * Per representative ("code - name") of the range: the sales of the period (value field numCpoVlr of the sales orders, ea01oper 3,
	 * when pedidos, else of the sales documents, ea01oper 1; not cancelled) where it is representative 0-4, the returns of the period
	 * (entry documents of kinds of operation 3 and 4, returns) for documents, the total (sales less returns) and the table's percentage for it.
	 */
	public MultiKeyMap selecionarValoresRepresentantes(Dc08 tabela, boolean pedidos, Date dtIni, Date dtFin, Integer numCpoVlr, ParametrosWhere whereRep0,
			ParametrosWhere whereRep1, ParametrosWhere whereRep2, ParametrosWhere whereRep3, ParametrosWhere whereRep4, ParametrosWhere whereAb80) throws Exception {
		MultiKeyMap m = new MultiKeyMap("venda, devolucao, total, percentual");
		for (Object[] t : totais(tabela, pedidos, dtIni, dtFin, numCpoVlr, whereAb80).values()) {
			m.put(t[1], new Object[] {t[2], t[3], t[4], percentual(tabela, (Decimal) t[4])});
		}
		return m;
	}

	/** Gives the sales orders or documents counted by selecionarValoresRepresentantes their representative's percentage (ea01txcomis0-4). */
	public void atribuirPercentual(Dc08 tabela, boolean pedidos, Date dtIni, Date dtFin, Integer numCpoVlr, ParametrosWhere whereRep0, ParametrosWhere whereRep1,
			ParametrosWhere whereRep2, ParametrosWhere whereRep3, ParametrosWhere whereRep4, ParametrosWhere whereAb80) throws Exception {
		Map<Object, Object[]> totais = totais(tabela, pedidos, dtIni, dtFin, numCpoVlr, whereAb80);
		if (totais.isEmpty()) throw new ValidacaoException("Nenhum documento foi encontrado com os dados informados.");
		sql.beginTransaction();
		try {
			for (Object[] t : totais.values()) {
				Decimal perc = percentual(tabela, (Decimal) t[4]);
				setMensagem("Atribuindo " + t[1]);
				for (int k = 0; k < 5; k++) {
					sql.executar("UPDATE Ea01 SET ea01txcomis" + k + " = :perc WHERE ea01rep" + k + " = :rep AND ea01oper = :oper AND ea01cancdata IS NULL "
							+ "AND COALESCE(ea01tipooper, 0) NOT IN (3, 4) AND ea01dtemis BETWEEN CAST(:ini AS timestamp) AND CAST(:fim AS timestamp)"
							+ RootDAO.getWherePadrao("AND", Ea01.class, null),
							"perc", perc, "rep", t[0], "oper", pedidos ? 3 : 1, "ini", limite(dtIni, true), "fim", limite(dtFin, false));
				}
			}
			sql.commit();
		} catch (Exception e) {
			sql.rollback();
			throw e;
		}
	}

	/** Per representative id: {id, "code - name", sales, returns, total}. */
	private Map<Object, Object[]> totais(Dc08 tabela, boolean pedidos, Date dtIni, Date dtFin, Integer numCpoVlr, ParametrosWhere whereAb80) throws Exception {
		if (tabela == null) throw new ValidacaoException("Necessário informar a tabela de percentual de comissão para o cálculo.");
		if (numCpoVlr == null || numCpoVlr < 0 || numCpoVlr > 129) throw new ValidacaoException("Necessário cadastrar o parâmetro 'CAMPOVLRDOC' do 'SCC'.");
		ParametrosWhere w = new ParametrosWhere("");
		String reps = representantes(whereAb80, w);
		w.getParametros().put("ini", limite(dtIni, true));
		w.getParametros().put("fim", limite(dtFin, false));
		w.getParametros().put("oper", pedidos ? 3 : 1);
		String periodo = " AND ea01cancdata IS NULL AND ea01dtemis BETWEEN CAST(:ini AS timestamp) AND CAST(:fim AS timestamp)" + RootDAO.getWherePadrao("AND", Ea01.class, null);
		StringBuilder u = new StringBuilder();
		for (int k = 0; k < 5; k++) {
			u.append(k == 0 ? "" : " UNION ALL ").append("SELECT ea01rep" + k + " AS rep, CASE WHEN ea01oper = :oper AND COALESCE(ea01tipooper, 0) NOT IN (3, 4) THEN COALESCE(ea01vlr"
					+ numCpoVlr + ", 0) ELSE 0 END AS venda, CASE WHEN ea01oper = 0 AND ea01tipooper IN (3, 4) THEN COALESCE(ea01vlr" + numCpoVlr
					+ ", 0) ELSE 0 END AS devolucao FROM Ea01 WHERE ea01rep" + k + reps + " AND (ea01oper = :oper" + (pedidos ? "" : " OR (ea01oper = 0 AND ea01tipooper IN (3, 4))") + ")" + periodo);
		}
		ListResultSet rs = sql.consultar("SELECT ab80id, ab80codigo, aa80na, SUM(venda) AS venda, SUM(devolucao) AS devolucao FROM (" + u
				+ ") d INNER JOIN Ab80 ON ab80id = d.rep LEFT JOIN Aa80 ON aa80id = ab80ent GROUP BY ab80id, ab80codigo, aa80na ORDER BY ab80codigo", pares(w));
		Map<Object, Object[]> m = new LinkedHashMap<>();
		for (int i = 0; i < rs.size(); i++) {
			Decimal venda = dec(rs.getDecimal(i, "venda")), dev = dec(rs.getDecimal(i, "devolucao"));
			m.put(rs.getLong(i, "ab80id"), new Object[] {rs.getLong(i, "ab80id"), nome(rs.getObject(i, "ab80codigo"), rs.getObject(i, "aa80na")), venda, dev, venda.subtract(dev)});
		}
		return m;
	}
}
