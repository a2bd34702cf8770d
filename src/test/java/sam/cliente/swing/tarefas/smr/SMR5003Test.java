/*
 * Checks that the SMR5003 report filters toolbox deliveries by delivery date. Setup builds an Aa50
 * item and an Ab50 material coded ZZ993 on it, a worker, and that worker's be15 toolbox. It then
 * adds two be152 deliveries of the material, one in the searched year and one a year earlier. Only
 * the delivery dated inside the period may appear in the text.
 */
package sam.cliente.swing.tarefas.smr;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.business.kernel.ConsultaSQL;

/** SMR5003 (Caixa de Ferramentas) opened from the menu: lists the toolbox entries delivered in the period, not the others; each entry carries the material ZZ993, inside the item range the screen opens with. */
public class SMR5003Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		// Parents come first: the Aa50 item, the Ab50 material pointing to it, the ab83 worker,
		// and the be15 toolbox for that worker. Last come both be152 deliveries, which refer to
		// the toolbox through the colunaDono column and to the material through ab50.
		executaSql("INSERT INTO Aa50 (aa50id, aa50na, aa50descr) VALUES (17993, 'ZZ FERRAMENTA', 'ZZ FERRAMENTA SMR')",
				"INSERT INTO Ab50 (ab50id, aa65, ab50item, ab50mps, ab50codigo, ab50umu) VALUES (17993, 1, 17993, 0, 'ZZ993', 'UN')",
				"INSERT INTO ab83 (ab83id, ab83empresa, ab83codigo, ab83nome, ab83aplichor, ab83dvt, ab83saltipo, ab83tipo) VALUES (17993, 1, 'ZZ993', 'TESTE TRABALHADOR', 0, 0, 0, 0)",
				"INSERT INTO be15 (be15id, aa65, be15trab) VALUES (17993, 1, 17993)",
				"INSERT INTO be152 (be152id, " + ConsultaSQL.colunaDono(sam.vo.smr.Be15.class, sam.vo.smr.Be152.class) + ", ab50, be152dtentrega, be152qt, be152hist) VALUES (17991, 17993, 17993, '2098-04-01', 1, 'ENTREGA DENTRO'), (17992, 17993, 17993, '2097-04-01', 1, 'ENTREGA FORA')");
	}

	@After
	public void limpa() throws Exception {
		// Rows are deleted in the reverse order of the inserts, so each row is gone before the row
		// it refers to.
		executaSql("DELETE FROM be152 WHERE be152id IN (17991, 17992)",
				"DELETE FROM be15 WHERE be15id = 17993",
				"DELETE FROM ab83 WHERE ab83id = 17993",
				"DELETE FROM Ab50 WHERE ab50id = 17993",
				"DELETE FROM Aa50 WHERE aa50id = 17993");
	}

	@Test
	public void listaAsEntregasDoPeriodo() throws Exception {
		// No callback is passed here, so the period is the only filter the test sets. Other fields
		// keep the values the screen opens with.
		String texto = visualizaNoPeriodo("sam.cliente.swing.tarefas.smr.SMR5003", "txtEntregaIni", "txtEntregaFin", "2098-01-01", "2098-12-31");
		assertTrue(texto, texto.contains("ENTREGA DENTRO"));
		assertFalse(texto, texto.contains("ENTREGA FORA"));
	}
}
