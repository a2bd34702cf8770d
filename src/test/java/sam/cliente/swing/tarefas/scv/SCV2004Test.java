/*
 * Removes the approval of purchase order 75001. cria seeds the order and sets its approval date.
 * scvMostraOrdemDeJunho lists the order and gives the number shown. desaprovaOrdem then
 * disapproves and expects the date cleared. recusaSemOrdens clicks with nothing listed and expects
 * the date kept.
 */
package sam.cliente.swing.tarefas.scv;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SCV2004 (Desaprovar Ordens de Compra): an approved purchase order without generated orders loses its approval; the process with no order listed is refused. */
public class SCV2004Test {

	@Before
	public void cria() throws Exception {
		entra();
		scvCriaOrdemCompra75();
		// The order must start approved, since the test checks that this date becomes null.
		executaSql("UPDATE Cb04 SET cb04aprovdata = '2098-06-02' WHERE cb04id = 75001");
	}

	@After
	public void limpa() throws Exception {
		scvApagaOrdemCompra75();
	}

	@Test
	public void desaprovaOrdem() throws Exception {
		SCV2004 tela = abreTarefa("sam.cliente.swing.tarefas.scv.SCV2004");
		try {
			// The list must hold the seeded order, number 975001, before the button acts on it.
			assertEquals("975001", scvMostraOrdemDeJunho(tela));
			clica(campo(tela, "btnDesaprovar"));
			// The confirmation is answered with option 0 and its text is not checked.
			respondeMensagem(0);
			assertEquals("Processo executado com sucesso.", respondeMensagem(0));
			assertEquals(1, contaSql("SELECT count(*) FROM Cb04 WHERE cb04id = 75001 AND cb04aprovdata IS NULL"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaSemOrdens() throws Exception {
		SCV2004 tela = abreTarefa("sam.cliente.swing.tarefas.scv.SCV2004");
		try {
			clica(campo(tela, "btnDesaprovar"));
			assertEquals("N\u00e3o h\u00e1 ordens de compra na spread para serem desaprovadas.", respondeMensagem(0));
			// The approval date set in cria is untouched.
			assertEquals(1, contaSql("SELECT count(*) FROM Cb04 WHERE cb04id = 75001 AND cb04aprovdata IS NOT NULL"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
