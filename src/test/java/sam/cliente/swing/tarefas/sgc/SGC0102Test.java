package sam.cliente.swing.tarefas.sgc;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SGC0102 opened from the menu: an account integrated with cost centres is classified by cost centre (fixed or variable); an account not integrated with cost centres is refused. */
public class SGC0102Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO Ab21 (ab21id, aa65, ab21codigo, ab21nome, ab21reduzido, ab21ilp, ab21iap, ab21icc, ab21ient, ab21caixa) VALUES (54060, 1, '99540600001', 'ZZ DESPESA CC SGC', 54060, 0, 0, 1, 0, 0),"
				+ " (54061, 1, '99540600002', 'ZZ DESPESA SEM CC SGC', 54061, 0, 0, 0, 0, 0)", "INSERT INTO Ab20 (ab20id, aa65, ab20codigo, ab20nome) VALUES (54060, 1, 'ZZ54060', 'ZZ CENTRO GRAU 3')");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Eb09 WHERE eb09cta IN (54060, 54061)", "DELETE FROM Ab20 WHERE ab20id = 54060", "DELETE FROM Ab21 WHERE ab21id IN (54060, 54061)");
	}

	@Test
	public void classificaAConta() throws Exception {
		salvaNovo("sam.cliente.swing.tarefas.sgc.SGC0102", (SGC0102 tela) -> sgcClassificaConta(tela, 54060L), "SELECT count(*) FROM Eb09 WHERE eb09cta = 54060 AND eb09cc = 54060 AND eb09clas = 1");
	}

	@Test
	public void contaSemCentroDeCustoRecusada() throws Exception {
		assertEquals("Necessário informar Conta Contábil integrada a centros de custo.", mensagemAoSalvar("sam.cliente.swing.tarefas.sgc.SGC0102", (SGC0102 tela) -> sgcClassificaConta(tela, 54061L)));
		assertEquals(0, sqlNumero("SELECT count(*) FROM Eb09 WHERE eb09cta = 54061"));
	}

	/** sgc: in SGC0102 in inclusion classifies the account of that id as fixed (1) for cost centre 54060. */
	private static void sgcClassificaConta(Object tela, long conta) throws Exception {
		sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao centro = campo(tela, "controleNvgAb20");
		Spread centros = campo(tela, "sprClassificacaoCentroCusto");
		escolheId(tela, "controleNvgAb21", conta);
		// leaving the account, the screen gives the grid its first row, where the cost centre is typed
		esperaFoco(centros);
		espera(() -> centros.getRowCount() == 1);
		escolheNaCelula(centro, 0, 54060L);
		digitaNaCelula(centros, 0, "Fixo/Variável", 1);
	}
}
