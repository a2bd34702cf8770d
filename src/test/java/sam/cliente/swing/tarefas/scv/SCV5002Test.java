package sam.cliente.swing.tarefas.scv;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.sql.Connection;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelColunaCalculada;
import sam.cliente.swing.kernel.componentes.tela.MenuPrincipal;

/** SCV5002 (Itens de Pedidos) opened from the menu: the items' summary adds up one item over two purchase orders, and the total closes it. */
public class SCV5002Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("INSERT INTO Ab15 (ab15id, aa65, ab15codigo, ab15nome) VALUES (45031, 1, 'ZZPI', 'ZZ PEDIDO ITENS')");
			c.createStatement().executeUpdate("INSERT INTO Aa80 (aa80id, aa80na) VALUES (45031, 'ZZ FORNECEDOR ITENS')");
			c.createStatement().executeUpdate("INSERT INTO Ab80 (ab80id, aa65, ab80codigo, ab80ent) VALUES (45031, 1, 'ZZE4531', 45031)");
			c.createStatement().executeUpdate("INSERT INTO Aa50 (aa50id, aa50descr, aa50na) VALUES (45031, 'ZZ CAFE', 'ZZ CAFE'), (45032, 'ZZ CHA', 'ZZ CHA')");
			c.createStatement().executeUpdate("INSERT INTO Ab50 (ab50id, aa65, ab50mps, ab50codigo, ab50item, ab50grupo) VALUES (45031, 1, 0, 'ZZI4531', 45031, 0), (45032, 1, 0, 'ZZI4532', 45032, 0)");
			c.createStatement().executeUpdate("INSERT INTO Ea01 (ea01id, aa65, ea01tipo, ea01num, ea01ent, ea01oper, ea01dtemis) VALUES "
					+ "(45031, 1, 45031, 450031, 45031, 2, '2098-08-01'), (45032, 1, 45031, 450032, 45031, 2, '2098-08-02')");
			c.createStatement().executeUpdate("INSERT INTO Ea011 (ea011id, ea011doc, ea011seq, ea011item, ea011umc, ea011vlr0, ea011dtentrega) VALUES "
					+ "(45031, 45031, 1, 45031, 'KG', 7, '2098-08-10'), (45032, 45031, 2, 45032, 'KG', 4, '2098-08-10'), (45033, 45032, 1, 45031, 'KG', 8, '2098-08-10')");
		}
	}

	@After
	public void limpa() throws Exception {
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("DELETE FROM Ea011 WHERE ea011id BETWEEN 45031 AND 45033");
			c.createStatement().executeUpdate("DELETE FROM Ea01 WHERE ea01id IN (45031, 45032)");
			c.createStatement().executeUpdate("DELETE FROM Ab50 WHERE ab50id IN (45031, 45032)");
			c.createStatement().executeUpdate("DELETE FROM Aa50 WHERE aa50id IN (45031, 45032)");
			c.createStatement().executeUpdate("DELETE FROM Ab80 WHERE ab80id = 45031");
			c.createStatement().executeUpdate("DELETE FROM Aa80 WHERE aa80id = 45031");
			c.createStatement().executeUpdate("DELETE FROM Ab15 WHERE ab15id = 45031");
		}
	}

	@Test
	public void resumoSomaOItemDosDoisPedidos() throws Exception {
		MenuPrincipal menu = entra();
		SCV5002 tela = emEdt(() -> (SCV5002) MenuPrincipal.factory.getView("sam.cliente.swing.tarefas.scv.SCV5002", menu));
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
			RadioButton resumo = campo(tela, "rdoResumoDeItens");
			emEdt(() -> {
				tipoIni.setObjetoIdTextFieldNavegacao(45031L);
				tipoFim.setObjetoIdTextFieldNavegacao(45031L);
				entIni.setObjetoIdTextFieldNavegacao(45031L);
				entFim.setObjetoIdTextFieldNavegacao(45031L);
				itemIni.setObjetoIdTextFieldNavegacao(45031L);
				itemFim.setObjetoIdTextFieldNavegacao(45032L);
				coluna1.getCmbCampos().setSelectedIndex(1);
				coluna1.getChkTotalizar().setSelected(true);
				resumo.setSelected(true);
			});
			chama(tela, "executaImprimir");
			espera(() -> tela.getPrint() != null);
			String texto = textoRelatorio(tela.getPrint());
			assertTrue(texto, texto.contains("ZZI4531"));
			assertTrue(texto, texto.contains("ZZI4532"));
			assertTrue(texto, texto.contains("15,00"));
			assertTrue(texto, texto.contains("4,00"));
			assertTrue(texto, texto.contains("19,00"));
			assertFalse(texto, texto.contains("450031"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
