package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SRF1502 (Listar Lotes) opened from the menu: the chosen lot is listed with its order and the value chosen; printing with no lot chosen is refused. */
public class SRF1502Test {

	@Before
	public void cria() throws Exception {
		entra();
		criaDocumentosSrf();
		executaSql("INSERT INTO Ea10 (ea10id, aa65, ab15, ea10lote, ea10data) VALUES (77301, 1, 32901, 'ZZL77B', '2098-07-01')");
		executaSql("INSERT INTO Ea101 (ea101id, ea101lote, ea101seq, ea101pedido) VALUES (77301, 77301, 1, 32902)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ea101 WHERE ea101id = 77301");
		executaSql("DELETE FROM Ea10 WHERE ea10id = 77301");
		apagaDocumentosSrf();
	}

	@Test
	public void listaOLoteEscolhido() throws Exception {
		SRF1502 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF1502");
		try {
			Spread lotes = campo(tela, "sprEa10s");
			espera(() -> linha(lotes) >= 0);
			clicaLinha(lotes, emEdt(() -> linha(lotes)));
			escolheNoCombo(tela, "cmbValor1", "Quantidade"); // value field 0, as the seed names it (NOMEVALOR000 of CAS)
			String texto = visualiza(tela);
			assertTrue(texto, texto.contains("ZZL77B") && texto.contains("32902") && texto.contains("ZZ ENTIDADE") && texto.contains("250"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** "IDM de Pedidos" with "Ordem Itens" Descrição prints the order's item AA ITEM (sequence 2) before ZZ ITEM (sequence 1). */
	@Test
	public void imprimeOsItensNaOrdemDaDescricao() throws Exception {
		executaSql("INSERT INTO Ea011 (ea011id, ea011doc, ea011seq, ea011item, ea011descr, ea011umu, ea011vlr0) VALUES (32903, 32902, 2, 32901, 'AA ITEM', 'UN', 10)");
		SRF1502 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF1502");
		try {
			Spread lotes = campo(tela, "sprEa10s");
			espera(() -> linha(lotes) >= 0);
			clicaLinha(lotes, emEdt(() -> linha(lotes)));
			clicaEm(tela, "rdoIDMPedidos");
			clicaEm(tela, "rdoDescrDoc");
			String texto = visualiza(tela);
			assertTrue(texto, texto.contains("AA ITEM") && texto.indexOf("AA ITEM") < texto.indexOf("ZZ ITEM"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaSemLote() throws Exception {
		SRF1502 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF1502");
		try {
			Spread lotes = campo(tela, "sprEa10s");
			espera(() -> linha(lotes) >= 0);
			tiraSelecao(lotes);
			aciona(tela, "visualizarAction");
			String msg = respondeMensagem(0);
			assertTrue(msg, msg.contains("selecionar ao menos um lote"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** The grid's row of the test lot, -1 while it is not listed. */
	private static int linha(Spread lotes) {
		for (int i = 0; i < lotes.getRowCount(); i++) {
			if (Long.valueOf(77301L).equals(lotes.getValorLong(i, "Id"))) return i;
		}
		return -1;
	}
}
