package sam.cliente.swing.tarefas.sca;

import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SCA2101 opened from the menu: the mirror lists each day of the worker with timetable ZZH1, the clock punches and the hours worked (the net workday fc10jl). */
public class SCA2101Test {

	@Before
	public void prepara() throws Exception {
		entra();
		inserePontosSca();
	}

	@After
	public void limpa() throws Exception {
		apagaPontosSca();
	}

	@Test
	public void emiteEspelhoDePonto() throws Exception {
		executaSql("UPDATE fc10 SET fc10jl = 565 WHERE fc10id = 40401");
		SCA2101 tela = abreTarefa("sam.cliente.swing.tarefas.sca.SCA2101");
		try {
			faixa(tela, "controleAb83trabIni", "controleAb83trabFim", 40401L);
			periodo(tela, "txtPeriodoInicial", "txtPeriodoFinal", "2098-03-01", "2098-03-31");
			String texto = imprimeRelatorio(tela);
			assertTrue(texto, texto.contains("ZZH1"));
			assertTrue(texto, texto.contains("08:02 12:00 13:00 18:20"));
			assertTrue(texto, texto.contains("09:25"));
			assertTrue(texto, !texto.contains("ZZ TRAB FORA"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
