package sam.cliente.swing.tarefas.scf;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SCF0108 (Bloquear Documentos Financeiros) opened from the menu: the new block date is stored in DATABLOQDOC. */
public class SCF0108Test {

	private static final String PARAM = "SELECT ab01conteudo FROM Ab01 WHERE ab01aplic = 'SCF' AND ab01ccp = 'DATABLOQDOC'";

	@Before
	public void entraNaSessao() throws Exception {
		entra();
	}

	/** Back to the seed's block date. */
	@After
	public void limpa() throws Exception {
		executaSql("UPDATE Ab01 SET ab01conteudo = '31/12/2000' WHERE ab01aplic = 'SCF' AND ab01ccp = 'DATABLOQDOC'");
	}

	@Test
	public void gravaNovaDataDeBloqueio() throws Exception {
		confirmaAoClicar("sam.cliente.swing.tarefas.scf.SCF0108", "btnOk", "Confirma a alteração da data de bloqueio de documentos?", "Nova data de bloqueio de documentos realizada com sucesso.", "txtNovaDataBloqueio", data("31/05/2098"));
		assertEquals("31/05/2098", valorSql(PARAM));
	}
}
