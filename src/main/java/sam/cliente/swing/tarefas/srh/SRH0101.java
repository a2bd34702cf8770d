/*
 * A registration window for Fa01 records, titled "Responsáveis do Centro de Custo", built on
 * TelaCadastro. The constructor hands the base class a fresh Fa01 and lays out every widget by
 * absolute pixel position. It then wires four ControleDeNavegacao lookups: cost center (Ab20), CEP
 * (Aa62), municipality (Aa601) and cargo (Ab98). These lookups hold the selected related entities
 * that exibirObjeto, validarRegistro and comporObjeto read and write alongside the plain text and
 * date fields. A CEP lookup cascades into the municipality lookup, both through the CEP button's
 * dialog and through the CEP controller's fill override. Leaving the CPF field runs a uniqueness
 * check keyed on cost center, start date and CPF.
 */
package sam.cliente.swing.tarefas.srh;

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

import javax.swing.ImageIcon;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaConsultaCep;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa601;
import sam.vo.cas.Aa62;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab98;
import sam.vo.srh.Fa01;

public class SRH0101 extends TelaCadastro
{
	/**
	 * The three titled panels group the NIT, regional council and location fields; operarTela
	 * disables them as a block.
	 */
	private Panel pnlNit;
	private Panel pnlCR;
	private Panel pnlLocalizacao;
	private TextFieldNavegacao nvgAb20cc;
	private Label lblAb20nome;
	private Label label1;
	private Label label2;
	private TextFieldString txtFa01Nome;
	private Label label3;
	private TextFieldData txtFa01PeriodoIni;
	private TextFieldData txtFa01PeriodoFim;
	private Label label4;
	private Label label5;
	private TextFieldString txtFa01CPF;
	private Label label6;
	private TextFieldString txtFa01RG;
	private TextFieldString txtFa01NumeroNit;
	private Label lblAa80pis;
	private Label lblAa80dtpis;
	private TextFieldData txtFa01DataNit;
	private Label label7;
	private Label label8;
	private Label label9;
	private Label label10;
	private TextFieldString txtFa01CRNome;
	private TextFieldString txtFa01CRSigla;
	private TextFieldString txtFa01CRNumero;
	private TextFieldString txtFa01CRRegiao;
	private Label labelAa80cep;
	private TextFieldNavegacao nvgFa01cep;
	private Label lblAa80endereco;
	private TextFieldString txtFa01endereco;
	private Label lblAa80numero;
	private TextFieldString txtFa01numero;
	private Label lblAa80bairro;
	private TextFieldString txtFa01bairro;
	private Label labelAa80municipio;
	private TextFieldString txtFa01ddd1;
	private TextFieldString txtFa01fone1;
	private TextFieldString txtFa01dddCel;
	private TextFieldString txtFa01Cel;
	private TextFieldString txtFa01email;
	private Label label12;
	private Label label13;
	private Label label14;
	private Label lblAFa01UF;
	private TextFieldNavegacao nvgFa01municipio;
	private Button btnCep;
	private Label label11;
	private TextFieldString txtFa01Habilitacao;
	private TextFieldNavegacao nvgAb98cargo;
	private Label lblAb98nome;
	private Label label15;
	private Label label16;
	private ComboBox cmbFa01Responsabilidade;
	private Label label17;
	private ScrollPane scrollPane8;
	private TextArea txtFa01Escopo;
	
	/**
	 * Binds the cost-center code field and name label to Ab20; its getObjeto result feeds
	 * validation, composition and the unique-key query.
	 */
	private ControleDeNavegacao controleAb20cc;
	/**
	 * CEP lookup, created as an anonymous subclass so that filling it also moves the municipality
	 * lookup to the CEP's own municipality.
	 */
	private ControleDeNavegacao controleAa62cep;  
	/**
	 * Municipality lookup; it is set directly by exibirObjeto and indirectly by the CEP
	 * controller's fill override.
	 */
	private ControleDeNavegacao controleAa601municipio;
	/**
	 * Cargo lookup; validarRegistro requires it to hold an object before a record can be saved.
	 */
	private ControleDeNavegacao controleAb98cargo;
	/**
	 * Obtained in windowLoad and used there to load the responsibility combo items.
	 */
	private Aa131DAO aa131dao;

	/**
	 * Passes a new Fa01 to the base class as the entity being edited, then builds the widgets and
	 * lookups; the title is set first so it is in place before packing.
	 */
	public SRH0101(Frame owner)
	{
		super(owner, new Fa01());
		setTitle("SRH0101 - Responsáveis do Centro de Custo");
		initComponents();
	}

	/**
	 * Creates every widget, places it with setBounds on null layouts, sizes the window with pack,
	 * then builds the lookup controllers and the focus order. The controllers are built after the
	 * widgets exist because adicionaComponente needs the component instances.
	 */
	@SuppressWarnings("null")
	private void initComponents() 
	{
		nvgAb20cc = new TextFieldNavegacao();
		lblAb20nome = new Label();
		label1 = new Label();
		label2 = new Label();
		txtFa01Nome = new TextFieldString();
		label3 = new Label();
		txtFa01PeriodoIni = new TextFieldData();
		txtFa01PeriodoFim = new TextFieldData();
		label4 = new Label();
		label5 = new Label();
		txtFa01CPF = new TextFieldString();
		label6 = new Label();
		txtFa01RG = new TextFieldString();
		pnlNit = new Panel();
		txtFa01NumeroNit = new TextFieldString();
		lblAa80pis = new Label();
		lblAa80dtpis = new Label();
		txtFa01DataNit = new TextFieldData();
		pnlCR = new Panel();
		label7 = new Label();
		label8 = new Label();
		label9 = new Label();
		label10 = new Label();
		txtFa01CRNome = new TextFieldString();
		txtFa01CRSigla = new TextFieldString();
		txtFa01CRNumero = new TextFieldString();
		txtFa01CRRegiao = new TextFieldString();
		pnlLocalizacao = new Panel();
		labelAa80cep = new Label();
		nvgFa01cep = new TextFieldNavegacao();
		lblAa80endereco = new Label();
		txtFa01endereco = new TextFieldString();
		lblAa80numero = new Label();
		txtFa01numero = new TextFieldString();
		lblAa80bairro = new Label();
		txtFa01bairro = new TextFieldString();
		labelAa80municipio = new Label();
		txtFa01ddd1 = new TextFieldString();
		txtFa01fone1 = new TextFieldString();
		txtFa01dddCel = new TextFieldString();
		txtFa01Cel = new TextFieldString();
		txtFa01email = new TextFieldString();
		label12 = new Label();
		label13 = new Label();
		label14 = new Label();
		lblAFa01UF = new Label();
		nvgFa01municipio = new TextFieldNavegacao();
		btnCep = new Button();
		label11 = new Label();
		txtFa01Habilitacao = new TextFieldString();
		nvgAb98cargo = new TextFieldNavegacao();
		lblAb98nome = new Label();
		label15 = new Label();
		label16 = new Label();
		cmbFa01Responsabilidade = new ComboBox();
		label17 = new Label();
		scrollPane8 = new ScrollPane();
		txtFa01Escopo = new TextArea();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout nothing is positioned automatically, so every component added below
		// needs its own setBounds call or it stays at zero size.
		contentPane.setLayout(null);

		//---- nvgAb20cc ----
		nvgAb20cc.setMaxLength(7);
		// Caps the cost-center code at 7 characters; validarRegistro rejects codes shorter than 7,
		// so only codes of exactly 7 characters can be saved.
		contentPane.add(nvgAb20cc);
		nvgAb20cc.setBounds(51, 5, 80, 20);

		//---- lblAb20nome ----
		lblAb20nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb20nome);
		lblAb20nome.setBounds(133, 5, 314, 20);

		//---- label1 ----
		label1.setText("C. Custo");
		contentPane.add(label1);
		// Labels use their preferred size at a fixed origin 6 px below the top of the field on the
		// same row (11 against 5 here), a pattern repeated on each row.
		label1.setBounds(new Rectangle(new Point(3, 11), label1.getPreferredSize()));

		//---- label2 ----
		label2.setText("Nome");
		contentPane.add(label2);
		label2.setBounds(new Rectangle(new Point(3, 37), label2.getPreferredSize()));

		//---- txtFa01Nome ----
		txtFa01Nome.setMaxLength(70);
		contentPane.add(txtFa01Nome);
		txtFa01Nome.setBounds(51, 31, 500, 20);

		//---- label3 ----
		label3.setText("Período");
		contentPane.add(label3);
		label3.setBounds(new Rectangle(new Point(469, 11), label3.getPreferredSize()));
		contentPane.add(txtFa01PeriodoIni);
		txtFa01PeriodoIni.setBounds(510, 5, 99, 20);
		contentPane.add(txtFa01PeriodoFim);
		txtFa01PeriodoFim.setBounds(630, 5, 99, 20);

		//---- label4 ----
		label4.setText("a");
		contentPane.add(label4);
		label4.setBounds(new Rectangle(new Point(617, 11), label4.getPreferredSize()));

		//---- label5 ----
		label5.setText("CPF");
		contentPane.add(label5);
		label5.setBounds(new Rectangle(new Point(571, 37), label5.getPreferredSize()));

		//---- txtFa01CPF ----
		txtFa01CPF.setMaxLength(18);
		// The listener runs the unique-key check as soon as the CPF loses focus, using whatever
		// cost center and start date are present at that moment; the focus order puts both before
		// the CPF.
		txtFa01CPF.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				txtFa01CPFFocusLost(e);
			}
		});
		contentPane.add(txtFa01CPF);
		txtFa01CPF.setBounds(595, 31, 134, 20);

		//---- label6 ----
		label6.setText("RG");
		contentPane.add(label6);
		label6.setBounds(new Rectangle(new Point(3, 62), label6.getPreferredSize()));

		//---- txtFa01RG ----
		txtFa01RG.setMaxLength(18);
		contentPane.add(txtFa01RG);
		txtFa01RG.setBounds(51, 56, 134, 20);

		//======== pnlNit ========
		{
			// A titled border with an explicit bold font; the panel also uses a null layout, so
			// child bounds are relative to the panel's own top-left corner, border included.
			pnlNit.setBorder(new TitledBorder(null, "NIT", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			pnlNit.setLayout(null);

			//---- txtFa01NumeroNit ----
			txtFa01NumeroNit.setMaxLength(18);
			pnlNit.add(txtFa01NumeroNit);
			txtFa01NumeroNit.setBounds(50, 18, 134, 20);

			//---- lblAa80pis ----
			lblAa80pis.setText("Número");
			pnlNit.add(lblAa80pis);
			lblAa80pis.setBounds(5, 24, 41, 14);

			//---- lblAa80dtpis ----
			lblAa80dtpis.setText("Data");
			pnlNit.add(lblAa80dtpis);
			lblAa80dtpis.setBounds(5, 51, 29, 14);
			pnlNit.add(txtFa01DataNit);
			txtFa01DataNit.setBounds(50, 45, 99, 20);

			{ // compute preferred size
				// Preferred size is the furthest right and bottom edge of any child plus the right
				// and bottom insets. Here the NIT number field reaches 50+134=184 and the date
				// field 45+20=65, giving 184+insets.right by 65+insets.bottom. Left and top insets
				// are not added because child coordinates already start at the panel's edge.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlNit.getComponentCount(); i++) {
					Rectangle bounds = pnlNit.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlNit.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlNit.setMinimumSize(preferredSize);
				pnlNit.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlNit);
		// The explicit bounds (193 by 77) decide the panel's on-screen size under the parent's
		// null layout; the preferred size computed above does not resize it.
		pnlNit.setBounds(1, 79, 193, 77);

		//======== pnlCR ========
		{
			pnlCR.setBorder(new TitledBorder(null, "Conselho Regional", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			pnlCR.setLayout(null);

			//---- label7 ----
			label7.setText("Nome");
			pnlCR.add(label7);
			label7.setBounds(new Rectangle(new Point(8, 24), label7.getPreferredSize()));

			//---- label8 ----
			label8.setText("Sigla");
			pnlCR.add(label8);
			label8.setBounds(new Rectangle(new Point(8, 51), label8.getPreferredSize()));

			//---- label9 ----
			label9.setText("Número");
			pnlCR.add(label9);
			label9.setBounds(new Rectangle(new Point(332, 24), label9.getPreferredSize()));

			//---- label10 ----
			label10.setText("Região");
			pnlCR.add(label10);
			label10.setBounds(new Rectangle(new Point(332, 51), label10.getPreferredSize()));

			//---- txtFa01CRNome ----
			txtFa01CRNome.setMaxLength(30);
			pnlCR.add(txtFa01CRNome);
			txtFa01CRNome.setBounds(44, 18, 220, 20);

			//---- txtFa01CRSigla ----
			txtFa01CRSigla.setMaxLength(30);
			pnlCR.add(txtFa01CRSigla);
			txtFa01CRSigla.setBounds(44, 45, 220, 20);

			//---- txtFa01CRNumero ----
			txtFa01CRNumero.setMaxLength(20);
			pnlCR.add(txtFa01CRNumero);
			txtFa01CRNumero.setBounds(374, 18, 152, 20);

			//---- txtFa01CRRegiao ----
			txtFa01CRRegiao.setMaxLength(20);
			pnlCR.add(txtFa01CRRegiao);
			txtFa01CRRegiao.setBounds(374, 45, 152, 20);

			{ // compute preferred size
				// Same edge calculation as for the NIT panel; the number and region fields reach
				// 374+152=526 across, and the second row reaches 45+20=65 down.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlCR.getComponentCount(); i++) {
					Rectangle bounds = pnlCR.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlCR.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlCR.setMinimumSize(preferredSize);
				pnlCR.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlCR);
		// Placed beside the NIT panel at the same y of 79, so both rows of panels line up.
		pnlCR.setBounds(198, 79, 533, 77);

		//======== pnlLocalizacao ========
		{
			pnlLocalizacao.setBorder(new TitledBorder(null, "Localização", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			pnlLocalizacao.setLayout(null);

			//---- labelAa80cep ----
			labelAa80cep.setText("CEP");
			pnlLocalizacao.add(labelAa80cep);
			labelAa80cep.setBounds(5, 30, 19, 14);

			//---- nvgFa01cep ----
			nvgFa01cep.setMaxLength(8);
			pnlLocalizacao.add(nvgFa01cep);
			nvgFa01cep.setBounds(50, 24, 87, 20);

			//---- lblAa80endereco ----
			lblAa80endereco.setText("Endereço");
			pnlLocalizacao.add(lblAa80endereco);
			lblAa80endereco.setBounds(178, 30, 45, 14);

			//---- txtFa01endereco ----
			txtFa01endereco.setMaxLength(60);
			pnlLocalizacao.add(txtFa01endereco);
			txtFa01endereco.setBounds(225, 24, 401, 20);

			//---- lblAa80numero ----
			lblAa80numero.setText("Nº");
			pnlLocalizacao.add(lblAa80numero);
			lblAa80numero.setBounds(630, 30, 14, 14);

			//---- txtFa01numero ----
			txtFa01numero.setMaxLength(10);
			pnlLocalizacao.add(txtFa01numero);
			txtFa01numero.setBounds(646, 24, 77, 20);

			//---- lblAa80bairro ----
			lblAa80bairro.setText("Bairro");
			pnlLocalizacao.add(lblAa80bairro);
			lblAa80bairro.setBounds(5, 58, 28, 14);

			//---- txtFa01bairro ----
			txtFa01bairro.setMaxLength(30);
			pnlLocalizacao.add(txtFa01bairro);
			txtFa01bairro.setBounds(50, 52, 245, 20);

			//---- labelAa80municipio ----
			labelAa80municipio.setText("Município");
			pnlLocalizacao.add(labelAa80municipio);
			labelAa80municipio.setBounds(306, 58, 43, 14);

			//---- txtFa01ddd1 ----
			txtFa01ddd1.setMaxLength(2);
			pnlLocalizacao.add(txtFa01ddd1);
			txtFa01ddd1.setBounds(50, 79, 21, 20);

			//---- txtFa01fone1 ----
			txtFa01fone1.setMaxLength(10);
			pnlLocalizacao.add(txtFa01fone1);
			txtFa01fone1.setBounds(73, 79, 77, 20);

			//---- txtFa01dddCel ----
			txtFa01dddCel.setMaxLength(2);
			pnlLocalizacao.add(txtFa01dddCel);
			txtFa01dddCel.setBounds(195, 79, 21, 20);

			//---- txtFa01Cel ----
			txtFa01Cel.setMaxLength(10);
			pnlLocalizacao.add(txtFa01Cel);
			txtFa01Cel.setBounds(218, 79, 77, 20);

			//---- txtFa01email ----
			txtFa01email.setMaxLength(50);
			pnlLocalizacao.add(txtFa01email);
			txtFa01email.setBounds(351, 79, 372, 20);

			//---- label12 ----
			label12.setText("Telefone");
			pnlLocalizacao.add(label12);
			label12.setBounds(new Rectangle(new Point(5, 85), label12.getPreferredSize()));

			//---- label13 ----
			label13.setText("Celular");
			pnlLocalizacao.add(label13);
			label13.setBounds(new Rectangle(new Point(159, 85), label13.getPreferredSize()));

			//---- label14 ----
			label14.setText("Email");
			pnlLocalizacao.add(label14);
			label14.setBounds(new Rectangle(new Point(306, 85), label14.getPreferredSize()));

			//---- lblAFa01UF ----
			lblAFa01UF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlLocalizacao.add(lblAFa01UF);
			lblAFa01UF.setBounds(695, 52, 28, 20);

			//---- nvgFa01municipio ----
			nvgFa01municipio.setMaxLength(40);
			pnlLocalizacao.add(nvgFa01municipio);
			nvgFa01municipio.setBounds(351, 52, 335, 20);

			//---- btnCep ----
			btnCep.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/cep.png")));
			// The button opens the CEP search dialog; see btnCepActionPerformed.
			btnCep.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btnCepActionPerformed(e);
				}
			});
			pnlLocalizacao.add(btnCep);
			btnCep.setBounds(139, 24, 27, 20);

			{ // compute preferred size
				// Same edge calculation; the widest children end at 646+77=723 and 351+372=723,
				// and the lowest row ends at 79+20=99.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlLocalizacao.getComponentCount(); i++) {
					Rectangle bounds = pnlLocalizacao.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlLocalizacao.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlLocalizacao.setMinimumSize(preferredSize);
				pnlLocalizacao.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlLocalizacao);
		pnlLocalizacao.setBounds(1, 156, 730, 111);

		//---- label11 ----
		label11.setText("Habilita\u00e7\u00e3o");
		contentPane.add(label11);
		// The width is fixed at 52 while the height comes from the label's preferred size.
		label11.setBounds(271, 62, 52, label11.getPreferredSize().height);

		//---- txtFa01Habilitacao ----
		txtFa01Habilitacao.setMaxLength(30);
		contentPane.add(txtFa01Habilitacao);
		txtFa01Habilitacao.setBounds(328, 56, 223, 20);

		//---- nvgAb98cargo ----
		nvgAb98cargo.setMaxLength(5);
		contentPane.add(nvgAb98cargo);
		nvgAb98cargo.setBounds(352, 275, 66, 20);

		//---- lblAb98nome ----
		lblAb98nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb98nome);
		lblAb98nome.setBounds(420, 275, 309, 20);

		//---- label15 ----
		label15.setText("Cargo");
		contentPane.add(label15);
		label15.setBounds(new Rectangle(new Point(308, 281), label15.getPreferredSize()));

		//---- label16 ----
		label16.setText("Responsabilidade");
		contentPane.add(label16);
		label16.setBounds(new Rectangle(new Point(4, 281), label16.getPreferredSize()));
		contentPane.add(cmbFa01Responsabilidade);
		cmbFa01Responsabilidade.setBounds(92, 275, 150, 20);

		//---- label17 ----
		label17.setText("Escopo da responsabilidade");
		contentPane.add(label17);
		label17.setBounds(new Rectangle(new Point(4, 303), label17.getPreferredSize()));

		//======== scrollPane8 ========
		{
			scrollPane8.setViewportView(txtFa01Escopo);
		}
		contentPane.add(scrollPane8);
		scrollPane8.setBounds(3, 320, 726, 195);

		{ // compute preferred size
			// The content pane's preferred size comes from the same edge rule. The widest edges
			// are pnlCR and pnlLocalizacao at 198+533=1+730=731, and the lowest is the scroll pane
			// at 320+195=515, so pack sizes the pane to 731+insets.right by 515+insets.bottom.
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
		// pack depends on the preferred size set just above, so it must follow that block;
		// centering comes after pack so the final size is used.
		pack();
		setLocationRelativeTo(getOwner());

		// Typing a code in nvgAb20cc looks up Ab20 by ab20codigo and shows ab20nome in the
		// bevelled label.
		controleAb20cc = new ControleDeNavegacao(Ab20.class);
		controleAb20cc.adicionaComponente(nvgAb20cc, "ab20codigo");
		controleAb20cc.adicionaComponente(lblAb20nome, "ab20nome");

		// The join string brings the municipality and its UF into the CEP query, so the hidden
		// attributes added below can be read.
		controleAa62cep = new ControleDeNavegacao(Aa62.class, 
			"LEFT JOIN Aa601 ON aa601id = aa62municipio LEFT JOIN Aa60 ON aa60id = aa601uf")
			{
				// After the base class fills the bound fields, a found CEP pushes its municipality
				// id (or null when the CEP has none) into the municipality lookup, and a cleared
				// CEP clears it. controleAa601municipio is read when this runs, not when the
				// subclass is created, so it must be assigned before any CEP is filled.
				@Override
				protected void preencherComponentes(Object[] is, int state)
				{
					super.preencherComponentes(is, state);
					if(is != null)
					{
						Aa62 objeto = (Aa62)controleAa62cep.getObjeto();
						
						controleAa601municipio.setObjetoIdTextFieldNavegacao(objeto.getAa601() == null ? null : objeto.getAa601().getAa601id());
					}
					else
					{
						controleAa601municipio.setObjetoIdTextFieldNavegacao(null);
					}
				}
			};
		// CEP, street and neighbourhood are bound to the lookup and can be overwritten by it; the
		// house number field is not bound, so a lookup leaves it alone.
		controleAa62cep.adicionaComponente(nvgFa01cep, "aa62cep");
		controleAa62cep.adicionaComponente(txtFa01endereco, "aa62endereco");
		controleAa62cep.adicionaComponente(txtFa01bairro, "aa62bairro");
		// Hidden attributes are loaded with the CEP but shown in no component.
		controleAa62cep.adicionaAtributoOculto("aa62municipio");
		controleAa62cep.adicionaAtributoOculto("aa60id");

		// Joins Aa60 so the municipality's aa60uf can be shown in the small UF label next to the
		// name.
		controleAa601municipio = new ControleDeNavegacao(Aa601.class,
				"INNER JOIN Aa60 ON aa601uf = aa60id");
		controleAa601municipio.adicionaComponente(nvgFa01municipio, "aa601nome");
		controleAa601municipio.adicionaComponente(lblAFa01UF, "aa60uf");
		
		// Same code-and-name pairing as the cost center, for Ab98 cargos.
		controleAb98cargo = new ControleDeNavegacao(Ab98.class);
		controleAb98cargo.adicionaComponente(nvgAb98cargo, "ab98codigo");
		controleAb98cargo.adicionaComponente(lblAb98nome, "ab98nome");

		// Focus starts on the cost center. The tab order differs from the visual layout: both
		// period dates come before the name, and habilitação follows RG before the NIT panel.
		super.setComponenteFocoDefault(nvgAb20cc);
		super.setFocusOrder(nvgAb20cc, txtFa01PeriodoIni, txtFa01PeriodoFim, txtFa01Nome, txtFa01CPF,
			txtFa01RG, txtFa01Habilitacao, txtFa01NumeroNit, txtFa01DataNit, txtFa01CRNome,
			txtFa01CRSigla, txtFa01CRNumero, txtFa01CRRegiao, nvgFa01cep, txtFa01endereco,
			txtFa01numero, txtFa01bairro, nvgFa01municipio, txtFa01ddd1, txtFa01fone1,
			txtFa01dddCel, txtFa01Cel, txtFa01email, cmbFa01Responsabilidade,
			nvgAb98cargo, txtFa01Escopo
		);
	}
	
	/**
	 * Loads the responsibility options when the window opens. Any failure, including the DAO
	 * lookup, shows an error and disposes the window.
	 */
	@Override
	protected void windowLoad()
	{
		try
		{
			aa131dao = RootDAO.factory.getAa131DAO();

			// The items loaded here are what exibirObjeto matches with setSelectedByStartText and
			// comporObjeto reads back with getStartNumber, so the stored value is derived from the
			// selected item's text.
			cmbFa01Responsabilidade.addItens(aa131dao.findLegendaByNome("fa01resp"));
		}
		catch(Exception e)
		{
			TelaErro.trataErro(e, "Erro ao carregar tela.");
			super.dispose();
		}
	}

	/**
	 * For operation code "b", disables the three panels and the scope text. Other codes change
	 * nothing here, and nothing in this method re-enables them.
	 */
	@Override
	protected void operarTela()
	{
		if(super.getOperacao().equals("b"))
		{
			pnlCR.setHabilitado(false);
			pnlNit.setHabilitado(false);
			pnlLocalizacao.setHabilitado(false);
			txtFa01Escopo.setHabilitado(false);
		}
	}

	/**
	 * Copies an Fa01 into the widgets. The cost center and cargo are dereferenced without a null
	 * check, so the record must carry both, while municipality and CEP may be null.
	 */
	@Override
	protected void exibirObjeto(EntidadeMultitec objeto)
	{
		Fa01 o = (Fa01)objeto;
		
		controleAb20cc.setObjetoIdTextFieldNavegacao(o.getAb20().getAb20id());
		txtFa01PeriodoIni.setValor(o.getFa01dti());
		txtFa01PeriodoFim.setValor(o.getFa01dtf());
		txtFa01Nome.setValor(o.getFa01nome());
		txtFa01CPF.setValor(o.getFa01cpf());
		txtFa01RG.setValor(o.getFa01rg());
		txtFa01NumeroNit.setValor(o.getFa01nit());
		txtFa01DataNit.setValor(o.getFa01dtnit());
		txtFa01Habilitacao.setValor(o.getFa01habprof());
		txtFa01CRNome.setValor(o.getFa01crnome());
		txtFa01CRSigla.setValor(o.getFa01crsigla());
		txtFa01CRNumero.setValor(o.getFa01crnr());
		txtFa01CRRegiao.setValor(o.getFa01crrr());
		txtFa01endereco.setValor(o.getFa01endereco());
		txtFa01numero.setValor(o.getFa01numero());
		txtFa01bairro.setValor(o.getFa01bairro());
		
		// The municipality is set before the CEP. When the CEP lookup fills, its override sets the
		// municipality again from the CEP's own Aa601, so with a CEP present the shown
		// municipality follows the CEP.
		controleAa601municipio.setObjetoIdTextFieldNavegacao(o.getAa601() == null ? null : o.getAa601().getAa601id());
		// Street and neighbourhood were already set from the record above; the CEP lookup fills
		// those same fields again from its own values.
		controleAa62cep.setObjetoIdTextFieldNavegacao(o.getAa62() == null ? null : o.getAa62().getAa62id());
		
		txtFa01ddd1.setValor(o.getFa01ddd1());
		txtFa01fone1.setValor(o.getFa01fone1());
		txtFa01dddCel.setValor(o.getFa01ddd2());
		txtFa01Cel.setValor(o.getFa01fone2());
		txtFa01email.setValor(o.getFa01email());
		
		controleAb98cargo.setObjetoIdTextFieldNavegacao(o.getAb98().getAb98id());
		
		txtFa01Escopo.setValor(o.getFa01escopo());
		
		// Selects the combo item whose text starts with the stored responsibility value.
		cmbFa01Responsabilidade.setSelectedByStartText(o.getFa01resp(), 1);
	}

	/**
	 * Checks run in order and the first failure throws, carrying a message and a key for the
	 * offending field. Dates must both be set, and the start may equal the end but not follow it:
	 * a start of 10/03 with an end of 01/03 gives compareTo > 0 and is rejected. CPF uniqueness is
	 * not checked here; the CPF only has to be non-null.
	 */
	@Override
	protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException
	{
		Ab20 ab20cc = (Ab20)controleAb20cc.getObjeto();
		
		if(ab20cc == null)
		{
			throw new ValidacaoCadastroException("Necessário informar o centro de custo.", "ab20cc");
		}
		// A 7-character field cap plus this length test means a code such as "1234" (length 4) is
		// refused as a group, and only 7-character codes pass.
		if(ab20cc.getAb20codigo().length() < 7)
		{
			throw new ValidacaoCadastroException("Centro de custo não pode ser grupo.", "ab20cc");
		}
		if(txtFa01PeriodoIni.getValorDate() == null)
		{
			throw new ValidacaoCadastroException("Necessário informar a data inicial.", "fa01periodoini");
		}
		if(txtFa01PeriodoFim.getValorDate() == null)
		{
			throw new ValidacaoCadastroException("Necessário informar a data final.", "fa01periodofim");
		}
		if(txtFa01PeriodoIni.getValorDate().compareTo(txtFa01PeriodoFim.getValorDate()) > 0)
		{
			throw new ValidacaoCadastroException(
				"Data final não pode ser menor do que a data inicial.", "fa01periodofim");
		}
		if(txtFa01CPF.getValorString() == null)
		{
			throw new ValidacaoCadastroException("Necessário informar o cpf.", "fa01cpf");
		}
		if(controleAb98cargo.getObjeto() == null)
		{
			throw new ValidacaoCadastroException("Necessário informar o cargo.", "ab98cargo");
		}
	}
	
	/**
	 * The reverse of exibirObjeto: every widget and lookup is written back into the Fa01. A
	 * cleared lookup sets its relation to null, since getObjeto is passed straight through.
	 */
	@Override
	protected void comporObjeto(EntidadeMultitec objeto) throws ThreadCanceladaException
	{
		Fa01 o = (Fa01)objeto;
		
		o.setAb20((Ab20)controleAb20cc.getObjeto());
		o.setFa01dti(txtFa01PeriodoIni.getValorDate());
		o.setFa01dtf(txtFa01PeriodoFim.getValorDate());
		o.setFa01nome(txtFa01Nome.getValorString());
		o.setFa01cpf(txtFa01CPF.getValorString());
		o.setFa01rg(txtFa01RG.getValorString());
		o.setFa01nit(txtFa01NumeroNit.getValorString());
		o.setFa01dtnit(txtFa01DataNit.getValorDate());
		o.setFa01habprof(txtFa01Habilitacao.getValorString());
		o.setFa01crnome(txtFa01CRNome.getValorString());
		o.setFa01crsigla(txtFa01CRSigla.getValorString());
		o.setFa01crnr(txtFa01CRNumero.getValorString());
		o.setFa01crrr(txtFa01CRRegiao.getValorString());
		o.setFa01endereco(txtFa01endereco.getValorString());
		o.setFa01numero(txtFa01numero.getValorString());
		o.setFa01bairro(txtFa01bairro.getValorString());
		o.setAa601((Aa601)(Object)controleAa601municipio.getObjeto());
		o.setAa62((Aa62)controleAa62cep.getObjeto());
		o.setFa01ddd1(txtFa01ddd1.getValorString());
		o.setFa01fone1(txtFa01fone1.getValorString());
		o.setFa01ddd2(txtFa01dddCel.getValorString());
		o.setFa01fone2(txtFa01Cel.getValorString());
		o.setFa01email(txtFa01email.getValorString());
		o.setAb98((Ab98)controleAb98cargo.getObjeto());
		o.setFa01escopo(txtFa01Escopo.getValorString());
		// Converts the selected combo item back to the stored responsibility number.
		o.setFa01resp(cmbFa01Responsabilidade.getStartNumber(1));
		// Fields not shown on this screen come from the base class: the centralizing company from
		// the system variables, keyed on the entity's own company name, the last-change date, and
		// the level from the inherited txtNivel field.
		o.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(o.getNomeEmpCentralizadora()));
		o.setFa01du(super.getDataUsrUltimaAlteracao());
		o.setFa01nv(txtNivel.getValorInteger());
	}

	/**
	 * Opens the CEP search dialog and reads its chosen Aa62 id once setVisible returns. That id
	 * goes into the CEP lookup, whose fill also updates street, neighbourhood and, through the
	 * override, the municipality; the dialog is disposed only after its id is read.
	 */
	private void btnCepActionPerformed(ActionEvent e)
	{
		TelaConsultaCep telaConsultaCep = new TelaConsultaCep(this);
		telaConsultaCep.setVisible(true);
		controleAa62cep.setObjetoIdTextFieldNavegacao(telaConsultaCep.getIdAa62());
		telaConsultaCep.dispose();
	}
	
	/**
	 * Runs the base class's unique-key check with the where clause built below.
	 */
	private void txtFa01CPFFocusLost(FocusEvent e)
	{
		validaUniqueKey(getWhereValidacaoUniqueKey());
	}
	
	/**
	 * A record is a duplicate when cost center, start date and CPF all match, so one CPF may have
	 * several records in the same cost center with different start dates. The stored CPF is
	 * compared against the upper-cased input. RootDAO's standard filter for Fa01 and this
	 * client-server id is appended with AND. With no cost center selected, the cc parameter is
	 * null.
	 */
	@Override
	protected ParametrosWhere getWhereValidacaoUniqueKey()
	{
		Long idCc = controleAb20cc.getObjeto() == null ? null : controleAb20cc.getObjeto().getValorId();
		
		return ParametrosWhere.createWhere(
				"fa01cc = :cc AND fa01dti = :data AND fa01cpf = UPPER(:cpf) "+
				RootDAO.getWherePadrao("AND", Fa01.class, this.getIdClientServer()),
				new String[]{"cc", "data", "cpf"},
				new Object[]{idCc, txtFa01PeriodoIni.getValorDate(), txtFa01CPF.getValorString()});
	}
	
	/**
	 * The accessors from here on return the live widgets created in initComponents, with no logic
	 * of their own; changes made through them act directly on this window.
	 */
	public Panel getPnlNit()
	{
		return this.pnlNit;
	}
	
	public Panel getPnlCR()
	{
		return this.pnlCR;
	}
	
	public Panel getPnlLocalizacao()
	{
		return this.pnlLocalizacao;
	}
	
	public TextFieldNavegacao getNvgAb20cc()
	{
		return this.nvgAb20cc;
	}
	
	public Label getLblAb20nome()
	{
		return this.lblAb20nome;
	}
	
	public Label getLabel1()
	{
		return this.label1;
	}
	
	public Label getLabel2()
	{
		return this.label2;
	}
	
	public TextFieldString getTxtFa01Nome()
	{
		return this.txtFa01Nome;
	}
	
	public Label getLabel3()
	{
		return this.label3;
	}
	
	public TextFieldData getTxtFa01PeriodoIni()
	{
		return this.txtFa01PeriodoIni;
	}
	
	public TextFieldData getTxtFa01PeriodoFim()
	{
		return this.txtFa01PeriodoFim;
	}
	
	public Label getLabel4()
	{
		return this.label4;
	}
	
	public Label getLabel5()
	{
		return this.label5;
	}
	
	public TextFieldString getTxtFa01CPF()
	{
		return this.txtFa01CPF;
	}
	
	public Label getLabel6()
	{
		return this.label6;
	}
	
	public TextFieldString getTxtFa01RG()
	{
		return this.txtFa01RG;
	}
	
	public TextFieldString getTxtFa01NumeroNit()
	{
		return this.txtFa01NumeroNit;
	}
	
	public Label getLblAa80pis()
	{
		return this.lblAa80pis;
	}
	
	public Label getLblAa80dtpis()
	{
		return this.lblAa80dtpis;
	}
	
	public TextFieldData getTxtFa01DataNit()
	{
		return this.txtFa01DataNit;
	}
	
	public Label getLabel7()
	{
		return this.label7;
	}
	
	public Label getLabel8()
	{
		return this.label8;
	}
	
	public Label getLabel9()
	{
		return this.label9;
	}
	
	public Label getLabel10()
	{
		return this.label10;
	}
	
	public TextFieldString getTxtFa01CRNome()
	{
		return this.txtFa01CRNome;
	}
	
	public TextFieldString getTxtFa01CRSigla()
	{
		return this.txtFa01CRSigla;
	}
	
	public TextFieldString getTxtFa01CRNumero()
	{
		return this.txtFa01CRNumero;
	}
	
	public TextFieldString getTxtFa01CRRegiao()
	{
		return this.txtFa01CRRegiao;
	}
	
	public Label getLabelAa80cep()
	{
		return this.labelAa80cep;
	}
	
	public TextFieldNavegacao getNvgFa01cep()
	{
		return this.nvgFa01cep;
	}
	
	public Label getLblAa80endereco()
	{
		return this.lblAa80endereco;
	}
	
	public TextFieldString getTxtFa01endereco()
	{
		return this.txtFa01endereco;
	}
	
	public Label getLblAa80numero()
	{
		return this.lblAa80numero;
	}
	
	public TextFieldString getTxtFa01numero()
	{
		return this.txtFa01numero;
	}
	
	public Label getLblAa80bairro()
	{
		return this.lblAa80bairro;
	}
	
	public TextFieldString getTxtFa01bairro()
	{
		return this.txtFa01bairro;
	}
	
	public Label getLabelAa80municipio()
	{
		return this.labelAa80municipio;
	}
	
	public TextFieldString getTxtFa01ddd1()
	{
		return this.txtFa01ddd1;
	}
	
	public TextFieldString getTxtFa01fone1()
	{
		return this.txtFa01fone1;
	}
	
	public TextFieldString getTxtFa01dddCel()
	{
		return this.txtFa01dddCel;
	}
	
	public TextFieldString getTxtFa01Cel()
	{
		return this.txtFa01Cel;
	}
	
	public TextFieldString getTxtFa01email()
	{
		return this.txtFa01email;
	}
	
	public Label getLabel12()
	{
		return this.label12;
	}
	
	public Label getLabel13()
	{
		return this.label13;
	}
	
	public Label getLabel14()
	{
		return this.label14;
	}
	
	public Label getLblAFa01UF()
	{
		return this.lblAFa01UF;
	}
	
	public TextFieldNavegacao getNvgFa01municipio()
	{
		return this.nvgFa01municipio;
	}
	
	public Label getLabel11()
	{
		return this.label11;
	}
	
	public TextFieldString getTxtFa01Habilitacao()
	{
		return this.txtFa01Habilitacao;
	}
	
	public TextFieldNavegacao getNvgAb98cargo()
	{
		return this.nvgAb98cargo;
	}
	
	public Label getLblAb98nome()
	{
		return this.lblAb98nome;
	}
	
	public Label getLabel15()
	{
		return this.label15;
	}
	
	public Label getLabel16()
	{
		return this.label16;
	}
	
	/**
	 * Items in this combo exist only after windowLoad has loaded them through the DAO.
	 */
	public ComboBox getCmbFa01Responsabilidade()
	{
		return this.cmbFa01Responsabilidade;
	}
	
	public Label getLabel17()
	{
		return this.label17;
	}
	
	public ScrollPane getScrollPane8()
	{
		return this.scrollPane8;
	}
	
	/**
	 * This is the same text area that operarTela disables for operation "b" and that comporObjeto
	 * reads into fa01escopo.
	 */
	public TextArea getTxtFa01Escopo()
	{
		return this.txtFa01Escopo;
	}
	
}
