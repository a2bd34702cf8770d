package sam.cliente.swing.tarefas.sce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;
import static sam.cliente.swing.tarefas.sce.EstoqueTeste.*;

import org.junit.After;
import org.junit.Test;

/**
 * SCE1013 (Estoque não Movimentado em Dias) opened from the menu: on 10 April 2098, over 15 days, item 1 (last moved on 20 March) is
 * printed with its 7 at its average price (2: 14), item 2 (moved on 2 April) not; without the item parameter AB50LIVRE the task refuses to open.
 */
public class SCE1013Test extends EstoqueTeste {

	private SCE1013 tela;
	private String campoLivre;

	@After
	public void apaga() throws Exception {
		if (campoLivre != null) sam.cliente.ParametrosGerais.restaura("AB50", "AB50LIVRE", campoLivre);
		campoLivre = null;
	}

	@Test
	public void imprimeOsItensParadosNosDias() throws Exception {
		executaSql("UPDATE Ab50 SET ab50pmatu = 2 WHERE ab50id = 34001");
		tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE1013");
		itens(tela);
		armazenamento(tela);
		datas(tela, "txtDataSaldo", data(4, 10));
		digitaESai(campo(tela, "txtDias"), "15");
		String texto = imprimeRelatorio(tela);
		assertTrue(texto, texto.contains("|ZZSCE1|"));
		assertTrue(texto, texto.contains("|7,00|2,00|14,00|"));
		assertFalse(texto, texto.contains("ZZSCE2"));
	}

	@Test
	public void recusaAbrirSemOParametroAB50LIVRE() throws Exception {
		campoLivre = sam.cliente.ParametrosGerais.altera("AB50", "AB50LIVRE", "");
		assertEquals("Parâmetro AB50LIVRE não encontrado.", mensagemAoAbrir("sam.cliente.swing.tarefas.sce.SCE1013"));
	}
}
