/*
 * Edit screen for one Aa64 record: a name plus three rows of auxiliary fields, each row holding a
 * text, a decimal value, a date and a check box. The controls are placed by absolute coordinates,
 * and the window is sized from the controls' outer edges. exibirObjeto copies an entity into the
 * controls and comporObjeto copies the controls back into it. Leaving the name field runs a
 * uniqueness check through the inherited validaUniqueKey, using the where clause built by
 * getWhereValidacaoUniqueKey.
 */
package sam.cliente.swing.tarefas.cas;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa64;

public class CAS0405 extends TelaCadastro {

    private Label lblAa64nome;
    private TextFieldString txtAa64nome;
    private Panel panel1;
    private Label label5;
    private Label label6;
    private Label label7;
    private Label label1;
    private TextFieldString txtAa64str1;
    private TextFieldString txtAa64str2;
    private TextFieldString txtAa64str3;
    private TextFieldDecimal txtAa64vlr3;
    private TextFieldDecimal txtAa64vlr2;
    private TextFieldDecimal txtAa64vlr1;
    private Label label2;
    private Label label3;
    private TextFieldData txtAa64dt1;
    private TextFieldData txtAa64dt2;
    private TextFieldData txtAa64dt3;
    private CheckBox chkAa64chk3;
    private CheckBox chkAa64chk2;
    private CheckBox chkAa64chk1;
    private Label label4;

    /**
     * The entity has to be handed to the base screen first, because initComponents runs afterwards
     * and hides the inherited txtNivel field.
     */
    public CAS0405(java.awt.Frame parent) {
        super(parent, new Aa64());
        setTitle("CAS0405 - Regiões");
        initComponents();
    }

    /**
     * Builds every control, places each one at fixed pixel bounds, sizes the panel and the window
     * from those bounds, and then sets the initial focus and the tab order.
     */
    protected void initComponents() {

        lblAa64nome = new Label();
        txtAa64nome = new TextFieldString();
        panel1 = new Panel();
        label5 = new Label();
        label6 = new Label();
        label7 = new Label();
        label1 = new Label();
        txtAa64str1 = new TextFieldString();
        txtAa64str2 = new TextFieldString();
        txtAa64str3 = new TextFieldString();
        txtAa64vlr3 = new TextFieldDecimal();
        txtAa64vlr2 = new TextFieldDecimal();
        txtAa64vlr1 = new TextFieldDecimal();
        label2 = new Label();
        label3 = new Label();
        txtAa64dt1 = new TextFieldData();
        txtAa64dt2 = new TextFieldData();
        txtAa64dt3 = new TextFieldData();
        chkAa64chk3 = new CheckBox();
        chkAa64chk2 = new CheckBox();
        chkAa64chk1 = new CheckBox();
        label4 = new Label();
        final Container _conteiner = getContentPane();
        // With a null layout, each control shows only where its own setBounds call puts it, so a
        // control added without bounds would stay zero-sized.
        _conteiner.setLayout(null);

        lblAa64nome.setText("Nome");
        _conteiner.add(lblAa64nome);
        lblAa64nome.setBounds(9, 10, 37, 14);

        txtAa64nome.setMaxLength(50);
        // When focus leaves the name field, a uniqueness check starts on the name just typed.
        txtAa64nome.addFocusListener(new FocusAdapter() {

            @Override
            public void focusLost(FocusEvent fq) {
                txtAa64nomeFocusLost(fq);
            }
        });
        _conteiner.add(txtAa64nome);
        txtAa64nome.setBounds(49, 3, 359, 21);

        // The panel also has a null layout, so the coordinates of its children are relative to the
        // panel.
        panel1.setBorder(new TitledBorder("Campos Auxiliares"));
        panel1.setLayout(null);

        label5.setText("1");
        panel1.add(label5);
        label5.setBounds(9, 40, 6, 14);

        label6.setText("2");
        panel1.add(label6);
        label6.setBounds(9, 73, 6, 14);

        label7.setText("3");
        panel1.add(label7);
        label7.setBounds(9, 106, 6, 14);

        label1.setText("Texto");
        panel1.add(label1);
        label1.setBounds(49, 16, 28, 14);

        txtAa64str1.setMaxLength(20);
        panel1.add(txtAa64str1);
        txtAa64str1.setBounds(49, 33, 149, 21);

        txtAa64str2.setMaxLength(20);
        panel1.add(txtAa64str2);
        txtAa64str2.setBounds(49, 66, 149, 21);

        txtAa64str3.setMaxLength(20);
        panel1.add(txtAa64str3);
        txtAa64str3.setBounds(49, 99, 149, 21);

        txtAa64vlr3.setMaxCasasDecimais(6);
        panel1.add(txtAa64vlr3);
        txtAa64vlr3.setBounds(215, 99, 130, 21);

        txtAa64vlr2.setMaxCasasDecimais(6);
        panel1.add(txtAa64vlr2);
        txtAa64vlr2.setBounds(215, 66, 130, 21);

        txtAa64vlr1.setMaxCasasDecimais(6);
        panel1.add(txtAa64vlr1);
        txtAa64vlr1.setBounds(215, 33, 130, 21);

        label2.setText("Valor");
        panel1.add(label2);
        label2.setBounds(215, 16, 24, 14);

        label3.setText("Data");
        panel1.add(label3);
        label3.setBounds(363, 16, 23, 14);
        panel1.add(txtAa64dt1);
        txtAa64dt1.setBounds(363, 33, 100, 21);
        panel1.add(txtAa64dt2);
        txtAa64dt2.setBounds(363, 66, 100, 21);
        panel1.add(txtAa64dt3);
        txtAa64dt3.setBounds(363, 99, 100, 21);
        panel1.add(chkAa64chk3);
        chkAa64chk3.setBounds(490, 103, 14, 17);
        panel1.add(chkAa64chk2);
        chkAa64chk2.setBounds(490, 70, 14, 17);
        panel1.add(chkAa64chk1);
        chkAa64chk1.setBounds(490, 37, 14, 17);

        label4.setText("Check");
        panel1.add(label4);
        label4.setBounds(484, 16, 29, 14);

        {
            final Dimension size = new Dimension();
            for (int index = 0; index < panel1.getComponentCount(); index++) {
                final Rectangle bounds = panel1.getComponent(index).getBounds();
                size.width = Math.max(bounds.x + bounds.width, size.width);
                size.height = Math.max(bounds.y + bounds.height, size.height);
            }
            final Insets insets = panel1.getInsets();
            size.width += insets.right;
            size.height += insets.bottom;
            panel1.setMinimumSize(size);
            panel1.setPreferredSize(size);
        }
        _conteiner.add(panel1);
        // These fixed bounds are what place the panel inside the null-layout content pane,
        // whatever preferred size was just worked out for it.
        panel1.setBounds(2, 29, 531, 135);

        {
            final Dimension tamanhoConteiner = new Dimension();
            for (int index = 0; index < _conteiner.getComponentCount(); index++) {
                final Rectangle bounds = _conteiner.getComponent(index).getBounds();
                tamanhoConteiner.width = Math.max(bounds.x + bounds.width, tamanhoConteiner.width);
                tamanhoConteiner.height = Math.max(bounds.y + bounds.height, tamanhoConteiner.height);
            }
            final Insets insets = _conteiner.getInsets();
            tamanhoConteiner.width += insets.right;
            tamanhoConteiner.height += insets.bottom;
            _conteiner.setMinimumSize(tamanhoConteiner);
            _conteiner.setPreferredSize(tamanhoConteiner);
        }

        // pack uses the preferred size set just above, so it has to come after that sizing.
        pack();

        // The window is centred on its owner only once pack has fixed its final size.
        setLocationRelativeTo(getOwner());

        txtNivel.setVisible(false);

        super.setComponenteFocoInicial(txtAa64nome);
        // Tab order goes through the name, then across each row in turn (text, value, date, check)
        // before dropping to the next row.
        super.setFocusOrder(txtAa64nome, txtAa64str1, txtAa64vlr1, txtAa64dt1, chkAa64chk1, txtAa64str2, txtAa64vlr2, txtAa64dt2, chkAa64chk2, txtAa64str3, txtAa64vlr3, txtAa64dt3, chkAa64chk3);
    }

    /**
     * Fills each control from the entity. A check box is ticked only when its stored value equals
     * Integer 1, so 0 or any other number leaves it clear. A null value would throw
     * NullPointerException at the equals call.
     */
    @Override
    protected void exibirObjeto(final EntidadeMultitec entidade) {
        final Aa64 aa64 = (Aa64) entidade;

        txtAa64nome.setValor(aa64.getAa64nome());

        txtAa64str1.setValor(aa64.getAa64str1());
        txtAa64vlr1.setValor(aa64.getAa64vlr1());
        txtAa64dt1.setValor(aa64.getAa64dt1());
        chkAa64chk1.setSelected(aa64.getAa64chk1().equals(1));

        txtAa64str2.setValor(aa64.getAa64str2());
        txtAa64vlr2.setValor(aa64.getAa64vlr2());
        txtAa64dt2.setValor(aa64.getAa64dt2());
        chkAa64chk2.setSelected(aa64.getAa64chk2().equals(1));

        txtAa64str3.setValor(aa64.getAa64str3());
        txtAa64vlr3.setValor(aa64.getAa64vlr3());
        txtAa64dt3.setValor(aa64.getAa64dt3());
        chkAa64chk3.setSelected(aa64.getAa64chk3().equals(1));
    }

    /**
     * Writes the control values back into the same entity. Each check box is stored as 1 when
     * ticked and 0 when not, which is the value exibirObjeto reads back as ticked.
     */
    @Override
    protected void comporObjeto(final EntidadeMultitec entidade) throws ThreadCanceladaException {
        final Aa64 aa64 = (Aa64) entidade;

        aa64.setAa64nome(txtAa64nome.getValorString());

        aa64.setAa64str1(txtAa64str1.getValorString());
        aa64.setAa64vlr1(txtAa64vlr1.getValorDecimal());
        aa64.setAa64dt1(txtAa64dt1.getValorDate());
        aa64.setAa64chk1(chkAa64chk1.isSelected() ? 1 : 0);

        aa64.setAa64str2(txtAa64str2.getValorString());
        aa64.setAa64vlr2(txtAa64vlr2.getValorDecimal());
        aa64.setAa64dt2(txtAa64dt2.getValorDate());
        aa64.setAa64chk2(chkAa64chk2.isSelected() ? 1 : 0);

        aa64.setAa64str3(txtAa64str3.getValorString());
        aa64.setAa64vlr3(txtAa64vlr3.getValorDecimal());
        aa64.setAa64dt3(txtAa64dt3.getValorDate());
        aa64.setAa64chk3(chkAa64chk3.isSelected() ? 1 : 0);

    }

    private void txtAa64nomeFocusLost(FocusEvent fq) {
        this.validaUniqueKey(getWhereValidacaoUniqueKey());
    }

    /**
     * Compares the upper-cased aa64nome column with the name field's text exactly as typed, bound
     * as the nome parameter.
     */
    @Override
    protected ParametrosWhere getWhereValidacaoUniqueKey() {
        return ParametrosWhere.createWhere(
                "UPPER(aa64nome) = :nome",
                "nome",
                txtAa64nome.getValorString());
    }

    /**
     * The public getters below give direct access to the controls, with no copying and no checks.
     */
    public TextFieldString getTxtAa64nome() {
        return txtAa64nome;
    }

    public Label getLblAa64nome() {
        return lblAa64nome;
    }

    public Panel getPanel1() {
        return panel1;
    }

    public Label getLabel5() {
        return label5;
    }

    public Label getLabel6() {
        return label6;
    }

    public Label getLabel7() {
        return label7;
    }

    public Label getLabel1() {
        return label1;
    }

    public TextFieldString getTxtAa64str1() {
        return txtAa64str1;
    }

    public TextFieldString getTxtAa64str2() {
        return txtAa64str2;
    }

    public TextFieldString getTxtAa64str3() {
        return txtAa64str3;
    }

    public TextFieldDecimal getTxtAa64vlr3() {
        return txtAa64vlr3;
    }

    public TextFieldDecimal getTxtAa64vlr2() {
        return txtAa64vlr2;
    }

    public TextFieldDecimal getTxtAa64vlr1() {
        return txtAa64vlr1;
    }

    public Label getLabel2() {
        return label2;
    }

    public Label getLabel3() {
        return label3;
    }

    public TextFieldData getTxtAa64dt1() {
        return txtAa64dt1;
    }

    public TextFieldData getTxtAa64dt2() {
        return txtAa64dt2;
    }

    public TextFieldData getTxtAa64dt3() {
        return txtAa64dt3;
    }

    public CheckBox getChkAa64chk3() {
        return chkAa64chk3;
    }

    public CheckBox getChkAa64chk2() {
        return chkAa64chk2;
    }

    public CheckBox getChkAa64chk1() {
        return chkAa64chk1;
    }

    public Label getLabel4() {
        return label4;
    }
}
