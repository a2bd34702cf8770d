/*
 * Every test signs in and seeds the SRF exit documents, then prints through
 * SRF8010Test.imprimeProdutos with only Produto ticked. The returned-items test adds two NCMs,
 * gives document item 32901 the NCM 99993290, and records in Ea014 a returned item ZZR01 under NCM
 * 99993291.
 */
package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SRF8011 (Resumo por NCM) opened from the menu: the exit documents of the period, in number order, with Produto ticked. */
public class SRF8011Test {

	@Before
	public void cria() throws Exception {
		entra();
		criaDocumentosSrf();
	}

	@After
	public void limpa() throws Exception {
		// The Ea014 row and the NCMs are removed before apagaDocumentosSrf, because the Ea014 row
		// names document 32901 and the item rows refer to Ab10 32912.
		executaSql("DELETE FROM Ea014 WHERE ea014id = 32911", "DELETE FROM Ab10 WHERE ab10id IN (32911, 32912)");
		apagaDocumentosSrf();
	}

	@Test
	public void listaOsDocumentos() throws Exception {
		String texto = SRF8010Test.imprimeProdutos("sam.cliente.swing.tarefas.srf.SRF8011");
		assertTrue(texto, texto.contains("|32901|") && texto.indexOf("|32901|") < texto.indexOf("|32902|"));
	}

	@Test
	public void listaOsItensRetornados() throws Exception {
		// document 32901 of item ZZI01 (NCM 99993290) recorded the return of 5 of ZZR01 (NCM 99993291)
		executaSql("INSERT INTO Ab10 (ab10id, aa65, ab10codigo, ab10nome) VALUES (32911, 1, '99993291', 'ZZ NCM RETORNO'), (32912, 1, '99993290', 'ZZ NCM DOCUMENTO')",
				"UPDATE Ea011 SET ab10 = 32912 WHERE ea011id = 32901",
				"INSERT INTO Aa50 (aa50id, aa50na, aa50descr) VALUES (32911, 'ZZ RETORNADO', 'ZZ ITEM RETORNADO')",
				"INSERT INTO Ab50 (ab50id, aa65, ab50mps, ab50codigo, ab50item, ab50umu, ab50grupo) VALUES (32911, 1, 1, 'ZZR01', 32911, 'UN', 0)",
				"INSERT INTO Ea014 (ea014id, ea014doc, ea014seq, ea014item, ab10, ea014qt, ea014unit, ea014total) VALUES (32911, 32901, 1, 32911, 32911, 5, 2, 10)");
		// With rdoItensRet, lines come from the returned items: ZZR01 appears under its own NCM
		// with quantity 5,00, and the document's item ZZI01 is absent.
		String texto = SRF8010Test.imprimeProdutos("sam.cliente.swing.tarefas.srf.SRF8011", tela -> clica(campo(tela, "rdoItensRet")));
		assertTrue(texto, texto.contains("|99993291|ZZ1|32901|") && texto.contains("|ZZR01|ZZ RETORNADO|5,00|") && !texto.contains("|ZZI01|"));
	}
}
