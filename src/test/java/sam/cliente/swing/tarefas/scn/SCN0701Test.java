/*
 * Each test builds the shared SPV/SCN fixture and one entry row through the rule, then drives
 * SCN0701 through the static Sessao helpers. The window is disposed in finally, so a failed
 * assertion does not leave it open.
 */
package sam.cliente.swing.tarefas.scn;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SCN0701 (business unit query) opened from the menu: choosing unit ZSU1 lists its entry of entity ZS01; the reservations without a unit are refused. */
public class SCN0701Test {

	@Rule
	public final TestRule dados = dadosDeTeste(() -> {
		spvscnCriaDados();
		// Entry 56001 points its unit, item and entity at fixture id 56001. That is the unit
		// chosen as ZSU1 and the entity read back as ZS01.
		executaSql("INSERT INTO Db10 (db10id, aa65, db10lct, db10un, db10item, db10ent, db10data, db10qt, db10unit, db10total, db10desc, db10acresc, db10spv, db10sce) "
				+ "VALUES (56001, 1, 56001, 56001, 56001, 56001, '2098-05-04', 2, 10, 20, 0, 0, 0, 0)");
	}, () -> spvscnApagaDados());

	@Test
	public void listaLancamentosDaUnidade() throws Exception {
		SCN0701 tela = abreTarefa("sam.cliente.swing.tarefas.scn.SCN0701");
		try {
			Spread lctos = campo(tela, "sprLctos");
			navegaESai(campo(tela, "nvgAb36codigo"), "ZSU1", lctos);
			// Waits until the grid holds exactly one row, so the Entidade column is read only
			// after leaving the unit field has filled it.
			espera(() -> lctos.getRowCount() == 1);
			assertEquals("ZS01", emEdt(() -> lctos.getValorString(0, "Entidade")));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void reservasSemUnidadeRecusa() throws Exception {
		SCN0701 tela = abreTarefa("sam.cliente.swing.tarefas.scn.SCN0701");
		try {
			// No unit was chosen, so the button must stop at the refusal message, which is
			// answered with option 0.
			clica(campo(tela, "btnMostrarReservas"));
			assertEquals("Necessário informar a unidade de negócio.", respondeMensagem(0));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
