package sam.cliente.swing.tarefas.scf;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SCF2104 (Documentos por Data) opened from the menu: the report prints 111,11 and leaves out 222,22, 100,00 of the records of Sessao.scfCriaDados. */
public class SCF2104Test {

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
		SCF2104 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF2104");
		try {
			periodoNasDatas(tela, new GregorianCalendar(2098, 0, 1).getTime(), new GregorianCalendar(2098, 11, 31).getTime());
			emEdt(() -> {
				((javax.swing.AbstractButton) campo(tela, "rdoAReceber")).doClick();
				((javax.swing.AbstractButton) campo(tela, "rdoVctoReal")).doClick();
				return null;
			});
			String texto = imprimeRelatorio(tela);
			assertTrue(texto, texto.contains("111,11"));
			assertFalse(texto, texto.contains("222,22"));
			assertFalse(texto, texto.contains("100,00"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
