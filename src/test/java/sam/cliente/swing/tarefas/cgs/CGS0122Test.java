package sam.cliente.swing.tarefas.cgs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.Before;
import org.junit.Test;

/**
 * CGS0122 (Configurações do MultiNFe) opened from the menu: the user's login is checked with the MultiNFe server (its stand-in) before
 * saving, and the configuration is saved; a configuration without user is refused.
 */
public class CGS0122Test {

	@Before
	public void cria() throws Exception {
		entra();
	}

	/**
	 * Opens the task from the menu; its loading reports the certificate store of Windows missing here in an error
	 * window, closed as a user does before the screen is used.
	 */
	private CGS0122 abre() throws Exception {
		abrePeloMenu("sam.cliente.swing.tarefas.cgs.CGS0122");
		String erro = erroExibido();
		assertTrue(erro, erro != null && erro.contains("certificados"));
		CGS0122 tela = janela(CGS0122.class);
		incluindo(tela);
		return tela;
	}

	@Test
	public void salvaAConfiguracao() throws Exception {
		executaSql("DELETE FROM Ab09 WHERE ab09user = 'ZZUSUARIO'");
		CGS0122 tela = abre();
		try {
			escreve(tela, "txtAb09user", "ZZUSUARIO");
			escreve(tela, "txtAb09senha", "zzsenha");
			aciona(tela, "salvarAction");
			espera(() -> contaSql("SELECT count(*) FROM Ab09 WHERE ab09user = 'ZZUSUARIO'") == 1);
			assertEquals("zzsenha", valorSql("SELECT ab09senha FROM Ab09 WHERE ab09user = 'ZZUSUARIO'"));
			semErroExibido();
		} finally {
			emEdt(tela::dispose);
			executaSql("DELETE FROM Ab09 WHERE ab09user = 'ZZUSUARIO'");
		}
	}

	@Test
	public void recusa() throws Exception {
		CGS0122 tela = abre();
		try {
			escreve(tela, "txtAb09senha", "zzsenha");
			aciona(tela, "salvarAction");
			String msg = respondeMensagem(0);
			contemTodos(msg, "informar o usu");
		} finally {
			emEdt(tela::dispose);
		}
	}
}
