/*
 * Approves a quotation of purchase order 75001, which scvCriaOrdemCompra75 seeds and
 * scvApagaOrdemCompra75 removes. cria adds a 'COTACAO' parameter row for aa30 1 and quotation
 * 75001 with cb0411aprov 0. mostra lists the quotations and waits for exactly that one row. One
 * test selects it and approves; the other clears the selection first. limpa removes the two rows
 * before the order.
 */
package sam.cliente.swing.tarefas.scv;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SCV2002 (Aprovação de Cotação): MASTER approves the supplier's quotation of a purchase order's item; approving with no quotation chosen is refused. */
public class SCV2002Test {

	@Before
	public void cria() throws Exception {
		entra();
		scvCriaOrdemCompra75();
		// MASTER may approve quotations of up to 1000
		executaSql("INSERT INTO Aa301 (aa301id, aa30, aa301ccp, aa301conteudo) VALUES (75003, 1, 'COTACAO', '1000')",
				"INSERT INTO Cb0411 (cb0411id, cb0411, ab80, ab31, cb0411aprov, cb0411descr, cb0411umc, cb0411dias, cb0411vlr0, cb0411vlr2, cb0411vlr3) "
						+ "VALUES (75001, 75001, 75001, 75001, 0, 'ZZ PRODUTO COTADO', 'UN', 3, 5, 7, 35)");
	}

	@After
	public void limpa() throws Exception {
		// The quotation and the parameter go first, while the rows they name still exist, since
		// the quotation points at 75001 through cb0411 and ab80.
		executaSql("DELETE FROM Cb0411 WHERE cb0411id = 75001", "DELETE FROM Aa301 WHERE aa301id = 75003");
		scvApagaOrdemCompra75();
	}

	private Spread mostra(SCV2002 tela) throws Exception {
		clica(campo(tela, "btnMostrar"));
		Spread cotacoes = campo(tela, "sprCotacoes");
		espera(() -> cotacoes.getRowCount() == 1);
		return cotacoes;
	}

	@Test
	public void aprovaCotacao() throws Exception {
		SCV2002 tela = abreTarefa("sam.cliente.swing.tarefas.scv.SCV2002");
		try {
			Spread cotacoes = mostra(tela);
			// The listed row must be the seeded quotation, shown by its entity ZZ75.
			assertEquals("ZZ75", emEdt(() -> cotacoes.getValueAt(0, "Entidade")));
			clicaLinha(cotacoes, 0);
			clica(campo(tela, "btnAprovar"));
			// The first message is the confirmation, answered with option 0 without checking its
			// text.
			respondeMensagem(0);
			assertEquals("Aprova\u00e7\u00e3o realizada com sucesso.", respondeMensagem(0));
			// Approval sets cb0411aprov to 1 and fills the approval date.
			assertEquals(1, contaSql("SELECT count(*) FROM Cb0411 WHERE cb0411id = 75001 AND cb0411aprov = 1 AND cb0411dtaprov IS NOT NULL"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaSemCotacaoEscolhida() throws Exception {
		SCV2002 tela = abreTarefa("sam.cliente.swing.tarefas.scv.SCV2002");
		try {
			Spread cotacoes = mostra(tela);
			// With no row selected, the click stops at the message.
			tiraSelecao(cotacoes);
			clica(campo(tela, "btnAprovar"));
			assertEquals("Necess\u00e1rio selecionar cota\u00e7\u00e3o.", respondeMensagem(0));
			// The quotation is still at cb0411aprov 0, the value cria gave it.
			assertEquals(1, contaSql("SELECT count(*) FROM Cb0411 WHERE cb0411id = 75001 AND cb0411aprov = 0"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
