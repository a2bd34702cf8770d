// Stand-in for the core library's SPP0101P2BO: the import of the items of documents (sales orders, exit documents) into the production plan.
package sam.business.spp;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.MultiKeyMap;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.spp.Ba01;

public class SPP0101P2BO extends ProcessoMultitec {

	/**
	 * The items with a composition of the sales orders (ea01oper 3) and/or exit documents (ea01oper 1) not cancelled, in the ranges given
	 * (entities, document types, numbers, issue and delivery dates, items, the order lots of Ea10 holding the orders), that are not yet linked to a plan line; the
	 * quantity is the item's value field named by the CAS parameter CAMPOQTDESCE. Keyed by text: one row per item and formula when
	 * agrupar (quantities summed, the earliest delivery), else one per document item; individualizar splits each row into rows of one unit (a fraction left its own row),
 * each to be a plan line of its own with its lot and serial; columns codigo, descricao,
	 * unUso, form, quantidade, ab50id, ab80id, dataEntrega, lote, serie, ea011ids (the Ea011 ids of the row).
	 */
	public MultiKeyMap obterItensDocumentos(boolean pedidoVenda, boolean documentoSaida, ParametrosWhere entidades, ParametrosWhere tipos, Integer numIni, Integer numFin,
			Date emisIni, Date emisFim, ParametrosWhere itens, Date entregaIni, Date entregaFin, ParametrosWhere lotes, boolean agrupar, boolean individualizar) {
		MultiKeyMap m = new MultiKeyMap("codigo, descricao, unUso, form, quantidade, ab50id, ab80id, dataEntrega, lote, serie, ea011ids");
		if (!pedidoVenda && !documentoSaida) return m;
		Decimal campo = sam.dao.kernel.RootDAO.factory.getAb01DAO().findOneDecimalByCcp("CAMPOQTDESCE", "CAS");
		int c = campo == null ? 0 : campo.intValue();
		String dono = ConsultaSQL.colunaDono(sam.vo.srf.Ea01.class, sam.vo.srf.Ea011.class);
		ParametrosWhere w = new ParametrosWhere("ea01cancdata IS NULL AND Ea011.ba011 IS NULL AND EXISTS (SELECT 1 FROM Ab76 WHERE ab76item = ab50id)");
		w.addWhere("AND", pedidoVenda && documentoSaida ? "ea01oper IN (1, 3)" : pedidoVenda ? "ea01oper = 3" : "ea01oper = 1");
		if (numIni != null) w.addWhere("AND", "ea01num >= :numIni", "numIni", numIni);
		if (numFin != null) w.addWhere("AND", "ea01num <= :numFin", "numFin", numFin);
		if (emisIni != null) w.addWhere("AND", "ea01dtemis >= :emisIni", "emisIni", emisIni);
		if (emisFim != null) w.addWhere("AND", "ea01dtemis <= :emisFim", "emisFim", emisFim);
		if (entregaIni != null) w.addWhere("AND", "ea011dtentrega >= :entregaIni", "entregaIni", entregaIni);
		if (entregaFin != null) w.addWhere("AND", "ea011dtentrega <= :entregaFin", "entregaFin", entregaFin);
		w.addWhere("AND", entidades);
		w.addWhere("AND", tipos);
		w.addWhere("AND", itens);
		// the lot range counts only when both ends are given (the screen refuses one end alone); with none it lets every order through
		if (lotes != null && lotes.getWhere() != null && !lotes.getWhere().toLowerCase().contains("is null")) w.addWhere("AND", lotes);
		w.addWhere("AND", sam.dao.kernel.RootDAO.getWherePadrao("", sam.vo.srf.Ea01.class, null));
		String sql = "SELECT ea011id, ea011formula, ea011dtentrega, ea011vlr" + c + " AS quantidade, ea01ent, ab50id, ab50codigo, ab50umu, aa50na FROM Ea011"
				+ " INNER JOIN Ea01 ON Ea011." + dono + " = ea01id INNER JOIN Ab50 ON ea011item = ab50id LEFT JOIN Aa50 ON ab50item = aa50id LEFT JOIN Ab15 ON ea01tipo = ab15id"
				+ " LEFT JOIN Ab80 ON ea01ent = ab80id LEFT JOIN Aa80 ON ab80ent = aa80id LEFT JOIN Ea101 ON ea101pedido = ea01id LEFT JOIN Ea10 ON Ea101.ea101lote = ea10id WHERE " + w.getWhere() + " ORDER BY ab50codigo, ea011dtentrega, ea011id";
		ConsultaSQL q = new ConsultaSQL();
		ListResultSet rs = q.consultar(sql, new ParametrosWhere(sql, w.getParametros()));
		for (int i = 0; i < rs.size(); i++) {
			verificaCancelamento();
			Long ab50id = rs.getLong(i, "ab50id");
			Integer form = rs.getInteger(i, "ea011formula");
			if (form == null || form == 0) form = SPP0101P4BO.primeiraFormula(q, ab50id);
			Decimal qt = Decimal.paraDecimal(rs.getObject(i, "quantidade"));
			if (qt == null) qt = new Decimal(0);
			String chave = agrupar ? String.format("%s/%05d", rs.getString(i, "ab50codigo"), form == null ? 0 : form)
					: String.format("%s/%012d", rs.getString(i, "ab50codigo"), rs.getLong(i, "ea011id"));
			Date entrega = rs.getDate(i, "ea011dtentrega");
			if (m.containsKey(chave)) {
				m.put(chave, "quantidade", m.getValorDecimal(chave, "quantidade").sum(qt));
				Date antes = m.getValorDate(chave, "dataEntrega");
				if (antes == null || entrega != null && entrega.before(antes)) m.put(chave, "dataEntrega", entrega);
				@SuppressWarnings("unchecked")
				Set<Long> ids = (Set<Long>) m.getValueAt(chave, "ea011ids");
				ids.add(rs.getLong(i, "ea011id"));
				continue;
			}
			Set<Long> ids = new LinkedHashSet<Long>();
			ids.add(rs.getLong(i, "ea011id"));
			m.put(chave, new Object[] {rs.getString(i, "ab50codigo"), rs.getString(i, "aa50na"), rs.getString(i, "ab50umu"), form, qt, ab50id,
					agrupar ? null : rs.getLong(i, "ea01ent"), entrega, null, null, ids});
		}
		if (!individualizar) return m;
		MultiKeyMap u = new MultiKeyMap("codigo, descricao, unUso, form, quantidade, ab50id, ab80id, dataEntrega, lote, serie, ea011ids");
		for (Object chave : new java.util.TreeSet<Object>(m.keySet())) {
			int n = 0;
			for (Decimal resto = m.getValorDecimal(chave, "quantidade"); resto.signum() > 0; resto = resto.subtract(1)) {
				Object[] linha = m.get(chave).clone();
				linha[4] = resto.compareTo(1d) < 0 ? resto : new Decimal(1);
				u.put(String.format("%s/%06d", chave, ++n), linha);
			}
		}
		return u;
	}

	/** Adds the rows to the plan as SPP0101P4BO.gerarPlanoProducao does (origin "Documentos"), linking the document items to their lines. */
	public void gerarPlanoProducao(Ba01 ba01, MultiMap itens, boolean estoquePA, int nivelEstoque, boolean dpPlanejados, boolean dpEmProcesso, boolean planoPlanejados,
			boolean importarItensJaConstantes, boolean gravarNLZero) throws Exception {
		SPP0101P4BO bo = new SPP0101P4BO();
		bo.setControleThread(getControleThread());
		bo.gerarPlanoProducao(ba01, itens, false, estoquePA, nivelEstoque, dpPlanejados, dpEmProcesso, planoPlanejados, importarItensJaConstantes, gravarNLZero, "Documentos");
	}
}
