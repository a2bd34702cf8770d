package sam.cliente.swing.tarefas.scf;

import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SCF2602 (Cash Flow) opened from the menu: the open document to receive of ZZE1 (111,11) comes in and the one to pay of ZZE2 (222,22) goes out, with the balance after both (-111,11). */
public class SCF2602Test extends ComDadosScf {

	@Test
	public void fluxoDosDocumentosEmAberto() throws Exception {
		String texto = visualizaNasDatas("sam.cliente.swing.tarefas.scf.SCF2602", "01/06/2098", "30/06/2098");
		contemTodos(texto, "ZZE1", "111,11", "ZZE2", "222,22", "-111,11");
	}
}
