package sam.cliente.swing.tarefas.sce;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.math.BigDecimal;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SCE0501 (Consultar Itens) opened from the menu: item ZZSCE1's postings with their running balance, then its balance by local. */
public class SCE0501Test {

	@org.junit.Before
	public void prepara() throws Exception {
		entra();
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ab01 WHERE ab01id = 81002");
		EstoqueTeste.limpa();
	}

	@Test
	public void consultaLancamentosESaldosDoItem() throws Exception {
		criaItens();
		SCE0501 tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE0501");
		try {
			navega(campo(tela, "nvgAb50codigo"), "ZZSCE1");
			// the dates are on the tab of the postings, which the user chooses to type them
			EstoqueTeste.datas(tela, "txtDataInicial", EstoqueTeste.data(1, 1), "txtDataFinal", EstoqueTeste.data(12, 31));
			clica(campo(tela, "btnMostrarLancamentos"));
			Spread lctos = campo(tela, "sprLctos");
			espera(() -> lctos.getRowCount() == 2);
			assertEquals(0, new BigDecimal("10").compareTo(lctos.getValorDecimal(0, "Saldo")));
			assertEquals(0, new BigDecimal("7").compareTo(lctos.getValorDecimal(1, "Saldo")));
			Spread saldos = campo(tela, "sprSaldos");
			mostraAbaDe(saldos);
			espera(() -> saldos.getRowCount() == 1);
			assertEquals("ZZL1", saldos.getValorString(0, "Local"));
			assertEquals(0, new BigDecimal("7").compareTo(saldos.getValorDecimal(0, "Saldo")));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** With the default period (this month) and lot/series ranges, the entry of 10 without lot of 2000 is the opening balance, and this month's exit of 3 leaves 7. */
	@Test
	public void saldoInicialComOPeriodoPadrao() throws Exception {
		criaItens();
		executaSql("UPDATE Bc02 SET bc02data = '2000-01-10' WHERE bc02id = 34001", "UPDATE Bc02 SET bc02data = CURRENT_DATE WHERE bc02id = 34002");
		SCE0501 tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE0501");
		try {
			navega(campo(tela, "nvgAb50codigo"), "ZZSCE1");
			clica(campo(tela, "btnMostrarLancamentos"));
			Spread lctos = campo(tela, "sprLctos");
			espera(() -> lctos.getRowCount() == 1);
			assertEquals(0, new BigDecimal("10").compareTo(((sam.cliente.swing.kernel.componentes.text.TextFieldDecimal) campo(tela, "txtSaldoInicial")).getValorDecimal()));
			assertEquals(0, new BigDecimal("7").compareTo(lctos.getValorDecimal(0, "Saldo")));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** The tests' stock, its items of the type ZZ TIPO SCE. */
	private static void criaItens() throws Exception {
		EstoqueTeste.cria();
		executaSql("DELETE FROM Ab01 WHERE ab01id = 81002", "INSERT INTO Ab01 (ab01id, ab01aplic, ab01ccp, ab01conteudo) VALUES (81002, 'AB50', 'AB50TIPO81', 'ZZ TIPO SCE')",
				"UPDATE Ab50 SET ab50tipo = 81 WHERE ab50id IN (34001, 34002)");
	}

	@Test
	public void recusaAbrirComSaldosDesatualizados() throws Exception {
		assertEquals("Necessário efetuar a atualização dos saldos de estoque.", EstoqueTeste.mensagemComSaldosDesatualizados("sam.cliente.swing.tarefas.sce.SCE0501"));
	}
}
