/*
 * Swing registration screen for Fb05 records, each linking a cost center (Ab20) to an entity
 * (Ab80) with an SFP option, a FAP index and a RAT rate. The constructor hands TelaCadastro an
 * empty Fb05, the grid columns and a join clause, then builds an absolute-layout form and binds
 * two navigation controls to the code fields and their description labels. The overridden hooks
 * move data both ways: windowLoad fills the combo, exibirObjeto copies a record into the fields,
 * validarRegistro rejects a missing or group-level cost center or entity, and comporObjeto writes
 * the fields back into the record. Leaving the cost center field runs a unique-key check built by
 * getWhereValidacaoUniqueKey.
 */
package sam.cliente.swing.tarefas.sfp;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.border.BevelBorder;

import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.dao.cas.Aa131DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab80;
import sam.vo.sfp.Fb05;

/**
 * Classe de cadastro para <CODE>Fb05</CODE>
 */
public class SFP0104 extends TelaCadastro {

    /**
     * Code field for the cost center; controleAb20CC resolves its text to an Ab20 and fills
     * lblAb20CC.
     */
    private TextFieldNavegacao        nvgAb20CC;
    private TextFieldNavegacao        nvgAb80Entidade;
    private Label                     lblAb20CC;
    private Label                     lblAb80Entidade;
    private Label                     label1;
    private Label                     label2;
    private ComboBox                  cmbFb05SFPTI1;
    private Label                     label3;
    private TextFieldDecimal          txtFb05Fap;
    private Label                     label4;
    private Label                     label5;
    private TextFieldDecimal          txtFb05Rat;
    /**
     * Each navigation control holds the selected entity object that validarRegistro and
     * comporObjeto read through getObjeto.
     */
    private ControleDeNavegacao       controleAb20CC;
    private ControleDeNavegacao       controleAb80Entidade;
    /**
     * Source of the legend items for the SFP combo, loaded in windowLoad.
     */
    private Aa131DAO                  aa131dao;

    /**
     * Construtor padrao
     */
    public SFP0104(Frame pai) {
        // Each array entry is "column;title", the second with an extra code after a further
        // semicolon; the joins reach Ab20 through fb05cc, Ab80 through fb05ent and Aa80 through
        // ab80ent, which is how aa80nome can appear as the entity name.
        super(pai, new Fb05(),
              new String[]{"ab20codigo;C\u00f3digo",
                           "ab20nome;Descri\u00e7\u00e3o",
                           "aa80nome;Entidade", "fb05fap;\u00cdndice FAP",
                           "fb05rat;Taxa RAT",
                           "fb05du;Data e Usu\u00e1rio da \u00faltima manuten\u00e7\u00e3o",
                           "fb05nv;N\u00edvel de Acesso"},
              new String[]{"ab20codigo;C\u00f3digo;C",
                           "ab20nome;Descri\u00e7\u00e3o;N",
                           "aa80nome;Entidade;N",
                           "fb05fap;\u00cdndice FAP;N",
                           "fb05rat;Taxa RAT;N",
                           "fb05du;Data e Usu\u00e1rio da \u00faltima manuten\u00e7\u00e3o;N",
                           "fb05nv;N\u00edvel de Acesso;N"},
              "INNER JOIN Ab20 ON ab20id = fb05cc "
                      + "INNER JOIN Ab80 ON ab80id = fb05ent "
                      + "INNER JOIN Aa80 ON aa80id = ab80ent");

        setTitle("SFP0104 - Centros de custo vinculados a entidade");
        initComponents();
    }

    private void initComponents() {
        // JFormDesigner - Component initialization - DO NOT MODIFY //GEN-BEGIN:initComponents
        nvgAb20CC = new TextFieldNavegacao();
        nvgAb80Entidade = new TextFieldNavegacao();
        lblAb20CC = new Label();
        lblAb80Entidade = new Label();
        label1 = new Label();
        label2 = new Label();
        cmbFb05SFPTI1 = new ComboBox();
        label3 = new Label();
        txtFb05Fap = new TextFieldDecimal();
        label4 = new Label();
        label5 = new Label();
        txtFb05Rat = new TextFieldDecimal();

        //======== this ========
        Container contentPane = getContentPane();
        // With a null layout every component must get explicit bounds, and the preferred size has
        // to be computed by hand further down.
        contentPane.setLayout(null);

        //---- nvgAb20CC ----
        nvgAb20CC.setMaxLength(7);
        // Losing focus here triggers the unique-key check as soon as a cost center is typed,
        // before saving.
        nvgAb20CC.addFocusListener(new java.awt.event.FocusAdapter() {

            public void focusLost(FocusEvent e) {
                nvgAb20CCFocusLost(e);
            }
        });
        contentPane.add(nvgAb20CC);
        nvgAb20CC.setBounds(104, 3, 80, nvgAb20CC.getPreferredSize().height);

        //---- nvgAb80Entidade ----
        nvgAb80Entidade.setMaxLength(10);
        contentPane.add(nvgAb80Entidade);
        nvgAb80Entidade.setBounds(104, 29, 100,
                                  nvgAb80Entidade.getPreferredSize().height);

        //---- lblAb20CC ----
        lblAb20CC.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(lblAb20CC);
        lblAb20CC.setBounds(186, 3, 303, 20);

        //---- lblAb80Entidade ----
        lblAb80Entidade.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(lblAb80Entidade);
        lblAb80Entidade.setBounds(206, 29, 283, 20);

        //---- label1 ----
        label1.setText("Centro de custo");
        contentPane.add(label1);
        label1.setBounds(new Rectangle(new Point(5, 9),
                                       label1.getPreferredSize()));

        //---- label2 ----
        label2.setText("Entidade");
        contentPane.add(label2);
        label2.setBounds(new Rectangle(new Point(5, 35),
                                       label2.getPreferredSize()));
        contentPane.add(cmbFb05SFPTI1);
        cmbFb05SFPTI1.setBounds(104, 54, 100, 21);

        //---- label3 ----
        label3.setText("Considerar no SFP");
        contentPane.add(label3);
        label3.setBounds(new Rectangle(new Point(5, 61),
                                       label3.getPreferredSize()));

        //---- txtFb05Fap ----
        txtFb05Fap.setMaxCasasDecimais(4);
        // FAP accepts four decimal places within plus or minus 99.9999.
        txtFb05Fap.setMaxValue(99.9999D);
        txtFb05Fap.setMinValue(-99.9999D);
        contentPane.add(txtFb05Fap);
        txtFb05Fap.setBounds(278, 54, 57, 21);

        //---- label4 ----
        label4.setText("\u00cdndice FAP");
        contentPane.add(label4);
        label4.setBounds(new Rectangle(new Point(220, 61),
                                       label4.getPreferredSize()));

        //---- label5 ----
        label5.setText("Taxa RAT");
        contentPane.add(label5);
        label5.setBounds(new Rectangle(new Point(346, 61),
                                       label5.getPreferredSize()));

        //---- txtFb05Rat ----
        txtFb05Rat.setMaxValue(99.99D);
        txtFb05Rat.setMinValue(-99.99D);
        contentPane.add(txtFb05Rat);
        txtFb05Rat.setBounds(401, 54, 44, 21);

        { // compute preferred size
            // Takes the furthest right and bottom edges of all components, then adds the right and
            // bottom insets; for example lblAb20CC ends at 186 + 303 = 489, the same as
            // lblAb80Entidade at 206 + 283, and the combo and FAP field end at 54 + 21 = 75, so
            // the content is at least 489 by 75 before insets.
            Dimension preferredSize = new Dimension();
            for (int i = 0; i < contentPane.getComponentCount(); i++) {
                Rectangle bounds = contentPane.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width,
                                               preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height,
                                                preferredSize.height);
            }
            Insets insets = contentPane.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            contentPane.setMinimumSize(preferredSize);
            contentPane.setPreferredSize(preferredSize);
        }
        // pack uses the preferred size just set, and centering on the owner only afterwards places
        // the window by its final size.
        pack();
        setLocationRelativeTo(getOwner());
        // JFormDesigner - End of component initialization //GEN-END:initComponents

        aa131dao = RootDAO.factory.getAa131DAO();

        // The cost center control shows ab20codigo in the field and ab20nome in the label.
        controleAb20CC = new ControleDeNavegacao(Ab20.class);
        controleAb20CC.adicionaComponente(nvgAb20CC, "ab20codigo");
        controleAb20CC.adicionaComponente(lblAb20CC, "ab20nome");

        controleAb80Entidade = new ControleDeNavegacao(Ab80.class);
        controleAb80Entidade.adicionaComponente(nvgAb80Entidade, "ab80codigo");
        // The entity label shows aa80nome, the name reached through the Aa80 join, not a column of
        // Ab80 itself.
        controleAb80Entidade.adicionaComponente(lblAb80Entidade, "aa80nome");

        super.setComponenteFocoDefault(nvgAb20CC);

        // Tab order follows the form top to bottom: the two code fields, then the combo, FAP and
        // RAT.
        super.setFocusOrder(nvgAb20CC, nvgAb80Entidade, cmbFb05SFPTI1,
                            txtFb05Fap, txtFb05Rat);
    }

    @Override
    protected void windowLoad() {
        try {
            // The combo items come from the legend stored under the name fb05sfpti1; if loading
            // fails the error is shown and the screen is closed, since records could not be
            // displayed or composed without those items.
            cmbFb05SFPTI1.addItens(aa131dao.findLegendaByNome("fb05sfpti1"));
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao carregar tela.");
            super.dispose();
        }
    }

    @Override
    protected void exibirObjeto(EntidadeMultitec objeto) {
        // The record must carry both an Ab20 and an Ab80, since their ids are read without a null
        // check.
        Fb05 obj = (Fb05)objeto;

        controleAb20CC.setObjetoIdTextFieldNavegacao(obj.getAb20().getAb20id());
        controleAb80Entidade.setObjetoIdTextFieldNavegacao(obj.getAb80()
                .getAb80id());

        // The combo is selected by the stored value with argument 1, the same argument
        // comporObjeto passes to getStartNumber when reading it back.
        cmbFb05SFPTI1.setSelectedByStartText(obj.getFb05sfpti1(), 1);
        txtFb05Fap.setValor(obj.getFb05fap());
        txtFb05Rat.setValor(obj.getFb05rat());
    }

    @Override
    protected void validarRegistro() throws ValidacaoCadastroException,
                                    ValidacaoSpreadException {
        // A null object means nothing valid was resolved from the code field; the second argument
        // of each exception names the field involved.
        Ab20 centroCusto = (Ab20)controleAb20CC.getObjeto();
        if (centroCusto == null) {
            throw new ValidacaoCadastroException("Necess\u00e1rio informar o centro de custo.",
                                                 "ab20CC");
        }
        // A code shorter than seven characters is rejected as a group, so "1234" fails while
        // "1234567" passes.
        if (centroCusto.getAb20codigo().length() < 7) {
            throw new ValidacaoCadastroException("O centro de custo n\u00e3o pode ser grupo.",
                                                 "ab20CC");
        }

        Ab80 entidade = (Ab80)controleAb80Entidade.getObjeto();
        if (entidade == null) {
            throw new ValidacaoCadastroException("Necess\u00e1rio informar a entidade.",
                                                 "ab80Entidade");
        }
        // Likewise an entity code under ten characters is rejected as a group.
        if (entidade.getAb80codigo().length() < 10) {
            throw new ValidacaoCadastroException("A entidade n\u00e3o pode ser grupo.",
                                                 "ab80Entidade");
        }
    }

    @Override
    protected void comporObjeto(EntidadeMultitec objeto)
            throws ThreadCanceladaException {
        // Both related objects are taken straight from the navigation controls, which
        // validarRegistro has already checked for null and group codes.
        Fb05 obj = (Fb05)objeto;

        obj.setAb20((Ab20)controleAb20CC.getObjeto());
        obj.setAb80((Ab80)controleAb80Entidade.getObjeto());

        obj.setFb05sfpti1((cmbFb05SFPTI1.getStartNumber(1)));
        obj.setFb05fap(txtFb05Fap.getValorDecimal());
        obj.setFb05rat(txtFb05Rat.getValorDecimal());
        // The centralizing company is looked up in the system variables using the name the record
        // itself reports.
        obj.setAa65(getVariaveisDoSistema()
                .getEmpresaCentralizadora(obj.getNomeEmpCentralizadora()));
        obj.setFb05du(super.getDataUsrUltimaAlteracao());
        // The access level comes from txtNivel, a field of TelaCadastro, not of this form.
        obj.setFb05nv(txtNivel.getValorInteger());
    }

    /**
     * The focus event itself is not used; only the current cost center selection matters.
     */
    private void nvgAb20CCFocusLost(FocusEvent e) {
        validaUniqueKey(getWhereValidacaoUniqueKey());
    }

    @Override
    protected ParametrosWhere getWhereValidacaoUniqueKey() {
        // With no cost center selected the parameter is null; only fb05cc enters the key, so the
        // entity plays no part in uniqueness.
        Long where_fb05cc = (controleAb20CC.getObjeto() == null) ? null
                : controleAb20CC.getObjeto().getValorId();

        // The default filter from RootDAO for Fb05 and the client/server id is appended after AND,
        // restricting the check to the records that filter selects.
        return ParametrosWhere.createWhere("fb05cc = :cc "
                + RootDAO.getWherePadrao("AND", Fb05.class, getIdClientServer()), "cc",
                                           where_fb05cc);
    }

    /**
     * The getters expose the form components to other code that works with this screen; they
     * return the live components, so changes through them affect the form directly.
     */
    public TextFieldNavegacao getNvgAb20CC() {
        return nvgAb20CC;
    }

    public TextFieldNavegacao getNvgAb80Entidade() {
        return nvgAb80Entidade;
    }

    public Label getLblAb20CC() {
        return lblAb20CC;
    }

    public Label getLblAb80Entidade() {
        return lblAb80Entidade;
    }

    public Label getLabel1() {
        return label1;
    }

    public Label getLabel2() {
        return label2;
    }

    public ComboBox getCmbFb05SFPTI1() {
        return cmbFb05SFPTI1;
    }

    public Label getLabel3() {
        return label3;
    }

    public TextFieldDecimal getTxtFb05Fap() {
        return txtFb05Fap;
    }

    public Label getLabel4() {
        return label4;
    }

    public Label getLabel5() {
        return label5;
    }

    public TextFieldDecimal getTxtFb05Rat() {
        return txtFb05Rat;
    }

}
