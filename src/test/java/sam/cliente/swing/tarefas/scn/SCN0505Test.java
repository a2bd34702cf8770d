package sam.cliente.swing.tarefas.scn;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

/** SCN0505 (check-in) opened from the menu: checks reservation 56001 of group ZSG in with status ZS; without a status it is refused. */
public class SCN0505Test {

	@Rule
	public final TestRule dados = dadosDeTeste(() -> { spvscnCriaDados(); scnCriaReserva(); }, () -> spvscnApagaDados());

	@Test
	public void fazCheckIn() throws Exception {
		SCN0505 tela = abre();
		try {
			escolhe(tela, "nvgDb21", "ZS");
			clica(campo(tela, "btnGravar"));
			assertEquals("Confirma gravação do check-in?", respondeMensagem(0));
			assertEquals("Check-in gravado com sucesso.", respondeMensagem(0));
			assertEquals(1, sqlNumero("SELECT COUNT(*) FROM Db20 WHERE db20id = 56001 AND db20checkin IS NOT NULL AND db21 = 56001"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaSemStatus() throws Exception {
		SCN0505 tela = abre();
		try {
			clica(campo(tela, "btnGravar"));
			assertEquals("Necessário informar o status.", respondeMensagem(0));
			assertEquals(0, sqlNumero("SELECT COUNT(*) FROM Db20 WHERE db20id = 56001 AND db20checkin IS NOT NULL"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** Opens the task, types group ZSG and leaves its field (its reservations fill the grid) and clicks the reservation's row. */
	private static SCN0505 abre() throws Exception {
		SCN0505 tela = abreTarefa("sam.cliente.swing.tarefas.scn.SCN0505");
		sam.cliente.swing.kernel.componentes.spread.Spread spr = campo(tela, "sprComReserva");
		navegaESai(campo(tela, "nvgAb35codigo"), "ZSG", spr);
		espera(() -> spr.getRowCount() == 1);
		clicaLinha(spr, 0);
		emEdt(() -> {
		});
		return tela;
	}
}
