package sam.cliente.swing.tarefas.srh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.sql.Connection;
import java.sql.ResultSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.MenuPrincipal;

/** SRH3021 (Exclusão de Currículos) opened from the menu: shows the archived curricula and deletes them; the effective one stays. */
public class SRH3021Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.srh.SRH3021";

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("INSERT INTO fa30 (fa30id, aa65, fa30num, fa30nome, fa30nasc, fa30sexo, fa30sitcur) VALUES (99321, 1, 99321, 'TESTE CURRICULO ARQUIVADO', '1990-01-01', 0, 3)");
			c.createStatement().executeUpdate("INSERT INTO fa30 (fa30id, aa65, fa30num, fa30nome, fa30nasc, fa30sexo, fa30sitcur) VALUES (99322, 1, 99322, 'TESTE CURRICULO EFETIVADO', '1991-01-01', 1, 2)");
		}
	}

	@After
	public void limpa() throws Exception {
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("DELETE FROM fa30 WHERE fa30id IN (99321, 99322)");
		}
	}

	@Test
	public void excluiArquivados() throws Exception {
		MenuPrincipal menu = entra();
		SRH3021 tela = emEdt(() -> (SRH3021) MenuPrincipal.factory.getView(CLASSE, menu));
		javax.swing.SwingUtilities.invokeLater(() -> tela.setVisible(true));
		janela(SRH3021.class);
		try {
			CheckBox arquivados = campo(tela, "chkArquivados");
			CheckBox efetivados = campo(tela, "chkEfetivados");
			Spread curriculos = campo(tela, "sprCurriculos");
			emEdt(() -> {
				arquivados.setSelected(true);
				efetivados.setSelected(false);
			});
			clica((Button) campo(tela, "btnMostrar"));
			espera(() -> curriculos.getRowCount() > 0);
			boolean achou = false;
			for (int i = 0; i < curriculos.getRowCount(); i++) {
				Integer num = curriculos.getValorInteger(i, "Número");
				assertTrue(String.valueOf(num), num != 99322);
				if (num == 99321) achou = true;
			}
			assertTrue(achou);

			clica((Button) campo(tela, "btnExcluir"));
			respondeMensagem(0);
			String msg = respondeMensagem(0);
			assertTrue(msg, msg.contains("excluídos com sucesso"));
			assertEquals(0, conta("SELECT count(*) FROM fa30 WHERE fa30id = 99321"));
			assertEquals(1, conta("SELECT count(*) FROM fa30 WHERE fa30id = 99322"));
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
