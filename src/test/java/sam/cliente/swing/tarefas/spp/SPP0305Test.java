/*
 * Each test opens SPP0305, selects sub-document 52001 by its Sub Doc column and presses OK,
 * answering the confirmation and then the result message. The reservation test closes the window
 * opened by prepara and adds a dependent sub-document, stock locations, a movement type, two SPP
 * parameters and a stock balance. It then reopens the screen after those rows exist. limpa removes
 * what either test may have written, keyed on fixed ids and on item 52001.
 */
package sam.cliente.swing.tarefas.spp;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SPP0305 (Encerrar Sub-Documentos com Produção não Iniciada) opened from the menu: the chosen sub-document is closed today; when asked,
 * the sub-product it will not make is reserved from stock for the sub-document of its batch that uses it. */
public class SPP0305Test extends ComDadosSpp {

	private SPP0305 tela;

	@Before
	public void prepara() throws Exception {
		tela = abreTarefa("sam.cliente.swing.tarefas.spp.SPP0305");
	}

	@After
	public void limpa() throws Exception {
		if (tela != null) emEdt(tela::dispose);
		// Every Bc02 and Bc03 row of item 52001 is deleted, not only balance 52008, so the
		// reserved balance the process writes goes too.
		executaSql("DELETE FROM Ba1112 WHERE ba1112id = 52003", "DELETE FROM Bc02 WHERE bc02item = 52001", "DELETE FROM Bc03 WHERE ab50 = 52001", "DELETE FROM Ab59 WHERE ab59id = 52009",
				"DELETE FROM Ab54 WHERE ab54id IN (52008, 52010)", "DELETE FROM Ab01 WHERE ab01id IN (53991, 53992)");
	}

	@Test
	public void encerraOSubDocumento() throws Exception {
		assertEquals(0, selecionaLinhaSpp(tela.getSprSubDocs(), "Sub Doc", 52001));
		clica(tela.getBtnOk());
		assertEquals("Confirma a execução deste processo?", respondeMensagem(0));
		assertEquals("Processo concluído com sucesso!", respondeMensagem(0));
		// Both the real end date and the closing date must be set. The end date is compared with
		// CURRENT_DATE, which ties the check to the database's day.
		assertEquals("1", valorSql("SELECT count(*) FROM Ba111 WHERE ba111id = 52001 AND ba111realdtf = CURRENT_DATE AND ba111encdata IS NOT NULL"));
	}

	@Test
	public void reservaOSubProdutoDoDependente() throws Exception {
		// The window from prepara is closed before the extra rows are inserted; a new one is
		// opened below.
		emEdt(tela::dispose);
		// Sub-document 52003, in the same batch 52001, needs 4 of item 52001. Location Z6 (id
		// 52008, available) holds 10 of it and Z7 (id 52010) is unavailable. The parameters
		// INIPRODRESENT and INIPRODRESSTAT name movement type ZZR6 and status Z7.
		executaSql("INSERT INTO Aa50 (aa50id, aa50na, aa50descr) VALUES (52006, 'ZZ FINAL SPP', 'ZZ FINAL SPP')",
				"INSERT INTO Ab50 (ab50id, aa65, ab50mps, ab50codigo, ab50item, ab50umu, ab50grupo) VALUES (52006, 1, 1, 'ZZSPP06', 52006, 'UN', 0)",
				"INSERT INTO Ba111 (ba111id, ba111num, ba111batch, ba111item, ba111proc, ba111qtproc, ba111producao, ba111sce, ba111autini, ba111autconcl) VALUES (52003, 52003, 52001, 52006, 52001, 2, 0, 0, 0, 0)",
				"INSERT INTO Ba1112 (ba1112id, ba1112, ab50, ba1112seq, ba1112qtp, ba1112qtb) VALUES (52003, 52003, 52001, 1, 4, 0)",
				"INSERT INTO Ab54 (ab54id, aa65, ab54codigo, ab54disp) VALUES (52008, 1, 'Z6', 1), (52010, 1, 'Z7', 0)",
				"INSERT INTO Ab59 (ab59id, aa65, ab59codigo, ab59descr, ab59mov, ab59matcred, ab59matdeb, ab59prodcred, ab59proddeb) VALUES (52009, 1, 'ZZR6', 'ZZ RESERVA SUBPRODUTO', 0, 0, 0, 0, 0)",
				"INSERT INTO Ab01 (ab01id, ab01aplic, ab01ccp, ab01conteudo) VALUES (53991, 'SPP', 'INIPRODRESENT', 'ZZR6'), (53992, 'SPP', 'INIPRODRESSTAT', 'Z7')",
				"INSERT INTO Bc03 (bc03id, aa65, ab50, ab54, bc03qtdatu) VALUES (52008, 1, 52001, 52008, 10)");
		tela = abreTarefa("sam.cliente.swing.tarefas.spp.SPP0305");
		assertEquals(true, selecionaLinhaSpp(tela.getSprSubDocs(), "Sub Doc", 52001) >= 0);
		marca(tela, true, "chkReservarSubProdSubDocDep");
		clica(tela.getBtnOk());
		assertEquals("Confirma a execução deste processo?", respondeMensagem(0));
		assertEquals("Processo concluído com sucesso!", respondeMensagem(0));
		// The reservation is checked as a balance of 4, the dependent's planned quantity, at
		// status Z7.
		assertEquals(1, contaSql("SELECT COUNT(*) FROM Bc03 WHERE ab50 = 52001 AND ab54 = 52010 AND bc03qtdatu = 4"));
	}

	@Test
	public void recusaSemSubDocumentoSelecionado() throws Exception {
		tiraSelecao(tela.getSprSubDocs());
		clica(tela.getBtnOk());
		assertEquals("Confirma a execução deste processo?", respondeMensagem(0));
		// The confirmation comes before the selection check, so two messages are answered here
		// too.
		assertEquals("Nenhum sub-documento foi selecionado para ser encerrado.", respondeMensagem(0));
	}
}
