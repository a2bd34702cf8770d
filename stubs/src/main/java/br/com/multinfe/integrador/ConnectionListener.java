// Stand-in for the vendor library's br.com.multinfe.integrador.ConnectionListener: receives the progress texts of a MultiNFe transmission.
package br.com.multinfe.integrador;

public interface ConnectionListener {
	void addText(String text);
}
