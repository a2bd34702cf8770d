/*
 * Tests saving SCC0101's grid of accounting parameters for the commission document. Each test
 * creates that document and inserts standard history 13903. It then opens the screen, switches to
 * editing and fills one grid row through preenche. The two tests differ only in the debit
 * sequence. limpa removes the Dc01 rows tied to that history and then the document.
 */
package sam.cliente.swing.tarefas.scc;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SCC0101 (Parâmetros para Contabilização): each value field of the commission document gets its debit/credit account origin and standard history, saved as the company's Dc01 rows; an account taken from the representative needs a sequence. */
public class SCC0101Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.scc.SCC0101";

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM dc01 WHERE ab23 = 13903");
		sccApagaDocumentoComissao();
	}

	@Test
	public void salvaParametrosContabeis() throws Exception {
		sccCriaDocumentoComissao();
		executaSql("INSERT INTO ab23 (ab23id, aa65, ab23codigo, ab23redacao) VALUES (13903, 1, 'Z9T', 'Z9 COMISSOES DO PERIODO')");
		SCC0101 tela = abreCarregada(CLASSE);
		try {
			alterando(tela);
			// Debit sequence 2 makes the row valid. The saved row must read field 1 (Peso Bruto),
			// origins 1 and 1, and sequences 2 and 3.
			preenche(tela, 2);
			aciona(tela, "salvarAction");
			espera(() -> contaSql("SELECT count(*) FROM dc01 WHERE ab23 = 13903") == 1);
			assertEquals(1, contaSql("SELECT count(*) FROM dc01 WHERE ab23 = 13903 AND dc01campovlr = 1 AND dc01deb = 1 AND dc01debseq = 2 AND dc01cred = 1 AND dc01credseq = 3 AND aa65 = 1"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void contaDoRepresentanteSemSequenciaERecusada() throws Exception {
		sccCriaDocumentoComissao();
		executaSql("INSERT INTO ab23 (ab23id, aa65, ab23codigo, ab23redacao) VALUES (13903, 1, 'Z9T', 'Z9 COMISSOES DO PERIODO')");
		SCC0101 tela = abreCarregada(CLASSE);
		try {
			alterando(tela);
			// Debit sequence 0 with debit origin 1 triggers the refusal, and nothing is written to
			// dc01.
			preenche(tela, 0);
			aciona(tela, "salvarAction");
			assertEquals("Necessário informar uma sequência para a conta a débito.", respondeMensagem(0));
			assertEquals(0, contaSql("SELECT count(*) FROM dc01 WHERE ab23 = 13903"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	private static void preenche(SCC0101 tela, int seqDeb) throws Exception {
		Spread spr = tela.getSprDc01s();
		int linha = novaLinha(spr);
		digitaNaCelula(spr, linha, "Campo Valor", "Peso Bruto");
		digitaNaCelula(spr, linha, "Origem Cta Débito", 1);
		digitaNaCelula(spr, linha, "Seq. Déb.", seqDeb);
		digitaNaCelula(spr, linha, "Origem Cta Crédito", 1);
		digitaNaCelula(spr, linha, "Seq. Créd.", 3);
		// The history is chosen by id through the cell's navigation control rather than typed.
		escolheNaCelula(tela.getControleDc01hp(), linha, 13903L);
	}
}
