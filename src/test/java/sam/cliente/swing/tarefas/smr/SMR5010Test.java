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

/** SMR5010 (Solicitações de Serviços) opened from the menu: lists the maintenance requests of the period, not the others. */
public class SMR5010Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.smr.SMR5010";

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		try (Connection c = conexao()) {
			sql(c, "INSERT INTO be20 (be20id, aa65, be20num, be20data, be20tipo, be20defeito) VALUES (17991, 1, 99991, '2098-05-01', 0, 'SOLICITACAO DENTRO'), (17992, 1, 99992, '2097-05-01', 0, 'SOLICITACAO FORA')");
		}
	}

	@After
	public void limpa() throws Exception {
		try (Connection c = conexao()) {
			sql(c, "DELETE FROM be20 WHERE be20id IN (17991, 17992)");
		}
	}

	@Test
	public void listaAsSolicitacoesDoPeriodo() throws Exception {
		MenuPrincipal menu = entra();
		SMR5010 tela = emEdt(() -> (SMR5010) MenuPrincipal.factory.getView(CLASSE, menu));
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
			assertTrue(texto, texto.contains("SOLICITACAO DENTRO"));
			assertFalse(texto, texto.contains("SOLICITACAO FORA"));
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
