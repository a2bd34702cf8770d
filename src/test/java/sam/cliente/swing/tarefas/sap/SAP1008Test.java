package sam.cliente.swing.tarefas.sap;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.sql.Connection;
import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.tela.MenuPrincipal;

/** SAP1008 (Baixas) opened from the menu: the report holds the assets written off in the month, of the selected classification and assets, not the others. */
public class SAP1008Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("INSERT INTO Ec01 (ec01id, aa65, ec01codigo, ec01nome) VALUES (19901, 1, 'ZZC1', 'TESTE CLASSE UM'), (19902, 1, 'ZZC2', 'TESTE CLASSE DOIS')");
			c.createStatement().executeUpdate("INSERT INTO Ab25 (ab25id, aa65, ab25codigo, ab25nome, ab25baixa, ab25motivo) VALUES (19901, 1, 'ZZB901', 'TESTE BEM UM', '2098-05-10', 'ZZVENDIDO'), "
					+ "(19902, 1, 'ZZB902', 'TESTE BEM DOIS', '2098-05-11', 'ZZPERDA'), (19903, 1, 'ZZB903', 'TESTE BEM TRES', '2098-06-01', 'ZZROUBO')");
			c.createStatement().executeUpdate("INSERT INTO Ec03 (ec03id, aa65, ec03bem, ec03dtimob, ec03vo) VALUES (19901, 1, 19901, '2098-03-10', 1234.5), "
					+ "(19902, 1, 19902, '2098-03-15', 500), (19903, 1, 19903, '2098-04-01', 600)");
			c.createStatement().executeUpdate("INSERT INTO Ec032 (ec032id, ec032, ec01, ec032ano, ec032mes) VALUES (19901, 19901, 19901, 2098, 3), "
					+ "(19902, 19902, 19902, 2098, 3), (19903, 19903, 19901, 2098, 4)");
		}
	}

	@After
	public void limpa() throws Exception {
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("DELETE FROM Ec032 WHERE ec032id BETWEEN 19901 AND 19903");
			c.createStatement().executeUpdate("DELETE FROM Ec03 WHERE ec03id BETWEEN 19901 AND 19903");
			c.createStatement().executeUpdate("DELETE FROM Ab25 WHERE ab25id BETWEEN 19901 AND 19903");
			c.createStatement().executeUpdate("DELETE FROM Ec01 WHERE ec01id IN (19901, 19902)");
		}
	}

	@Test
	public void relatorioTemAsBaixasDoMesDaClassificacaoEDosBens() throws Exception {
		MenuPrincipal menu = entra();
		SAP1008 tela = emEdt(() -> (SAP1008) MenuPrincipal.factory.getView("sam.cliente.swing.tarefas.sap.SAP1008", menu));
		javax.swing.SwingUtilities.invokeLater(() -> tela.setVisible(true));
		try {
			espera(tela::isShowing);
			TextFieldData data = campo(tela, "txtDataReferencia");
			ControleDeNavegacao ini = campo(tela, "controleEc01Ini");
			ControleDeNavegacao fim = campo(tela, "controleEc01Fin");
			emEdt(() -> {
				data.setValor(new GregorianCalendar(2098, 4, 20).getTime());
				ini.setObjetoIdTextFieldNavegacao(19901L);
				fim.setObjetoIdTextFieldNavegacao(19901L);
				tela.getNvgAb25codigoIni().setValor("ZZB901");
				tela.getNvgAb25codigoFin().setValor("ZZB903");
			});
			String texto = visualiza(tela);
			assertTrue(texto, texto.contains("ZZB901"));
			assertTrue(texto, texto.contains("ZZC1"));
			assertTrue(texto, texto.contains("ZZVENDIDO"));
			assertTrue(texto, texto.contains("1.234,50"));
			assertFalse(texto, texto.contains("ZZB902"));
			assertFalse(texto, texto.contains("ZZB903"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	static String texto(net.sf.jasperreports.engine.JasperPrint print) {
		StringBuilder sb = new StringBuilder();
		for (Object p : print.getPages()) {
			for (Object e : ((net.sf.jasperreports.engine.JRPrintPage) p).getElements()) {
				if (e instanceof net.sf.jasperreports.engine.JRPrintText) sb.append(((net.sf.jasperreports.engine.JRPrintText) e).getText()).append('|');
			}
		}
		return sb.toString();
	}
}
