// Plain stand-in for the SAT library's RetornoSAT: the answer of the SAT device (code, EEEEE code, messages).
package sam.business.ecf;

public class RetornoSAT {

	private final String cod;
	private final String eeeee;
	private final String mensagem;

	public RetornoSAT(String cod, String eeeee, String mensagem) {
		this.cod = cod;
		this.eeeee = eeeee;
		this.mensagem = mensagem;
	}

	public String getCod() { return cod; }
	public String getEEEEE() { return eeeee; }
	public String getMensagem() { return mensagem; }
	/** The device's whole answer: code and message. */
	public String getConteudoRetorno() { return cod + "|" + eeeee + "|" + mensagem; }

	/** No tax authority answers here. */
	public String getMensagemSEFAZ() { return null; }
}
