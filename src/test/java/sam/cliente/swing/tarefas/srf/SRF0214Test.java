package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.awt.Window;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.tela.MenuPrincipal;

/**
 * SRF0214 (integration with MultiNFe) opened from the menu: without the MultiNFe settings it is refused; with them the error of the
 * unreachable MultiNFe server is shown.
 */
public class SRF0214Test {

	@Before
	public void cria() throws Exception {
		entra();
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ab09 WHERE ab09id = 62001");
		for (Window w : Window.getWindows()) if (w.isShowing() && w != entra()) emEdt(w::dispose);
	}

	@Test
	public void semConfiguracaoERecusada() throws Exception {
		abre();
		assertTrue(respondeMensagem(0).contains("configuração de acesso ao MultiNFe"));
	}

	@Test
	public void servidorInacessivelEMostrado() throws Exception {
		executaSql("INSERT INTO Ab09 (ab09id, aa65, ab09user, ab09senha) VALUES (62001, 1, 'ZZUSER', 'ZZSENHA')");
		abre();
		assertTrue(erroExibido().contains("servidor do MultiNFe"));
	}

	private static void abre() throws Exception {
		MenuPrincipal menu = entra();
		SwingUtilities.invokeLater(() -> {
			try {
				((Window) MenuPrincipal.factory.getView("sam.cliente.swing.tarefas.srf.SRF0214", menu)).setVisible(true);
			} catch (Exception naoAbriu) {
				// the menu shows nothing more when the task refuses to open (its message was shown)
			}
		});
	}
}
