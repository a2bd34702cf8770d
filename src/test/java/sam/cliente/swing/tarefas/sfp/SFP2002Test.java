/*
 * Drives the termination-maintenance screen against two termination records of worker 36002: the
 * original of 15/02/2023 (complement 0) and complement 1 of 20/02/2023. abre selects the worker,
 * moves the focus off his navigation field and waits until both rows reach the grid, which lists
 * the higher complement first. The tests delete through the grid and then poll the database,
 * because the deletion and the worker's later update are not yet done when the confirmation is
 * answered. limpa removes the seeded rows, deleting each row before the rows it references.
 */
package sam.cliente.swing.tarefas.sfp;

import static org.junit.Assert.*;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SFP2002 (Manutenção dos Registros de Rescisão) opened from the menu: the worker's latest termination complement is deleted with its value file; the original one, below a complement, is not. */
public class SFP2002Test extends ComFolhaSFP {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sfp.SFP2002";

	@Before
	public void prepara() throws Exception {
		// The type-4 value file 63110 shares the complement's date of 20/02, and excluiComplemento
		// expects it to be deleted along with complement 63111.
		executaSql("INSERT INTO ab94 (ab94id, aa65, ab94codigo, ab94nome, ab94multa) VALUES (63110, 1, 'Z1', 'TESTE CAUSA SFP', 40)",
				"INSERT INTO fb20 (fb20id, aa65, ab83, ab94, fb20dtres, fb20nc, fb20recfgts, fb20cap, fb20patipo) VALUES (63110, 1, 36002, 63110, '2023-02-15', 0, 0, 0, 0)",
				"INSERT INTO fb20 (fb20id, aa65, ab83, ab94, fb20dtres, fb20nc, fb20recfgts, fb20cap, fb20patipo) VALUES (63111, 1, 36002, 63110, '2023-02-20', 1, 0, 0, 0)",
				"INSERT INTO fb01 (fb01id, aa65, fb01trab, fb01dtcalc, fb01dtpgto, fb01tipo, fb01cc) VALUES (63110, 1, 36002, '2023-02-20', '2023-02-25', 4, 36001)",
				"INSERT INTO fb011 (fb011id, fb01, ab93, ab20, fb011ref, fb011valor) VALUES (63110, 63110, 36001, 36001, 5, 500)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM fb011 WHERE fb011id = 63110", "DELETE FROM fb01 WHERE fb01id = 63110", "DELETE FROM fb20 WHERE fb20id IN (63110, 63111)",
				"DELETE FROM ab94 WHERE ab94id = 63110");
	}

	private Spread abre(SFP2002 tela) throws Exception {
		escolheId(tela, "controleAb83Trab", 36002L);
		// The grid is filled with the worker's terminations once the focus leaves his navigation
		// field.
		perdeFoco(((TextFieldNavegacao) campo(tela, "nvgAb83Trabalhador")).getTextField());
		Spread rescisoes = campo(tela, "sprFb20s");
		espera(() -> rescisoes.getRowCount() == 2);
		return rescisoes;
	}

	@Test
	public void excluiComplemento() throws Exception {
		SFP2002 tela = abreTarefa(CLASSE);
		try {
			Spread rescisoes = abre(tela);
			// Row 0 is complement 1, so the newest complement heads the grid.
			assertEquals(Integer.valueOf(1), rescisoes.getValorInteger(0, "Nº Complemento"));
			focaEClicaLinha(rescisoes, 0);
			clica(campo(tela, "btnExcluir"));
			assertEquals("Confirma exclusão da rescisão?", respondeMensagem(0));
			espera(() -> contaSql("SELECT count(*) FROM fb20 WHERE fb20id = 63111") == 0);
			assertEquals(0, contaSql("SELECT count(*) FROM fb01 WHERE fb01id = 63110"));
			assertEquals(0, contaSql("SELECT count(*) FROM fb011 WHERE fb011id = 63110"));
			// The original, now without a complement above it, stays.
			assertEquals(1, contaSql("SELECT count(*) FROM fb20 WHERE fb20id = 63110"));
			espera(() -> rescisoes.getRowCount() == 1);
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaOriginalComComplemento() throws Exception {
		SFP2002 tela = abreTarefa(CLASSE);
		try {
			Spread rescisoes = abre(tela);
			// Row 1 is the original; its deletion is refused while complement 1 exists.
			focaEClicaLinha(rescisoes, 1);
			clica(campo(tela, "btnExcluir"));
			assertEquals("Não é possível excluir a rescisão selecionada pois existe um complemento de número superior associado a ela. Exclua o complemento e tente novamente.", respondeMensagem(0));
			assertEquals(2, contaSql("SELECT count(*) FROM fb20 WHERE fb20id IN (63110, 63111)"));
		} finally {
			emEdt(tela::dispose);
		}
	}
	@Test
	public void excluiRestaurandoODesligamento() throws Exception {
		// SFP2001 gave the worker the complement's date and the FGTS withdrawal code
		executaSql("UPDATE ab83 SET ab83dtres = '2023-02-20', ab83saque = '01' WHERE ab83id = 36002");
		SFP2002 tela = abreTarefa(CLASSE);
		try {
			Spread rescisoes = abre(tela);
			focaEClicaLinha(rescisoes, 0);
			clica(campo(tela, "btnExcluir"));
			assertEquals("Confirma exclusão da rescisão?", respondeMensagem(0));
			espera(() -> contaSql("SELECT count(*) FROM fb20 WHERE fb20id = 63111") == 0);
			// the worker is updated after the termination's deletion: wait for the task to end
			esperaProcessos();
			espera(() -> rescisoes.getRowCount() == 1);
			// With the complement gone, the worker takes back the original's date of 15/02 and
			// keeps the withdrawal code '01'.
			assertEquals("2023-02-15|01", valorSql("SELECT CAST(CAST(ab83dtres AS date) AS varchar) || '|' || ab83saque FROM ab83 WHERE ab83id = 36002"));
			focaEClicaLinha(rescisoes, 0);
			clica(campo(tela, "btnExcluir"));
			assertEquals("Confirma exclusão da rescisão?", respondeMensagem(0));
			espera(() -> contaSql("SELECT count(*) FROM fb20 WHERE fb20id = 63110") == 0);
			// Again waits for the worker's update to finish before reading the worker.
			esperaProcessos();
			espera(() -> rescisoes.getRowCount() == 0);
			// Once no termination is left, both the date and the withdrawal code are cleared.
			assertEquals(1, contaSql("SELECT count(*) FROM ab83 WHERE ab83id = 36002 AND ab83dtres IS NULL AND ab83saque IS NULL"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
