/*
 * Exercises the supply order screen in insert mode. prepara seeds item 33961 with ab50grupo 0 and
 * item 33962 with ab50grupo 1. Both tests fill a new order the same way through preenche and then
 * save. The grupo flag is therefore the only difference between a saved line and the refusal
 * message. limpa runs before the seeding and after each test.
 */
package sam.cliente.swing.tarefas.scv;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SCV1001 (Ordem de Suprimento - OS) opened from the menu: an order is saved with its item and the next number; a group item is refused. */
public class SCV1001Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO Aa50 (aa50id, aa50descr, aa50na) VALUES (33961, 'ZZ LUVA', 'ZZ LUVA'), (33962, 'ZZ GRUPO EPI', 'ZZ GRUPO EPI')",
				"INSERT INTO Ab50 (ab50id, aa65, ab50mps, ab50codigo, ab50item, ab50umu, ab50grupo) VALUES (33961, 1, 0, 'ZZI961', 33961, 'PR', 0), "
				+ "(33962, 1, 0, 'ZZI96', 33962, 'PR', 1)");
	}

	@After
	public void limpa() throws Exception {
		// The order is found through its item line, so this delete must run before the line is
		// removed, or the order would be left behind.
		executaSql("DELETE FROM Cb03 WHERE cb03id IN (SELECT cb031 FROM Cb031 WHERE ab50 IN (33961, 33962))",
				"DELETE FROM Cb031 WHERE ab50 IN (33961, 33962)",
				"DELETE FROM Ab50 WHERE ab50id IN (33961, 33962)",
				"DELETE FROM Aa50 WHERE aa50id IN (33961, 33962)");
	}

	@Test
	public void salvaAOrdemComOItem() throws Exception {
		// The expected number is read before the screen opens: the highest cb03num of aa65 1 plus
		// one, or 1 when there is none. For example, 41 when the highest is 40.
		String proximo = valorSql("SELECT COALESCE(MAX(cb03num), 0) + 1 FROM Cb03 WHERE aa65 = 1");
		SCV1001 tela = abre();
		try {
			preenche(tela, 33961L);
			aciona(tela, "salvarAction");
			// The save completes asynchronously, so the test waits until the item line exists
			// before reading it.
			espera(() -> "1".equals(valorSql("SELECT count(*) FROM Cb031 WHERE ab50 = 33961")));
			// Number, status 0 and aa65 1 are joined with ';', giving for example '41;0;1'.
			assertEquals(proximo + ";0;1", valorSql("SELECT cb03num || ';' || cb03status || ';' || aa65 FROM Cb03 INNER JOIN Cb031 ON cb031 = cb03id WHERE ab50 = 33961"));
			// This is the 9 typed in preenche, rounded to two places.
			assertEquals("9.00", valorSql("SELECT round(cb031qt, 2) FROM Cb031 WHERE ab50 = 33961"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void itemGrupoERecusado() throws Exception {
		SCV1001 tela = abre();
		try {
			preenche(tela, 33962L);
			aciona(tela, "salvarAction");
			assertEquals("Item não pode ser grupo.", respondeMensagem(0));
			// The refusal leaves no line for the group item.
			assertEquals("0", valorSql("SELECT count(*) FROM Cb031 WHERE ab50 = 33962"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	private static void preenche(SCV1001 tela, Long item) throws Exception {
		TextFieldData data = campo(tela, "txtCb03data");
		ControleDeNavegacao ctrl = campo(tela, "controleCb031item");
		Spread spr = campo(tela, "sprCb031s");
		digitaESai(data, "01/10/2098");
		// novaLinha gives the index of the added row, which every following cell uses.
		int linha = novaLinha(spr);
		digitaNaCelula(spr, linha, "MPS", "M");
		// The item is chosen through that row's lookup control rather than typed into the cell.
		escolheNaCelula(ctrl, linha, item);
		digitaNaCelula(spr, linha, "Quantidade", new sam.types.Decimal(9));
	}

	private static SCV1001 abre() throws Exception {
		SCV1001 tela = abreIncluindo("sam.cliente.swing.tarefas.scv.SCV1001");
		return tela;
	}

}
