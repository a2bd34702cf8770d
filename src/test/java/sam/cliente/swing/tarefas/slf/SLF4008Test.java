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

/** SLF4008 (Lançamentos por CFOP e UF) opened from the menu: the exit entries of the period summed by CFOP and state with the chosen value column, not the others. */
public class SLF4008Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.slf.SLF4008";

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("INSERT INTO ab13 (ab13id, aa65, ab13codigo, ab13descr) VALUES (149201, 1, 'Y201', 'CFOP TESTE UM'), (149202, 1, 'Y202', 'CFOP TESTE DOIS')");
			c.createStatement().executeUpdate("INSERT INTO ea01 (ea01id, aa65, ea01oper, ea01num, ea01serie, ea01dtemis) VALUES (149201, 1, 1, 99149201, 'ZZ', '2095-05-10'), (149202, 1, 0, 99149202, 'ZZ', '2095-05-10')");
			c.createStatement().executeUpdate("INSERT INTO aa60 (aa60id, aa60uf, aa60nome) VALUES (149201, 'ZY', 'ESTADO TESTE SLF')");
			c.createStatement().executeUpdate("INSERT INTO ea04 (ea04id, aa60, ea01, ab13, ea04data, ea04txicms, ea04vlrcontabil, ea04bcicms, ea04icms, ea04isentasicms, ea04outrasicms, ea04ipi) VALUES "
					+ "(149201, 149201, 149201, 149201, '2095-05-10', 18, 1234.56, 1000, 180, 0, 234.56, 0), (149202, 149201, 149201, 149202, '2095-05-10', 12, 777, 777, 93.24, 0, 0, 0), "
					+ "(149203, 149201, 149202, 149201, '2095-05-10', 18, 4321.09, 0, 0, 4321.09, 0, 0)");
		}
	}

	@After
	public void limpa() throws Exception {
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("DELETE FROM ea04 WHERE ea04id BETWEEN 149201 AND 149203");
			c.createStatement().executeUpdate("DELETE FROM ea01 WHERE ea01id IN (149201, 149202)");
			c.createStatement().executeUpdate("DELETE FROM ab13 WHERE ab13id IN (149201, 149202)");
			c.createStatement().executeUpdate("DELETE FROM aa60 WHERE aa60id = 149201");
		}
	}

	@Test
	public void relatorioTemOsLancamentosDoFiltro() throws Exception {
		MenuPrincipal menu = entra();
		SLF4008 tela = emEdt(() -> (SLF4008) MenuPrincipal.factory.getView(CLASSE, menu));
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
			ControleDeNavegacao cIni = campo(tela, "controleAb13Ini");
			ControleDeNavegacao cFim = campo(tela, "controleAb13Fin");
			emEdt(() -> {
				cIni.setObjetoIdTextFieldNavegacao(149201L);
				cFim.setObjetoIdTextFieldNavegacao(149201L);
			});
			ComboBox valor = campo(tela, "cmbValor1");
			emEdt(() -> valor.setSelectedIndex(1));
			String texto = visualiza(tela);
			assertTrue(texto, texto.contains("Y201"));
			assertTrue(texto, texto.contains("1.234,56"));
			assertFalse(texto, texto.contains("Y202"));
			// entries of the other operation are left out
			assertFalse(texto, texto.contains("4.321,09"));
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
