/*
 * Numbers two postings before each test, then previews SCE1010 over March and April 2098 with
 * quantity and cost columns, first for one document number as separate lines, then for two numbers
 * summed per item. Another test checks that the task will not open while stock balances are
 * outdated.
 */
package sam.cliente.swing.tarefas.sce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;
import static sam.cliente.swing.tarefas.sce.EstoqueTeste.*;

import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;

/** SCE1010 (Seletiva de Preços e Quantidades) opened from the menu: the postings of the chosen document numbers in the period with the value columns chosen (quantity, cost), each or summed per item. */
public class SCE1010Test extends EstoqueTeste {

	private SCE1010 tela;

	@Before
	public void prepara() throws Exception {
		// Gives posting 34001 the number 82001 and posting 34002 the number 82002, so the number
		// range below has postings to pick.
		executaSql("UPDATE Bc02 SET bc02num = 82001 WHERE bc02id = 34001", "UPDATE Bc02 SET bc02num = 82002 WHERE bc02id = 34002");
	}

	@Test
	public void imprimeOsLancamentosDoNumero() throws Exception {
		tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE1010");
		itens(tela);
		armazenamento(tela);
		datas(tela, "txtDataInicial", data(3, 1), "txtDataFinal", data(4, 30));
		TextFieldInteger ini = campo(tela, "txtNumInicial"), fim = campo(tela, "txtNumFinal");
		digitaESai(ini, "82001");
		// A range of 82001 to 82001 keeps only posting 34001, item 1's entry of 10 at cost 100.
		digitaESai(fim, "82001");
		escolheNoCombo(tela, "cmbCampo1", "001-Quantidade");
		escolheNoCombo(tela, "cmbCampo2", "004-Preço de Custo");
		String texto = imprimeRelatorio(tela);
		assertEquals(texto, 1, ocorrencias(texto, "ZZSCE1"));
		assertTrue(texto, texto.contains("|Quantidade|Preço de Custo|") && texto.contains("|10,00|100,00|"));
		assertFalse(texto, texto.contains("ZZSCE2"));
		// Widening to 82002 adds posting 34002 of the same item, and the synthetic mode sums both
		// on one line: 10 + 3 = 13 and 100 + 30 = 130.
		digitaESai(fim, "82002");
		clicaEm(tela, "rdoSintetica");
		texto = imprimeRelatorio(tela);
		assertTrue(texto, texto.contains("|ZZSCE1|ZZ ITEM UM|13,00|130,00|"));
	}

	@Test
	public void recusaAbrirComSaldosDesatualizados() throws Exception {
		assertEquals("Necessário efetuar a atualização dos saldos de estoque.", mensagemComSaldosDesatualizados("sam.cliente.swing.tarefas.sce.SCE1010"));
	}
}
