package sam.cliente.swing.tarefas.sgt;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;

/** SGT1013 (Apuração ICMS Diferencial Alíquota) opened from the menu: Apurar on a new month creates one assessment per state with rate difference in the month's book entries (base times the state's internal rate less the entry's rate; previous credit of the state); a month already assessed is refused. */
public class SGT1013Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO aa60 (aa60id, aa60uf, aa60txicminterna, aa60nome) VALUES (44071, 'ZV', 18, 'ZZ ESTADO'), (44072, 'ZU', 17, 'ZZ ESTADO')",
				"INSERT INTO ea01 (ea01id, ea01empresa, ea01oper, ea01num, ea01dtemis, ea01alc, ea01tipooper) VALUES (44071, 1, 1, 99044071, '2094-03-10', 0, 0), (44072, 1, 1, 99044072, '2094-03-20', 0, 0),"
						+ " (44073, 1, 0, 99044073, '2094-03-03', 0, 0)",
				"INSERT INTO ea04 (ea04id, ea01, aa60, ea04data, ea04bcicms, ea04txicms) VALUES (44071, 44071, 44071, '2094-03-10', 1000, 12), (44072, 44072, 44072, '2094-03-20', 500, 7),"
						+ " (44073, 44073, 44071, '2094-03-03', 200, 12), (44074, 44072, 44071, '2094-03-20', 300, 18)",
				"INSERT INTO ed28 (ed28id, aa65, ed28uf, ed28ano, ed28mes, ed28sdocreddifal) VALUES (44071, 1, 44072, 2094, 2, 80)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM ed28 WHERE ed28uf IN (44071, 44072)", "DELETE FROM ea04 WHERE ea04id BETWEEN 44071 AND 44074",
				"DELETE FROM ea01 WHERE ea01id BETWEEN 44071 AND 44073", "DELETE FROM aa60 WHERE aa60id IN (44071, 44072)");
	}

	@Test
	public void apuraCadaUFDoMes() throws Exception {
		SGT1013 tela = abreIncluindo("sam.cliente.swing.tarefas.sgt.SGT1013");
		try {
			TextFieldData ref = campo(tela, "txtReferencia");
			digitaData(tela, "txtReferencia", new GregorianCalendar(2094, 2, 1).getTime());
			clica((Button) campo(tela, "btnApurar"));
			espera(() -> contaSql("SELECT count(*) FROM ed28 WHERE ed28ano = 2094 AND ed28mes = 3") == 2);
			String colunas = "SELECT round(ed28debdifal, 2) || '|' || round(ed28creddifal, 2) || '|' || round(ed28sdocredantdifal, 2) || '|' || round(ed28vlrrecoldifal, 2)"
					+ " || '|' || round(ed28sdocreddifal, 2) FROM ed28 WHERE ed28ano = 2094 AND ed28mes = 3 AND ed28uf = ";
			// ZV (18%): exit 1000 at 12% gives 60 (the exit at 18% gives none), entry 200 at 12% gives 12
			assertEquals("60.00|12.00|0.00|48.00|0.00", valorSql(colunas + "44071"));
			// ZU (17%): exit 500 at 7% gives 50, February's credit 80 carried: line 06 is 0, so line 08 (06-07) is 0
			assertEquals("50.00|0.00|80.00|0.00|30.00", valorSql(colunas + "44072"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** A previous credit of 80 and debits of 50 typed in each panel: line 06 is 0 and line 08 (06-07) is 0, not -30; line 09 carries 30. */
	@Test
	public void valorARecolherESaldoDevedorMenosDeducoes() throws Exception {
		SGT1013 tela = abreIncluindo("sam.cliente.swing.tarefas.sgt.SGT1013");
		try {
			for (String painel : new String[] {"Difal", "Fcp"}) {
				digitaESai(campo(tela, "txtEd28sdoCredAnt" + painel), "80");
				digitaESai(campo(tela, "txtEd28deb" + painel), "50");
				assertEquals(painel, "0,00|0,00|30,00", emEdt(() -> ((TextFieldDecimal) campo(tela, "txtEd28sdoDev" + painel)).getText() + "|"
						+ ((TextFieldDecimal) campo(tela, "txtEd28vlrRecol" + painel)).getText() + "|" + ((TextFieldDecimal) campo(tela, "txtEd28sdoCred" + painel)).getText()));
			}
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void mesJaApuradoNaoEIncluido() throws Exception {
		SGT1013 tela = abreIncluindo("sam.cliente.swing.tarefas.sgt.SGT1013");
		try {
			TextFieldData ref = campo(tela, "txtReferencia");
			digitaData(tela, "txtReferencia", new GregorianCalendar(2094, 1, 1).getTime());
			assertEquals("As apurações referentes a 02/2094 já foram geradas.", respondeMensagem(0));
			assertEquals(1, contaSql("SELECT count(*) FROM ed28 WHERE ed28ano = 2094"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
