package sam.cliente.swing.tarefas.scv;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SCV3007 (Consulta de Documentos): the sale order of the type is listed with its value; a document is listed under its own kind of operation only; the document search with neither entry nor exit is refused. */
public class SCV3007Test {

	@Before
	public void cria() throws Exception {
		entra();
		scvCriaPedido75(0, true);
		// the item grid's value columns are titled by the seed's value names (NOMEVALORnnn of CAS) of the fields the CAS parameters name
	}

	@After
	public void limpa() throws Exception {
		scvApagaPedido75();
	}

	@Test
	public void listaPedido() throws Exception {
		SCV3007 tela = abreTarefa("sam.cliente.swing.tarefas.scv.SCV3007");
		try {
			faixa(tela, "controleAb15PedIni", "controleAb15PedFinal", 75001L);
			clica(campo(tela, "btnMostrarPedConsulta"));
			Spread pedidos = campo(tela, "sprEa01sPed");
			espera(() -> pedidos.getRowCount() == 1);
			esperaProcessos();
			assertEquals("975001", emEdt(() -> String.valueOf(pedidos.getValueAt(0, "N\u00famero"))));
			assertEquals("ZZ75-ZZ CLIENTE 75", emEdt(() -> pedidos.getValueAt(0, "Entidade")));
			assertEquals(0, emEdt(() -> ((java.math.BigDecimal) pedidos.getValueAt(0, "Valor")).compareTo(new java.math.BigDecimal(2))).intValue());
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** The order made a sale document (exit of kind 1) is listed under its own kind of operation, 1-Venda, and not under 0-Compra. */
	@Test
	public void documentoListadoPeloSeuTipoDeOperacao() throws Exception {
		executaSql("UPDATE Ea01 SET ea01oper = 1, ea01tipooper = 1 WHERE ea01id = 75001");
		SCV3007 tela = abreTarefa("sam.cliente.swing.tarefas.scv.SCV3007");
		try {
			Spread docs = campo(tela, "sprEa01sDoc");
			mostraAbaDe(docs);
			faixa(tela, "btlAb15Doc", "ZZ75P");
			escolheNoCombo(tela, "cmbEa01tipooperDoc", "0-Compra");
			clica(campo(tela, "btnMostrarDocConsulta"));
			esperaProcessos();
			assertEquals(0, emEdt(docs::getRowCount).intValue());
			escolheNoCombo(tela, "cmbEa01tipooperDoc", "1-Venda");
			clica(campo(tela, "btnMostrarDocConsulta"));
			espera(() -> docs.getRowCount() == 1);
			assertEquals("975001", emEdt(() -> String.valueOf(docs.getValueAt(0, "N\u00famero"))));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaSemEntradaNemSaida() throws Exception {
		SCV3007 tela = abreTarefa("sam.cliente.swing.tarefas.scv.SCV3007");
		try {
			CheckBox entrada = campo(tela, "chkDocEntrada");
			CheckBox saida = campo(tela, "chkDocSaida");
			mostraAbaDe(entrada);
			marca(tela, false, "chkDocEntrada", "chkDocSaida");
			clica(campo(tela, "btnMostrarDocConsulta"));
			assertEquals("Necess\u00e1rio selecionar as op\u00e7\u00f5es documento de entrada e/ou sa\u00edda.", respondeMensagem(0));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
