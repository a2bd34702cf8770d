/*
 * Drives the SAP0201 screen through one asset division and checks in the database how the values
 * were split. The setup inserts a group 98 with the asset 9800001001 (cost 1500), its fixed-asset
 * record (original 1200, current 1000, corporate 1000), one month of depreciation and one
 * reclassification. The test asks for 400 of the 1000 to go to a new asset. The cleanup deletes
 * child tables first and matches assets by the prefix 98, so the asset the division creates is
 * removed too.
 */
package sam.cliente.swing.tarefas.sap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;

/**
 * SAP0201 (Divisão de Bens) opened from the menu: part of an asset's value goes to a new asset with the next code of its group, with the same share of its
 * depreciation and of its acquisition value (the divided one keeps the rest).
 */
public class SAP0201Test {

	@Before
	public void cria() throws Exception {
		entra();
		// The cleanup runs first so that rows left by an interrupted run don't collide with the
		// fixed ids inserted below.
		limpa();
		executaSql("INSERT INTO Ab20 (ab20id, aa65, ab20codigo, ab20nome) VALUES (19911, 1, 'ZZCC9', 'TESTE CC')",
				"INSERT INTO Ab25 (ab25id, aa65, ab25codigo, ab25nome, ab25cc, ab25chapa) VALUES (19911, 1, '98', 'ZZ GRUPO', 19911, NULL), (19912, 1, '9800001001', 'ZZ BEM A DIVIDIR', 19911, 19912)",
				"UPDATE Ab25 SET ab25custo = 1500 WHERE ab25id = 19912",
				"INSERT INTO Ec01 (ec01id, aa65, ec01codigo, ec01nome, ec01ciap, ec01origem) VALUES (19911, 1, 'ZZC9', 'TESTE CLASSE', 0, 0)",
				"INSERT INTO Ec03 (ec03id, aa65, ec03bem, ec03dtimob, ec03vo, ec03va, ec03vas) VALUES (19911, 1, 19912, '2098-01-10', 1200, 1000, 1000)",
				"INSERT INTO Ec031 (ec031id, ec031, ec031ano, ec031mes, ec031dd, ec031dds) VALUES (19911, 19911, 2098, 1, 100, 50)",
				"INSERT INTO Ec032 (ec032id, ec032, ec01, ab20, ec032ano, ec032mes) VALUES (19911, 19911, 19911, 19911, 2098, 1)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ec032 WHERE ec01 = 19911",
				"DELETE FROM Ec031 WHERE ec031 IN (SELECT ec03id FROM Ec03 WHERE ec03bem IN (SELECT ab25id FROM Ab25 WHERE ab25codigo LIKE '98%'))",
				"DELETE FROM Ec03 WHERE ec03bem IN (SELECT ab25id FROM Ab25 WHERE ab25codigo LIKE '98%')",
				"DELETE FROM Ab25 WHERE ab25codigo LIKE '98%'",
				"DELETE FROM Ec01 WHERE ec01id = 19911",
				"DELETE FROM Ab20 WHERE ab20id = 19911");
	}

	@Test
	public void divideOBem() throws Exception {
		SAP0201 tela = abreTarefa("sam.cliente.swing.tarefas.sap.SAP0201");
		try {
			TextFieldString codigo1 = campo(tela, "txtAb25codigo1");
			TextFieldDecimal valor = campo(tela, "txtEc03vaNovo");
			escolheId(tela, "controleEc03", 19911L);
			// The value is typed only once the group's next code, 00002, has been filled in for
			// the chosen asset.
			espera(() -> "00002".equals(codigo1.getText()));
			digitaESai(valor, "400");
			clica((Button) campo(tela, "btnOK"));
			assertEquals("Confirma a divisão do bem?", respondeMensagem(0));
			String msg = respondeMensagem(0);
			assertTrue(msg, msg.contains("sucesso"));
			try (Connection c = conexao()) {
				// The new asset is 9800002000, which carries the awaited 00002. 400 of the 1000 is
				// a share of 0.4, so its original value is 1200 x 0.4 = 480.
				ResultSet rs = c.createStatement().executeQuery("SELECT ab25nome, ab25chapa, ec03va, ec03vo, ab25cc FROM Ab25 INNER JOIN Ec03 ON ec03bem = ab25id WHERE ab25codigo = '9800002000'");
				assertTrue(rs.next());
				assertEquals("ZZ BEM A DIVIDIR", rs.getString(1));
				assertEquals(19913, rs.getInt(2));
				assertEquals(0, new BigDecimal(400).compareTo(rs.getBigDecimal(3)));
				assertEquals(0, new BigDecimal(480).compareTo(rs.getBigDecimal(4)));
				rs = c.createStatement().executeQuery("SELECT ec03va, ec03vo FROM Ec03 WHERE ec03id = 19911");
				assertTrue(rs.next());
				// The divided record keeps the other 0.6: 1000 - 400 = 600 and 1200 x 0.6 = 720.
				assertEquals(0, new BigDecimal(600).compareTo(rs.getBigDecimal(1)));
				assertEquals(0, new BigDecimal(720).compareTo(rs.getBigDecimal(2)));
				// The cost of 1500 splits the same way: 1500 x 0.6 = 900 and 1500 x 0.4 = 600.
				assertEquals("9800001001 900.00;9800002000 600.00", valorSql("SELECT string_agg(ab25codigo || ' ' || round(ab25custo, 2), ';' ORDER BY ab25codigo) FROM Ab25 "
						+ "WHERE ab25codigo LIKE '98000%'"));
				rs = c.createStatement().executeQuery("SELECT COUNT(*) FROM Ec032 WHERE ec01 = 19911");
				rs.next();
				assertEquals(2, rs.getInt(1));
				// The corporate value and both depreciations split 0.6 to 0.4: 1000 into 600 and
				// 400, 100 into 60 and 40, and 50 into 30 and 20.
				assertEquals("9800001001 600.00 60.00 30.00;9800002000 400.00 40.00 20.00", valorSql("SELECT string_agg(ab25codigo || ' ' || round(ec03vas, 2) || ' ' "
						+ "|| round(ec031dd, 2) || ' ' || round(ec031dds, 2), ';' ORDER BY ab25codigo) FROM Ab25 INNER JOIN Ec03 ON ec03bem = ab25id INNER JOIN Ec031 ON ec031 = ec03id "
						+ "WHERE ab25codigo LIKE '98%'"));
			}
		} finally {
			emEdt(tela::dispose);
		}
	}
}
