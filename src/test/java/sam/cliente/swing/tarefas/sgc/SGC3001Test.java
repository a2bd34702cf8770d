package sam.cliente.swing.tarefas.sgc;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SGC3001 opened from the menu: an entry of the eLalur part A is saved with its month, entry code, kind and relation (with an accounting account: its value from the loaded entries); with no entry code it is refused. */
public class SGC3001Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO Aa19 (aa19id, aa19codigo, aa19descr, aa19grupo) VALUES (54090, 'ZZ10C', 'ZZ ADICAO PARTE A', 10)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Eb3021 WHERE eb302 IN (SELECT eb302id FROM Eb302 INNER JOIN Eb30 ON eb30id = eb30 WHERE eb30hist = 'ZZ PARTE A')",
				"DELETE FROM Eb302 WHERE eb30 IN (SELECT eb30id FROM Eb30 WHERE eb30hist = 'ZZ PARTE A')", "DELETE FROM Eb30 WHERE eb30hist = 'ZZ PARTE A'", "DELETE FROM Aa19 WHERE aa19id = 54090");
		apagaContabilidadeSgc();
	}

	@Test
	public void gravaOLancamentoDaParteA() throws Exception {
		salvaNovo("sam.cliente.swing.tarefas.sgc.SGC3001", (SGC3001 tela) -> sgcPreencheParteA(tela, 54090L), "SELECT count(*) FROM Eb30 WHERE eb30hist = 'ZZ PARTE A' AND eb30codlct = 54090 AND eb30ano = 2098 AND eb30mes = 6 AND eb30tipo = 0 AND eb30indrel = 4");
	}

	@Test
	public void semCodigoRecusado() throws Exception {
		assertEquals("Necessário informar o código de lançamento.", mensagemAoSalvar("sam.cliente.swing.tarefas.sgc.SGC3001", (SGC3001 tela) -> sgcPreencheParteA(tela, null)));
		assertEquals(0, sqlNumero("SELECT count(*) FROM Eb30 WHERE eb30hist = 'ZZ PARTE A'"));
	}

	/** "Carregar Lctos SGC" on the cash account of 05/2098 loads the month's entry 954030 (debit 9954030, 300,00) into the grid, which Fixar and saving keep. */
	@Test
	public void carregaLancamentosSgc() throws Exception {
		criaContabilidadeSgc();
		salvaNovo("sam.cliente.swing.tarefas.sgc.SGC3001", (SGC3001 tela) -> {
			sgcPreencheParteA(tela, 54090L);
			sam.cliente.swing.kernel.componentes.spread.Spread lancamentos = carregaOsLancamentosDoCaixa(tela, "01/05/2098");
			assertEquals("954030", lancamentos.getValorString(0, "Nº"));
			assertEquals("9954030-ZZ CAIXA SGC", lancamentos.getValorString(0, "Débito"));
			clica(campo(tela, "btnFixar"));
		}, "SELECT count(*) FROM Eb3021 INNER JOIN Eb302 ON eb302id = eb302 INNER JOIN Eb30 ON eb30id = eb30 WHERE eb30hist = 'ZZ PARTE A' AND Eb3021.eb04 = 54030");
	}

	/** An entry typed in SGC0501 (cash debited, 400,00 on 20/08/2098), loaded by "Carregar Lctos SGC" and fixed, saved with "2-Com conta contábil": the form's value is the entry's. */
	@Test
	public void gravaComContaContabilOValorDoLancamento() throws Exception {
		criaContabilidadeSgc();
		sgcLancaNoSgc0501(54031L, 54032L, "20/08/2098", "400", "ZZ LALUR SGC0501");
		salvaNovo("sam.cliente.swing.tarefas.sgc.SGC3001", (SGC3001 tela) -> {
			sgcPreencheParteA(tela, 54090L);
			sam.cliente.swing.kernel.componentes.ComboBox relacao = campo(tela, "cmbEb30IndRel");
			escolheNoCombo(tela, "cmbEb30IndRel", emEdt(() -> relacao.getItemAt(1)));
			sam.cliente.swing.kernel.componentes.spread.Spread lancamentos = carregaOsLancamentosDoCaixa(tela, "01/08/2098");
			assertEquals("9954030-ZZ CAIXA SGC", lancamentos.getValorString(0, "Débito"));
			clica(campo(tela, "btnFixar"));
		}, "SELECT count(*) FROM Eb30 INNER JOIN Eb302 ON eb30id = Eb302.eb30 INNER JOIN Eb3021 ON eb302id = Eb3021.eb302 INNER JOIN Eb04 ON eb04id = Eb3021.eb04"
				+ " WHERE eb30hist = 'ZZ PARTE A' AND eb30indrel = 2 AND eb30valor = 400 AND eb04historico = 'ZZ LALUR SGC0501'");
	}

	/** sgc: in SGC3001 the month of the date, a row of the cash account 9954030 and "Carregar Lctos SGC" on it; returns the entries grid once it holds the month's one entry. */
	private static sam.cliente.swing.kernel.componentes.spread.Spread carregaOsLancamentosDoCaixa(Object tela, String mes) throws Exception {
		preencheCampos(tela, "txtAnoMes", data(mes));
		sam.cliente.swing.kernel.componentes.spread.Spread contas = campo(tela, "sprEb302s");
		sam.cliente.swing.kernel.componentes.spread.Spread lancamentos = campo(tela, "sprEb3021s");
		int linha = novaLinha(contas);
		escolheNaCelula(contas, linha, "Conta", 54031L);
		clicaLinha(contas, linha);
		clica(campo(tela, "btnCarregarLcts"));
		espera(() -> lancamentos.getRowCount() == 1
				|| java.util.Arrays.stream(java.awt.Window.getWindows()).anyMatch(w -> w.isShowing() && w instanceof sam.cliente.swing.kernel.componentes.tela.TelaErro));
		semErroExibido();
		return lancamentos;
	}

	/** sgc: in SGC3001 in inclusion types an entry of part A of 06/2098 (first type, fourth relation, history ZZ PARTE A) with the posting code id when given. */
	private static void sgcPreencheParteA(Object tela, Long codigoLancamento) throws Exception {
		sam.cliente.swing.kernel.componentes.ComboBox tipo = campo(tela, "cmbEb30Tipo");
		sam.cliente.swing.kernel.componentes.ComboBox relacao = campo(tela, "cmbEb30IndRel");
		preencheCampos(tela, "txtAnoMes", data("01/06/2098"));
		if (codigoLancamento != null) escolheId(tela, "controleAa19CodLct", codigoLancamento);
		escolheNoCombo(tela, "cmbEb30Tipo", emEdt(() -> tipo.getItemAt(0)));
		escolheNoCombo(tela, "cmbEb30IndRel", emEdt(() -> relacao.getItemAt(3)));
		escreve(tela, "txtEb30Hist", "ZZ PARTE A");
	}
}
