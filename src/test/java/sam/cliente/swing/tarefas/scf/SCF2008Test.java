package sam.cliente.swing.tarefas.scf;

import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SCF2008 (Documentos por Unidades de Negócio) opened from the menu: the report prints ZZU1, 111,11 and leaves out ZZU2, 100,00 of the records of Sessao.scfCriaDados. */
public class SCF2008Test extends ComDadosScf {

	@Test
	public void relatorioTemOsRegistrosDoFiltro() throws Exception {
		String texto = imprimeNoPeriodo("sam.cliente.swing.tarefas.scf.SCF2008", "01/01/2098", "31/12/2098", "rdoAReceber");
		contemTodos(texto, "ZZU1", "111,11");
		contemNenhum(texto, "ZZU2", "100,00");
	}
}
