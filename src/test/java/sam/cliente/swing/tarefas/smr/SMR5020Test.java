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

/** SMR5020 (Histórico dos Bens Patrimoniais) opened from the menu: lists the closed orders of the period by asset, not the open ones. */
public class SMR5020Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.smr.SMR5020";

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		try (Connection c = conexao()) {
			sql(c, "INSERT INTO ab25 (ab25id, aa65, ab25codigo, ab25nome) VALUES (17994, 1, '9999999994', 'TESTE BEM 94')");
			sql(c, "INSERT INTO be25 (be25id, aa65, be25num, be25data, be25tipo, be25descr, ab25, be25encdata) VALUES (17991, 1, 99981, '2098-05-01', 0, 'HISTORICO ENCERRADA', 17994, '2098-05-02'), (17992, 1, 99982, '2098-05-01', 0, 'HISTORICO ABERTA', 17994, NULL)");
		}
	}

	@After
	public void limpa() throws Exception {
		try (Connection c = conexao()) {
			sql(c, "DELETE FROM be25 WHERE be25id IN (17991, 17992)");
			sql(c, "DELETE FROM ab25 WHERE ab25id = 17994");
		}
	}

	@Test
	public void listaAsOrdensEncerradasDoBem() throws Exception {
		MenuPrincipal menu = entra();
		SMR5020 tela = emEdt(() -> (SMR5020) MenuPrincipal.factory.getView(CLASSE, menu));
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
			assertTrue(texto, texto.contains("HISTORICO ENCERRADA"));
			assertFalse(texto, texto.contains("HISTORICO ABERTA"));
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
