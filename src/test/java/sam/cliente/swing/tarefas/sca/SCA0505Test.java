/*
 * Tests the overtime and absence compensation task on the seeded points of worker 40401. The
 * seed's compensated columns are zeroed, and the block date is moved to 01/01/2098 so March 2098
 * can be changed. One test shows and saves March and checks where each point's hours moved.
 * Another test runs SCA0502 first so a created point with an absence joins the list. The last test
 * checks that a period starting before the block date is refused with its message. After each test
 * the seed points are removed and the block date goes back to 31/12/2000.
 */
package sam.cliente.swing.tarefas.sca;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.spread.Spread;

/**
 * SCA0505 (Compensar Horas Extras e Faltas) opened from the menu: the worker's points with overtime or absences are shown and their hours
 * become hours to compensate (1:30 overtime, 2:00 absence); a period from the block date on is refused.
 */
public class SCA0505Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sca.SCA0505";

	@Before
	public void prepara() throws Exception {
		entra();
		inserePontosSca();
		// Zeroing fc10hec and fc10hfc on the seed range 40401 to 40420 means the check after
		// saving sees only what this task wrote.
		executaSql("UPDATE fc10 SET fc10hec = 0, fc10hfc = 0 WHERE fc10id BETWEEN 40401 AND 40420");
		// 01/01/2098 leaves March 2098 open but blocks the 01/12/2097 start used by
		// periodoBloqueadoERecusado.
		sam.cliente.ParametrosGerais.altera("SCA", "DATABLOQUEIO", "01/01/2098");
	}

	@After
	public void limpa() throws Exception {
		apagaPontosSca();
		sam.cliente.ParametrosGerais.restaura("SCA", "DATABLOQUEIO", "31/12/2000");
	}

	@Test
	public void compensaHorasDosPontos() throws Exception {
		SCA0505 tela = abreTarefa(CLASSE);
		try {
			faixa(tela, "controleAb83trabIni", "controleAb83trabFim", 40401L);
			periodo(tela, "txtDataIni", "txtDataFin", "2098-03-01", "2098-03-31");
			clica((Button) campo(tela, "btnMostrar"));
			Spread spr = campo(tela, "sprFc10s");
			// The two rows are the points of 02/03 and 03/03, the only ones of worker 40401 in
			// March with overtime or absence.
			espera(() -> spr.getRowCount() == 2);
			clica((Button) campo(tela, "btnGravar"));
			assertEquals("Confirma gravação das horas a compensar?", respondeMensagem(0));
			assertEquals("Gravação das horas a compensar realizada com sucesso.", respondeMensagem(0));
			// After saving, the 90 minutes of overtime (1:30) on 02/03 are in fc10hec and the 120
			// minutes of absence (2:00) on 03/03 are in fc10hfc. fc10hed, fc10hen and fc10hf are
			// zero on both.
			assertEquals("2098-03-02 0 0 0 90 0;2098-03-03 0 0 0 0 120", valorSql("SELECT string_agg(to_char(fc10data, 'YYYY-MM-DD') || ' ' || fc10hed || ' ' || fc10hen || ' '"
					+ " || fc10hf || ' ' || fc10hec || ' ' || fc10hfc, ';' ORDER BY fc10data) FROM fc10 WHERE fc10trab = 40401"));
			// Point 40403 is not one of worker 40401's rows checked above, and it keeps its 15
			// minutes of overtime and 45 of absence.
			assertEquals("15 45", valorSql("SELECT fc10hed || ' ' || fc10hf FROM fc10 WHERE fc10id = 40403"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** SCA0502 creates the point of Tuesday 04/03 (08:00-17:00, interval 12:00-13:00) with its 8:00 absence: SCA0505 shows it beside the two points with hours, with no error. */
	@Test
	public void mostraAFaltaDoPontoCriadoPeloSca0502() throws Exception {
		// ab833dia 2 ties the 08:00 to 17:00 timetable to the Tuesday of schedule 40401, so
		// SCA0502 creates a point for 04/03 with an absence.
		executaSql("INSERT INTO ab87 (ab87id, aa65, ab87codigo, ab87nome, ab87horae, ab87horas, ab87interv1e, ab87interv1s) VALUES (40401, 1, 'ZZ1', 'ZZ COMERCIAL', '08:00', '17:00', '12:00', '13:00')",
				"INSERT INTO ab833 (ab833id, ab833, ab833dia, ab87) VALUES (40401, 40401, 2, 40401)");
		try {
			SCA0502 criacao = abreTarefa("sam.cliente.swing.tarefas.sca.SCA0502");
			faixa(criacao, "controleAb83Ini", "controleAb83Fim", 40401L);
			periodo(criacao, "txtDataInicial", "txtDataFinal", "2098-03-04", "2098-03-04");
			clica((Button) campo(criacao, "btnOk"));
			assertEquals("Pontos criados com sucesso.", respondeMensagem(0));
			emEdt(criacao::dispose);
			SCA0505 tela = abreTarefa(CLASSE);
			try {
				faixa(tela, "controleAb83trabIni", "controleAb83trabFim", 40401L);
				periodo(tela, "txtDataIni", "txtDataFin", "2098-03-01", "2098-03-31");
				clica((Button) campo(tela, "btnMostrar"));
				// Pressing Mostrar must not raise an error dialog even with the created point in
				// the period.
				semErroExibido();
				Spread spr = campo(tela, "sprFc10s");
				espera(() -> spr.getRowCount() == 3);
				// Row 2 comes after the points of 02/03 and 03/03, and its 480 minutes are the 9
				// hours from 08:00 to 17:00 less the 1-hour interval.
				assertEquals("0 480", emEdt(() -> spr.getValorInteger(2, "Extras") + " " + spr.getValorInteger(2, "Faltas")));
			} finally {
				emEdt(tela::dispose);
			}
		} finally {
			// Points with ids outside the seed range are the ones SCA0502 created, and they are
			// removed here along with the timetable and its link.
			executaSql("DELETE FROM fc10 WHERE fc10trab = 40401 AND fc10id NOT BETWEEN 40401 AND 40420", "DELETE FROM ab833 WHERE ab833id = 40401", "DELETE FROM ab87 WHERE ab87id = 40401");
		}
	}

	@Test
	public void periodoBloqueadoERecusado() throws Exception {
		// The period starts on 01/12/2097, before the 01/01/2098 block, and the message quotes
		// that block date.
		assertEquals("Período informado está bloqueado para alteração. Bloqueio: 01/01/2098.", mensagemAoClicar(CLASSE, "btnMostrar", (SCA0505 tela) -> {
			faixa(tela, "controleAb83trabIni", "controleAb83trabFim", 40401L);
			periodo(tela, "txtDataIni", "txtDataFin", "2097-12-01", "2098-03-31");
		}));
	}
}
