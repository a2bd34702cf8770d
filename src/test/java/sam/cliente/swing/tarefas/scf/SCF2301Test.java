package sam.cliente.swing.tarefas.scf;

import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SCF2301 (Lançamentos) opened from the menu: the report prints ZZK1, ZZ HIST DEB, 300,00, ZZ HIST CRED, 120,00 of the records of Sessao.scfCriaDados. */
public class SCF2301Test extends ComDadosScf {

	@Test
	public void relatorioTemOsRegistrosDoFiltro() throws Exception {
		String texto = imprimeNoPeriodo("sam.cliente.swing.tarefas.scf.SCF2301", "01/01/2098", "31/12/2098");
		contemTodos(texto, "ZZK1", "ZZ HIST DEB", "300,00", "ZZ HIST CRED", "120,00");
	}
}
