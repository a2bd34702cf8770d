/*
 * Drives SPP0602, which starts one sub-document's production by hand. prepara zeroes ba111qtc on
 * sub-document 52001, ties its process to user 1 and gives it a component need of 3 against 10 in
 * the free status. It also sets the reservation movement and status. reservaEIniciaAProducao
 * navigates to the sub-document, loads its components and saves. documentoFicaEmProducao reuses
 * it, concludes part of the sub-document through the static helpers of SPP0710Test and reads the
 * report of SPP0224. limpa disposes the screen and deletes the rows prepara inserted, plus the
 * Bc02 movements of item 52001.
 */
package sam.cliente.swing.tarefas.spp;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SPP0602 (Iniciar Produção Manual) opened from the menu: the sub-document's component is reserved from the free stock and its production starts. */
public class SPP0602Test extends ComDadosSpp {

	private SPP0602 tela;

	@Before
	public void prepara() throws Exception {
		// MASTER answers for the process; the component ZZSPP01 needs 3; local ZZ801 holds 10 in the free status Z9; reservations go to status Z8
		executaSql("UPDATE Ba111 SET ba111qtc = 0 WHERE ba111id = 52001", "INSERT INTO Ab733 (ab733id, ab733proc, ab733user) VALUES (80001, 52001, 1)",
				"INSERT INTO Ba1112 (ba1112id, ba1112, ab50, ba1112seq, ba1112qtr, ba1112qtp, ba1112qtb) VALUES (80001, 52001, 52001, 1, 3, 3, 0)",
				"INSERT INTO Ab59 (ab59id, aa65, ab59codigo, ab59descr, ab59mov, ab59matcred, ab59matdeb, ab59prodcred, ab59proddeb) VALUES (80001, 1, 'ZZ80', 'ZZ RESERVA SPP', 0, 0, 0, 0, 0)",
				"INSERT INTO Ab54 (ab54id, aa65, ab54codigo, ab54disp) VALUES (80001, 1, 'Z8', 0), (80002, 1, 'Z9', 1)",
				"INSERT INTO Ab19 (ab19id, aa65, ab19codigo, ab19descr, ab19grupo) VALUES (80001, 1, 'ZZ801', 'ZZ LOCAL 1', 0)",
				"INSERT INTO Ab01 (ab01id, ab01aplic, ab01ccp, ab01conteudo) VALUES (80001, 'SPP', 'INIPRODRESENT', 'ZZ80'), (80002, 'SPP', 'INIPRODRESSTAT', 'Z8')",
				"INSERT INTO Bc03 (bc03id, aa65, ab50, ab19, ab54, bc03qtdatu) VALUES (80001, 1, 52001, 80001, 80002, 10)");
		tela = abreTarefa("sam.cliente.swing.tarefas.spp.SPP0602");
	}

	@After
	public void limpa() throws Exception {
		if (tela != null) emEdt(tela::dispose);
		executaSql("DELETE FROM Bc02 WHERE bc02item = 52001", "DELETE FROM Bc03 WHERE ab50 = 52001", "DELETE FROM Ab01 WHERE ab01id IN (80001, 80002)",
				"DELETE FROM Ab19 WHERE ab19id = 80001", "DELETE FROM Ab54 WHERE ab54id IN (80001, 80002)", "DELETE FROM Ab59 WHERE ab59id = 80001",
				"DELETE FROM Ba1112 WHERE ba1112id = 80001", "DELETE FROM Ab733 WHERE ab733id = 80001");
	}

	@Test
	public void reservaEIniciaAProducao() throws Exception {
		navega(tela.getNvgBa111num(), "52001");
		// The navigator loads the sub-document afterwards, so the components button is pressed
		// only once the control holds it.
		espera(() -> tela.getControleBa111num().getObjeto() != null);
		clica(tela.getBtnMostrarComponentesEDocProd());
		// One component row is expected: the need of 3 inserted in prepara.
		espera(() -> tela.getSprComponentes().getRowCount() == 1);
		clica(tela.getBtnGravar());
		// Answering 0 to the warning about sequence 1 lets the save go on.
		assertEquals("A seqüência 1 não está manipulada. Continua mesmo assim? ", respondeMensagem(0));
		sppConfereProducaoIniciada();
	}

	/** Started here, half of sub-document 52001 concluded in SPP0710: SPP0224 lists its production document 52001 (ZZDP) "Em Produção". */
	@Test
	public void documentoFicaEmProducao() throws Exception {
		// Links production document 52001 to the sub-document, so SPP0224 has a document to list.
		executaSql("UPDATE Ba101 SET ba111 = 52001 WHERE ba101id = 52001");
		try {
			// Runs the other test as a step, so its assertions also hold here.
			reservaEIniciaAProducao();
			SPP0710Test.preparaConclusao();
			naTarefa("sam.cliente.swing.tarefas.spp.SPP0710", (SPP0710 t) -> {
				SPP0710Test.navegaAoSubDocumento(t);
				// The quantity is passed to conclui as text; 2 is the half named above.
				SPP0710Test.conclui(t, "2");
				return null;
			});
			// naTarefa hands back the lambda's result, here SPP0224's rendered text, which must
			// contain the cell |ZZSPP01|.
			contemTodos(naTarefa("sam.cliente.swing.tarefas.spp.SPP0224", (SPP0224 t) -> {
				navegaESai(campo(t, "nvgBa10tipo"), "ZZDP", campo(t, "chkConcluido"));
				return visualiza(t);
			}), "|ZZSPP01|");
		} finally {
			// Removes the conclusion data whether or not the steps above fail.
			SPP0710Test.apagaConclusao();
		}
	}

	@Test
	public void recusaSemSubDocumento() throws Exception {
		clica(tela.getBtnGravar());
		// Saving with no sub-document chosen is refused.
		assertEquals("Necessário informar o sub-documento.", respondeMensagem(0));
	}
}
