package sam.cliente.swing.tarefas.scv;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.sql.Connection;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.tela.MenuPrincipal;

/** SCV5007 (Pontualidade de Entrega) opened from the menu: of the two items of a purchase order one came on time and one five days late, so the supplier is 50% punctual with 5 days of average delay. */
public class SCV5007Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("INSERT INTO Ab15 (ab15id, aa65, ab15codigo, ab15nome) VALUES (45011, 1, 'ZZPP', 'ZZ PEDIDO PONTUAL'), (45012, 1, 'ZZNP', 'ZZ NOTA PONTUAL')");
			c.createStatement().executeUpdate("INSERT INTO Aa80 (aa80id, aa80na) VALUES (45011, 'ZZ FORNECEDOR PONTUAL')");
			c.createStatement().executeUpdate("INSERT INTO Ab80 (ab80id, aa65, ab80codigo, ab80ent) VALUES (45011, 1, 'ZZE4511', 45011)");
			c.createStatement().executeUpdate("INSERT INTO Aa50 (aa50id, aa50descr, aa50na) VALUES (45011, 'ZZ AVEIA', 'ZZ AVEIA'), (45012, 'ZZ CEVADA', 'ZZ CEVADA')");
			c.createStatement().executeUpdate("INSERT INTO Ab50 (ab50id, aa65, ab50mps, ab50codigo, ab50item, ab50grupo) VALUES (45011, 1, 0, 'ZZI4511', 45011, 0), (45012, 1, 0, 'ZZI4512', 45012, 0)");
			c.createStatement().executeUpdate("INSERT INTO Ea01 (ea01id, aa65, ea01tipo, ea01num, ea01ent, ea01oper, ea01dtemis, ea01dtentrega) VALUES "
					+ "(45011, 1, 45011, 450011, 45011, 2, '2098-06-01', NULL), (45012, 1, 45012, 450012, 45011, 2, '2098-06-08', '2098-06-08'), "
					+ "(45013, 1, 45012, 450013, 45011, 2, '2098-06-15', '2098-06-15')");
			c.createStatement().executeUpdate("INSERT INTO Ea011 (ea011id, ea011doc, ea011seq, ea011item, ea011umc, ea011vlr0, ea011docult, ea011dtentrega) VALUES "
					+ "(45011, 45011, 1, 45011, 'KG', 10, NULL, '2098-06-10'), (45012, 45011, 2, 45012, 'KG', 5, NULL, '2098-06-10'), "
					+ "(45013, 45012, 1, 45011, 'KG', 10, 45011, '2098-06-10'), (45014, 45013, 1, 45012, 'KG', 5, 45011, '2098-06-10')");
		}
	}

	@After
	public void limpa() throws Exception {
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("DELETE FROM Ea011 WHERE ea011id BETWEEN 45011 AND 45014");
			c.createStatement().executeUpdate("DELETE FROM Ea01 WHERE ea01id BETWEEN 45011 AND 45013");
			c.createStatement().executeUpdate("DELETE FROM Ab50 WHERE ab50id IN (45011, 45012)");
			c.createStatement().executeUpdate("DELETE FROM Aa50 WHERE aa50id IN (45011, 45012)");
			c.createStatement().executeUpdate("DELETE FROM Ab80 WHERE ab80id = 45011");
			c.createStatement().executeUpdate("DELETE FROM Aa80 WHERE aa80id = 45011");
			c.createStatement().executeUpdate("DELETE FROM Ab15 WHERE ab15id IN (45011, 45012)");
		}
	}

	@Test
	public void sinteticoDaAPontualidadeDoFornecedor() throws Exception {
		MenuPrincipal menu = entra();
		SCV5007 tela = emEdt(() -> (SCV5007) MenuPrincipal.factory.getView("sam.cliente.swing.tarefas.scv.SCV5007", menu));
		javax.swing.SwingUtilities.invokeLater(() -> tela.setVisible(true));
		try {
			espera(tela::isShowing);
			ControleDeNavegacao tipoIni = campo(tela, "controleAb15Ini");
			ControleDeNavegacao tipoFim = campo(tela, "controleAb15Fin");
			ControleDeNavegacao entIni = campo(tela, "controleAa80codigoInicial");
			ControleDeNavegacao entFim = campo(tela, "controleAa80codigoFinal");
			ControleDeNavegacao itemIni = campo(tela, "controleAb50itemInicial");
			ControleDeNavegacao itemFim = campo(tela, "controleAb50itemFinal");
			emEdt(() -> {
				tipoIni.setObjetoIdTextFieldNavegacao(45011L);
				tipoFim.setObjetoIdTextFieldNavegacao(45011L);
				entIni.setObjetoIdTextFieldNavegacao(45011L);
				entFim.setObjetoIdTextFieldNavegacao(45011L);
				itemIni.setObjetoIdTextFieldNavegacao(45011L);
				itemFim.setObjetoIdTextFieldNavegacao(45012L);
			});
			chama(tela, "executaImprimir");
			espera(() -> tela.getPrint() != null);
			String texto = textoRelatorio(tela.getPrint());
			assertTrue(texto, texto.contains("ZZE4511"));
			assertTrue(texto, texto.contains("50,00"));
			assertTrue(texto, texto.contains("5,00"));
			assertFalse(texto, texto.contains("100,00"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
