/*
 * Tests the CEP screen against a state and a municipality inserted directly with the fixed id 3901
 * before each test and removed afterwards, so the state and municipality lookups have a known
 * target. One test saves a CEP through those lookups, checks the stored municipality id, reloads
 * the record by navigation and deletes it. The other test shows that an unknown municipality name
 * keeps the focus and blocks the save.
 */
package sam.cliente.swing.tarefas.cas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec;

/** CAS0403 (CEP) opened from the menu: save a CEP of a municipality chosen by state, find it by navigation and delete it. */
public class CAS0403Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.cas.CAS0403";
	/**
	 * Shared WHERE suffix for the test CEP 99999998, appended to SELECT and DELETE prefixes.
	 */
	private static final String CEP = " FROM aa62 WHERE aa62cep = '99999998'";

	@Before
	public void estadoEMunicipio() throws Exception {
		entra();
		// The municipality row refers to state id 3901 through aa601uf, so the state is inserted
		// first.
		executaSql("INSERT INTO aa60 (aa60id, aa60uf, aa60nome) VALUES (3901, 'ZZ', 'ESTADO TESTE ZZ')",
				"INSERT INTO aa601 (aa601id, aa601uf, aa601nome) VALUES (3901, 3901, 'MUNICIPIO TESTE ZZ')");
	}

	@After
	public void limpa() throws Exception {
		// Deletes in the reverse order of insertion: the CEP that refers to the municipality, then
		// the municipality, then the state.
		executaSql("DELETE" + CEP, "DELETE FROM aa601 WHERE aa601id = 3901", "DELETE FROM aa60 WHERE aa60id = 3901");
	}

	@Test
	public void salvaNavegaEExclui() throws Exception {
		TelaCadastro tela = abreIncluindo(CLASSE);
		try {
			preencheCampos(tela, "txtAa62cep", "99999998");
			escolhe(tela, "nvgAa60uf", "ZZ");
			escolhe(tela, "nvgAa62municipio", "MUNICIPIO TESTE ZZ");
			preencheCampos(tela, "txtAa62endereco", "RUA TESTE ZZ");
			aciona(tela, "salvarAction");
			espera(() -> contaSql("SELECT count(*)" + CEP) == 1);
			// The row stores the municipality's id rather than its name, so the column must equal
			// the fixed id 3901.
			assertEquals(3901L, sqlNumero("SELECT aa62municipio" + CEP));
			assertEquals("RUA TESTE ZZ", valorSql("SELECT aa62endereco" + CEP));
			long id = sqlNumero("SELECT aa62id" + CEP);
			aciona(tela, "cancelarAction");
			espera(() -> tela.getEstado() != TelaPadraoMultitec.INCLUINDO);
			aciona(tela, "ultimoAction");
			espera(() -> tela.getRegistro() != null && Long.valueOf(id).equals(tela.getRegistro().getValorId()));
			// After reloading, the municipality lookup shows the name again even though the row
			// holds only the id.
			assertEquals("MUNICIPIO TESTE ZZ", ((TextFieldNavegacao) campo(tela, "nvgAa62municipio")).getValorString());
			aciona(tela, "excluirAction");
			respondeMensagem(0);
			espera(() -> contaSql("SELECT count(*)" + CEP) == 0);
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void municipioNaoEncontradoERecusado() throws Exception {
		TelaCadastro tela = abreIncluindo(CLASSE);
		try {
			preencheCampos(tela, "txtAa62cep", "99999998");
			TextFieldNavegacao municipio = campo(tela, "nvgAa62municipio");
			digitaESai(municipio, "MUNICIPIO INEXISTENTE");
			// the field refuses a name it does not find: it keeps the focus, and the save stops there
			assertTrue(emEdt(() -> municipio.getTextField().isFocusOwner()));
			aciona(tela, "salvarAction");
			// Waits for the screen's pending work to finish, so the focus and count checks below
			// see the outcome of the save attempt.
			esperaProcessos();
			assertTrue(emEdt(() -> municipio.getTextField().isFocusOwner()));
			assertEquals(0, contaSql("SELECT count(*)" + CEP));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
