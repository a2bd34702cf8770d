// Plain stand-in for the SAT device (CF-e-SAT): records each command and answers as a device in operation with no error would.
package sam.business.ecf;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import sam.vo.srf.Ea01;

/** Answers with code 08000 ("SAT em operação"); the CF-e XML is the document's own data, as no authority schema is applied. */
public class SAT {

	private final List<String> comandos = new ArrayList<String>();
	private final String nomeDLL;
	private final Integer numeroCaixa;

	public SAT(String nomeDLL, String codigoAtivacao, String signAC, Integer numeroCaixa, String cnpjSoftwareHouse, Integer acesso, String numeroSerie,
			String versaoDados, String servidor, String porta) {
		this.nomeDLL = nomeDLL;
		this.numeroCaixa = numeroCaixa;
	}

	public List<String> getComandos() {
		return new ArrayList<String>(comandos);
	}

	private RetornoSAT ok(String comando) {
		comandos.add(comando);
		return new RetornoSAT("08000", "08000", "SAT em operação (" + (nomeDLL == null ? "remoto" : nomeDLL) + ")");
	}

	public RetornoSAT consultarSAT() { return ok("consultarSAT"); }
	public RetornoSAT consultarStatusOperacional() { return ok("consultarStatusOperacional"); }
	public RetornoSAT testeFimAFim(String xml) { return ok("testeFimAFim(xml " + (xml == null ? 0 : xml.length()) + ")"); }
	public RetornoSAT testeFimAFim(File arquivo) { return ok("testeFimAFim(" + arquivo + ")"); }

	/** Cancels the last sale CF-e of the document: recorded and answered as done (no cancellation file is produced). */
	public RetornoSAT cancelarUltimaVenda(Ea01 ea01, String pastaCFe) {
		return ok("cancelarUltimaVenda(" + (ea01 == null ? null : ea01.getEa01id()) + ", " + pastaCFe + ")");
	}

	/** The sale document as CF-e data: caixa, number, issue date and entity of the document. */
	public String gerarXMLCFeDadosVendaAEnviar(Ea01 ea01) {
		comandos.add("gerarXMLCFeDadosVendaAEnviar(" + (ea01 == null ? null : ea01.getEa01id()) + ")");
		return "<CFe><infCFe><ide><numeroCaixa>" + numeroCaixa + "</numeroCaixa><nCFe>" + (ea01 == null ? "" : ea01.getEa01num()) + "</nCFe><dEmi>"
				+ (ea01 == null || ea01.getEa01dtemis() == null ? "" : new java.text.SimpleDateFormat("yyyyMMdd").format(ea01.getEa01dtemis()))
				+ "</dEmi></ide></infCFe></CFe>";
	}
}
