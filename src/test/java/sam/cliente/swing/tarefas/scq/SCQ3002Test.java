package sam.cliente.swing.tarefas.scq;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.sql.Connection;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import net.sf.jasperreports.engine.JRPrintPage;
import net.sf.jasperreports.engine.JRPrintText;
import net.sf.jasperreports.engine.JasperPrint;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.compostos.PanelCheckMPS;
import sam.cliente.swing.kernel.componentes.tela.MenuPrincipal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;

/** SCQ3002 (Inspeções) opened from the menu: the report holds the fiches of the number range and statuses ticked, not the others. */
public class SCQ3002Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.scq.SCQ3002";

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		executa("INSERT INTO aa50 (aa50id, aa50na) VALUES (9912, 'TESTE ITEM RELATORIO')");
		executa("INSERT INTO ab50 (ab50id, aa65, ab50codigo, ab50item, ab50mps) VALUES (9912, 1, 'ZZQ912', 9912, 1)");
		executa("INSERT INTO bb10 (bb10id, aa65, bb10num, bb10data, bb10item, bb10qt, bb10status) VALUES (99121, 1, 99121, current_date, 9912, 10, 1), "
				+ "(99122, 1, 99122, current_date, 9912, 20, 2), (99123, 1, 99123, current_date, 9912, 30, 1)");
	}

	@After
	public void limpa() throws Exception {
		executa("DELETE FROM bb10 WHERE bb10item = 9912");
		executa("DELETE FROM ab50 WHERE ab50id = 9912");
		executa("DELETE FROM aa50 WHERE aa50id = 9912");
	}

	@Test
	public void relatorioTemAsFichasDoFiltro() throws Exception {
		MenuPrincipal menu = entra();
		SCQ3002 tela = emEdt(() -> (SCQ3002) MenuPrincipal.factory.getView(CLASSE, menu));
		javax.swing.SwingUtilities.invokeLater(() -> tela.setVisible(true));
		try {
			espera(tela::isShowing);
			Thread.sleep(500);
			emEdt(() -> { });
			TextFieldInteger ini = campo(tela, "txtBb10numInicial");
			TextFieldInteger fim = campo(tela, "txtBb10numFinal");
			PanelCheckMPS mps = campo(tela, "pnlChkMps");
			CheckBox rejeitada = campo(tela, "chkRejeitada");
			emEdt(() -> {
				mps.getChkMaterial().setSelected(true);
				mps.getChkProduto().setSelected(true);
				ini.setValor(99121);
				fim.setValor(99123);
				rejeitada.setSelected(false);
			});
			String texto = visualiza(tela);
			assertTrue(texto, texto.contains("99121"));
			assertTrue(texto, texto.contains("99123"));
			assertTrue(texto, texto.contains("ZZQ912"));
			assertFalse(texto, texto.contains("99122"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	static String texto(JasperPrint print) {
		StringBuilder sb = new StringBuilder();
		for (Object p : print.getPages()) {
			for (Object e : ((JRPrintPage) p).getElements()) {
				if (e instanceof JRPrintText) sb.append(((JRPrintText) e).getText()).append('|');
			}
		}
		return sb.toString();
	}

	private static void executa(String sql) throws Exception {
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate(sql);
		}
	}
}
