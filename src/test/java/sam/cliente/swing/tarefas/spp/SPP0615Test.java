/*
 * Checks SPP0615, which authorizes the conclusion of production. prepara puts sub-document 52001
 * in production and opens the screen; the test lists, saves, confirms, and reads ba111autconcl and
 * its date.
 */
package sam.cliente.swing.tarefas.spp;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SPP0615 (Autorizar Conclusão da Produção) opened from the menu: the sub-documents shown get the authorization with its date and hour. */
public class SPP0615Test extends ComDadosSpp {

	private SPP0615 tela;

	@Before
	public void prepara() throws Exception {
		// Marks 52001 as in production before the screen opens; the test expects to find it at row
		// 0 of the list.
		executaSql("UPDATE Ba111 SET ba111producao = 1 WHERE ba111id = 52001");
		tela = abreTarefa("sam.cliente.swing.tarefas.spp.SPP0615");
	}

	@After
	public void limpa() throws Exception {
		if (tela != null) emEdt(tela::dispose);
	}

	@Test
	public void autorizaOsSubDocumentos() throws Exception {
		clica(tela.getBtnMostrarSubDocumentos());
		assertEquals(0, selecionaLinhaSpp(tela.getSprSubDocs(), "Sub Doc", 52001));
		clica(tela.getBtnGravar());
		assertEquals("Confirma a execução deste processo?", respondeMensagem(0));
		assertEquals("Processo concluído com sucesso!", respondeMensagem(0));
		// As count skips nulls, '1|1' shows that the flag is set and one date was recorded.
		assertEquals("1|1", valorSql("SELECT ba111autconcl || '|' || count(ba111autconcldata) FROM Ba111 WHERE ba111id = 52001 GROUP BY ba111autconcl"));
	}
}
