/*
 * Saves one explanatory note through the inclusion screen and checks the stored year, month,
 * group, text and key.
 */
package sam.cliente.swing.tarefas.sgc;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;

/** SGC0104 (explanatory notes) opened from the menu: a note is saved with its year, month, group and its key. */
public class SGC0104Test {

	/**
	 * The same method runs before and after each test: it logs in and deletes any note with the
	 * test title, so the expected count of one holds even after a failed run.
	 */
	@Before
	@After
	public void limpa() throws Exception {
		entra();
		executaSql("DELETE FROM Eb11 WHERE eb11titulo = 'ZZ NOTA SGC'");
	}

	@Test
	public void salvaANota() throws Exception {
		SGC0104 tela = abreIncluindo("sam.cliente.swing.tarefas.sgc.SGC0104");
		try {
			TextFieldData mesAno = campo(tela, "txtMesAno");
			ComboBox grupo = campo(tela, "cmbEb11grupo");
			// The date is formatted with the field's own SimpleDateFormat, so the text fits
			// whatever pattern the field expects.
			digitaESai(mesAno, mesAno.getTextField().getSimpleDateFormat().format(data("01/03/2098")));
			// Picks the second combo item; the stored row is then expected to show group 2.
			escolheNoCombo(tela, "cmbEb11grupo", emEdt(() -> grupo.getItemAt(1)));
			escreve(tela, "txtEb11titulo", "ZZ NOTA SGC");
			escreve(tela, "txtEb11texto", "Texto da nota");
			aciona(tela, "salvarAction");
			espera(() -> sqlNumero("SELECT count(*) FROM Eb11 WHERE eb11titulo = 'ZZ NOTA SGC'") == 1);
			assertEquals("2098|3|2|Texto da nota", valorSql("SELECT eb11ano || '|' || eb11mes || '|' || eb11grupo || '|' || eb11texto FROM Eb11 WHERE eb11titulo = 'ZZ NOTA SGC'"));
			espera(() -> valorSql("SELECT eb11chave FROM Eb11 WHERE eb11titulo = 'ZZ NOTA SGC'").startsWith("20980302000"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
