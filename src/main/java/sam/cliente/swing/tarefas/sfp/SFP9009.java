/*
 * Builds a two-tab Swing dialog for the NIS file. On the "Remessa" tab the user picks the file
 * type, a company range, worker types, the responsible person's CPF or PIS, the submission kind
 * and date, and a target folder and file name. The export button hands these options to
 * SFP9009BO.gerarNIS on a MultitecSwingThread. On the "Retorno" tab the import button reads a
 * fixed-width text file into a spread of worker code, name and NIS. The save button then copies
 * the spread's NIS values onto the matching Ab83 objects and passes them to atualizarNIS. The
 * spread and controleAb83TrabalhadorSpr are the state shared between import and save, so saving
 * only has rows after an import.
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
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sfp.SFP9009BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.KernelUtils;
import sam.kernel.util.TextFile;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab83;

/**
 * Every field is created and placed in initComponents, so none of them is null after the
 * constructor returns; the three ControleDeNavegacao fields are the only ones that carry lookup
 * logic rather than layout.
 */
public class SFP9009 extends TelaProcesso {

	private TabbedPane tabbedPane1;
	private Panel panel1;
	private Panel pnlRAIS;
	private RadioButton rdoSimplificado;
	private RadioButton rdoCompleto;
	private Panel pnlEmpresa;
	private TextFieldNavegacao nvgAa65EmpresaInicial;
	private TextFieldNavegacao nvgAa65EmpresaFinal;
	private Label label5;
	private Label label6;
	private Label lblAa65EmpresaInicial;
	private Label lblAa65EmpresaFinal;
	private ButtonList btlAa65;
	private Panel pnlTipoTrab;
	private CheckBox chkTrabTrabalhador;
	private CheckBox chkTrabAutonomo;
	private CheckBox chkTrabLabore;
	private CheckBox chkTrabTerceiros;
	private Panel pnlTipoTrab2;
	private RadioButton rdoCPF;
	private RadioButton rdoPIS;
	private TextFieldString txtCPFResp;
	private TextFieldString txtPISResp;
	private Panel pnlExporta;
	private TextFieldString txtNomeArquivo;
	private Label label9;
	private TextFieldArquivo txtLocal;
	private Label label10;
	private Button btnExportar;
	private Panel pnlTipoTrab3;
	private RadioButton rdoOriginal;
	private RadioButton rdoRetificadora;
	private Label label4;
	private TextFieldData txtDataRemessa;
	private Panel panel2;
	private Label label11;
	private TextFieldArquivo txtLocalArqRet;
	private Button btnImportar;
	private ScrollPane scrollPane1;
	private Spread sprRetorno;
	private Button btnGravar;
	/**
	 * Binds the starting company code field and its name label to Aa65 lookups; windowLoad pairs
	 * it with controleAa65EmpresaFinal so the two bound the company range sent to the export.
	 */
	private ControleDeNavegacao controleAa65EmpresaInicial;
	private ControleDeNavegacao controleAa65EmpresaFinal;
	/**
	 * Links each spread row to an Ab83 object by row index: import stores a worker id per row
	 * through it, and save reads the objects back through it.
	 */
	private ControleDeNavegacao controleAb83TrabalhadorSpr;

	/**
	 * The title must be set before initComponents because initComponents ends with pack(), which
	 * sizes the dialog with the decorations already in place.
	 */
	public SFP9009(Frame frame) {
		super(frame);
		this.setTitle("SFP9009 - Gerar Arquivo NIS");
		initComponents();
	}

	/**
	 * Uses null layouts with fixed pixel bounds throughout, then wires listeners, radio groups,
	 * the company lookups and the spread columns; windowLoad relies on the lookups created at the
	 * end of this method.
	 */
	private void initComponents() {

		tabbedPane1 = new TabbedPane();
		panel1 = new Panel();
		pnlRAIS = new Panel();
		rdoSimplificado = new RadioButton();
		rdoCompleto = new RadioButton();
		pnlEmpresa = new Panel();
		nvgAa65EmpresaInicial = new TextFieldNavegacao();
		nvgAa65EmpresaFinal = new TextFieldNavegacao();
		label5 = new Label();
		label6 = new Label();
		lblAa65EmpresaInicial = new Label();
		lblAa65EmpresaFinal = new Label();
		btlAa65 = new ButtonList();
		pnlTipoTrab = new Panel();
		chkTrabTrabalhador = new CheckBox();
		chkTrabAutonomo = new CheckBox();
		chkTrabLabore = new CheckBox();
		chkTrabTerceiros = new CheckBox();
		pnlTipoTrab2 = new Panel();
		rdoCPF = new RadioButton();
		rdoPIS = new RadioButton();
		txtCPFResp = new TextFieldString();
		txtPISResp = new TextFieldString();
		pnlExporta = new Panel();
		txtNomeArquivo = new TextFieldString();
		label9 = new Label();
		txtLocal = new TextFieldArquivo();
		label10 = new Label();
		btnExportar = new Button();
		pnlTipoTrab3 = new Panel();
		rdoOriginal = new RadioButton();
		rdoRetificadora = new RadioButton();
		label4 = new Label();
		txtDataRemessa = new TextFieldData();
		panel2 = new Panel();
		label11 = new Label();
		txtLocalArqRet = new TextFieldArquivo();
		btnImportar = new Button();
		scrollPane1 = new ScrollPane();
		sprRetorno = new Spread();
		btnGravar = new Button();
		// ======== this ========
		Container contentPane = this.getContentPane();
		// With a null layout nothing positions the children, so every component added below needs
		// its own setBounds call or it keeps a zero size and stays invisible.
		contentPane.setLayout(null);

		// ======== panel1 ========
		panel1.setLayout(null);

		// ======== pnlRAIS ========
		pnlRAIS.setBorder(new TitledBorder(null, "Tipo do arquivo",
				TitledBorder.LEADING,
				TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		pnlRAIS.setLayout(null);

		// ---- rdoSimplificado ----
		rdoSimplificado.setText("Simplificado");
		// Simplificado starts selected, which is why windowLoad starts with the company panel
		// disabled.
		rdoSimplificado.setSelected(true);
		rdoSimplificado.setSelectDefault(true);
		rdoSimplificado.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				rdoSimplificadoItemStateChanged(e);
			}
		});
		pnlRAIS.add(rdoSimplificado);
		rdoSimplificado.setBounds(new Rectangle(new Point(8, 21), rdoSimplificado
				.getPreferredSize()));

		// ---- rdoCompleto ----
		rdoCompleto.setText("Completo");
		// Both radios share one handler; it reads rdoCompleto's current state instead of the
		// event, so the deselect event of one button and the select event of the other give the
		// same result.
		rdoCompleto.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				rdoSimplificadoItemStateChanged(e);
			}
		});
		pnlRAIS.add(rdoCompleto);
		rdoCompleto.setBounds(new Rectangle(new Point(8, 44), rdoCompleto
				.getPreferredSize()));

		{ // compute preferred size
			// Preferred size is the farthest right edge and the farthest bottom edge over all
			// children, plus the right and bottom insets; left and top insets are not added
			// because child x and y are already measured from the panel's origin.
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < pnlRAIS.getComponentCount(); i++) {
				Rectangle bounds = pnlRAIS.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = pnlRAIS.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlRAIS.setMinimumSize(preferredSize);
			pnlRAIS.setPreferredSize(preferredSize);
		}
		panel1.add(pnlRAIS);
		// Inside panel1's null layout these fixed bounds decide the visible size; the preferred
		// size computed above does not resize the panel here.
		pnlRAIS.setBounds(4, 6, 106, 74);

		// ======== pnlEmpresa ========
		pnlEmpresa.setBorder(new TitledBorder(null, "Empresa",
				TitledBorder.LEADING,
				TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		pnlEmpresa.setLayout(null);

		// ---- nvgAa65EmpresaInicial ----
		nvgAa65EmpresaInicial.setMaxLength(3);
		pnlEmpresa.add(nvgAa65EmpresaInicial);
		nvgAa65EmpresaInicial.setBounds(38, 18, 52, 20);

		// ---- nvgAa65EmpresaFinal ----
		nvgAa65EmpresaFinal.setMaxLength(3);
		pnlEmpresa.add(nvgAa65EmpresaFinal);
		nvgAa65EmpresaFinal.setBounds(38, 43, 52, 20);

		// ---- label5 ----
		label5.setText("Inicial");
		pnlEmpresa.add(label5);
		label5.setBounds(new Rectangle(new Point(8, 24), label5.getPreferredSize()));

		// ---- label6 ----
		label6.setText("Final");
		pnlEmpresa.add(label6);
		label6.setBounds(new Rectangle(new Point(8, 49), label6.getPreferredSize()));

		// ---- lblAa65EmpresaInicial ----
		lblAa65EmpresaInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlEmpresa.add(lblAa65EmpresaInicial);
		lblAa65EmpresaInicial.setBounds(92, 18, 317, 20);

		// ---- lblAa65EmpresaFinal ----
		lblAa65EmpresaFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlEmpresa.add(lblAa65EmpresaFinal);
		lblAa65EmpresaFinal.setBounds(92, 43, 317, 20);
		// The button list sits to the right of both code rows and serves the start and end fields
		// together, as configured near the end of this method.
		pnlEmpresa.add(btlAa65);
		btlAa65.setBounds(416, 23, 40, 33);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < pnlEmpresa.getComponentCount(); i++) {
				Rectangle bounds = pnlEmpresa.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = pnlEmpresa.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlEmpresa.setMinimumSize(preferredSize);
			pnlEmpresa.setPreferredSize(preferredSize);
		}
		panel1.add(pnlEmpresa);
		pnlEmpresa.setBounds(115, 6, 467, 74);

		// ======== pnlTipoTrab ========
		pnlTipoTrab.setBorder(new TitledBorder(null, "Tipos de trabalhador",
				TitledBorder.LEADING,
				TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		pnlTipoTrab.setLayout(null);

		// ---- chkTrabTrabalhador ----
		chkTrabTrabalhador.setText("Trabalhador");
		chkTrabTrabalhador.setSelected(true);
		chkTrabTrabalhador.setSelectDefault(true);
		pnlTipoTrab.add(chkTrabTrabalhador);
		chkTrabTrabalhador.setBounds(new Rectangle(new Point(8, 20), chkTrabTrabalhador
				.getPreferredSize()));

		// ---- chkTrabAutonomo ----
		chkTrabAutonomo.setText("Aut\u00f4nomo");
		chkTrabAutonomo.setSelected(true);
		chkTrabAutonomo.setSelectDefault(true);
		pnlTipoTrab.add(chkTrabAutonomo);
		chkTrabAutonomo.setBounds(new Rectangle(new Point(8, 43), chkTrabAutonomo
				.getPreferredSize()));

		// ---- chkTrabLabore ----
		chkTrabLabore.setText("Pr\u00f3-labore");
		chkTrabLabore.setSelected(true);
		chkTrabLabore.setSelectDefault(true);
		pnlTipoTrab.add(chkTrabLabore);
		// Width is fixed at 77 while the height follows the checkbox's preferred height, so the
		// second column lines up with the first.
		chkTrabLabore.setBounds(106, 20, 77, chkTrabLabore.getPreferredSize().height);

		// ---- chkTrabTerceiros ----
		chkTrabTerceiros.setText("Terceiros");
		chkTrabTerceiros.setSelected(true);
		chkTrabTerceiros.setSelectDefault(true);
		pnlTipoTrab.add(chkTrabTerceiros);
		chkTrabTerceiros.setBounds(106, 43, 69, chkTrabTerceiros.getPreferredSize().height);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < pnlTipoTrab.getComponentCount(); i++) {
				Rectangle bounds = pnlTipoTrab.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = pnlTipoTrab.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlTipoTrab.setMinimumSize(preferredSize);
			pnlTipoTrab.setPreferredSize(preferredSize);
		}
		panel1.add(pnlTipoTrab);
		pnlTipoTrab.setBounds(4, 80, 194, 74);

		// ======== pnlTipoTrab2 ========
		pnlTipoTrab2.setBorder(new TitledBorder(null, "Respons\u00e1vel",
				TitledBorder.LEADING,
				TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		pnlTipoTrab2.setLayout(null);

		// ---- rdoCPF ----
		rdoCPF.setText("CPF");
		rdoCPF.setSelectDefault(true);
		// CPF starts selected, so windowLoad disables only the PIS field and the CPF field stays
		// editable.
		rdoCPF.setSelected(true);
		rdoCPF.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				rdoCPFItemStateChanged(e);
			}
		});
		pnlTipoTrab2.add(rdoCPF);
		rdoCPF.setBounds(new Rectangle(new Point(10, 21), rdoCPF.getPreferredSize()));

		// ---- rdoPIS ----
		rdoPIS.setText("PIS");
		// Shares the CPF handler, which enables exactly the text field that belongs to the
		// selected document type.
		rdoPIS.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				rdoCPFItemStateChanged(e);
			}
		});
		pnlTipoTrab2.add(rdoPIS);
		rdoPIS.setBounds(new Rectangle(new Point(10, 46), rdoPIS.getPreferredSize()));
		pnlTipoTrab2.add(txtCPFResp);
		txtCPFResp.setBounds(52, 18, 116, 20);
		pnlTipoTrab2.add(txtPISResp);
		txtPISResp.setBounds(52, 43, 116, 20);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < pnlTipoTrab2.getComponentCount(); i++) {
				Rectangle bounds = pnlTipoTrab2.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = pnlTipoTrab2.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlTipoTrab2.setMinimumSize(preferredSize);
			pnlTipoTrab2.setPreferredSize(preferredSize);
		}
		panel1.add(pnlTipoTrab2);
		pnlTipoTrab2.setBounds(203, 80, 179, 74);

		// ======== pnlExporta ========
		pnlExporta.setBorder(new TitledBorder(null, "Exporta\u00e7\u00e3o",
				TitledBorder.LEADING, TitledBorder.TOP,
				new Font("Tahoma", Font.BOLD, 11)));
		pnlExporta.setLayout(null);

		// ---- txtNomeArquivo ----
		pnlExporta.add(txtNomeArquivo);
		txtNomeArquivo.setBounds(8, 70, 446, 20);

		// ---- label9 ----
		label9.setText("Nome do arquivo");
		pnlExporta.add(label9);
		label9.setBounds(8, 57, 105, 12);
		pnlExporta.add(txtLocal);
		txtLocal.setBounds(8, 32, 560, 20);

		// ---- label10 ----
		label10.setText("Local para criar o arquivo TXT");
		pnlExporta.add(label10);
		label10.setBounds(8, 18, 152, 13);

		// ---- btnExportar ----
		btnExportar.setText("Exportar");
		btnExportar.setMnemonic('E');
		btnExportar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnExportarActionPerformed(e);
			}
		});
		pnlExporta.add(btnExportar);
		btnExportar.setBounds(467, 62, 101, 28);

		{ // compute preferred size
			// Worked example for the export panel: txtLocal ends at 8 + 560 = 568 and btnExportar
			// at 467 + 101 = 568, so the width is 568 plus the right inset; txtNomeArquivo ends at
			// 70 + 20 = 90 and btnExportar at 62 + 28 = 90, so the height is 90 plus the bottom
			// inset.
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < pnlExporta.getComponentCount(); i++) {
				Rectangle bounds = pnlExporta.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = pnlExporta.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlExporta.setMinimumSize(preferredSize);
			pnlExporta.setPreferredSize(preferredSize);
		}
		panel1.add(pnlExporta);
		pnlExporta.setBounds(4, 154, 578, 100);

		// ======== pnlTipoTrab3 ========
		pnlTipoTrab3.setBorder(new TitledBorder(null, "Remessa",
				TitledBorder.LEADING,
				TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		pnlTipoTrab3.setLayout(null);

		// ---- rdoOriginal ----
		rdoOriginal.setText("Original");
		rdoOriginal.setSelectDefault(true);
		rdoOriginal.setSelected(true);
		rdoOriginal.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				rdoCPFItemStateChanged(e);
			}
		});
		pnlTipoTrab3.add(rdoOriginal);
		rdoOriginal.setBounds(new Rectangle(new Point(11, 19), rdoOriginal
				.getPreferredSize()));

		// ---- rdoRetificadora ----
		rdoRetificadora.setText("Retificadora");
		rdoRetificadora.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				rdoCPFItemStateChanged(e);
			}
		});
		pnlTipoTrab3.add(rdoRetificadora);
		rdoRetificadora.setBounds(new Rectangle(new Point(84, 19), rdoRetificadora
				.getPreferredSize()));

		// ---- label4 ----
		label4.setText("Data");
		pnlTipoTrab3.add(label4);
		label4.setBounds(14, 50, 28, 14);
		pnlTipoTrab3.add(txtDataRemessa);
		txtDataRemessa.setBounds(60, 44, 100, 20);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < pnlTipoTrab3.getComponentCount(); i++) {
				Rectangle bounds = pnlTipoTrab3.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = pnlTipoTrab3.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlTipoTrab3.setMinimumSize(preferredSize);
			pnlTipoTrab3.setPreferredSize(preferredSize);
		}
		panel1.add(pnlTipoTrab3);
		pnlTipoTrab3.setBounds(387, 80, 195, 74);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < panel1.getComponentCount(); i++) {
				Rectangle bounds = panel1.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = panel1.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel1.setMinimumSize(preferredSize);
			panel1.setPreferredSize(preferredSize);
		}
		// The tab order here makes "Remessa" the first, default tab; panel2 is added second as
		// "Retorno".
		tabbedPane1.addTab("Remessa", panel1);

		// ======== panel2 ========
		panel2.setLayout(null);

		// ---- label11 ----
		label11.setText("Local do arquivo");
		panel2.add(label11);
		label11.setBounds(5, 20, 81, 13);
		panel2.add(txtLocalArqRet);
		txtLocalArqRet.setBounds(90, 12, 395, 21);

		// ---- btnImportar ----
		btnImportar.setText("Importar");
		btnImportar.setMnemonic('I');
		btnImportar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnImportarActionPerformed(e);
			}
		});
		panel2.add(btnImportar);
		btnImportar.setBounds(492, 8, 89, 25);

		// ======== sprRetorno ========
		sprRetorno.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		scrollPane1.setViewportView(sprRetorno);

		panel2.add(scrollPane1);
		scrollPane1.setBounds(5, 45, 480, 205);

		// ---- btnGravar ----
		btnGravar.setText("Gravar");
		btnGravar.setMnemonic('G');
		btnGravar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnGravarActionPerformed(e);
			}
		});
		panel2.add(btnGravar);
		btnGravar.setBounds(492, 225, 89, 25);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < panel2.getComponentCount(); i++) {
				Rectangle bounds = panel2.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = panel2.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel2.setMinimumSize(preferredSize);
			panel2.setPreferredSize(preferredSize);
		}
		tabbedPane1.addTab("Retorno", panel2);
		contentPane.add(tabbedPane1);
		tabbedPane1.setBounds(5, 5, 590, 285);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
				Rectangle bounds = contentPane.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = contentPane.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane.setMinimumSize(preferredSize);
			contentPane.setPreferredSize(preferredSize);
		}
		// pack() sizes the dialog from the content pane's preferred size computed just above, so
		// that block must run first; the dialog is then centred over its owner.
		pack();
		setLocationRelativeTo(getOwner());

		// ---- buttonGroup1 ----
		ButtonGroup buttonGroup1 = new ButtonGroup();
		buttonGroup1.add(rdoSimplificado);
		buttonGroup1.add(rdoCompleto);

		// ---- buttonGroup2 ----
		ButtonGroup buttonGroup2 = new ButtonGroup();
		buttonGroup2.add(rdoCPF);
		buttonGroup2.add(rdoPIS);

		// ---- buttonGroup3 ----
		ButtonGroup buttonGroup3 = new ButtonGroup();
		buttonGroup3.add(rdoOriginal);
		buttonGroup3.add(rdoRetificadora);

		//CONTROLE
		controleAa65EmpresaInicial = new ControleDeNavegacao(Aa65.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer limite) {
				Date dataBase = getDataBase();
				return ParametrosWhere.createWhere("(aa65dtencativ IS NULL OR aa65dtencativ >= :dataBase) "
								+ RootDAO.getWherePadrao("AND",	Aa65.class, getIdClientServer()), 
						"dataBase", dataBase);
			}
		};
		controleAa65EmpresaInicial.adicionaComponente(nvgAa65EmpresaInicial, "aa65codigo");
		controleAa65EmpresaInicial.adicionaComponente(lblAa65EmpresaInicial, "aa65rs");
		
		// Repeats the same filter as the start control, so both ends of the range offer the same
		// set of companies.
		controleAa65EmpresaFinal = new ControleDeNavegacao(Aa65.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer limite) {
				Date dataBase = getDataBase();
				return ParametrosWhere.createWhere("(aa65dtencativ IS NULL OR aa65dtencativ >= :dataBase) "
								+ RootDAO.getWherePadrao("AND",	Aa65.class, getIdClientServer()), 
						"dataBase", dataBase);
			}
		};
		controleAa65EmpresaFinal.adicionaComponente(nvgAa65EmpresaFinal, "aa65codigo");
		controleAa65EmpresaFinal.adicionaComponente(lblAa65EmpresaFinal, "aa65rs");
		// Configures the list with code and name columns over both controls; btnExportar later
		// reads the resulting range through getWhereInicialFinal.
		btlAa65.configurarButtonList(this, "Empresa", new String[] {
				"aa65codigo;C\u00f3digo",
				"aa65rs;Nome" }, controleAa65EmpresaInicial, controleAa65EmpresaFinal);

		// Código and Trabalhador are read-only and only NIS is editable, so the user can correct a
		// NIS read from the file before saving; the column names are the keys later used in
		// setValueAt and getValorString.
		sprRetorno.adicionaColuna(new ColunaNavegacao().setNome("C\u00f3digo")
				.setLarguraTexto(9).setEditavel(false));
		sprRetorno.adicionaColuna(new ColunaString().setNome("Trabalhador")
				.setLarguraTexto(44).setEditavel(false));
		sprRetorno.adicionaColuna(new ColunaString().setNome("NIS")
				.setLarguraTexto(11));
		// Rows come only from the import, so manual inclusion is disabled, and sorting is disabled
		// so the rows stay in the order they were read from the file.
		sprRetorno.setPermiteInclusao(false);
		sprRetorno.setPermiteOrdenacao(false);
		sprRetorno.configuraSpread();
		
		controleAb83TrabalhadorSpr = new ControleDeNavegacao(Ab83.class);
		// Registers the code and name columns with the worker control, so setting a worker id in a
		// row fills both columns from the Ab83 record.
		controleAb83TrabalhadorSpr.adicionaComponente(sprRetorno, "ab83codigo", "C\u00f3digo", true);
		controleAb83TrabalhadorSpr.adicionaComponente(sprRetorno, "ab83nome", "Trabalhador");
		
		txtDataRemessa.setExibeDefault(true);
		txtLocal.setDialogMode(1);
		
		// Initial focus and the focus order cover only the Remessa tab; the Retorno controls are
		// not in the list.
		super.setComponenteFocoInicial(rdoSimplificado);
		super.setFocusOrder(rdoSimplificado, rdoCompleto, nvgAa65EmpresaInicial,
				nvgAa65EmpresaFinal, chkTrabTrabalhador, chkTrabAutonomo,
				chkTrabLabore, chkTrabTerceiros, rdoCPF, txtCPFResp,
				rdoPIS, txtPISResp, rdoOriginal, rdoRetificadora,
				txtDataRemessa, txtLocal, txtNomeArquivo, btnExportar);
	}

	/**
	 * Links the two company controls as a start/end pair, then disables the company panel and the
	 * PIS field to match the default Simplificado and CPF selections; any failure shows an error
	 * and closes the dialog.
	 */
	@Override
	protected void windowLoad() {
		try {
			ControleDeNavegacao.inicialFinal(controleAa65EmpresaInicial, controleAa65EmpresaFinal);
			pnlEmpresa.setHabilitado(false);
			txtPISResp.setHabilitado(false);
		} catch (Exception exc) {
			TelaErro.trataErro(exc, "Erro ao carregar tela.");
			super.dispose();
		}
	}

	/**
	 * Enables the company range only while Completo is selected; e.g. switching back to
	 * Simplificado disables the panel again without clearing the codes already typed.
	 */
	private void rdoSimplificadoItemStateChanged(ItemEvent e) {
		pnlEmpresa.setHabilitado(rdoCompleto.isSelected());
	}

	/**
	 * Enables the field that matches the selected document type and disables the other; e.g.
	 * choosing PIS disables txtCPFResp and enables txtPISResp.
	 */
	private void rdoCPFItemStateChanged(ItemEvent e) {
		txtCPFResp.setHabilitado(rdoCPF.isSelected());
		txtPISResp.setHabilitado(rdoPIS.isSelected());
	}

	/**
	 * Validates the responsible person's document, asks for confirmation, and only then runs the
	 * export in a MultitecSwingThread; the dialog closes only when iniciaExecucao returns true.
	 */
	private void btnExportarActionPerformed(ActionEvent e) {
		try {
			// A null value from getValorString is treated as an empty field; only the field of the
			// selected document type is checked, so a filled PIS does not satisfy a CPF selection.
			if (rdoCPF.isSelected() && txtCPFResp.getValorString() == null) {
				Mensagem.exibirMensagem("Necessário informar o CPF do responsável.", TipoMensagem.WARNING);
				txtCPFResp.requestFocus();
				return;
			} else if (rdoPIS.isSelected() && txtPISResp.getValorString() == null) {
				Mensagem.exibirMensagem("Necessário informar o PIS do responsável.", TipoMensagem.WARNING);
				txtPISResp.requestFocus();
				return;
			}
			// Only an answer equal to NO_OPTION stops the export; the result is compared against
			// that value alone.
			if (Mensagem.exibirMensagem("Confirma exportação do NIS?", TipoMensagem.QUESTION)
					== JOptionPane.NO_OPTION) {
				return;
			}
			MultitecSwingThread mst = new MultitecSwingThread("Aguarde...", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					SFP9009BO sfp9009BO = ProcessoMultitec.factory.getSFP9009BO();
					sfp9009BO.setControleThread(getControleThread());
					// Sends the CPF or the PIS depending on the radio choice; the same rdoCPF flag
					// is also passed to gerarNIS so it can tell which document it received.
					String cpf_pis = rdoCPF.isSelected() ? txtCPFResp.getValorString() : txtPISResp.getValorString();
					// Arguments in order: target folder, file name, company range filter,
					// simplified flag, original-submission flag, submission date, worker type
					// codes, CPF flag and the document number.
					sfp9009BO.gerarNIS(txtLocal.getValorString(), txtNomeArquivo.getValorString(), 
							btlAa65.getWhereInicialFinal(), rdoSimplificado.isSelected(), 
							rdoOriginal.isSelected(), txtDataRemessa.getValorDate(), 
							obterTiposTrabalhador(), rdoCPF.isSelected(), cpf_pis);
					return true;
				}
			};
			
			if (mst.iniciaExecucao()) {
				Mensagem.exibirMensagem("NIS exportado com sucesso.");
				super.dispose();
			}
		} catch (ValidacaoException vex) {
			Mensagem.exibirMensagem(vex.getMessage(), TipoMensagem.WARNING);
		} catch(Exception exc) {
			TelaErro.trataErro(exc, "Erro ao exportar NIS.");
		}
	}

	private void btnImportarActionPerformed(ActionEvent e) {
		try {
			// Clears the spread first, so rows from an earlier import never mix with the new file,
			// and a failed validation below leaves the spread empty.
			sprRetorno.apagarSpread();

			if (txtLocalArqRet.getValorString() == null) {
				Mensagem.exibirMensagem("Necessário informar o local do arquivo.", TipoMensagem.INFORMATION);
				txtLocalArqRet.requestFocus();
				return;
			}
			String file = txtLocalArqRet.getValorString(); 
			File f = new File(file);
			// The directory check runs before the existence check because a directory path also
			// exists, and this order gives the more specific message.
			if (f.isDirectory()) {
				Mensagem.exibirMensagem("Necessário informar o arquivo.", TipoMensagem.INFORMATION);
				txtLocalArqRet.requestFocus();
				return;
			}
			if (!f.exists()) {
				Mensagem.exibirMensagem("Arquivo inexistente.", TipoMensagem.INFORMATION);
				txtLocalArqRet.requestFocus();
				return;
			}
			File arquivoRetorno = new File(txtLocalArqRet.getValorString());
			TextFile leitorArquivo = new TextFile(arquivoRetorno, TextFile.TipoArquivo.LEITURA);
			// The finally block closes the reader whether the loop ends normally or a line fails
			// to parse.
			try {
				// Counts only accepted records, so it always equals the spread index of the next
				// row; e.g. a header, two "02" records and a trailer produce rows 0 and 1.
				int linha = 0;
				while (leitorArquivo.nextLine()) {
					// Each line is read as fixed-width text: only lines whose record-type span
					// holds "02" and whose version span holds "0422" are loaded, and every other
					// line is skipped without using a row.
					String tipoReg = leitorArquivo.getSubString(40, 42);
					String versao = leitorArquivo.getSubString(45, 49);
					if (tipoReg.equals("02") && versao.equals("0422")) {
						String nis = leitorArquivo.getSubString(265, 276).trim();
						// A blank or non-numeric worker code makes Long.parseLong throw; the outer
						// catch reports it, and rows added before that line stay in the spread.
						Long codigoTrabalhador = Long.parseLong(leitorArquivo.getSubString(53, 233).trim());
						// The row must exist before setObjetoIdSpread writes to index linha; that
						// call looks up the worker by code and fills Código and Trabalhador, and
						// the NIS is then written into the same row by column name.
						sprRetorno.addRow();	
						controleAb83TrabalhadorSpr.setObjetoIdSpread(codigoTrabalhador, linha);
						sprRetorno.setValueAt(nis, linha, "NIS");
						linha++;
					}
				}
			} finally {
				leitorArquivo.close();
			}
		} catch(Exception exc) {
			TelaErro.trataErro(exc, "Erro ao exibir arquivo de retorno.");
		}
	}

	/**
	 * Refuses an empty spread, asks for confirmation, then copies each row's NIS onto its Ab83
	 * object and passes the collected objects to atualizarNIS in a MultitecSwingThread; the dialog
	 * closes only on success.
	 */
	private void btnGravarActionPerformed(ActionEvent e) {
		try {
			
			if (sprRetorno.getRowCount() == 0) {
				Mensagem.exibirMensagem("Necessário informar um trabalhador para gravar.", TipoMensagem.WARNING);
				return;
			}
			if (Mensagem.exibirMensagem("Confirma gravação do NIS?", TipoMensagem.QUESTION)
					== JOptionPane.NO_OPTION) {
				return;
			}
			MultitecSwingThread mst = new MultitecSwingThread("Aguarde...", true) {
				@SuppressWarnings("unchecked")
				@Override
				public boolean execucao() throws Exception,	ThreadCanceladaException {
					SFP9009BO sfp9009BO = ProcessoMultitec.factory.getSFP9009BO();
					sfp9009BO.setControleThread(getControleThread());
					Set trabalhadores = new HashSet();
					for (int i = 0; i < sprRetorno.getRowCount(); i++) {
						// Returns the Ab83 loaded for row i during the import; the cast holds
						// because the control was created for Ab83.class.
						Ab83 trabalhador = (Ab83) controleAb83TrabalhadorSpr.getObjetoInSpread(i);
						// Reads the NIS column as it is now, so any edits the user made after the
						// import are what gets saved.
						trabalhador.setAb83nit(sprRetorno.getValorString(i, "NIS"));
						trabalhadores.add(trabalhador);
					}
					sfp9009BO.atualizarNIS(trabalhadores);
					return true;
				}
			};
			
			if (mst.iniciaExecucao()) {
				Mensagem.exibirMensagem("NIS gravado com sucesso.");
				super.dispose();
			}
			
		} catch (ValidacaoException vex) {
			Mensagem.exibirMensagem(vex.getMessage(), TipoMensagem.WARNING);
		} catch(Exception exc) {
			TelaErro.trataErro(exc, "Erro ao gravar NIS.");
		}
	}

	/**
	 * Maps the four checkboxes to codes 0 to 3 for gerarNIS; e.g. only Autônomo and Terceiros
	 * checked gives {1, 3}.
	 */
	@SuppressWarnings("unchecked")
	private Set<Integer> obterTiposTrabalhador() {
		Set tipos = new HashSet();
		if (chkTrabTrabalhador.isSelected()) {
			tipos.add(0);
		} 
		if (chkTrabAutonomo.isSelected()) {
			tipos.add(1);
		} 
		if (chkTrabLabore.isSelected()) {
			tipos.add(2);
		}
		if (chkTrabTerceiros.isSelected()) {
			tipos.add(3);
		}
		// With no box checked, all four codes are returned, so an empty selection exports the same
		// types as a full one.
		if (tipos.size() == 0) {
			tipos.add(0);
			tipos.add(1);
			tipos.add(2);
			tipos.add(3);
		}
		return tipos;
	}

	/**
	 * Returns 1 January of the current year at midnight. For example, a run at 15:30 on any day
	 * returns 1 January of that year at 00:00.
	 */
	private Date getDataBase() {
		Calendar cal = new GregorianCalendar();
		cal.setTime(new Date());
		// Calendar months are zero-based, so 0 is January; the time of day still comes from new
		// Date() at this point and is cleared by the return line.
		cal.set(Calendar.MONTH, 0);
		cal.set(Calendar.DAY_OF_MONTH, 1);
		return KernelUtils.retirarHora(cal.getTime());
	}

	/**
	 * These getters return the live component instances, so a caller that changes one changes this
	 * dialog.
	 */
	public TabbedPane getTabbedPane1() {
		return tabbedPane1;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Panel getPnlRAIS() {
		return pnlRAIS;
	}

	public RadioButton getRdoSimplificado() {
		return rdoSimplificado;
	}

	public RadioButton getRdoCompleto() {
		return rdoCompleto;
	}

	public Panel getPnlEmpresa() {
		return pnlEmpresa;
	}

	public TextFieldNavegacao getNvgAa65EmpresaInicial() {
		return nvgAa65EmpresaInicial;
	}

	public TextFieldNavegacao getNvgAa65EmpresaFinal() {
		return nvgAa65EmpresaFinal;
	}

	public Label getLabel5() {
		return label5;
	}

	public Label getLabel6() {
		return label6;
	}

	public Label getLblAa65EmpresaInicial() {
		return lblAa65EmpresaInicial;
	}

	public Label getLblAa65EmpresaFinal() {
		return lblAa65EmpresaFinal;
	}

	public ButtonList getBtlAa65() {
		return btlAa65;
	}

	public Panel getPnlTipoTrab() {
		return pnlTipoTrab;
	}

	public CheckBox getChkTrabTrabalhador() {
		return chkTrabTrabalhador;
	}

	public CheckBox getChkTrabAutonomo() {
		return chkTrabAutonomo;
	}

	public CheckBox getChkTrabLabore() {
		return chkTrabLabore;
	}

	public CheckBox getChkTrabTerceiros() {
		return chkTrabTerceiros;
	}

	public Panel getPnlTipoTrab2() {
		return pnlTipoTrab2;
	}

	public RadioButton getRdoCPF() {
		return rdoCPF;
	}

	public RadioButton getRdoPIS() {
		return rdoPIS;
	}

	public TextFieldString getTxtCPFResp() {
		return txtCPFResp;
	}

	public TextFieldString getTxtPISResp() {
		return txtPISResp;
	}

	public Label getLabel4() {
		return label4;
	}

	public TextFieldData getTxtDataRemessa() {
		return txtDataRemessa;
	}

	public Panel getPnlExporta() {
		return pnlExporta;
	}

	public TextFieldString getTxtNomeArquivo() {
		return txtNomeArquivo;
	}

	public Label getLabel9() {
		return label9;
	}

	public TextFieldArquivo getTxtLocal() {
		return txtLocal;
	}

	public Label getLabel10() {
		return label10;
	}

	public Button getBtnExportar() {
		return btnExportar;
	}

	public Panel getPanel2() {
		return panel2;
	}
}
