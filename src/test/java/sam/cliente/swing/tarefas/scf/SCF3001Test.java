package sam.cliente.swing.tarefas.scf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;

/**
 * SCF3001 (Remessa para Cobrança) opened from the menu: the document to receive of ZZE1 enters a collection movement of bank ZZB1 with its bank number and check digit,
 * which SCF0102 then shows in the document's bank integrations; a movement's remittance file (SCF3001P1) holds the bank's layout fields; saving without a bank is refused.
 */
public class SCF3001Test extends ComDadosScf {

	@Before
	public void cria() throws Exception {
		executaSql("UPDATE Ab45 SET ab45layout = 5, ab45gerardv = 0 WHERE ab45id = 31801", "UPDATE Da022 SET da022rem = 1 WHERE da022id IN (31801, 31802)",
				"UPDATE Da02 SET da02idmemis = 0 WHERE da02id = 31801");
	}

	@Test
	public void gravaMovimentoDeCobranca() throws Exception {
		SCF3001 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF3001");
		try {
			periodoNasDatas(tela, data("01/01/2098"), data("31/12/2098"));
			navega((TextFieldNavegacao) campo(tela, "nvgAb80Inicial"), "ZZE1");
			navega((TextFieldNavegacao) campo(tela, "nvgAb80Final"), "ZZE1");
			// the bank's field is left for real, once: leaving it clears the grid, which the import then fills
			navegaESai(campo(tela, "nvgAb45Codigo"), "ZZB1", campo(tela, "chkDocEnviados"));
			marca(tela, true, "chkDocEnviados");
			clica(campo(tela, "btnImportar"));
			Spread docs = campo(tela, "sprDa02s");
			espera(() -> docs.getRowCount() == 1 && docs.getValueAt(0, "Instancia") != null);
			esperaProcessos();
			clica(campo(tela, "btnGravar"));
			assertEquals("Confirma gravação do movimento?", respondeMensagem(0));
			assertEquals("Gravação realizada com sucesso.", respondeMensagem(0));
			assertEquals(1, sqlNumero("SELECT COUNT(*) FROM Da022 WHERE da02 = 31801 AND ab45 = 31801 AND da022nossonum > 0 AND da022dvnossonum IS NOT NULL AND da022movim <> 31801"));
		} finally {
			emEdt(tela::dispose);
		}
		SCF0102 doc = abreNoRegistro("sam.cliente.swing.tarefas.scf.SCF0102", 31801L);
		try {
			semErroExibido();
			Spread integracoes = campo(doc, "sprDa022s");
			String nossoNumero = valorSql("SELECT da022nossonum FROM Da022 WHERE da02 = 31801 AND da022movim <> 31801");
			assertTrue(emEdt(() -> linhaCom(integracoes, "Nosso N\u00famero", nossoNumero)) >= 0);
		} finally {
			emEdt(doc::dispose);
		}
	}

	/** Movement 31801 of ZZB1 exported (SCF3001P1): the file's header holds both remittance fields of the bank's layout, record 1 at position 23 and record 12 at position 3. */
	@Test
	public void exportaOsCamposDoLayout() throws Exception {
		scfCamposDoLayout();
		java.io.File arquivo = java.io.File.createTempFile("scf3001", ".rem");
		SCF3001 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF3001");
		try {
			navega((TextFieldNavegacao) campo(tela, "nvgAb45Codigo"), "ZZB1");
			digitaESai(campo(tela, "txtNumMovim"), "31801");
			clica(campo(tela, "btnExportar"));
			SCF3001P1 p1 = janela(SCF3001P1.class);
			digitaESai(campo(p1, "txtPasta"), arquivo.getParent());
			digitaESai(campo(p1, "txtArquivo"), arquivo.getName());
			clica(campo(p1, "btnExportar"));
			assertEquals("Confirma exportação da remessa para cobrança?", respondeMensagem(0));
			assertEquals("Exportação realizada com sucesso.", respondeMensagem(0));
			contemTodos(java.nio.file.Files.readAllLines(arquivo.toPath(), java.nio.charset.StandardCharsets.ISO_8859_1).get(0), "=ZZUM", "=ZZDOIS");
		} finally {
			emEdt(tela::dispose);
			arquivo.delete();
			executaSql("DELETE FROM Ab451 WHERE ab451id IN (31801, 31802)");
		}
	}

	@Test
	public void semBancoERecusado() throws Exception {
		assertEquals("Necessário informar o banco.", mensagemAoClicar("sam.cliente.swing.tarefas.scf.SCF3001", "btnGravar"));
	}

	/** A document typed by hand before any bank is chosen is refused with a message, and the grid gets no row. */
	@Test
	public void documentoDigitadoSemBancoERecusado() throws Exception {
		SCF3001 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF3001");
		try {
			digitaESai(campo(tela, "txtDa02num"), "31801");
			navega((TextFieldNavegacao) campo(tela, "nvgDa02tipo"), "ZZD1");
			digitaESai(campo(tela, "txtDa02parcela"), "A");
			assertEquals("Necessário informar o banco.", respondeMensagem(0));
			Spread docs = campo(tela, "sprDa02s");
			assertEquals(0, (int) emEdt(docs::getRowCount));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** A document of the grid deleted meanwhile (by another user) stops the saving: the movement is not left half-written with the documents before it. */
	@Test
	public void documentoExcluidoNaoDeixaMovimentoPelaMetade() throws Exception {
		executaSql("INSERT INTO Da02 (da02id, aa65, da02rp, da02prev, da02num, da02parcela, da02tipo, da02ent, da02port, da02oper, ab36, da02dtemis, da02dtlcto, da02dtvcton, da02dtvctor, "
				+ "da02valor, da02codlct, da02idmemis, da02pgtoautoriz) VALUES (31895, 1, 0, 0, 31895, 'A', 31801, 31801, 31801, 31801, 31801, '2098-06-01', '2098-06-01', '2098-06-20', '2098-06-20', 50, 31801, 0, 0)");
		SCF3001 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF3001");
		try {
			periodoNasDatas(tela, data("01/01/2098"), data("31/12/2098"));
			navega((TextFieldNavegacao) campo(tela, "nvgAb80Inicial"), "ZZE1");
			navega((TextFieldNavegacao) campo(tela, "nvgAb80Final"), "ZZE1");
			navegaESai(campo(tela, "nvgAb45Codigo"), "ZZB1", campo(tela, "chkDocEnviados"));
			marca(tela, true, "chkDocEnviados");
			clica(campo(tela, "btnImportar"));
			Spread docs = campo(tela, "sprDa02s");
			espera(() -> docs.getRowCount() == 2 && docs.getValueAt(1, "Instancia") != null);
			esperaProcessos();
			executaSql("DELETE FROM Da02 WHERE da02id = 31895");
			clica(campo(tela, "btnGravar"));
			assertEquals("Confirma gravação do movimento?", respondeMensagem(0));
			assertEquals("O documento 31895 não existe mais.", respondeMensagem(0));
			assertEquals(0, sqlNumero("SELECT COUNT(*) FROM Da022 WHERE da02 IN (31801, 31895) AND da022movim <> 31801"));
			assertEquals(0, sqlNumero("SELECT COUNT(*) FROM Da02 WHERE da02id = 31801 AND da02nossonum IS NOT NULL"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
