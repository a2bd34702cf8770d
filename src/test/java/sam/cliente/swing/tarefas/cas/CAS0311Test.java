package sam.cliente.swing.tarefas.cas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.io.File;
import java.sql.Connection;
import java.sql.ResultSet;

import org.junit.After;
import org.junit.Test;

import net.sf.jasperreports.engine.JasperPrint;
import sam.cliente.swing.kernel.componentes.tela.MenuPrincipal;

/**
 * CAS0311: a custom listing of CAS0310 (Aa28) run from the menu (a menu leaf of kind 6 opens new CAS0311(menu, aa28id)):
 * it fills the listing's .jasper of the CAS-PATHRELCUSTOM folder with the rows of its script; without that file it warns.
 */
public class CAS0311Test {

	private static final String SCRIPT = "public void criarListagem(){\n    definirSQL(\"SELECT aa11codigo, aa11descr FROM Aa11 ORDER BY aa11codigo\")\n}";

	private File jasper;

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM aa28 WHERE aa28nome LIKE 'Teste Casb%'");
		if (jasper != null) jasper.delete();
	}

	@Test
	public void executaListagemGravada() throws Exception {
		entra();
		jasper = casCompilaListagem("testecasb311");
		CAS0311 tela = abre(insereListagem("Teste Casb 311"));
		try {
			casExecutaListagem(tela);
			JasperPrint print = casListagemExibida(tela);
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
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void semArquivoJasperAvisa() throws Exception {
		entra();
		CAS0311 tela = abre(insereListagem("Teste Casb Sem Jasper"));
		try {
			casExecutaListagem(tela);
			String msg = respondeMensagem(0);
			assertTrue(msg, msg.startsWith("Arquivo ") && msg.endsWith("testecasbsemjasper.jasper n\u00E3o encontrado para exibir a listagem"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** The listing of the id opened as the menu does (new CAS0311(menu, id)). */
	private static CAS0311 abre(long id) throws Exception {
		MenuPrincipal menu = entra();
		CAS0311 tela = emEdt(() -> new CAS0311(menu, id));
		javax.swing.SwingUtilities.invokeLater(() -> tela.setVisible(true));
		return tela;
	}

	private static long insereListagem(String nome) throws Exception {
		return Long.parseLong(valorSql("INSERT INTO aa28 (aa28id, aa28nome, aa28scripttela, aa28scriptprocesso) VALUES (nextval('aa_sequence'), ?, '', ?) RETURNING aa28id", nome, SCRIPT));
	}
}
