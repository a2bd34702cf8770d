package sam.cliente.swing.tarefas.cgs;

import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** CGS0605 (Status de Itens) opened from the menu: a record is saved. */
public class CGS0605Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ab54 WHERE ab54codigo LIKE 'ZZ%'");
	}

	/** Types the text into the field as a user does: the field gets the keyboard focus, takes the text and loses the focus, so the screen's focus-lost handler runs. */
	private static void digita(java.awt.Component campo, String texto) throws Exception {
		esperaFoco(campo);
		emEdt(() -> ((javax.swing.text.JTextComponent) campo).setText(texto));
		perdeFoco(campo);
	}

	@Test
	public void salva() throws Exception {
		salvaNovo("sam.cliente.swing.tarefas.cgs.CGS0605", (CGS0605 tela) -> digita(campo(tela, "txtAb54codigo"), "ZZ1"), "ZZ1", "SELECT ab54codigo FROM Ab54 WHERE ab54codigo = 'ZZ1'");
	}
}
