// Stand-in for the vendor library's br.com.multinfe.http.pacotes.ResponseStatus: the outcome of a MultiNFe request.
package br.com.multinfe.http.pacotes;

public enum ResponseStatus {
	OK, FAIL, FATAL
}
