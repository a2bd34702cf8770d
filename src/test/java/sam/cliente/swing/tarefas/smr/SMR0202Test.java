/*
 * Sets up one asset with a schedule header and two items with a 30-day period each. Item 40061 is
 * linked to order 40061, and item 40062 has no order. The test runs the SMR0202 generation with
 * the asset range set to 40061 and answers the confirmation and the success message in that order.
 * It then reads back every new row: rows that have no order and are neither of the two seeded ids.
 */
package sam.cliente.swing.tarefas.smr;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;

/** SMR0202 (Gerar Agenda de Serviços) opened from the menu: the executed periodic service of the asset's plan gets its next date (30 days later); the service not yet executed gets none. */
public class SMR0202Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO ab25 (ab25id, aa65, ab25codigo, ab25nome, ab25smr) VALUES (40061, 1, 'ZZ40061001', 'TESTE BEM AGENDADO', 1)",
				"INSERT INTO be01 (be01id, aa65, be01codigo, be01descr) VALUES (40061, 1, 'ZZ40061', 'TESTE LUBRIFICAR'), (40062, 1, 'ZZ40062', 'TESTE CALIBRAR')",
				"INSERT INTO be25 (be25id, aa65, be25num, be25data, be25tipo) VALUES (40061, 1, 940061, '2098-01-10', 1)",
				"INSERT INTO be05 (be05id, aa65, be05bem) VALUES (40061, 1, 40061)",
				"INSERT INTO be051 (be051id, be05, be01, be051data, be051perdias, be051detalhe, be25) VALUES (40061, 40061, 40061, '2098-01-10', 30, 'ZZ LUBRIFICAR', 40061),"
						+ " (40062, 40061, 40062, '2098-01-10', 30, 'ZZ CALIBRAR', NULL)");
	}

	@After
	public void limpa() throws Exception {
		// Rows are deleted in this order: items, schedule header, order, services, asset. Each
		// goes after the rows that point to it.
		executaSql("DELETE FROM be051 WHERE be05 = 40061", "DELETE FROM be05 WHERE be05id = 40061", "DELETE FROM be25 WHERE be25id = 40061",
				"DELETE FROM be01 WHERE be01id IN (40061, 40062)", "DELETE FROM ab25 WHERE ab25id = 40061");
	}

	@Test
	public void geraProximaDataDoServicoExecutado() throws Exception {
		SMR0202 tela = abreTarefa("sam.cliente.swing.tarefas.smr.SMR0202");
		try {
			faixa(tela, "controleAb25Ini", "controleAb25Fin", 40061L);
			clica((Button) campo(tela, "btnGerar"));
			assertEquals("Confirma geração da agenda de serviços?", respondeMensagem(0));
			assertEquals("Agendas de serviços geradas com sucesso.", respondeMensagem(0));
			// string_agg joins every new row with ';', so a second generated row, such as one for
			// the unexecuted service 40062, would add a part and fail the match. The expected date
			// is 30 days after the executed item's date.
			assertEquals("40061 2098-02-09 ZZ LUBRIFICAR", valorSql("SELECT string_agg(be01 || ' ' || to_char(be051data, 'YYYY-MM-DD') || ' ' || be051detalhe, ';')"
					+ " FROM be051 WHERE be05 = 40061 AND be25 IS NULL AND be051id NOT IN (40061, 40062)"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
