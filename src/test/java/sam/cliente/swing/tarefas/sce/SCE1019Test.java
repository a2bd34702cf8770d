package sam.cliente.swing.tarefas.sce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;
import static sam.cliente.swing.tarefas.sce.EstoqueTeste.*;

import org.junit.Before;
import org.junit.Test;

/** SCE1019 (Estoque Reservado por Pedido) opened from the menu: the posting of a document issued in the period is summed per entity and item at the average price (10 at 2), listed with its document in the analytic, the others not. */
public class SCE1019Test extends EstoqueTeste {

	private SCE1019 tela;

	@Before
	public void prepara() throws Exception {
		executaSql("UPDATE Bc02 SET bc02dtemis = '2098-03-06', bc02num = 82001 WHERE bc02id = 34001", "UPDATE Bc02 SET bc02dtemis = '2098-05-02' WHERE bc02id = 34003");
		tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE1019");
		itens(tela);
		todosOsTipos(tela);
		datas(tela, "txtDtEmisIni", data(3, 1), "txtDtEmisFim", data(3, 31));
	}

	@Test
	public void imprimeOsDocumentosDoPeriodo() throws Exception {
		executaSql("UPDATE Ab50 SET ab50pmatu = 2 WHERE ab50id = 34001");
		String texto = imprimeRelatorio(tela);
		assertEquals(texto, 1, ocorrencias(texto, "ZZSCE1"));
		assertTrue(texto, texto.contains("|ZZSCE1|ZZ ITEM UM|10,00|20,00|"));
		assertFalse(texto, texto.contains("ZZSCE2"));
		clicaEm(tela, "rdoAnalitica");
		assertTrue(imprimeRelatorio(tela).contains("|82001|"));
	}

	/** Posting 34001 of document type ZZSCE, the type picked in the list of types (not typed as a range): ZZSCE1 is previewed. */
	@Test
	public void imprimeOTipoEscolhidoNaLista() throws Exception {
		executaSql("INSERT INTO Ab15 (ab15id, ab15empresa, ab15codigo, ab15nome, ab15formapgto, ab15modelo, ab15nomeparc, ab15qtdefatped) VALUES (34111, 1, 'ZZSCE', 'ZZ DOC SCE', 0, '99', 0, 0)",
				"UPDATE Bc02 SET bc02tipo = 34111 WHERE bc02id = 34001");
		try {
			escolheNaListaDaFaixa(tela, "btlAb15", 34111L);
			String texto = imprimeRelatorio(tela);
			assertTrue(texto, texto.contains("|ZZSCE1|"));
		} finally {
			executaSql("DELETE FROM Ab15 WHERE ab15id = 34111");
		}
	}

	@Test
	public void recusaSemMaterialNemProduto() throws Exception {
		assertEquals("Necessário selecionar material e/ou produto.", mensagemSemMaterialNemProduto(tela));
	}
}
