// Stand-in for the core library's SCE0504BO: the production plan built from orders, forecasts and stock demand.
package sam.business.sce;

import sam.vo.spp.Ba011;
import sam.vo.spp.Ba01;
import sam.vo.cgs.Ab20;
import sam.kernel.util.MultiMap;
import sam.kernel.util.MultiKeyMap;
import java.util.Map;
import java.util.Date;
import java.util.List;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;

public class SCE0504BO extends ProcessoMultitec {

	private final ConsultaSQL sql = new ConsultaSQL();

	private int campoQtde() {
		Decimal c = RootDAO.factory.getAb01DAO().findOneDecimalByCcp("CAMPOQTDESCE", "CAS");
		return c == null ? 0 : c.intValue();
	}

	private static void junta(ParametrosWhere w, ParametrosWhere o) {
		if (o != null && o.getWhere() != null && o.getWhere().trim().length() > 0) w.addWhere("AND", o);
	}

	/**
	 * The items of the approved, not cancelled sale orders not fully served, of the types, number, issue and item-delivery ranges:
	 * per item its MPS kind, the quantity (CAS parameter CAMPOQTDESCE) summed, no formula, and the ids of the order items.
	 */
	public MultiKeyMap obterItensPedidosVenda(ParametrosWhere whereAb15, Integer numIni, Integer numFin, Date dtIni, Date dtFin, ParametrosWhere whereEntrega) {
		int c = campoQtde();
		ParametrosWhere w = new ParametrosWhere("ea01oper = 3 AND ea01aprovdata IS NOT NULL AND ea01cancdata IS NULL AND COALESCE(ea01pedatend, 0) <> 2"
				+ RootDAO.getWherePadrao("AND", sam.vo.srf.Ea01.class, null));
		junta(w, whereAb15);
		junta(w, whereEntrega);
		if (numIni != null) w.addWhere("AND", "ea01num >= :ni", "ni", numIni);
		if (numFin != null) w.addWhere("AND", "ea01num <= :nf", "nf", numFin);
		if (dtIni != null) w.addWhere("AND", "ea01dtemis >= :di", "di", dtIni);
		if (dtFin != null) w.addWhere("AND", "ea01dtemis <= :df", "df", dtFin);
		ListResultSet rs = sql.consultar("SELECT ea011id, ab50id, ab50mps, ea011vlr" + c + " AS qt FROM Ea011 INNER JOIN Ea01 ON ea011doc = ea01id"
				+ " INNER JOIN Ab15 ON ea01tipo = ab15id INNER JOIN Ab50 ON ea011item = ab50id WHERE " + w.getWhere() + " ORDER BY ab50mps, ab50codigo, ea011id", w);
		MultiKeyMap m = new MultiKeyMap("ab50id, ab50mps, quantidade, formula, ea011ids");
		for (int i = 0; i < rs.size(); i++) {
			Long id = rs.getLong(i, "ab50id");
			Decimal qt = rs.getDecimal(i, "qt") == null ? new Decimal(0) : rs.getDecimal(i, "qt");
			if (!m.containsKey(id)) m.put(id, new Object[] { id, rs.getInteger(i, "ab50mps"), new Decimal(0), null, new java.util.ArrayList<Long>() });
			m.put(id, "quantidade", m.getValorDecimal(id, "quantidade").add(qt));
			((List<Long>) m.getValueAt(id, "ea011ids")).add(rs.getLong(i, "ea011id"));
		}
		return m;
	}

	/**
	 * The stock demand of the items: gross need (quantity times the index, when given; a composition's components instead of or besides
	 * the item itself when subProdutos, exploded through every level when explodirSubProd), stock (the balances Bc03 of the status
	 * kinds (ab54disp) and the status and local ranges, when asked, with or without what open SCQ inspection sheets hold as indisponivelSCQ says), open purchase orders (issued or to be delivered in the period, when
	 * asked), the minimum (1) or maximum (2) level, the pre-reservations (Bc05, when asked) and the balance; a negative balance is the
	 * purchase suggestion, for the calculation date plus the item's lead time when somarLeadTime. Keyed by MPS and code.
	 */
	public MultiKeyMap obterDemandaEstoque(MultiMap itens, boolean pedidosCompra, boolean porEmissao, Date dtIni, Date dtFin, boolean considerarEstoque,
			boolean indisponivelSCQ, Integer nivelEstoque, Date dataCalculo, boolean proprioItem, boolean subProdutos, Decimal indice, Integer[] status,
			ParametrosWhere whereAb54, ParametrosWhere whereAb19, boolean somarLeadTime, boolean preReserva, boolean explodirSubProd) throws Exception {
		int c = campoQtde();
		MultiKeyMap m = new MultiKeyMap("mps, codigo, descricao, umu, necessidadeBruta, estoque, pedidoCompra, nivelEstoque, preReserva, saldo, sugestaoCompra,"
				+ " leadTime, dataSugerida, ab50id, formula");
		for (int i = 0; i < itens.size(); i++) {
			verificaCancelamento();
			Decimal qt = itens.getValorDecimal(i, "quantidade") == null ? new Decimal(0) : itens.getValorDecimal(i, "quantidade");
			if (indice != null && indice.signum() != 0) qt = new Decimal(qt.multiply(indice));
			Map<Long, Decimal> comp = subProdutos ? new sam.business.cgs.Ab76BO().explodirComposicaoListaComponentes(itens.getValorLong(i, "ab50id"),
					itens.getValorInteger(i, "formula"), qt, explodirSubProd, true) : Map.of();
			if (proprioItem || comp.isEmpty()) necessidade(m, itens.getValorLong(i, "ab50id"), qt, itens.getValorInteger(i, "formula"), dataCalculo);
			for (Map.Entry<Long, Decimal> e : comp.entrySet()) necessidade(m, e.getKey(), e.getValue(), null, dataCalculo);
		}
		for (Object chave : m.keySet()) {
			Long ab50id = m.getValorLong(chave, "ab50id");
			ListResultSet it = sql.consultar("SELECT ab50estmin, ab50estmax, ab50leadtime FROM Ab50 WHERE ab50id = :id", "id", ab50id);
			if (considerarEstoque) {
				ParametrosWhere w = new ParametrosWhere("Bc03.ab50 = :item" + RootDAO.getWherePadrao("AND", sam.vo.sce.Bc03.class, null), "item", ab50id);
				if (status != null) w.addWhere("AND", "ab54disp IN (:disp)", "disp", java.util.Arrays.asList(status));
				junta(w, whereAb54);
				junta(w, whereAb19);
				Decimal estoque = valor("SELECT SUM(bc03qtdatu) FROM Bc03 LEFT JOIN Ab54 ON Bc03.ab54 = ab54id LEFT JOIN Ab19 ON Bc03.ab19 = ab19id WHERE " + w.getWhere(), w);
				// what open inspection sheets (Bb10) hold where their entry (bb10scq) put it: added when the box counts the stock kept in the SCQ
				// and the filter leaves it out, taken off when the box does not and the filter counts it
				ParametrosWhere filtro = new ParametrosWhere(status != null ? "ab54disp IN (:disp)" : "1 = 1", "disp", status == null ? null : java.util.Arrays.asList(status));
				junta(filtro, whereAb54);
				junta(filtro, whereAb19);
				ParametrosWhere scq = new ParametrosWhere("bb10item = :item AND bb10dtenc IS NULL AND " + (indisponivelSCQ ? "NOT " : "") + "(" + filtro.getWhere() + ")"
						+ RootDAO.getWherePadrao(" AND", sam.vo.scq.Bb10.class, "Bb10", null), "item", ab50id);
				scq.getParametros().putAll(filtro.getParametros());
				Decimal emInspecao = valor("SELECT SUM(bb10qt) FROM Bb10 INNER JOIN Bc02 ON bc02id = bb10scq LEFT JOIN Ab54 ON bc02stat = ab54id LEFT JOIN Ab19 ON bc02local = ab19id WHERE "
						+ scq.getWhere(), scq);
				m.put(chave, "estoque", indisponivelSCQ ? estoque.add(emInspecao) : estoque.subtract(emInspecao));
			}
			if (pedidosCompra) {
				String col = porEmissao ? "ea01dtemis" : "ea011dtentrega";
				m.put(chave, "pedidoCompra", valor("SELECT SUM(ea011vlr" + c + ") FROM Ea011 INNER JOIN Ea01 ON ea011doc = ea01id WHERE ea011item = :item AND ea01oper = 2"
						+ " AND ea01cancdata IS NULL AND COALESCE(ea01pedatend, 0) <> 2 AND (CAST(:di AS timestamp) IS NULL OR " + col + " >= CAST(:di AS timestamp))"
						+ " AND (CAST(:df AS timestamp) IS NULL OR " + col + " <= CAST(:df AS timestamp))", "item", ab50id, "di", dtIni, "df", dtFin));
			}
			Decimal nivel = nivelEstoque == null ? null : nivelEstoque == 1 ? it.getDecimal(0, "ab50estmin") : nivelEstoque == 2 ? it.getDecimal(0, "ab50estmax") : null;
			if (nivel != null) m.put(chave, "nivelEstoque", nivel);
			if (preReserva) m.put(chave, "preReserva", valor("SELECT SUM(bc05qt) FROM Bc05 WHERE bc05item = :item", "item", ab50id));
			Integer lt = it.getInteger(0, "ab50leadtime");
			m.put(chave, "leadTime", lt == null ? 0 : lt);
			if (somarLeadTime && lt != null && dataCalculo != null) m.put(chave, "dataSugerida", new Date(dataCalculo.getTime() + lt * 86400000L));
			Decimal saldo = new Decimal(m.getValorDecimal(chave, "estoque").add(m.getValorDecimal(chave, "pedidoCompra")).subtract(m.getValorDecimal(chave, "necessidadeBruta"))
					.subtract(m.getValorDecimal(chave, "nivelEstoque")).subtract(m.getValorDecimal(chave, "preReserva")));
			m.put(chave, "saldo", saldo);
			m.put(chave, "sugestaoCompra", saldo.signum() < 0 ? new Decimal(saldo.negate()) : new Decimal(0));
		}
		return m;
	}

	/** Adds the quantity to the gross need of the item's row, a new row (MPS, code, description, unit) when it has none. */
	private void necessidade(MultiKeyMap m, Long ab50id, Decimal qt, Integer formula, Date dataCalculo) {
		ListResultSet it = sql.consultar("SELECT ab50mps, ab50codigo, aa50na, ab50umu FROM Ab50 LEFT JOIN Aa50 ON ab50item = aa50id WHERE ab50id = :id", "id", ab50id);
		if (it.size() == 0) return;
		Integer mps = it.getInteger(0, "ab50mps");
		String chave = mps + "-" + it.getString(0, "ab50codigo");
		if (m.containsKey(chave)) {
			m.put(chave, "necessidadeBruta", m.getValorDecimal(chave, "necessidadeBruta").add(qt));
		} else {
			m.put(chave, new Object[] { mps == null ? "" : mps == 0 ? "M" : mps == 1 ? "P" : "S", it.getString(0, "ab50codigo"), it.getString(0, "aa50na"),
					it.getString(0, "ab50umu"), qt, new Decimal(0), new Decimal(0), new Decimal(0), new Decimal(0), null, null, 0, dataCalculo, ab50id, formula });
		}
	}

	/** The sum a query returns, zero when none. */
	private Decimal valor(String consulta, Object... parametros) {
		Object v = sql.valorDe(consulta, parametros);
		return v == null ? new Decimal(0) : new Decimal(v.toString());
	}

	/**
	 * The production plan (a new one, planned, with the next number, when ba01 is null): the lines of mapBa011 take the quantities
	 * given, the rows of novos (item, formula, quantity) become new lines on the item's composition of that formula.
	 */
	public Ba01 gerarPlanoProducao(Ba01 ba01, Map<Long, Decimal> mapBa011, MultiMap novos) throws Exception {
		if (ba01 == null) {
			ba01 = new Ba01();
			ba01.setAa65((sam.vo.cas.Aa65) RootDAO.empresaDaSessao(Ba01.class));
			Object max = sql.valorDe("SELECT MAX(ba01num) FROM Ba01 WHERE 1 = 1" + RootDAO.getWherePadrao("AND", Ba01.class, null));
			ba01.setBa01num(max == null ? 1 : ((Number) max).intValue() + 1);
			ba01.setBa01data(sam.util.MetodosDiversos.criaDataSemHora());
			ba01.setBa01stat(0);
			ba01.setBa01dp(0);
			ba01.setBa01sce(0);
		}
		int linha = ba01.getBa011s().size();
		if (mapBa011 != null)
			for (Ba011 b : ba01.getBa011s())
				if (mapBa011.containsKey(b.getBa011id())) b.setBa011nl(mapBa011.get(b.getBa011id()));
		if (novos != null) {
			for (int i = 0; i < novos.size(); i++) {
				Long ab76id = RootDAO.factory.getAb76DAO().findIdComposicaoByItemAndFormula(novos.getValorLong(i, "item"), novos.getValorInteger(i, "form"));
				if (ab76id == null) throw new sam.kernel.exceptions.ValidacaoException("Não foi encontrada a composição do item para a fórmula " + novos.getValorInteger(i, "form") + ".");
				Ba011 b = new Ba011();
				b.setBa01(ba01);
				b.setAb76(RootDAO.factory.getAb76DAO().get(ab76id));
				b.setBa011linha(++linha);
				b.setBa011nl(novos.getValorDecimal(i, "quantidade"));
				if (novos.containsColuna("data")) b.setBa011entrega(novos.getValorDate(i, "data"));
				ba01.addToBa011s(b);
			}
		}
		sam.dao.spp.Ba011DAO dao = RootDAO.factory.getBa011DAO();
		dao.beginTransaction();
		try {
			dao.saveOrUpdate(ba01);
			dao.commit();
		} catch (Exception e) {
			dao.rollback();
			throw e;
		}
		return ba01;
	}

	/**
	 * Generates an item request (Cb02, created) of the date, cost centre and remark with the rows of solicitacao (item, quantity, use
	 * date) and the production-plan lines of plano (on ba01, or a new plan). Returns the message naming what was generated.
	 */
	public String gerarSIPlanoProd(Date data, MultiMap solicitacao, MultiMap plano, Ab20 ab20, String obs, Ba01 ba01) throws Exception {
		StringBuilder msg = new StringBuilder();
		if (solicitacao != null && solicitacao.size() > 0) {
			sam.vo.scv.Cb02 si = new sam.vo.scv.Cb02();
			si.setAa65((sam.vo.cas.Aa65) RootDAO.empresaDaSessao(sam.vo.scv.Cb02.class));
			Object max = sql.valorDe("SELECT MAX(cb02num) FROM Cb02 WHERE 1 = 1" + RootDAO.getWherePadrao("AND", sam.vo.scv.Cb02.class, null));
			si.setCb02num(max == null ? 1 : ((Number) max).intValue() + 1);
			si.setCb02data(data);
			si.setAb20(ab20);
			si.setCb02obs(obs);
			si.setCb02status(0);
			for (int i = 0; i < solicitacao.size(); i++) {
				sam.vo.scv.Cb021 l = new sam.vo.scv.Cb021();
				l.setCb02(si);
				l.setAb50(RootDAO.factory.getAb50DAO().get(solicitacao.getValorLong(i, "item")));
				l.setCb021qt(solicitacao.getValorDecimal(i, "quantidade"));
				l.setCb021qtna(solicitacao.getValorDecimal(i, "quantidade"));
				l.setCb021dtutil(solicitacao.getValorDate(i, "data"));
				l.setCb021data(data);
				si.addToCb021s(l);
			}
			sam.dao.scv.Cb02DAO dao = RootDAO.factory.getCb02DAO();
			dao.beginTransaction();
			try {
				dao.saveOrUpdate(si);
				dao.commit();
			} catch (Exception e) {
				dao.rollback();
				throw e;
			}
			msg.append("Gerada a solicitação de itens número ").append(si.getCb02num()).append(".");
		}
		if (plano != null && plano.size() > 0) {
			Ba01 p = gerarPlanoProducao(ba01, null, plano);
			msg.append(msg.length() > 0 ? "\n" : "").append("Gerado o plano de produção número ").append(p.getBa01num()).append(".");
		}
		return msg.toString();
	}
}
