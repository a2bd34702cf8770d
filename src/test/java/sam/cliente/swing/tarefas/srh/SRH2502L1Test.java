package sam.cliente.swing.tarefas.srh;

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
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.tela.MenuPrincipal;

/** SRH2502L1 (Listar lançamentos de cursos e treinamentos) opened by the print action of SRH2502: the report holds the attendances of the worker range and period, not the others. */
public class SRH2502L1Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.srh.SRH2502";

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("INSERT INTO ab83 (ab83id, ab83empresa, ab83codigo, ab83nome, ab83tipo) VALUES "
					+ "(99262, 1, '99262', 'TESTE TRAB CURSO UM', 0), (99263, 1, '99263', 'TESTE TRAB CURSO DOIS', 0)");
			c.createStatement().executeUpdate("INSERT INTO fa25 (fa25id, aa65, fa25codigo, fa25descr) VALUES (99262, 1, 'ZZ9262', 'TESTE CURSO LISTA')");
			c.createStatement().executeUpdate("INSERT INTO fa26 (fa26id, aa65, fa26curso, fa26data, fa26ch) VALUES (99262, 1, 99262, '2093-03-10', 8), (99263, 1, 99262, '2092-03-10', 4)");
			c.createStatement().executeUpdate("INSERT INTO fa261 (fa261id, fa26, ab83, fa261eficacia, fa261certificado) VALUES (99262, 99262, 99262, 0, 0), (99263, 99262, 99263, 0, 0), (99264, 99263, 99262, 0, 0)");
		}
	}

	@After
	public void limpa() throws Exception {
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("DELETE FROM fa261 WHERE fa261id BETWEEN 99262 AND 99264");
			c.createStatement().executeUpdate("DELETE FROM fa26 WHERE fa26id IN (99262, 99263)");
			c.createStatement().executeUpdate("DELETE FROM fa25 WHERE fa25id = 99262");
			c.createStatement().executeUpdate("DELETE FROM ab83 WHERE ab83id IN (99262, 99263)");
		}
	}

	@Test
	public void relatorioTemOsLancamentosDoFiltro() throws Exception {
		MenuPrincipal menu = entra();
		SRH2502 tela = emEdt(() -> (SRH2502) MenuPrincipal.factory.getView(CLASSE, menu));
		javax.swing.SwingUtilities.invokeLater(() -> tela.setVisible(true));
		SRH2502L1 lista = null;
		try {
			esperaCarregar(tela);
			aciona(tela, "imprimirAction");
			lista = janela(SRH2502L1.class);
			SRH2502L1 l = lista;
			TextFieldData ini = campo(l, "txtFa21DataIni");
			TextFieldData fim = campo(l, "txtFa21DataFim");
			ControleDeNavegacao trIni = campo(l, "controleAb83TrabIni");
			ControleDeNavegacao trFim = campo(l, "controleAb83TrabFim");
			emEdt(() -> {
				ini.setValor(new GregorianCalendar(2093, 0, 1).getTime());
				fim.setValor(new GregorianCalendar(2093, 11, 31).getTime());
				trIni.setObjetoIdTextFieldNavegacao(99262L);
				trFim.setObjetoIdTextFieldNavegacao(99262L);
			});
			chama(l, "executaImprimir");
			espera(() -> l.getPrint() != null);
			String texto = texto(l.getPrint());
			assertTrue(texto, texto.contains("99262"));
			assertTrue(texto, texto.contains("ZZ9262"));
			assertTrue(texto, texto.contains("TESTE CURSO LISTA"));
			assertFalse(texto, texto.contains("99263"));
			assertFalse(texto, texto.contains("2092"));
		} finally {
			if (lista != null) emEdt(lista::dispose);
			emEdt(tela::dispose);
		}
	}

	static String texto(JasperPrint print) {
		StringBuilder sb = new StringBuilder();
		for (Object p : print.getPages()) {
			for (Object e : ((JRPrintPage) p).getElements()) {
				if (e instanceof JRPrintText) sb.append(((JRPrintText) e).getText()).append('|');
				else sb.append('|');
			}
		}
		return sb.toString();
	}
}
