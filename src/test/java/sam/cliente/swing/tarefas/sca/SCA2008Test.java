package sam.cliente.swing.tarefas.sca;

import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SCA2008 opened from the menu: each day of the worker is listed with punches and hours (overtime 1:30, absence 2:00). */
public class SCA2008Test {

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
	public void listaPontosAnaliticos() throws Exception {
		SCA2008 tela = abreTarefa("sam.cliente.swing.tarefas.sca.SCA2008");
		try {
			faixa(tela, "controleAb83TrabIni", "controleAb83TrabFim", 40401L);
			periodo(tela, "txtDataInicial", "txtDataFinal", "2098-03-01", "2098-03-31");
			String texto = imprimeRelatorio(tela);
			assertTrue(texto, texto.contains("08:02 12:00 13:00 18:20"));
			assertTrue(texto, texto.contains("01:30"));
			assertTrue(texto, texto.contains("02:00"));
			assertTrue(texto, texto.contains("ZZE1 01:30"));
			assertTrue(texto, !texto.contains("ZZ TRAB FORA"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** The normal hours are the day (fc10hd) plus the night ones (fc10hn) of the point. */
	@Test
	public void normaisDiurnasMaisNoturnas() throws Exception {
		executaSql("UPDATE fc10 SET fc10hd = 100, fc10hn = 405 WHERE fc10id = 40401");
		SCA2008 tela = abreTarefa("sam.cliente.swing.tarefas.sca.SCA2008");
		try {
			faixa(tela, "controleAb83TrabIni", "controleAb83TrabFim", 40401L);
			periodo(tela, "txtDataInicial", "txtDataFinal", "2098-03-01", "2098-03-31");
			String texto = imprimeRelatorio(tela);
			assertTrue(texto, texto.contains("08:25"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
