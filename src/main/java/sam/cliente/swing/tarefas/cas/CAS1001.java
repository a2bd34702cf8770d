/*
 * Builds a record-editing window for Aa85 entities, titled as a vehicle register, on top of
 * TelaCadastro. initComponents places every widget at fixed coordinates, wires the listeners,
 * creates two Aa60 navigation controllers and a read-only Spread, and takes two DAOs from
 * RootDAO.factory. windowLoad fills three combo boxes from Aa131DAO legend lists. The overridden
 * hooks exibirObjeto, validarRegistro and comporObjeto copy an Aa85 into the widgets (adding its
 * linked rows from Ab804DAO), require a code, and copy the widgets back into the entity. Ticking
 * the owner checkbox enables the owner panel, and unticking it clears that panel.
 */
package sam.cliente.swing.tarefas.cas;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.ButtonGroup;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab804DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.EntidadeMultitec;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa60;
import sam.vo.cas.Aa85;

/**
 * Screen class whose widgets are all fields, so exibirObjeto and comporObjeto can map each entity
 * property to its widget.
 */
public class CAS1001 extends TelaCadastro {

	private Label lblEa10placa;

	private TextFieldString txtAa85ufplaca;

	private TextFieldString txtAa85placa;

	private Label lblEa10motorista2;

	private TextFieldString txtAa85codigo;

	private TextFieldString txtAa85nome;

	private Label lblEa10motorista3;

	private Panel panel1;

	private ScrollPane scrollPane1;

	private TextArea txtAa85obs;

	private Panel panel3;

	private Label lblEa10motorista;

	private TextFieldString txtAa85motorista;

	private Label lblEa10cpfmot;

	private TextFieldString txtAa85cpf;

	private Label label2;

	private TextFieldInteger txtAa85rntrc;

	private Panel panel4;

	private Label label22;

	private TextFieldDecimal txtAa85capac;

	private Label label3;

	private TextFieldInteger txtAa85tara;

	private Label label4;

	private TextFieldInteger txtAa85capkg;

	private TextFieldInteger txtAa85capm3;

	private Label label5;

	private Label label11;

	private Label label6;

	private ComboBox cmbAa85rodado;

	private Label label7;

	private ComboBox cmbAa85carroceria;

	/**
	 * Panel holding every owner field and also chkAa85terceiro itself, so enabling or disabling
	 * the panel reaches that checkbox too.
	 */
	private Panel pnlTerceiro;

	/**
	 * Its state is stored as 1 or 0 in comporObjeto and drives whether pnlTerceiro is editable.
	 */
	private CheckBox chkAa85terceiro;

	private TextFieldString txtAa85tercni;

	private RadioButton rdoCNPJ;

	private RadioButton rdoCPF;

	private TextFieldString txtAa85tercnome;

	private Label label8;

	private TextFieldString txtAa85tercie;

	private Label label9;

	private Label labelAa80municipio2;

	private TextFieldNavegacao nvgAa60tercuf;

	private Label label10;

	private ComboBox cmbAa85tercTipo;

	private Label lblAa60nomeTerc;

	private Label labelAa80municipio;

	private TextFieldNavegacao nvgAa60uflic;

	private Label lblAa60nome;

	private ScrollPane scrTransps;

	/**
	 * Read-only grid refilled from Ab804DAO on every exibirObjeto; the user can neither add nor
	 * delete rows.
	 */
	private Spread sprTransps;

	private TextFieldString txtAa85renavam;

	private Label label12;

	/**
	 * Inactivation checkbox; exibirObjeto rewrites its text with the stored date, and comporObjeto
	 * turns its state into a date or null.
	 */
	private CheckBox chkAa85di;

	/**
	 * Binds nvgAa60uflic and lblAa60nome to one Aa60 lookup; exibirObjeto sets it by id and
	 * comporObjeto reads the chosen Aa60 back.
	 */
	private ControleDeNavegacao controleAa60uflic;
	/**
	 * Same kind of binding for the owner's UF, using nvgAa60tercuf and lblAa60nomeTerc inside
	 * pnlTerceiro.
	 */
	private ControleDeNavegacao controleAa60tercuf;

	/**
	 * Source of the legend lists loaded into the three combo boxes in windowLoad.
	 */
	private Aa131DAO aa131Dao;

	/**
	 * Used only by exibirObjeto to fetch the rows shown in sprTransps.
	 */
	private Ab804DAO ab804Dao;

	/**
	 * A fresh Aa85 is handed to the superclass, and the layout is built here once the title is
	 * set.
	 */
	public CAS1001(Frame owner) {
		super(owner, new Aa85());

		setTitle("CAS1001 - Veículos");
		initComponents();
	}

	/**
	 * Creates every widget first, then positions each one and adds it to its container, and
	 * finally sets up the radio group, DAOs, navigation controllers, grid columns and focus order.
	 * Those later steps refer to widgets created at the top, so the creation block has to stay
	 * first.
	 */
	protected void initComponents() {
		lblEa10placa = new Label();
		txtAa85ufplaca = new TextFieldString();
		txtAa85placa = new TextFieldString();
		lblEa10motorista2 = new Label();
		txtAa85codigo = new TextFieldString();
		txtAa85nome = new TextFieldString();
		lblEa10motorista3 = new Label();
		panel1 = new Panel();
		scrollPane1 = new ScrollPane();
		txtAa85obs = new TextArea();
		panel3 = new Panel();
		lblEa10motorista = new Label();
		txtAa85motorista = new TextFieldString();
		lblEa10cpfmot = new Label();
		txtAa85cpf = new TextFieldString();
		label2 = new Label();
		txtAa85rntrc = new TextFieldInteger();
		panel4 = new Panel();
		label22 = new Label();
		txtAa85capac = new TextFieldDecimal();
		label3 = new Label();
		txtAa85tara = new TextFieldInteger();
		label4 = new Label();
		txtAa85capkg = new TextFieldInteger();
		txtAa85capm3 = new TextFieldInteger();
		label5 = new Label();
		label11 = new Label();
		label6 = new Label();
		cmbAa85rodado = new ComboBox();
		label7 = new Label();
		cmbAa85carroceria = new ComboBox();
		pnlTerceiro = new Panel();
		chkAa85terceiro = new CheckBox();
		txtAa85tercni = new TextFieldString();
		rdoCNPJ = new RadioButton();
		rdoCPF = new RadioButton();
		txtAa85tercnome = new TextFieldString();
		label8 = new Label();
		txtAa85tercie = new TextFieldString();
		label9 = new Label();
		labelAa80municipio2 = new Label();
		nvgAa60tercuf = new TextFieldNavegacao();
		label10 = new Label();
		cmbAa85tercTipo = new ComboBox();
		lblAa60nomeTerc = new Label();
		labelAa80municipio = new Label();
		nvgAa60uflic = new TextFieldNavegacao();
		lblAa60nome = new Label();
		scrTransps = new ScrollPane();
		sprTransps = new Spread();
		txtAa85renavam = new TextFieldString();
		label12 = new Label();
		chkAa85di = new CheckBox();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout nothing is sized automatically: each component needs explicit
		// setBounds, and the containers compute their own preferred sizes in the blocks below.
		contentPane.setLayout(null);

		//---- lblEa10placa ----
		lblEa10placa.setText("Placa");
		contentPane.add(lblEa10placa);
		lblEa10placa.setBounds(294, 15, 80, 14);

		//---- txtAa85ufplaca ----
		txtAa85ufplaca.setMaxLength(2);
		txtAa85ufplaca.setPattern('U');
		contentPane.add(txtAa85ufplaca);
		txtAa85ufplaca.setBounds(294, 30, 22, 21);

		//---- txtAa85placa ----
		txtAa85placa.setMaxLength(7);
		txtAa85placa.setPattern('U');
		contentPane.add(txtAa85placa);
		txtAa85placa.setBounds(319, 30, 57, 21);

		//---- lblEa10motorista2 ----
		lblEa10motorista2.setText("Código");
		contentPane.add(lblEa10motorista2);
		lblEa10motorista2.setBounds(5, 15, 56, 14);

		//---- txtAa85codigo ----
		txtAa85codigo.setMaxLength(7);
		// Leaving the code field triggers the unique-key check through txtAa85codigoFocusLost.
		txtAa85codigo.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				txtAa85codigoFocusLost(e);
			}
		});
		contentPane.add(txtAa85codigo);
		txtAa85codigo.setBounds(5, 30, 58, 21);

		//---- txtAa85nome ----
		txtAa85nome.setMaxLength(30);
		contentPane.add(txtAa85nome);
		txtAa85nome.setBounds(66, 30, 221, 21);

		//---- lblEa10motorista3 ----
		lblEa10motorista3.setText("Nome");
		contentPane.add(lblEa10motorista3);
		lblEa10motorista3.setBounds(67, 15, 56, 14);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Observa\u00e7\u00f5es", TitledBorder.LEADING,
				TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);

			//======== scrollPane1 ========
			{
				scrollPane1.setBorder(new TitledBorder(null, "", TitledBorder.LEADING,
					TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
				// The observations text area is the scroll pane's viewport, so long text scrolls
				// inside the 573 by 93 box.
				scrollPane1.setViewportView(txtAa85obs);
			}
			panel1.add(scrollPane1);
			scrollPane1.setBounds(6, 14, 573, 93);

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
		panel1.setBounds(5, 324, 585, 113);

		//======== panel3 ========
		{
			panel3.setBorder(new TitledBorder(null, "Motorista", TitledBorder.LEADING,
				TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel3.setLayout(null);

			//---- lblEa10motorista ----
			lblEa10motorista.setText("Nome");
			panel3.add(lblEa10motorista);
			lblEa10motorista.setBounds(7, 15, 90, 14);

			//---- txtAa85motorista ----
			txtAa85motorista.setMaxLength(50);
			panel3.add(txtAa85motorista);
			txtAa85motorista.setBounds(7, 30, 358, 21);

			//---- lblEa10cpfmot ----
			lblEa10cpfmot.setText("CPF");
			panel3.add(lblEa10cpfmot);
			lblEa10cpfmot.setBounds(7, 55, 90, 14);

			//---- txtAa85cpf ----
			txtAa85cpf.setMaxLength(18);
			panel3.add(txtAa85cpf);
			txtAa85cpf.setBounds(7, 70, 134, 21);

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
		panel3.setBounds(5, 55, 373, 100);

		//---- label2 ----
		label2.setText("RNTRC");
		contentPane.add(label2);
		// The label sits at (383,15) and takes its own preferred size instead of a fixed width and
		// height.
		label2.setBounds(new Rectangle(new Point(383, 15), label2.getPreferredSize()));

		//---- txtAa85rntrc ----
		txtAa85rntrc.setMaxValue(99999999L);
		txtAa85rntrc.setExibeDefault(false);
		contentPane.add(txtAa85rntrc);
		txtAa85rntrc.setBounds(383, 30, 63, 21);

		//======== panel4 ========
		{
			panel4.setBorder(new TitledBorder(null, "Capacidades", TitledBorder.LEADING,
				TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel4.setLayout(null);

			//---- label22 ----
			label22.setText("Capacidade (para carga)");
			panel4.add(label22);
			label22.setBounds(5, 15, 122, 14);

			//---- txtAa85capac ----
			txtAa85capac.setMaxCasasDecimais(6);
			panel4.add(txtAa85capac);
			txtAa85capac.setBounds(5, 30, 120, 21);

			//---- label3 ----
			label3.setText("Tara (Kg)");
			label3.setHorizontalAlignment(SwingConstants.RIGHT);
			panel4.add(label3);
			label3.setBounds(153, 15, 53, 14);

			//---- txtAa85tara ----
			txtAa85tara.setMaxValue(999999999L);
			panel4.add(txtAa85tara);
			txtAa85tara.setBounds(135, 30, 71, 21);

			//---- label4 ----
			label4.setText("Capacidade");
			panel4.add(label4);
			label4.setBounds(5, 55, 59, 14);

			//---- txtAa85capkg ----
			txtAa85capkg.setMaxValue(999999999L);
			panel4.add(txtAa85capkg);
			txtAa85capkg.setBounds(5, 70, 71, 21);

			//---- txtAa85capm3 ----
			txtAa85capm3.setMaxValue(999999999L);
			panel4.add(txtAa85capm3);
			txtAa85capm3.setBounds(117, 70, 71, 21);

			//---- label5 ----
			label5.setText("M3");
			panel4.add(label5);
			label5.setBounds(191, 77, 15, 14);

			//---- label11 ----
			label11.setText("Kg");
			panel4.add(label11);
			label11.setBounds(new Rectangle(new Point(79, 77), label11.getPreferredSize()));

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
		panel4.setBounds(379, 55, 212, 100);

		//---- label6 ----
		label6.setText("Tipo de Rodado");
		contentPane.add(label6);
		label6.setBounds(new Rectangle(new Point(5, 157), label6.getPreferredSize()));

		//---- cmbAa85rodado ----
		contentPane.add(cmbAa85rodado);
		// Width is fixed at 177 while height follows the combo's preferred height.
		cmbAa85rodado.setBounds(5, 172, 177, cmbAa85rodado.getPreferredSize().height);

		//---- label7 ----
		label7.setText("Carroceria");
		contentPane.add(label7);
		label7.setBounds(new Rectangle(new Point(187, 157), label7.getPreferredSize()));

		//---- cmbAa85carroceria ----
		contentPane.add(cmbAa85carroceria);
		cmbAa85carroceria.setBounds(187, 172, 150, cmbAa85carroceria.getPreferredSize().height);

		//======== pnlTerceiro ========
		{
			pnlTerceiro.setBorder(new TitledBorder(null, "Propriet\u00e1rio", TitledBorder.LEADING,
				TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			pnlTerceiro.setLayout(null);

			//---- chkAa85terceiro ----
			chkAa85terceiro.setText("Ve\u00edculo de Terceiro");
			chkAa85terceiro.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					chkAa85terceiroItemStateChanged(e);
				}
			});
			pnlTerceiro.add(chkAa85terceiro);
			// Width comes from the checkbox's preferred size and height is fixed at 15.
			chkAa85terceiro.setBounds(8, 15, chkAa85terceiro.getPreferredSize().width, 15);

			//---- txtAa85tercni ----
			txtAa85tercni.setMaxLength(18);
			pnlTerceiro.add(txtAa85tercni);
			txtAa85tercni.setBounds(8, 53, 133, txtAa85tercni.getPreferredSize().height);

			//---- rdoCNPJ ----
			rdoCNPJ.setText("CNPJ");
			rdoCNPJ.setSelectDefault(true);
			// Starts with CNPJ chosen, which is also the state limparCamposTerceiro restores.
			rdoCNPJ.setSelected(true);
			pnlTerceiro.add(rdoCNPJ);
			rdoCNPJ.setBounds(10, 35, rdoCNPJ.getPreferredSize().width, 16);

			//---- rdoCPF ----
			rdoCPF.setText("CPF");
			pnlTerceiro.add(rdoCPF);
			rdoCPF.setBounds(65, 35, rdoCPF.getPreferredSize().width, 16);

			//---- txtAa85tercnome ----
			txtAa85tercnome.setMaxLength(60);
			pnlTerceiro.add(txtAa85tercnome);
			txtAa85tercnome.setBounds(150, 53, 427, txtAa85tercnome.getPreferredSize().height);

			//---- label8 ----
			label8.setText("Nome");
			pnlTerceiro.add(label8);
			label8.setBounds(new Rectangle(new Point(150, 38), label8.getPreferredSize()));

			//---- txtAa85tercie ----
			txtAa85tercie.setMaxLength(18);
			pnlTerceiro.add(txtAa85tercie);
			txtAa85tercie.setBounds(8, 93, 133, txtAa85tercie.getPreferredSize().height);

			//---- label9 ----
			label9.setText("I. Estadual");
			pnlTerceiro.add(label9);
			label9.setBounds(new Rectangle(new Point(8, 76), label9.getPreferredSize()));

			//---- labelAa80municipio2 ----
			labelAa80municipio2.setText("Munic\u00edpio");
			pnlTerceiro.add(labelAa80municipio2);
			labelAa80municipio2.setBounds(150, 76, 155, 14);

			//---- nvgAa60tercuf ----
			nvgAa60tercuf.setMaxLength(2);
			pnlTerceiro.add(nvgAa60tercuf);
			nvgAa60tercuf.setBounds(150, 91, 44, 21);

			//---- label10 ----
			label10.setText("Tipo");
			pnlTerceiro.add(label10);
			label10.setBounds(new Rectangle(new Point(420, 76), label10.getPreferredSize()));

			//---- cmbAa85tercTipo ----
			pnlTerceiro.add(cmbAa85tercTipo);
			cmbAa85tercTipo.setBounds(420, 91, 156, cmbAa85tercTipo.getPreferredSize().height);

			//---- lblAa60nomeTerc ----
			lblAa60nomeTerc.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlTerceiro.add(lblAa60nomeTerc);
			lblAa60nomeTerc.setBounds(197, 91, 218, 21);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlTerceiro.getComponentCount(); i++) {
					Rectangle bounds = pnlTerceiro.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlTerceiro.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlTerceiro.setMinimumSize(preferredSize);
				pnlTerceiro.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlTerceiro);
		pnlTerceiro.setBounds(5, 199, 585, 119);

		//---- labelAa80municipio ----
		labelAa80municipio.setText("UF de licenciamento");
		contentPane.add(labelAa80municipio);
		labelAa80municipio.setBounds(343, 157, 155, 14);

		//---- nvgAa60uflic ----
		nvgAa60uflic.setMaxLength(2);
		contentPane.add(nvgAa60uflic);
		nvgAa60uflic.setBounds(343, 172, 44, 21);

		//---- lblAa60nome ----
		lblAa60nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAa60nome);
		lblAa60nome.setBounds(390, 172, 198, 21);

		//======== scrTransps ========
		{
			scrTransps.setBorder(new TitledBorder(null, "Transportadoras", TitledBorder.LEADING,
				TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			// The Spread is the viewport of the titled scroll pane, so rows beyond 125 pixels of
			// height scroll.
			scrTransps.setViewportView(sprTransps);
		}
		contentPane.add(scrTransps);
		scrTransps.setBounds(6, 439, 583, 125);

		//---- txtAa85renavam ----
		txtAa85renavam.setMaxLength(11);
		contentPane.add(txtAa85renavam);
		txtAa85renavam.setBounds(460, 30, 85, 21);

		//---- label12 ----
		label12.setText("Renavam");
		contentPane.add(label12);
		label12.setBounds(460, 15, 51, 14);

		//---- chkAa85di ----
		chkAa85di.setText("Inativar");
		chkAa85di.setHorizontalAlignment(SwingConstants.RIGHT);
		chkAa85di.setFocusable(false);
		chkAa85di.setCheckDeInativacao(true);
		contentPane.add(chkAa85di);
		chkAa85di.setBounds(425, -1, 166, 18);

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
		pack();
		// Centers the packed window relative to its owner frame.
		setLocationRelativeTo(getOwner());

		// The group keeps CNPJ and CPF mutually exclusive, so comporObjeto can derive the stored
		// type from rdoCNPJ alone. It needs no field because ButtonGroup.add registers the group
		// on each button's model.
		ButtonGroup opcTerc = new ButtonGroup();
		opcTerc.add(rdoCNPJ);
		opcTerc.add(rdoCPF);

		aa131Dao = RootDAO.factory.getAa131DAO();
		ab804Dao = RootDAO.factory.getAb804DAO();

		// Each controller ties a navigation field to the aa60uf property and a label to aa60nome
		// of Aa60, so entering a UF shows its name beside it.
		controleAa60uflic = new ControleDeNavegacao(Aa60.class);
		controleAa60uflic.adicionaComponente(nvgAa60uflic, "aa60uf");		
		controleAa60uflic.adicionaComponente(lblAa60nome, "aa60nome");

		controleAa60tercuf = new ControleDeNavegacao(Aa60.class);
		controleAa60tercuf.adicionaComponente(nvgAa60tercuf, "aa60uf");		
		controleAa60tercuf.adicionaComponente(lblAa60nomeTerc, "aa60nome");

		// The column names "Emp", "Código" and "Nome" are the keys exibirObjeto passes to
		// setValueAt, so renaming a column here also means changing those calls.
		sprTransps.adicionaColuna(new ColunaString().setNome("Emp").setLarguraTexto(3).setEditavel(false));
		sprTransps.adicionaColuna(new ColunaString().setNome("Código").setLarguraTexto(7).setEditavel(false));
		sprTransps.adicionaColuna(new ColunaString().setNome("Nome").setLarguraTexto(30).setEditavel(false));

		sprTransps.setPermiteInclusao(false);
		sprTransps.setPermiteExclusao(false);
		// Runs after the columns and flags are set, so it presumably sees the finished column
		// list.
		sprTransps.configuraSpread();

		// Focus goes to the code field by default, which is also where the unique-key check is
		// attached.
		super.setComponenteFocoDefault(txtAa85codigo);

		super.setFocusOrder(
			txtAa85codigo, txtAa85nome, txtAa85ufplaca, txtAa85placa,
			txtAa85rntrc, txtAa85renavam, txtAa85motorista, txtAa85cpf,
			txtAa85capac, txtAa85tara, txtAa85capkg, txtAa85capm3,
			cmbAa85rodado, cmbAa85carroceria, nvgAa60uflic, nvgAa60uflic,
			chkAa85terceiro, rdoCNPJ, rdoCPF, txtAa85tercni,
			txtAa85tercnome, txtAa85tercie, nvgAa60tercuf,
			cmbAa85tercTipo, txtAa85obs);
	}

	@Override
	protected void windowLoad() {
		cmbAa85carroceria.addItens(aa131Dao.findLegendaByNome("aa85carroceria"));
		cmbAa85rodado.addItens(aa131Dao.findLegendaByNome("aa85rodado"));
		cmbAa85tercTipo.addItens(aa131Dao.findLegendaByNome("aa85terctipo"));
	}

	@Override
	protected void operarTela() {
		if (super.getOperacao() == "i") {
			sprTransps.apagarSpread();
		}
		if (super.getOperacao() == "i" || super.getOperacao() == "a") {			
			pnlTerceiro.setHabilitado(chkAa85terceiro.isSelected());			
			// pnlTerceiro.setHabilitado also reaches this checkbox because it lives inside that
			// panel, so the checkbox is turned back on afterwards to stay usable.
			chkAa85terceiro.setHabilitado(true);
		}		
	}

	@Override
	protected void exibirObjeto(EntidadeMultitec ent) {
		Aa85 aa85 = (Aa85)ent;
		
		txtAa85codigo.setValor(aa85.getAa85codigo());
		txtAa85nome.setValor(aa85.getAa85nome());
		txtAa85ufplaca.setValor(aa85.getAa85ufplaca());
		txtAa85placa.setValor(aa85.getAa85placa());
		txtAa85rntrc.setValor(aa85.getAa85rntrc());
		txtAa85renavam.setValor(aa85.getAa85renavam());
		txtAa85motorista.setValor(aa85.getAa85motorista());
		txtAa85cpf.setValor(aa85.getAa85cpf());
		txtAa85capac.setValor(aa85.getAa85capac());
		txtAa85tara.setValor(aa85.getAa85tara());
		txtAa85capkg.setValor(aa85.getAa85capkg());
		txtAa85capm3.setValor(aa85.getAa85capm3());
		// Combo items are matched by their starting text with argument 1, the same argument
		// comporObjeto passes to getStartNumber, so the display and save sides stay in step.
		cmbAa85rodado.setSelectedByStartText(aa85.getAa85rodado(),1);
		cmbAa85carroceria.setSelectedByStartText(aa85.getAa85carroceria(),1);
		// The null check avoids a NullPointerException when no licensing UF is linked, and a null
		// id clears the navigation field and its name label.
		controleAa60uflic.setObjetoIdTextFieldNavegacao(aa85.getAa60ByAa85uflicenc() == null ? null : aa85.getAa60ByAa85uflicenc().getAa60id());

		// Only the value 1 ticks the box; comporObjeto writes back 1 or 0.
		chkAa85terceiro.setSelected(aa85.getAa85terceiro() == 1);
		// Type 0 selects CNPJ and 1 selects CPF. Since comporObjeto stores 0 only when CNPJ is
		// selected, saving again turns any other value into 1.
		rdoCNPJ.setSelected(aa85.getAa85tercti() == 0);
		rdoCPF.setSelected(aa85.getAa85tercti() == 1);
		txtAa85tercni.setValor(aa85.getAa85tercni());
		txtAa85tercnome.setValor(aa85.getAa85tercnome());
		txtAa85tercie.setValor(aa85.getAa85tercie());
		controleAa60tercuf.setObjetoIdTextFieldNavegacao(aa85.getAa60ByAa85tercuf() == null ? null : aa85.getAa60ByAa85tercuf().getAa60id());
		cmbAa85tercTipo.setSelectedByStartText(aa85.getAa85terctipo(),1);
		txtAa85obs.setValor(aa85.getAa85obs());
		// txtNivel is inherited from the superclass; comporObjeto reads the same field back into
		// aa85nv.
		txtNivel.setValor(aa85.getAa85nv());

		// A stored date shows in the checkbox text, for example "Inativado em: 05/03/2021" in
		// dd/MM/yyyy form, and leaves the box ticked. Without a date the box is unticked and the
		// plain label is restored.
		if(aa85.getAa85di() != null){
			chkAa85di.setText("Inativado em: " + new SimpleDateFormat("dd/MM/yyyy").format(aa85.getAa85di()));
			chkAa85di.setSelected(true);
		}else{
			chkAa85di.setSelected(false);
			chkAa85di.setText("Inativar");
		}

		// Clearing first makes row index i in the loop match the row just added by addRow, and
		// means a record with no transport rows shows an empty grid.
		sprTransps.apagarSpread();
		ListResultSet rslt = ab804Dao.findTransportadorasByVeiculo(aa85.getAa85id());

		// A null or empty result adds no rows, leaving the grid just cleared.
		if (rslt != null && rslt.size() > 0) {
			for (int i = 0; i < rslt.size(); i++) {
				sprTransps.addRow();
				// Each result row fills the three columns by name from aa65codigo, ab80codigo and
				// aa80na.
				sprTransps.setValueAt(rslt.getString(i, "aa65codigo"), i, "Emp");
				sprTransps.setValueAt(rslt.getString(i, "ab80codigo"), i, "Código");				
				sprTransps.setValueAt(rslt.getString(i, "aa80na"), i, "Nome");
			}
		}
	}

	@Override
	protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
		if (txtAa85codigo.getValorString() == null) {
			throw new ValidacaoCadastroException("Necessário informar o código.", "aa85codigo");
		}
	}

	@Override
	protected void comporObjeto(EntidadeMultitec ent) throws ThreadCanceladaException {
		Aa85 aa85 = (Aa85) ent;
		aa85.setAa85codigo(txtAa85codigo.getValorString());
		aa85.setAa85nome(txtAa85nome.getValorString());
		aa85.setAa85ufplaca(txtAa85ufplaca.getValorString());
		aa85.setAa85placa(txtAa85placa.getValorString());
		aa85.setAa85rntrc(txtAa85rntrc.getValorInteger());
		aa85.setAa85renavam(txtAa85renavam.getValorString());
		aa85.setAa85motorista(txtAa85motorista.getValorString());
		aa85.setAa85cpf(txtAa85cpf.getValorString());
		aa85.setAa85capac(txtAa85capac.getValorDecimal());
		aa85.setAa85tara(txtAa85tara.getValorInteger());
		aa85.setAa85capkg(txtAa85capkg.getValorInteger());
		aa85.setAa85capm3(txtAa85capm3.getValorInteger());
		aa85.setAa85rodado(cmbAa85rodado.getStartNumber(1));
		aa85.setAa85carroceria(cmbAa85carroceria.getStartNumber(1));	
		aa85.setAa60ByAa85uflicenc((Aa60)controleAa60uflic.getObjeto());
		aa85.setAa85terceiro(chkAa85terceiro.isSelected() ? 1 : 0);
		// The ButtonGroup keeps exactly one of the two radios selected, so CNPJ stores 0 and any
		// other state stores 1.
		aa85.setAa85tercti(rdoCNPJ.isSelected() ? 0 : 1);
		aa85.setAa85tercni(txtAa85tercni.getValorString());	
		aa85.setAa85tercnome(txtAa85tercnome.getValorString());
		aa85.setAa85tercie(txtAa85tercie.getValorString());
		aa85.setAa60ByAa85tercuf((Aa60)controleAa60tercuf.getObjeto());
		aa85.setAa85terctipo(cmbAa85tercTipo.getStartNumber(1));
		aa85.setAa85obs(txtAa85obs.getValorString());
		// The value for aa85du comes from the inherited getDataUsrUltimaAlteracao.
		aa85.setAa85du(super.getDataUsrUltimaAlteracao());

		aa85.setAa85nv(txtNivel.getValorInteger());
		// Inclusions and unticked boxes clear the inactivation date. A ticked box keeps a date
		// that is already stored, so saving again does not move it, and only a record without a
		// date is stamped with the current time. For example, a record first ticked and saved gets
		// today's date, and a later save leaves that date unchanged.
		if(super.getOperacao().equals("i") || !chkAa85di.isSelected()){
			aa85.setAa85di(null);
		}else{			
			if(aa85.getAa85di() == null){
				aa85.setAa85di(new Date());
			}
		}
	}

	private void txtAa85codigoFocusLost(FocusEvent e) {
		// Passes the case-insensitive where clause built below to the inherited validaUniqueKey
		// each time the code field loses focus.
		validaUniqueKey(getWhereValidacaoUniqueKey());
	}

	@Override
	protected ParametrosWhere getWhereValidacaoUniqueKey() {
		return ParametrosWhere.createWhere("UPPER(aa85codigo) = :codigo", "codigo", txtAa85codigo.getValorString() == null ? "" : txtAa85codigo.getValorString().toUpperCase());
	}

	private void chkAa85terceiroItemStateChanged(ItemEvent e) {
	    if(super.getOperacao() == "c"){
	    	return;
	    }
	    
		// The panel follows the checkbox; unticking also clears the owner fields so old owner data
		// is not saved by comporObjeto.
		boolean isVeiculoTerceiro = chkAa85terceiro.isSelected();		
		pnlTerceiro.setHabilitado(isVeiculoTerceiro);
		
		if(!isVeiculoTerceiro){
		   	limparCamposTerceiro();
		}

		// Disabling pnlTerceiro also disables this checkbox inside it, so it is re-enabled here;
		// otherwise the owner option could not be ticked again.
		chkAa85terceiro.setHabilitado(true);
	}

	/**
	 * Resets the owner section to its initial state: CNPJ chosen, empty number, name and state
	 * registration fields, no UF, and the type combo selected by start text 0.
	 */
	private void limparCamposTerceiro() {
		rdoCNPJ.setSelected(true);
		txtAa85tercni.setValor(null);
		txtAa85tercnome.setValor(null);
		txtAa85tercie.setValor(null);
		controleAa60tercuf.setObjetoIdTextFieldNavegacao(null);
		cmbAa85tercTipo.setSelectedByStartText(Integer.valueOf(0));		
	}

	public Label getLblEa10placa() {
		return lblEa10placa;
	}

	public TextFieldString getTxtAa85ufplaca() {
		return txtAa85ufplaca;
	}

	public TextFieldString getTxtAa85placa() {
		return txtAa85placa;
	}

	public Label getLblEa10motorista() {
		return lblEa10motorista;
	}

	public TextFieldString getTxtAa85motorista() {
		return txtAa85motorista;
	}

	public Label getLblEa10cpfmot() {
		return lblEa10cpfmot;
	}

	public TextFieldString getTxtAa85cpf() {
		return txtAa85cpf;
	}

	public Label getLblEa10motorista2() {
		return lblEa10motorista2;
	}

	public TextFieldString getTxtAa85codigo() {
		return txtAa85codigo;
	}

	public TextFieldString getTxtAa85nome() {
		return txtAa85nome;
	}

	public Label getLblEa10motorista3() {
		return lblEa10motorista3;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public TextArea getTxtAa85obs() {
		return txtAa85obs;
	}

	public Label getLabel2() {
		return label2;
	}

	public TextFieldInteger getTxtAa85rntrc() {
		return txtAa85rntrc;
	}

	public Label getLabel22() {
		return label22;
	}

	public TextFieldDecimal getTxtAa85capac() {
		return txtAa85capac;
	}

	public Label getLabel3() {
		return label3;
	}

	public TextFieldInteger getTxtAa85tara() {
		return txtAa85tara;
	}

	public Label getLabel4() {
		return label4;
	}

	public TextFieldInteger getTxtAa85capkg() {
		return txtAa85capkg;
	}

	public TextFieldInteger getTxtAa85capm3() {
		return txtAa85capm3;
	}

	public Label getLabel5() {
		return label5;
	}

	public Label getLabel11() {
		return label11;
	}

	public Label getLabel6() {
		return label6;
	}

	public ComboBox getCmbAa85rodado() {
		return cmbAa85rodado;
	}

	public Label getLabel7() {
		return label7;
	}

	public ComboBox getCmbAa85carroceria() {
		return cmbAa85carroceria;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public Panel getPanel4() {
		return panel4;
	}

	public Panel getPnlTerceiro() {
		return pnlTerceiro;
	}

	public CheckBox getChkAa85terceiro() {
		return chkAa85terceiro;
	}

	public TextFieldString getTxtAa85tercni() {
		return txtAa85tercni;
	}

	public TextFieldString getTxtAa85tercnome() {
		return txtAa85tercnome;
	}

	public Label getLabel8() {
		return label8;
	}

	public TextFieldString getTxtAa85tercie() {
		return txtAa85tercie;
	}

	public Label getLabel9() {
		return label9;
	}

	public RadioButton getRdoCNPJ() {
		return rdoCNPJ;
	}

	public RadioButton getRdoCPF() {
		return rdoCPF;
	}

	public Label getLabelAa80municipio2() {
		return labelAa80municipio2;
	}

	public Label getLabel10() {
		return label10;
	}

	public ComboBox getCmbAa85tercTipo() {
		return cmbAa85tercTipo;
	}

	public Label getLblAa60nomeTerc() {
		return lblAa60nomeTerc;
	}

	public Label getLabelAa80municipio() {
		return labelAa80municipio;
	}

	public Label getLblAa60nome() {
		return lblAa60nome;
	}

	public TextFieldNavegacao getNvgAa60uflic() {
		return nvgAa60uflic;
	}

	public TextFieldNavegacao getNvgAa60tercuf() {
		return nvgAa60tercuf;
	}
	
	/**
	 * Exposes the same controller exibirObjeto and comporObjeto use, so changing its object
	 * changes the licensing UF that gets saved.
	 */
	public ControleDeNavegacao getControleAa60uflic() {
		return controleAa60uflic;
	}
	
	/**
	 * Same as above for the owner UF controller read into aa60ByAa85tercuf.
	 */
	public ControleDeNavegacao getControleAa60tercuf(){
		return controleAa60tercuf;
	}

	public TextFieldString getTxtAa85renavam() {
		return txtAa85renavam;
	}

	public Label getLabel12() {
		return label12;
	}

	/**
	 * The text of this checkbox is rewritten by exibirObjeto, so callers should not rely on it
	 * reading "Inativar".
	 */
	public CheckBox getChkAa85di() {
		return chkAa85di;
	}

	public ScrollPane getScrTransps() {
		return scrTransps;
	}

	/**
	 * Its rows are rebuilt by each exibirObjeto call, so rows added from outside are discarded on
	 * the next display.
	 */
	public Spread getSprTransps() {
		return sprTransps;
	}

	/**
	 * Returns the DAO windowLoad uses to load the combo legends.
	 */
	public Aa131DAO getAa131Dao() {
		return aa131Dao;
	}
}
