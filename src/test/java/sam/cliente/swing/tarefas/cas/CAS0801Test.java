package sam.cliente.swing.tarefas.cas;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Test;

/** CAS0801 (Raça/Cor) opened from the menu: save a record, find it with the F8 list and delete it. */
public class CAS0801Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.cas.CAS0801";

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM aa49 WHERE aa49descr = 'TESTE RACA ZZ'");
	}

	@Test
	public void salvaNavegaEExclui() throws Exception {
		salvaAchaNaListaEExclui(CLASSE, "aa49", "aa49descr", "txtAa49codigo", "txtAa49descricao", "TESTE RACA ZZ");
	}

	@Test
	public void salvarInvalidoERecusado() throws Exception {
		assertEquals("Necessário informar o código.", mensagemAoSalvar(CLASSE, "txtAa49descricao", "TESTE RACA ZZ", "txtAa49codigo", null));
		assertEquals(0, contaSql("SELECT count(*) FROM aa49 WHERE aa49descr = 'TESTE RACA ZZ'"));
	}
}
