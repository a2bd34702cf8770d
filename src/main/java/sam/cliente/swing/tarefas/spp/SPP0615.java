/*
 * A Swing screen titled "SPP0615 - Autorização para Concluir Produção" lists production
 * sub-documents (Ba111 rows) that match a set of filters, then hands every listed row to a
 * business object together with a date, a time and an observation. The constructor builds the
 * whole absolute-positioned layout and wires navigation controls in initComponents, and windowLoad
 * then presets the document type and fills the SCE combo legend. "Mostrar Sub-Documentos" clears
 * the grid and reloads it from one DAO query built from the batch, creation date, sub-document,
 * item, type-check, document type and number filters. "Gravar" asks for confirmation and runs
 * AutorizarConcluirProducao in a MultitecSwingThread, which reads the hidden ba111id column of
 * each row. The grid is the only state shared between loading and saving, so saving acts on
 * whatever the last load left in it.
 */
package sam.cliente.swing.tarefas.spp;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.spp.SPP0615BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelCheckMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaHora;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldHora;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cas.Aa131DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.spp.Ba10DAO;
import sam.dao.spp.Ba111DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab50;
import sam.vo.spp.Ba11;
import sam.vo.spp.Ba111;

/**
 * Tela para Autorização para Concluir Produção.
 */
public class SPP0615 extends TelaProcesso {

	/**
	 * Widgets are kept in fields because the action handlers, the inner worker thread and the
	 * public getters all reach them after initComponents returns.
	 */
	private Panel panel9;
	private Label label9;
	private Label label10;
	private TextFieldNavegacao nvgBa11numInicial;
	private TextFieldNavegacao nvgBa11numFinal;
	private Label lblBa11identInicial;
	private Label lblBa11identFinal;
	private ButtonList btlBa11;
	private Panel panel1;
	private TextFieldData txtDtIni;
	private TextFieldData txtDtFin;
	private Label label2;
	private Label label3;
	private Panel panel10;
	private Label label7;
	private Label label8;
	private TextFieldNavegacao nvgBa111numInicial;
	private TextFieldNavegacao nvgBa111numFinal;
	private ButtonList btlBa111;
	private Panel panel12;
	private Label label11;
	private TextFieldNavegacao nvgAb15codigoDocProd;
	private Label lblAb15nomeDocProd;
	private Panel panel13;
	private TextFieldInteger txtBa10numInicial;
	private TextFieldInteger txtBa10numFinal;
	private Label label13;
	private Button btnMostrarSubDocumentos;
	private ScrollPane scrollPane1;
	private Spread sprSubDocs;
	private Label label1;
	private TextFieldData txtData;
	private Label label4;
	private TextFieldHora txtHora;
	private Button btnGravar;
	private Label label5;
	private ScrollPane scrollPane2;
	private TextArea txtObs;
	private PanelCheckMPS pnlChkMps;
	private Panel panel14;
	private Label label14;
	private Label label15;
	private TextFieldNavegacao nvgAb50codigoInicial;
	private TextFieldNavegacao nvgAb50codigoFinal;
	private Label lblAa50naInicial;
	private Label lblAa50naFinal;
	private ButtonList btlAb50;

	/**
	 * Each range filter uses a pair of navigation controls, one for the initial and one for the
	 * final value. The paired ButtonList turns that pair into a where fragment for the
	 * sub-document query.
	 */
	private ControleDeNavegacao controleAb50codigoInicial;
	private ControleDeNavegacao controleAb50codigoFinal;
	private ControleDeNavegacao controleBa11numInicial;
	private ControleDeNavegacao controleBa11numFinal;
	private ControleDeNavegacao controleBa111numInicial;
	private ControleDeNavegacao controleBa111numFinal;
    private ControleDeNavegacao controleAb15codigoDocProd;
    
    /**
     * Both DAOs are taken from RootDAO.factory inside initComponents. They are therefore set
     * before windowLoad and the button handlers use them.
     */
    private Ba111DAO ba111Dao;
    private Ba10DAO ba10Dao;

	/**
	 * Construtor padrão
	 */
	public SPP0615(Frame frame) {
		// The frame is passed on as owner, and initComponents later centres the window on it with
		// setLocationRelativeTo(getOwner()).
		super(frame);
		setTitle("SPP0615 - Autorização para Concluir Produção");
		// Everything, including DAO lookup and grid columns, is built here in the constructor, so
		// windowLoad can rely on the SCE column and the document type control already existing.
		initComponents();
	}

	/**
	 * Criar e configurar os componentes e o layout da tela
	 */
	protected void initComponents() {
		// All widgets are created first because later sections add them to panels and link them to
		// each other, for example a navigation field to its description label, in arbitrary order.
		panel9 = new Panel();
		label9 = new Label();
		label10 = new Label();
		nvgBa11numInicial = new TextFieldNavegacao();
		nvgBa11numFinal = new TextFieldNavegacao();
		lblBa11identInicial = new Label();
		lblBa11identFinal = new Label();
		btlBa11 = new ButtonList();
		panel1 = new Panel();
		txtDtIni = new TextFieldData();
		txtDtFin = new TextFieldData();
		label2 = new Label();
		label3 = new Label();
		panel10 = new Panel();
		label7 = new Label();
		label8 = new Label();
		nvgBa111numInicial = new TextFieldNavegacao();
		nvgBa111numFinal = new TextFieldNavegacao();
		btlBa111 = new ButtonList();
		panel12 = new Panel();
		label11 = new Label();
		nvgAb15codigoDocProd = new TextFieldNavegacao();
		lblAb15nomeDocProd = new Label();
		panel13 = new Panel();
		txtBa10numInicial = new TextFieldInteger();
		txtBa10numFinal = new TextFieldInteger();
		label13 = new Label();
		btnMostrarSubDocumentos = new Button();
		scrollPane1 = new ScrollPane();
		sprSubDocs = new Spread();
		label1 = new Label();
		txtData = new TextFieldData();
		label4 = new Label();
		txtHora = new TextFieldHora();
		btnGravar = new Button();
		label5 = new Label();
		scrollPane2 = new ScrollPane();
		txtObs = new TextArea();
		pnlChkMps = new PanelCheckMPS();
		panel14 = new Panel();
		label14 = new Label();
		label15 = new Label();
		nvgAb50codigoInicial = new TextFieldNavegacao();
		nvgAb50codigoFinal = new TextFieldNavegacao();
		lblAa50naInicial = new Label();
		lblAa50naFinal = new Label();
		btlAb50 = new ButtonList();

		// ======== this ========
		Container contentPane = getContentPane();
		// With a null layout every component is placed only by its setBounds call. A component
		// added without bounds would have zero size and stay invisible.
		contentPane.setLayout(null);

		// ======== panel9 ========
		panel9.setBorder(new TitledBorder(null, "Batch",
				TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION,
				new Font("Tahoma", Font.BOLD, 11)));
		panel9.setLayout(null);

		// ---- label9 ----
		label9.setText("Inicial");
		panel9.add(label9);
		label9.setBounds(new Rectangle(new Point(7, 24), label9
				.getPreferredSize()));

		// ---- label10 ----
		label10.setText("Final");
		panel9.add(label10);
		label10.setBounds(new Rectangle(new Point(7, 51), label10
				.getPreferredSize()));

		// ---- nvgBa11numInicial ----
		nvgBa11numInicial.setNavegacaoIsInteger(true);
		// Nine zeros match the nine-digit maximum length and the 0..999999999 integer field
		// installed later.
		nvgBa11numInicial.setText("000000000");
		nvgBa11numInicial.setMaxLength(9);
		panel9.add(nvgBa11numInicial);
		nvgBa11numInicial.setBounds(37, 18, 94, nvgBa11numInicial
				.getPreferredSize().height);

		// ---- nvgBa11numFinal ----
		nvgBa11numFinal.setNavegacaoIsInteger(true);
		nvgBa11numFinal.setText("000000000");
		nvgBa11numFinal.setMaxLength(9);
		panel9.add(nvgBa11numFinal);
		nvgBa11numFinal.setBounds(37, 45, 94, nvgBa11numFinal
				.getPreferredSize().height);

		// ---- lblBa11identInicial ----
		lblBa11identInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel9.add(lblBa11identInicial);
		lblBa11identInicial.setBounds(133, 18, 126, 20);

		// ---- lblBa11identFinal ----
		lblBa11identFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel9.add(lblBa11identFinal);
		lblBa11identFinal.setBounds(133, 45, 126, 20);
		panel9.add(btlBa11);
		btlBa11.setBounds(263, 31, 30, 25);

		// Ajustar o tamanho do Panel
		Dimension tamanhoPanel9 = new Dimension();
		// The panel's needed size is the farthest right and bottom edge of any child. In panel9
		// the ButtonList ends at 263+30=293 across and the lowered final label ends at 45+20=65
		// down, so the result is at least 293 by 65.
		for (int i=0; i<panel9.getComponentCount(); i++) {
			Rectangle bounds = panel9.getComponent(i).getBounds();
			tamanhoPanel9.width = Math.max(bounds.x + bounds.width, tamanhoPanel9.width);
			tamanhoPanel9.height = Math.max(bounds.y + bounds.height, tamanhoPanel9.height);
		}
		// Only the right and bottom insets are added, because child x and y already include the
		// left and top offset inside the titled border.
		Insets insetsPanel9 = panel9.getInsets();
		tamanhoPanel9.width += insetsPanel9.right;
		tamanhoPanel9.height += insetsPanel9.bottom;
		panel9.setMinimumSize(tamanhoPanel9);
		panel9.setPreferredSize(tamanhoPanel9);
		
		contentPane.add(panel9);
		// The parent content pane also has a null layout, so these explicit bounds, not the
		// preferred size computed above, decide where and how large panel9 appears.
		panel9.setBounds(1, 2, 300, 77);

		// ======== panel1 ========
		panel1.setBorder(new TitledBorder(null, "Data Criação",
				TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION,
				new Font("Tahoma", Font.BOLD, 11)));
		panel1.setLayout(null);

		// ---- txtDtIni ----
		txtDtIni.setText("01/01/1900");
		panel1.add(txtDtIni);
		txtDtIni.setBounds(38, 18, 100, 21);

		// ---- txtDtFin ----
		txtDtFin.setText("31/12/2099");
		panel1.add(txtDtFin);
		txtDtFin.setBounds(38, 45, 100, 21);

		// ---- label2 ----
		label2.setText("Inicial");
		panel1.add(label2);
		label2.setBounds(new Rectangle(new Point(7, 25), label2
				.getPreferredSize()));

		// ---- label3 ----
		label3.setText("Final");
		panel1.add(label3);
		label3.setBounds(new Rectangle(new Point(7, 52), label3
				.getPreferredSize()));

		// Ajustar tamanho do Panel
		Dimension tamanhoPanel1 = new Dimension();
		for (int i=0; i<panel1.getComponentCount(); i++) {
			Rectangle bounds = panel1.getComponent(i).getBounds();
			tamanhoPanel1.width = Math.max(bounds.x + bounds.width, tamanhoPanel1.width);
			tamanhoPanel1.height = Math.max(bounds.y + bounds.height, tamanhoPanel1.height);
		}
		Insets insetsPanel1 = panel1.getInsets();
		tamanhoPanel1.width += insetsPanel1.right;
		tamanhoPanel1.height += insetsPanel1.bottom;
		panel1.setMinimumSize(tamanhoPanel1);
		panel1.setPreferredSize(tamanhoPanel1);
		contentPane.add(panel1);
		panel1.setBounds(300, 2, 144, 77);

		// ======== panel10 ========
		panel10.setBorder(new TitledBorder(null, "Sub-documento",
				TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION,
				new Font("Tahoma", Font.BOLD, 11)));
		panel10.setLayout(null);

		// ---- label7 ----
		label7.setText("Inicial");
		panel10.add(label7);
		label7.setBounds(new Rectangle(new Point(6, 25), label7
				.getPreferredSize()));

		// ---- label8 ----
		label8.setText("Final");
		panel10.add(label8);
		label8.setBounds(new Rectangle(new Point(6, 51), label8
				.getPreferredSize()));

		// ---- nvgBa111numInicial ----
		nvgBa111numInicial.setNavegacaoIsInteger(true);
		nvgBa111numInicial.setText("000000000");
		nvgBa111numInicial.setMaxLength(9);
		panel10.add(nvgBa111numInicial);
		nvgBa111numInicial.setBounds(37, 19, 92, nvgBa111numInicial
				.getPreferredSize().height);

		// ---- nvgBa111numFinal ----
		nvgBa111numFinal.setNavegacaoIsInteger(true);
		nvgBa111numFinal.setText("000000000");
		nvgBa111numFinal.setMaxLength(9);
		panel10.add(nvgBa111numFinal);
		nvgBa111numFinal.setBounds(37, 45, 92, nvgBa111numFinal
				.getPreferredSize().height);
		panel10.add(btlBa111);
		btlBa111.setBounds(132, 29, 30, 25);

		// Ajustar o tamanho do Panel
		Dimension tamanhoPanel10 = new Dimension();
		for (int i=0; i<panel10.getComponentCount(); i++) {
			Rectangle bounds = panel10.getComponent(i).getBounds();
			tamanhoPanel10.width = Math.max(bounds.x + bounds.width, tamanhoPanel10.width);
			tamanhoPanel10.height = Math.max(bounds.y + bounds.height, tamanhoPanel10.height);
		}
		Insets insetsPanel10 = panel10.getInsets();
		tamanhoPanel10.width += insetsPanel10.right;
		tamanhoPanel10.height += insetsPanel10.bottom;
		panel10.setMinimumSize(tamanhoPanel10);
		panel10.setPreferredSize(tamanhoPanel10);
		contentPane.add(panel10);
		panel10.setBounds(443, 2, 169, 77);

		// ======== panel12 ========
		panel12.setBorder(new TitledBorder(null, "Documento de Produ\u00e7\u00e3o",
				TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION,
				new Font("Tahoma", Font.BOLD, 11)));
		panel12.setLayout(null);

		// ---- label11 ----
		label11.setText("Tipo");
		panel12.add(label11);
		label11.setBounds(new Rectangle(new Point(7, 12), label11
				.getPreferredSize()));

		// ---- nvgAb15codigoDocProd ----
		nvgAb15codigoDocProd.setMaxLength(5);
		panel12.add(nvgAb15codigoDocProd);
		nvgAb15codigoDocProd.setBounds(7, 26, 64, nvgAb15codigoDocProd
				.getPreferredSize().height);

		// ---- lblAb15nomeDocProd ----
		lblAb15nomeDocProd.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel12.add(lblAb15nomeDocProd);
		lblAb15nomeDocProd.setBounds(73, 26, 95, 20);

		// ======== panel13 ========
		panel13.setBorder(new TitledBorder(null, "N\u00famero",
				TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION,
				new Font("Tahoma", Font.BOLD, 11)));
		panel13.setLayout(null);

		// ---- txtBa10numInicial ----
		txtBa10numInicial.setMaxValue(999999999L);
		panel13.add(txtBa10numInicial);
		txtBa10numInicial.setBounds(8, 13, 70, 21);

		// ---- txtBa10numFinal ----
		txtBa10numFinal.setMaxValue(999999999L);
		panel13.add(txtBa10numFinal);
		txtBa10numFinal.setBounds(89, 13, 70, 21);

		// ---- label13 ----
		label13.setText("a");
		panel13.add(label13);
		label13.setBounds(80, 20, 15, 14);

		// Ajustar tamanho do Panel
		Dimension tamanhoPanel13 = new Dimension();
		for (int i=0; i<panel13.getComponentCount(); i++) {
			Rectangle bounds = panel13.getComponent(i).getBounds();
			tamanhoPanel13.width = Math.max(bounds.x + bounds.width, tamanhoPanel13.width);
			tamanhoPanel13.height = Math.max(bounds.y + bounds.height, tamanhoPanel13.height);
		}
		Insets insetsPanel13 = panel13.getInsets();
		tamanhoPanel13.width += insetsPanel13.right;
		tamanhoPanel13.height += insetsPanel13.bottom;
		panel13.setMinimumSize(tamanhoPanel13);
		panel13.setPreferredSize(tamanhoPanel13);
		// panel13 is nested inside panel12 and gets its bounds before panel12 is measured, so
		// panel12's loop counts it: 169+165=334 wide and 8+40=48 high, which exceeds the 26+20=46
		// of the name label.
		panel12.add(panel13);
		panel13.setBounds(169, 8, 165, 40);

		// Ajustar o tamanho do Panel
		Dimension tamanhoPanel12 = new Dimension();
		for (int i=0; i<panel12.getComponentCount(); i++) {
			Rectangle bounds = panel12.getComponent(i).getBounds();
			tamanhoPanel12.width = Math.max(bounds.x + bounds.width, tamanhoPanel12.width);
			tamanhoPanel12.height = Math.max(bounds.y + bounds.height, tamanhoPanel12.height);
		}
		Insets insetsPanel12 = panel12.getInsets();
		tamanhoPanel12.width += insetsPanel12.right;
		tamanhoPanel12.height += insetsPanel12.bottom;
		panel12.setMinimumSize(tamanhoPanel12);
		panel12.setPreferredSize(tamanhoPanel12);
		contentPane.add(panel12);
		panel12.setBounds(477, 77, 338, 53);

		// ---- btnMostrarSubDocumentos ----
		btnMostrarSubDocumentos.setText("Mostrar Sub-Documentos");
		btnMostrarSubDocumentos.setMnemonic('S');
		// The listener only forwards to btnMostrarSubDocumentosActionPerformed, which keeps the
		// query logic in a named method.
		btnMostrarSubDocumentos
				.addActionListener(new java.awt.event.ActionListener() {
					@Override
					public void actionPerformed(java.awt.event.ActionEvent e) {
						btnMostrarSubDocumentosActionPerformed(e);
					}
				});
		contentPane.add(btnMostrarSubDocumentos);
		btnMostrarSubDocumentos.setBounds(822, 89, 183, 30);

		// ======== scrollPane1 ========
		scrollPane1.setViewportView(sprSubDocs);
		contentPane.add(scrollPane1);
		scrollPane1.setBounds(3, 131, 1002, 437);

		// ---- label1 ----
		label1.setText("Data");
		contentPane.add(label1);
		label1.setBounds(9, 580, 23, 14);
		contentPane.add(txtData);
		txtData.setBounds(41, 577, 102, 21);

		// ---- label4 ----
		label4.setText("Hora");
		contentPane.add(label4);
		label4.setBounds(166, 580, 23, 14);
		contentPane.add(txtHora);
		txtHora.setBounds(200, 577, 47, 19);

		// ---- btnGravar ----
		btnGravar.setText("Gravar");
		btnGravar.setMnemonic('G');
		btnGravar.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(java.awt.event.ActionEvent e) {
				btnGravarActionPerformed(e);
			}
		});
		contentPane.add(btnGravar);
		btnGravar.setBounds(822, 571, 183, 30);

		// ---- label5 ----
		label5.setText("Observa\u00e7\u00e3o");
		contentPane.add(label5);
		label5.setBounds(272, 579, 58, 14);

		// ======== scrollPane2 ========
		scrollPane2.setViewportView(txtObs);
		contentPane.add(scrollPane2);
		scrollPane2.setBounds(334, 572, 294, 28);
		contentPane.add(pnlChkMps);
		// A y of -6 with height 24 means the check panel's bottom edge is at 18, so it overlaps
		// the top edge of panel14 placed just below it.
		pnlChkMps.setBounds(617, -6, pnlChkMps.getPreferredSize().width, 24);

		// ======== panel14 ========
		panel14.setBorder(new TitledBorder(null, "",
				TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION,
				new Font("Tahoma", Font.BOLD, 11)));
		// Like the other filter panels, panel14 uses absolute positions, and its preferred size is
		// derived from its children in the loop below.
		panel14.setLayout(null);

		// ---- label14 ----
		label14.setText("Inicial");
		panel14.add(label14);
		label14.setBounds(new Rectangle(new Point(8, 21), label14
				.getPreferredSize()));

		// ---- label15 ----
		label15.setText("Final");
		panel14.add(label15);
		label15.setBounds(new Rectangle(new Point(8, 45), label15
				.getPreferredSize()));

		// ---- nvgAb50codigoInicial ----
		nvgAb50codigoInicial.setMaxLength(15);
		panel14.add(nvgAb50codigoInicial);
		nvgAb50codigoInicial.setBounds(40, 15, 135, nvgAb50codigoInicial
				.getPreferredSize().height);

		// ---- nvgAb50codigoFinal ----
		nvgAb50codigoFinal.setMaxLength(15);
		panel14.add(nvgAb50codigoFinal);
		nvgAb50codigoFinal.setBounds(40, 39, 135, 20);

		// ---- lblAa50naInicial ----
		lblAa50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel14.add(lblAa50naInicial);
		lblAa50naInicial.setBounds(177, 15, 171, 20);

		// ---- lblAa50naFinal ----
		lblAa50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel14.add(lblAa50naFinal);
		lblAa50naFinal.setBounds(177, 39, 171, 20);
		panel14.add(btlAb50);
		btlAb50.setBounds(353, 23, 30, 25);

		// Ajustar tamanho do Panel
		Dimension tamanhoPanel14 = new Dimension();
		for (int i=0; i<panel14.getComponentCount(); i++) {
			Rectangle bounds = panel14.getComponent(i).getBounds();
			tamanhoPanel14.width = Math.max(bounds.x + bounds.width, tamanhoPanel14.width);
			tamanhoPanel14.height = Math.max(bounds.y + bounds.height, tamanhoPanel14.height);
		}
		Insets insetsPanel14 = panel14.getInsets();
		tamanhoPanel14.width += insetsPanel14.right;
		tamanhoPanel14.height += insetsPanel14.bottom;
		panel14.setMinimumSize(tamanhoPanel14);
		panel14.setPreferredSize(tamanhoPanel14);
		contentPane.add(panel14);
		panel14.setBounds(614, 9, 390, 68);

		// Ajustar o tamanho da tela
		Dimension tamanhoContentPane = new Dimension();
		// The same edge scan is done for the whole window. The widest children end at 1005 (3+1002
		// for the grid, 822+183 for both buttons) and the lowest is the Gravar button at
		// 571+30=601, so the content preferred size is 1005 by 601 plus right and bottom insets.
		for (int i=0; i<contentPane.getComponentCount(); i++) {
			Rectangle bounds = contentPane.getComponent(i).getBounds();
			tamanhoContentPane.width = Math.max(bounds.x + bounds.width, tamanhoContentPane.width);
			tamanhoContentPane.height = Math.max(bounds.y + bounds.height, tamanhoContentPane.height);
		}
		Insets insetsContentPane = contentPane.getInsets();
		tamanhoContentPane.width += insetsContentPane.right;
		tamanhoContentPane.height += insetsContentPane.bottom;
		contentPane.setMinimumSize(tamanhoContentPane);
		contentPane.setPreferredSize(tamanhoContentPane);
		
		// pack() sizes the window from the content pane's preferred size just set.
		// setLocationRelativeTo must come after it so centring uses the final size.
		pack();
		setLocationRelativeTo(getOwner());

		// Setar as DAOs utilizadas
		ba111Dao = RootDAO.factory.getBa111DAO();
		ba10Dao = RootDAO.factory.getBa10DAO();

		// Defaults dos campos
		txtDtIni.setExibeDefault(true);
		// The creation date fields were given wide default bounds as text, and showing defaults
		// keeps them filled. The filter therefore has both ends even when the user leaves them
		// alone.
		txtDtFin.setExibeDefault(true);
		// The final document number starts at the same 999999999 ceiling set by setMaxValue, so
		// the number filter spans the full range by default.
		txtBa10numFinal.setValor(999999999);

		// Instanciar e configurar os periodos serem digitados
		nvgBa11numInicial.setTextField(new TextFieldInteger(false, true, true, 0L, 999999999L));
		// Each batch and sub-document navigation field gets its own integer text field limited to
		// 0..999999999, the same nine-digit span as its max length and zero-filled text.
		nvgBa11numFinal.setTextField(new TextFieldInteger(false, true, true, 0L, 999999999L));
		nvgBa111numInicial.setTextField(new TextFieldInteger(false, true, true, 0L, 999999999L));
		nvgBa111numFinal.setTextField(new TextFieldInteger(false, true, true, 0L, 999999999L));

		// Configurar o PanelCheckMPS
		pnlChkMps.removerCheck(ComponenteMultitec.TipoEntidade.MATERIAL);

		// Objetos para controle de navegação
		controleAb50codigoInicial = new ControleDeNavegacao(Ab50.class);
		// Both ends of the item range receive the check panel's controllers, so item navigation on
		// either end follows the same product and service checks. Each end binds the code field to
		// ab50codigo and its label to aa50na.
		controleAb50codigoInicial.adicionaControladorDeRegistro(pnlChkMps
				.getControladores());
		controleAb50codigoInicial.adicionaComponente(nvgAb50codigoInicial,
				"ab50codigo");
		controleAb50codigoInicial.adicionaComponente(lblAa50naInicial,
				"aa50na");
		controleAb50codigoFinal = new ControleDeNavegacao(Ab50.class);
		controleAb50codigoFinal.adicionaControladorDeRegistro(pnlChkMps
				.getControladores());
		controleAb50codigoFinal.adicionaComponente(nvgAb50codigoFinal,
				"ab50codigo");
		controleAb50codigoFinal.adicionaComponente(lblAa50naFinal, "aa50na");
		// Each "field;label" string gives a column of the ButtonList's search list, and the two
		// controls supply its initial and final ends.
		btlAb50.configurarButtonList(this, "Itens", new String[] {
				"ab50codigo;C\u00F3digo", "aa50na;Descri\u00E7\u00E3o" },
				controleAb50codigoInicial, controleAb50codigoFinal);

		// When the product or service check changes, the item range controls are refreshed as a
		// pair through inicialFinal.
		pnlChkMps.getChkProduto().addActionListener(
				new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						ControleDeNavegacao.inicialFinal(
								controleAb50codigoInicial,
								controleAb50codigoFinal);
					}
				});
		pnlChkMps.getChkServico().addActionListener(
				new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						ControleDeNavegacao.inicialFinal(
								controleAb50codigoInicial,
								controleAb50codigoFinal);
					}
				});
		// Clicking each check once toggles it and fires the listeners above, so the item range
		// pair is refreshed through the same path a user click would take before the window opens.
		pnlChkMps.getChkProduto().doClick();
		pnlChkMps.getChkServico().doClick();

		// Números de batchs navegáveis
		controleBa11numInicial = new ControleDeNavegacao(Ba11.class);
		// The batch number field maps to ba11num and the lowered label to ba11ident, so navigating
		// to a batch also shows its identification on that side.
		controleBa11numInicial.adicionaComponente(nvgBa11numInicial, "ba11num");
		controleBa11numInicial
				.adicionaComponente(lblBa11identInicial, "ba11ident");
		controleBa11numFinal = new ControleDeNavegacao(Ba11.class);
		controleBa11numFinal.adicionaComponente(nvgBa11numFinal, "ba11num");
		controleBa11numFinal
				.adicionaComponente(lblBa11identFinal, "ba11ident");
		btlBa11.configurarButtonList(this, "Batch", new String[] {
				"ba11num;N\u00FAmero", "ba11ident;Identifica\u00E7\u00E3o" },
				controleBa11numInicial, controleBa11numFinal);
		// The batch pair is linked the same way as the item pair. Both ends are then used by
		// btlBa11.getWhereInicialFinal() when querying.
		ControleDeNavegacao.inicialFinal(controleBa11numInicial,
				controleBa11numFinal);

		// Números de sub-documentos navegáveis
		controleBa111numInicial = new ControleDeNavegacao(Ba111.class, "INNER JOIN Ba11 ON ba111batch = ba11id INNER JOIN Ab73 ON ba111proc = ab73id LEFT JOIN Ab50 ON ba111item = ab50id LEFT JOIN Aa50 ON ab50item = aa50id ") {
			// Sub-document navigation joins Ba111 to its batch, process, item and item base
			// tables, and narrows the lookup through this override.
			@Override
			public ParametrosWhere getWhereNavegacao(Integer tipoSelecao) {
				// tipoSelecao is ignored. Every lookup, whichever selection type is asked for, is
				// limited by the standard where for Ba11 with this screen's client-server id.
				return ParametrosWhere.createWhere(RootDAO.getWherePadrao("", Ba11.class, SPP0615.this.getIdClientServer()));
			}
		};
		controleBa111numInicial.adicionaComponente(nvgBa111numInicial, "ba111num");
		// The final sub-document control repeats the same join and the same Ba11 restriction, so
		// both ends of the range search the same set of rows.
		controleBa111numFinal = new ControleDeNavegacao(Ba111.class, "INNER JOIN Ba11 ON ba111batch = ba11id INNER JOIN Ab73 ON ba111proc = ab73id LEFT JOIN Ab50 ON ba111item = ab50id LEFT JOIN Aa50 ON ab50item = aa50id ") {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer tipoSelecao) {
				return ParametrosWhere.createWhere(RootDAO.getWherePadrao("", Ba11.class, SPP0615.this.getIdClientServer()));
			}
		};
		controleBa111numFinal.adicionaComponente(nvgBa111numFinal, "ba111num");
		// The sub-document list shows only the number column. No description label is bound to
		// these controls.
		btlBa111.configurarButtonList(this, "Sub-Documento", new String[] {"ba111num;N\u00FAmero"}, controleBa111numInicial, controleBa111numFinal);
		// The two sub-document controls are linked here as an initial-final pair.
		ControleDeNavegacao.inicialFinal(controleBa111numInicial, controleBa111numFinal);

        // Tipo de documento de produção
        controleAb15codigoDocProd = new ControleDeNavegacao(Ab15.class);
        // The document type is a single value, not a range, with its code field bound to
        // ab15codigo and its name label to ab15nome.
        controleAb15codigoDocProd.adicionaComponente(nvgAb15codigoDocProd, "ab15codigo");
		controleAb15codigoDocProd.adicionaComponente(lblAb15nomeDocProd, "ab15nome");
		// inicialFinal is called with a null final control because this filter has no upper end.
		ControleDeNavegacao.inicialFinal(controleAb15codigoDocProd, null);

		// Colunas da tabela de sub-documentos
		sprSubDocs.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Sub Doc").setEditavel(false).setLarguraTexto(8));
		// Rows are written and read by these exact column names, including the embedded newlines.
		// Renaming a column without changing every setValueAt and getValorLong call that uses it
		// would break loading or saving. Every visible column is read-only.
		sprSubDocs.adicionaColuna(new ColunaString(6).setNome("Processo").setEditavel(false).setLarguraTexto(6));
		sprSubDocs.adicionaColuna(new ColunaString(30).setNome("Descr. Processo").setEditavel(false).setLarguraTexto(18));
		sprSubDocs.adicionaColuna(new ColunaString(15).setNome("Item").setEditavel(false).setLarguraTexto(13));
		sprSubDocs.adicionaColuna(new ColunaString(30).setNome("Descrição Item").setEditavel(false).setLarguraTexto(18));
		sprSubDocs.adicionaColuna(new ColunaString(6).setNome("UMU").setEditavel(false).setLarguraTexto(6));
		sprSubDocs.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(9.9999999999999E07)).setNome("Quantidade").setEditavel(false).setLarguraTexto(18));
		sprSubDocs.adicionaColuna(new ColunaData().setNome("Dt. Criação").setEditavel(false).setLarguraTexto(8));
		// The yes/no combos map stored integers 0 and 1 to "0-Não" and "1-Sim". Mesclar, CRP Calc,
		// Último Processo and Rastreável are all filled with integers from the query.
		sprSubDocs.adicionaColuna(new ColunaComboBox(new Object[] { "0-Não", "1-Sim" }, true, 1).setNome("Mesclar").setEditavel(false).setLarguraTexto(8));
		sprSubDocs.adicionaColuna(new ColunaComboBox(new Object[] { "0-Não", "1-Sim" }, true, 1).setNome("CRP\nCalc").setEditavel(false).setLarguraTexto(8));
		sprSubDocs.adicionaColuna(new ColunaComboBox(new Object[] { "0-Não", "1-Sim" }, true, 1).setNome("Último\nProcesso").setEditavel(false).setLarguraTexto(8));
		sprSubDocs.adicionaColuna(new ColunaComboBox(new Object[] { "0-Não", "1-Sim" }, true, 1).setNome("Rastreável").setEditavel(false).setLarguraTexto(9));
		sprSubDocs.adicionaColuna(new ColunaData().setNome("Data Prev.\npara Início").setEditavel(false).setLarguraTexto(11));
		sprSubDocs.adicionaColuna(new ColunaHora().setNome("Hora Prev.\npara Início").setEditavel(false).setLarguraTexto(5));
		// SCE starts with no options. windowLoad adds the ba111sce legend entries, so any code
		// shown here depends on that load having succeeded.
		sprSubDocs.adicionaColuna(new ColunaComboBox(new Object[0], true, 1).setNome("SCE").setEditavel(false).setLarguraTexto(11));
		sprSubDocs.adicionaColuna(new ColunaData().setNome("SCE Data\nReserva").setEditavel(false).setLarguraTexto(9));
		sprSubDocs.adicionaColuna(new ColunaHora().setNome("SCE Hora\nReserva").setEditavel(false).setLarguraTexto(7));
		sprSubDocs.adicionaColuna(new ColunaData().setNome("Data\nInício").setEditavel(false).setLarguraTexto(11));
		sprSubDocs.adicionaColuna(new ColunaHora().setNome("Hora\nInício").setEditavel(false).setLarguraTexto(5));
		sprSubDocs.adicionaColuna(new ColunaInteger(false, true, 0L, 99999999L).setNome("Número\nBatch").setEditavel(false).setLarguraTexto(8));
		sprSubDocs.adicionaColuna(new ColunaString(30).setNome("Identificação do Batch").setEditavel(false).setLarguraTexto(22));
        sprSubDocs.adicionaColuna(new ColunaString().setNome("Lote").setLarguraTexto(15).setEditavel(false));
        sprSubDocs.adicionaColuna(new ColunaString().setNome("Série").setLarguraTexto(15).setEditavel(false));
        // The two hidden columns carry the Ba111 and Ab50 ids of each row. Gravar sends only
        // ba111id, read row by row.
        sprSubDocs.adicionaColuna(new ColunaInteger(true).setNome("ba111id").setVisivel(false));
        sprSubDocs.adicionaColuna(new ColunaInteger(true).setNome("ab50id").setVisivel(false));
		// Desabilitar operação da tabela
		sprSubDocs.setPermiteExclusao(false);
		// Rows can be neither added nor deleted, so the grid always mirrors exactly the last query
		// result.
		sprSubDocs.setPermiteInclusao(false);
        // With auto-resize off, each column keeps its text width and the full set scrolls
        // horizontally inside scrollPane1.
        sprSubDocs.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // configuraSpread is called after all columns and permissions are set, which applies them
        // to the table.
        sprSubDocs.configuraSpread();
		
		// Data atual
		txtData.setExibeDefault(true);
		// Date and time default to the moment the screen is built, not the moment Gravar is
		// pressed. A window left open keeps the older values unless the user edits them.
		txtData.setValor(new Date());
		// Hora atual
		txtHora.setValor(new Date().getTime());

		// Posição inicial do foco
		super.setComponenteFocoInicial(nvgBa11numInicial);
		// Ordem do foco
		super.setFocusOrder(nvgBa11numInicial, nvgBa11numFinal, txtDtIni, txtDtFin,
				nvgBa111numInicial, nvgBa111numFinal,
				nvgAb50codigoInicial, nvgAb50codigoFinal, nvgAb15codigoDocProd,
                txtBa10numInicial, txtBa10numFinal, btnMostrarSubDocumentos, sprSubDocs,
				txtData, txtHora, txtObs, btnGravar);
	}

	/**
	 * @see TelaProcesso#windowLoad()
	 */
	@Override
	protected void windowLoad() {
		// Any failure while preloading shows the error and closes the window, so the screen is
		// never left open half-initialised.
		try {
			// When the DAO returns a default production document type id, it is placed into the
			// document type control. A null result leaves the filter empty, which the query then
			// receives as null.
			Long idTipoDocProd = ba10Dao.findIdTipoDocProd();
			if(idTipoDocProd != null) {
				controleAb15codigoDocProd.setObjetoIdTextFieldNavegacao(idTipoDocProd);
			}
			Aa131DAO aa131DAO = RootDAO.factory.getAa131DAO();
			// The column is fetched by name and cast, which relies on the "SCE" column added in
			// initComponents being a ColunaComboBox.
			ColunaComboBox colunaSCE = (ColunaComboBox) sprSubDocs.getColuna("SCE");
			colunaSCE.addItens(aa131DAO.findLegendaByNome("ba111sce"));
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar tela SPP0610.");
			dispose();
		}
	}

	/**
	 * Método acionado pelo botão "Mostrar Sub-Documentos"<br>
	 * Exibe os sub-documentos iniciados e ainda não autorizados a concluir,
	 * conforme os filtros informados.
	 */
	private void btnMostrarSubDocumentosActionPerformed(ActionEvent e) {
		try {
			// The wait cursor is reset in the finally block, so it is restored on success, on an
			// exception and when the query returns no rows.
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			// Clearing first makes the new row index i line up with list index i in the loop
			// below. Without it, values would be written over old rows.
			sprSubDocs.apagarSpread();
			// All filters go into a single call. The batch, sub-document and item ranges come as
			// where fragments from their ButtonLists, the dates and document numbers as values,
			// and the document type as its id, or null when no type is chosen.
			ListResultSet list = ba111Dao.findSubDocumentosIniciadosNaoAutorizadosConcluirBetweenBatchSubDocDtCriacaoANDItem(pnlChkMps.getSelectedMPS(), btlBa11.getWhereInicialFinal(), 
					txtDtIni.getValorDate(), txtDtFin.getValorDate(), btlBa111.getWhereInicialFinal(), btlAb50.getWhereInicialFinal(), controleAb15codigoDocProd.getObjeto()!=null?controleAb15codigoDocProd.getObjeto().getValorId():null,
					txtBa10numInicial.getValorInteger(), txtBa10numFinal.getValorInteger());
			// A null or empty result leaves the freshly cleared grid empty. Gravar then returns
			// without doing anything.
			if (list != null && list.size() > 0) {
				for (int i = 0; i < list.size(); i++) {
					// addRow appends the row that the following setValueAt calls address as row i.
					sprSubDocs.addRow();
					sprSubDocs.setValueAt(list.getInteger(i, "ba111num"), i, "Sub Doc");
					sprSubDocs.setValueAt(list.getString(i, "ab73codigo"), i, "Processo");
					sprSubDocs.setValueAt(list.getString(i, "ab73descr"), i, "Descr. Processo");
					// The item code is held in a local only to be written to the Item column.
					// Items come from a LEFT JOIN in navigation, so this value may be null for
					// some rows.
					String ab50codigo = list.getString(i, "ab50codigo");
					sprSubDocs.setValueAt(ab50codigo, i, "Item");
					sprSubDocs.setValueAt(list.getString(i, "aa50na"), i, "Descrição Item");
					sprSubDocs.setValueAt(list.getString(i, "ab50umu"), i, "UMU");
					sprSubDocs.setValueAt(list.getDecimal(i, "ba111qtproc"), i, "Quantidade");
					sprSubDocs.setValueAt(list.getDate(i, "ba11data"), i, "Dt. Criação");
					sprSubDocs.setValueAt(list.getInteger(i, "ba111mesclar"), i, "Mesclar");
					sprSubDocs.setValueAt(list.getInteger(i, "ba111crp"), i, "CRP\nCalc");
					Integer ultimoProcesso = list.getInteger(i, "ba111ultproc");
					sprSubDocs.setValueAt(ultimoProcesso, i, "Último\nProcesso");
					sprSubDocs.setValueAt(list.getDate(i, "ba111dti"), i, "Data Prev.\npara Início");
					sprSubDocs.setValueAt(list.getTime(i, "ba111hi"), i, "Hora Prev.\npara Início");
					sprSubDocs.setValueAt(list.getInteger(i, "ba111sce"), i, "SCE");
					sprSubDocs.setValueAt(list.getDate(i, "ba111scedata"), i, "SCE Data\nReserva");
					sprSubDocs.setValueAt(list.getTime(i, "ba111scehora"), i, "SCE Hora\nReserva");
					sprSubDocs.setValueAt(list.getDate(i, "ba111realdti"), i, "Data\nInício");
					sprSubDocs.setValueAt(list.getTime(i, "ba111realhi"), i, "Hora\nInício");
					sprSubDocs.setValueAt(list.getInteger(i, "ba11num"), i, "Número\nBatch");
					sprSubDocs.setValueAt(list.getString(i, "ba11ident"), i, "Identificação do Batch");
					sprSubDocs.setValueAt(list.getString(i, "ba111lote"), i, "Lote");
					sprSubDocs.setValueAt(list.getString(i, "ba111serie"), i, "Série");
					sprSubDocs.setValueAt(list.getLong(i, "ba111id"), i, "ba111id");
					Integer ab50rastreavel = list.getInteger(i, "ab50rastreavel");
					// Any positive traceability value becomes 1 and anything else 0, to fit the
					// yes/no combo: a stored 2 shows "1-Sim" and a stored 0 shows "0-Não".
					sprSubDocs.setValueAt(ab50rastreavel.compareTo(0)>0?1:0, i, "Rastreável");
					Long ab50id = list.getLong(i, "ab50id");
					sprSubDocs.setValueAt(ab50id, i, "ab50id");
				}
			}
		} catch (Exception e2) {
			TelaErro.trataErro(e2, "Erro ao mostrar sub-documentos.");
		} finally {
			// Runs whatever happened in the try block, including an exception already reported by
			// TelaErro.
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	}

	/**
	 * Método acionado pelo botão "Gravar"
	 */
	private void btnGravarActionPerformed(ActionEvent e) {
		try {
			// An empty grid, from no search yet or a search with no hits, ends the action without
			// a message.
			if (sprSubDocs.getRowCount() == 0) {
				return;
			}
			// Only an explicit NO_OPTION answer cancels. Any other return value from the dialog
			// lets the process run.
			if (Mensagem.exibirMensagem("Confirma a execução deste processo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			}
			// iniciaExecucao runs the worker thread. Only a true result shows the success message
			// and closes the screen, and a false result leaves the window and its grid as they
			// are.
			if (new AutorizarConcluirProducao().iniciaExecucao()) {
				Mensagem.exibirMensagem("Processo concluído com sucesso!");
				dispose();
			}
		} catch (Exception e2) {
			TelaErro.trataErro(e2, "Erro ao gravar autorização para iniciar produção.");
		}
	}

	/*
	 * Métodos de acesso aos componentes da tela
	 */

	public Panel getPanel9() {
		return panel9;
	}

	public Label getLabel9() {
		return label9;
	}

	public Label getLabel10() {
		return label10;
	}

	public TextFieldNavegacao getNvgBa11numInicial() {
		return nvgBa11numInicial;
	}

	public TextFieldNavegacao getNvgBa11numFinal() {
		return nvgBa11numFinal;
	}

	public Label getLblBa11identInicial() {
		return lblBa11identInicial;
	}

	public Label getLblBa11identFinal() {
		return lblBa11identFinal;
	}

	public ButtonList getBtlBa11() {
		return btlBa11;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public TextFieldData getTxtDtIni() {
		return txtDtIni;
	}

	public TextFieldData getTxtDtFin() {
		return txtDtFin;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLabel3() {
		return label3;
	}

	public Panel getPanel10() {
		return panel10;
	}

	public Label getLabel7() {
		return label7;
	}

	public Label getLabel8() {
		return label8;
	}

	public TextFieldNavegacao getNvgBa111numInicial() {
		return nvgBa111numInicial;
	}

	public TextFieldNavegacao getNvgBa111numFinal() {
		return nvgBa111numFinal;
	}

	public ButtonList getBtlBa111() {
		return btlBa111;
	}

	public Panel getPanel14() {
		return panel14;
	}

	public Label getLabel14() {
		return label14;
	}

	public Label getLabel15() {
		return label15;
	}

	public TextFieldNavegacao getNvgAb50codigoInicial() {
		return nvgAb50codigoInicial;
	}

	public TextFieldNavegacao getNvgAb50codigoFinal() {
		return nvgAb50codigoFinal;
	}

	public Label getLblAa50naInicial() {
		return lblAa50naInicial;
	}

	public Label getLblAa50naFinal() {
		return lblAa50naFinal;
	}

	public ButtonList getBtlAb50() {
		return btlAb50;
	}

	public Panel getPanel12() {
		return panel12;
	}

	public Label getLabel11() {
		return label11;
	}

	public TextFieldNavegacao getNvgAb15codigoDocProd() {
		return nvgAb15codigoDocProd;
	}

	public Label getLblAb15nomeDocProd() {
		return lblAb15nomeDocProd;
	}

	public Panel getPanel13() {
		return panel13;
	}

	public TextFieldInteger getTxtBa10numInicial() {
		return txtBa10numInicial;
	}

	public TextFieldInteger getTxtBa10numFinal() {
		return txtBa10numFinal;
	}

	public Label getLabel13() {
		return label13;
	}

	public Button getBtnMostrarSubDocumentos() {
		return btnMostrarSubDocumentos;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public Spread getSprSubDocs() {
		return sprSubDocs;
	}

	public Label getLabel1() {
		return label1;
	}

	public TextFieldData getTxtData() {
		return txtData;
	}

	public Label getLabel4() {
		return label4;
	}

	public TextFieldHora getTxtHora() {
		return txtHora;
	}

	public Button getBtnGravar() {
		return btnGravar;
	}

	public Label getLabel5() {
		return label5;
	}

	public ScrollPane getScrollPane2() {
		return scrollPane2;
	}

	public TextArea getTxtObs() {
		return txtObs;
	}

	public ControleDeNavegacao getControleAb50codigoInicial() {
		return controleAb50codigoInicial;
	}

	public ControleDeNavegacao getControleAb50codigoFinal() {
		return controleAb50codigoFinal;
	}

	public ControleDeNavegacao getControleBa11numInicial() {
		return controleBa11numInicial;
	}

	public ControleDeNavegacao getControleBa11numFinal() {
		return controleBa11numFinal;
	}
	
	public ControleDeNavegacao getControleBa111numInicial() {
		return controleBa111numInicial;
	}
	
	public ControleDeNavegacao getControleBa111numFinal() {
		return controleBa111numFinal;
	}
	
	public ControleDeNavegacao getControleAb15codigoDocProd() {
		return controleAb15codigoDocProd;
	}

	/**
	 * The DAO getters return the instances fetched from RootDAO.factory in initComponents.
	 */
	public Ba111DAO getBa111Dao() {
		return ba111Dao;
	}

	public Ba10DAO getBa10Dao() {
		return ba10Dao;
	}

	/**
	 * Utilizado para autorizar a conclusão da produção dos sub-documentos
	 */
	class AutorizarConcluirProducao extends MultitecSwingThread {

		/**
		 * The message is shown while the work runs, and the flag is passed to MultitecSwingThread
		 * along with it.
		 */
		public AutorizarConcluirProducao() {
			super("Aguarde... Processando registros", true);
		}

		@Override
		public boolean execucao() throws Exception, ThreadCanceladaException {
			// The BO is given this thread's control object, so the processing it does can be tied
			// to this thread's run.
			SPP0615BO bo = ProcessoMultitec.factory.getSPP0615BO();
			bo.setControleThread(getControleThread());
			
			// Every row in the grid is collected, not a user selection. The list therefore holds
			// as many ids as the last search returned, in grid order.
			List<Long> seqsBa111 = new ArrayList<>();
			for (int i=0; i<sprSubDocs.getRowCount(); i++) {
	    		seqsBa111.add(sprSubDocs.getValorLong(i, "ba111id"));
	    	}
			// The date, time and observation typed on the screen are read when the thread runs, so
			// they apply to every collected sub-document id alike.
			bo.autorizarConclusaoProducao(txtData.getValorDate(), txtHora.getValorTime(),  txtObs.getValorString(), seqsBa111);
			// Returns true whenever autorizarConclusaoProducao returns normally. An exception from
			// the BO propagates out of execucao instead.
			return true;
		}
	}
}
