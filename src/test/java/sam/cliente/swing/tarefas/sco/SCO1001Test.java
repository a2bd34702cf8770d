package sam.cliente.swing.tarefas.sco;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.sql.Connection;
import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import net.sf.jasperreports.engine.JRPrintElement;
import net.sf.jasperreports.engine.JRPrintPage;
import net.sf.jasperreports.engine.JRPrintText;
import net.sf.jasperreports.engine.JasperPrint;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.tela.MenuPrincipal;

/** SCO1001 (Movimentação de Verbas) opened from the menu: the report lists the movements of the budget natures of the period and ranges, not those of other cost centres. */
public class SCO1001Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sco.SCO1001";

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("INSERT INTO ab20 (ab20id, aa65, ab20codigo, ab20nome) VALUES (8921, 1, 'ZZ921', 'TESTE CC UM'), (8922, 1, 'ZZ922', 'TESTE CC DOIS')");
			c.createStatement().executeUpdate("INSERT INTO ab40 (ab40id, aa65, ab40codigo, ab40nome, ab40sco) VALUES (8921, 1, 'ZY921', 'TESTE NAT UM', 1), (8922, 1, 'ZY922', 'TESTE NAT DOIS', 1)");
			// budget of CC one in 2096 (natures 100 + 200), budget of CC two in 2096 (natures 700)
			c.createStatement().executeUpdate("INSERT INTO dd01 (dd01id, aa65, dd01cc, dd01dti, dd01dtf, dd01valor, dd01aprov) VALUES "
					+ "(8921, 1, 8921, '2096-01-01', '2096-12-31', 300, 1), (8922, 1, 8922, '2096-01-01', '2096-12-31', 700, 1)");
			c.createStatement().executeUpdate("INSERT INTO dd011 (dd011id, dd011, ab40, dd011valor) VALUES (8921, 8921, 8921, 100), (8922, 8921, 8922, 200), (8923, 8922, 8921, 700)");
			c.createStatement().executeUpdate("INSERT INTO dd0111 (dd0111id, dd0111, dd0111data, dd0111hist, dd0111user, dd0111valor) VALUES "
					+ "(8921, 8921, '2096-02-01', 'SUPLEMENTO TESTE UM', 'MASTER', 55), (8922, 8923, '2096-02-01', 'SUPLEMENTO TESTE DOIS', 'MASTER', 66)");
		}
	}

	@After
	public void limpa() throws Exception {
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("DELETE FROM dd0111 WHERE dd0111id BETWEEN 8921 AND 8923");
			c.createStatement().executeUpdate("DELETE FROM dd011 WHERE dd011id BETWEEN 8921 AND 8923");
			c.createStatement().executeUpdate("DELETE FROM dd01 WHERE dd01id BETWEEN 8921 AND 8923");
			c.createStatement().executeUpdate("DELETE FROM ab40 WHERE ab40id BETWEEN 8921 AND 8923");
			c.createStatement().executeUpdate("DELETE FROM ab20 WHERE ab20id BETWEEN 8921 AND 8923");
		}
	}

	@Test
	public void relatorioTemAsMovimentacoesDoFiltro() throws Exception {
		MenuPrincipal menu = entra();
		SCO1001 tela = emEdt(() -> (SCO1001) MenuPrincipal.factory.getView(CLASSE, menu));
		javax.swing.SwingUtilities.invokeLater(() -> tela.setVisible(true));
		try {
			espera(tela::isShowing);
			TextFieldData ini = campo(tela, "txtPeriodoI");
			TextFieldData fim = campo(tela, "txtPeriodoF");
			ControleDeNavegacao ccIni = campo(tela, "controleAb20Ini");
			ControleDeNavegacao ccFim = campo(tela, "controleAb20Fin");
			ControleDeNavegacao natIni = campo(tela, "controleAb40Ini");
			ControleDeNavegacao natFim = campo(tela, "controleAb40Fin");
			emEdt(() -> {
				ini.setValor(new GregorianCalendar(2096, 0, 1).getTime());
				fim.setValor(new GregorianCalendar(2096, 11, 31).getTime());
				ccIni.setObjetoIdTextFieldNavegacao(8921L);
				ccFim.setObjetoIdTextFieldNavegacao(8921L);
				natIni.setObjetoIdTextFieldNavegacao(8921L);
				natFim.setObjetoIdTextFieldNavegacao(8922L);
			});
			String texto = visualiza(tela);
			assertTrue(texto, texto.contains("SUPLEMENTO TESTE UM"));
			assertTrue(texto, texto.contains("ZZ921"));
			assertTrue(texto, texto.contains("55"));
			assertFalse(texto, texto.contains("SUPLEMENTO TESTE DOIS"));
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
