package sam.cliente.swing.tarefas.sfp;

import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SFP5039 (Relação de Demitidos) opened from the menu: the workers dismissed in the period. */
public class SFP5039Test extends ComFolhaSFP {

	@Test
	public void imprime() throws Exception {
		String texto = imprimeTarefa("sam.cliente.swing.tarefas.sfp.SFP5039", tela -> preencheCampos(tela, "controleAb83trabIni", 36001L, "controleAb83trabFim", 36002L, "txtDataInicial", data("01/01/2023"), "txtDataFinal", data("31/12/2023")));
		contemTodos(texto, "|36002|TESTE SFP DOIS|", "|15/02/2023|");
		contemNenhum(texto, "TESTE SFP UM");
	}
}
