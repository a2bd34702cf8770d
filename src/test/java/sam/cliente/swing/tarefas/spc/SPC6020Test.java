package sam.cliente.swing.tarefas.spc;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;


import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;


/** SPC6020 (estimated unit cost): the report shows the product's unit cost at each month asked for. */
public class SPC6020Test {

	@Rule
	public final ExternalResource calculos = spcDadosCalculos();

	@Test
	public void relatorioTemCustoUnitarioPorMes() throws Exception {
		SPC6020 tela = abreTarefa("sam.cliente.swing.tarefas.spc.SPC6020");
		try {
			periodo(tela, "txtDataCalc1", "txtDataCalc2", "2095-05-01", "2095-08-01");
			faixa(tela, "controleAb50ProdutoInicial", "controleAb50ProdutoFinal", 7790L);
			String texto = visualiza(tela);
			// the product's row: unit cost 05/2095 = (250 + 250) / 100, 08/2095 = (900 + 2100) / 300, under those months' columns
			assertTrue(texto, texto.contains("|Código|Descrição|UMU|05/2095|08/2095|"));
			assertTrue(texto, texto.contains("|ZZSPC6000|PROD SPC6000|UN|5,00|10,00|"));
			assertFalse(texto, texto.contains("06/2095"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
