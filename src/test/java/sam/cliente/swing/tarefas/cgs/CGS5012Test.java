/*
 * Saves one CGS5011 record with code ZZ1 and description ZZ ROTEIRO, and expects that text back in
 * ab86descr. Setup and teardown both delete every Ab86 row whose code starts with ZZ.
 */
package sam.cliente.swing.tarefas.cgs;

import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** CGS5012 (Manutenção de Dados dos Trabalhadores) opened from the menu: the transport vouchers are given to the listed worker and saved; saving an empty list is refused. */
public class CGS5012Test {

	/**
	 * Runs CGS5012 against a seeded Ab83 row with id 58000. The range is narrowed to that one
	 * worker, 3 is typed into txtVt0 and applied, and the data is saved; ab83vt0 must then hold 3.
	 * Saving with nothing listed must be refused. Setup and teardown delete row 58000.
	 */
	@Before
	public void cria() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO Ab83 (ab83id, ab83empresa, ab83codigo, ab83nome, ab83tipo, ab83aplichor, ab83dvt, ab83saltipo) VALUES (58000, 1, 'ZZ58000', 'ZZ TRABALHADOR', 0, 0, 0, 0)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ab83 WHERE ab83id = 58000");
	}

	@Test
	public void grava() throws Exception {
		CGS5012 tela = abreTarefa("sam.cliente.swing.tarefas.cgs.CGS5012");
		try {
			// The same id is given for both the start and the end control, so the grid filled by
			// Mostrar must hold exactly one row.
			faixa(tela, "controleAb83trabIni", "controleAb83trabFim", 58000L);
			clica(campo(tela, "btnMostrar"));
			espera(() -> ((sam.cliente.swing.kernel.componentes.spread.Spread) campo(tela, "sprDados")).getRowCount() == 1);
			preencheCampos(tela, "txtVt0", 3);
			// The value typed into txtVt0 is applied with btnValeTrans before btnGravar, so the
			// grid carries it when saving.
			clica(campo(tela, "btnValeTrans"));
			clica(campo(tela, "btnGravar"));
			String msg = respondeMensagem(0);
			contemTodos(msg, "gravados com sucesso");
			// Waits for the stored value rather than reading it once.
			esperaValorSql("3", "SELECT ab83vt0 FROM Ab83 WHERE ab83id = 58000");
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusa() throws Exception {
		CGS5012 tela = abreTarefa("sam.cliente.swing.tarefas.cgs.CGS5012");
		try {
			// Nothing has been shown in the grid, so saving must ask for a worker.
			clica(campo(tela, "btnGravar"));
			String msg = respondeMensagem(0);
			contemTodos(msg, "informar um trabalhador");
		} finally {
			emEdt(tela::dispose);
		}
	}
}
