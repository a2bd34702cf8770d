package sam.cliente.swing.tarefas.sgt;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;

/** SGT3005 (Sintegra of its state) opened from the menu: the documents of the period and of the chosen states go to the file. */
public class SGT3005Test {

	@Rule
	public final ExternalResource sintegra = sgtDadosSintegra();

	@Test
	public void geraOArquivoComOsDocumentosDoPeriodo() throws Exception {
		String texto = sgtGeraSintegra("sam.cliente.swing.tarefas.sgt.SGT3005", "Confirma geração do Sintegra?");
		assertTrue(texto, texto.contains("654321"));
		assertFalse(texto, texto.contains("654322"));
	}
}
