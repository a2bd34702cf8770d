package sam.cliente.swing.tarefas.sfp;

import static org.junit.Assert.*;
import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SFP5039 (Relação de Demitidos) opened from the menu: the workers dismissed in the period. */
public class SFP5039Test extends ComFolhaSFP {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sfp.SFP5039";

	@Test
	public void imprime() throws Exception {
		String texto = imprimeTarefa(CLASSE, tela -> preencheCampos(tela, "controleAb83trabIni", 36001L, "controleAb83trabFim", 36002L, "txtDataInicial", data("01/01/2023"), "txtDataFinal", data("31/12/2023")));
		contemTodos(texto, "|36002|TESTE SFP DOIS|", "|15/02/2023|");
		contemNenhum(texto, "TESTE SFP UM");
	}
}
