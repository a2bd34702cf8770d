/*
 * Tests the process screen with fixture rows: cost centre 30904 (code 9999993), schedule 30907,
 * activity 30906, and resource 30906 on that schedule. A process ZZ1 with a cost centre is saved,
 * and one without a cost centre is refused with a message about it. The copy dialog then
 * duplicates ZZ1's single activity and single resource onto ZZ2. Cleanup removes the children of
 * every ZZ-coded process, then the processes, then the fixtures in the reverse of insertion order.
 */
package sam.cliente.swing.tarefas.cgs;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** CGS1004 (Processos Produtivos) opened from the menu: a record is saved; a process without cost centre is refused; "Copiar Atividades e Recursos" (CGS1004P1) copies both. */
public class CGS1004Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO Ab20 (ab20id, aa65, ab20codigo, ab20nome) VALUES (30904, 1, '9999993', 'ZZ CENTRO')");
		executaSql("INSERT INTO Ab70 (ab70id, aa65, ab70codigo, ab70descr) VALUES (30907, 1, 'ZZ7', 'ZZ JORNADA')");
		executaSql("INSERT INTO Ab71 (ab71id, aa65, ab71codigo, ab71descr) VALUES (30906, 1, 'ZZ7', 'ZZ ATIVIDADE')");
		executaSql("INSERT INTO Ab72 (ab72id, aa65, ab70) VALUES (30906, 1, 30907)");
	}

	@After
	public void limpa() throws Exception {
		// In both child tables the column holding the owning process is named after the table
		// itself (ab731, ab732). These subqueries must therefore run before the Ab73 rows are
		// deleted.
		executaSql("DELETE FROM Ab731 WHERE ab731 IN (SELECT ab73id FROM Ab73 WHERE ab73codigo LIKE 'ZZ%')");
		executaSql("DELETE FROM Ab732 WHERE ab732 IN (SELECT ab73id FROM Ab73 WHERE ab73codigo LIKE 'ZZ%')");
		executaSql("DELETE FROM Ab73 WHERE ab73codigo LIKE 'ZZ%'");
		executaSql("DELETE FROM Ab72 WHERE ab72id = 30906");
		executaSql("DELETE FROM Ab71 WHERE ab71id = 30906");
		executaSql("DELETE FROM Ab70 WHERE ab70id = 30907");
		executaSql("DELETE FROM Ab20 WHERE ab20id = 30904");
	}

	@Test
	public void salva() throws Exception {
		salvaNovo("sam.cliente.swing.tarefas.cgs.CGS1004", (CGS1004 tela) -> {
			digitaESai(campo(tela, "txtAb73codigo"), "ZZ1");
			escreve(tela, "txtAb73descr", "ZZ PROCESSO");
			escolhe(tela, "nvgAb73cc", "9999993");
		}, "ZZ PROCESSO", "SELECT ab73descr FROM Ab73 WHERE ab73codigo = 'ZZ1'");
	}

	@Test
	public void recusa() throws Exception {
		String msg = mensagemAoSalvar("sam.cliente.swing.tarefas.cgs.CGS1004", (CGS1004 tela) -> {
			digitaESai(campo(tela, "txtAb73codigo"), "ZZ1");
			escreve(tela, "txtAb73descr", "ZZ PROCESSO");
		});
		contemTodos(msg, "centro de custo n");
		assertEquals("0", valorSql("SELECT count(*) FROM Ab73 WHERE ab73codigo LIKE 'ZZ%'"));
	}

	/** Process ZZ2 copies (CGS1004P1) the activity and the resource of ZZ1: both are stored for ZZ2 and its resource grid shows the resource's time. */
	@Test
	public void copiaAtividadesERecursos() throws Exception {
		executaSql("INSERT INTO Ab73 (ab73id, aa65, ab73codigo, ab73descr, ab73cc) VALUES (85201, 1, 'ZZ1', 'ZZ PROCESSO ORIGEM', 30904), (85202, 1, 'ZZ2', 'ZZ PROCESSO DESTINO', 30904)");
		comoSalvo("Ab73", 85201);
		comoSalvo("Ab73", 85202);
		// The source process gets activity time 20 and resource time 30, two different values, so
		// the checks below can tell the copied rows apart.
		executaSql("INSERT INTO Ab731 (ab731id, ab731, ab71, ab731seq, ab731tempo) VALUES (85201, 85201, 30906, 1, 20)");
		executaSql("INSERT INTO Ab732 (ab732id, ab732, ab72, ab732seq, ab732tempo) VALUES (85201, 85201, 30906, 1, 30)");
		CGS1004 tela = abreNoRegistro("sam.cliente.swing.tarefas.cgs.CGS1004", 85202L);
		try {
			clica(campo(tela, "btnCopiarAtivRec"));
			CGS1004P1 copia = janela(CGS1004P1.class);
			escolhe(copia, "nvgAb73codOrigem", "ZZ1");
			// The destination is picked through a range field set to ZZ2 alone.
			faixa(copia, "btlAb73", "ZZ2");
			clica(campo(copia, "btnCopiar"));
			contemTodos(respondeMensagem(0), "Confirma a c\u00F3pia das atividades e recursos?");
			assertEquals("C\u00F3pia efetuada com sucesso.", respondeMensagem(0));
			// The test waits for the dialog to close and for the screen to reload before it reads
			// the database and the grid.
			espera(() -> !copia.isShowing());
			esperaCarregar(tela);
			assertEquals("30906|1|30", valorSql("SELECT ab72 || '|' || ab732seq || '|' || ab732tempo FROM Ab732 WHERE ab732 = 85202"));
			assertEquals("30906|1|20", valorSql("SELECT ab71 || '|' || ab731seq || '|' || ab731tempo FROM Ab731 WHERE ab731 = 85202"));
			sam.cliente.swing.kernel.componentes.spread.Spread recursos = campo(tela, "sprAb732s");
			espera(() -> recursos.getRowCount() == 1);
			// The grid value is read on the event thread; 30 is the resource time copied from ZZ1.
			assertEquals(Integer.valueOf(30), emEdt(() -> recursos.getValorInteger(0, "Tempo")));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
