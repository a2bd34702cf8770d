package sam.cliente.swing.tarefas.sfp;

import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SFP4513 (Provisão de Férias e 13º salário) opened from the menu: the vacation provision of the month lists each worker's line of that month. */
public class SFP4513Test extends ComFolhaSFP {

	@Test
	public void imprime() throws Exception {
		String texto = imprimeTarefa("sam.cliente.swing.tarefas.sfp.SFP4513", tela -> {
			faixa(tela, "controleAb83trabIni", "controleAb83trabFim", 36001L, 36002L);
			preencheCampos(tela, "txtMesAno", data("01/05/2023"));
		});
		contemTodos(texto, "|36001|TESTE SFP UM|3.000,00|5,00|1.250,00|250,00|100,00|12,50|", "|36002|TESTE SFP DOIS|2.000,00|5,00|750,00|");
	}
}
