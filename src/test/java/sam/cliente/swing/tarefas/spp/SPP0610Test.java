/*
 * Checks SPP0610, which authorizes the start of production. The test lists the sub-documents,
 * saves, confirms, and reads ba111autini and its date from Ba111. prepara only opens the screen
 * and limpa only disposes it.
 */
package sam.cliente.swing.tarefas.spp;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SPP0610 (Autorizar Início da Produção) opened from the menu: the sub-documents shown get the authorization with its date and hour. */
public class SPP0610Test extends ComDadosSpp {

	private SPP0610 tela;

	@Before
	public void prepara() throws Exception {
		
		tela = abreTarefa("sam.cliente.swing.tarefas.spp.SPP0610");
	}

	@After
	public void limpa() throws Exception {
		if (tela != null) emEdt(tela::dispose);
	}

	@Test
	public void autorizaOsSubDocumentos() throws Exception {
		// Clearing the filter on reserved stock lets 52001 appear, since this test reserves
		// nothing.
		marca(tela, false, "chkMostrarSubDocsSomenteComEstoqueReservado");
		clica(tela.getBtnMostrarSubDocumentos());
		assertEquals(0, selecionaLinhaSpp(tela.getSprSubDocs(), "Sub Doc", 52001));
		clica(tela.getBtnGravar());
		assertEquals("Confirma a execução deste processo?", respondeMensagem(0));
		assertEquals("Processo concluído com sucesso!", respondeMensagem(0));
		// count counts only non-null values, so '1|1' means the flag is 1 and the authorization
		// date was written.
		assertEquals("1|1", valorSql("SELECT ba111autini || '|' || count(ba111autinidata) FROM Ba111 WHERE ba111id = 52001 GROUP BY ba111autini"));
	}
}
