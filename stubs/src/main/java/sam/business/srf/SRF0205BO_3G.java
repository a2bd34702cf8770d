// PLAIN STAND-IN for the core library's SRF0205BO_3G (NF-e layout 3.10): generates the document's file for the transmitter (see GeradorArquivoNFe).
package sam.business.srf;

import java.util.Calendar;

import sam.kernel.ProcessoMultitec;
import sam.types.EntidadeMultitec;

public class SRF0205BO_3G extends ProcessoMultitec {

	private final String versao;

	public SRF0205BO_3G() {
		this("3.10");
	}

	/** The same generation for another layout version (SRF0205BO_4G). */
	protected SRF0205BO_3G(String versao) {
		this.versao = versao;
	}

	/**
	 * Writes the file of the action (1 issue, 2 correction letter, 3 cancellation, 5 voiding,
	 * 6 consumer invoice) for the document (Ea01, or Ea0128 for a correction letter) and returns
	 * its path. Plain stand-in: the tax authority's layout is not reproduced.
	 */
	public String gerarArquivoNFe(int action, EntidadeMultitec documento, int modelo, Calendar dataHora, String justificativa, String email) throws Exception {
		setMensagem("Gerando arquivo do documento");
		return new GeradorArquivoNFe(versao).gerar(action, documento, modelo, dataHora, justificativa, email);
	}

	/**
	 * Writes the issue file (action 1, or 6 for a consumer invoice, model 65) of each document and moves it into the folder when one
	 * is given, marking the document as sent (ea01validnfe 1); the contingency form, date and justification go into the file. Returns the paths written.
	 */
	public java.util.List<String> gerarArquivoNFe(String pasta, java.util.List<sam.vo.srf.Ea01> documentos, Integer formaEmissao, Calendar dataHoraCont, String justificativa,
			boolean consumidor, String email) throws Exception {
		java.util.List<String> arquivos = new java.util.ArrayList<String>();
		for (sam.vo.srf.Ea01 ea01 : documentos) {
			setMensagem("Gerando arquivo do documento " + ea01.getEa01num());
			arquivos.add(GeradorArquivoNFe.moverPara(pasta, gerarArquivoNFe(consumidor ? 6 : 1, ea01, consumidor ? 65 : 55, dataHoraCont, justificativa, email)));
			// sent, awaiting the answer (ea01validnfe 1): it leaves SRF0205's list and SRF0207 lists it until its answer comes
			new sam.business.kernel.ConsultaSQL().executar("UPDATE Ea01 SET ea01validnfe = 1 WHERE ea01id = :id", "id", ea01.getEa01id());
		}
		return arquivos;
	}

	/** Writes the file of each correction letter (action 2) and moves it into the folder when one is given. Returns the paths written. */
	public java.util.List<String> gerarXMLCCe(String pasta, java.util.List cartas, boolean reenviar) throws Exception {
		java.util.List<String> arquivos = new java.util.ArrayList<String>();
		for (Object c : cartas) {
			if (c == null) continue;
			arquivos.add(GeradorArquivoNFe.moverPara(pasta, gerarArquivoNFe(2, (EntidadeMultitec) c, 55, Calendar.getInstance(), null, null)));
		}
		return arquivos;
	}
}
