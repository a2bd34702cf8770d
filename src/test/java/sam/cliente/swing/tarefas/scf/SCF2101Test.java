package sam.cliente.swing.tarefas.scf;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SCF2101 (Resumo dos Documentos por Natureza) opened from the menu: the report prints ZZN1, 111,11 and leaves out ZZN2, 100,00 of the records of Sessao.scfCriaDados. */
public class SCF2101Test {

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
		SCF2101 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF2101");
		try {
			periodoNasDatas(tela, new GregorianCalendar(2098, 0, 1).getTime(), new GregorianCalendar(2098, 11, 31).getTime());
			emEdt(() -> {
				((javax.swing.AbstractButton) campo(tela, "rdoAReceber")).doClick();
				return null;
			});
			String texto = imprimeRelatorio(tela);
			assertTrue(texto, texto.contains("ZZN1"));
			assertTrue(texto, texto.contains("111,11"));
			assertFalse(texto, texto.contains("ZZN2"));
			assertFalse(texto, texto.contains("100,00"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
