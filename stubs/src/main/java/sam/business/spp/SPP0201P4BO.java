// Stand-in for the core library's SPP0201P4BO: stock check of the components of production documents.
package sam.business.spp;

import java.util.ArrayList;
import java.util.List;

import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.MultiKeyMap;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ListResultSet;

public class SPP0201P4BO extends ProcessoMultitec {

	private static final String COMPONENTES = "SELECT ab50id, ab50mps, ab50codigo, aa50na, ab50umu, SUM(ba1011qtp) AS qt FROM Ba1011 INNER JOIN Ba101 ON Ba1011.%s = ba101id "
			+ "INNER JOIN Ab50 ON Ba1011.ab50 = ab50id INNER JOIN Aa50 ON ab50item = aa50id WHERE Ba101.ba10 IN (:ids) GROUP BY ab50id, ab50mps, ab50codigo, aa50na, ab50umu ORDER BY ab50codigo";

	private ListResultSet componentes(List<Long> ids) {
		return new ConsultaSQL().consultar(String.format(COMPONENTES, ConsultaSQL.colunaDono(sam.vo.spp.Ba101.class, sam.vo.spp.Ba1011.class)), "ids", ids);
	}

	/** The current stock (sum of Bc03 balances) of each component of the documents, by item id (column estoque). */
	public MultiKeyMap criarEstoqueVirtual(List<Long> ids) {
		MultiKeyMap m = new MultiKeyMap("estoque");
		ListResultSet rs = componentes(ids);
		for (int i = 0; i < rs.size(); i++) m.put(rs.getLong(i, "ab50id"), "estoque", estoqueDe(rs.getLong(i, "ab50id")));
		return m;
	}

	private static Decimal estoqueDe(Long item) {
		return Decimal.paraDecimal(new ConsultaSQL().consultar("SELECT COALESCE(SUM(bc03qtdatu), 0) AS s FROM Bc03 WHERE ab50 = :item", "item", item).getDecimal(0, "s"));
	}

	/** The components whose quantity on the documents exceeds the stock: kind, code, description, unit, quantity, stock and need. */
	public MultiMap verificarEstoque(List<Long> ids, MultiKeyMap estoque) {
		MultiMap m = new MultiMap("mps, codigo, descricao, unidUso, quantidadeDocumento, estoque, quantidadeItensAlternativos, necessidade");
		ListResultSet rs = componentes(ids);
		for (int i = 0; i < rs.size(); i++) {
			Decimal qt = rs.getDecimal(i, "qt") == null ? new Decimal(0) : rs.getDecimal(i, "qt");
			Decimal est = estoque == null || estoque.getValorDecimal(rs.getLong(i, "ab50id"), "estoque") == null ? new Decimal(0) : estoque.getValorDecimal(rs.getLong(i, "ab50id"), "estoque");
			if (qt.compareTo(est) <= 0) continue;
			Integer mps = rs.getInteger(i, "ab50mps");
			m.addRow(mps == null ? "" : mps == 0 ? "M" : mps == 1 ? "P" : "S", rs.getString(i, "ab50codigo"), rs.getString(i, "aa50na"), rs.getString(i, "ab50umu"), qt, est,
					new Decimal(0), qt.subtract(est));
		}
		return m;
	}

	/**
	 * Swaps, document by document, each component that the virtual stock (by item id, column estoque; an item not in it at its stock) no longer holds for its first alternative of the
	 * composition that holds its quantity times the factor (SPP0103BO's swap), taking what each component uses out of the virtual stock; the ids of the
	 * documents changed.
	 */
	public List<Long> trocarComponentesPorComponentesAlternativos(List<Long> ids, MultiKeyMap estoque) throws Exception {
		List<Long> alterados = new ArrayList<Long>();
		ConsultaSQL sql = new ConsultaSQL();
		if (estoque == null || estoque.size() == 0) estoque = criarEstoqueVirtual(ids);
		MultiKeyMap virtual = estoque;
		java.util.function.Function<Long, Decimal> saldo = item -> {
			if (virtual.getValueAt(item, "estoque") == null) virtual.put(item, "estoque", estoqueDe(item));
			return virtual.getValorDecimal(item, "estoque");
		};
		String dono = ConsultaSQL.colunaDono(sam.vo.spp.Ba101.class, sam.vo.spp.Ba1011.class);
		for (Long id : ids) {
			sam.vo.spp.Ba10 doc = sql.unicoDe(sam.vo.spp.Ba10.class, "WHERE ba10id = :id", "id", id);
			if (doc == null) continue;
			for (sam.vo.spp.Ba1011 c : sql.listar(sam.vo.spp.Ba1011.class, "WHERE " + dono + " IN (SELECT ba101id FROM Ba101 WHERE ba10 = :doc) ORDER BY ba1011id", "doc", id)) {
				if (SPP0103BO.trocaPorAlternativo(sql, doc.getAb76(), c, saldo)) {
					sql.executar("UPDATE Ba1011 SET ab50 = :item, ba1011qtp = :qt WHERE ba1011id = :id", "item", c.getAb50().getAb50id(), "qt", c.getBa1011qtp(), "id", c.getBa1011id());
					if (!alterados.contains(id)) alterados.add(id);
				}
				if (c.getAb50() != null && c.getBa1011qtp() != null) virtual.put(c.getAb50().getAb50id(), "estoque", saldo.apply(c.getAb50().getAb50id()).subtract(c.getBa1011qtp()));
			}
		}
		return alterados;
	}
}
