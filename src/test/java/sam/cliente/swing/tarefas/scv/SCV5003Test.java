/*
 * Seeds three orders of one type and supplier, then opens SCV5003 with items printed and the type,
 * supplier and cancel-reason ranges narrowed to id 33991. It checks which orders reach the report.
 * Only 33991 is both cancelled and has ea01oper 2. Order 33992 has no cancel date, and 33993 is
 * cancelled but has ea01oper 3.
 */
package sam.cliente.swing.tarefas.scv;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SCV5003 (Pedidos Cancelados) opened from the menu: the report holds the cancelled purchase orders of the filters with their items, not open or sale orders. */
public class SCV5003Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		// The Ab19 row 33991, in group 15, is the cancel reason ZZM1 that order 33991 points to
		// through ea01cancmotivo.
		executaSql("INSERT INTO Ab15 (ab15id, ab15empresa, ab15codigo, ab15nome, ab15formapgto, ab15modelo, ab15nomeparc, ab15qtdefatped) VALUES (33991, 1, 'ZZPC', 'ZZ PEDIDO COMPRA', 0, '99', 0, 0)",
				"INSERT INTO Ab19 (ab19id, aa65, ab19grupo, ab19codigo, ab19descr) VALUES (33991, 1, 15, 'ZZM1', 'ZZ DESISTENCIA')",
				"INSERT INTO Aa80 (aa80id, aa80na, aa80ni) VALUES (33991, 'ZZ FORNECEDOR CANC', '00000000000')",
				"INSERT INTO Ab80 (ab80id, ab80empresa, ab80codigo, ab80ent) VALUES (33991, 1, 'ZZE991', 33991)",
				"INSERT INTO Aa50 (aa50id, aa50descr) VALUES (33991, 'ZZ BOBINA')",
				"INSERT INTO Ab50 (ab50id, aa65, ab50mps, ab50codigo, ab50item, ab50grupo) VALUES (33991, 1, 0, 'ZZI991', 33991, 0)",
				"INSERT INTO Ea01 (ea01id, ea01empresa, ea01tipo, ea01num, ea01ent, ea01oper, ea01dtemis, ea01cancdata, ea01cancmotivo, ea01alc, ea01tipooper) VALUES "
				+ "(33991, 1, 33991, 660991, 33991, 2, '2098-03-01', '2098-03-05', 33991, 0, 0), (33992, 1, 33991, 660992, 33991, 2, '2098-03-02', NULL, NULL, 0, 0), "
				+ "(33993, 1, 33991, 660993, 33991, 3, '2098-03-03', '2098-03-06', 33991, 0, 0)",
				"INSERT INTO Ea011 (ea011id, ea011doc, ea011seq, ea011item, ea011vlr0) VALUES (33991, 33991, 1, 33991, 17)");
	}

	@After
	public void limpa() throws Exception {
		// Clears ids 33991 to 33993, the three orders seeded in prepara.
		scvApagaPedidos(33991L, 33993L);
	}

	@Test
	public void relatorioTemOsPedidosDeCompraCancelados() throws Exception {
		SCV5003 tela = abreTarefa("sam.cliente.swing.tarefas.scv.SCV5003");
		try {
			// With items printed, the 17 of ZZI991 appears under its order.
			marca(tela, true, "chkImprimirItens");
			// Each faixa call is given one id for both the start and the end control, so only the
			// seeded row matches.
			faixa(tela, "controleAb15Ini", "controleAb15Fin", 33991L);
			faixa(tela, "controleAa80codigoInicial", "controleAa80codigoFinal", 33991L);
			faixa(tela, "controleAb19codigoInicial", "controleAb19codigoFinal", 33991L);
			String texto = imprimeRelatorio(tela);
			assertTrue(texto, texto.contains("660991"));
			// The cancel date 2098-03-05 is printed day first.
			assertTrue(texto, texto.contains("05/03/2098"));
			assertTrue(texto, texto.contains("ZZM1"));
			assertTrue(texto, texto.contains("ZZI991"));
			assertTrue(texto, texto.contains("17,00"));
			assertFalse(texto, texto.contains("660992"));
			assertFalse(texto, texto.contains("660993"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
