/*
 * Lists sub-documents returned by ba111Dao under the screen's filters, lets the user give each row
 * an action code from 0 to 5, shows the stock the reserving rows would use, and hands rows and
 * stock to SPP0601BO.iniciarProducao. Calls follow a fixed path: btnMostrarSubDocumentos fills
 * sprSubDocs, btnAtribuir or the row editor sets Ação, mostrarEstoque checks each code against the
 * row's SCE value and builds the virtual stock inside a MultitecSwingThread, and Gravar submits.
 * The four virtual-stock fields are the state shared by those last two steps; any action change
 * nulls them and Gravar rebuilds them when null.
 */
package sam.cliente.swing.tarefas.spp;

import java.awt.Color;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scv.Ea01BO;
import sam.business.spp.SPP0601BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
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
import sam.cliente.swing.kernel.componentes.text.TextFieldHora;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab50DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.spp.Ba10DAO;
import sam.dao.spp.Ba1112DAO;
import sam.dao.spp.Ba111DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab73;
import sam.vo.cgs.Ab80;
import sam.vo.sce.Bc03;
import sam.vo.sce.Bc032;
import sam.vo.spp.Ba11;
import sam.vo.spp.Ba111;

/**
 * Tarefa que mostra sub-documentos e estoque
 * disponivel permitindo a reserva de estoque
 * e a inicialização da produção.
 * Processo executado em thread (MultitecSwingThread).
 */
public class SPP0601 extends TelaProcesso {
	
	// Componentes Swing
	private ScrollPane scrSubDocs;
	/**
	 * Holds one row per record of the sub-document query; its Ação column decides what happens to
	 * each row and its hidden ba111id column is the key sent to the BO by mostrarEstoque and
	 * btnIniciarProducaoActionPerformed.
	 */
	private Spread sprSubDocs;
	private ScrollPane scrEstoque;
	/**
	 * Display-only grid rebuilt by mostrarEstoque; it is cleared whenever the sub-document list is
	 * reloaded, an action is changed or Gravar fails.
	 */
	private Spread sprEstoque;
	private Button btnMostrarEstoque;
	/**
	 * Shown as Gravar on screen; its handler confirms with the user and then runs
	 * bo.iniciarProducao in a thread.
	 */
	private Button btnIniciarProducao;
	private Label label1;
	/**
	 * Date handed to iniciarProducao together with txtHora; initComponents presets it to the
	 * current day.
	 */
	private TextFieldData txtData;
	private Panel panel9;
	private Label label9;
	private Label label10;
	/**
	 * Start of the Batch range; lookups go through controleBa11numInicial, which only offers rows
	 * with ba11stat below 2.
	 */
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
	/**
	 * Start of the sub-document range; controleBa111numInicial only offers rows whose ba111encdata
	 * is null.
	 */
	private TextFieldNavegacao nvgBa111numInicial;
	private TextFieldNavegacao nvgBa111numFinal;
	private ButtonList btlBa111;
	private Button btnMostrarSubDocumentos;
	/**
	 * Template action; btnAtribuirActionPerformed copies its leading number into the Ação cell of
	 * every row at once.
	 */
	private ComboBox cmbAcao;
	private Button btnAtribuir;
	private Panel panel12;
	private Label label11;
	/**
	 * Production document type filter; windowLoad presets it when ba10Dao finds a default, and its
	 * object's id goes to the query, or null when nothing is chosen.
	 */
	private TextFieldNavegacao nvgAb15codigoDocProd;
	private Label lblAb15nomeDocProd;
	/**
	 * Number range of the production document; the final bound defaults to 999999999 so the range
	 * starts open at the top.
	 */
	private TextFieldInteger txtBa10numInicial;
	private TextFieldInteger txtBa10numFinal;
	private Label label12;
	private Label label13;
	private Label label4;
	/**
	 * Time handed to iniciarProducao; initComponents presets it to the current time in
	 * milliseconds.
	 */
	private TextFieldHora txtHora;
	/**
	 * These three radios are grouped in initComponents, so at most one is on; mostrarEstoque reads
	 * the second and third to skip stock rows, and this one means no skipping.
	 */
	private RadioButton rdoExibirTodosSaldosDisp;
	private RadioButton rdoNaoExibirSaldosQtdeZerados;
	private RadioButton rdoExibirSomenteQtdeReservar;
	/**
	 * Its state is passed as the last argument of bo.iniciarProducao.
	 */
	private CheckBox chkAutConcluirSubDocIniciado;
	private Label label5;
	/**
	 * Its selected entry's leading number is the last argument of the sub-document query.
	 */
	private ComboBox cmbMostrar;
	private Label label6;
	private Panel pnlProcesso;
	private Label label17;
	private Label label23;
	private TextFieldNavegacao nvgAb73codigoFinal;
	private TextFieldNavegacao nvgAb73codigoInicial;
	private Label lblAb73descrInicial;
	private Label lblAb73descrFinal;
	private ButtonList btlAb73;
	/**
	 * MPS check panel with the Material box removed; its selection filters the sub-document query
	 * and its controllers restrict the item range lookups.
	 */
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
	 * Item range controls; both receive the MPS panel's controllers and are refreshed through
	 * inicialFinal whenever the Produto or Serviço box is clicked.
	 */
	private ControleDeNavegacao controleAb50codigoInicial;
	private ControleDeNavegacao controleAb50codigoFinal;
	
	/**
	 * Batch range controls, each an anonymous subclass that adds its own filter to lookups.
	 */
	private ControleDeNavegacao controleBa11numInicial;
	private ControleDeNavegacao controleBa11numFinal;
	private ControleDeNavegacao controleBa111numInicial;
	private ControleDeNavegacao controleBa111numFinal;
	/**
	 * Single control with no final partner, as set up by inicialFinal(controleAb15codigoDocProd,
	 * null).
	 */
	private ControleDeNavegacao controleAb15codigoDocProd;
	private ControleDeNavegacao controleAb73codigoInicial;
	private ControleDeNavegacao controleAb73codigoFinal;
	
	// DAO - SWING
	private Ab01DAO ab01Dao;
	/**
	 * Created in initComponents, except ab01Dao, which is assigned only when isTarefaValida runs.
	 */
	private Ba111DAO ba111Dao;
	private Ba1112DAO ba1112Dao;
	private Ba10DAO ba10Dao;
	/**
	 * Shared by both worker threads; each execucao first gives it that thread's control object
	 * through setControleThread.
	 */
	private SPP0601BO bo;
	private Ea01BO ea01Bo;
	/**
	 * Loads each item by the keys of mapArmazenamento while mostrarEstoque builds the stock grid.
	 */
	private Ab50DAO ab50Dao;
	
	// Mapas de reservas para iniciar a produção
	private MultiMap listaVirtual = null;
	/**
	 * Keyed by the ids that mostrarEstoque passes to ab50Dao.get, each with the Bc03 records shown
	 * for that item; an empty or null list produces a single zero-balance red row.
	 */
	private Map<Long, List<Bc03>> mapArmazenamento = null;
	/**
	 * Keyed by the resolved item id and Bc03 id as "itemId/bc03Id", or by the negated item id such
	 * as "-42" for an item with no storage; values are the quantities to reserve.
	 */
	private Map<String, Decimal> mapQtdeReservar = null;
	/**
	 * Filled with the other three from the same BO result and passed to iniciarProducao; this
	 * class never reads its entries.
	 */
	private Map<Long, Decimal> mapEstoque = null;
	
	/**
	 * Builds the dialog over the given frame; initComponents must run here because every handler
	 * relies on the DAOs, BO and controls it creates.
	 */
	public SPP0601(Frame frame){
		super(frame);
		setTitle("SPP0601 - Reservar Estoque / Iniciar Produção");
		initComponents();
		// Runs after initComponents, so this 100,100 position replaces the one
		// setLocationRelativeTo chose there, and the window is sized 1024 by 720.
		setBounds(100, 100, 1024, 720);
	}
	
	/**
	 * Creates every component, places them at absolute coordinates, wires the buttons, creates the
	 * DAOs and BOs, builds the navigation controls and the two grids, and sets defaults and focus
	 * order; the later sections depend on the components created at the top.
	 */
	protected void initComponents() {
		scrSubDocs = new ScrollPane();
		sprSubDocs = new Spread();
		scrEstoque = new ScrollPane();
		sprEstoque = new Spread();
		btnMostrarEstoque = new Button();
		btnIniciarProducao = new Button();
		label1 = new Label();
		txtData = new TextFieldData();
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
		btnMostrarSubDocumentos = new Button();
		cmbAcao = new ComboBox();
		btnAtribuir = new Button();
		panel12 = new Panel();
		label11 = new Label();
		nvgAb15codigoDocProd = new TextFieldNavegacao();
		lblAb15nomeDocProd = new Label();
		txtBa10numInicial = new TextFieldInteger();
		txtBa10numFinal = new TextFieldInteger();
		label12 = new Label();
		label13 = new Label();
		label4 = new Label();
		txtHora = new TextFieldHora();
		rdoExibirTodosSaldosDisp = new RadioButton();
		rdoNaoExibirSaldosQtdeZerados = new RadioButton();
		rdoExibirSomenteQtdeReservar = new RadioButton();
		chkAutConcluirSubDocIniciado = new CheckBox();
		label5 = new Label();
		cmbMostrar = new ComboBox();
		label6 = new Label();
		pnlProcesso = new Panel();
		label17 = new Label();
		label23 = new Label();
		nvgAb73codigoFinal = new TextFieldNavegacao();
		nvgAb73codigoInicial = new TextFieldNavegacao();
		lblAb73descrInicial = new Label();
		lblAb73descrFinal = new Label();
		btlAb73 = new ButtonList();
		pnlChkMps = new PanelCheckMPS();
		panel14 = new Panel();
		label14 = new Label();
		label15 = new Label();
		nvgAb50codigoInicial = new TextFieldNavegacao();
		nvgAb50codigoFinal = new TextFieldNavegacao();
		lblAa50naInicial = new Label();
		lblAa50naFinal = new Label();
		btlAb50 = new ButtonList();

		//======== this ========
		Container contentPane = getContentPane();
		// A null layout means each child keeps exactly the rectangle passed to setBounds; a
		// component added without setBounds would have zero size.
		contentPane.setLayout(null);

		//======== scrSubDocs ========
		{
			scrSubDocs.setViewportView(sprSubDocs);
		}
		contentPane.add(scrSubDocs);
		scrSubDocs.setBounds(4, 125, 1004, 235);

		//======== scrEstoque ========
		{
			scrEstoque.setViewportView(sprEstoque);
		}
		contentPane.add(scrEstoque);
		scrEstoque.setBounds(4, 363, 1004, 251);

		//---- btnMostrarEstoque ----
		btnMostrarEstoque.setText("Mostrar Estoque");
		btnMostrarEstoque.setMnemonic('E');
		// Each button listener only forwards to a private handler method, so the handler holds all
		// the logic.
		btnMostrarEstoque.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnMostrarEstoqueActionPerformed(e);
			}
		});
		contentPane.add(btnMostrarEstoque);
		btnMostrarEstoque.setBounds(613, 620, 183, 30);

		//---- btnIniciarProducao ----
		btnIniciarProducao.setText("Gravar");
		btnIniciarProducao.setMnemonic('G');
		btnIniciarProducao.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnIniciarProducaoActionPerformed(e);
			}
		});
		contentPane.add(btnIniciarProducao);
		btnIniciarProducao.setBounds(825, 620, 183, 30);

		//---- label1 ----
		label1.setText("Data");
		contentPane.add(label1);
		// Labels get their preferred size at a fixed origin, so a longer text grows rightwards
		// without moving the label.
		label1.setBounds(new Rectangle(new Point(13, 622), label1.getPreferredSize()));
		contentPane.add(txtData);
		txtData.setBounds(45, 619, 102, txtData.getPreferredSize().height);

		//======== panel9 ========
		{
			panel9.setBorder(new TitledBorder(null, "Batch", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
				new Font("Tahoma", Font.BOLD, 11)));
			panel9.setLayout(null);

			//---- label9 ----
			label9.setText("Inicial");
			panel9.add(label9);
			label9.setBounds(new Rectangle(new Point(7, 19), label9.getPreferredSize()));

			//---- label10 ----
			label10.setText("Final");
			panel9.add(label10);
			label10.setBounds(new Rectangle(new Point(7, 42), label10.getPreferredSize()));

			//---- nvgBa11numInicial ----
			nvgBa11numInicial.setNavegacaoIsInteger(true);
			// Nine zeros fill the nine-character limit set on the next line; the integer text
			// field installed later allows 0 to 999999999, which is the same width.
			nvgBa11numInicial.setText("000000000");
			nvgBa11numInicial.setMaxLength(9);
			panel9.add(nvgBa11numInicial);
			nvgBa11numInicial.setBounds(37, 13, 94, nvgBa11numInicial.getPreferredSize().height);

			//---- nvgBa11numFinal ----
			nvgBa11numFinal.setNavegacaoIsInteger(true);
			nvgBa11numFinal.setText("000000000");
			nvgBa11numFinal.setMaxLength(9);
			panel9.add(nvgBa11numFinal);
			nvgBa11numFinal.setBounds(37, 36, 94, nvgBa11numFinal.getPreferredSize().height);

			//---- lblBa11identInicial ----
			lblBa11identInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel9.add(lblBa11identInicial);
			lblBa11identInicial.setBounds(133, 13, 126, 20);

			//---- lblBa11identFinal ----
			lblBa11identFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel9.add(lblBa11identFinal);
			lblBa11identFinal.setBounds(133, 36, 126, 20);

			//---- btlBa11 ----
			panel9.add(btlBa11);
			btlBa11.setBounds(263, 23, 30, 25);

			{ // compute preferred size
				// Preferred size is the largest right and bottom edge of the children plus the
				// right and bottom insets; here btlBa11 ends at 263 + 30 = 293, which beats the
				// labels ending at 133 + 126 = 259.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel9.getComponentCount(); i++) {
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
		// Under the content pane's null layout this fixed rectangle sets the panel's size; the
		// preferred size computed above plays no part in placement.
		panel9.setBounds(2, 0, 300, 62);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Data Criação", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
				new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);

			//---- txtDtIni ----
			txtDtIni.setText("01/01/1900");
			panel1.add(txtDtIni);
			txtDtIni.setBounds(38, 14, 100, 21);

			//---- txtDtFin ----
			txtDtFin.setText("31/12/2099");
			panel1.add(txtDtFin);
			txtDtFin.setBounds(38, 37, 100, 21);

			//---- label2 ----
			label2.setText("Inicial");
			panel1.add(label2);
			label2.setBounds(new Rectangle(new Point(7, 21), label2.getPreferredSize()));

			//---- label3 ----
			label3.setText("Final");
			panel1.add(label3);
			label3.setBounds(new Rectangle(new Point(7, 44), label3.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel1.getComponentCount(); i++) {
					Rectangle bounds = panel1.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel1.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel1.setMinimumSize(preferredSize);
				panel1.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel1);
		panel1.setBounds(301, 0, 144, 62);

		//======== panel10 ========
		{
			panel10.setBorder(new TitledBorder(null, "Sub-documento", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
				new Font("Tahoma", Font.BOLD, 11)));
			panel10.setLayout(null);

			//---- label7 ----
			label7.setText("Inicial");
			panel10.add(label7);
			label7.setBounds(new Rectangle(new Point(6, 19), label7.getPreferredSize()));

			//---- label8 ----
			label8.setText("Final");
			panel10.add(label8);
			label8.setBounds(new Rectangle(new Point(6, 42), label8.getPreferredSize()));

			//---- nvgBa111numInicial ----
			nvgBa111numInicial.setNavegacaoIsInteger(true);
			nvgBa111numInicial.setText("000000000");
			nvgBa111numInicial.setMaxLength(9);
			panel10.add(nvgBa111numInicial);
			nvgBa111numInicial.setBounds(37, 13, 92, nvgBa111numInicial.getPreferredSize().height);

			//---- nvgBa111numFinal ----
			nvgBa111numFinal.setNavegacaoIsInteger(true);
			nvgBa111numFinal.setText("000000000");
			nvgBa111numFinal.setMaxLength(9);
			panel10.add(nvgBa111numFinal);
			nvgBa111numFinal.setBounds(37, 36, 92, nvgBa111numFinal.getPreferredSize().height);

			//---- btlBa111 ----
			panel10.add(btlBa111);
			btlBa111.setBounds(132, 23, 30, 25);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel10.getComponentCount(); i++) {
					Rectangle bounds = panel10.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel10.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel10.setMinimumSize(preferredSize);
				panel10.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel10);
		panel10.setBounds(444, 0, 169, 62);

		//---- btnMostrarSubDocumentos ----
		btnMostrarSubDocumentos.setText("Mostrar Sub-Documentos");
		btnMostrarSubDocumentos.setMnemonic('S');
		btnMostrarSubDocumentos.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnMostrarSubDocumentosActionPerformed(e);
			}
		});
		contentPane.add(btnMostrarSubDocumentos);
		btnMostrarSubDocumentos.setBounds(873, 79, 135, 30);
		contentPane.add(cmbAcao);
		cmbAcao.setBounds(31, 100, 259, cmbAcao.getPreferredSize().height);

		//---- btnAtribuir ----
		btnAtribuir.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/seta-baixo.gif")));
		btnAtribuir.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnAtribuirActionPerformed(e);
			}
		});
		contentPane.add(btnAtribuir);
		btnAtribuir.setBounds(292, 100, 27, 21);

		//======== panel12 ========
		{
			panel12.setBorder(new TitledBorder(null, "Documento de Produção", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
				new Font("Tahoma", Font.BOLD, 11)));
			panel12.setLayout(null);

			//---- label11 ----
			label11.setText("Tipo");
			panel12.add(label11);
			label11.setBounds(new Rectangle(new Point(7, 20), label11.getPreferredSize()));

			//---- nvgAb15codigoDocProd ----
			nvgAb15codigoDocProd.setMaxLength(5);
			panel12.add(nvgAb15codigoDocProd);
			nvgAb15codigoDocProd.setBounds(36, 14, 64, nvgAb15codigoDocProd.getPreferredSize().height);

			//---- lblAb15nomeDocProd ----
			lblAb15nomeDocProd.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel12.add(lblAb15nomeDocProd);
			lblAb15nomeDocProd.setBounds(102, 14, 86, 20);

			//---- txtBa10numInicial ----
			txtBa10numInicial.setMaxValue(999999999L);
			panel12.add(txtBa10numInicial);
			txtBa10numInicial.setBounds(36, 36, 70, 21);

			//---- txtBa10numFinal ----
			txtBa10numFinal.setMaxValue(999999999L);
			panel12.add(txtBa10numFinal);
			txtBa10numFinal.setBounds(117, 36, 70, 21);

			//---- label12 ----
			label12.setText("Núm.");
			panel12.add(label12);
			label12.setBounds(new Rectangle(new Point(8, 43), label12.getPreferredSize()));

			//---- label13 ----
			label13.setText("a");
			panel12.add(label13);
			label13.setBounds(109, 43, 15, 14);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel12.getComponentCount(); i++) {
					Rectangle bounds = panel12.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel12.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel12.setMinimumSize(preferredSize);
				panel12.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel12);
		panel12.setBounds(678, 61, 194, 62);

		//---- label4 ----
		label4.setText("Hora");
		contentPane.add(label4);
		label4.setBounds(new Rectangle(new Point(170, 622), label4.getPreferredSize()));
		contentPane.add(txtHora);
		txtHora.setBounds(204, 619, 47, txtHora.getPreferredSize().height);

		//---- rdoExibirTodosSaldosDisp ----
		rdoExibirTodosSaldosDisp.setText("Exibir todos os saldos disponíveis");
		// Starts selected and is marked as the default, so a fresh screen shows every stock row.
		rdoExibirTodosSaldosDisp.setSelected(true);
		rdoExibirTodosSaldosDisp.setSelectDefault(true);
		contentPane.add(rdoExibirTodosSaldosDisp);
		rdoExibirTodosSaldosDisp.setBounds(357, 616, rdoExibirTodosSaldosDisp.getPreferredSize().width, 15);

		//---- rdoNaoExibirSaldosQtdeZerados ----
		rdoNaoExibirSaldosQtdeZerados.setText("Não exibir saldos e quantidade zerados");
		contentPane.add(rdoNaoExibirSaldosQtdeZerados);
		rdoNaoExibirSaldosQtdeZerados.setBounds(357, 631, rdoNaoExibirSaldosQtdeZerados.getPreferredSize().width, 15);

		//---- rdoExibirSomenteQtdeReservar ----
		rdoExibirSomenteQtdeReservar.setText("Exibir somente itens com quantidade a reservar");
		contentPane.add(rdoExibirSomenteQtdeReservar);
		rdoExibirSomenteQtdeReservar.setBounds(357, 646, rdoExibirSomenteQtdeReservar.getPreferredSize().width, 15);

		//---- chkAutConcluirSubDocIniciado ----
		chkAutConcluirSubDocIniciado.setText("Autorizado Concluir Sub-Documento Iniciado");
		// Marked as a default selection; whatever state it ends in is sent to iniciarProducao.
		chkAutConcluirSubDocIniciado.setSelectDefault(true);
		contentPane.add(chkAutConcluirSubDocIniciado);
		chkAutConcluirSubDocIniciado.setBounds(new Rectangle(new Point(13, 641), chkAutConcluirSubDocIniciado.getPreferredSize()));

		//---- label5 ----
		label5.setText("Ação");
		contentPane.add(label5);
		label5.setBounds(new Rectangle(new Point(5, 107), label5.getPreferredSize()));
		contentPane.add(cmbMostrar);
		cmbMostrar.setBounds(45, 69, 274, cmbMostrar.getPreferredSize().height);

		//---- label6 ----
		label6.setText("Mostrar");
		contentPane.add(label6);
		label6.setBounds(new Rectangle(new Point(5, 76), label6.getPreferredSize()));

		//======== pnlProcesso ========
		{
			pnlProcesso.setBorder(new TitledBorder(null, "Processo", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
				new Font("Tahoma", Font.BOLD, 11)));
			pnlProcesso.setLayout(null);

			//---- label17 ----
			label17.setText("Inicial");
			pnlProcesso.add(label17);
			label17.setBounds(8, 19, 31, 14);

			//---- label23 ----
			label23.setText("Final");
			pnlProcesso.add(label23);
			label23.setBounds(8, 41, 27, 14);
			pnlProcesso.add(nvgAb73codigoFinal);
			nvgAb73codigoFinal.setBounds(39, 35, 72, 20);
			pnlProcesso.add(nvgAb73codigoInicial);
			nvgAb73codigoInicial.setBounds(39, 13, 72, 20);

			//---- lblAb73descrInicial ----
			lblAb73descrInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlProcesso.add(lblAb73descrInicial);
			lblAb73descrInicial.setBounds(113, 13, 211, 20);

			//---- lblAb73descrFinal ----
			lblAb73descrFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlProcesso.add(lblAb73descrFinal);
			lblAb73descrFinal.setBounds(113, 35, 211, 20);

			//---- btlAb73 ----
			pnlProcesso.add(btlAb73);
			btlAb73.setBounds(327, 22, 27, 25);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlProcesso.getComponentCount(); i++) {
					Rectangle bounds = pnlProcesso.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlProcesso.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlProcesso.setMinimumSize(preferredSize);
				pnlProcesso.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlProcesso);
		pnlProcesso.setBounds(320, 61, 359, 62);
		contentPane.add(pnlChkMps);
		pnlChkMps.setBounds(617, -8, pnlChkMps.getPreferredSize().width, 25);

		//======== panel14 ========
		{
			// Empty title, so the item range box shows only the border line.
			panel14.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
				new Font("Tahoma", Font.BOLD, 11)));
			panel14.setLayout(null);

			//---- label14 ----
			label14.setText("Inicial");
			panel14.add(label14);
			label14.setBounds(new Rectangle(new Point(8, 16), label14.getPreferredSize()));

			//---- label15 ----
			label15.setText("Final");
			panel14.add(label15);
			label15.setBounds(new Rectangle(new Point(8, 36), label15.getPreferredSize()));

			//---- nvgAb50codigoInicial ----
			nvgAb50codigoInicial.setMaxLength(15);
			panel14.add(nvgAb50codigoInicial);
			nvgAb50codigoInicial.setBounds(40, 10, 135, nvgAb50codigoInicial.getPreferredSize().height);

			//---- nvgAb50codigoFinal ----
			nvgAb50codigoFinal.setMaxLength(15);
			panel14.add(nvgAb50codigoFinal);
			nvgAb50codigoFinal.setBounds(40, 31, 135, 20);

			//---- lblAa50naInicial ----
			lblAa50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel14.add(lblAa50naInicial);
			lblAa50naInicial.setBounds(177, 10, 176, 20);

			//---- lblAa50naFinal ----
			lblAa50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel14.add(lblAa50naFinal);
			lblAa50naFinal.setBounds(177, 31, 176, 20);

			//---- btlAb50 ----
			panel14.add(btlAb50);
			btlAb50.setBounds(359, 19, 30, 25);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel14.getComponentCount(); i++) {
					Rectangle bounds = panel14.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel14.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel14.setMinimumSize(preferredSize);
				panel14.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel14);
		panel14.setBounds(613, 7, 395, 53);

		{ // compute preferred size
			// Same right and bottom edge rule as for the panels, over every component on the
			// content pane.
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < contentPane.getComponentCount(); i++) {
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
		// Centers on the owner, though the constructor's later setBounds moves the window to
		// 100,100.
		setLocationRelativeTo(getOwner());
		
		// Agrupamento Radio Buttons
		ButtonGroup group = new ButtonGroup();
		group.add(rdoExibirTodosSaldosDisp);
		group.add(rdoNaoExibirSaldosQtdeZerados);
		group.add(rdoExibirSomenteQtdeReservar);
		
		// Criação das DAOs e BOs
		ba111Dao = RootDAO.factory.getBa111DAO();
		ba1112Dao = RootDAO.factory.getBa1112DAO();
		ba10Dao = RootDAO.factory.getBa10DAO();
		bo = ProcessoMultitec.factory.getSPP0601BO();
		ea01Bo = ProcessoMultitec.factory.getEa01BO();
		ab50Dao = RootDAO.factory.getAb50DAO();
		
		// Controles de campos
		// Valores padrão
		txtDtIni.setExibeDefault(true);
		txtDtFin.setExibeDefault(true);
		// Upper bound of the production document number range, leaving the range open by default.
		txtBa10numFinal.setValor(999999999);
		
		// TextFields de Pesquisa
		nvgBa11numInicial.setTextField(new TextFieldInteger(false, true, true, 0L, 999999999L));
		nvgBa11numFinal.setTextField(new TextFieldInteger(false, true, true, 0L, 999999999L));
		nvgBa111numInicial.setTextField(new TextFieldInteger(false, true, true, 0L, 999999999L));
		nvgBa111numFinal.setTextField(new TextFieldInteger(false, true, true, 0L, 999999999L));
		
		// Tratamento de campos via ControleDeNavegacao
		// Removendo a opção Material (M) do MPS
		pnlChkMps.removerCheck(ComponenteMultitec.TipoEntidade.MATERIAL);
		
		// Item
		controleAb50codigoInicial = new ControleDeNavegacao(Ab50.class);
		controleAb50codigoInicial.adicionaControladorDeRegistro(pnlChkMps.getControladores());
		controleAb50codigoInicial.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
		controleAb50codigoInicial.adicionaComponente(lblAa50naInicial, "aa50na");
		
		controleAb50codigoFinal = new ControleDeNavegacao(Ab50.class);
		controleAb50codigoFinal.adicionaControladorDeRegistro(pnlChkMps.getControladores());
		controleAb50codigoFinal.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
		controleAb50codigoFinal.adicionaComponente(lblAa50naFinal, "aa50na");
		
		// The ButtonList pairs the start and end controls and lists columns as "field;Header";
		// getWhereInicialFinal on it later feeds the sub-document query.
		btlAb50.configurarButtonList(this, "Itens", new String[]{"ab50codigo;Código", "aa50na;Descrição"}, 
				controleAb50codigoInicial, controleAb50codigoFinal);
		
		// Any click on Produto or Serviço refreshes the item range, since the allowed records
		// depend on which MPS boxes are on.
		pnlChkMps.getChkProduto().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				ControleDeNavegacao.inicialFinal(controleAb50codigoInicial, controleAb50codigoFinal);
			}
		});
		
		pnlChkMps.getChkServico().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				ControleDeNavegacao.inicialFinal(controleAb50codigoInicial, controleAb50codigoFinal);
			}
		});
		
		// These two clicks run after the listeners are attached, so each toggles its box and
		// triggers inicialFinal; moving them above the listeners would skip that refresh.
		pnlChkMps.getChkProduto().doClick();
		pnlChkMps.getChkServico().doClick();
		
		// Batch
		controleBa11numInicial = new ControleDeNavegacao(Ba11.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer tipo) {
				return ParametrosWhere.createWhere("ba11stat < 2 "
						+ RootDAO.getWherePadrao("AND", Ba11.class, SPP0601.this.getIdClientServer()));
			}
		};
		controleBa11numInicial.adicionaComponente(nvgBa11numInicial, "ba11num");
		controleBa11numInicial.adicionaComponente(lblBa11identInicial, "ba11ident");
		
		controleBa11numFinal = new ControleDeNavegacao(Ba11.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer tipo) {
				return ParametrosWhere.createWhere("ba11stat < 2 "
						+ RootDAO.getWherePadrao("AND", Ba11.class, SPP0601.this.getIdClientServer()));
			}
		};
		controleBa11numFinal.adicionaComponente(nvgBa11numFinal, "ba11num");
		controleBa11numFinal.adicionaComponente(lblBa11identFinal, "ba11ident");
		
		btlBa11.configurarButtonList(this, "Batch", new String[]{"ba11num;Número", "ba11ident;Identificação"}, 
				controleBa11numInicial, controleBa11numFinal);
		// Links the start and end controls as a range; the same call is made for every range pair
		// below.
		ControleDeNavegacao.inicialFinal(controleBa11numInicial, controleBa11numFinal);
		
		// Sub-Documento
		controleBa111numInicial = new ControleDeNavegacao(Ba111.class,
				"INNER JOIN Ba11 ON ba111batch = ba11id " +
				"INNER JOIN Ab73 ON ba111proc = ab73id " +
				"LEFT JOIN Ab50 ON ba111item = ab50id " +
				"LEFT JOIN Aa50 ON ab50item = aa50id ") {
			// The joins above bring Ba11 into the lookup, so the Ba11 default clause appended here
			// can apply to sub-documents; only rows whose ba111encdata is null are offered.
			@Override
			public ParametrosWhere getWhereNavegacao(Integer tipo) {
				return ParametrosWhere.createWhere("ba111encdata IS NULL "
						+ RootDAO.getWherePadrao("AND", Ba11.class, SPP0601.this.getIdClientServer()));
			}
		};
		controleBa111numInicial.adicionaComponente(nvgBa111numInicial, "ba111num");
		
		controleBa111numFinal = new ControleDeNavegacao(Ba111.class,
				"INNER JOIN Ba11 ON ba111batch = ba11id " +
				"INNER JOIN Ab73 ON ba111proc = ab73id " +
				"LEFT JOIN Ab50 ON ba111item = ab50id " +
				"LEFT JOIN Aa50 ON ab50item = aa50id ") {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer tipo) {
				return ParametrosWhere.createWhere("ba111encdata IS NULL "
						+ RootDAO.getWherePadrao("AND", Ba11.class, SPP0601.this.getIdClientServer()));
			}
		};
		controleBa111numFinal.adicionaComponente(nvgBa111numFinal, "ba111num");
		
		// Sub-document lists show only the number column, since no description label is bound to
		// these controls.
		btlBa111.configurarButtonList(this, "Sub-Documento", new String[]{"ba111num;Número"}, 
				controleBa111numInicial, controleBa111numFinal);
		ControleDeNavegacao.inicialFinal(controleBa111numInicial, controleBa111numFinal);
		
		// Tipo (Doc. Prod)
		controleAb15codigoDocProd = new ControleDeNavegacao(Ab15.class);
		controleAb15codigoDocProd.adicionaComponente(nvgAb15codigoDocProd, "ab15codigo");
		controleAb15codigoDocProd.adicionaComponente(lblAb15nomeDocProd, "ab15nome");		
		// A null final control makes this a single-value field rather than a range.
		ControleDeNavegacao.inicialFinal(controleAb15codigoDocProd, null);
		
		// Processo
		controleAb73codigoInicial = new ControleDeNavegacao(Ab73.class);
		controleAb73codigoInicial.adicionaComponente(nvgAb73codigoInicial, "ab73codigo");
		controleAb73codigoInicial.adicionaComponente(lblAb73descrInicial, "ab73descr");
		
		controleAb73codigoFinal = new ControleDeNavegacao(Ab73.class);
		controleAb73codigoFinal.adicionaComponente(nvgAb73codigoFinal, "ab73codigo");
		controleAb73codigoFinal.adicionaComponente(lblAb73descrFinal, "ab73descr");
		
		btlAb73.configurarButtonList(this, "Processos", new String[]{"ab73codigo;Código", "ab73descr;Descrição"}, 
				controleAb73codigoInicial, controleAb73codigoFinal);		
		ControleDeNavegacao.inicialFinal(controleAb73codigoInicial, controleAb73codigoFinal);
		
		// Inciando SPREADs
		// Ação
		final ColunaComboBox colunaAcao = new ColunaComboBox(new Object[]{"0-Não Reservar e Não Iniciar", "1-Reservar Estoque e Iniciar Produção", 
				"2-Não Reservar Estoque e Iniciar Produção", "3-Somente Reservar Estoque", "4-Somente Iniciar Produção", "5-Iniciar Produção (sem reservar/posterior baixa)"}, true, 1);
		((ComboBox)colunaAcao.getEditorComponent()).addActionListener(new ActionListener() {
			// Any pick in a row's Ação editor clears the stock grid and nulls the four
			// virtual-stock fields, because the stock was built for the previous actions; the next
			// Mostrar Estoque or Gravar rebuilds it.
			@Override
			public void actionPerformed(ActionEvent ae) {
				try {
					sprEstoque.apagarSpread();
					listaVirtual = null;
					mapEstoque = null;
					mapArmazenamento = null;
					mapQtdeReservar = null;
				} catch (Exception e) {
					TelaErro.trataErro(e, "Erro ao escolher tipo de Inicio da Produção no sub-documento.");
				}
			}
		});
		
		// Column names are the keys used by setValueAt and getValorInteger elsewhere, so a renamed
		// column must be renamed at every lookup too, including the names with embedded line
		// breaks.
		sprSubDocs.adicionaColuna(colunaAcao.setNome("Ação").setLarguraTexto(38));
		// Sub-documento
		sprSubDocs.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Sub Doc")
				.setEditavel(false).setLarguraTexto(8));
		sprSubDocs.adicionaColuna(new ColunaString(6).setNome("Processo").setEditavel(false).setLarguraTexto(6));
		sprSubDocs.adicionaColuna(new ColunaString(30).setNome("Descr. Processo").setEditavel(false).setLarguraTexto(18));
		sprSubDocs.adicionaColuna(new ColunaString(15).setNome("Item").setEditavel(false).setLarguraTexto(13));
		sprSubDocs.adicionaColuna(new ColunaString(30).setNome("Descrição Item").setEditavel(false).setLarguraTexto(18));
		sprSubDocs.adicionaColuna(new ColunaString(6).setNome("UMU").setEditavel(false).setLarguraTexto(6));
		sprSubDocs.adicionaColuna(new ColunaDecimal(6, true, 
				new Decimal(0), new Decimal(99999999.999999D)).setNome("Quantidade").setEditavel(false).setLarguraTexto(18));
		sprSubDocs.adicionaColuna(new ColunaData().setNome("Dt. Criação").setEditavel(false).setLarguraTexto(8));
		// These yes/no columns store 0 or 1, matching the integers copied from the query row by
		// row.
		sprSubDocs.adicionaColuna(new ColunaComboBox(new Object[]{"0-Não", "1-Sim"}, true, 1).setNome("Mesclar").setEditavel(false).setLarguraTexto(8));
		sprSubDocs.adicionaColuna(new ColunaComboBox(new Object[]{"0-Não", "1-Sim"}, true, 1).setNome("CRP\nCalc").setEditavel(false).setLarguraTexto(8));
		sprSubDocs.adicionaColuna(new ColunaComboBox(new Object[]{"0-Não", "1-Sim"}, true, 1).setNome("Último\nProcesso").setEditavel(false).setLarguraTexto(8));
		sprSubDocs.adicionaColuna(new ColunaComboBox(new Object[]{"0-Não", "1-Sim"}, true, 1).setNome("Rastreável").setEditavel(false).setLarguraTexto(9));
		sprSubDocs.adicionaColuna(new ColunaData().setNome("Data Prev.\npara Início").setEditavel(false).setLarguraTexto(11));
		sprSubDocs.adicionaColuna(new ColunaHora().setNome("Hora Prev.\npara Início").setEditavel(false).setLarguraTexto(5));
		// Created with no items; windowLoad adds the ba111sce legends, so the SCE cells show
		// labels only after the window has loaded.
		sprSubDocs.adicionaColuna(new ColunaComboBox(new Object[]{}, true, 1).setNome("SCE").setEditavel(false).setLarguraTexto(12));
		sprSubDocs.adicionaColuna(new ColunaData().setNome("SCE Data\nReserva").setEditavel(false).setLarguraTexto(9));
		sprSubDocs.adicionaColuna(new ColunaHora().setNome("SCE Hora\nReserva").setEditavel(false).setLarguraTexto(7));
		sprSubDocs.adicionaColuna(new ColunaComboBox(new Object[]{"0-Não", "1-Sim"}, true, 1).setNome("Autorizado\nInício").setEditavel(false).setLarguraTexto(9));
		sprSubDocs.adicionaColuna(new ColunaData().setNome("Autorizado\nInício Data").setEditavel(false).setLarguraTexto(11));
		sprSubDocs.adicionaColuna(new ColunaHora().setNome("Autorizado\nInício Hora").setEditavel(false).setLarguraTexto(11));
		sprSubDocs.adicionaColuna(new ColunaInteger(false, true, 0L, 99999999L).setNome("Número\nBatch").setEditavel(false).setLarguraTexto(8));
		sprSubDocs.adicionaColuna(new ColunaString(30).setNome("Identificação do Batch").setEditavel(false).setLarguraTexto(22));
		// Elementos apenas para exibição.
		sprSubDocs.adicionaColuna(new ColunaString().setNome("Lote").setLarguraTexto(15).setEditavel(false));
		sprSubDocs.adicionaColuna(new ColunaString().setNome("Série").setLarguraTexto(15).setEditavel(false));
		// Elementos ocultos
		sprSubDocs.adicionaColuna(new ColunaInteger(true).setNome("ba111id").setVisivel(false));
		sprSubDocs.adicionaColuna(new ColunaInteger(true).setNome("ab50id").setVisivel(false));				
		// Users cannot add or delete rows, so grid row indices stay aligned with the query result
		// they were filled from.
		sprSubDocs.setPermiteExclusao(false);
		sprSubDocs.setPermiteInclusao(false);
		sprSubDocs.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// Called after all columns are added; columns added later would not be part of the
		// configured grid.
		sprSubDocs.configuraSpread();
		
		// Every stock column is read-only; the grid only reports what the virtual stock holds.
		sprEstoque.adicionaColuna(new ColunaString(3).setNome("MPS").setEditavel(false).setLarguraTexto(3));
		sprEstoque.adicionaColuna(new ColunaString(15).setNome("Código").setEditavel(false).setLarguraTexto(15));
		sprEstoque.adicionaColuna(new ColunaString(30).setNome("Descrição").setEditavel(false).setLarguraTexto(30));
		sprEstoque.adicionaColuna(new ColunaString(6).setNome("Un.Uso").setEditavel(false).setLarguraTexto(6));
		// Negative bounds are allowed because balances and reserved quantities can go below zero,
		// as in the red rows.
		sprEstoque.adicionaColuna(new ColunaDecimal(6, true, 
				new Decimal(-99999999.999999D), new Decimal(99999999.999999D)).setNome("Saldo\nDisponível").setEditavel(false).setLarguraTexto(18));
		sprEstoque.adicionaColuna(new ColunaDecimal(6, true, 
				new Decimal(-99999999.999999D), new Decimal(99999999.999999D)).setNome("Quantidade\na Reservar").setEditavel(false).setLarguraTexto(18));
		sprEstoque.adicionaColuna(new ColunaDecimal(6, true, 
				new Decimal(-99999999.999999D), new Decimal(99999999.999999D)).setNome("Saldo").setEditavel(false).setLarguraTexto(18));
		sprEstoque.adicionaColuna(new ColunaString(15).setNome("Status").setEditavel(false).setLarguraTexto(20));
		sprEstoque.adicionaColuna(new ColunaString(15).setNome("Local").setEditavel(false).setLarguraTexto(15));
		sprEstoque.adicionaColuna(new ColunaString(15).setNome("Lote").setEditavel(false).setLarguraTexto(15));
		sprEstoque.adicionaColuna(new ColunaString(15).setNome("Série").setEditavel(false).setLarguraTexto(15));
		sprEstoque.adicionaColuna(new ColunaString(20).setNome("Documento").setEditavel(false).setLarguraTexto(20));
		sprEstoque.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setEditavel(false).setLarguraTexto(9));
		sprEstoque.adicionaColuna(new ColunaString(35).setNome("Entidade").setEditavel(false).setLarguraTexto(10));				
		sprEstoque.setPermiteExclusao(false);
		sprEstoque.setPermiteInclusao(false);
		sprEstoque.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		sprEstoque.configuraSpread();
		
		// ComboBox
		cmbMostrar.addItem("0-Todos");
		cmbMostrar.addItem("1-Somente não reservados");
		cmbMostrar.addItem("2-Somente autorizados para iniciar produção");
		
		// Leading numbers 0 to 5 are the action codes that mostrarEstoque and the Gravar handler
		// branch on, the same codes as the Ação column.
		cmbAcao.addItem("0-Não Reservar e Não Iniciar");		
		cmbAcao.addItem("1-Reservar Estoque e Iniciar Produção");
		cmbAcao.addItem("2-Não Reservar Estoque e Iniciar Produção");
		cmbAcao.addItem("3-Somente Reservar Estoque");
		cmbAcao.addItem("4-Somente Iniciar Produção (após reservar)");
		cmbAcao.addItem("5-Iniciar Produção (sem reservar/posterior baixa)");
		
		// Datas e Horas
		txtData.setExibeDefault(true);
		// Preset to the current date and time, which is what iniciarProducao receives unless the
		// user changes them.
		txtData.setValor(new Date());
		txtHora.setValor(new Date().getTime());
		
		// Focos
		super.setComponenteFocoInicial(nvgBa11numInicial);
        super.setFocusOrder(nvgBa11numInicial, 
        					nvgBa11numFinal, 
        					txtDtIni, 
        					txtDtFin, 
        					nvgBa111numInicial, 
        					nvgBa111numFinal, 
        					nvgAb50codigoInicial,
        					nvgAb50codigoFinal,
        					cmbMostrar,
        					nvgAb73codigoInicial,
        					nvgAb73codigoFinal,
        					nvgAb15codigoDocProd,
        					txtBa10numInicial,
        					txtBa10numFinal,
        					btnMostrarSubDocumentos,
        					sprSubDocs,
        					sprEstoque,
        					txtData,
        					txtHora,
        					chkAutConcluirSubDocIniciado,
        					rdoExibirTodosSaldosDisp,
        					rdoNaoExibirSaldosQtdeZerados,
        					rdoExibirSomenteQtdeReservar,
        					btnMostrarEstoque,
        					btnIniciarProducao);
	}
	
	/**
	 * Lets the screen open only when findOneDateByCcp for DATAATULCTOS and SCE returns null; a
	 * non-null date shows the message asking for the stock balance update and returns false, and
	 * any exception is shown by TelaErro and also yields false.
	 */
	@Override
	protected boolean isTarefaValida() {
		try {
			// ab01Dao is assigned here and nowhere else, so getAb01Dao returns null before this
			// method runs.
			ab01Dao = RootDAO.factory.getAb01DAO();
			if(ab01Dao.findOneDateByCcp("DATAATULCTOS", "SCE") == null)
				return true;
			else{
				Mensagem.exibirMensagem("Necessário efetuar a atualização dos saldos de estoque.");
				return false;				
			}
				
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao efetuar validações da tarefa.");
		}
		return false;
	}
	
	/**
	 * Runs when the window loads: fills the SCE column legends and presets the production document
	 * type; a failure here shows the error and closes the screen.
	 */
	@Override
	protected void windowLoad() {
		Aa131DAO aa131DAO;
		Long ab15idProdDoc;
		
		try{
			// The SCE column was built with an empty item list, so these legends are its only
			// entries.
			aa131DAO = RootDAO.factory.getAa131DAO();
			((ColunaComboBox) sprSubDocs.getColuna("SCE")).addItens(
					aa131DAO.findLegendaByNome("ba111sce"));
			
			// Recuperando o tipo de documento de produção -
			// Padrão instalado.
			ab15idProdDoc = ba10Dao.findIdTipoDocProd(); 
			// When no default type is found the field stays empty and the query receives null for
			// the type filter.
			if(ab15idProdDoc != null)
				controleAb15codigoDocProd.setObjetoIdTextFieldNavegacao(ab15idProdDoc);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar tela SPP0601.");
			// Closing is needed because the grids cannot show SCE labels or the default type
			// without this data.
			dispose();
		}
	}
	
	/**
	 * Reloads sprSubDocs from the sub-document query built from every filter on screen; both grids
	 * are cleared first, and a null or empty result leaves them empty without a message.
	 */
	private void btnMostrarSubDocumentosActionPerformed(ActionEvent e) {
		int i;
		Integer rastreavel;
		ListResultSet rsSubDocs;
		
		try {
			// The wait cursor is reset in the finally block, so it comes back even when the query
			// throws.
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			sprSubDocs.apagarSpread();
			// The stock grid is cleared too because its rows were derived from the previous
			// sub-document list.
			sprEstoque.apagarSpread();
			
			// Arguments in order: MPS selection, Batch where, creation dates, sub-document where,
			// item where, process where, document type id or null, document number range, the
			// logged user's aa30id and cmbMostrar's leading number.
			rsSubDocs = ba111Dao.findSubDocumentosNaoIniciadosBetweenBatchSubDocDtCriacaoANDItem(
					pnlChkMps.getSelectedMPS(), 
					btlBa11.getWhereInicialFinal(), 
					txtDtIni.getValorDate(),
					txtDtFin.getValorDate(),
					btlBa111.getWhereInicialFinal(), 
					btlAb50.getWhereInicialFinal(), 
					btlAb73.getWhereInicialFinal(), 
					
					controleAb15codigoDocProd.getObjeto() != null ? 
							controleAb15codigoDocProd.getObjeto().getValorId() : 
								null,
							
					txtBa10numInicial.getValorInteger(),
					txtBa10numFinal.getValorInteger(),
					getVariaveisDoSistema().getUsuarioLogado().getAa30id(), cmbMostrar.getStartNumber(1).intValue());
						
			if(rsSubDocs != null && rsSubDocs.size() > 0){
				// Carregando linhas
				for(i=0; i<rsSubDocs.size(); i++){
					// Each record adds exactly one row, so grid row i matches record i; every row
					// starts with action 0, which mostrarEstoque skips until the user picks
					// another action.
					sprSubDocs.addRow();
					
					// Preenchendo linha					
					sprSubDocs.setValueAt(Integer.valueOf(0), i, "Ação");
					sprSubDocs.setValueAt(rsSubDocs.getInteger(i, "ba111num"), i, "Sub Doc");
					sprSubDocs.setValueAt(rsSubDocs.getString(i, "ab73codigo"), i, "Processo");
					sprSubDocs.setValueAt(rsSubDocs.getString(i, "ab73descr"), i, "Descr. Processo");
					
					final String codigoItem = rsSubDocs.getString(i, "ab50codigo");					
					sprSubDocs.setValueAt(codigoItem, i, "Item");
					sprSubDocs.setValueAt(rsSubDocs.getString(i, "aa50na"), i, "Descrição Item");
					sprSubDocs.setValueAt(rsSubDocs.getString(i, "ab50umu"), i, "UMU");
					sprSubDocs.setValueAt(rsSubDocs.getDecimal(i, "ba111qtproc"), i, "Quantidade");
					sprSubDocs.setValueAt(rsSubDocs.getDate(i, "ba11data"), i, "Dt. Criação");
					sprSubDocs.setValueAt(rsSubDocs.getInteger(i, "ba111mesclar"), i, "Mesclar");
					sprSubDocs.setValueAt(rsSubDocs.getInteger(i, "ba111crp"), i, "CRP\nCalc");
					
					final Integer ultimoProc =  rsSubDocs.getInteger(i, "ba111ultproc");					
					sprSubDocs.setValueAt(ultimoProc, i, "Último\nProcesso");
					
					sprSubDocs.setValueAt(rsSubDocs.getDate(i, "ba111dti"), i, "Data Prev.\npara Início");
					sprSubDocs.setValueAt(rsSubDocs.getTime(i, "ba111hi"), i, "Hora Prev.\npara Início");
					sprSubDocs.setValueAt(rsSubDocs.getInteger(i, "ba111sce"), i, "SCE");
					sprSubDocs.setValueAt(rsSubDocs.getDate(i, "ba111scedata"), i, "SCE Data\nReserva");
					sprSubDocs.setValueAt(rsSubDocs.getTime(i, "ba111scehora"), i, "SCE Hora\nReserva");
					sprSubDocs.setValueAt(rsSubDocs.getInteger(i, "ba111autini"), i, "Autorizado\nInício");
					sprSubDocs.setValueAt(rsSubDocs.getDate(i, "ba111autinidata"), i, "Autorizado\nInício Data");
					sprSubDocs.setValueAt(rsSubDocs.getTime(i, "ba111autinihora"), i, "Autorizado\nInício Hora");					
					sprSubDocs.setValueAt(rsSubDocs.getInteger(i, "ba11num"), i, "Número\nBatch");
					sprSubDocs.setValueAt(rsSubDocs.getString(i, "ba11ident"), i, "Identificação do Batch");
					sprSubDocs.setValueAt(rsSubDocs.getString(i, "ba111lote"), i, "Lote");
					sprSubDocs.setValueAt(rsSubDocs.getString(i, "ba111serie"), i, "Série");
					sprSubDocs.setValueAt(rsSubDocs.getLong(i, "ba111id"), i, "ba111id");

					rastreavel = rsSubDocs.getInteger(i, "ab50rastreavel");
					// Any ab50rastreavel above zero shows as 1, otherwise 0; for example 2 becomes
					// 1 and 0 stays 0.
					sprSubDocs.setValueAt((rastreavel).compareTo(0) > 0 ? 1 : 0, i, "Rastreável");
					
					// Id do item em coluna oculta
					final Long id = rsSubDocs.getLong(i, "ab50id");
					// The item id is kept in the hidden column next to ba111id for each row.
					sprSubDocs.setValueAt(id, i, "ab50id");
				}				
			}
		} catch (Exception e1) {
			TelaErro.trataErro(e1, "Erro ao mostrar sub-documentos.");
		} finally {
			// Restores the normal cursor on success and on error alike.
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	}
	
	/**
	 * Validates each row's action against its SCE value, then builds and displays the virtual
	 * stock for rows with action 1 or 3, all inside a MultitecSwingThread; a ValidacaoException
	 * stops the whole pass at the first offending row, before any stock is built.
	 */
	private void mostrarEstoque() throws ValidacaoException, Exception{
		try {
			// The thread shows the given wait message; the work itself is the execucao override
			// below.
			MultitecSwingThread threadShowStock = new MultitecSwingThread("Aguarde... Mostrando Estoque Disponível", true) {
				
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {					
					int i, j;
					final Map<Long, Integer> mapSubDocs = new HashMap<Long, Integer>();
					final List<Long> subdocs = new ArrayList<Long>();
					Integer acao;
					Integer subDoc;
					Integer sce;
					Long ba111id;
					List<Bc03> listaArmazenamento;
					Bc03 bc03;
					Decimal qtdeReserva;
					Decimal saldoDisponivel;
					Ab50 item;									
					
					// The BO gets this thread's control object before
					// criarEstoqueVirtualIndividualizado is called.
					bo.setControleThread(super.getControleThread());
					
					// Clearing first means a validation failure leaves the stock grid empty rather
					// than showing stale rows.
					sprEstoque.apagarSpread();

					// An empty sub-document grid is reported as a validation warning instead of
					// building nothing.
					if(SPP0601.this.sprSubDocs.getRowCount() <= 0)
						throw new ValidacaoException("Não há sub-documentos com a produção não iniciada.");
					
					// A partir da lista de subdocumentos, verificar a ação de cada um.
					for(i=0; i<sprSubDocs.getRowCount(); i++){
						//verifica ação configurada para o subdocumento
						acao = sprSubDocs.getValorInteger(i, "Ação");
						// Action 0 rows are skipped entirely and never reach either collection.
						if(acao.equals(0))
							continue;
						
						// SCE must hold a value for rows with actions 1 to 5, since each branch
						// below compares it.
						subDoc = sprSubDocs.getValorInteger(i, "Sub Doc");						
						sce = sprSubDocs.getValorInteger(i, "SCE");
						ba111id = sprSubDocs.getValorLong(i, "ba111id");
						
						// Caso "Reservar Estoque e Iniciar Produção"
						if(acao.equals(1)){
							// Actions 1 and 3 need a row not yet reserved, that is SCE not equal
							// to 1, and go to mapSubDocs, which feeds the virtual stock; actions 2
							// and 5 also need SCE not 1, action 4 needs SCE equal to 1, and those
							// three only go to subdocs.
							if(sce.equals(1))
								throw new ValidacaoException("O Sub-Doc " + subDoc + " não pode executar a ação 1, " +
										"pois já efetuou a reserva do estoque.");
							
							// Sub-documento adicionado ao mapa para reserva de estoque.
							mapSubDocs.put(ba111id, acao);														
							
						// Caso "Não Reservar Estoque e Iniciar Produção"	
						}else if(acao.equals(2)){
							// Não é necessário verificar se o item é rastreado.
							if(sce.equals(1))
								throw new ValidacaoException("O Sub-Doc " + subDoc + " não pode executar a ação 2, " +
										"pois já efetuou a reserva do estoque.");
							
							// subdocs only tells whether any start-only row exists; the Gravar
							// handler rebuilds its own map of actions 2, 4 and 5 from the grid.
							subdocs.add(ba111id);
						}else if(acao.equals(3)){
							// Caso "Somente Reservar Estoque"
							if(sce.equals(1))
								throw new ValidacaoException("O Sub-Doc " + subDoc + " não pode executar a ação 3, " +
										"pois já efetuou a reserva do estoque.");
													
							// Sub-documento adicionado ao mapa para reserva de estoque.
							mapSubDocs.put(ba111id, acao);
						
						}else if(acao.equals(4)){
							 // Caso "Somente Iniciar Produção"
							if(!sce.equals(1))
								throw new ValidacaoException("O Sub-Doc " + subDoc + " não pode executar a ação 4, " + 
										"pois ainda não efetuou a reserva do estoque.");
														
							// Não é necessário verificar se o item é rastreado.
							subdocs.add(ba111id);
							
						}else if(acao.equals(5)){
							 // Caso "Iniciar Produção (sem reservar/posterior baixa)"
							if(sce.equals(1))
								throw new ValidacaoException("O Sub-Doc " + subDoc + " não pode executar a ação 5, " +
										"pois já efetuou a reserva do estoque.");
														
							// Não é necessário verificar se o item é rastreado.
							subdocs.add(ba111id);
						}
					}
					
					// Caso existam subdocumentos para reservar estoque
					if(mapSubDocs != null && mapSubDocs.size() > 0){						
						// Criando o estoque virtual.
						listaVirtual = null;
						// Nulling the shared fields before the BO call means an empty BO result
						// leaves them null, so Gravar will try to rebuild them.
						mapArmazenamento = null;
						mapQtdeReservar = null;
						mapEstoque = null;
						// The BO receives ba111id to action for rows with action 1 or 3 only.
						final MultiMap mapObjetos = bo.criarEstoqueVirtualIndividualizado(mapSubDocs);
						if(mapObjetos != null && mapObjetos.size() > 0){
							// Each of the four structures is read from row 0 of the returned
							// MultiMap under its own key name.
							listaVirtual = (MultiMap) mapObjetos.getValueAt(0, "listaVirtual");						
							mapArmazenamento = (Map<Long, List<Bc03>>) mapObjetos.getValueAt(0, "mapArmazenamento");								
							mapQtdeReservar = (Map<String, Decimal>) mapObjetos.getValueAt(0, "mapQtdeReservar");
							mapEstoque = (Map<Long, Decimal>) mapObjetos.getValueAt(0, "mapEstoque");							
						}			
						
						// i counts stock grid rows and only advances when a row is added, so
						// skipped storage records leave no gaps.
						i = 0;
						// This loop uses the mapArmazenamento filled by the virtual stock call; if
						// that call returns an empty result the field stays null and no rows are
						// shown.
						for(Long keyID : (mapArmazenamento != null ? mapArmazenamento : new HashMap<Long, List<Bc03>>()).keySet()){
							// Each key's storage list is read before the item, since the key is
							// also the id given to ab50Dao.get.
							listaArmazenamento = mapArmazenamento.get(keyID);
							// When the loaded item points to a stock item through
							// getAb50ByAb50itemest, that item is shown instead and its id forms
							// the quantity keys; items whose ab50movest is 0 produce no rows.
							item = ab50Dao.get(keyID);			
							
							// Caso exista um item de estoque para o item
							if(item.getAb50ByAb50itemest() != null)
								item = item.getAb50ByAb50itemest();
							
							// Item que não movimenta estoque.
							if(item.getAb50movest().equals(0))
								continue;
							
							// A non-empty list yields one row per storage record; otherwise a
							// single red placeholder row is added for the item.
							if(listaArmazenamento != null && listaArmazenamento.size() > 0){
								for(j=0; j<listaArmazenamento.size(); j++){				
									// Cancellation is checked once per storage record, so a long
									// list can be stopped between rows.
									bc03 = listaArmazenamento.get(j);
									// Verificando se o usuário cancelou a thread.
									if(super.isCancelado())
										throw new ThreadCanceladaException();
									
									// The key is the resolved item id and the Bc03 id, such as
									// "42/7". Available balance is reserved quantity plus the Bc03
									// current balance, because the current balance is already net
									// of the reservation: 5 reserved with a balance of -3 shows 2
									// available.
									qtdeReserva = mapQtdeReservar.get(item.getAb50id() + "/" + bc03.getBc03id());
									
									// OBS-1
									// A subtração é realizada na procedure. Ocorrerá nova subtração, caso não seja effetuado
									// a soma pelo saldo apresentado por ele (saldo virtual)
									saldoDisponivel = qtdeReserva.sum(bc03.getBc03qtdatu());
									
									// Skips a record only when available, reserved and current
									// balance are all zero.
									if(rdoNaoExibirSaldosQtdeZerados.isSelected() && 
											saldoDisponivel.compareTo(0D) == 0 && qtdeReserva.compareTo(0D) == 0 &&
											bc03.getBc03qtdatu().compareTo(0D) == 0)
										continue;
									
									// Skips any record with nothing to reserve, whatever its
									// balance.
									if(rdoExibirSomenteQtdeReservar.isSelected() &&
											qtdeReserva.compareTo(0D) == 0)
										continue;
									
									super.setMensagem("Mostrando item " + item.getAb50codigo());
									
									sprEstoque.addRow();
									// ab50mps 0 shows as M, 1 as P and any other value as S.
									sprEstoque.setValueAt(item.getAb50mps().equals(0) ? "M" : item.getAb50mps().equals(1) ? "P" : "S", i, "MPS");
									sprEstoque.setValueAt(item.getAb50codigo(), i, "Código");								
									sprEstoque.setValueAt(item.getAa50().getAa50na(), i, "Descrição");
									sprEstoque.setValueAt(item.getAb50umu(), i, "Un.Uso");
																					
									// A subtração é realizada na procedure.
									// Ocorrerá nova subtração, caso não seja efetuado
									// a soma pelo saldo apresentado por ela (saldo virtual)								
									sprEstoque.setValueAt(saldoDisponivel, i, "Saldo\nDisponível");
																													
									sprEstoque.setValueAt(qtdeReserva, i, "Quantidade\na Reservar");
									
									// A negative current balance paints the whole row red.
									if(bc03.getBc03qtdatu().compareTo(0D) < 0)
										sprEstoque.setRowColor(i, null, Color.RED);
									
									sprEstoque.setValueAt(bc03.getBc03qtdatu(), i, "Saldo");
									sprEstoque.setValueAt(bc03.getAb54() == null ? null : bc03.getAb54().getAb54codigo(), i, "Status"); 
									sprEstoque.setValueAt(bc03.getAb19() == null ? null : bc03.getAb19().getAb19codigo(), i, "Local");
									sprEstoque.setValueAt(bc03.getBc03lote(), i, "Lote");
									sprEstoque.setValueAt(bc03.getBc03serie(), i, "Série");
									
									// Elementos do Bc032
									Ab15 doc = null;
									Ab80 entidade = null;
									
									// Only the first Bc032 of the record supplies the document and
									// entity columns; the rest are ignored.
									if(bc03.getBc032s() != null && bc03.getBc032s().size() > 0){
										for(Bc032 bc032 : bc03.getBc032s()){
											doc = bc032.getAb15();
											entidade = bc032.getAb80();
											
											// Vale somente o primeiro
											break;
										}
									}
									
									// Document shows code and name joined by a space, or stays
									// empty when there is no Bc032.
									final String nomeDoc = doc == null ? null : doc.getAb15codigo() +
											" " + doc.getAb15nome();
									
									final String nomePessoa = entidade == null ? null : 
										entidade.getAb80codigo() + " " + entidade.getAa80().getAa80na();					
									
									sprEstoque.setValueAt(nomeDoc, i, "Documento");
									sprEstoque.setValueAt(bc03.getBc03num(), i, "Número");
									sprEstoque.setValueAt(nomePessoa, i, "Entidade");					
									// Advances only after a row was actually added.
									i++;
								}
							}else{
								// Verificando se o usuário cancelou a thread.
								if(super.isCancelado())
									throw new ThreadCanceladaException();
								
								// The progress message names the item being shown.
								super.setMensagem("Mostrando item " + item.getAb50codigo());
								
								// Não existe estoque nenhum deste item.
								sprEstoque.addRow();
								sprEstoque.setValueAt(item.getAb50mps().equals(0) ? "M" : item.getAb50mps().equals(1) ? "P" : "S", i, "MPS");
								sprEstoque.setValueAt(item.getAb50codigo(), i, "Código");								
								sprEstoque.setValueAt(item.getAa50().getAa50na(), i, "Descrição");
								sprEstoque.setValueAt(item.getAb50umu(), i, "Un.Uso");								
								
								// Saldo Disponível - Zerado
								saldoDisponivel = new Decimal(0);								
								sprEstoque.setValueAt(saldoDisponivel, i, "Saldo\nDisponível");
								
								// Qtde a Reservar
								qtdeReserva = mapQtdeReservar.get((-1 * item.getAb50id().longValue()) + "");
								// Items with no storage use the negated item id as key, so item 42
								// looks up "-42".
								sprEstoque.setValueAt(qtdeReserva, i, "Quantidade\na Reservar");
								
								sprEstoque.setRowColor(i, null, Color.RED);
								// With nothing available the balance is the negative reservation:
								// reserving 5 shows -5, which is why the row is painted red.
								sprEstoque.setValueAt(saldoDisponivel.subtract(qtdeReserva), i, "Saldo");							
								sprEstoque.setValueAt(item.getAb54().getAb54codigo(), i, "Status");							
								sprEstoque.setValueAt(item.getAb19ByAb50local().getAb19codigo(), i, "Local");								
								// Placeholder rows show "0" for lot and series and number 0, since
								// there is no storage record to read them from.
								sprEstoque.setValueAt("0", i, "Lote");								
								sprEstoque.setValueAt("0", i, "Série");
								
								final Object nomeDoc = null;
								sprEstoque.setValueAt(nomeDoc, i, "Documento");
								sprEstoque.setValueAt(0, i, "Número");
								
								final Object nomePessoa = null;					
								sprEstoque.setValueAt(nomePessoa, i, "Entidade");					
								
								i++;
							}
						}
					}	
					
					// Fails only when no row had an action from 1 to 5; rows with only start
					// actions pass without any stock being shown.
					if((mapSubDocs == null || mapSubDocs.size() == 0) &&
							(subdocs == null || subdocs.size() == 0))
						throw new ValidacaoException("Nenhum sub-documento foi selecionado para reservar estoque/iniciar a produção.");
					
					return true;
				}
			};
			// Starts the worker thread that runs execucao.
			threadShowStock.iniciaExecucao();
											
		} catch (Exception e) {			
			throw e;
		}
	}
	
	/**
	 * Validation failures show as warnings, any other exception goes to the error screen.
	 */
	private void btnMostrarEstoqueActionPerformed(ActionEvent e) {
		try {
			mostrarEstoque();
		} catch (ValidacaoException e1) {
			Mensagem.exibirMensagem(e1.getMessage(), TipoMensagem.WARNING);
			
		} catch (Exception e1) {
			TelaErro.trataErro(e1, "Erro ao mostrar estoque.");
		} 
	}
	
	/**
	 * Asks for confirmation, then in a thread makes sure the virtual stock exists, collects rows
	 * with actions 2, 4 and 5 and calls bo.iniciarProducao; success shows a message and closes the
	 * screen, while any failure clears the stock grid.
	 */
	private void btnIniciarProducaoActionPerformed(ActionEvent evt) {
		boolean processoOK = false;
		
		try{
			// Answering no returns before any thread starts.
			if(Mensagem.exibirMensagem("Confirma a execução deste processo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
				return;
			
			// Iniciando thread de processo.
			MultitecSwingThread threadIniciaProdu = new MultitecSwingThread("Aguarde... Processando registros", true){
				
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					int i;
					Integer acao;
					Map<Long, Integer> mapSubDocs;
					
					// If any of the four virtual-stock fields is null, mostrarEstoque runs first
					// so iniciarProducao always receives stock built from the current actions.
					bo.setControleThread(super.getControleThread());
					
					// Verificando se o usuário já clicou no botão "Mostrar Estoque"
					if(listaVirtual == null || mapArmazenamento == null || mapQtdeReservar == null || mapEstoque == null){
						// Crie o estoque virtual.
						mostrarEstoque();
					}			
					
					// Mapa dos sub-documentos que terão a produção iniciada.
					mapSubDocs = new HashMap<Long, Integer>();
					
					// Rows with action 1 or 3 are not put in this map; what was built for them
					// travels in the virtual-stock fields passed alongside.
					for(i=0; i<sprSubDocs.getRowCount(); i++){
						// verifica ação configurada para o subdocumento
						acao = sprSubDocs.getValorInteger(i, "Ação");
						
						// Apenas a ação 2, 4 ou 5 é processada neste processo.
						if(acao.equals(2) || acao.equals(4) || acao.equals(5)){
							// Keyed by the hidden ba111id, so one entry per sub-document row.
							mapSubDocs.put(sprSubDocs.getValorLong(i, "ba111id"), acao);
						}
					}
															
					// Receives date, time, the start map, three of the four virtual-stock fields
					// and the checkbox; mapQtdeReservar is not passed.
					bo.iniciarProducao(txtData.getValorDate(), txtHora.getValorTime(), mapSubDocs, 
										listaVirtual, mapArmazenamento, mapEstoque, chkAutConcluirSubDocIniciado.isSelected());													
					return true;
				}
			};
			
			// Its boolean result decides whether the success message is shown.
			processoOK = threadIniciaProdu.iniciaExecucao();
			
			// The screen closes only after a true result.
			if(processoOK){
				Mensagem.exibirMensagem("Processo concluído com sucesso!");
				dispose();			
			}
		}catch (ValidacaoException e1) {
			Mensagem.exibirMensagem(e1.getMessage(), TipoMensagem.WARNING);
			// The stock grid is cleared after a failure so the user rebuilds it before trying
			// again.
			sprEstoque.apagarSpread();
		} catch (Exception e1) {
			TelaErro.trataErro(e1, "Erro ao iniciar a produção.");
			sprEstoque.apagarSpread();
		}
	}

	/**
	 * Copies cmbAcao's leading number into every row's Ação cell and drops the virtual stock,
	 * since it no longer matches the new actions.
	 */
	private void btnAtribuirActionPerformed(ActionEvent evt) {
		try{
			//limpando atributos
			sprEstoque.apagarSpread();
			// Nulled before the row check, so even with an empty grid the stale stock is gone.
			listaVirtual = null;
			mapEstoque = null;
			mapArmazenamento = null;
			mapQtdeReservar = null;
			
			// Verificando mínimo de linhas.
			if(sprSubDocs.getRowCount() == 0)
				return;
			
			// Overwrites every row's action, including rows the user set one by one.
			for(int i=0;i<sprSubDocs.getRowCount(); i++)
				sprSubDocs.setValueAt(cmbAcao.getStartNumber(1), i, "Ação");
		}catch(Exception e){
			TelaErro.trataErro(e, "Erro ao atribuir Ação para reserva/inicialização dos sub-documentos.");
		}
	}

	public Button getBtnIniciarProducao() {
		return btnIniciarProducao;
	}

	public Button getBtnMostrarEstoque() {
		return btnMostrarEstoque;
	}

	public Label getLabel1() {
		return label1;
	}

	public JScrollPane getScrEstoque() {
		return scrEstoque;
	}

	public JScrollPane getScrSubDocs() {
		return scrSubDocs;
	}

	public Spread getSprEstoque() {
		return sprEstoque;
	}

	public Spread getSprSubDocs() {
		return sprSubDocs;
	}

	public TextFieldData getTxtData() {
		return txtData;
	}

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

	public Button getBtnMostrarSubDocumentos() {
		return btnMostrarSubDocumentos;
	}

	/**
	 * Null until mostrarEstoque gets a non-empty result, and nulled again whenever an action
	 * changes.
	 */
	public MultiMap getListaVirtual() {
		return listaVirtual;
	}

	public Map<Long, List<Bc03>> getMapArmazenamento() {
		return mapArmazenamento;
	}

	public Map<String, Decimal> getMapQtdeReservar() {
		return mapQtdeReservar;
	}

	public Map<Long, Decimal> getMapEstoque() {
		return mapEstoque;
	}

	public Button getBtnAtribuir() {
		return btnAtribuir;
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

	public TextFieldInteger getTxtBa10numInicial() {
		return txtBa10numInicial;
	}

	public TextFieldInteger getTxtBa10numFinal() {
		return txtBa10numFinal;
	}

	public Label getLabel13() {
		return label13;
	}

	public Label getLabel4() {
		return label4;
	}

	public TextFieldHora getTxtHora() {
		return txtHora;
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
	 * Null until isTarefaValida has run, since that method is the only place ab01Dao is assigned.
	 */
	public Ab01DAO getAb01Dao() {
		return ab01Dao;
	}

	public Ba111DAO getBa111Dao() {
		return ba111Dao;
	}

	public Ba1112DAO getBa1112Dao() {
		return ba1112Dao;
	}

	public Ba10DAO getBa10Dao() {
		return ba10Dao;
	}

	public SPP0601BO getBo() {
		return bo;
	}

	public Ea01BO getEa01Bo() {
		return ea01Bo;
	}

	public Ab50DAO getAb50Dao() {
		return ab50Dao;
	}

	public RadioButton getRdoExibirTodosSaldosDisp() {
		return rdoExibirTodosSaldosDisp;
	}

	public RadioButton getRdoNaoExibirSaldosQtdeZerados() {
		return rdoNaoExibirSaldosQtdeZerados;
	}

	public RadioButton getRdoExibirSomenteQtdeReservar() {
		return rdoExibirSomenteQtdeReservar;
	}

	public CheckBox getChkAutConcluirSubDocIniciado() {
		return chkAutConcluirSubDocIniciado;
	}

	public Label getLabel5() {
		return label5;
	}

	public ComboBox getCmbAcao() {
		return cmbAcao;
	}

	public ComboBox getCmbMostrar() {
		return cmbMostrar;
	}

	public Label getLabel6() {
		return label6;
	}

	public Label getLabel12() {
		return label12;
	}

	/**
	 * Overrides the TelaProcesso accessor so it returns this screen's Processo range panel.
	 */
	@Override
	public Panel getPnlProcesso() {
		return pnlProcesso;
	}

	public Label getLabel17() {
		return label17;
	}

	public Label getLabel23() {
		return label23;
	}

	public TextFieldNavegacao getNvgAb73codigoFinal() {
		return nvgAb73codigoFinal;
	}

	public TextFieldNavegacao getNvgAb73codigoInicial() {
		return nvgAb73codigoInicial;
	}

	public Label getLblAb73descrInicial() {
		return lblAb73descrInicial;
	}

	public Label getLblAb73descrFinal() {
		return lblAb73descrFinal;
	}

	public ButtonList getBtlAb73() {
		return btlAb73;
	}
}
