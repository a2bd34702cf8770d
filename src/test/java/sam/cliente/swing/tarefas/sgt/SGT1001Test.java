/*
 * Follows the same save, reload and delete cycle as the ed02 parameters, but on table ed20 with
 * document type 16402. prepara clears leftovers and inserts the type. The test ticks
 * chkEd20regc100 and chkEd20regf100pc, saves, and checks the stored flags. A second screen, opened
 * after the first is disposed, must load the record by itself before deleting it.
 */
package sam.cliente.swing.tarefas.sgt;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;

/** SGT1001 (Parâmetros para a EFD) opened from the menu: the records of the digital tax bookkeeping chosen for a document type are saved, shown again and deleted. */
public class SGT1001Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sgt.SGT1001";

	@Before
	public void prepara() throws Exception {
		entra();
		// Clearing first lets ab15id 16402 be inserted even after a run that stopped before its
		// @After.
		limpa();
		executaSql("INSERT INTO ab15 (ab15id, ab15empresa, ab15codigo, ab15nome, ab15formapgto, ab15modelo, ab15nomeparc, ab15qtdefatped) VALUES (16402, 1, 'ZZG02', 'TESTE DOC EFD', 0, '99', 0, 0)");
	}

	@After
	public void limpa() throws Exception {
		// ed20 rows point at the type through ed20tipo, so they go before the ab15 row.
		executaSql("DELETE FROM ed20 WHERE ed20tipo = 16402");
		executaSql("DELETE FROM ab15 WHERE ab15id = 16402");
	}

	@Test
	public void gravaMostraEExcluiParametros() throws Exception {
		SGT1001 tela = abreCarregada(CLASSE);
		try {
			escolheId(tela, "controleEd20tipo", 16402L);
			marca(tela, true, "chkEd20regc100", "chkEd20regf100pc");
			aciona(tela, "salvarAction");
			espera(() -> contaSql("SELECT count(*) FROM ed20 WHERE ed20tipo = 16402") == 1);
			// ed20regc300 = 0 checks that a box left unticked is stored as 0, next to the two
			// ticked ones stored as 1.
			assertEquals(1, contaSql("SELECT count(*) FROM ed20 WHERE ed20tipo = 16402 AND ed20regc100 = 1 AND ed20regc300 = 0 AND ed20regf100pc = 1 AND aa65 = 1"));
		} finally {
			emEdt(tela::dispose);
		}
		// opened again, the screen shows the saved record and deletes it
		SGT1001 outra = abreCarregada(CLASSE);
		try {
			// Here cr holds chkEd20regc100, the box ticked before saving.
			CheckBox cr = campo(outra, "chkEd20regc100");
			ControleDeNavegacao tipo = campo(outra, "controleEd20tipo");
			// The navigator must hold type 16402 and the box must be ticked before deleting, or
			// the delete could act on an empty screen.
			espera(() -> tipo.getObjeto() != null && Long.valueOf(16402).equals(tipo.getObjeto().getValorId()) && cr.isSelected());
			aciona(outra, "excluirAction");
			// Answers the delete confirmation with the first option.
			respondeMensagem(0);
			espera(() -> contaSql("SELECT count(*) FROM ed20 WHERE ed20tipo = 16402") == 0);
		} finally {
			emEdt(outra::dispose);
		}
	}
}
