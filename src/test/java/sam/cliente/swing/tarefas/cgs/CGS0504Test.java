/*
 * Setup inserts one cost centre and one nature, both with id 58000. CGS0504 keeps them in two
 * grids: cost centres in sprAb441s and, for the selected centre, natures with rates in sprAb4411s.
 * salva builds one centre with one nature at 100%; recusa saves with no centres. Cleanup runs from
 * the innermost table outwards.
 */
package sam.cliente.swing.tarefas.cgs;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;

/** CGS0504 (Rateio por C. Custo e Naturezas) opened from the menu: a split of 100% to a cost centre and nature is saved; one without cost centres is refused. */
public class CGS0504Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO Ab20 (ab20id, aa65, ab20codigo, ab20nome) VALUES (58000, 1, 'ZZC0001', 'ZZ CENTRO')");
		executaSql("INSERT INTO Ab40 (ab40id, aa65, ab40codigo, ab40nome) VALUES (58000, 1, 'ZZ', 'ZZ NATUREZA')");
	}

	@After
	public void limpa() throws Exception {
		// Order matters: nature lines, then centre lines, then headers (matched by name), then the
		// nature and the centre they reference.
		executaSql("DELETE FROM Ab4411 WHERE ab40 = 58000");
		executaSql("DELETE FROM Ab441 WHERE ab20 = 58000");
		executaSql("DELETE FROM Ab44 WHERE ab44nome LIKE 'ZZ%'");
		executaSql("DELETE FROM Ab40 WHERE ab40id = 58000");
		executaSql("DELETE FROM Ab20 WHERE ab20id = 58000");
	}

	@Test
	public void salva() throws Exception {
		CGS0504 tela = abreIncluindo("sam.cliente.swing.tarefas.cgs.CGS0504");
		try {
			digitaESai(campo(tela, "txtAb44codigo"), "ZZ1");
			escreve(tela, "txtAb44nome", "ZZ RATEIO");
			Spread cc = campo(tela, "sprAb441s");
			Spread nat = campo(tela, "sprAb4411s");
			ControleDeNavegacao ab20 = campo(tela, "controleAb20");
			ControleDeNavegacao ab40 = campo(tela, "controleAb40");
			int linha = novaLinha(cc);
			escolheNaCelula(ab20, linha, 58000L);
			// The centre line is selected before the nature line is added, so the nature is
			// entered for that centre.
			clicaLinha(cc, linha);
			int linhaNat = novaLinha(nat);
			escolheNaCelula(ab40, linhaNat, 58000L);
			digitaNaCelula(nat, linhaNat, "% de Rateio", new sam.types.Decimal(100));
			// btnFixar is clicked before save; the later query expects the nature line to be
			// stored under the centre.
			clica(campo(tela, "btnFixar"));
			aciona(tela, "salvarAction");
			// The joins require exactly one nature line under header ZZ1 with centre 58000, nature
			// 58000 and rate 100.
			esperaValorSql("1", "SELECT count(*) FROM Ab4411 INNER JOIN Ab441 ON ab441id = ab4411 INNER JOIN Ab44 ON ab44id = ab441 WHERE ab44codigo = 'ZZ1' AND ab20 = 58000 AND ab40 = 58000 AND ab4411taxa = 100");
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusa() throws Exception {
		String msg = mensagemAoSalvar("sam.cliente.swing.tarefas.cgs.CGS0504", (CGS0504 tela) -> {
			digitaESai(campo(tela, "txtAb44codigo"), "ZZ1");
			escreve(tela, "txtAb44nome", "ZZ RATEIO");
		});
		// With no centre lines, the save must fail on the rule that the total equal 100, and no
		// 'ZZ%' header may be stored.
		contemTodos(msg, "deve ser igual a 100");
		assertEquals("0", valorSql("SELECT count(*) FROM Ab44 WHERE ab44nome LIKE 'ZZ%'"));
	}
}
