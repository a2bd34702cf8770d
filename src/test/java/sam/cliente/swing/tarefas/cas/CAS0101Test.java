package sam.cliente.swing.tarefas.cas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static sam.cliente.Sessao.*;

import java.util.Calendar;
import java.util.Date;

import javax.swing.JPasswordField;

import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.tela.MenuPrincipal;
import sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec;
import sam.cliente.swing.kernel.componentes.tela.TelaSenhaConfirmacao;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;

/**
 * CAS0101 (Licença de Uso) opened from the menu: it asks the day's password, shows the licence, saves the reseller's data;
 * the block date (aa01bloqexec) may not move later; a wrong password keeps the screen closed.
 */
public class CAS0101Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.cas.CAS0101";

	@Test
	public void salvaRevendaMasNaoAdiaOBloqueio() throws Exception {
		MenuPrincipal menu = entra();
		long bloqueio = diasAteBloqueio();
		// the task asks the day's password before its window shows
		abrePeloMenu(CLASSE);
		digitaSenha(senhaDoDia());
		CAS0101 tela = janela(CAS0101.class);
		try {
			espera(() -> tela.isShowing() && tela.getRegistro() != null && tela.getEstado() == TelaPadraoMultitec.CONSULTANDO);
			esperaCarregar(tela);
			TextFieldString cliente = campo(tela, "txtAa01cliente");
			assertEquals("DEMONSTRA\u00C7\u00C3O", emEdt(() -> cliente.getText()));

			alterando(tela);
			TextFieldString revnome = campo(tela, "txtAa01revnome");
			TextFieldData bloqexec = campo(tela, "txtAa01bloqexec");
			Date mostrado = emEdt(() -> bloqexec.getValorDate());
			digitaESai(revnome, "REVENDA TESTE CASB");
			digitaData(tela, "txtAa01bloqexec", dias((int) bloqueio + 30));
			aciona(tela, "salvarAction");
			assertEquals("A data de bloqueio n\u00E3o pode ser alterada para um valor maior que o atual", respondeMensagem(0));
			assertEquals(bloqueio, diasAteBloqueio());

			digitaData(tela, "txtAa01bloqexec", mostrado);
			aciona(tela, "salvarAction");
			espera(() -> "REVENDA TESTE CASB|0".equals(valorSql("SELECT aa01revnome || '|' || coalesce(aa01contrato, 0) FROM aa01 WHERE aa01id = 1")));
			assertEquals(bloqueio, diasAteBloqueio());

			// the reseller's name goes again as it came, through the screen
			alterando(tela);
			digitaESai(revnome, "");
			aciona(tela, "salvarAction");
			espera(() -> valorSql("SELECT aa01revnome FROM aa01 WHERE aa01id = 1") == null);
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void senhaErradaNaoAbre() throws Exception {
		entra();
		abrePeloMenu(CLASSE);
		try {
			digitaSenha("errada");
			assertEquals("Senha inv\u00E1lida!", respondeMensagem(0));
			// the menu's handler returns once the message is answered: the task's window never showed
			emEdt(() -> {
			});
			for (java.awt.Window w : java.awt.Window.getWindows()) {
				assertFalse(w.isShowing() && (w instanceof CAS0101 || w instanceof sam.cliente.swing.kernel.componentes.tela.TelaErro));
			}
		} finally {
			for (java.awt.Window w : java.awt.Window.getWindows()) {
				if (w instanceof CAS0101) emEdt(w::dispose);
			}
		}
	}

	private static void digitaSenha(String senha) throws Exception {
		TelaSenhaConfirmacao confirmacao = janela(TelaSenhaConfirmacao.class);
		escreve(confirmacao, "txtSenha", senha);
		clica(campo(confirmacao, "btnOk"));
	}

	/** Without a reseller password, CAS0101 takes day x month x year of today. */
	private static String senhaDoDia() {
		Calendar c = Calendar.getInstance();
		return String.valueOf(c.get(Calendar.DAY_OF_MONTH) * (c.get(Calendar.MONTH) + 1) * c.get(Calendar.YEAR));
	}

	private static Date dias(int n) {
		Calendar c = Calendar.getInstance();
		c.add(Calendar.DATE, n);
		return c.getTime();
	}

	private static long diasAteBloqueio() throws Exception {
		return sqlNumero("SELECT CAST(aa01bloqexec AS date) - current_date FROM aa01 WHERE aa01id = 1");
	}
}
