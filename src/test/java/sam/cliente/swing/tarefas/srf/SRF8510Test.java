package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SRF8510 (Curva ABC de Entidades) opened from the menu: the exit documents of the entity and period, in number order, grouped pela entidade. */
public class SRF8510Test {

	@Before
	public void cria() throws Exception {
		entra();
		criaDocumentosSrf();
	}

	@After
	public void limpa() throws Exception {
		apagaDocumentosSrf();
	}

	/** Types the text into the field as a user does: the field gets the keyboard focus, takes the text and loses the focus, so the screen's focus-lost handler runs. */
	private static void digita(java.awt.Component campo, String texto) throws Exception {
		esperaFoco(campo);
		emEdt(() -> ((javax.swing.text.JTextComponent) campo).setText(texto));
		perdeFoco(campo);
	}

	@Test
	public void listaOsDocumentos() throws Exception {
		String texto = srfImprimeDocumentos("sam.cliente.swing.tarefas.srf.SRF8510", "ZZ01", "01/03/2098", "02/03/2098",
				tela -> {
					digita(campo(tela, "txtPercA1"), "80");
					digita(campo(tela, "txtPercB1"), "95");
				});
		assertTrue(texto, texto.contains("|32901|") && texto.indexOf("|32901|") < texto.indexOf("|32902|"));
		assertTrue(texto, texto.contains("ZZ01|"));
	}
}
