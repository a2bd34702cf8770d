package sam.cliente.swing.tarefas.spv;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;

/** SPV0501 (vouchers) opened from the menu: records a voucher of 25,00 for entity ZS01 with the next number; Eliminar Vales deletes a consumer's voucher. */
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

	/** Eliminar Vales (SPV0501P1) on the number of a consumer's voucher (no entity), the entity range emptied: the voucher is deleted. */
	@Test
	public void eliminaValeDeConsumidor() throws Exception {
		executaSql("INSERT INTO Ab39 (ab39id, aa65, ab39num, ab39emis, ab39valor, ab39consumidor, ab39quita) VALUES (56001, 1, 956001, CURRENT_DATE, 10, 'ZS CONSUMIDOR', 0)");
		SPV0501 tela = abreIncluindo("sam.cliente.swing.tarefas.spv.SPV0501");
		try {
			clica(campo(tela, "btnEliminarVales"));
			SPV0501P1 eliminar = janela(SPV0501P1.class);
			digitaESai(campo(eliminar, "txtNumIni"), "956001");
			digitaESai(campo(eliminar, "txtNumFin"), "956001");
			// the entity range, which opens on the first and last entity, emptied
			navega(campo(eliminar, "nvgAb80codigoIni"), "");
			navega(campo(eliminar, "nvgAb80codigoFin"), "");
			clica(campo(eliminar, "btnEliminarVales"));
			assertEquals("Confirma a execução deste processo?", respondeMensagem(0));
			assertEquals("Processo concluído com sucesso!", respondeMensagem(0));
			assertEquals(0, contaSql("SELECT COUNT(*) FROM Ab39 WHERE ab39num = 956001"));
		} finally {
			fechaJanelas();
		}
	}

	private static void valor(SPV0501 tela) throws Exception {
		escreve(tela, "txtAb39consumidor", "ZS CONSUMIDOR");
		TextFieldDecimal v = campo(tela, "txtAb39valor");
		digitaESai(v, "25");
	}
}
