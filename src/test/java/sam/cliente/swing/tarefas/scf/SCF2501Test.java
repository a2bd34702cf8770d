package sam.cliente.swing.tarefas.scf;

import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SCF2501 (Tesouraria) opened from the menu: the report prints ZZK1, 300,00 and leaves out 120,00 of the records of Sessao.scfCriaDados. */
public class SCF2501Test extends ComDadosScf {

	@Test
	public void relatorioTemOsRegistrosDoFiltro() throws Exception {
		String texto = imprimeNoPeriodo("sam.cliente.swing.tarefas.scf.SCF2501", "01/01/2098", "31/12/2098", "rdoAReceber", "rdoVcto");
		contemTodos(texto, "ZZK1", "300,00");
		contemNenhum(texto, "120,00");
	}
}
