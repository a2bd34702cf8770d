// Stand-in for the vendor library's br.com.multinfe.integrador.RestClient (plain stand-in: the MultiNFe server is not reachable, so every request fails with ConnectionException).
package br.com.multinfe.integrador;

import br.com.multinfe.http.pacotes.MultiNFeResponse;
import br.com.multinfe.http.pacotes.MultiNfeRequest;

public class RestClient {

	public MultiNFeResponse transmitir(MultiNfeRequest request, ConnectionListener listener) throws ConnectionException, ServerFatalException {
		String url = Variaveis.getInstance().getURL();
		if (listener != null) {
			listener.addText("Conectando ao servidor do MultiNFe" + (url == null ? "" : " " + url));
		}
		throw new ConnectionException("N\u00e3o foi poss\u00edvel conectar ao servidor do MultiNFe" + (url == null ? "" : " (" + url + ")")
				+ ": o servidor n\u00e3o est\u00e1 dispon\u00edvel nesta instala\u00e7\u00e3o.");
	}
}
