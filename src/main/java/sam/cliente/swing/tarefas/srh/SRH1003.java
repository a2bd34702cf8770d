/*
 * A Swing registration screen that edits Fa12 records: it lets the user pick an Ab83 row through
 * the "Trabalhador" lookup fields and an optional Ab82 row. It also captures a period, exposure
 * data, EPC/EPI details and the yes/no checks. The constructor hands TelaCadastro a fresh Fa12,
 * two column lists and a join clause, then lays out every widget at absolute coordinates.
 * windowLoad fills the three combo boxes from Aa131DAO legends. exibirObjeto copies an Fa12 into
 * the widgets, validarRegistro checks the inputs, and comporObjeto copies them back, mirroring
 * exibirObjeto field for field.
 */
package sam.cliente.swing.tarefas.srh;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Date;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab82;
import sam.vo.cgs.Ab83;
import sam.vo.srh.Fa12;

public class SRH1003 extends TelaCadastro{

	private Panel panel1;
	/**
	 * Despite its Fa12 name, this field is bound to the Ab83 property ab83codigo by
	 * controleAb83trab.
	 */
	private TextFieldNavegacao nvgFa12codigo;
	private Label label6;
	private TextFieldNavegacao nvgFa12nome;
	private TextFieldNavegacao nvgFa12codaux;
	private Label label1;
	private Label label2;
	private Label label3;
	private TextFieldData txtFa12PeriodoIni;
	private Label label4;
	private TextFieldData txtFa12PeriodoFim;
	private Label label5;
	private ComboBox cmbFa12Exposicao;
	private Label label7;
	private Label label8;
	private Label label9;
	private TextFieldString txtFa12FatorRisco;
	private TextFieldString txtFa12Intensidade;
	private TextFieldString txtFa12TecnicaUtilizada;
	private CheckBox chkFa12EPCEficaz;
	private CheckBox chkFa12EPIEficaz;
	private CheckBox chkFa12EPIFuncUso;
	private CheckBox chkFa12MedidasProt;
	private CheckBox chkFa12ObsValidade;
	private CheckBox chkFa12ObsPerTroca;
	private CheckBox chkFa12ObsHigiene;
	private Label label10;
	private TextFieldString txtFa12Certificado;
	private TextFieldNavegacao nvgAb82codigo;
	private Label label11;
	/**
	 * Display-only label with a lowered bevel; controleFa12amb fills it with ab82nome. It is not
	 * part of the focus order.
	 */
	private Label lblAb82nome;
	private Label label12;
	private TextFieldString txtFa12codFr;
	private Label label13;
	private ComboBox cmbFa12utilizEPC;
	private Label label14;
	private ComboBox cmbFa12utilizEPI;
	private Label label15;
	private TextFieldString txtFa12descrEPC;
	private Label label18;
	private ScrollPane scrollPane1;
	private TextArea txtFa12ativ;
	/**
	 * Lookup controller for Ab83 that ties the code, name and auxiliary-code fields together; its
	 * getObjeto result is the selected Ab83, or null when none is chosen.
	 */
	private ControleDeNavegacao controleAb83trab;
	/**
	 * Lookup controller for Ab82 that binds the code field and the name label.
	 */
	private ControleDeNavegacao controleFa12amb;

	/**
	 * Assigned in windowLoad and used there only to read combo legends.
	 */
	private Aa131DAO aa131dao;
	
	public SRH1003(Frame owner) {
		// Each entry in the first array is "column;caption". The second array adds a third part: C
		// for the two ab83 columns and N for every fa12 column. The ab83 columns come from the
		// inner join on ab83id = fa12trab, so only Fa12 rows with a matching Ab83 take part.
		super(owner, new Fa12(), 
				new String[] { "ab83codigo;C\u00f3digo",
			"ab83nome;Nome",
			"fa12dti;Data Inicial",
			"fa12dtf;Data Final",
			"fa12exp;Exposi\u00e7\u00e3o",
			"fa12fator;Fator de Risco",
			"fa12intens;Intensidade/Concentra\u00e7\u00e3o",
			"fa12tecnica;T\u00e9cnica Utilizada",
			"fa12epc;EPC Eficaz",
			"fa12epi;EPI Eficaz",
			"fa12caepi;Certificado EPI",
			"fa12protecao;Prote\u00e7\u00e3o Coletiva",
			"fa12usoepi;Uso de EPI",
			"fa12validade;Validade MTE",
			"fa12troca;Periodicidade de Troca",
			"fa12higiene;Higiene",
			"fa12du;Data e Usu\u00e1rio da \u00faltima manuten\u00e7\u00e3o",
			"fa12nv;N\u00edvel de Acesso"},
			new String[] { "ab83codigo;C\u00f3digo;C",
			"ab83nome;Nome;C",
			"fa12dti;Data Inicial;N",
			"fa12dtf;Data Final;N",
			"fa12exp;Exposi\u00e7\u00e3o;N",
			"fa12fator;Fator de Risco;N",
			"fa12intens;Intensidade/Concentra\u00e7\u00e3o;N",
			"fa12tecnica;T\u00e9cnica Utilizada;N",
			"fa12epc;EPC Eficaz;N",
			"fa12epi;EPI Eficaz;N",
			"fa12caepi;Certificado EPI;N",
			"fa12protecao;Prote\u00e7\u00e3o Coletiva;N",
			"fa12usoepi;Uso de EPI;N",
			"fa12validade;Validade MTE;N",
			"fa12troca;Periodicidade de Troca;N",
			"fa12higiene;Higiene;N",
			"fa12du;Data e Usu\u00e1rio da \u00faltima manuten\u00e7\u00e3o;N",
			"fa12nv;N\u00edvel de Acesso;N"},
			"INNER JOIN Ab83 ON ab83id = fa12trab");

		// The title is set before initComponents, so pack already sees the final title.
		setTitle("SRH1003 - Registros Ambientais e Biol\u00f3gicos");
		initComponents();
	}

	private void initComponents() {
		panel1 = new Panel();
		nvgFa12codigo = new TextFieldNavegacao();
		label6 = new Label();
		nvgFa12nome = new TextFieldNavegacao();
		nvgFa12codaux = new TextFieldNavegacao();
		label1 = new Label();
		label2 = new Label();
		label3 = new Label();
		txtFa12PeriodoIni = new TextFieldData();
		label4 = new Label();
		txtFa12PeriodoFim = new TextFieldData();
		label5 = new Label();
		cmbFa12Exposicao = new ComboBox();
		label7 = new Label();
		label8 = new Label();
		label9 = new Label();
		txtFa12FatorRisco = new TextFieldString();
		txtFa12Intensidade = new TextFieldString();
		txtFa12TecnicaUtilizada = new TextFieldString();
		chkFa12EPCEficaz = new CheckBox();
		chkFa12EPIEficaz = new CheckBox();
		chkFa12EPIFuncUso = new CheckBox();
		chkFa12MedidasProt = new CheckBox();
		chkFa12ObsValidade = new CheckBox();
		chkFa12ObsPerTroca = new CheckBox();
		chkFa12ObsHigiene = new CheckBox();
		label10 = new Label();
		txtFa12Certificado = new TextFieldString();
		nvgAb82codigo = new TextFieldNavegacao();
		label11 = new Label();
		lblAb82nome = new Label();
		label12 = new Label();
		txtFa12codFr = new TextFieldString();
		label13 = new Label();
		cmbFa12utilizEPC = new ComboBox();
		label14 = new Label();
		cmbFa12utilizEPI = new ComboBox();
		label15 = new Label();
		txtFa12descrEPC = new TextFieldString();
		label18 = new Label();
		scrollPane1 = new ScrollPane();
		txtFa12ativ = new TextArea();

		//======== this ========
		Container contentPane = getContentPane();
		// A null layout means every child must receive explicit bounds; a component added without
		// setBounds stays at zero size and is invisible.
		contentPane.setLayout(null);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Trabalhador", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			// The panel also uses absolute positioning, so its children's coordinates are relative
			// to the panel's own origin, border area included.
			panel1.setLayout(null);

			//---- nvgFa12codigo ----
			nvgFa12codigo.setMaxLength(10);
			panel1.add(nvgFa12codigo);
			nvgFa12codigo.setBounds(7, 30, 99, 20);

			//---- label6 ----
			label6.setText("C\u00f3digo");
			panel1.add(label6);
			// Labels get their preferred size at a fixed point, so each label is exactly as wide
			// as its text.
			label6.setBounds(new Rectangle(new Point(7, 16), label6.getPreferredSize()));

			//---- nvgFa12nome ----
			nvgFa12nome.setMaxLength(70);
			panel1.add(nvgFa12nome);
			nvgFa12nome.setBounds(119, 30, 434, 20);

			//---- nvgFa12codaux ----
			nvgFa12codaux.setMaxLength(15);
			panel1.add(nvgFa12codaux);
			nvgFa12codaux.setBounds(566, 30, 135, 20);

			//---- label1 ----
			label1.setText("Nome");
			panel1.add(label1);
			label1.setBounds(new Rectangle(new Point(119, 16), label1.getPreferredSize()));

			//---- label2 ----
			label2.setText("C\u00f3digo Auxiliar");
			panel1.add(label2);
			label2.setBounds(new Rectangle(new Point(566, 16), label2.getPreferredSize()));

			// Derives the panel's size from its children: the farthest right and bottom edges,
			// plus the right and bottom insets. For example, nvgFa12codaux at x 566 with width 135
			// ends at 701, which leads the width.
			Dimension size = new Dimension();
			for (int i = 0; i < panel1.getComponentCount(); i++) {
				Rectangle bounds = panel1.getComponent(i).getBounds();
				size.width = Math.max(bounds.x + bounds.width, size.width);
				size.height = Math.max(bounds.y + bounds.height, size.height);
			}
			// Only right and bottom insets are added, because child coordinates already include
			// the left and top border space.
			Insets insets = panel1.getInsets();
			size.width += insets.right;
			size.height += insets.bottom;
			panel1.setMinimumSize(size);
			panel1.setPreferredSize(size);
		}
		contentPane.add(panel1);
		// These explicit bounds (708 by 59) decide where the panel sits in the null-layout content
		// pane, independent of the preferred size computed above.
		panel1.setBounds(2, 0, 708, 59);

		//---- label3 ----
		label3.setText("Per\u00edodo");
		contentPane.add(label3);
		label3.setBounds(5, 61, 36, 14);
		contentPane.add(txtFa12PeriodoIni);
		txtFa12PeriodoIni.setBounds(5, 75, 100, 20);

		//---- label4 ----
		label4.setText("a");
		contentPane.add(label4);
		// The "a" label sits between the two date fields, six pixels lower than the other
		// captions, so it lines up with the text row.
		label4.setBounds(110, 81, 6, 14);
		contentPane.add(txtFa12PeriodoFim);
		txtFa12PeriodoFim.setBounds(120, 75, 100, 20);

		//---- label5 ----
		label5.setText("Exposi\u00e7\u00e3o");
		contentPane.add(label5);
		label5.setBounds(new Rectangle(new Point(299, 61), label5.getPreferredSize()));
		contentPane.add(cmbFa12Exposicao);
		cmbFa12Exposicao.setBounds(299, 75, 196, 20);

		//---- label7 ----
		label7.setText("Fator de risco");
		contentPane.add(label7);
		label7.setBounds(new Rectangle(new Point(5, 101), label7.getPreferredSize()));

		//---- label8 ----
		label8.setText("Intensidade");
		contentPane.add(label8);
		label8.setBounds(new Rectangle(new Point(299, 101), label8.getPreferredSize()));

		//---- label9 ----
		label9.setText("T\u00e9cnica utilizada");
		contentPane.add(label9);
		label9.setBounds(new Rectangle(new Point(418, 101), label9.getPreferredSize()));

		//---- txtFa12FatorRisco ----
		txtFa12FatorRisco.setMaxLength(40);
		contentPane.add(txtFa12FatorRisco);
		txtFa12FatorRisco.setBounds(5, 115, 290, 20);

		//---- txtFa12Intensidade ----
		txtFa12Intensidade.setMaxLength(15);
		contentPane.add(txtFa12Intensidade);
		txtFa12Intensidade.setBounds(299, 115, 115, 20);

		//---- txtFa12TecnicaUtilizada ----
		txtFa12TecnicaUtilizada.setMaxLength(40);
		contentPane.add(txtFa12TecnicaUtilizada);
		txtFa12TecnicaUtilizada.setBounds(418, 115, 290, 20);

		//---- chkFa12EPCEficaz ----
		chkFa12EPCEficaz.setText("EPC eficaz");
		contentPane.add(chkFa12EPCEficaz);
		// The seven checkboxes form a column at x 515, 25 pixels apart from y 196 to y 346, each
		// sized to its preferred size.
		chkFa12EPCEficaz.setBounds(new Rectangle(new Point(515, 196), chkFa12EPCEficaz.getPreferredSize()));

		//---- chkFa12EPIEficaz ----
		chkFa12EPIEficaz.setText("EPI eficaz");
		contentPane.add(chkFa12EPIEficaz);
		chkFa12EPIEficaz.setBounds(new Rectangle(new Point(515, 221), chkFa12EPIEficaz.getPreferredSize()));

		//---- chkFa12EPIFuncUso ----
		chkFa12EPIFuncUso.setText("EPI em funcionamento e uso");
		contentPane.add(chkFa12EPIFuncUso);
		chkFa12EPIFuncUso.setBounds(new Rectangle(new Point(515, 246), chkFa12EPIFuncUso.getPreferredSize()));

		//---- chkFa12MedidasProt ----
		chkFa12MedidasProt.setText("Medidas de prote\u00e7\u00e3o coletiva");
		contentPane.add(chkFa12MedidasProt);
		chkFa12MedidasProt.setBounds(new Rectangle(new Point(515, 271), chkFa12MedidasProt.getPreferredSize()));

		//---- chkFa12ObsValidade ----
		chkFa12ObsValidade.setText("Observado prazo de validade");
		contentPane.add(chkFa12ObsValidade);
		chkFa12ObsValidade.setBounds(new Rectangle(new Point(515, 296), chkFa12ObsValidade.getPreferredSize()));

		//---- chkFa12ObsPerTroca ----
		chkFa12ObsPerTroca.setText("Observado periodicidade de troca");
		contentPane.add(chkFa12ObsPerTroca);
		chkFa12ObsPerTroca.setBounds(new Rectangle(new Point(515, 321), chkFa12ObsPerTroca.getPreferredSize()));

		//---- chkFa12ObsHigiene ----
		chkFa12ObsHigiene.setText("Observado a higieniza\u00e7\u00e3o");
		contentPane.add(chkFa12ObsHigiene);
		chkFa12ObsHigiene.setBounds(new Rectangle(new Point(515, 346), chkFa12ObsHigiene.getPreferredSize()));

		//---- label10 ----
		label10.setText("Certificado EPI");
		contentPane.add(label10);
		// The width follows the text, but the height is fixed at 14 to match the other captions on
		// this row.
		label10.setBounds(593, 61, label10.getPreferredSize().width, 14);

		//---- txtFa12Certificado ----
		txtFa12Certificado.setMaxLength(15);
		contentPane.add(txtFa12Certificado);
		txtFa12Certificado.setBounds(593, 75, 115, 20);

		//---- nvgAb82codigo ----
		nvgAb82codigo.setMaxLength(10);
		contentPane.add(nvgAb82codigo);
		nvgAb82codigo.setBounds(316, 158, 99, 20);

		//---- label11 ----
		label11.setText("Ambiente de Trabalho");
		contentPane.add(label11);
		label11.setBounds(316, 143, 105, 14);

		//---- lblAb82nome ----
		lblAb82nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb82nome);
		// Placed to the right of nvgAb82codigo at the same height, so the looked-up name appears
		// next to the typed code.
		lblAb82nome.setBounds(418, 158, 290, 20);

		//---- label12 ----
		label12.setText("C\u00f3digo do FR");
		contentPane.add(label12);
		label12.setBounds(5, 143, 64, 14);

		//---- txtFa12codFr ----
		txtFa12codFr.setMaxLength(10);
		contentPane.add(txtFa12codFr);
		txtFa12codFr.setBounds(5, 158, 77, 20);

		//---- label13 ----
		label13.setText("Utiliza EPC");
		contentPane.add(label13);
		label13.setBounds(94, 143, 50, 14);
		contentPane.add(cmbFa12utilizEPC);
		cmbFa12utilizEPC.setBounds(94, 158, 100, 20);

		//---- label14 ----
		label14.setText("Utiliza EPI");
		contentPane.add(label14);
		label14.setBounds(206, 143, 50, 14);
		contentPane.add(cmbFa12utilizEPI);
		cmbFa12utilizEPI.setBounds(206, 158, 100, 20);

		//---- label15 ----
		label15.setText("Descri\u00e7\u00e3o do EPC");
		contentPane.add(label15);
		label15.setBounds(5, 188, 83, 14);

		//---- txtFa12descrEPC ----
		txtFa12descrEPC.setMaxLength(70);
		contentPane.add(txtFa12descrEPC);
		txtFa12descrEPC.setBounds(5, 203, 497, 20);

		//---- label18 ----
		label18.setText("Atividades realizadas");
		contentPane.add(label18);
		label18.setBounds(5, 229, 101, 14);

		//======== scrollPane1 ========
		{

			//---- txtFa12ativ ----
			txtFa12ativ.setMaxLength(950);
			// The text area lives inside the scroll pane; the scroll pane, not the text area, is
			// what gets added to the content pane and positioned.
			scrollPane1.setViewportView(txtFa12ativ);
		}
		contentPane.add(scrollPane1);
		scrollPane1.setBounds(5, 245, 497, 120);

		// Applies the same extent calculation to the whole content pane. The width comes out as
		// 710, from panel1 at x 2 plus 708, which beats txtFa12TecnicaUtilizada's 418 plus 290.
		// The height is at least 365, from scrollPane1's 245 plus 120, plus the insets.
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
		// pack sizes the window to the preferred size just computed; without it the window would
		// keep its default size.
		pack();
		// Centers the window over its owner frame once its final size is known.
		setLocationRelativeTo(getOwner());

		//---- controleAb83trab ----
		controleAb83trab = new ControleDeNavegacao(Ab83.class);
		controleAb83trab.adicionaComponente(nvgFa12codigo,"ab83codigo");
		controleAb83trab.adicionaComponente(nvgFa12nome,"ab83nome");
		controleAb83trab.adicionaComponente(nvgFa12codaux,"ab83codaux");

		//---- controleFa12amb ----
		controleFa12amb = new ControleDeNavegacao(Ab82.class);
		controleFa12amb.adicionaComponente(nvgAb82codigo,"ab82codigo");
		controleFa12amb.adicionaComponente(lblAb82nome,"ab82nome");
		
		// Focus starts on the worker code field. Tab order follows rows left to right and top to
		// bottom, except that the checkbox column comes last, after the activities text area.
		super.setComponenteFocoDefault(nvgFa12codigo);
		super.setFocusOrder(nvgFa12codigo,nvgFa12nome,nvgFa12codaux,
		        txtFa12PeriodoIni,txtFa12PeriodoFim,cmbFa12Exposicao,txtFa12Certificado,
		        txtFa12FatorRisco,txtFa12Intensidade,txtFa12TecnicaUtilizada,
				txtFa12codFr,cmbFa12utilizEPC,cmbFa12utilizEPI,nvgAb82codigo,txtFa12descrEPC,
		        txtFa12ativ,chkFa12EPCEficaz,chkFa12EPIEficaz,
                chkFa12EPIFuncUso,chkFa12MedidasProt,chkFa12ObsValidade,
                chkFa12ObsPerTroca,chkFa12ObsHigiene);
		}
	
	@Override
	protected void windowLoad() {
		// If any lookup fails, the error is reported and the window is disposed, so the screen
		// never stays open with unfilled combo boxes.
		try {
			aa131dao = RootDAO.factory.getAa131DAO();
			
			// Each combo receives the legend registered under its column name; exibirObjeto and
			// comporObjeto match and read these item texts.
			cmbFa12Exposicao.addItens(aa131dao.findLegendaByNome("fa12exp"));
			cmbFa12utilizEPC.addItens(aa131dao.findLegendaByNome("fa12utilizepc"));
			cmbFa12utilizEPI.addItens(aa131dao.findLegendaByNome("fa12utilizepi"));
			
		}catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar tela.");
			super.dispose();
		}
	}
	
	@Override
	protected void exibirObjeto(EntidadeMultitec multitec) {
		// The cast assumes the record is an Fa12, the same type passed to the superclass
		// constructor.
		Fa12 fa = (Fa12)multitec;
		controleAb83trab.setObjetoIdTextFieldNavegacao(fa.getAb83().getAb83id());
		// The Ab83 reference is read without a null check. Ab82 is optional, so a missing
		// reference passes null to the controller.
		controleFa12amb.setObjetoIdTextFieldNavegacao(fa.getAb82() != null ? fa.getAb82().getAb82id() : null);
		
		txtFa12PeriodoIni.setValor(fa.getFa12dti());
		txtFa12PeriodoFim.setValor(fa.getFa12dtf());
		// Selects the item whose text starts with the stored code. The argument 1 matches the one
		// used by getStartNumber in comporObjeto, so reading and writing use the same convention.
		cmbFa12Exposicao.setSelectedByStartText(fa.getFa12exp(),1);
		cmbFa12utilizEPC.setSelectedByStartText(fa.getFa12utilizepc(),1);
		cmbFa12utilizEPI.setSelectedByStartText(fa.getFa12utilizepi(),1);
        txtFa12FatorRisco.setValor(fa.getFa12fator());
		txtFa12Intensidade.setValor(fa.getFa12intens());
		txtFa12TecnicaUtilizada.setValor(fa.getFa12tecnica());
	    // A box is checked only when the stored value equals 1; 0 or any other number leaves it
	    // unchecked. This is the reverse of the 1/0 mapping in comporObjeto.
	    chkFa12EPCEficaz.setSelected(fa.getFa12epc().equals(1));
	    chkFa12EPIEficaz.setSelected(fa.getFa12epi().equals(1));
		txtFa12Certificado.setValor(fa.getFa12caepi());
	    chkFa12EPIFuncUso.setSelected(fa.getFa12usoepi().equals(1));
	    chkFa12MedidasProt.setSelected(fa.getFa12protecao().equals(1));
	    chkFa12ObsValidade.setSelected(fa.getFa12validade().equals(1));
	    chkFa12ObsPerTroca.setSelected(fa.getFa12troca().equals(1));
	    chkFa12ObsHigiene.setSelected(fa.getFa12higiene().equals(1));
		txtFa12codFr.setValor(fa.getFa12codfr());
		txtFa12ativ.setValor(fa.getFa12ativ());
		txtFa12descrEPC.setValor(fa.getFa12descrepc());
	}
	
	@Override
	protected void validarRegistro() throws ValidacaoCadastroException,ValidacaoSpreadException {
		// A worker is mandatory; the second argument names the field tied to the message.
		if (controleAb83trab.getObjeto() == null)
            throw new ValidacaoCadastroException("Necess\u00e1rio informar o trabalhador.", "fa12codigo");
        // The start date is checked first, so the comparison below never calls compareTo on a null
        // start date.
        if (txtFa12PeriodoIni.getValorDate() == null)
            throw new ValidacaoCadastroException("Necess\u00e1rio informar a data inicial.", "fa12periodoini");
		// The end date is optional. When present, it may equal the start date (compareTo returns
		// 0) but not precede it; for example, a start of the tenth and an end of the first gives a
		// positive result and raises the error.
		if ((txtFa12PeriodoFim.getValorDate() != null) && 
		        (txtFa12PeriodoIni.getValorDate().compareTo(txtFa12PeriodoFim.getValorDate()) > 0))
			throw new ValidacaoCadastroException("Data final n\u00e3o pode ser menor do que a data inicial.", "fa12periodofim");
}
	
	@Override
	protected void comporObjeto(EntidadeMultitec multitec) throws ThreadCanceladaException {
		// Copies every widget back into the entity that exibirObjeto reads, so any new field must
		// be added in both methods.
		Fa12 fa = (Fa12) multitec;
		fa.setAb83((Ab83)controleAb83trab.getObjeto());
		// getObjeto returns null when no Ab82 was chosen, which leaves the reference empty because
		// validarRegistro does not require it.
		fa.setAb82((Ab82)controleFa12amb.getObjeto());
		fa.setFa12dti(txtFa12PeriodoIni.getValorDate());
		fa.setFa12dtf(txtFa12PeriodoFim.getValorDate());
		// Stores the leading number of each selected legend text, not the whole text.
		fa.setFa12exp(cmbFa12Exposicao.getStartNumber(1));
		fa.setFa12utilizepc(cmbFa12utilizEPC.getStartNumber(1));
		fa.setFa12utilizepi(cmbFa12utilizEPI.getStartNumber(1));
		fa.setFa12fator(txtFa12FatorRisco.getValorString());
		fa.setFa12intens(txtFa12Intensidade.getValorString());
		fa.setFa12tecnica(txtFa12TecnicaUtilizada.getValorString());
		// Checked becomes 1 and unchecked becomes 0, the values exibirObjeto tests for.
		fa.setFa12epc(chkFa12EPCEficaz.isSelected() ? 1 : 0);
		fa.setFa12epi(chkFa12EPIEficaz.isSelected() ? 1 : 0);
		fa.setFa12caepi(txtFa12Certificado.getValorString());
        fa.setFa12protecao(chkFa12MedidasProt.isSelected() ? 1 : 0);
        fa.setFa12usoepi(chkFa12EPIFuncUso.isSelected() ? 1 : 0);
        fa.setFa12validade(chkFa12ObsValidade.isSelected() ? 1 : 0);
        fa.setFa12troca(chkFa12ObsPerTroca.isSelected() ? 1 : 0);
        fa.setFa12higiene(chkFa12ObsHigiene.isSelected() ? 1 : 0);
		fa.setFa12ativ(txtFa12ativ.getValorString());
		fa.setFa12codfr(txtFa12codFr.getValorString());
		fa.setFa12descrepc(txtFa12descrEPC.getValorString());

		// The fa12esdti timestamp is set only for operation "i"; every other operation keeps the
		// value already in the entity.
		if (super.getOperacao().equals("i")) 
            fa.setFa12esdti(new Date());
        // The company reference is resolved from the entity's own centralizing-company name
        // through the system variables.
        fa.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(fa.getNomeEmpCentralizadora()));
        // The data-and-user stamp comes from the base class and is refreshed on every save, unlike
        // fa12esdti.
        fa.setFa12du(super.getDataUsrUltimaAlteracao());
		// txtNivel is inherited from TelaCadastro; its integer value becomes the record's access
		// level.
		fa.setFa12nv(txtNivel.getValorInteger());
	}
	
	
	/**
	 * The getters below expose the widgets built in initComponents; they return the live
	 * components, so changes made through them show on screen.
	 */
	public Panel getPanel1() {
		return panel1;
	}

	public TextFieldNavegacao getNvgFa12codigo() {
		return nvgFa12codigo;
	}

	public Label getLabel6() {
		return label6;
	}

	public TextFieldNavegacao getNvgFa12nome() {
		return nvgFa12nome;
	}

	public TextFieldNavegacao getNvgFa12codaux() {
		return nvgFa12codaux;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLabel3() {
		return label3;
	}

	public TextFieldData getTxtFa12PeriodoIni() {
		return txtFa12PeriodoIni;
	}

	public Label getLabel4() {
		return label4;
	}

	public TextFieldData getTxtFa12PeriodoFim() {
		return txtFa12PeriodoFim;
	}

	public Label getLabel5() {
		return label5;
	}

	public ComboBox getCmbFa12Exposicao() {
		return cmbFa12Exposicao;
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

	public TextFieldString getTxtFa12FatorRisco() {
		return txtFa12FatorRisco;
	}

	public TextFieldString getTxtFa12Intensidade() {
		return txtFa12Intensidade;
	}

	public TextFieldString getTxtFa12TecnicaUtilizada() {
		return txtFa12TecnicaUtilizada;
	}

	public CheckBox getChkFa12EPCEficaz() {
		return chkFa12EPCEficaz;
	}

	public CheckBox getChkFa12EPIEficaz() {
		return chkFa12EPIEficaz;
	}

	public CheckBox getChkFa12EPIFuncUso() {
		return chkFa12EPIFuncUso;
	}

	public CheckBox getChkFa12MedidasProt() {
		return chkFa12MedidasProt;
	}

	public CheckBox getChkFa12ObsValidade() {
		return chkFa12ObsValidade;
	}

	public CheckBox getChkFa12ObsPerTroca() {
		return chkFa12ObsPerTroca;
	}

	public CheckBox getChkFa12ObsHigiene() {
		return chkFa12ObsHigiene;
	}

	public Label getLabel10() {
		return label10;
	}

	public TextFieldString getTxtFa12Certificado() {
		return txtFa12Certificado;
	}

	/**
	 * Returns the Ab82 code field, whose value controleFa12amb resolves into the name label.
	 */
	public TextFieldNavegacao getNvgAb82codigo() {
		return nvgAb82codigo;
	}

	public Label getLblAb82nome() {
		return lblAb82nome;
	}

	public TextFieldString getTxtFa12codFr() {
		return txtFa12codFr;
	}

	public ComboBox getCmbFa12utilizEPC() {
		return cmbFa12utilizEPC;
	}

	public ComboBox getCmbFa12utilizEPI() {
		return cmbFa12utilizEPI;
	}

	public TextFieldString getTxtFa12descrEPC() {
		return txtFa12descrEPC;
	}

	/**
	 * Returns the text area itself, not scrollPane1, which wraps it.
	 */
	public TextArea getTxtFa12ativ() {
		return txtFa12ativ;
	}

}
