/*
 * Builds a record-editing dialog, titled as an INSS table, for an Ab91 entity. It has six
 * income-band rows, each pairing a monthly income limit with a percentage rate, and a two-level
 * panel of limit and quota values labelled for family allowance. initComponents creates every
 * component, places it by absolute coordinates, sizes the window and fixes the tab order.
 * exibirObjeto and comporObjeto, overrides of TelaCadastro hooks, copy an Ab91 into the fields and
 * the field values back into an Ab91. Leaving the code field runs a uniqueness check built by
 * getWhereValidacaoUniqueKey, and the public getters hand out the live components.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab91;

public class CGS5002 extends TelaCadastro {

    /**
     * Each component is created in initComponents, so every field stays null until the constructor
     * has called it.
     */
    private Label lblAb91codigo;
    private TextFieldString txtAb91codigo;
    private Label lblAb91nome;
    private TextFieldString txtAb91nome;
    private Label label10;
    private Label label5;
    private Label label4;
    private Label label3;
    private Label label6;
    private Label label1;
    private Label label2;
    private Label label8;
    /**
     * Fields ending 0 to 5 form the six band rows from top to bottom, and a row's limite and taxa
     * share one y coordinate, for example limite0 and taxa0 at y=111.
     */
    private TextFieldDecimal txtAb91limite0;
    private TextFieldDecimal txtAb91taxa0;
    private Label label9;
    private TextFieldDecimal txtAb91limite1;
    private TextFieldDecimal txtAb91taxa1;
    private TextFieldDecimal txtAb91limite2;
    private TextFieldDecimal txtAb91taxa2;
    private TextFieldDecimal txtAb91limite3;
    private TextFieldDecimal txtAb91taxa3;
    private TextFieldDecimal txtAb91limite4;
    private TextFieldDecimal txtAb91taxa4;
    private TextFieldDecimal txtAb91limite5;
    private TextFieldDecimal txtAb91taxa5;
    private Label label12;
    private Panel panel1;
    private Label label21;
    private Label label22;
    private Label label23;
    private Label label24;
    private Label label25;
    /**
     * limsf and vlrsf 0 and 1 fill levels 01 and 02 of panel1, under its limit and quota column
     * headers.
     */
    private TextFieldDecimal txtAb91limsf0;
    private TextFieldDecimal txtAb91limsf1;
    private TextFieldDecimal txtAb91vlrsf0;
    private TextFieldDecimal txtAb91vlrsf1;

    /**
     * A fresh Ab91 goes to the superclass before any component exists. initComponents must run
     * after the title is set and before the dialog is shown, because every field and the focus
     * setup come from it.
     */
    public CGS5002(final Frame owner) {
        super(owner, new Ab91());
        setTitle("CGS5002 - Tabela de INSS");
        initComponents();
    }

    /**
     * All geometry is fixed in pixels, and the preferred-size blocks near the end depend on every
     * setBounds call having already run.
     */
    protected void initComponents() {
        lblAb91codigo = new Label();
        txtAb91codigo = new TextFieldString();
        lblAb91nome = new Label();
        txtAb91nome = new TextFieldString();
        label10 = new Label();
        label5 = new Label();
        label4 = new Label();
        label3 = new Label();
        label6 = new Label();
        label1 = new Label();
        label2 = new Label();
        label8 = new Label();
        txtAb91limite0 = new TextFieldDecimal();
        txtAb91taxa0 = new TextFieldDecimal();
        label9 = new Label();
        txtAb91limite1 = new TextFieldDecimal();
        txtAb91taxa1 = new TextFieldDecimal();
        txtAb91limite2 = new TextFieldDecimal();
        txtAb91taxa2 = new TextFieldDecimal();
        txtAb91limite3 = new TextFieldDecimal();
        txtAb91taxa3 = new TextFieldDecimal();
        txtAb91limite4 = new TextFieldDecimal();
        txtAb91taxa4 = new TextFieldDecimal();
        txtAb91limite5 = new TextFieldDecimal();
        txtAb91taxa5 = new TextFieldDecimal();
        label12 = new Label();
        panel1 = new Panel();
        label21 = new Label();
        label22 = new Label();
        label23 = new Label();
        label24 = new Label();
        label25 = new Label();
        txtAb91limsf0 = new TextFieldDecimal();
        txtAb91limsf1 = new TextFieldDecimal();
        txtAb91vlrsf0 = new TextFieldDecimal();
        txtAb91vlrsf1 = new TextFieldDecimal();

        //======== this ========
        Container contentPane = getContentPane();
        // With no layout manager, each component keeps exactly the bounds given below and nothing
        // moves when the window resizes. The preferred size is therefore computed by hand at the
        // end of this method.
        contentPane.setLayout(null);

        //---- lblAb91codigo ----
        lblAb91codigo.setText("C\u00f3digo");
        contentPane.add(lblAb91codigo);
        lblAb91codigo.setBounds(4, 11, 33, 14);

        //---- txtAb91codigo ----
        txtAb91codigo.setMaxLength(3);
        // The uniqueness check runs as soon as focus leaves the code field, so a duplicate is
        // reported before the rest of the form is filled in.
        txtAb91codigo.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                txtAb91codigoFocusLost(e);
            }
        });
        contentPane.add(txtAb91codigo);
        txtAb91codigo.setBounds(40, 4, 29, 21);

        //---- lblAb91nome ----
        lblAb91nome.setText("Nome");
        contentPane.add(lblAb91nome);
        lblAb91nome.setBounds(78, 11, 27, 14);

        //---- txtAb91nome ----
        txtAb91nome.setMaxLength(30);
        contentPane.add(txtAb91nome);
        txtAb91nome.setBounds(108, 4, 218, 21);

        //---- label10 ----
        label10.setText("<html><b><center>06");
        label10.setBackground(new Color(0, 153, 153));
        label10.setForeground(Color.white);
        label10.setHorizontalAlignment(SwingConstants.CENTER);
        contentPane.add(label10);
        label10.setBounds(3, 241, 56, 21);

        //---- label5 ----
        label5.setText("<html><b><center>05");
        label5.setBackground(new Color(0, 153, 153));
        label5.setForeground(Color.white);
        label5.setHorizontalAlignment(SwingConstants.CENTER);
        contentPane.add(label5);
        label5.setBounds(3, 215, 56, 21);

        //---- label4 ----
        label4.setText("<html><b><center>04");
        label4.setBackground(new Color(0, 153, 153));
        label4.setForeground(Color.white);
        label4.setHorizontalAlignment(SwingConstants.CENTER);
        contentPane.add(label4);
        label4.setBounds(3, 189, 56, 21);

        //---- label3 ----
        label3.setText("<html><b><center>03");
        label3.setBackground(new Color(0, 153, 153));
        label3.setForeground(Color.white);
        label3.setHorizontalAlignment(SwingConstants.CENTER);
        contentPane.add(label3);
        label3.setBounds(3, 163, 56, 21);

        //---- label6 ----
        label6.setText("<html><center><b>Faixa de<br> Renda</html>");
        label6.setBackground(new Color(0, 153, 153));
        label6.setForeground(Color.white);
        label6.setHorizontalAlignment(SwingConstants.CENTER);
        contentPane.add(label6);
        label6.setBounds(3, 74, 56, 32);

        //---- label1 ----
        label1.setText("<html><b><center>01</html>");
        label1.setBackground(new Color(0, 153, 153));
        label1.setForeground(Color.white);
        label1.setHorizontalAlignment(SwingConstants.CENTER);
        contentPane.add(label1);
        label1.setBounds(3, 111, 56, 21);

        //---- label2 ----
        label2.setText("<html><b><center>02");
        label2.setBackground(new Color(0, 153, 153));
        label2.setForeground(Color.white);
        label2.setHorizontalAlignment(SwingConstants.CENTER);
        contentPane.add(label2);
        label2.setBounds(3, 137, 56, 21);

        //---- label8 ----
        label8.setText("<html><b><center>Limite de Renda Mensal");
        label8.setBackground(new Color(0, 153, 153));
        label8.setForeground(Color.white);
        contentPane.add(label8);
        label8.setBounds(63, 74, 126, 32);

        //---- txtAb91limite0 ----
        txtAb91limite0.setText("0");
        contentPane.add(txtAb91limite0);
        txtAb91limite0.setBounds(63, 111, 126, 21);

        //---- txtAb91taxa0 ----
        txtAb91taxa0.setText("0");
        // Each rate is bounded to the range 0 to 99.99 by setMinValue and setMaxValue.
        txtAb91taxa0.setMinValue(0D);
        txtAb91taxa0.setMaxValue(99.99D);
        contentPane.add(txtAb91taxa0);
        txtAb91taxa0.setBounds(193, 111, 77, 21);

        //---- label9 ----
        label9.setText("<html><b><center>Al\u00edquota (%)");
        label9.setBackground(new Color(0, 153, 153));
        label9.setForeground(Color.white);
        label9.setHorizontalAlignment(SwingConstants.CENTER);
        contentPane.add(label9);
        label9.setBounds(193, 74, 77, 32);

        //---- txtAb91limite1 ----
        txtAb91limite1.setText("0");
        contentPane.add(txtAb91limite1);
        txtAb91limite1.setBounds(63, 137, 126, 21);

        //---- txtAb91taxa1 ----
        txtAb91taxa1.setText("0");
        txtAb91taxa1.setMinValue(0D);
        txtAb91taxa1.setMaxValue(99.99D);
        contentPane.add(txtAb91taxa1);
        txtAb91taxa1.setBounds(193, 137, 77, 21);

        //---- txtAb91limite2 ----
        txtAb91limite2.setText("0");
        contentPane.add(txtAb91limite2);
        txtAb91limite2.setBounds(63, 163, 126, 21);

        //---- txtAb91taxa2 ----
        txtAb91taxa2.setText("0");
        txtAb91taxa2.setMinValue(0D);
        txtAb91taxa2.setMaxValue(99.99D);
        contentPane.add(txtAb91taxa2);
        txtAb91taxa2.setBounds(193, 163, 77, 21);

        //---- txtAb91limite3 ----
        txtAb91limite3.setText("0");
        contentPane.add(txtAb91limite3);
        txtAb91limite3.setBounds(63, 189, 126, 21);

        //---- txtAb91taxa3 ----
        txtAb91taxa3.setText("0");
        txtAb91taxa3.setMinValue(0D);
        txtAb91taxa3.setMaxValue(99.99D);
        contentPane.add(txtAb91taxa3);
        txtAb91taxa3.setBounds(193, 189, 77, 21);

        //---- txtAb91limite4 ----
        txtAb91limite4.setText("0");
        contentPane.add(txtAb91limite4);
        txtAb91limite4.setBounds(63, 215, 126, 21);

        //---- txtAb91taxa4 ----
        txtAb91taxa4.setText("0");
        txtAb91taxa4.setMinValue(0D);
        txtAb91taxa4.setMaxValue(99.99D);
        contentPane.add(txtAb91taxa4);
        txtAb91taxa4.setBounds(193, 215, 77, 21);

        //---- txtAb91limite5 ----
        txtAb91limite5.setText("0");
        contentPane.add(txtAb91limite5);
        txtAb91limite5.setBounds(63, 241, 126, 21);

        //---- txtAb91taxa5 ----
        txtAb91taxa5.setText("0");
        txtAb91taxa5.setMinValue(0D);
        txtAb91taxa5.setMaxValue(99.99D);
        contentPane.add(txtAb91taxa5);
        txtAb91taxa5.setBounds(193, 241, 77, 21);

        //---- label12 ----
        label12.setText("<html><b><center>CONTRIBUI\u00c7\u00c3O DOS TRABALHADORES");
        label12.setBackground(new Color(0, 153, 153));
        label12.setForeground(Color.white);
        label12.setHorizontalAlignment(SwingConstants.CENTER);
        contentPane.add(label12);
        label12.setBounds(3, 39, 267, 32);

        //======== panel1 ========
        {
            // panel1 also has no layout manager, so its children's coordinates are relative to the
            // panel itself. They start at y=17, leaving room for the titled border at the top.
            panel1.setBorder(new TitledBorder(null, "Valores para C\u00e1lculo do Sal\u00e1rio Fam\u00edlia", TitledBorder.LEADING, TitledBorder.TOP));
            panel1.setLayout(null);

            //---- label21 ----
            label21.setText("<html><center><b>N\u00edvel");
            label21.setBackground(new Color(0, 153, 153));
            label21.setForeground(Color.white);
            label21.setHorizontalAlignment(SwingConstants.CENTER);
            panel1.add(label21);
            label21.setBounds(7, 17, 56, 21);

            //---- label22 ----
            label22.setText("<html><b><center>01</html>");
            label22.setBackground(new Color(0, 153, 153));
            label22.setForeground(Color.white);
            label22.setHorizontalAlignment(SwingConstants.CENTER);
            panel1.add(label22);
            label22.setBounds(7, 43, 56, 21);

            //---- label23 ----
            label23.setText("<html><b><center>02");
            label23.setBackground(new Color(0, 153, 153));
            label23.setForeground(Color.white);
            label23.setHorizontalAlignment(SwingConstants.CENTER);
            panel1.add(label23);
            label23.setBounds(7, 69, 56, 21);

            //---- label24 ----
            label24.setText("<html><center><b>Limite para Incid\u00eancia");
            label24.setBackground(new Color(0, 153, 153));
            label24.setForeground(Color.white);
            label24.setHorizontalAlignment(SwingConstants.RIGHT);
            panel1.add(label24);
            label24.setBounds(67, 17, 128, 21);

            //---- label25 ----
            label25.setText("<html><center><b>Valor da Quota");
            label25.setBackground(new Color(0, 153, 153));
            label25.setForeground(Color.white);
            label25.setHorizontalAlignment(SwingConstants.RIGHT);
            panel1.add(label25);
            label25.setBounds(199, 17, 128, 21);
            // The four family-allowance fields get no initial text and no bounds limits, unlike
            // the band fields.
            panel1.add(txtAb91limsf0);
            txtAb91limsf0.setBounds(67, 43, 128, 21);
            panel1.add(txtAb91limsf1);
            txtAb91limsf1.setBounds(67, 68, 128, 21);
            panel1.add(txtAb91vlrsf0);
            txtAb91vlrsf0.setBounds(199, 43, 128, 21);
            panel1.add(txtAb91vlrsf1);
            txtAb91vlrsf1.setBounds(199, 68, 128, 21);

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
        // The panel sits to the right of the band table. Its bottom edge, 168+96=264, is the
        // lowest edge in the window.
        panel1.setBounds(277, 168, 335, 96);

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
        pack();
        // This comes after pack so that centering on the owner uses the final window size.
        setLocationRelativeTo(getOwner());
        // The code field gets the initial focus, so the uniqueness check on leaving it is the
        // first validation a user meets.
        super.setComponenteFocoDefault( txtAb91codigo );
        // Tab order goes across each band row, limit then rate, from 01 to 06. In the panel it
        // goes by level, limit then quota, so it does not follow the order in which the fields
        // were added.
        super.setFocusOrder( txtAb91codigo , txtAb91nome , txtAb91limite0 , txtAb91taxa0 , txtAb91limite1 , txtAb91taxa1 , txtAb91limite2 , txtAb91taxa2 , txtAb91limite3 , txtAb91taxa3 , txtAb91limite4 , txtAb91taxa4 , txtAb91limite5 , txtAb91taxa5 , txtAb91limsf0 , txtAb91vlrsf0 , txtAb91limsf1 , txtAb91vlrsf1  );

    }

    @Override
    protected void exibirObjeto( final EntidadeMultitec emt ) {
        // Any entity that is not an Ab91 makes this cast throw a ClassCastException before any
        // field changes.
        Ab91 objetoAtual = ( Ab91 ) emt ;

        txtAb91codigo.setValor( objetoAtual.getAb91codigo() );
        txtAb91nome.setValor( objetoAtual.getAb91nome() );
        txtAb91limite0.setValor( objetoAtual.getAb91limite0() );
        txtAb91limite1.setValor( objetoAtual.getAb91limite1() );
        txtAb91limite2.setValor( objetoAtual.getAb91limite2() );
        txtAb91limite3.setValor( objetoAtual.getAb91limite3() );
        txtAb91limite4.setValor( objetoAtual.getAb91limite4() );
        txtAb91limite5.setValor( objetoAtual.getAb91limite5() );
        txtAb91taxa0.setValor( objetoAtual.getAb91taxa0() );
        txtAb91taxa1.setValor( objetoAtual.getAb91taxa1() );
        txtAb91taxa2.setValor( objetoAtual.getAb91taxa2() );
        txtAb91taxa3.setValor( objetoAtual.getAb91taxa3() );
        txtAb91taxa4.setValor( objetoAtual.getAb91taxa4() );
        txtAb91taxa5.setValor( objetoAtual.getAb91taxa5() );
        txtAb91limsf0.setValor( objetoAtual.getAb91limsf0() );
        txtAb91limsf1.setValor( objetoAtual.getAb91limsf1() );
        txtAb91vlrsf0.setValor( objetoAtual.getAb91vlrsf0() );
        txtAb91vlrsf1.setValor( objetoAtual.getAb91vlrsf1() );
        // The level comes from txtNivel, which is not declared in this class. It is read back in
        // comporObjeto.
        txtNivel.setValor(objetoAtual.getAb91nv());

    }

    @Override
    protected void comporObjeto( final EntidadeMultitec entidade ) throws ThreadCanceladaException{

        // This is the same cast as in exibirObjeto, and it fails the same way on a non-Ab91
        // entity.
        Ab91 objetoAtual = (Ab91) entidade;

        // The code is stored as typed. Only the uniqueness query uppercases it, so "a1" is saved
        // as "a1" but still collides with a stored "A1".
        objetoAtual.setAb91codigo( txtAb91codigo.getValorString() );
        objetoAtual.setAb91nome( txtAb91nome.getValorString() );
        objetoAtual.setAb91limite0( txtAb91limite0.getValorDecimal() );
        objetoAtual.setAb91limite1( txtAb91limite1.getValorDecimal() );
        objetoAtual.setAb91limite2( txtAb91limite2.getValorDecimal() );
        objetoAtual.setAb91limite3( txtAb91limite3.getValorDecimal() );
        objetoAtual.setAb91limite4( txtAb91limite4.getValorDecimal() );
        objetoAtual.setAb91limite5( txtAb91limite5.getValorDecimal() );
        objetoAtual.setAb91taxa0( txtAb91taxa0.getValorDecimal() );
        objetoAtual.setAb91taxa1( txtAb91taxa1.getValorDecimal() );
        objetoAtual.setAb91taxa2( txtAb91taxa2.getValorDecimal() );
        objetoAtual.setAb91taxa3( txtAb91taxa3.getValorDecimal() );
        objetoAtual.setAb91taxa4( txtAb91taxa4.getValorDecimal() );
        objetoAtual.setAb91taxa5( txtAb91taxa5.getValorDecimal() );
        objetoAtual.setAb91limsf0( txtAb91limsf0.getValorDecimal() );
        objetoAtual.setAb91limsf1( txtAb91limsf1.getValorDecimal() );
        objetoAtual.setAb91vlrsf0( txtAb91vlrsf0.getValorDecimal() );
        objetoAtual.setAb91vlrsf1( txtAb91vlrsf1.getValorDecimal() );

        // The company is looked up from the system variables, using the centralizing-company name
        // the entity already carries, rather than from any field on this screen.
        objetoAtual.setAa65( getVariaveisDoSistema().getEmpresaCentralizadora( objetoAtual.getNomeEmpCentralizadora() ) );
        // The last-change date comes from the superclass, not from a field, so it is set on every
        // compose.
        objetoAtual.setAb91du( super.getDataUsrUltimaAlteracao() );
        objetoAtual.setAb91nv( txtNivel.getValorInteger());
    }

    /**
     * The check runs on every focus loss, even when the code has not changed.
     */
    private void txtAb91codigoFocusLost(FocusEvent e) {
        this.validaUniqueKey( this.getWhereValidacaoUniqueKey() );

    }

    @Override
    protected ParametrosWhere getWhereValidacaoUniqueKey(){
        // A null code stays null and is bound as a null parameter. Otherwise it is uppercased so
        // that it can be compared with UPPER(ab91codigo); for example, "ab1" becomes "AB1" and
        // matches stored "ab1", "Ab1" or "AB1".
        final String codigo = this.txtAb91codigo.getValorString() == null ? null : this.txtAb91codigo.getValorString().toUpperCase();
        // RootDAO.getWhereEmpresa appends a company filter joined with "AND", so the check is
        // limited by the client-server id from the superclass. The named parameter "codigo" is
        // bound to the uppercased value.
        return ParametrosWhere.createWhere(
                                    "UPPER(ab91codigo) = :codigo " + RootDAO.getWhereEmpresa("AND", Ab91.class, super.getIdClientServer() ) ,
                                    "codigo" , codigo );
    }

    /**
     * Each getter returns the component held in its field, so a caller can read or change what the
     * screen shows directly.
     */
    public TextFieldString getTxtAb91codigo() {
        return this.txtAb91codigo;
    }

    public TextFieldString getTxtAb91nome() {
        return this.txtAb91nome;
    }

    public TextFieldDecimal getTxtAb91limite0() {
        return this.txtAb91limite0;
    }

    public TextFieldDecimal getTxtAb91limite1() {
        return this.txtAb91limite1;
    }

    public TextFieldDecimal getTxtAb91limite2() {
        return this.txtAb91limite2;
    }

    public TextFieldDecimal getTxtAb91limite3() {
        return this.txtAb91limite3;
    }

    public TextFieldDecimal getTxtAb91limite4() {
        return this.txtAb91limite4;
    }

    public TextFieldDecimal getTxtAb91limite5() {
        return this.txtAb91limite5;
    }

    public TextFieldDecimal getTxtAb91limsf0() {
        return this.txtAb91limsf0;
    }

    public TextFieldDecimal getTxtAb91limsf1() {
        return this.txtAb91limsf1;
    }

    public TextFieldDecimal getTxtAb91vlrsf0() {
        return this.txtAb91vlrsf0;
    }

    public TextFieldDecimal getTxtAb91vlrsf1() {
        return this.txtAb91vlrsf1;
    }

    public Label getLblAb91codigo() {
        return this.lblAb91codigo;
    }

    public Label getLblAb91nome() {
        return this.lblAb91nome;
    }

    public Label getLabel10() {
        return this.label10;
    }

    public Label getLabel5() {
        return this.label5;
    }

    public Label getLabel4() {
        return this.label4;
    }

    public Label getLabel3() {
        return this.label3;
    }

    public Label getLabel6() {
        return this.label6;
    }

    public Label getLabel1() {
        return this.label1;
    }

    public Label getLabel2() {
        return this.label2;
    }

    public Label getLabel8() {
        return this.label8;
    }

    public Label getLabel9() {
        return this.label9;
    }

    public Label getLabel12() {
        return this.label12;
    }

    public TextFieldDecimal getTxtAb91taxa0() {
        return this.txtAb91taxa0;
    }

    public TextFieldDecimal getTxtAb91taxa1() {
        return this.txtAb91taxa1;
    }

    public TextFieldDecimal getTxtAb91taxa2() {
        return this.txtAb91taxa2;
    }

    public TextFieldDecimal getTxtAb91taxa3() {
        return this.txtAb91taxa3;
    }

    public TextFieldDecimal getTxtAb91taxa4() {
        return this.txtAb91taxa4;
    }

    public TextFieldDecimal getTxtAb91taxa5() {
        return this.txtAb91taxa5;
    }

    public Panel getPanel1() {
        return this.panel1;
    }

    public Label getLabel21() {
        return this.label21;
    }

    public Label getLabel22() {
        return this.label22;
    }

    public Label getLabel23() {
        return this.label23;
    }

    public Label getLabel24() {
        return this.label24;
    }

    public Label getLabel25() {
        return this.label25;
    }

}
