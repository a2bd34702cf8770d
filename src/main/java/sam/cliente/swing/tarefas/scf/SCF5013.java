/*
 * Builds a screen that turns open contracts into financial documents. The user picks receivable or
 * payable, a contract range and a due-date period, then presses Gerar. Da30BO.gerarVencimentos
 * returns a MultiKeyMap, and each of its entries becomes one grid row. A row whose entry carries a
 * "motivo" is painted red and left out of the total. The user can edit dates and values or delete
 * rows, then presses Gravar: it checks for repeated contract/due-date pairs, rebuilds a
 * MultiKeyMap from the rows without a motivo and hands it, with the classification picked in the
 * lookups, to SCF5013BO.gerarDocumentos. The receivable/payable choice feeds the lookup filters
 * and the generation call, and the grid is the state that both buttons and the total listeners
 * share.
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
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scf.Da30BO;
import sam.business.scf.SCF5013BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowAdapter;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab80DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab02;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab49;
import sam.vo.scf.Da30;

/**
 * Screen built on TelaProcesso. The constructor lays out every component, and windowLoad pairs the
 * initial/final lookup controls once the window loads.
 */
public class SCF5013 extends TelaProcesso {

	private Panel panel2;
	private Panel pnlControleDa02codlct;
	private TextFieldNavegacao nvgDa02codlct;
	private Label lblAb49Descr;
	private TextFieldString txtDa02descr;
	private Panel pnlControleDa02port;
	private Label labelDa02port;
	private Label labelDa02oper;
	private TextFieldNavegacao nvgDa02port;
	private TextFieldNavegacao nvgDa02oper;
	private Label lblAb02descr;
	private Label lblAb19descr;
	private ScrollPane scrollPane3;
	private TextArea txtObs;
	private Label label2;
	private Label labelDa02tipo;
	private Label lblAb15nome;
	private TextFieldNavegacao nvgDa02tipo;
	/**
	 * Its state is passed as the last argument of gerarDocumentos when saving.
	 */
	private CheckBox chkNumContrato;
	/**
	 * Read once per generation and copied into the Emissão cell of every row. Changing it after
	 * Gerar does not update rows already shown.
	 */
	private TextFieldData txtDtEmissao;
	private Label label1;
	private Button btnGravar;
	private Button btnGerar;
	private Panel panel3;
	private ScrollPane scrollPane1;
	private Spread sprDocumentos;
	private Label label9;
	/**
	 * Sum of the Valor cells of rows with no Motivo. Generation keeps it as a running sum, and
	 * deletion or editing recomputes it over the whole grid.
	 */
	private TextFieldDecimal txtTotal;
	private Label label11;
	private Label label12;
	private Panel panel10;
	private ButtonList btlDa30;
	private Label label6;
	private Label label7;
	/**
	 * Start and end of the contract range; btlDa30 turns the pair into the where clause used by
	 * Gerar.
	 */
	private TextFieldNavegacao nvgDa30contratoI;
	private TextFieldNavegacao nvgDa30contratoF;
	private Panel pnlDatas;
	private Label lblDa02DtVctoIni;
	/**
	 * Period bounds, read as dates and passed to gerarVencimentos.
	 */
	private TextFieldData txtPeriodoIni;
	private Label lblDa02DtVctoFim;
	private TextFieldData txtPeriodoFin;
	private Panel panel1;
	/**
	 * Selected means receivable (tipo/oper 0) and unselected means payable (1). The lookup filters
	 * and the generation call all derive the value this way.
	 */
	private RadioButton rdoReceber;
	private RadioButton rdoPagar;
	/**
	 * Passed straight to gerarVencimentos as its weekend flag.
	 */
	private CheckBox chkAltVctoParaSegunda;
	/**
	 * Passed as the previsão flag of gerarDocumentos when saving.
	 */
	private CheckBox chkPrevisao;
	/**
	 * When unchecked, entries that come back with a motivo are not added to the grid at all.
	 */
	private CheckBox chkExibirDoc;
	
	/**
	 * Lookup controls for lançamento, tipo, portador, operação and the contract range. Each is
	 * bound to its fields in initComponents, and the chosen objects are read back in
	 * btnGravarActionPerformed.
	 */
	private ControleDeNavegacao controleDa02codlct;
	private ControleDeNavegacao controleDa02tipo;
	private ControleDeNavegacao controleDa02entIni;
	private ControleDeNavegacao controleDa02entFin;
	private ControleDeNavegacao controleDa02port;
	private ControleDeNavegacao controleDa02oper;
	private ControleDeNavegacao controleDa30Ini;
	private ControleDeNavegacao controleDa30Fin;
	
	private Ab80DAO ab80Dao;

	/**
	 * Sets the window title and builds the whole screen; windowLoad runs later through the
	 * TelaProcesso base.
	 */
	public SCF5013(Frame frame) {
		super(frame);
		setTitle("SCF5013 - Gerar Documentos Financeiros");

		initComponents();
	}
	
	/**
	 * Places components at fixed coordinates, then wires the lookup controls, grid columns, total
	 * listeners and focus order. The wiring after pack() depends on the components created at the
	 * top, so the creation block must stay first.
	 */
	protected void initComponents() 
	{
		panel2 = new Panel();
		pnlControleDa02codlct = new Panel();
		nvgDa02codlct = new TextFieldNavegacao();
		lblAb49Descr = new Label();
		txtDa02descr = new TextFieldString();
		pnlControleDa02port = new Panel();
		labelDa02port = new Label();
		labelDa02oper = new Label();
		nvgDa02port = new TextFieldNavegacao();
		nvgDa02oper = new TextFieldNavegacao();
		lblAb02descr = new Label();
		lblAb19descr = new Label();
		scrollPane3 = new ScrollPane();
		txtObs = new TextArea();
		label2 = new Label();
		labelDa02tipo = new Label();
		lblAb15nome = new Label();
		nvgDa02tipo = new TextFieldNavegacao();
		chkNumContrato = new CheckBox();
		txtDtEmissao = new TextFieldData();
		label1 = new Label();
		btnGravar = new Button();
		btnGerar = new Button();
		panel3 = new Panel();
		scrollPane1 = new ScrollPane();
		sprDocumentos = new Spread();
		label9 = new Label();
		txtTotal = new TextFieldDecimal();
		label11 = new Label();
		label12 = new Label();
		panel10 = new Panel();
		btlDa30 = new ButtonList();
		label6 = new Label();
		label7 = new Label();
		nvgDa30contratoI = new TextFieldNavegacao();
		nvgDa30contratoF = new TextFieldNavegacao();
		pnlDatas = new Panel();
		lblDa02DtVctoIni = new Label();
		txtPeriodoIni = new TextFieldData();
		lblDa02DtVctoFim = new Label();
		txtPeriodoFin = new TextFieldData();
		panel1 = new Panel();
		rdoReceber = new RadioButton();
		rdoPagar = new RadioButton();
		chkAltVctoParaSegunda = new CheckBox();
		chkPrevisao = new CheckBox();
		chkExibirDoc = new CheckBox();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout nothing is positioned automatically, so every child below needs
		// explicit setBounds, and the content pane's size comes from the preferred-size block
		// before pack().
		contentPane.setLayout(null);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Documento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel2.setLayout(null);

			//======== pnlControleDa02codlct ========
			{
				pnlControleDa02codlct.setBorder(new TitledBorder(null, "Lan\u00e7amento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlControleDa02codlct.setLayout(null);

				//---- nvgDa02codlct ----
				nvgDa02codlct.setMaxLength(3);
				pnlControleDa02codlct.add(nvgDa02codlct);
				nvgDa02codlct.setBounds(7, 15, 56, 20);

				//---- lblAb49Descr ----
				lblAb49Descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleDa02codlct.add(lblAb49Descr);
				lblAb49Descr.setBounds(66, 15, 195, 20);

				//---- txtDa02descr ----
				txtDa02descr.setMaxLength(35);
				pnlControleDa02codlct.add(txtDa02descr);
				txtDa02descr.setBounds(7, 38, 253, 21);

				{ // compute preferred size
					// Preferred size is the furthest right and bottom edge of any child, plus the
					// right and bottom insets. Left and top insets are not added because child x/y
					// already sit inside the border area. Here txtDa02descr gives 7+253=260 wide
					// and 38+21=59 high before the insets. The parent also has a null layout, so
					// the setBounds after the block fixes the panel's real size.
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlControleDa02codlct.getComponentCount(); i++) {
						Rectangle bounds = pnlControleDa02codlct.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlControleDa02codlct.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlControleDa02codlct.setMinimumSize(preferredSize);
					pnlControleDa02codlct.setPreferredSize(preferredSize);
				}
			}
			panel2.add(pnlControleDa02codlct);
			pnlControleDa02codlct.setBounds(5, 13, 267, 66);

			//======== pnlControleDa02port ========
			{
				pnlControleDa02port.setBorder(new TitledBorder(null, "Classifica\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlControleDa02port.setLayout(null);

				//---- labelDa02port ----
				labelDa02port.setText("Portador");
				pnlControleDa02port.add(labelDa02port);
				labelDa02port.setBounds(new Rectangle(new Point(7, 23), labelDa02port.getPreferredSize()));

				//---- labelDa02oper ----
				labelDa02oper.setText("Opera\u00e7\u00e3o");
				pnlControleDa02port.add(labelDa02oper);
				labelDa02oper.setBounds(new Rectangle(new Point(7, 46), labelDa02oper.getPreferredSize()));

				//---- nvgDa02port ----
				nvgDa02port.setMaxLength(4);
				pnlControleDa02port.add(nvgDa02port);
				nvgDa02port.setBounds(55, 17, 58, 20);

				//---- nvgDa02oper ----
				nvgDa02oper.setMaxLength(2);
				pnlControleDa02port.add(nvgDa02oper);
				nvgDa02oper.setBounds(55, 40, 49, 20);

				//---- lblAb02descr ----
				lblAb02descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleDa02port.add(lblAb02descr);
				lblAb02descr.setBounds(114, 17, 173, 20);

				//---- lblAb19descr ----
				lblAb19descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleDa02port.add(lblAb19descr);
				lblAb19descr.setBounds(105, 40, 182, 20);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlControleDa02port.getComponentCount(); i++) {
						Rectangle bounds = pnlControleDa02port.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlControleDa02port.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlControleDa02port.setMinimumSize(preferredSize);
					pnlControleDa02port.setPreferredSize(preferredSize);
				}
			}
			panel2.add(pnlControleDa02port);
			pnlControleDa02port.setBounds(272, 13, 293, 66);

			//======== scrollPane3 ========
			{
				// The observations area scrolls inside scrollPane3, and its text is sent as the
				// observação argument of gerarDocumentos.
				scrollPane3.setViewportView(txtObs);
			}
			panel2.add(scrollPane3);
			scrollPane3.setBounds(567, 25, 314, 95);

			//---- label2 ----
			label2.setText("Observa\u00e7\u00f5es");
			panel2.add(label2);
			label2.setBounds(new Rectangle(new Point(568, 10), label2.getPreferredSize()));

			//---- labelDa02tipo ----
			labelDa02tipo.setText("Tipo Doc.");
			panel2.add(labelDa02tipo);
			labelDa02tipo.setBounds(new Rectangle(new Point(7, 88), labelDa02tipo.getPreferredSize()));

			//---- lblAb15nome ----
			lblAb15nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb15nome);
			lblAb15nome.setBounds(122, 82, 159, 20);

			//---- nvgDa02tipo ----
			nvgDa02tipo.setMaxLength(5);
			panel2.add(nvgDa02tipo);
			nvgDa02tipo.setBounds(53, 82, 67, 20);

			//---- chkNumContrato ----
			chkNumContrato.setText("Utilizar o contrato como n\u00famero do documento");
			panel2.add(chkNumContrato);
			chkNumContrato.setBounds(7, 105, chkNumContrato.getPreferredSize().width, 16);
			// The emission date field has no separate comment marker; label1 ("Emissão") is placed
			// to its left at x=423.
			panel2.add(txtDtEmissao);
			txtDtEmissao.setBounds(463, 81, 99, txtDtEmissao.getPreferredSize().height);

			//---- label1 ----
			label1.setText("Emiss\u00e3o");
			panel2.add(label1);
			label1.setBounds(new Rectangle(new Point(423, 88), label1.getPreferredSize()));

			{ // compute preferred size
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
		panel2.setBounds(2, 72, 887, 125);

		//---- btnGravar ----
		btnGravar.setText("Gravar");
		btnGravar.setMnemonic('R');
		btnGravar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnGravarActionPerformed(e);
			}
		});
		contentPane.add(btnGravar);
		btnGravar.setBounds(790, 43, 98, 27);

		//---- btnGerar ----
		btnGerar.setText("Gerar");
		btnGerar.setMnemonic('G');
		btnGerar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnGerarActionPerformed(e);
			}
		});
		contentPane.add(btnGerar);
		btnGerar.setBounds(685, 43, 98, 27);

		//======== panel3 ========
		{
			panel3.setBorder(new TitledBorder(null, "Documentos Gerados", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel3.setLayout(null);

			//======== scrollPane1 ========
			{
				// The grid sits inside scrollPane1, so rows beyond the 420-pixel viewport scroll
				// rather than resize the panel.
				scrollPane1.setViewportView(sprDocumentos);
			}
			panel3.add(scrollPane1);
			scrollPane1.setBounds(5, 14, 877, 420);

			//---- label9 ----
			label9.setText("Total dos documentos v\u00e1lidos");
			panel3.add(label9);
			label9.setBounds(new Rectangle(new Point(619, 445), label9.getPreferredSize()));

			//---- txtTotal ----
			txtTotal.setEditable(false);
			txtTotal.setEnabled(false);
			panel3.add(txtTotal);
			txtTotal.setBounds(762, 438, 119, 21);

			//---- label11 ----
			label11.setText("<html><b>Os documentos que n\u00e3o ser\u00e3o gravados dever\u00e3o ser exclu\u00eddos com F7.</html></b>");
			label11.setHorizontalAlignment(SwingConstants.RIGHT);
			panel3.add(label11);
			label11.setBounds(6, 434, 400, 14);

			//---- label12 ----
			label12.setText("Os documentos em vermelho n\u00e3o ser\u00e3o gravados.");
			label12.setHorizontalAlignment(SwingConstants.LEFT);
			panel3.add(label12);
			label12.setBounds(6, 447, 350, 14);

			{ // compute preferred size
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
		panel3.setBounds(2, 197, 887, 465);

		//======== panel10 ========
		{
			panel10.setBorder(new TitledBorder(null, "Contratos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel10.setLayout(null);

			//---- btlDa30 ----
			panel10.add(btlDa30);
			btlDa30.setBounds(184, 24, 40, 31);

			//---- label6 ----
			label6.setText("Inicial");
			panel10.add(label6);
			label6.setBounds(new Rectangle(new Point(8, 25), label6.getPreferredSize()));

			//---- label7 ----
			label7.setText("Final");
			panel10.add(label7);
			label7.setBounds(new Rectangle(new Point(8, 48), label7.getPreferredSize()));

			//---- nvgDa30contratoI ----
			nvgDa30contratoI.setMaxLength(15);
			panel10.add(nvgDa30contratoI);
			nvgDa30contratoI.setBounds(40, 18, 139, 21);

			//---- nvgDa30contratoF ----
			nvgDa30contratoF.setMaxLength(15);
			panel10.add(nvgDa30contratoF);
			nvgDa30contratoF.setBounds(40, 41, 139, 21);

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
		panel10.setBounds(73, 2, 231, 70);

		//======== pnlDatas ========
		{
			pnlDatas.setBorder(new TitledBorder(null, "Per\u00edodo", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlDatas.setLayout(null);

			//---- lblDa02DtVctoIni ----
			lblDa02DtVctoIni.setText("Inicial");
			pnlDatas.add(lblDa02DtVctoIni);
			lblDa02DtVctoIni.setBounds(new Rectangle(new Point(10, 22), lblDa02DtVctoIni.getPreferredSize()));

			//---- txtPeriodoIni ----
			txtPeriodoIni.setText("01/01/1900");
			pnlDatas.add(txtPeriodoIni);
			txtPeriodoIni.setBounds(43, 16, 100, txtPeriodoIni.getPreferredSize().height);

			//---- lblDa02DtVctoFim ----
			lblDa02DtVctoFim.setText("Final");
			pnlDatas.add(lblDa02DtVctoFim);
			lblDa02DtVctoFim.setBounds(new Rectangle(new Point(10, 48), lblDa02DtVctoFim.getPreferredSize()));

			//---- txtPeriodoFin ----
			txtPeriodoFin.setText("31/12/2099");
			pnlDatas.add(txtPeriodoFin);
			txtPeriodoFin.setBounds(43, 42, 100, txtPeriodoFin.getPreferredSize().height);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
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
		}
		contentPane.add(pnlDatas);
		pnlDatas.setBounds(304, 2, 153, 70);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Tipo", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);

			//---- rdoReceber ----
			rdoReceber.setText("Receber");
			rdoReceber.setSelectDefault(true);
			rdoReceber.setSelected(true);
			rdoReceber.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					rdoReceberItemStateChanged(e);
				}
			});
			panel1.add(rdoReceber);
			rdoReceber.setBounds(7, 19, rdoReceber.getPreferredSize().width, 16);

			//---- rdoPagar ----
			rdoPagar.setText("Pagar");
			rdoPagar.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					rdoPagarItemStateChanged(e);
				}
			});
			panel1.add(rdoPagar);
			rdoPagar.setBounds(7, 42, rdoPagar.getPreferredSize().width, 16);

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
		panel1.setBounds(3, 2, 70, 70);

		//---- chkAltVctoParaSegunda ----
		chkAltVctoParaSegunda.setText("Vencimento em s\u00e1bado/domingo alterar para segunda");
		// Checked by default, so weekend due dates are moved unless the user opts out.
		chkAltVctoParaSegunda.setSelected(true);
		chkAltVctoParaSegunda.setSelectDefault(true);
		contentPane.add(chkAltVctoParaSegunda);
		chkAltVctoParaSegunda.setBounds(461, 7, 309, 15);

		//---- chkPrevisao ----
		chkPrevisao.setText("Previs\u00e3o");
		chkPrevisao.setSelectDefault(true);
		contentPane.add(chkPrevisao);
		chkPrevisao.setBounds(461, 39, 65, 15);

		//---- chkExibirDoc ----
		chkExibirDoc.setText("Exibir documentos que n\u00e3o ser\u00e3o gravados");
		chkExibirDoc.setSelectDefault(true);
		contentPane.add(chkExibirDoc);
		chkExibirDoc.setBounds(461, 23, chkExibirDoc.getPreferredSize().width, 15);

		{ // compute preferred size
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
		// pack sizes the window from the content pane's preferred size. The furthest child is
		// panel3, at x 2 with width 887 and y 197 with height 465, so the content is 889 by 662
		// before insets.
		pack();
		setLocationRelativeTo(getOwner());
		
		// The group makes the two radios mutually exclusive. A toggle fires an item event on the
		// deselected button as well as the selected one, so inicialFinal runs twice per change.
		ButtonGroup group = new ButtonGroup();
		group.add(rdoReceber);
		group.add(rdoPagar);
		
		ab80Dao = (Ab80DAO) RootDAO.factory.getAb80DAO();

		// The contract lookups show only contracts with da30dtres null whose da30tipo matches the
		// radio (0 or 1), plus RootDAO's default clause. The radio is read each time the filter is
		// built, so a switch affects the next lookup without rebuilding the control.
		controleDa30Ini = new ControleDeNavegacao(Da30.class)
		{
			public ParametrosWhere getWhereNavegacao(Integer portador) 
			{
				return ParametrosWhere.createWhere("da30dtres IS NULL AND da30tipo = :tipo "+RootDAO.getWherePadrao("AND", Da30.class, getIdClientServer()), "tipo", rdoReceber.isSelected() ? 0 : 1);
			}
		};
		controleDa30Ini.adicionaComponente(nvgDa30contratoI, "da30codigo");
		
		controleDa30Fin = new ControleDeNavegacao(Da30.class)
		{
			public ParametrosWhere getWhereNavegacao(Integer portador) 
			{
				return ParametrosWhere.createWhere("da30dtres IS NULL AND da30tipo = :tipo "+RootDAO.getWherePadrao("AND", Da30.class, getIdClientServer()), "tipo", rdoReceber.isSelected() ? 0 : 1);
			}
		};
		controleDa30Fin.adicionaComponente(nvgDa30contratoF, "da30codigo");

		// Binds both contract controls to the button list under the single column da30codigo;
		// getWhereInicialFinal on it later supplies the range to gerarVencimentos.
		btlDa30.configurarButtonList(this, "Contratos", new String[] {"da30codigo;C\u00f3digo"}, controleDa30Ini, controleDa30Fin);

		// Lançamento codes are filtered by ab49oper matching the radio value. Choosing one fills
		// both the code field and txtDa02descr, which the user may then edit before saving.
		controleDa02codlct = new ControleDeNavegacao(Ab49.class)
		{
			public ParametrosWhere getWhereNavegacao(Integer portador) 
			{
				return ParametrosWhere.createWhere("ab49oper IN (:oper) "+RootDAO.getWherePadrao("AND", Ab49.class, getIdClientServer()), "oper", rdoReceber.isSelected() ? 0 : 1);
			}
		};
		controleDa02codlct.adicionaComponente(nvgDa02codlct, "ab49codigo");
		controleDa02codlct.adicionaComponente(txtDa02descr, "ab49descr");
		
		// Tipo and portador lookups use no custom filter; each fills a code field and a read-only
		// description label.
		controleDa02tipo = new ControleDeNavegacao(Ab15.class);
		controleDa02tipo.adicionaComponente(nvgDa02tipo, "ab15codigo");
		controleDa02tipo.adicionaComponente(lblAb15nome, "ab15nome");
		
		controleDa02port = new ControleDeNavegacao(Ab02.class);
		controleDa02port.adicionaComponente(nvgDa02port, "ab02codigo");
		controleDa02port.adicionaComponente(lblAb02descr, "ab02nome");
		
		// Operações are always filtered to ab19grupo 1, whatever the radio says; the method's
		// Integer argument is not read.
		controleDa02oper = new ControleDeNavegacao(Ab19.class)
		{
			public ParametrosWhere getWhereNavegacao(Integer grupo)
			{
				return ParametrosWhere.createWhere("ab19grupo = :grupo "+RootDAO.getWherePadrao("AND", Ab19.class, getIdClientServer()), "grupo", 1);
			}
		};
		controleDa02oper.adicionaComponente(nvgDa02oper, "ab19codigo");
		controleDa02oper.adicionaComponente(lblAb19descr, "ab19descr");

		// After a row is deleted (F7 per the on-screen hint), the total is summed again over the
		// remaining rows without a motivo. Like the running total built during generation, red
		// rows that will not be saved are left out.
		sprDocumentos.addSpreadRowListner(new SpreadRowAdapter(){public void rowDeleted()
		{
			// The adapter's own handling runs first, then the total is rebuilt from the rows that
			// remain.
			super.rowDeleted();
			Decimal total = new Decimal(0);
			for (int i = 0; i < sprDocumentos.getRowCount(); i++)
				if (sprDocumentos.getValorString(i, "Motivo") == null)
					total = total.sum(sprDocumentos.getValorDecimal(i, "Valor"));
			txtTotal.setValor(total);
		}});

		// Valor accepts 0 to 999999999999.99 with 2 decimals. Each key release in its editor sums
		// the grid again, with the same valid-rows rule as after deletion.
		ColunaDecimal valorRecalcular = new ColunaDecimal(2, true, new Decimal(0d), new Decimal(999999999999.99d));
		// The listener sits on the Valor column's editor component, so it only reacts to typing
		// inside Valor cells.
		valorRecalcular.getEditorComponent().addKeyListener(new KeyAdapter()
		{public void keyReleased(KeyEvent e)
		{
			Decimal total = new Decimal(0);
			for (int i = 0; i < sprDocumentos.getRowCount(); i++)
				if (sprDocumentos.getValorString(i, "Motivo") == null)
					total = total.sum(sprDocumentos.getValorDecimal(i, "Valor"));
			txtTotal.setValor(total);
		}});
		
		// Column order defines the grid. Contrato, Entidade, Vcto Original and Motivo are
		// read-only; Emissão, Novo Vencimento and Valor can be edited before saving.
		sprDocumentos.adicionaColuna(new ColunaString().setNome("Contrato").setLarguraTexto(15).setEditavel(false));
		sprDocumentos.adicionaColuna(new ColunaString(35).setNome("Entidade").setLarguraTexto(33).setEditavel(false));
		sprDocumentos.adicionaColuna(new ColunaData().setNome("Emiss\u00e3o").setLarguraTexto(10));
		sprDocumentos.adicionaColuna(new ColunaData().setNome("Vcto Original").setLarguraTexto(10).setEditavel(false));
		sprDocumentos.adicionaColuna(new ColunaData().setNome("Novo Vencimento").setLarguraTexto(14));
		sprDocumentos.adicionaColuna(valorRecalcular.setNome("Valor").setLarguraTexto(15));
		sprDocumentos.adicionaColuna(new ColunaString().setNome("Motivo").setLarguraTexto(60).setEditavel(false));
		// Hidden-purpose column holding the Da30 instance of each row; btnGravarActionPerformed
		// casts it back to Da30 to build the save map.
		sprDocumentos.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		
		// Rows can only come from Gerar, and the grid cannot be sorted by the user.
		sprDocumentos.setPermiteInclusao(false);
		sprDocumentos.setPermiteOrdenacao(false);
		sprDocumentos.configuraSpread();
		
		// Keeps the total read-only; it changes only through the listeners and the generation
		// loop.
		txtTotal.setHabilitado(false);
		txtDtEmissao.setExibeDefault(true);

		super.setComponenteFocoInicial(rdoReceber);
		// Focus follows the workflow: type, contract range, period, options, Gerar, then the
		// classification fields, observations and Gravar.
		super.setFocusOrder(rdoReceber, rdoPagar,  
				nvgDa30contratoI, nvgDa30contratoF, 
				txtPeriodoIni, txtPeriodoFin, 
					chkAltVctoParaSegunda, chkExibirDoc, chkPrevisao,
				btnGerar, 
				nvgDa02codlct, 
				txtDa02descr, 
				nvgDa02port, nvgDa02oper, nvgDa02tipo, 
				chkNumContrato, txtObs, 
				btnGravar);
	}

	@Override
	protected void windowLoad() 
	{
		// Pairs each initial control with its final one, for the entity pair and the contract
		// pair; the contract pair is paired again whenever the radio changes.
		ControleDeNavegacao.inicialFinal(controleDa02entIni, controleDa02entFin);
		ControleDeNavegacao.inicialFinal(controleDa30Ini, controleDa30Fin);
	}
	
	/**
	 * Clears the grid and zeroes the total on the event thread, then runs generation inside
	 * MultitecSwingThread with an "Aguarde..." message.
	 */
	private void btnGerarActionPerformed(ActionEvent e) 
	{
		sprDocumentos.apagarSpread();
		txtTotal.setValor(new Decimal(0));
		try
		{
			new MultitecSwingThread("Aguarde...", true){public boolean execucao() throws Exception, ThreadCanceladaException
			{
				Da30BO da30Bo = ProcessoMultitec.factory.getDa30BO();
				// Hands the thread's control object to the BO before the long-running call.
				da30Bo.setControleThread(getControleThread());

				// Counts rows actually added; it advances separately from the key loop because
				// skipped entries add no row.
				int linha = 0;
				// Arguments: the contract-range where clause, the period dates, 1 for payable or 0
				// for receivable, the weekend flag and two constant true flags. Each entry is then
				// read through the "da30", "motivo", "vctoOrigem", "novoVcto" and "valor" fields.
				MultiKeyMap gerado = da30Bo.gerarVencimentos(btlDa30.getWhereInicialFinal(), txtPeriodoIni.getValorDate(), txtPeriodoFin.getValorDate(), (!rdoReceber.isSelected() ? 1 : 0), chkAltVctoParaSegunda.isSelected(), true, true);
				
				// ordena as chaves geradas
				TreeSet ordenador = new TreeSet();
				// A raw TreeSet orders the keys by their natural ordering, so the map's keys must
				// be mutually Comparable for this to work.
				ordenador.addAll(gerado.keySet());
				
				for(Object chave : ordenador)
				{
					Da30 da30 = null;

					super.setMensagem("Exibindo documento");
					da30 = (Da30) gerado.getValueAt(chave, "da30");
					
					// With the checkbox off, an entry with a motivo is skipped before addRow, so
					// neither the row counter nor the total changes.
					if (!chkExibirDoc.isSelected() && gerado.getValorString(chave, "motivo") != null)
						continue;
					
					sprDocumentos.addRow();
					sprDocumentos.setValueAt(da30.getDa30codigo(), linha, "Contrato");
					// Entity text is the ab80 code, " - " and the aa80 name, both reached through
					// the contract.
					sprDocumentos.setValueAt(da30.getAb80().getAb80codigo()+" - "+da30.getAb80().getAa80().getAa80na(), linha, "Entidade");
					sprDocumentos.setValueAt(txtDtEmissao.getValorDate(), linha, "Emiss\u00e3o");
					sprDocumentos.setValueAt(gerado.getValorDate(chave, "vctoOrigem"), linha, "Vcto Original");
					sprDocumentos.setValueAt(gerado.getValorDate(chave, "novoVcto"), linha, "Novo Vencimento");
					sprDocumentos.setValueAt(gerado.getValorDecimal(chave, "valor"), linha, "Valor");
					sprDocumentos.setValueAt(gerado.getValorString(chave, "motivo"), linha, "Motivo");
					sprDocumentos.setValueAt(da30, linha, "Instancia");

					// A motivo marks a document that will not be saved. Its row is painted red and
					// kept out of the total. Other rows are painted black, and their valor is
					// added to the running total.
					if (gerado.getValorString(chave, "motivo") != null)
					{
						sprDocumentos.setRowColor(linha, null, Color.RED);
					} else
					{
						sprDocumentos.setRowColor(linha, null, Color.BLACK);
						txtTotal.setValor(txtTotal.getValorDecimal().sum(gerado.getValorDecimal(chave, "valor")));
					}
					// Advances only after a row was filled, keeping linha equal to the index of
					// the next row to add.
					linha++;
				}
				
				return true;
			}}.iniciaExecucao();
		}
		catch (ValidacaoException e2)
		{
			Mensagem.exibirMensagem(e2.getMessage(), TipoMensagem.WARNING);
		}
		catch (Exception ex)
		{
			TelaErro.trataErro(ex, "Erro ao gerar documentos.");
		}
	}

	/**
	 * Save path: empty-grid check, duplicate check, confirmation, then the BO call in a worker
	 * thread. The grid is cleared only when iniciaExecucao returns true.
	 */
	private void btnGravarActionPerformed(ActionEvent e) 
	{
		try
		{
			if (this.sprDocumentos.getRowCount() == 0)
			{
				Mensagem.exibirMensagem("Necess\u00e1rio gerar os documentos.", TipoMensagem.INFORMATION); 
				return;
			}
			
			// Each tag joins the Contrato text and the Novo Vencimento text. Every row takes part,
			// red ones included. The first repeat stops the save and puts that row's Novo
			// Vencimento cell into editing.
			Set unicas = new HashSet();
			for (int i = 0; i < sprDocumentos.getRowCount(); i++)
			{
				String tag = sprDocumentos.getValorString(i, "Contrato")+sprDocumentos.getValorString(i, "Novo Vencimento");
				if (unicas.size() > 0 && unicas.contains(tag))
				{
					Mensagem.exibirMensagem("Existem contratos com vencimentos repetidos.", TipoMensagem.INFORMATION);
					sprDocumentos.editarCelula(i, "Novo Vencimento");
					return;
				}
				unicas.add(tag);
			}
			
			// A "no" answer ends the method without touching the grid.
			if (Mensagem.exibirMensagem("Confirma grava\u00e7\u00e3o dos documentos gerados?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
				return;

			if (new MultitecSwingThread("Aguarde...", true){public boolean execucao() throws Exception, ThreadCanceladaException
			{
				// The save map is keyed by the contract code, "/" and the new due date's
				// millisecond value, so each contract/date pair gives one entry. The duplicate
				// check above keeps two valid rows from overwriting each other here.
				MultiKeyMap gerado = new MultiKeyMap("da30, emissao, vctoOriginal, novoVcto, valor");
				for (int i = 0; i < sprDocumentos.getRowCount(); i++)
				{
					// Only rows without a motivo go into the map, which matches what the total
					// counts.
					if (sprDocumentos.getValorString(i, "Motivo") == null)
					{
						String chave = sprDocumentos.getValorString(i, "Contrato")+"/"+sprDocumentos.getValorDate(i, "Novo Vencimento").getTime();
						
						gerado.put(chave, "da30", (Da30) sprDocumentos.getValueAt(i, "Instancia"));
						gerado.put(chave, "emissao", sprDocumentos.getValorDate(i, "Emiss\u00e3o"));
						gerado.put(chave, "vctoOriginal", sprDocumentos.getValorDate(i, "Vcto Original"));
						gerado.put(chave, "novoVcto", sprDocumentos.getValorDate(i, "Novo Vencimento"));
						gerado.put(chave, "valor", sprDocumentos.getValorDecimal(i, "Valor"));
					}
				}

				SCF5013BO scf5013bo = (SCF5013BO) ProcessoMultitec.factory.getSCF5013BO();
				scf5013bo.setControleThread(getControleThread());
				
				// The lookups' current objects, the edited description, the observations and the
				// three flags go to the BO together with the map.
				scf5013bo.gerarDocumentos(gerado, chkPrevisao.isSelected(), (Ab49) controleDa02codlct.getObjeto(), 
						txtDa02descr.getValorString(), (Ab15) controleDa02tipo.getObjeto(), (Ab02) controleDa02port.getObjeto(), 
						(Ab19) controleDa02oper.getObjeto(), txtObs.getValorString(), chkNumContrato.isSelected());
				
				return true;
			}}.iniciaExecucao())
			{
				Mensagem.exibirMensagem("Documentos gravados com sucesso.");
				sprDocumentos.apagarSpread();
			}
		}
		catch (ValidacaoException e1)
		{
			Mensagem.exibirMensagem(e1.getMessage(), TipoMensagem.WARNING);
		}
		catch (Exception ex)
		{
			TelaErro.trataErro(ex, "Erro ao gravar documentos.");
		}
	}

	/**
	 * The contract lookups filter by da30tipo from the radio, so the initial/final pair is paired
	 * again after any change.
	 */
	private void rdoReceberItemStateChanged(ItemEvent e) 
	{
		ControleDeNavegacao.inicialFinal(controleDa30Ini, controleDa30Fin);
	}

	private void rdoPagarItemStateChanged(ItemEvent e) 
	{
		ControleDeNavegacao.inicialFinal(controleDa30Ini, controleDa30Fin);
	}
	
	/**
	 * Accessors from here on return the instances created in initComponents; they are unset before
	 * the constructor finishes.
	 */
	public Button getBtnGerar()
	{
		return btnGerar;
	}

	public CheckBox getChkNumContrato()
	{
		return chkNumContrato;
	}

	public Label getLabel12()
	{
		return label12;
	}

	public Panel getPanel1()
	{
		return panel1;
	}

	public CheckBox getChkPrevisao()
	{
		return chkPrevisao;
	}

	public Button getBtnGravar()
	{
		return btnGravar;
	}

	public Panel getPanel10()
	{
		return panel10;
	}	

	public ButtonList getBtlDa30()
	{
		return btlDa30;
	}

	public TextFieldNavegacao getNvgDa30contratoI()
	{
		return nvgDa30contratoI;
	}

	public TextFieldNavegacao getNvgDa30contratoF()
	{
		return nvgDa30contratoF;
	}

	public Panel getPnlDatas()
	{
		return pnlDatas;
	}

	public Label getLblDa02DtVctoIni()
	{
		return lblDa02DtVctoIni;
	}

	public TextFieldData getTxtPeriodoIni()
	{
		return txtPeriodoIni;
	}

	public Label getLblDa02DtVctoFim()
	{
		return lblDa02DtVctoFim;
	}

	public TextFieldData getTxtPeriodoFin()
	{
		return txtPeriodoFin;
	}

	public ControleDeNavegacao getControleDa30Ini()
	{
		return controleDa30Ini;
	}

	public ControleDeNavegacao getControleDa30Fin()
	{
		return controleDa30Fin;
	}

	public ControleDeNavegacao getControleDa02tipo()
	{
		return controleDa02tipo;
	}

	public Label getLabel9()
	{
		return label9;
	}

	public TextFieldDecimal getTxtTotal()
	{
		return txtTotal;
	}

	public Label getLabel2()
	{
		return label2;
	}

	public Label getLabel6()
	{
		return label6;
	}

	public Label getLabel7()
	{
		return label7;
	}

	public Label getLabelDa02tipo()
	{
		return labelDa02tipo;
	}

	public Label getLblAb15nome()
	{
		return lblAb15nome;
	}

	public TextFieldNavegacao getNvgDa02tipo()
	{
		return nvgDa02tipo;
	}

	public Panel getPanel2()
	{
		return panel2;
	}

	public Panel getPnlControleDa02codlct()
	{
		return pnlControleDa02codlct;
	}

	public TextFieldNavegacao getNvgDa02codlct()
	{
		return nvgDa02codlct;
	}

	public Label getLblAb49Descr()
	{
		return lblAb49Descr;
	}

	public TextFieldString getTxtDa02descr()
	{
		return txtDa02descr;
	}

	public Panel getPnlControleDa02port()
	{
		return pnlControleDa02port;
	}

	public Label getLabelDa02port()
	{
		return labelDa02port;
	}

	public Label getLabelDa02oper()
	{
		return labelDa02oper;
	}

	public TextFieldNavegacao getNvgDa02port()
	{
		return nvgDa02port;
	}

	public TextFieldNavegacao getNvgDa02oper()
	{
		return nvgDa02oper;
	}

	public Label getLblAb02descr()
	{
		return lblAb02descr;
	}

	public Label getLblAb19descr()
	{
		return lblAb19descr;
	}

	public CheckBox getChkAltVctoParaSegunda()
	{
		return chkAltVctoParaSegunda;
	}

	public Panel getPanel3()
	{
		return panel3;
	}

	/**
	 * Returns the grid both buttons read. Adding or renaming columns through it breaks the
	 * name-based reads in the handlers.
	 */
	public Spread getSprDocumentos()
	{
		return sprDocumentos;
	}

	public Label getLabel11()
	{
		return label11;
	}

	public RadioButton getRdoReceber()
	{
		return rdoReceber;
	}

	public RadioButton getRdoPagar()
	{
		return rdoPagar;
	}

	public ControleDeNavegacao getControleDa02codlct()
	{
		return controleDa02codlct;
	}

	public ControleDeNavegacao getControleDa02entIni()
	{
		return controleDa02entIni;
	}

	public ControleDeNavegacao getControleDa02entFin()
	{
		return controleDa02entFin;
	}

	public ControleDeNavegacao getControleDa02port()
	{
		return controleDa02port;
	}

	public ControleDeNavegacao getControleDa02oper()
	{
		return controleDa02oper;
	}

	/**
	 * Returns the DAO taken from RootDAO.factory in initComponents.
	 */
	public Ab80DAO getAb80Dao()
	{
		return ab80Dao;
	}

	public ScrollPane getScrollPane1()
	{
		return scrollPane1;
	}
	public ScrollPane getScrollPane3()
	{
		return scrollPane3;
	}

	/**
	 * Returns the area whose text becomes the observação argument of gerarDocumentos.
	 */
	public TextArea getTxtObs()
	{
		return txtObs;
	}
}
