package sam.cliente.swing.tarefas.scf;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SCF2301 (Lançamentos) opened from the menu: the report prints ZZK1, ZZ HIST DEB, 300,00, ZZ HIST CRED, 120,00 of the records of Sessao.scfCriaDados. */
public class SCF2301Test {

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
	public void relatorioTemOsRegistrosDoFiltro() throws Exception {
		SCF2301 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF2301");
		try {
			periodoNasDatas(tela, new GregorianCalendar(2098, 0, 1).getTime(), new GregorianCalendar(2098, 11, 31).getTime());
			String texto = imprimeRelatorio(tela);
			assertTrue(texto, texto.contains("ZZK1"));
			assertTrue(texto, texto.contains("ZZ HIST DEB"));
			assertTrue(texto, texto.contains("300,00"));
			assertTrue(texto, texto.contains("ZZ HIST CRED"));
			assertTrue(texto, texto.contains("120,00"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
