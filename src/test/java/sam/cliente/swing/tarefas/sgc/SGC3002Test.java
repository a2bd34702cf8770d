package sam.cliente.swing.tarefas.sgc;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SGC3002 opened from the menu: an account of the eLalur part B is identified with its year, tax, nature and opening balance; with no account it is refused. */
public class SGC3002Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO Aa19 (aa19id, aa19codigo, aa19descr, aa19grupo) VALUES (54080, 'ZZ31A', 'ZZ CONTA PARTE B', 11), (54081, 'ZZ10A', 'ZZ LCTO PARTE B', 10), (54082, 'ZZ31B', 'ZZ OUTRA CONTA PARTE B', 11)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Eb32 WHERE eb32conta IN (54080, 54082)", "DELETE FROM Eb31 WHERE eb31conta IN (54080, 54082)", "DELETE FROM Aa19 WHERE aa19id IN (54080, 54081, 54082)");
	}

	@Test
	public void gravaAContaDaParteB() throws Exception {
		salvaNovo("sam.cliente.swing.tarefas.sgc.SGC3002", (SGC3002 tela) -> sgcPreencheContaParteB(tela, 54080L), "SELECT count(*) FROM Eb31 WHERE eb31conta = 54080 AND eb31ano = 2098 AND eb31codtrib = 2 AND eb31dc = 1 AND eb31saldoini = 1000");
	}

	@Test
	public void semContaRecusada() throws Exception {
		assertEquals("Necessário informar uma conta.", mensagemAoSalvar("sam.cliente.swing.tarefas.sgc.SGC3002", (SGC3002 tela) -> sgcPreencheContaParteB(tela, null)));
		assertEquals(0, sqlNumero("SELECT count(*) FROM Eb31 WHERE eb31ano = 2098 AND eb31saldoini = 1000"));
	}

	/** sgc: in SGC3002 in inclusion types the part B account of 2098 (ending 31/12/2098, balance 1000, second tribute and nature) on the account id when given. */
	private static void sgcPreencheContaParteB(Object tela, Long conta) throws Exception {
		sam.cliente.swing.kernel.componentes.text.TextFieldInteger ano = campo(tela, "txtEb31ano");
		sam.cliente.swing.kernel.componentes.text.TextFieldDecimal saldo = campo(tela, "txtEb31SaldoIni");
		sam.cliente.swing.kernel.componentes.ComboBox tributo = campo(tela, "cmbEb31CodTrib");
		sam.cliente.swing.kernel.componentes.ComboBox natureza = campo(tela, "cmbEb31Dc");
		preencheCampos(tela, "txtEb31Dtf", data("31/12/2098"));
		if (conta != null) escolheId(tela, "controleAa19Conta", conta);
		digitaESai(ano, "2098");
		digitaESai(saldo, "1000");
		escolheNoCombo(tela, "cmbEb31CodTrib", emEdt(() -> tributo.getItemAt(1)));
		escolheNoCombo(tela, "cmbEb31Dc", emEdt(() -> natureza.getItemAt(1)));
	}
}
