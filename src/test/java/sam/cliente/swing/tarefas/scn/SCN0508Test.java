package sam.cliente.swing.tarefas.scn;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.sql.Timestamp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;

/** SCN0508 (cancel reservation) opened from the menu: reservation 68002 of group ZSG is cancelled with status ZS; without a status it is refused. */
public class SCN0508Test {

	@Rule
	public final TestRule dados = dadosDeTeste(() -> {
		spvscnCriaDados();
		executaSql("INSERT INTO Db20 (db20id, aa65, db20num, db20un, ab80, db20deposito, db20reservai, db20reservaf) VALUES (68002, 1, 68002, 56001, 56001, 0, ?, ?)",
				Timestamp.valueOf("2098-07-04 10:00:00").getTime(), Timestamp.valueOf("2098-07-06 10:00:00").getTime());
	}, () -> {
		executaSql("DELETE FROM Db202 WHERE db202reserva = 68002", "DELETE FROM Db20 WHERE db20id = 68002");
		spvscnApagaDados();
	});

	@Test
	public void cancelaReserva() throws Exception {
		SCN0508 tela = abre();
		try {
			escolhe(tela, "nvgDb21codigo", "ZS");
			clica(campo(tela, "btnGravar"));
			assertEquals("Confirma gravação do cancelamento da reserva?", respondeMensagem(0));
			assertEquals("Cancelamento efetuado com sucesso.", respondeMensagem(0));
			assertEquals("56001", valorSql("SELECT db21 FROM Db20 WHERE db20id = 68002 AND db20dthrcanc IS NOT NULL"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaSemStatus() throws Exception {
		SCN0508 tela = abre();
		try {
			clica(campo(tela, "btnGravar"));
			assertEquals("Necessário informar o status.", respondeMensagem(0));
			assertEquals(null, valorSql("SELECT db20dthrcanc FROM Db20 WHERE db20id = 68002"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void creditoPorPercentualComDecimais() throws Exception {
		executaSql("UPDATE Db20 SET db20deposito = 200 WHERE db20id = 68002");
		SCN0508 tela = abre();
		try {
			digitaESai(campo(tela, "txtPercDeposito"), "12,5");
			TextFieldDecimal credito = campo(tela, "txtValorCredito");
			assertEquals(25.0, emEdt(credito::getValorDecimal).doubleValue(), 0.001);
		} finally {
			emEdt(tela::dispose);
		}
	}

	/**
	 * Opens the task, chooses group ZSG and goes to the grid as the user does (leaving the group field fills the grid, and it would
	 * empty the grid again if it still held the focus when the confirmation shows), then selects the reservation.
	 */
	private static SCN0508 abre() throws Exception {
		SCN0508 tela = abreTarefa("sam.cliente.swing.tarefas.scn.SCN0508");
		Spread spr = campo(tela, "sprReservas");
		navegaESai(campo(tela, "nvgAb35codigo"), "ZSG", spr);
		assertEquals(1, (int) emEdt(spr::getRowCount));
		clicaLinha(spr, 0);
		return tela;
	}
}
