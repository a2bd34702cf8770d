/*
 * Fills SCN0201's form for unit ZSU1 and saves it, once with a nature and once without, then
 * checks the Db10 rows of unit 56001. preenche types every field except the nature, so each test
 * settles only that one field, using codes from the records the rule creates.
 */
package sam.cliente.swing.tarefas.scn;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;

/** SCN0201 (entries of business units) opened from the menu: records 2 x 10,00 of item ZSI01 for unit ZSU1 and entity ZS01; without the nature it is refused. */
public class SCN0201Test {

	@Rule
	public final TestRule dados = dadosDeTeste(() -> spvscnCriaDados(), () -> spvscnApagaDados());

	@Test
	public void gravaLancamento() throws Exception {
		SCN0201 tela = abreIncluindo("sam.cliente.swing.tarefas.scn.SCN0201");
		try {
			preenche(tela);
			escolhe(tela, "nvgAb40codigo", "ZS0000001");
			aciona(tela, "salvarAction");
			// Waits for the row, since the save may complete after the action returns.
			espera(() -> sqlNumero("SELECT COUNT(*) FROM Db10 WHERE db10un = 56001") == 1);
			// The total of 20,00 is what preenche types, equal to 2 × 10,00; ROUND gives each
			// value two decimals.
			assertEquals("56001|56001|2.00|10.00|20.00", valorSql("SELECT db10ent || '|' || db10item || '|' || ROUND(db10qt, 2) || '|' || ROUND(db10unit, 2) || '|' || ROUND(db10total, 2) FROM Db10 WHERE db10un = 56001"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaSemNatureza() throws Exception {
		SCN0201 tela = abreIncluindo("sam.cliente.swing.tarefas.scn.SCN0201");
		try {
			preenche(tela);
			aciona(tela, "salvarAction");
			assertEquals("Necessário informar a natureza.", respondeMensagem(0));
			// No Db10 row for the unit shows the refusal came before anything was written.
			assertEquals(0, sqlNumero("SELECT COUNT(*) FROM Db10 WHERE db10un = 56001"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	private static void preenche(SCN0201 tela) throws Exception {
		TextFieldData data = campo(tela, "txtDb10data");
		TextFieldDecimal qt = campo(tela, "txtDb10qt"), unit = campo(tela, "txtDb10unit"), total = campo(tela, "txtDb10total");
		digitaESai(data, "04/05/2098");
		escolhe(tela, "nvgAa80codigo", "ZS01");
		escolhe(tela, "nvgAb36codigo", "ZSU1");
		escolhe(tela, "nvgAb50codigo", "ZSI01");
		digitaESai(qt, "2");
		digitaESai(unit, "10");
		digitaESai(total, "20");
	}
}
