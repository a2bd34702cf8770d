/*
 * Checks that SMR2004 lists, for a chosen approver and period, only the orders that have an
 * undated be252 row and that approving stamps that date. Of the two seeded orders only 17941 has a
 * be252 row, for aa30 1 with a null date; 17942 has none.
 */
package sam.cliente.swing.tarefas.smr;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SMR2004 (Aprovar Ordem de Serviços): the orders awaiting the approver's approval are listed and approved (his approval row gets its date). */
public class SMR2004Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		// The aa301 row is set up along with the orders and removed by id 17940 in cleanup.
		executaSql("INSERT INTO aa301 (aa301id, aa30, aa301ccp, aa301conteudo) VALUES (17940, 1, 'ORDSERVMANUT', '1')",
				"INSERT INTO be25 (be25id, aa65, be25num, be25data, be25tipo, be25descr) VALUES "
					+ "(17941, 1, 99941, '2098-06-01', 0, 'A APROVAR'), (17942, 1, 99942, '2098-06-01', 0, 'SEM APROVADOR')",
				"INSERT INTO be252 (be252id, be25, aa30, be252data) VALUES (17941, 17941, 1, NULL)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM be252 WHERE be25 IN (17941, 17942)",
				"DELETE FROM be25 WHERE be25id IN (17941, 17942)",
				"DELETE FROM aa301 WHERE aa301id = 17940");
	}

	@Test
	public void aprovaAsOrdensDoAprovador() throws Exception {
		SMR2004 tela = abreTarefa("sam.cliente.swing.tarefas.smr.SMR2004");
		try {
			Spread usuarios = campo(tela, "sprUsuarios");
			espera(() -> usuarios.getRowCount() > 0);
			periodo(tela, "txtDataInicial", "txtDataFinal", "2098-01-01", "2098-12-31");
			// Row 0 of the user list is clicked, so the test depends on that row being the
			// approver aa30 1.
			clicaLinha(usuarios, 0);
			Spread ordens = campo(tela, "sprBe25s");
			clica((Button) campo(tela, "btnMostrar"));
			// One listed order shows that 17942, having no be252 row, is left out.
			espera(() -> ordens.getRowCount() == 1);
			clica((Button) campo(tela, "btnAprovar"));
			assertEquals("Confirma aprovação das O.S.'s?", respondeMensagem(0));
			assertEquals("Aprovação efetuada com sucesso.", respondeMensagem(0));
			assertEquals(1, contaSql("SELECT count(*) FROM be252 WHERE be25 = 17941 AND aa30 = 1 AND be252data IS NOT NULL"));
			// Approving only dates existing rows; it adds none for the order that had no approver.
			assertEquals(0, contaSql("SELECT count(*) FROM be252 WHERE be25 = 17942"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
