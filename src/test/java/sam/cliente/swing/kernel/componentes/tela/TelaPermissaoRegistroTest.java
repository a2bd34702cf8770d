package sam.cliente.swing.kernel.componentes.tela;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.tarefas.cas.CAS0402;

/**
 * The permissions of a record (menu "Permissão" of a register screen, CAS0402): a user moved to the permitted list is
 * linked to the record (Aa43) at once, and moved back the link is deleted.
 */
public class TelaPermissaoRegistroTest {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO Aa66 (aa66id, aa66codigo, aa66nome) VALUES (43102, 'ZZ8', 'ZZ PAIS RESTRITO')",
				"INSERT INTO Aa30 (aa30id, aa30user, aa30nome, aa65) VALUES (43101, 'ZZPERM', 'ZZ USUARIO PERMITIDO', 1)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Aa43 WHERE aa43registro = 43102", "DELETE FROM Aa30 WHERE aa30id = 43101", "DELETE FROM Aa66 WHERE aa66id = 43102");
	}

	@Test
	public void permiteERetiraOUsuario() throws Exception {
		CAS0402 tela = abreNoRegistro("sam.cliente.swing.tarefas.cas.CAS0402", 43102L);
		try {
			aciona(tela, "permissaoAction");
			TelaPermissaoRegistro permissao = janela(TelaPermissaoRegistro.class);
			Spread usuarios = campo(permissao, "sprUser");
			Spread permitidos = campo(permissao, "sprUsrPermitidos");
			espera(() -> linha(usuarios, "ZZPERM") >= 0);
			emEdt(() -> usuarios.setRowSelectionInterval(linha(usuarios, "ZZPERM"), linha(usuarios, "ZZPERM")));
			clica(campo(permissao, "btnAddUser"));
			espera(() -> linha(permitidos, "ZZPERM") >= 0);
			assertEquals("1", valorSql("SELECT count(*) FROM Aa43 WHERE aa43tabela = 'AA66' AND aa43registro = 43102 AND aa30 = 43101"));
			emEdt(() -> permitidos.setRowSelectionInterval(linha(permitidos, "ZZPERM"), linha(permitidos, "ZZPERM")));
			clica(campo(permissao, "btnRemoveUser"));
			espera(() -> linha(permitidos, "ZZPERM") < 0 && linha(usuarios, "ZZPERM") >= 0);
			assertEquals("0", valorSql("SELECT count(*) FROM Aa43 WHERE aa43registro = 43102"));
			emEdt(permissao::dispose);
		} finally {
			emEdt(tela::dispose);
		}
	}

	private static int linha(Spread spr, String usuario) {
		for (int i = 0; i < spr.getRowCount(); i++) {
			if (usuario.equals(spr.getValorString(i, "Usuário"))) return i;
		}
		return -1;
	}
}
