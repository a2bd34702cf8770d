/*
 * Builds a window that takes one existing Ec03 record, joined to its Ab25 and filtered to rows
 * with ab25baixa null, and lists the Ec03 records found under its code with their values and
 * summed depreciation. It then proposes the data for a new grouped record. Choosing a record in
 * controleEc03Bem runs preencherComponentes, which loads the latest Ec032 for the current month
 * and year, then runs preencheSpread and preencheComponentesDivisao. procuraCodigo fills the three
 * code segments in listTxtCodigo one after another. windowLoad reads two parameter dates, and
 * btnGravarActionPerformed validates the target fields and passes everything to the SAP0701BO
 * business object on a worker thread.
 */
package sam.cliente.swing.tarefas.sap;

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
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.business.kernel.DiversosLBO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab25DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sap.Ec02DAO;
import sam.dao.sap.Ec032DAO;
import sam.dao.sap.Ec03DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.types.exception.UniqueConstraintException;
import sam.vo.cgs.Ab10;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab21;
import sam.vo.cgs.Ab23;
import sam.vo.cgs.Ab25;
import sam.vo.cgs.Ab80;
import sam.vo.sap.Ec01;
import sam.vo.sap.Ec03;
import sam.vo.sap.Ec032;

/**
 * Window built on TelaProcesso. The widgets are kept as fields because the navigation callbacks,
 * the key and focus handlers and the save all read and write them after initComponents has run.
 */
public class SAP0701 extends TelaProcesso {

	private Panel panel1;
	private Label label1;
	/**
	 * Entry point of the screen: controleEc03Bem binds it to ab25codigo, so picking a code here
	 * loads the record and starts the fill chain in preencherComponentes.
	 */
	private TextFieldNavegacao nvgAb25CodigoAgrup;
	private Label lblAb25Nome;
	private Label label3;
	private Label label4;
	private Label label5;
	private Label label6;
	private Label lblAb25cc;
	/**
	 * Shows ab25aquis of the chosen record. It is disabled in initComponents, so it is display
	 * only.
	 */
	private TextFieldData txtAb25dtAquisAgrup;
	private Label label18;
	/**
	 * controleEc03Bem binds this to ec03va, but preencheSpread runs after that binding and
	 * overwrites it with the sum of the Fiscal column, or with zero when no list is built. The
	 * save passes this total to the business object.
	 */
	private TextFieldDecimal txtTotalVA;
	private Label lblEc01CodClass;
	private Label label8;
	private Label lblEc01NomeClass;
	private Label lblAb25NomeCC;
	private Label label19;
	/**
	 * Sum of the Depreciação column, written by preencheSpread; display only.
	 */
	private TextFieldDecimal txtDepreciacao;
	/**
	 * Plate of the chosen record (ab25chapa), up to eight digits, display only.
	 */
	private TextFieldInteger txtAb25ChapaAgrup;
	private ScrollPane scrBens;
	/**
	 * Read-only list of the records found under the chosen code. Its column names double as the
	 * keys that setValueAt uses in preencheSpread.
	 */
	private Spread sprBens;
	/**
	 * Total value minus total depreciation, set by preencheSpread.
	 */
	private TextFieldDecimal txtLiquido;
	private Label label24;
	private Panel panel2;
	/**
	 * Classification of the new record. controleEc01Novo also fills the debit account labels from
	 * it, and the save requires a seven-character code here.
	 */
	private TextFieldNavegacao nvgEc01Codigo;
	private Label lblEc01NomeReclass;
	private Label label2;
	/**
	 * Cost center of the new record, chosen through controleAb20Novo. The save requires a
	 * seven-character code here as well.
	 */
	private TextFieldNavegacao nvgAb20Codigo;
	private Label labelAb25cc;
	private Label lblAb20Nome;
	/**
	 * Acquisition date of the new record. It shows a default when empty and feeds both the save
	 * and the history text.
	 */
	private TextFieldData txtAb25dtAquis;
	private Label label12;
	private Label label21;
	/**
	 * Plate proposed for the new record by preencheComponentesDivisao, computed as the highest
	 * existing plate plus one.
	 */
	private TextFieldInteger txtAb25chapaNova;
	/**
	 * First of the three code segments, which hold 2, 5 and 3 characters, 10 in all. The three are
	 * concatenated in order to form the new code.
	 */
	private TextFieldString txtAb25codigo;
	private Label label;
	private TextFieldString txtAb25codigo1;
	private TextFieldString txtAb25codigo2;
	private TextFieldString txtAb25nome;
	private Label nomeLabel;
	private Label label23;
	private ScrollPane scrollPane3;
	/**
	 * Complementary description, prefilled from ab25descr of the chosen record.
	 */
	private TextArea txtDescrComplemNova;
	private Label label7;
	private Panel panel6;
	private Label labelAb25tipodoc;
	private TextFieldNavegacao nvgAb25tipodoc;
	private Label lblAb25numdoc;
	private TextFieldInteger txtAb25numdoc;
	private Label txtAb25tipoDocNome;
	private Label label16;
	private TextFieldNavegacao nvgAb25entidade;
	private Label lblAa80na;
	private TextFieldInteger txtAb25seqItem;
	private Label label17;
	private TextFieldData txtAb25dtGarantia;
	private Label label20;
	private Label label25;
	private TextFieldInteger txtAb25vidautil;
	/**
	 * NCM lookup through controleAb25ncm. Selecting an NCM also writes its ab10txdepr into
	 * txtEc03txdepr.
	 */
	private TextFieldNavegacao nvgAb25ncm;
	private Label lblAb10nome;
	private Label labelAb25cc2;
	/**
	 * Annual rate sent to the save, limited to -999.99 through 999.99. A later NCM selection
	 * overwrites whatever was typed here.
	 */
	private TextFieldDecimal txtEc03txdepr;
	private Label lblEc03txdepr;
	private Label label22;
	/**
	 * Original value of the new record, prefilled with total minus depreciation and left editable.
	 */
	private TextFieldDecimal txtEc03vo;
	private Label lblEc03va;
	/**
	 * Fiscal current value of the new record. It is set to total minus depreciation and disabled,
	 * so the user cannot change what is sent.
	 */
	private TextFieldDecimal txtEc03va;

	private Label label26;
	private ScrollPane scrollPane2;
	private TextArea txtAb25funcao;
	/**
	 * txtAb25codigo2FocusLost enables or disables it, depending on the last three characters of
	 * the code.
	 */
	private CheckBox chkAb25construcao;
	private Panel panel3;
	private Label label13;
	private TextFieldData txtDataLote;
	/**
	 * Lot for the accounting entries. When it is empty, the save asks whether to continue without
	 * them.
	 */
	private TextFieldString txtLote;
	private Label label14;
	private Panel panel4;
	private ScrollPane scrollPane1;
	/**
	 * History text of the entries. It is filled from ab23redacao, rebuilt when nvgAb23hp loses
	 * focus, cleared when another record is chosen, and holds up to 2000 characters.
	 */
	private TextArea txtHistorico;
	private Label label15;
	private Label label11;
	private Label label10;
	/**
	 * Debit account code, taken from the ctabem account of the new classification. The save
	 * compares it with lblCodCtaCred.
	 */
	private Label lblCodCtaDeb;
	/**
	 * Credit account code, taken from the ctabem account of the classification in the latest Ec032
	 * of the chosen record.
	 */
	private Label lblCodCtaCred;
	private Label lblDescrCtaCred;
	private Label lblDescrCtaDeb;
	/**
	 * History code lookup. Losing focus rebuilds txtHistorico from the selected Ab23.
	 */
	private TextFieldNavegacao nvgAb23hp;
	private Label label9;
	private TextFieldData txtDataLctos;
	private Button btnGravar;

	/**
	 * DAOs are obtained from RootDAO.factory near the end of initComponents and stay null until
	 * then.
	 */
	private Ab01DAO ab01Dao;
	private Ab25DAO ab25Dao;
	private Ec02DAO ec02Dao;
	private Ec03DAO ec03Dao;
	private Ec032DAO ec032Dao;
	/**
	 * Drives the screen: navigation over Ec03 joined to Ab25, with an anonymous subclass that
	 * extends preencherComponentes.
	 */
	private ControleDeNavegacao controleEc03Bem;
	/**
	 * Each of these navigation controls links a TextFieldNavegacao and its display fields to one
	 * table, for the lookups of the new record.
	 */
	private ControleDeNavegacao controleEc01Novo;
	private ControleDeNavegacao controleAb20Novo;
	private ControleDeNavegacao controleAb25entidade;
	private ControleDeNavegacao controleAb25ncm;
	private ControleDeNavegacao controleAb23VA;
	private ControleDeNavegacao controleAb25tipodoc;
	/**
	 * Value of the DATAATUAL parameter. windowLoad loads it and uses it as the default lot date
	 * and posting date.
	 */
	private Date dataAtual;
	/**
	 * Value of the DATABLOQCIAP parameter. windowLoad loads it, and the save passes it unchanged
	 * as its last argument.
	 */
	private Date dataBloqCIAP;
	/**
	 * The three code segment fields in position order. procuraCodigo indexes this array by
	 * segment, so the order 0, 1, 2 must match the order in which the segments are concatenated
	 * elsewhere.
	 */
	private TextFieldString[] listTxtCodigo = new TextFieldString[3];

	/**
	 * Sets the title, then initComponents builds the widgets, DAOs and navigation controls. DAOs
	 * and controls exist only after that call returns.
	 */
	public SAP0701(Frame parent) {
		super(parent);
		setTitle("SAP0701 - Agrupar Imobilizados");
		initComponents();
	}

	/**
	 * Builds every widget with absolute positions, then creates the DAOs, the navigation controls
	 * and the list columns, and sets the focus order. The callback of controleEc03Bem uses
	 * controleEc01Novo, controleAb20Novo and controleAb25ncm, which are assigned later in this
	 * method. That callback therefore works only after the method has finished.
	 */
	protected void initComponents() {
		this.panel1 = new Panel();
		this.label1 = new Label();
		this.nvgAb25CodigoAgrup = new TextFieldNavegacao();
		this.lblAb25Nome = new Label();
		this.label3 = new Label();
		this.label4 = new Label();
		this.label5 = new Label();
		this.label6 = new Label();
		this.lblAb25cc = new Label();
		this.txtAb25dtAquisAgrup = new TextFieldData();
		this.label18 = new Label();
		this.txtTotalVA = new TextFieldDecimal();
		this.lblEc01CodClass = new Label();
		this.label8 = new Label();
		this.lblEc01NomeClass = new Label();
		this.lblAb25NomeCC = new Label();
		this.label19 = new Label();
		this.txtDepreciacao = new TextFieldDecimal();
		this.txtAb25ChapaAgrup = new TextFieldInteger();
		this.scrBens = new ScrollPane();
		this.sprBens = new Spread();
		this.txtLiquido = new TextFieldDecimal();
		this.label24 = new Label();
		this.panel2 = new Panel();
		this.nvgEc01Codigo = new TextFieldNavegacao();
		this.lblEc01NomeReclass = new Label();
		this.label2 = new Label();
		this.nvgAb20Codigo = new TextFieldNavegacao();
		this.labelAb25cc = new Label();
		this.lblAb20Nome = new Label();
		this.txtAb25dtAquis = new TextFieldData();
		this.label12 = new Label();
		this.label21 = new Label();
		this.txtAb25chapaNova = new TextFieldInteger();
		this.txtAb25codigo = new TextFieldString();
		this.label = new Label();
		this.txtAb25codigo1 = new TextFieldString();
		this.txtAb25codigo2 = new TextFieldString();
		this.txtAb25nome = new TextFieldString();
		this.nomeLabel = new Label();
		this.label23 = new Label();
		this.scrollPane3 = new ScrollPane();
		this.txtDescrComplemNova = new TextArea();
		this.label7 = new Label();
		this.panel6 = new Panel();
		this.labelAb25tipodoc = new Label();
		this.nvgAb25tipodoc = new TextFieldNavegacao();
		this.lblAb25numdoc = new Label();
		this.txtAb25numdoc = new TextFieldInteger();
		this.txtAb25tipoDocNome = new Label();
		this.label16 = new Label();
		this.nvgAb25entidade = new TextFieldNavegacao();
		this.lblAa80na = new Label();
		this.txtAb25seqItem = new TextFieldInteger();
		this.label17 = new Label();
		this.txtAb25dtGarantia = new TextFieldData();
		this.label20 = new Label();
		this.label25 = new Label();
		this.txtAb25vidautil = new TextFieldInteger();
		this.nvgAb25ncm = new TextFieldNavegacao();
		this.lblAb10nome = new Label();
		this.labelAb25cc2 = new Label();
		this.txtEc03txdepr = new TextFieldDecimal();
		this.lblEc03txdepr = new Label();
		this.label22 = new Label();
		this.txtEc03vo = new TextFieldDecimal();
		this.lblEc03va = new Label();
		this.txtEc03va = new TextFieldDecimal();
		this.label26 = new Label();
		this.scrollPane2 = new ScrollPane();
		this.txtAb25funcao = new TextArea();
		this.chkAb25construcao = new CheckBox();
		this.panel3 = new Panel();
		this.label13 = new Label();
		this.txtDataLote = new TextFieldData();
		this.txtLote = new TextFieldString();
		this.label14 = new Label();
		this.panel4 = new Panel();
		this.scrollPane1 = new ScrollPane();
		this.txtHistorico = new TextArea();
		this.label15 = new Label();
		this.label11 = new Label();
		this.label10 = new Label();
		this.lblCodCtaDeb = new Label();
		this.lblCodCtaCred = new Label();
		this.lblDescrCtaCred = new Label();
		this.lblDescrCtaDeb = new Label();
		this.nvgAb23hp = new TextFieldNavegacao();
		this.label9 = new Label();
		this.txtDataLctos = new TextFieldData();
		this.btnGravar = new Button();

		// ======== this ========
		Container contentPane = getContentPane();
		// With a null layout, each setBounds call places its child. Moving one widget may mean
		// moving its neighbours by hand.
		contentPane.setLayout(null);

		// ======== panel1 ========
		{
			// Upper panel: the record being grouped, its current classification and cost center,
			// and the list of records under it.
			this.panel1.setBorder(new TitledBorder(null, "Bem a Agrupar", TitledBorder.LEADING, TitledBorder.TOP,
					new Font("Tahoma", Font.BOLD, 11)));
			this.panel1.setLayout(null);

			// ---- label1 ----
			this.label1.setText("C\u00f3digo");
			this.panel1.add(this.label1);
			// The width follows the label's text; the height is fixed at 13 pixels.
			this.label1.setBounds(10, 16, label1.getPreferredSize().width, 13);
			// Ten characters, the same length as the full code built from the three segments of
			// the new record.
			this.nvgAb25CodigoAgrup.setMaxLength(10);
			this.panel1.add(this.nvgAb25CodigoAgrup);
			this.nvgAb25CodigoAgrup.setBounds(10, 30, 100, nvgAb25CodigoAgrup.getPreferredSize().height);

			// ---- lblAb25Nome ----
			this.lblAb25Nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.panel1.add(this.lblAb25Nome);
			this.lblAb25Nome.setBounds(115, 30, 480, 20);

			// ---- label3 ----
			this.label3.setText("Nome  - $6");
			this.panel1.add(this.label3);
			this.label3.setBounds(115, 16, 72, label3.getPreferredSize().height);

			// ---- label4 ----
			this.label4.setText("Chapa");
			this.panel1.add(this.label4);
			this.label4.setBounds(711, 16, 42, 13);

			// ---- label5 ----
			this.label5.setText("Aquisi\u00E7\u00E3o");
			this.panel1.add(this.label5);
			this.label5.setBounds(603, 15, 61, label5.getPreferredSize().height);

			// ---- label6 ----
			this.label6.setText("Centro de Custo");
			this.panel1.add(this.label6);
			this.label6.setBounds(434, 53, 150, 13);

			// ---- lblAb25cc ----
			this.lblAb25cc.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.panel1.add(this.lblAb25cc);
			this.lblAb25cc.setBounds(434, 67, 53, 20);

			// ---- txtAb25dtAquisAgrup ----
			this.txtAb25dtAquisAgrup.setFont(UIManager.getFont("Label.font"));
			// Disabled so the acquisition date is only shown; controleEc03Bem fills it from
			// ab25aquis.
			this.txtAb25dtAquisAgrup.setEnabled(false);
			this.panel1.add(this.txtAb25dtAquisAgrup);
			this.txtAb25dtAquisAgrup.setBounds(603, 29, 101, 21);

			// ---- label18 ----
			this.label18.setText("Valor Atual");
			this.label18.setHorizontalAlignment(SwingConstants.RIGHT);
			this.panel1.add(this.label18);
			this.label18.setBounds(194, 223, 58, 13);

			// ---- txtTotalVA ----
			this.txtTotalVA.setEnabled(false);
			this.panel1.add(this.txtTotalVA);
			this.txtTotalVA.setBounds(255, 215, 136, 21);

			// ---- lblEc01CodClass ----
			this.lblEc01CodClass.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.panel1.add(this.lblEc01CodClass);
			this.lblEc01CodClass.setBounds(10, 67, 53, 20);

			// ---- label8 ----
			this.label8.setText("Classifica\u00E7\u00E3o Patrimonial  - $1");
			this.panel1.add(this.label8);
			this.label8.setBounds(10, 53, 207, 13);

			// ---- lblEc01NomeClass ----
			this.lblEc01NomeClass.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.panel1.add(this.lblEc01NomeClass);
			this.lblEc01NomeClass.setBounds(65, 67, 355, 20);

			// ---- lblAb25NomeCC ----
			this.lblAb25NomeCC.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.panel1.add(this.lblAb25NomeCC);
			this.lblAb25NomeCC.setBounds(490, 67, 285, 20);

			// ---- label19 ----
			this.label19.setText("Deprecia\u00E7\u00E3o");
			this.label19.setHorizontalAlignment(SwingConstants.RIGHT);
			this.panel1.add(this.label19);
			this.label19.setBounds(397, 223, 61, 13);

			// ---- txtDepreciacao ----
			this.txtDepreciacao.setEnabled(false);
			this.panel1.add(this.txtDepreciacao);
			this.txtDepreciacao.setBounds(461, 215, 136, 21);

			// ---- txtAb25ChapaAgrup ----
			this.txtAb25ChapaAgrup.setWorkLong(false);
			// Eight digits at most, the same limit as txtAb25chapaNova.
			this.txtAb25ChapaAgrup.setMaxValue(99999999L);
			this.txtAb25ChapaAgrup.setEnabled(false);
			this.panel1.add(this.txtAb25ChapaAgrup);
			this.txtAb25ChapaAgrup.setBounds(711, 29, 64, 21);

			// ======== scrBens ========
			{
				// The list scrolls inside scrBens, and only scrBens is added to panel1.
				this.scrBens.setViewportView(this.sprBens);
			}
			this.panel1.add(this.scrBens);
			this.scrBens.setBounds(8, 91, 766, 122);

			// ---- txtLiquido ----
			this.txtLiquido.setEnabled(false);
			this.panel1.add(this.txtLiquido);
			this.txtLiquido.setBounds(638, 215, 136, 21);

			// ---- label24 ----
			this.label24.setText("L\u00EDquido");
			this.label24.setHorizontalAlignment(SwingConstants.RIGHT);
			this.panel1.add(this.label24);
			this.label24.setBounds(595, 223, 41, 13);

			{ // compute preferred size
				// A null layout gives the panel no size of its own. The preferred size is
				// therefore the farthest right and bottom edge of any child plus the right and
				// bottom insets. For example, the list at x 8 with width 766 reaches 774 before
				// the inset is added. The same block repeats for the other panels and for the
				// content pane.
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < this.panel1.getComponentCount(); i++) {
					Rectangle bounds = this.panel1.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = this.panel1.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.panel1.setMinimumSize(preferredSize);
				this.panel1.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.panel1);
		// The panel ends at y 245, and panel2 starts just below it at 247.
		this.panel1.setBounds(4, 3, 784, 242);

		// ======== panel2 ========
		{
			// Middle panel: data of the new record that the save creates.
			this.panel2.setBorder(new TitledBorder(null, "Bem a Imobilizar", TitledBorder.LEADING,
					TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			this.panel2.setLayout(null);

			// ---- nvgEc01Codigo ----
			this.nvgEc01Codigo.setMaxLength(7);
			// Seven characters at most. Together with the length check in
			// btnGravarActionPerformed, only codes of exactly seven characters are accepted.
			this.panel2.add(this.nvgEc01Codigo);
			this.nvgEc01Codigo.setBounds(7, 64, 82, nvgEc01Codigo.getPreferredSize().height);

			// ---- lblEc01NomeReclass ----
			this.lblEc01NomeReclass.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.panel2.add(this.lblEc01NomeReclass);
			this.lblEc01NomeReclass.setBounds(91, 64, 255, 20);

			// ---- label2 ----
			this.label2.setText("Classifica\u00E7\u00E3o");
			this.panel2.add(this.label2);
			this.label2.setBounds(7, 50, 79, 13);

			// ---- nvgAb20Codigo ----
			this.nvgAb20Codigo.setMaxLength(7);
			// Also seven characters at most, and the save also requires the full length here.
			this.panel2.add(this.nvgAb20Codigo);
			this.nvgAb20Codigo.setBounds(7, 100, 82, 20);

			// ---- labelAb25cc ----
			this.labelAb25cc.setText("Centro de Custo");
			this.panel2.add(this.labelAb25cc);
			this.labelAb25cc.setBounds(7, 85, 79, 13);

			// ---- lblAb20Nome ----
			this.lblAb20Nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.panel2.add(this.lblAb20Nome);
			this.lblAb20Nome.setBounds(91, 99, 255, 21);

			// ---- txtAb25dtAquis ----
			this.txtAb25dtAquis.setFont(UIManager.getFont("Label.font"));
			this.panel2.add(this.txtAb25dtAquis);
			this.txtAb25dtAquis.setBounds(480, 28, 101, 21);

			// ---- label12 ----
			this.label12.setText("Aquisi\u00E7\u00E3o");
			this.panel2.add(this.label12);
			this.label12.setBounds(480, 15, 62, 13);

			// ---- label21 ----
			this.label21.setText("Nova Chapa");
			this.panel2.add(this.label21);
			this.label21.setBounds(586, 15, 61, 13);

			// ---- txtAb25chapaNova ----
			this.txtAb25chapaNova.setMaxValue(99999999L);
			// Eight digits at most; preencheComponentesDivisao writes the proposed plate here.
			this.panel2.add(this.txtAb25chapaNova);
			this.txtAb25chapaNova.setBounds(586, 28, 66, 21);

			// ---- txtAb25codigo ----
			this.txtAb25codigo.setMaxLength(2);
			// keyReleased fires on every key, but procuraCodigo(0) acts only once the segment
			// holds its full two characters.
			this.txtAb25codigo.addKeyListener(new KeyAdapter() {
				@Override
				public void keyReleased(KeyEvent e) {
					txtAb25codigoKeyReleased(e);
				}
			});
			this.panel2.add(this.txtAb25codigo);
			this.txtAb25codigo.setBounds(7, 28, 24, 21);

			// ---- label ----
			this.label.setText("C\u00F3digo");
			this.panel2.add(this.label);
			this.label.setBounds(7, 14, 33, 14);

			// ---- txtAb25codigo1 ----
			this.txtAb25codigo1.setMaxLength(5);
			// Same pattern for the five-character middle segment, which triggers procuraCodigo(1).
			this.txtAb25codigo1.addKeyListener(new KeyAdapter() {
				@Override
				public void keyReleased(KeyEvent e) {
					txtAb25codigo1KeyReleased(e);
				}
			});
			this.panel2.add(this.txtAb25codigo1);
			this.txtAb25codigo1.setBounds(33, 28, 43, 21);

			// ---- txtAb25codigo2 ----
			this.txtAb25codigo2.setMaxLength(3);
			// The last segment is checked on focus loss rather than on each key. The full code is
			// looked up for duplicates, and the construction checkbox is enabled or disabled.
			this.txtAb25codigo2.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					txtAb25codigo2FocusLost(e);
				}
			});
			this.panel2.add(this.txtAb25codigo2);
			this.txtAb25codigo2.setBounds(78, 28, 30, 21);

			// ---- txtAb25nome ----
			this.txtAb25nome.setMaxLength(50);
			this.panel2.add(this.txtAb25nome);
			this.txtAb25nome.setBounds(115, 28, 359, 21);

			// ---- nomeLabel ----
			this.nomeLabel.setText("Nome");
			this.panel2.add(this.nomeLabel);
			this.nomeLabel.setBounds(115, 14, 27, 14);

			// ---- label23 ----
			this.label23.setText("Descri\u00E7\u00E3o Complementar");
			this.panel2.add(this.label23);
			this.label23.setBounds(350, 51, 125, 13);

			// ======== scrollPane3 ========
			{
				this.scrollPane3.setViewportView(this.txtDescrComplemNova);
			}
			this.panel2.add(this.scrollPane3);
			this.scrollPane3.setBounds(350, 65, 249, 92);

			// ---- label7 ----
			this.label7.setText("$5");
			this.panel2.add(this.label7);
			this.label7.setBounds(91, 50, label7.getPreferredSize().width, 13);

			// ======== panel6 ========
			{
				// Nested panel with the acquisition document, supplier, item sequence, warranty
				// and useful-life fields.
				this.panel6.setBorder(new TitledBorder(null, "Aquisi\u00E7\u00E3o", TitledBorder.LEADING,
						TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				this.panel6.setLayout(null);

				// ---- labelAb25tipodoc ----
				this.labelAb25tipodoc.setText("Documento");
				this.panel6.add(this.labelAb25tipodoc);
				this.labelAb25tipodoc.setBounds(
						new Rectangle(new Point(9, 23), labelAb25tipodoc.getPreferredSize()));

				// ---- nvgAb25tipodoc ----
				this.nvgAb25tipodoc.setMaxLength(5);
				this.panel6.add(this.nvgAb25tipodoc);
				this.nvgAb25tipodoc.setBounds(67, 17, 67,
						nvgAb25tipodoc.getPreferredSize().height);

				// ---- lblAb25numdoc ----
				this.lblAb25numdoc.setText("N\u00FAmero");
				this.panel6.add(this.lblAb25numdoc);
				this.lblAb25numdoc.setBounds(333, 23, 38, 14);

				// ---- txtAb25numdoc ----
				this.txtAb25numdoc.setWorkLong(false);
				// Document number of up to six digits.
				this.txtAb25numdoc.setMaxValue(999999L);
				this.panel6.add(this.txtAb25numdoc);
				this.txtAb25numdoc.setBounds(374, 16, 51, 21);

				// ---- txtAb25tipoDocNome ----
				this.txtAb25tipoDocNome.setBorder(new BevelBorder(BevelBorder.LOWERED));
				this.panel6.add(this.txtAb25tipoDocNome);
				this.txtAb25tipoDocNome.setBounds(136, 17, 191, 20);

				// ---- label16 ----
				this.label16.setText("Fornecedor");
				this.panel6.add(this.label16);
				this.label16.setBounds(9, 47, 56, 14);

				// ---- nvgAb25entidade ----
				this.nvgAb25entidade.setMaxLength(10);
				this.panel6.add(this.nvgAb25entidade);
				this.nvgAb25entidade.setBounds(67, 41, 101, 20);

				// ---- lblAa80na ----
				this.lblAa80na.setBorder(new BevelBorder(BevelBorder.LOWERED));
				this.panel6.add(this.lblAa80na);
				this.lblAa80na.setBounds(170, 41, 156, 20);

				// ---- txtAb25seqItem ----
				this.txtAb25seqItem.setMaxValue(999L);
				// Item sequence of up to three digits.
				this.panel6.add(this.txtAb25seqItem);
				this.txtAb25seqItem.setBounds(398, 40, 27, 21);

				// ---- label17 ----
				this.label17.setText("Seq. do item");
				this.panel6.add(this.label17);
				this.label17.setBounds(333, 47, 60, 14);

				// ---- txtAb25dtGarantia ----
				this.panel6.add(this.txtAb25dtGarantia);
				this.txtAb25dtGarantia.setBounds(477, 16, 99, 21);

				// ---- label20 ----
				this.label20.setText("Garantia");
				this.panel6.add(this.label20);
				this.label20.setBounds(433, 23, 41, 14);

				// ---- label25 ----
				this.label25.setText("Vida \u00FAtil (em meses)");
				this.panel6.add(this.label25);
				this.label25.setBounds(433, 47, 95, 14);

				// ---- txtAb25vidautil ----
				this.txtAb25vidautil.setMaxValue(999L);
				// Useful life in months, up to three digits.
				this.panel6.add(this.txtAb25vidautil);
				this.txtAb25vidautil.setBounds(549, 40, 27, 21);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < this.panel6.getComponentCount(); i++) {
						Rectangle bounds = this.panel6.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = this.panel6.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					this.panel6.setMinimumSize(preferredSize);
					this.panel6.setPreferredSize(preferredSize);
				}
			}
			this.panel2.add(this.panel6);
			this.panel6.setBounds(5, 159, 583, 69);

			// ---- nvgAb25ncm ----
			this.nvgAb25ncm.setMaxLength(15);
			this.panel2.add(this.nvgAb25ncm);
			this.nvgAb25ncm.setBounds(7, 137, 136, 20);

			// ---- lblAb10nome ----
			this.lblAb10nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.panel2.add(this.lblAb10nome);
			this.lblAb10nome.setBounds(145, 137, 201, 20);

			// ---- labelAb25cc2 ----
			this.labelAb25cc2.setText("C\u00F3digo NCM");
			this.panel2.add(this.labelAb25cc2);
			this.labelAb25cc2.setBounds(7, 122, 79, 14);

			// ---- txtEc03txdepr ----
			this.txtEc03txdepr.setMaxValue(999.99D);
			// The rate accepts -999.99 through 999.99.
			this.txtEc03txdepr.setMinValue(-999.99D);
			this.panel2.add(this.txtEc03txdepr);
			this.txtEc03txdepr.setBounds(591, 204, 64, 21);

			// ---- lblEc03txdepr ----
			this.lblEc03txdepr.setText("Taxa anual");
			this.panel2.add(this.lblEc03txdepr);
			this.lblEc03txdepr.setBounds(591, 189, 57, 14);

			// ---- label22 ----
			this.label22.setText("Valor original");
			this.panel2.add(this.label22);
			this.label22.setBounds(662, 158, 62, 14);
			this.panel2.add(this.txtEc03vo);
			this.txtEc03vo.setBounds(662, 172, 116, 20);

			// ---- lblEc03va ----
			this.lblEc03va.setText("Valor atual fiscal");
			this.lblEc03va.setHorizontalAlignment(SwingConstants.LEFT);
			this.panel2.add(this.lblEc03va);
			this.lblEc03va.setBounds(662, 192, 84, 14);

			// ---- txtEc03va ----
			this.txtEc03va.setEnabled(false);
			// Disabled, because preencheSpread sets it to total minus depreciation.
			this.panel2.add(this.txtEc03va);
			this.txtEc03va.setBounds(662, 206, 116, 20);

			// ---- label26 ----
			this.label26.setText("Fun\u00E7\u00E3o");
			this.panel2.add(this.label26);
			this.label26.setBounds(
					new Rectangle(new Point(602, 50), label26.getPreferredSize()));

			// ======== scrollPane2 ========
			{

				// ---- txtAb25funcao ----
				this.txtAb25funcao.setMaxLength(250);
				// Function text limited to 250 characters.
				this.scrollPane2.setViewportView(this.txtAb25funcao);
			}
			this.panel2.add(this.scrollPane2);
			this.scrollPane2.setBounds(602, 65, 174, 92);

			// ---- chkAb25construcao ----
			this.chkAb25construcao.setText("Bem em constru\u00E7\u00E3o");
			this.panel2.add(this.chkAb25construcao);
			this.chkAb25construcao.setBounds(655, 32, 124, 18);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < this.panel2.getComponentCount(); i++) {
					Rectangle bounds = this.panel2.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = this.panel2.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.panel2.setMinimumSize(preferredSize);
				this.panel2.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.panel2);
		this.panel2.setBounds(4, 247, 784, 234);

		// ======== panel3 ========
		{
			// Lower panel: lot, dates, and the account pair and history of the accounting entries.
			this.panel3.setBorder(new TitledBorder(null, "Contabiliza\u00E7\u00E3o", TitledBorder.LEADING,
					TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			this.panel3.setLayout(null);

			// ---- label13 ----
			this.label13.setText("Data do Lote");
			this.panel3.add(this.label13);
			this.label13.setBounds(186, 25, 64, 13);

			// ---- txtDataLote ----
			this.txtDataLote.setFont(UIManager.getFont("Label.font"));
			this.panel3.add(this.txtDataLote);
			this.txtDataLote.setBounds(252, 17, 101, 21);

			// ---- txtLote ----
			this.txtLote.setPattern('U');
			// Lot code of up to ten characters.
			this.txtLote.setMaxLength(10);
			this.panel3.add(this.txtLote);
			this.txtLote.setBounds(36, 17, 80, txtLote.getPreferredSize().height);

			// ---- label14 ----
			this.label14.setText("Lote");
			this.label14.setVerticalAlignment(SwingConstants.BOTTOM);
			this.panel3.add(this.label14);
			this.label14.setBounds(11, 25, 27, 13);

			// ======== panel4 ========
			{
				this.panel4.setBorder(new TitledBorder(null, "Valor Atual Fiscal", TitledBorder.LEADING,
						TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				this.panel4.setLayout(null);

				// ======== scrollPane1 ========
				{

					// ---- txtHistorico ----
					this.txtHistorico.setMaxLength(2000);
					// History limited to 2000 characters.
					this.scrollPane1.setViewportView(this.txtHistorico);
				}
				this.panel4.add(this.scrollPane1);
				this.scrollPane1.setBounds(79, 64, 563, 78);

				// ---- label15 ----
				this.label15.setText("Hist\u00F3rico");
				this.label15.setVerticalAlignment(SwingConstants.BOTTOM);
				this.panel4.add(this.label15);
				this.label15.setBounds(7, 51, 57, 13);

				// ---- label11 ----
				this.label11.setText("Cr\u00E9dito");
				this.label11.setVerticalAlignment(SwingConstants.BOTTOM);
				this.panel4.add(this.label11);
				this.label11.setBounds(335, 15, 36, 13);

				// ---- label10 ----
				this.label10.setText("D\u00E9bito");
				this.label10.setVerticalAlignment(SwingConstants.BOTTOM);
				this.panel4.add(this.label10);
				this.label10.setBounds(7, 15, 31, 13);

				// ---- lblCodCtaDeb ----
				this.lblCodCtaDeb.setBorder(new BevelBorder(BevelBorder.LOWERED));
				this.panel4.add(this.lblCodCtaDeb);
				this.lblCodCtaDeb.setBounds(7, 29, 74, 20);

				// ---- lblCodCtaCred ----
				this.lblCodCtaCred.setBorder(new BevelBorder(BevelBorder.LOWERED));
				this.panel4.add(this.lblCodCtaCred);
				this.lblCodCtaCred.setBounds(335, 29, 74, 20);

				// ---- lblDescrCtaCred ----
				this.lblDescrCtaCred.setBorder(new BevelBorder(BevelBorder.LOWERED));
				this.panel4.add(this.lblDescrCtaCred);
				this.lblDescrCtaCred.setBounds(410, 29, 232, 20);

				// ---- lblDescrCtaDeb ----
				this.lblDescrCtaDeb.setBorder(new BevelBorder(BevelBorder.LOWERED));
				this.panel4.add(this.lblDescrCtaDeb);
				this.lblDescrCtaDeb.setBounds(84, 29, 232, 20);

				// ---- nvgAb23hp ----
				this.nvgAb23hp.setMaxLength(5);
				// Rebuilds the history from the chosen Ab23 when the code field loses focus.
				this.nvgAb23hp.addFocusListener(new FocusAdapter() {
					@Override
					public void focusLost(FocusEvent e) {
						nvgAb23hpVAFocusLost(e);
					}
				});
				this.panel4.add(this.nvgAb23hp);
				this.nvgAb23hp.setBounds(7, 64, 69, 20);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < this.panel4.getComponentCount(); i++) {
						Rectangle bounds = this.panel4.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = this.panel4.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					this.panel4.setMinimumSize(preferredSize);
					this.panel4.setPreferredSize(preferredSize);
				}
			}
			this.panel3.add(this.panel4);
			this.panel4.setBounds(6, 40, 649, 148);

			// ---- label9 ----
			this.label9.setText("Data dos lan\u00E7amentos");
			this.panel3.add(this.label9);
			this.label9.setBounds(
					new Rectangle(new Point(444, 24), label9.getPreferredSize()));

			// ---- txtDataLctos ----
			this.txtDataLctos.setFont(UIManager.getFont("Label.font"));
			this.panel3.add(this.txtDataLctos);
			this.txtDataLctos.setBounds(552, 17, 101, 21);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < this.panel3.getComponentCount(); i++) {
					Rectangle bounds = this.panel3.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = this.panel3.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.panel3.setMinimumSize(preferredSize);
				this.panel3.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.panel3);
		this.panel3.setBounds(4, 482, 663, 193);

		// ---- btnGravar ----
		this.btnGravar.setText("Gravar");
		this.btnGravar.setMnemonic('G');
		// This button is the only trigger for the save.
		this.btnGravar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnGravarActionPerformed(e);
			}
		});
		contentPane.add(this.btnGravar);
		this.btnGravar.setBounds(670, 639, 117, 33);

		{ // compute preferred size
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
		// pack runs after every preferred size has been set, so the window takes the size computed
		// from the bounds above.
		this.pack();
		// Centered on the parent frame passed to the constructor.
		this.setLocationRelativeTo(this.getOwner());

		// ---- Outros ----

		this.ab01Dao = RootDAO.factory.getAb01DAO();
		// All DAOs come from the shared factory. ab25Dao, ec02Dao, ec03Dao and ec032Dao are used
		// by the fill methods, and ab01Dao by windowLoad.
		this.ab25Dao = RootDAO.factory.getAb25DAO();
		this.ec02Dao = RootDAO.factory.getEc02DAO();
		this.ec03Dao = RootDAO.factory.getEc03DAO();
		this.ec032Dao = RootDAO.factory.getEc032DAO();

		// This order defines the segment positions for procuraCodigo: index 0 holds 2 characters,
		// index 1 holds 5 and index 2 holds 3.
		this.listTxtCodigo[0] = this.txtAb25codigo;
		this.listTxtCodigo[1] = this.txtAb25codigo1;
		this.listTxtCodigo[2] = this.txtAb25codigo2;

		// Navigation over Ec03 joined to Ab25 through ec03bem. The anonymous subclass narrows the
		// query and adds the follow-up loading after a record is selected.
		this.controleEc03Bem = new ControleDeNavegacao(Ec03.class, "INNER JOIN Ab25 ON ec03bem = ab25id") {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer maxRegistros) {
				// Keeps only rows whose ab25baixa is null, plus the company condition that
				// RootDAO.getWhereEmpresa builds for this client server. maxRegistros is not used.
				return ParametrosWhere
						.createWhere("ab25baixa is Null " + RootDAO.getWhereEmpresa("AND", Ec03.class, SAP0701.this.getIdClientServer()));
			}

			@Override
			protected void preencherComponentes(Object[] vos, int numero) {
				// The superclass fills the bound components first, so the steps below work on an
				// object that is already selected.
				super.preencherComponentes(vos, numero);
				// When there is no selection, nothing below runs and the labels keep their
				// previous contents.
				if (vos != null) {
					try {
						Ec03 ec03 = (Ec03) controleEc03Bem.getObjeto();
						// Calendar.MONTH counts from 0, so one is added. In March it returns 2,
						// and 3 is passed to findUltimaReclassificacao together with the year.
						Calendar agora = new GregorianCalendar();
						Ec032 ec032 = ec032Dao.findUltimaReclassificacao(ec03.getEc03id(),
								Integer.valueOf(agora.get(Calendar.MONTH) + 1),
								Integer.valueOf(agora.get(Calendar.YEAR)));
						// With an Ec032, the labels show its classification and cost center and
						// the code and name of the classification's ctabem account. Without one,
						// all six labels are cleared.
						if (ec032 != null) {
							lblEc01CodClass.setText(ec032.getEc01().getEc01codigo());
							lblEc01NomeClass.setText(ec032.getEc01().getEc01nome());
							lblAb25cc.setText(ec032.getAb20().getAb20codigo());
							lblAb25NomeCC.setText(ec032.getAb20().getAb20nome());
							// An Ec01 without a ctabem account gives an empty credit code. That
							// empty code then differs from any non-empty debit code in the save's
							// account comparison.
							lblCodCtaCred.setText((ec032.getEc01().getAb21ByEc01ctabem() == null ? ""
									: ec032.getEc01().getAb21ByEc01ctabem().getAb21codigo()));
							lblDescrCtaCred.setText((ec032.getEc01().getAb21ByEc01ctabem() == null ? ""
									: ec032.getEc01().getAb21ByEc01ctabem().getAb21nome()));
						} else {
							lblEc01CodClass.setText("");
							lblEc01NomeClass.setText("");
							lblAb25cc.setText("");
							lblAb25NomeCC.setText("");
							lblCodCtaCred.setText("");
							lblDescrCtaCred.setText("");
						}
						// The history belonged to the previous selection, so it is cleared; it is
						// rebuilt only when nvgAb23hp loses focus again.
						txtHistorico.setText("");
						// The new classification and cost center start as the current ones from
						// Ec032. Passing null clears them when there is no Ec032.
						controleEc01Novo
								.setObjetoIdTextFieldNavegacao(ec032 == null ? null : ec032.getEc01().getEc01id());
						controleAb20Novo.setObjetoIdTextFieldNavegacao(ec032 == null ? null : ec032.getAb20().getAb20id());
						// The NCM default is the Ab10 of the chosen record's Ab25, or nothing when
						// it has none.
						controleAb25ncm.setObjetoIdTextFieldNavegacao(
								ec03.getAb25ByEc03bem().getAb10() == null ? null : ec03.getAb25ByEc03bem().getAb10().getAb10id());

						// preencheSpread runs first so that the totals and values exist.
						// preencheComponentesDivisao then proposes the code, name, description and
						// plate.
						preencheSpread();
						preencheComponentesDivisao();
					} catch (Exception e) {
						// A failure anywhere in this chain is reported, and the fields stay as far
						// as they had been filled.
						TelaErro.trataErro(e, "Erro ao selecionar a reclassifica\u00E7\u00E3o do bem na navega\u00E7\u00E3o.");
					}
				}
			}
		};

		// Binds screen fields to attributes of the joined query. ec03va lands in txtTotalVA only
		// until preencheSpread overwrites it.
		this.controleEc03Bem.adicionaComponente(this.nvgAb25CodigoAgrup, "ab25codigo");
		this.controleEc03Bem.adicionaComponente(this.lblAb25Nome, "ab25nome");
		this.controleEc03Bem.adicionaComponente(this.txtAb25ChapaAgrup, "ab25chapa");
		this.controleEc03Bem.adicionaComponente(this.txtAb25dtAquisAgrup, "ab25aquis");
		this.controleEc03Bem.adicionaComponente(this.txtTotalVA, "ec03va");
		// ec03dtimob is loaded with the record but is not shown in any field.
		this.controleEc03Bem.adicionaAtributoOculto("ec03dtimob");

		// Navegar p/ a classificação do novo bem
		this.controleEc01Novo = new ControleDeNavegacao(Ec01.class,
				"LEFT JOIN Ab21 ab21VA ON ec01.ec01ctabem = ab21VA.ab21id "
						+ RootDAO.getWhereEmpresa("AND", Ab21.class, "ab21VA", getIdClientServer()));
		// The LEFT JOIN to Ab21 keeps classifications that have no ec01ctabem account; for those,
		// the debit labels stay empty.
		this.controleEc01Novo.adicionaComponente(this.nvgEc01Codigo, "ec01.ec01codigo");
		this.controleEc01Novo.adicionaComponente(this.lblEc01NomeReclass, "ec01.ec01nome");
		this.controleEc01Novo.adicionaComponente(this.lblCodCtaDeb, "ab21VA.ab21codigo");
		this.controleEc01Novo.adicionaComponente(this.lblDescrCtaDeb, "ab21VA.ab21nome");

		// Navegar p/ o código do centro de custo
		this.controleAb20Novo = new ControleDeNavegacao(Ab20.class);
		// Cost center lookup of the new record, filling the code field and the name label.
		this.controleAb20Novo.adicionaComponente(this.nvgAb20Codigo, "ab20codigo");
		this.controleAb20Novo.adicionaComponente(this.lblAb20Nome, "ab20nome");

		// Navegar p/ a entidade
		this.controleAb25entidade = new ControleDeNavegacao(Ab80.class);
		// Supplier lookup: Ab80 fills the code field and aa80na.
		this.controleAb25entidade.adicionaComponente(this.nvgAb25entidade, "ab80codigo");
		this.controleAb25entidade.adicionaComponente(this.lblAa80na, "aa80na");

		// Navegar p/ o código do ncm
		this.controleAb25ncm = new ControleDeNavegacao(Ab10.class);
		this.controleAb25ncm.adicionaComponente(this.nvgAb25ncm, "ab10codigo");
		this.controleAb25ncm.adicionaComponente(this.lblAb10nome, "ab10nome");
		// Selecting an NCM copies its ab10txdepr into the editable rate field.
		this.controleAb25ncm.adicionaComponente(this.txtEc03txdepr, "ab10txdepr");

		// Navegar p/ o código do histórico
		this.controleAb23VA = new ControleDeNavegacao(Ab23.class);
		this.controleAb23VA.adicionaComponente(this.nvgAb23hp, "ab23codigo");
		// Selecting a history code copies ab23redacao. nvgAb23hpVAFocusLost then replaces it with
		// the assembled text.
		this.controleAb23VA.adicionaComponente(this.txtHistorico, "ab23redacao");

		// Navegar p/ o tipo de documento
		this.controleAb25tipodoc = new ControleDeNavegacao(Ab15.class);
		this.controleAb25tipodoc.adicionaComponente(this.nvgAb25tipodoc, "ab15codigo");
		this.controleAb25tipodoc.adicionaComponente(this.txtAb25tipoDocNome, "ab15nome");

		// Both date fields display a default when empty. windowLoad later sets txtDataLote to
		// DATAATUAL when that parameter is present.
		this.txtAb25dtAquis.setExibeDefault(true);
		this.txtDataLote.setExibeDefault(true);

		// Column names are the keys that setValueAt uses in preencheSpread, so renaming a column
		// here breaks the fill.
		sprBens.adicionaColuna(new ColunaString(10).setNome("Código").setLarguraTexto(10).setEditavel(false));
		sprBens.adicionaColuna(new ColunaString(50).setNome("Nome").setLarguraTexto(20).setEditavel(false));
		sprBens.adicionaColuna(new ColunaDecimal(2).setNome("Fiscal").setLarguraTexto(10).setEditavel(false));
		sprBens.adicionaColuna(new ColunaDecimal(2).setNome("Depreciação").setLarguraTexto(10).setEditavel(false));
		sprBens.adicionaColuna(new ColunaInteger().setNome("Chapa").setLarguraTexto(8).setEditavel(false));
		sprBens.adicionaColuna(new ColunaData().setNome("Aquisição").setLarguraTexto(10).setEditavel(false));
		// Holds the Ec03 object of each row, written by preencheSpread.
		sprBens.adicionaColuna(new ColunaInstancia().setNome("Ec03"));
		// Rows come only from preencheSpread; the user cannot add or delete them.
		sprBens.setPermiteInclusao(false);
		sprBens.setPermiteExclusao(false);
		// Must be called after all columns have been defined.
		sprBens.configuraSpread();

		// Focus starts on the record code, the first step of the workflow.
		super.setComponenteFocoInicial(nvgAb25CodigoAgrup);
		// Tab order follows the workflow, from the chosen record through the new record's fields
		// and the accounting data to the save button.
		super.setFocusOrder(nvgAb25CodigoAgrup, txtAb25codigo, txtAb25codigo1, txtAb25codigo2, txtAb25nome, txtAb25dtAquis,
				txtAb25chapaNova, nvgEc01Codigo, nvgAb20Codigo, nvgAb25ncm, txtDescrComplemNova, txtAb25funcao, nvgAb25tipodoc,
				txtAb25numdoc, txtAb25dtGarantia, nvgAb25entidade, txtAb25seqItem, txtAb25vidautil, txtEc03txdepr, txtEc03vo,
				txtEc03va, txtLote, txtDataLote, txtDataLctos, nvgAb23hp, txtHistorico, btnGravar);
	}

	/**
	 * Runs when the window loads. It reads the two parameter dates and prefills the lot and
	 * posting dates.
	 */
	@Override
	protected void windowLoad() {
		// Carrega os parâmetros e preenche as datas do lote e dos lançamentos com a data atual
		try {
			// Each parameter is read with its own key and second argument. Either value may come
			// back null.
			dataAtual = ab01Dao.findOneDateByCcp("DATAATUAL", "SGC");
			dataBloqCIAP = ab01Dao.findOneDateByCcp("DATABLOQCIAP", "SLF");
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar dados dos parâmetros gerais.");
			// Without the parameters the window closes and returns, so the save can never run with
			// them unloaded.
			this.dispose();
			return;
		}
		// A null DATAATUAL leaves both date fields unset by this method.
		if (dataAtual != null) {
			txtDataLote.setValor(dataAtual);
			txtDataLctos.setValor(dataAtual);
		}
	}

	/**
	 * Validates the classification and cost center, asks for confirmation, and warns about a
	 * missing lot. It then runs the save on a MultitecSwingThread. Success closes the window; any
	 * failure keeps it open.
	 */
	private void btnGravarActionPerformed(ActionEvent e) {
		Ec01 ec01Novo = (Ec01) controleEc01Novo.getObjeto();
		if (ec01Novo == null) {
			Mensagem.exibirMensagem("É necessário informar a classificação da nova imobilização.", TipoMensagem.INFORMATION);
			nvgEc01Codigo.requestFocus();
			return;
		} else {
			// A code shorter than seven characters is rejected as a group. The field holds at most
			// seven characters, so only full codes pass; a five-character code, for example, is
			// refused.
			if (ec01Novo.getEc01codigo().length() < 7) {
				Mensagem.exibirMensagem("A classificação da nova imobilização não pode ser grupo.", TipoMensagem.INFORMATION);
				nvgEc01Codigo.requestFocus();
				return;
			}
		}

		Ab20 ab20Novo = (Ab20) controleAb20Novo.getObjeto();
		if (ab20Novo == null) {
			Mensagem.exibirMensagem("É necessário informar o centro de custo do novo bem.", TipoMensagem.INFORMATION);
			nvgAb20Codigo.requestFocus();
			return;
		} else {
			// Same rule for the cost center: codes shorter than seven characters are refused.
			if (ab20Novo.getAb20codigo().length() < 7) {
				Mensagem.exibirMensagem("O centro de custo  do novo bem não pode ser grupo.", TipoMensagem.INFORMATION);
				nvgAb20Codigo.requestFocus();
				return;
			}
		}

		// Answering No returns here, before anything is saved.
		if (Mensagem.exibirMensagem("Confirma o agrupamento do bem " + nvgAb25CodigoAgrup.getValorString() + "?",
				TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
			return;

		// The lot check applies only when the debit and credit codes differ and a history exists.
		// If the codes match, or no history is given, the save continues without asking.
		if (!lblCodCtaDeb.getText().equals(lblCodCtaCred.getText()) && txtHistorico.getValorString() != null)
			if (txtLote.getValorString() == null) {
				if (Mensagem.exibirMensagem(
						"O lote não foi informado. Se desejar continuar desta maneira, será realizada a reclassificação mas \n" +
						"a contabilização não será efetuada. Deseja continuar?",
						TipoMensagem.QUESTION, 1) == JOptionPane.NO_OPTION) {
					// Declining returns focus to the lot field so it can be filled.
					txtLote.requestFocus();
					return;
				}
			}

		try {
			// The anonymous thread object keeps its state between calls, so repetiu survives the
			// recursive retry.
			new MultitecSwingThread("Aguarde... ", false) {
				// Becomes true once the Eb071uk retry has happened, which blocks a second retry.
				private boolean repetiu = false;

				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					// The new code is the plain concatenation of the three segments; for example,
					// 01 + 00013 + 000 gives 0100013000. It is rebuilt on every call, including
					// the retry.
					String codAgrup = txtAb25codigo.getText() + txtAb25codigo1.getText() + txtAb25codigo2.getText();
					try {
						// All inputs go to gravarValoresApurados as positional arguments, so their
						// order must match the business object's signature. The navigation objects
						// are read again here, so a change made after the checks above is what
						// gets saved.
						ProcessoMultitec.factory.getSAP0701BO().gravarValoresApurados(codAgrup, txtAb25nome.getValorString(),
								txtAb25chapaNova.getValorInteger(), txtDescrComplemNova.getValorString(),
								(Ab20) controleAb20Novo.getObjeto(), (Ab10) controleAb25ncm.getObjeto(),
								(Ab15) controleAb25tipodoc.getObjeto(), txtAb25numdoc.getValorInteger(),
								(Ab80) controleAb25entidade.getObjeto(), txtAb25dtGarantia.getValorDate(),
								txtAb25vidautil.getValorInteger(), txtAb25funcao.getValorString(),
								txtAb25vidautil.getValorInteger(), chkAb25construcao.isSelected(),
								txtAb25seqItem.getValorInteger(), txtAb25dtAquis.getValorDate(), txtTotalVA.getValorDecimal(),
								txtEc03va.getValorDecimal(), txtEc03vo.getValorDecimal(), txtEc03txdepr.getValorDecimal(),
								(Ec01) controleEc01Novo.getObjeto(), (Ec03) controleEc03Bem.getObjeto(),
								lblCodCtaDeb.getText(), lblCodCtaCred.getText(), txtHistorico.getValorString(),
								txtLote.getValorString(), txtDataLote.getValorDate(), txtDataLctos.getValorDate(),
								dataBloqCIAP);
						// Returning true reports success to the thread.
						return true;
					} catch (UniqueConstraintException ex) {
						// Only a first clash on Eb071uk is retried, by the method calling itself
						// once. A second clash, or any other constraint, is rethrown to the outer
						// handlers.
						if (!repetiu && ex.getConstraintName().equalsIgnoreCase("Eb071uk")) {
							// Violação da chave Eb071uk: repete a gravação
							repetiu = true;
							return execucao();
						} else {
							throw ex;
						}
					}
				}

			}.iniciaExecucao();
			// Reached only when iniciaExecucao returns without throwing; the window then closes.
			Mensagem.exibirMensagem("Agrupamento de bens efetuado com sucesso.");
			this.dispose();
		} catch (ValidacaoException ex) {
			// Validation errors are shown as a warning, and the window stays open for correction.
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			// Any other error is reported, and the window also stays open.
			TelaErro.trataErro(ex, "Erro ao executar processo de agrupamento de bens.");
		}
	}

	/**
	 * Rebuilds the history from the selected Ab23. With no selection, the current text stays.
	 */
	private void nvgAb23hpVAFocusLost(FocusEvent e) {
		try {
			Ab23 ab23hpVA = (Ab23) controleAb23VA.getObjeto();
			if (ab23hpVA == null) {
				return;
			}
			// A null ab23redacao becomes an empty template. The remaining arguments are the
			// current classification name, the literal 0 and an empty string, the new acquisition
			// date, the new classification name, the new record name and two nulls.
			String historico = DiversosLBO.montarHistorico(ab23hpVA.getAb23redacao() == null ? "" : ab23hpVA.getAb23redacao(),
					lblEc01NomeClass.getText(), 0, "", txtAb25dtAquis.getValorDate(), lblEc01NomeReclass.getText(),
					txtAb25nome.getText(), null, null);
			// Overwrites any manual edit of the history.
			txtHistorico.setText(historico);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao montar hist\u00F3rico.");
		}
	}

	/**
	 * Runs on every key release; procuraCodigo ignores the call until the segment is full.
	 */
	private void txtAb25codigoKeyReleased(KeyEvent e) {
		procuraCodigo(0);
	}

	private void txtAb25codigo1KeyReleased(KeyEvent e) {
		procuraCodigo(1);
	}

	/**
	 * Builds the full code from the three segments. When findByUniqueKey finds that code, it warns
	 * and returns focus to the last segment. The construction checkbox is then set in every case:
	 * a ten-character code whose last three characters differ from 000, such as 0100013005,
	 * disables it, while 0100013000 or any shorter code enables it.
	 */
	private void txtAb25codigo2FocusLost(FocusEvent e) {
		String codigo = txtAb25codigo.getValorString() + txtAb25codigo1.getValorString() + txtAb25codigo2.getValorString();
		if (ab25Dao.findByUniqueKey(codigo) != null) {
			Mensagem.exibirMensagem("Registro j\u00E1 existe.", TipoMensagem.WARNING);
			txtAb25codigo2.requestFocus();
		}

		// Código completo com sufixo diferente de "000" não permite marcar bem em construção.
		if (codigo.length() == 10 && !codigo.substring(7).equals("000"))
			chkAb25construcao.setHabilitado(false);
		else
			chkAb25construcao.setHabilitado(true);
	}

	/**
	 * Proposes the new record from the chosen one: its first two code characters, the next free
	 * middle segment, the suffix 000, and its name, description and plate.
	 */
	private void preencheComponentesDivisao() {
		Ec03 ec03Bem = (Ec03) controleEc03Bem.getObjeto();
		// Without a chosen record nothing is proposed, and the fields keep their values.
		if (ec03Bem == null) {
			return;
		}

		Ab25 ab25Bem = ec03Bem.getAb25ByEc03bem();
		if (ab25Bem != null) {
			// Only the first two characters are kept. A code shorter than two sets the field to
			// null, and procuraCodigo then does nothing because the segment is not full.
			this.txtAb25codigo.setText(ab25Bem.getAb25codigo().length() >= 2 ? ab25Bem.getAb25codigo().substring(0, 2) : null);
			// Fills the middle segment and may write a name from the record it finds, before the
			// lines below run.
			procuraCodigo(0);
			// Set after procuraCodigo, so in this method the suffix ends as 000 whatever the
			// lookup wrote.
			this.txtAb25codigo2.setText("000");
			// The name and description come from the chosen record and replace any name that
			// procuraCodigo found.
			this.txtAb25nome.setText(ab25Bem.getAb25nome());
			this.txtDescrComplemNova.setText(ab25Bem.getAb25descr());

			// Gera o número da chapa
			Integer maxChapa = ab25Dao.findLastChapa();
			// Highest plate plus one; for example, 1500 gives 1501. With no plate at all, the
			// proposal is 0.
			txtAb25chapaNova.setValor(maxChapa != null ? maxChapa + 1 : 0);
		}
	}

	/**
	 * Fills the segment after tamGrupo once segment tamGrupo is full. Only indexes 0 and 1 act,
	 * and a partly typed segment is ignored. The prefix made of segments 0 through tamGrupo is
	 * looked up. When a record is returned, its name is shown and the next segment becomes the
	 * highest existing value there plus one; the method then recurses into that segment.
	 */
	protected void procuraCodigo(int tamGrupo) {
		try {

			// Segment width, taken from the field limit: 2, 5 or 3.
			int tamCodigoNovo = listTxtCodigo[tamGrupo].getMaxLength();

			if (tamGrupo < listTxtCodigo.length - 1 && listTxtCodigo[tamGrupo].getText().length() == tamCodigoNovo) {
				// Prefix made of all segments up to tamGrupo, for example 01 for index 0 or
				// 0100013 for index 1.
				StringBuffer codigo = new StringBuffer("");
				for (int i = 0; i <= tamGrupo; i++)
					codigo.append(listTxtCodigo[i].getText());

				Ab25 ab25 = this.ab25Dao.findByLikeCodigo(codigo.toString());
				// A record returned for the prefix means the next segment is computed from
				// existing codes. No record means the following segments are reset.
				if (ab25 != null) {

					// Offsets of the next segment inside a ten-character code: characters 2 to 7
					// after index 0, and 7 to 10 after index 1.
					int tamInicioCodigoAtualizado = tamGrupo == 0 ? 2 : 7;
					int tamFinalCodigoAtualizado = tamGrupo == 0 ? 7 : 10;
					long codigoAtualizado = 0L;
					String ab25nome = ab25.getAb25nome();
					this.txtAb25nome.setText(ab25nome);

					// Worked example for index 0: prefix 01 and maxCodigo 0100012000 give
					// substring(2,7) = 00012, so 13 is written. A maxCodigo no longer than the
					// start offset, or none at all, gives 0. Non-digit characters there throw
					// NumberFormatException, which the catch below reports.
					String maxCodigo = ab25Dao.findMaxCodigo(codigo.toString());
					codigoAtualizado = maxCodigo != null
							? maxCodigo.length() > tamInicioCodigoAtualizado
									? Long.parseLong(maxCodigo.substring(tamInicioCodigoAtualizado, tamFinalCodigoAtualizado)) + 1
									: 0
							: 0;

					// Zero padding to the next segment's width; for example, %05d turns 13 into
					// 00013.
					int maximoCodigo = listTxtCodigo[tamGrupo + 1].getMaxLength();
					listTxtCodigo[tamGrupo + 1].setText(String.format("%0" + maximoCodigo + "d", codigoAtualizado));
					codigo.append(listTxtCodigo[tamGrupo + 1].getText());
					// The recursion carries the fill one segment further. With index 1 it computes
					// the suffix, and with index 2 it returns at once.
					procuraCodigo(tamGrupo + 1);

				} else {
					// When no record is found, this loop runs only for index 0, clearing the
					// middle segment and the name. For index 1 the loop does not run, and the
					// suffix is set to zeros below instead.
					for (int i = tamGrupo; i < listTxtCodigo.length - 2; i++) {
						listTxtCodigo[i + 1].setText(String.format(""));
						this.txtAb25nome.setText(String.format(""));
					}
					if (tamGrupo == 1) {
						listTxtCodigo[tamGrupo + 1].setText(
								String.format("%0" + listTxtCodigo[tamGrupo + 1].getMaxLength() + "d", Integer.valueOf(0)));
					}
				}
			}

		} catch (Exception ex) {
			// Any error, including a failed number parse, is reported, and the segments keep what
			// was written so far.
			TelaErro.trataErro(ex, "Erro ao encontrar pr\u00f3ximo c\u00f3digo.");
		}
	}

	/**
	 * Rebuilds the list and the totals for the chosen record. Rows and depreciation are loaded
	 * only when the record's code is longer than seven characters. Otherwise the total,
	 * depreciation, net, original and fiscal values are all set to zero.
	 */
	private void preencheSpread() {
		try {

			// Cleared first so that rows from a previous selection do not remain.
			sprBens.apagarSpread();
			Decimal totalVA = new Decimal(0);
			Decimal totalDep = new Decimal(0);
			Ec03 ec03 = (Ec03) controleEc03Bem.getObjeto();
			Ab25 bem = ec03 == null ? null : ec03.getAb25ByEc03bem();
			if (bem != null && bem.getAb25codigo().length() > 7) {

				// Maps each ec03id to its row index, so the depreciation result, which comes from
				// a separate query, lands on the matching row.
				Map<Long, Integer> mapEc03 = new HashMap<>();
				int linha = 0;
				// One row is added for each Ec03 returned for the chosen code, and their ec03va
				// values add up to the total.
				for (Ec03 bensFilhos : (List<Ec03>) (List) ec03Dao.findAllImobByBemPrincipal(ec03.getAb25ByEc03bem().getAb25codigo())) {
					sprBens.addRow();
					this.sprBens.setValueAt(bensFilhos.getAb25ByEc03bem().getAb25codigo(), linha, "Código");
					this.sprBens.setValueAt(bensFilhos.getAb25ByEc03bem().getAb25nome(), linha, "Nome");
					this.sprBens.setValueAt(bensFilhos.getEc03va(), linha, "Fiscal");
					totalVA = totalVA.sum(bensFilhos.getEc03va());
					this.sprBens.setValueAt(bensFilhos.getAb25ByEc03bem().getAb25chapa(), linha, "Chapa");
					this.sprBens.setValueAt(bensFilhos.getAb25ByEc03bem().getAb25aquis(), linha, "Aquisição");
					this.sprBens.setValueAt(bensFilhos, linha, "Ec03");
					mapEc03.put(bensFilhos.getEc03id(), linha);
					linha++;
				}

				// Depreciation sums up to the last posting, using the month count from ec02Dao and
				// passing true as the last flag.
				ListResultSet rsSomaDep = this.ec03Dao.findSumDepreciacoesMenorIgualUltimaContabilizacao(
						ec02Dao.findNumMesesDaUltimaContabilizacao(), ec03.getAb25ByEc03bem().getAb25codigo(), true);
				if (rsSomaDep != null && rsSomaDep.size() > 0) {
					for (int i = 0; i < rsSomaDep.size(); i++) {
						Integer linhaRow = mapEc03.get(rsSomaDep.getLong(i, "ec03id"));
						// Results whose ec03id is not in the list, or whose sum is null, are
						// skipped and add nothing.
						if (linhaRow != null && rsSomaDep.getDecimal(i, "ec031dd") != null) {
							this.sprBens.setValueAt(rsSomaDep.getDecimal(i, "ec031dd"), linhaRow, "Depreciação");
							totalDep = totalDep.sum(rsSomaDep.getDecimal(i, "ec031dd"));
						}
					}
				}
			}
			// Worked example: rows of 1000 and 500, with 300 depreciated on the first, give a
			// total of 1500 and depreciation of 300. The net value, and the original and fiscal
			// current values of the new record, all become 1200.
			txtTotalVA.setValor(totalVA);
			txtDepreciacao.setValor(totalDep);
			txtLiquido.setValor(totalVA.subtract(totalDep));
			txtEc03vo.setValor(totalVA.subtract(totalDep));
			txtEc03va.setValor(totalVA.subtract(totalDep));
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao carregar imobilizações.");
		}
	}

	// Getters :

	public Button getBtnGravar() {
		// The public accessors return the widgets themselves, so callers can change the screen
		// state through them.
		return btnGravar;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel10() {
		return label10;
	}

	public Label getLabel11() {
		return label11;
	}

	public Label getLabel12() {
		return label12;
	}

	public Label getLabel19() {
		return label19;
	}

	public Label getLabel16() {
		return label16;
	}

	public TextFieldNavegacao getNvgAb25entidade() {
		return nvgAb25entidade;
	}

	public Label getLblAa80na() {
		return lblAa80na;
	}

	public TextFieldInteger getTxtAb25seqItem() {
		return txtAb25seqItem;
	}

	public Label getLabel17() {
		return label17;
	}

	public TextFieldData getTxtAb25dtGarantia() {
		return txtAb25dtGarantia;
	}

	public Label getLabel20() {
		return label20;
	}

	public Label getLabel25() {
		return label25;
	}

	public TextFieldInteger getTxtAb25vidautil() {
		return txtAb25vidautil;
	}

	public Label getLabel26() {
		return label26;
	}

	public ScrollPane getScrollPane2() {
		return scrollPane2;
	}

	public TextArea getTxtAb25funcao() {
		return txtAb25funcao;
	}

	public CheckBox getChkAb25construcao() {
		return chkAb25construcao;
	}

	public TextArea getTxtHistorico() {
		return txtHistorico;
	}

	public Label getLblCodCtaDeb() {
		return lblCodCtaDeb;
	}

	public Label getLblCodCtaCred() {
		return lblCodCtaCred;
	}

	public Label getLblDescrCtaCred() {
		return lblDescrCtaCred;
	}

	public Label getLblDescrCtaDeb() {
		return lblDescrCtaDeb;
	}

	public TextFieldNavegacao getNvgAb23hp() {
		return nvgAb23hp;
	}

	public Panel getPanel4() {
		return panel4;
	}

	public TextFieldDecimal getTxtDepreciacao() {
		return txtDepreciacao;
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

	public Label getLabel18() {
		return label18;
	}

	public Label getLabel3() {
		return label3;
	}

	public Label getLabel4() {
		return label4;
	}

	public Label getLabel5() {
		return label5;
	}

	public Label getLabel6() {
		return label6;
	}

	public Label getLabel8() {
		return label8;
	}

	public Label getLblAb20Nome() {
		return lblAb20Nome;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public TextFieldNavegacao getNvgAb25CodigoAgrup() {
		return nvgAb25CodigoAgrup;
	}

	public Label getLblAb25Nome() {
		return lblAb25Nome;
	}

	public TextFieldData getTxtAb25dtAquisAgrup() {
		return txtAb25dtAquisAgrup;
	}

	public TextFieldInteger getTxtAb25ChapaAgrup() {
		return txtAb25ChapaAgrup;
	}

	public TextFieldDecimal getTxtLiquido() {
		return txtLiquido;
	}

	public Label getLabel24() {
		return label24;
	}

	public TextFieldData getTxtAb25dtAquis() {
		return txtAb25dtAquis;
	}

	public Label getLabel21() {
		return label21;
	}

	public TextFieldInteger getTxtAb25chapaNova() {
		return txtAb25chapaNova;
	}

	public TextFieldString getTxtAb25codigo() {
		return txtAb25codigo;
	}

	public Label getLabel() {
		return label;
	}

	public TextFieldString getTxtAb25codigo1() {
		return txtAb25codigo1;
	}

	public TextFieldString getTxtAb25codigo2() {
		return txtAb25codigo2;
	}

	public TextFieldString getTxtAb25nome() {
		return txtAb25nome;
	}

	public Label getNomeLabel() {
		return nomeLabel;
	}

	public Label getLabel23() {
		return label23;
	}

	public ScrollPane getScrollPane3() {
		return scrollPane3;
	}

	public TextArea getTxtDescrComplemNova() {
		return txtDescrComplemNova;
	}

	public Label getLabel7() {
		return label7;
	}

	public Panel getPanel6() {
		return panel6;
	}

	public Label getLabelAb25tipodoc() {
		return labelAb25tipodoc;
	}

	public TextFieldNavegacao getNvgAb25tipodoc() {
		return nvgAb25tipodoc;
	}

	public Label getLblAb25numdoc() {
		return lblAb25numdoc;
	}

	public TextFieldInteger getTxtAb25numdoc() {
		return txtAb25numdoc;
	}

	public Label getTxtAb25tipoDocNome() {
		return txtAb25tipoDocNome;
	}

	public TextFieldNavegacao getNvgAb25ncm() {
		return nvgAb25ncm;
	}

	public Label getLblAb10nome() {
		return lblAb10nome;
	}

	public Label getLabelAb25cc2() {
		return labelAb25cc2;
	}

	public TextFieldDecimal getTxtEc03txdepr() {
		return txtEc03txdepr;
	}

	public Label getLblEc03txdepr() {
		return lblEc03txdepr;
	}

	public TextFieldData getTxtDataLctos() {
		return txtDataLctos;
	}

	public Label getLabel22() {
		return label22;
	}

	public TextFieldDecimal getTxtEc03vo() {
		return txtEc03vo;
	}

	public Label getLblEc03va() {
		return lblEc03va;
	}

	public TextFieldDecimal getTxtEc03va() {
		return txtEc03va;
	}

	/**
	 * Returns the array itself; replacing an element would change which fields procuraCodigo
	 * reads.
	 */
	public TextFieldString[] getListTxtCodigo() {
		return listTxtCodigo;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public TextFieldData getTxtDataLote() {
		return txtDataLote;
	}

	public Label getLblAb25cc() {
		return lblAb25cc;
	}

	public Label getLblEc01CodClass() {
		return lblEc01CodClass;
	}

	public Label getLblEc01NomeClass() {
		return lblEc01NomeClass;
	}

	public Label getLblEc01NomeReclass() {
		return lblEc01NomeReclass;
	}

	public TextFieldNavegacao getNvgEc01Codigo() {
		return nvgEc01Codigo;
	}

	/**
	 * Returns the field holding the list total, which the save reads.
	 */
	public TextFieldDecimal getTxtTotalVA() {
		return txtTotalVA;
	}

	public TextFieldString getTxtLote() {
		return txtLote;
	}

	public Label getLabelAb25cc() {
		return labelAb25cc;
	}

	public Label getLblAb25NomeCC() {
		return lblAb25NomeCC;
	}

	public ScrollPane getScrBens() {
		return scrBens;
	}

	/**
	 * Gives access to the list that preencheSpread fills.
	 */
	public Spread getSprBens() {
		return sprBens;
	}

	public TextFieldNavegacao getNvgAb20Codigo() {
		return nvgAb20Codigo;
	}

	public Label getLabel9() {
		return label9;
	}
}
