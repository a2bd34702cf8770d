package sam.cliente.swing.tarefas.sgc;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SGC0503 opened from the menu: the month's entries of the account not yet reconciled are listed and the chosen one is reconciled on the account's side; a synthetic account is refused. */
public class SGC0503Test extends ComContabilidadeSgc {

	@Test
	public void conciliaOLancamento() throws Exception {
		SGC0503 tela = abreTarefa("sam.cliente.swing.tarefas.sgc.SGC0503");
		try {
			emEdt(() -> {
			});
			escolheId(tela, "controleAb21", 54031L);
			preencheCampos(tela, "txtDataInicial", data("01/05/2098"), "txtDataFinal", data("31/05/2098"));
			clica(campo(tela, "btnMostrarSaldos"));
			sam.cliente.swing.kernel.componentes.spread.Spread saldos = campo(tela, "sprSaldos");
			sam.cliente.swing.kernel.componentes.spread.Spread lctos = campo(tela, "sprLancamentos");
			espera(() -> saldos.getRowCount() == 1);
			clica(campo(tela, "btnMostrarNaoConciliados"));
			espera(() -> Integer.valueOf(1).equals(saldos.getValueAt(0, "Não Conc.")));
			clicaLinha(saldos, 0, 2);
			espera(() -> lctos.getRowCount() == 1);
			focaEClicaLinha(lctos, 0);
			javax.swing.SwingUtilities.invokeLater(() -> lctos.dispatchEvent(new java.awt.event.KeyEvent(lctos, java.awt.event.KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0,
					java.awt.event.KeyEvent.VK_C, 'c')));
			assertEquals("Deseja conciliar os lançamentos selecionados?", respondeMensagem(0));
			espera(() -> sqlNumero("SELECT eb04concdeb FROM Eb04 WHERE eb04id = 54030") == 1);
			assertEquals(0, sqlNumero("SELECT eb04conccred FROM Eb04 WHERE eb04id = 54030"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** An entry dated on the start day typed is listed (the start bound kept the time of day and left that day's entries out). */
	@Test
	public void listaOLancamentoDoDiaInicial() throws Exception {
		SGC0503 tela = abreTarefa("sam.cliente.swing.tarefas.sgc.SGC0503");
		try {
			emEdt(() -> {
			});
			escolheId(tela, "controleAb21", 54031L);
			preencheCampos(tela, "txtDataInicial", data("01/05/2098"), "txtDataFinal", data("31/05/2098"));
			clica(campo(tela, "btnMostrarSaldos"));
			sam.cliente.swing.kernel.componentes.spread.Spread saldos = campo(tela, "sprSaldos");
			sam.cliente.swing.kernel.componentes.spread.Spread lctos = campo(tela, "sprLancamentos");
			espera(() -> saldos.getRowCount() == 1);
			preencheCampos(tela, "txtDiaI", 10);
			clicaLinha(saldos, 0, 2);
			espera(() -> lctos.getRowCount() == 1);
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void contaSinteticaRecusada() throws Exception {
		SGC0503 tela = abreTarefa("sam.cliente.swing.tarefas.sgc.SGC0503");
		try {
			emEdt(() -> {
			});
			escolheId(tela, "controleAb21", 54030L);
			clica(campo(tela, "btnMostrarSaldos"));
			assertEquals("A conta contábil deve ser de 6º grau.", respondeMensagem(0));
		} finally {
			emEdt(tela::dispose);
		}
	}

}
