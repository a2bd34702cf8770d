package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;

/**
 * SRF1504 (Montagem de Lotes de Pedidos/Cargas) opened from the menu: the orders of the type whose freight the customer pays are
 * imported into the non-CIF list (one without a delivery date too) and become one lot of the name and date typed, in that order; importing with no document type
 * is refused.
 */
public class SRF1504Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
		criaDocumentosSrf();
		executaSql("UPDATE Ea01 SET ea01dtinc = '2098-03-01', ea01dtentrega = '2098-03-10', ea01pedatend = 0 WHERE ea01id IN (32901, 32902)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ea101 WHERE ea101lote IN (SELECT ea10id FROM Ea10 WHERE ea10lote = 'ZZL77C')");
		executaSql("DELETE FROM Ea10 WHERE ea10lote = 'ZZL77C'");
		apagaDocumentosSrf();
	}

	private static SRF1504 abre() throws Exception {
		SRF1504 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF1504");
		TextFieldInteger ini = campo(tela, "txtNumDocIni");
		TextFieldInteger fim = campo(tela, "txtNumDocFin");
		digitaESai(ini, "32901");
		digitaESai(fim, "32902");
		return tela;
	}

	@Test
	public void geraOLoteDosPedidosNaoCif() throws Exception {
		geraLote();
	}

	@Test
	public void geraOLoteDePedidoSemDataDeEntrega() throws Exception {
		executaSql("UPDATE Ea01 SET ea01dtentrega = NULL WHERE ea01id = 32902");
		geraLote();
	}

	/** Imports the orders 32901 and 32902 of type ZZ1 (delivery dates as the screen opens: no start, final 31/12/2099) and builds lot ZZL77C of them. */
	private static void geraLote() throws Exception {
		SRF1504 tela = abre();
		try {
			escolhe(tela, "nvgAb15codigo", "ZZ1");
			clica(campo(tela, "btnImportarPedidos"));
			Spread naoCif = campo(tela, "sprPedidosNaoCIF");
			espera(() -> naoCif.getRowCount() == 2);
			mostraAbaDe(naoCif);
			escreve(tela, "txtNomeLoteNaoCIF", "ZZL77C");
			TextFieldData data = campo(tela, "txtDataLoteNaoCIF");
			digitaESai(data, "20/03/2098");
			String[] respostas = clicaERespondeMensagens(tela, "btnGerarLoteNaoCIF", 2);
			assertTrue(respostas[0], respostas[0].contains("Confirma"));
			assertTrue(respostas[1], respostas[1].contains("sucesso"));
			assertEquals("32901,32902", valorSql("SELECT string_agg(CAST(ea01num AS varchar), ',' ORDER BY ea101seq) FROM Ea101 INNER JOIN Ea10 ON ea101lote = ea10id"
					+ " INNER JOIN Ea01 ON ea101pedido = ea01id WHERE ea10lote = 'ZZL77C' AND ea10data = '2098-03-20' AND Ea10.ab15 = 32901"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/**
	 * With "Dt. Inclusão Pedido" 17/03/2098 to 17/03/2098 and "Hr. Inclusão Pedido" 08:00 to 12:00, of the orders entered on that day at 09:10
	 * (32901) and at 15:40 (32902) the import lists the first only.
	 */
	@Test
	public void importaOsPedidosDoDiaEDasHorasDeInclusao() throws Exception {
		executaSql("UPDATE Ea01 SET ea01dtinc = '2098-03-17 09:10' WHERE ea01id = 32901", "UPDATE Ea01 SET ea01dtinc = '2098-03-17 15:40' WHERE ea01id = 32902");
		SRF1504 tela = abre();
		try {
			escolhe(tela, "nvgAb15codigo", "ZZ1");
			periodo(tela, "txtDtIncIni", "txtDtIncFim", "2098-03-17", "2098-03-17");
			digitaESai(campo(tela, "txtHoraIncIni"), "08:00");
			digitaESai(campo(tela, "txtHoraIncFim"), "12:00");
			clica(campo(tela, "btnImportarPedidos"));
			Spread naoCif = campo(tela, "sprPedidosNaoCIF");
			espera(() -> naoCif.getRowCount() > 0);
			assertEquals("1 32901", emEdt(() -> naoCif.getRowCount() + " " + naoCif.getValueAt(0, "N\u00fam Ped")));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaImportarSemTipo() throws Exception {
		SRF1504 tela = abre();
		try {
			clica(campo(tela, "btnImportarPedidos"));
			String msg = respondeMensagem(0);
			assertTrue(msg, msg.contains("Necessário informar o tipo de documento"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
