package sam.cliente.swing.tarefas.sce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;
import static sam.cliente.swing.tarefas.sce.EstoqueTeste.*;

import org.junit.Test;

/** SCE1012 (Detalhamento da Contabilização do CPV) opened from the menu: the postings of the items in the period are printed, the others not. */
public class SCE1012Test extends EstoqueTeste {

	private SCE1012 tela;

	@Test
	public void imprimeOsLancamentosDoPeriodo() throws Exception {
		tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE1012");
		navega(campo(tela, "nvgAb59codigoInicial"), "Z8");
		navega(campo(tela, "nvgAb59codigoFinal"), "Z9");
		datas(tela, "txtDataInicial", data(3, 1), "txtDataFinal", data(3, 31));
		String texto = imprimeRelatorio(tela);
		assertEquals(texto, 2, ocorrencias(texto, "ZZSCE1"));
		assertTrue(texto, texto.contains("ZZ SAIDA") || texto.contains("|Z8|"));
		assertFalse(texto, texto.contains("ZZSCE2"));
	}
}
