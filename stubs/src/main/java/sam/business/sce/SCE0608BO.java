// Plain stand-in for the core library's SCE0608BO (accounting of the stock postings): records the lot (Eb07) with the total of the values given, no ledger entries.
package sam.business.sce;

import java.util.Date;

import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.vo.sgc.Eb07;

public class SCE0608BO extends ProcessoMultitec {

	/** The lot holds the sum of the values of the movement codes (bc02codmov, mps, valor): the screen adds them to it, a lot without value gets it here; the lot is dated on the posting date. */
	public void contabilizar(Eb07 lote, MultiMap valores, int detalhe, Date dataLctos, Date dataIni, Date dataFim, String docNome, Integer docNum, String docSerie,
			Date docData, String docEmitente, boolean custoTerceiros) throws Exception {
		if (dataLctos == null) throw new ValidacaoException("Necessário informar a data dos lançamentos.");
		if (lote.getEb07valor() == null) {
			Decimal total = new Decimal(0);
			for (int i = 0; i < valores.size(); i++) {
				Decimal v = valores.getValorDecimal(i, "valor");
				if (v != null) total = total.add(v);
			}
			lote.setEb07valor(total);
		}
		lote.setEb07data(dataLctos);
		new ConsultaSQL().saveOrUpdate(lote);
	}
}
