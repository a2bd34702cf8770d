/*
 * Swing registration screen, built on TelaCadastro, that edits one Da40 record and shows three
 * read-only grids tracing how its balance moved. The fields are its code, entity, contract,
 * receive/pay type, validity dates, contractual value, flags and free texts. The base class drives
 * the lifecycle: windowLoad reads the SRF parameter CAMPOAMORTADIANT and fills combo legends,
 * operarTela adjusts the grids for the current operation, exibirObjeto fills fields and grids from
 * a record, and executaSalvar copies fields back and hands the record to Da40BO for saving. The
 * three grids share one running balance, built in order: Da11 entries, then SRF documents, then
 * SCF documents. Double-clicking a grid row opens the screen for that row's entry or document.
 */
package sam.cliente.swing.tarefas.scf;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.ButtonGroup;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scf.Da40BO;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.cliente.swing.tarefas.srf.SRF0101;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.scf.Da02DAO;
import sam.dao.scf.Da11DAO;
import sam.dao.srf.Ea018DAO;
import sam.dao.srf.Ea01DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab80;
import sam.vo.scf.Da02;
import sam.vo.scf.Da10;
import sam.vo.scf.Da11;
import sam.vo.scf.Da30;
import sam.vo.scf.Da40;
import sam.vo.srf.Ea01;

/**
 * Registration screen for Da40; every component, DAO, BO and navigation control is created in
 * initComponents, so none of these fields is usable before the constructor finishes.
 */
public class SCF6001 extends TelaCadastro {

	//Componentes
	private TextFieldNavegacao nvgDa02ent;
	private Label label1;
	private Label lblAa80na;
	private Panel pnlDatas;
	private TextFieldData txtDa40dti;
	private Label lblDa02dtemis;
	private TextFieldData txtDa40dtf;
	private Panel panel6;
	private ScrollPane scrollPane1;
	private TextArea txtDa40obs;
	private Label label5;
	private TextFieldString txtDa40codigo;
	private Panel panel7;
	private ScrollPane scrollPane2;
	private TextArea txtDa40detalhe;
	private CheckBox chkDa40di;
	private Panel pnlDatas2;
	private ScrollPane scrollPane4;
	/**
	 * Lists the Da11 entries found for the record; its hidden Instancia column keeps each Da11
	 * object so a double-click can open it.
	 */
	private Spread sprAdiantamentos;
	private Label label3;
	private Panel pnlDatas3;
	private Label label4;
	private Panel panel1;
	private ScrollPane scrollPane3;
	/**
	 * Lists SRF documents found for the record; the hidden Ea01id column keeps each document id
	 * for the double-click handler.
	 */
	private Spread sprAmortSRF;
	private Panel panel2;
	private ScrollPane scrollPane5;
	/**
	 * Lists SCF documents found for the record; the hidden Da02id column keeps each document id
	 * for the double-click handler.
	 */
	private Spread sprAmortSCF;
	private Label label2;
	/**
	 * Read-only total filled from Da40BO.calcularSaldo, separate from the running Saldo columns
	 * computed row by row in the grids.
	 */
	private TextFieldDecimal txtSaldo;
	private Panel pnlDatas4;
	private RadioButton rdoDa40tipoR;
	private RadioButton rdoDa40tipoP;
	private TextFieldNavegacao nvgDa40contrato;
	private Label lblDa30codigo;
	private Label label6;
	private TextFieldDecimal txtDa40vlrcontratual;
	private CheckBox chkDa40sdonegativo;
	private Label lblAa80ni;
	/**
	 * Resolves Ab80 by code into nvgDa02ent and the two name labels, with a lookup filter that
	 * depends on the start date field.
	 */
	private ControleDeNavegacao controleDa40ent;
	private ControleDeNavegacao controleDa40contrato;
	/**
	 * Fills the Conta and Nome cells of the entries grid by row from a Da10 id.
	 */
	private ControleDeNavegacao controleDa11ctac;
	/**
	 * Two separate Ab15 controls are kept, one bound to each document grid, because each control
	 * is bound to the columns of a single grid.
	 */
	private ControleDeNavegacao controleEa01tipoSRF;
	private ControleDeNavegacao controleEa01tipoSCF;
	
	//DAOs
	private Aa131DAO aa131Dao;
	/**
	 * DAOs and the BO are taken from the shared factories in initComponents, not here.
	 */
	private Ab01DAO ab01Dao;
	private Da02DAO da02Dao;
	private Da11DAO da11Dao;
	private Ea01DAO ea01Dao;
	private Ea018DAO ea018Dao;
	
	//BOs
	private Da40BO da40bo;

	//Campos da Ab01
	private Decimal campoAmortAdiant;
	
	/**
	 * The base class receives a new Da40 prototype, a list of field;label pairs, a list of
	 * field;label;flag triples in which only da40codigo carries C and every other field N, and a
	 * join clause linking Ab80, Aa80 and Da30 so that their code and name columns can be queried
	 * with Da40.
	 */
	public SCF6001(Frame frame) {
		super(frame,
				new Da40(),
				new String[] { "da40codigo;Identifica\u00e7\u00e3o", "ab80codigo;Entidade",
						"aa80na;Nome", "da30codigo;Contrato",
						"da40vlrcontratual;Vlr Contratual", "da40tipo;Tipo",
						"da40dti;In\u00edcio da Vig\u00eancia",
						"da40dtf;Fim da Vig\u00eancia",
						"da40sdonegativo;Permitir amortizar valor acima do saldo",
						"da40detalhe;Detalhamento", "da40obs;Observa\u00e7\u00f5es",
						"da40di;Inativa\u00e7\u00e3o" }, new String[] {
						"da40codigo;Identifica\u00e7\u00e3o;C",
						"ab80codigo;Entidade;N", "aa80na;Nome;N",
						"da30codigo;Contrato;N", "da40vlrcontratual;Vlr Contratual;N",
						"da40tipo;Tipo;N",
						"da40dti;In\u00edcio da Vig\u00eancia;N",
						"da40dtf;Fim da Vig\u00eancia;N",
						"da40sdonegativo;Permitir amortizar valor acima do saldo;N",
						"da40detalhe;Detalhamento;N", "da40obs;Observa\u00e7\u00f5es;N",
						"da40di;Inativa\u00e7\u00e3o;N" },
				"LEFT JOIN Ab80 ON ab80id = da40ent " +
				"LEFT JOIN Aa80 ON aa80id = ab80ent LEFT JOIN Da30 ON da30id = da40contrato " );

		// initComponents runs after super, so the base constructor cannot rely on any component or
		// DAO of this class.
		setTitle("SCF6001 - Adiantamento para Entrega Futura");
		initComponents();
	}

	/**
	 * Builds the whole screen with absolute positioning, then wires the radio group, DAOs, BO,
	 * navigation controls, grid columns and focus order; the later sections need the components
	 * created at the top.
	 */
	protected void initComponents() {

		nvgDa02ent = new TextFieldNavegacao();
		label1 = new Label();
		lblAa80na = new Label();
		pnlDatas = new Panel();
		txtDa40dti = new TextFieldData();
		lblDa02dtemis = new Label();
		txtDa40dtf = new TextFieldData();
		panel6 = new Panel();
		scrollPane1 = new ScrollPane();
		txtDa40obs = new TextArea();
		label5 = new Label();
		txtDa40codigo = new TextFieldString();
		panel7 = new Panel();
		scrollPane2 = new ScrollPane();
		txtDa40detalhe = new TextArea();
		chkDa40di = new CheckBox();
		pnlDatas2 = new Panel();
		scrollPane4 = new ScrollPane();
		sprAdiantamentos = new Spread();
		label3 = new Label();
		pnlDatas3 = new Panel();
		label4 = new Label();
		panel1 = new Panel();
		scrollPane3 = new ScrollPane();
		sprAmortSRF = new Spread();
		panel2 = new Panel();
		scrollPane5 = new ScrollPane();
		sprAmortSCF = new Spread();
		label2 = new Label();
		txtSaldo = new TextFieldDecimal();
		pnlDatas4 = new Panel();
		rdoDa40tipoR = new RadioButton();
		rdoDa40tipoP = new RadioButton();
		nvgDa40contrato = new TextFieldNavegacao();
		lblDa30codigo = new Label();
		label6 = new Label();
		txtDa40vlrcontratual = new TextFieldDecimal();
		chkDa40sdonegativo = new CheckBox();
		lblAa80ni = new Label();

		Container contentPane = getContentPane();
		// With a null layout every child must get explicit bounds; the preferred-size blocks below
		// derive each container's size from those bounds.
		contentPane.setLayout(null);

		nvgDa02ent.setMaxLength(10);
		contentPane.add(nvgDa02ent);
		nvgDa02ent.setBounds(4, 98, 101, 21);

		label1.setText("Entidade");
		contentPane.add(label1);
		label1.setBounds(4, 84, 42, 14);

		lblAa80na.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAa80na);
		lblAa80na.setBounds(107, 98, 288, 21);

		pnlDatas.setBorder(new TitledBorder(null, "Vig\u00eancia", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		pnlDatas.setLayout(null);
		pnlDatas.add(txtDa40dti);
		txtDa40dti.setBounds(7, 16, 99, 20);

		lblDa02dtemis.setText("a");
		pnlDatas.add(lblDa02dtemis);
		lblDa02dtemis.setBounds(109, 22, 7, 14);
		pnlDatas.add(txtDa40dtf);
		txtDa40dtf.setBounds(117, 16, 99, 20);

		{
			// compute preferred size
			Dimension preferredSize = new Dimension();
			// Preferred size is the farthest right and bottom edge of any child plus the right and
			// bottom insets. For example, txtDa40dtf at x 117 with width 99 gives 216, and y 16
			// with height 20 gives 36. Left and top insets are not added because child bounds are
			// already measured from the panel origin.
			for(int i = 0; i < pnlDatas.getComponentCount(); i++) {
				Rectangle bounds = pnlDatas.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = pnlDatas.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlDatas.setMinimumSize(preferredSize);
			pnlDatas.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlDatas);
		pnlDatas.setBounds(130, 41, 223, 43);

		panel6.setBorder(new TitledBorder(null, "Observa\u00e7\u00f5es", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		panel6.setLayout(null);

		scrollPane1.setViewportView(txtDa40obs);
		panel6.add(scrollPane1);
		scrollPane1.setBounds(6, 16, 398, 244);

		{
			// compute preferred size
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
		contentPane.add(panel6);
		panel6.setBounds(599, 20, 411, 267);

		label5.setText("Identifica\u00e7\u00e3o");
		contentPane.add(label5);
		label5.setBounds(4, 4, 65, 14);

		txtDa40codigo.setMaxLength(25);
		// Leaving the code field runs the unique-key check at once rather than waiting for save.
		txtDa40codigo.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				txtDa40codigoFocusLost(e);
			}
		});
		contentPane.add(txtDa40codigo);
		txtDa40codigo.setBounds(4, 18, 183, 21);

		panel7.setBorder(new TitledBorder(null, "Detalhamento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		panel7.setLayout(null);

		scrollPane2.setViewportView(txtDa40detalhe);
		panel7.add(scrollPane2);
		scrollPane2.setBounds(6, 15, 585, 125);

		{
			// compute preferred size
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
		contentPane.add(panel7);
		panel7.setBounds(1, 140, 598, 147);

		chkDa40di.setText("Inativar");
		chkDa40di.setHorizontalAlignment(SwingConstants.RIGHT);
		chkDa40di.setCheckDeInativacao(true);
		contentPane.add(chkDa40di);
		chkDa40di.setBounds(765, 3, 245, 15);

		pnlDatas2.setBorder(new TitledBorder(null, "Adiantamentos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		pnlDatas2.setLayout(null);

		// Single clicks are passed through too; the handler itself filters for double clicks.
		sprAdiantamentos.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				sprAdiantamentosMouseClicked(e);
			}
		});

		scrollPane4.setViewportView(sprAdiantamentos);
		pnlDatas2.add(scrollPane4);
		scrollPane4.setBounds(5, 16, 995, 100);

		label3.setText("Duplo clique para acessar o lan\u00e7amento");
		pnlDatas2.add(label3);
		// Only the position is fixed; the size follows the label's preferred size, so longer text
		// widens it.
		label3.setBounds(new Rectangle(new Point(811, 1), label3.getPreferredSize()));

		{
			// compute preferred size
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < pnlDatas2.getComponentCount(); i++) {
				Rectangle bounds = pnlDatas2.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = pnlDatas2.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlDatas2.setMinimumSize(preferredSize);
			pnlDatas2.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlDatas2);
		pnlDatas2.setBounds(0, 286, 1006, 122);

		pnlDatas3.setBorder(new TitledBorder(null, "Amortiza\u00e7\u00f5es", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		pnlDatas3.setLayout(null);

		label4.setText("Duplo clique para acessar o documento");
		pnlDatas3.add(label4);
		label4.setBounds(new Rectangle(new Point(812, 0), label4.getPreferredSize()));

		panel1.setBorder(new TitledBorder(null, "Documentos e Pedidos", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		panel1.setLayout(null);

		sprAmortSRF.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				sprAmortSRFMouseClicked(e);
			}
		});

		scrollPane3.setViewportView(sprAmortSRF);
		panel1.add(scrollPane3);
		scrollPane3.setBounds(5, 14, 985, 97);

		{
			// compute preferred size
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
		pnlDatas3.add(panel1);
		panel1.setBounds(5, 13, 995, 116);

		panel2.setBorder(new TitledBorder(null, "Documentos Financeiros", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		panel2.setLayout(null);

		sprAmortSCF.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				sprAmortSCFMouseClicked(e);
			}
		});

		scrollPane5.setViewportView(sprAmortSCF);
		panel2.add(scrollPane5);
		scrollPane5.setBounds(5, 15, 985, 82);

		{
			// compute preferred size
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
		pnlDatas3.add(panel2);
		panel2.setBounds(5, 128, 995, 102);

		{
			// compute preferred size
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < pnlDatas3.getComponentCount(); i++) {
				Rectangle bounds = pnlDatas3.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = pnlDatas3.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlDatas3.setMinimumSize(preferredSize);
			pnlDatas3.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlDatas3);
		pnlDatas3.setBounds(0, 409, 1006, 234);

		label2.setText("Saldo");
		contentPane.add(label2);
		label2.setBounds(570, 4, label2.getPreferredSize().width, 14);

		// The balance is display only; operarTela disables it again on each operation change.
		txtSaldo.setEditable(false);
		txtSaldo.setEnabled(false);
		contentPane.add(txtSaldo);
		txtSaldo.setBounds(467, 18, 129, txtSaldo.getPreferredSize().height);

		pnlDatas4.setBorder(new TitledBorder(null, "Tipo", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		pnlDatas4.setLayout(null);

		rdoDa40tipoR.setText("Receber");
		// Receber starts selected, and executaSalvar maps that selection to tipo 0.
		rdoDa40tipoR.setSelectDefault(true);
		rdoDa40tipoR.setSelected(true);
		pnlDatas4.add(rdoDa40tipoR);
		rdoDa40tipoR.setBounds(new Rectangle(new Point(6, 16), rdoDa40tipoR.getPreferredSize()));

		rdoDa40tipoP.setText("Pagar");
		pnlDatas4.add(rdoDa40tipoP);
		rdoDa40tipoP.setBounds(new Rectangle(new Point(73, 16), rdoDa40tipoP.getPreferredSize()));

		{
			// compute preferred size
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < pnlDatas4.getComponentCount(); i++) {
				Rectangle bounds = pnlDatas4.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = pnlDatas4.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlDatas4.setMinimumSize(preferredSize);
			pnlDatas4.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlDatas4);
		pnlDatas4.setBounds(4, 41, 125, 43);

		nvgDa40contrato.setMaxLength(15);
		// Leaving the contract field copies contract data into the form, but only while inserting.
		nvgDa40contrato.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				nvgDa40contratoFocusLost(e);
			}
		});
		contentPane.add(nvgDa40contrato);
		nvgDa40contrato.setBounds(190, 18, 139, 21);

		lblDa30codigo.setText("Contrato");
		contentPane.add(lblDa30codigo);
		lblDa30codigo.setBounds(190, 3, 71, 14);

		label6.setText("Valor contratual");
		contentPane.add(label6);
		label6.setBounds(new Rectangle(new Point(387, 4), label6.getPreferredSize()));
		contentPane.add(txtDa40vlrcontratual);
		txtDa40vlrcontratual.setBounds(333, 18, 130, txtDa40vlrcontratual.getPreferredSize().height);

		chkDa40sdonegativo.setText("Permitir amortizar valor acima do saldo");
		contentPane.add(chkDa40sdonegativo);
		chkDa40sdonegativo.setBounds(5, 123, 258, 16);

		lblAa80ni.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAa80ni);
		lblAa80ni.setBounds(397, 98, 199, 21);

		{
			// compute preferred size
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

		// Runs after the content pane's preferred size has been computed.
		setLocationRelativeTo(getOwner());
		
		// The group makes the two type radios mutually exclusive, so selecting one clears the
		// other.
		ButtonGroup group = new ButtonGroup();
		group.add(rdoDa40tipoR);
		group.add(rdoDa40tipoP);
		
		//DAOs
		aa131Dao = RootDAO.factory.getAa131DAO();
		ab01Dao = RootDAO.factory.getAb01DAO();
		da02Dao = RootDAO.factory.getDa02DAO();
		da11Dao = RootDAO.factory.getDa11DAO();
		ea01Dao = RootDAO.factory.getEa01DAO();
		ea018Dao = RootDAO.factory.getEa018DAO();
		
		//BOs
		da40bo = ProcessoMultitec.factory.getDa40BO();
		
		//Controles de Navegação
		controleDa40ent = new ControleDeNavegacao(Ab80.class) {
			
			@Override
			public ParametrosWhere getWhereNavegacao(Integer indice) {
				return ParametrosWhere.createWhere("(:data < ab80di OR ab80di IS NULL) " +
						RootDAO.getWherePadrao("AND", Ab80.class, SCF6001.this.getIdClientServer()), new String[]{"data"}, 
						new Object[]{txtDa40dti.getValorDate() != null ? txtDa40dti.getValorDate() : new Date()});
			}
		};
		// Resolving an entity fills the code field and the two bevelled labels with aa80na and
		// aa80ni.
		controleDa40ent.adicionaComponente(nvgDa02ent, "ab80codigo");
		controleDa40ent.adicionaComponente(lblAa80na, "aa80na");
		controleDa40ent.adicionaComponente(lblAa80ni, "aa80ni");
		
		//Spread Adiantamentos
		sprAdiantamentos.adicionaColuna(new ColunaData().setNome("Data").setLarguraTexto(9).setEditavel(false));
		sprAdiantamentos.adicionaColuna(new ColunaDecimal().setNome("Valor").setLarguraTexto(12).setEditavel(false));
		sprAdiantamentos.adicionaColuna(new ColunaDecimal().setNome("Saldo").setLarguraTexto(12).setEditavel(false));
		sprAdiantamentos.adicionaColuna(new ColunaString().setNome("D/C").setLarguraTexto(3).setEditavel(false));
		sprAdiantamentos.adicionaColuna(new ColunaNavegacao(new TextFieldString(4, true)).setNome("Conta").setLarguraTexto(5).setEditavel(false));
		sprAdiantamentos.adicionaColuna(new ColunaString().setNome("Nome").setLarguraTexto(25).setEditavel(false));
		sprAdiantamentos.adicionaColuna(new ColunaString().setNome("Histórico").setLarguraTexto(70).setEditavel(false));
		sprAdiantamentos.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		
		// Ordering is disabled, so rows keep the query order in which the running Saldo column was
		// accumulated.
		sprAdiantamentos.setPermiteExclusao(false);
		sprAdiantamentos.setPermiteInclusao(false);
		sprAdiantamentos.setPermiteOrdenacao(false);
		sprAdiantamentos.configuraSpread();
		
		//Controles de Navegação
		controleDa11ctac = new ControleDeNavegacao(Da10.class);
		// Binds the Conta and Nome columns to da10codigo and da10nome; exibirObjeto fills both
		// cells for a row with one setObjetoIdSpread call.
		controleDa11ctac.adicionaComponente(sprAdiantamentos, "da10codigo", "Conta", true);
		controleDa11ctac.adicionaComponente(sprAdiantamentos, "da10nome", "Nome");

		// The contract control has only a code field; nvgDa40contratoFocusLost reads its resolved
		// Da30 object.
		controleDa40contrato = new ControleDeNavegacao(Da30.class);
		controleDa40contrato.adicionaComponente(nvgDa40contrato, "da30codigo");
		
		//Spread Amortizacoes SRF
		sprAmortSRF.adicionaColuna(new ColunaData().setNome("Emissão").setLarguraTexto(9).setEditavel(false));
		sprAmortSRF.adicionaColuna(new ColunaData().setNome("Ent/Sai").setLarguraTexto(9).setEditavel(false));
		sprAmortSRF.adicionaColuna(new ColunaDecimal().setNome("Valor").setLarguraTexto(12).setEditavel(false));
		sprAmortSRF.adicionaColuna(new ColunaDecimal().setNome("Saldo").setLarguraTexto(12).setEditavel(false));
		sprAmortSRF.adicionaColuna(new ColunaComboBox(new Object[0], true, 1).setNome("Oper").setLarguraTexto(20).setEditavel(false));
		sprAmortSRF.adicionaColuna(new ColunaComboBox(new Object[0], true, 1).setNome("Tipo Oper").setLarguraTexto(23).setEditavel(false));
		sprAmortSRF.adicionaColuna(new ColunaNavegacao(new TextFieldString(5, true)).setNome("Doc.").setLarguraTexto(5).setEditavel(false));
		sprAmortSRF.adicionaColuna(new ColunaString().setNome("Nome").setLarguraTexto(15).setEditavel(false));
		// Número accepts 0 to 999999999; Ea01id is hidden and only feeds the double-click lookup.
		sprAmortSRF.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setLarguraTexto(9).setEditavel(false));
		sprAmortSRF.adicionaColuna(new ColunaInteger(true).setNome("Ea01id").setVisivel(false));

		sprAmortSRF.setPermiteExclusao(false);
		sprAmortSRF.setPermiteInclusao(false);
		sprAmortSRF.setPermiteOrdenacao(false);
		sprAmortSRF.configuraSpread();
		
		//Controles de Navegação
		controleEa01tipoSRF = new ControleDeNavegacao(Ab15.class);
		controleEa01tipoSRF.adicionaComponente(sprAmortSRF, "ab15codigo", "Doc.", true);
		controleEa01tipoSRF.adicionaComponente(sprAmortSRF, "ab15nome", "Nome");
		
		//Spread Amortizacoes SCF
		sprAmortSCF.adicionaColuna(new ColunaData().setNome("Emissão").setLarguraTexto(9).setEditavel(false));
		sprAmortSCF.adicionaColuna(new ColunaData().setNome("Baixa").setLarguraTexto(9).setEditavel(false));
		sprAmortSCF.adicionaColuna(new ColunaDecimal().setNome("Valor").setLarguraTexto(12).setEditavel(false));
		sprAmortSCF.adicionaColuna(new ColunaDecimal().setNome("Saldo").setLarguraTexto(12).setEditavel(false));
		sprAmortSCF.adicionaColuna(new ColunaNavegacao(new TextFieldString(5, true)).setNome("Doc.").setLarguraTexto(5).setEditavel(false));
		sprAmortSCF.adicionaColuna(new ColunaString().setNome("Nome").setLarguraTexto(15).setEditavel(false));
		sprAmortSCF.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setLarguraTexto(9).setEditavel(false));
		sprAmortSCF.adicionaColuna(new ColunaString(4).setNome("Série").setLarguraTexto(5));
		sprAmortSCF.adicionaColuna(new ColunaString(5).setNome("Parcela").setLarguraTexto(6));
		sprAmortSCF.adicionaColuna(new ColunaInteger(true).setNome("Da02id").setVisivel(false));

		sprAmortSCF.setPermiteExclusao(false);
		sprAmortSCF.setPermiteInclusao(false);
		sprAmortSCF.setPermiteOrdenacao(false);
		sprAmortSCF.configuraSpread();
		
		//Controles de Navegação
		controleEa01tipoSCF = new ControleDeNavegacao(Ab15.class);
		// Fills the Doc. and Nome cells of the SCF grid from the da02tipo id.
		controleEa01tipoSCF.adicionaComponente(sprAmortSCF, "ab15codigo", "Doc.", true);
		controleEa01tipoSCF.adicionaComponente(sprAmortSCF, "ab15nome", "Nome");
		
		// Enables printing, which executaImprimir handles.
		getMenu().setMenuImprimirEnabled(true);
		// Focus starts on the code field, and tab order follows the visual order of the form
		// fields; the grids are not in it.
		setComponenteFocoDefault(txtDa40codigo);
		setFocusOrder(txtDa40codigo, nvgDa40contrato,
				txtDa40vlrcontratual, rdoDa40tipoR, rdoDa40tipoP, txtDa40dti,
				txtDa40dtf, nvgDa02ent, chkDa40sdonegativo, txtDa40detalhe,
				txtDa40obs);
	}

	/**
	 * Loads the parameter used by exibirObjeto and executaImprimir, then fills the combo legends.
	 */
	@Override
	protected void windowLoad() {
		//Buscando o valor do parâmetro CAMPOAMORTADIANT do SRF 
		campoAmortAdiant = ab01Dao.findOneDecimalByCcp("CAMPOAMORTADIANT", "SRF");
		
		// A missing parameter raises ValidacaoException before the combos are filled; later code
		// calls campoAmortAdiant.intValue() without a null check and relies on this guard.
		if(campoAmortAdiant == null){
			throw new ValidacaoException("Necessário informar um valor válido para o parâmetro CAMPOAMORTADIANT do SRF.");
		}
		
		//Preenchendo as combos dentro do SPREAD
		((ColunaComboBox)sprAmortSRF.getColuna("Oper")).addItens(aa131Dao.findLegendaByNome("ea01oper"));
		((ColunaComboBox)sprAmortSRF.getColuna("Tipo Oper")).addItens(aa131Dao.findLegendaByNome("ea01tipooper"));
	}
	
	/**
	 * Reacts to the base class operation code: "i" (compared ignoring case) clears all grids, and
	 * "c" leaves the grids enabled but with every cell disabled. Any other code re-enables the
	 * cells, though most columns stay read-only by their own setting.
	 */
	@Override
	protected void operarTela() {
		txtSaldo.setHabilitado(false);
		
		if(super.getOperacao().equalsIgnoreCase("i")){
			sprAdiantamentos.apagarSpread();
			sprAmortSRF.apagarSpread();
			sprAmortSCF.apagarSpread();
		}
		
		// Unlike the insert check, this comparison is case-sensitive.
		if(super.getOperacao().equals("c")){
			sprAdiantamentos.setHabilitado(true);
			sprAdiantamentos.setDisableAllCells(true);
			sprAmortSCF.setHabilitado(true);
			sprAmortSCF.setDisableAllCells(true);
			sprAmortSRF.setHabilitado(true);
			sprAmortSRF.setDisableAllCells(true);
		} else {
			sprAdiantamentos.setDisableAllCells(false);
			sprAmortSCF.setDisableAllCells(false);
			sprAmortSRF.setDisableAllCells(false);
		}
	}

	/**
	 * Fills the form from a Da40 and rebuilds the three grids from queries by da40id. The Saldo
	 * column carries one balance through all three grids in order. The record must have non-null
	 * da40tipo and da40sdonegativo, since both are dereferenced.
	 */
	@Override
	protected void exibirObjeto(EntidadeMultitec objeto) {
		Da40 da40 = (Da40)objeto;

		txtDa40codigo.setValor(da40.getDa40codigo());
		// A missing Ab80 or Da30 passes null, which clears the linked fields.
		controleDa40ent.setObjetoIdTextFieldNavegacao(da40.getAb80() == null ? null : da40.getAb80().getAb80id());
		
		controleDa40contrato.setObjetoIdTextFieldNavegacao(da40.getDa30() == null ? null : da40.getDa30().getDa30id());
		// tipo 0 selects Receber and 1 selects Pagar; any other value leaves both radios
		// unselected.
		rdoDa40tipoR.setSelected(da40.getDa40tipo().equals(0));
		rdoDa40tipoP.setSelected(da40.getDa40tipo().equals(1));
		txtDa40dti.setValor(da40.getDa40dti());
		txtDa40dtf.setValor(da40.getDa40dtf());
		txtDa40vlrcontratual.setValor(da40.getDa40vlrcontratual());
		chkDa40sdonegativo.setSelected(da40.getDa40sdonegativo().intValue() == 1);
		txtDa40detalhe.setValor(da40.getDa40detalhe());
		txtDa40obs.setValor(da40.getDa40obs());
		txtNivel.setValor(da40.getDa40nv());

		// An inactivation date switches the checkbox text to "Inativado em: " plus the date in
		// dd/MM/yyyy form and checks it; otherwise the text returns to "Inativar".
		if (da40.getDa40di() != null) {
			chkDa40di.setText("Inativado em: "
					+ new SimpleDateFormat("dd/MM/yyyy").format(da40.getDa40di()));
			chkDa40di.setSelected(true);
		} else {
			chkDa40di.setSelected(false);
			chkDa40di.setText("Inativar");
		}

		// A failing balance calculation is reported through TelaErro, but the grids below are
		// still filled.
		try {
			txtSaldo.setValor(da40bo.calcularSaldo(da40));
		} catch (Exception e) {
			TelaErro.trataErro(e);
		}

		// Adiantamentos
		sprAdiantamentos.apagarSpread();

		Da11 lcto;
		int i = 0;
		// Running balance starting at zero; it is not reset between grids, so the SRF and SCF rows
		// continue from the last entry row.
		Decimal saldo = new Decimal(0);
		for (Object da11 : da11Dao.findLctosByAdiantamento(da40.getDa40id())) {

			lcto = (Da11)da11;
			sprAdiantamentos.addRow();
			sprAdiantamentos.setValueAt(lcto.getDa11data(), i, "Data");
			sprAdiantamentos.setValueAt(lcto.getDa11valor(), i, "Valor");

			// For tipo 0 a debit (dc 0) adds and a credit subtracts; tipo 1 reverses this. Example
			// for tipo 0: debit 1000 then credit 200 gives Saldo 1000, then 800.
			if(da40.getDa40tipo().intValue() == 0){
				saldo = lcto.getDa11dc() == 0 ? saldo.sum(lcto.getDa11valor()
						) : saldo.subtract(lcto.getDa11valor());
			} else {
				saldo = lcto.getDa11dc() == 0 ? saldo.subtract(lcto.getDa11valor()
						) : saldo.sum(lcto.getDa11valor());
			}
			
			sprAdiantamentos.setValueAt(saldo, i, "Saldo");

			// dc 0 is shown as D and any other value as C.
			sprAdiantamentos.setValueAt(lcto.getDa11dc() == 0 ? "D" : "C",
					i, "D/C");
			// A null Da10 passes a null id, leaving the Conta and Nome cells empty.
			controleDa11ctac.setObjetoIdSpread(lcto.getDa10() == null ? null
					: lcto.getDa10().getDa10id(), i);
			sprAdiantamentos.setValueAt(lcto.getDa11hist(), i, "Histórico");

			sprAdiantamentos.setValueAt(lcto, i, "Instancia");
			
			// Rows painted red are tipo 0 credits and tipo 1 debits, which are the entries that
			// reduce the balance for that type.
			if(da40.getDa40tipo() == 0 && lcto.getDa11dc() == 1){
				sprAdiantamentos.setRowColor(i,null,Color.RED);
			}
			
			if(da40.getDa40tipo() == 1 && lcto.getDa11dc() == 0){
				sprAdiantamentos.setRowColor(i,null,Color.RED);
			}
			
			i++;
		}

		// AmortizacoesSRF
		sprAmortSRF.apagarSpread();
		
		int linhaSRF = 0;
		// Passes the record id, whether the type is receive (tipo 0), and the integer parameter
		// value.
		ListResultSet docsSRF = ea01Dao.findDocumentosByAdiantamento(da40.getDa40id(), 
				(da40.getDa40tipo() == 0), campoAmortAdiant.intValue());
		for(int ii = 0 ; ii < docsSRF.size() ; ii++){
			
			// The value column name is built from the parameter; a parameter of 3 reads
			// "ea01vlr3".
			Decimal valor = docsSRF.getDecimal(ii, "ea01vlr" + campoAmortAdiant.intValue());
			
			//Nas operações 2 e 3 abate-se do valor do documento a soma dos atendimentos
			Integer oper = docsSRF.getInteger(ii, "ea01oper");
			// Example: a document valued 500 with atendimentos summing 120 contributes 380.
			// ea01oper must be non-null, because equals is called on it.
			if(oper.equals(2) || oper.equals(3)){
				valor = valor.subtract(ea018Dao.findSomaAtendimentosByDoc(
					docsSRF.getLong(ii, "ea01id"), campoAmortAdiant.intValue()));
			}
			
			sprAmortSRF.addRow();
			sprAmortSRF.setValueAt(docsSRF.getDate(ii, "ea01dtemis"), linhaSRF, "Emissão");
			sprAmortSRF.setValueAt(docsSRF.getDate(ii, "ea01dtes"), linhaSRF, "Ent/Sai");
			sprAmortSRF.setValueAt(valor, linhaSRF, "Valor");
			
			// For tipo 0, oper 1 and 3 subtract and oper 0 and 2 add; tipo 1 reverses this.
			// Continuing the example: a balance of 800 with an oper 1 document of 380 becomes 420.
			if(da40.getDa40tipo() == 0){
				saldo = (oper.equals(1) || oper.equals(3)) ? saldo.subtract(valor) : saldo.sum(valor);
			} else {
				saldo = (oper.equals(1) || oper.equals(3)) ? saldo.sum(valor) : saldo.subtract(valor);
			}
			sprAmortSRF.setValueAt(saldo, linhaSRF, "Saldo");
			
			sprAmortSRF.setValueAt(oper, linhaSRF, "Oper");
			sprAmortSRF.setValueAt(docsSRF.getInteger(ii, "ea01tipooper"), linhaSRF, "Tipo Oper");
			// ea01tipo is the Ab15 id that fills Doc. and Nome.
			controleEa01tipoSRF.setObjetoIdSpread(docsSRF.getLong(ii, "ea01tipo"), linhaSRF);
			sprAmortSRF.setValueAt(docsSRF.getInteger(ii, "ea01num"), linhaSRF, "Número");
			sprAmortSRF.setValueAt(docsSRF.getLong(ii, "ea01id"), linhaSRF, "Ea01id");
			
			// Red marks tipo 0 rows with oper 0 or 2 and tipo 1 rows with oper 1 or 3, which are
			// the rows that add to the balance under each type.
			if(da40.getDa40tipo() == 0 && (oper.equals(0) || oper.equals(2))){
				sprAmortSRF.setRowColor(linhaSRF,null,Color.RED);
			}
			
			if(da40.getDa40tipo() == 1 && (oper.equals(1) || oper.equals(3))){
				sprAmortSRF.setRowColor(linhaSRF,null,Color.RED);
			}
			
			linhaSRF++;
		}

		// AmortizacoesSCF
		sprAmortSCF.apagarSpread();
		
		int linhaSCF = 0;
		// Only the record id is passed; the document type does not affect this query.
		ListResultSet docsSCF = da02Dao.findDocumentosByAdiantamento(da40.getDa40id());
		for(int ii = 0 ; ii < docsSCF.size() ; ii++){
			sprAmortSCF.addRow();
			sprAmortSCF.setValueAt(docsSCF.getDate(ii, "da02dtemis"), linhaSCF, "Emissão");
			sprAmortSCF.setValueAt(docsSCF.getDate(ii, "da02dtbaixa"), linhaSCF, "Baixa");
			sprAmortSCF.setValueAt(docsSCF.getDecimal(ii, "valor"), linhaSCF, "Valor");
			// Every SCF row subtracts its value whatever the tipo. Continuing the example: 420
			// minus 100 gives 320.
			saldo = saldo.subtract(docsSCF.getDecimal(ii, "valor"));
			sprAmortSCF.setValueAt(saldo, linhaSCF, "Saldo");
			
			// da02tipo is read as Integer and used as the Ab15 id for Doc. and Nome.
			controleEa01tipoSCF.setObjetoIdSpread(docsSCF.getInteger(ii, "da02tipo"), linhaSCF);
			sprAmortSCF.setValueAt(docsSCF.getInteger(ii, "da02num"), linhaSCF, "Número");
			sprAmortSCF.setValueAt(docsSCF.getString(ii, "da02serie"), linhaSCF, "Série");
			sprAmortSCF.setValueAt(docsSCF.getString(ii, "da02parcela"), linhaSCF, "Parcela");
			sprAmortSCF.setValueAt(docsSCF.getLong(ii, "da02id"), linhaSCF, "Da02id");
			
			linhaSCF++;
		}
		
	}

	/**
	 * Insert builds a new Da40; any other operation edits the record held by the base class. All
	 * form fields are copied onto it, it is saved through Da40BO, and it is returned to the base
	 * class.
	 */
	@Override
	protected EntidadeMultitec executaSalvar() throws Exception, ThreadCanceladaException {
		
		Da40 da40;

		if (getOperacao().equals("i")) {
			da40 = new Da40();
		} else {
			da40 = (Da40)super.getRegistro();
		}

		da40.setDa40codigo(txtDa40codigo.getValorString());
		da40.setAb80((Ab80)controleDa40ent.getObjeto());
		da40.setDa30((Da30)controleDa40contrato.getObjeto());
		// Receber maps to 0 and anything else to 1, matching the mapping in exibirObjeto.
		da40.setDa40tipo(rdoDa40tipoR.isSelected() ? 0 : 1);
		da40.setDa40dti(txtDa40dti.getValorDate());
		da40.setDa40dtf(txtDa40dtf.getValorDate());
		da40.setDa40detalhe(txtDa40detalhe.getValorString());
		da40.setDa40vlrcontratual(txtDa40vlrcontratual.getValorDecimal());
		// Checked stores 1 and unchecked stores 0.
		da40.setDa40sdonegativo(chkDa40sdonegativo.isSelected() ? 1 : 0);
		da40.setDa40obs(txtDa40obs.getValorString());
		// The company is resolved from the system variables using the centralizing-company name
		// that the record reports for itself.
		da40.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(da40.getNomeEmpCentralizadora()));
		da40.setDa40nv(txtNivel.getValorInteger());
		da40.setDa40du(super.getDataUsrUltimaAlteracao());
		
		// Insert or an unchecked box clears the inactivation date. A checked box keeps an existing
		// date, so re-saving does not move it; only a record being inactivated for the first time
		// gets the current date.
		if (super.getOperacao().equals("i") || !chkDa40di.isSelected()) {
			da40.setDa40di(null);
		} else {
			if (da40.getDa40di() == null) {
				da40.setDa40di(new Date());
			}
		}
		
		// Exceptions from the BO propagate to the base class, and the record is not returned.
		da40bo.gravarAdiantamento(da40);
		
		return da40;
	}

	/**
	 * The BO deletion runs first; if it throws, the base class deletion is never reached.
	 */
	@Override
	protected void executaExcluir() throws Exception {
		da40bo.excluirAdiantamento((Da40)super.getRegistro());
		super.executaExcluir();
	}
	
	/**
	 * Passes the integer parameter loaded in windowLoad to the print dialog.
	 */
	@Override
	protected void executaImprimir() {
		new SCF6001L1(this, campoAmortAdiant.intValue()).setVisible(true);
	}
	
	/**
	 * Runs the base class unique-key check with the filter built below.
	 */
	private void txtDa40codigoFocusLost(FocusEvent e) {
		validaUniqueKey(getWhereValidacaoUniqueKey());
	}
	
	/**
	 * Matches codes case-insensitively by upper-casing both sides, within the company scope of
	 * Da40; "adt-01" is compared as "ADT-01". An empty field binds null.
	 */
	@Override
	protected ParametrosWhere getWhereValidacaoUniqueKey() {
		return ParametrosWhere.createWhere("UPPER(da40codigo) = :codigo " +
				RootDAO.getWhereEmpresa("AND", Da40.class, getIdClientServer()),
				"codigo", txtDa40codigo.getValorString() == null ? null : txtDa40codigo.getValorString().toUpperCase());
	}
	
	/**
	 * Only while inserting, a resolved contract overwrites type, contractual value, validity dates
	 * and entity with the contract's values, replacing anything typed already. No contract leaves
	 * the fields untouched, and errors are shown as a data-display failure.
	 */
	private void nvgDa40contratoFocusLost(FocusEvent e) {
		try {
			
			if(!super.getOperacao().equalsIgnoreCase("i")){
				return;
			}

			Da30 da30 = (Da30)controleDa40contrato.getObjeto();
			
			if(da30 != null){
				// da30tipo 0 selects Receber and 1 selects Pagar, the same mapping used for Da40.
				rdoDa40tipoR.setSelected(da30.getDa30tipo().intValue() == 0);
				rdoDa40tipoP.setSelected(da30.getDa30tipo().intValue() == 1);
				txtDa40vlrcontratual.setValor(da30.getDa30valor());
				txtDa40dti.setValor(da30.getDa30dti());
				txtDa40dtf.setValor(da30.getDa30dtf());
				controleDa40ent.setObjetoIdTextFieldNavegacao(da30.getAb80() == null ? null : da30.getAb80().getAb80id());
			}
			
		} catch (Exception err) {
			TelaErro.trataErro(err, "Erro ao exibir dados do contrato.");
		}
	}
	
	/**
	 * On a double click, opens SCF0104 for the Da11 stored in the Instancia cell; with no selected
	 * row, row 0 is used, and a null cell opens nothing.
	 */
	private void sprAdiantamentosMouseClicked(MouseEvent e) {
		if (e.getClickCount() == 2) {
			try {
				Da11 da11 = (Da11) sprAdiantamentos.getValueAt(
						sprAdiantamentos.getSelectedRow() == -1 ? 0 : sprAdiantamentos.getSelectedRow(), "Instancia");

				if(da11 != null){
					new SCF0104(this, da11).setVisible(true);
				}
			} catch (Exception err) {
				TelaErro.trataErro(err, "Erro ao carregar tarefa - SCF0104.");
			}
		}
	}
	
	/**
	 * On a double click, loads the Ea01 by the hidden id (selected row, or row 0) and opens
	 * SRF0101. The static SRF0101.documento is assigned before that screen's constructor runs.
	 */
	private void sprAmortSRFMouseClicked(MouseEvent e) {
		if (e.getClickCount() == 2) {
			try {
				Long ea01id = sprAmortSRF.getValorLong(sprAmortSRF.getSelectedRow() == -1 ? 0 : sprAmortSRF.getSelectedRow(), "Ea01id");
				final Ea01 documento = ea01Dao.get(ea01id, false);

				if(documento != null){
					SRF0101.documento = documento;
					new SRF0101(this, documento).setVisible(true);
				}
				
			} catch (Exception err) {
				TelaErro.trataErro(err, "Erro ao carregar tarefa - SRF0101.");
			}
		}
	}
	
	/**
	 * On a double click, loads the Da02 by the hidden id (selected row, or row 0) and opens
	 * SCF0102 with the flag false; a missing document opens nothing.
	 */
	private void sprAmortSCFMouseClicked(MouseEvent e) {
		if (e.getClickCount() == 2) {
			try {
				Long da02id = sprAmortSCF.getValorLong(sprAmortSCF.getSelectedRow() == -1 ? 0 : sprAmortSCF.getSelectedRow(), "Da02id");
				Da02 da02 = da02Dao.get(da02id, false);

				if(da02 != null){
					new SCF0102(this, da02, false).setVisible(true);
				}
				
			} catch (Exception err) {
				TelaErro.trataErro(err, "Erro ao carregar tarefa - SCF0102.");
			}
		}
	}
	
	/**
	 * Plain accessors for components and DAOs; getSprAmortizacoes returns the same grid as
	 * getSprAmortSRF.
	 */
	public TextFieldNavegacao getNvgDa02ent() {
		return nvgDa02ent;
	}
	public Label getLabel1() {
		return label1;
	}
	public Label getLblAa80na() {
		return lblAa80na;
	}
	public Panel getPnlDatas() {
		return pnlDatas;
	}
	public TextFieldData getTxtDa40dti() {
		return txtDa40dti;
	}
	public Label getLabel3() {
		return label3;
	}
	public Label getLabel4() {
		return label4;
	}
	public Panel getPanel1() {
		return panel1;
	}
	public Spread getSprAmortSRF() {
		return sprAmortSRF;
	}
	public Panel getPanel2() {
		return panel2;
	}
	public ScrollPane getScrollPane5() {
		return scrollPane5;
	}
	public Spread getSprAmortSCF() {
		return sprAmortSCF;
	}
	public TextFieldNavegacao getNvgDa40contrato() {
		return nvgDa40contrato;
	}
	public Label getLblDa30codigo() {
		return lblDa30codigo;
	}
	public Label getLabel6() {
		return label6;
	}
	public TextFieldDecimal getTxtDa40vlrcontratual() {
		return txtDa40vlrcontratual;
	}
	public CheckBox getChkDa40sdonegativo() {
		return chkDa40sdonegativo;
	}
	public Label getLblAa80ni() {
		return lblAa80ni;
	}
	public Aa131DAO getAa131Dao() {
		return aa131Dao;
	}
	public Ab01DAO getAb01Dao() {
		return ab01Dao;
	}
	public Label getLblDa02dtemis() {
		return lblDa02dtemis;
	}
	public TextFieldData getTxtDa40dtf() {
		return txtDa40dtf;
	}
	public Panel getPanel6() {
		return panel6;
	}
	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}
	public TextArea getTxtDa40obs() {
		return txtDa40obs;
	}
	public Label getLabel5() {
		return label5;
	}
	public TextFieldString getTxtDa40codigo() {
		return txtDa40codigo;
	}
	public Panel getPanel7() {
		return panel7;
	}
	public ScrollPane getScrollPane2() {
		return scrollPane2;
	}
	public TextArea getTxtDa40detalhe() {
		return txtDa40detalhe;
	}
	public CheckBox getChkDa40di() {
		return chkDa40di;
	}
	public Panel getPnlDatas2() {
		return pnlDatas2;
	}
	public ScrollPane getScrollPane4() {
		return scrollPane4;
	}
	public Spread getSprAdiantamentos() {
		return sprAdiantamentos;
	}
	public Panel getPnlDatas3() {
		return pnlDatas3;
	}
	public ScrollPane getScrollPane3() {
		return scrollPane3;
	}
	public Spread getSprAmortizacoes() {
		return sprAmortSRF;
	}
	public Label getLabel2() {
		return label2;
	}
	public TextFieldDecimal getTxtSaldo() {
		return txtSaldo;
	}
	public Panel getPnlDatas4() {
		return pnlDatas4;
	}
	public RadioButton getRdoDa40tipoR() {
		return rdoDa40tipoR;
	}
	public RadioButton getRdoDa40tipoP() {
		return rdoDa40tipoP;
	}
}
