package sam.cliente.swing.tarefas.sgc;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SGC3001 opened from the menu: an entry of the eLalur part A is saved with its month, entry code, kind and relation; with no entry code it is refused. */
public class SGC3001Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO Aa19 (aa19id, aa19codigo, aa19descr, aa19grupo) VALUES (54090, 'ZZ10C', 'ZZ ADICAO PARTE A', 10)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Eb30 WHERE eb30hist = 'ZZ PARTE A'", "DELETE FROM Aa19 WHERE aa19id = 54090");
	}

	@Test
	public void gravaOLancamentoDaParteA() throws Exception {
		salvaNovo("sam.cliente.swing.tarefas.sgc.SGC3001", (SGC3001 tela) -> sgcPreencheParteA(tela, 54090L), "SELECT count(*) FROM Eb30 WHERE eb30hist = 'ZZ PARTE A' AND eb30codlct = 54090 AND eb30ano = 2098 AND eb30mes = 6 AND eb30tipo = 1 AND eb30indrel = 4");
	}

	@Test
	public void semCodigoRecusado() throws Exception {
		assertEquals("Necessário informar o código de lançamento.", mensagemAoSalvar("sam.cliente.swing.tarefas.sgc.SGC3001", (SGC3001 tela) -> sgcPreencheParteA(tela, null)));
		assertEquals(0, sqlNumero("SELECT count(*) FROM Eb30 WHERE eb30hist = 'ZZ PARTE A'"));
	}

	/** sgc: in SGC3001 in inclusion types an entry of part A of 06/2098 (first type, fourth relation, history ZZ PARTE A) with the posting code id when given. */
	private static void sgcPreencheParteA(Object tela, Long codigoLancamento) throws Exception {
		sam.cliente.swing.kernel.componentes.ComboBox tipo = campo(tela, "cmbEb30Tipo");
		sam.cliente.swing.kernel.componentes.ComboBox relacao = campo(tela, "cmbEb30IndRel");
		preencheCampos(tela, "txtAnoMes", data("01/06/2098"));
		if (codigoLancamento != null) escolheId(tela, "controleAa19CodLct", codigoLancamento);
		escolheNoCombo(tela, "cmbEb30Tipo", emEdt(() -> tipo.getItemAt(0)));
		escolheNoCombo(tela, "cmbEb30IndRel", emEdt(() -> relacao.getItemAt(3)));
		escreve(tela, "txtEb30Hist", "ZZ PARTE A");
	}
}
