// Stand-in for the vendor library's br.com.multinfe.integrador.ConnectionException: the MultiNFe server or the tax authority's web service could not be reached.
package br.com.multinfe.integrador;

public class ConnectionException extends Exception {
	private static final long serialVersionUID = 1L;

	public ConnectionException(String message) {
		super(message);
	}

	public ConnectionException(String message, Throwable cause) {
		super(message, cause);
	}
}
