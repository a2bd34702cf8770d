package sam.cliente.swing.kernel.main;

import com.jgoodies.forms.factories.DefaultComponentFactory;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import org.apache.log4j.Logger;

import sam.business.kernel.AtualizacaoSistemaBO;
import sam.business.kernel.ValidacoesIniciais;
import sam.business.samdic.SamDicBO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ListComponent;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.cliente.swing.tarefas.cas.CAS0152;
import sam.dao.kernel.DialogMultitecDAO;
import sam.kernel.ConfiguracaoInicial;
import sam.kernel.ControleThread;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.util.MetodosDiversos;
import sam.util.StringUtils;
import sam.vo.VariaveisDoSistemaVO;

/**
 * 
 * Programa de atualização do Sistema CLIENTE
 * 
 */
public class Atualizacao extends JFrame {

	// componentes da tela
	private Panel pnlCliente;
	private JLabel label3;
	private JLabel label5;
	private JLabel lblVerCliAtual;
	private JLabel lblVerCliAtualiza;
	private JScrollPane scrollPane1;
	private ListComponent lstLibs;
	private Button btnAtualizar;
	private JLabel label4;
	private JLabel label6;
	private TextFieldString txtAtualizacao;
	private Button btnDownload;
	private Panel pnlCliente2;
	private Button btnAtualizar2;
	private Label label1;
	private TextFieldArquivo txtArquivo;
	private Button btnAtualizarSamDic;
	private Panel pnlCliente3;
	private Button btnAtualizarManual;
	private Label label2;
	private TextFieldArquivo txtArquivoManual;
	private Label label7;
	// end. componentes da tela

	private static Logger log = Logger.getLogger(Atualizacao.class);

	// Atributo auxiliar
	private String atualizacoesClientes;

	/**
	 * Construtor
	 */
	public Atualizacao() {
		// Inicia os componenntes da tela
		initComponents();
		// fecha a aplicacao qdo clicar no x da aplicacao na barra de tolos
		this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

	}

	/**
	 * Inicia o form.
	 */
	private void initComponents() {
		// chama a factory que tem vários componentes que podem ser utilizados,
		// conforme necessidade
		DefaultComponentFactory compFactory = DefaultComponentFactory.getInstance();

		// Instancia os componentes da tela
		pnlCliente = new sam.cliente.swing.kernel.componentes.Panel();
		label3 = new JLabel();
		label5 = new JLabel();
		lblVerCliAtual = compFactory.createLabel("");
		lblVerCliAtualiza = compFactory.createLabel("");
		scrollPane1 = new JScrollPane();
		lstLibs = new ListComponent();
		btnAtualizar = new Button();
		label4 = new JLabel();
		label6 = new JLabel();
		txtAtualizacao = new TextFieldString();
		btnDownload = new Button();
		pnlCliente2 = new Panel();
		btnAtualizar2 = new Button();
		label1 = new Label();
		txtArquivo = new TextFieldArquivo();
		btnAtualizarSamDic = new Button();
		pnlCliente3 = new Panel();
		btnAtualizarManual = new Button();
		label2 = new Label();
		txtArquivoManual = new TextFieldArquivo();
		label7 = new Label();
		// end. Instancia os componentes da tela
		// caracteristicas da tela
		setTitle("Atualizar Sistemas");
		setResizable(false);
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowOpened(WindowEvent e) {
				// Loading is deferred until the window is visible so the progress dialog has a
				// parent on screen.
				thisWindowOpened(e);
			}
		});
		// end. caracteristicas da tela
		// -----------------------------------------
		// Adiciona ao container os paineis que contem os componentes da tela
		Container contentPane = getContentPane();
		// Null layout: every component is placed with explicit bounds, so moving one means
		// adjusting the coordinates of its neighbours by hand.
		contentPane.setLayout(null);
		// caracteristicas do painel que tem os componentes para atualizacao via
		// internet
		pnlCliente.setBorder(new TitledBorder("Atualiza\u00e7\u00e3o Autom\u00e1tica"));
		pnlCliente.setLayout(null);
		// Label que fala que eh a versao atual
		label3.setText("Vers\u00e3o Atual:");
		pnlCliente.add(label3);
		label3.setBounds(new Rectangle(new Point(8, 74), label3.getPreferredSize()));
		// Label que fala que eh a versao de atualizacao
		label5.setText("Vers\u00e3o da Atualiza\u00e7\u00e3o:");
		pnlCliente.add(label5);
		label5.setBounds(new Rectangle(new Point(254, 74), label5.getPreferredSize()));
		// composto que faz o display da versao atual
		lblVerCliAtual.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlCliente.add(lblVerCliAtual);
		lblVerCliAtual.setBounds(77, 71, 72, 21);
		// composto que faz o display da versao de atualizacao
		lblVerCliAtualiza.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlCliente.add(lblVerCliAtualiza);
		lblVerCliAtualiza.setBounds(368, 71, 72, 21);
		// caracteristicas do list que exibe as bibliotecas para atualizacao
		lstLibs.setEnabled(false);
		scrollPane1.setViewportView(lstLibs);
		pnlCliente.add(scrollPane1);
		scrollPane1.setBounds(4, 115, 436, 131);
		// Botao de atualizacao
		btnAtualizar.setText("Atualiza\u00e7\u00e3o Autom\u00e1tica");
		btnAtualizar.setMnemonic('A');
		btnAtualizar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnAtualizarActionPerformed(e);
			}
		});
		pnlCliente.add(btnAtualizar);
		btnAtualizar.setBounds(311, 252, 129, 20);
		// label que tras as bibliotecas para atualizacao
		label4.setText("Bibliotecas \u00e0 atualizar:");
		pnlCliente.add(label4);
		label4.setBounds(new Rectangle(new Point(4, 101), label4.getPreferredSize()));
		// label que tras o local informado no arquivo para procura por
		// atualizacoes
		label6.setText("Local configurado, no arquivo de inicializa\u00e7\u00e3o, para busca de atualiza\u00e7\u00f5es:");
		pnlCliente.add(label6);
		label6.setBounds(new Rectangle(new Point(8, 22), label6.getPreferredSize()));
		// componente que exibe o local para atualizacao
		txtAtualizacao.setEditable(false);
		pnlCliente.add(txtAtualizacao);
		txtAtualizacao.setBounds(8, 37, 428, txtAtualizacao.getPreferredSize().height);
		// end. caracteristicas do painel que tem os componentes para
		// atualizacao via internet
		{ // calculo do tamanho do painel
			// Preferred size is the furthest right and bottom edge of any child plus the right and
			// bottom insets; null layout gives no size on its own. Children must already have
			// their bounds set when this runs.
			Dimension prefSize = new Dimension();
			for (int i = 0; i < pnlCliente.getComponentCount(); i++) {
				Rectangle bounds = pnlCliente.getComponent(i).getBounds();
				prefSize.width = Math.max(bounds.x + bounds.width, prefSize.width);
				prefSize.height = Math.max(bounds.y + bounds.height, prefSize.height);
			}
			Insets insets = pnlCliente.getInsets();
			prefSize.width += insets.right;
			prefSize.height += insets.bottom;
			pnlCliente.setMinimumSize(prefSize);
			pnlCliente.setPreferredSize(prefSize);
		}
		// end. calculo do tamanho do painel
		// Adiciona ao container principal
		contentPane.add(pnlCliente);
		pnlCliente.setBounds(3, 3, 445, 277);
		// botao que abre a tela de download de novas atualizacoes
		btnDownload.setText("<html><center>Download de Novas<br> Atualiza\u00e7\u00f5es</center></html>");
		btnDownload.setMnemonic('D');
		btnDownload.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnDownloadActionPerformed(e);
			}
		});
		contentPane.add(btnDownload);
		btnDownload.setBounds(164, 447, 126, 35);
		// painel que contem o dicionario de dados
		pnlCliente2.setBorder(new TitledBorder("Atualizar dicion\u00e1rio de dados"));
		pnlCliente2.setLayout(null);
		// Botao de atualizar o Sistema com o arquivo selecionado
		btnAtualizar2.setText("Atualizar Sistema");
		btnAtualizar2.setMnemonic('A');
		btnAtualizar2.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// This button shares the handler of the automatic update button, so it updates the
				// client and libraries rather than the dictionary.
				btnAtualizarActionPerformed(e);
			}
		});
		pnlCliente2.add(btnAtualizar2);
		btnAtualizar2.setBounds(255, 238, 103, 24);

		label1.setText("Arquivo de atualiza\u00e7\u00e3o");
		pnlCliente2.add(label1);
		label1.setBounds(7, 16, 115, 14);
		// icone para selecionar o arquivo a ser atualizado
		txtArquivo.setDescricao("Atualiza\u00e7\u00e3o SamDic (*.dds)");
		pnlCliente2.add(txtArquivo);
		txtArquivo.setBounds(123, 15, 318, 20);
		// botao para aualizar exclusivamente o samdic
		btnAtualizarSamDic.setText("Atualizar SamDic");
		btnAtualizarSamDic.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnAtualizarSamDicActionPerformed(e);
			}
		});
		pnlCliente2.add(btnAtualizarSamDic);
		btnAtualizarSamDic.setBounds(315, 39, 127, 21);

		{ // calculo do tamanho do painel
			Dimension prefSize = new Dimension();
			for (int i = 0; i < pnlCliente2.getComponentCount(); i++) {
				Rectangle bounds = pnlCliente2.getComponent(i).getBounds();
				prefSize.width = Math.max(bounds.x + bounds.width, prefSize.width);
				prefSize.height = Math.max(bounds.y + bounds.height, prefSize.height);
			}
			Insets insets = pnlCliente2.getInsets();
			prefSize.width += insets.right;
			prefSize.height += insets.bottom;
			pnlCliente2.setMinimumSize(prefSize);
			pnlCliente2.setPreferredSize(prefSize);
		}
		// end. calculo do tamanho do painel
		// Adiciona ao container principal
		contentPane.add(pnlCliente2);
		pnlCliente2.setBounds(3, 378, 446, 66);
		// painel que contem a atualizacao do tipo manual
		pnlCliente3.setBorder(new TitledBorder("Atualiza\u00e7\u00e3o Manual do Sistema"));
		pnlCliente3.setLayout(null);
		// Botao de atualizar o Sistema com o arquivo selecionado
		btnAtualizarManual.setText("Atualiza\u00e7\u00e3o Manual");
		btnAtualizarManual.setMnemonic('A');
		btnAtualizarManual.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnAtualizarManualActionPerformed(e);
			}
		});
		pnlCliente3.add(btnAtualizarManual);
		btnAtualizarManual.setBounds(307, 72, 131, 20);
		label2.setText("Arquivo de atualiza\u00e7\u00e3o");
		pnlCliente3.add(label2);
		label2.setBounds(6, 18, 112, 14);
		// icone para selecionar o arquivo a ser atualizado
		txtArquivoManual.setDescricao("Atualiza\u00e7\u00e3o SamDic (*.dds)");
		pnlCliente3.add(txtArquivoManual);
		txtArquivoManual.setBounds(120, 14, 318, 20);

		label7.setText("<html><font color='red'><b>ATEN\u00c7\u00c3O!</b></font> Na atualiza\u00e7\u00e3o manual n\u00e3o ser\u00e1 executada a valida\u00e7\u00e3o de vers\u00e3o. Verifique se a vers\u00e3o do arquivo informado \u00e9 maior que a atual.</html>");
		pnlCliente3.add(label7);
		label7.setBounds(5, 42, 300, 47);

		{ // calculo do tamanho do painel
			Dimension prefSize = new Dimension();
			for (int i = 0; i < pnlCliente3.getComponentCount(); i++) {
				Rectangle bounds = pnlCliente3.getComponent(i).getBounds();
				prefSize.width = Math.max(bounds.x + bounds.width, prefSize.width);
				prefSize.height = Math.max(bounds.y + bounds.height, prefSize.height);
			}
			Insets insets = pnlCliente3.getInsets();
			prefSize.width += insets.right;
			prefSize.height += insets.bottom;
			pnlCliente3.setMinimumSize(prefSize);
			pnlCliente3.setPreferredSize(prefSize);
		}
		// end. calculo do tamanho do painel
		// Adiciona ao container principal
		contentPane.add(pnlCliente3);
		pnlCliente3.setBounds(3, 280, 445, 97);
				
		{ // calculo do tamanho do container
			Dimension prefSize = new Dimension();
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
				Rectangle bounds = contentPane.getComponent(i).getBounds();
				prefSize.width = Math.max(bounds.x + bounds.width, prefSize.width);
				prefSize.height = Math.max(bounds.y + bounds.height, prefSize.height);
			}
			Insets insets = contentPane.getInsets();
			prefSize.width += insets.right;
			prefSize.height += insets.bottom;
			contentPane.setMinimumSize(prefSize);
			contentPane.setPreferredSize(prefSize);
		}
		// end. calculo do tamanho do container
		// -----------------------------------------
		// end. Adiciona ao container os paineis que contem os componentes da
		// tela

		// caracteristicas do form
		setSize(460, 525);
		setLocationRelativeTo(getOwner());
		// end. caracteristicas do form

		txtArquivo.setExtensoesPermitidas(new String[] { "dds" });
		txtArquivoManual.setExtensoesPermitidas(new String[] { "ats" });
		
	}

	/**
	 * Evento da abertura da janela. Pega o diretorio informado no arquivo de
	 * inicializacao para buscar as atualizacoes
	 */
	private void thisWindowOpened(WindowEvent e) {
		try {
			// Built for its side effect of letting the user pick a connection; its result is not
			// kept. A null selected connection afterwards means the user gave up, and the
			// application ends without error.
			new CAS0152(null, null);
			if (VariaveisDoSistemaVO.getInstance().getConexaoSelecionada() == null) {
				// se nao foi selecionada nenhuma conexao a aplicacao sera
				// fechada
				System.exit(0);
			}

			// validacoes
			try {
				// The license must be valid before anything is loaded; a ValidacaoException is
				// shown as a warning and ends the application with status 0.
				new ValidacoesIniciais().validaLicenca(false);
			} catch (ValidacaoException ex) {
				Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
				System.exit(0);
			}
			// end. validacoes

			/*
			 * Inicia Thread de execucao da transacao.
			 */
			MultitecSwingThread swingThread = new MultitecSwingThread("Aguarde carregando altera\u00e7\u00f5es necess\u00e1rias", false) {

				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					// seta o campo de mensagens na barra de progresso
					super.setMensagem("Carregando arquivo de configura\u00e7\u00e3o");
					// procura pelo arquivo de configuracao
					log.debug("Arquivos de configura\u00e7\u00e3o: ." + File.separator + "config" + File.separator + "SAM.xml");
					// The path is relative to the working directory, so the program must be
					// started from the installation folder for config/SAM.xml to be found.
					File arquivo = new File("." + File.separator + "config" + File.separator + "SAM.xml");
					log.debug("Arquivo de configura\u00e7\u00e3o pode existe? " + arquivo.exists() + " Pode ser lido? " + arquivo.canRead() + " Pode ser escrito? " + arquivo.canWrite());
					if (!arquivo.exists()) {
						Mensagem.exibirMensagem("O arquivo de configura\u00e7\u00e3o inicial do sistema n\u00e3o foi encontrado\nFavor criar o arquivo atrav\u00e9s do programa \"Manuten\u00e7\u00e3o do arquivo de inicializa\u00e7\u00e3o do SAM\"", TipoMensagem.WARNING);
						System.exit(0);
					}
					// transforma o arquivo em obj.
					try {
						// The configuration is parsed only once per run; if an earlier screen
						// already loaded it into VariaveisDoSistemaVO, that instance is reused and
						// the file is not read again.
						if (VariaveisDoSistemaVO.getInstance().getArquivoInicializacaoSelecionado() == null) {
							XStream x = new XStream(new DomDriver());
							x.allowTypesByWildcard(new String[] {"sam.**"});
							// The XML must deserialize to ConfiguracaoInicial; any other root type
							// throws ClassCastException, caught below, and the application exits
							// with status 1.
							try (FileReader leitor = new FileReader(arquivo)) {
								VariaveisDoSistemaVO.getInstance().setArquivoInicializacaoSelecionado((ConfiguracaoInicial) x.fromXML(leitor));
							}
							log.debug("Arquivo convertido em XSTREAM");
						}

						// exibe o diretorio configurado para as atualizacoes
						if (VariaveisDoSistemaVO.getInstance().getArquivoInicializacaoSelecionado() != null) {
							log.debug("Diretorio de atualiza\u00e7\u00e3o: " + VariaveisDoSistemaVO.getInstance().getArquivoInicializacaoSelecionado().getDiretorioRaizAtualizacao());
							txtAtualizacao.setText(VariaveisDoSistemaVO.getInstance().getArquivoInicializacaoSelecionado().getDiretorioRaizAtualizacao());
						}
						// End. transforma o arquivo em obj.
					} catch (Exception e) {
						TelaErro.trataErro(e, "Erro ao carregar arquivo de configura\u00e7\u00e3o do sistema\nFavor criar o arquivo atrav\u00e9s do programa \"Manuten\u00e7\u00e3o do arquivo de inicializa\u00e7\u00e3o do SAM\"");
						System.exit(1);
					}

					// Runs inside the progress thread after the configuration is in place, because
					// the business object reads the update locations from it.
					verificarAtualizacoes(super.getControleThread());
					return true; // thread executada com sucesso
				}
			};
			// inicializa a Thread
			swingThread.iniciaExecucao();

		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao carregar atualiza\u00e7\u00f5es necess\u00e1rias para o sistema");
			System.exit(1);
		}
	}

	/**
	 * Evento do butao atualizar
	 */
	private void btnAtualizarActionPerformed(ActionEvent e) {
		// Nothing to do only when both the library list is empty and no client update file was
		// found; if either exists the update thread runs.
		if (lstLibs.getItensCount() == 0 && atualizacoesClientes == null) {
			Mensagem.exibirMensagem("N\u00e3o existem novas atualiza\u00e7\u00f5es");
			return;
		}
		/*
		 * Inicia Thread de execucao da transacao.
		 */
		MultitecSwingThread swingThread = new MultitecSwingThread("Aguarde...", false) {
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				AtualizacaoSistemaBO atualizacaoSistemaBO = ProcessoMultitec.factory.getAtualizacaoSistemaBO();
				atualizacaoSistemaBO.setControleThread(super.getControleThread());
				try {
					// atualiza o cliente
					super.setMensagem("Atualizando sistema Cliente");
					if (lstLibs.getItensCount() > 0) {
						List<String> bibliotecas = new ArrayList<String>();
						for (int i = 0; i < lstLibs.getItensCount(); i++) {
							bibliotecas.add(lstLibs.getModel().getElementAt(i).toString());
						}
						atualizacaoSistemaBO.atualizarBibliotecas(bibliotecas);
					}
					// Runs even when atualizacoesClientes is null, as long as there were libraries
					// to update, so the business object must accept a null file name. The false
					// flag keeps the version validation that the manual path skips.
					atualizacaoSistemaBO.atualizarSistemaCliente(atualizacoesClientes, false);
					// end. atualiza o cliente
				} catch (ValidacaoException ex) {
					Mensagem.exibirMensagem("O Sistema n\u00e3o pode ser atualizado:\n" + ex.getMessage(), TipoMensagem.WARNING);
					return false;
				} catch (Exception ex) {
					TelaErro.trataErro(ex, "Erro ao atualizar o Sistema Cliente");
					System.exit(1);
				}
				return true; // thread executada com sucesso
			}
		};

		try {
			/*
			 * Tentativa de execução da Thread
			 */
			if (swingThread.iniciaExecucao()) {
				Mensagem.exibirMensagem("Sistema atualizado com sucesso.");
				MetodosDiversos.reiniciaAplicacaoCLIENTE();
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao executar atualiza\u00e7\u00e3o do sistema");
			System.exit(1);
		}
	}

	/**
	 * Atualiza o dicionario de dados (SamDic) com o arquivo informado
	 */
	private void btnAtualizarSamDicActionPerformed(ActionEvent e) {
		// valida o arquivo a ser atualizado
		if (txtArquivo.getValor() == null) {
			Mensagem.exibirMensagem("Favor informar o arquivo de atualiza\u00e7\u00e3o", TipoMensagem.WARNING);
			txtArquivo.requestFocus();
			return;
		}
		try {
			// inicializa thread
			MultitecSwingThread thread = new MultitecSwingThread("Aguarde... Iniciando a Atualiza\u00e7\u00e3o do SamDic", false) {
				public boolean execucao() throws Exception, ThreadCanceladaException {
					SamDicBO samDicBO = ProcessoMultitec.factory.getSamDicBO();
					samDicBO.setControleThread(super.getControleThread());
					// getValor was checked for null before the thread started; the file is rebuilt
					// from the string form of the same field.
					samDicBO.atualizaSamDic(new File(txtArquivo.getValorString()));
					return true;
				}
			};
			// inicia a thread
			if (thread.iniciaExecucao()){
				Mensagem.exibirMensagem("Dicion\u00e1rio de Dados atualizado com sucesso.");
			}
		} catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao atualizar o dicion\u00e1rio de dados. O sistema ser\u00e1 encerrado");
			try {
				// Failures while closing are ignored so that System.exit below is always reached.
				new DialogMultitecDAO().finalizaSistema();
			} catch (Exception exx) {
			}
			System.exit(0);
		}
	}

	/*
	 * Abre a tela de download de novas atualizacoes
	 */
	private void btnDownloadActionPerformed(ActionEvent e) {
		new DownloadAtualizacoes(this).setVisible(true);
	}

	/**
	 * Verificar atualizacoes necessarias
	 */
	private void verificarAtualizacoes(ControleThread ctrl) {
		try {
			AtualizacaoSistemaBO atualizacaoSistemaBO = ProcessoMultitec.factory.getAtualizacaoSistemaBO();
			// Null means there is no client update file; the version label then shows "N/A" and
			// the update button relies only on the library list.
			atualizacoesClientes = atualizacaoSistemaBO.getArquivoSistemaParaAtualizacao();
			// atualiza o Cliente
			ctrl.setMensagem("Carregando Atualiza\u00e7\u00f5es necess\u00e1rias para o cliente");
			// end. atualiza o Cliente
			// carrega a versao do sistema
			lblVerCliAtual.setText(MetodosDiversos.converterVersaoDoSitema(3, 1, 463, "."));
			// end. carrega a versao do sistema
			// atualiza a versao do arquivo de atualizacao
			if (atualizacoesClientes != null) {
				lblVerCliAtualiza.setText(getVersaoDoArquivo(atualizacoesClientes));
			} else {
				lblVerCliAtualiza.setText("N/A");
			}

			// atualiza as bibliotecas a serem atualizadas
			List<String> retornos = atualizacaoSistemaBO.getArquivosBibliotecaParaAtualizacao();
			// Cleared before refilling so reopening or reloading never leaves duplicate entries
			// from a previous check.
			lstLibs.removeAll();
			for (String ret : retornos) {
				lstLibs.addItem(ret);
			}
			String samDic = atualizacaoSistemaBO.getArquivoSamDic();
			// The data dictionary file found by the business object is preselected so the user can
			// run the SamDic update without browsing.
			txtArquivo.setText(samDic);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar atualiza\u00e7\u00f5es necess\u00e1rias para o sistema");
			System.exit(1);
		}
	}

	/**
	 * Pega informacoes do arquivo de atualizacao
	 */
	private String getVersaoDoArquivo(String arquivo) {
		StringBuilder numero = new StringBuilder(StringUtils.filtrarNumeros(arquivo));
		// The text is the digits of the update file name with dots after the first and third
		// digit; a name carrying "31463" gives "3.14.63". Fewer than four digits makes the second
		// insert throw StringIndexOutOfBoundsException, which surfaces through
		// verificarAtualizacoes and exits the application.
		numero.insert(1, ".");
		numero.insert(4, ".");
		return numero.toString();
	}

	private void btnAtualizarManualActionPerformed(ActionEvent e) {
		// 1 = resposta "Nao"
		if(Mensagem.exibirMensagem("Confirma a execu\u00e7\u00e3o da atualiza\u00e7\u00e3o manual do sistema.", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
			return;
		// Only null is rejected here; an empty text, if the field returns one, passes on to the
		// business object.
		if(txtArquivoManual.getValorString() == null){
			Mensagem.exibirMensagem("Informe o arquivo para atualiza\u00e7\u00e3o manual");
			txtArquivoManual.requestFocus();
			return;
		}
		/*
		 * Inicia Thread de execucao da transacao.
		 */
		MultitecSwingThread swingThread = new MultitecSwingThread("Aguarde...", false) {
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				AtualizacaoSistemaBO atualizacaoSistemaBO = ProcessoMultitec.factory.getAtualizacaoSistemaBO();
				atualizacaoSistemaBO.setControleThread(super.getControleThread());
				try {
					// atualiza o cliente
					super.setMensagem("Atualizando sistema Cliente");
					// The true flag is the manual mode, where the version check is not performed,
					// as the warning label on this panel tells the user.
					atualizacaoSistemaBO.atualizarSistemaCliente(txtArquivoManual.getValorString(), true);
					// end. atualiza o cliente
				} catch (ValidacaoException ex) {
					Mensagem.exibirMensagem("O Sistema n\u00e3o pode ser atualizado:\n" + ex.getMessage(), TipoMensagem.WARNING);
					return false;
				} catch (Exception ex) {
					TelaErro.trataErro(ex, "Erro ao atualizar o Sistema Cliente");
					System.exit(1);
				}
				return true; // thread executada com sucesso
			}
		};

		try {
			/*
			 * Tentativa de execução da Thread
			 */
			if (swingThread.iniciaExecucao()) {
				Mensagem.exibirMensagem("Sistema atualizado com sucesso.");
				MetodosDiversos.reiniciaAplicacaoCLIENTE();
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao executar atualiza\u00e7\u00e3o do sistema manual");
			System.exit(1);
		}
		
	}
	
	public static void main(String[] args) {
		// Seta o Look
		LookAndFeel.inicializaLookAndFeel();
		// Instancia da aplicação
		Atualizacao atualizacao = new Atualizacao();
		atualizacao.setVisible(true);
	}

}
