package sam.cliente.swing.tarefas.sgc;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SGC1102 opened from the menu: the result accounts' balances of the fiscal year are closed into the ARE account and the result into the transfer account, in a lot; a zero result is refused. */
public class SGC1102Test {

	@Before
	public void cria() throws Exception {
		entra();
		criaContabilidadeSgc();
		executaSql("INSERT INTO Ab21 (ab21id, aa65, ab21codigo, ab21nome, ab21reduzido, ab21ilp, ab21iap, ab21icc, ab21ient, ab21caixa) VALUES (54034, 1, '9954034', 'ZZ APURACAO SGC', 54034, 0, 0, 0, 0, 0),"
				+ " (54035, 1, '2954035', 'ZZ LUCROS SGC', 54035, 0, 0, 0, 0, 0)");
		sam.cliente.ParametrosGerais.altera("SGC", "CTAARE", "9954034", "CTADEFINITIVA", "2954035", "DATAPROXEXENC", "31/12/2098");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Eb071 WHERE eb071lote IN (SELECT eb07id FROM Eb07 WHERE eb07lote = 'ZZDRE')", "DELETE FROM Eb07 WHERE eb07lote = 'ZZDRE'",
				"DELETE FROM Ab21 WHERE ab21id IN (54034, 54035)");
		apagaContabilidadeSgc();
		sam.cliente.ParametrosGerais.altera("SGC", "CTAARE", "", "CTADEFINITIVA", "", "DATAULTEXENC", "31/12/2000", "DATABLOQLCT", "31/12/2000", "DATAPROXEXENC", "31/12/2001");
	}

	@Test
	public void contabilizaODRE() throws Exception {
		executaSql("UPDATE Ab21 SET ab21codigo = '1954030' WHERE ab21id = 54031");
		SGC1102 tela = abreTarefa("sam.cliente.swing.tarefas.sgc.SGC1102");
		try {
			emEdt(() -> {
			});
			escreve(tela, "txtLote", "ZZDRE");
			clica(campo(tela, "btnOk"));
			assertEquals("Confirma a execução do processo?", respondeMensagem(0));
			assertEquals("Contabilização efetuada com sucesso.", respondeMensagem(0));
			assertEquals(1, sqlNumero("SELECT count(*) FROM Eb071 INNER JOIN Eb07 ON eb07id = eb071lote WHERE eb07lote = 'ZZDRE' AND eb071ctadeb = 54032 AND eb071ctacred = 54034 AND eb071valor = 300"));
			assertEquals(1, sqlNumero("SELECT count(*) FROM Eb071 INNER JOIN Eb07 ON eb07id = eb071lote WHERE eb07lote = 'ZZDRE' AND eb071ctadeb = 54034 AND eb071ctacred = 54035 AND eb071valor = 300"));
			assertEquals(1, sqlNumero("SELECT eb07cons FROM Eb07 WHERE eb07lote = 'ZZDRE'"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void resultadoZeroRecusado() throws Exception {
		SGC1102 tela = abreTarefa("sam.cliente.swing.tarefas.sgc.SGC1102");
		try {
			emEdt(() -> {
			});
			escreve(tela, "txtLote", "ZZDRE");
			clica(campo(tela, "btnOk"));
			assertEquals("Não é possível contabilizar a DRE com resultado do exercício igual a zero.", respondeMensagem(0));
		} finally {
			emEdt(tela::dispose);
		}
	}

}
