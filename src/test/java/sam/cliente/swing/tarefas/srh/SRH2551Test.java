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

	/** A dismissed worker (dismissal date ab83dtres) is listed only with "Considerar trabalhadores demitidos" ticked. */
	@Test
	public void demitidoSoComAOpcao() throws Exception {
		executaSql("UPDATE ab83 SET ab83dtres = '2021-06-30' WHERE ab83id = 99265");
		SRH2551 tela = abreTarefa("sam.cliente.swing.tarefas.srh.SRH2551");
		try {
			faixa(tela, "controleAb83TrabIni", "controleAb83TrabFim", 99265L);
			periodo(tela, "txtDataInicial", "txtDataFinal", "2021-01-01", "2021-12-31");
			marca(tela, false, "chkConsiderarDemitidos");
			String texto = imprimeRelatorio(tela);
			assertFalse(texto, texto.contains("ZZ9265"));
			marca(tela, true, "chkConsiderarDemitidos");
			texto = imprimeRelatorio(tela);
			assertTrue(texto, texto.contains("|ZZ9265|TESTE CURSO FEITO|"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
