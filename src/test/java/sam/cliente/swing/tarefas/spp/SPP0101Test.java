/*
 * Creates and checks production plans in SPP0101. prepara opens a new plan before each test.
 * preenche fills the header and one line, with the formula given by the caller, so the same steps
 * serve both the save and the refusal. The entity test disposes that window and reopens an
 * existing plan. limpa finds the saved plan by its description, because its id is known only after
 * saving.
 */
package sam.cliente.swing.tarefas.spp;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.types.Decimal;

/** SPP0101 (Plano de Produção) opened from the menu: a plan with a line of the product's composition is saved; a plan's production documents show their entity;
 * a line without formula is refused. */
public class SPP0101Test extends ComDadosSpp {

	private SPP0101 tela;

	@Before
	public void prepara() throws Exception {
		tela = abreIncluindo("sam.cliente.swing.tarefas.spp.SPP0101");
	}

	@After
	public void limpa() throws Exception {
		if (tela != null) emEdt(tela::dispose);
		// The lines are deleted through a subquery on their plan before the plan itself; the Ab80
		// and Aa80 rows come from the entity test.
		executaSql("DELETE FROM Ba011 WHERE ba011plano IN (SELECT ba01id FROM Ba01 WHERE ba01descr = 'ZZ PLANO 80')", "DELETE FROM Ba01 WHERE ba01descr = 'ZZ PLANO 80'",
				"DELETE FROM Ab80 WHERE ab80id = 52001", "DELETE FROM Aa80 WHERE aa80id = 52001");
	}

	private void preenche(int formula) throws Exception {
		Spread linhas = campo(tela, "sprBa011s");
		ControleDeNavegacao item = campo(tela, "controleBa011comp");
		digitaESai(tela.getTxtBa01data(), "01/03/2098");
		digitaESai(tela.getTxtBa01descr(), "ZZ PLANO 80");
		int linha = novaLinha(linhas);
		digitaNaCelula(linhas, linha, "Seq", 1);
		escolheNaCelula(item, linha, 52001L);
		digitaNaCelula(linhas, linha, "Fórm", formula);
		// The column title has a line break, and the cell is found by that exact text.
		digitaNaCelula(linhas, linha, "Necessidade\nBruta", new Decimal(7));
	}

	@Test
	public void gravaOPlano() throws Exception {
		preenche(1);
		aciona(tela, "salvarAction");
		// Saving finishes after the action returns, so the test waits until the plan has one line.
		espera(() -> contaSql("SELECT count(*) FROM Ba011 INNER JOIN Ba01 ON ba011plano = ba01id WHERE ba01descr = 'ZZ PLANO 80'") == 1);
		assertEquals("1|52001|7", valorSql("SELECT ba011linha || '|' || Ba011.ab76 || '|' || trim_scale(ba011nl) FROM Ba011 INNER JOIN Ba01 ON ba011plano = ba01id "
				+ "WHERE ba01descr = 'ZZ PLANO 80'"));
	}

	@Test
	public void mostraAEntidadeDoDocumentoDeProducao() throws Exception {
		executaSql("INSERT INTO Aa80 (aa80id, aa80na, aa80nome, aa80ni) VALUES (52001, 'ZZ ENT SPP', 'ZZ ENTIDADE SPP', '00000000000')",
				"INSERT INTO Ab80 (ab80id, ab80empresa, ab80codigo, ab80ent, ab80cli) VALUES (52001, 1, 'ZZE52', 52001, 1)", "UPDATE Ba10 SET ba10ent = 52001 WHERE ba10id = 52001");
		// The new-plan window is disposed, and the field is reassigned so limpa disposes the
		// reopened window instead.
		emEdt(tela::dispose);
		tela = abreNoRegistro("sam.cliente.swing.tarefas.spp.SPP0101", 52001L);
		sppClicaAba(tela.getTab(), "Documentos de Produ\u00e7\u00e3o");
		Spread docs = tela.getSprDocProducao();
		assertEquals("ZZE52|ZZ ENT SPP", emEdt(() -> docs.getValorString(0, "Entidade") + "|" + docs.getValorString(0, "Nome")));
	}

	@Test
	public void recusaLinhaSemFormula() throws Exception {
		preenche(0);
		aciona(tela, "salvarAction");
		// Formula 0 counts as missing, and the message names sequence 1.
		assertEquals("Necessário informar uma fórmula na seqüência 1.", respondeMensagem(0));
	}
}
