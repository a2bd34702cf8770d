/*
 * Covers CGS0501: a nature 'ZZ' is saved, one with no code is refused, and its print listing shows
 * the nature's account and standard history. The listing test inserts its own history, account,
 * nature and link rows with id 30995 and deletes all but the nature itself in finally. The nature
 * goes through limpa's 'ZZ%' delete.
 */
package sam.cliente.swing.tarefas.cgs;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** CGS0501 (Naturezas Financeiras) opened from the menu: a record is saved; a nature without code is refused. */
public class CGS0501Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ab40 WHERE ab40codigo LIKE 'ZZ%'");
	}

	@Test
	public void salva() throws Exception {
		salvaNovo("sam.cliente.swing.tarefas.cgs.CGS0501", (CGS0501 tela) -> {
			escreve(tela, "txtAb40codigo", "ZZ");
			escreve(tela, "txtAb40nome", "ZZ NATUREZA");
		}, "ZZ NATUREZA", "SELECT ab40nome FROM Ab40 WHERE ab40codigo = 'ZZ'");
	}

	@Test
	public void recusa() throws Exception {
		// Only the name is typed, so the empty code must bring the not-null message.
		String msg = mensagemAoSalvar("sam.cliente.swing.tarefas.cgs.CGS0501", (CGS0501 tela) -> escreve(tela, "txtAb40nome", "ZZ NATUREZA"));
		contemTodos(msg, "pode ser nulo");
		assertEquals("0", valorSql("SELECT count(*) FROM Ab40 WHERE ab40codigo LIKE 'ZZ%'"));
	}

	/** The listing of natures (CGS0501L1, from CGS0501's print) with 'Imprimir classificação contábil' and 'Imprimir históricos' gives the nature's account and standard history. */
	@Test
	public void listaClassificacaoEHistorico() throws Exception {
		// The name of Ab401's column linking to its Ab40 owner comes from ConsultaSQL.colunaDono,
		// not from a literal in the insert.
		String dono = sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.cgs.Ab40.class, sam.vo.cgs.Ab401.class);
		// All four rows use id 30995: history ZZH, account ZZ99995, and nature ZZ with ab40hp
		// pointing at the history. The Ab401 row, sequence 1, ties that nature to that account.
		executaSql("INSERT INTO Ab23 (ab23id, aa65, ab23codigo, ab23redacao) VALUES (30995, 1, 'ZZH', 'ZZ HISTORICO L1')",
				"INSERT INTO Ab21 (ab21id, aa65, ab21codigo, ab21nome) VALUES (30995, 1, 'ZZ99995', 'ZZ CONTA L1')",
				"INSERT INTO Ab40 (ab40id, aa65, ab40codigo, ab40nome, ab40hp, ab40sco, ab40tipo) VALUES (30995, 1, 'ZZ', 'ZZ NATUREZA L1', 30995, 0, 0)",
				"INSERT INTO Ab401 (ab401id, " + dono + ", ab21, ab401seq) VALUES (30995, 30995, 30995, 1)");
		CGS0501 cadastro = abreTarefa("sam.cliente.swing.tarefas.cgs.CGS0501");
		CGS0501L1 tela = null;
		try {
			aciona(cadastro, "imprimirAction");
			tela = janela(CGS0501L1.class);
			escolhe(tela, "nvgAb40codigoIni", "ZZ");
			escolhe(tela, "nvgAb40codigoFin", "ZZ");
			// Both options must be ticked for the listing to carry the account code and the "code
			// - text" history.
			clica(campo(tela, "chkImprimeClassificacaoContabil"));
			clica(campo(tela, "chkImprimeHistorico"));
			contemTodos(visualiza(tela), "ZZ NATUREZA L1", "ZZ99995", "ZZH - ZZ HISTORICO L1");
		} finally {
			if (tela != null) emEdt(tela::dispose);
			emEdt(cadastro::dispose);
			// Deleted here by id because limpa only removes Ab40; Ab401 goes first because it
			// refers to the account.
			executaSql("DELETE FROM Ab401 WHERE ab401id = 30995", "DELETE FROM Ab21 WHERE ab21id = 30995", "DELETE FROM Ab23 WHERE ab23id = 30995");
		}
	}
}
