/*
 * Runs a check-out screen for business units. The user picks a unit, lists its checked-in
 * reservations that have no check-out yet, marks the ones to close and gets their consumption as
 * editable rows with a discount/surcharge footer. carregaParametrosDeInicializacao loads the
 * startup records, and a false result aborts construction. Showing check-in fills the units grid,
 * which feeds btnMostrarConsumoActionPerformed; that builds fixed-fee and existing consumption
 * rows and then runs calculaTotais and calculaLiquido. Concluding hands the rows, totals and
 * startup records to SPV0203, then reloads the check-in list.
 */
package sam.cliente.swing.tarefas.scn;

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
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import net.sf.jasperreports.engine.JasperPrint;

import sam.business.kernel.FormulaBO;
import sam.business.spv.SPV0201BO;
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
import sam.cliente.swing.kernel.componentes.spread.SpreadColumnFocusAdapter;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaCheckBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldHora;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.cliente.swing.tarefas.spv.SPV0201;
import sam.cliente.swing.tarefas.spv.SPV0202;
import sam.cliente.swing.tarefas.spv.SPV0203;
import sam.dao.cgs.Ab041DAO;
import sam.dao.cgs.Ab37DAO;
import sam.dao.cgs.Ab80DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.scf.Da60DAO;
import sam.dao.scn.Db01DAO;
import sam.dao.scn.Db10DAO;
import sam.dao.scn.Db20DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.Scale;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.DialogNotValidException;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.ReportUtils;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.util.StringUtils;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab31;
import sam.vo.cgs.Ab35;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab37;
import sam.vo.cgs.Ab60;
import sam.vo.cgs.Ab80;
import sam.vo.scf.Da02;
import sam.vo.scf.Da10;
import sam.vo.scf.Da40;
import sam.vo.scf.Da60;
import sam.vo.scn.Db01;
import sam.vo.scn.Db10;
import sam.vo.scn.Db20;
import sam.vo.scn.Db201;
import sam.vo.spv.SPVConfig;
import sam.vo.srf.Ea01;

/**
 * Tela de check-out.
 **/
public class SCN0506 extends TelaProcesso {
	private Label label1;
	private TextFieldNavegacao nvgAb36codigo;
	private Label lblAb36descr;
	private Button btnMostrarCheckIn;
	private Panel pnlUnidNeg;
	private ScrollPane scrUnidNeg;
	private Spread sprUnidNeg;
	private Label label2;
	private Button btnMostrarConsumo;
	private Button btnAdicionarItemVenda;
	private Label label3;
	private Label label4;
	private TextFieldData txtDataCheckOut;
	private TextFieldHora txtHoraCheckOut;
	private Label label9;
	private Button btnFechamento;
	private Panel pnlConsumo;
	private ScrollPane scrConsumo;
	private Spread sprConsumo;
	private Label label6;
	private TextFieldDecimal txtDeposito;
	private Label label7;
	private TextFieldDecimal txtTotal;
	private Label label8;
	private TextFieldDecimal txtSubTotal;
	private Label label10;
	private TextFieldDecimal txtPercentDesc;
	private TextFieldDecimal txtValorDesconto;
	private Label label11;
	private Label label12;
	private Label label13;
	private TextFieldDecimal txtPercentAcresc;
	private Label label14;
	private TextFieldDecimal txtValorAcresc;
	private Label label15;
	private TextFieldDecimal txtLiquido;
	private Label label16;
	private Button btnConcluirCheckOut;
	private Label lblAb80codigo;
	private Label lblAa80na;
	private Label label5;
	private Button btnImprimirConsumo;
	private Label lblDocVenda;
	
	/**
	 * Navigates the header business unit. Besides the displayed code, description and entity
	 * fields, it keeps the hidden ab36ent attribute. That value is the entity id passed to the
	 * reservation and consumption queries and used to load the entity for fixed-fee entries.
	 */
	private ControleDeNavegacao controleAb36;
	/**
	 * Backs the U.N. Resp. and Descr. Resp. columns of the units grid. getObjetoInSpread(row)
	 * gives the responsible unit chosen on a row, and check-out copies that value onto each marked
	 * reservation.
	 */
	private ControleDeNavegacao controleAb36unr;
	
	/**
	 * Read from the initialization file by carregaParametrosDeInicializacao, which the constructor
	 * calls before initComponents. It supplies the printing settings and the cash-control flag,
	 * and it is passed to SPV0203 at check-out.
	 */
	private SPVConfig config;
	
	/**
	 * Current account resolved from the config code, or else from the CONTACORRENTELOCAL user
	 * parameter. Its id is also used to look up the open cash record.
	 */
	private Da10 da10;
	/**
	 * Document type for change. Startup requires it to exist and be active, and it is passed to
	 * SPV0203.
	 */
	private Ab15 ab15Troco;
	/**
	 * Default payment condition. Startup requires it to exist and be active.
	 */
	private Ab31 ab31;
	private Ab18 ab18;
	/**
	 * Default price table. It stays null when the config has no code, and it is the last fallback
	 * when check-out chooses a price table.
	 */
	private Ab60 ab60;
	/**
	 * Open cash record of the logged user for da10. It is looked up only when
	 * config.isControleCaixa() is true, so otherwise it stays null.
	 */
	private Da60 da60;
	
	/**
	 * All of these DAOs except da60Dao are obtained at the end of initComponents. da60Dao is set
	 * during startup validation, before the components exist.
	 */
	private Ab041DAO ab041Dao;
	private Ab37DAO ab37Dao;
	private Ab80DAO ab80Dao;
	private Da60DAO da60Dao;
	private Db01DAO db01Dao;
	private Db20DAO db20Dao;
	private Db10DAO db10Dao;
	
	private SPV0201BO spv0201bo;
	/**
	 * Runs the optional formula attached to a fixed fee, after its entry is created in
	 * btnMostrarConsumoActionPerformed.
	 */
	private FormulaBO formulaBo = ProcessoMultitec.factory.getFormulaBO();
	
	/**
	 * User decimal parameters read in isTarefaValida. Null means the parameter is absent.
	 * initComponents uses them to decide which consumption columns and footer fields are editable.
	 * The two item limits cap per-row percentages when a cell loses focus, and the two sale limits
	 * cap footer percentages at check-out.
	 */
	private Decimal spvAcessoQtde;
	private Decimal spvAcessoPreco;
	private Decimal spvTxMaxDescItem;
	private Decimal spvTxMaxAcrescItem;
	private Decimal spvTxMaxDescVda;
	private Decimal spvTxMaxAcrescVda;
	
	/**
	 * Takes the owner frame for the dialog.
	 */
	public SCN0506(Frame parent) {
		super(parent);
		// Must be obtained before the startup validation, because that validation loads the config
		// through this BO.
		spv0201bo = ProcessoMultitec.factory.getSPV0201BO();
		
		// When a required record is missing or inactive the screen is never built: the exception
		// leaves the constructor before initComponents runs.
		if(!carregaParametrosDeInicializacao()) throw new DialogNotValidException();
		setTitle("SCV0506 - Check-Out");
		initComponents();
	}
	
	/**
	 * Places every component with absolute bounds, then obtains the DAOs, wires both navigation
	 * controls, defines the grid columns and their listeners, and sets default check-out date,
	 * time and editability. Editability reads the spv parameter fields as they are at this moment.
	 */
	protected void initComponents() {
		label1 = new Label();
		nvgAb36codigo = new TextFieldNavegacao();
		lblAb36descr = new Label();
		btnMostrarCheckIn = new Button();
		pnlUnidNeg = new Panel();
		scrUnidNeg = new ScrollPane();
		sprUnidNeg = new Spread();
		label2 = new Label();
		btnMostrarConsumo = new Button();
		btnAdicionarItemVenda = new Button();
		label3 = new Label();
		label4 = new Label();
		txtDataCheckOut = new TextFieldData();
		txtHoraCheckOut = new TextFieldHora();
		label9 = new Label();
		btnFechamento = new Button();
		pnlConsumo = new Panel();
		scrConsumo = new ScrollPane();
		sprConsumo = new Spread();
		label6 = new Label();
		txtDeposito = new TextFieldDecimal();
		label7 = new Label();
		txtTotal = new TextFieldDecimal();
		label8 = new Label();
		txtSubTotal = new TextFieldDecimal();
		label10 = new Label();
		txtPercentDesc = new TextFieldDecimal();
		txtValorDesconto = new TextFieldDecimal();
		label11 = new Label();
		label12 = new Label();
		label13 = new Label();
		txtPercentAcresc = new TextFieldDecimal();
		label14 = new Label();
		txtValorAcresc = new TextFieldDecimal();
		label15 = new Label();
		txtLiquido = new TextFieldDecimal();
		label16 = new Label();
		btnConcluirCheckOut = new Button();
		lblAb80codigo = new Label();
		lblAa80na = new Label();
		label5 = new Label();
		btnImprimirConsumo = new Button();
		lblDocVenda = new Label();
		Container contentPane = getContentPane();
		// With a null layout, each component is positioned only by its setBounds call. A component
		// added without bounds stays zero-sized and invisible.
		contentPane.setLayout(null);
		
		//---- label1 ----
		label1.setText("Unidade de Neg\u00f3cio");
		contentPane.add(label1);
		label1.setBounds(new Rectangle(new Point(8, 19), label1.getPreferredSize()));
		
		//---- nvgAb36codigo ----
		nvgAb36codigo.setMaxLength(20);
		contentPane.add(nvgAb36codigo);
		nvgAb36codigo.setBounds(107, 14, 171, nvgAb36codigo.getPreferredSize().height);
		
		//---- lblAb36descr ----
		lblAb36descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb36descr);
		lblAb36descr.setBounds(280, 14, 290, 20);
		
		//---- btnMostrarCheckIn ----
		btnMostrarCheckIn.setText("Mostrar Check-In");
		btnMostrarCheckIn.setMnemonic('I');
		btnMostrarCheckIn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnMostrarCheckInActionPerformed(e);
			}
		});
		contentPane.add(btnMostrarCheckIn);
		btnMostrarCheckIn.setBounds(853, 8, 122, 28);
		
		//======== pnlUnidNeg ========
		{
			pnlUnidNeg.setBorder(new TitledBorder(null, "Unidades de Neg\u00f3cio", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			pnlUnidNeg.setLayout(null);
			
			//======== scrUnidNeg ========
			{
				scrUnidNeg.setViewportView(sprUnidNeg);
			}
			pnlUnidNeg.add(scrUnidNeg);
			scrUnidNeg.setBounds(5, 15, 971, 85);
			
			//---- label2 ----
			label2.setText("Marque as unidades para concluir o check-out e mostrar o consumo.");
			pnlUnidNeg.add(label2);
			label2.setBounds(new Rectangle(new Point(6, 101), label2.getPreferredSize()));
			
			//---- btnMostrarConsumo ----
			btnMostrarConsumo.setText("Mostrar Consumo");
			btnMostrarConsumo.setMnemonic('C');
			btnMostrarConsumo.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnMostrarConsumoActionPerformed(e);
				}
			});
			pnlUnidNeg.add(btnMostrarConsumo);
			btnMostrarConsumo.setBounds(571, 103, 122, 28);
			
			//---- btnAdicionarItemVenda ----
			btnAdicionarItemVenda.setText("Adicionar Item (Venda)");
			btnAdicionarItemVenda.setMnemonic('V');
			btnAdicionarItemVenda.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnAdicionarItemVendaActionPerformed(e);
				}
			});
			pnlUnidNeg.add(btnAdicionarItemVenda);
			btnAdicionarItemVenda.setBounds(711, 103, 122, 28);
			
			//---- label3 ----
			label3.setText("Selecione a unidade desejada para adicionar item (venda).");
			pnlUnidNeg.add(label3);
			label3.setBounds(new Rectangle(new Point(6, 114), label3.getPreferredSize()));
			
			//---- label4 ----
			label4.setText("Check-Out");
			pnlUnidNeg.add(label4);
			label4.setBounds(new Rectangle(new Point(345, 115), label4.getPreferredSize()));
			
			//---- txtDataCheckOut ----
			txtDataCheckOut.addKeyListener(new KeyAdapter() {
				public void keyReleased(KeyEvent e) {
					txtDataCheckOutKeyReleased(e);
				}
			});
			pnlUnidNeg.add(txtDataCheckOut);
			txtDataCheckOut.setBounds(400, 108, 100, txtDataCheckOut.getPreferredSize().height);
			
			//---- txtHoraCheckOut ----
			txtHoraCheckOut.addKeyListener(new KeyAdapter() {
				public void keyReleased(KeyEvent e) {
					txtHoraCheckOutKeyReleased(e);
				}
			});
			pnlUnidNeg.add(txtHoraCheckOut);
			txtHoraCheckOut.setBounds(503, 108, 48, 21);
			
			//---- label9 ----
			label9.setText("Selecione a unidade desejada para efetuar fechamentos.");
			pnlUnidNeg.add(label9);
			label9.setBounds(new Rectangle(new Point(6, 127), label9.getPreferredSize()));
			
			//---- btnFechamento ----
			btnFechamento.setText("Fechamento");
			btnFechamento.setMnemonic('F');
			btnFechamento.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnFechamentoActionPerformed(e);
				}
			});
			pnlUnidNeg.add(btnFechamento);
			btnFechamento.setBounds(852, 103, 122, 28);
			
			{ // compute preferred size
				// The panel's preferred size is the farthest right and bottom edge of its children
				// plus the right and bottom insets. For example, the grid scroller at x 5 with
				// width 971 makes the width at least 976 before the inset is added.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlUnidNeg.getComponentCount(); i++) {
					Rectangle bounds = pnlUnidNeg.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlUnidNeg.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlUnidNeg.setMinimumSize(preferredSize);
				pnlUnidNeg.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlUnidNeg);
		pnlUnidNeg.setBounds(2, 36, 981, 145);
		
		//======== pnlConsumo ========
		{
			pnlConsumo.setBorder(new TitledBorder(null, "Consumo", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			pnlConsumo.setLayout(null);
			
			//======== scrConsumo ========
			{
				scrConsumo.setViewportView(sprConsumo);
			}
			pnlConsumo.add(scrConsumo);
			scrConsumo.setBounds(7, 14, 969, 340);
			
			//---- label6 ----
			label6.setText("Dep\u00f3sito");
			pnlConsumo.add(label6);
			label6.setBounds(new Rectangle(new Point(814, 358), label6.getPreferredSize()));
			
			//---- txtDeposito ----
			txtDeposito.setEditable(false);
			pnlConsumo.add(txtDeposito);
			txtDeposito.setBounds(742, 372, 114, txtDeposito.getPreferredSize().height);
			
			//---- label7 ----
			label7.setText("Total");
			pnlConsumo.add(label7);
			label7.setBounds(new Rectangle(new Point(222, 358), label7.getPreferredSize()));
			
			//---- txtTotal ----
			txtTotal.setEditable(false);
			pnlConsumo.add(txtTotal);
			txtTotal.setBounds(133, 372, 114, txtTotal.getPreferredSize().height);
			
			//---- label8 ----
			label8.setText("Sub-Total");
			pnlConsumo.add(label8);
			label8.setBounds(new Rectangle(new Point(691, 358), label8.getPreferredSize()));
			
			//---- txtSubTotal ----
			txtSubTotal.setEditable(false);
			pnlConsumo.add(txtSubTotal);
			txtSubTotal.setBounds(623, 372, 114, txtSubTotal.getPreferredSize().height);
			
			//---- label10 ----
			label10.setText("Desconto");
			pnlConsumo.add(label10);
			label10.setBounds(new Rectangle(new Point(254, 377), label10.getPreferredSize()));
			
			//---- txtPercentDesc ----
			txtPercentDesc.setMaxValue(99.99);
			txtPercentDesc.setMinValue(0.0);
			txtPercentDesc.addKeyListener(new KeyAdapter() {
				public void keyReleased(KeyEvent e) {
					txtValorKeyReleased(e);
				}
			});
			pnlConsumo.add(txtPercentDesc);
			txtPercentDesc.setBounds(303, 372, 44, txtPercentDesc.getPreferredSize().height);
			
			//---- txtValorDesconto ----
			txtValorDesconto.setMinValue(0.0);
			txtValorDesconto.addKeyListener(new KeyAdapter() {
				public void keyReleased(KeyEvent e) {
					txtValorKeyReleased(e);
				}
			});
			pnlConsumo.add(txtValorDesconto);
			txtValorDesconto.setBounds(350, 372, 82, txtValorDesconto.getPreferredSize().height);
			
			//---- label11 ----
			label11.setText("%");
			pnlConsumo.add(label11);
			label11.setBounds(334, 359, label11.getPreferredSize().width, 13);
			
			//---- label12 ----
			label12.setText("Valor");
			pnlConsumo.add(label12);
			label12.setBounds(408, 359, label12.getPreferredSize().width, 13);
			
			//---- label13 ----
			label13.setText("Acr\u00e9scimo");
			pnlConsumo.add(label13);
			label13.setBounds(438, 377, 51, 14);
			
			//---- txtPercentAcresc ----
			txtPercentAcresc.setMaxValue(99.99);
			txtPercentAcresc.setMinValue(0.0);
			txtPercentAcresc.addKeyListener(new KeyAdapter() {
				public void keyReleased(KeyEvent e) {
					txtValorKeyReleased(e);
				}
			});
			pnlConsumo.add(txtPercentAcresc);
			txtPercentAcresc.setBounds(489, 372, 44, 19);
			
			//---- label14 ----
			label14.setText("%");
			pnlConsumo.add(label14);
			label14.setBounds(520, 359, 11, 13);
			
			//---- txtValorAcresc ----
			txtValorAcresc.setMinValue(0.0);
			txtValorAcresc.addKeyListener(new KeyAdapter() {
				public void keyReleased(KeyEvent e) {
					txtValorKeyReleased(e);
				}
			});
			pnlConsumo.add(txtValorAcresc);
			txtValorAcresc.setBounds(536, 372, 82, 19);
			
			//---- label15 ----
			label15.setText("Valor");
			pnlConsumo.add(label15);
			label15.setBounds(594, 359, 24, 13);

			//---- txtLiquido ----
			txtLiquido.setEditable(false);
			txtLiquido.setBackground(new Color(51, 102, 255));
			txtLiquido.setFont(new Font("Arial", Font.BOLD, 15));
			txtLiquido.setForeground(Color.white);
			pnlConsumo.add(txtLiquido);
			txtLiquido.setBounds(860, 372, 114, 19);
			
			//---- label16 ----
			label16.setText("L\u00edquido");
			pnlConsumo.add(label16);
			label16.setBounds(939, 358, 36, 14);
			
			{ // compute preferred size
				// Same extent calculation for the consumption panel, whose widest child edge comes
				// from the grid scroller and the footer fields.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlConsumo.getComponentCount(); i++) {
					Rectangle bounds = pnlConsumo.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlConsumo.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlConsumo.setMinimumSize(preferredSize);
				pnlConsumo.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlConsumo);
		pnlConsumo.setBounds(2, 179, 981, 397);
		
		//---- btnConcluirCheckOut ----
		btnConcluirCheckOut.setText("Concluir Check-Out");
		btnConcluirCheckOut.setMnemonic('O');
		btnConcluirCheckOut.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnConcluirCheckOutActionPerformed(e);
			}
		});
		contentPane.add(btnConcluirCheckOut);
		btnConcluirCheckOut.setBounds(856, 577, 122, 28);
		
		//---- lblAb80codigo ----
		lblAb80codigo.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb80codigo);
		lblAb80codigo.setBounds(574, 14, 88, 20);
		
		//---- lblAa80na ----
		lblAa80na.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAa80na);
		lblAa80na.setBounds(664, 14, 168, 20);
		
		//---- label5 ----
		label5.setText("Entidade");
		contentPane.add(label5);
		label5.setBounds(new Rectangle(new Point(575, 1), label5.getPreferredSize()));
		
		//---- btnImprimirConsumo ----
		btnImprimirConsumo.setText("Imprimir Consumo");
		btnImprimirConsumo.setMnemonic('P');
		btnImprimirConsumo.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnImprimirConsumoActionPerformed(e);
			}
		});
		contentPane.add(btnImprimirConsumo);
		btnImprimirConsumo.setBounds(4, 577, 122, 28);
		
		//---- lblDocVenda ----
		lblDocVenda.setHorizontalAlignment(SwingConstants.CENTER);
		contentPane.add(lblDocVenda);
		lblDocVenda.setBounds(352, 592, 279, 15);
		
		{ // compute preferred size
			// Extent of the content pane. pack() then sizes the window from this preferred size.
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
		pack();
		setLocationRelativeTo(getOwner());
		
		ab041Dao = RootDAO.factory.getAb041DAO();
		ab37Dao = RootDAO.factory.getAb37DAO();
		ab80Dao = RootDAO.factory.getAb80DAO();
		db01Dao = RootDAO.factory.getDb01DAO();
		db20Dao = RootDAO.factory.getDb20DAO();
		db10Dao = RootDAO.factory.getDb10DAO();
		
		// The joins bring in the unit type, the entity and its name, so the entity code and name
		// fields can be filled from the same query.
		controleAb36 = new ControleDeNavegacao(Ab36.class, "INNER JOIN Ab35 ON ab36gun = ab35id INNER JOIN Ab80 ON ab36ent = ab80id INNER JOIN Aa80 ON ab80ent = aa80id") {	
			public ParametrosWhere getWhereNavegacao(Integer tipo) {
				// Only units not inactivated as of now are offered: ab36di is null or later than
				// the current time. The standard filter for Ab36 is appended after that.
				return ParametrosWhere.createWhere("(:data < ab36di OR ab36di IS NULL) "+RootDAO.getWherePadrao("AND", Ab36.class, 0L), "data", new Date());
			}
			
			protected void preencherComponentes(Object[] objetos, int qtde) {
				super.preencherComponentes(objetos, qtde);
				
				// Choosing another unit clears both grids. Reservations and consumption of the
				// previous unit therefore cannot be concluded under the new one.
				sprUnidNeg.apagarSpread();
				sprConsumo.apagarSpread();
			}
		};
		controleAb36.adicionaComponente(nvgAb36codigo, "ab36codigo");
		controleAb36.adicionaComponente(lblAb36descr, "ab36descr");
		controleAb36.adicionaComponente(lblAb80codigo, "ab80codigo");
		controleAb36.adicionaComponente(lblAa80na, "aa80na");
		// Kept hidden so later code can read the entity id with getValorOculto("ab36ent") and cast
		// it to Long.
		controleAb36.adicionaAtributoOculto("ab36ent");
		
		ColunaCheckBox colunaOk = new ColunaCheckBox();
		((CheckBox) colunaOk.getEditorComponent()).addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				try {
					btnMostrarConsumoActionPerformed(null);
				} catch (Exception e1) {
					TelaErro.trataErro(e1, "Erro ao clicar no ok.");
				} 
			}
		});
		ColunaCheckBox colunaTxFixas = new ColunaCheckBox();
		((CheckBox) colunaTxFixas.getEditorComponent()).addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				try {
					btnMostrarConsumoActionPerformed(null);
				} catch (Exception e1) {
					TelaErro.trataErro(e1, "Erro ao clicar no ok.");
				} 
			}
		});
		
		// Column names act as lookup keys throughout the class (getValorBoolean(i, "Ok"),
		// getValorDecimal(i, "Depósito") and so on), so renaming a header means changing every
		// lookup. The hidden db20un column holds the unit id, and the db20 instance column holds
		// the Db20 object itself.
		sprUnidNeg.adicionaColuna(colunaOk.setNome("Ok").setLarguraTexto(3));
		sprUnidNeg.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setLarguraTexto(8).setEditavel(false));
		sprUnidNeg.adicionaColuna(new ColunaString().setNome("Unidade").setLarguraTexto(20).setEditavel(false));
		sprUnidNeg.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(15).setEditavel(false));
		// The only editable text column. It is bound to controleAb36unr below, which lets the user
		// choose a responsible unit per reservation.
		sprUnidNeg.adicionaColuna(new ColunaNavegacao(new TextFieldString(20, true)).setNome("U.N. Resp.").setLarguraTexto(20));
		sprUnidNeg.adicionaColuna(new ColunaString().setNome("Descr. Resp.").setLarguraTexto(15).setEditavel(false));
		sprUnidNeg.adicionaColuna(new ColunaString().setNome("Reserva Início").setLarguraTexto(15).setEditavel(false));
		sprUnidNeg.adicionaColuna(new ColunaString().setNome("Reserva Fim").setLarguraTexto(15).setEditavel(false));
		sprUnidNeg.adicionaColuna(new ColunaString().setNome("Check-In").setLarguraTexto(15).setEditavel(false));
		sprUnidNeg.adicionaColuna(colunaTxFixas.setNome("Tx. Fixas").setLarguraTexto(8));
		sprUnidNeg.adicionaColuna(new ColunaString().setNome("Reservante").setLarguraTexto(20).setEditavel(false));
		sprUnidNeg.adicionaColuna(new ColunaDecimal().setNome("Depósito").setLarguraTexto(10).setEditavel(false));
		sprUnidNeg.adicionaColuna(new ColunaString().setNome("Data Hora Reserva").setLarguraTexto(15).setEditavel(false));
		sprUnidNeg.adicionaColuna(new ColunaInteger(true).setNome("db20un").setVisivel(false));
		sprUnidNeg.adicionaColuna(new ColunaInstancia().setNome("db20"));
		sprUnidNeg.setPermiteExclusao(false);
		sprUnidNeg.setPermiteInclusao(false);
		sprUnidNeg.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		sprUnidNeg.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		sprUnidNeg.configuraSpread();
		
		// Uses the same not-inactivated filter as the header control, but without joins, since
		// only the code and description are shown in the grid.
		controleAb36unr = new ControleDeNavegacao(Ab36.class) {	
			public ParametrosWhere getWhereNavegacao(Integer tipo) {
				return ParametrosWhere.createWhere("(:data < ab36di OR ab36di IS NULL) "+RootDAO.getWherePadrao("AND", Ab36.class, 0L), "data", new Date());
			}
		};
		controleAb36unr.adicionaComponente(sprUnidNeg, "ab36codigo", "U.N. Resp.", true);
		controleAb36unr.adicionaComponente(sprUnidNeg, "ab36descr", "Descr. Resp.");
		
		// Runs when an editable consumption cell loses focus. It enforces the per-item limits and
		// writes the row's values back into its Db10.
		SpreadColumnFocusAdapter focusAdapter = new SpreadColumnFocusAdapter() {	
			public void editorFocusLost() {
				try {
					// No selected row means there is nothing to validate or save.
					if(sprConsumo.getSelectedRow() < 0) return;
					
					int row = sprConsumo.getSelectedRow();
					
					boolean excedeDesc = false;
					String colunaDescSelecionada = sprConsumo.getColumnName(sprConsumo.getSelectedColumn());
					// Example: with an item limit of 10 and a row at 12 percent, % Desc is reset
					// to 0 and recalculated with origin 0. That makes Vlr Desc 0 and Total Liq
					// equal to Vlr Total. A null limit skips the check.
					if((colunaDescSelecionada.equals("% Desc") || colunaDescSelecionada.equals("Vlr Desc")) && spvTxMaxDescItem != null && sprConsumo.getValorDecimal(row, "% Desc").compareTo(spvTxMaxDescItem) > 0) {
						excedeDesc = true;
						sprConsumo.setValueAt(new Decimal(0), row, "% Desc");
						sprConsumoKeyReleased(0);
					}
					boolean excedeAcresc = false;
					String colunaAcrescSelecionada = sprConsumo.getColumnName(sprConsumo.getSelectedColumn());
					// Same rule for surcharge, recalculated with origin 4, which zeroes Vlr
					// Acresc.
					if((colunaAcrescSelecionada.equals("% Acresc") || colunaAcrescSelecionada.equals("Vlr Acresc")) && spvTxMaxAcrescItem != null && sprConsumo.getValorDecimal(row, "% Acresc").compareTo(spvTxMaxAcrescItem) > 0) {
						excedeAcresc = true;
						sprConsumo.setValueAt(new Decimal(0), row, "% Acresc");
						sprConsumoKeyReleased(4);
					}
					
					// Values are copied from the grid into the Db10 held in the hidden db10
					// column.
					Db10 db10 = (Db10) sprConsumo.getValueAt(row, "db10");
					db10.setDb10qt(sprConsumo.getValorDecimal(row, "Qtde"));
					db10.setDb10unit(sprConsumo.getValorDecimal(row, "Vlr Unit"));
					db10.setDb10total(sprConsumo.getValorDecimal(row, "Vlr Total"));
					db10.setDb10desc(sprConsumo.getValorDecimal(row, "Vlr Desc"));
					db10.setDb10acresc(sprConsumo.getValorDecimal(row, "Vlr Acresc"));
					
					// Only entries that already have an id are written. Rows whose Db10 has no id
					// keep their edits in memory only.
					if(db10 != null && db10.getDb10id() != null) {
						db10Dao.saveOrUpdate(db10);
						sprConsumo.setValueAt(db10, row, "db10");
					}
					
					// These exceptions are raised after the save, so the reset percentage is
					// stored before the warning appears.
					if(excedeDesc) throw new ValidacaoException("Usuário não pode conceder desconto maior que o permitido.");
					if(excedeAcresc) throw new ValidacaoException("Usuário não pode conceder acréscimo maior que o permitido.");
				} catch(final ValidacaoException err) {
					// invokeLater defers the dialog until the focus event that triggered this
					// handler has finished.
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							Mensagem.exibirMensagem(err.getMessage(), TipoMensagem.WARNING);
						} 
					});
				} catch (final Exception e) {
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							TelaErro.trataErro(e, "Erro ao sair o foco de coluna da spread (focus).");
						} 
					});
				}
			}
		};
		
		sprConsumo.adicionaColuna(new ColunaString().setNome("U.N.").setLarguraTexto(15).setEditavel(false));
		sprConsumo.adicionaColuna(new ColunaString().setNome("Item").setLarguraTexto(30).setEditavel(false));
		// Editability is fixed when the columns are built. Qtde needs SPVACESSOQTDE above zero,
		// Vlr Unit needs SPVACESSOPRECO above zero, and the discount and surcharge columns need
		// their item limit above zero. A null parameter leaves the column read-only.
		sprConsumo.adicionaColuna(new ColunaDecimal(3).setNome("Qtde").setLarguraTexto(10).setEditavel((spvAcessoQtde != null && spvAcessoQtde.intValue() > 0)).addFocusListener(focusAdapter));
		sprConsumo.adicionaColuna(new ColunaDecimal().setNome("Vlr Unit").setLarguraTexto(10).setEditavel((spvAcessoPreco != null && spvAcessoPreco.intValue() > 0)).addFocusListener(focusAdapter));
		sprConsumo.adicionaColuna(new ColunaDecimal().setNome("Vlr Total").setLarguraTexto(10).setEditavel(false));
		// Percentage columns accept values from 0 to 99.99 with two decimals.
		sprConsumo.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0), new Decimal(99.99)).setNome("% Desc").setLarguraTexto(10).setEditavel((spvTxMaxDescItem != null && spvTxMaxDescItem.compareTo(0.0) > 0)).addFocusListener(focusAdapter));
		sprConsumo.adicionaColuna(new ColunaDecimal().setNome("Vlr Desc").setLarguraTexto(10).setEditavel((spvTxMaxDescItem != null && spvTxMaxDescItem.compareTo(0.0) > 0)).addFocusListener(focusAdapter));
		sprConsumo.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0), new Decimal(99.99)).setNome("% Acresc").setLarguraTexto(10).setEditavel((spvTxMaxAcrescItem != null && spvTxMaxAcrescItem.compareTo(0.0) > 0)).addFocusListener(focusAdapter));
		sprConsumo.adicionaColuna(new ColunaDecimal().setNome("Vlr Acresc").setLarguraTexto(10).setEditavel((spvTxMaxAcrescItem != null && spvTxMaxAcrescItem.compareTo(0.0) > 0)).addFocusListener(focusAdapter));
		sprConsumo.adicionaColuna(new ColunaDecimal().setNome("Total Liq").setLarguraTexto(10).setEditavel(false));
		sprConsumo.adicionaColuna(new ColunaString().setNome("Elemento").setLarguraTexto(15).setEditavel(false));
		sprConsumo.adicionaColuna(new ColunaInteger(false, true, 0L, 9999999L).setNome("Comanda").setLarguraTexto(8).setEditavel(false));
		sprConsumo.adicionaColuna(new ColunaData().setNome("Data").setEditavel(false).setLarguraTexto(10).setEditavel(false));
		sprConsumo.adicionaColuna(new ColunaInstancia().setNome("db10"));
		sprConsumo.setPermiteExclusao(false);
		sprConsumo.setPermiteInclusao(false);
		sprConsumo.configuraSpread();
		
		// Each editable column maps to an origin code for sprConsumoKeyReleased: % Desc 0, Vlr
		// Desc 1, Vlr Unit 2, Qtde 3, % Acresc 4 and Vlr Acresc 5. Changing a code here changes
		// which recalculation branch runs.
		sprConsumo.getColuna("Qtde").getEditorComponent().addKeyListener(new KeyAdapter() {
			public void keyReleased(KeyEvent e) {
				sprConsumoKeyReleased(3);
			} 
		});
		sprConsumo.getColuna("% Desc").getEditorComponent().addKeyListener(new KeyAdapter() {
			public void keyReleased(KeyEvent e) {
				sprConsumoKeyReleased(0);
			} 
		});
		sprConsumo.getColuna("Vlr Desc").getEditorComponent().addKeyListener(new KeyAdapter() {
			public void keyReleased(KeyEvent e) {
				sprConsumoKeyReleased(1);
			} 
		});
		sprConsumo.getColuna("% Acresc").getEditorComponent().addKeyListener(new KeyAdapter() {
			public void keyReleased(KeyEvent e) {
				sprConsumoKeyReleased(4);
			} 
		});
		sprConsumo.getColuna("Vlr Acresc").getEditorComponent().addKeyListener(new KeyAdapter() {
			public void keyReleased(KeyEvent e) {
				sprConsumoKeyReleased(5);
			} 
		});
		sprConsumo.getColuna("Vlr Unit").getEditorComponent().addKeyListener(new KeyAdapter() {
			public void keyReleased(KeyEvent e) {
				sprConsumoKeyReleased(2);
			} 
		});
		
		// Check-out defaults to now. The time field receives the current moment in milliseconds.
		txtDataCheckOut.setExibeDefault(true);
		txtDataCheckOut.setValor(new Date());
		txtHoraCheckOut.setValor(Long.valueOf(new Date().getTime()));
		
		// Footer discount and surcharge can be typed only when the matching sale limit is above
		// zero. With a null limit the fields stay read-only.
		txtPercentDesc.setEditable((spvTxMaxDescVda != null && spvTxMaxDescVda.compareTo(0.0) > 0));
		txtValorDesconto.setEditable((spvTxMaxDescVda != null && spvTxMaxDescVda.compareTo(0.0) > 0));
		txtPercentAcresc.setEditable((spvTxMaxAcrescVda != null && spvTxMaxAcrescVda.compareTo(0.0) > 0));
		txtValorAcresc.setEditable((spvTxMaxAcrescVda != null && spvTxMaxAcrescVda.compareTo(0.0) > 0));
		
		// Sets the field that gets focus first and the focus order used by TelaProcesso.
		super.setComponenteFocoInicial(nvgAb36codigo);
		super.setFocusOrder(nvgAb36codigo, btnMostrarCheckIn, sprUnidNeg, btnMostrarConsumo, btnAdicionarItemVenda, btnFechamento, btnImprimirConsumo, btnConcluirCheckOut);
	}
	
	@Override
	protected boolean isTarefaValida() {
		spvAcessoQtde = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("SPVACESSOQTDE");
		spvAcessoPreco = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("SPVACESSOPRECO");
		spvTxMaxDescItem = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("SPVTXMAXDESCITEM");
		spvTxMaxAcrescItem = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("SPVTXMAXACRESCITEM");
		spvTxMaxDescVda = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("SPVTXMAXDESCVDA");
		spvTxMaxAcrescVda = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("SPVTXMAXACRESCVDA");
		return true;
	}
	
	/**
	 * Recomputes the row being edited, according to which column changed. On a row, discount and
	 * surcharge exclude each other: entering one zeroes both fields of the other.
	 */
	private void sprConsumoKeyReleased(int origemCalc) {
		try {
			int row = sprConsumo.getEditingRow();
			
			// The method works only while a cell is being edited. Without an editing row nothing
			// is recalculated.
			if(row < 0) return;
			
			if(origemCalc == 0) {//% desc
				Decimal vlrTotal = sprConsumo.getValorDecimal(row, "Vlr Total");
				Decimal vlrPercDesc = sprConsumo.getValorDecimal(row, "% Desc");
				
				if(vlrPercDesc == null) vlrPercDesc = new Decimal(0);
				// Example: Vlr Total 200.00 and 10 percent give Vlr Desc 20.00 and Total Liq
				// 180.00. A blank percentage counts as 0.
				Decimal vlrDesc = vlrTotal.multiply(vlrPercDesc).divide(100.0).round(2);
				
				sprConsumo.setValueAt(vlrDesc, row, "Vlr Desc");
				sprConsumo.setValueAt(new Decimal(0), row, "% Acresc");
				sprConsumo.setValueAt(new Decimal(0), row, "Vlr Acresc");
				sprConsumo.setValueAt(vlrTotal.subtract(vlrDesc), row, "Total Liq");
			}
			else if(origemCalc == 1) {//vlr desc
				Decimal vlrTotal = sprConsumo.getValorDecimal(row, "Vlr Total");
				Decimal vlrDesc = sprConsumo.getValorDecimal(row, "Vlr Desc");
				
				if(vlrDesc == null) vlrDesc = new Decimal(0);
				Decimal vlrPercDesc = new Decimal(0);
				// Example: 30.00 off 200.00 gives 0.150000 at six decimals, which becomes 15.00
				// percent. A zero total leaves the percentage at 0 instead of dividing.
				if(vlrTotal.compareTo(0.0) > 0) vlrPercDesc = vlrDesc.divide(vlrTotal, Scale.ROUND_6).multiply(100.0).round(2);
				
				sprConsumo.setValueAt(vlrPercDesc, row, "% Desc");
				sprConsumo.setValueAt(new Decimal(0), row, "% Acresc");
				sprConsumo.setValueAt(new Decimal(0), row, "Vlr Acresc");
				sprConsumo.setValueAt(vlrTotal.subtract(vlrDesc), row, "Total Liq");
			}
			else if(origemCalc == 2 || origemCalc == 3) {//qtde // vlr unit
				// Example: 3 times 12.50 gives Vlr Total 37.50, rounded to two decimals.
				Decimal vlrTotal = sprConsumo.getValorDecimal(row, "Qtde").multiply(sprConsumo.getValorDecimal(row, "Vlr Unit")).round(2);
				
				sprConsumo.setValueAt(vlrTotal, row, "Vlr Total");
				
				Decimal vlrDesc = sprConsumo.getValorDecimal(row, "Vlr Desc");
				Decimal vlrAcresc = sprConsumo.getValorDecimal(row, "Vlr Acresc");
				Decimal vlrLiquido = vlrTotal.subtract(vlrDesc).sum(vlrAcresc);
				
				sprConsumo.setValueAt(vlrLiquido, row, "Total Liq");
				
				// Keeps an existing discount as a value and refreshes its percentage through
				// origin 1. For example, 5.00 on 37.50 becomes 13.33 percent. The early return
				// avoids running calculaTotais twice, because the recursive call and the else
				// branch already do it.
				if(vlrDesc.compareTo(0.0) > 0) sprConsumoKeyReleased(1);
				else if(vlrAcresc.compareTo(0.0) > 0) sprConsumoKeyReleased(5);
				else calculaTotais();
				
				return;
			}
			else if(origemCalc == 4) {//% acresc
				Decimal vlrTotal = sprConsumo.getValorDecimal(row, "Vlr Total");
				Decimal vlrPercAcresc = sprConsumo.getValorDecimal(row, "% Acresc");
				
				if(vlrPercAcresc == null) vlrPercAcresc = new Decimal(0);
				// Example: Vlr Total 200.00 with 5 percent gives Vlr Acresc 10.00 and Total Liq
				// 210.00.
				Decimal vlrAcresc = vlrTotal.multiply(vlrPercAcresc).divide(100.0).round(2);
				
				sprConsumo.setValueAt(vlrAcresc, row, "Vlr Acresc");
				sprConsumo.setValueAt(new Decimal(0), row, "% Desc");
				sprConsumo.setValueAt(new Decimal(0), row, "Vlr Desc");
				sprConsumo.setValueAt(vlrTotal.sum(vlrAcresc), row, "Total Liq");
			}
			else if(origemCalc == 5) {//vlr acresc
				Decimal vlrTotal = sprConsumo.getValorDecimal(row, "Vlr Total");
				Decimal vlrAcresc = sprConsumo.getValorDecimal(row, "Vlr Acresc");
				
				if(vlrAcresc == null) vlrAcresc = new Decimal(0);
				Decimal vlrPercAcresc = new Decimal(0);
				// Example: 30.00 added on 200.00 gives 15.00 percent. A zero total leaves the
				// percentage at 0.
				if(vlrTotal.compareTo(0.0) > 0) vlrPercAcresc = vlrAcresc.divide(vlrTotal, Scale.ROUND_6).multiply(100.0).round(2);
				
				sprConsumo.setValueAt(vlrPercAcresc, row, "% Acresc");
				sprConsumo.setValueAt(new Decimal(0), row, "% Desc");
				sprConsumo.setValueAt(new Decimal(0), row, "Vlr Desc");
				sprConsumo.setValueAt(vlrTotal.sum(vlrAcresc), row, "Total Liq");
			}
			
			calculaTotais();
		} catch(Exception e) {
			TelaErro.trataErro(e, "Erro ao calcular valores");
		}
	}
	
	/**
	 * Resets the four footer fields to zero before summing. Any row change therefore discards a
	 * discount or surcharge already typed in the footer. Failures are wrapped in
	 * MultitecRuntimeException so the calling handler reports them.
	 */
	private void calculaTotais() {
		try {
			txtPercentDesc.setValor(new Decimal(0));
			txtValorDesconto.setValor(new Decimal(0));
			txtPercentAcresc.setValor(new Decimal(0));
			txtValorAcresc.setValor(new Decimal(0));
			
			Decimal vlrTotal = new Decimal(0);
			
			// Total is the sum of Total Liq over every consumption row.
			for(int i = 0; i < sprConsumo.getRowCount(); i++) vlrTotal = vlrTotal.sum(sprConsumo.getValorDecimal(i, "Total Liq"));
			
			txtTotal.setValor(vlrTotal);
			
			calculaLiquido();
		} catch(Exception e) {
			throw new MultitecRuntimeException("Erro ao calcular totais.", e);
		}
	}
	
	/**
	 * Sub-total is total minus footer discount plus footer surcharge, and net is sub-total minus
	 * deposit. Example: total 500.00, discount 50.00 and deposit 100.00 give sub-total 450.00 and
	 * net 350.00.
	 */
	private void calculaLiquido() {
		try {
			Decimal vlrTotal = txtTotal.getValorDecimal();
			Decimal vlrDesc = txtValorDesconto.getValorDecimal();
			if(vlrDesc == null) vlrDesc = new Decimal(0);
			Decimal vlrAcresc = txtValorAcresc.getValorDecimal();
			if(vlrAcresc == null) vlrAcresc = new Decimal(0);
			
			Decimal vlrSubTotal = vlrTotal.subtract(vlrDesc).sum(vlrAcresc);
			
			txtSubTotal.setValor(vlrSubTotal);
			txtLiquido.setValor(txtSubTotal.getValorDecimal().subtract(txtDeposito.getValorDecimal()));
		} catch(Exception e) {
			throw new MultitecRuntimeException("Erro ao calcular líquido.", e);
		}
	}
	
	/**
	 * Shared key handler for the four footer fields. The event source tells which one changed. As
	 * on rows, entering a discount zeroes the surcharge fields and the reverse.
	 */
	private void txtValorKeyReleased(KeyEvent evt) {
		// When the total reads as zero, nothing is recomputed.
		if(txtTotal.getValorDecimal().equals(0.0)) return;
		
		try {
			if(evt.getComponent() == txtPercentDesc || evt.getComponent() == txtPercentAcresc) {
				Decimal numero = ((TextFieldDecimal) evt.getComponent()).getValorDecimal();
				if(numero == null) numero = new Decimal(0);
				Decimal base = txtTotal.getValorDecimal();
				if(base == null) base = new Decimal(0);
				
				// Converts a percentage to a value without rounding. Example: 10 percent of 500.00
				// gives 50.00.
				Decimal calculo = base.multiply(numero).divide(100.0);
				
				if(evt.getComponent() == txtPercentDesc) {
					txtValorDesconto.setValor(calculo);
					txtPercentAcresc.setValor(new Decimal(0));
					txtValorAcresc.setValor(new Decimal(0));
				}
				else {
					txtValorAcresc.setValor(calculo);
					txtPercentDesc.setValor(new Decimal(0));
					txtValorDesconto.setValor(new Decimal(0));
				}
			}
			else if(evt.getComponent() == txtValorDesconto || evt.getComponent() == txtValorAcresc) {
				Decimal numero = ((TextFieldDecimal) evt.getComponent()).getValorDecimal();
				if(numero == null) numero = new Decimal(0);
				Decimal base = txtTotal.getValorDecimal();
				if(base == null) base = new Decimal(0);
				
				// Converts a value to a percentage at six decimals and then rounds to two.
				// Example: 40.00 on 300.00 gives 0.133333, shown as 13.33.
				Decimal calculo = numero.divide(base, Scale.ROUND_6).multiply(100.0);
				
				if(evt.getComponent() == txtValorDesconto) {
					txtPercentDesc.setValor(calculo.round(2));
					txtPercentAcresc.setValor(new Decimal(0));
					txtValorAcresc.setValor(new Decimal(0));
				}
				else {
					txtPercentAcresc.setValor(calculo.round(2));
					txtPercentDesc.setValor(new Decimal(0));
					txtValorDesconto.setValor(new Decimal(0));
				}
			}
			
			calculaLiquido();
		} catch(Exception e) {
			TelaErro.trataErro(e, "Erro ao calcular valores.");
		}
	}
	
	/**
	 * Clears both grids and the footer totals, then lists the reservations of the selected unit.
	 * With no unit chosen the grids simply stay empty.
	 */
	private void btnMostrarCheckInActionPerformed(ActionEvent evt) {
		try {
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			
			sprUnidNeg.apagarSpread();
			sprConsumo.apagarSpread();
			txtDeposito.setValor(0);
			txtTotal.setValor(0);
			txtSubTotal.setValor(0);
			
			if(controleAb36.getObjeto() == null) return;
			
			SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
			// Fetches reservations that have the unit either as their unit or as their responsible
			// unit, for the hidden entity, with check-in done and no check-out.
			List<Db20> lista = db20Dao.findReservasByUNOrUNRespAndEntidadeComCheckInSemCheckOut(controleAb36.getObjeto().getValorId(), (Long) controleAb36.getValorOculto("ab36ent"));
			
			if(lista != null && lista.size() > 0) {
				int row = 0;
				
				for(Db20 reserva: lista) {
					sprUnidNeg.addRow();
					// Every row starts with Ok and Tx. Fixas checked. The consumption built right
					// after therefore covers every listed reservation, fixed fees included.
					sprUnidNeg.setValueAt(true, row, "Ok");
					sprUnidNeg.setValueAt(reserva.getDb20num(), row, "Número");
					// The booking timestamp is optional. The reservation start, reservation end
					// and check-in times are formatted without a null check.
					if(reserva.getDb20datahora() != null) sprUnidNeg.setValueAt(sdf.format(new Date(reserva.getDb20datahora())), row, "Data Hora Reserva");
					sprUnidNeg.setValueAt(reserva.getAb36ByDb20un().getAb36codigo(), row, "Unidade");
					sprUnidNeg.setValueAt(reserva.getAb36ByDb20un().getAb36descr(), row, "Descrição");
					sprUnidNeg.setValueAt(reserva.getAb36ByDb20un().getAb36id(), row, "db20un");
					
					// When the reservation has no responsible unit, the column stays blank and
					// check-out falls back to the unit's own registry.
					if(reserva.getAb36ByDb20unr() != null) {
						sprUnidNeg.setValueAt(reserva.getAb36ByDb20unr().getAb36codigo(), row, "U.N. Resp.");
						sprUnidNeg.setValueAt(reserva.getAb36ByDb20unr().getAb36descr(), row, "Descr. Resp.");
					}
					sprUnidNeg.setValueAt(sdf.format(new Date(reserva.getDb20reservai())), row, "Reserva Início");
					sprUnidNeg.setValueAt(sdf.format(new Date(reserva.getDb20reservaf())), row, "Reserva Fim");
					sprUnidNeg.setValueAt(sdf.format(new Date(reserva.getDb20checkin())), row, "Check-In");
					sprUnidNeg.setValueAt(true, row, "Tx. Fixas");
					sprUnidNeg.setValueAt(reserva.getDb20reservante(), row, "Reservante");
					sprUnidNeg.setValueAt(reserva.getDb20deposito(), row, "Depósito");
					sprUnidNeg.setValueAt(reserva, row, "db20");
					
					row++;
				}
				
				// The first row is selected so that Adicionar Item and Fechamento have a target
				// without a click.
				sprUnidNeg.setRowSelectionInterval(0, 0);
				
				btnMostrarConsumoActionPerformed(null);
			}
		} catch(Exception e) {
			TelaErro.trataErro(e, "Erro ao mostrar check-in.");
		} finally {
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	}
	
	/**
	 * Changing the date discards the consumption, because the check-out moment is stamped on
	 * reservations and used to pick fixed fees only when the consumption is rebuilt.
	 */
	private void txtDataCheckOutKeyReleased(KeyEvent e) {
		try {
			sprConsumo.apagarSpread();
			txtDeposito.setValor(0);
			txtTotal.setValor(0);
			txtSubTotal.setValor(0);
		} catch(Exception e1) {
			TelaErro.trataErro(e1, "Erro ao alterar data check-out.");
		}
	}
	
	/**
	 * Same reason as for the date: the time is part of the check-out moment.
	 */
	private void txtHoraCheckOutKeyReleased(KeyEvent e) {
		try {
			sprConsumo.apagarSpread();
			txtDeposito.setValor(0);
			txtTotal.setValor(0);
			txtSubTotal.setValor(0);
		} catch(Exception e1) {
			TelaErro.trataErro(e1, "Erro ao alterar hora check-out.");
		}
	}
	
	/**
	 * Rebuilds the consumption grid from the marked rows. For each marked reservation with Tx.
	 * Fixas checked, it first adds fixed fees valid at the check-out moment. It then appends the
	 * unit's existing consumption entries for the entity, sets the deposit and recomputes the
	 * totals.
	 */
	private void btnMostrarConsumoActionPerformed(ActionEvent evt) {
		try {
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			
			sprConsumo.apagarSpread();
			txtDeposito.setValor(0);
			txtTotal.setValor(0);
			txtSubTotal.setValor(0);
			
			if(controleAb36.getObjeto() == null) return;
			if(sprUnidNeg.getRowCount() == 0) return;
			
			// The moment takes the date field's day and the hour and minute of the time field. For
			// example, a chosen day with the time 14:30 gives that day at 14:30. Seconds and
			// milliseconds are whatever the date value holds.
			Calendar dataHoraCheckOut = new GregorianCalendar();
			dataHoraCheckOut.setTime(txtDataCheckOut.getValorDate());
			dataHoraCheckOut.set(Calendar.HOUR_OF_DAY, txtHoraCheckOut.getValorCalendar().get(Calendar.HOUR_OF_DAY));
			dataHoraCheckOut.set(Calendar.MINUTE, txtHoraCheckOut.getValorCalendar().get(Calendar.MINUTE));
			
			List<Long> unidades = null;
			Map<Long, Db20> reservas = null;
			Decimal depos = new Decimal(0);
			
			for(int i = 0; i < sprUnidNeg.getRowCount(); i++) {
				if(!sprUnidNeg.getValorBoolean(i, "Ok")) continue;
				
				Long ab36id = sprUnidNeg.getValorLong(i, "db20un");
				
				if(unidades == null) unidades = new ArrayList<Long>();
				unidades.add(ab36id);
				
				// The deposit is summed only over marked rows.
				depos = depos.sum(sprUnidNeg.getValorDecimal(i, "Depósito"));
				
				Db20 reserva = (Db20) sprUnidNeg.getValueAt(i, "db20");
				// Stamps the check-out moment on the in-memory Db20 of every marked row. These
				// same objects reach SPV0203 at conclusion.
				reserva.setDb20checkout(dataHoraCheckOut.getTimeInMillis());
				// Keyed by unit id: when two marked rows share a unit, only the later reservation
				// is used for fixed fees.
				if(sprUnidNeg.getValorBoolean(i, "Tx. Fixas")) {
					if(reservas == null) reservas = new HashMap<Long, Db20>();
					reservas.put(ab36id, reserva);
				}
			}
			
			// unidades stays null only when no row is marked Ok.
			if(unidades == null) {
				Mensagem.exibirMensagem("Não foi marcada nenhuma unidade de negócio para visualizar o consumo.");
				return;
			}
			
			Long ab80id = (Long) controleAb36.getValorOculto("ab36ent");
			int indexSprConsumo = 0;
			
			//tratamento das taxas fixas 
			if(reservas != null && reservas.size() > 0) {
				for(Long ab36id: reservas.keySet()) {
					Db20 reserva = reservas.get(ab36id);
					Map<Long, Db201> mapDb201 = null;
					// Per-reservation overrides are keyed by item id. The item ids are passed to
					// the fixed-fee query, and the map stays null when the reservation has none.
					if(reserva != null && reserva.getDb201s() != null && reserva.getDb201s().size() > 0) {
						for(Db201 db201: (Set<Db201>) (Set) reserva.getDb201s()) {
							if(mapDb201 == null) mapDb201 = new HashMap<Long, Db201>();
							mapDb201.put(db201.getAb50().getAb50id(), db201);
						}
					}
					List<Long> itens = mapDb201 != null ? new ArrayList<Long>(mapDb201.keySet()) : null;
					List<Db01> listaTaxaFixa = db01Dao.findByUnidadeNegocioAndVigencia(ab36id, dataHoraCheckOut.getTime(), itens);
					
					Ab37 filialVenda = null;
					List<Long> elementos = ab37Dao.findIdsByUN(ab36id);
					// The sale element is set only when the unit has exactly one Ab37. With none
					// or several it stays null.
					if(elementos != null && elementos.size() == 1) filialVenda = ab37Dao.get(elementos.get(0), false);
					
					if(listaTaxaFixa != null && listaTaxaFixa.size() > 0) {
						// The entity is loaded once per unit that has fees, not once per fee.
						Ab80 ab80Entidade = ab80Dao.get(ab80id, false);
						
						for(Db01 taxa: listaTaxaFixa) {
							Decimal quantidade = new Decimal(0);
							Decimal preco = new Decimal(0);
							Db201 db201 = null;
							// An override for the fee's item supplies the quantity and unit price;
							// otherwise the fee's own values are used.
							if(mapDb201 != null && mapDb201.size() > 0) db201 = mapDb201.get(taxa.getAb50().getAb50id());
							if(db201 != null) {
								quantidade = db201.getDb201qt();
								preco = db201.getDb201unit();
							}
							else {
								quantidade = taxa.getDb01qt();
								preco = taxa.getDb01unit();
							}
							Db10 itemInserido = spv0201bo.criarLancamento(taxa.getAb50(), taxa.getAb36(), ab80Entidade, quantidade, preco, taxa.getAb20(), taxa.getAb19(), null, null, null, filialVenda);
							
							//se tem fórmula, executa
							if(taxa.getAb041() != null) {
								try {
									formulaBo.executaFormula(10, ab041Dao.findNomeById(taxa.getAb041().getAb041id()), new Object[]{getVariaveisDoSistema().getEmpresaAtiva(), itemInserido, taxa, reserva, db201});
								} catch(ValidacaoException e) {
									throw new ValidacaoException("Validação contida na fórmula.\n"+e.getMessage());
								} catch(Exception e) {
									throw new Exception("Erro ao executar fórmula dos itens da unidade de negócio (taxas fixas).", e);
								}
							}
							sprConsumo.addRow();
							setaLinhaConsumo(itemInserido, indexSprConsumo);
							indexSprConsumo++;
						}
					}
				}
			}
			
			// Existing consumption is appended after the fixed fees, so fee rows come first and
			// indexSprConsumo continues from them.
			List<Db10> listaItensConsumo = db10Dao.findByUnsAndEntidade(unidades, ab80id);
			if(listaItensConsumo != null && listaItensConsumo.size() > 0) {
				for(Db10 consumo: listaItensConsumo) {
					sprConsumo.addRow();
					setaLinhaConsumo(consumo, indexSprConsumo);
					indexSprConsumo++;
				}
			}
			
			// The deposit is set before calculaTotais, because calculaLiquido subtracts it to get
			// the net value.
			txtDeposito.setValor(depos);
			
			calculaTotais();
		} catch(ValidacaoException ve) {
			Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
		} catch(Exception e) {
			TelaErro.trataErro(e, "Erro ao mostrar consumo.");
		} finally {
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	}
	
	/**
	 * Fills one consumption row from a Db10 and derives the percentages from the stored values.
	 * Example: total 80.00 with discount 8.00 and no surcharge gives Total Liq 72.00 and % Desc
	 * 10.00.
	 */
	private void setaLinhaConsumo(Db10 itemConsumo, int row) {
		sprConsumo.setValueAt(itemConsumo.getAb36().getAb36codigo(), row, "U.N.");
		sprConsumo.setValueAt(itemConsumo.getAb50().getAa50().getAa50na(), row, "Item");
		
		Decimal qtde = itemConsumo.getDb10qt();
		sprConsumo.setValueAt(qtde, row, "Qtde");
		
		Decimal vlrUnit = itemConsumo.getDb10unit();
		sprConsumo.setValueAt(vlrUnit, row, "Vlr Unit");

		Decimal vlrDesc = itemConsumo.getDb10desc();
		sprConsumo.setValueAt(vlrDesc, row, "Vlr Desc");

		Decimal vlrAcresc = itemConsumo.getDb10acresc();
		sprConsumo.setValueAt(vlrAcresc, row, "Vlr Acresc");

		Decimal vlrTotal = itemConsumo.getDb10total();
		sprConsumo.setValueAt(vlrTotal, row, "Vlr Total");
		
		sprConsumo.setValueAt(vlrTotal.subtract(vlrDesc).sum(vlrAcresc), row, "Total Liq");
		
		// Percentages are computed at six decimals and then rounded to two, as in the editing
		// handlers.
		Decimal percDesc = vlrDesc.divide(vlrTotal, Scale.ROUND_6).multiply(100.0);
		sprConsumo.setValueAt(percDesc.round(2), row, "% Desc");
		
		Decimal percAcresc = vlrAcresc.divide(vlrTotal, Scale.ROUND_6).multiply(100.0);
		sprConsumo.setValueAt(percAcresc.round(2), row, "% Acresc");
		
		sprConsumo.setValueAt(itemConsumo.getAb37() != null ? itemConsumo.getAb37().getAb37codigo() : null, row, "Elemento");
		sprConsumo.setValueAt(itemConsumo.getDb10cmd(), row, "Comanda");
		sprConsumo.setValueAt(itemConsumo.getDb10data(), row, "Data");
		sprConsumo.setValueAt(itemConsumo, row, "db10");
	}
	
	/**
	 * Opens the sale-entry screen for the selected row's unit and entity. After setVisible
	 * returns, the screen is disposed and the consumption is rebuilt so any new item appears.
	 */
	private void btnAdicionarItemVendaActionPerformed(ActionEvent evt) {
		try {
			if(sprUnidNeg.getRowCount() == 0) return;
			if(sprUnidNeg.getSelectedRow() < 0) return;
			
			Db20 reserva = (Db20) sprUnidNeg.getValueAt(sprUnidNeg.getSelectedRow(), "db20");
			
			SPV0201 tela = new SPV0201(this, reserva.getAb36ByDb20un().getAb36id(), reserva.getAb80().getAb80id(), null, null);
			tela.setVisible(true);
			tela.dispose();
			
			btnMostrarConsumoActionPerformed(null);
		} catch(Exception e) {
			TelaErro.trataErro(e, "Erro ao adicionar item (venda).");
		}
	}
	
	/**
	 * Opens the closing screen for the selected row's unit and entity, then rebuilds the
	 * consumption the same way.
	 */
	private void btnFechamentoActionPerformed(ActionEvent e) {
		try {
			if(sprUnidNeg.getRowCount() == 0) return;
			if(sprUnidNeg.getSelectedRow() < 0) return;
			
			Db20 reserva = (Db20) sprUnidNeg.getValueAt(sprUnidNeg.getSelectedRow(), "db20");
			
			SPV0202 tela = new SPV0202(this, reserva.getAb36ByDb20un().getAb36id(), reserva.getAb80().getAb80id());
			tela.setVisible(true);
			tela.dispose();
			
			btnMostrarConsumoActionPerformed(null);
		} catch(Exception e1) {
			TelaErro.trataErro(e1, "Erro ao abrir tela para fechamentos.");
		}
	}
	
	/**
	 * Checks run in order: a unit is chosen, there are reservation rows, at least one is marked,
	 * consumption is shown, the sub-total is not negative, and the footer percentages respect the
	 * sale limits. The first failure shows a message and stops.
	 */
	private void btnConcluirCheckOutActionPerformed(ActionEvent evt) {
		try {
			if(controleAb36.getObjeto() == null) {
				Mensagem.exibirMensagem("Necessário informar a unidade de negócio.");
				nvgAb36codigo.requestFocus();
				return;
			}
			if(sprUnidNeg.getRowCount() == 0) {
				Mensagem.exibirMensagem("Não há reservas/unidades de negócio a serem concluídas.");
				return;
			}
			
			boolean uns = false;
			for(int i = 0; i < sprUnidNeg.getRowCount(); i++) {
				uns = sprUnidNeg.getValorBoolean(i, "Ok");
				if(uns) break;
			}
			if(!uns) {
				Mensagem.exibirMensagem("Nenhuma reserva/unidade de negócio foi marcada para se efetuar o check-out.");
				return;
			}
			if(sprConsumo.getRowCount() == 0) {
				Mensagem.exibirMensagem("Necessário visualizar o consumo para se efetuar o check-out ou não há itens informados.");
				return;
			}
			if(txtSubTotal.getValorDecimal().compareTo(0.0) < 0) {
				Mensagem.exibirMensagem("O valor sub-total está negativo, verificar o check-out/consumo.");
				return;
			}
			// A null sale limit skips this check, and likewise for surcharge below.
			if(spvTxMaxDescVda != null && txtPercentDesc.getValorDecimal().compareTo(spvTxMaxDescVda) > 0) {
				Mensagem.exibirMensagem("Usuário não pode conceder na venda desconto maior que o permitido.");
				txtPercentDesc.requestFocus();
				return;
			}
			if(spvTxMaxAcrescVda != null && txtPercentAcresc.getValorDecimal().compareTo(spvTxMaxAcrescVda) > 0) {
				Mensagem.exibirMensagem("Usuário não pode conceder na venda acréscimo maior que o permitido.");
				txtPercentAcresc.requestFocus();
				return;
			}
			
			List<Db20> listaReservasPorUN = new ArrayList<Db20>();
			Long ab36idUNR = null;
			
			//verifica se há alguma reserva em que un resp esteja diferente da un respdo cad da un, caso negativo, distribui 
			//a un responsável nas listas
			for(int i = 0; i < sprUnidNeg.getRowCount(); i++) {
				if(!sprUnidNeg.getValorBoolean(i, "Ok")) continue;
				
				Db20 reserva = (Db20) sprUnidNeg.getValueAt(i, "db20");
				
				// Responsible-unit precedence: the unit chosen in the grid row, then the parent
				// Ab36 of the reservation's unit, then that unit itself.
				Object param = null;
				if(controleAb36unr.getObjetoInSpread(i) != null) param = controleAb36unr.getObjetoInSpread(i).getValorId();
				else if(reserva.getAb36ByDb20un().getAb36() != null) param = reserva.getAb36ByDb20un().getAb36().getAb36id();
				else param = reserva.getAb36ByDb20un().getAb36id();
				
				// Every marked row must resolve to the same responsible unit. For example, two
				// rows resolving to ids 5 and 7 stop the check-out.
				if(ab36idUNR == null) ab36idUNR = (Long) param;
				else if(!ab36idUNR.equals(param)) {
					Mensagem.exibirMensagem("Entre as unidades de negócio marcadas para efetuar o check-out,\na unidade de negócio responsável não pode ser diferente no cadastro e/ou reserva.");
					return;
				}
				
				// Writes the grid's choice into the reservation, which is null when the column is
				// blank, whatever the fallback resolved above.
				reserva.setAb36ByDb20unr((Ab36) controleAb36unr.getObjetoInSpread(i));
				
				listaReservasPorUN.add(reserva);
			}
			
			Da40 da40 = null;
			// All marked reservations with an account must point to the same advance document
			// type. Reservations without an account or without a Da40 are ignored by this
			// comparison.
			for(Db20 reserva: listaReservasPorUN) {
				Da40 tipoDocRef = null;
				
				Da02 conta = reserva.getDa02();
				if(conta != null) tipoDocRef = conta.getDa40();
				
				//se houver somente 1 tipo doc ref em controleConta(adiantamento - account receive), pode continuar,
				//caso contrário não permite
				if(da40 == null) da40 = tipoDocRef;
				else if(tipoDocRef != null && !da40.getDa40id().equals(tipoDocRef.getDa40id())) {
					Mensagem.exibirMensagem("As reservas escolhidas para check-out estão considerando adiantamentos diferentes no financeiro.\nIsto não é permitido ou faça o check-out separadamente.");
					return;
				}
			}
			
			Ab36 unidadeNeg = (Ab36) controleAb36.getObjeto();
			Ab35 tipoUN = unidadeNeg.getAb35();
			Ab80 ab80Entidade = unidadeNeg.getAb80();
			if(ab80Entidade == null) {
				Mensagem.exibirMensagem("Não há entidade no cadastro da unidade de negócio.");
				return;
			}
			
			List<Db10> listaItens = new ArrayList<Db10>();
			for(int i = 0; i < sprConsumo.getRowCount(); i++) listaItens.add((Db10) sprConsumo.getValueAt(i, "db10"));
			
			// Price-table precedence: the entity's table, then the unit type's table, then the
			// default from startup, which may be null.
			Ab60 tabelaPreco = null;
			if(ab80Entidade != null && ab80Entidade.getAb60ByAb80ctabpreco() != null) tabelaPreco = ab80Entidade.getAb60ByAb80ctabpreco();
			else if(tipoUN != null && tipoUN.getAb60() != null) tabelaPreco = tipoUN.getAb60();
			else tabelaPreco = ab60;
			
			// SPV0203 receives the consumption entries, the footer values, the startup records and
			// the marked reservations.
			SPV0203 tela = new SPV0203(this, config, listaItens, txtTotal.getValorDecimal(), txtPercentDesc.getValorDecimal(), txtValorDesconto.getValorDecimal(), txtPercentAcresc.getValorDecimal(), txtValorAcresc.getValorDecimal(), txtSubTotal.getValorDecimal(), null, unidadeNeg, ab80Entidade, null, da10, ab15Troco, ab31, tabelaPreco, txtDeposito.getValorDecimal(), null, null, null, null, null, listaReservasPorUN, da60, null);
			tela.setVisible(true);
			
			Ea01 ea01Venda = tela.getEa01Venda();
			// Shows the generated sale as document type code and number, padded by ajustarCampo to
			// 9 positions.
			if(ea01Venda != null) lblDocVenda.setText("Último Doc. Venda Gerado: "+ea01Venda.getAb15ByEa01tipo().getAb15codigo()+" - "+StringUtils.ajustarCampo(ea01Venda.getEa01num(), 9));
			
			tela.dispose();
			
			// Re-runs the check-in query, which also clears both grids, so the list reflects what
			// the sale screen did.
			btnMostrarCheckInActionPerformed(null);
			nvgAb36codigo.requestFocus();
		} catch(ValidacaoException ve) {
			Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
		} catch(Exception e) {
			TelaErro.trataErro(e, "Erro ao concluir check-out.");
		}
	}
	
	/**
	 * Prints the consumption receipt. Copies, template and printer come from config, and nothing
	 * is printed unless copies are above zero, a template path is set, rows exist and a unit is
	 * chosen.
	 */
	private void btnImprimirConsumoActionPerformed(ActionEvent evt) {
		try {
			if(config.getNumeroCopiasIDMConsumo() == null || config.getNumeroCopiasIDMConsumo().compareTo(0) <= 0) {
				Mensagem.exibirMensagem("Não foi definido o número de cópias ou o terminal\nestá impossibilitado de emitir o comprovante de consumo.", TipoMensagem.WARNING);
				return;
			}
			if(config.getCaminhoNomeIDMConsumo() == null || config.getCaminhoNomeIDMConsumo().length() == 0) {
				Mensagem.exibirMensagem("Não foi definido o caminho/nome do IDM do Comprovante de Consumo.", TipoMensagem.WARNING);
				return;
			}
			if(sprConsumo.getRowCount() == 0) {
				Mensagem.exibirMensagem("Não foram encontrados itens para a impressão do comprovante de consumo.", TipoMensagem.WARNING);
				return;
			}
			
			final Ab36 ab36 = (Ab36) controleAb36.getObjeto();
			if(ab36 == null) {
				Mensagem.exibirMensagem("Não foi informada a unidade de negócio para a impressão do comprovante de consumo.", TipoMensagem.WARNING);
				return;
			}
			
			final Ab80 ab80 = ab36.getAb80();
			
			// With autoPrint on, the confirmation question is skipped.
			if(!config.isAutoPrint() && Mensagem.exibirMensagem("Emitir Comprovante de Consumo?", TipoMensagem.QUESTION) != JOptionPane.YES_OPTION) return;
			
			// Runs in a cancellable worker with a wait message. The BO receives the worker's
			// control object, so it can observe cancellation.
			new MultitecSwingThread("Aguarde... Emitindo Comprovante de Consumo", true) {
				public boolean execucao() throws Exception, ThreadCanceladaException {
					spv0201bo.setControleThread(this.getControleThread());
					
					List<Db10> itens = new ArrayList<Db10>();
					for(int i = 0; i < sprConsumo.getRowCount(); i++) itens.add((Db10) sprConsumo.getValueAt(i, "db10"));
					
					// The receipt uses the current total, sub-total and deposit. The discount and
					// surcharge arguments are passed as zero.
					JasperPrint jg = spv0201bo.getDadosIDMConsumoRecibo(0, itens, ab36, ab80, null, txtTotal.getValorDecimal(), new Decimal(0), new Decimal(0), txtSubTotal.getValorDecimal(), new Decimal(0), new Decimal(0), txtDeposito.getValorDecimal(), null, new Decimal(0), new Decimal(0), 0, config.getCaminhoNomeIDMConsumo());
					
					// One print job is sent to the configured printer for each copy.
					for(int i = 0; i < config.getNumeroCopiasIDMConsumo(); i++) ReportUtils.imprimirJasperPrintByNomeImpressora(jg, config.getNomeImpressoraIDM());
					
					return true;
				}
			}.iniciaExecucao();
		} catch(ValidacaoException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
		} catch(Exception e) {
			TelaErro.trataErro(e, "Erro ao imprimir consumo.");
		}
	}
	
	/**
	 * Validates startup data in a fixed order: current account, change document type, optional
	 * price table, payment condition and, if enabled, the open cash record. Each lookup stops at
	 * the first failure with an error message and returns false.
	 */
	private boolean carregaParametrosDeInicializacao() {
		try {
			config = spv0201bo.carregaArquivoDeInicializacao();
			
			String codigo = config.getCodigoContaCorrenteLocal();
			
			// An empty config code falls back to the CONTACORRENTELOCAL user parameter. Both empty
			// is fatal.
			if(codigo == null || codigo.length() == 0) {
				codigo = getVariaveisDoSistema().getUsuarioLogado().getParametroString("CONTACORRENTELOCAL");
				
				if(codigo == null || codigo.length() == 0) {
					Mensagem.exibirMensagem("Não foi localizado o código da conta corrente local padrão.\nVerifique o arquivo SPVConfig.xml e o parâmetro de usuário CONTACORRENTELOCAL.\nSistema não pode ser inicializado.", TipoMensagem.ERROR);
					return false;
				}
			}
			
			da10 = RootDAO.factory.getDa10DAO().findByUniqueKey(codigo);
			
			if(da10 == null) {
				Mensagem.exibirMensagem("Conta corrente padrão informada no SPVConfig.xml e/ou no parâmetro de usuário CONTACORRENTELOCAL não encontrada.\nVerifique o arquivo e/ou parâmetro. Sistema não pode ser inicializado.", TipoMensagem.ERROR);
				return false;
			}
			// A record counts as inactive when its inactivation date is before now. The same rule
			// is applied to each record below.
			if(da10.getDa10di() != null && da10.getDa10di().compareTo(new Date()) < 0) {
				Mensagem.exibirMensagem("Conta corrente padrão padrão inativada, verifique o arquivo SPVConfig.xml.\nSistema não pode ser inicializado.", TipoMensagem.ERROR);
				return false;
			}
			
			codigo = config.getCodigoTipoDocumentoTroco();
			if(codigo == null || codigo.length() == 0) {
				Mensagem.exibirMensagem("Não foi localizado o código do tipo de documento para troco, verifique o arquivo SPVConfig.xml. Sistema não pode ser inicializado.",
						TipoMensagem.ERROR);
				return false;
			}
			ab15Troco = RootDAO.factory.getAb15DAO().findByUniqueKey(codigo);
			if(ab15Troco == null) {
				Mensagem.exibirMensagem("Tipo de documento para troco não encontrado, verifique o arquivo SPVConfig.xml. Sistema não pode ser inicializado.", TipoMensagem.ERROR);
				return false;
			}
			if(ab15Troco.getAb15di() != null && ab15Troco.getAb15di().compareTo(new Date()) < 0) {
				Mensagem.exibirMensagem("Tipo de documento para troco inativado, verifique o arquivo SPVConfig.xml.\nSistema não pode ser inicializado.", TipoMensagem.ERROR);
				return false;
			}
			
			codigo = config.getCodigoTabelaPreco();
			// The price table is optional: with no code ab60 stays null. A code that is given must
			// exist and be active.
			if(codigo != null && codigo.length() > 0) {
				ab60 = RootDAO.factory.getAb60DAO().findByUniqueKey(codigo);
				
				if(ab60 == null) {
					Mensagem.exibirMensagem("Tabela de preço padrão não encontrada, verifique o arquivo SPVConfig.xml.\nSistema não pode ser inicializado.", TipoMensagem.ERROR);
					return false;
				}
				if(ab60.getAb60di() != null && ab60.getAb60di().compareTo(new Date()) < 0) {
					Mensagem.exibirMensagem("Tabela de preço padrão inativada, verifique o arquivo SPVConfig.xml.\nSistema não pode ser inicializado.", TipoMensagem.ERROR);
					return false;
				}
			}
			
			codigo = config.getCodigoCondicaoPagto();
			if(codigo == null || codigo.length() == 0) {
				Mensagem.exibirMensagem("Não foi localizado o código da condição de pagamento padrão, verifique o arquivo SPVConfig.xml. Sistema não pode ser inicializado.", TipoMensagem.ERROR);
				return false;
			}
			ab31 = RootDAO.factory.getAb31DAO().findByUniqueKey(codigo);
			if(ab31 == null) {
				Mensagem.exibirMensagem("Condição de pagamento padrão não encontrada, verifique o arquivo SPVConfig.xml. Sistema não pode ser inicializado.", TipoMensagem.ERROR);
				return false;
			}
			if(ab31.getAb31di() != null && ab31.getAb31di().compareTo(new Date()) < 0) {
				Mensagem.exibirMensagem("Condição de pagamento padrão inativada, verifique o arquivo SPVConfig.xml.\nSistema não pode ser inicializado.", TipoMensagem.ERROR);
				return false;
			}
			
			da60Dao = RootDAO.factory.getDa60DAO();
			// Without cash control startup succeeds here, and da60 stays null.
			if(!config.isControleCaixa()) return true;
			
			da60 = da60Dao.findCaixaAbertoByCCAndUsuario(da10.getDa10id(), getVariaveisDoSistema().getUsuarioLogado().getAa30id());
			if(da60 != null) return true;
			
			Mensagem.exibirMensagem("Não foi encontrado um controle de caixa aberto para o usuário logado.\nConta-corrente/Caixa: "+da10.getDa10codigo()+" - Usuário: "+getVariaveisDoSistema().getUsuarioLogado().getAa30nome()+".", TipoMensagem.ERROR);
			return false;
		} catch(ValidacaoException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
			dispose();
			return false;
		} catch(Exception e) {
			// Any other failure propagates out of the constructor as a RuntimeException that
			// carries the cause.
			throw new RuntimeException("Erro ao carregar parâmetros de inicialização, verifique o arquivo SPVConfig.xml", e);
		}
	}

	/**
	 * Accessors return the live components, records and DAOs held by the screen.
	 */
	public Label getLabel1() {
		return label1;
	}
	
	public TextFieldNavegacao getNvgAb36codigo() {
		return nvgAb36codigo;
	}
	
	public Label getLblAb36descr() {
		return lblAb36descr;
	}
	
	public Button getBtnMostrarCheckIn() {
		return btnMostrarCheckIn;
	}
	
	public Panel getPnlUnidNeg() {
		return pnlUnidNeg;
	}
	
	public ScrollPane getScrUnidNeg() {
		return scrUnidNeg;
	}
	
	public Spread getSprUnidNeg() {
		return sprUnidNeg;
	}
	
	public Label getLabel2() {
		return label2;
	}
	
	public Button getBtnMostrarConsumo() {
		return btnMostrarConsumo;
	}
	
	public Button getBtnAdicionarItemVenda() {
		return btnAdicionarItemVenda;
	}
	
	public Panel getPnlConsumo() {
		return pnlConsumo;
	}
	
	public ScrollPane getScrConsumo() {
		return scrConsumo;
	}
	
	public Spread getSprConsumo() {
		return sprConsumo;
	}
	
	public Label getLabel6() {
		return label6;
	}
	
	public Label getLabel7() {
		return label7;
	}
	
	public Label getLabel8() {
		return label8;
	}
	
	public Button getBtnConcluirCheckOut() {
		return btnConcluirCheckOut;
	}
	
	public Label getLblAb80codigo() {
		return lblAb80codigo;
	}
	
	public Label getLblAa80na() {
		return lblAa80na;
	}
	
	public Label getLabel5() {
		return label5;
	}
	
	public Button getBtnImprimirConsumo() {
		return btnImprimirConsumo;
	}
	
	public Label getLabel3() {
		return label3;
	}
	
	public TextFieldDecimal getTxtDeposito() {
		return txtDeposito;
	}
	
	public TextFieldDecimal getTxtTotal() {
		return txtTotal;
	}
	
	public TextFieldDecimal getTxtSubTotal() {
		return txtSubTotal;
	}
	
	/**
	 * Returns null until isTarefaValida has read the parameter, or when the user lacks it.
	 */
	public Decimal getSpvAcessoQtde() {
		return spvAcessoQtde;
	}
	
	public Decimal getSpvAcessoPreco() {
		return spvAcessoPreco;
	}
	
	public ControleDeNavegacao getControleAb36() {
		return controleAb36;
	}
	
	public ControleDeNavegacao getControleAb36unr() {
		return controleAb36unr;
	}
	
	public Db20DAO getDb20Dao() {
		return db20Dao;
	}
	
	public Db10DAO getDb10Dao() {
		return db10Dao;
	}

	public Label getLabel4() {
		return label4;
	}
	
	public TextFieldData getTxtDataCheckOut() {
		return txtDataCheckOut;
	}
	
	public TextFieldHora getTxtHoraCheckOut() {
		return txtHoraCheckOut;
	}

	public SPVConfig getConfig() {
		return config;
	}
	
	public Da10 getDa10() {
		return da10;
	}
	
	public Ab15 getAb15Troco() {
		return ab15Troco;
	}
	
	public Ab31 getAb31() {
		return ab31;
	}
	
	public Ab18 getAb18() {
		return ab18;
	}
	
	/**
	 * Returns null when the config names no price table.
	 */
	public Ab60 getAb60() {
		return ab60;
	}
	
	public Ab041DAO getAb041Dao() {
		return ab041Dao;
	}
	
	public Ab80DAO getAb80Dao() {
		return ab80Dao;
	}
	
	public Db01DAO getDb01Dao() {
		return db01Dao;
	}
	
	public SPV0201BO getSpv0201bo() {
		return spv0201bo;
	}
	
	public FormulaBO getFormulaBo() {
		return formulaBo;
	}
	
	public Label getLabel9() {
		return label9;
	}

	public Button getBtnFechamento() {
		return btnFechamento;
	}

	/**
	 * Returns null when cash control is off.
	 */
	public Da60 getDa60() {
		return da60;
	}

	public Ab37DAO getAb37Dao() {
		return ab37Dao;
	}

	public Da60DAO getDa60Dao() {
		return da60Dao;
	}

	/**
	 * A null value means the focus handler applies no per-item discount limit.
	 */
	public Decimal getSpvTxMaxDescItem() {
		return spvTxMaxDescItem;
	}

	public Decimal getSpvTxMaxAcrescItem() {
		return spvTxMaxAcrescItem;
	}
}
