package sam.cliente.swing.tarefas.cas;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.sql.Connection;
import java.sql.ResultSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.MenuPrincipal;
import sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec;

/** CAS0201P2 (Transferir Registros para Novo Dono), opened from CAS0201 on the old owner: the records it owns pass to the new owner. */
public class CAS0201P2Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
		try (Connection c = conexao()) {
			for (String u : new String[] { "1995, 'ZZNOVO'", "1996, 'ZZVELHO'" }) {
				c.createStatement().executeUpdate("INSERT INTO Aa30 (aa30id, aa30user, aa30nome, aa30senha, aa30modbd, aa30nivelacesso, aa30niveldefault, "
						+ "aa30auditaracesso, aa30auditarinsert, aa30auditarupdate, aa30auditardel, aa30auditarqtreg, aa30regagenda, aa30atupainel, aa65) "
						+ "VALUES (" + u + ", 'TESTE DONO', 'x', 1, 9, 0, 0, 0, 0, 0, 0, 0, 0, 1)");
			}
			c.createStatement().executeUpdate("INSERT INTO Ab80 (ab80id, ab80dn) VALUES (1995, 1996)");
		}
	}

	@After
	public void limpa() throws Exception {
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("DELETE FROM Ab80 WHERE ab80id = 1995");
			c.createStatement().executeUpdate("DELETE FROM Aa30 WHERE aa30id IN (1995, 1996)");
		}
	}

	@Test
	public void transfereRegistrosParaONovoDono() throws Exception {
		CAS0201 usuarios = abreUsuarios();
		try {
			CAS0201P2 tela = abreTransferencia(usuarios, "ZZNOVO");
			clica(tela.getBtnOk());
			assertEquals("Confirma tranferência dos registros de ZZVELHO para ZZNOVO?", respondeMensagem(0));
			assertEquals("Registros transferidos para novo dono com sucesso.", respondeMensagem(0));
			assertEquals(1995L, dono());
		} finally {
			emEdt(usuarios::dispose);
		}
	}

	@Test
	public void destinoIgualAOrigemERecusado() throws Exception {
		CAS0201 usuarios = abreUsuarios();
		try {
			CAS0201P2 tela = abreTransferencia(usuarios, "ZZVELHO");
			clica(tela.getBtnOk());
			assertEquals("Usuário destino não deve ser igual usuário origem.", respondeMensagem(0));
			assertEquals(1996L, dono());
			emEdt(tela::dispose);
		} finally {
			emEdt(usuarios::dispose);
		}
	}

	/** CAS0201 from the menu, opened on the old owner, in change mode. */
	private static CAS0201 abreUsuarios() throws Exception {
		MenuPrincipal menu = entra();
		CAS0201 tela = emEdt(() -> (CAS0201) MenuPrincipal.factory.getView("sam.cliente.swing.tarefas.cas.CAS0201", menu));
		tela.setIdParaInicializacao(1996L, null);
		javax.swing.SwingUtilities.invokeLater(() -> tela.setVisible(true));
		espera(() -> "ZZVELHO".equals(tela.getTxtAa30user().getValorString()));
		esperaSemAguarde(tela);
		aciona(tela, "alterarAction");
		espera(() -> tela.getEstado() == TelaPadraoMultitec.ALTERANDO && tela.getBtnTransferir().isEnabled());
		return tela;
	}

	private static CAS0201P2 abreTransferencia(CAS0201 usuarios, String destino) throws Exception {
		clica(usuarios.getBtnTransferir());
		CAS0201P2 tela = janela(CAS0201P2.class);
		TextFieldNavegacao nvg = tela.getNvgAa30userDest();
		emEdt(() -> {
			nvg.setValor(destino);
			nvg.setFiltrar(true);
			nvg.internalEncontrarRegistro();
		});
		return tela;
	}

	private static long dono() throws Exception {
		try (Connection c = conexao()) {
			ResultSet rs = c.createStatement().executeQuery("SELECT ab80dn FROM Ab80 WHERE ab80id = 1995");
			rs.next();
			return rs.getLong(1);
		}
	}

	/** Waits until no window of the screen (the "Aguarde" of its loading thread) is showing. */
	private static void esperaSemAguarde(java.awt.Window tela) throws Exception {
		espera(() -> {
			for (java.awt.Window w : tela.getOwnedWindows()) {
				if (w.isShowing()) {
					return false;
				}
			}
			return true;
		});
	}
}
