/*
 * Shows a custom listing chosen by code: the constructor loads its Aa28 record, and opening the
 * window reads the PATHRELCUSTOM directory parameter or closes with a warning. A background
 * MultitecSwingThread then builds the input controls from the record's screen and process scripts
 * into pnlPreview and collects them in componentes. Only after that is the Executar button
 * enabled. Pressing it finds the compiled .jasper file in that directory and passes its path, the
 * process script and the same componentes map to CAS0301LBO.criarListagem. The resulting
 * JasperPrint is shown in a ReportView.
 */
package sam.cliente.swing.tarefas.cas;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.HashMap;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

import net.sf.jasperreports.engine.JasperPrint;

import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ReportViewManager;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.ReportView;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.dao.kernel.RootDAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.cas.Aa28;

public class CAS0311 extends JDialog {
	private JPanel panel2;
	private Button btnExecutar;
	private JPanel panel4;
	private JPanel panel1;
	private ScrollPane scrollPane1;
	private Panel pnlPreview;
	private JLabel lblTitle;

	private JasperPrint print;
	private Aa28 aa28;
	private HashMap<String, Object> componentes;
	private String diretorioRelCustom;

	public CAS0311(Frame frame, Long codigo) {
		super(frame);
		// The record must be loaded before initComponents because the title and the label both use
		// its name.
		this.aa28 = RootDAO.factory.getAa28DAO().get(codigo);
		this.setTitle("CST0311-" + this.aa28.getAa28nome());
		initComponents();
		// lblTitle only exists after initComponents, so its text can only be set here.
		this.lblTitle.setText(this.aa28.getAa28nome());
	}

	private void initComponents() {
		panel2 = new JPanel();
		btnExecutar = new Button();
		panel4 = new JPanel();
		panel1 = new JPanel();
		scrollPane1 = new ScrollPane();
		pnlPreview = new Panel();
		lblTitle = new JLabel();

		// ======== this ========
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowOpened(WindowEvent e) {
				thisWindowOpened(e);
			}
		});
		Container contentPane = getContentPane();
		contentPane.setLayout(new BorderLayout());

		// ======== panel2 ========
		{
			panel2.setLayout(new FlowLayout());

			// ---- btnExecutar ----
			btnExecutar.setText("Executar Listagem");
			// Stays disabled until carregarDadosRelatorio has filled componentes, which
			// criarListagem needs.
			btnExecutar.setEnabled(false);
			btnExecutar.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btnExecutarActionPerformed(e);
				}
			});
			panel2.add(btnExecutar);
		}
		contentPane.add(panel2, BorderLayout.SOUTH);

		// ======== panel4 ========
		{
			panel4.setLayout(new BorderLayout());

			// ======== panel1 ========
			{
				panel1.setBorder(new EmptyBorder(5, 5, 5, 5));
				panel1.setLayout(new BorderLayout());

				// ======== pnlPreview ========
				{
					pnlPreview.setBorder(null);
					// With a null layout, the controls that configuraTela adds keep their own
					// bounds.
					pnlPreview.setLayout(null);

					// compute preferred size
					Dimension preferredSize = new Dimension();
					// The panel has no children yet, so this loop adds nothing and the size comes
					// down to the panel's right and bottom insets. The real size is set in
					// carregarDadosRelatorio.
					for (int i = 0; i < pnlPreview.getComponentCount(); i++) {
						Rectangle bounds = pnlPreview.getComponent(i)
								.getBounds();
						preferredSize.width = Math.max(
								bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y
								+ bounds.height, preferredSize.height);
					}
					Insets insets = pnlPreview.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlPreview.setMinimumSize(preferredSize);
					pnlPreview.setPreferredSize(preferredSize);
				}
				scrollPane1.setViewportView(pnlPreview);
				panel1.add(scrollPane1, BorderLayout.CENTER);

				// ---- lblTitle ----
				lblTitle.setHorizontalAlignment(SwingConstants.CENTER);
				panel1.add(lblTitle, BorderLayout.NORTH);
			}
			panel4.add(panel1, BorderLayout.CENTER);
		}
		contentPane.add(panel4, BorderLayout.CENTER);
		setSize(1015, 675);
		setLocationRelativeTo(getOwner());

		ActionListener esc = new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				CAS0311.this.dispose();
			}
		};
		// WHEN_IN_FOCUSED_WINDOW lets Escape close the dialog whichever child has focus.
		getRootPane().registerKeyboardAction(esc,
				KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0),
				JComponent.WHEN_IN_FOCUSED_WINDOW);
	}

	private void thisWindowOpened(WindowEvent e) {
		try {
			// A missing parameter returns null, and the dialog is then closed because no report
			// file could be found.
			this.diretorioRelCustom = RootDAO.factory.getAb01DAO().findOneStringByCcp("PATHRELCUSTOM", "CAS");
			if (this.diretorioRelCustom == null) {
				Mensagem.exibirMensagem(
						"O parâmetro PathRelCustom não foi informado com o diretório onde os relatórios customizados estão localizados",
						TipoMensagem.WARNING);
				this.dispose();
				return;
			}

			try {
				new MultitecSwingThread("Carregando tela", false) {
					@Override
					public boolean execucao() throws Exception,
							ThreadCanceladaException {
						carregarDadosRelatorio(aa28);
						return true;
					}
				}.iniciaExecucao();
			} catch (Exception e2) {
				// Failures seen here are only reported, and the dialog stays open. Errors from the
				// parameter lookup reach the outer catch, which also disposes the dialog.
				TelaErro.trataErro(e2, "Erro ao carregar tela da Listagem Personalizada");
			}
		} catch (Exception exp) {
			TelaErro.trataErro(exp, "Erro ao carregar listagens personalizadas");
			this.dispose();
		}
	}

	private void btnExecutarActionPerformed(ActionEvent e) {
		try {
			new MultitecSwingThread("Gerando listagem customizada", false) {
				@Override
				public boolean execucao() throws Exception,
						ThreadCanceladaException {
					setMensagem("Aguarde gerando listagem...");

					// The file name is the record name with spaces removed and lower-cased, inside
					// diretorioRelCustom. For example, "Vendas Mensais" becomes
					// vendasmensais.jasper.
					File file = new File(diretorioRelCustom, aa28.getAa28nome().replace(" ", "").toLowerCase() + ".jasper");
					if (!file.exists()) {
						// This is thrown as a ValidacaoException so the outer catch shows it as a
						// warning rather than an error screen.
						throw new ValidacaoException("Arquivo " + file.getCanonicalPath() + " não encontrado para exibir a listagem");
					}

					print = new CAS0301LBO().criarListagem(file.getCanonicalPath(), aa28.getAa28scriptprocesso(), componentes);
					return true;
				}
			}.iniciaExecucao();

			// print is only set by the worker above. If it stays null, no viewer is opened.
			if (print != null) {
				new ReportView(new ReportViewManager(print, null), "Listagem customizada").setVisible(true);
			}
		} catch (ValidacaoException exp) {
			Mensagem.exibirMensagem(exp.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e2) {
			TelaErro.trataErro(e2, "Erro ao executar Listagem");
		}
	}

	private void carregarDadosRelatorio(Aa28 aa28) throws Exception {
		// A new map on each load, filled by configuraTela with the generated controls.
		// btnExecutarActionPerformed reads it when building the listing.
		this.componentes = new HashMap<String, Object>();
		new CAS0301LBO().configuraTela(this.pnlPreview, aa28.getAa28scripttela(), aa28.getAa28scriptprocesso(), this.componentes);
		this.btnExecutar.setEnabled(true);
		// This replaces the near-empty preferred size from initComponents, so pack() sizes the
		// dialog around a 990x550 preview area.
		this.pnlPreview.setPreferredSize(new Dimension(990, 550));

		this.pack();
		this.repaint();
	}
}
