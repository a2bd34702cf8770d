/*
 * Builds and runs a Swing form that gathers the parameters for a DIRF file and hands them to
 * SGT6020BO.gerarDIRF. The constructor calls initComponents. It lays out every field with absolute
 * bounds, binds two ControleDeNavegacao lookups of Ab19 records, sets up a read-only company grid
 * and wires the Exportar button. windowLoad closes the form when the active company points to a
 * different parent company. Otherwise it prefills the years and the responsible person's data from
 * that Aa65, then fills the grid with it and with the companies returned by findEmpresasDaMatriz.
 * On Exportar the user confirms, then a MultitecSwingThread collects Aa65 ids from the grid's
 * Instancia column and passes them with every field value to the business object, and the success
 * message appears only when the run reports true.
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
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sgt.SGT6020BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.SwingConstants;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa65DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ParametrosWhere;
import sam.util.StringUtils;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab19;

/**
 * Inherits from TelaProcesso the windowLoad hook overridden here and the helpers this class calls,
 * such as getVariaveisDoSistema, getIdClientServer, setComponenteFocoInicial and setFocusOrder.
 */
public class SGT6020 extends TelaProcesso {

	private CheckBox chkSocioOstensivo;
	private Panel panel1;
	private Label label6;
	private TextFieldData txtDataEvento;
	private CheckBox chkDecSitEspecial;
	private Panel panel9;
	private TextFieldString txtArquivo;
	private Label label9;
	/**
	 * Folder chooser, limited to directories in initComponents; its text and the text of
	 * txtArquivo are sent as two separate arguments, the first two given to gerarDIRF.
	 */
	private TextFieldArquivo txtPasta;
	private Label label10;
	private Button btnExportar;
	private Panel panel2;
	private Label label11;
	private TextFieldString txtRespCPF;
	private Label label12;
	private TextFieldString txtRespNome;
	private Label label13;
	private TextFieldInteger txtRespDDD;
	private TextFieldInteger txtRespFone;
	private Label label14;
	private Label label15;
	private TextFieldInteger txtRespRamal;
	private TextFieldString txtRespEMail;
	private Label label16;
	private TextFieldInteger txtRespFax;
	private TextFieldString txtCPFRespCNPJ;
	private Label label8;
	private Panel panel3;
	private Label label3;
	private Label label1;
	/**
	 * Holds "N-Original" and "S-Retificadora"; only the first character of the chosen item reaches
	 * gerarDIRF.
	 */
	private ComboBox cmbTipo;
	private TextFieldInteger txtAnoDeclar;
	private TextFieldInteger txtAnoRef;
	private Label label2;
	private Label label5;
	private TextFieldString txtNumRecibo;
	private CheckBox chkDeposCredito;
	private Panel panel4;
	private ScrollPane scrollPane2;
	/**
	 * Company grid filled by windowLoad; its "Instancia" column carries the Aa65 objects from
	 * which the export collects ids.
	 */
	private Spread sprEmpresas;
	/**
	 * Disabled in initComponents so the user cannot tick it, yet its isSelected value is still
	 * read and passed to gerarDIRF.
	 */
	private CheckBox chkCopa;
	private Panel panel5;
	private Label label4;
	private Label label7;
	private Label label17;
	private Label label18;
	private Label label19;
	private TextFieldString txtRazaoSocialPS1;
	private TextFieldString txtCnpjPS1;
	private TextFieldInteger txtAnsPS1;
	private TextFieldString txtRazaoSocialPS2;
	private TextFieldString txtCnpjPS2;
	private TextFieldInteger txtAnsPS2;
	private Label label20;
	private Label label21;
	private Label lblAb19descrPS1;
	private TextFieldNavegacao nvgAb19PS1;
	private TextFieldNavegacao nvgAb19PS2;
	private Label lblAb19descrPS2;
	private Label label22;
	private TextFieldDecimal txtLimiteRendimento;
	private Panel panel6;
	private CheckBox chkTitServNotoriais;
	private CheckBox chkExistePgtoPlanoSaude;
	private CheckBox chkPagouRendExterior;
	private CheckBox chkJogosOlimpicos;
	private Panel panel7;
	private Label label24;
	private Label label25;
	private TextFieldString txtRazaoSocialPrevPriv;
	private TextFieldString txtCnpjPrevPriv;
	/**
	 * Lookup controllers tying nvgAb19PS1/PS2 and their description labels to Ab19 records; the
	 * export casts each one's getObjeto to Ab19 for plan-operator row 1 or row 2.
	 */
	private ControleDeNavegacao controleAb19PS1;
	private ControleDeNavegacao controleAb19PS2;
	
	/**
	 * Obtained near the end of initComponents; windowLoad uses it to find the companies linked to
	 * the active one.
	 */
	private Aa65DAO aa65Dao;

	/**
	 * initComponents runs inside the constructor, so every component, the DAO and both lookup
	 * controllers exist before windowLoad or any getter touches them.
	 */
	public SGT6020(Frame frame) {
		super(frame);
		setTitle("SGT6020 - DIRF");
		initComponents();
	}

	/**
	 * Creates each component, places it with setBounds inside null-layout panels and sizes the
	 * window with pack. It then adds the non-visual setup: the DAO, the Ab19 lookups, the grid
	 * columns, the combo items, the fonts and the focus order.
	 */
	@SuppressWarnings("unchecked")
	protected void initComponents() {
		chkSocioOstensivo = new CheckBox();
		panel1 = new Panel();
		label6 = new Label();
		txtDataEvento = new TextFieldData();
		chkDecSitEspecial = new CheckBox();
		panel9 = new Panel();
		txtArquivo = new TextFieldString();
		label9 = new Label();
		txtPasta = new TextFieldArquivo();
		label10 = new Label();
		btnExportar = new Button();
		panel2 = new Panel();
		label11 = new Label();
		txtRespCPF = new TextFieldString();
		label12 = new Label();
		txtRespNome = new TextFieldString();
		label13 = new Label();
		txtRespDDD = new TextFieldInteger();
		txtRespFone = new TextFieldInteger();
		label14 = new Label();
		label15 = new Label();
		txtRespRamal = new TextFieldInteger();
		txtRespEMail = new TextFieldString();
		label16 = new Label();
		txtRespFax = new TextFieldInteger();
		txtCPFRespCNPJ = new TextFieldString();
		label8 = new Label();
		panel3 = new Panel();
		label3 = new Label();
		label1 = new Label();
		cmbTipo = new ComboBox();
		txtAnoDeclar = new TextFieldInteger();
		txtAnoRef = new TextFieldInteger();
		label2 = new Label();
		label5 = new Label();
		txtNumRecibo = new TextFieldString();
		chkDeposCredito = new CheckBox();
		panel4 = new Panel();
		scrollPane2 = new ScrollPane();
		sprEmpresas = new Spread();
		chkCopa = new CheckBox();
		panel5 = new Panel();
		label4 = new Label();
		label7 = new Label();
		label17 = new Label();
		label18 = new Label();
		label19 = new Label();
		txtRazaoSocialPS1 = new TextFieldString();
		txtCnpjPS1 = new TextFieldString();
		txtAnsPS1 = new TextFieldInteger();
		txtRazaoSocialPS2 = new TextFieldString();
		txtCnpjPS2 = new TextFieldString();
		txtAnsPS2 = new TextFieldInteger();
		label20 = new Label();
		label21 = new Label();
		lblAb19descrPS1 = new Label();
		nvgAb19PS1 = new TextFieldNavegacao();
		nvgAb19PS2 = new TextFieldNavegacao();
		lblAb19descrPS2 = new Label();
		label22 = new Label();
		txtLimiteRendimento = new TextFieldDecimal();
		panel6 = new Panel();
		chkTitServNotoriais = new CheckBox();
		chkExistePgtoPlanoSaude = new CheckBox();
		chkPagouRendExterior = new CheckBox();
		chkJogosOlimpicos = new CheckBox();
		panel7 = new Panel();
		label24 = new Label();
		label25 = new Label();
		txtRazaoSocialPrevPriv = new TextFieldString();
		txtCnpjPrevPriv = new TextFieldString();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout each child keeps exactly the rectangle given to setBounds and is not
		// moved or resized with the window, so any new field needs explicit coordinates.
		contentPane.setLayout(null);

		//---- chkSocioOstensivo ----
		chkSocioOstensivo.setText("Socio ostensivo");
		chkSocioOstensivo.setSelectDefault(true);
		contentPane.add(chkSocioOstensivo);
		// Width follows the checkbox's own preferred width so its text fits, while height is fixed
		// at 15; the checkboxes at x 509 sit 16 pixels apart at y 124, 140, 156 and 172.
		chkSocioOstensivo.setBounds(509, 124, chkSocioOstensivo.getPreferredSize().width, 15);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Evento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);

			//---- label6 ----
			label6.setText("Data");
			panel1.add(label6);
			label6.setBounds(new Rectangle(new Point(205, 24), label6.getPreferredSize()));
			panel1.add(txtDataEvento);
			txtDataEvento.setBounds(231, 17, 100, txtDataEvento.getPreferredSize().height);

			//---- chkDecSitEspecial ----
			chkDecSitEspecial.setText("Declara\u00e7\u00e3o de situa\u00e7\u00e3o especial");
			panel1.add(chkDecSitEspecial);
			chkDecSitEspecial.setBounds(7, 20, 187, chkDecSitEspecial.getPreferredSize().height);

			{ // compute preferred size
				// Derives the panel's preferred size from its children: the furthest right edge (x
				// + width) and lowest bottom edge (y + height), plus the right and bottom insets.
				// Left and top insets are not added because child coordinates are already measured
				// from the panel origin, border included.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel1.getComponentCount(); i++) {
					Rectangle bounds = panel1.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel1.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				// Minimum and preferred size get the same value, but the panel's real size still
				// comes from the setBounds call after it is added, because the content pane has no
				// layout manager.
				panel1.setMinimumSize(preferredSize);
				panel1.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel1);
		// Sits directly under panel3, which spans y 2 to 73, and ends at x 339, just left of the
		// CPF-do-responsável field placed at x 341.
		panel1.setBounds(2, 74, 337, 44);

		//======== panel9 ========
		{
			panel9.setBorder(new TitledBorder(null, "Exporta\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel9.setLayout(null);
			panel9.add(txtArquivo);
			// File name field sits to the right of the folder chooser, which spans x 7 to 525,
			// with the Exportar button beyond it at x 740.
			txtArquivo.setBounds(533, 29, 198, 21);

			//---- label9 ----
			label9.setText("Nome do arquivo");
			panel9.add(label9);
			label9.setBounds(533, 17, 105, 12);
			panel9.add(txtPasta);
			txtPasta.setBounds(7, 29, 518, 21);

			//---- label10 ----
			label10.setText("Local para criar o arquivo TXT");
			panel9.add(label10);
			label10.setBounds(7, 16, 152, 13);

			//---- btnExportar ----
			btnExportar.setText("Exportar");
			btnExportar.setMnemonic('E');
			// The anonymous listener only forwards the event; all export logic lives in
			// btnExportarActionPerformed.
			btnExportar.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnExportarActionPerformed(e);
				}
			});
			panel9.add(btnExportar);
			btnExportar.setBounds(740, 23, 115, 26);

			{ // compute preferred size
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
		// Panels stack down the left edge with fixed coordinates: panel3 at y 2 to 73, panel1 at
		// 74 to 118, panel2 at 122 to 251, panel5 at 253 to 338, panel7 at 339 to 381 and this
		// panel at 382 to 440. Changing one height means shifting the panels below it.
		panel9.setBounds(2, 382, 865, 58);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Respons\u00e1vel pela Declara\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel2.setLayout(null);

			//---- label11 ----
			label11.setText("CPF");
			panel2.add(label11);
			label11.setBounds(new Rectangle(new Point(9, 24), label11.getPreferredSize()));

			//---- txtRespCPF ----
			txtRespCPF.setMaxLength(11);
			panel2.add(txtRespCPF);
			txtRespCPF.setBounds(43, 17, 84, 21);

			//---- label12 ----
			label12.setText("Nome");
			panel2.add(label12);
			label12.setBounds(new Rectangle(new Point(9, 52), label12.getPreferredSize()));

			//---- txtRespNome ----
			txtRespNome.setMaxLength(60);
			panel2.add(txtRespNome);
			txtRespNome.setBounds(43, 45, 428, txtRespNome.getPreferredSize().height);

			//---- label13 ----
			label13.setText("Fone");
			panel2.add(label13);
			label13.setBounds(new Rectangle(new Point(9, 79), label13.getPreferredSize()));

			//---- txtRespDDD ----
			txtRespDDD.setMaxValue(99L);
			txtRespDDD.setExibeDefault(false);
			txtRespDDD.setText(" ");
			panel2.add(txtRespDDD);
			txtRespDDD.setBounds(43, 72, 21, txtRespDDD.getPreferredSize().height);

			//---- txtRespFone ----
			txtRespFone.setMaxValue(999999999L);
			txtRespFone.setExibeDefault(false);
			panel2.add(txtRespFone);
			txtRespFone.setBounds(67, 72, 71, txtRespFone.getPreferredSize().height);

			//---- label14 ----
			label14.setText("Ramal");
			panel2.add(label14);
			label14.setBounds(new Rectangle(new Point(153, 79), label14.getPreferredSize()));

			//---- label15 ----
			label15.setText("Fax");
			panel2.add(label15);
			label15.setBounds(new Rectangle(new Point(308, 79), label15.getPreferredSize()));

			//---- txtRespRamal ----
			txtRespRamal.setMaxValue(999999L);
			txtRespRamal.setExibeDefault(false);
			panel2.add(txtRespRamal);
			txtRespRamal.setBounds(184, 72, 50, 21);

			//---- txtRespEMail ----
			txtRespEMail.setMaxLength(50);
			panel2.add(txtRespEMail);
			txtRespEMail.setBounds(43, 99, 357, 21);

			//---- label16 ----
			label16.setText("E-mail");
			panel2.add(label16);
			label16.setBounds(9, 106, 28, 14);

			//---- txtRespFax ----
			txtRespFax.setMaxValue(999999999L);
			txtRespFax.setExibeDefault(false);
			panel2.add(txtRespFax);
			txtRespFax.setBounds(329, 72, 71, 21);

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
		panel2.setBounds(2, 122, 503, 129);

		//---- txtCPFRespCNPJ ----
		txtCPFRespCNPJ.setMaxLength(11);
		contentPane.add(txtCPFRespCNPJ);
		txtCPFRespCNPJ.setBounds(341, 94, 84, txtCPFRespCNPJ.getPreferredSize().height);

		//---- label8 ----
		label8.setText("CPF do respons\u00e1vel pelo CNPJ");
		contentPane.add(label8);
		label8.setBounds(new Rectangle(new Point(341, 80), label8.getPreferredSize()));

		//======== panel3 ========
		{
			panel3.setBorder(new TitledBorder(null, "Declara\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel3.setLayout(null);

			//---- label3 ----
			label3.setText("Tipo");
			panel3.add(label3);
			label3.setBounds(new Rectangle(new Point(306, 25), label3.getPreferredSize()));

			//---- label1 ----
			label1.setText("Ano-calend\u00e1rio");
			panel3.add(label1);
			label1.setBounds(new Rectangle(new Point(7, 25), label1.getPreferredSize()));
			panel3.add(cmbTipo);
			cmbTipo.setBounds(329, 18, 168, cmbTipo.getPreferredSize().height);

			//---- txtAnoDeclar ----
			txtAnoDeclar.setMaxValue(9999L);
			panel3.add(txtAnoDeclar);
			txtAnoDeclar.setBounds(83, 18, 35, txtAnoDeclar.getPreferredSize().height);

			//---- txtAnoRef ----
			txtAnoRef.setMaxValue(9999L);
			panel3.add(txtAnoRef);
			txtAnoRef.setBounds(199, 18, 34, 21);

			//---- label2 ----
			label2.setText("Ano-refer\u00eancia");
			panel3.add(label2);
			label2.setBounds(125, 25, 73, 14);

			//---- label5 ----
			label5.setText("N\u00famero do recibo da \u00faltima declara\u00e7\u00e3o entregue, se a declara\u00e7\u00e3o for retificadora");
			panel3.add(label5);
			label5.setBounds(6, 51, 390, 14);

			//---- txtNumRecibo ----
			txtNumRecibo.setMaxLength(12);
			panel3.add(txtNumRecibo);
			txtNumRecibo.setBounds(403, 44, 93, txtNumRecibo.getPreferredSize().height);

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
		panel3.setBounds(2, 2, 503, 71);

		//---- chkDeposCredito ----
		chkDeposCredito.setText("Deposit\u00e1rio de cr\u00e9dito decorrente de decis\u00e3o judicial");
		contentPane.add(chkDeposCredito);
		chkDeposCredito.setBounds(509, 140, chkDeposCredito.getPreferredSize().width, 15);

		//======== panel4 ========
		{
			panel4.setBorder(new TitledBorder(null, "Empresas", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel4.setLayout(null);

			//======== scrollPane2 ========
			{
				// The grid is the scroll pane's viewport view, so rows beyond the 100-pixel height
				// scroll rather than grow the panel.
				scrollPane2.setViewportView(sprEmpresas);
			}
			panel4.add(scrollPane2);
			scrollPane2.setBounds(5, 15, 169, 100);

			{ // compute preferred size
				// Worked case: scrollPane2 is the only child, at (5, 15) with size 169 by 100, so
				// the preferred size is 174 by 115 before the right and bottom insets are added;
				// panel4 itself is then placed at 179 by 120.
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
		panel4.setBounds(508, 2, 179, 120);

		//---- chkCopa ----
		chkCopa.setText("<html>Existe pagamento relacionado \u00e0 Copa</html>");
		chkCopa.setEnabled(false);
		contentPane.add(chkCopa);
		chkCopa.setBounds(509, 156, 314, 15);

		//======== panel5 ========
		{
			panel5.setBorder(new TitledBorder(null, "Operadoras de Plano de Sa\u00fade", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel5.setLayout(null);

			//---- label4 ----
			label4.setText("Rateio");
			panel5.add(label4);
			label4.setBounds(new Rectangle(new Point(7, 15), label4.getPreferredSize()));

			//---- label7 ----
			label7.setText("Raz\u00e3o social");
			panel5.add(label7);
			label7.setBounds(new Rectangle(new Point(44, 15), label7.getPreferredSize()));

			//---- label17 ----
			label17.setText("CNPJ");
			panel5.add(label17);
			label17.setBounds(new Rectangle(new Point(421, 15), label17.getPreferredSize()));

			//---- label18 ----
			label18.setText("Reg. ANS");
			panel5.add(label18);
			label18.setBounds(new Rectangle(new Point(559, 15), label18.getPreferredSize()));

			//---- label19 ----
			label19.setText("C\u00f3d. Lan\u00e7amento");
			panel5.add(label19);
			label19.setBounds(613, 15, 103, 14);

			//---- txtRazaoSocialPS1 ----
			txtRazaoSocialPS1.setMaxLength(150);
			panel5.add(txtRazaoSocialPS1);
			txtRazaoSocialPS1.setBounds(44, 30, 370, txtRazaoSocialPS1.getPreferredSize().height);

			//---- txtCnpjPS1 ----
			txtCnpjPS1.setMaxLength(18);
			panel5.add(txtCnpjPS1);
			txtCnpjPS1.setBounds(421, 30, 133, txtCnpjPS1.getPreferredSize().height);

			//---- txtAnsPS1 ----
			txtAnsPS1.setMaxValue(999999L);
			txtAnsPS1.setExibeDefault(false);
			panel5.add(txtAnsPS1);
			txtAnsPS1.setBounds(559, 30, 49, txtAnsPS1.getPreferredSize().height);

			//---- txtRazaoSocialPS2 ----
			txtRazaoSocialPS2.setMaxLength(150);
			panel5.add(txtRazaoSocialPS2);
			txtRazaoSocialPS2.setBounds(44, 56, 370, 21);

			//---- txtCnpjPS2 ----
			txtCnpjPS2.setMaxLength(18);
			panel5.add(txtCnpjPS2);
			txtCnpjPS2.setBounds(421, 56, 133, 21);

			//---- txtAnsPS2 ----
			txtAnsPS2.setMaxValue(999999L);
			txtAnsPS2.setExibeDefault(false);
			panel5.add(txtAnsPS2);
			txtAnsPS2.setBounds(559, 56, 49, 21);

			//---- label20 ----
			label20.setText("1");
			label20.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
			panel5.add(label20);
			label20.setBounds(7, 37, 31, 14);

			//---- label21 ----
			label21.setText("2");
			label21.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
			panel5.add(label21);
			label21.setBounds(7, 63, 31, 14);

			//---- lblAb19descrPS1 ----
			lblAb19descrPS1.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel5.add(lblAb19descrPS1);
			lblAb19descrPS1.setBounds(673, 30, 185, 21);

			//---- nvgAb19PS1 ----
			nvgAb19PS1.setMaxLength(4);
			panel5.add(nvgAb19PS1);
			nvgAb19PS1.setBounds(613, 30, 58, 21);

			//---- nvgAb19PS2 ----
			nvgAb19PS2.setMaxLength(4);
			panel5.add(nvgAb19PS2);
			nvgAb19PS2.setBounds(613, 56, 58, 21);

			//---- lblAb19descrPS2 ----
			lblAb19descrPS2.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel5.add(lblAb19descrPS2);
			lblAb19descrPS2.setBounds(673, 56, 185, 21);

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
		panel5.setBounds(2, 253, 865, 85);

		//---- label22 ----
		label22.setText("N\u00e3o exportar rendimentos at\u00e9:");
		contentPane.add(label22);
		label22.setBounds(new Rectangle(new Point(690, 88), label22.getPreferredSize()));
		contentPane.add(txtLimiteRendimento);
		txtLimiteRendimento.setBounds(690, 103, 100, txtLimiteRendimento.getPreferredSize().height);

		//======== panel6 ========
		{
			panel6.setBorder(new TitledBorder(null, "Declarante Pessoa F\u00edsica", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel6.setLayout(null);

			//---- chkTitServNotoriais ----
			chkTitServNotoriais.setText("Titular de servi\u00e7os notariais e de registros");
			panel6.add(chkTitServNotoriais);
			chkTitServNotoriais.setBounds(7, 14, chkTitServNotoriais.getPreferredSize().width, 15);

			//---- chkExistePgtoPlanoSaude ----
			chkExistePgtoPlanoSaude.setText("Existe pgto de valor pelo titular/dependente do plano de sa\u00fade");
			panel6.add(chkExistePgtoPlanoSaude);
			chkExistePgtoPlanoSaude.setBounds(7, 29, chkExistePgtoPlanoSaude.getPreferredSize().width, 15);

			//---- chkPagouRendExterior ----
			chkPagouRendExterior.setText("Pagou rendimentos a residentes ou domiciliados no exterior");
			panel6.add(chkPagouRendExterior);
			chkPagouRendExterior.setBounds(7, 44, chkPagouRendExterior.getPreferredSize().width, 15);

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
		contentPane.add(panel6);
		panel6.setBounds(506, 187, 361, 64);

		//---- chkJogosOlimpicos ----
		chkJogosOlimpicos.setText("Existe pgto relacionado aos Jogos Ol\u00edmpicos e Paraol\u00edmpicos");
		contentPane.add(chkJogosOlimpicos);
		chkJogosOlimpicos.setBounds(509, 172, chkJogosOlimpicos.getPreferredSize().width, 15);

		//======== panel7 ========
		{
			panel7.setBorder(new TitledBorder(null, "Previd\u00eancia Privada", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel7.setLayout(null);

			//---- label24 ----
			label24.setText("Raz\u00e3o social");
			panel7.add(label24);
			label24.setBounds(new Rectangle(new Point(8, 21), label24.getPreferredSize()));

			//---- label25 ----
			label25.setText("CNPJ");
			panel7.add(label25);
			label25.setBounds(new Rectangle(new Point(448, 21), label25.getPreferredSize()));

			//---- txtRazaoSocialPrevPriv ----
			txtRazaoSocialPrevPriv.setMaxLength(150);
			panel7.add(txtRazaoSocialPrevPriv);
			txtRazaoSocialPrevPriv.setBounds(70, 16, 370, txtRazaoSocialPrevPriv.getPreferredSize().height);

			//---- txtCnpjPrevPriv ----
			txtCnpjPrevPriv.setMaxLength(18);
			panel7.add(txtCnpjPrevPriv);
			txtCnpjPrevPriv.setBounds(476, 16, 133, txtCnpjPrevPriv.getPreferredSize().height);

			{ // compute preferred size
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
		// Previdência privada panel between panel5 (ending at y 338) and panel9 (starting at y
		// 382).
		panel7.setBounds(2, 339, 618, 42);

		{ // compute preferred size
			// Must run after every content-pane child has its bounds, since it measures them. For
			// example, panel9 ends at 2 + 865 = 867 across and 382 + 58 = 440 down, and panel5 and
			// panel6 also end at x 867.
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
		// pack sizes the window around the preferred size just computed, and setLocationRelativeTo
		// comes after so that the placement uses that final size.
		pack();
		setLocationRelativeTo(getOwner());
		
		// DAO fetched from the RootDAO factory once per screen; windowLoad uses it.
		aa65Dao = RootDAO.factory.getAa65DAO();
		// The anonymous subclass narrows the lookup to Ab19 rows with ab19grupo = 25 and appends,
		// with AND, the clause RootDAO.getWherePadrao builds for Ab19 and this screen's
		// getIdClientServer. The Integer parameter is not used. The PS2 controller repeats the
		// same filter, so a change to one must be copied to the other.
		controleAb19PS1 = new ControleDeNavegacao(Ab19.class) {
			public ParametrosWhere getWhereNavegacao(Integer in) {
				return ParametrosWhere.createWhere("ab19grupo = 25 "+ RootDAO.getWherePadrao("AND", Ab19.class, SGT6020.this.getIdClientServer()));
			}
		};
		// Binds the code field to ab19codigo and the bevelled label to ab19descr on the same
		// controller, whose getObjeto the export later casts to Ab19.
		controleAb19PS1.adicionaComponente(nvgAb19PS1, "ab19codigo");
		controleAb19PS1.adicionaComponente(lblAb19descrPS1, "ab19descr");
		
		controleAb19PS2 = new ControleDeNavegacao(Ab19.class) {
			public ParametrosWhere getWhereNavegacao(Integer in) {
				return ParametrosWhere.createWhere("ab19grupo = 25 "+ RootDAO.getWherePadrao("AND", Ab19.class, SGT6020.this.getIdClientServer()));
			}
		};
		controleAb19PS2.adicionaComponente(nvgAb19PS2, "ab19codigo");
		controleAb19PS2.adicionaComponente(lblAb19descrPS2, "ab19descr");	
		
		// The column names are the keys used by setValueAt in windowLoad and getValueAt in the
		// export; renaming "Emp", "Nome" or "Instancia" here requires the same change there.
		sprEmpresas.adicionaColuna(new ColunaString().setNome("Emp").setEditavel(false).setLarguraTexto(4));
		sprEmpresas.adicionaColuna(new ColunaString().setNome("Nome").setEditavel(false).setLarguraTexto(20));
		sprEmpresas.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		// No row insertion or deletion, and the grid is disabled after configuraSpread, so its
		// rows come from windowLoad rather than from user edits.
		sprEmpresas.setPermiteExclusao(false);
		sprEmpresas.setPermiteInclusao(false);
		sprEmpresas.configuraSpread();
		sprEmpresas.setHabilitado(false);
		
		
		// The chooser returns a folder only; the file name is typed separately into txtArquivo.
		txtPasta.setDialogMode(JFileChooser.DIRECTORIES_ONLY);
		// The export sends getSelectedItem().toString().substring(0, 1), so "N-Original" becomes
		// "N" and "S-Retificadora" becomes "S"; any new item must keep its code as the first
		// character.
		cmbTipo.addItens(new Object[] {"N-Original","S-Retificadora"});
		
		// The bold font is applied after the labels were created, replacing the font they started
		// with.
		label20.setFont(SwingConstants.FONTE_LABEL_BOLD);
		label21.setFont(SwingConstants.FONTE_LABEL_BOLD);
		
		// The ano-calendário field gets initial focus and heads the tab sequence, which then runs
		// through the responsible person, the flags, the plan operators and the previdência fields
		// to the Exportar button.
		super.setComponenteFocoInicial(txtAnoDeclar);
		super.setFocusOrder(txtAnoDeclar, txtAnoRef, cmbTipo, txtNumRecibo, chkDecSitEspecial, txtDataEvento, txtCPFRespCNPJ
				, txtRespCPF, txtRespNome, txtRespDDD, txtRespFone, txtRespRamal, txtRespFax, txtRespEMail, txtLimiteRendimento
				, chkSocioOstensivo, chkDeposCredito, chkCopa, chkTitServNotoriais, chkExistePgtoPlanoSaude, chkPagouRendExterior
				, txtRazaoSocialPS1, txtCnpjPS1, txtAnsPS1, nvgAb19PS1, txtRazaoSocialPS2, txtCnpjPS2, txtAnsPS2, nvgAb19PS2
				, txtRazaoSocialPrevPriv, txtCnpjPrevPriv, txtPasta, txtArquivo, btnExportar);

	}

	@Override
	protected void windowLoad() {

		try {
			Aa65 empresaMatrizDaEmpresaAtual = getVariaveisDoSistema().getEmpresaAtiva();
			// The screen continues only when the active company has no parent Aa65 or its parent
			// has the same aa65id. A parent id of 5 with an own id of 7 shows the warning and
			// disposes the window, while 7 and 7 carries on.
			if(empresaMatrizDaEmpresaAtual.getAa65() != null && !(empresaMatrizDaEmpresaAtual.getAa65().getAa65id().equals(empresaMatrizDaEmpresaAtual.getAa65id()))){
				Mensagem.exibirMensagem("Este processo só pode ser executada pela empresa matriz.", TipoMensagem.WARNING);
				dispose();
				return;
				
			}
			
			// With the clock's year Y, ano-referência becomes Y and ano-calendário becomes Y - 1.
			Calendar cal = new GregorianCalendar();
			txtAnoRef.setValor(cal.get(Calendar.YEAR));
			txtAnoDeclar.setValor(cal.get(Calendar.YEAR)-1);
			// Both CPF fields start from the same getAa65rcpf value passed through
			// StringUtils.filtrarNumeros.
			txtCPFRespCNPJ.setValor(StringUtils.filtrarNumeros(empresaMatrizDaEmpresaAtual.getAa65rcpf()));
			txtRespCPF.setValor(StringUtils.filtrarNumeros(empresaMatrizDaEmpresaAtual.getAa65rcpf()));
			txtRespNome.setValor(empresaMatrizDaEmpresaAtual.getAa65rnome());
			// Only a null DDD or phone leaves the field empty; any other value goes through
			// filtrarNumeros and Integer.parseInt, which throws NumberFormatException on an empty
			// or out-of-range string and jumps to the catch below.
			txtRespDDD.setValor(empresaMatrizDaEmpresaAtual.getAa65rdddfone()==null?null:Integer.parseInt(StringUtils.filtrarNumeros(empresaMatrizDaEmpresaAtual.getAa65rdddfone())));
			txtRespFone.setValor(empresaMatrizDaEmpresaAtual.getAa65rfone()==null?null:Integer.parseInt(StringUtils.filtrarNumeros(empresaMatrizDaEmpresaAtual.getAa65rfone())));
			// DDD and fax number are joined before filtering, each null counting as "". When both
			// are null the string is empty, and the zero-length check then sets the field to null
			// instead of calling Integer.parseInt, which would throw on "".
			String fax = empresaMatrizDaEmpresaAtual.getAa65rdddfax() == null ? "" : empresaMatrizDaEmpresaAtual.getAa65rdddfax();
			fax = StringUtils.filtrarNumeros(fax+(empresaMatrizDaEmpresaAtual.getAa65rfax() == null ? "" : empresaMatrizDaEmpresaAtual.getAa65rfax()));
			txtRespFax.setValor(fax.length()==0?null:Integer.parseInt(fax));
			txtRespEMail.setValor(empresaMatrizDaEmpresaAtual.getAa65remail());
			
			// Row 0 holds the active company itself; each addRow comes before the setValueAt calls
			// for that row index.
			sprEmpresas.addRow();
			sprEmpresas.setValueAt(empresaMatrizDaEmpresaAtual.getAa65codigo(), 0, "Emp");
			sprEmpresas.setValueAt(empresaMatrizDaEmpresaAtual.getAa65na(), 0, "Nome");
			sprEmpresas.setValueAt(empresaMatrizDaEmpresaAtual, 0, "Instancia");

			// Companies found for the active company's aa65id fill rows 1 onwards, and index
			// starts at 1 because row 0 is taken; two companies returned land in rows 1 and 2.
			// This indexing relies on the grid being empty when windowLoad starts.
			List<Aa65>  empresasDaMatriz = aa65Dao.findEmpresasDaMatriz(empresaMatrizDaEmpresaAtual.getAa65id());
			int index = 1;
			for(Aa65 aa65: empresasDaMatriz){
				sprEmpresas.addRow();
				sprEmpresas.setValueAt(aa65.getAa65codigo(), index, "Emp");
				sprEmpresas.setValueAt(aa65.getAa65na(), index, "Nome");
				sprEmpresas.setValueAt(aa65, index, "Instancia");
				index++;
			}
			

		} catch (Exception ex) {
			// Any failure here, such as a NumberFormatException from the phone fields or a DAO
			// error, is shown with this message and leaves the fields filled up to that point.
			TelaErro.trataErro(ex, "Erro ao exibir dados da tela.");
		}
	}

	/**
	 * Runs the export for the Exportar button: it asks for confirmation, runs the generation in a
	 * MultitecSwingThread and reports success, a validation warning or an error.
	 */
	private void btnExportarActionPerformed(ActionEvent e) {

		try {

			// Only a result equal to JOptionPane.NO_OPTION stops the export; any other answer goes
			// ahead.
			if (Mensagem.exibirMensagem("Confirma geração da DIRF?",
					TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			}

			// The worker is created with the text "Aguarde..." and true; iniciaExecucao runs
			// execucao and returns a boolean, and the success message is shown only when it is
			// true.
			if (new MultitecSwingThread("Aguarde...",true) {
				@Override
				public boolean execucao() throws Exception,
						ThreadCanceladaException {
					

					// The active company's id goes first, followed by the id of each grid row
					// whose Instancia cell is not null, in grid row order.
					List<Long> aa65ids = new ArrayList<Long>(); 
					aa65ids.add(SGT6020.this.getVariaveisDoSistema().getEmpresaAtiva().getAa65id());	
					for(int i =0; i< sprEmpresas.getRowCount(); i++){
						Aa65 aa65Instancia = (Aa65) sprEmpresas.getValueAt(i, "Instancia");
						if(aa65Instancia != null){
							aa65ids.add(aa65Instancia.getAa65id());
						}
					}
					
					// setControleThread is called before gerarDIRF, so the business object holds
					// this run's control object while it works; execucao itself is declared to
					// throw ThreadCanceladaException.
					SGT6020BO sgt6020BO = ProcessoMultitec.factory.getSGT6020BO();
					sgt6020BO.setControleThread(getControleThread());
					// Arguments follow gerarDIRF's parameter order exactly. Many neighbours share
					// a type (String, Integer, boolean), so swapping two would still compile but
					// send a value into the wrong slot. The tipo argument is "N" or "S", and the
					// two Ab19 arguments come from the lookup controllers.
					sgt6020BO.gerarDIRF(txtPasta.getValorString(),
							txtArquivo.getValorString(),
							aa65ids,
							txtAnoDeclar.getValorInteger(),
							cmbTipo.getSelectedItem().toString().substring(0, 1),
							txtAnoRef.getValorInteger(),
							txtCPFRespCNPJ.getValorString(), 
							txtNumRecibo.getValorString(),
							chkDecSitEspecial.isSelected(),
							txtDataEvento.getValorDate(),
							txtRespCPF.getValorString(),
							txtRespNome.getValorString(), txtRespDDD.getValorInteger(), txtRespFone.getValorInteger(),
							txtRespRamal.getValorInteger(), txtRespFax.getValorInteger(), 
							txtRespEMail.getValorString(),
							chkSocioOstensivo.isSelected(),
							chkDeposCredito.isSelected(),
							chkCopa.isSelected(),
							chkJogosOlimpicos.isSelected(),
							chkPagouRendExterior.isSelected(),
							chkTitServNotoriais.isSelected(),
							chkExistePgtoPlanoSaude.isSelected(),
							txtRazaoSocialPS1.getValorString(),
							txtCnpjPS1.getValorString(),
							txtAnsPS1.getValorInteger(),
							(Ab19) controleAb19PS1.getObjeto(),
							txtRazaoSocialPS2.getValorString(),
							txtCnpjPS2.getValorString(),
							txtAnsPS2.getValorInteger(),
							(Ab19) controleAb19PS2.getObjeto(),
							txtRazaoSocialPrevPriv.getValorString(),
							txtCnpjPrevPriv.getValorString(),
							txtLimiteRendimento.getValorDecimal());
					

					// Reaching this return means gerarDIRF finished without throwing, which lets
					// iniciaExecucao report success.
					return true;
				}
			}.iniciaExecucao()) {
				Mensagem.exibirMensagem("DIRF gerada com sucesso.");
			}

		} catch (ValidacaoException ex) {
			// A ValidacaoException reaching this method is shown as a warning with its own
			// message, while any other exception goes to TelaErro with a generic export error
			// text.
			Mensagem.exibirMensagem(ex.getMessage(),TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao gerar DIRF.");
		}
	}
	
	/**
	 * The accessors below return the very component objects created in initComponents, not copies,
	 * so a caller that changes them changes what this screen shows and exports.
	 */
	public Button getBtnExportar() {
		return btnExportar;
	}

	public ComboBox getCmbTipo() {
		return cmbTipo;
	}
	

	public CheckBox getChkJogosOlimpicos() {
		return chkJogosOlimpicos;
	}

	public Panel getPanel6() {
		return panel6;
	}

	public CheckBox getChkTitServNotoriais() {
		return chkTitServNotoriais;
	}

	public CheckBox getChkExistePgtoPlanoSaude() {
		return chkExistePgtoPlanoSaude;
	}

	public CheckBox getChkPagouRendExterior() {
		return chkPagouRendExterior;
	}

	public CheckBox getChkDeposCredito() {
		return chkDeposCredito;
	}

	public CheckBox getChkCopa() {
		return chkCopa;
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

	public Label getLabel2() {
		return label2;
	}

	public CheckBox getChkDecSitEspecial() {
		return chkDecSitEspecial;
	}

	public Label getLabel3() {
		return label3;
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

	public Label getLabel9() {
		return label9;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public Panel getPanel9() {
		return panel9;
	}

	/**
	 * Prefilled by windowLoad with the previous year and given initial focus by initComponents.
	 */
	public TextFieldInteger getTxtAnoDeclar() {
		return txtAnoDeclar;
	}

	/**
	 * Prefilled by windowLoad with the current year from a GregorianCalendar.
	 */
	public TextFieldInteger getTxtAnoRef() {
		return txtAnoRef;
	}

	public TextFieldString getTxtArquivo() {
		return txtArquivo;
	}

	public TextFieldString getTxtCPFRespCNPJ() {
		return txtCPFRespCNPJ;
	}

	public TextFieldData getTxtDataEvento() {
		return txtDataEvento;
	}

	public CheckBox getChkSocioOstensivo() {
		return chkSocioOstensivo;
	}

	public TextFieldString getTxtNumRecibo() {
		return txtNumRecibo;
	}

	public Panel getPanel5() {
		return panel5;
	}

	public Label getLabel4() {
		return label4;
	}

	public Label getLabel7() {
		return label7;
	}

	public Label getLabel17() {
		return label17;
	}

	public Label getLabel18() {
		return label18;
	}

	public Label getLabel19() {
		return label19;
	}

	public TextFieldString getTxtRazaoSocialPS1() {
		return txtRazaoSocialPS1;
	}

	public TextFieldString getTxtCnpjPS1() {
		return txtCnpjPS1;
	}

	public TextFieldInteger getTxtAnsPS1() {
		return txtAnsPS1;
	}

	public TextFieldString getTxtRazaoSocialPS2() {
		return txtRazaoSocialPS2;
	}

	public TextFieldString getTxtCnpjPS2() {
		return txtCnpjPS2;
	}

	public TextFieldInteger getTxtAnsPS2() {
		return txtAnsPS2;
	}

	public Label getLabel20() {
		return label20;
	}

	public Label getLabel21() {
		return label21;
	}

	public Label getLblAb19descrPS1() {
		return lblAb19descrPS1;
	}

	public TextFieldNavegacao getNvgAb19PS1() {
		return nvgAb19PS1;
	}

	public TextFieldNavegacao getNvgAb19PS2() {
		return nvgAb19PS2;
	}

	public Label getLblAb19descrPS2() {
		return lblAb19descrPS2;
	}

	/**
	 * Non-null after construction, because initComponents builds both controllers inside the
	 * constructor.
	 */
	public ControleDeNavegacao getControleAb19PS1() {
		return controleAb19PS1;
	}

	public ControleDeNavegacao getControleAb19PS2() {
		return controleAb19PS2;
	}

	/**
	 * The same DAO instance windowLoad uses for findEmpresasDaMatriz.
	 */
	public Aa65DAO getAa65Dao() {
		return aa65Dao;
	}
	public TextFieldArquivo getTxtPasta() {
		return txtPasta;
	}

	public TextFieldString getTxtRespCPF() {
		return txtRespCPF;
	}

	public TextFieldInteger getTxtRespDDD() {
		return txtRespDDD;
	}

	public Panel getPanel7() {
		return panel7;
	}

	public Label getLabel24() {
		return label24;
	}

	public Label getLabel25() {
		return label25;
	}

	public TextFieldString getTxtRazaoSocialPrevPriv() {
		return txtRazaoSocialPrevPriv;
	}

	public TextFieldString getTxtCnpjPrevPriv() {
		return txtCnpjPrevPriv;
	}

	public Panel getPanel4() {
		return panel4;
	}

	public TextFieldInteger getTxtRespFax() {
		return txtRespFax;
	}

	public ScrollPane getScrollPane2() {
		return scrollPane2;
	}

	/**
	 * After windowLoad, row 0 of this grid is the active company and later rows are the companies
	 * found for it; the export reads the Instancia column of every row.
	 */
	public Spread getSprEmpresas() {
		return sprEmpresas;
	}

	public Label getLabel22() {
		return label22;
	}

	public TextFieldDecimal getTxtLimiteRendimento() {
		return txtLimiteRendimento;
	}

	public TextFieldString getTxtRespEMail() {
		return txtRespEMail;
	}

	public TextFieldInteger getTxtRespFone() {
		return txtRespFone;
	}

	public TextFieldString getTxtRespNome() {
		return txtRespNome;
	}

	public TextFieldInteger getTxtRespRamal() {
		return txtRespRamal;
	}

	
}
