/*
 * Exercises the F100 operations screen against the real database. prepara seeds a PIS situation in
 * ab19 and a cost-centre group in ab20, both with id 16404. preenche fills an operation of 500
 * that both tests share. One test saves, checks the stored row, reloads it and deletes it. The
 * other also picks the cost-centre group and expects a refusal that mentions "grupo". The
 * description DESCR marks the test's ed33 rows for the counts and the cleanup.
 */
package sam.cliente.swing.tarefas.sgt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.sql.Connection;
import java.sql.ResultSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;

/** SGT1503 (Operações Geradoras de Contribuição e Créditos, F100) opened from the menu: an operation with its PIS situation is saved, shown again and deleted; a cost-centre group is refused. */
public class SGT1503Test {

	/**
	 * Every count and the cleanup find the test's ed33 rows by this description.
	 */
	private static final String DESCR = "TESTE OPERACAO F100 16404";

	@Before
	public void prepara() throws Exception {
		entra();
		// Cleaning first removes leftovers that would collide with id 16404.
		limpa();
		// The ab19 row with ab19grupo 9 is chosen in controleEd33cstpis, and the saved ed33cstpis
		// must equal its id.
		executaSql("INSERT INTO ab19 (ab19id, aa65, ab19codigo, ab19descr, ab19grupo) VALUES (16404, 1, '01', 'TESTE CST PIS', 9)");
		// This ab20 row is the cost centre that centroDeCustoGrupoERecusado picks to provoke the
		// refusal.
		executaSql("INSERT INTO ab20 (ab20id, aa65, ab20codigo, ab20nome) VALUES (16404, 1, 'ZZ4', 'TESTE GRUPO CC')");
	}

	@After
	public void limpa() throws Exception {
		// The ed33 rows go first because they refer to 16404 through ed33cstpis.
		executaSql("DELETE FROM ed33 WHERE ed33descroper = '" + DESCR + "'");
		executaSql("DELETE FROM ab20 WHERE ab20id = 16404");
		executaSql("DELETE FROM ab19 WHERE ab19id = 16404");
	}

	@Test
	public void gravaMostraEExcluiOperacao() throws Exception {
		SGT1503 tela = abreCarregadaComOpcoes("sam.cliente.swing.tarefas.sgt.SGT1503", "cmbEd33oper", 3);
		try {
			ComboBox oper = campo(tela, "cmbEd33oper");
			TextArea descr = campo(tela, "txtEd33descroper");
			preenche(tela);
			aciona(tela, "salvarAction");
			espera(() -> contaSql("SELECT count(*) FROM ed33 WHERE ed33descroper = '" + DESCR + "'") == 1);
			// linha() is the failure message, so a mismatch prints the row as stored. ed33pis 8 is
			// 500 × 1.6%.
			assertEquals(linha(), 1, contaSql("SELECT count(*) FROM ed33 WHERE ed33descroper = '" + DESCR + "' AND ed33oper = 1 AND ed33valor = 500 AND ed33cstpis = 16404 AND ed33pis = 8 AND ed33data IS NOT NULL AND aa65 = 1"));

			voltaAoUltimo(tela);
			// The last record counts as shown once the description and an operation starting with
			// 1 are back on screen.
			espera(() -> DESCR.equals(descr.getValorString()) && oper.getSelectedItem() != null && oper.getSelectedItem().toString().startsWith("1"));
			aciona(tela, "excluirAction");
			respondeMensagem(0);
			espera(() -> contaSql("SELECT count(*) FROM ed33 WHERE ed33descroper = '" + DESCR + "'") == 0);
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void centroDeCustoGrupoERecusado() throws Exception {
		SGT1503 tela = abreCarregadaComOpcoes("sam.cliente.swing.tarefas.sgt.SGT1503", "cmbEd33oper", 3);
		try {
			preenche(tela);
			// The group row from ab20 is picked as the cost centre.
			escolheId(tela, "controleEd33cc", 16404L);
			aciona(tela, "salvarAction");
			String msg = respondeMensagem(0);
			// Only the word "grupo" is required of the message.
			assertTrue(msg, msg.contains("grupo"));
			assertEquals(0, contaSql("SELECT count(*) FROM ed33 WHERE ed33descroper = '" + DESCR + "'"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** A revenue operation of 500 with PIS situation 01 on a base of 500 at 1.6%. */
	private static void preenche(SGT1503 tela) throws Exception {
		ComboBox oper = campo(tela, "cmbEd33oper");
		TextFieldDecimal valor = campo(tela, "txtEd33valor");
		TextFieldDecimal bc = campo(tela, "txtEd33bcpis");
		TextFieldDecimal aliq = campo(tela, "txtEd33aliqpis");
		TextFieldDecimal pis = campo(tela, "txtEd33pis");
		TextArea descr = campo(tela, "txtEd33descroper");
		// The search runs through emEdt and returns the first item whose text starts with 1; if
		// none matches, it falls back to the plain string "1".
		escolheNoCombo(tela, "cmbEd33oper", emEdt(() -> {
			for (int i = 0; i < oper.getItemCount(); i++) if (String.valueOf(oper.getItemAt(i)).startsWith("1")) return oper.getItemAt(i);
			return "1";
		}));
		digitaESai(valor, "500");
		escolheId(tela, "controleEd33cstpis", 16404L);
		digitaESai(bc, "500");
		digitaESai(pis, "8");
		digitaESai(descr, DESCR);
		// The rate is formatted with the default locale so its decimal separator matches what the
		// field parses.
		digitaESai(aliq, java.text.NumberFormat.getNumberInstance().format(1.6));
	}

	/**
	 * Builds the failure text: for each matching ed33 row, the seven columns each followed by a
	 * space. A null column prints as "null", and no row gives an empty string.
	 */
	private static String linha() throws Exception {
		try (Connection c = conexao()) {
			ResultSet rs = c.createStatement().executeQuery("SELECT ed33oper, ed33valor, ed33cstpis, ed33pis, ed33origem, ed33data, aa65 FROM ed33 WHERE ed33descroper = '" + DESCR + "'");
			StringBuilder sb = new StringBuilder();
			while (rs.next()) for (int i = 1; i <= 7; i++) sb.append(rs.getString(i)).append(' ');
			return sb.toString();
		}
	}
}
