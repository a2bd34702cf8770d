/*
 * Drives CGS9001 to copy Ab97 from a seeded company 30980 (code ZZ9) into company 1, the company
 * the assertions read. Setup creates that company and links it to user 1 through Aa34. It also
 * registers Ab97 in Aa12, whose row the tables grid must then show, and seeds Ab97 row 30981 under
 * the new company. Teardown removes these rows in reverse order. The tests copy the header row,
 * click Copiar with nothing chosen, and check that an Ab971 child follows the copy.
 */
package sam.cliente.swing.tarefas.cgs;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.spread.Spread;

/** CGS9001 (Copiar Cadastros) opened from the menu: a register of another company of the user is copied to the active company; copying with no company chosen is refused. */
public class CGS9001Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO Aa65 (aa65id, aa65codigo, aa65na) VALUES (30980, 'ZZ9', 'ZZ EMPRESA')");
		// Links user 1 to company 30980, so the company list can show ZZ9.
		executaSql("INSERT INTO Aa34 (aa34id, aa34user, aa34empresa) VALUES (30980, 1, 30980)");
		executaSql("INSERT INTO Aa12 (aa12id, aa12nome, aa12descr) VALUES (30980, 'Ab97', 'ZZ Tempo de Serviço')");
		executaSql("INSERT INTO Ab97 (ab97id, aa65, ab97codigo, ab97nome) VALUES (30981, 30980, 'ZZ1', 'ZZ TEMPO')");
	}

	@After
	public void limpa() throws Exception {
		// Deletes both the source row and any copy under company 1, since both carry code ZZ1.
		executaSql("DELETE FROM Ab97 WHERE ab97codigo LIKE 'ZZ%'");
		executaSql("DELETE FROM Aa12 WHERE aa12id = 30980");
		executaSql("DELETE FROM Aa34 WHERE aa34id = 30980");
		executaSql("DELETE FROM Aa65 WHERE aa65id = 30980");
	}

	@Test
	public void copiaOCadastro() throws Exception {
		CGS9001 tela = abreTarefa("sam.cliente.swing.tarefas.cgs.CGS9001");
		try {
			Spread empresas = campo(tela, "sprEmpresas");
			Spread tabelas = campo(tela, "sprTabelas");
			// Both grids fill after the screen opens, so the clicks wait until ZZ9 and Ab97 are
			// listed.
			espera(() -> linhaCom(empresas, "Empresas", "ZZ9") >= 0 && linhaCom(tabelas, "Tabela", "Ab97") >= 0);
			// Looks up the row index through emEdt, on the Swing event thread, then clicks that
			// row.
			clicaLinha(empresas, emEdt(() -> linhaCom(empresas, "Empresas", "ZZ9")));
			clicaLinha(tabelas, emEdt(() -> linhaCom(tabelas, "Tabela", "Ab97")));
			clicaEConfirma(tela, "btnCopiar");
			// The copy under company 1 keeps the source name, and the source row in 30980 remains,
			// so copying doesn't move it.
			assertEquals("ZZ TEMPO", valorSql("SELECT ab97nome FROM Ab97 WHERE ab97codigo = 'ZZ1' AND aa65 = 1"));
			assertEquals("1", valorSql("SELECT count(*) FROM Ab97 WHERE ab97codigo = 'ZZ1' AND aa65 = 30980"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void semEmpresaOrigemERecusado() throws Exception {
		CGS9001 tela = abreTarefa("sam.cliente.swing.tarefas.cgs.CGS9001");
		try {
			Button copiar = campo(tela, "btnCopiar");
			// No company or table is chosen before the click, so the refusal names the missing
			// source company.
			clica(copiar);
			String msg = respondeMensagem(0);
			contemTodos(msg, "Nenhuma empresa origem");
			assertEquals("0", valorSql("SELECT count(*) FROM Ab97 WHERE ab97codigo = 'ZZ1' AND aa65 = 1"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** The copied register comes with its child rows: the service time's period (Ab971, 30 days) is copied under the active company's copy. */
	@Test
	public void copiaComOsRegistrosFilhos() throws Exception {
		// Asks ConsultaSQL for the Ab971 column that links to its Ab97 parent; the insert, the
		// join and the cleanup below all use that name.
		String dono = sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.cgs.Ab97.class, sam.vo.cgs.Ab971.class);
		// Puts the child under source row 30981, with 30 days and additional 5.
		executaSql("INSERT INTO Ab971 (ab971id, " + dono + ", ab971dias, ab971adicional) VALUES (30981, 30981, 30, 5)");
		CGS9001 tela = abreTarefa("sam.cliente.swing.tarefas.cgs.CGS9001");
		try {
			Spread empresas = campo(tela, "sprEmpresas");
			Spread tabelas = campo(tela, "sprTabelas");
			espera(() -> linhaCom(empresas, "Empresas", "ZZ9") >= 0 && linhaCom(tabelas, "Tabela", "Ab97") >= 0);
			clicaLinha(empresas, emEdt(() -> linhaCom(empresas, "Empresas", "ZZ9")));
			clicaLinha(tabelas, emEdt(() -> linhaCom(tabelas, "Tabela", "Ab97")));
			clicaEConfirma(tela, "btnCopiar");
			// The child is reached through the company 1 copy of ZZ1. ROUND(..., 2) renders the
			// additional 5 as 5.00, giving 30|5.00.
			assertEquals("30|5.00", valorSql("SELECT ab971dias || '|' || ROUND(ab971adicional, 2) FROM Ab971 INNER JOIN Ab97 ON ab97id = Ab971." + dono
					+ " WHERE ab97codigo = 'ZZ1' AND aa65 = 1"));
		} finally {
			emEdt(tela::dispose);
			// Removes the children of every ZZ parent, the copy's included, before the @After
			// teardown deletes the Ab97 rows they point to.
			executaSql("DELETE FROM Ab971 WHERE " + dono + " IN (SELECT ab97id FROM Ab97 WHERE ab97codigo LIKE 'ZZ%')");
		}
	}
}
