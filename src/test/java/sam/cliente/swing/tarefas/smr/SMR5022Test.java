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
import sam.business.kernel.ConsultaSQL;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.tela.MenuPrincipal;

/** SMR5022 (Histórico dos Executores) opened from the menu: lists the work notes of the period by worker, not the older ones. */
public class SMR5022Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.smr.SMR5022";

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		try (Connection c = conexao()) {
			sql(c, "INSERT INTO ab83 (ab83id, ab83empresa, ab83codigo, ab83nome) VALUES (17996, 1, 'ZZ996', 'EXECUTOR DENTRO'), (17997, 1, 'ZZ997', 'EXECUTOR FORA')");
			sql(c, "INSERT INTO be25 (be25id, aa65, be25num, be25data, be25tipo, be25descr) VALUES (17995, 1, 99985, '2098-05-01', 0, 'OS EXECUTOR')");
			sql(c, "INSERT INTO be251 (be251id, be25, be251seq) VALUES (17993, 17995, 1)");
			sql(c, "INSERT INTO be2514 (be2514id, be251, ab83, be2514data) VALUES (17991, 17993, 17996, '2098-05-01'), (17992, 17993, 17997, '2097-05-01')");
		}
	}

	@After
	public void limpa() throws Exception {
		try (Connection c = conexao()) {
			sql(c, "DELETE FROM be2514 WHERE be2514id IN (17991, 17992)");
			sql(c, "DELETE FROM be251 WHERE be251id = 17993");
			sql(c, "DELETE FROM be25 WHERE be25id = 17995");
			sql(c, "DELETE FROM ab83 WHERE ab83id IN (17996, 17997)");
		}
	}

	@Test
	public void listaOsApontamentosDoPeriodo() throws Exception {
		MenuPrincipal menu = entra();
		SMR5022 tela = emEdt(() -> (SMR5022) MenuPrincipal.factory.getView(CLASSE, menu));
		javax.swing.SwingUtilities.invokeLater(() -> tela.setVisible(true));
		try {
			espera(tela::isShowing);
			TextFieldData ini = campo(tela, "txtDataIni");
			TextFieldData fim = campo(tela, "txtDataFin");
			emEdt(() -> {
				ini.setValor(new GregorianCalendar(2098, 0, 1).getTime());
				fim.setValor(new GregorianCalendar(2098, 11, 31).getTime());
			});
			String texto = visualiza(tela);
			assertTrue(texto, texto.contains("EXECUTOR DENTRO"));
			assertFalse(texto, texto.contains("EXECUTOR FORA"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	private static void sql(Connection c, String s) throws Exception {
		c.createStatement().executeUpdate(s);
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
