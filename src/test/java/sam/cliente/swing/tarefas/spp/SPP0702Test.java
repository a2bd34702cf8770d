/*
 * Drives SPP0702, which returns or scraps a sub-document's component. prepara runs entra, inserts
 * rows with ids from 74301 (a started sub-document of process ZZDV with a component of 20 of
 * material ZZDV02), opens the screen, shows the item through sppMostraItemADevolver and waits for
 * the quantity field. The first and last tests type into that field. The middle test disposes the
 * screen and works on the plan's production through sppIniciaEDevolveDuas instead. limpa deletes
 * the 74000 to 74999 range and calls sppApagaProducao.
 */
package sam.cliente.swing.tarefas.spp;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.types.Decimal;

/** SPP0702 (Devolver/Refugar Itens) opened from the menu: without stock movements, the component's quantity is lowered by what is returned. */
public class SPP0702Test {

	private SPP0702 tela;

	@Before
	public void prepara() throws Exception {
		entra();
		executaSql("INSERT INTO Ab15 (ab15id, ab15empresa, ab15codigo, ab15nome, ab15formapgto, ab15modelo, ab15nomeparc, ab15qtdefatped) VALUES (74301, 1, 'ZZSD', 'ZZ SUB-DOCUMENTO', 0, '99', 0, 0)",
				"INSERT INTO Ab73 (ab73id, aa65, ab73codigo, ab73descr) VALUES (74301, 1, 'ZZDV', 'ZZ PROCESSO DEVOLUCAO')",
				"INSERT INTO Aa50 (aa50id, aa50na, aa50descr) VALUES (74301, 'ZZ PRODUTO DEV', 'ZZ PRODUTO DEV'), (74302, 'ZZ MATERIAL DEV', 'ZZ MATERIAL DEV')",
				"INSERT INTO Ab50 (ab50id, aa65, ab50mps, ab50codigo, ab50item, ab50umu, ab50grupo) VALUES (74301, 1, 1, 'ZZDV01', 74301, 'UN', 0), (74302, 1, 0, 'ZZDV02', 74302, 'KG', 0)",
				"INSERT INTO Ba11 (ba11id, ba11num, ba11ident, ba11stat, ba11data) VALUES (74301, 74301, 'LOTE-DEV', 1, CURRENT_DATE)",
				"INSERT INTO Ba111 (ba111id, ba111num, ba111batch, ba111item, ba111proc, ba111qtproc, ba111qtc, ba111producao, ba111sce, ba111autini, ba111autconcl) "
						+ "VALUES (74301, 74301, 74301, 74301, 74301, 5, 0, 1, 0, 1, 0)",
				"INSERT INTO Ba1112 (ba1112id, ba1112, ab50, ba1112seq, ba1112qtr, ba1112qtp, ba1112qtb) VALUES (74301, 74301, 74302, 1, 20, 20, 0)");
		tela = abreTarefa("sam.cliente.swing.tarefas.spp.SPP0702");
		sppMostraItemADevolver(tela, "74301");
		// The quantity field becomes visible only once the item is loaded, so its visibility marks
		// the screen as ready.
		espera(() -> tela.getTxtDevolverRefugar().isVisible());
	}

	@After
	public void limpa() throws Exception {
		if (tela != null) emEdt(tela::dispose);
		// Children go first: Ba1112 points at Ba111, Ba111 at Ba11, Ab73 and Ab50, and Ab50 at
		// Aa50.
		executaSql("DELETE FROM Ba1112 WHERE ba1112id BETWEEN 74000 AND 74999", "DELETE FROM Ba111 WHERE ba111id BETWEEN 74000 AND 74999",
				"DELETE FROM Ba11 WHERE ba11id BETWEEN 74000 AND 74999", "DELETE FROM Ab50 WHERE ab50id BETWEEN 74000 AND 74999",
				"DELETE FROM Aa50 WHERE aa50id BETWEEN 74000 AND 74999", "DELETE FROM Ab73 WHERE ab73id BETWEEN 74000 AND 74999",
				"DELETE FROM Ab15 WHERE ab15id BETWEEN 74000 AND 74999", "DELETE FROM Ab59 WHERE ab59id BETWEEN 74000 AND 74999");
		sppApagaProducao();
	}

	@Test
	public void devolveOItem() throws Exception {
		digitaESai(tela.getTxtDevolverRefugar(), "5");
		clica(tela.getBtnOk());
		assertEquals("Confirma a execução do processo?", respondeMensagem(0));
		assertEquals("Processo realizado com sucesso!", respondeMensagem(0));
		// 20 minus the 5 returned leaves 15; trim_scale and the cast give plain text with no
		// trailing zeros.
		assertEquals("15", valorSql("SELECT trim_scale(ba1112qtr)::text FROM Ba1112 WHERE ba1112id = 74301"));
	}

	@Test
	public void devolveDaReservaAoCustoMedio() throws Exception {
		// the plan's sub-document reserves 6 of material ZZSPP11 (100 in stock at 12,00); 2 of them go back to free stock
		emEdt(tela::dispose);
		sppIniciaEDevolveDuas(74301);
		// Of the 6 reserved in Z8, 2 go back: 4 stay reserved, and Z9 holds 100 - 6 + 2 = 96,
		// still valued at 12.00.
		assertEquals("Z8 4|Z9 96 at 12.00", sppEstoqueDoMaterial());
	}

	@Test
	public void recusaQuantidadeMaiorQueADoDocumento() throws Exception {
		// The 25 typed here exceeds the component's 20.
		digitaESai(tela.getTxtDevolverRefugar(), "25");
		clica(tela.getBtnOk());
		assertEquals("A quantidade a devolver/refugar não pode ser maior que a quantidade do documento.", respondeMensagem(0));
	}
}
