package sam.cliente.swing.tarefas.scf;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * SCF3301 (Retorno de Pagamento) opened from the menu: a layout-5 return file of bank ZZB1 pays document 31801 (111,11, occurrence 06 with
 * posting code ZZL) on 20/06/2098; the update notes the return on the document's bank record and puts the settlement, numbered 1, into
 * movement ZZ3301 on account ZZK1; showing without a bank is refused.
 */
public class SCF3301Test {

	private File arquivo;

	@Before
	public void cria() throws Exception {
		entra();
		scfPreparaRetorno(5, 72001, "ZZ3301");
		arquivo = arquivoDeLinha("zz3301", "", 450,
				0, "1", 204, "000000000011111", 219, "000000000000000", 234, "000000000000000", 265, "20980620", 278, "06", 415, "31801;31801");
	}

	@After
	public void limpa() throws Exception {
		scfApagaRetorno("ZZ3301", 72001);
		scfApagaDados();
		if (arquivo != null) arquivo.delete();
	}

	@Test
	public void atualizaORetorno() throws Exception {
		scfAtualizaRetorno("sam.cliente.swing.tarefas.scf.SCF3301", arquivo, "ZZ3301", "2098-06-20");
		assertEquals("1", valorSql("SELECT da201lct FROM Da201 INNER JOIN Da20 ON da20id = Da201.da201movim WHERE da20nome = 'ZZ3301'"));
	}

	@Test
	public void semBancoERecusado() throws Exception {
		assertEquals("É necessário informar o banco.", mensagemAoClicar("sam.cliente.swing.tarefas.scf.SCF3301", "btnMostrar"));
	}
}
