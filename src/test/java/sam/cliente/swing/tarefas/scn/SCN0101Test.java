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
			linha(tela, 56001L);
			aciona(tela, "salvarAction");
			espera(() -> sqlNumero("SELECT COUNT(*) FROM Db01 WHERE db01un = 56001") == 1);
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

	private static void linha(SCN0101 tela, Long ab40id) throws Exception {
		escolhe(tela, "nvgAb35codigo", "ZSG");
		escolhe(tela, "nvgDb01un", "ZSU1");
		Spread spr = campo(tela, "sprDb01s");
		ControleDeNavegacao item = campo(tela, "controleDb01item"), nat = campo(tela, "controleDb01nat");
		emEdt(() -> {
			spr.addRow();
			spr.setValueAt("M", 0, "MPS");
			item.setObjetoIdSpread(56001L, 0);
			if (ab40id != null) nat.setObjetoIdSpread(ab40id, 0);
			spr.setValueAt(new Decimal("3"), 0, "Quantidade");
			spr.setValueAt(new Decimal("12.50"), 0, "Unitário");
			spr.setValueAt(new java.util.GregorianCalendar(2098, 0, 1).getTime(), 0, "Vigência Inicial");
			spr.setValueAt(new java.util.GregorianCalendar(2098, 11, 31).getTime(), 0, "Vigência Final");
		});
	}
}
