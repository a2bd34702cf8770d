package sam.cliente.swing.tarefas.scc;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;

/**
 * SCC0901 (Lançar Comissões na Contabilidade): the representative's calculation of May (50 in value field 0) becomes an entry of the
 * new lot Z9LOTE with the parameter's fixed accounts, and is marked posted; a missing lot name is refused.
 */
public class SCC0901Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.scc.SCC0901";

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		sccCriaComissoes(false);
		executaSql("INSERT INTO Ab21 (ab21id, aa65, ab21codigo, ab21nome, ab21reduzido, ab21ilp, ab21iap, ab21icc, ab21ient, ab21caixa) VALUES "
				+ "(67001, 1, '99670010001', 'Z9 DESPESA COMISSAO', 67001, 0, 0, 0, 0, 0), (67002, 1, '99670010002', 'Z9 COMISSAO A PAGAR', 67002, 0, 0, 0, 0, 0)",
				"INSERT INTO Dc02 (dc02id, dc02rep, dc02data, dc02scf, dc02sgc, dc02vlr0) VALUES (67001, 67001, '2096-05-01', 0, 0, 50)",
				"INSERT INTO Dc01 (dc01id, aa65, dc01campovlr, dc01deb, dc01cred, dc01ctafixadeb, dc01ctafixacred) VALUES (67001, 1, 0, 0, 0, 67001, 67002)");
	}

	@After
	public void limpa() throws Exception {
		sccApagaComissoes();
		executaSql("DELETE FROM Dc01 WHERE dc01id = 67001", "DELETE FROM Eb071 WHERE eb071ctadeb IN (67001, 67002) OR eb071ctacred IN (67001, 67002)",
				"DELETE FROM Ab21 WHERE ab21id IN (67001, 67002)");
	}

	@Test
	public void lancaOCalculoNoLote() throws Exception {
		lancaNoLote();
		assertEquals("50.00 67001 67002 2096-05-31", valorSql("SELECT round(eb071valor, 2) || ' ' || eb071ctadeb || ' ' || eb071ctacred || ' ' || to_char(eb071data, 'YYYY-MM-DD') "
				+ "FROM Eb071 INNER JOIN Eb07 ON eb07id = eb071lote WHERE eb07lote = 'Z9LOTE'"));
		assertEquals("1", valorSql("SELECT dc02sgc FROM Dc02 WHERE dc02id = 67001"));
	}

	/** The lot that the posting fills balances (50,00 / 50,00, its value 50,00) and shows "Correto". */
	@Test
	public void loteFicaCorreto() throws Exception {
		lancaNoLote();
		assertEquals("1", valorSql("SELECT eb07cons FROM Eb07 WHERE eb07lote = 'Z9LOTE'"));
	}

	/** Posts the representative's calculation of May to the new lot Z9LOTE on 31/05/2096. */
	private static void lancaNoLote() throws Exception {
		SCC0901 tela = abreTarefa(CLASSE);
		try {
			faixa(tela, "btlAb80Rep", "Z9R01");
			periodo(tela, "txtDtCalcIni", "txtDtCalcFin", "2096-05-01", "2096-05-31");
			periodo(tela, "txtDtLote", "txtDtLcto", "2096-05-31", "2096-05-31");
			escreve(tela, "txtLote", "Z9LOTE");
			clica((Button) campo(tela, "btnOk"));
			assertEquals("Confirma o lançamento das comissões na contabilidade?", respondeMensagem(0));
			assertEquals("Comissões lançadas na contabilidade com sucesso.", respondeMensagem(0));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void loteEmBrancoERecusado() throws Exception {
		SCC0901 tela = abreTarefa(CLASSE);
		try {
			clica((Button) campo(tela, "btnOk"));
			assertEquals("É necessário informar o nome do lote.", respondeMensagem(0));
			assertEquals("0", valorSql("SELECT dc02sgc FROM Dc02 WHERE dc02id = 67001"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
