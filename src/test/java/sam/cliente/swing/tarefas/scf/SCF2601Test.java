package sam.cliente.swing.tarefas.scf;

import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SCF2601 (Cash Flow) opened from the menu: the open document to receive of ZZE1 (111,11) comes in and the one to pay of ZZE2 (222,22) goes out, with the balance after both (-111,11). */
public class SCF2601Test {

	@Before
	public void cria() throws Exception {
		entra();
		scfCriaDados();
	}

	@After
	public void limpa() throws Exception {
		scfApagaDados();
	}

	@Test
	public void fluxoDosDocumentosEmAberto() throws Exception {
		SCF2601 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF2601");
		try {
			periodoNasDatas(tela, new GregorianCalendar(2098, 5, 1).getTime(), new GregorianCalendar(2098, 5, 30).getTime());
			String texto = visualiza(tela);
			assertTrue(texto, texto.contains("ZZE1") && texto.contains("111,11"));
			assertTrue(texto, texto.contains("ZZE2") && texto.contains("222,22"));
			assertTrue(texto, texto.contains("-111,11"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
