package sam.cliente.swing.tarefas.sfp;

import static org.junit.Assert.*;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SFP4004 (Encerramento de cálculo) opened from the menu: the date of the latest calculation becomes the closing date (parameter DATAULTENC). */
public class SFP4004Test extends ComFolhaSFP {

	@Before
	public void prepara() throws Exception {
		executaSql("INSERT INTO fb01 (fb01id, aa65, fb01trab, fb01dtcalc, fb01tipo) VALUES (36010, 1, 36001, '2091-06-30', 0)");
	}

	@After
	public void limpa() throws Exception {
		sam.cliente.ParametrosGerais.restaura("SFP", "DATAULTENC", "");
	}

	@Test
	public void encerra() throws Exception {
		confirmaAoClicar("sam.cliente.swing.tarefas.sfp.SFP4004", "btnEncerrar", "Confirma encerramento de cálculo?", "Encerramento de cálculo efetuado com sucesso.");
		assertEquals(1, contaSql("SELECT count(*) FROM ab01 WHERE ab01ccp = 'DATAULTENC' AND ab01aplic = 'SFP' AND ab01conteudo = '30/06/2091'"));
	}
}
