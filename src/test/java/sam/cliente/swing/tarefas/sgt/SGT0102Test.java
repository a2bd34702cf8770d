/*
 * Checks the screen that keeps ed02 parameters for a document type created for the test. prepara
 * clears leftovers and then inserts document type 16401. The test saves a record with two boxes
 * ticked and checks the stored flags. It then disposes the first screen, opens a fresh one that
 * must show the record unaided, and deletes the record from there.
 */
package sam.cliente.swing.tarefas.sgt;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;

/** SGT0102 (Parâmetros para IN 86) opened from the menu: the files to generate for a document type are saved, shown again and deleted. */
public class SGT0102Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sgt.SGT0102";

	@Before
	public void prepara() throws Exception {
		entra();
		// limpa runs first, so a row left by an interrupted run cannot clash with ab15id 16401.
		limpa();
		executaSql("INSERT INTO ab15 (ab15id, ab15empresa, ab15codigo, ab15nome, ab15formapgto, ab15modelo, ab15nomeparc, ab15qtdefatped) VALUES (16401, 1, 'ZZG01', 'TESTE DOC IN86', 0, '99', 0, 0)");
	}

	@After
	public void limpa() throws Exception {
		// The ed02 rows refer to the type through ed02tipo, so they are deleted before the ab15
		// row.
		executaSql("DELETE FROM ed02 WHERE ed02tipo = 16401");
		executaSql("DELETE FROM ab15 WHERE ab15id = 16401");
	}

	@Test
	public void gravaMostraEExcluiParametros() throws Exception {
		SGT0102 tela = abreCarregada(CLASSE);
		try {
			escolheId(tela, "controleEd02tipo", 16401L);
			marca(tela, true, "chkEd02cr", "chkEd02exportacao");
			aciona(tela, "salvarAction");
			espera(() -> contaSql("SELECT count(*) FROM ed02 WHERE ed02tipo = 16401") == 1);
			// ed02cp = 0 confirms an unticked box is stored as 0, and aa65 = 1 that the record was
			// saved under company 1.
			assertEquals(1, contaSql("SELECT count(*) FROM ed02 WHERE ed02tipo = 16401 AND ed02cr = 1 AND ed02cp = 0 AND ed02exportacao = 1 AND aa65 = 1"));
		} finally {
			emEdt(tela::dispose);
		}
		// opened again, the screen shows the saved record and deletes it
		SGT0102 outra = abreCarregada(CLASSE);
		try {
			CheckBox cr = campo(outra, "chkEd02cr");
			ControleDeNavegacao tipo = campo(outra, "controleEd02tipo");
			// The wait needs the navigator to hold type 16401 and chkEd02cr to be ticked, which
			// shows the new screen loaded the saved record and not a blank one.
			espera(() -> tipo.getObjeto() != null && Long.valueOf(16401).equals(tipo.getObjeto().getValorId()) && cr.isSelected());
			aciona(outra, "excluirAction");
			// Answers the delete confirmation with the first option.
			respondeMensagem(0);
			espera(() -> contaSql("SELECT count(*) FROM ed02 WHERE ed02tipo = 16401") == 0);
		} finally {
			emEdt(outra::dispose);
		}
	}
}
