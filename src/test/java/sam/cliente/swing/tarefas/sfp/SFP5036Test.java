package sam.cliente.swing.tarefas.sfp;

import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SFP5036 (Relação de Trabalhadores em Férias) opened from the menu: the vacation whose enjoyment touches the period is listed. */
public class SFP5036Test extends ComFolhaSFP {

	@Test
	public void imprime() throws Exception {
		String texto = imprimeTarefa("sam.cliente.swing.tarefas.sfp.SFP5036", tela -> {
			faixa(tela, "controleAb83trabIni", "controleAb83trabFim", 36001L, 36002L);
			preencheCampos(tela, "txtDataInicial", data("01/04/2023"), "txtDataFinal", data("10/04/2023"));
		});
		contemTodos(texto, "|36001|TESTE SFP UM|10/03/2021|09/03/2022|01/04/2023|30/04/2023|");
		contemNenhum(texto, "TESTE SFP DOIS");
	}
}
