/*
 * Prints the cash movement report SPV0350 for account 56001 over a control opened before each
 * test, and checks the report text that visualiza returns. The default run shows the account, the
 * 100,00 and the document type; with Analítico ticked, the individual postings are listed and the
 * history ZS ABERTURA is checked.
 */
package sam.cliente.swing.tarefas.spv;

import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

/** SPV0350 (cash movement report) opened from the menu: prints the open control of account ZSCX with its 100,00 of entries. */
public class SPV0350Test {

	@Rule
	public final TestRule dados = dadosDeTeste(() -> { spvscnCriaDados(); spvscnAbreCaixa(); }, () -> spvscnApagaDados());

	@Test
	public void imprimeMovimento() throws Exception {
		SPV0350 tela = abreTarefa("sam.cliente.swing.tarefas.spv.SPV0350");
		try {
			// Both ends of the account range are set to 56001, so only the movement of ZSCX is
			// printed.
			faixa(tela, "controleDa10codigoInicial", "controleDa10codigoFinal", 56001L);
			String texto = visualiza(tela);
			assertTrue(texto, texto.contains("ZSCX"));
			assertTrue(texto, texto.contains("100,00"));
			assertTrue(texto, texto.contains("ZS1-ZS DINHEIRO"));
		} finally {
			emEdt(tela::dispose);
		}
	}
	@Test
	public void imprimeLancamentosNoAnalitico() throws Exception {
		SPV0350 tela = abreTarefa("sam.cliente.swing.tarefas.spv.SPV0350");
		try {
			faixa(tela, "controleDa10codigoInicial", "controleDa10codigoFinal", 56001L);
			// The analytic layout adds the individual postings to the text.
			clica(campo(tela, "rdoAnalitico"));
			String texto = visualiza(tela);
			assertTrue(texto, texto.contains("ZS ABERTURA"));
			assertTrue(texto, texto.contains("100,00"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
