package sam.cliente.swing.tarefas.scf;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.awt.event.KeyEvent;

import org.junit.Test;

import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;

/** SCF0601 (Conciliar Lançamentos) opened from the menu: the treasury item 31801 of account ZZK1, not conciliated, is conciliated with the C key; listing without an account is refused; the balance before the period counts the account's opening balance. */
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

	/** ZZK1 left with a payment of 303,00 and given an opening balance of 1.000,00 in SCF0103: SCF0601 shows 1.000,00 before 2098 and 697,00 after it, as SCF2404 prints them. */
	@Test
	public void saldoAnteriorContaOSaldoInicial() throws Exception {
		// SCF0103 asks for an accounting account (Ab21) to open and shows the account's flags
		executaSql("UPDATE Da10 SET da10bloq = 0, da10disp = 0 WHERE da10id = 31801", "DELETE FROM Da112 WHERE da112id = 31801", "DELETE FROM Da11 WHERE da11id = 31801", "UPDATE Da11 SET da11valor = 303 WHERE da11id = 31802",
				"UPDATE Da112 SET da112valor = 303 WHERE da112id = 31802", "INSERT INTO Ab21 (ab21id, aa65, ab21codigo, ab21nome) VALUES (31801, 1, 'ZZ31801', 'ZZ CONTA CONTABIL')");
		SCF0103 conta = abreNoRegistro("sam.cliente.swing.tarefas.scf.SCF0103", 31801L);
		try {
			alterando(conta);
			digitaESai(campo(conta, "txtDebito"), "1000");
			aciona(conta, "salvarAction");
			espera(() -> sqlNumero("SELECT da101vlrdeb FROM Da101 WHERE da101 = 31801 AND da101mes = 0") == 1000);
		} finally {
			emEdt(conta::dispose);
			executaSql("DELETE FROM Ab21 WHERE ab21id = 31801");
		}
		SCF0601 tela = mostraTodos("01/01/2098", "31/12/2098", 1);
		try {
			TextFieldDecimal antes = campo(tela, "txtSdoAnterior"), depois = campo(tela, "txtSaldo");
			assertEquals("1000.00/697.00", emEdt(() -> antes.getValorDecimal().setScale(2) + "/" + depois.getValorDecimal().setScale(2)));
		} finally {
			emEdt(tela::dispose);
		}
		contemTodos(imprimeNoPeriodo("sam.cliente.swing.tarefas.scf.SCF2404", "01/01/2098", "31/12/2098"), "1.000,00", "697,00");
	}

	/** SCF0601 opened from the menu on account ZZK1 for the period with every item ("Todos"), once its grid lists as many as given and its processes are done. */
	static SCF0601 mostraTodos(String inicio, String fim, int itens) throws Exception {
		SCF0601 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF0601");
		try {
			periodoNasDatas(tela, data(inicio), data(fim));
			navega((TextFieldNavegacao) campo(tela, "nvgDa10"), "ZZK1");
			clica((RadioButton) campo(tela, "rdoTodos"));
			Spread spr = campo(tela, "sprDa112s");
			espera(() -> spr.getRowCount() == itens);
			esperaProcessos();
			return tela;
		} catch (Throwable e) {
			emEdt(tela::dispose);
			throw e;
		}
	}
}
