package sam.cliente.swing.tarefas.scf;

import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SCF1002 (Livros Contas Correntes) opened from the menu: the report prints ZZ HIST DEB, ZZ HIST CRED, 180,00 of the records of Sessao.scfCriaDados. */
public class SCF1002Test extends ComDadosScf {

	@Test
	public void relatorioTemOsRegistrosDoFiltro() throws Exception {
		SCF1002 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF1002");
		try {
			periodoNasDatas(tela, data("01/01/2098"), data("31/12/2098"));
			emEdt(() -> {
				((javax.swing.AbstractButton) campo(tela, "rdoLivro")).doClick();
				((sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao) campo(tela, "controleDa10")).setObjetoIdTextFieldNavegacao(31801L);
				return null;
			});
			String texto = imprimeRelatorio(tela);
			contemTodos(texto, "ZZ HIST DEB", "ZZ HIST CRED", "180,00");
		} finally {
			emEdt(tela::dispose);
		}
	}
}
