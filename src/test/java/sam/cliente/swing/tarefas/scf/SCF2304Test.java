package sam.cliente.swing.tarefas.scf;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SCF2304 (Lançamentos por Centros de Custo e Naturezas) opened from the menu: the report prints ZZC1, ZZN1, 300,00, ZZC2, ZZN2, 120,00 of the records of Sessao.scfCriaDados. */
public class SCF2304Test {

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
		SCF2304 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF2304");
		try {
			periodoNasDatas(tela, new GregorianCalendar(2098, 0, 1).getTime(), new GregorianCalendar(2098, 11, 31).getTime());
			emEdt(() -> {
				((javax.swing.AbstractButton) campo(tela, "rdoCCusto")).doClick();
				((javax.swing.AbstractButton) campo(tela, "rdoAnalitico")).doClick();
				return null;
			});
			String texto = imprimeRelatorio(tela);
			assertTrue(texto, texto.contains("ZZC1"));
			assertTrue(texto, texto.contains("ZZN1"));
			assertTrue(texto, texto.contains("300,00"));
			assertTrue(texto, texto.contains("ZZC2"));
			assertTrue(texto, texto.contains("ZZN2"));
			assertTrue(texto, texto.contains("120,00"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
