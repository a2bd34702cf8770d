package sam.cliente.swing.tarefas.spp;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SPP0223 (Listar Análise Quantitativa) opened from the menu: the planned and real quantities of the concluded documents of the type are listed. */
public class SPP0223Test extends ComDadosSpp {

	private SPP0223 tela;

	@Before
	public void prepara() throws Exception {
		executaSql("UPDATE Ba10 SET ba10stat = 3 WHERE ba10id = 52001", "INSERT INTO Ba102 (ba102id, ba102, ba102qt) VALUES (52001, 52001, 4.5)");
		tela = abreTarefa("sam.cliente.swing.tarefas.spp.SPP0223");
	}

	@After
	public void limpa() throws Exception {
		if (tela != null) emEdt(tela::dispose);
		executaSql("DELETE FROM Ba102 WHERE ba102id = 52001");
	}

	@Test
	public void listaAsQuantidades() throws Exception {
		String texto = sppVisualizaConcluidos(tela);
		contemTodos(texto, "|ZZSPP01|", "|4,50|");
	}

	@Test
	public void recusaSemStatus() throws Exception {
		assertEquals("Necessário informar Status.", sppMensagemSemStatus(tela));
	}
}
