/*
 * Checks that SCE0105 saves a pre-reservation row in Bc05. The fixture, under the fixed id 64231,
 * provides a document type (Ab15), an Aa50 row and an item (Ab50) that points to it. The test
 * picks the type and item by that id, types number, quantity and date, saves, and then looks for
 * one matching Bc05 row. The database is cleaned both before and after the test.
 */
package sam.cliente.swing.tarefas.sce;

import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;

/** SCE0105 (Pré-Reserva): a pre-reservation of a material for a document is saved with its quantity and date. */
public class SCE0105Test {

	@Before
	public void prepara() throws Exception {
		entra();
		// Cleaning runs first so that leftovers from an aborted run cannot break the fixed-id
		// inserts.
		limpa();
		executaSql("INSERT INTO Ab15 (ab15id, ab15empresa, ab15codigo, ab15nome, ab15formapgto, ab15modelo, ab15nomeparc, ab15qtdefatped) VALUES (64231, 1, 'ZZ6R', 'ZZ RESERVA 64', 0, '99', 0, 0)",
				"INSERT INTO Aa50 (aa50id, aa50descr, aa50na) VALUES (64231, 'ZZ EIXO 64', 'ZZ EIXO')",
				"INSERT INTO Ab50 (ab50id, aa65, ab50mps, ab50grupo, ab50codigo, ab50item, ab50umu) VALUES (64231, 1, 0, 0, 'ZZI6423R', 64231, 'UN')");
	}

	@After
	public void limpa() throws Exception {
		// The Bc05 rows that carry bc05item 64231 are deleted before the Ab50, Aa50 and Ab15 rows
		// with that id.
		executaSql("DELETE FROM Bc05 WHERE bc05item = 64231", "DELETE FROM Ab50 WHERE ab50id = 64231", "DELETE FROM Aa50 WHERE aa50id = 64231", "DELETE FROM Ab15 WHERE ab15id = 64231");
	}

	@Test
	public void salvaPreReserva() throws Exception {
		SCE0105 tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE0105");
		try {
			incluindo(tela);
			TextFieldInteger num = campo(tela, "txtBc05num");
			TextFieldDecimal qt = campo(tela, "txtBc05qt");
			TextFieldData dt = campo(tela, "txtBc05data");
			RadioButton material = campo(tela, "rdoMaterial");
			// escolheId sets the controls by id (64231L), not by the typed code.
			escolheId(tela, "controleBc05tipo", 64231L);
			digitaESai(num, "964231");
			// The Material radio button is clicked before the item is chosen, and the test keeps
			// that order.
			clica(material);
			escolheId(tela, "controleBc05item", 64231L);
			digitaESai(qt, "8");
			// The date is typed day/month/year, 15/05/2098, and is checked in SQL as '2098-05-15'.
			digitaESai(dt, "15/05/2098");
			aciona(tela, "salvarAction");
			// Type and item both come out as 64231, because the fixture uses that id for Ab15 and
			// Ab50. The quantity 8 and the number 964231 are matched as typed.
			espera(() -> contaSql("SELECT COUNT(*) FROM Bc05 WHERE bc05item = 64231 AND bc05tipo = 64231 AND bc05num = 964231 AND bc05qt = 8 AND bc05data = '2098-05-15' AND aa65 = 1") == 1);
		} finally {
			emEdt(tela::dispose);
		}
	}
}
