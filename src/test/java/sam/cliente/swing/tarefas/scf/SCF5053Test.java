package sam.cliente.swing.tarefas.scf;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SCF5053 (Contratos por Vencimento) opened from the menu: the report prints ZZT1, 30/06/2098 and leaves out ZZT2 of the records of Sessao.scfCriaDados. */
public class SCF5053Test {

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
		SCF5053 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF5053");
		try {
			periodoNasDatas(tela, new GregorianCalendar(2098, 0, 1).getTime(), new GregorianCalendar(2098, 11, 31).getTime());
			emEdt(() -> {
				((javax.swing.AbstractButton) campo(tela, "rdoReceber")).doClick();
				return null;
			});
			String texto = imprimeRelatorio(tela);
			assertTrue(texto, texto.contains("ZZT1"));
			assertTrue(texto, texto.contains("30/06/2098"));
			assertFalse(texto, texto.contains("ZZT2"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
