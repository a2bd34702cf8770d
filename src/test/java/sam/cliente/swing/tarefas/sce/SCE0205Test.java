/*
 * Exercises SCE0205, which converts stock of one item into another. Both fixture items are marked
 * stock-moving with an average price of 10, and the posting date is today. The main test takes 4
 * of ZZSCE1 out of ZZL1 with Z8 and puts 2 of ZZSCE2 into ZZS/ZZL1 with Z9. It then checks both
 * balances and that the entry records its origin item. The other tests check refusals for a row
 * quantity above that row's stock and for a missing origin item.
 */
package sam.cliente.swing.tarefas.sce;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.math.BigDecimal;

import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SCE0205 (Conversão de Unidades entre Itens) opened from the menu: 4 of item ZZSCE1 leave the stock and 2 of item ZZSCE2 enter it. */
public class SCE0205Test extends EstoqueTeste {

	private SCE0205 tela;

	@Before
	public void prepara() throws Exception {
		// Both items get ab50movest = 1 and ab50pmatu = 10, so either can be the origin or the
		// destination.
		executaSql("UPDATE Ab50 SET ab50movest = 1, ab50pmatu = 10 WHERE ab50id IN (34001, 34002)");
		tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE0205");
		EstoqueTeste.datas(tela, "txtDataLcto", new java.util.Date());
	}

	@Test
	public void converteQuatroUnidadesEmDoisQuilos() throws Exception {
		EstoqueTeste.armazenamento(tela);
		navega(campo(tela, "nvgAb50codigoOrigem"), "ZZSCE1");
		// Focus is taken off the navigator's inner text field, and the origin rows load only after
		// that.
		perdeFoco(campo(campo(tela, "nvgAb50codigoOrigem"), "textField"));
		Spread spr = campo(tela, "sprOrigem");
		espera(() -> spr.getRowCount() == 1);
		digitaESai(campo(tela, "txtQuantidadeSaida"), "4");
		// btnAtribuirQtde is pressed after the 4 is typed. The test relies on it to put the 4 on
		// the origin row, because no cell is typed into directly.
		clica(campo(tela, "btnAtribuirQtde"));
		navega(campo(tela, "nvgBc02codmovOrigem"), "Z8");
		navega(campo(tela, "nvgAb50codigoDestino"), "ZZSCE2");
		navega(campo(tela, "nvgAb54codigo"), "ZZS");
		navega(campo(tela, "nvgAb19codigo"), "ZZL1");
		digitaESai(campo(tela, "txtQuantidadeDestino"), "2");
		navega(campo(tela, "nvgBc02codmovDestino"), "Z9");
		clica(campo(tela, "btnGravar"));
		assertEquals("Confirma a execução do processo?", respondeMensagem(0));
		assertEquals("Processo realizado com sucesso!", respondeMensagem(0));
		// ZZSCE1 goes from 7 to 3 after 4 leave.
		assertEquals(0, new BigDecimal("3").compareTo(new BigDecimal(valorSql("SELECT bc03qtdatu FROM Bc03 WHERE bc03id = 34001"))));
		// ZZSCE2's balance 34002 goes from 5 to 7 after 2 arrive.
		assertEquals(0, new BigDecimal("7").compareTo(new BigDecimal(valorSql("SELECT bc03qtdatu FROM Bc03 WHERE bc03id = 34002"))));
		// The entry of 2 into item 34002 records 34001 as bc02itemorigem.
		assertEquals("34001", valorSql("SELECT bc02itemorigem FROM Bc02 WHERE bc02item = 34002 AND bc02qt = 2"));
	}

	/** With 7 at ZZL1 and 2 at ZZL2, 8 typed on the ZZL1 row (the total 8 within the 9 in stock) is refused for that row. */
	@Test
	public void recusaLinhaAlemDoSeuEstoque() throws Exception {
		// Adds 2 of ZZSCE1 at local 34002 (ZZL2), making 7 + 2 = 9 over two rows.
		executaSql("INSERT INTO Bc03 (bc03id, aa65, ab50, ab19, ab54, bc03qtdatu) VALUES (34003, 1, 34001, 34002, 34001, 2)");
		EstoqueTeste.armazenamento(tela);
		navega(campo(tela, "nvgAb50codigoOrigem"), "ZZSCE1");
		perdeFoco(campo(campo(tela, "nvgAb50codigoOrigem"), "textField"));
		Spread spr = campo(tela, "sprOrigem");
		espera(() -> spr.getRowCount() == 2);
		digitaNaCelula(spr, 0, "A Converter", new sam.types.Decimal(8));
		clica(campo(tela, "btnGravar"));
		// The message counts rows from 1, so "linha 1" is the grid row 0 that holds 7 at ZZL1. The
		// total of 8 fits within 9, but 8 does not fit in that row's 7.
		assertEquals("Estoque disponível da linha 1 não pode ser menor que a quantidade a converter(saída).", respondeMensagem(0));
	}

	@Test
	public void recusaSemItemDeOrigem() throws Exception {
		// Nothing has been filled in, so the first check, for a missing origin item, is what
		// fails.
		clica(campo(tela, "btnGravar"));
		assertEquals("Necessário informar o item origem(saída).", respondeMensagem(0));
	}
}

