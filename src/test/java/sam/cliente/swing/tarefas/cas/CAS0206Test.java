package sam.cliente.swing.tarefas.cas;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.sql.Connection;
import java.sql.ResultSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.MenuPrincipal;

/** CAS0206 (Monitoramento de Log por usuário) opened from the menu: a user's log entries are listed and one is deleted. */
public class CAS0206Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.cas.CAS0206";

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("INSERT INTO Aa30 (aa30id, aa30user, aa30nome, aa30senha, aa30modbd, aa30nivelacesso, aa30niveldefault, "
					+ "aa30auditaracesso, aa30auditarinsert, aa30auditarupdate, aa30auditardel, aa30auditarqtreg, aa30regagenda, aa30atupainel, aa65) "
					+ "VALUES (1988, 'ZZLOG', 'TESTE LOG', 'x', 1, 9, 0, 0, 0, 0, 0, 0, 0, 0, 1)");
			c.createStatement().executeUpdate("INSERT INTO Aa35 (aa35id, aa30, aa35data, aa35hora, aa35registro, aa35tarefa, aa35tipoaces) "
					+ "VALUES (1988, 1988, current_date, '10:00', 'ENTRADA', 'sam.cliente.swing.tarefas.cas.CAS0402', 'L')");
			c.createStatement().executeUpdate("INSERT INTO Aa35 (aa35id, aa30, aa35data, aa35hora, aa35registro, aa35tarefa, aa35tipoaces) "
					+ "VALUES (1989, 1988, current_date, '10:05', 'SAIDA', 'sam.cliente.swing.tarefas.cas.CAS0402', 'U')");
		}
	}

	@After
	public void limpa() throws Exception {
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("DELETE FROM Aa35 WHERE aa30 = 1988");
			c.createStatement().executeUpdate("DELETE FROM Aa30 WHERE aa30id = 1988");
		}
	}

	@Test
	public void listaEExcluiLancamento() throws Exception {
		CAS0206 tela = abreEConsulta();
		try {
			Spread spr = campo(tela, "sprLancamentos");
			assertEquals("CAS0402-Países", spr.getValueAt(0, "Programa"));
			assertEquals("ENTRADA", spr.getValueAt(0, "Informações Adicionais"));
			emEdt(() -> spr.setValueAt(1, 0, "Excluir"));
			clica(campo(tela, "btnExcluir"));
			respondeMensagem(0);
			assertEquals("Exclusão de lançamentos de log efetuada com sucesso.", respondeMensagem(0));
			espera(() -> spr.getRowCount() == 1 && "SAIDA".equals(spr.getValueAt(0, "Informações Adicionais")));
			assertEquals("SAIDA", registros());
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void excluirSemSelecionarERecusado() throws Exception {
		CAS0206 tela = abreEConsulta();
		try {
			clica(campo(tela, "btnExcluir"));
			assertEquals("Nenhum registro selecionado para exclusão.", respondeMensagem(0));
			assertEquals("ENTRADA,SAIDA", registros());
		} finally {
			emEdt(tela::dispose);
		}
	}

	private static CAS0206 abreEConsulta() throws Exception {
		MenuPrincipal menu = entra();
		CAS0206 tela = emEdt(() -> (CAS0206) MenuPrincipal.factory.getView(CLASSE, menu));
		javax.swing.SwingUtilities.invokeLater(() -> tela.setVisible(true));
		espera(() -> tela.isShowing());
		escolhe(campo(tela, "nvgAa30user0"), "ZZLOG");
		escolhe(campo(tela, "nvgAa30user1"), "ZZLOG");
		clica(campo(tela, "btnConsultar"));
		Spread spr = campo(tela, "sprLancamentos");
		espera(() -> spr.getRowCount() == 2);
		return tela;
	}

	private static void escolhe(TextFieldNavegacao nvg, String valor) throws Exception {
		emEdt(() -> {
			nvg.setValor(valor);
			nvg.setFiltrar(true);
			nvg.internalEncontrarRegistro();
		});
	}

	private static String registros() throws Exception {
		try (Connection c = conexao()) {
			ResultSet rs = c.createStatement().executeQuery("SELECT aa35registro FROM Aa35 WHERE aa30 = 1988 ORDER BY aa35id");
			StringBuilder sb = new StringBuilder();
			while (rs.next()) {
				sb.append(sb.length() == 0 ? "" : ",").append(rs.getString(1));
			}
			return sb.toString();
		}
	}
}
