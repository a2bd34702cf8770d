package sam.cliente.swing.tarefas.scf;

import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SCF3202 (Integração Bancária (pagamento)) opened from the menu: the report prints ZZE2, 222,22 and leaves out ZZE1 of the records of Sessao.scfCriaDados. */
public class SCF3202Test extends ComDadosScf {

	@Test
	public void relatorioTemOsRegistrosDoFiltro() throws Exception {
		String texto = imprimeNoPeriodo("sam.cliente.swing.tarefas.scf.SCF3202", "01/01/2098", "31/12/2098");
		contemTodos(texto, "ZZE2", "222,22");
		contemNenhum(texto, "ZZE1");
	}
}
