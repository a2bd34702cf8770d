/*
 * Seeds order 75001 with an Ab05 consistency ZZ75 and an Ea07 row holding its failure message for
 * the order, then drives SCV3012 to list and unblock it. The test checks that the typed
 * justification lands in ea07justificativa and that ea01dtdesbloq is set. Teardown deletes the
 * Ea07 row, which points at Ab05 75001 through ab05, before that Ab05 row.
 */
package sam.cliente.swing.tarefas.scv;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SCV3012 (Desbloqueio de Documentos Inconsistentes): the inconsistency of a sale order is justified and the order unblocked; no document type is refused. */
public class SCV3012Test {

	@Before
	public void cria() throws Exception {
		entra();
		scvCriaPedido75(0, true);
		executaSql("INSERT INTO Ab05 (ab05id, aa65, ab05codigo, ab05descr) VALUES (75001, 1, 'ZZ75', 'ZZ LIMITE DE CREDITO 75')");
		// The Ea07 owner column comes from colunaDono; the message is what the grid shows under
		// "Msg Script".
		executaSql("INSERT INTO Ea07 (ea07id, ab05, ea07msgcons, " + sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.srf.Ea01.class, sam.vo.srf.Ea07.class)
				+ ") VALUES (75001, 75001, 'ZZ ACIMA DO LIMITE', 75001)");
	}

	@After
	public void limpa() throws Exception {
		scvApagaPedido75();
		executaSql("DELETE FROM Ea07 WHERE ea07id = 75001", "DELETE FROM Ab05 WHERE ab05id = 75001");
	}

	@Test
	public void desbloqueiaPedido() throws Exception {
		SCV3012 tela = abreTarefa("sam.cliente.swing.tarefas.scv.SCV3012");
		try {
			marca(tela, true, "rdoVenda");
			escolhe(tela, "nvgEa01tipo", "ZZ75P");
			periodo(tela, "txtDataInicial", "txtDataFinal", "2098-06-01", "2098-06-30");
			// The justification is typed before Mostrar and is the text later saved into Ea07.
			escreve(tela, "txtJustificativa", "ZZ CLIENTE PAGOU");
			clica(campo(tela, "btnMostrar"));
			Spread docs = campo(tela, "sprDoc");
			espera(() -> docs.getRowCount() == 1);
			assertEquals("ZZ ACIMA DO LIMITE", emEdt(() -> docs.getValorString(0, "Msg Script")));
			clica(campo(tela, "btnDesbloquear"));
			respondeMensagem(0);
			assertEquals("Consist\u00eancia(s) desbloqueada(s) com sucesso!", respondeMensagem(0));
			assertEquals("ZZ CLIENTE PAGOU", valorSql("SELECT ea07justificativa FROM Ea07 WHERE ea07id = 75001"));
			assertEquals(1, contaSql("SELECT count(*) FROM Ea01 WHERE ea01id = 75001 AND ea01dtdesbloq IS NOT NULL"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaSemTipo() throws Exception {
		SCV3012 tela = abreTarefa("sam.cliente.swing.tarefas.scv.SCV3012");
		try {
			clica(campo(tela, "btnMostrar"));
			assertEquals("Necess\u00e1rio informar o tipo de documento.", respondeMensagem(0));
			// The refused search leaves the document grid empty.
			assertEquals(0, (int) emEdt(((Spread) campo(tela, "sprDoc"))::getRowCount));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
