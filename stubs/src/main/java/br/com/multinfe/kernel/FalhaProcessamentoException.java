// Stand-in for the vendor library's br.com.multinfe.kernel.FalhaProcessamentoException: a document could not be processed for transmission.
package br.com.multinfe.kernel;

public class FalhaProcessamentoException extends Exception {
	private static final long serialVersionUID = 1L;

	public FalhaProcessamentoException(String message) {
		super(message);
	}

	public FalhaProcessamentoException(String message, Throwable cause) {
		super(message, cause);
	}
}
