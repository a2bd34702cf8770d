package sam.cliente.swing.tarefas.sgc;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SGC1002 opened from the menu: the balance of a group up to a date (synthetic), or of each of its accounts with the month's movement. */
public class SGC1002Test extends ComContabilidadeSgc {

	@Test
	public void visualiza() throws Exception {
		SGC1002 tela = abreTarefa("sam.cliente.swing.tarefas.sgc.SGC1002");
		try {
			emEdt(() -> {
			});
			escolhe(tela, "nvgEb10", "Z9");
			preencheCampos(tela, "txtData", data("30/06/2098"));
			// synthetic (the default): the group's balance only
			assertEquals("|Z9|ZZ GRUPO SGC|300,00|", sam.cliente.Sessao.visualiza(tela).replaceAll("^.*(\\|Z9\\|)", "$1").replaceAll("(300,00\\|).*$", "$1"));
			clicaEm(tela, "rdoAnalititco", "chkMovimentacaoMes");
			contemTodos(sam.cliente.Sessao.visualiza(tela), "Z9|ZZ GRUPO SGC|9954030|ZZ CAIXA SGC|0,00|300,00|");
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** The closing balances leave the month's closing entry (eb04lctenc) out of the balance and the month's movement (ids 54037). */
	@Test
	public void saldosAntesDoEncerramento() throws Exception {
		executaSql("INSERT INTO Eb04 (eb04id, aa65, eb04lct, eb04data, eb04ctadeb, eb04ctacred, eb04ctacc, eb04valor, eb04historico, eb04ci, eb04concdeb, eb04conccred, eb04lctenc)"
				+ " VALUES (54037, 1, 954037, '2098-06-30', 54032, 54031, 0, 300, 'ZZ ENCERRAMENTO SGC', 0, 0, 0, 1)",
				"INSERT INTO Eb02 (eb02id, aa65, ab21, eb02ano, eb02mes, eb02vlrdeb, eb02vlrcred) VALUES (54037, 1, 54031, 2098, 6, 0, 300), (54038, 1, 54032, 2098, 6, 300, 0)");
		SGC1002 tela = abreTarefa("sam.cliente.swing.tarefas.sgc.SGC1002");
		try {
			emEdt(() -> {
			});
			escolhe(tela, "nvgEb10", "Z9");
			preencheCampos(tela, "txtData", data("30/06/2098"));
			marca(tela, true, "rdoAcumulAntesEncer", "rdoAnalititco", "chkMovimentacaoMes");
			contemTodos(sam.cliente.Sessao.visualiza(tela), "Z9|ZZ GRUPO SGC|9954030|ZZ CAIXA SGC|0,00|300,00|");
		} finally {
			emEdt(tela::dispose);
		}
	}
}
