/*
 * Each test seeds representative ZZR1, sets ab80crep0 of record 32901 to it, and adds one Ea20
 * projection for 03/2098. It then works SRF0102 through its fields and buttons and checks the
 * stored rows with SQL. The dialogs' messages are answered one at a time in the order they come,
 * each with option 0. The blank-year test swaps in a default uncaught-exception handler to catch
 * errors raised on the event thread, then puts the previous handler back.
 */
package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.PanelCheckMPS;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;

/**
 * SRF0102 (Projeção de Vendas) opened from the menu: the year's projection is shown, changed and stored (storing an empty grid is refused);
 * its exclusion dialog (SRF0102P2) deletes the projections of the period and representatives.
 */
public class SRF0102Test {

	@Before
	public void cria() throws Exception {
		entra();
		criaDocumentosSrf();
		// The seeded projection is month 3, quantity 5 and value 50. It is the one row that
		// filtering by ZZR1, ZZ01 and ZZI01 brings into the grid.
		executaSql("INSERT INTO Aa80 (aa80id, aa80na, aa80nome, aa80ni) VALUES (62001, 'ZZ REP', 'ZZ REPRESENTANTE', '00000000000')",
				"INSERT INTO Ab80 (ab80id, ab80empresa, ab80codigo, ab80ent, ab80rep) VALUES (62001, 1, 'ZZR1', 62001, 1)", "UPDATE Ab80 SET ab80crep0 = 62001 WHERE ab80id = 32901",
				"INSERT INTO Ea20 (ea20id, aa65, ea20ano, ea20mes, ea20rep, ea20ent, ea20item, ea20qtde, ea20valor) VALUES (62001, 1, 2098, 3, 62001, 32901, 32901, 5, 50)");
	}

	@After
	public void limpa() throws Exception {
		// Deleting by item also removes the row for item 32903 that the for-sale test inserts.
		executaSql("DELETE FROM Ea20 WHERE ea20item IN (32901, 32903)");
		apagaDocumentosSrf();
		executaSql("DELETE FROM Ab80 WHERE ab80id = 62001", "DELETE FROM Aa80 WHERE aa80id = 62001");
	}

	@Test
	public void alteraAProjecao() throws Exception {
		SRF0102 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF0102");
		try {
			// Storing before anything is shown hits the empty-grid check, so its message is the
			// first one answered.
			clica(campo(tela, "btnGravar"));
			assertEquals("Nenhuma projeção de venda foi informada.", respondeMensagem(0));
			filtra(tela);
			clica(campo(tela, "btnMostrar"));
			Spread projecoes = campo(tela, "sprEa20s");
			espera(() -> projecoes.getRowCount() == 1);
			assertEquals("ZZR1/ZZ01/ZZI01", emEdt(() -> projecoes.getValorString(0, "Representante") + "/" + projecoes.getValorString(0, "Entidade") + "/"
					+ projecoes.getValorString(0, "Código")));
			// Only the quantity changes, from 5 to 8, so the row read back after saving is month 3
			// with 8.00 and an unchanged 50.00.
			digitaNaCelula(projecoes, 0, "Quantidade", new sam.types.Decimal(8));
			clica(campo(tela, "btnGravar"));
			// Storing asks for confirmation first and then reports success, so the two messages
			// are answered in that order.
			assertTrue(respondeMensagem(0).contains("Confirma"));
			assertTrue(respondeMensagem(0).contains("sucesso"));
			assertEquals("3/8.00/50.00", valorSql("SELECT ea20mes || '/' || round(ea20qtde, 2) || '/' || round(ea20valor, 2) FROM Ea20 WHERE ea20item = 32901 AND ea20ano = 2098"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void anoApagadoSemErro() throws Exception {
		SRF0102 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF0102");
		TextFieldInteger ano = campo(tela, "txtEa20ano");
		// an error of the event thread reaches the default handler
		java.util.concurrent.atomic.AtomicReference<Throwable> erro = new java.util.concurrent.atomic.AtomicReference<Throwable>();
		// The previous handler is saved so that the finally block can restore it. Otherwise later
		// tests would keep reporting into this test's reference.
		Thread.UncaughtExceptionHandler anterior = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler((t, e) -> erro.set(e));
		try {
			escreve(tela, "txtEa20ano", "");
			// the user goes to another application: the field loses the focus with its text still empty
			emEdt(() -> java.awt.KeyboardFocusManager.getCurrentKeyboardFocusManager().clearGlobalFocusOwner());
			espera(() -> !ano.isFocusOwner());
			// The empty call lets the events queued by the focus loss run first, so an error from
			// leaving the year blank is caught before the check.
			emEdt(() -> {
			});
			assertEquals(null, erro.get());
		} finally {
			Thread.setDefaultUncaughtExceptionHandler(anterior);
			emEdt(tela::dispose);
		}
	}

	/** The year 2098, all months and kinds, item ZZI01, entity ZZ01 and representative ZZR1 typed. */
	private static void filtra(SRF0102 tela) throws Exception {
		PanelCheckMPS mps = campo(tela, "pnlChkMps");
		TextFieldInteger ano = campo(tela, "txtEa20ano");
		TextFieldInteger mesI = campo(tela, "txtMesI");
		TextFieldInteger mesF = campo(tela, "txtMesF");
		// All three kinds are ticked so that the kind of item does not hide ZZI01's row.
		marca(mps, true, "chkMaterial", "chkProduto", "chkServico");
		digitaESai(mesI, "1");
		digitaESai(mesF, "12");
		digitaESai(ano, "2098");
		faixa(tela, "btlAb50", "ZZI01");
		faixa(tela, "btlAb80", "ZZ01");
		faixa(tela, "btlAb80Rep", "ZZR1");
	}

	@Test
	public void mostraSoOsItensDisponiveisParaVenda() throws Exception {
		// ZZI02 is for sale, ZZI01 is not; each has a projection of March
		executaSql("INSERT INTO Aa50 (aa50id, aa50na, aa50descr) VALUES (32903, 'ZZ ITEM VENDA', 'ZZ ITEM VENDA')",
				"INSERT INTO Ab50 (ab50id, aa65, ab50mps, ab50codigo, ab50item, ab50umu, ab50grupo, ab50dispvenda) VALUES (32903, 1, 1, 'ZZI02', 32903, 'UN', 0, 1)",
				"UPDATE Ab50 SET ab50dispvenda = 0 WHERE ab50id = 32901",
				"INSERT INTO Ea20 (ea20id, aa65, ea20ano, ea20mes, ea20rep, ea20ent, ea20item, ea20qtde, ea20valor) VALUES (62002, 1, 2098, 3, 62001, 32901, 32903, 2, 20)");
		SRF0102 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF0102");
		try {
			filtra(tela);
			// The final end of the item range becomes ZZI02, so ZZI01 to ZZI02 covers both
			// projected items. Ticking chkExibirDisponiveisVenda then leaves only ZZI02, whose
			// ab50dispvenda is 1.
			sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao itemFinal = campo(campo(tela, "btlAb50"), "controleDeNavegacaoFinal");
			navega(emEdt(itemFinal::getCompNavegInicialFinal), "ZZI02");
			marca(tela, true, "chkExibirDisponiveisVenda");
			clica(campo(tela, "btnMostrar"));
			Spread projecoes = campo(tela, "sprEa20s");
			espera(() -> projecoes.getRowCount() == 1);
			assertEquals("ZZI02", emEdt(() -> projecoes.getValorString(0, "Código")));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void excluiAsProjecoesDoPeriodo() throws Exception {
		SRF0102 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF0102");
		try {
			clica(campo(tela, "btnExcluir"));
			SRF0102P2 exclusao = janela(SRF0102P2.class);
			// The period covers all of March 2098, the month of the seeded projection, and the
			// representative range is ZZR1 alone.
			periodo(exclusao, "txtMesAnoI", "txtMesAnoF", "2098-03-01", "2098-03-31");
			faixa(exclusao, "btlAb80Rep", "ZZR1");
			clica(campo(exclusao, "btnOk"));
			assertTrue(respondeMensagem(0).contains("Confirma"));
			assertTrue(respondeMensagem(0).contains("sucesso"));
			// No row left for item 32901 shows that the seeded projection of ZZR1 in that period
			// was deleted.
			assertEquals(0, sqlNumero("SELECT count(*) FROM Ea20 WHERE ea20item = 32901"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
