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
		// SGC0501 opens on the last entry: the closing-entry flag its save always writes
		executaSql("UPDATE Eb04 SET eb04lctenc = 0 WHERE eb04id = 54030");
		SGC0501 lancamento = abreIncluindo("sam.cliente.swing.tarefas.sgc.SGC0501");
		try {
			escolheId(lancamento, "controleAb21Deb", 54031L);
			escolheId(lancamento, "controleAb21Cred", 54032L);
			digitaESai(campo(lancamento, "txtEb04data"), "15/07/2098");
			digitaESai(campo(lancamento, "txtEb04valor"), "120");
			escreve(lancamento, "txtEb04historico", "ZZ CENTRO SGC0501");
			sam.cliente.swing.kernel.componentes.spread.Spread centros = campo(lancamento, "sprEb041s");
			int linha = novaLinha(centros);
			escolheNaCelula(centros, linha, "C. Custo", 54030L);
			digitaNaCelula(centros, linha, "Valor", "120");
			aciona(lancamento, "salvarAction");
			espera(() -> sqlNumero("SELECT count(*) FROM Eb041 INNER JOIN Eb04 ON eb04id = Eb041.eb04 WHERE eb04historico = 'ZZ CENTRO SGC0501' AND Eb041.ab20 = 54030") == 1);
		} finally {
			emEdt(lancamento::dispose);
		}
		SGC0902 tela = abreTarefa("sam.cliente.swing.tarefas.sgc.SGC0902");
		try {
			escolhe(tela, "nvgAb20", "ZZCC54");
			preencheCampos(tela, "txtDataInicial", data("01/07/2098"), "txtDataFinal", data("31/07/2098"));
			clica(campo(tela, "btnMostrarSaldos"));
			sam.cliente.swing.kernel.componentes.spread.Spread saldos = campo(tela, "sprSaldos");
			// rows, or the screen's "Nenhum registro encontrado." (answered, as the failure's text)
			espera(() -> saldos.getRowCount() > 0 || java.util.Arrays.stream(java.awt.Window.getWindows()).anyMatch(w -> w.isShowing() && w instanceof javax.swing.JDialog
					&& ((javax.swing.JDialog) w).getContentPane().getComponentCount() > 0 && ((javax.swing.JDialog) w).getContentPane().getComponent(0) instanceof javax.swing.JOptionPane));
			if (emEdt(saldos::getRowCount) == 0) fail(respondeMensagem(0));
			assertEquals("07/2098", saldos.getValorString(0, "Mês/Ano"));
			assertEquals(0, new java.math.BigDecimal(120).compareTo(saldos.getValorDecimal(0, "Acumulado")));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void semCentroRecusa() throws Exception {
		assertEquals("É necessário informar o centro de custo.", mensagemAoClicar("sam.cliente.swing.tarefas.sgc.SGC0902", "btnMostrarSaldos", "txtDataInicial", data("01/05/2098"), "txtDataFinal", data("31/05/2098")));
	}

}
