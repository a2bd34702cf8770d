/*
 * Swing screen for choosing the fiscal documents that go into one MDF-e and generating it. The
 * user fills in ranges for document type, number, issue date and vehicle, plus an optional
 * intermunicipal flag, and presses Mostrar. That runs a background query that fills the grid and
 * the value and gross-weight totals. Rows can then be removed from the grid, and the totals are
 * recomputed after each deletion. Gerar sends the remaining rows, with the vehicle, driver, weight
 * unit and note inputs, to SRF1610BO.gerarMDFe and then opens SRF1611. windowLoad must have read
 * the two CAS parameters first, because both Mostrar and Gerar call intValue on them.
 */
package sam.cliente.swing.tarefas.srf;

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
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.srf.SRF1610BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowAdapter;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaObject;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.srf.Ea012DAO;
import sam.dao.srf.Ea01DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.vo.cas.Aa85;
import sam.vo.cgs.Ab15;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea012;

/**
 * Screen built on TelaProcesso; its fields are components created in initComponents, navigation
 * controllers that tie code fields to description labels, two parameter values loaded in
 * windowLoad, and DAOs taken from RootDAO.factory.
 */
public class SRF1610 extends TelaProcesso {

	
	/**
	 * Each component below is created, sized with absolute bounds and attached to its panel in
	 * initComponents; the getters at the end of the class return these same references.
	 */
	private Panel panel9;
	private TextFieldNavegacao nvgAb15I;
	private Label lblAb15DescrI;
	private ButtonList btlAb15;
	private TextFieldNavegacao nvgAb15F;
	private Label lblAb15DescrF;
	private Label label2;
	private Label label3;
	private Panel panel5;
	private Label label4;
	private Label label5;
	private TextFieldInteger txtNumDocIni;
	private TextFieldInteger txtNumDocFin;
	private Panel pnlDatas2;
	private Label lblDa02DtVctoIni2;
	private Label lblDa02DtVctoFim2;
	private TextFieldData txtDtEmisIni;
	private TextFieldData txtDtEmisFim;
	private Panel panel10;
	private ButtonList btlAa85;
	private TextFieldNavegacao nvgAa85Ini;
	private Label lblAa85nomeI;
	private TextFieldNavegacao nvgAa85Fin;
	private Label lblAa85nomeF;
	private Label label6;
	private Label label7;
	private Button btnMostrar;
	private Panel panel8;
	private ScrollPane scrollPane5;
	private Spread sprEa01s;
	private Label label1;
	private TextFieldDecimal txtTotal;
	private TextFieldDecimal txtPesoBruto;
	private Label label8;
	private Panel panel1;
	private Panel panel2;
	private Label label13;
	private Label label14;
	private Label label15;
	private TextFieldNavegacao nvgEa70veiculo1;
	private Label lblAa85nome1;
	private TextFieldNavegacao nvgEa70veiculo2;
	private Label lblAa85nome2;
	private TextFieldNavegacao nvgEa70veiculo3;
	private Label lblAa85nome3;
	private Panel panel6;
	private Label label18;
	private Label label19;
	private TextFieldString txtEa70motoNome;
	private TextFieldString txtEa70motoCpf;
	private Panel panel7;
	private ScrollPane scrollPane4;
	private TextArea txtEa70obsContrib;
	private Panel panel11;
	private ScrollPane scrollPane3;
	private TextArea txtEa70obsFisco;
	private ComboBox cmbEa70unidPb;
	private Label label20;
	private Button btnGerar;
	private CheckBox chkConsIntermunicipais;
	
	/**
	 * Each controller binds one code field and one read-only label to a single Ab15 or Aa85
	 * record; the Ini/Fin pairs supply the ButtonList ranges, and the three veiculo controllers
	 * supply the Aa85 objects passed to gerarMDFe.
	 */
	private ControleDeNavegacao controleAb15Ini;
	private ControleDeNavegacao controleAb15Fin;
	private ControleDeNavegacao controleAa85Ini;
	private ControleDeNavegacao controleAa85Fin;
	private ControleDeNavegacao controleAa85veiculo1;
	private ControleDeNavegacao controleAa85veiculo2;
	private ControleDeNavegacao controleAa85veiculo3;
	
	/**
	 * Both values are null until windowLoad reads them from the CAS parameters; their intValue
	 * selects which of a document's values Ea01.getValor returns, for the Valor and Peso Bruto
	 * columns and again as the last two gerarMDFe arguments.
	 */
	private Decimal campoTotalGeral;
	private Decimal campoPesoBruto;
	
	/**
	 * Obtained from RootDAO.factory near the end of initComponents, after the layout has been
	 * built, and used only by windowLoad and the button handlers.
	 */
	private Aa131DAO aa131Dao;
	private Ab01DAO ab01Dao;
	private Ea01DAO ea01Dao;
	private Ea012DAO ea012Dao;
	
	/**
	 * The constructor only builds the window; parameter and combo data are loaded later in
	 * windowLoad, so a missing parameter does not stop construction.
	 */
	public SRF1610(Frame mainMenu) {
		super(mainMenu);
		setTitle("SRF1610 - Gerar MDF-e");
		initComponents();
	}
	
	/**
	 * Builds every panel with a null layout and explicit bounds, then packs and centres the
	 * window, creates the DAOs, wires the navigation controllers and ButtonLists, defines the grid
	 * columns and sets the focus order.
	 */
	protected void initComponents() {
		 
		panel9 = new Panel();
		nvgAb15I = new TextFieldNavegacao();
		lblAb15DescrI = new Label();
		btlAb15 = new ButtonList();
		nvgAb15F = new TextFieldNavegacao();
		lblAb15DescrF = new Label();
		label2 = new Label();
		label3 = new Label();
		panel5 = new Panel();
		label4 = new Label();
		label5 = new Label();
		txtNumDocIni = new TextFieldInteger();
		txtNumDocFin = new TextFieldInteger();
		pnlDatas2 = new Panel();
		lblDa02DtVctoIni2 = new Label();
		lblDa02DtVctoFim2 = new Label();
		txtDtEmisIni = new TextFieldData();
		txtDtEmisFim = new TextFieldData();
		panel10 = new Panel();
		btlAa85 = new ButtonList();
		nvgAa85Ini = new TextFieldNavegacao();
		lblAa85nomeI = new Label();
		nvgAa85Fin = new TextFieldNavegacao();
		lblAa85nomeF = new Label();
		label6 = new Label();
		label7 = new Label();
		btnMostrar = new Button();
		panel8 = new Panel();
		scrollPane5 = new ScrollPane();
		sprEa01s = new Spread();
		label1 = new Label();
		txtTotal = new TextFieldDecimal();
		txtPesoBruto = new TextFieldDecimal();
		label8 = new Label();
		panel1 = new Panel();
		panel2 = new Panel();
		label13 = new Label();
		label14 = new Label();
		label15 = new Label();
		nvgEa70veiculo1 = new TextFieldNavegacao();
		lblAa85nome1 = new Label();
		nvgEa70veiculo2 = new TextFieldNavegacao();
		lblAa85nome2 = new Label();
		nvgEa70veiculo3 = new TextFieldNavegacao();
		lblAa85nome3 = new Label();
		panel6 = new Panel();
		label18 = new Label();
		label19 = new Label();
		txtEa70motoNome = new TextFieldString();
		txtEa70motoCpf = new TextFieldString();
		panel7 = new Panel();
		scrollPane4 = new ScrollPane();
		txtEa70obsContrib = new TextArea();
		panel11 = new Panel();
		scrollPane3 = new ScrollPane();
		txtEa70obsFisco = new TextArea();
		cmbEa70unidPb = new ComboBox();
		label20 = new Label();
		btnGerar = new Button();
		chkConsIntermunicipais = new CheckBox();
		 
		Container contentPane = getContentPane();
		// With a null layout, each child is visible only after its own setBounds call; a component
		// added without bounds has zero size.
		contentPane.setLayout(null);
		
		//------------------------------
		// PANEL9
		//------------------------------
		panel9.setBorder(new TitledBorder(null, "Tipo", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		panel9.setLayout(null);
		// Type codes are limited to 5 characters, and the vehicle code fields further down to 7.
		nvgAb15I.setMaxLength(5);
		panel9.add(nvgAb15I);
		nvgAb15I.setBounds(38, 16, 64, 20);
		lblAb15DescrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel9.add(lblAb15DescrI);
		lblAb15DescrI.setBounds(104, 16, 131, 20);
		panel9.add(btlAb15);
		btlAb15.setBounds(239, 24, 37, 30);
		nvgAb15F.setMaxLength(5);
		panel9.add(nvgAb15F);
		nvgAb15F.setBounds(38, 40, 64, 20);
		lblAb15DescrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel9.add(lblAb15DescrF);
		lblAb15DescrF.setBounds(104, 40, 131, 20);
		label2.setText("Inicial");
		panel9.add(label2);
		label2.setBounds(new Rectangle(new Point(8, 22), label2.getPreferredSize()));
		label3.setText("Final");
		panel9.add(label3);
		label3.setBounds(new Rectangle(new Point(8, 46), label3.getPreferredSize()));
		{
			// Computes the panel's minimum and preferred size as the farthest right and bottom
			// edge of its children plus the right and bottom insets; for panel9 the widest child
			// is btlAb15 (239+37=276) and the lowest edge is 60 (40+20), before insets. The
			// setBounds call that follows is what actually sizes the panel inside the null-layout
			// content pane.
			Dimension size = new Dimension();
			for (int i = 0; i < panel9.getComponentCount(); i++) {
				Rectangle bounds = panel9.getComponent(i).getBounds();
				size.width = Math.max(bounds.x + bounds.width, size.width);
				size.height = Math.max(bounds.y + bounds.height, size.height);
			}
			Insets insets = panel9.getInsets();
			size.width += insets.right;
			size.height += insets.bottom;
			panel9.setMinimumSize(size);
			panel9.setPreferredSize(size);
		}
		contentPane.add(panel9);
		panel9.setBounds(3, 3, 283, 67);
		//------------------------------
		// PANEL5
		//------------------------------
		panel5.setBorder(new TitledBorder(null, "N\u00famero", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		panel5.setLayout(null);
		label4.setText("Final");
		panel5.add(label4);
		label4.setBounds(8, 46, 22, 14);
		label5.setText("Inicial");
		panel5.add(label5);
		label5.setBounds(8, 23, 27, 14);
		// The number filter opens at the full range 0 to 999999999, so an untouched filter
		// excludes no document by number.
		txtNumDocIni.setMaxValue(999999999L);
		txtNumDocIni.setText("0");
		panel5.add(txtNumDocIni);
		txtNumDocIni.setBounds(new Rectangle(new Point(38, 16), txtNumDocIni.getPreferredSize()));
		txtNumDocFin.setMaxValue(999999999L);
		txtNumDocFin.setText("999999999");
		panel5.add(txtNumDocFin);
		txtNumDocFin.setBounds(new Rectangle(new Point(38, 41), txtNumDocFin.getPreferredSize()));
		{
			Dimension size = new Dimension();
			for (int i = 0; i < panel5.getComponentCount(); i++) {
				Rectangle bounds = panel5.getComponent(i).getBounds();
				size.width = Math.max(bounds.x + bounds.width, size.width);
				size.height = Math.max(bounds.y + bounds.height, size.height);
			}
			Insets insets = panel5.getInsets();
			size.width += insets.right;
			size.height += insets.bottom;
			panel5.setMinimumSize(size);
			panel5.setPreferredSize(size);
		}
		contentPane.add(panel5);
		panel5.setBounds(285, 3, 114, 67);
		//------------------------------
		// PNLDATAS2
		//------------------------------
		pnlDatas2.setBorder(new TitledBorder(null, "Emiss\u00E3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		pnlDatas2.setLayout(null);
		lblDa02DtVctoIni2.setText("Inicial");
		pnlDatas2.add(lblDa02DtVctoIni2);
		lblDa02DtVctoIni2.setBounds(new Rectangle(new Point(8, 22), lblDa02DtVctoIni2.getPreferredSize()));
		lblDa02DtVctoFim2.setText("Final");
		pnlDatas2.add(lblDa02DtVctoFim2);
		lblDa02DtVctoFim2.setBounds(new Rectangle(new Point(8, 46), lblDa02DtVctoFim2.getPreferredSize()));
		pnlDatas2.add(txtDtEmisIni);
		txtDtEmisIni.setBounds(38, 16, 100, 20);
		pnlDatas2.add(txtDtEmisFim);
		txtDtEmisFim.setBounds(38, 40, 100, 20);
		{
			Dimension size = new Dimension();
			for (int i = 0; i < pnlDatas2.getComponentCount(); i++) {
				Rectangle bounds = pnlDatas2.getComponent(i).getBounds();
				size.width = Math.max(bounds.x + bounds.width, size.width);
				size.height = Math.max(bounds.y + bounds.height, size.height);
			}
			Insets insets = pnlDatas2.getInsets();
			size.width += insets.right;
			size.height += insets.bottom;
			pnlDatas2.setMinimumSize(size);
			pnlDatas2.setPreferredSize(size);
		}
		contentPane.add(pnlDatas2);
		pnlDatas2.setBounds(399, 3, 145, 67);
		//------------------------------
		// PANEL10
		//------------------------------
		panel10.setBorder(new TitledBorder(null, "Ve\u00EDculos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		panel10.setLayout(null);
		panel10.add(btlAa85);
		btlAa85.setBounds(330, 23, 37, 30);
		nvgAa85Ini.setMaxLength(7);
		panel10.add(nvgAa85Ini);
		nvgAa85Ini.setBounds(36, 16, 79, 20);
		lblAa85nomeI.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel10.add(lblAa85nomeI);
		lblAa85nomeI.setBounds(117, 16, 210, 20);
		nvgAa85Fin.setMaxLength(7);
		panel10.add(nvgAa85Fin);
		nvgAa85Fin.setBounds(36, 40, 79, 20);
		lblAa85nomeF.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel10.add(lblAa85nomeF);
		lblAa85nomeF.setBounds(117, 40, 210, 20);
		label6.setText("Final");
		panel10.add(label6);
		label6.setBounds(6, 46, 22, 14);
		label7.setText("Inicial");
		panel10.add(label7);
		label7.setBounds(6, 22, 27, 14);
		{
			Dimension size = new Dimension();
			for (int i = 0; i < panel10.getComponentCount(); i++) {
				Rectangle bounds = panel10.getComponent(i).getBounds();
				size.width = Math.max(bounds.x + bounds.width, size.width);
				size.height = Math.max(bounds.y + bounds.height, size.height);
			}
			Insets insets = panel10.getInsets();
			size.width += insets.right;
			size.height += insets.bottom;
			panel10.setMinimumSize(size);
			panel10.setPreferredSize(size);
		}
		contentPane.add(panel10);
		panel10.setBounds(3, 70, 373, 67);
		btnMostrar.setText("Mostrar");
		btnMostrar.setMnemonic('M');
		// The button's listener only forwards to btnMostrarActionPerformed, which runs the query
		// on a background thread.
		btnMostrar.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				btnMostrarActionPerformed(e);
			}
		});
		contentPane.add(btnMostrar);
		btnMostrar.setBounds(381, 109, 88, 26);
		//------------------------------
		// PANEL8
		//------------------------------
		panel8.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		panel8.setLayout(null);
		// Clicks on the grid are forwarded to sprEa01sMouseClicked, which reacts only to double
		// clicks.
		sprEa01s.addMouseListener(new MouseAdapter()
		{
			public void mouseClicked(MouseEvent e)
			{
				sprEa01sMouseClicked(e);
			}
		});
		scrollPane5.setViewportView(sprEa01s);
		panel8.add(scrollPane5);
		scrollPane5.setBounds(5, 18, 882, 220);
		label1.setText("F7 para excluir documentos");
		panel8.add(label1);
		label1.setBounds(new Rectangle(new Point(755, 3), label1.getPreferredSize()));
		// The two totals are read-only displays; somarDocumentos is the only code that sets them.
		// The weight field keeps 4 decimals to match the Peso Bruto column.
		txtTotal.setEditable(false);
		txtTotal.setEnabled(false);
		panel8.add(txtTotal);
		txtTotal.setBounds(653, 241, 115, txtTotal.getPreferredSize().height);
		txtPesoBruto.setMaxCasasDecimais(4);
		txtPesoBruto.setEditable(false);
		txtPesoBruto.setEnabled(false);
		panel8.add(txtPesoBruto);
		txtPesoBruto.setBounds(770, 241, 115, txtPesoBruto.getPreferredSize().height);
		label8.setText("Duplo clique para acessar o documento.");
		panel8.add(label8);
		label8.setBounds(new Rectangle(new Point(7, 246), label8.getPreferredSize()));
		{
			Dimension size = new Dimension();
			for (int i = 0; i < panel8.getComponentCount(); i++) {
				Rectangle bounds = panel8.getComponent(i).getBounds();
				size.width = Math.max(bounds.x + bounds.width, size.width);
				size.height = Math.max(bounds.y + bounds.height, size.height);
			}
			Insets insets = panel8.getInsets();
			size.width += insets.right;
			size.height += insets.bottom;
			panel8.setMinimumSize(size);
			panel8.setPreferredSize(size);
		}
		contentPane.add(panel8);
		panel8.setBounds(3, 137, 893, 265);
		//------------------------------
		// PANEL1
		//------------------------------
		panel1.setBorder(new TitledBorder(null, "MDF-e", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		panel1.setLayout(null);
		//------------------------------
		// PANEL2
		//------------------------------
		panel2.setBorder(new TitledBorder(null, "Ve\u00EDculos", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		panel2.setLayout(null);
		label13.setText("Tra\u00E7\u00E3o");
		panel2.add(label13);
		label13.setBounds(new Rectangle(new Point(6, 21), label13.getPreferredSize()));
		label14.setText("Reboque 1");
		panel2.add(label14);
		label14.setBounds(new Rectangle(new Point(6, 44), label14.getPreferredSize()));
		label15.setText("Reboque 2");
		panel2.add(label15);
		label15.setBounds(new Rectangle(new Point(6, 67), label15.getPreferredSize()));
		nvgEa70veiculo1.setMaxLength(7);
		// Leaving the tractor field fills in the driver name and CPF from the selected vehicle;
		// the two trailer fields have no such listener.
		nvgEa70veiculo1.addFocusListener(new FocusAdapter()
		{
			public void focusLost(FocusEvent e)
			{
				nvgEa70veiculo1FocusLost(e);
			}
		});
		panel2.add(nvgEa70veiculo1);
		nvgEa70veiculo1.setBounds(63, 15, 79, 20);
		lblAa85nome1.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel2.add(lblAa85nome1);
		lblAa85nome1.setBounds(144, 15, 357, 20);
		nvgEa70veiculo2.setMaxLength(7);
		panel2.add(nvgEa70veiculo2);
		nvgEa70veiculo2.setBounds(63, 38, 79, 20);
		lblAa85nome2.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel2.add(lblAa85nome2);
		lblAa85nome2.setBounds(144, 38, 357, 20);
		nvgEa70veiculo3.setMaxLength(7);
		panel2.add(nvgEa70veiculo3);
		nvgEa70veiculo3.setBounds(63, 61, 79, 20);
		lblAa85nome3.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel2.add(lblAa85nome3);
		lblAa85nome3.setBounds(144, 61, 357, 20);
		{
			Dimension size = new Dimension();
			for (int i = 0; i < panel2.getComponentCount(); i++) {
				Rectangle bounds = panel2.getComponent(i).getBounds();
				size.width = Math.max(bounds.x + bounds.width, size.width);
				size.height = Math.max(bounds.y + bounds.height, size.height);
			}
			Insets insets = panel2.getInsets();
			size.width += insets.right;
			size.height += insets.bottom;
			panel2.setMinimumSize(size);
			panel2.setPreferredSize(size);
		}
		panel1.add(panel2);
		panel2.setBounds(5, 12, 508, 88);
		//------------------------------
		// PANEL6
		//------------------------------
		panel6.setBorder(new TitledBorder(null, "Motorista", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		panel6.setLayout(null);
		label18.setText("Nome");
		panel6.add(label18);
		label18.setBounds(new Rectangle(new Point(8, 14), label18.getPreferredSize()));
		label19.setText("CPF");
		panel6.add(label19);
		label19.setBounds(new Rectangle(new Point(369, 14), label19.getPreferredSize()));
		txtEa70motoNome.setMaxLength(50);
		panel6.add(txtEa70motoNome);
		txtEa70motoNome.setBounds(8, 28, 357, txtEa70motoNome.getPreferredSize().height);
		txtEa70motoCpf.setMaxLength(18);
		panel6.add(txtEa70motoCpf);
		txtEa70motoCpf.setBounds(369, 28, 133, txtEa70motoCpf.getPreferredSize().height);
		{
			Dimension size = new Dimension();
			for (int i = 0; i < panel6.getComponentCount(); i++) {
				Rectangle bounds = panel6.getComponent(i).getBounds();
				size.width = Math.max(bounds.x + bounds.width, size.width);
				size.height = Math.max(bounds.y + bounds.height, size.height);
			}
			Insets insets = panel6.getInsets();
			size.width += insets.right;
			size.height += insets.bottom;
			panel6.setMinimumSize(size);
			panel6.setPreferredSize(size);
		}
		panel1.add(panel6);
		panel6.setBounds(5, 100, 508, 53);
		//------------------------------
		// PANEL7
		//------------------------------
		panel7.setBorder(new TitledBorder(null, "Informa\u00E7\u00F5es para o Contribuinte", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		panel7.setLayout(null);
		txtEa70obsContrib.setMaxLength(5000);
		scrollPane4.setViewportView(txtEa70obsContrib);
		panel7.add(scrollPane4);
		scrollPane4.setBounds(5, 15, 366, 68);
		{
			Dimension size = new Dimension();
			for (int i = 0; i < panel7.getComponentCount(); i++) {
				Rectangle bounds = panel7.getComponent(i).getBounds();
				size.width = Math.max(bounds.x + bounds.width, size.width);
				size.height = Math.max(bounds.y + bounds.height, size.height);
			}
			Insets insets = panel7.getInsets();
			size.width += insets.right;
			size.height += insets.bottom;
			panel7.setMinimumSize(size);
			panel7.setPreferredSize(size);
		}
		panel1.add(panel7);
		panel7.setBounds(513, 100, 376, 89);
		//------------------------------
		// PANEL11
		//------------------------------
		panel11.setBorder(new TitledBorder(null, "Informa\u00E7\u00F5es para o Fisco", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		panel11.setLayout(null);
		txtEa70obsFisco.setMaxLength(2000);
		scrollPane3.setViewportView(txtEa70obsFisco);
		panel11.add(scrollPane3);
		scrollPane3.setBounds(5, 15, 365, 67);
		{
			Dimension size = new Dimension();
			for (int i = 0; i < panel11.getComponentCount(); i++) {
				Rectangle bounds = panel11.getComponent(i).getBounds();
				size.width = Math.max(bounds.x + bounds.width, size.width);
				size.height = Math.max(bounds.y + bounds.height, size.height);
			}
			Insets insets = panel11.getInsets();
			size.width += insets.right;
			size.height += insets.bottom;
			panel11.setMinimumSize(size);
			panel11.setPreferredSize(size);
		}
		panel1.add(panel11);
		panel11.setBounds(513, 12, 376, 88);
		// The combo is empty here; windowLoad fills it from the "ea70unidpb" legend, and Gerar
		// reads it through getStartNumber(1).
		panel1.add(cmbEa70unidPb);
		cmbEa70unidPb.setBounds(7, 167, 184, 21);
		label20.setText("Unidade de medida do peso bruto");
		panel1.add(label20);
		label20.setBounds(7, 152, 173, 14);
		{
			Dimension size = new Dimension();
			for (int i = 0; i < panel1.getComponentCount(); i++) {
				Rectangle bounds = panel1.getComponent(i).getBounds();
				size.width = Math.max(bounds.x + bounds.width, size.width);
				size.height = Math.max(bounds.y + bounds.height, size.height);
			}
			Insets insets = panel1.getInsets();
			size.width += insets.right;
			size.height += insets.bottom;
			panel1.setMinimumSize(size);
			panel1.setPreferredSize(size);
		}
		contentPane.add(panel1);
		panel1.setBounds(3, 404, 893, 195);
		btnGerar.setText("Gerar");
		btnGerar.setMnemonic('G');
		btnGerar.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				btnGerarActionPerformed(e);
			}
		});
		contentPane.add(btnGerar);
		btnGerar.setBounds(805, 109, 88, 26);
		chkConsIntermunicipais.setText("Considerar documentos intermunicipais");
		contentPane.add(chkConsIntermunicipais);
		// The checkbox state is passed as the last argument of findDocumentosAGerarMDFe each time
		// Mostrar is pressed.
		chkConsIntermunicipais.setBounds(381, 76, chkConsIntermunicipais.getPreferredSize().width, 15);
		{
			// Same sizing rule applied to the content pane, so pack() fits the window to the
			// children's extent: right edge 896 (panel8 at 3+893) and bottom 599 (panel1 at
			// 404+195), plus insets.
			Dimension size = new Dimension();
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
				Rectangle bounds = contentPane.getComponent(i).getBounds();
				size.width = Math.max(bounds.x + bounds.width, size.width);
				size.height = Math.max(bounds.y + bounds.height, size.height);
			}
			Insets insets = contentPane.getInsets();
			size.width += insets.right;
			size.height += insets.bottom;
			contentPane.setMinimumSize(size);
			contentPane.setPreferredSize(size);
		}
		// pack must come after the preferred size above and before centring, so the window has its
		// final size when it is positioned over the owner.
		pack();
		 
		setLocationRelativeTo(getOwner());
		
		aa131Dao = RootDAO.factory.getAa131DAO();
		ab01Dao = RootDAO.factory.getAb01DAO();
		ea01Dao = RootDAO.factory.getEa01DAO();
		ea012Dao = RootDAO.factory.getEa012DAO();
		
		// The property names given to adicionaComponente ("ab15codigo", "ab15nome", and below
		// "aa85codigo", "aa85nome") must match the columns listed in the ButtonList
		// configurations.
		controleAb15Ini = new ControleDeNavegacao(Ab15.class);
		controleAb15Ini.adicionaComponente(nvgAb15I, "ab15codigo");
		controleAb15Ini.adicionaComponente(lblAb15DescrI, "ab15nome");
		
		controleAb15Fin = new ControleDeNavegacao(Ab15.class);
		controleAb15Fin.adicionaComponente(nvgAb15F, "ab15codigo");
		controleAb15Fin.adicionaComponente(lblAb15DescrF, "ab15nome");
		
		// Configuring one ButtonList with both controllers makes it a range selector;
		// getWhereInicialFinal later turns the pair into the type filter passed to the query.
		btlAb15.configurarButtonList(this, "Tipos de Documentos",
		new String[] {"ab15codigo;C\u00F3digo", "ab15nome;Nome"},
		controleAb15Ini, controleAb15Fin);
		
		controleAa85Ini = new ControleDeNavegacao(Aa85.class);
		controleAa85Ini.adicionaComponente(nvgAa85Ini, "aa85codigo");
		controleAa85Ini.adicionaComponente(lblAa85nomeI, "aa85nome");
		
		controleAa85Fin = new ControleDeNavegacao(Aa85.class);
		controleAa85Fin.adicionaComponente(nvgAa85Fin, "aa85codigo");
		controleAa85Fin.adicionaComponente(lblAa85nomeF, "aa85nome");
		
		btlAa85.configurarButtonList(this, "Ve\u00EDculos",
		new String[] {"aa85codigo;C\u00F3digo", "aa85nome;Nome"},
		controleAa85Ini, controleAa85Fin);
		
		// The three vehicle controllers are independent single selections, not a range; each may
		// hold no object, in which case null is passed to gerarMDFe.
		controleAa85veiculo1 = new ControleDeNavegacao(Aa85.class);
		controleAa85veiculo1.adicionaComponente(nvgEa70veiculo1, "aa85codigo");
		controleAa85veiculo1.adicionaComponente(lblAa85nome1, "aa85nome");
		
		controleAa85veiculo2 = new ControleDeNavegacao(Aa85.class);
		controleAa85veiculo2.adicionaComponente(nvgEa70veiculo2, "aa85codigo");
		controleAa85veiculo2.adicionaComponente(lblAa85nome2, "aa85nome");
		
		controleAa85veiculo3 = new ControleDeNavegacao(Aa85.class);
		controleAa85veiculo3.adicionaComponente(nvgEa70veiculo3, "aa85codigo");
		controleAa85veiculo3.adicionaComponente(lblAa85nome3, "aa85nome");
		
		// Recomputing after each deletion keeps txtTotal and txtPesoBruto equal to the sum of the
		// rows still in the grid.
		sprEa01s.addSpreadRowListner(new SpreadRowAdapter() {
			@Override
			public void rowDeleted() {
				super.rowDeleted();
				somarDocumentos();
			}
		});
		
		// Column names act as keys: setValueAt, getValueAt and getValorDecimal look columns up by
		// these exact strings, so renaming a column means changing every such call. All visible
		// columns are read-only.
		sprEa01s.adicionaColuna(new ColunaString().setNome("Tipo").setLarguraTexto(20).setEditavel(false));
		sprEa01s.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("N\u00FAmero").setLarguraTexto(9).setEditavel(false));
		sprEa01s.adicionaColuna(new ColunaString().setNome("UF").setLarguraTexto(4).setEditavel(false));
		sprEa01s.adicionaColuna(new ColunaData().setNome("Emiss\u00E3o").setLarguraTexto(10).setEditavel(false));
		sprEa01s.adicionaColuna(new ColunaString().setNome("Entidade").setLarguraTexto(35).setEditavel(false));
		sprEa01s.adicionaColuna(new ColunaDecimal(2).setNome("Valor").setLarguraTexto(12).setEditavel(false));
		sprEa01s.adicionaColuna(new ColunaDecimal(4).setNome("Peso Bruto").setLarguraTexto(12).setEditavel(false));
		// The hidden Ea01 column keeps the document object for each row; Gerar and the
		// double-click handler read the document back from this column.
		sprEa01s.adicionaColuna(new ColunaObject().setNome("Ea01").setVisivel(false));
		// Rows cannot be added by the user, so every row comes from the Mostrar query and the
		// hidden column always holds an Ea01.
		sprEa01s.setPermiteInclusao(false);
		sprEa01s.configuraSpread();
		
		txtDtEmisIni.setExibeDefault(true);
		txtDtEmisFim.setExibeDefault(true);
		
		// The initial focus goes to the first type code; the order follows the filter fields, then
		// the vehicle and driver fields, the two note areas and Gerar.
		super.setComponenteFocoInicial(nvgAb15I);
		super.setFocusOrder(nvgAb15I, nvgAb15F, txtNumDocIni, txtNumDocFin, txtDtEmisIni, txtDtEmisFim,
				nvgAa85Ini, nvgAa85Fin, btnMostrar, nvgEa70veiculo1, nvgEa70veiculo2, nvgEa70veiculo3,
				txtEa70motoNome, txtEa70motoCpf, txtEa70obsFisco, txtEa70obsContrib, btnGerar);
	}

	/**
	 * Reads the two CAS parameters before anything else; when either is null a ValidacaoException
	 * is thrown and the range defaults and combo items below are not set.
	 */
	@Override
	protected void windowLoad() {
		campoTotalGeral = ab01Dao.findOneDecimalByCcp("CAMPOTOTALGERAL", "CAS");
		
		if(campoTotalGeral == null) {
			throw new ValidacaoException("Necess\u00E1rio informar um valor v\u00E1lido para o par\u00E2metro CAS-CAMPOTOTALGERAL.");
		}
		
		campoPesoBruto = ab01Dao.findOneDecimalByCcp("CAMPOPESOBRUTO", "CAS");
		
		if(campoPesoBruto == null) {
			throw new ValidacaoException("Necess\u00E1rio informar um valor v\u00E1lido para o par\u00E2metro CAS-CAMPOPESOBRUTO.");
		}
		
		// Links each Ini/Fin pair of controllers for range handling, for document types and for
		// vehicles.
		ControleDeNavegacao.inicialFinal(controleAb15Ini, controleAb15Fin);
		ControleDeNavegacao.inicialFinal(controleAa85Ini, controleAa85Fin);
		
		controleAa85Ini.setObjetoIdTextFieldNavegacao(null);
		
		// The weight-unit options come from the legend stored under "ea70unidpb".
		cmbEa70unidPb.addItens(aa131Dao.findLegendaByNome("ea70unidpb"));
	}

	/**
	 * Clears the grid and refills it from the query on a MultitecSwingThread, updating the
	 * progress message for each document, then recomputes the totals. The value returned by
	 * iniciaExecucao leads to no further action here.
	 */
	private void btnMostrarActionPerformed(ActionEvent event) {
		try {
			if(new MultitecSwingThread("Aguarde... ", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					
					super.setMensagem("Exibindo documentos");
					
					sprEa01s.apagarSpread();
					
					// Filters by the aa60id of the active company's municipality, the type and
					// vehicle ranges from the ButtonLists, the number and issue-date ranges, and
					// the intermunicipal flag.
					List<Ea01> lita = ea01Dao.findDocumentosAGerarMDFe(getVariaveisDoSistema().getEmpresaAtiva().getAa601ByAa65municipio().getAa60().getAa60id(),
							btlAb15.getWhereInicialFinal(), txtNumDocIni.getValorInteger(), txtNumDocFin.getValorInteger(),
							txtDtEmisIni.getValorDate(), txtDtEmisFim.getValorDate(), btlAa85.getWhereInicialFinal(),
							chkConsIntermunicipais.isSelected());
					
					// i is the index of the row being filled; it matches the row addRow just
					// appended only because the grid was cleared at the start.
					int i = 0;
					
					for(Ea01 ea : lita) {
						super.setMensagem("Exibindo documento: " + ea.getEa01num());
						
						// UF is taken from the Ea012 record's municipality and shown as null when
						// that municipality is missing; the Ea012 is read by the document's own
						// id.
						Ea012 ea1 = ea012Dao.findByUniqueKey(ea.getEa01id());
						
						sprEa01s.addRow();
						sprEa01s.setValueAt(ea.getAb15ByEa01tipo().getAb15codigo() + "-" 
								+ ea.getAb15ByEa01tipo().getAb15nome(), i, "Tipo");
						sprEa01s.setValueAt(ea.getEa01num(), i, "N\u00FAmero");
						sprEa01s.setValueAt(ea1.getAa601ByEa012emunicipio() == null ? null : ea1.getAa601ByEa012emunicipio().getAa60().getAa60uf()
								, i, "UF");
						sprEa01s.setValueAt(ea.getEa01dtemis(), i, "Emiss\u00E3o");
						sprEa01s.setValueAt(ea.getAb80ByEa01ent().getAb80codigo() + "-" 
								+ ea.getAb80ByEa01ent().getAa80().getAa80na(), i, "Entidade");
						// The two parameter values pick which value of the document becomes Valor
						// and which becomes Peso Bruto.
						sprEa01s.setValueAt(ea.getValor(campoTotalGeral.intValue()), i, "Valor");
						sprEa01s.setValueAt(ea.getValor(campoPesoBruto.intValue()), i, "Peso Bruto");
						sprEa01s.setValueAt(ea, i, "Ea01");
						i++;
					}
					
					// Totals are computed once after all rows are in, since filling rows does not
					// trigger the deletion listener.
					somarDocumentos();
					
					return true;
				}
			}.iniciaExecucao()) {
				
			}
			
		} catch (ValidacaoException e) {
			// A ValidacaoException, whether from the query or from the thread, is shown as a
			// warning; any other exception goes to the error screen with the listing message.
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
		}catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao exibir documentos para gerar MDF-e.");
		} 

	}

	/**
	 * Asks for confirmation, then collects the grid's documents and calls gerarMDFe on a
	 * background thread. Only when the thread reports success does it show the success message,
	 * clear the grid and open SRF1611.
	 */
	private void btnGerarActionPerformed(ActionEvent event) {
		try {
			// Only a NO_OPTION answer returns early here.
			if(Mensagem.exibirMensagem("Confirma gera\u00E7\u00E3o do MDF-e?", TipoMensagem.QUESTION) 
					== JOptionPane.NO_OPTION) {
				return;
			}
			if(new MultitecSwingThread("Aguarde...", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					
					SRF1610BO srf1610BO = ProcessoMultitec.factory.getSRF1610BO();
					// Hands the running thread's control object to the business object before
					// generation starts.
					srf1610BO.setControleThread(getControleThread());
					
					// Documents are collected in grid order from the hidden column, so rows
					// deleted by the user are left out; an empty grid yields an empty list.
					List<Ea01> lita = new ArrayList<Ea01>();
					
					for (int i = 0; i < sprEa01s.getRowCount(); i++) {
						lita.add((Ea01) sprEa01s.getValueAt(i, "Ea01"));
					}
					
					// The last two arguments pass the weight index before the total index, the
					// reverse of the column order used in the grid.
					srf1610BO.gerarMDFe(lita, (Aa85) controleAa85veiculo1.getObjeto(), (Aa85) controleAa85veiculo2.getObjeto()
							, (Aa85) controleAa85veiculo3.getObjeto(), txtEa70motoNome.getValorString(), txtEa70motoCpf.getValorString()
							, cmbEa70unidPb.getStartNumber(1), txtEa70obsFisco.getValorString(), txtEa70obsContrib.getValorString()
							, campoPesoBruto.intValue(), campoTotalGeral.intValue());
					
					return true;
				}
			}.iniciaExecucao()) {
				// Clearing the grid after success leaves nothing to resend by mistake. SRF1611 is
				// opened in its own try block, so an error there is reported as a SRF1611 failure
				// and not as a failed generation.
				Mensagem.exibirMensagem("MDF-e gerado com sucesso.");
				
				sprEa01s.apagarSpread();
				
				try {
					SRF1611 tarefa = new SRF1611(this);
					tarefa.setVisible(true);
				} catch (Exception e) {
					TelaErro.trataErro(e, "Erro ao executar tarefa SRF1611.");
				}
			}
			
		} catch (ValidacaoException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao gerar MDF-e.");
		} 
		
	}
	/**
	 * Sums the Valor and Peso Bruto columns over every row; for rows with 100.00/10.5000 and
	 * 50.00/2.2500 the totals become 150.00 and 12.7500, and an empty grid gives 0 for both.
	 */
	private void somarDocumentos() {
		Decimal tot = new Decimal(0);
		Decimal pes = new Decimal(0);
		
		for(int i = 0; i < sprEa01s.getRowCount(); i++) {
			tot = tot.sum(sprEa01s.getValorDecimal(i, "Valor"));
			pes = pes.sum(sprEa01s.getValorDecimal(i, "Peso Bruto"));
		}
		
		txtTotal.setValor(tot);
		txtPesoBruto.setValor(pes);
	}
	/**
	 * On a double click, opens SRF0101 for the selected document, or for row 0 when nothing is
	 * selected. The document is stored in the static SRF0101.documento before the screen is built,
	 * and nothing opens when that cell is null.
	 */
	private void sprEa01sMouseClicked(MouseEvent event) {
		if(event.getClickCount() == 2) {
			try {
				Ea01 ea01 = (Ea01) sprEa01s.getValueAt(sprEa01s.getSelectedRow() == -1 ? 0 : sprEa01s.getSelectedRow(), "Ea01");
				if(ea01 != null) {
					SRF0101.documento = ea01;
					SRF0101 tarefa = new SRF0101(this, ea01);

					tarefa.setVisible(true);
				}
			} catch (Exception e) {
				TelaErro.trataErro(e, "Erro ao carregar tarefa - SRF0101.");
			} 
		}
	}
	/**
	 * Fills the driver fields from the tractor vehicle only when no vehicle is selected and the
	 * name field is still empty, so a name the user typed is never overwritten. When the name is
	 * filled in, the CPF is copied along with it.
	 */
	private void nvgEa70veiculo1FocusLost(FocusEvent event) {
		Aa85 aa85 = (Aa85) controleAa85veiculo1.getObjeto();
		
		if(aa85 != null && txtEa70motoNome.getValorString() == null) {
			txtEa70motoNome.setValor(aa85.getAa85motorista());
			txtEa70motoCpf.setValor(aa85.getAa85cpf());
		}
	}
	
	/**
	 * Plain getters that return the component references created in initComponents.
	 */
	public Panel getPanel9() {
		return panel9;
	}
	
	public TextFieldNavegacao getNvgAb15I() {
		return nvgAb15I;
	}
	
	public Label getLblAb15DescrI() {
		return lblAb15DescrI;
	}
	
	public ButtonList getBtlAb15() {
		return btlAb15;
	}
	
	public TextFieldNavegacao getNvgAb15F() {
		return nvgAb15F;
	}
	
	public Label getLblAb15DescrF() {
		return lblAb15DescrF;
	}
	
	public Label getLabel2() {
		return label2;
	}
	
	public Label getLabel3() {
		return label3;
	}
	
	public Panel getPanel5() {
		return panel5;
	}
	
	public Label getLabel4() {
		return label4;
	}
	
	public Label getLabel5() {
		return label5;
	}
	
	public TextFieldInteger getTxtNumDocIni() {
		return txtNumDocIni;
	}
	
	public TextFieldInteger getTxtNumDocFin() {
		return txtNumDocFin;
	}
	
	public Panel getPnlDatas2() {
		return pnlDatas2;
	}
	
	public Label getLblDa02DtVctoIni2() {
		return lblDa02DtVctoIni2;
	}
	
	public Label getLblDa02DtVctoFim2() {
		return lblDa02DtVctoFim2;
	}
	
	public TextFieldData getTxtDtEmisIni() {
		return txtDtEmisIni;
	}
	
	public TextFieldData getTxtDtEmisFim() {
		return txtDtEmisFim;
	}
	
	public Panel getPanel10() {
		return panel10;
	}

	public ButtonList getBtlAa85() {
		return btlAa85;
	}
	
	public TextFieldNavegacao getNvgAa85Ini() {
		return nvgAa85Ini;
	}
	
	public Label getLblAa85nomeI() {
		return lblAa85nomeI;
	}
	
	public TextFieldNavegacao getNvgAa85Fin() {
		return nvgAa85Fin;
	}
	
	public Label getLblAa85nomeF() {
		return lblAa85nomeF;
	}
	
	public Label getLabel6() {
		return label6;
	}
	
	public Label getLabel7() {
		return label7;
	}
	
	public Button getBtnMostrar() {
		return btnMostrar;
	}
	
	public Panel getPanel8() {
		return panel8;
	}
	
	public ScrollPane getScrollPane5() {
		return scrollPane5;
	}
	
	public Spread getSprEa01s() {
		return sprEa01s;
	}
	
	public Label getLabel1() {
		return label1;
	}
	
	public Panel getPanel1() {
		return panel1;
	}
	
	public Panel getPanel2() {
		return panel2;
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
	
	public TextFieldNavegacao getNvgEa70veiculo1() {
		return nvgEa70veiculo1;
	}
	
	public Label getLblAa85nome1() {
		return lblAa85nome1;
	}
	
	public TextFieldNavegacao getNvgEa70veiculo2() {
		return nvgEa70veiculo2;
	}
	
	public Label getLblAa85nome2() {
		return lblAa85nome2;
	}
	
	public TextFieldNavegacao getNvgEa70veiculo3() {
		return nvgEa70veiculo3;
	}
	
	public Label getLblAa85nome3() {
		return lblAa85nome3;
	}
	
	public Panel getPanel6() {
		return panel6;
	}
	
	public Label getLabel18() {
		return label18;
	}
	
	public Label getLabel19() {
		return label19;
	}
	
	public TextFieldString getTxtEa70motoNome() {
		return txtEa70motoNome;
	}
	
	public TextFieldString getTxtEa70motoCpf() {
		return txtEa70motoCpf;
	}
	
	public Panel getPanel7() {
		return panel7;
	}
	
	public ScrollPane getScrollPane4() {
		return scrollPane4;
	}
	
	public TextArea getTxtEa70obsContrib() {
		return txtEa70obsContrib;
	}
	
	public TextFieldDecimal getTxtTotal() {
		return txtTotal;
	}
	
	public TextFieldDecimal getTxtPesoBruto() {
		return txtPesoBruto;
	}
	
	public Panel getPanel11() {
		return panel11;
	}
	
	public ScrollPane getScrollPane3() {
		return scrollPane3;
	}
	
	public TextArea getTxtEa70obsFisco() {
		return txtEa70obsFisco;
	}
	
	public Button getBtnGerar() {
		return btnGerar;
	}
}
