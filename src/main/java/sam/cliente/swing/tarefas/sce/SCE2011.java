/*
 * Builds and runs a Swing report dialog for the inventory register, which can print the register
 * book itself, its opening term or its closing term. isTarefaValida reads the book number, last
 * page and current date from the general parameters and blocks the task if any is missing or if a
 * stock-balance update is still pending. windowLoad then fills the form from those values and from
 * the active company. executaImprimir turns the user's choices into report parameters and fills
 * the inherited print object on a background thread, recording how many pages came out.
 * posImprimir runs after printing and, for a real (non-draft) print, advances the page or book
 * counters and stores them back through the business object.
 */
package sam.cliente.swing.tarefas.sce;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.ButtonGroup;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sce.SCE2011BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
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
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.util.ReportUtils;
import sam.types.Decimal;
import sam.vo.cas.Aa65;
import sam.vo.sce.Bc20;

/**
 * Report dialog driven by the base report screen: the base class calls isTarefaValida, windowLoad
 * and executaImprimir, and the listener registered in initComponents calls posImprimir. The
 * validation hook fills numLivroP7, ultPagLivroP7 and dataAtual, and windowLoad reads them, so it
 * depends on validation having succeeded.
 */
public class SCE2011 extends TelaRelatorio {

    private Panel pnlLivro;
    private Label label4;
    private TextFieldInteger txtLivro;
    private TextFieldInteger txtPagina;
    private Label label5;
    private Panel pnlImpressao;
    private RadioButton rdoPagina;
    private RadioButton rdoFolha;
    private Panel pnlDetalhamento2;
    private RadioButton rdoLivro;
    private RadioButton rdoTermoAbertura;
    private RadioButton rdoTermoEncerramento;
    private Label label13;
    private TextFieldData txtDataSaldo;
    private CheckBox chkRascunho;
    private Panel panel5;
    private Label label6;
    private TextFieldString txtAssinatura11;
    private TextFieldString txtAssinatura12;
    private TextFieldString txtAssinatura13;
    private Label label7;
    private TextFieldString txtAssinatura21;
    private TextFieldString txtAssinatura22;
    private TextFieldString txtAssinatura23;
    private Label label8;
    private ScrollPane scrollPane2;
    private TextArea txtDataTermo;
    private Panel pnlDescricaoItem;
    private RadioButton rdoNomeAbreviado;
    private RadioButton rdoDescricoes;
    private Panel panel1;
    private RadioButton rdoNenhum;
    private RadioButton rdoPorGrupoInventario;
    private RadioButton rdoPorSubGrupoInventario;
    private RadioButton rdoPorGrupoSubGrupoInventario;
    private CheckBox chkTotalQtd;
    private CheckBox chkTotalizarUnidMedida;
    private Panel panel2;
    private Label labelAb20codigoIni;
    private TextFieldNavegacao nvgBc20codigoInicial;
    private Label lblBc20descrInicial;
    private Label labelAb20codigoIni2;
    private TextFieldNavegacao nvgBc20codigoFinal;
    private Label lblBc20descrFinal;
    private ButtonList btlBc20;
    private Panel panel3;
    private RadioButton rdoOrdenarCodigo;
    private RadioButton rdoOrdenarNomeDescr;
    /**
     * DAO for the general parameters, obtained during validation and used there to read every
     * counter and date.
     */
    private Ab01DAO ab01Dao;
    /**
     * Current book number read from the parameters; windowLoad copies it into txtLivro, and after
     * a printed closing term the incremented value is written back from that field.
     */
    private Decimal numLivroP7;
    /**
     * Last page used in the current book; windowLoad copies it into txtPagina, and it is the
     * starting page number for a book print.
     */
    private Decimal ultPagLivroP7;
    /**
     * System current date from the parameters, used as the default balance date in windowLoad.
     */
    private Date dataAtual;
    /**
     * Lookup control that links the initial group code field to its description label; it is
     * paired with the final control to form a code range.
     */
    private ControleDeNavegacao controleBc20codigoInicial;
    private ControleDeNavegacao controleBc20codigoFinal;
    /**
     * Page count of the last generated report, set inside the background print thread and added to
     * the page counter by posImprimir after a non-draft book print.
     */
    private Integer numPaginasRelatorio;

    /**
     * The title is set before initComponents so that the dialog is titled when it is packed and
     * positioned.
     */
    public SCE2011(Frame frame) {
        super(frame);
        setTitle("SCE2011 - Registro de Inventário Modelo P7");
        initComponents();
    }

    /**
     * Builds the whole form with absolute positioning, then packs and centres the dialog. After
     * that it groups the radio buttons, wires the group range lookups, sets the field defaults,
     * registers the post-print listener and sets the focus order. The radio groups and listeners
     * are created after pack(), so any layout change must still keep the grouping step after the
     * components exist.
     */
    protected void initComponents() {
        // 
        // Configurando propriedades da tela
        // 
        pnlLivro = new Panel();
        label4 = new Label();
        txtLivro = new TextFieldInteger();
        txtPagina = new TextFieldInteger();
        label5 = new Label();
        pnlImpressao = new Panel();
        rdoPagina = new RadioButton();
        rdoFolha = new RadioButton();
        pnlDetalhamento2 = new Panel();
        rdoLivro = new RadioButton();
        rdoTermoAbertura = new RadioButton();
        rdoTermoEncerramento = new RadioButton();
        label13 = new Label();
        txtDataSaldo = new TextFieldData();
        chkRascunho = new CheckBox();
        panel5 = new Panel();
        label6 = new Label();
        txtAssinatura11 = new TextFieldString();
        txtAssinatura12 = new TextFieldString();
        txtAssinatura13 = new TextFieldString();
        label7 = new Label();
        txtAssinatura21 = new TextFieldString();
        txtAssinatura22 = new TextFieldString();
        txtAssinatura23 = new TextFieldString();
        label8 = new Label();
        scrollPane2 = new ScrollPane();
        txtDataTermo = new TextArea();
        pnlDescricaoItem = new Panel();
        rdoNomeAbreviado = new RadioButton();
        rdoDescricoes = new RadioButton();
        panel1 = new Panel();
        rdoNenhum = new RadioButton();
        rdoPorGrupoInventario = new RadioButton();
        rdoPorSubGrupoInventario = new RadioButton();
        rdoPorGrupoSubGrupoInventario = new RadioButton();
        chkTotalQtd = new CheckBox();
        chkTotalizarUnidMedida = new CheckBox();
        panel2 = new Panel();
        labelAb20codigoIni = new Label();
        nvgBc20codigoInicial = new TextFieldNavegacao();
        lblBc20descrInicial = new Label();
        labelAb20codigoIni2 = new Label();
        nvgBc20codigoFinal = new TextFieldNavegacao();
        lblBc20descrFinal = new Label();
        btlBc20 = new ButtonList();
        panel3 = new Panel();
        rdoOrdenarCodigo = new RadioButton();
        rdoOrdenarNomeDescr = new RadioButton();

        //======== this ========
        Container contentPane = getContentPane();
        // A null layout means nothing is placed automatically: every component added below needs
        // its own setBounds, or it ends up with a zero size and stays invisible.
        contentPane.setLayout(null);

        //======== pnlLivro ========
        {
            pnlLivro.setBorder(new TitledBorder(null, "Livro", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            pnlLivro.setLayout(null);

            //---- label4 ----
            label4.setText("N\u00famero");
            pnlLivro.add(label4);
            label4.setBounds(16, 17, 45, 14);
            pnlLivro.add(txtLivro);
            txtLivro.setBounds(63, 10, 55, 21);

            //---- txtPagina ----
            txtPagina.setText("9999999");
            pnlLivro.add(txtPagina);
            txtPagina.setBounds(63, 35, 55, 21);

            //---- label5 ----
            label5.setText("P\u00e1gina");
            pnlLivro.add(label5);
            label5.setBounds(16, 42, 43, 14);

            //---- compute preferred size ----
            Dimension preferredSize = new Dimension();
            for (int i = 0; i < pnlLivro.getComponentCount(); i++) {
                Rectangle bounds = pnlLivro.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            // Child bounds are measured from the panel's own origin, so the left and top border
            // space is already included in their x and y; only the right and bottom insets still
            // need to be added.
            Insets insets = pnlLivro.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            // Setting both minimum and preferred size stops the panel from collapsing smaller than
            // its laid-out children when it is packed.
            pnlLivro.setMinimumSize(preferredSize);
            pnlLivro.setPreferredSize(preferredSize);
        }
        contentPane.add(pnlLivro);
        pnlLivro.setBounds(3, 64, 137, 65);

        //======== pnlImpressao ========
        {
            pnlImpressao.setBorder(new TitledBorder(null, "Impress\u00e3o por", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            pnlImpressao.setLayout(null);

            //---- rdoPagina ----
            rdoPagina.setText("P\u00e1gina");
            rdoPagina.setSelectDefault(true);
            rdoPagina.setSelected(true);
            pnlImpressao.add(rdoPagina);
            rdoPagina.setBounds(16, 17, 79, 18);

            //---- rdoFolha ----
            rdoFolha.setText("Folha");
            pnlImpressao.add(rdoFolha);
            rdoFolha.setBounds(16, 38, 62, 18);

            //---- compute preferred size ----
            Dimension preferredSize = new Dimension();
            for (int i = 0; i < pnlImpressao.getComponentCount(); i++) {
                Rectangle bounds = pnlImpressao.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = pnlImpressao.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            pnlImpressao.setMinimumSize(preferredSize);
            pnlImpressao.setPreferredSize(preferredSize);
        }
        contentPane.add(pnlImpressao);
        pnlImpressao.setBounds(150, 64, 119, 65);

        //======== pnlDetalhamento2 ========
        {
            // Book versus opening term versus closing term; this choice decides which branch
            // executaImprimir takes and what posImprimir updates.
            pnlDetalhamento2.setBorder(new TitledBorder(null, "Imprimir", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            pnlDetalhamento2.setLayout(null);

            //---- rdoLivro ----
            rdoLivro.setText("Livro");
            rdoLivro.setSelectDefault(true);
            rdoLivro.setSelected(true);
            pnlDetalhamento2.add(rdoLivro);
            rdoLivro.setBounds(11, 15, 79, 18);

            //---- rdoTermoAbertura ----
            rdoTermoAbertura.setText("Termo de Abertura");
            pnlDetalhamento2.add(rdoTermoAbertura);
            rdoTermoAbertura.setBounds(11, 35, 115, 18);

            //---- rdoTermoEncerramento ----
            rdoTermoEncerramento.setText("Termo de Encerramento");
            pnlDetalhamento2.add(rdoTermoEncerramento);
            rdoTermoEncerramento.setBounds(11, 55, 137, 18);

            //---- compute preferred size ----
            Dimension preferredSize = new Dimension();
            for (int i = 0; i < pnlDetalhamento2.getComponentCount(); i++) {
                Rectangle bounds = pnlDetalhamento2.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = pnlDetalhamento2.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            pnlDetalhamento2.setMinimumSize(preferredSize);
            pnlDetalhamento2.setPreferredSize(preferredSize);
        }
        contentPane.add(pnlDetalhamento2);
        pnlDetalhamento2.setBounds(279, 64, 179, 78);

        //---- label13 ----
        label13.setText("Data do Saldo");
        contentPane.add(label13);
        label13.setBounds(358, 227, 73, 14);
        contentPane.add(txtDataSaldo);
        txtDataSaldo.setBounds(358, 243, 85, 20);

        //---- chkRascunho ----
        chkRascunho.setText("Esta emiss\u00e3o \u00e9 um rascunho");
        chkRascunho.setHorizontalAlignment(SwingConstants.LEFT);
        // Draft is on by default, so the stored page and book counters stay unchanged unless the
        // user deliberately unticks this before printing.
        chkRascunho.setSelected(true);
        chkRascunho.setSelectDefault(true);
        contentPane.add(chkRascunho);
        chkRascunho.setBounds(244, 149, 174, 13);

        //======== panel5 ========
        {
            // Signature lines and the term date are used only when a term is printed, not when the
            // book itself is printed.
            panel5.setBorder(new TitledBorder(null, "Termos de Abertura/Encerramento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            panel5.setLayout(null);

            //---- label6 ----
            label6.setText("1. Representante legal da empresa");
            panel5.add(label6);
            label6.setBounds(13, 19, 290, 13);

            //---- txtAssinatura11 ----
            txtAssinatura11.setMaxLength(60);
            panel5.add(txtAssinatura11);
            txtAssinatura11.setBounds(13, 32, 428, txtAssinatura11.getPreferredSize().height);

            //---- txtAssinatura12 ----
            txtAssinatura12.setMaxLength(60);
            panel5.add(txtAssinatura12);
            txtAssinatura12.setBounds(13, 55, 428, txtAssinatura12.getPreferredSize().height);

            //---- txtAssinatura13 ----
            txtAssinatura13.setMaxLength(60);
            panel5.add(txtAssinatura13);
            txtAssinatura13.setBounds(13, 78, 428, txtAssinatura13.getPreferredSize().height);

            //---- label7 ----
            label7.setText("2. Assinatura do contabilista");
            panel5.add(label7);
            label7.setBounds(13, 104, 290, 13);

            //---- txtAssinatura21 ----
            txtAssinatura21.setMaxLength(60);
            panel5.add(txtAssinatura21);
            txtAssinatura21.setBounds(13, 118, 428, txtAssinatura21.getPreferredSize().height);

            //---- txtAssinatura22 ----
            txtAssinatura22.setMaxLength(60);
            panel5.add(txtAssinatura22);
            txtAssinatura22.setBounds(13, 141, 428, txtAssinatura22.getPreferredSize().height);

            //---- txtAssinatura23 ----
            txtAssinatura23.setMaxLength(60);
            panel5.add(txtAssinatura23);
            txtAssinatura23.setBounds(13, 164, 428, txtAssinatura23.getPreferredSize().height);

            //---- label8 ----
            label8.setText("3. Data do termo a ser emitido");
            panel5.add(label8);
            label8.setBounds(13, 190, 290, 13);

            //======== scrollPane2 ========
            {

                //---- txtDataTermo ----
                txtDataTermo.setMaxLength(255);
                scrollPane2.setViewportView(txtDataTermo);
            }
            panel5.add(scrollPane2);
            scrollPane2.setBounds(13, 203, 428, 35);

            //---- compute preferred size ----
            Dimension preferredSize = new Dimension();
            for (int i = 0; i < panel5.getComponentCount(); i++) {
                Rectangle bounds = panel5.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = panel5.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            panel5.setMinimumSize(preferredSize);
            panel5.setPreferredSize(preferredSize);
        }
        contentPane.add(panel5);
        panel5.setBounds(3, 275, 454, 249);

        //======== pnlDescricaoItem ========
        {
            pnlDescricaoItem.setBorder(new TitledBorder(null, "Descri\u00e7\u00e3o do Item", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            pnlDescricaoItem.setLayout(null);

            //---- rdoNomeAbreviado ----
            rdoNomeAbreviado.setText("Nome Abreviado");
            rdoNomeAbreviado.setSelected(true);
            rdoNomeAbreviado.setSelectDefault(true);
            pnlDescricaoItem.add(rdoNomeAbreviado);
            // The width follows the text's preferred size, so changing a caption resizes the
            // button without editing these bounds.
            rdoNomeAbreviado.setBounds(7, 13, rdoNomeAbreviado.getPreferredSize().width, 20);

            //---- rdoDescricoes ----
            rdoDescricoes.setText("Descri\u00e7\u00e3o");
            pnlDescricaoItem.add(rdoDescricoes);
            rdoDescricoes.setBounds(112, 13, rdoDescricoes.getPreferredSize().width, 20);

            //---- compute preferred size ----
            Dimension preferredSize = new Dimension();
            for (int i = 0; i < pnlDescricaoItem.getComponentCount(); i++) {
                Rectangle bounds = pnlDescricaoItem.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = pnlDescricaoItem.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            pnlDescricaoItem.setMinimumSize(preferredSize);
            pnlDescricaoItem.setPreferredSize(preferredSize);
        }
        contentPane.add(pnlDescricaoItem);
        pnlDescricaoItem.setBounds(242, 168, 216, 37);

        //======== panel1 ========
        {
            // Summary level choice; executaImprimir maps these four buttons in order to levels 0
            // to 3 for the book report.
            panel1.setBorder(new TitledBorder(null, "Resumo", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            panel1.setLayout(null);

            //---- rdoNenhum ----
            rdoNenhum.setText("Nenhum");
            rdoNenhum.setSelectDefault(true);
            rdoNenhum.setSelected(true);
            panel1.add(rdoNenhum);
            rdoNenhum.setBounds(10, 13, rdoNenhum.getPreferredSize().width, 18);

            //---- rdoPorGrupoInventario ----
            rdoPorGrupoInventario.setText("Por Grupo de Invent\u00e1rio ");
            // Each summary option except "Nenhum" has a listener that turns the two totalling
            // checkboxes on while that option is selected.
            rdoPorGrupoInventario.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    rdoPorGrupoInventarioItemStateChanged(e);
                }
            });
            panel1.add(rdoPorGrupoInventario);
            rdoPorGrupoInventario.setBounds(10, 32, rdoPorGrupoInventario.getPreferredSize().width, 18);

            //---- rdoPorSubGrupoInventario ----
            rdoPorSubGrupoInventario.setText("Por Sub-Grupo de Invent\u00e1rio");
            rdoPorSubGrupoInventario.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    rdoPorSubGrupoInventarioItemStateChanged(e);
                }
            });
            panel1.add(rdoPorSubGrupoInventario);
            rdoPorSubGrupoInventario.setBounds(10, 51, rdoPorSubGrupoInventario.getPreferredSize().width, 18);

            //---- rdoPorGrupoSubGrupoInventario ----
            rdoPorGrupoSubGrupoInventario.setText("Por Grupo e Sub-Grupo de Invent\u00e1rio");
            rdoPorGrupoSubGrupoInventario.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    rdoPorGrupoSubGrupoInventarioItemStateChanged(e);
                }
            });
            panel1.add(rdoPorGrupoSubGrupoInventario);
            rdoPorGrupoSubGrupoInventario.setBounds(10, 70, rdoPorGrupoSubGrupoInventario.getPreferredSize().width, 18);

            //---- chkTotalQtd ----
            chkTotalQtd.setText("Totalizar quantidade");
            panel1.add(chkTotalQtd);
            chkTotalQtd.setBounds(10, 113, chkTotalQtd.getPreferredSize().width, 15);

            //---- chkTotalizarUnidMedida ----
            chkTotalizarUnidMedida.setText("Totalizar por Unidade de Medida");
            panel1.add(chkTotalizarUnidMedida);
            // This checkbox sits above chkTotalQtd on screen (y 95 against 113), although it is
            // added later; the focus order also lists it first.
            chkTotalizarUnidMedida.setBounds(10, 95, 183, 15);

            //---- compute preferred size ----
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
        contentPane.add(panel1);
        panel1.setBounds(3, 129, 231, 136);

        //======== panel2 ========
        {
            panel2.setBorder(new TitledBorder(null, "Grupo", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            panel2.setLayout(null);

            //---- labelAb20codigoIni ----
            labelAb20codigoIni.setText("Inicial");
            panel2.add(labelAb20codigoIni);
            labelAb20codigoIni.setBounds(9, 19, 33, 14);

            //---- nvgBc20codigoInicial ----
            nvgBc20codigoInicial.setMaxLength(7);
            panel2.add(nvgBc20codigoInicial);
            nvgBc20codigoInicial.setBounds(44, 13, 78, 20);

            //---- lblBc20descrInicial ----
            lblBc20descrInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel2.add(lblBc20descrInicial);
            lblBc20descrInicial.setBounds(125, 13, 275, 20);

            //---- labelAb20codigoIni2 ----
            labelAb20codigoIni2.setText("Final");
            panel2.add(labelAb20codigoIni2);
            labelAb20codigoIni2.setBounds(9, 42, 33, 14);

            //---- nvgBc20codigoFinal ----
            nvgBc20codigoFinal.setMaxLength(7);
            panel2.add(nvgBc20codigoFinal);
            nvgBc20codigoFinal.setBounds(44, 36, 78, 20);

            //---- lblBc20descrFinal ----
            lblBc20descrFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel2.add(lblBc20descrFinal);
            lblBc20descrFinal.setBounds(125, 36, 275, 20);
            // The button list beside the two code fields is configured near the end of
            // initComponents with both range controls.
            panel2.add(btlBc20);
            btlBc20.setBounds(406, 20, 40, 31);

            //---- compute preferred size ----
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
        contentPane.add(panel2);
        panel2.setBounds(3, 1, 455, 64);

        //======== panel3 ========
        {
            panel3.setBorder(new TitledBorder(null, "Ordenar Itens", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            panel3.setLayout(null);

            //---- rdoOrdenarCodigo ----
            rdoOrdenarCodigo.setText("C\u00f3digo");
            rdoOrdenarCodigo.setSelected(true);
            rdoOrdenarCodigo.setSelectDefault(true);
            panel3.add(rdoOrdenarCodigo);
            rdoOrdenarCodigo.setBounds(8, 14, rdoOrdenarCodigo.getPreferredSize().width, 17);

            //---- rdoOrdenarNomeDescr ----
            rdoOrdenarNomeDescr.setText("Nome/Descri\u00e7\u00e3o");
            panel3.add(rdoOrdenarNomeDescr);
            rdoOrdenarNomeDescr.setBounds(8, 33, rdoOrdenarNomeDescr.getPreferredSize().width, 17);

            //---- compute preferred size ----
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
        contentPane.add(panel3);
        panel3.setBounds(242, 209, 114, 56);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // The content pane gets the same extent-based size as the panels, and pack() then
            // sizes the window from it.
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
        // pack() must follow the preferred-size computation above, or the window would be sized
        // for an empty content pane; the window is then centred over its owner.
        pack();
        setLocationRelativeTo(getOwner());
        //
        // Pre configuração
        //
        ButtonGroup rd1 = new ButtonGroup();
        rd1.add(rdoPagina);
        rd1.add(rdoFolha);

        ButtonGroup rd2 = new ButtonGroup();
        rd2.add(rdoLivro);
        rd2.add(rdoTermoAbertura);
        rd2.add(rdoTermoEncerramento);

        ButtonGroup rd3 = new ButtonGroup();
        rd3.add(rdoNomeAbreviado);
        rd3.add(rdoDescricoes);

        // Grouping the summary buttons makes choosing one fire a deselect event on the previous
        // one. In Swing's ButtonGroup the old button is deselected before the new one is selected,
        // so switching between two non-empty levels leaves the checkboxes enabled.
        ButtonGroup rd4 = new ButtonGroup();
        rd4.add(rdoNenhum);
        rd4.add(rdoPorGrupoInventario);
        rd4.add(rdoPorSubGrupoInventario);
        rd4.add(rdoPorGrupoSubGrupoInventario);

        ButtonGroup rd5 = new ButtonGroup();
        rd5.add(rdoOrdenarCodigo);
        rd5.add(rdoOrdenarNomeDescr);

        // Each lookup control binds a field name of the group entity to a component: the code to
        // the navigation field and the description to the label beside it.
        controleBc20codigoInicial = new ControleDeNavegacao(Bc20.class);
        controleBc20codigoInicial.adicionaComponente(nvgBc20codigoInicial, "bc20codigo");
        controleBc20codigoInicial.adicionaComponente(lblBc20descrInicial, "bc20descr");
        controleBc20codigoFinal = new ControleDeNavegacao(Bc20.class);
        controleBc20codigoFinal.adicionaComponente(nvgBc20codigoFinal, "bc20codigo");
        controleBc20codigoFinal.adicionaComponente(lblBc20descrFinal, "bc20descr");
        // Joins the two lookup controls as the start and end of one range; btlBc20 later turns
        // that range into the filter passed to the book report.
        ControleDeNavegacao.inicialFinal(controleBc20codigoInicial, controleBc20codigoFinal);

        // The column specs pair a field name with its caption, separated by ';', and use the same
        // field names the lookup controls are bound to.
        btlBc20.configurarButtonList(this, "Grupos de Inventário", new String[]{"bc20codigo;Código", "bc20descr;Descrição"}, controleBc20codigoInicial, controleBc20codigoFinal);
        //
        // Formatacao de campos
        // 
        txtDataSaldo.setPattern(2);
        // Provisional value; windowLoad overwrites it with the parameter DATAATUAL.
        txtDataSaldo.setValor(new java.util.Date());
        // Both totalling options start disabled because "Nenhum" is the default summary level;
        // only the three summary listeners enable them.
        chkTotalizarUnidMedida.setHabilitado(false);
        chkTotalQtd.setHabilitado(false);

        //
        // Listeners
        //
        super.addReportPrintListener(new ReportPrintListener() {
            @Override
            public void printExecute(PrintEvent evt) {
                posImprimir(evt);
            }
        });

        // Focus starts on the initial group code, the first field of the range filter.
        super.setComponenteFocoInicial(nvgBc20codigoInicial);
        super.getTxtNomeRelatorio().setText("REGISTRO DE INVENTÁRIO");
        //
        // Ordem do foco dos componentes
        //
        super.setFocusOrder(
                nvgBc20codigoInicial, nvgBc20codigoFinal, txtLivro, txtPagina, rdoPagina, rdoFolha, rdoLivro,
                rdoTermoAbertura, rdoTermoEncerramento, rdoNenhum, rdoPorGrupoInventario, rdoPorSubGrupoInventario,
                rdoPorGrupoSubGrupoInventario, chkTotalizarUnidMedida, chkTotalQtd, chkRascunho, rdoNomeAbreviado,
                rdoDescricoes, rdoOrdenarCodigo, rdoOrdenarNomeDescr, txtDataSaldo, txtAssinatura11, txtAssinatura12,
                txtAssinatura13, txtAssinatura21, txtAssinatura22, txtAssinatura23, txtDataTermo);

    }

    /**
     * Returns false, after showing a message, when any required parameter is missing or a stock
     * update is pending. The fields it fills are dereferenced in windowLoad without null checks,
     * so windowLoad relies on this returning true first.
     */
    @Override
    protected boolean isTarefaValida() {
        try {
            ab01Dao = RootDAO.factory.getAb01DAO();
            // The parameters are looked up by name under the "SCE" scope; a missing parameter
            // comes back as null and is caught by the checks below.
            numLivroP7 = ab01Dao.findOneDecimalByCcp("NUMLIVROP7", "SCE");
            ultPagLivroP7 = ab01Dao.findOneDecimalByCcp("ULTPAGLIVROP7", "SCE");
            dataAtual = ab01Dao.findOneDateByCcp("DATAATUAL", "SCE");

            if (numLivroP7 == null) {
                Mensagem.exibirMensagem("Necessário haver o NUMLIVROP7 cadastrado nos Parâmetros Gerais do SAM.", TipoMensagem.WARNING);
                return false;
            } else if (ultPagLivroP7 == null) {
                Mensagem.exibirMensagem("Necessário haver a ULTPAGLIVROP7 cadastrada nos Parâmetros Gerais do SAM.", TipoMensagem.WARNING);
                return false;
            } else if (dataAtual == null) {
                Mensagem.exibirMensagem("Necessário haver a DATAATUAL cadastrada nos Parâmetros Gerais do SAM.", TipoMensagem.WARNING);
                return false;
            } else if (ab01Dao.findOneDateByCcp("DATAATULCTOS", "SCE") != null) {
                Mensagem.exibirMensagem("Necessário efetuar a atualização dos saldos de estoque.");
                return false;
            }
            return true;
        } catch (Exception e) {
            // Any failure while reading parameters is reported and treated as invalid, so the
            // dialog does not continue with half-loaded counters.
            TelaErro.trataErro(e, "Erro ao efetuar validações da tarefa.");
            return false;
        }
    }

    /**
     * Fills the form from the parameters loaded in validation and from the active company.
     */
    @Override
    protected void windowLoad() {

        // Scale 0 drops any decimal places from the stored decimal values before they go into the
        // integer fields.
        txtLivro.setValor(numLivroP7.setScale(0));
        txtPagina.setValor(ultPagLivroP7.setScale(0));
        //
        // Setando a data do saldo para a data atual
        //
        GregorianCalendar cal = new GregorianCalendar();
        cal.setTime(dataAtual);

        // The balance date defaults to the system's DATAATUAL parameter, not to the machine clock
        // used at construction.
        txtDataSaldo.setValor(dataAtual);
        //
        // Carregando informações das assinaturas e do termo
        //
        Aa65 empresaAtiva = this.getVariaveisDoSistema().getEmpresaAtiva();
        txtAssinatura11.setValor(empresaAtiva.getAa65assinatura1());
        txtAssinatura12.setValor(empresaAtiva.getAa65assinatura2());
        txtAssinatura13.setValor(empresaAtiva.getAa65assinatura3());
        txtAssinatura21.setValor(empresaAtiva.getAa65cnome());
        txtAssinatura22.setValor(empresaAtiva.getAa65ccrc());
        //
        // Montando a data digitada automaticamente de acordo com o Municipio e a Data
        // atual do sistema.
        //
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MMMM/yyyy");
        String linhaData;

        // When the company has a municipality, the line starts with its name followed by ", ";
        // otherwise it starts with ", " alone.
        linhaData = (empresaAtiva.getAa601ByAa65municipio() != null ? empresaAtiva.getAa601ByAa65municipio().getAa601nome() + ", " : ", ");

        // The slashes become " de ", so a day 05 formatted as "05/<month>/<year>" turns into "05
        // de <month> de <year>." and is appended to the municipality prefix.
        linhaData += sdf.format(new java.util.Date()).replaceAll("/", " de ") + ".";

        // The resulting line can still be edited by the user before printing.
        txtDataTermo.setValor(linhaData);
    }

    /**
     * Adds the report parameters on the UI thread, then builds the print object on a background
     * thread. The book prints get the summary and filter options; the terms get the signatures,
     * dates and message text.
     */
    @Override
    protected void executaImprimir() throws Exception {

        super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
        // The same radio choice is reused below for the plural unit word in the terms ("página(s)"
        // or "folha(s)").
        super.addParametro("PAGINA_FOLHA", rdoPagina.isSelected() ? "Página:" : "Folha:");
        // An opening term always starts numbering at 1. The book and the closing term continue
        // from the current page field; for example, with txtPagina at 120 the closing term is
        // numbered 120.
        super.addParametro("NUMERO_PAGINA", !rdoTermoAbertura.isSelected() ? txtPagina.getValorInteger().intValue() : 1);

        // Only a book print uses the draft flag and the two subreport paths; the term branch does
        // not send RASCUNHO at all.
        if (rdoLivro.isSelected()) {
            super.addParametro("RASCUNHO", chkRascunho.isSelected());
            //
            // Localização do subreport
            //
            super.addParametro("sce2011r2s1Path", ReportUtils.getCaminhoRelatorio("SCE2011R2S1.jasper"));
            super.addParametro("sce2011r2s2Path", ReportUtils.getCaminhoRelatorio("SCE2011R2S2.jasper"));
        } else {
            // The subtitle is chosen by the opening-term button; any other non-book choice prints
            // the closing-term subtitle.
            super.addParametro("SUB_TITULO_RELATORIO", rdoTermoAbertura.isSelected() ? "T E R M O    D E    A B E R T U R A" : "T E R M O    D E    E N C E R R A M E N T O");
            super.addParametro("NUM_PAGINAS", txtPagina.getValorInteger());
            // PAGINA_FINAL is one past the page field; for example, a page field of 120 gives 121.
            super.addParametro("PAGINA_FINAL", txtPagina.getValorLong() + 1L);
            super.addParametro("NUMERO_LIVRO", txtLivro.getValorLong());
            super.addParametro("PAG_FOLHA", (rdoPagina.isSelected() ? "página(s)" : "folha(s)"));
            super.addParametro("DATA_TERMO", txtDataTermo.getValorString());
            //
            // Assinaturas
            //
            super.addParametro("ASSINATURA11", txtAssinatura11.getValorString());
            super.addParametro("ASSINATURA12", txtAssinatura12.getValorString());
            super.addParametro("ASSINATURA13", txtAssinatura13.getValorString());
            super.addParametro("ASSINATURA21", txtAssinatura21.getValorString());
            super.addParametro("ASSINATURA22", txtAssinatura22.getValorString());
            super.addParametro("ASSINATURA23", txtAssinatura23.getValorString());

            // The balance month runs from its first day to its last. For a balance date on the
            // 15th of a 30-day month, this gives the 1st as the start.
            Calendar dtSaldoInicial = txtDataSaldo.getValorCalendar();
            dtSaldoInicial.set(Calendar.DATE, 1);
            super.addParametro("DATA_SALDO_INICIAL", dtSaldoInicial.getTime());

            // getActualMaximum respects the month length, so the same 15th gives the 30th in a
            // 30-day month and the 28th or 29th in February.
            Calendar dtSaldoFinal = txtDataSaldo.getValorCalendar();
            dtSaldoFinal.set(Calendar.DATE, dtSaldoFinal.getActualMaximum(Calendar.DATE));

            super.addParametro("DATA_SALDO_FINAL", dtSaldoFinal.getTime());

            // The term text uses a numeric day/month/year format, unlike the spelled-out date line
            // built in windowLoad.
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            String msg = null;
            // The opening text cites the first day of the balance month and the closing text the
            // last day; both quote the page field and the page/sheet wording.
            if (rdoTermoAbertura.isSelected()) {
                msg = "Contém este livro " + txtPagina.getValorInteger() +
                        (rdoPagina.isSelected() ? " página(s) " : " folha(s) ") +
                        "da escrituração relativa a situação de " + sdf.format(dtSaldoInicial.getTime()) +
                        " e servirá para o lançamento das operações próprias do estabelecimento do contribuinte abaixo identificado.";
            } else {
                msg = "Nesta data, procedemos ao Encerramento do presente Livro, de nr " + txtLivro.getValorLong() +
                        ", constituído por formulários com " + txtPagina.getValorInteger() +
                        (rdoPagina.isSelected() ? " página(s) " : " folha(s) ") +
                        ", contendo a escrituração relativa a situação de " + sdf.format(dtSaldoFinal.getTime()) +
                        ", conforme lei 6374/89 art 67, Paragrafo 1º Convênio 57/95, clausula 23º do estabelecimento do contribuinte abaixo identificado.";
            }

            // The message is built only for terms and sent as one parameter; the book branch sends
            // no MSG.
            super.addParametro("MSG", msg);
        }

        // Invocando a thread
        new MultitecSwingThread("Aguarde... Compondo dados para o relatório", true) {
            @Override
            public boolean execucao() throws Exception, ThreadCanceladaException {
                SCE2011BO sce2011 = ProcessoMultitec.factory.getSCE2011BO();
                sce2011.setControleThread(getControleThread());

                if (rdoLivro.isSelected()) {
                    // The book report receives the group range filter, the balance date, the
                    // name/description and sort choices, and a summary level. The level is 0 for
                    // none, 1 for group, 2 for subgroup and 3 for group and subgroup, along with
                    // both totalling flags and the collected parameters.
                    print = sce2011.getLivro(
                            btlBc20.getWhereInicialFinal(),
                            txtDataSaldo.getValorDate(),
                            rdoNomeAbreviado.isSelected(),
                            rdoOrdenarCodigo.isSelected(),
                            (rdoNenhum.isSelected() ? 0 : (rdoPorGrupoInventario.isSelected() ? 1 : (rdoPorSubGrupoInventario.isSelected() ? 2 : 3))),
                            chkTotalizarUnidMedida.isSelected(),
                            chkTotalQtd.isSelected(),
                            getParametros());
                } else {
                    // Both terms share one business call; the parameters added above are the only
                    // thing that tells them apart.
                    print = sce2011.getTermoAberturaOrFechamento(getParametros());
                }

                // A print with no page list counts as 0 pages, so a following book update would
                // leave the page counter unchanged.
                numPaginasRelatorio = (print.getPages() != null ? print.getPages().size() : 0);
                return true;
            }
        }.iniciaExecucao();
    }

    /**
     * Runs after the base screen reports a print. It acts only when something was actually printed
     * and the draft box is off. A book print advances the page counter, a closing term starts a
     * new book, and an opening term changes nothing.
     */
    protected void posImprimir(PrintEvent evt) {
        if (evt.isPrinted() && !chkRascunho.isSelected()) {
            if (rdoLivro.isSelected()) {
                // The new last page is the old one plus the pages just printed; for example, 120
                // plus a 15-page report gives 135, and that value is shown in txtPagina before it
                // is saved.
                Integer pag = txtPagina.getValorInteger() + numPaginasRelatorio;
                txtPagina.setValor(pag);
                try {
                    // Invocando a thread
                    new MultitecSwingThread("Aguarde... Atualizando dados dos parâmetros", false) {
                        @Override
                        public boolean execucao() throws Exception {
                            SCE2011BO sce2011 = ProcessoMultitec.factory.getSCE2011BO();
                            sce2011.setControleThread(getControleThread());
                            // Atualizando campos
                            sce2011.atualizaParametro("ULTPAGLIVROP7", txtPagina.getText());
                            return true;
                        }
                    }.iniciaExecucao();

                } catch (Exception e) {
                    TelaErro.trataErro(e, "Erro ao atualizar dados dos Parâmetros Gerais do SAM.");
                }
            } else if (rdoTermoEncerramento.isSelected()) {
                // Closing a book moves to the next book number and restarts the page count at 1;
                // for example, book 4 with any page becomes book 5, page 1.
                Integer pag = txtLivro.getValorInteger() + 1;
                txtLivro.setValor(pag);
                txtPagina.setValor(1);
                try {
                    // Invocando a thread
                    new MultitecSwingThread("Aguarde... Atualizando dados dos parâmetros", false) {
                        @Override
                        public boolean execucao() throws Exception {
                            SCE2011BO sce2011 = ProcessoMultitec.factory.getSCE2011BO();
                            sce2011.setControleThread(getControleThread());
                            // Atualizando campos
                            sce2011.atualizaParametro("NUMLIVROP7", txtLivro.getText());
                            sce2011.atualizaParametro("ULTPAGLIVROP7", txtPagina.getText());
                            return true;
                        }
                    }.iniciaExecucao();

                } catch (Exception e) {
                    TelaErro.trataErro(e, "Erro ao atualizar dados dos Parâmetros Gerais do SAM.");
                }
            }
        }
    }

    /**
     * Enables the totalling checkboxes while "by group" is selected and disables them when it is
     * deselected; the two sibling handlers below do the same for their own buttons.
     */
    private void rdoPorGrupoInventarioItemStateChanged(ItemEvent e) {
        if (rdoPorGrupoInventario.isSelected()) {
            chkTotalizarUnidMedida.setHabilitado(true);
            chkTotalQtd.setHabilitado(true);
        } else {
            chkTotalizarUnidMedida.setHabilitado(false);
            chkTotalQtd.setHabilitado(false);
        }
    }

    /**
     * Same enable/disable rule for the subgroup summary; selecting "Nenhum" deselects whichever
     * summary option was active, which disables both checkboxes.
     */
    private void rdoPorSubGrupoInventarioItemStateChanged(ItemEvent e) {
        if (rdoPorSubGrupoInventario.isSelected()) {
            chkTotalizarUnidMedida.setHabilitado(true);
            chkTotalQtd.setHabilitado(true);
        } else {
            chkTotalizarUnidMedida.setHabilitado(false);
            chkTotalQtd.setHabilitado(false);
        }
    }

    /**
     * Same rule for the combined group and subgroup summary, which maps to level 3 in the book
     * report.
     */
    private void rdoPorGrupoSubGrupoInventarioItemStateChanged(ItemEvent e) {
        if (rdoPorGrupoSubGrupoInventario.isSelected()) {
            chkTotalizarUnidMedida.setHabilitado(true);
            chkTotalQtd.setHabilitado(true);
        } else {
            chkTotalizarUnidMedida.setHabilitado(false);
            chkTotalQtd.setHabilitado(false);
        }
    }

    /**
     * Plain accessors that hand out the form's components; they return the live widgets, so
     * changing them affects the open dialog.
     */
    public CheckBox getChkRascunho() {
        return chkRascunho;
    }

    public Label getLabel13() {
        return label13;
    }

    public Label getLabel4() {
        return label4;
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

    public Label getLabel8() {
        return label8;
    }

    public Panel getPanel5() {
        return panel5;
    }

    public Panel getPnlDetalhamento2() {
        return pnlDetalhamento2;
    }

    public Panel getPnlImpressao() {
        return pnlImpressao;
    }

    public Panel getPnlLivro() {
        return pnlLivro;
    }

    public RadioButton getRdoFolha() {
        return rdoFolha;
    }

    public RadioButton getRdoLivro() {
        return rdoLivro;
    }

    public RadioButton getRdoPagina() {
        return rdoPagina;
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

    public TextFieldData getTxtDataSaldo() {
        return txtDataSaldo;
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
     * The summary-option and totalling accessors expose the same widgets whose listeners and
     * enabled state are managed above.
     */
    public RadioButton getRdoPorGrupoInventario() {
        return rdoPorGrupoInventario;
    }

    public RadioButton getRdoPorSubGrupoInventario() {
        return rdoPorSubGrupoInventario;
    }

    public RadioButton getRdoPorGrupoSubGrupoInventario() {
        return rdoPorGrupoSubGrupoInventario;
    }

    public CheckBox getChkTotalQtd() {
        return chkTotalQtd;
    }

    public CheckBox getChkTotalizarUnidMedida() {
        return chkTotalizarUnidMedida;
    }

}
