/*
 * Checks the call statistics report, counting the fixture's calls of January either per item or
 * per complaint. imprime opens the screen, sets the period and the item range, and optionally sets
 * the complaint range. It ticks the matching grouping box and returns the report text. The window
 * is then disposed before the assertions run.
 */
package sam.cliente.swing.tarefas.sac;

import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

import sam.cliente.Sessao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;

/** SAC1021 (Estatística de Atendimentos) opened from the menu: counts the calls of the period per item or per complaint. */
public class SAC1021Test {

	@Rule
	public final TestRule dados = dadosDeTeste(Sessao::insereAtendimentosSac, Sessao::apagaAtendimentosSac);

	private static String imprime(boolean porReclamacao) throws Exception {
		SAC1021 tela = abreTarefa("sam.cliente.swing.tarefas.sac.SAC1021");
		try {
			TextFieldNavegacao recFinal = campo(tela, "nvgCa01codigoFinRec");
			// The period and ranges are set only after the final complaint field holds a value.
			espera(() -> recFinal.getValor() != null);
			periodo(tela, "txtPeriodoIni", "txtPeriodoFin", "2098-01-01", "2098-01-31");
			TextFieldNavegacao itemFin = campo(tela, "nvgAb50codigoFinal");
			faixa(tela, "controleAb50Ini", "controleAb50Fin", 6950L);
			// The complaint range is narrowed only for the per-complaint count; the item count
			// leaves it at its default.
			if (porReclamacao) faixa(tela, "controleCa01IniRec", "controleCa01FinRec", 6950L);
			marca(tela, true, porReclamacao ? "chkReclamacao" : "chkItem");
			espera(() -> "ZZ695".equals(String.valueOf(itemFin.getValor())));
			return visualiza(tela);
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void contaOsAtendimentosPorItem() throws Exception {
		String texto = imprime(false);
		// Three calls of item ZZ695 fall in the period.
		assertTrue(texto, texto.contains("|ZZ695|TESTE ITEM SAC|3|"));
	}

	@Test
	public void contaOsAtendimentosPorReclamacao() throws Exception {
		String texto = imprime(true);
		// Two of them carry complaint ZR695.
		assertTrue(texto, texto.contains("|ZR695|TESTE RECLAMACAO|2|"));
	}
}
