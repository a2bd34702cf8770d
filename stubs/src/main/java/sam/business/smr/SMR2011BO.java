// Stand-in for the core library's SMR2011BO: purchase needs of the supplies of open service orders, and the purchase requests (SI) made of them.
package sam.business.smr;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab50;

public class SMR2011BO extends ProcessoMultitec {

	private final ConsultaSQL sql = new ConsultaSQL();

	/**
	 * Per item, the gross need of the orders (planned minus already requested quantity of their supplies), less the available stock, plus the
	 * minimum stock, less the quantities already requested (open Db01 needs), each part only when asked; the suggestion is never negative.
	 * Columns: item, mps, codigo, descricao, umu, necessidadeBruta, estoqueDisponivel, estoqueMinimo, pedidoCompra, sugestaoCompra, dataCompra,
	 * mapOSQtde (MultiKeyMap be25id -> "qtde").
	 */
	public MultiMap calcularNecessidade(List<Long> ordens, boolean estoqueDisponivel, boolean estoqueMinimo, boolean pedidosCompra, Date data) throws Exception {
		if (ordens == null || ordens.isEmpty()) throw new ValidacaoException("Nenhuma ordem de serviço selecionada.");
		ListResultSet rs = sql.consultar("SELECT be251.be25 AS os, ab50id, SUM(COALESCE(be2511qtprev, 0) - COALESCE(be2511qtreal, 0)) AS qt FROM Be2511 be2511"
				+ " INNER JOIN Be251 be251 ON be251id = be2511.be251 INNER JOIN Ab50 ON ab50id = be2511.ab50 WHERE be251.be25 IN (:ordens)"
				+ " GROUP BY be251.be25, ab50id ORDER BY ab50id, be251.be25", "ordens", ordens);
		Map<Long, MultiKeyMap> porItem = new LinkedHashMap<>();
		Map<Long, Decimal> bruta = new LinkedHashMap<>();
		for (int i = 0; i < rs.size(); i++) {
			Long item = ((Number) rs.getObject(i, "ab50id")).longValue();
			Decimal qt = Decimal.paraDecimal(rs.getObject(i, "qt"));
			if (qt == null || qt.signum() <= 0) continue;
			MultiKeyMap m = porItem.get(item);
			if (m == null) porItem.put(item, m = new MultiKeyMap("qtde"));
			m.put(((Number) rs.getObject(i, "os")).longValue(), "qtde", qt);
			bruta.put(item, bruta.containsKey(item) ? bruta.get(item).add(qt) : qt);
		}
		MultiMap r = new MultiMap("item, mps, codigo, descricao, umu, necessidadeBruta, estoqueDisponivel, estoqueMinimo, pedidoCompra, sugestaoCompra, dataCompra, mapOSQtde");
		for (Map.Entry<Long, Decimal> e : bruta.entrySet()) {
			verificaCancelamento();
			Ab50 ab50 = sql.unicoDe(Ab50.class, "WHERE ab50id = :id", "id", e.getKey());
			Decimal disp = new Decimal(), min = new Decimal(), ped = new Decimal();
			if (estoqueDisponivel) disp = dec(sql.valorDe("SELECT SUM(bc03qtdatu) FROM Bc03 WHERE " + ConsultaSQL.coluna(sam.vo.sce.Bc03.class, Ab50.class) + " = :id", "id", e.getKey()));
			if (estoqueMinimo && ab50.getAb50estmin() != null) min = ab50.getAb50estmin();
			if (pedidosCompra) ped = dec(sql.valorDe("SELECT SUM(db01qt) FROM Db01 WHERE db01item = :id AND (db01dtf IS NULL OR db01dtf >= CAST(:data AS timestamp))", "id", e.getKey(), "data", data));
			Decimal sug = e.getValue().subtract(disp).add(min).subtract(ped);
			if (sug.signum() < 0) sug = new Decimal();
			r.addRow(e.getKey(), ab50.getAb50mps() == null ? 0 : ab50.getAb50mps(), ab50.getAb50codigo(), ab50.getAa50() == null ? null : ab50.getAa50().getAa50descr(), ab50.getAb50umu(), e.getValue(),
					disp, min, ped, sug, data, porItem.get(e.getKey()));
		}
		return r;
	}

	/**
	 * Creates one item request (SI, Cb02/Cb021, as SCV0202 does) of the cost centre on the date, one item per row with a quantity (item, quantidade),
	 * the row's purchase date (data) as the item's date of use; returns the message shown to the user.
	 */
	public String gerarSI(Date data, MultiMap itens, Ab20 centroCusto) throws Exception {
		if (itens == null || itens.size() == 0) throw new ValidacaoException("Nenhum item com sugestão de compra.");
		Map<Long, Decimal> quantidades = new LinkedHashMap<>();
		for (int i = 0; i < itens.size(); i++) {
			Decimal qt = itens.getValorDecimal(i, "quantidade");
			if (qt != null && qt.signum() > 0) quantidades.put(itens.getValorLong(i, "item"), qt);
		}
		if (quantidades.isEmpty()) return "Nenhuma solicitação gerada.";
		sql.beginTransaction();
		try {
			sam.vo.scv.Cb02 si = new sam.business.scv.SCV0202BO().gerarSI(data, centroCusto, null, null, getVariaveisDoSistema().getUsuarioLogado().getAa30nome(), quantidades);
			for (int i = 0; i < itens.size(); i++) sql.executar("UPDATE Cb021 SET cb021dtutil = :dt WHERE cb02 = :si AND ab50 = :item", "dt", itens.getValorDate(i, "data"),
					"si", si.getCb02id(), "item", itens.getValorLong(i, "item"));
			sql.commit();
		} catch (Exception e) {
			sql.rollback();
			throw e;
		}
		return "Gerada(s) 1 solicitação(ões) de compra.";
	}

	private static Decimal dec(Object v) {
		Decimal d = Decimal.paraDecimal(v);
		return d == null ? new Decimal() : d;
	}
}
