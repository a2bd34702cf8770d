package sam.cliente.swing.tarefas.sce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;
import static sam.cliente.swing.tarefas.sce.EstoqueTeste.*;

import org.junit.Test;

/**
 * SCE1001 (Movimentação Física) opened from the menu: the synthetic listing of March 2098 gives item 1's balance before the period, its
 * entries and exits and its balance at the end, with its movement codes under it; item 2, with no posting in March and nothing at its end,
 * only when items without movement and with zero balance are listed.
 */
public class SCE1001Test extends EstoqueTeste {

	private SCE1001 tela;

	@Test
	public void imprimeAMovimentacaoDoPeriodo() throws Exception {
		tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE1001");
		marca(tela, false, "chkItensComSaldoZero");
		String texto = imprimeItensEmMarco(tela, true);
		assertTrue(texto, texto.contains("ZZSCE1") && texto.contains("|0,00|10,00|3,00|7,00|"));
		assertTrue(texto, texto.contains("|Z8|") && texto.contains("|Z9|"));
		assertFalse(texto, texto.contains("ZZSCE2"));
		marca(tela, true, "chkItensComSaldoZero");
		assertTrue(imprimeRelatorio(tela).contains("ZZSCE2"));
	}

	/** Resumida with material codes of two grades: the items' group ZZSC closes with their total. */
	@Test
	public void totalizaOGrauDoCodigo() throws Exception {
		String texto = comGraus(() -> {
			tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE1001");
			clicaEm(tela, "rdoResumida");
			marca(tela, false, "chkItensComSaldoZero");
			return imprimeItensEmMarco(tela, true);
		});
		assertTrue(texto, texto.contains("|ZZSC|ZZ GRUPO SCE|0,00|10,00|3,00|7,00|"));
	}

	/** Analítica: item 1's two postings of March with its balance after each (10, 7); item 2, unmoved and at zero, only when zero balances are listed. */
	@Test
	public void listaOsLancamentosComOSaldo() throws Exception {
		tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE1001");
		clicaEm(tela, "rdoAnalitica");
		marca(tela, false, "chkItensComSaldoZero");
		String texto = imprimeItensEmMarco(tela, true);
		assertEquals(texto, 2, ocorrencias(texto, "ZZSCE1"));
		assertTrue(texto, texto.contains("|10,00|") && texto.contains("|7,00|"));
		assertFalse(texto, texto.contains("ZZSCE2"));
		marca(tela, true, "chkItensComSaldoZero");
		assertTrue(imprimeRelatorio(tela).contains("ZZSCE2"));
	}

	@Test
	public void recusaAbrirComSaldosDesatualizados() throws Exception {
		assertEquals("Necessário efetuar a atualização dos saldos de estoque.", mensagemComSaldosDesatualizados("sam.cliente.swing.tarefas.sce.SCE1001"));
	}
}
