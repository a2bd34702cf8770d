package sam.cliente.swing.tarefas.sap;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.util.GregorianCalendar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;


/** SAP1003 (Resumo da Depreciação por Classificação Patrimonial) opened from the menu: the depreciation of the reference month and up to it, summed by classification. */
public class SAP1003Test {

	@Rule
	public final TestRule dados = dadosDeTeste(() -> sapCriaBens(), () -> sapApagaBens());

	@Test
	public void resumoSomaADepreciacaoPorClassificacao() throws Exception {
		SAP1003 tela = abreTarefa("sam.cliente.swing.tarefas.sap.SAP1003");
		try {
			digitaData(tela, "txtDataReferencia", new GregorianCalendar(2098, 4, 31).getTime());
			String texto = visualiza(tela);
			// ZZC1: 10 + 5 in May, 25 up to May (the 10 of June left out); ZZC2: nothing.
			assertTrue(texto, texto.contains("ZZC1|TESTE CLASSE UM|2|15,00|25,00|"));
			assertTrue(texto, texto.contains("ZZC2|TESTE CLASSE DOIS|1|0,00|0,00|"));
			assertFalse(texto, texto.contains("9.999"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
