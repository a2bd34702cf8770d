package sam.cliente.swing.tarefas.smr;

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
import sam.cliente.swing.kernel.componentes.tela.MenuPrincipal;
import sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.vo.smr.Be25;

/** SMR2001 (Ordem de Serviço) opened from the menu: an order of an asset is saved with the next number, found again and deleted; an order without asset is refused. */
public class SMR2001Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.smr.SMR2001";

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("INSERT INTO ab25 (ab25id, aa65, ab25codigo, ab25nome) VALUES (17981, 1, '9999999981', 'TESTE BEM OS')");
		}
	}

	@After
	public void limpa() throws Exception {
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("DELETE FROM be252 WHERE be25 IN (SELECT be25id FROM be25 WHERE be25descr LIKE 'TESTE OS%')");
			c.createStatement().executeUpdate("DELETE FROM be251 WHERE be25 IN (SELECT be25id FROM be25 WHERE be25descr LIKE 'TESTE OS%')");
			c.createStatement().executeUpdate("DELETE FROM be25 WHERE be25descr LIKE 'TESTE OS%'");
			c.createStatement().executeUpdate("DELETE FROM ab25 WHERE ab25id = 17981");
		}
	}

	private static SMR2001 abreIncluindo() throws Exception {
		MenuPrincipal menu = entra();
		SMR2001 tela = emEdt(() -> (SMR2001) MenuPrincipal.factory.getView(CLASSE, menu));
		javax.swing.SwingUtilities.invokeLater(() -> tela.setVisible(true));
		esperaCarregar(tela);
		if (tela.getEstado() != TelaPadraoMultitec.INCLUINDO) {
			aciona(tela, "incluirAction");
			espera(() -> tela.getEstado() == TelaPadraoMultitec.INCLUINDO);
		}
		TextFieldData data = campo(tela, "txtBe25data");
		TextFieldString descr = campo(tela, "txtBe25descr");
		emEdt(() -> {
			data.setValor(new GregorianCalendar(2098, 5, 1).getTime());
			descr.setValor("TESTE OS SALVAR");
		});
		return tela;
	}

	@Test
	public void salvaEncontraEExclui() throws Exception {
		int esperado = proximoNumero();
		SMR2001 tela = abreIncluindo();
		try {
			ControleDeNavegacao bem = campo(tela, "controleBe25bem");
			emEdt(() -> bem.setObjetoIdTextFieldNavegacao(17981L));
			aciona(tela, "salvarAction");
			espera(() -> conta("SELECT count(*) FROM be25 WHERE be25descr = 'TESTE OS SALVAR' AND ab25 = 17981") == 1);
			assertEquals(esperado, conta("SELECT be25num FROM be25 WHERE be25descr = 'TESTE OS SALVAR'"));
			assertEquals(0, conta("SELECT be25tipo FROM be25 WHERE be25descr = 'TESTE OS SALVAR'"));

			aciona(tela, "cancelarAction");
			espera(() -> tela.getEstado() == TelaPadraoMultitec.CONSULTANDO);
			aciona(tela, "ultimoAction");
			espera(() -> tela.getRegistro() != null && "TESTE OS SALVAR".equals(((Be25) tela.getRegistro()).getBe25descr()));

			aciona(tela, "excluirAction");
			String msg = respondeMensagem(0);
			assertTrue(msg, msg.toLowerCase().contains("exclu"));
			espera(() -> conta("SELECT count(*) FROM be25 WHERE be25descr = 'TESTE OS SALVAR'") == 0);
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void semBemNaoSalva() throws Exception {
		SMR2001 tela = abreIncluindo();
		try {
			aciona(tela, "salvarAction");
			String msg = respondeMensagem(0);
			assertTrue(msg, msg.contains("bem patrimonial"));
			assertEquals(0, conta("SELECT count(*) FROM be25 WHERE be25descr = 'TESTE OS SALVAR'"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	private static int proximoNumero() throws Exception {
		return conta("SELECT COALESCE(MAX(be25num), 0) + 1 FROM be25 WHERE aa65 = 1");
	}

	static int conta(String sql) throws Exception {
		try (Connection c = conexao(); ResultSet rs = c.createStatement().executeQuery(sql)) {
			rs.next();
			return rs.getInt(1);
		}
	}
}
