/*
 * Checks SPP0504, which deletes capacity positions that end before a date. prepara adds one step
 * on sub-document 52001 with two Ba15 positions, one ending at 105 and one at 9000005, and opens
 * the screen. The test gives a date, confirms both messages and checks which position is left.
 */
package sam.cliente.swing.tarefas.spp;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SPP0504 (Liberar Recursos) opened from the menu: the capacity positions ending before the date are deleted. */
public class SPP0504Test extends ComDadosSpp {

	private SPP0504 tela;

	@Before
	public void prepara() throws Exception {
		executaSql("INSERT INTO Ba1114 (ba1114id, ba111, ba1114seq) VALUES (52001, 52001, 1)",
				"INSERT INTO Ba15 (ba15id, ba1114, ba15inicio, ba15tempo) VALUES (52001, 52001, 100, 105), (52002, 52001, 9000000, 9000005)");
		tela = abreTarefa("sam.cliente.swing.tarefas.spp.SPP0504");
	}

	@After
	public void limpa() throws Exception {
		if (tela != null) emEdt(tela::dispose);
	}

	@Test
	public void liberaOsRecursos() throws Exception {
		preencheCampos(tela, "txtData", data("01/01/2020"));
		clica(tela.getBtnOk());
		assertEquals("Confirma a liberação dos recursos?", respondeMensagem(0));
		assertEquals("Liberação de recursos efetuada com sucesso.", respondeMensagem(0));
		// Only 52002 is left: the position ending at 105 falls before 01/01/2020 and the one
		// ending at 9000005 does not.
		assertEquals("52002", valorSql("SELECT string_agg(ba15id::text, ',') FROM Ba15 WHERE ba15id IN (52001, 52002)"));
	}
}
