package sam.cliente.swing.tarefas.scf;

import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SCF2303 (Lançamentos por Centros de Custo) opened from the menu: the report prints ZZC2, 120,00 and leaves out ZZC1, 300,00 of the records of Sessao.scfCriaDados. */
public class SCF2303Test extends ComDadosScf {

	@Test
	public void relatorioTemOsRegistrosDoFiltro() throws Exception {
		String texto = imprimeNoPeriodo("sam.cliente.swing.tarefas.scf.SCF2303", "01/01/2098", "31/12/2098", "rdoCredito");
		contemTodos(texto, "ZZC2", "120,00");
		contemNenhum(texto, "ZZC1", "300,00");
	}
}
