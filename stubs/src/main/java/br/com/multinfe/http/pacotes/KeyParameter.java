// Stand-in for the vendor library's br.com.multinfe.http.pacotes.KeyParameter: names of the parameters of a MultiNFe request or response.
package br.com.multinfe.http.pacotes;

public enum KeyParameter {
	INTEGRADOR_VERSAO, PRECISA_ATUALIZAR, CONTRATO, TRANSMISSOR_LOCAL, DIGITACAO_A3, POSSUI_ARMAZENAMENTO, PATH
}
