/*
 * Edits Aa47 records on a cadastro screen titled "Estado Civil". Each record has a two-character
 * code, a description, NIS and eSocial codes, and an inactivation date driven by a check box. The
 * inherited TelaCadastro works through the overridden hooks: exibirObjeto copies an entity into
 * the fields, validarRegistro rejects a missing code, and comporObjeto writes the fields back onto
 * the entity. getWhereValidacaoUniqueKey builds the case-insensitive code filter that is checked
 * each time the code field loses focus. Components use absolute pixel bounds, so the window's
 * preferred size is derived from those bounds before packing.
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
import sam.vo.cas.Aa47;

public class CAS0804 extends TelaCadastro {

    private Label label1;
    /**
     * Code field. It receives the initial focus, and its focus listener runs the unique-key check.
     */
    private TextFieldString txtAa47Codigo;
    private Label label2;
    private TextFieldString txtAa47Descr;
    /**
     * Inactivation check box. In comporObjeto its selection decides whether Aa47di is cleared,
     * kept or stamped, and exibirObjeto rewrites its text to show the stored date.
     */
    private CheckBox chkAa47di;
    private Panel panel33;
    private Label label3;
    private TextFieldString txtAa47Nis;
    private Label label4;
    private TextFieldString txtAa47Esocial;

    /** Creates new form CAS0804 */
    public CAS0804(Frame pai) {
        // The base screen gets a fresh Aa47, and the hooks below cast whatever entity they receive
        // to Aa47, so both must stay the same type.
        super(pai, new Aa47());
        setTitle("CAS0804 - Estado Civil");
        initComponents();
    }

    private void initComponents() {
        label1 = new Label();
        txtAa47Codigo = new TextFieldString();
        label2 = new Label();
        txtAa47Descr = new TextFieldString();
        chkAa47di = new CheckBox();
        panel33 = new Panel();
        label3 = new Label();
        txtAa47Nis = new TextFieldString();
        label4 = new Label();
        txtAa47Esocial = new TextFieldString();

        Container contentPane = getContentPane();
        // With a null layout every component needs explicit bounds, and nothing is resized or
        // moved automatically.
        contentPane.setLayout(null);

        //---- label1 ----
        label1.setText("Código");
        contentPane.add(label1);
        label1.setBounds(new Rectangle(new Point(3, 1), label1.getPreferredSize()));

        //---- txtAa47Codigo ----
        txtAa47Codigo.setMaxLength(2);
        // Runs the duplicate-code check each time the code field loses focus, not only when the
        // record is saved.
        txtAa47Codigo.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                txtAa47CodigoFocusLost(e);
            }
        });
        contentPane.add(txtAa47Codigo);
        txtAa47Codigo.setBounds(3, 18, 21, txtAa47Codigo.getPreferredSize().height);

        //---- label2 ----
        label2.setText("Descrição");
        contentPane.add(label2);
        label2.setBounds(new Rectangle(new Point(56, 1), label2.getPreferredSize()));

        //---- txtAa47Descr ----
        txtAa47Descr.setMaxLength(40);
        contentPane.add(txtAa47Descr);
        txtAa47Descr.setBounds(56, 18, 289, txtAa47Descr.getPreferredSize().height);

        //---- chkAa47di ----
        chkAa47di.setText("Inativar");
        chkAa47di.setHorizontalAlignment(SwingConstants.RIGHT);
        chkAa47di.setCheckDeInativacao(true);
        contentPane.add(chkAa47di);
        chkAa47di.setBounds(298, 1, 151, 17);

        //======== panel33 ========
        {
            // Titled group for the NIS and eSocial codes. It has its own null layout, so its
            // children's coordinates are relative to the panel.
            panel33.setBorder(new TitledBorder(null, "C\u00f3digos para Gera\u00e7\u00e3o de Arquivos", TitledBorder.LEADING, TitledBorder.TOP,
                    new Font("Tahoma", Font.BOLD, 11)));
            panel33.setLayout(null);

            //---- label3 ----
            label3.setText("NIS");
            panel33.add(label3);
            label3.setBounds(new Rectangle(new Point(7, 23), label3.getPreferredSize()));

            //---- txtAa47Nis ----
            txtAa47Nis.setMaxLength(2);
            panel33.add(txtAa47Nis);
            txtAa47Nis.setBounds(28, 17, 21, txtAa47Nis.getPreferredSize().height);

            //---- label4 ----
            label4.setText("eSocial");
            panel33.add(label4);
            label4.setBounds(new Rectangle(new Point(57, 23), label4.getPreferredSize()));

            //---- txtAa47Esocial ----
            txtAa47Esocial.setMaxLength(1);
            panel33.add(txtAa47Esocial);
            txtAa47Esocial.setBounds(95, 17, 16, txtAa47Esocial.getPreferredSize().height);

            { // compute preferred size
                // Preferred size is the furthest right and bottom edge among the children plus the
                // right and bottom insets; for example, txtAa47Esocial at x=95 with width 16
                // reaches 111. Left and top need no addition because child coordinates are
                // measured from the container's corner.
                Dimension preferredSize = new Dimension();
                for (int i = 0; i < panel33.getComponentCount(); i++) {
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
        // These fixed bounds, not the preferred size computed above, decide where and how large
        // the panel appears in the null-layout content pane.
        panel33.setBounds(1, 40, 213, 45);

        { // compute preferred size
            // Same edge scan over the window's components. The check box ends at 298+151 = 449 and
            // the panel at 40+45 = 85, so the content pane prefers at least 449 by 85 pixels
            // before insets.
            Dimension preferredSize = new Dimension();
            for (int i = 0; i < contentPane.getComponentCount(); i++) {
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
        // pack() sizes the window from the preferred size just set. It must run before
        // setLocationRelativeTo so that centering uses the final size.
        pack();
        setLocationRelativeTo(getOwner());

        super.setComponenteFocoDefault(txtAa47Codigo);
        // Tab order is code, description, NIS, eSocial and then the check box, which differs from
        // the order the components were added.
        super.setFocusOrder(txtAa47Codigo, txtAa47Descr, txtAa47Nis, txtAa47Esocial, chkAa47di);
    }

    @Override
    protected void exibirObjeto(EntidadeMultitec objeto) {
        Aa47 estCiv = (Aa47) objeto;
        txtAa47Codigo.setValor(estCiv.getAa47codigo());
        txtAa47Descr.setValor(estCiv.getAa47descr());
        txtAa47Nis.setValor(estCiv.getAa47nis());
        txtAa47Esocial.setValor(estCiv.getAa47esocial());
        // A non-null Aa47di means the record is inactive, so the box is ticked and its text shows
        // the date as dd/MM/yyyy. The else branch resets both text and selection so a previous
        // record's date never lingers.
        if (estCiv.getAa47di() != null) {
            chkAa47di.setText("Inativado em: " + new SimpleDateFormat("dd/MM/yyyy").format(estCiv.getAa47di()));
            chkAa47di.setSelected(true);
        } else {
            chkAa47di.setText("Inativar");
            chkAa47di.setSelected(false);
        }

    }

    @Override
    protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
        // Only the code is mandatory; description, NIS and eSocial may be null. The second
        // argument names the attribute aa47codigo along with the message.
        if (txtAa47Codigo.getValorString() == null) {
            throw new ValidacaoCadastroException("Necessário informar o código.", "aa47codigo");
        }
    }

    @Override
    protected void comporObjeto(EntidadeMultitec objeto) throws ThreadCanceladaException {
        Aa47 estCiv = (Aa47) objeto;
        estCiv.setAa47codigo(txtAa47Codigo.getValorString());
        estCiv.setAa47descr(txtAa47Descr.getValorString());
        estCiv.setAa47nis(txtAa47Nis.getValorString());
        estCiv.setAa47esocial(txtAa47Esocial.getValorString());
        // Values supplied by the base screen, getDataUsrUltimaAlteracao and the inherited
        // txtNivel, are stored alongside the form fields.
        estCiv.setAa47du(getDataUsrUltimaAlteracao());
        estCiv.setAa47nv(txtNivel.getValorInteger());
        // Inserts (operation "i") and unticked boxes always clear Aa47di. A ticked box keeps an
        // existing date, so re-saving an inactive record does not move its date. Only a record
        // ticked for the first time gets the current moment.
        if (getOperacao().equals("i") || !chkAa47di.isSelected()) {
            estCiv.setAa47di(null);
        } else {
            if (estCiv.getAa47di() == null) {
                estCiv.setAa47di(new Date());
            }
        }
    }

    private void txtAa47CodigoFocusLost(FocusEvent e) {
        // validaUniqueKey is inherited; this handler only supplies the filter built below and
        // ignores the event.
        validaUniqueKey(getWhereValidacaoUniqueKey());
    }

    @Override
    protected ParametrosWhere getWhereValidacaoUniqueKey() {
        // Uppercasing the typed code and comparing it with UPPER(aa47codigo) makes the match
        // case-insensitive: typing "ab" binds "AB", which matches a stored "ab", "Ab" or "AB".
        // When getValorString returns null, the parameter is bound as null.
        String codigo = (txtAa47Codigo.getValorString() != null) ? txtAa47Codigo.getValorString().toUpperCase() : null;
        // The text from RootDAO.getWherePadrao for Aa47 and getIdClientServer() is appended
        // directly after the code condition, with "AND" passed as the joining word.
        return ParametrosWhere.createWhere("UPPER(aa47codigo) = :codigo" + RootDAO.getWherePadrao("AND", Aa47.class, getIdClientServer()), "codigo", codigo);
    }

    /**
     * The getters return the live component instances, not copies, so callers can read or change
     * the form directly.
     */
    public Label getLabel1() {
        return label1;
    }

    public TextFieldString getTxtAa47Codigo() {
        return txtAa47Codigo;
    }

    public Label getLabel2() {
        return label2;
    }

    public TextFieldString getTxtAa47Descr() {
        return txtAa47Descr;
    }

    public CheckBox getChkAa47di() {
        return chkAa47di;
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

    public TextFieldString getTxtAa47Nis() {
        return txtAa47Nis;
    }

    public TextFieldString getTxtAa47Esocial() {
        return txtAa47Esocial;
    }
}
