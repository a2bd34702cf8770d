package sam.cliente.swing.tarefas.cgs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.awt.Window;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.tela.MenuPrincipal;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;

/**
 * CGS0122 (Configurações do MultiNFe) opened from the menu: the user's login is checked with the MultiNFe server before
 * saving, which is not reachable here (the screen reports it and stops the save); a configuration without user is refused.
 */
public class CGS0122Test {

	@Before
	public void cria() throws Exception {
		entra();
	}

	/**
	 * Opens the task as the menu does; its loading reports the certificate store of Windows missing here in an error
	 * window that holds the event thread, closed as a user does before the screen is used.
	 */
	private CGS0122 abre() throws Exception {
		MenuPrincipal menu = entra();
		AtomicReference<CGS0122> tela = new AtomicReference<>();
		SwingUtilities.invokeLater(() -> {
			try {
				tela.set((CGS0122) MenuPrincipal.factory.getView("sam.cliente.swing.tarefas.cgs.CGS0122", menu));
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
			tela.get().setVisible(true);
		});
		String erro = null;
		for (int i = 0; i < 600 && erro == null; i++) {
			Thread.sleep(100);
			for (Window w : Window.getWindows()) {
				if (w.isShowing() && w instanceof TelaErro) {
					erro = textoDe(w);
					w.dispose();
				}
			}
		}
		assertTrue(erro, erro != null && erro.contains("certificados"));
		incluindo(tela.get());
		return tela.get();
	}

	@Test
	public void loginRecusadoPeloServidor() throws Exception {
		String antes = valorSql("SELECT count(*) FROM Ab09");
		CGS0122 tela = abre();
		try {
			escreve(tela, "txtAb09user", "ZZUSUARIO");
			escreve(tela, "txtAb09senha", "zzsenha");
			aciona(tela, "salvarAction");
			String erro = erroExibido();
			contemTodos(erro, "servidor do MultiNFe");
			String msg = respondeMensagem(0);
			contemTodos(msg, "Processo interrompido");
			assertEquals(antes, valorSql("SELECT count(*) FROM Ab09"));
		} finally {
			emEdt(tela::dispose);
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
