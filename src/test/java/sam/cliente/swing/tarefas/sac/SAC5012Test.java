package sam.cliente.swing.tarefas.sac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;

/** SAC5012 (multiple follow-up entry) opened from the menu: entity ZM001 is listed for subject Z6001 and gets a contact; a group subject is refused. */
public class SAC5012Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO Aa80 (aa80id, aa80na, aa80ni) VALUES (68001, 'ZZ CLIENTE MULTIPLO', '00000000000')",
				"INSERT INTO Ab80 (ab80id, ab80empresa, ab80codigo, ab80ent, ab80cli) VALUES (68001, 1, 'ZM001', 68001, 1)",
				"INSERT INTO Ca50 (ca50id, aa65, ca50codigo, ca50descr) VALUES (68001, 1, 'Z6', 'ZZ GRUPO MULTIPLO'), (68002, 1, 'Z6001', 'ZZ ASSUNTO MULTIPLO')");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ca601 WHERE ca60 IN (SELECT ca60id FROM Ca60 WHERE ca60ent = 68001)", "DELETE FROM Ca60 WHERE ca60ent = 68001",
				"DELETE FROM Ca50 WHERE ca50id IN (68001, 68002)", "DELETE FROM Ab80 WHERE ab80id IN (68001, 68002)", "DELETE FROM Aa80 WHERE aa80id IN (68001, 68002)");
	}

	@Test
	public void gravaAcompanhamento() throws Exception {
		SAC5012 tela = mostra("Z6001");
		try {
			Spread spr = campo(tela, "sprEntidades");
			espera(() -> spr.getRowCount() == 1);
			escolhe(tela, "nvgAb80CodAcomp", "ZM001");
			TextFieldData data = campo(tela, "txtDataAcomp");
			TextFieldString contato = campo(tela, "txtContatoAcomp");
			digitaESai(data, "11/06/2098");
			digitaESai(contato, "ZZ CONTATO MULTIPLO");
			clica(campo(tela, "btnGravar"));
			assertEquals("Acompanhamento gravado com sucesso!", respondeMensagem(0));
			assertEquals("68002;ZZ CONTATO MULTIPLO;2098-06-11", valorSql("SELECT ca60assunto || ';' || ca601contato || ';' || to_char(ca601data, 'YYYY-MM-DD') FROM Ca601 INNER JOIN Ca60 ON ca60 = ca60id WHERE ca60ent = 68001"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void assuntoGrupoERecusado() throws Exception {
		SAC5012 tela = mostra("Z6");
		try {
			assertEquals("Assunto não pode ser grupo.", respondeMensagem(0));
			assertEquals(0, (int) emEdt(() -> ((Spread) campo(tela, "sprEntidades")).getRowCount()));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** The representative range takes the entities with any of their five representatives in it (here the second one, ZM002R). */
	@Test
	public void representanteEmQualquerPosicao() throws Exception {
		executaSql("INSERT INTO Aa80 (aa80id, aa80na, aa80ni) VALUES (68002, 'ZZ REPRESENTANTE MULTIPLO', '00000000000')",
				"INSERT INTO Ab80 (ab80id, ab80empresa, ab80codigo, ab80ent, ab80rep) VALUES (68002, 1, 'ZM002R', 68002, 1)", "UPDATE Ab80 SET ab80crep1 = 68002 WHERE ab80id = 68001");
		listaUmaEntidade(mostra("Z6001", "ZM002R"));
	}

	/** The last-sale period takes the entities whose last sale (ab80cuvda, CAS0601's "Última venda") is in it. */
	@Test
	public void ultimaVendaNoPeriodo() throws Exception {
		executaSql("UPDATE Ab80 SET ab80cuvda = '2098-06-10' WHERE ab80id = 68001");
		listaUmaEntidade(mostra("Z6001", null, "01/06/2098", "30/06/2098"));
		SAC5012 tela = mostra("Z6001", null, "01/07/2098", "31/07/2098");
		try {
			assertEquals("Nenhuma entidade encontrada com os filtros informados.", respondeMensagem(0));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** Waits for the one entity listed, or fails with the message shown instead, and closes the task. */
	private static void listaUmaEntidade(SAC5012 tela) throws Exception {
		try {
			Spread spr = campo(tela, "sprEntidades");
			espera(() -> spr.getRowCount() == 1 || java.util.Arrays.stream(java.awt.Window.getWindows()).anyMatch(w -> w.isShowing() && w instanceof javax.swing.JDialog
					&& ((javax.swing.JDialog) w).getContentPane().getComponentCount() > 0 && ((javax.swing.JDialog) w).getContentPane().getComponent(0) instanceof javax.swing.JOptionPane));
			if (emEdt(spr::getRowCount) != 1) fail(respondeMensagem(0));
		} finally {
			emEdt(tela::dispose);
		}
	}

	private static SAC5012 mostra(String assunto) throws Exception {
		return mostra(assunto, null);
	}

	private static SAC5012 mostra(String assunto, String representante) throws Exception {
		return mostra(assunto, representante, null, null);
	}

	/** Opens the task, narrows the entities to ZM001 (region, municipality, state and representative ranges open to none, or the representative range to the one given; the last-sale period when given), chooses the subject (entities with or without it) and shows them. */
	private static SAC5012 mostra(String assunto, String representante, String vendaIni, String vendaFin) throws Exception {
		SAC5012 tela = abreTarefa("sam.cliente.swing.tarefas.sac.SAC5012");
		faixa(tela, "btlAb80Entidade", "ZM001");
		for (String faixa : new String[] { "btlAa80Regiao", "btlAa80Municipio", "btlAa60UF", "btlAb80Rep" }) {
			ControleDeNavegacao ini = campo(campo(tela, faixa), "controleDeNavegacaoInicial");
			navega(emEdt(ini::getCompNavegInicialFinal), "");
		}
		if (representante != null) faixa(tela, "btlAb80Rep", representante);
		if (vendaIni != null) {
			digitaESai(campo(tela, "txtDtVendaIni"), vendaIni);
			digitaESai(campo(tela, "txtDtVendaFin"), vendaFin);
		}
		escolhe(tela, "nvgCa50Codigo", assunto);
		marca(tela, true, "rdoAmbos");
		clica(campo(tela, "btnMostrar"));
		return tela;
	}
}
