/*
 * Saves one record with code ZZ1 and checks its description. Rows whose code starts with ZZ are
 * deleted before and after each test, so a rerun doesn't meet a leftover ZZ1.
 */
package sam.cliente.swing.tarefas.cgs;

import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** CGS0610 (Atividades Sujeitas à Contribuição Previdenciária) opened from the menu: a record is saved. */
public class CGS0610Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ab55 WHERE ab55codigo LIKE 'ZZ%'");
	}

	@Test
	public void salva() throws Exception {
		salvaNovo("sam.cliente.swing.tarefas.cgs.CGS0610", (CGS0610 tela) -> {
			digitaESai(campo(tela, "txtAb55codigo"), "ZZ1");
			escreve(tela, "txtAb55descr", "ZZ ATIVIDADE");
		}, "ZZ ATIVIDADE", "SELECT ab55descr FROM Ab55 WHERE ab55codigo = 'ZZ1'");
	}
}
