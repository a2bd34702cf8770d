package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.awt.Component;
import java.awt.Window;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec;

/**
 * SRF0101 (Manutenção de Documentos) opened from the menu on an exit document with an item: on their pages of the form, each drawn when shown, the notes and the item's CST ICMS (a code of the Ab19 group 7, which
 * group 8 also holds) are changed and saved; an issue date within the blocked period (DATABLOQDOC) is refused; a sales order saved stays an order; the accounting
 * entries are made again and saved; an invoice with tax-book entries is saved with them; an invoice's cost centres and natures show on its Rateios tab; an import declaration's COFINS base typed
 * in its grid is saved and shown again.
 */
public class SRF0101Test {

	@Before
	public void cria() throws Exception {
		entra();
		srfCriaNFe();
		executaSql("DELETE FROM Ab19 WHERE ab19id BETWEEN 76010 AND 76011",
				"INSERT INTO Ab19 (ab19id, aa65, ab19grupo, ab19codigo, ab19descr) VALUES (76010, 1, 8, 'Z76', 'ZZ CST IPI'), (76011, 1, 7, 'Z76', 'ZZ CST ICMS')");
	}

	@After
	public void limpa() throws Exception {
		srfApagaNFe();
		executaSql("DELETE FROM Ab19 WHERE ab19id BETWEEN 76010 AND 76011");
	}

	@Test
	public void alteraODocumento() throws Exception {
		SRF0101 tela = abre();
		try {
			Spread itens = campo(tela, "sprEa011s");
			assertEquals("ZZI76", emEdt(() -> itens.getValorString(0, "Código")));
			aciona(tela, "alterarAction");
			espera(() -> tela.getEstado() == TelaPadraoMultitec.ALTERANDO);
			mostraPagina(tela, "Observações", "txtEa01obs2");
			escreve(tela, "txtEa01obs2", "ZZ OBSERVACAO DO DOCUMENTO");
			mostraPagina(tela, "Itens", "sprEa011s");
			digitaNaCelula(itens, 0, "CST ICMS", "Z76");
			mostraPagina(tela, "Documento", "txtEa01dtemis");
			TextFieldData emissao = campo(tela, "txtEa01dtemis");
			digitaESai(emissao, "01/06/2000");
			aciona(tela, "salvarAction");
			assertTrue(respondeMensagem(0).contains("estão bloqueados"));
			assertEquals(null, valorSql("SELECT ea01obs2 FROM Ea01 WHERE ea01id = 76001"));

			digitaESai(emissao, "02/05/2098");
			aciona(tela, "salvarAction");
			espera(() -> "ZZ OBSERVACAO DO DOCUMENTO".equals(valorSql("SELECT ea01obs2 FROM Ea01 WHERE ea01id = 76001")));
			assertEquals("2098-05-02", valorSql("SELECT CAST(ea01dtemis AS date) FROM Ea01 WHERE ea01id = 76001"));
			assertEquals("76011/0", valorSql("SELECT CAST(ea011csticms AS varchar) || '/' || CAST(ea011ti AS varchar) FROM Ea011 WHERE ea011doc = 76001 AND ea011item = 76001"));
			assertEquals("76001/76001", valorSql("SELECT CAST(ea01ent AS varchar) || '/' || CAST(ea01pcd AS varchar) FROM Ea01 WHERE ea01id = 76001"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** A document with a payment condition shows its code in Cond. Pgto and its entity's name beside the entity; its Valores grid shows its first value whole. */
	@Test
	public void mostraCondicaoENomeDaEntidade() throws Exception {
		executaSql("INSERT INTO Ab31 (ab31id, aa65, ab31codigo, ab31nome, ab31calcencfin, ab31database, ab31databaseprev) VALUES (76031, 1, 'Z76', 'ZZ CONDICAO NFE', 0, 0, 0)", "UPDATE Ea01 SET ea01condpgto = 76031 WHERE ea01id = 76001");
		try {
			SRF0101 tela = abre();
			try {
				assertEquals("Z76", emEdt(() -> ((TextFieldNavegacao) campo(tela, "nvgEa01condpagto")).getText()));
				assertEquals("ZZ ENTIDADE NFE", emEdt(() -> ((TextFieldNavegacao) campo(tela, "nvgAa80na")).getText()));
				Spread valores = campo(tela, "sprValores");
				mostraAbaDe(valores);
				assertEquals("null|Quantidade|100,000000", emEdt(() -> linhaExibida(valores, 0)));
			} finally {
				emEdt(tela::dispose);
			}
		} finally {
			executaSql("UPDATE Ea01 SET ea01condpgto = NULL WHERE ea01id = 76001", "DELETE FROM Ab31 WHERE ab31id = 76031");
		}
	}

	/** A sales order (operation 3, as SCV3001 saves it) shown under the sales orders and saved stays a sales order. */
	@Test
	public void salvaPedidoQueContinuaPedido() throws Exception {
		executaSql("UPDATE Ea01 SET ea01oper = 3 WHERE ea01id = 76001");
		respondeOpcaoDeVisualizacao(3, 4);
		SRF0101 tela = abreNoRegistro("sam.cliente.swing.tarefas.srf.SRF0101", 76001L);
		try {
			aciona(tela, "alterarAction");
			espera(() -> tela.getEstado() == TelaPadraoMultitec.ALTERANDO);
			mostraPagina(tela, "Observações", "txtEa01obs2");
			escreve(tela, "txtEa01obs2", "ZZ PEDIDO ALTERADO");
			aciona(tela, "salvarAction");
			espera(() -> "ZZ PEDIDO ALTERADO".equals(valorSql("SELECT ea01obs2 FROM Ea01 WHERE ea01id = 76001")));
			assertEquals("3", valorSql("SELECT ea01oper FROM Ea01 WHERE ea01id = 76001"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** A saved sales order's item shows its value fields under the seed's value names (NOMEVALORnnn of CAS): Quantidade 2, Unitário 50 and Total 100. */
	@Test
	public void mostraQuantidadeUnitarioETotalDoPedido() throws Exception {
		executaSql("UPDATE Ea01 SET ea01oper = 3 WHERE ea01id = 76001", "UPDATE Ea011 SET ea011vlr0 = 2, ea011vlr2 = 50, ea011vlr3 = 100 WHERE ea011id = 76001");
		respondeOpcaoDeVisualizacao(3, 4);
		SRF0101 tela = abreNoRegistro("sam.cliente.swing.tarefas.srf.SRF0101", 76001L);
		try {
			mostraPagina(tela, "Itens", "sprEa011s");
			Spread itens = campo(tela, "sprEa011s");
			espera(() -> itens.getRowCount() == 1);
			assertEquals(0, emEdt(() -> new sam.types.Decimal(2).compareTo(itens.getValorDecimal(0, "Quantidade"))).intValue());
			assertEquals(0, emEdt(() -> new sam.types.Decimal(50).compareTo(itens.getValorDecimal(0, "Unitário"))).intValue());
			assertEquals(0, emEdt(() -> new sam.types.Decimal(100).compareTo(itens.getValorDecimal(0, "Total"))).intValue());
		} finally {
			emEdt(tela::dispose);
		}
	}

	/**
	 * The invoice SRF2001 makes from an order typed in SCV3001 (srfFaturaPedidoDigitado): its Atendimentos tab shows, under the grid's headers, the order's two items it
	 * served, of type ZZ69P, and its Lista de CFOP is the order's (its items' CFOP Z5102).
	 */
	@Test
	public void mostraOsPedidosAtendidosPelaNota() throws Exception {
		try {
			srfFaturaPedidoDigitado();
			respondeOpcaoDeVisualizacao(4);
			SRF0101 tela = abreNoRegistro("sam.cliente.swing.tarefas.srf.SRF0101", Long.valueOf(valorSql("SELECT ea01id FROM Ea01 WHERE ea01tipo = 69001 AND ea01oper = 1")));
			try {
				Spread atendidos = campo(tela, "sprEa018s");
				mostraAbaDe(atendidos);
				espera(() -> atendidos.getRowCount() == 2);
				assertEquals("ZZ69P ZZI69,ZZ69P ZZI69B", emEdt(() -> mostrado(atendidos, 0, "Tipo") + " " + mostrado(atendidos, 0, "C\u00f3digo") + ","
						+ mostrado(atendidos, 1, "Tipo") + " " + mostrado(atendidos, 1, "C\u00f3digo")));
				assertEquals("Z5102", emEdt(tela.getTxtEa01cfop()::getValorString));
			} finally {
				emEdt(tela::dispose);
			}
		} finally {
			srfApagaPedidoFaturado();
		}
	}

	/**
	 * An invoice whose PCD integrates with accounting (ab18sgc 1) by the accounting parameter ZZ76C (CGS0209: the item's value field 0 from the fixed account
	 * 7600001 to 7600002), its SGC "2-A atualizar": "Refazer Lançamentos Contábeis" pressed twice leaves one entry of the item's 100,00 between those accounts,
	 * of automatic origin (the second press replaces the first's), F9 saves it and the document opened again shows it.
	 */
	@Test
	public void refazOsLancamentosContabeisESalva() throws Exception {
		executaSql("INSERT INTO Ab21 (ab21id, aa65, ab21codigo, ab21nome, ab21reduzido, ab21ilp, ab21iap, ab21icc, ab21ient, ab21caixa) VALUES (76001, 1, '7600001', 'ZZ CLIENTES NFE', 76001, 0, 0, 0, 0, 0),"
				+ " (76002, 1, '7600002', 'ZZ RECEITA NFE', 76002, 0, 0, 0, 0, 0)", "INSERT INTO Ab16 (ab16id, aa65, ab16codigo, ab16descr) VALUES (76001, 1, 'ZZ76C', 'ZZ CONTABIL NFE')",
				"INSERT INTO Ab161 (ab161id, " + sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.cgs.Ab16.class, sam.vo.cgs.Ab161.class) + ", ab161campovlr, ab161deb, ab161debseq, "
						+ "ab161cred, ab161credseq, ab161hp, ab161slf, ab161ctafixadeb, ab161ctafixacred) VALUES (76001, 76001, 0, 0, 0, 0, 0, 0, 0, 76001, 76002)",
				"UPDATE Ab18 SET ab18sgc = 1, ab18pccd = 76001 WHERE ab18id = 76001", "UPDATE Ea01 SET ea01sgc = 2 WHERE ea01id = 76001");
		try {
			SRF0101 tela = abre();
			try {
				aciona(tela, "alterarAction");
				espera(() -> tela.getEstado() == TelaPadraoMultitec.ALTERANDO);
				Spread lancamentos = campo(tela, "sprEa03s");
				mostraAbaDe(lancamentos);
				for (int i = 0; i < 2; i++) {
					clica(campo(tela, "btnRefazerLctosContabeis"));
					semErroExibido();
				}
				assertEquals(1, (int) emEdt(lancamentos::getRowCount));
				assertEquals("0/100", emEdt(() -> lancamentos.getValorInteger(0, "Origem") + "/" + lancamentos.getValorDecimal(0, "Valor").stripTrailingZeros().toPlainString()));
				aciona(tela, "salvarAction");
				espera(() -> contaSql("SELECT count(*) FROM Ea03 WHERE ea03 = 76001") == 1);
				semErroExibido();
				assertEquals("1/76001/76002/0/100.00/Documento ZZ76 76001", valorSql("SELECT ea03lct || '/' || ea03ctadeb || '/' || ea03ctacred || '/' || ea03origem || '/' || round(ea03valor, 2) "
						+ "|| '/' || ea03hist FROM Ea03 WHERE ea03 = 76001"));
			} finally {
				emEdt(tela::dispose);
			}
			SRF0101 outra = abre();
			try {
				Spread lancamentos = campo(outra, "sprEa03s");
				espera(() -> lancamentos.getRowCount() == 1);
				assertEquals("7600001/Documento ZZ76 76001", emEdt(() -> lancamentos.getValorString(0, "D\u00e9bito") + "/" + lancamentos.getValorString(0, "Hist\u00f3rico")));
				semErroExibido();
			} finally {
				emEdt(outra::dispose);
			}
		} finally {
			executaSql("DELETE FROM Ea031 WHERE ea03 IN (SELECT ea03id FROM Ea03 WHERE ea03 = 76001)", "DELETE FROM Ea03 WHERE ea03 = 76001", "UPDATE Ab18 SET ab18pccd = NULL WHERE ab18id = 76001",
					"DELETE FROM Ab161 WHERE ab161id = 76001", "DELETE FROM Ab16 WHERE ab16id = 76001", "DELETE FROM Ab21 WHERE ab21id IN (76001, 76002)");
		}
	}

	/**
	 * The invoice SRF2001 makes of an order whose PCD ticks "Gerar SLF" (SRF2001Test.faturaPedidoQueGeraSlf) changed and saved with F9: no error window, and
	 * its tax-book entry (PFCD ZZ69F, CFOP Y691, Vlr Contábil 50,00) stays with its item.
	 */
	@Test
	public void salvaANotaComSeusLancamentosFiscais() throws Exception {
		try {
			Long nota = SRF2001Test.faturaPedidoQueGeraSlf();
			respondeOpcaoDeVisualizacao(4);
			SRF0101 tela = abreNoRegistro("sam.cliente.swing.tarefas.srf.SRF0101", nota);
			try {
				// the tax-book entry and its item shown, as the user looks at them
				Spread livros = campo(tela, "sprEa04s");
				mostraAbaDe(livros);
				espera(() -> livros.getRowCount() == 1);
				for (String grade : new String[] {"sprEa04s", "sprEa041s"}) {
					Spread g = campo(tela, grade);
					emEdt(() -> g.paintImmediately(g.getVisibleRect()));
				}
				aciona(tela, "alterarAction");
				espera(() -> tela.getEstado() == TelaPadraoMultitec.ALTERANDO);
				mostraPagina(tela, "Observa\u00e7\u00f5es", "txtEa01obs2");
				escreve(tela, "txtEa01obs2", "ZZ NOTA COM SLF");
				aciona(tela, "salvarAction");
				espera(() -> "ZZ NOTA COM SLF".equals(valorSql("SELECT ea01obs2 FROM Ea01 WHERE ea01id = " + nota)));
				semErroExibido();
			} finally {
				emEdt(tela::dispose);
			}
			assertEquals("69001|69001|50.00|1", valorSql("SELECT Ea04.ab17 || '|' || Ea04.ab13 || '|' || round(ea04vlrcontabil, 2) || '|' || (SELECT count(*) FROM Ea041 WHERE Ea041.ea04 = ea04id) "
					+ "FROM Ea04 WHERE Ea04.ea01 = " + nota));
		} finally {
			SRF2001Test.apagaPedidoQueGeraSlf();
		}
	}

	/**
	 * An invoice whose cost centres and natures SRF2001 composed from its two items (srfFaturaPedidoDigitado, its product ZZI69B under a cost centre and nature of its own), opened from the menu: its Rateios tab shows, under
	 * the cost-centre grid's headers, each centre's code, name and value (ZZ69001 of ZZI69's 20,00, ZZ69002 of ZZI69B's 12,50) and the first centre's nature; the
	 * second centre clicked, the natures grid shows its nature ZZ6900002 and value.
	 */
	@Test
	public void mostraOsCentrosDeCustoENaturezasDaNota() throws Exception {
		try {
			srfFaturaPedidoDigitado("INSERT INTO Ab20 (ab20id, aa65, ab20codigo, ab20nome) VALUES (69002, 1, 'ZZ69002', 'ZZ CENTRO SCV B')",
					"INSERT INTO Ab40 (ab40id, aa65, ab40codigo, ab40nome) VALUES (69002, 1, 'ZZ6900002', 'ZZ NATUREZA SCV B')",
					"UPDATE Ab50 SET ab50ccs = 69002, ab50nats = 69002 WHERE ab50id = 69002");
			Long nota = Long.valueOf(valorSql("SELECT ea01id FROM Ea01 WHERE ea01tipo = 69001 AND ea01oper = 1"));
			respondeOpcaoDeVisualizacao(4);
			SRF0101 tela = abreNoRegistro("sam.cliente.swing.tarefas.srf.SRF0101", nota);
			try {
				Spread centros = campo(tela, "sprEa015s");
				Spread naturezas = campo(tela, "sprEa0151s");
				mostraAbaDe(centros);
				espera(() -> centros.getRowCount() == 2 && naturezas.getRowCount() == 1);
				assertEquals("ZZ69001|ZZ CENTRO SCV|20,000000,ZZ69002|ZZ CENTRO SCV B|12,500000", emEdt(() -> linhaExibida(centros, 0) + "," + linhaExibida(centros, 1)));
				assertEquals("ZZ6900001|ZZ NATUREZA SCV|20,000000", emEdt(() -> linhaExibida(naturezas, 0)));
				clicaLinha(centros, 1);
				espera(() -> "ZZ6900002|ZZ NATUREZA SCV B|12,500000".equals(linhaExibida(naturezas, 0)));
				assertEquals(1, (int) emEdt(naturezas::getRowCount));
			} finally {
				emEdt(tela::dispose);
			}
		} finally {
			srfApagaPedidoFaturado();
		}
	}

	/**
	 * An import declaration typed in the invoice's Importação grid with its COFINS base and payment date, saved with F9: the document opened again shows them
	 * under the grid's one BC COFINS and Dt Pgto COFINS columns.
	 */
	@Test
	public void salvaABaseCofinsDaImportacao() throws Exception {
		try {
			SRF0101 tela = abre();
			try {
				aciona(tela, "alterarAction");
				espera(() -> tela.getEstado() == TelaPadraoMultitec.ALTERANDO);
				Spread importacao = campo(tela, "sprEa0124s");
				mostraAbaDe(importacao);
				int linha = novaLinha(importacao);
				digitaNaCelula(importacao, linha, "N\u00famero", "ZZ76DI");
				digitaNaCelula(importacao, linha, "BC COFINS", new sam.types.Decimal("1234.56"));
				digitaNaCelula(importacao, linha, "Dt Pgto COFINS", data("10/05/2098"));
				aciona(tela, "salvarAction");
				espera(() -> contaSql("SELECT count(*) FROM Ea0124 WHERE ea0124 = 76001") == 1);
				semErroExibido();
				assertEquals("1234.56/2098-05-10", valorSql("SELECT round(ea0124bccofins, 2) || '/' || CAST(ea0124pgtocofins AS date) FROM Ea0124 WHERE ea0124 = 76001"));
			} finally {
				emEdt(tela::dispose);
			}
			SRF0101 outra = abre();
			try {
				Spread importacao = campo(outra, "sprEa0124s");
				mostraAbaDe(importacao);
				espera(() -> importacao.getRowCount() == 1);
				assertEquals("[1.234,560000]/[10/05/2098]", emEdt(() -> exibidos(importacao, "BC COFINS") + "/" + exibidos(importacao, "Dt Pgto COFINS")));
			} finally {
				emEdt(outra::dispose);
			}
		} finally {
			executaSql("DELETE FROM Ea0124 WHERE ea0124 = 76001");
		}
	}

	/** The texts the grid draws in its first row under each column shown whose heading is the title in any case. */
	private static java.util.List<String> exibidos(Spread grade, String titulo) {
		java.util.List<String> textos = new java.util.ArrayList<>();
		for (int c = 0; c < grade.getColumnCount(); c++) {
			javax.swing.table.TableColumn coluna = grade.getColumnModel().getColumn(c);
			if (titulo.equalsIgnoreCase(String.valueOf(coluna.getHeaderValue())) && coluna.getWidth() > 0)
				textos.add(((javax.swing.JLabel) grade.prepareRenderer(grade.getCellRenderer(0, c), 0, c)).getText());
		}
		return textos;
	}

	/**
	 * The texts the grid draws in the row under its Código, Nome and Valor columns, each shown with a width, joined by |; a column not shown gives null, a text
	 * wider than its column is followed by "(cortado)".
	 */
	private static String linhaExibida(Spread grade, int linha) {
		StringBuilder texto = new StringBuilder();
		for (String titulo : new String[] {"C\u00f3digo", "Nome", "Valor"}) {
			String celula = null;
			for (int c = 0; c < grade.getColumnCount(); c++) {
				javax.swing.table.TableColumn coluna = grade.getColumnModel().getColumn(c);
				if (titulo.equals(coluna.getHeaderValue()) && coluna.getWidth() > 0) {
					javax.swing.JLabel rotulo = (javax.swing.JLabel) grade.prepareRenderer(grade.getCellRenderer(linha, c), linha, c);
					celula = rotulo.getText() + (rotulo.getPreferredSize().width > coluna.getWidth() ? " (cortado)" : "");
				}
			}
			texto.append(texto.length() == 0 ? "" : "|").append(celula);
		}
		return texto.toString();
	}

	/** The value the grid shows in the row under the column headed by the title (null when no column shows it). */
	private static Object mostrado(Spread grade, int linha, String titulo) {
		for (int c = 0; c < grade.getColumnCount(); c++) if (titulo.equals(grade.getColumnModel().getColumn(c).getHeaderValue())) return grade.getValueAt(linha, c);
		return null;
	}

	/** Shows the page of the screen's tabs with that title, as a click on its tab does, checks that the field is on it and draws the page. */
	private static void mostraPagina(SRF0101 tela, String titulo, String campo) throws Exception {
		TabbedPane paginas = campo(tela, "tabPrincipal");
		Component c = campo(tela, campo);
		mostraAbaDe(c);
		assertEquals(titulo, emEdt(() -> paginas.getTitleAt(paginas.getSelectedIndex())));
		assertTrue(titulo, emEdt(() -> c.isShowing()));
		emEdt(() -> paginas.paintImmediately(0, 0, paginas.getWidth(), paginas.getHeight()));
	}

	/** Opens the task as the menu does, answers its viewing option with the exit documents and shows document 76001. */
	private static SRF0101 abre() throws Exception {
		respondeOpcaoDeVisualizacao(4);
		return abreNoRegistro("sam.cliente.swing.tarefas.srf.SRF0101", 76001L);
	}
}
