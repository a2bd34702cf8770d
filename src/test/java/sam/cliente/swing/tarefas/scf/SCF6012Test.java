package sam.cliente.swing.tarefas.scf;

import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SCF6012 (Documentos a Realizar por Entidade de Adiantamentos) opened from the menu: the report prints ZZE1, 111,11 and leaves out ZZE2, 222,22 of the records of Sessao.scfCriaDados. */
public class SCF6012Test extends ComDadosScf {

	@Test
	public void relatorioTemOsRegistrosDoFiltro() throws Exception {
		String texto = imprimeNoPeriodo("sam.cliente.swing.tarefas.scf.SCF6012", "01/01/2098", "31/12/2098", "rdoReceber");
		contemTodos(texto, "ZZE1", "111,11");
		contemNenhum(texto, "ZZE2", "222,22");
	}
}
