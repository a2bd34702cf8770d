package sam.cliente.swing.tarefas.sce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;
import static sam.cliente.swing.tarefas.sce.EstoqueTeste.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.PanelCheckMPS;

/** SCE1009 (Lançamentos) opened from the menu: the two postings of item 1 in March 2098 are printed, item 2's April entry not; no item kind ticked is refused. */
public class SCE1009Test {

	private SCE1009 tela;

	@Before
	public void prepara() throws Exception {
		entra();
		EstoqueTeste.cria();
		tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE1009");
	}

	@After
	public void limpa() throws Exception {
		if (tela != null) emEdt(tela::dispose);
		EstoqueTeste.limpa();
	}

	@Test
	public void imprimeOsLancamentosDoPeriodo() throws Exception {
		itens(tela);
		armazenamento(tela);
		datas(tela, "txtDataInicial", data(3, 1), "txtDataFinal", data(3, 31));
		String texto = imprimeRelatorio(tela);
		assertEquals(texto, 2, texto.split("ZZSCE1", -1).length - 1);
		assertTrue(texto, texto.contains("|Z8|"));
		assertFalse(texto, texto.contains("ZZSCE2"));
	}

	@Test
	public void recusaSemMaterialNemProduto() throws Exception {
		PanelCheckMPS mps = campo(tela, "pnlChkMps");
		emEdt(() -> {
			mps.getChkMaterial().setSelected(false);
			mps.getChkProduto().setSelected(false);
		});
		aciona(tela, "visualizarAction");
		assertEquals("Necessário selecionar material e/ou produto.", respondeMensagem(0));
	}
}
