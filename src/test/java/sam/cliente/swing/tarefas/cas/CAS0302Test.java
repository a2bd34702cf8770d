/*
 * Tests CAS0302 with report files written into the listings folder. The first test compiles a
 * report, writes a same-named .lst with CAS0301LBO, picks it in the combo, runs it, and compares
 * the elements on page one with the Aa11 row count. The second test writes and compiles a jrxml,
 * opens the Versão Anterior window, runs that report and checks the preview text. Created files
 * are kept in fields so that cleanup deletes whichever exist.
 */
package sam.cliente.swing.tarefas.cas;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;

import net.sf.jasperreports.engine.JasperPrint;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.vo.ListItem;

/**
 * CAS0302 (Executar Listagens Personalizadas) opened from the menu: the .lst files of the CAS-PATHRELCUSTOM folder are offered,
 * choosing one and running it fills its same-named .jasper with the rows of the listing's script; "Versão Anterior" (CAS0302Temp) runs
 * a .jasper of the folder by its own query and previews it.
 */
public class CAS0302Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.cas.CAS0302";
	private static final String SCRIPT = "public void criarListagem(){\n    definirSQL(\"SELECT aa11codigo, aa11descr FROM Aa11 ORDER BY aa11codigo\")\n}";

	/**
	 * These stay null until a test creates them; each test sets only some of them, hence the null
	 * checks in limpa.
	 */
	private File lst;
	private File jasper;
	private File anterior;

	@After
	public void limpa() {
		if (lst != null) lst.delete();
		if (jasper != null) jasper.delete();
		if (anterior != null) anterior.delete();
	}

	@Test
	public void executaListagemDaPasta() throws Exception {
		entra();
		jasper = casCompilaListagem("testecasbsistemas");
		// The .lst is placed beside the compiled report with the same base name, which is how the
		// listing finds its .jasper.
		lst = new File(jasper.getParentFile(), "testecasbsistemas.lst");
		// The listing's name goes first and the script third, with an empty second argument.
		Files.write(lst.toPath(), new CAS0301LBO().gerarDadosParaGravacao("Teste Casb Sistemas", "", SCRIPT).getBytes(StandardCharsets.UTF_8));

		CAS0302 tela = abreTarefa(CLASSE);
		try {
			ComboBox listagens = campo(tela, "cmbListagens");
			// The wait requires an index above 0, so a match at index 0 would not end it.
			espera(() -> indice(listagens) > 0);
			escolheNoCombo(tela, "cmbListagens", emEdt(() -> listagens.getItemAt(indice(listagens))));
			casExecutaListagem(tela);
			JasperPrint print = casListagemExibida(tela);
			// Expects page one to hold exactly one element per Aa11 row.
			assertEquals(contaSql("SELECT count(*) FROM aa11"), ((net.sf.jasperreports.engine.JRPrintPage) print.getPages().get(0)).getElements().size());
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** "Versão Anterior": the report zzversaoanterior of the folder, whose query lists the systems, is chosen and run; its preview shows them. */
	@Test
	public void versaoAnteriorExibeAListagem() throws Exception {
		entra();
		File pasta = new File(casPastaListagens());
		// Creates the listings folder in case it does not exist yet.
		pasta.mkdirs();
		File jrxml = new File(pasta, "zzversaoanterior.jrxml");
		anterior = new File(pasta, "zzversaoanterior.jasper");
		// A minimal report: the query sits in queryString, and a single detail text field joins
		// aa11codigo and aa11descr with a space.
		Files.write(jrxml.toPath(), ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
				+ "<jasperReport xmlns=\"http://jasperreports.sourceforge.net/jasperreports\" name=\"zzversaoanterior\" pageWidth=\"595\" pageHeight=\"842\" "
				+ "columnWidth=\"535\" leftMargin=\"30\" rightMargin=\"30\" topMargin=\"20\" bottomMargin=\"20\">\n"
				+ "<queryString><![CDATA[SELECT aa11codigo, aa11descr FROM Aa11 ORDER BY aa11codigo]]></queryString>\n"
				+ "<field name=\"aa11codigo\" class=\"java.lang.String\"/>\n<field name=\"aa11descr\" class=\"java.lang.String\"/>\n"
				+ "<detail><band height=\"20\"><textField><reportElement x=\"0\" y=\"0\" width=\"500\" height=\"20\"/>"
				+ "<textFieldExpression class=\"java.lang.String\"><![CDATA[$F{aa11codigo} + \" \" + $F{aa11descr}]]></textFieldExpression></textField></band></detail>\n"
				+ "</jasperReport>\n").getBytes(StandardCharsets.UTF_8));
		net.sf.jasperreports.engine.JasperCompileManager.compileReportToFile(jrxml.getPath(), anterior.getPath());
		// Only the compiled file remains; anterior tracks it for cleanup.
		jrxml.delete();

		CAS0302 tela = abreTarefa(CLASSE);
		try {
			clica(campo(tela, "btnVersaoAnterior"));
			CAS0302Temp temp = janela(CAS0302Temp.class);
			ComboBox listagens = campo(temp, "cmbListagens");
			espera(() -> listagens.getItemCount() > 0);
			// Finds the item whose text equals the report's base name, or null if it is absent.
			Object item = emEdt(() -> {
				for (int i = 0; i < listagens.getItemCount(); i++) if ("zzversaoanterior".equals(String.valueOf(listagens.getItemAt(i)))) return listagens.getItemAt(i);
				return null;
			});
			escolheNoCombo(temp, "cmbListagens", item);
			casExecutaListagem(temp);
			sam.cliente.swing.kernel.componentes.tela.ReportView visualizacao = janela(sam.cliente.swing.kernel.componentes.tela.ReportView.class);
			// The JasperPrint is read from the print field of the viewer's view component.
			JasperPrint print = campo(campo(visualizacao, "view"), "print");
			emEdt(visualizacao::dispose);
			// Each expected entry is code, space and description, as built by the text field
			// expression, for example code 01 with its description.
			contemTodos(textoRelatorio(print), "|01 Administra\u00E7\u00E3o do Sistema|", "|02 Atendimento ao Cliente|");
			emEdt(temp::dispose);
		} finally {
			emEdt(tela::dispose);
		}
	}

	/**
	 * Returns the index of the first ListItem whose text contains the listing name, or -1 when
	 * there is none.
	 */
	private static int indice(ComboBox c) {
		for (int i = 0; i < c.getItemCount(); i++) {
			Object o = c.getItemAt(i);
			if (o instanceof ListItem && String.valueOf(o).contains("Teste Casb Sistemas")) return i;
		}
		return -1;
	}
}
