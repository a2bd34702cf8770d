/*
 * Checks CGS0103's bearer record against geography rows that cria inserts with ids 58000 and
 * 58001. There are two states, ZW and ZV, one city under ZW, and one address in that city.
 * preenche types a bearer, chooses the city while ZW is the state, optionally switches the state,
 * and saves. Each test then checks the stored city id, the refusal message with no saved row, or
 * picking the bearer from the F8 list.
 */
package sam.cliente.swing.tarefas.cgs;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** CGS0103 (Portadores Financeiros) opened from the menu: a bearer is saved with its municipality; a municipality of another state is refused; F8 lists the bearers by the fields of their table. */
public class CGS0103Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
		// The states go in first because the city row points to state 58000 and the address row
		// points to city 58000.
		executaSql("INSERT INTO Aa60 (aa60id, aa60uf, aa60nome) VALUES (58000, 'ZW', 'ZZ ESTADO'), (58001, 'ZV', 'ZZ OUTRO ESTADO')");
		executaSql("INSERT INTO Aa601 (aa601id, aa601uf, aa601nome) VALUES (58000, 58000, 'ZZ CIDADE')");
		executaSql("INSERT INTO Aa62 (aa62id, aa62cep, aa62endereco, aa62bairro, aa62municipio) VALUES (58000, '99580000', 'ZZ RUA', 'ZZ BAIRRO', 58000)");
	}

	@After
	public void limpa() throws Exception {
		// Bearers go first, then address, city and states, the reverse of the insert order, so
		// each row that refers to another is removed before the row it refers to.
		executaSql("DELETE FROM Ab02 WHERE ab02nome LIKE 'ZZ%'");
		executaSql("DELETE FROM Aa62 WHERE aa62id = 58000");
		executaSql("DELETE FROM Aa601 WHERE aa601id = 58000");
		executaSql("DELETE FROM Aa60 WHERE aa60id IN (58000, 58001)");
	}

	private CGS0103 preenche(String uf) throws Exception {
		CGS0103 tela = abreIncluindo("sam.cliente.swing.tarefas.cgs.CGS0103");
		digitaESai(campo(tela, "txtAb02codigo"), "ZZ1");
		escreve(tela, "txtAb02nome", "ZZ PORTADOR");
		// the municipality is chosen among those of state ZW, then the state typed is kept or changed
		escolhe(tela, "nvgAa60uf", "ZW");
		escolhe(tela, "nvgAb02municipio", "ZZ CIDADE");
		// With ZV the chosen city still belongs to ZW, which is the mismatch recusa expects the
		// screen to refuse.
		if (!"ZW".equals(uf)) escolhe(tela, "nvgAa60uf", uf);
		aciona(tela, "salvarAction");
		return tela;
	}

	@Test
	public void salva() throws Exception {
		CGS0103 tela = preenche("ZW");
		try {
			// 58000 is the id of ZZ CIDADE, so the bearer must be stored pointing at the city
			// chosen on screen.
			esperaValorSql("58000", "SELECT aa601 FROM Ab02 WHERE ab02nome = 'ZZ PORTADOR'");
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void listaComF8() throws Exception {
		CGS0103 tela = preenche("ZW");
		try {
			esperaValorSql("58000", "SELECT aa601 FROM Ab02 WHERE ab02nome = 'ZZ PORTADOR'");
			long id = sqlNumero("SELECT ab02id FROM Ab02 WHERE ab02nome = 'ZZ PORTADOR'");
			aciona(tela, "cancelarAction");
			// The list is only used once the screen has left INCLUINDO after the cancel.
			espera(() -> tela.getEstado() != sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec.INCLUINDO);
			// The id read from the database ties the row found under column Nome to the bearer
			// just saved.
			escolheNaLista(tela, "Nome", "ZZ PORTADOR", id);
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusa() throws Exception {
		CGS0103 tela = preenche("ZV");
		try {
			String msg = respondeMensagem(0);
			contemTodos(msg, "não pertence ao estado");
			assertEquals("0", valorSql("SELECT count(*) FROM Ab02 WHERE ab02nome LIKE 'ZZ%'"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
