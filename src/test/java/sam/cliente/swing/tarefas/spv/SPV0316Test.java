package sam.cliente.swing.tarefas.spv;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.text.TextFieldHora;

/** SPV0316 (cash control maintenance) opened from the menu: records a control of account ZSCX by MASTER; without the account it is refused. */
public class SPV0316Test {

	@Before
	public void prepara() throws Exception {
		entra();
		spvscnCriaDados();
	}

	@After
	public void limpa() throws Exception {
		spvscnApagaDados();
	}

	@Test
	public void gravaControle() throws Exception {
		SPV0316 tela = abreIncluindo("sam.cliente.swing.tarefas.spv.SPV0316");
		try {
			escolhe(tela, "nvgDa60ctac", "ZSCX");
			escolhe(tela, "nvgDa60user", "MASTER");
			abertura(tela);
			aciona(tela, "salvarAction");
			espera(() -> sqlNumero("SELECT COUNT(*) FROM Da60 WHERE da60ctac = 56001 AND da60user = 1 AND CAST(da60dta AS date) = DATE '2098-05-04'") == 1);
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaSemConta() throws Exception {
		SPV0316 tela = abreIncluindo("sam.cliente.swing.tarefas.spv.SPV0316");
		try {
			escolhe(tela, "nvgDa60user", "MASTER");
			abertura(tela);
			aciona(tela, "salvarAction");
			String msg = respondeMensagem(0);
			assertEquals(msg, 0, sqlNumero("SELECT COUNT(*) FROM Da60 WHERE da60ctac = 56001"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	private static void abertura(SPV0316 tela) throws Exception {
		TextFieldData data = campo(tela, "txtDa60dta");
		TextFieldHora hora = campo(tela, "txtDa60hra");
		emEdt(() -> {
			data.setValor(java.sql.Date.valueOf("2098-05-04"));
			hora.setValor(java.sql.Time.valueOf("08:00:00"));
		});
	}
}
