/*
 * Each test inserts one component row (id 66001) under document 52001 before opening SPP0221,
 * drives the screen through the Sessao helpers, then checks the listed text or the warning. limpa
 * disposes the window on the event thread and deletes that row, so every test starts from the same
 * data.
 */
package sam.cliente.swing.tarefas.spp;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;


/** SPP0221 (Listar Documentos de Produção - Custos) opened from the menu: the components of the documents of the type are listed. */
public class SPP0221Test extends ComDadosSpp {

	private SPP0221 tela;

	@Before
	public void prepara() throws Exception {
		// Planned 7, real 6 and unit cost 2.5 give the values the tests look for: 7 in the plain
		// listing and 7 x 2.50 = 17,50 in the planned-cost view. The fixed id 66001 is what limpa
		// deletes.
		executaSql("INSERT INTO Ba1011 (ba1011id, ba1011, ab50, ba1011seq, ba1011qtp, ba1011qtr, ba1011unit) VALUES (66001, 52001, 52001, 1, 7, 6, 2.5)");
		tela = abreTarefa("sam.cliente.swing.tarefas.spp.SPP0221");
	}

	@After
	public void limpa() throws Exception {
		if (tela != null) emEdt(tela::dispose);
		// The delete matches only the fixed id, so it removes nothing if the insert never ran.
		executaSql("DELETE FROM Ba1011 WHERE ba1011id = 66001");
	}

	@Test
	public void listaOsComponentes() throws Exception {
		navegaESai(tela.getNvgBa10tipo(), "ZZDP", tela.getChkConcluido());
		marca(tela, true, "chkSubDoc");
		String texto = visualiza(tela);
		contemTodos(texto, "|ZZSPP01|", "|ZZP|", "7");
	}

	@Test
	public void custoPlanejadoDoComponente() throws Exception {
		navegaESai(tela.getNvgBa10tipo(), "ZZDP", tela.getChkConcluido());
		// rdoCustoPlan switches the listing to planned cost, so the expected cell is quantity
		// times unit cost, not the bare 7.
		marca(tela, true, "chkSubDoc", "rdoCustoPlan");
		// 7 planned at 2.50
		contemTodos(visualiza(tela), "|ZZSPP01|", "|17,50|");
	}

	@Test
	public void recusaSemStatus() throws Exception {
		// All four status boxes are unticked, and the warning text is compared exactly, accents
		// included.
		marca(tela, false, "chkPlanejado", "chkSubDoc", "chkEmProducao", "chkConcluido");
		aciona(tela, "visualizarAction");
		assertEquals("Necessário informar Status.", respondeMensagem(0));
	}
}
