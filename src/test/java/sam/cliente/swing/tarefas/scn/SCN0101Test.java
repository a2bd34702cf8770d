/*
 * Drives SCN0101 through its screen and checks the Db01 rows it leaves for unit 56001. The tests
 * cover a full grid row that is saved, a row without nature that is refused with nothing written,
 * and the SCN0101P4 dialog applying an index to a stored unit price. The rule creates the shared
 * records before each test and removes them after, so counts for unit 56001 start from zero. Each
 * test disposes the windows it opened in finally.
 */
package sam.cliente.swing.tarefas.scn;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.types.Decimal;

/** SCN0101 (items by business unit) opened from the menu: records item ZSI01 (3 x 12,50) for unit ZSU1; a row without nature is refused. */
public class SCN0101Test {

	@Rule
	public final TestRule dados = dadosDeTeste(() -> spvscnCriaDados(), () -> spvscnApagaDados());

	@Test
	public void gravaItensDaUnidade() throws Exception {
		SCN0101 tela = abreIncluindo("sam.cliente.swing.tarefas.scn.SCN0101");
		try {
			// Passing nature id 56001 gives the row every field it needs; recusaLinhaSemNatureza
			// passes null so only the nature is missing.
			linha(tela, 56001L);
			aciona(tela, "salvarAction");
			// Polls until the saved row shows up instead of reading at once, since the save may
			// finish after the action returns.
			espera(() -> sqlNumero("SELECT COUNT(*) FROM Db01 WHERE db01un = 56001") == 1);
			// ROUND to two places fixes the text of quantity and price, so 3 and 12.5 read as 3.00
			// and 12.50.
			assertEquals("56001|3.00|12.50|56001", valorSql("SELECT db01item || '|' || ROUND(db01qt, 2) || '|' || ROUND(db01unit, 2) || '|' || db01nat FROM Db01 WHERE db01un = 56001"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaLinhaSemNatureza() throws Exception {
		SCN0101 tela = abreIncluindo("sam.cliente.swing.tarefas.scn.SCN0101");
		try {
			linha(tela, null);
			aciona(tela, "salvarAction");
			assertEquals("Necessário informar a natureza.", respondeMensagem(0));
			assertEquals(0, sqlNumero("SELECT COUNT(*) FROM Db01 WHERE db01un = 56001"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** SCN0101P4 with the index 1,0525 on the unit price 0,123456: the new price keeps the 6 decimals of "Unitário", 0,129937. */
	@Test
	public void atualizaPrecosPeloIndice() throws Exception {
		executaSql("INSERT INTO Db01 (db01id, aa65, db01un, db01item, db01formula, db01qt, db01unit, db01dti, db01dtf) VALUES (56031, 1, 56001, 56001, 0, 3, 0.123456, '2098-01-01', '2098-12-31')");
		SCN0101 tela = abreNoRegistro("sam.cliente.swing.tarefas.scn.SCN0101", 56001L);
		try {
			clica(campo(tela, "btnAtualizarPrecos"));
			SCN0101P4 p4 = janela(SCN0101P4.class);
			escolhe(p4, "nvgAb35codigo", "ZSG");
			faixa(p4, "btlAb36", "ZSU1");
			marca(campo(p4, "pnlChkMps"), true, "chkMaterial");
			escreve(p4, "txtIndice", "1,0525");
			clica(campo(p4, "btnGravar"));
			// The first message is answered without checking its text; only the success message
			// after it is asserted.
			respondeMensagem(0);
			assertEquals("Preços atualizados com sucesso.", respondeMensagem(0));
			// 0,123456 × 1,0525 = 0,12993744, kept at six places as 0,129937; trim_scale drops
			// trailing zeros so the text compares exactly.
			assertEquals("0.129937", valorSql("SELECT trim_scale(db01unit) FROM Db01 WHERE db01id = 56031"));
		} finally {
			// Closes SCN0101P4 together with the main screen.
			fechaJanelas();
		}
	}

	private static void linha(SCN0101 tela, Long ab40id) throws Exception {
		escolhe(tela, "nvgAb35codigo", "ZSG");
		escolhe(tela, "nvgDb01un", "ZSU1");
		Spread spr = campo(tela, "sprDb01s");
		ControleDeNavegacao item = campo(tela, "controleDb01item"), nat = campo(tela, "controleDb01nat");
		int linha = novaLinha(spr);
		digitaNaCelula(spr, linha, "MPS", "M");
		escolheNaCelula(item, linha, 56001L);
		if (ab40id != null) escolheNaCelula(nat, linha, ab40id);
		digitaNaCelula(spr, linha, "Quantidade", new Decimal("3"));
		digitaNaCelula(spr, linha, "Unitário", new Decimal("12.50"));
		// GregorianCalendar counts months from zero, so 0 is January and 11 December and the
		// validity covers all of 2098.
		digitaNaCelula(spr, linha, "Vigência Inicial", new java.util.GregorianCalendar(2098, 0, 1).getTime());
		digitaNaCelula(spr, linha, "Vigência Final", new java.util.GregorianCalendar(2098, 11, 31).getTime());
	}
}
