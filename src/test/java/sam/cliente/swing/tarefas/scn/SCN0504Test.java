package sam.cliente.swing.tarefas.scn;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.sql.Timestamp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SCN0504 (reservation status) opened from the menu: sets status ZS on reservation 56001 of group ZSG and records the change; without a new status it is refused. */
public class SCN0504Test {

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
	public void alteraStatus() throws Exception {
		SCN0504 tela = abre();
		try {
			escolhe(tela, "nvgDb21Novo", "ZS");
			clica(campo(tela, "btnGravar"));
			assertEquals("Confirma alteração de status?", respondeMensagem(0));
			assertEquals("Status alterado com sucesso.", respondeMensagem(0));
			assertEquals("56001", valorSql("SELECT db21 FROM Db20 WHERE db20id = 56001"));
			assertEquals(1, sqlNumero("SELECT COUNT(*) FROM Db202 WHERE db202reserva = 56001"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaSemStatus() throws Exception {
		SCN0504 tela = abre();
		try {
			clica(campo(tela, "btnGravar"));
			assertEquals("Necessário informar o novo status.", respondeMensagem(0));
			assertEquals(null, valorSql("SELECT db21 FROM Db20 WHERE db20id = 56001"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** Opens the task, chooses group ZSG (its reservations fill the grid) and selects the reservation. */
	private static SCN0504 abre() throws Exception {
		SCN0504 tela = abreTarefa("sam.cliente.swing.tarefas.scn.SCN0504");
		escolhe(tela, "nvgAb35codigo", "ZSG");
		chama(tela, "nvgAb35codigoFocusLost");
		Spread spr = campo(tela, "sprComReserva");
		assertEquals(1, (int) emEdt(spr::getRowCount));
		emEdt(() -> spr.setRowSelectionInterval(0, 0));
		return tela;
	}
}
