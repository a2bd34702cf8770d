/*
 * Tests SPP0202. Setup inserts planned document 52002, the test narrows the list to it by type and
 * number range, selects it and confirms. A count over Ba10 then shows that only that document
 * went.
 */
package sam.cliente.swing.tarefas.spp;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SPP0202 (Eliminar Documentos de Produção) opened from the menu: the planned document chosen is deleted. */
public class SPP0202Test extends ComDadosSpp {

	private SPP0202 tela;

	@Before
	public void prepara() throws Exception {
		// The document has status 0, quantity 2 and composition 52001, dated on the database's
		// current date.
		executaSql("INSERT INTO Ba10 (aa65, ba10id, ba10tipo, ba10num, ba10stat, ba10data, ba10qta, ba10comp) VALUES (1, 52002, 52002, 52002, 0, CURRENT_DATE, 2, 52001)");
		tela = abreTarefa("sam.cliente.swing.tarefas.spp.SPP0202");
	}

	@After
	public void limpa() throws Exception {
		if (tela != null) emEdt(tela::dispose);
	}

	@Test
	public void eliminaODocumento() throws Exception {
		navega(tela.getNvgBa10tipo(), "ZZDP");
		// Setting the initial and final number to the same value limits the list to one document.
		navega(tela.getNvgBa10numInicial(), "52002");
		navega(tela.getNvgBa10numFinal(), "52002");
		clica(tela.getBtnMostrar());
		assertEquals(0, selecionaLinhaSpp(tela.getSprDocumentos(), "Número", 52002));
		clica(tela.getBtnOK());
		assertEquals("Confirma execução deste processo?", respondeMensagem(0));
		assertEquals("Eliminação de documentos efetuada com sucesso!", respondeMensagem(0));
		// Counts both ids at once: 52002 gone and 52001 kept gives "0|1".
		assertEquals("0|1", valorSql("SELECT count(*) FILTER (WHERE ba10id = 52002) || '|' || count(*) FILTER (WHERE ba10id = 52001) FROM Ba10"));
	}

	@Test
	public void recusaSemTipo() throws Exception {
		// Showing without a type is refused before any list is built.
		clica(tela.getBtnMostrar());
		assertEquals("Necessário informar um tipo.", respondeMensagem(0));
	}
}
