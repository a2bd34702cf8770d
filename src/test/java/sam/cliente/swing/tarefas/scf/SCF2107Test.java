package sam.cliente.swing.tarefas.scf;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SCF2107 (Resumo dos Documentos por C.Custo e Entidade) opened from the menu: the report prints ZZC1, ZZE1, 211,11 and leaves out ZZC2, 222,22 of the records of Sessao.scfCriaDados. */
public class SCF2107Test {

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
		SCF2107 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF2107");
		try {
			periodoNasDatas(tela, new GregorianCalendar(2098, 0, 1).getTime(), new GregorianCalendar(2098, 11, 31).getTime());
			emEdt(() -> {
				((javax.swing.AbstractButton) campo(tela, "rdoReceber")).doClick();
				return null;
			});
			String texto = imprimeRelatorio(tela);
			assertTrue(texto, texto.contains("ZZC1"));
			assertTrue(texto, texto.contains("ZZE1"));
			assertTrue(texto, texto.contains("211,11"));
			assertFalse(texto, texto.contains("ZZC2"));
			assertFalse(texto, texto.contains("222,22"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
