package sam.cliente.swing.tarefas.scd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static sam.cliente.Sessao.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.sql.Connection;
import java.sql.ResultSet;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import groovy.ui.ConsoleTextEditor;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.MenuPrincipal;
import sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.vo.ListItem;
import sam.vo.scd.Ac01;

/** SCD0102 (Cubo) opened from the menu: a cube with its script, a metric and a dimension picked from the script's columns is saved, then deleted; a cube without metric is refused. */
public class SCD0102Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.scd.SCD0102";
	private static final String NOME = "TESTE CUBO HSCD";
	private static final String SCRIPT = "public void criarListagem(){\n    definirSQL(\"SELECT aa11sigla AS sigla, aa11id AS valor FROM Aa11\")\n}";

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
	}

	@After
	public void limpa() throws Exception {
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("DELETE FROM ac011 WHERE ac011 IN (SELECT ac01id FROM ac01 WHERE ac01nome = '" + NOME + "')");
			c.createStatement().executeUpdate("DELETE FROM ac012 WHERE ac012 IN (SELECT ac01id FROM ac01 WHERE ac01nome = '" + NOME + "')");
			c.createStatement().executeUpdate("DELETE FROM ac01 WHERE ac01nome = '" + NOME + "'");
		}
	}

	@Test
	public void salvaCuboComMetricaEDimensaoEExclui() throws Exception {
		MenuPrincipal menu = entra();
		SCD0102 tela = abre(menu);
		try {
			novo(tela);
			preenche(tela);
			Spread metricas = campo(tela, "sprAc011s");
			Spread dimensoes = campo(tela, "sprAc012s");
			clica((Button) campo(tela, "btnAddMetrica"));
			escolhe("valor");
			espera(() -> metricas.getRowCount() == 1);
			clica((Button) campo(tela, "btnAddDimensao"));
			escolhe("sigla");
			espera(() -> dimensoes.getRowCount() == 1);
			emEdt(() -> {
				metricas.setValueAt(Integer.valueOf(2), 0, "Agregador");
				dimensoes.setValueAt(Integer.valueOf(2), 0, "Posição");
			});
			aciona(tela, "salvarAction");
			espera(() -> conta("SELECT count(*) FROM ac01 WHERE ac01nome = '" + NOME + "'") == 1);
			assertEquals(1, conta("SELECT count(*) FROM ac011 WHERE ac011coluna = 'valor' AND ac011agregador = 2 AND ac011ordem = 0"
					+ " AND ac011 = (SELECT ac01id FROM ac01 WHERE ac01nome = '" + NOME + "')"));
			assertEquals(1, conta("SELECT count(*) FROM ac012 WHERE ac012coluna = 'sigla' AND ac012posicao = 2"
					+ " AND ac012 = (SELECT ac01id FROM ac01 WHERE ac01nome = '" + NOME + "')"));
			assertEquals(1, conta("SELECT count(*) FROM ac01 WHERE ac01nome = '" + NOME + "' AND ac01sql LIKE '%FROM Aa11%' AND aa65 = 1"));

			aciona(tela, "cancelarAction");
			espera(() -> tela.getEstado() != TelaPadraoMultitec.INCLUINDO);
			aciona(tela, "ultimoAction");
			espera(() -> tela.getRegistro() != null && NOME.equals(((Ac01) tela.getRegistro()).getAc01nome()));
			espera(() -> metricas.getRowCount() == 1 && dimensoes.getRowCount() == 1);
			aciona(tela, "excluirAction");
			respondeMensagem(0);
			espera(() -> conta("SELECT count(*) FROM ac01 WHERE ac01nome = '" + NOME + "'") == 0);
			assertEquals(0, conta("SELECT count(*) FROM ac011 WHERE ac011coluna = 'valor' AND ac011 NOT IN (SELECT ac01id FROM ac01)"));
			assertEquals(0, conta("SELECT count(*) FROM ac012 WHERE ac012coluna = 'sigla' AND ac012 NOT IN (SELECT ac01id FROM ac01)"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void cuboSemMetricaERecusado() throws Exception {
		MenuPrincipal menu = entra();
		SCD0102 tela = abre(menu);
		try {
			novo(tela);
			preenche(tela);
			aciona(tela, "salvarAction");
			String msg = respondeMensagem(0);
			assertTrue(msg, msg.contains("Adicione uma m"));
			assertEquals(0, conta("SELECT count(*) FROM ac01 WHERE ac01nome = '" + NOME + "'"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	static SCD0102 abre(MenuPrincipal menu) throws Exception {
		SCD0102 tela = emEdt(() -> (SCD0102) MenuPrincipal.factory.getView(CLASSE, menu));
		emEdt(() -> tela.setModal(true));
		javax.swing.SwingUtilities.invokeLater(() -> tela.setVisible(true));
		espera(() -> tela.getMenu().isMenuNovoEnabled() || tela.getEstado() == TelaPadraoMultitec.INCLUINDO);
		return tela;
	}

	private static void novo(SCD0102 tela) throws Exception {
		if (emEdt(() -> tela.getEstado() != TelaPadraoMultitec.INCLUINDO)) {
			aciona(tela, "incluirAction");
		}
		espera(() -> tela.getEstado() == TelaPadraoMultitec.INCLUINDO);
	}

	private static void preenche(SCD0102 tela) throws Exception {
		TextFieldString nome = campo(tela, "txtAc01nome");
		ConsoleTextEditor script = campo(tela, "txaScriptGroovy");
		emEdt(() -> {
			nome.setValor(NOME);
			script.getTextEditor().setText(SCRIPT);
		});
	}

	/** In the dialog that asks for a column (a JOptionPane holding a combo), picks the column and confirms. */
	private static void escolhe(String coluna) throws Exception {
		long fim = System.currentTimeMillis() + 60000;
		while (System.currentTimeMillis() < fim) {
			for (Window w : Window.getWindows()) {
				if (w.isShowing() && w instanceof JDialog) {
					ComboBox combo = acha(w);
					if (combo != null && ((JDialog) w).getContentPane().getComponent(0) instanceof JOptionPane) {
						JOptionPane painel = (JOptionPane) ((JDialog) w).getContentPane().getComponent(0);
						emEdt(() -> {
							for (int i = 0; i < combo.getItemCount(); i++) {
								if (coluna.equals(((ListItem) combo.getItemAt(i)).getItemId())) combo.setSelectedIndex(i);
							}
							painel.setValue(Integer.valueOf(JOptionPane.OK_OPTION));
						});
						return;
					}
				}
			}
			Thread.sleep(100);
		}
		fail("Janela de escolha da coluna n\u00E3o apareceu");
	}

	private static ComboBox acha(Component c) {
		if (c instanceof ComboBox) return (ComboBox) c;
		if (c instanceof Container) {
			for (Component f : ((Container) c).getComponents()) {
				ComboBox r = acha(f);
				if (r != null) return r;
			}
		}
		return null;
	}

	static int conta(String sql) throws Exception {
		try (Connection c = conexao()) {
			ResultSet rs = c.createStatement().executeQuery(sql);
			return rs.next() ? rs.getInt(1) : -1;
		}
	}
}
