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

/** SRH2002L1 (Listar lançamentos de EPs) opened by the print action of SRH2002: the report holds the entries of the worker range and period, not the others. */
public class SRH2002L1Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.srh.SRH2002";

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("INSERT INTO ab20 (ab20id, aa65, ab20codigo, ab20nome) VALUES (99212, 1, '9921201', 'TESTE CC LISTA EP')");
			c.createStatement().executeUpdate("INSERT INTO ab83 (ab83id, ab83empresa, ab83codigo, ab83nome, ab83tipo, ab83cc) VALUES "
					+ "(99212, 1, '99212', 'TESTE TRAB LISTA UM', 0, 99212), (99213, 1, '99213', 'TESTE TRAB LISTA DOIS', 0, 99212)");
			c.createStatement().executeUpdate("INSERT INTO fa20 (fa20id, aa65, fa20codigo, fa20descr) VALUES (99212, 1, 'ZZ9212', 'TESTE EP LUVA LISTA')");
			c.createStatement().executeUpdate("INSERT INTO fa21 (fa21id, aa65, fa21trab, fa21ep, fa21qt, fa21dtentrega, fa21dtvcto, fa21cc) VALUES "
					+ "(99212, 1, 99212, 99212, 7, '2093-03-10', '2093-09-10', 99212), (99213, 1, 99213, 99212, 5, '2093-03-11', '2093-09-11', 99212), "
					+ "(99214, 1, 99212, 99212, 9, '2092-03-10', '2092-09-10', 99212)");
		}
	}

	@After
	public void limpa() throws Exception {
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("DELETE FROM fa21 WHERE fa21id BETWEEN 99212 AND 99214");
			c.createStatement().executeUpdate("DELETE FROM fa20 WHERE fa20id = 99212");
			c.createStatement().executeUpdate("DELETE FROM ab83 WHERE ab83id IN (99212, 99213)");
			c.createStatement().executeUpdate("DELETE FROM ab20 WHERE ab20id = 99212");
		}
	}

	@Test
	public void relatorioTemOsLancamentosDoFiltro() throws Exception {
		MenuPrincipal menu = entra();
		SRH2002 tela = emEdt(() -> (SRH2002) MenuPrincipal.factory.getView(CLASSE, menu));
		javax.swing.SwingUtilities.invokeLater(() -> tela.setVisible(true));
		SRH2002L1 lista = null;
		try {
			esperaCarregar(tela);
			aciona(tela, "imprimirAction");
			lista = janela(SRH2002L1.class);
			SRH2002L1 l = lista;
			TextFieldData ini = campo(l, "txtFa21EntregaIni");
			TextFieldData fim = campo(l, "txtFa21EntregaFim");
			ControleDeNavegacao trIni = campo(l, "controleAb83trabIni");
			ControleDeNavegacao trFim = campo(l, "controleAb83trabFim");
			emEdt(() -> {
				ini.setValor(new GregorianCalendar(2093, 0, 1).getTime());
				fim.setValor(new GregorianCalendar(2093, 11, 31).getTime());
				trIni.setObjetoIdTextFieldNavegacao(99212L);
				trFim.setObjetoIdTextFieldNavegacao(99212L);
			});
			chama(l, "executaImprimir");
			espera(() -> l.getPrint() != null);
			String texto = texto(l.getPrint());
			assertTrue(texto, texto.contains("99212"));
			assertTrue(texto, texto.contains("ZZ9212"));
			assertTrue(texto, texto.contains("7"));
			assertFalse(texto, texto.contains("99213"));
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
