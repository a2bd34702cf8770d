package sam.cliente.swing.tarefas.cas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.junit.After;
import org.junit.Test;

import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperPrint;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.tela.MenuPrincipal;
import sam.cliente.swing.kernel.componentes.tela.ReportView;

/**
 * CAS0311: a custom listing of CAS0310 (Aa28) run from the menu (a menu leaf of kind 6 opens new CAS0311(menu, aa28id)):
 * it fills the listing's .jasper of the CAS-PATHRELCUSTOM folder with the rows of its script; without that file it warns.
 */
public class CAS0311Test {

	private static final String SCRIPT = "public void criarListagem(){\n    definirSQL(\"SELECT aa11codigo, aa11descr FROM Aa11 ORDER BY aa11codigo\")\n}";

	private File jasper;

	@After
	public void limpa() throws Exception {
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("DELETE FROM aa28 WHERE aa28nome LIKE 'Teste Casb%'");
		}
		if (jasper != null) jasper.delete();
	}

	@Test
	public void executaListagemGravada() throws Exception {
		MenuPrincipal menu = entra();
		File pasta = new File(pasta());
		pasta.mkdirs();
		jasper = new File(pasta, "testecasb311.jasper");
		File jrxml = new File(pasta, "testecasb311.jrxml");
		Files.write(jrxml.toPath(), CAS0302Test.JRXML.getBytes(StandardCharsets.UTF_8));
		JasperCompileManager.compileReportToFile(jrxml.getPath(), jasper.getPath());
		jrxml.delete();
		long id = insereListagem("Teste Casb 311");

		CAS0311 tela = emEdt(() -> new CAS0311(menu, id));
		javax.swing.SwingUtilities.invokeLater(() -> tela.setVisible(true));
		try {
			Button executar = campo(tela, "btnExecutar");
			espera(executar::isEnabled);
			clica(executar);
			ReportView visualizacao = janela(ReportView.class);
			JasperPrint print = campo(tela, "print");
			assertEquals(1, print.getPages().size());
			// the rows of the listing's script, in its order: each system as "code description"
			String texto = "|" + textoRelatorio(print);
			assertTrue(texto, texto.contains("|05 Controle de Qualidade|"));
			try (Connection c = conexao(); ResultSet rs = c.createStatement().executeQuery("SELECT aa11codigo, aa11descr FROM Aa11 ORDER BY aa11codigo")) {
				int antes = -1;
				while (rs.next()) {
					int aqui = texto.indexOf("|" + rs.getString(1) + " " + rs.getString(2) + "|");
					assertTrue(texto, aqui > antes);
					antes = aqui;
				}
			}
			emEdt(visualizacao::dispose);
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void semArquivoJasperAvisa() throws Exception {
		MenuPrincipal menu = entra();
		long id = insereListagem("Teste Casb Sem Jasper");
		CAS0311 tela = emEdt(() -> new CAS0311(menu, id));
		javax.swing.SwingUtilities.invokeLater(() -> tela.setVisible(true));
		try {
			Button executar = campo(tela, "btnExecutar");
			espera(executar::isEnabled);
			clica(executar);
			String msg = respondeMensagem(0);
			assertTrue(msg, msg.startsWith("Arquivo ") && msg.endsWith("testecasbsemjasper.jasper n\u00E3o encontrado para exibir a listagem"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	private static long insereListagem(String nome) throws Exception {
		try (Connection c = conexao()) {
			PreparedStatement ps = c.prepareStatement("INSERT INTO aa28 (aa28id, aa28nome, aa28scripttela, aa28scriptprocesso) VALUES (nextval('aa_sequence'), ?, '', ?) RETURNING aa28id");
			ps.setString(1, nome);
			ps.setString(2, SCRIPT);
			ResultSet rs = ps.executeQuery();
			rs.next();
			return rs.getLong(1);
		}
	}

	private static String pasta() throws Exception {
		try (Connection c = conexao()) {
			ResultSet rs = c.createStatement().executeQuery("SELECT ab01conteudo FROM ab01 WHERE ab01aplic = 'CAS' AND ab01ccp = 'PATHRELCUSTOM'");
			assertTrue(rs.next());
			return rs.getString(1);
		}
	}
}
