// Stand-in for the vendor library's br.com.multinfe.integrador.transmissor.TransmissorIntegracao (plain stand-in: sending a document to the MultiNFe server fails with ConnectionException).
package br.com.multinfe.integrador.transmissor;

import br.com.multinfe.http.pacotes.MultiNFeResponse;
import br.com.multinfe.integrador.ConnectionException;
import br.com.multinfe.integrador.ConnectionListener;
import br.com.multinfe.integrador.ServerFatalException;
import br.com.multinfe.integrador.Variaveis;

public class TransmissorIntegracao {

	/**
	 * @param documento the file path (or the text) of the document
	 * @param origem the sending system, e.g. "SAM"
	 */
	public MultiNFeResponse transmitir(String documento, String origem, String protocolo, ConnectionListener listener) throws ConnectionException, ServerFatalException {
		if (listener != null) {
			listener.addText("Enviando documento ao MultiNFe. Protocolo: " + protocolo);
		}
		String url = Variaveis.getInstance().getURL();
		throw new ConnectionException("N\u00e3o foi poss\u00edvel conectar ao servidor do MultiNFe" + (url == null ? "" : " (" + url + ")")
				+ ": o servidor n\u00e3o est\u00e1 dispon\u00edvel nesta instala\u00e7\u00e3o. Protocolo " + protocolo + ".");
	}
}
