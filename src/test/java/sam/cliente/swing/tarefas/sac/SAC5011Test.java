/*
 * Tests the entity contact screen. The setup inserts entity ZC301 (id 50301), subject group Z5 (id
 * 50301) and subject Z5001 (id 50302). preenche picks the entity, the main subject given, and
 * secondary subject Z5001, then types the date and contact. The tests compare the message shown
 * after clicking save, then read back the stored rows with SQL. The cleanup deletes contacts
 * before their follow-ups, then the subjects and the entity.
 */
package sam.cliente.swing.tarefas.sac;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;

/** SAC5011 (Contato com a entidade) opened from the menu: a contact on the entity's subject is recorded; a group subject is refused. */
public class SAC5011Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO Aa80 (aa80id, aa80na, aa80ni) VALUES (50301, 'ZZ CLIENTE CONTATO', '00000000000')");
		executaSql("INSERT INTO Ab80 (ab80id, ab80empresa, ab80codigo, ab80ent, ab80cli) VALUES (50301, 1, 'ZC301', 50301, 1)");
		// The group and the entity share id 50301 but live in different tables.
		executaSql("INSERT INTO Ca50 (ca50id, aa65, ca50codigo, ca50descr) VALUES (50301, 1, 'Z5', 'ZZ GRUPO CONTATO'), (50302, 1, 'Z5001', 'ZZ ASSUNTO CONTATO')");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ca601 WHERE ca60 IN (SELECT ca60id FROM Ca60 WHERE ca60ent = 50301)");
		executaSql("DELETE FROM Ca60 WHERE ca60ent = 50301");
		executaSql("DELETE FROM Ca50 WHERE ca50id IN (50301, 50302)");
		executaSql("DELETE FROM Ab80 WHERE ab80id = 50301");
		executaSql("DELETE FROM Aa80 WHERE aa80id = 50301");
	}

	@Test
	public void gravaOContato() throws Exception {
		assertEquals("Acompanhamento gravado com sucesso!", mensagemAoClicar("sam.cliente.swing.tarefas.sac.SAC5011", "btnGravar", (SAC5011 tela) -> preenche(tela, "Z5001")));
		// The query joins each contact to its follow-up and joins subject id, contact and day with
		// ';'. 50302 is the id of Z5001, and the typed day-first date comes back as
		// year-month-day.
		assertEquals("50302;ZZ CONTATO;2098-06-10", valorSql("SELECT ca60assunto || ';' || ca601contato || ';' || to_char(ca601data, 'YYYY-MM-DD') FROM Ca601 INNER JOIN Ca60 ON ca60 = ca60id WHERE ca60ent = 50301"));
	}

	@Test
	public void assuntoGrupoERecusado() throws Exception {
		// The main subject Z5 is the group, so nothing may be written; valorSql returns the count
		// as the text "0".
		assertEquals("Assunto principal não pode ser grupo.", mensagemAoClicar("sam.cliente.swing.tarefas.sac.SAC5011", "btnGravar", (SAC5011 tela) -> preenche(tela, "Z5")));
		assertEquals("0", valorSql("SELECT count(*) FROM Ca60 WHERE ca60ent = 50301"));
	}

	private static void preenche(SAC5011 tela, String assunto) throws Exception {
		escolhe(tela, "nvgAb80Entidade", "ZC301");
		escolhe(tela, "nvgCa50CodPrincipal", assunto);
		// The secondary subject is Z5001 in both tests, so only the main subject differs between
		// success and refusal.
		escolhe(tela, "nvgCa50Codigo", "Z5001");
		TextFieldData data = campo(tela, "txtData");
		TextFieldString contato = campo(tela, "txtContato");
		digitaESai(data, "10/06/2098");
		digitaESai(contato, "ZZ CONTATO");
	}
}
