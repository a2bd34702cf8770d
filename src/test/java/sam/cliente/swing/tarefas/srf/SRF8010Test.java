package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SRF8010 (Resumo por CFOP) opened from the menu: the exit documents of the entity and period, in number order,
 * of the kinds of item ticked. */
public class SRF8010Test {

	@Before
	public void cria() throws Exception {
		entra();
		criaDocumentosSrf();
	}

	@After
	public void limpa() throws Exception {
		apagaDocumentosSrf();
	}

	@Test
	public void listaOsDocumentos() throws Exception {
		String texto = imprimeProdutos("sam.cliente.swing.tarefas.srf.SRF8010");
		assertTrue(texto, texto.contains("|32901|") && texto.indexOf("|32901|") < texto.indexOf("|32902|"));
	}

	/** With only Produto ticked, the document 32903 of the material ZZH03 is left out, though
	 * its code lies within the products' range (ZZG04 to ZZI01). */
	@Test
	public void soOsItensDosTiposMarcados() throws Exception {
		executaSql("INSERT INTO Aa50 (aa50id, aa50na, aa50descr) VALUES (32903, 'ZZ MATERIAL', 'ZZ MATERIAL DE TESTE'), (32904, 'ZZ PRODUTO', 'ZZ PRODUTO DE TESTE')",
				"INSERT INTO Ab50 (ab50id, aa65, ab50mps, ab50codigo, ab50item, ab50umu, ab50grupo) VALUES (32903, 1, 0, 'ZZH03', 32903, 'UN', 0), (32904, 1, 1, 'ZZG04', 32904, 'UN', 0)",
				"INSERT INTO Ea01 (ea01id, ea01empresa, ea01oper, ea01tipooper, ea01tipo, ea01num, ea01serie, ea01ent, ea01dtemis, ea01dtes, ea01vlr0, ea01alc) VALUES "
						+ "(32903, 1, 1, 0, 32901, 32903, '1', 32901, '2098-03-02', '2098-03-02', 40, 0)",
				"INSERT INTO Ea011 (ea011id, ea011doc, ea011seq, ea011item, ea011descr, ea011umu, ea011vlr0) VALUES (32903, 32903, 1, 32903, 'ZZ MATERIAL', 'UN', 40)");
		String texto = imprimeProdutos("sam.cliente.swing.tarefas.srf.SRF8010");
		assertTrue(texto, texto.contains("|32901|") && !texto.contains("|32903|"));
	}

	/** The invoice SRF2001 makes from an order typed in SCV3001 (srfFaturaPedidoDigitado) is listed under its items' CFOP, the order items' Z5102. */
	@Test
	public void listaANotaFaturadaPeloCfopDosItens() throws Exception {
		try {
			srfFaturaPedidoDigitado();
			String texto = srfImprimeDocumentos("sam.cliente.swing.tarefas.srf.SRF8010", "ZZ69", null, null, tela -> marca(campo(tela, "pnlChkMps"), true, "chkProduto"));
			assertTrue(texto, texto.contains("|Z5102|ZZ69P|") && !texto.contains("||ZZ69P|"));
		} finally {
			srfApagaPedidoFaturado();
		}
	}

	/**
	 * The listing of the screen (SRF8010, SRF8011, SRF8015) for the exit documents of ZZ01 issued 01-02/03/2098 (the entity range when the screen has
	 * one), with only Produto ticked among the kinds of item, clicked as the user does so the item range follows.
	 */
	static String imprimeProdutos(String classe) throws Exception {
		return imprimeProdutos(classe, tela -> {
		});
	}

	/** imprimeProdutos with the step run on the screen (an option a user chooses besides the filters) before the print. */
	static String imprimeProdutos(String classe, PassoNaTela<sam.cliente.swing.kernel.componentes.tela.TelaRelatorio> preparo) throws Exception {
		sam.cliente.swing.kernel.componentes.tela.TelaRelatorio tela = abreTarefa(classe);
		try {
			sam.cliente.swing.kernel.componentes.ComboBox oper = campo(tela, "cmbEa01oper");
			espera(() -> oper.getItemCount() > 1);
			if (temCampo(tela, "btlAb80")) faixa(tela, "btlAb80", "ZZ01");
			abreFaixas(tela);
			sam.cliente.swing.kernel.componentes.compostos.TextFieldData ini = campo(tela, "txtDtEmisIni"), fim = campo(tela, "txtDtEmisFim");
			sam.cliente.swing.kernel.componentes.compostos.PanelCheckMPS mps = campo(tela, "pnlChkMps");
			escolheComeco(campo(tela, "cmbEa01oper"), "1");
			digitaESai(ini, "01/03/2098");
			digitaESai(fim, "02/03/2098");
			marca(mps, false, "chkMaterial");
			marca(mps, true, "chkProduto");
			marca(mps, false, "chkServico");
			preparo.executa(tela);
			return imprimeRelatorio(tela);
		} finally {
			emEdt(tela::dispose);
		}
	}
}
