/*
 * Maintains Aa46 records on a screen titled "Grau de Instrução". Each record has a two-character
 * code, a forty-character description, six two-character file codes (RAIS, CAGED, Seguro
 * Desemprego, NIS, GRRF, eSocial) and an inactivation date tied to a check box. TelaCadastro calls
 * the overridden hooks: exibirObjeto fills the fields from an entity, validarRegistro requires the
 * code, and comporObjeto copies every field back and decides the inactivation date. Leaving the
 * code field runs the inherited unique-key check with the case-insensitive filter from
 * getWhereValidacaoUniqueKey. Layout is absolute, and the window's preferred size is computed from
 * component bounds before pack.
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
import sam.vo.cas.Aa46;

public class CAS0805 extends TelaCadastro {

    /**
     * Code field. It is the default focus owner and the source of the unique-key filter.
     */
    private TextFieldString txtAa46Codigo;
    private Label lblAa46Codigo;
    private Label label1;
    private TextFieldString txtAa46Descr;
    /**
     * Inactivation box. comporObjeto reads its selection, and exibirObjeto rewrites its text for
     * each record shown.
     */
    private CheckBox chkAa46di;
    /**
     * Group panel holding the six file-code fields in two rows of three.
     */
    private Panel panel33;
    private Label label2;
    private TextFieldString txtAa46Rais;
    private Label label3;
    private TextFieldString txtAa46Caged;
    private Label label4;
    private TextFieldString txtAa46Sd;
    private Label label5;
    private TextFieldString txtAa46Nis;
    private Label label6;
    private TextFieldString txtAa46Esocial;
    private Label label7;
    private TextFieldString txtAa46Grrf;

    /** Creates new form CAS0805 */
    public CAS0805(Frame pai) {
        // The hooks below cast their entity to Aa46, so the base screen must be built with an Aa46
        // instance.
        super(pai, new Aa46());
        setTitle("CAS0805 - Grau de Instrução");
        initComponents();
    }

    private void initComponents() {
        txtAa46Codigo = new TextFieldString();
        lblAa46Codigo = new Label();
        label1 = new Label();
        txtAa46Descr = new TextFieldString();
        chkAa46di = new CheckBox();
        panel33 = new Panel();
        label2 = new Label();
        txtAa46Rais = new TextFieldString();
        label3 = new Label();
        txtAa46Caged = new TextFieldString();
        label4 = new Label();
        txtAa46Sd = new TextFieldString();
        label5 = new Label();
        txtAa46Nis = new TextFieldString();
        label6 = new Label();
        txtAa46Esocial = new TextFieldString();
        label7 = new Label();
        txtAa46Grrf = new TextFieldString();

        Container contentPane = getContentPane();
        // Null layout: every component needs explicit bounds, and nothing follows window resizing.
        contentPane.setLayout(null);

        //---- txtAa46Codigo ----
        txtAa46Codigo.setMaxLength(2);
        // The duplicate-code check runs each time the code field loses focus, independently of
        // saving.
        txtAa46Codigo.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                txtAa46CodigoFocusLost(e);
            }
        });
        contentPane.add(txtAa46Codigo);
        txtAa46Codigo.setBounds(3, 17, 22, txtAa46Codigo.getPreferredSize().height);

        //---- lblAa46Codigo ----
        lblAa46Codigo.setText("Código");
        contentPane.add(lblAa46Codigo);
        lblAa46Codigo.setBounds(new Rectangle(new Point(3, 0), lblAa46Codigo.getPreferredSize()));

        //---- label1 ----
        label1.setText("Descrição");
        contentPane.add(label1);
        label1.setBounds(new Rectangle(new Point(62, 0), label1.getPreferredSize()));

        //---- txtAa46Descr ----
        txtAa46Descr.setMaxLength(40);
        contentPane.add(txtAa46Descr);
        txtAa46Descr.setBounds(62, 17, 293, txtAa46Descr.getPreferredSize().height);

        //---- chkAa46di ----
        chkAa46di.setText("Inativar");
        chkAa46di.setHorizontalAlignment(SwingConstants.RIGHT);
        chkAa46di.setCheckDeInativacao(true);
        contentPane.add(chkAa46di);
        chkAa46di.setBounds(298, 0, 151, 17);

        //======== panel33 ========
        {
            // Child coordinates are relative to this panel. Row one (fields at y=16) holds RAIS,
            // CAGED and Seguro Desemprego. Row two (y=39) holds NIS, GRRF and eSocial. Each field
            // sits under the one above it at x=33, 104 and 240.
            panel33.setBorder(new TitledBorder(null, "C\u00f3digos para Gera\u00e7\u00e3o de Arquivos", TitledBorder.LEADING, TitledBorder.TOP,
                    new Font("Tahoma", Font.BOLD, 11)));
            panel33.setLayout(null);

            //---- label2 ----
            label2.setText("RAIS");
            panel33.add(label2);
            label2.setBounds(new Rectangle(new Point(7, 22), label2.getPreferredSize()));

            //---- txtAa46Rais ----
            txtAa46Rais.setMaxLength(2);
            panel33.add(txtAa46Rais);
            txtAa46Rais.setBounds(33, 16, 22, txtAa46Rais.getPreferredSize().height);

            //---- label3 ----
            label3.setText("CAGED");
            panel33.add(label3);
            // Width is fixed at 37 while the height follows the preferred size, which keeps
            // txtAa46Caged at x=104 aligned with txtAa46Grrf below.
            label3.setBounds(67, 22, 37, label3.getPreferredSize().height);

            //---- txtAa46Caged ----
            txtAa46Caged.setMaxLength(2);
            panel33.add(txtAa46Caged);
            txtAa46Caged.setBounds(104, 16, 22, txtAa46Caged.getPreferredSize().height);

            //---- label4 ----
            label4.setText("Seguro Desemprego");
            panel33.add(label4);
            label4.setBounds(new Rectangle(new Point(139, 22), label4.getPreferredSize()));

            //---- txtAa46Sd ----
            txtAa46Sd.setMaxLength(2);
            panel33.add(txtAa46Sd);
            txtAa46Sd.setBounds(240, 16, 22, txtAa46Sd.getPreferredSize().height);

            //---- label5 ----
            label5.setText("NIS");
            panel33.add(label5);
            label5.setBounds(new Rectangle(new Point(7, 45), label5.getPreferredSize()));

            //---- txtAa46Nis ----
            txtAa46Nis.setMaxLength(2);
            panel33.add(txtAa46Nis);
            txtAa46Nis.setBounds(33, 39, 22, txtAa46Nis.getPreferredSize().height);

            //---- label6 ----
            label6.setText("eSocial");
            panel33.add(label6);
            label6.setBounds(new Rectangle(new Point(203, 45), label6.getPreferredSize()));

            //---- txtAa46Esocial ----
            txtAa46Esocial.setMaxLength(2);
            panel33.add(txtAa46Esocial);
            txtAa46Esocial.setBounds(240, 39, 22, txtAa46Esocial.getPreferredSize().height);

            //---- label7 ----
            label7.setText("GRRF");
            panel33.add(label7);
            // This label and the GRRF field use fully fixed bounds, unlike the other components,
            // whose heights come from their preferred size.
            label7.setBounds(67, 45, 28, 14);

            //---- txtAa46Grrf ----
            txtAa46Grrf.setMaxLength(2);
            panel33.add(txtAa46Grrf);
            txtAa46Grrf.setBounds(104, 39, 22, 20);

            { // compute preferred size
                // Preferred size is the largest right and bottom edge among the children plus the
                // right and bottom insets. For example, txtAa46Sd and txtAa46Esocial both end at
                // 240+22 = 262, and txtAa46Grrf ends at 39+20 = 59 in height.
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
        // The panel's on-screen bounds are fixed at 268 by 66; under the null layout, the
        // preferred size computed above does not change them.
        panel33.setBounds(1, 40, 268, 66);

        { // compute preferred size
            // For the window, the check box reaches 298+151 = 449 and the panel 40+66 = 106, so
            // the content pane prefers at least 449 by 106 before insets.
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
        // pack() applies that preferred size. Centering on the owner comes afterwards so it uses
        // the packed size.
        pack();
        setLocationRelativeTo(getOwner());

        super.setComponenteFocoDefault(txtAa46Codigo);
        // Tab order follows the screen row by row: RAIS, CAGED, Seguro Desemprego, then NIS, GRRF,
        // eSocial. This is not the order the fields were created, and the order ends on the check
        // box.
        super.setFocusOrder(txtAa46Codigo, txtAa46Descr, txtAa46Rais, txtAa46Caged, txtAa46Sd, txtAa46Nis, txtAa46Grrf, txtAa46Esocial, chkAa46di);
    }

    @Override
    protected void exibirObjeto(EntidadeMultitec objeto) {
        // Throws ClassCastException if the base screen passes anything other than an Aa46.
        Aa46 grInst = (Aa46) objeto;
        txtAa46Codigo.setValor(grInst.getAa46codigo());
        txtAa46Descr.setValor(grInst.getAa46descr());
        txtAa46Rais.setValor(grInst.getAa46rais());
        txtAa46Caged.setValor(grInst.getAa46caged());
        txtAa46Sd.setValor(grInst.getAa46sd());
        txtAa46Nis.setValor(grInst.getAa46nis());
        txtAa46Grrf.setValor(grInst.getAa46grrf());
        txtAa46Esocial.setValor(grInst.getAa46esocial());
        // A non-null Aa46di marks an inactive record, so the box is ticked and its text shows the
        // date as dd/MM/yyyy. The else branch resets text and selection so a previous record's
        // state never carries over.
        if (grInst.getAa46di() != null) {
            chkAa46di.setText("Inativado em: " + new SimpleDateFormat("dd/MM/yyyy").format(grInst.getAa46di()));
            chkAa46di.setSelected(true);
        } else {
            chkAa46di.setText("Inativar");
            chkAa46di.setSelected(false);
        }

    }

    @Override
    protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
        // The code is the only required field, and the attribute name aa46codigo is passed with
        // the message.
        if (txtAa46Codigo.getValorString() == null) {
            throw new ValidacaoCadastroException("Necessário informar o código.", "aa46codigo");
        }
    }

    @Override
    protected void comporObjeto(EntidadeMultitec objeto) throws ThreadCanceladaException {
        Aa46 grInst = (Aa46) objeto;
        grInst.setAa46codigo(txtAa46Codigo.getValorString());
        grInst.setAa46descr(txtAa46Descr.getValorString());
        grInst.setAa46rais(txtAa46Rais.getValorString());
        grInst.setAa46caged(txtAa46Caged.getValorString());
        grInst.setAa46sd(txtAa46Sd.getValorString());
        grInst.setAa46nis(txtAa46Nis.getValorString());
        grInst.setAa46grrf(txtAa46Grrf.getValorString());
        grInst.setAa46esocial(txtAa46Esocial.getValorString());
        // Values from the base screen, getDataUsrUltimaAlteracao and the inherited txtNivel, are
        // stored with the form fields.
        grInst.setAa46du(getDataUsrUltimaAlteracao());
        grInst.setAa46nv(txtNivel.getValorInteger());
        // An insert (operation "i") or an unticked box clears Aa46di. With the box ticked, an
        // existing date is kept, so re-saving an inactive record keeps its first date. A record
        // ticked for the first time gets new Date().
        if (getOperacao().equals("i") || !chkAa46di.isSelected()) {
            grInst.setAa46di(null);
        } else {
            if (grInst.getAa46di() == null) {
                grInst.setAa46di(new Date());
            }
        }
    }

    private void txtAa46CodigoFocusLost(FocusEvent e) {
      // Passes the filter built below to the inherited validaUniqueKey; the focus event itself is
      // not used.
      validaUniqueKey(getWhereValidacaoUniqueKey());
    }

    @Override
    protected ParametrosWhere getWhereValidacaoUniqueKey() {
        // The typed code is uppercased to match UPPER(aa46codigo), so "1a" and "1A" count as the
        // same code. A null field value is bound as null.
        String codigo = (txtAa46Codigo.getValorString() != null) ? txtAa46Codigo.getValorString().toUpperCase() : null;
        // The condition from RootDAO.getWherePadrao for Aa46 and getIdClientServer() is appended
        // right after the code test, with "AND" passed as the joining word.
        return ParametrosWhere.createWhere("UPPER(aa46codigo) = :codigo" + RootDAO.getWherePadrao("AND", Aa46.class, getIdClientServer()), "codigo", codigo);
    }

    /**
     * The getters return the components themselves, not copies, so callers reach the form's live
     * fields directly.
     */
    public TextFieldString getTxtAa46Codigo() {
        return txtAa46Codigo;
    }

    public Label getLblAa46Codigo() {
        return lblAa46Codigo;
    }

    public Label getLabel1() {
        return label1;
    }

    public TextFieldString getTxtAa46Descr() {
        return txtAa46Descr;
    }

    public Label getLabel2() {
        return label2;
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

    public CheckBox getChkAa46di() {
        return chkAa46di;
    }

    public Panel getPanel33() {
        return panel33;
    }

    public TextFieldString getTxtAa46Rais() {
        return txtAa46Rais;
    }

    public TextFieldString getTxtAa46Caged() {
        return txtAa46Caged;
    }

    public TextFieldString getTxtAa46Sd() {
        return txtAa46Sd;
    }

    public TextFieldString getTxtAa46Nis() {
        return txtAa46Nis;
    }

    public TextFieldString getTxtAa46Esocial() {
        return txtAa46Esocial;
    }

    public Label getLabel7() {
        return label7;
    }

    public TextFieldString getTxtAa46Grrf() {
        return txtAa46Grrf;
    }
}
