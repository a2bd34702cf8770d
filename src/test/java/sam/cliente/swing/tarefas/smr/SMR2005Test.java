/*
 * Exercises SMR2005, the screen where realization times, notes, executors and supplies are entered
 * on an open order. The @Before method seeds order 40011 with one service row (seq 1, 'TROCAR
 * PECA'); single-screen tests load it by id and check what is shown or saved.
 * daSolicitacaoAoEncerramento instead follows a new request through SMR1001, SMR2003, SMR2004,
 * SMR2005 and SMR2007 and checks the supply cost the closing stores. Tests that add their own rows
 * remove them in their own finally blocks, since the shared cleanup only knows ids 40011.
 */
package sam.cliente.swing.tarefas.smr;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldHora;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;

/** SMR2005 (Apontamentos na Ordem de Serviços): the realization and notes typed for an open order are saved with its service, and its executors and supplies. */
public class SMR2005Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.smr.SMR2005";

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO be01 (be01id, aa65, be01codigo, be01descr) VALUES (40011, 1, 'ZZ40011', 'TESTE SERVICO APONTAR')",
				"INSERT INTO be25 (be25id, aa65, be25num, be25data, be25tipo, be25descr) VALUES (40011, 1, 940011, '2098-06-01', 0, 'TESTE OS APONTAR')",
				"INSERT INTO be251 (be251id, be25, be01, be251seq, be251detalhe) VALUES (40011, 40011, 40011, 1, 'TROCAR PECA')");
	}

	@After
	public void limpa() throws Exception {
		// be251 goes before be25 and be01, which it refers to.
		executaSql("DELETE FROM be251 WHERE be25 = 40011", "DELETE FROM be25 WHERE be25id = 40011", "DELETE FROM be01 WHERE be01id = 40011");
	}

	@Test
	public void gravaApontamento() throws Exception {
		SMR2005 tela = abreTarefa(CLASSE);
		try {
			escolheId(tela, "controleBe25", 40011L);
			assertEquals("TESTE OS APONTAR", emEdt(() -> ((TextFieldString) campo(tela, "txtBe25descr")).getText()));
			Spread servicos = campo(tela, "sprBe251s");
			TextFieldData ini = campo(tela, "txtBe25realIni");
			// leaving the number field (escolheId) showed the order
			espera(() -> servicos.getRowCount() == 1);
			// The "Detalhamento" cell shows the seeded be251detalhe, so the service grid was
			// filled from the loaded order.
			assertEquals("TROCAR PECA", emEdt(() -> servicos.getValorString(0, "Detalhamento")));
			TextFieldHora iniHora = campo(tela, "txtBe25realIniHora");
			TextFieldData fim = campo(tela, "txtBe25realFim");
			TextFieldHora fimHora = campo(tela, "txtBe25realFimHora");
			TextArea obs = campo(tela, "txtBe25obs");
			digitaESai(ini, "02/06/2098");
			digitaESai(iniHora, "08:00");
			digitaESai(fim, "02/06/2098");
			digitaESai(fimHora, "10:00");
			// The notes area is filled with escreve rather than digitaESai, which is used for the
			// data and hora fields.
			escreve(tela, "txtBe25obs", "TESTE APONTADO");
			clica((Button) campo(tela, "btnGravar"));
			assertEquals("Confirma gravação dos apontamentos realizados na ordem de serviço?", respondeMensagem(0));
			assertEquals("Apontamento da ordem de serviço efetuado com sucesso.", respondeMensagem(0));
			assertEquals("TESTE APONTADO", valorSql("SELECT be25obs FROM be25 WHERE be25id = 40011"));
			// Start 08:00 and end 10:00 on the same day differ by 7,200,000 ms, and dividing by
			// 60,000 gives 120 minutes.
			assertEquals("120", valorSql("SELECT (be25realfim - be25realini) / 60000 FROM be25 WHERE be25id = 40011"));
			// Still one be251 row for the service after saving, so the save did not duplicate the
			// service row it was given.
			assertEquals("1", valorSql("SELECT count(*) FROM be251 WHERE be25 = 40011 AND be01 = 40011"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/**
	 * A request of SMR1001 becomes an order in SMR2003 (with the approval row of MASTER, who approves service orders), which SMR2004 lists and
	 * approves; SMR2005 saves its executor and supply (fixed on the service); SMR2007 closes it with the supply's cost: 3 units (4 requested
	 * less 1 returned) at the average cost of 2.
	 */
	@Test
	public void daSolicitacaoAoEncerramento() throws Exception {
		// The order is reached through the request of asset 40012 as a subquery string, because
		// its id is only known after SMR2003 generates it.
		String os = "(SELECT be25 FROM be20 WHERE ab25 = 40012)";
		try {
			// The asset has ab25smr 1, the material ab50 has average cost ab50pmatu 2, and the
			// ab83 executor is created so it can be chosen in the executor grid later.
			executaSql("INSERT INTO aa301 (aa301id, aa30, aa301ccp, aa301conteudo) VALUES (40012, 1, 'ORDSERVMANUT', '1')",
					"INSERT INTO ab25 (ab25id, aa65, ab25codigo, ab25nome, ab25smr) VALUES (40012, 1, 'ZZ40012001', 'TESTE BEM DA OS', 1)",
					"INSERT INTO be01 (be01id, aa65, be01codigo, be01descr) VALUES (40012, 1, 'ZZ40012', 'TESTE SERVICO DA OS')",
					"INSERT INTO aa50 (aa50id, aa50na) VALUES (40012, 'TESTE INSUMO DA OS')",
					"INSERT INTO ab50 (ab50id, aa65, ab50codigo, ab50item, ab50mps, ab50umu, ab50pmatu) VALUES (40012, 1, 'ZM40012', 40012, 0, 'UN', 2)",
					"INSERT INTO ab83 (ab83id, ab83empresa, ab83codigo, ab83nome, ab83tipo, ab83aplichor, ab83dvt, ab83saltipo) VALUES (40012, 1, 'ZZ40012', 'TESTE EXECUTOR', 0, 0, 0, 1)");
			SMR1001 sol = abreIncluindo("sam.cliente.swing.tarefas.smr.SMR1001");
			try {
				escolheId(sol, "controleBe20bem", 40012L);
				escreve(sol, "txtBe20defeito", "ZZ MOTOR PARADO");
				aciona(sol, "salvarAction");
				// Saving runs through an action, so the test waits until the request row appears
				// in the database before closing the screen.
				espera(() -> contaSql("SELECT count(*) FROM be20 WHERE ab25 = 40012") == 1);
			} finally {
				emEdt(sol::dispose);
			}
			SMR2003 gera = abreTarefa("sam.cliente.swing.tarefas.smr.SMR2003");
			try {
				Spread solicitacoes = campo(gera, "sprBe20s");
				espera(() -> solicitacoes.getRowCount() == 1);
				clicaLinha(solicitacoes, 0);
				digitaESai((TextFieldString) campo(gera, "txtBe25descr"), "ZZ OS DA SOLICITACAO");
				Spread servicos = campo(gera, "sprBe251s");
				// A service row is added by hand because this request, unlike the seeded ones
				// elsewhere, names no service.
				int linha = novaLinha(servicos);
				digitaNaCelula(servicos, linha, "Seq.", "1");
				escolheNaCelula(servicos, linha, "Serviço", 40012L);
				clica((Button) campo(gera, "btnGerar"));
				assertEquals("Confirma gravação da O.S.?", respondeMensagem(0));
				assertEquals("Geração da O.S. efetuada com sucesso.", respondeMensagem(0));
				// A third message follows because the list reloads and finds no open request left.
				assertEquals("Não há solicitações em aberto.", respondeMensagem(0));
			} finally {
				emEdt(gera::dispose);
			}
			// Right after generation the approval row for aa30 1 exists with no date.
			assertEquals(1, contaSql("SELECT count(*) FROM be252 WHERE be25 = " + os + " AND aa30 = 1 AND be252data IS NULL"));
			SMR2004 aprova = abreTarefa("sam.cliente.swing.tarefas.smr.SMR2004");
			try {
				Spread usuarios = campo(aprova, "sprUsuarios");
				espera(() -> usuarios.getRowCount() > 0);
				String hoje = java.time.LocalDate.now().toString();
				// The range is the run day alone, so the order generated moments earlier must be
				// dated on that day to be listed.
				periodo(aprova, "txtDataInicial", "txtDataFinal", hoje, hoje);
				clicaLinha(usuarios, 0);
				Spread ordens = campo(aprova, "sprBe25s");
				clica((Button) campo(aprova, "btnMostrar"));
				espera(() -> ordens.getRowCount() == 1);
				clica((Button) campo(aprova, "btnAprovar"));
				assertEquals("Confirma aprovação das O.S.'s?", respondeMensagem(0));
				assertEquals("Aprovação efetuada com sucesso.", respondeMensagem(0));
			} finally {
				emEdt(aprova::dispose);
			}
			assertEquals(1, contaSql("SELECT count(*) FROM be252 WHERE be25 = " + os + " AND aa30 = 1 AND be252data IS NOT NULL"));
			SMR2005 tela = abreTarefa(CLASSE);
			try {
				escolheId(tela, "controleBe25", sqlNumero(os));
				Spread servicos = campo(tela, "sprBe251s");
				espera(() -> servicos.getRowCount() == 1);
				// A service must be selected before supplies are added, which fixarSemServicoAvisa
				// checks from the other side.
				clicaLinha(servicos, 0);
				Spread insumos = campo(tela, "sprBe2511s");
				int linha = novaLinha(insumos);
				// The "MP" cell is set to "M" before choosing the code, and the code 40012 is the
				// ab50 id seeded above.
				digitaNaCelula(insumos, linha, "MP", "M");
				escolheNaCelula(insumos, linha, "Código", 40012L);
				clica((Button) campo(tela, "btnFixarInsumos"));
				Spread executores = campo(tela, "sprBe2514s");
				// The executor grid sits on a tab that has to be shown before it can be edited.
				mostraAbaDe(executores);
				linha = novaLinha(executores);
				escolheNaCelula(executores, linha, "Trabalhador", 40012L);
				digitaNaCelula(executores, linha, "Data", "02/06/2098");
				digitaNaCelula(executores, linha, "Hora início", "08:00");
				digitaNaCelula(executores, linha, "Hora fim", "10:00");
				clica((Button) campo(tela, "btnFixarExecutores"));
				digitaESai((TextFieldData) campo(tela, "txtBe25realIni"), "02/06/2098");
				digitaESai((TextFieldHora) campo(tela, "txtBe25realIniHora"), "08:00");
				digitaESai((TextFieldData) campo(tela, "txtBe25realFim"), "02/06/2098");
				digitaESai((TextFieldHora) campo(tela, "txtBe25realFimHora"), "10:00");
				clica((Button) campo(tela, "btnGravar"));
				assertEquals("Confirma gravação dos apontamentos realizados na ordem de serviço?", respondeMensagem(0));
				assertEquals("Apontamento da ordem de serviço efetuado com sucesso.", respondeMensagem(0));
			} finally {
				emEdt(tela::dispose);
			}
			// Shared WHERE clause selecting the be251 rows of the generated order, reused for
			// executors and supplies.
			String doServico = " WHERE be251 IN (SELECT be251id FROM be251 WHERE be25 = " + os + ")";
			assertEquals(1, contaSql("SELECT count(*) FROM be2514" + doServico + " AND ab83 = 40012"));
			assertEquals(1, contaSql("SELECT count(*) FROM be2511" + doServico + " AND ab50 = 40012"));
			// as SMR2009 (4 requested from stock) and SMR2010 (1 returned) leave the supply
			executaSql("UPDATE be2511 SET be2511qtreal = 3, be2511sce = 1" + doServico);
			SMR2007 encerra = abreTarefa("sam.cliente.swing.tarefas.smr.SMR2007");
			try {
				Spread ordens = campo(encerra, "sprBe25s");
				// At least one row, because other executed orders still open in the database may
				// be listed too.
				espera(() -> ordens.getRowCount() >= 1);
				clica((Button) campo(encerra, "btnEncerrar"));
				assertEquals("Confirma encerramento das ordens de serviço?", respondeMensagem(0));
				assertEquals("Encerramento das ordens efetuado com sucesso.", respondeMensagem(0));
			} finally {
				if (encerra.isDisplayable()) emEdt(encerra::dispose);
			}
			// be25insumo is the real quantity 3 times the average cost 2, so 6, and the encdata
			// condition also proves the order was closed.
			assertEquals("6.00", valorSql("SELECT round(be25insumo, 2) FROM be25 WHERE be25id = " + os + " AND be25encdata IS NOT NULL"));
		} finally {
			// Cleanup finds the order by its description, since the be20 row the os subquery
			// relies on is deleted before be25.
			String ordem = "(SELECT be25id FROM be25 WHERE be25descr = 'ZZ OS DA SOLICITACAO')";
			String servico = "(SELECT be251id FROM be251 WHERE be25 IN " + ordem + ")";
			executaSql("DELETE FROM be2511 WHERE be251 IN " + servico, "DELETE FROM be2514 WHERE be251 IN " + servico, "DELETE FROM be251 WHERE be25 IN " + ordem,
					"DELETE FROM be252 WHERE be25 IN " + ordem, "DELETE FROM be20 WHERE ab25 = 40012", "DELETE FROM be25 WHERE be25id IN " + ordem,
					"DELETE FROM ab83 WHERE ab83id = 40012", "DELETE FROM ab50 WHERE ab50id = 40012", "DELETE FROM aa50 WHERE aa50id = 40012",
					"DELETE FROM be01 WHERE be01id = 40012", "DELETE FROM ab25 WHERE ab25id = 40012", "DELETE FROM aa301 WHERE aa301id = 40012");
		}
	}

	/** An order whose service has two unproductive periods of one worker shows both. */
	@Test
	public void mostraOsPeriodosImprodutivosDoTrabalhador() throws Exception {
		// Each be2515 period spans 3,600,000 ms (one hour), and the second starts two hours after
		// the first, so the two cannot merge.
		executaSql("INSERT INTO ab83 (ab83id, ab83empresa, ab83codigo, ab83nome, ab83tipo, ab83aplichor, ab83dvt, ab83saltipo) VALUES (40013, 1, 'ZZ40013', 'TESTE TRABALHADOR PARADO', 0, 0, 0, 1)",
				"INSERT INTO be2515 (be2515id, be251, ab83, be2515ini, be2515fim) VALUES (40013, 40011, 40013, 4000000000000, 4000003600000)",
				"INSERT INTO be2515 (be2515id, be251, ab83, be2515ini, be2515fim) VALUES (40014, 40011, 40013, 4000007200000, 4000010800000)");
		SMR2005 tela = abreTarefa(CLASSE);
		try {
			escolheId(tela, "controleBe25", 40011L);
			Spread servicos = campo(tela, "sprBe251s");
			Spread periodos = campo(tela, "sprBe2515s");
			espera(() -> servicos.getRowCount() == 1);
			// The period grid is read right after the services load, showing it is filled when the
			// order is chosen.
			assertEquals(2, (int) emEdt(periodos::getRowCount));
		} finally {
			emEdt(tela::dispose);
			// The extra rows are removed here because the @After cleanup does not know be2515 or
			// worker 40013.
			executaSql("DELETE FROM be2515 WHERE be251 = 40011", "DELETE FROM ab83 WHERE ab83id = 40013");
		}
	}

	/** An order with two services of sequence 1 shows both, and a save keeps both. */
	@Test
	public void mostraEGravaOsServicosDeMesmaSequencia() throws Exception {
		// A second be251 row with the same be251seq 1 as the seeded one, so sequence cannot tell
		// them apart.
		executaSql("INSERT INTO be251 (be251id, be25, be01, be251seq, be251detalhe) VALUES (40015, 40011, 40011, 1, 'LIMPAR FILTRO')");
		SMR2005 tela = abreTarefa(CLASSE);
		try {
			escolheId(tela, "controleBe25", 40011L);
			Spread servicos = campo(tela, "sprBe251s");
			espera(() -> servicos.getRowCount() > 0);
			assertEquals(2, (int) emEdt(servicos::getRowCount));
			clica((Button) campo(tela, "btnGravar"));
			assertEquals("Confirma gravação dos apontamentos realizados na ordem de serviço?", respondeMensagem(0));
			assertEquals("Apontamento da ordem de serviço efetuado com sucesso.", respondeMensagem(0));
			// string_agg ordered by detail yields both texts, proving the save kept both rows and
			// neither overwrote the other.
			assertEquals("LIMPAR FILTRO,TROCAR PECA", valorSql("SELECT string_agg(be251detalhe, ',' ORDER BY be251detalhe) FROM be251 WHERE be25 = 40011"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void fixarSemServicoAvisa() throws Exception {
		// The screen opens with no order chosen, so no service is selected when the button is
		// pressed.
		assertEquals("Necessário selecionar um serviço.", mensagemDoBotao(abreTarefa(CLASSE), "btnFixarInsumos"));
	}
}
