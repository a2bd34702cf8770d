/*
 * Checks that the specification value typed for a listed stock entry is saved, and that listing
 * entries without a movement code is refused. The setup logs in and builds the stock seed. It then
 * adds a transaction type, a one-attribute specification linked to item 34001, and points the
 * seeded entry 34001 at that type and number. Finally it opens SCE0210 filtered by the whole year
 * and type ZZT82. Teardown disposes the screen before deleting rows, removing the specification's
 * value, link, attribute and header in that order.
 */
package sam.cliente.swing.tarefas.sce;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.PanelAa29;
import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SCE0210 (Especificações de Lançamentos) opened from the menu: the specification typed for a listed entry is recorded. */
public class SCE0210Test {

	private SCE0210 tela;

	@Before
	public void prepara() throws Exception {
		// The class does not extend EstoqueTeste, so it logs in and creates the stock seed itself
		// before inserting its own rows.
		entra();
		EstoqueTeste.cria();
		// Entry 34001 gets bc02tipo 81003 and bc02num 81002, so filtering by type ZZT82 finds
		// exactly that entry; the attribute is a '$' field of size 20, not required.
		executaSql("INSERT INTO Ab15 (ab15id, ab15empresa, ab15codigo, ab15nome, ab15formapgto, ab15modelo, ab15nomeparc, ab15qtdefatped) VALUES (81003, 1, 'ZZT82', 'ZZ TIPO SCE DOIS', 0, '99', 0, 0)",
				"INSERT INTO Aa29 (aa29id, aa29tarefa, aa29tipo) VALUES (81002, 'ZZ ESPEC SCE DOIS', 0)",
				"INSERT INTO Aa291 (aa291id, aa29, aa291nome, aa291label, aa291ordem, aa291tipo, aa291tamanho, aa291requerido, aa291tipomsg, aa291desabilitado) "
						+ "VALUES (81002, 81002, 'ZZPESO', 'PESO', 1, '$', 20, 0, 0, 0)",
				"INSERT INTO Ab508 (ab508id, ab508espec, ab508item) VALUES (81002, 81002, 34001)",
				"UPDATE Bc02 SET bc02tipo = 81003, bc02num = 81002 WHERE bc02id = 34001");
		tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE0210");
		// The range runs from 1 January to 31 December of the year EstoqueTeste.data uses, so the
		// seeded entry falls inside it.
		EstoqueTeste.datas(tela, "txtBc02dataInicial", EstoqueTeste.data(1, 1), "txtBc02dataFinal", EstoqueTeste.data(12, 31));
		navega(campo(tela, "nvgBc02tipo"), "ZZT82");
	}

	@After
	public void limpa() throws Exception {
		emEdt(tela::dispose);
		executaSql("DELETE FROM Bc021 WHERE bc021lct = 34001", "DELETE FROM Ab508 WHERE ab508id = 81002", "DELETE FROM Aa291 WHERE aa291id = 81002",
				"DELETE FROM Aa29 WHERE aa29id = 81002");
		EstoqueTeste.limpa();
		// The type goes after EstoqueTeste.limpa; the Bc02 row 34001 refers to it through bc02tipo
		// from prepara on.
		executaSql("DELETE FROM Ab15 WHERE ab15id = 81003");
	}

	@Test
	public void gravaAEspecificacaoDaEntrada() throws Exception {
		navega(campo(tela, "nvgBc02codmov"), "Z9");
		clica(campo(tela, "btnMostrar"));
		Spread spr = campo(tela, "sprLctos");
		// Waits for exactly one listed row, the seeded entry of code Z9.
		espera(() -> spr.getRowCount() == 1);
		clicaLinha(spr, 0);
		// The panel is looked up by polling, since it only appears once a row is selected.
		espera(() -> campo(tela, "pnlAa29") != null);
		PanelAa29 painel = campo(tela, "pnlAa29");
		// the specification's one attribute (81002) is the panel's one text field
		digitaESai(componenteDe(painel, javax.swing.text.JTextComponent.class), "ZZ12KG");
		clica(campo(tela, "btnGravar"));
		// Polls until the value is stored under entry 34001 and attribute 81002.
		espera(() -> "ZZ12KG".equals(valorSql("SELECT bc021valor FROM Bc021 WHERE bc021lct = 34001 AND bc021campo = 81002")));
	}

	@Test
	public void recusaSemCodigoDeMovimentacao() throws Exception {
		// prepara has set the dates and type but no movement code, so this is the check that
		// fires.
		clica(campo(tela, "btnMostrar"));
		assertEquals("Necessário informar o código de movimentação.", respondeMensagem(0));
	}
}
