/*
 * Checks CGS0210 against the database: setup creates document type 30900 (code 'ZZ1') in Ab15,
 * each test fills the screen, and the outcome is read back from Ab17. Setup runs the cleanup
 * first, so rows left by an interrupted run cannot collide with the fixed id.
 */
package sam.cliente.swing.tarefas.cgs;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** CGS0210 (Parâmetros Fiscais para Cálculo de Documentos) opened from the menu: a record is saved; a record without the document type is refused. */
public class CGS0210Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
		// The document type's code 'ZZ1' is what salva picks in the nvgAb17doctipo navigator.
		executaSql("INSERT INTO Ab15 (ab15id, ab15empresa, ab15codigo, ab15nome, ab15formapgto, ab15modelo, ab15nomeparc, ab15qtdefatped) VALUES (30900, 1, 'ZZ1', 'ZZ DOCUMENTO', 0, '99', 0, 0)");
		tipoSemValores(30900L);
	}

	@After
	public void limpa() throws Exception {
		// Ab17 rows go before the Ab15 row, since a saved record may point to that document type.
		executaSql("DELETE FROM Ab17 WHERE ab17codigo LIKE 'ZZ%'");
		executaSql("DELETE FROM Ab15 WHERE ab15id = 30900");
	}

	@Test
	public void salva() throws Exception {
		salvaNovo("sam.cliente.swing.tarefas.cgs.CGS0210", (CGS0210 tela) -> {
			digitaESai(campo(tela, "txtAb17codigo"), "ZZ1");
			escreve(tela, "txtAb17descr", "ZZ FISCAL");
			escolhe(tela, "nvgAb17doctipo", "ZZ1");
		}, "ZZ FISCAL", "SELECT ab17descr FROM Ab17 WHERE ab17codigo = 'ZZ1'");
	}

	@Test
	public void recusa() throws Exception {
		String msg = mensagemAoSalvar("sam.cliente.swing.tarefas.cgs.CGS0210", (CGS0210 tela) -> {
			digitaESai(campo(tela, "txtAb17codigo"), "ZZ1");
			escreve(tela, "txtAb17descr", "ZZ FISCAL");
		});
		// The refusal is checked two ways: the message names the missing document type, and no
		// 'ZZ%' row reaches Ab17.
		contemTodos(msg, "tipo de documento");
		assertEquals("0", valorSql("SELECT count(*) FROM Ab17 WHERE ab17codigo LIKE 'ZZ%'"));
	}
}
