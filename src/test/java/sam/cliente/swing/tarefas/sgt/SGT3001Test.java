package sam.cliente.swing.tarefas.sgt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;

/** SGT3001 (Sintegra - São Paulo) opened from the menu: the documents of the period and of the chosen states go to the file. */
public class SGT3001Test {

	@Rule
	public final ExternalResource sintegra = sgtDadosSintegra();

	@Test
	public void geraOArquivoComOsDocumentosDoPeriodo() throws Exception {
		String texto = sgtGeraSintegra("sam.cliente.swing.tarefas.sgt.SGT3001", "Confirma geração do Sintegra?");
		assertTrue(texto, texto.startsWith("10"));
		assertTrue(texto, texto.contains("654321"));
		assertFalse(texto, texto.contains("654322"));
		assertTrue(texto, texto.contains("11222333000181"));
	}

	@Test
	public void semEstadoSelecionadoNaoGera() throws Exception {
		TelaProcesso tela = abreTarefa("sam.cliente.swing.tarefas.sgt.SGT3001");
		try {
			Spread spr = campo(tela, "sprAa60s");
			espera(() -> spr.getRowCount() > 0);
			tiraSelecao(spr);
			clica((Button) campo(tela, "btnExportar"));
			assertEquals("Nenhum estado foi selecionado.", respondeMensagem(0));
		} finally {
			emEdt(tela::dispose);
		}
	}

}
