/*
 * Tests the event-maintenance task on the seeded point 40401, which carries event ZZE1 in field 00
 * with 90 minutes. mostra filters by worker, event range and March 2098, and then waits for that
 * single row. One test swaps origin event 40401 for a new destination event 40402 through the
 * multiple save and checks that the hours stay. The other test clears the grid selection and
 * checks that the single save is refused with the point unchanged. The block date is set to
 * 01/01/2098 so March can be changed, and it is restored afterwards.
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
 * SCA0507 (Manutenção de Eventos) opened from the menu: the worker's point with event ZZE1 is found by the event range and the event is
 * changed to ZZE2 keeping its hours; saving one point without selecting it is refused.
 */
public class SCA0507Test {

	@Before
	public void prepara() throws Exception {
		entra();
		inserePontosSca();
		// This inserts ZZE2, the destination event that trocaEventoDosPontos writes into the
		// point.
		executaSql("INSERT INTO ab93 (ab93id, ab93empresa, ab93codigo, ab93nome, ab93tipo, ab93unid) VALUES (40402, 1, 'ZZE2', 'ZZ EVENTO BANCO', 0, 0)");
		sam.cliente.ParametrosGerais.altera("SCA", "DATABLOQUEIO", "01/01/2098");
	}

	@After
	public void limpa() throws Exception {
		apagaPontosSca();
		// The points go first because after the swap a point may hold event 40402 in fc10eve00.
		executaSql("DELETE FROM ab93 WHERE ab93id = 40402");
		sam.cliente.ParametrosGerais.restaura("SCA", "DATABLOQUEIO", "31/12/2000");
	}

	@Test
	public void trocaEventoDosPontos() throws Exception {
		SCA0507 tela = mostra();
		try {
			escolheId(tela, "controleAb93Origem", 40401L);
			escolheId(tela, "controleAb93Destino", 40402L);
			clica((Button) campo(tela, "btnGravarMultiplo"));
			assertEquals("Confirma alteração dos eventos?", respondeMensagem(0));
			assertEquals("Alteração dos eventos realizada com sucesso.", respondeMensagem(0));
			// Field 00 now holds event 40402 and keeps the same 90 minutes.
			assertEquals("40402 90", valorSql("SELECT fc10eve00 || ' ' || fc10folha00 FROM fc10 WHERE fc10id = 40401"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void gravarSemSelecionarERecusado() throws Exception {
		SCA0507 tela = mostra();
		try {
			Spread spr = campo(tela, "sprFc10s");
			// With no row selected, btnGravarSimples has no point to change.
			tiraSelecao(spr);
			clica((Button) campo(tela, "btnGravarSimples"));
			assertEquals("Necessário selecionar um ponto para alteração.", respondeMensagem(0));
			assertEquals("40401", valorSql("SELECT fc10eve00 FROM fc10 WHERE fc10id = 40401"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	private static SCA0507 mostra() throws Exception {
		SCA0507 tela = abreTarefa("sam.cliente.swing.tarefas.sca.SCA0507");
		faixa(tela, "controleAb83trabIni", "controleAb83trabFim", 40401L);
		faixa(tela, "controleAb93eveIni", "controleAb93eveFim", 40401L);
		periodo(tela, "txtDataIni", "txtDataFin", "2098-03-01", "2098-03-31");
		clica((Button) campo(tela, "btnMostrar"));
		Spread spr = campo(tela, "sprFc10s");
		// Only point 40401 matches the worker, event and March filters, so the grid must reach
		// exactly one row.
		espera(() -> spr.getRowCount() == 1);
		return tela;
	}
}
