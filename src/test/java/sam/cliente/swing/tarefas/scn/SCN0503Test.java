package sam.cliente.swing.tarefas.scn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.vo.scn.Db20;

/** SCN0503 (reservation map) opened from the menu: the reservation of ZSU1 (status ZS, 04 to 06/05/2098) marks its three days in the unit's row; an inverted period shows no day. */
public class SCN0503Test {

	@Rule
	public final TestRule dados = dadosDeTeste(() -> {
		spvscnCriaDados();
		executaSql("INSERT INTO Db20 (db20id, aa65, db20num, db20un, ab80, db21, db20reservai, db20reservaf) VALUES (68003, 1, 68003, 56001, 56001, 56001, ?, ?)",
				Timestamp.valueOf("2098-05-04 10:00:00").getTime(), Timestamp.valueOf("2098-05-06 10:00:00").getTime());
	}, () -> {
		executaSql("DELETE FROM Db20 WHERE db20id = 68003");
		spvscnApagaDados();
	});

	@Test
	public void mostraMapa() throws Exception {
		SCN0503 tela = mostra("2098-05-01", "2098-05-10");
		try {
			Spread spr = campo(tela, "sprReservas");
			assertEquals(2, (int) emEdt(spr::getRowCount));
			assertEquals("ZSU1", emEdt(() -> spr.getValueAt(0, "Unidade de Negócio")));
			Map<String, List<Db20>> mapa = campo(tela, "mapReservas");
			assertEquals(3, mapa.size());
			assertTrue(mapa.containsKey("0|04/05") && mapa.containsKey("0|05/05") && mapa.containsKey("0|06/05"));
			assertEquals(68003L, (long) mapa.get("0|05/05").get(0).getDb20id());
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void periodoInvertidoSemDias() throws Exception {
		SCN0503 tela = mostra("2098-05-10", "2098-05-01");
		try {
			Map<String, List<Db20>> mapa = campo(tela, "mapReservas");
			assertEquals(0, mapa.size());
			Spread spr = campo(tela, "sprReservas");
			assertEquals(1, (int) emEdt(() -> spr.getColumnModel().getColumnCount()));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** Opens the task, narrows the groups to ZSG and the entities to ZS01, types the period and shows the map. */
	private static SCN0503 mostra(String ini, String fim) throws Exception {
		SCN0503 tela = abreTarefa("sam.cliente.swing.tarefas.scn.SCN0503");
		faixa(tela, "btlAb35", "ZSG");
		faixa(tela, "btlAb80", "ZS01");
		// the initial date first: leaving it sets the final one 30 days on, which the user then types over
		sam.cliente.swing.kernel.componentes.compostos.TextFieldData dIni = campo(tela, "txtPeriodoI");
		sam.cliente.swing.kernel.componentes.compostos.TextFieldData dFim = campo(tela, "txtPeriodoF");
		digitaESai(dIni, dIni.getTextField().getSimpleDateFormat().format(java.sql.Date.valueOf(ini)));
		digitaESai(dFim, dFim.getTextField().getSimpleDateFormat().format(java.sql.Date.valueOf(fim)));
		clica(campo(tela, "btnMostrar"));
		emEdt(() -> {
		});
		return tela;
	}
}
