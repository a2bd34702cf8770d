package sam.cliente.swing.tarefas.spp;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SPP0224 (Análise de Custos) opened from the menu: the planned and real costs of the concluded documents of the type are listed, with the price of the table chosen. */
public class SPP0224Test extends ComDadosSpp {

	private SPP0224 tela;

	@Before
	public void prepara() throws Exception {
		executaSql("UPDATE Ba10 SET ba10stat = 3, ba10plantotal = 123.45, ba10realtotal = 234.56 WHERE ba10id = 52001");
		tela = abreTarefa("sam.cliente.swing.tarefas.spp.SPP0224");
	}

	@After
	public void limpa() throws Exception {
		if (tela != null) emEdt(tela::dispose);
		executaSql("DELETE FROM Ab601 WHERE ab601id = 66001", "DELETE FROM Ab60 WHERE ab60id = 66001");
	}

	@Test
	public void listaOsCustos() throws Exception {
		// price table ZZT: 12.50 the product, without payment condition
		executaSql("INSERT INTO Ab60 (ab60id, aa65, ab60codigo, ab60descr) VALUES (66001, 1, 'ZZT', 'ZZ TABELA SPP')",
				"INSERT INTO Ab601 (ab601id, ab60, ab50, ab601preco) VALUES (66001, 66001, 52001, 12.5)");
		escolheId(tela, "controleAb60codigo", 66001L);
		String texto = sppVisualizaConcluidos(tela);
		// the price and its total on the document's 5
		contemTodos(texto, "|ZZSPP01|", "234,56", "|12,50|", "|62,50|");
	}

	@Test
	public void recusaSemStatus() throws Exception {
		assertEquals("Necessário informar Status.", sppMensagemSemStatus(tela));
	}
}
