/*
 * Checks CGS0121's postings against repository ZZR, inserted with id 58000. preenche optionally
 * picks that repository, fills two dates, value and history, and saves. salva expects the posting
 * stored with ab07 58000, value 250.5 and date 2098-05-10. recusa, without a repository, expects a
 * message and no ZZ posting.
 */
package sam.cliente.swing.tarefas.cgs;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** CGS0121 (Repositório de Dados - Lançamentos) opened from the menu: a posting of a repository is saved; one without repository is refused. */
public class CGS0121Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO Ab07 (ab07id, aa65, ab07codigo, ab07nome) VALUES (58000, 1, 'ZZR', 'ZZ REPOSITORIO')");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ab08 WHERE ab08historico LIKE 'ZZ%'");
		// Postings go before the repository row so that nothing left points at id 58000 when it is
		// deleted.
		executaSql("DELETE FROM Ab07 WHERE ab07id = 58000");
	}

	private CGS0121 preenche(boolean repositorio) throws Exception {
		CGS0121 tela = abreIncluindo("sam.cliente.swing.tarefas.cgs.CGS0121");
		if (repositorio) escolhe(tela, "nvgAb07Repositorio", "ZZR");
		// The first date is the one the query in salva checks through ab08data, 2098-05-10.
		periodo(tela, "txtAb08Data", "txtAb08DtEmis", "2098-05-10", "2098-05-09");
		// The value is typed with a decimal comma, 250,5, and is matched in the database as 250.5.
		escreve(tela, "txtAb08Valor", "250,5");
		escreve(tela, "txtAb08Historico", "ZZ LANCAMENTO");
		aciona(tela, "salvarAction");
		return tela;
	}

	@Test
	public void salva() throws Exception {
		CGS0121 tela = preenche(true);
		try {
			esperaValorSql("58000", "SELECT ab07 FROM Ab08 WHERE ab08historico = 'ZZ LANCAMENTO' AND ab08vlr = 250.5 AND ab08data = '2098-05-10'");
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusa() throws Exception {
		CGS0121 tela = preenche(false);
		try {
			String msg = respondeMensagem(0);
			contemTodos(msg, "informar o reposit");
			assertEquals("0", valorSql("SELECT count(*) FROM Ab08 WHERE ab08historico LIKE 'ZZ%'"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
