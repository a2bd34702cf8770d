// Stand-in for the vendor library's br.com.multinfe.integrador.LocalRastreador: tracks a transmission made by the local transmitter.
package br.com.multinfe.integrador;

import br.com.multinfe.kernel.AbstractRastreador;

public class LocalRastreador extends AbstractRastreador {

	public LocalRastreador(String protocolo) {
		super(protocolo);
	}
}
