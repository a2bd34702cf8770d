/*
 * Checks CGS5030 on Ab85 in two ways. A save with two combo choices must store them and show them
 * again. A save with only the description filled must be refused. Setup and teardown delete every
 * Ab85 row whose code starts with ZZ.
 */
package sam.cliente.swing.tarefas.cgs;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** CGS5030 (Lotações) opened from the menu: a record is saved with its type and inscription type and shown again; an empty code is refused. */
public class CGS5030Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ab85 WHERE ab85codigo LIKE 'ZZ%'");
	}

	@Test
	public void salva() throws Exception {
		salvaNovo("sam.cliente.swing.tarefas.cgs.CGS5030", (CGS5030 tela) -> {
			digitaESai(campo(tela, "txtAb85Codigo"), "ZZ1");
			escreve(tela, "txtAb85Descr", "ZZ LOTACAO");
			escolheNoCombo(tela, "cmbAb85Tipo", "04-Pessoa jurídica tomadora de serviços prestados mediante cessão de mão de obra");
			escolheNoCombo(tela, "cmbAb85Ti", "4-CNO");
		}, "ZZ LOTACAO", "SELECT ab85descr FROM Ab85 WHERE ab85codigo = 'ZZ1'");
		// Label 04-... is stored as 4, without its leading zero, and 4-CNO as 4, so the joined
		// text reads 4/4.
		assertEquals("4/4", valorSql("SELECT ab85tipo || '/' || ab85ti FROM Ab85 WHERE ab85codigo = 'ZZ1'"));
		// Both combos are checked on the reopened record, each label following its field name.
		mostraNasListas("sam.cliente.swing.tarefas.cgs.CGS5030", sqlNumero("SELECT ab85id FROM Ab85 WHERE ab85codigo = 'ZZ1'"), "cmbAb85Tipo", "04-Pessoa jurídica tomadora de serviços prestados mediante cessão de mão de obra", "cmbAb85Ti", "4-CNO");
	}

	@Test
	public void recusa() throws Exception {
		// Only the description is typed, so the empty code must bring the refusal and no ZZ row
		// may be written.
		String msg = mensagemAoSalvar("sam.cliente.swing.tarefas.cgs.CGS5030", (CGS5030 tela) -> escreve(tela, "txtAb85Descr", "ZZ LOTACAO"));
		contemTodos(msg, "informar o c");
		assertEquals("0", valorSql("SELECT count(*) FROM Ab85 WHERE ab85codigo LIKE 'ZZ%'"));
	}
}
