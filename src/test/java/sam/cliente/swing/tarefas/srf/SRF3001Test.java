/*
 * Drives the SRF3001 print screen against the database. cria builds the SRF test documents, gives
 * type 32901 model '01' and sets ea01emisdoc on both documents. Most tests add the rows they need,
 * choose type ZZ1, wait for the final-number control to be filled, set the range with faixa, and
 * then check the previewed text or the dialog replies. Some tests delete their extra rows or
 * restore a changed parameter in their own finally blocks.
 */
package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;

/** SRF3001 (Impressão de Documentos - IDM) opened from the menu: the documents of the type and number range are printed with their items, in the item order chosen; a print with no document type is refused. */
public class SRF3001Test {

	@Before
	public void cria() throws Exception {
		entra();
		criaDocumentosSrf();
		executaSql("UPDATE Ab15 SET ab15modelo = '01' WHERE ab15id = 32901");
		executaSql("UPDATE Ea01 SET ea01emisdoc = 1 WHERE ea01id IN (32901, 32902)");
	}

	@After
	public void limpa() throws Exception {
		apagaDocumentosSrf();
	}

	@Test
	public void imprimeOsDocumentosDoTipo() throws Exception {
		SRF3001 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF3001");
		try {
			// The type code is typed and focus is moved to chkReimprimirDoc, so the choice is
			// committed.
			navegaESai(campo(tela, "nvgAb15Doc"), "ZZ1", campo(tela, "chkReimprimirDoc"));
			ControleDeNavegacao fim = campo(tela, "controleEa01numFDoc");
			// The final-number control is filled after the type is chosen, so the range is set
			// only once it holds an object; otherwise it could be written over.
			espera(() -> fim.getObjeto() != null);
			faixa(tela, "controleEa01numIDoc", "controleEa01numFDoc", 32901L);
			String texto = visualiza(tela);
			// Only 32901 is in the range, so its item must appear and 32902 must not.
			assertTrue(texto, texto.contains("32901") && texto.contains("ZZ ITEM") && !texto.contains("32902"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void itensNaOrdemDaDescricao() throws Exception {
		// A second item of document 32901 with seq 2, whose description sorts before ZZ ITEM.
		executaSql("INSERT INTO Ea011 (ea011id, ea011doc, ea011seq, ea011item, ea011descr, ea011umu, ea011vlr0) VALUES (32903, 32901, 2, 32901, 'AA ITEM', 'UN', 10)");
		SRF3001 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF3001");
		try {
			navegaESai(campo(tela, "nvgAb15Doc"), "ZZ1", campo(tela, "chkReimprimirDoc"));
			ControleDeNavegacao fim = campo(tela, "controleEa01numFDoc");
			espera(() -> fim.getObjeto() != null);
			faixa(tela, "controleEa01numIDoc", "controleEa01numFDoc", 32901L);
			clicaEm(tela, "rdoDescrDoc");
			String texto = visualiza(tela);
			// With rdoDescrDoc chosen the items follow their descriptions, so AA ITEM must come
			// first.
			assertTrue(texto, texto.contains("AA ITEM") && texto.indexOf("AA ITEM") < texto.indexOf("ZZ ITEM"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** The labels with Emissão 3-Documento: one label for document 32901, though it has two items (100 and 5 units). */
	@Test
	public void umRotuloPorDocumento() throws Exception {
		// Document 32901 gets a label flag and a second item, so a label per item would print ZZ1
		// twice.
		executaSql("UPDATE Ab15 SET ab15rotuloidm = 'ZZROTULO' WHERE ab15id = 32901", "UPDATE Ea01 SET ea01emisrot = 1 WHERE ea01id = 32901",
				"INSERT INTO Ea011 (ea011id, ea011doc, ea011seq, ea011item, ea011descr, ea011umu, ea011vlr0) VALUES (32903, 32901, 2, 32901, 'ZZ ITEM B', 'UN', 5)");
		SRF3001 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF3001");
		try {
			// The label controls sit on another tab, which is shown before they are used.
			mostraAbaDe(campo(tela, "nvgAb15Rot"));
			navegaESai(campo(tela, "nvgAb15Rot"), "ZZ1", campo(tela, "chkReimprimirRot"));
			ControleDeNavegacao fim = campo(tela, "controleEa01numFRot");
			espera(() -> fim.getObjeto() != null);
			faixa(tela, "controleEa01numIRot", "controleEa01numFRot", 32901L);
			escolheComeco(campo(tela, "cmbEmisRotulo"), "3");
			String texto = visualiza(tela);
			// The first and last positions of |ZZ1| match only when it occurs once.
			assertTrue(texto, texto.contains("|ZZ1|") && texto.indexOf("|ZZ1|") == texto.lastIndexOf("|ZZ1|"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaSemTipoDeDocumento() throws Exception {
		SRF3001 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF3001");
		try {
			// The preview is asked for before any type is chosen.
			aciona(tela, "visualizarAction");
			String msg = respondeMensagem(0);
			assertTrue(msg, msg.contains("Necessário informar tipo do documento"));
		} finally {
			emEdt(tela::dispose);
		}
	}
	/** Documents 32901 and 32902 with an item each of their own (AA ITEM 1, BB ITEM 2), the number range over both. */
	private SRF3001 abreComOsDois() throws Exception {
		executaSql("INSERT INTO Ea011 (ea011id, ea011doc, ea011seq, ea011item, ea011descr, ea011umu, ea011vlr0) VALUES (32905, 32901, 2, 32901, 'AA ITEM 1', 'UN', 10), "
				+ "(32906, 32902, 2, 32901, 'BB ITEM 2', 'UN', 10)");
		// The screen is returned open, and the caller disposes it.
		SRF3001 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF3001");
		navegaESai(campo(tela, "nvgAb15Doc"), "ZZ1", campo(tela, "chkReimprimirDoc"));
		ControleDeNavegacao fim = campo(tela, "controleEa01numFDoc");
		espera(() -> fim.getObjeto() != null);
		faixa(tela, "controleEa01numIDoc", "controleEa01numFDoc", 32901L, 32902L);
		return tela;
	}

	/** Ordered by carrier code and number, 32902 (carrier ZZT1) comes before 32901 (carrier ZZT2). */
	@Test
	public void ordemPelaTransportadora() throws Exception {
		// Document 32901 ships by carrier 32942 (code ZZT2) and 32902 by 32943 (code ZZT1).
		// Sorting by carrier code therefore puts 32902's BB ITEM 2 first.
		executaSql("INSERT INTO Aa80 (aa80id, aa80na, aa80nome, aa80ni) VALUES (32942, 'ZZ TRANSP 2', 'ZZ TRANSP 2', '00000000000'), (32943, 'ZZ TRANSP 1', 'ZZ TRANSP 1', '00000000000')",
				"INSERT INTO Ab80 (ab80id, ab80empresa, ab80codigo, ab80ent) VALUES (32942, 1, 'ZZT2', 32942), (32943, 1, 'ZZT1', 32943)",
				"INSERT INTO Ea012 (ea012id, ea012doc, ea012despacho) VALUES (32911, 32901, 32942), (32912, 32902, 32943)");
		SRF3001 tela = abreComOsDois();
		try {
			clicaEm(tela, "rdoOrdemDocTransportadoraNumero");
			String texto = visualiza(tela);
			assertTrue(texto, texto.contains("AA ITEM 1") && texto.indexOf("BB ITEM 2") < texto.indexOf("AA ITEM 1"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** With 'Imprimir documentos financeiros do documento' ticked the slip of the document's financial document (29406) follows its print. */
	@Test
	public void imprimeOsBoletos() throws Exception {
		// The outer finally removes the instalment and the financial document even if the screen
		// fails; the instalment goes first because it points at Da02 29406.
		try {
			// A financial document of entity 32901, tied to document 32901 through an Ea013
			// instalment.
			executaSql("INSERT INTO Da02 (da02id, aa65, da02rp, da02prev, da02num, da02parcela, da02tipo, da02ent, da02dtemis, da02dtvcton, da02dtvctor, da02valor) VALUES "
					+ "(29406, 1, 0, 0, 29406, 'A', 32901, 32901, '2098-03-01', '2098-04-01', '2098-04-01', 100)",
					"INSERT INTO Ea013 (ea013id, ea013, ea013parcela, ea013dtvcton, ea013dtvctor, ea013valor, da02) VALUES (29406, 32901, 1, '2098-04-01', '2098-04-01', 100, 29406)");
			SRF3001 tela = abreComOsDois();
			try {
				clicaEm(tela, "chkImprBoletos");
				String texto = visualiza(tela);
				assertTrue(texto, texto.contains("AA ITEM 1") && texto.contains("|29406|"));
			} finally {
				emEdt(tela::dispose);
			}
		} finally {
			executaSql("DELETE FROM Ea013 WHERE ea013id = 29406", "DELETE FROM Da02 WHERE da02id = 29406");
		}
	}

	/** With IMPDANFESEMPROT 0 (set in CGS0101) an electronic invoice (model 55) is printed only with its authorisation protocol: 32901 has one, 32902 not, so the number's lookup does not find 32902 and the range prints 32901 alone. */
	@Test
	public void danfeSoComProtocolo() throws Exception {
		// Both documents are of type 32901, so both become model 55, but only 32901 gets an
		// authorisation protocol.
		executaSql("UPDATE Ab15 SET ab15modelo = '55' WHERE ab15id = 32901", "UPDATE Ea01 SET ea01protnfe = '135980000000001' WHERE ea01id = 32901");
		// altera returns the parameter's earlier value, which the finally block puts back.
		String antes = sam.cliente.ParametrosGerais.altera("SRF", "IMPDANFESEMPROT", "0");
		try {
			executaSql("INSERT INTO Ea011 (ea011id, ea011doc, ea011seq, ea011item, ea011descr, ea011umu, ea011vlr0) VALUES (32905, 32901, 2, 32901, 'AA ITEM 1', 'UN', 10), "
					+ "(32906, 32902, 2, 32901, 'BB ITEM 2', 'UN', 10)");
			SRF3001 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF3001");
			try {
				navegaESai(campo(tela, "nvgAb15Doc"), "ZZ1", campo(tela, "chkReimprimirDoc"));
				ControleDeNavegacao fim = campo(tela, "controleEa01numFDoc");
				espera(() -> fim.getObjeto() != null);
				String recusa = null;
				// Setting 32902 as the end of the range is expected to fail. The AssertionError is
				// caught so its message can be checked and the test can go on.
				try {
					faixa(tela, "controleEa01numIDoc", "controleEa01numFDoc", 32901L, 32902L);
				} catch (AssertionError e) {
					recusa = e.getMessage();
				}
				assertTrue(String.valueOf(recusa), recusa != null && recusa.contains("\"32902\" de Ea01 não foi encontrado"));
				escolheId(tela, "controleEa01numFDoc", 32901L);
				String texto = visualiza(tela);
				assertTrue(texto, texto.contains("AA ITEM 1") && !texto.contains("BB ITEM 2"));
			} finally {
				emEdt(tela::dispose);
			}
		} finally {
			sam.cliente.ParametrosGerais.restaura("SRF", "IMPDANFESEMPROT", antes);
		}
	}

	/** The e-mail option sends the document's print (PDF) through the sender's account (Aa48, here a local SMTP server) to its entity's address (aa80email). */
	@Test
	public void enviaODocumentoAoEmailDaEntidade() throws Exception {
		int porta;
		// Binding port 0 gets a free port from the system. The socket is closed right away so the
		// SMTP server can bind that port.
		try (java.net.ServerSocket livre = new java.net.ServerSocket(0)) {
			porta = livre.getLocalPort();
		}
		// Wiser is an in-process SMTP server that keeps each message it receives for inspection.
		org.subethamail.wiser.Wiser smtp = org.subethamail.wiser.Wiser.port(porta);
		smtp.start();
		try {
			// The sender account points at the local server without SSL or STARTTLS, and Aa481
			// links it to user 1. Entity 32901 gets the recipient address.
			executaSql("INSERT INTO Aa48 (aa48id, aa48email, aa48nome, aa48hostname, aa48smtpporta, aa48ssl, aa48starttls) VALUES (32991, 'zzsrf@teste.local', 'ZZ REMETENTE', 'localhost', "
					+ porta + ", 0, 0)", "INSERT INTO Aa481 (aa481id, aa481email, aa481user) VALUES (32991, 32991, 1)", "UPDATE Aa80 SET aa80email = 'zzentidade@teste.local' WHERE aa80id = 32901");
			SRF3001 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF3001");
			try {
				navegaESai(campo(tela, "nvgAb15Doc"), "ZZ1", campo(tela, "chkReimprimirDoc"));
				ControleDeNavegacao fim = campo(tela, "controleEa01numFDoc");
				espera(() -> fim.getObjeto() != null);
				faixa(tela, "controleEa01numIDoc", "controleEa01numFDoc", 32901L);
				ControleDeNavegacao remetente = campo(tela, "controleAa48Doc");
				espera(() -> remetente.getObjeto() != null);
				clica(campo(tela, "btnEnviarEmail"));
				// The confirmation comes first, then the end-of-process notice.
				org.junit.Assert.assertEquals("Confirma o envio de documentos/pedidos para o e-mail das respectivas entidades?", respondeMensagem(0));
				org.junit.Assert.assertEquals("Processo concluído.", respondeMensagem(0));
			} finally {
				emEdt(tela::dispose);
			}
			// Checked after the screen is disposed: exactly one message reached the server.
			org.junit.Assert.assertEquals(1, smtp.getMessages().size());
			org.subethamail.wiser.WiserMessage m = smtp.getMessages().get(0);
			// ISO-8859-1 maps every byte to one character, so the raw message can be searched for
			// the PDF part's type and file name.
			String dados = new String(m.getData(), "ISO-8859-1");
			assertTrue(dados, m.getEnvelopeReceiver().equals("zzentidade@teste.local") && m.getEnvelopeSender().equals("zzsrf@teste.local") && dados.contains("application/pdf")
					&& dados.contains("documentos.pdf"));
		} finally {
			// The server is stopped and the account rows are deleted whatever happens, Aa481
			// before Aa48.
			smtp.stop();
			executaSql("DELETE FROM Aa481 WHERE aa481id = 32991", "DELETE FROM Aa48 WHERE aa48id = 32991");
		}
	}
}
