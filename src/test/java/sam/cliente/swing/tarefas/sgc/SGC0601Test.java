/*
 * Tests SGC0601's rebuild of accumulated balances. @Before builds the shared data and deletes the
 * balances of 54031 and 54032, so only the update can recreate them. @After removes the data and
 * sets the GRAU5ATUAL parameter back to ";", since the update writes into it.
 */
package sam.cliente.swing.tarefas.sgc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SGC0601 opened from the menu: the balances of the chosen analytic accounts are brought up to date from the entries and the accounts are recorded as updated. */
public class SGC0601Test {

	@Before
	public void cria() throws Exception {
		entra();
		criaContabilidadeSgc();
		executaSql("DELETE FROM Eb02 WHERE ab21 IN (54031, 54032)");
	}

	@After
	public void limpa() throws Exception {
		apagaContabilidadeSgc();
		sam.cliente.ParametrosGerais.restaura("SGC", "GRAU5ATUAL", ";");
	}

	@Test
	public void atualiza() throws Exception {
		SGC0601 tela = abreTarefa("sam.cliente.swing.tarefas.sgc.SGC0601");
		try {
			emEdt(() -> {
			});
			// Atualizar is clicked only after the 5th-grade grid has loaded rows.
			espera(() -> ((sam.cliente.swing.kernel.componentes.spread.Spread) campo(tela, "sprQuintoGrau")).getRowCount() > 0);
			clica(campo(tela, "btnAtualizar"));
			assertEquals("Confirma a atualização dos acumulados?", respondeMensagem(0));
			assertEquals("Atualização dos acumulados contábeis efetuada com sucesso.", respondeMensagem(0));
			// The 300 debit of 54031 for month 5 is rebuilt from the entries.
			assertEquals(300, sqlNumero("SELECT eb02vlrdeb FROM Eb02 WHERE ab21 = 54031 AND eb02ano = 2098 AND eb02mes = 5"));
			// The account's code followed by ";" is appended to the parameter as a record that it
			// was updated.
			assertTrue(valorSql("SELECT ab01conteudo FROM Ab01 WHERE ab01aplic = 'SGC' AND ab01ccp = 'GRAU5ATUAL'").contains("9954031;"));
		} finally {
			emEdt(tela::dispose);
		}
	}

}
