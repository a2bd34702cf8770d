package sam.cliente.swing.tarefas.sap;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

import sam.cliente.swing.kernel.componentes.Button;

/**
 * SAP0601 (Contabilizar Depreciação): January and February 2099 depreciate the asset by its rate (1200 x 10% / 12 = 10 a month), each
 * month posted into the new lot Z9DEPR (expense against accumulated depreciation of its classification) and recorded as posted; an
 * asset written off gets none from its write-off's month; a missing lot name is refused.
 */
public class SAP0601Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sap.SAP0601";

	@Rule
	public final TestRule dados = dadosDeTeste(() -> sapCriaBem(), () -> sapApagaBem());

	@Test
	public void depreciaEContabilizaOsMeses() throws Exception {
		SAP0601 tela = abreTarefa(CLASSE);
		try {
			periodo(tela, "txtRefInicial", "txtRefFinal", "2099-01-01", "2099-02-01");
			periodo(tela, "txtDtLote", "txtDtLctos", "2099-02-28", "2099-02-28");
			escreve(tela, "txtNomeLote", "Z9DEPR");
			clica((Button) campo(tela, "btnGravar"));
			assertEquals("Confirma a contabilização da depreciação?", respondeMensagem(0));
			assertEquals("Contabilização da depreciação efetuada com sucesso.", respondeMensagem(0));
			assertEquals("2099-1 10.00 10.00;2099-2 10.00 10.00", valorSql("SELECT string_agg(ec031ano || '-' || ec031mes || ' ' || round(ec031dd, 2) || ' ' || round(ec031dds, 2), ';' "
					+ "ORDER BY ec031mes) FROM Ec031 WHERE ec031 = 67001"));
			assertEquals("2 20.00 Depreciação de Z9 MAQUINAS", valorSql("SELECT count(*) || ' ' || round(sum(eb071valor), 2) || ' ' || min(eb071historico) FROM Eb071 "
					+ "INNER JOIN Eb07 ON eb07id = eb071lote WHERE eb07lote = 'Z9DEPR' AND eb071ctadeb = 67011 AND eb071ctacred = 67012"));
			assertEquals(2, contaSql("SELECT count(*) FROM Ec02 WHERE ec02lote = 'Z9DEPR'"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** A corporate value of 2400 depreciates 20 a month against the fiscal 10: the difference of 10 goes to the gain accounts with the corporate history. */
	@Test
	public void contabilizaADiferencaSocietaria() throws Exception {
		executaSql("UPDATE Ec03 SET ec03vas = 2400 WHERE ec03id = 67001", "UPDATE Ec01 SET ec01ctaddg = 67014, ec01ctadag = 67015 WHERE ec01id = 67001");
		sapDeprecia("2099-01-01", "2099-01-01", false);
		assertEquals("10.00 Depreciação societária de Z9 MAQUINAS", valorSql("SELECT round(sum(eb071valor), 2) || ' ' || min(eb071historico) FROM Eb071 "
				+ "INNER JOIN Eb07 ON eb07id = eb071lote WHERE eb07lote = 'Z9DEPR' AND eb071ctadeb = 67014 AND eb071ctacred = 67015"));
	}

	/** An asset as SAP0103 saves it (its disabled corporate value and rate 0) depreciates as its fiscal one: no corporate difference is posted. */
	@Test
	public void bemDoSAP0103SemValoresSocietarios() throws Exception {
		executaSql("UPDATE Ec03 SET ec03vas = 0, ec03txdeprs = 0, ec03dtimobs = NULL WHERE ec03id = 67001");
		sapDeprecia("2099-01-01", "2099-01-01", false);
		assertEquals("10.00 10.00", valorSql("SELECT round(ec031dd, 2) || ' ' || round(ec031dds, 2) FROM Ec031 WHERE ec031 = 67001"));
		assertEquals("1 10.00", valorSql("SELECT count(*) || ' ' || round(sum(eb071valor), 2) FROM Eb071 INNER JOIN Eb07 ON eb07id = eb071lote WHERE eb07lote = 'Z9DEPR'"));
	}

	/** The asset depreciated January to March 2099 and written off on 15/04/2099 by SAP0401: April posts nothing for it. */
	@Test
	public void bemBaixadoNaoDepreciaNoMesDaBaixa() throws Exception {
		sapDeprecia("2099-01-01", "2099-03-01", false);
		sapBaixa(67001L, java.sql.Date.valueOf("2099-04-15"), "1000", "Z9VENDA");
		sapDeprecia("2099-04-01", "2099-04-01", true);
		assertEquals("1 2 3", valorSql("SELECT string_agg(ec031mes || '', ' ' ORDER BY ec031mes) FROM Ec031 WHERE ec031 = 67001"));
		assertEquals("3 30.00", valorSql("SELECT count(*) || ' ' || round(sum(eb071valor), 2) FROM Eb071 INNER JOIN Eb07 ON eb07id = eb071lote WHERE eb07lote = 'Z9DEPR'"));
		assertEquals(4, contaSql("SELECT count(*) FROM Ec02 WHERE ec02lote = 'Z9DEPR'"));
	}

	@Test
	public void loteEmBrancoERecusado() throws Exception {
		SAP0601 tela = abreTarefa(CLASSE);
		try {
			clica((Button) campo(tela, "btnGravar"));
			assertEquals("Necessário informar o nome do lote.", respondeMensagem(0));
			assertEquals(0, contaSql("SELECT count(*) FROM Ec031 WHERE ec031 = 67001"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
