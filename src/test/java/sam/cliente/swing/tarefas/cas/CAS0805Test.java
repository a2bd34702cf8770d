package sam.cliente.swing.tarefas.cas;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Test;

/** CAS0805 (Grau de Instrução) opened from the menu: save a record, find it with the F8 list and delete it. */
public class CAS0805Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.cas.CAS0805";

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM aa46 WHERE aa46descr = 'TESTE INSTRUCAO ZZ'");
	}

	@Test
	public void salvaNavegaEExclui() throws Exception {
		salvaAchaNaListaEExclui(CLASSE, "aa46", "aa46descr", "txtAa46Codigo", "txtAa46Descr", "TESTE INSTRUCAO ZZ");
	}

	@Test
	public void salvarInvalidoERecusado() throws Exception {
		assertEquals("Necessário informar o código.", mensagemAoSalvar(CLASSE, "txtAa46Descr", "TESTE INSTRUCAO ZZ", "txtAa46Codigo", null));
		assertEquals(0, contaSql("SELECT count(*) FROM aa46 WHERE aa46descr = 'TESTE INSTRUCAO ZZ'"));
	}
}
