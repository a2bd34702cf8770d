/*
 * Seeds two lots. ZZL1 holds order 32901, which has ea01pedatend 2, and ZZL2 holds order 32902,
 * which has ea01pedatend 0. Only ZZL1 gets an Ea1011 item line and a Cb06 row with one Cb061 line,
 * all tied to lot 32901. The test runs the multiple deletion with only the totally invoiced state
 * checked, then reads Ea10 and those child tables through SQL. limpa() deletes children before
 * parents: Cb061, Cb06, Ea1011, Ea101, Ea10, then the shared documents.
 */
package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;

/**
 * SRF1503 (Exclusão Múltipla de Lotes de Pedidos) opened from the menu: only the lots of the checked invoicing state are deleted, with
 * their orders' items to invoice and packing lists.
 */
public class SRF1503Test {

	@Before
	public void cria() throws Exception {
		entra();
		criaDocumentosSrf();
		executaSql("UPDATE Ea01 SET ea01pedatend = 2 WHERE ea01id = 32901",
				"UPDATE Ea01 SET ea01pedatend = 0 WHERE ea01id = 32902",
				"INSERT INTO Ea10 (ea10id, aa65, ea10lote, ea10data) VALUES (32901, 1, 'ZZL1', '2098-07-01'), (32902, 1, 'ZZL2', '2098-07-02')",
				"INSERT INTO Ea101 (ea101id, ea101lote, ea101seq, ea101pedido) VALUES (32901, 32901, 1, 32901), (32902, 32902, 1, 32902)",
				"INSERT INTO Ea1011 (ea1011id, ea1011, ea011, ea1011qt) VALUES (32901, 32901, 32901, 1)",
				"INSERT INTO Cb06 (cb06id, aa65, cb06num, cb06doc, ea10) VALUES (32901, 1, 32901, 32901, 32901)", "INSERT INTO Cb061 (cb061id, cb061, ea011, cb061qt) VALUES (32901, 32901, 32901, 1)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Cb061 WHERE cb061id = 32901", "DELETE FROM Cb06 WHERE cb06id = 32901", "DELETE FROM Ea1011 WHERE ea1011id = 32901",
				"DELETE FROM Ea101 WHERE ea101id IN (32901, 32902)",
				"DELETE FROM Ea10 WHERE ea10id IN (32901, 32902)");
		apagaDocumentosSrf();
	}

	@Test
	public void excluiOsLotesTotalmenteFaturados() throws Exception {
		SRF1503 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF1503");
		try {
			// The filters are opened before typing into the date fields.
			abreFaixas(tela);
			TextFieldData di = campo(tela, "txtDataInicial");
			TextFieldData df = campo(tela, "txtDataFinal");
			// The range covers both lots' dates, so only the state boxes decide which lot goes.
			digitaESai(di, "01/07/2098");
			digitaESai(df, "31/07/2098");
			marca(tela, true, "chkTotalmenteFaturados");
			// With the other two states cleared, only ZZL1, whose order has ea01pedatend 2,
			// matches.
			marca(tela, false, "chkParcialmenteFaturados", "chkNenhumFaturado");
			String[] respostas = clicaERespondeMensagens(tela, "btnExcluir", 2);
			assertTrue(respostas[0], respostas[0].contains("Confirma"));
			assertTrue(respostas[1], respostas[1].contains("sucesso"));
			// lotes() lists only the names still present among the two ids, so 'ZZL2' means ZZL1
			// was deleted and ZZL2 kept.
			assertEquals("ZZL2", lotes());
			// 0/0/0 counts ZZL1's Ea1011, Cb06 and Cb061 rows, all removed along with the lot. The
			// last count belongs to the outer query's own FROM.
			assertEquals("0/0/0", valorSql("SELECT (SELECT count(*) FROM Ea1011 WHERE ea1011id = 32901) || '/' || (SELECT count(*) FROM Cb06 WHERE cb06id = 32901) || '/' || count(*) FROM Cb061 WHERE cb061id = 32901"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	private static String lotes() throws Exception {
		// Returns NULL if both lots are gone, since string_agg over no rows yields NULL.
		return valorSql("SELECT string_agg(ea10lote, ',' ORDER BY ea10lote) FROM Ea10 WHERE ea10id IN (32901, 32902)");
	}
}
