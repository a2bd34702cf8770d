package sam.cliente.swing.tarefas.cas;

import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Test;

/** CAS0405 (Regiões) opened from the menu: save a record, find it with the F8 list and delete it. */
public class CAS0405Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.cas.CAS0405";

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM aa64 WHERE aa64nome = 'TESTE REGIAO ZZ'");
	}

	@Test
	public void salvaNavegaEExclui() throws Exception {
		salvaAchaNaListaEExclui(CLASSE, "aa64", "aa64nome", null, "txtAa64nome", "TESTE REGIAO ZZ");
	}
}
