package sam.cliente.swing.tarefas.sca;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;

/**
 * SCA0502 (Criar pontos não marcados) opened from the menu: the worker's days of the period without a point get one; the Tuesday of
 * the weekly schedule (08:00-17:00, interval 12:00-13:00) gets its 8:00 as absence, the Wednesday without a timetable none; the days
 * that have points keep them.
 */
public class SCA0502Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		inserePontosSca();
		executaSql("INSERT INTO ab87 (ab87id, aa65, ab87codigo, ab87nome, ab87horae, ab87horas, ab87interv1e, ab87interv1s) VALUES (40401, 1, 'ZZ1', 'ZZ COMERCIAL', '08:00', '17:00', '12:00', '13:00')",
				"INSERT INTO ab833 (ab833id, ab833, ab833dia, ab87) VALUES (40401, 40401, 2, 40401)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM fc10 WHERE fc10trab IN (40401, 40402) AND fc10id NOT BETWEEN 40401 AND 40420", "DELETE FROM ab833 WHERE ab833id = 40401",
				"DELETE FROM ab87 WHERE ab87id = 40401");
		apagaPontosSca();
	}

	@Test
	public void criaPontosDosDiasSemMarcacao() throws Exception {
		SCA0502 tela = abreTarefa("sam.cliente.swing.tarefas.sca.SCA0502");
		faixa(tela, "controleAb83Ini", "controleAb83Fim", 40401L);
		periodo(tela, "txtDataInicial", "txtDataFinal", "2098-03-02", "2098-03-05");
		clica((Button) campo(tela, "btnOk"));
		assertEquals("Pontos criados com sucesso.", respondeMensagem(0));
		assertEquals("2098-03-02 0;2098-03-03 120;2098-03-04 480;2098-03-05 0", valorSql("SELECT string_agg(to_char(fc10data, 'YYYY-MM-DD') || ' ' || COALESCE(fc10hf, 0), ';'"
				+ " ORDER BY fc10data) FROM fc10 WHERE fc10trab = 40401"));
		assertEquals("1", valorSql("SELECT count(*) FROM fc10 WHERE fc10trab = 40402"));
		emEdt(tela::dispose);
	}

	/** The Sunday 09/03 without a timetable is the weekly paid rest: its point gets the week's 8:00 a working day in complement 2 (COMPLEMDSR). */
	@Test
	public void criaODsrNoComplementoReservado() throws Exception {
		SCA0502 tela = abreTarefa("sam.cliente.swing.tarefas.sca.SCA0502");
		faixa(tela, "controleAb83Ini", "controleAb83Fim", 40401L);
		periodo(tela, "txtDataInicial", "txtDataFinal", "2098-03-08", "2098-03-10");
		clica((Button) campo(tela, "btnOk"));
		assertEquals("Pontos criados com sucesso.", respondeMensagem(0));
		assertEquals("2098-03-08 0;2098-03-09 480;2098-03-10 0", valorSql("SELECT string_agg(to_char(fc10data, 'YYYY-MM-DD') || ' ' || COALESCE(fc10com2, 0), ';'"
				+ " ORDER BY fc10data) FROM fc10 WHERE fc10trab = 40401 AND fc10data >= '2098-03-08'"));
		emEdt(tela::dispose);
	}
}
