package sam.cliente.swing.kernel.componentes.tela;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.awt.event.MouseEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.menu.MenuPopupConfiguracaoComponentesAdapter;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.cliente.swing.tarefas.cas.CAS0402;

/**
 * F11 on a register screen (CAS0402): in configuration mode a field is made invisible from its pop-up menu and the delete
 * button taken away in the toolbar's pop-up; the layout is saved for MASTER and copied to another user picked in the list,
 * and the screen opens again without the field and the button. On a report screen (SAP1001) the value typed in
 * configuration mode is saved as a named layout (TelaListaConfigracoesF11, which refuses an empty name) and fills the field
 * when the report opens again.
 */
public class GerenciadorConfiguracaoUsuarioTest {

	private static final String CLASSE = "sam.cliente.swing.tarefas.cas.CAS0402";
	private static final String RELATORIO = "sam.cliente.swing.tarefas.sap.SAP1001";

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO Aa30 (aa30id, aa30user, aa30nome, aa65, aa30nivelacesso, aa30niveldefault) VALUES (43111, 'ZZF11', 'ZZ USUARIO F11', 1, 0, 0)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Aa361 WHERE aa36 IN (SELECT aa36id FROM Aa36 WHERE aa36classe IN ('" + CLASSE + "', '" + RELATORIO + "'))",
				"DELETE FROM Aa36 WHERE aa36classe IN ('" + CLASSE + "', '" + RELATORIO + "')", "DELETE FROM Aa30 WHERE aa30id = 43111");
	}

	@Test
	public void salvaACopiaParaOutroUsuarioEReabreComEla() throws Exception {
		CAS0402 tela = abreTarefa(CLASSE);
		esperaCarregar(tela);
		// an empty register opens in inclusion, where its menu has no configuration: the user cancels first
		if (tela.getEstado() == TelaPadraoMultitec.INCLUINDO) {
			aciona(tela, "cancelarAction");
			espera(() -> tela.getEstado() == TelaPadraoMultitec.CONSULTANDO);
		}
		aciona(tela, "configuracaoAction");
		espera(() -> tela.getEstado() == 6);
		TextFieldString siscomex = tela.getTxtAa66siscomex();
		emEdt(() -> siscomex.dispatchEvent(new MouseEvent(siscomex, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), 0, 5, 5, 1, true, MouseEvent.BUTTON3)));
		for (java.awt.event.MouseListener l : siscomex.getMouseListeners()) {
			if (l instanceof MenuPopupConfiguracaoComponentesAdapter) {
				javax.swing.JMenuItem invisivel = campo(campo(l, "menu"), "mniInvisivel");
				clica(invisivel);
				emEdt(() -> {
				});
			}
		}
		// the toolbar's configuration pop-up (MenuPopUpConfiguracaoTelaCadastro) takes "Excluir" away
		sam.cliente.swing.kernel.componentes.menu.MenuPopUpConfiguracaoTelaCadastro botoes = campo(tela.getMenu(), "menuConfig");
		java.awt.Component barra = tela.getMenu().getToolBar();
		emEdt(() -> barra.dispatchEvent(new MouseEvent(barra, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), 0, 5, 5, 1, true, MouseEvent.BUTTON3)));
		espera(botoes::isShowing);
		marca(botoes, false, "mniExcluir");
		aciona(tela, "configuracaoAction");
		TelaListaUsuarioF11 usuarios = janela(TelaListaUsuarioF11.class);
		Spread lista = campo(usuarios, "sprUsuarios");
		espera(() -> linhaCom(lista, "Login", "MASTER") >= 0 && linhaCom(lista, "Login", "ZZF11") >= 0);
		// the user clicks MASTER, then ctrl-clicks ZZF11 (mouse press, release and click in its row)
		clicaLinha(lista, linhaCom(lista, "Login", "MASTER"));
		clicaLinhaCom(lista, emEdt(() -> linhaCom(lista, "Login", "ZZF11")), java.awt.event.InputEvent.CTRL_DOWN_MASK);
		clica(campo(usuarios, "btnOk"));
		assertTrue(respondeMensagem(0).startsWith("As alterações na configuração da tela foram salvas"));
		espera(() -> !tela.isShowing());
		assertEquals("MASTER,ZZF11", valorSql("SELECT string_agg(aa30user, ',' ORDER BY aa30user) FROM Aa36 INNER JOIN Aa30 ON aa30id = Aa36.aa30 "
				+ "INNER JOIN Aa361 ON aa36 = aa36id WHERE aa36classe = ? AND aa36nome = 'Cadastro' AND aa361objnome = 'txtAa66siscomex' AND aa361status = ?",
				CLASSE, sam.vo.cas.Aa361.INVISIVEL));

		CAS0402 reaberta = abreTarefa(CLASSE);
		try {
			esperaCarregar(reaberta);
			assertFalse(emEdt(() -> reaberta.getTxtAa66siscomex().isVisible()));
			assertTrue(emEdt(() -> reaberta.getTxtAa66nome().isVisible()));
			assertFalse(reaberta.getMenu().isMenuExcluirEnabled());
		} finally {
			emEdt(reaberta::dispose);
		}
	}

	@Test
	public void salvaUmaConfiguracaoComNomeDoRelatorio() throws Exception {
		sam.cliente.swing.tarefas.sap.SAP1001 tela = abreTarefa(RELATORIO);
		aciona(tela, "configuracaoAction");
		sam.cliente.swing.kernel.componentes.compostos.TextFieldData data = tela.getTxtDataReferencia();
		espera(() -> data.isEnabled());
		digitaData(tela, "txtDataReferencia", data("31/12/2030"));
		aciona(tela, "configuracaoAction");
		TelaListaUsuarioF11 usuarios = janela(TelaListaUsuarioF11.class);
		Spread lista = campo(usuarios, "sprUsuarios");
		espera(() -> linhaCom(lista, "Login", "MASTER") >= 0);
		clicaLinha(lista, linhaCom(lista, "Login", "MASTER"));
		clica(campo(usuarios, "btnOk"));
		TelaListaConfigracoesF11 nomes = janela(TelaListaConfigracoesF11.class);
		javax.swing.AbstractButton criar = campo(nomes, "rdoCriar");
		marca(nomes, true, "rdoCriar");
		pressiona(nomes, "btnOk");
		assertEquals("Favor informar um nome para a configuração", respondeMensagem(0));
		escreve(nomes, "txtNova", "ZZ FIM DE ANO");
		pressiona(nomes, "btnOk");
		assertTrue(respondeMensagem(0).startsWith("As alterações na configuração da tela foram salvas"));
		espera(() -> !tela.isShowing());

		sam.cliente.swing.tarefas.sap.SAP1001 reaberta = abreTarefa(RELATORIO);
		try {
			espera(() -> "12/2030".equals(reaberta.getTxtDataReferencia().getText()));
		} finally {
			emEdt(reaberta::dispose);
		}
	}
}
