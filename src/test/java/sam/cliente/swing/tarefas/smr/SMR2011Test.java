/*
 * Drives the screen that turns orders' open supplies into purchase needs and an item request,
 * checking both the database and two printed reports. calculaNecessidades is the common first
 * step: it lists order 99831, selects it and computes its needs grid. The first test then
 * generates the request for cost centre 17931 and confirms it in SCV0210. The second prints the
 * suggestion at two price choices. The third presses both buttons with nothing selected.
 */
package sam.cliente.swing.tarefas.smr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SMR2011 (Gerar SI a partir das Ordens de Serviço): the open supplies of the selected orders become purchase needs, then an item request (SI) of the cost centre that SCV0210 lists. */
public class SMR2011Test {

	/**
	 * Shared by the three tests that open the screen.
	 */
	private static final String CLASSE = "sam.cliente.swing.tarefas.smr.SMR2011";

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		// The supply has forecast 5 and real 1, leaving 4 open. The item carries ab50custo 2.5 and
		// ab50ultimo 7, and its description is stored in aa50 row 42001, which ab50item points to.
		executaSql("INSERT INTO aa50 (aa50id, aa50descr) VALUES (42001, 'ZZ INSUMO SUGESTAO')",
				"INSERT INTO ab50 (ab50id, aa65, ab50codigo, ab50item, ab50mps, ab50umu, ab50pmatu, ab50custo, ab50ultimo) VALUES (17931, 1, 'ZS17931', 42001, 0, 'UN', 1, 2.5, 7)",
				"INSERT INTO ab20 (ab20id, aa65, ab20codigo, ab20nome) VALUES (17931, 1, '9917931', 'TESTE CC SI')",
				"INSERT INTO be25 (be25id, aa65, be25num, be25data, be25tipo, be25descr) VALUES (17931, 1, 99831, '2098-05-01', 0, 'TESTE OS SI')",
				"INSERT INTO be251 (be251id, be25, be251seq) VALUES (17931, 17931, 1)",
				"INSERT INTO be2511 (be2511id, be251, ab50, be2511qtprev, be2511qtreal) VALUES (17931, 17931, 17931, 5, 1)");
	}

	@After
	public void limpa() throws Exception {
		// Request headers are deleted first because their subquery finds them through the Cb021
		// lines, which would already be gone if the lines were deleted before them.
		executaSql("DELETE FROM Cb02 WHERE cb02id IN (SELECT cb02 FROM Cb021 WHERE ab50 = 17931)", "DELETE FROM Cb021 WHERE ab50 = 17931",
				"DELETE FROM be2511 WHERE be2511id = 17931",
				"DELETE FROM be251 WHERE be251id = 17931",
				"DELETE FROM be25 WHERE be25id = 17931",
				"DELETE FROM ab20 WHERE ab20id = 17931",
				"DELETE FROM ab50 WHERE ab50id = 17931",
				"DELETE FROM aa50 WHERE aa50id = 42001");
	}

	@Test
	public void calculaNecessidadeEGeraSolicitacao() throws Exception {
		SMR2011 tela = abreTarefa(CLASSE);
		try {
			TextFieldData data = campo(tela, "txtData");
			// GregorianCalendar months start at 0, so 5 is June, giving 1 June 2098.
			digitaData(tela, "txtData", new GregorianCalendar(2098, 5, 1).getTime());
			Spread nec = calculaNecessidades(tela);
			assertEquals(1, nec.getRowCount());
			// The gross need is 5 forecast minus 1 real, which is 4. compareTo returning 0 checks
			// the value whatever its scale.
			assertEquals(0, nec.getValorDecimal(0, "Necessidade\nBruta").compareTo(4.0));

			escolheId(tela, "controleAb20", 17931L);
			clica((Button) campo(tela, "btnGerarSolicitacaoItens"));
			assertEquals("Confirma execução deste processo?", respondeMensagem(0));
			// The second dialog is answered without checking its text; the query below checks what
			// was written.
			respondeMensagem(0);
			// Expects one request line of quantity 4 on cost centre 17931, with its header at
			// status 0.
			assertEquals(1, contaSql("SELECT count(*) FROM Cb021 INNER JOIN Cb02 ON Cb021.cb02 = cb02id WHERE Cb021.ab50 = 17931 AND cb02cc = 17931 AND cb021qt = 4 AND cb02status = 0"));
		} finally {
			emEdt(tela::dispose);
		}
		// SCV0210 (Listar Solicitação de Itens) lists the request made
		sam.cliente.swing.tarefas.scv.SCV0210 lista = abreTarefa("sam.cliente.swing.tarefas.scv.SCV0210");
		try {
			// The item range is narrowed to 17931 so the listing holds only this request.
			faixa(lista, "controleAb50itemInicial", "controleAb50itemFinal", 17931L, 17931L);
			String texto = imprimeRelatorio(lista);
			// The listing shows the quantity with a comma decimal, as 4,00.
			assertTrue(texto, texto.contains("ZS17931") && texto.contains("4,00"));
		} finally {
			emEdt(lista::dispose);
		}
	}

	@Test
	public void imprimeSugestaoAoPrecoEscolhido() throws Exception {
		SMR2011 tela = abreTarefa(CLASSE);
		try {
			Spread nec = calculaNecessidades(tela);
			assertEquals("ZZ INSUMO SUGESTAO", nec.getValorString(0, "Descrição"));

			clica((Button) campo(tela, "btnImprimir"));
			SMR2011L1 relatorio = janela(SMR2011L1.class);
			try {
				sam.cliente.swing.kernel.componentes.ComboBox preco = campo(relatorio, "cmbPreco");
				// Price options are picked by their position, read on the event thread, so
				// reordering the combo changes which price the report uses.
				escolheNoCombo(relatorio, "cmbPreco", emEdt(() -> preco.getItemAt(1))); // 1 - Preço de custo
				String texto = visualiza(relatorio);
				// Each expected value is wrapped in '|' so it must match a whole cell of the
				// rendered text. The next lines accept either decimal separator.
				assertTrue(texto, texto.contains("|ZS17931|") && texto.contains("|ZZ INSUMO SUGESTAO|"));
				assertTrue(texto, texto.contains("|2,50|") || texto.contains("|2.50|")); // ab50custo
				assertTrue(texto, texto.contains("|10,00|") || texto.contains("|10.00|")); // 4 x 2,50
				escolheNoCombo(relatorio, "cmbPreco", emEdt(() -> preco.getItemAt(4))); // 4 - Último preço
				texto = visualiza(relatorio);
				assertTrue(texto, texto.contains("|28,00|") || texto.contains("|28.00|")); // 4 x 7
			} finally {
				emEdt(relatorio::dispose);
			}
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void semOrdemSelecionadaAvisa() throws Exception {
		SMR2011 tela = abreTarefa(CLASSE);
		try {
			// With no order listed or selected, calculating warns; generating then warns as well,
			// since no needs were computed.
			clica((Button) campo(tela, "btnCalcular"));
			assertEquals("Não há ordens de serviço a terem as necessidades calculadas.", respondeMensagem(0));
			clica((Button) campo(tela, "btnGerarSolicitacaoItens"));
			assertEquals("Não há itens para gerar a solicitação.", respondeMensagem(0));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** Shows order 99831 of 2098, selects it and calculates its needs (the success message is checked); returns the needs grid. */
	private static Spread calculaNecessidades(SMR2011 tela) throws Exception {
		// The period covers 2098 and the number range is only 99831, so the single test order is
		// the one listed.
		periodo(tela, "txtDataIni", "txtDataFin", "2098-01-01", "2098-12-31");
		numeros(tela, "txtNumIni", "txtNumFin", 99831, 99831);
		Spread os = campo(tela, "sprOrdemServico");
		clica((Button) campo(tela, "btnMostrar"));
		espera(() -> os.getRowCount() == 1);
		// The calculation works on the selected row, so the row is clicked before btnCalcular.
		clicaLinha(os, 0);
		clica((Button) campo(tela, "btnCalcular"));
		assertEquals("Cálculo das necessidades efetuado com sucesso!", respondeMensagem(0));
		return campo(tela, "sprNecessidades");
	}
}
