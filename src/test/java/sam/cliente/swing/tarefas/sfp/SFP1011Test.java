package sam.cliente.swing.tarefas.sfp;

import static sam.cliente.Sessao.*;

import org.junit.Before;
import org.junit.Test;

/** SFP1011 (Relação de Férias Vencidas) opened from the menu: the acquisition period closed by the base date without its vacation is listed, the one already paid is not. */
public class SFP1011Test extends ComFolhaSFP {

	@Before
	public void prepara() throws Exception {
		executaSql("INSERT INTO fb10 (fb10id, aa65, fb10trab, fb10pai, fb10paf, fb10diasdireito, fb10tipocalc) VALUES (36002, 1, 36001, '2022-03-10', '2023-03-09', 30, 2)");
	}

	@Test
	public void imprime() throws Exception {
		String texto = imprimeTarefa("sam.cliente.swing.tarefas.sfp.SFP1011", tela -> preencheCampos(tela, "controleAb83TrabIni", 36001L, "controleAb83TrabFim", 36002L, "txtDataBase", data("31/12/2023")));
		contemTodos(texto, "10/03/2022", "TESTE SFP UM");
		contemNenhum(texto, "10/03/2021");
	}
}
