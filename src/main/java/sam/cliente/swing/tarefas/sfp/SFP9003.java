/*
 * Builds the dialog that collects the parameters for exporting a CAGED text file and then runs the
 * export. Those parameters are the reference date, the file type, a company code range, company
 * data, a responsible party and the target folder and file name. The constructor lays out every
 * component with absolute bounds. windowLoad then fills the combo boxes and links the two range
 * controls. Leaving the responsible-company field copies that company's Aa65 record into the
 * responsible-party fields. The Exportar button can block a monthly export when Ab83DAO reports
 * workers with unemployment insurance in the month. Otherwise it asks for confirmation and runs
 * SFP9003BO.gerarCAGED on a MultitecSwingThread, closing the window when that thread reports
 * success.
 */
package sam.cliente.swing.tarefas.sfp;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sfp.SFP9003BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab83DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.cas.Aa65;

/**
 * Classe de Janela para exportação do CAGED.
 * 
 */
public class SFP9003 extends TelaProcesso {

	/**
	 * Fields for every component in the window, grouped roughly by the panel they sit in; all are
	 * created and placed in initComponents and read back when exporting.
	 */
	private Panel pnlEmpresa2;
	private TextFieldString txtCepResp;
	private Label label14;
	private Label label16;
	private TextFieldString txtDDDResp;
	private TextFieldString txtTelefoneResp;
	private Label label18;
	private TextFieldString txtNomeResp;
	private TextFieldString txtUFResp;
	private Label label8;
	private TextFieldString txtEnderecoResp;
	private Label label15;
	/**
	 * Code of the company whose record fills the responsible-party fields; it is bound to
	 * controleAa65EmpresaResp and triggers nvgAa65EmpresaFocusLost when it loses focus.
	 */
	private TextFieldNavegacao nvgAa65Empresa;
	private Panel pnlEmpresa4;
	private RadioButton rdoCNPJResp;
	private RadioButton rdoCEIResp;
	private TextFieldString txtInscrResp;
	private Label label21;
	private TextFieldString txtRamalResp;
	private Label label4;
	private ComboBox cmbAlteracaoResp;
	private Label label1;
	private TextFieldData txtDataCAGED;
	private Panel panel9;
	private TextFieldString txtArquivo;
	private Label label9;
	private TextFieldArquivo txtPasta;
	private Label label10;
	private Button btnExportar;
	private Panel pnlEmpresa;
	/**
	 * The two ends of the company code range; btlAa65 turns the pair into the filter that both the
	 * pre-export check and gerarCAGED receive.
	 */
	private TextFieldNavegacao nvgAa65empresaInicial;
	private TextFieldNavegacao nvgAa65empresaFinal;
	private Label label5;
	private Label label6;
	private Label lblAa65empresaInicial;
	private Label lblAa65empresaFinal;
	private ButtonList btlAa65;
	private Panel pnlEmpresa3;
	private CheckBox chkPrimDeclaracao;
	private Label label13;
	private ComboBox cmbPorteEmp;
	private Label label11;
	private ComboBox cmbAlteracaoEstab;
	private CheckBox chkConsideraTerceiros;
	private Label label2;
	private ComboBox cmbTipoArquivo;
	/**
	 * Navigation controls: two for the range ends, one for the responsible company. Each maps its
	 * components to properties of Aa65.
	 */
	private ControleDeNavegacao controleAa65empresaInicial;
	private ControleDeNavegacao controleAa65empresaFinal;
	private ControleDeNavegacao controleAa65EmpresaResp;
	/**
	 * DAO used only by the monthly pre-export count in btnExportarActionPerformed.
	 */
	private Ab83DAO ab83dao;
	
	/**
	 * Método construtor.
	 * @param owner Janela pai.
	 */
	public SFP9003(Frame owner) {
		// The parent is built first, then the title is set and all components are created here, so
		// the window is fully laid out before windowLoad fills the combos.
		super(owner);
		super.setTitle("SFP9003 - CAGED");
		initComponents();
	}

	/*
	 * Inicia os componentes da janela.
	 */
	protected void initComponents() {
		// Every component is instantiated before any layout block runs, because the blocks below
		// refer to components across panels.
		pnlEmpresa2 = new Panel();
		txtCepResp = new TextFieldString();
		label14 = new Label();
		label16 = new Label();
		txtDDDResp = new TextFieldString();
		txtTelefoneResp = new TextFieldString();
		label18 = new Label();
		txtNomeResp = new TextFieldString();
		txtUFResp = new TextFieldString();
		label8 = new Label();
		txtEnderecoResp = new TextFieldString();
		label15 = new Label();
		nvgAa65Empresa = new TextFieldNavegacao();
		pnlEmpresa4 = new Panel();
		rdoCNPJResp = new RadioButton();
		rdoCEIResp = new RadioButton();
		txtInscrResp = new TextFieldString();
		label21 = new Label();
		txtRamalResp = new TextFieldString();
		label4 = new Label();
		cmbAlteracaoResp = new ComboBox();
		label1 = new Label();
		txtDataCAGED = new TextFieldData();
		panel9 = new Panel();
		txtArquivo = new TextFieldString();
		label9 = new Label();
		txtPasta = new TextFieldArquivo();
		label10 = new Label();
		btnExportar = new Button();
		pnlEmpresa = new Panel();
		nvgAa65empresaInicial = new TextFieldNavegacao();
		nvgAa65empresaFinal = new TextFieldNavegacao();
		label5 = new Label();
		label6 = new Label();
		lblAa65empresaInicial = new Label();
		lblAa65empresaFinal = new Label();
		btlAa65 = new ButtonList();
		pnlEmpresa3 = new Panel();
		chkPrimDeclaracao = new CheckBox();
		label13 = new Label();
		cmbPorteEmp = new ComboBox();
		label11 = new Label();
		cmbAlteracaoEstab = new ComboBox();
		chkConsideraTerceiros = new CheckBox();
		label2 = new Label();
		cmbTipoArquivo = new ComboBox();

		Container contentPane = getContentPane();
		// With a null layout nothing is positioned automatically: each component needs its own
		// setBounds call after being added, or it stays at zero size and is invisible.
		contentPane.setLayout(null);

		// ======== pnlEmpresa2 ========
		{
			// Responsible-party panel; its fields are filled by nvgAa65EmpresaFocusLost and read
			// by gerarCAGED.
			pnlEmpresa2.setBorder(new TitledBorder(null, "Dados do respons\u00e1vel",
					TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION,
					new java.awt.Font("Tahoma", Font.BOLD, 11)));
			pnlEmpresa2.setLayout(null);

			// ---- txtCepResp ----
			txtCepResp.setMaxLength(8);
			pnlEmpresa2.add(txtCepResp);
			txtCepResp.setBounds(308, 67, 66, 20);

			// ---- label14 ----
			label14.setText("CEP");
			pnlEmpresa2.add(label14);
			label14.setBounds(308, 52, 25, 14);

			// ---- label16 ----
			label16.setText("UF");
			pnlEmpresa2.add(label16);
			// Labels without fixed sizes take their preferred size at a fixed origin, so longer
			// text grows to the right instead of being clipped.
			label16.setBounds(new Rectangle(new Point(390, 52), label16.getPreferredSize()));

			// ---- txtDDDResp ----
			txtDDDResp.setMaxLength(2);
			pnlEmpresa2.add(txtDDDResp);
			txtDDDResp.setBounds(429, 67, 24, 20);

			// ---- txtTelefoneResp ----
			txtTelefoneResp.setMaxLength(10);
			pnlEmpresa2.add(txtTelefoneResp);
			txtTelefoneResp.setBounds(456, 67, 77, 20);

			// ---- label18 ----
			label18.setText("Telefone");
			pnlEmpresa2.add(label18);
			label18.setBounds(429, 52, 48, 14);

			// ---- txtNomeResp ----
			txtNomeResp.setMaxLength(35);
			pnlEmpresa2.add(txtNomeResp);
			txtNomeResp.setBounds(63, 30, 470, 20);

			// ---- txtUFResp ----
			txtUFResp.setMaxLength(2);
			pnlEmpresa2.add(txtUFResp);
			txtUFResp.setBounds(390, 67, 24, 20);

			// ---- label8 ----
			label8.setText("Endere\u00e7o");
			pnlEmpresa2.add(label8);
			label8.setBounds(new Rectangle(new Point(8, 52), label8.getPreferredSize()));

			// ---- txtEnderecoResp ----
			txtEnderecoResp.setMaxLength(40);
			pnlEmpresa2.add(txtEnderecoResp);
			txtEnderecoResp.setBounds(8, 67, 286, 20);

			// ---- label15 ----
			label15.setText("Empresa");
			pnlEmpresa2.add(label15);
			label15.setBounds(8, 15, 41, 14);

			// ---- nvgAa65Empresa ----
			nvgAa65Empresa.setMaxLength(3);
			// Losing focus is the only trigger that copies the chosen company's data into the
			// responsible fields; typing a code alone does not fill them.
			nvgAa65Empresa.addFocusListener(new FocusAdapter() {
				@java.lang.Override
				public void focusLost(FocusEvent e) {
					nvgAa65EmpresaFocusLost(e);
				}
			});
			pnlEmpresa2.add(nvgAa65Empresa);
			nvgAa65Empresa.setBounds(8, 30, 52, 20);

			// ======== pnlEmpresa4 ========
			{
				pnlEmpresa4.setBorder(new TitledBorder(null, "Inscri\u00e7\u00e3o", TitledBorder.LEADING,
						TitledBorder.DEFAULT_JUSTIFICATION, new java.awt.Font("Tahoma",
								Font.BOLD, 11)));
				pnlEmpresa4.setLayout(null);

				// ---- rdoCNPJResp ----
				rdoCNPJResp.setText("CNPJ");
				// CNPJ starts selected, which matches the fallback choice made in
				// nvgAa65EmpresaFocusLost for an unknown or cleared company.
				rdoCNPJResp.setSelected(true);
				rdoCNPJResp.setSelectDefault(true);
				pnlEmpresa4.add(rdoCNPJResp);
				rdoCNPJResp.setBounds(new Rectangle(new Point(7, 16), rdoCNPJResp
						.getPreferredSize()));

				// ---- rdoCEIResp ----
				rdoCEIResp.setText("CEI");
				pnlEmpresa4.add(rdoCEIResp);
				rdoCEIResp
						.setBounds(new Rectangle(new Point(65, 16), rdoCEIResp.getPreferredSize()));

				// ---- txtInscrResp ----
				txtInscrResp.setMaxLength(18);
				pnlEmpresa4.add(txtInscrResp);
				txtInscrResp.setBounds(117, 13, 148, 20);

				{ // compute preferred size
					// Preferred size is the furthest right and bottom edge among the children plus
					// the right and bottom insets. Left and top insets are not added because child
					// coordinates already include them. Here txtInscrResp ends at 117+148=265
					// across and 13+20=33 down, so the width is at least 265 plus the right inset.
					// Placement still comes from the explicit setBounds below.
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < pnlEmpresa4.getComponentCount(); i++) {
						Rectangle bounds = pnlEmpresa4.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math
								.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlEmpresa4.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlEmpresa4.setMinimumSize(preferredSize);
					pnlEmpresa4.setPreferredSize(preferredSize);
				}
			}
			pnlEmpresa2.add(pnlEmpresa4);
			// This explicit size (271x39) is what the null-layout parent uses, regardless of the
			// preferred size just computed.
			pnlEmpresa4.setBounds(68, 88, 271, 39);

			// ---- label21 ----
			label21.setText("Ramal");
			pnlEmpresa2.add(label21);
			label21.setBounds(8, 89, 37, 14);

			// ---- txtRamalResp ----
			txtRamalResp.setMaxLength(5);
			pnlEmpresa2.add(txtRamalResp);
			txtRamalResp.setBounds(8, 104, 45, 20);

			// ---- label4 ----
			label4.setText("C\u00f3digo de altera\u00e7\u00e3o");
			pnlEmpresa2.add(label4);
			label4.setBounds(new Rectangle(new Point(353, 89), label4.getPreferredSize()));
			pnlEmpresa2.add(cmbAlteracaoResp);
			cmbAlteracaoResp.setBounds(353, 104, 180, 20);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlEmpresa2.getComponentCount(); i++) {
					Rectangle bounds = pnlEmpresa2.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlEmpresa2.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlEmpresa2.setMinimumSize(preferredSize);
				pnlEmpresa2.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlEmpresa2);
		// The four panels stack vertically without gaps: pnlEmpresa covers 28–101, pnlEmpresa3
		// 101–174, pnlEmpresa2 174–306 and panel9 306–398. Moving one means shifting the others.
		pnlEmpresa2.setBounds(2, 174, 542, 132);

		// ---- label1 ----
		label1.setText("Data de refer\u00eancia");
		contentPane.add(label1);
		label1.setBounds(4, 10, 92, 14);
		contentPane.add(txtDataCAGED);
		txtDataCAGED.setBounds(100, 4, 80, 20);

		// ======== panel9 ========
		{
			// Export panel: txtPasta is the folder and txtArquivo the file name. Both go to
			// gerarCAGED unchanged as strings.
			panel9.setBorder(new TitledBorder(null, "Exporta\u00e7\u00e3o", TitledBorder.LEADING,
					TitledBorder.TOP, new java.awt.Font("Tahoma", Font.BOLD, 11)));
			panel9.setLayout(null);
			panel9.add(txtArquivo);
			txtArquivo.setBounds(9, 64, 407, 20);

			// ---- label9 ----
			label9.setText("Nome do arquivo");
			panel9.add(label9);
			label9.setBounds(9, 52, 105, 12);
			panel9.add(txtPasta);
			txtPasta.setBounds(9, 31, 524, 20);

			// ---- label10 ----
			label10.setText("Local para criar o arquivo TXT");
			panel9.add(label10);
			label10.setBounds(9, 18, 152, 13);

			// ---- btnExportar ----
			btnExportar.setText("Exportar");
			btnExportar.setMnemonic('E');
			// The button only delegates; all checks and the background export live in
			// btnExportarActionPerformed.
			btnExportar.addActionListener(new ActionListener() {
				@java.lang.Override
				public void actionPerformed(ActionEvent e) {
					btnExportarActionPerformed(e);
				}
			});
			panel9.add(btnExportar);
			btnExportar.setBounds(425, 58, 108, 26);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel9.getComponentCount(); i++) {
					Rectangle bounds = panel9.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel9.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel9.setMinimumSize(preferredSize);
				panel9.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel9);
		panel9.setBounds(2, 306, 542, 92);

		// ======== pnlEmpresa ========
		{
			pnlEmpresa.setBorder(new TitledBorder(null, "Empresa", TitledBorder.LEADING,
					TitledBorder.DEFAULT_JUSTIFICATION, new java.awt.Font("Tahoma", Font.BOLD, 11)));
			pnlEmpresa.setLayout(null);

			// ---- nvgAa65empresaInicial ----
			nvgAa65empresaInicial.setMaxLength(3);
			pnlEmpresa.add(nvgAa65empresaInicial);
			nvgAa65empresaInicial.setBounds(40, 18, 52, 20);

			// ---- nvgAa65empresaFinal ----
			nvgAa65empresaFinal.setMaxLength(3);
			pnlEmpresa.add(nvgAa65empresaFinal);
			nvgAa65empresaFinal.setBounds(40, 45, 52, 20);

			// ---- label5 ----
			label5.setText("Inicial");
			pnlEmpresa.add(label5);
			label5.setBounds(new Rectangle(new Point(8, 24), label5.getPreferredSize()));

			// ---- label6 ----
			label6.setText("Final");
			pnlEmpresa.add(label6);
			label6.setBounds(new Rectangle(new Point(8, 51), label6.getPreferredSize()));

			// ---- lblAa65empresaInicial ----
			lblAa65empresaInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlEmpresa.add(lblAa65empresaInicial);
			lblAa65empresaInicial.setBounds(94, 18, 393, 20);

			// ---- lblAa65empresaFinal ----
			lblAa65empresaFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlEmpresa.add(lblAa65empresaFinal);
			lblAa65empresaFinal.setBounds(94, 45, 393, 20);
			// The ButtonList sits beside both range rows and is configured later with both range
			// controls.
			pnlEmpresa.add(btlAa65);
			btlAa65.setBounds(493, 25, 40, 33);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlEmpresa.getComponentCount(); i++) {
					Rectangle bounds = pnlEmpresa.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlEmpresa.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlEmpresa.setMinimumSize(preferredSize);
				pnlEmpresa.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlEmpresa);
		pnlEmpresa.setBounds(2, 28, 542, 73);

		// ======== pnlEmpresa3 ========
		{
			pnlEmpresa3.setBorder(new TitledBorder(null, "Dados da empresa", TitledBorder.LEADING,
					TitledBorder.DEFAULT_JUSTIFICATION, new java.awt.Font("Tahoma", Font.BOLD, 11)));
			pnlEmpresa3.setLayout(null);

			// ---- chkPrimDeclaracao ----
			chkPrimDeclaracao.setText("1\u00ba declara\u00e7\u00e3o");
			pnlEmpresa3.add(chkPrimDeclaracao);
			chkPrimDeclaracao.setBounds(new Rectangle(new Point(9, 49), chkPrimDeclaracao
					.getPreferredSize()));

			// ---- label13 ----
			label13.setText("Porte");
			pnlEmpresa3.add(label13);
			label13.setBounds(9, 27, 27, 14);
			pnlEmpresa3.add(cmbPorteEmp);
			cmbPorteEmp.setBounds(37, 21, 226, 20);

			// ---- label11 ----
			label11.setText("Altera\u00e7\u00e3o");
			pnlEmpresa3.add(label11);
			label11.setBounds(288, 27, 48, label11.getPreferredSize().height);
			pnlEmpresa3.add(cmbAlteracaoEstab);
			cmbAlteracaoEstab.setBounds(338, 21, 195, 20);

			// ---- chkConsideraTerceiros ----
			chkConsideraTerceiros.setText("Considerar trabalhadores terceiros");
			pnlEmpresa3.add(chkConsideraTerceiros);
			chkConsideraTerceiros.setBounds(new Rectangle(new Point(125, 49), chkConsideraTerceiros
					.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlEmpresa3.getComponentCount(); i++) {
					Rectangle bounds = pnlEmpresa3.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlEmpresa3.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlEmpresa3.setMinimumSize(preferredSize);
				pnlEmpresa3.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlEmpresa3);
		pnlEmpresa3.setBounds(2, 101, 542, 73);

		// ---- label2 ----
		label2.setText("Tipo de arquivo");
		contentPane.add(label2);
		label2.setBounds(new Rectangle(new Point(195, 10), label2.getPreferredSize()));
		contentPane.add(cmbTipoArquivo);
		cmbTipoArquivo.setBounds(275, 4, 120, 20);

		{ // compute preferred size
			// The same bounds rule sizes the content pane. Its lowest child is panel9 at
			// 306+92=398, and several children reach 2+542=544 to the right. The pane therefore
			// prefers 544 plus the right inset by 398 plus the bottom inset, and pack() uses that
			// size.
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
				Rectangle bounds = contentPane.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = contentPane.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane.setMinimumSize(preferredSize);
			contentPane.setPreferredSize(preferredSize);
		}
		// pack() must run after the preferred size is set so the window matches it, and centring
		// on the owner must follow pack() so the final size is used.
		pack();
		setLocationRelativeTo(getOwner());

		// ---- buttonGroup2 ----
		ButtonGroup buttonGroup2 = new ButtonGroup();
		buttonGroup2.add(rdoCNPJResp);
		buttonGroup2.add(rdoCEIResp);

		ab83dao = RootDAO.factory.getAb83DAO();
		// The range controls bind the code field to aa65codigo and the bevelled label to aa65rs,
		// so the label shows the name for the typed code.
		controleAa65empresaInicial = new ControleDeNavegacao(Aa65.class);
		controleAa65empresaInicial.adicionaComponente(nvgAa65empresaInicial, "aa65codigo");
		controleAa65empresaInicial.adicionaComponente(lblAa65empresaInicial, "aa65rs");

		controleAa65empresaFinal = new ControleDeNavegacao(Aa65.class);
		controleAa65empresaFinal.adicionaComponente(nvgAa65empresaFinal, "aa65codigo");
		controleAa65empresaFinal.adicionaComponente(lblAa65empresaFinal, "aa65rs");

		// The list search shows code and name columns and feeds both range controls;
		// getWhereInicialFinal later returns the range filter built from them.
		btlAa65.configurarButtonList(this, "Empresa",
				new String[] { "aa65codigo;C\u00f3digo", "aa65rs;Nome" },
				controleAa65empresaInicial, controleAa65empresaFinal);

		// Only the code field is bound here; the other responsible fields are copied manually in
		// nvgAa65EmpresaFocusLost so the user can still edit them.
		controleAa65EmpresaResp = new ControleDeNavegacao(Aa65.class);
		controleAa65EmpresaResp.adicionaComponente(nvgAa65Empresa, "aa65codigo");

		txtDataCAGED.setPattern(2);
		txtDataCAGED.setExibeDefault(true);
		txtPasta.setDialogMode(1);
		
		super.setComponenteFocoInicial(txtDataCAGED);
		// The focus order follows the screen from top to bottom and ends on btnExportar; a new
		// input must be inserted here or keyboard navigation skips it.
		super.setFocusOrder(txtDataCAGED, cmbTipoArquivo, nvgAa65empresaInicial,
				nvgAa65empresaFinal, cmbPorteEmp, cmbAlteracaoEstab, chkPrimDeclaracao,
				chkConsideraTerceiros, nvgAa65Empresa, txtNomeResp, txtEnderecoResp, txtCepResp,
				txtUFResp, txtDDDResp, txtTelefoneResp, txtRamalResp, rdoCNPJResp, rdoCEIResp,
				txtInscrResp, cmbAlteracaoResp, txtPasta, txtArquivo, btnExportar);
	}

	/**
	 * Fills the combo boxes and links the range controls once the window loads; any failure shows
	 * the error and closes the window so a half-loaded screen is not left open.
	 */
	@java.lang.Override
	protected void windowLoad() {
		try {
			// Links the initial and final range controls so they act as a pair.
			ControleDeNavegacao.inicialFinal(controleAa65empresaInicial, controleAa65empresaFinal);

			// Each item starts with its code digit. For the file type the digit is read back
			// through getStartNumber(1); for the other combos the code sent is selectedIndex+1.
			// That only matches because each list starts at 1 and is in order, e.g.
			// "3-Encerramento das atividades" is index 2, giving 3.
			String[] tiposArquivo = { "0-Caged Mensal", "1-Caged Di\u00e1rio" };
			String[] opcoesAlteracaoResp = { "1-Nada a alterar", "2-Alterar dados cadastrais" };
			String[] opcoesAlteracaoEstab = { "1-Nada a alterar", "2-Alterar dados cadastrais",
					"3-Encerramento das atividades" };
			String[] opcoesPorte = { "1-Microempresa", "2-Empresa de pequeno porte",
					"3-Empresa/Org\u00e3o n\u00e3o classificado", "4-Microempreendedor individual" };

			cmbTipoArquivo.addItens(tiposArquivo);
			cmbAlteracaoResp.addItens(opcoesAlteracaoResp);
			cmbAlteracaoEstab.addItens(opcoesAlteracaoEstab);
			cmbPorteEmp.addItens(opcoesPorte);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar tela.");
			super.dispose();
		}
	}
	
	/**
	 * Copies the responsible company's record into the responsible-party fields, or clears them
	 * when no record is bound. The extension field and the responsible alteration combo are left
	 * as they are in both cases.
	 */
	private void nvgAa65EmpresaFocusLost(FocusEvent event) {
		try {
			Aa65 objeto = (Aa65) controleAa65EmpresaResp.getObjeto();
			
			if (objeto != null) {
				txtNomeResp.setValor(objeto.getAa65rs());
				// Street and number are joined only when both exist, e.g. "Rua A" and "100" give
				// "Rua A, 100". If the number is missing only the street is used, which may itself
				// be null.
				txtEnderecoResp.setValor((objeto.getAa65endereco() != null 
						&& objeto.getAa65numero() != null) 
							? objeto.getAa65endereco() + ", " + objeto.getAa65numero() 
							: objeto.getAa65endereco());
				// CEP and UF come from related records and fall back to null when the relation is
				// absent, so a missing relation clears the field instead of failing.
				txtCepResp.setValor(objeto.getAa62ByAa65cep() != null 
						? objeto.getAa62ByAa65cep().getAa62cep() : null);
				txtUFResp.setValor(objeto.getAa601ByAa65municipio() != null 
						? objeto.getAa601ByAa65municipio().getAa60().getAa60uf() : null);
				txtDDDResp.setValor(objeto.getAa65dddfone());
				txtTelefoneResp.setValor(objeto.getAa65fone());
				
				// Inscription type 1 selects CNPJ and shows aa65ni, 2 selects CEI and shows
				// aa65cei. Any other value selects CNPJ and leaves the inscription empty.
				if (objeto.getAa65sfpti1().intValue() == 1) {
					rdoCNPJResp.setSelected(true);
					txtInscrResp.setValor(objeto.getAa65ni());
				} else if (objeto.getAa65sfpti1().intValue() == 2) {
					rdoCEIResp.setSelected(true);
					txtInscrResp.setValor(objeto.getAa65cei());
				} else {
					rdoCNPJResp.setSelected(true);
					txtInscrResp.setValor(null);
				}
			} else {
				// With no company bound, every copied field is cleared and CNPJ reselected,
				// restoring the initial state of the panel.
				txtNomeResp.setValor(null);
				txtEnderecoResp.setValor(null);
				txtCepResp.setValor(null);
				txtUFResp.setValor(null);
				txtDDDResp.setValor(null);
				txtTelefoneResp.setValor(null);
				rdoCNPJResp.setSelected(true);
				txtInscrResp.setValor(null);
			}
		} catch (Exception e) {
			// Errors while loading are reported but the window stays open and the fields keep
			// whatever was set before the failure.
			TelaErro.trataErro(e, "Erro ao carregar empresa.");
		}
	}
	
	/**
	 * Runs the export in four steps: an optional monthly check, a confirmation, the background
	 * generation, then a success message and close. Returning early at either of the first two
	 * steps leaves the window open with its inputs intact.
	 */
	private void btnExportarActionPerformed(ActionEvent event) {
		try {
			// Somente testar se CAGED não for diário.
			if (cmbTipoArquivo.getStartNumber(1).intValue() == 0) {
				// Only the month and year of the reference date are used. Calendar.MONTH is
				// zero-based, hence the +1: a March reference gives MONTH 2, so 3 is passed.
				Calendar dataCAGED = new GregorianCalendar();
				dataCAGED.setTime(txtDataCAGED.getValorDate());
				dataCAGED.set(Calendar.DAY_OF_MONTH, 1);

				// The count uses the same company range and third-party flag that gerarCAGED
				// receives, so the check covers the same workers as the export.
				Integer qtdeSeguroDesemprego = ab83dao.findQtdeAb83sComSeguroDesempregoByCAGED(
						btlAa65.getWhereInicialFinal(), dataCAGED.get(Calendar.MONTH) + 1, dataCAGED
								.get(Calendar.YEAR), chkConsideraTerceiros.isSelected());

				// Any count above zero blocks the export with a warning before the user is even
				// asked to confirm.
				if (qtdeSeguroDesemprego.intValue() > 0) {
					Mensagem
							.exibirMensagem(
									"Não foi possível gerar o arquivo do CAGED. Existem trabalhadores "
											+ "com seguro desemprego no período informado.",
									TipoMensagem.WARNING);
					return;
				}
			}

			// Only a NO_OPTION answer stops here; the export continues for any other value
			// returned.
			if (Mensagem.exibirMensagem("Confirma exportação do CAGED?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			}

			// The export runs on a MultitecSwingThread showing "Aguarde..."; execucao holds the
			// work and returns true when gerarCAGED completes without throwing.
			MultitecSwingThread mtecSwingThread = new MultitecSwingThread("Aguarde...", true) {

				public boolean execucao() throws Exception, ThreadCanceladaException {
					SFP9003BO sfp9003bo = ProcessoMultitec.factory.getSFP9003BO();
					// The thread's control object is handed to the BO before gerarCAGED starts, so
					// it is already in place for the whole run.
					sfp9003bo.setControleThread(getControleThread());
					// CEI maps to 2 and CNPJ to 1; 0 is sent only if neither button is selected,
					// which the default selection and the button group normally prevent.
					int tipoInscricao;
					if (rdoCEIResp.isSelected()) {
						tipoInscricao = 2;
					} else if (rdoCNPJResp.isSelected()) {
						tipoInscricao = 1;
					} else {
						tipoInscricao = 0;
					}

					// All widget values are read here, inside execucao, at the moment the thread
					// runs. The argument order must match gerarCAGED: folder, file, date, type
					// code, range, third parties, responsible alteration code, inscription type
					// and number, name, address, CEP, UF, DDD, phone, extension, first
					// declaration, establishment alteration code, company size code.
					sfp9003bo.gerarCAGED(txtPasta.getValorString(), txtArquivo.getValorString(),
							txtDataCAGED.getValorDate(), cmbTipoArquivo.getStartNumber(1),
							btlAa65.getWhereInicialFinal(), chkConsideraTerceiros.isSelected(),
							cmbAlteracaoResp.getSelectedIndex() + 1, tipoInscricao, txtInscrResp
									.getValorString(), txtNomeResp.getValorString(),
							txtEnderecoResp.getValorString(), txtCepResp.getValorString(),
							txtUFResp.getValorString(), txtDDDResp.getValorString(),
							txtTelefoneResp.getValorString(), txtRamalResp.getValorString(),
							chkPrimDeclaracao.isSelected(), cmbAlteracaoEstab.getSelectedIndex() + 1,
							cmbPorteEmp.getSelectedIndex() + 1);

					return true;
				}
			};

			// Only a successful run shows the success message and closes the window; otherwise it
			// stays open so the user can adjust and retry.
			if (mtecSwingThread.iniciaExecucao()) {
				Mensagem.exibirMensagem("CAGED exportado com sucesso.");
				super.dispose();
			}
		} catch (ValidacaoException ve) {
			Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao exportar CAGED.");
		}
	}

	/**
	 * The getters expose each component for code outside the class. They return the live
	 * component, so changes made through them show up in this window and in the export.
	 */
	public Panel getPnlEmpresa2() {
		return pnlEmpresa2;
	}

	public TextFieldString getTxtCepResp() {
		return txtCepResp;
	}

	public Label getLabel14() {
		return label14;
	}

	public Label getLabel16() {
		return label16;
	}

	public TextFieldString getTxtDDDResp() {
		return txtDDDResp;
	}

	public TextFieldString getTxtTelefoneResp() {
		return txtTelefoneResp;
	}

	public Label getLabel18() {
		return label18;
	}

	public TextFieldString getTxtNomeResp() {
		return txtNomeResp;
	}

	public TextFieldString getTxtUFResp() {
		return txtUFResp;
	}

	public Label getLabel8() {
		return label8;
	}

	public TextFieldString getTxtEnderecoResp() {
		return txtEnderecoResp;
	}

	public Label getLabel15() {
		return label15;
	}

	public TextFieldNavegacao getNvgAa65Empresa() {
		return nvgAa65Empresa;
	}

	public Panel getPnlEmpresa4() {
		return pnlEmpresa4;
	}

	public RadioButton getRdoCNPJResp() {
		return rdoCNPJResp;
	}

	public RadioButton getRdoCEIResp() {
		return rdoCEIResp;
	}

	public TextFieldString getTxtInscrResp() {
		return txtInscrResp;
	}

	public Label getLabel21() {
		return label21;
	}

	public TextFieldString getTxtRamalResp() {
		return txtRamalResp;
	}

	public Label getLabel4() {
		return label4;
	}

	public ComboBox getCmbAlteracaoResp() {
		return cmbAlteracaoResp;
	}

	public Label getLabel1() {
		return label1;
	}

	public TextFieldData getTxtDataCAGED() {
		return txtDataCAGED;
	}

	public Panel getPanel9() {
		return panel9;
	}

	public TextFieldString getTxtArquivo() {
		return txtArquivo;
	}

	public Label getLabel9() {
		return label9;
	}

	public TextFieldArquivo getTxtPasta() {
		return txtPasta;
	}

	public Label getLabel10() {
		return label10;
	}

	public Button getBtnExportar() {
		return btnExportar;
	}

	public Panel getPnlEmpresa() {
		return pnlEmpresa;
	}

	/**
	 * The range fields returned here are the same ones read through btlAa65.getWhereInicialFinal
	 * when exporting.
	 */
	public TextFieldNavegacao getNvgAa65empresaInicial() {
		return nvgAa65empresaInicial;
	}

	public TextFieldNavegacao getNvgAa65empresaFinal() {
		return nvgAa65empresaFinal;
	}

	public Label getLabel5() {
		return label5;
	}

	public Label getLabel6() {
		return label6;
	}

	public Label getLblAa65empresaInicial() {
		return lblAa65empresaInicial;
	}

	public Label getLblAa65empresaFinal() {
		return lblAa65empresaFinal;
	}

	public ButtonList getBtlAa65() {
		return btlAa65;
	}

	public Panel getPnlEmpresa3() {
		return pnlEmpresa3;
	}

	public CheckBox getChkPrimDeclaracao() {
		return chkPrimDeclaracao;
	}

	public Label getLabel13() {
		return label13;
	}

	public ComboBox getCmbPorteEmp() {
		return cmbPorteEmp;
	}

	public Label getLabel11() {
		return label11;
	}

	public ComboBox getCmbAlteracaoEstab() {
		return cmbAlteracaoEstab;
	}

	public CheckBox getChkConsideraTerceiros() {
		return chkConsideraTerceiros;
	}

	public Label getLabel2() {
		return label2;
	}

	/**
	 * The tipo combo returned here holds the file type whose leading digit decides whether the
	 * monthly check runs.
	 */
	public ComboBox getCmbTipoArquivo() {
		return cmbTipoArquivo;
	}
}
