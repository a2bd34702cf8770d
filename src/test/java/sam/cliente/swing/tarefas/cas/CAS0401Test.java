/*
 * Drives the state screen through the shared session helpers: each test opens it in inclusion,
 * fills the header fields and rows of the municipality grid, saves, and then checks the result
 * with SQL rather than through the screen. Every query and the cleanup share the ESTADO filter, so
 * the tests only touch the state named TESTE ESTADO ZZ and its municipalities. After saving, the
 * tests wait for the screen to leave inclusion before moving to the last record, which must then
 * carry the id read from the database.
 */
package sam.cliente.swing.tarefas.cas;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec;

/** CAS0401 (Estados) opened from the menu: save a state with a municipality, find it by navigation and delete it. */
public class CAS0401Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.cas.CAS0401";
	/**
	 * Suffix that starts with a space and is appended to prefixes such as "SELECT count(*)",
	 * "SELECT aa60id" or "DELETE"; for example, "DELETE" + ESTADO gives "DELETE FROM aa60 WHERE
	 * aa60nome = 'TESTE ESTADO ZZ'".
	 */
	private static final String ESTADO = " FROM aa60 WHERE aa60nome = 'TESTE ESTADO ZZ'";

	@After
	public void limpa() throws Exception {
		// Municipality rows, which point to the state through aa601uf, are deleted first and the
		// state second; this runs after every test, including one that fails midway.
		executaSql("DELETE FROM aa601 WHERE aa601nome = 'MUNICIPIO TESTE ZZ'", "DELETE" + ESTADO);
	}

	@Test
	public void salvaNavegaEExclui() throws Exception {
		TelaCadastro tela = abreIncluindo(CLASSE);
		try {
			preencheCampos(tela, "txtAa60uf", "ZZ", "txtAa60nome", "TESTE ESTADO ZZ");
			Spread municipios = campo(tela, "sprAa601s");
			int linha = novaLinha(municipios);
			digitaNaCelula(municipios, linha, "Nome", "MUNICIPIO TESTE ZZ");
			// The grid's column headers contain a line break, so the header text has to be matched
			// with the embedded newline.
			digitaNaCelula(municipios, linha, "Código\nIBGE", "9999999");
			digitaNaCelula(municipios, linha, "Livre\nComércio", Integer.valueOf(1));
			aciona(tela, "salvarAction");
			espera(() -> contaSql("SELECT count(*)" + ESTADO) == 1);
			assertEquals("ZZ", valorSql("SELECT aa60uf" + ESTADO));
			long id = sqlNumero("SELECT aa60id" + ESTADO);
			// The three columns are concatenated into one string so that a single assertion checks
			// the name, the IBGE code and the free-trade flag saved as 1.
			assertEquals("MUNICIPIO TESTE ZZ|9999999|1", valorSql("SELECT aa601nome || '|' || aa601codibge || '|' || aa601alc FROM aa601 WHERE aa601uf = " + id));
			aciona(tela, "cancelarAction");
			espera(() -> tela.getEstado() != TelaPadraoMultitec.INCLUINDO);
			aciona(tela, "ultimoAction");
			// Waits until the loaded record is the one just saved, matched by the id read from
			// aa60.
			espera(() -> tela.getRegistro() != null && Long.valueOf(id).equals(tela.getRegistro().getValorId()));
			aciona(tela, "excluirAction");
			respondeMensagem(0);
			espera(() -> contaSql("SELECT count(*)" + ESTADO) == 0);
			// Deleting the state must also have removed its municipality rows.
			assertEquals(0, contaSql("SELECT count(*) FROM aa601 WHERE aa601uf = " + id));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void salvarInvalidoERecusado() throws Exception {
		// A one-letter UF is refused on save with this message, and the count below proves nothing
		// was written.
		assertEquals("Sigla do estado deve conter dois dígitos.", mensagemAoSalvar(CLASSE, "txtAa60nome", "TESTE ESTADO ZZ", "txtAa60uf", "Z"));
		assertEquals(0, contaSql("SELECT count(*)" + ESTADO));
	}
	/** Two municipalities of the state with the same name are both shown when the state is loaded. */
	@Test
	public void municipiosDeMesmoNomeSaoExibidos() throws Exception {
		TelaCadastro tela = abreIncluindo(CLASSE);
		try {
			preencheCampos(tela, "txtAa60uf", "ZZ", "txtAa60nome", "TESTE ESTADO ZZ");
			Spread municipios = campo(tela, "sprAa601s");
			for (String ibge : new String[] {"9999998", "9999999"}) {
				int linha = novaLinha(municipios);
				digitaNaCelula(municipios, linha, "Nome", "MUNICIPIO TESTE ZZ");
				digitaNaCelula(municipios, linha, "Código\nIBGE", ibge);
				digitaNaCelula(municipios, linha, "Livre\nComércio", Integer.valueOf(0));
			}
			aciona(tela, "salvarAction");
			espera(() -> contaSql("SELECT count(*)" + ESTADO) == 1);
			long id = sqlNumero("SELECT aa60id" + ESTADO);
			// Both rows share a name but differ in IBGE code; waiting for two rows confirms both
			// were stored, so the final check is only about what the screen displays.
			espera(() -> contaSql("SELECT count(*) FROM aa601 WHERE aa601uf = " + id) == 2);
			aciona(tela, "cancelarAction");
			espera(() -> tela.getEstado() != TelaPadraoMultitec.INCLUINDO);
			aciona(tela, "ultimoAction");
			espera(() -> tela.getRegistro() != null && Long.valueOf(id).equals(tela.getRegistro().getValorId()));
			// On reload, the grid must show both same-named municipalities.
			espera(() -> municipios.getRowCount() == 2);
		} finally {
			emEdt(tela::dispose);
		}
	}
}
