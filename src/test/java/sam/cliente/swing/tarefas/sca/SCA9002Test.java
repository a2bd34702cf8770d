package sam.cliente.swing.tarefas.sca;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Test;

/** SCA9002 (Tipos de Acesso): an access type (code, description, value, single-access flag) is saved as the company's Fc51 row; a repeated code is refused. */
public class SCA9002Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sca.SCA9002";

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM fc51 WHERE fc51codigo IN ('Z91', 'Z92')");
	}

	@Test
	public void salvaTipoDeAcesso() throws Exception {
		SCA9002 tela = abreIncluindo(CLASSE);
		try {
			preenche(tela, "Z91");
			aciona(tela, "salvarAction");
			espera(() -> contaSql("SELECT count(*) FROM fc51 WHERE fc51codigo = 'Z91'") == 1);
			assertEquals(1, contaSql("SELECT count(*) FROM fc51 WHERE fc51codigo = 'Z91' AND fc51descr = 'Z9 VISITANTE' AND fc51unico = 1 AND fc51valor = 12.5 AND aa65 = 1"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void codigoRepetidoERecusado() throws Exception {
		executaSql("INSERT INTO fc51 (fc51id, aa65, fc51codigo, fc51descr, fc51unico) VALUES (18990, 1, 'Z92', 'Z9 EXISTENTE', 0)");
		SCA9002 tela = abreIncluindo(CLASSE);
		try {
			// leaving the code field finds the code already there: the insert is cancelled and the existing record shown
			digitaESai(tela.getTxtFc51codigo(), "z92");
			assertEquals("Registro j\u00E1 existe.", avisoExibido());
			espera(() -> "Z9 EXISTENTE".equals(tela.getTxtFc51descr().getValorString()));
			assertEquals(1, contaSql("SELECT count(*) FROM fc51 WHERE upper(fc51codigo) = 'Z92'"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	private static void preenche(SCA9002 tela, String codigo) throws Exception {
		digitaESai(tela.getTxtFc51codigo(), codigo);
		digitaESai(tela.getTxtFc51descr(), "Z9 VISITANTE");
		digitaESai(tela.getTxtFc51valor(), "12,5");
		marca(tela, true, "chkAcessoUnico");
	}
}
