/*
 * Checks the deletions of SMR2008 over date and number ranges. Seeded are an open order with a
 * dated be252 row, a closed order, and a third whose number is inside the range but whose date is
 * outside it. The abre helper opens the screen with both ranges typed; the tests delete with
 * chkConsEncerradas ticked or unticked, check which ids are left with ids(), and check two
 * refusals, one for an open order with supplies requested and not returned and one for ranges with
 * no order.
 */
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
		// Both deletes go by id range, which covers all three seeded orders and their be252 rows.
		executaSql("DELETE FROM be252 WHERE be25 BETWEEN 17961 AND 17963",
				"DELETE FROM be25 WHERE be25id BETWEEN 17961 AND 17963");
	}

	private static SMR2008 abre() throws Exception {
		MenuPrincipal menu = entra();
		SMR2008 tela = abreTarefa("sam.cliente.swing.tarefas.smr.SMR2008");
		// The period takes in the first two orders, and the number range also includes 99603,
		// whose date lies outside, so it must never be deleted.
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
			// Only the closed 17962 is gone, and the open order keeps its be252 row.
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
			// With the box unticked the open order is deleted as well, together with its be252
			// row.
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

	/**
	 * Lists over a plain connection the seeded ids still present, ascending and comma-joined; the
	 * comma is added only once the builder is non-empty, and the result is empty when none is
	 * left.
	 */
	static String ids() throws Exception {
		StringBuilder sb = new StringBuilder();
		// The try-with-resources closes the result set and the connection.
		try (Connection c = conexao(); ResultSet rs = c.createStatement().executeQuery("SELECT be25id FROM be25 WHERE be25id BETWEEN 17961 AND 17963 ORDER BY be25id")) {
			while (rs.next()) sb.append(sb.length() == 0 ? "" : ",").append(rs.getLong(1));
		}
		return sb.toString();
	}

	/** Unticked, an open order whose supplies were requested from stock and not returned (be2511sce 1) is refused by its number, and no order of the ranges is deleted. */
	@Test
	public void recusaOrdemAbertaComInsumosRequisitados() throws Exception {
		executaSql("INSERT INTO aa50 (aa50id, aa50na) VALUES (17964, 'TESTE INSUMO EXCL')",
				"INSERT INTO ab50 (ab50id, aa65, ab50codigo, ab50item, ab50mps, ab50umu) VALUES (17964, 1, 'ZD17964', 17964, 0, 'UN')",
				"INSERT INTO be25 (be25id, aa65, be25num, be25data, be25tipo, be25descr) VALUES (17964, 1, 99604, '2098-06-04', 0, 'COM INSUMO')",
				"INSERT INTO be251 (be251id, be25, be251seq) VALUES (17964, 17964, 1)",
				"INSERT INTO be2511 (be2511id, be251, ab50, be2511qtprev, be2511qtreal, be2511sce) VALUES (17964, 17964, 17964, 2, 2, 1)");
		try {
			SMR2008 tela = abre();
			// The number range is widened to 99604 so that the order with the supply falls inside
			// it.
			numeros(tela, "txtNumInicial", "txtNumFinal", 99601, 99604);
			try {
				// Clicking the box, ticked by default, unticks it, so open orders are considered
				// too.
				clica((CheckBox) campo(tela, "chkConsEncerradas"));
				clica((Button) campo(tela, "btnExcluir"));
				assertEquals("Confirma exclusão das ordens de serviço?", respondeMensagem(0));
				assertEquals("A O.S. 99604 tem insumos requisitados ao estoque. Devolva-os (SMR2010) antes de excluí-la.", respondeMensagem(0));
				// All three seeded orders remain, so the refusal stops the deletion of the whole
				// range and not only of order 99604.
				assertEquals("17961,17962,17963", ids());
				assertEquals(1, contaSql("SELECT count(*) FROM be2511 WHERE be2511id = 17964"));
			} finally {
				emEdt(tela::dispose);
			}
		} finally {
			executaSql("DELETE FROM be2511 WHERE be2511id = 17964", "DELETE FROM be251 WHERE be251id = 17964", "DELETE FROM be25 WHERE be25id = 17964",
					"DELETE FROM ab50 WHERE ab50id = 17964", "DELETE FROM aa50 WHERE aa50id = 17964");
		}
	}

	/** Ranges without orders: the deletion is refused with its message instead of announcing a deletion that did not happen. */
	@Test
	public void recusaFaixaSemOrdens() throws Exception {
		SMR2008 tela = abre();
		// No order has a number from 99690 to 99699, so the ranges select nothing.
		numeros(tela, "txtNumInicial", "txtNumFinal", 99690, 99699);
		try {
			clica((Button) campo(tela, "btnExcluir"));
			assertEquals("Confirma exclusão das ordens de serviço?", respondeMensagem(0));
			assertEquals("Não foram encontradas ordens de serviço para exclusão.", respondeMensagem(0));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
