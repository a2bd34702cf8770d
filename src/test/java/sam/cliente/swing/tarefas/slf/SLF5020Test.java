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

/** SLF5020 (Livro de Serviço) opened from the menu: the model 51 book lists the service entries of exit documents issued in the month, not those of entries; the opening term is printed from the book data. */
public class SLF5020Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.slf.SLF5020";

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("INSERT INTO ea01 (ea01id, aa65, ea01ls, ea01oper, ea01num, ea01serie, ea01dtemis) VALUES (149301, 1, 1, 1, 99149301, 'ZZ', '2095-05-10'), (149302, 1, 1, 0, 99149302, 'ZZ', '2095-05-10')");
			c.createStatement().executeUpdate("INSERT INTO ea05 (ea05id, ea01, ea05tipoiss, ea05serv, ea05bciss, ea05txiss, ea05iss) VALUES (149301, 149301, 0, 2345.67, 2345.67, 5, 117.28), (149302, 149302, 0, 765.43, 765.43, 5, 38.27)");
		}
	}

	@After
	public void limpa() throws Exception {
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("DELETE FROM ea05 WHERE ea05id IN (149301, 149302)");
			c.createStatement().executeUpdate("DELETE FROM ea01 WHERE ea01id IN (149301, 149302)");
		}
	}

	@Test
	public void relatorioTemOsLancamentosDoFiltro() throws Exception {
		MenuPrincipal menu = entra();
		SLF5020 tela = emEdt(() -> (SLF5020) MenuPrincipal.factory.getView(CLASSE, menu));
		javax.swing.SwingUtilities.invokeLater(() -> tela.setVisible(true));
		try {
			espera(tela::isShowing);
			TextFieldData data = campo(tela, "txtData");
			RadioButton livro = campo(tela, "rdoLivro");
			RadioButton modelo = campo(tela, "rdoModelo51");
			emEdt(() -> {
				data.setValor(new GregorianCalendar(2095, 4, 1).getTime());
				modelo.setSelected(true);
				livro.setSelected(true);
			});
			String texto = visualiza(tela);
			assertTrue(texto, texto.contains("99149301"));
			assertTrue(texto, texto.contains("2.345,67"));
			assertFalse(texto, texto.contains("99149302"));

			RadioButton abertura = campo(tela, "rdoTermoAbertura");
			emEdt(() -> {
				livro.setSelected(false);
				abertura.setSelected(true);
			});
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
