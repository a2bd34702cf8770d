package sam.cliente.swing.tarefas.srh;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.sql.Connection;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.business.kernel.ConsultaSQL;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.tela.MenuPrincipal;
import sam.vo.srh.Fa25;
import sam.vo.srh.Fa251;

/** SRH2551 (Ficha de Cursos e Treinamentos) opened from the menu: the worker's record lists the course attended in the period, not the one never attended. */
public class SRH2551Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.srh.SRH2551";

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		String dono = ConsultaSQL.colunaDono(Fa25.class, Fa251.class);
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("INSERT INTO ab98 (ab98id, aa65, ab98codigo, ab98nome) VALUES (99265, 1, '99265', 'TESTE CARGO NR')");
			c.createStatement().executeUpdate("INSERT INTO ab83 (ab83id, ab83empresa, ab83codigo, ab83nome, ab83tipo, ab83cargo) VALUES (99265, 1, '99265', 'TESTE TRABALHADOR NR', 0, 99265)");
			c.createStatement().executeUpdate("INSERT INTO fa25 (fa25id, aa65, fa25codigo, fa25descr) VALUES (99265, 1, 'ZZ9265', 'TESTE CURSO FEITO')");
			c.createStatement().executeUpdate("INSERT INTO fa25 (fa25id, aa65, fa25codigo, fa25descr) VALUES (99266, 1, 'ZZ9266', 'TESTE CURSO PENDENTE')");
			c.createStatement().executeUpdate("INSERT INTO fa251 (fa251id, " + dono + ", ab98) VALUES (99265, 99265, 99265)");
			c.createStatement().executeUpdate("INSERT INTO fa251 (fa251id, " + dono + ", ab98) VALUES (99266, 99266, 99265)");
			c.createStatement().executeUpdate("INSERT INTO fa26 (fa26id, aa65, fa26curso, fa26data) VALUES (99265, 1, 99265, '2021-05-05')");
			c.createStatement().executeUpdate("INSERT INTO fa261 (fa261id, fa26, ab83) VALUES (99265, 99265, 99265)");
		}
	}

	@After
	public void limpa() throws Exception {
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("DELETE FROM fa261 WHERE fa261id = 99265");
			c.createStatement().executeUpdate("DELETE FROM fa26 WHERE fa26id = 99265");
			c.createStatement().executeUpdate("DELETE FROM fa251 WHERE fa251id IN (99265, 99266)");
			c.createStatement().executeUpdate("DELETE FROM fa25 WHERE fa25id IN (99265, 99266)");
			c.createStatement().executeUpdate("DELETE FROM ab83 WHERE ab83id = 99265");
			c.createStatement().executeUpdate("DELETE FROM ab98 WHERE ab98id = 99265");
		}
	}

	@Test
	public void listaCursosFeitos() throws Exception {
		MenuPrincipal menu = entra();
		SRH2551 tela = emEdt(() -> (SRH2551) MenuPrincipal.factory.getView(CLASSE, menu));
		javax.swing.SwingUtilities.invokeLater(() -> tela.setVisible(true));
		janela(SRH2551.class);
		try {
			ControleDeNavegacao ini = campo(tela, "controleAb83TrabIni");
			ControleDeNavegacao fim = campo(tela, "controleAb83TrabFim");
			TextFieldData dIni = campo(tela, "txtDataInicial");
			TextFieldData dFim = campo(tela, "txtDataFinal");
			Date d1 = new java.text.SimpleDateFormat("dd/MM/yyyy").parse("01/01/2021");
			Date d2 = new java.text.SimpleDateFormat("dd/MM/yyyy").parse("31/12/2021");
			emEdt(() -> {
				ini.setObjetoIdTextFieldNavegacao(99265L);
				fim.setObjetoIdTextFieldNavegacao(99265L);
				dIni.setValor(d1);
				dFim.setValor(d2);
			});
			String texto = visualiza(tela);
			assertTrue(texto, texto.contains("|99265|TESTE TRABALHADOR NR|"));
			assertTrue(texto, texto.contains("|ZZ9265|TESTE CURSO FEITO|"));
			assertFalse(texto, texto.contains("ZZ9266"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	private static String texto(net.sf.jasperreports.engine.JasperPrint print) {
		StringBuilder sb = new StringBuilder("|");
		for (Object p : print.getPages()) {
			for (Object e : ((net.sf.jasperreports.engine.JRPrintPage) p).getElements()) {
				if (e instanceof net.sf.jasperreports.engine.JRPrintText) sb.append(((net.sf.jasperreports.engine.JRPrintText) e).getText()).append('|');
			}
		}
		return sb.toString();
	}
}
