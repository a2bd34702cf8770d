/*
 * Drives the payslip task through its screen as a user would and checks the printed text. Each
 * test fills the worker range, the period and the layout path, prints, then looks for pipe-joined
 * lines. Rows a test adds to the shared payroll fixture are removed in a finally block, so later
 * tests see the fixture unchanged. A template written to a temporary file shows that the file at
 * the typed path is the one that gets filled.
 */
package sam.cliente.swing.tarefas.sfp;

import static org.junit.Assert.*;
import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SFP5002 (Recibo de Pagamento) opened from the menu: each worker's payslip lines of the value files of the period, in the order chosen; without the layout file nothing is printed. */
public class SFP5002Test extends ComFolhaSFP {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sfp.SFP5002";

	@Test
	public void imprime() throws Exception {
		String texto = imprimeTarefa(CLASSE, tela -> {
			faixa(tela, "controleAb83trabIni", "controleAb83trabFim", 36001L, 36002L);
			// Only May: UM's salary of 3.000,00 and INSS of 270,00 print in one block, each line
			// repeating worker and cost centre, while DOIS must print nothing.
			preencheCampos(tela, "txtDataInicial", data("01/05/2023"), "txtDataFinal", data("31/05/2023"), "txtCaminhoRelatorio", "recibo.jasper");
		});
		contemTodos(texto, "|36001|TESTE SFP UM|ZZ36101|ZZ01|SALARIO ZZ|31/05/2023|30,00|3.000,00|36001|TESTE SFP UM|ZZ36101|ZZ02|INSS ZZ|31/05/2023|9,00|270,00|");
		contemNenhum(texto, "TESTE SFP DOIS");
		// from January, by name: DOIS before UM
		texto = imprimeTarefa(CLASSE, tela -> {
			faixa(tela, "controleAb83trabIni", "controleAb83trabFim", 36001L, 36002L);
			preencheCampos(tela, "txtDataInicial", data("01/01/2023"), "txtDataFinal", data("31/05/2023"), "txtCaminhoRelatorio", "recibo.jasper");
			marca(tela, true, "rdoOrdenaNomeTrab");
		});
		// Moving the start to January brings in DOIS's January salary of 2.000,00 and the earnings
		// total line that closes his payslip.
		contemTodos(texto, "|36002|TESTE SFP DOIS|ZZ36101|ZZ01|SALARIO ZZ|31/01/2023|30,00|2.000,00|36002|TESTE SFP DOIS|ZZ36101||TOTAL DE VENCIMENTOS|", "|36001|TESTE SFP UM|");
		assertTrue(texto, texto.indexOf("TESTE SFP DOIS") < texto.indexOf("TESTE SFP UM"));
	}

	@Test
	public void imprimeOsTotaisEOLiquidoDoMes() throws Exception {
		// the net pay the month's calculation wrote (event 8005, EVEFOLHALIQUIDA)
		executaSql("INSERT INTO ab93 (ab93id, ab93empresa, ab93codigo, ab93nome, ab93tipo, ab93unid) VALUES (36525, 1, '8005', 'FOLHA LIQUIDA ZZ', 2, 0)",
				"INSERT INTO fb011 (fb011id, fb01, ab93, fb011ref, fb011valor) VALUES (36525, 36001, 36525, 0, 2730)");
		// Event 36525 and its value row hang off value file 36001, and the finally block deletes
		// them even if a check fails.
		try {
			String texto = imprimeTarefa(CLASSE, tela -> {
				faixa(tela, "controleAb83trabIni", "controleAb83trabFim", 36001L, 36001L);
				preencheCampos(tela, "txtDataInicial", data("01/05/2023"), "txtDataFinal", data("31/05/2023"), "txtCaminhoRelatorio", "recibo.jasper");
			});
			// By hand: earnings 3.000,00, deductions 270,00, and the net line shows the 2.730,00
			// stored for event 8005 (3.000,00 - 270,00), labelled LÍQUIDO A RECEBER with the
			// event's own name in brackets.
			contemTodos(texto, "|ZZ02|INSS ZZ|31/05/2023|9,00|270,00|36001|TESTE SFP UM|ZZ36101||TOTAL DE VENCIMENTOS|31/05/2023||3.000,00|",
					"|TOTAL DE DESCONTOS|31/05/2023||270,00|", "|8005|LÍQUIDO A RECEBER (FOLHA LIQUIDA ZZ)|31/05/2023||2.730,00|");
		} finally {
			// The value row is deleted before the event row it points to.
			executaSql("DELETE FROM fb011 WHERE fb011id = 36525", "DELETE FROM ab93 WHERE ab93id = 36525");
		}
	}

	@Test
	public void recusaSemFiltro() throws Exception {
		// Emptying the layout path alone makes the preview action refuse, and mensagemDoRelatorio
		// returns the message shown.
		assertEquals("Necessário informar o Local/Nome do arquivo Jasper para impressão do recibo de pagamento.", mensagemDoRelatorio(CLASSE, "visualizarAction", tela -> preencheCampos(tela, "txtCaminhoRelatorio", null)));
	}

	@Test
	public void imprimeOLiquidoComoPagoEAsBasesPedidas() throws Exception {
		// May's file also holds the net vacation (event 8001, EVEFERIASLIQUIDA), the FGTS base (ZZ53, EVEBCFGTSSAL) and a neutral event
		executaSql("INSERT INTO ab93 (ab93id, ab93empresa, ab93codigo, ab93nome, ab93tipo, ab93unid) VALUES (36521, 1, '8001', 'FERIAS LIQUIDA ZZ', 2, 0), (36522, 1, 'ZZ52', 'FERIAS PAGAS ZZ', 1, 0), "
				+ "(36523, 1, 'ZZ53', 'BASE FGTS ZZ', 2, 0), (36524, 1, 'ZZ54', 'NEUTRO ZZ', 3, 0)",
				"INSERT INTO Ab01 (ab01id, ab01aplic, ab01ccp, ab01conteudo) VALUES (36521, 'SFP', 'EVEFERIASPAGAS', 'ZZ52'), (36522, 'SFP', 'EVEBCFGTSSAL', 'ZZ53')",
				"INSERT INTO fb011 (fb011id, fb01, ab93, fb011ref, fb011valor) VALUES (36521, 36001, 36521, 30, 2500), (36523, 36001, 36523, 0, 3000), (36524, 36001, 36524, 0, 7)");
		try {
			String texto = imprimeTarefa(CLASSE, tela -> preencheCampos(tela, "controleAb83trabIni", 36001L, "controleAb83trabFim", 36001L, "txtDataInicial", data("01/05/2023"), "txtDataFinal", data("31/05/2023"), "txtCaminhoRelatorio", "recibo.jasper"));
			// Worked case: the 2.500,00 with reference 30 is stored under 8001 but prints under
			// ZZ52, the event named by parameter EVEFERIASPAGAS, which has no value row of its
			// own. The base named by EVEBCFGTSSAL prints too.
			contemTodos(texto, "|ZZ52|FERIAS PAGAS ZZ|31/05/2023|30,00|2.500,00|", "|ZZ53|BASE FGTS ZZ|31/05/2023|", "|ZZ01|SALARIO ZZ|");
			// Neither the net vacation's own name nor the event that no parameter points at
			// appears.
			contemNenhum(texto, "FERIAS LIQUIDA ZZ", "NEUTRO ZZ");
		} finally {
			executaSql("DELETE FROM fb011 WHERE fb011id IN (36521, 36523, 36524)", "DELETE FROM Ab01 WHERE ab01id IN (36521, 36522)", "DELETE FROM ab93 WHERE ab93id BETWEEN 36521 AND 36524");
		}
	}

	@Test
	public void imprimeNoModeloDoCaminhoDado() throws Exception {
		// The template is JRXML with a title text and a detail line built from the fields Nome and
		// Valor, written in UTF-8 to match its header.
		java.io.File modelo = java.io.File.createTempFile("zz-recibo-", ".jrxml");
		java.nio.file.Files.write(modelo.toPath(), ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<jasperReport xmlns=\"http://jasperreports.sourceforge.net/jasperreports\" "
				+ "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:schemaLocation=\"http://jasperreports.sourceforge.net/jasperreports http://jasperreports.sourceforge.net/xsd/jasperreport.xsd\" "
				+ "name=\"zzrecibo\" pageWidth=\"595\" pageHeight=\"842\" columnWidth=\"555\" leftMargin=\"20\" rightMargin=\"20\" topMargin=\"20\" bottomMargin=\"20\">"
				+ "<field name=\"Nome\" class=\"java.lang.Object\"/><field name=\"Valor\" class=\"java.lang.Object\"/>"
				+ "<title><band height=\"20\"><staticText><reportElement x=\"0\" y=\"0\" width=\"300\" height=\"20\"/><text><![CDATA[ZZ MODELO DO RECIBO]]></text></staticText></band></title>"
				+ "<detail><band height=\"20\"><textField><reportElement x=\"0\" y=\"0\" width=\"500\" height=\"20\"/>"
				+ "<textFieldExpression class=\"java.lang.String\"><![CDATA[\"RECIBO DE \" + $F{Nome} + \" \" + $F{Valor}]]></textFieldExpression></textField></band></detail></jasperReport>").getBytes("UTF-8"));
		try {
			String texto = imprimeTarefa(CLASSE, tela -> {
				faixa(tela, "controleAb83trabIni", "controleAb83trabFim", 36001L, 36001L);
				periodo(tela, "txtDataInicial", "txtDataFinal", "2023-05-01", "2023-05-31");
				digitaESai(campo(tela, "txtCaminhoRelatorio"), modelo.getAbsolutePath());
			});
			// The expression concatenates Valor as it comes, so the salary appears as 3000 rather
			// than in the 3.000,00 format of the other prints.
			contemTodos(texto, "ZZ MODELO DO RECIBO", "RECIBO DE TESTE SFP UM 3000");
		} finally {
			modelo.delete();
		}
	}
}
