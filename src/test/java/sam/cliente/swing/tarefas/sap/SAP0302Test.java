package sam.cliente.swing.tarefas.sap;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.types.Decimal;

/**
 * SAP0302 (Atribuir Novo Valor Justo): the asset (book value 1200) gets the fair value 1500 over 60 months with residual 300: the
 * evaluation records the gain of 300 and the new corporate rate 16% (1200 / 60 x 12 / 1500), posted into the lot Z9AVAL; declining
 * to go on without a lot changes nothing.
 */
public class SAP0302Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sap.SAP0302";

	@Rule
	public final TestRule dados = dadosDeTeste(() -> sapCriaBem(), () -> sapApagaBem());

	@Test
	public void atribuiValorJustoEContabilizaOGanho() throws Exception {
		SAP0302 tela = abreTarefa(CLASSE);
		try {
			preenche(tela);
			escreve(tela, "txtLote", "Z9AVAL");
			periodo(tela, "txtData", "txtDataLote", "2099-03-31", "2099-03-31");
			clica((Button) campo(tela, "btnGravar"));
			assertEquals("Confirma avaliação de bens?", respondeMensagem(0));
			assertEquals("Atribuições de valor efetuadas com sucesso.", respondeMensagem(0));
			assertEquals("1200.00 300.0 16.0000", valorSql("SELECT round(ec033vcf, 2) || ' ' || ec033result || ' ' || round(ec033taxa, 4) FROM Ec033 WHERE ec033 = 67001"));
			assertEquals("1500.00 16.0000 60", valorSql("SELECT round(ec03vas, 2) || ' ' || round(ec03txdeprs, 4) || ' ' || ec03vidautil FROM Ec03 WHERE ec03id = 67001"));
			assertEquals("300.00 67014 67015", valorSql("SELECT round(eb071valor, 2) || ' ' || eb071ctadeb || ' ' || eb071ctacred FROM Eb071 INNER JOIN Eb07 ON eb07id = eb071lote "
					+ "WHERE eb07lote = 'Z9AVAL'"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void semLoteERecusandoNadaMuda() throws Exception {
		SAP0302 tela = abreTarefa(CLASSE);
		try {
			preenche(tela);
			clica((Button) campo(tela, "btnGravar"));
			respondeMensagem(1);
			assertEquals(0, contaSql("SELECT count(*) FROM Ec033 WHERE ec033 = 67001"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	private static void preenche(SAP0302 tela) throws Exception {
		faixa(tela, "btlAb25", "Z9BEM01");
		clica((Button) campo(tela, "btnMostrar"));
		Spread grade = campo(tela, "sprEc03s");
		// the background task adds the row before it fills its columns: the book value is waited for until it is the asset's 1200
		espera(() -> grade.getRowCount() == 1 && grade.getValueAt(0, "Valor Cont\u00e1bil") != null && grade.getValorDecimal(0, "Valor Cont\u00e1bil").compareTo(new Decimal(1200)) == 0);
		digitaNaCelula(grade, 0, "Novo\n Valor Justo", new Decimal(1500));
		digitaNaCelula(grade, 0, "Vida \u00datil\n (em meses)", 60);
		digitaNaCelula(grade, 0, "Valor Residual", new Decimal(300));
	}
}
