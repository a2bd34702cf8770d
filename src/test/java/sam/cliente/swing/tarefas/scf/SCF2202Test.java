package sam.cliente.swing.tarefas.scf;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SCF2202 (Extrato Financeiro) opened from the menu: the report prints ZZE1, 111,11 and leaves out ZZE2, 222,22 of the records of Sessao.scfCriaDados. */
public class SCF2202Test {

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
		SCF2202 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF2202");
		try {
			periodoNasDatas(tela, new GregorianCalendar(2098, 0, 1).getTime(), new GregorianCalendar(2098, 11, 31).getTime());
			emEdt(() -> {
				((javax.swing.AbstractButton) campo(tela, "chkCtasReceber")).setSelected(true);
				((javax.swing.AbstractButton) campo(tela, "chkCtasRecebidas")).setSelected(false);
				((javax.swing.AbstractButton) campo(tela, "chkCtasPagar")).setSelected(false);
				((javax.swing.AbstractButton) campo(tela, "chkCtasPagas")).setSelected(false);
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
