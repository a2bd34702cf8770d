package sam.cliente.swing.tarefas.cas;

import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Test;

/** CAS0701 (Moedas Estrangeiras) opened from the menu: save a record, find it with the F8 list and delete it. */
public class CAS0701Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.cas.CAS0701";

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM aa70 WHERE aa70nome = 'TESTE MOEDA ZZ'");
	}

	@Test
	public void salvaNavegaEExclui() throws Exception {
		salvaAchaNaListaEExclui(CLASSE, "aa70", "aa70nome", "txtAa70codigo", "txtAa70nome", "TESTE MOEDA ZZ");
	}
}
