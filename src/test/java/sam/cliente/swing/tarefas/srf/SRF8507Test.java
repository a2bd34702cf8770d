/*
 * Checks the freight-control report on a seeded freight: entry 32903, linked by an Ea016 row to
 * exit 32901, whose freight is 15. The first test expects both documents and 15,00 but not the
 * unlinked 32902. The second adds operation 1-Saída and expects an empty report, as 32903 is an
 * entry.
 */
package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SRF8507 (Controle de Fretes) opened from the menu: the freight document with the exit document it references and that document's freight. */
public class SRF8507Test {

	@Before
	public void cria() throws Exception {
		entra();
		criaDocumentosSrf();
		// ab80trans 1 makes ZZ01 a carrier, so btlAb80Trans can take it.
		executaSql("INSERT INTO Ea01 (ea01id, ea01empresa, ea01oper, ea01tipooper, ea01tipo, ea01num, ea01ent, ea01dtemis, ea01dtes, ea01alc) VALUES (32903, 1, 0, 0, 32901, 32903, 32901, '2098-03-05', '2098-03-05', 0)",
				"INSERT INTO Ea016 (ea016id, ea016, ab15, ab80, ea016num) VALUES (62001, 32903, 32901, 32901, 32901)", "UPDATE Ea01 SET ea01vlr4 = 15 WHERE ea01id = 32901",
				"UPDATE Ab80 SET ab80trans = 1 WHERE ab80id = 32901");
	}

	@After
	public void limpa() throws Exception {
		// The Ea016 row refers to 32903, so it goes before the documents.
		executaSql("DELETE FROM Ea016 WHERE ea016id = 62001");
		apagaDocumentosSrf();
	}

	@Test
	public void listaOFreteEODocumento() throws Exception {
		SRF8507 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF8507");
		try {
			faixa(tela, "btlAb15", "ZZ1");
			faixa(tela, "btlAb80", "ZZ01");
			faixa(tela, "btlAb80Trans", "ZZ01");
			String texto = visualiza(tela);
			// The 15,00 is 32901's ea01vlr4 set in the setup.
			assertTrue(texto, texto.contains("|ZZ1|32903|05/03/2098|ZZ01|") && texto.contains("|ZZ1|32901|01/03/2098|ZZ01|") && texto.contains("|15,00|") && !texto.contains("|32902|"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** The operation picked holds: the freight 32903 is an entry, so "1-Saída" finds nothing. */
	@Test
	public void aplicaAOperacaoEscolhida() throws Exception {
		SRF8507 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF8507");
		try {
			faixa(tela, "btlAb15", "ZZ1");
			faixa(tela, "btlAb80", "ZZ01");
			faixa(tela, "btlAb80Trans", "ZZ01");
			escolheComeco(campo(tela, "cmbEa01oper"), "1");
			// An empty report comes back as a lone "|".
			assertEquals("|", imprimeRelatorio(tela));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
