/*
 * Drives the inspection-fiche screen SCQ1001 and its two inclusion windows through the user
 * interface, then checks the database rows each action leaves. prepara seeds two items with
 * constant ids: 9917, with a ready fiche 99171 that holds one specification and one approver, and
 * 9918, with a quality specification and a stock entry of 7 units. limpa removes both. Every test
 * opens a screen, drives it with the Sessao helpers and disposes it in a finally block. The last
 * test runs incluiFichaDoLancamentoDeEstoque as its first step, then carries the new fiche through
 * posting, approval, closing and consultation.
 */
package sam.cliente.swing.tarefas.scq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.compostos.PanelCheckMPS;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;

/** SCQ1001 (Ficha de Inspeção) opened from the menu: shows the fiche with its specifications and approvers, deletes it with them, and includes fiches from stock entries (SCQ1001P1). */
public class SCQ1001Test {

	/**
	 * Fully qualified name handed to abreCarregada; the SCQ1001P1 and SCQ1001P2 windows are found
	 * afterwards with janela by their class instead.
	 */
	private static final String CLASSE = "sam.cliente.swing.tarefas.scq.SCQ1001";

	@Before
	public void prepara() throws Exception {
		entra();
		// Cleanup also runs before seeding, so rows left by a run that stopped midway do not
		// collide with the constant ids inserted below.
		limpa();
		// Fiche 99171 of item 9917 gets exactly one bb101 row (field 9917) and one bb103 row (user
		// 1). mostraEExcluiAFicha waits for one row in each grid and then checks that both rows
		// are deleted with the fiche. aa291 9917 is inserted with no aa29 value.
		executaSql("INSERT INTO aa50 (aa50id, aa50na) VALUES (9917, 'TESTE ITEM FICHA')",
				"INSERT INTO ab50 (ab50id, aa65, ab50codigo, ab50item, ab50mps) VALUES (9917, 1, 'ZZQ917', 9917, 0)",
				"INSERT INTO aa291 (aa291id, aa291nome, aa291label, aa291ordem, aa291tipo) VALUES (9917, 'zzespec17', 'ESPEC TESTE FICHA', 1, '$')",
				"INSERT INTO bb10 (bb10id, aa65, bb10num, bb10data, bb10item, bb10qt, bb10status) VALUES (99171, 1, 99171, current_date, 9917, 10, 0)",
				"INSERT INTO bb101 (bb101id, bb101, bb101campo, bb101status) VALUES (99171, 99171, 9917, 0)",
				"INSERT INTO bb103 (bb103id, bb103, bb103user) VALUES (99171, 99171, 1)");
		// a stock entry of an item with a quality specification (Aa29 with one field), for the inclusion through SCQ1001P1
		executaSql("INSERT INTO aa50 (aa50id, aa50na) VALUES (9918, 'TESTE ITEM ESPECIFICADO')",
				"INSERT INTO ab50 (ab50id, aa65, ab50codigo, ab50item, ab50mps) VALUES (9918, 1, 'ZZQ918', 9918, 0)",
				"INSERT INTO aa29 (aa29id, aa29tarefa, aa29tipo) VALUES (9918, 'ZZ ESPEC SCQ', 1)",
				"INSERT INTO aa291 (aa291id, aa29, aa291nome, aa291label, aa291ordem, aa291tipo) VALUES (9918, 9918, 'zzespec18', 'ESPEC TESTE INCLUSAO', 1, '$')",
				"INSERT INTO ab508 (ab508id, ab508item, ab508espec) VALUES (9918, 9918, 9918)",
				"INSERT INTO ab15 (ab15id, ab15empresa, ab15codigo, ab15nome, ab15formapgto, ab15modelo, ab15nomeparc, ab15qtdefatped) VALUES (9918, 1, 'ZQ', 'TESTE DOC', 0, '99', 0, 0)",
				"INSERT INTO ab59 (ab59id, aa65, ab59codigo, ab59descr, ab59matcred, ab59matdeb, ab59prodcred, ab59proddeb) VALUES (9918, 1, 'ZQ', 'TESTE MOV', 0, 0, 0, 0)",
				"INSERT INTO bc02 (bc02id, aa65, bc02num, bc02data, bc02tipo, bc02codmov, bc02item, bc02qt) VALUES (9918, 1, 9918, current_date, 9918, 9918, 9918, 7)");
	}

	@After
	public void limpa() throws Exception {
		// This batch removes rows that the closing test adds (bb102, bc03, the extra bc02
		// movements, ab54, ab19, aa301). It must run before the second batch, because its bb102
		// delete finds the fiches through bb10, which the second batch deletes.
		executaSql("DELETE FROM bb102 WHERE bb102 IN (SELECT bb10id FROM bb10 WHERE bb10item = 9918)", "DELETE FROM bc03 WHERE ab50 = 9918",
				"DELETE FROM bc02 WHERE bc02item = 9918 AND bc02id <> 9918", "DELETE FROM ab54 WHERE ab54id = 9918", "DELETE FROM ab19 WHERE ab19id = 9918",
				"DELETE FROM aa301 WHERE aa301id = 9918");
		// Children go before parents. bb101 and bb103 rows are found through bb10 before bb10 is
		// deleted. The stock entry bc02 9918 goes before the ab15 and ab59 rows its bc02tipo and
		// bc02codmov point at. ab508 and aa291 go before aa29, ab50 and aa50.
		executaSql("DELETE FROM bb101 WHERE bb101 IN (SELECT bb10id FROM bb10 WHERE bb10item = 9918)",
				"DELETE FROM bb103 WHERE bb103 IN (SELECT bb10id FROM bb10 WHERE bb10item = 9918)",
				"DELETE FROM bb10 WHERE bb10item = 9918",
				"DELETE FROM bc02 WHERE bc02id = 9918",
				"DELETE FROM ab59 WHERE ab59id = 9918",
				"DELETE FROM ab15 WHERE ab15id = 9918",
				"DELETE FROM ab508 WHERE ab508id = 9918",
				"DELETE FROM aa291 WHERE aa291id = 9918",
				"DELETE FROM aa29 WHERE aa29id = 9918",
				"DELETE FROM ab50 WHERE ab50id = 9918",
				"DELETE FROM aa50 WHERE aa50id = 9918",
				"DELETE FROM bb101 WHERE bb101 IN (SELECT bb10id FROM bb10 WHERE bb10item = 9917)",
				"DELETE FROM bb103 WHERE bb103 IN (SELECT bb10id FROM bb10 WHERE bb10item = 9917)",
				"DELETE FROM bb10 WHERE bb10item = 9917",
				"DELETE FROM aa291 WHERE aa291id = 9917",
				"DELETE FROM ab50 WHERE ab50id = 9917",
				"DELETE FROM aa50 WHERE aa50id = 9917");
	}

	@Test
	public void mostraEExcluiAFicha() throws Exception {
		SCQ1001 tela = abreCarregada(CLASSE);
		try {
			TextFieldInteger num = campo(tela, "txtBb10num");
			// Waiting for txtBb10num to hold 99171 makes sure the seeded fiche is the one on
			// screen before its grids are counted or it is deleted.
			espera(() -> Integer.valueOf(99171).equals(num.getValorInteger()));
			Spread especificacoes = campo(tela, "sprBb101s");
			Spread aprovadores = campo(tela, "sprBb103s");
			// One row in each grid matches the single bb101 and bb103 rows seeded in prepara.
			espera(() -> especificacoes.getRowCount() == 1 && aprovadores.getRowCount() == 1);
			aciona(tela, "excluirAction");
			// Answers the confirmation raised by the delete action with option 0.
			respondeMensagem(0);
			// The wait is on the bb10 row itself. Once that row is gone, the child rows are
			// counted directly, so the test fails if deleting the fiche leaves specifications or
			// approvers behind.
			espera(() -> contaSql("SELECT count(*) FROM bb10 WHERE bb10id = 99171") == 0);
			assertEquals(0, contaSql("SELECT count(*) FROM bb101 WHERE bb101 = 99171"));
			assertEquals(0, contaSql("SELECT count(*) FROM bb103 WHERE bb103 = 99171"));
		} finally {
			// Disposal sits in finally, so a failed assertion still closes the screen.
			emEdt(tela::dispose);
		}
	}

	@Test
	public void incluiFichaDoLancamentoDeEstoque() throws Exception {
		SCQ1001 tela = abreCarregada(CLASSE);
		try {
			TextFieldInteger num = campo(tela, "txtBb10num");
			// Any number in txtBb10num shows the screen has finished loading. The value itself
			// does not matter, because the new fiche is found later by bb10scq.
			espera(() -> num.getValorInteger() != null);
			clica((Button) campo(tela, "btnIncluir"));
			SCQ1001P1 p1 = janela(SCQ1001P1.class);
			try {
				PanelCheckMPS mps = campo(p1, "pnlChkMps");
				// the window has opened and has the focus (its fields set up on opening)
				espera(() -> p1.getFocusOwner() != null);
				// Document type 9918 (ab15) and movement code 9918 (ab59) are those of the seeded
				// stock entry bc02 9918. With both chosen, that entry of 7 units is the single row
				// expected in sprLctos.
				escolheId(p1, "controleBc02tipo", 9918L);
				escolheId(p1, "controleAb59codigo", 9918L);
				// the user ticks them: the item range controls are set up by the boxes' listeners
				marca(mps, true, "chkMaterial", "chkProduto");
				clica((Button) campo(p1, "btnMostrar"));
				Spread lctos = campo(p1, "sprLctos");
				espera(() -> lctos.getRowCount() == 1);
				// Two messages are answered, and the second one is read as the outcome of saving.
				String msg = clicaERespondeMensagens(p1, "btnGravar", 2)[1];
				assertTrue(msg, msg.contains("sucesso"));
				// The new fiche points back at the stock entry through bb10scq = 9918, takes its
				// quantity of 7 and starts with status 0. Its one bb101 row is field 9918, reached
				// from item 9918 through ab508 to specification aa29 9918 and its field aa291
				// 9918.
				assertEquals(1, contaSql("SELECT count(*) FROM bb10 WHERE bb10scq = 9918 AND bb10item = 9918 AND bb10qt = 7 AND bb10status = 0"));
				assertEquals(1, contaSql("SELECT count(*) FROM bb101 INNER JOIN bb10 ON bb101.bb101 = bb10id WHERE bb10scq = 9918 AND bb101campo = 9918"));
			} finally {
				// The inner finally disposes SCQ1001P1 before the outer one disposes the main
				// screen, so both close even when an assertion fails inside.
				emEdt(p1::dispose);
			}
		} finally {
			emEdt(tela::dispose);
		}
	}

	/**
	 * Production of plan 52010 processed (SPP0103) and started (SPP0601) for 3 of ZZSPP10, whose quality specification is ZZ ESPEC SPP (saved in
	 * CAS0303 as a specification of inspection of items, type 5):
	 * "Incluir SPP" (SCQ1001P2) shows its sub-document of the document type ZZDO with 3 to consider and that specification, and records an
	 * inspection fiche of 3 of the item for the sub-document.
	 */
	@Test
	public void incluiFichaDoSubDocumentoDeProducao() throws Exception {
		// sppCriaProducao runs before the try, so sppApagaProducao in the finally only runs once
		// the production exists.
		sppCriaProducao();
		// CAS0303 opens on the specification of the set-up: its field's empty flags as the screen saves them
		comoSalvo("aa291", 9918);
		try {
			salvaNovo("sam.cliente.swing.tarefas.cas.CAS0303", (sam.cliente.swing.tarefas.cas.CAS0303 especificacoes) -> {
				digitaESai(campo(especificacoes, "txtAa29tarefa"), "ZZ ESPEC SPP");
				escolheNoCombo(especificacoes, "cmbAa29tipo", "5-Especificações de inspeção de itens");
			}, "5", "SELECT aa29tipo FROM aa29 WHERE aa29tarefa = 'ZZ ESPEC SPP'");
			// CAS0303 assigns the specification's id, so both inserts look it up by its tarefa 'ZZ
			// ESPEC SPP'. Field 52015 and the link of item 52010 to that specification give the
			// item the specification the grid is expected to show.
			executaSql("INSERT INTO aa291 (aa291id, aa29, aa291nome, aa291label, aa291ordem, aa291tipo) SELECT 52015, aa29id, 'zzespecspp', 'ESPEC SPP', 1, '$' FROM aa29 WHERE aa29tarefa = 'ZZ ESPEC SPP'",
					"INSERT INTO ab508 (ab508id, ab508item, ab508espec) SELECT 52015, 52010, aa29id FROM aa29 WHERE aa29tarefa = 'ZZ ESPEC SPP'");
			// The production is started only after the specification exists. The returned
			// sub-document number is the first value expected in the grid row.
			String subDoc = sppIniciaProducaoDoPlano();
			SCQ1001 tela = abreCarregada(CLASSE);
			try {
				clica((Button) campo(tela, "btnIncluirSPP"));
				SCQ1001P2 p2 = janela(SCQ1001P2.class);
				// 52012 is chosen in the production document type lookup. After Mostrar,
				// sprSubDocs is expected to hold exactly one sub-document.
				escolheId(p2, "controleAb15codigoDocProd", 52012L);
				clica((Button) campo(p2, "btnMostarSubDocumentos"));
				Spread subDocs = campo(p2, "sprSubDocs");
				espera(() -> subDocs.getRowCount() == 1);
				// All six cells are read in one emEdt call and joined with spaces. The values 3
				// total, 0 already considered and 3 to consider follow from a plan of 3 units that
				// has no fiche recorded yet.
				assertEquals(subDoc + " ZZSPP10 3 0 3 ZZ ESPEC SPP", emEdt(() -> subDocs.getValorInteger(0, "Sub Doc") + " " + subDocs.getValorString(0, "Item") + " "
						+ subDocs.getValorDecimal(0, "Qtde Total").intValue() + " " + subDocs.getValorDecimal(0, "Qtde J\u00e1\nConsiderada").intValue() + " "
						+ subDocs.getValorDecimal(0, "Qtde a ser\nConsiderada").intValue() + " " + subDocs.getValorString(0, "Especifica\u00e7\u00e3o")));
				String[] msgs = clicaERespondeMensagens(p2, "btnGravar", 2);
				assertEquals("Confirma a execu\u00e7\u00e3o do processo?", msgs[0]);
				assertEquals("Processo realizado com sucesso!", msgs[1]);
				// The check pins only the item, the quantity of 3, and that the fiche's
				// sub-document is among SPP_SUBDOCS_PLANO.
				assertEquals(1, contaSql("SELECT count(*) FROM bb10 WHERE bb10item = 52010 AND bb10qt = 3 AND bb10subdoc IN (" + SPP_SUBDOCS_PLANO + ")"));
			} finally {
				// Here both windows are closed through fechaJanelas rather than by disposing tela
				// and p2 one by one.
				fechaJanelas();
			}
		} finally {
			// Cleanup runs in reverse order of creation: fiche children, the fiches of item 52010,
			// the item's ab508 link, field 52015, the specification by its tarefa, and last the
			// production.
			executaSql("DELETE FROM bb101 WHERE bb101 IN (SELECT bb10id FROM bb10 WHERE bb10item = 52010)", "DELETE FROM bb103 WHERE bb103 IN (SELECT bb10id FROM bb10 WHERE bb10item = 52010)",
					"DELETE FROM bb10 WHERE bb10item = 52010", "DELETE FROM ab508 WHERE ab508id = 52015", "DELETE FROM aa291 WHERE aa291id = 52015", "DELETE FROM aa29 WHERE aa29tarefa = 'ZZ ESPEC SPP'");
			sppApagaProducao();
		}
	}

	/**
	 * The fiche included from the stock entry (7 units of lot ZL18, series ZS18 in local ZZSCQ, status ZZINSP) for an item whose sample rate is 100% and tolerance
	 * 20% (1,4): posted in SCQ1002 with 6 approved and 1 rejected (validated), approved in SCQ1003 by MASTER, closed in SCQ1004 (its 7 units
	 * leave the quality control) and shown by SCQ1501 with its approval and closing.
	 */
	@Test
	public void fichaIncluidaELancadaAprovadaEEncerrada() throws Exception {
		// A sample rate of 100% and a tolerance of 20% applied to 7 units give a sample of 7 and a
		// tolerance of 1.4, so 6 conforming plus 1 non-conforming covers the whole sample. bc02
		// 9918 is moved to local 9918, status 9918, lot ZL18 and series ZS18, with a bc03 balance
		// of 7 there; SCQ1004 must empty that balance.
		executaSql("UPDATE ab50 SET ab50txamostra = 100, ab50txtolera = 20, ab50umu = 'UN' WHERE ab50id = 9918",
				"UPDATE aa291 SET aa291tamanho = 20, aa291requerido = 0, aa291tipomsg = 0 WHERE aa291id = 9918",
				"INSERT INTO aa301 (aa301id, aa30, aa301ccp, aa301conteudo) VALUES (9918, 1, 'FICHAINSPECAO', '1')",
				"INSERT INTO ab19 (ab19id, aa65, ab19grupo, ab19codigo, ab19descr) VALUES (9918, 1, 10, 'ZZSCQ', 'ZZ EM INSPECAO')",
				"INSERT INTO ab54 (ab54id, aa65, ab54codigo, ab54disp) VALUES (9918, 1, 'ZZINSP', 0)",
				"UPDATE bc02 SET bc02local = 9918, bc02stat = 9918, bc02lote = 'ZL18', bc02serie = 'ZS18', bc02mov = 0 WHERE bc02id = 9918",
				"INSERT INTO bc03 (bc03id, aa65, ab50, ab19, ab54, bc03lote, bc03serie, bc03qtdant, bc03qtdatu) VALUES (9918, 1, 9918, 9918, 9918, 'ZL18', 'ZS18', 0, 7)");
		// The inclusion test is called as a plain method. It disposes its own windows but leaves
		// the new fiche in the database, built on the setup above.
		incluiFichaDoLancamentoDeEstoque();
		// The fiche number is assigned on inclusion, so it is read back here and used as both ends
		// of the filter in each later screen.
		int num = (int) sqlNumero("SELECT bb10num FROM bb10 WHERE bb10scq = 9918");
		SCQ1002 lancamento = abreTarefa("sam.cliente.swing.tarefas.scq.SCQ1002");
		try {
			PanelCheckMPS mps = campo(lancamento, "pnlChkMps");
			espera(() -> mps.getChkMaterial().isSelected() && mps.getChkProduto().isSelected());
			scqFiltraFichas(lancamento, num, num);
			clica((Button) campo(lancamento, "btnMostrar"));
			Spread fichas = campo(lancamento, "sprFichas");
			espera(() -> fichas.getRowCount() == 1);
			clicaLinha(fichas, 0);
			Panel componentes = campo(lancamento, "pnlComponentes");
			// The single component in pnlComponentes is the panel of the clicked fiche. Its
			// quantity fields are reached by reflection through their public getters.
			espera(() -> componentes.getComponentCount() == 1);
			Object painel = componentes.getComponent(0);
			digitaESai((TextFieldDecimal) painel.getClass().getMethod("getTxtQtdeConf").invoke(painel), "6");
			digitaESai((TextFieldDecimal) painel.getClass().getMethod("getTxtQtdeNConf").invoke(painel), "1");
			clica((Button) campo(lancamento, "btnGravar"));
			// Status 1 after typing 6 and 1 is the validated state named in the description.
			espera(() -> contaSql("SELECT count(*) FROM bb10 WHERE bb10scq = 9918 AND bb10status = 1") == 1);
			assertEquals(1, contaSql("SELECT count(*) FROM bb101 INNER JOIN bb10 ON bb101.bb101 = bb10id WHERE bb10scq = 9918 AND bb101qtconf = 6 AND bb101qtnconf = 1"));
		} finally {
			emEdt(lancamento::dispose);
		}
		SCQ1003 aprovacao = abreTarefa("sam.cliente.swing.tarefas.scq.SCQ1003");
		try {
			Spread usuarios = campo(aprovacao, "sprUsuarios");
			espera(() -> usuarios.getRowCount() >= 1);
			scqFiltraFichas(aprovacao, num, num);
			// The approver row is looked up by its Usuário value instead of a constant index.
			clicaLinha(usuarios, emEdt(() -> linhaCom(usuarios, "Usuário", "MASTER")));
			clica((Button) campo(aprovacao, "btnMostrar"));
			Spread fichas = campo(aprovacao, "sprFichas");
			espera(() -> fichas.getRowCount() == 1);
			String msg = clicaERespondeMensagens(aprovacao, "btnAprovar", 2)[1];
			assertTrue(msg, msg.contains("sucesso"));
		} finally {
			emEdt(aprovacao::dispose);
		}
		SCQ1004 encerramento = abreTarefa("sam.cliente.swing.tarefas.scq.SCQ1004");
		try {
			PanelCheckMPS mps = campo(encerramento, "pnlChkMps");
			espera(() -> mps.getChkMaterial().isSelected() && mps.getChkProduto().isSelected());
			scqFiltraFichas(encerramento, num, num);
			clica((Button) campo(encerramento, "btnMostrar"));
			Spread fichas = campo(encerramento, "sprFichas");
			espera(() -> fichas.getRowCount() == 1);
			clicaLinha(fichas, 0);
			Spread estoque = campo(encerramento, "sprEstoque");
			// One stock row is expected: the 7-unit bc03 balance seeded above for the inspection
			// local.
			espera(() -> estoque.getRowCount() == 1);
			clica((Button) campo(encerramento, "btnGravar"));
			assertEquals("Confirma execução deste processo?", respondeMensagem(0));
			assertEquals("Processo executado com sucesso.", respondeMensagem(0));
			// 7 − 7 = 0 is left at the inspection local and status after closing.
			assertEquals(0, sqlNumero("SELECT CAST(bc03qtdatu AS integer) FROM bc03 WHERE ab50 = 9918 AND ab19 = 9918"));
		} finally {
			emEdt(encerramento::dispose);
		}
		SCQ1501 consulta = abreTarefa("sam.cliente.swing.tarefas.scq.SCQ1501");
		try {
			PanelCheckMPS mps = campo(consulta, "pnlChkMps");
			espera(() -> mps.getChkMaterial().isSelected() && mps.getChkProduto().isSelected());
			scqFiltraFichas(consulta, num, num);
			clica((Button) campo(consulta, "btnMostrar"));
			Spread fichas = campo(consulta, "sprFichas");
			espera(() -> fichas.getRowCount() == 1);
			assertEquals("ZZQ918", emEdt(() -> fichas.getValueAt(0, "Código")));
			// A non-null Encerramento cell shows that the closing reached the consultation.
			assertTrue(emEdt(() -> fichas.getValueAt(0, "Encerramento")) != null);
		} finally {
			emEdt(consulta::dispose);
		}
	}
}
