/*
 * Drives CGS0211's register field and its field/content grid, then saves; preenche does the shared
 * input and each test checks either the stored rows or the refusal. Everything uses register
 * 'Z999', which the cleanup deletes before and after each test.
 */
package sam.cliente.swing.tarefas.cgs;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/** CGS0211 (Parâmetros para o SPED) opened from the menu: a register's fields are saved; a repeated field is refused. */
public class CGS0211Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ab26 WHERE ab26registro = 'Z999'");
	}

	/**
	 * Opens the screen in insert mode, types register Z999, and writes one grid row per name with
	 * content "V" plus its index. For example, ("COD_A", "COD_B") gives COD_A→V0 and COD_B→V1. It
	 * presses save and returns the still-open screen, which the caller must dispose.
	 */
	private CGS0211 preenche(String... campos) throws Exception {
		CGS0211 tela = abreIncluindo("sam.cliente.swing.tarefas.cgs.CGS0211");
		digitaESai(campo(tela, "txtAb26Registro"), "Z999");
		Spread spr = campo(tela, "sprAb26Conteudo");
		for (int i = 0; i < campos.length; i++) {
			// the screen adds the first row itself when the user leaves the record field
			if (i == 0) espera(() -> spr.getRowCount() > 0);
			// Row 0 is the one the screen created; every later name gets a new row.
			int linha = i == 0 ? 0 : novaLinha(spr);
			digitaNaCelula(spr, linha, "Campo", campos[i]);
			digitaNaCelula(spr, linha, "Conte\u00fado", "V" + i);
		}
		aciona(tela, "salvarAction");
		return tela;
	}

	@Test
	public void salva() throws Exception {
		CGS0211 tela = preenche("COD_A", "COD_B");
		try {
			// The test polls until both rows exist, instead of querying once right after save.
			esperaValorSql("2", "SELECT count(*) FROM Ab26 WHERE ab26registro = 'Z999'");
			assertEquals("V1", valorSql("SELECT ab26conteudo FROM Ab26 WHERE ab26registro = 'Z999' AND ab26campo = 'COD_B'"));
		} finally {
			// Disposed on the event thread in finally, so a failed assertion does not leave the
			// window open.
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusa() throws Exception {
		CGS0211 tela = preenche("COD_A", "COD_A");
		try {
			String msg = respondeMensagem(0);
			// The repeated COD_A must produce the duplicate-field message, and no row for Z999 may
			// be stored.
			contemTodos(msg, "J\u00e1 existe o Campo");
			assertEquals("0", valorSql("SELECT count(*) FROM Ab26 WHERE ab26registro = 'Z999'"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
