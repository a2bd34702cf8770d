/*
 * Shows a modal error dialog for a Throwable and can then package a support zip. The static
 * trataErro entry points first check the cause chain for a LicencaException and end the program if
 * one is found. Otherwise they build a summary of messages and a stack text from that chain, log
 * the error, and block while the dialog is shown. If the user chose "Gerar Arquivo", the instance
 * flag criarArquivo is read once the dialog closes. The code then asks for a directory, runs a
 * diagnostic in a MultitecSwingThread, captures the screen, writes two text files, and zips them
 * with the screenshot.
 */
package sam.cliente.swing.kernel.componentes.tela;

import com.jgoodies.forms.factories.FormFactory;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.util.Date;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import org.apache.log4j.Logger;

import sam.business.cas.DiagnosticoBO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.LicencaException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.util.ManipulaArquivo;

public class TelaErro extends JDialog {

	private static Logger log = Logger.getLogger(TelaErro.class);
	
	private JButton btnDetalhes;
	private JPanel pnlBtnDetalhe;
	private JPanel pnlPrincipal;
	private JPanel pnlMensagens;
	private JScrollPane scrMensagens;
	private TextArea txtMensagens;
	private TextArea txtStack;
	private ScrollPane scrStack;
	private JTextArea lblMsg;
	private Label lblIcon;
	private Panel pnlMensagem;
	private Button btnOk;
	private Button btnGerar;
	private Panel pnlBotao;

	private Dimension screenSize = Toolkit.getDefaultToolkit()
			.getScreenSize();

	/**
	 * Set only by gerarFotoDaTela just before dispose; trataErro reads it after the modal
	 * setVisible call returns, so it decides whether the support zip is built.
	 */
	private boolean criarArquivo;

	public TelaErro(String mensagem, String stackTrace, String mensagensErro) {
		getContentPane().setLayout(new BorderLayout());
		setTitle("Falha na execução do SAM");

		setModal(true);
		setResizable(false);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		// Moves focus to OK once the window appears, so a key press goes to OK rather than to the
		// text areas.
		addWindowListener(new WindowAdapter() {
			public void windowOpened(WindowEvent evt) {
				btnOk.requestFocus();
			}
		});

		pnlBotao = new Panel();
		btnOk = new Button();
		btnOk.setMnemonic('O');
		btnOk.setText("Ok");
		btnOk.setDefaultCapable(true);
		// Registered as the root pane default button, so Enter closes the dialog like a click on
		// OK.
		getRootPane().setDefaultButton(btnOk);
		btnOk.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				dispose();
			}
		});
		pnlBotao.add(btnOk);

		getContentPane().add(pnlBotao, BorderLayout.SOUTH);

		btnGerar = new Button();
		btnGerar.setMnemonic('G');
		btnGerar.setText("Gerar Arquivo de Envio ao Suporte");
		btnGerar.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				gerarFotoDaTela();
			}
		});
		pnlBotao.add(btnGerar);

		pnlMensagem = new Panel();
		// Column one (57px) holds the icon and column two (678px) holds the wrapped message; both
		// sit in row 2 under a related-gap row, and that row can grow past 57px for long messages.
		pnlMensagem.setLayout(new FormLayout(new ColumnSpec[] {
				new ColumnSpec("57px"), new ColumnSpec("678px") },
				new RowSpec[] { FormFactory.RELATED_GAP_ROWSPEC,
						new RowSpec("57px:grow(1.0)") }));
		getContentPane().add(pnlMensagem, BorderLayout.NORTH);

		lblIcon = new Label();
		lblIcon.setHorizontalTextPosition(SwingConstants.CENTER);
		lblIcon.setHorizontalAlignment(SwingConstants.CENTER);
		lblIcon.setPreferredSize(new Dimension(57, 57));

		pnlMensagem.add(lblIcon, new CellConstraints(
				"1, 2, 1, 1, fill, fill"));

		lblMsg = new JTextArea();
		lblMsg.setLineWrap(true);
		lblMsg.setWrapStyleWord(true);
		lblMsg.setOpaque(false);
		lblMsg.setEditable(false);
		lblMsg.setText(mensagem);
		lblMsg.setBorder(null);
		pnlMensagem.add(lblMsg, new CellConstraints("2, 2, 1, 1, fill, fill"));
		// Ícone de erro
		ImageIcon icon = new ImageIcon(getClass().getResource(
				"/sam/cliente/imagens/Error.png"));
		lblIcon.setIcon(icon);

		// With native decorations removed, the ERROR_DIALOG style lets a look and feel that
		// supports it draw the frame and title bar itself.
		setUndecorated(true);
		SwingUtilities.getRootPane(this).setWindowDecorationStyle(
				JRootPane.ERROR_DIALOG);

		scrMensagens = new JScrollPane();
		// A preferred width of 0 lets the BorderLayout stretch the pane to the dialog width; only
		// the 100px height is really imposed.
		scrMensagens.setPreferredSize(new Dimension(0, 100));
		scrMensagens.setBorder(new TitledBorder("Mensagens do erro"));

		txtMensagens = new TextArea();
		txtMensagens.setBorder(null);
		txtMensagens.setLineWrap(false);
		txtMensagens.setEditable(false);
		txtMensagens.setText(mensagensErro);
		txtMensagens.setBounds(0, 0, 0, 400);
		scrMensagens.setViewportView(txtMensagens);

		pnlMensagens = new JPanel();
		pnlMensagens.setLayout(new BorderLayout());
		pnlMensagens.add(scrMensagens, BorderLayout.NORTH);

		pnlPrincipal = new JPanel();
		pnlPrincipal.setLayout(new BorderLayout());
		pnlMensagens.add(pnlPrincipal, BorderLayout.CENTER);

		getContentPane().add(pnlMensagens);

		scrStack = new ScrollPane();
		scrStack.setBorder(new TitledBorder(null, "Detalhamento do Erro:",
				TitledBorder.DEFAULT_JUSTIFICATION,
				TitledBorder.DEFAULT_POSITION, null, null));
		txtStack = new TextArea();
		txtStack.setLineWrap(false);
		txtStack.setEditable(false);
		txtStack.setText(stackTrace);
		scrStack.setViewportView(txtStack);

		pnlBtnDetalhe = new JPanel();
		FlowLayout flowLayout = new FlowLayout();
		flowLayout.setAlignment(FlowLayout.LEFT);
		pnlBtnDetalhe.setLayout(flowLayout);
		pnlPrincipal.add(pnlBtnDetalhe, BorderLayout.NORTH);

		btnDetalhes = new JButton();
		btnDetalhes.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent actionEvent) {
				dobtnDetalhesactionPerformed(actionEvent);
			}
		});
		btnDetalhes.setText("Exibir detalhes >>");
		pnlBtnDetalhe.add(btnDetalhes);

		pack();
		// Centres horizontally and lifts the dialog 150px above vertical centre; for example, on a
		// 1920x1080 screen a 800x300 dialog lands at x=(1920-800)/2=560, y=(1080-300)/2-150=240.
		setLocation((screenSize.width - getSize().width) / 2,
				(screenSize.height - getSize().height) / 2 - 150);
	}

	public void setMensagem(String mensagem) {
		this.lblMsg.setText(mensagem);
	}

	public void setStackTrace(String stackTrace) {
		this.txtStack.setText(stackTrace);
	}

	/**
	 * The branch is chosen from the action command, which for a JButton without an explicit
	 * command is its text, so the "Exibir"/"Ocultar" labels set below drive the toggle. pack()
	 * after adding or removing the 300x300 stack pane makes the dialog grow or shrink to fit.
	 */
	protected void dobtnDetalhesactionPerformed(java.awt.event.ActionEvent actionEvent) {
		if (actionEvent.getActionCommand().startsWith("Exibir")) {
			scrStack.setPreferredSize(new Dimension(300, 300));
			pnlPrincipal.add(scrStack);
			scrStack.setVisible(true);
			pack();
			btnDetalhes.setText("Ocultar detalhes <<");
		} else {
			scrStack.setVisible(false);
			pnlPrincipal.remove(scrStack);
			pack();
			btnDetalhes.setText("Exibir detalhes >>");
		}
	}

	/**
	 * Uses the throwable's message, or its toString() when the message is null or empty; a null
	 * throwable gets a fixed generic message instead.
	 */
	public static void trataErro(Throwable e) {
		if (e == null) {
			trataErro(e, "Falha na execução do processo");
		} else {

			String mensagem = e.getMessage();
			if (mensagem == null || mensagem.length() == 0) {
				mensagem = e.toString();
			}
			trataErro(e, mensagem);
		}

	}

	public static void trataErro(Throwable e, String mensagem) {
		// Looks at e and up to five nested causes; a license failure shows a warning and exits the
		// JVM without showing the error dialog.
		if (isLicencaException(e, 5)) {
			Mensagem.exibirMensagem("Esta sessão foi desconectada",
					TipoMensagem.WARNING);
			System.exit(0);
		}
		StringBuffer stackTrace = new StringBuffer("");
		StringBuffer mensagensErro = new StringBuffer("");
		// With a null throwable both buffers stay empty, so the dialog shows only the message.
		if (e != null) {
			comporStackTrace(e, stackTrace, 0);
			comporMensagens(e, mensagensErro, 0);

			log.error(mensagem, e);
		} else {
			log.error(mensagem);
		}
		TelaErro telaErro = new TelaErro(mensagem, stackTrace.toString(),
				mensagensErro.toString());
		// The dialog is modal, so this call blocks until OK or the generate button disposes it.
		telaErro.setVisible(true);
		if (telaErro.criarArquivo) {
			try {
				JPanel panel = new JPanel(new BorderLayout());
				panel.add(new JLabel(
						"Informe um diretório para gravar o arquivo"), BorderLayout.NORTH);
				TextFieldArquivo textFieldArquivo = new TextFieldArquivo(
						"Diretório", new String[] {}, 1,
						0);
				panel.add(textFieldArquivo, BorderLayout.CENTER);
				// The file is generated only when OK is chosen and the directory field holds a
				// value.
				int opcao = JOptionPane.showConfirmDialog(null, panel,
						"Geração de arquivo", JOptionPane.OK_CANCEL_OPTION,
						JOptionPane.DEFAULT_OPTION);
				if(opcao == JOptionPane.OK_OPTION && textFieldArquivo.getValorString() != null){
				    MultitecSwingThread thread = new MultitecSwingThread(
				        "Aguarde... Gerando arquivo de erro", false) {
				      public boolean execucao() throws Exception, ThreadCanceladaException {

				        DiagnosticoBO diagnosticoBO = ProcessoMultitec.factory.getDiagnosticoBO();
				        diagnosticoBO.setControleThread(getControleThread());
				        this.setRetornoDaExecucao(diagnosticoBO.getStringCheckSistemas());

				        return true;
				      }			
				    };
				    thread.iniciaExecucao();
					String saidaComando = (String)thread.getRetornoDaExecucao();
					
					Dimension tamanhoTela = Toolkit.getDefaultToolkit().getScreenSize();
					Rectangle areaTela = new Rectangle(tamanhoTela);
					// The capture happens after the error and directory dialogs have closed, so it
					// records whatever is on the whole screen at that moment.
					Robot robot = new Robot();
					BufferedImage screenShot = robot.createScreenCapture(areaTela);
					
					// The zip is named err_ plus the current epoch milliseconds inside the chosen
					// directory, and mkdirs creates that directory if it is missing.
					File f = new File(textFieldArquivo.getValorString() + File.separator
							+ "err_" + (new Date()).getTime() + ".zip");
					f.getParentFile().mkdirs();
					File fImagem=File.createTempFile("imageErro", ".png");
					ImageIO.write(screenShot, "png", fImagem);
					
					File fErro = File.createTempFile("textoErro", ".txt");
					// Two temporary files: one for the error report and one for the raw diagnostic
					// output returned by the thread.
					PrintWriter out = new PrintWriter(new FileOutputStream(fErro)); 
					
					File fDiagnostico = File.createTempFile("textoDiagnostico", ".txt");
					PrintWriter out2 = new PrintWriter(new FileOutputStream(fDiagnostico)); 
					try {
	
					out.println("Versão: 3.1.463(06/06/2018)");
					out.println("Exigida do SamDic: 580");
					out.println("Versão do SamDic: " + RootDAO.factory.getAa23DAO().findVersaoAtual().getAa23versaoatual());
					out.println("Mensagem:");
					out.println(mensagem);
					out.println("\n\nStack Trace Resumido:");
					out.println(mensagensErro);
					out.println("\n\nStack Trace Completo:");
					out.println(stackTrace);
					// Failures while reading system properties are swallowed so the report written
					// above is still flushed and kept.
					try{
						out.println();
						out.println();
						out.println("JVM: " + System.getProperties().getProperty("java.runtime.version"));
						out.println("Dir: " + System.getProperties().getProperty("user.dir"));
						out.println("Classpath: " + System.getProperties().getProperty("java.class.path"));
						out.println("JVM Vendor: " + System.getProperties().getProperty("java.vendor"));
					}catch (Exception e1) {
					}
					out.flush();
					out.close();

					out2.println(saidaComando);
					out2.flush();
					out2.close();
					} finally {
						out.close();
						out2.close();
					}
					
					// The screenshot, error report and diagnostic are packed into the single zip
					// at the canonical path of f.
					ManipulaArquivo.zipFiles(new File[] {fImagem,fErro,fDiagnostico}, f.getCanonicalPath(), 3);
	
					Mensagem.exibirMensagem("Arquivo de erro gerado com sucesso");
				}else if(opcao == JOptionPane.OK_OPTION){
					Mensagem.exibirMensagem("Arquivo não informado. Arquivo não será gerado.", TipoMensagem.WARNING);
				}
			} catch (Exception e1) {
				// Any failure while generating the file reopens this same flow with a new error
				// dialog, which can again offer file generation.
				trataErro(e1, "Erro ao gerar arquivo de erro para o suporte");
			}
		}
	}

	/**
	 * Appends toString() and every frame of e, then recurses into the cause under a "Causa:"
	 * heading. nivel counts the throwables written, starting at 1 after the increment. When the
	 * fifth one still has a cause, a note pointing to the log is written instead, so at most five
	 * levels appear.
	 */
	private static void comporStackTrace(Throwable e, StringBuffer stack,
			int nivel) {
		nivel++;
		stack.append(e.toString()).append("\n");
		for (StackTraceElement ste : e.getStackTrace()) {
			stack = stack.append("\t").append(ste.toString()).append("\n");
		}
		if (e.getCause() != null) {
			if (nivel == 5) {
				stack.append("\n").append("Verifique o log para maiores detalhes... \n");
			} else{
				stack.append("\n").append("Causa: \n");
				comporStackTrace(e.getCause(), stack, nivel);
			}
		}
	}

	private static void comporMensagens(Throwable e, StringBuffer mensagens,
			int nivel) {
		nivel++;
		mensagens.append(nivel).append(". ").append(e.getClass().getSimpleName())
				.append("-").append(e.getMessage()).append("\n");
		if (e.getCause() != null) {
			if (nivel == 10) {
				mensagens.append("\n").append("Verifique o log para maiores detalhes...");
			} else {
				comporMensagens(e.getCause(), mensagens, nivel);
			}
		}
	}

	/**
	 * Recurses through causes while decrementing nivel; with nivel 5 it tests e plus up to five
	 * causes, since the instanceof check runs before the nivel==0 stop.
	 */
	private static boolean isLicencaException(Throwable e, int nivel) {
		if (e instanceof LicencaException) {
			return true;
		} else if (e == null || nivel == 0 || e.getCause() == null) {
			return false;
		} else {
			return isLicencaException(e.getCause(), nivel - 1);
		}
	}

	/**
	 * Marks that a support file is wanted and closes the dialog; the actual generation runs in
	 * trataErro after the blocking setVisible returns.
	 */
	private void gerarFotoDaTela() {
		criarArquivo = true;
		dispose();
	}

}
