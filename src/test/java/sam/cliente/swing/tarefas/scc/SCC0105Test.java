/*
 * Tests SCC0105's commission percentage tables. A table is a Dc08 header with code Z9T and
 * description TESTE FAIXAS, plus Dc081 range rows that point back to it. preenche enters insert
 * mode and adds two ranges whose starting values come from its arguments. The first range ends at
 * 999 with 2% and the second at 5000 with 3%. limpa removes the ranges before their header.
 */
package sam.cliente.swing.tarefas.scc;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.types.Decimal;

/** SCC0105 (Tabela de Percentual de Comissão): save a table with its value ranges, delete it; a repeated starting value is refused. */
public class SCC0105Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.scc.SCC0105";

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM dc081 WHERE dc081.dc081 IN (SELECT dc08id FROM dc08 WHERE dc08codigo = 'Z9T')",
				"DELETE FROM dc08 WHERE dc08codigo = 'Z9T'");
	}

	@Test
	public void salvaTabelaComFaixasEExclui() throws Exception {
		SCC0105 tela = abreCarregada(CLASSE);
		try {
			// Ranges 0 to 999 at 2% and 1000 to 5000 at 3% have distinct starts, so both rows are
			// saved.
			preenche(tela, 0, 1000);
			aciona(tela, "salvarAction");
			espera(() -> contaSql("SELECT count(*) FROM dc08 WHERE dc08codigo = 'Z9T' AND dc08descr = 'TESTE FAIXAS'") == 1);
			assertEquals(2, contaSql("SELECT count(*) FROM dc081 INNER JOIN dc08 ON dc08id = dc081.dc081 WHERE dc08codigo = 'Z9T'"));
			assertEquals(1, contaSql("SELECT count(*) FROM dc081 INNER JOIN dc08 ON dc08id = dc081.dc081 WHERE dc08codigo = 'Z9T' AND dc081vlrini = 1000 AND dc081perc = 3"));

			aciona(tela, "cancelarAction");
			espera(() -> tela.getEstado() == TelaPadraoMultitec.CONSULTANDO);
			aciona(tela, "ultimoAction");
			espera(() -> "Z9T".equals(tela.getTxtDc08codigo().getValorString()));
			// The reloaded table must bring back its two ranges before it is deleted.
			espera(() -> tela.getSprDc081s().getRowCount() == 2);
			aciona(tela, "excluirAction");
			respondeMensagem(0);
			espera(() -> contaSql("SELECT count(*) FROM dc08 WHERE dc08codigo = 'Z9T'") == 0);
			// No range may be left pointing to a header that no longer exists, so deleting the
			// table must also remove its ranges.
			assertEquals(0, contaSql("SELECT count(*) FROM dc081 WHERE dc081.dc081 IS NOT NULL AND dc081.dc081 NOT IN (SELECT dc08id FROM dc08)"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void valorInicialRepetidoERecusado() throws Exception {
		SCC0105 tela = abreCarregada(CLASSE);
		try {
			// Both ranges start at 500, and the message prints that value as 500.0.
			preenche(tela, 500, 500);
			aciona(tela, "salvarAction");
			assertEquals("O valor inicial 500.0 ja foi informado.", respondeMensagem(0));
			// The refusal also keeps the header from being written.
			assertEquals(0, contaSql("SELECT count(*) FROM dc08 WHERE dc08codigo = 'Z9T'"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	private static void preenche(SCC0105 tela, int ini1, int ini2) throws Exception {
		incluindo(tela);
		TextFieldString cod = tela.getTxtDc08codigo();
		TextFieldString descr = tela.getTxtDc08descr();
		Spread spr = tela.getSprDc081s();
		digitaESai(cod, "Z9T");
		digitaESai(descr, "TESTE FAIXAS");
		int primeira = novaLinha(spr);
		digitaNaCelula(spr, primeira, "Valor Inicial", new Decimal(ini1));
		digitaNaCelula(spr, primeira, "Valor Final", new Decimal(999));
		digitaNaCelula(spr, primeira, "Percentual", new Decimal(2));
		int segunda = novaLinha(spr);
		digitaNaCelula(spr, segunda, "Valor Inicial", new Decimal(ini2));
		digitaNaCelula(spr, segunda, "Valor Final", new Decimal(5000));
		digitaNaCelula(spr, segunda, "Percentual", new Decimal(3));
	}
}
