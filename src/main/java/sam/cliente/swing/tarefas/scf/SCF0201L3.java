/*
 * Builds a report dialog that collects filters for the documents of one financial movement (a Da20
 * passed in by the caller) and hands them to SCF0201L3BO to produce the report data. The
 * constructor lays out the components with absolute positions and wires three ControleDeNavegacao
 * lookups: one for the document type (Ab15) and two for the initial and final current account
 * (Da10). The constructor stores the movement only after the layout is built, so only the later
 * hooks read it. windowLoad fills the movement name, preImprimir requires a document type, and
 * executaImprimir adds the report parameters and runs the query on a MultitecSwingThread.
 */
package sam.cliente.swing.tarefas.scf;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scf.SCF0201L3BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.cgs.Ab15;
import sam.vo.scf.Da10;
import sam.vo.scf.Da20;

/**
 * Relatório de documentos por tesouraria.
 */
@SuppressWarnings("serial")
public class SCF0201L3 extends TelaRelatorio {
    /**
     * Holds the two class radio buttons; buttonGroup1 makes them mutually exclusive, so exactly
     * one class code is ever sent.
     */
    private Panel panel2;
    /**
     * Labelled "Recebimento"; when selected, executaImprimir sends class code 0.
     */
    private RadioButton rdoDebito;
    /**
     * Labelled "Pagamento" and selected from the start, so class code 1 is sent unless the user
     * picks Recebimento.
     */
    private RadioButton rdoCredito;
    private Panel pnlDatas2;
    private Label lblDa02DtVctoIni2;
    private Label lblDa02DtVctoFim2;
    /**
     * Start of the emission date range, preset to 01/01/1900; the end field is preset to
     * 31/12/2099, so by default no document is excluded by date.
     */
    private TextFieldData txtDtEmisIni;
    private TextFieldData txtDtEmisFim;
    /**
     * Despite its name, this panel holds the document number range, not dates.
     */
    private Panel pnlDatas;
    private Label lblDa02DtVctoIni;
    private Label lblDa02DtVctoFim;
    /**
     * Lower bound of the document number filter; capped at 999999 and preset to 0, with txtNumFim
     * preset to 999999, so the default range spans every value the fields accept.
     */
    private TextFieldInteger txtNumIni;
    private TextFieldInteger txtNumFim;
    private CheckBox chkImprimirHist;
    private Panel pnlControleDa10;
    private Label labelDa10codigoIni;
    /**
     * Code of the first current account in the range, at most 4 characters; controleDa10Ini
     * resolves it and shows the name in lblDa10nomeIni.
     */
    private TextFieldNavegacao nvgDa10codigoIni;
    private Label lblDa10nomeIni;
    private Label labelDa10codigoFin;
    private TextFieldNavegacao nvgDa10codigoFin;
    private Label lblDa10nomeFin;
    /**
     * Row of buttons bound to both Da10 controls; executaImprimir takes the account filter from
     * its getWhereInicialFinal instead of reading the two code fields directly.
     */
    private ButtonList btlDa10;
    private Label lblAb15nome;
    /**
     * Document type code, at most 5 characters; it is the only filter that preImprimir makes
     * mandatory.
     */
    private TextFieldNavegacao nvgAb15;
    private Panel panel1;
    private CheckBox chkAutorPgto;
    private CheckBox chkDigOper;
    private CheckBox chkAssinCheque;
    private Label label1;
    private Panel panel3;
    private RadioButton rdoConciliados;
    private RadioButton rdoNaoConciliados;
    private RadioButton rdoAmbos;
    private Panel panel4;
    /**
     * Read-only display of the movement name; the user cannot edit it, and the report is keyed by
     * the movement's id, not by this text.
     */
    private TextFieldString txtMovimento;
    /**
     * Turns the typed Ab15 code into an object; executaImprimir sends that object's id as the
     * document type filter.
     */
    private ControleDeNavegacao controleAb15;
    private ControleDeNavegacao controleDa10Ini;
    private ControleDeNavegacao controleDa10Fin;
    /**
     * Movement whose documents are listed; it must not be null, because windowLoad and
     * executaImprimir call its getters without a check.
     */
    private Da20 movimento;

    /**
     * Builds the whole dialog, then stores the movement; nothing inside initComponents may use
     * movimento, because it is still null at that point.
     */
    public SCF0201L3(Dialog parent, Da20 movimento) {
        super(parent);
        initComponents();
        setTitle("SCF0201L3 - Documentos por Tesouraria");
        this.movimento = movimento;
    }

    /**
     * The first part lays out the components; after the layout section it builds the navigation
     * controls, sets the default values and sets the focus order.
     */
    protected void initComponents() {
        // JFormDesigner - Component initialization - DO NOT MODIFY //GEN-BEGIN:initComponents
        panel2 = new Panel();
        rdoDebito = new RadioButton();
        rdoCredito = new RadioButton();
        pnlDatas2 = new Panel();
        lblDa02DtVctoIni2 = new Label();
        lblDa02DtVctoFim2 = new Label();
        txtDtEmisIni = new TextFieldData();
        txtDtEmisFim = new TextFieldData();
        pnlDatas = new Panel();
        lblDa02DtVctoIni = new Label();
        lblDa02DtVctoFim = new Label();
        txtNumIni = new TextFieldInteger();
        txtNumFim = new TextFieldInteger();
        chkImprimirHist = new CheckBox();
        pnlControleDa10 = new Panel();
        labelDa10codigoIni = new Label();
        nvgDa10codigoIni = new TextFieldNavegacao();
        lblDa10nomeIni = new Label();
        labelDa10codigoFin = new Label();
        nvgDa10codigoFin = new TextFieldNavegacao();
        lblDa10nomeFin = new Label();
        btlDa10 = new ButtonList();
        lblAb15nome = new Label();
        nvgAb15 = new TextFieldNavegacao();
        panel1 = new Panel();
        chkAutorPgto = new CheckBox();
        chkDigOper = new CheckBox();
        chkAssinCheque = new CheckBox();
        label1 = new Label();
        panel3 = new Panel();
        rdoConciliados = new RadioButton();
        rdoNaoConciliados = new RadioButton();
        rdoAmbos = new RadioButton();
        panel4 = new Panel();
        txtMovimento = new TextFieldString();

        //======== this ========
        Container contentPane = getContentPane();
        // A null layout means every child keeps the bounds set here, and containers get no
        // preferred size from a layout manager, hence the manual size blocks below.
        contentPane.setLayout(null);

        //======== panel2 ========
        {
            panel2.setBorder(new TitledBorder(null, "Classe", TitledBorder.LEADING, TitledBorder.TOP));
            panel2.setLayout(null);

            //---- rdoDebito ----
            rdoDebito.setText("Recebimento");
            panel2.add(rdoDebito);
            rdoDebito.setBounds(7, 13, 82, 18);

            //---- rdoCredito ----
            rdoCredito.setText("Pagamento");
            rdoCredito.setSelected(true);
            rdoCredito.setSelectDefault(true);
            panel2.add(rdoCredito);
            rdoCredito.setBounds(7, 30, 82, 18);

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for (int i = 0; i < panel2.getComponentCount(); i++) {
                    Rectangle bounds = panel2.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel2.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel2.setMinimumSize(preferredSize);
                panel2.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel2);
        // Fixed place in the content pane, next to the movement panel at x 3 to 163; the content
        // pane size below is derived from these bounds.
        panel2.setBounds(163, 0, 102, 52);

        //======== pnlDatas2 ========
        {
            pnlDatas2.setBorder(new TitledBorder(null, "Emiss\u00e3o", TitledBorder.LEADING, TitledBorder.TOP));
            pnlDatas2.setLayout(null);

            //---- lblDa02DtVctoIni2 ----
            lblDa02DtVctoIni2.setText("Inicial");
            pnlDatas2.add(lblDa02DtVctoIni2);
            lblDa02DtVctoIni2.setBounds(new Rectangle(new Point(8, 22), lblDa02DtVctoIni2.getPreferredSize()));

            //---- lblDa02DtVctoFim2 ----
            lblDa02DtVctoFim2.setText("Final");
            pnlDatas2.add(lblDa02DtVctoFim2);
            lblDa02DtVctoFim2.setBounds(new Rectangle(new Point(8, 46), lblDa02DtVctoFim2.getPreferredSize()));

            //---- txtDtEmisIni ----
            txtDtEmisIni.setText("01/01/1900");
            pnlDatas2.add(txtDtEmisIni);
            txtDtEmisIni.setBounds(38, 16, 100, 20);

            //---- txtDtEmisFim ----
            txtDtEmisFim.setText("31/12/2099");
            pnlDatas2.add(txtDtEmisFim);
            txtDtEmisFim.setBounds(38, 40, 100, 20);

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for (int i = 0; i < pnlDatas2.getComponentCount(); i++) {
                    Rectangle bounds = pnlDatas2.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlDatas2.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlDatas2.setMinimumSize(preferredSize);
                pnlDatas2.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlDatas2);
        pnlDatas2.setBounds(106, 132, 145, 68);

        //======== pnlDatas ========
        {
            pnlDatas.setBorder(new TitledBorder(null, "N\u00famero", TitledBorder.LEADING, TitledBorder.TOP));
            pnlDatas.setLayout(null);

            //---- lblDa02DtVctoIni ----
            lblDa02DtVctoIni.setText("Inicial");
            pnlDatas.add(lblDa02DtVctoIni);
            lblDa02DtVctoIni.setBounds(new Rectangle(new Point(9, 22), lblDa02DtVctoIni.getPreferredSize()));

            //---- lblDa02DtVctoFim ----
            lblDa02DtVctoFim.setText("Final");
            pnlDatas.add(lblDa02DtVctoFim);
            lblDa02DtVctoFim.setBounds(new Rectangle(new Point(9, 47), lblDa02DtVctoFim.getPreferredSize()));

            //---- txtNumIni ----
            txtNumIni.setMaxValue(999999L);
            pnlDatas.add(txtNumIni);
            txtNumIni.setBounds(new Rectangle(new Point(39, 15), txtNumIni.getPreferredSize()));

            //---- txtNumFim ----
            txtNumFim.setMaxValue(999999L);
            pnlDatas.add(txtNumFim);
            txtNumFim.setBounds(new Rectangle(new Point(39, 40), txtNumFim.getPreferredSize()));

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for (int i = 0; i < pnlDatas.getComponentCount(); i++) {
                    Rectangle bounds = pnlDatas.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlDatas.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlDatas.setMinimumSize(preferredSize);
                pnlDatas.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlDatas);
        pnlDatas.setBounds(3, 132, 102, 68);

        //---- chkImprimirHist ----
        chkImprimirHist.setText("Imprimir hist\u00f3rico");
        contentPane.add(chkImprimirHist);
        chkImprimirHist.setBounds(415, 180, 102, chkImprimirHist.getPreferredSize().height);

        //======== pnlControleDa10 ========
        {
            pnlControleDa10.setBorder(new TitledBorder(null, "Contas Correntes", TitledBorder.LEADING, TitledBorder.TOP));
            pnlControleDa10.setLayout(null);

            //---- labelDa10codigoIni ----
            labelDa10codigoIni.setText("Inicial");
            pnlControleDa10.add(labelDa10codigoIni);
            labelDa10codigoIni.setBounds(new Rectangle(new Point(8, 27), labelDa10codigoIni.getPreferredSize()));

            //---- nvgDa10codigoIni ----
            nvgDa10codigoIni.setMaxLength(4);
            pnlControleDa10.add(nvgDa10codigoIni);
            nvgDa10codigoIni.setBounds(39, 21, 57, nvgDa10codigoIni.getPreferredSize().height);

            //---- lblDa10nomeIni ----
            lblDa10nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleDa10.add(lblDa10nomeIni);
            lblDa10nomeIni.setBounds(99, 21, 261, 20);

            //---- labelDa10codigoFin ----
            labelDa10codigoFin.setText("Final");
            pnlControleDa10.add(labelDa10codigoFin);
            labelDa10codigoFin.setBounds(new Rectangle(new Point(8, 54), labelDa10codigoFin.getPreferredSize()));

            //---- nvgDa10codigoFin ----
            nvgDa10codigoFin.setMaxLength(4);
            pnlControleDa10.add(nvgDa10codigoFin);
            nvgDa10codigoFin.setBounds(39, 48, 57, nvgDa10codigoFin.getPreferredSize().height);

            //---- lblDa10nomeFin ----
            lblDa10nomeFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleDa10.add(lblDa10nomeFin);
            lblDa10nomeFin.setBounds(99, 48, 261, 20);
            // The button list is placed here but only configured after both Da10 controls exist,
            // further down in this method.
            pnlControleDa10.add(btlDa10);
            btlDa10.setBounds(365, 28, 40, 31);

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for (int i = 0; i < pnlControleDa10.getComponentCount(); i++) {
                    Rectangle bounds = pnlControleDa10.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlControleDa10.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlControleDa10.setMinimumSize(preferredSize);
                pnlControleDa10.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlControleDa10);
        // The widest row ends at x 519 (106 + 413); lblAb15nome also ends at 519 (338 + 181), so
        // the two right edges line up.
        pnlControleDa10.setBounds(106, 55, 413, 77);

        //---- lblAb15nome ----
        lblAb15nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(lblAb15nome);
        lblAb15nome.setBounds(338, 30, 181, 20);

        //---- nvgAb15 ----
        nvgAb15.setMaxLength(5);
        contentPane.add(nvgAb15);
        nvgAb15.setBounds(269, 30, 67, 20);

        //======== panel1 ========
        {
            panel1.setBorder(new TitledBorder("Assinaturas"));
            panel1.setLayout(null);

            //---- chkAutorPgto ----
            chkAutorPgto.setText("Autoriza\u00e7\u00e3o do pagamento");
            panel1.add(chkAutorPgto);
            chkAutorPgto.setBounds(7, 14, 151, 16);

            //---- chkDigOper ----
            chkDigOper.setText("Digitador/Operador");
            panel1.add(chkDigOper);
            chkDigOper.setBounds(7, 30, 115, 16);

            //---- chkAssinCheque ----
            chkAssinCheque.setText("Assinatura no cheque");
            panel1.add(chkAssinCheque);
            chkAssinCheque.setBounds(7, 46, 126, 16);

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for (int i = 0; i < panel1.getComponentCount(); i++) {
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
        panel1.setBounds(251, 132, 161, 68);

        //---- label1 ----
        label1.setText("Tipo de Documento");
        contentPane.add(label1);
        label1.setBounds(new Rectangle(new Point(269, 15), label1.getPreferredSize()));

        //======== panel3 ========
        {
            panel3.setBorder(new TitledBorder("Concilia\u00e7\u00e3o"));
            panel3.setLayout(null);

            //---- rdoConciliados ----
            rdoConciliados.setText("Conciliados");
            panel3.add(rdoConciliados);
            rdoConciliados.setBounds(new Rectangle(new Point(5, 15), rdoConciliados.getPreferredSize()));

            //---- rdoNaoConciliados ----
            rdoNaoConciliados.setText("N\u00e3o-conciliados");
            panel3.add(rdoNaoConciliados);
            rdoNaoConciliados.setBounds(new Rectangle(new Point(5, 35), rdoNaoConciliados.getPreferredSize()));

            //---- rdoAmbos ----
            rdoAmbos.setText("Ambos");
            rdoAmbos.setSelectDefault(true);
            rdoAmbos.setSelected(true);
            panel3.add(rdoAmbos);
            rdoAmbos.setBounds(new Rectangle(new Point(5, 55), rdoAmbos.getPreferredSize()));

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for (int i = 0; i < panel3.getComponentCount(); i++) {
                    Rectangle bounds = panel3.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel3.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel3.setMinimumSize(preferredSize);
                panel3.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel3);
        panel3.setBounds(3, 55, 102, 77);

        //======== panel4 ========
        {
            panel4.setBorder(new TitledBorder(null, "Movimento Financeiro", TitledBorder.LEADING, TitledBorder.TOP));
            panel4.setLayout(null);

            //---- txtMovimento ----
            txtMovimento.setPattern('U');
            txtMovimento.setMaxLength(10);
            panel4.add(txtMovimento);
            txtMovimento.setBounds(10, 20, 140, txtMovimento.getPreferredSize().height);

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for (int i = 0; i < panel4.getComponentCount(); i++) {
                    Rectangle bounds = panel4.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel4.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel4.setMinimumSize(preferredSize);
                panel4.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel4);
        panel4.setBounds(3, 0, 160, 52);

        { // compute preferred size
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
        // pack must come after the preferred size is set, and the dialog is centred on its owner
        // only after pack, so the centring uses the final size.
        pack();
        setLocationRelativeTo(getOwner());

        //---- buttonGroup1 ----
        ButtonGroup buttonGroup1 = new ButtonGroup();
        buttonGroup1.add(rdoDebito);
        buttonGroup1.add(rdoCredito);

        //---- buttonGroup2 ----
        ButtonGroup buttonGroup2 = new ButtonGroup();
        buttonGroup2.add(rdoConciliados);
        buttonGroup2.add(rdoNaoConciliados);
        buttonGroup2.add(rdoAmbos);
        // JFormDesigner - End of component initialization //GEN-END:initComponents

        controleAb15 = new ControleDeNavegacao(Ab15.class);
        controleAb15.adicionaComponente(nvgAb15, "ab15codigo");
        controleAb15.adicionaComponente(lblAb15nome, "ab15nome");

        // The start and end accounts get separate controls, so each code is looked up on its own
        // and an empty end does not clear the start.
        controleDa10Ini = new ControleDeNavegacao(Da10.class);
        controleDa10Ini.adicionaComponente(nvgDa10codigoIni, "da10codigo");
        controleDa10Ini.adicionaComponente(lblDa10nomeIni, "da10nome");

        controleDa10Fin = new ControleDeNavegacao(Da10.class);
        controleDa10Fin.adicionaComponente(nvgDa10codigoFin, "da10codigo");
        controleDa10Fin.adicionaComponente(lblDa10nomeFin, "da10nome");

        // Must run after both Da10 controls are built; the column specs pair a property with its
        // header ("da10codigo;Código", "da10nome;Nome") for the list the buttons open.
        btlDa10.configurarButtonList(this, "Contas Correntes", new String[]{"da10codigo;Código", "da10nome;Nome"}, controleDa10Ini, controleDa10Fin);

        // These defaults match the 999999 cap set above, so an untouched form covers all document
        // numbers.
        txtNumIni.setValor(0);
        txtNumFim.setValor(999999);
        // Disabled because the movement is fixed by the caller; windowLoad fills its value.
        txtMovimento.setHabilitado(false);

        // The inherited report name field is hidden, but executaImprimir still reads its value for
        // TITULO_RELATORIO, so the field must stay in place.
        super.getTxtNomeRelatorio().setVisible(false);
        super.getLblNomeRelatorio().setVisible(false);

        // Focus starts on the class choice and then follows the visual order, top to bottom and
        // left to right, ending at the history checkbox.
        super.setComponenteFocoInicial(rdoDebito);
        super.setFocusOrder(rdoDebito,
                rdoCredito,
                rdoConciliados,
                rdoNaoConciliados,
                rdoAmbos,
                nvgAb15,
                nvgDa10codigoIni,
                nvgDa10codigoFin,
                txtNumIni,
                txtNumFim,
                txtDtEmisIni,
                txtDtEmisFim,
                chkAutorPgto,
                chkDigOper,
                chkAssinCheque,
                chkImprimirHist);
    }

    /**
     * Runs after construction, so movimento has already been stored. The account controls are set
     * up as an initial/final pair before the movement name is shown.
     */
    @Override
    protected void windowLoad() {
        ControleDeNavegacao.inicialFinal(controleDa10Ini, controleDa10Fin);
        txtMovimento.setValor(movimento.getDa20nome());
    }

    /**
     * Stops printing when no document type has been resolved: it shows a message, moves focus to
     * the code field and returns false. Otherwise the base class checks decide.
     */
    @Override
    protected boolean preImprimir() {
        if (((Ab15) controleAb15.getObjeto()) == null) {
            Mensagem.exibirMensagem("Necessário informar o tipo de documento.", TipoMensagem.INFORMATION);
            nvgAb15.requestFocus();
            return false;
        }
        return super.preImprimir();
    }

    /**
     * Adds the parameters first, so that getParametros(), called inside the thread, already
     * contains them. The four checkboxes go in as booleans, and the title comes from the hidden
     * name field.
     */
    @Override
    protected void executaImprimir() throws Exception {
        super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
        super.addParametro("IMPRIME_HISTORICO", chkImprimirHist.isSelected());
        super.addParametro("AUTOR_PGTO", chkAutorPgto.isSelected());
        super.addParametro("DIG_OPER", chkDigOper.isSelected());
        super.addParametro("ASSIN_CHEQUE", chkAssinCheque.isSelected());

        // The work runs on a MultitecSwingThread, which is built with a "Aguarde..." message. The
        // result is stored in print, which is not declared in this file, and returning true tells
        // the thread that the work is done.
        new MultitecSwingThread("Aguarde...", false) {
            @Override
            public boolean execucao() throws Exception, ThreadCanceladaException {
                // The BO comes from the shared factory and receives this thread's control object
                // before the query. Conciliation is chosen top-down: Conciliados gives 0,
                // Não-conciliados gives 1, and anything else gives 2. The document type id relies
                // on preImprimir having found an object, because getObjeto() is dereferenced here
                // without a check.
                SCF0201L3BO scf0201L3BO = ProcessoMultitec.factory.getSCF0201L3BO();
                scf0201L3BO.setControleThread(getControleThread());
                // classe: 0 = recebimento, 1 = pagamento; conciliação: 0 = conciliados, 1 = não-conciliados, 2 = ambos
                print = scf0201L3BO.getDadosRelatorio(movimento.getDa20id(),
                        rdoDebito.isSelected() ? 0 : 1,
                        rdoConciliados.isSelected() ? 0 : rdoNaoConciliados.isSelected() ? 1 : 2,
                        controleAb15.getObjeto().getValorId(),
                        txtNumIni.getValorInteger(),
                        txtNumFim.getValorInteger(),
                        btlDa10.getWhereInicialFinal(),
                        txtDtEmisIni.getValorDate(),
                        txtDtEmisFim.getValorDate(),
                        getParametros());
                // Reaching this line means getDadosRelatorio returned normally; an exception skips
                // the assignment and the true result.
                return true;
            }
        }.iniciaExecucao();
    }

    /**
     * The accessors below return the components built in initComponents, unchanged, so other code
     * can read or drive the form; they hold no state of their own.
     */
    public Panel getPanel2() {
        return panel2;
    }

    public Panel getPnlDatas2() {
        return pnlDatas2;
    }

    public Label getLblDa02DtVctoIni2() {
        return lblDa02DtVctoIni2;
    }

    public Label getLblDa02DtVctoFim2() {
        return lblDa02DtVctoFim2;
    }

    /**
     * The date fields are exposed as components; callers read their dates through getValorDate, as
     * executaImprimir does.
     */
    public TextFieldData getTxtDtEmisIni() {
        return txtDtEmisIni;
    }

    public TextFieldData getTxtDtEmisFim() {
        return txtDtEmisFim;
    }

    /**
     * Selecting this button through the accessor moves the class to code 0, because buttonGroup1
     * deselects Pagamento.
     */
    public RadioButton getRdoDebito() {
        return rdoDebito;
    }

    public RadioButton getRdoCredito() {
        return rdoCredito;
    }

    public Panel getPanel3() {
        return panel3;
    }

    public RadioButton getRdoConciliados() {
        return rdoConciliados;
    }

    public RadioButton getRdoNaoConciliados() {
        return rdoNaoConciliados;
    }

    public RadioButton getRdoAmbos() {
        return rdoAmbos;
    }

    /**
     * This returns the control itself, not its current object, so a caller sees whatever document
     * type is resolved at the moment of reading.
     */
    public ControleDeNavegacao getControleAb15() {
        return controleAb15;
    }

    public ControleDeNavegacao getControleDa10Ini() {
        return controleDa10Ini;
    }

    public ControleDeNavegacao getControleDa10Fin() {
        return controleDa10Fin;
    }

    public Panel getPnlDatas() {
        return pnlDatas;
    }

    public Label getLblDa02DtVctoIni() {
        return lblDa02DtVctoIni;
    }

    public Label getLblDa02DtVctoFim() {
        return lblDa02DtVctoFim;
    }

    /**
     * The number fields are read with getValorInteger when printing, so changes made through these
     * accessors before printing are sent to the report.
     */
    public TextFieldInteger getTxtNumIni() {
        return txtNumIni;
    }

    public TextFieldInteger getTxtNumFim() {
        return txtNumFim;
    }

    public CheckBox getChkImprimirHist() {
        return chkImprimirHist;
    }

    public Panel getPnlControleDa10() {
        return pnlControleDa10;
    }

    public Label getLabelDa10codigoIni() {
        return labelDa10codigoIni;
    }

    public TextFieldNavegacao getNvgDa10codigoIni() {
        return nvgDa10codigoIni;
    }

    public Label getLblDa10nomeIni() {
        return lblDa10nomeIni;
    }

    public Label getLabelDa10codigoFin() {
        return labelDa10codigoFin;
    }

    public TextFieldNavegacao getNvgDa10codigoFin() {
        return nvgDa10codigoFin;
    }

    public Label getLblDa10nomeFin() {
        return lblDa10nomeFin;
    }

    /**
     * The returned button list is bound to controleDa10Ini and controleDa10Fin; its
     * getWhereInicialFinal gives the account filter used in printing.
     */
    public ButtonList getBtlDa10() {
        return btlDa10;
    }

    public Label getLblAb15nome() {
        return lblAb15nome;
    }

    /**
     * Focus is moved to this field when preImprimir rejects a print without a document type.
     */
    public TextFieldNavegacao getNvgAb15() {
        return nvgAb15;
    }

    public Panel getPanel1() {
        return panel1;
    }

    public CheckBox getChkAutorPgto() {
        return chkAutorPgto;
    }

    public CheckBox getChkDigOper() {
        return chkDigOper;
    }

    public CheckBox getChkAssinCheque() {
        return chkAssinCheque;
    }

    /**
     * Returns the "Tipo de Documento" caption that sits above the document type code field.
     */
    public Label getLabel1() {
        return label1;
    }
}
