package sam.cliente.swing.tarefas.srh;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SRH2551 (Ficha de Cursos e Treinamentos) opened from the menu: the worker's record lists the course attended in the period, not the one never attended. */
public class SRH2551Test {

	@Before
	public void prepara() throws Exception {
		entra();
		srhCriaCursos(99265);
	}

	@After
	public void limpa() throws Exception {
		srhApagaCursos(99265);
	}

	@Test
	public void listaCursosFeitos() throws Exception {
		SRH2551 tela = abreTarefa("sam.cliente.swing.tarefas.srh.SRH2551");
		try {
			faixa(tela, "controleAb83TrabIni", "controleAb83TrabFim", 99265L);
			periodo(tela, "txtDataInicial", "txtDataFinal", "2021-01-01", "2021-12-31");
			String texto = visualiza(tela);
			assertTrue(texto, texto.contains("|99265|TESTE TRABALHADOR NR|"));
			assertTrue(texto, texto.contains("|ZZ9265|TESTE CURSO FEITO|"));
			assertFalse(texto, texto.contains("ZZ9266"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
