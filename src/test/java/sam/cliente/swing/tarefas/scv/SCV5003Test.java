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

/** SCV5003 (Pedidos Cancelados) opened from the menu: the report holds the cancelled purchase orders of the filters with their items, not open or sale orders. */
public class SCV5003Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("INSERT INTO Ab15 (ab15id, aa65, ab15codigo, ab15nome) VALUES (33991, 1, 'ZZPC', 'ZZ PEDIDO COMPRA')");
			c.createStatement().executeUpdate("INSERT INTO Ab19 (ab19id, aa65, ab19grupo, ab19codigo, ab19descr) VALUES (33991, 1, 15, 'ZZM1', 'ZZ DESISTENCIA')");
			c.createStatement().executeUpdate("INSERT INTO Aa80 (aa80id, aa80na) VALUES (33991, 'ZZ FORNECEDOR CANC')");
			c.createStatement().executeUpdate("INSERT INTO Ab80 (ab80id, aa65, ab80codigo, ab80ent) VALUES (33991, 1, 'ZZE991', 33991)");
			c.createStatement().executeUpdate("INSERT INTO Aa50 (aa50id, aa50descr) VALUES (33991, 'ZZ BOBINA')");
			c.createStatement().executeUpdate("INSERT INTO Ab50 (ab50id, aa65, ab50mps, ab50codigo, ab50item, ab50grupo) VALUES (33991, 1, 0, 'ZZI991', 33991, 0)");
			c.createStatement().executeUpdate("INSERT INTO Ea01 (ea01id, aa65, ea01tipo, ea01num, ea01ent, ea01oper, ea01dtemis, ea01cancdata, ea01cancmotivo) VALUES "
					+ "(33991, 1, 33991, 660991, 33991, 2, '2098-03-01', '2098-03-05', 33991), (33992, 1, 33991, 660992, 33991, 2, '2098-03-02', NULL, NULL), "
					+ "(33993, 1, 33991, 660993, 33991, 3, '2098-03-03', '2098-03-06', 33991)");
			c.createStatement().executeUpdate("INSERT INTO Ea011 (ea011id, ea011doc, ea011seq, ea011item, ea011vlr0) VALUES (33991, 33991, 1, 33991, 17)");
		}
	}

	@After
	public void limpa() throws Exception {
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("DELETE FROM Ea011 WHERE ea011id = 33991");
			c.createStatement().executeUpdate("DELETE FROM Ea01 WHERE ea01id BETWEEN 33991 AND 33993");
			c.createStatement().executeUpdate("DELETE FROM Ab50 WHERE ab50id = 33991");
			c.createStatement().executeUpdate("DELETE FROM Aa50 WHERE aa50id = 33991");
			c.createStatement().executeUpdate("DELETE FROM Ab80 WHERE ab80id = 33991");
			c.createStatement().executeUpdate("DELETE FROM Aa80 WHERE aa80id = 33991");
			c.createStatement().executeUpdate("DELETE FROM Ab19 WHERE ab19id = 33991");
			c.createStatement().executeUpdate("DELETE FROM Ab15 WHERE ab15id = 33991");
		}
	}

	@Test
	public void relatorioTemOsPedidosDeCompraCancelados() throws Exception {
		MenuPrincipal menu = entra();
		SCV5003 tela = emEdt(() -> (SCV5003) MenuPrincipal.factory.getView("sam.cliente.swing.tarefas.scv.SCV5003", menu));
		javax.swing.SwingUtilities.invokeLater(() -> tela.setVisible(true));
		try {
			espera(tela::isShowing);
			ControleDeNavegacao tipoIni = campo(tela, "controleAb15Ini");
			ControleDeNavegacao tipoFim = campo(tela, "controleAb15Fin");
			ControleDeNavegacao entIni = campo(tela, "controleAa80codigoInicial");
			ControleDeNavegacao entFim = campo(tela, "controleAa80codigoFinal");
			ControleDeNavegacao motIni = campo(tela, "controleAb19codigoInicial");
			ControleDeNavegacao motFim = campo(tela, "controleAb19codigoFinal");
			CheckBox itens = campo(tela, "chkImprimirItens");
			emEdt(() -> {
				tipoIni.setObjetoIdTextFieldNavegacao(33991L);
				tipoFim.setObjetoIdTextFieldNavegacao(33991L);
				entIni.setObjetoIdTextFieldNavegacao(33991L);
				entFim.setObjetoIdTextFieldNavegacao(33991L);
				motIni.setObjetoIdTextFieldNavegacao(33991L);
				motFim.setObjetoIdTextFieldNavegacao(33991L);
				itens.setSelected(true);
			});
			chama(tela, "executaImprimir");
			espera(() -> tela.getPrint() != null);
			String texto = textoRelatorio(tela.getPrint());
			assertTrue(texto, texto.contains("660991"));
			assertTrue(texto, texto.contains("05/03/2098"));
			assertTrue(texto, texto.contains("ZZM1"));
			assertTrue(texto, texto.contains("ZZI991"));
			assertTrue(texto, texto.contains("17,00"));
			assertFalse(texto, texto.contains("660992"));
			assertFalse(texto, texto.contains("660993"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
