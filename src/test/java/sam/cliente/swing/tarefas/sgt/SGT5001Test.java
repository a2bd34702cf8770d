/*
 * Exercises SGT5001 on top of the shared Sintegra rule. prepara adds a document in the reference
 * month, and the test types that month, the folder and a file name. It then adds one row to the
 * sprCR07 payments grid and exports. The assertions read the .prf file the screen writes and check
 * a summary line and the payment record.
 */
package sam.cliente.swing.tarefas.sgt;

import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.io.File;
import java.util.GregorianCalendar;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;

import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.types.Decimal;

/** SGT5001 (GIA) opened from the menu: the documents of the reference month, summed by CFOP, and the payments typed go to the file. */
public class SGT5001Test {

	@Rule
	public final ExternalResource sintegra = sgtDadosSintegra();

	@Before
	public void prepara() throws Exception {
		// Adds document 654323 of series '1' with CFOP 5102 in the reference month, plus its ea04
		// row, so the month holds a document beyond those of the rule.
		executaSql("INSERT INTO ea01 (ea01id, ea01empresa, ea01num, ea01serie, ea01dtes, ea01oper, ea01cfop, ea01ent, ea01alc, ea01tipooper) VALUES (16502, 1, 654323, '1', '2096-03-11', 1, '5102', 16500, 0, 0)",
				"INSERT INTO ea04 (ea04id, ea01, ea04data) VALUES (16502, 16502, '2096-03-11')");
	}

	@Test
	public void geraAGiaDoMes() throws Exception {
		File pasta = pastaTemporaria("sgt");
		TelaProcesso tela = abreTarefa("sam.cliente.swing.tarefas.sgt.SGT5001");
		try {
			TextFieldArquivo txtPasta = campo(tela, "txtPasta");
			TextFieldString arq = campo(tela, "txtArquivo");
			Spread pag = campo(tela, "sprCR07");
			// Month index 2 is March, because GregorianCalendar months are zero-based.
			digitaData(tela, "txtReferencia", new GregorianCalendar(2096, 2, 1).getTime());
			digitaESai(txtPasta, pasta.getAbsolutePath());
			// The name is typed without an extension, yet the file read below is GIA.prf, so the
			// screen appends the extension itself.
			digitaESai(arq, "GIA");
			// One payment row: not ST, value 123.45, with a due date of month index 3 (April).
			int linha = novaLinha(pag);
			digitaNaCelula(pag, linha, "ST", Boolean.FALSE);
			digitaNaCelula(pag, linha, "Valor", new Decimal(123.45));
			digitaNaCelula(pag, linha, "Vencimento", new GregorianCalendar(2096, 3, 20).getTime());
			String t = exportaArquivo(tela, "Confirma geração da GIA?", "GIA gerada com sucesso.", new File(pasta, "GIA.prf"));
			assertTrue(t, t.contains("\r\n105102  000002\r\n"));
			// The value 123.45 shows as 000000000012345, that is cents zero-padded to fifteen
			// digits, after the 07P prefix. The typed due date follows as year, month and day
			// digits.
			assertTrue(t, t.contains("07P000000000012345" + "20960420"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
