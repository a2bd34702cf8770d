package sam.cliente.swing.tarefas.scn;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;

/** SCN0203 (entry generator II) opened from the menu: unit ZSU1 gets an entry of entity ZS01, item ZSI01, nature ZS0000001, 3 x 5,00 filled in from the header; a row without nature is refused. */
public class SCN0203Test {

	@Rule
	public final TestRule dados = dadosDeTeste(() -> spvscnCriaDados(), () -> spvscnApagaDados());

	@Test
	public void gravaLancamentos() throws Exception {
		SCN0203 tela = preenche();
		try {
			escolhe(tela, "nvgAb40codigo", "ZS0000001");
			clica(campo(tela, "btnInserirNat"));
			clica(campo(tela, "btnGravar"));
			assertEquals("Confirma a gravação dos lançamentos?", respondeMensagem(0));
			assertEquals("Lançamentos gravados com sucesso.", respondeMensagem(0));
			assertEquals("56001|56001|56001|15.00", valorSql("SELECT db10item || '|' || db10ent || '|' || db10nat || '|' || ROUND(db10total, 2) FROM Db10 WHERE db10un = 56001"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaSemNatureza() throws Exception {
		SCN0203 tela = preenche();
		try {
			clica(campo(tela, "btnGravar"));
			assertEquals("Necessário informar a natureza.", respondeMensagem(0));
			assertEquals(0, sqlNumero("SELECT COUNT(*) FROM Db10 WHERE db10un = 56001"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** Opens the task, inserts unit ZSU1 of group ZSG and fills its row with entity ZS01, item ZSI01, quantity 3 and unit price 5. */
	private static SCN0203 preenche() throws Exception {
		SCN0203 tela = abreTarefa("sam.cliente.swing.tarefas.scn.SCN0203");
		// the group typed and left (leaving it fills the range with its units), then the range narrowed to ZSU1
		navegaESai(campo(tela, "nvgAb35codigo"), "ZSG", null);
		faixa(tela, "btlAb36", "ZSU1");
		clica(campo(tela, "btnInserirUN"));
		Spread spr = campo(tela, "sprLctos");
		espera(() -> spr.getRowCount() == 1);
		escolhe(tela, "nvgAa80codigo", "ZS01");
		clica(campo(tela, "btnInserirEntidade"));
		escolhe(tela, "nvgAb50codigo", "ZSI01");
		clica(campo(tela, "btnInserirItem"));
		TextFieldDecimal qtde = campo(tela, "txtQtde");
		TextFieldDecimal unit = campo(tela, "txtUnit");
		digitaESai(qtde, "3");
		digitaESai(unit, "5");
		clica(campo(tela, "btnInserirQtde"));
		clica(campo(tela, "btnInserirUnit"));
		emEdt(() -> {
		});
		return tela;
	}
}
