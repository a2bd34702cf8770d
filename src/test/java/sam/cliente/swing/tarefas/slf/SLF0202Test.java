package sam.cliente.swing.tarefas.slf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.awt.Window;
import java.sql.Connection;
import java.sql.ResultSet;

import javax.swing.JButton;
import javax.swing.JRadioButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.tela.MenuPrincipal;
import sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.types.Decimal;
import sam.vo.srf.Ea01;

/** SLF0202 (Manutenção dos Lançamentos de Serviço) opened from the menu for exit documents: the service-book entry of a document is changed; an entry before the block date cannot be deleted. */
public class SLF0202Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.slf.SLF0202";

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("INSERT INTO ea01 (ea01id, aa65, ea01ls, ea01oper, ea01alc, ea01tipooper, ea01num, ea01serie, ea01dtemis, ea01dtes) VALUES "
					+ "(14901, 1, 1, 1, 0, 0, 990001, 'ZZ', '2095-03-10', '2095-03-10'), (14902, 1, 1, 1, 0, 0, 990002, 'ZZ', '1999-03-10', '1999-03-10')");
			c.createStatement().executeUpdate("INSERT INTO ea05 (ea05id, ea01, ea05tipoiss, ea05serv, ea05bciss, ea05txiss, ea05iss) VALUES "
					+ "(14901, 14901, 0, 100, 100, 5, 5), (14902, 14902, 0, 50, 50, 5, 2.5)");
		}
	}

	@After
	public void limpa() throws Exception {
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("DELETE FROM ea05 WHERE ea01 IN (14901, 14902)");
			c.createStatement().executeUpdate("DELETE FROM ea01 WHERE ea01id IN (14901, 14902)");
		}
	}

	@Test
	public void alteraLancamentoDeServicoERecusaExclusaoBloqueada() throws Exception {
		MenuPrincipal menu = entra();
		SLF0202 tela = abre(menu);
		try {
			vaiPara(tela, 14901L);
			aciona(tela, "alterarAction");
			espera(() -> tela.getEstado() == TelaPadraoMultitec.ALTERANDO);
			TextFieldDecimal serv = campo(tela, "txtEa05serv");
			TextFieldDecimal iss = campo(tela, "txtEa05iss");
			emEdt(() -> {
				serv.setValor(new Decimal(200));
				iss.setValor(new Decimal(10));
			});
			aciona(tela, "salvarAction");
			espera(() -> conta("SELECT round(ea05serv) FROM ea05 WHERE ea01 = 14901") == 200);
			assertEquals(10, conta("SELECT round(ea05iss) FROM ea05 WHERE ea01 = 14901"));
			assertEquals(1, conta("SELECT count(*) FROM ea05 WHERE ea01 = 14901"));

			// An entry issued before the block date (DATABLOQLCT) is kept.
			espera(() -> tela.getEstado() != TelaPadraoMultitec.ALTERANDO);
			vaiPara(tela, 14902L);
			aciona(tela, "excluirAction");
			respondeMensagem(0);
			String msg = respondeMensagem(0);
			assertTrue(msg, msg.contains("bloqueado"));
			assertEquals(1, conta("SELECT count(*) FROM ea05 WHERE ea01 = 14902"));
			assertEquals(1, conta("SELECT ea01ls FROM ea01 WHERE ea01id = 14902"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** Opens the screen as the menu does and answers its first question (which documents) with "Saída". */
	private static SLF0202 abre(MenuPrincipal menu) throws Exception {
		SLF0202[] tela = new SLF0202[1];
		javax.swing.SwingUtilities.invokeLater(() -> {
			try {
				tela[0] = (SLF0202) MenuPrincipal.factory.getView(CLASSE, menu);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
			tela[0].setVisible(true);
		});
		Window opcao = null;
		long fim = System.currentTimeMillis() + 60000;
		while (opcao == null && System.currentTimeMillis() < fim) {
			for (Window w : Window.getWindows()) {
				if (w.isShowing() && w.getClass().getName().contains("InnerClassOpcaoVisualizacao")) opcao = w;
			}
			Thread.sleep(100);
		}
		Window dialogo = opcao;
		JRadioButton saida = campo(dialogo, "rdoSaida");
		JButton ok = campo(dialogo, "btnOk");
		emEdt(() -> {
			saida.setSelected(true);
			ok.doClick();
		});
		espera(() -> tela[0] != null && tela[0].isShowing());
		esperaCarregar(tela[0]);
		return tela[0];
	}

	private static void vaiPara(SLF0202 tela, Long id) throws Exception {
		for (int i = 0; i < 20 && !emEdt(() -> tela.getRegistro() != null && id.equals(((Ea01) tela.getRegistro()).getEa01id())); i++) {
			Object antes = emEdt(() -> tela.getRegistro());
			aciona(tela, i == 0 ? "ultimoAction" : "anteriorAction");
			if (i > 0) espera(() -> tela.getRegistro() != antes);
			else esperaCarregar(tela);
		}
		espera(() -> tela.getRegistro() != null && id.equals(((Ea01) tela.getRegistro()).getEa01id()));
	}

	private static int conta(String sql) throws Exception {
		try (Connection c = conexao()) {
			ResultSet rs = c.createStatement().executeQuery(sql);
			return rs.next() ? rs.getInt(1) : -1;
		}
	}
}
