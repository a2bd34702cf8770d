/*
 * Builds a Swing screen titled "Projeção de Vendas" that filters projection rows by
 * representative, entity, item, MPS type and a month range within one year, shows them in a grid
 * and writes the grid's quantities and values back. initComponents lays out the panels at fixed
 * positions and creates the DAOs and the SRF0102BO business object. It also pairs six navigation
 * controls (initial and final) behind three ButtonList range filters. windowLoad reads four SRF
 * parameters that can pin one item, representative and entity, and those pinned records narrow the
 * controls' lookups. Mostrar sends the filter state to comporDadosProjecao on a background task
 * and fills the grid in key order, while Gravar packs each grid row into a MultiMap for
 * gravarProjecaoVendas. The shared Calendar cal supplies the year of every grid date and follows
 * the year field on focus loss.
 */
package sam.cliente.swing.tarefas.srf;

import com.jgoodies.forms.factories.FormFactory;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.RowSpec;
import com.jgoodies.forms.layout.Sizes;

import java.awt.Container;
import java.awt.Dimension;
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
import java.util.GregorianCalendar;
import java.util.TreeSet;

import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.srf.SRF0102BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelCheckMPS;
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
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab50DAO;
import sam.dao.cgs.Ab80DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.srf.Ea20DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa80;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab80;

public class SRF0102 extends TelaProcesso {

	private Panel panel1;
	private Button btnGravar;
	private Button btnCopiarAjustar;
	private Button btnExcluir;
	private Button btnComporPorVendas;
	private Panel pnlControleAa81;
	private Label labelAa80codigoIni2;
	private TextFieldNavegacao nvgAb80I;
	private Label labelAa80codigoFin2;
	private TextFieldNavegacao nvgAb80F;
	private ButtonList btlAb80;
	private Label lblAa80naI;
	private Label lblAa80naF;
	private Panel pnlControleAa80;
	private Label labelAa80codigoIni;
	private TextFieldNavegacao nvgAb80RepI;
	private Label labelAa80codigoFin;
	private TextFieldNavegacao nvgAb80RepF;
	private ButtonList btlAb80Rep;
	private Label lblAa80naRepI;
	private Label lblAa80naRepF;
	private Panel panel2;
	private Label label3;
	private TextFieldNavegacao nvgAb50codigoInicial;
	private Label label4;
	private TextFieldNavegacao nvgAb50codigoFinal;
	private Label lblAb50naFinal;
	private Label lblAb50naInicial;
	private ButtonList btlAb50;
	private PanelCheckMPS pnlChkMps;
	private ScrollPane scrollPane1;
	private Spread sprEa20s;
	private Button btnMostrar;
	private Label label1;
	private TextFieldDecimal txtQtde;
	private TextFieldDecimal txtValor;
	private CheckBox chkExibirVlrZero;
	private Panel panel4;
	private Label lblEa20ano;
	private TextFieldInteger txtEa20ano;
	private Panel panel3;
	private Label labelAa80codigoIni3;
	private TextFieldInteger txtMesI;
	private TextFieldInteger txtMesF;
	private Label labelAa80codigoFin3;
	private CheckBox chkExibirAtivos;
	private CheckBox chkExibirDisponiveisVenda;
	
	/**
	 * Initial/final navigation pairs for representatives, entities and items; each pair is handed
	 * to one ButtonList, and the pinned fields below decide whether a control looks up freely or
	 * only the pinned code.
	 */
	private ControleDeNavegacao controleEa20repI;
	private ControleDeNavegacao controleEa20repF;
	private ControleDeNavegacao controleEa20itemI;
	private ControleDeNavegacao controleEa20itemF;
	private ControleDeNavegacao controleEa20entI;
	private ControleDeNavegacao controleEa20entF;
	
	private Ab01DAO ab01Dao;
	private Ab80DAO ab80Dao;
	private Ab50DAO ab50Dao;
	private Ea20DAO ea20Dao;
	private SRF0102BO srf0102bo;
	/**
	 * Single calendar shared by the year field, the grid fill in Mostrar and the save loop in
	 * Gravar; its YEAR field is the only source of the year shown in the "Mês/Ano" column.
	 */
	private Calendar cal;
	/**
	 * Records pinned by the PROJITEMFIXO, PROJENTFIXA and PROJREPFIXO parameters in windowLoad;
	 * null when the parameter is absent or no record matches its code, in which case the matching
	 * navigation controls search without the single-code restriction.
	 */
	private Ab50 itemFixoProj;
	private Ab80 entFixaProj;
	private Ab80 repFixoProj;
	
	public SRF0102(Frame frame) {
		super(frame);
		setTitle("SRF0102 - Projeção de Vendas");
		// initComponents ends with pack() and setLocationRelativeTo, so the setBounds call that
		// follows replaces both the packed size and the centred position.
		initComponents();
		//construindo tamanho padrao de 1024 - 768
		setBounds(100, 100, 1024, 768);
	}

	/**
	 * Builds every component and sets its absolute position, then creates the DAOs, the business
	 * object and the calendar, wires the navigation controls and defines the grid columns. The
	 * grid column names defined here are the keys that Mostrar, Gravar and the total listeners use
	 * to read and write cells, so renaming a column breaks those lookups.
	 */
	protected void initComponents() {
		panel1 = new Panel();
		btnGravar = new Button();
		btnCopiarAjustar = new Button();
		btnExcluir = new Button();
		btnComporPorVendas = new Button();
		pnlControleAa81 = new Panel();
		labelAa80codigoIni2 = new Label();
		nvgAb80I = new TextFieldNavegacao();
		labelAa80codigoFin2 = new Label();
		nvgAb80F = new TextFieldNavegacao();
		btlAb80 = new ButtonList();
		lblAa80naI = new Label();
		lblAa80naF = new Label();
		pnlControleAa80 = new Panel();
		labelAa80codigoIni = new Label();
		nvgAb80RepI = new TextFieldNavegacao();
		labelAa80codigoFin = new Label();
		nvgAb80RepF = new TextFieldNavegacao();
		btlAb80Rep = new ButtonList();
		lblAa80naRepI = new Label();
		lblAa80naRepF = new Label();
		panel2 = new Panel();
		label3 = new Label();
		nvgAb50codigoInicial = new TextFieldNavegacao();
		label4 = new Label();
		nvgAb50codigoFinal = new TextFieldNavegacao();
		lblAb50naFinal = new Label();
		lblAb50naInicial = new Label();
		btlAb50 = new ButtonList();
		pnlChkMps = new PanelCheckMPS();
		scrollPane1 = new ScrollPane();
		sprEa20s = new Spread();
		btnMostrar = new Button();
		label1 = new Label();
		txtQtde = new TextFieldDecimal();
		txtValor = new TextFieldDecimal();
		chkExibirVlrZero = new CheckBox();
		panel4 = new Panel();
		lblEa20ano = new Label();
		txtEa20ano = new TextFieldInteger();
		panel3 = new Panel();
		labelAa80codigoIni3 = new Label();
		txtMesI = new TextFieldInteger();
		txtMesF = new TextFieldInteger();
		labelAa80codigoFin3 = new Label();
		chkExibirAtivos = new CheckBox();
		chkExibirDisponiveisVenda = new CheckBox();
		CellConstraints constraints = new CellConstraints();

		//======== this ========
		Container contentPane = getContentPane();
		// The content pane has no layout manager, so every child needs explicit setBounds; a
		// component added without bounds stays zero-sized and invisible.
		contentPane.setLayout(null);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Operações Auxiliares", TitledBorder.LEADING, TitledBorder.TOP));
			// Four equal-weight filling columns separated by label gaps; the buttons sit in odd
			// columns 1, 3, 5 and 7 because the even columns are the gap specs.
			panel1.setLayout(new FormLayout(
				new ColumnSpec[] {
					new ColumnSpec(ColumnSpec.FILL, Sizes.DEFAULT, 1),
					FormFactory.LABEL_COMPONENT_GAP_COLSPEC,
					new ColumnSpec(ColumnSpec.FILL, Sizes.DEFAULT, 1),
					FormFactory.LABEL_COMPONENT_GAP_COLSPEC,
					new ColumnSpec(ColumnSpec.FILL, Sizes.DEFAULT, 1),
					FormFactory.LABEL_COMPONENT_GAP_COLSPEC,
					new ColumnSpec(ColumnSpec.FILL, Sizes.DEFAULT, 1)
				},
				RowSpec.decodeSpecs("default")));

			//---- btnGravar ----
			btnGravar.setText("Gravar");
			btnGravar.setMnemonic('G');
			btnGravar.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnGravarActionPerformed(e);
				}
			});
			// The button is placed in column 1 of the single row; constraints is reused for every
			// cell because xy reconfigures and returns the same CellConstraints object.
			panel1.add(btnGravar, constraints.xy(1, 1));

			//---- btnCopiarAjustar ----
			btnCopiarAjustar.setText("Copiar/Ajustar");
			btnCopiarAjustar.setMnemonic('C');
			btnCopiarAjustar.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnCopiarAjustarActionPerformed(e);
				}
			});
			panel1.add(btnCopiarAjustar, constraints.xy(3, 1));

			//---- btnExcluir ----
			btnExcluir.setText("Excluir");
			btnExcluir.setMnemonic('E');
			btnExcluir.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnExcluirActionPerformed(e);
				}
			});
			panel1.add(btnExcluir, constraints.xy(5, 1));

			//---- btnComporPorVendas ----
			btnComporPorVendas.setText("Compor por Histórico de Vendas");
			btnComporPorVendas.setMnemonic('H');
			btnComporPorVendas.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnComporPorVendasActionPerformed(e);
				}
			});
			panel1.add(btnComporPorVendas, constraints.xy(7, 1));
		}
		contentPane.add(panel1);
		// The bottom panel sits at y 633, below the grid, which ends at 161 + 447 = 608, and below
		// the totals fields at y 612.
		panel1.setBounds(3, 633, 1010, 46);

		//======== pnlControleAa81 ========
		{
			pnlControleAa81.setBorder(new TitledBorder(null, "Entidades", TitledBorder.LEADING, TitledBorder.TOP));
			// Children of this panel are positioned absolutely, relative to the panel's own
			// origin, so their y values of 16 and up leave room for the titled border.
			pnlControleAa81.setLayout(null);

			//---- labelAa80codigoIni2 ----
			labelAa80codigoIni2.setText("Inicial");
			pnlControleAa81.add(labelAa80codigoIni2);
			labelAa80codigoIni2.setBounds(new Rectangle(new Point(8, 22), labelAa80codigoIni2.getPreferredSize()));

			//---- nvgAb80I ----
			nvgAb80I.setMaxLength(10);
			pnlControleAa81.add(nvgAb80I);
			nvgAb80I.setBounds(38, 16, 99, nvgAb80I.getPreferredSize().height);

			//---- labelAa80codigoFin2 ----
			labelAa80codigoFin2.setText("Final");
			pnlControleAa81.add(labelAa80codigoFin2);
			labelAa80codigoFin2.setBounds(new Rectangle(new Point(8, 45), labelAa80codigoFin2.getPreferredSize()));

			//---- nvgAb80F ----
			nvgAb80F.setMaxLength(10);
			pnlControleAa81.add(nvgAb80F);
			nvgAb80F.setBounds(38, 39, 99, nvgAb80F.getPreferredSize().height);
			// btlAb80 is positioned to the right of the name labels, which end at 140 + 321 = 461,
			// starting at x 465.
			pnlControleAa81.add(btlAb80);
			btlAb80.setBounds(465, 24, 32, 27);

			//---- lblAa80naI ----
			lblAa80naI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa81.add(lblAa80naI);
			lblAa80naI.setBounds(140, 16, 321, 20);

			//---- lblAa80naF ----
			lblAa80naF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa81.add(lblAa80naF);
			lblAa80naF.setBounds(140, 39, 321, 20);

			//---- pnlControleAa81 stuff ----
			Dimension dimPnlControleAa81 = new Dimension();
			// A null layout reports no size of its own, so the preferred size is computed as the
			// farthest right and bottom edge of any child. Here btlAb80 gives 465 + 32 = 497 wide,
			// and lblAa80naF gives 39 + 20 = 59 high.
			for (int i = 0; i < pnlControleAa81.getComponentCount(); i++) {
				Rectangle bounds = pnlControleAa81.getComponent(i)
						.getBounds();
				dimPnlControleAa81.width = Math.max(bounds.x
						+ bounds.width, dimPnlControleAa81.width);
				dimPnlControleAa81.height = Math.max(bounds.y
						+ bounds.height, dimPnlControleAa81.height);
			}
			// Only the right and bottom insets are added, because the child coordinates already
			// count from the panel's corner, border area included. Adding the left and top insets
			// as well would double-count them.
			Insets insetsPnlControleAa81 = pnlControleAa81.getInsets();
			dimPnlControleAa81.width += insetsPnlControleAa81.right;
			dimPnlControleAa81.height += insetsPnlControleAa81.bottom;
			pnlControleAa81.setMinimumSize(dimPnlControleAa81);
			pnlControleAa81.setPreferredSize(dimPnlControleAa81);
		}
		contentPane.add(pnlControleAa81);
		// The entity panel takes the right half of the top row (x 509) and the representative
		// panel the left half (x 3), each 504 wide.
		pnlControleAa81.setBounds(509, 3, 504, 66);

		//======== pnlControleAa80 ========
		{
			pnlControleAa80.setBorder(new TitledBorder(null, "Representantes", TitledBorder.LEADING, TitledBorder.TOP));
			pnlControleAa80.setLayout(null);

			//---- labelAa80codigoIni ----
			labelAa80codigoIni.setText("Inicial");
			pnlControleAa80.add(labelAa80codigoIni);
			labelAa80codigoIni.setBounds(new Rectangle(new Point(8, 22), labelAa80codigoIni.getPreferredSize()));

			//---- nvgAb80RepI ----
			nvgAb80RepI.setMaxLength(10);
			pnlControleAa80.add(nvgAb80RepI);
			nvgAb80RepI.setBounds(38, 16, 99, nvgAb80RepI.getPreferredSize().height);

			//---- labelAa80codigoFin ----
			labelAa80codigoFin.setText("Final");
			pnlControleAa80.add(labelAa80codigoFin);
			labelAa80codigoFin.setBounds(new Rectangle(new Point(8, 45), labelAa80codigoFin.getPreferredSize()));

			//---- nvgAb80RepF ----
			nvgAb80RepF.setMaxLength(10);
			pnlControleAa80.add(nvgAb80RepF);
			nvgAb80RepF.setBounds(38, 39, 99, nvgAb80RepF.getPreferredSize().height);
			pnlControleAa80.add(btlAb80Rep);
			btlAb80Rep.setBounds(465, 23, 32, 27);

			//---- lblAa80naRepI ----
			lblAa80naRepI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa80.add(lblAa80naRepI);
			lblAa80naRepI.setBounds(140, 16, 321, 20);

			//---- lblAa80naRepF ----
			lblAa80naRepF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa80.add(lblAa80naRepF);
			lblAa80naRepF.setBounds(140, 39, 321, 20);

			//---- pnlControleAa80 stuff ----
			Dimension dimPnlControleAa80 = new Dimension();
			for (int i = 0; i < pnlControleAa80.getComponentCount(); i++) {
				Rectangle bounds = pnlControleAa80.getComponent(i)
						.getBounds();
				dimPnlControleAa80.width = Math.max(bounds.x
						+ bounds.width, dimPnlControleAa80.width);
				dimPnlControleAa80.height = Math.max(bounds.y
						+ bounds.height, dimPnlControleAa80.height);
			}
			Insets insetsPnlControleAa80 = pnlControleAa80.getInsets();
			dimPnlControleAa80.width += insetsPnlControleAa80.right;
			dimPnlControleAa80.height += insetsPnlControleAa80.bottom;
			pnlControleAa80.setMinimumSize(dimPnlControleAa80);
			pnlControleAa80.setPreferredSize(dimPnlControleAa80);
		}
		contentPane.add(pnlControleAa80);
		pnlControleAa80.setBounds(3, 3, 504, 66);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Itens", TitledBorder.LEADING, TitledBorder.TOP));
			panel2.setLayout(null);

			//---- label3 ----
			label3.setText("Inicial");
			panel2.add(label3);
			label3.setBounds(5, 42, 27, 14);

			//---- nvgAb50codigoInicial ----
			nvgAb50codigoInicial.setMaxLength(15);
			panel2.add(nvgAb50codigoInicial);
			nvgAb50codigoInicial.setBounds(36, 36, 136, 20);

			//---- label4 ----
			label4.setText("Final");
			panel2.add(label4);
			label4.setBounds(5, 65, 22, 14);

			//---- nvgAb50codigoFinal ----
			nvgAb50codigoFinal.setMaxLength(15);
			panel2.add(nvgAb50codigoFinal);
			nvgAb50codigoFinal.setBounds(36, 59, 136, 20);

			//---- lblAb50naFinal ----
			lblAb50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb50naFinal);
			lblAb50naFinal.setBounds(176, 59, 284, 20);

			//---- lblAb50naInicial ----
			lblAb50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb50naInicial);
			lblAb50naInicial.setBounds(176, 36, 284, 20);
			panel2.add(btlAb50);
			btlAb50.setBounds(464, 43, 32, 27);
			panel2.add(pnlChkMps);
			// The MPS checkbox panel keeps its own preferred size and sits above the item code
			// fields at y 12; the item row starts at 36 to make room for it.
			pnlChkMps.setBounds(new Rectangle(new Point(32, 12), pnlChkMps.getPreferredSize()));

			//---- panel2 stuff ----
			Dimension dimPanel2 = new Dimension();
			for (int i = 0; i < panel2.getComponentCount(); i++) {
				Rectangle bounds = panel2.getComponent(i)
						.getBounds();
				dimPanel2.width = Math.max(bounds.x
						+ bounds.width, dimPanel2.width);
				dimPanel2.height = Math.max(bounds.y
						+ bounds.height, dimPanel2.height);
			}
			Insets insetsPanel2 = panel2.getInsets();
			dimPanel2.width += insetsPanel2.right;
			dimPanel2.height += insetsPanel2.bottom;
			panel2.setMinimumSize(dimPanel2);
			panel2.setPreferredSize(dimPanel2);
		}
		contentPane.add(panel2);
		panel2.setBounds(3, 72, 504, 87);

		//======== scrollPane1 ========
		{
			// The grid is the scroll pane's viewport view, so it scrolls when its rows or columns
			// exceed the 1010 by 447 viewport.
			scrollPane1.setViewportView(sprEa20s);
		}
		contentPane.add(scrollPane1);
		scrollPane1.setBounds(3, 161, 1010, 447);

		//---- btnMostrar ----
		btnMostrar.setText("Mostrar");
		btnMostrar.setMnemonic('M');
		btnMostrar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnMostrarActionPerformed(e);
			}
		});
		contentPane.add(btnMostrar);
		// Mostrar and the three checkboxes share the column starting at x about 645, to the right
		// of the period panel, which ends at 509 + 133 = 642.
		btnMostrar.setBounds(645, 126, 120, 30);

		//---- label1 ----
		label1.setText("Total");
		contentPane.add(label1);
		label1.setBounds(new Rectangle(new Point(754, 619), label1.getPreferredSize()));

		//---- txtQtde ----
		txtQtde.setEnabled(false);
		// Six decimal places match the precision of the Quantidade grid column, whose per-key
		// running total this field shows.
		txtQtde.setMaxCasasDecimais(6);
		contentPane.add(txtQtde);
		txtQtde.setBounds(781, 612, 112, txtQtde.getPreferredSize().height);

		//---- txtValor ----
		txtValor.setEnabled(false);
		contentPane.add(txtValor);
		txtValor.setBounds(900, 612, 112, txtValor.getPreferredSize().height);

		//---- chkExibirVlrZero ----
		chkExibirVlrZero.setText("Exibir projeções com valor zero");
		contentPane.add(chkExibirVlrZero);
		chkExibirVlrZero.setBounds(new Rectangle(new Point(646, 107), chkExibirVlrZero.getPreferredSize()));

		//======== panel4 ========
		{
			panel4.setBorder(new TitledBorder("Per\u00edodo"));
			panel4.setLayout(null);

			//---- lblEa20ano ----
			lblEa20ano.setText("Ano");
			panel4.add(lblEa20ano);
			lblEa20ano.setBounds(9, 22, 19, 14);

			//---- txtEa20ano ----
			txtEa20ano.setWorkLong(false);
			// The year is capped at four digits; the field starts empty until windowLoad fills in
			// the current year.
			txtEa20ano.setMaxValue(9999L);
			// Focus loss is the only event that pushes a typed year into cal, so the grid dates
			// pick up a new year only after the field loses focus.
			txtEa20ano.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					txtEa20anoFocusLost(e);
				}
			});
			panel4.add(txtEa20ano);
			txtEa20ano.setBounds(32, 15, 35, 21);

			//======== panel3 ========
			{
				panel3.setBorder(new TitledBorder(null, "M\u00eas", TitledBorder.LEADING, TitledBorder.TOP));
				panel3.setLayout(null);

				//---- labelAa80codigoIni3 ----
				labelAa80codigoIni3.setText("Inicial");
				panel3.add(labelAa80codigoIni3);
				labelAa80codigoIni3.setBounds(7, 21, 27, 14);

				//---- txtMesI ----
				txtMesI.setMaxValue(99L);
				// Month fields accept up to 99; windowLoad does not touch them, so they keep the 1
				// and 12 set at the end of initComponents.
				panel3.add(txtMesI);
				txtMesI.setBounds(37, 14, 20, txtMesI.getPreferredSize().height);

				//---- txtMesF ----
				txtMesF.setMaxValue(99L);
				panel3.add(txtMesF);
				txtMesF.setBounds(95, 14, 20, txtMesF.getPreferredSize().height);

				//---- labelAa80codigoFin3 ----
				labelAa80codigoFin3.setText("Final");
				panel3.add(labelAa80codigoFin3);
				labelAa80codigoFin3.setBounds(70, 21, 22, 14);

				//---- panel3 stuff ----
				Dimension dimPanel3 = new Dimension();
				for (int i = 0; i < panel3.getComponentCount(); i++) {
					Rectangle bounds = panel3.getComponent(i)
							.getBounds();
					dimPanel3.width = Math.max(bounds.x
							+ bounds.width, dimPanel3.width);
					dimPanel3.height = Math.max(bounds.y
							+ bounds.height, dimPanel3.height);
				}
				Insets insetsPanel3 = panel3.getInsets();
				dimPanel3.width += insetsPanel3.right;
				dimPanel3.height += insetsPanel3.bottom;
				panel3.setMinimumSize(dimPanel3);
				panel3.setPreferredSize(dimPanel3);
			}
			panel4.add(panel3);
			// panel3 is nested inside panel4, so panel4's size loop below measures panel3 as a
			// single child ending at 5 + 122 = 127 wide and 40 + 43 = 83 high.
			panel3.setBounds(5, 40, 122, 43);

			//---- panel4 stuff ----
			Dimension dimPanel4 = new Dimension();
			for (int i = 0; i < panel4.getComponentCount(); i++) {
				Rectangle bounds = panel4.getComponent(i)
						.getBounds();
				dimPanel4.width = Math.max(bounds.x
						+ bounds.width, dimPanel4.width);
				dimPanel4.height = Math.max(bounds.y
						+ bounds.height, dimPanel4.height);
			}
			Insets insetsPanel4 = panel4.getInsets();
			dimPanel4.width += insetsPanel4.right;
			dimPanel4.height += insetsPanel4.bottom;
			panel4.setMinimumSize(dimPanel4);
			panel4.setPreferredSize(dimPanel4);
		}
		contentPane.add(panel4);
		panel4.setBounds(509, 72, 133, 87);

		//---- chkExibirAtivos ----
		chkExibirAtivos.setText("Exibir somente itens ativos");
		contentPane.add(chkExibirAtivos);
		chkExibirAtivos.setBounds(new Rectangle(new Point(646, 71), chkExibirAtivos.getPreferredSize()));

		//---- chkExibirDisponiveisVenda ----
		chkExibirDisponiveisVenda.setText("Exibir somente itens disponíveis para venda");
		contentPane.add(chkExibirDisponiveisVenda);
		chkExibirDisponiveisVenda.setBounds(new Rectangle(new Point(646, 89), chkExibirDisponiveisVenda.getPreferredSize()));

		//---- contentPane stuff ----
		Dimension dimContentPane = new Dimension();
		// Same edge-and-inset sizing as the panels, applied to the whole content pane so that
		// pack() has a preferred size to work from.
		for (int i = 0; i < contentPane.getComponentCount(); i++) {
			Rectangle bounds = contentPane.getComponent(i)
					.getBounds();
			dimContentPane.width = Math.max(bounds.x
					+ bounds.width, dimContentPane.width);
			dimContentPane.height = Math.max(bounds.y
					+ bounds.height, dimContentPane.height);
		}
		Insets insetsContentPane = contentPane.getInsets();
		dimContentPane.width += insetsContentPane.right;
		dimContentPane.height += insetsContentPane.bottom;
		contentPane.setMinimumSize(dimContentPane);
		contentPane.setPreferredSize(dimContentPane);
		// pack() must follow the content pane's preferred size, or a window with a null-layout
		// content pane would pack to almost nothing.
		pack();
		setLocationRelativeTo(getOwner());
		// DAOs and the business object come from the shared factories; the DAOs are used in
		// windowLoad to read parameters and resolve pinned records.
		ab01Dao = RootDAO.factory.getAb01DAO();
		ab80Dao = RootDAO.factory.getAb80DAO();
		ab50Dao = RootDAO.factory.getAb50DAO();
		ea20Dao = RootDAO.factory.getEa20DAO();
		srf0102bo = ProcessoMultitec.factory.getSRF0102BO();
		// Created with the current date and time, so until the year field loses focus the grid
		// dates carry the current year, matching what windowLoad puts in the year field.
		cal = new GregorianCalendar();

		//Controle de navegação da entidade - entidades
		controleEa20entI = new ControleDeNavegacao(Ab80.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer tipoConsulta) {
				// With a pinned entity, the lookup is restricted to that one code plus the default
				// clause from getWherePadrao, so the range can only resolve to the pinned record;
				// without one, the inherited where applies.
				if(entFixaProj != null) {
					return ParametrosWhere.createWhere("ab80codigo = :codigo " + RootDAO
							.getWherePadrao("AND", Aa80.class, SRF0102.this.getIdClientServer()), "codigo", entFixaProj.getAb80codigo());
				}
				return  super.getWhereNavegacao(tipoConsulta);
			}
		};
		// The first binding links the code field to ab80codigo and the second shows aa80na in the
		// read-only label beside it.
		controleEa20entI.adicionaComponente(nvgAb80I, "ab80codigo");
		controleEa20entI.adicionaComponente(lblAa80naI, "aa80na");

		controleEa20entF = new ControleDeNavegacao(Ab80.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer tipoConsulta) {
				if(entFixaProj != null) {
					return ParametrosWhere.createWhere("ab80codigo = :codigo " + RootDAO
							.getWherePadrao("AND", Aa80.class, SRF0102.this.getIdClientServer()), "codigo", entFixaProj.getAb80codigo());
				}
				return  super.getWhereNavegacao(tipoConsulta);
			}
		};
		controleEa20entF.adicionaComponente(nvgAb80F, "ab80codigo");
		controleEa20entF.adicionaComponente(lblAa80naF, "aa80na");
		
		// The ButtonList wraps both entity controls; its getWhereInicialFinal output feeds the
		// entity range filter in Mostrar.
		btlAb80.configurarButtonList(this, "Entidades", new String[]{"ab80codigo;C\u00f3digo", "aa80na;Nome Abreviado"},
				controleEa20entI, controleEa20entF);
		
		//Controle de navegação do representante
		controleEa20repI = new ControleDeNavegacao(Ab80.class){
			@Override
			public ParametrosWhere getWhereNavegacao(Integer tipoConsulta) {
				// Representative lookups always require ab80rep = 1. With a pinned representative
				// they are also narrowed to its code, otherwise only the rep flag and the default
				// clause apply.
				if(repFixoProj != null) {
					return ParametrosWhere.createWhere("ab80rep = 1 AND ab80codigo = :codigo " + RootDAO
							.getWherePadrao("AND", Aa80.class, SRF0102.this.getIdClientServer()), "codigo", repFixoProj.getAb80codigo());
				}
				return ParametrosWhere.createWhere("ab80rep = 1 " + RootDAO
						.getWherePadrao("AND", Ab80.class, SRF0102.this.getIdClientServer()));
			}
		};
		controleEa20repI.adicionaComponente(nvgAb80RepI, "ab80codigo");
		controleEa20repI.adicionaComponente(lblAa80naRepI, "aa80na");

		controleEa20repF = new ControleDeNavegacao(Ab80.class){
			@Override
			public ParametrosWhere getWhereNavegacao(Integer tipoConsulta) {
				if(repFixoProj != null) {
					return ParametrosWhere.createWhere("ab80rep = 1 AND ab80codigo = :codigo " + RootDAO
							.getWherePadrao("AND", Aa80.class, SRF0102.this.getIdClientServer()), "codigo", repFixoProj.getAb80codigo());
				}
				return ParametrosWhere.createWhere("ab80rep = 1 " + RootDAO
						.getWherePadrao("AND", Ab80.class, SRF0102.this.getIdClientServer()));
			}
		};
		controleEa20repF.adicionaComponente(nvgAb80RepF, "ab80codigo");
		controleEa20repF.adicionaComponente(lblAa80naRepF, "aa80na");

		// Same wiring as entities, but over the rep-filtered controls, so the list dialog only
		// offers records with ab80rep = 1.
		btlAb80Rep.configurarButtonList(this, "Representantes", new String[]{"ab80codigo;C\u00f3digo", "aa80na;Nome Abreviado"}, controleEa20repI
				, controleEa20repF);

		//Controle de navegação do itens
		controleEa20itemI = new ControleDeNavegacao(Ab50.class,
				"INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO
				.getWhereEmpresa("AND", Ab50.class, getIdClientServer())) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer tipoConsulta) {
				if(itemFixoProj != null) {
					return ParametrosWhere.createWhere("ab50codigo = :codigo " + RootDAO
							.getWherePadrao("AND", Ab50.class, SRF0102.this.getIdClientServer()), "codigo", itemFixoProj
							.getAb50codigo());
				}
				return  super.getWhereNavegacao(tipoConsulta);
			}
		};
		
		// Both item controls receive the MPS panel's controllers, so the checkbox selection takes
		// part in item lookups.
		controleEa20itemI.adicionaControladorDeRegistro(pnlChkMps.getControladores());
		controleEa20itemI.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
		controleEa20itemI.adicionaComponente(lblAb50naInicial, "aa50na");
		
		controleEa20itemF = new ControleDeNavegacao(Ab50.class,
				"INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO
				.getWhereEmpresa("AND", Ab50.class, getIdClientServer())) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer tipoConsulta) {
				if(itemFixoProj != null) {
					return ParametrosWhere.createWhere("ab50codigo = :codigo " + RootDAO
							.getWherePadrao("AND", Ab50.class, SRF0102.this.getIdClientServer()), "codigo"
							, itemFixoProj.getAb50codigo());
				}
				return super.getWhereNavegacao(tipoConsulta);
			}
		};
		controleEa20itemF.adicionaControladorDeRegistro(pnlChkMps.getControladores());
		controleEa20itemF.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
		controleEa20itemF.adicionaComponente(lblAb50naFinal, "aa50na");
		
		btlAb50.configurarButtonList(this, "Itens", new String[]{"ab50codigo;C\u00f3digo", "aa50na;Descri\u00e7\u00e3o"},
				controleEa20itemI, controleEa20itemF);
		
		// Each MPS checkbox re-runs inicialFinal on the item pair when toggled. The doClick calls
		// in windowLoad go through these same listeners.
		pnlChkMps.getChkMaterial().addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				ControleDeNavegacao.inicialFinal(controleEa20itemI, controleEa20itemF);
			}
		});
		pnlChkMps.getChkProduto().addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				ControleDeNavegacao.inicialFinal(controleEa20itemI, controleEa20itemF);
			}
		});
		pnlChkMps.getChkServico().addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				ControleDeNavegacao.inicialFinal(controleEa20itemI, controleEa20itemF);
			}
		});
		
		//--------------------------------------------------------------//
		//configurando spread
		//--------------------------------------------------------------//
		
		final ColunaDecimal colunaValor = new ColunaDecimal(2, true, new Decimal(0.0), 
				new Decimal(9.9999999999999E11));
		// The editor gets a key listener that re-sums the whole Valor column on each key release
		// and writes the sum to txtValor. With rows valued 10.00 and 5.50, for example, the total
		// shows 15.50.
		colunaValor.getEditorComponent().addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent e) {
				Decimal total = new Decimal(0);
				for(int i = 0; i < sprEa20s.getRowCount(); i++) {
					total = total.sum(sprEa20s.getValorDecimal(i, "Valor"));
				}
				txtValor.setValor(total);
			}
		});
		
		// Quantities allow six decimals and values two, with upper limits of about 1E8 and 1E12
		// respectively; the lower limit of both is zero.
		final ColunaDecimal colunaQuantidade = new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(9.9999999999999E07));
		colunaQuantidade.getEditorComponent().addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent e) {
				Decimal total = new Decimal(0);
				for(int i = 0; i < sprEa20s.getRowCount(); i++) {
					total = total.sum(sprEa20s.getValorDecimal(i, "Quantidade"));
				}
				txtQtde.setValor(total);
			}
		});
		
		// Columns are addressed by these names everywhere in the class; all descriptive columns
		// are read-only, leaving Quantidade and Valor as the data the save reads back.
		sprEa20s.adicionaColuna(new ColunaString().setNome("Representante").setEditavel(false).setLarguraTexto(13));
		sprEa20s.adicionaColuna(new ColunaString().setNome("Nome Rep").setEditavel(false).setLarguraTexto(20));
		sprEa20s.adicionaColuna(new ColunaString().setNome("Entidade").setEditavel(false).setLarguraTexto(10));
		sprEa20s.adicionaColuna(new ColunaString().setNome("Nome Ent").setEditavel(false).setLarguraTexto(20));
		sprEa20s.adicionaColuna(new ColunaString(1).setNome("MPS").setLarguraTexto(3).setEditavel(false));
		sprEa20s.adicionaColuna(new ColunaString().setNome("Código").setEditavel(false).setLarguraTexto(15));
		sprEa20s.adicionaColuna(new ColunaString().setNome("Descrição").setEditavel(false).setLarguraTexto(30));
		sprEa20s.adicionaColuna(new ColunaString().setNome("UMV").setEditavel(false).setLarguraTexto(6));
		// The date column holds a full Date built from cal, which Gravar later reduces back to a
		// month number.
		sprEa20s.adicionaColuna(new ColunaData(2).setNome("Mês/Ano").setEditavel(false).setLarguraTexto(7));
		sprEa20s.adicionaColuna(colunaQuantidade.setNome("Quantidade").setLarguraTexto(15));
		sprEa20s.adicionaColuna(colunaValor.setNome("Valor").setLarguraTexto(15));
		// Hidden integer columns carry the item, rep and ent ids of each row; Gravar copies them
		// into the MultiMap without showing them.
		sprEa20s.adicionaColuna(new ColunaInteger(true).setNome("item").setVisivel(false));
		sprEa20s.adicionaColuna(new ColunaInteger(true).setNome("rep").setVisivel(false));
		sprEa20s.adicionaColuna(new ColunaInteger(true).setNome("ent").setVisivel(false));
		// Holds the ea20 object supplied per key by the business object, which Gravar passes back
		// in the "ea20" column of the map.
		sprEa20s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		
		// Rows come only from Mostrar; users cannot add or remove them, so the grid always matches
		// the last query result.
		sprEa20s.setPermiteExclusao(false);
		sprEa20s.setPermiteInclusao(false);
		// configuraSpread runs after every adicionaColuna call, once the full column set is known.
		sprEa20s.configuraSpread();

		//---------------------------------------------------------------//
		//setando periodo para ano atual
		//---------------------------------------------------------------//		
		txtMesI.setValor(1);
		// The default range 1 to 12 covers the whole year.
		txtMesF.setValor(12);
		
		// Focus starts on the initial representative and then moves through the filters, period,
		// Mostrar, the grid and Gravar in the listed order.
		super.setComponenteFocoInicial(nvgAb80RepI);
		super.setFocusOrder(nvgAb80RepI, nvgAb80RepF, nvgAb80I, nvgAb80F, nvgAb50codigoInicial
				, nvgAb50codigoFinal, txtEa20ano, txtMesI, txtMesF, btnMostrar, sprEa20s, btnGravar);
	}

	@Override
	protected void windowLoad() {
		// Only the field is set here; cal already holds the current year from its construction, so
		// the two agree at load.
		txtEa20ano.setValor(cal.get(Calendar.YEAR));
		
		// Each pair is set up before the pinned parameters are applied, so the
		// setObjetoIdTextFieldNavegacao calls further down act on controls already initialised by
		// inicialFinal.
		ControleDeNavegacao.inicialFinal(controleEa20repI, controleEa20repF);
		ControleDeNavegacao.inicialFinal(controleEa20entI, controleEa20entF);
		ControleDeNavegacao.inicialFinal(controleEa20itemI, controleEa20itemF);
		
		//Recuperando parâmetros
		Decimal mpsProj = ab01Dao.findOneDecimalByCcp("PROJMPSITEM", "SRF");
		// PROJITEMFIXO decides the MPS setup. When it is absent, the first enabled checkbox in the
		// order material, product, service is clicked and no item is pinned.
		String itemProj = ab01Dao.findOneStringByCcp("PROJITEMFIXO", "SRF");
		if(itemProj == null) {
			itemFixoProj = null;
			if(pnlChkMps.getChkMaterial().isEnabled()) {
				pnlChkMps.getChkMaterial().doClick();
			} else if(pnlChkMps.getChkProduto().isEnabled()) {
				pnlChkMps.getChkProduto().doClick();
			} else if(pnlChkMps.getChkServico().isEnabled()) {
				pnlChkMps.getChkServico().doClick();
			}
		} else {
			// A pinned item needs PROJMPSITEM to pick its type; without it the screen shows a
			// message and closes, and the representative and entity parameters below are never
			// read.
			if(mpsProj == null) {
				Mensagem.exibirMensagem("Necessário cadastrar o parâmetro PROJMPSITEM - SRF.", TipoMensagem.INFORMATION);
				dispose();
				return;
			} else if(mpsProj.intValue() == 0) {
				pnlChkMps.getChkMaterial().doClick();
				pnlChkMps.getChkProduto().setEnabled(false);
				pnlChkMps.getChkServico().setEnabled(false);
			} else if(mpsProj.intValue() == 1) {
				pnlChkMps.getChkMaterial().setEnabled(false);
				pnlChkMps.getChkProduto().doClick();
				pnlChkMps.getChkServico().setEnabled(false);
			} else {
				pnlChkMps.getChkMaterial().setEnabled(false);
				pnlChkMps.getChkProduto().setEnabled(false);
				pnlChkMps.getChkServico().doClick();
			}
			
			// The item is resolved by type and code; if nothing matches, itemFixoProj stays null
			// and the item lookups stay unrestricted even though the MPS boxes remain locked.
			itemFixoProj = ab50Dao.findByMpsAndCodigo(mpsProj.intValue(), itemProj);
			if(itemFixoProj != null) {
				controleEa20itemI.setObjetoIdTextFieldNavegacao(itemFixoProj.getAb50id());
				controleEa20itemF.setObjetoIdTextFieldNavegacao(itemFixoProj.getAb50id());
			}
		}
		
		// The representative and entity parameters follow the same pattern: absent means no pin,
		// and a code that resolves fills both the initial and final controls with the same id,
		// making the range a single record.
		String repProj = ab01Dao.findOneStringByCcp("PROJREPFIXO", "SRF");
		if(repProj == null) {
			repFixoProj = null;
		} else {
			repFixoProj = ab80Dao.findByCodigo(repProj);
			if(repFixoProj != null) {
				controleEa20repI.setObjetoIdTextFieldNavegacao(repFixoProj.getAb80id());
				controleEa20repF.setObjetoIdTextFieldNavegacao(repFixoProj.getAb80id());
			}
		}
		
		String entProj = ab01Dao.findOneStringByCcp("PROJENTFIXA", "SRF");
		if(entProj == null) {
			entFixaProj = null;
		} else {
			entFixaProj = ab80Dao.findByCodigo(entProj);
			if(entFixaProj != null) {
				controleEa20entI.setObjetoIdTextFieldNavegacao(entFixaProj.getAb80id());
				controleEa20entF.setObjetoIdTextFieldNavegacao(entFixaProj.getAb80id());
			}
		}
	}
	
	/**
	 * Runs the query on a background task with a cancellable progress message. Validation errors
	 * raised while the task starts or runs are shown as warnings, and any other exception goes to
	 * the error screen.
	 */
	private void btnMostrarActionPerformed(ActionEvent e) {
		try {
			new MultitecSwingThread("Aguarde... ", true) {

				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					// The grid and both totals are cleared before the query, so the running totals
					// below start from zero and a query with no results leaves an empty grid.
					sprEa20s.apagarSpread();
					
					txtQtde.setValor(new Decimal(0));
					txtValor.setValor(new Decimal(0));
					
					// The business object gets this task's control so the long-running query can
					// observe cancellation and progress.
					srf0102bo.setControleThread(getControleThread());
					
					// Pinned entity and item, month range, year, selected MPS types, the
					// item/entity/rep range clauses and the three checkbox flags are passed as
					// they stand. Entity and rep ranges are passed twice, once plain and once with
					// the ent. and rep. column aliases.
					MultiKeyMap result = srf0102bo.comporDadosProjecao(entFixaProj, itemFixoProj, txtMesI.getValorInteger()
							, txtMesF.getValorInteger(), txtEa20ano.getValorInteger(), pnlChkMps.getSelectedMPS()
							, btlAb50.getWhereInicialFinal()
							, btlAb80.getWhereInicialFinal(), btlAb80Rep.getWhereInicialFinal()
							, btlAb80.getWhereInicialFinal("ent.ab80codigo", "ent.ab80id")
							, btlAb80Rep.getWhereInicialFinal("rep.ab80codigo", "rep.ab80id")
							, chkExibirVlrZero.isSelected(), chkExibirAtivos.isSelected()
							, chkExibirDisponiveisVenda.isSelected());
							
					// idx is both the grid row being filled and the 1-based counter in the
					// progress text.
					int idx = 0;
					if(result != null && result.size() > 0) {
						// Copying the keys into a TreeSet sorts them by their natural order, so
						// every key must be Comparable with the others or the copy fails with a
						// ClassCastException.
						TreeSet<Object> ordered = new TreeSet<Object>();
						ordered.addAll(result.keySet());
						
						for(Object chaves : ordered) {
							// Cancellation is checked once per row, so stopping leaves the rows
							// already added in the grid.
							if(super.isCancelado()) throw new ThreadCanceladaException();
							super.setMensagem("Exibindo projeção de venda: " + (idx + 1) + " de " + result.size());
							
							Decimal qtde = result.getValorDecimal(chaves, "qtde");
							Decimal valor = result.getValorDecimal(chaves, "valor");
							
							sprEa20s.addRow();
							sprEa20s.setValueAt(result.getValorString(chaves, "repCod"), idx, "Representante");
							sprEa20s.setValueAt(result.getValorString(chaves, "repNome"), idx, "Nome Rep");
							sprEa20s.setValueAt(result.getValorString(chaves, "entCod"), idx, "Entidade");
							sprEa20s.setValueAt(result.getValorString(chaves, "entNome"), idx, "Nome Ent");
							// MPS 0 is shown as "M" and 1 as "P"; any other value, including 2, is
							// shown as "S".
							sprEa20s.setValueAt(result.getValorInteger(chaves, "mps").equals(Integer.valueOf(0)) ? "M" : 
								result.getValorInteger(chaves, "mps").equals(Integer.valueOf(1)) ? "P" : "S" 
									, idx, "MPS");
							sprEa20s.setValueAt(result.getValorString(chaves, "itemCod"), idx, "Código");
							sprEa20s.setValueAt(result.getValorString(chaves, "itemNome"), idx, "Descrição");
							// dia 1 evita que o mês avance quando o dia atual não existe no mês informado
							cal.set(Calendar.DAY_OF_MONTH, 1);
							// For example, a key with mes 3 sets MONTH to 2, giving March of cal's
							// current year on day 1; the year never comes from the result.
							cal.set(Calendar.MONTH, result.getValorInteger(chaves, "mes")-1);
							sprEa20s.setValueAt(cal.getTime(), idx, "Mês/Ano");
							sprEa20s.setValueAt(qtde, idx, "Quantidade");
							sprEa20s.setValueAt(valor, idx, "Valor");
							// Ids are read as Long and stored into the hidden integer columns,
							// which Gravar reads back with getValorLong.
							sprEa20s.setValueAt(result.getValorLong(chaves, "item"), idx, "item");
							sprEa20s.setValueAt(result.getValorLong(chaves, "rep"), idx, "rep");
							sprEa20s.setValueAt(result.getValorLong(chaves, "ent"), idx, "ent");
							sprEa20s.setValueAt(result.getValueAt(chaves, "ea20"), idx, "Instancia");
							idx++;
							
							//Setando totais
							txtQtde.setValor(txtQtde.getValorDecimal().sum(result.getValorDecimal(chaves, "qtde")));
							txtValor.setValor(txtValor.getValorDecimal().sum(result.getValorDecimal(chaves, "valor")));
						}
					} else {
						// An empty or null result leaves the grid empty and only informs the user.
						Mensagem.exibirMensagem("Nenhum registro foi encontrado com o filtro informado.", TipoMensagem.INFORMATION);
					}
					return true;
				}
			}.iniciaExecucao();
		
		} catch(ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch(Exception ex) {
			TelaErro.trataErro(ex, "Erro ao exibir projeção de vendas.");
		}
		
	}

	private void btnGravarActionPerformed(ActionEvent e) {
		try {
			// An empty grid stops the save before any confirmation and moves focus to the year
			// field.
			if(sprEa20s.getRowCount() == 0) {
				Mensagem.exibirMensagem("Nenhuma projeção de venda foi informada.", TipoMensagem.INFORMATION);
				txtEa20ano.requestFocus();
				return;
			} else {
				// Only a NO_OPTION answer cancels; any other result from the question dialog goes
				// on to the save.
				if(Mensagem.exibirMensagem("Confirma gravação da projeção de venda?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) return;
				
				if(new MultitecSwingThread("Aguarde...", true) {

					@Override
					public boolean execucao() throws Exception, ThreadCanceladaException {
						// Column list for the map handed to gravarProjecaoVendas; the row index i
						// is shared by the grid and the map because addRow is called once per grid
						// row.
						MultiMap mapa = new MultiMap("mes, rep, ent, item, qtde, valor, ea20");
						for(int i = 0; i < sprEa20s.getRowCount(); i++) {
							// cal is overwritten with each row's date here, including its year, so
							// after a save cal holds the year of the last row's date.
							cal.setTime(sprEa20s.getValorDate(i, "Mês/Ano"));
							mapa.addRow();
							// Calendar months start at 0, so a March row gives MONTH 2 and is
							// stored as 3.
							mapa.setValueAt(cal.get(Calendar.MONTH) + 1, i, "mes");
							mapa.setValueAt(sprEa20s.getValorLong(i, "rep"), i, "rep");
							mapa.setValueAt(sprEa20s.getValorLong(i, "ent"), i, "ent");
							mapa.setValueAt(sprEa20s.getValorLong(i, "item"), i, "item");
							mapa.setValueAt(sprEa20s.getValorDecimal(i, "Quantidade"), i, "qtde");
							mapa.setValueAt(sprEa20s.getValorDecimal(i, "Valor"), i, "valor");
							mapa.setValueAt(sprEa20s.getValueAt(i, "Instancia"), i, "ea20");
						}
						srf0102bo.setControleThread(getControleThread());
						// The year is taken from the year field rather than from the grid dates,
						// so the saved year follows whatever the field holds when Gravar is
						// pressed.
						srf0102bo.gravarProjecaoVendas(txtEa20ano.getValorInteger(), mapa);
						return true;
					}
				}.iniciaExecucao()) {
					// The success message appears only when iniciaExecucao returns true.
					Mensagem.exibirMensagem("Projeção gravada com sucesso.");
				}
			}
		} catch(ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch(Exception ex) {
			TelaErro.trataErro(ex, "Erro ao gravar projeção de vendas.");
		}
	}
	
	private void btnCopiarAjustarActionPerformed(ActionEvent e) {
		try {
			// Opens the SRF0102P1 dialog with the pinned representative's id, or null when none is
			// pinned.
			new SRF0102P1(this, repFixoProj == null ? null : repFixoProj.getAb80id()).setVisible(true);
		} catch(Exception ex) {
			TelaErro.trataErro(ex, "Erro ao executar tarefa - SRF0102P1.");
		}
	}
	private void btnExcluirActionPerformed(ActionEvent e) {
		try {
			// Opens the SRF0102P2 dialog with the same pinned representative id, or null when none
			// is pinned.
			new SRF0102P2(this, repFixoProj == null ? null : repFixoProj.getAb80id()).setVisible(true);
		} catch(Exception ex) {
			TelaErro.trataErro(ex, "Erro ao executar tarefa - SRF0102P2.");
		}
	}
	private void btnComporPorVendasActionPerformed(ActionEvent e) {
		try {
			// SRF0102P3 receives all three pinned records, any of which may be null.
			new SRF0102P3(this, repFixoProj, entFixaProj, itemFixoProj).setVisible(true);
		} catch(Exception ex) {
			TelaErro.trataErro(ex, "Erro ao executar tarefa - SRF0102P3.");
		}
	}
	private void txtEa20anoFocusLost(FocusEvent e) {
		// Keeps the shared calendar's year in step with the year field; the grid dates rely on it.
		// An empty field leaves the calendar's year as it was.
		if(txtEa20ano.getValorInteger() != null) cal.set(Calendar.YEAR, txtEa20ano.getValorInteger());
	}

	/**
	 * Accessors for the screen's components, DAOs, business object and pinned item.
	 */
	public ButtonList getBtlAb50() {return btlAb50;}
	public Ab80DAO getAb80Dao() {return ab80Dao;}
	public ButtonList getBtlAb80() {return btlAb80;}
	public ButtonList getBtlAb80Rep() {return btlAb80Rep;}
	public TextFieldNavegacao getNvgAb80F() {return nvgAb80F;}
	public TextFieldNavegacao getNvgAb80I() {return nvgAb80I;}
	public TextFieldNavegacao getNvgAb80RepF() {return nvgAb80RepF;}
	public TextFieldNavegacao getNvgAb80RepI() {return nvgAb80RepI;}
	public Ab50DAO getAb50Dao() {return ab50Dao;}
	/**
	 * Returns the shared calendar itself, so a caller that changes its year changes the year of
	 * grid dates that Mostrar builds afterwards.
	 */
	public Calendar getCal() {return cal;}
	public Button getBtnGravar() {return btnGravar;}
	public Button getBtnMostrar() {return btnMostrar;}
	public Button getBtnComporPorVendas() {return btnComporPorVendas;}
	public Button getBtnCopiarAjustar() {return btnCopiarAjustar;}
	public Button getBtnExcluir() {return btnExcluir;}
	public ControleDeNavegacao getControleEa20entF() {return controleEa20entF;}
	public ControleDeNavegacao getControleEa20entI() {return controleEa20entI;}
	public ControleDeNavegacao getControleEa20itemF() {return controleEa20itemF;}
	public ControleDeNavegacao getControleEa20itemI() {return controleEa20itemI;}
	public ControleDeNavegacao getControleEa20repF() {return controleEa20repF;}
	public ControleDeNavegacao getControleEa20repI() {return controleEa20repI;}
	public Ea20DAO getEa20Dao() {return ea20Dao;}
	public Label getLabel1() {return label1;}
	public Label getLabel3() {return label3;}
	public Label getLabel4() {return label4;}
	public Label getLabelAa80codigoFin() {return labelAa80codigoFin;}
	public Label getLabelAa80codigoFin2() {return labelAa80codigoFin2;}
	public Label getLabelAa80codigoFin3() {return labelAa80codigoFin3;}
	public Label getLabelAa80codigoIni() {return labelAa80codigoIni;}
	public Label getLabelAa80codigoIni2() {return labelAa80codigoIni2;}
	public Label getLabelAa80codigoIni3() {return labelAa80codigoIni3;}
	public Label getLblAa80naF() {return lblAa80naF;}
	public Label getLblAa80naI() {return lblAa80naI;}
	public Label getLblAa80naRepF() {return lblAa80naRepF;}
	public Label getLblAa80naRepI() {return lblAa80naRepI;}
	public Label getLblAb50naFinal() {return lblAb50naFinal;}
	public Label getLblAb50naInicial() {return lblAb50naInicial;}
	public Label getLblEa20ano() {return lblEa20ano;}
	public TextFieldNavegacao getNvgAb50codigoFinal() {return nvgAb50codigoFinal;}
	public TextFieldNavegacao getNvgAb50codigoInicial() {return nvgAb50codigoInicial;}
	public Panel getPanel1() {return panel1;}
	public Ab01DAO getAb01Dao() {return ab01Dao;}
	/**
	 * Null when PROJITEMFIXO is absent or its code did not resolve to an item.
	 */
	public Ab50 getItemFixoProj() {return itemFixoProj;}
	public SRF0102BO getSrf0102bo() {return srf0102bo;}
	public Panel getPanel2() {return panel2;}
	public Panel getPanel3() {return panel3;}
	public PanelCheckMPS getPnlChkMps() {return pnlChkMps;}
	public Panel getPnlControleAa80() {return pnlControleAa80;}
	public Panel getPnlControleAa81() {return pnlControleAa81;}
	public ScrollPane getScrollPane1() {return scrollPane1;}
	public Spread getSprEa20s() {return sprEa20s;}
	public TextFieldInteger getTxtEa20ano() {return txtEa20ano;}
	public TextFieldInteger getTxtMesF(){return txtMesF;}
	public TextFieldInteger getTxtMesI(){return txtMesI;}
	public TextFieldDecimal getTxtQtde() {return txtQtde;}
	public TextFieldDecimal getTxtValor() {return txtValor;}
}
