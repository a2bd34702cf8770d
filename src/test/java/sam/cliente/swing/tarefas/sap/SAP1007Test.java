package sam.cliente.swing.tarefas.sap;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

/** SAP1007 (Imobilizações) opened from the menu: the report holds the assets immobilized in the month of the selected classification, not the others. */
public class SAP1007Test {

	@Rule
	public final TestRule dados = dadosDeTeste(() -> sapCriaImobilizacoes(false), () -> sapApagaImobilizacoes());

	@Test
	public void relatorioTemAsImobilizacoesDoMesEDaClassificacao() throws Exception {
		SAP1007 tela = abreTarefa("sam.cliente.swing.tarefas.sap.SAP1007");
		try {
			escreveData(tela, "txtDataReferencia", "2098-03-20");
			faixa(tela, "controleEc01Ini", "controleEc01Fin", 19901L);
			String texto = visualiza(tela);
			assertTrue(texto, texto.contains("ZZB901"));
			assertTrue(texto, texto.contains("ZZC1"));
			assertTrue(texto, texto.contains("1.234,50"));
			assertFalse(texto, texto.contains("ZZB902"));
			assertFalse(texto, texto.contains("ZZB903"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
