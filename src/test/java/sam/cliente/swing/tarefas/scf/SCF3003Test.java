package sam.cliente.swing.tarefas.scf;

import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SCF3003 (Documentos por Movimento (cobrança)) opened from the menu: the report prints ZZE1, 111,11 and leaves out ZZE2 of the records of Sessao.scfCriaDados. */
public class SCF3003Test extends ComDadosScf {

	@Test
	public void relatorioTemOsRegistrosDoFiltro() throws Exception {
		String texto = imprimeNoPeriodo("sam.cliente.swing.tarefas.scf.SCF3003", "01/01/2098", "31/12/2098");
		contemTodos(texto, "ZZE1", "111,11");
		contemNenhum(texto, "ZZE2");
	}
}
