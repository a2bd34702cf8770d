package sam.cliente.swing.tarefas.sgc;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SGC3003 opened from the menu: an entry of the eLalur part B with no reflection in part A is saved for an account identified in the year (SGC3002); an account not identified is refused. */
public class SGC3003Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO Aa19 (aa19id, aa19codigo, aa19descr, aa19grupo) VALUES (54080, 'ZZ31A', 'ZZ CONTA PARTE B', 11), (54081, 'ZZ10A', 'ZZ LCTO PARTE B', 10), (54082, 'ZZ31B', 'ZZ OUTRA CONTA PARTE B', 11)");
		executaSql("INSERT INTO Eb31 (eb31id, aa65, eb31ano, eb31conta, eb31codtrib, eb31dc, eb31saldoini, eb31dtf) VALUES (54080, 1, 2098, 54080, 1, 0, 0, '2098-12-31')");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Eb32 WHERE eb32conta IN (54080, 54082)", "DELETE FROM Eb31 WHERE eb31conta IN (54080, 54082)", "DELETE FROM Aa19 WHERE aa19id IN (54080, 54081, 54082)");
	}

	@Test
	public void gravaOLancamentoDaParteB() throws Exception {
		salvaNovo("sam.cliente.swing.tarefas.sgc.SGC3003", (SGC3003 tela) -> sgcPreencheLancamentoParteB(tela, 54080), "SELECT count(*) FROM Eb32 WHERE eb32conta = 54080 AND eb32valor = 80");
	}

	@Test
	public void contaNaoIdentificadaRecusada() throws Exception {
		assertEquals("A conta informada não está cadastrada na Identificação da Conta na Parte B (SGC3002).", mensagemAoSalvar("sam.cliente.swing.tarefas.sgc.SGC3003", (SGC3003 tela) -> sgcPreencheLancamentoParteB(tela, 54082)));
		assertEquals(0, sqlNumero("SELECT count(*) FROM Eb32 WHERE eb32conta = 54082"));
	}

	/** sgc: in SGC3003 in inclusion types a part B entry of 80 on 15/06/2098 for the account id. */
	private static void sgcPreencheLancamentoParteB(Object tela, long conta) throws Exception {
		sam.cliente.swing.kernel.componentes.text.TextFieldDecimal valor = campo(tela, "txtEb32Valor");
		preencheCampos(tela, "txtEb32Data", data("15/06/2098"));
		escolheId(tela, "controleAa19Conta", conta);
		digitaESai(valor, "80");
	}
}
