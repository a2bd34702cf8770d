package sam.cliente.swing.tarefas.cgs;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** CGS0612 (Entidades) opened from the menu: an entity is saved with its code, also the first one on an empty table; a CPF of wrong length is refused. */
public class CGS0612Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO Aa80 (aa80id, aa80na, aa80nome, aa80ti, aa80ni) VALUES (58010, 'ZZ EXISTENTE', 'ZZ ENTIDADE EXISTENTE', 2, '00000000000')");
		executaSql("INSERT INTO Ab80 (ab80id, ab80empresa, ab80codigo, ab80ent, ab80cli, ab80for) VALUES (58010, 1, 'ZZ58610000', 58010, 1, 0)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ab80 WHERE ab80ent IN (SELECT aa80id FROM Aa80 WHERE aa80nome = 'ZZ ENTIDADE 612')");
		executaSql("DELETE FROM Ab80 WHERE ab80id = 58010");
		executaSql("DELETE FROM Aa80 WHERE aa80nome = 'ZZ ENTIDADE 612' OR aa80id = 58010");
	}

	private CGS0612 preenche(String radio, String ni) throws Exception {
		CGS0612 tela = abreIncluindo("sam.cliente.swing.tarefas.cgs.CGS0612");
		escreve(tela, "txtAa80nome", "ZZ ENTIDADE 612");
		marca(tela, true, radio);
		digitaESai(campo(tela, "txtAa80ni"), ni);
		escreve(tela, "txtAb80codigo", "ZZ");
		escreve(tela, "txtAb80codigo1", "58612");
		digitaESai(campo(tela, "txtAb80codigo2"), "000");
		aciona(tela, "salvarAction");
		return tela;
	}

	@Test
	public void salva() throws Exception {
		CGS0612 tela = preenche("rdoOutros", "ZZ612");
		try {
			esperaValorSql("ZZ58612000", "SELECT ab80codigo FROM Ab80 INNER JOIN Aa80 ON aa80id = ab80ent WHERE aa80nome = 'ZZ ENTIDADE 612'");
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** On an empty entity table the screen opens inserting with no record; the first entity is saved all the same. */
	@Test
	public void salvaAPrimeiraEntidade() throws Exception {
		executaSql("CREATE TABLE ab80_cgs0612 AS SELECT * FROM Ab80", "DELETE FROM Ab80");
		try {
			salva();
		} finally {
			executaSql("INSERT INTO Ab80 SELECT * FROM ab80_cgs0612", "DROP TABLE ab80_cgs0612");
		}
	}

	/** An invalid CPF is refused as the user leaves its field (the screen's check answers there); nothing is saved. */
	@Test
	public void recusa() throws Exception {
		CGS0612 tela = abreIncluindo("sam.cliente.swing.tarefas.cgs.CGS0612");
		try {
			escreve(tela, "txtAa80nome", "ZZ ENTIDADE 612");
			marca(tela, true, "rdoCPF");
			digitaESai(campo(tela, "txtAa80ni"), "123");
			contemTodos(respondeMensagem(0), "CPF com quantidade");
			assertEquals("0", valorSql("SELECT count(*) FROM Aa80 WHERE aa80nome = 'ZZ ENTIDADE 612'"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
