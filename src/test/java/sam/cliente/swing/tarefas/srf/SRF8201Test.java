/*
 * Tests SRF8201 printed for the entity ZZ01 from 1 to 2 March 2098, on documents created before
 * each test and deleted after it. One test checks that 32901 is listed before 32902. The other
 * adds a return document, 32903, worth 40. It prints twice, with Líquido ticked and then unticked
 * on value column 1, and checks whether 40,00 appears negated.
 */
package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SRF8201 (Itens por Documentos) opened from the menu: the exit documents of the entity and period, in number order. */
public class SRF8201Test {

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
		String texto = srfImprimeDocumentos("sam.cliente.swing.tarefas.srf.SRF8201", "ZZ01", "01/03/2098", "02/03/2098", tela -> marca(campo(tela, "pnlChkMps"), true, "chkProduto"));
		assertTrue(texto, texto.contains("|32901|") && texto.indexOf("|32901|") < texto.indexOf("|32902|"));
	}
	/** A value column with Líquido ticked gives the return (32903, kind of operation 3, Devolução de Compra) negative; unticked, as it is. */
	@Test
	public void colunaLiquidaDescontaDevolucao() throws Exception {
		executaSql("INSERT INTO Ea01 (ea01id, ea01empresa, ea01oper, ea01tipooper, ea01tipo, ea01num, ea01serie, ea01ent, ea01dtemis, ea01dtes, ea01vlr0, ea01alc) VALUES "
				+ "(32903, 1, 1, 3, 32901, 32903, '1', 32901, '2098-03-02', '2098-03-02', 40, 0)",
				"INSERT INTO Ea011 (ea011id, ea011doc, ea011seq, ea011item, ea011descr, ea011umu, ea011vlr0) VALUES (32903, 32903, 1, 32901, 'ZZ ITEM', 'UN', 40)");
		for (boolean liquido : new boolean[] { true, false }) {
			String texto = srfImprimeDocumentos("sam.cliente.swing.tarefas.srf.SRF8201", "ZZ01", "01/03/2098", "02/03/2098", tela -> {
				marca(campo(tela, "pnlChkMps"), true, "chkProduto");
				sam.cliente.swing.kernel.componentes.ComboBox tipoOper = campo(tela, "cmbEa01tipooper");
				sam.cliente.swing.kernel.componentes.compostos.PanelColunaCalculada coluna = campo(tela, "panelColunaCalculada1");
				// The combo fills later, so the test waits until it holds more than its first
				// entry before choosing.
				espera(() -> tipoOper.getItemCount() > 1);
				// The entry starting with 99 takes any kind of operation, so the return, of kind
				// 3, is printed.
				escolheComeco(campo(tela, "cmbEa01tipooper"), "99");
				srfColunaDoValor0(coluna, liquido);
			});
			assertTrue(texto, texto.contains("|32903|") && texto.contains(liquido ? "|-40,00|" : "|40,00|"));
			// Unticked, no column shows the value negated.
			assertTrue(texto, liquido || !texto.contains("-40"));
		}
	}
}
