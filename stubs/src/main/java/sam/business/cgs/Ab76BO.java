// Stand-in for the core library's Ab76BO: computes the costs and sale price of a composition from its parts.
package sam.business.cgs;

import sam.kernel.ProcessoMultitec;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;

public class Ab76BO extends ProcessoMultitec {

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
