/*
 * Drives the CGS0102 screen through the Sessao helpers. It checks that code ZZ01 saved under group
 * 10 lands in Ab19 with its description. It also checks that the same code under group 04 is
 * refused with a message and leaves no ZZ row. Each test opens the screen through abre, saves, and
 * disposes the screen in finally.
 */
package sam.cliente.swing.tarefas.cgs;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;


/** CGS0102 (Cadastros Diversos) opened from the menu: a record of a group is saved; a code longer than the group allows is refused. */
public class CGS0102Test {

	@Before
	public void cria() throws Exception {
		entra();
		// limpa also runs before each test, so ZZ rows left by an interrupted run cannot clash
		// with the new save or spoil the count of zero.
		limpa();
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ab19 WHERE ab19codigo LIKE 'ZZ%'");
	}

	private static CGS0102 abre(String grupo, String codigo) throws Exception {
		CGS0102 tela = abreIncluindo("sam.cliente.swing.tarefas.cgs.CGS0102");
		escolheComeco(campo(tela, "cmbAb19grupo"), grupo);
		digitaESai(campo(tela, "txtAb19codigo"), codigo);
		escreve(tela, "txtAb19descr", "ZZ TESTE DIVERSOS");
		return tela;
	}

	@Test
	public void salvaRegistroDoGrupo() throws Exception {
		CGS0102 tela = abre("10", "ZZ01");
		try {
			aciona(tela, "salvarAction");
			esperaValorSql("ZZ TESTE DIVERSOS", "SELECT ab19descr FROM Ab19 WHERE ab19codigo = 'ZZ01' AND ab19grupo = 10");
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void codigoMaiorQueOGrupoERecusado() throws Exception {
		// ZZ01 has four characters, and the message expected for group 04 names a limit of 2
		// characters, while group 10 accepted the same code above.
		CGS0102 tela = abre("04", "ZZ01");
		try {
			aciona(tela, "salvarAction");
			String msg = respondeMensagem(0);
			contemTodos(msg, "maior que 2 caracteres");
			assertEquals("0", valorSql("SELECT count(*) FROM Ab19 WHERE ab19codigo LIKE 'ZZ%'"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
