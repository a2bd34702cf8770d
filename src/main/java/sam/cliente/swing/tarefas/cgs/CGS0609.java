/*
 * Provides a Swing maintenance screen for Ab59 records, built on TelaCadastro. The constructor
 * builds a fixed-position form with initComponents. windowLoad fills the type and accounting
 * combos from Ab01DAO and Aa131DAO. exibirObjeto copies an Ab59 into the widgets, validarRegistro
 * checks the entered values, and comporObjeto writes them back into the entity. Check boxes and
 * the two radio buttons are stored as the integers 1/0 and 0/1, so both copy directions must keep
 * the same encoding. Leaving the code field triggers a unique-key check that uses the filter built
 * by getWhereValidacaoUniqueKey.
 */
package sam.cliente.swing.tarefas.cgs;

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

import javax.swing.ButtonGroup;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab04;
import sam.vo.cgs.Ab041;
import sam.vo.cgs.Ab21;
import sam.vo.cgs.Ab23;
import sam.vo.cgs.Ab59;

public class CGS0609 extends TelaCadastro {
	/**
	 * Inactivation box. exibirObjeto replaces its text with the stored inactivation date, and
	 * comporObjeto turns its state into ab59di.
	 */
	private CheckBox chkAb59di;
	private TextFieldString txtAb59descr;
	private Label lblAb59descr;
	private Label lblAb59codigo;
	private Panel panel1;
	private RadioButton rdoEntrada;
	private RadioButton rdoSaida;
	private Label lblAb59tipo;
	private CheckBox chkAb59requerent;
	private CheckBox chkAb59requercc;
	private ComboBox cmbAb59Tipo;
	private CheckBox chkAb59prereserva;
	private CheckBox chkAb59saldodoc;
	private CheckBox chkAb59lctprinc;
	private CheckBox chkAb59requerDoc;
	private CheckBox chkAb59retorno;
	private CheckBox chkAb59scq;
	/**
	 * Holds at most two characters. Losing focus here runs the unique-key check on the typed code.
	 */
	private TextFieldString txtAb59Codigo;
	private Panel pnlCPV;
	private Label lblMaterial;
	private Label lblProduto;
	private Label label1;
	private Label label2;
	private Label label3;
	private Label label4;
	private Label label5;
	private Label label6;
	private ComboBox cmbAb59matdeb;
	private ComboBox cmbAb59matcred;
	private ComboBox cmbAb59proddeb;
	private ComboBox cmbAb59prodcred;
	private TextFieldNavegacao nvgAb59mathp;
	private TextFieldNavegacao nvgAb59prodhp;
	private TextFieldNavegacao nvgAb59matfixadeb;
	private TextFieldNavegacao nvgAb59prodfixadeb;
	private TextFieldNavegacao nvgAb59matfixacred;
	private TextFieldNavegacao nvgAb59prodfixacred;
	private Label label7;
	private TextFieldInteger txtAb59matdebseq;
	private TextFieldInteger txtAb59matcredseq;
	private Label label8;
	private TextFieldInteger txtAb59proddebseq;
	private TextFieldInteger txtAb59prodcredseq;
	/**
	 * Formula picker. Through controleAb59fcd it resolves to an Ab041 row, and validarRegistro
	 * requires it.
	 */
	private TextFieldNavegacao nvgAb59fcd;
	private Label labelAb18docfatport2;
	/**
	 * Each ControleDeNavegacao binds one navigation text field to an entity class and key column.
	 * Its getObjeto() is what validarRegistro checks and comporObjeto stores, and
	 * setObjetoIdTextFieldNavegacao loads it by id.
	 */
	private ControleDeNavegacao controleAb23mathp;
	private ControleDeNavegacao controleAb23prodhp;
	private ControleDeNavegacao controleAb21matfixadeb;
	private ControleDeNavegacao controleAb21matfixacred;
	private ControleDeNavegacao controleAb21prodfixadeb;
	private ControleDeNavegacao controleAb21prodfixacred;
	private ControleDeNavegacao controleAb59fcd;

	/**
	 * A fresh Ab59 goes to the superclass as the working entity. The widgets exist only after
	 * initComponents returns, so nothing in this class may touch them before that call.
	 */
	public CGS0609(final Frame parent) {
		super(parent, new Ab59());
		setTitle("CGS0609 - C\u00f3digos de Movimenta\u00e7\u00e3o");
		initComponents();
	}

	/**
	 * Creates every widget and places it by absolute coordinates under null layouts. It sizes each
	 * panel and the window from its children, groups the radio buttons, attaches the lookup
	 * controls and sets the focus order. The size loops must run after all children of that
	 * container have been added and positioned, or pack() would size the window too small.
	 */
	protected void initComponents() {
		this.chkAb59di = new CheckBox();
		this.txtAb59descr = new TextFieldString();
		this.lblAb59descr = new Label();
		this.lblAb59codigo = new Label();
		this.panel1 = new Panel();
		this.rdoEntrada = new RadioButton();
		this.rdoSaida = new RadioButton();
		this.lblAb59tipo = new Label();
		this.chkAb59requerent = new CheckBox();
		this.chkAb59requercc = new CheckBox();
		this.cmbAb59Tipo = new ComboBox();
		this.chkAb59prereserva = new CheckBox();
		this.chkAb59saldodoc = new CheckBox();
		this.chkAb59lctprinc = new CheckBox();
		this.chkAb59requerDoc = new CheckBox();
		this.chkAb59retorno = new CheckBox();
		this.chkAb59scq = new CheckBox();
		this.txtAb59Codigo = new TextFieldString();
		this.pnlCPV = new Panel();
		this.lblMaterial = new Label();
		this.lblProduto = new Label();
		this.label1 = new Label();
		this.label2 = new Label();
		this.label3 = new Label();
		this.label4 = new Label();
		this.label5 = new Label();
		this.label6 = new Label();
		this.cmbAb59matdeb = new ComboBox();
		this.cmbAb59matcred = new ComboBox();
		this.cmbAb59proddeb = new ComboBox();
		this.cmbAb59prodcred = new ComboBox();
		this.nvgAb59mathp = new TextFieldNavegacao();
		this.nvgAb59prodhp = new TextFieldNavegacao();
		this.nvgAb59matfixadeb = new TextFieldNavegacao();
		this.nvgAb59prodfixadeb = new TextFieldNavegacao();
		this.nvgAb59matfixacred = new TextFieldNavegacao();
		this.nvgAb59prodfixacred = new TextFieldNavegacao();
		this.label7 = new Label();
		this.txtAb59matdebseq = new TextFieldInteger();
		this.txtAb59matcredseq = new TextFieldInteger();
		this.label8 = new Label();
		this.txtAb59proddebseq = new TextFieldInteger();
		this.txtAb59prodcredseq = new TextFieldInteger();
		this.nvgAb59fcd = new TextFieldNavegacao();
		this.labelAb18docfatport2 = new Label();

		final Container container = getContentPane();
		// A null layout means every child needs explicit setBounds, and the container reports no
		// useful preferred size by itself. That is why the size loops further down exist.
		container.setLayout(null);

		this.chkAb59di.setText("Inativar");
		this.chkAb59di.setHorizontalAlignment(SwingConstants.RIGHT);
		// Marks this box as the screen's inactivation control for the TelaCadastro framework.
		this.chkAb59di.setCheckDeInativacao(true);
		container.add(this.chkAb59di);
		this.chkAb59di.setBounds(547, 8, 223, 18);

		this.txtAb59descr.setMaxLength(30);
		container.add(this.txtAb59descr);
		this.txtAb59descr.setBounds(119, 5, 218, 21);

		this.lblAb59descr.setText("Descri\u00e7\u00e3o");
		container.add(this.lblAb59descr);
		this.lblAb59descr.setBounds(70, 12, 46, 14);

		this.lblAb59codigo.setText("C\u00f3digo");
		container.add(this.lblAb59codigo);
		this.lblAb59codigo.setBounds(5, 12, 33, 14);

		this.panel1.setBorder(new TitledBorder(null, "Movimenta\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP));
		this.panel1.setLayout(null);

		this.rdoEntrada.setText("Entrada");
		// Entrada starts selected, so a new record has movement 0 unless the user picks Saída.
		this.rdoEntrada.setSelectDefault(true);
		this.rdoEntrada.setSelected(true);
		this.panel1.add(this.rdoEntrada);
		this.rdoEntrada.setBounds(9, 22, this.rdoEntrada.getPreferredSize().width, 18);

		this.rdoSaida.setText("Sa\u00edda");
		this.panel1.add(this.rdoSaida);
		this.rdoSaida.setBounds(9, 41, this.rdoSaida.getPreferredSize().width, 18);

		this.lblAb59tipo.setText("Tipo");
		this.lblAb59tipo.setVerticalAlignment(SwingConstants.BOTTOM);
		this.panel1.add(this.lblAb59tipo);
		this.lblAb59tipo.setBounds(72, 30, 22, 20);

		this.chkAb59requerent.setText("Requer entidade");
		this.panel1.add(this.chkAb59requerent);
		this.chkAb59requerent.setBounds(330, 12, 99, 20);

		this.chkAb59requercc.setText("Requer centro de custo");
		this.panel1.add(this.chkAb59requercc);
		this.chkAb59requercc.setBounds(330, 48, 131, 20);

		this.panel1.add(this.cmbAb59Tipo);
		this.cmbAb59Tipo.setBounds(96, 29, 222, this.cmbAb59Tipo.getPreferredSize().height);

		this.chkAb59prereserva.setText("Operar Pr\u00e9-Reserva");
		this.panel1.add(this.chkAb59prereserva);
		this.chkAb59prereserva.setBounds(330, 30, 115, 20);

		this.chkAb59saldodoc.setText("Saldo por Documento (Remessa)");
		this.panel1.add(this.chkAb59saldodoc);
		this.chkAb59saldodoc.setBounds(483, 12, 177, 20);

		this.chkAb59lctprinc.setText("Requer Lcto. Principal");
		this.panel1.add(this.chkAb59lctprinc);
		this.chkAb59lctprinc.setBounds(483, 48, 124, 20);

		this.chkAb59requerDoc.setText("Requer Documento");
		this.panel1.add(this.chkAb59requerDoc);
		this.chkAb59requerDoc.setBounds(483, 30, 124, 20);

		this.chkAb59retorno.setText("Haver\u00e1 retorno");
		this.panel1.add(this.chkAb59retorno);
		// Width and height come from the box's preferred size. The size therefore follows its text
		// and font, and only the position at 661,14 is fixed.
		this.chkAb59retorno.setBounds(new Rectangle(new Point(661, 14), this.chkAb59retorno.getPreferredSize()));

		this.chkAb59scq.setText("Ficha de Inspe\u00e7\u00e3o SCQ");
		this.panel1.add(this.chkAb59scq);
		this.chkAb59scq.setBounds(new Rectangle(new Point(661, 32), this.chkAb59scq.getPreferredSize()));

		// Derives the panel's preferred size as the farthest right and bottom edge of any child.
		// For example, chkAb59saldodoc ends at 483+177=660, chkAb59requercc at height 48+20=68,
		// and chkAb59retorno ends at 661 plus its preferred width. The largest values win, then
		// the right and bottom insets are added so the border still fits.
		final Dimension dimensionPanel1 = new Dimension();
		for (int i = 0; i < this.panel1.getComponentCount(); i++) {
			final Rectangle bounds = this.panel1.getComponent(i).getBounds();
			dimensionPanel1.width = Math.max((bounds.x + bounds.width), dimensionPanel1.width);
			dimensionPanel1.height = Math.max((bounds.y + bounds.height), dimensionPanel1.height);
		}
		final Insets insetsPanel1 = this.panel1.getInsets();
		// Only the right and bottom insets are added, because child bounds are already measured
		// from the panel's own origin, which includes the left and top insets.
		dimensionPanel1.width += insetsPanel1.right;
		dimensionPanel1.height += insetsPanel1.bottom;
		this.panel1.setMinimumSize(dimensionPanel1);
		this.panel1.setPreferredSize(dimensionPanel1);
		container.add(this.panel1);
		// These explicit bounds decide where the panel sits and how large it is drawn. The
		// computed preferred size only informs the outer size calculation and pack().
		this.panel1.setBounds(5, 29, 799, 76);

		this.txtAb59Codigo.setMaxLength(2);
		// Runs the code's unique-key check as soon as the user leaves this field, before the
		// record is validated.
		this.txtAb59Codigo.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(final FocusEvent e) {
				txtAb59CodigoFocusLost(e);
			}
		});
		container.add(this.txtAb59Codigo);
		this.txtAb59Codigo.setBounds(41, 6, 23, this.txtAb59Codigo.getPreferredSize().height);

		this.pnlCPV.setBorder(new TitledBorder(null, "Contabiliza\u00e7\u00e3o para CPV", TitledBorder.LEADING,
				TitledBorder.TOP));
		this.pnlCPV.setLayout(null);

		// The rows of the CPV panel pair up: row y≈40 holds the material debit/credit combos,
		// sequences, history and fixed accounts, and row y≈70 holds the same set for produto.
		this.lblMaterial.setText("Material");
		this.pnlCPV.add(this.lblMaterial);
		this.lblMaterial.setBounds(10, 47, 42, 14);

		this.lblProduto.setText("Produto");
		this.pnlCPV.add(this.lblProduto);
		this.lblProduto.setBounds(10, 75, 42, 14);

		this.label1.setText("Tipo");
		this.pnlCPV.add(this.label1);
		this.label1.setBounds(new Rectangle(new Point(10, 20), this.label1.getPreferredSize()));

		this.label2.setText("D\u00e9bito");
		this.pnlCPV.add(this.label2);
		this.label2.setBounds(new Rectangle(new Point(72, 20), this.label2.getPreferredSize()));

		this.label3.setText("Cr\u00e9dito");
		this.pnlCPV.add(this.label3);
		this.label3.setBounds(new Rectangle(new Point(278, 20), this.label3.getPreferredSize()));

		this.label4.setText("Hist\u00f3rico");
		this.pnlCPV.add(this.label4);
		this.label4.setBounds(new Rectangle(new Point(484, 20), this.label4.getPreferredSize()));

		this.label5.setText("Cta. Fixa D\u00e9b.");
		this.pnlCPV.add(this.label5);
		this.label5.setBounds(new Rectangle(new Point(563, 20), this.label5.getPreferredSize()));

		this.label6.setText("Cta. Fixa Cr\u00e9d.");
		this.pnlCPV.add(this.label6);
		this.label6.setBounds(new Rectangle(new Point(683, 20), this.label6.getPreferredSize()));
		this.pnlCPV.add(this.cmbAb59matdeb);
		this.cmbAb59matdeb.setBounds(72, 40, 150, this.cmbAb59matdeb.getPreferredSize().height);
		this.pnlCPV.add(this.cmbAb59matcred);
		this.cmbAb59matcred.setBounds(278, 40, 150, this.cmbAb59matcred.getPreferredSize().height);
		this.pnlCPV.add(this.cmbAb59proddeb);
		this.cmbAb59proddeb.setBounds(72, 68, 150, this.cmbAb59proddeb.getPreferredSize().height);
		this.pnlCPV.add(this.cmbAb59prodcred);
		this.cmbAb59prodcred.setBounds(278, 69, 150, this.cmbAb59prodcred.getPreferredSize().height);

		this.nvgAb59mathp.setMaxLength(5);
		this.pnlCPV.add(this.nvgAb59mathp);
		this.nvgAb59mathp.setBounds(484, 41, 65, this.nvgAb59mathp.getPreferredSize().height);

		this.nvgAb59prodhp.setMaxLength(5);
		this.pnlCPV.add(this.nvgAb59prodhp);
		this.nvgAb59prodhp.setBounds(484, 70, 65, 20);

		// Eleven characters matches the length validarRegistro demands of a fixed account code.
		// Shorter codes are rejected there as group accounts.
		this.nvgAb59matfixadeb.setMaxLength(11);
		this.pnlCPV.add(this.nvgAb59matfixadeb);
		this.nvgAb59matfixadeb.setBounds(563, 41, 107, this.nvgAb59matfixadeb.getPreferredSize().height);

		this.nvgAb59prodfixadeb.setMaxLength(11);
		this.pnlCPV.add(this.nvgAb59prodfixadeb);
		this.nvgAb59prodfixadeb.setBounds(563, 70, 107, 20);

		this.nvgAb59matfixacred.setMaxLength(11);
		this.pnlCPV.add(this.nvgAb59matfixacred);
		this.nvgAb59matfixacred.setBounds(683, 41, 107, 20);

		this.nvgAb59prodfixacred.setMaxLength(11);
		this.pnlCPV.add(this.nvgAb59prodfixacred);
		this.nvgAb59prodfixacred.setBounds(683, 70, 107, 20);

		this.label7.setText("Seq.");
		this.pnlCPV.add(this.label7);
		this.label7.setBounds(new Rectangle(new Point(232, 20), this.label7.getPreferredSize()));

		// Sequence numbers accept values up to 999.
		this.txtAb59matdebseq.setMaxValue(999L);
		this.pnlCPV.add(this.txtAb59matdebseq);
		this.txtAb59matdebseq.setBounds(232, 40, 29, this.txtAb59matdebseq.getPreferredSize().height);

		this.txtAb59matcredseq.setMaxValue(999L);
		this.pnlCPV.add(this.txtAb59matcredseq);
		this.txtAb59matcredseq.setBounds(437, 40, 29, 21);

		this.label8.setText("Seq.");
		this.pnlCPV.add(this.label8);
		this.label8.setBounds(new Rectangle(new Point(437, 20), this.label8.getPreferredSize()));

		this.txtAb59proddebseq.setMaxValue(999L);
		this.pnlCPV.add(this.txtAb59proddebseq);
		this.txtAb59proddebseq.setBounds(232, 69, 29, 21);

		this.txtAb59prodcredseq.setMaxValue(999L);
		this.pnlCPV.add(this.txtAb59prodcredseq);
		this.txtAb59prodcredseq.setBounds(437, 70, 29, 21);

		// Same extent calculation as for panel1, this time over the CPV children. Labels that use
		// their preferred size can move the result if their text or font changes.
		final Dimension dimensionPnlCPV = new Dimension();
		for (int i = 0; i < this.pnlCPV.getComponentCount(); i++) {
			final Rectangle bounds = this.pnlCPV.getComponent(i).getBounds();
			dimensionPnlCPV.width = Math.max((bounds.x + bounds.width), dimensionPnlCPV.width);
			dimensionPnlCPV.height = Math.max((bounds.y + bounds.height), dimensionPnlCPV.height);
		}
		final Insets insetsPnlCPV = this.pnlCPV.getInsets();
		dimensionPnlCPV.width += insetsPnlCPV.right;
		dimensionPnlCPV.height += insetsPnlCPV.bottom;
		this.pnlCPV.setMinimumSize(dimensionPnlCPV);
		this.pnlCPV.setPreferredSize(dimensionPnlCPV);
		container.add(this.pnlCPV);
		// The panel is drawn at 5,130 with size 800×100, which makes it the lowest and widest
		// child of the window.
		this.pnlCPV.setBounds(5, 130, 800, 100);

		this.nvgAb59fcd.setMaxLength(50);
		container.add(this.nvgAb59fcd);
		this.nvgAb59fcd.setBounds(48, 107, 360, 20);

		this.labelAb18docfatport2.setText("F\u00f3rmula");
		container.add(this.labelAb18docfatport2);
		this.labelAb18docfatport2.setBounds(7, 113, 40, 14);

		// Sizes the whole content pane from its children. For example, pnlCPV reaches 5+800=805
		// wide and 130+100=230 high, which beats panel1 (5+799=804) and chkAb59di (547+223=770).
		// The preferred size becomes 805 plus the right inset by 230 plus the bottom inset.
		final Dimension dimensionContainer = new Dimension();
		for (int i = 0; i < container.getComponentCount(); i++) {
			final Rectangle bounds = container.getComponent(i).getBounds();
			dimensionContainer.width = Math.max((bounds.x + bounds.width), dimensionContainer.width);
			dimensionContainer.height = Math.max((bounds.y + bounds.height), dimensionContainer.height);
		}
		final Insets insetsContainer = container.getInsets();
		dimensionContainer.width += insetsContainer.right;
		dimensionContainer.height += insetsContainer.bottom;
		container.setMinimumSize(dimensionContainer);
		container.setPreferredSize(dimensionContainer);
		// pack() uses the preferred size just set. Centring has to come after it so the final
		// window size is used.
		this.pack();
		this.setLocationRelativeTo(getOwner());

		// The group makes the two radio buttons mutually exclusive. In exibirObjeto, the
		// setSelected(true) call on one button is therefore what switches the choice.
		final ButtonGroup buttonGroup = new ButtonGroup();
		buttonGroup.add(this.rdoEntrada);
		buttonGroup.add(this.rdoSaida);

		// Each control links one navigation field to the entity class it searches and the column
		// shown in the field. History fields use Ab23 by ab23codigo, and fixed accounts use Ab21
		// by ab21codigo.
		this.controleAb23mathp = new ControleDeNavegacao(Ab23.class);
		this.controleAb23mathp.adicionaComponente(this.nvgAb59mathp, "ab23codigo");
		this.controleAb23prodhp = new ControleDeNavegacao(Ab23.class);
		this.controleAb23prodhp.adicionaComponente(this.nvgAb59prodhp, "ab23codigo");
		this.controleAb21matfixadeb = new ControleDeNavegacao(Ab21.class);
		this.controleAb21matfixadeb.adicionaComponente(this.nvgAb59matfixadeb, "ab21codigo");
		this.controleAb21matfixacred = new ControleDeNavegacao(Ab21.class);
		this.controleAb21matfixacred.adicionaComponente(this.nvgAb59matfixacred, "ab21codigo");
		this.controleAb21prodfixadeb = new ControleDeNavegacao(Ab21.class);
		this.controleAb21prodfixadeb.adicionaComponente(this.nvgAb59prodfixadeb, "ab21codigo");
		this.controleAb21prodfixacred = new ControleDeNavegacao(Ab21.class);
		this.controleAb21prodfixacred.adicionaComponente(this.nvgAb59prodfixacred, "ab21codigo");
		// The formula lookup searches Ab041 joined to Ab04. The overridden where clause keeps only
		// rows with ab04tipo = 1, plus RootDAO's standard Ab04 filter for this screen's
		// client/server id.
		this.controleAb59fcd = new ControleDeNavegacao(Ab041.class, "INNER JOIN Ab04 ON ab041tipo = ab04id") {
			@Override
			public ParametrosWhere getWhereNavegacao(final Integer objetoId) {
				return ParametrosWhere.createWhere(
						"ab04tipo = 1 " + RootDAO.getWherePadrao("And", Ab04.class, CGS0609.this.getIdClientServer()));
			}
		};
		this.controleAb59fcd.adicionaComponente(this.nvgAb59fcd, "ab041nome");

		// Focus starts on the code field, and the order below follows the form layout. It runs
		// through the header, the movement panel and the formula, then the material row and
		// finally the product row of the CPV panel.
		super.setComponenteFocoDefault(this.txtAb59Codigo);
		super.setFocusOrder(this.txtAb59Codigo, this.txtAb59descr,

		this.rdoEntrada, this.rdoSaida, this.cmbAb59Tipo, this.chkAb59requerent, this.chkAb59prereserva,
				this.chkAb59requercc, this.chkAb59saldodoc, this.chkAb59requerDoc, this.chkAb59lctprinc,
				this.chkAb59retorno, this.chkAb59scq,

				this.nvgAb59fcd,

				this.cmbAb59matdeb, this.txtAb59matdebseq, this.cmbAb59matcred, this.txtAb59matcredseq,
				this.nvgAb59mathp, this.nvgAb59matfixadeb, this.nvgAb59matfixacred,

				this.cmbAb59proddeb, this.txtAb59proddebseq, this.cmbAb59prodcred, this.txtAb59prodcredseq,
				this.nvgAb59prodhp, this.nvgAb59prodfixadeb, this.nvgAb59prodfixacred);
	}

	@Override
	protected void windowLoad() {
		// Fills the combo lists. exibirObjeto selects items by their leading number, so these
		// lists must be loaded before a record is shown, or the selections find nothing to match.
		final Aa131DAO aa131DAO = RootDAO.factory.getAa131DAO();
		final Ab01DAO ab01DAO = RootDAO.factory.getAb01DAO();

		// adiciona na combobox o tipo para cada informação obtida no banco
		for (int i = 0; i <= 9; i++) {
			// Looks up the keys TIPOMOVIM0 through TIPOMOVIM9 under "SCE". Keys with no value are
			// skipped, so the combo can have gaps. For instance, if only keys 1 and 3 exist, the
			// items are "1 - …" and "3 - …", and the leading number is what gets stored as
			// ab59tipo.
			final String descricao = ab01DAO.findOneStringByCcp("TIPOMOVIM" + i, "SCE");
			if (descricao != null) {
				this.cmbAb59Tipo.addItem(i + " - " + descricao);
			}
		}

		// Each CPV combo receives the legend list registered for its own column name. Their
		// leading numbers become the values stored in ab59matdeb, ab59matcred, ab59proddeb and
		// ab59prodcred.
		this.cmbAb59matdeb.addItens(aa131DAO.findLegendaByNome("ab59matdeb"));
		this.cmbAb59matcred.addItens(aa131DAO.findLegendaByNome("ab59matcred"));
		this.cmbAb59proddeb.addItens(aa131DAO.findLegendaByNome("ab59proddeb"));
		this.cmbAb59prodcred.addItens(aa131DAO.findLegendaByNome("ab59prodcred"));
	}

	@Override
	protected void exibirObjeto(final EntidadeMultitec entidadeMultitec) {
		// Copies the entity into the widgets. The Integer flags are compared with equals on the
		// getter result, so ab59mov and every check-box field must be non-null when this runs.
		final Ab59 ab59 = (Ab59) entidadeMultitec;
		this.txtAb59Codigo.setValor(ab59.getAb59codigo());
		this.txtAb59descr.setValor(ab59.getAb59descr());
		// Both radio buttons are set from the same value. For ab59mov = 1, Entrada is asked to
		// deselect and Saída to select, and because of the ButtonGroup, Saída ends up the selected
		// one.
		this.rdoEntrada.setSelected(ab59.getAb59mov().equals(0));
		this.rdoSaida.setSelected(ab59.getAb59mov().equals(1));
		// Selects the combo item whose text starts with the stored number. For example, a stored 3
		// picks "3 - …" as built in windowLoad.
		this.cmbAb59Tipo.setSelectedByStartText(ab59.getAb59tipo(), 1);
		// A missing relation is passed as a null id, which leaves the navigation field without an
		// object.
		this.controleAb59fcd.setObjetoIdTextFieldNavegacao(ab59.getAb041() == null ? null
				: ab59.getAb041().getAb041id());
		this.chkAb59requerent.setSelected(ab59.getAb59requerent().equals(1));
		this.chkAb59requercc.setSelected(ab59.getAb59requercc().equals(1));
		this.chkAb59prereserva.setSelected(ab59.getAb59prereserva().equals(1));
		this.chkAb59saldodoc.setSelected(ab59.getAb59saldodoc().equals(1));
		this.chkAb59lctprinc.setSelected(ab59.getAb59lctprinc().equals(1));
		this.chkAb59requerDoc.setSelected(ab59.getAb59requerdoc().equals(1));
		this.chkAb59retorno.setSelected(ab59.getAb59retorno().equals(1));
		this.chkAb59scq.setSelected(ab59.getAb59scq().equals(1));

		this.cmbAb59matdeb.setSelectedByStartText(ab59.getAb59matdeb(), 1);
		this.txtAb59matdebseq.setValor(ab59.getAb59matdebseq());
		this.cmbAb59matcred.setSelectedByStartText(ab59.getAb59matcred(), 1);
		this.txtAb59matcredseq.setValor(ab59.getAb59matcredseq());

		this.cmbAb59proddeb.setSelectedByStartText(ab59.getAb59proddeb(), 1);
		this.txtAb59proddebseq.setValor(ab59.getAb59proddebseq());
		this.cmbAb59prodcred.setSelectedByStartText(ab59.getAb59prodcred(), 1);
		this.txtAb59prodcredseq.setValor(ab59.getAb59prodcredseq());

		this.controleAb23mathp.setObjetoIdTextFieldNavegacao(ab59.getAb23ByAb59mathp() == null ? null : ab59
				.getAb23ByAb59mathp().getAb23id());
		this.controleAb23prodhp.setObjetoIdTextFieldNavegacao(ab59.getAb23ByAb59prodhp() == null ? null : ab59
				.getAb23ByAb59prodhp().getAb23id());
		this.controleAb21matfixadeb
				.setObjetoIdTextFieldNavegacao(ab59.getAb21ByAb59matfixadeb() == null ? null : ab59
						.getAb21ByAb59matfixadeb().getAb21id());
		this.controleAb21matfixacred.setObjetoIdTextFieldNavegacao(ab59.getAb21ByAb59matfixacred() == null ? null
				: ab59.getAb21ByAb59matfixacred().getAb21id());
		this.controleAb21prodfixadeb.setObjetoIdTextFieldNavegacao(ab59.getAb21ByAb59prodfixadeb() == null ? null
				: ab59.getAb21ByAb59prodfixadeb().getAb21id());
		this.controleAb21prodfixacred.setObjetoIdTextFieldNavegacao(ab59.getAb21ByAb59prodfixacred() == null ? null
				: ab59.getAb21ByAb59prodfixacred().getAb21id());
		// txtNivel belongs to the superclass. Its value is read back into ab59nv by comporObjeto.
		this.txtNivel.setValor(ab59.getAb59nv());

		// With an inactivation date the box is checked and its label shows that date as
		// day/month/four-digit year. Without one the label is reset to "Inativar". The reset is
		// needed because the same box is reused from record to record.
		if (ab59.getAb59di() != null) {
			this.chkAb59di.setText("Inativado em: " + new SimpleDateFormat("dd/MM/yyyy").format(ab59.getAb59di()));
			this.chkAb59di.setSelected(true);
		} else {
			this.chkAb59di.setText("Inativar");
			this.chkAb59di.setSelected(false);
		}
	}

	@Override
	protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {

		// A null code value fails here. This test does not check uniqueness; that is done by the
		// focus-lost handler.
		if (this.txtAb59Codigo.getValorString() == null) {
			throw new ValidacaoCadastroException("Necessário informar o código de movimentação de itens.",
					"ab59codigo");
		}
		// Focus moves to the formula field before the exception is thrown, so the user lands on
		// the missing value.
		if (this.controleAb59fcd.getObjeto() == null) {
			this.nvgAb59fcd.requestFocus();
			throw new ValidacaoCadastroException("Necessário informar o método da fórmula.", "ab59fcd");
		}

		// Debit and credit must be both zero or both positive. For example, matdeb 1 with matcred
		// 0, or matdeb 0 with matcred 2, throws, while 0/0 and 1/2 pass.
		if (this.cmbAb59matdeb.getStartNumber(1).compareTo(0) > 0 && this.cmbAb59matcred.getStartNumber(1).equals(0)
				|| this.cmbAb59matdeb.getStartNumber(1).equals(0)
				&& this.cmbAb59matcred.getStartNumber(1).compareTo(0) > 0) {
			throw new ValidacaoCadastroException(
					"A contabilização do CPV para material deve estar configurada corretamente.", "ab59matdeb");
		}
		if (this.cmbAb59proddeb.getStartNumber(1).compareTo(0) > 0 && this.cmbAb59prodcred.getStartNumber(1).equals(0)
				|| this.cmbAb59proddeb.getStartNumber(1).equals(0)
				&& this.cmbAb59prodcred.getStartNumber(1).compareTo(0) > 0) {
			throw new ValidacaoCadastroException(
					"A contabilização do CPV para produto deve estar configurada corretamente.", "ab59proddeb");
		}

		final Ab21 matFixaDeb = (Ab21) this.controleAb21matfixadeb.getObjeto();
		// A code shorter than eleven characters counts as a group account. For example, a
		// five-character code is rejected and an eleven-character code is accepted.
		if (matFixaDeb != null && matFixaDeb.getAb21codigo().length() < 11) {
			throw new ValidacaoCadastroException(
					"A conta contábil fixa para débito (material) não pode ser grupo.",
					"ab59matfixadeb");
		}
		// When the debit combo's number is 2, a fixed debit account becomes mandatory. The credit
		// side below applies the same rule to its own combo.
		if (this.cmbAb59matdeb.getStartNumber(1).equals(2) && matFixaDeb == null) {
			throw new ValidacaoCadastroException(
					"Necessário informar a conta fixa para débito (material).",
					"ab59matfixadeb");
		}
		final Ab21 matFixaCred = (Ab21) this.controleAb21matfixacred.getObjeto();
		if (matFixaCred != null && matFixaCred.getAb21codigo().length() < 11) {
			throw new ValidacaoCadastroException(
					"A conta contábil fixa para crédito (material) não pode ser grupo.",
					"ab59matfixacred");
		}
		if (this.cmbAb59matcred.getStartNumber(1).equals(2) && matFixaCred == null) {
			throw new ValidacaoCadastroException(
					"Necessário informar a conta fixa para crédito (material).",
					"ab59matfixacred");
		}
		// Debit and credit are compared by Ab21 id, so the same account chosen in both fields is
		// rejected even if it was found through different searches.
		if (matFixaDeb != null && matFixaCred != null && matFixaDeb.getAb21id().equals(matFixaCred.getAb21id())) {
			throw new ValidacaoCadastroException(
					"As contas fixas (material) para débito e crédito não podem ser iguais.",
					"ab59matfixadeb");
		}

		// Only the debit combo decides whether the material history is required. Because of the
		// pairing rule above, a positive debit here already implies a positive credit.
		if (this.cmbAb59matdeb.getStartNumber(1).compareTo(0) > 0 && this.controleAb23mathp.getObjeto() == null) {
			throw new ValidacaoCadastroException("Necessário informar o histórico padrão fixo (material).",
					"ab59mathp");
		}

		// The product checks repeat the material ones, in the same order, against the produto
		// widgets.
		final Ab21 prodFixaDeb = (Ab21) this.controleAb21prodfixadeb.getObjeto();
		if (prodFixaDeb != null && prodFixaDeb.getAb21codigo().length() < 11) {
			throw new ValidacaoCadastroException(
					"A conta contábil fixa para débito (produto) não pode ser grupo.",
					"ab59prodfixadeb");
		}
		if (this.cmbAb59proddeb.getStartNumber(1).equals(2) && prodFixaDeb == null) {
			throw new ValidacaoCadastroException(
					"Necessário informar a conta fixa para débito (produto).",
					"ab59prodfixadeb");
		}
		final Ab21 prodFixaCred = (Ab21) this.controleAb21prodfixacred.getObjeto();
		if (prodFixaCred != null && prodFixaCred.getAb21codigo().length() < 11) {
			throw new ValidacaoCadastroException(
					"A conta contábil fixa para crédito (produto) não pode ser grupo.",
					"ab59prodfixacred");
		}
		if (this.cmbAb59prodcred.getStartNumber(1).equals(2) && prodFixaCred == null) {
			throw new ValidacaoCadastroException(
					"Necessário informar a conta fixa para crédito (produto).",
					"ab59prodfixacred");
		}
		if (prodFixaDeb != null && prodFixaCred != null && prodFixaDeb.getAb21id().equals(prodFixaCred.getAb21id())) {
			throw new ValidacaoCadastroException(
					"As contas fixas (produto) para débito e crédito não podem ser iguais.",
					"ab59prodfixadeb");
		}

		if (this.cmbAb59proddeb.getStartNumber(1).compareTo(0) > 0 && this.controleAb23prodhp.getObjeto() == null) {
			throw new ValidacaoCadastroException("Necessário informar o histórico padrão fixo (produto).",
					"ab59prodhp");
		}

	}

	@Override
	protected void comporObjeto(final EntidadeMultitec entidadeMultitec) throws ThreadCanceladaException {
		// Writes every widget back into the entity. Flags become 1 when checked and 0 when not,
		// and the movement becomes 0 for Entrada and 1 otherwise, which is the reverse of
		// exibirObjeto's reading.
		final Ab59 ab59 = (Ab59) entidadeMultitec;
		ab59.setAb59codigo(this.txtAb59Codigo.getValorString());
		ab59.setAb59descr(this.txtAb59descr.getValorString());
		ab59.setAb59mov(this.rdoEntrada.isSelected() ? 0 : 1);
		// Stores the number that leads the selected item. The same number lets exibirObjeto
		// reselect it later.
		ab59.setAb59tipo(this.cmbAb59Tipo.getStartNumber(1));
		ab59.setAb041((Ab041) this.controleAb59fcd.getObjeto());
		ab59.setAb59requerent(this.chkAb59requerent.isSelected() ? 1 : 0);
		ab59.setAb59requercc(this.chkAb59requercc.isSelected() ? 1 : 0);
		ab59.setAb59prereserva(this.chkAb59prereserva.isSelected() ? 1 : 0);
		ab59.setAb59saldodoc(this.chkAb59saldodoc.isSelected() ? 1 : 0);
		ab59.setAb59lctprinc(this.chkAb59lctprinc.isSelected() ? 1 : 0);
		ab59.setAb59requerdoc(this.chkAb59requerDoc.isSelected() ? 1 : 0);
		ab59.setAb59retorno(this.chkAb59retorno.isSelected() ? 1 : 0);
		ab59.setAb59scq(this.chkAb59scq.isSelected() ? 1 : 0);

		ab59.setAb59matdeb(this.cmbAb59matdeb.getStartNumber(1));
		ab59.setAb59matdebseq(this.txtAb59matdebseq.getValorInteger());
		ab59.setAb59matcred(this.cmbAb59matcred.getStartNumber(1));
		ab59.setAb59matcredseq(this.txtAb59matcredseq.getValorInteger());

		ab59.setAb59proddeb(this.cmbAb59proddeb.getStartNumber(1));
		ab59.setAb59proddebseq(this.txtAb59proddebseq.getValorInteger());
		ab59.setAb59prodcred(this.cmbAb59prodcred.getStartNumber(1));
		ab59.setAb59prodcredseq(this.txtAb59prodcredseq.getValorInteger());

		ab59.setAb23ByAb59mathp((Ab23) this.controleAb23mathp.getObjeto());
		ab59.setAb23ByAb59prodhp((Ab23) this.controleAb23prodhp.getObjeto());

		ab59.setAb21ByAb59matfixadeb((Ab21) this.controleAb21matfixadeb.getObjeto());
		ab59.setAb21ByAb59matfixacred((Ab21) this.controleAb21matfixacred.getObjeto());
		ab59.setAb21ByAb59prodfixadeb((Ab21) this.controleAb21prodfixadeb.getObjeto());
		ab59.setAb21ByAb59prodfixacred((Ab21) this.controleAb21prodfixacred.getObjeto());

		// The company link and the last-change stamp come from the superclass and the system
		// variables, not from any widget on this screen.
		ab59.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(ab59.getNomeEmpCentralizadora()));
		ab59.setAb59du(super.getDataUsrUltimaAlteracao());
		ab59.setAb59nv((this.txtNivel.getValorInteger()));

		// se chkAb59di for selecionado, setar a data de inativação como a
		// data atual
		if (super.getOperacao().equals("i") || !this.chkAb59di.isSelected()) {
			ab59.setAb59di(null);
		} else {
			if (ab59.getAb59di() == null) {
				ab59.setAb59di(new Date());
			}
		}
	}

	/**
	 * Reuses the same filter the superclass uses for its own unique-key checks, so the on-the-fly
	 * check and the save check agree.
	 */
	private void txtAb59CodigoFocusLost(final FocusEvent e) {
		validaUniqueKey(getWhereValidacaoUniqueKey());
	}

	@Override
	protected ParametrosWhere getWhereValidacaoUniqueKey() {
		// Builds "ab59codigo = :codigo" plus RootDAO's standard Ab59 filter for this client/server
		// id, binding the typed code to the named parameter codigo. A null code is passed through
		// as the bound value.
		final String codigo = this.txtAb59Codigo.getValorString();
		return ParametrosWhere.createWhere(
				"ab59codigo = :codigo " + RootDAO.getWherePadrao("And", Ab59.class, getIdClientServer()), "codigo",
				codigo);
	}

	/**
	 * The accessors below return the very widgets and controls built in initComponents. Anything a
	 * caller changes on them shows on this screen and is what comporObjeto later reads.
	 */
	public CheckBox getChkAb59scq() {
		return this.chkAb59scq;
	}

	public CheckBox getChkAb59di() {
		return this.chkAb59di;
	}

	public CheckBox getChkAb59requercc() {
		return this.chkAb59requercc;
	}

	public CheckBox getChkAb59requerent() {
		return this.chkAb59requerent;
	}

	public ComboBox getCmbAb59Tipo() {
		return this.cmbAb59Tipo;
	}

	public Label getLblAb59codigo() {
		return this.lblAb59codigo;
	}

	public Label getLblAb59descr() {
		return this.lblAb59descr;
	}

	public Label getLblAb59tipo() {
		return this.lblAb59tipo;
	}

	public Panel getPanel1() {
		return this.panel1;
	}

	public RadioButton getRdoEntrada() {
		return this.rdoEntrada;
	}

	public RadioButton getRdoSaida() {
		return this.rdoSaida;
	}

	public TextFieldString getTxtAb59Codigo() {
		return this.txtAb59Codigo;
	}

	public TextFieldString getTxtAb59descr() {
		return this.txtAb59descr;
	}

	public ControleDeNavegacao getControleAb59fcd() {
		return this.controleAb59fcd;
	}

	public Label getLabelAb18docfatport2() {
		return this.labelAb18docfatport2;
	}

	public TextFieldNavegacao getNvgAb59fcd() {
		return this.nvgAb59fcd;
	}

	public CheckBox getChkAb59prereserva() {
		return this.chkAb59prereserva;
	}

	public CheckBox getChkAb59lctprinc() {
		return this.chkAb59lctprinc;
	}

	public CheckBox getChkAb59requerDoc() {
		return this.chkAb59requerDoc;
	}

	public CheckBox getChkAb59saldodoc() {
		return this.chkAb59saldodoc;
	}

	public Label getLblMaterial() {
		return this.lblMaterial;
	}

	public Label getLblProduto() {
		return this.lblProduto;
	}

	public Panel getPnlCPV() {
		return this.pnlCPV;
	}

	public CheckBox getChkAb59retorno() {
		return this.chkAb59retorno;
	}

	public Label getLabel1() {
		return this.label1;
	}

	public Label getLabel2() {
		return this.label2;
	}

	public Label getLabel3() {
		return this.label3;
	}

	public Label getLabel4() {
		return this.label4;
	}

	public Label getLabel5() {
		return this.label5;
	}

	public Label getLabel6() {
		return this.label6;
	}

	public ComboBox getCmbAb59matdeb() {
		return this.cmbAb59matdeb;
	}

	public ComboBox getCmbAb59matcred() {
		return this.cmbAb59matcred;
	}

	public ComboBox getCmbAb59proddeb() {
		return this.cmbAb59proddeb;
	}

	public ComboBox getCmbAb59prodcred() {
		return this.cmbAb59prodcred;
	}

	public TextFieldNavegacao getNvgAb59mathp() {
		return this.nvgAb59mathp;
	}

	public TextFieldNavegacao getNvgAb59prodhp() {
		return this.nvgAb59prodhp;
	}

	public TextFieldNavegacao getNvgAb59matfixadeb() {
		return this.nvgAb59matfixadeb;
	}

	public TextFieldNavegacao getNvgAb59prodfixadeb() {
		return this.nvgAb59prodfixadeb;
	}

	public TextFieldNavegacao getNvgAb59matfixacred() {
		return this.nvgAb59matfixacred;
	}

	public TextFieldNavegacao getNvgAb59prodfixacred() {
		return this.nvgAb59prodfixacred;
	}

	public ControleDeNavegacao getControleAb23mathp() {
		return this.controleAb23mathp;
	}

	public ControleDeNavegacao getControleAb23prodhp() {
		return this.controleAb23prodhp;
	}

	public ControleDeNavegacao getControleAb21matfixadeb() {
		return this.controleAb21matfixadeb;
	}

	public ControleDeNavegacao getControleAb21matfixacred() {
		return this.controleAb21matfixacred;
	}

	public ControleDeNavegacao getControleAb21prodfixadeb() {
		return this.controleAb21prodfixadeb;
	}

	public ControleDeNavegacao getControleAb21prodfixacred() {
		return this.controleAb21prodfixacred;
	}

	public Label getLabel7() {
		return this.label7;
	}

	public TextFieldInteger getTxtAb59matdebseq() {
		return this.txtAb59matdebseq;
	}

	public TextFieldInteger getTxtAb59matcredseq() {
		return this.txtAb59matcredseq;
	}

	public Label getLabel8() {
		return this.label8;
	}

	public TextFieldInteger getTxtAb59proddebseq() {
		return this.txtAb59proddebseq;
	}

	public TextFieldInteger getTxtAb59prodcredseq() {
		return this.txtAb59prodcredseq;
	}

}
