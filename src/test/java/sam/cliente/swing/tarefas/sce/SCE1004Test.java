/*
 * Checks that the SCE1004 report lists the pre-reservations of the selected items. Two rows for
 * item 1 are inserted before each test and deleted by id afterwards.
 */
package sam.cliente.swing.tarefas.sce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;
import static sam.cliente.swing.tarefas.sce.EstoqueTeste.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SCE1004 (Itens na Pré-Reserva) opened from the menu: the pre-reservations of the items are printed: two of item 1, none of item 2. */
public class SCE1004Test extends EstoqueTeste {

	private SCE1004 tela;

	@Before
	public void prepara() throws Exception {
		// The two reservations, of 6 and 4, both belong to item 34001, so item 2 has none and must
		// be absent.
		executaSql("INSERT INTO Bc05 (bc05id, aa65, bc05item, bc05stat, bc05data, bc05qt, bc05origem) VALUES (34001, 1, 34001, 34001, '2098-03-02', 6, 'ZZ'), (34002, 1, 34001, 34001, '2098-03-03', 4, 'ZZ')");
	}

	@After
	public void apaga() throws Exception {
		executaSql("DELETE FROM Bc05 WHERE bc05id IN (34001, 34002)");
	}

	@Test
	public void imprimeAsPreReservas() throws Exception {
		tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE1004");
		itens(tela);
		String texto = imprimeRelatorio(tela);
		// Each reservation prints its own line, so the item code appears once per reservation.
		assertEquals(texto, 2, ocorrencias(texto, "ZZSCE1"));
		assertTrue(texto, texto.contains("|6,00|") && texto.contains("|4,00|"));
		assertFalse(texto, texto.contains("ZZSCE2"));
	}
}
