package sam.cliente.swing.tarefas.cas;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Test;

/** CAS0803 (Tipo de Admissão) opened from the menu: save a record, find it with the F8 list and delete it. */
public class CAS0803Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.cas.CAS0803";

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM aa45 WHERE aa45descr = 'TESTE ADMISSAO ZZ'");
	}

	@Test
	public void salvaNavegaEExclui() throws Exception {
		salvaAchaNaListaEExclui(CLASSE, "aa45", "aa45descr", "txtAa45Codigo", "txtAa45Descr", "TESTE ADMISSAO ZZ");
	}

	@Test
	public void salvarInvalidoERecusado() throws Exception {
		assertEquals("Necessário informar o código.", mensagemAoSalvar(CLASSE, "txtAa45Descr", "TESTE ADMISSAO ZZ", "txtAa45Codigo", null));
		assertEquals(0, contaSql("SELECT count(*) FROM aa45 WHERE aa45descr = 'TESTE ADMISSAO ZZ'"));
	}
}
