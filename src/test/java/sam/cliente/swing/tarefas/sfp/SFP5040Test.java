package sam.cliente.swing.tarefas.sfp;

import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SFP5040 (Relação de salários) opened from the menu: the active workers with their current salary. */
public class SFP5040Test extends ComFolhaSFP {

	@Test
	public void imprime() throws Exception {
		String texto = imprimeTarefa("sam.cliente.swing.tarefas.sfp.SFP5040", tela -> {
			faixa(tela, "controleAb83trabIni", "controleAb83trabFim", 36001L, 36002L);
			marca(tela, true, "rdoTrabalhando");
		});
		contemTodos(texto, "|36001|TESTE SFP UM|TESTE CARGO SFP|3.000,00|3.000,00|");
		contemNenhum(texto, "TESTE SFP DOIS");
	}
}
