package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SRF8016 (Resumo Anual por Entidade) opened from the menu: the exit documents of the entity and period, in number order, grouped pela entidade;
 * only those of the year typed, the Líquido column net of returns. */
public class SRF8016Test {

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
		assertTrue(texto, texto.contains("ZZ01|"));
	}

	/** Only the documents of the year typed (32904 of 2097 is left out); with Líquido ticked the return 32903 (kind 3, Devolução de Compra) counts negative. */
	@Test
	public void doAnoEComColunaLiquida() throws Exception {
		executaSql("INSERT INTO Ea01 (ea01id, ea01empresa, ea01oper, ea01tipooper, ea01tipo, ea01num, ea01serie, ea01ent, ea01dtemis, ea01dtes, ea01vlr0, ea01alc) VALUES "
				+ "(32903, 1, 1, 3, 32901, 32903, '1', 32901, '2098-03-02', '2098-03-02', 40, 0), (32904, 1, 1, 0, 32901, 32904, '1', 32901, '2097-03-01', '2097-03-01', 70, 0)",
				"INSERT INTO Ea011 (ea011id, ea011doc, ea011seq, ea011item, ea011descr, ea011umu, ea011vlr0) VALUES (32903, 32903, 1, 32901, 'ZZ ITEM', 'UN', 40),"
						+ " (32904, 32904, 1, 32901, 'ZZ ITEM', 'UN', 70)");
		for (boolean liquido : new boolean[] { true, false }) {
			String texto = imprime(liquido);
			assertTrue(texto, texto.contains("|32901|") && texto.contains("|32903|") && !texto.contains("|32904|"));
			assertTrue(texto, liquido == texto.contains("|-40,00|"));
		}
	}

	/** SRF8016 for the entity ZZ01 and the year 2098, value column 0 (net when liquido), any kind of operation. */
	private static String imprime(boolean liquido) throws Exception {
		sam.cliente.swing.kernel.componentes.tela.TelaRelatorio tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF8016");
		try {
			sam.cliente.swing.kernel.componentes.ComboBox oper = campo(tela, "cmbEa01oper"), tipoOper = campo(tela, "cmbEa01tipooper");
			espera(() -> oper.getItemCount() > 1 && tipoOper.getItemCount() > 1);
			faixa(tela, "btlAb80", "ZZ01");
			abreFaixas(tela);
			sam.cliente.swing.kernel.componentes.text.TextFieldInteger ano = campo(tela, "txtAno");
			sam.cliente.swing.kernel.componentes.compostos.PanelColunaCalculada coluna = campo(tela, "panelColunaCalculada1");
			escolheComeco(campo(tela, "cmbEa01oper"), "1");
			escolheComeco(campo(tela, "cmbEa01tipooper"), "99");
			digitaESai(ano, "2098");
			srfColunaDoValor0(coluna, liquido);
			return imprimeRelatorio(tela);
		} finally {
			emEdt(tela::dispose);
		}
	}
}
