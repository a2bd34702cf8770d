/*
 * Builds and runs a Swing screen that loads net pay amounts per Ab83 record for a date range, then
 * exports them as a bank remittance file through SFP8002BO. The user narrows the Ab83 and Ab20
 * ranges, the worker types and the calculation kinds, picks an Ab45 bank with its options and
 * presses Carregar. btnCarregarActionPerformed queries Fb011DAO, subtracts what
 * getValorFeriasRescisaoPagas finds, fills the grid and keeps the rows in rsAb83s. Exportar is
 * enabled only after a load that returned rows, and btnExportarActionPerformed hands rsAb83s,
 * every option field and the event codes read in windowLoad to the business object.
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
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sfp.SFP8002BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sfp.Fb011DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab45;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab92;

/**
 * A TelaProcesso subclass with a fixed call order. The constructor builds and wires every
 * component, and the windowLoad override fills the combos and reads configuration through Ab01DAO.
 * Only after that do the Carregar and Exportar handlers have the event codes, lot numbers and DAOs
 * they depend on. State passes between the two handlers through fields, chiefly rsAb83s.
 */
public class SFP8002 extends TelaProcesso {

	/**
	 * Each component field below is assigned once in initComponents, which the constructor calls,
	 * so none of them is null after construction and the getters at the end of the class return
	 * these same live instances.
	 */
	private Panel panel2;
	/**
	 * Start and end codes of the Ab83 range, up to 10 characters each. controleAb83trabInicial and
	 * controleAb83trabFinal bind them to ab83codigo and show ab83nome in the two labels that
	 * follow, and btlAb83 turns the pair into the where clause the load query receives.
	 */
	private TextFieldNavegacao nvgAb83trabInicial;
	private TextFieldNavegacao nvgAb83trabFinal;
	private Label label2;
	private Label label3;
	private Label lblAb83nomeInicial;
	private Label lblAb83nomeFinal;
	private ButtonList btlAb83;
	/**
	 * The four type boxes map to ab83tipo values 0 to 3 in obterTiposTrabalhador. They filter both
	 * the Ab83 lookups and the load query, and every change of state refreshes the worker
	 * start/end pair.
	 */
	private CheckBox chkTrabTrabalhador;
	private CheckBox chkTrabAutonomo;
	private CheckBox chkTrabLabore;
	private CheckBox chkTrabTerceiros;
	private Panel panel3;
	/**
	 * Start and end codes of the Ab20 range, up to 7 characters each. btlAb20.getWhereInicialFinal
	 * is sent to the load query, to getValorFeriasRescisaoPagas for each row, and to the export.
	 */
	private TextFieldNavegacao nvgAb20ccInicial;
	private TextFieldNavegacao nvgAb20ccFinal;
	private Label label4;
	private Label label5;
	private Label lblAb20nomeInicial;
	private Label lblAb20nomeFinal;
	private ButtonList btlAb20;
	private Panel panel5;
	/**
	 * The six calculation boxes do two jobs: obterTiposCalculo turns them into type numbers 0, 1,
	 * 2, 3, 4 and 9, and btnCarregarActionPerformed uses them to choose which eve* event codes go
	 * into the load query.
	 */
	private CheckBox chkConsideraFolha;
	private CheckBox chkConsideraFerias;
	private CheckBox chkConsideraRescisao;
	private CheckBox chkConsideraAdiantamento;
	private CheckBox chkConsidera13Sal;
	private CheckBox chkConsideraOutros;
	private Panel panel6;
	private ScrollPane scrollPane1;
	/**
	 * Read-only grid of the loaded rows, one per row of rsAb83s and in the same order, with the
	 * columns Código, Nome, Valor, Agência and Conta defined in initComponents.
	 */
	private Spread sprTrabalhadores;
	private Label label20;
	/**
	 * Display-only sum of the Valor column, written at the end of every load and 0 when nothing is
	 * found.
	 */
	private TextFieldDecimal txtTotalValores;
	private Button btnCarregar;
	private Panel panel9;
	private TextFieldString txtArquivo;
	private Label label9;
	private TextFieldArquivo txtPasta;
	private Label label10;
	private Button btnExportar;
	private Panel pnlCAEs;
	private Label label23;
	private Label label24;
	private Label label25;
	private Label label26;
	private Label label27;
	private Label label28;
	/**
	 * Eight Ab92 code fields for the summary information block. Each is bound to a
	 * ControleDeNavegacao that shows ab92nome beside it, but at export only the code text from
	 * getValorString is passed on.
	 */
	private TextFieldNavegacao nvgAb92CAEBaseIRRFSal;
	private Label lblAb92CAEBaseIRRFSal;
	private TextFieldNavegacao nvgAb92CAEBaseIRRF13;
	private Label lblAb92CAEBaseIRRF13;
	private TextFieldNavegacao nvgAb92CAEBaseIRRFFer;
	private Label lblAb92CAEBaseIRRFFer;
	private TextFieldNavegacao nvgAb92CAEBaseIRRFPPR;
	private Label lblAb92CAEBaseIRRFPPR;
	private TextFieldNavegacao nvgAb92CAEBaseFGTS;
	private Label lblAb92CAEBaseFGTS;
	private TextFieldNavegacao nvgAb92CAEFGTS;
	private Label lblAb92CAEFGTS;
	private Label label30;
	private Label label31;
	private TextFieldNavegacao nvgAb92CAEBaseINSS;
	private Label lblAb92CAEBaseINSS;
	private TextFieldNavegacao nvgAb92CAEBaseINSS13;
	private Label lblAb92CAEBaseINSS13;
	private Panel panel7;
	private Label label8;
	private Label label17;
	private Label label11;
	private Label label18;
	private Label label12;
	private Label label19;
	private Label label13;
	private Label label21;
	private Label label14;
	private Label label22;
	/**
	 * Ten free-text lines of up to 40 characters each. They play no part in loading and are read
	 * only when exporting.
	 */
	private TextFieldString txtMsg10;
	private TextFieldString txtMsg9;
	private TextFieldString txtMsg8;
	private TextFieldString txtMsg7;
	private TextFieldString txtMsg6;
	private TextFieldString txtMsg5;
	private TextFieldString txtMsg4;
	private TextFieldString txtMsg3;
	private TextFieldString txtMsg2;
	private TextFieldString txtMsg1;
	private Label label29;
	/**
	 * Bank selector, required by both Carregar and Exportar. Its Ab45 id filters the load query,
	 * and the whole Ab45 object goes to the export.
	 */
	private TextFieldNavegacao nvgAb45banco;
	private Label lblAb45banco;
	private Label label32;
	/**
	 * Movement date sent to the export. txtDataPgtoFocusLost overwrites it with the start date
	 * whenever one of four date fields loses focus, so a value typed here survives only if it is
	 * entered after those fields last lose focus.
	 */
	private TextFieldData txtDataMovim;
	private Panel panel8;
	private Label label1;
	/**
	 * The option fields of panel8, panel10, panel12 and panel13 belong to different banks, yet
	 * btnExportarActionPerformed passes all of them to gerarRemessaHolerite whichever bank is
	 * chosen.
	 */
	private TextFieldInteger txtCodEmpresaBradesco;
	private Label label16;
	private ComboBox cmbOperacaoBradesco;
	private Label label15;
	private ComboBox cmbTipoBradesco;
	private CheckBox chkGerarTipo4Bradesco;
	private Panel panel10;
	private Label label33;
	private ComboBox cmbOperacaoHSBC;
	private Label label6;
	private ComboBox cmbTipoHSBC;
	private Label label34;
	private TextFieldInteger txtNumConvenioHSBC;
	private Panel panel11;
	private TextFieldData txtDataInicial;
	private Label label35;
	private Label label7;
	private TextFieldData txtDataFinal;
	private Panel panel12;
	private ComboBox cmbLoteItau;
	private Label label38;
	private Panel panel13;
	private TextFieldData txtDataDispSantander;
	private Label label36;
	private Label label37;
	private TextFieldData txtDataCredSantander;
	private Label label39;
	private TextFieldString txtDACSantander;
	private Label label40;
	private TextFieldString txtConvenioSantander;
	
	/**
	 * Each ControleDeNavegacao links one lookup field to the label that shows the record's name.
	 * controleAb83trabSpr instead fills the Código and Nome cells of the grid from an Ab83 id.
	 */
	private ControleDeNavegacao controleAb83trabInicial;
	private ControleDeNavegacao controleAb83trabFinal;
	private ControleDeNavegacao controleAb20ccInicial;
	private ControleDeNavegacao controleAb20ccFinal;
	private ControleDeNavegacao controleAb45banco;
	private ControleDeNavegacao controleAb83trabSpr;
	private ControleDeNavegacao controleAb92baseINSS;
	private ControleDeNavegacao controleAb92baseINSS13;
	private ControleDeNavegacao controleAb92baseIRRFSalario;
	private ControleDeNavegacao controleAb92baseIRRF13;
	private ControleDeNavegacao controleAb92baseIRRFFerias;
	private ControleDeNavegacao controleAb92baseIRRFPPR;
	private ControleDeNavegacao controleAb92baseFGTS;
	private ControleDeNavegacao controleAb92FGTS;
	/**
	 * fb011dao is created in initComponents, but ab01dao is created only in windowLoad, so ab01dao
	 * is null until windowLoad runs.
	 */
	private Ab01DAO ab01dao;
	private Fb011DAO fb011dao;
	/**
	 * Event codes read from the SFP configuration in windowLoad, and a null code is skipped when
	 * the load filter is built. eveFolhaLiquida, eveAdLiquido and eve13SalLiquida only choose load
	 * events; the others also reach getValorFeriasRescisaoPagas, the load query or the export.
	 */
	private String eveFolhaLiquida;
	private String eveAdLiquido;
	private String eveFeriasLiquida;
	private String eveAbonoLiquido;
	private String eveAd13Liquido;
	private String eveResLiquida;
	private String eve13SalLiquida;
	private String eveFaltaDesc;
	/**
	 * Lot numbers read in windowLoad and passed to the export unchanged; this screen never alters
	 * them.
	 */
	private Decimal numLoteBradesco;
	private Decimal numLoteItau;
	private Decimal numLoteHSBC;
	private Decimal numLoteSantander;
	/**
	 * More event codes from windowLoad. The four paid ones go only to the export, and
	 * eveFerNaoImpr also goes to the load query.
	 */
	private String eveFeriasPagas;
	private String eveAbonoPago;
	private String eveAd13Pago;
	private String eveResPaga;
	private String eveFerNaoImpr;
	/**
	 * Rows from the most recent load that ran the query. btnExportarActionPerformed exports these
	 * rows, not the grid contents, so the grid and the file agree only because both come from the
	 * same load.
	 */
	private ListResultSet rsAb83s;

	/**
	 * Sets the title and builds the screen. The combos and configuration values stay empty until
	 * windowLoad runs.
	 */
	public SFP8002(Frame owner) {
		super(owner);
		setTitle("SFP8002 - Remessa para Holerite");
		initComponents();
	}

	/**
	 * Works in an order that matters: create every component, place each one with absolute bounds,
	 * size the content pane and pack the window, bind the lookup controllers and grid columns,
	 * then set the date defaults and the focus order. Components such as sprTrabalhadores must
	 * exist before the controllers refer to them, and the first step ensures that.
	 */
	protected void initComponents() {
		panel2 = new Panel();
		nvgAb83trabInicial = new TextFieldNavegacao();
		nvgAb83trabFinal = new TextFieldNavegacao();
		label2 = new Label();
		label3 = new Label();
		lblAb83nomeInicial = new Label();
		lblAb83nomeFinal = new Label();
		btlAb83 = new ButtonList();
		chkTrabTrabalhador = new CheckBox();
		chkTrabAutonomo = new CheckBox();
		chkTrabLabore = new CheckBox();
		chkTrabTerceiros = new CheckBox();
		panel3 = new Panel();
		nvgAb20ccInicial = new TextFieldNavegacao();
		nvgAb20ccFinal = new TextFieldNavegacao();
		label4 = new Label();
		label5 = new Label();
		lblAb20nomeInicial = new Label();
		lblAb20nomeFinal = new Label();
		btlAb20 = new ButtonList();
		panel5 = new Panel();
		chkConsideraFolha = new CheckBox();
		chkConsideraFerias = new CheckBox();
		chkConsideraRescisao = new CheckBox();
		chkConsideraAdiantamento = new CheckBox();
		chkConsidera13Sal = new CheckBox();
		chkConsideraOutros = new CheckBox();
		panel6 = new Panel();
		scrollPane1 = new ScrollPane();
		sprTrabalhadores = new Spread();
		label20 = new Label();
		txtTotalValores = new TextFieldDecimal();
		btnCarregar = new Button();
		panel9 = new Panel();
		txtArquivo = new TextFieldString();
		label9 = new Label();
		txtPasta = new TextFieldArquivo();
		label10 = new Label();
		btnExportar = new Button();
		pnlCAEs = new Panel();
		label23 = new Label();
		label24 = new Label();
		label25 = new Label();
		label26 = new Label();
		label27 = new Label();
		label28 = new Label();
		nvgAb92CAEBaseIRRFSal = new TextFieldNavegacao();
		lblAb92CAEBaseIRRFSal = new Label();
		nvgAb92CAEBaseIRRF13 = new TextFieldNavegacao();
		lblAb92CAEBaseIRRF13 = new Label();
		nvgAb92CAEBaseIRRFFer = new TextFieldNavegacao();
		lblAb92CAEBaseIRRFFer = new Label();
		nvgAb92CAEBaseIRRFPPR = new TextFieldNavegacao();
		lblAb92CAEBaseIRRFPPR = new Label();
		nvgAb92CAEBaseFGTS = new TextFieldNavegacao();
		lblAb92CAEBaseFGTS = new Label();
		nvgAb92CAEFGTS = new TextFieldNavegacao();
		lblAb92CAEFGTS = new Label();
		label30 = new Label();
		label31 = new Label();
		nvgAb92CAEBaseINSS = new TextFieldNavegacao();
		lblAb92CAEBaseINSS = new Label();
		nvgAb92CAEBaseINSS13 = new TextFieldNavegacao();
		lblAb92CAEBaseINSS13 = new Label();
		panel7 = new Panel();
		label8 = new Label();
		label17 = new Label();
		label11 = new Label();
		label18 = new Label();
		label12 = new Label();
		label19 = new Label();
		label13 = new Label();
		label21 = new Label();
		label14 = new Label();
		label22 = new Label();
		txtMsg10 = new TextFieldString();
		txtMsg9 = new TextFieldString();
		txtMsg8 = new TextFieldString();
		txtMsg7 = new TextFieldString();
		txtMsg6 = new TextFieldString();
		txtMsg5 = new TextFieldString();
		txtMsg4 = new TextFieldString();
		txtMsg3 = new TextFieldString();
		txtMsg2 = new TextFieldString();
		txtMsg1 = new TextFieldString();
		label29 = new Label();
		nvgAb45banco = new TextFieldNavegacao();
		lblAb45banco = new Label();
		label32 = new Label();
		txtDataMovim = new TextFieldData();
		panel8 = new Panel();
		label1 = new Label();
		txtCodEmpresaBradesco = new TextFieldInteger();
		label16 = new Label();
		cmbOperacaoBradesco = new ComboBox();
		label15 = new Label();
		cmbTipoBradesco = new ComboBox();
		chkGerarTipo4Bradesco = new CheckBox();
		panel10 = new Panel();
		label33 = new Label();
		cmbOperacaoHSBC = new ComboBox();
		label6 = new Label();
		cmbTipoHSBC = new ComboBox();
		label34 = new Label();
		txtNumConvenioHSBC = new TextFieldInteger();
		panel11 = new Panel();
		txtDataInicial = new TextFieldData();
		label35 = new Label();
		label7 = new Label();
		txtDataFinal = new TextFieldData();
		panel12 = new Panel();
		cmbLoteItau = new ComboBox();
		label38 = new Label();
		panel13 = new Panel();
		txtDataDispSantander = new TextFieldData();
		label36 = new Label();
		label37 = new Label();
		txtDataCredSantander = new TextFieldData();
		label39 = new Label();
		txtDACSantander = new TextFieldString();
		label40 = new Label();
		txtConvenioSantander = new TextFieldString();

		Container contentPane = getContentPane();
		// With a null layout nothing is placed automatically, so every component below needs an
		// explicit setBounds. A component without one would keep zero size and not appear.
		contentPane.setLayout(null);

		{
			panel2.setBorder(new TitledBorder(null, "Trabalhador", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel2.setLayout(null);

			nvgAb83trabInicial.setMaxLength(10);
			panel2.add(nvgAb83trabInicial);
			nvgAb83trabInicial.setBounds(40, 14, 100, 20);

			nvgAb83trabFinal.setMaxLength(10);
			panel2.add(nvgAb83trabFinal);
			nvgAb83trabFinal.setBounds(40, 38, 100, 20);

			label2.setText("Inicial");
			panel2.add(label2);
			label2.setBounds(new Rectangle(new Point(8, 20), label2.getPreferredSize()));

			label3.setText("Final");
			panel2.add(label3);
			label3.setBounds(new Rectangle(new Point(8, 44), label3.getPreferredSize()));

			lblAb83nomeInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb83nomeInicial);
			lblAb83nomeInicial.setBounds(142, 14, 287, 20);

			lblAb83nomeFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb83nomeFinal);
			lblAb83nomeFinal.setBounds(142, 38, 287, 20);
			panel2.add(btlAb83);
			btlAb83.setBounds(436, 21, 40, 33);

			// Only this type box gets setSelectDefault(true), so a fresh screen filters on
			// ab83tipo 0. If the user clears all four boxes, obterTiposTrabalhador falls back to
			// all types rather than none.
			chkTrabTrabalhador.setText("Trabalhador");
			chkTrabTrabalhador.setSelectDefault(true);
			// All four type boxes share chkTrabTrabalhadorItemStateChanged, so checking or
			// clearing any of them refreshes the worker start/end pair against the new type set.
			chkTrabTrabalhador.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					chkTrabTrabalhadorItemStateChanged(e);
				}
			});
			panel2.add(chkTrabTrabalhador);
			chkTrabTrabalhador.setBounds(new Rectangle(new Point(8, 62), chkTrabTrabalhador.getPreferredSize()));

			chkTrabAutonomo.setText("Aut\u00f4nomo");
			chkTrabAutonomo.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					chkTrabTrabalhadorItemStateChanged(e);
				}
			});
			panel2.add(chkTrabAutonomo);
			chkTrabAutonomo.setBounds(new Rectangle(new Point(129, 62), chkTrabAutonomo.getPreferredSize()));

			chkTrabLabore.setText("Pr\u00f3-labore");
			chkTrabLabore.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					chkTrabTrabalhadorItemStateChanged(e);
				}
			});
			panel2.add(chkTrabLabore);
			chkTrabLabore.setBounds(new Rectangle(new Point(244, 62), chkTrabLabore.getPreferredSize()));

			chkTrabTerceiros.setText("Terceiros");
			chkTrabTerceiros.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					chkTrabTrabalhadorItemStateChanged(e);
				}
			});
			panel2.add(chkTrabTerceiros);
			chkTrabTerceiros.setBounds(new Rectangle(new Point(366, 62), chkTrabTerceiros.getPreferredSize()));

			{
				// A null-layout panel cannot compute its own preferred size, so it is derived from
				// the children: the largest right and bottom edges, plus the right and bottom
				// insets. Here btlAb83 at x 436 with width 40 gives a right edge of 476. The same
				// block is repeated for every panel below.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel2.getComponentCount(); i++) {
					Rectangle bounds = panel2.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel2.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel2.setMinimumSize(preferredSize);
				panel2.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel2);
		// The content pane also has a null layout, so this explicit bound decides where the panel
		// appears and how large it is, not the preferred size just computed. The left column runs
		// at x 1 with width 487.
		panel2.setBounds(1, 0, 487, 85);

		{
			panel3.setBorder(new TitledBorder(null, "Centro de Custo", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel3.setLayout(null);

			// Ab20 codes are limited to 7 characters, and the field width comes from its preferred
			// size rather than the fixed 100 used for the worker codes.
			nvgAb20ccInicial.setMaxLength(7);
			panel3.add(nvgAb20ccInicial);
			nvgAb20ccInicial.setBounds(40, 15, nvgAb20ccInicial.getPreferredSize().width, 20);

			nvgAb20ccFinal.setMaxLength(7);
			panel3.add(nvgAb20ccFinal);
			nvgAb20ccFinal.setBounds(40, 39, nvgAb20ccFinal.getPreferredSize().width, 20);

			label4.setText("Inicial");
			panel3.add(label4);
			label4.setBounds(new Rectangle(new Point(8, 21), label4.getPreferredSize()));

			label5.setText("Final");
			panel3.add(label5);
			label5.setBounds(new Rectangle(new Point(8, 45), label5.getPreferredSize()));

			lblAb20nomeInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel3.add(lblAb20nomeInicial);
			lblAb20nomeInicial.setBounds(122, 15, 307, 20);

			lblAb20nomeFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel3.add(lblAb20nomeFinal);
			lblAb20nomeFinal.setBounds(122, 39, 307, 20);
			panel3.add(btlAb20);
			btlAb20.setBounds(436, 22, 40, 33);

			{
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel3.getComponentCount(); i++) {
					Rectangle bounds = panel3.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel3.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel3.setMinimumSize(preferredSize);
				panel3.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel3);
		panel3.setBounds(1, 85, 487, 67);

		{
			panel5.setBorder(new TitledBorder(null, "Considerar c\u00e1lculo", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel5.setLayout(null);

			// Folha and Férias start checked. The default load therefore asks for eveFolhaLiquida
			// plus the three events tied to Férias, with calculation types 0 and 3.
			chkConsideraFolha.setText("Folha");
			chkConsideraFolha.setSelectDefault(true);
			panel5.add(chkConsideraFolha);
			chkConsideraFolha.setBounds(new Rectangle(new Point(12, 19), chkConsideraFolha.getPreferredSize()));

			chkConsideraFerias.setText("F\u00e9rias");
			chkConsideraFerias.setSelectDefault(true);
			panel5.add(chkConsideraFerias);
			chkConsideraFerias.setBounds(new Rectangle(new Point(79, 19), chkConsideraFerias.getPreferredSize()));

			chkConsideraRescisao.setText("Rescis\u00e3o");
			panel5.add(chkConsideraRescisao);
			chkConsideraRescisao.setBounds(new Rectangle(new Point(147, 19), chkConsideraRescisao.getPreferredSize()));

			chkConsideraAdiantamento.setText("Adiantamento");
			panel5.add(chkConsideraAdiantamento);
			chkConsideraAdiantamento.setBounds(new Rectangle(new Point(228, 18), chkConsideraAdiantamento.getPreferredSize()));

			chkConsidera13Sal.setText("13\u00ba sal\u00e1rio");
			panel5.add(chkConsidera13Sal);
			chkConsidera13Sal.setBounds(new Rectangle(new Point(335, 18), chkConsidera13Sal.getPreferredSize()));

			chkConsideraOutros.setText("Outros");
			panel5.add(chkConsideraOutros);
			// Outros uses a fixed 54 by 20 box instead of its preferred size, which keeps it
			// inside the 487-wide panel: 422 plus 54 ends at 476.
			chkConsideraOutros.setBounds(422, 18, 54, 20);

			{
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel5.getComponentCount(); i++) {
					Rectangle bounds = panel5.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel5.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel5.setMinimumSize(preferredSize);
				panel5.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel5);
		panel5.setBounds(1, 152, 487, 47);

		{
			panel6.setBorder(new TitledBorder(null, "Trabalhadores", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel6.setLayout(null);

			{
				// Auto-resize is off so the columns keep the text widths set later. Anything wider
				// than the 497-pixel scroll pane scrolls sideways.
				sprTrabalhadores.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				scrollPane1.setViewportView(sprTrabalhadores);
			}
			panel6.add(scrollPane1);
			scrollPane1.setBounds(5, 14, 497, 283);

			label20.setText("Total");
			panel6.add(label20);
			label20.setBounds(345, 310, 27, 14);

			// Display-only total with a ceiling of fourteen nines. The setValor call at the end of
			// each load is the only place this class writes it.
			txtTotalValores.setMaxValue(99999999999999D);
			txtTotalValores.setEnabled(false);
			panel6.add(txtTotalValores);
			txtTotalValores.setBounds(374, 304, 127, 20);

			btnCarregar.setText("Carregar");
			btnCarregar.setMnemonic('C');
			// Carregar is the only way to fill the grid and rsAb83s, and each press starts again
			// from an empty grid.
			btnCarregar.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btnCarregarActionPerformed(e);
				}
			});
			panel6.add(btnCarregar);
			btnCarregar.setBounds(5, 300, 100, 24);

			{
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel6.getComponentCount(); i++) {
					Rectangle bounds = panel6.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel6.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel6.setMinimumSize(preferredSize);
				panel6.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel6);
		// The right column starts at x 491. With width 507 its right edge is 998, which sets the
		// width of the content pane.
		panel6.setBounds(491, 230, 507, 330);

		{
			panel9.setBorder(new TitledBorder(null, "Exporta\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel9.setLayout(null);
			panel9.add(txtArquivo);
			txtArquivo.setBounds(9, 75, 403, 20);

			label9.setText("Nome do arquivo");
			panel9.add(label9);
			label9.setBounds(9, 63, 105, 12);
			panel9.add(txtPasta);
			// Folder chooser for the output. setDialogMode later limits it to directories, and its
			// text is handed to gerarRemessaHolerite as the folder, with txtArquivo's text as the
			// file name.
			txtPasta.setBounds(9, 35, 490, 20);

			label10.setText("Local para criar o arquivo TXT");
			panel9.add(label10);
			label10.setBounds(9, 22, 152, 13);

			btnExportar.setText("Exportar");
			btnExportar.setMnemonic('E');
			// Exportar stays disabled until a load returns rows, and its handler closes the screen
			// after a successful export.
			btnExportar.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btnExportarActionPerformed(e);
				}
			});
			panel9.add(btnExportar);
			btnExportar.setBounds(421, 71, 78, 26);

			{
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
		panel9.setBounds(491, 559, 507, 108);

		{
			// Eight Ab92 code rows. The two INSS rows are added last but sit at the top (y 15 and
			// 39), because with a null layout the position comes only from setBounds, not from the
			// order of adding.
			pnlCAEs.setBorder(new TitledBorder(null, "CAEs para informa\u00e7\u00f5es gerais do comprovante", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			pnlCAEs.setLayout(null);

			label23.setText("Valor base IRRF sal\u00e1rio");
			pnlCAEs.add(label23);
			label23.setBounds(7, 69, 114, 14);

			label24.setText("Valor base IRRF 13");
			pnlCAEs.add(label24);
			label24.setBounds(7, 93, 114, 14);

			label25.setText("Valor base IRRF f\u00e9rias");
			pnlCAEs.add(label25);
			label25.setBounds(7, 117, 114, 14);

			label26.setText("Valor base IRRF PPR");
			pnlCAEs.add(label26);
			label26.setBounds(7, 141, 114, 14);

			label27.setText("Valor Base FGTS");
			pnlCAEs.add(label27);
			label27.setBounds(7, 165, 114, 14);

			label28.setText("Valor FGTS");
			pnlCAEs.add(label28);
			label28.setBounds(7, 189, 114, 14);

			nvgAb92CAEBaseIRRFSal.setMaxLength(4);
			pnlCAEs.add(nvgAb92CAEBaseIRRFSal);
			nvgAb92CAEBaseIRRFSal.setBounds(124, 63, 59, 20);

			lblAb92CAEBaseIRRFSal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlCAEs.add(lblAb92CAEBaseIRRFSal);
			lblAb92CAEBaseIRRFSal.setBounds(185, 63, 292, 20);

			nvgAb92CAEBaseIRRF13.setMaxLength(4);
			pnlCAEs.add(nvgAb92CAEBaseIRRF13);
			nvgAb92CAEBaseIRRF13.setBounds(124, 87, 59, 20);

			lblAb92CAEBaseIRRF13.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlCAEs.add(lblAb92CAEBaseIRRF13);
			lblAb92CAEBaseIRRF13.setBounds(185, 87, 292, 20);

			nvgAb92CAEBaseIRRFFer.setMaxLength(4);
			pnlCAEs.add(nvgAb92CAEBaseIRRFFer);
			nvgAb92CAEBaseIRRFFer.setBounds(124, 111, 59, 20);

			lblAb92CAEBaseIRRFFer.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlCAEs.add(lblAb92CAEBaseIRRFFer);
			lblAb92CAEBaseIRRFFer.setBounds(185, 111, 292, 20);

			nvgAb92CAEBaseIRRFPPR.setMaxLength(4);
			pnlCAEs.add(nvgAb92CAEBaseIRRFPPR);
			nvgAb92CAEBaseIRRFPPR.setBounds(124, 135, 59, 20);

			lblAb92CAEBaseIRRFPPR.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlCAEs.add(lblAb92CAEBaseIRRFPPR);
			lblAb92CAEBaseIRRFPPR.setBounds(185, 135, 292, 20);

			nvgAb92CAEBaseFGTS.setMaxLength(4);
			pnlCAEs.add(nvgAb92CAEBaseFGTS);
			nvgAb92CAEBaseFGTS.setBounds(124, 159, 59, 20);

			lblAb92CAEBaseFGTS.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlCAEs.add(lblAb92CAEBaseFGTS);
			lblAb92CAEBaseFGTS.setBounds(185, 159, 292, 20);

			nvgAb92CAEFGTS.setMaxLength(4);
			pnlCAEs.add(nvgAb92CAEFGTS);
			nvgAb92CAEFGTS.setBounds(124, 183, 59, 20);

			lblAb92CAEFGTS.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlCAEs.add(lblAb92CAEFGTS);
			lblAb92CAEFGTS.setBounds(185, 183, 292, 20);

			label30.setText("Valor base INSS");
			pnlCAEs.add(label30);
			label30.setBounds(7, 21, 114, 14);

			label31.setText("Valor base INSS 13");
			pnlCAEs.add(label31);
			label31.setBounds(7, 45, 114, 14);

			nvgAb92CAEBaseINSS.setMaxLength(4);
			pnlCAEs.add(nvgAb92CAEBaseINSS);
			nvgAb92CAEBaseINSS.setBounds(124, 15, 59, 20);

			lblAb92CAEBaseINSS.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlCAEs.add(lblAb92CAEBaseINSS);
			lblAb92CAEBaseINSS.setBounds(185, 15, 292, 20);

			nvgAb92CAEBaseINSS13.setMaxLength(4);
			pnlCAEs.add(nvgAb92CAEBaseINSS13);
			nvgAb92CAEBaseINSS13.setBounds(124, 39, 59, 20);

			lblAb92CAEBaseINSS13.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlCAEs.add(lblAb92CAEBaseINSS13);
			lblAb92CAEBaseINSS13.setBounds(185, 39, 292, 20);

			{
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlCAEs.getComponentCount(); i++) {
					Rectangle bounds = pnlCAEs.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlCAEs.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlCAEs.setMinimumSize(preferredSize);
				pnlCAEs.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlCAEs);
		pnlCAEs.setBounds(1, 457, 487, 210);

		{
			// The message fields are added from 10 down to 1, but their y values put Mensagem 1 at
			// the top. The focus order set in initComponents runs from txtMsg1 to txtMsg10.
			panel7.setBorder(new TitledBorder(null, "Mensagens", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel7.setLayout(null);

			label8.setText("Mensagem 1");
			panel7.add(label8);
			label8.setBounds(10, 20, 64, label8.getPreferredSize().height);

			label17.setText("Mensagem 2");
			panel7.add(label17);
			label17.setBounds(10, 42, 64, 14);

			label11.setText("Mensagem 3");
			panel7.add(label11);
			label11.setBounds(10, 66, 64, label11.getPreferredSize().height);

			label18.setText("Mensagem 4");
			panel7.add(label18);
			label18.setBounds(10, 90, 64, 14);

			label12.setText("Mensagem 5");
			panel7.add(label12);
			label12.setBounds(10, 114, 64, label12.getPreferredSize().height);

			label19.setText("Mensagem 6");
			panel7.add(label19);
			label19.setBounds(10, 138, 64, 14);

			label13.setText("Mensagem 7");
			panel7.add(label13);
			label13.setBounds(10, 162, 64, label13.getPreferredSize().height);

			label21.setText("Mensagem 8");
			panel7.add(label21);
			label21.setBounds(10, 186, 64, 14);

			label14.setText("Mensagem 9");
			panel7.add(label14);
			label14.setBounds(10, 210, 64, label14.getPreferredSize().height);

			label22.setText("Mensagem 10");
			panel7.add(label22);
			label22.setBounds(10, 234, 70, 14);

			txtMsg10.setMaxLength(40);
			panel7.add(txtMsg10);
			txtMsg10.setBounds(95, 227, 381, 21);

			txtMsg9.setMaxLength(40);
			panel7.add(txtMsg9);
			txtMsg9.setBounds(95, 203, 381, 21);

			txtMsg8.setMaxLength(40);
			panel7.add(txtMsg8);
			txtMsg8.setBounds(95, 179, 381, 21);

			txtMsg7.setMaxLength(40);
			panel7.add(txtMsg7);
			txtMsg7.setBounds(95, 155, 381, 21);

			txtMsg6.setMaxLength(40);
			panel7.add(txtMsg6);
			txtMsg6.setBounds(95, 131, 381, 21);

			txtMsg5.setMaxLength(40);
			panel7.add(txtMsg5);
			txtMsg5.setBounds(95, 107, 381, 21);

			txtMsg4.setMaxLength(40);
			panel7.add(txtMsg4);
			txtMsg4.setBounds(95, 83, 381, 21);

			txtMsg3.setMaxLength(40);
			panel7.add(txtMsg3);
			txtMsg3.setBounds(95, 59, 381, 21);

			txtMsg2.setMaxLength(40);
			panel7.add(txtMsg2);
			txtMsg2.setBounds(95, 35, 381, 21);

			txtMsg1.setMaxLength(40);
			panel7.add(txtMsg1);
			txtMsg1.setBounds(95, 13, 381, txtMsg1.getPreferredSize().height);

			{
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel7.getComponentCount(); i++) {
					Rectangle bounds = panel7.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel7.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel7.setMinimumSize(preferredSize);
				panel7.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel7);
		panel7.setBounds(1, 199, 487, 257);

		label29.setText("Banco");
		contentPane.add(label29);
		label29.setBounds(667, 21, 29, 14);

		// Bank code lookup of up to 4 characters, placed directly on the content pane beside the
		// period panel.
		nvgAb45banco.setMaxLength(4);
		contentPane.add(nvgAb45banco);
		nvgAb45banco.setBounds(700, 15, 60, 20);

		lblAb45banco.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb45banco);
		lblAb45banco.setBounds(762, 15, 234, 20);

		label32.setText("Data de movimento");
		contentPane.add(label32);
		label32.setBounds(667, 43, 95, 14);
		contentPane.add(txtDataMovim);
		txtDataMovim.setBounds(768, 37, 100, 20);

		{
			panel8.setBorder(new TitledBorder(null, "Bradesco", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel8.setLayout(null);

			label1.setText("Empresa");
			panel8.add(label1);
			label1.setBounds(new Rectangle(new Point(9, 20), label1.getPreferredSize()));

			// Numeric ceiling of nine digits for this field. The convênio field in panel10 allows
			// six.
			txtCodEmpresaBradesco.setMaxValue(999999999L);
			panel8.add(txtCodEmpresaBradesco);
			txtCodEmpresaBradesco.setBounds(59, 14, txtCodEmpresaBradesco.getPreferredSize().width, 20);

			label16.setText("Opera\u00e7\u00e3o");
			panel8.add(label16);
			label16.setBounds(new Rectangle(new Point(9, 42), label16.getPreferredSize()));

			panel8.add(cmbOperacaoBradesco);
			cmbOperacaoBradesco.setBounds(59, 36, 119, 20);

			label15.setText("Tipo");
			panel8.add(label15);
			label15.setBounds(new Rectangle(new Point(9, 64), label15.getPreferredSize()));

			panel8.add(cmbTipoBradesco);
			cmbTipoBradesco.setBounds(31, 58, 147, 20);

			chkGerarTipo4Bradesco.setText("Gerar registro de inf. gerais");
			panel8.add(chkGerarTipo4Bradesco);
			chkGerarTipo4Bradesco.setBounds(new Rectangle(new Point(9, 80), chkGerarTipo4Bradesco.getPreferredSize()));

			{
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel8.getComponentCount(); i++) {
					Rectangle bounds = panel8.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel8.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel8.setMinimumSize(preferredSize);
				panel8.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel8);
		panel8.setBounds(491, 64, 187, 104);

		{
			panel10.setBorder(new TitledBorder(null, "HSBC", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel10.setLayout(null);

			label33.setText("Opera\u00e7\u00e3o");
			panel10.add(label33);
			label33.setBounds(new Rectangle(new Point(144, 20), label33.getPreferredSize()));
			panel10.add(cmbOperacaoHSBC);
			cmbOperacaoHSBC.setBounds(196, 14, 114, 20);

			label6.setText("Tipo");
			panel10.add(label6);
			label6.setBounds(new Rectangle(new Point(8, 43), label6.getPreferredSize()));
			panel10.add(cmbTipoHSBC);
			cmbTipoHSBC.setBounds(37, 37, 144, 20);

			label34.setText("N\u00ba Conv\u00eanio");
			panel10.add(label34);
			label34.setBounds(8, 20, 63, 14);

			// The convênio field starts as six zeros, the same width as its 999999 ceiling.
			txtNumConvenioHSBC.setMaxValue(999999L);
			txtNumConvenioHSBC.setText("000000");
			panel10.add(txtNumConvenioHSBC);
			txtNumConvenioHSBC.setBounds(71, 14, 50, 20);

			{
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
		panel10.setBounds(680, 64, 318, 63);

		{
			panel11.setBorder(new TitledBorder(null, "Per\u00edodo", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel11.setLayout(null);

			// Losing focus on either period date copies the start date into txtDataMovim.
			txtDataInicial.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					txtDataPgtoFocusLost(e);
				}
			});
			panel11.add(txtDataInicial);
			txtDataInicial.setBounds(64, 15, 100, 20);

			label35.setText("Data inicial");
			panel11.add(label35);
			label35.setBounds(8, 21, 54, 14);

			label7.setText("Data final");
			panel11.add(label7);
			label7.setBounds(8, 43, 54, 14);

			txtDataFinal.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					txtDataPgtoFocusLost(e);
				}
			});
			panel11.add(txtDataFinal);
			txtDataFinal.setBounds(64, 37, 100, 20);

			{
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel11.getComponentCount(); i++) {
					Rectangle bounds = panel11.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel11.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel11.setMinimumSize(preferredSize);
				panel11.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel11);
		panel11.setBounds(491, 0, 172, 65);

		{
			panel12.setBorder(new TitledBorder(null, "Ita\u00fa", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel12.setLayout(null);
			panel12.add(cmbLoteItau);
			cmbLoteItau.setBounds(37, 14, 273, 20);

			label38.setText("Lote");
			panel12.add(label38);
			label38.setBounds(8, 20, 25, 14);

			{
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
		panel12.setBounds(680, 127, 318, 41);

		{
			panel13.setBorder(new TitledBorder(null, "Santander", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel13.setLayout(null);

			// The two dates in panel13 use the same handler. Leaving either one also resets
			// txtDataMovim to the period start date, not to the date just edited.
			txtDataDispSantander.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					txtDataPgtoFocusLost(e);
				}
			});
			panel13.add(txtDataDispSantander);
			txtDataDispSantander.setBounds(125, 15, 100, 20);

			label36.setText("Data da disponibiliza\u00e7\u00e3o");
			panel13.add(label36);
			label36.setBounds(8, 21, 116, 14);

			label37.setText("Data de cr\u00e9dito");
			panel13.add(label37);
			label37.setBounds(252, 21, 76, 14);

			txtDataCredSantander.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					txtDataPgtoFocusLost(e);
				}
			});
			panel13.add(txtDataCredSantander);
			txtDataCredSantander.setBounds(330, 15, 100, 20);

			label39.setText("DAC");
			panel13.add(label39);
			label39.setBounds(new Rectangle(new Point(458, 21), label39.getPreferredSize()));

			// A one-character DAC and a convênio code of up to 20 characters, both sent to the
			// export as strings.
			txtDACSantander.setMaxLength(1);
			panel13.add(txtDACSantander);
			txtDACSantander.setBounds(484, 16, 15, txtDACSantander.getPreferredSize().height);

			label40.setText("C\u00f3digo do conv\u00eanio");
			panel13.add(label40);
			label40.setBounds(8, 42, 97, 14);

			txtConvenioSantander.setMaxLength(20);
			panel13.add(txtConvenioSantander);
			txtConvenioSantander.setBounds(125, 37, 147, 19);

			{
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel13.getComponentCount(); i++) {
					Rectangle bounds = panel13.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel13.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel13.setMinimumSize(preferredSize);
				panel13.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel13);
		panel13.setBounds(491, 167, 507, 64);

		{
			// The same preferred-size rule is applied to the whole content pane. The furthest
			// right edge is 998 (panel6, panel9 and panel13 at 491 plus 507; panel10 and panel12
			// at 680 plus 318). The furthest bottom edge is 667 (panel9 at 559 plus 108; pnlCAEs
			// at 457 plus 210). The pane's insets are then added to both.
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

		// pack sizes the window to that preferred content size. setLocationRelativeTo comes after
		// it because centring on the owner frame needs the final size.
		pack();
		setLocationRelativeTo(getOwner());

		// The load needs fb011dao. The Ab01DAO used for configuration is fetched later, in
		// windowLoad.
		fb011dao = RootDAO.factory.getFb011DAO();

		{
			// The worker lookups build their where clause on every call, so they always use the
			// type boxes as they are at that moment. The trailing space keeps the appended
			// RootDAO.getWherePadrao text apart from the IN clause.
			controleAb83trabInicial = new ControleDeNavegacao(Ab83.class) {
				@Override
				public ParametrosWhere getWhereNavegacao(Integer fieldNumber) {
					Set<Integer> tipos = obterTiposTrabalhador();
					// The tipos named parameter carries the set from obterTiposTrabalhador, which
					// is never empty because that method falls back to all four types. With only
					// Autônomo checked, the lookup matches ab83tipo 1 alone.
					return ParametrosWhere.createWhere("ab83tipo IN (:tipos) " + RootDAO.getWherePadrao("AND", Ab83.class, getIdClientServer()), "tipos", tipos);
				}
			};
			controleAb83trabInicial.adicionaComponente(nvgAb83trabInicial, "ab83codigo");
			controleAb83trabInicial.adicionaComponente(lblAb83nomeInicial, "ab83nome");
			controleAb83trabFinal = new ControleDeNavegacao(Ab83.class) {
				@Override
				public ParametrosWhere getWhereNavegacao(Integer fieldNumber) {
					Set<Integer> tipos = obterTiposTrabalhador();
					return ParametrosWhere.createWhere("ab83tipo IN (:tipos) " + RootDAO.getWherePadrao("AND", Ab83.class, getIdClientServer()), "tipos", tipos);
				}
			};
			controleAb83trabFinal.adicionaComponente(nvgAb83trabFinal, "ab83codigo");
			controleAb83trabFinal.adicionaComponente(lblAb83nomeFinal, "ab83nome");
			// btlAb83 gets both worker controllers and two list columns. Its getWhereInicialFinal
			// is what the load query receives as the worker range.
			btlAb83.configurarButtonList(this, "Trabalhadores", new String[]{"ab83codigo;C\u00f3digo", "ab83nome;Nome"}, controleAb83trabInicial, controleAb83trabFinal);

			// The Ab20 controllers use the default lookup, with no extra where clause.
			controleAb20ccInicial = new ControleDeNavegacao(Ab20.class);
			controleAb20ccInicial.adicionaComponente(nvgAb20ccInicial, "ab20codigo");
			controleAb20ccInicial.adicionaComponente(lblAb20nomeInicial, "ab20nome");
			controleAb20ccFinal = new ControleDeNavegacao(Ab20.class);
			controleAb20ccFinal.adicionaComponente(nvgAb20ccFinal, "ab20codigo");
			controleAb20ccFinal.adicionaComponente(lblAb20nomeFinal, "ab20nome");
			btlAb20.configurarButtonList(this, "Centro de Custo", new String[]{"ab20codigo;C\u00f3digo", "ab20nome;Nome"}, controleAb20ccInicial, controleAb20ccFinal);

			// Bank lookups offer only Ab45 rows whose ab45layout is 500 or more, combined with
			// RootDAO's standard clause.
			controleAb45banco = new ControleDeNavegacao(Ab45.class) {
				@Override
				public ParametrosWhere getWhereNavegacao(Integer fieldNumber) {
					return ParametrosWhere.createWhere("ab45layout >= 500 " + RootDAO.getWherePadrao("AND", Ab45.class, getIdClientServer()));
				}
			};
			controleAb45banco.adicionaComponente(nvgAb45banco, "ab45codigo");
			controleAb45banco.adicionaComponente(lblAb45banco, "ab45nome");

			// Column order and names matter. setValueAt later addresses Valor, Agência and Conta
			// by these exact names, and controleAb83trabSpr fills Código and Nome. Every column is
			// read-only.
			sprTrabalhadores.adicionaColuna(new ColunaNavegacao().setNome("C\u00f3digo").setLarguraTexto(9).setEditavel(false));
			sprTrabalhadores.adicionaColuna(new ColunaString().setNome("Nome").setLarguraTexto(30).setEditavel(false));
			sprTrabalhadores.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor").setLarguraTexto(10).setEditavel(false));
			sprTrabalhadores.adicionaColuna(new ColunaString().setNome("Ag\u00eancia").setLarguraTexto(6).setEditavel(false));
			sprTrabalhadores.adicionaColuna(new ColunaString().setNome("Conta").setLarguraTexto(10).setEditavel(false));
			// The user can neither add nor remove rows, so rows come only from the load.
			// configuraSpread is called after all the columns have been added.
			sprTrabalhadores.setPermiteExclusao(false);
			sprTrabalhadores.setPermiteInclusao(false);
			sprTrabalhadores.configuraSpread();
			// Binds the grid's Código and Nome columns to Ab83, so that setObjetoIdSpread in the
			// load loop can fill both from one id.
			controleAb83trabSpr = new ControleDeNavegacao(Ab83.class);
			controleAb83trabSpr.adicionaComponente(sprTrabalhadores, "ab83codigo", "C\u00f3digo", true);
			controleAb83trabSpr.adicionaComponente(sprTrabalhadores, "ab83nome", "Nome");

			// Each of the eight Ab92 controllers pairs one code field with its name label. The
			// export does not read these controllers; it uses only the field text.
			controleAb92baseINSS = new ControleDeNavegacao(Ab92.class);
			controleAb92baseINSS.adicionaComponente(nvgAb92CAEBaseINSS, "ab92codigo");
			controleAb92baseINSS.adicionaComponente(lblAb92CAEBaseINSS, "ab92nome");
			controleAb92baseINSS13 = new ControleDeNavegacao(Ab92.class);
			controleAb92baseINSS13.adicionaComponente(nvgAb92CAEBaseINSS13, "ab92codigo");
			controleAb92baseINSS13.adicionaComponente(lblAb92CAEBaseINSS13, "ab92nome");
			controleAb92baseIRRFSalario = new ControleDeNavegacao(Ab92.class);
			controleAb92baseIRRFSalario.adicionaComponente(nvgAb92CAEBaseIRRFSal, "ab92codigo");
			controleAb92baseIRRFSalario.adicionaComponente(lblAb92CAEBaseIRRFSal, "ab92nome");
			controleAb92baseIRRF13 = new ControleDeNavegacao(Ab92.class);
			controleAb92baseIRRF13.adicionaComponente(nvgAb92CAEBaseIRRF13, "ab92codigo");
			controleAb92baseIRRF13.adicionaComponente(lblAb92CAEBaseIRRF13, "ab92nome");
			controleAb92baseIRRFFerias = new ControleDeNavegacao(Ab92.class);
			controleAb92baseIRRFFerias.adicionaComponente(nvgAb92CAEBaseIRRFFer, "ab92codigo");
			controleAb92baseIRRFFerias.adicionaComponente(lblAb92CAEBaseIRRFFer, "ab92nome");
			controleAb92baseIRRFPPR = new ControleDeNavegacao(Ab92.class);
			controleAb92baseIRRFPPR.adicionaComponente(nvgAb92CAEBaseIRRFPPR, "ab92codigo");
			controleAb92baseIRRFPPR.adicionaComponente(lblAb92CAEBaseIRRFPPR, "ab92nome");
			controleAb92baseFGTS = new ControleDeNavegacao(Ab92.class);
			controleAb92baseFGTS.adicionaComponente(nvgAb92CAEBaseFGTS, "ab92codigo");
			controleAb92baseFGTS.adicionaComponente(lblAb92CAEBaseFGTS, "ab92nome");
			controleAb92FGTS = new ControleDeNavegacao(Ab92.class);
			controleAb92FGTS.adicionaComponente(nvgAb92CAEFGTS, "ab92codigo");
			controleAb92FGTS.adicionaComponente(lblAb92CAEFGTS, "ab92nome");
		}

		// setExibeDefault(true) is applied to all five date fields on the screen.
		txtDataInicial.setExibeDefault(true);
		txtDataFinal.setExibeDefault(true);
		txtDataMovim.setExibeDefault(true);
		txtDataDispSantander.setExibeDefault(true);
		txtDataCredSantander.setExibeDefault(true);
		// The chooser is limited to directories because the file name comes separately, from
		// txtArquivo.
		txtPasta.setDialogMode(JFileChooser.DIRECTORIES_ONLY);

		// Focus starts on the first worker code. Tab order then goes through the filters, the
		// period, the bank and the bank options, then Carregar, the messages, the Ab92 codes, and
		// finally the folder, the file name and Exportar.
		super.setComponenteFocoInicial(nvgAb83trabInicial);
		super.setFocusOrder(
				nvgAb83trabInicial,
				nvgAb83trabFinal,
				chkTrabTrabalhador,
				chkTrabAutonomo,
				chkTrabLabore,
				chkTrabTerceiros,
				nvgAb20ccInicial,
				nvgAb20ccFinal,
				chkConsideraFolha,
				chkConsideraFerias,
				chkConsideraRescisao,
				chkConsideraAdiantamento,
				chkConsidera13Sal,
				chkConsideraOutros,
				txtDataInicial,
				txtDataFinal,
				nvgAb45banco,
				txtDataMovim,
				txtCodEmpresaBradesco,
				cmbOperacaoBradesco,
				cmbTipoBradesco,
				chkGerarTipo4Bradesco,
				txtNumConvenioHSBC,
				cmbOperacaoHSBC,
				cmbTipoHSBC,
				cmbLoteItau,
				txtDataDispSantander,
				txtDataCredSantander,
				txtDACSantander,
				txtConvenioSantander,
				btnCarregar,
				txtMsg1,
				txtMsg2,
				txtMsg3,
				txtMsg4,
				txtMsg5,
				txtMsg6,
				txtMsg7,
				txtMsg8,
				txtMsg9,
				txtMsg10,
				nvgAb92CAEBaseINSS,
				nvgAb92CAEBaseINSS13,
				nvgAb92CAEBaseIRRFSal,
				nvgAb92CAEBaseIRRF13,
				nvgAb92CAEBaseIRRFFer,
				nvgAb92CAEBaseIRRFPPR,
				nvgAb92CAEBaseFGTS,
				nvgAb92CAEFGTS,
				txtPasta,
				txtArquivo,
				btnExportar);
	}

	/**
	 * Overrides TelaProcesso's load step. It prepares the worker and Ab20 pairs, fills the combos
	 * and reads every configuration value; any failure closes the screen.
	 */
	@Override
	protected void windowLoad() {
		ab01dao = RootDAO.factory.getAb01DAO();

		try {
			// inicialFinal runs once for each start/end pair. chkTrabTrabalhadorItemStateChanged
			// repeats it for the worker pair whenever the type boxes change.
			ControleDeNavegacao.inicialFinal(controleAb83trabInicial,
					controleAb83trabFinal);
			ControleDeNavegacao.inicialFinal(controleAb20ccInicial,
					controleAb20ccFinal);
			// The leading code of each item has a fixed width: one digit in both operation combos,
			// three in the type combo of panel8, and two in the type combo of panel10 and the lot
			// combo of panel12. These match the getStartNumber arguments 1, 3, 1, 2 and 2 used at
			// export.
			cmbOperacaoBradesco.addItens(new String[]{
						"0-Inclus\u00e3o",
						"1-Substitui\u00e7\u00e3o",});
			cmbTipoBradesco.addItens(new String[]{
						"001-Pagamento Mensal",
						"002-Pagto 1\u00ba Quinzena",
						"003-Adiantamento",
						"004-F\u00e9rias",
						"005-13\u00ba Sal\u00e1rio",
						"006-Aluguel de Ve\u00edculo",
						"007-Participa\u00e7\u00e3o Lucros",
						"008-Folha Especial",
						"009-Pagamento de F\u00e9rias",
						"010-Pgto Partic. Lucros",
						"011-Abono Sindical",
						"012-Pagto 2\u00ba Quinzena",
						"013-Pagto 1\u00ba Semana",
						"014-Pgto S/ Intermedi\u00e1rias",
						"015-Pagto \u00daltima Sem.",
						"016-Pagto Suplementar",
						"017-Pagamento Avulso",
						"018-1\u00ba Parcela 13\u00ba Sal\u00e1rio",});
			cmbOperacaoHSBC.addItens(new String[]{
						"0-Inclus\u00e3o",
						"5-Altera\u00e7\u00e3o",});
			cmbTipoHSBC.addItens(new String[]{
						"01-Folha de Pagamento",
						"02-13\u00ba Sal\u00e1rio",
						"03-Adiantamento de Sal.",
						"04-Gratifica\u00e7\u00e3o",
						"05-Folha Complementar",
						"06-F\u00e9rias",
						"07-Pensionistas",
						"08-Aposentados/Outros",
						"09-Comiss\u00f5es",
						"10-Banco de Horas",
						"11-Imposto de Renda",});
			cmbLoteItau.addItens(new String[]{
						"01-Folha Mensal",
						"02-Folha Quinzenal",
						"03-Folha Complementar",
						"04-13\u00ba Sal\u00e1rio",
						"05-Participa\u00e7\u00e3o de Resultados",
						"06-Informe de Rendimentos",
						"07-F\u00e9rias",
						"08-Rescis\u00e3o",
						"09-Rescis\u00e3o Complementar",
						"10-Outros",
						"85-D\u00e9bito Conta Investimento",});
			// Each value is read by its key under the SFP group. A null event code leaves that
			// category out of the load, and the four lot numbers pass to the export untouched.
			eveFolhaLiquida = ab01dao.findOneStringByCcp("EVEFOLHALIQUIDA", "SFP");
			eveAdLiquido = ab01dao.findOneStringByCcp("EVEADLIQUIDO", "SFP");
			eveFeriasLiquida = ab01dao.findOneStringByCcp("EVEFERIASLIQUIDA", "SFP");
			eveAbonoLiquido = ab01dao.findOneStringByCcp("EVEABONOLIQUIDO", "SFP");
			eveAd13Liquido = ab01dao.findOneStringByCcp("EVEAD13LIQUIDO", "SFP");
			eveResLiquida = ab01dao.findOneStringByCcp("EVERESLIQUIDA", "SFP");
			eve13SalLiquida = ab01dao.findOneStringByCcp("EVE13SALLIQUIDO", "SFP");
			eveFaltaDesc = ab01dao.findOneStringByCcp("EVEFALTADESC", "SFP");
			numLoteBradesco = ab01dao.findOneDecimalByCcp("NUMLOTEBRADESCO", "SFP");
			numLoteItau = ab01dao.findOneDecimalByCcp("NUMLOTEITAU", "SFP");
			numLoteHSBC = ab01dao.findOneDecimalByCcp("NUMLOTEHSBC", "SFP");
			numLoteSantander = ab01dao.findOneDecimalByCcp("NUMLOTESANTANDER", "SFP");
			eveFeriasPagas = ab01dao.findOneStringByCcp("EVEFERIASPAGAS", "SFP");
			eveAbonoPago = ab01dao.findOneStringByCcp("EVEABONOPAGO", "SFP");
			eveAd13Pago = ab01dao.findOneStringByCcp("EVEAD13PAGO", "SFP");
			eveResPaga = ab01dao.findOneStringByCcp("EVERESPAGA", "SFP");
			eveFerNaoImpr = ab01dao.findOneStringByCcp("EVEFERNAOIMPR", "SFP");

			// Exportar starts disabled because rsAb83s stays null until a load runs.
			btnExportar.setHabilitado(false);
		} catch (Exception e) {
			// Any exception here, whether from the combos or from a configuration read, is
			// reported and the screen is disposed, so it is not left open with half-read
			// configuration.
			TelaErro.trataErro(e, "Erro ao carregar tela.");
			super.dispose();
		}
	}

	/**
	 * Refreshes the worker start/end pair after any of the four type boxes changes, so the pair is
	 * checked against a where clause that now uses the new type set. Errors are reported but the
	 * screen stays open.
	 */
	private void chkTrabTrabalhadorItemStateChanged(ItemEvent e) {
		try {
			ControleDeNavegacao.inicialFinal(controleAb83trabInicial,
					controleAb83trabFinal);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao selecionar trabalhadores.");
		}
	}

	/**
	 * Shared by four date fields. Whichever field lost focus, txtDataMovim receives the date from
	 * txtDataInicial.
	 */
	private void txtDataPgtoFocusLost(FocusEvent e) {
		try {
			txtDataMovim.setValor(txtDataInicial.getValorDate());
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao carregar data de movimento.");
		}
	}

	/**
	 * On the calling thread it checks the bank, clears the grid and disables Exportar. It then
	 * runs a MultitecSwingThread that builds the event set, runs the query, and fills the grid,
	 * rsAb83s and the total.
	 */
	private void btnCarregarActionPerformed(ActionEvent e) {
		try {
			final Ab45 ab45 = (Ab45) controleAb45banco.getObjeto();
			// Without a bank the load stops here and focus moves to the bank field. The grid and
			// rsAb83s keep their previous contents.
			if (ab45 == null) {
				Mensagem.exibirMensagem("Necess\u00e1rio informar o banco.", TipoMensagem.WARNING);
				nvgAb45banco.requestFocus();
				return;
			}

			// Clearing first makes the grid's row index equal to the result index, which the loop
			// relies on when it writes to row i.
			sprTrabalhadores.apagarSpread();

			// Disabled before the load starts, so an export cannot run on the previous rsAb83s
			// while the new load is in progress or after it finds nothing.
			btnExportar.setHabilitado(false);

			new MultitecSwingThread("Aguarde...", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					// A set, so an event code held by two configuration keys is queried only once.
					Set<String> eventos = new HashSet<>();
					Decimal total = new Decimal(0);

					// Folha and Outros both map to eveFolhaLiquida; Outros differs only in adding
					// calculation type 9.
					if (eveFolhaLiquida != null && (chkConsideraFolha.isSelected() || chkConsideraOutros.isSelected())) {
						eventos.add(eveFolhaLiquida);
					}
					if (eveAdLiquido != null && chkConsideraAdiantamento.isSelected()) {
						eventos.add(eveAdLiquido);
					}
					// Férias brings in three events: eveFeriasLiquida, eveAbonoLiquido and
					// eveAd13Liquido. These are the same three that getValorFeriasRescisaoPagas
					// later looks up for type 3.
					if (eveFeriasLiquida != null && chkConsideraFerias.isSelected()) {
						eventos.add(eveFeriasLiquida);
					}
					if (eveAbonoLiquido != null && chkConsideraFerias.isSelected()) {
						eventos.add(eveAbonoLiquido);
					}
					if (eveAd13Liquido != null && chkConsideraFerias.isSelected()) {
						eventos.add(eveAd13Liquido);
					}
					if (eveResLiquida != null && chkConsideraRescisao.isSelected()) {
						eventos.add(eveResLiquida);
					}
					if (eve13SalLiquida != null && chkConsidera13Sal.isSelected()) {
						eventos.add(eve13SalLiquida);
					}
					// With no event selected the query is skipped. The grid stays empty, the total
					// becomes 0, Exportar stays disabled, and rsAb83s keeps whatever the previous
					// load left in it.
					if (eventos != null && eventos.size() > 0) {
						// Sends the worker and Ab20 ranges, the worker and calculation types, the
						// chosen events, the bank id, the period and eveFerNaoImpr. The loop below
						// reads ab83id, valor and the agência and conta columns from each row.
						rsAb83s = fb011dao.findDadosFb011sByRemessaHolerite(btlAb83.getWhereInicialFinal(),
								btlAb20.getWhereInicialFinal(),
								obterTiposTrabalhador(),
								obterTiposCalculo(),
								eventos,
								ab45.getAb45id(),
								txtDataInicial.getValorDate(),
								txtDataFinal.getValorDate(),
								eveFerNaoImpr);

						// A null or empty result skips both the loop and the enabling of Exportar.
						if (rsAb83s != null && rsAb83s.size() > 0) {
							for (int i = 0; i < rsAb83s.size(); i++) {
								// ab83id drives both the per-row lookup and the Código and Nome
								// cells of the grid.
								Long trabalhador = rsAb83s.getLong(i, "ab83id");
								Decimal valor = rsAb83s.getDecimal(i, "valor");
								// A per-row lookup with the same Ab20 range, period and
								// calculation types. With types 3 and 4 both selected, it runs
								// four more queries for every row.
								Decimal ferRes = getValorFeriasRescisaoPagas(
										btlAb20.getWhereInicialFinal(),
										trabalhador,
										txtDataInicial.getValorDate(),
										txtDataFinal.getValorDate(),
										obterTiposCalculo(),
										eveFeriasLiquida,
										eveAbonoLiquido,
										eveAd13Liquido,
										eveResLiquida);
								// Worked example: valor 3000.00 with 1200.00 and 400.00 found for
								// type 3 and nothing for type 4 gives ferRes 1600.00 and a grid
								// value of 1400.00.
								Decimal valorLiquido = valor.subtract(ferRes);

								// Number and digit are joined with a dash only when both are
								// present, so 1234 and 5 give 1234-5. With no digit the number
								// stands alone, and with no number the result is null even if a
								// digit exists. Conta follows the same rule.
								String agencia = rsAb83s.getString(i, "ab83agencia") != null && rsAb83s.getString(i, "ab83digagencia") != null
										? rsAb83s.getString(i, "ab83agencia") + "-" + rsAb83s.getString(i, "ab83digagencia") : rsAb83s.getString(i, "ab83agencia");
								String conta = rsAb83s.getString(i, "ab83conta") != null && rsAb83s.getString(i, "ab83digcta") != null
										? rsAb83s.getString(i, "ab83conta") + "-" + rsAb83s.getString(i, "ab83digcta") : rsAb83s.getString(i, "ab83conta");

								// addRow followed by setObjetoIdSpread fills Código and Nome for
								// row i from the Ab83 id. The other three cells are set by column
								// name.
								sprTrabalhadores.addRow();
								controleAb83trabSpr.setObjetoIdSpread(trabalhador, i);
								sprTrabalhadores.setValueAt(valorLiquido, i, "Valor");
								sprTrabalhadores.setValueAt(agencia, i, "Ag\u00eancia");
								sprTrabalhadores.setValueAt(conta, i, "Conta");
								// The total adds the net values, not the raw valor, so it matches
								// the sum of the Valor column.
								total = total.sum(valorLiquido);
							}

							// Enabled only when at least one row was found.
							btnExportar.setHabilitado(true);
						}
					}
					// Set on every run, so a load that finds nothing shows 0.
					txtTotalValores.setValor(total);
					// Always true; a failed load shows up only as an exception.
					return true;
				}
			}.iniciaExecucao();

		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao carregar trabalhadores.");
		}
	}

	/**
	 * Checks the bank and asks for confirmation. It then runs a MultitecSwingThread that collects
	 * the messages and calls gerarRemessaHolerite, and on success it reports and closes the
	 * screen.
	 */
	private void btnExportarActionPerformed(ActionEvent e) {
		try {
			final Ab45 ab45 = (Ab45) controleAb45banco.getObjeto();
			if (ab45 == null) {
				Mensagem.exibirMensagem("Necess\u00e1rio informar o banco.", TipoMensagem.WARNING);
				nvgAb45banco.requestFocus();
				return;
			}
			// Only an explicit No answer cancels at this point.
			if (Mensagem.exibirMensagem("Confirma exporta\u00e7\u00e3o da remessa?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			}

			// The boolean from iniciaExecucao decides the outcome: true shows the success message
			// and disposes this screen, and anything else leaves the screen open.
			if (new MultitecSwingThread("Aguarde...", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					// The business object receives this thread's control handle before the long
					// call.
					final SFP8002BO sfp8002BO = ProcessoMultitec.factory.getSFP8002BO();
					sfp8002BO.setControleThread(getControleThread());
					// The messages are collected into a LinkedHashSet, which keeps the order of
					// messages 1 to 10. Duplicate texts collapse into one.
					Set<String> msgs = new LinkedHashSet<>();
					// Empty fields give a null getValorString and are left out.
					if (txtMsg1.getValorString() != null) {
						msgs.add(txtMsg1.getValorString());
					}
					if (txtMsg2.getValorString() != null) {
						msgs.add(txtMsg2.getValorString());
					}
					if (txtMsg3.getValorString() != null) {
						msgs.add(txtMsg3.getValorString());
					}
					if (txtMsg4.getValorString() != null) {
						msgs.add(txtMsg4.getValorString());
					}
					if (txtMsg5.getValorString() != null) {
						msgs.add(txtMsg5.getValorString());
					}
					if (txtMsg6.getValorString() != null) {
						msgs.add(txtMsg6.getValorString());
					}
					if (txtMsg7.getValorString() != null) {
						msgs.add(txtMsg7.getValorString());
					}
					if (txtMsg8.getValorString() != null) {
						msgs.add(txtMsg8.getValorString());
					}
					if (txtMsg9.getValorString() != null) {
						msgs.add(txtMsg9.getValorString());
					}
					if (txtMsg10.getValorString() != null) {
						msgs.add(txtMsg10.getValorString());
					}

					// Every option is read from the fields at export time, not at load time.
					// Changing the bank options, period or Ab20 range after Carregar therefore
					// changes the file while rsAb83s still holds the rows from the load. The
					// getStartNumber arguments match the code widths of the combo items added in
					// windowLoad.
					sfp8002BO.gerarRemessaHolerite(
							txtArquivo.getValorString(), txtPasta.getValorString(),
							rsAb83s,
							btlAb20.getWhereInicialFinal(),
							obterTiposCalculo(),
							ab45,
							txtDataInicial.getValorDate(),
							txtDataFinal.getValorDate(),
							txtDataMovim.getValorDate(),
							txtCodEmpresaBradesco.getValorInteger(),
							cmbOperacaoBradesco.getStartNumber(1),
							cmbTipoBradesco.getStartNumber(3),
							chkGerarTipo4Bradesco.isSelected(),
							txtNumConvenioHSBC.getValorInteger(),
							cmbOperacaoHSBC.getStartNumber(1),
							cmbTipoHSBC.getStartNumber(2),
							cmbLoteItau.getStartNumber(2),
							txtDataDispSantander.getValorDate(),
							txtDataCredSantander.getValorDate(),
							txtConvenioSantander.getValorString(),
							txtDACSantander.getValorString(),
							nvgAb92CAEBaseINSS.getValorString(),
							nvgAb92CAEBaseINSS13.getValorString(),
							nvgAb92CAEBaseIRRFSal.getValorString(),
							nvgAb92CAEBaseIRRF13.getValorString(),
							nvgAb92CAEBaseIRRFFer.getValorString(),
							nvgAb92CAEBaseIRRFPPR.getValorString(),
							nvgAb92CAEBaseFGTS.getValorString(),
							nvgAb92CAEFGTS.getValorString(),
							eveFaltaDesc,
							numLoteBradesco,
							numLoteItau,
							numLoteHSBC,
							numLoteSantander,
							eveFeriasLiquida,
							eveFeriasPagas,
							eveAbonoLiquido,
							eveAbonoPago,
							eveAd13Liquido,
							eveAd13Pago,
							eveResLiquida,
							eveResPaga,
							eveFerNaoImpr,
							msgs);
					// Returning true is what triggers the success message and the closing of the
					// screen.
					return true;
				}
			}.iniciaExecucao()) {
				// Reached only when the export thread reported true.
				Mensagem.exibirMensagem("Remessa exportada com sucesso.");
				super.dispose();
			}

		} catch (ValidacaoException ex) {
			// A ValidacaoException that reaches this method becomes a warning showing its own
			// message, instead of the error screen used for other exceptions.
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao exportar remessa.");
		}
	}

	// Soma os valores de férias (tipo 3) e rescisão (tipo 4) já pagos no período
	private Decimal getValorFeriasRescisaoPagas(ParametrosWhere where,
			Long ab83id,
			Date dataInicial,
			Date dataFinal,
			Set<Integer> tipos,
			String eveFeriasLiquida,
			String eveAbonoLiquido,
			String eveAd13Liquido,
			String eveResLiquida) {

		// Starts at zero, so when neither type 3 nor type 4 is selected the method returns 0 and
		// the grid shows valor unchanged.
		Decimal total = new Decimal(0);

		// Type 3 runs three lookups, one for each of the three events passed in, always with type
		// 3.
		if (tipos.contains(3)) {
			Decimal valorFerias = fb011dao.findFb011ValorEventoParaZerarFeriasAndRescisaoTxt(
					where,
					ab83id,
					dataInicial,
					dataFinal,
					3,
					eveFeriasLiquida);
			// Only positive amounts count: a null, zero or negative result adds nothing, so this
			// total can only reduce a worker's value.
			if (valorFerias != null && valorFerias.compareTo(new Decimal(0)) > 0) {
				total = total.sum(valorFerias);
			}
			Decimal valorAbono = fb011dao.findFb011ValorEventoParaZerarFeriasAndRescisaoTxt(
					where,
					ab83id,
					dataInicial,
					dataFinal,
					3,
					eveAbonoLiquido);
			if (valorAbono != null && valorAbono.compareTo(new Decimal(0)) > 0) {
				total = total.sum(valorAbono);
			}
			Decimal valorAd13 = fb011dao.findFb011ValorEventoParaZerarFeriasAndRescisaoTxt(
					where,
					ab83id,
					dataInicial,
					dataFinal,
					3,
					eveAd13Liquido);
			if (valorAd13 != null && valorAd13.compareTo(new Decimal(0)) > 0) {
				total = total.sum(valorAd13);
			}
		}

		// Type 4 adds one lookup for eveResLiquida. For example, types {0, 4} give one query per
		// row, and {3, 4} give four.
		if (tipos.contains(4)) {
			Decimal valorRescisao = fb011dao.findFb011ValorEventoParaZerarFeriasAndRescisaoTxt(
					where,
					ab83id,
					dataInicial,
					dataFinal,
					4,
					eveResLiquida);
			if (valorRescisao != null && valorRescisao.compareTo(new Decimal(0)) > 0) {
				total = total.sum(valorRescisao);
			}
		}

		// Sum of up to four positive amounts. For example, 1200.00 plus 400.00, with nothing found
		// for eveAd13Liquido, gives 1600.00.
		return total;
	}

	/**
	 * Maps the type boxes to ab83tipo codes: Trabalhador 0, Autônomo 1, Pró-labore 2, Terceiros 3.
	 * With Autônomo and Terceiros checked the set is {1, 3}.
	 */
	private Set<Integer> obterTiposTrabalhador() {
		Set<Integer> tipos = new HashSet<>();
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
		// An empty set would match no worker, so leaving every box unchecked means all four types,
		// the same as checking every box.
		if (tipos.size() == 0) {
			tipos.add(0);
			tipos.add(1);
			tipos.add(2);
			tipos.add(3);
		}
		return tipos;
	}

	/**
	 * Maps the calculation boxes to type codes: Folha 0, Adiantamento 1, 13º salário 2, Férias 3,
	 * Rescisão 4, Outros 9, so the default of Folha and Férias gives {0, 3}. Unlike
	 * obterTiposTrabalhador there is no fallback, so the set can be empty. In that case no event
	 * is chosen either, and the load skips its query.
	 */
	private Set<Integer> obterTiposCalculo() {
		Set<Integer> tipos = new HashSet<>();
		if (chkConsideraFolha.isSelected()) {
			tipos.add(0);
		}
		if (chkConsideraAdiantamento.isSelected()) {
			tipos.add(1);
		}
		if (chkConsidera13Sal.isSelected()) {
			tipos.add(2);
		}
		if (chkConsideraFerias.isSelected()) {
			tipos.add(3);
		}
		if (chkConsideraRescisao.isSelected()) {
			tipos.add(4);
		}
		if (chkConsideraOutros.isSelected()) {
			tipos.add(9);
		}
		return tipos;
	}

	/**
	 * The getters below hand out the live components built in initComponents, so a change made
	 * through any of them changes the screen directly.
	 */
	public Panel getPanel2() {
		return panel2;
	}

	public TextFieldNavegacao getNvgAb83trabInicial() {
		return nvgAb83trabInicial;
	}

	public TextFieldNavegacao getNvgAb83trabFinal() {
		return nvgAb83trabFinal;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLabel3() {
		return label3;
	}

	public Label getLblAb83nomeInicial() {
		return lblAb83nomeInicial;
	}

	public Label getLblAb83nomeFinal() {
		return lblAb83nomeFinal;
	}

	public ButtonList getBtlAb83() {
		return btlAb83;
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

	public Panel getPanel3() {
		return panel3;
	}

	public TextFieldNavegacao getNvgAb20ccInicial() {
		return nvgAb20ccInicial;
	}

	public TextFieldNavegacao getNvgAb20ccFinal() {
		return nvgAb20ccFinal;
	}

	public Label getLabel4() {
		return label4;
	}

	public Label getLabel5() {
		return label5;
	}

	public Label getLblAb20nomeInicial() {
		return lblAb20nomeInicial;
	}

	public Label getLblAb20nomeFinal() {
		return lblAb20nomeFinal;
	}

	public ButtonList getBtlAb20() {
		return btlAb20;
	}

	public Label getLabel7() {
		return label7;
	}

	public Panel getPanel5() {
		return panel5;
	}

	public CheckBox getChkConsideraFolha() {
		return chkConsideraFolha;
	}

	public CheckBox getChkConsideraFerias() {
		return chkConsideraFerias;
	}

	public CheckBox getChkConsideraRescisao() {
		return chkConsideraRescisao;
	}

	public CheckBox getChkConsideraAdiantamento() {
		return chkConsideraAdiantamento;
	}

	public CheckBox getChkConsidera13Sal() {
		return chkConsidera13Sal;
	}

	public CheckBox getChkConsideraOutros() {
		return chkConsideraOutros;
	}

	public Button getBtnCarregar() {
		return btnCarregar;
	}

	public Panel getPanel6() {
		return panel6;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	/**
	 * The grid reflects the last load only. The export reads rsAb83s, so values changed in the
	 * grid through this getter do not reach the file.
	 */
	public Spread getSprTrabalhadores() {
		return sprTrabalhadores;
	}

	public Label getLabel20() {
		return label20;
	}

	public TextFieldDecimal getTxtTotalValores() {
		return txtTotalValores;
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

	/**
	 * The enabled state of btnExportar is what ties the export to a successful load, and
	 * btnCarregarActionPerformed is the only method in this class that enables it.
	 */
	public Button getBtnExportar() {
		return btnExportar;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel8() {
		return label8;
	}

	public Label getLabel11() {
		return label11;
	}

	public Label getLabel12() {
		return label12;
	}

	public Label getLabel13() {
		return label13;
	}

	public Label getLabel14() {
		return label14;
	}

	public Label getLabel15() {
		return label15;
	}

	public Label getLabel16() {
		return label16;
	}

	public TextFieldString getTxtMsg1() {
		return txtMsg1;
	}

	public Label getLabel17() {
		return label17;
	}

	public TextFieldString getTxtMsg2() {
		return txtMsg2;
	}

	public Label getLabel18() {
		return label18;
	}

	public TextFieldString getTxtMsg4() {
		return txtMsg4;
	}

	public Label getLabel19() {
		return label19;
	}

	public TextFieldString getTxtMsg6() {
		return txtMsg6;
	}

	public Label getLabel21() {
		return label21;
	}

	public TextFieldString getTxtMsg8() {
		return txtMsg8;
	}

	public Label getLabel22() {
		return label22;
	}

	public TextFieldString getTxtMsg10() {
		return txtMsg10;
	}

	public TextFieldString getTxtMsg3() {
		return txtMsg3;
	}

	public TextFieldString getTxtMsg5() {
		return txtMsg5;
	}

	public TextFieldString getTxtMsg7() {
		return txtMsg7;
	}

	public TextFieldString getTxtMsg9() {
		return txtMsg9;
	}

	public Label getLabel23() {
		return label23;
	}

	public Label getLabel24() {
		return label24;
	}

	public Label getLabel25() {
		return label25;
	}

	public Label getLabel26() {
		return label26;
	}

	public Label getLabel27() {
		return label27;
	}

	public Label getLabel28() {
		return label28;
	}

	public TextFieldNavegacao getNvgAb92CAEBaseIRRFSal() {
		return nvgAb92CAEBaseIRRFSal;
	}

	public Label getLblAb92CAEBaseIRRFSal() {
		return lblAb92CAEBaseIRRFSal;
	}

	public TextFieldNavegacao getNvgAb92CAEBaseIRRF13() {
		return nvgAb92CAEBaseIRRF13;
	}

	public Label getLblAb92CAEBaseIRRF13() {
		return lblAb92CAEBaseIRRF13;
	}

	public TextFieldNavegacao getNvgAb92CAEBaseIRRFFer() {
		return nvgAb92CAEBaseIRRFFer;
	}

	public Label getLblAb92CAEBaseIRRFFer() {
		return lblAb92CAEBaseIRRFFer;
	}

	public TextFieldNavegacao getNvgAb92CAEBaseIRRFPPR() {
		return nvgAb92CAEBaseIRRFPPR;
	}

	public Label getLblAb92CAEBaseIRRFPPR() {
		return lblAb92CAEBaseIRRFPPR;
	}

	public TextFieldNavegacao getNvgAb92CAEBaseFGTS() {
		return nvgAb92CAEBaseFGTS;
	}

	public Label getLblAb92CAEBaseFGTS() {
		return lblAb92CAEBaseFGTS;
	}

	public TextFieldNavegacao getNvgAb92CAEFGTS() {
		return nvgAb92CAEFGTS;
	}

	public Label getLblAb92CAEFGTS() {
		return lblAb92CAEFGTS;
	}

	public Label getLabel30() {
		return label30;
	}

	public Label getLabel31() {
		return label31;
	}

	public TextFieldNavegacao getNvgAb92CAEBaseINSS() {
		return nvgAb92CAEBaseINSS;
	}

	public Label getLblAb92CAEBaseINSS() {
		return lblAb92CAEBaseINSS;
	}

	public TextFieldNavegacao getNvgAb92CAEBaseINSS13() {
		return nvgAb92CAEBaseINSS13;
	}

	public Label getLblAb92CAEBaseINSS13() {
		return lblAb92CAEBaseINSS13;
	}

	public Panel getPanel7() {
		return panel7;
	}

	public Label getLabel29() {
		return label29;
	}

	public TextFieldNavegacao getNvgAb45banco() {
		return nvgAb45banco;
	}

	public Label getLblAb45banco() {
		return lblAb45banco;
	}

	public Panel getPnlCAEs() {
		return pnlCAEs;
	}

	public Label getLabel32() {
		return label32;
	}

	/**
	 * A value set through this getter is replaced from txtDataInicial the next time a period date
	 * or a panel13 date loses focus.
	 */
	public TextFieldData getTxtDataMovim() {
		return txtDataMovim;
	}

	public Panel getPanel8() {
		return panel8;
	}

	public TextFieldInteger getTxtCodEmpresaBradesco() {
		return txtCodEmpresaBradesco;
	}

	public ComboBox getCmbOperacaoBradesco() {
		return cmbOperacaoBradesco;
	}

	public ComboBox getCmbTipoBradesco() {
		return cmbTipoBradesco;
	}

	public CheckBox getChkGerarTipo4Bradesco() {
		return chkGerarTipo4Bradesco;
	}

	public Panel getPanel10() {
		return panel10;
	}

	public Label getLabel6() {
		return label6;
	}

	public ComboBox getCmbTipoHSBC() {
		return cmbTipoHSBC;
	}

	public Label getLabel33() {
		return label33;
	}

	public ComboBox getCmbOperacaoHSBC() {
		return cmbOperacaoHSBC;
	}

	public Label getLabel34() {
		return label34;
	}

	public TextFieldInteger getTxtNumConvenioHSBC() {
		return txtNumConvenioHSBC;
	}

	public Panel getPanel11() {
		return panel11;
	}

	public TextFieldData getTxtDataInicial() {
		return txtDataInicial;
	}

	public Label getLabel35() {
		return label35;
	}

	public TextFieldData getTxtDataFinal() {
		return txtDataFinal;
	}

	public Panel getPanel12() {
		return panel12;
	}

	/**
	 * The two-digit prefix of the selected item is what gerarRemessaHolerite receives from this
	 * combo.
	 */
	public ComboBox getCmbLoteItau() {
		return cmbLoteItau;
	}

	public Label getLabel38() {
		return label38;
	}

	public Panel getPanel13() {
		return panel13;
	}

	public TextFieldData getTxtDataDispSantander() {
		return txtDataDispSantander;
	}

	public Label getLabel36() {
		return label36;
	}

	public Label getLabel37() {
		return label37;
	}

	public TextFieldData getTxtDataCredSantander() {
		return txtDataCredSantander;
	}

	public Label getLabel39() {
		return label39;
	}

	public TextFieldString getTxtDACSantander() {
		return txtDACSantander;
	}

	public Label getLabel40() {
		return label40;
	}

	/**
	 * Its text, up to 20 characters, goes to the export as typed.
	 */
	public TextFieldString getTxtConvenioSantander() {
		return txtConvenioSantander;
	}
}
