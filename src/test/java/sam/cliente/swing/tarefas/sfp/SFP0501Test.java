/*
 * Builds its own data instead of inheriting it. Before each test it logs in, runs apaga, calls
 * cgsCriaTrabalhador and inserts worker 71030 with one movement. The tests type a code in the
 * navigation field and move focus off it, then wait for the screen's fields and grid. The first
 * test also opens the register and checks that it holds the same worker id. apaga runs again after
 * each test.
 */
package sam.cliente.swing.tarefas.sfp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.cliente.swing.tarefas.cgs.CGS4001;

/** SFP0501 (worker enquiry) opened from the menu: a worker's address and movements show, and his register (CGS4001) opens on him; an unknown code shows nothing. */
public class SFP0501Test {

	@Before
	public void prepara() throws Exception {
		entra();
		// Deleting first clears rows left by an interrupted run, so the inserts with fixed ids do
		// not collide.
		apaga();
		cgsCriaTrabalhador();
		// with the flags the registers always write (CGS4001 shows them as check boxes)
		executaSql("INSERT INTO Ab83 (ab83id, ab83empresa, ab83codigo, ab83nome, ab83endereco, ab83cargo, ab83cc, ab83sindsindical, ab83hs, ab83aplichor, ab83dvt, ab83saltipo, ab83tipo, "
				+ "ab83conjbras, ab83filhobras, ab83deffisico, ab83defvisual, ab83defauditivo, ab83defmental, ab83defintelecto, ab83defreabil, ab83defcota, ab83tsind, ab83sca, "
				+ "ab83contribinss, ab83aprendiz, ab83pat, ab83alvara, ab83recapos, ab83primempr, ab83estagiario) "
				+ "VALUES (71030, 1, 'ZW0002', 'ZW TRABALHADOR DOIS', 'RUA ZW', 71020, 71020, 71020, 44, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)");
		// A single movement for 71030, so the grid is expected to hold exactly one row with this
		// observation.
		executaSql("INSERT INTO Fa10 (fa10id, aa65, fa10trab, fa10dti, fa10cc, fa10cargo, fa10obs) VALUES (71030, 1, 71030, '2026-01-05', 71020, 71020, 'ZW PROMOCAO')");
	}

	@After
	public void apaga() throws Exception {
		// The movement is removed before cgsApagaTrabalhador, because it refers to worker 71030
		// through fa10trab.
		executaSql("DELETE FROM Fa10 WHERE fa10id = 71030");
		cgsApagaTrabalhador();
	}

	@Test
	public void mostraOTrabalhadorEAbreOCadastro() throws Exception {
		SFP0501 tela = abreTarefa("sam.cliente.swing.tarefas.sfp.SFP0501");
		try {
			TextFieldNavegacao codigo = campo(tela, "nvgAb83trab");
			navega(codigo, "ZW0002");
			// The lookup results are awaited only after focus leaves the code's text field.
			perdeFoco(codigo.getTextField());
			TextFieldString endereco = campo(tela, "txtAb83endereco");
			espera(() -> "RUA ZW".equals(endereco.getValorString()));
			Spread movimentos = campo(tela, "sprFa10s");
			espera(() -> movimentos.getRowCount() == 1);
			assertEquals("ZW PROMOCAO", movimentos.getValueAt(0, "Observações"));
			clica(campo(tela, "btnAcessarAb83"));
			CGS4001 cadastro = janela(CGS4001.class);
			TextFieldString nome = campo(cadastro, "txtAb83nome");
			espera(() -> "ZW TRABALHADOR DOIS".equals(nome.getValorString()));
			// the situation is shown after the lists of the worker's codes are selected
			Label situacao = campo(cadastro, "lblSitTrabalhador");
			espera(() -> "Trabalhando".equals(situacao.getText()));
			semErroExibido();
			// The register is on the worker's id 71030, read on the event thread.
			assertEquals(71030L, (long) emEdt(() -> cadastro.getRegistro().getValorId()));
			// The register window is closed inside the try, and the enquiry screen is closed in
			// finally.
			emEdt(cadastro::dispose);
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void codigoInexistenteNaoMostraNada() throws Exception {
		SFP0501 tela = abreTarefa("sam.cliente.swing.tarefas.sfp.SFP0501");
		try {
			TextFieldNavegacao codigo = campo(tela, "nvgAb83trab");
			navega(codigo, "ZW9999");
			perdeFoco(codigo.getTextField());
			// There is no value to wait for, so the test waits for the background processes
			// instead. Otherwise the empty checks could pass before the lookup had even run.
			esperaProcessos();
			TextFieldString endereco = campo(tela, "txtAb83endereco");
			// An unknown code leaves the address null, not an empty string.
			assertNull(emEdt(() -> endereco.getValorString()));
			Spread movimentos = campo(tela, "sprFa10s");
			assertEquals(0, (int) emEdt(movimentos::getRowCount));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
