package sam.cliente.swing.tarefas.cgs;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** CGS1001 (Jornadas de Trabalho) opened from the menu: a work schedule typed in is saved for the company; its listing (CGS1001L1) gives its allocations in the period. */
public class CGS1001Test {

	private CGS1001 tela;

	@Before
	public void prepara() throws Exception {
		entra();
		tela = abreIncluindo("sam.cliente.swing.tarefas.cgs.CGS1001");
	}

	@After
	public void limpa() throws Exception {
		// the "Registro já existe." notice the screen shows after saving
		for (java.awt.Window w : java.awt.Window.getWindows()) if (w.isShowing() && w instanceof javax.swing.JDialog) emEdt(w::dispose);
		if (tela != null) emEdt(tela::dispose);
		executaSql("DELETE FROM Ab701 WHERE ab70 IN (SELECT ab70id FROM Ab70 WHERE ab70codigo = 'ZJ1')");
		executaSql("DELETE FROM Ab70 WHERE ab70codigo = 'ZJ1'");
	}

	@Test
	public void gravaAJornada() throws Exception {
		digitaESai(tela.getTxtAb70codigo(), "ZJ1");
		digitaESai(tela.getTxtAb70descr(), "ZZ JORNADA SPP");
		aciona(tela, "salvarAction");
		espera(() -> contaSql("SELECT count(*) FROM Ab70 WHERE ab70codigo = 'ZJ1'") == 1);
		assertEquals("ZZ JORNADA SPP|1", valorSql("SELECT ab70descr || '|' || aa65 FROM Ab70 WHERE ab70codigo = 'ZJ1'"));
	}

	/** Schedule ZJ1 listed (CGS1001L1) over 15/12/2026 to 31/12/2026: its allocations of each day there (4 hours on the 15th, 2 on the 16th), none of the day after the period. */
	@Test
	public void listaAsAlocacoesDoPeriodo() throws Exception {
		executaSql("INSERT INTO Ab70 (ab70id, aa65, ab70codigo, ab70descr) VALUES (85301, 1, 'ZJ1', 'ZZ JORNADA COMERCIAL')");
		comoSalvo("Ab70", 85301);
		long dia15 = sam.business.spp.Ba15BO.convertHoraEmPosicao(data("15/12/2026"));
		long dia16 = sam.business.spp.Ba15BO.convertHoraEmPosicao(data("16/12/2026"));
		long janeiro = sam.business.spp.Ba15BO.convertHoraEmPosicao(data("01/01/2027"));
		for (long hora : new long[] {dia15 + 8, dia15 + 9, dia15 + 10, dia15 + 11, dia16 + 13, dia16 + 14, janeiro + 8}) {
			executaSql("INSERT INTO Ab701 (ab70, ab701tempo) VALUES (85301, ?)", hora);
		}
		emEdt(tela::dispose);
		tela = abreNoRegistro("sam.cliente.swing.tarefas.cgs.CGS1001", 85301L);
		aciona(tela, "imprimirAction");
		CGS1001L1 listagem = janela(CGS1001L1.class);
		try {
			periodo(listagem, "txtDtIni", "txtDtFim", "2026-12-15", "2026-12-31");
			String texto = visualiza(listagem);
			contemTodos(texto, "|ZJ1|ZZ JORNADA COMERCIAL|15/12/2026|________XXXX____________|4|", "|ZJ1|ZZ JORNADA COMERCIAL|16/12/2026|_____________XX_________|2|");
			contemNenhum(texto, "01/01/2027");
		} finally {
			emEdt(listagem::dispose);
		}
	}

	/** "Excluir" of the allocations (CGS1001P1) over 15/12/2026 removes every hour of that day, the last one (23h) too. */
	@Test
	public void excluiAsAlocacoesDoDiaInteiro() throws Exception {
		executaSql("INSERT INTO Ab70 (ab70id, aa65, ab70codigo, ab70descr) VALUES (85301, 1, 'ZJ1', 'ZZ JORNADA COMERCIAL')");
		comoSalvo("Ab70", 85301);
		long dia15 = sam.business.spp.Ba15BO.convertHoraEmPosicao(data("15/12/2026"));
		for (long hora : new long[] {dia15 + 8, dia15 + 23}) {
			executaSql("INSERT INTO Ab701 (ab70, ab701tempo) VALUES (85301, ?)", hora);
		}
		emEdt(tela::dispose);
		tela = abreNoRegistro("sam.cliente.swing.tarefas.cgs.CGS1001", 85301L);
		clica(campo(tela, "btnDefinirAlocacoes"));
		CGS1001P1 alocacoes = janela(CGS1001P1.class);
		try {
			digitaData(alocacoes, "txtDtIni", data("15/12/2026"));
			digitaData(alocacoes, "txtDtFim", data("15/12/2026"));
			clica(campo(alocacoes, "btnExcluir"));
			assertEquals("Exclusão efetuada com sucesso!", respondeMensagem(0));
			espera(() -> contaSql("SELECT count(*) FROM Ab701 WHERE ab70 = 85301 AND ab701tempo = " + (dia15 + 8)) == 0);
			assertEquals(0, contaSql("SELECT count(*) FROM Ab701 WHERE ab70 = 85301"));
		} finally {
			emEdt(alocacoes::dispose);
		}
	}
}
