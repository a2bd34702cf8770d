package sam.cliente.swing.tarefas.scv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import sam.cliente.Sessao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.tarefas.srf.SRF2001;
import sam.cliente.swing.tarefas.srf.SRF2001P1;
import sam.cliente.swing.tarefas.srf.SRF2001Test;

/** SCV3001 (Pedidos) opened from the menu: a sales order with entity, payment condition and two items typed in is saved, and its F8 list finds it; one without items is refused. */
public class SCV3001Test {

	@Rule
	public final ExternalResource dados = dadosDeTeste(Sessao::scvCriaDadosPedido, Sessao::scvApagaDadosPedido);

	@Test
	public void salvaPedido() throws Exception {
		// a second product ZZI69B; the parameter takes an order of value zero: the items' values come from the formulas of Ea01BO.calcularItens, not under test here
		executaSql("INSERT INTO Ab50 SELECT (jsonb_populate_record(NULL::Ab50, to_jsonb(a) || '{\"ab50id\": 69002, \"ab50codigo\": \"ZZI69B\"}')).* FROM Ab50 a WHERE ab50id = 69001",
				"UPDATE Ab18 SET ab18docvlrzero = 1 WHERE ab18id = 69001");
		SCV3001 tela = scvAbrePedido("sam.cliente.swing.tarefas.scv.SCV3001", "ZZ69", "ZZ69V");
		try {
			scvAdicionaItem(tela, "ZZI69");
			scvAdicionaItem(tela, "ZZI69B");
			aciona(tela, "salvarAction");
			espera(() -> contaSql("SELECT count(*) FROM Ea01 WHERE ea01tipo = 69001") == 1);
			assertEquals("3|69001|69001|69001", valorSql("SELECT ea01oper || '|' || ea01ent || '|' || ea01pcd || '|' || ea01condpgto FROM Ea01 WHERE ea01tipo = 69001"));
			assertEquals("69001:ZZ PRODUTO SCV|UN,69002:ZZ PRODUTO SCV|UN", valorSql("SELECT string_agg(ea011item || ':' || ea011descr || '|' || ea011umu, ',' ORDER BY ea011item) "
					+ "FROM Ea011 INNER JOIN Ea01 ON ea011doc = ea01id WHERE ea01tipo = 69001"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** Deleting an order saved with the on-line PCD (pcdOnLine) reverses its reservation: its 4 return from the reserved status to the item's (20), its postings and forecast go. */
	@Test
	public void excluiPedidoEstornandoOEstoque() throws Exception {
		pcdOnLine();
		try {
			SCV3001 tela = scvAbrePedido("sam.cliente.swing.tarefas.scv.SCV3001", "ZZ69", "ZZ69V");
			try {
				salvaQuatroA1250(tela);
				assertEquals("69001:16,69002:4", valorSql(SALDOS));
				// the screen goes on to a new order after saving: the user cancels it and goes to the order saved (the last one)
				voltaAoUltimo(tela);
				aciona(tela, "excluirAction");
				respondeAte("Confirma a exclus\u00e3o do registro selecionado?");
				espera(() -> contaSql("SELECT count(*) FROM Ea01 WHERE ea01tipo = 69001") == 0);
				assertEquals("69001:20,69002:0", valorSql(SALDOS));
				assertEquals("0|0", valorSql("SELECT (SELECT count(*) FROM Bc02 WHERE bc02item = 69001) || '|' || (SELECT count(*) FROM Da02 WHERE da02ent = 69001)"));
			} finally {
				emEdt(tela::dispose);
			}
		} finally {
			apagaPcdOnLine();
		}
	}

	/** The F8 list consults the orders (joined to their Ea30 reduction and the other records its columns name) and returns the saved one to the screen. */
	@Test
	public void listaPedidoSalvo() throws Exception {
		executaSql("UPDATE Ab18 SET ab18docvlrzero = 1 WHERE ab18id = 69001");
		SCV3001 tela = scvAbrePedido("sam.cliente.swing.tarefas.scv.SCV3001", "ZZ69", "ZZ69V");
		try {
			scvAdicionaItem(tela, "ZZI69");
			aciona(tela, "salvarAction");
			espera(() -> contaSql("SELECT count(*) FROM Ea01 WHERE ea01tipo = 69001") == 1);
			Long id = Long.valueOf(valorSql("SELECT ea01id FROM Ea01 WHERE ea01tipo = 69001"));
			voltaAoUltimo(tela);
			escolheNaLista(tela, 2);
			assertEquals(id, emEdt(() -> tela.getRegistro().getValorId()));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/**
	 * "Importar Itens" of an order with lines ZZI69 5 x 10,00 (lot L1), 3 x 12,00 (L1) and 2 x 10,00 (L2), "Itens Iguais" Acumulados (por código e
	 * unitário): two lines, 7 x 10,00 = 70,00 and 3 x 12,00 = 36,00.
	 */
	@Test
	public void importaItensAcumuladosPorCodigoEUnitario() throws Exception {
		SCV3001 tela = scvAbrePedido("sam.cliente.swing.tarefas.scv.SCV3001", "ZZ69", "ZZ69V");
		try {
			executaSql("INSERT INTO Ea01 (ea01id, ea01empresa, ea01oper, ea01tipooper, ea01tipo, ea01num, ea01serie, ea01ent, ea01dtemis, ea01dtes, ea01alc) VALUES "
					+ "(69005, 1, 3, 1, 69001, 69005, '1', 69001, '2098-03-10', '2098-03-10', 0)",
					"INSERT INTO Ea011 (ea011id, ea011doc, ea011seq, ea011item, ea011descr, ea011umu, ea011lote, ea011vlr0, ea011vlr2, ea011vlr3) VALUES "
							+ "(69005, 69005, 1, 69001, 'ZZ PRODUTO SCV', 'UN', 'L1', 5, 10, 50), (69006, 69005, 2, 69001, 'ZZ PRODUTO SCV', 'UN', 'L1', 3, 12, 36), "
							+ "(69007, 69005, 3, 69001, 'ZZ PRODUTO SCV', 'UN', 'L2', 2, 10, 20)");
			clica(campo(tela, "btnImportarItens"));
			SCV3001P3 dialogo = janela(SCV3001P3.class);
			escolhe(dialogo, "nvgEa01tipo", "ZZ69P");
			periodo(dialogo, "txtDataInicial", "txtDataFinal", "2098-03-01", "2098-03-31");
			clica(campo(dialogo, "btnMostrar"));
			Spread docs = campo(dialogo, "sprDocumentos");
			espera(() -> docs.getRowCount() == 1);
			marca(dialogo, true, "rdoAcumulados");
			clica(campo(dialogo, "btnOK"));
			assertEquals("Confirma a execu\u00e7\u00e3o do processo ?", respondeMensagem(0));
			assertEquals("Itens importados com sucesso!", respondeMensagem(0));
			Spread itens = campo(tela, "sprEa011s");
			espera(() -> itens.getRowCount() > 0);
			assertEquals("7|10|70,3|12|36", emEdt(() -> {
				StringBuilder linhas = new StringBuilder();
				for (int i = 0; i < itens.getRowCount(); i++) linhas.append(i == 0 ? "" : ",").append(itens.getValorDecimal(i, "Quantidade").stripTrailingZeros().toPlainString())
						.append('|').append(itens.getValorDecimal(i, "Unit\u00e1rio").stripTrailingZeros().toPlainString()).append('|')
						.append(itens.getValorDecimal(i, "Total").stripTrailingZeros().toPlainString());
				return linhas.toString();
			}));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** The item grid keeps its columns' widths: the item typed is read under the header Código, and the grid scrolls sideways to its other columns. */
	@Test
	public void mostraItensNaGradeComRolagem() throws Exception {
		SCV3001 tela = scvAbrePedido("sam.cliente.swing.tarefas.scv.SCV3001", "ZZ69", "ZZ69V");
		try {
			scvAdicionaItem(tela, "ZZI69");
			Spread itens = campo(tela, "sprEa011s");
			assertEquals("ZZI69", emEdt(() -> {
				for (int c = 0; c < itens.getColumnCount(); c++)
					if ("Código".equals(itens.getColumnModel().getColumn(c).getHeaderValue())) return itens.getValueAt(0, c);
				return null;
			}));
			JScrollPane rolagem = (JScrollPane) SwingUtilities.getAncestorOfClass(JScrollPane.class, itens);
			espera(() -> rolagem.getHorizontalScrollBar().isShowing());
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** The boxes beside Tipo, Parâmetro de Cálculo and Condição de Pagamento show the names of the records chosen. */
	@Test
	public void mostraOsNomesAoLadoDosCodigos() throws Exception {
		SCV3001 tela = scvAbrePedido("sam.cliente.swing.tarefas.scv.SCV3001", "ZZ69", "ZZ69V");
		try {
			espera(() -> "ZZ A VISTA".equals(texto(tela, "lblAb31nome")));
			assertEquals("ZZ PEDIDO SCV", emEdt(() -> texto(tela, "lblAb15nome")));
			assertEquals("ZZ PEDIDO DE VENDA", emEdt(() -> texto(tela, "lblAb18descr")));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** The "Atendimento e Estoque" tab of a saved order lists its item, nothing delivered yet, in a grid whose columns are readable and scroll sideways. */
	@Test
	public void mostraOAtendimentoDoPedidoSalvo() throws Exception {
		executaSql("UPDATE Ab18 SET ab18docvlrzero = 1 WHERE ab18id = 69001");
		SCV3001 tela = scvAbrePedido("sam.cliente.swing.tarefas.scv.SCV3001", "ZZ69", "ZZ69V");
		try {
			scvAdicionaItem(tela, "ZZI69");
			aciona(tela, "salvarAction");
			espera(() -> contaSql("SELECT count(*) FROM Ea01 WHERE ea01tipo = 69001") == 1);
			voltaAoUltimo(tela);
			esperaCarregar(tela);
			Spread atendidos = campo(tela, "sprEa018s");
			mostraAbaDe(atendidos);
			espera(() -> atendidos.getRowCount() == 1);
			assertEquals("ZZI69", emEdt(() -> atendidos.getValorString(0, "Código")));
			assertEquals(0, emEdt(() -> atendidos.getValorDecimal(0, "Qt. Entregue")).signum());
			esperaColunasLegiveis(atendidos);
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** "Mostrar" of the Consulta tab lists the sales order saved, under its type and number. */
	@Test
	public void consultaOsPedidosSalvos() throws Exception {
		executaSql("UPDATE Ab18 SET ab18docvlrzero = 1 WHERE ab18id = 69001");
		SCV3001 tela = scvAbrePedido("sam.cliente.swing.tarefas.scv.SCV3001", "ZZ69", "ZZ69V");
		try {
			scvAdicionaItem(tela, "ZZI69");
			aciona(tela, "salvarAction");
			espera(() -> contaSql("SELECT count(*) FROM Ea01 WHERE ea01tipo = 69001") == 1);
			voltaAoUltimo(tela);
			esperaCarregar(tela);
			Spread pedidos = campo(tela, "sprPedConsulta");
			mostraAbaDe(pedidos);
			clica(campo(tela, "btnMostrarPedConsulta"));
			espera(() -> pedidos.getRowCount() == 1);
			assertEquals("ZZ69P", emEdt(() -> pedidos.getValorString(0, "Tipo")));
			assertEquals(valorSql("SELECT ea01num FROM Ea01 WHERE ea01tipo = 69001"), String.valueOf(emEdt(() -> pedidos.getValueAt(0, "Número"))));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/**
	 * An order invoiced by SRF2001 (as SRF2001Test invoices it) opens again: its Documentos grid lists the invoice ZZ1 77402 and the Totais box
	 * its total 50,00 (its Total Geral, value field 9, which its type totals); the Consulta's Documentos grid lists the invoice in readable columns.
	 */
	@Test
	public void reabrePedidoFaturado() throws Exception {
		SRF2001Test faturamento = new SRF2001Test();
		faturamento.cria();
		try {
			// the order as SCV3001 saves it: a sale (3), its number fields filled (0 where none)
			executaSql("UPDATE Ea01 SET ea01oper = 3, ea01vlr9 = 50 WHERE ea01id = 77401");
			try (java.sql.Connection c = conexao(); java.sql.Statement st = c.createStatement()) {
				java.sql.ResultSet rs = st.executeQuery("SELECT column_name FROM information_schema.columns WHERE table_name = 'ea01' AND data_type IN ('integer', 'numeric')");
				StringBuilder sets = new StringBuilder();
				while (rs.next()) sets.append(sets.length() == 0 ? "" : ", ").append(rs.getString(1)).append(" = COALESCE(").append(rs.getString(1)).append(", 0)");
				st.executeUpdate("UPDATE Ea01 SET " + sets + " WHERE ea01id = 77401");
			}
			SRF2001 srf2001 = SRF2001Test.abre();
			try {
				clica(campo(srf2001, "btnMostrarPedidosAvulsos"));
				Spread itens = campo(srf2001, "sprPedidos");
				espera(() -> itens.getRowCount() == 1);
				escolhe(srf2001, "nvgAb31codigo", "Z31");
				clicaERespondeMensagens(srf2001, "btnFaturar", 2);
				emEdt(janela(SRF2001P1.class)::dispose);
				espera(() -> "2".equals(valorSql("SELECT ea01pedatend FROM Ea01 WHERE ea01id = 77401")));
			} finally {
				emEdt(srf2001::dispose);
			}
			executaSql("UPDATE Ab15 SET ab15vlr9 = 1 WHERE ab15id = 32901");
			respondeOpcaoDeVisualizacao(2);
			SCV3001 tela = abreNoRegistro("sam.cliente.swing.tarefas.scv.SCV3001", 77401L);
			try {
				Spread documentos = campo(tela, "sprDocumentos");
				espera(() -> documentos.getRowCount() == 1);
				assertEquals("ZZ1 77402", emEdt(() -> documentos.getValorString(0, "Tipo") + " " + documentos.getValueAt(0, "Número")));
				assertEquals("50,00", emEdt(() -> ((TextFieldDecimal) campo(tela, "txtPedTotalGeral")).getText()));
				// the Consulta tab's Documentos grid lists the invoice with its Valor, in columns of their own widths
				Spread consulta = campo(tela, "sprDocConsulta");
				mostraAbaDe(consulta);
				clica(campo(tela, "btnMostrarDocConsulta"));
				espera(() -> consulta.getRowCount() > 0);
				esperaColunasLegiveis(consulta);
			} finally {
				emEdt(tela::dispose);
			}
		} finally {
			faturamento.limpa();
		}
	}

	/** The calculation formula ZZ69CALC of the parameter ZZ69V: Total (field 3) and Total Geral (field 9, the value the parameter takes to the financial and cost centres) = Quantidade (field 0) x Unitário (field 2). */
	private static void criaFormulaDoTotal() throws Exception {
		apagaFormulaDoTotal();
		executaSql("INSERT INTO Ab04 (ab04id, aa65, ab04tipo) VALUES (69001, 1, 0)", "INSERT INTO Ab041 (ab041id, ab041tipo, ab041nome, ab041textocomp) VALUES (69001, 69001, 'ZZ69CALC', "
				+ "'def t = args[8].getValor(0).multiply(args[8].getValor(2)); args[8].setValor(3, t); args[8].setValor(9, t); null')", "UPDATE Ab18 SET ab18fcd = 69001, ab18cpovlrscf = 9 WHERE ab18id = 69001");
	}

	/** The formula of criaFormulaDoTotal also giving the stock quantity (field 8, the quantity SRF2001 invoices) = Quantidade. */
	private static void criaFormulaComQtdeEstoque() throws Exception {
		criaFormulaDoTotal();
		executaSql("UPDATE Ab041 SET ab041textocomp = 'def t = args[8].getValor(0).multiply(args[8].getValor(2)); args[8].setValor(3, t); args[8].setValor(9, t); "
				+ "args[8].setValor(8, args[8].getValor(0)); null' WHERE ab041id = 69001");
	}

	private static void apagaFormulaDoTotal() throws Exception {
		executaSql("UPDATE Ab18 SET ab18fcd = NULL WHERE ab18id = 69001", "DELETE FROM Ab041 WHERE ab041id = 69001", "DELETE FROM Ab04 WHERE ab04id = 69001");
	}

	/** The grid keeps its columns' widths, each narrower than the grid's view (its title and text readable there), and scrolls sideways to them. */
	private static void esperaColunasLegiveis(Spread grade) throws Exception {
		JScrollPane rolagem = (JScrollPane) SwingUtilities.getAncestorOfClass(JScrollPane.class, grade);
		espera(() -> rolagem.getHorizontalScrollBar().isShowing());
		for (int c = 0; c < emEdt(grade::getColumnCount); c++) {
			int coluna = c;
			String titulo = String.valueOf(emEdt(() -> grade.getColumnModel().getColumn(coluna).getHeaderValue()));
			assertTrue(titulo, emEdt(() -> grade.getColumnModel().getColumn(coluna).getWidth() < rolagem.getViewport().getWidth()));
		}
	}

	/** The value the grid shows in the row under the column headed by the title (null when no column shows it). */
	private static Object sob(Spread grade, int linha, String titulo) throws Exception {
		return emEdt(() -> {
			for (int c = 0; c < grade.getColumnCount(); c++)
				if (titulo.equals(grade.getColumnModel().getColumn(c).getHeaderValue())) return grade.getValueAt(linha, c);
			return null;
		});
	}

	/** Waits until the grid shows the value under the column headed by the title (mostra). */
	private static void esperaMostrar(Spread grade, int linha, String titulo, int valor) throws Exception {
		long fim = System.currentTimeMillis() + 30000;
		while (!mostra(grade, linha, titulo, valor) && System.currentTimeMillis() < fim) Thread.sleep(100);
		assertTrue("A coluna " + titulo + " mostra " + sob(grade, linha, titulo), mostra(grade, linha, titulo, valor));
	}

	/** Item ZZI69 added to the order opened with the quantity and unit price typed: Recalcular Itens shows the total the PCD's formula gives. Returns the items' grid. */
	private static Spread itemCalculado(SCV3001 tela, String quantidade, String unitario, int total) throws Exception {
		scvAdicionaItem(tela, "ZZI69");
		Spread itens = campo(tela, "sprEa011s");
		digitaNaCelula(itens, 0, "Quantidade", quantidade);
		digitaNaCelula(itens, 0, "Unit\u00e1rio", unitario);
		clica(campo(tela, "btnRecalcularItens"));
		esperaMostrar(itens, 0, "Total", total);
		return itens;
	}

	/** Whether the grid shows the value under the column headed by the title (a number equal to the one given). */
	private static boolean mostra(Spread grade, int linha, String titulo, int valor) throws Exception {
		Object v = sob(grade, linha, titulo);
		return v != null && new java.math.BigDecimal(v.toString()).compareTo(new java.math.BigDecimal(valor)) == 0;
	}

	/** Quantidade 4 and Unitário 12,50 typed into the item: Recalcular Itens gives Total 50,00 by the PCD's formula, and the saved item holds 4 in field 0. */
	@Test
	public void calculaOTotalDaQuantidadeDigitada() throws Exception {
		criaFormulaDoTotal();
		SCV3001 tela = scvAbrePedido("sam.cliente.swing.tarefas.scv.SCV3001", "ZZ69", "ZZ69V");
		try {
			Spread itens = itemCalculado(tela, "4", "12,50", 50);
			assertTrue(mostra(itens, 0, "Quantidade", 4));
			aciona(tela, "salvarAction");
			espera(() -> contaSql("SELECT count(*) FROM Ea01 WHERE ea01tipo = 69001") == 1);
			assertEquals("4.00|12.50|50.00", valorSql("SELECT ROUND(ea011vlr0, 2) || '|' || ROUND(ea011vlr2, 2) || '|' || ROUND(ea011vlr3, 2) FROM Ea011 INNER JOIN Ea01 ON ea011doc = ea01id WHERE ea01tipo = 69001"));
		} finally {
			emEdt(tela::dispose);
			apagaFormulaDoTotal();
		}
	}

	/** A PCD of operation 3-Pedido de Venda saved in CGS0208 (document type ZZ69P, orders of value zero allowed) is taken by a sales order, which is saved with it. */
	@Test
	public void salvaPedidoComPcdDoCgs0208() throws Exception {
		try {
			sam.cliente.swing.tarefas.cgs.CGS0208 cgs = abreIncluindo("sam.cliente.swing.tarefas.cgs.CGS0208");
			try {
				digitaESai(campo(cgs, "txtAb18codigo"), "ZZ69W");
				escreve(cgs, "txtAb18descr", "ZZ PCD DE PEDIDO DE VENDA");
				escolhe(cgs, "nvgAb18doctipo", "ZZ69P");
				escolheNoCombo(cgs, "cmbAb18oper", "3-Pedido de Venda");
				marca(cgs, true, "chkAb18docvlrzero");
				aciona(cgs, "salvarAction");
				esperaValorSql("3", "SELECT ab18oper FROM Ab18 WHERE ab18codigo = 'ZZ69W'");
			} finally {
				emEdt(cgs::dispose);
			}
			SCV3001 tela = scvAbrePedido("sam.cliente.swing.tarefas.scv.SCV3001", "ZZ69", "ZZ69W");
			try {
				scvAdicionaItem(tela, "ZZI69");
				aciona(tela, "salvarAction");
				espera(() -> contaSql("SELECT count(*) FROM Ea01 INNER JOIN Ab18 ON ab18id = ea01pcd WHERE ea01tipo = 69001 AND ab18codigo = 'ZZ69W'") == 1);
			} finally {
				emEdt(tela::dispose);
			}
		} finally {
			scvApagaDadosPedido();
			executaSql("DELETE FROM Ab18 WHERE ab18codigo = 'ZZ69W'");
		}
	}

	/** The formula of criaFormulaDoTotal saved in CGS0104 (Fórmulas) as a formula of documents (kind 00) and named as the parameter's calculation formula: Recalcular Itens gives Total 50,00 by it. */
	@Test
	public void calculaPelaFormulaDeDocumentosDoCgs0104() throws Exception {
		sam.cliente.swing.tarefas.cgs.CGS0104 cgs = abreIncluindo("sam.cliente.swing.tarefas.cgs.CGS0104");
		try {
			escolheComeco(campo(cgs, "cmbAb04tipo"), "00");
			digitaESai(campo(cgs, "txtAb041nome"), "ZZ69CALC");
			escreve(cgs, "txtAb041textodesenv", "def t = args[8].getValor(0).multiply(args[8].getValor(2)); args[8].setValor(3, t); args[8].setValor(9, t); null");
			aciona(cgs, "salvarAction");
			contemTodos(respondeMensagem(0), "recarregar");
			esperaValorSql("0", "SELECT ab04tipo FROM Ab04 INNER JOIN Ab041 ON ab041tipo = ab04id WHERE ab041nome = 'ZZ69CALC'");
		} finally {
			emEdt(cgs::dispose);
		}
		executaSql("UPDATE Ab18 SET ab18fcd = (SELECT ab041id FROM Ab041 WHERE ab041nome = 'ZZ69CALC'), ab18cpovlrscf = 9 WHERE ab18id = 69001");
		SCV3001 tela = scvAbrePedido("sam.cliente.swing.tarefas.scv.SCV3001", "ZZ69", "ZZ69V");
		try {
			itemCalculado(tela, "4", "12,50", 50);
		} finally {
			emEdt(tela::dispose);
			executaSql("UPDATE Ab18 SET ab18fcd = NULL WHERE ab18id = 69001", "DELETE FROM Ab041 WHERE ab041nome = 'ZZ69CALC'",
					"DELETE FROM Ab04 WHERE ab04tipo = 0 AND NOT EXISTS (SELECT 1 FROM Ab041 WHERE ab041tipo = ab04id)");
		}
	}

	/** An order saved with the on-line PCD (pcdOnLine) cancelled by Cancelar (SCV3001P1, motive typed): its 4 return from the reserved status to the item's (20) and its forecast goes. */
	@Test
	public void cancelaPedidoDevolvendoAReserva() throws Exception {
		pcdOnLine();
		executaSql("INSERT INTO Ab19 (ab19id, aa65, ab19codigo, ab19descr, ab19grupo) VALUES (69003, 1, 'Z15', 'ZZ DESISTENCIA 69', 15)");
		try {
			SCV3001 tela = scvAbrePedido("sam.cliente.swing.tarefas.scv.SCV3001", "ZZ69", "ZZ69V");
			try {
				salvaQuatroA1250(tela);
				voltaAoUltimo(tela);
				esperaCarregar(tela);
				clica(campo(tela, "btnCancelar"));
				SCV3001P1 cancelamento = janela(SCV3001P1.class);
				Spread pedidos = campo(cancelamento, "sprDocumentos");
				espera(() -> pedidos.getRowCount() == 1);
				navega(campo(cancelamento, "nvgEa01cancmotivo"), "Z15");
				clica(campo(cancelamento, "btnCancelar"));
				assertEquals("Confirma a execu\u00e7\u00e3o do processo ?", respondeMensagem(0));
				assertEquals("Processo realizado com sucesso.", respondeMensagem(0));
			} finally {
				emEdt(tela::dispose);
			}
			assertEquals("69001:20,69002:0", valorSql(SALDOS));
			assertEquals(0, contaSql("SELECT count(*) FROM Da02 WHERE da02ent = 69001"));
		} finally {
			executaSql("DELETE FROM Ab19 WHERE ab19id = 69003");
			apagaPcdOnLine();
		}
	}

	/**
	 * The Consulta tab filtered by the entity typed in Entidade (ZZ69) lists its order only, not the order of entity ZZ69B, with its Valor
	 * (Total Geral 50,00), in a grid whose columns are readable and scroll sideways.
	 */
	@Test
	public void consultaOsPedidosDaEntidadeDigitada() throws Exception {
		criaFormulaDoTotal();
		executaSql("INSERT INTO Aa80 (aa80id, aa80na, aa80nome, aa80ni) VALUES (69002, 'ZZ OUTRO CLIENTE SCV', 'ZZ OUTRO CLIENTE SCV', '99999999000353')",
				"INSERT INTO Ab80 (ab80id, ab80empresa, ab80codigo, ab80ent, ab80cli, ab80for) VALUES (69002, 1, 'ZZ69B', 69002, 1, 1)",
				"INSERT INTO Ea01 (ea01id, ea01empresa, ea01oper, ea01tipo, ea01num, ea01ent, ea01pcd, ea01dtemis, ea01vlr9) VALUES (69009, 1, 3, 69001, 969009, 69002, 69001, CURRENT_DATE, 7)");
		// the flags a saved order holds (0 where none)
		try (java.sql.Connection c = conexao(); java.sql.Statement st = c.createStatement()) {
			java.sql.ResultSet rs = st.executeQuery("SELECT column_name FROM information_schema.columns WHERE table_name = 'ea01' AND data_type IN ('integer', 'numeric')");
			StringBuilder sets = new StringBuilder();
			while (rs.next()) sets.append(sets.length() == 0 ? "" : ", ").append(rs.getString(1)).append(" = COALESCE(").append(rs.getString(1)).append(", 0)");
			st.executeUpdate("UPDATE Ea01 SET " + sets + " WHERE ea01id = 69009");
		}
		SCV3001 tela = scvAbrePedido("sam.cliente.swing.tarefas.scv.SCV3001", "ZZ69", "ZZ69V");
		try {
			itemCalculado(tela, "4", "12,50", 50);
			aciona(tela, "salvarAction");
			espera(() -> contaSql("SELECT count(*) FROM Ea01 WHERE ea01tipo = 69001") == 2);
			voltaAoUltimo(tela);
			esperaCarregar(tela);
			Spread pedidos = campo(tela, "sprPedConsulta");
			mostraAbaDe(pedidos);
			navega(campo(tela, "nvgAa80Consulta"), "ZZ69");
			clica(campo(tela, "btnMostrarPedConsulta"));
			espera(() -> pedidos.getRowCount() > 0);
			assertEquals(1, (int) emEdt(pedidos::getRowCount));
			assertEquals("ZZ69 " + valorSql("SELECT ea01num FROM Ea01 WHERE ea01tipo = 69001 AND ea01ent = 69001"), emEdt(() -> pedidos.getValorString(0, "Entidade") + " " + pedidos.getValueAt(0, "Número")));
			assertTrue(mostra(pedidos, 0, "Valor", 50));
			esperaColunasLegiveis(pedidos);
		} finally {
			emEdt(tela::dispose);
			apagaFormulaDoTotal();
		}
	}

	/**
	 * The Consulta tab with "Pedido do Cliente" 4500 typed: of ZZ69's two orders, whose items name the customer orders 4500 (50,00) and 4600
	 * (25,00), the Pedidos grid lists the first only, total 50,00, and so does the Documentos grid.
	 */
	@Test
	public void consultaOsPedidosDoPedidoDoClienteDigitado() throws Exception {
		executaSql("INSERT INTO Ea01 (ea01id, ea01empresa, ea01oper, ea01tipooper, ea01tipo, ea01num, ea01ent, ea01pcd, ea01dtemis, ea01dtes, ea01vlr9) VALUES "
				+ "(69007, 1, 3, 0, 69001, 969007, 69001, 69001, CURRENT_DATE, CURRENT_DATE, 50), (69008, 1, 3, 0, 69001, 969008, 69001, 69001, CURRENT_DATE, CURRENT_DATE, 25)",
				"INSERT INTO Ea011 (ea011id, aa65, ea011doc, ea011seq, ea011item, ea011pedcli) VALUES (69007, 1, 69007, 1, 69001, '4500'), (69008, 1, 69008, 1, 69001, '4600')");
		comoSalvo("Ea01", 69007);
		comoSalvo("Ea01", 69008);
		SCV3001 tela = scvAbrePedido("sam.cliente.swing.tarefas.scv.SCV3001", null, null);
		try {
			Spread pedidos = campo(tela, "sprPedConsulta");
			Spread documentos = campo(tela, "sprDocConsulta");
			mostraAbaDe(pedidos);
			escreve(tela, "txtPedCliente", "4500");
			clica(campo(tela, "btnMostrarPedConsulta"));
			clica(campo(tela, "btnMostrarDocConsulta"));
			espera(() -> pedidos.getRowCount() > 0 && documentos.getRowCount() > 0);
			assertEquals("1 1", emEdt(() -> pedidos.getRowCount() + " " + documentos.getRowCount()));
			assertEquals("969007 969007", emEdt(() -> pedidos.getValueAt(0, "Número") + " " + documentos.getValueAt(0, "Número")));
			assertEquals("50,00 50,00", emEdt(() -> ((TextFieldDecimal) campo(tela, "txtTotalPed")).getText() + " " + ((TextFieldDecimal) campo(tela, "txtTotalDoc")).getText()));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** "Importar Itens dos Documentos" (SCV3001P3) with Empresa 002 and its type ZZ69Q: "Mostrar" lists company 002's document 501 of that type. */
	@Test
	public void importaItensDosDocumentosDaEmpresaEscolhida() throws Exception {
		executaSql("INSERT INTO Aa65 (aa65id, aa65codigo, aa65na) VALUES (69002, '002', 'ZZ EMPRESA SCV')",
				"INSERT INTO Ab15 (ab15id, ab15empresa, ab15codigo, ab15nome, ab15formapgto, ab15modelo, ab15nomeparc, ab15qtdefatped) VALUES (69003, 69002, 'ZZ69Q', 'ZZ PEDIDO 002', 0, '99', 0, 0)",
				"INSERT INTO Ea01 (ea01id, ea01empresa, ea01oper, ea01tipooper, ea01tipo, ea01num, ea01ent, ea01dtemis) VALUES (69005, 69002, 3, 0, 69003, 501, 69001, CURRENT_DATE)");
		SCV3001 tela = scvAbrePedido("sam.cliente.swing.tarefas.scv.SCV3001", "ZZ69", "ZZ69V");
		try {
			clica(campo(tela, "btnImportarItens"));
			SCV3001P3 dialogo = janela(SCV3001P3.class);
			escolhe(dialogo, "nvgAa65codigo", "002");
			escolhe(dialogo, "nvgEa01tipo", "ZZ69Q");
			clica(campo(dialogo, "btnMostrar"));
			Spread docs = campo(dialogo, "sprDocumentos");
			espera(() -> docs.getRowCount() > 0);
			assertEquals("1 501", emEdt(() -> docs.getRowCount() + " " + docs.getValueAt(0, "Número")));
		} finally {
			fechaJanelas();
			executaSql("DELETE FROM Ea01 WHERE ea01id = 69005", "DELETE FROM Aa65 WHERE aa65id = 69002");
		}
	}

	/** The balances of ZZI69 by status (69001 the item's, 69002 the reserved one). */
	private static final String SALDOS = "SELECT string_agg(ab54 || ':' || ROUND(bc03qtdatu), ',' ORDER BY ab54) FROM Bc03 WHERE ab50 = 69001";

	/**
	 * The PCD ZZ69V moves the stock and generates the financial documents on-line (as CGS0208 saves it: bearer ZZP69, operation Z69), its items at status ZZS69
	 * (20 in stock) and local ZZL69, reserved into ZZR69 (codes Z69S, Z69E), written off by Z69B; its formula (criaFormulaDoTotal) also gives the stock
	 * quantity (field 8), which the type shows.
	 */
	private static void pcdOnLine() throws Exception {
		criaFormulaComQtdeEstoque();
		executaSql("INSERT INTO Ab54 (ab54id, aa65, ab54codigo, ab54disp) VALUES (69001, 1, 'ZZS69', 1), (69002, 1, 'ZZR69', 0)",
				"INSERT INTO Ab19 (ab19id, aa65, ab19codigo, ab19descr, ab19grupo) VALUES (69001, 1, 'ZZL69', 'ZZ LOCAL 69', 10), (69002, 1, 'Z69', 'ZZ OPERACAO 69', 1)",
				"INSERT INTO Ab59 (ab59id, aa65, ab59codigo, ab59descr, ab59mov, ab59matcred, ab59matdeb, ab59prodcred, ab59proddeb) VALUES "
						+ "(69001, 1, 'Z69S', 'ZZ SAIDA RESERVA 69', 1, 0, 0, 0, 0), (69002, 1, 'Z69E', 'ZZ ENTRADA RESERVA 69', 0, 0, 0, 0, 0), (69003, 1, 'Z69B', 'ZZ BAIXA 69', 1, 0, 0, 0, 0)",
				"INSERT INTO Ab02 (ab02id, aa65, ab02codigo, ab02nome, ab02diasvctoreal) VALUES (69001, 1, 'ZZP69', 'ZZ PORTADOR 69', 0)",
				"INSERT INTO Bc03 (bc03id, aa65, ab50, ab19, ab54, bc03qtdatu) VALUES (69001, 1, 69001, 69001, 69001, 20)",
				"UPDATE Ab18 SET ab18sce = 1, ab18scf = 1, ab18stat = 69001, ab18local = 69001, ab18codmovs = 69001, ab18codmove = 69002, ab18state = 69002, ab18codmovb = 69003, "
						+ "ab02 = 69001, ab18operacao = 69002 WHERE ab18id = 69001",
				"UPDATE Aa80 SET aa80ti = 0 WHERE aa80id = 69001", "UPDATE Ab80 SET ab80for = 0, ab80cdescdtbase = 0 WHERE ab80id = 69001",
				"UPDATE Ab15 SET ab15vlr8 = 1 WHERE ab15id = 69001");
	}

	private static void apagaPcdOnLine() throws Exception {
		executaSql("DELETE FROM Ea018 WHERE ea018doca IN (SELECT ea01id FROM Ea01 WHERE ea01tipo = 69001)", "DELETE FROM Da02 WHERE da02ent = 69001",
				"DELETE FROM Bc02 WHERE bc02item = 69001", "DELETE FROM Bc03 WHERE ab50 = 69001", "DELETE FROM Ab02 WHERE ab02id = 69001",
				"DELETE FROM Ab59 WHERE ab59id BETWEEN 69001 AND 69003", "DELETE FROM Ab19 WHERE ab19id IN (69001, 69002)", "DELETE FROM Ab54 WHERE ab54id IN (69001, 69002)");
		apagaFormulaDoTotal();
	}

	/** Types 4 x ZZI69 at 12,50 into the order opened (Total 50,00 by the formula) and saves it. */
	private static void salvaQuatroA1250(SCV3001 tela) throws Exception {
		itemCalculado(tela, "4", "12,50", 50);
		aciona(tela, "salvarAction");
		espera(() -> contaSql("SELECT count(*) FROM Ea01 WHERE ea01tipo = 69001") == 1);
	}

	/**
	 * A sales order of 4 x ZZI69 at 12,50 saved with the on-line PCD (pcdOnLine): its 4 leave the item's status (20 -> 16) into the reserved status and its
	 * instalment is a forecast to receive of 50,00, with the PCD's bearer and operation, that SCF0801 shows for the customer. SRF2001 invoices 3 of them:
	 * the 3 leave the stock once, out of the reservation (16 and 1), the order's forecast keeps 12,50 beside the invoice's receivable of 37,50 and the
	 * order is partly served; SCV3005 then cuts the order to the 3: the last one goes back from the reservation (17 and 0), the forecast goes and the
	 * order is served.
	 */
	@Test
	public void pedidoOnLineReservaEOFaturamentoBaixaUmaVez() throws Exception {
		pcdOnLine();
		try {
			SCV3001 tela = scvAbrePedido("sam.cliente.swing.tarefas.scv.SCV3001", "ZZ69", "ZZ69V");
			try {
				salvaQuatroA1250(tela);
			} finally {
				emEdt(tela::dispose);
			}
			assertEquals("69001:16,69002:4", valorSql(SALDOS));
			assertEquals("0/1/50.00/69001/69002", valorSql("SELECT da02rp || '/' || da02prev || '/' || ROUND(da02valor, 2) || '/' || da02port || '/' || da02oper FROM Da02 WHERE da02ent = 69001"));
			sam.cliente.swing.tarefas.scf.SCF0801 consulta = abreTarefa("sam.cliente.swing.tarefas.scf.SCF0801");
			try {
				navega((sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao) campo(consulta, "nvgAb80ent"), "ZZ69");
				marca(consulta, true, "rdoRealizarPrevisao");
				clica(campo(consulta, "btnRealizarEnt"));
				Spread docs = campo(consulta, "sprRealizarEntRec");
				espera(() -> docs.getRowCount() == 1);
				assertEquals(5000, Math.round(((Number) emEdt(() -> docs.getValueAt(0, "Valor"))).doubleValue() * 100));
			} finally {
				emEdt(consulta::dispose);
			}
			String dia = valorSql("SELECT ea01dtemis::date FROM Ea01 WHERE ea01tipo = 69001");
			executaSql("UPDATE Ea01 SET ea01aprovdata = ea01dtemis WHERE ea01tipo = 69001");
			SRF2001 faturamento = srfAbreFaturamento("ZZ69P", dia, java.sql.Date.valueOf(dia));
			try {
				clica(campo(faturamento, "btnMostrarPedidosAvulsos"));
				Spread pedidos = campo(faturamento, "sprPedidos");
				espera(() -> pedidos.getRowCount() == 1);
				digitaNaCelula(pedidos, 0, "Qtde. a Faturar", "3");
				String[] respostas = clicaERespondeMensagens(faturamento, "btnFaturar", 2);
				assertTrue(respostas[1], respostas[1].contains("sucesso"));
				emEdt(janela(SRF2001P1.class)::dispose);
			} finally {
				emEdt(faturamento::dispose);
			}
			String nota = valorSql("SELECT ea01num FROM Ea01 WHERE ea01tipo = 69001 AND ea01oper = 1");
			String pedido = valorSql("SELECT ea01num FROM Ea01 WHERE ea01tipo = 69001 AND ea01oper = 3");
			String documentos = "SELECT string_agg(da02num || '/' || da02rp || '/' || da02prev || '/' || ROUND(da02valor, 2), ',' ORDER BY da02prev) FROM Da02 WHERE da02ent = 69001";
			assertEquals("69001:16,69002:1", valorSql(SALDOS));
			assertEquals(nota + "/0/0/37.50," + pedido + "/0/1/12.50", valorSql(documentos));
			assertEquals("1", valorSql("SELECT ea01pedatend FROM Ea01 WHERE ea01tipo = 69001 AND ea01oper = 3"));
			SCV3005 ajuste = abreTarefa("sam.cliente.swing.tarefas.scv.SCV3005");
			try {
				marca(ajuste, true, "rdoPedidoVenda");
				escolhe(ajuste, "nvgAb15I", "ZZ69P");
				escolhe(ajuste, "nvgAb15F", "ZZ69P");
				clica(campo(ajuste, "btnMostrar"));
				Spread ajustar = campo(ajuste, "sprPedidos");
				espera(() -> ajustar.getRowCount() == 1);
				clica(campo(ajuste, "btnOk"));
				respondeMensagem(0);
				assertEquals("Processo realizado com sucesso!", respondeMensagem(0));
			} finally {
				emEdt(ajuste::dispose);
			}
			assertEquals("69001:17,69002:0", valorSql(SALDOS));
			assertEquals(nota + "/0/0/37.50", valorSql(documentos));
			assertEquals("2", valorSql("SELECT ea01pedatend FROM Ea01 WHERE ea01tipo = 69001 AND ea01oper = 3"));
		} finally {
			apagaPcdOnLine();
		}
	}

	/**
	 * Atrelar Documentos (SCV3001P2): the entity's order saved (2 x ZZI69 at 15,00, its item with the item's cost centre and nature of sale) is attached to a new
	 * order, whose item comes in with that cost centre and nature at 30,00; the new order saves.
	 */
	@Test
	public void pedidoAtreladoSalvaComOCentroDeCusto() throws Exception {
		criaFormulaDoTotal();
		try {
			SCV3001 origem = scvAbrePedido("sam.cliente.swing.tarefas.scv.SCV3001", "ZZ69", "ZZ69V");
			try {
				itemCalculado(origem, "2", "15,00", 30);
				aciona(origem, "salvarAction");
				espera(() -> contaSql("SELECT count(*) FROM Ea01 WHERE ea01tipo = 69001") == 1);
			} finally {
				emEdt(origem::dispose);
			}
			SCV3001 tela = scvAbrePedido("sam.cliente.swing.tarefas.scv.SCV3001", "ZZ69", "ZZ69V");
			try {
				atrela(tela, false);
				Spread itens = campo(tela, "sprEa011s");
				espera(() -> itens.getRowCount() == 1);
				esperaMostrar(itens, 0, "Total", 30);
				aciona(tela, "salvarAction");
				espera(() -> contaSql("SELECT count(*) FROM Ea01 WHERE ea01tipo = 69001") == 2);
				assertEquals("69001|69001|30.00", valorSql("SELECT Ea011.ab20 || '|' || Ea011.ab40 || '|' || ROUND(ea011vlr9, 2) FROM Ea011 INNER JOIN Ea01 ON ea011doc = ea01id "
						+ "WHERE ea01tipo = 69001 AND ea01id = (SELECT MAX(ea01id) FROM Ea01 WHERE ea01tipo = 69001)"));
			} finally {
				emEdt(tela::dispose);
			}
		} finally {
			apagaFormulaDoTotal();
		}
	}

	/**
	 * Atrelar Documentos (SCV3001P2) on the order opened: the type ZZ69P, longer than the range's two-character fields, picked in its list, Mostrar lists the
	 * entity's saved order and OK brings its items in, at the unit prices "da Tabela de Preço" when daTabela.
	 */
	private static void atrela(SCV3001 tela, boolean daTabela) throws Exception {
		clica(campo(tela, "btnAtrelarDocumento"));
		SCV3001P2 atrelar = janela(SCV3001P2.class);
		clica(campo(atrelar, "btlAb15"));
		sam.cliente.swing.kernel.componentes.compostos.ListInicialFinal tipos = janela(sam.cliente.swing.kernel.componentes.compostos.ListInicialFinal.class);
		javax.swing.JList<?> lista = campo(tipos, "lstRegistros");
		espera(() -> indiceCom(lista, "ZZ69P") >= 0);
		clicaItemDaLista(lista, emEdt(() -> indiceCom(lista, "ZZ69P")), false);
		clica(campo(tipos, "btnRetornar"));
		espera(() -> !tipos.isShowing());
		clica(campo(atrelar, "btnMostrar"));
		Spread documentos = campo(atrelar, "sprDocumentos");
		espera(() -> documentos.getRowCount() == 1);
		if (daTabela) marca(atrelar, true, "rdoUnitarioDaTabPreco");
		clica(campo(atrelar, "btnOK"));
		assertEquals("Confirma a execu\u00e7\u00e3o do processo ?", respondeMensagem(0));
		assertEquals("Atrelamento de documentos realizado com sucesso!", respondeMensagem(0));
	}

	/**
	 * Atrelar Documentos with "Preços Unitários: da Tabela de Preço": the entity's order of 4 x ZZI69 at 12,50 attached to a new order of the price table Z6T,
	 * where ZZI69 costs 15,00 now, brings the item in at 15,00, its Total 60,00 by the PCD's formula, and so the order is saved.
	 */
	@Test
	public void atreladoComOPrecoDaTabela() throws Exception {
		criaFormulaDoTotal();
		try {
			salvaPedidoDeQuatro(false, null);
			executaSql("INSERT INTO Ab60 (ab60id, aa65, ab60codigo, ab60descr, ab60icp, ab60nv) VALUES (69060, 1, 'Z6T', 'ZZ TABELA SCV', 0, 0)",
					"INSERT INTO Ab601 (ab601id, ab60, ab50, ab601preco) VALUES (69060, 69060, 69001, 15)");
			SCV3001 tela = scvAbrePedido("sam.cliente.swing.tarefas.scv.SCV3001", "ZZ69", "ZZ69V");
			try {
				escolhe(tela, "nvgEa01tabpreco", "Z6T");
				atrela(tela, true);
				Spread itens = campo(tela, "sprEa011s");
				espera(() -> itens.getRowCount() == 1);
				esperaMostrar(itens, 0, "Total", 60);
				aciona(tela, "salvarAction");
				espera(() -> contaSql("SELECT count(*) FROM Ea01 WHERE ea01tipo = 69001") == 2);
				assertEquals("15.00|60.00", valorSql("SELECT ROUND(ea011vlr2, 2) || '|' || ROUND(ea011vlr3, 2) FROM Ea011 INNER JOIN Ea01 ON ea011doc = ea01id "
						+ "WHERE ea01id = (SELECT MAX(ea01id) FROM Ea01 WHERE ea01tipo = 69001)"));
			} finally {
				emEdt(tela::dispose);
			}
		} finally {
			apagaFormulaDoTotal();
			executaSql("DELETE FROM Ab601 WHERE ab601id = 69060", "DELETE FROM Ab60 WHERE ab60id = 69060");
		}
	}

	/**
	 * Calcular C.Custo on the tab Parcelamento e Rateio: the item's cost centre (2 x 15,00 by the PCD's formula) shows its nature ZZ6900001 in the grid Naturezas do
	 * Centro de Custo with its share, 30,00, under the header Valor, a column of the grid the user sees (width above zero).
	 */
	@Test
	public void mostraOValorDaNaturezaDoCentroDeCusto() throws Exception {
		criaFormulaDoTotal();
		SCV3001 tela = scvAbrePedido("sam.cliente.swing.tarefas.scv.SCV3001", "ZZ69", "ZZ69V");
		try {
			itemCalculado(tela, "2", "15,00", 30);
			mostraAbaDe(campo(tela, "btnRefazerCCusto"));
			clica(campo(tela, "btnRefazerCCusto"));
			Spread naturezas = campo(tela, "sprEa0151s");
			espera(() -> naturezas.getRowCount() == 1);
			assertEquals("ZZ6900001", sob(naturezas, 0, "Natureza"));
			esperaMostrar(naturezas, 0, "Valor", 30);
			assertTrue(emEdt(() -> naturezas.getColumnModel().getColumn(naturezas.getColumnModel().getColumnIndex("Valor")).getWidth() > 0));
		} finally {
			emEdt(tela::dispose);
			apagaFormulaDoTotal();
		}
	}

	/**
	 * Two items of two cost centres (ZZI69 of ZZ69001, 2 x 15,00; ZZI69B of ZZ69002 with its nature ZZ6900002, 1 x 20,00): after Calcular C.Custo, the second centre clicked
	 * shows its own nature and value in Naturezas do Centro de Custo, and the arrow key up back to the first centre shows the first's.
	 */
	@Test
	public void mostraAsNaturezasDoCentroEscolhido() throws Exception {
		executaSql("INSERT INTO Ab20 (ab20id, aa65, ab20codigo, ab20nome) VALUES (69002, 1, 'ZZ69002', 'ZZ CENTRO SCV B')", "INSERT INTO Ab40 (ab40id, aa65, ab40codigo, ab40nome) VALUES (69002, 1, 'ZZ6900002', 'ZZ NATUREZA SCV B')",
				"INSERT INTO Ab50 SELECT (jsonb_populate_record(NULL::Ab50, to_jsonb(a) || '{\"ab50id\": 69002, \"ab50codigo\": \"ZZI69B\", \"ab50ccs\": 69002, \"ab50nats\": 69002}')).* FROM Ab50 a WHERE ab50id = 69001");
		criaFormulaDoTotal();
		SCV3001 tela = scvAbrePedido("sam.cliente.swing.tarefas.scv.SCV3001", "ZZ69", "ZZ69V");
		try {
			Spread itens = itemCalculado(tela, "2", "15,00", 30);
			scvAdicionaItem(tela, "ZZI69B");
			digitaNaCelula(itens, 1, "Quantidade", "1");
			digitaNaCelula(itens, 1, "Unit\u00e1rio", "20,00");
			clica(campo(tela, "btnRecalcularItens"));
			esperaMostrar(itens, 1, "Total", 20);
			mostraAbaDe(campo(tela, "btnRefazerCCusto"));
			clica(campo(tela, "btnRefazerCCusto"));
			Spread centros = campo(tela, "sprEa015s");
			Spread naturezas = campo(tela, "sprEa0151s");
			espera(() -> centros.getRowCount() == 2 && naturezas.getRowCount() == 1);
			int segundo = emEdt(() -> linhaCom(centros, "C\u00f3digo", "ZZ69002"));
			clicaLinha(centros, segundo);
			espera(() -> naturezas.getRowCount() == 1 && "ZZ6900002".equals(naturezas.getValorString(0, "Natureza")));
			esperaMostrar(naturezas, 0, "Valor", 20);
			tecla(centros, segundo == 1 ? java.awt.event.KeyEvent.VK_UP : java.awt.event.KeyEvent.VK_DOWN);
			espera(() -> naturezas.getRowCount() == 1 && "ZZ6900001".equals(naturezas.getValorString(0, "Natureza")));
			esperaMostrar(naturezas, 0, "Valor", 30);
		} finally {
			emEdt(tela::dispose);
			apagaFormulaDoTotal();
		}
	}

	/** A referenced document typed in the Documentos Referenciados grid (type ZZ69P, entity ZZ69): the order saved and reopened shows the type's name under Documento and the entity's under Nome. */
	@Test
	public void reabreComOsNomesDoDocumentoReferenciado() throws Exception {
		executaSql("UPDATE Ab18 SET ab18docvlrzero = 1 WHERE ab18id = 69001");
		SCV3001 tela = scvAbrePedido("sam.cliente.swing.tarefas.scv.SCV3001", "ZZ69", "ZZ69V");
		try {
			scvAdicionaItem(tela, "ZZI69");
			Spread referenciados = campo(tela, "sprEa016s");
			mostraAbaDe(referenciados);
			int linha = novaLinha(referenciados);
			escolheNaCelula(referenciados, linha, "Tipo", 69001L);
			digitaNaCelula(referenciados, linha, "N\u00famero", "123");
			escolheNaCelula(referenciados, linha, "Entidade", 69001L);
			aciona(tela, "salvarAction");
			espera(() -> contaSql("SELECT count(*) FROM Ea016 WHERE ea016num = 123 AND ab15 = 69001 AND ab80 = 69001") == 1);
			voltaAoUltimo(tela);
			esperaCarregar(tela);
			espera(() -> referenciados.getRowCount() == 1);
			assertEquals("ZZ PEDIDO SCV|ZZ CLIENTE SCV", sob(referenciados, 0, "Documento") + "|" + sob(referenciados, 0, "Nome"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** The index of the list's first item showing the text (-1 when none); on the event thread. */
	private static int indiceCom(javax.swing.JList<?> lista, String texto) {
		for (int i = 0; i < lista.getModel().getSize(); i++) if (String.valueOf(lista.getModel().getElementAt(i)).contains(texto)) return i;
		return -1;
	}

	private static String texto(Object tela, String nome) throws Exception {
		return ((JLabel) campo(tela, nome)).getText();
	}

	/**
	 * A sales order of ZZ69 whose item names the customer's order ZZPC69 saved, a second one naming it too and ZZ69's advance ZZ69A (100,00 to
	 * receive): "Aplicar Amortização" takes its 50,00 into an instalment of "Doc Fin" 2 (settled by the advance); saving warns of the repeated
	 * customer order and, the user going on, saves the order with its 50,00 amortized.
	 */
	@Test
	public void avisaPedidoDoClienteRepetidoESalvaComAdiantamento() throws Exception {
		criaFormulaDoTotal();
		executaSql("UPDATE Ab15 SET ab15vlr28 = 1 WHERE ab15id = 69001");
		try {
			salvaPedidoDeQuatro(false, "ZZPC69");
			executaSql("INSERT INTO Da40 (da40id, aa65, da40codigo, da40ent, da40tipo, da40sdonegativo, da40dti, da40dtf) VALUES (69001, 1, 'ZZ69A', 69001, 0, 0, '2000-01-01', '2099-12-31')",
					"INSERT INTO Da11 (da11id, aa65, da11data, da11dc, da11valor, da11ent, da40) VALUES (69001, 1, CURRENT_DATE, 0, 100, 69001, 69001)");
			SCV3001 tela = scvAbrePedido("sam.cliente.swing.tarefas.scv.SCV3001", "ZZ69", "ZZ69V");
			try {
				Spread itens = itemCalculado(tela, "4", "12,50", 50);
				digitaNaCelula(itens, 0, "Ped. Cliente", "ZZPC69");
				TextFieldDecimal amortizar = campo(tela, "txtValorAmortizarAdiantamento");
				TextFieldNavegacao adiantamento = campo(tela, "nvgDa40");
				mostraAbaDe(adiantamento);
				navegaESai(adiantamento, "ZZ69A", null);
				espera(() -> amortizar.getValorDecimal() != null && amortizar.getValorDecimal().compareTo(new java.math.BigDecimal(50)) == 0);
				clica(campo(tela, "btnAplicarAmortizacaoAdiantamento"));
				Spread parcelas = campo(tela, "sprEa013s");
				espera(() -> parcelas.getRowCount() == 1);
				aciona(tela, "salvarAction");
				String aviso = respondeMensagem(0);
				assertTrue(aviso, aviso.startsWith("J\u00e1 existe no pedido " + valorSql("SELECT ea01num FROM Ea01 WHERE ea01tipo = 69001") + " o 'Ped. Cliente'"));
				espera(() -> contaSql("SELECT count(*) FROM Ea01 WHERE ea01tipo = 69001") == 2);
				assertEquals("69001|50.00|2", valorSql("SELECT da40 || '|' || ROUND(ea01vlr28, 2) || '|' || ea013docfinanc FROM Ea01 INNER JOIN Ea013 ON ea013 = ea01id WHERE da40 = 69001"));
			} finally {
				emEdt(tela::dispose);
			}
		} finally {
			apagaFormulaDoTotal();
			executaSql("DELETE FROM Da11 WHERE da11id = 69001", "DELETE FROM Da40 WHERE da40id = 69001");
		}
	}

	/**
	 * With MASTER's MAXCPRAMES at 60,00 (logged in again to read it), a purchase order of 50,00 saved, a second one of 50,00 asks for a release
	 * ("Compras do mês excedeu o limite de compra do usuário."); cancelled, the order is not saved.
	 */
	@Test
	public void pedidoDeCompraAlemDoLimiteDoMesPedeLiberacao() throws Exception {
		criaFormulaDoTotal();
		// a purchase PCD: the items bought take its status and local
		executaSql("INSERT INTO Ab54 (ab54id, aa65, ab54codigo, ab54disp) VALUES (69001, 1, 'ZZS69', 1)", "INSERT INTO Ab19 (ab19id, aa65, ab19codigo, ab19descr, ab19grupo) VALUES (69001, 1, 'ZZL69', 'ZZ LOCAL 69', 10)",
				"UPDATE Ab18 SET ab18oper = 2, ab18stat = 69001, ab18local = 69001 WHERE ab18id = 69001",
				"UPDATE Ab50 SET ab50dispcompra = 1, ab50cce = 69001, ab50nate = 69001 WHERE ab50id = 69001", "UPDATE Aa301 SET aa301conteudo = '60' WHERE aa30 = 1 AND aa301ccp = 'MAXCPRAMES'");
		try {
			conectaDeNovo(null);
			salvaPedidoDeQuatro(true, null);
			SCV3001 tela = scvAbrePedido("sam.cliente.swing.tarefas.scv.SCV3001", true, "ZZ69", "ZZ69V");
			try {
				itemCalculado(tela, "4", "12,50", 50);
				aciona(tela, "salvarAction");
				sam.cliente.swing.tarefas.cas.CAS0155 liberacao = janela(sam.cliente.swing.tarefas.cas.CAS0155.class);
				assertTrue(textoDe(liberacao), textoDe(liberacao).contains("Compras do m\u00eas excedeu o limite de compra do usu\u00e1rio."));
				clica(campo(liberacao, "btnCancelar"));
				assertEquals("Validar Opera\u00e7\u00f5es foi cancelado.", respondeMensagem(0));
				assertEquals(1, contaSql("SELECT count(*) FROM Ea01 WHERE ea01tipo = 69001"));
			} finally {
				emEdt(tela::dispose);
			}
		} finally {
			apagaFormulaDoTotal();
			executaSql("UPDATE Aa301 SET aa301conteudo = '-1' WHERE aa30 = 1 AND aa301ccp = 'MAXCPRAMES'", "DELETE FROM Ab54 WHERE ab54id = 69001", "DELETE FROM Ab19 WHERE ab19id = 69001");
			conectaDeNovo(null);
		}
	}

	/** An order of ZZ69 (a purchase one when compra) of 4 x ZZI69 at 12,50 (Total 50,00 by the formula), its item naming the customer's order when given, saved. */
	private static void salvaPedidoDeQuatro(boolean compra, String pedCliente) throws Exception {
		SCV3001 tela = scvAbrePedido("sam.cliente.swing.tarefas.scv.SCV3001", compra, "ZZ69", "ZZ69V");
		try {
			Spread itens = itemCalculado(tela, "4", "12,50", 50);
			if (pedCliente != null) digitaNaCelula(itens, 0, "Ped. Cliente", pedCliente);
			aciona(tela, "salvarAction");
			espera(() -> contaSql("SELECT count(*) FROM Ea01 WHERE ea01tipo = 69001") == 1);
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** With no price table and the PCD's "último preço praticado" ticked (ab18ultpreco 1), ZZI69 added to a new order of ZZ69 comes in at 12,50, the price of ZZ69's earlier order. */
	@Test
	public void semTabelaTomaOUltimoPrecoPraticado() throws Exception {
		criaFormulaDoTotal();
		try {
			salvaPedidoDeQuatro(false, null);
			executaSql("UPDATE Ab18 SET ab18ultpreco = 1 WHERE ab18id = 69001");
			SCV3001 tela = scvAbrePedido("sam.cliente.swing.tarefas.scv.SCV3001", "ZZ69", "ZZ69V");
			try {
				scvAdicionaItem(tela, "ZZI69");
				assertEquals("12.50", new java.math.BigDecimal(String.valueOf(sob(campo(tela, "sprEa011s"), 0, "Unit\u00e1rio"))).setScale(2).toPlainString());
			} finally {
				emEdt(tela::dispose);
			}
		} finally {
			apagaFormulaDoTotal();
		}
	}

	/**
	 * The PCD's "Considerar IPI na primeira parcela" ticked (ab18ipi1parc 1): an order of 10 x 100,00 whose formula gives an IPI of 100,00 (field 24; Total Geral
	 * 1.100,00), on the condition ZZ69 of 30 and 60 days at 50% each, is instalmented by Calcular Parcelamento and saved at 600,00 / 500,00 (the IPI wholly in the first).
	 */
	@Test
	public void ipiNaPrimeiraParcela() throws Exception {
		criaFormulaDoTotal();
		executaSql("UPDATE Ab041 SET ab041textocomp = 'def t = args[8].getValor(0).multiply(args[8].getValor(2)); def ipi = t.divide(10); args[8].setValor(3, t); "
				+ "args[8].setValor(24, ipi); args[8].setValor(9, t.sum(ipi)); null' WHERE ab041id = 69001", "UPDATE Ab15 SET ab15vlr24 = 1 WHERE ab15id = 69001",
				"UPDATE Ab18 SET ab18ipi1parc = 1 WHERE ab18id = 69001", "INSERT INTO Ab311 (ab311id, ab311, ab311dias, ab311percentual, ab311docfinanc) VALUES (69001, 69001, 30, 50, 0), (69002, 69001, 60, 50, 0)");
		try {
			SCV3001 tela = scvAbrePedido("sam.cliente.swing.tarefas.scv.SCV3001", "ZZ69", "ZZ69V");
			try {
				itemCalculado(tela, "10", "100,00", 1000);
				Spread parcelas = campo(tela, "sprEa013s");
				mostraAbaDe(parcelas);
				clica(campo(tela, "btnRefazerParcelamento"));
				espera(() -> parcelas.getRowCount() == 2);
				aciona(tela, "salvarAction");
				espera(() -> contaSql("SELECT count(*) FROM Ea01 WHERE ea01tipo = 69001") == 1);
				assertEquals("600.00,500.00", valorSql("SELECT string_agg(ROUND(ea013valor, 2)::text, ',' ORDER BY ea013parcela) FROM Ea013 INNER JOIN Ea01 ON ea013 = ea01id WHERE ea01tipo = 69001"));
			} finally {
				emEdt(tela::dispose);
			}
		} finally {
			apagaFormulaDoTotal();
			executaSql("DELETE FROM Ab311 WHERE ab311id IN (69001, 69002)");
		}
	}

	@Test
	public void recusaPedidoSemItens() throws Exception {
		SCV3001 tela = scvAbrePedido("sam.cliente.swing.tarefas.scv.SCV3001", "ZZ69", "ZZ69V");
		try {
			aciona(tela, "salvarAction");
			String msg = respondeMensagem(0);
			assertTrue(msg, msg.contains("Necessário informar item no pedido"));
			assertEquals(TelaPadraoMultitec.INCLUINDO, (int) emEdt(tela::getEstado));
			assertEquals(0, contaSql("SELECT count(*) FROM Ea01 WHERE ea01tipo = 69001"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/**
	 * Importar XML B2B: the customer's PCD, payment condition and price table codes of its file (ZZC7, C7Z, T7Z) are offered in SCV3001P7P1;
	 * mapped there to the company's ZZ69V, Z69 and Z6T, they are recorded as the customer's (Ab564, Ab565, Ab563), where the import reads them
	 * back: the order composed from the file shows the entity, a customer that is not a supplier, that PCD, condition and table, and the file's
	 * item, which takes the item's cost centre and nature of sale: with its quantity and unit price typed, the order is saved.
	 */
	@Test
	public void importacaoB2BGuardaOPcdACondicaoEATabelaDoCliente() throws Exception {
		java.io.File pasta = pastaTemporaria("scv3001b2b");
		criaFormulaDoTotal();
		try {
			executaSql("UPDATE Ab80 SET ab80for = 0 WHERE ab80id = 69001");
			executaSql("INSERT INTO Ab01 (ab01id, ab01aplic, ab01ccp, ab01conteudo) VALUES (69090, 'SCV', 'PATHB2BRECEBIDOS', '" + pasta.getPath() + "')",
					"INSERT INTO Ab60 (ab60id, aa65, ab60codigo, ab60descr, ab60icp, ab60nv) VALUES (69060, 1, 'Z6T', 'ZZ TABELA SCV', 0, 0)",
					"INSERT INTO Ab31 SELECT (jsonb_populate_record(NULL::Ab31, to_jsonb(a) || '{\"ab31id\": 69061, \"ab31codigo\": \"Z69\"}')).* FROM Ab31 a WHERE ab31id = 69001");
			java.nio.file.Files.writeString(new java.io.File(pasta, "B2B_ZZ.xml").toPath(), "<linked-hash-map><entry><string>numero</string><int>69011</int></entry>"
					+ "<entry><string>emissao</string><date>2098-05-02 00:00:00.0 UTC</date></entry><entry><string>pcd</string><string>ZZC7</string></entry><entry><string>condpgto</string><string>C7Z</string></entry>"
					+ "<entry><string>tabpreco</string><string>T7Z</string></entry><entry><string>nome</string><string>ZZ CLIENTE SCV</string></entry>"
					+ "<entry><string>cnpj</string><string>99999999000272</string></entry><entry><string>itens</string><list><linked-hash-map>"
					+ "<entry><string>item</string><string>ZZI69</string></entry></linked-hash-map></list></entry></linked-hash-map>");
			respondeOpcaoDeVisualizacao(2);
			SCV3001 tela = abreIncluindo("sam.cliente.swing.tarefas.scv.SCV3001");
			try {
				clica(campo(tela, "btnImportarXMLB2B"));
				SCV3001P7 importacao = janela(SCV3001P7.class);
				sam.cliente.swing.kernel.componentes.spread.Spread xmls = campo(importacao, "sprXmls");
				espera(() -> xmls.getRowCount() == 1);
				clicaLinha(xmls, 0);
				clica(campo(importacao, "btnImportar"));
				assertEquals("Confirma execução deste processo?", respondeMensagem(0));
				SCV3001P7P1 comerciais = janela(SCV3001P7P1.class);
				assertEquals("ZZC7|C7Z|T7Z", emEdt(() -> ((sam.cliente.swing.kernel.componentes.text.TextFieldString) campo(comerciais, "txtPCD")).getValorString() + "|"
						+ ((sam.cliente.swing.kernel.componentes.text.TextFieldString) campo(comerciais, "txtCondPgto")).getValorString() + "|"
						+ ((sam.cliente.swing.kernel.componentes.text.TextFieldString) campo(comerciais, "txtTabPreco")).getValorString()));
				escolhe(comerciais, "nvgAb18codigo", "ZZ69V");
				escolhe(comerciais, "nvgAb31codigo", "Z69");
				escolhe(comerciais, "nvgAb60codigo", "Z6T");
				clica(campo(comerciais, "btnGravar"));
				assertEquals("Confirma execução deste processo?", respondeMensagem(0));
				espera(() -> !importacao.isShowing());
				assertEquals("69001|69061|69060", valorSql("SELECT (SELECT ab18 FROM Ab564 WHERE ab564pcdent = 'ZZC7') || '|' || (SELECT ab31 FROM Ab565 WHERE ab565cpent = 'C7Z') "
						+ "|| '|' || (SELECT ab60 FROM Ab563 WHERE ab563tabent = 'T7Z')"));
				// the order composed from the file, with the company's PCD, condition and table of the customer's codes
				sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao tabela = campo(tela, "nvgEa01tabpreco");
				espera(() -> "Z6T".equals(tabela.getValorString()));
				assertEquals("ZZ69|ZZ69V|Z69", emEdt(() -> ((sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao) campo(tela, "nvgEa01ent")).getValorString() + "|"
						+ ((sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao) campo(tela, "nvgEa01pcd")).getValorString() + "|"
						+ ((sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao) campo(tela, "nvgEa01condpagto")).getValorString()));
				Spread itens = campo(tela, "sprEa011s");
				espera(() -> itens.getRowCount() == 1);
				assertEquals("ZZI69", emEdt(() -> itens.getValorString(0, "Código")));
				digitaNaCelula(itens, 0, "Quantidade", "4");
				digitaNaCelula(itens, 0, "Unitário", "12,50");
				clica(campo(tela, "btnRecalcularItens"));
				esperaMostrar(itens, 0, "Total", 50);
				aciona(tela, "salvarAction");
				espera(() -> contaSql("SELECT count(*) FROM Ea01 WHERE ea01tipo = 69001") == 1);
				assertEquals("69001|69001|50.00", valorSql("SELECT Ea011.ab20 || '|' || Ea011.ab40 || '|' || ROUND(ea011vlr9, 2) FROM Ea011 INNER JOIN Ea01 ON ea011doc = ea01id WHERE ea01tipo = 69001"));
			} finally {
				emEdt(tela::dispose);
			}
		} finally {
			apagaFormulaDoTotal();
			executaSql("DELETE FROM Ab564 WHERE ab564pcdent = 'ZZC7'", "DELETE FROM Ab565 WHERE ab565cpent = 'C7Z'", "DELETE FROM Ab563 WHERE ab563tabent = 'T7Z'",
					"DELETE FROM Ab56 WHERE ab56ent = 69001", "DELETE FROM Ab60 WHERE ab60id = 69060", "DELETE FROM Ab31 WHERE ab31id = 69061", "DELETE FROM Ab01 WHERE ab01id = 69090");
			apagaPasta(pasta);
		}
	}

	/**
	 * An order whose PCD needs approval (ab18aprov 1), saved with the approver ZZ69APR (the user with PEDIDOVENDA) and changed to have MASTER's row
	 * too: ZZ69APR's row, approved through CAS0155 by MASTER, gets its date with no row added and the order stays unapproved; MASTER's own row
	 * approved, every row has its date and the order is approved (Ea01BO.aprovarDocumento), so SRF2001's Mostrar lists it.
	 */
	@Test
	public void aprovaPedidoNasLinhasDosAprovadores() throws Exception {
		insereUsuario(69001, "ZZ69APR", "ZZ APROVADOR SCV");
		executaSql("UPDATE Aa30 SET aa30nivelacesso = 1 WHERE aa30id = 69001", "INSERT INTO Aa301 (aa301id, aa30, aa301ccp, aa301conteudo) VALUES (69001, 69001, 'PEDIDOVENDA', '1')",
				"UPDATE Ab18 SET ab18aprov = 1 WHERE ab18id = 69001", "UPDATE Ab15 SET ab15vlr8 = 1 WHERE ab15id = 69001");
		criaFormulaComQtdeEstoque();
		String linhas = "SELECT string_agg(aa30user || ':' || (ea017data IS NOT NULL) || ':' || (ea017hora IS NOT NULL), ',' ORDER BY aa30user) FROM Ea017 INNER JOIN Aa30 ON Ea017.aa30 = aa30id WHERE "
				+ sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.srf.Ea01.class, sam.vo.srf.Ea017.class) + " IN (SELECT ea01id FROM Ea01 WHERE ea01tipo = 69001)";
		String aprovado = "SELECT count(*) FROM Ea01 WHERE ea01tipo = 69001 AND ea01aprovdata IS NOT NULL";
		try {
			SCV3001 tela = scvAbrePedido("sam.cliente.swing.tarefas.scv.SCV3001", "ZZ69", "ZZ69V");
			try {
				Spread aprovacoes = campo(tela, "sprEa017s");
				espera(() -> aprovacoes.getRowCount() == 1);
				salvaQuatroA1250(tela);
				voltaAoUltimo(tela);
				alterando(tela);
				mostraAbaDe(aprovacoes);
				digitaNaCelula(aprovacoes, novaLinha(aprovacoes), "Usu\u00e1rio", "MASTER");
				aciona(tela, "salvarAction");
				esperaValorSql("MASTER:false:false,ZZ69APR:false:false", linhas);
				voltaAoUltimo(tela);
				espera(() -> aprovacoes.getRowCount() == 2);
				clicaLinha(aprovacoes, emEdt(() -> linhaCom(aprovacoes, "Usu\u00e1rio", "ZZ69APR")));
				clica(campo(tela, "btnAprovar"));
				assertEquals("Confirma aprova\u00e7\u00e3o do Pedido?", respondeMensagem(0));
				sam.cliente.swing.tarefas.cas.CAS0155 validacao = janela(sam.cliente.swing.tarefas.cas.CAS0155.class);
				escreve(validacao, "txtUser", "MASTER");
				escreve(validacao, "txtSenha", SENHA_MASTER);
				clica(campo(validacao, "btnOk"));
				assertEquals("Aprova\u00e7\u00e3o realizada com sucesso.", respondeMensagem(0));
				assertEquals("MASTER:false:false,ZZ69APR:true:true", valorSql(linhas));
				assertEquals(0, contaSql(aprovado));
				espera(() -> aprovacoes.getRowCount() == 2);
				clicaLinha(aprovacoes, emEdt(() -> linhaCom(aprovacoes, "Usu\u00e1rio", "MASTER")));
				clica(campo(tela, "btnAprovar"));
				assertEquals("Confirma aprova\u00e7\u00e3o do Pedido?", respondeMensagem(0));
				assertEquals("Aprova\u00e7\u00e3o realizada com sucesso.", respondeMensagem(0));
				assertEquals("MASTER:true:true,ZZ69APR:true:true", valorSql(linhas));
				assertEquals(1, contaSql(aprovado));
			} finally {
				emEdt(tela::dispose);
			}
			SRF2001 faturamento = srfAbreFaturamento("ZZ69P", null, null);
			try {
				clica(campo(faturamento, "btnMostrarPedidosAvulsos"));
				Spread pedidos = campo(faturamento, "sprPedidos");
				espera(() -> pedidos.getRowCount() == 1);
			} finally {
				emEdt(faturamento::dispose);
			}
		} finally {
			apagaFormulaDoTotal();
			scvApagaDadosPedido();
			executaSql("DELETE FROM Aa301 WHERE aa301id = 69001", "DELETE FROM Aa30 WHERE aa30id = 69001");
		}
	}
}
