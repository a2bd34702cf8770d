package sam.cliente.swing.tarefas.sfp;

import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SFP5038 (Relação de Admitidos) opened from the menu: the workers admitted in the period. */
public class SFP5038Test extends ComFolhaSFP {

	@Test
	public void imprime() throws Exception {
		String texto = imprimeTarefa("sam.cliente.swing.tarefas.sfp.SFP5038", tela -> preencheCampos(tela, "controleAb83trabIni", 36001L, "controleAb83trabFim", 36002L, "txtDataInicial", data("01/01/2022"), "txtDataFinal", data("31/12/2022")));
		contemTodos(texto, "|36002|TESTE SFP DOIS|02/05/1985|01/07/2022|15/02/2023|");
		contemNenhum(texto, "TESTE SFP UM");
	}
}
