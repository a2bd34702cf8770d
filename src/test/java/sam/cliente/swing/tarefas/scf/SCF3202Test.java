package sam.cliente.swing.tarefas.scf;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SCF3202 (Integração Bancária (pagamento)) opened from the menu: the report prints ZZE2, 222,22 and leaves out ZZE1 of the records of Sessao.scfCriaDados. */
public class SCF3202Test {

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
		SCF3202 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF3202");
		try {
			periodoNasDatas(tela, new GregorianCalendar(2098, 0, 1).getTime(), new GregorianCalendar(2098, 11, 31).getTime());
			String texto = imprimeRelatorio(tela);
			assertTrue(texto, texto.contains("ZZE2"));
			assertTrue(texto, texto.contains("222,22"));
			assertFalse(texto, texto.contains("ZZE1"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
