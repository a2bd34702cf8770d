package sam.cliente.swing.tarefas.sgc;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.Before;
import org.junit.Test;

/** SGC0602 opened from the menu: the balances are rebuilt from the entries: the analytic accounts' month balances, the synthetic account's and the cost centre's totals. */
public class SGC0602Test extends ComContabilidadeSgc {

	@Before
	public void cria() throws Exception {
		executaSql("DELETE FROM Eb02 WHERE ab21 IN (54031, 54032)");
	}

	@Test
	public void recompoe() throws Exception {
		confirmaAoClicar("sam.cliente.swing.tarefas.sgc.SGC0602", "btnAtualizar", "Confirma a recomposição dos acumulados?", "Recomposição dos acumulados efetuada com sucesso.");
		assertEquals(300, sqlNumero("SELECT eb02vlrdeb FROM Eb02 WHERE ab21 = 54031 AND eb02ano = 2098 AND eb02mes = 5"));
		assertEquals(300, sqlNumero("SELECT eb02vlrcred FROM Eb02 WHERE ab21 = 54032 AND eb02ano = 2098 AND eb02mes = 5"));
		assertEquals(300, sqlNumero("SELECT eb08vlrdeb FROM Eb08 WHERE ab21 = 54030 AND eb08ano = 2098 AND eb08mes = 5"));
		assertEquals(300, sqlNumero("SELECT eb01valor FROM Eb01 WHERE ab20 = 54030 AND eb01ano = '2098' AND eb01mes = '05'"));
	}

}
