/*
 * Checks CGS0106's criteria record. salva goes through salvaNovo with only the name typed and
 * reads that name back from Ab03. listaComF8 saves on screen and waits for exactly one ZZ CRITERIO
 * row. It then reads that row's id, cancels out of inclusion, and picks the record by column Nome.
 * Rows named ZZ are deleted before and after each test.
 */
package sam.cliente.swing.tarefas.cgs;

import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** CGS0106 (Critérios de Seleção) opened from the menu: a record is saved; F8 lists the criteria by the fields of their table. */
public class CGS0106Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ab03 WHERE ab03nome LIKE 'ZZ%'");
	}

	@Test
	public void salva() throws Exception {
		salvaNovo("sam.cliente.swing.tarefas.cgs.CGS0106", (CGS0106 tela) -> digitaESai(campo(tela, "txtAb03nome"), "ZZ CRITERIO"), "ZZ CRITERIO", "SELECT ab03nome FROM Ab03 WHERE ab03nome = 'ZZ CRITERIO'");
	}

	@Test
	public void listaComF8() throws Exception {
		CGS0106 tela = abreIncluindo("sam.cliente.swing.tarefas.cgs.CGS0106");
		try {
			digitaESai(campo(tela, "txtAb03nome"), "ZZ CRITERIO");
			aciona(tela, "salvarAction");
			// Exactly one row is required, which the delete in cria makes possible even after an
			// interrupted run.
			espera(() -> sqlNumero("SELECT count(*) FROM Ab03 WHERE ab03nome = 'ZZ CRITERIO'") == 1);
			long id = sqlNumero("SELECT ab03id FROM Ab03 WHERE ab03nome = 'ZZ CRITERIO'");
			aciona(tela, "cancelarAction");
			espera(() -> tela.getEstado() != sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec.INCLUINDO);
			escolheNaLista(tela, "Nome", "ZZ CRITERIO", id);
		} finally {
			emEdt(tela::dispose);
		}
	}
}
