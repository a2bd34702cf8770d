/*
 * Generates SGT3002's Sintegra file for March 2096 over the sgtDadosSintegra rows plus one stocked
 * item. It runs once with the layout options and an inventory month, and once with a letter
 * purpose. Each run checks fragments of the text after the screen is disposed.
 */
package sam.cliente.swing.tarefas.sgt;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SGT3002 (Sintegra of its state) opened from the menu: the documents of the period and of the chosen states, the layout options and the stock at the end of the inventory month go to the file. */
public class SGT3002Test {

	@Rule
	public final ExternalResource sintegra = sgtDadosSintegra();
	/**
	 * Item ZZI494 has 10 in stock now and a movement of 3 on 10/04/2096, after the inventory
	 * month.
	 */
	@Rule
	public final ExternalResource estoque = dadosDeTeste(() -> executaSql("INSERT INTO Aa50 (aa50id, aa50descr) VALUES (16494, 'ZZ ITEM SGT3002')",
			"INSERT INTO Ab50 (ab50id, aa65, ab50mps, ab50codigo, ab50item) VALUES (16494, 1, 0, 'ZZI494', 16494)", "INSERT INTO Bc03 (bc03id, aa65, ab50, bc03qtdatu) VALUES (16494, 1, 16494, 10)",
			"INSERT INTO Bc02 (bc02id, aa65, bc02item, bc02mov, bc02qt, bc02data) VALUES (16494, 1, 16494, 0, 3, '2096-04-10')"), () -> executaSql("DELETE FROM Bc02 WHERE bc02item = 16494",
			"DELETE FROM Bc03 WHERE ab50 = 16494", "DELETE FROM Ab50 WHERE ab50id = 16494", "DELETE FROM Aa50 WHERE aa50id = 16494"));

	@Test
	public void geraOArquivoComOsDocumentosDoPeriodo() throws Exception {
		java.io.File pasta = pastaTemporaria("sgt");
		SGT3002 tela = abreTarefa("sam.cliente.swing.tarefas.sgt.SGT3002");
		// texto is read after the finally block, so the asserts run only once the screen is
		// closed.
		String texto;
		try {
			Spread spr = campo(tela, "sprAa60s");
			espera(() -> spr.getRowCount() > 0);
			// Every state is selected, so no document is dropped because of its state.
			emEdt(spr::selectAll);
			periodoEPasta(tela, "txtPeriodoIni", "txtPeriodoFin", "01/03/2096", "31/03/2096", "txtPasta", pasta);
			escreve(tela, "txtArquivo", "SINTEGRA.TXT");
			marca(tela, true, "chkTipo50", "rdoOperAmbos", "chkComMovimento", "chkTipo74", "chkDocSubstituto", "chkAlterCadastro");
			// The inventory month is March 2096, the same month as the period.
			escreveData(tela, "txtInventario", "2096-03-01");
			texto = exportaArquivo(tela, "Confirma geração do Sintegra (Pernambuco)?", "Sintegra gerado com sucesso.", new java.io.File(pasta, "SINTEGRA.TXT"));
		} finally {
			emEdt(tela::dispose);
		}
		// The stock line for ZZI494 carries 7, which is the current 10 with the April movement of
		// 3 taken back.
		assertTrue(texto, texto.contains("654321") && texto.contains("3121000SS\r\n11") && texto.contains("\r\n7420960331ZZI494        0000000007000\r\n"));
		assertFalse(texto, texto.contains("654322"));
	}

	@Test
	public void geraComFinalidadeDeLetra() throws Exception {
		java.io.File pasta = pastaTemporaria("sgt");
		SGT3002 tela = abreTarefa("sam.cliente.swing.tarefas.sgt.SGT3002");
		String texto;
		try {
			Spread spr = campo(tela, "sprAa60s");
			espera(() -> spr.getRowCount() > 0);
			emEdt(spr::selectAll);
			periodoEPasta(tela, "txtPeriodoIni", "txtPeriodoFin", "01/03/2096", "31/03/2096", "txtPasta", pasta);
			escreve(tela, "txtArquivo", "SINTEGRA.TXT");
			// Picks the purpose whose item starts with "A-"; its letter is expected in the
			// fragment checked below.
			escolheComeco(campo(tela, "cmbFinalidade"), "A-");
			texto = exportaArquivo(tela, "Confirma geração do Sintegra (Pernambuco)?", "Sintegra gerado com sucesso.", new java.io.File(pasta, "SINTEGRA.TXT"));
		} finally {
			emEdt(tela::dispose);
		}
		assertTrue(texto, texto.contains("209603313A"));
	}
}
