package sam.cliente.swing.tarefas.scf;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SCF2504 (Lançamentos da Tesouraria) opened from the menu: the report prints ZZK1, 120,00 and leaves out 300,00 of the records of Sessao.scfCriaDados. */
public class SCF2504Test {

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
		SCF2504 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF2504");
		try {
			periodoNasDatas(tela, new GregorianCalendar(2098, 0, 1).getTime(), new GregorianCalendar(2098, 11, 31).getTime());
			emEdt(() -> {
				((javax.swing.AbstractButton) campo(tela, "rdoConciliados")).doClick();
				return null;
			});
			String texto = imprimeRelatorio(tela);
			assertTrue(texto, texto.contains("ZZK1"));
			assertTrue(texto, texto.contains("120,00"));
			assertFalse(texto, texto.contains("300,00"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
