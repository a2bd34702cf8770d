package sam.cliente.swing.tarefas.sfp;

import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SFP5021 (Ficha de Salário Família) opened from the menu: the dependents counting for family allowance, born in the period. */
public class SFP5021Test extends ComFolhaSFP {

	@Test
	public void imprime() throws Exception {
		String texto = imprimeTarefa("sam.cliente.swing.tarefas.sfp.SFP5021", tela -> {
			faixa(tela, "controleAb83trabIni", "controleAb83trabFim", 36001L, 36002L);
			preencheCampos(tela, "txtDataInicial", data("01/01/2000"), "txtDataFinal", data("31/12/2020"));
		});
		contemTodos(texto, "|36001|TESTE SFP UM|FILHO ZZ UM|01/08/2015|");
		contemNenhum(texto, "FILHO ZZ DOIS");
	}
}
