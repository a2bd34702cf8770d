/*
 * Drives SPP0701, which requests an item from a stock balance for a sub-document. The class does
 * not extend ComDadosSpp, so prepara runs entra and inserts its own rows with ids from 74401: a
 * process, a product and a material, a batch in status 1 with a started sub-document, and a
 * balance of 10 of the material. It then opens the screen and picks the material, its single
 * balance and, last, the sub-document, in the order the screen needs. limpa disposes the screen,
 * deletes the 74000 to 74999 range, including the components requested, and calls
 * sppApagaProducao.
 */
package sam.cliente.swing.tarefas.spp;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.types.Decimal;

/** SPP0701 (Requisitar Itens) opened from the menu: the item requested from a stock balance becomes a component of the sub-document; a sub-document
 * started from a plan is chosen. */
public class SPP0701Test {

	private SPP0701 tela;

	@Before
	public void prepara() throws Exception {
		entra();
		executaSql("INSERT INTO Ab15 (ab15id, ab15empresa, ab15codigo, ab15nome, ab15formapgto, ab15modelo, ab15nomeparc, ab15qtdefatped) VALUES (74401, 1, 'ZZSD', 'ZZ SUB-DOCUMENTO', 0, '99', 0, 0)",
				"INSERT INTO Ab73 (ab73id, aa65, ab73codigo, ab73descr) VALUES (74401, 1, 'ZZRQ', 'ZZ PROCESSO REQUISICAO')",
				"INSERT INTO Aa50 (aa50id, aa50na, aa50descr) VALUES (74401, 'ZZ PRODUTO REQ', 'ZZ PRODUTO REQ'), (74402, 'ZZ MATERIAL REQ', 'ZZ MATERIAL REQ')",
				"INSERT INTO Ab50 (ab50id, aa65, ab50mps, ab50codigo, ab50item, ab50umu, ab50grupo) VALUES (74401, 1, 1, 'ZZRQ01', 74401, 'UN', 0), (74402, 1, 0, 'ZZRQ02', 74402, 'KG', 0)",
				"INSERT INTO Ba11 (ba11id, ba11num, ba11ident, ba11stat, ba11data) VALUES (74401, 74401, 'LOTE-REQ', 1, CURRENT_DATE)",
				"INSERT INTO Ba111 (ba111id, ba111num, ba111batch, ba111item, ba111proc, ba111qtproc, ba111qtc, ba111producao, ba111sce, ba111autini, ba111autconcl, ba111mesclar) "
						+ "VALUES (74401, 74401, 74401, 74401, 74401, 5, 0, 1, 0, 1, 0, 0)",
				"INSERT INTO Bc03 (bc03id, aa65, ab50, bc03qtdatu) VALUES (74401, 1, 74402, 10)");
		tela = abreTarefa("sam.cliente.swing.tarefas.spp.SPP0701");
		navega(tela.getNvgAb50codigo(), "ZZRQ02");
		clica(tela.getBtnMostrarSaldos());
		// The balances grid fills after Mostrar Saldos; its only balance is row 0.
		espera(() -> tela.getSprSaldos().getRowCount() == 1);
		clicaLinha(tela.getSprSaldos(), 0);
		// Choosing the balance copies its 10 into the quantity field; waiting for that step to
		// finish lets the sub-document be chosen only afterwards.
		espera(() -> new Decimal(10).compareTo(tela.getTxtBc03qtde().getValorDecimal()) == 0);
		// choosing the balance clears the sub-document: it is chosen after
		navega(tela.getNvgBa111num(), "74401");
	}

	@After
	public void limpa() throws Exception {
		if (tela != null) emEdt(tela::dispose);
		// Ba1112 is deleted by material id, which catches the component the test creates whatever
		// its own id, before the Ba111 and Ab50 rows it points to.
		executaSql("DELETE FROM Ba1112 WHERE ab50 BETWEEN 74000 AND 74999", "DELETE FROM Bc03 WHERE bc03id BETWEEN 74000 AND 74999",
				"DELETE FROM Ba111 WHERE ba111id BETWEEN 74000 AND 74999", "DELETE FROM Ba11 WHERE ba11id BETWEEN 74000 AND 74999",
				"DELETE FROM Ab50 WHERE ab50id BETWEEN 74000 AND 74999", "DELETE FROM Aa50 WHERE aa50id BETWEEN 74000 AND 74999",
				"DELETE FROM Ab73 WHERE ab73id BETWEEN 74000 AND 74999", "DELETE FROM Ab15 WHERE ab15id BETWEEN 74000 AND 74999");
		sppApagaProducao();
	}

	@Test
	public void requisitaOItem() throws Exception {
		// The 4 typed here is within the balance of 10.
		digitaESai(tela.getTxtQuantidade(), "4");
		clica(tela.getBtnOk());
		assertEquals("Confirma a execu\u00e7\u00e3o deste processo ?", respondeMensagem(0));
		assertEquals("Processo realizado com sucesso!", respondeMensagem(0));
		// trim_scale drops trailing zeros. The component is the sub-document's first, so its
		// sequence is 1.
		assertEquals("4|1", valorSql("SELECT trim_scale(ba1112qtr) || '|' || ba1112seq FROM Ba1112 WHERE ba1112 = 74401 AND ab50 = 74402"));
	}

	@Test
	public void escolheOSubDocumentoIniciado() throws Exception {
		sppCriaProducao();
		String subDoc = sppIniciaProducaoDoPlano();
		// A second screen takes the place of the one from prepara, to show the sub-document that
		// sppIniciaProducaoDoPlano returned.
		tela = abreTarefa("sam.cliente.swing.tarefas.spp.SPP0701");
		navega(tela.getNvgBa111num(), subDoc);
		javax.swing.JLabel processo = campo(tela, "lblAb73codigo");
		// The process label shows ZZPP once the navigator has loaded the plan's sub-document.
		espera(() -> "ZZPP".equals(processo.getText()));
	}

	@Test
	public void recusaMaisQueOSaldo() throws Exception {
		// The 12 typed here exceeds the balance of 10.
		digitaESai(tela.getTxtQuantidade(), "12");
		clica(tela.getBtnOk());
		assertEquals("A quantidade requisitada n\u00e3o pode ser maior que a quantidade contida no controle de armazenamento.", respondeMensagem(0));
	}
}
