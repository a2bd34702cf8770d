/*
 * Tests the follow-up register against an entity with id 6910 and two subjects: group Z6, with id
 * 6910, and subject Z6001, with id 6911. preenche picks the entity and waits for the subject grid
 * to gain its first row. It then sets the subject in that row and types the date. The cleanup
 * deletes contacts, follow-ups, subjects, entity row and base row in that order, so that no row is
 * deleted while another still points at it.
 */
package sam.cliente.swing.tarefas.sac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec;

/** SAC5010 (Acompanhamentos) opened from the menu: save a follow-up of an entity on a subject, then delete the entity's follow-ups. */
public class SAC5010Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sac.SAC5010";

	@Before
	public void prepara() throws Exception {
		entra();
		// Cleanup before the inserts clears rows with these ids that an aborted run may have left.
		limpa();
		executaSql("INSERT INTO aa80 (aa80id, aa80na, aa80ni) VALUES (6910, 'TESTE CLIENTE ACOMP', '00000000000')",
				"INSERT INTO ab80 (ab80id, ab80empresa, ab80codigo, ab80ent, ab80cli) VALUES (6910, 1, 'ZZ691', 6910, 1)",
				"INSERT INTO ca50 (ca50id, aa65, ca50codigo, ca50descr) VALUES (6910, 1, 'Z6', 'TESTE GRUPO ACOMP'), (6911, 1, 'Z6001', 'TESTE ASSUNTO ACOMP')");
	}

	@After
	public void limpa() throws Exception {
		// The contacts are found through their follow-ups, so they must be deleted before ca60.
		executaSql("DELETE FROM ca601 WHERE ca60 IN (SELECT ca60id FROM ca60 WHERE ca60ent = 6910)",
				"DELETE FROM ca60 WHERE ca60ent = 6910",
				"DELETE FROM ca50 WHERE ca50id IN (6910, 6911)",
				"DELETE FROM ab80 WHERE ab80id = 6910",
				"DELETE FROM aa80 WHERE aa80id = 6910");
	}

	@Test
	public void salvaAcompanhamentoEExclui() throws Exception {
		SAC5010 tela = abreIncluindo(CLASSE);
		try {
			preenche(tela, 6910L, 6911L);
			aciona(tela, "salvarAction");
			espera(() -> contaSql("SELECT count(*) FROM ca60 WHERE ca60ent = 6910") == 1);
			try (Connection c = conexao()) {
				// The first column must hold 6911, the subject chosen, and the second column the
				// typed date.
				ResultSet rs = c.createStatement().executeQuery("SELECT ca60assunto, ca60data, ca60enc FROM ca60 WHERE ca60ent = 6910");
				assertTrue(rs.next());
				assertEquals(6911L, rs.getLong(1));
				// The timestamp is turned into a java.sql.Date so that only the day is compared.
				assertEquals(java.sql.Date.valueOf("2098-05-10"), new java.sql.Date(rs.getTimestamp(2).getTime()));
			}

			aciona(tela, "cancelarAction");
			espera(() -> tela.getEstado() == TelaPadraoMultitec.CONSULTANDO);
			// The last record is taken as the saved follow-up, whose subject grid must show Z6001.
			aciona(tela, "ultimoAction");
			Spread assuntos = campo(tela, "sprCa60Assuntos");
			espera(() -> assuntos.getRowCount() == 1 && "Z6001".equals(assuntos.getValorString(0, "Código")));
			aciona(tela, "excluirAction");
			respondeMensagem(0);
			espera(() -> contaSql("SELECT count(*) FROM ca60 WHERE ca60ent = 6910") == 0);
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void assuntoGrupoERecusado() throws Exception {
		// Passing 6910 picks the group Z6 as the subject, which must be refused with nothing
		// saved.
		assertEquals("Assunto não pode ser grupo.", mensagemAoSalvar(CLASSE, (SAC5010 tela) -> preenche(tela, 6910L, 6910L)));
		assertEquals(0, contaSql("SELECT count(*) FROM ca60 WHERE ca60ent = 6910"));
	}

	private static void preenche(SAC5010 tela, Long ab80id, Long ca50id) throws Exception {
		ControleDeNavegacao ca50 = campo(tela, "controleCa60Assuntos");
		Spread assuntos = campo(tela, "sprCa60Assuntos");
		escolheId(tela, "controleAb80", ab80id);
		// leaving the entity the screen adds the first row of the subjects
		espera(() -> assuntos.getRowCount() == 1);
		escolheNaCelula(ca50, 0, ca50id);
		// GregorianCalendar counts months from zero, so month 4 is May, which matches the date
		// checked after saving.
		digitaNaCelula(assuntos, 0, "Data", new GregorianCalendar(2098, 4, 10).getTime());
	}
}
