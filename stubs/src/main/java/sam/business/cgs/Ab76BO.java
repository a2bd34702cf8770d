// Stand-in for the core library's Ab76BO.
package sam.business.cgs;

import sam.kernel.ProcessoMultitec;
import sam.vo.cgs.Ab7611;
import sam.vo.cgs.Ab761;
import sam.vo.cgs.Ab76;
import sam.types.ListResultSet;
import sam.types.Decimal;
import sam.business.kernel.ConsultaSQL;
import java.util.Map;
import java.util.LinkedHashMap;
import sam.kernel.util.MultiMap;

public class Ab76BO extends ProcessoMultitec {


	/**
	 * The components of the item's composition (formula; the latest when null) for the quantity: component item id to quantity
	 * (component quantity times the quantity asked, plus its loss %). Components that are compositions themselves are exploded when explodir.
	 */
	public Map<Long, Decimal> explodirComposicaoListaComponentes(Long idAb50, Integer formula, Decimal qtde, boolean explodir, boolean somar) {
		Map<Long, Decimal> m = new LinkedHashMap<Long, Decimal>();
		explode(idAb50, formula, qtde == null ? new Decimal(1) : qtde, explodir, m, 0);
		return m;
	}

	private void explode(Long idAb50, Integer formula, Decimal qtde, boolean explodir, Map<Long, Decimal> m, int nivel) {
		if (nivel > 20) return;
		String d1 = ConsultaSQL.colunaDono(Ab76.class, Ab761.class), d2 = ConsultaSQL.colunaDono(Ab761.class, Ab7611.class);
		ListResultSet rs = new ConsultaSQL().consultar("SELECT c.ab50 AS comp, c.ab7611qt AS qt, c.ab7611perda AS perda FROM Ab7611 c INNER JOIN Ab761 p ON c." + d2 + " = p.ab761id "
				+ "INNER JOIN Ab76 f ON p." + d1 + " = f.ab76id WHERE f.ab76item = :item AND f.ab76formula = COALESCE(:formula, (SELECT MAX(ab76formula) FROM Ab76 WHERE ab76item = :item)) "
				+ "ORDER BY p.ab761seq, c.ab7611seq", "item", idAb50, "formula", formula);
		for (int i = 0; i < rs.size(); i++) {
			Long comp = rs.getLong(i, "comp");
			Decimal q = new Decimal(qtde.multiply(rs.getDecimal(i, "qt") == null ? new Decimal(0) : rs.getDecimal(i, "qt")));
			Decimal perda = rs.getDecimal(i, "perda");
			if (perda != null && perda.signum() > 0) q = new Decimal(q.add(q.multiply(perda).divide(new Decimal(100), 6, java.math.RoundingMode.HALF_UP)));
			Object sub = explodir ? new ConsultaSQL().valorDe("SELECT ab76id FROM Ab76 WHERE ab76item = :c", "c", comp) : null;
			if (sub != null) explode(comp, null, q, true, m, nivel + 1);
			else m.put(comp, m.containsKey(comp) ? m.get(comp).sum(q) : q);
		}
	}

	/**
	 * Adds to the map (component item id to quantity) the components of the item's composition (formula) for the quantity; components
	 * that are compositions themselves are exploded when explodir.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" }
)
	public void explodirComposicaoListaComponentes(Long idAb50, Integer formula, Decimal qtde, Map mapa, Object filtro, boolean explodir, boolean somenteFinais, boolean somar) {
		Map<Long, Decimal> m = explodirComposicaoListaComponentes(idAb50, formula, qtde, explodir, somar);
		for (Map.Entry<Long, Decimal> e : m.entrySet()) {
			Decimal atual = (Decimal) mapa.get(e.getKey());
			mapa.put(e.getKey(), atual == null ? e.getValue() : atual.sum(e.getValue()));
		}
	}


	private static Decimal z(Decimal d) {
		return d == null ? new Decimal(0) : d;
	}

	private static Decimal perc(Decimal base, Decimal taxa) {
		return new Decimal(base.multiply(z(taxa)).divide(new Decimal(100)));
	}

	/**
	 * One row: custoProcesso (activities + resources, when considered), custoOperacional
	 * (composition + process), custoIndireto, subCustoTotal, impostos, margemLucro and precoVenda
	 * (the subtotal plus taxes and margin), each percentage taken on the subtotal of the cost.
	 */
	public MultiMap calcularCustos(Decimal custoComposicao, Decimal custoAtividades, Decimal custoRecursos, boolean consideraCustoProcesso,
			Decimal txIndireto, Decimal txMargem, Decimal txImpostos, boolean calcIndireto, boolean calcImpostos, boolean calcMargem) {
		Decimal processo = consideraCustoProcesso ? z(custoAtividades).add(z(custoRecursos)) : new Decimal(0);
		Decimal operacional = z(custoComposicao).add(processo);
		Decimal indireto = calcIndireto ? perc(operacional, txIndireto) : new Decimal(0);
		Decimal subtotal = operacional.add(indireto);
		Decimal impostos = calcImpostos ? perc(subtotal, txImpostos) : new Decimal(0);
		Decimal margem = calcMargem ? perc(subtotal, txMargem) : new Decimal(0);
		MultiMap mm = new MultiMap("custoProcesso, custoOperacional, custoIndireto, subCustoTotal, impostos, margemLucro, precoVenda");
		mm.addRow(processo, operacional, indireto, subtotal, impostos, margem, subtotal.add(impostos).add(margem));
		return mm;
	}
}
