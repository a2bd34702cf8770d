// Stand-in for the core library's SCE1007BO: purchase suggestion from the consumption (exits) of the items in a period and their balance on a date (Bc02, Bc03).
package sam.business.sce;

import java.util.*;
import net.sf.jasperreports.engine.JasperPrint;
import sam.dao.cas.UtilDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.ReportUtils;
import sam.types.ParametrosWhere;
import sam.types.Decimal;
import sam.kernel.exceptions.ValidacaoException;

public class SCE1007BO extends ProcessoMultitec {

	/**
	 * By item: the consumption (exits of the movement codes chosen) in the period, its monthly average over the calendar months
	 * of the period, the balance on the balance date, the stock to cover (the average times the months given, or the item's
	 * maximum stock) and the suggestion (what is missing to cover it). Items without consumption only with semMovimentacao,
	 * items without balance only with saldoZero, only items to buy with sugestaoCompra. The open purchase orders (pedidosCompra) lessen
	 * the suggestion, the open sale orders (pedidosVenda) raise it; the item named by its short name or description (nomeAbreviado).
	 */
	public JasperPrint getDadosRelatorio(int mps, ParametrosWhere itens, boolean a, boolean b, boolean c, boolean inv, boolean naoInv, List<Integer> tipos, ParametrosWhere criterio, Date dataIni, Date dataFim, Set movimentos, Date dataSaldo, boolean mesesCobertura, Decimal meses, boolean nomeAbreviado, boolean semMovimentacao, boolean saldoZero, boolean sugestaoCompra, boolean pedidosCompra, boolean pedidosVenda, Map<String, Object> parametros) throws Exception {
		if (dataIni == null || dataFim == null) throw new ValidacaoException("Necessário informar o período dos lançamentos.");
		if (dataIni.after(dataFim)) throw new ValidacaoException("A data inicial não pode ser posterior à data final.");
		// the screen gives the period as months (MM/yyyy): it runs to the end of the final month
		dataFim = SCEFiltro.fimDoMes(dataFim);
		Calendar ci = Calendar.getInstance(), cf = Calendar.getInstance();
		ci.setTime(dataIni);
		cf.setTime(dataFim);
		int mesesPeriodo = (cf.get(Calendar.YEAR) * 12 + cf.get(Calendar.MONTH)) - (ci.get(Calendar.YEAR) * 12 + ci.get(Calendar.MONTH)) + 1;

		Map<String, Map<String, Object>> porItem = new LinkedHashMap<>();
		SCEFiltro saldos = SCEFiltro.saldos(dataSaldo == null ? dataFim : dataSaldo).itens(mps, itens, a, b, c, inv, naoInv, tipos, criterio);
		for (Map<String, Object> l : saldos.consultar("ab50codigo").getLinhas()) {
			Map<String, Object> item = linha(porItem, l, nomeAbreviado);
			Decimal q = UtilDAO.toDecimal(l.get("saldo_data"));
			if (q != null) item.put("saldo", ((Decimal) item.get("saldo")).add(q));
		}
		SCEFiltro saidas = SCEFiltro.lancamentos().itens(mps, itens, a, b, c, inv, naoInv, tipos, criterio).periodo("bc02data", dataIni, dataFim).in("bc02codmov", movimentos)
				.cond("bc02mov = 1");
		for (Map<String, Object> l : saidas.consultar("ab50codigo").getLinhas()) {
			Map<String, Object> item = linha(porItem, l, nomeAbreviado);
			Decimal q = UtilDAO.toDecimal(l.get("bc02qt"));
			if (q != null) item.put("consumo", ((Decimal) item.get("consumo")).add(q));
		}

		List<Map<String, Object>> linhas = new ArrayList<>();
		sam.business.kernel.ConsultaSQL sql = new sam.business.kernel.ConsultaSQL();
		for (Map<String, Object> item : porItem.values()) {
			Decimal consumo = (Decimal) item.get("consumo"), saldo = (Decimal) item.get("saldo");
			if (!semMovimentacao && consumo.compareTo(0) == 0) continue;
			if (!saldoZero && saldo.compareTo(0) == 0) continue;
			Decimal media = consumo.divide(new Decimal(mesesPeriodo), 2);
			Decimal cobertura;
			if (mesesCobertura) {
				cobertura = media.multiply(meses == null ? new Decimal(0) : meses).round(2);
			} else {
				Decimal max = UtilDAO.toDecimal(sql.consultar("SELECT ab50estmax FROM Ab50 WHERE ab50codigo = :codigo AND ab50mps = :mps", "codigo", item.get("ab50codigo"), "mps",
						item.get("ab50mps")).getLinhas().stream().findFirst().map(m -> m.get("ab50estmax")).orElse(null));
				cobertura = max == null ? new Decimal(0) : max;
			}
			// the open orders (not cancelled, not fully served) bring (purchase) or take (sale) their quantities when weighed
			Decimal compra = pedidosCompra ? pedidos(sql, item, 2) : new Decimal(0), venda = pedidosVenda ? pedidos(sql, item, 3) : new Decimal(0);
			Decimal sugestao = cobertura.subtract(saldo).subtract(compra).add(venda);
			if (sugestao.compareTo(0) < 0) sugestao = new Decimal(0);
			if (sugestaoCompra && sugestao.compareTo(0) == 0) continue;
			Map<String, Object> linha = new LinkedHashMap<>();
			linha.put("Item", item.get("ab50codigo"));
			linha.put("Descrição", nomeAbreviado ? sql.valorDe("SELECT aa50na FROM Ab50 LEFT JOIN Aa50 ON aa50id = ab50item WHERE ab50codigo = :codigo AND ab50mps = :mps",
					"codigo", item.get("ab50codigo"), "mps", item.get("ab50mps")) : item.get("aa50descr"));
			linha.put("Consumo", consumo);
			linha.put("Consumo Médio Mensal", media);
			linha.put("Saldo", saldo);
			linha.put("Cobertura", cobertura);
			linha.put("Sugestão", sugestao);
			if (pedidosCompra) linha.put("Pedidos de Compra", compra);
			if (pedidosVenda) linha.put("Pedidos de Venda", venda);
			linhas.add(linha);
		}
		return ReportUtils.gerarRelatorio("SCE1007R1", parametros, linhas);
	}

	/** The quantity (CAS CAMPODOCQTDE) of the item (ab50codigo, ab50mps) in the open orders of the operation (2 purchase, 3 sale): not cancelled, not fully served (also SCEUtil.niveis). */
	static Decimal pedidos(sam.business.kernel.ConsultaSQL sql, Map<String, Object> item, int oper) {
		Decimal c = sam.dao.kernel.RootDAO.factory.getAb01DAO().findOneDecimalByCcp("CAMPODOCQTDE", "CAS");
		Decimal q = UtilDAO.toDecimal(sql.valorDe("SELECT SUM(ea011vlr" + (c == null ? 0 : c.intValue()) + ") FROM Ea011 INNER JOIN Ea01 ON ea011doc = ea01id "
				+ "INNER JOIN Ab50 ON ea011item = ab50id WHERE ab50codigo = :codigo AND ab50mps = :mps AND ea01oper = :oper AND ea01cancdata IS NULL AND COALESCE(ea01pedatend, 0) <> 2"
				+ sam.dao.kernel.RootDAO.getWherePadrao(" AND", sam.vo.srf.Ea01.class, "Ea01", null), "codigo", item.get("ab50codigo"), "mps", item.get("ab50mps"), "oper", oper));
		return q == null ? new Decimal(0) : q;
	}

	private static Map<String, Object> linha(Map<String, Map<String, Object>> porItem, Map<String, Object> l, boolean nomeAbreviado) {
		String chave = l.get("ab50mps") + "/" + l.get("ab50codigo");
		Map<String, Object> item = porItem.get(chave);
		if (item == null) {
			item = new LinkedHashMap<>();
			item.put("ab50mps", l.get("ab50mps"));
			item.put("ab50codigo", l.get("ab50codigo"));
			item.put("aa50descr", l.get("aa50descr"));
			item.put("consumo", new Decimal(0));
			item.put("saldo", new Decimal(0));
			porItem.put(chave, item);
		}
		return item;
	}
}
