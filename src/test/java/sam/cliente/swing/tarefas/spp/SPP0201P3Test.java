/*
 * Tests SPP0201P3. Setup grants the approval right, opens SPP0201 on its document and presses the
 * approval button. Picking the single user row loads that user's pending documents, and one is
 * selected. OK then approves it, or is refused when the selection is cleared. Both paths read
 * ba10aprovdata of document 52001 to check the outcome.
 */
package sam.cliente.swing.tarefas.spp;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SPP0201P3 (approval of production documents), opened by SPP0201's button: MASTER's document not yet approved is approved. */
public class SPP0201P3Test extends ComDadosSpp {

	private SPP0201 tela;
	private SPP0201P3 aprovacao;

	@Before
	public void prepara() throws Exception {
		// MASTER approves production documents (user parameter DOCPROD)
		executaSql("INSERT INTO Aa301 (aa301id, aa30, aa301ccp, aa301conteudo) VALUES (66001, 1, 'DOCPROD', '1')");
		tela = sppAbreDocumento();
		Button aprovar = campo(tela, "btnAprovacao");
		clica(aprovar);
		aprovacao = janela(SPP0201P3.class);
	}

	@After
	public void limpa() throws Exception {
		if (aprovacao != null) emEdt(aprovacao::dispose);
		if (tela != null) emEdt(tela::dispose);
		executaSql("DELETE FROM Aa301 WHERE aa301id = 66001");
	}

	@Test
	public void aprovaODocumento() throws Exception {
		Spread usuarios = campo(aprovacao, "sprUsuarios"), documentos = campo(aprovacao, "sprDocumentos");
		// The users grid loads on its own, and the documents grid only fills after a user row is
		// clicked.
		espera(() -> usuarios.getRowCount() == 1);
		clicaLinha(usuarios, 0);
		espera(() -> documentos.getRowCount() == 1);
		assertEquals(0, selecionaLinhaSpp(documentos, "Número", 52001));
		clica(campo(aprovacao, "btnOK"));
		assertEquals("Confirma execução deste processo?", respondeMensagem(0));
		assertEquals("Aprovação efetuada com sucesso!", respondeMensagem(0));
		assertEquals(1, contaSql("SELECT count(*) FROM Ba10 WHERE ba10id = 52001 AND ba10aprovdata IS NOT NULL"));
	}

	@Test
	public void recusaSemDocumentoSelecionado() throws Exception {
		Spread usuarios = campo(aprovacao, "sprUsuarios"), documentos = campo(aprovacao, "sprDocumentos");
		espera(() -> usuarios.getRowCount() == 1);
		clicaLinha(usuarios, 0);
		espera(() -> documentos.getRowCount() == 1);
		// Clearing the selection makes OK confirm first and then refuse, as the two answers below
		// expect.
		tiraSelecao(documentos);
		clica(campo(aprovacao, "btnOK"));
		assertEquals("Confirma execução deste processo?", respondeMensagem(0));
		assertEquals("Necessário selecionar os documentos a serem aprovados.", respondeMensagem(0));
		// A refused run leaves the document without an approval date.
		assertEquals(0, contaSql("SELECT count(*) FROM Ba10 WHERE ba10id = 52001 AND ba10aprovdata IS NOT NULL"));
	}
}
