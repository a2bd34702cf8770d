package sam.cliente.swing.tarefas.sfp;

import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SFP5060 (Declaração de Encargo de Família para IR) opened from the menu: the dependents counting for income tax. */
public class SFP5060Test extends ComFolhaSFP {

	@Test
	public void imprime() throws Exception {
		String texto = imprimeTarefa("sam.cliente.swing.tarefas.sfp.SFP5060", tela -> faixa(tela, "controleAb83trabIni", "controleAb83trabFim", 36001L, 36002L));
		contemTodos(texto, "|36001|TESTE SFP UM|FILHO ZZ UM|");
		contemNenhum(texto, "FILHO ZZ DOIS");
	}
}
