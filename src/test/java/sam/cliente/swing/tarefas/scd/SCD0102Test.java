package sam.cliente.swing.tarefas.scd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import javax.swing.JOptionPane;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec;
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
		executaSql("DELETE FROM ac011 WHERE ac011 IN (SELECT ac01id FROM ac01 WHERE ac01nome = '" + NOME + "')",
				"DELETE FROM ac012 WHERE ac012 IN (SELECT ac01id FROM ac01 WHERE ac01nome = '" + NOME + "')", "DELETE FROM ac01 WHERE ac01nome = '" + NOME + "'");
	}

	@Test
	public void salvaCuboComMetricaEDimensaoEExclui() throws Exception {
		SCD0102 tela = abreNovo();
		try {
			Spread metricas = campo(tela, "sprAc011s");
			Spread dimensoes = campo(tela, "sprAc012s");
			clica((Button) campo(tela, "btnAddMetrica"));
			escolhe("valor");
			espera(() -> metricas.getRowCount() == 1);
			clica((Button) campo(tela, "btnAddDimensao"));
			escolhe("sigla");
			espera(() -> dimensoes.getRowCount() == 1);
			digitaNaCelula(metricas, 0, "Agregador", Integer.valueOf(2));
			digitaNaCelula(dimensoes, 0, "Posição", Integer.valueOf(2));
			groovy.ui.ConsoleTextEditor editor = campo(tela, "txaScriptGroovy");
			String digitado = emEdt(() -> editor.getTextEditor().getText());
			aciona(tela, "salvarAction");
			espera(() -> contaSql("SELECT count(*) FROM ac01 WHERE ac01nome = '" + NOME + "'") == 1);
			assertEquals(1, contaSql("SELECT count(*) FROM ac011 WHERE ac011coluna = 'valor' AND ac011agregador = 2 AND ac011ordem = 0"
					+ " AND ac011 = (SELECT ac01id FROM ac01 WHERE ac01nome = '" + NOME + "')"));
			assertEquals(1, contaSql("SELECT count(*) FROM ac012 WHERE ac012coluna = 'sigla' AND ac012posicao = 2"
					+ " AND ac012 = (SELECT ac01id FROM ac01 WHERE ac01nome = '" + NOME + "')"));
			assertEquals(1, contaSql("SELECT count(*) FROM ac01 WHERE ac01nome = '" + NOME + "' AND aa65 = 1"));
			// the script saved is the one typed, as the editor shows it (its Enter keeps the line's indentation)
			assertEquals(digitado, valorSql("SELECT ac01sql FROM ac01 WHERE ac01nome = '" + NOME + "'"));
			assertTrue(digitado, digitado.startsWith(SCRIPT.substring(0, SCRIPT.lastIndexOf('\n') + 1)));

			voltaAoUltimo(tela);
			espera(() -> tela.getRegistro() != null && NOME.equals(((Ac01) tela.getRegistro()).getAc01nome()));
			espera(() -> metricas.getRowCount() == 1 && dimensoes.getRowCount() == 1);
			aciona(tela, "excluirAction");
			respondeMensagem(0);
			espera(() -> contaSql("SELECT count(*) FROM ac01 WHERE ac01nome = '" + NOME + "'") == 0);
			assertEquals(0, contaSql("SELECT count(*) FROM ac011 WHERE ac011coluna = 'valor' AND ac011 NOT IN (SELECT ac01id FROM ac01)"));
			assertEquals(0, contaSql("SELECT count(*) FROM ac012 WHERE ac012coluna = 'sigla' AND ac012 NOT IN (SELECT ac01id FROM ac01)"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void cuboSemMetricaERecusado() throws Exception {
		SCD0102 tela = abreNovo();
		try {
			aciona(tela, "salvarAction");
			String msg = respondeMensagem(0);
			assertTrue(msg, msg.contains("Adicione uma m"));
			assertEquals(0, contaSql("SELECT count(*) FROM ac01 WHERE ac01nome = '" + NOME + "'"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** The screen opened modal from the menu, in inclusion, with the cube's name and script typed. */
	private static SCD0102 abreNovo() throws Exception {
		SCD0102 tela = abreModal(CLASSE);
		espera(() -> tela.getMenu().isMenuNovoEnabled() || tela.getEstado() == TelaPadraoMultitec.INCLUINDO);
		incluindo(tela);
		digitaESai(campo(tela, "txtAc01nome"), NOME);
		escreve(tela, "txaScriptGroovy", SCRIPT);
		return tela;
	}

	/** In the dialog that asks for a column (a JOptionPane holding a combo), picks the column and confirms. */
	private static void escolhe(String coluna) throws Exception {
		JOptionPane painel = painelCom(ComboBox.class);
		ComboBox combo = componenteDe(painel, ComboBox.class);
		// the combo gets the focus and the column is picked from its list as the list's click does, then OK is clicked
		esperaFoco(combo);
		int indice = emEdt(() -> {
			for (int i = 0; i < combo.getItemCount(); i++) {
				if (coluna.equals(((ListItem) combo.getItemAt(i)).getItemId())) return i;
			}
			return -1;
		});
		if (indice < 0) org.junit.Assert.fail("A lista não tem a coluna " + coluna);
		javax.swing.SwingUtilities.invokeLater(() -> combo.setSelectedIndex(indice));
		emEdt(() -> {
		});
		clica(botaoOk(painel));
		espera(() -> !painel.isShowing());
	}

	/** The pane's first button outside its combo (the OK button). */
	private static javax.swing.JButton botaoOk(java.awt.Component c) {
		if (c instanceof javax.swing.JButton) return (javax.swing.JButton) c;
		if (c instanceof java.awt.Container && !(c instanceof javax.swing.JComboBox)) {
			for (java.awt.Component f : ((java.awt.Container) c).getComponents()) {
				javax.swing.JButton b = botaoOk(f);
				if (b != null) return b;
			}
		}
		return null;
	}
}
