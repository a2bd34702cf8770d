/*
 * Checks that SCE0216 offsets a pre-reservation against the item's balance, and refuses to save
 * with none selected. The test first creates the pre-reservation through the SCE0105 screen and
 * polls until Bc05 holds it. It then opens SCE0216 through abre, selects the listed row and saves.
 * It checks the balance, that the pre-reservation is gone, and that an exit of 3 under the
 * pre-reservation's type and number was posted. Finally it prints the SCE1003 ledger from 2000.
 */
package sam.cliente.swing.tarefas.sce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.math.BigDecimal;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/**
 * SCE0216 (Compensar Pré-Reserva Manual) opened from the menu: a pre-reservation of 3 saved in SCE0105 (of the seed's sub-document type ZZSD) is offset against the item's
 * balance of 7 by a stock exit, so SCE1003 opens the item at 0 before all its postings.
 */
public class SCE0216Test extends EstoqueTeste {

	@Before
	public void prepara() throws Exception {
		executaSql("UPDATE Ab50 SET ab50movest = 1 WHERE ab50id IN (34001, 34002)");
	}

	@After
	public void apaga() throws Exception {
		// Removes any pre-reservation left for item 34001, for instance when a failure stops the
		// test before SCE0216 consumes it.
		executaSql("DELETE FROM Bc05 WHERE bc05item = 34001");
	}

	@Test
	public void compensaAPreReservaComOSaldo() throws Exception {
		SCE0105 preReserva = abreTarefa("sam.cliente.swing.tarefas.sce.SCE0105");
		try {
			incluindo(preReserva);
			// Type 75110 and number 81001 reappear below as the bc02tipo and bc02num of the exit
			// posted.
			escolheId(preReserva, "controleBc05tipo", 75110L);
			digitaESai(campo(preReserva, "txtBc05num"), "81001");
			clica(campo(preReserva, "rdoMaterial"));
			escolheId(preReserva, "controleBc05item", 34001L);
			digitaESai(campo(preReserva, "txtBc05qt"), "3");
			digitaESai(campo(preReserva, "txtBc05data"), "01/05/2098");
			aciona(preReserva, "salvarAction");
			espera(() -> contaSql("SELECT count(*) FROM Bc05 WHERE bc05item = 34001 AND bc05qt = 3") == 1);
		} finally {
			emEdt(preReserva::dispose);
		}
		SCE0216 tela = abre(1);
		clicaLinha(campo(tela, "sprPreReservas"), 0);
		clica(campo(tela, "btnGravar"));
		assertEquals("Confirma a execução do processo?", respondeMensagem(0));
		assertEquals("Processo realizado com sucesso!", respondeMensagem(0));
		// The balance of 7 minus the 3 offset leaves 4.
		assertEquals(0, new BigDecimal("4").compareTo(new BigDecimal(valorSql("SELECT bc03qtdatu FROM Bc03 WHERE bc03id = 34001"))));
		// No pre-reservation remains for the item once it is offset.
		assertEquals("0", valorSql("SELECT count(*) FROM Bc05 WHERE bc05item = 34001"));
		// bc02mov 1 is the value the exits in these tests carry, for the reserved 3, under the
		// pre-reservation's own type and number.
		assertEquals(1, contaSql("SELECT count(*) FROM Bc02 WHERE bc02item = 34001 AND bc02mov = 1 AND bc02qt = 3 AND bc02tipo = 75110 AND bc02num = 81001"));
		SCE1003 razao = abreTarefa("sam.cliente.swing.tarefas.sce.SCE1003");
		itens(razao);
		armazenamento(razao);
		datas(razao, "txtDataInicial", java.sql.Date.valueOf("2000-01-01"), "txtDataFinal", data(12, 31));
		String texto = imprimeRelatorio(razao);
		// The ledger has to show an opening balance of 0,00 and a line with 3,00 followed by
		// -3,00.
		assertTrue(texto, texto.contains("|SALDO ANTERIOR|||0,00|") && texto.contains("||3,00|-3,00|"));
	}

	@Test
	public void recusaSemPreReservaSelecionada() throws Exception {
		// With no pre-reservation created, abre(0) waits for an empty list and the single stock
		// row.
		clica(campo(abre(0), "btnGravar"));
		assertEquals("Necessário ter uma pré-reserva selecionada.", respondeMensagem(0));
	}

	/** SCE0216 with the item ZZSCE1, once it lists that many pre-reservations and its balance. */
	private static SCE0216 abre(int reservas) throws Exception {
		SCE0216 tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE0216");
		navega(campo(tela, "nvgAb50codigo"), "ZZSCE1");
		// Leaving the code's text field is what loads both grids. The poll below waits for the
		// expected pre-reservation count and exactly one stock row together.
		perdeFoco(campo(campo(tela, "nvgAb50codigo"), "textField"));
		Spread reservasSpr = campo(tela, "sprPreReservas");
		Spread estoque = campo(tela, "sprEstoque");
		espera(() -> reservasSpr.getRowCount() == reservas && estoque.getRowCount() == 1);
		return tela;
	}
}
