package sam.cliente.swing.tarefas.scf;

import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SCF2204 (Extrato Contábil) opened from the menu: the report prints ZZE1, ZZL, 111,11 and leaves out ZZE2 of the records of Sessao.scfCriaDados. */
public class SCF2204Test extends ComDadosScf {

	@Test
	public void relatorioTemOsRegistrosDoFiltro() throws Exception {
		String texto = imprimeNoPeriodo("sam.cliente.swing.tarefas.scf.SCF2204", "01/01/2098", "31/12/2098");
		contemTodos(texto, "ZZE1", "ZZL", "111,11");
		contemNenhum(texto, "ZZE2");
	}
}
