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

/** SMR5001 (Manutenções Agendadas) opened from the menu: lists the schedules of the plans dated within the period, not the others. */
public class SMR5001Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.smr.SMR5001";

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		try (Connection c = conexao()) {
			sql(c, "INSERT INTO ab25 (ab25id, aa65, ab25codigo, ab25nome) VALUES (17991, 1, '9999999991', 'TESTE BEM 91')");
			sql(c, "INSERT INTO be01 (be01id, aa65, be01codigo, be01descr) VALUES (17991, 1, 'ZZ17991', 'TESTE SERVICO 17991')");
			sql(c, "INSERT INTO be05 (be05id, aa65, be05bem) VALUES (17991, 1, 17991)");
			sql(c, "INSERT INTO be051 (be051id, be05, be01, be051data, be051detalhe) VALUES (17991, 17991, 17991, '2098-03-01', 'AGENDA DENTRO'), (17992, 17991, 17991, '2097-03-01', 'AGENDA FORA')");
		}
	}

	@After
	public void limpa() throws Exception {
		try (Connection c = conexao()) {
			sql(c, "DELETE FROM be051 WHERE be051id IN (17991, 17992)");
			sql(c, "DELETE FROM be05 WHERE be05id = 17991");
			sql(c, "DELETE FROM be01 WHERE be01id = 17991");
			sql(c, "DELETE FROM ab25 WHERE ab25id = 17991");
		}
	}

	@Test
	public void listaOsAgendamentosDoPeriodo() throws Exception {
		MenuPrincipal menu = entra();
		SMR5001 tela = emEdt(() -> (SMR5001) MenuPrincipal.factory.getView(CLASSE, menu));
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
			assertTrue(texto, texto.contains("AGENDA DENTRO"));
			assertFalse(texto, texto.contains("AGENDA FORA"));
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
