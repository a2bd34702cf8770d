package sam.cliente.swing.tarefas.scv;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.sql.Connection;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.tela.MenuPrincipal;

/** SCV5005 (Pedidos Entregues) opened from the menu: the report lists the items of the fully attended purchase orders with their quantities and the total per unit. */
public class SCV5005Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("INSERT INTO Ab15 (ab15id, aa65, ab15codigo, ab15nome) VALUES (33801, 1, 'ZZPE', 'ZZ PEDIDO ENTREGUE')");
			c.createStatement().executeUpdate("INSERT INTO Aa80 (aa80id, aa80na) VALUES (33801, 'ZZ FORNECEDOR ENTREGA')");
			c.createStatement().executeUpdate("INSERT INTO Ab80 (ab80id, aa65, ab80codigo, ab80ent) VALUES (33801, 1, 'ZZE801', 33801)");
			c.createStatement().executeUpdate("INSERT INTO Aa50 (aa50id, aa50descr, aa50na) VALUES (33801, 'ZZ FARINHA', 'ZZ FARINHA'), (33802, 'ZZ ACUCAR', 'ZZ ACUCAR')");
			c.createStatement().executeUpdate("INSERT INTO Ab50 (ab50id, aa65, ab50mps, ab50codigo, ab50item, ab50grupo) VALUES (33801, 1, 0, 'ZZI801', 33801, 0), (33802, 1, 0, 'ZZI802', 33802, 0)");
			c.createStatement().executeUpdate("INSERT INTO Ea01 (ea01id, aa65, ea01tipo, ea01num, ea01ent, ea01oper, ea01dtemis, ea01pedatend) VALUES "
					+ "(33801, 1, 33801, 660801, 33801, 2, '2098-04-01', 2), (33802, 1, 33801, 660802, 33801, 2, '2098-04-02', 0)");
			c.createStatement().executeUpdate("INSERT INTO Ea011 (ea011id, ea011doc, ea011seq, ea011item, ea011umc, ea011vlr0) VALUES (33801, 33801, 1, 33801, 'KG', 3), "
					+ "(33802, 33801, 2, 33802, 'KG', 4.5), (33803, 33802, 1, 33801, 'KG', 99)");
		}
	}

	@After
	public void limpa() throws Exception {
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("DELETE FROM Ea011 WHERE ea011id BETWEEN 33801 AND 33803");
			c.createStatement().executeUpdate("DELETE FROM Ea01 WHERE ea01id IN (33801, 33802)");
			c.createStatement().executeUpdate("DELETE FROM Ab50 WHERE ab50id IN (33801, 33802)");
			c.createStatement().executeUpdate("DELETE FROM Aa50 WHERE aa50id IN (33801, 33802)");
			c.createStatement().executeUpdate("DELETE FROM Ab80 WHERE ab80id = 33801");
			c.createStatement().executeUpdate("DELETE FROM Aa80 WHERE aa80id = 33801");
			c.createStatement().executeUpdate("DELETE FROM Ab15 WHERE ab15id = 33801");
		}
	}

	@Test
	public void relatorioTemOsItensDosPedidosAtendidos() throws Exception {
		MenuPrincipal menu = entra();
		SCV5005 tela = emEdt(() -> (SCV5005) MenuPrincipal.factory.getView("sam.cliente.swing.tarefas.scv.SCV5005", menu));
		javax.swing.SwingUtilities.invokeLater(() -> tela.setVisible(true));
		try {
			espera(tela::isShowing);
			ControleDeNavegacao tipoIni = campo(tela, "controleAb15Ini");
			ControleDeNavegacao tipoFim = campo(tela, "controleAb15Fin");
			ControleDeNavegacao entIni = campo(tela, "controleAa80codigoInicial");
			ControleDeNavegacao entFim = campo(tela, "controleAa80codigoFinal");
			ControleDeNavegacao itemIni = campo(tela, "controleAb50itemInicial");
			ControleDeNavegacao itemFim = campo(tela, "controleAb50itemFinal");
			CheckBox porUnidade = campo(tela, "chkTotalizarPorUnidadeMedida");
			emEdt(() -> {
				tipoIni.setObjetoIdTextFieldNavegacao(33801L);
				tipoFim.setObjetoIdTextFieldNavegacao(33801L);
				entIni.setObjetoIdTextFieldNavegacao(33801L);
				entFim.setObjetoIdTextFieldNavegacao(33801L);
				itemIni.setObjetoIdTextFieldNavegacao(33801L);
				itemFim.setObjetoIdTextFieldNavegacao(33802L);
				porUnidade.setSelected(true);
			});
			chama(tela, "executaImprimir");
			espera(() -> tela.getPrint() != null);
			String texto = textoRelatorio(tela.getPrint());
			assertTrue(texto, texto.contains("660801"));
			assertTrue(texto, texto.contains("ZZI801"));
			assertTrue(texto, texto.contains("ZZI802"));
			assertTrue(texto, texto.contains("4,50"));
			assertTrue(texto, texto.contains("7,50"));
			assertFalse(texto, texto.contains("660802"));
			assertFalse(texto, texto.contains("99,00"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
