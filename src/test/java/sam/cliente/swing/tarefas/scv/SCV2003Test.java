/*
 * Approves purchase order 75001 as its approver. cria adds the 'ORDEMCOMPRA' parameter for aa30 1
 * and a Cb042 row tying aa30 1 to the order. aprovaOrdem selects the approver, lists the orders
 * and approves. recusaSemOrdens clicks approve while the grid is still empty. limpa deletes the
 * two rows before the order.
 */
package sam.cliente.swing.tarefas.scv;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SCV2003 (Aprovar Ordens de Compra): MASTER, the purchase order's only approver, approves it; approving with no order listed is refused. */
public class SCV2003Test {

	@Before
	public void cria() throws Exception {
		entra();
		scvCriaOrdemCompra75();
		// The column linking Cb042 to the order is named by ConsultaSQL.colunaDono from the two
		// classes rather than written out.
		executaSql("INSERT INTO Aa301 (aa301id, aa30, aa301ccp, aa301conteudo) VALUES (75002, 1, 'ORDEMCOMPRA', '1')",
				"INSERT INTO Cb042 (cb042id, aa30, " + sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.scv.Cb04.class, sam.vo.scv.Cb042.class) + ") VALUES (75001, 1, 75001)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Cb042 WHERE cb042id = 75001", "DELETE FROM Aa301 WHERE aa301id = 75002");
		scvApagaOrdemCompra75();
	}

	@Test
	public void aprovaOrdem() throws Exception {
		SCV2003 tela = abreTarefa("sam.cliente.swing.tarefas.scv.SCV2003");
		try {
			Spread usuarios = campo(tela, "sprUsuarios");
			// The test waits for the approver grid to load its single row before clicking it.
			espera(() -> usuarios.getRowCount() == 1);
			clicaLinha(usuarios, 0);
			// the order's item has no approved quotation yet: list the orders whatever their quotations
			marca(tela, false, "chkSomenteOCcomCotacaoAprovadaTodosItens");
			clica(campo(tela, "btnMostrar"));
			Spread ordens = campo(tela, "sprDoc");
			espera(() -> ordens.getRowCount() == 1);
			// The listed order is identified by its PCD code, ZZ75C.
			assertEquals("ZZ75C", emEdt(() -> ordens.getValueAt(0, "PCD")));
			clica(campo(tela, "btnAprovar"));
			// The confirmation is answered with option 0 and its text is not checked.
			respondeMensagem(0);
			assertEquals("Processo executado com sucesso.", respondeMensagem(0));
			// Approval writes a date on the order itself and on its Cb042 approver row.
			assertEquals(1, contaSql("SELECT count(*) FROM Cb04 WHERE cb04id = 75001 AND cb04aprovdata IS NOT NULL"));
			assertEquals(1, contaSql("SELECT count(*) FROM Cb042 WHERE cb042id = 75001 AND cb042data IS NOT NULL"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaSemOrdens() throws Exception {
		SCV2003 tela = abreTarefa("sam.cliente.swing.tarefas.scv.SCV2003");
		try {
			// Without Mostrar the order grid is empty, so the click stops at the message.
			clica(campo(tela, "btnAprovar"));
			assertEquals("N\u00e3o h\u00e1 ordens de compra na spread para serem aprovadas.", respondeMensagem(0));
			assertEquals(0, contaSql("SELECT count(*) FROM Cb04 WHERE cb04id = 75001 AND cb04aprovdata IS NOT NULL"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
