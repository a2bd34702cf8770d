package sam.cliente.swing.tarefas.scv;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SCV2001 (Ordem de Compra): a purchase requisition order shown with its item is finalized (purchase orders generated) or deleted through its dialog SCV2001P2; finalizing it again is refused. */
public class SCV2001Test {

	@Before
	public void cria() throws Exception {
		entra();
		scvCriaOrdemCompra75();
	}

	@After
	public void limpa() throws Exception {
		scvApagaOrdemCompra75();
	}

	private SCV2001 abreOrdem() throws Exception {
		SCV2001 tela = abreNoRegistro("sam.cliente.swing.tarefas.scv.SCV2001", 75001L);
		Spread itens = campo(tela, "sprCb041s");
		espera(() -> itens.getRowCount() == 1);
		return tela;
	}

	@Test
	public void finalizaOrdem() throws Exception {
		SCV2001 tela = abreOrdem();
		try {
			clica(campo(tela, "btnFinalizar"));
			assertEquals("Finaliza\u00e7\u00e3o realizada com sucesso.", respondeMensagem(0));
			assertEquals(1, contaSql("SELECT count(*) FROM Cb04 WHERE cb04id = 75001 AND cb04peddata IS NOT NULL"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaFinalizarDeNovo() throws Exception {
		executaSql("UPDATE Cb04 SET cb04peddata = '2098-06-03' WHERE cb04id = 75001");
		SCV2001 tela = abreOrdem();
		try {
			clica(campo(tela, "btnFinalizar"));
			assertEquals("Esta ordem de compra j\u00e1 foi finalizada.", respondeMensagem(0));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void excluiOrdemPeloDialogo() throws Exception {
		SCV2001 tela = abreOrdem();
		try {
			clica(campo(tela, "btnExcluir"));
			SCV2001P2 exclusao = janela(SCV2001P2.class);
			faixa(exclusao, "controleCb04numInicial", "controleCb04numFinal", 75001L);
			clica(campo(exclusao, "btnMostrar"));
			Spread ordens = campo(exclusao, "sprOrdensCompra");
			espera(() -> ordens.getRowCount() == 1);
			clicaLinha(ordens, 0);
			clica(campo(exclusao, "btnOK"));
			respondeMensagem(0);
			assertEquals("Exclus\u00e3o efetuada com sucesso!", respondeMensagem(0));
			assertEquals(0, contaSql("SELECT count(*) FROM Cb04 WHERE cb04id = 75001"));
			assertEquals(0, contaSql("SELECT count(*) FROM Cb041 WHERE cb041id = 75001"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** The print of the purchase requisition orders (SCV2001L1, from SCV2001's print) with 'Nome Abreviado' describes the item by its short name. */
	@Test
	public void imprimeOItemPeloNomeAbreviado() throws Exception {
		executaSql("UPDATE Aa50 SET aa50na = 'ZZ PROD CURTO 75' WHERE aa50id = 75001");
		SCV2001 tela = abreOrdem();
		SCV2001L1 lista = null;
		try {
			aciona(tela, "imprimirAction");
			lista = janela(SCV2001L1.class);
			escreve(lista, "txtNumInicial", "975001");
			escreve(lista, "txtNumFinal", "975001");
			clica(campo(lista, "rdoNomeAbreviado"));
			String texto = visualiza(lista);
			contemTodos(texto, "975001", "ZZI75|ZZ PROD CURTO 75|");
		} finally {
			if (lista != null) emEdt(lista::dispose);
			emEdt(tela::dispose);
		}
	}
}
