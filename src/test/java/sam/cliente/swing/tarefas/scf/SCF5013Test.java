package sam.cliente.swing.tarefas.scf;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/**
 * SCF5013 (Gerar Documentos Financeiros) opened from the menu: contract ZZT1 (due on day 1) gives two documents to receive of 500,00 in May
 * and June 2098 (1st June, a Sunday, moved to Monday), of its business unit and with its cost centre and nature, each opening in SCF0102 and typed
 * by its number and instalment (06/98) in SCF0201; without generating
 * nothing is saved.
 */
public class SCF5013Test extends ComDadosScf {

	@Test
	public void geraDocumentosDoContrato() throws Exception {
		executaSql("INSERT INTO Da303 (da303id, da30, ab20, da303valor) VALUES (31801, 31801, 31802, 1000)",
				"INSERT INTO Da3031 (da3031id, da303, ab40, da3031valor) VALUES (31801, 31801, 31802, 1000)");
		SCF5013 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF5013");
		try {
			javax.swing.AbstractButton receber = campo(tela, "rdoReceber");
			if (!emEdt(receber::isSelected)) clica(receber);
			digitaData(tela, "txtPeriodoIni", data("01/05/2098"));
			digitaData(tela, "txtPeriodoFin", data("30/06/2098"));
			escolheId(tela, "controleDa02tipo", 31801L);
			escolheId(tela, "controleDa02port", 31801L);
			escolheId(tela, "controleDa02oper", 31801L);
			marca(tela, true, "chkNumContrato");
			marca(tela, false, "chkPrevisao");
			clica(campo(tela, "btnGerar"));
			Spread spr = campo(tela, "sprDocumentos");
			espera(() -> spr.getRowCount() == 2);
			clica(campo(tela, "btnGravar"));
			assertEquals("Confirma gravação dos documentos gerados?", respondeMensagem(0));
			assertEquals("Documentos gravados com sucesso.", respondeMensagem(0));
			assertEquals(2, sqlNumero("SELECT COUNT(*) FROM Da02 WHERE da02ent = 31801 AND da02descremis = 'Contrato ZZT1' AND da02valor = 500 AND da02rp = 0"));
			assertEquals(1, sqlNumero("SELECT COUNT(*) FROM Da02 WHERE da02ent = 31801 AND da02descremis = 'Contrato ZZT1' AND da02dtvcton = '2098-06-01' AND da02dtvctor = '2098-06-02'"));
			assertEquals(2, sqlNumero("SELECT COUNT(*) FROM Da02 INNER JOIN Da021 ON Da021.da02 = da02id INNER JOIN Da0211 ON da021 = da021id WHERE da02descremis = 'Contrato ZZT1'"
					+ " AND Da02.ab36 = 31801 AND Da021.ab20 = 31802 AND da021valor = 500 AND Da0211.ab40 = 31802 AND da0211valor = 500"));
			// an instalment opens in SCF0102 (Documentos Financeiros) as one saved there
			SCF0102 documento = abreNoRegistro("sam.cliente.swing.tarefas.scf.SCF0102", sqlNumero("SELECT da02id FROM Da02 WHERE da02descremis = 'Contrato ZZT1' AND da02dtvcton = '2098-06-01'"));
			try {
				semErroExibido();
				assertEquals("500,00", emEdt(() -> ((javax.swing.text.JTextComponent) campo(documento, "txtDa02valor")).getText()));
			} finally {
				emEdt(documento::dispose);
			}
			// the June instalment (number 1 of the contract, Parcela 06/98) typed in SCF0201 (Movimento Financeiro) on a movement comes with its due date and value
			executaSql("INSERT INTO Da20 (da20id, aa65, da20nome, da20data) VALUES (31801, 1, 'ZZMOV5013', '2099-01-10')");
			SCF0201 movimento = abreIncluindo("sam.cliente.swing.tarefas.scf.SCF0201");
			try {
				escolhe(movimento, "nvgAb80ent", "ZZE1");
				escolhe(movimento, "nvgAb15tipo", "ZZD1");
				escreve(movimento, "nvgDa02docum", "1");
				digitaESai(campo(movimento, "txtDa02parcela"), "06/98");
				espera(() -> "02/06/2098 500,00".equals(((sam.cliente.swing.kernel.componentes.compostos.TextFieldData) campo(movimento, "txtDa02dtvctor")).getTextField().getText()
						+ " " + ((javax.swing.text.JTextComponent) campo(movimento, "txtDa02valor")).getText()));
			} finally {
				emEdt(movimento::dispose);
			}
		} finally {
			executaSql("DELETE FROM Da3031 WHERE da3031id = 31801", "DELETE FROM Da303 WHERE da303id = 31801", "DELETE FROM Da20 WHERE da20id = 31801");
			emEdt(tela::dispose);
		}
	}

	@Test
	public void semGerarNadaGrava() throws Exception {
		assertEquals("Necessário gerar os documentos.", mensagemAoClicar("sam.cliente.swing.tarefas.scf.SCF5013", "btnGravar"));
		assertEquals(0, sqlNumero("SELECT COUNT(*) FROM Da02 WHERE da02descremis = 'Contrato ZZT1'"));
	}
}
