package sam.cliente.swing.tarefas.scf;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SCF1002 (Livros Contas Correntes) opened from the menu: the report prints ZZ HIST DEB, ZZ HIST CRED, 180,00 of the records of Sessao.scfCriaDados. */
public class SCF1002Test {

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
		SCF1002 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF1002");
		try {
			periodoNasDatas(tela, new GregorianCalendar(2098, 0, 1).getTime(), new GregorianCalendar(2098, 11, 31).getTime());
			emEdt(() -> {
				((javax.swing.AbstractButton) campo(tela, "rdoLivro")).doClick();
				((sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao) campo(tela, "controleDa10")).setObjetoIdTextFieldNavegacao(31801L);
				return null;
			});
			String texto = imprimeRelatorio(tela);
			assertTrue(texto, texto.contains("ZZ HIST DEB"));
			assertTrue(texto, texto.contains("ZZ HIST CRED"));
			assertTrue(texto, texto.contains("180,00"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
