// Stand-in for the vendor library's br.com.multitec.utils.exceptions.ValidacaoException: a rule or input check failed; the message is shown to the user (unchecked).
package br.com.multitec.utils.exceptions;

public class ValidacaoException extends RuntimeException {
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
