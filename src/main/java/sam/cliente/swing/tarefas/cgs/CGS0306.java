/*
 * Maintains Ab24 records in a Swing form built on TelaCadastro. Each record has a code, a
 * description, a CI number, a debit and a credit Ab21 account, and either an Ab23 standard history
 * or a free-text history of up to 250 characters. The constructor hands the base class the entity,
 * the listing columns and a join clause, then builds the form. The overridden hooks move values
 * between the entity and the widgets, validate them and manage inactivation. Focus listeners and
 * operarTela keep the standard-history lookup and the free-text history mutually exclusive, so
 * only one of them stays editable once the other holds a value.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.SwingConstants;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab21;
import sam.vo.cgs.Ab23;
import sam.vo.cgs.Ab24;

/**
 * All widgets are placed by absolute bounds. The three ControleDeNavegacao fields pair each lookup
 * field with the component that shows the looked-up name or text.
 */
public class CGS0306 extends TelaCadastro {
	private Label lblAb24codigo;
	private TextFieldString txtAb24codigo;
	private Label lblAb24descr;
	private TextFieldString txtAb24descr;
	private Label lblAb24ci;
	private TextFieldInteger txtAb24ci;
	private CheckBox chkAb24di;
	private Panel pnlControleAb24ctadeb;
	private Label labelAb24ctadeb;
	private TextFieldNavegacao nvgAb24ctadeb;
	private Label lblAb24Deb;
	private Label lblAb24Cred;
	private TextFieldNavegacao nvgAb24ctacred;
	private Label labelAb24ctacred;
	private Panel pnlControleAb24hp;
	private TextFieldNavegacao nvgAb24hp;
	private ScrollPane scrollPane1;
	private TextArea txtHpDescr;
	private ScrollPane scrollPane2;
	private TextArea txtAb24hist;
	private Label label_3;
	private Label label7;
	private Label label6;
	private Label label14;
	private Label label16;
	private Label label11;
	private Label label9;
	private Label label4;
	/**
	 * These three controls are only created at the end of initComponents, so exibirObjeto and
	 * comporObjeto depend on initComponents having completed first.
	 */
	private ControleDeNavegacao controleAb24ctadeb;
	private ControleDeNavegacao controleAb24ctacred;
	private ControleDeNavegacao controleAb24hp;

	public CGS0306(Frame pai) {
		// Each entry in the first array is "property;header". The second array adds a third flag,
		// which is "C" only for ab24codigo. In the join text, the two INNER JOINs on Ab21 require
		// both accounts to match a row, while the LEFT JOIN keeps records that have no Ab23.
		super(pai, new Ab24(), new String[] { "ab24codigo;C\u00f3digo", //
				"ab24descr;Descri\u00e7\u00e3o",
				"ab21d.ab21codigo;D\u00e9bito",
				"ab21d.ab21nome;Nome Cta D\u00e9bito",
				"ab21c.ab21codigo;Cr\u00e9dito",
				"ab21c.ab21nome;Nome Cta Cr\u00e9dito",
				"ab23codigo;H.Padr\u00e3o",
				"ab23redacao;Reda\u00e7\u00e3o",
				"ab24hist;Hist\u00f3rico",
				"ab24ci;CI",
				"ab24di;Inativa\u00e7\u00e3o",
				"ab24du;\u00daltima Manuten\u00e7\u00e3o",
				"ab24nv;N\u00edvel" },
				new String[] { "ab24codigo;C\u00f3digo;C",
						"ab24descr;Descri\u00e7\u00e3o;N",
						"ab21d.ab21codigo;D\u00e9bito;N",
						"ab21d.ab21nome;Nome Cta D\u00e9bito;N",
						"ab21c.ab21codigo;Cr\u00e9dito;N",
						"ab21c.ab21nome;Nome Cta Cr\u00e9dito;N",
						"ab23codigo;H.Padr\u00e3o;N",
						"ab23redacao;Reda\u00e7\u00e3o;N",
						"ab24hist;Hist\u00f3rico;N",
						"ab24ci;CI;N",
						"ab24di;Inativa\u00e7\u00e3o;N",
						"ab24du;\u00daltima Manuten\u00e7\u00e3o;N",
						"ab24nv;N\u00edvel;N" },
				"INNER JOIN Ab21 ab21d ON ab21d.ab21id = ab24ctadeb "
						+ "INNER JOIN Ab21 ab21c ON ab21c.ab21id = ab24ctacred "
						+ "LEFT JOIN Ab23 ON ab23id = ab24hp ");
		super.setTitle("CGS0306 - Lan\u00e7amentos Cont\u00e1beis Padr\u00e3o");
		// This runs after the super constructor returns, so every widget field is still null
		// during the base-class construction.
		initComponents();
	}

	protected void initComponents() {
		lblAb24codigo = new Label();
		txtAb24codigo = new TextFieldString();
		lblAb24descr = new Label();
		txtAb24descr = new TextFieldString();
		lblAb24ci = new Label();
		txtAb24ci = new TextFieldInteger();
		chkAb24di = new CheckBox();
		pnlControleAb24ctadeb = new Panel();
		labelAb24ctadeb = new Label();
		nvgAb24ctadeb = new TextFieldNavegacao();
		lblAb24Deb = new Label();
		lblAb24Cred = new Label();
		nvgAb24ctacred = new TextFieldNavegacao();
		labelAb24ctacred = new Label();
		pnlControleAb24hp = new Panel();
		nvgAb24hp = new TextFieldNavegacao();
		scrollPane1 = new ScrollPane();
		txtHpDescr = new TextArea();
		scrollPane2 = new ScrollPane();
		txtAb24hist = new TextArea();
		label_3 = new Label();
		label7 = new Label();
		label6 = new Label();
		label14 = new Label();
		label16 = new Label();
		label11 = new Label();
		label9 = new Label();
		label4 = new Label();

		// With a null layout, nothing is sized automatically. Every child needs setBounds, and the
		// preferred-size blocks below derive each container's size from those bounds.
		Container getContentPane = getContentPane();
		getContentPane.setLayout(null);

		lblAb24codigo.setText("C\u00f3digo");
		getContentPane.add(lblAb24codigo);
		lblAb24codigo.setBounds(new Rectangle(new Point(6, 13),
				lblAb24codigo.getPreferredSize()));

		// Losing focus on the code field runs the unique-key check through txtAb24codigoFocusLost.
		txtAb24codigo.setMaxLength(5);
		txtAb24codigo.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				txtAb24codigoFocusLost(e);
			}
		});
		getContentPane.add(txtAb24codigo);
		txtAb24codigo.setBounds(43, 6, 43,
				txtAb24codigo.getPreferredSize().height);

		lblAb24descr.setText("Descri\u00e7\u00e3o");
		getContentPane.add(lblAb24descr);
		lblAb24descr.setBounds(new Rectangle(new Point(93, 13),
				lblAb24descr.getPreferredSize()));

		txtAb24descr.setMaxLength(50);
		getContentPane.add(txtAb24descr);
		txtAb24descr.setBounds(143, 6, 358,
				txtAb24descr.getPreferredSize().height);

		lblAb24ci.setText("CI");
		getContentPane.add(lblAb24ci);
		lblAb24ci.setBounds(505, 13, 17, 14);

		// The value is read back with getValorInteger in comporObjeto, and the cap of 99 limits
		// the CI to two digits.
		txtAb24ci.setWorkLong(false);
		txtAb24ci.setMaxValue(99L);
		getContentPane.add(txtAb24ci);
		txtAb24ci.setBounds(524, 6, 22, 21);

		chkAb24di.setText("Inativar");
		chkAb24di.setHorizontalAlignment(SwingConstants.RIGHT);
		chkAb24di.setCheckDeInativacao(true);
		getContentPane.add(chkAb24di);
		chkAb24di.setBounds(556, 9, 148, 18);

		// Despite its name, this panel holds both the debit and the credit controls.
		pnlControleAb24ctadeb.setBorder(new TitledBorder(null,
				"Contas Cont\u00e1beis", TitledBorder.LEADING,
				TitledBorder.TOP));
		pnlControleAb24ctadeb.setLayout(null);

		labelAb24ctadeb.setText("D\u00e9bito");
		pnlControleAb24ctadeb.add(labelAb24ctadeb);
		labelAb24ctadeb.setBounds(new Rectangle(new Point(10, 25),
				labelAb24ctadeb.getPreferredSize()));

		// The debit and credit lookups both accept up to 11 characters of an Ab21 code. The
		// bevelled labels beside them show the account name that the navigation controls fill in.
		nvgAb24ctadeb.setMaxLength(11);
		pnlControleAb24ctadeb.add(nvgAb24ctadeb);
		nvgAb24ctadeb.setBounds(49, 19, 106,
				nvgAb24ctadeb.getPreferredSize().height);

		lblAb24Deb.setBorder(new BevelBorder(BevelBorder.LOWERED));
		lblAb24Deb.setText("");
		pnlControleAb24ctadeb.add(lblAb24Deb);
		lblAb24Deb.setBounds(160, 19, 375, 20);

		lblAb24Cred.setBorder(new BevelBorder(BevelBorder.LOWERED));
		lblAb24Cred.setText("");
		pnlControleAb24ctadeb.add(lblAb24Cred);
		lblAb24Cred.setBounds(160, 44, 375, 20);

		nvgAb24ctacred.setMaxLength(11);
		pnlControleAb24ctadeb.add(nvgAb24ctacred);
		nvgAb24ctacred.setBounds(49, 44, 106,
				nvgAb24ctacred.getPreferredSize().height);

		labelAb24ctacred.setText("Cr\u00e9dito");
		pnlControleAb24ctadeb.add(labelAb24ctacred);
		labelAb24ctacred.setBounds(new Rectangle(new Point(10, 50),
				labelAb24ctacred.getPreferredSize()));

		{
			// compute preferred size
			Dimension preferredSize = new Dimension();
			// The panel's size is the furthest right and bottom edge of its children plus the
			// right and bottom insets. For example, lblAb24Deb ends at 160+375=535 and lblAb24Cred
			// ends at 44+20=64, so the size is 535 plus the right inset by 64 plus the bottom
			// inset. The left and top insets are already inside the child coordinates.
			for (int i = 0; i < pnlControleAb24ctadeb.getComponentCount(); i++) {
				Rectangle bounds = pnlControleAb24ctadeb.getComponent(i)
						.getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = pnlControleAb24ctadeb.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlControleAb24ctadeb.setMinimumSize(preferredSize);
			pnlControleAb24ctadeb.setPreferredSize(preferredSize);
		}
		getContentPane.add(pnlControleAb24ctadeb);
		pnlControleAb24ctadeb.setBounds(3, 30, 543, 73);

		pnlControleAb24hp.setBorder(new TitledBorder(null,
				"Hist\u00f3rico Padr\u00e3o", TitledBorder.LEADING,
				TitledBorder.TOP));
		pnlControleAb24hp.setLayout(null);

		nvgAb24hp.setMaxLength(5);
		// Leaving the standard-history code enables or clears the free-text history, as done in
		// nvgAb24hpFocusLost.
		nvgAb24hp.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				nvgAb24hpFocusLost(e);
			}
		});
		pnlControleAb24hp.add(nvgAb24hp);
		nvgAb24hp.setBounds(9, 19, 64, nvgAb24hp.getPreferredSize().height);

		// This read-only area only displays the redacao of the Ab23 chosen in nvgAb24hp. The
		// navigation control fills it, so it is neither editable nor focusable.
		txtHpDescr.setBackground(new Color(236, 233, 216));
		txtHpDescr.setBorder(new BevelBorder(BevelBorder.LOWERED));
		txtHpDescr.setEditable(false);
		txtHpDescr.setEnabled(false);
		txtHpDescr.setAutoSelect(false);
		scrollPane1.setViewportView(txtHpDescr);
		pnlControleAb24hp.add(scrollPane1);
		scrollPane1.setBounds(77, 19, 614, 67);

		{
			// compute preferred size
			Dimension preferredSize = new Dimension();
			// This uses the same bounds-plus-insets sizing as the accounts panel. Here the scroll
			// pane ends at 77+614=691 and 19+67=86.
			for (int i = 0; i < pnlControleAb24hp.getComponentCount(); i++) {
				Rectangle bounds = pnlControleAb24hp.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = pnlControleAb24hp.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlControleAb24hp.setMinimumSize(preferredSize);
			pnlControleAb24hp.setPreferredSize(preferredSize);
		}
		getContentPane.add(pnlControleAb24hp);
		pnlControleAb24hp.setBounds(3, 110, 699, 94);

		txtAb24hist.setMaxLength(250);
		// Typing or clearing free text toggles whether the standard-history lookup is enabled, as
		// done in txtAb24histFocusLost.
		txtAb24hist.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				txtAb24histFocusLost(e);
			}
		});
		scrollPane2.setViewportView(txtAb24hist);
		getContentPane.add(scrollPane2);
		scrollPane2.setBounds(6, 223, 695, 157);

		label_3.setText("Hist\u00f3rico Exclusivo");
		getContentPane.add(label_3);
		label_3.setBounds(7, 207, 103, 14);

		// The six "$n" labels and the "?" label are a static legend shown under the history text
		// area. No code in this class reads or replaces those markers.
		label7.setText("$2 - N\u00famero do documento");
		getContentPane.add(label7);
		label7.setBounds(6, 405, 237, 20);

		label6.setText("$1 - Nome do documento");
		getContentPane.add(label6);
		label6.setBounds(6, 384, 237, 20);

		label14.setText("$3 - S\u00e9rie do documento");
		getContentPane.add(label14);
		label14.setBounds(6, 426, 237, 20);

		label16.setText("$4 - Data do documento");
		getContentPane.add(label16);
		label16.setBounds(265, 384, 198, 20);

		label11.setText("$5 - Emitente do documento");
		getContentPane.add(label11);
		label11.setBounds(265, 405, 219, 20);

		label9.setText("$6 - Observa\u00e7\u00e3o do documento");
		getContentPane.add(label9);
		label9.setBounds(265, 426, 219, 20);

		label4.setText(" ? -  Inclus\u00e3o de complementos");
		label4.setHorizontalAlignment(SwingConstants.RIGHT);
		getContentPane.add(label4);
		label4.setBounds(511, 384, 187, 20);

		{
			// compute preferred size
			Dimension preferredSize = new Dimension();
			// pack sizes the window from the content pane's preferred size, and a null layout does
			// not compute one from its children. This block must therefore run before pack.
			for (int i = 0; i < getContentPane.getComponentCount(); i++) {
				Rectangle bounds = getContentPane.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = getContentPane.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			getContentPane.setMinimumSize(preferredSize);
			getContentPane.setPreferredSize(preferredSize);
		}

		super.pack();
		super.setLocationRelativeTo(super.getOwner());

		// The fonts change after pack, but these labels already have explicit widths, so the bold
		// font does not alter the layout.
		label6.setFont(SwingConstants.FONTE_LABEL_BOLD);
		label7.setFont(SwingConstants.FONTE_LABEL_BOLD);
		label11.setFont(SwingConstants.FONTE_LABEL_BOLD);
		label9.setFont(SwingConstants.FONTE_LABEL_BOLD);
		label14.setFont(SwingConstants.FONTE_LABEL_BOLD);
		label16.setFont(SwingConstants.FONTE_LABEL_BOLD);
		label4.setFont(SwingConstants.FONTE_LABEL_BOLD);

		// Each control maps the typed code to an Ab21 or Ab23 property and shows the matching name
		// or redacao in the paired component. exibirObjeto sets each control by id, and
		// comporObjeto reads the resolved object back.
		controleAb24ctadeb = new ControleDeNavegacao(Ab21.class);
		controleAb24ctadeb.adicionaComponente(nvgAb24ctadeb, "ab21codigo");
		controleAb24ctadeb.adicionaComponente(lblAb24Deb, "ab21nome");
		controleAb24ctacred = new ControleDeNavegacao(Ab21.class);
		controleAb24ctacred
				.adicionaComponente(nvgAb24ctacred, "ab21codigo");
		controleAb24ctacred.adicionaComponente(lblAb24Cred, "ab21nome");
		controleAb24hp = new ControleDeNavegacao(Ab23.class);
		controleAb24hp.adicionaComponente(nvgAb24hp, "ab23codigo");
		controleAb24hp.adicionaComponente(txtHpDescr, "ab23redacao");
		
		// txtNivel is inherited from the base class. Its value is copied to and from ab24nv in
		// exibirObjeto and comporObjeto.
		txtNivel.setHabilitado(true);
		super.getMenu().setMenuImprimirEnabled(true);
		super.setEntidadesObrigatorias(Ab21.class);
		super.setComponenteFocoDefault(txtAb24codigo);
		// The focus order runs from the code, description and CI through the two accounts to the
		// standard-history lookup and the free text.
		super.setFocusOrder(txtAb24codigo, txtAb24descr, txtAb24ci,
				nvgAb24ctadeb, nvgAb24ctacred, nvgAb24hp, txtAb24hist);
	}

	@Override
	protected void operarTela() {
		// This only acts when the operation code is "a". If both history fields are null, both
		// stay enabled. If only the lookup is null, the free text stays enabled and the lookup is
		// disabled. If the lookup has a value, the free text is disabled, whatever text it holds.
		if (super.getOperacao().equals("a")) {
			if (nvgAb24hp.getValorString() == null
					&& txtAb24hist.getValorString() == null) {
				txtAb24hist.setHabilitado(true);
				nvgAb24hp.setHabilitado(true);
			} else if (nvgAb24hp.getValorString() == null) {
				txtAb24hist.setHabilitado(true);
				nvgAb24hp.setHabilitado(false);
			} else {
				nvgAb24hp.setHabilitado(true);
				txtAb24hist.setHabilitado(false);
			}
		}
	}

	@Override
	protected void exibirObjeto(EntidadeMultitec entidade) {
		// The entity must be an Ab24, or the cast fails. A missing debit account, credit account
		// or Ab23 passes a null id to its control instead of dereferencing the relation.
		Ab24 objeto = (Ab24) entidade;
		txtAb24codigo.setValor(objeto.getAb24codigo());
		txtAb24descr.setValor(objeto.getAb24descr());
		controleAb24ctadeb
				.setObjetoIdTextFieldNavegacao(objeto.getAb21ByAb24ctadeb() == null ? null
						: objeto.getAb21ByAb24ctadeb().getAb21id());
		controleAb24ctacred
				.setObjetoIdTextFieldNavegacao(objeto.getAb21ByAb24ctacred() == null ? null
						: objeto.getAb21ByAb24ctacred().getAb21id());
		controleAb24hp
				.setObjetoIdTextFieldNavegacao(objeto.getAb23() == null ? null
						: objeto.getAb23().getAb23id());
		txtAb24hist.setText(objeto.getAb24hist());
		txtAb24ci.setValor(objeto.getAb24ci());
		txtNivel.setValor(objeto.getAb24nv());
		// A stored inactivation date ticks the box and replaces its caption with the date in
		// dd/MM/yyyy format. A null date restores the "Inativar" caption and unticks the box.
		if (objeto.getAb24di() != null) {
			chkAb24di.setText("Inativado em: "
					+ new SimpleDateFormat("dd/MM/yyyy").format(objeto
							.getAb24di()));
			chkAb24di.setSelected(true);
		} else {
			chkAb24di.setText("Inativar");
			chkAb24di.setSelected(false);
		}
	}

	@Override
	protected void validarRegistro() throws ValidacaoCadastroException,
			ValidacaoSpreadException {
		// Both rules apply only when both account codes are filled in, so the history requirement
		// is not enforced otherwise. Equal codes, for example "11" in both fields, fail first.
		// Focus moves to the offending field before the exception is thrown.
		if (nvgAb24ctacred.getValorString() != null
				&& nvgAb24ctadeb.getValorString() != null) {
			if (nvgAb24ctacred.getValorString().equals(
					nvgAb24ctadeb.getValorString())) {
				nvgAb24ctacred.requestFocus();
				throw new ValidacaoCadastroException(
						"As contas d\u00e9bito e cr\u00e9dito n\u00e3o podem ser iguais.",
						"ab24cred");
			} else if (nvgAb24hp.getValorString() == null
					&& txtAb24hist.getValorString() == null) {
				nvgAb24hp.requestFocus();
				throw new ValidacaoCadastroException(
						"\u00c9 necess\u00e1rio associar o lan\u00e7amento padr\u00e3o a um hist\u00f3rico.",
						"ab24hp");
			}
		}
	}

	@Override
	protected void comporObjeto(EntidadeMultitec entidade)
			throws ThreadCanceladaException {
		// Values are copied from the widgets into the given entity. The Ab21 and Ab23 references
		// come from the navigation controls rather than from the typed codes, and aa65 is resolved
		// from the entity's centralizing-company name.
		Ab24 objeto = (Ab24) entidade;
		objeto.setAb24codigo(txtAb24codigo.getValorString());
		objeto.setAb24descr(txtAb24descr.getValorString());
		objeto.setAb21ByAb24ctadeb((Ab21) controleAb24ctadeb.getObjeto());
		objeto.setAb21ByAb24ctacred((Ab21) controleAb24ctacred.getObjeto());
		objeto.setAb23((Ab23) controleAb24hp.getObjeto());
		objeto.setAb24hist(txtAb24hist.getValorString());
		objeto.setAb24ci(txtAb24ci.getValorInteger());
		objeto.setAa65(super.getVariaveisDoSistema().getEmpresaCentralizadora(
				entidade.getNomeEmpCentralizadora()));
		objeto.setAb24du(super.getDataUsrUltimaAlteracao());
		objeto.setAb24nv(this.txtNivel.getValorInteger());
		// Inactivation follows three cases. Operation "i" or an unticked box clears the date. A
		// ticked box on a record that already has a date keeps that date. A ticked box with no
		// date stamps the current time.
		if (super.getOperacao().equals("i")
				|| !chkAb24di.isSelected()) {
			objeto.setAb24di(null);
		} else if (objeto.getAb24di() == null) {
			objeto.setAb24di(new Date());
			// Foi inativado em tela
		}
	}

	@Override
	protected void executaImprimir() {
		// Printing opens CGS0306L1 with this screen as its owner.
		new CGS0306L1(this).setVisible(true);
	}

	// <editor-fold defaultstate="collapsed" desc=" Getters ">
	public CheckBox getChkAb24di() {
		return chkAb24di;
	}

	public Label getLabel_3() {
		return label_3;
	}

	public Label getLabel11() {
		return label11;
	}

	public Label getLabel14() {
		return label14;
	}

	public Label getLabel16() {
		return label16;
	}

	public Label getLabel4() {
		return label4;
	}

	public Label getLabel6() {
		return label6;
	}

	public Label getLabel7() {
		return label7;
	}

	public Label getLabel9() {
		return label9;
	}

	public Label getLabelAb24ctacred() {
		return labelAb24ctacred;
	}

	public Label getLabelAb24ctadeb() {
		return labelAb24ctadeb;
	}

	public Label getLblAb24ci() {
		return lblAb24ci;
	}

	public Label getLblAb24codigo() {
		return lblAb24codigo;
	}

	public Label getLblAb24Cred() {
		return lblAb24Cred;
	}

	public Label getLblAb24Deb() {
		return lblAb24Deb;
	}

	public Label getLblAb24descr() {
		return lblAb24descr;
	}

	public TextFieldNavegacao getNvgAb24ctacred() {
		return nvgAb24ctacred;
	}

	public TextFieldNavegacao getNvgAb24ctadeb() {
		return nvgAb24ctadeb;
	}

	public TextFieldNavegacao getNvgAb24hp() {
		return nvgAb24hp;
	}

	public Panel getPnlControleAb24ctadeb() {
		return pnlControleAb24ctadeb;
	}

	public Panel getPnlControleAb24hp() {
		return pnlControleAb24hp;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public ScrollPane getScrollPane2() {
		return scrollPane2;
	}

	public TextFieldInteger getTxtAb24ci() {
		return txtAb24ci;
	}

	public TextFieldString getTxtAb24codigo() {
		return txtAb24codigo;
	}

	public TextFieldString getTxtAb24descr() {
		return txtAb24descr;
	}

	public TextArea getTxtAb24hist() {
		return txtAb24hist;
	}

	public TextArea getTxtHpDescr() {
		return txtHpDescr;
	}

	// </editor-fold>

	private void txtAb24codigoFocusLost(FocusEvent e) {
		// The where clause built by getWhereValidacaoUniqueKey is handed to the inherited
		// uniqueness check each time the code field loses focus.
		validaUniqueKey(getWhereValidacaoUniqueKey());
	}

	@Override
	protected ParametrosWhere getWhereValidacaoUniqueKey() {
		// A null code becomes an empty string, so the named parameter is always bound. Uppercasing
		// the value here matches the UPPER applied to the column, for example turning "ab1" into
		// "AB1".
		final String valor = txtAb24codigo.getValorString() == null ? "" : txtAb24codigo.getValorString().toUpperCase();
		// The comparison uses UPPER on both sides, so the case typed does not matter; the company
		// filter limits uniqueness to the current company scope.
		return ParametrosWhere.createWhere("UPPER(ab24codigo) = :codigo"
				+ " " + RootDAO.getWhereEmpresa("AND", Ab24.class, getIdClientServer()), "codigo", valor);
	}

	private void nvgAb24hpFocusLost(FocusEvent e) {
		// An empty lookup enables the free-text history and moves focus there. A filled lookup
		// erases any free text, disables it and sends focus back to the code field, so a record
		// never keeps both histories from this path.
		if (nvgAb24hp.getValorString() == null) {
			txtAb24hist.setHabilitado(true);
			txtAb24hist.requestFocus();
		} else {
			txtAb24hist.setText("");
			txtAb24hist.setHabilitado(false);
			txtAb24codigo.requestFocus();
		}
	}

	private void txtAb24histFocusLost(FocusEvent e) {
		// Any free text disables the standard-history lookup. Clearing the text re-enables it,
		// which mirrors the rule in operarTela.
		if (txtAb24hist.getValorString() == null) {
			nvgAb24hp.setHabilitado(true);
		} else {
			nvgAb24hp.setHabilitado(false);
		}
	}

}
