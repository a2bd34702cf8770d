package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SRF8017 (Resumo Anual por Item) opened from the menu: the exit documents of the entity and period, in number order, grouped by the item;
 * only those of the year typed and of the kinds of item ticked. */
public class SRF8017Test {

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
		String texto = imprime(false);
		assertTrue(texto, texto.contains("|32901|") && texto.indexOf("|32901|") < texto.indexOf("|32902|"));
		assertTrue(texto, texto.contains("ZZI01|"));
	}

	/** Only the documents of the year typed (32904 of 2097 is left out) and, with only Produto ticked, not the material ZZH03 of 32903,
	 * though its code lies within the products' range (ZZG05 to ZZI01). */
	@Test
	public void doAnoESoDosProdutos() throws Exception {
		executaSql("INSERT INTO Aa50 (aa50id, aa50na, aa50descr) VALUES (32903, 'ZZ MATERIAL', 'ZZ MATERIAL DE TESTE'), (32905, 'ZZ PRODUTO', 'ZZ PRODUTO DE TESTE')",
				"INSERT INTO Ab50 (ab50id, aa65, ab50mps, ab50codigo, ab50item, ab50umu, ab50grupo) VALUES (32903, 1, 0, 'ZZH03', 32903, 'UN', 0), (32905, 1, 1, 'ZZG05', 32905, 'UN', 0)",
				"INSERT INTO Ea01 (ea01id, ea01empresa, ea01oper, ea01tipooper, ea01tipo, ea01num, ea01serie, ea01ent, ea01dtemis, ea01dtes, ea01vlr0, ea01alc) VALUES "
						+ "(32903, 1, 1, 0, 32901, 32903, '1', 32901, '2098-03-02', '2098-03-02', 40, 0), (32904, 1, 1, 0, 32901, 32904, '1', 32901, '2097-03-01', '2097-03-01', 70, 0)",
				"INSERT INTO Ea011 (ea011id, ea011doc, ea011seq, ea011item, ea011descr, ea011umu, ea011vlr0) VALUES (32903, 32903, 1, 32903, 'ZZ MATERIAL', 'UN', 40),"
						+ " (32904, 32904, 1, 32901, 'ZZ ITEM', 'UN', 70)");
		String texto = imprime(true);
		assertTrue(texto, texto.contains("|32901|") && !texto.contains("|32903|") && !texto.contains("|32904|"));
	}

	/** SRF8017 for the entity ZZ01 and the year 2098, any kind of operation; all kinds of item, or only the products when soProdutos. */
	private static String imprime(boolean soProdutos) throws Exception {
		sam.cliente.swing.kernel.componentes.tela.TelaRelatorio tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF8017");
		try {
			sam.cliente.swing.kernel.componentes.ComboBox oper = campo(tela, "cmbEa01oper"), tipoOper = campo(tela, "cmbEa01tipooper");
			espera(() -> oper.getItemCount() > 1 && tipoOper.getItemCount() > 1);
			faixa(tela, "btlAb80", "ZZ01");
			abreFaixas(tela);
			sam.cliente.swing.kernel.componentes.text.TextFieldInteger ano = campo(tela, "txtAno");
			sam.cliente.swing.kernel.componentes.compostos.PanelCheckMPS mps = campo(tela, "pnlChkMps");
			escolheComeco(campo(tela, "cmbEa01oper"), "1");
			escolheComeco(campo(tela, "cmbEa01tipooper"), "99");
			digitaESai(ano, "2098");
			// clicked as the user does, so the item range follows the kinds ticked
			marca(mps, !soProdutos, "chkMaterial", "chkServico");
			marca(mps, true, "chkProduto");
			return imprimeRelatorio(tela);
		} finally {
			emEdt(tela::dispose);
		}
	}
}
