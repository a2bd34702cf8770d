// Plain stand-in for the core library's SCF3101BO (no bank's own rule): applies a bank's collection return file, as the screen read it, to the documents to receive, as SCF3301BO does for payments (return noted on each document's bank record, what was received put into the financial movement as settlements), refusing credit dates up to the posting block date.
package sam.business.scf;

import java.util.Date;
import java.util.Map;

import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.vo.scf.Da02;
import sam.vo.scf.Da10;
import sam.vo.scf.Da20;

public class SCF3101BO extends SCF3301BO {

	/** SCF3301BO.atualizarDocumentos, once no credit date of a settlement falls on or before dataBloqLct (the SCF posting block). */
	public void atualizarDocumentos(MultiMap docs, Map<Da02, Integer> movimentos, Da20 da20, Da10 da10, Date dataBloqLct, int comporHistorico) throws Exception {
		if (dataBloqLct != null && docs != null && movimentos != null) {
			for (Integer l : movimentos.values()) {
				Date d = docs.getValorDate(l.intValue(), "dataCredito");
				if (d != null && !d.after(dataBloqLct))
					throw new ValidacaoException("A data de crédito " + new java.text.SimpleDateFormat("dd/MM/yyyy").format(d) + " está bloqueada para lançamentos (DATABLOQLCT).");
			}
		}
		atualizarDocumentos(docs, movimentos, da20, da10, comporHistorico);
	}
}
