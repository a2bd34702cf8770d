/*
 * A Swing entry screen for Eb32 records, built on TelaCadastro and laid out with fixed pixel
 * positions. After the layout, initComponents gets two DAOs and binds two Aa19 lookup controls to
 * the account fields. The overridden hooks fill the combo boxes from legend lookups, copy an Eb32
 * into the widgets, validate the input and copy the widgets back into an Eb32. The date, account,
 * value, code and history fields are shared by exibirObjeto and comporObjeto, which map them in
 * opposite directions.
 */
package sam.cliente.swing.tarefas.sgc;

import java.awt.ComponentOrientation;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.util.Calendar;
import java.util.GregorianCalendar;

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
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.dao.cas.Aa131DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sgc.Eb31DAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa19;
import sam.vo.sgc.Eb32;

/**
 * Entry screen whose base class is built with a new Eb32 as its entity and which overrides the
 * TelaCadastro hooks for loading, showing, validating and composing it.
 */
public class SGC3003 extends TelaCadastro {
	private Panel panel1;

	private Label label1;
	private TextFieldData txtEb32Data;
	private Label label3;
	private TextFieldNavegacao nvgAa19Conta;
	private Label lblAa19Conta;
	private Label label7;
	private ComboBox cmbEb31CodTrib;
	private Label label4;
	private TextFieldNavegacao nvgAa19Contrapart;
	private Label lblAa19Contrapart;
	private Label label2;
	private TextFieldDecimal txtEb32Valor;
	private Label label5;
	private ScrollPane scrollPane1;
	private TextArea txtEb32Hist;
	private ComboBox cmbEb32Dc;
	private CheckBox chkEb32TribDif;

	/**
	 * Each control links a navigation field and its description label to one Aa19 lookup; the
	 * conta control's selection is read during validation.
	 */
	private ControleDeNavegacao controleAa19Conta;
	private ControleDeNavegacao controleAa19Contrapart;

	/**
	 * Both DAOs are set only after the layout in initComponents, then used by windowLoad and
	 * validarRegistro.
	 */
	private Aa131DAO aa131Dao;
	private Eb31DAO eb31Dao;

	public SGC3003(Frame frame) {
		super(frame, new Eb32());
		super.setTitle("SGC3003 - eLalur e eLacs - Parte B sem Reflexo na parte A");
		initComponents();
	}

	private void initComponents() {
		panel1 = new Panel();
		label1 = new Label();
		txtEb32Data = new TextFieldData();
		label3 = new Label();
		nvgAa19Conta = new TextFieldNavegacao();
		lblAa19Conta = new Label();
		label7 = new Label();
		cmbEb31CodTrib = new ComboBox();
		label4 = new Label();
		nvgAa19Contrapart = new TextFieldNavegacao();
		lblAa19Contrapart = new Label();
		label2 = new Label();
		txtEb32Valor = new TextFieldDecimal();
		label5 = new Label();
		scrollPane1 = new ScrollPane();
		txtEb32Hist = new TextArea();
		cmbEb32Dc = new ComboBox();
		chkEb32TribDif = new CheckBox();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout every child is placed by setBounds, so pack has no layout manager to
		// measure; the preferred-size blocks below supply the size instead.
		contentPane.setLayout(null);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "M410", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);

			//---- label1 ----
			label1.setText("Data");
			panel1.add(label1);
			label1.setBounds(8, 16, 23, 14);
			panel1.add(txtEb32Data);
			txtEb32Data.setBounds(8, 31, 98, 21);

			//---- label3 ----
			label3.setText("Conta");
			panel1.add(label3);
			label3.setBounds(146, 16, 29, 14);

			//---- nvgAa19Conta ----
			nvgAa19Conta.setMaxLength(20);
			panel1.add(nvgAa19Conta);
			nvgAa19Conta.setBounds(146, 32, 170, 20);

			//---- lblAa19Conta ----
			lblAa19Conta.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblAa19Conta);
			lblAa19Conta.setBounds(318, 32, 344, 20);

			//---- label7 ----
			label7.setText("Tributo da adi\u00e7\u00e3o/exclus\u00e3o");
			panel1.add(label7);
			label7.setBounds(8, 57, 129, 14);
			panel1.add(cmbEb31CodTrib);
			cmbEb31CodTrib.setBounds(8, 73, 129, 20);

			//---- label4 ----
			label4.setText("Conta contrapartida");
			panel1.add(label4);
			label4.setBounds(146, 57, 97, 14);

			//---- nvgAa19Contrapart ----
			nvgAa19Contrapart.setMaxLength(20);
			panel1.add(nvgAa19Contrapart);
			nvgAa19Contrapart.setBounds(146, 73, 170, 20);

			//---- lblAa19Contrapart ----
			lblAa19Contrapart.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblAa19Contrapart);
			lblAa19Contrapart.setBounds(318, 73, 344, 20);

			//---- label2 ----
			label2.setText("Valor");
			panel1.add(label2);
			label2.setBounds(9, 97, 24, 14);
			panel1.add(txtEb32Valor);
			txtEb32Valor.setBounds(9, 112, 126, 19);

			//---- label5 ----
			label5.setText("Hist\u00f3rico");
			panel1.add(label5);
			label5.setBounds(8, 137, 41, 14);

			//---- txtEb32Hist ----
			txtEb32Hist.setMaxLength(500);
			scrollPane1.setViewportView(txtEb32Hist);
			panel1.add(scrollPane1);
			scrollPane1.setBounds(8, 153, 653, 91);
			panel1.add(cmbEb32Dc);
			cmbEb32Dc.setBounds(146, 111, 142, 20);

			//---- chkEb32TribDif ----
			chkEb32TribDif.setText("Lan\u00e7amento cuja tributa\u00e7\u00e3o tenha sido diferida");
			// Right-to-left orientation draws the check box to the right of its text.
			chkEb32TribDif.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
			panel1.add(chkEb32TribDif);
			chkEb32TribDif.setBounds(375, 111, 286, 20);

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
		// The panel is fixed at 670 by 251 in the content pane, regardless of the preferred size
		// computed above.
		panel1.setBounds(0, 0, 670, 251);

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
		// pack must run after the preferred sizes are set so the window fits them; the window is
		// then centred on its owner.
		pack();
		setLocationRelativeTo(getOwner());

		aa131Dao = RootDAO.factory.getAa131DAO();
		eb31Dao = RootDAO.factory.getEb31DAO();

		// The lookup ignores valorOpc and always limits Aa19 rows to aa19grupo = 11; the
		// contrapartida control below uses the same filter.
		controleAa19Conta = new ControleDeNavegacao(Aa19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer valorOpc) {
				return ParametrosWhere.createWhere("aa19grupo = :grupo", "grupo", 11);
			}
		};
		// The typed code is matched against aa19codigo, and the label shows the matching
		// aa19descr.
		controleAa19Conta.adicionaComponente(nvgAa19Conta, "aa19codigo");
		controleAa19Conta.adicionaComponente(lblAa19Conta, "aa19descr");

		controleAa19Contrapart = new ControleDeNavegacao(Aa19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer valorOpc) {
				return ParametrosWhere.createWhere("aa19grupo = :grupo", "grupo", 11);
			}
		};
		controleAa19Contrapart.adicionaComponente(nvgAa19Contrapart, "aa19codigo");
		controleAa19Contrapart.adicionaComponente(lblAa19Contrapart, "aa19descr");

		super.setComponenteFocoDefault(txtEb32Data);
		// Tab order runs top to bottom and left to right, but the history area comes last, after
		// the check box.
		super.setFocusOrder(txtEb32Data, nvgAa19Conta, cmbEb31CodTrib, nvgAa19Contrapart, txtEb32Valor, cmbEb32Dc, chkEb32TribDif, txtEb32Hist);
	}

	@Override
	protected void windowLoad() {
		try {
			cmbEb31CodTrib.addItens(aa131Dao.findLegendaByNome("eb32codtrib"));
			cmbEb32Dc.addItens(aa131Dao.findLegendaByNome("eb32dc"));
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar tela.");
			super.dispose();
		}
	}

	@Override
	protected void exibirObjeto(EntidadeMultitec multitec) {
		Eb32 eb = (Eb32)multitec;

		txtEb32Data.setValor(eb.getEb32data());
		controleAa19Conta.setObjetoIdTextFieldNavegacao(eb.getAa19ByEb32conta() == null ? null : eb.getAa19ByEb32conta().getAa19id());
		txtEb32Valor.setValor(eb.getEb32valor());
		controleAa19Contrapart.setObjetoIdTextFieldNavegacao(eb.getAa19ByEb32contrapart() == null ? null : eb.getAa19ByEb32contrapart().getAa19id());
		// Both combos are set from the stored codes with start index 1, the same index that
		// getStartNumber uses when comporObjeto reads them back.
		cmbEb31CodTrib.setSelectedByStartText(eb.getEb32codtrib(), 1);
		cmbEb32Dc.setSelectedByStartText(eb.getEb32dc(), 1);
		// A stored 1 checks the box, and any other value leaves it clear; comporObjeto writes back
		// only 1 or 0.
		chkEb32TribDif.setSelected(eb.getEb32tribdif().equals(1));
		txtEb32Hist.setValor(eb.getEb32hist());
	}

	@Override
	protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
		if (txtEb32Data.getValorDate() == null) {
			throw new ValidacaoCadastroException("Necessário informar a data.", "eb32data");
		} else if (controleAa19Conta.getObjeto() == null) {
			// Only the account check moves focus to its field before throwing; the date check does
			// not.
			nvgAa19Conta.requestFocus();
			throw new ValidacaoCadastroException("Necessário informar a conta.", "eb32conta");
		} else {
			// Only the year of the entered date is used; it is passed with the chosen account's id
			// to existeContaByAno, so the same account can pass in one year and fail in another.
			Calendar calendar = new GregorianCalendar();
			calendar.setTime(txtEb32Data.getValorDate());

			if ( !eb31Dao.existeContaByAno(calendar.get(Calendar.YEAR), controleAa19Conta.getObjeto().getValorId())) {
				throw new ValidacaoCadastroException("A conta informada não está cadastrada na Identificação da Conta na Parte B (SGC3002).", "eb32conta");
			}
		}
	}

	@Override
	protected void comporObjeto(EntidadeMultitec multitec) throws ThreadCanceladaException {
		Eb32 eb = (Eb32)multitec;

		eb.setEb32data(txtEb32Data.getValorDate());
		eb.setAa19ByEb32conta((Aa19)controleAa19Conta.getObjeto());
		eb.setEb32valor(txtEb32Valor.getValorDecimal());
		eb.setAa19ByEb32contrapart((Aa19)controleAa19Contrapart.getObjeto());
		eb.setEb32codtrib(cmbEb31CodTrib.getStartNumber(1));
		eb.setEb32dc(cmbEb32Dc.getStartNumber(1));
		// The check box is stored as 1 or 0, matching the equals(1) test in exibirObjeto.
		eb.setEb32tribdif(chkEb32TribDif.isSelected() ? 1 : 0);
		eb.setEb32hist(txtEb32Hist.getValorString());
		// The company is resolved from the system variables, using the centralising company name
		// that the entity itself reports.
		eb.setAa65(this.getVariaveisDoSistema().getEmpresaCentralizadora(eb.getNomeEmpCentralizadora()));
		eb.setEb32du(super.getDataUsrUltimaAlteracao());
		eb.setEb32nv(txtNivel.getValorInteger());
	}

	/**
	 * The remaining getters return the widget instances, so other code can reach the screen's
	 * fields directly.
	 */
	public Label getLabel1() {
		return label1;
	}

	public TextFieldData getTxtEb32Data() {
		return txtEb32Data;
	}

	public Label getLabel3() {
		return label3;
	}

	public TextFieldNavegacao getNvgAa19Conta() {
		return nvgAa19Conta;
	}

	public Label getLblAa19Conta() {
		return lblAa19Conta;
	}

	public Label getLabel2() {
		return label2;
	}

	public TextFieldDecimal getTxtEb32Valor() {
		return txtEb32Valor;
	}

	public ComboBox getCmbEb32Dc() {
		return cmbEb32Dc;
	}

	public ComboBox getCmbEb31CodTrib() {
		return cmbEb31CodTrib;
	}

	public Label getLabel7() {
		return label7;
	}

	public Label getLabel4() {
		return label4;
	}

	public TextFieldNavegacao getNvgAa19Contrapart() {
		return nvgAa19Contrapart;
	}

	public Label getLblAa19Contrapart() {
		return lblAa19Contrapart;
	}

	public CheckBox getChkEb32TribDif() {
		return chkEb32TribDif;
	}

	public Label getLabel5() {
		return label5;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public TextArea getTxtEb32Hist() {
		return txtEb32Hist;
	}

}
