/*
 * Checks postings and release in SCE0301 against movement 61050, which prepara inserts unreleased.
 * prepara opens the screen, waits for it to load and selects that movement in the list. It then
 * starts an inclusion of material ZZSCE1 with entry code Z9, status ZZS and location ZZL1, leaving
 * the quantity empty. Most tests save a posting, cancel back to consulting and click Liberar, then
 * check Bc10, Bc02 and Bc03. The simplified-typing test posts two rows at once, and the refusal
 * test saves with no quantity. Teardown deletes the movement's postings before the movement
 * itself.
 */
package sam.cliente.swing.tarefas.sce;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.math.BigDecimal;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.ListComponent;
import sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;

/**
 * SCE0301 (Movimento de Entrada e Saída) opened from the menu on the movement ZZ MOV 61 of 15 May 2098: an entry of 6 of item ZZSCE1 at
 * ZZL1 is posted to it, and releasing the movement posts it to the stock (balance 7 + 6) and marks the movement released; a posting
 * without quantity is refused.
 */
public class SCE0301Test extends EstoqueTeste {

	private SCE0301 tela;

	@Before
	public void prepara() throws Exception {
		// bc10liberado starts at 0, and the release tests assert it becomes 1.
		executaSql("INSERT INTO Bc10 (bc10id, aa65, bc10nome, bc10data, bc10liberado) VALUES (61050, 1, 'ZZ MOV 61', '2098-05-15', 0)");
		tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE0301");
		esperaCarregar(tela);
		ListComponent movimentos = campo(tela, "lstMovimentos");
		clicaItemDaLista(movimentos, indiceNaLista(movimentos, 61050L), false);
		// The inclusion starts only after the list selection is 61050, so postings go under that
		// movement.
		espera(() -> Long.valueOf(61050).equals(movimentos.getSelectedId()));
		incluindo(tela);
		marca(tela, true, "rdoMaterial");
		escolhe(tela, "nvgAb50codigo", "ZZSCE1");
		escolhe(tela, "nvgBc101codmov1", "Z9");
		escolhe(tela, "nvgBc101stat1", "ZZS");
		escolhe(tela, "nvgBc101local1", "ZZL1");
	}

	@After
	public void apaga() throws Exception {
		executaSql("DELETE FROM Bc101 WHERE bc101movim = 61050", "DELETE FROM Bc10 WHERE bc10id = 61050");
	}

	@Test
	public void lancaELiberaOMovimento() throws Exception {
		digitaESai(campo(tela, "txtBc101qt"), "6");
		aciona(tela, "salvarAction");
		// Codes are checked by id: Z9 is stored as bc101codmov1 34002, and status and location as
		// 34001.
		espera(() -> contaSql("SELECT count(*) FROM Bc101 WHERE bc101movim = 61050 AND bc101item = 34001 AND bc101qt = 6 AND bc101codmov1 = 34002 "
				+ "AND bc101stat1 = 34001 AND bc101local1 = 34001 AND bc101lct = 1") == 1);
		// the screen stays open for the next posting: leaving the inclusion gives back the movement's buttons
		espera(() -> tela.getEstado() == TelaPadraoMultitec.INCLUINDO);
		// Cancelling the open inclusion returns the screen to consulting, where Liberar is
		// clicked.
		aciona(tela, "cancelarAction");
		espera(() -> tela.getEstado() == TelaPadraoMultitec.CONSULTANDO);
		clica(campo(tela, "btnLiberar"));
		assertEquals("Confirma a liberação do movimento de entradas e saídas?", respondeMensagem(0));
		assertEquals("Processo de liberação do movimento realizado com sucesso!", respondeMensagem(0));
		assertEquals("1", valorSql("SELECT bc10liberado FROM Bc10 WHERE bc10id = 61050"));
		// The entry is dated with the movement's date 2098-05-15, not the day the test runs.
		assertEquals(1, contaSql("SELECT count(*) FROM Bc02 WHERE bc02item = 34001 AND bc02qt = 6 AND bc02mov = 0 AND bc02codmov = 34002 AND bc02data = '2098-05-15'"));
		assertEquals(0, new BigDecimal(13).compareTo(new BigDecimal(valorSql("SELECT bc03qtdatu FROM Bc03 WHERE bc03id = 34001"))));
	}

	/** Released, an entry of 6 of the product ZZSCE1 by its formula 1 (0.5 of ZZSCE2 a unit) also takes 3 of the material ZZSCE2 out with the materials' code. */
	@Test
	public void liberaOsComponentesDaComposicao() throws Exception {
		// Formula 1 of item 34001 has one component, 34002, at 0.5 per unit, so an entry of 6
		// needs 6 × 0.5 = 3. ab50mps is set to 1 for item 34001.
		executaSql("INSERT INTO Ab76 (ab76id, aa65, ab76item, ab76formula) VALUES (34050, 1, 34001, 1)", "INSERT INTO Ab761 (ab761id, ab761, ab761seq) VALUES (34050, 34050, 1)",
				"INSERT INTO Ab7611 (ab7611id, ab7611, ab50, ab7611seq, ab7611qt) VALUES (34050, 34050, 34002, 1, 0.5)", "UPDATE Ab50 SET ab50mps = 1 WHERE ab50id = 34001");
		try {
			TextFieldDecimal qt = campo(tela, "txtBc101qt");
			// After switching to Produto, the item and entry code are chosen again before the
			// quantity.
			clicaEm(tela, "rdoProduto");
			escolhe(tela, "nvgAb50codigo", "ZZSCE1");
			escolhe(tela, "nvgBc101codmov1", "Z9");
			digitaESai(qt, "6");
			// The third set of codes holds the component's exit: Z8 is stored as bc101codmov3
			// 34001, as the poll below checks.
			escolhe(tela, "nvgBc101codmov3", "Z8");
			escolhe(tela, "nvgBc101stat3", "ZZS");
			escolhe(tela, "nvgBc101local3", "ZZL1");
			// Typed as "01", the formula is stored as bc101formula 1.
			escreve(tela, "txtBc101formula", "01");
			aciona(tela, "salvarAction");
			espera(() -> contaSql("SELECT count(*) FROM Bc101 WHERE bc101movim = 61050 AND bc101formula = 1 AND bc101codmov3 = 34001") == 1);
			// Saving is done once the screen is back in inclusion with the quantity empty or zero.
			espera(() -> tela.getEstado() == TelaPadraoMultitec.INCLUINDO && (qt.getValorDecimal() == null || qt.getValorDecimal().signum() == 0));
			aciona(tela, "cancelarAction");
			espera(() -> tela.getEstado() == TelaPadraoMultitec.CONSULTANDO);
			clica(campo(tela, "btnLiberar"));
			assertEquals("Confirma a liberação do movimento de entradas e saídas?", respondeMensagem(0));
			assertEquals("Processo de liberação do movimento realizado com sucesso!", respondeMensagem(0));
			// The component's exit of 3 of item 34002 uses code 34001 (Z8) at location 34001.
			assertEquals(1, contaSql("SELECT count(*) FROM Bc02 WHERE bc02item = 34002 AND bc02qt = 3 AND bc02mov = 1 AND bc02codmov = 34001 AND bc02local = 34001"));
		} finally {
			// Formula rows are deleted from the component up to the header.
			executaSql("DELETE FROM Ab7611 WHERE ab7611id = 34050", "DELETE FROM Ab761 WHERE ab761id = 34050", "DELETE FROM Ab76 WHERE ab76id = 34050");
		}
	}

	/** "Digitação Simplificada" (SCE0301P1) of two material rows (6 of ZZSCE1 and 4 of ZZSCE2) with the entry code Z9 posts both to the movement. */
	@Test
	public void digitacaoSimplificadaGravaDuasLinhas() throws Exception {
		// The simplified-typing button is used from consulting, so the inclusion prepara started
		// is cancelled first.
		aciona(tela, "cancelarAction");
		espera(() -> tela.getEstado() == TelaPadraoMultitec.CONSULTANDO);
		clica(campo(tela, "btnDigitacaoSimplificada"));
		SCE0301P1 digitacao = janela(SCE0301P1.class);
		escolhe(digitacao, "nvgBc101codmov1", "Z9");
		escolhe(digitacao, "nvgBc101stat1", "ZZS");
		escolhe(digitacao, "nvgBc101local1", "ZZL1");
		sam.cliente.swing.kernel.componentes.spread.Spread itens = campo(digitacao, "sprItens");
		// Each pair is a code typed in the Código column and its quantity.
		String[][] linhas = { { "ZZSCE1", "6" }, { "ZZSCE2", "4" } };
		for (String[] l : linhas) {
			int linha = novaLinha(itens);
			digitaNaCelula(itens, linha, "C\u00f3digo", l[0]);
			digitaNaCelula(itens, linha, "Quantidade", l[1]);
		}
		clica(campo(digitacao, "btnGravar"));
		assertEquals("Confirma a execu\u00e7\u00e3o do processo?", respondeMensagem(0));
		assertEquals("Processo realizado com sucesso!", respondeMensagem(0));
		// The aggregate joins each posting's item and rounded quantity, ordered by item: 6 of
		// 34001 and 4 of 34002 give "34001 6/34002 4". Z9 is again stored as 34002.
		assertEquals("34001 6/34002 4", valorSql("SELECT string_agg(bc101item || ' ' || round(bc101qt), '/' ORDER BY bc101item) FROM Bc101 "
				+ "WHERE bc101movim = 61050 AND bc101codmov1 = 34002 AND bc101stat1 = 34001 AND bc101local1 = 34001"));
	}

	@Test
	public void recusaLancamentoSemQuantidade() throws Exception {
		// prepara left the quantity empty, so saving is refused and no Bc101 row is written.
		aciona(tela, "salvarAction");
		assertEquals("Não há valor especificado para quantidade.", respondeMensagem(0));
		assertEquals(0, contaSql("SELECT count(*) FROM Bc101 WHERE bc101movim = 61050"));
	}
}
