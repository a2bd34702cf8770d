package sam.cliente.swing.tarefas.cgs;

import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** CGS0204 (CFOP) opened from the menu: a record is saved with its lists' codes and shown again. */
public class CGS0204Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ab13 WHERE ab13codigo LIKE 'ZZ%'");
	}

	/** The ST and CIAP lists offer their legends; the record saved with them opens again on them, without an error window. */
	@Test
	public void salvaEMostraDeNovo() throws Exception {
		salvaNovo("sam.cliente.swing.tarefas.cgs.CGS0204", (CGS0204 tela) -> {
			digitaESai(campo(tela, "txtAb13codigo"), "ZZ1");
			escreve(tela, "txtAb13descr", "ZZ CFOP");
			escolheNoCombo(tela, "cmbAb13st", "1-Sim");
			escolheNoCombo(tela, "cmbAb13ciap", "1-Considera");
		}, "ZZ CFOP 1 1", "SELECT ab13descr || ' ' || ab13st || ' ' || ab13ciap FROM Ab13 WHERE ab13codigo = 'ZZ1'");
		mostraNasListas("sam.cliente.swing.tarefas.cgs.CGS0204", sqlNumero("SELECT ab13id FROM Ab13 WHERE ab13codigo = 'ZZ1'"), "cmbAb13st", "1-Sim", "cmbAb13ciap", "1-Considera");
	}
}
