/*
 * Drives the SPC0101 cost register. preenche fills a new cost ZZT01 with one cost centre at 100
 * percent and optionally one item, and the test saves it. The rows are then checked in Bd01, Bd011
 * and Bd013. To reach the saved record, the test cancels back to browsing, moves to the last
 * record and waits until the shown record is ZZT01. Setup supplies a cost centre, a plain item and
 * a group item; limpa finds the test-made cost by its code ZZT01.
 */
package sam.cliente.swing.tarefas.spc;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.business.kernel.ConsultaSQL;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.types.Decimal;
import sam.vo.spc.Bd01;
import sam.vo.spc.Bd011;

/** SPC0101 (costs): save a cost with its cost centre and absorbed product and show its items; delete a cost; a group item is refused. */
public class SPC0101Test {

	/**
	 * This class name is passed to abreIncluindo by all three tests.
	 */
	private static final String CLASSE = "sam.cliente.swing.tarefas.spc.SPC0101";

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		// Ab50 7920 has ab50grupo 0 and 7921 has ab50grupo 1; the second is the item the save must
		// refuse.
		executaSql("INSERT INTO Ab20 (ab20id, aa65, ab20codigo, ab20nome) VALUES (7920, 1, '9999201', 'CC TESTE SPC0101')",
				"INSERT INTO Aa50 (aa50id, aa50na, aa50descr) VALUES (7920, 'PROD TESTE', 'PRODUTO TESTE SPC0101')",
				"INSERT INTO Aa50 (aa50id, aa50na, aa50descr) VALUES (7921, 'GRUPO TESTE', 'GRUPO TESTE SPC0101')",
				"INSERT INTO Ab50 (ab50id, aa65, ab50item, ab50mps, ab50codigo, ab50umu, ab50grupo) VALUES (7920, 1, 7920, 1, 'ZZSPC20', 'UN', 0)",
				"INSERT INTO Ab50 (ab50id, aa65, ab50item, ab50mps, ab50codigo, ab50umu, ab50grupo) VALUES (7921, 1, 7921, 1, 'ZZSPC21', 'UN', 1)");
	}

	@After
	public void limpa() throws Exception {
		// The cost is created through the screen, not by setup, so its rows are found by code
		// ZZT01. Bd013 and Bd011 rows go first, then the Bd01 row, then the fixtures.
		String dono = ConsultaSQL.colunaDono(Bd01.class, Bd011.class);
		executaSql("DELETE FROM Bd013 WHERE ab50 IN (7920, 7921)", "DELETE FROM Bd011 WHERE " + dono + " IN (SELECT bd01id FROM Bd01 WHERE bd01codigo = 'ZZT01')",
				"DELETE FROM Bd01 WHERE bd01codigo = 'ZZT01'", "DELETE FROM Ab50 WHERE ab50id IN (7920, 7921)",
				"DELETE FROM Aa50 WHERE aa50id IN (7920, 7921)", "DELETE FROM Ab20 WHERE ab20id = 7920");
	}

	@Test
	public void salvaMostraItensEExclui() throws Exception {
		SPC0101 tela = abreIncluindo(CLASSE);
		try {
			preenche(tela, 7920L);
			aciona(tela, "salvarAction");
			String dono = ConsultaSQL.colunaDono(Bd01.class, Bd011.class);
			// Polled with espera, so the check does not depend on the save having finished when
			// aciona returns. Exactly one Bd013 row must link ZZT01 to item 7920 at 100.
			espera(() -> contaSql("SELECT count(*) FROM Bd01 INNER JOIN Bd013 ON Bd013.bd01 = bd01id WHERE bd01codigo = 'ZZT01' AND ab50 = 7920 AND bd013percentual = 100") == 1);
			assertEquals(1, contaSql("SELECT count(*) FROM Bd011 INNER JOIN Bd01 ON bd01id = Bd011." + dono + " WHERE bd01codigo = 'ZZT01' AND Bd011.ab20 = 7920 AND bd011percentual = 100"));
			// The test waits for CONSULTANDO before browsing to the last record.
			aciona(tela, "cancelarAction");
			espera(() -> tela.getEstado() == TelaPadraoMultitec.CONSULTANDO);
			aciona(tela, "ultimoAction");
			espera(() -> tela.getRegistro() != null && "ZZT01".equals(((Bd01) tela.getRegistro()).getBd01codigo()));
			Spread itens = campo(tela, "sprBd013s");
			// the record shown lists no items until "Mostrar"
			espera(() -> itens.getRowCount() == 0);
			clica(campo(tela, "btnMostrarItens"));
			// After Mostrar, the single item row is ZZSPC20, shown with its Aa50 description.
			espera(() -> itens.getRowCount() == 1 && "ZZSPC20".equals(itens.getValorString(0, "Código")));
			assertEquals("PRODUTO TESTE SPC0101", itens.getValorString(0, "Descrição"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void excluiCustoSemItens() throws Exception {
		SPC0101 tela = abreIncluindo(CLASSE);
		try {
			// Passing no item leaves the cost with only its cost-centre line.
			preenche(tela, null);
			aciona(tela, "salvarAction");
			espera(() -> contaSql("SELECT count(*) FROM Bd01 WHERE bd01codigo = 'ZZT01'") == 1);
			aciona(tela, "cancelarAction");
			espera(() -> tela.getEstado() == TelaPadraoMultitec.CONSULTANDO);
			aciona(tela, "ultimoAction");
			espera(() -> tela.getRegistro() != null && "ZZT01".equals(((Bd01) tela.getRegistro()).getBd01codigo()));
			aciona(tela, "excluirAction");
			respondeAte("Confirma a exclusão do registro selecionado?");
			espera(() -> contaSql("SELECT count(*) FROM Bd01 WHERE bd01codigo = 'ZZT01'") == 0);
			// Deleting the cost also leaves no Bd011 row for cost centre 7920.
			assertEquals(0, contaSql("SELECT count(*) FROM Bd011 WHERE ab20 = 7920"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void itemGrupoERecusado() throws Exception {
		SPC0101 tela = abreIncluindo(CLASSE);
		try {
			preenche(tela, 7921L);
			aciona(tela, "salvarAction");
			// The save stops at the group-item message, and no Bd01 row for ZZT01 is written.
			respondeAte("Item não pode ser grupo.");
			assertEquals(0, contaSql("SELECT count(*) FROM Bd01 WHERE bd01codigo = 'ZZT01'"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/**
	 * Fills the form the same way for all three tests. It types the code and name, and adds one
	 * cost-centre row for 7920 at 100 under %. Only when item is non-null does it add one item row
	 * with that id at 100 under % / Fator. Fields are fetched by their names on the screen.
	 */
	private void preenche(SPC0101 tela, Long item) throws Exception {
		TextFieldString codigo = campo(tela, "txtBd01codigo");
		TextFieldString nome = campo(tela, "txtBd01nome");
		Spread ccustos = campo(tela, "sprBd011s");
		Spread itens = campo(tela, "sprBd013s");
		ControleDeNavegacao controleCc = campo(tela, "controleBd011cc");
		ControleDeNavegacao controleItem = campo(tela, "controleBd013item");
		digitaESai(codigo, "ZZT01");
		digitaESai(nome, "CUSTO TESTE SPC0101");
		int linhaCc = novaLinha(ccustos);
		escolheNaCelula(controleCc, linhaCc, 7920L);
		digitaNaCelula(ccustos, linhaCc, "%", new Decimal("100"));
		if (item != null) {
			int linhaItem = novaLinha(itens);
			escolheNaCelula(controleItem, linhaItem, item);
			digitaNaCelula(itens, linhaItem, "% / Fator", new Decimal("100"));
		}
	}
}
