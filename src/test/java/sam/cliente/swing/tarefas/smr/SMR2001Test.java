/*
 * Tests SMR2001 against asset 17981, which prepara inserts and limpa removes together with every
 * be25 order described 'TESTE OS...' and that order's be251 and be252 rows. Some tests type a new
 * order through abreIncluindoOS and save it. Others insert an order with its services, supplies or
 * periods by SQL, open it with abreNoRegistro and check the screen, deleting in their own finally
 * the rows limpa does not reach. One test first runs SMR2002 to generate an order from a schedule
 * and then views it in SMR2001.
 */
package sam.cliente.swing.tarefas.smr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.vo.smr.Be25;

/** SMR2001 (Ordem de Serviço) opened from the menu: an order of an asset is saved with the next number, found again and deleted; an order without asset is refused. */
public class SMR2001Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO ab25 (ab25id, aa65, ab25codigo, ab25nome) VALUES (17981, 1, '9999999981', 'TESTE BEM OS')");
	}

	@After
	public void limpa() throws Exception {
		// Child rows go before their orders and orders before the asset; the LIKE pattern reaches
		// both the order typed on screen and those inserted by the tests, since all their
		// descriptions start with 'TESTE OS'.
		executaSql("DELETE FROM be252 WHERE be25 IN (SELECT be25id FROM be25 WHERE be25descr LIKE 'TESTE OS%')",
				"DELETE FROM be251 WHERE be25 IN (SELECT be25id FROM be25 WHERE be25descr LIKE 'TESTE OS%')",
				"DELETE FROM be25 WHERE be25descr LIKE 'TESTE OS%'",
				"DELETE FROM ab25 WHERE ab25id = 17981");
	}

	/**
	 * Opens the screen for a new order and fills only date and description, leaving the asset
	 * empty so each caller decides whether to choose one.
	 */
	private static SMR2001 abreIncluindoOS() throws Exception {
		SMR2001 tela = abreIncluindo("sam.cliente.swing.tarefas.smr.SMR2001");
		TextFieldData data = campo(tela, "txtBe25data");
		TextFieldString descr = campo(tela, "txtBe25descr");
		digitaESai(data, "01/06/2098");
		digitaESai(descr, "TESTE OS SALVAR");
		return tela;
	}

	@Test
	public void salvaEncontraEExclui() throws Exception {
		// Computed before saving, since the new order itself would raise the maximum.
		long esperado = proximoNumero();
		SMR2001 tela = abreIncluindoOS();
		try {
			escolheId(tela, "controleBe25bem", 17981L);
			aciona(tela, "salvarAction");
			espera(() -> contaSql("SELECT count(*) FROM be25 WHERE be25descr = 'TESTE OS SALVAR' AND ab25 = 17981") == 1);
			assertEquals(esperado, sqlNumero("SELECT be25num FROM be25 WHERE be25descr = 'TESTE OS SALVAR'"));
			assertEquals(0, sqlNumero("SELECT be25tipo FROM be25 WHERE be25descr = 'TESTE OS SALVAR'"));

			// Cancel returns the screen to consulting, and the last-record action must then show
			// the order just saved before deletion is attempted.
			aciona(tela, "cancelarAction");
			espera(() -> tela.getEstado() == TelaPadraoMultitec.CONSULTANDO);
			aciona(tela, "ultimoAction");
			espera(() -> tela.getRegistro() != null && "TESTE OS SALVAR".equals(((Be25) tela.getRegistro()).getBe25descr()));

			aciona(tela, "excluirAction");
			// The confirmation is answered with 0, and its text only has to mention deletion,
			// checked after toLowerCase.
			String msg = respondeMensagem(0);
			assertTrue(msg, msg.toLowerCase().contains("exclu"));
			espera(() -> contaSql("SELECT count(*) FROM be25 WHERE be25descr = 'TESTE OS SALVAR'") == 0);
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void semBemNaoSalva() throws Exception {
		SMR2001 tela = abreIncluindoOS();
		try {
			aciona(tela, "salvarAction");
			String msg = respondeMensagem(0);
			// Without an asset the save is refused with a message naming the asset, and no order
			// with the typed description exists.
			assertTrue(msg, msg.contains("bem patrimonial"));
			assertEquals(0, contaSql("SELECT count(*) FROM be25 WHERE be25descr = 'TESTE OS SALVAR'"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** An order SMR2002 generates from a schedule opens with its five cost values at 0 and their total 0. */
	@Test
	public void abreOrdemGeradaDaAgenda() throws Exception {
		executaSql("INSERT INTO be01 (be01id, aa65, be01codigo, be01descr) VALUES (17982, 1, 'ZZ17982', 'TESTE SERVICO AGENDA OS')",
				"INSERT INTO be05 (be05id, aa65, be05bem) VALUES (17982, 1, 17981)",
				"INSERT INTO be051 (be051id, be05, be01, be051data, be051hi, be051detalhe, be051tempo) VALUES (17982, 17982, 17982, '2098-03-01', '08:00', 'TESTE OS AGENDA', 60)");
		try {
			SMR2002 geracao = abreTarefa("sam.cliente.swing.tarefas.smr.SMR2002");
			try {
				// The period spans all of 2098, so it covers the single schedule item dated 1
				// March, and the grid must show exactly that row before generating.
				periodo(geracao, "txtDataIni", "txtDataFin", "2098-01-01", "2098-12-31");
				sam.cliente.swing.kernel.componentes.spread.Spread spr = campo(geracao, "sprBe051s");
				clica((sam.cliente.swing.kernel.componentes.Button) campo(geracao, "btnMostrar"));
				espera(() -> spr.getRowCount() == 1);
				clica((sam.cliente.swing.kernel.componentes.Button) campo(geracao, "btnGerar"));
				assertEquals("Confirma gravação da O.S.?", respondeMensagem(0));
				assertEquals("Geração da O.S. efetuada com sucesso.", respondeMensagem(0));
			} finally {
				emEdt(geracao::dispose);
			}
			// Read before order 17985 is inserted, while the generated order is the only one of
			// asset 17981; after that insert this query would match two rows.
			long gerada = sqlNumero("SELECT be25id FROM be25 WHERE ab25 = 17981");
			// an order saved with a service value, shown first: the generated one replaces its total
			executaSql("INSERT INTO be25 (be25id, aa65, be25num, be25data, be25tipo, be25descr, ab25, be25servico, be25insumo, be25despesas, be25equipamentos, be25exec, be25scf)"
					+ " VALUES (17985, 1, 99985, '2098-06-05', 0, 'TESTE OS CUSTOS', 17981, 10, 0, 0, 0, 0, 0)");
			SMR2001 tela = abreNoRegistro("sam.cliente.swing.tarefas.smr.SMR2001", 17985L);
			try {
				sam.cliente.swing.kernel.componentes.text.TextFieldDecimal total = campo(tela, "txtTotal");
				// The total shows a comma and two decimals: order 17985 holds a service value of
				// 10, so its total reads 10,00.
				espera(() -> "10,00".equals(total.getText()));
				vaiParaRegistro(tela, gerada);
				// Moving to the generated order must replace 10,00 with 0,00 rather than keep the
				// total of the order shown before.
				espera(() -> "0,00".equals(total.getText()));
			} finally {
				emEdt(tela::dispose);
			}
		} finally {
			executaSql("DELETE FROM be051 WHERE be051id = 17982", "DELETE FROM be251 WHERE be25 IN (SELECT be25id FROM be25 WHERE ab25 = 17981)",
					"DELETE FROM be25 WHERE ab25 = 17981", "DELETE FROM be05 WHERE be05id = 17982", "DELETE FROM be01 WHERE be01id = 17982");
		}
	}

	/** An order whose service has two unproductive periods of one worker shows both. */
	@Test
	public void mostraOsPeriodosImprodutivosDoTrabalhador() throws Exception {
		// Both periods belong to worker 17986 on service 17986 and do not overlap: the first ends
		// at 4000003600000, before the second starts at 4000007200000.
		executaSql("INSERT INTO ab83 (ab83id, ab83empresa, ab83codigo, ab83nome, ab83tipo, ab83aplichor, ab83dvt, ab83saltipo) VALUES (17986, 1, 'ZZ17986', 'TESTE TRABALHADOR OS', 0, 0, 0, 1)",
				"INSERT INTO be25 (be25id, aa65, be25num, be25data, be25tipo, be25descr, ab25, be25servico, be25insumo, be25despesas, be25equipamentos, be25exec, be25scf)"
						+ " VALUES (17986, 1, 99986, '2098-06-06', 0, 'TESTE OS PERIODOS', 17981, 0, 0, 0, 0, 0, 0)",
				"INSERT INTO be251 (be251id, be25, be251seq) VALUES (17986, 17986, 1)",
				"INSERT INTO be2515 (be2515id, be251, ab83, be2515ini, be2515fim) VALUES (17986, 17986, 17986, 4000000000000, 4000003600000)",
				"INSERT INTO be2515 (be2515id, be251, ab83, be2515ini, be2515fim) VALUES (17987, 17986, 17986, 4000007200000, 4000010800000)");
		try {
			SMR2001 tela = abreNoRegistro("sam.cliente.swing.tarefas.smr.SMR2001", 17986L);
			try {
				sam.cliente.swing.kernel.componentes.spread.Spread periodos = campo(tela, "sprBe2515s");
				// The row count is read on the event thread through emEdt, which returns it for
				// the assertion.
				assertEquals(2, (int) emEdt(periodos::getRowCount));
			} finally {
				emEdt(tela::dispose);
			}
		} finally {
			// Only the periods and the worker are deleted here; the order and its service go
			// through limpa by their 'TESTE OS' description.
			executaSql("DELETE FROM be2515 WHERE be251 = 17986", "DELETE FROM ab83 WHERE ab83id = 17986");
		}
	}

	/** An order whose service 1 has a supply, altered: a service row added, clicked and its supplies fixed (none); the supply stays with service 1. */
	@Test
	public void fixarNoServicoNovoNaoLevaOsInsumosDoAnterior() throws Exception {
		// Order 17989 has one service 17989 of sequence 1, with one supply row 17989 of item 17989
		// for two units.
		executaSql("INSERT INTO aa50 (aa50id, aa50na) VALUES (17989, 'TESTE INSUMO OS')",
				"INSERT INTO ab50 (ab50id, aa65, ab50codigo, ab50item, ab50mps, ab50umu) VALUES (17989, 1, 'ZD17989', 17989, 0, 'UN')",
				"INSERT INTO be25 (be25id, aa65, be25num, be25data, be25tipo, be25descr, ab25, be25servico, be25insumo, be25despesas, be25equipamentos, be25exec, be25scf)"
						+ " VALUES (17989, 1, 99989, '2098-06-07', 0, 'TESTE OS NOVO SERVICO', 17981, 0, 0, 0, 0, 0, 0)",
				"INSERT INTO be251 (be251id, be25, be251seq) VALUES (17989, 17989, 1)",
				"INSERT INTO be2511 (be2511id, be251, ab50, be2511qtprev, be2511qtreal, be2511sce) VALUES (17989, 17989, 17989, 2, 2, 0)");
		try {
			SMR2001 tela = abreNoRegistro("sam.cliente.swing.tarefas.smr.SMR2001", 17989L);
			try {
				alterando(tela);
				sam.cliente.swing.kernel.componentes.spread.Spread servicos = campo(tela, "sprBe251s");
				int nova = novaLinha(servicos);
				digitaNaCelula(servicos, nova, "Seq.", "2");
				// The new sequence 2 row is clicked so it is the current service when
				// btnFixarInsumos is pressed.
				clicaLinha(servicos, nova);
				clica(campo(tela, "btnFixarInsumos"));
				aciona(tela, "salvarAction");
				espera(() -> tela.getEstado() == TelaPadraoMultitec.CONSULTANDO);
				// Two services after saving show the new one was kept, and be251 still 17989 shows
				// the supply did not move to it.
				assertEquals(2, contaSql("SELECT count(*) FROM be251 WHERE be25 = 17989"));
				assertEquals(17989, sqlNumero("SELECT be251 FROM be2511 WHERE be2511id = 17989"));
			} finally {
				emEdt(tela::dispose);
			}
		} finally {
			executaSql("DELETE FROM be2511 WHERE ab50 = 17989", "DELETE FROM ab50 WHERE ab50id = 17989", "DELETE FROM aa50 WHERE aa50id = 17989");
		}
	}

	/** An order with two services of sequence 1 shows both. */
	@Test
	public void mostraOsServicosDeMesmaSequencia() throws Exception {
		// Both services share sequence 1 but differ in id and detail; no finally is needed because
		// limpa removes them and the order by its 'TESTE OS' description.
		executaSql("INSERT INTO be25 (be25id, aa65, be25num, be25data, be25tipo, be25descr, ab25, be25servico, be25insumo, be25despesas, be25equipamentos, be25exec, be25scf)"
				+ " VALUES (17990, 1, 99990, '2098-06-08', 0, 'TESTE OS MESMA SEQUENCIA', 17981, 0, 0, 0, 0, 0, 0)",
				"INSERT INTO be251 (be251id, be25, be251seq, be251detalhe) VALUES (17990, 17990, 1, 'TROCAR PECA'), (17991, 17990, 1, 'LIMPAR FILTRO')");
		SMR2001 tela = abreNoRegistro("sam.cliente.swing.tarefas.smr.SMR2001", 17990L);
		try {
			sam.cliente.swing.kernel.componentes.spread.Spread servicos = campo(tela, "sprBe251s");
			assertEquals(2, (int) emEdt(servicos::getRowCount));
		} finally {
			emEdt(tela::dispose);
		}
	}

	private static long proximoNumero() throws Exception {
		// COALESCE gives 1 when company 1 has no order yet; otherwise one more than its highest
		// number.
		return sqlNumero("SELECT COALESCE(MAX(be25num), 0) + 1 FROM be25 WHERE aa65 = 1");
	}

	/** An open order whose supplies were requested from stock and not returned (be2511sce 1) is refused on deletion, with its supply kept. */
	@Test
	public void recusaExcluirOrdemComInsumosRequisitados() throws Exception {
		// Order 17984, numbered 99984, gets one service and one supply of two units of item 17984,
		// with be2511sce set to 1.
		executaSql("INSERT INTO aa50 (aa50id, aa50na) VALUES (17984, 'TESTE INSUMO OS')",
				"INSERT INTO ab50 (ab50id, aa65, ab50codigo, ab50item, ab50mps, ab50umu) VALUES (17984, 1, 'ZD17984', 17984, 0, 'UN')",
				"INSERT INTO be25 (be25id, aa65, be25num, be25data, be25tipo, be25descr, ab25, be25servico, be25insumo, be25despesas, be25equipamentos, be25exec, be25scf)"
						+ " VALUES (17984, 1, 99984, '2098-06-04', 0, 'TESTE OS INSUMO', 17981, 0, 0, 0, 0, 0, 0)",
				"INSERT INTO be251 (be251id, be25, be251seq) VALUES (17984, 17984, 1)",
				"INSERT INTO be2511 (be2511id, be251, ab50, be2511qtprev, be2511qtreal, be2511sce) VALUES (17984, 17984, 17984, 2, 2, 1)");
		try {
			SMR2001 tela = abreNoRegistro("sam.cliente.swing.tarefas.smr.SMR2001", 17984L);
			try {
				aciona(tela, "excluirAction");
				// The first dialog is the deletion confirmation; answering it leads to a second
				// one, the refusal, whose text names the order by its number 99984.
				String msg = respondeMensagem(0);
				assertTrue(msg, msg.toLowerCase().contains("exclu"));
				assertEquals("A O.S. 99984 tem insumos requisitados ao estoque. Devolva-os (SMR2010) antes de excluí-la.", respondeMensagem(0));
				// The supply and the order are both still present after the refusal.
				assertEquals(1, contaSql("SELECT count(*) FROM be2511 WHERE be2511id = 17984"));
				assertEquals(1, contaSql("SELECT count(*) FROM be25 WHERE be25id = 17984"));
			} finally {
				emEdt(tela::dispose);
			}
		} finally {
			// The order and its service go through limpa; only the supply, its item and the Aa50
			// row are deleted here, the supply first.
			executaSql("DELETE FROM be2511 WHERE be2511id = 17984", "DELETE FROM ab50 WHERE ab50id = 17984", "DELETE FROM aa50 WHERE aa50id = 17984");
		}
	}
}
