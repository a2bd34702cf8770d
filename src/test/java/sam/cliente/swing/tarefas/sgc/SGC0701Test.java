/*
 * Drives the SGC0701 screen through saving a programme named ZZ PROG 0701, posting its month's
 * instalment, listing it and refusing a wrong total, then checks the database. Each test opens a
 * new screen in inclusion mode, fills it through sgcPreencheProgramacao, acts on it, and disposes
 * it on the event thread in a finally block. The setup and teardown both use limpa: cria calls it
 * before its insert, and the @After run removes everything the tests create.
 */
package sam.cliente.swing.tarefas.sgc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SGC0701 opened from the menu: a programmed-entry worksheet is saved with its monthly instalments; a total other than the instalments' sum is refused. */
public class SGC0701Test extends ComContabilidadeSgc {

	@Before
	public void cria() throws Exception {
		// Clearing first means the insert of id 54071 does not clash with rows left by an
		// interrupted earlier run.
		limpa();
		// Entry pattern 54071 debits 54031 and credits 54032; sgcPreencheProgramacao selects it by
		// this id.
		executaSql("INSERT INTO Ab24 (ab24id, aa65, ab24codigo, ab24descr, ab24ctadeb, ab24ctacred, ab24hist) VALUES (54071, 1, 'ZZ548', 'ZZ PADRAO 0701', 54031, 54032, 'ZZ HIST')");
	}

	@After
	public void limpa() throws Exception {
		// Child rows go first because each of those deletes finds its parents through Eb07's lot
		// or Eb06's name; deleting the parents first would leave those child rows unmatched.
		executaSql("DELETE FROM Eb071 WHERE eb071lote IN (SELECT eb07id FROM Eb07 WHERE eb07lote = 'ZZ0701')", "DELETE FROM Eb07 WHERE eb07lote = 'ZZ0701'", "DELETE FROM Eb061 WHERE eb06 IN (SELECT eb06id FROM Eb06 WHERE eb06nome = 'ZZ PROG 0701')", "DELETE FROM Eb06 WHERE eb06nome = 'ZZ PROG 0701'", "DELETE FROM Ab24 WHERE ab24id = 54071");
	}

	@Test
	public void gravaAPlanilha() throws Exception {
		SGC0701 tela = abreIncluindo("sam.cliente.swing.tarefas.sgc.SGC0701");
		try {
			sgcPreencheProgramacao(tela, 200);
			aciona(tela, "salvarAction");
			// Waits for the save to reach the database: two instalments of 100 each, matching the
			// helper's two rows.
			espera(() -> sqlNumero("SELECT count(*) FROM Eb061 INNER JOIN Eb06 ON eb06id = Eb061.eb06 WHERE eb06nome = 'ZZ PROG 0701' AND eb061valor = 100") == 2);
			// The July instalment keeps the 31 days typed into its row.
			assertEquals(1, sqlNumero("SELECT count(*) FROM Eb061 INNER JOIN Eb06 ON eb06id = Eb061.eb06 WHERE eb06nome = 'ZZ PROG 0701' AND eb061ano = 2098 AND eb061mes = 7 AND eb061dias = 31"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void contabilizaAParcelaDoMesNumLoteNovo() throws Exception {
		SGC0701 tela = abreIncluindo("sam.cliente.swing.tarefas.sgc.SGC0701");
		try {
			sgcPreencheProgramacao(tela, 200);
			aciona(tela, "salvarAction");
			espera(() -> sqlNumero("SELECT count(*) FROM Eb061 INNER JOIN Eb06 ON eb06id = Eb061.eb06 WHERE eb06nome = 'ZZ PROG 0701'") == 2);
			voltaAoUltimo(tela);
			clica(campo(tela, "btnContabilizar"));
			SGC0701P1 p1 = janela(SGC0701P1.class);
			// Setting the start and end of the name range to the same programme limits the posting
			// to it.
			escolhe(p1, "nvgEb06nomeIni", "ZZ PROG 0701");
			escolhe(p1, "nvgEb06nomeFim", "ZZ PROG 0701");
			escreve(p1, "txtEb061lote", "ZZ0701");
			// The June window selects only the first instalment, so the lot gets 100 rather than
			// the full 200.
			preencheCampos(p1, "txtEb06data", data("01/06/2098"), "txtEb061data", data("30/06/2098"), "txtDtLcto", data("30/06/2098"));
			clica(campo(p1, "btnOk"));
			// Each respondeMensagem call answers the dialog now showing and returns its text: the
			// confirmation comes first, then the success notice.
			assertEquals("Confirma a contabilização das planilhas selecionadas?", respondeMensagem(0));
			assertEquals("Planilhas contabilizadas com sucesso.", respondeMensagem(0));
			// Only June's 100 reaches lot ZZ0701; July's instalment lies outside the dates given.
			assertEquals(100, sqlNumero("SELECT eb07valor FROM Eb07 WHERE eb07lote = 'ZZ0701' AND eb07cons = 1"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void listaAsParcelasDoMesSoDasPlanilhasNaVigencia() throws Exception {
		SGC0701 tela = abreIncluindo("sam.cliente.swing.tarefas.sgc.SGC0701");
		try {
			sgcPreencheProgramacao(tela, 200);
			aciona(tela, "salvarAction");
			espera(() -> sqlNumero("SELECT count(*) FROM Eb061 INNER JOIN Eb06 ON eb06id = Eb061.eb06 WHERE eb06nome = 'ZZ PROG 0701'") == 2);
			voltaAoUltimo(tela);
			aciona(tela, "imprimirAction");
			SGC0701L1 lista = janela(SGC0701L1.class);
			try {
				javax.swing.AbstractButton porData = campo(lista, "rdoData");
				clica(porData);
				// An empty task on the event thread waits until the events queued by the radio
				// click have run before the fields are filled.
				emEdt(() -> {
				});
				// The programme runs 01/06 to 31/07, so a June window overlaps it and the preview
				// names it.
				preencheCampos(lista, "dtMesAnoParcelas", data("01/06/2098"), "txtVigInicial", data("01/06/2098"), "txtVigFinal", data("30/06/2098"));
				assertTrue(visualiza(lista).contains("ZZ PROG 0701"));
				// August to December starts after the programme ends on 31/07, so the same listing
				// finds nothing.
				preencheCampos(lista, "txtVigInicial", data("01/08/2098"), "txtVigFinal", data("31/12/2098"));
				aciona(lista, "visualizarAction");
				assertEquals("Não foram encontrados registros para exibição.", respondeMensagem(0));
			} finally {
				emEdt(lista::dispose);
			}
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void totalDiferenteRecusado() throws Exception {
		// A total of 250 against instalments of 100 + 100 = 200 must make the save fail.
		String msg = mensagemAoSalvar("sam.cliente.swing.tarefas.sgc.SGC0701", (SGC0701 tela) -> sgcPreencheProgramacao(tela, 250));
		// The message quotes the instalments' sum, 200, not the typed total.
		assertTrue(msg, msg.startsWith("Valor total está diferente da soma dos itens (200"));
		// No Eb06 row is written when the save is refused.
		assertEquals(0, sqlNumero("SELECT count(*) FROM Eb06 WHERE eb06nome = 'ZZ PROG 0701'"));
	}

	/** sgc: fills the SGC0701 screen in inclusion: programme ZZ PROG 0701 from 01/06/2098 to 31/07/2098 on entry pattern 54071 with the total given and two instalments of 100 (06/2098, 30 days; 07/2098, 31 days). */
	private static void sgcPreencheProgramacao(Object tela, int total) throws Exception {
		Spread parcelas = campo(tela, "sprEb061s");
		sam.cliente.swing.kernel.componentes.text.TextFieldDecimal valor = campo(tela, "txtEb06valor");
		digitaESai(campo(tela, "txtEb06nome"), "ZZ PROG 0701");
		preencheCampos(tela, "txtEb06dti", data("01/06/2098"), "txtEb06dtf", data("31/07/2098"));
		escolheId(tela, "controleEb06lcp", 54071L);
		digitaESai(valor, String.valueOf(total));
		// novaLinha returns the new row's index; its cells are then addressed by column title.
		int junho = novaLinha(parcelas);
		digitaNaCelula(parcelas, junho, "Mês/Ano", data("01/06/2098"));
		digitaNaCelula(parcelas, junho, "Dias", 30);
		digitaNaCelula(parcelas, junho, "Valor", new sam.types.Decimal(100));
		int julho = novaLinha(parcelas);
		digitaNaCelula(parcelas, julho, "Mês/Ano", data("01/07/2098"));
		digitaNaCelula(parcelas, julho, "Dias", 31);
		digitaNaCelula(parcelas, julho, "Valor", new sam.types.Decimal(100));
	}
}
