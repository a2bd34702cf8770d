// Stand-in for the vendor library's br.com.multinfe.kernel.TipoAction: the kinds of MultiNFe request.
package br.com.multinfe.kernel;

public enum TipoAction {
	LOGAR, TRANSMITIR, CONSULTAR
}
