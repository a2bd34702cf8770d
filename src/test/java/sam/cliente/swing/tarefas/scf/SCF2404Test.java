package sam.cliente.swing.tarefas.scf;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SCF2404 (Resumo dos Saldos por Conta Corrente) opened from the menu: the report prints ZZK1, 300,00, 120,00, 180,00 of the records of Sessao.scfCriaDados. */
public class SCF2404Test {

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
		SCF2404 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF2404");
		try {
			periodoNasDatas(tela, new GregorianCalendar(2098, 0, 1).getTime(), new GregorianCalendar(2098, 11, 31).getTime());
			String texto = imprimeRelatorio(tela);
			assertTrue(texto, texto.contains("ZZK1"));
			assertTrue(texto, texto.contains("300,00"));
			assertTrue(texto, texto.contains("120,00"));
			assertTrue(texto, texto.contains("180,00"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
