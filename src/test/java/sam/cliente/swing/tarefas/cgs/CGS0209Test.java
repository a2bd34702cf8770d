package sam.cliente.swing.tarefas.cgs;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** CGS0209 (Parâmetros Contábeis para Cálculo de Documentos) opened from the menu: a record is saved; a record without the document type is refused. */
public class CGS0209Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO Ab15 (ab15id, ab15empresa, ab15codigo, ab15nome, ab15formapgto, ab15modelo, ab15nomeparc, ab15qtdefatped) VALUES (30900, 1, 'ZZ1', 'ZZ DOCUMENTO', 0, '99', 0, 0)");
		tipoSemValores(30900L);
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ab16 WHERE ab16codigo LIKE 'ZZ%'");
		executaSql("DELETE FROM Ab15 WHERE ab15id = 30900");
	}

	@Test
	public void salva() throws Exception {
		salvaNovo("sam.cliente.swing.tarefas.cgs.CGS0209", (CGS0209 tela) -> {
			digitaESai(campo(tela, "txtAb16codigo"), "ZZ1");
			escreve(tela, "txtAb16descr", "ZZ CONTABIL");
			escolhe(tela, "nvgAb16doctipo", "ZZ1");
			// the type uses no value field: the user removes (F7) the row the screen starts for it
			sam.cliente.swing.kernel.componentes.spread.Spread valores = campo(tela, "sprAb161s");
			espera(() -> valores.getRowCount() == 1);
			clicaLinha(valores, 0);
			tecla(valores, java.awt.event.KeyEvent.VK_F7);
			espera(() -> valores.getRowCount() == 0);
		}, "ZZ CONTABIL", "SELECT ab16descr FROM Ab16 WHERE ab16codigo = 'ZZ1'");
	}

	@Test
	public void recusa() throws Exception {
		String msg = mensagemAoSalvar("sam.cliente.swing.tarefas.cgs.CGS0209", (CGS0209 tela) -> {
			digitaESai(campo(tela, "txtAb16codigo"), "ZZ1");
			escreve(tela, "txtAb16descr", "ZZ CONTABIL");
		});
		contemTodos(msg, "tipo de documento");
		assertEquals("0", valorSql("SELECT count(*) FROM Ab16 WHERE ab16codigo LIKE 'ZZ%'"));
	}
}
