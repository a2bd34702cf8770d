// Stand-in for the vendor library's br.com.multinfe.integrador.RestClient (plain stand-in: the MultiNFe server is not here, so ServidorMultiNFe answers the request in this process).
package br.com.multinfe.integrador;

import br.com.multinfe.http.pacotes.MultiNFeResponse;
import br.com.multinfe.http.pacotes.MultiNfeRequest;

public class RestClient {

	public MultiNFeResponse transmitir(MultiNfeRequest request, ConnectionListener listener) throws ConnectionException, ServerFatalException {
		String url = Variaveis.getInstance().getURL();
		if (listener != null) {
			listener.addText("Conectando ao servidor do MultiNFe" + (url == null ? "" : " " + url));
		}
		return ServidorMultiNFe.responder(request);
	}
}
