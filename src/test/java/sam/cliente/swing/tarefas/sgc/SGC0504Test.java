/*
 * Runs three of SGC0504's tabs against the shared accounting data and rows that tests add. The
 * cost-centre tab lists integrated entries. The fiscal tab totals the documents made by
 * criaDocumentosSrf. The financial tab reconciles entries against open documents. esperaProcessos
 * waits for the screen's background work before grids are read through emEdt. Tests that add rows
 * delete them in finally after disposing the screen, so cleanup also runs when an assertion fails.
 */
package sam.cliente.swing.tarefas.sgc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;

/**
 * SGC0504 (Conciliação Contábil) opened from the menu: the cost-centre tab lists the entry of the period integrated to one cost
 * centre only, with its value and the total; a cost centre whose code is not a full one (under 7 characters) is refused.
 */
public class SGC0504Test extends ComContabilidadeSgc {

	@Test
	public void listaLancamentoIntegradoSemRateio() throws Exception {
		SGC0504 tela = abreTarefa("sam.cliente.swing.tarefas.sgc.SGC0504");
		try {
			// Chooses entries integrated to a cost centre without a split.
			marca(tela, true, "rdoLctosIntegCCSemRateio");
			periodo(tela, "txtDtIniCC", "txtDtFinCC", "2098-05-01", "2098-05-31");
			clica(campo(tela, "btnVerificarCC"));
			esperaProcessos();
			Spread lctos = campo(tela, "sprEb04sCC");
			espera(() -> lctos.getRowCount() == 1);
			// stripTrailingZeros and toPlainString turn a decimal such as 300.00 into "300", so
			// the comparison ignores the scale.
			assertEquals("300", emEdt(() -> lctos.getValorDecimal(0, "Valor").stripTrailingZeros().toPlainString()));
			// Only the start of the Débito column is checked, so any text that follows the account
			// code is accepted.
			assertTrue(emEdt(() -> lctos.getValorString(0, "Débito")).startsWith("9954030"));
			TextFieldDecimal total = campo(tela, "txtTotalCC");
			// The total equals the value of the single listed entry.
			assertEquals("300", emEdt(() -> total.getValorDecimal().stripTrailingZeros().toPlainString()));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** The fiscal tab with 1-Saída and "99-Todas" totals the Quantidade of the exits of every kind: 100,00 of kind 0 and 250,00 of kind 1. */
	@Test
	public void fiscalTotalizaTodasAsOperacoes() throws Exception {
		criaDocumentosSrf();
		// Moving document 32902 to kind 1 makes the exits span two kinds.
		executaSql("UPDATE Ea01 SET ea01tipooper = 1 WHERE ea01id = 32902");
		SGC0504 tela = abreTarefa("sam.cliente.swing.tarefas.sgc.SGC0504");
		try {
			javax.swing.JComboBox<?> oper = campo(tela, "cmbEa01oper"), tipo = campo(tela, "cmbEa01tipooper");
			// The combos fill after the screen opens, so the test waits until each has more than
			// one item before choosing.
			espera(() -> oper.getItemCount() > 1 && tipo.getItemCount() > 1);
			escolheComeco(oper, "1");
			escolheComeco(tipo, "99");
			escolheNoCombo(tela, "cmbValor", "Quantidade");
			periodo(tela, "txtDataIniFiscal", "txtDataFimFiscal", "2098-03-01", "2098-03-02");
			clica(campo(tela, "btnVerificarFiscal"));
			esperaProcessos();
			TextFieldDecimal total = campo(tela, "txtTotDocFiscal");
			// 100 + 250 = 350, so neither kind is left out of the total.
			assertEquals("350", emEdt(() -> total.getValorDecimal().stripTrailingZeros().toPlainString()));
		} finally {
			emEdt(tela::dispose);
			apagaDocumentosSrf();
		}
	}

	/** Two entities of the receivable account 9954030, each with a debit and an open document of the same value: Conciliar marks the entries of both. */
	@Test
	public void conciliaCadaEntidadeDaConta() throws Exception {
		// Each of two entities is linked to account 54031, debited by an entry (50 and 70) tied to
		// it through eb04docent, and given an open document of the same value; da02tipo takes the
		// smallest Ab15 id so that no fixed id is assumed.
		executaSql("INSERT INTO Aa80 (aa80id, aa80na, aa80nome, aa80ni) VALUES (54050, 'ZZ FIN UM', 'ZZ FIN UM', '00000000000'), (54051, 'ZZ FIN DOIS', 'ZZ FIN DOIS', '00000000000')",
				"INSERT INTO Ab80 (ab80id, ab80empresa, ab80codigo, ab80ent) VALUES (54050, 1, 'ZZF1', 54050), (54051, 1, 'ZZF2', 54051)",
				"INSERT INTO Ab805 (ab805id, ab21, ab80, ab805seq, ab805tipo) VALUES (54050, 54031, 54050, 1, 0), (54051, 54031, 54051, 1, 0)",
				"INSERT INTO Eb04 (eb04id, aa65, eb04lct, eb04data, eb04ctadeb, eb04ctacred, eb04ctacc, eb04valor, eb04historico, eb04ci, eb04concdeb, eb04conccred, eb04lote, eb04docent) VALUES"
						+ " (54050, 1, 954050, '2098-05-12', 54031, 54032, 1, 50, 'ZZ FIN UM', 7, 0, 0, 'ZZSGC', 54050), (54051, 1, 954051, '2098-05-12', 54031, 54032, 1, 70, 'ZZ FIN DOIS', 7, 0, 0, 'ZZSGC', 54051)",
				"INSERT INTO Da02 (da02id, aa65, da02rp, da02prev, da02num, da02ent, da02dtlcto, da02valor, da02tipo) SELECT da02id, 1, 0, 0, da02id, da02id, DATE '2098-05-01', valor,"
						+ " (SELECT min(ab15id) FROM Ab15) FROM (VALUES (54050, 50), (54051, 70)) AS d (da02id, valor)");
		SGC0504 tela = abreTarefa("sam.cliente.swing.tarefas.sgc.SGC0504");
		try {
			preencheCampos(tela, "txtDataFinanc", data("31/05/2098"));
			clica(campo(tela, "btnVerificarFin"));
			esperaProcessos();
			Spread saldos = campo(tela, "sprFinanc");
			espera(() -> saldos.getRowCount() == 3);
			clica(campo(tela, "btnConciliarFinanc"));
			assertEquals("Confirma conciliação dos lançamentos?", respondeMensagem(0));
			assertEquals("Conciliação efetuada com sucesso.", respondeMensagem(0));
			// Both entries reconciled on the debit side, not only the first entity's.
			assertEquals(2, sqlNumero("SELECT count(*) FROM Eb04 WHERE eb04id IN (54050, 54051) AND eb04concdeb = 1"));
		} finally {
			emEdt(tela::dispose);
			// Deletes documents and entries before the links, the links before the entities they
			// point to.
			executaSql("DELETE FROM Da02 WHERE da02id IN (54050, 54051)", "DELETE FROM Eb04 WHERE eb04id IN (54050, 54051)", "DELETE FROM Ab805 WHERE ab805id IN (54050, 54051)",
					"DELETE FROM Ab80 WHERE ab80id IN (54050, 54051)", "DELETE FROM Aa80 WHERE aa80id IN (54050, 54051)");
		}
	}

	@Test
	public void recusaCentroDeCustoIncompleto() throws Exception {
		SGC0504 tela = abreTarefa("sam.cliente.swing.tarefas.sgc.SGC0504");
		try {
			marca(tela, true, "rdoLctosIntegradosCC");
			// ZZCC54 has 6 characters, below the 7 of a full code.
			escolhe(tela, "nvgAb20cc", "ZZCC54");
			clica(campo(tela, "btnVerificarCC"));
			String msg = respondeMensagem(0);
			contemTodos(msg, "Centro de custo informado é inválido");
			Spread lctos = campo(tela, "sprEb04sCC");
			// After the refusal the grid stays empty.
			assertEquals(Integer.valueOf(0), emEdt(() -> lctos.getRowCount()));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
