package sam.cliente.swing.kernel.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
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
 * ConfiguraXMLInicio (the setup of config/SAM.xml): a connection added (F5), one edited and one removed (F7) in the
 * grid are written to config/SAM.xml, which CAS0152 then lists; a connection without user is refused and nothing is
 * written.
 */
public class ConfiguraXMLInicioTest {

	private static final File CONFIG = new File("config/SAM.xml");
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
		String nome = emEdt(() -> spr.getValorString(0, "Nome da\nBase de Dados"));
		novaLinha(spr, "zz_apagar", "sam");
		novaLinha(spr, "zz_nova", "sam");
		digitaNaCelula(spr, 0, "Endereço\ndo Banco de Dados (IP)", "127.0.0.1:5432");
		emEdt(() -> spr.setRowSelectionInterval(1, 1));
		tecla(spr, KeyEvent.VK_F7);
		clica(campo(tela, "btnGerar"));
		assertEquals("Arquivo de configuração do SAM gerado com sucesso.", respondeMensagem(0));

		XStream x = new XStream(new DomDriver());
		x.allowTypesByWildcard(new String[] {"sam.**"});
		List<?> conexoes = ((ConfiguracaoInicial) x.fromXML(new FileReader(CONFIG))).getConexoes();
		assertEquals(2, conexoes.size());
		assertEquals(nome, ((ConnectionBroken) conexoes.get(0)).getNome());
		assertEquals("127.0.0.1:5432", ((ConnectionBroken) conexoes.get(0)).getServidor());
		assertEquals("zz_nova", ((ConnectionBroken) conexoes.get(1)).getNome());

		CAS0152 cas0152 = janela(CAS0152.class);
		Spread bancos = campo(cas0152, "sprBancos");
		assertEquals(2, (int) emEdt(bancos::getRowCount));
		assertEquals("zz_nova", emEdt(() -> bancos.getValorString(1, "Base de Dados")));
	}

	@Test
	public void conexaoSemUsuarioERecusada() throws Exception {
		ConfiguraXMLInicio tela = abre();
		novaLinha(campo(tela, "sprXml"), "zz_nova", null);
		Button gerar = campo(tela, "btnGerar");
		clica(gerar);
		assertEquals("Favor informar o usuário do Banco de Dados", respondeMensagem(0));
		assertArrayEquals(guardado, Files.readAllBytes(CONFIG.toPath()));
		emEdt(tela::dispose);
	}

	private static ConfiguraXMLInicio abre() throws Exception {
		ConfiguraXMLInicio tela = emEdt(() -> new ConfiguraXMLInicio(new CAS0150(null)));
		emEdt(() -> tela.setVisible(true));
		Spread spr = campo(tela, "sprXml");
		espera(() -> spr.getRowCount() == 1);
		return tela;
	}

	/** F5 with no row selected appends a row, filled as a user types it. */
	private static void novaLinha(Spread spr, String nome, String usuario) throws Exception {
		emEdt(spr::clearSelection);
		int linha = emEdt(spr::getRowCount);
		tecla(spr, KeyEvent.VK_F5);
		espera(() -> spr.getRowCount() == linha + 1);
		digitaNaCelula(spr, linha, "Fornecedor de\nBanco de Dados", "Postgre");
		digitaNaCelula(spr, linha, "Endereço\ndo Banco de Dados (IP)", "localhost:5432");
		digitaNaCelula(spr, linha, "Nome da\nBase de Dados", nome);
		digitaNaCelula(spr, linha, "Usuário", usuario);
	}

	private static void tecla(Spread spr, int codigo) throws Exception {
		emEdt(() -> spr.dispatchEvent(new KeyEvent(spr, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, codigo, KeyEvent.CHAR_UNDEFINED)));
	}
}
