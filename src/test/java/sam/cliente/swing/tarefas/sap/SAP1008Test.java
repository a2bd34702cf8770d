package sam.cliente.swing.tarefas.sap;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

/** SAP1008 (Baixas) opened from the menu: the report holds the assets written off in the month, of the selected classification and assets, not the others. */
public class SAP1008Test {

	@Rule
	public final TestRule dados = dadosDeTeste(() -> sapCriaImobilizacoes(true), () -> sapApagaImobilizacoes());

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
			assertTrue(texto, texto.contains("1.234,50"));
			assertFalse(texto, texto.contains("ZZB902"));
			assertFalse(texto, texto.contains("ZZB903"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
