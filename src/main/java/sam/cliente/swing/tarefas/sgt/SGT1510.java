/*
 * Keeps one monthly Ed30 record per company: four gross revenue amounts with their derived total
 * and percentage shares, four Ab19 code lookups, Pis and Cofins percentages, a DCTF code and a
 * grid of Ed301 adjustment rows. The overridden TelaCadastro hooks move data between screen and
 * entity: exibirObjeto fills every control from an Ed30, comporObjeto writes them back and
 * rebuilds the Ed301 set, and validarRegistro checks the chosen incidence code against which
 * revenue amounts are zero. calcular is the one place that derives the total and the shares. It
 * runs when a revenue field loses focus and after the Apurar button fetches the month's amounts
 * from SGT1510BO on a background thread. Leaving the period field passes a month-and-year filter
 * from getWhereValidacaoUniqueKey to validaUniqueKey.
 */
package sam.cliente.swing.tarefas.sgt;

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
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Map;
import java.util.Set;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sgt.SGT1510BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.SwingConstants;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.Scale;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab19;
import sam.vo.sgt.Ed30;
import sam.vo.sgt.Ed301;

/**
 * The entity is an Ed30 created in the constructor. Every control is held in a field so that the
 * load, compose, validation and calculation methods can reach it.
 */
public class SGT1510 extends TelaCadastro {
	private TextFieldData txtPeriodo;
	private Label label1;
	private Panel panel1;
	private Label label2;
	private Label label3;
	private Label label4;
	private Label label5;
	/**
	 * Revenue amounts the user types or Apurar fills. Each one drives calcular on focus loss.
	 */
	private TextFieldDecimal txtEd30rbTrib;
	private TextFieldDecimal txtEd30rbNaoTrib;
	private TextFieldDecimal txtEd30rbCumul;
	private TextFieldDecimal txtEd30rbExp;
	/**
	 * Percentage shares that only calcular and exibirObjeto write. They stay disabled in the
	 * screen.
	 */
	private TextFieldDecimal txtEd30pRbTrib;
	private TextFieldDecimal txtEd30pRbNaoTrib;
	private TextFieldDecimal txtEd30pRbCumul;
	private TextFieldDecimal txtEd30pRbExp;
	private TextFieldDecimal txtTotal;
	private Label label7;
	private Label label8;
	private Label label9;
	private Label label10;
	private Label label6;
	private Panel panel2;
	private Label label11;
	private Label label12;
	private TextFieldNavegacao nvgEd30cstpis;
	private Label lblAb19descrPis;
	private TextFieldNavegacao nvgEd30cstcofins;
	private Label lblAb19descrCofins;
	private Panel panel3;
	private Label label13;
	private Label label14;
	private TextFieldDecimal txtEd30pPis;
	private TextFieldDecimal txtEd30pCofins;
	private Panel panel6;
	private Label label17;
	private Label label18;
	private TextFieldNavegacao nvgEd30cstpisF;
	private Label lblAb19descrPisF;
	private TextFieldNavegacao nvgEd30cstcofinsF;
	private Label lblAb19descrCofinsF;
	private Label label15;
	private ComboBox cmbEd30incidTrib;
	private Button btnApurar;
	private Panel panel4;
	private Label label16;
	private TextFieldString txtEd30dctf;
	private Panel panel5;
	private ScrollPane scrollPane1;
	private Spread sprEd301s;
	/**
	 * Assigned in initComponents and read in windowLoad to fetch the legend lists for the combos.
	 */
	private Aa131DAO aa131Dao;
	/**
	 * Each controller binds a code field and a description label to Ab19 rows. The plain pair
	 * serves panel2 and the F pair serves panel6.
	 */
	private ControleDeNavegacao controleEd30cstPis;
	private ControleDeNavegacao controleEd30cstCofins;
	private ControleDeNavegacao controleEd30cstPisF;
	private ControleDeNavegacao controleEd30cstCofinsF;

	/**
	 * initComponents runs after super(...), so the controls are still null while the base
	 * constructor runs.
	 */
	public SGT1510(Frame parent) {
		super(parent, new Ed30());
		this.setTitle("SGT1510 - Apuração de Receita para Pis/Cofins");
		initComponents();
	}
	
	/**
	 * Builds the window with null layouts and fixed pixel bounds, then wires the Ab19 lookups, the
	 * adjustment grid columns, the period field format and the keyboard focus order. The pack call
	 * near the end relies on the preferred sizes computed for each panel and for the content pane.
	 */
	protected void initComponents() {

		txtPeriodo = new TextFieldData();
		label1 = new Label();
		panel1 = new Panel();
		label2 = new Label();
		label3 = new Label();
		label4 = new Label();
		label5 = new Label();
		txtEd30rbTrib = new TextFieldDecimal();
		txtEd30rbNaoTrib = new TextFieldDecimal();
		txtEd30rbCumul = new TextFieldDecimal();
		txtEd30rbExp = new TextFieldDecimal();
		txtEd30pRbTrib = new TextFieldDecimal();
		txtEd30pRbNaoTrib = new TextFieldDecimal();
		txtEd30pRbCumul = new TextFieldDecimal();
		txtEd30pRbExp = new TextFieldDecimal();
		txtTotal = new TextFieldDecimal();
		label7 = new Label();
		label8 = new Label();
		label9 = new Label();
		label10 = new Label();
		label6 = new Label();
		panel2 = new Panel();
		label11 = new Label();
		label12 = new Label();
		nvgEd30cstpis = new TextFieldNavegacao();
		lblAb19descrPis = new Label();
		nvgEd30cstcofins = new TextFieldNavegacao();
		lblAb19descrCofins = new Label();
		panel3 = new Panel();
		label13 = new Label();
		label14 = new Label();
		txtEd30pPis = new TextFieldDecimal();
		txtEd30pCofins = new TextFieldDecimal();
		panel6 = new Panel();
		label17 = new Label();
		label18 = new Label();
		nvgEd30cstpisF = new TextFieldNavegacao();
		lblAb19descrPisF = new Label();
		nvgEd30cstcofinsF = new TextFieldNavegacao();
		lblAb19descrCofinsF = new Label();
		label15 = new Label();
		cmbEd30incidTrib = new ComboBox();
		btnApurar = new Button();
		panel4 = new Panel();
		label16 = new Label();
		txtEd30dctf = new TextFieldString();
		panel5 = new Panel();
		scrollPane1 = new ScrollPane();
		sprEd301s = new Spread();

		//======== this ========
		Container contentPane = this.getContentPane();
		// With a null layout, each component is placed only by its setBounds call. Moving or
		// adding a control means editing those coordinates and, where needed, the parent's bounds.
		contentPane.setLayout(null);

		//---- txtPeriodo ----
		txtPeriodo.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				txtPeriodoFocusLost(e);
			}
		});
		contentPane.add(txtPeriodo);
		txtPeriodo.setBounds(51, 3, 84, 21);

		//---- label1 ----
		label1.setText("Mês/Ano");
		contentPane.add(label1);
		label1.setBounds(4, 10, 42, 14);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Receita Bruta para Rateio de Créditos Comuns", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);

			//---- label2 ----
			label2.setText("R. Bruta não cumulativa tributada");
			panel1.add(label2);
			label2.setBounds(8, 26, 191, label2.getPreferredSize().height);

			//---- label3 ----
			label3.setText("R. Bruta não cumulativa não tributada");
			panel1.add(label3);
			label3.setBounds(8, 52, 191, 14);

			//---- label4 ----
			label4.setText("R. Bruta não cumulativa de exportação");
			panel1.add(label4);
			label4.setBounds(8, 78, 191, 14);

			//---- label5 ----
			label5.setText("R. Bruta cumulativa");
			panel1.add(label5);
			label5.setBounds(8, 104, 191, 14);

			//---- txtEd30rbTrib ----
			txtEd30rbTrib.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					txtEd30rbTribFocusLost(e);
				}
			});
			panel1.add(txtEd30rbTrib);
			txtEd30rbTrib.setBounds(201, 19, 128, txtEd30rbTrib.getPreferredSize().height);

			//---- txtEd30rbNaoTrib ----
			txtEd30rbNaoTrib.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					txtEd30rbNaoTribFocusLost(e);
				}
			});
			panel1.add(txtEd30rbNaoTrib);
			txtEd30rbNaoTrib.setBounds(201, 45, 128, 21);

			//---- txtEd30rbCumul ----
			txtEd30rbCumul.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					txtEd30rbCumulFocusLost(e);
				}
			});
			panel1.add(txtEd30rbCumul);
			// Cumulative revenue sits in the fourth row (y 97) and export in the third (y 71),
			// matching label5 and label4. The focus order set later follows this visual order, not
			// the declaration order.
			txtEd30rbCumul.setBounds(201, 97, 128, 21);

			//---- txtEd30rbExp ----
			txtEd30rbExp.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					txtEd30rbExpFocusLost(e);
				}
			});
			panel1.add(txtEd30rbExp);
			txtEd30rbExp.setBounds(201, 71, 128, 21);

			//---- txtEd30pRbTrib ----
			txtEd30pRbTrib.setMaxValue(999.99D);
			txtEd30pRbTrib.setMinValue(-999.99D);
			txtEd30pRbTrib.setText("0");
			txtEd30pRbTrib.setEnabled(false);
			panel1.add(txtEd30pRbTrib);
			txtEd30pRbTrib.setBounds(333, 19, 50, 21);

			//---- txtEd30pRbNaoTrib ----
			txtEd30pRbNaoTrib.setMaxValue(999.99D);
			txtEd30pRbNaoTrib.setMinValue(-999.99D);
			txtEd30pRbNaoTrib.setText("0");
			txtEd30pRbNaoTrib.setEnabled(false);
			panel1.add(txtEd30pRbNaoTrib);
			txtEd30pRbNaoTrib.setBounds(333, 45, 50, 21);

			//---- txtEd30pRbCumul ----
			txtEd30pRbCumul.setMaxValue(999.99D);
			txtEd30pRbCumul.setMinValue(-999.99D);
			txtEd30pRbCumul.setText("0");
			txtEd30pRbCumul.setEnabled(false);
			panel1.add(txtEd30pRbCumul);
			txtEd30pRbCumul.setBounds(333, 97, 50, 21);

			//---- txtEd30pRbExp ----
			txtEd30pRbExp.setMaxValue(999.99D);
			txtEd30pRbExp.setMinValue(-999.99D);
			txtEd30pRbExp.setText("0");
			txtEd30pRbExp.setEnabled(false);
			panel1.add(txtEd30pRbExp);
			txtEd30pRbExp.setBounds(333, 71, 50, 21);

			//---- txtTotal ----
			txtTotal.setEnabled(false);
			panel1.add(txtTotal);
			txtTotal.setBounds(201, 123, 128, 21);

			//---- label7 ----
			label7.setText("%");
			panel1.add(label7);
			label7.setBounds(new Rectangle(new Point(387, 26), label7.getPreferredSize()));

			//---- label8 ----
			label8.setText("%");
			panel1.add(label8);
			label8.setBounds(387, 52, 11, 14);

			//---- label9 ----
			label9.setText("%");
			panel1.add(label9);
			label9.setBounds(387, 78, 11, 14);

			//---- label10 ----
			label10.setText("%");
			panel1.add(label10);
			label10.setBounds(387, 104, 11, 14);

			//---- label6 ----
			label6.setText("Total");
			label6.setHorizontalAlignment(SwingConstants.RIGHT);
			panel1.add(label6);
			label6.setBounds(153, 130, 44, label6.getPreferredSize().height);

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
		panel1.setBounds(3, 63, 406, 154);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "CST do Mês/Ano para os Créditos (Documentos)", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			panel2.setLayout(null);

			//---- label11 ----
			label11.setText("Pis");
			panel2.add(label11);
			label11.setBounds(new Rectangle(new Point(7, 24), label11.getPreferredSize()));

			//---- label12 ----
			label12.setText("Cofins");
			panel2.add(label12);
			label12.setBounds(new Rectangle(new Point(7, 48), label12.getPreferredSize()));

			//---- nvgEd30cstpis ----
			nvgEd30cstpis.setMaxLength(2);
			panel2.add(nvgEd30cstpis);
			nvgEd30cstpis.setBounds(40, 18, 44, 20);

			//---- lblAb19descrPis ----
			lblAb19descrPis.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb19descrPis);
			lblAb19descrPis.setBounds(86, 18, 313, 20);

			//---- nvgEd30cstcofins ----
			nvgEd30cstcofins.setMaxLength(2);
			panel2.add(nvgEd30cstcofins);
			nvgEd30cstcofins.setBounds(40, 42, 44, 20);

			//---- lblAb19descrCofins ----
			lblAb19descrCofins.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb19descrCofins);
			lblAb19descrCofins.setBounds(86, 42, 313, 20);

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
		panel2.setBounds(3, 217, 406, 71);

		//======== panel3 ========
		{
			panel3.setBorder(new TitledBorder(null, "Bloco F", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			panel3.setLayout(null);

			//---- label13 ----
			label13.setText("% Cofins");
			panel3.add(label13);
			label13.setBounds(96, 23, 45, 14);

			//---- label14 ----
			label14.setText("% Pis");
			panel3.add(label14);
			label14.setBounds(8, 23, 29, 14);

			//---- txtEd30pPis ----
			txtEd30pPis.setMaxValue(100.0D);
			txtEd30pPis.setMinValue(0.0D);
			panel3.add(txtEd30pPis);
			txtEd30pPis.setBounds(38, 18, 49, txtEd30pPis.getPreferredSize().height);

			//---- txtEd30pCofins ----
			txtEd30pCofins.setMaxValue(100.0D);
			txtEd30pCofins.setMinValue(0.0D);
			panel3.add(txtEd30pCofins);
			txtEd30pCofins.setBounds(142, 16, 49, 21);

			//======== panel6 ========
			{
				// Inside the Bloco F panel, panel6 repeats panel2's title and carries the second
				// pair of Ab19 lookups. These are stored in the F fields of Ed30.
				panel6.setBorder(new TitledBorder(null, "CST do Mês/Ano para os Créditos (Documentos)", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
				panel6.setLayout(null);

				//---- label17 ----
				label17.setText("Pis");
				panel6.add(label17);
				label17.setBounds(new Rectangle(new Point(7, 24), label17.getPreferredSize()));

				//---- label18 ----
				label18.setText("Cofins");
				panel6.add(label18);
				label18.setBounds(new Rectangle(new Point(7, 48), label18.getPreferredSize()));

				//---- nvgEd30cstpisF ----
				nvgEd30cstpisF.setMaxLength(2);
				panel6.add(nvgEd30cstpisF);
				nvgEd30cstpisF.setBounds(40, 18, 44, 20);

				//---- lblAb19descrPisF ----
				lblAb19descrPisF.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel6.add(lblAb19descrPisF);
				lblAb19descrPisF.setBounds(86, 18, 345, 20);

				//---- nvgEd30cstcofinsF ----
				nvgEd30cstcofinsF.setMaxLength(2);
				panel6.add(nvgEd30cstcofinsF);
				nvgEd30cstcofinsF.setBounds(40, 42, 44, 20);

				//---- lblAb19descrCofinsF ----
				lblAb19descrCofinsF.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel6.add(lblAb19descrCofinsF);
				lblAb19descrCofinsF.setBounds(86, 42, 345, 20);

				{ // compute preferred size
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
			panel3.add(panel6);
			panel6.setBounds(6, 46, 438, 71);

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
		panel3.setBounds(415, 63, 450, 123);

		//---- label15 ----
		label15.setText("Incidência Tributária");
		contentPane.add(label15);
		label15.setBounds(4, 37, 98, 14);
		contentPane.add(cmbEd30incidTrib);
		cmbEd30incidTrib.setBounds(105, 30, 302, 21);

		//---- btnApurar ----
		btnApurar.setText("Apurar");
		btnApurar.setMnemonic('P');
		btnApurar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnApurarActionPerformed(e);
			}
		});
		contentPane.add(btnApurar);
		btnApurar.setBounds(300, 3, 107, 22);

		//======== panel4 ========
		{
			panel4.setBorder(new TitledBorder(null, "DCTF (P200)", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			panel4.setLayout(null);

			//---- label16 ----
			label16.setText("Código de receita");
			panel4.add(label16);
			label16.setBounds(new Rectangle(new Point(7, 25), label16.getPreferredSize()));

			//---- txtEd30dctf ----
			txtEd30dctf.setMaxLength(6);
			panel4.add(txtEd30dctf);
			txtEd30dctf.setBounds(95, 18, 49, txtEd30dctf.getPreferredSize().height);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel4.getComponentCount(); i++) {
					Rectangle bounds = panel4.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel4.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel4.setMinimumSize(preferredSize);
				panel4.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel4);
		panel4.setBounds(415, 241, 152, 47);

		//======== panel5 ========
		{
			panel5.setBorder(new TitledBorder(null, "Ajustes da Contribuição Apurada Sobre a Receita Bruta (P210)", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			panel5.setLayout(null);

			//======== scrollPane1 ========
			{
				// The adjustment grid scrolls inside panel5. Its columns are added near the end of
				// this method, after the layout.
				scrollPane1.setViewportView(sprEd301s);
			}
			panel5.add(scrollPane1);
			scrollPane1.setBounds(5, 16, 852, 189);

			{ // compute preferred size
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
		panel5.setBounds(3, 290, 862, 213);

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
		// pack sizes the window from the content pane's preferred size computed just above. The
		// window is then centred on its owner.
		this.pack();
		this.setLocationRelativeTo(this.getOwner());
		
		label6.setFont(SwingConstants.FONTE_LABEL_BOLD);
		
		// Only fetched here. The DAO is first used in windowLoad to fill the legend-driven combos.
		this.aa131Dao = RootDAO.factory.getAa131DAO();

		// Each controller limits Ab19 rows to one ab19grupo value plus the filter from
		// RootDAO.getWherePadrao. Both Pis controllers use group 9 and both Cofins controllers use
		// group 12, so panel2 and panel6 offer the same code lists. The intNumDoc argument is not
		// used.
		this.controleEd30cstPis = new ControleDeNavegacao(Ab19.class) {
			public ParametrosWhere getWhereNavegacao(Integer intNumDoc) {
				return ParametrosWhere.createWhere("ab19grupo = :grupo " + 
						RootDAO.getWherePadrao("AND", Ab19.class, getIdClientServer()), 
						"grupo", 9);
			}
		};
		// Binds the code field to ab19codigo and the label to ab19descr. exibirObjeto selects the
		// row by id and comporObjeto reads it back with getObjeto.
		this.controleEd30cstPis.adicionaComponente(this.nvgEd30cstpis, "ab19codigo");
		this.controleEd30cstPis.adicionaComponente(this.lblAb19descrPis, "ab19descr");
		
		this.controleEd30cstCofins = new ControleDeNavegacao(Ab19.class) {
			public ParametrosWhere getWhereNavegacao(Integer intNumDoc) {
				return ParametrosWhere.createWhere("ab19grupo = :grupo " + 
						RootDAO.getWherePadrao("AND", Ab19.class, getIdClientServer()), 
						"grupo", 12);
			}
		};
		this.controleEd30cstCofins.adicionaComponente(this.nvgEd30cstcofins, "ab19codigo");
		this.controleEd30cstCofins.adicionaComponente(this.lblAb19descrCofins, "ab19descr");
		
		this.controleEd30cstPisF = new ControleDeNavegacao(Ab19.class) {
			public ParametrosWhere getWhereNavegacao(Integer intNumDoc) {
				return ParametrosWhere.createWhere("ab19grupo = :grupo " + 
						RootDAO.getWherePadrao("AND", Ab19.class, getIdClientServer()), 
						"grupo", 9);
			}
		};
		this.controleEd30cstPisF.adicionaComponente(this.nvgEd30cstpisF, "ab19codigo");
		this.controleEd30cstPisF.adicionaComponente(this.lblAb19descrPisF, "ab19descr");
		
		this.controleEd30cstCofinsF = new ControleDeNavegacao(Ab19.class) {
			public ParametrosWhere getWhereNavegacao(Integer intNumDoc) {
				return ParametrosWhere.createWhere("ab19grupo = :grupo " + 
						RootDAO.getWherePadrao("AND", Ab19.class, getIdClientServer()), 
						"grupo", 12);
			}
		};
		this.controleEd30cstCofinsF.adicionaComponente(this.nvgEd30cstcofinsF, "ab19codigo");
		this.controleEd30cstCofinsF.adicionaComponente(this.lblAb19descrCofinsF, "ab19descr");

		
		// Column names are the keys that setValueAt and the getValor calls use elsewhere, so
		// renaming one here means renaming it in exibirObjeto and comporObjeto too. Both combo
		// columns start with no items, and windowLoad adds them from legends.
		this.sprEd301s.adicionaColuna(new ColunaComboBox(new Object[] {}, true, 1).setNome("Tipo").setLarguraTexto(13));
		this.sprEd301s.adicionaColuna(new ColunaDecimal().setNome("Valor").setLarguraTexto(12));
		this.sprEd301s.adicionaColuna(new ColunaComboBox(new Object[] {}, true, 2).setNome("Código do ajuste").setLarguraTexto(35));
		this.sprEd301s.adicionaColuna(new ColunaString(20).setNome("Número do processo").setLarguraTexto(16));
		this.sprEd301s.adicionaColuna(new ColunaString(250).setNome("Descrição do ajuste").setLarguraTexto(45));
		this.sprEd301s.adicionaColuna(new ColunaData(0).setNome("Data").setLarguraTexto(10));
		// This column holds the Ed301 object itself, so comporObjeto can update the same instance
		// instead of creating a new one for an existing row.
		this.sprEd301s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		this.sprEd301s.configuraSpread();
		
		this.txtPeriodo.setPattern(2);
		this.txtPeriodo.setExibeDefault(true);
		
		super.setComponenteFocoDefault(this.txtPeriodo);
		
		// Focus moves from the period through Apurar, the incidence combo, the four revenue fields
		// top to bottom, the first CST pair, the two percentages, the second CST pair and the DCTF
		// code. The disabled derived fields are left out.
		super.setFocusOrder(this.txtPeriodo, 
				btnApurar,
				cmbEd30incidTrib,
				txtEd30rbTrib,
				txtEd30rbNaoTrib,
				txtEd30rbExp,
				txtEd30rbCumul,
				nvgEd30cstpis,
				nvgEd30cstcofins,
				txtEd30pPis,
				txtEd30pCofins,
				nvgEd30cstpisF,
				nvgEd30cstcofinsF,
				txtEd30dctf);
		
	}
	
	@Override
	protected void windowLoad() {
		// Fills the incidence combo and the two grid combo columns from legends fetched by name.
		// validarRegistro and comporObjeto read the combo's leading number with getStartNumber(1),
		// and exibirObjeto selects by that same number with setSelectedByStartText.
		this.cmbEd30incidTrib.addItens(this.aa131Dao.findLegendaByNome("ed30incidtrib"));
		((ColunaComboBox)this.sprEd301s.getColuna("Tipo")).addItens(this.aa131Dao.findLegendaByNome("ed301tipo"));
		((ColunaComboBox)this.sprEd301s.getColuna("Código do ajuste")).addItens(this.aa131Dao.findLegendaByNome("ed301codigo"));
		
	}
	
	@Override
	protected void operarTela() {
		// Disables the derived fields again each time the screen is made operable, so only
		// calcular and exibirObjeto change them.
		this.txtEd30pRbTrib.setHabilitado(false);
		this.txtEd30pRbNaoTrib.setHabilitado(false);
		this.txtEd30pRbExp.setHabilitado(false);
		this.txtEd30pRbCumul.setHabilitado(false);
		this.txtTotal.setHabilitado(false);
	}

	@Override
	protected void exibirObjeto(EntidadeMultitec entidade) {
		Ed30 ed30 = (Ed30) entidade;
		
		// Rebuilds a date on day 1 from the stored month and year. Calendar months are zero-based,
		// so ed30mes 3 becomes MONTH 2. The time of day comes from the current clock and is not
		// used.
		Calendar dataCal = new GregorianCalendar();
		dataCal.set(Calendar.DAY_OF_MONTH, 1);
		dataCal.set(Calendar.MONTH, ed30.getEd30mes()-1);
		dataCal.set(Calendar.YEAR, ed30.getEd30ano());
		this.txtPeriodo.setValor(dataCal.getTime());
		// Selects the item whose text starts with the stored incidence number.
		this.cmbEd30incidTrib.setSelectedByStartText(ed30.getEd30incidtrib(), 1);
		this.txtEd30rbTrib.setValor(ed30.getEd30rbtrib());
		this.txtEd30rbNaoTrib.setValor(ed30.getEd30rbnaotrib());
		this.txtEd30rbExp.setValor(ed30.getEd30rbexp());
		this.txtEd30rbCumul.setValor(ed30.getEd30rbcumul());
		// The total is recomputed from the stored amounts, but the shares below are shown as
		// stored and are not passed through calcular.
		this.txtTotal.setValor(ed30.getEd30rbtrib().sum(
								ed30.getEd30rbnaotrib()).sum(
								ed30.getEd30rbexp()).sum(
								ed30.getEd30rbcumul()));
		this.txtEd30pRbTrib.setValor(ed30.getEd30prbtrib());
		this.txtEd30pRbNaoTrib.setValor(ed30.getEd30prbnaotrib());
		this.txtEd30pRbExp.setValor(ed30.getEd30prbexp());
		this.txtEd30pRbCumul.setValor(ed30.getEd30prbcumul());
		// A missing Ab19 reference is passed as a null id, which clears that lookup and its
		// description.
		this.controleEd30cstPis.setObjetoIdTextFieldNavegacao(ed30.getAb19ByEd30cstpis() == null ? null : ed30.getAb19ByEd30cstpis().getAb19id());
		this.controleEd30cstCofins.setObjetoIdTextFieldNavegacao(ed30.getAb19ByEd30cstcofins() == null ? null : ed30.getAb19ByEd30cstcofins().getAb19id());
		this.controleEd30cstPisF.setObjetoIdTextFieldNavegacao(ed30.getAb19ByEd30cstpisf() == null ? null : ed30.getAb19ByEd30cstpisf().getAb19id());
		this.controleEd30cstCofinsF.setObjetoIdTextFieldNavegacao(ed30.getAb19ByEd30cstcofinsf() == null ? null : ed30.getAb19ByEd30cstcofinsf().getAb19id());
		this.txtEd30pPis.setValor(ed30.getEd30ppis());
		this.txtEd30pCofins.setValor(ed30.getEd30pcofins());
		this.txtEd30dctf.setValor(ed30.getEd30dctf());
		// txtNivel comes from the base screen. comporObjeto writes it back to ed30nv.
		this.txtNivel.setValor(ed30.getEd30nv());
		
		// Clears the grid before loading. row counts only the rows actually added, so skipped null
		// entries leave no gaps in the row indexes.
		sprEd301s.apagarSpread();
		int row = 0;
		// The raw cast lets the collection be iterated as Ed301 whatever its declared element
		// type.
		for (Ed301 ed301 : (Set<Ed301>) (Set) ed30.getEd301s()) {
			if (ed301 == null) continue;
			
			this.sprEd301s.addRow();
			this.sprEd301s.setValueAt(ed301.getEd301tipo(), row, "Tipo");
			this.sprEd301s.setValueAt(ed301.getEd301valor(), row, "Valor");
			this.sprEd301s.setValueAt(ed301.getEd301codigo(), row, "Código do ajuste");
			this.sprEd301s.setValueAt(ed301.getEd301numproc(), row, "Número do processo");
			this.sprEd301s.setValueAt(ed301.getEd301descr(), row, "Descrição do ajuste");
			this.sprEd301s.setValueAt(ed301.getEd301data(), row, "Data");
			this.sprEd301s.setValueAt(ed301, row, "instancia");
			row++;
		}
		
	}

	@Override
	protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException  {
		// Checks the incidence code, taken from the combo's leading number, against the revenue
		// amounts. Code 1 requires cumulative revenue of zero. Code 2 requires the other three
		// amounts to be zero. Code 3 requires cumulative revenue to be non-zero and at least one
		// of the other three to be non-zero. For example, code 3 with only cumulative 500 filled
		// fails because the other three are all zero. Any other code passes, and each failure
		// names the ed30incidTrib field.
		if (this.cmbEd30incidTrib.getStartNumber(1).intValue() == 1 && !this.txtEd30rbCumul.getValorDecimal().equals(0d))
			throw new ValidacaoCadastroException(
					"A incidência tributária informada não condiz com os tipos de valores gerados.",
					"ed30incidTrib");
		else
			if (this.cmbEd30incidTrib.getStartNumber(1).intValue() == 2 &&
				(!this.txtEd30rbTrib.getValorDecimal().equals(0d) || 
				 !this.txtEd30rbNaoTrib.getValorDecimal().equals(0d) || !this.txtEd30rbExp.getValorDecimal().equals(0d)))
			throw new ValidacaoCadastroException(
					"A incidência tributária informada não condiz com os tipos de valores gerados.",
					"ed30incidTrib");
		else
			if (this.cmbEd30incidTrib.getStartNumber(1).intValue() == 3 && 
					((this.txtEd30rbTrib.getValorDecimal().equals(0d) && 
					  this.txtEd30rbNaoTrib.getValorDecimal().equals(0d) && this.txtEd30rbExp.getValorDecimal().equals(0d)) ||
					  this.txtEd30rbCumul.getValorDecimal().equals(0d)))
			throw new ValidacaoCadastroException(
					"A incidência tributária informada não condiz com os tipos de valores gerados.",
					"ed30incidTrib");
	}

	@Override
	protected void comporObjeto(EntidadeMultitec entidade) throws ThreadCanceladaException {
		Ed30 ed30 = (Ed30) entidade;
		
		Calendar dataCal = new GregorianCalendar();
		// Keeps only the month and year of the period. MONTH 2 from the calendar is stored as
		// ed30mes 3, the reverse of the shift in exibirObjeto.
		dataCal.setTime(this.txtPeriodo.getValorDate());
		dataCal.set(Calendar.DAY_OF_MONTH, 1);
		ed30.setEd30ano(dataCal.get(Calendar.YEAR));
		ed30.setEd30mes(dataCal.get(Calendar.MONTH)+1);
		// The incidence is stored as the number at the start of the selected item's text.
		ed30.setEd30incidtrib(this.cmbEd30incidTrib.getStartNumber(1));
		ed30.setEd30rbcumul(this.txtEd30rbCumul.getValorDecimal());
		ed30.setEd30rbtrib(this.txtEd30rbTrib.getValorDecimal());
		ed30.setEd30rbnaotrib(this.txtEd30rbNaoTrib.getValorDecimal());
		ed30.setEd30rbexp(this.txtEd30rbExp.getValorDecimal());
		ed30.setEd30prbtrib(this.txtEd30pRbTrib.getValorDecimal());
		ed30.setEd30prbnaotrib(this.txtEd30pRbNaoTrib.getValorDecimal());
		ed30.setEd30prbexp(this.txtEd30pRbExp.getValorDecimal());
		ed30.setEd30prbcumul(this.txtEd30pRbCumul.getValorDecimal());
		// Each lookup stores the Ab19 object its controller currently holds, so the code shown in
		// the field is not saved by itself.
		ed30.setAb19ByEd30cstpis((Ab19)this.controleEd30cstPis.getObjeto());
		ed30.setAb19ByEd30cstcofins((Ab19)this.controleEd30cstCofins.getObjeto());
		ed30.setAb19ByEd30cstpisf((Ab19)this.controleEd30cstPisF.getObjeto());
		ed30.setAb19ByEd30cstcofinsf((Ab19)this.controleEd30cstCofinsF.getObjeto());
		ed30.setEd30ppis(this.txtEd30pPis.getValorDecimal());
		ed30.setEd30pcofins(this.txtEd30pCofins.getValorDecimal());
		ed30.setEd30dctf(this.txtEd30dctf.getValorString());
		// Aa65 is set from getEmpresaCentralizadora using the record's getNomeEmpCentralizadora.
		// ed30du takes the last-change date from the base screen.
		ed30.setAa65(super.getVariaveisDoSistema().getEmpresaCentralizadora(ed30.getNomeEmpCentralizadora()));
		ed30.setEd30du(super.getDataUsrUltimaAlteracao());
		ed30.setEd30nv(this.txtNivel.getValorInteger());

		// The adjustment set is emptied and refilled from the grid, so rows deleted in the grid
		// drop out of the entity. Rows whose Instancia cell holds an Ed301 reuse that object, and
		// new rows get a fresh Ed301.
		if (ed30.getEd301s() != null)
			ed30.getEd301s().clear();
		for (int i = 0; i < this.sprEd301s.getRowCount(); i++) {
			// Cancellation is checked on every row. A cancelled save stops with
			// ThreadCanceladaException, leaving the set holding only the rows rebuilt so far.
			if (super.isCancelado()) throw new ThreadCanceladaException();
			
			Ed301 ed301 = (Ed301) this.sprEd301s.getValueAt(i, "Instancia");
			if (ed301 == null)
				ed301 = new Ed301();
			
			ed301.setEd301tipo(this.sprEd301s.getValorInteger(i, "Tipo"));
			ed301.setEd301valor(this.sprEd301s.getValorDecimal(i, "Valor"));
			ed301.setEd301codigo(this.sprEd301s.getValorInteger(i, "Código do ajuste"));
			ed301.setEd301numproc(this.sprEd301s.getValorString(i, "Número do processo"));
			ed301.setEd301descr(this.sprEd301s.getValorString(i, "Descrição do ajuste"));
			ed301.setEd301data(this.sprEd301s.getValorDate(i, "Data"));
			ed30.addToEd301s(ed301);
		}
		
	}

	private void txtPeriodoFocusLost(FocusEvent e) {
		// The filter comes from getWhereValidacaoUniqueKey, so this check and the one made when
		// saving use the same month and year.
		this.validaUniqueKey(this.getWhereValidacaoUniqueKey());
	}

	@Override	
	protected ParametrosWhere getWhereValidacaoUniqueKey() {
		Calendar dataCal = new GregorianCalendar();
		dataCal.setTime(this.txtPeriodo.getValorDate());
		dataCal.set(Calendar.DAY_OF_MONTH, 1);
		// Matches records with the same month (1 to 12, hence MONTH+1) and year, narrowed to the
		// company by RootDAO.getWhereEmpresa.
		return ParametrosWhere.createWhere("ed30mes = :mes AND ed30ano = :ano " + RootDAO.getWhereEmpresa("And", Ed30.class, this.getIdClientServer()),
					new String[] {"mes", "ano"},
					new Object[] {dataCal.get(Calendar.MONTH)+1, dataCal.get(Calendar.YEAR)});  
	}

	private void btnApurarActionPerformed(ActionEvent e) {
		try {
			// Runs the lookup in a MultitecSwingThread that shows "Aguarde...". The business
			// object receives the thread's control object through setControleThread and returns a
			// map keyed tributado, naoTributado, exportacao and cumulativo. The four fields are
			// filled from that map before calcular derives the total and the shares.
			MultitecSwingThread thread = new MultitecSwingThread("Aguarde...", true) {
				public boolean execucao() throws Exception, ThreadCanceladaException {
					
					SGT1510BO bo = ProcessoMultitec.factory.getSGT1510BO();
					bo.setControleThread(getControleThread());
					Map valores = bo.apurarValoresReceitaMensal(txtPeriodo.getValorDate());
					txtEd30rbTrib.setValor(valores.get("tributado"));
					txtEd30rbNaoTrib.setValor(valores.get("naoTributado"));
					txtEd30rbExp.setValor(valores.get("exportacao"));
					txtEd30rbCumul.setValor(valores.get("cumulativo"));
					
					calcular();
					
					return true;
				}
			};
			// Nothing follows a finished run, because the fields were already filled inside
			// execucao.
			if (thread.iniciaExecucao()) {/*nao tem ação a ser feita quando a tela terminar de apurar receitas*/} 
		} catch (ValidacaoException e1) {
			Mensagem.exibirMensagem(e1.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e2) {
			TelaErro.trataErro(e2, "Erro ao apurar receita do período.");
		}
	}

	/**
	 * Handles focus loss like the other three revenue handlers: every edit recomputes all shares,
	 * because each share depends on the shared total.
	 */
	private void txtEd30rbTribFocusLost(FocusEvent e) {
		this.calcular();
	}

	private void txtEd30rbNaoTribFocusLost(FocusEvent e) {
		this.calcular();
	}

	private void txtEd30rbExpFocusLost(FocusEvent e) {
		this.calcular();
	}

	private void txtEd30rbCumulFocusLost(FocusEvent e) {
		this.calcular();
	}

	/**
	 * Sums the four revenue fields and gives each its share as amount times 100 divided by the
	 * total, using Scale.ROUND_2. It then makes the shares add up to exactly 100 by giving the
	 * rounding difference to the first non-zero share, in the order trib, naoTrib, exp, cumul.
	 * Example: 300, 300, 300 and 0 give a total of 900 and shares of 33.33 each, summing to 99.99.
	 * The 0.01 goes to the trib share, which shows 33.34.
	 */
	private void calcular() {
		try {
			Decimal total = this.txtEd30rbTrib.getValorDecimal().
							sum(this.txtEd30rbNaoTrib.getValorDecimal()).
							sum(this.txtEd30rbExp.getValorDecimal()).
							sum(this.txtEd30rbCumul.getValorDecimal());
			Decimal percTrib = new Decimal(0);
			// A zero total skips every division and leaves every share at 0. The sum is then 0 and
			// the difference is 100, but no share is non-zero, so all four stay 0.
			if (!total.equals(0d))
				percTrib = this.txtEd30rbTrib.getValorDecimal().multiply(100d).divide(total, Scale.ROUND_2);
			Decimal percNaoTrib = new Decimal(0);
			if (!total.equals(0d))
				percNaoTrib = this.txtEd30rbNaoTrib.getValorDecimal().multiply(100d).divide(total, Scale.ROUND_2);
			Decimal percExp = new Decimal(0);
			if (!total.equals(0d))
				percExp = this.txtEd30rbExp.getValorDecimal().multiply(100d).divide(total, Scale.ROUND_2);
			Decimal percCumul = new Decimal(0);
			if (!total.equals(0d))
				percCumul = this.txtEd30rbCumul.getValorDecimal().multiply(100d).divide(total, Scale.ROUND_2);
			
			Decimal somaPercentuais = percTrib.sum(percNaoTrib).sum(percExp).sum(percCumul);
			
			//Se a soma dos percentuais não for exatamente 100, adiciona a diferença a 
			//primeira parcela que tiver valor.
			if (!somaPercentuais.equals(100d)) {
				// The difference can also be negative if rounding pushes the sum above 100. The
				// same first non-zero share absorbs it either way.
				Decimal diferenca = new Decimal(100).subtract(somaPercentuais);
				if (!percTrib.equals(0d))
					percTrib = percTrib.sum(diferenca);
				else if (!percNaoTrib.equals(0d))
					percNaoTrib = percNaoTrib.sum(diferenca);
				else if (!percExp.equals(0d))
					percExp = percExp.sum(diferenca);
				else if (!percCumul.equals(0d))
					percCumul = percCumul.sum(diferenca);
			}
			
			// Fields are written only after every value is computed, so an exception leaves them
			// unchanged and only the error screen appears.
			this.txtTotal.setValor(total);
			this.txtEd30pRbTrib.setValor(percTrib);
			this.txtEd30pRbNaoTrib.setValor(percNaoTrib);
			this.txtEd30pRbExp.setValor(percExp);
			this.txtEd30pRbCumul.setValor(percCumul);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao calcular valores.");
		}
	}

	
//---------------------- GETTERS -----------------------------------

	public Panel getPanel1() {
		// These getters return the controls created in initComponents, which the constructor
		// calls, so they are non-null once construction finishes.
		return panel1;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLabel3() {
		return label3;
	}

	public Label getLabel4() {
		return label4;
	}

	public Button getBtnApurar() {
		return btnApurar;
	}

	public Panel getPanel4() {
		return panel4;
	}

	public Label getLabel16() {
		return label16;
	}

	public TextFieldString getTxtEd30dctf() {
		return txtEd30dctf;
	}


	/**
	 * aa131Dao is assigned in initComponents, so it is available as soon as the constructor
	 * returns.
	 */
	public Aa131DAO getAa131Dao() {
		return aa131Dao;
	}

	public Panel getPanel5() {
		return panel5;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public Spread getSprEd301s() {
		return sprEd301s;
	}

	public Label getLabel5() {
		return label5;
	}

	public TextFieldDecimal getTxtEd30rbTrib() {
		return txtEd30rbTrib;
	}

	public TextFieldDecimal getTxtEd30rbNaoTrib() {
		return txtEd30rbNaoTrib;
	}

	public TextFieldDecimal getTxtEd30rbCumul() {
		return txtEd30rbCumul;
	}

	public TextFieldDecimal getTxtEd30rbExp() {
		return txtEd30rbExp;
	}

	public TextFieldDecimal getTxtEd30pRbTrib() {
		return txtEd30pRbTrib;
	}

	public TextFieldDecimal getTxtEd30pRbNaoTrib() {
		return txtEd30pRbNaoTrib;
	}

	public TextFieldDecimal getTxtEd30pRbCumul() {
		return txtEd30pRbCumul;
	}

	public TextFieldDecimal getTxtEd30pRbExp() {
		return txtEd30pRbExp;
	}

	public TextFieldDecimal getTxtTotal() {
		return txtTotal;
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

	public Label getLabel9() {
		return label9;
	}

	public Label getLabel10() {
		return label10;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public Label getLabel11() {
		return label11;
	}

	public Label getLabel12() {
		return label12;
	}

	public TextFieldNavegacao getNvgEd30cstpis() {
		return nvgEd30cstpis;
	}

	public Label getLblAb19descrPis() {
		return lblAb19descrPis;
	}

	public TextFieldNavegacao getNvgEd30cstcofins() {
		return nvgEd30cstcofins;
	}

	public Label getLblAb19descrCofins() {
		return lblAb19descrCofins;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public Label getLabel15() {
		return label15;
	}

	public ComboBox getCmbEd30incidTrib() {
		return cmbEd30incidTrib;
	}

	public Label getLabel13() {
		return label13;
	}

	public Label getLabel14() {
		return label14;
	}

	public TextFieldDecimal getTxtEd30pPis() {
		return txtEd30pPis;
	}

	public TextFieldDecimal getTxtEd30pCofins() {
		return txtEd30pCofins;
	}

	public Label getLabel1() {
		return label1;
	}

	public TextFieldData getTxtPeriodo() {
		return txtPeriodo;
	}

}
