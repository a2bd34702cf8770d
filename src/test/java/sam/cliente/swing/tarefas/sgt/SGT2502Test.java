package sam.cliente.swing.tarefas.sgt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;

/** SGT2502 (Lançamentos para FCont) opened from the menu: a fiscal entry gets the next number and is saved, shown again and deleted; an entry to purge without its accounting entry is refused. */
public class SGT2502Test {

	private static final String HIST = "TESTE LANCAMENTO FCONT 16405";

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO ab21 (ab21id, aa65, ab21codigo, ab21nome, ab21reduzido) VALUES (16405, 1, '99999999901', 'TESTE CONTA DEBITO', 99901), (16406, 1, '99999999902', 'TESTE CONTA CREDITO', 99902)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM ed40 WHERE ed40historico = '" + HIST + "'");
		executaSql("DELETE FROM ab21 WHERE ab21id IN (16405, 16406)");
	}

	@Test
	public void gravaMostraEExcluiLancamentoFiscal() throws Exception {
		long proximo = contaSql("SELECT coalesce(max(ed40num), 0) + 1 FROM ed40 WHERE aa65 = 1");
		SGT2502 tela = abreCarregadaComOpcoes("sam.cliente.swing.tarefas.sgt.SGT2502", "cmbEd40tipo", 6);
		try {
			preenche(tela, 1);
			aciona(tela, "salvarAction");
			espera(() -> contaSql("SELECT count(*) FROM ed40 WHERE ed40historico = '" + HIST + "'") == 1);
			assertEquals(1, contaSql("SELECT count(*) FROM ed40 WHERE ed40historico = '" + HIST + "' AND ed40tipo = 1 AND ed40num = " + proximo
					+ " AND ed40ctadeb = 16405 AND ed40ctacred = 16406 AND ed40valor = 250 AND ed40data = '2095-06-30' AND eb04 IS NULL AND aa65 = 1"));

			TextArea hist = campo(tela, "txtEd40historico");
			voltaAoUltimo(tela);
			espera(() -> HIST.equals(hist.getValorString()));
			aciona(tela, "excluirAction");
			respondeMensagem(0);
			espera(() -> contaSql("SELECT count(*) FROM ed40 WHERE ed40historico = '" + HIST + "'") == 0);
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void expurgoSemLancamentoContabilERecusado() throws Exception {
		SGT2502 tela = abreCarregadaComOpcoes("sam.cliente.swing.tarefas.sgt.SGT2502", "cmbEd40tipo", 6);
		try {
			preenche(tela, 0);
			aciona(tela, "salvarAction");
			String msg = respondeMensagem(0);
			assertTrue(msg, msg.contains("lançamento contábil"));
			assertEquals(0, contaSql("SELECT count(*) FROM ed40 WHERE ed40historico = '" + HIST + "'"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** An entry of the given kind of 250 on 30/06/2095, debit 99999999901 and credit 99999999902 (kind 0: no accounts). */
	private static void preenche(SGT2502 tela, int kind) throws Exception {
		TextArea hist = campo(tela, "txtEd40historico");
		TextFieldDecimal valor = campo(tela, "txtEd40valor");
		escolheComeco(campo(tela, "cmbEd40tipo"), String.valueOf(kind));
		if (kind != 0) { // kind 0 takes its accounts, history, date and value from the accounting entry: the screen disables the FCont fields
			escolheId(tela, "controleAb21Deb", 16405L);
			escolheId(tela, "controleAb21Cred", 16406L);
			digitaESai(hist, HIST);
			digitaData(tela, "txtEd40data", new GregorianCalendar(2095, 5, 30).getTime());
			digitaESai(valor, "250");
		}
	}
}
