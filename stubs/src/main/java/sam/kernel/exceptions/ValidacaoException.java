// Stand-in for the core library's sam.kernel.exceptions.ValidacaoException: a rule or input check failed; the message is shown to the user (unchecked: screens throw it from methods without a throws clause).
package sam.kernel.exceptions;

public class ValidacaoException extends br.com.multitec.utils.exceptions.ValidacaoException {
	private static final long serialVersionUID = 1L;

	public ValidacaoException() {
		super();
	}

	public ValidacaoException(String message) {
		super(message);
	}

	public ValidacaoException(String message, Throwable cause) {
		super(message, cause);
	}
}
