package sam.cliente.swing.tarefas.srh;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

/** SRH2551 (Ficha de Cursos e Treinamentos) opened from the menu: the worker's record lists the course attended in the period, not the one never attended. */
public class SRH2551Test {

	@Rule
	public final TestRule dados = dadosDeTeste(() -> srhCriaCursos(99265), () -> srhApagaCursos(99265));

	@Test
	public void listaCursosFeitos() throws Exception {
		String texto = srhRelatorioDeCursos("sam.cliente.swing.tarefas.srh.SRH2551", 99265L);
		assertTrue(texto, texto.contains("|99265|TESTE TRABALHADOR NR|"));
		assertTrue(texto, texto.contains("|ZZ9265|TESTE CURSO FEITO|"));
		assertFalse(texto, texto.contains("ZZ9266"));
	}
}
