// Stand-in for the core library's SCV2010BO: listing the purchase orders (OC, Cb04) with their items (Cb041) and the orders generated from them.
package sam.business.scv;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;
import sam.vo.scv.Cb04;
import sam.vo.scv.Cb041;

public class SCV2010BO extends ProcessoMultitec {

	/**
	 * The situations of the purchase order as the screens' combos give them: aprovacao 0 not approved, 1 approved; cancelamento 0
	 * cancelled, 1 not cancelled; pedidos 0 without, 1 with orders generated for its items; finalizacao 0 not finalized, 1 finalized
	 * (cb04peddata); 2 (or any other) both. The attendance checks keep items whose order is not attended (none or 0), partly (1) or
	 * fully (2) attended; none checked keeps all.
	 */
	static void situacoes(ParametrosWhere w, int aprovacao, int cancelamento, int pedidos, int finalizacao, boolean naoAtendidos, boolean parcial, boolean total) {
		if (aprovacao == 0) w.addWhere("AND", "cb04aprovdata IS NULL");
		if (aprovacao == 1) w.addWhere("AND", "cb04aprovdata IS NOT NULL");
		if (cancelamento == 0) w.addWhere("AND", "cb04cancdata IS NOT NULL");
		if (cancelamento == 1) w.addWhere("AND", "cb04cancdata IS NULL");
		if (pedidos == 0) w.addWhere("AND", "Cb041.ea01 IS NULL");
		if (pedidos == 1) w.addWhere("AND", "Cb041.ea01 IS NOT NULL");
		if (finalizacao == 0) w.addWhere("AND", "cb04peddata IS NULL");
		if (finalizacao == 1) w.addWhere("AND", "cb04peddata IS NOT NULL");
		List<String> at = new ArrayList<String>();
		if (naoAtendidos) at.add("COALESCE(ped.ea01pedatend, 0) = 0");
		if (parcial) at.add("ped.ea01pedatend = 1");
		if (total) at.add("ped.ea01pedatend = 2");
		if (!at.isEmpty()) w.addWhere("AND", String.join(" OR ", at));
	}

	public JasperPrint getDadosRelatorio(ParametrosWhere whereCb04, Date dataIni, Date dataFim, ParametrosWhere whereComprador, Integer[] mps,
			ParametrosWhere whereAb50, ParametrosWhere whereFinalizacao, boolean ordemNumero, Integer aprovacao, Integer cancelamento, Integer pedidos,
			Integer finalizacao, boolean naoAtendidos, boolean parcial, boolean total, Map<String, Object> parametros) throws Exception {
		ParametrosWhere w = SCVUtil.where(Cb04.class);
		SCVUtil.e(w, whereCb04);
		SCVUtil.entre(w, "cb04data", dataIni, dataFim);
		SCVUtil.e(w, whereComprador);
		SCVUtil.em(w, "ab50mps", mps);
		SCVUtil.e(w, whereAb50);
		SCVUtil.e(w, whereFinalizacao);
		situacoes(w, aprovacao == null ? 2 : aprovacao, cancelamento == null ? 2 : cancelamento, pedidos == null ? 2 : pedidos, finalizacao == null ? 2 : finalizacao,
				naoAtendidos, parcial, total);
		return SCVUtil.relatorio("Ordens de Compra", parametros, SCVUtil.titulos(SCVUtil.linhas("SELECT cb04num, cb04data, aa30user, cb04aprovdata, cb04cancdata, cb04peddata, ab50mps, ab50codigo, aa50descr, cb041qt, "
				+ "ped.ea01num AS pedido FROM Cb04 INNER JOIN Cb041 ON Cb041.cb04 = cb04id LEFT JOIN Ab50 ON Cb041.ab50 = ab50id LEFT JOIN Aa50 ON ab50item = aa50id "
				+ "LEFT JOIN Aa30 ON cb04compuser = aa30id LEFT JOIN Ea01 ped ON Cb041.ea01 = ped.ea01id WHERE " + w.getWhere()
				+ (ordemNumero ? " ORDER BY cb04num, cb041seq, cb041id" : " ORDER BY cb04data, cb04num, cb041seq, cb041id"), w),
				"OC", "cb04num", "Data", "cb04data", "Comprador", "aa30user", "Aprovação", "cb04aprovdata", "Cancelamento", "cb04cancdata",
				"Finalização", "cb04peddata", "Item", "ab50codigo", "Descrição", "aa50descr", "Qtde", "cb041qt", "Pedido", "pedido"));
	}
}
