package sam.cliente.swing.tarefas.spp;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SPP0224 (Análise de Custos) opened from the menu: the planned and real costs of the concluded documents of the type are listed. */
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
	}

	@Test
	public void listaOsCustos() throws Exception {
		String texto = sppVisualizaConcluidos(tela);
		contemTodos(texto, "|ZZSPP01|", "234,56");
	}

	@Test
	public void recusaSemStatus() throws Exception {
		assertEquals("Necessário informar Status.", sppMensagemSemStatus(tela));
	}
}
