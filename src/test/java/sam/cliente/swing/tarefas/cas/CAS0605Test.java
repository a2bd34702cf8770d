package sam.cliente.swing.tarefas.cas;

import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Test;

/** CAS0605 (Amostragem para Quantidade) opened from the menu: save a record, find it with the F8 list and delete it. */
public class CAS0605Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.cas.CAS0605";

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM aa55 WHERE aa55descr = 'TESTE AMOSTRAGEM ZZ'");
	}

	@Test
	public void salvaNavegaEExclui() throws Exception {
		salvaAchaNaListaEExclui(CLASSE, "aa55", "aa55descr", "txtAa55codigo", "txtAa55descr", "TESTE AMOSTRAGEM ZZ");
	}
}
