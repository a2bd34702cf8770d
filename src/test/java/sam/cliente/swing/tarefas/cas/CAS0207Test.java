/*
 * Tests CAS0207 on test user 1987 and an Ab60 price table 1987 coded Z99. abre fills the user
 * range, picks the third task item and the code range Z99..Z99. One test includes and then
 * excludes a permission, reading Aa43 through PERMISSOES. The other checks that copying a user
 * onto itself is refused without writing rows.
 */
package sam.cliente.swing.tarefas.cas;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.ComboBox;

/** CAS0207 (Manutenção de Permissões à Usuários) opened from the menu: a user is given permission to a price table, and it is taken away. */
public class CAS0207Test {

	/**
	 * Each permission appears as table:register, for example "AB60:1987".
	 */
	private static final String PERMISSOES = "SELECT aa43tabela || ':' || aa43registro FROM Aa43 WHERE aa30 = 1987 ORDER BY aa43id";

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
		insereUsuario(1987, "ZZPERM", "TESTE PERMISSOES");
		// The code Z99 is what the code range Z99..Z99 in abre selects.
		executaSql("INSERT INTO Ab60 (ab60id, aa65, ab60codigo, ab60descr) VALUES (1987, 1, 'Z99', 'TABELA DE PRECO TESTE')");
	}

	@After
	public void limpa() throws Exception {
		// Permission rows are deleted first, then the price table, then the user.
		executaSql("DELETE FROM Aa43 WHERE aa30 = 1987", "DELETE FROM Ab60 WHERE ab60id = 1987", "DELETE FROM Aa30 WHERE aa30id = 1987");
	}

	@Test
	public void incluiEExcluiPermissao() throws Exception {
		CAS0207 tela = abre("ZZPERM", "ZZPERM");
		// Ticking this box is what should produce the aa43listagem = 1 checked below.
		marca(tela, true, "chkConsidListagens");
		clica(campo(tela, "btnIncluirUsuarios"));
		// The first dialog is answered without checking it; the second carries the result.
		respondeMensagem(0);
		assertEquals("Processo realizado com sucesso!", respondeMensagem(0));
		assertEquals("AB60:1987", linhasSql(PERMISSOES));
		assertEquals(1, contaSql("SELECT count(*) FROM Aa43 WHERE aa30 = 1987 AND aa43listagem = 1")); // the listings choice is kept with the permission

		// A fresh screen with the same filters performs the exclusion.
		CAS0207 outra = abre("ZZPERM", "ZZPERM");
		clica(campo(outra, "btnExcluirUsuarios"));
		respondeMensagem(0);
		assertEquals("Processo realizado com sucesso!", respondeMensagem(0));
		assertEquals("", linhasSql(PERMISSOES));
	}

	@Test
	public void copiaParaOProprioUsuarioERecusada() throws Exception {
		// Opening with the same user at both ends of the range is the condition the copy refuses.
		CAS0207 tela = abre("ZZPERM", "ZZPERM");
		try {
			clica(campo(tela, "btnCopia"));
			respondeMensagem(0);
			assertEquals("O usuário final deve ser diferente do usuário inicial.", respondeMensagem(0));
			// The refusal writes no permission rows.
			assertEquals("", linhasSql(PERMISSOES));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** Opens the screen with the user range and price table Z99 (register 2). */
	private static CAS0207 abre(String user0, String user1) throws Exception {
		CAS0207 tela = abreTarefa("sam.cliente.swing.tarefas.cas.CAS0207");
		escolhe(tela, "nvgAa30userInicial", user0);
		escolhe(tela, "nvgAa30userFinal", user1);
		ComboBox tarefa = campo(tela, "cmbTarefa");
		// Index 2, the third item, is read on the event thread; PERMISSOES expects it to yield
		// AB60 rows.
		escolheNoCombo(tela, "cmbTarefa", emEdt(() -> tarefa.getItemAt(2)));
		escolhe(tela, "nvgTarefaCodigoInicial", "Z99");
		escolhe(tela, "nvgTarefaCodigoFinal", "Z99");
		return tela;
	}
}
