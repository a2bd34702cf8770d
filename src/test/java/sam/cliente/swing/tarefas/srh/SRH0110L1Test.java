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

/** SRH0110L1 (Listar anotações) opened by the print action of SRH0110: the report holds the notes of the worker range and period, not the others. */
public class SRH0110L1Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.srh.SRH0110";

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("INSERT INTO ab83 (ab83id, ab83empresa, ab83codigo, ab83nome, ab83tipo) VALUES "
					+ "(99112, 1, '99112', 'TESTE TRAB ANOT UM', 0), (99113, 1, '99113', 'TESTE TRAB ANOT DOIS', 0)");
			c.createStatement().executeUpdate("INSERT INTO ab19 (ab19id, aa65, ab19codigo, ab19descr, ab19grupo) VALUES (99112, 1, '992', 'TESTE MENSAGEM ANOT', 62)");
			c.createStatement().executeUpdate("INSERT INTO ab836 (ab836id, ab836trab, ab836tipo, ab836data, ab836ficha, ab836nota) VALUES "
					+ "(99112, 99112, 99112, '2093-03-10', 0, 'NOTA UM ANOT'), (99113, 99113, 99112, '2093-03-10', 0, 'NOTA DOIS ANOT'), "
					+ "(99114, 99112, 99112, '2092-03-10', 0, 'NOTA VELHA ANOT')");
		}
	}

	@After
	public void limpa() throws Exception {
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("DELETE FROM ab836 WHERE ab836id BETWEEN 99112 AND 99114");
			c.createStatement().executeUpdate("DELETE FROM ab83 WHERE ab83id IN (99112, 99113)");
			c.createStatement().executeUpdate("DELETE FROM ab19 WHERE ab19id = 99112");
		}
	}

	@Test
	public void relatorioTemOsLancamentosDoFiltro() throws Exception {
		MenuPrincipal menu = entra();
		SRH0110 tela = emEdt(() -> (SRH0110) MenuPrincipal.factory.getView(CLASSE, menu));
		javax.swing.SwingUtilities.invokeLater(() -> tela.setVisible(true));
		SRH0110L1 lista = null;
		try {
			esperaCarregar(tela);
			aciona(tela, "imprimirAction");
			lista = janela(SRH0110L1.class);
			SRH0110L1 l = lista;
			TextFieldData ini = campo(l, "txtDataIni");
			TextFieldData fim = campo(l, "txtDataFim");
			ControleDeNavegacao trIni = campo(l, "controleAb83trabIni");
			ControleDeNavegacao trFim = campo(l, "controleAb83trabFim");
			emEdt(() -> {
				ini.setValor(new GregorianCalendar(2093, 0, 1).getTime());
				fim.setValor(new GregorianCalendar(2093, 11, 31).getTime());
				trIni.setObjetoIdTextFieldNavegacao(99112L);
				trFim.setObjetoIdTextFieldNavegacao(99112L);
			});
			chama(l, "executaImprimir");
			espera(() -> l.getPrint() != null);
			String texto = texto(l.getPrint());
			assertTrue(texto, texto.contains("99112"));
			assertTrue(texto, texto.contains("NOTA UM ANOT"));
			assertTrue(texto, texto.contains("TESTE MENSAGEM ANOT"));
			assertFalse(texto, texto.contains("99113"));
			assertFalse(texto, texto.contains("NOTA VELHA"));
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
