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

	/** The available stock (SPP0103BO.disponivel: the balances of an available status) of each component of the documents, by item id (column estoque). */
	public MultiKeyMap criarEstoqueVirtual(List<Long> ids) {
		MultiKeyMap m = new MultiKeyMap("estoque");
		ListResultSet rs = componentes(ids);
		for (int i = 0; i < rs.size(); i++) m.put(rs.getLong(i, "ab50id"), "estoque", estoqueDe(rs.getLong(i, "ab50id")));
		return m;
	}

	private static Decimal estoqueDe(Long item) {
		return SPP0103BO.disponivel(new ConsultaSQL(), item);
	}

	/**
	 * The components whose quantity on the documents exceeds the stock: kind, code, description, unit, quantity, stock, the part of the shortage that the stock of
	 * their alternatives in the documents' compositions covers (in the component's unit: the alternative's stock left after its own use as a component, divided by
	 * its factor) and the purchase need that remains.
	 */
	public MultiMap verificarEstoque(List<Long> ids, MultiKeyMap estoque) {
		MultiMap m = new MultiMap("mps, codigo, descricao, unidUso, quantidadeDocumento, estoque, quantidadeItensAlternativos, necessidade");
		ListResultSet rs = componentes(ids);
		java.util.Map<Long, Decimal> uso = new java.util.HashMap<Long, Decimal>();
		for (int i = 0; i < rs.size(); i++) uso.put(rs.getLong(i, "ab50id"), rs.getDecimal(i, "qt") == null ? new Decimal(0) : rs.getDecimal(i, "qt"));
		ConsultaSQL sql = new ConsultaSQL();
		for (int i = 0; i < rs.size(); i++) {
			Decimal qt = uso.get(rs.getLong(i, "ab50id"));
			Decimal est = saldo(estoque, rs.getLong(i, "ab50id"));
			if (qt.compareTo(est) <= 0) continue;
			Decimal falta = qt.subtract(est), alternativos = new Decimal(0);
			java.util.Set<Long> vistos = new java.util.HashSet<Long>();
			ListResultSet alts = sql.consultar("SELECT Ab76111.ab50 AS alt, ab76111fator FROM Ab76111 INNER JOIN Ab7611 ON ab76111 = ab7611id INNER JOIN Ab761 ON ab7611 = ab761id "
					+ "WHERE Ab7611.ab50 = :item AND ab761 IN (SELECT ba10comp FROM Ba10 WHERE ba10id IN (:ids)) ORDER BY ab76111seq, ab76111id", "item", rs.getLong(i, "ab50id"), "ids", ids);
			for (int a = 0; a < alts.size() && alternativos.compareTo(falta) < 0; a++) {
				Long alt = alts.getLong(a, "alt");
				if (alt == null || !vistos.add(alt)) continue;
				Decimal livre = saldo(estoque, alt).subtract(uso.containsKey(alt) ? uso.get(alt) : new Decimal(0));
				Decimal fator = alts.getDecimal(a, "ab76111fator") == null || alts.getDecimal(a, "ab76111fator").signum() <= 0 ? new Decimal(1) : alts.getDecimal(a, "ab76111fator");
				if (livre.signum() > 0) alternativos = alternativos.sum(new Decimal(livre.divide(fator, 6, java.math.RoundingMode.DOWN)));
			}
			if (alternativos.compareTo(falta) > 0) alternativos = falta;
			Integer mps = rs.getInteger(i, "ab50mps");
			m.addRow(mps == null ? "" : mps == 0 ? "M" : mps == 1 ? "P" : "S", rs.getString(i, "ab50codigo"), rs.getString(i, "aa50na"), rs.getString(i, "ab50umu"), qt, est,
					alternativos, falta.subtract(alternativos));
		}
		return m;
	}

	/** The item's stock in the virtual stock, else its available stock. */
	private static Decimal saldo(MultiKeyMap estoque, Long item) {
		return estoque == null || estoque.getValueAt(item, "estoque") == null ? estoqueDe(item) : estoque.getValorDecimal(item, "estoque");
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
