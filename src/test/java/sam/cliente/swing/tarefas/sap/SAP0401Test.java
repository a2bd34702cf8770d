/*
 * Checks the SAP0401 write-off through the sapBaixa helper and, for the refusal, through the
 * screen itself. The setup inserts the asset ZZ402010 and ZZ40201001, whose code starts with it,
 * each with a fixed-asset record, plus three depreciation months of 100 for the first. The second
 * test adds a principal, its component and an unrelated principal. The cleanup ranges 40201 to
 * 40205 cover the rows of every test.
 */
package sam.cliente.swing.tarefas.sap;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;
import sam.types.Decimal;

/**
 * SAP0401 (Baixar Bens): the write-off is worked out from the values of the asset and the one grouped under it and the depreciation of
 * the months before the write-off (net cost 1000 + 3000 - 2 x 100 = 3800, result 500 - 3800 = -3300) and recorded on both, the value
 * shared by their values (125 and 375); the principal ZZ40203000 is written off with its component ZZ40203001, not with the principal ZZ40204000; recording before working it out is refused.
 */
public class SAP0401Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sap.SAP0401";

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO ab25 (ab25id, aa65, ab25codigo, ab25nome) VALUES (40201, 1, 'ZZ402010', 'TESTE BEM BAIXA'), (40202, 1, 'ZZ40201001', 'TESTE BEM AGRUPADO')",
				"INSERT INTO ec03 (ec03id, aa65, ec03bem, ec03dtimob, ec03vo, ec03va, ec03vas, ec03vj, ec03vcf, ec03vb, ec03txdepr) VALUES (40201, 1, 40201, '2097-01-10', 1000, 1000, 1000, 0, 0, 0, 10), (40202, 1, 40202, '2097-01-10', 3000, 3000, 3000, 0, 0, 0, 10)",
				"INSERT INTO ec031 (ec031id, ec031, ec031ano, ec031mes, ec031dd, ec031dds) VALUES (40201, 40201, 2097, 3, 100, 100), (40202, 40201, 2097, 4, 100, 100), (40203, 40201, 2097, 7, 100, 100)");
	}

	@After
	public void limpa() throws Exception {
		// Children are deleted first: depreciation rows, then fixed-asset records, then assets.
		executaSql("DELETE FROM ec031 WHERE ec031 = 40201", "DELETE FROM ec03 WHERE ec03id BETWEEN 40201 AND 40205", "DELETE FROM ab25 WHERE ab25id BETWEEN 40201 AND 40205");
	}

	@Test
	public void apuraEGravaBaixa() throws Exception {
		// Month 5 of GregorianCalendar is June, so only the March and April depreciation precede
		// 15/06/2097 and the July row is left out.
		assertEquals(0, sapBaixa(40201L, new GregorianCalendar(2097, 5, 15).getTime(), "500", "ZZVENDA").compareTo(new Decimal(-3300)));
		assertEquals("2097-06-15 ZZVENDA", valorSql("SELECT to_char(ab25baixa, 'YYYY-MM-DD') || ' ' || ab25motivo FROM ab25 WHERE ab25id = 40201"));
		// The sale value 500 is shared by 1000 and 3000 out of 4000: 500 x 1000 / 4000 = 125 and
		// 500 x 3000 / 4000 = 375.
		assertEquals("125.00 375.00", valorSql("SELECT string_agg(round(ec03vb, 2) || '', ' ' ORDER BY ec03id) FROM ec03 WHERE ec03id IN (40201, 40202)"));
	}

	@Test
	public void baixaOPrincipalComSeuComponente() throws Exception {
		executaSql("INSERT INTO ab25 (ab25id, aa65, ab25codigo, ab25nome) VALUES (40203, 1, 'ZZ40203000', 'TESTE PRINCIPAL'), (40204, 1, 'ZZ40203001', 'TESTE COMPONENTE'), "
				+ "(40205, 1, 'ZZ40204000', 'TESTE OUTRO PRINCIPAL')",
				"INSERT INTO ec03 (ec03id, aa65, ec03bem, ec03dtimob, ec03vo, ec03va, ec03vas, ec03vj, ec03vcf, ec03vb, ec03txdepr) VALUES (40203, 1, 40203, '2097-01-10', 1000, 1000, 1000, 0, 0, 0, 10), "
						+ "(40204, 1, 40204, '2097-01-10', 3000, 3000, 3000, 0, 0, 0, 10), (40205, 1, 40205, '2097-01-10', 500, 500, 500, 0, 0, 0, 10)");
		sapBaixa(40203L, new GregorianCalendar(2097, 5, 15).getTime(), "400", "ZZVENDA");
		// Only the written-off records are listed. 400 shared by 1000 and 3000 gives 100 and 300,
		// and 40205, whose code doesn't start with ZZ40203, stays out.
		assertEquals("40203 100.00, 40204 300.00", valorSql("SELECT string_agg(ec03id || ' ' || round(ec03vb, 2), ', ' ORDER BY ec03id) FROM ec03 INNER JOIN ab25 ON ab25id = ec03bem "
				+ "WHERE ec03id BETWEEN 40203 AND 40205 AND ab25baixa IS NOT NULL"));
	}

	@Test
	public void gravarSemApurarERecusado() throws Exception {
		SAP0401 tela = abreTarefa(CLASSE);
		try {
			sapEscolheBaixa(tela, 40201L, new GregorianCalendar(2097, 5, 15).getTime(), "500", "ZZVENDA");
			clica((Button) campo(tela, "btnGravar"));
			assertEquals("Necessário efetuar a apuração dos valores antes de gravá-los.", respondeMensagem(0));
			// No write-off date was stored.
			assertEquals(null, valorSql("SELECT ab25baixa FROM ab25 WHERE ab25id = 40201"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
