package sam.cliente.swing.tarefas.cgs;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** CGS4001 (workers) opened from the menu: a worker is saved with his role, cost centre, union and weekly hours; one without a role is refused. */
public class CGS4001Test {

	@Before
	public void prepara() throws Exception {
		entra();
		cgsCriaTrabalhador();
	}

	@After
	public void limpa() throws Exception {
		cgsApagaTrabalhador();
	}

	/** Types the worker's code, name, cost centre, union and 44 weekly hours; the role when given. */
	private static void preenche(CGS4001 tela, String cargo) throws Exception {
		digitaESai(campo(tela, "txtAb83codigo"), "ZW0001");
		escreve(tela, "txtAb83nome", "ZW TRABALHADOR UM");
		escolhe(tela, "nvgAb20cc", "ZW00001");
		escolhe(tela, "nvgAb96sindsindical", "ZW1");
		if (cargo != null) escolhe(tela, "nvgAb98cargo", cargo);
		digitaESai(campo(tela, "txtAb83hs"), "44");
	}

	@Test
	public void salvaOTrabalhador() throws Exception {
		salvaNovo("sam.cliente.swing.tarefas.cgs.CGS4001", (CGS4001 tela) -> preenche(tela, "ZW1"), "ZW TRABALHADOR UM", "SELECT ab83nome FROM Ab83 WHERE ab83codigo = 'ZW0001'");
		assertEquals("71020", valorSql("SELECT ab83cargo FROM Ab83 WHERE ab83codigo = 'ZW0001'"));
		assertEquals("44", valorSql("SELECT ab83hs FROM Ab83 WHERE ab83codigo = 'ZW0001'"));
	}

	@Test
	public void semCargoRecusa() throws Exception {
		String msg = mensagemAoSalvar("sam.cliente.swing.tarefas.cgs.CGS4001", (CGS4001 tela) -> preenche(tela, null));
		contemTodos(msg, "cargo");
		assertEquals(0, contaSql("SELECT count(*) FROM Ab83 WHERE ab83codigo LIKE 'ZW%'"));
	}
}
