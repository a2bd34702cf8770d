package sam.cliente.swing.tarefas.scf;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SCF0104 (Lançamentos) opened from the menu: a debit of 75,00 on account ZZK1, of the seeded document type OC, is saved with its cost centre, its nature and treasury item; an entry of value zero, or one without nature, is refused. */
public class SCF0104Test extends ComDadosScf {

	@Test
	public void gravaLancamento() throws Exception {
		SCF0104 tela = abreIncluindo("sam.cliente.swing.tarefas.scf.SCF0104");
		try {
			preencheComCentroETesouraria(tela);
			// the cost centre's row clicked shows one nature row of its value; the nature chosen is fixed on the centre
			clicaLinha((Spread) campo(tela, "sprDa111s"), 0);
			escolheNaCelula((ControleDeNavegacao) campo(tela, "controleDa1111nat"), 0, 31801L);
			clica(campo(tela, "btnComporDa1111"));
			aciona(tela, "salvarAction");
			espera(() -> sqlNumero("SELECT COUNT(*) FROM Da11 WHERE da11num = 60104 AND da11ctac = 31801") == 1);
			assertEquals(7500, sqlNumero("SELECT da11valor * 100 FROM Da11 WHERE da11num = 60104"));
			assertEquals(31801, sqlNumero("SELECT ab20 FROM Da111 WHERE da11 IN (SELECT da11id FROM Da11 WHERE da11num = 60104)"));
			assertEquals(31801, sqlNumero("SELECT ab40 FROM Da1111 WHERE da111 IN (SELECT da111id FROM Da111 WHERE da11 IN (SELECT da11id FROM Da11 WHERE da11num = 60104))"));
			assertEquals(60104, sqlNumero("SELECT da112num FROM Da112 WHERE da11 IN (SELECT da11id FROM Da11 WHERE da11num = 60104)"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void valorZeroERecusado() throws Exception {
		String msg = mensagemAoSalvar("sam.cliente.swing.tarefas.scf.SCF0104", (SCF0104 tela) -> preenche(tela, "0"));
		contemTodos(msg, "O valor do lançamento deve ser maior que zero.");
		assertEquals(0, sqlNumero("SELECT COUNT(*) FROM Da11 WHERE da11num = 60104"));
	}

	/** An entry with its cost centre but no nature is refused with the nature's message, and nothing is saved. */
	@Test
	public void semNaturezaNaoGrava() throws Exception {
		String msg = mensagemAoSalvar("sam.cliente.swing.tarefas.scf.SCF0104", SCF0104Test::preencheComCentroETesouraria);
		contemTodos(msg, "Necessário informar ao menos uma natureza.");
		assertEquals(0, sqlNumero("SELECT COUNT(*) FROM Da11 WHERE da11num = 60104"));
	}

	/** preenche with 75,00, a cost-centre row ZZC1 of 75,00 and a treasury row of 75,00. */
	private static void preencheComCentroETesouraria(SCF0104 tela) throws Exception {
		preenche(tela, "75");
		Spread cc = campo(tela, "sprDa111s");
		Spread tes = campo(tela, "sprDa112s");
		ControleDeNavegacao controleCc = campo(tela, "controleDa111cc");
		ControleDeNavegacao controleTipo = campo(tela, "controleDa112tipo");
		int linhaCc = novaLinha(cc);
		escolheNaCelula(controleCc, linhaCc, 31801L);
		digitaNaCelula(cc, linhaCc, "Valor", new sam.types.Decimal("75"));
		int linhaTes = novaLinha(tes);
		escolheNaCelula(controleTipo, linhaTes, 75100L);
		digitaNaCelula(tes, linhaTes, "Número", 60104);
		digitaNaCelula(tes, linhaTes, "Emissão", data("10/06/2098"));
		digitaNaCelula(tes, linhaTes, "Vencimento", data("20/06/2098"));
		digitaNaCelula(tes, linhaTes, "Valor", new sam.types.Decimal("75"));
	}

	private static void preenche(SCF0104 tela, String valor) throws Exception {
		navega((TextFieldNavegacao) campo(tela, "nvgDa11ctac"), "ZZK1");
		navega((TextFieldNavegacao) campo(tela, "nvgDa11codlct"), "ZZL");
		navega((TextFieldNavegacao) campo(tela, "nvgDa11tipo"), "OC");
		digitaESai(campo(tela, "txtDa11num"), "60104");
		digitaESai(campo(tela, "txtDa11valor"), valor);
		digitaData(tela, "txtDa11data", data("10/06/2098"));
		digitaData(tela, "txtDa11dtemis", data("10/06/2098"));
	}
}
