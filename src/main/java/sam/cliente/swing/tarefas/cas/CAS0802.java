/*
 * Provides a registration dialog for Aa44 records: a code, a description, four short codes grouped
 * in a file-generation panel, and an inactivation checkbox. exibirObjeto copies an Aa44 into the
 * widgets, validarRegistro requires a code, and comporObjeto copies the widgets back, adding the
 * last-change data, the level and the inactivation date. When the code field loses focus, the
 * case-insensitive where clause built by getWhereValidacaoUniqueKey is passed to validaUniqueKey.
 * initComponents lays every widget out by absolute coordinates and must run before any other
 * method touches the fields.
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
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa44;

/**
 * Cadastro de Categoria.
 *
 */
@SuppressWarnings("serial")
public class CAS0802 extends TelaCadastro {
    
    /**
     * Widgets built in initComponents; each txtAa44 field carries the Aa44 property with the same
     * suffix, and chkAa44di carries the inactivation date.
     */
    private Label label1;
    private Label label2;
    private CheckBox chkAa44di;
    private Panel panel33;
    private Label label3;
    private TextFieldString txtAa44Sefip;
    private Label label4;
    private TextFieldString txtAa44Manad;
    private Label label5;
    private TextFieldString txtAa44Grrf;
    private Label label6;
    private TextFieldString txtAa44Esocial;
    private TextFieldString txtAa44Descr;
    private TextFieldString txtAa44Codigo;

    /**
     * Hands TelaCadastro a new, empty Aa44 as the entity this dialog edits, then builds the
     * widgets; the fields stay null until initComponents runs.
     */
    public CAS0802(Frame owner) {
	super(owner, new Aa44());
	this.setTitle("CAS0802 - Categoria");
	initComponents();
    }
    
    @Override
    protected void exibirObjeto(EntidadeMultitec entidade) {
	// The cast assumes an Aa44; any other EntidadeMultitec subtype throws ClassCastException here.
	Aa44 aa44 = (Aa44) entidade;
	txtAa44Codigo.setValor(aa44.getAa44codigo());
	txtAa44Descr.setValor(aa44.getAa44descr());
	txtAa44Sefip.setValor(aa44.getAa44sefip());
	txtAa44Manad.setValor(aa44.getAa44manad());
	txtAa44Grrf.setValor(aa44.getAa44grrf());
	txtAa44Esocial.setValor(aa44.getAa44esocial());
	// A stored date both checks the box and puts the date, as day/month/four-digit year, into its
	// caption; a null date restores the plain caption, so nothing from the record shown before
	// survives.
	if (aa44.getAa44di() != null) {
	    chkAa44di.setText("Inativado em: " + new SimpleDateFormat("dd/MM/yyyy").format(aa44.getAa44di()));
	    chkAa44di.setSelected(true);
	} else {
	    chkAa44di.setText("Inativar");
	    chkAa44di.setSelected(false);
	}
    }

    @Override
    protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
	// A null code is the only rejection; the description and the four file codes may stay null,
	// and the second argument names the offending column.
	if (txtAa44Codigo.getValorString() == null) {
	    throw new ValidacaoCadastroException("Necessário informar o código.", "aa44codigo");
	}
    }

    @Override
    protected void comporObjeto(EntidadeMultitec entidade) throws ThreadCanceladaException {
	Aa44 aa44 = (Aa44) entidade;
	aa44.setAa44codigo(txtAa44Codigo.getValorString());
	aa44.setAa44descr(txtAa44Descr.getValorString());
	aa44.setAa44sefip(txtAa44Sefip.getValorString());
	aa44.setAa44manad(txtAa44Manad.getValorString());
	aa44.setAa44grrf(txtAa44Grrf.getValorString());
	aa44.setAa44esocial(txtAa44Esocial.getValorString());
	// The last-change data and txtNivel both come from TelaCadastro, not from widgets declared
	// here.
	aa44.setAa44du(super.getDataUsrUltimaAlteracao());
	aa44.setAa44nv(txtNivel.getValorInteger());
	// On an insert ("i") or with the box unchecked the date is cleared; otherwise an existing date
	// is kept and only a missing one becomes now. So saving an already inactive record twice keeps
	// its first inactivation date rather than moving it forward.
	if (super.getOperacao().equals("i") || !chkAa44di.isSelected()) {
	    aa44.setAa44di(null);
	} else if (aa44.getAa44di() == null) {
	    aa44.setAa44di(new Date());
	}
    }

    private void txtAa44CodigoFocusLost(FocusEvent e) {
	// Checks for a duplicate code as soon as the user leaves the field, using the same where
	// clause TelaCadastro gets from the override below.
	validaUniqueKey(getWhereValidacaoUniqueKey());
    }

    @Override
    protected ParametrosWhere getWhereValidacaoUniqueKey() {
	// Upper-casing the parameter to match UPPER(aa44codigo) makes "ab" and "AB" count as the same
	// code.
	String codigo = txtAa44Codigo.getValorString() != null ? (txtAa44Codigo.getValorString().toUpperCase()) : null;
	// The default where from RootDAO is appended after an "AND", so the uniqueness check is
	// narrowed by getIdClientServer.
	return ParametrosWhere.createWhere("UPPER(aa44codigo) = :codigo" + RootDAO.getWherePadrao("AND", Aa44.class, getIdClientServer()), "codigo", codigo);
    }

    private void initComponents() {
	label1 = new Label();
	label2 = new Label();
	chkAa44di = new CheckBox();
	panel33 = new Panel();
	label3 = new Label();
	txtAa44Sefip = new TextFieldString();
	label4 = new Label();
	txtAa44Manad = new TextFieldString();
	label5 = new Label();
	txtAa44Grrf = new TextFieldString();
	label6 = new Label();
	txtAa44Esocial = new TextFieldString();
	txtAa44Descr = new TextFieldString();
	txtAa44Codigo = new TextFieldString();

	//======== this ========
	Container contentPane = getContentPane();
	// With a null layout nothing sizes or places children, so every add is followed by explicit
	// bounds and the preferred size is computed by hand below.
	contentPane.setLayout(null);

	//---- label1 ----
	label1.setText("C\u00f3digo");
	contentPane.add(label1);
	label1.setBounds(new Rectangle(new Point(4, 1), label1.getPreferredSize()));

	//---- label2 ----
	label2.setText("Descri\u00e7\u00e3o");
	contentPane.add(label2);
	label2.setBounds(new Rectangle(new Point(66, 1), label2.getPreferredSize()));

	//---- chkAa44di ----
	chkAa44di.setText("Inativar");
	chkAa44di.setHorizontalAlignment(SwingConstants.RIGHT);
	chkAa44di.setCheckDeInativacao(true);
	contentPane.add(chkAa44di);
	// Sits on the label row; right-aligned content keeps its caption flush with the right edge at
	// x 450 (299 + 151) whatever its length.
	chkAa44di.setBounds(299, 1, 151, 17);

	//======== panel33 ========
	{
	    // SEFIP, MANAD and GRRF accept at most two characters in 23-pixel fields; eSocial accepts
	    // three in a 29-pixel field.
	    panel33.setBorder(new TitledBorder(null, "C\u00f3digos para Gera\u00e7\u00e3o de Arquivos",
		TitledBorder.LEADING, TitledBorder.TOP,
		new Font("Tahoma", Font.BOLD, 11)));
	    panel33.setLayout(null);

	    //---- label3 ----
	    label3.setText("SEFIP");
	    panel33.add(label3);
	    label3.setBounds(new Rectangle(new Point(7, 23), label3.getPreferredSize()));

	    //---- txtAa44Sefip ----
	    txtAa44Sefip.setMaxLength(2);
	    panel33.add(txtAa44Sefip);
	    txtAa44Sefip.setBounds(38, 17, 23, 20);

	    //---- label4 ----
	    label4.setText("MANAD");
	    panel33.add(label4);
	    label4.setBounds(new Rectangle(new Point(72, 23), label4.getPreferredSize()));

	    //---- txtAa44Manad ----
	    txtAa44Manad.setMaxLength(2);
	    panel33.add(txtAa44Manad);
	    txtAa44Manad.setBounds(112, 17, 23, 20);

	    //---- label5 ----
	    label5.setText("GRRF");
	    panel33.add(label5);
	    label5.setBounds(new Rectangle(new Point(146, 23), label5.getPreferredSize()));

	    //---- txtAa44Grrf ----
	    txtAa44Grrf.setMaxLength(2);
	    panel33.add(txtAa44Grrf);
	    txtAa44Grrf.setBounds(177, 17, 23, 20);

	    //---- label6 ----
	    label6.setText("eSocial");
	    panel33.add(label6);
	    label6.setBounds(new Rectangle(new Point(210, 23), label6.getPreferredSize()));

	    //---- txtAa44Esocial ----
	    txtAa44Esocial.setMaxLength(3);
	    panel33.add(txtAa44Esocial);
	    txtAa44Esocial.setBounds(247, 17, 29, 20);

	    { // compute preferred size
		// Preferred size is the farthest right and bottom edge of any child plus the right and
		// bottom insets; the eSocial field alone reaches x 276 (247 + 29) and y 37 (17 + 20).
		Dimension preferredSize = new Dimension();
		for(int i = 0; i < panel33.getComponentCount(); i++) {
		    Rectangle bounds = panel33.getComponent(i).getBounds();
		    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
		    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
		}
		Insets insets = panel33.getInsets();
		preferredSize.width += insets.right;
		preferredSize.height += insets.bottom;
		panel33.setMinimumSize(preferredSize);
		panel33.setPreferredSize(preferredSize);
	    }
	}
	contentPane.add(panel33);
	// These fixed bounds, not the preferred size just computed, decide where and how large the
	// panel is in the null-layout content pane.
	panel33.setBounds(2, 40, 284, 46);

	//---- txtAa44Descr ----
	txtAa44Descr.setMaxLength(40);
	contentPane.add(txtAa44Descr);
	txtAa44Descr.setBounds(66, 18, 289, 20);

	//---- txtAa44Codigo ----
	txtAa44Codigo.setMaxLength(3);
	// Registered on the code field only, so uniqueness is checked on leaving that field and not on
	// edits elsewhere.
	txtAa44Codigo.addFocusListener(new FocusAdapter() {
	    @Override
	    public void focusLost(FocusEvent e) {
		txtAa44CodigoFocusLost(e);
	    }
	});
	contentPane.add(txtAa44Codigo);
	txtAa44Codigo.setBounds(4, 18, 29, 20);

	{ // compute preferred size
	    // Same edge scan for the whole dialog: the checkbox ends at x 450 and the panel at y 86
	    // (40 + 46), so the content is at least 450 by 86 before insets.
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
	// pack needs the preferred size set above, and centring on the owner must follow pack so the
	// final size is known.
	pack();
	setLocationRelativeTo(getOwner());

	super.setComponenteFocoDefault(txtAa44Codigo);
	// Tab order follows the visual layout, from code and description through the four file codes
	// to the checkbox.
	super.setFocusOrder(txtAa44Codigo, txtAa44Descr, txtAa44Sefip, txtAa44Manad, txtAa44Grrf, txtAa44Esocial, chkAa44di);
    }

    /**
     * Accessors return the same widget instances that the display, compose and validation methods
     * read and write.
     */
    public Label getLabel1() {
	return label1;
    }

    public Label getLabel2() {
	return label2;
    }

    public CheckBox getChkAa44di() {
	return chkAa44di;
    }

    public Panel getPanel33() {
	return panel33;
    }

    public Label getLabel3() {
	return label3;
    }

    public Label getLabel4() {
	return label4;
    }

    public Label getLabel5() {
	return label5;
    }

    public Label getLabel6() {
	return label6;
    }

    public TextFieldString getTxtAa44Descr() {
	return txtAa44Descr;
    }

    public TextFieldString getTxtAa44Codigo() {
	return txtAa44Codigo;
    }

    public TextFieldString getTxtAa44Sefip() {
	return txtAa44Sefip;
    }

    public TextFieldString getTxtAa44Manad() {
	return txtAa44Manad;
    }

    public TextFieldString getTxtAa44Grrf() {
	return txtAa44Grrf;
    }

    public TextFieldString getTxtAa44Esocial() {
	return txtAa44Esocial;
    }

}
