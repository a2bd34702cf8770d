/*
 * Reads the connection list from config/SAM.xml, shows one row per connection, and connects the
 * application to the database the user picks before opening the next frame. The constructor builds
 * the grid. If a previous frame is passed, it first disposes that frame and finalizes the running
 * system, marking the session as a database switch. inicializaTela then deserializes
 * ConfiguracaoInicial with XStream, registers it globally, creates any missing view, DAO and BO
 * factories, and fills the grid. Outside a switch, a connection flagged as default is selected at
 * once. selecionaBanco connects, disposes this dialog and shows the next frame; connection
 * failures end the process.
 */
package sam.cliente.swing.tarefas.cas;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import sam.cliente.business.kernel.InicializaCustomizacao;
import sam.cliente.business.kernel.InicializacaoClienteLBO;
import sam.cliente.swing.kernel.ViewFactory;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.MenuPrincipal;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.main.ConfiguraXMLInicio;
import sam.dao.kernel.DialogMultitecDAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ConfiguracaoInicial;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.factory.BOFactory;
import sam.kernel.factory.DAOFactory;
import sam.types.ConnectionBroken;
import sam.vo.VariaveisDoSistemaVO;

public class CAS0152 extends JDialog {

	private ScrollPane scroll;
	private Spread sprBancos;

	private ConfiguracaoInicial config;
	/**
	 * The frame shown after a successful connection. When it is null, the dialog is modal and
	 * nothing is opened after connecting.
	 */
	private Frame proximaTela;
	
	/**
	 * True only when a previous frame was given. It stops the default connection from being picked
	 * automatically and stops inicializaTela from calling setVisible itself.
	 */
	private boolean trocandoDeBanco;

	public CAS0152(Frame frmAnterior) {
		// By default, the next frame is a new CAS0150.
		this(frmAnterior, new CAS0150(null));
	}
	
	public CAS0152(Frame frmAnterior, Frame frmProximo) {
		List<Map<String, Object>> dados = new ArrayList<Map<String, Object>>();

		this.setTitle("CAS0152 - Conectar a novo Banco de Dados");
		this.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		this.setBounds(100, 100, 400, 600);
		this.initComponents();
		this.setLocationRelativeTo(null);

		this.proximaTela = frmProximo;
		if (frmProximo == null) {
			this.setModal(true);
		}

		if (frmAnterior != null) {
			this.trocandoDeBanco = true;
			((JFrame) frmAnterior).setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
			// frmAnterior must be a JFrame, or the casts throw ClassCastException. It is disposed
			// while DISPOSE_ON_CLOSE is set, and EXIT_ON_CLOSE is set on it again afterwards.
			frmAnterior.dispose();
			((JFrame) frmAnterior).setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
			// Failing to finalize the running system is fatal here.
			try {
				(new DialogMultitecDAO()).finalizaSistema();
			} catch (Exception e) {
				TelaErro.trataErro(e, "Erro ao finalizar sistema para troca de usuário");
				System.exit(1);
			}
		}

		// Runs from the constructor. So with a default connection and no switch, constructing this
		// dialog already connects and shows the next frame.
		this.inicializaTela();
	}

	protected void initComponents() {
		scroll = new ScrollPane();
		sprBancos = new Spread();
		
		Container contentPane = this.getContentPane();
		contentPane.setLayout(new java.awt.BorderLayout());
		this.scroll.setViewportView(this.sprBancos);
		contentPane.add(this.scroll, "Center");
		
		// Removes the spread's existing key listeners, so key presses on the grid are handled by
		// sprBancos_keyPressed below.
		for(KeyListener kl : sprBancos.getListeners(KeyListener.class)) {
			sprBancos.removeKeyListener(kl);
		}
		
		this.sprBancos.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				sprBancos_keyPressed(e);
			}
		});
		this.sprBancos.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				sprBancos_mouseClicked(e);
			}
		});
		
		this.sprBancos.adicionaColuna(new ColunaString().setNome("Banco de Dados"));
		this.sprBancos.adicionaColuna(new ColunaString().setNome("IP do Servidor"));
		this.sprBancos.adicionaColuna(new ColunaString().setNome("Base de Dados"));
		this.sprBancos.setPermiteExclusao(false);
		this.sprBancos.setPermiteInclusao(false);
		this.sprBancos.setDisableAllCells(true);
		this.sprBancos.configuraSpread();
	}

	private void inicializaTela() {
		// The path is relative to the process's working directory.
		File configFile = new File("." + File.separator + "config" + File.separator + "SAM.xml");
		if (!configFile.exists()) {

			int result = Mensagem.exibirMensagem(
					"O arquivo de configuração inicial do sistema não foi encontrado" + "\n"
							+ "Favor criar o arquivo através do programa \"Manutenção do arquivo de inicialização do SAM\""
							+ "\n" + "Deseja criar o arquivo de configuração?", TipoMensagem.QUESTION);

			// Yes opens ConfiguraXMLInicio, handing over the next frame. Any other answer exits
			// with status 0.
			if (result == JOptionPane.YES_OPTION) {
				(new ConfiguraXMLInicio(this.proximaTela)).setVisible(true);
				this.dispose();
			} else {
				System.exit(0);
			}
			return;
		}

		try {
			XStream x = new XStream(new DomDriver());
			// Restricts XStream to types in the sam package and its subpackages when reading the
			// file.
			x.allowTypesByWildcard(new String[] {"sam.**"});
			// try-with-resources closes the reader even when parsing throws.
			try (FileReader reader = new FileReader(configFile)) {
				this.config = (ConfiguracaoInicial) x.fromXML(reader);
			}

			// Define a configuração lida do SAM.xml como arquivo de inicialização selecionado.
			VariaveisDoSistemaVO.getInstance().setArquivoInicializacaoSelecionado(this.config);
		
			// The factories must exist before selecionaBanco, which may run inside the loop below,
			// uses ProcessoMultitec.factory.
			this.inicializaFactorys();
			
			// i is the index of the row just added, since the grid starts empty. That is why
			// getRowCount()-1 equals i below.
			int i = 0;
			for (ConnectionBroken dcfi : (List<ConnectionBroken>) (List) this.config.getConexoes()) {
				this.sprBancos.addRow();
				this.sprBancos.setValueAt(dcfi.getVendor(), i, "Banco de Dados");
				this.sprBancos.setValueAt(dcfi.getServidor(), i, "IP do Servidor");
				this.sprBancos.setValueAt(dcfi.getNome(), i, "Base de Dados");
				
				// The first default connection wins. Rows after it are never added, and the return
				// skips selecting a row and showing the dialog.
				if (dcfi.isUseDefault() && !this.trocandoDeBanco) {
					this.selecionaBanco(this.sprBancos.getRowCount()-1);
					return;
				}
				
				i++;
			}
			if (this.sprBancos.getRowCount() > 0) {
				// Selecting the first cell lets Enter connect without a click first.
				this.sprBancos.setRowSelectionInterval(0, 0);
				this.sprBancos.setColumnSelectionInterval(0, 0);
			}
			// Opened from the menu, the menu shows it (modal) as it shows any task.
			if (!this.trocandoDeBanco) {
				this.setVisible(true);
			}
		} catch (Exception e1) {
			TelaErro.trataErro(e1,
					"Erro ao carregar arquivo de configuração do sistema" + "\n"
							+ "Favor criar o arquivo através do programa \"Manutenção do arquivo de inicialização do SAM\"");
			System.exit(1);
		}
	}

	protected void sprBancos_mouseClicked(MouseEvent e) {
		try {
			if (e.getClickCount() == 2) {
				// getSelectedRow gives -1 when nothing is selected, which selecionaBanco ignores.
				this.selecionaBanco(this.sprBancos.getSelectedRow());
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao selecionar banco de dados");
		}
	}

	protected void sprBancos_keyPressed(KeyEvent e) {
		try {
			if (e.getKeyCode() == KeyEvent.VK_ENTER) {
				this.selecionaBanco(this.sprBancos.getSelectedRow());
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao selecionar banco de dados");
		}
	}

	private void selecionaBanco(int indexBanco) {
		// A negative index does nothing, and the dialog stays open.
		if (indexBanco < 0) {
			return;
		}
		try {
			this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			// The row index is used directly on getConexoes. This relies on the grid rows being
			// added in the same order as that list.
			ConnectionBroken dcfi = (ConnectionBroken) this.config.getConexoes().get(indexBanco);
			ProcessoMultitec.factory.getInicializaBancoDadosBO().conectaBDSAM(dcfi);
			// This dialog is disposed before the next frame is shown.
			this.dispose();
			this.exibeProximaTela();
		} catch (ValidacaoException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
			System.exit(1);
		} catch (Exception e) {
			TelaErro.trataErro(e);
			System.exit(1);
		} finally {
			this.setCursor(Cursor.getDefaultCursor());
		}
	}

	private void exibeProximaTela() {
		if (this.proximaTela != null) {
			InicializacaoClienteLBO iclbo = new InicializacaoClienteLBO();
			// The client update check runs only when the next frame is a CAS0150.
			if (this.proximaTela != null && this.proximaTela instanceof CAS0150) {
				iclbo.verificaAtualizacoesCliente();
			}
			this.proximaTela.setVisible(true);
		}
	}

	private void inicializaFactorys() {
		try {
			// The customization class named in SAM.xml is created through its no-arg constructor.
			// If that fails, only a warning is shown and startup continues without it. Because
			// each factory below is created only when still null, any factory set by the
			// customization is kept.
			if (this.config.isHabilitaCustomizacao()) {
				InicializaCustomizacao iniciaCustomizacao = null;
				try {
					iniciaCustomizacao = (InicializaCustomizacao) Class.forName(
							this.config.getClasseInicializaCustomizacao()).newInstance();
				} catch (Exception e) {
					Mensagem
							.exibirMensagem(
									"Erro ao criar classe de inicialização da customização, "
											+ "Verifique os valores do arquivo SAM.xml. O sistema será iniciado com a customização desabilitada. \nMensagem: "
											+ e.toString(), TipoMensagem.WARNING);
				}
				if (iniciaCustomizacao != null) {
					iniciaCustomizacao.inicializaCustomizacoes();
				}
			}
			if (MenuPrincipal.factory == null) {
				MenuPrincipal.factory = new ViewFactory();
			}

			if (RootDAO.factory == null) {
				RootDAO.factory = new DAOFactory();
			}

			if (ProcessoMultitec.factory == null) {
				ProcessoMultitec.factory = new BOFactory();
			}
		} catch (Exception e) {
			// Wrapping the error makes it reach inicializaTela's catch, which reports it and exits
			// with status 1.
			throw new RuntimeException(
					"Erro ao executar código de inicialização da customização. Sistema não pode ser iniciado.", e);
		}

	}

}
