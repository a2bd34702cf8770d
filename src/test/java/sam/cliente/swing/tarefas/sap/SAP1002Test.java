package sam.cliente.swing.tarefas.sap;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.util.GregorianCalendar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;


/** SAP1002 (Resumo dos Bens por Centros de Custo) opened from the menu: the fiscal values and depreciation of the assets up to the reference month are summed by cost centre. */
public class SAP1002Test {

	@Rule
	public final TestRule dados = dadosDeTeste(() -> sapCriaBens(), () -> sapApagaBens());

	@Test
	public void resumoSomaOsBensPorCentroDeCusto() throws Exception {
		SAP1002 tela = abreTarefa("sam.cliente.swing.tarefas.sap.SAP1002");
		try {
			digitaData(tela, "txtDataReferencia", new GregorianCalendar(2098, 4, 31).getTime());
			String texto = visualiza(tela);
			// ZZCC1: ZZB901 (1000, 20 depreciated) and ZZB903 (700); ZZCC2: ZZB902 (500, 5 depreciated).
			assertTrue(texto, texto.contains("ZZCC1|TESTE CC UM|2|1.700,00|10,00|20,00|1.680,00|"));
			assertTrue(texto, texto.contains("ZZCC2|TESTE CC DOIS|1|500,00|5,00|5,00|495,00|"));
			assertFalse(texto, texto.contains("9.999"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
