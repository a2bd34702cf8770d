package sam.cliente.swing.tarefas.cas;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Test;

/** CAS0802 (Categoria) opened from the menu: save a record, find it with the F8 list and delete it. */
public class CAS0802Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.cas.CAS0802";

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM aa44 WHERE aa44descr = 'TESTE CATEGORIA ZZ'");
	}

	@Test
	public void salvaNavegaEExclui() throws Exception {
		salvaAchaNaListaEExclui(CLASSE, "aa44", "aa44descr", "txtAa44Codigo", "txtAa44Descr", "TESTE CATEGORIA ZZ");
	}

	@Test
	public void salvarInvalidoERecusado() throws Exception {
		assertEquals("Necessário informar o código.", mensagemAoSalvar(CLASSE, "txtAa44Descr", "TESTE CATEGORIA ZZ", "txtAa44Codigo", null));
		assertEquals(0, contaSql("SELECT count(*) FROM aa44 WHERE aa44descr = 'TESTE CATEGORIA ZZ'"));
	}
}
