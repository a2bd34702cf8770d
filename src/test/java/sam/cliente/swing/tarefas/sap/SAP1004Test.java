package sam.cliente.swing.tarefas.sap;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.util.GregorianCalendar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;


/** SAP1004 (Resumo da Depreciação por Centros de Custo) opened from the menu: the depreciation of the reference month and up to it, summed by cost centre. */
public class SAP1004Test {

	@Rule
	public final TestRule dados = dadosDeTeste(() -> sapCriaBens(), () -> sapApagaBens());

	@Test
	public void resumoSomaADepreciacaoPorCentroDeCusto() throws Exception {
		SAP1004 tela = abreTarefa("sam.cliente.swing.tarefas.sap.SAP1004");
		try {
			digitaData(tela, "txtDataReferencia", new GregorianCalendar(2098, 4, 31).getTime());
			String texto = visualiza(tela);
			assertTrue(texto, texto.contains("ZZCC1|TESTE CC UM|2|10,00|20,00|"));
			assertTrue(texto, texto.contains("ZZCC2|TESTE CC DOIS|1|5,00|5,00|"));
			assertFalse(texto, texto.contains("9.999"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
