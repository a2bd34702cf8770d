// Stand-in for the core library's Da20BO (financial movements): the accounting account of a value of a posting code (Ab49) by its debit/credit option.
package sam.business.scf;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.Persistencia;
import sam.kernel.ProcessoMultitec;
import sam.vo.cgs.Ab21;
import sam.vo.cgs.Ab40;
import sam.vo.cgs.Ab49;
import sam.vo.cgs.Ab80;
import sam.vo.scf.Da10;

public class Da20BO extends ProcessoMultitec {

	/**
	 * The account of the value (0 the document's value) on the debit or credit side, by the posting code's option for it: 0 none, 1 the
	 * entity's account (Ab801), 2 the bearer account's (Da102 of the option's sequence), 3 the code's fixed account, 4 the nature's (Ab401 of
	 * the sequence). Only the value (0) has options in the code; other values give null.
	 */
	public Ab21 selecionarCtaContabilPorValor(int valor, boolean debito, Ab49 ab49, Da10 da10, Ab80 ent, Ab40 nat, boolean isRecebimento) {
		if (ab49 == null || valor != 0) return null;
		Integer opc = debito ? ab49.getAb49debvalor() : ab49.getAb49credvalor();
		Integer seq = debito ? ab49.getAb49debvalorseq() : ab49.getAb49credvalorseq();
		int s = seq == null ? 0 : seq.intValue();
		ConsultaSQL sql = new ConsultaSQL();
		Object id = null;
		switch (opc == null ? 0 : opc.intValue()) {
		case 1:
			if (ent != null) id = sql.valorDe("SELECT ab21 FROM Ab801 WHERE ab80 = :ent AND ab21 IS NOT NULL ORDER BY ab801id LIMIT 1", "ent", ent.getAb80id());
			break;
		case 2:
			if (da10 != null) id = sql.valorDe("SELECT ab21 FROM Da102 WHERE da102 = :cta AND (:seq = 0 OR da102seq = :seq) ORDER BY da102seq LIMIT 1", "cta", da10.getDa10id(), "seq", s);
			break;
		case 3:
			return ab49.getAb21ByAb49ctavalor();
		case 4:
			if (nat != null) id = sql.valorDe("SELECT ab21 FROM Ab401 WHERE ab401 = :nat AND (:seq = 0 OR ab401seq = :seq) ORDER BY ab401seq LIMIT 1", "nat", nat.getAb40id(), "seq", s);
			break;
		default:
			return null;
		}
		return id == null ? null : Persistencia.get(Ab21.class, ((Number) id).longValue());
	}

	// spv sale part
	/** Fine, interest, charges and discount of a payment of part of the document: each of the document's own values in the proportion of the value paid to the document's value (to the cent); no discount after its limit date. */
	public java.util.Map<String, sam.types.Decimal> calcularJMEDProporcional(sam.vo.scf.Da02 da02, sam.types.Decimal valor, java.util.Date data) {
		java.util.Map<String, sam.types.Decimal> m = new java.util.HashMap<String, sam.types.Decimal>();
		java.math.BigDecimal base = da02.getDa02valor() == null ? java.math.BigDecimal.ZERO : da02.getDa02valor();
		java.math.BigDecimal fator = base.signum() == 0 || valor == null ? java.math.BigDecimal.ZERO : valor.divide(base, 10, java.math.RoundingMode.HALF_UP);
		java.math.BigDecimal[] v = { da02.getDa02multa(), da02.getDa02juros(), da02.getDa02encargos(),
				da02.getDa02dtlimdesc() != null && data != null && data.after(da02.getDa02dtlimdesc()) ? null : da02.getDa02desconto() };
		String[] nomes = { "multa", "juros", "encargos", "desconto" };
		for (int i = 0; i < nomes.length; i++) {
			m.put(nomes[i], new sam.types.Decimal(v[i] == null ? java.math.BigDecimal.ZERO.setScale(2) : v[i].multiply(fator).setScale(2, java.math.RoundingMode.HALF_UP)));
		}
		return m;
	}
}
