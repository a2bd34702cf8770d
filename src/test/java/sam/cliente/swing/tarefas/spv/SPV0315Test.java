/*
 * Queries cash controls in SPV0315 for account 56001 (ZSCX). One test first closes the opened
 * control through SPV0311 and finds its 100 under Saída; the other reads the control still open,
 * with the 100 under Entrada. Both tests wait for the grid's single row after Mostrar, because the
 * query fills the grid later.
 */
package sam.cliente.swing.tarefas.spv;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.types.Decimal;

/** SPV0315 (cash controls query) opened from the menu: lists the open control of account ZSCX opened today with its 100,00 of entries. */
public class SPV0315Test {

	@Rule
	public final TestRule dados = dadosDeTeste(() -> { spvscnCriaDados(); spvscnAbreCaixa(); }, () -> spvscnApagaDados());

	@Test
	public void listaControleFechadoHojeNasDatasPadrao() throws Exception {
		// The control is closed through the closing screen itself, so the query sees it exactly as
		// SPV0311 leaves it.
		SPV0311 fechamento = abreTarefa("sam.cliente.swing.tarefas.spv.SPV0311");
		try {
			Spread spr = campo(fechamento, "sprFechamento");
			espera(() -> spr.getRowCount() == 1);
			// Closes with the 100 the screen found.
			clica(campo(fechamento, "btnGravarFechamento"));
			assertEquals("Confirma a execução do processo?", respondeMensagem(0));
			assertEquals("Fechamento de caixa realizado com sucesso!", respondeMensagem(0));
		} finally {
			emEdt(fechamento::dispose);
		}
		SPV0315 tela = abreTarefa("sam.cliente.swing.tarefas.spv.SPV0315");
		try {
			// The same account id on both ends of the range restricts the list to this one
			// account.
			faixa(tela, "controleDa10codigoInicial", "controleDa10codigoFinal", 56001L);
			clica(campo(tela, "btnMostrar"));
			Spread caixas = campo(tela, "sprCaixas");
			espera(() -> caixas.getRowCount() == 1);
			assertEquals("ZSCX", caixas.getValorString(0, "C.C./Caixa"));
			// Once closed, the control's 100 appears under Saída.
			assertEquals(0, new Decimal("100").compareTo(caixas.getValorDecimal(0, "Saída")));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void listaControleAberto() throws Exception {
		SPV0315 tela = abreTarefa("sam.cliente.swing.tarefas.spv.SPV0315");
		try {
			faixa(tela, "controleDa10codigoInicial", "controleDa10codigoFinal", 56001L);
			clica(campo(tela, "btnMostrar"));
			Spread caixas = campo(tela, "sprCaixas");
			espera(() -> caixas.getRowCount() == 1);
			assertEquals("ZSCX", caixas.getValorString(0, "C.C./Caixa"));
			// While the control is still open, the opening's 100 shows under Entrada.
			assertEquals(0, new Decimal("100").compareTo(caixas.getValorDecimal(0, "Entrada")));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
