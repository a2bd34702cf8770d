package sam.cliente.swing.tarefas.scf;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SCF2003 (Documentos por Centros de Custo) opened from the menu: the report prints ZZC1, 111,11 and leaves out ZZC2, 100,00 of the records of Sessao.scfCriaDados. */
public class SCF2003Test {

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
		SCF2003 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF2003");
		try {
			periodoNasDatas(tela, new GregorianCalendar(2098, 0, 1).getTime(), new GregorianCalendar(2098, 11, 31).getTime());
			emEdt(() -> {
				((javax.swing.AbstractButton) campo(tela, "rdoAReceber")).doClick();
				return null;
			});
			String texto = imprimeRelatorio(tela);
			assertTrue(texto, texto.contains("ZZC1"));
			assertTrue(texto, texto.contains("111,11"));
			assertFalse(texto, texto.contains("ZZC2"));
			assertFalse(texto, texto.contains("100,00"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
