package sam.cliente.swing.tarefas.sca;

import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SCA2002 opened from the menu: the report holds the days with absences of the worker range (2:00 on 03/03), not the day without. */
public class SCA2002Test {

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
	public void listaDiasComFaltas() throws Exception {
		executaSql("UPDATE fc10 SET fc10cons = 1 WHERE fc10id = 40402");
		SCA2002 tela = abreTarefa("sam.cliente.swing.tarefas.sca.SCA2002");
		try {
			faixa(tela, "controleAb83trabIni", "controleAb83trabFim", 40401L);
			periodo(tela, "txtDataIni", "txtDataFin", "2098-03-01", "2098-03-31");
			String texto = imprimeRelatorio(tela);
			assertTrue(texto, texto.contains("ZZ TRAB UM"));
			assertTrue(texto, texto.contains("02:00"));
			assertTrue(texto, texto.split("ZZ TRAB UM", -1).length == 2);
			assertTrue(texto, !texto.contains("ZZ TRAB FORA"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** 'Inconsistentes' lists the days with absences of the points not consisted (fc10cons 0, SCA0503), whatever their punches. */
	@Test
	public void listaInconsistentes() throws Exception {
		SCA2002 tela = abreTarefa("sam.cliente.swing.tarefas.sca.SCA2002");
		try {
			faixa(tela, "controleAb83trabIni", "controleAb83trabFim", 40401L);
			periodo(tela, "txtDataIni", "txtDataFin", "2098-03-01", "2098-03-31");
			marca(tela, true, "rdoInconsistentes");
			String texto = imprimeRelatorio(tela);
			assertTrue(texto, texto.contains("02:00"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
