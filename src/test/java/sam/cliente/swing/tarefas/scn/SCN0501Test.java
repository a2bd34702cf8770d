/*
 * Exercises SCN0501 reservations on units of a group Z8 that the rule adds. The tests make a new
 * reservation of Z8U1 for entity ZS01, check that it is refused without an entity, delete
 * reservations by date through SCN0501P1, delete a selected reservation, and edit one while
 * keeping fields the test does not type. abre and mostraComReserva bring the screen to a free or a
 * reserved unit before each action. Reservation times are stored as epoch milliseconds, so the
 * tests build them with Timestamp.getTime.
 */
package sam.cliente.swing.tarefas.scn;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;


import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SCN0501 (business unit reservations) opened from the menu: unit Z8U1 of group Z8 is reserved for entity ZS01 from 01/08/2098 10:00 to 03/08/2098 10:00; without an entity it is refused. */
public class SCN0501Test {

	@Rule
	public final TestRule dados = dadosDeTeste(() -> {
		spvscnCriaDados();
		// Two units, so the free list has two rows; Z8U2 (68002) also serves as db20unr in the
		// editing test.
		executaSql("INSERT INTO Ab35 (ab35id, aa65, ab35codigo, ab35descr) VALUES (68001, 1, 'Z8', 'ZZ GRUPO RESERVAS')",
				"INSERT INTO Ab36 (ab36id, aa65, ab36codigo, ab36descr, ab36gun) VALUES (68001, 1, 'Z8U1', 'ZZ UNIDADE UM', 68001), (68002, 1, 'Z8U2', 'ZZ UNIDADE DOIS', 68001)");
	}, () -> {
		// Db202 rows are picked through the Db20 ids of both units, so they go first; once Db20 is
		// deleted that subquery would find nothing.
		executaSql("DELETE FROM Db202 WHERE db202reserva IN (SELECT db20id FROM Db20 WHERE db20un IN (68001, 68002))",
				"DELETE FROM Db20 WHERE db20un IN (68001, 68002)", "DELETE FROM Ab36 WHERE ab36id IN (68001, 68002)", "DELETE FROM Ab35 WHERE ab35id = 68001");
		spvscnApagaDados();
	});

	@Test
	public void reservaUnidade() throws Exception {
		SCN0501 tela = abre();
		try {
			escolhe(tela, "nvgAa80codigo", "ZS01");
			clica(campo(tela, "btnGravar"));
			assertEquals("Confirma reserva da unidade Z8U1 ?", respondeMensagem(0));
			assertEquals("Reserva efetuada com sucesso.", respondeMensagem(0));
			// Expects entity and status 56001 and the start 01/08/2098 10:00 in milliseconds, as
			// abre typed it.
			assertEquals("56001|56001|" + java.sql.Timestamp.valueOf("2098-08-01 10:00:00").getTime(), valorSql("SELECT ab80 || '|' || db21 || '|' || db20reservai FROM Db20 WHERE db20un = 68001"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaSemEntidade() throws Exception {
		SCN0501 tela = abre();
		try {
			clica(campo(tela, "btnGravar"));
			assertEquals("Necessário informar a entidade.", respondeMensagem(0));
			// No Db20 row for Z8U1 shows nothing was saved.
			assertEquals(0, sqlNumero("SELECT COUNT(*) FROM Db20 WHERE db20un = 68001"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void excluiReservasAteADataComItensEHistorico() throws Exception {
		// The reservation runs from 01/08/2098 10:00 to 03/08/2098 10:00, both in milliseconds.
		long ini = java.sql.Timestamp.valueOf("2098-08-01 10:00:00").getTime(), fim = java.sql.Timestamp.valueOf("2098-08-03 10:00:00").getTime();
		// One reservation with one item row and one history row, so the deletion has three rows to
		// remove.
		executaSql("INSERT INTO Db20 (db20id, aa65, db20un, ab80, db21, db20num, db20reservai, db20reservaf) VALUES (68051, 1, 68001, 56001, 56001, 68051, " + ini + ", " + fim + ")",
				"INSERT INTO Db201 (db201id, db201, ab50, db201qt, db201unit, db201total) VALUES (68051, 68051, 56001, 1, 10, 10)",
				"INSERT INTO Db202 (db202id, db202reserva, db202dhalt, db202descr) VALUES (68051, 68051, " + ini + ", 'ZZ STATUS')");
		SCN0501 tela = abreTarefa("sam.cliente.swing.tarefas.scn.SCN0501");
		try {
			clica(campo(tela, "btnExcResPorData"));
			SCN0501P1 exclusao = janela(SCN0501P1.class);
			escolhe(exclusao, "nvgAb35codigo", "Z8");
			sam.cliente.swing.kernel.componentes.compostos.TextFieldData data = campo(exclusao, "txtData");
			// 01/09/2098 falls after the reservation's end on 03/08/2098, so the reservation is
			// within the deletion.
			digitaESai(data, "01/09/2098");
			clica(campo(exclusao, "btnExcluir"));
			assertEquals("Confirma a exclusão das reservas das Unidades de Negócio do Grupo informado?", respondeMensagem(0));
			assertEquals("Exclusão realizada com sucesso.", respondeMensagem(0));
			// All three counts must be zero: reservation, item row and history row.
			assertEquals("0|0|0", valorSql("SELECT (SELECT COUNT(*) FROM Db20 WHERE db20id = 68051) || '|' || (SELECT COUNT(*) FROM Db201 WHERE db201id = 68051) || '|' || "
					+ "(SELECT COUNT(*) FROM Db202 WHERE db202id = 68051)"));
		} finally {
			fechaJanelas();
			// The rule's teardown does not touch Db201, and reaches Db202 only through Db20, so
			// both are removed here by id in case the test stops before the deletion.
			executaSql("DELETE FROM Db201 WHERE db201id = 68051", "DELETE FROM Db202 WHERE db202id = 68051");
		}
	}

	@Test
	public void excluiReservaComHistorico() throws Exception {
		long ini = java.sql.Timestamp.valueOf("2098-08-01 10:00:00").getTime(), fim = java.sql.Timestamp.valueOf("2098-08-03 10:00:00").getTime();
		// Only a history row this time, which the deletion must take along with the reservation.
		executaSql("INSERT INTO Db20 (db20id, aa65, db20un, ab80, db21, db20num, db20reservai, db20reservaf) VALUES (68052, 1, 68001, 56001, 56001, 68052, " + ini + ", " + fim + ")",
				"INSERT INTO Db202 (db202id, db202reserva, db202dhalt, db202descr) VALUES (68052, 68052, " + ini + ", 'ZZ STATUS')");
		SCN0501 tela = abreTarefa("sam.cliente.swing.tarefas.scn.SCN0501");
		try {
			Spread spr = mostraComReserva(tela);
			clicaLinha(spr, 0);
			clica(campo(tela, "btnExcluirReservas"));
			assertEquals("Confirma exclusão das unidades selecionadas?", respondeMensagem(0));
			assertEquals("Exclusão de reservas efetuada com sucesso!", respondeMensagem(0));
			assertEquals("0|0", valorSql("SELECT (SELECT COUNT(*) FROM Db20 WHERE db20id = 68052) || '|' || (SELECT COUNT(*) FROM Db202 WHERE db202id = 68052)"));
		} finally {
			fechaJanelas();
			executaSql("DELETE FROM Db202 WHERE db202id = 68052");
		}
	}

	@Test
	public void alteraReservaMantemDepositoEUnidadeResponsavel() throws Exception {
		long ini = java.sql.Timestamp.valueOf("2098-08-01 10:00:00").getTime(), fim = java.sql.Timestamp.valueOf("2098-08-03 10:00:00").getTime();
		// db20unr 68002 and the deposit of 50 are never typed by the test; saving must keep them.
		executaSql("INSERT INTO Db20 (db20id, aa65, db20un, db20unr, ab80, db21, db20num, db20deposito, db20reservai, db20reservaf) VALUES (68053, 1, 68001, 68002, 56001, 56001, 68053, 50, " + ini + ", " + fim + ")");
		SCN0501 tela = abreTarefa("sam.cliente.swing.tarefas.scn.SCN0501");
		try {
			Spread spr = mostraComReserva(tela);
			// Clicks the reserved row twice to load it into the form, as abre does with the free
			// row.
			clicaLinha(spr, 0, 2);
			// Unticked so no deposit dialog opens during the save.
			marca(tela, false, "chkAbrirTelaDepositoTaxas");
			clica(campo(tela, "btnGravar"));
			assertEquals("Confirma reserva da unidade Z8U1 ?", respondeMensagem(0));
			assertEquals("Reserva efetuada com sucesso.", respondeMensagem(0));
			// Both untyped values come back unchanged after the save: unit 68002 and 50.00.
			assertEquals("68002|50.00", valorSql("SELECT db20unr || '|' || ROUND(db20deposito, 2) FROM Db20 WHERE db20id = 68053"));
		} finally {
			fechaJanelas();
		}
	}

	/** Opens the task, lists the free units of group Z8, double-clicks Z8U1 and fills status ZS and the period (no deposit dialog). */
	private static SCN0501 abre() throws Exception {
		SCN0501 tela = abreTarefa("sam.cliente.swing.tarefas.scn.SCN0501");
		escolhe(tela, "nvgAb35codigo", "Z8");
		clica(campo(tela, "btnMostrarSemReserva"));
		Spread spr = campo(tela, "sprSemReserva");
		// Both units of Z8 are free, so the list waits for two rows.
		espera(() -> spr.getRowCount() == 2);
		// Finds Z8U1's row by its code on the event thread rather than assuming its position.
		clicaLinha(spr, emEdt(() -> linhaCom(spr, "Código", "Z8U1")), 2);
		escolhe(tela, "nvgDb21codigo", "ZS");
		marca(tela, false, "chkAbrirTelaDepositoTaxas");
		digitaESai(tela.getTxtDataI(), "01/08/2098");
		digitaESai(tela.getTxtHoraI(), "10:00");
		digitaESai(tela.getTxtDataF(), "03/08/2098");
		digitaESai(tela.getTxtHoraF(), "10:00");
		return tela;
	}

	/** Lists the reserved units of group Z8 and waits for the one reservation; returns the grid. */
	private static Spread mostraComReserva(SCN0501 tela) throws Exception {
		escolhe(tela, "nvgAb35codigo", "Z8");
		clica(campo(tela, "btnMostrarComReserva"));
		Spread spr = campo(tela, "sprComReserva");
		espera(() -> spr.getRowCount() == 1);
		return spr;
	}
}
