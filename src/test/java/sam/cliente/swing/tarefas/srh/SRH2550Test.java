package sam.cliente.swing.tarefas.srh;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

/** SRH2550 (Cursos e Treinamentos não Realizados) opened from the menu: lists the course the worker's position requires and he has not attended, not the attended one; a course booked for next month is not attended yet. */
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

	@Test
	public void cursoMarcadoParaOProximoMesNaoFoiRealizado() throws Exception {
		executaSql("UPDATE fa26 SET fa26data = CURRENT_DATE + INTERVAL '1 month' WHERE fa26id = 99255");
		SRH2550 tela = abreTarefa("sam.cliente.swing.tarefas.srh.SRH2550");
		try {
			faixa(tela, "controleAb83TrabIni", "controleAb83TrabFim", 99255L);
			String texto = visualiza(tela);
			assertTrue(texto, texto.contains("|ZZ9255|TESTE CURSO FEITO|"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
