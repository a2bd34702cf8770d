/*
 * GUI tests for the SRF2501 screen, run against the database that the shared session helpers use.
 * Setup creates documents 32901 and 32902 and clears their print flags, and teardown deletes them.
 * Each test opens the screen through abre with a number range and the delivery-date box ticked,
 * clicks Mostrar, and checks the rows in sprEa01s or the saved columns.
 */
package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;

/** SRF2501 (Alteração de Parâmetros) opened from the menu: the documents of the type and numbers are shown and their printing flags saved, an invoice to print printed by SRF3001; with the box ticked only those without delivery date; a search without type is refused. */
public class SRF2501Test {

	@Before
	public void cria() throws Exception {
		entra();
		criaDocumentosSrf();
		// Zeroing the five flags of both documents gives a known start, so the expected string
		// below is "32901=0,32902=1" and not whatever an earlier run left.
		executaSql("UPDATE Ea01 SET ea01emisdoc = 0, ea01emisfat = 0, ea01emisoe = 0, ea01emisrot = 0, ea01nfp = 0 WHERE ea01id IN (32901, 32902)");
	}

	@After
	public void limpa() throws Exception {
		apagaDocumentosSrf();
	}

	@Test
	public void gravaOsParametrosDeImpressao() throws Exception {
		SRF2501 tela = abre(32901L);
		try {
			clica(campo(tela, "btnMostrar"));
			Spread spr = campo(tela, "sprEa01s");
			espera(() -> spr.getRowCount() == 2);
			assertEquals(Integer.valueOf(32901), emEdt(() -> spr.getValorInteger(0, "N\u00famero")));
			// Row 0 holds 32901, so row 1 is 32902, and typing 1 in Doc sets only that document's
			// ea01emisdoc.
			digitaNaCelula(spr, 1, "Doc", "1");
			// Saving raises two dialogs in order: the confirmation first, then the success notice.
			String[] respostas = clicaERespondeMensagens(tela, "btnGravar", 2);
			assertTrue(respostas[0], respostas[0].contains("Confirma"));
			assertTrue(respostas[1], respostas[1].contains("sucesso"));
			assertEquals("32901=0,32902=1", emissoes());
		} finally {
			// Disposing in finally on the event thread closes the window even when an assertion
			// fails.
			emEdt(tela::dispose);
		}
	}

	/** Document 32901's invoice marked "1-A emitir" and saved is printed by SRF3001 (Impressão de Documentos), whose invoice tab takes the invoices to print (ea01emisfat 1). */
	@Test
	public void faturaAEmitirImpressaNoSrf3001() throws Exception {
		SRF2501 tela = abre(32901L);
		try {
			clica(campo(tela, "btnMostrar"));
			Spread spr = campo(tela, "sprEa01s");
			espera(() -> spr.getRowCount() == 2);
			digitaNaCelula(spr, 0, "Fat", "1-A emitir");
			clicaERespondeMensagens(tela, "btnGravar", 2);
			assertEquals("1", valorSql("SELECT ea01emisfat FROM Ea01 WHERE ea01id = 32901"));
		} finally {
			emEdt(tela::dispose);
		}
		executaSql("UPDATE Ab15 SET ab15faturaidm = 'ZZFATURA.jasper' WHERE ab15id = 32901");
		SRF3001 impressao = abreTarefa("sam.cliente.swing.tarefas.srf.SRF3001");
		try {
			mostraAbaDe(campo(impressao, "nvgAb15Fat"));
			navegaESai(campo(impressao, "nvgAb15Fat"), "ZZ1", campo(impressao, "chkReimprimirFat"));
			faixa(impressao, "controleEa01numIFat", "controleEa01numFFat", 32901L);
			String texto = visualiza(impressao);
			assertTrue(texto, texto.contains("32901"));
		} finally {
			emEdt(impressao::dispose);
		}
	}

	@Test
	public void somenteSemDataDeEntrega() throws Exception {
		// A delivery date on 32902 takes it out of the search while the box stays ticked, which
		// leaves a single row.
		executaSql("UPDATE Ea01 SET ea01dtentrega = '2098-03-05' WHERE ea01id = 32902");
		SRF2501 tela = abre(32901L);
		try {
			clica(campo(tela, "btnMostrar"));
			Spread spr = campo(tela, "sprEa01s");
			espera(() -> spr.getRowCount() == 1);
			assertEquals(Integer.valueOf(32901), emEdt(() -> spr.getValorInteger(0, "N\u00famero")));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void buscaSemTipoERecusada() throws Exception {
		// A null type leaves the type control empty, so Mostrar shows a message and no search
		// runs.
		SRF2501 tela = abre(null);
		try {
			clica(campo(tela, "btnMostrar"));
			String msg = respondeMensagem(0);
			assertTrue(msg, msg.contains("tipo de documento"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	private static SRF2501 abre(Long tipo) throws Exception {
		SRF2501 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF2501");
		// The ranges are opened first, before the number fields are read and filled.
		abreFaixas(tela);
		TextFieldInteger ini = campo(tela, "txtNumeroI");
		TextFieldInteger fin = campo(tela, "txtNumeroF");
		escolheId(tela, "controleAb15", tipo);
		digitaESai(ini, "32901");
		digitaESai(fin, "32902");
		marca(tela, true, "chkConsiderarSemDataEntrega");
		return tela;
	}

	private static String emissoes() throws Exception {
		// string_agg ordered by number joins each num=emisdoc pair with commas, giving for example
		// "32901=0,32902=1".
		return valorSql("SELECT string_agg(ea01num || '=' || ea01emisdoc, ',' ORDER BY ea01num) FROM Ea01 WHERE ea01id IN (32901, 32902)");
	}
}
