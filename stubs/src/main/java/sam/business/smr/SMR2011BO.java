// Stand-in for the core library's SMR2011BO: purchase needs of the supplies of open service orders, and the purchase requests (SI) made of them.
// The request is recorded as a purchase need of the item (Db01: item, cost centre, quantity, request and need dates).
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
import sam.vo.scn.Db01;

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

	/** Records one purchase request per row (item, quantidade, data) for the cost centre; returns the message shown to the user. */
	public String gerarSI(Date data, MultiMap itens, Ab20 centroCusto) throws Exception {
		if (itens == null || itens.size() == 0) throw new ValidacaoException("Nenhum item com sugestão de compra.");
		int n = 0;
		sql.beginTransaction();
		try {
			for (int i = 0; i < itens.size(); i++) {
				verificaCancelamento();
				Decimal qt = itens.getValorDecimal(i, "quantidade");
				if (qt == null || qt.signum() <= 0) continue;
				Db01 db01 = new Db01();
				db01.setAa65(getVariaveisDoSistema().getEmpresaAtiva());
				db01.setAb50(sql.unicoDe(Ab50.class, "WHERE ab50id = :id", "id", itens.getValorLong(i, "item")));
				db01.setAb20(centroCusto);
				db01.setDb01qt(qt);
				db01.setDb01dti(data);
				db01.setDb01dtf(itens.getValorDate(i, "data"));
				sql.saveOrUpdate(db01);
				n++;
			}
			sql.commit();
		} catch (Exception e) {
			sql.rollback();
			throw e;
		}
		return n == 0 ? "Nenhuma solicitação gerada." : "Gerada(s) " + n + " solicitação(ões) de compra.";
	}

	private static Decimal dec(Object v) {
		Decimal d = Decimal.paraDecimal(v);
		return d == null ? new Decimal() : d;
	}
}
