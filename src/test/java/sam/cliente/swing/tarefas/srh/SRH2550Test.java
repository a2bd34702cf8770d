package sam.cliente.swing.tarefas.srh;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SRH2550 (Cursos e Treinamentos não Realizados) opened from the menu: lists the course the worker's position requires and he has not attended, not the attended one. */
public class SRH2550Test {

	@Before
	public void prepara() throws Exception {
		entra();
		srhCriaCursos(99255);
	}

	@After
	public void limpa() throws Exception {
		srhApagaCursos(99255);
	}

	@Test
	public void listaCursoPendente() throws Exception {
		SRH2550 tela = abreTarefa("sam.cliente.swing.tarefas.srh.SRH2550");
		try {
			faixa(tela, "controleAb83TrabIni", "controleAb83TrabFim", 99255L);
			periodo(tela, "txtDataInicial", "txtDataFinal", "2021-01-01", "2021-12-31");
			String texto = visualiza(tela);
			assertTrue(texto, texto.contains("|99255|TESTE TRABALHADOR NR|"));
			assertTrue(texto, texto.contains("|ZZ9256|TESTE CURSO PENDENTE|"));
			assertFalse(texto, texto.contains("ZZ9255"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
