package sam.cliente.swing.tarefas.cas;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.sql.Connection;
import java.sql.ResultSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.MenuPrincipal;

/** CAS0201P1 (Copiar Configurações dos Usuários), opened from CAS0201 on the origin user: its parameters and companies replace the destination user's. */
public class CAS0201P1Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
		try (Connection c = conexao()) {
			for (String u : new String[] { "1994, 'ZZORIG'", "1993, 'ZZDEST'" }) {
				c.createStatement().executeUpdate("INSERT INTO Aa30 (aa30id, aa30user, aa30nome, aa30senha, aa30modbd, aa30nivelacesso, aa30niveldefault, "
						+ "aa30auditaracesso, aa30auditarinsert, aa30auditarupdate, aa30auditardel, aa30auditarqtreg, aa30regagenda, aa30atupainel, aa65) "
						+ "VALUES (" + u + ", 'TESTE COPIA', 'x', 1, 9, 0, 0, 0, 0, 0, 0, 0, 0, 1)");
			}
			c.createStatement().executeUpdate("INSERT INTO Aa301 (aa301id, aa30, aa301ccp, aa301conteudo) VALUES (1993, 1994, 'ACESSOEMAIL', '0')");
			c.createStatement().executeUpdate("INSERT INTO Aa301 (aa301id, aa30, aa301ccp, aa301conteudo) VALUES (1994, 1993, 'COTACAO', '3')");
			c.createStatement().executeUpdate("INSERT INTO Aa34 (aa34id, aa34user, aa34empresa) VALUES (1993, 1994, 1)");
		}
	}

	@After
	public void limpa() throws Exception {
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("DELETE FROM Aa301 WHERE aa30 IN (1993, 1994)");
			c.createStatement().executeUpdate("DELETE FROM Aa34 WHERE aa34user IN (1993, 1994)");
			c.createStatement().executeUpdate("DELETE FROM Aa36 WHERE aa30 IN (1993, 1994)");
			c.createStatement().executeUpdate("DELETE FROM Aa30 WHERE aa30id IN (1993, 1994)");
		}
	}

	@Test
	public void copiaParametrosEEmpresas() throws Exception {
		MenuPrincipal menu = entra();
		CAS0201 usuarios = emEdt(() -> (CAS0201) MenuPrincipal.factory.getView("sam.cliente.swing.tarefas.cas.CAS0201", menu));
		usuarios.setIdParaInicializacao(1994L, null);
		javax.swing.SwingUtilities.invokeLater(() -> usuarios.setVisible(true));
		try {
			espera(() -> "ZZORIG".equals(usuarios.getTxtAa30user().getValorString()) && usuarios.getBtnCopiar().isEnabled());
			esperaSemAguarde(usuarios);
			clica(usuarios.getBtnCopiar());
			CAS0201P1 tela = janela(CAS0201P1.class);
			Spread destinos = tela.getSprAa30();
			espera(() -> linha(destinos, "ZZDEST") >= 0 && "ZZORIG".equals(tela.getNvgAa30userOrig().getValorString()));
			emEdt(() -> {
				tela.getChkParametros().setSelected(true);
				tela.getChkEmpresasAces().setSelected(true);
				destinos.setRowSelectionInterval(linha(destinos, "ZZDEST"), linha(destinos, "ZZDEST"));
			});
			clica(tela.getBtnOk());
			respondeMensagem(0);
			assertEquals("Configurações copiadas com sucesso.", respondeMensagem(0));
			assertEquals("ACESSOEMAIL=0", parametros(1993));
			assertEquals("ACESSOEMAIL=0", parametros(1994));
			try (Connection c = conexao()) {
				ResultSet rs = c.createStatement().executeQuery("SELECT count(*) FROM Aa34 WHERE aa34user = 1993 AND aa34empresa = 1");
				rs.next();
				assertEquals(1, rs.getInt(1));
			}
			emEdt(tela::dispose);
		} finally {
			emEdt(usuarios::dispose);
		}
	}

	private static int linha(Spread s, String user) {
		for (int i = 0; i < s.getRowCount(); i++) {
			if (user.equals(s.getValueAt(i, "Usuário"))) {
				return i;
			}
		}
		return -1;
	}

	private static String parametros(long usuario) throws Exception {
		try (Connection c = conexao()) {
			ResultSet rs = c.createStatement().executeQuery("SELECT aa301ccp, aa301conteudo FROM Aa301 WHERE aa30 = " + usuario + " ORDER BY aa301ccp");
			StringBuilder sb = new StringBuilder();
			while (rs.next()) {
				sb.append(sb.length() == 0 ? "" : ",").append(rs.getString(1)).append('=').append(rs.getString(2));
			}
			return sb.toString();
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
