/*
 * Provides a registration dialog for Aa45 records: a code, a description, CAGED and eSocial codes
 * in a file-generation panel, and an inactivation checkbox. exibirObjeto fills the widgets from an
 * Aa45, validarRegistro demands a code, and comporObjeto writes the widgets back together with the
 * last-change data, the level and the inactivation date. Leaving the code field runs
 * validaUniqueKey with the case-insensitive clause from getWhereValidacaoUniqueKey. All widgets
 * are placed by absolute coordinates in initComponents, which the constructor runs before anything
 * else uses the fields.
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
import sam.vo.cas.Aa45;

/**
 * Cadastro de Tipo de Admissão.
 *
 */
@SuppressWarnings("serial")
public class CAS0803 extends TelaCadastro {
    
    /**
     * Widgets created in initComponents; each txtAa45 field holds the Aa45 property with the
     * matching suffix, and chkAa45di stands for the inactivation date.
     */
    private Label label1;
    private TextFieldString txtAa45Codigo;
    private Label label2;
    private TextFieldString txtAa45Descr;
    private CheckBox chkAa45di;
    private Panel panel33;
    private Label label3;
    private TextFieldString txtAa45Caged;
    private Label label4;
    private TextFieldString txtAa45Esocial;

    /**
     * Gives TelaCadastro a fresh Aa45 as the edited entity, then builds the widgets, which are
     * null before initComponents.
     */
    public CAS0803(Frame owner) {
	super(owner, new Aa45());
	this.setTitle("CAS0803 - Tipo de Admissão");
	initComponents();
    }
    
    @Override
    protected void exibirObjeto(EntidadeMultitec entidade) {
	// Casting fails with ClassCastException if an entity other than Aa45 is passed.
	Aa45 aa45 = (Aa45) entidade;
	txtAa45Codigo.setValor(aa45.getAa45codigo());
	txtAa45Descr.setValor(aa45.getAa45descr());
	txtAa45Caged.setValor(aa45.getAa45caged());
	txtAa45Esocial.setValor(aa45.getAa45esocial());
	// The caption and the check state are reset for every record: a stored date shows as
	// "Inativado em:" plus day/month/four-digit year, a null date gives back "Inativar" unchecked.
	if (aa45.getAa45di() != null) {
	    chkAa45di.setText("Inativado em: " + new SimpleDateFormat("dd/MM/yyyy").format(aa45.getAa45di()));
	    chkAa45di.setSelected(true);
	} else {
	    chkAa45di.setText("Inativar");
	    chkAa45di.setSelected(false);
	}
    }

    @Override
    protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
	// Only a null code is refused; description, CAGED and eSocial are optional.
	if (txtAa45Codigo.getValorString() == null) {
	    throw new ValidacaoCadastroException("Necessário informar o código.", "aa45codigo");
	}
    }

    @Override
    protected void comporObjeto(EntidadeMultitec entidade) throws ThreadCanceladaException {
	Aa45 aa45 = (Aa45) entidade;
	aa45.setAa45codigo(txtAa45Codigo.getValorString());
	aa45.setAa45descr(txtAa45Descr.getValorString());
	aa45.setAa45caged(txtAa45Caged.getValorString());
	aa45.setAa45esocial(txtAa45Esocial.getValorString());
	aa45.setAa45du(super.getDataUsrUltimaAlteracao());
	// txtNivel is inherited from TelaCadastro, as is the last-change data on the line above.
	aa45.setAa45nv(txtNivel.getValorInteger());
	// Three cases: insert or unchecked clears the date; checked with no stored date stamps the
	// current time; checked with a stored date leaves it untouched, so the original inactivation
	// date survives later edits.
	if (super.getOperacao().equals("i") || !chkAa45di.isSelected()) {
	    aa45.setAa45di(null);
	} else if (aa45.getAa45di() == null) {
	    aa45.setAa45di(new Date());
	}
    }

    private void txtAa45CodigoFocusLost(FocusEvent e) {
	// Duplicate codes are reported when the user leaves the code field, before any save is
	// attempted.
	validaUniqueKey(getWhereValidacaoUniqueKey());
    }

    @Override
    protected ParametrosWhere getWhereValidacaoUniqueKey() {
	// Both sides are upper-cased, so codes differing only in letter case collide.
	String codigo = txtAa45Codigo.getValorString() != null ? (txtAa45Codigo.getValorString().toUpperCase()) : null;
	// RootDAO's default condition is joined with "AND", limiting the search to what
	// getIdClientServer selects.
	return ParametrosWhere.createWhere("UPPER(aa45codigo) = :codigo" + RootDAO.getWherePadrao("AND", Aa45.class, getIdClientServer()), "codigo", codigo);
    }

    private void initComponents() {
	label1 = new Label();
	txtAa45Codigo = new TextFieldString();
	label2 = new Label();
	txtAa45Descr = new TextFieldString();
	chkAa45di = new CheckBox();
	panel33 = new Panel();
	label3 = new Label();
	txtAa45Caged = new TextFieldString();
	label4 = new Label();
	txtAa45Esocial = new TextFieldString();

	//======== this ========
	Container contentPane = getContentPane();
	// No layout manager is used, so each child gets explicit bounds and the preferred size is
	// derived manually further down.
	contentPane.setLayout(null);

	//---- label1 ----
	label1.setText("C\u00f3digo");
	contentPane.add(label1);
	label1.setBounds(new Rectangle(new Point(3, 1), label1.getPreferredSize()));

	//---- txtAa45Codigo ----
	txtAa45Codigo.setMaxLength(2);
	txtAa45Codigo.addFocusListener(new FocusAdapter() {
	    @Override
	    public void focusLost(FocusEvent e) {
		txtAa45CodigoFocusLost(e);
	    }
	});
	contentPane.add(txtAa45Codigo);
	// The code accepts at most two characters; the field's height follows its own preferred height
	// rather than a fixed value.
	txtAa45Codigo.setBounds(3, 18, 23, txtAa45Codigo.getPreferredSize().height);

	//---- label2 ----
	label2.setText("Descri\u00e7\u00e3o");
	contentPane.add(label2);
	label2.setBounds(new Rectangle(new Point(59, 1), label2.getPreferredSize()));

	//---- txtAa45Descr ----
	txtAa45Descr.setMaxLength(40);
	contentPane.add(txtAa45Descr);
	txtAa45Descr.setBounds(59, 18, 287, txtAa45Descr.getPreferredSize().height);

	//---- chkAa45di ----
	chkAa45di.setText("Inativar");
	chkAa45di.setHorizontalAlignment(SwingConstants.RIGHT);
	chkAa45di.setCheckDeInativacao(true);
	contentPane.add(chkAa45di);
	// Placed on the label row, ending at x 451 (300 + 151), with right-aligned content.
	chkAa45di.setBounds(300, 1, 151, 17);

	//======== panel33 ========
	{
	    // CAGED accepts up to two characters in a 23-pixel field, eSocial a single character in a
	    // 16-pixel one.
	    panel33.setBorder(new TitledBorder(null, "C\u00f3digos para Gera\u00e7\u00e3o de Arquivos",
		TitledBorder.LEADING, TitledBorder.TOP,
		new Font("Tahoma", Font.BOLD, 11)));
	    panel33.setLayout(null);

	    //---- label3 ----
	    label3.setText("CAGED");
	    panel33.add(label3);
	    label3.setBounds(new Rectangle(new Point(7, 22), label3.getPreferredSize()));

	    //---- txtAa45Caged ----
	    txtAa45Caged.setMaxLength(2);
	    panel33.add(txtAa45Caged);
	    txtAa45Caged.setBounds(44, 16, 23, txtAa45Caged.getPreferredSize().height);

	    //---- label4 ----
	    label4.setText("eSocial");
	    panel33.add(label4);
	    label4.setBounds(new Rectangle(new Point(80, 22), label4.getPreferredSize()));

	    //---- txtAa45Esocial ----
	    txtAa45Esocial.setMaxLength(1);
	    panel33.add(txtAa45Esocial);
	    txtAa45Esocial.setBounds(117, 16, 16, txtAa45Esocial.getPreferredSize().height);

	    { // compute preferred size
		// The panel's preferred size is the largest child right and bottom edge plus right and
		// bottom insets; the eSocial field reaches x 133 (117 + 16).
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
	// The explicit bounds here take precedence over the preferred size, since the content pane has
	// no layout manager.
	panel33.setBounds(1, 39, 217, 42);

	{ // compute preferred size
	    // Whole-dialog scan: the checkbox gives x 451 and the panel y 81 (39 + 42), so the content
	    // is at least 451 by 81 before insets.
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
	// The preferred size must be set before pack, and pack must precede centring on the owner.
	pack();
	setLocationRelativeTo(getOwner());

	super.setComponenteFocoDefault(txtAa45Codigo);
	// Tab order runs code, description, CAGED, eSocial, then the checkbox.
	super.setFocusOrder(txtAa45Codigo, txtAa45Descr, txtAa45Caged, txtAa45Esocial, chkAa45di);
    }

    /**
     * Accessors hand out the widgets the display and compose methods use.
     */
    public Label getLabel1() {
	return label1;
    }

    public TextFieldString getTxtAa45Codigo() {
	return txtAa45Codigo;
    }

    public Label getLabel2() {
	return label2;
    }

    public TextFieldString getTxtAa45Descr() {
	return txtAa45Descr;
    }

    public CheckBox getChkAa45di() {
	return chkAa45di;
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

    public TextFieldString getTxtAa45Caged() {
	return txtAa45Caged;
    }

    public TextFieldString getTxtAa45Esocial() {
	return txtAa45Esocial;
    }

}
