/*
 * Checks the cash supply screen SPV0312 against a control opened before each test. A typed value
 * is posted as an entry into that control, and saving with an empty value is refused with nothing
 * written.
 */
package sam.cliente.swing.tarefas.spv;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.types.Decimal;

/** SPV0312 (cash supply) opened from the menu: enters 50,00 into the open control; no value is refused. */
public class SPV0312Test {

	@Rule
	public final TestRule dados = dadosDeTeste(() -> { spvscnCriaDados(); spvscnAbreCaixa(); }, () -> spvscnApagaDados());

	@Test
	public void supreCaixa() throws Exception {
		SPV0312 tela = abreTarefa("sam.cliente.swing.tarefas.spv.SPV0312");
		try {
			TextFieldDecimal valor = campo(tela, "txtSuprimento");
			digitaESai(valor, "50");
			clica(campo(tela, "btnGravar"));
			assertEquals("Confirma a execução do processo?", respondeMensagem(0));
			assertEquals("Suprimento de caixa realizado com sucesso!", respondeMensagem(0));
			// The entries of control 56001 sum to 150: the 100 of the opening plus the 50
			// supplied.
			assertEquals(0, new Decimal("150").compareTo(new Decimal(valorSql("SELECT SUM(da11valor) FROM Da601 INNER JOIN Da11 ON da11id = da601lcto WHERE da601cc = 56001 AND da11dc = 0"))));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaSemValor() throws Exception {
		SPV0312 tela = abreTarefa("sam.cliente.swing.tarefas.spv.SPV0312");
		try {
			clica(campo(tela, "btnGravar"));
			assertEquals("Necessário informar o valor de suprimento.", respondeMensagem(0));
			// Still only one Da601 link, the opening's, so the refusal posted nothing.
			assertEquals("1", valorSql("SELECT COUNT(*) FROM Da601 WHERE da601cc = 56001"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
