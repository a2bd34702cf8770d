/*
 * Runs SCE0602 on the stock of EstoqueTeste, after prepara gives two postings validity dates and
 * loads the items with itens. One test lists the items expired by the date to consider and posts
 * the transfer of the expired balance. The other checks the refusal when that date is empty.
 */
package sam.cliente.swing.tarefas.sce;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;
import static sam.cliente.swing.tarefas.sce.EstoqueTeste.*;

import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/**
 * SCE0602 (Indisponibilização de Itens Vencidos) opened from the menu: item 1, valid until 10/03/2098, is expired on 31/03/2098; its balance
 * of 7 leaves local ZZL1 and enters local ZZL2.
 */
public class SCE0602Test extends EstoqueTeste {

	private SCE0602 tela;

	@Before
	public void prepara() throws Exception {
		// Only 34001's validity ends before the date considered below, while 34003's ends after
		// it, so one row is expected.
		executaSql("UPDATE Bc02 SET bc02dtvalid = '2098-03-10' WHERE bc02id = 34001", "UPDATE Bc02 SET bc02dtvalid = '2098-09-10' WHERE bc02id = 34003");
		tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE0602");
		itens(tela);
	}

	@Test
	public void transfereOSaldoVencido() throws Exception {
		datas(tela, "txtDataConsiderar", data(3, 31), "txtDataLcto", data(4, 5));
		clica(campo(tela, "btnMostrar"));
		Spread spr = campo(tela, "sprItens");
		espera(() -> spr.getRowCount() == 1);
		assertEquals("ZZSCE1", emEdt(() -> spr.getValueAt(0, "Código")));
		navega(campo(tela, "nvgCodMovSaida"), "Z8");
		navega(campo(tela, "nvgCodMovEntrada"), "Z9");
		navega(campo(tela, "nvgLocalEntrada"), "ZZL2");
		clica(campo(tela, "btnGravar"));
		assertEquals("Confirma a execução do processo?", respondeMensagem(0));
		assertEquals("Processo realizado com sucesso!", respondeMensagem(0));
		// The transfer posts two rows of 7 on the posting date. One leaves local 34001 with codmov
		// 34001, and the other enters local 34002 with codmov 34002.
		assertEquals(1, contaSql("SELECT count(*) FROM Bc02 WHERE bc02item = 34001 AND bc02codmov = 34001 AND bc02local = 34001 AND bc02qt = 7 AND bc02data = '2098-04-05'"));
		assertEquals(1, contaSql("SELECT count(*) FROM Bc02 WHERE bc02item = 34001 AND bc02codmov = 34002 AND bc02local = 34002 AND bc02qt = 7 AND bc02data = '2098-04-05'"));
	}

	@Test
	public void recusaSemDataAConsiderar() throws Exception {
		// Leaving the field empty is enough for Mostrar to refuse.
		digitaESai(campo(tela, "txtDataConsiderar"), "");
		clica(campo(tela, "btnMostrar"));
		assertEquals("Necessário informar a data a considerar.", respondeMensagem(0));
	}
}
