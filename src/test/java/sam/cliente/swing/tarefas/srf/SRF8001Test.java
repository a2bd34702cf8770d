package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;

/**
 * SRF8001 (Resumo Diário) opened from the menu: the exit documents of the entity and period, in number order; none when the entity was born
 * outside the birth dates typed; a net (Líquido) value column counts a return negative, a gross one as it is.
 */
public class SRF8001Test {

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
		String texto = srfImprimeDocumentos("sam.cliente.swing.tarefas.srf.SRF8001", "ZZ01", "01/03/2098", "02/03/2098");
		assertTrue(texto, texto.contains("|32901|") && texto.indexOf("|32901|") < texto.indexOf("|32902|"));
	}

	/**
	 * The invoice SRF2001 makes from an order typed in SCV3001 (srfFaturaPedidoDigitado), listed with Total Geral as the first value column (Totalizar
	 * ticked, as proposed): the column is headed by its name, the invoice's own 32,50 stands on its first item line only, and the day and the listing
	 * close with its total, 32,50, as the sum of its items' values.
	 */
	@Test
	public void totalizaODiaDaNotaFaturada() throws Exception {
		try {
			srfFaturaPedidoDigitado();
			String texto = srfImprimeDocumentos("sam.cliente.swing.tarefas.srf.SRF8001", "ZZ69", null, null,
					tela -> escolheNoCombo(campo(tela, "panelColunaCalculada1"), "cmbCampos", new sam.vo.ListItem<String>("#vlr9")));
			assertTrue(texto, texto.contains("|TOTAL GERAL|TOTAL GERAL (item)|"));
			assertTrue(texto, texto.contains("|ZZI69|ZZ PRODUTO SCV|32,50|20,00|") && texto.contains("|ZZI69B|ZZ PRODUTO SCV||12,50|"));
			String dia = new java.text.SimpleDateFormat("dd/MM/yyyy").format(new java.util.Date());
			assertTrue(texto, texto.contains("|" + dia + "|Total|||||||||32,50|32,50||Total|||||||||32,50|32,50|"));
		} finally {
			srfApagaPedidoFaturado();
		}
	}

	/** "Operação" 3-Pedido de Venda lists the sale order (88,00) alone, not the entry (11,00), the exit (22,00) nor the purchase order (44,00) of the day. */
	@Test
	public void listaSoOsPedidosDeVenda() throws Exception {
		executaSql("INSERT INTO Ea01 (ea01id, ea01empresa, ea01oper, ea01tipooper, ea01tipo, ea01num, ea01serie, ea01ent, ea01dtemis, ea01dtes, ea01vlr0, ea01alc) VALUES "
				+ "(32903, 1, 0, 0, 32901, 32903, '1', 32901, '2098-03-05', '2098-03-05', 11, 0), (32904, 1, 1, 0, 32901, 32904, '1', 32901, '2098-03-05', '2098-03-05', 22, 0), "
				+ "(32905, 1, 2, 0, 32901, 32905, '1', 32901, '2098-03-05', '2098-03-05', 44, 0), (32906, 1, 3, 0, 32901, 32906, '1', 32901, '2098-03-05', '2098-03-05', 88, 0)",
				"INSERT INTO Ea011 (ea011id, ea011doc, ea011seq, ea011item, ea011descr, ea011umu, ea011vlr0) VALUES (32903, 32903, 1, 32901, 'ZZ ITEM', 'UN', 11), "
						+ "(32904, 32904, 1, 32901, 'ZZ ITEM', 'UN', 22), (32905, 32905, 1, 32901, 'ZZ ITEM', 'UN', 44), (32906, 32906, 1, 32901, 'ZZ ITEM', 'UN', 88)");
		String texto = srfImprimeDocumentos("sam.cliente.swing.tarefas.srf.SRF8001", "ZZ01", "05/03/2098", "05/03/2098", tela -> {
			escolheComeco(campo(tela, "cmbEa01oper"), "3");
			escolheComeco(campo(tela, "cmbEa01tipooper"), "99");
			srfColunaDoValor0(campo(tela, "panelColunaCalculada1"), false);
		});
		assertTrue(texto, texto.contains("|32906|") && texto.contains("88,00"));
		assertTrue(texto, !texto.contains("11,00") && !texto.contains("22,00") && !texto.contains("44,00") && !texto.contains("165,00"));
	}

	@Test
	public void filtraPeloNascimento() throws Exception {
		executaSql("UPDATE Aa80 SET aa80nasc = '1980-05-10' WHERE aa80id = 32901");
		SRF8001 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF8001");
		try {
			sam.cliente.swing.kernel.componentes.ComboBox oper = campo(tela, "cmbEa01oper");
			espera(() -> oper.getItemCount() > 1);
			faixa(tela, "btlAb80", "ZZ01");
			abreFaixas(tela);
			TextFieldData ini = campo(tela, "txtDtEmisIni"), fim = campo(tela, "txtDtEmisFim"), nascIni = campo(tela, "txtDtNascInicial"), nascFim = campo(tela, "txtDtNascFinal");
			escolheComeco(campo(tela, "cmbEa01oper"), "1");
			digitaESai(ini, "01/03/2098");
			digitaESai(fim, "02/03/2098");
			digitaESai(nascIni, "01/01/1990");
			digitaESai(nascFim, "31/12/1999");
			String texto = imprimeRelatorio(tela);
			assertTrue(texto, !texto.contains("|32901|") && !texto.contains("|32902|"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void colunaLiquidaDescontaDevolucao() throws Exception {
		executaSql("INSERT INTO Ea01 (ea01id, ea01empresa, ea01oper, ea01tipooper, ea01tipo, ea01num, ea01serie, ea01ent, ea01dtemis, ea01dtes, ea01vlr0, ea01alc) VALUES "
				+ "(32903, 1, 1, 3, 32901, 32903, '1', 32901, '2098-03-02', '2098-03-02', 40, 0)",
				"INSERT INTO Ea011 (ea011id, ea011doc, ea011seq, ea011item, ea011descr, ea011umu, ea011vlr0) VALUES (32903, 32903, 1, 32901, 'ZZ ITEM', 'UN', 40)");
		for (boolean liquido : new boolean[] { true, false }) {
			SRF8001 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF8001");
			try {
				sam.cliente.swing.kernel.componentes.ComboBox oper = campo(tela, "cmbEa01oper"), tipoOper = campo(tela, "cmbEa01tipooper");
				espera(() -> oper.getItemCount() > 1 && tipoOper.getItemCount() > 1);
				faixa(tela, "btlAb80", "ZZ01");
				abreFaixas(tela);
				TextFieldData ini = campo(tela, "txtDtEmisIni"), fim = campo(tela, "txtDtEmisFim");
				sam.cliente.swing.kernel.componentes.compostos.PanelColunaCalculada coluna = campo(tela, "panelColunaCalculada1");
				escolheComeco(campo(tela, "cmbEa01oper"), "1");
				escolheComeco(campo(tela, "cmbEa01tipooper"), "99");
				digitaESai(ini, "01/03/2098");
				digitaESai(fim, "02/03/2098");
				srfColunaDoValor0(coluna, liquido);
				String texto = imprimeRelatorio(tela);
				assertTrue(texto, texto.contains("|32903|") && texto.contains(liquido ? "|-40,00|-40,00|" : "|40,00|40,00|"));
				assertTrue(texto, liquido || !texto.contains("-40"));
			} finally {
				emEdt(tela::dispose);
			}
		}
	}
}
