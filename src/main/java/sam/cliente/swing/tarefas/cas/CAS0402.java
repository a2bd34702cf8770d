/*
 * Builds a Swing form that edits one Aa66 record, titled as a register of countries, with a code,
 * a name and four codes for file generation (IBGE, Siscomex, NIS, eSocial). The constructor hands
 * a fresh Aa66 to TelaCadastro and then lays out the form with absolute positions. exibirObjeto
 * copies an Aa66 into the six text fields, and comporObjeto copies the same six fields back.
 * validarRegistro requires only the code, and leaving the code field runs the inherited unique-key
 * check at once.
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

import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa66;

public class CAS0402 extends TelaCadastro {
    
    public CAS0402(Frame parent) {
        super(parent, new Aa66());
        setTitle("CAS0402 - Países");
        // initComponents runs after the superclass constructor and is what creates every component
        // field declared below; until it returns, all of them are null.
        initComponents();
    }
    
//<editor-fold defaultstate="collapsed" desc="initComponents">    
    protected void initComponents() {

        lblAa66codigo = new Label();
        txtAa66codigo = new TextFieldString();
        lblAa66nome = new Label();
        txtAa66nome = new TextFieldString();
        panel33 = new Panel();
        label1 = new Label();
        txtAa66ibge = new TextFieldString();
        label2 = new Label();
        txtAa66siscomex = new TextFieldString();
        label3 = new Label();
        txtAa66Nis = new TextFieldString();
        label4 = new Label();
        txtAa66Esocial = new TextFieldString();

        //======== this ========
        Container contentPane = getContentPane();
        // With a null layout each child keeps exactly the bounds given by setBounds and nothing
        // moves when the dialog is resized, so a new field needs its own setBounds call.
        contentPane.setLayout(null);

        //---- lblAa66codigo ----
        lblAa66codigo.setText("C\u00f3digo");
        contentPane.add(lblAa66codigo);
        lblAa66codigo.setBounds(4, 8, 33, 14);

        //---- txtAa66codigo ----
        txtAa66codigo.setMaxLength(5);
        // Only the code field has a listener; losing focus there routes to txtAa66codigoFocusLost.
        txtAa66codigo.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                txtAa66codigoFocusLost(e);
            }
        });
        contentPane.add(txtAa66codigo);
        txtAa66codigo.setBounds(40, 2, 42, 20);

        //---- lblAa66nome ----
        lblAa66nome.setText("Nome");
        contentPane.add(lblAa66nome);
        lblAa66nome.setBounds(90, 8, 27, 14);

        //---- txtAa66nome ----
        txtAa66nome.setMaxLength(35);
        contentPane.add(txtAa66nome);
        txtAa66nome.setBounds(121, 2, 252, 20);

        //======== panel33 ========
        {
            // The panel has its own null layout, so the bounds of its eight children are relative
            // to the panel, not the dialog: x 7 here is 7 pixels from the panel's left edge.
            panel33.setBorder(new TitledBorder(null, "C\u00f3digos para gera\u00e7\u00e3o de arquivos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            panel33.setLayout(null);

            //---- label1 ----
            label1.setText("IBGE");
            panel33.add(label1);
            // Labels 1 to 3 take their preferred size at a fixed point, while label4 gets a fixed
            // 33 by 14.
            label1.setBounds(new Rectangle(new Point(7, 22), label1.getPreferredSize()));

            //---- txtAa66ibge ----
            txtAa66ibge.setMaxLength(4);
            panel33.add(txtAa66ibge);
            txtAa66ibge.setBounds(33, 16, 35, 20);

            //---- label2 ----
            label2.setText("Siscomex");
            panel33.add(label2);
            label2.setBounds(new Rectangle(new Point(80, 22), label2.getPreferredSize()));

            //---- txtAa66siscomex ----
            txtAa66siscomex.setMaxLength(3);
            panel33.add(txtAa66siscomex);
            txtAa66siscomex.setBounds(126, 16, 28, 20);

            //---- label3 ----
            label3.setText("NIS");
            panel33.add(label3);
            label3.setBounds(new Rectangle(new Point(165, 22), label3.getPreferredSize()));

            //---- txtAa66Nis ----
            txtAa66Nis.setMaxLength(3);
            panel33.add(txtAa66Nis);
            txtAa66Nis.setBounds(185, 16, 28, 20);

            //---- label4 ----
            label4.setText("eSocial");
            panel33.add(label4);
            label4.setBounds(222, 22, 33, 14);

            //---- txtAa66Esocial ----
            txtAa66Esocial.setMaxLength(3);
            panel33.add(txtAa66Esocial);
            txtAa66Esocial.setBounds(258, 16, 28, 20);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // The preferred size is the furthest right and bottom edge among the children plus
                // the right and bottom insets; left and top insets are not added. The eSocial
                // field, for example, ends at 258+28=286 and 16+20=36, so the panel wants at least
                // 286 by 36 before insets.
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
        // Because the content pane has a null layout, the panel gets this fixed 293 by 43, not the
        // preferred size computed above.
        panel33.setBounds(0, 25, 293, 43);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // Same measurement for the content pane: the name field ends at x 121+252=373 and the
            // panel at y 25+43=68, giving 373 by 68 plus insets. A null layout computes no size,
            // so this explicit size is what pack() fits the dialog to.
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
        // pack() comes before setLocationRelativeTo so the centring uses the final size.
        pack();
        setLocationRelativeTo(getOwner());

        // txtNivel is inherited from TelaCadastro and hidden on this form.
        txtNivel.setVisible(false);
        super.setComponenteFocoDefault(txtAa66codigo);
        // Focus runs code, name, then the four file codes left to right, matching their x
        // positions 33, 126, 185 and 258.
        super.setFocusOrder(txtAa66codigo, txtAa66nome, txtAa66ibge, txtAa66siscomex, txtAa66Nis, txtAa66Esocial);
        
    }// </editor-fold>//GEN-END:initComponents

    @Override
    protected void exibirObjeto(EntidadeMultitec objeto) {
        // An argument that is not an Aa66 throws ClassCastException here.
        Aa66 aa66 = (Aa66) objeto;
        // Each field pairs with the same property as in comporObjeto, so a new field needs an
        // entry in both methods.
        txtAa66codigo.setValor(aa66.getAa66codigo());
        txtAa66nome.setValor(aa66.getAa66nome());
        txtAa66ibge.setValor(aa66.getAa66ibge());
        txtAa66siscomex.setValor(aa66.getAa66siscomex());
        txtAa66Nis.setValor(aa66.getAa66nis());
        txtAa66Esocial.setValor(aa66.getAa66esocial());
    }

    @Override
    protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
        // Only the code is required; name and the four file codes may be null. The exception
        // carries aa66codigo as the field name.
        if (txtAa66codigo.getValorString() == null){
            throw new ValidacaoCadastroException("Necessário informar o código.", "aa66codigo");
        }
    }

    @Override
    protected void comporObjeto(EntidadeMultitec objeto) throws ThreadCanceladaException {
        Aa66 aa66 = (Aa66) objeto;
        // Every field is written, nulls included, so a cleared field clears that value on the
        // entity.
        aa66.setAa66codigo(txtAa66codigo.getValorString());
        aa66.setAa66nome(txtAa66nome.getValorString());
        aa66.setAa66ibge(txtAa66ibge.getValorString());
        aa66.setAa66siscomex(txtAa66siscomex.getValorString());
        aa66.setAa66nis(txtAa66Nis.getValorString());
        aa66.setAa66esocial(txtAa66Esocial.getValorString());
    }
    
    /**
     * Passes the inherited where clause to the inherited validaUniqueKey; the event itself is not
     * used.
     */
    private void txtAa66codigoFocusLost(FocusEvent e) {
        validaUniqueKey(getWhereValidacaoUniqueKey());
    }

//<editor-fold defaultstate="collapsed" desc="Variables declaration">
//GEN-BEGIN:variables
// JFormDesigner - Variables declaration - DO NOT MODIFY
private Label lblAa66codigo;
private TextFieldString txtAa66codigo;
private Label lblAa66nome;
private TextFieldString txtAa66nome;
private Panel panel33;
private Label label1;
private TextFieldString txtAa66ibge;
private Label label2;
private TextFieldString txtAa66siscomex;
private Label label3;
private TextFieldString txtAa66Nis;
private Label label4;
private TextFieldString txtAa66Esocial;
// JFormDesigner - End of variables declaration
//GEN-END:variables
//</editor-fold>

    /**
     * @return the txtAa66codigo
     */
    public TextFieldString getTxtAa66codigo() {
        // The getters return the live components built in initComponents, so a caller that changes
        // one changes this form.
        return txtAa66codigo;
    }

    /**
     * @return the label1
     */
    public Label getLabel1() {
        return label1;
    }

    /**
     * @return the label2
     */
    public Label getLabel2() {
        return label2;
    }

    /**
     * @return the txtAa66ibge
     */
    public TextFieldString getTxtAa66ibge() {
        return txtAa66ibge;
    }

    /**
     * @return the txtAa66siscomex
     */
    public TextFieldString getTxtAa66siscomex() {
        return txtAa66siscomex;
    }

    /**
     * @return the txtAa66nome
     */
    public TextFieldString getTxtAa66nome() {
        return txtAa66nome;
    }

    /**
     * @return the lblAa66codigo
     */
    public Label getLblAa66codigo() {
        return lblAa66codigo;
    }

    /**
     * @return the lblAa66nome
     */
    public Label getLblAa66nome() {
        return lblAa66nome;
    }

    /**
     * @return the label3
     */
    public Label getLabel3() {
        return label3;
    }

    /**
     * @return the txtAa66Esocial
     */
    public TextFieldString getTxtAa66Esocial() {
        return txtAa66Esocial;
    }

    /**
     * @return the panel33
     */
    public Panel getPanel33() {
        return panel33;
    }

    /**
     * @return the txtAa66Nis
     */
    public TextFieldString getTxtAa66Nis() {
        return txtAa66Nis;
    }

    /**
     * @return the label4
     */
    public Label getLabel4() {
        return label4;
    }


}
