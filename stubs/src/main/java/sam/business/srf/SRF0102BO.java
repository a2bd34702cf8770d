// Stand-in for the core library's SRF0102BO: the sales projections (Ea20) of a year shown for editing, and their storage.
package sam.business.srf;

import java.util.Map;

import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab80;
import sam.vo.srf.Ea20;

public class SRF0102BO extends ProcessoMultitec {

	private static final String COLUNAS = "repCod,repNome,entCod,entNome,mps,itemCod,itemNome,mes,qtde,valor,item,rep,ent,ea20";

	/**
	 * The projections of the year's months mesI..mesF of the items (kinds mps, the fixed one when given, filter whereAb50; active ones
	 * only when ativos, those available for sale, ab50dispvenda 1, only when disponiveisVenda), entities (alias ent) and representatives (alias rep) the
	 * filters select; with vlrZero also each customer of the filters (with its representative 0) and item without projection, at zero, for each month.
	 * Key "rep|ent|item|month" (codes).
	 */
	public MultiKeyMap comporDadosProjecao(Ab80 entFixa, Ab50 itemFixo, Integer mesI, Integer mesF, Integer ano, Integer[] mps, ParametrosWhere whereAb50,
			ParametrosWhere whereAb80, ParametrosWhere whereRep, ParametrosWhere whereEnt, ParametrosWhere whereRep2, boolean vlrZero, boolean ativos,
			boolean disponiveisVenda) throws Exception {
		if (ano == null) throw new ValidacaoException("Necessário informar o ano da projeção.");
		int ini = mesI == null ? 1 : mesI, fim = mesF == null ? 12 : mesF;
		if (ini < 1 || fim > 12 || ini > fim) throw new ValidacaoException("Meses inicial e final inválidos.");
		ParametrosWhere w = new ParametrosWhere("true");
		String item = ProjecaoVendasSRF.condicao(w, whereAb50) + (ativos ? " AND ab50di IS NULL" : "") + (disponiveisVenda ? " AND ab50dispvenda = 1" : "") + (itemFixo == null ? "" : " AND ab50id = " + itemFixo.getAb50id());
		if (mps != null && mps.length > 0) {
			item += " AND ab50mps IN (:mpsProj)";
			w.addParametroToWhere("mpsProj", java.util.Arrays.asList(mps));
		}
		String ent = ProjecaoVendasSRF.condicao(w, whereEnt) + (entFixa == null ? "" : " AND ent.ab80id = " + entFixa.getAb80id());
		String rep = ProjecaoVendasSRF.condicao(w, whereRep2);
		w.addParametros("ano", ano, "ini", ini, "fim", fim);
		String sel = "SELECT rep.ab80codigo AS repcod, reprs.aa80na AS repnome, ent.ab80codigo AS entcod, entrs.aa80na AS entnome, ab50mps, ab50codigo, aa50descr, ";
		String juncoes = " INNER JOIN Ab50 ON ab50id = %ITEM% INNER JOIN Aa50 ON ab50item = aa50id LEFT JOIN Ab80 ent ON ent.ab80id = %ENT% LEFT JOIN Aa80 entrs ON ent.ab80ent = entrs.aa80id "
				+ "LEFT JOIN Ab80 rep ON rep.ab80id = %REP% LEFT JOIN Aa80 reprs ON rep.ab80ent = reprs.aa80id ";
		String filtro = " AND " + item + " AND (ent.ab80id IS NULL OR " + ent + ") AND (rep.ab80id IS NULL OR " + rep + ")";
		MultiKeyMap r = new MultiKeyMap(COLUNAS);
		sam.business.kernel.ConsultaSQL sql = new sam.business.kernel.ConsultaSQL();
		for (Map<String, Object> l : sql.consultar(sel + "ea20mes AS mes, ea20qtde AS qtde, ea20valor AS valor, ab50id AS item, rep.ab80id AS rep, ent.ab80id AS ent, ea20id FROM Ea20"
				+ juncoes.replace("%ITEM%", "ea20item").replace("%ENT%", "ea20ent").replace("%REP%", "ea20rep") + "WHERE ea20ano = :ano AND ea20mes BETWEEN :ini AND :fim"
				+ RootDAO.getWherePadrao("AND", Ea20.class, "Ea20", null) + filtro, ProjecaoVendasSRF.pares(w)).getLinhas()) {
			Ea20 ea20 = sql.unicoDe(Ea20.class, "WHERE ea20id = :id", "id", l.get("ea20id"));
			r.put(chave(l), linha(l, Decimal.paraDecimal(l.get("qtde")), Decimal.paraDecimal(l.get("valor")), ea20));
		}
		if (vlrZero) {
			for (Map<String, Object> l : sql.consultar(sel + "ab50id AS item, rep.ab80id AS rep, ent.ab80id AS ent FROM Ab80 cli" + juncoes.replace("%ITEM%", "ab50id")
					.replace("INNER JOIN Ab50 ON ab50id = ab50id", "CROSS JOIN Ab50").replace("%ENT%", "cli.ab80id").replace("%REP%", "cli.ab80crep0")
					+ "WHERE cli.ab80cli = 1" + RootDAO.getWherePadrao("AND", Ab80.class, "cli", null) + RootDAO.getWherePadrao("AND", Ab50.class, "Ab50", null) + filtro,
					ProjecaoVendasSRF.pares(w)).getLinhas()) {
				for (int mes = ini; mes <= fim; mes++) {
					l.put("mes", mes);
					String k = chave(l);
					if (!r.containsKey(k)) r.put(k, linha(l, new Decimal(0), new Decimal(0), null));
				}
			}
		}
		return r;
	}

	private static String chave(Map<String, Object> l) {
		return String.format("%-20s|%-20s|%-30s|%02d", l.get("repcod") == null ? "" : l.get("repcod"), l.get("entcod") == null ? "" : l.get("entcod"), l.get("ab50codigo"),
				((Number) l.get("mes")).intValue());
	}

	private static Object[] linha(Map<String, Object> l, Decimal qtde, Decimal valor, Ea20 ea20) {
		return new Object[] { l.get("repcod"), l.get("repnome"), l.get("entcod"), l.get("entnome"), l.get("ab50mps"), l.get("ab50codigo"), l.get("aa50descr"),
				((Number) l.get("mes")).intValue(), qtde, valor, l.get("item") == null ? null : ((Number) l.get("item")).longValue(),
				l.get("rep") == null ? null : ((Number) l.get("rep")).longValue(), l.get("ent") == null ? null : ((Number) l.get("ent")).longValue(), ea20 };
	}

	/** Stores each row of the grid as the projection of its month of the year (a row at zero deletes its projection), all or none. */
	public void gravarProjecaoVendas(Integer ano, MultiMap mapa) throws Exception {
		if (ano == null) throw new ValidacaoException("Necessário informar o ano da projeção.");
		ProjecaoVendasSRF p = new ProjecaoVendasSRF();
		p.sql().beginTransaction();
		try {
			for (int i = 0; i < mapa.size(); i++) {
				p.grava((Ea20) mapa.getValueAt(i, "ea20"), ano, mapa.getValorInteger(i, "mes"), mapa.getValorLong(i, "rep"), mapa.getValorLong(i, "ent"),
						mapa.getValorLong(i, "item"), mapa.getValorDecimal(i, "qtde"), mapa.getValorDecimal(i, "valor"));
			}
			p.sql().commit();
		} catch (Exception e) {
			p.sql().rollback();
			throw e;
		}
	}
}
