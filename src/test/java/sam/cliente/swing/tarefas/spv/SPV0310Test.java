package sam.cliente.swing.tarefas.spv;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.types.Decimal;

/** SPV0310 (cash opening) opened from the menu: opens the control of the configured account with 150,00 in cash; a value without document type is refused. */
public class SPV0310Test {

	@Rule
	public final TestRule dados = dadosDeTeste(() -> spvscnCriaDados(), () -> spvscnApagaDados());

	@Test
	public void abreCaixa() throws Exception {
		SPV0310 tela = abreTarefa("sam.cliente.swing.tarefas.spv.SPV0310");
		try {
			linha(tela, 56001L, "150");
			clica(campo(tela, "btnGravar"));
			assertEquals("Confirma a execução do processo?", respondeMensagem(0));
			assertEquals("Abertura de caixa realizada com sucesso!", respondeMensagem(0));
			assertEquals("1", valorSql("SELECT COUNT(*) FROM Da60 WHERE da60ctac = 56001 AND da60user = 1 AND da60dtf IS NULL"));
			assertEquals(0, new Decimal("150").compareTo(new Decimal(valorSql("SELECT SUM(da112valor) FROM Da112 INNER JOIN Da11 ON da11id = Da112.da11 WHERE da11ctac = 56001 AND da11dc = 0 AND Da112.ab15 = 56001"))));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void lancamentoDaAberturaAbreNoSCF0104() throws Exception {
		SPV0310 tela = abreTarefa("sam.cliente.swing.tarefas.spv.SPV0310");
		try {
			linha(tela, 56001L, "150");
			clica(campo(tela, "btnGravar"));
			assertEquals("Confirma a execução do processo?", respondeMensagem(0));
			assertEquals("Abertura de caixa realizada com sucesso!", respondeMensagem(0));
		} finally {
			emEdt(tela::dispose);
		}
		long da11id = sqlNumero("SELECT da11id FROM Da11 WHERE da11ctac = 56001 AND da11dc = 0");
		sam.cliente.swing.tarefas.scf.SCF0104 lcto = abreNoRegistro("sam.cliente.swing.tarefas.scf.SCF0104", da11id);
		try {
			Spread tesouraria = campo(lcto, "sprDa112s");
			espera(() -> tesouraria.getRowCount() == 1);
			assertEquals(Boolean.FALSE, emEdt(() -> tesouraria.getValorBoolean(0, "Conc.")));
			assertEquals(0, new Decimal("150").compareTo(emEdt(() -> tesouraria.getValorDecimal(0, "Valor"))));
		} finally {
			emEdt(lcto::dispose);
			executaSql("DELETE FROM Da101 WHERE da101 = 56001");
		}
	}

	@Test
	public void recusaValorSemTipo() throws Exception {
		SPV0310 tela = abreTarefa("sam.cliente.swing.tarefas.spv.SPV0310");
		try {
			linha(tela, null, "150");
			clica(campo(tela, "btnGravar"));
			assertEquals("Há valor informado sem o tipo de documento.", respondeMensagem(0));
			assertEquals("0", valorSql("SELECT COUNT(*) FROM Da60 WHERE da60ctac = 56001"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	private static void linha(SPV0310 tela, Long ab15id, String valor) throws Exception {
		Spread spr = campo(tela, "sprAbertura");
		ControleDeNavegacao tipo = campo(tela, "controleAb15codigo");
		int linha = novaLinha(spr);
		// the screen fills the first row with the cash posting's document type: with no type given, it is erased
		if (ab15id != null) escolheNaCelula(tipo, linha, ab15id);
		else digitaNaCelula(spr, linha, "Tipo", "");
		digitaNaCelula(spr, linha, "Valor", new Decimal(valor));
	}
}
