package sam.cliente.swing.kernel.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.awt.Window;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FileReader;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.MenuPrincipal;
import sam.cliente.swing.tarefas.cas.CAS0150;
import sam.cliente.swing.tarefas.cas.CAS0152;
import sam.dao.kernel.RootDAO;
import sam.kernel.ConfiguracaoInicial;
import sam.kernel.ProcessoMultitec;
import sam.types.ConnectionBroken;
import sam.vo.VariaveisDoSistemaVO;

/**
 * ConfiguraXMLInicio (the setup of config/SAM.xml), opened by the start when the file is missing: connections typed, added (F5),
 * edited and removed (F7) in the grid are written to config/SAM.xml, which CAS0152 then lists; a connection without user is refused and nothing is
 * written.
 */
public class ConfiguraXMLInicioTest {

	private static final File CONFIG = new File("config/SAM.xml");
	private static final String NOME = "Nome da\nBase de Dados";
	private static final String ENDERECO = "Endereço\ndo Banco de Dados (IP)";
	private byte[] guardado;
	private Object[] fabricas;
	private ConfiguracaoInicial configuracao;

	@Before
	public void guarda() throws Exception {
		entra();
		guardado = Files.readAllBytes(CONFIG.toPath());
		fabricas = new Object[] {MenuPrincipal.factory, RootDAO.factory, ProcessoMultitec.factory};
		configuracao = VariaveisDoSistemaVO.getInstance().getArquivoInicializacaoSelecionado();
	}

	@After
	public void restaura() throws Exception {
		Files.write(CONFIG.toPath(), guardado);
		MenuPrincipal.factory = (sam.cliente.swing.kernel.ViewFactory) fabricas[0];
		RootDAO.factory = (sam.kernel.factory.DAOFactory) fabricas[1];
		ProcessoMultitec.factory = (sam.kernel.factory.BOFactory) fabricas[2];
		VariaveisDoSistemaVO.getInstance().setArquivoInicializacaoSelecionado(configuracao);
		for (Window w : Window.getWindows()) {
			if (w instanceof ConfiguraXMLInicio || w instanceof CAS0152 || w instanceof CAS0150) {
				emEdt(w::dispose);
			}
		}
	}

	@Test
	public void gravaAsConexoesQueCAS0152Lista() throws Exception {
		ConfiguraXMLInicio tela = abre();
		Spread spr = campo(tela, "sprXml");
		preenche(spr, 0, "zz_primeira", "sam");
		novaLinha(spr, "zz_apagar", "sam");
		novaLinha(spr, "zz_nova", "sam");
		digitaNaCelula(spr, emEdt(() -> linhaCom(spr, NOME, "zz_primeira")), ENDERECO, "127.0.0.1:5432");
		clicaLinha(spr, emEdt(() -> linhaCom(spr, NOME, "zz_apagar")));
		tecla(spr, KeyEvent.VK_F7);
		espera(() -> spr.getRowCount() == 2);
		String[] ordem = emEdt(() -> new String[] {spr.getValorString(0, NOME), spr.getValorString(1, NOME)});
		clica(campo(tela, "btnGerar"));
		assertEquals("Arquivo de configuração do SAM gerado com sucesso.", respondeMensagem(0));

		XStream x = new XStream(new DomDriver());
		x.allowTypesByWildcard(new String[] {"sam.**"});
		List<?> conexoes = ((ConfiguracaoInicial) x.fromXML(new FileReader(CONFIG))).getConexoes();
		assertEquals(2, conexoes.size());
		// the connections in the grid's order, the edited one with its new address
		List<String> nomes = java.util.Arrays.asList(((ConnectionBroken) conexoes.get(0)).getNome(), ((ConnectionBroken) conexoes.get(1)).getNome());
		assertEquals(java.util.Arrays.asList(ordem), nomes);
		assertTrue(nomes.contains("zz_nova"));
		assertEquals("127.0.0.1:5432", ((ConnectionBroken) conexoes.get(nomes.indexOf("zz_primeira"))).getServidor());

		CAS0152 cas0152 = janela(CAS0152.class);
		Spread bancos = campo(cas0152, "sprBancos");
		assertEquals(2, (int) emEdt(bancos::getRowCount));
		assertTrue(emEdt(() -> linhaCom(bancos, "Base de Dados", "zz_nova")) >= 0);
	}

	@Test
	public void conexaoSemUsuarioERecusada() throws Exception {
		ConfiguraXMLInicio tela = abre();
		preenche(campo(tela, "sprXml"), 0, "zz_nova", null);
		Button gerar = campo(tela, "btnGerar");
		clica(gerar);
		assertEquals("Favor informar o usuário do Banco de Dados", respondeMensagem(0));
		assertFalse(CONFIG.exists());
		emEdt(tela::dispose);
	}

	/**
	 * Opens the setup as the program's start does (Main) when config/SAM.xml is missing: CAS0152 offers to create the file, the user
	 * answers yes and the setup shows one empty row; the folder of the updates is typed.
	 */
	private static ConfiguraXMLInicio abre() throws Exception {
		Files.delete(CONFIG.toPath());
		javax.swing.SwingUtilities.invokeLater(() -> new CAS0152(null, new CAS0150(null)));
		assertTrue(respondeMensagem(0).contains("Deseja criar o arquivo de configuração?"));
		ConfiguraXMLInicio tela = janela(ConfiguraXMLInicio.class);
		Spread spr = campo(tela, "sprXml");
		espera(() -> spr.getRowCount() == 1);
		digitaESai(campo(tela, "txtDirAtualiza"), System.getProperty("java.io.tmpdir"));
		return tela;
	}

	/** F5 adds a row (before the row chosen, else at the end; the new row is chosen), filled as a user types it. */
	private static void novaLinha(Spread spr, String nome, String usuario) throws Exception {
		int linhas = emEdt(spr::getRowCount);
		tecla(spr, KeyEvent.VK_F5);
		espera(() -> spr.getRowCount() == linhas + 1);
		preenche(spr, emEdt(spr::getSelectedRow), nome, usuario);
	}

	private static void preenche(Spread spr, int linha, String nome, String usuario) throws Exception {
		digitaNaCelula(spr, linha, "Fornecedor de\nBanco de Dados", "Postgre");
		digitaNaCelula(spr, linha, ENDERECO, "localhost:5432");
		digitaNaCelula(spr, linha, NOME, nome);
		digitaNaCelula(spr, linha, "Usuário", usuario);
	}
}
