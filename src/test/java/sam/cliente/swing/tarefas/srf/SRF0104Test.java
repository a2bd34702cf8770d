/*
 * Opens SRF0104 in inclusion mode, fills kind, origin, description and number, saves, and then
 * polls the database until the Ea40 row with that number reads back as description|kind|origin.
 */
package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.sql.Connection;
import java.sql.ResultSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.text.TextFieldString;

/** SRF0104 (Processos) opened from the menu: a judicial process is saved with its kind, origin and description. */
public class SRF0104Test {

	@Before
	public void cria() throws Exception {
		entra();
		// Reuses the teardown, so ZZ rows left by an aborted run don't clash with the number
		// typed.
		limpa();
	}

	@After
	public void limpa() throws Exception {
		// LIKE 'ZZ%' covers every number the test types, such as ZZ-0001.
		executaSql("DELETE FROM Ea40 WHERE ea40num LIKE 'ZZ%'");
	}

	@Test
	public void salvaProcesso() throws Exception {
		SRF0104 tela = abreIncluindo("sam.cliente.swing.tarefas.srf.SRF0104");
		try {
			TextFieldString num = campo(tela, "txtEa40num");
			sam.cliente.swing.kernel.componentes.text.TextArea descr = campo(tela, "txtEa40descr");
			// Entries are picked by their leading text; the poll below expects these as ea40tipo 2
			// and ea40proc 0.
			escolheComeco(campo(tela, "cmbEa40tipo"), "2");
			escolheComeco(campo(tela, "cmbEa40proc"), "0");
			digitaESai(descr, "ZZ PROCESSO DE TESTE");
			digitaESai(num, "ZZ-0001");
			aciona(tela, "salvarAction");
			espera(() -> "ZZ PROCESSO DE TESTE|2|0".equals(processo("ZZ-0001")));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/**
	 * Returns "descr|tipo|proc", for example "ZZ PROCESSO DE TESTE|2|0", or null when no row has
	 * the number, which keeps espera waiting.
	 */
	private static String processo(String num) throws Exception {
		try (Connection c = conexao()) {
			java.sql.PreparedStatement ps = c.prepareStatement("SELECT ea40descr, ea40tipo, ea40proc FROM Ea40 WHERE ea40num = ?");
			ps.setString(1, num);
			ResultSet rs = ps.executeQuery();
			return rs.next() ? rs.getString(1) + "|" + rs.getInt(2) + "|" + rs.getInt(3) : null;
		}
	}
}
