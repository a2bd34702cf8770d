/*
 * Prints fiches through an IDM layout registered for SCQ3001. prepara logs in and first calls
 * limpa to clear leftovers. It then creates a temporary layout file and inserts item 9915,
 * specification 9915, fiches 99151 and 99152, and an ab79 row whose ab79idm is the file's path.
 * The test filters to 99151 alone, picks the layout and reads the printed text. limpa deletes the
 * rows, child tables first, and then the file.
 */
package sam.cliente.swing.tarefas.scq;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SCQ3001 (Ficha de Inspeção - IDM) opened from the menu: prints the fiches of the filter, with their specifications, in the layout registered for the task. */
public class SCQ3001Test {

	/**
	 * Holds the temporary file whose absolute path goes into ab79idm; it stays null until prepara
	 * creates it, which is why limpa checks it.
	 */
	private File layout;

	@Before
	public void prepara() throws Exception {
		entra();
		// Clearing first keeps rows from an interrupted run from clashing with the fixed ids
		// inserted below.
		limpa();
		layout = File.createTempFile("scq3001", ".idm");
		executaSql("INSERT INTO aa50 (aa50id, aa50na) VALUES (9915, 'TESTE ITEM IDM')",
				"INSERT INTO ab50 (ab50id, aa65, ab50codigo, ab50item, ab50mps) VALUES (9915, 1, 'ZZQ915', 9915, 0)",
				"INSERT INTO aa291 (aa291id, aa291nome, aa291label, aa291tipo) VALUES (9915, 'zzespec', 'ESPEC TESTE IDM', '$')");
		executaSql("INSERT INTO bb10 (bb10id, aa65, bb10num, bb10data, bb10item, bb10qt, bb10status) VALUES (99151, 1, 99151, current_date, 9915, 10, 1), "
				+ "(99152, 1, 99152, current_date, 9915, 20, 1)");
		// Only fiche 99151 gets a specification line, for field 9915 with the minimum value ZMIN5.
		executaSql("INSERT INTO bb101 (bb101id, bb101, bb101campo, bb101status, bb101vlrminconf) VALUES (99151, 99151, 9915, 1, 'ZMIN5')");
		// The path is passed as the bind value for the ? placeholder.
		executaSql("INSERT INTO ab79 (ab79id, aa65, ab79codigo, ab79nome, ab79tarefa, ab79idm) VALUES (9915, 1, 'ZZ1', 'TESTE IDM', 'SCQ3001', ?)", (Object) layout.getAbsolutePath());
	}

	@After
	public void limpa() throws Exception {
		// Deletes in child-to-parent order: ab79 and bb101 go before bb10, and bb10 goes before
		// ab50 and aa50.
		executaSql("DELETE FROM ab79 WHERE ab79id = 9915",
				"DELETE FROM bb101 WHERE bb101 IN (SELECT bb10id FROM bb10 WHERE bb10item = 9915)",
				"DELETE FROM bb10 WHERE bb10item = 9915",
				"DELETE FROM aa291 WHERE aa291id = 9915",
				"DELETE FROM ab50 WHERE ab50id = 9915",
				"DELETE FROM aa50 WHERE aa50id = 9915");
		if (layout != null) layout.delete();
	}

	@Test
	public void imprimeAsFichasDoFiltroNoLayout() throws Exception {
		SCQ3001 tela = abreTarefa("sam.cliente.swing.tarefas.scq.SCQ3001");
		try {
			// Waits until the list shows the single layout registered for SCQ3001.
			espera(() -> tela.getLstIDMs().getModel().getSize() == 1);
			// Runs an empty task on the event thread so that events already queued are handled
			// before filtering.
			emEdt(() -> { });
			scqFiltraFichas(tela, 99151, 99151);
			clicaItemDaLista(tela.getLstIDMs(), 0, false);
			String texto = visualiza(tela);
			assertTrue(texto, texto.contains("99151"));
			assertTrue(texto, texto.contains("ESPEC TESTE IDM"));
			assertTrue(texto, texto.contains("ZMIN5"));
			// Fiche 99152 lies outside the filter, so its number must be absent.
			assertFalse(texto, texto.contains("99152"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
