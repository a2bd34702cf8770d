package sam.cliente.swing.tarefas.sca;

import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SCA2001 opened from the menu: the overtime and absences to compensate of the period are totalled per worker (1:30 - 2:00 = -0:30), for the worker range only. */
public class SCA2001Test {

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
	public void totalizaACompensar() throws Exception {
		SCA2001 tela = abreTarefa("sam.cliente.swing.tarefas.sca.SCA2001");
		try {
			faixa(tela, "controleAb83trabIni", "controleAb83trabFim", 40401L);
			periodo(tela, "txtDataIni", "txtDataFin", "2098-03-01", "2098-03-31");
			String texto = imprimeRelatorio(tela);
			assertTrue(texto, texto.contains("ZZ TRAB UM"));
			assertTrue(texto, texto.contains("01:30"));
			assertTrue(texto, texto.contains("02:00"));
			assertTrue(texto, texto.contains("-00:30"));
			assertTrue(texto, !texto.contains("ZZ TRAB FORA"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
