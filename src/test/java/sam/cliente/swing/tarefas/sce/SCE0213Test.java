/*
 * Checks label generation, recording and printing in SCE0213. The setup writes a small
 * JasperReports layout to a temporary file and registers its path in Ab79 for task SCE0213. It
 * then opens the screen with the material option marked in the manual panel. One test generates
 * two labels for lot L7, prints them, and checks the Bc06 rows and the preview text. Another uses
 * type ZE to check the stored check digit, issue time and user. It then reimports the label
 * through SCE0213P1, reprints it, and checks that the reprint date is recorded. Teardown disposes
 * the screen, deletes labels of both items, the layout row and type 84214, runs EstoqueTeste.limpa
 * and deletes the file.
 */
package sam.cliente.swing.tarefas.sce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.ReportView;

/**
 * SCE0213 (Etiquetas para Operações Simplificadas) opened from the menu: two labels of item 1, lot L7, are generated, recorded (Bc06) and
 * printed through the layout file registered for the task (Ab79); without a printer they show in the print preview.
 */
public class SCE0213Test {

	private SCE0213 tela;
	/**
	 * Kept as a field so limpa can delete the same temporary file prepara wrote.
	 */
	private File layout;

	@Before
	public void prepara() throws Exception {
		entra();
		EstoqueTeste.cria();
		layout = File.createTempFile("sce0213", ".jrxml");
		// Each detail line prints the code, lot and bar code separated by single spaces, so a
		// label of item ZZSCE1 lot L7 reads "ZZSCE1 L7 " followed by its bar code. The fields are
		// declared as Object so the expression concatenates whatever values are passed.
		Files.write(layout.toPath(), ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<jasperReport xmlns=\"http://jasperreports.sourceforge.net/jasperreports\" "
				+ "name=\"etiqueta\" pageWidth=\"300\" pageHeight=\"100\" columnWidth=\"300\" leftMargin=\"0\" rightMargin=\"0\" topMargin=\"0\" bottomMargin=\"0\">\n"
				+ "<field name=\"ab50codigo\" class=\"java.lang.Object\"/><field name=\"lote\" class=\"java.lang.Object\"/><field name=\"codBarSam\" class=\"java.lang.Object\"/>\n"
				+ "<detail><band height=\"20\"><textField><reportElement x=\"0\" y=\"0\" width=\"300\" height=\"20\"/><textElement/>"
				+ "<textFieldExpression class=\"java.lang.String\"><![CDATA[$F{ab50codigo} + \" \" + $F{lote} + \" \" + $F{codBarSam}]]></textFieldExpression></textField></band></detail>\n"
				+ "</jasperReport>\n").getBytes("UTF-8"));
		// ab79idm receives the absolute path of the file just written, and ab79tarefa names the
		// task the layout belongs to.
		executaSql("INSERT INTO Ab79 (ab79id, aa65, ab79codigo, ab79nome, ab79tarefa, ab79idm) VALUES (84213, 1, 'ZZB', 'ZZ ETIQUETA SCE B', 'SCE0213', '"
				+ layout.getAbsolutePath() + "')");
		tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE0213");
		marca(campo(tela, "pnlMPSManual"), true, "rdoMaterial");
	}

	@After
	public void limpa() throws Exception {
		emEdt(tela::dispose);
		executaSql("DELETE FROM Bc06 WHERE ab50 IN (34001, 34002)", "DELETE FROM Ab79 WHERE ab79id = 84213", "DELETE FROM Ab15 WHERE ab15id = 84214");
		EstoqueTeste.limpa();
		layout.delete();
	}

	@Test
	public void gravaEImprimeAsEtiquetas() throws Exception {
		navega(campo(tela, "nvgAb50codigoManual"), "ZZSCE1");
		escreve(tela, "txtLote", "L7");
		escreve(tela, "txtSerie", "S7");
		// txtQtde 5 is the quantity on each label, asserted below as bc06qt = 5, while
		// txtQtdeEtiquetas 2 gives the two rows.
		digitaESai(campo(tela, "txtQtde"), "5");
		digitaESai(campo(tela, "txtQtdeEtiquetas"), "2");
		clica(campo(tela, "btnGerar"));
		Spread spr = campo(tela, "sprEtiquetas");
		// Printing only starts once the grid holds both generated labels.
		espera(() -> spr.getRowCount() == 2);
		clica(campo(tela, "btnImprimir"));
		assertEquals("Etiquetas gravadas e enviadas para impressão.\nVerifique nas colunas finais as informações das etiquetas.", respondeMensagem(0));
		// Both labels are recorded with quantity 5 and a number.
		assertEquals(2, contaSql("SELECT count(*) FROM Bc06 WHERE ab50 = 34001 AND bc06lote = 'L7' AND bc06qt = 5 AND bc06num IS NOT NULL"));
		ReportView visualizacao = janela(ReportView.class);
		// The report is taken from the preview's view before the window is disposed, then turned
		// into text.
		net.sf.jasperreports.engine.JasperPrint print = campo(campo(visualizacao, "view"), "print");
		emEdt(visualizacao::dispose);
		String texto = textoRelatorio(print);
		// One occurrence of "ZZSCE1 L7 " per label; the trailing space separates the lot from the
		// bar code.
		assertEquals(texto, 2, EstoqueTeste.ocorrencias(texto, "ZZSCE1 L7 "));
		// The lowest label number of item 34001 has to appear among the printed bar codes.
		assertTrue(texto, texto.contains(valorSql("SELECT min(bc06num) FROM Bc06 WHERE ab50 = 34001")));
	}

	@Test
	public void recusaGerarSemItem() throws Exception {
		clica(campo(tela, "btnGerar"));
		assertEquals("Necessário informar o item.", respondeMensagem(0));
	}

	/**
	 * The label printed (document type ZE, a code of the two characters the screen's type field takes) records its check digit (the bar code's last digit), issue time and user; imported again for reprint
	 * (Reimpressão/Exclusão, SCE0213P1) it comes back with them and, printed again, prints its bar code and records its reprint date.
	 */
	@Test
	public void gravaOsDadosDaEtiquetaEAReimpressao() throws Exception {
		executaSql("INSERT INTO Ab15 (ab15id, ab15empresa, ab15codigo, ab15nome, ab15formapgto, ab15modelo, ab15nomeparc, ab15qtdefatped) VALUES (84214, 1, 'ZE', 'ZZ ETIQUETA', 0, '99', 0, 0)");
		tipoSemValores(84214);
		navega(campo(tela, "nvgAb50codigoManual"), "ZZSCE1");
		escreve(tela, "txtLote", "L8");
		// Chooses the document type ZE inserted above as 84214.
		navega(campo(tela, "nvgAb15"), "ZE");
		digitaESai(campo(tela, "txtQtde"), "3");
		clica(campo(tela, "btnGerar"));
		Spread spr = campo(tela, "sprEtiquetas");
		espera(() -> spr.getRowCount() == 1);
		clica(campo(tela, "btnImprimir"));
		// The printed-labels message is answered without checking its text, which
		// gravaEImprimeAsEtiquetas already asserts.
		respondeMensagem(0);
		emEdt(janela(ReportView.class)::dispose);
		// The query yields "true|true|<user name>": the first part compares the last character of
		// bc06num with bc06dv, the second checks bc06emissaohora is set, and the third is the
		// recording user's name joined from Aa30. It is compared with the name of user MASTER.
		assertEquals("true|true|" + valorSql("SELECT aa30nome FROM Aa30 WHERE aa30user = 'MASTER'"), valorSql("SELECT (right(bc06num, 1) = CAST(bc06dv AS text)) || '|' "
				+ "|| (bc06emissaohora IS NOT NULL) || '|' || aa30nome FROM Bc06 LEFT JOIN Aa30 ON aa30id = Bc06.aa30 WHERE ab50 = 34001 AND bc06lote = 'L8'"));
		clica(campo(tela, "btnReimpressaoExclusao"));
		SCE0213P1 importa = janela(SCE0213P1.class);
		marca(campo(importa, "pnlMps"), true, "rdoMaterial");
		navega(campo(importa, "nvgAb50codigoInicial"), "ZZSCE1");
		// Initial and final item are both ZZSCE1, so the import covers that one item.
		navega(campo(importa, "nvgAb50codigoFinal"), "ZZSCE1");
		clica(campo(importa, "btnImportar"));
		espera(() -> spr.getRowCount() == 1);
		// The cast makes String.valueOf resolve to its Object overload for the generic result of
		// emEdt. The grid's DV column has to equal the stored bc06dv.
		assertEquals(valorSql("SELECT bc06dv FROM Bc06 WHERE ab50 = 34001 AND bc06lote = 'L8'"), String.valueOf((Object) emEdt(() -> spr.getValueAt(0, "DV"))));
		clica(campo(tela, "btnImprimir"));
		respondeMensagem(0);
		ReportView reimpressao = janela(ReportView.class);
		net.sf.jasperreports.engine.JasperPrint print = campo(campo(reimpressao, "view"), "print");
		emEdt(reimpressao::dispose);
		String texto = textoRelatorio(print);
		// The printed bar code begins with the label's stored bc06num.
		assertTrue(texto, texto.contains("ZZSCE1 L8 " + valorSql("SELECT bc06num FROM Bc06 WHERE ab50 = 34001 AND bc06lote = 'L8'")));
		// Printing the imported label again sets bc06reimpressao on exactly that one row.
		assertEquals(1, contaSql("SELECT count(*) FROM Bc06 WHERE ab50 = 34001 AND bc06lote = 'L8' AND bc06reimpressao IS NOT NULL"));
	}
}
