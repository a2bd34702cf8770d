/*
 * Runs the cash bleed screen SPV0313 on a control opened before each test. linha fills the grid's
 * single row with document type 56001 and a value of 30, Gravar posts it as an exit, and the query
 * follows the control's Da601 links to the posting and its treasury rows. With the row left blank,
 * saving is refused and the control keeps only its opening link.
 */
package sam.cliente.swing.tarefas.spv;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.types.Decimal;

/** SPV0313 (cash bleed) opened from the menu: takes 30,00 in cash out of the open control; a row without value is refused. */
public class SPV0313Test {

	@Rule
	public final TestRule dados = dadosDeTeste(() -> { spvscnCriaDados(); spvscnAbreCaixa(); }, () -> spvscnApagaDados());

	@Test
	public void sangraCaixa() throws Exception {
		SPV0313 tela = abreTarefa("sam.cliente.swing.tarefas.spv.SPV0313");
		try {
			linha(tela, 56001L);
			clica(campo(tela, "btnGravar"));
			assertEquals("Confirma a execução do processo?", respondeMensagem(0));
			assertEquals("Sangria de caixa realizado com sucesso!", respondeMensagem(0));
			// On the exit side (da11dc 1), control 56001 holds 30 in treasury rows of type 56001.
			assertEquals(0, new Decimal("30").compareTo(new Decimal(valorSql("SELECT SUM(da112valor) FROM Da601 INNER JOIN Da11 ON da11id = da601lcto "
					+ "INNER JOIN Da112 ON Da112.da11 = da11id WHERE da601cc = 56001 AND da11dc = 1 AND Da112.ab15 = 56001"))));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaLinhaSemValor() throws Exception {
		SPV0313 tela = abreTarefa("sam.cliente.swing.tarefas.spv.SPV0313");
		try {
			Spread spr = campo(tela, "sprSangria");
			// The screen adds its row on its own, and saving that row without a value is what gets
			// refused.
			espera(() -> spr.getRowCount() == 1);
			clica(campo(tela, "btnGravar"));
			assertEquals("Necessário informar o valor na sangria.", respondeMensagem(0));
			// Only the opening's link remains, so nothing was posted.
			assertEquals("1", valorSql("SELECT COUNT(*) FROM Da601 WHERE da601cc = 56001"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	private static void linha(SPV0313 tela, Long ab15id) throws Exception {
		Spread spr = campo(tela, "sprSangria");
		ControleDeNavegacao tipo = campo(tela, "controleAb15codigo");
		// Waits for the screen to add its row before editing it.
		espera(() -> spr.getRowCount() == 1);
		// The type is chosen through the navigation control at row 0, and the value is then typed
		// into the grid cell.
		escolheNaCelula(tipo, 0, ab15id);
		digitaNaCelula(spr, 0, "Valor", new Decimal("30"));
	}
}
