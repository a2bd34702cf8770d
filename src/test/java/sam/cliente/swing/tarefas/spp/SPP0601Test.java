/*
 * Drives SPP0601, which reserves stock and starts production for the sub-documents marked with an
 * action. prepara sets up the component's need, a free stock balance, the settings for the
 * reservation movement and status, and an Ab733 row tying process 52001 to user 1. It then opens
 * the screen and waits until sub-document 52001 is listed. limpa disposes the screen, calls
 * sppApagaProducao and deletes those rows along with the Bc02 movements of item 52001. One test
 * works through the grid by hand, one uses the plan helpers, one checks the filter by user and one
 * the refusal without an action.
 */
package sam.cliente.swing.tarefas.spp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SPP0601 (Reservar Estoque / Iniciar Produção) opened from the menu: the sub-document chosen with action 1 reserves its component and starts; one reserved from
 * the plan starts with action 4, its batch in process. */
public class SPP0601Test extends ComDadosSpp {

	private SPP0601 tela;

	@Before
	public void prepara() throws Exception {
		// the component ZZSPP01 needs 3; local ZZ801 holds 10 in the free status Z9; reservations go to status Z8
		executaSql("UPDATE Ab50 SET ab50movest = 1 WHERE ab50id = 52001", "INSERT INTO Ba1112 (ba1112id, ba1112, ab50, ba1112seq, ba1112qtr, ba1112qtp, ba1112qtb) VALUES (80001, 52001, 52001, 1, 3, 3, 0)",
				"INSERT INTO Ab59 (ab59id, aa65, ab59codigo, ab59descr, ab59mov, ab59matcred, ab59matdeb, ab59prodcred, ab59proddeb) VALUES (80001, 1, 'ZZ80', 'ZZ RESERVA SPP', 0, 0, 0, 0, 0)",
				"INSERT INTO Ab54 (ab54id, aa65, ab54codigo, ab54disp) VALUES (80001, 1, 'Z8', 0), (80002, 1, 'Z9', 1)",
				"INSERT INTO Ab19 (ab19id, aa65, ab19codigo, ab19descr, ab19grupo) VALUES (80001, 1, 'ZZ801', 'ZZ LOCAL 1', 0)",
				"INSERT INTO Ab01 (ab01id, ab01aplic, ab01ccp, ab01conteudo) VALUES (80001, 'SPP', 'INIPRODRESENT', 'ZZ80'), (80002, 'SPP', 'INIPRODRESSTAT', 'Z8')",
				"INSERT INTO Bc03 (bc03id, aa65, ab50, ab19, ab54, bc03qtdatu) VALUES (80001, 1, 52001, 80001, 80002, 10)",
				"INSERT INTO Ab733 (ab733id, ab733proc, ab733user) VALUES (80001, 52001, 1)");
		tela = abreTarefa("sam.cliente.swing.tarefas.spp.SPP0601");
		// The sub-document list fills only after Mostrar Sub-Documentos is pressed, and not at
		// once, hence the wait below.
		clica(tela.getBtnMostrarSubDocumentos());
		// Waits for a row holding 52001. Calling equals on Integer.valueOf(52001) keeps a null
		// cell from throwing.
		espera(() -> {
			for (int i = 0; i < tela.getSprSubDocs().getRowCount(); i++) {
				if (Integer.valueOf(52001).equals(tela.getSprSubDocs().getValorInteger(i, "Sub Doc"))) return true;
			}
			return false;
		});
	}

	@After
	public void limpa() throws Exception {
		if (tela != null) emEdt(tela::dispose);
		sppApagaProducao();
		// The Bc02 rows for item 52001 and the Bc03 balance go before the status, local, setting
		// and movement code rows their columns point to.
		executaSql("DELETE FROM Bc02 WHERE bc02item = 52001", "DELETE FROM Bc03 WHERE ab50 = 52001", "DELETE FROM Ab01 WHERE ab01id IN (80001, 80002)",
				"DELETE FROM Ab19 WHERE ab19id = 80001", "DELETE FROM Ab54 WHERE ab54id IN (80001, 80002)", "DELETE FROM Ab59 WHERE ab59id = 80001",
				"DELETE FROM Ba1112 WHERE ba1112id = 80001", "DELETE FROM Ab733 WHERE ab733id = 80001");
	}

	@Test
	public void reservaEIniciaAProducao() throws Exception {
		Spread subDocs = tela.getSprSubDocs();
		int linha = selecionaLinhaSpp(subDocs, "Sub Doc", 52001);
		int linhas = emEdt(subDocs::getRowCount);
		// Action 1 goes to the chosen row and 0 to every other row, so only 52001 is reserved and
		// started, whatever else the grid lists.
		for (int i = 0; i < linhas; i++) digitaNaCelula(subDocs, i, "Ação", i == linha ? 1 : 0);
		clica(tela.getBtnMostrarEstoque());
		esperaProcessos();
		espera(() -> tela.getSprEstoque().getRowCount() == 1);
		// Ba1112 asks for 3; startsWith accepts whatever decimal places the cell shows.
		assertTrue(String.valueOf(tela.getSprEstoque().getValueAt(0, "Quantidade\na Reservar")).startsWith("3"));
		clica(tela.getBtnIniciarProducao());
		sppConfereProducaoIniciada();
	}

	@Test
	public void iniciaOSubDocumentoReservado() throws Exception {
		sppCriaProducao();
		sppIniciaProducaoDoPlano();
		// '1|1|1' means ba111producao, ba111sce and the batch status are all 1 for the plan's
		// sub-document.
		assertEquals("1|1|1", valorSql("SELECT ba111producao || '|' || ba111sce || '|' || ba11stat FROM Ba111 INNER JOIN Ba11 ON ba111batch = ba11id WHERE ba111id IN ("
				+ SPP_SUBDOCS_PLANO + ")"));
	}

	@Test
	public void mostraSoOsProcessosDoUsuario() throws Exception {
		// MASTER is responsible for process ZZP alone: sub-document 52003 of process ZZP2, not started either, is not listed
		sppSubDocumentoDeOutroProcesso(tela);
		// Reloads the list after sppSubDocumentoDeOutroProcesso, so the list reflects the state
		// that helper leaves.
		clica(tela.getBtnMostrarSubDocumentos());
		assertEquals(0, selecionaLinhaSpp(tela.getSprSubDocs(), "Sub Doc", 52001));
		// -1 is what selecionaLinhaSpp returns when no row matches.
		assertEquals(-1, selecionaLinhaSpp(tela.getSprSubDocs(), "Sub Doc", 52003));
	}

	@Test
	public void recusaSemAcao() throws Exception {
		// No row has an action set, so showing the stock must refuse.
		clica(tela.getBtnMostrarEstoque());
		assertEquals("Nenhum sub-documento foi selecionado para reservar estoque/iniciar a produção.", respondeMensagem(0));
	}
}
