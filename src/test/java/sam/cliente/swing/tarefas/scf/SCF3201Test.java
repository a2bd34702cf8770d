package sam.cliente.swing.tarefas.scf;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;

/**
 * SCF3201 (Remessa para Pagamento de Fornecedores) opened from the menu: the document to pay of ZZE2 enters a payment movement of bank ZZB1 with its payment form, apart from the
 * collection movement of that number; saving without a bank is refused.
 */
public class SCF3201Test extends ComDadosScf {

	@Before
	public void cria() throws Exception {
		executaSql("UPDATE Ab45 SET ab45layout = 5 WHERE ab45id = 31801");
	}

	@Test
	public void gravaMovimentoDePagamento() throws Exception {
		SCF3201 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF3201");
		try {
			gravaODocumentoDeZZE2(tela);
			assertEquals(1, sqlNumero("SELECT COUNT(*) FROM Da022 WHERE da02 = 31802 AND ab45 = 31801 AND da022fp = 1"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/**
	 * Collection movement N of ZZB1 (document 31801's, not sent) is apart from payment movement N: saving the payment one leaves it whole and its file (SCF3201P1) holds document 31802 only;
	 * its header holds both remittance fields of the bank's layout, record 1 at position 23 and record 12 at position 3.
	 */
	@Test
	public void movimentoDePagamentoSemOsDeCobranca() throws Exception {
		scfCamposDoLayout();
		java.io.File arquivo = java.io.File.createTempFile("scf3201", ".rem");
		SCF3201 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF3201");
		try {
			Integer movimento = emEdt(() -> ((TextFieldInteger) campo(tela, "txtMovimento")).getValorInteger());
			executaSql("UPDATE Da022 SET da022movim = " + movimento + ", da022rem = NULL WHERE da022id = 31801");
			gravaODocumentoDeZZE2(tela);
			assertEquals(1, sqlNumero("SELECT COUNT(*) FROM Da022 WHERE da022id = 31801"));
			digitaESai(campo(tela, "txtNumMovim"), movimento.toString());
			clica(campo(tela, "btnExportar"));
			SCF3201P1 p1 = janela(SCF3201P1.class);
			digitaESai(campo(p1, "txtPasta"), arquivo.getParent());
			digitaESai(campo(p1, "txtArquivo"), arquivo.getName());
			clica(campo(p1, "btnExportar"));
			assertEquals("Confirma exportação da remessa para pagamento?", respondeMensagem(0));
			assertEquals("Exportação realizada com sucesso.", respondeMensagem(0));
			java.util.List<String> linhas = java.nio.file.Files.readAllLines(arquivo.toPath(), java.nio.charset.StandardCharsets.ISO_8859_1);
			assertEquals("9;1;222.22", linhas.get(linhas.size() - 1));
			contemTodos(linhas.get(0), "=ZZUM", "=ZZDOIS");
		} finally {
			emEdt(tela::dispose);
			arquivo.delete();
			executaSql("DELETE FROM Ab451 WHERE ab451id IN (31801, 31802)");
		}
	}

	/** The steps of a user who imports ZZE2's documents to pay of 2098 for bank ZZB1 and saves the one listed into the movement with payment form 01. */
	private static void gravaODocumentoDeZZE2(SCF3201 tela) throws Exception {
		Spread docs = importaOsDocumentosDeZZE2(tela, 1);
		digitaNaCelula(docs, 0, "Forma de Pagamento", "01-Crédito em conta corrente ou poupança");
		clica(campo(tela, "btnGravar"));
		assertEquals("Confirma gravação do movimento?", respondeMensagem(0));
		assertEquals("Gravação realizada com sucesso.", respondeMensagem(0));
	}

	/** ZZE2's documents to pay of 2098 for bank ZZB1 imported into the grid, which then holds the rows given. */
	private static Spread importaOsDocumentosDeZZE2(SCF3201 tela, int linhas) throws Exception {
		periodoNasDatas(tela, data("01/01/2098"), data("31/12/2098"));
		navega((TextFieldNavegacao) campo(tela, "nvgAb45Codigo"), "ZZB1");
		navega((TextFieldNavegacao) campo(tela, "nvgAb80Inicial"), "ZZE2");
		navega((TextFieldNavegacao) campo(tela, "nvgAb80Final"), "ZZE2");
		marca(tela, true, "chkDocEnviados");
		clica(campo(tela, "btnImportar"));
		Spread docs = campo(tela, "sprDa02s");
		espera(() -> docs.getRowCount() == linhas);
		return docs;
	}

	@Test
	public void semBancoERecusado() throws Exception {
		assertEquals("Necessário informar o banco.", mensagemAoClicar("sam.cliente.swing.tarefas.scf.SCF3201", "btnGravar"));
	}

	/** A document of the grid deleted meanwhile (by another user) stops the saving: the movement is not left half-written with the documents before it. */
	@Test
	public void documentoExcluidoNaoDeixaMovimentoPelaMetade() throws Exception {
		executaSql("INSERT INTO Da02 (da02id, aa65, da02rp, da02prev, da02num, da02parcela, da02tipo, da02ent, da02port, da02oper, ab36, da02dtemis, da02dtlcto, da02dtvcton, da02dtvctor, "
				+ "da02valor, da02idmemis, da02pgtoautoriz) VALUES (31896, 1, 1, 0, 31896, 'A', 31801, 31802, 31802, 31802, 31802, '2098-06-01', '2098-06-01', '2098-06-20', '2098-06-20', 50, 0, 0)");
		SCF3201 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF3201");
		try {
			Spread docs = importaOsDocumentosDeZZE2(tela, 2);
			digitaNaCelula(docs, 0, "Forma de Pagamento", "01-Crédito em conta corrente ou poupança");
			digitaNaCelula(docs, 1, "Forma de Pagamento", "01-Crédito em conta corrente ou poupança");
			executaSql("DELETE FROM Da02 WHERE da02id = 31896");
			clica(campo(tela, "btnGravar"));
			assertEquals("Confirma gravação do movimento?", respondeMensagem(0));
			assertEquals("O documento 31896 não existe mais.", respondeMensagem(0));
			assertEquals(0, sqlNumero("SELECT COUNT(*) FROM Da022 WHERE da02 IN (31802, 31896) AND da022fp = 1"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
