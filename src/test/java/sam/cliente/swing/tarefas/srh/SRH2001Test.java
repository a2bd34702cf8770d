package sam.cliente.swing.tarefas.srh;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.sql.Connection;
import java.sql.ResultSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.tela.MenuPrincipal;
import sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.vo.srh.Fa20;

/** SRH2001 (Equipamentos de proteção) opened from the menu: a new equipment gets the code after the last one, is saved and deleted. */
public class SRH2001Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.srh.SRH2001";

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("INSERT INTO fa20 (fa20id, aa65, fa20codigo, fa20descr) VALUES (99201, 1, '99041', 'TESTE EP ANTERIOR')");
		}
	}

	@After
	public void limpa() throws Exception {
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("DELETE FROM fa20 WHERE fa20descr LIKE 'TESTE EP%'");
		}
	}

	@Test
	public void propoeCodigoSalvaEExclui() throws Exception {
		MenuPrincipal menu = entra();
		SRH2001 tela = emEdt(() -> (SRH2001) MenuPrincipal.factory.getView(CLASSE, menu));
		javax.swing.SwingUtilities.invokeLater(() -> tela.setVisible(true));
		try {
			esperaCarregar(tela);
			aciona(tela, "incluirAction");
			espera(() -> tela.getEstado() == TelaPadraoMultitec.INCLUINDO);
			TextFieldString codigo = campo(tela, "txtFa20Codigo");
			TextFieldString descr = campo(tela, "txtFa20Descricao");
			espera(() -> "99042".equals(codigo.getValorString()));
			emEdt(() -> descr.setValor("TESTE EP NOVO"));
			aciona(tela, "salvarAction");
			espera(() -> conta("SELECT count(*) FROM fa20 WHERE fa20codigo = '99042' AND fa20descr = 'TESTE EP NOVO' AND aa65 = 1") == 1);

			aciona(tela, "cancelarAction");
			espera(() -> tela.getEstado() == TelaPadraoMultitec.CONSULTANDO);
			aciona(tela, "ultimoAction");
			espera(() -> tela.getRegistro() != null && "99042".equals(((Fa20) tela.getRegistro()).getFa20codigo()));
			aciona(tela, "excluirAction");
			respondeMensagem(0);
			espera(() -> conta("SELECT count(*) FROM fa20 WHERE fa20codigo = '99042'") == 0);
			assertEquals(1, conta("SELECT count(*) FROM fa20 WHERE fa20codigo = '99041'"));
		} finally {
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
