package sam.cliente.swing.tarefas.sce;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;
import static sam.cliente.swing.tarefas.sce.EstoqueTeste.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;

/** SCE2002 (Consultar Saldos) opened from the menu: the items of an inventory group are shown with their balance on the date. */
public class SCE2002Test extends EstoqueTeste {

	private SCE2002 tela;

	@Before
	public void prepara() throws Exception {
		executaSql("INSERT INTO Bc20 (bc20id, aa65, bc20codigo, bc20descr, bc20posse) VALUES (82002, 1, 'ZC', 'ZZ GRUPO SCE C', 0)",
				"INSERT INTO Bc201 (bc201id, bc20, ab50) VALUES (82002, 82002, 34001)");
		tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE2002");
	}

	@After
	public void apaga() throws Exception {
		executaSql("DELETE FROM Bc201 WHERE bc201id = 82002", "DELETE FROM Bc20 WHERE bc20id = 82002");
	}

	@Test
	public void mostraOSaldoDosItensDoGrupo() throws Exception {
		navega(campo(tela, "nvgBc20codigo"), "ZC");
		datas(tela, "txtDataSaldo", data(3, 31));
		clica(campo(tela, "btnMostrarSaldo"));
		Spread spr = campo(tela, "sprItens");
		TextFieldDecimal total = campo(tela, "txtTotalSaldoEstoque");
		espera(() -> spr.getRowCount() == 1 && total.getValorDecimal().doubleValue() == 7);
		esperaProcessos();
		assertEquals("ZZSCE1", emEdt(() -> spr.getValueAt(0, "Código")));
	}

	/** "Custo médio" values ZZSCE1 at its average on the date (10, after its March postings), not at today's (12). */
	@Test
	public void custoMedioNaData() throws Exception {
		executaSql("UPDATE Bc02 SET bc02pm = 10 WHERE bc02id IN (34001, 34002)", "UPDATE Ab50 SET ab50pmatu = 12 WHERE ab50id = 34001");
		navega(campo(tela, "nvgBc20codigo"), "ZC");
		datas(tela, "txtDataSaldo", data(3, 31));
		clica(campo(tela, "btnMostrarSaldo"));
		Spread spr = campo(tela, "sprItens");
		espera(() -> spr.getRowCount() == 1);
		esperaProcessos();
		assertEquals(0, new java.math.BigDecimal(10).compareTo(emEdt(() -> spr.getValorDecimal(0, "Preço\nUnitário"))));
	}

	/**
	 * A closed month: ZZSCE1 averages 10 after March, an entry of 7 at 140 on 10/04 brings it to 15; SCE0610 closes up to 01/04/2098 (its March
	 * postings consolidated). "Custo médio" for March values its 7 at the average the closing kept (10, 70,00), not today's 15.
	 */
	@Test
	public void custoMedioNoMesEncerrado() throws Exception {
		executaSql("UPDATE Bc02 SET bc02pm = 10 WHERE bc02id IN (34001, 34002)", "UPDATE Ab50 SET ab50pmatu = 15 WHERE ab50id = 34001", "UPDATE Bc03 SET bc03qtdatu = 14 WHERE bc03id = 34001",
				"INSERT INTO Bc02 (bc02id, aa65, bc02item, bc02local, bc02stat, bc02codmov, bc02mov, bc02qt, bc02custo, bc02data, bc02lctprinc, bc02pm) "
						+ "VALUES (34004, 1, 34001, 34001, 34001, 34002, 0, 7, 140, '2098-04-10', 1, 15)");
		try {
			SCE0610 encerramento = encerra(data(4, 1));
			emEdt(encerramento::dispose);
			emEdt(tela::dispose);
			tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE2002");
			navega(campo(tela, "nvgBc20codigo"), "ZC");
			datas(tela, "txtDataSaldo", data(3, 31));
			clica(campo(tela, "btnMostrarSaldo"));
			Spread spr = campo(tela, "sprItens");
			TextFieldDecimal total = campo(tela, "txtTotalSaldoFinancInv");
			espera(() -> spr.getRowCount() == 1);
			esperaProcessos();
			assertEquals(0, new java.math.BigDecimal(7).compareTo(emEdt(() -> spr.getValorDecimal(0, "Saldo do\nEstoque"))));
			assertEquals(0, new java.math.BigDecimal(10).compareTo(emEdt(() -> spr.getValorDecimal(0, "Preço\nUnitário"))));
			assertEquals(0, new java.math.BigDecimal(70).compareTo(emEdt(() -> total.getValorDecimal())));
		} finally {
			sam.cliente.ParametrosGerais.restaura("SCE", "DATAULTENC", "31/12/1999");
		}
	}

	@Test
	public void recusaSemGrupo() throws Exception {
		clica(campo(tela, "btnMostrarSaldo"));
		assertEquals("Necessário informar um grupo.", respondeMensagem(0));
	}

	/**
	 * A group that considers the last cost (bc20unit 1) with a rate of 10% values ZZSCE1 at its last entry's unit cost (100 / 10 = 10),
	 * 11 in the inventory: its 7 are worth 77.
	 */
	@Test
	public void valoraPeloPrecoUnitarioDoGrupo() throws Exception {
		executaSql("INSERT INTO Bc20 (bc20id, aa65, bc20codigo, bc20descr, bc20posse, bc20unit, bc20txunit) VALUES (82007, 1, 'ZD', 'ZZ GRUPO SCE D', 0, 1, 10)",
				"INSERT INTO Bc201 (bc201id, bc20, ab50) VALUES (82007, 82007, 34001)");
		try {
			navega(campo(tela, "nvgBc20codigo"), "ZD");
			datas(tela, "txtDataSaldo", data(3, 31));
			clica(campo(tela, "btnMostrarSaldo"));
			Spread spr = campo(tela, "sprItens");
			TextFieldDecimal total = campo(tela, "txtTotalSaldoFinancInv");
			espera(() -> spr.getRowCount() == 1);
			esperaProcessos();
			assertEquals(0, new java.math.BigDecimal(10).compareTo(emEdt(() -> spr.getValorDecimal(0, "Preço\nUnitário"))));
			assertEquals(0, new java.math.BigDecimal(11).compareTo(emEdt(() -> spr.getValorDecimal(0, "Unitário\ndo Inventário"))));
			assertEquals(0, new java.math.BigDecimal(77).compareTo(emEdt(() -> total.getValorDecimal())));
		} finally {
			executaSql("DELETE FROM Bc201 WHERE bc201id = 82007", "DELETE FROM Bc20 WHERE bc20id = 82007");
		}
	}
}
