/*
 * Batch 52001 is set to status 2 before the screen opens, so it is offered as concluded. The test
 * selects its row, answers two messages and then checks the database.
 */
package sam.cliente.swing.tarefas.spp;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SPP0304 (Eliminar Documentos Batch Concluídos) opened from the menu: the concluded batch chosen is deleted with its sub-documents. */
public class SPP0304Test extends ComDadosSpp {

	private SPP0304 tela;

	@Before
	public void prepara() throws Exception {
		executaSql("UPDATE Ba11 SET ba11stat = 2 WHERE ba11id = 52001");
		tela = abreTarefa("sam.cliente.swing.tarefas.spp.SPP0304");
	}

	@After
	public void limpa() throws Exception {
		if (tela != null) emEdt(tela::dispose);
	}

	@Test
	public void eliminaOBatch() throws Exception {
		assertEquals(0, selecionaLinhaSpp(tela.getSprBatch(), "Número", 52001));
		clica(campo(tela, "btnOK"));
		assertEquals("Confirma execução deste processo?", respondeMensagem(0));
		assertEquals("Processo efetuado com sucesso!", respondeMensagem(0));
		// Both counts come back from one query, joined as 0|0. limpa only disposes the window,
		// because the process itself removed the rows.
		assertEquals("0|0", valorSql("SELECT (SELECT count(*) FROM Ba11 WHERE ba11id = 52001) || '|' || (SELECT count(*) FROM Ba111 WHERE ba111id = 52001)"));
	}
}
