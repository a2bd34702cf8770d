// Stand-in for the vendor library's br.com.multinfe.integrador.transmissor.TransmissorLocal (plain stand-in: the tax authority's web services are not reachable, so a transmission fails with ConnectionException).
package br.com.multinfe.integrador.transmissor;

import java.io.File;

import br.com.multinfe.http.pacotes.MultiNFeResponse;
import br.com.multinfe.integrador.ConnectionException;
import br.com.multinfe.integrador.ConnectionListener;
import br.com.multinfe.integrador.LocalRastreador;
import br.com.multinfe.integrador.ServerFatalException;
import br.com.multinfe.kernel.FalhaProcessamentoException;
import br.com.multinfe.transmissor.webservices.Certificado;

public class TransmissorLocal {

	public MultiNFeResponse transmitir(String usuario, String senha, String arquivo, String protocolo, ConnectionListener listener, Certificado certificado,
			Long contrato, boolean possuiArmazenamento, LocalRastreador rastreador) throws FalhaProcessamentoException, ConnectionException, ServerFatalException {
		if (arquivo == null || !new File(arquivo).isFile()) {
			throw new FalhaProcessamentoException("Arquivo do documento n\u00e3o encontrado: " + arquivo);
		}
		if (certificado == null) {
			throw new FalhaProcessamentoException("Certificado digital n\u00e3o informado.");
		}
		if (listener != null) {
			listener.addText("Transmitindo documento para a SEFAZ. Protocolo: " + protocolo);
		}
		throw new ConnectionException("N\u00e3o foi poss\u00edvel conectar ao web service da SEFAZ: o servi\u00e7o n\u00e3o est\u00e1 dispon\u00edvel nesta instala\u00e7\u00e3o.");
	}
}
