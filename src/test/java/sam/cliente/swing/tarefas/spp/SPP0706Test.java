/*
 * Tests SPP0706's activity grid and its time-entry grid. The setup creates the entries, puts
 * sub-document 52001 in production and gives MASTER its process through Ab733. It then opens the
 * screen, loads 52001 with Mostrar and waits for its single activity. Teardown removes those rows
 * in reverse order.
 */
package sam.cliente.swing.tarefas.spp;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SPP0706 (Apontar Produção) opened from the menu: the time entry of the sub-document's activity is changed and the activity's real time follows it; a
 * sub-document started from a plan shows its process's activity and resource. */
public class SPP0706Test extends ComDadosSpp {

	private SPP0706 tela;
	/**
	 * Both grids are looked up by component name once in the setup.
	 */
	private Spread atividades, apontamentos;

	@Before
	public void prepara() throws Exception {
		sppCriaApontamentos();
		// the sub-document is in production and MASTER answers for its process
		executaSql("UPDATE Ba111 SET ba111producao = 1 WHERE ba111id = 52001", "INSERT INTO Ab733 (ab733id, ab733proc, ab733user) VALUES (66001, 52001, 1)");
		tela = abreTarefa("sam.cliente.swing.tarefas.spp.SPP0706");
		atividades = campo(tela, "sprBa1113s");
		apontamentos = campo(tela, "sprAtivReal");
		TextFieldNavegacao subDoc = campo(tela, "nvgBa111num");
		Button mostrar = campo(tela, "btnMostrar");
		// Leaving the field toward Mostrar loads the typed sub-document before the click.
		navegaESai(subDoc, "52001", mostrar);
		clica(mostrar);
		// Tests start only once the activity row has appeared.
		espera(() -> atividades.getRowCount() == 1);
	}

	@After
	public void limpa() throws Exception {
		if (tela != null) emEdt(tela::dispose);
		executaSql("DELETE FROM Ab733 WHERE ab733id = 66001");
		sppApagaApontamentos();
		sppApagaProducao();
	}

	@Test
	public void gravaOApontamento() throws Exception {
		// Clicking the activity fills the entry grid with its one entry.
		clicaLinha(atividades, 0);
		espera(() -> apontamentos.getRowCount() == 1);
		digitaNaCelula(apontamentos, 0, "HF", java.sql.Time.valueOf("10:00:00"));
		digitaNaCelula(apontamentos, 0, "Total", 120);
		digitaNaCelula(apontamentos, 0, "Observações", "ZZ AJUSTADO");
		clica(campo(tela, "btnAtividades"));
		// The save is seen in the database, so the test waits for the typed note there.
		espera(() -> contaSql("SELECT count(*) FROM Ba11131 WHERE ba11131id = 66001 AND ba11131obs = 'ZZ AJUSTADO'") == 1);
		// The activity's real time takes the entry's total, 120, next to the end 10:00.
		assertEquals("10:00:00|120", valorSql("SELECT ba11131hf::time || '|' || ba1113realtempo FROM Ba11131 INNER JOIN Ba1113 ON Ba11131.ba1113 = ba1113id WHERE ba11131id = 66001"));
	}

	@Test
	public void mostraAAtividadeEORecursoDoProcesso() throws Exception {
		sppCriaProducao();
		String subDoc = sppIniciaProducaoDoPlano();
		tela = abreTarefa("sam.cliente.swing.tarefas.spp.SPP0706");
		Button mostrar = campo(tela, "btnMostrar");
		navegaESai(campo(tela, "nvgBa111num"), subDoc, mostrar);
		clica(mostrar);
		// These locals belong to the newly opened screen, not the setup's fields.
		Spread atividades = campo(tela, "sprBa1113s"), recursos = campo(tela, "sprBa1114s");
		espera(() -> atividades.getRowCount() == 1 && "ZZ ATIVIDADE PROCESSO".equals(atividades.getValueAt(0, "Descrição")) && recursos.getRowCount() == 1
				&& "ZZ RECURSO PROCESSO".equals(recursos.getValueAt(0, "Nome")));
	}

	@Test
	public void recusaSemAtividade() throws Exception {
		// No activity row has been clicked, so the entry has none to belong to.
		clica(campo(tela, "btnAtividades"));
		assertEquals("É necessário selecionar a atividade do planejamento.", respondeMensagem(0));
	}
}
