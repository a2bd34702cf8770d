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

/** SLF4006 (Entidades/Itens por Valor Decrescente) opened from the menu: the entities of the exit entries of the period and CFOP range by decreasing value, not the others. */
public class SLF4006Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.slf.SLF4006";

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("INSERT INTO ab13 (ab13id, aa65, ab13codigo, ab13descr) VALUES (149241, 1, 'Y241', 'CFOP TESTE UM'), (149242, 1, 'Y242', 'CFOP TESTE DOIS')");
			c.createStatement().executeUpdate("INSERT INTO ab80 (ab80id, aa65, ab80codigo) VALUES (149241, 1, 'E241'), (149242, 1, 'E242')");
			c.createStatement().executeUpdate("INSERT INTO ea01 (ea01id, aa65, ea01oper, ea01tipooper, ea01num, ea01serie, ea01dtemis, ea01ent) VALUES (149241, 1, 1, 0, 99149241, 'ZZ', '2095-05-10', 149241), (149242, 1, 0, 0, 99149242, 'ZZ', '2095-05-10', 149242)");
			c.createStatement().executeUpdate("INSERT INTO ea04 (ea04id, ea01, ab13, ea04data, ea04txicms, ea04vlrcontabil, ea04bcicms, ea04icms, ea04isentasicms, ea04outrasicms, ea04ipi) VALUES "
					+ "(149241, 149241, 149241, '2095-05-10', 18, 1234.56, 1000, 180, 0, 234.56, 0), (149242, 149241, 149242, '2095-05-10', 12, 777, 777, 93.24, 0, 0, 0), "
					+ "(149243, 149242, 149241, '2095-05-10', 18, 4321.09, 0, 0, 4321.09, 0, 0)");
			// a second exit of entity E241, summed with the first, and an exit of entity E249 worth more, listed before E241
			c.createStatement().executeUpdate("INSERT INTO ab80 (ab80id, aa65, ab80codigo) VALUES (42021, 1, 'E249')");
			c.createStatement().executeUpdate("INSERT INTO ea01 (ea01id, aa65, ea01oper, ea01tipooper, ea01num, ea01serie, ea01dtemis, ea01ent) VALUES (42021, 1, 1, 0, 99042021, 'ZZ', '2095-05-11', 42021)");
			c.createStatement().executeUpdate("INSERT INTO ea04 (ea04id, ea01, ab13, ea04data, ea04txicms, ea04vlrcontabil, ea04bcicms, ea04icms, ea04isentasicms, ea04outrasicms, ea04ipi) VALUES "
					+ "(42021, 42021, 149241, '2095-05-11', 18, 2000, 2000, 360, 0, 0, 0), (42022, 149241, 149241, '2095-05-10', 18, 100, 100, 18, 0, 0, 0)");
		}
	}

	@After
	public void limpa() throws Exception {
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("DELETE FROM ea04 WHERE ea04id BETWEEN 149241 AND 149243 OR ea04id IN (42021, 42022)");
			c.createStatement().executeUpdate("DELETE FROM ea01 WHERE ea01id IN (149241, 149242, 42021)");
			c.createStatement().executeUpdate("DELETE FROM ab13 WHERE ab13id IN (149241, 149242)");
			c.createStatement().executeUpdate("DELETE FROM ab80 WHERE ab80id IN (149241, 149242, 42021)");
		}
	}

	@Test
	public void relatorioTemOsLancamentosDoFiltro() throws Exception {
		MenuPrincipal menu = entra();
		SLF4006 tela = emEdt(() -> (SLF4006) MenuPrincipal.factory.getView(CLASSE, menu));
		javax.swing.SwingUtilities.invokeLater(() -> tela.setVisible(true));
		try {
			espera(tela::isShowing);
			TextFieldData ini = campo(tela, "txtDtIni");
			TextFieldData fim = campo(tela, "txtDtFim");
			ComboBox oper = campo(tela, "cmbEa01oper");
			ComboBox tipo = campo(tela, "cmbEa01tipooper");
			RadioButton entidade = campo(tela, "rdoEntidade");
			espera(() -> oper.getItemCount() > 1 && tipo.getItemCount() > 0);
			emEdt(() -> {
				ini.setValor(new GregorianCalendar(2095, 4, 1).getTime());
				fim.setValor(new GregorianCalendar(2095, 4, 31).getTime());
				oper.setSelectedIndex(1);
				tipo.setSelectedIndex(0);
				entidade.setSelected(true);
			});
			ControleDeNavegacao cIni = campo(tela, "controleAb13Ini");
			ControleDeNavegacao cFim = campo(tela, "controleAb13Fin");
			emEdt(() -> {
				cIni.setObjetoIdTextFieldNavegacao(149241L);
				cFim.setObjetoIdTextFieldNavegacao(149241L);
			});
			String texto = visualiza(tela);
			assertTrue(texto, texto.contains("E241"));
			// the two exits of E241 in the CFOP range are summed: 1.234,56 + 100,00
			assertTrue(texto, texto.contains("|1.334,56|"));
			// the entity of the larger value comes first
			assertTrue(texto, texto.contains("|2.000,00|") && texto.indexOf("|E249|") < texto.indexOf("|E241|"));
			// the entity of the entry document is left out
			assertFalse(texto, texto.contains("E242"));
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
