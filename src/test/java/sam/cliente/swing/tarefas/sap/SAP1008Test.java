package sam.cliente.swing.tarefas.sap;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

/**
 * SAP1008 (Baixas) opened from the menu: the report holds the assets written off in the month, of the selected classification and assets, not the others,
 * with the book value at the write-off and the write-off value.
 */
public class SAP1008Test {

	@Rule
	public final TestRule dados = dadosDeTeste(() -> {
		sapCriaImobilizacoes(true);
		// as SAP0401 leaves ZZB901: its value 1234,50 depreciated 10 in April (and 10 in May, the write-off month), written off for 1.000,00
		executaSql("UPDATE Ec03 SET ec03va = 1234.5, ec03vb = 1000 WHERE ec03id = 19901",
				"INSERT INTO Ec031 (ec031id, ec031, ec031ano, ec031mes, ec031dd, ec031dds) VALUES (19901, 19901, 2098, 4, 10, 10), (19902, 19901, 2098, 5, 10, 10)");
	}, () -> {
		executaSql("DELETE FROM Ec031 WHERE ec031id IN (19901, 19902)");
		sapApagaImobilizacoes();
	});

	@Test
	public void relatorioTemAsBaixasDoMesDaClassificacaoEDosBens() throws Exception {
		SAP1008 tela = abreTarefa("sam.cliente.swing.tarefas.sap.SAP1008");
		try {
			escreveData(tela, "txtDataReferencia", "2098-05-20");
			faixa(tela, "controleEc01Ini", "controleEc01Fin", 19901L);
			navega(tela.getNvgAb25codigoIni(), "ZZB901");
			navega(tela.getNvgAb25codigoFin(), "ZZB903");
			String texto = visualiza(tela);
			assertTrue(texto, texto.contains("ZZB901"));
			assertTrue(texto, texto.contains("ZZC1"));
			assertTrue(texto, texto.contains("ZZVENDIDO"));
			// original value, book value at the write-off, write-off value
			assertTrue(texto, texto.contains("|1.234,50|1.224,50|1.000,00|"));
			assertFalse(texto, texto.contains("ZZB902"));
			assertFalse(texto, texto.contains("ZZB903"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
