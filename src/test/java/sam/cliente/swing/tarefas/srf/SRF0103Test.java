/*
 * Seeds an Ea012 row for document 32901 and a process Ea40 62001, then drives SRF0103 to list that
 * one document and its processes. It first saves with no process to get the refusal. It then picks
 * process 62001, types an observation, assigns it and saves again. Finally it reads back through
 * SQL that Ea0121 links the Ea012 row to 62001 and that the document holds the observation.
 */
package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;

/** SRF0103 (Ajustes Fiscais) opened from the menu: the process given is stored on the document shown, with its observation; a document without process is refused. */
public class SRF0103Test {

	@Before
	public void cria() throws Exception {
		entra();
		criaDocumentosSrf();
		// Ea012 row 62002 points at document 32901 (ea012doc), which is the row SRF0103 is
		// expected to attach the process to.
		executaSql("INSERT INTO Ea012 (ea012id, ea012doc) VALUES (62002, 32901)",
				"INSERT INTO Ea40 (ea40id, aa65, ea40num, ea40descr, ea40tipo, ea40proc) VALUES (62001, 1, 'ZZ62001', 'ZZ PROCESSO', 1, 1)");
	}

	@After
	public void limpa() throws Exception {
		// Ea0121 rows are removed before the Ea012 row they join on (ea0121 = ea012id), and both
		// go before the process they name.
		executaSql("DELETE FROM Ea0121 WHERE ea0121 = 62002", "DELETE FROM Ea012 WHERE ea012id = 62002", "DELETE FROM Ea40 WHERE ea40id = 62001");
		apagaDocumentosSrf();
	}

	@Test
	public void gravaOProcessoDoDocumento() throws Exception {
		SRF0103 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF0103");
		try {
			TextFieldInteger ini = campo(tela, "txtNumDocIni");
			TextFieldInteger fim = campo(tela, "txtNumDocFin");
			// Both ends of the number range are 32901, so the listing can hold only the seeded
			// document.
			escolheId(tela, "controleAb15codigo", 32901L);
			digitaESai(ini, "32901");
			digitaESai(fim, "32901");
			abreFaixas(tela);
			periodo(tela, "txtDtEmisIni", "txtDtEmisFim", "2098-03-01", "2098-03-31");
			clica(campo(tela, "btnMostrar"));
			Spread docs = campo(tela, "sprDoc");
			espera(() -> docs.getRowCount() == 1);
			clica(campo(tela, "btnExibirDocumentosProcessos"));
			Spread processos = campo(tela, "sprProc");
			espera(() -> processos.getRowCount() == 1);
			// Saving before any process is chosen must be refused with the message naming document
			// 32901.
			clica(campo(tela, "btnGravarProcesso"));
			assertEquals("Não foi informado Número do Processo no documento 32901.", respondeMensagem(0));
			TextArea obs = campo(tela, "txtObsFisco");
			escolheId(tela, "controleEa40", 62001L);
			digitaESai(obs, "ZZ OBS FISCO");
			clica(campo(tela, "btnAtribuirProcesso"));
			clica(campo(tela, "btnGravarProcesso"));
			// Saving answers two messages in turn: first the confirmation, then the success
			// report.
			assertTrue(respondeMensagem(0).contains("Confirma"));
			assertTrue(respondeMensagem(0).contains("sucesso"));
			// Joins Ea0121 to Ea012 and Ea01, so the expected "62001/ZZ OBS FISCO" proves both the
			// process id and the observation landed on the document.
			assertEquals("62001/ZZ OBS FISCO", valorSql("SELECT Ea0121.ea40 || '/' || ea01obs2 FROM Ea0121 INNER JOIN Ea012 ON Ea0121.ea0121 = ea012id INNER JOIN Ea01 ON ea012doc = ea01id "
					+ "WHERE ea012id = 62002"));
		} finally {
			// Runs in finally on the Swing thread, so the window closes even when an assertion
			// fails.
			emEdt(tela::dispose);
		}
	}
}
