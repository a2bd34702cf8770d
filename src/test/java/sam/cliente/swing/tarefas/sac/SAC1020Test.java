/*
 * Checks the call listing report against a shared set of SAC calls that the rule inserts and
 * removes around each test. abre narrows the number range to 96950 through 96952 and the item
 * range to id 6950. imprime sets the closed and pending boxes and returns the report text. The
 * assertions search that text for '|'-separated cells, so they depend on the exact cell values of
 * customers A, B and C.
 */
package sam.cliente.swing.tarefas.sac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

import sam.cliente.Sessao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.MenuPrincipal;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;

/** SAC1020 (Lista Atendimentos) opened from the menu: lists the calls of the filters, with their complaints and measures. */
public class SAC1020Test {

	@Rule
	public final TestRule dados = dadosDeTeste(Sessao::insereAtendimentosSac, Sessao::apagaAtendimentosSac);

	private static SAC1020 abre() throws Exception {
		MenuPrincipal menu = entra();
		SAC1020 tela = abreTarefa("sam.cliente.swing.tarefas.sac.SAC1020");
		TextFieldNavegacao provFin = campo(tela, "nvgCa01codigoFinProv");
		// The filters are filled only after the final provision field holds a value.
		espera(() -> provFin.getValor() != null);
		numeros(tela, "txtCa10numIni", "txtCa10numFin", 96950, 96952);
		TextFieldNavegacao itemFin = campo(tela, "nvgAb50codigoFinal");
		faixa(tela, "controleAb50Ini", "controleAb50Fin", 6950L);
		// The final item field showing ZZ695 confirms that the range set to id 6950 took effect
		// before printing.
		espera(() -> "ZZ695".equals(String.valueOf(itemFin.getValor())));
		return tela;
	}

	/**
	 * Both boxes are set explicitly on every call, so the result does not depend on the screen's
	 * default ticks.
	 */
	private static String imprime(SAC1020 tela, boolean encerrados, boolean pendentes) throws Exception {
		marca(tela, encerrados, "chkConsEncerrados");
		marca(tela, pendentes, "chkConsPendentes");
		return visualiza(tela);
	}

	@Test
	public void listaOsAtendimentosComReclamacoesEProvidencias() throws Exception {
		SAC1020 tela = abre();
		try {
			String texto = imprime(tela, true, true);
			assertTrue(texto, texto.contains("|TESTE CLIENTE A|ZZ695|TESTE ITEM SAC|ZR695|ZP695|"));
			assertTrue(texto, texto.contains("|TESTE CLIENTE B|ZZ695|TESTE ITEM SAC|ZR695|"));
			assertTrue(texto, texto.contains("|TESTE CLIENTE C|"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void soPendentesDaReclamacaoEscolhida() throws Exception {
		SAC1020 tela = abre();
		try {
			// The complaint range narrowed to 6950 together with pending only is expected to keep
			// customer B and drop A and C.
			faixa(tela, "controleCa01IniRec", "controleCa01FinRec", 6950L);
			String texto = imprime(tela, false, true);
			assertTrue(texto, texto.contains("|TESTE CLIENTE B|"));
			assertFalse(texto, texto.contains("|TESTE CLIENTE A|"));
			assertFalse(texto, texto.contains("|TESTE CLIENTE C|"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void semDddFinalNaoImprime() throws Exception {
		SAC1020 tela = abre();
		try {
			TextFieldString dddFin = campo(tela, "txtCa10ddd1Fin");
			digitaESai(dddFin, "");
			aciona(tela, "visualizarAction");
			assertEquals("Necessário informar o DDD final.", respondeMensagem(0));
			// A refused report leaves no print object behind.
			assertNull(tela.getPrint());
		} finally {
			emEdt(tela::dispose);
		}
	}
}
