/*
 * Checks the contacts report against the shared follow-up fixture. The assertions look for
 * '|'-separated cells in the printed text. The second test adds a representative of its own, links
 * it to entity 6900, filters by it, and then undoes the change.
 */
package sam.cliente.swing.tarefas.sac;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

import sam.cliente.Sessao;

/** SAC5030 (Contatos Realizados) opened from the menu: the report lists the contacts of the period of the chosen subject and entity. */
public class SAC5030Test {

	@Rule
	public final TestRule dados = dadosDeTeste(Sessao::insereAcompanhamentosSac, Sessao::apagaAcompanhamentosSac);

	@Test
	public void relatorioTemOsContatosDoPeriodo() throws Exception {
		SAC5030 tela = sacAbreAcompanhamentos("sam.cliente.swing.tarefas.sac.SAC5030");
		try {
			faixa(tela, "controleAa30UsuarioIni", "controleAa30UsuarioFin", 1L);
			marca(tela, true, "rdoAmbos");
			String texto = visualiza(tela);
			assertTrue(texto, texto.contains("|FULANO UM|"));
			assertTrue(texto, texto.contains("|FULANO DOIS|"));
			assertTrue(texto, texto.contains("|FULANO TRES|"));
			assertTrue(texto, texto.contains("|ZZ690|"));
			assertTrue(texto, texto.contains("|MASTER|"));
			// The fixture's contact FULANO VELHO falls outside the period, so it must be absent.
			assertFalse(texto, texto.contains("FULANO VELHO"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** The representative range takes the entities with any of their five representatives in it (here the second one). Id 54597. */
	@Test
	public void representanteEmQualquerPosicao() throws Exception {
		// The new entity row is flagged as a representative and set in entity 6900's ab80crep1
		// slot.
		executaSql("INSERT INTO aa80 (aa80id, aa80na, aa80ni) VALUES (54597, 'ZZ REPRESENTANTE SAC', '00000000000')",
				"INSERT INTO ab80 (ab80id, ab80empresa, ab80codigo, ab80ent, ab80rep) VALUES (54597, 1, 'ZZ5459R', 54597, 1)", "UPDATE ab80 SET ab80crep1 = 54597 WHERE ab80id = 6900");
		SAC5030 tela = sacAbreAcompanhamentos("sam.cliente.swing.tarefas.sac.SAC5030");
		try {
			faixa(tela, "controleAa30UsuarioIni", "controleAa30UsuarioFin", 1L);
			// Filtering only on representative 54597 must still list entity ZZ690, whose contacts
			// the fixture holds.
			faixa(tela, "controleAb80RepresentanteIni", "controleAb80RepresentanteFin", 54597L);
			marca(tela, true, "rdoAmbos");
			String texto = visualiza(tela);
			assertTrue(texto, texto.contains("|ZZ690|"));
		} finally {
			emEdt(tela::dispose);
			// This cleanup sits in finally so a failed assertion still undoes it. The reference in
			// entity 6900 is cleared before row 54597 is deleted, because that row is still
			// referenced until then.
			executaSql("UPDATE ab80 SET ab80crep1 = NULL WHERE ab80id = 6900", "DELETE FROM ab80 WHERE ab80id = 54597", "DELETE FROM aa80 WHERE aa80id = 54597");
		}
	}
}
