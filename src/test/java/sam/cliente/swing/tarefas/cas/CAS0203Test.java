package sam.cliente.swing.tarefas.cas;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.spread.Spread;

/** CAS0203 (Donos dos Registros) opened from the menu: a table with owner control and an owner user are given to a user. */
public class CAS0203Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.cas.CAS0203";

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
		insereUsuario(1989, "ZZDONO", "TESTE DONOS");
		executaSql("INSERT INTO Aa12 (aa12id, aa11, aa12nome, aa12descr, aa12requerdn) VALUES (1989, 1, 'Zz99', 'TABELA TESTE', 1)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Aa31 WHERE aa30 = 1989", "DELETE FROM Aa32 WHERE aa32user = 1989 OR aa32userdn = 1989", "DELETE FROM Aa30 WHERE aa30id = 1989",
				"DELETE FROM Aa12 WHERE aa12id = 1989");
	}

	@Test
	public void daTabelaEDonoAoUsuario() throws Exception {
		CAS0203 tela = abre();
		try {
			Spread tabelas = campo(tela, "sprTabelas");
			Spread usuarios = campo(tela, "sprUser");
			clicaLinha(tabelas, emEdt(() -> linhaCom(tabelas, "Tabelas", "Zz99-TABELA TESTE")));
			clica(campo(tela, "btnAddTab"));
			espera(() -> ((Spread) campo(tela, "sprTabPers")).getRowCount() == 1);
			clicaLinha(usuarios, emEdt(() -> linhaCom(usuarios, "Usuários", "MASTER")));
			clica(campo(tela, "btnAddUser"));
			espera(() -> ((Spread) campo(tela, "sprUserDono")).getRowCount() == 1);
			aciona(tela, "salvarAction");
			espera(() -> "Zz99".equals(valorSql("SELECT aa31tabela FROM Aa31 WHERE aa30 = 1989")));
			assertEquals("MASTER", valorSql("SELECT aa30user FROM Aa32 INNER JOIN Aa30 ON aa30id = aa32userdn WHERE aa32user = 1989"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** An owner given to the user is no longer offered among the users (it cannot be given twice); it is saved once. */
	@Test
	public void donoDadoNaoEMaisOferecido() throws Exception {
		CAS0203 tela = abre();
		try {
			Spread usuarios = campo(tela, "sprUser");
			clicaLinha(usuarios, emEdt(() -> linhaCom(usuarios, "Usuários", "MASTER")));
			clica(campo(tela, "btnAddUser"));
			espera(() -> ((Spread) campo(tela, "sprUserDono")).getRowCount() == 1);
			assertEquals(-1, (int) emEdt(() -> linhaCom(usuarios, "Usuários", "MASTER")));
			aciona(tela, "salvarAction");
			espera(() -> "1".equals(valorSql("SELECT count(*) FROM Aa32 WHERE aa32user = 1989 AND aa32userdn = 1")));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** Opens the screen on the test's user ZZDONO, in change mode. */
	private static CAS0203 abre() throws Exception {
		CAS0203 tela = abreNoRegistro(CLASSE, 1989L);
		Spread tabelas = campo(tela, "sprTabelas");
		espera(() -> "ZZDONO".equals(((Label) campo(tela, "lblUser")).getText()) && linhaCom(tabelas, "Tabelas", "Zz99-TABELA TESTE") >= 0);
		esperaSemAguarde(tela);
		alterando(tela);
		return tela;
	}
}
