package sam.cliente.swing.tarefas.sap;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.sql.Connection;
import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import net.sf.jasperreports.engine.JRPrintPage;
import net.sf.jasperreports.engine.JRPrintText;
import net.sf.jasperreports.engine.JasperPrint;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.tela.MenuPrincipal;

/**
 * SAP1001 (Resumo dos Bens por Classificação Patrimonial) opened from the menu: the fiscal values and accumulated depreciation of the
 * assets immobilized up to the reference month are summed by classification; later assets are left out.
 */
public class SAP1001Test {

	@Before
	public void prepara() throws Exception {
		cria();
	}

	@After
	public void limpa() throws Exception {
		apaga();
	}

	/** Classifications ZZC1 and ZZC2, cost centres ZZCC1 (ZZB901, ZZB903) and ZZCC2 (ZZB902); assets ZZB901 (1000, ZZC1), ZZB902 (500, ZZC1), ZZB903 (700, ZZC2) immobilized in 2098, ZZB904 (9999, ZZC1) in 2099; depreciations of 2098. */
	public static void cria() throws Exception {
		entra();
		apaga();
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("INSERT INTO Ec01 (ec01id, aa65, ec01codigo, ec01nome) VALUES (19901, 1, 'ZZC1', 'TESTE CLASSE UM'), (19902, 1, 'ZZC2', 'TESTE CLASSE DOIS')");
			c.createStatement().executeUpdate("INSERT INTO Ab25 (ab25id, aa65, ab25codigo, ab25nome) VALUES (19901, 1, 'ZZB901', 'TESTE BEM UM'), "
					+ "(19902, 1, 'ZZB902', 'TESTE BEM DOIS'), (19903, 1, 'ZZB903', 'TESTE BEM TRES'), (19904, 1, 'ZZB904', 'TESTE BEM QUATRO')");
			c.createStatement().executeUpdate("INSERT INTO Ec03 (ec03id, aa65, ec03bem, ec03dtimob, ec03vo) VALUES (19901, 1, 19901, '2098-01-10', 1000), "
					+ "(19902, 1, 19902, '2098-02-15', 500), (19903, 1, 19903, '2098-01-01', 700), (19904, 1, 19904, '2099-01-01', 9999)");
			c.createStatement().executeUpdate("INSERT INTO Ab20 (ab20id, aa65, ab20codigo, ab20nome) VALUES (19901, 1, 'ZZCC1', 'TESTE CC UM'), (19902, 1, 'ZZCC2', 'TESTE CC DOIS')");
			c.createStatement().executeUpdate("INSERT INTO Ec032 (ec032id, ec032, ec01, ab20, ec032ano, ec032mes) VALUES (19901, 19901, 19901, 19901, 2098, 1), "
					+ "(19902, 19902, 19901, 19902, 2098, 2), (19903, 19903, 19902, 19901, 2098, 1), (19904, 19904, 19901, 19901, 2099, 1)");
			c.createStatement().executeUpdate("INSERT INTO Ec031 (ec031id, ec031, ec031ano, ec031mes, ec031dd, ec031dds) VALUES (19901, 19901, 2098, 4, 10, 0), "
					+ "(19902, 19901, 2098, 5, 10, 0), (19903, 19902, 2098, 5, 5, 0), (19904, 19901, 2098, 6, 10, 0)");
		}
	}

	public static void apaga() throws Exception {
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("DELETE FROM Ec031 WHERE ec031id BETWEEN 19901 AND 19904");
			c.createStatement().executeUpdate("DELETE FROM Ec032 WHERE ec032id BETWEEN 19901 AND 19904");
			c.createStatement().executeUpdate("DELETE FROM Ec03 WHERE ec03id BETWEEN 19901 AND 19904");
			c.createStatement().executeUpdate("DELETE FROM Ab25 WHERE ab25id BETWEEN 19901 AND 19904");
			c.createStatement().executeUpdate("DELETE FROM Ec01 WHERE ec01id IN (19901, 19902)");
			c.createStatement().executeUpdate("DELETE FROM Ab20 WHERE ab20id IN (19901, 19902)");
		}
	}

	@Test
	public void resumoSomaOsBensPorClassificacao() throws Exception {
		MenuPrincipal menu = entra();
		SAP1001 tela = emEdt(() -> (SAP1001) MenuPrincipal.factory.getView("sam.cliente.swing.tarefas.sap.SAP1001", menu));
		javax.swing.SwingUtilities.invokeLater(() -> tela.setVisible(true));
		try {
			espera(tela::isShowing);
			TextFieldData data = tela.getTxtDataReferencia();
			emEdt(() -> data.setValor(new GregorianCalendar(2098, 4, 31).getTime()));
			String texto = visualiza(tela);
			// ZZC1: 1000 + 500 in value, 10 + 10 + 5 depreciated up to May, 1475 left; ZZC2: 700, nothing depreciated.
			assertTrue(texto, texto.contains("ZZC1|TESTE CLASSE UM|2|1.500,00|15,00|25,00|1.475,00|"));
			assertTrue(texto, texto.contains("ZZC2|TESTE CLASSE DOIS|1|700,00|"));
			assertFalse(texto, texto.contains("9.999"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	static String texto(JasperPrint print) {
		StringBuilder sb = new StringBuilder();
		for (Object p : print.getPages()) {
			for (Object e : ((JRPrintPage) p).getElements()) {
				if (e instanceof JRPrintText) sb.append(((JRPrintText) e).getText()).append('|');
			}
		}
		return sb.toString();
	}
}
