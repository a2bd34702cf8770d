package sam.cliente.swing.tarefas.cas;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Test;

/** CAS1010 (Agrupamentos de Empresas) opened from the menu: save a record, find it with the F8 list and delete it. */
public class CAS1010Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.cas.CAS1010";

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM aa90 WHERE aa90nome = 'TESTE AGRUPAMENTO ZZ'");
	}

	@Test
	public void salvaNavegaEExclui() throws Exception {
		salvaAchaNaListaEExclui(CLASSE, "aa90", "aa90nome", "txtAa90codigo", "txtAa90nome", "TESTE AGRUPAMENTO ZZ");
	}

	@Test
	public void salvarInvalidoERecusado() throws Exception {
		assertEquals("Necessário informar o código.", mensagemAoSalvar(CLASSE, "txtAa90nome", "TESTE AGRUPAMENTO ZZ", "txtAa90codigo", null));
		assertEquals(0, contaSql("SELECT count(*) FROM aa90 WHERE aa90nome = 'TESTE AGRUPAMENTO ZZ'"));
	}
}
