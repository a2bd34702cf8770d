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
			escolhe(tela, "nvgEb10", "ZZ9");
			preencheCampos(tela, "txtData", data("30/06/2098"));
			// synthetic (the default): the group's balance only
			assertEquals("|ZZ9|ZZ GRUPO SGC|300,00|", sam.cliente.Sessao.visualiza(tela).replaceAll("^.*(\\|ZZ9\\|)", "$1").replaceAll("(300,00\\|).*$", "$1"));
			javax.swing.AbstractButton analitico = campo(tela, "rdoAnalititco");
			javax.swing.AbstractButton movimento = campo(tela, "chkMovimentacaoMes");
			emEdt(() -> {
				analitico.doClick();
				movimento.doClick();
			});
			contemTodos(sam.cliente.Sessao.visualiza(tela), "ZZ9|ZZ GRUPO SGC|9954030|ZZ CAIXA SGC|0,00|300,00|");
		} finally {
			emEdt(tela::dispose);
		}
	}
}
