/*
 * Builds and drives a report screen that prints either the ICMS apuration book for a month or the
 * book's opening or closing term. The window is laid out once in initComponents, and windowLoad
 * then fills the book and page numbers from stored parameters for the selected type, plus the
 * signature and date texts from the active company. executaImprimir gathers report parameters and
 * runs SLF5003BO on a background thread, which records the page count in numPaginasRelatorio.
 * posImprimir then uses that count after a non-draft print to advance the stored page counter or
 * book number through Ab01BO. The combo type (0 to 3) selects the parameter keys, the subreport
 * set and the title throughout.
 */
package sam.cliente.swing.tarefas.slf;

import java.awt.ComponentOrientation;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.ButtonGroup;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

import sam.business.cgs.Ab01BO;
import sam.business.slf.SLF5003BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.listners.PrintEvent;
import sam.cliente.swing.kernel.componentes.listners.ReportPrintListener;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.cas.Aa60;
import sam.vo.cas.Aa65;

/**
 * Hooks into TelaRelatorio through windowLoad, executaImprimir and a ReportPrintListener. The
 * superclass collects the parameters added here with addParametro and hands them to the business
 * object.
 */
public class SLF5003 extends TelaRelatorio {

    /**
     * Used only to read the stored book and page numbers, in windowLoad and
     * cmbTipoItemStateChanged. Writes go through ab01BO.
     */
    private Ab01DAO ab01Dao;
    /**
     * Used only by posImprimir to persist the advanced page counter or book number after a final
     * print.
     */
    private Ab01BO ab01BO;

    /**
     * Set inside the background execucao of executaImprimir to the number of pages in the
     * generated result, or 0 when it has no page list. posImprimir adds it to txtPagina, so it is
     * null until a report has been generated.
     */
    private Integer numPaginasRelatorio;

    /**
     * Binds nvgAa60I to the "aa60uf" property of Aa60. It is passed with controleAa60Fin to
     * btlAa60, which builds the initial/final UF filter used for the book query.
     */
    private ControleDeNavegacao controleAa60Ini;
    private ControleDeNavegacao controleAa60Fin;

    /**
     * Sets the window title, builds the components, then puts the default report name, which
     * matches type 0. comporTitulo overwrites that name whenever the combo selection changes.
     */
    public SLF5003(Frame parent) {
        super(parent);
        setTitle("SLF5003 - Livro Registro de Apuração do ICMS");
        initComponents();
        super.getTxtNomeRelatorio().setValor("Registro de Apuração do ICMS");
    }

    /**
     * Creates every component, positions each one with absolute bounds, sizes the panels and
     * content pane, and packs the window. It then groups the radio buttons, gets the DAO and BO,
     * wires the UF range controls and listeners, fills the type combo and sets the focus order.
     */
    protected void initComponents() {
        panel1 = new Panel();
        label1 = new Label();
        txtLivro = new TextFieldInteger();
        txtPagina = new TextFieldInteger();
        label2 = new Label();
        txtData = new TextFieldData();
        label3 = new Label();
        panel2 = new Panel();
        rdoLivro = new RadioButton();
        rdoTermoAbertura = new RadioButton();
        rdoTermoEncerramento = new RadioButton();
        panel3 = new Panel();
        rdoImpressaoPagina = new RadioButton();
        rdoImpressaoFolha = new RadioButton();
        chkRascunho = new CheckBox();
        panel5 = new Panel();
        label5 = new Label();
        txtAssinatura11 = new TextFieldString();
        txtAssinatura12 = new TextFieldString();
        txtAssinatura13 = new TextFieldString();
        label6 = new Label();
        txtAssinatura21 = new TextFieldString();
        txtAssinatura22 = new TextFieldString();
        txtAssinatura23 = new TextFieldString();
        label7 = new Label();
        scrollPane2 = new ScrollPane();
        txtDataTermo = new TextArea();
        label4 = new Label();
        cmbTipo = new ComboBox();
        pnlUF = new Panel();
        label8 = new Label();
        label9 = new Label();
        nvgAa60F = new TextFieldNavegacao();
        nvgAa60I = new TextFieldNavegacao();
        btlAa60 = new ButtonList();

        //======== this ========
        Container contentPane = getContentPane();
        // With a null layout nothing is positioned automatically. Each child needs setBounds, and
        // each container's preferred size is computed by hand in the loops below.
        contentPane.setLayout(null);

        //======== panel1 ========
        {
            panel1.setBorder(new TitledBorder(null, "Dados do Livro", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            panel1.setLayout(null);

            //---- label1 ----
            label1.setText("Livro");
            panel1.add(label1);
            label1.setBounds(7, 24, 28, label1.getPreferredSize().height);

            //---- txtLivro ----
            txtLivro.setMaxValue(9999L);
            panel1.add(txtLivro);
            txtLivro.setBounds(47, 18, 35, txtLivro.getPreferredSize().height);

            //---- txtPagina ----
            txtPagina.setMaxValue(9999L);
            panel1.add(txtPagina);
            txtPagina.setBounds(47, 44, 35, 20);

            //---- label2 ----
            label2.setText("Página");
            panel1.add(label2);
            label2.setBounds(7, 50, 38, 14);

            // Derives the preferred size as the farthest right and bottom edge of any child, plus
            // the right and bottom insets. For example, txtLivro ends at 47+35=82, wider than
            // label1 at 7+28=35, and txtPagina and label2 both end at 64. That gives 82 by 64
            // before the insets are added.
            Dimension panel1Sizes = new Dimension();
            for (int cnt = 0; cnt < panel1.getComponentCount(); cnt++) {
                Rectangle bounds = panel1.getComponent(cnt).getBounds();
                panel1Sizes.width = Math.max(bounds.x + bounds.width, panel1Sizes.width);
                panel1Sizes.height = Math.max(bounds.y + bounds.height, panel1Sizes.height);
            }
            Insets panel1Margin = panel1.getInsets();
            panel1Sizes.width += panel1Margin.right;
            panel1Sizes.height += panel1Margin.bottom;
            panel1.setMinimumSize(panel1Sizes);
            panel1.setPreferredSize(panel1Sizes);
        }
        contentPane.add(panel1);
        // The bounds given here override the computed preferred size for placement inside the
        // null-layout content pane.
        panel1.setBounds(127, 1, 99, 72);
        contentPane.add(txtData);
        txtData.setBounds(5, 15, 77, 20);

        //---- label3 ----
        label3.setText("Referência");
        contentPane.add(label3);
        label3.setBounds(5, 2, 70, 13);

        //======== panel2 ========
        {
            panel2.setBorder(new TitledBorder(null, "Imprimir", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            panel2.setLayout(null);

            //---- rdoLivro ----
            rdoLivro.setText("Livro");
            rdoLivro.setSelectDefault(true);
            // Book is the initial print target, so executaImprimir takes the book branch unless a
            // term radio is chosen.
            rdoLivro.setSelected(true);
            panel2.add(rdoLivro);
            rdoLivro.setBounds(8, 15, 78, 13);

            //---- rdoTermoAbertura ----
            rdoTermoAbertura.setText("Termo de Abertura");
            panel2.add(rdoTermoAbertura);
            rdoTermoAbertura.setBounds(8, 34, 116, 13);

            //---- rdoTermoEncerramento ----
            rdoTermoEncerramento.setText("Termo de Encerramento");
            panel2.add(rdoTermoEncerramento);
            rdoTermoEncerramento.setBounds(8, 53, 133, 13);

            Dimension panel2Sizes = new Dimension();
            for (int cnt = 0; cnt < panel2.getComponentCount(); cnt++) {
                Rectangle bounds = panel2.getComponent(cnt).getBounds();
                panel2Sizes.width = Math.max(bounds.x + bounds.width, panel2Sizes.width);
                panel2Sizes.height = Math.max(bounds.y + bounds.height, panel2Sizes.height);
            }
            Insets panel2Margin = panel2.getInsets();
            panel2Sizes.width += panel2Margin.right;
            panel2Sizes.height += panel2Margin.bottom;
            panel2.setMinimumSize(panel2Sizes);
            panel2.setPreferredSize(panel2Sizes);
        }
        contentPane.add(panel2);
        panel2.setBounds(225, 1, 146, 72);

        //======== panel3 ========
        {
            panel3.setBorder(new TitledBorder(null, "Impressão", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            panel3.setLayout(null);

            //---- rdoImpressaoPagina ----
            rdoImpressaoPagina.setText("Página");
            rdoImpressaoPagina.setSelectDefault(true);
            // Page numbering is the initial mode. It selects the "PÁGINA"/"páginas" wording in the
            // parameters instead of the "FOLHA"/"folhas" wording.
            rdoImpressaoPagina.setSelected(true);
            panel3.add(rdoImpressaoPagina);
            rdoImpressaoPagina.setBounds(9, 21, rdoImpressaoPagina.getPreferredSize().width, 13);

            //---- rdoImpressaoFolha ----
            rdoImpressaoFolha.setText("Folha");
            panel3.add(rdoImpressaoFolha);
            rdoImpressaoFolha.setBounds(10, 42, rdoImpressaoFolha.getPreferredSize().width, 13);

            Dimension panel3Sizes = new Dimension();
            for (int cnt = 0; cnt < panel3.getComponentCount(); cnt++) {
                Rectangle bounds = panel3.getComponent(cnt).getBounds();
                panel3Sizes.width = Math.max(bounds.x + bounds.width, panel3Sizes.width);
                panel3Sizes.height = Math.max(bounds.y + bounds.height, panel3Sizes.height);
            }
            Insets panel3Margin = panel3.getInsets();
            panel3Sizes.width += panel3Margin.right;
            panel3Sizes.height += panel3Margin.bottom;
            panel3.setMinimumSize(panel3Sizes);
            panel3.setPreferredSize(panel3Sizes);
        }
        contentPane.add(panel3);
        panel3.setBounds(370, 1, 77, 72);

        //---- chkRascunho ----
        chkRascunho.setText("Esta emiss\u00e3o \u00e9 um rascunho");
        chkRascunho.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
        // Draft starts checked, so a print is not counted until the user unchecks it. While
        // checked, NUMERO_PAGINA is 0 for the book, and posImprimir does not touch the stored
        // counters.
        chkRascunho.setSelected(true);
        chkRascunho.setSelectDefault(true);
        chkRascunho.setHorizontalAlignment(SwingConstants.RIGHT);
        chkRascunho.setHorizontalTextPosition(SwingConstants.LEFT);
        contentPane.add(chkRascunho);
        chkRascunho.setBounds(273, 118, 169, 16);

        //======== panel5 ========
        {
            panel5.setBorder(new TitledBorder(null, "Termos de Abertura/Encerramentos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            panel5.setLayout(null);

            //---- label5 ----
            label5.setText("1. Representante legal da empresa");
            panel5.add(label5);
            label5.setBounds(9, 22, 290, label5.getPreferredSize().height);

            //---- txtAssinatura11 ----
            txtAssinatura11.setMaxLength(60);
            panel5.add(txtAssinatura11);
            txtAssinatura11.setBounds(9, 36, 422, txtAssinatura11.getPreferredSize().height);

            //---- txtAssinatura12 ----
            txtAssinatura12.setMaxLength(60);
            panel5.add(txtAssinatura12);
            txtAssinatura12.setBounds(9, 59, 422, txtAssinatura12.getPreferredSize().height);

            //---- txtAssinatura13 ----
            txtAssinatura13.setMaxLength(60);
            panel5.add(txtAssinatura13);
            txtAssinatura13.setBounds(9, 82, 422, txtAssinatura13.getPreferredSize().height);

            //---- label6 ----
            label6.setText("2. Assinatura do contabilista");
            panel5.add(label6);
            label6.setBounds(9, 110, 290, label6.getPreferredSize().height);

            //---- txtAssinatura21 ----
            txtAssinatura21.setMaxLength(60);
            panel5.add(txtAssinatura21);
            txtAssinatura21.setBounds(9, 124, 422, txtAssinatura21.getPreferredSize().height);

            //---- txtAssinatura22 ----
            txtAssinatura22.setMaxLength(60);
            panel5.add(txtAssinatura22);
            txtAssinatura22.setBounds(9, 147, 422, txtAssinatura22.getPreferredSize().height);

            //---- txtAssinatura23 ----
            txtAssinatura23.setMaxLength(60);
            panel5.add(txtAssinatura23);
            txtAssinatura23.setBounds(9, 170, 422, txtAssinatura23.getPreferredSize().height);

            //---- label7 ----
            label7.setText("3. Data do termo a ser emitido");
            panel5.add(label7);
            label7.setBounds(9, 198, 290, label7.getPreferredSize().height);

            //======== scrollPane2 ========
            {
                // Holds the place-and-date sentence built in windowLoad, which the user may edit
                // before it is sent as DATA_TERMO, up to 255 characters.
                txtDataTermo.setMaxLength(255);
                scrollPane2.setViewportView(txtDataTermo);
            }
            panel5.add(scrollPane2);
            scrollPane2.setBounds(9, 212, 422, 43);

            Dimension panel5Sizes = new Dimension();
            for (int cnt = 0; cnt < panel5.getComponentCount(); cnt++) {
                Rectangle bounds = panel5.getComponent(cnt).getBounds();
                panel5Sizes.width = Math.max(bounds.x + bounds.width, panel5Sizes.width);
                panel5Sizes.height = Math.max(bounds.y + bounds.height, panel5Sizes.height);
            }
            Insets panel5Margin = panel5.getInsets();
            panel5Sizes.width += panel5Margin.right;
            panel5Sizes.height += panel5Margin.bottom;
            panel5.setMinimumSize(panel5Sizes);
            panel5.setPreferredSize(panel5Sizes);
        }
        contentPane.add(panel5);
        // This panel is only read when a term is printed. For the book branch its values are not
        // added as parameters.
        panel5.setBounds(2, 136, 442, 264);

        //---- label4 ----
        label4.setText("Tipo");
        contentPane.add(label4);
        label4.setBounds(new Rectangle(new Point(5, 34), label4.getPreferredSize()));

        //---- cmbTipo ----
        cmbTipo.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                cmbTipoItemStateChanged(e);
            }
        });
        contentPane.add(cmbTipo);
        cmbTipo.setBounds(5, 48, 121, cmbTipo.getPreferredSize().height);

        //======== pnlUF ========
        {
            pnlUF.setBorder(new TitledBorder(null, "UF", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            pnlUF.setLayout(null);

            //---- label8 ----
            label8.setText("Inicial");
            pnlUF.add(label8);
            label8.setBounds(6, 20, 27, 14);

            //---- label9 ----
            label9.setText("Final");
            pnlUF.add(label9);
            label9.setBounds(6, 42, 22, 14);
            // UF codes are two characters, so both range fields are limited to length 2.
            nvgAa60F.setMaxLength(2);
            pnlUF.add(nvgAa60F);
            nvgAa60F.setBounds(36, 36, 46, 20);
            nvgAa60I.setMaxLength(2);
            pnlUF.add(nvgAa60I);
            nvgAa60I.setBounds(36, 14, 46, 20);
            pnlUF.add(btlAa60);
            btlAa60.setBounds(85, 22, 34, 27);

            // Same sizing rule as the other panels. btlAa60 ends farthest right at 85+34=119, and
            // nvgAa60F ends lowest at 36+20=56, so the size is 119 by 56 plus the right and bottom
            // insets.
            Dimension panel4Sizes = new Dimension();
            for (int cnt = 0; cnt < pnlUF.getComponentCount(); cnt++) {
                Rectangle bounds = pnlUF.getComponent(cnt).getBounds();
                panel4Sizes.width = Math.max(bounds.x + bounds.width, panel4Sizes.width);
                panel4Sizes.height = Math.max(bounds.y + bounds.height, panel4Sizes.height);
            }
            Insets panel4Margin = pnlUF.getInsets();
            panel4Sizes.width += panel4Margin.right;
            panel4Sizes.height += panel4Margin.bottom;
            pnlUF.setMinimumSize(panel4Sizes);
            pnlUF.setPreferredSize(panel4Sizes);
        }
        contentPane.add(pnlUF);
        pnlUF.setBounds(2, 74, 125, 62);

        // Sizes the content pane from its children the same way, so that pack on the next lines
        // has a real preferred size to work from.
        Dimension contentPaneSizes = new Dimension();
        for (int cnt = 0; cnt < contentPane.getComponentCount(); cnt++) {
            Rectangle bounds = contentPane.getComponent(cnt).getBounds();
            contentPaneSizes.width = Math.max(bounds.x + bounds.width, contentPaneSizes.width);
            contentPaneSizes.height = Math.max(bounds.y + bounds.height, contentPaneSizes.height);
        }
        Insets contentPaneMargin = contentPane.getInsets();
        contentPaneSizes.width += contentPaneMargin.right;
        contentPaneSizes.height += contentPaneMargin.bottom;
        contentPane.setMinimumSize(contentPaneSizes);
        contentPane.setPreferredSize(contentPaneSizes);
        // pack must run before setLocationRelativeTo so that centering on the owner uses the final
        // window size.
        pack();
        setLocationRelativeTo(getOwner());

        //---- bindings ----
        ButtonGroup group = new ButtonGroup();
        group.add(rdoLivro);
        group.add(rdoTermoAbertura);
        group.add(rdoTermoEncerramento);
        ButtonGroup group2 = new ButtonGroup();
        group2.add(rdoImpressaoPagina);
        group2.add(rdoImpressaoFolha);
        ab01Dao = RootDAO.factory.getAb01DAO();
        ab01BO = ProcessoMultitec.factory.getAb01BO();

        // Each control maps one navigation field to the "aa60uf" property. btlAa60 receives both
        // controls, and executaImprimir later asks it for getWhereInicialFinal to restrict the
        // book query to the chosen UF range.
        controleAa60Ini = new ControleDeNavegacao(Aa60.class);
        controleAa60Ini.adicionaComponente(nvgAa60I, "aa60uf");
        controleAa60Fin = new ControleDeNavegacao(Aa60.class);
        controleAa60Fin.adicionaComponente(nvgAa60F, "aa60uf");
        btlAa60.configurarButtonList(this, "UF",
                new String[]{"aa60uf;UF"},
                controleAa60Ini, controleAa60Fin);

        this.txtData.setExibeDefault(true);
        this.txtData.setPattern(2);

        // After each print attempt the superclass raises a PrintEvent, and posImprimir decides
        // from it whether the stored counters move.
        super.addReportPrintListener(new ReportPrintListener() {

            public void printExecute(PrintEvent e) {
                posImprimir(e);
            }
        });

        // The leading digit of each item is the type code compared everywhere else. 0 is plain
        // ICMS, 1 is ICMS ST, and 2 and 3 are the incentivized and non-incentivized variants.
        cmbTipo.addItens(new Object[]{"0-ICMS", "1-ICMS ST", "2-ICMS Incentivado (PE)", "3-ICMS Não-incentivado (PE)"});

// Definir componente que recebe o foco quando a Tela é inicializada         
        super.setComponenteFocoInicial(txtData);
        // The focus order follows the screen top to bottom: reference and type, then book and
        // page, then the radios, the UF range, the draft flag and the term fields.
        super.setFocusOrder(txtData, cmbTipo, txtLivro, txtPagina,
                rdoLivro, rdoTermoAbertura, rdoTermoEncerramento, rdoImpressaoPagina, rdoImpressaoFolha,
                nvgAa60I, nvgAa60F, chkRascunho, txtAssinatura11, txtAssinatura12, txtAssinatura13,
                txtAssinatura21, txtAssinatura22, txtAssinatura23, txtDataTermo);
    }

    
    @Override
    protected void windowLoad() {
        // Any failure while loading parameters or company data shows the error and closes the
        // window, so the screen is never left half-filled.
        try {
             ControleDeNavegacao.inicialFinal(controleAa60Ini, controleAa60Fin);
             
             // Types 2 and 3 read their own parameter keys. Types 0 and 1, and any other value,
             // share ICMSNUMLIVRO and ICMSULTPAG, matching the keys posImprimir writes back.
             int tipo = cmbTipo.getStartNumber(1);
             if (tipo == 2) {
                txtLivro.setValor(ab01Dao.findOneDecimalByCcp("ICMSINCNUMLIVRO", "SLF"));
                txtPagina.setValor(ab01Dao.findOneDecimalByCcp("ICMSINCULTPAG", "SLF"));
            } else if (tipo == 3) {
                txtLivro.setValor(ab01Dao.findOneDecimalByCcp("ICMSNAOINUMLIVRO", "SLF"));
                txtPagina.setValor(ab01Dao.findOneDecimalByCcp("ICMSNAOIULTPAG", "SLF"));
            } else {
                txtLivro.setValor(ab01Dao.findOneDecimalByCcp("ICMSNUMLIVRO", "SLF"));                
                txtPagina.setValor(ab01Dao.findOneDecimalByCcp("ICMSULTPAG", "SLF"));
            }

            // Pre-fills the signature fields from the active company. The user can still change
            // them before printing a term.
            Aa65 aa65 = getVariaveisDoSistema().getEmpresaAtiva();
            txtAssinatura11.setValor(aa65.getAa65assinatura1());
            txtAssinatura12.setValor(aa65.getAa65assinatura2());
            txtAssinatura13.setValor(aa65.getAa65assinatura3());
            txtAssinatura21.setValor(aa65.getAa65cnome());
            txtAssinatura22.setValor(aa65.getAa65ccrc());

            // The full month name comes from the default locale, because no locale is passed. Each
            // "/" is later replaced, so day, month and year come out joined by " de ".
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MMMM/yyyy");
            String nomeCidadeData = "";
            // With no municipality the text starts with just ", ", so the sentence keeps its shape
            // without a city name.
            if (aa65.getAa601ByAa65municipio() != null) {
                nomeCidadeData = aa65.getAa601ByAa65municipio().getAa601nome() + ", ";
            } else {
                nomeCidadeData = ", ";
            }
            // The result is the city, a comma, the day, " de ", the month name, " de ", the year
            // and a closing period.
            txtDataTermo.setValor(nomeCidadeData + sdf.format(new Date()).replaceAll("/", " de ") + ".");
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao carregar dados Parâmetros Gerais do SAM.");
            this.dispose();
        }
    }

    
    @Override
    protected void executaImprimir() throws Exception {
        super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
        int tipo = cmbTipo.getStartNumber(1);

        if (rdoLivro.isSelected()) {

            // PERIODO takes the reference field's raw text. The background thread separately
            // parses the same field as a date for month and year.
            super.addParametro("PERIODO", "MÊS/ANO : " + txtData.getText());
            super.addParametro("RASCUNHO", chkRascunho.isSelected());
            super.addParametro("PAGINA_FOLHA", (rdoImpressaoPagina.isSelected() ? "PÁGINA" : "FOLHA"));
            // A draft book is numbered from 0. A final one continues from the stored last page
            // shown in txtPagina.
            super.addParametro("NUMERO_PAGINA", (chkRascunho.isSelected() ? 0 : txtPagina.getValorInteger().intValue()));

            // pegar dados Empresa Ativa
            Aa65 aa65 = getVariaveisDoSistema().getEmpresaAtiva();
            super.addParametro("AA65RS", aa65.getAa65rs());
            super.addParametro("AA65NI", aa65.getAa65ni());
            super.addParametro("AA65IE", aa65.getAa65ie());
            // IS_ICMS is true only for type 0. Types 1 to 3 all receive false.
            super.addParametro("IS_ICMS", (tipo == 0));

            // Each type gets ten subreport paths under its own prefix: R2 for type 0 and R3 for
            // type 1. Types 2 and 3 both fall to the R4 set.
            if (tipo == 0) {
                super.addParametro("slf5003r2s1Path", super.getCaminhoRelatorio("SLF5003R2S1.jasper"));
                super.addParametro("slf5003r2s2Path", super.getCaminhoRelatorio("SLF5003R2S2.jasper"));
                super.addParametro("slf5003r2s3Path", super.getCaminhoRelatorio("SLF5003R2S3.jasper"));
                super.addParametro("slf5003r2s3s1Path", super.getCaminhoRelatorio("SLF5003R2S3S1.jasper"));
                super.addParametro("slf5003r2s3s2Path", super.getCaminhoRelatorio("SLF5003R2S3S2.jasper"));
                super.addParametro("slf5003r2s3s3Path", super.getCaminhoRelatorio("SLF5003R2S3S3.jasper"));
                super.addParametro("slf5003r2s3s4Path", super.getCaminhoRelatorio("SLF5003R2S3S4.jasper"));
                super.addParametro("slf5003r2s3s5Path", super.getCaminhoRelatorio("SLF5003R2S3S5.jasper"));
                super.addParametro("slf5003r2s4Path", super.getCaminhoRelatorio("SLF5003R2S4.jasper"));
                super.addParametro("slf5003r2s4s1Path", super.getCaminhoRelatorio("SLF5003R2S4S1.jasper"));
            } else if (tipo == 1) {
                super.addParametro("slf5003r3s1Path", super.getCaminhoRelatorio("SLF5003R3S1.jasper"));
                super.addParametro("slf5003r3s2Path", super.getCaminhoRelatorio("SLF5003R3S2.jasper"));
                super.addParametro("slf5003r3s3Path", super.getCaminhoRelatorio("SLF5003R3S3.jasper"));
                super.addParametro("slf5003r3s3s1Path", super.getCaminhoRelatorio("SLF5003R3S3S1.jasper"));
                super.addParametro("slf5003r3s3s2Path", super.getCaminhoRelatorio("SLF5003R3S3S2.jasper"));
                super.addParametro("slf5003r3s3s3Path", super.getCaminhoRelatorio("SLF5003R3S3S3.jasper"));
                super.addParametro("slf5003r3s3s4Path", super.getCaminhoRelatorio("SLF5003R3S3S4.jasper"));
                super.addParametro("slf5003r3s3s5Path", super.getCaminhoRelatorio("SLF5003R3S3S5.jasper"));
                super.addParametro("slf5003r3s4Path", super.getCaminhoRelatorio("SLF5003R3S4.jasper"));
                super.addParametro("slf5003r3s4s1Path", super.getCaminhoRelatorio("SLF5003R3S4S1.jasper"));
            } else {
                super.addParametro("slf5003r4s1Path", super.getCaminhoRelatorio("SLF5003R4S1.jasper"));
                super.addParametro("slf5003r4s2Path", super.getCaminhoRelatorio("SLF5003R4S2.jasper"));
                super.addParametro("slf5003r4s3Path", super.getCaminhoRelatorio("SLF5003R4S3.jasper"));
                super.addParametro("slf5003r4s3s1Path", super.getCaminhoRelatorio("SLF5003R4S3S1.jasper"));
                super.addParametro("slf5003r4s3s2Path", super.getCaminhoRelatorio("SLF5003R4S3S2.jasper"));
                super.addParametro("slf5003r4s3s3Path", super.getCaminhoRelatorio("SLF5003R4S3S3.jasper"));
                super.addParametro("slf5003r4s3s4Path", super.getCaminhoRelatorio("SLF5003R4S3S4.jasper"));
                super.addParametro("slf5003r4s3s5Path", super.getCaminhoRelatorio("SLF5003R4S3S5.jasper"));
                super.addParametro("slf5003r4s4Path", super.getCaminhoRelatorio("SLF5003R4S4.jasper"));
                super.addParametro("slf5003r4s4s1Path", super.getCaminhoRelatorio("SLF5003R4S4S1.jasper"));
            }

        } else {
            // An opening term is numbered 0, and a closing term uses the current last page. The
            // remaining lines only choose wording between opening and closing and between page and
            // sheet.
            super.addParametro("NUMERO_PAGINA", (rdoTermoAbertura.isSelected() ? 0 : txtPagina.getValorInteger().intValue()));
            super.addParametro("PAGINA_FOLHA", (rdoImpressaoPagina.isSelected() ? "Página :" : "Folha :"));
            super.addParametro("SUB_TITULO_RELATORIO", (rdoTermoAbertura.isSelected() ? "T E R M O    D E    A B E R T U R A" : "T E R M O    D E    E N C E R R A M E N T O"));
            super.addParametro("SERVIU_SERVIRA", (rdoTermoAbertura.isSelected() ? " e que servirá" : " e que serviu"));
            super.addParametro("NUM_PAGINAS", txtPagina.getValorInteger());
            // The final page is the current page plus one, so a page field of 100 yields 101,
            // while NUM_PAGINAS stays 100.
            super.addParametro("PAGINA_FINAL", (txtPagina.getValorLong() + 1L));
            super.addParametro("NUMERO_LIVRO", txtLivro.getValorLong());
            super.addParametro("PAG_FOLHA", (rdoImpressaoPagina.isSelected() ? "páginas" : "folhas"));
            super.addParametro("DATA_TERMO", txtDataTermo.getValorString());

            super.addParametro("ASSINATURA11", txtAssinatura11.getValorString());
            super.addParametro("ASSINATURA12", txtAssinatura12.getValorString());
            super.addParametro("ASSINATURA13", txtAssinatura13.getValorString());
            super.addParametro("ASSINATURA21", txtAssinatura21.getValorString());
            super.addParametro("ASSINATURA22", txtAssinatura22.getValorString());
            super.addParametro("ASSINATURA23", txtAssinatura23.getValorString());
        }

        // The second constructor argument differs from the false passed in posImprimir. execucao
        // re-reads the widgets instead of sharing the locals above, and writes the inherited print
        // result and numPaginasRelatorio.
        new MultitecSwingThread("Aguarde... Carregando os dados", true) {

            @Override
            public boolean execucao() throws Exception, ThreadCanceladaException {
                SLF5003BO slfBo = ProcessoMultitec.factory.getSLF5003BO();
                slfBo.setControleThread(this.getControleThread());
                // The type is read again because the anonymous thread body does not capture the
                // local tipo declared in executaImprimir.
                int tipo = cmbTipo.getStartNumber(1);
                if (rdoLivro.isSelected()) {
                    // Calendar months are zero-based, so the +1 turns January's 0 into the 1 the
                    // business call expects. The year is passed as is.
                    Calendar cl = new GregorianCalendar();
                    cl.setTime(txtData.getValorDate());
                    // The UF range where clause from btlAa60 is passed for every type, even though
                    // the UF panel is only enabled for type 1.
                    print = slfBo.getDadosLivro((cl.get(Calendar.MONTH) + 1), cl.get(Calendar.YEAR), tipo, btlAa60.getWhereInicialFinal(), getParametros());
                } else {
                    // Terms need no period or type. The business object builds them from the
                    // parameters added earlier.
                    print = slfBo.getTermoAberturaOrFechamento(getParametros());
                }
                // Stores the page count for posImprimir. A result without a page list counts as 0
                // pages, so the counter does not move.
                numPaginasRelatorio = (print.getPages() != null ? print.getPages().size() : 0);
                return true;
            }
        }.iniciaExecucao();
    }

    /**
     * Runs only when the report was actually printed and the draft flag is off. It then moves the
     * counters in the fields and persists them, and any persistence error is shown without closing
     * the window.
     */
    protected void posImprimir(PrintEvent e) {
        if (e.isPrinted() && !chkRascunho.isSelected()) {
            if (rdoLivro.isSelected()) {
                // The new last page is the old one plus the pages just printed. For example, 40
                // plus a 6-page book gives 46, which is written back as text.
                Integer pagina = txtPagina.getValorInteger() + numPaginasRelatorio;
                txtPagina.setValor(pagina);
                try {
                    new MultitecSwingThread("Aguarde... Atualizando dados dos parâmetros", false) {

                        @Override
                        public boolean execucao() throws Exception {
                            ab01BO.setControleThread(this.getControleThread());
                            int tipo = cmbTipo.getStartNumber(1);
                            // Types 0 and 1 share the ICMSULTPAG counter, the same key windowLoad
                            // reads for both. Types 2 and 3 have their own keys.
                            if (tipo == 0 || tipo == 1) {
                                ab01BO.atualizarParametro("ICMSULTPAG", "SLF", txtPagina.getText());
                            } else {
                                if (tipo == 2) {
                                    ab01BO.atualizarParametro("ICMSINCULTPAG", "SLF", txtPagina.getText());
                                } else {
                                    ab01BO.atualizarParametro("ICMSNAOIULTPAG", "SLF", txtPagina.getText());
                                }
                            }
                            return true;
                        }
                    }.iniciaExecucao();
                } catch (Exception e1) {
                    TelaErro.trataErro(e1, "Erro ao atualizar dados dos Parâmetros Gerais do SAM.");
                }
            } else {
                // Printing an opening term changes nothing. Only a closing term starts a new book.
                if (rdoTermoEncerramento.isSelected()) {
                    // The book number goes up by one and the page restarts at 1, so book 3 ending
                    // becomes book 4, page 1. Both values are then saved under the keys of the
                    // current type.
                    Integer livro = txtLivro.getValorInteger() + 1;
                    txtLivro.setValor(livro);
                    txtPagina.setValor(1);
                    try {
                        new MultitecSwingThread("Aguarde... Atualizando dados dos parâmetros", false) {

                            @Override
                            public boolean execucao() throws Exception {
                                ab01BO.setControleThread(this.getControleThread());
                                int tipo = cmbTipo.getStartNumber(1);
                                if (tipo == 0 || tipo == 1) {
                                    ab01BO.atualizarParametro("ICMSNUMLIVRO", "SLF", txtLivro.getText());
                                    ab01BO.atualizarParametro("ICMSULTPAG", "SLF", txtPagina.getText());
                                } else {
                                    if (tipo == 2) {
                                        ab01BO.atualizarParametro("ICMSINCNUMLIVRO", "SLF", txtLivro.getText());
                                        ab01BO.atualizarParametro("ICMSINCULTPAG", "SLF", txtPagina.getText());
                                    } else {
                                        ab01BO.atualizarParametro("ICMSNAOINUMLIVRO", "SLF", txtLivro.getText());
                                        ab01BO.atualizarParametro("ICMSNAOIULTPAG", "SLF", txtPagina.getText());
                                    }
                                }
                                return true;
                            }
                        }.iniciaExecucao();
                    } catch (Exception e1) {
                        TelaErro.trataErro(e1, "Erro ao atualizar dados dos Parâmetros Gerais do SAM.");
                    }
                }
            }
        }
    }

    /**
     * Reloads book and page for the newly selected type from the same keys windowLoad uses, after
     * first updating the report title. Errors are reported but leave the window open.
     */
    private void cmbTipoItemStateChanged(ItemEvent e) {
        try {
            comporTitulo();
            int tipo = cmbTipo.getStartNumber(1);
            if (tipo == 2) {
                txtLivro.setValor(ab01Dao.findOneDecimalByCcp("ICMSINCNUMLIVRO", "SLF"));
                txtPagina.setValor(ab01Dao.findOneDecimalByCcp("ICMSINCULTPAG", "SLF"));
            } else if (tipo == 3) {
                txtLivro.setValor(ab01Dao.findOneDecimalByCcp("ICMSNAOINUMLIVRO", "SLF"));
                txtPagina.setValor(ab01Dao.findOneDecimalByCcp("ICMSNAOIULTPAG", "SLF"));
            } else {
                txtLivro.setValor(ab01Dao.findOneDecimalByCcp("ICMSNUMLIVRO", "SLF"));                
                txtPagina.setValor(ab01Dao.findOneDecimalByCcp("ICMSULTPAG", "SLF"));
            }            
            // The UF range panel is enabled only for ICMS ST (type 1) and disabled for every other
            // type.
            pnlUF.setHabilitado(tipo == 1);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao compor título do relatório.");
        }
    }

    /**
     * Sets the report name shown in the superclass field from the selected type. executaImprimir
     * sends that name as TITULO_RELATORIO.
     */
    private void comporTitulo() {
        int tipo = cmbTipo.getStartNumber(1);

        if (tipo == 0) {
            super.getTxtNomeRelatorio().setValor("Registro de Apuração do ICMS");
        } else if (tipo == 1) {
            super.getTxtNomeRelatorio().setValor("Registro de Apuração do ICMS - Substituição Tributária");
        } else if (tipo == 2) {
            super.getTxtNomeRelatorio().setValor("Registro de Apuração do ICMS Itens Incentivados");
        } else {
            super.getTxtNomeRelatorio().setValor("Registro de Apuração do ICMS Itens Não-Incentivados");
        }
    }

    /**
     * These accessors return the screen's collaborators and components as created by
     * initComponents. They are null if called before it runs.
     */
    public Ab01BO getAb01BO() {
        return ab01BO;
    }

    public Ab01DAO getAb01Dao() {
        return ab01Dao;
    }

    public CheckBox getChkRascunho() {
        return chkRascunho;
    }

    public Label getLabel1() {
        return label1;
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

    public ComboBox getCmbTipo() {
        return cmbTipo;
    }

    public Panel getPnlUF() {
        return pnlUF;
    }

    public Label getLabel8() {
        return label8;
    }

    public Label getLabel9() {
        return label9;
    }

    public TextFieldNavegacao getNvgAa60F() {
        return nvgAa60F;
    }

    public TextFieldNavegacao getNvgAa60I() {
        return nvgAa60I;
    }

    public ButtonList getBtlAa60() {
        return btlAa60;
    }

    /**
     * Returns null until a report has been generated at least once. After that it returns the page
     * count of the most recent generation.
     */
    public Integer getNumPaginasRelatorio() {
        return numPaginasRelatorio;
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

    public Panel getPanel1() {
        return panel1;
    }

    public Panel getPanel2() {
        return panel2;
    }

    public Panel getPanel3() {
        return panel3;
    }

    public Panel getPanel5() {
        return panel5;
    }

    public RadioButton getRdoImpressaoFolha() {
        return rdoImpressaoFolha;
    }

    public RadioButton getRdoImpressaoPagina() {
        return rdoImpressaoPagina;
    }

    public RadioButton getRdoLivro() {
        return rdoLivro;
    }

    public RadioButton getRdoTermoAbertura() {
        return rdoTermoAbertura;
    }

    public RadioButton getRdoTermoEncerramento() {
        return rdoTermoEncerramento;
    }

    public ScrollPane getScrollPane2() {
        return scrollPane2;
    }

    public TextFieldString getTxtAssinatura11() {
        return txtAssinatura11;
    }

    public TextFieldString getTxtAssinatura12() {
        return txtAssinatura12;
    }

    public TextFieldString getTxtAssinatura13() {
        return txtAssinatura13;
    }

    public TextFieldString getTxtAssinatura21() {
        return txtAssinatura21;
    }

    public TextFieldString getTxtAssinatura22() {
        return txtAssinatura22;
    }

    public TextFieldString getTxtAssinatura23() {
        return txtAssinatura23;
    }

    public TextFieldData getTxtData() {
        return txtData;
    }

    public TextArea getTxtDataTermo() {
        return txtDataTermo;
    }

    public TextFieldInteger getTxtLivro() {
        return txtLivro;
    }

    public TextFieldInteger getTxtPagina() {
        return txtPagina;
    }

    /**
     * All these components are created and placed only in initComponents, which the constructor
     * calls before any other method runs.
     */
    private Panel panel1;
    private Label label1;
    private TextFieldInteger txtLivro;
    private TextFieldInteger txtPagina;
    private Label label2;
    private TextFieldData txtData;
    private Label label3;
    private Panel panel2;
    private RadioButton rdoLivro;
    private RadioButton rdoTermoAbertura;
    private RadioButton rdoTermoEncerramento;
    private Panel panel3;
    private RadioButton rdoImpressaoPagina;
    private RadioButton rdoImpressaoFolha;
    private CheckBox chkRascunho;
    private Panel panel5;
    private Label label5;
    private TextFieldString txtAssinatura11;
    private TextFieldString txtAssinatura12;
    private TextFieldString txtAssinatura13;
    private Label label6;
    private TextFieldString txtAssinatura21;
    private TextFieldString txtAssinatura22;
    private TextFieldString txtAssinatura23;
    private Label label7;
    private ScrollPane scrollPane2;
    private TextArea txtDataTermo;
    private Label label4;
    private ComboBox cmbTipo;
    private Panel pnlUF;
    private Label label8;
    private Label label9;
    private TextFieldNavegacao nvgAa60F;
    private TextFieldNavegacao nvgAa60I;
    private ButtonList btlAa60;
}
