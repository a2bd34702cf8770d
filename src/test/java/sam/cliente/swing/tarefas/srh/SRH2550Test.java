package sam.cliente.swing.tarefas.srh;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

/** SRH2550 (Cursos e Treinamentos não Realizados) opened from the menu: lists the course the worker's position requires and he has not attended, not the attended one. */
public class SRH2550Test {

	@Rule
	public final TestRule dados = dadosDeTeste(() -> srhCriaCursos(99255), () -> srhApagaCursos(99255));

	@Test
	public void listaCursoPendente() throws Exception {
		String texto = srhRelatorioDeCursos("sam.cliente.swing.tarefas.srh.SRH2550", 99255L);
		assertTrue(texto, texto.contains("|99255|TESTE TRABALHADOR NR|"));
		assertTrue(texto, texto.contains("|ZZ9256|TESTE CURSO PENDENTE|"));
		assertFalse(texto, texto.contains("ZZ9255"));
	}
}
