package sam.cliente.swing.tarefas.scf;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SCF1001 (Livro Diário Auxiliar) opened from the menu: the report prints ZZE1, 111,11, 100,00 and leaves out ZZE2, 222,22 of the records of Sessao.scfCriaDados. */
public class SCF1001Test {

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
		SCF1001 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF1001");
		try {
			periodoNasDatas(tela, new GregorianCalendar(2098, 0, 1).getTime(), new GregorianCalendar(2098, 11, 31).getTime());
			emEdt(() -> {
				((sam.cliente.swing.kernel.componentes.compostos.TextFieldData) campo(tela, "txtData")).setValor(new GregorianCalendar(2098, 11, 31).getTime());
				((javax.swing.AbstractButton) campo(tela, "rdoLivro")).doClick();
				((javax.swing.AbstractButton) campo(tela, "rdoRec")).doClick();
				return null;
			});
			String texto = imprimeRelatorio(tela);
			assertTrue(texto, texto.contains("ZZE1"));
			assertTrue(texto, texto.contains("111,11"));
			assertTrue(texto, texto.contains("100,00"));
			assertFalse(texto, texto.contains("ZZE2"));
			assertFalse(texto, texto.contains("222,22"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
