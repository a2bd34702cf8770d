package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.ListComponent;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;

/**
 * SRF1501 (Lote de Pedidos) opened from the menu: its "Capa do Lote" (SRF1501C1) makes a lot of the document type, which the
 * screen then lists and selects, and its import (SRF1501P1) brings an approved order into the chosen lot; a lot without document type is refused.
 */
public class SRF1501Test {

	@Before
	public void cria() throws Exception {
		entra();
		criaDocumentosSrf();
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ea1011 WHERE ea1011 IN (SELECT ea101id FROM Ea101 WHERE ea101lote IN (SELECT ea10id FROM Ea10 WHERE ea10lote LIKE 'ZZL77%'))");
		executaSql("DELETE FROM Ea101 WHERE ea101lote IN (SELECT ea10id FROM Ea10 WHERE ea10lote LIKE 'ZZL77%')");
		executaSql("DELETE FROM Ea10 WHERE ea10lote LIKE 'ZZL77%'");
		executaSql("DELETE FROM Ea101 WHERE ea101lote = 77302");
		executaSql("DELETE FROM Ea10 WHERE ea10id = 77302");
		apagaDocumentosSrf();
	}

	/** Opens SRF1501 from the menu, clicks "1-Capa do Lote" and returns the header screen in inclusion, with the lot's name and date typed. */
	private static SRF1501C1 abreCapa(SRF1501 tela) throws Exception {
		esperaCarregar(tela);
		clica(campo(tela, "btnCapa"));
		SRF1501C1 capa = janela(SRF1501C1.class);
		incluindo(capa);
		escreve(capa, "txtEa10lote", "ZZL77A");
		TextFieldData data = campo(capa, "txtEa10data");
		emEdt(() -> data.setValor(data("10/07/2098")));
		return capa;
	}

	@Test
	public void criaLoteNaCapa() throws Exception {
		SRF1501 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF1501");
		try {
			SRF1501C1 capa = abreCapa(tela);
			escolhe(capa, "nvgEa10tipo", "ZZ1");
			aciona(capa, "salvarAction");
			espera(() -> "32901".equals(valorSql("SELECT ab15 FROM Ea10 WHERE ea10lote = 'ZZL77A'")));
			esperaCarregar(capa);
			emEdt(capa::dispose);
			ListComponent lotes = campo(tela, "lstLotes");
			String id = valorSql("SELECT ea10id FROM Ea10 WHERE ea10lote = 'ZZL77A'");
			espera(() -> id.equals(String.valueOf(lotes.getSelectedId())));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void importaPedidoNoLote() throws Exception {
		executaSql("UPDATE Ea01 SET ea01aprovdata = '2098-03-01', ea01dtdesbloq = '2098-03-01', ea01pedatend = 0 WHERE ea01id = 32901");
		executaSql("INSERT INTO Ea10 (ea10id, aa65, ab15, ea10lote, ea10data) VALUES (77302, 1, 32901, 'ZZL77E', '2098-07-06')");
		SRF1501 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF1501");
		try {
			esperaCarregar(tela);
			ListComponent lotes = campo(tela, "lstLotes");
			emEdt(() -> lotes.setSelectedId(77302L));
			espera(() -> Long.valueOf(77302L).equals(lotes.getSelectedId()));
			esperaCarregar(tela);
			clica(campo(tela, "btnImportar"));
			SRF1501P1 importar = janela(SRF1501P1.class);
			sam.cliente.swing.kernel.componentes.text.TextFieldInteger num = campo(importar, "txtNum");
			emEdt(() -> {
				num.setValor(32901);
				for (java.awt.event.KeyListener l : num.getKeyListeners()) {
					l.keyPressed(new java.awt.event.KeyEvent(num, java.awt.event.KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, java.awt.event.KeyEvent.VK_ENTER, '\n'));
				}
			});
			sam.cliente.swing.kernel.componentes.spread.Spread docs = campo(importar, "sprEa01s");
			espera(() -> docs.getRowCount() == 1);
			String[] respostas = clicaERespondeMensagens(importar, "btnGravar", 2);
			assertTrue(respostas[0], respostas[0].contains("Confirma"));
			assertTrue(respostas[1], respostas[1].contains("sucesso"));
			assertEquals("32901", valorSql("SELECT ea101pedido FROM Ea101 WHERE ea101lote = 77302"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaLoteSemTipo() throws Exception {
		SRF1501 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF1501");
		try {
			SRF1501C1 capa = abreCapa(tela);
			aciona(capa, "salvarAction");
			String msg = respondeMensagem(0);
			assertTrue(msg, msg.contains("tipo do documento"));
			assertEquals("0", valorSql("SELECT count(*) FROM Ea10 WHERE ea10lote LIKE 'ZZL77%'"));
			emEdt(capa::dispose);
		} finally {
			emEdt(tela::dispose);
		}
	}
}
