package sam.cliente.swing.tarefas.scf;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SCF2503 (Resumo da Tesouraria por Data) opened from the menu: the report prints 20/06/2098, 300,00 and leaves out 120,00 of the records of Sessao.scfCriaDados. */
public class SCF2503Test {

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
		SCF2503 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF2503");
		try {
			periodoNasDatas(tela, new GregorianCalendar(2098, 0, 1).getTime(), new GregorianCalendar(2098, 11, 31).getTime());
			emEdt(() -> {
				((sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao) campo(tela, "controleDa10")).setObjetoIdTextFieldNavegacao(31801L);
				return null;
			});
			String texto = imprimeRelatorio(tela);
			assertTrue(texto, texto.contains("20/06/2098"));
			assertTrue(texto, texto.contains("300,00"));
			assertFalse(texto, texto.contains("120,00"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
