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

/** SCO1003 (Listar Orçamento por Natureza) opened from the menu: the report holds the budget items of the period and ranges, not the others. */
public class SCO1003Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sco.SCO1003";

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("INSERT INTO ab20 (ab20id, aa65, ab20codigo, ab20nome) VALUES (8911, 1, 'ZZ811', 'TESTE CC UM'), (8912, 1, 'ZZ812', 'TESTE CC DOIS')");
			c.createStatement().executeUpdate("INSERT INTO ab40 (ab40id, aa65, ab40codigo, ab40nome, ab40sco) VALUES (8911, 1, 'ZZ911', 'TESTE NAT UM', 1)");
			c.createStatement().executeUpdate("INSERT INTO dd01 (dd01id, aa65, dd01cc, dd01dti, dd01dtf, dd01valor, dd01aprov) VALUES "
					+ "(8911, 1, 8911, '2098-01-01', '2098-12-31', 500, 0), (8912, 1, 8912, '2098-01-01', '2098-12-31', 700, 0), (8913, 1, 8911, '2097-01-01', '2097-12-31', 900, 0)");
			c.createStatement().executeUpdate("INSERT INTO dd011 (dd011id, dd011, ab40, dd011valor) VALUES (8911, 8911, 8911, 500), (8912, 8912, 8911, 700), (8913, 8913, 8911, 900)");
		}
	}

	@After
	public void limpa() throws Exception {
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("DELETE FROM dd011 WHERE dd011id BETWEEN 8911 AND 8913");
			c.createStatement().executeUpdate("DELETE FROM dd01 WHERE dd01id BETWEEN 8911 AND 8913");
			c.createStatement().executeUpdate("DELETE FROM ab40 WHERE ab40id = 8911");
			c.createStatement().executeUpdate("DELETE FROM ab20 WHERE ab20id IN (8911, 8912)");
		}
	}

	@Test
	public void relatorioTemOsOrcamentosDoFiltro() throws Exception {
		MenuPrincipal menu = entra();
		SCO1003 tela = emEdt(() -> (SCO1003) MenuPrincipal.factory.getView(CLASSE, menu));
		javax.swing.SwingUtilities.invokeLater(() -> tela.setVisible(true));
		try {
			espera(tela::isShowing);
			TextFieldData ini = campo(tela, "txtPeriodoI");
			TextFieldData fim = campo(tela, "txtPeriodoF");
			ControleDeNavegacao ccIni = campo(tela, "controleAb20Ini");
			ControleDeNavegacao ccFim = campo(tela, "controleAb20Fin");
			emEdt(() -> {
				ini.setValor(new GregorianCalendar(2098, 0, 1).getTime());
				fim.setValor(new GregorianCalendar(2098, 11, 31).getTime());
				ccIni.setObjetoIdTextFieldNavegacao(8911L);
				ccFim.setObjetoIdTextFieldNavegacao(8911L);
			});
			String texto = visualiza(tela);
			assertTrue(texto, texto.contains("ZZ811"));
			assertTrue(texto, texto.contains("ZZ911"));
			assertTrue(texto, texto.contains("500"));
			assertFalse(texto, texto.contains("ZZ812"));
			assertFalse(texto, texto.contains("900"));
			assertFalse(texto, texto.contains("700"));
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
