package sam.cliente.swing.tarefas.cas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.ResultSet;

import org.junit.After;
import org.junit.Test;

import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperPrint;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.tela.MenuPrincipal;
import sam.cliente.swing.kernel.componentes.tela.ReportView;
import sam.vo.ListItem;

/**
 * CAS0302 (Executar Listagens Personalizadas) opened from the menu: the .lst files of the CAS-PATHRELCUSTOM folder are offered,
 * choosing one and running it fills its same-named .jasper with the rows of the listing's script.
 */
public class CAS0302Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.cas.CAS0302";
	private static final String SCRIPT = "public void criarListagem(){\n    definirSQL(\"SELECT aa11codigo, aa11descr FROM Aa11 ORDER BY aa11codigo\")\n}";
	static final String JRXML = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
			+ "<jasperReport xmlns=\"http://jasperreports.sourceforge.net/jasperreports\" name=\"sistemas\" pageWidth=\"595\" pageHeight=\"842\" "
			+ "columnWidth=\"535\" leftMargin=\"30\" rightMargin=\"30\" topMargin=\"20\" bottomMargin=\"20\">\n"
			+ "<field name=\"aa11codigo\" class=\"java.lang.String\"/>\n<field name=\"aa11descr\" class=\"java.lang.String\"/>\n"
			+ "<detail><band height=\"20\"><textField><reportElement x=\"0\" y=\"0\" width=\"500\" height=\"20\"/>"
			+ "<textFieldExpression class=\"java.lang.String\"><![CDATA[$F{aa11codigo} + \" \" + $F{aa11descr}]]></textFieldExpression></textField></band></detail>\n"
			+ "</jasperReport>\n";

	private File lst;
	private File jasper;

	@After
	public void limpa() {
		if (lst != null) lst.delete();
		if (jasper != null) jasper.delete();
	}

	@Test
	public void executaListagemDaPasta() throws Exception {
		MenuPrincipal menu = entra();
		File pasta = new File(pasta());
		pasta.mkdirs();
		lst = new File(pasta, "testecasbsistemas.lst");
		jasper = new File(pasta, "testecasbsistemas.jasper");
		Files.write(lst.toPath(), new CAS0301LBO().gerarDadosParaGravacao("Teste Casb Sistemas", "", SCRIPT).getBytes(StandardCharsets.UTF_8));
		File jrxml = new File(pasta, "testecasbsistemas.jrxml");
		Files.write(jrxml.toPath(), JRXML.getBytes(StandardCharsets.UTF_8));
		JasperCompileManager.compileReportToFile(jrxml.getPath(), jasper.getPath());
		jrxml.delete();

		CAS0302 tela = emEdt(() -> (CAS0302) MenuPrincipal.factory.getView(CLASSE, menu));
		javax.swing.SwingUtilities.invokeLater(() -> tela.setVisible(true));
		try {
			ComboBox listagens = campo(tela, "cmbListagens");
			espera(() -> indice(listagens) > 0);
			emEdt(() -> listagens.setSelectedIndex(indice(listagens)));
			Button executar = campo(tela, "btnExecutar");
			espera(executar::isEnabled);
			clica(executar);
			ReportView visualizacao = janela(ReportView.class);
			JasperPrint print = campo(tela, "print");
			assertEquals(1, print.getPages().size());
			assertEquals(sistemas(), ((net.sf.jasperreports.engine.JRPrintPage) print.getPages().get(0)).getElements().size());
			emEdt(visualizacao::dispose);
		} finally {
			emEdt(tela::dispose);
		}
	}

	private static int indice(ComboBox c) {
		for (int i = 0; i < c.getItemCount(); i++) {
			Object o = c.getItemAt(i);
			if (o instanceof ListItem && String.valueOf(o).contains("Teste Casb Sistemas")) return i;
		}
		return -1;
	}

	private static String pasta() throws Exception {
		try (Connection c = conexao()) {
			ResultSet rs = c.createStatement().executeQuery("SELECT ab01conteudo FROM ab01 WHERE ab01aplic = 'CAS' AND ab01ccp = 'PATHRELCUSTOM'");
			assertTrue(rs.next());
			return rs.getString(1);
		}
	}

	private static int sistemas() throws Exception {
		try (Connection c = conexao()) {
			ResultSet rs = c.createStatement().executeQuery("SELECT count(*) FROM aa11");
			rs.next();
			return rs.getInt(1);
		}
	}
}
