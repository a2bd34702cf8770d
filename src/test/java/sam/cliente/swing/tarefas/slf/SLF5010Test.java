package sam.cliente.swing.tarefas.slf;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.sql.Connection;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import net.sf.jasperreports.engine.JRPrintElement;
import net.sf.jasperreports.engine.JRPrintPage;
import net.sf.jasperreports.engine.JRPrintText;
import net.sf.jasperreports.engine.JasperPrint;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.tela.MenuPrincipal;

/** SLF5010 (Lista de Códigos de Emitentes Modelo P10) opened from the menu: the entities in the range that appear in book entries are listed with their tax ids; an entity without entries is not. */
public class SLF5010Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.slf.SLF5010";

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("INSERT INTO ab13 (ab13id, aa65, ab13codigo, ab13descr) VALUES (149281, 1, 'Y281', 'CFOP TESTE UM'), (149282, 1, 'Y282', 'CFOP TESTE DOIS')");
			c.createStatement().executeUpdate("INSERT INTO aa80 (aa80id, aa80na, aa80ni, aa80ie) VALUES (149281, 'EMITENTE TESTE UM', '11222333000181', 'ISENTO'), (149282, 'EMITENTE TESTE DOIS', '99888777000100', 'ISENTO')");
			c.createStatement().executeUpdate("INSERT INTO ab80 (ab80id, aa65, ab80codigo, ab80ent) VALUES (149281, 1, 'E281', 149281), (149282, 1, 'E282', 149282)");
			c.createStatement().executeUpdate("INSERT INTO ea01 (ea01id, aa65, ea01ent, ea01oper, ea01num, ea01serie, ea01dtemis) VALUES (149281, 1, 149281, 1, 99149281, 'ZZ', '2095-05-10'), (149282, 1, NULL, 0, 99149282, 'ZZ', '2095-05-10')");
			c.createStatement().executeUpdate("INSERT INTO ea04 (ea04id, ea01, ab13, ea04data, ea04txicms, ea04vlrcontabil, ea04bcicms, ea04icms, ea04isentasicms, ea04outrasicms, ea04ipi) VALUES "
					+ "(149281, 149281, 149281, '2095-05-10', 18, 1234.56, 1000, 180, 0, 234.56, 0), (149282, 149281, 149282, '2095-05-10', 12, 777, 777, 93.24, 0, 0, 0), "
					+ "(149283, 149282, 149281, '2095-05-10', 18, 4321.09, 0, 0, 4321.09, 0, 0)");
		}
	}

	@After
	public void limpa() throws Exception {
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("DELETE FROM ea04 WHERE ea04id BETWEEN 149281 AND 149283");
			c.createStatement().executeUpdate("DELETE FROM ea01 WHERE ea01id IN (149281, 149282)");
			c.createStatement().executeUpdate("DELETE FROM ab13 WHERE ab13id IN (149281, 149282)");
			c.createStatement().executeUpdate("DELETE FROM ab80 WHERE ab80id IN (149281, 149282)");
			c.createStatement().executeUpdate("DELETE FROM aa80 WHERE aa80id IN (149281, 149282)");
		}
	}

	@Test
	public void relatorioTemOsLancamentosDoFiltro() throws Exception {
		MenuPrincipal menu = entra();
		SLF5010 tela = emEdt(() -> (SLF5010) MenuPrincipal.factory.getView(CLASSE, menu));
		javax.swing.SwingUtilities.invokeLater(() -> tela.setVisible(true));
		try {
			espera(tela::isShowing);
			ControleDeNavegacao eIni = campo(tela, "controleAb80Ini");
			ControleDeNavegacao eFim = campo(tela, "controleAb80Fin");
			emEdt(() -> {
				eIni.setObjetoIdTextFieldNavegacao(149281L);
				eFim.setObjetoIdTextFieldNavegacao(149282L);
			});
			String texto = visualiza(tela);
			assertTrue(texto, texto.contains("E281"));
			assertTrue(texto, texto.contains("EMITENTE TESTE UM"));
			assertTrue(texto, texto.contains("11222333000181"));
			assertFalse(texto, texto.contains("E282"));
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
