package sam.cliente.swing.tarefas.cgs;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** CGS1001 (Jornadas de Trabalho) opened from the menu: a work schedule typed in is saved for the company. */
public class CGS1001Test {

	private CGS1001 tela;

	@Before
	public void prepara() throws Exception {
		entra();
		tela = abreIncluindo("sam.cliente.swing.tarefas.cgs.CGS1001");
	}

	@After
	public void limpa() throws Exception {
		// the "Registro já existe." notice the screen shows after saving
		for (java.awt.Window w : java.awt.Window.getWindows()) if (w.isShowing() && w instanceof javax.swing.JDialog) emEdt(w::dispose);
		if (tela != null) emEdt(tela::dispose);
		executaSql("DELETE FROM Ab70 WHERE ab70codigo = 'ZJ1'");
	}

	@Test
	public void gravaAJornada() throws Exception {
		digitaESai(tela.getTxtAb70codigo(), "ZJ1");
		digitaESai(tela.getTxtAb70descr(), "ZZ JORNADA SPP");
		aciona(tela, "salvarAction");
		espera(() -> contaSql("SELECT count(*) FROM Ab70 WHERE ab70codigo = 'ZJ1'") == 1);
		assertEquals("ZZ JORNADA SPP|1", valorSql("SELECT ab70descr || '|' || aa65 FROM Ab70 WHERE ab70codigo = 'ZJ1'"));
	}
}
