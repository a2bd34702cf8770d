package sam.cliente.swing.tarefas.scf;

import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SCF6011 (Demonstrativo de Adiantamentos) opened from the menu: the report prints ZZA1, 300,00, 100,00, 200,00 of the records of Sessao.scfCriaDados. */
public class SCF6011Test extends ComDadosScf {

	@Test
	public void relatorioTemOsRegistrosDoFiltro() throws Exception {
		String texto = imprimeNoPeriodo("sam.cliente.swing.tarefas.scf.SCF6011", "01/01/2098", "31/12/2098", tela -> {
			clicaEm(tela, "rdoReceber");
			marca(tela, false, "chkSoComSaldos");
		});
		contemTodos(texto, "ZZA1", "300,00", "100,00", "200,00");
	}
}
