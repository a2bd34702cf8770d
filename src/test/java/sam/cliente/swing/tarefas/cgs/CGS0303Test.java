/*
 * Setup inserts two cost centres (ids 30902 and 30903). abre builds apportionment 99931 with one
 * grid line per centre and a rate each. The tests then save and check either the stored rates or
 * the refusal of a total other than 100. Cleanup removes the lines, then the apportionments, then
 * the centres.
 */
package sam.cliente.swing.tarefas.cgs;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.types.Decimal;

/** CGS0303 (Rateio por Centros de Custo) opened from the menu: an apportionment with its cost centres is saved; one whose rates do not add up to 100% is refused. */
public class CGS0303Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO Ab20 (ab20id, aa65, ab20codigo, ab20nome) VALUES (30902, 1, '9999991', 'ZZ CENTRO A'), (30903, 1, '9999992', 'ZZ CENTRO B')");
	}

	@After
	public void limpa() throws Exception {
		// Lines are found by their cost-centre ids and deleted before their parent Ab22 rows and
		// the Ab20 rows they reference.
		executaSql("DELETE FROM Ab221 WHERE ab20 IN (30902, 30903)");
		executaSql("DELETE FROM Ab22 WHERE ab22codigo LIKE '9993%'");
		executaSql("DELETE FROM Ab20 WHERE ab20id IN (30902, 30903)");
	}

	/**
	 * Fills the code, description and two grid lines, choosing each centre by id through the
	 * navigation control and typing its rate as a Decimal. The screen is left unsaved and open;
	 * the caller saves it and disposes it.
	 */
	private static CGS0303 abre(String taxaA, String taxaB) throws Exception {
		CGS0303 tela = abreIncluindo("sam.cliente.swing.tarefas.cgs.CGS0303");
		digitaESai(campo(tela, "txtAb22codigo"), "99931");
		escreve(tela, "txtAb22descr", "ZZ RATEIO");
		Spread rateios = campo(tela, "sprAb221s");
		ControleDeNavegacao centros = campo(tela, "controleAb20");
		int linha = novaLinha(rateios);
		escolheNaCelula(centros, linha, 30902L);
		digitaNaCelula(rateios, linha, "% de Rateio", new Decimal(taxaA));
		linha = novaLinha(rateios);
		escolheNaCelula(centros, linha, 30903L);
		digitaNaCelula(rateios, linha, "% de Rateio", new Decimal(taxaB));
		return tela;
	}

	@Test
	public void salvaORateio() throws Exception {
		// 60 + 40 = 100, so the save must go through.
		CGS0303 tela = abre("60", "40");
		try {
			aciona(tela, "salvarAction");
			// The join counts lines whose owner has code 99931; the test waits for 2.
			esperaValorSql("2", "SELECT count(*) FROM Ab221 INNER JOIN Ab22 ON ab22id = Ab221.ab221 WHERE ab22codigo = '99931'");
			assertEquals(60.0, decimalSql("SELECT ab221txrateio FROM Ab221 WHERE ab20 = 30902"), 0.001);
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void somaDiferenteDeCemERecusada() throws Exception {
		// 60 + 30 = 90, so the save must be refused with a message mentioning 100%, and Ab22 must
		// stay empty of '9993%'.
		CGS0303 tela = abre("60", "30");
		try {
			aciona(tela, "salvarAction");
			String msg = respondeMensagem(0);
			contemTodos(msg, "100%");
			assertEquals("0", valorSql("SELECT count(*) FROM Ab22 WHERE ab22codigo LIKE '9993%'"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
