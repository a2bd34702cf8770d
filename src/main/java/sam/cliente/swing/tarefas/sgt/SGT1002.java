/*
 * Provides a Swing registration screen for Ed21 records. It lays out a fixed-position form and
 * binds two navigation controls: one for Ab19 codes filtered by group, and one for the Aa60 UF. It
 * fills its two combos from Aa131DAO legends and converts between the entity and the fields in
 * exibirObjeto and comporObjeto. Both conversion methods share the Calendar in cal to turn the
 * entity's month and year numbers into dates and back. configurarUF ties the UF field to the
 * chosen tipo, and validarRegistro enforces the same rule.
 */
package sam.cliente.swing.tarefas.sgt;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.border.BevelBorder;

import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa60;
import sam.vo.cgs.Ab19;
import sam.vo.sgt.Ed21;

/**
 * A TelaCadastro subclass whose overridden hooks (windowLoad, operarTela, exibirObjeto,
 * validarRegistro, comporObjeto) hold all of its record logic; the getters only hand out
 * components.
 */
public class SGT1002 extends TelaCadastro {

    private Label lblEd21descrcompl;
    private Label lblEd21descrproc;
    private ComboBox cmbEd21proc;
    private Label lblEd21proc;
    private TextFieldString txtEd21numproc;
    private Label lblEd21numproc;
    private TextFieldString txtEd21codrec;
    private Label lblEd21codrec;
    private TextFieldData txtEd21dtvcto;
    private Label lblEd21dtvcto;
    private TextFieldDecimal txtEd21valor;
    private Label lblEd21valor;
    private Label lblEd21mes;
    private TextFieldData txtApuracao;
    private Label labelEd21codor;
    private TextFieldNavegacao nvgEd21codor;
    private Label lblAb19descr;
    private ScrollPane scrollPane1;
    private TextArea txtEd21descrproc;
    private ScrollPane scrollPane2;
    private TextArea txtEd21descrcompl;
    private TextFieldData txtReferencia;
    private Label lblEd21mes2;
    private Label label1;
    private TextFieldNavegacao nvgEd21uf;
    private Label label2;
    private ComboBox cmbEd21tipo;
    /**
     * Resolves the typed Ab19 code into an entity and fills lblAb19descr with its description.
     */
    private ControleDeNavegacao controleEd21codor;
    /**
     * Resolves the typed UF into an Aa60 entity; its getObjeto result is what validarRegistro
     * checks and comporObjeto stores.
     */
    private ControleDeNavegacao controleAa60;
    private Aa131DAO aa131dao;
    /**
     * One calendar reused for every month/year conversion, so fields set in one conversion (such
     * as day of month) persist into the next; it is not safe to share across threads.
     */
    private Calendar cal;

    public SGT1002(Frame parent) {
        super(parent, new Ed21());
        this.setTitle("SGT1002 - Obrigações a Recolher");
        // Runs after super, so the inherited txtNivel and base setters used inside initComponents
        // already exist.
        initComponents();
    }

    protected void initComponents() {

        lblEd21descrcompl = new Label();
        lblEd21descrproc = new Label();
        cmbEd21proc = new ComboBox();
        lblEd21proc = new Label();
        txtEd21numproc = new TextFieldString();
        lblEd21numproc = new Label();
        txtEd21codrec = new TextFieldString();
        lblEd21codrec = new Label();
        txtEd21dtvcto = new TextFieldData();
        lblEd21dtvcto = new Label();
        txtEd21valor = new TextFieldDecimal();
        lblEd21valor = new Label();
        lblEd21mes = new Label();
        txtApuracao = new TextFieldData();
        labelEd21codor = new Label();
        nvgEd21codor = new TextFieldNavegacao();
        lblAb19descr = new Label();
        scrollPane1 = new ScrollPane();
        txtEd21descrproc = new TextArea();
        scrollPane2 = new ScrollPane();
        txtEd21descrcompl = new TextArea();
        txtReferencia = new TextFieldData();
        lblEd21mes2 = new Label();
        label1 = new Label();
        nvgEd21uf = new TextFieldNavegacao();
        label2 = new Label();
        cmbEd21tipo = new ComboBox();

        //======== this ========
        Container contentPane = getContentPane();
        // With a null layout, each component is placed only by its setBounds call, and the dialog
        // size must be computed by hand further down.
        contentPane.setLayout(null);

        //---- lblEd21descrcompl ----
        lblEd21descrcompl.setText("Descri\u00e7\u00e3o complementar das obriga\u00e7\u00f5es");
        contentPane.add(lblEd21descrcompl);
        lblEd21descrcompl.setBounds(5, 291, 194, 14);

        //---- lblEd21descrproc ----
        lblEd21descrproc.setText("Descri\u00e7\u00e3o resumida do processo");
        contentPane.add(lblEd21descrproc);
        lblEd21descrproc.setBounds(5, 165, 153, 14);
        contentPane.add(cmbEd21proc);
        cmbEd21proc.setBounds(350, 140, 217, 21);

        //---- lblEd21proc ----
        lblEd21proc.setText("Indicador do processo");
        contentPane.add(lblEd21proc);
        lblEd21proc.setBounds(350, 125, 106, 14);

        //---- txtEd21numproc ----
        txtEd21numproc.setMaxLength(15);
        contentPane.add(txtEd21numproc);
        txtEd21numproc.setBounds(230, 140, 113, 21);

        //---- lblEd21numproc ----
        lblEd21numproc.setText("N\u00famero do processo");
        contentPane.add(lblEd21numproc);
        lblEd21numproc.setBounds(230, 125, 98, 14);

        //---- txtEd21codrec ----
        txtEd21codrec.setMaxLength(30);
        contentPane.add(txtEd21codrec);
        txtEd21codrec.setBounds(5, 140, 218, 21);

        //---- lblEd21codrec ----
        lblEd21codrec.setText("C\u00f3digo de receita referente \u00e0 obriga\u00e7\u00e3o");
        contentPane.add(lblEd21codrec);
        lblEd21codrec.setBounds(5, 125, 192, 14);
        contentPane.add(txtEd21dtvcto);
        txtEd21dtvcto.setBounds(230, 99, 99, 21);

        //---- lblEd21dtvcto ----
        lblEd21dtvcto.setText("Vencimento");
        contentPane.add(lblEd21dtvcto);
        lblEd21dtvcto.setBounds(230, 84, 60, 14);
        contentPane.add(txtEd21valor);
        txtEd21valor.setBounds(5, 99, 145, 21);

        //---- lblEd21valor ----
        lblEd21valor.setText("Valor");
        contentPane.add(lblEd21valor);
        lblEd21valor.setBounds(5, 84, 24, 14);

        //---- lblEd21mes ----
        lblEd21mes.setText("Apuração");
        contentPane.add(lblEd21mes);
        lblEd21mes.setBounds(5, 2, 52, 14);
        contentPane.add(txtApuracao);
        // Uses the field's own preferred height so the date field keeps its natural height beside
        // fixed-height siblings.
        txtApuracao.setBounds(5, 17, 84, txtApuracao.getPreferredSize().height);

        //---- labelEd21codor ----
        labelEd21codor.setText("Obriga\u00e7\u00e3o \u00e0 recolher");
        contentPane.add(labelEd21codor);
        // Label size comes from its preferred size, so it grows with the text instead of using a
        // hard-coded width.
        labelEd21codor.setBounds(new Rectangle(new Point(5, 45), labelEd21codor.getPreferredSize()));

        //---- nvgEd21codor ----
        nvgEd21codor.setMaxLength(3);
        contentPane.add(nvgEd21codor);
        nvgEd21codor.setBounds(5, 60, 56, nvgEd21codor.getPreferredSize().height);

        //---- lblAb19descr ----
        lblAb19descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(lblAb19descr);
        lblAb19descr.setBounds(63, 60, 504, 20);

        //======== scrollPane1 ========
        {
            scrollPane1.setViewportView(txtEd21descrproc);
        }
        contentPane.add(scrollPane1);
        scrollPane1.setBounds(5, 181, 561, 106);

        //======== scrollPane2 ========
        {
            scrollPane2.setViewportView(txtEd21descrcompl);
        }
        contentPane.add(scrollPane2);
        scrollPane2.setBounds(5, 306, 561, 106);
        contentPane.add(txtReferencia);
        txtReferencia.setBounds(93, 17, 84, 21);

        //---- lblEd21mes2 ----
        lblEd21mes2.setText("Refer\u00eancia");
        contentPane.add(lblEd21mes2);
        lblEd21mes2.setBounds(93, 2, 52, 14);

        //---- label1 ----
        label1.setText("UF");
        contentPane.add(label1);
        label1.setBounds(521, 2, label1.getPreferredSize().width, 14);

        //---- nvgEd21uf ----
        nvgEd21uf.setMaxLength(2);
        contentPane.add(nvgEd21uf);
        nvgEd21uf.setBounds(521, 18, 46, 20);

        //---- label2 ----
        label2.setText("Tipo");
        contentPane.add(label2);
        label2.setBounds(183, 2, label2.getPreferredSize().width, 14);

        //---- cmbEd21tipo ----
        cmbEd21tipo.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                cmbEd21tipoFocusLost(e);
            }
        });
        contentPane.add(cmbEd21tipo);
        // Width is fixed at 332 so the combo ends at x 515, just before the UF column that starts
        // at 521.
        cmbEd21tipo.setBounds(183, 17, 332, cmbEd21tipo.getPreferredSize().height);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // The preferred size is the furthest right and bottom edge over all children. For
            // example, nvgEd21uf ends at 521+46=567 and scrollPane2 at 306+106=412, giving 567x412
            // before the right and bottom insets are added.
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
        // pack sizes the window from the preferred size set above; without it the null-layout pane
        // would report no useful size.
        pack();
        setLocationRelativeTo(getOwner());

        // controles de navegacao de cadastro

        controleEd21codor = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer acao) {
                // Limits the lookup to Ab19 rows with ab19grupo = 31, then appends the standard
                // where clause that RootDAO builds for this screen's client-server id, joined with
                // AND.
                return ParametrosWhere.createWhere("ab19grupo = 31 " + RootDAO.getWherePadrao("AND", Ab19.class, SGT1002.this.getIdClientServer()));
            }
        };
        // The code field and the description label are bound to ab19codigo and ab19descr, so a
        // lookup on the code also fills the description label.
        controleEd21codor.adicionaComponente(nvgEd21codor, "ab19codigo");
        controleEd21codor.adicionaComponente(lblAb19descr, "ab19descr");

        controleAa60 = new ControleDeNavegacao(Aa60.class);
        controleAa60.adicionaComponente(nvgEd21uf, "aa60uf");

        // Both date fields get the same display settings; only their month and year are read back
        // in comporObjeto.
        txtApuracao.setExibeDefault(true);
        txtApuracao.setPattern(2);

        txtReferencia.setExibeDefault(true);
        txtReferencia.setPattern(2);

        cal = new GregorianCalendar();

        txtNivel.setVisible(false);
        // Registers Ab19 with the base screen as a required entity for this form.
        super.setEntidadesObrigatorias(Ab19.class);
        super.setComponenteFocoDefault(txtApuracao);

        // Tab order follows the visual layout, with the apuração and referência dates first and
        // the two descriptions last.
        super.setFocusOrder(txtApuracao, txtReferencia, cmbEd21tipo, nvgEd21uf, nvgEd21codor, txtEd21valor, txtEd21dtvcto, txtEd21codrec,
                txtEd21numproc, cmbEd21proc, txtEd21descrproc, txtEd21descrcompl);

    }
    @Override
    protected void windowLoad() {
        // The DAO is created on load rather than in the constructor; getAa131dao returns null
        // until windowLoad has run.
        aa131dao = new Aa131DAO();
        // The combo items come from the legends named ed21tipo and ed21proc; elsewhere the combos
        // are read and selected by their leading number (getStartNumber(1) /
        // setSelectedByStartText(..., 1)).
        cmbEd21tipo.addItens(aa131dao.findLegendaByNome("ed21tipo"));
        cmbEd21proc.addItens(aa131dao.findLegendaByNome("ed21proc"));
    }

    @Override
    protected void operarTela() {
        // Re-applies the UF enable rule whenever the base screen changes operation, not only when
        // the tipo combo loses focus.
        configurarUF();
    }
    @Override
    protected void exibirObjeto(EntidadeMultitec objeto) {

        Ed21 ed21 = (Ed21) objeto;

        // dia 1 evita que meses curtos avancem para o mes seguinte
        cal.set(Calendar.DAY_OF_MONTH, 1);

        // The entity stores months 1-based and Calendar uses 0-based months, so ed21mes 3 becomes
        // MONTH 2, which is March.
        cal.set(Calendar.MONTH, ed21.getEd21mes() - 1);
        cal.set(Calendar.YEAR, ed21.getEd21ano());
        txtApuracao.setValor(cal.getTime());

        // The second conversion reuses cal without resetting the day; setting MONTH and YEAR
        // leaves DAY_OF_MONTH at 1 from the first step.
        cal.set(Calendar.MONTH, ed21.getEd21mesref() - 1);
        cal.set(Calendar.YEAR, ed21.getEd21anoref());
        txtReferencia.setValor(cal.getTime());

        // Selects the item whose leading number equals the stored tipo, which mirrors how
        // comporObjeto reads it back.
        cmbEd21tipo.setSelectedByStartText(ed21.getEd21tipo(), 1);
        // A record without Aa60 or Ab19 passes null, which clears the matching navigation field
        // instead of leaving an earlier record's value.
        controleAa60.setObjetoIdTextFieldNavegacao(ed21.getAa60() == null ? null : ed21.getAa60().getAa60id());
        controleEd21codor.setObjetoIdTextFieldNavegacao(ed21.getAb19() == null ? null : ed21.getAb19().getAb19id());

        txtEd21valor.setValor(ed21.getEd21valor());
        txtEd21dtvcto.setValor(ed21.getEd21dtvcto());
        txtEd21codrec.setValor(ed21.getEd21codrec());
        txtEd21numproc.setValor(ed21.getEd21numproc());
        cmbEd21proc.setSelectedByStartText(ed21.getEd21proc(), 1);
        txtEd21descrproc.setValor(ed21.getEd21descrproc());
        txtEd21descrcompl.setValor(ed21.getEd21descrcompl());

    }
    @Override
    protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {

        // Tipo 0 needs no UF, matching configurarUF, which clears and disables the field in that
        // case; any larger tipo requires a resolved Aa60. The second exception argument names the
        // field the error refers to.
        Aa60 aa60 = (Aa60) controleAa60.getObjeto();

        if (cmbEd21tipo.getStartNumber(1) > 0) {
            if (aa60 == null) {
                throw new ValidacaoCadastroException("Necessário informar a UF.", "ed21uf");
            }
        }
    }

    @Override
    protected void comporObjeto(EntidadeMultitec e) throws ThreadCanceladaException {

        Ed21 ed21 = (Ed21) e;

        // This reverses exibirObjeto: a March date gives MONTH 2, stored as 2+1=3. Because cal is
        // shared, its time fields are overwritten here.
        cal.setTime(txtApuracao.getValorDate());
        ed21.setEd21ano(cal.get(Calendar.YEAR));
        ed21.setEd21mes(cal.get(Calendar.MONTH) + 1);

        cal.setTime(txtReferencia.getValorDate());
        ed21.setEd21anoref(cal.get(Calendar.YEAR));
        ed21.setEd21mesref(cal.get(Calendar.MONTH) + 1);

        // Stores the leading number of the selected item, the same value validarRegistro compares
        // against 0.
        ed21.setEd21tipo(cmbEd21tipo.getStartNumber(1));
        // May be null when tipo is 0, since configurarUF has then cleared the UF field.
        ed21.setAa60((Aa60) controleAa60.getObjeto());
        ed21.setAb19((Ab19) controleEd21codor.getObjeto());
        ed21.setEd21valor(txtEd21valor.getValorDecimal());
        ed21.setEd21dtvcto(txtEd21dtvcto.getValorDate());
        ed21.setEd21codrec(txtEd21codrec.getValorString());
        ed21.setEd21numproc(txtEd21numproc.getValorString());
        ed21.setEd21proc(cmbEd21proc.getStartNumber(1));
        ed21.setEd21descrproc(txtEd21descrproc.getValorString());
        ed21.setEd21descrcompl(txtEd21descrcompl.getValorString());

        // The centralizing company is looked up from the system variables using the name the
        // entity itself reports, so it is set last, after the other fields.
        ed21.setAa65(this.getVariaveisDoSistema().getEmpresaCentralizadora(ed21.getNomeEmpCentralizadora()));

    }

    public TextFieldNavegacao getNvgEd21codor() {
        return nvgEd21codor;
    }

    public TextFieldData getTxtApuracao() {
        return txtApuracao;
    }

    public TextFieldData getTxtReferencia() {
        return txtReferencia;
    }

    public Label getLblEd21mes2() {
        return lblEd21mes2;
    }

    public TextFieldDecimal getTxtEd21valor() {
        return txtEd21valor;
    }

    public Label getLblEd21descrcompl() {
        return lblEd21descrcompl;
    }

    public Label getLblEd21descrproc() {
        return lblEd21descrproc;
    }

    public Label getLblEd21proc() {
        return lblEd21proc;
    }

    public Label getLblEd21numproc() {
        return lblEd21numproc;
    }

    public Label getLblEd21codrec() {
        return lblEd21codrec;
    }

    public Label getLblEd21dtvcto() {
        return lblEd21dtvcto;
    }

    public Label getLblEd21valor() {
        return lblEd21valor;
    }

    public Label getLblEd21mes() {
        return lblEd21mes;
    }

    public Label getLabelEd21codor() {
        return labelEd21codor;
    }

    public Label getLabel2() {
        return label2;
    }

    public ComboBox getCmbEd21tipo() {
        return cmbEd21tipo;
    }

    public ControleDeNavegacao getControleAa60() {
        return controleAa60;
    }

    public Label getLblAb19descr() {
        return lblAb19descr;
    }

    public ScrollPane getScrollPane1() {
        return scrollPane1;
    }

    public TextArea getTxtEd21descrproc() {
        return txtEd21descrproc;
    }

    public ScrollPane getScrollPane2() {
        return scrollPane2;
    }

    public TextArea getTxtEd21descrcompl() {
        return txtEd21descrcompl;
    }

    /**
     * Returns the Ab19 lookup control built with the group-filtered where clause in
     * initComponents.
     */
    public sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao getControleEd21codor() {
        return controleEd21codor;
    }

    public Label getLabel1() {
        return label1;
    }

    public TextFieldNavegacao getNvgEd21uf() {
        return nvgEd21uf;
    }

    /**
     * Null before windowLoad, because the DAO is only created there.
     */
    public sam.dao.cas.Aa131DAO getAa131dao() {
        return aa131dao;
    }

    public TextFieldData getTxtEd21dtvcto() {
        return txtEd21dtvcto;
    }

    public TextFieldString getTxtEd21codrec() {
        return txtEd21codrec;
    }

    public TextFieldString getTxtEd21numproc() {
        return txtEd21numproc;
    }

    public ComboBox getCmbEd21proc() {
        return cmbEd21proc;
    }

    /**
     * Called from the focus listener on cmbEd21tipo, so the UF field follows each change of tipo
     * as soon as the user leaves the combo.
     */
    private void cmbEd21tipoFocusLost(FocusEvent e) {

        configurarUF();
    }

    private void configurarUF() {

        try {

            // When the operation code is "c", the UF field's state and value are left untouched.
            if (!super.getOperacao().equals("c")) {

                // Tipo 0 clears the UF selection and disables the field, so comporObjeto stores no
                // Aa60 and validarRegistro does not demand one.
                if (cmbEd21tipo.getStartNumber(1) == 0) {
                    controleAa60.setObjetoIdTextFieldNavegacao(null);
                    nvgEd21uf.setHabilitado(false);
                } else {
                    nvgEd21uf.setHabilitado(true);
                }

            }
        } catch (Exception error) {
            // Errors are reported through TelaErro instead of being thrown, so a failure here does
            // not escape from the focus listener or from operarTela.
            TelaErro.trataErro(error, "Erro ao configurar UF.");
        }
    }

}
