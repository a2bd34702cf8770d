/*
 * Tests the FCI sheet screen. preenche opens it in inclusion, picks the product by id (none for
 * null) and adds one calculation dated 01/09/2098 with CI 45.5. One test saves and waits for
 * 2098-09-01=45.50, and one saves without an item, is refused and writes nothing. The third edits
 * a stored calculation to repeat a material, is warned, saves, and checks both stored materials
 * remain.
 */
package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec;
import sam.types.Decimal;

/** SRF0402 (Ficha de Conteúdo de Importação - FCI) opened from the menu: the FCI of a product is saved with its calculation; a sheet without item is refused. */
public class SRF0402Test {

	@Before
	public void cria() throws Exception {
		entra();
		criaDocumentosSrf();
	}

	@After
	public void limpa() throws Exception {
		// Rows are removed child before parent, and sheets with a null item go too.
		executaSql("DELETE FROM Ea6011 WHERE ea601 IN (SELECT ea601id FROM Ea601 INNER JOIN Ea60 ON ea601fci = ea60id WHERE ea60item = 32901)",
				"DELETE FROM Ea601 WHERE ea601fci IN (SELECT ea60id FROM Ea60 WHERE ea60item = 32901)",
				"DELETE FROM Ea60 WHERE ea60item = 32901 OR ea60item IS NULL");
		apagaDocumentosSrf();
	}

	@Test
	public void salvaAFichaDoProduto() throws Exception {
		SRF0402 tela = preenche(32901L);
		try {
			aciona(tela, "salvarAction");
			espera(() -> "2098-09-01=45.50".equals(calculos()));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void fichaSemItemERecusada() throws Exception {
		SRF0402 tela = preenche(null);
		try {
			aciona(tela, "salvarAction");
			String msg = respondeMensagem(0);
			assertTrue(msg, msg.contains("item da FCI"));
			assertEquals(null, calculos());
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void itemRepetidoNaoApagaOsItensDoCalculo() throws Exception {
		// the FCI of ZZI01 with a calculation of the imported materials ZZI02 and ZZI03
		executaSql("INSERT INTO Aa50 (aa50id, aa50na, aa50descr) VALUES (32903, 'ZZ MATERIAL 2', 'ZZ MATERIAL 2'), (32904, 'ZZ MATERIAL 3', 'ZZ MATERIAL 3')",
				"INSERT INTO Ab50 (ab50id, aa65, ab50mps, ab50codigo, ab50item, ab50umu, ab50grupo) VALUES (32903, 1, 0, 'ZZI02', 32903, 'UN', 0), (32904, 1, 0, 'ZZI03', 32904, 'UN', 0)",
				"INSERT INTO Ea60 (ea60id, aa65, ea60item) VALUES (32901, 1, 32901)",
				"INSERT INTO Ea601 (ea601id, ea601fci, ea601data, ea601ci) VALUES (32901, 32901, '2098-09-01', 10)",
				"INSERT INTO Ea6011 (ea6011id, ea601, ab50, ea6011qtde) VALUES (32901, 32901, 32903, 1), (32902, 32901, 32904, 2)");
		// The sheet inserted above opens straight away; alterando makes the grids editable before
		// the rows are touched.
		SRF0402 tela = abreNoRegistro("sam.cliente.swing.tarefas.srf.SRF0402", 32901L);
		try {
			alterando(tela);
			// Clicking the only calculation row loads its two materials from setup into
			// sprEa6011s.
			clicaLinha(campo(tela, "sprEa601s"), 0);
			Spread itens = campo(tela, "sprEa6011s");
			espera(() -> itens.getRowCount() == 2);
			// Typing ZZI03 over ZZI02 makes the two rows the same material, which Compor then
			// reports.
			digitaNaCelula(itens, 0, "C\u00f3digo", "ZZI03");
			clica(campo(tela, "btnComporEa6011s"));
			assertEquals("Existem itens repetidos.", respondeMensagem(0));
			aciona(tela, "salvarAction");
			espera(() -> tela.getEstado() != TelaPadraoMultitec.ALTERANDO);
			// After the save the lines still hold ZZI02 and ZZI03, so the repeated code typed in
			// the grid did not replace or delete them.
			assertEquals("ZZI02,ZZI03", valorSql("SELECT string_agg(ab50codigo, ',' ORDER BY ab50codigo) FROM Ea6011 INNER JOIN Ab50 ON ab50 = ab50id WHERE ea601 = 32901"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	private static SRF0402 preenche(Long item) throws Exception {
		SRF0402 tela = abreCarregada("sam.cliente.swing.tarefas.srf.SRF0402");
		if (emEdt(() -> tela.getEstado() != TelaPadraoMultitec.INCLUINDO)) {
			aciona(tela, "incluirAction");
		}
		espera(() -> tela.getEstado() == TelaPadraoMultitec.INCLUINDO);
		Spread calc = campo(tela, "sprEa601s");
		// The Data cell takes a java.util.Date, so the day is parsed from dd/MM/yyyy.
		java.util.Date data = new java.text.SimpleDateFormat("dd/MM/yyyy").parse("01/09/2098");
		escolheId(tela, "controleEa60item", item);
		novaLinha(calc);
		digitaNaCelula(calc, 0, "Data", data);
		digitaNaCelula(calc, 0, "CI (%)", new Decimal(45.5));
		return tela;
	}

	private static String calculos() throws Exception {
		// The casts turn a CI of 45.5 into 45.50; with no rows string_agg gives null, which the
		// refusal test expects.
		return valorSql("SELECT string_agg(CAST(CAST(ea601data AS date) AS varchar) || '=' || CAST(CAST(ea601ci AS numeric(10,2)) AS varchar), ',') "
				+ "FROM Ea601 INNER JOIN Ea60 ON ea601fci = ea60id WHERE ea60item = 32901");
	}
}
