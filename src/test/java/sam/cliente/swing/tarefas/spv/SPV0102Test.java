/*
 * Drives the POS configuration screen through the session helpers. The JUnit rule builds the
 * shared test data before each test and removes it afterwards. Each test types into named fields
 * and clicks the generate button. It answers each dialog in the order it appears, then reads the
 * configuration file back through SPV0201BO. The screen is disposed on the event thread in a
 * finally block, so a failed assertion does not leave its window open.
 */
package sam.cliente.swing.tarefas.spv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

import sam.business.spv.SPV0201BO;
import sam.vo.spv.SPVConfig;

/** SPV0102 (POS configuration) opened from the menu: writes SPVConfig.xml with cash control on account ZSCY, read back as the POS reads it; an unknown account is refused. */
public class SPV0102Test {

	@Rule
	public final TestRule dados = dadosDeTeste(() -> spvscnCriaDados(), () -> spvscnApagaDados());

	@Test
	public void geraArquivo() throws Exception {
		SPV0102 tela = abreTarefa("sam.cliente.swing.tarefas.spv.SPV0102");
		try {
			escreve(tela, "txtCodigoContaCorrenteLocal", "ZSCY");
			escreve(tela, "txtNomeDLLSAT", "libsat.so");
			clica(campo(tela, "btnGerarArquivo"));
			// The success message only shows after the confirmation is answered, so the two
			// answers must come in this order.
			assertEquals("Confirma a execução do processo?", respondeMensagem(0));
			assertEquals("Arquivo de configuração SPVConfig.xml gerado com sucesso!", respondeMensagem(0));
			SPVConfig config = new SPV0201BO().carregaArquivoDeInicializacao();
			assertEquals("ZSCY", config.getCodigoContaCorrenteLocal());
			assertTrue(config.isControleCaixa());
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaContaInexistente() throws Exception {
		SPV0102 tela = abreTarefa("sam.cliente.swing.tarefas.spv.SPV0102");
		try {
			escreve(tela, "txtCodigoContaCorrenteLocal", "ZSZZ");
			clica(campo(tela, "btnGerarArquivo"));
			assertEquals("Não foi encontrada a conta corrente local ZSZZ.", respondeMensagem(0));
			// After the refusal the file read back still names ZSCX, so nothing was written for
			// ZSZZ.
			assertEquals("ZSCX", new SPV0201BO().carregaArquivoDeInicializacao().getCodigoContaCorrenteLocal());
		} finally {
			emEdt(tela::dispose);
		}
	}
}
