/*
 * Saves SCF5001 contracts through the screen. preenche types contract ZZ60 for ZZE1; gravaContrato
 * saves it and checks its entity and value in Da30, and mesesSemDiaSaoRecusados also ticks January
 * and expects a refusal with no row written. The After step deletes ZZ60, so each test starts
 * without it.
 */
package sam.cliente.swing.tarefas.scf;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;

/** SCF5001 (Contratos) opened from the menu: a contract of ZZE1 with classification Z3 and status Z4 is saved; months ticked without a due day are refused. */
public class SCF5001Test extends ComDadosScf {

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Da30 WHERE da30codigo = 'ZZ60'");
	}

	@Test
	public void gravaContrato() throws Exception {
		salvaNovo("sam.cliente.swing.tarefas.scf.SCF5001", (SCF5001 tela) -> preenche(tela), "SELECT COUNT(*) FROM Da30 WHERE da30codigo = 'ZZ60'");
		// The entity chosen by its code ZZE1 is stored as its id, 31801.
		assertEquals(31801, sqlNumero("SELECT da30ent FROM Da30 WHERE da30codigo = 'ZZ60'"));
		assertEquals(900, sqlNumero("SELECT da30valor FROM Da30 WHERE da30codigo = 'ZZ60'"));
	}

	@Test
	public void mesesSemDiaSaoRecusados() throws Exception {
		String msg = mensagemAoSalvar("sam.cliente.swing.tarefas.scf.SCF5001", (SCF5001 tela) -> {
			preenche(tela);
			// preenche sets no due day, so ticking January alone leads to the refusal.
			marca(tela, true, "chkJaneiro");
		});
		contemTodos(msg, "Foi selecionado os meses mas não foi informado o dia para o vencimento.");
		assertEquals(0, sqlNumero("SELECT COUNT(*) FROM Da30 WHERE da30codigo = 'ZZ60'"));
	}

	/**
	 * Fills every field both tests share but leaves the months and the due day unset, so a test
	 * can add a month to reach the check.
	 */
	private static void preenche(SCF5001 tela) throws Exception {
		TextFieldString codigo = campo(tela, "txtDa30codigo");
		digitaESai(codigo, "ZZ60");
		digitaESai(campo(tela, "txtDa30valor"), "900");
		digitaData(tela, "txtDa30dti", data("01/01/2098"));
		digitaData(tela, "txtDa30dtf", data("31/12/2098"));
		navega((TextFieldNavegacao) campo(tela, "nvgDa30ent"), "ZZE1");
		navega((TextFieldNavegacao) campo(tela, "nvgDa30clas"), "Z3");
		navega((TextFieldNavegacao) campo(tela, "nvgDa30status"), "Z4");
	}
}
