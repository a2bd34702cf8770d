package sam.cliente.swing.tarefas.sgt;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SGT3005 (Sintegra of its state) opened from the menu: the documents of the period and of the chosen states go to the file. */
public class SGT3005Test {

	private final SGT3001Test base = new SGT3001Test();

	@Before
	public void prepara() throws Exception {
		base.prepara();
	}

	@After
	public void limpa() throws Exception {
		base.limpa();
	}

	@Test
	public void geraOArquivoComOsDocumentosDoPeriodo() throws Exception {
		String texto = SGT3001Test.gera("sam.cliente.swing.tarefas.sgt.SGT3005", "Confirma geração do Sintegra?");
		assertTrue(texto, texto.contains("654321"));
		assertFalse(texto, texto.contains("654322"));
	}
}
