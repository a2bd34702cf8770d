/*
 * Tests the worker register screen through its user interface, against the database. Each test
 * logs in, creates the worker fixtures and deletes them afterwards. Filling goes through the two
 * preenche methods, which differ only in whether code and name are given. Saving goes through
 * salvaNovo, which takes a filling step and the value a query must then return. The listing test
 * saves two workers and then opens the F8 list from a freshly loaded screen.
 */
package sam.cliente.swing.tarefas.cgs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.TelaListar;

/** CGS4001 (workers) opened from the menu: a worker is saved with his role, cost centre, union and weekly hours; one without a role is refused. */
public class CGS4001Test {

	@Before
	public void prepara() throws Exception {
		// Logs in before the fixtures are written; the fills below pick cost centre ZW00001, union
		// ZW1 and role ZW1 by code.
		entra();
		cgsCriaTrabalhador();
	}

	@After
	public void limpa() throws Exception {
		cgsApagaTrabalhador();
	}

	/** Types the worker's code, name, cost centre, union and 44 weekly hours; the role when given. */
	private static void preenche(CGS4001 tela, String cargo) throws Exception {
		preenche(tela, "ZW0001", "ZW TRABALHADOR UM", cargo);
	}

	private static void preenche(CGS4001 tela, String codigo, String nome, String cargo) throws Exception {
		// Code and hours go through digitaESai, so each field is left as a user leaves it; the
		// name is only written.
		digitaESai(campo(tela, "txtAb83codigo"), codigo);
		escreve(tela, "txtAb83nome", nome);
		escolhe(tela, "nvgAb20cc", "ZW00001");
		escolhe(tela, "nvgAb96sindsindical", "ZW1");
		// A null role leaves the role unchosen, which is the case semCargoRecusa checks.
		if (cargo != null) escolhe(tela, "nvgAb98cargo", cargo);
		digitaESai(campo(tela, "txtAb83hs"), "44");
	}

	@Test
	public void salvaOTrabalhador() throws Exception {
		salvaNovo("sam.cliente.swing.tarefas.cgs.CGS4001", (CGS4001 tela) -> preenche(tela, "ZW1"), "ZW TRABALHADOR UM", "SELECT ab83nome FROM Ab83 WHERE ab83codigo = 'ZW0001'");
		// The role is stored as its id 71020, not as the code ZW1 that was chosen.
		assertEquals("71020", valorSql("SELECT ab83cargo FROM Ab83 WHERE ab83codigo = 'ZW0001'"));
		assertEquals("44", valorSql("SELECT ab83hs FROM Ab83 WHERE ab83codigo = 'ZW0001'"));
	}

	/** F8 lists the workers saved here with their municipality and role: one in SÃO PAULO, one with no municipality; the one chosen is shown. */
	@Test
	public void listaOsTrabalhadoresComMunicipioECargo() throws Exception {
		salvaNovo("sam.cliente.swing.tarefas.cgs.CGS4001", (CGS4001 tela) -> {
			preenche(tela, "ZW0001", "ZW TRABALHADOR UM", "ZW1");
			escolhe(tela, "nvgAa601municipio", "SÃO PAULO");
		}, "1", "SELECT ab83municipio FROM Ab83 WHERE ab83codigo = 'ZW0001'");
		salvaNovo("sam.cliente.swing.tarefas.cgs.CGS4001", (CGS4001 tela) -> preenche(tela, "ZW0002", "ZW TRABALHADOR DOIS", "ZW1"),
				"ZW TRABALHADOR DOIS", "SELECT ab83nome FROM Ab83 WHERE ab83codigo = 'ZW0002'");
		CGS4001 tela = abreCarregada("sam.cliente.swing.tarefas.cgs.CGS4001");
		try {
			aciona(tela, "listarAction");
			TelaListar listar = janela(TelaListar.class);
			clica(campo(listar, "btnConsultar"));
			Spread resultados = campo(listar, "sprResultados");
			// Waits for the query to fill the grid before any row is read.
			espera(() -> linhaCom(resultados, "Nome", "ZW TRABALHADOR DOIS") > 0);
			semErroExibido();
			int um = linhaCom(resultados, "Nome", "ZW TRABALHADOR UM");
			int dois = linhaCom(resultados, "Nome", "ZW TRABALHADOR DOIS");
			assertEquals("SÃO PAULO", emEdt(() -> resultados.getValorString(um, "Município")));
			assertEquals("ZW AUXILIAR", emEdt(() -> resultados.getValorString(um, "Descrição do Cargo")));
			// The second worker was saved without a municipality, so that cell reads null.
			assertNull(emEdt(() -> resultados.getValorString(dois, "Município")));
			assertEquals("ZW AUXILIAR", emEdt(() -> resultados.getValorString(dois, "Descrição do Cargo")));
			clicaLinha(resultados, dois);
			clica(campo(listar, "btnRetornar"));
			long id = sqlNumero("SELECT ab83id FROM Ab83 WHERE ab83codigo = 'ZW0002'");
			// Returning with a row chosen closes the list and loads that worker, so the wait ends
			// only when the loaded id is ZW0002's.
			espera(() -> !listar.isShowing() && tela.getRegistro() != null && Long.valueOf(id).equals(tela.getRegistro().getValorId()));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void semCargoRecusa() throws Exception {
		String msg = mensagemAoSalvar("sam.cliente.swing.tarefas.cgs.CGS4001", (CGS4001 tela) -> preenche(tela, null));
		contemTodos(msg, "cargo");
		// A refused save writes nothing, so no code starting with ZW is left.
		assertEquals(0, contaSql("SELECT count(*) FROM Ab83 WHERE ab83codigo LIKE 'ZW%'"));
	}
}
