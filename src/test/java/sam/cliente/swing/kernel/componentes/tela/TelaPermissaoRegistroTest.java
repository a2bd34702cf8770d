/*
 * Drives the record permission dialog of SCD0102 against the database. Setup seeds a cube row
 * (Ac01 43102) and a user (Aa30 43101). The test moves that user into the permitted grid and back,
 * checking Aa43 after each move. Teardown deletes the rows by the same ids. The grids fill
 * asynchronously, so each check on them waits before a row index is read.
 */
package sam.cliente.swing.kernel.componentes.tela;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.tarefas.scd.SCD0102;

/**
 * The permissions of a record (menu "Permissão" of a register screen that offers it, SCD0102): a user moved to the permitted list is
 * linked to the record (Aa43) at once, and moved back the link is deleted.
 */
public class TelaPermissaoRegistroTest {

	@Before
	public void cria() throws Exception {
		entra();
		// Cleaning first removes rows left by an interrupted run before the inserts reuse the same
		// ids.
		limpa();
		executaSql("INSERT INTO Ac01 (ac01id, aa65, ac01nome, ac01sql, ac01minverde, ac01maxverde, ac01minamarelo, ac01maxamarelo, ac01minvermelho, ac01maxvermelho) "
				+ "VALUES (43102, 1, 'ZZ CUBO RESTRITO', 'SELECT aa11sigla AS sigla, 1 AS qtd FROM Aa11', 0, 0, 0, 0, 0, 0)",
				"INSERT INTO Aa30 (aa30id, aa30user, aa30nome, aa65, aa30nivelacesso, aa30niveldefault) VALUES (43101, 'ZZPERM', 'ZZ USUARIO PERMITIDO', 1, 0, 0)");
	}

	@After
	public void limpa() throws Exception {
		// Runs in this order: the Aa43 links of record 43102 first, then the user and the cube
		// they refer to.
		executaSql("DELETE FROM Aa43 WHERE aa43registro = 43102", "DELETE FROM Aa30 WHERE aa30id = 43101", "DELETE FROM Ac01 WHERE ac01id = 43102");
	}

	@Test
	public void permiteERetiraOUsuario() throws Exception {
		SCD0102 tela = abreNoRegistro("sam.cliente.swing.tarefas.scd.SCD0102", 43102L);
		try {
			aciona(tela, "permissaoAction");
			TelaPermissaoRegistro permissao = janela(TelaPermissaoRegistro.class);
			Spread usuarios = campo(permissao, "sprUser");
			Spread permitidos = campo(permissao, "sprUsrPermitidos");
			// The user grid loads after the dialog shows, so the row is looked up only once ZZPERM
			// appears, and looked up again when the click is made.
			espera(() -> linhaCom(usuarios, "Usuário", "ZZPERM") >= 0);
			clicaLinha(usuarios, emEdt(() -> linhaCom(usuarios, "Usuário", "ZZPERM")));
			clica(campo(permissao, "btnAddUser"));
			espera(() -> linhaCom(permitidos, "Usuário", "ZZPERM") >= 0);
			// Exactly one link must exist, tying table 'AC01', record 43102 and user 43101.
			assertEquals("1", valorSql("SELECT count(*) FROM Aa43 WHERE aa43tabela = 'AC01' AND aa43registro = 43102 AND aa30 = 43101"));
			clicaLinha(permitidos, emEdt(() -> linhaCom(permitidos, "Usuário", "ZZPERM")));
			clica(campo(permissao, "btnRemoveUser"));
			espera(() -> linhaCom(permitidos, "Usuário", "ZZPERM") < 0 && linhaCom(usuarios, "Usuário", "ZZPERM") >= 0);
			// No user filter here: after the removal, no link of record 43102 may remain at all.
			assertEquals("0", valorSql("SELECT count(*) FROM Aa43 WHERE aa43registro = 43102"));
			emEdt(permissao::dispose);
		} finally {
			// In the finally block, so the screen is closed even when an assertion fails.
			emEdt(tela::dispose);
		}
	}
}
