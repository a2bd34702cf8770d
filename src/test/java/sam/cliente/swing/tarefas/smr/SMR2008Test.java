package sam.cliente.swing.tarefas.smr;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.sql.Connection;
import java.sql.ResultSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.tela.MenuPrincipal;

/** SMR2008 (Excluir Ordens de Serviço): by default deletes only the closed orders of the ranges; unticked, every order of the ranges with its approvals. */
public class SMR2008Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO be25 (be25id, aa65, be25num, be25data, be25tipo, be25descr, be25encdata) VALUES "
					+ "(17961, 1, 99601, '2098-06-01', 0, 'ABERTA', NULL), (17962, 1, 99602, '2098-06-02', 0, 'ENCERRADA', '2098-06-03'),"
					+ " (17963, 1, 99603, '2097-06-02', 0, 'FORA DO PERIODO', NULL)",
				"INSERT INTO be252 (be252id, be25, aa30, be252data) VALUES (17961, 17961, 1, '2098-06-01')");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM be252 WHERE be25 BETWEEN 17961 AND 17963",
				"DELETE FROM be25 WHERE be25id BETWEEN 17961 AND 17963");
	}

	private static SMR2008 abre() throws Exception {
		MenuPrincipal menu = entra();
		SMR2008 tela = abreTarefa("sam.cliente.swing.tarefas.smr.SMR2008");
		periodo(tela, "txtDataInicial", "txtDataFinal", "2098-01-01", "2098-12-31");
		numeros(tela, "txtNumInicial", "txtNumFinal", 99601, 99603);
		return tela;
	}

	@Test
	public void excluiSomenteAsEncerradasDoPeriodo() throws Exception {
		SMR2008 tela = abre();
		try {
			clica((Button) campo(tela, "btnExcluir"));
			assertEquals("Confirma exclusão das ordens de serviço?", respondeMensagem(0));
			assertEquals("Ordens de serviço excluídas com sucesso.", respondeMensagem(0));
			assertEquals("17961,17963", ids());
			assertEquals(1, contaSql("SELECT count(*) FROM be252 WHERE be25 = 17961"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void semSomenteEncerradasExcluiTodasDoPeriodo() throws Exception {
		SMR2008 tela = abre();
		try {
			marca(tela, false, "chkConsEncerradas");
			clica((Button) campo(tela, "btnExcluir"));
			assertEquals("Confirma exclusão das ordens de serviço?", respondeMensagem(0));
			assertEquals("Ordens de serviço excluídas com sucesso.", respondeMensagem(0));
			assertEquals("17963", ids());
			assertEquals(0, contaSql("SELECT count(*) FROM be252 WHERE be25 = 17961"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	static String ids() throws Exception {
		StringBuilder sb = new StringBuilder();
		try (Connection c = conexao(); ResultSet rs = c.createStatement().executeQuery("SELECT be25id FROM be25 WHERE be25id BETWEEN 17961 AND 17963 ORDER BY be25id")) {
			while (rs.next()) sb.append(sb.length() == 0 ? "" : ",").append(rs.getLong(1));
		}
		return sb.toString();
	}
}
