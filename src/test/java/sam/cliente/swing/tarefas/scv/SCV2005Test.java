/*
 * Removes the approval of a quotation of purchase order 75001. cria seeds the order and a
 * quotation with cb0411aprov 1 and an approval date. desaprovaCotacao lists the order and
 * disapproves it. recusaSemOrdens clicks with nothing listed. limpa removes the quotation before
 * the order.
 */
package sam.cliente.swing.tarefas.scv;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SCV2005 (Desaprovar Cotações): the approved quotation of a purchase order's item is no longer approved; the process with no order listed is refused. */
public class SCV2005Test {

	@Before
	public void cria() throws Exception {
		entra();
		scvCriaOrdemCompra75();
		// The quotation starts approved with a date, which is the state the test expects to be
		// undone.
		executaSql("INSERT INTO Cb0411 (cb0411id, cb0411, ab80, cb0411aprov, cb0411dtaprov, cb0411descr, cb0411umc, cb0411vlr0, cb0411vlr2, cb0411vlr3) "
				+ "VALUES (75001, 75001, 75001, 1, '2098-06-02', 'ZZ PRODUTO COTADO', 'UN', 5, 7, 35)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Cb0411 WHERE cb0411id = 75001");
		scvApagaOrdemCompra75();
	}

	@Test
	public void desaprovaCotacao() throws Exception {
		SCV2005 tela = abreTarefa("sam.cliente.swing.tarefas.scv.SCV2005");
		try {
			// The list must show order 975001 before disapproving.
			assertEquals("975001", scvMostraOrdemDeJunho(tela));
			clica(campo(tela, "btnDesaprovar"));
			respondeMensagem(0);
			assertEquals("Processo executado com sucesso!", respondeMensagem(0));
			// The flag is followed by the year of the approval date, or by nothing when the date
			// is null. '0' means the flag is 0 and the date is cleared; a date left behind would
			// add four digits.
			assertEquals("0", valorSql("SELECT cb0411aprov || COALESCE(TO_CHAR(cb0411dtaprov, 'YYYY'), '') FROM Cb0411 WHERE cb0411id = 75001"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaSemOrdens() throws Exception {
		SCV2005 tela = abreTarefa("sam.cliente.swing.tarefas.scv.SCV2005");
		try {
			clica(campo(tela, "btnDesaprovar"));
			assertEquals("N\u00e3o h\u00e1 ordens de compra na spread para terem cota\u00e7\u00f5es desaprovadas.", respondeMensagem(0));
			// The flag keeps the 1 set in cria.
			assertEquals("1", valorSql("SELECT cb0411aprov FROM Cb0411 WHERE cb0411id = 75001"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
