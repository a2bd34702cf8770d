// Stand-in for the vendor library's br.com.multinfe.integrador.ServerFatalException: the MultiNFe server failed internally.
package br.com.multinfe.integrador;

public class ServerFatalException extends Exception {
	private static final long serialVersionUID = 1L;

	public ServerFatalException(String message) {
		super(message);
	}

	public ServerFatalException(String message, Throwable cause) {
		super(message, cause);
	}
}
