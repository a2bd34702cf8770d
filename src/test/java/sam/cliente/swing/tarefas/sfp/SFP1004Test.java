/*
 * Works with its own worker, 63050, admitted 10/06/2015 with no vacations. prepara creates the
 * worker after limpa clears leftovers, and limpa removes the worker and its fb10 rows after each
 * test. listaSemFerias lists that worker through the no-vacation button and returns the grid once
 * it is filled. grava types the enjoyment dates and checks the saved fb10 row. recusaSemGozo saves
 * without them and checks the refusal, the cell chosen afterwards and that no row was saved.
 */
package sam.cliente.swing.tarefas.sfp;

import static org.junit.Assert.*;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SFP1004 (Último Período Aquisitivo) opened from the menu: the worker without vacations gets his last acquisition period with the enjoyment typed; a row without the enjoyment start is refused. */
public class SFP1004Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sfp.SFP1004";

	@Before
	public void prepara() throws Exception {
		entra();
		// Clears rows left by an interrupted run, so the insert with the fixed id 63050 does not
		// collide.
		limpa();
		executaSql("INSERT INTO ab83 (ab83id, ab83empresa, ab83codigo, ab83nome, ab83tipo, ab83dtadmis, ab83salvlr, ab83saltipo, ab83hs, ab83aplichor, ab83dvt) VALUES (63050, 1, 'ZZ63050', 'TESTE SFP SEM FERIAS', 0, '2015-06-10', 2500, 1, 44, 0, 0)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM fb10 WHERE fb10trab = 63050", "DELETE FROM ab83 WHERE ab83id = 63050");
	}

	private Spread listaSemFerias(SFP1004 tela) throws Exception {
		faixa(tela, "controleAb83trabIni", "controleAb83trabFim", 63050L);
		clica(campo(tela, "btnSemFerias"));
		Spread dados = campo(tela, "sprDados");
		// the row filled to its last cell (the acquisition end), its "Aguarde" closed
		espera(() -> dados.getRowCount() == 1 && dados.getValorDate(0, "Aquisitivo F.") != null);
		// The background work must end before the tests type into the grid or press buttons.
		esperaProcessos();
		return dados;
	}

	@Test
	public void grava() throws Exception {
		SFP1004 tela = abreTarefa(CLASSE);
		try {
			Spread dados = listaSemFerias(tela);
			// The expected acquisition start is 10 June of the previous calendar year, so a run in
			// 2025 expects 10/06/2024.
			int ano = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - 1;
			assertEquals(data("10/06/" + ano), dados.getValorDate(0, "Aquisitivo I."));
			// 01/02/2090 to 02/03/2090 is the enjoyment typed into the listed row.
			digitaNaCelula(dados, 0, "Gozo I.", data("01/02/2090"));
			digitaNaCelula(dados, 0, "Gozo F.", data("02/03/2090"));
			clica(campo(tela, "btnGravar"));
			assertEquals("Confirma atualização das férias dos trabalhadores selecionados?", respondeMensagem(0));
			assertEquals("Férias atualizadas com sucesso.", respondeMensagem(0));
			// The saved acquisition start matches the one shown in the grid.
			assertEquals(ano + "-06-10", valorSql("SELECT CAST(fb10pai AS date) FROM fb10 WHERE fb10trab = 63050"));
			assertEquals("2090-02-01", valorSql("SELECT CAST(fb10pgi AS date) FROM fb10 WHERE fb10trab = 63050"));
			// valorSql returns text, so the calculation type is compared as "1".
			assertEquals("1", valorSql("SELECT fb10tipocalc FROM fb10 WHERE fb10trab = 63050"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaSemGozo() throws Exception {
		SFP1004 tela = abreTarefa(CLASSE);
		try {
			Spread dados = listaSemFerias(tela);
			clica(campo(tela, "btnGravar"));
			assertEquals("Necessário informar o período de gozo inicial.", respondeMensagem(0));
			// the refusal ends with the row's "Gozo I." cell chosen for typing
			espera(() -> dados.convertColumnIndexToModel(dados.getSelectedColumn()) == dados.convertColumnNameToIndexModel("Gozo I."));
			// The refusal leaves no fb10 row for 63050.
			assertEquals(0, contaSql("SELECT count(*) FROM fb10 WHERE fb10trab = 63050"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
