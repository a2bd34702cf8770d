package sam.cliente.swing.tarefas.scf;

import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SCF1001 (Livro Diário Auxiliar) opened from the menu: the book of June 2098 prints ZZE1, 111,11, 100,00 and leaves out ZZE2, 222,22 of the records of Sessao.scfCriaDados. */
public class SCF1001Test extends ComDadosScf {

	@Test
	public void relatorioTemOsRegistrosDoFiltro() throws Exception {
		SCF1001 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF1001");
		try {
			periodoNasDatas(tela, data("01/01/2098"), data("31/12/2098"));
			digitaData(tela, "txtData", data("30/06/2098"));
			escolheOpcoes(tela, "rdoLivro", "rdoRec");
			String texto = imprimeRelatorio(tela);
			contemTodos(texto, "ZZE1", "111,11", "100,00");
			contemNenhum(texto, "ZZE2", "222,22");
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** The book of July 2098 has none of the documents issued and settled in June (it is the book of the reference month, not of everything up to it). */
	@Test
	public void livroDoMesSoTemOMovimentoDoMes() throws Exception {
		SCF1001 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF1001");
		try {
			digitaData(tela, "txtData", data("31/07/2098"));
			escolheOpcoes(tela, "rdoLivro", "rdoRec");
			contemNenhum(imprimeRelatorio(tela), "ZZE1", "111,11", "100,00");
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** Clicks each radio button of those names not yet chosen. */
	private static void escolheOpcoes(SCF1001 tela, String... nomes) throws Exception {
		for (String nome : nomes) {
			javax.swing.AbstractButton b = campo(tela, nome);
			if (!emEdt(b::isSelected)) clicaEm(tela, nome);
		}
	}
}
