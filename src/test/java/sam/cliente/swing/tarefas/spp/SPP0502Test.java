/*
 * Checks SPP0502, which cancels the capacity calculation of the sub-documents selected. prepara
 * marks sub-document 52001 as calculated, gives it one Ba1114 step with one Ba15 position and
 * opens the screen. Each test then confirms both messages and reads the result back with SQL.
 * limpa only disposes the screen.
 */
package sam.cliente.swing.tarefas.spp;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SPP0502 (Cancelar Cálculo de CRP) opened from the menu: the capacity positions of the sub-document chosen are deleted and it is no longer calculated. */
public class SPP0502Test extends ComDadosSpp {

	private SPP0502 tela;

	@Before
	public void prepara() throws Exception {
		// The position 100 to 105 hangs off step 52001, so the cancel has something to delete;
		// ba111crp 1 makes the sub-document count as calculated.
		executaSql("UPDATE Ba111 SET ba111crp = 1 WHERE ba111id = 52001", "INSERT INTO Ba1114 (ba1114id, ba111, ba1114seq) VALUES (52001, 52001, 1)",
				"INSERT INTO Ba15 (ba15id, ba1114, ba15inicio, ba15tempo) VALUES (52001, 52001, 100, 105)");
		tela = abreTarefa("sam.cliente.swing.tarefas.spp.SPP0502");
	}

	@After
	public void limpa() throws Exception {
		if (tela != null) emEdt(tela::dispose);
	}

	@Test
	public void cancelaOCalculo() throws Exception {
		// Row 0 being the match shows 52001 listed first, and the helper leaves it selected for
		// OK.
		assertEquals(0, selecionaLinhaSpp(tela.getSprBa111s(), "Sub-Doc.", 52001));
		clica(tela.getBtnOk());
		assertEquals("Confirma o cancelamento do(a)s ZZ SUB-DOCUMENTO selecionado(a)s?", respondeMensagem(0));
		assertEquals("Cancelamento efetuado com sucesso.", respondeMensagem(0));
		// '0|0' means no Ba15 row 52001 is left and ba111crp is back to 0.
		assertEquals("0|0", valorSql("SELECT (SELECT count(*) FROM Ba15 WHERE ba15id = 52001) || '|' || ba111crp FROM Ba111 WHERE ba111id = 52001"));
	}

	@Test
	public void recusaSemSelecao() throws Exception {
		// With no row selected, OK must refuse.
		tiraSelecao(tela.getSprBa111s());
		clica(tela.getBtnOk());
		assertEquals("É necessário selecionar ao menos um(a) ZZ SUB-DOCUMENTO.", respondeMensagem(0));
	}

	@Test
	public void cancelaAsDatasPrevistasDoCalculo() throws Exception {
		// The screen opened in prepara is disposed and reopened after the dates are written, so
		// the list loads the sub-document with them. The new screen is the one limpa disposes.
		emEdt(tela::dispose);
		executaSql("UPDATE Ba111 SET ba111dti = '2098-03-02', ba111hi = '08:00', ba111dtf = '2098-03-02', ba111hf = '14:00' WHERE ba111id = 52001");
		tela = abreTarefa("sam.cliente.swing.tarefas.spp.SPP0502");
		assertEquals(0, selecionaLinhaSpp(tela.getSprBa111s(), "Sub-Doc.", 52001));
		clica(tela.getBtnOk());
		assertEquals("Confirma o cancelamento do(a)s ZZ SUB-DOCUMENTO selecionado(a)s?", respondeMensagem(0));
		assertEquals("Cancelamento efetuado com sucesso.", respondeMensagem(0));
		// Besides ba111crp 0, the inner count is 0 only if all four date and hour columns are back
		// to null.
		assertEquals("0|0", valorSql("SELECT ba111crp || '|' || (SELECT COUNT(*) FROM Ba111 WHERE ba111id = 52001 AND (ba111dti IS NOT NULL OR ba111hi IS NOT NULL OR ba111dtf IS NOT NULL OR ba111hf IS NOT NULL)) FROM Ba111 WHERE ba111id = 52001"));
	}
}
