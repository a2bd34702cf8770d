package sam.cliente.swing.tarefas.smr;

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
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.tela.MenuPrincipal;

/** SMR5011 (Ordem de Serviços) opened from the menu: lists the open orders of the kind and ranges chosen, not the closed ones nor other kinds. */
public class SMR5011Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.smr.SMR5011";

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("INSERT INTO be25 (be25id, aa65, be25num, be25data, be25tipo, be25descr, be25encdata) VALUES "
					+ "(17951, 1, 99501, '2098-06-01', 0, 'OS ABERTA CORRETIVA', NULL), (17952, 1, 99502, '2098-06-02', 0, 'OS ENCERRADA', '2098-06-03'),"
					+ " (17953, 1, 99503, '2098-06-02', 1, 'OS PREVENTIVA', NULL)");
		}
	}

	@After
	public void limpa() throws Exception {
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("DELETE FROM be25 WHERE be25id BETWEEN 17951 AND 17953");
		}
	}

	@Test
	public void listaAsOrdensAbertasDoTipo() throws Exception {
		MenuPrincipal menu = entra();
		SMR5011 tela = emEdt(() -> (SMR5011) MenuPrincipal.factory.getView(CLASSE, menu));
		javax.swing.SwingUtilities.invokeLater(() -> tela.setVisible(true));
		try {
			espera(tela::isShowing);
			TextFieldData ini = campo(tela, "txtDataIni");
			TextFieldData fim = campo(tela, "txtDataFin");
			TextFieldInteger numIni = campo(tela, "txtNumIni");
			TextFieldInteger numFim = campo(tela, "txtNumFin");
			emEdt(() -> {
				ini.setValor(new GregorianCalendar(2098, 0, 1).getTime());
				fim.setValor(new GregorianCalendar(2098, 11, 31).getTime());
				numIni.setValor(99501);
				numFim.setValor(99503);
			});
			String texto = visualiza(tela);
			assertTrue(texto, texto.contains("OS ABERTA CORRETIVA"));
			assertFalse(texto, texto.contains("OS ENCERRADA"));
			assertFalse(texto, texto.contains("OS PREVENTIVA"));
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
