package sam.cliente.swing.tarefas.cgs;

import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** CGS5008 (Tempo de Serviço) opened from the menu: a record is saved. */
public class CGS5008Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ab97 WHERE ab97codigo LIKE 'ZZ%'");
	}

	@Test
	public void salva() throws Exception {
		salvaNovo("sam.cliente.swing.tarefas.cgs.CGS5008", (CGS5008 tela) -> {
			digitaESai(campo(tela, "txtAb97codigo"), "ZZ1");
			escreve(tela, "txtAb97nome", "ZZ TEMPO");
		}, "ZZ TEMPO", "SELECT ab97nome FROM Ab97 WHERE ab97codigo = 'ZZ1'");
	}
}
