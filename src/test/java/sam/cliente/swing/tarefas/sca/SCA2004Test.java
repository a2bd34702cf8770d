package sam.cliente.swing.tarefas.sca;

import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SCA2004 opened from the menu: the worker's points of the period are totalled (2 days, 14:00 normal hours, 2:00 absences). */
public class SCA2004Test {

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
	public void totalizaPontos() throws Exception {
		SCA2004 tela = abreTarefa("sam.cliente.swing.tarefas.sca.SCA2004");
		try {
			faixa(tela, "controleAb83trabIni", "controleAb83trabFim", 40401L);
			periodo(tela, "txtDataIni", "txtDataFin", "2098-03-01", "2098-03-31");
			String texto = imprimeRelatorio(tela);
			assertTrue(texto, texto.contains("ZZ TRAB UM"));
			assertTrue(texto, texto.contains("14:00"));
			assertTrue(texto, texto.contains("02:00"));
			assertTrue(texto, !texto.contains("ZZ TRAB FORA"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** The normal hours are the day (fc10hd) plus the night ones (fc10hn) of the point. */
	@Test
	public void normaisDiurnasMaisNoturnas() throws Exception {
		executaSql("UPDATE fc10 SET fc10hd = 100, fc10hn = 405 WHERE fc10id = 40401");
		SCA2004 tela = abreTarefa("sam.cliente.swing.tarefas.sca.SCA2004");
		try {
			faixa(tela, "controleAb83trabIni", "controleAb83trabFim", 40401L);
			periodo(tela, "txtDataIni", "txtDataFin", "2098-03-01", "2098-03-31");
			String texto = imprimeRelatorio(tela);
			assertTrue(texto, texto.contains("14:25"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
