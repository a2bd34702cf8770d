/*
 * Deletes concluded production plans in SPP0102. Mostrar fills the plans grid, one plan is
 * selected by number and OK runs the deletion once both dialogs are answered. The test checks that
 * plan 52001 and its line are gone while plan 52002 stays. Results come back as text from
 * valorSql.
 */
package sam.cliente.swing.tarefas.spp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SPP0102 (Excluir Planos de Produção) opened from the menu: the concluded plan chosen is deleted with its lines. */
public class SPP0102Test extends ComDadosSpp {

	private SPP0102 tela;

	@Before
	public void prepara() throws Exception {
		tela = abreTarefa("sam.cliente.swing.tarefas.spp.SPP0102");
	}

	@After
	public void limpa() throws Exception {
		if (tela != null) emEdt(tela::dispose);
	}

	@Test
	public void excluiOPlanoConcluido() throws Exception {
		clica(tela.getBtnMostrar());
		// The selection helper returns the row it found for number 52001, and a value of 0 or more
		// means the plan is listed.
		assertTrue(selecionaLinhaSpp(tela.getSprPlanos(), "Número", 52001) >= 0);
		clica(tela.getBtnOK());
		assertEquals("Confirma execução deste processo?", respondeMensagem(0));
		assertEquals("Exclusão efetuada com sucesso!", respondeMensagem(0));
		assertEquals("0", valorSql("SELECT count(*) FROM Ba01 WHERE ba01id = 52001"));
		assertEquals("0", valorSql("SELECT count(*) FROM Ba011 WHERE ba011id = 52001"));
		// Plan 52002 still exists, so only the selected plan was deleted.
		assertEquals("1", valorSql("SELECT count(*) FROM Ba01 WHERE ba01id = 52002"));
	}

	@Test
	public void recusaSemPlanosNaGrade() throws Exception {
		// Mostrar is never clicked, so the grid is empty and OK is refused.
		clica(tela.getBtnOK());
		assertEquals("Não há nenhum plano de produção selecionado.", respondeMensagem(0));
	}
}
