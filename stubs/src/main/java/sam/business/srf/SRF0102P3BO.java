// Stand-in for the core library's SRF0102P3BO: composes the sales projection (Ea20) of a month from the average of the sales of the months chosen.
package sam.business.srf;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.Set;

import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab31;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab60;
import sam.vo.cgs.Ab80;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea011;

/**
 * Per representative (of the first level checked: ea01rep0..ea01rep4), entity and item, the sales orders (pedVenda, ea01oper 3) or exit
 * documents (ea01oper 1) not cancelled of the months given (year * 12 + month, as DBFunctions.getVlrNumMeses counts them) are
 * averaged over those months: the quantity (CAMPODOCQTDE) times indiceQtde, and the value: the sales' own (CAMPODOCTOTAL) times
 * indicePed (modoPreco 0), or each sale's quantity at the price of its own order's table (ea01tabpreco) for its payment condition (modoPreco 1), or
 * of the price table given for the condition given (modoPreco 2, the sale's own value times indicePed without a table); a price is the table's
 * row of the item for the condition, else its first row without condition, whatever its validity dates, and a sale whose item the table does not
 * price counts its own value (times indicePed in modoPreco 2). Only items available
 * for sale (ab50dispvenda 1) when disponiveis. The projection of the month of mesAnoProj is stored (replacing the one there is).
 */
public class SRF0102P3BO extends ProcessoMultitec {

	public void comporProjecaoPorHistoricoVendas(boolean pedVenda, Ab80 repFixo, Ab80 entFixa, Ab50 itemFixo, Set<Integer> meses, ParametrosWhere whereRep,
			Date mesAnoProj, int modoPreco, Decimal indicePed, Ab60 tabela, Ab31 cond, Decimal indiceQtde, boolean ativos, boolean disponiveis, boolean n0, boolean n1,
			boolean n2, boolean n3, boolean n4) throws Exception {
		if (meses == null || meses.isEmpty()) throw new ValidacaoException("Necessário informar os meses do histórico de vendas.");
		if (mesAnoProj == null) throw new ValidacaoException("Necessário informar o mês/ano da projeção.");
		int nivel = n0 ? 0 : n1 ? 1 : n2 ? 2 : n3 ? 3 : n4 ? 4 : 0;
		String repCol = "ea01rep" + nivel;
		int qt = campo("CAMPODOCQTDE", 0), total = campo("CAMPODOCTOTAL", 3);
		ProjecaoVendasSRF p = new ProjecaoVendasSRF();
		ParametrosWhere w = new ParametrosWhere("ea01oper = :oper AND ea01cancdata IS NULL AND EXTRACT(YEAR FROM ea01dtemis) * 12 + EXTRACT(MONTH FROM ea01dtemis) IN (:meses)"
				+ RootDAO.getWherePadrao("AND", Ea01.class, "Ea01", null), "oper", pedVenda ? 3 : 1, "meses", new java.util.ArrayList<Integer>(meses));
		String rep = ProjecaoVendasSRF.condicao(w, whereRep);
		if (repFixo != null) w.addWhere("AND", repCol + " = :repFixo", "repFixo", repFixo.getAb80id());
		if (entFixa != null) w.addWhere("AND", "ea01ent = :entFixa", "entFixa", entFixa.getAb80id());
		if (itemFixo != null) w.addWhere("AND", "ea011item = :itemFixo", "itemFixo", itemFixo.getAb50id());
		if (ativos) w.addWhere("AND", "ab50di IS NULL");
		if (disponiveis) w.addWhere("AND", "ab50dispvenda = 1");
		boolean porTabela = modoPreco == 1 || modoPreco == 2 && tabela != null;
		BigDecimal ip = indicePed == null || indicePed.signum() == 0 ? BigDecimal.ONE : indicePed;
		String valor = "COALESCE(ea011vlr" + total + ", 0)";
		if (porTabela) {
			// modoPreco 1: each order's table and condition; 2: the table and condition given, a sale it does not price at its value times indicePed
			w.addParametroToWhere("tab", modoPreco == 2 ? tabela.getAb60id() : null);
			w.addParametroToWhere("cond", modoPreco == 2 && cond != null ? cond.getAb31id() : null);
			w.addParametroToWhere("ip", modoPreco == 2 ? ip : BigDecimal.ONE);
			valor = "COALESCE(COALESCE(ea011vlr" + qt + ", 0) * (SELECT ab601preco FROM Ab601 WHERE Ab601.ab60 = COALESCE(CAST(:tab AS bigint), ea01tabpreco) AND Ab601.ab50 = ea011item "
					+ "AND (Ab601.ab31 IS NULL OR Ab601.ab31 = CASE WHEN CAST(:tab AS bigint) IS NULL THEN ea01condpgto ELSE CAST(:cond AS bigint) END) "
					+ "ORDER BY Ab601.ab31 NULLS LAST, ab601id LIMIT 1), " + valor + " * :ip)";
		}
		String sql = "SELECT " + repCol + " AS rep, ea01ent AS ent, ea011item AS item, SUM(COALESCE(ea011vlr" + qt + ", 0)) AS q, SUM(" + valor + ") AS v "
				+ "FROM Ea01 INNER JOIN Ea011 ON ea011." + sam.business.kernel.ConsultaSQL.colunaDono(Ea01.class, Ea011.class) + " = ea01id INNER JOIN Ab50 ON ea011item = ab50id "
				+ "LEFT JOIN Ab80 rep ON " + repCol + " = rep.ab80id WHERE " + w.getWhere() + " AND (rep.ab80id IS NULL OR " + rep + ") GROUP BY " + repCol + ", ea01ent, ea011item";
		Calendar c = Calendar.getInstance();
		c.setTime(mesAnoProj);
		BigDecimal n = BigDecimal.valueOf(meses.size());
		BigDecimal iq = indiceQtde == null || indiceQtde.signum() == 0 ? BigDecimal.ONE : indiceQtde;
		p.sql().beginTransaction();
		try {
			for (Map<String, Object> l : p.sql().consultar(sql, ProjecaoVendasSRF.pares(w)).getLinhas()) {
				BigDecimal q = new BigDecimal(l.get("q").toString()).divide(n, 6, RoundingMode.HALF_UP);
				BigDecimal v = new BigDecimal(l.get("v").toString()).divide(n, 6, RoundingMode.HALF_UP);
				if (!porTabela) v = v.multiply(ip);
				Long item = ((Number) l.get("item")).longValue();
				q = q.multiply(iq);
				p.grava(null, c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, l.get("rep") == null ? null : ((Number) l.get("rep")).longValue(),
						((Number) l.get("ent")).longValue(), item, new Decimal(q.setScale(6, RoundingMode.HALF_UP)), new Decimal(v.setScale(2, RoundingMode.HALF_UP)));
			}
			p.sql().commit();
		} catch (Exception e) {
			p.sql().rollback();
			throw e;
		}
	}

	private static int campo(String parametro, int padrao) {
		Decimal d = RootDAO.factory.getAb01DAO().findOneDecimalByCcp(parametro, "CAS");
		return d == null ? padrao : d.intValue();
	}
}
