/*
 * Before each test it adds a second vacation, 63120, for worker 36001, with a value file holding
 * one 4000 value. After each test it deletes these rows again. selecionaFerias picks the worker,
 * waits for the two vacations, finds the row of 63120 and clicks it, so the values grid shows
 * 4000. exclui answers yes and checks that 63120 and its value file are gone while vacation 36001
 * stays. mantemAoNegar answers no and checks that 63120 remains.
 */
package sam.cliente.swing.tarefas.sfp;

import static org.junit.Assert.*;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.vo.sfp.Fb10;

/** SFP1003 (Manutenção dos Registros de Férias) opened from the menu: the chosen vacation of the worker shows its values and is deleted with its value file; his other vacation stays, and answering no keeps it. */
public class SFP1003Test extends ComFolhaSFP {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sfp.SFP1003";

	@Before
	public void prepara() throws Exception {
		executaSql("INSERT INTO fb10 (fb10id, aa65, fb10trab, fb10pai, fb10paf, fb10pgi, fb10pgf, fb10dtferias, fb10diasferias, fb10diasabono, fb10diasdireito, fb10tipocalc, fb10perabono, fb10base13sal)"
				+ " VALUES (63120, 1, 36001, '2022-03-10', '2023-03-09', '2024-04-01', '2024-04-30', '2024-03-28', 30, 0, 30, 0, 0, 0)",
				"INSERT INTO fb01 (fb01id, aa65, fb01trab, fb01dtcalc, fb01dtpgto, fb01tipo, fb01cc, fb10) VALUES (63120, 1, 36001, '2024-03-28', '2024-03-28', 3, 36001, 63120)",
				"INSERT INTO fb011 (fb011id, fb01, ab93, ab20, fb011ref, fb011valor, fb011tipo) VALUES (63120, 63120, 36001, 36001, 30, 4000, 0)");
	}

	@After
	public void limpa() throws Exception {
		// Child rows go first: fb011 points to fb01 63120, and fb01 points to fb10 63120. After
		// exclui these rows are already gone, and the deletes simply match nothing.
		executaSql("DELETE FROM fb011 WHERE fb011id = 63120", "DELETE FROM fb01 WHERE fb01id = 63120", "DELETE FROM fb10 WHERE fb10id = 63120");
	}

	private int selecionaFerias(SFP1003 tela) throws Exception {
		escolheId(tela, "controleAb83", 36001L);
		perdeFoco(((TextFieldNavegacao) campo(tela, "nvgAb83Trab")).getTextField());
		Spread ferias = campo(tela, "sprFb10s");
		// Two rows: the inherited vacation 36001 and the inserted 63120.
		espera(() -> ferias.getRowCount() == 2);
		// The row order is not assumed. The Fb10 behind row 0 is read, and if its id is 63120 that
		// row is used; otherwise row 1 is used.
		int linha = ((Fb10) ferias.getValueAt(0, "Instancia")).getFb10id().equals(63120L) ? 0 : 1;
		focaEClicaLinha(ferias, linha);
		Spread valores = campo(tela, "sprFb011sFerias");
		// Waiting for 4000 confirms the grid shows the values of 63120 and not those of the other
		// vacation.
		espera(() -> valores.getRowCount() == 1 && valores.getValorDecimal(0, "Valor").intValue() == 4000);
		return linha;
	}

	@Test
	public void exclui() throws Exception {
		SFP1003 tela = abreTarefa(CLASSE);
		try {
			selecionaFerias(tela);
			clica(campo(tela, "btnExcluir"));
			assertEquals("Confirma exclusão das férias?", respondeMensagem(0));
			// Polled rather than asserted, because the deletion can finish after the confirmation
			// is answered.
			espera(() -> contaSql("SELECT count(*) FROM fb10 WHERE fb10id = 63120") == 0);
			// The vacation's value file header goes with it.
			assertEquals(0, contaSql("SELECT count(*) FROM fb01 WHERE fb01id = 63120"));
			assertEquals(1, contaSql("SELECT count(*) FROM fb10 WHERE fb10id = 36001"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void mantemAoNegar() throws Exception {
		SFP1003 tela = abreTarefa(CLASSE);
		try {
			selecionaFerias(tela);
			clica(campo(tela, "btnExcluir"));
			// Option 1 is the negative answer, so no deletion is expected.
			assertEquals("Confirma exclusão das férias?", respondeMensagem(1));
			assertEquals(1, contaSql("SELECT count(*) FROM fb10 WHERE fb10id = 63120"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
