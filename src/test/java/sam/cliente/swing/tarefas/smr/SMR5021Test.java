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

/** SMR5021 (Histórico dos Serviços) opened from the menu: lists the services of the orders of the period, not those of older orders. */
public class SMR5021Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.smr.SMR5021";

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		try (Connection c = conexao()) {
			sql(c, "INSERT INTO be01 (be01id, aa65, be01codigo, be01descr) VALUES (17995, 1, 'ZZ17995', 'TESTE SERVICO 17995')");
			sql(c, "INSERT INTO be25 (be25id, aa65, be25num, be25data, be25tipo, be25descr) VALUES (17993, 1, 99983, '2098-05-01', 0, 'OS SERVICO'), (17994, 1, 99984, '2097-05-01', 0, 'OS ANTIGA')");
			sql(c, "INSERT INTO be251 (be251id, be25, be01, be251seq, be251detalhe) VALUES (17991, 17993, 17995, 1, 'DETALHE DENTRO'), (17992, 17994, 17995, 1, 'DETALHE FORA')");
		}
	}

	@After
	public void limpa() throws Exception {
		try (Connection c = conexao()) {
			sql(c, "DELETE FROM be251 WHERE be251id IN (17991, 17992)");
			sql(c, "DELETE FROM be25 WHERE be25id IN (17993, 17994)");
			sql(c, "DELETE FROM be01 WHERE be01id = 17995");
		}
	}

	@Test
	public void listaOsServicosDoPeriodo() throws Exception {
		MenuPrincipal menu = entra();
		SMR5021 tela = emEdt(() -> (SMR5021) MenuPrincipal.factory.getView(CLASSE, menu));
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
			assertTrue(texto, texto.contains("DETALHE DENTRO"));
			assertFalse(texto, texto.contains("DETALHE FORA"));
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
