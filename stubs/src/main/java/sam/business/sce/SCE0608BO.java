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

	/** The lot's value grows by the sum of the values of the movement codes (bc02codmov, mps, valor); the lot is dated on the posting date. */
	public void contabilizar(Eb07 lote, MultiMap valores, int detalhe, Date dataLctos, Date dataIni, Date dataFim, String docNome, Integer docNum, String docSerie,
			Date docData, String docEmitente, boolean custoTerceiros) throws Exception {
		if (dataLctos == null) throw new ValidacaoException("Necessário informar a data dos lançamentos.");
		Decimal total = lote.getEb07valor() == null ? new Decimal(0) : lote.getEb07valor();
		for (int i = 0; i < valores.size(); i++) {
			Decimal v = valores.getValorDecimal(i, "valor");
			if (v != null) total = total.add(v);
		}
		lote.setEb07valor(total);
		lote.setEb07data(dataLctos);
		new ConsultaSQL().saveOrUpdate(lote);
	}
}
