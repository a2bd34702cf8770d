package sam.cliente.swing.tarefas.sce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.Before;
import org.junit.Test;

/** SCE0503 (Listar Rastreabilidade) opened from the menu: the main entry of a traceable item's lot is printed. */
public class SCE0503Test extends EstoqueTeste {

	private SCE0503 tela;

	@Before
	public void prepara() throws Exception {
		executaSql("UPDATE Ab50 SET ab50rastreavel = 1 WHERE ab50id = 34001", "UPDATE Ab50 SET ab50rastreavel = 0 WHERE ab50id = 34002",
				"UPDATE Bc02 SET bc02lote = 'ZZLOTE81' WHERE bc02id = 34001");
		tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE0503");
	}

	@Test
	public void listaAEntradaDoLote() throws Exception {
		navega(campo(tela, "nvgAb50codigo"), "ZZSCE1");
		escreve(tela, "txtLote", "ZZLOTE81");
		String texto = visualiza(tela);
		assertTrue(texto, texto.contains("ZZSCE1"));
		assertTrue(texto, texto.contains("ZZLOTE81"));
	}

	/** The lot's exit of 3 (20/03/2098, the exit SCE0502 traces from the entry) is printed under its entry, with either option. */
	@Test
	public void listaASaidaDoLote() throws Exception {
		executaSql("UPDATE Bc02 SET bc02lote = 'ZZLOTE81' WHERE bc02id = 34002");
		navega(campo(tela, "nvgAb50codigo"), "ZZSCE1");
		escreve(tela, "txtLote", "ZZLOTE81");
		String texto = visualiza(tela);
		assertTrue(texto, texto.contains("20/03/2098"));
		marca(tela, true, "rdoItensUtilizantes");
		texto = visualiza(tela);
		assertTrue(texto, texto.contains("20/03/2098"));
	}

	@Test
	public void recusaItemNaoRastreavel() throws Exception {
		navega(campo(tela, "nvgAb50codigo"), "ZZSCE2");
		aciona(tela, "visualizarAction");
		assertEquals("Necessário informar um item rastreável.", respondeMensagem(0));
	}
}
