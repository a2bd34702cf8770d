/*
 * Tests SPP0705 through its screen. The setup puts sub-document 52001 in production with stock
 * moved (ba111sce = 1) and sets the reservation's code ZZR5 and status Z5 through INIPRODRESENT
 * and INIPRODRESSTAT. It also seeds a reservation of 5 as matching Bc02 moves and Bc03 balances.
 * Each test clicks Mostrar, picks a sub-document, cancels and answers the confirmation before the
 * result message.
 */
package sam.cliente.swing.tarefas.spp;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SPP0705 (Cancelar Início da Produção) opened from the menu: the started sub-document chosen goes back to not started and its reservation
 * is reversed in stock on the date typed. */
public class SPP0705Test extends ComDadosSpp {

	private SPP0705 tela;

	@Before
	public void prepara() throws Exception {
		// The reservation of 5 stands as a pair of ZZR5 moves, one without a status and one into
		// Z5, with balances of 0 without a status and 5 in Z5.
		executaSql("UPDATE Ba111 SET ba111producao = 1, ba111realdti = CURRENT_DATE, ba111sce = 1 WHERE ba111id = 52001",
				"INSERT INTO Ab59 (ab59id, aa65, ab59codigo, ab59descr, ab59mov, ab59matcred, ab59matdeb, ab59prodcred, ab59proddeb) VALUES (52006, 1, 'ZZR5', 'ZZ RESERVA PRODUCAO', 0, 0, 0, 0, 0)",
				"INSERT INTO Ab01 (ab01id, ab01aplic, ab01ccp, ab01conteudo) VALUES (53990, 'SPP', 'INIPRODRESENT', 'ZZR5'), (53991, 'SPP', 'INIPRODRESSTAT', 'Z5')",
				"INSERT INTO Ab54 (ab54id, aa65, ab54codigo, ab54disp) VALUES (52006, 1, 'Z5', 0)",
				"INSERT INTO Bc02 (bc02id, aa65, bc02item, bc02codmov, bc02mov, bc02qt, bc02tipo, bc02num, bc02data, bc02stat) VALUES "
						+ "(52006, 1, 52001, 52006, 1, 5, 52001, 52001, CURRENT_DATE, NULL), (52007, 1, 52001, 52006, 0, 5, 52001, 52001, CURRENT_DATE, 52006)",
				"INSERT INTO Bc03 (bc03id, aa65, ab50, ab54, bc03qtdatu) VALUES (52006, 1, 52001, NULL, 0), (52007, 1, 52001, 52006, 5)");
		tela = abreTarefa("sam.cliente.swing.tarefas.spp.SPP0705");
	}

	@After
	public void limpa() throws Exception {
		if (tela != null) emEdt(tela::dispose);
		// Deleting Bc02 by item also removes the moves the cancel itself writes.
		executaSql("DELETE FROM Bc03 WHERE ab50 = 52001", "DELETE FROM Bc02 WHERE bc02item = 52001", "DELETE FROM Ab59 WHERE ab59id BETWEEN 52006 AND 52008",
				"DELETE FROM Ab01 WHERE ab01id IN (53990, 53991)", "DELETE FROM Ab54 WHERE ab54id = 52006");
		sppApagaProducao();
	}

	@Test
	public void cancelaOInicio() throws Exception {
		clica(tela.getBtnMostrar());
		assertEquals(0, selecionaLinhaSpp(tela.getSprSubDocs(), "Sub Doc", 52001));
		digitaESai(campo(tela, "txtData"), "10/05/2098");
		clica(tela.getBtnCancelarProducao());
		assertEquals("Confirma a execução do processo?", respondeMensagem(0));
		assertEquals("Processo realizado com sucesso!", respondeMensagem(0));
		// Neither the production flag nor the real start date may remain.
		assertEquals("0", valorSql("SELECT count(*) FROM Ba111 WHERE ba111id = 52001 AND (ba111producao = 1 OR ba111realdti IS NOT NULL)"));
		// The 5 leave Z5 and return to the balance without a status, giving "5|0".
		assertEquals("5|0", valorSql("SELECT round(SUM(CASE WHEN ab54 IS NULL THEN bc03qtdatu ELSE 0 END)) || '|' || round(SUM(CASE WHEN ab54 = 52006 THEN bc03qtdatu ELSE 0 END)) FROM Bc03 WHERE ab50 = 52001"));
		// The setup's moves are dated today, so both rows counted here are new, dated 10/05/2098
		// as typed.
		assertEquals(2, contaSql("SELECT COUNT(*) FROM Bc02 WHERE bc02item = 52001 AND bc02codmov = 52006 AND CAST(bc02data AS date) = '2098-05-10'"));
	}

	@Test
	public void desfazSoOQueAindaEstaReservado() throws Exception {
		// the plan's sub-document reserves 6 of material ZZSPP11 (100 at 12,00, in Z9) with code ZZR5 into Z5, SPP0702 returns 2 of them to Z9: the 4 left go back
		emEdt(tela::dispose);
		String subDoc = sppIniciaEDevolveDuas(52007);
		tela = abreTarefa("sam.cliente.swing.tarefas.spp.SPP0705");
		clica(tela.getBtnMostrar());
		// Sub-document 52001 takes row 0, so the new one comes second.
		assertEquals(1, selecionaLinhaSpp(tela.getSprSubDocs(), "Sub Doc", Long.parseLong(subDoc)));
		clica(tela.getBtnCancelarProducao());
		assertEquals("Confirma a execução do processo?", respondeMensagem(0));
		assertEquals("Processo realizado com sucesso!", respondeMensagem(0));
		assertEquals("Z5 0|Z9 100 at 12.00", sppEstoqueDoMaterial());
	}

	@Test
	public void recusaSemSubDocumentoSelecionado() throws Exception {
		clica(tela.getBtnMostrar());
		tiraSelecao(tela.getSprSubDocs());
		clica(tela.getBtnCancelarProducao());
		// The confirmation is asked before the selection is checked.
		assertEquals("Confirma a execução do processo?", respondeMensagem(0));
		assertEquals("Necessário selecionar pelo menos um sub-documento.", respondeMensagem(0));
	}
}
