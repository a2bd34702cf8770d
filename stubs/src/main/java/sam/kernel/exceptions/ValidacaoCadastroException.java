// Stand-in for the core library's sam.kernel.exceptions.ValidacaoCadastroException: a record check failed on one field (atributo), which the screen focuses.
package sam.kernel.exceptions;

public class ValidacaoCadastroException extends ValidacaoException {
	private static final long serialVersionUID = 1L;
	private String atributo;

	public ValidacaoCadastroException(String message) {
		super(message);
	}

	public ValidacaoCadastroException(String message, String atributo) {
		super(message);
		this.atributo = atributo;
	}

	public ValidacaoCadastroException(String message, Throwable cause) {
		super(message, cause);
	}

	public String getAtributo() {
		return atributo;
	}

	public void setAtributo(String atributo) {
		this.atributo = atributo;
	}
}
