package sam.cliente.swing.tarefas.scf;

import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SCF5053 (Contratos por Vencimento) opened from the menu: the report prints ZZT1, 30/06/2098 and leaves out ZZT2 of the records of Sessao.scfCriaDados. */
public class SCF5053Test extends ComDadosScf {

	@Test
	public void relatorioTemOsRegistrosDoFiltro() throws Exception {
		String texto = imprimeNoPeriodo("sam.cliente.swing.tarefas.scf.SCF5053", "01/01/2098", "31/12/2098", "rdoReceber");
		contemTodos(texto, "ZZT1", "30/06/2098");
		contemNenhum(texto, "ZZT2");
	}
}
