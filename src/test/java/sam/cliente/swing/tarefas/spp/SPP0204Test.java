/*
 * Tests SPP0204. Setup sets document 52001 to status 0 and opens the screen. The test lists type
 * ZZDP, selects the document, saves and confirms. It then checks that no approval date remains.
 */
package sam.cliente.swing.tarefas.spp;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SPP0204 (Desaprovar Documentos de Produção) opened from the menu: the documents of the type approved in the month lose their approval. */
public class SPP0204Test extends ComDadosSpp {

	private SPP0204 tela;

	@Before
	public void prepara() throws Exception {
		// This runs before the screen opens, so the list is built from the changed status.
		executaSql("UPDATE Ba10 SET ba10stat = 0 WHERE ba10id = 52001");
		tela = abreTarefa("sam.cliente.swing.tarefas.spp.SPP0204");
	}

	@After
	public void limpa() throws Exception {
		if (tela != null) emEdt(tela::dispose);
	}

	@Test
	public void desaprovaOsDocumentos() throws Exception {
		navega(tela.getNvgBa10tipo(), "ZZDP");
		clica(tela.getBtnMostrar());
		assertEquals(0, selecionaLinhaSpp(tela.getSprDoc(), "Número", 52001));
		clica(tela.getBtnGravar());
		assertEquals("Confirma execução deste processo?", respondeMensagem(0));
		assertEquals("Desaprovação efetuada com sucesso!", respondeMensagem(0));
		// "0" means document 52001 no longer has an approval date.
		assertEquals("0", valorSql("SELECT count(*) FROM Ba10 WHERE ba10id = 52001 AND ba10aprovdata IS NOT NULL"));
	}

	@Test
	public void recusaSemTipoDeDocumento() throws Exception {
		// Showing without a document type is refused.
		clica(tela.getBtnMostrar());
		assertEquals("Necessário informar o tipo de documento.", respondeMensagem(0));
	}
}
