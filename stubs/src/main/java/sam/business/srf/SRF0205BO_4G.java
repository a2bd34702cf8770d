// PLAIN STAND-IN for the core library's SRF0205BO_4G (NF-e layout 4.00): generates the document's file for the transmitter (see GeradorArquivoNFe).
package sam.business.srf;

import java.util.Calendar;

import sam.kernel.ProcessoMultitec;
import sam.types.EntidadeMultitec;

public class SRF0205BO_4G extends ProcessoMultitec {

	/**
	 * Writes the file of the action (1 issue, 2 correction letter, 3 cancellation, 5 voiding,
	 * 6 consumer invoice) for the document (Ea01, or Ea0128 for a correction letter) and returns
	 * its path. Plain stand-in: the tax authority's layout is not reproduced.
	 */
	public String gerarArquivoNFe(int action, EntidadeMultitec documento, int modelo, Calendar dataHora, String justificativa, String email) throws Exception {
		setMensagem("Gerando arquivo do documento");
		return new GeradorArquivoNFe("4.00").gerar(action, documento, modelo, dataHora, justificativa, email);
	}
}
