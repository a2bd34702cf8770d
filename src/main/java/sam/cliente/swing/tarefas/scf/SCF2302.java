/*
 * A report-filter dialog that collects ranges of Ab40 and Da10 codes, three grade flags, a date
 * range, a debit/credit/both choice and a grouping option, then asks SCF2302BO for the report
 * data. The constructor runs initComponents, which places every widget by absolute coordinates,
 * sizes each panel from its children, packs the window, groups the radio buttons and binds each
 * code field and name label to an initial or final ControleDeNavegacao. Those four controls are
 * shared state. The button lists read them for the WHERE ranges, and windowLoad pairs them.
 * executaImprimir adds the title parameter and then runs the business call on a
 * MultitecSwingThread, storing the result in the inherited print field.
 */
package sam.cliente.swing.tarefas.scf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scf.SCF2302BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.cgs.Ab40;
import sam.vo.scf.Da10;

/**
 * Extends TelaRelatorio, which supplies the report-name field, the parameter map, the print field
 * and the windowLoad and executaImprimir hooks overridden here.
 */
public class SCF2302 extends TelaRelatorio {
    private Panel pnlControleDa10;
    private Label labelDa10codigoIni;
    /**
     * The initial and final Da10 code fields are limited to 4 characters, while the Ab40 pair
     * below allows 9.
     */
    private TextFieldNavegacao nvgDa10codigoIni;
    /**
     * Bevelled labels that show the name matching the code typed beside them; in initComponents
     * they are bound to the "da10nome" property.
     */
    private Label lblDa10nomeIni;
    private Label labelDa10codigoFin;
    private TextFieldNavegacao nvgDa10codigoFin;
    private Label lblDa10nomeFin;
    private Panel pnlData;
    private Label lblaIni;
    private TextFieldData txtDataIni;
    private Label lblaFim;
    private TextFieldData txtDataFim;
    private Panel pnlControleAb40;
    private Label labelAb40codigoIni;
    private TextFieldNavegacao nvgAb40I;
    private Label lblAb40nomeI;
    private Label labelAb40codigoFin;
    private TextFieldNavegacao nvgAb40F;
    private Label lblAb40nomeF;
    /**
     * The three grade boxes start checked, and executaImprimir passes each one as its own boolean
     * argument, in order.
     */
    private CheckBox chkGrau1;
    private CheckBox chkGrau2;
    private CheckBox chkGrau3;
    private Panel panel1;
    /**
     * Only the selection state of these three radio buttons is read; executaImprimir turns it into
     * the class code 0, 1 or 2.
     */
    private RadioButton rdoDebito;
    private RadioButton rdoCredito;
    private RadioButton rdoAmbos;
    private CheckBox chkAgruparHist;
    private ButtonList btlDa10;

    /**
     * setTitle and initComponents must run before the report name is set, because the name is
     * written into the inherited text field that executaImprimir later reads as TITULO_RELATORIO.
     */
    public SCF2302(final Frame parent) {
        super(parent);
        setTitle("SCF2302 - Lan\u00e7amentos por Naturezas");
        initComponents();
        super.getTxtNomeRelatorio().setText("Lan\u00e7amentos por Naturezas");
    }

    /**
     * Every component is created first so that later steps, such as the ControleDeNavegacao
     * bindings and the focus order, never see a null field; the rest of the method lays them out
     * with fixed pixel bounds.
     */
    protected void initComponents() {
        this.pnlControleDa10 = new Panel();
        this.labelDa10codigoIni = new Label();
        this.nvgDa10codigoIni = new TextFieldNavegacao();
        this.lblDa10nomeIni = new Label();
        this.labelDa10codigoFin = new Label();
        this.nvgDa10codigoFin = new TextFieldNavegacao();
        this.lblDa10nomeFin = new Label();
        this.btlDa10 = new ButtonList();
        this.pnlData = new Panel();
        this.lblaIni = new Label();
        this.txtDataIni = new TextFieldData();
        this.lblaFim = new Label();
        this.txtDataFim = new TextFieldData();
        this.pnlControleAb40 = new Panel();
        this.labelAb40codigoIni = new Label();
        this.nvgAb40I = new TextFieldNavegacao();
        this.lblAb40nomeI = new Label();
        this.labelAb40codigoFin = new Label();
        this.nvgAb40F = new TextFieldNavegacao();
        this.lblAb40nomeF = new Label();
        this.btlAb40 = new ButtonList();
        this.chkGrau1 = new CheckBox();
        this.chkGrau2 = new CheckBox();
        this.chkGrau3 = new CheckBox();
        this.panel1 = new Panel();
        this.rdoDebito = new RadioButton();
        this.rdoCredito = new RadioButton();
        this.rdoAmbos = new RadioButton();
        this.chkAgruparHist = new CheckBox();
        final Container contentPane = getContentPane();
        // With a null layout, the setBounds calls below are the final positions, so moving a
        // widget means editing its coordinates by hand.
        contentPane.setLayout(null);
        // ======== pnlControleDa10 ========
        {
            this.pnlControleDa10.setBorder(new TitledBorder(null,
                    "Contas Correntes", TitledBorder.LEADING,
                    TitledBorder.TOP, new Font("Tahoma",
                            Font.BOLD, 11)));
            this.pnlControleDa10.setLayout(null);
            // ---- labelDa10codigoIni ----
            this.labelDa10codigoIni.setText("Inicial");
            this.pnlControleDa10.add(this.labelDa10codigoIni);
            this.labelDa10codigoIni.setBounds(new Rectangle(new Point(8, 23),
                    this.labelDa10codigoIni.getPreferredSize()));
            this.nvgDa10codigoIni.setMaxLength(4);
            this.pnlControleDa10.add(this.nvgDa10codigoIni);
            this.nvgDa10codigoIni.setBounds(37, 17, 57,
                    this.nvgDa10codigoIni.getPreferredSize().height);
            // ---- lblDa10nomeIni ----
            this.lblDa10nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
            this.pnlControleDa10.add(this.lblDa10nomeIni);
            this.lblDa10nomeIni.setBounds(97, 17, 218, 20);
            // ---- labelDa10codigoFin ----
            this.labelDa10codigoFin.setText("Final");
            this.pnlControleDa10.add(this.labelDa10codigoFin);
            this.labelDa10codigoFin.setBounds(new Rectangle(new Point(8, 48),
                    this.labelDa10codigoFin.getPreferredSize()));
            this.nvgDa10codigoFin.setMaxLength(4);
            this.pnlControleDa10.add(this.nvgDa10codigoFin);
            this.nvgDa10codigoFin.setBounds(37, 42, 57,
                    this.nvgDa10codigoFin.getPreferredSize().height);
            // ---- lblDa10nomeFin ----
            this.lblDa10nomeFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
            this.pnlControleDa10.add(this.lblDa10nomeFin);
            this.lblDa10nomeFin.setBounds(97, 42, 218, 20);
            this.pnlControleDa10.add(this.btlDa10);
            this.btlDa10.setBounds(318, 24, 40, 31);
            // ----
            final Dimension preferredSize = new Dimension();
            for (int i = 0; i < this.pnlControleDa10.getComponentCount(); i++) {
                final Rectangle bounds = this.pnlControleDa10.getComponent(i)
                        .getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width,
                        preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height,
                        preferredSize.height);
            }
            final Insets insets = this.pnlControleDa10.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            this.pnlControleDa10.setMinimumSize(preferredSize);
            this.pnlControleDa10.setPreferredSize(preferredSize);
        }
        contentPane.add(this.pnlControleDa10);
        // Under the null layout, these outer bounds (365 x 69) decide what is shown; the preferred
        // size computed above is only reported to callers.
        this.pnlControleDa10.setBounds(4, 84, 365, 69);
        // ======== pnlData ========
        {
            this.pnlData.setBorder(new TitledBorder(null, "Data",
                    TitledBorder.LEADING, TitledBorder.TOP,
                    new Font("Tahoma", Font.BOLD, 11)));
            this.pnlData.setLayout(null);
            // ---- lblaIni ----
            this.lblaIni.setText("Inicial");
            this.pnlData.add(this.lblaIni);
            this.lblaIni.setBounds(new Rectangle(new Point(7, 22),
                    this.lblaIni.getPreferredSize()));
            // ---- txtDataIni ----
            this.txtDataIni.setText("01/01/1900");
            this.pnlData.add(this.txtDataIni);
            this.txtDataIni.setBounds(36, 16, 99,
                    this.txtDataIni.getPreferredSize().height);
            // ---- lblaFim ----
            this.lblaFim.setText("Final");
            this.pnlData.add(this.lblaFim);
            this.lblaFim.setBounds(new Rectangle(new Point(7, 46),
                    this.lblaFim.getPreferredSize()));
            // ---- txtDataFim ----
            this.txtDataFim.setText("31/12/2099");
            this.pnlData.add(this.txtDataFim);
            this.txtDataFim.setBounds(36, 40, 99,
                    this.txtDataFim.getPreferredSize().height);
            // ----
            final Dimension preferredSize = new Dimension();
            for (int i = 0; i < this.pnlData.getComponentCount(); i++) {
                final Rectangle bounds = this.pnlData.getComponent(i)
                        .getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width,
                        preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height,
                        preferredSize.height);
            }
            final Insets insets = this.pnlData.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            this.pnlData.setMinimumSize(preferredSize);
            this.pnlData.setPreferredSize(preferredSize);
        }
        contentPane.add(this.pnlData);
        // Placed on the same row (y = 84) as the Da10 panel, directly to its right.
        this.pnlData.setBounds(368, 84, 142, 69);
        // ======== pnlControleAb40 ========
        {
            this.pnlControleAb40.setBorder(new TitledBorder(null, "Natureza",
                    TitledBorder.LEADING, TitledBorder.TOP,
                    new Font("Tahoma", Font.BOLD, 11)));
            this.pnlControleAb40.setLayout(null);
            // ---- labelAb40codigoIni ----
            this.labelAb40codigoIni.setText("Inicial");
            this.pnlControleAb40.add(this.labelAb40codigoIni);
            this.labelAb40codigoIni.setBounds(new Rectangle(new Point(8, 21),
                    this.labelAb40codigoIni.getPreferredSize()));
            // Ab40 codes accept up to 9 characters, and the field is wider (92 px) than the
            // 4-character Da10 fields (57 px).
            this.nvgAb40I.setMaxLength(9);
            this.pnlControleAb40.add(this.nvgAb40I);
            this.nvgAb40I.setBounds(37, 15, 92,
                    this.nvgAb40I.getPreferredSize().height);
            // ---- lblAb40nomeI ----
            this.lblAb40nomeI.setBorder(new BevelBorder(BevelBorder.LOWERED));
            this.pnlControleAb40.add(this.lblAb40nomeI);
            this.lblAb40nomeI.setBounds(131, 15, 322, 20);
            // ---- labelAb40codigoFin ----
            this.labelAb40codigoFin.setText("Final");
            this.pnlControleAb40.add(this.labelAb40codigoFin);
            this.labelAb40codigoFin.setBounds(new Rectangle(new Point(8, 44),
                    this.labelAb40codigoFin.getPreferredSize()));
            this.nvgAb40F.setMaxLength(9);
            this.pnlControleAb40.add(this.nvgAb40F);
            this.nvgAb40F.setBounds(37, 38, 92,
                    this.nvgAb40F.getPreferredSize().height);
            // ---- lblAb40nomeF ----
            this.lblAb40nomeF.setBorder(new BevelBorder(BevelBorder.LOWERED));
            this.pnlControleAb40.add(this.lblAb40nomeF);
            this.lblAb40nomeF.setBounds(131, 38, 322, 20);
            this.pnlControleAb40.add(this.btlAb40);
            this.btlAb40.setBounds(458, 20, 40, 31);
            // ---- chkGrau1 ----
            this.chkGrau1.setText("Grau 1");
            // Each grade box sets both the current selection and its default to true, so a fresh
            // dialog sends true for all three grades.
            this.chkGrau1.setSelected(true);
            this.chkGrau1.setSelectDefault(true);
            this.pnlControleAb40.add(this.chkGrau1);
            this.chkGrau1.setBounds(37, 61, 58, 15);
            // ---- chkGrau2 ----
            this.chkGrau2.setText("Grau 2");
            this.chkGrau2.setSelected(true);
            this.chkGrau2.setSelectDefault(true);
            this.pnlControleAb40.add(this.chkGrau2);
            this.chkGrau2.setBounds(102, 61, 57, 15);
            // ---- chkGrau3 ----
            this.chkGrau3.setText("Grau 3");
            this.chkGrau3.setSelected(true);
            this.chkGrau3.setSelectDefault(true);
            this.pnlControleAb40.add(this.chkGrau3);
            this.chkGrau3.setBounds(162, 61, 57, 15);
            // ----
            final Dimension preferredSize = new Dimension();
            for (int i = 0; i < this.pnlControleAb40.getComponentCount(); i++) {
                final Rectangle bounds = this.pnlControleAb40.getComponent(i)
                        .getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width,
                        preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height,
                        preferredSize.height);
            }
            final Insets insets = this.pnlControleAb40.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            this.pnlControleAb40.setMinimumSize(preferredSize);
            this.pnlControleAb40.setPreferredSize(preferredSize);
        }
        contentPane.add(this.pnlControleAb40);
        // The Natureza panel sits at the top, from y = 2 to 2 + 82 = 84, which is the row where
        // the Da10 and Data panels start.
        this.pnlControleAb40.setBounds(4, 2, 506, 82);
        // ======== panel1 ========
        {
            this.panel1.setBorder(new TitledBorder(null, "Classe",
                    TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
                    new Font("Tahoma", Font.BOLD, 11)));
            this.panel1.setLayout(null);
            // ---- rdoDebito ----
            this.rdoDebito.setText("D\u00e9bito");
            this.panel1.add(this.rdoDebito);
            this.rdoDebito.setBounds(66, 15,
                    this.rdoDebito.getPreferredSize().width, 15);
            // ---- rdoCredito ----
            this.rdoCredito.setText("Cr\u00e9dito");
            this.panel1.add(this.rdoCredito);
            this.rdoCredito.setBounds(124, 15,
                    this.rdoCredito.getPreferredSize().width, 15);
            // ---- rdoAmbos ----
            this.rdoAmbos.setText("Ambos");
            // Ambos is selected at start, so an untouched dialog sends class code 2.
            this.rdoAmbos.setSelectDefault(true);
            this.rdoAmbos.setSelected(true);
            this.panel1.add(this.rdoAmbos);
            // Ambos is added last but placed leftmost at x = 7, so it appears before Débito (66)
            // and Crédito (124), matching the focus order set at the end of initComponents.
            this.rdoAmbos.setBounds(7, 15,
                    this.rdoAmbos.getPreferredSize().width, 15);
            // ----
            final Dimension preferredSize = new Dimension();
            for (int i = 0; i < this.panel1.getComponentCount(); i++) {
                final Rectangle bounds = this.panel1.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width,
                        preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height,
                        preferredSize.height);
            }
            final Insets insets = this.panel1.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            this.panel1.setMinimumSize(preferredSize);
            this.panel1.setPreferredSize(preferredSize);
        }
        contentPane.add(this.panel1);
        // The Classe panel starts at y = 153, just under the Da10 panel (84 + 69 = 153).
        this.panel1.setBounds(4, 153, 190, 38);
        // ---- chkAgruparHist ----
        this.chkAgruparHist.setText("Agrupar hist\u00f3ricos iguais");
        this.chkAgruparHist.setSelectDefault(true);
        contentPane.add(this.chkAgruparHist);
        // y = 173 plus height 18 ends at 191, the same bottom edge as the Classe panel (153 + 38).
        this.chkAgruparHist.setBounds(
                197,
                173,
                this.chkAgruparHist.getPreferredSize().width,
                18);

        {
            // compute preferred size
            final Dimension preferredSize = new Dimension();
            // The same edge scan applied to the whole content pane. The widest right edges are 4 +
            // 506 = 510 and 368 + 142 = 510, and the lowest bottom is 191, so pack receives
            // roughly 510 x 191 plus the right and bottom insets.
            for (int i = 0; i < contentPane.getComponentCount(); i++) {
                final Rectangle bounds = contentPane.getComponent(i)
                        .getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width,
                        preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height,
                        preferredSize.height);
            }
            final Insets insets = contentPane.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            contentPane.setMinimumSize(preferredSize);
            contentPane.setPreferredSize(preferredSize);
        }
        // pack must follow the preferred-size step, and setLocationRelativeTo must follow pack,
        // because centering uses the final window size.
        pack();
        setLocationRelativeTo(getOwner());
        // ---- buttonGroup1 ----
        final ButtonGroup buttonGroup1 = new ButtonGroup();
        buttonGroup1.add(this.rdoDebito);
        buttonGroup1.add(this.rdoCredito);
        buttonGroup1.add(this.rdoAmbos);

        // Configurando Naturezas Financeiras de Inicial a Final
        controleAb40Ini = new ControleDeNavegacao(Ab40.class);
        controleAb40Ini.adicionaComponente(nvgAb40I, "ab40codigo");
        controleAb40Ini.adicionaComponente(lblAb40nomeI, "ab40nome");
        controleAb40Fin = new ControleDeNavegacao(Ab40.class);
        controleAb40Fin.adicionaComponente(nvgAb40F, "ab40codigo");
        controleAb40Fin.adicionaComponente(lblAb40nomeF, "ab40nome");
        // Each column spec is a "property;header" pair. The button list is given both the initial
        // and the final control, and executaImprimir later reads its combined range through
        // getWhereInicialFinal.
        btlAb40.configurarButtonList(this, "Naturezas Financeiras",
                new String[] { "ab40codigo;C\u00f3digo", "ab40nome;Nome" },
                controleAb40Ini, controleAb40Fin);

        // Configurando Contas Correntes de Inicial a Final
        controleDa10Ini = new ControleDeNavegacao(Da10.class);
        controleDa10Ini.adicionaComponente(nvgDa10codigoIni, "da10codigo");
        controleDa10Ini.adicionaComponente(lblDa10nomeIni, "da10nome");
        controleDa10Fin = new ControleDeNavegacao(Da10.class);
        controleDa10Fin.adicionaComponente(nvgDa10codigoFin, "da10codigo");
        controleDa10Fin.adicionaComponente(lblDa10nomeFin, "da10nome");
        btlDa10.configurarButtonList(this, "Contas Correntes",
                new String[] { "da10codigo;C\u00f3digo", "da10nome;Nome" },
                controleDa10Ini, controleDa10Fin);

        // Focus starts on the initial Ab40 code, the top-left field of the dialog.
        super.setComponenteFocoInicial(this.nvgAb40I);

        // The focus order runs top to bottom as laid out: Natureza range and grades, then the Da10
        // range, dates, the radios in visual order, and the grouping box.
        super.setFocusOrder(this.nvgAb40I, this.nvgAb40F, this.chkGrau1,
                this.chkGrau2, this.chkGrau3, this.nvgDa10codigoIni,
                this.nvgDa10codigoFin, this.txtDataIni, this.txtDataFim,
                this.rdoAmbos, this.rdoDebito, this.rdoCredito,
                this.chkAgruparHist);
    }

    /**
     * These four controls are assigned in initComponents, not here, so they stay null until the
     * constructor has run; windowLoad and the getters depend on that having happened.
     */
    private ControleDeNavegacao controleAb40Ini;
    private ControleDeNavegacao controleAb40Fin;
    private ControleDeNavegacao controleDa10Ini;
    private ControleDeNavegacao controleDa10Fin;
    private ButtonList btlAb40;

    @Override
    protected void windowLoad() {
        // The Da10 pair and the Ab40 pair are each linked through inicialFinal on the same initial
        // and final controls that the button lists use.
        ControleDeNavegacao.inicialFinal(controleDa10Ini, controleDa10Fin);
        ControleDeNavegacao.inicialFinal(controleAb40Ini, controleAb40Fin);
    }

    @Override
    protected void executaImprimir() throws Exception {
        // The title is read from the editable report-name field at print time, so user edits are
        // included. It is added before the thread starts so that getParametros passes it to the
        // business call.
        super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio()
                .getValorString());

        // The worker shows "Aguarde..." while execucao runs; the second constructor argument is
        // passed as true, and iniciaExecucao starts it.
        new MultitecSwingThread("Aguarde...", true) {
            @Override
            public boolean execucao() throws Exception,
                    ThreadCanceladaException {
                // A new business object is fetched for each print, and it is given this thread's
                // control before getDadosRelatorio is called.
                final SCF2302BO scf2302BO = ProcessoMultitec.factory.getSCF2302BO();
                scf2302BO.setControleThread(getControleThread());
                // classe: 0 = debito, 1 = credito, 2 = ambos
                SCF2302.this.print = scf2302BO.getDadosRelatorio(
                        btlAb40.getWhereInicialFinal(),
                        chkGrau1.isSelected(),
                        chkGrau2.isSelected(),
                        chkGrau3.isSelected(),
                        btlDa10.getWhereInicialFinal(),
                        txtDataIni.getValorDate(),
                        txtDataFim.getValorDate(),
                        (rdoDebito.isSelected() ? 0
                                : (rdoCredito.isSelected() ? 1
                                        : 2)),
                        chkAgruparHist.isSelected(),
                        SCF2302.this.getParametros());
                // Returning true reports to MultitecSwingThread that execucao finished; a failure
                // in getDadosRelatorio leaves through the declared exceptions instead.
                return true;
            }
        }.iniciaExecucao();
    }

    /**
     * These accessors return the live component and control references held by the dialog, so
     * callers act on the same widgets the dialog reads when printing.
     */
    public ButtonList getBtlAb40() {
        return btlAb40;
    }

    public ButtonList getBtlDa10() {
        return btlDa10;
    }

    /**
     * Valid only after construction; before initComponents assigns the controls, these getters
     * return null.
     */
    public ControleDeNavegacao getControleAb40Fin() {
        return controleAb40Fin;
    }

    public ControleDeNavegacao getControleAb40Ini() {
        return controleAb40Ini;
    }

    public ControleDeNavegacao getControleDa10Fin() {
        return controleDa10Fin;
    }

    public Panel getPanel1() {
        return panel1;
    }

    public RadioButton getRdoDebito() {
        return rdoDebito;
    }

    public RadioButton getRdoCredito() {
        return rdoCredito;
    }

    public RadioButton getRdoAmbos() {
        return rdoAmbos;
    }

    public ControleDeNavegacao getControleDa10Ini() {
        return controleDa10Ini;
    }

    public Label getLabelAb40codigoFin() {
        return labelAb40codigoFin;
    }

    public Label getLabelAb40codigoIni() {
        return labelAb40codigoIni;
    }

    public Label getLabelDa10codigoFin() {
        return labelDa10codigoFin;
    }

    public Label getLabelDa10codigoIni() {
        return labelDa10codigoIni;
    }

    public Label getLblAb40nomeF() {
        return lblAb40nomeF;
    }

    public Label getLblAb40nomeI() {
        return lblAb40nomeI;
    }

    public Label getLblaFim() {
        return lblaFim;
    }

    public Label getLblaIni() {
        return lblaIni;
    }

    public Label getLblDa10nomeFin() {
        return lblDa10nomeFin;
    }

    public Label getLblDa10nomeIni() {
        return lblDa10nomeIni;
    }

    public TextFieldNavegacao getNvgAb40F() {
        return nvgAb40F;
    }

    public TextFieldNavegacao getNvgAb40I() {
        return nvgAb40I;
    }

    public TextFieldNavegacao getNvgDa10codigoFin() {
        return nvgDa10codigoFin;
    }

    public TextFieldNavegacao getNvgDa10codigoIni() {
        return nvgDa10codigoIni;
    }

    public Panel getPnlControleAb40() {
        return pnlControleAb40;
    }

    public Panel getPnlControleDa10() {
        return pnlControleDa10;
    }

    public Panel getPnlData() {
        return pnlData;
    }

    public TextFieldData getTxtDataFim() {
        return txtDataFim;
    }

    public TextFieldData getTxtDataIni() {
        return txtDataIni;
    }

    /**
     * The grouping and grade boxes returned here are the ones whose isSelected values
     * executaImprimir sends to SCF2302BO.
     */
    public CheckBox getChkAgruparHist() {
        return chkAgruparHist;
    }

    public CheckBox getChkGrau1() {
        return chkGrau1;
    }

    public CheckBox getChkGrau2() {
        return chkGrau2;
    }

    public CheckBox getChkGrau3() {
        return chkGrau3;
    }
}
