package sam.cliente.swing.tarefas.cgs;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/** CGS0607 (Manutenção dos Níveis de Estoque) opened from the menu: an index multiplies the maximum stock of the items listed and the levels are written. */
public class CGS0607Test extends ComComposicaoCgs {

	@Before
	public void prepara() throws Exception {
		executaSql("UPDATE Ab50 SET ab50calcniveis = 0, ab50estmax = 10, ab50estmin = 1 WHERE ab50id = 30941");
		executaSql("UPDATE Ab50 SET ab50calcniveis = 0, ab50estmax = 20, ab50estmin = 2 WHERE ab50id = 30942");
	}

	@Test
	public void aplicaIndiceEGravaOsNiveis() throws Exception {
		CGS0607 tela = abreTarefa("sam.cliente.swing.tarefas.cgs.CGS0607");
		try {
			Spread itens = cgsMostraProdutos(tela);
			preencheCampos(tela, "cmbIndice", "Estoque Máximo");
			escreve(tela, "txtIndice", "2");
			clica(campo(tela, "btnAplicar"));
			clicaEConfirma(tela, "btnGravar");
			assertEquals(20.0, decimalSql("SELECT ab50estmax FROM Ab50 WHERE ab50id = 30941"), 0.001);
			assertEquals(40.0, decimalSql("SELECT ab50estmax FROM Ab50 WHERE ab50id = 30942"), 0.001);
			assertEquals(2.0, decimalSql("SELECT ab50estmin FROM Ab50 WHERE ab50id = 30942"), 0.001);
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** The index field starts at 1 (1,000000 in the Brazilian notation the client runs in): "Aplicar" without editing it leaves the levels as they are. */
	@Test
	public void indicePadraoMantemOsNiveis() throws Exception {
		CGS0607 tela = abreTarefa("sam.cliente.swing.tarefas.cgs.CGS0607");
		try {
			cgsMostraProdutos(tela);
			preencheCampos(tela, "cmbIndice", "Estoque Máximo");
			clica(campo(tela, "btnAplicar"));
			clicaEConfirma(tela, "btnGravar");
			assertEquals(10.0, decimalSql("SELECT ab50estmax FROM Ab50 WHERE ab50id = 30941"), 0.001);
			assertEquals(20.0, decimalSql("SELECT ab50estmax FROM Ab50 WHERE ab50id = 30942"), 0.001);
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** Formula 1 typed for product ZZ1 (made of 3 x ZZ2 and 1 x ZZ3) carries its levels (maximum 5, minimum 1) to its components: ZZ2 15 and 3, ZZ3 5 and 1. */
	@Test
	public void levaOsNiveisAosComponentesDaFormula() throws Exception {
		niveisComFormula("ZZ1", 1, null);
		assertEquals("15.00|3.00|5.00|1.00", valorSql("SELECT string_agg(ROUND(ab50estmax, 2) || '|' || ROUND(ab50estmin, 2), '|' ORDER BY ab50codigo) FROM Ab50 WHERE ab50id IN (30941, 30942)"));
	}

	/** Components listed as rows too keep their own levels: ZZ2 the maximum 12 typed in its row, ZZ3 the 20 and 2 it shows, not the formula's sums. */
	@Test
	public void componenteListadoGuardaOsSeusNiveis() throws Exception {
		niveisComFormula("ZZ3", 3, "12");
		assertEquals("12.00|1.00|20.00|2.00", valorSql("SELECT string_agg(ROUND(ab50estmax, 2) || '|' || ROUND(ab50estmin, 2), '|' ORDER BY ab50codigo) FROM Ab50 WHERE ab50id IN (30941, 30942)"));
	}

	/** Product ZZ1 at maximum 5 and minimum 1; the products ZZ1 to the code given listed (linhas rows), formula 1 typed for ZZ1 and, when given, ZZ2's maximum typed; saved. */
	private void niveisComFormula(String ate, int linhas, String maximoZz2) throws Exception {
		executaSql("UPDATE Ab50 SET ab50calcniveis = 0, ab50estmax = 5, ab50estmin = 1 WHERE ab50id = 30940");
		CGS0607 tela = abreTarefa("sam.cliente.swing.tarefas.cgs.CGS0607");
		try {
			marca(campo(tela, "pnlChkMps"), true, "chkProduto");
			escolhe(tela, "nvgAb50codigoInicial", "ZZ1");
			escolhe(tela, "nvgAb50codigoFinal", ate);
			clica(campo(tela, "btnMostrar"));
			Spread itens = campo(tela, "sprItens");
			espera(() -> itens.getRowCount() == linhas);
			assertEquals("ZZ1", emEdt(() -> itens.getValorString(0, "C\u00f3digo")));
			clicaLinha(itens, 0);
			digitaNaCelula(itens, 0, "F\u00f3rm.", "1");
			assertEquals(Integer.valueOf(1), emEdt(() -> itens.getValorInteger(0, "F\u00f3rm.")));
			if (maximoZz2 != null) {
				clicaLinha(itens, 1);
				digitaNaCelula(itens, 1, "Estoque\nM\u00e1ximo", maximoZz2);
			}
			clicaEConfirma(tela, "btnGravar");
		} finally {
			emEdt(tela::dispose);
		}
	}
}
