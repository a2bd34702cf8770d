/*
 * Stores a new lot-blocking date through SCF0602 and reads the SCF DATABLOQLCT parameter back from
 * Ab01.
 */
package sam.cliente.swing.tarefas.scf;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SCF0602 (Bloquear Lançamentos) opened from the menu: the new block date is stored in DATABLOQLCT. */
public class SCF0602Test {

	private static final String PARAM = "SELECT ab01conteudo FROM Ab01 WHERE ab01aplic = 'SCF' AND ab01ccp = 'DATABLOQLCT'";

	/**
	 * The same method runs before and after each test, so each run starts and ends without the
	 * parameter row.
	 */
	@Before
	@After
	public void limpa() throws Exception {
		entra();
		executaSql("DELETE FROM Ab01 WHERE ab01aplic = 'SCF' AND ab01ccp = 'DATABLOQLCT'");
	}

	@Test
	public void gravaNovaDataDeBloqueio() throws Exception {
		confirmaAoClicar("sam.cliente.swing.tarefas.scf.SCF0602", "btnOk", "Confirma a alteração da data de bloqueio de lançamentos?", "Nova data de bloqueio de lançamentos realizada com sucesso.", "txtNovaDataBloqueio", data("31/05/2098"));
		// The parameter holds the date as dd/MM/yyyy text, exactly as it was typed.
		assertEquals("31/05/2098", valorSql(PARAM));
	}
}
