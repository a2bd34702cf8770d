/*
 * Drives the SCE0104 collector screen through its UI and checks the outcome in the database. Each
 * test starts from two movement codes, Z4 (id 61041) and Z5 (id 61042), and one collector, Y1 (id
 * 61040). Saving a new collector Y2 must store the ids of those codes together with its file
 * layout. Typing the existing code Y1 must warn and load record 61040 instead of making a second
 * row. The screen is disposed in a finally block, so a failing test does not leave it open.
 */
package sam.cliente.swing.tarefas.sce;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SCE0104 (Coletores) opened from the menu: a collector is saved with its entry/exit movements and the layout of its file; a code already in use is refused. */
public class SCE0104Test {

	/**
	 * limpa runs before the inserts so that rows left by an interrupted run do not clash with the
	 * fixed ids 61040 to 61042.
	 */
	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO Ab59 (ab59id, aa65, ab59codigo, ab59descr, ab59mov, ab59tipo, ab59matcred, ab59matdeb, ab59prodcred, ab59proddeb) VALUES (61041, 1, 'Z4', 'ZZ ENTRADA 61', 0, 1, 0, 0, 0, 0), (61042, 1, 'Z5', 'ZZ SAIDA 61', 1, 2, 0, 0, 0, 0)",
				"INSERT INTO Bc04 (bc04id, aa65, bc04codigo, bc04nome, bc04txtagrup) VALUES (61040, 1, 'Y1', 'ZZ COLETOR EXISTENTE', 0)");
	}

	/**
	 * Removes both Y1 and Y2, so the row a successful salvaColetor creates does not survive into
	 * the next test.
	 */
	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Bc04 WHERE bc04codigo IN ('Y1', 'Y2')", "DELETE FROM Ab59 WHERE ab59id IN (61041, 61042)");
	}

	@Test
	public void salvaColetor() throws Exception {
		SCE0104 tela = abreIncluindo("sam.cliente.swing.tarefas.sce.SCE0104");
		try {
			// The code is typed and the field is left first, because leaving the field is what
			// triggers the existence check shown in recusaCodigoJaUsado.
			digitaESai(campo(tela, "txtBc04codigo"), "Y2");
			escreve(tela, "txtBc04nome", "ZZ COLETOR 61");
			// The navigators take the codes Z4 and Z5. The saved row must hold their ids, 61041
			// for bc04codmovent and 61042 for bc04codmovsai.
			escolhe(tela, "nvgBc04codmovent", "Z4");
			escolhe(tela, "nvgBc04codmovsai", "Z5");
			escreve(tela, "txtBc04codmppi", "1");
			escreve(tela, "txtBc04codmptam", "15");
			escreve(tela, "txtBc04separador", ";");
			aciona(tela, "salvarAction");
			// The count is passed as a condition to espera rather than asserted at once, since the
			// row appears only after salvarAction has run. Every typed field, plus aa65 = 1, is
			// part of the match.
			espera(() -> contaSql("SELECT count(*) FROM Bc04 WHERE bc04codigo = 'Y2' AND bc04nome = 'ZZ COLETOR 61' AND bc04codmovent = 61041 AND bc04codmovsai = 61042 "
					+ "AND bc04codmppi = 1 AND bc04codmptam = 15 AND bc04separador = ';' AND aa65 = 1") == 1);
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaCodigoJaUsado() throws Exception {
		SCE0104 tela = abreIncluindo("sam.cliente.swing.tarefas.sce.SCE0104");
		try {
			// leaving the code field, the screen warns "Registro já existe." and shows the record that has the code
			digitaESai(campo(tela, "txtBc04codigo"), "Y1");
			assertEquals("Registro j\u00E1 existe.", avisoExibido());
			espera(() -> tela.getRegistro() != null && Long.valueOf(61040).equals(tela.getRegistro().getValorId()));
			assertEquals("ZZ COLETOR EXISTENTE", valorSql("SELECT bc04nome FROM Bc04 WHERE bc04codigo = 'Y1'"));
			// A count of 1 proves both that Y1 was not duplicated and that no Y2 row was created.
			assertEquals(1, contaSql("SELECT count(*) FROM Bc04 WHERE bc04codigo IN ('Y1', 'Y2')"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
