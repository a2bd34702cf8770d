package sam.cliente.swing.tarefas.scv;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.sql.Connection;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.tela.MenuPrincipal;

/** SCV5004 (Saldos dos Pedidos) opened from the menu: each item of the partly attended purchase order shows what is left after the invoice that came from it, with the total per unit. */
public class SCV5004Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("INSERT INTO Ab15 (ab15id, aa65, ab15codigo, ab15nome) VALUES (45001, 1, 'ZZPS', 'ZZ PEDIDO SALDO'), (45002, 1, 'ZZNS', 'ZZ NOTA SALDO')");
			c.createStatement().executeUpdate("INSERT INTO Aa80 (aa80id, aa80na) VALUES (45001, 'ZZ FORNECEDOR SALDO')");
			c.createStatement().executeUpdate("INSERT INTO Ab80 (ab80id, aa65, ab80codigo, ab80ent) VALUES (45001, 1, 'ZZE451', 45001)");
			c.createStatement().executeUpdate("INSERT INTO Aa50 (aa50id, aa50descr, aa50na) VALUES (45001, 'ZZ TRIGO', 'ZZ TRIGO'), (45002, 'ZZ MILHO', 'ZZ MILHO')");
			c.createStatement().executeUpdate("INSERT INTO Ab50 (ab50id, aa65, ab50mps, ab50codigo, ab50item, ab50grupo) VALUES (45001, 1, 0, 'ZZI451', 45001, 0), (45002, 1, 0, 'ZZI452', 45002, 0)");
			c.createStatement().executeUpdate("INSERT INTO Ea01 (ea01id, aa65, ea01tipo, ea01num, ea01ent, ea01oper, ea01dtemis, ea01pedatend) VALUES "
					+ "(45001, 1, 45001, 450001, 45001, 2, '2098-05-01', 1), (45002, 1, 45001, 450002, 45001, 2, '2098-05-02', 2), "
					+ "(45003, 1, 45002, 450003, 45001, 2, '2098-05-03', NULL)");
			c.createStatement().executeUpdate("INSERT INTO Ea011 (ea011id, ea011doc, ea011seq, ea011item, ea011umc, ea011vlr0, ea011vlr3, ea011docult, ea011dtentrega) VALUES "
					+ "(45001, 45001, 1, 45001, 'KG', 10, 130, NULL, '2098-05-10'), (45002, 45001, 2, 45002, 'KG', 5, 55, NULL, '2098-05-10'), "
					+ "(45003, 45002, 1, 45001, 'KG', 99, 990, NULL, '2098-05-10'), (45004, 45003, 1, 45001, 'KG', 4, 52, 45001, '2098-05-10')");
		}
	}

	@After
	public void limpa() throws Exception {
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("DELETE FROM Ea011 WHERE ea011id BETWEEN 45001 AND 45004");
			c.createStatement().executeUpdate("DELETE FROM Ea01 WHERE ea01id BETWEEN 45001 AND 45003");
			c.createStatement().executeUpdate("DELETE FROM Ab50 WHERE ab50id IN (45001, 45002)");
			c.createStatement().executeUpdate("DELETE FROM Aa50 WHERE aa50id IN (45001, 45002)");
			c.createStatement().executeUpdate("DELETE FROM Ab80 WHERE ab80id = 45001");
			c.createStatement().executeUpdate("DELETE FROM Aa80 WHERE aa80id = 45001");
			c.createStatement().executeUpdate("DELETE FROM Ab15 WHERE ab15id IN (45001, 45002)");
		}
	}

	@Test
	public void relatorioTemOsSaldosDosItens() throws Exception {
		MenuPrincipal menu = entra();
		SCV5004 tela = emEdt(() -> (SCV5004) MenuPrincipal.factory.getView("sam.cliente.swing.tarefas.scv.SCV5004", menu));
		javax.swing.SwingUtilities.invokeLater(() -> tela.setVisible(true));
		try {
			espera(tela::isShowing);
			ControleDeNavegacao tipoIni = campo(tela, "controleAb15Ini");
			ControleDeNavegacao tipoFim = campo(tela, "controleAb15Fin");
			ControleDeNavegacao entIni = campo(tela, "controleAa80codigoInicial");
			ControleDeNavegacao entFim = campo(tela, "controleAa80codigoFinal");
			ControleDeNavegacao itemIni = campo(tela, "controleAb50itemInicial");
			ControleDeNavegacao itemFim = campo(tela, "controleAb50itemFinal");
			RadioButton compra = campo(tela, "rdoOperCompra");
			RadioButton porPedido = campo(tela, "rdoItensPorPedido");
			CheckBox naoAtendidos = campo(tela, "chkNaoAtendidos");
			CheckBox parcial = campo(tela, "chkParcial");
			CheckBox saldoZerado = campo(tela, "chkExibirItensSaldoZerado");
			CheckBox porUnidade = campo(tela, "chkTotalizarPorUnidade");
			emEdt(() -> {
				compra.doClick();
				porPedido.setSelected(true);
				tipoIni.setObjetoIdTextFieldNavegacao(45001L);
				tipoFim.setObjetoIdTextFieldNavegacao(45001L);
				entIni.setObjetoIdTextFieldNavegacao(45001L);
				entFim.setObjetoIdTextFieldNavegacao(45001L);
				itemIni.setObjetoIdTextFieldNavegacao(45001L);
				itemFim.setObjetoIdTextFieldNavegacao(45002L);
				naoAtendidos.setSelected(true);
				parcial.setSelected(true);
				saldoZerado.setSelected(false);
				porUnidade.setSelected(true);
			});
			chama(tela, "executaImprimir");
			espera(() -> tela.getPrint() != null);
			String texto = textoRelatorio(tela.getPrint());
			assertTrue(texto, texto.contains("450001"));
			assertTrue(texto, texto.contains("ZZI451"));
			assertTrue(texto, texto.contains("ZZI452"));
			assertTrue(texto, texto.contains("6,00"));
			assertTrue(texto, texto.contains("78,00"));
			assertTrue(texto, texto.contains("11,00"));
			assertTrue(texto, texto.contains("133,00"));
			assertFalse(texto, texto.contains("450002"));
			assertFalse(texto, texto.contains("450003"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
