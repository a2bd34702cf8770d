package sam.cliente.swing.tarefas.spv;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;

/** SPV0501 (vouchers) opened from the menu: records a voucher of 25,00 for entity ZS01 with the next number. */
public class SPV0501Test {

	@Rule
	public final TestRule dados = dadosDeTeste(() -> spvscnCriaDados(), () -> spvscnApagaDados());

	@Test
	public void gravaVale() throws Exception {
		long proximo = Math.max(sqlNumero("SELECT MAX(ab39num) FROM Ab39"), 0) + 1;
		SPV0501 tela = abreIncluindo("sam.cliente.swing.tarefas.spv.SPV0501");
		try {
			escolhe(tela, "nvgAb39ent", "ZS01");
			valor(tela);
			aciona(tela, "salvarAction");
			espera(() -> sqlNumero("SELECT COUNT(*) FROM Ab39 WHERE ab39ent = 56001") == 1);
			assertEquals(proximo + "|25.00|ZS CONSUMIDOR", valorSql("SELECT ab39num || '|' || ROUND(ab39valor, 2) || '|' || ab39consumidor FROM Ab39 WHERE ab39ent = 56001"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	private static void valor(SPV0501 tela) throws Exception {
		escreve(tela, "txtAb39consumidor", "ZS CONSUMIDOR");
		TextFieldDecimal v = campo(tela, "txtAb39valor");
		digitaESai(v, "25");
	}
}
