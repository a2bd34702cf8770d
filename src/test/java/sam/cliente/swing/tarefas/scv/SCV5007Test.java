/*
 * Seeds an order with two items due 2098-06-10 and two invoices drawn from it, delivered
 * 2098-06-08 and 2098-06-15. It then prints SCV5007 and checks the supplier's punctuality. prepara
 * clears ids 45011 to 45014 before inserting, and limpa removes them again.
 */
package sam.cliente.swing.tarefas.scv;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SCV5007 (Pontualidade de Entrega) opened from the menu: of the two items of a purchase order one came on time and one five days late, so the supplier is 50% punctual with 5 days of average delay. */
public class SCV5007Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		// Order 45011 has no ea01dtentrega. Each invoice (type 45012) carries its own delivery
		// date, and item rows whose ea011docult is 45011.
		executaSql("INSERT INTO Ab15 (ab15id, ab15empresa, ab15codigo, ab15nome, ab15formapgto, ab15modelo, ab15nomeparc, ab15qtdefatped) VALUES (45011, 1, 'ZZPP', 'ZZ PEDIDO PONTUAL', 0, '99', 0, 0), (45012, 1, 'ZZNP', 'ZZ NOTA PONTUAL', 0, '99', 0, 0)",
				"INSERT INTO Aa80 (aa80id, aa80na, aa80ni) VALUES (45011, 'ZZ FORNECEDOR PONTUAL', '00000000000')",
				"INSERT INTO Ab80 (ab80id, ab80empresa, ab80codigo, ab80ent) VALUES (45011, 1, 'ZZE4511', 45011)",
				"INSERT INTO Aa50 (aa50id, aa50descr, aa50na) VALUES (45011, 'ZZ AVEIA', 'ZZ AVEIA'), (45012, 'ZZ CEVADA', 'ZZ CEVADA')",
				"INSERT INTO Ab50 (ab50id, aa65, ab50mps, ab50codigo, ab50item, ab50grupo) VALUES (45011, 1, 0, 'ZZI4511', 45011, 0), (45012, 1, 0, 'ZZI4512', 45012, 0)",
				"INSERT INTO Ea01 (ea01id, ea01empresa, ea01tipo, ea01num, ea01ent, ea01oper, ea01dtemis, ea01dtentrega, ea01alc, ea01tipooper) VALUES "
				+ "(45011, 1, 45011, 450011, 45011, 2, '2098-06-01', NULL, 0, 0), (45012, 1, 45012, 450012, 45011, 2, '2098-06-08', '2098-06-08', 0, 0), "
				+ "(45013, 1, 45012, 450013, 45011, 2, '2098-06-15', '2098-06-15', 0, 0)",
				"INSERT INTO Ea011 (ea011id, ea011doc, ea011seq, ea011item, ea011umc, ea011vlr0, ea011docult, ea011dtentrega) VALUES "
				+ "(45011, 45011, 1, 45011, 'KG', 10, NULL, '2098-06-10'), (45012, 45011, 2, 45012, 'KG', 5, NULL, '2098-06-10'), "
				+ "(45013, 45012, 1, 45011, 'KG', 10, 45011, '2098-06-10'), (45014, 45013, 1, 45012, 'KG', 5, 45011, '2098-06-10')");
	}

	@After
	public void limpa() throws Exception {
		scvApagaPedidos(45011L, 45014L);
	}

	@Test
	public void sinteticoDaAPontualidadeDoFornecedor() throws Exception {
		SCV5007 tela = abreTarefa("sam.cliente.swing.tarefas.scv.SCV5007");
		try {
			// The ranges are set from the seeded ids before printing; no other option is changed
			// from how the screen opens.
			scvFaixasDosPedidos(tela, 45011L, 45011L, 45011L, 45012L);
			String texto = imprimeRelatorio(tela);
			assertTrue(texto, texto.contains("ZZE4511"));
			assertTrue(texto, texto.contains("50,00"));
			// One of two deliveries on time gives 50,00. The late one arrives 15 − 10 = 5 days
			// after its due date, so the average delay is 5,00.
			assertTrue(texto, texto.contains("5,00"));
			// 100,00 would mean both deliveries were counted as on time.
			assertFalse(texto, texto.contains("100,00"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
