/*
 * Tests saving an entity's IR launch through SGT6001 in inclusion mode. prepara logs in, removes
 * leftovers by calling limpa, and inserts an entity, a launch type and three launch codes (one of
 * group 24, two of group 25). preenche types the header. One test adds two value rows, saves, and
 * checks ed10 and its ed101 children. The other saves with no rows and expects a refusal. limpa
 * also runs after each test.
 */
package sam.cliente.swing.tarefas.sgt;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.business.kernel.ConsultaSQL;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.types.Decimal;
import sam.vo.sgt.Ed10;
import sam.vo.sgt.Ed101;

/** SGT6001 (Lançamentos de IR - Entidades) opened from the menu: an entity's IR launch with its values by launch code is saved; a launch without values is refused. */
public class SGT6001Test {

	@Before
	public void prepara() throws Exception {
		entra();
		// Cleaning first removes rows left by an earlier run that stopped midway, so the inserts
		// with fixed ids do not collide.
		limpa();
		executaSql("INSERT INTO aa80 (aa80id, aa80na, aa80ti, aa80ni) VALUES (44031, 'ZZ FORNECEDOR IR', 0, '00000000000')", "INSERT INTO ab80 (ab80id, ab80empresa, ab80codigo, ab80ent) VALUES (44031, 1, 'ZZ4431', 44031)",
				"INSERT INTO ab19 (ab19id, aa65, ab19codigo, ab19descr, ab19grupo) VALUES (44031, 1, 'Z431', 'RETENCAO TESTE', 24), (44032, 1, 'Y32', 'RENDIMENTO TESTE', 25),"
						+ " (44033, 1, 'Y33', 'IR RETIDO TESTE', 25)",
				"INSERT INTO ab15 (ab15id, ab15empresa, ab15codigo, ab15nome, ab15formapgto, ab15modelo, ab15nomeparc, ab15qtdefatped) VALUES (44031, 1, 'Z43', 'TIPO TESTE', 0, '99', 0, 0)");
	}

	@After
	public void limpa() throws Exception {
		// ed101 rows go first because they reach ed10 through the owner column.
		// ConsultaSQL.colunaDono derives that column's name from the two value-object classes
		// instead of spelling it here.
		executaSql("DELETE FROM ed101 WHERE " + ConsultaSQL.colunaDono(Ed10.class, Ed101.class) + " IN (SELECT ed10id FROM ed10 WHERE ed10ent = 44031)",
				"DELETE FROM ed10 WHERE ed10ent = 44031", "DELETE FROM ab15 WHERE ab15id = 44031", "DELETE FROM ab19 WHERE ab19id IN (44031, 44032, 44033)",
				"DELETE FROM ab80 WHERE ab80id = 44031", "DELETE FROM aa80 WHERE aa80id = 44031");
	}

	@Test
	public void salvaOLancamentoComSeusValores() throws Exception {
		SGT6001 tela = abreIncluindo("sam.cliente.swing.tarefas.sgt.SGT6001");
		try {
			preenche(tela);
			Spread spr = campo(tela, "sprEd101s");
			// Launch codes are chosen through the screen's navigation control for the grid, not
			// typed into the spread cells.
			ControleDeNavegacao cl = tela.getControleEd101cl();
			int primeira = novaLinha(spr);
			escolheNaCelula(cl, primeira, 44032L);
			digitaNaCelula(spr, primeira, "Valor", new Decimal(1500));
			int segunda = novaLinha(spr);
			escolheNaCelula(cl, segunda, 44033L);
			digitaNaCelula(spr, segunda, "Valor", new Decimal(225));
			aciona(tela, "salvarAction");
			// Saving is awaited by polling the database until exactly one ed10 row exists for the
			// entity.
			espera(() -> contaSql("SELECT count(*) FROM ed10 WHERE ed10ent = 44031") == 1);
			String dono = ConsultaSQL.colunaDono(Ed10.class, Ed101.class);
			// The expected string joins number, ed10cr, type code and origin: 944031 as typed,
			// 44031 because faixa sets both the entity and the ed10cr controls, Z43 from type id
			// 44031, and DIGITAÇÃO as the origin the screen records.
			assertEquals("944031|44031|Z43|DIGITAÇÃO", valorSql("SELECT ed10num || '|' || ed10cr || '|' || ab15codigo || '|' || ed10origem FROM ed10 JOIN ab15 ON ab15id = ed10tipo WHERE ed10ent = 44031"));
			// string_agg ordered by code gives Y32:1500.00;Y33:225.00 with values rounded to two
			// places, so the order in which the rows were typed does not affect the result.
			assertEquals("Y32:1500.00;Y33:225.00", valorSql("SELECT string_agg(ab19codigo || ':' || round(ed101valor, 2), ';' ORDER BY ab19codigo) FROM ed101 JOIN ab19 ON ab19id = ed101.ab19"
					+ " WHERE " + dono + " IN (SELECT ed10id FROM ed10 WHERE ed10ent = 44031)"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void semValoresNaoSalva() throws Exception {
		SGT6001 tela = abreIncluindo("sam.cliente.swing.tarefas.sgt.SGT6001");
		try {
			preenche(tela);
			aciona(tela, "salvarAction");
			// The refusal arrives as a dialog whose text is checked. Afterwards the screen must
			// still be in INCLUINDO and no ed10 row may exist.
			assertEquals("Necessário informar os valores de IR.", respondeMensagem(0));
			assertEquals(TelaPadraoMultitec.INCLUINDO, (int) emEdt(tela::getEstado));
			assertEquals(0, contaSql("SELECT count(*) FROM ed10 WHERE ed10ent = 44031"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/**
	 * Fills the header both tests share: faixa picks 44031 on the entity and ed10cr controls, the
	 * type is chosen by id, and the date falls in month index 4, May. The number is typed last.
	 */
	private static void preenche(SGT6001 tela) throws Exception {
		TextFieldInteger num = campo(tela, "txtEd10num");
		faixa(tela, "controleEd10ent", "controleEd10cr", 44031L);
		escolheId(tela, "controleEd10tipo", 44031L);
		digitaData(tela, "txtEd10data", new GregorianCalendar(2095, 4, 10).getTime());
		digitaESai(num, "944031");
	}
}
