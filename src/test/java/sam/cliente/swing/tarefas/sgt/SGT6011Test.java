/*
 * Tests SGT6011 for one person whose aa80ti is 1. The test inserts two group-25 codes, one with
 * ed11irpf 3 and one with ed11irpf 0, three ed10 launches for that person (two in the chosen year,
 * one the year before) and four ed101 values. It then types the year and views the report. The
 * rule deletes those rows by id range afterwards, children first.
 */
package sam.cliente.swing.tarefas.sgt;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;

import sam.business.kernel.ConsultaSQL;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.vo.sgt.Ed10;
import sam.vo.sgt.Ed101;

/** SGT6011 (Informe de Rendimentos) opened from the menu: the year's retention launches of a physical person, on the codes with an IR PF line. */
public class SGT6011Test {

	@Rule
	public final ExternalResource limpeza = limpezaDoTeste(() -> executaSql("DELETE FROM ed101 WHERE ed101id BETWEEN 16700 AND 16709", "DELETE FROM ed10 WHERE ed10id BETWEEN 16700 AND 16709",
				"DELETE FROM ed11 WHERE ed11id BETWEEN 16700 AND 16709", "DELETE FROM ab80 WHERE ab80id = 16700",
				"DELETE FROM aa80 WHERE aa80id = 16700", "DELETE FROM ab19 WHERE ab19id IN (16700, 16701)"));

	@Test
	public void informeTemOsValoresDoAnoNasLinhasDeIrpf() throws Exception {
		// The owner column that ties each ed101 value to its ed10 launch comes from colunaDono and
		// is spliced into each insert below.
		String dono = ConsultaSQL.colunaDono(Ed10.class, Ed101.class);
		executaSql("INSERT INTO ab19 (ab19id, aa65, ab19codigo, ab19descr, ab19grupo) VALUES (16700, 1, 'Z70', 'RENDIMENTO TESTE', 25)",
				"INSERT INTO ab19 (ab19id, aa65, ab19codigo, ab19descr, ab19grupo) VALUES (16701, 1, 'Z71', 'SEM LINHA TESTE', 25)",
				"INSERT INTO ed11 (ed11id, aa65, ab19, ed11irpf) VALUES (16700, 1, 16700, 3)",
				"INSERT INTO ed11 (ed11id, aa65, ab19, ed11irpf) VALUES (16701, 1, 16701, 0)",
				"INSERT INTO aa80 (aa80id, aa80na, aa80ni, aa80ti) VALUES (16700, 'PESSOA TESTE', '111.222.333-44', 1)",
				"INSERT INTO ab80 (ab80id, ab80empresa, ab80codigo, ab80ent) VALUES (16700, 1, 'ZZ670', 16700)",
				"INSERT INTO ed10 (ed10id, aa65, ed10ent, ed10data) VALUES (16700, 1, 16700, '2097-03-10')",
				"INSERT INTO ed10 (ed10id, aa65, ed10ent, ed10data) VALUES (16701, 1, 16700, '2097-07-10')",
				"INSERT INTO ed10 (ed10id, aa65, ed10ent, ed10data) VALUES (16702, 1, 16700, '2096-07-10')",
				"INSERT INTO ed101 (ed101id, " + dono + ", ab19, ed101valor) VALUES (16700, 16700, 16700, 1000.25)",
				"INSERT INTO ed101 (ed101id, " + dono + ", ab19, ed101valor) VALUES (16701, 16701, 16700, 2000)",
				"INSERT INTO ed101 (ed101id, " + dono + ", ab19, ed101valor) VALUES (16702, 16702, 16700, 7777)",
				"INSERT INTO ed101 (ed101id, " + dono + ", ab19, ed101valor) VALUES (16703, 16700, 16701, 5555)");
		SGT6011 tela = abreTarefa("sam.cliente.swing.tarefas.sgt.SGT6011");
		try {
			TextFieldInteger ano = campo(tela, "txtAno");
			// The year typed selects launches 16700 and 16701 and leaves out 16702, which is dated
			// the year before.
			digitaESai(ano, "2097");
			String texto = visualiza(tela);
			assertTrue(texto, texto.contains("PESSOA TESTE"));
			assertTrue(texto, texto.contains("Z70"));
			// Z70 sums 1000.25 and 2000 to 3000.25. The three spellings accept Brazilian, plain
			// and US-style formatting.
			assertTrue(texto, texto.contains("3.000,25") || texto.contains("3000.25") || texto.contains("3,000.25"));
			// Z71's 5555 stays out because that code's ed11irpf is 0, so it has no IR PF line.
			assertFalse(texto, texto.contains("Z71"));
			// 7777 belongs to the previous year's launch 16702.
			assertFalse(texto, texto.contains("7777") || texto.contains("7.777"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
