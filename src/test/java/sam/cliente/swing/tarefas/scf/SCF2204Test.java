package sam.cliente.swing.tarefas.scf;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SCF2204 (Extrato Contábil) opened from the menu: the report prints ZZE1, ZZL, 111,11 and leaves out ZZE2 of the records of Sessao.scfCriaDados. */
public class SCF2204Test {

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
		SCF2204 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF2204");
		try {
			periodoNasDatas(tela, new GregorianCalendar(2098, 0, 1).getTime(), new GregorianCalendar(2098, 11, 31).getTime());
			String texto = imprimeRelatorio(tela);
			assertTrue(texto, texto.contains("ZZE1"));
			assertTrue(texto, texto.contains("ZZL"));
			assertTrue(texto, texto.contains("111,11"));
			assertFalse(texto, texto.contains("ZZE2"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
