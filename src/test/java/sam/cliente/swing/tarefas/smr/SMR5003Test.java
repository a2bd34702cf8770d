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

/** SMR5003 (Caixa de Ferramentas) opened from the menu: lists the toolbox entries delivered in the period, not the others. */
public class SMR5003Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.smr.SMR5003";

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		try (Connection c = conexao()) {
			sql(c, "INSERT INTO ab83 (ab83id, ab83empresa, ab83codigo, ab83nome) VALUES (17993, 1, 'ZZ993', 'TESTE TRABALHADOR')");
			sql(c, "INSERT INTO be15 (be15id, aa65, be15trab) VALUES (17993, 1, 17993)");
			sql(c, "INSERT INTO be152 (be152id, " + ConsultaSQL.colunaDono(sam.vo.smr.Be15.class, sam.vo.smr.Be152.class) + ", be152dtentrega, be152qt, be152hist) VALUES (17991, 17993, '2098-04-01', 1, 'ENTREGA DENTRO'), (17992, 17993, '2097-04-01', 1, 'ENTREGA FORA')");
		}
	}

	@After
	public void limpa() throws Exception {
		try (Connection c = conexao()) {
			sql(c, "DELETE FROM be152 WHERE be152id IN (17991, 17992)");
			sql(c, "DELETE FROM be15 WHERE be15id = 17993");
			sql(c, "DELETE FROM ab83 WHERE ab83id = 17993");
		}
	}

	@Test
	public void listaAsEntregasDoPeriodo() throws Exception {
		MenuPrincipal menu = entra();
		SMR5003 tela = emEdt(() -> (SMR5003) MenuPrincipal.factory.getView(CLASSE, menu));
		javax.swing.SwingUtilities.invokeLater(() -> tela.setVisible(true));
		try {
			espera(tela::isShowing);
			TextFieldData ini = campo(tela, "txtEntregaIni");
			TextFieldData fim = campo(tela, "txtEntregaFin");
			emEdt(() -> {
				ini.setValor(new GregorianCalendar(2098, 0, 1).getTime());
				fim.setValor(new GregorianCalendar(2098, 11, 31).getTime());
			});
			String texto = visualiza(tela);
			assertTrue(texto, texto.contains("ENTREGA DENTRO"));
			assertFalse(texto, texto.contains("ENTREGA FORA"));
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
