package sam.cliente.swing.tarefas.scf;

import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SCF5052 (Contratos por Ocorrências) opened from the menu: the report prints ZZT1 and leaves out ZZT2 of the records of Sessao.scfCriaDados. */
public class SCF5052Test extends ComDadosScf {

	@Test
	public void relatorioTemOsRegistrosDoFiltro() throws Exception {
		String texto = imprimeNoPeriodo("sam.cliente.swing.tarefas.scf.SCF5052", "01/01/2098", "31/12/2098", tela -> {
			clicaEm(tela, "rdoContem");
			marca(tela, false, "chkConsRescindidos");
		});
		contemTodos(texto, "ZZT1");
		contemNenhum(texto, "ZZT2");
	}
}
