package sam.cliente.swing.tarefas.scf;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.awt.event.KeyEvent;

import org.junit.Test;

import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SCF0601 (Conciliar Lançamentos) opened from the menu: the treasury item 31801 of account ZZK1, not conciliated, is conciliated with the C key; listing without an account is refused. */
public class SCF0601Test extends ComDadosScf {

	@Test
	public void conciliaLancamento() throws Exception {
		SCF0601 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF0601");
		try {
			periodoNasDatas(tela, data("01/01/2098"), data("31/12/2098"));
			navega((TextFieldNavegacao) campo(tela, "nvgDa10"), "ZZK1");
			RadioButton naoConc = campo(tela, "rdoNaoConc");
			if (!emEdt(naoConc::isSelected)) clica(naoConc);
			Spread spr = campo(tela, "sprDa112s");
			espera(() -> spr.getRowCount() == 1);
			clicaLinha(spr, 0);
			javax.swing.SwingUtilities.invokeLater(() -> spr.dispatchEvent(new KeyEvent(spr, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_C, 'c')));
			assertEquals("Deseja conciliar os lançamentos selecionados?", respondeMensagem(0));
			espera(() -> sqlNumero("SELECT da112conc FROM Da112 WHERE da112id = 31801") == 1);
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void semContaERecusado() throws Exception {
		SCF0601 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF0601");
		try {
			pressiona(tela, "rdoNaoConc");
			assertEquals("Necessário informar a conta corrente.", respondeMensagem(0));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
