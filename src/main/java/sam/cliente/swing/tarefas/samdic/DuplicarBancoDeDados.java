/*
 * A modal dialog that copies the tables of one configured database connection onto another, using
 * a SamDic update file. When the window opens, config/SAM.xml is read through XStream, and each
 * connection is added to both combo boxes as one shared ListItem. The button first validates the
 * choices, then asks for confirmation, then checks that the file exists. After that it runs
 * DuplicaBancoDadosBO.inicializaDuplicacao inside a MultitecSwingThread. Validation problems
 * appear as warnings and leave the dialog open, other exceptions go to TelaErro, and a true result
 * shows a success message and disposes the dialog.
 */
package sam.cliente.swing.tarefas.samdic;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileReader;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.WindowConstants;
import javax.swing.border.TitledBorder;

import sam.business.kernel.DuplicaBancoDadosBO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.SwingConstants;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.kernel.ConfiguracaoInicial;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ConnectionBroken;
import sam.vo.ListItem;

public class DuplicarBancoDeDados extends JDialog {

	private Panel pnlConexoes;
	private Label lblConexaoOrigem;
	private Label lblConexaoDestino;
	private ComboBox cmbConexaoOrigem;
	private ComboBox cmbConexaoDestino;

	private Label lblArqAtualizacao;
	private TextFieldArquivo txtSamDic;

	private Button btnIniciarDuplicacao;

	private Label label4;
	private Label label1;
	/**
	 * Built once at the end of initComponents and read only by loadXML. It allows types under the
	 * sam package tree, which is where ConfiguracaoInicial and ConnectionBroken live.
	 */
	private XStream xstream;

	/**
	 * Because the dialog is modal, setVisible(true) on it blocks the caller until the dialog is
	 * disposed or closed.
	 */
	public DuplicarBancoDeDados(final Frame owner) {
		super(owner);
		setModal(true);
		setTitle("Duplicar Banco de Dados ");
		initComponents();
	}

	private void initComponents() {
		this.pnlConexoes = new Panel();
		this.lblConexaoOrigem = new Label();
		this.lblConexaoDestino = new Label();
		this.cmbConexaoOrigem = new ComboBox();
		this.cmbConexaoDestino = new ComboBox();
		this.lblArqAtualizacao = new Label();
		this.txtSamDic = new TextFieldArquivo();
		this.btnIniciarDuplicacao = new Button();
		this.label4 = new Label();
		this.label1 = new Label();

		// ======== this ========
		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		// The combos are filled here, when the window is first shown, not in the constructor, so
		// they are empty until the dialog is displayed.
		this.addWindowListener(new WindowAdapter() {
			@Override
			public void windowOpened(final WindowEvent e) {
				thisWindowOpened(e);
			}
		});
		final Container contentPane = getContentPane();
		// With a null layout nothing is sized automatically, so every component below needs an
		// explicit setBounds or it stays at zero size and is invisible.
		contentPane.setLayout(null);

		// ======== this.pnlConexoes ========
		{
			this.pnlConexoes.setBorder(new TitledBorder("Conexões"));
			this.pnlConexoes.setLayout(null);

			// ---- lblConexaoOrigem ----
			this.lblConexaoOrigem.setText("Origem");
			this.pnlConexoes.add(this.lblConexaoOrigem);
			this.lblConexaoOrigem.setBounds(new Rectangle(new Point(8, 22), this.lblConexaoOrigem.getPreferredSize()));

			// ---- lblConexaoDestino ----
			this.lblConexaoDestino.setText("Destino");
			this.pnlConexoes.add(this.lblConexaoDestino);
			this.lblConexaoDestino.setBounds(new Rectangle(new Point(8, 53), this.lblConexaoDestino.getPreferredSize()));
			this.pnlConexoes.add(this.cmbConexaoOrigem);
			this.cmbConexaoOrigem.setBounds(50, 15, 335, this.cmbConexaoOrigem.getPreferredSize().height);
			this.pnlConexoes.add(this.cmbConexaoDestino);
			// The destination combo gets a fixed height of 21, while the origin combo above uses
			// its preferred height.
			this.cmbConexaoDestino.setBounds(50, 46, 335, 21);

			{ // compute preferred size
				// The preferred size is the bounding box of the children plus the right and bottom
				// insets. For example, the origin combo ends at x 50+335 = 385, so the width is
				// 385 plus insets.right.
				final Dimension preferredSize = new Dimension();
				for (int i = 0; i < this.pnlConexoes.getComponentCount(); i++) {
					final Rectangle bounds = this.pnlConexoes.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				final Insets insets = this.pnlConexoes.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.pnlConexoes.setMinimumSize(preferredSize);
				this.pnlConexoes.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.pnlConexoes);
		// The content pane also has a null layout, so these bounds, not the preferred size
		// computed above, decide where and how large the panel appears.
		this.pnlConexoes.setBounds(0, 0, 393, 80);

		// ---- lblArqAtualizacao ----
		this.lblArqAtualizacao.setText("Arquivo de atualização do SamDic para criação de tabelas");
		contentPane.add(this.lblArqAtualizacao);
		this.lblArqAtualizacao.setBounds(4, 86, 385, this.lblArqAtualizacao.getPreferredSize().height);
		this.txtSamDic.setDescricao("Atualização SamDic(*.dds)");
		contentPane.add(this.txtSamDic);
		this.txtSamDic.setBounds(4, 101, 386, 20);

		// ---- btnIniciarDuplicacao ----
		this.btnIniciarDuplicacao.setText("Iniciar Duplicação");
		this.btnIniciarDuplicacao.addActionListener(new ActionListener() {
			public void actionPerformed(final ActionEvent e) {
				btnIniciarDuplicacaoActionPerformed(e);
			}
		});
		contentPane.add(this.btnIniciarDuplicacao);
		this.btnIniciarDuplicacao.setBounds(new Rectangle(new Point(295, 130), this.btnIniciarDuplicacao.getPreferredSize()));

		// ---- label4 ----
		this.label4.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/Simbolo_Exclamacao.gif")));
		contentPane.add(this.label4);
		this.label4.setBounds(0, 156, this.label4.getPreferredSize().width, 48);

		// ---- label1 ----
		this.label1.setText("<html><center>Atenção! Antes de duplicar a base de dados,<br> faça o diagnóstico do banco origem.<br>Este processo não pode ser executado caso o diagnóstico apresente alguma irregularidade no banco de origem. </center></html>");
		contentPane.add(this.label1);
		this.label1.setBounds(49, 152, 341, 62);

		{ // compute preferred size
			// This has the same purpose as the panel computation, so that pack() below can size
			// the dialog. The warning text label reaches x 49+341 = 390 and y 152+62 = 214, so it
			// sets both extents unless insets add more.
			final Dimension preferredSize = new Dimension();
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
				final Rectangle bounds = contentPane.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			final Insets insets = contentPane.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane.setMinimumSize(preferredSize);
			contentPane.setPreferredSize(preferredSize);
		}
		// pack() must run after the content pane's preferred size is set, because with a null
		// layout there is no layout manager to report one.
		pack();
		setLocationRelativeTo(getOwner());

		// The XStream instance is created here, before the window can open, because windowOpened
		// calls loadXML, which depends on it.
		this.xstream = new XStream(new DomDriver());
		this.xstream.allowTypesByWildcard(new String[] {"sam.**"});

		// Limits the file field to .dds files, matching the description set earlier.
		this.txtSamDic.setExtensoesPermitidas(new String[] { "dds" });

		this.label1.setFont(SwingConstants.FONTE_LABEL_BOLD);
	}

	private void thisWindowOpened(final WindowEvent e) {
		loadXML();
	}

	/**
	 * Each check moves focus to the offending field before throwing, so after the warning the user
	 * lands on what needs fixing. Both combos hold the same ListItem instances, so picking the
	 * same connection in both makes equals true.
	 */
	private void validarDados() {
		if (this.cmbConexaoOrigem.getSelectedItem().equals(this.cmbConexaoDestino.getSelectedItem())) {
			this.cmbConexaoOrigem.requestFocus();
			throw new ValidacaoException("A conexão de origem tem que ser diferente da conexão de destino.");
		} else if (this.txtSamDic.getValorString() == null) {
			this.txtSamDic.requestFocus();
			throw new ValidacaoException("É necessário informar o arquivo de atualizaçao do SamDic.");
		}
	}

	/**
	 * The order is: validate, confirm overwrite, check that the file exists, run the duplication,
	 * then report. Each failing step stops the remaining ones.
	 */
	private void btnIniciarDuplicacaoActionPerformed(final ActionEvent e) {
		try {
			validarDados();
			// Only an answer equal to JOptionPane.NO_OPTION cancels; any other return value
			// continues with the duplication.
			if (Mensagem.exibirMensagem("<html><center><b>*** ATENÇÃO ***</b><br> O processo de duplicação de dados irá sobrescrever todas <br> as tabelas do banco de dados destino.<br>Deseja continuar ?</center></html>", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			}

			// The existence check comes after the confirmation, so a wrong path is reported only
			// after the user has agreed to overwrite.
			final File fileSDic = new File(this.txtSamDic.getValorString());
			if ((fileSDic == null) || !fileSDic.exists()) {
				throw new ValidacaoException("O arquivo de atualização do SamDic informado está inválido");
			}

			// The duplication runs inside MultitecSwingThread with the caption "Aguarde...". Only
			// a true result from iniciaExecucao leads to the success message and dispose.
			final boolean sucesso = new MultitecSwingThread("Aguarde...", false) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					final DuplicaBancoDadosBO dupBo = new DuplicaBancoDadosBO();
					// Passes the thread's control object to the business object before the
					// duplication starts.
					dupBo.setControleThread(getControleThread());
					// getItemId returns the ConnectionBroken that loadXML stored in each ListItem.
					// The first argument is the origin and the second the destination, so swapping
					// them would overwrite the other database.
					dupBo.inicializaDuplicacao((ConnectionBroken) ((ListItem) DuplicarBancoDeDados.this.cmbConexaoOrigem.getSelectedItem()).getItemId(), (ConnectionBroken) ((ListItem) DuplicarBancoDeDados.this.cmbConexaoDestino.getSelectedItem()).getItemId(), fileSDic);
					return true;
				}
			}.iniciaExecucao();

			if (sucesso) {
				Mensagem.exibirMensagem("Duplicação efetuada com sucesso. Execute o processo de diagnóstico no Banco de Dados destino para validar os dados.");
				dispose();
			}
		} catch (final ValidacaoException ve) {
			// This covers ValidacaoException thrown by validarDados or by the file check. The
			// dialog stays open so the user can correct the input.
			Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
		} catch (final Exception e1) {
			// Any other failure, including one raised while building the duplication, is passed to
			// TelaErro with a fixed context message, and the dialog is not disposed.
			TelaErro.trataErro(e1, "Erro ao duplicar base de dados.");
		}
	}

	private void loadXML() {
		// The path is relative to the process working directory. If the file is missing, nothing
		// is loaded and both combos stay empty without any message.
		final File file = new File("." + File.separator + "config" + File.separator + "SAM.xml");
		if (file.exists()) {
			try (final FileReader reader = new FileReader(file)) {
				final ConfiguracaoInicial configuracao = (ConfiguracaoInicial) this.xstream.fromXML(reader);

				// The raw cast makes the loop treat the list as ConnectionBroken elements. An
				// element of another type throws ClassCastException, which takes the
				// error-and-exit path below.
				for (final ConnectionBroken con : (List<ConnectionBroken>) (List) configuracao.getConexoes()) {
					// The display text is "vendor - servidor - nome", for example "A - B - C" when
					// the three fields are A, B and C.
					final StringBuilder sb = new StringBuilder();
					sb.append(con.getVendor());
					sb.append(" - ");
					sb.append(con.getServidor());
					sb.append(" - ");
					sb.append(con.getNome());
					final ListItem item = new ListItem(con, sb.toString());

					// The same ListItem instance goes into both combos, which is what lets
					// validarDados detect identical selections.
					this.cmbConexaoOrigem.addItem(item);
					this.cmbConexaoDestino.addItem(item);
				}
			} catch (final Exception e) {
				TelaErro.trataErro(e, "Erro ao carregar os tipos de conexões.");
				// Any failure while reading or parsing the configuration ends the whole JVM with
				// status 1 once the error window returns.
				System.exit(1);
			}
		}
	}

	/**
	 * These getters hand out the live components, so changes made through them affect the dialog
	 * directly.
	 */
	public Panel getPnlConexoes() {
		return this.pnlConexoes;
	}

	public Label getLblConexaoOrigem() {
		return this.lblConexaoOrigem;
	}

	public Label getLblConexaoDestino() {
		return this.lblConexaoDestino;
	}

	public ComboBox getCmbConexaoOrigem() {
		return this.cmbConexaoOrigem;
	}

	public ComboBox getCmbConexaoDestino() {
		return this.cmbConexaoDestino;
	}

	public Label getLblArqAtualizacao() {
		return this.lblArqAtualizacao;
	}

	public TextFieldArquivo getTxtSamDic() {
		return this.txtSamDic;
	}

	public Button getBtnIniciarDuplicacao() {
		return this.btnIniciarDuplicacao;
	}
}
