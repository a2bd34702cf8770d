package sam.cliente.swing.tarefas.scf;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SCF2201 (Documentos Prorrogados) opened from the menu: the report prints ZZE1, 111,11 and leaves out ZZE2, 222,22 of the records of Sessao.scfCriaDados. */
public class SCF2201Test {

	@Before
	public void cria() throws Exception {
		entra();
		scfCriaDados();
		executaSql("UPDATE Da02 SET da02dtvctor = '2098-06-25', da02dtprorrog = '2098-06-10' WHERE da02id IN (31801, 31802)");
	}

	@After
	public void limpa() throws Exception {
		scfApagaDados();
	}

	@Test
	public void relatorioTemOsRegistrosDoFiltro() throws Exception {
		SCF2201 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF2201");
		try {
			periodoNasDatas(tela, new GregorianCalendar(2098, 0, 1).getTime(), new GregorianCalendar(2098, 11, 31).getTime());
			emEdt(() -> {
				((javax.swing.AbstractButton) campo(tela, "rdoAReceber")).doClick();
				return null;
			});
			String texto = imprimeRelatorio(tela);
			assertTrue(texto, texto.contains("ZZE1"));
			assertTrue(texto, texto.contains("111,11"));
			assertFalse(texto, texto.contains("ZZE2"));
			assertFalse(texto, texto.contains("222,22"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
