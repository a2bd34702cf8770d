package sam.cliente.swing.tarefas.cgs;

import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** CGS0205 (Detalhamento da Situação do Documento) opened from the menu: the detail of a situation is saved. */
public class CGS0205Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO Ab19 (ab19id, aa65, ab19grupo, ab19codigo, ab19descr) VALUES (58000, 1, 4, 'Z4', 'ZZ SITUACAO')");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ab12 WHERE ab12sitdoc = 58000");
		executaSql("DELETE FROM Ab19 WHERE ab19id = 58000");
	}

	@Test
	public void salva() throws Exception {
		salvaNovo("sam.cliente.swing.tarefas.cgs.CGS0205", (CGS0205 tela) -> {
			escolhe(tela, "nvgAb12sitdoc", "Z4");
			escreve(tela, "txtAb12nfe", "N");
		}, "N", "SELECT ab12nfe FROM Ab12 WHERE ab12sitdoc = 58000");
	}
}
