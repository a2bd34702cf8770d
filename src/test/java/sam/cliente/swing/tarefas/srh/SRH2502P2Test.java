package sam.cliente.swing.tarefas.srh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.MenuPrincipal;

/** SRH2502P2 (Excluir lançamentos de cursos e treinamentos) opened by the Excluir button of SRH2502: deletes the attendances of the worker range and period, not the others. */
public class SRH2502P2Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.srh.SRH2502";

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("INSERT INTO ab83 (ab83id, ab83empresa, ab83codigo, ab83nome, ab83tipo) VALUES "
					+ "(99282, 1, '99282', 'TESTE TRAB EXCL CURSO UM', 0), (99283, 1, '99283', 'TESTE TRAB EXCL CURSO DOIS', 0)");
			c.createStatement().executeUpdate("INSERT INTO fa25 (fa25id, aa65, fa25codigo, fa25descr) VALUES (99282, 1, 'ZZ9282', 'TESTE CURSO EXCL')");
			c.createStatement().executeUpdate("INSERT INTO fa26 (fa26id, aa65, fa26curso, fa26data, fa26ch) VALUES (99282, 1, 99282, '2087-03-10', 8), (99283, 1, 99282, '2086-03-10', 4)");
			c.createStatement().executeUpdate("INSERT INTO fa261 (fa261id, fa26, ab83, fa261eficacia, fa261certificado) VALUES "
					+ "(99282, 99282, 99282, 0, 0), (99283, 99282, 99283, 0, 0), (99284, 99283, 99282, 0, 0)");
		}
	}

	@After
	public void limpa() throws Exception {
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("DELETE FROM fa261 WHERE fa261id BETWEEN 99282 AND 99284");
			c.createStatement().executeUpdate("DELETE FROM fa26 WHERE fa26id IN (99282, 99283)");
			c.createStatement().executeUpdate("DELETE FROM fa25 WHERE fa25id = 99282");
			c.createStatement().executeUpdate("DELETE FROM ab83 WHERE ab83id IN (99282, 99283)");
		}
	}

	@Test
	public void excluiOsLancamentosDoFiltro() throws Exception {
		MenuPrincipal menu = entra();
		SRH2502 tela = emEdt(() -> (SRH2502) MenuPrincipal.factory.getView(CLASSE, menu));
		javax.swing.SwingUtilities.invokeLater(() -> tela.setVisible(true));
		SRH2502P2 proc = null;
		try {
			esperaCarregar(tela);
			clica(campo(tela, "btnExcluir"));
			proc = janela(SRH2502P2.class);
			SRH2502P2 p = proc;
			ControleDeNavegacao trIni = campo(p, "controleAb83TrabIni");
			ControleDeNavegacao trFim = campo(p, "controleAb83TrabFim");
			TextFieldData dIni = campo(p, "txtFa21DataIni");
			TextFieldData dFim = campo(p, "txtFa21DataFim");
			Spread spr = campo(p, "sprLancamentos");
			emEdt(() -> {
				trIni.setObjetoIdTextFieldNavegacao(99282L);
				trFim.setObjetoIdTextFieldNavegacao(99282L);
				dIni.setValor(new GregorianCalendar(2087, 0, 1).getTime());
				dFim.setValor(new GregorianCalendar(2087, 11, 31).getTime());
			});
			clica(campo(p, "btnMostrar"));
			espera(() -> spr.getRowCount() == 1);

			clica(campo(p, "btnExcluir"));
			String msg = respondeMensagem(0);
			assertTrue(msg, msg.contains("Confirma exclusão"));
			msg = respondeMensagem(0);
			assertTrue(msg, msg.contains("excluídos com sucesso"));
			assertEquals(0, conta("SELECT count(*) FROM fa261 WHERE fa261id = 99282"));
			assertEquals(2, conta("SELECT count(*) FROM fa261 WHERE fa261id IN (99283, 99284)"));
			assertEquals(2, conta("SELECT count(*) FROM fa26 WHERE fa26id IN (99282, 99283)"));
		} finally {
			if (proc != null) emEdt(proc::dispose);
			emEdt(tela::dispose);
		}
	}

	static int conta(String sql) throws Exception {
		try (Connection c = conexao(); ResultSet rs = c.createStatement().executeQuery(sql)) {
			rs.next();
			return rs.getInt(1);
		}
	}
}
