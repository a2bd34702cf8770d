/*
 * Checks that SCE2005 deletes the inventory of one date only. prepara seeds group ZE with item
 * 34001, plus one Bc01 row and one Bc21 line for that item in March and in April 2098; apaga
 * removes them by id. After both messages are answered, string_agg over the item's rows in each
 * table must be exactly "82006". That means the March rows are gone and the April ones remain.
 */
package sam.cliente.swing.tarefas.sce;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;
import static sam.cliente.swing.tarefas.sce.EstoqueTeste.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SCE2005 (Excluir Lançamentos do Livro Registro de Inventário) opened from the menu: the group's inventory of the date and its book's lines (Bc21) of the month are deleted, other months stay. */
public class SCE2005Test extends EstoqueTeste {

	private SCE2005 tela;

	@Before
	public void prepara() throws Exception {
		// Ids 82005 (31/03, month 3) and 82006 (30/04, month 4) appear in both Bc01 and Bc21. Only
		// the 82005 pair matches the date chosen in the test.
		executaSql("INSERT INTO Bc20 (bc20id, aa65, bc20codigo, bc20descr, bc20posse) VALUES (82005, 1, 'ZE', 'ZZ GRUPO SCE E', 0)",
				"INSERT INTO Bc201 (bc201id, bc20, ab50) VALUES (82005, 82005, 34001)",
				"INSERT INTO Bc01 (bc01id, aa65, bc01item, bc01data, bc01invent) VALUES (82005, 1, 34001, '2098-03-31', 7), (82006, 1, 34001, '2098-04-30', 7)",
				"INSERT INTO Bc21 (bc21id, aa65, bc21ano, bc21mes, bc21grupo, bc21item, bc21qtd) VALUES (82005, 1, 2098, 3, 82005, 34001, 7), (82006, 1, 2098, 4, 82005, 34001, 7)");
	}

	@After
	public void apaga() throws Exception {
		// Deleting by id also covers rows the task has already removed; missing rows are simply
		// not matched.
		executaSql("DELETE FROM Bc01 WHERE bc01id IN (82005, 82006)", "DELETE FROM Bc21 WHERE bc21id IN (82005, 82006)", "DELETE FROM Bc201 WHERE bc201id = 82005", "DELETE FROM Bc20 WHERE bc20id = 82005");
	}

	@Test
	public void excluiOInventarioDaData() throws Exception {
		tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE2005");
		navega(campo(tela, "nvgBc20codigoInicial"), "ZE");
		navega(campo(tela, "nvgBc20codigoFinal"), "ZE");
		datas(tela, "txtDataSaldo", data(3, 31));
		// Excluir asks for confirmation, then reports success; the answers are checked in that
		// order.
		clica(campo(tela, "btnExcluir"));
		assertEquals("Confirma a execução do processo?", respondeMensagem(0));
		assertEquals("Registros de Inventário excluídos com sucesso!", respondeMensagem(0));
		assertEquals("82006", valorSql("SELECT string_agg(bc01id::text, ',') FROM Bc01 WHERE bc01item = 34001"));
		assertEquals("82006", valorSql("SELECT string_agg(bc21id::text, ',') FROM Bc21 WHERE bc21item = 34001"));
	}

	@Test
	public void recusaAbrirComSaldosDesatualizados() throws Exception {
		// Only the returned text is compared for this task's class name.
		assertEquals("Necessário efetuar a atualização dos saldos de estoque.", mensagemComSaldosDesatualizados("sam.cliente.swing.tarefas.sce.SCE2005"));
	}
}
