/*
 * Tests the company screen against a state and a municipality with the fixed id 4090, inserted
 * before each test. The main test reads the centralising grid, which has one row per table, points
 * the row whose Tabela is 01 at company 1, and saves. The database must then hold one aa652 row
 * per grid row. After navigating away and back, the grid must show 001 on that row and the new
 * company's own code on another. The other test saves without a municipality and expects a
 * refusal.
 */
package sam.cliente.swing.tarefas.cas;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;

/** CAS0406 (Empresas) opened from the menu: save a company whose centralising company for the CAS tables is company 001; a company without municipality is refused. */
public class CAS0406Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.cas.CAS0406";
	/**
	 * Prefix completed by a quoted code, as in ID + "'9Z1'"; sqlNumero on it is compared with -1
	 * to tell whether the company exists.
	 */
	private static final String ID = "SELECT aa65id FROM aa65 WHERE aa65codigo = ";

	@Before
	public void municipio() throws Exception {
		entra();
		// Removes leftovers first, so the fixed-id inserts below do not collide with rows from an
		// interrupted earlier run.
		limpa();
		executaSql("INSERT INTO aa60 (aa60id, aa60uf, aa60nome) VALUES (4090, 'Z9', 'TESTE ESTADO EMPRESA')",
				"INSERT INTO aa601 (aa601id, aa601nome, aa601uf) VALUES (4090, 'TESTE MUNICIPIO EMPRESA', 4090)");
	}

	@After
	public void limpa() throws Exception {
		// The child tables aa652, aa651 and aa653 of the test companies are cleared before aa65,
		// and the companies before the municipality and state they point to.
		executaSql("DELETE FROM aa652 WHERE aa652 IN (SELECT aa65id FROM aa65 WHERE aa65codigo IN ('9Z1', '9Z2'))",
				"DELETE FROM aa651 WHERE aa651 IN (SELECT aa65id FROM aa65 WHERE aa65codigo IN ('9Z1', '9Z2'))",
				"DELETE FROM aa653 WHERE aa65 IN (SELECT aa65id FROM aa65 WHERE aa65codigo IN ('9Z1', '9Z2'))", "DELETE FROM aa65 WHERE aa65codigo IN ('9Z1', '9Z2')",
				"DELETE FROM aa601 WHERE aa601id = 4090", "DELETE FROM aa60 WHERE aa60id = 4090");
	}

	@Test
	public void salvaEmpresaComCentralizadora() throws Exception {
		CAS0406 tela = abreIncluindo();
		try {
			Spread centralizadora = campo(tela, "sprCentralizadora");
			ControleDeNavegacao controleEc = campo(tela, "controleAa65ec");
			// The row count and the index of the CAS row are read on the event thread before any
			// edit, to be compared later with what is saved and shown.
			int linhas = emEdt(centralizadora::getRowCount);
			int linhaCas = emEdt(() -> linhaCom(centralizadora, "Tabela", "01"));
			digitaESai(campo(tela, "txtAa65codigo"), "9Z1");
			preencheCampos(tela, "txtAa65na", "TESTE EMPRESA", "txtAa65rs", "TESTE EMPRESA LTDA");
			escolheId(tela, "controleAa60", 4090L);
			escolheId(tela, "controleAa65municipio", 4090L);
			// Sets company id 1 as the centralising company only on the Tabela 01 row; the other
			// rows keep whatever the screen filled in.
			escolheNaCelula(controleEc, linhaCas, 1L);
			aciona(tela, "salvarAction");
			espera(() -> sqlNumero(ID + "'9Z1'") != -1);
			long id = sqlNumero(ID + "'9Z1'");
			// coalesce turns a null aa65ti into 0, so the expected string ends in 0 when that
			// field is not set.
			assertEquals("TESTE EMPRESA|TESTE EMPRESA LTDA|4090|0", valorSql("SELECT aa65na || '|' || aa65rs || '|' || aa65municipio || '|' || coalesce(aa65ti, 0) FROM aa65 WHERE aa65id = " + id));
			// one centralising entry per table/system listed; the CAS system points to 001, the others to the company itself
			assertEquals(linhas, contaSql("SELECT count(*) FROM aa652 WHERE aa652 = " + id));
			assertEquals(1L, sqlNumero("SELECT aa652ec FROM aa652 WHERE aa652tabela = '01' AND aa652 = " + id));
			// shown again by the screen from what it saved: CAS centralised by 001, another table by the company itself
			TextFieldString codigo = campo(tela, "txtAa65codigo");
			// The screen may or may not have left inclusion after saving, so cancel is triggered
			// only when it is not already consulting.
			if (emEdt(tela::getEstado) != TelaPadraoMultitec.CONSULTANDO) {
				aciona(tela, "cancelarAction");
				espera(() -> tela.getEstado() == TelaPadraoMultitec.CONSULTANDO);
			}
			aciona(tela, "primeiroAction");
			// Moving to the first record and waiting for a different code makes the later move to
			// the last record load the company again, instead of keeping the form as typed.
			espera(() -> !"9Z1".equals(codigo.getValorString()));
			aciona(tela, "ultimoAction");
			espera(() -> "9Z1".equals(codigo.getValorString()) && centralizadora.getRowCount() == linhas);
			espera(() -> "001".equals(centralizadora.getValorString(linhaCas, "Código")));
			// Picks a row other than the CAS one, row 1 when CAS is row 0 and row 0 otherwise;
			// this needs the grid to have at least two rows.
			int outra = linhaCas == 0 ? 1 : 0;
			assertEquals("9Z1", emEdt(() -> centralizadora.getValorString(outra, "Código")));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void salvarSemMunicipioERecusado() throws Exception {
		CAS0406 tela = abreIncluindo();
		try {
			digitaESai(campo(tela, "txtAa65codigo"), "9Z2");
			preencheCampos(tela, "txtAa65na", "TESTE SEM MUNICIPIO");
			aciona(tela, "salvarAction");
			assertEquals("Necessário informar o município.", respondeMensagem(0));
			assertEquals(-1, sqlNumero(ID + "'9Z2'"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** Opens the screen, waits until it has opened on the last company (the demonstration company 001) and puts it in inclusion. */
	private static CAS0406 abreIncluindo() throws Exception {
		CAS0406 tela = abreTarefa(CLASSE);
		TextFieldString codigo = campo(tela, "txtAa65codigo");
		espera(() -> tela.getMenu().isMenuNovoEnabled() && tela.getEstado() == TelaPadraoMultitec.CONSULTANDO && "001".equals(codigo.getValorString()));
		incluindo(tela);
		return tela;
	}
}
