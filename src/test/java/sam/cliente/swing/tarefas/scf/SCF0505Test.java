package sam.cliente.swing.tarefas.scf;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SCF0505 (Jungir Documentos) opened from the menu: the open documents to receive of ZZE1 (111,11 and 50,00) become one of 161,11 and are deleted. */
public class SCF0505Test extends ComDadosScf {

	@Before
	public void cria() throws Exception {
		executaSql("INSERT INTO Da02 (da02id, aa65, da02rp, da02prev, da02num, da02parcela, da02tipo, da02ent, da02port, da02oper, da02dtemis, da02dtlcto, da02dtvcton, da02dtvctor, da02valor, da02codlct) "
				+ "VALUES (60001, 1, 0, 0, 60001, 'A', 31801, 31801, 31801, 31801, '2098-06-02', '2098-06-02', '2098-06-25', '2098-06-25', 50, 31801)");
	}

	@Test
	public void jungeEExcluiDocumentos() throws Exception {
		SCF0505 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF0505");
		try {
			junge(tela, null);
			assertEquals(16111, sqlNumero("SELECT da02valor * 100 FROM Da02 WHERE da02ent = 31801 AND da02rp = 0 AND da02dtpgto IS NULL"));
			assertEquals(0, sqlNumero("SELECT COUNT(*) FROM Da02 WHERE da02id IN (31801, 60001)"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** With "Banco" ZZB1 the joined document keeps it: SCF0102 shows it. */
	@Test
	public void documentoJungidoComOBanco() throws Exception {
		SCF0505 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF0505");
		try {
			junge(tela, "ZZB1");
			SCF0102 doc = abreNoRegistro("sam.cliente.swing.tarefas.scf.SCF0102", sqlNumero("SELECT da02id FROM Da02 WHERE da02ent = 31801 AND da02rp = 0 AND da02dtpgto IS NULL"));
			assertEquals("ZZB1", ((TextFieldNavegacao) campo(doc, "nvgDa02banco")).getTextField().getText());
		} finally {
			fechaJanelas();
		}
	}

	/** ZZE1's two open documents to receive of 2098 shown, joined with code ZZL and type ZZD1 (and the bank, when given), the joined ones deleted. */
	private static void junge(SCF0505 tela, String banco) throws Exception {
		periodoNasDatas(tela, data("01/01/2098"), data("31/12/2098"));
		navega((TextFieldNavegacao) campo(tela, "nvgAb80Inicial"), "ZZE1");
		navega((TextFieldNavegacao) campo(tela, "nvgAb80Final"), "ZZE1");
		marca(tela, true, "chkConsDocComIntegBancaria", "chkExcDocJungidos");
		clica(campo(tela, "btnMostrar"));
		Spread docs = campo(tela, "sprDa02s");
		espera(() -> docs.getRowCount() == 2);
		navega((TextFieldNavegacao) campo(tela, "nvgDa02codLct"), "ZZL");
		navega((TextFieldNavegacao) campo(tela, "nvgDa02tipo"), "ZZD1");
		if (banco != null) navega((TextFieldNavegacao) campo(tela, "nvgAb45"), banco);
		clica(campo(tela, "btnGerar"));
		Spread jungidos = campo(tela, "sprDa02Jungidos");
		espera(() -> jungidos.getRowCount() == 1);
		clica(campo(tela, "btnGravar"));
		assertEquals("Confirma gravação dos documentos jungidos?", respondeMensagem(0));
		assertEquals("Junção dos documentos realizada com sucesso.", respondeMensagem(0));
	}
}
