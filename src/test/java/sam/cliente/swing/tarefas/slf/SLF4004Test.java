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
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.tela.MenuPrincipal;

/** SLF4004 (Ocorrências por Lançamentos) opened from the menu: the occurrences (sub-items) of the exit entries of the period, not those of entries. */
public class SLF4004Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.slf.SLF4004";

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("INSERT INTO ab13 (ab13id, aa65, ab13codigo, ab13descr) VALUES (149211, 1, 'Y211', 'CFOP TESTE UM'), (149212, 1, 'Y212', 'CFOP TESTE DOIS')");
			c.createStatement().executeUpdate("INSERT INTO ea01 (ea01id, aa65, ea01oper, ea01num, ea01serie, ea01dtemis) VALUES (149211, 1, 1, 99149211, 'ZZ', '2095-05-10'), (149212, 1, 0, 99149212, 'ZZ', '2095-05-10')");
			c.createStatement().executeUpdate("INSERT INTO ea04 (ea04id, ea01, ab13, ea04data, ea04txicms, ea04vlrcontabil, ea04bcicms, ea04icms, ea04isentasicms, ea04outrasicms, ea04ipi) VALUES "
					+ "(149211, 149211, 149211, '2095-05-10', 18, 1234.56, 1000, 180, 0, 234.56, 0), (149212, 149211, 149212, '2095-05-10', 12, 777, 777, 93.24, 0, 0, 0), "
					+ "(149213, 149212, 149211, '2095-05-10', 18, 4321.09, 0, 0, 4321.09, 0, 0)");
			c.createStatement().executeUpdate("INSERT INTO ab11 (ab11id, aa65, ab11codigo, ab11ocorrencia) VALUES (149211, 1, 'ZZOC1', 'OCORRENCIA TESTE UM'), (149212, 1, 'ZZOC2', 'OCORRENCIA TESTE DOIS')");
			c.createStatement().executeUpdate("INSERT INTO ea042 (ea042id, ea04, ea01, ab11, ea042valor) VALUES (149211, 149211, 149211, 149211, 55.55), (149212, 149213, 149212, 149212, 66.66)");
		}
	}

	@After
	public void limpa() throws Exception {
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("DELETE FROM ea042 WHERE ea042id IN (149211, 149212)");
			c.createStatement().executeUpdate("DELETE FROM ab11 WHERE ab11id IN (149211, 149212)");
			c.createStatement().executeUpdate("DELETE FROM ea04 WHERE ea04id BETWEEN 149211 AND 149213");
			c.createStatement().executeUpdate("DELETE FROM ea01 WHERE ea01id IN (149211, 149212)");
			c.createStatement().executeUpdate("DELETE FROM ab13 WHERE ab13id IN (149211, 149212)");
		}
	}

	@Test
	public void relatorioTemOsLancamentosDoFiltro() throws Exception {
		MenuPrincipal menu = entra();
		SLF4004 tela = emEdt(() -> (SLF4004) MenuPrincipal.factory.getView(CLASSE, menu));
		javax.swing.SwingUtilities.invokeLater(() -> tela.setVisible(true));
		try {
			espera(tela::isShowing);
			TextFieldData ini = campo(tela, "txtDataInicial");
			TextFieldData fim = campo(tela, "txtDataFinal");
			RadioButton saida = campo(tela, "rdoSaida");
			emEdt(() -> {
				ini.setValor(new GregorianCalendar(2095, 4, 1).getTime());
				fim.setValor(new GregorianCalendar(2095, 4, 31).getTime());
				saida.setSelected(true);
			});
			String texto = visualiza(tela);
			assertTrue(texto, texto.contains("ZZOC1"));
			assertTrue(texto, texto.contains("OCORRENCIA TESTE UM"));
			assertTrue(texto, texto.contains("55,55"));
			assertFalse(texto, texto.contains("ZZOC2"));
		} finally {
			emEdt(tela::dispose);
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
