package sam.cliente.swing.tarefas.sac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.MenuPrincipal;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;

/** SAC1020 (Lista Atendimentos) opened from the menu: lists the calls of the filters, with their complaints and measures. */
public class SAC1020Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sac.SAC1020";

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		insereAtendimentos();
	}

	@After
	public void limpa() throws Exception {
		apagaAtendimentos();
	}

	/**
	 * Item ZZ695; complaint ZR695 and measure ZP695; calls 96950 (closed, complaint and measure), 96951 (pending, complaint)
	 * and 96952 (pending, nothing), all by MASTER in January 2098.
	 */
	static void insereAtendimentos() throws Exception {
		executaSql("INSERT INTO aa50 (aa50id, aa50na) VALUES (6950, 'TESTE ITEM SAC')",
				"INSERT INTO ab50 (ab50id, aa65, ab50codigo, ab50item, ab50mps) VALUES (6950, 1, 'ZZ695', 6950, 0)",
				"INSERT INTO ca01 (ca01id, aa65, ca01codigo, ca01descr, ca01tipo) VALUES (6950, 1, 'ZR695', 'TESTE RECLAMACAO', 0),"
					+ " (6951, 1, 'ZP695', 'TESTE PROVIDENCIA', 1)",
				"INSERT INTO ca10 (ca10id, aa65, aa30, ca10num, ca10data, ca10nome, ca10item, ca10dtenc) VALUES"
					+ " (6950, 1, 1, 96950, '2098-01-10', 'TESTE CLIENTE A', 6950, '2098-01-12'),"
					+ " (6951, 1, 1, 96951, '2098-01-11', 'TESTE CLIENTE B', 6950, NULL),"
					+ " (6952, 1, 1, 96952, '2098-01-12', 'TESTE CLIENTE C', 6950, NULL)",
				"INSERT INTO ca101 (ca101id, ca10, ca01) VALUES (6950, 6950, 6950), (6951, 6951, 6950)",
				"INSERT INTO ca102 (ca102id, ca10, ca01, ca102data) VALUES (6950, 6950, 6951, '2098-01-12')");
	}

	static void apagaAtendimentos() throws Exception {
		executaSql("DELETE FROM ca102 WHERE ca102id BETWEEN 6950 AND 6999",
				"DELETE FROM ca101 WHERE ca101id BETWEEN 6950 AND 6999",
				"DELETE FROM ca10 WHERE ca10id BETWEEN 6950 AND 6999",
				"DELETE FROM ca01 WHERE ca01id BETWEEN 6950 AND 6999",
				"DELETE FROM ab50 WHERE ab50id BETWEEN 6950 AND 6999",
				"DELETE FROM aa50 WHERE aa50id BETWEEN 6950 AND 6999");
	}

	private static SAC1020 abre() throws Exception {
		MenuPrincipal menu = entra();
		SAC1020 tela = emEdt(() -> (SAC1020) MenuPrincipal.factory.getView(CLASSE, menu));
		javax.swing.SwingUtilities.invokeLater(() -> tela.setVisible(true));
		espera(tela::isShowing);
		TextFieldNavegacao provFin = campo(tela, "nvgCa01codigoFinProv");
		espera(() -> provFin.getValor() != null);
		TextFieldInteger numIni = campo(tela, "txtCa10numIni");
		TextFieldInteger numFin = campo(tela, "txtCa10numFin");
		ControleDeNavegacao ab50Ini = campo(tela, "controleAb50Ini");
		ControleDeNavegacao ab50Fin = campo(tela, "controleAb50Fin");
		TextFieldNavegacao itemFin = campo(tela, "nvgAb50codigoFinal");
		emEdt(() -> {
			numIni.setValor(96950);
			numFin.setValor(96952);
			ab50Ini.setObjetoIdTextFieldNavegacao(6950L);
			ab50Fin.setObjetoIdTextFieldNavegacao(6950L);
		});
		espera(() -> "ZZ695".equals(String.valueOf(itemFin.getValor())));
		return tela;
	}

	private static String imprime(SAC1020 tela, boolean encerrados, boolean pendentes) throws Exception {
		CheckBox enc = campo(tela, "chkConsEncerrados");
		CheckBox pend = campo(tela, "chkConsPendentes");
		emEdt(() -> {
			enc.setSelected(encerrados);
			pend.setSelected(pendentes);
		});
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
			ControleDeNavegacao recIni = campo(tela, "controleCa01IniRec");
			ControleDeNavegacao recFin = campo(tela, "controleCa01FinRec");
			emEdt(() -> {
				recIni.setObjetoIdTextFieldNavegacao(6950L);
				recFin.setObjetoIdTextFieldNavegacao(6950L);
			});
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
			emEdt(() -> dddFin.setValor(null));
			aciona(tela, "visualizarAction");
			assertEquals("Necessário informar o DDD final.", respondeMensagem(0));
			assertNull(tela.getPrint());
		} finally {
			emEdt(tela::dispose);
		}
	}
}
