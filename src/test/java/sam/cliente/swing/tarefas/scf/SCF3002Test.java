package sam.cliente.swing.tarefas.scf;

import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SCF3002 (Integração Bancária (cobrança)) opened from the menu: the report prints ZZB1, ZZE1, 111,11 and leaves out ZZE2 of the records of Sessao.scfCriaDados, also when the bank has not returned yet. */
public class SCF3002Test extends ComDadosScf {

	@Test
	public void relatorioTemOsRegistrosDoFiltro() throws Exception {
		String texto = imprimeNoPeriodo("sam.cliente.swing.tarefas.scf.SCF3002", "01/01/2098", "31/12/2098");
		contemTodos(texto, "ZZB1", "ZZE1", "111,11");
		contemNenhum(texto, "ZZE2");
	}

	/** With the screen's default dates (return up to 31/12/2099, no return start) a remitted document waiting for its return is listed. */
	@Test
	public void listaRemetidoSemRetorno() throws Exception {
		executaSql("UPDATE Da022 SET da022dtret = NULL WHERE da022id = 31801");
		contemTodos(imprimeTarefa("sam.cliente.swing.tarefas.scf.SCF3002", tela -> {
		}), "ZZB1", "ZZE1", "111,11");
	}
}
