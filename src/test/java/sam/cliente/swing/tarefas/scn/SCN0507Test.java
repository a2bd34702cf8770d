package sam.cliente.swing.tarefas.scn;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.sql.Timestamp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/**
 * SCN0507 (reservation transfer) opened from the menu: reservation 68001 of unit ZSU1 (shown from 14:00) moves to ZSU2 and the change is recorded; the same unit
 * on both sides is refused.
 */
public class SCN0507Test {

	@Rule
	public final TestRule dados = dadosDeTeste(() -> {
		spvscnCriaDados();
		executaSql("INSERT INTO Db20 (db20id, aa65, db20num, db20un, ab80, db20reservai, db20reservaf) VALUES (68001, 1, 68001, 56001, 56001, ?, ?)",
				Timestamp.valueOf("2098-06-04 14:00:00").getTime(), Timestamp.valueOf("2098-06-06 10:00:00").getTime());
	}, () -> {
		executaSql("DELETE FROM Db202 WHERE db202reserva = 68001", "DELETE FROM Db20 WHERE db20id = 68001");
		spvscnApagaDados();
	});

	@Test
	public void transfereReserva() throws Exception {
		SCN0507 tela = abre("ZSU2");
		try {
			Spread spr = campo(tela, "sprReservas");
			assertEquals(1, (int) emEdt(spr::getRowCount));
			// its times on a 24-hour clock
			assertEquals("04/06/2098 14:00", emEdt(() -> spr.getValorString(0, "Reserva Início")));
			clicaLinha(spr, 0);
			clica(campo(tela, "btnGravar"));
			assertEquals("Confirma gravação da transferência?", respondeMensagem(0));
			assertEquals("Transferência gravada com sucesso.", respondeMensagem(0));
			assertEquals("56002", valorSql("SELECT db20un FROM Db20 WHERE db20id = 68001"));
			assertEquals(1, sqlNumero("SELECT COUNT(*) FROM Db202 WHERE db202reserva = 68001"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaMesmaUnidade() throws Exception {
		SCN0507 tela = abreTarefa("sam.cliente.swing.tarefas.scn.SCN0507");
		try {
			escolhe(tela, "nvgAb36codigoOrigem", "ZSU1");
			escolhe(tela, "nvgAb36codigoDestino", "ZSU1");
			clica(campo(tela, "btnMostrarReservas"));
			assertEquals("A unidade de negócio origem não pode ser a mesma que a destino.", respondeMensagem(0));
			assertEquals("56001", valorSql("SELECT db20un FROM Db20 WHERE db20id = 68001"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** Opens the task with origin ZSU1 and the destination unit, and shows their reservations. */
	private static SCN0507 abre(String destino) throws Exception {
		SCN0507 tela = abreTarefa("sam.cliente.swing.tarefas.scn.SCN0507");
		escolhe(tela, "nvgAb36codigoOrigem", "ZSU1");
		escolhe(tela, "nvgAb36codigoDestino", destino);
		clica(campo(tela, "btnMostrarReservas"));
		emEdt(() -> {
		});
		return tela;
	}
}
