package sam.cliente.swing.tarefas.cas;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Test;

/** CAS1001 (Veículos) opened from the menu: save a record, find it with the F8 list and delete it. */
public class CAS1001Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.cas.CAS1001";

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM aa85 WHERE aa85nome = 'TESTE VEICULO ZZ'");
	}

	@Test
	public void salvaNavegaEExclui() throws Exception {
		salvaAchaNaListaEExclui(CLASSE, "aa85", "aa85nome", "txtAa85codigo", "txtAa85nome", "TESTE VEICULO ZZ");
	}

	@Test
	public void salvarInvalidoERecusado() throws Exception {
		assertEquals("Necessário informar o código.", mensagemAoSalvar(CLASSE, "txtAa85nome", "TESTE VEICULO ZZ", "txtAa85codigo", null));
		assertEquals(0, contaSql("SELECT count(*) FROM aa85 WHERE aa85nome = 'TESTE VEICULO ZZ'"));
	}
}
