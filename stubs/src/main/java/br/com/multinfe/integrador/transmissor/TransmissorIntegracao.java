// Stand-in for the vendor library's br.com.multinfe.integrador.transmissor.TransmissorIntegracao (plain stand-in: the document goes to ServidorMultiNFe, the MultiNFe server's stand-in in this process).
package br.com.multinfe.integrador.transmissor;

import br.com.multinfe.http.pacotes.MultiNFeResponse;
import br.com.multinfe.integrador.ConnectionException;
import br.com.multinfe.integrador.ConnectionListener;
import br.com.multinfe.integrador.ServerFatalException;
import br.com.multinfe.integrador.ServidorMultiNFe;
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
		return ServidorMultiNFe.receber(documento, Variaveis.getInstance().getUsuario(), protocolo);
	}
}
