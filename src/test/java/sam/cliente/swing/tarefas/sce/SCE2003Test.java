/*
 * Drives SCE2003 through its screen against the data seeded by EstoqueTeste, then checks with SQL
 * the rows it writes to Bc01 and Bc21. Before each test, prepara seeds group ZD (bc20id 82003),
 * which holds only item 34001. The @After deletes the Bc01 and Bc21 rows of items 34001 and 34002,
 * then the group link, then the group. geraEmMarco is the shared sequence: open the task, pick ZD
 * as both first and last group of the range, set 31/03/2098, press Gerar, then answer the
 * confirmation and the success message in that order. Tests that seed more data delete it in their
 * own finally.
 */
package sam.cliente.swing.tarefas.sce;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;
import static sam.cliente.swing.tarefas.sce.EstoqueTeste.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.text.TextFieldMultitec;
import sam.cliente.swing.tarefas.sgc.SGC0504;

/**
 * SCE2003 (Gerar Livro Registro de Inventário) opened from the menu: the balance of the group's item on the date becomes its inventory (Bc01); in a
 * group of own goods in a third party's hands, what went to that third party under each document and has not come back, with the document; the
 * book's line of the group's item (Bc21), valued at its average cost, shown by SCE2004 and totalled by SGC0504 under the group's account.
 */
public class SCE2003Test extends EstoqueTeste {

	/**
	 * Assigned only by tests that open the task; recusaAbrirComSaldosDesatualizados never sets it.
	 */
	private SCE2003 tela;

	@Before
	public void prepara() throws Exception {
		// bc20posse 0, unlike the 1 of group ZT in the third-party test. Bc201 ties the group to
		// item 34001 alone, which is why no inventory row is expected for item 34002.
		executaSql("INSERT INTO Bc20 (bc20id, aa65, bc20codigo, bc20descr, bc20posse) VALUES (82003, 1, 'ZD', 'ZZ GRUPO SCE D', 0)",
				"INSERT INTO Bc201 (bc201id, bc20, ab50) VALUES (82003, 82003, 34001)");
	}

	@After
	public void apaga() throws Exception {
		// Children go first: Bc201 references the group through its id, so it is removed before
		// Bc20.
		executaSql("DELETE FROM Bc01 WHERE bc01item IN (34001, 34002)", "DELETE FROM Bc21 WHERE bc21item IN (34001, 34002)", "DELETE FROM Bc201 WHERE bc201id = 82003", "DELETE FROM Bc20 WHERE bc20id = 82003");
	}

	/** Generates the book of group ZD for March 2098. */
	private void geraEmMarco() throws Exception {
		tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE2003");
		navega(campo(tela, "nvgBc20codigoInicial"), "ZD");
		navega(campo(tela, "nvgBc20codigoFinal"), "ZD");
		datas(tela, "txtDataSaldo", data(3, 31));
		// Gerar asks for confirmation and then reports success. The two answers must come in this
		// order, and a different text at either step fails the test.
		clica(campo(tela, "btnGerar"));
		assertEquals("Confirma a execução do processo?", respondeMensagem(0));
		assertEquals("Livro Registro de Inventário gerado com sucesso!", respondeMensagem(0));
	}

	@Test
	public void geraOInventarioDoGrupo() throws Exception {
		geraEmMarco();
		// Exactly one row is expected: item 34001 with 7 units, dated on the chosen balance date.
		assertEquals(1, contaSql("SELECT count(*) FROM Bc01 WHERE bc01item = 34001 AND bc01invent = 7 AND bc01data = '2098-03-31'"));
		assertEquals(0, contaSql("SELECT count(*) FROM Bc01 WHERE bc01item = 34002"));
	}

	@Test
	public void livroNaManutencaoENaConciliacao() throws Exception {
		criaContabilidadeSgc();
		// Puts account 54031 on the group and gives the item a current quantity of 16 and an
		// average of 6. The expected book line follows from these values: 16 × 6 = 96,00.
		executaSql("UPDATE Bc20 SET ab21 = 54031 WHERE bc20id = 82003", "UPDATE Bc03 SET bc03qtdatu = 16 WHERE bc03id = 34001", "UPDATE Ab50 SET ab50pmatu = 6 WHERE ab50id = 34001");
		try {
			geraEmMarco();
			SCE2004 manutencao = abreNoRegistro("sam.cliente.swing.tarefas.sce.SCE2004", sqlNumero("SELECT bc21id FROM Bc21 WHERE bc21item = 34001"));
			StringBuilder linha = new StringBuilder();
			// Each field's displayed text is appended with a trailing '|', so the check also
			// covers formatting: six decimals for quantity and unit, two for the total, and a
			// two-digit month.
			for (String c : new String[] {"nvgBc21grupo", "nvgBc21item", "txtBc21ano", "txtBc21mes", "txtBc21qtd", "txtBc21unit", "txtBc21total"}) {
				TextFieldMultitec t = campo(manutencao, c);
				linha.append(emEdt(t::getText)).append('|');
			}
			assertEquals("ZD|ZZSCE1|2098|03|16,000000|6,000000|96,00|", linha.toString());
			SGC0504 conciliacao = abreTarefa("sam.cliente.swing.tarefas.sgc.SGC0504");
			// Both ends of the range use the same account code. The grid is then awaited with one
			// row whose balance equals the 96 of the book line.
			navega(campo(conciliacao, "nvgAb21IniInv"), "9954030");
			navega(campo(conciliacao, "nvgAb21FinInv"), "9954030");
			datas(conciliacao, "txtMesAnoInv", data(3, 1));
			clica(campo(conciliacao, "btnVerificarInv"));
			Spread inventario = campo(conciliacao, "sprInventario");
			espera(() -> inventario.getRowCount() == 1);
			// stripTrailingZeros and toPlainString turn the decimal into "96" whatever its scale.
			assertEquals("96", emEdt(() -> inventario.getValorDecimal(0, "Saldo Inventário").stripTrailingZeros().toPlainString()));
		} finally {
			apagaContabilidadeSgc();
		}
	}

	@Test
	public void geraOInventarioEmPoderDeTerceiros() throws Exception {
		// Group ZT (posse 1, entity 82090) with document type ZZT. Postings on item 34001, where
		// mov 1 is an exit and 0 an entry: 4 out under document 901 to 82090 on 10/03, 1 back
		// under 901 on 15/03, 2 out under 902 to 82091, and 5 out under 903 on 05/04. Only
		// document 901 is expected, with 4 − 1 = 3. Document 902 went to the other entity, and 903
		// is dated after 31/03.
		executaSql("INSERT INTO Ab15 (ab15id, ab15empresa, ab15codigo, ab15nome, ab15formapgto, ab15modelo, ab15nomeparc, ab15qtdefatped) VALUES (82090, 1, 'ZZT', 'ZZ REMESSA SCE T', 0, '99', 0, 0)",
				"INSERT INTO Aa80 (aa80id, aa80na, aa80ni) VALUES (82090, 'ZZ TERCEIRO T1', '00000000000'), (82091, 'ZZ TERCEIRO T2', '00000000000')",
				"INSERT INTO Ab80 (ab80id, ab80empresa, ab80codigo, ab80ent) VALUES (82090, 1, 'ZZT1', 82090), (82091, 1, 'ZZT2', 82091)",
				"INSERT INTO Bc20 (bc20id, aa65, bc20codigo, bc20descr, bc20posse, bc20ent) VALUES (82090, 1, 'ZT', 'ZZ GRUPO SCE T', 1, 82090)",
				"INSERT INTO Bc201 (bc201id, bc20, ab50) VALUES (82090, 82090, 34001)",
				"INSERT INTO Bc02 (bc02id, aa65, bc02item, bc02local, bc02stat, bc02codmov, bc02mov, bc02qt, bc02data, bc02tipo3, bc02num3, bc02ent3) VALUES "
						+ "(82090, 1, 34001, 34001, 34001, 34001, 1, 4, '2098-03-10', 82090, 901, 82090), (82091, 1, 34001, 34001, 34001, 34002, 0, 1, '2098-03-15', 82090, 901, 82090), "
						+ "(82092, 1, 34001, 34001, 34001, 34001, 1, 2, '2098-03-16', 82090, 902, 82091), (82093, 1, 34001, 34001, 34001, 34001, 1, 5, '2098-04-05', 82090, 903, 82090)");
		try {
			tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE2003");
			navega(campo(tela, "nvgBc20codigoInicial"), "ZT");
			navega(campo(tela, "nvgBc20codigoFinal"), "ZT");
			datas(tela, "txtDataSaldo", data(3, 31));
			clica(campo(tela, "btnGerar"));
			assertEquals("Confirma a execução do processo?", respondeMensagem(0));
			assertEquals("Livro Registro de Inventário gerado com sucesso!", respondeMensagem(0));
			// string_agg gathers every Bc01 row of the item on the date, so any extra row would
			// appear after a comma and fail the equality.
			assertEquals("ZZT|901|ZZT1|3.00", valorSql("SELECT string_agg(ab15codigo || '|' || bc01num || '|' || ab80codigo || '|' || ROUND(bc01invent, 2), ',') FROM Bc01 "
					+ "LEFT JOIN Ab15 ON ab15id = Bc01.ab15 LEFT JOIN Ab80 ON ab80id = Bc01.ab80 WHERE bc01item = 34001 AND bc01data = '2098-03-31'"));
		} finally {
			// Deletes in reverse dependency order: Bc01 and Bc02 first, then Bc201 and Bc20, then
			// Ab80 before the Aa80 rows it points to, and Ab15 last.
			executaSql("DELETE FROM Bc01 WHERE bc01item = 34001", "DELETE FROM Bc02 WHERE bc02id BETWEEN 82090 AND 82093", "DELETE FROM Bc201 WHERE bc201id = 82090",
					"DELETE FROM Bc20 WHERE bc20id = 82090", "DELETE FROM Ab80 WHERE ab80id IN (82090, 82091)", "DELETE FROM Aa80 WHERE aa80id IN (82090, 82091)",
					"DELETE FROM Ab15 WHERE ab15id = 82090");
		}
	}

	@Test
	public void recusaAbrirComSaldosDesatualizados() throws Exception {
		// Only the text returned for this task's class name is checked.
		assertEquals("Necessário efetuar a atualização dos saldos de estoque.", mensagemComSaldosDesatualizados("sam.cliente.swing.tarefas.sce.SCE2003"));
	}
}
