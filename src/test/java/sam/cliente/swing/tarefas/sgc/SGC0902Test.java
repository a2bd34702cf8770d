package sam.cliente.swing.tarefas.sgc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static sam.cliente.Sessao.*;

import org.junit.Before;
import org.junit.Test;

/** SGC0902 opened from the menu: the cost centre's monthly totals of the period with their running total; with no cost centre the query is refused. */
public class SGC0902Test extends ComContabilidadeSgc {

	@Before
	public void cria() throws Exception {
		executaSql("INSERT INTO Eb01 (eb01id, aa65, ab20, eb01ano, eb01mes, eb01valor) VALUES (54030, 1, 54030, '2098', '05', 300)");
	}

	@Test
	public void mostraOsSaldos() throws Exception {
		SGC0902 tela = abreTarefa("sam.cliente.swing.tarefas.sgc.SGC0902");
		try {
			emEdt(() -> {
			});
			escolhe(tela, "nvgAb20", "ZZCC54");
			preencheCampos(tela, "txtDataInicial", data("01/05/2098"), "txtDataFinal", data("31/05/2098"));
			clica(campo(tela, "btnMostrarSaldos"));
			sam.cliente.swing.kernel.componentes.spread.Spread saldos = campo(tela, "sprSaldos");
			espera(() -> saldos.getRowCount() == 1 && "05/2098".equals(saldos.getValorString(0, "Mês/Ano")));
			assertEquals("05/2098", saldos.getValorString(0, "Mês/Ano"));
			assertEquals(0, new java.math.BigDecimal(300).compareTo(saldos.getValorDecimal(0, "Acumulado")));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** An entry saved in SGC0501 on the cash account (integrated with cost centres) with its share for ZZCC54 is found by SGC0902 at once, without SGC0602. */
	@Test
	public void mostraOLancamentoGravadoNoSgc0501() throws Exception {
		sgcLancaNoSgc0501(54031L, 54032L, "15/07/2098", "120", "ZZ CENTRO SGC0501");
		SGC0902 tela = abreTarefa("sam.cliente.swing.tarefas.sgc.SGC0902");
		try {
			escolhe(tela, "nvgAb20", "ZZCC54");
			preencheCampos(tela, "txtDataInicial", data("01/07/2098"), "txtDataFinal", data("31/07/2098"));
			clica(campo(tela, "btnMostrarSaldos"));
			sam.cliente.swing.kernel.componentes.spread.Spread saldos = campo(tela, "sprSaldos");
			// rows, or the screen's "Nenhum registro encontrado." (answered, as the failure's text)
			espera(() -> saldos.getRowCount() > 0 || mensagemNaTela() != null);
			if (emEdt(saldos::getRowCount) == 0) fail(respondeMensagem(0));
			assertEquals("07/2098", saldos.getValorString(0, "Mês/Ano"));
			assertEquals(0, new java.math.BigDecimal(120).compareTo(saldos.getValorDecimal(0, "Acumulado")));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/**
	 * A debit-side entry (cash debited, 120,00) and a credit-side one (cash credited, 50,00) of 07/2098 typed in SGC0501 with their shares for ZZCC54: the
	 * credit-side share is kept negative, the month's balance is 70,00 and its entries (a double click on the month) add up to it, with no warning.
	 */
	@Test
	public void somaDosLancamentosIgualAoSaldo() throws Exception {
		sgcLancaNoSgc0501(54031L, 54032L, "15/07/2098", "120", "ZZ CENTRO DEBITO");
		sgcLancaNoSgc0501(54032L, 54031L, "16/07/2098", "50", "ZZ CENTRO CREDITO");
		assertEquals(-50, sqlNumero("SELECT eb041valor FROM Eb041 INNER JOIN Eb04 ON eb04id = Eb041.eb04 WHERE eb04historico = 'ZZ CENTRO CREDITO'"));
		SGC0902 tela = abreTarefa("sam.cliente.swing.tarefas.sgc.SGC0902");
		try {
			escolhe(tela, "nvgAb20", "ZZCC54");
			preencheCampos(tela, "txtDataInicial", data("01/07/2098"), "txtDataFinal", data("31/07/2098"));
			clica(campo(tela, "btnMostrarSaldos"));
			sam.cliente.swing.kernel.componentes.spread.Spread saldos = campo(tela, "sprSaldos");
			sam.cliente.swing.kernel.componentes.spread.Spread lancamentos = campo(tela, "sprLancamentos");
			espera(() -> saldos.getRowCount() == 1);
			assertEquals(0, new java.math.BigDecimal(70).compareTo(saldos.getValorDecimal(0, "Saldo")));
			clicaLinha(saldos, 0, 2);
			// the list's thread ends (its progress window closes) or stops on its warning
			espera(() -> (lancamentos.getRowCount() == 2 && java.util.Arrays.stream(java.awt.Window.getWindows())
					.noneMatch(w -> w.isShowing() && w instanceof sam.cliente.swing.kernel.componentes.tela.DialogLocalThread)) || mensagemNaTela() != null);
			if (mensagemNaTela() != null) fail(respondeMensagem(0));
			sam.cliente.swing.kernel.componentes.text.TextFieldDecimal total = campo(tela, "txtTotalLctos");
			assertEquals(0, new java.math.BigDecimal(70).compareTo(emEdt(total::getValorDecimal)));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void semCentroRecusa() throws Exception {
		assertEquals("É necessário informar o centro de custo.", mensagemAoClicar("sam.cliente.swing.tarefas.sgc.SGC0902", "btnMostrarSaldos", "txtDataInicial", data("01/05/2098"), "txtDataFinal", data("31/05/2098")));
	}


	/** The text of the message window (JOptionPane) that shows, or null. */
	private static String mensagemNaTela() {
		for (java.awt.Window w : java.awt.Window.getWindows()) {
			if (w.isShowing() && w instanceof javax.swing.JDialog && ((javax.swing.JDialog) w).getContentPane().getComponentCount() > 0
					&& ((javax.swing.JDialog) w).getContentPane().getComponent(0) instanceof javax.swing.JOptionPane)
				return String.valueOf(((javax.swing.JOptionPane) ((javax.swing.JDialog) w).getContentPane().getComponent(0)).getMessage());
		}
		return null;
	}
}
