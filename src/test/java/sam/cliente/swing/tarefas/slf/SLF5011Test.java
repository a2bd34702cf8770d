package sam.cliente.swing.tarefas.slf;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.sql.Connection;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import net.sf.jasperreports.engine.JRPrintElement;
import net.sf.jasperreports.engine.JRPrintPage;
import net.sf.jasperreports.engine.JRPrintText;
import net.sf.jasperreports.engine.JasperPrint;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.tela.MenuPrincipal;

/** SLF5011 (Tabela de Códigos de Mercadorias Modelo P11) opened from the menu: the products of the chosen kind in the range are listed with their description, not those of another kind. */
public class SLF5011Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.slf.SLF5011";

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("INSERT INTO aa50 (aa50id, aa50na) VALUES (149291, 'PRODUTO TESTE P11'), (149292, 'SERVICO TESTE P11')");
			c.createStatement().executeUpdate("INSERT INTO ab50 (ab50id, aa65, ab50codigo, ab50item, ab50mps, ab50umu) VALUES (149291, 1, 'ZP1491', 149291, 1, 'UN'), (149292, 1, 'ZP1492', 149292, 2, 'HR')");
		}
	}

	@After
	public void limpa() throws Exception {
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("DELETE FROM ab50 WHERE ab50id IN (149291, 149292)");
			c.createStatement().executeUpdate("DELETE FROM aa50 WHERE aa50id IN (149291, 149292)");
		}
	}

	@Test
	public void relatorioTemOsLancamentosDoFiltro() throws Exception {
		MenuPrincipal menu = entra();
		SLF5011 tela = emEdt(() -> (SLF5011) MenuPrincipal.factory.getView(CLASSE, menu));
		javax.swing.SwingUtilities.invokeLater(() -> tela.setVisible(true));
		try {
			espera(tela::isShowing);
			ControleDeNavegacao eIni = campo(tela, "controleAb50Ini");
			ControleDeNavegacao eFim = campo(tela, "controleAb50Fin");
			sam.cliente.swing.kernel.componentes.compostos.PanelCheckMPS mps = campo(tela, "pnlChkMps");
			emEdt(() -> {
				eIni.setObjetoIdTextFieldNavegacao(149291L);
				eFim.setObjetoIdTextFieldNavegacao(149292L);
				mps.getChkMaterial().setSelected(false);
				mps.getChkProduto().setSelected(true);
				mps.getChkServico().setSelected(false);
			});
			String texto = visualiza(tela);
			assertTrue(texto, texto.contains("ZP1491"));
			assertTrue(texto, texto.contains("PRODUTO TESTE P11"));
			assertFalse(texto, texto.contains("ZP1492"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	static String texto(JasperPrint print) {
		StringBuilder sb = new StringBuilder();
		for (Object p : print.getPages()) {
			for (Object e : ((JRPrintPage) p).getElements()) {
				if (e instanceof JRPrintText) sb.append(((JRPrintText) e).getText()).append('|');
				else if (e instanceof JRPrintElement) sb.append('|');
			}
		}
		return sb.toString();
	}
}
