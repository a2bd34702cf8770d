/*
 * Drives the SMR0401 screen through the Sessao helpers against fixed rows: prepara inserts a role
 * in ab98 and a worker in ab83 that refers to it, each test acts on the screen and checks be15 and
 * be151 by SQL, and limpa removes everything again. The tests that open the screen themselves
 * dispose it on the event thread in a finally block, so a failed assertion does not leave the
 * window open.
 */
package sam.cliente.swing.tarefas.smr;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec;

/** SMR0401 (Caixa de Ferramentas) opened from the menu: a worker's toolbox with its tools is saved; a toolbox without a worker is refused. */
public class SMR0401Test {

	@Before
	public void prepara() throws Exception {
		entra();
		// limpa also runs before the inserts, so rows left by an interrupted run do not clash with
		// the fixed ids 17431 inserted next.
		limpa();
		executaSql("INSERT INTO ab98 (ab98id, aa65, ab98codigo, ab98nome) VALUES (17431, 1, 'Z7431', 'TESTE CARGO FERRAMENTAS')",
				"INSERT INTO ab83 (ab83id, ab83empresa, ab83codigo, ab83nome, ab83tipo, ab83cargo, ab83aplichor, ab83dvt, ab83saltipo) VALUES (17431, 1, 'ZZ17431', 'TESTE TRABALHADOR CAIXA', 0, 17431, 0, 0, 0)");
	}

	@After
	public void limpa() throws Exception {
		// be151 rows go first, found through their be15 header of worker 17431, then the headers,
		// then the worker and its role, so no row is deleted while another still refers to it.
		executaSql("DELETE FROM be151 WHERE be151 IN (SELECT be15id FROM be15 WHERE be15trab = 17431)",
				"DELETE FROM be15 WHERE be15trab = 17431",
				"DELETE FROM ab83 WHERE ab83id = 17431",
				"DELETE FROM ab98 WHERE ab98id = 17431");
	}

	@Test
	public void salvaCaixaDoTrabalhador() throws Exception {
		SMR0401 tela = abreIncluindo("sam.cliente.swing.tarefas.smr.SMR0401");
		try {
			Spread spr = campo(tela, "sprBe151s");
			escolheId(tela, "controleBe15trab", 17431L);
			int linha = novaLinha(spr);
			digitaNaCelula(spr, linha, "Ferramenta", "TESTE MARTELO");
			digitaNaCelula(spr, linha, "Quantidade", 2);
			// GregorianCalendar months start at 0, so month 1 is February and the delivery date
			// typed is 2 February 2090.
			digitaNaCelula(spr, linha, "Entrega", new GregorianCalendar(2090, 1, 2).getTime());
			aciona(tela, "salvarAction");
			// The save may finish after the action returns, so espera polls until exactly one
			// be151 row matches the tool, quantity 2 and a company 1 header of worker 17431.
			espera(() -> "1".equals(valorSql("SELECT count(*) FROM be151 INNER JOIN be15 ON be15id = be151.be151 WHERE be15trab = 17431 AND be151ferramenta = 'TESTE MARTELO' AND be151qt = 2 AND be15.aa65 = 1")));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** A toolbox holding two tools of the same name keeps both when it is saved again. */
	@Test
	public void salvaFerramentasDeMesmoNome() throws Exception {
		// Header 17431 of worker 17431 is inserted directly, with two rows of the same tool name
		// and quantities 1 and 2.
		executaSql("INSERT INTO be15 (be15id, aa65, be15trab) VALUES (17431, 1, 17431)",
				"INSERT INTO be151 (be151id, be151, be151ferramenta, be151qt) VALUES (17431, 17431, 'TESTE CHAVE', 1)",
				"INSERT INTO be151 (be151id, be151, be151ferramenta, be151qt) VALUES (17432, 17431, 'TESTE CHAVE', 2)");
		SMR0401 tela = abreNoRegistro("sam.cliente.swing.tarefas.smr.SMR0401", 17431L);
		try {
			aciona(tela, "alterarAction");
			espera(() -> tela.getEstado() == TelaPadraoMultitec.ALTERANDO);
			aciona(tela, "salvarAction");
			espera(() -> tela.getEstado() == TelaPadraoMultitec.CONSULTANDO);
			// A count of 2 and a sum of 3 (1 plus 2), joined by SQL into one string, show the save
			// neither merged nor dropped either duplicate.
			assertEquals("2 3", valorSql("SELECT count(*) || ' ' || sum(be151qt) FROM be151 WHERE be151 = 17431"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void semTrabalhadorERecusado() throws Exception {
		assertEquals("Necessário informar o trabalhador.", mensagemAoSalvar("sam.cliente.swing.tarefas.smr.SMR0401", (SMR0401 tela) -> {
			Spread spr = campo(tela, "sprBe151s");
			digitaNaCelula(spr, novaLinha(spr), "Ferramenta", "TESTE ALICATE");
		}));
		// Besides the message, no be151 row with the typed tool exists, so the refused save wrote
		// nothing.
		assertEquals("0", valorSql("SELECT count(*) FROM be151 WHERE be151ferramenta = 'TESTE ALICATE'"));
	}
}
