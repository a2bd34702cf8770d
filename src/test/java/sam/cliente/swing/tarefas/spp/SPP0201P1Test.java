/*
 * Tests SPP0201P1 by building a composition for the product, opening SPP0201 on its document, and
 * pressing the plan button to get the generation window. The test loads plan 52002 into the
 * window, picks the document type and generates. It then checks the new Ba10 row and its process
 * line and component through SQL. Cleanup closes the child window before SPP0201 and removes the
 * generated lines and the composition rows.
 */
package sam.cliente.swing.tarefas.spp;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SPP0201P1 (production documents from a plan), opened by SPP0201's button: the open plan's line becomes a document of the type for its balance, with the process lines of its composition. */
public class SPP0201P1Test extends ComDadosSpp {

	private SPP0201 tela;
	private SPP0201P1 geracao;

	@Before
	public void prepara() throws Exception {
		// the product's composition: process ZZP using 2 of ZZSPP01 a unit
		executaSql("INSERT INTO Ab761 (ab761id, ab761, ab73, ab761seq, ab761seqant, ab761ultproc) VALUES (66041, 52001, 52001, 1, 0, 1)",
				"INSERT INTO Ab7611 (ab7611id, ab7611, ab50, ab7611seq, ab7611qt) VALUES (66041, 66041, 52001, 1, 2)");
		tela = sppAbreDocumento();
		Button plano = campo(tela, "btnPlanoProducao");
		clica(plano);
		// The window is fetched by its class after the button opens it, so the field holds the
		// live instance.
		geracao = janela(SPP0201P1.class);
	}

	@After
	public void limpa() throws Exception {
		// The child window is disposed before its parent.
		if (geracao != null) emEdt(geracao::dispose);
		if (tela != null) emEdt(tela::dispose);
		// Matches the process lines of type-52002 documents other than 52001, that is, the ones
		// this test generated. Ba1011 is deleted first because its rows point at Ba101 lines
		// through ba1011.
		String linhas = "SELECT ba101id FROM Ba101 WHERE ba10 IN (SELECT ba10id FROM Ba10 WHERE ba10tipo = 52002 AND ba10id <> 52001)";
		executaSql("DELETE FROM Ba1011 WHERE ba1011 IN (" + linhas + ")", "DELETE FROM Ba101 WHERE ba101id IN (" + linhas + ")", "DELETE FROM Ab7611 WHERE ab7611id = 66041",
				"DELETE FROM Ab761 WHERE ab761id = 66041");
	}

	@Test
	public void geraODocumentoDoPlano() throws Exception {
		Spread linhas = campo(geracao, "sprBa011s");
		TextFieldNavegacao tipo = campo(geracao, "nvgAb15codigo");
		// Typing the plan and leaving to the type field makes the plan field commit, which loads
		// the plan's line into the grid.
		navegaESai(campo(geracao, "nvgPlanoProducao"), "52002", tipo.getTextField());
		// Waits until the single plan line has loaded before choosing the type.
		espera(() -> linhas.getRowCount() == 1);
		navega(tipo, "ZZDP");
		clica(campo(geracao, "btnGerarDocumentos"));
		assertEquals("Confirma a geração dos documentos de produção ?", respondeMensagem(0));
		assertEquals("Documentos de produção criados com sucesso!", respondeMensagem(0));
		// The document's quantity is 8, the line's balance; ba011destprod becomes 8, and a null
		// ba10qto is read as 0.
		assertEquals("8.00|8.00|0", valorSql("SELECT round(ba10qta, 2) || '|' || round(ba011destprod, 2) || '|' || trim_scale(COALESCE(ba10qto, 0)) FROM Ba10 INNER JOIN Ba011 ON ba10itemplano = ba011id "
				+ "WHERE ba10tipo = 52002 AND ba011id = 52002"));
		// its process line from the composition, with the component for the 8
		assertEquals("52001|52001|16", valorSql("SELECT l.ab73 || '|' || c.ab50 || '|' || trim_scale(c.ba1011qtp) FROM Ba101 l INNER JOIN Ba1011 c ON c.ba1011 = l.ba101id WHERE l.ba10 IN "
				+ "(SELECT ba10id FROM Ba10 WHERE ba10tipo = 52002 AND ba10itemplano = 52002)"));
	}

	@Test
	public void recusaSemTipo() throws Exception {
		// Without a type, the refusal comes at once, with no confirmation first.
		clica(campo(geracao, "btnGerarDocumentos"));
		assertEquals("Necessário informar o tipo de documento.", respondeMensagem(0));
	}
}
