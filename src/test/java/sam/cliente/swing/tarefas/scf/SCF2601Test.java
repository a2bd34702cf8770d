package sam.cliente.swing.tarefas.scf;

import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SCF2601 (Cash Flow) opened from the menu: the open document to receive of ZZE1 (111,11) comes in and the one to pay of ZZE2 (222,22) goes out, with the balance after both (-111,11);
 * from 17/06 the balance starts from the balance before the period: account ZZK1's 180,00 and the overdue 111,11 to receive, or the
 * 77,00 instalment of an approved sale order, whose 33,00 instalment in the period comes in.
 */
public class SCF2601Test extends ComDadosScf {

	@Test
	public void fluxoDosDocumentosEmAberto() throws Exception {
		String texto = visualizaNasDatas("sam.cliente.swing.tarefas.scf.SCF2601", "01/06/2098", "30/06/2098");
		contemTodos(texto, "ZZE1", "111,11", "ZZE2", "222,22", "-111,11");
	}

	@Test
	public void saldoAnteriorDasContasEDocumentosVencidos() throws Exception {
		String texto = visualizaNasDatas("sam.cliente.swing.tarefas.scf.SCF2601", "17/06/2098", "31/12/2098", tela -> {
			marca(tela, true, "chkDocumentosRecSdo", "chkTesourariaRec");
			digitaData(tela, "txtVencidosRec", data("01/01/2098"));
		});
		contemTodos(texto, "300,00", "591,11");
	}

	@Test
	public void pedidoDeVendaNoSaldoAnteriorENoPeriodo() throws Exception {
		scvCriaPedido75(0, true);
		executaSql("INSERT INTO Ea013 (ea013id, ea013, ea013parcela, ea013dtvcton, ea013dtvctor, ea013valor) VALUES (72301, 75001, 1, '2098-06-10', '2098-06-10', 77),"
				+ " (72302, 75001, 2, '2098-06-25', '2098-06-25', 33)");
		try {
			String texto = visualizaNasDatas("sam.cliente.swing.tarefas.scf.SCF2601", "17/06/2098", "31/12/2098",
					tela -> marca(tela, true, "chkPedVdaSdo", "chkTesourariaRec", "chkConsPedidosRec"));
			contemTodos(texto, "300,00", "557,00", "Pedido de venda", "33,00", "590,00");
		} finally {
			scvApagaPedido75();
		}
	}
	/** With the detail by nature asked at grade 4 the documents' natures are totalled after the flow: ZZN1 comes in, ZZN2 goes out. */
	@Test
	public void detalhamentoPorNatureza() throws Exception {
		String texto = visualizaNasDatas("sam.cliente.swing.tarefas.scf.SCF2601", "01/06/2098", "30/06/2098", tela -> {
			marca(tela, true, "chkDetalharNat");
			clicaEm(tela, "rdoGrau4");
		});
		contemTodos(texto, "ZZN1", "ZZ NATUREZA UM", "ZZN2", "ZZ NATUREZA DOIS");
	}
}
