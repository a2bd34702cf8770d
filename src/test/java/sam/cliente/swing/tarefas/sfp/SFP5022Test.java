package sam.cliente.swing.tarefas.sfp;

import static org.junit.Assert.*;
import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SFP5022 (Ficha de registro de empregados) opened from the menu: the active workers admitted in the period with their document data. */
public class SFP5022Test extends ComFolhaSFP {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sfp.SFP5022";

	@Test
	public void imprime() throws Exception {
		String texto = imprimeTarefa(CLASSE, tela -> preencheCampos(tela, "controleAb83trabIni", 36001L, "controleAb83trabFim", 36002L, "txtAdmissaoDataIni", data("01/01/2021"), "txtAdmissaoDataFim", data("31/12/2022")));
		contemTodos(texto, "|36001|TESTE SFP UM|20/05/1990|11122233344|", "|10/03/2021|TESTE CARGO SFP|TESTE CC SFP|3.000,00|");
		contemNenhum(texto, "TESTE SFP DOIS");
	}

	@Test
	public void recusaSemFiltro() throws Exception {
		assertEquals("Necessário informar a data de admissão inicial.", mensagemDoRelatorio(CLASSE, "visualizarAction", tela -> preencheCampos(tela, "txtAdmissaoDataIni", null)));
	}
}
