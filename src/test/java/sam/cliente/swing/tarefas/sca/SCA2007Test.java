package sam.cliente.swing.tarefas.sca;

import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SCA2007 opened from the menu: the events of the worker's points are listed with their hours (ZZE1, 1:30). */
public class SCA2007Test {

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
	public void listaEventos() throws Exception {
		SCA2007 tela = abreTarefa("sam.cliente.swing.tarefas.sca.SCA2007");
		try {
			faixa(tela, "controleAb83trabIni", "controleAb83trabFim", 40401L);
			periodo(tela, "txtDataIni", "txtDataFin", "2098-03-01", "2098-03-31");
			String texto = imprimeRelatorio(tela);
			assertTrue(texto, texto.contains("ZZE1 - ZZ EVENTO HE"));
			assertTrue(texto, texto.contains("01:30"));
			assertTrue(texto, !texto.contains("ZZ TRAB FORA"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** Ordered by the worker's name, ZZ TRAB FORA (ZZ40402) comes before ZZ TRAB UM (ZZ40401), though both points are of the same day. */
	@Test
	public void ordemPeloNome() throws Exception {
		executaSql("UPDATE fc10 SET fc10eve00 = 40401, fc10folha00 = 45 WHERE fc10id = 40403");
		SCA2007 tela = abreTarefa("sam.cliente.swing.tarefas.sca.SCA2007");
		try {
			faixa(tela, "controleAb83trabIni", "controleAb83trabFim", 40401L, 40402L);
			periodo(tela, "txtDataIni", "txtDataFin", "2098-03-01", "2098-03-31");
			clicaEm(tela, "rdoNomeTrab");
			String texto = imprimeRelatorio(tela);
			assertTrue(texto, texto.contains("ZZ TRAB UM") && texto.indexOf("ZZ TRAB FORA") < texto.indexOf("ZZ TRAB UM"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
