package sam.cliente.swing.tarefas.sgc;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SGC0401 opened from the menu: an entry-generating worksheet is saved with its lines and their standard entries; a line with no standard entry is refused. */
public class SGC0401Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO Ab24 (ab24id, aa65, ab24codigo, ab24descr, ab24hist) VALUES (54070, 1, 'ZZ547', 'ZZ PADRAO 0401', 'ZZ HIST')");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Eb051 WHERE eb051 IN (SELECT eb05id FROM Eb05 WHERE eb05nome = 'ZZ PLAN 0401')", "DELETE FROM Eb05 WHERE eb05nome = 'ZZ PLAN 0401'", "DELETE FROM Ab24 WHERE ab24id = 54070");
	}

	@Test
	public void gravaAPlanilha() throws Exception {
		salvaNovo("sam.cliente.swing.tarefas.sgc.SGC0401", (SGC0401 tela) -> sgcPreenchePlanilha(tela, 54070L), "SELECT count(*) FROM Eb051 INNER JOIN Eb05 ON eb05id = Eb051.eb051 WHERE eb05nome = 'ZZ PLAN 0401' AND Eb051.ab24 = 54070 AND eb051descricao = 'ZZ LINHA 1' AND eb051ordem = 1");
	}

	@Test
	public void linhaSemPadraoRecusada() throws Exception {
		assertEquals("Necessário informar um lançamento contábil padrão.", mensagemAoSalvar("sam.cliente.swing.tarefas.sgc.SGC0401", (SGC0401 tela) -> sgcPreenchePlanilha(tela, null)));
		assertEquals(0, sqlNumero("SELECT count(*) FROM Eb05 WHERE eb05nome = 'ZZ PLAN 0401'"));
	}

	/** A worksheet with two lines of the same order shows both lines. */
	@Test
	public void mostraAsLinhasDeMesmaOrdem() throws Exception {
		executaSql("INSERT INTO Eb05 (eb05id, aa65, eb05nome) VALUES (54070, 1, 'ZZ PLAN 0401')",
				"INSERT INTO Eb051 (eb051id, eb051, ab24, eb051descricao, eb051ordem, eb051valor) VALUES (54070, 54070, 54070, 'ZZ LINHA 1', 1, 0), (54071, 54070, 54070, 'ZZ LINHA 2', 1, 0)");
		SGC0401 tela = abreNoRegistro("sam.cliente.swing.tarefas.sgc.SGC0401", 54070L);
		try {
			Spread linhas = campo(tela, "sprEb051s");
			espera(() -> linhas.getRowCount() > 0);
			assertEquals(2, (int) emEdt(linhas::getRowCount));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** sgc: in SGC0401 in inclusion types spreadsheet ZZ PLAN 0401 with line ZZ LINHA 1 on the entry pattern id when given. */
	private static void sgcPreenchePlanilha(Object tela, Long padrao) throws Exception {
		sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao controlePadrao = campo(tela, "controleEb051lcp");
		Spread linhas = campo(tela, "sprEb051s");
		escreve(tela, "txtEb05nome", "ZZ PLAN 0401");
		int linha = novaLinha(linhas);
		digitaNaCelula(linhas, linha, "Descrição", "ZZ LINHA 1");
		if (padrao != null) escolheNaCelula(controlePadrao, linha, padrao);
	}
}
