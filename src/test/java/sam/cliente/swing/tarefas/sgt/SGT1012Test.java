/*
 * Drives the IPI assessment screen against the real database with fixtures in March 2095, apart
 * from the other screens' years. prepara clears leftovers, then seeds a CFOP, three documents with
 * one IPI item each and a February ed27 row. One test runs Apurar, saves and reads back the stored
 * totals. The other adds an empty adjustment row and expects the save to be refused with nothing
 * written.
 */
package sam.cliente.swing.tarefas.sgt;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.business.kernel.ConsultaSQL;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.vo.sgt.Ed27;
import sam.vo.sgt.Ed271;

/** SGT1012 (Apuração do IPI) opened from the menu: Apurar takes the IPI of the month's exits and entries and the previous month's credit, and the assessment is saved; an adjustment without code is refused. */
public class SGT1012Test {

	@Before
	public void prepara() throws Exception {
		entra();
		// Cleaning first keeps an aborted earlier run from colliding with the fixed ids.
		limpa();
		// The March exit of 400 and entry of 150 feed the month, while the April 999 must stay
		// out. The February credit of 50 is carried, so 400 − 150 − 50 = 200 owed.
		executaSql("INSERT INTO ab13 (ab13id, aa65, ab13codigo, ab13descr) VALUES (54600, 1, 'Y546', 'CFOP TESTE SGT1012')",
				"INSERT INTO ea01 (ea01id, ea01empresa, ea01oper, ea01num, ea01dtemis, ea01alc, ea01tipooper) VALUES (54600, 1, 1, 99054600, '2095-03-10', 0, 0), (54601, 1, 0, 99054601, '2095-03-03', 0, 0),"
						+ " (54602, 1, 1, 99054602, '2095-04-03', 0, 0)",
				"INSERT INTO ea04 (ea04id, ea01, ab13, ea04data, ea04ipi) VALUES (54600, 54600, 54600, '2095-03-10', 400), (54601, 54601, 54600, '2095-03-03', 150),"
						+ " (54602, 54602, 54600, '2095-04-03', 999)",
				"INSERT INTO ed27 (ed27id, aa65, ed27ano, ed27mes, ed27saldocredor) VALUES (54600, 1, 2095, 2, 50)");
	}

	@After
	public void limpa() throws Exception {
		// The ed271 rows are removed through the owner column before their ed27 rows, including
		// any the tests save in 2095.
		executaSql("DELETE FROM ed271 WHERE " + ConsultaSQL.colunaDono(Ed27.class, Ed271.class) + " IN (SELECT ed27id FROM ed27 WHERE ed27ano = 2095)",
				"DELETE FROM ed27 WHERE ed27ano = 2095", "DELETE FROM ea04 WHERE ea04id BETWEEN 54600 AND 54602", "DELETE FROM ea01 WHERE ea01id BETWEEN 54600 AND 54602",
				"DELETE FROM ab13 WHERE ab13id = 54600");
	}

	@Test
	public void apuraESalvaOMes() throws Exception {
		SGT1012 tela = abreIncluindo("sam.cliente.swing.tarefas.sgt.SGT1012");
		try {
			TextFieldData ref = campo(tela, "txtReferencia");
			// Month index 2 is March, so this is 1 March 2095.
			digitaData(tela, "txtReferencia", new GregorianCalendar(2095, 2, 1).getTime());
			clica((Button) campo(tela, "btnApurar"));
			sam.cliente.swing.kernel.componentes.text.TextFieldDecimal debito = campo(tela, "txtEd27debito");
			// Saving waits until Apurar has put a positive debit in the field.
			espera(() -> debito.getValorDecimal() != null && debito.getValorDecimal().compareTo(0) > 0);
			aciona(tela, "salvarAction");
			// The test waits on the row count before reading the stored totals.
			espera(() -> contaSql("SELECT count(*) FROM ed27 WHERE ed27ano = 2095 AND ed27mes = 3") == 1);
			// debits 400; credits 150 + previous credit 50: owed 200
			assertEquals("400.00|150.00|50.00|200.00|0.00", valorSql("SELECT round(ed27debito, 2) || '|' || round(ed27credito, 2) || '|' || round(ed27credant, 2)"
					+ " || '|' || round(ed27saldodevedor, 2) || '|' || round(ed27saldocredor, 2) FROM ed27 WHERE ed27ano = 2095 AND ed27mes = 3"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void ajusteSemCodigoNaoSalva() throws Exception {
		SGT1012 tela = abreIncluindo("sam.cliente.swing.tarefas.sgt.SGT1012");
		try {
			TextFieldData ref = campo(tela, "txtReferencia");
			Spread ajustes = campo(tela, "sprEd271s");
			digitaData(tela, "txtReferencia", new GregorianCalendar(2095, 2, 1).getTime());
			// An added row with neither code nor value is enough to trigger the refusal.
			novaLinha(ajustes);
			aciona(tela, "salvarAction");
			// This wording differs from the ICMS screen's message, so each test checks its own
			// text.
			assertEquals("Necessário informar o código de ajuste.", respondeMensagem(0));
			// The refused save must leave no March row.
			assertEquals(0, contaSql("SELECT count(*) FROM ed27 WHERE ed27ano = 2095 AND ed27mes = 3"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
