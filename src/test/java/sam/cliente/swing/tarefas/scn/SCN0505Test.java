package sam.cliente.swing.tarefas.scn;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.sql.Timestamp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SCN0505 (check-in) opened from the menu: checks reservation 56001 of group ZSG in with status ZS; without a status it is refused. */
public class SCN0505Test {

	@Before
	public void prepara() throws Exception {
		entra();
		spvscnCriaDados();
		executaSql("INSERT INTO Db20 (db20id, aa65, db20num, db20un, ab80, db20reservai, db20reservaf) VALUES (56001, 1, 56001, 56001, 56001, ?, ?)",
				Timestamp.valueOf("2098-05-04 10:00:00").getTime(), Timestamp.valueOf("2098-05-06 10:00:00").getTime());
	}

	@After
	public void limpa() throws Exception {
		spvscnApagaDados();
	}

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

	/** Opens the task, chooses group ZSG (its reservations fill the grid) and selects the reservation. */
	private static SCN0505 abre() throws Exception {
		SCN0505 tela = abreTarefa("sam.cliente.swing.tarefas.scn.SCN0505");
		escolhe(tela, "nvgAb35codigo", "ZSG");
		chama(tela, "nvgAb35codigoFocusLost");
		Spread spr = campo(tela, "sprComReserva");
		assertEquals(1, (int) emEdt(spr::getRowCount));
		emEdt(() -> spr.setRowSelectionInterval(0, 0));
		chama(tela, "exibirReserva");
		return tela;
	}
}
