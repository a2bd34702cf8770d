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

/** SRH2002P2 (Excluir lançamentos de EPs) opened by the Excluir button of SRH2002: shows the entries of the worker range and period and deletes those, not the others. */
public class SRH2002P2Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.srh.SRH2002";

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("INSERT INTO ab20 (ab20id, aa65, ab20codigo, ab20nome) VALUES (99232, 1, '9923201', 'TESTE CC EXCL EP')");
			c.createStatement().executeUpdate("INSERT INTO ab83 (ab83id, ab83empresa, ab83codigo, ab83nome, ab83tipo, ab83cc) VALUES "
					+ "(99232, 1, '99232', 'TESTE TRAB EXCL UM', 0, 99232), (99233, 1, '99233', 'TESTE TRAB EXCL DOIS', 0, 99232)");
			c.createStatement().executeUpdate("INSERT INTO fa20 (fa20id, aa65, fa20codigo, fa20descr) VALUES (99232, 1, 'ZZ9232', 'TESTE EP EXCL')");
			c.createStatement().executeUpdate("INSERT INTO fa21 (fa21id, aa65, fa21trab, fa21ep, fa21qt, fa21dtentrega, fa21dtvcto, fa21cc) VALUES "
					+ "(99232, 1, 99232, 99232, 2, '2090-03-10', '2090-09-10', 99232), (99233, 1, 99233, 99232, 2, '2090-03-10', '2090-09-10', 99232), "
					+ "(99234, 1, 99232, 99232, 2, '2089-03-10', '2089-09-10', 99232)");
		}
	}

	@After
	public void limpa() throws Exception {
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("DELETE FROM fa21 WHERE fa21id BETWEEN 99232 AND 99234");
			c.createStatement().executeUpdate("DELETE FROM fa20 WHERE fa20id = 99232");
			c.createStatement().executeUpdate("DELETE FROM ab83 WHERE ab83id IN (99232, 99233)");
			c.createStatement().executeUpdate("DELETE FROM ab20 WHERE ab20id = 99232");
		}
	}

	@Test
	public void excluiOsLancamentosDoFiltro() throws Exception {
		MenuPrincipal menu = entra();
		SRH2002 tela = emEdt(() -> (SRH2002) MenuPrincipal.factory.getView(CLASSE, menu));
		javax.swing.SwingUtilities.invokeLater(() -> tela.setVisible(true));
		SRH2002P2 proc = null;
		try {
			esperaCarregar(tela);
			clica(campo(tela, "btnExcluir"));
			proc = janela(SRH2002P2.class);
			SRH2002P2 p = proc;
			ControleDeNavegacao trIni = campo(p, "controleAb83trabIni");
			ControleDeNavegacao trFim = campo(p, "controleAb83trabFim");
			TextFieldData eIni = campo(p, "txtFa21EntregaIni");
			TextFieldData eFim = campo(p, "txtFa21EntregaFim");
			TextFieldData vIni = campo(p, "txtFa21VctoIni");
			TextFieldData vFim = campo(p, "txtFa21VctoFim");
			Spread spr = campo(p, "sprFa21s");
			emEdt(() -> {
				trIni.setObjetoIdTextFieldNavegacao(99232L);
				trFim.setObjetoIdTextFieldNavegacao(99232L);
				eIni.setValor(new GregorianCalendar(2090, 0, 1).getTime());
				eFim.setValor(new GregorianCalendar(2090, 11, 31).getTime());
				vIni.setValor(new GregorianCalendar(2090, 0, 1).getTime());
				vFim.setValor(new GregorianCalendar(2090, 11, 31).getTime());
			});
			clica(campo(p, "btnMostrar"));
			espera(() -> spr.getRowCount() == 1);

			clica(campo(p, "btnExcluir"));
			String msg = respondeMensagem(0);
			assertTrue(msg, msg.contains("Confirma exclusão"));
			msg = respondeMensagem(0);
			assertTrue(msg, msg.contains("excluídos com sucesso"));
			assertEquals(0, conta("SELECT count(*) FROM fa21 WHERE fa21id = 99232"));
			assertEquals(2, conta("SELECT count(*) FROM fa21 WHERE fa21id IN (99233, 99234)"));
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
