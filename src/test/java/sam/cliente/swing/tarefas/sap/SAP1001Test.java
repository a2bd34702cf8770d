package sam.cliente.swing.tarefas.sap;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.util.GregorianCalendar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;

/**
 * SAP1001 (Resumo dos Bens por Classificação Patrimonial) opened from the menu: the fiscal values and accumulated depreciation of the
 * assets immobilized up to the reference month are summed by classification; later assets are left out.
 */
public class SAP1001Test {

	@Rule
	public final TestRule dados = dadosDeTeste(() -> sapCriaBens(), () -> sapApagaBens());

	@Test
	public void resumoSomaOsBensPorClassificacao() throws Exception {
		SAP1001 tela = abreTarefa("sam.cliente.swing.tarefas.sap.SAP1001");
		try {
			TextFieldData data = tela.getTxtDataReferencia();
			digitaESai(data, data.getTextField().getSimpleDateFormat().format(new GregorianCalendar(2098, 4, 31).getTime()));
			String texto = visualiza(tela);
			// ZZC1: 1000 + 500 in value, 10 + 10 + 5 depreciated up to May, 1475 left; ZZC2: 700, nothing depreciated.
			assertTrue(texto, texto.contains("ZZC1|TESTE CLASSE UM|2|1.500,00|15,00|25,00|1.475,00|"));
			assertTrue(texto, texto.contains("ZZC2|TESTE CLASSE DOIS|1|700,00|"));
			assertFalse(texto, texto.contains("9.999"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
