// Plain stand-in for the fiscal printer library's RetornoECF: the answer of a command (no messages when it went well, and its value).
package sam.business.ecf;

public class RetornoECF {

	private final String mensagens;
	private final Object valorRetorno;

	public RetornoECF(String mensagens, Object valorRetorno) {
		this.mensagens = mensagens;
		this.valorRetorno = valorRetorno;
	}

	/** The printer's messages; null when the command went well. */
	public String getMensagens() { return mensagens; }

	public Object getValorRetorno() { return valorRetorno; }
}
