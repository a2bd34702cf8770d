package sam.cliente.swing.tarefas.scf;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SCF6011 (Demonstrativo de Adiantamentos) opened from the menu: the report prints ZZA1, 300,00, 100,00, 200,00 of the records of Sessao.scfCriaDados. */
public class SCF6011Test {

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
		SCF6011 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF6011");
		try {
			periodoNasDatas(tela, new GregorianCalendar(2098, 0, 1).getTime(), new GregorianCalendar(2098, 11, 31).getTime());
			emEdt(() -> {
				((javax.swing.AbstractButton) campo(tela, "rdoReceber")).doClick();
				((javax.swing.AbstractButton) campo(tela, "chkSoComSaldos")).setSelected(false);
				return null;
			});
			String texto = imprimeRelatorio(tela);
			assertTrue(texto, texto.contains("ZZA1"));
			assertTrue(texto, texto.contains("300,00"));
			assertTrue(texto, texto.contains("100,00"));
			assertTrue(texto, texto.contains("200,00"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
