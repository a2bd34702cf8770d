package sam.cliente.swing.tarefas.samdic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import javax.swing.JCheckBox;

import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/**
 * SamDic03 (Tabelas) opened from the menu on a dictionary table: it shows the table's creation version, whether it
 * requires a company and an owner, and its columns; outside the samdic database it does not offer to change it.
 */
public class SamDic03Test {

	@Test
	public void mostraATabelaDoDicionario() throws Exception {
		SamDic03 tela = abreNoRegistro("sam.cliente.swing.tarefas.samdic.SamDic03", 19000L);
		try {
			assertEquals("Ec01", emEdt(() -> ((sam.cliente.swing.kernel.componentes.text.TextFieldString) campo(tela, "txtAa12nome")).getText()));
			assertEquals("580", emEdt(() -> ((javax.swing.text.JTextComponent) campo(tela, "txtAa12vercria")).getText().trim()));
			assertTrue(emEdt(() -> ((JCheckBox) campo(tela, "chkRequerEc")).isSelected()));
			assertFalse(emEdt(() -> ((JCheckBox) campo(tela, "chkRequerDn")).isSelected()));
			Spread colunas = campo(tela, "sprAa13");
			assertTrue(emEdt(() -> linhaCom(colunas, "nome", "ec01codigo") >= 0));
			assertFalse(emEdt(() -> tela.getMenu().isMenuNovoEnabled()));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
