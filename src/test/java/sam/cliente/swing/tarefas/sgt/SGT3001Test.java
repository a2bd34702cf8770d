/*
 * Generates SGT3001's Sintegra file over the rows set up by the sgtDadosSintegra rule and checks
 * which documents go into it. One test adds a document of operation 3 that must be left out.
 * Another clears the state selection and expects a refusal.
 */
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

/** SGT3001 (Sintegra - São Paulo) opened from the menu: the fiscal documents of the period (those in the books, not orders) and of the chosen states go to the file. */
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
	public void naoEscreveOsPedidos() throws Exception {
		// Dated in March 2096 and with operation 3, this document is expected to be left out as an
		// order.
		executaSql("INSERT INTO ea01 (ea01id, ea01empresa, ea01num, ea01serie, ea01dtes, ea01oper, ea01cfop, ea01ent, ea01alc, ea01tipooper) VALUES (16502, 1, 654323, '1', '2096-03-10', 3, '5102', 16500, 0, 0)");
		String texto = sgtGeraSintegra("sam.cliente.swing.tarefas.sgt.SGT3001", "Confirma geração do Sintegra?");
		assertTrue(texto, texto.contains("654321"));
		assertFalse(texto, texto.contains("654323"));
	}

	@Test
	public void semEstadoSelecionadoNaoGera() throws Exception {
		TelaProcesso tela = abreTarefa("sam.cliente.swing.tarefas.sgt.SGT3001");
		try {
			Spread spr = campo(tela, "sprAa60s");
			// Waits for the state rows to load before clearing them; otherwise there would be
			// nothing yet to clear.
			espera(() -> spr.getRowCount() > 0);
			tiraSelecao(spr);
			clica((Button) campo(tela, "btnExportar"));
			assertEquals("Nenhum estado foi selecionado.", respondeMensagem(0));
		} finally {
			emEdt(tela::dispose);
		}
	}

}
