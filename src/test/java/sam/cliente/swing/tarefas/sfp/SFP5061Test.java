package sam.cliente.swing.tarefas.sfp;

import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SFP5061 (Termo de Responsabilidade Salário Família) opened from the menu: the dependents counting for family allowance. */
public class SFP5061Test extends ComFolhaSFP {

	@Test
	public void imprime() throws Exception {
		String texto = imprimeTarefa("sam.cliente.swing.tarefas.sfp.SFP5061", tela -> faixa(tela, "controleAb83trabIni", "controleAb83trabFim", 36001L, 36002L));
		contemTodos(texto, "|36001|TESTE SFP UM|FILHO ZZ UM|");
		contemNenhum(texto, "FILHO ZZ DOIS");
	}
}
