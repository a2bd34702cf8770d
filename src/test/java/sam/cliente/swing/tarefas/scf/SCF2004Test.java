package sam.cliente.swing.tarefas.scf;

import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SCF2004 (Documentos por Representantes) opened from the menu: the report prints ZZR1, 111,11 and leaves out 222,22, 100,00 of the records of Sessao.scfCriaDados. */
public class SCF2004Test extends ComDadosScf {

	@Test
	public void relatorioTemOsRegistrosDoFiltro() throws Exception {
		String texto = imprimeNoPeriodo("sam.cliente.swing.tarefas.scf.SCF2004", "01/01/2098", "31/12/2098", "rdoAReceber");
		contemTodos(texto, "ZZR1", "111,11");
		contemNenhum(texto, "222,22", "100,00");
	}
}
