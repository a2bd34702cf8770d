package sam.cliente.swing.tarefas.spv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.types.Decimal;

/** SPV0311 (cash closing) opened from the menu: closes the open control with the 100,00 found; without an open control the screen refuses to start. */
public class SPV0311Test {

	@Rule
	public final TestRule dados = dadosDeTeste(() -> spvscnCriaDados(), () -> spvscnApagaDados());

	@Test
	public void fechaCaixa() throws Exception {
		spvscnAbreCaixa();
		SPV0311 tela = abreTarefa("sam.cliente.swing.tarefas.spv.SPV0311");
		try {
			Spread spr = campo(tela, "sprFechamento");
			espera(() -> spr.getRowCount() == 1);
			assertEquals(0, new Decimal("100").compareTo(spr.getValorDecimal(0, "Informado\nTotal")));
			clica(campo(tela, "btnGravarFechamento"));
			assertEquals("Confirma a execução do processo?", respondeMensagem(0));
			assertEquals("Fechamento de caixa realizado com sucesso!", respondeMensagem(0));
			assertEquals("1", valorSql("SELECT COUNT(*) FROM Da60 WHERE da60id = 56001 AND da60dtf IS NOT NULL"));
			assertEquals(0, new Decimal("100").compareTo(new Decimal(valorSql("SELECT SUM(da11valor) FROM Da601 INNER JOIN Da11 ON da11id = da601lcto WHERE da601cc = 56001 AND da11dc = 1"))));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void semCaixaAbertoRecusa() throws Exception {
		abreSemEsperar("sam.cliente.swing.tarefas.spv.SPV0311");
		assertTrue(respondeMensagem(0).startsWith("Não foi encontrado um controle de caixa aberto para o usuário logado."));
		esperaProcessos();
		// the menu's handler ends (the task refused, or its window shown) before the event thread runs the next event
		emEdt(() -> {
		});
		for (java.awt.Window w : java.awt.Window.getWindows()) assertTrue("a tela abriu", !(w instanceof SPV0311) || !w.isShowing());
	}
}
