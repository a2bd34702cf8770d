/*
 * Swing registration form for Ab55 records, placed with absolute coordinates on a TelaCadastro
 * base that is handed a fresh Ab55 on construction. The exibirObjeto method copies an Ab55 into
 * the fields, and comporObjeto writes the fields back, stamping or clearing the inactivation date
 * according to the checkbox and operation. The validarRegistro method rejects a group accounting
 * account. The linked Ab21 account goes through one ControleDeNavegacao that displaying,
 * validating and composing all read. The code-uniqueness query from getWhereValidacaoUniqueKey is
 * also run whenever the code field loses focus.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;

import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab21;
import sam.vo.cgs.Ab55;

public class CGS0610 extends TelaCadastro
{

    private Label lblAb55codigo;
    private TextFieldString txtAb55codigo;
    private Label lblAb55descr;
    private CheckBox chkAb55di;
    private Label lblAb55aliq;
    private TextFieldDecimal txtAb55aliq;
    private ScrollPane scrollPane1;
    private TextArea txtAb55descr;
    private TextFieldNavegacao nvgAb55cta;
    private Label lblAb21nome;
    private Label lblAb55cta;

    /**
     * Binds the account field and the name label to Ab21 columns; its getObjeto is the selected
     * Ab21 or null, read by both validarRegistro and comporObjeto.
     */
    private ControleDeNavegacao controleAb55cta;

    /**
     * Instancia a tela de cadastro de Atividade.
     *
     * @param parent janela proprietária
     */
    public CGS0610(Frame parent)
    {
        // The new Ab55 becomes the entity edited by the base form; initComponents runs afterwards,
        // so the widgets and the navigation control exist only once super returns.
        super(parent, new Ab55());
        setTitle("CGS0610 - Atividades Sujeitas à Contribuição Previdenciária");

        initComponents();
    }



    protected void initComponents()
    {
        lblAb55codigo = new Label();
        txtAb55codigo = new TextFieldString();
        lblAb55descr = new Label();
        chkAb55di = new CheckBox();
        lblAb55aliq = new Label();
        txtAb55aliq = new TextFieldDecimal();
        scrollPane1 = new ScrollPane();
        txtAb55descr = new TextArea();
        nvgAb55cta = new TextFieldNavegacao();
        lblAb21nome = new Label();
        lblAb55cta = new Label();

        //======== this ========
        Container contentPane = getContentPane();
        // With a null layout, each component's setBounds is its only placement, which is why the
        // preferred size is computed by hand further down.
        contentPane.setLayout(null);

        //---- lblAb55codigo ----
        lblAb55codigo.setText("C\u00f3digo");
        contentPane.add(lblAb55codigo);
        lblAb55codigo.setBounds(3, 9, 33, 14);

        //---- txtAb55codigo ----
        txtAb55codigo.setMaxLength(8);
        // Each focus loss on the code field runs the same uniqueness check the base form uses, so
        // a duplicate code is reported as soon as the user leaves the field.
        txtAb55codigo.addFocusListener(new FocusAdapter()
        {
            @Override
            public void focusLost(FocusEvent e)
            {
                txtAb55codigoFocusLost(e);
            }
        });
        contentPane.add(txtAb55codigo);
        txtAb55codigo.setBounds(50, 2, 63, 21);

        //---- lblAb55descr ----
        lblAb55descr.setText("Descri\u00e7\u00e3o");
        contentPane.add(lblAb55descr);
        lblAb55descr.setBounds(3, 27, 46, 14);

        //---- chkAb55di ----
        chkAb55di.setText("Inativar");
        chkAb55di.setHorizontalAlignment(SwingConstants.RIGHT);
        chkAb55di.setCheckDeInativacao(true);
        contentPane.add(chkAb55di);
        chkAb55di.setBounds(357, 3, 151, 17);

        //---- lblAb55aliq ----
        lblAb55aliq.setText("Al\u00edquota");
        contentPane.add(lblAb55aliq);
        lblAb55aliq.setBounds(3, 128, 42, 14);

        //---- txtAb55aliq ----
        txtAb55aliq.setMaxValue(999.99);
        txtAb55aliq.setMinValue(-999.99);
        txtAb55aliq.setText("0");
        contentPane.add(txtAb55aliq);
        txtAb55aliq.setBounds(50, 121, 51, 21);

        //======== scrollPane1 ========
        {
            //---- txtAb55descr ----
            txtAb55descr.setMaxLength(350);
            scrollPane1.setViewportView(txtAb55descr);
        }
        contentPane.add(scrollPane1);
        scrollPane1.setBounds(50, 27, 460, 90);

        //---- nvgAb55cta ----
        nvgAb55cta.setMaxLength(11);
        contentPane.add(nvgAb55cta);
        nvgAb55cta.setBounds(202, 122, 106, 20);

        //---- lblAb21nome ----
        lblAb21nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(lblAb21nome);
        lblAb21nome.setBounds(310, 122, 200, 20);

        //---- lblAb55cta ----
        lblAb55cta.setText("Conta Cont\u00e1bil");
        contentPane.add(lblAb55cta);
        lblAb55cta.setBounds(128, 128, 74, 14);

        { // compute preferred size
            Dimension preferredSize = new Dimension();
            // Takes the far right and bottom edges of all components. Here scrollPane1 gives a
            // width of 50 + 460 = 510, and the bottom row gives a height of 122 + 20 = 142. Only
            // the right and bottom insets are added because bounds are already offset from the
            // top-left.
            for(int i = 0; i < contentPane.getComponentCount(); i++)
            {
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
        // Must follow setPreferredSize so the window is packed to the computed size before it is
        // centred on its owner.
        pack();
        setLocationRelativeTo(getOwner());

        // Created after the components exist, since adicionaComponente registers the field under
        // ab21codigo and the label under ab21nome.
        controleAb55cta = new ControleDeNavegacao(Ab21.class);
        controleAb55cta.adicionaComponente(nvgAb55cta, "ab21codigo");
        controleAb55cta.adicionaComponente(lblAb21nome, "ab21nome");

        super.setComponenteFocoDefault(txtAb55codigo);
        super.setFocusOrder(txtAb55codigo, txtAb55descr, txtAb55aliq, nvgAb55cta);
    }

    @Override
    protected void exibirObjeto(EntidadeMultitec entidade)
    {
        final Ab55 obj = (Ab55)entidade;
        txtAb55codigo.setValor(obj.getAb55codigo());
        txtAb55descr.setValor(obj.getAb55descr());
        txtAb55aliq.setValor(obj.getAb55aliq());

        // A record without an account clears the navigation field by passing a null id.
        controleAb55cta.setObjetoIdTextFieldNavegacao(obj.getAb21() == null ? null : obj.getAb21().getAb21id());

        // txtNivel is inherited from the base form.
        txtNivel.setValor(obj.getAb55nv());


        // The same checkbox is reused between records, so both branches reset its text and state.
        // An inactivated record shows its dd/MM/yyyy date; otherwise the label reverts to
        // "Inativar".
        if(obj.getAb55di() != null)
        {
            chkAb55di.setText("Inativado em: " + new SimpleDateFormat("dd/MM/yyyy").format(obj.getAb55di()));
            chkAb55di.setSelected(true);
        }
        else
        {
            chkAb55di.setText("Inativar");
            chkAb55di.setSelected(false);
        }

    }

    @Override
    protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException
    {
        // A null account passes validation; only a selected account is checked.
        final Ab21 ab21cta = (Ab21) controleAb55cta.getObjeto();

        // An Ab21 whose reduzido code is zero or negative is treated as a group; for example,
        // reduzido 0 raises the error tagged with the ab55cta field.
        if (ab21cta!= null && ab21cta.getAb21reduzido() <= 0)
            throw new ValidacaoCadastroException("A conta contábil não pode ser grupo.", "ab55cta");
    }

    @Override
    protected void comporObjeto(EntidadeMultitec entidade) throws ThreadCanceladaException
    {
        final Ab55 obj = (Ab55)entidade;
        obj.setAb55codigo(txtAb55codigo.getValorString());
        obj.setAb55descr(txtAb55descr.getValorString());
        obj.setAb55aliq(txtAb55aliq.getValorDecimal());

        obj.setAb21((Ab21) controleAb55cta.getObjeto());
        // Assigns the Aa65 returned by the system variables for the entity's centralising-company
        // name.
        obj.setAa65( this.getVariaveisDoSistema().getEmpresaCentralizadora( obj.getNomeEmpCentralizadora()) );
        obj.setAb55du(super.getDataUsrUltimaAlteracao());
        obj.setAb55nv(txtNivel.getValorInteger());

        // An insert always clears the date, so a new record is saved active even if the box is
        // ticked. Otherwise, an unticked box clears the date, and a ticked one keeps any existing
        // date, stamping the current time only when none was set. Re-saving an inactive record
        // therefore keeps its first inactivation date.
        if (super.getOperacao().equals("i") || !chkAb55di.isSelected())
        {
            obj.setAb55di(null);
        }
        else
        {
            if (obj.getAb55di() == null)
                obj.setAb55di(new Date());
        }

    }

    private void txtAb55codigoFocusLost(FocusEvent e)
    {
        validaUniqueKey(getWhereValidacaoUniqueKey());
    }

    /**
     * Método responsável por definir o where para a validação de chave.
     *
     * @return where para a validação de chave
     */
    @Override
    protected ParametrosWhere getWhereValidacaoUniqueKey()
    {
        // Uppercasing the typed code and comparing against UPPER(ab55codigo) makes the check
        // case-insensitive; an empty field passes null as the parameter.
        final String codigo = txtAb55codigo.getValorString() == null ? null : txtAb55codigo.getValorString().toUpperCase();
        // RootDAO.getWherePadrao appends, with AND, the default Ab55 filter built from the
        // client/server id.
        return ParametrosWhere.createWhere("UPPER(ab55codigo) = :codigo " + RootDAO.getWherePadrao("AND", Ab55.class, getIdClientServer()), "codigo", codigo);
    }

    /**
     * These getters expose the form's components as built in initComponents.
     */
    public Label getLblAb55codigo()
    {
        return lblAb55codigo;
    }

    public TextFieldString getTxtAb55codigo()
    {
        return txtAb55codigo;
    }

    public Label getLblAb55descr()
    {
        return lblAb55descr;
    }

    public CheckBox getChkAb55di()
    {
        return chkAb55di;
    }

    public Label getLblAb55aliq()
    {
        return lblAb55aliq;
    }

    public TextFieldDecimal getTxtAb55aliq()
    {
        return txtAb55aliq;
    }

    public ScrollPane getScrollPane1()
    {
        return scrollPane1;
    }

    public TextArea getTxtAb55descr()
    {
        return txtAb55descr;
    }

    public TextFieldNavegacao getNvgAb55cta()
    {
        return nvgAb55cta;
    }

    public Label getLblAb21nome()
    {
        return lblAb21nome;
    }

    public Label getLblAb55cta()
    {
        return lblAb55cta;
    }

}
