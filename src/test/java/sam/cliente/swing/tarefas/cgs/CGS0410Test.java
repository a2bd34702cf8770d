/*
 * Saves a payment condition with one instalment through CGS0410 and checks its name in Ab31. The
 * same condition without instalments must be refused with no row stored.
 */
package sam.cliente.swing.tarefas.cgs;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/** CGS0410 (Condições de Pagamento) opened from the menu: a condition is saved; one without installments is refused. */
public class CGS0410Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ab31 WHERE ab31codigo LIKE 'ZZ%'");
	}

	@Test
	public void salva() throws Exception {
		CGS0410 tela = abreIncluindo("sam.cliente.swing.tarefas.cgs.CGS0410");
		try {
			digitaESai(campo(tela, "txtAb31codigo"), "ZZ1");
			escreve(tela, "txtAb31nome", "ZZ 30 DIAS");
			Spread spr = campo(tela, "sprAb311s");
			// A single line of 100% due in 30 days is the smallest set of instalments the save
			// accepts in these tests.
			int linha = novaLinha(spr);
			digitaNaCelula(spr, linha, "Ref", 0);
			digitaNaCelula(spr, linha, "Dias", 30);
			digitaNaCelula(spr, linha, "% Parcela", new sam.types.Decimal(100));
			digitaNaCelula(spr, linha, "Cria\u00e7\u00e3o do Documento Financeiro", 0);
			aciona(tela, "salvarAction");
			esperaValorSql("ZZ 30 DIAS", "SELECT ab31nome FROM Ab31 WHERE ab31codigo = 'ZZ1'");
		} finally {
			// Disposal is in finally so the window is closed even when the wait fails.
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusa() throws Exception {
		// No grid line is added, which should trigger the at-least-one-instalment message.
		String msg = mensagemAoSalvar("sam.cliente.swing.tarefas.cgs.CGS0410", (CGS0410 tela) -> {
			digitaESai(campo(tela, "txtAb31codigo"), "ZZ1");
			escreve(tela, "txtAb31nome", "ZZ 30 DIAS");
		});
		contemTodos(msg, "ao menos uma parcela");
		assertEquals("0", valorSql("SELECT count(*) FROM Ab31 WHERE ab31codigo LIKE 'ZZ%'"));
	}
}
