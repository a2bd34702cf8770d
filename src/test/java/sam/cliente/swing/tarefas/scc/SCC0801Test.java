/*
 * Seeds a commission calculation, a two-instalment payment condition and the parameter that ties
 * value field 0 to it, then drives the posting screen and checks the financial documents it
 * writes. lanca fills the range and period, presses OK and answers the confirmation, so each test
 * then only answers the outcome notice. limpa deletes the parameter rows, then the instalments,
 * then the condition, and leaves the rest to sccApagaComissoes.
 */
package sam.cliente.swing.tarefas.scc;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;

/**
 * SCC0801 (Lançar Comissões no Financeiro): the representative's calculation of May (50 in value field 0) becomes a document of type
 * Z9D to pay to it in the instalments of the payment condition of the parameter of field 0 (30/60 days), and is marked posted; an inverted period is refused.
 */
public class SCC0801Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.scc.SCC0801";
	/**
	 * Name of the Ab311 column that points to its owning Ab31. It is asked from ConsultaSQL rather
	 * than written out, and spliced into the Ab311 insert below.
	 */
	private static final String DONO_AB311 = sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.cgs.Ab31.class, sam.vo.cgs.Ab311.class);

	@Before
	public void prepara() throws Exception {
		entra();
		sccCriaComissoes(false);
		// The two Ab311 rows split the value 50/50 at 30 and 60 days, which is what the posting
		// test expects in its instalments.
		executaSql("INSERT INTO Dc02 (dc02id, dc02rep, dc02data, dc02scf, dc02sgc, dc02vlr0) VALUES (67001, 67001, '2096-05-01', 0, 0, 50)",
				"INSERT INTO Ab31 (ab31id, aa65, ab31codigo, ab31nome, ab31calcencfin, ab31database, ab31databaseprev) VALUES (67001, 1, 'Z967', 'ZZ 30/60 SCC', 0, 0, 0)",
				"INSERT INTO Ab311 (ab311id, " + DONO_AB311 + ", ab311dias, ab311percentual, ab311docfinanc) VALUES (67001, 67001, 30, 50, 0), (67002, 67001, 60, 50, 0)",
				"INSERT INTO Dc07 (dc07id, aa65, dc07campovlr, ab15, ab31) VALUES (67001, 1, 0, 67001, 67001)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Dc07 WHERE dc07id = 67001", "DELETE FROM Ab311 WHERE ab311id IN (67001, 67002)", "DELETE FROM Ab31 WHERE ab31id = 67001");
		sccApagaComissoes();
	}

	@Test
	public void lancaOCalculoComoDocumentoAPagar() throws Exception {
		SCC0801 tela = abreTarefa(CLASSE);
		try {
			lanca(tela, "2096-05-01", "2096-05-31");
			assertEquals("Comissões lançadas no financeiro com sucesso.", respondeMensagem(0));
			// Worked through: 50 split in halves gives 25.00 twice, due 30 and 60 days after the
			// calculation date 2096-05-01, that is 2096-05-31 and 2096-06-30. The rows come in
			// instalment order, joined by commas.
			assertEquals("1 25.00 1 2096-05-31,2 25.00 1 2096-06-30", linhasSql("SELECT da02parcela || ' ' || round(da02valor, 2) || ' ' || da02rp || ' ' || to_char(da02dtvcton, 'YYYY-MM-DD') FROM Da02"
					+ " WHERE da02ent = 67001 AND da02tipo = 67001 ORDER BY da02parcela"));
			// After posting, the calculation carries the posted flag.
			assertEquals("1", valorSql("SELECT dc02scf FROM Dc02 WHERE dc02id = 67001"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void periodoInvertidoERecusado() throws Exception {
		SCC0801 tela = abreTarefa(CLASSE);
		try {
			// Start and end are swapped. The refusal comes only after the confirmation that lanca
			// already answered.
			lanca(tela, "2096-05-31", "2096-05-01");
			assertEquals("A data de cálculo inicial é maior que a final.", respondeMensagem(0));
			// No document may exist for the entity after the refusal.
			assertEquals(0, contaSql("SELECT count(*) FROM Da02 WHERE da02ent = 67001"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	private static void lanca(SCC0801 tela, String ini, String fim) throws Exception {
		faixa(tela, "btlAb80Rep", "Z9R01");
		periodo(tela, "txtDtCalcIni", "txtDtCalcFin", ini, fim);
		clica((Button) campo(tela, "btnOk"));
		assertEquals("Confirma lançamento das comissões no financeiro?", respondeMensagem(0));
	}
}
