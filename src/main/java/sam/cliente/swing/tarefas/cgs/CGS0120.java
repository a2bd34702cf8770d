/*
 * Edits an Ab07 record: a code, a name, an optional link to an Aa29 specification picked through a
 * navigation field, free-text observations and an inactivation date shown as a checkbox.
 * exibirObjeto fills the controls from the record and comporObjeto writes them back, with
 * validarRegistro requiring only the code. Leaving the code field runs a case-insensitive
 * unique-key check. The checkbox label and the inactivation date are kept in step: the label shows
 * the stored date, and on save the date is set, kept or cleared from the checkbox state and the
 * current operation.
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

import javax.swing.SwingConstants;

import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa29;
import sam.vo.cgs.Ab07;

public class CGS0120 extends TelaCadastro {

    private TextFieldString      txtAb07Codigo;
    private TextFieldString      txtAb07Nome;
    private Label                label1;
    private Label                label2;
    private TextFieldNavegacao   nvgAa29Especificacao;
    private Label                label3;
    private Label                label4;
    private ScrollPane           scrollPane14;
    private TextArea             txtAb07Obs;
    private CheckBox             chkAb07di;
    /**
     * Links nvgAa29Especificacao to Aa29 records; exibirObjeto sets it by id and comporObjeto
     * reads the selected Aa29 back from it.
     */
    private ControleDeNavegacao controleAa29Especificacao;

    public CGS0120(Frame mainFrame) {
        super(mainFrame, new Ab07());
        setTitle("CGS0120 - " + "Repositório de Dados - Cadastro");
        initComponents();
    }

    private void initComponents() {
        txtAb07Codigo = new TextFieldString();
        txtAb07Nome = new TextFieldString();
        label1 = new Label();
        label2 = new Label();
        nvgAa29Especificacao = new TextFieldNavegacao();
        label3 = new Label();
        label4 = new Label();
        scrollPane14 = new ScrollPane();
        txtAb07Obs = new TextArea();
        chkAb07di = new CheckBox();

        Container contentPane = getContentPane();
        contentPane.setLayout(null);

        txtAb07Codigo.setMaxLength(6);
        // On focus loss the code goes through the same unique-key query that
        // getWhereValidacaoUniqueKey builds.
        txtAb07Codigo.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                txtAb07CodigoFocusLost(e);
            }
        });
        contentPane.add(txtAb07Codigo);
        txtAb07Codigo.setBounds(75, 25, 49, txtAb07Codigo.getPreferredSize().height);

        txtAb07Nome.setMaxLength(60);
        contentPane.add(txtAb07Nome);
        txtAb07Nome.setBounds(190, 25, 430, txtAb07Nome.getPreferredSize().height);

        label1.setText("C\u00f3digo");
        contentPane.add(label1);
        label1.setBounds(new Rectangle(new Point(7, 30), label1.getPreferredSize()));

        label2.setText("Nome");
        contentPane.add(label2);
        label2.setBounds(new Rectangle(new Point(153, 30), label2.getPreferredSize()));

        nvgAa29Especificacao.setMaxLength(100);
        contentPane.add(nvgAa29Especificacao);
        nvgAa29Especificacao.setBounds(75, 57, 545, nvgAa29Especificacao.getPreferredSize().height);

        label3.setText("Especifica\u00e7\u00e3o");
        contentPane.add(label3);
        label3.setBounds(new Rectangle(new Point(7, 63), label3.getPreferredSize()));

        label4.setText("Observa\u00e7\u00f5es");
        contentPane.add(label4);
        label4.setBounds(new Rectangle(new Point(7, 94), label4.getPreferredSize()));

        scrollPane14.setViewportView(txtAb07Obs);

        contentPane.add(scrollPane14);
        scrollPane14.setBounds(75, 90, 545, 105);

        chkAb07di.setText("Inativar");
        chkAb07di.setHorizontalAlignment(SwingConstants.RIGHT);
        chkAb07di.setCheckDeInativacao(true);
        contentPane.add(chkAb07di);
        chkAb07di.setBounds(469, 4, 151, 17);

        // Preferred size is the furthest right and bottom edge of any child: nvgAa29Especificacao,
        // txtAb07Nome and chkAb07di all end at x=620, and scrollPane14 ends lowest at 90+105=195,
        // so the panel is 620x195 before insets.
        Dimension preferredSize = new Dimension();
        for ( int i = 0; i < contentPane.getComponentCount(); i++ ) {
            Rectangle bounds = contentPane.getComponent(i).getBounds();
            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
        }
        Insets insets = contentPane.getInsets();
        preferredSize.width += insets.right;
        preferredSize.height += insets.bottom;
        contentPane.setMinimumSize(preferredSize);
        contentPane.setPreferredSize(preferredSize);
        pack();

        setLocationRelativeTo(getOwner());
        
        controleAa29Especificacao = new ControleDeNavegacao(Aa29.class);
        // Binds the field to the Aa29 property named "aa29tarefa"; this runs after pack, once the
        // field has already been placed in the layout.
        controleAa29Especificacao.adicionaComponente(nvgAa29Especificacao, "aa29tarefa");

        super.setComponenteFocoDefault(txtAb07Codigo);
        super.setFocusOrder(txtAb07Codigo, txtAb07Nome, nvgAa29Especificacao, txtAb07Obs);        
    }
    
    @Override
    protected void exibirObjeto(EntidadeMultitec entidade) {
        Ab07 ab07vo = (Ab07) entidade;
        txtAb07Codigo.setValor(ab07vo.getAb07codigo());
        txtAb07Nome.setValor(ab07vo.getAb07nome());
        // A record with no specification passes a null id, which leaves the navigation field with
        // no selection.
        controleAa29Especificacao.setObjetoIdTextFieldNavegacao((ab07vo.getAa29() == null) ? null : ab07vo.getAa29().getAa29id());
        txtAb07Obs.setValor(ab07vo.getAb07obs());
        
        // The label is reset in both branches because the same checkbox is reused across records;
        // an inactive record shows its date as day/month/four-digit year.
        if (ab07vo.getAb07di() != null) {
            chkAb07di.setText("Inativado em: " + new SimpleDateFormat("dd/MM/yyyy").format(ab07vo.getAb07di()));
            chkAb07di.setSelected(true);
        }
        else {
            chkAb07di.setText("Inativar");
            chkAb07di.setSelected(false);
        }
        
    }
    
    @Override
    protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
        // The code is the only required field; the name, specification and observations may be
        // left empty.
        if (txtAb07Codigo.getValorString() == null) throw new ValidacaoCadastroException("Necess\u00e1rio informar o c\u00f3digo.", "ab07codigo");
    }
    
    @Override
    protected void comporObjeto(EntidadeMultitec entidade) throws ThreadCanceladaException {
        Ab07 ab07vo = (Ab07) entidade;
        ab07vo.setAb07codigo(txtAb07Codigo.getValorString());
        ab07vo.setAb07nome(txtAb07Nome.getValorString());
        // The navigation control returns a generic object, which is cast here because it was built
        // for Aa29.class.
        ab07vo.setAa29((Aa29) controleAa29Especificacao.getObjeto());
        ab07vo.setAb07obs(txtAb07Obs.getValorString());

        ab07vo.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(ab07vo.getNomeEmpCentralizadora()));
        ab07vo.setAb07du(getDataUsrUltimaAlteracao());
        ab07vo.setAb07nv(txtNivel.getValorInteger());

        // Inactivation has three outcomes: during operation "i" the date is always cleared, even
        // if the box is ticked; otherwise a ticked box keeps an existing date or stamps the
        // current time; and an unticked box clears the date. Keeping an existing date means saving
        // again does not move the original inactivation time.
        if (!getOperacao().equals("i") && chkAb07di.isSelected()) {
            if (ab07vo.getAb07di() == null) ab07vo.setAb07di(new Date());
        }
        else ab07vo.setAb07di(null); 
    }

    private void txtAb07CodigoFocusLost(FocusEvent e) {
        validaUniqueKey(getWhereValidacaoUniqueKey());
    }
    
    @Override
    protected ParametrosWhere getWhereValidacaoUniqueKey() {
        // Upper-casing both the typed code and the column makes the uniqueness match ignore case,
        // so "ab1" conflicts with a stored "AB1".
        String codigo = (txtAb07Codigo.getValorString() == null) ? null : txtAb07Codigo.getValorString().toUpperCase(); 
        return ParametrosWhere.createWhere("UPPER(ab07codigo) = :codigo " + RootDAO.getWherePadrao("AND", Ab07.class, this.getIdClientServer()), "codigo", codigo);
    }
    
    public TextFieldString getTxtAb07Codigo() {
        return txtAb07Codigo;
    }

    public TextFieldString getTxtAb07Nome() {
        return txtAb07Nome;
    }

    public Label getLabel1() {
        return label1;
    }

    public Label getLabel2() {
        return label2;
    }

    public TextFieldNavegacao getNvgAa29Especificacao() {
        return nvgAa29Especificacao;
    }

    public Label getLabel3() {
        return label3;
    }

    public Label getLabel4() {
        return label4;
    }

    public ScrollPane getScrollPane14() {
        return scrollPane14;
    }

    public TextArea getTxtAb07Obs() {
        return txtAb07Obs;
    }

    public CheckBox getChkAb07di() {
        return chkAb07di;
    }

}
