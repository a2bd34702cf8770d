/*
 * Builds and runs the parameter screen for a mark-up report. initComponents lays out every field
 * at fixed pixel positions and links code fields to lookup controls for item ranges, price tables
 * and the payment condition. windowLoad then selects a default item type and reads Ab01 settings
 * through Ab01DAO to fill the item-type list, both price combos and two maps that turn combo text
 * into field names. preImprimir stops printing until both price tables and the payment condition
 * are chosen. executaImprimir converts the form state into arguments for CGS1014BO on a background
 * thread and stores its result in print.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.CGS1014BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ListComponent;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelRadioMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ParametrosWhere;
import sam.util.StringUtils;
import sam.vo.ListItem;
import sam.vo.cgs.Ab01;
import sam.vo.cgs.Ab31;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab60;

/**
 * Every field is created in initComponents, so the constructor must run it before anything else
 * touches them; mapPrecoComp, mapPrecoProc and the combos stay empty until windowLoad runs.
 */
public class CGS1014 extends TelaRelatorio {
	
	private Panel pnlControleAb50;
	private Label labelAb50codigoIni;
	/**
	 * Start code of the item range, limited to 15 characters; controleAb50Ini fills lblAb50naIni
	 * from it.
	 */
	private TextFieldNavegacao nvgAb50codigoIni;
	private Label lblAb50naIni;
	private Label labelAb50codigoFin;
	private TextFieldNavegacao nvgAb50codigoFin;
	private Label lblAb50naFin;
	/**
	 * Joins the start and end item controls; executaImprimir takes the item range filter from its
	 * getWhereInicialFinal.
	 */
	private ButtonList btlAb50;
	/**
	 * Radio panel for the item type; initComponents removes its material option, so only product
	 * and service remain.
	 */
	private PanelRadioMPS pnlMps;
	private Panel panel1;
	/**
	 * Start and end of the formula range, each capped at 99; windowLoad sets the end to 99 so the
	 * default range is open.
	 */
	private TextFieldInteger txtFormulaIni;
	private TextFieldInteger txtFormulaFin;
	private Label labelAb50codigoIni2;
	private Label labelAb50codigoFin2;
	/**
	 * Holds texts of the form "digit-label"; executaImprimir uses the leading digit as the
	 * mapPrecoProc key and drops the first two characters for the report caption.
	 */
	private ComboBox cmbPrecoProc;
	private Label label2;
	private Panel panel2;
	/**
	 * The three chk boxes form the "(Calcula?)" column and the three chkCad boxes the "(Cadastro)"
	 * column, paired row by row with the percentage fields.
	 */
	private CheckBox chkCustoIndireto;
	private CheckBox chkImposto;
	private CheckBox chkMargem;
	private TextFieldDecimal txtCustoIndireto;
	private TextFieldDecimal txtImposto;
	private TextFieldDecimal txtMargem;
	private Label label5;
	private Label label6;
	private Label label7;
	private Label label8;
	private Label label11;
	private CheckBox chkCadCustoIndireto;
	private CheckBox chkCadImposto;
	private CheckBox chkCadMargem;
	private Panel panel3;
	private Label label4;
	/**
	 * Payment condition code, up to 3 characters; preImprimir rejects printing while it is empty.
	 */
	private TextFieldNavegacao nvgAb31codigo;
	private Label lblAb31nome;
	private Panel panel4;
	/**
	 * Start code of the price table range; preImprimir requires both this and the end code.
	 */
	private TextFieldNavegacao nvgAb60codigoIni;
	private Label lblAb60descrIni;
	private Label lblAb60descrFin;
	private TextFieldNavegacao nvgAb60codigoFin;
	private Label label9;
	private Label label10;
	private ButtonList btlAb60;
	/**
	 * Starts checked; its state goes straight to the business object as one boolean.
	 */
	private CheckBox chkConsTodosNiveisComp;
	private ScrollPane scrTipoItens;
	/**
	 * Filled in windowLoad from Ab01 item-type settings with every entry selected; each ListItem's
	 * id is the numeric type code.
	 */
	private ListComponent lstTipoItens;
	private Panel panel5;
	private ComboBox cmbPrecoComp;
	/**
	 * Both radios are put in one ButtonGroup, so exactly one of the two price sources is active
	 * after the default is set.
	 */
	private RadioButton rdoPrecoComponenteCadastroItem;
	private RadioButton rdoPrecoComponenteLctosSCE;
	private TextFieldData txtDataPrecoComponenteLctosSCE;
	private Label label3;
	private ControleDeNavegacao controleAb50Ini;
	private ControleDeNavegacao controleAb50Fin;	
	private ControleDeNavegacao controleAb31;
	private ControleDeNavegacao controleAb60Ini;
	private ControleDeNavegacao controleAb60Fin;
	/**
	 * Reads the Ab01 setting rows that windowLoad uses for list items and combo labels.
	 */
	private Ab01DAO ab01Dao;
	/**
	 * Maps each text shown in cmbPrecoComp to the Ab50 field name sent to the business object;
	 * keys must match the combo texts exactly.
	 */
	private Map<String, String> mapPrecoComp;
	/**
	 * Maps the codes 0 to 2 from cmbPrecoProc to the process price name sent to the business
	 * object.
	 */
	private Map<Integer, String> mapPrecoProc;
	
	/**
	 * Sets the window title, then builds the form; data-dependent options are loaded later in
	 * windowLoad.
	 */
	public CGS1014(Frame pai){
		super(pai);
		super.setTitle("CGS1014 - Mark-Up");
		initComponents();
	}
	
	/**
	 * Inicializa os componentes para construir a tela.
	 */
	@SuppressWarnings("rawtypes")
	protected void initComponents(){
		pnlControleAb50 = new Panel();
		labelAb50codigoIni = new Label();
		nvgAb50codigoIni = new TextFieldNavegacao();
		lblAb50naIni = new Label();
		labelAb50codigoFin = new Label();
		nvgAb50codigoFin = new TextFieldNavegacao();
		lblAb50naFin = new Label();
		btlAb50 = new ButtonList();
		pnlMps = new PanelRadioMPS();
		panel1 = new Panel();
		txtFormulaIni = new TextFieldInteger();
		txtFormulaFin = new TextFieldInteger();
		labelAb50codigoIni2 = new Label();
		labelAb50codigoFin2 = new Label();
		cmbPrecoProc = new ComboBox();
		label2 = new Label();
		panel2 = new Panel();
		chkCustoIndireto = new CheckBox();
		chkImposto = new CheckBox();
		chkMargem = new CheckBox();
		txtCustoIndireto = new TextFieldDecimal();
		txtImposto = new TextFieldDecimal();
		txtMargem = new TextFieldDecimal();
		label5 = new Label();
		label6 = new Label();
		label7 = new Label();
		label8 = new Label();
		label11 = new Label();
		chkCadCustoIndireto = new CheckBox();
		chkCadImposto = new CheckBox();
		chkCadMargem = new CheckBox();
		panel3 = new Panel();
		label4 = new Label();
		nvgAb31codigo = new TextFieldNavegacao();
		lblAb31nome = new Label();
		panel4 = new Panel();
		nvgAb60codigoIni = new TextFieldNavegacao();
		lblAb60descrIni = new Label();
		lblAb60descrFin = new Label();
		nvgAb60codigoFin = new TextFieldNavegacao();
		label9 = new Label();
		label10 = new Label();
		btlAb60 = new ButtonList();
		chkConsTodosNiveisComp = new CheckBox();
		scrTipoItens = new ScrollPane();
		lstTipoItens = new ListComponent();
		panel5 = new Panel();
		cmbPrecoComp = new ComboBox();
		rdoPrecoComponenteCadastroItem = new RadioButton();
		rdoPrecoComponenteLctosSCE = new RadioButton();
		txtDataPrecoComponenteLctosSCE = new TextFieldData();
		label3 = new Label();

		//======== this ========
		Container contentPane = getContentPane();
		// With no layout manager, each child shows only at the bounds set by its own setBounds
		// call, so a child added without setBounds would have zero size.
		contentPane.setLayout(null);

		//======== pnlControleAb50 ========
		{
			// The title is a single space; pnlMps is placed at y = -6 below, so it sits over the
			// border's title row.
			pnlControleAb50.setBorder(new TitledBorder(null, " ", TitledBorder.LEADING, TitledBorder.TOP));
			pnlControleAb50.setLayout(null);

			//---- labelAb50codigoIni ----
			labelAb50codigoIni.setText("Inicial");
			pnlControleAb50.add(labelAb50codigoIni);
			// Labels get their preferred size at a fixed point; fields usually get a fixed width
			// and keep their preferred height.
			labelAb50codigoIni.setBounds(new Rectangle(new Point(12, 28), labelAb50codigoIni.getPreferredSize()));

			//---- nvgAb50codigoIni ----
			nvgAb50codigoIni.setMaxLength(15);
			pnlControleAb50.add(nvgAb50codigoIni);
			nvgAb50codigoIni.setBounds(44, 22, 134, nvgAb50codigoIni.getPreferredSize().height);

			//---- lblAb50naIni ----
			lblAb50naIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAb50.add(lblAb50naIni);
			lblAb50naIni.setBounds(181, 22, 240, 20);

			//---- labelAb50codigoFin ----
			labelAb50codigoFin.setText("Final");
			pnlControleAb50.add(labelAb50codigoFin);
			labelAb50codigoFin.setBounds(new Rectangle(new Point(12, 53), labelAb50codigoFin.getPreferredSize()));

			//---- nvgAb50codigoFin ----
			nvgAb50codigoFin.setMaxLength(15);
			pnlControleAb50.add(nvgAb50codigoFin);
			nvgAb50codigoFin.setBounds(44, 47, 134, nvgAb50codigoFin.getPreferredSize().height);

			//---- lblAb50naFin ----
			lblAb50naFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAb50.add(lblAb50naFin);
			lblAb50naFin.setBounds(181, 47, 240, 20);
			pnlControleAb50.add(btlAb50);
			btlAb50.setBounds(427, 29, 40, 31);
			pnlControleAb50.add(pnlMps);
			pnlMps.setBounds(new Rectangle(new Point(6, -6), pnlMps.getPreferredSize()));

			//---- adjustSize ----
			Dimension size = new Dimension();
			int w1, h1;
			for(int i = 0; i < pnlControleAb50.getComponentCount(); i++){
				Rectangle rect = pnlControleAb50.getComponent(i).getBounds();
				w1 = rect.x + rect.width;
				h1 = rect.y + rect.height;
				size.width = Math.max(w1, size.width);
				size.height = Math.max(h1, size.height);
			}
			Insets insets = pnlControleAb50.getInsets();
			size.width += insets.right;
			size.height += insets.bottom;
			pnlControleAb50.setMinimumSize(size);
			pnlControleAb50.setPreferredSize(size);
		}
		contentPane.add(pnlControleAb50);
		// This explicit bounds call decides the panel's real size inside the null-layout content
		// pane, not the preferred size computed above.
		pnlControleAb50.setBounds(3, 3, 476, 76);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Fórmula", TitledBorder.LEADING, TitledBorder.TOP));
			panel1.setLayout(null);

			//---- txtFormulaIni ----
			txtFormulaIni.setMaxValue(99L);
			panel1.add(txtFormulaIni);
			txtFormulaIni.setBounds(new Rectangle(new Point(38, 19), txtFormulaIni.getPreferredSize()));

			//---- txtFormulaFin ----
			txtFormulaFin.setMaxValue(99L);
			panel1.add(txtFormulaFin);
			txtFormulaFin.setBounds(new Rectangle(new Point(38, 45), txtFormulaFin.getPreferredSize()));

			//---- labelAb50codigoIni2 ----
			labelAb50codigoIni2.setText("Inicial");
			panel1.add(labelAb50codigoIni2);
			labelAb50codigoIni2.setBounds(8, 26, 27, 14);

			//---- labelAb50codigoFin2 ----
			labelAb50codigoFin2.setText("Final");
			panel1.add(labelAb50codigoFin2);
			labelAb50codigoFin2.setBounds(8, 52, 22, 14);
		}
		contentPane.add(panel1);
		panel1.setBounds(480, 3, 66, 76);
		contentPane.add(cmbPrecoProc);
		cmbPrecoProc.setBounds(242, 96, 166, 21);

		//---- label2 ----
		label2.setText("Preço dos Processos");
		contentPane.add(label2);
		label2.setBounds(242, 80, 116, 14);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Acrescentar no Preço", TitledBorder.LEADING, TitledBorder.TOP));
			panel2.setLayout(null);

			//---- chkCustoIndireto ----
			chkCustoIndireto.setText("Custo indireto");
			// Unlike chkMargem, this box and chkImposto are also set selected here, so they start
			// checked.
			chkCustoIndireto.setSelectDefault(true);
			chkCustoIndireto.setSelected(true);
			panel2.add(chkCustoIndireto);
			chkCustoIndireto.setBounds(9, 31, chkCustoIndireto.getPreferredSize().width, 18);

			//---- chkImposto ----
			chkImposto.setText("Imposto");
			chkImposto.setSelectDefault(true);
			chkImposto.setSelected(true);
			panel2.add(chkImposto);
			chkImposto.setBounds(9, 54, chkImposto.getPreferredSize().width, 18);

			//---- chkMargem ----
			chkMargem.setText("Margem");
			chkMargem.setSelectDefault(true);
			panel2.add(chkMargem);
			chkMargem.setBounds(new Rectangle(new Point(9, 77), chkMargem.getPreferredSize()));
			panel2.add(txtCustoIndireto);
			txtCustoIndireto.setBounds(149, 28, 59, txtCustoIndireto.getPreferredSize().height);
			panel2.add(txtImposto);
			txtImposto.setBounds(149, 51, 59, 21);
			panel2.add(txtMargem);
			txtMargem.setBounds(149, 74, 59, 21);

			//---- label5 ----
			label5.setText("%");
			panel2.add(label5);
			label5.setBounds(new Rectangle(new Point(211, 32), label5.getPreferredSize()));

			//---- label6 ----
			label6.setText("%");
			panel2.add(label6);
			label6.setBounds(211, 55, 11, 14);

			//---- label7 ----
			label7.setText("%");
			panel2.add(label7);
			label7.setBounds(210, 78, 11, 14);

			//---- label8 ----
			label8.setText("(Calcula?)");
			panel2.add(label8);
			label8.setBounds(new Rectangle(new Point(9, 16), label8.getPreferredSize()));

			//---- label11 ----
			label11.setText("(Cadastro)");
			panel2.add(label11);
			label11.setBounds(new Rectangle(new Point(95, 16), label11.getPreferredSize()));

			//---- chkCadCustoIndireto ----
			chkCadCustoIndireto.setSelectDefault(true);
			panel2.add(chkCadCustoIndireto);
			chkCadCustoIndireto.setBounds(new Rectangle(new Point(111, 32), chkCadCustoIndireto.getPreferredSize()));

			//---- chkCadImposto ----
			chkCadImposto.setSelectDefault(true);
			panel2.add(chkCadImposto);
			chkCadImposto.setBounds(new Rectangle(new Point(111, 55), chkCadImposto.getPreferredSize()));

			//---- chkCadMargem ----
			chkCadMargem.setSelectDefault(true);
			panel2.add(chkCadMargem);
			chkCadMargem.setBounds(new Rectangle(new Point(111, 78), chkCadMargem.getPreferredSize()));
		}
		contentPane.add(panel2);
		panel2.setBounds(3, 185, 232, 101);

		//======== panel3 ========
		{
			panel3.setBorder(new TitledBorder(null, "Preço de Venda", TitledBorder.LEADING, TitledBorder.TOP));
			panel3.setLayout(null);

			//---- label4 ----
			label4.setText("Condição de Pagamento");
			panel3.add(label4);
			label4.setBounds(11, 86, 116, 14);

			//---- nvgAb31codigo ----
			nvgAb31codigo.setMaxLength(3);
			panel3.add(nvgAb31codigo);
			nvgAb31codigo.setBounds(11, 102, 50, 20);

			//---- lblAb31nome ----
			lblAb31nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel3.add(lblAb31nome);
			lblAb31nome.setBounds(63, 102, 237, 20);

			//======== panel4 ========
			{
				// panel4 is nested inside panel3, so its bounds are relative to panel3, not the
				// window.
				panel4.setBorder(new TitledBorder("Tabela de Preço"));
				panel4.setLayout(null);

				//---- nvgAb60codigoIni ----
				nvgAb60codigoIni.setMaxLength(3);
				panel4.add(nvgAb60codigoIni);
				nvgAb60codigoIni.setBounds(39, 19, 50, 20);

				//---- lblAb60descrIni ----
				lblAb60descrIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel4.add(lblAb60descrIni);
				lblAb60descrIni.setBounds(91, 19, 155, 20);

				//---- lblAb60descrFin ----
				lblAb60descrFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel4.add(lblAb60descrFin);
				lblAb60descrFin.setBounds(91, 42, 155, 20);

				//---- nvgAb60codigoFin ----
				nvgAb60codigoFin.setMaxLength(3);
				panel4.add(nvgAb60codigoFin);
				nvgAb60codigoFin.setBounds(39, 42, 50, 20);

				//---- label9 ----
				label9.setText("Inicial");
				panel4.add(label9);
				label9.setBounds(new Rectangle(new Point(7, 25), label9.getPreferredSize()));

				//---- label10 ----
				label10.setText("Final");
				panel4.add(label10);
				label10.setBounds(new Rectangle(new Point(7, 48), label10.getPreferredSize()));
				panel4.add(btlAb60);
				btlAb60.setBounds(251, 25, 35, 31);

				//---- adjustSize ----
				Dimension size1 = new Dimension();
				int w2, h2;
				for(int i = 0; i < panel4.getComponentCount(); i++){
					Rectangle rect = panel4.getComponent(i).getBounds();
					w2 = rect.x + rect.width;
					h2 = rect.y + rect.height;
					size1.width = Math.max(w2, size1.width);
					size1.height = Math.max(h2, size1.height);
				}
				Insets insets = panel4.getInsets();
				size1.width += insets.right;
				size1.height += insets.bottom;
				panel4.setMinimumSize(size1);
				panel4.setPreferredSize(size1);
			}
			panel3.add(panel4);
			panel4.setBounds(7, 14, 295, 71);
		}
		contentPane.add(panel3);
		panel3.setBounds(236, 185, 309, 129);

		//---- chkConsTodosNiveisComp ----
		chkConsTodosNiveisComp.setText("Considerar todos os n\u00edveis da composi\u00e7\u00e3o");
		chkConsTodosNiveisComp.setSelected(true);
		contentPane.add(chkConsTodosNiveisComp);
		chkConsTodosNiveisComp.setBounds(5, 162, 217, 18);

		//======== scrTipoItens ========
		{
			scrTipoItens.setBorder(new TitledBorder(null, "Tipos de Itens", TitledBorder.LEADING, TitledBorder.TOP));
			// The list is shown through the scroll pane's viewport, so the scroll pane, not the
			// list, is what gets added and positioned.
			scrTipoItens.setViewportView(lstTipoItens);
		}
		contentPane.add(scrTipoItens);
		scrTipoItens.setBounds(411, 77, 134, 71);

		//======== panel5 ========
		{
			panel5.setBorder(new TitledBorder("Preço dos Componentes"));
			panel5.setLayout(null);
			panel5.add(cmbPrecoComp);
			cmbPrecoComp.setBounds(7, 15, 176, 21);

			//---- rdoPrecoComponenteCadastroItem ----
			rdoPrecoComponenteCadastroItem.setText("Atual (do Cadastro do Item)");
			rdoPrecoComponenteCadastroItem.setSelectDefault(true);
			rdoPrecoComponenteCadastroItem.setSelected(true);
			panel5.add(rdoPrecoComponenteCadastroItem);
			rdoPrecoComponenteCadastroItem.setBounds(new Rectangle(new Point(7, 38), rdoPrecoComponenteCadastroItem.getPreferredSize()));

			//---- rdoPrecoComponenteLctosSCE ----
			rdoPrecoComponenteLctosSCE.setText("em");
			panel5.add(rdoPrecoComponenteLctosSCE);
			rdoPrecoComponenteLctosSCE.setBounds(new Rectangle(new Point(7, 59), rdoPrecoComponenteLctosSCE.getPreferredSize()));
			panel5.add(txtDataPrecoComponenteLctosSCE);
			txtDataPrecoComponenteLctosSCE.setBounds(45, 56, 100, txtDataPrecoComponenteLctosSCE.getPreferredSize().height);

			//---- label3 ----
			label3.setText("(dos Lctos. SCE)");
			panel5.add(label3);
			label3.setBounds(new Rectangle(new Point(148, 63), label3.getPreferredSize()));

			//---- adjustSize ----
			Dimension size2 = new Dimension();
			int w3, h3;
			for(int i = 0; i < panel5.getComponentCount(); i++){
				Rectangle rect = panel5.getComponent(i).getBounds();
				w3 = rect.x + rect.width;
				h3 = rect.y + rect.height;
				size2.width = Math.max(w3, size2.width);
				size2.height = Math.max(h3, size2.height);
			}
			Insets insets = panel5.getInsets();
			size2.width += insets.right;
			size2.height += insets.bottom;
			panel5.setMinimumSize(size2);
			panel5.setPreferredSize(size2);
		}
		contentPane.add(panel5);
		panel5.setBounds(4, 79, 234, 83);

		//---- adjustSize ----
		Dimension size3 = new Dimension();
		int w4, h4;
		for(int i = 0; i < contentPane.getComponentCount(); i++){
			Rectangle rect = contentPane.getComponent(i).getBounds();
			w4 = rect.x + rect.width;
			h4 = rect.y + rect.height;
			size3.width = Math.max(w4, size3.width);
			size3.height = Math.max(h4, size3.height);
		}
		Insets insets = contentPane.getInsets();
		size3.width += insets.right;
		size3.height += insets.bottom;
		contentPane.setMinimumSize(size3);
		contentPane.setPreferredSize(size3);
		// Sizing must come before centring, because setLocationRelativeTo uses the packed window
		// size.
		pack();
		setLocationRelativeTo(getOwner());

		// Makes the two component price sources mutually exclusive; the item-register option was
		// selected earlier, so one is always chosen at start.
		ButtonGroup group1 = new ButtonGroup();
		group1.add(rdoPrecoComponenteCadastroItem);
		group1.add(rdoPrecoComponenteLctosSCE);

		ab01Dao = RootDAO.factory.getAb01DAO();
		
		txtDataPrecoComponenteLctosSCE.setExibeDefault(true);
		
		//controle de navegação
		controleAb50Ini = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer()));
		controleAb50Ini.adicionaControladorDeRegistro(pnlMps.getControladores());
		controleAb50Ini.adicionaComponente(nvgAb50codigoIni, "ab50codigo");
		controleAb50Ini.adicionaComponente(lblAb50naIni, "aa50na");		
		
		controleAb50Fin = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer()));
		controleAb50Fin.adicionaControladorDeRegistro(pnlMps.getControladores());		
		controleAb50Fin.adicionaComponente(nvgAb50codigoFin, "ab50codigo");
		controleAb50Fin.adicionaComponente(lblAb50naFin, "aa50na");
		// Each column spec is "field;header"; the button list takes the start and end controls in
		// that order.
		btlAb50.configurarButtonList(this, "Itens", new String[] {"ab50codigo;Código", "aa50na;Nome abreviado"}, controleAb50Ini, controleAb50Fin);
		
		// Switching the item type reapplies inicialFinal to the item range pair. windowLoad
		// triggers this listener through doClick.
		pnlMps.getRdoProduto().addActionListener(new ActionListener(){
            @Override
            public void actionPerformed(ActionEvent e){
            	ControleDeNavegacao.inicialFinal(controleAb50Ini, controleAb50Fin);
            }
        });
		
		pnlMps.getRdoServico().addActionListener(new ActionListener(){
            @Override
            public void actionPerformed(ActionEvent e){
            	ControleDeNavegacao.inicialFinal(controleAb50Ini, controleAb50Fin);
            }
        });
		
		// The payment condition is a single value, so it has one control and no start/end pairing.
		controleAb31 = new ControleDeNavegacao(Ab31.class);
		controleAb31.adicionaComponente(nvgAb31codigo, "ab31codigo");
		controleAb31.adicionaComponente(lblAb31nome, "ab31nome");
		
		controleAb60Ini = new ControleDeNavegacao(Ab60.class);
		controleAb60Ini.adicionaComponente(nvgAb60codigoIni, "ab60codigo");
		controleAb60Ini.adicionaComponente(lblAb60descrIni, "ab60descr");
		
		controleAb60Fin = new ControleDeNavegacao(Ab60.class);
		controleAb60Fin.adicionaComponente(nvgAb60codigoFin, "ab60codigo");
		controleAb60Fin.adicionaComponente(lblAb60descrFin, "ab60descr");
		btlAb60.configurarButtonList(this, "Tab.Preço", new String[] {"ab60codigo;Código", "ab60descr;Descrição"}, controleAb60Ini, controleAb60Fin);
		
		// The price table pair is linked once here, while the item pair is linked in windowLoad
		// and on every type change.
		ControleDeNavegacao.inicialFinal(controleAb60Ini, controleAb60Fin);
		
		// Both maps start empty; windowLoad fills them and executaImprimir reads them, so printing
		// before windowLoad would find no field names.
		mapPrecoComp = new HashMap<String, String>();
		mapPrecoProc = new HashMap<Integer, String>();
		
		//remove a opção de material
		pnlMps.removerRadio(ComponenteMultitec.TipoEntidade.MATERIAL);
		
		// Default report name; executaImprimir reads this text back as the report title, so user
		// edits reach the report.
		super.getTxtNomeRelatorio().setText("Mark-Up");
		
		// Tab order follows the reading order of the form, from item type down to the payment
		// condition.
		super.setFocusOrder(pnlMps.getRdoProduto(), pnlMps.getRdoServico(), nvgAb50codigoIni, nvgAb50codigoFin,
				txtFormulaIni, txtFormulaFin, cmbPrecoComp, rdoPrecoComponenteCadastroItem, rdoPrecoComponenteLctosSCE,
				txtDataPrecoComponenteLctosSCE, cmbPrecoProc, chkConsTodosNiveisComp, chkCustoIndireto, chkImposto,
				chkMargem, chkCadCustoIndireto, chkCadImposto, chkCadMargem, txtCustoIndireto, txtImposto, txtMargem,
				nvgAb60codigoIni, nvgAb60codigoFin, nvgAb31codigo);
	}
	
	/**
	 * Picks the first enabled item type, preferring product over service. doClick fires the
	 * listener so the item pair is relinked, and that radio gets the initial focus. If neither
	 * radio is enabled, nothing is clicked and no initial focus is set. Then it loads the
	 * item-type list, both price combos and their maps from Ab01 settings.
	 */
	@Override
	protected void windowLoad(){
		//seleciona por padrão o primeiro tipo de item habilitado
		if(pnlMps.getRdoProduto().isEnabled()){
			pnlMps.getRdoProduto().doClick();
			super.setComponenteFocoInicial(pnlMps.getRdoProduto());
		}
		else if(pnlMps.getRdoServico().isEnabled()){
			pnlMps.getRdoServico().doClick();
			super.setComponenteFocoInicial(pnlMps.getRdoServico());
		}		
		
		// Runs even when no radio was clicked, so the item pair is always linked once the window
		// loads.
		ControleDeNavegacao.inicialFinal(controleAb50Ini, controleAb50Fin);
		txtFormulaFin.setValor(99);
		
		// Fetches the setting rows whose ccp falls between AB50TIPO00 and AB50TIPO99.
		List lista = ab01Dao.findBetweenCcp("AB50TIPO00", "AB50TIPO99", "AB50");
		
		// On null or an empty result, the list stays empty with nothing selected, and
		// executaImprimir then sends null as the type filter.
		if((lista != null) && (lista.size() > 0)){
			Ab01 vo;
			ListItem item;
			int[] selectedItems = new int[lista.size()];
			int i = 0;
			
			for(Object obj : lista){
				vo = (Ab01)obj;
				// Characters 8 and 9 of the ccp give the type code: "AB50TIPO07" yields "07", id 7
				// and text "07 - " followed by the content. A ccp shorter than 10 characters or
				// with non-digits there makes this line throw.
				item = new ListItem(Integer.parseInt(vo.getAb01ccp().substring(8, 10)), vo.getAb01ccp().substring(8, 10) + " - " + vo.getAb01conteudo());
				lstTipoItens.addItem(item);
				// Index i is stored at position i, so setSelectedIndices below selects every
				// loaded item.
				selectedItems[i] = i;
				i++;
			}			
			
			lstTipoItens.setSelectedIndices(selectedItems);
		}		
		
		// The keys 0, 1 and 2 match the leading digit of the three texts added to cmbPrecoProc
		// below; the two lists must change together.
		mapPrecoProc.put(0, "nenhum");
		mapPrecoProc.put(1, "cpadrao");
		mapPrecoProc.put(2, "coper");
		
		cmbPrecoProc.addItens(new Object[] {"0-Nenhum", "1-Custo Padrão", "2-Custo Operacional"});
		
		// Uses the configured name for the free price field when a setting exists; otherwise
		// "Preço Livre". The second free price falls back to "Preço Livre 1".
		String preco1 = ab01Dao.findOneStringByCcp("AB50PRECOLIVRE", "AB50");
		StringBuilder str1 = new StringBuilder("");
		if(preco1 != null)
			str1.append(preco1);
		else
			str1.append("Preço Livre");
		
		String preco2 = ab01Dao.findOneStringByCcp("AB50PRECOLIVRE1", "AB50");
		StringBuilder str2 = new StringBuilder("");
		if(preco2 != null)
			str2.append(preco2);
		else
			str2.append("Preço Livre 1");
		
		// Keys are the exact texts added to cmbPrecoComp. If a configured label equals another
		// key, the later put replaces the mapping, and both combo entries then resolve to the same
		// field.
		mapPrecoComp.put("Médio", "ab50pmatu");
		mapPrecoComp.put("Custo", "ab50custo");
		mapPrecoComp.put("Maior", "ab50maior");
		mapPrecoComp.put("Menor", "ab50menor");
		mapPrecoComp.put("Último", "ab50ultimo");
		mapPrecoComp.put(str1.toString(), "ab50precolivre");
		mapPrecoComp.put(str2.toString(), "ab50precolivre1");
		
		cmbPrecoComp.addItens(new Object[] {"Médio", "Custo", "Maior", "Menor", "Último", str1.toString(), str2.toString()});
		
		String preco;		
		// Checks the 19 settings for i = 0 to 18. Only those that exist are appended after the
		// seven fixed entries. The ccp key uses StringUtils.ajustarCampo(i, 2), while the field
		// name uses plain i: for i = 5 the field is ab50vlr5.
		for(int i = 0; i < 19; i++){
			preco = ab01Dao.findOneStringByCcp("AB50VLR" + StringUtils.ajustarCampo(i, 2), "AB50");
			if(preco != null){
				cmbPrecoComp.addItem(preco);
				mapPrecoComp.put(preco, "ab50vlr" + i);
			}
		}
	}

	/**
	 * Checks the start price table, the end price table and the payment condition in that order.
	 * The first empty one shows a message, receives focus and stops printing by returning false.
	 * Only when all three are filled does the inherited check decide.
	 */
	@Override
	protected boolean preImprimir(){
		if(nvgAb60codigoIni.getValorString() == null){
			Mensagem.exibirMensagem("É necessário selecionar a tabela de preço inicial.", TipoMensagem.INFORMATION);
			nvgAb60codigoIni.requestFocus();
			return false;
		}
		else if(nvgAb60codigoFin.getValorString() == null){
			Mensagem.exibirMensagem("É necessário selecionar a tabela de preço final.", TipoMensagem.INFORMATION);
			nvgAb60codigoFin.requestFocus();
			return false;			
		}
		else if(nvgAb31codigo.getValorString() == null){
			Mensagem.exibirMensagem("É necessário selecionar a condição de pagamento.", TipoMensagem.INFORMATION);
			nvgAb31codigo.requestFocus();
			return false;	
		}
		
		return super.preImprimir();
	}
	
	@Override
	protected void executaImprimir() throws Exception{
		// The title and both captions are built before the worker starts and captured as final
		// locals for it.
		final String tituloRelatorio = super.getTxtNomeRelatorio().getText();
		final String precoComponentes = "Preço dos Componentes: " + cmbPrecoComp.getSelectedItem().toString();
		// Dropping the first two characters removes the "digit-" prefix: "1-Custo Padrão" becomes
		// "Custo Padrão".
		final String precoProcessos = "Preço dos Processos: " + cmbPrecoProc.getSelectedItem().toString().substring(2);
		
		// The worker shows "Aguarde... " while execucao runs. iniciaExecucao starts it, and the
		// report data is assigned to print inside it.
		new MultitecSwingThread("Aguarde... ", true) {
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				CGS1014BO bo = ProcessoMultitec.factory.getCGS1014BO();
				bo.setControleThread(getControleThread());
				// Collects the numeric ids of the selected types. An empty selection is sent as
				// null instead of an empty list.
				Set<ListItem> set = lstTipoItens.getSelectedItens();
				List<Integer> tiposItens = new ArrayList<Integer>();
				for(ListItem item : set)
					tiposItens.add((Integer)item.getItemId());
				if((tiposItens == null) || (tiposItens.size() == 0))
					tiposItens = null;
				
				ParametrosWhere paramWhereProdutos = btlAb50.getWhereInicialFinal();
				// Looks up the field name by the selected display text; text with no entry in
				// mapPrecoComp gives null.
				String campoPrecoComp = mapPrecoComp.get((String)cmbPrecoComp.getSelectedItem());
				// Only the keys 0, 1 and 2 exist in mapPrecoProc, matching the leading digits of
				// the three combo texts; any other number gives null.
				String campoPrecoProc = mapPrecoProc.get(cmbPrecoProc.getStartNumber(1));
				// preImprimir has already required a payment condition code before this runs.
				Long idAb31 = controleAb31.getObjeto().getValorId();			
				
				// Argument order must match getDadosRelatorio's parameters. Each chk/chkCad pair
				// and its percentage field travel as separate values, and the radio state chooses
				// between the item register and the date field.
				print = bo.getDadosRelatorio(pnlMps.getSelectedMPS(), paramWhereProdutos, tiposItens, txtFormulaIni.getValorInteger(), 
						txtFormulaFin.getValorInteger(), campoPrecoComp, campoPrecoProc, btlAb60.getWhereInicialFinal(), idAb31,
						chkCustoIndireto.isSelected(), chkImposto.isSelected(), chkMargem.isSelected(), chkCadCustoIndireto.isSelected(), 
						chkCadImposto.isSelected(), chkCadMargem.isSelected(), txtCustoIndireto.getValorDecimal(), txtImposto.getValorDecimal(), 
						txtMargem.getValorDecimal(), chkConsTodosNiveisComp.isSelected(), tituloRelatorio, precoComponentes, precoProcessos,
						getParametros(), rdoPrecoComponenteCadastroItem.isSelected(), txtDataPrecoComponenteLctosSCE.getValorDate());
				return true;
			}
        }.iniciaExecucao();
	}

	/**
	 * These accessors return the component instances themselves, so callers act on the live form.
	 */
	public ButtonList getBtlAb50(){
		return btlAb50;
	}
	
	public CheckBox getChkCustoIndireto(){
		return chkCustoIndireto;
	}
	
	public CheckBox getChkImposto(){
		return chkImposto;
	}
	
	public CheckBox getChkMargem(){
		return chkMargem;
	}

	public ComboBox getCmbPrecoComp(){
		return cmbPrecoComp;
	}
	
	public ComboBox getCmbPrecoProc(){
		return cmbPrecoProc;
	}

	public Label getLabel2(){
		return label2;
	}

	public Label getLabel4(){
		return label4;
	}

	public Label getLabelAb50codigoFin(){
		return labelAb50codigoFin;
	}

	public Label getLabelAb50codigoFin2(){
		return labelAb50codigoFin2;
	}

	public Label getLabelAb50codigoIni(){
		return labelAb50codigoIni;
	}

	public Label getLabelAb50codigoIni2(){
		return labelAb50codigoIni2;
	}

	public Label getLblAb31nome(){
		return lblAb31nome;
	}

	public Label getLblAb50naFin(){
		return lblAb50naFin;
	}

	public Label getLblAb50naIni(){
		return lblAb50naIni;
	}

	public TextFieldNavegacao getNvgAb31codigo(){
		return nvgAb31codigo;
	}

	public TextFieldNavegacao getNvgAb50codigoFin(){
		return nvgAb50codigoFin;
	}

	public TextFieldNavegacao getNvgAb50codigoIni(){
		return nvgAb50codigoIni;
	}

	public Panel getPanel1(){
		return panel1;
	}

	public Panel getPanel2(){
		return panel2;
	}

	public Panel getPanel3(){
		return panel3;
	}

	public Panel getPnlControleAb50(){
		return pnlControleAb50;
	}

	public TextFieldInteger getTxtFormulaFin(){
		return txtFormulaFin;
	}

	public TextFieldInteger getTxtFormulaIni(){
		return txtFormulaIni;
	}

	public PanelRadioMPS getPnlMps(){
		return pnlMps;
	}
	
	public TextFieldDecimal getTxtCustoIndireto(){
		return txtCustoIndireto;
	}
	
	public TextFieldDecimal getTxtImposto(){
		return txtImposto;
	}
	
	public TextFieldDecimal getTxtMargem(){
		return txtMargem;
	}
	
	public Label getLabel5(){
		return label5;
	}
	
	public Label getLabel6(){
		return label6;
	}
	
	public Label getLabel7(){
		return label7;
	}
	
	public Label getLabel8(){
		return label8;
	}
	
	public Label getLabel11(){
		return label11;
	}
	
	public CheckBox getChkCadCustoIndireto(){
		return chkCadCustoIndireto;
	}
	
	public CheckBox getChkCadImposto(){
		return chkCadImposto;
	}
	
	public CheckBox getChkCadMargem(){
		return chkCadMargem;
	}

	public Panel getPanel4(){
		return panel4;
	}
	
	public TextFieldNavegacao getNvgAb60codigoIni(){
		return nvgAb60codigoIni;
	}
	
	public Label getLblAb60descrIni(){
		return lblAb60descrIni;
	}
	
	public Label getLblAb60descrFin(){
		return lblAb60descrFin;
	}
	
	public TextFieldNavegacao getNvgAb60codigoFin(){
		return nvgAb60codigoFin;
	}
	
	public Label getLabel9(){
		return label9;
	}
	
	public Label getLabel10(){
		return label10;
	}
	
	public ButtonList getBtlAb60(){
		return btlAb60;
	}
	
	public CheckBox getChkConsTodosNiveisComp(){
		return chkConsTodosNiveisComp;
	}

	/**
	 * The navigation controls are exposed as built in initComponents, with their bound fields and
	 * the company filter.
	 */
	public ControleDeNavegacao getControleAb50Ini() {
		return controleAb50Ini;
	}

	public ControleDeNavegacao getControleAb50Fin() {
		return controleAb50Fin;
	}

	public ControleDeNavegacao getControleAb31() {
		return controleAb31;
	}

	public ControleDeNavegacao getControleAb60Ini() {
		return controleAb60Ini;
	}

	public ControleDeNavegacao getControleAb60Fin() {
		return controleAb60Fin;
	}

	public Ab01DAO getAb01Dao() {
		return ab01Dao;
	}
	
	/**
	 * Returns the map instance that windowLoad fills, so changes by callers affect
	 * executaImprimir's lookups.
	 */
	public Map<Integer, String> getMapPrecoProc() {
		return mapPrecoProc;
	}

	public ScrollPane getScrTipoItens() {
		return scrTipoItens;
	}

	/**
	 * The list holds the type items loaded in windowLoad; its current selection is what
	 * executaImprimir sends.
	 */
	public ListComponent getLstTipoItens() {
		return lstTipoItens;
	}

	public Panel getPanel5() {
		return panel5;
	}

	public RadioButton getRdoPrecoComponenteCadastroItem() {
		return rdoPrecoComponenteCadastroItem;
	}

	public RadioButton getRdoPrecoComponenteLctosSCE() {
		return rdoPrecoComponenteLctosSCE;
	}

	public TextFieldData getTxtDataPrecoComponenteLctosSCE() {
		return txtDataPrecoComponenteLctosSCE;
	}

	public Label getLabel3() {
		return label3;
	}

	/**
	 * Returns the same map instance executaImprimir uses to turn the selected combo text into a
	 * field name.
	 */
	public Map<String, String> getMapPrecoComp(){
		return mapPrecoComp;
	}
}
