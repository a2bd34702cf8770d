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

/** SMR5002 (Assistência Técnica) opened from the menu: lists the assets sent to technical assistance in the period with the chosen return situation. */
public class SMR5002Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.smr.SMR5002";

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		try (Connection c = conexao()) {
			sql(c, "INSERT INTO ab25 (ab25id, aa65, ab25codigo, ab25nome) VALUES (17992, 1, '9999999992', 'TESTE BEM 92')");
			sql(c, "INSERT INTO be10 (be10id, aa65, be10bem) VALUES (17992, 1, 17992)");
			sql(c, "INSERT INTO be101 (be101id, " + ConsultaSQL.colunaDono(sam.vo.smr.Be10.class, sam.vo.smr.Be101.class) + ", be101dtenv, be101dtret, be101defeito) VALUES (17991, 17992, '2098-02-01', NULL, 'DEFEITO SEM RETORNO'), (17992, 17992, '2098-02-02', '2098-02-20', 'DEFEITO RETORNADO')");
		}
	}

	@After
	public void limpa() throws Exception {
		try (Connection c = conexao()) {
			sql(c, "DELETE FROM be101 WHERE be101id IN (17991, 17992)");
			sql(c, "DELETE FROM be10 WHERE be10id = 17992");
			sql(c, "DELETE FROM ab25 WHERE ab25id = 17992");
		}
	}

	@Test
	public void listaOsEnviosNaoRetornados() throws Exception {
		MenuPrincipal menu = entra();
		SMR5002 tela = emEdt(() -> (SMR5002) MenuPrincipal.factory.getView(CLASSE, menu));
		javax.swing.SwingUtilities.invokeLater(() -> tela.setVisible(true));
		try {
			espera(tela::isShowing);
			TextFieldData ini = campo(tela, "txtDataIni");
			TextFieldData fim = campo(tela, "txtDataFin");
			emEdt(() -> {
				ini.setValor(new GregorianCalendar(2098, 0, 1).getTime());
				fim.setValor(new GregorianCalendar(2098, 11, 31).getTime());
			});
			sam.cliente.swing.kernel.componentes.RadioButton nao = campo(tela, "rdoNaoRetornados");
			emEdt(() -> nao.setSelected(true));
			String texto = visualiza(tela);
			assertTrue(texto, texto.contains("DEFEITO SEM RETORNO"));
			assertFalse(texto, texto.contains("DEFEITO RETORNADO"));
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
