package sam.cliente.swing.tarefas.sca;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

import sam.cliente.Sessao;

/** SCA3011 (Resumo do Banco de Horas) opened from the menu: the report holds the hour bank entries (Fc20) of the period and worker range, with their balance, not the others. */
public class SCA3011Test {

	@Rule
	public final TestRule dados = dadosDeTeste(Sessao::scaCriaBancoDeHoras, Sessao::scaApagaBancoDeHoras);

	@Test
	public void relatorioTemOBancoDeHorasDoFiltro() throws Exception {
		String texto = visualizaNoPeriodo("sam.cliente.swing.tarefas.sca.SCA3011", "txtDataInicial", "txtDataFinal", "2098-01-01", "2098-12-31",
				tela -> faixa(tela, "controleAb83trabIni", "controleAb83trabFim", 18950L));
		assertTrue(texto, texto.contains("Z9 BANCO UM"));
		assertTrue(texto, texto.contains("01:30"));
		assertTrue(texto, texto.contains("00:30"));
		assertTrue(texto, texto.contains("01:00"));
		assertFalse(texto, texto.contains("Z9 BANCO DOIS"));
		assertFalse(texto, texto.contains("10:00"));
	}
}
