package sam.cliente.swing.tarefas.scv;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.sql.Connection;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelColunaCalculada;
import sam.cliente.swing.kernel.componentes.tela.MenuPrincipal;

/** SCV5001 (Pedidos) opened from the menu: the items of the open purchase order with the value column chosen, and their total; the cancelled order stays out. */
public class SCV5001Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("INSERT INTO Ab15 (ab15id, aa65, ab15codigo, ab15nome) VALUES (45021, 1, 'ZZPL', 'ZZ PEDIDO LISTA')");
			c.createStatement().executeUpdate("INSERT INTO Aa80 (aa80id, aa80na) VALUES (45021, 'ZZ FORNECEDOR LISTA')");
			c.createStatement().executeUpdate("INSERT INTO Ab80 (ab80id, aa65, ab80codigo, ab80ent) VALUES (45021, 1, 'ZZE4521', 45021)");
			c.createStatement().executeUpdate("INSERT INTO Aa50 (aa50id, aa50descr, aa50na) VALUES (45021, 'ZZ SOJA', 'ZZ SOJA'), (45022, 'ZZ ARROZ', 'ZZ ARROZ')");
			c.createStatement().executeUpdate("INSERT INTO Ab50 (ab50id, aa65, ab50mps, ab50codigo, ab50item, ab50grupo) VALUES (45021, 1, 0, 'ZZI4521', 45021, 0), (45022, 1, 0, 'ZZI4522', 45022, 0)");
			c.createStatement().executeUpdate("INSERT INTO Ea01 (ea01id, aa65, ea01tipo, ea01num, ea01ent, ea01oper, ea01dtemis, ea01cancdata) VALUES "
					+ "(45021, 1, 45021, 450021, 45021, 2, '2098-07-01', NULL), (45022, 1, 45021, 450022, 45021, 2, '2098-07-02', '2098-07-03')");
			c.createStatement().executeUpdate("INSERT INTO Ea011 (ea011id, ea011doc, ea011seq, ea011item, ea011umc, ea011vlr0, ea011dtentrega) VALUES "
					+ "(45021, 45021, 1, 45021, 'KG', 7, '2098-07-10'), (45022, 45021, 2, 45022, 'KG', 8, '2098-07-10'), (45023, 45022, 1, 45021, 'KG', 99, '2098-07-10')");
		}
	}

	@After
	public void limpa() throws Exception {
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("DELETE FROM Ea011 WHERE ea011id BETWEEN 45021 AND 45023");
			c.createStatement().executeUpdate("DELETE FROM Ea01 WHERE ea01id IN (45021, 45022)");
			c.createStatement().executeUpdate("DELETE FROM Ab50 WHERE ab50id IN (45021, 45022)");
			c.createStatement().executeUpdate("DELETE FROM Aa50 WHERE aa50id IN (45021, 45022)");
			c.createStatement().executeUpdate("DELETE FROM Ab80 WHERE ab80id = 45021");
			c.createStatement().executeUpdate("DELETE FROM Aa80 WHERE aa80id = 45021");
			c.createStatement().executeUpdate("DELETE FROM Ab15 WHERE ab15id = 45021");
		}
	}

	@Test
	public void relatorioTemOsItensEOTotal() throws Exception {
		MenuPrincipal menu = entra();
		SCV5001 tela = emEdt(() -> (SCV5001) MenuPrincipal.factory.getView("sam.cliente.swing.tarefas.scv.SCV5001", menu));
		javax.swing.SwingUtilities.invokeLater(() -> tela.setVisible(true));
		try {
			espera(tela::isShowing);
			ControleDeNavegacao tipoIni = campo(tela, "controleAb15Ini");
			ControleDeNavegacao tipoFim = campo(tela, "controleAb15Fin");
			ControleDeNavegacao entIni = campo(tela, "controleAa80codigoInicial");
			ControleDeNavegacao entFim = campo(tela, "controleAa80codigoFinal");
			ControleDeNavegacao itemIni = campo(tela, "controleAb50itemInicial");
			ControleDeNavegacao itemFim = campo(tela, "controleAb50itemFinal");
			PanelColunaCalculada coluna1 = campo(tela, "panelColunaCalculada1");
			emEdt(() -> {
				tipoIni.setObjetoIdTextFieldNavegacao(45021L);
				tipoFim.setObjetoIdTextFieldNavegacao(45021L);
				entIni.setObjetoIdTextFieldNavegacao(45021L);
				entFim.setObjetoIdTextFieldNavegacao(45021L);
				itemIni.setObjetoIdTextFieldNavegacao(45021L);
				itemFim.setObjetoIdTextFieldNavegacao(45022L);
				coluna1.getCmbCampos().setSelectedIndex(1);
				coluna1.getChkTotalizar().setSelected(true);
			});
			chama(tela, "executaImprimir");
			espera(() -> tela.getPrint() != null);
			String texto = textoRelatorio(tela.getPrint());
			assertTrue(texto, texto.contains("450021"));
			assertTrue(texto, texto.contains("ZZI4521"));
			assertTrue(texto, texto.contains("7,00"));
			assertTrue(texto, texto.contains("8,00"));
			assertTrue(texto, texto.contains("15,00"));
			assertFalse(texto, texto.contains("450022"));
			assertFalse(texto, texto.contains("99,00"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
