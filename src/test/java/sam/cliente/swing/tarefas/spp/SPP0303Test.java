package sam.cliente.swing.tarefas.spp;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SPP0303 (Desfazer Sub-Documentos) opened from the menu: the created batch chosen is deleted with its sub-documents and its documents return to planned. */
public class SPP0303Test {

	private SPP0303 tela;

	@Before
	public void prepara() throws Exception {
		entra();
		criaDadosSpp();

		tela = abreTarefa("sam.cliente.swing.tarefas.spp.SPP0303");
	}

	@After
	public void limpa() throws Exception {
		if (tela != null) emEdt(tela::dispose);
		apagaDadosSpp();
	}

	@Test
	public void desfazOBatch() throws Exception {
		clica(campo(tela, "btnMostrar"));
		assertEquals(0, selecionaLinhaSpp(tela.getSprBatch(), "Número", 52001));
		clica(tela.getBtnOK());
		assertEquals("Confirma execução deste processo?", respondeMensagem(0));
		assertEquals("Processo efetuado com sucesso!", respondeMensagem(0));
		assertEquals("0|0|0", valorSql("SELECT (SELECT count(*) FROM Ba11 WHERE ba11id = 52001) || '|' || (SELECT count(*) FROM Ba111 WHERE ba111id = 52001) || '|' || ba10stat FROM Ba10 WHERE ba10id = 52001"));
	}
}
