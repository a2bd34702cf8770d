package sam.cliente.swing.tarefas.slf;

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
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.tela.MenuPrincipal;

/** SLF5001 (Livro Registro de Entrada) opened from the menu: the book lists the entry book entries of the period, not the exit ones; the opening term is printed from the book data. */
public class SLF5001Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.slf.SLF5001";

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("INSERT INTO ab13 (ab13id, aa65, ab13codigo, ab13descr) VALUES (149251, 1, 'Y251', 'CFOP TESTE UM'), (149252, 1, 'Y252', 'CFOP TESTE DOIS')");
			c.createStatement().executeUpdate("INSERT INTO ea01 (ea01id, aa65, ea01oper, ea01num, ea01serie, ea01dtemis) VALUES (149251, 1, 1, 99149251, 'ZZ', '2095-05-10'), (149252, 1, 0, 99149252, 'ZZ', '2095-05-10')");
			c.createStatement().executeUpdate("INSERT INTO ea04 (ea04id, ea01, ab13, ea04data, ea04txicms, ea04vlrcontabil, ea04bcicms, ea04icms, ea04isentasicms, ea04outrasicms, ea04ipi) VALUES "
					+ "(149251, 149251, 149251, '2095-05-10', 18, 1234.56, 1000, 180, 0, 234.56, 0), (149252, 149251, 149252, '2095-05-10', 12, 777, 777, 93.24, 0, 0, 0), "
					+ "(149253, 149252, 149251, '2095-05-10', 18, 4321.09, 0, 0, 4321.09, 0, 0)");
		}
	}

	@After
	public void limpa() throws Exception {
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("DELETE FROM ea04 WHERE ea04id BETWEEN 149251 AND 149253");
			c.createStatement().executeUpdate("DELETE FROM ea01 WHERE ea01id IN (149251, 149252)");
			c.createStatement().executeUpdate("DELETE FROM ab13 WHERE ab13id IN (149251, 149252)");
		}
	}

	@Test
	public void relatorioTemOsLancamentosDoFiltro() throws Exception {
		MenuPrincipal menu = entra();
		SLF5001 tela = emEdt(() -> (SLF5001) MenuPrincipal.factory.getView(CLASSE, menu));
		javax.swing.SwingUtilities.invokeLater(() -> tela.setVisible(true));
		try {
			espera(tela::isShowing);
			TextFieldData ini = campo(tela, "txtDataInicial");
			TextFieldData fim = campo(tela, "txtDataFinal");
			RadioButton livro = campo(tela, "rdoLivro");
			emEdt(() -> {
				ini.setValor(new GregorianCalendar(2095, 4, 1).getTime());
				fim.setValor(new GregorianCalendar(2095, 4, 31).getTime());
				livro.setSelected(true);
			});
			String texto = visualiza(tela);
			assertTrue(texto, texto.contains("99149252"));
			assertFalse(texto, texto.contains("99149251"));
			assertTrue(texto, texto.contains("4.321,09"));

			RadioButton abertura = campo(tela, "rdoTermoAbertura");
			emEdt(() -> abertura.setSelected(true));
			limpaPrint(tela);
			texto = visualiza(tela);
			assertTrue(texto, texto.contains("A B E R T U R A"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	private static void limpaPrint(Object tela) throws Exception {
		for (Class<?> c = tela.getClass(); c != null; c = c.getSuperclass()) {
			try {
				java.lang.reflect.Field f = c.getDeclaredField("print");
				f.setAccessible(true);
				emEdt(() -> {
					try {
						f.set(tela, null);
					} catch (IllegalAccessException e) {
						throw new RuntimeException(e);
					}
				});
				return;
			} catch (NoSuchFieldException e) {
				// superclass
			}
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
