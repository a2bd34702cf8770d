// Stand-in for the vendor library's br.com.multinfe.validadorsam.IntegracaoMultiNFeSam: what the MultiNFe validator asks of the ERP (opening its import task).
package br.com.multinfe.validadorsam;

public interface IntegracaoMultiNFeSam {
	void exibirTarefaImportacaoSAM();
}
