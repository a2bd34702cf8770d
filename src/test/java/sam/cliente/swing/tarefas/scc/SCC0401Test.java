/*
 * Drives the commission-document screen in insert mode: the financial document is found by entity,
 * type, number and installment, and its value appears in a grid. The commission fields are then
 * filled and saved. The setup flags only the first value field of the seeded document type, which
 * decides where the value 1000 lands.
 */
package sam.cliente.swing.tarefas.scc;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.types.Decimal;

/**
 * SCC0401 (Documentos): the customer's financial document is found by its key, its value goes to the aligned value field, and the
 * representative's commission document (base 1000 at 5%: 50) is saved; saving without a financial document is refused.
 */
public class SCC0401Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.scc.SCC0401";

	@Before
	public void prepara() throws Exception {
		entra();
		// Clears what an earlier run left behind before reseeding.
		limpa();
		sccCriaComissoes(false);
		StringBuilder vlrs = new StringBuilder();
		// Builds "ab15vlr0 = 1, ab15vlr1 = 0, …, ab15vlr129 = 0" over 130 fields, so field 0 is
		// the only one set to 1.
		for (int i = 0; i < 130; i++) vlrs.append(i == 0 ? "" : ", ").append("ab15vlr").append(i).append(i == 0 ? " = 1" : " = 0");
		// The Dc05 row uses the same id as document type 67001.
		executaSql("UPDATE Ab15 SET " + vlrs + " WHERE ab15id = 67001",
				"INSERT INTO Dc05 (dc05id, aa65, dc05tipo, dc05valor, dc05juros, dc05multa, dc05encargos, dc05desconto, dc05liquido) VALUES (67001, 1, 67001, 0, 130, 130, 130, 130, 0)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Dc05 WHERE dc05id = 67001");
		sccApagaComissoes();
	}

	@Test
	public void gravaODocumentoDeComissao() throws Exception {
		SCC0401 tela = abreIncluindo(CLASSE);
		try {
			TextFieldInteger num = campo(tela, "txtDa02num");
			TextFieldString parcela = campo(tela, "txtDa02parcela");
			TextFieldInteger quita = campo(tela, "txtDa02quita");
			escolheId(tela, "controleDa02ent", 67002L);
			escolheId(tela, "controleDa02tipo", 67001L);
			digitaESai(num, "67001");
			digitaESai(parcela, "1");
			// Focus leaves the type field only after entity, type, number and installment are all
			// set; the grid is then expected to show the document's value.
			perdeFoco(((TextFieldNavegacao) campo(tela, "nvgDa02tipo")).getTextField());
			digitaESai(quita, "0");
			sam.cliente.swing.kernel.componentes.spread.Spread valores = campo(tela, "sprValores");
			// The document's 1000 must appear as the only row of the value grid before the
			// commission fields are filled.
			espera(() -> valores.getRowCount() == 1 && new Decimal(1000).compareTo(valores.getValorDecimal(0, "Valor")) == 0);
			TextFieldDecimal base = campo(tela, "txtDc04bccomis");
			TextFieldDecimal taxa = campo(tela, "txtDc04txcomis");
			TextFieldData credito = campo(tela, "txtDc04dtcredito");
			escolheId(tela, "controleDc04rep", 67001L);
			digitaESai(credito, "10/04/2096");
			digitaESai(base, "1000");
			digitaESai(taxa, "5");
			aciona(tela, "salvarAction");
			// A base of 1000 at 5% gives a commission of 50. The 1000 lands in dc04vlr0 because
			// field 0 is the flagged one.
			espera(() -> contaSql("SELECT count(*) FROM Dc04 WHERE dc04doc = 67001 AND dc04rep = 67001 AND dc04vlrcomis = 50 AND dc04vlr0 = 1000 AND dc04seq = '1'") == 1);
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void semDocumentoFinanceiroERecusado() throws Exception {
		SCC0401 tela = abreIncluindo(CLASSE);
		try {
			// Nothing is filled, so no financial document can match.
			aciona(tela, "salvarAction");
			assertEquals("O documento financeiro não foi encontrado. Verificar dados.", respondeMensagem(0));
			assertEquals(0, contaSql("SELECT count(*) FROM Dc04 WHERE dc04doc = 67001"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
