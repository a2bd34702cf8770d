package sam.cliente.swing.tarefas.cas;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Test;

/** CAS0804 (Estado Civil) opened from the menu: save a record, find it with the F8 list and delete it. */
public class CAS0804Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.cas.CAS0804";

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM aa47 WHERE aa47descr = 'TESTE ESTADO CIVIL ZZ'");
	}

	@Test
	public void salvaNavegaEExclui() throws Exception {
		salvaAchaNaListaEExclui(CLASSE, "aa47", "aa47descr", "txtAa47Codigo", "txtAa47Descr", "TESTE ESTADO CIVIL ZZ");
	}

	@Test
	public void salvarInvalidoERecusado() throws Exception {
		assertEquals("Necessário informar o código.", mensagemAoSalvar(CLASSE, "txtAa47Descr", "TESTE ESTADO CIVIL ZZ", "txtAa47Codigo", null));
		assertEquals(0, contaSql("SELECT count(*) FROM aa47 WHERE aa47descr = 'TESTE ESTADO CIVIL ZZ'"));
	}
}
