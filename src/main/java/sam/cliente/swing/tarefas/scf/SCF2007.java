/*
 * Builds a filter dialog for a report of documents by cost centre or nature, then passes the
 * chosen filters to SCF2007BO to produce the report data. initComponents places every panel by
 * absolute bounds and groups the radio buttons. It also pairs each initial/final code field with a
 * ControleDeNavegacao that fills the description label beside it and feeds a ButtonList.
 * windowLoad then runs inicialFinal on the seven pairs. The six class buttons share handlers that
 * retitle the report and enable or reset the payment-date panel. executaImprimir reads every
 * control, adds header parameters and runs the BO inside a MultitecSwingThread, storing the result
 * in print.
 */
package sam.cliente.swing.tarefas.scf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scf.SCF2007BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab02;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab40;
import sam.vo.cgs.Ab49;
import sam.vo.cgs.Ab80;

/**
 * <h1>Relat\u00f3rio de Documentos por Centros de Custo e Naturezas</h1>
 */
public class SCF2007 extends TelaRelatorio {

    /**
     * Panel titled Classe, holding the six mutually exclusive class buttons below. The selected
     * class sets the report title, decides whether the payment panel is enabled, and supplies the
     * first two arguments sent to the BO.
     */
    private Panel panel2;
    private RadioButton rdoAReceber;
    private RadioButton rdoRecebidos;
    private RadioButton rdoAPagar;
    private RadioButton rdoPagos;
    private RadioButton rdoRecRecebidos;
    private RadioButton rdoPagPagos;
    /**
     * pnlDatas, pnlDatas2, pnlPgto and pnlDatas3 each hold an initial/final date pair, for
     * Vencimento, Emissão, the payment range and Lançamento. All four pairs reach the BO as parsed
     * dates. Only the payment pair is switched on and off by the class handlers.
     */
    private Panel pnlDatas;
    private Label lblDa02DtVctoIni;
    private TextFieldData txtDtVctoIni;
    private Label lblDa02DtVctoFim;
    private TextFieldData txtDtVctoFin;
    private Panel pnlDatas2;
    private Label lblDa02DtVctoIni2;
    private Label lblDa02DtVctoFim2;
    private TextFieldData txtDtEmisIni;
    private TextFieldData txtDtEmisFim;
    private Panel panel5;
    private Panel panel6;
    /**
     * Vencimento choice inside Considerar. Only rdoVctoReal.isSelected() reaches the BO, so
     * Nominal arrives there as false.
     */
    private RadioButton rdoVctoReal;
    private RadioButton rdoVctoNominal;
    private Panel panel8;
    /**
     * The three forecast/real buttons are reduced to one int in executaImprimir: Real gives 0,
     * Previsão gives 1, and anything else gives 2, which is the Real e Previsão default.
     */
    private RadioButton rdoPrevisao;
    private RadioButton rdoReal;
    private RadioButton rdoRealPrev;
    /**
     * Each of the seven code-range panels follows one pattern. It has an initial and a final
     * TextFieldNavegacao, a lowered-bevel Label beside each for the looked-up description, and a
     * ButtonList configured with both navigation controls of the range.
     */
    private Panel pnlControleAb49;
    private Label labelAb49codigoIni;
    private TextFieldNavegacao nvgAb49I;
    private Label labelAb49codigoFin;
    private TextFieldNavegacao nvgAb49F;
    private ButtonList btlAb49;
    private Label lblAb49descrF;
    private Label lblAb49descrI;
    private Panel pnlControleDa02port3;
    private Label labelDa02oper3;
    /**
     * Operation range fields. Lookups from them are limited to ab19grupo = 1 by the overriding
     * controls built in initComponents.
     */
    private TextFieldNavegacao nvgAb19F;
    private Label lblAb19descrF;
    private Label labelDa02oper2;
    private TextFieldNavegacao nvgAb19I;
    private Label lblAb19descrI;
    private ButtonList btlAb19;
    private Panel pnlControleDa02port2;
    private Label labelDa02port2;
    private TextFieldNavegacao nvgAb02I;
    private Label lblAb02descrI;
    private Label labelDa02port3;
    private TextFieldNavegacao nvgAb02F;
    private Label lblAb02descrF;
    private ButtonList btlAb02;
    /**
     * Documentos range panel, bound to Ab15 further down. Its Inicial/Final captions are the
     * generically named label2 and label3.
     */
    private Panel panel9;
    private TextFieldNavegacao nvgAb15I;
    private Label lblAb15DescrI;
    private ButtonList btlAb15;
    private TextFieldNavegacao nvgAb15F;
    private Label lblAb15DescrF;
    private Label label2;
    private Label label3;
    private Panel pnlControleAb20;
    private Label labelAb20codigoIni;
    private TextFieldNavegacao nvgAb20I;
    private Label lblAb20nomeI;
    private Label labelAb20codigoFin;
    private TextFieldNavegacao nvgAb20F;
    private Label lblAb20nomeF;
    private ButtonList btlAb20;
    private Panel pnlControleAb40;
    private Label labelAb40codigoIni;
    private TextFieldNavegacao nvgAb40I;
    private Label lblAb40nomeI;
    private Label labelAb40codigoFin;
    private TextFieldNavegacao nvgAb40F;
    private Label lblAb40nomeF;
    private ButtonList btlAb40;
    private Panel panel7;
    /**
     * Agrupamento choice. The BO receives it as a single boolean, true when Centro de Custo is
     * selected.
     */
    private RadioButton rdoCCusto;
    private RadioButton rdoNatureza;
    private Panel pnlPgto;
    private Label lblDa02DtVctoIni3;
    private Label lblDa02DtVctoFim3;
    /**
     * Payment range. The A receber and A Pagar handlers overwrite these with 01/01/1900 and
     * 31/12/2099 each time they run. executaImprimir prints this range as the header period for
     * the other four classes.
     */
    private TextFieldData txtDtPgtoIni;
    private TextFieldData txtDtPgtoFim;
    /**
     * Pagamento/Baixa choice for the payment range. Only rdoPagamento.isSelected() is read, both
     * as the ISPAGAMENTO header parameter and as a BO argument.
     */
    private RadioButton rdoBaixa;
    private RadioButton rdoPagamento;
    private Panel panel1;
    /**
     * Detalhamento choice, passed to the BO as true when Analítico is selected.
     */
    private RadioButton rdoAnalitico;
    private RadioButton rdoSintetico;
    private Panel pnlDatas3;
    private Label lblDa02DtVctoIni4;
    private Label lblDa02DtVctoFim4;
    private TextFieldData txtDtLctoIni;
    private TextFieldData txtDtLctoFin;
    private Panel pnlControleAa80;
    private Label labelAb80codigoIni;
    private TextFieldNavegacao nvgAb80I;
    private Label labelAb80codigoFin;
    private TextFieldNavegacao nvgAb80F;
    private ButtonList btlAb80;
    private Label lblAa80naI;
    private Label lblAa80naF;
    
    // controle
    private ControleDeNavegacao controleAb49Ini;
    /**
     * Navigation controls come in Ini/Fin pairs, one pair per code range, and controleAb49Ini
     * above opens the first pair. Each pair is handed to its ButtonList in initComponents and to
     * ControleDeNavegacao.inicialFinal in windowLoad.
     */
    private ControleDeNavegacao controleAb49Fin;
    private ControleDeNavegacao controleAb02Ini;
    private ControleDeNavegacao controleAb02Fin;
    private ControleDeNavegacao controleAb19Ini;
    private ControleDeNavegacao controleAb19Fin;
    private ControleDeNavegacao controleAb15Ini;
    private ControleDeNavegacao controleAb15Fin;
    private ControleDeNavegacao controleAb20Ini;
    private ControleDeNavegacao controleAb20Fin;
    private ControleDeNavegacao controleAb40Ini;
    private ControleDeNavegacao controleAb40Fin;
    private ControleDeNavegacao controleAb80Ini;
    private ControleDeNavegacao controleAb80Fin;

    /**
     * Sets the window title, builds the form, then writes the default report name. The name is set
     * here because the default class is selected before its listener exists, so tituloRelatorio
     * never runs for it at start-up.
     */
    public SCF2007(Frame parent) {
        super(parent);
        this.setTitle("SCF2007 - Documentos por Centros de Custo e Naturezas");
        initComponents();
        // Same text tituloRelatorio produces for A receber, the class selected by default.
        super.getTxtNomeRelatorio().setText("Documentos a Receber");
    }

    /**
     * Every component is created first and configured afterwards, so a listener firing during
     * setup finds the buttons, payment fields and payment panel already created. The order is:
     * place each panel's children, derive the panel's preferred size, add it to the content pane,
     * size the content pane, pack and centre, form the button groups, then wire the navigation
     * controls and focus order.
     */
    protected void initComponents() {
        panel2 = new Panel();
        rdoAReceber = new RadioButton();
        rdoRecebidos = new RadioButton();
        rdoAPagar = new RadioButton();
        rdoPagos = new RadioButton();
        rdoRecRecebidos = new RadioButton();
        rdoPagPagos = new RadioButton();
        pnlDatas = new Panel();
        lblDa02DtVctoIni = new Label();
        txtDtVctoIni = new TextFieldData();
        lblDa02DtVctoFim = new Label();
        txtDtVctoFin = new TextFieldData();
        pnlDatas2 = new Panel();
        lblDa02DtVctoIni2 = new Label();
        lblDa02DtVctoFim2 = new Label();
        txtDtEmisIni = new TextFieldData();
        txtDtEmisFim = new TextFieldData();
        panel5 = new Panel();
        panel6 = new Panel();
        rdoVctoReal = new RadioButton();
        rdoVctoNominal = new RadioButton();
        panel8 = new Panel();
        rdoPrevisao = new RadioButton();
        rdoReal = new RadioButton();
        rdoRealPrev = new RadioButton();
        pnlControleAb49 = new Panel();
        labelAb49codigoIni = new Label();
        nvgAb49I = new TextFieldNavegacao();
        labelAb49codigoFin = new Label();
        nvgAb49F = new TextFieldNavegacao();
        btlAb49 = new ButtonList();
        lblAb49descrF = new Label();
        lblAb49descrI = new Label();
        pnlControleDa02port3 = new Panel();
        labelDa02oper3 = new Label();
        nvgAb19F = new TextFieldNavegacao();
        lblAb19descrF = new Label();
        labelDa02oper2 = new Label();
        nvgAb19I = new TextFieldNavegacao();
        lblAb19descrI = new Label();
        btlAb19 = new ButtonList();
        pnlControleDa02port2 = new Panel();
        labelDa02port2 = new Label();
        nvgAb02I = new TextFieldNavegacao();
        lblAb02descrI = new Label();
        labelDa02port3 = new Label();
        nvgAb02F = new TextFieldNavegacao();
        lblAb02descrF = new Label();
        btlAb02 = new ButtonList();
        panel9 = new Panel();
        nvgAb15I = new TextFieldNavegacao();
        lblAb15DescrI = new Label();
        btlAb15 = new ButtonList();
        nvgAb15F = new TextFieldNavegacao();
        lblAb15DescrF = new Label();
        label2 = new Label();
        label3 = new Label();
        pnlControleAb20 = new Panel();
        labelAb20codigoIni = new Label();
        nvgAb20I = new TextFieldNavegacao();
        lblAb20nomeI = new Label();
        labelAb20codigoFin = new Label();
        nvgAb20F = new TextFieldNavegacao();
        lblAb20nomeF = new Label();
        btlAb20 = new ButtonList();
        pnlControleAb40 = new Panel();
        labelAb40codigoIni = new Label();
        nvgAb40I = new TextFieldNavegacao();
        lblAb40nomeI = new Label();
        labelAb40codigoFin = new Label();
        nvgAb40F = new TextFieldNavegacao();
        lblAb40nomeF = new Label();
        btlAb40 = new ButtonList();
        panel7 = new Panel();
        rdoCCusto = new RadioButton();
        rdoNatureza = new RadioButton();
        pnlPgto = new Panel();
        lblDa02DtVctoIni3 = new Label();
        lblDa02DtVctoFim3 = new Label();
        txtDtPgtoIni = new TextFieldData();
        txtDtPgtoFim = new TextFieldData();
        rdoBaixa = new RadioButton();
        rdoPagamento = new RadioButton();
        panel1 = new Panel();
        rdoAnalitico = new RadioButton();
        rdoSintetico = new RadioButton();
        pnlDatas3 = new Panel();
        lblDa02DtVctoIni4 = new Label();
        lblDa02DtVctoFim4 = new Label();
        txtDtLctoIni = new TextFieldData();
        txtDtLctoFin = new TextFieldData();
        pnlControleAa80 = new Panel();
        labelAb80codigoIni = new Label();
        nvgAb80I = new TextFieldNavegacao();
        labelAb80codigoFin = new Label();
        nvgAb80F = new TextFieldNavegacao();
        btlAb80 = new ButtonList();
        lblAa80naI = new Label();
        lblAa80naF = new Label();
        Container contentPane = this.getContentPane();
        // With a null layout nothing is positioned automatically. Each child appears only at the
        // bounds set for it, and a child left without setBounds keeps a zero size.
        contentPane.setLayout(null);
        panel2.setBorder(new TitledBorder(null, "Classe", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        panel2.setLayout(null);
        rdoAReceber.setText("A receber");
        // Selected before the listener is attached and before the button group exists, so no item
        // event fires for this default.
        rdoAReceber.setSelected(true);
        rdoAReceber.setSelectDefault(true);
        // Each class button forwards to its own handler. An ItemListener fires on both selection
        // and deselection, and the handlers never check e.getStateChange(). They therefore run for
        // the button being left as well as for the one being chosen.
        rdoAReceber.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                rdoAReceberItemStateChanged(e);
            }
        });
        panel2.add(rdoAReceber);
        rdoAReceber.setBounds(8, 13, 72, 16);
        rdoRecebidos.setText("Recebidos");
        rdoRecebidos.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                rdoRecebidosItemStateChanged(e);
            }
        });
        panel2.add(rdoRecebidos);
        rdoRecebidos.setBounds(8, 30, 72, 16);
        rdoAPagar.setText("A Pagar");
        rdoAPagar.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                rdoAPagarItemStateChanged(e);
            }
        });
        panel2.add(rdoAPagar);
        rdoAPagar.setBounds(8, 47, 56, 16);
        rdoPagos.setText("Pagos");
        rdoPagos.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                rdoPagosItemStateChanged(e);
            }
        });
        panel2.add(rdoPagos);
        rdoPagos.setBounds(8, 64, 56, 16);
        rdoRecRecebidos.setText("Receber/Recebidos");
        rdoRecRecebidos.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                rdoRecRecebidosItemStateChanged(e);
            }
        });
        panel2.add(rdoRecRecebidos);
        // Width comes from the preferred size because this caption is longer than the fixed 72 px
        // used above. Height stays 16, so the rows keep their 17 px step: 13, 30, 47, 64, 81, 98.
        rdoRecRecebidos.setBounds(8, 81, rdoRecRecebidos.getPreferredSize().width, 16);
        rdoPagPagos.setText("Pagar/Pagos");
        rdoPagPagos.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                rdoPagPagosItemStateChanged(e);
            }
        });
        panel2.add(rdoPagPagos);
        rdoPagPagos.setBounds(8, 98, rdoPagPagos.getPreferredSize().width, 16);
        // n\u00e3o tire o c\u00f3digo abaixo
        {
            // With no layout manager the panel cannot work out a preferred size from its children,
            // so this block derives one. It takes the furthest right and bottom edges of any
            // child, then adds the right and bottom insets; the left and top insets are already in
            // each child's x and y. Here the lowest child is rdoPagPagos at 98 + 16 = 114, plus
            // the bottom inset. The block has to run after every child has its bounds.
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
        // The content pane also has no layout, so these explicit bounds, not the preferred size
        // just computed, decide where the panel appears. The left column spans x 2 to 146 and
        // stacks Classe, Vencimento, Emissão, the payment panel and Lançamento from y 0 to 380.
        panel2.setBounds(2, 0, 144, 120);
        pnlDatas.setBorder(new TitledBorder(null, "Vencimento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        pnlDatas.setLayout(null);
        lblDa02DtVctoIni.setText("Inicial");
        pnlDatas.add(lblDa02DtVctoIni);
        // Rectangle(Point, Dimension) pins the label's corner and keeps its natural size. Labels
        // sit 6 px lower than the top of their field, at 22 against 16.
        lblDa02DtVctoIni.setBounds(new Rectangle(new Point(8, 22), lblDa02DtVctoIni.getPreferredSize()));
        // The default range 01/01/1900 to 31/12/2099 admits any date in those years. The same two
        // literals appear in the other date panels and in the two payment-reset handlers, so a
        // change to the defaults has to be made in each place.
        txtDtVctoIni.setText("01/01/1900");
        pnlDatas.add(txtDtVctoIni);
        txtDtVctoIni.setBounds(37, 16, 100, txtDtVctoIni.getPreferredSize().height);
        lblDa02DtVctoFim.setText("Final");
        pnlDatas.add(lblDa02DtVctoFim);
        lblDa02DtVctoFim.setBounds(new Rectangle(new Point(8, 45), lblDa02DtVctoFim.getPreferredSize()));
        txtDtVctoFin.setText("31/12/2099");
        pnlDatas.add(txtDtVctoFin);
        txtDtVctoFin.setBounds(37, 39, 100, txtDtVctoFin.getPreferredSize().height);
        // n\u00e3o tire o c\u00f3digo abaixo
        {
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
        contentPane.add(pnlDatas);
        pnlDatas.setBounds(2, 119, 144, 66);
        pnlDatas2.setBorder(new TitledBorder(null, "Emiss\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        pnlDatas2.setLayout(null);
        lblDa02DtVctoIni2.setText("Inicial");
        pnlDatas2.add(lblDa02DtVctoIni2);
        lblDa02DtVctoIni2.setBounds(new Rectangle(new Point(8, 22), lblDa02DtVctoIni2.getPreferredSize()));
        lblDa02DtVctoFim2.setText("Final");
        pnlDatas2.add(lblDa02DtVctoFim2);
        lblDa02DtVctoFim2.setBounds(new Rectangle(new Point(8, 45), lblDa02DtVctoFim2.getPreferredSize()));
        txtDtEmisIni.setText("01/01/1900");
        pnlDatas2.add(txtDtEmisIni);
        // The Emissão, payment and Lançamento fields use a fixed height of 20, where the
        // Vencimento fields take their preferred height.
        txtDtEmisIni.setBounds(37, 16, 100, 20);
        txtDtEmisFim.setText("31/12/2099");
        pnlDatas2.add(txtDtEmisFim);
        txtDtEmisFim.setBounds(37, 39, 100, 20);
        // n\u00e3o tire o c\u00f3digo abaixo
        {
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
        contentPane.add(pnlDatas2);
        pnlDatas2.setBounds(2, 184, 144, 66);
        // Considerar holds two nested panels: Vencimento (panel6) and an untitled forecast/real
        // panel (panel8). Both must be added before Considerar's own preferred-size block runs.
        panel5.setBorder(new TitledBorder(null, "Considerar", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        panel5.setLayout(null);
        panel6.setBorder(new TitledBorder(null, "Vencimento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        panel6.setLayout(null);
        rdoVctoReal.setText("Real");
        rdoVctoReal.setSelected(true);
        rdoVctoReal.setSelectDefault(true);
        panel6.add(rdoVctoReal);
        // Real sits at y 15 and Nominal at y 37, 22 px apart, inside a panel bounded to 84 by 62
        // within Considerar.
        rdoVctoReal.setBounds(new Rectangle(new Point(9, 15), rdoVctoReal.getPreferredSize()));
        rdoVctoNominal.setText("Nominal");
        panel6.add(rdoVctoNominal);
        rdoVctoNominal.setBounds(new Rectangle(new Point(9, 37), rdoVctoNominal.getPreferredSize()));
        // n\u00e3o tire o c\u00f3digo abaixo
        {
            Dimension preferredSize = new Dimension();
            for (int i = 0; i < panel6.getComponentCount(); i++) {
                Rectangle bounds = panel6.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = panel6.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            panel6.setMinimumSize(preferredSize);
            panel6.setPreferredSize(preferredSize);
        }
        panel5.add(panel6);
        panel6.setBounds(6, 14, 84, 62);
        panel8.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        panel8.setLayout(null);
        rdoPrevisao.setText("Previs\u00e3o");
        panel8.add(rdoPrevisao);
        rdoPrevisao.setBounds(5, 18, rdoPrevisao.getPreferredSize().width, 16);
        rdoReal.setText("Real");
        panel8.add(rdoReal);
        rdoReal.setBounds(5, 34, rdoReal.getPreferredSize().width, 16);
        rdoRealPrev.setText("Real e Previs\u00e3o");
        rdoRealPrev.setSelected(true);
        rdoRealPrev.setSelectDefault(true);
        panel8.add(rdoRealPrev);
        // Real e Previsão is placed on top at y 2, above Previsão at 18 and Real at 34, and is the
        // default. It is created last, and in executaImprimir it maps to the value 2.
        rdoRealPrev.setBounds(5, 2, rdoRealPrev.getPreferredSize().width, 16);
        // n\u00e3o tire o c\u00f3digo abaixo
        {
            Dimension preferredSize = new Dimension();
            for (int i = 0; i < panel8.getComponentCount(); i++) {
                Rectangle bounds = panel8.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = panel8.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            panel8.setMinimumSize(preferredSize);
            panel8.setPreferredSize(preferredSize);
        }
        panel5.add(panel8);
        // panel8 starts at x 93, three pixels right of panel6's right edge at 6 + 84 = 90.
        panel8.setBounds(93, 21, 112, 52);
        // n\u00e3o tire o c\u00f3digo abaixo
        {
            // Placed after both nested panels so their bounds are counted. The width comes from
            // panel8, 93 + 112 = 205, and the height from panel6, 14 + 62 = 76, each before the
            // insets are added.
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
        // The bottom row starts at y 381. Considerar spans x 2 to 215, Agrupamento 215 to 325 and
        // Detalhamento 326 to 424, each 80 px tall.
        panel5.setBounds(2, 381, 213, 80);
        pnlControleAb49.setBorder(new TitledBorder(null, "C\u00f3digos de Lan\u00e7amentos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        pnlControleAb49.setLayout(null);
        labelAb49codigoIni.setText("Inicial");
        pnlControleAb49.add(labelAb49codigoIni);
        labelAb49codigoIni.setBounds(new Rectangle(new Point(7, 22), labelAb49codigoIni.getPreferredSize()));
        // Maximum code lengths differ per range: 3 here, 2 for Operação, 4 for Portador, 5 for
        // Documentos, 7 for Centros de Custo, 9 for Natureza and 10 for Entidades.
        nvgAb49I.setMaxLength(3);
        pnlControleAb49.add(nvgAb49I);
        nvgAb49I.setBounds(39, 16, 50, nvgAb49I.getPreferredSize().height);
        labelAb49codigoFin.setText("Final");
        pnlControleAb49.add(labelAb49codigoFin);
        labelAb49codigoFin.setBounds(new Rectangle(new Point(7, 45), labelAb49codigoFin.getPreferredSize()));
        nvgAb49F.setMaxLength(3);
        pnlControleAb49.add(nvgAb49F);
        nvgAb49F.setBounds(39, 39, 50, nvgAb49F.getPreferredSize().height);
        pnlControleAb49.add(btlAb49);
        // Every 467-wide range panel puts its 40 by 31 ButtonList at x 421. The description labels
        // beside the fields all end by x 419.
        btlAb49.setBounds(421, 22, 40, 31);
        lblAb49descrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
        pnlControleAb49.add(lblAb49descrF);
        lblAb49descrF.setBounds(92, 39, 326, 20);
        lblAb49descrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
        pnlControleAb49.add(lblAb49descrI);
        lblAb49descrI.setBounds(92, 16, 326, 20);
        // n\u00e3o tire o c\u00f3digo abaixo
        {
            Dimension preferredSize = new Dimension();
            for (int i = 0; i < pnlControleAb49.getComponentCount(); i++) {
                Rectangle bounds = pnlControleAb49.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = pnlControleAb49.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            pnlControleAb49.setMinimumSize(preferredSize);
            pnlControleAb49.setPreferredSize(preferredSize);
        }
        contentPane.add(pnlControleAb49);
        // Códigos de Lançamentos sits at y 251 in the right column, below the Portador and
        // Operação pair that share the 187 row.
        pnlControleAb49.setBounds(147, 251, 467, 65);
        pnlControleDa02port3.setBorder(new TitledBorder(null, "Opera\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        pnlControleDa02port3.setLayout(null);
        labelDa02oper3.setText("Final");
        pnlControleDa02port3.add(labelDa02oper3);
        labelDa02oper3.setBounds(new Rectangle(new Point(8, 44), labelDa02oper3.getPreferredSize()));
        nvgAb19F.setMaxLength(2);
        pnlControleDa02port3.add(nvgAb19F);
        nvgAb19F.setBounds(37, 38, 49, 20);
        lblAb19descrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
        pnlControleDa02port3.add(lblAb19descrF);
        lblAb19descrF.setBounds(88, 38, 98, 20);
        labelDa02oper2.setText("Inicial");
        pnlControleDa02port3.add(labelDa02oper2);
        labelDa02oper2.setBounds(new Rectangle(new Point(8, 21), labelDa02oper2.getPreferredSize()));
        nvgAb19I.setMaxLength(2);
        pnlControleDa02port3.add(nvgAb19I);
        nvgAb19I.setBounds(37, 15, 49, 20);
        lblAb19descrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
        pnlControleDa02port3.add(lblAb19descrI);
        lblAb19descrI.setBounds(88, 15, 98, 20);
        pnlControleDa02port3.add(btlAb19);
        btlAb19.setBounds(189, 20, 40, 31);
        // n\u00e3o tire o c\u00f3digo abaixo
        {
            Dimension preferredSize = new Dimension();
            for (int i = 0; i < pnlControleDa02port3.getComponentCount(); i++) {
                Rectangle bounds = pnlControleDa02port3.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = pnlControleDa02port3.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            pnlControleDa02port3.setMinimumSize(preferredSize);
            pnlControleDa02port3.setPreferredSize(preferredSize);
        }
        contentPane.add(pnlControleDa02port3);
        // Operação takes the right half of the 187 row, from x 380 to 614. That matches the
        // full-width panels' right edge at 147 + 467 = 614.
        pnlControleDa02port3.setBounds(380, 187, 234, 65);
        pnlControleDa02port2.setBorder(new TitledBorder(null, "Portador", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        pnlControleDa02port2.setLayout(null);
        labelDa02port2.setText("Inicial");
        pnlControleDa02port2.add(labelDa02port2);
        labelDa02port2.setBounds(new Rectangle(new Point(7, 20), labelDa02port2.getPreferredSize()));
        nvgAb02I.setMaxLength(4);
        pnlControleDa02port2.add(nvgAb02I);
        nvgAb02I.setBounds(39, 14, 58, 20);
        lblAb02descrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
        pnlControleDa02port2.add(lblAb02descrI);
        lblAb02descrI.setBounds(99, 14, 86, 20);
        labelDa02port3.setText("Final");
        pnlControleDa02port2.add(labelDa02port3);
        labelDa02port3.setBounds(7, 43, 27, 14);
        nvgAb02F.setMaxLength(4);
        pnlControleDa02port2.add(nvgAb02F);
        nvgAb02F.setBounds(39, 37, 58, 20);
        lblAb02descrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
        pnlControleDa02port2.add(lblAb02descrF);
        lblAb02descrF.setBounds(99, 37, 86, 20);
        pnlControleDa02port2.add(btlAb02);
        btlAb02.setBounds(188, 20, 40, 31);
        // n\u00e3o tire o c\u00f3digo abaixo
        {
            Dimension preferredSize = new Dimension();
            for (int i = 0; i < pnlControleDa02port2.getComponentCount(); i++) {
                Rectangle bounds = pnlControleDa02port2.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = pnlControleDa02port2.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            pnlControleDa02port2.setMinimumSize(preferredSize);
            pnlControleDa02port2.setPreferredSize(preferredSize);
        }
        contentPane.add(pnlControleDa02port2);
        pnlControleDa02port2.setBounds(147, 187, 234, 65);
        panel9.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        panel9.setLayout(null);
        nvgAb15I.setMaxLength(5);
        panel9.add(nvgAb15I);
        nvgAb15I.setBounds(38, 15, 67, 20);
        lblAb15DescrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel9.add(lblAb15DescrI);
        lblAb15DescrI.setBounds(107, 15, 311, 20);
        panel9.add(btlAb15);
        btlAb15.setBounds(421, 20, 40, 31);
        nvgAb15F.setMaxLength(5);
        panel9.add(nvgAb15F);
        nvgAb15F.setBounds(38, 37, 67, 20);
        lblAb15DescrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel9.add(lblAb15DescrF);
        lblAb15DescrF.setBounds(107, 37, 311, 20);
        label2.setText("Inicial");
        panel9.add(label2);
        label2.setBounds(new Rectangle(new Point(7, 21), label2.getPreferredSize()));
        label3.setText("Final");
        panel9.add(label3);
        label3.setBounds(new Rectangle(new Point(7, 43), label3.getPreferredSize()));
        // n\u00e3o tire o c\u00f3digo abaixo
        {
            Dimension preferredSize = new Dimension();
            for (int i = 0; i < panel9.getComponentCount(); i++) {
                Rectangle bounds = panel9.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = panel9.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            panel9.setMinimumSize(preferredSize);
            panel9.setPreferredSize(preferredSize);
        }
        contentPane.add(panel9);
        // Right column from the top: Centros de Custo at y 0, Natureza at 61, Documentos at 126,
        // the Portador/Operação row at 187, Códigos de Lançamentos at 251 and Entidades at 315.
        panel9.setBounds(147, 126, 467, 62);
        pnlControleAb20.setBorder(new TitledBorder(null, "Centros de Custo", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        pnlControleAb20.setLayout(null);
        labelAb20codigoIni.setText("Inicial");
        pnlControleAb20.add(labelAb20codigoIni);
        labelAb20codigoIni.setBounds(new Rectangle(new Point(8, 18), labelAb20codigoIni.getPreferredSize()));
        nvgAb20I.setMaxLength(7);
        pnlControleAb20.add(nvgAb20I);
        nvgAb20I.setBounds(39, 15, 78, nvgAb20I.getPreferredSize().height);
        lblAb20nomeI.setBorder(new BevelBorder(BevelBorder.LOWERED));
        pnlControleAb20.add(lblAb20nomeI);
        lblAb20nomeI.setBounds(120, 15, 298, 20);
        labelAb20codigoFin.setText("Final");
        pnlControleAb20.add(labelAb20codigoFin);
        labelAb20codigoFin.setBounds(new Rectangle(new Point(8, 40), labelAb20codigoFin.getPreferredSize()));
        nvgAb20F.setMaxLength(7);
        pnlControleAb20.add(nvgAb20F);
        nvgAb20F.setBounds(39, 37, 78, nvgAb20F.getPreferredSize().height);
        lblAb20nomeF.setBorder(new BevelBorder(BevelBorder.LOWERED));
        pnlControleAb20.add(lblAb20nomeF);
        lblAb20nomeF.setBounds(120, 37, 298, 20);
        pnlControleAb20.add(btlAb20);
        btlAb20.setBounds(421, 21, 40, 31);
        // n\u00e3o tire o c\u00f3digo abaixo
        {
            Dimension preferredSize = new Dimension();
            for (int i = 0; i < pnlControleAb20.getComponentCount(); i++) {
                Rectangle bounds = pnlControleAb20.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = pnlControleAb20.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            pnlControleAb20.setMinimumSize(preferredSize);
            pnlControleAb20.setPreferredSize(preferredSize);
        }
        contentPane.add(pnlControleAb20);
        pnlControleAb20.setBounds(147, 0, 467, 62);
        pnlControleAb40.setBorder(new TitledBorder(null, "Natureza", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        pnlControleAb40.setLayout(null);
        labelAb40codigoIni.setText("Inicial");
        pnlControleAb40.add(labelAb40codigoIni);
        labelAb40codigoIni.setBounds(new Rectangle(new Point(8, 21), labelAb40codigoIni.getPreferredSize()));
        nvgAb40I.setMaxLength(9);
        pnlControleAb40.add(nvgAb40I);
        nvgAb40I.setBounds(38, 15, 92, nvgAb40I.getPreferredSize().height);
        lblAb40nomeI.setBorder(new BevelBorder(BevelBorder.LOWERED));
        pnlControleAb40.add(lblAb40nomeI);
        lblAb40nomeI.setBounds(133, 15, 286, 20);
        labelAb40codigoFin.setText("Final");
        pnlControleAb40.add(labelAb40codigoFin);
        labelAb40codigoFin.setBounds(new Rectangle(new Point(8, 44), labelAb40codigoFin.getPreferredSize()));
        nvgAb40F.setMaxLength(9);
        pnlControleAb40.add(nvgAb40F);
        nvgAb40F.setBounds(38, 38, 92, nvgAb40F.getPreferredSize().height);
        lblAb40nomeF.setBorder(new BevelBorder(BevelBorder.LOWERED));
        pnlControleAb40.add(lblAb40nomeF);
        lblAb40nomeF.setBounds(133, 38, 286, 20);
        pnlControleAb40.add(btlAb40);
        btlAb40.setBounds(421, 20, 40, 31);
        // n\u00e3o tire o c\u00f3digo abaixo
        {
            Dimension preferredSize = new Dimension();
            for (int i = 0; i < pnlControleAb40.getComponentCount(); i++) {
                Rectangle bounds = pnlControleAb40.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = pnlControleAb40.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            pnlControleAb40.setMinimumSize(preferredSize);
            pnlControleAb40.setPreferredSize(preferredSize);
        }
        contentPane.add(pnlControleAb40);
        pnlControleAb40.setBounds(147, 61, 467, 65);
        panel7.setBorder(new TitledBorder(null, "Agrupamento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        panel7.setLayout(null);
        rdoCCusto.setText("Centro de Custo");
        rdoCCusto.setSelected(true);
        rdoCCusto.setSelectDefault(true);
        panel7.add(rdoCCusto);
        rdoCCusto.setBounds(new Rectangle(new Point(8, 20), rdoCCusto.getPreferredSize()));
        rdoNatureza.setText("Natureza");
        panel7.add(rdoNatureza);
        // Natureza gets a fixed width of 97 but keeps its preferred height.
        rdoNatureza.setBounds(8, 44, 97, rdoNatureza.getPreferredSize().height);
        // n\u00e3o tire o c\u00f3digo abaixo
        {
            Dimension preferredSize = new Dimension();
            for (int i = 0; i < panel7.getComponentCount(); i++) {
                Rectangle bounds = panel7.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = panel7.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            panel7.setMinimumSize(preferredSize);
            panel7.setPreferredSize(preferredSize);
        }
        contentPane.add(panel7);
        panel7.setBounds(215, 381, 110, 80);
        // The payment panel has no caption text. Its top row holds the Pagamento choice at x 5 and
        // Baixa at x 93, above the two date fields.
        pnlPgto.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        pnlPgto.setLayout(null);
        lblDa02DtVctoIni3.setText("Inicial");
        pnlPgto.add(lblDa02DtVctoIni3);
        lblDa02DtVctoIni3.setBounds(new Rectangle(new Point(5, 25), lblDa02DtVctoIni3.getPreferredSize()));
        lblDa02DtVctoFim3.setText("Final");
        pnlPgto.add(lblDa02DtVctoFim3);
        lblDa02DtVctoFim3.setBounds(new Rectangle(new Point(5, 47), lblDa02DtVctoFim3.getPreferredSize()));
        txtDtPgtoIni.setText("01/01/1900");
        pnlPgto.add(txtDtPgtoIni);
        txtDtPgtoIni.setBounds(34, 19, 100, 20);
        txtDtPgtoFim.setText("31/12/2099");
        pnlPgto.add(txtDtPgtoFim);
        txtDtPgtoFim.setBounds(34, 41, 100, 20);
        rdoBaixa.setText("Baixa");
        pnlPgto.add(rdoBaixa);
        rdoBaixa.setBounds(93, 3, rdoBaixa.getPreferredSize().width, 15);
        rdoPagamento.setText("Pagamento");
        rdoPagamento.setSelected(true);
        rdoPagamento.setSelectDefault(true);
        pnlPgto.add(rdoPagamento);
        rdoPagamento.setBounds(5, 3, rdoPagamento.getPreferredSize().width, 15);
        // n\u00e3o tire o c\u00f3digo abaixo
        {
            Dimension preferredSize = new Dimension();
            for (int i = 0; i < pnlPgto.getComponentCount(); i++) {
                Rectangle bounds = pnlPgto.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = pnlPgto.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            pnlPgto.setMinimumSize(preferredSize);
            pnlPgto.setPreferredSize(preferredSize);
        }
        contentPane.add(pnlPgto);
        // Inset to x 5 in the left column instead of 2, with width 139, so it still ends at 144
        // like its neighbours.
        pnlPgto.setBounds(5, 251, 139, 65);
        panel1.setBorder(new TitledBorder(null, "Detalhamento", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
        panel1.setLayout(null);
        rdoAnalitico.setText("Anal\u00edtico");
        rdoAnalitico.setSelectDefault(true);
        rdoAnalitico.setSelected(true);
        panel1.add(rdoAnalitico);
        rdoAnalitico.setBounds(8, 22, rdoAnalitico.getPreferredSize().width, 17);
        rdoSintetico.setText("Sint\u00e9tico");
        panel1.add(rdoSintetico);
        rdoSintetico.setBounds(8, 47, rdoSintetico.getPreferredSize().width, 17);
        // n\u00e3o tire o c\u00f3digo abaixo
        {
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
        panel1.setBounds(326, 381, 98, 80);
        pnlDatas3.setBorder(new TitledBorder(null, "Lan\u00e7amento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        pnlDatas3.setLayout(null);
        lblDa02DtVctoIni4.setText("Inicial");
        pnlDatas3.add(lblDa02DtVctoIni4);
        lblDa02DtVctoIni4.setBounds(new Rectangle(new Point(7, 22), lblDa02DtVctoIni4.getPreferredSize()));
        lblDa02DtVctoFim4.setText("Final");
        pnlDatas3.add(lblDa02DtVctoFim4);
        lblDa02DtVctoFim4.setBounds(new Rectangle(new Point(7, 45), lblDa02DtVctoFim4.getPreferredSize()));
        txtDtLctoIni.setText("01/01/1900");
        pnlDatas3.add(txtDtLctoIni);
        txtDtLctoIni.setBounds(38, 16, 100, 20);
        txtDtLctoFin.setText("31/12/2099");
        pnlDatas3.add(txtDtLctoFin);
        txtDtLctoFin.setBounds(38, 39, 100, 20);
        // n\u00e3o tire o c\u00f3digo abaixo
        {
            Dimension preferredSize = new Dimension();
            for (int i = 0; i < pnlDatas3.getComponentCount(); i++) {
                Rectangle bounds = pnlDatas3.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = pnlDatas3.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            pnlDatas3.setMinimumSize(preferredSize);
            pnlDatas3.setPreferredSize(preferredSize);
        }
        contentPane.add(pnlDatas3);
        pnlDatas3.setBounds(2, 315, 144, 65);
        pnlControleAa80.setBorder(new TitledBorder(null, "Entidades", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        pnlControleAa80.setLayout(null);
        labelAb80codigoIni.setText("Inicial");
        pnlControleAa80.add(labelAb80codigoIni);
        labelAb80codigoIni.setBounds(new Rectangle(new Point(8, 21), labelAb80codigoIni.getPreferredSize()));
        nvgAb80I.setMaxLength(10);
        pnlControleAa80.add(nvgAb80I);
        nvgAb80I.setBounds(38, 15, 99, nvgAb80I.getPreferredSize().height);
        labelAb80codigoFin.setText("Final");
        pnlControleAa80.add(labelAb80codigoFin);
        labelAb80codigoFin.setBounds(new Rectangle(new Point(8, 46), labelAb80codigoFin.getPreferredSize()));
        nvgAb80F.setMaxLength(10);
        pnlControleAa80.add(nvgAb80F);
        nvgAb80F.setBounds(38, 40, 99, nvgAb80F.getPreferredSize().height);
        pnlControleAa80.add(btlAb80);
        btlAb80.setBounds(421, 20, 40, 31);
        lblAa80naI.setBorder(new BevelBorder(BevelBorder.LOWERED));
        pnlControleAa80.add(lblAa80naI);
        lblAa80naI.setBounds(140, 15, 278, 20);
        lblAa80naF.setBorder(new BevelBorder(BevelBorder.LOWERED));
        pnlControleAa80.add(lblAa80naF);
        lblAa80naF.setBounds(140, 40, 278, 20);
        // n\u00e3o tire o c\u00f3digo abaixo
        {
            Dimension preferredSize = new Dimension();
            for (int i = 0; i < pnlControleAa80.getComponentCount(); i++) {
                Rectangle bounds = pnlControleAa80.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = pnlControleAa80.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            pnlControleAa80.setMinimumSize(preferredSize);
            pnlControleAa80.setPreferredSize(preferredSize);
        }
        contentPane.add(pnlControleAa80);
        pnlControleAa80.setBounds(147, 315, 467, 67);
        // n\u00e3o tire o c\u00f3digo abaixo
        {
            // Same calculation over the top-level panels. The furthest right edge is 147 + 467 =
            // 614 from the right-column panels, and the lowest edge is 381 + 80 = 461 from the
            // bottom row. The preferred size is therefore 614 by 461 plus the pane's right and
            // bottom insets. pack() relies on this, so the block must stay after the last panel is
            // added.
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
        // pack() sizes the window around the content pane's preferred size. Centring on the owner
        // comes after it so that the final size is used.
        pack();
        this.setLocationRelativeTo(this.getOwner());
        // Grouping is what makes each set mutually exclusive. Each group gets exactly one button
        // that was already selected: A receber, Real, Real e Previsão, Centro de Custo, Pagamento
        // and Analítico. Every group therefore starts with its default chosen.
        ButtonGroup rdoGrupo00 = new ButtonGroup();
        rdoGrupo00.add(rdoAReceber);
        rdoGrupo00.add(rdoRecebidos);
        rdoGrupo00.add(rdoAPagar);
        rdoGrupo00.add(rdoPagos);
        rdoGrupo00.add(rdoRecRecebidos);
        rdoGrupo00.add(rdoPagPagos);
        ButtonGroup rdoGrupo000 = new ButtonGroup();
        rdoGrupo000.add(rdoVctoReal);
        rdoGrupo000.add(rdoVctoNominal);
        ButtonGroup rdoGrupo0000 = new ButtonGroup();
        rdoGrupo0000.add(rdoPrevisao);
        rdoGrupo0000.add(rdoReal);
        rdoGrupo0000.add(rdoRealPrev);
        ButtonGroup rdoGrupo00000 = new ButtonGroup();
        rdoGrupo00000.add(rdoCCusto);
        rdoGrupo00000.add(rdoNatureza);
        ButtonGroup rdoGrupo000000 = new ButtonGroup();
        rdoGrupo000000.add(rdoBaixa);
        rdoGrupo000000.add(rdoPagamento);
        ButtonGroup rdoGrupo0000000 = new ButtonGroup();
        rdoGrupo0000000.add(rdoAnalitico);
        rdoGrupo0000000.add(rdoSintetico);
        // controle
        controleAb20Ini = new ControleDeNavegacao(Ab20.class);
        controleAb20Ini.adicionaComponente(nvgAb20I, "ab20codigo");
        controleAb20Ini.adicionaComponente(lblAb20nomeI, "ab20nome");
        controleAb20Fin = new ControleDeNavegacao(Ab20.class);
        controleAb20Fin.adicionaComponente(nvgAb20F, "ab20codigo");
        controleAb20Fin.adicionaComponente(lblAb20nomeF, "ab20nome");
        // The ButtonList receives both controls of the pair. In executaImprimir, its
        // getWhereInicialFinal result is what the BO receives for this range.
        btlAb20.configurarButtonList(this, "Centros de Custo", new String[]{"ab20codigo;C\u00f3digo", "ab20nome;Nome"}, controleAb20Ini, controleAb20Fin);
        controleAb40Ini = new ControleDeNavegacao(Ab40.class);
        controleAb40Ini.adicionaComponente(nvgAb40I, "ab40codigo");
        controleAb40Ini.adicionaComponente(lblAb40nomeI, "ab40nome");
        controleAb40Fin = new ControleDeNavegacao(Ab40.class);
        controleAb40Fin.adicionaComponente(nvgAb40F, "ab40codigo");
        controleAb40Fin.adicionaComponente(lblAb40nomeF, "ab40nome");
        btlAb40.configurarButtonList(this, "Naturezas Financeiras", new String[]{"ab40codigo;C\u00f3digo", "ab40nome;Nome"}, controleAb40Ini, controleAb40Fin);
        controleAb49Ini = new ControleDeNavegacao(Ab49.class);
        controleAb49Ini.adicionaComponente(nvgAb49I, "ab49codigo");
        controleAb49Ini.adicionaComponente(lblAb49descrI, "ab49descr");
        controleAb49Fin = new ControleDeNavegacao(Ab49.class);
        controleAb49Fin.adicionaComponente(nvgAb49F, "ab49codigo");
        controleAb49Fin.adicionaComponente(lblAb49descrF, "ab49descr");
        btlAb49.configurarButtonList(this, "C\u00f3digos de Lan\u00e7amentos", new String[]{"ab49codigo;C\u00f3digo", "ab49descr;Descri\u00e7\u00e3o"}, controleAb49Ini, controleAb49Fin);
        controleAb02Ini = new ControleDeNavegacao(Ab02.class);
        controleAb02Ini.adicionaComponente(nvgAb02I, "ab02codigo");
        controleAb02Ini.adicionaComponente(lblAb02descrI, "ab02nome");
        controleAb02Fin = new ControleDeNavegacao(Ab02.class);
        controleAb02Fin.adicionaComponente(nvgAb02F, "ab02codigo");
        controleAb02Fin.adicionaComponente(lblAb02descrF, "ab02nome");
        btlAb02.configurarButtonList(this, "Portadores Financeiros", new String[]{"ab02codigo;C\u00f3digo", "ab02nome;Nome"}, controleAb02Ini, controleAb02Fin);
        // operações restritas ao grupo 1
        controleAb19Ini = new ControleDeNavegacao(Ab19.class) {

            // Replaces the lookup filter so navigation only finds operations with ab19grupo = 1.
            // The clause from RootDAO.getWherePadrao for this screen's client server is appended
            // with AND, and the trailing space keeps the two parts apart. nroNavegacao is ignored,
            // so every navigation call gets the same filter.
            @Override
            public ParametrosWhere getWhereNavegacao(Integer nroNavegacao) {
                return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class, SCF2007.this.getIdClientServer()));
            }
        };
        controleAb19Ini.adicionaComponente(nvgAb19I, "ab19codigo");
        controleAb19Ini.adicionaComponente(lblAb19descrI, "ab19descr");
        controleAb19Fin = new ControleDeNavegacao(Ab19.class) {

            // The final control repeats the same filter, so both ends of the operation range come
            // from the same group.
            @Override
            public ParametrosWhere getWhereNavegacao(Integer nroNavegacao) {
                return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class, SCF2007.this.getIdClientServer()));
            }
        };
        controleAb19Fin.adicionaComponente(nvgAb19F, "ab19codigo");
        controleAb19Fin.adicionaComponente(lblAb19descrF, "ab19descr");
        btlAb19.configurarButtonList(this, "Opera\u00e7\u00f5es", new String[]{"ab19codigo;C\u00f3digo", "ab19descr;Descri\u00e7\u00e3o"}, controleAb19Ini, controleAb19Fin);
        controleAb15Ini = new ControleDeNavegacao(Ab15.class);
        controleAb15Ini.adicionaComponente(nvgAb15I, "ab15codigo");
        controleAb15Ini.adicionaComponente(lblAb15DescrI, "ab15nome");
        controleAb15Fin = new ControleDeNavegacao(Ab15.class);
        controleAb15Fin.adicionaComponente(nvgAb15F, "ab15codigo");
        controleAb15Fin.adicionaComponente(lblAb15DescrF, "ab15nome");
        btlAb15.configurarButtonList(this, "Tipos de Documentos", new String[]{"ab15codigo;C\u00f3digo", "ab15nome;Nome"}, controleAb15Ini, controleAb15Fin);
        controleAb80Ini = new ControleDeNavegacao(Ab80.class);
        controleAb80Ini.adicionaComponente(nvgAb80I, "ab80codigo");
        controleAb80Ini.adicionaComponente(lblAa80naI, "aa80na");
        controleAb80Fin = new ControleDeNavegacao(Ab80.class);
        controleAb80Fin.adicionaComponente(nvgAb80F, "ab80codigo");
        controleAb80Fin.adicionaComponente(lblAa80naF, "aa80na");
        btlAb80.configurarButtonList(this, "Entidades", new String[]{"ab80codigo;C\u00f3digo", "aa80nome;Nome"}, controleAb80Ini, controleAb80Fin);
        // Starts disabled to match the default class A receber. Its handler would disable the
        // panel as well, but it does not run at start-up.
        pnlPgto.setHabilitado(false);
        // fim controle
        super.setComponenteFocoInicial(rdoAReceber);
        // Tab order alternates roughly row by row between the columns. It runs from class to cost
        // centre and nature, due dates, documents, issue dates, Portador, Operação, the payment
        // panel, Lançamento codes and dates, and entities, then ends with the bottom-row options.
        // A new input needs its own place in this list.
        super.setFocusOrder(rdoAReceber, rdoRecebidos, rdoAPagar, rdoPagos, rdoRecRecebidos, rdoPagPagos, nvgAb20I, nvgAb20F, nvgAb40I, nvgAb40F, txtDtVctoIni, txtDtVctoFin, nvgAb15I, nvgAb15F, txtDtEmisIni, txtDtEmisFim, nvgAb02I, nvgAb02F, nvgAb19I, nvgAb19F, rdoPagamento, rdoBaixa, txtDtPgtoIni, txtDtPgtoFim, nvgAb49I, nvgAb49F, txtDtLctoIni, txtDtLctoFin, nvgAb80I, nvgAb80F, rdoVctoReal, rdoVctoNominal, rdoRealPrev, rdoPrevisao, rdoReal, rdoCCusto, rdoNatureza, rdoAnalitico, rdoSintetico);
    }

    @Override
    protected void windowLoad() {
        ControleDeNavegacao.inicialFinal(controleAb20Ini, controleAb20Fin);
        ControleDeNavegacao.inicialFinal(controleAb40Ini, controleAb40Fin);
        ControleDeNavegacao.inicialFinal(controleAb49Ini, controleAb49Fin);
        ControleDeNavegacao.inicialFinal(controleAb02Ini, controleAb02Fin);
        ControleDeNavegacao.inicialFinal(controleAb19Ini, controleAb19Fin);
        ControleDeNavegacao.inicialFinal(controleAb15Ini, controleAb15Fin);
        ControleDeNavegacao.inicialFinal(controleAb80Ini, controleAb80Fin);
    }

    @Override
    protected void executaImprimir() throws Exception {
        // The title comes from the report-name field at print time, so it is whatever that field
        // holds, not something recomputed from the selected class.
        super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
        // Taken from the Pagamento/Baixa choice even while the payment panel is disabled, where it
        // keeps its default of true.
        super.addParametro("ISPAGAMENTO", rdoPagamento.isSelected());
        // The period printed in the header comes from the due-date range only for "A receber" and
        // "A Pagar". Every other class, including both combined ones, prints the payment range.
        // The open classes use the due dates because their payment range is reset to the default.
        if (rdoAReceber.isSelected() || rdoAPagar.isSelected()) {
            // Example: with A Pagar and the default dates, the header reads 01/01/1900 a
            // 31/12/2099. It is built from the fields' text, not from parsed dates.
            super.addParametro("PERIODO", txtDtVctoIni.getText() + " a " + txtDtVctoFin.getText());
        } else {
            super.addParametro("PERIODO", txtDtPgtoIni.getText() + " a " + txtDtPgtoFim.getText());
        }

        new MultitecSwingThread("Aguarde... ", false) {

            @Override
            public boolean execucao() throws Exception, ThreadCanceladaException {

                // A BO is fetched from the factory on every run, and the thread's control is
                // handed to it before the query starts.
                SCF2007BO scf2007BO = ProcessoMultitec.factory.getSCF2007BO();
                scf2007BO.setControleThread(getControleThread());

                // 0 = em aberto, 1 = quitados, 2 = ambos
                int paramContaPagar;
                // Example: Pagos gives 1. Receber/Recebidos and Pagar/Pagos both reach the last
                // branch and give 2.
                if (rdoAReceber.isSelected() || rdoAPagar.isSelected()) {
                    paramContaPagar = 0;
                } else if (rdoRecebidos.isSelected() || rdoPagos.isSelected()) {
                    paramContaPagar = 1;
                } else {
                    paramContaPagar = 2;
                }

                // The first argument is true for the three receivable classes. Example: Recebidos
                // sends true with 1, and Pagar/Pagos sends false with 2. Each ButtonList
                // contributes its range filter. Dates go as parsed values in pairs, in the order
                // due, issue, Lançamento, payment, with the Pagamento flag just before the payment
                // pair. The forecast choice is 0 for Real, 1 for Previsão and otherwise 2.
                print = scf2007BO.getDadosRelatorio(rdoAReceber.isSelected() || rdoRecebidos.isSelected() || rdoRecRecebidos.isSelected(),
                        paramContaPagar,
                        btlAb20.getWhereInicialFinal(),
                        btlAb40.getWhereInicialFinal(),
                        btlAb02.getWhereInicialFinal(),
                        btlAb19.getWhereInicialFinal(),
                        btlAb15.getWhereInicialFinal(),
                        btlAb49.getWhereInicialFinal(),
                        btlAb80.getWhereInicialFinal(),
                        rdoVctoReal.isSelected(),
                        txtDtVctoIni.getValorDate(),
                        txtDtVctoFin.getValorDate(),
                        txtDtEmisIni.getValorDate(),
                        txtDtEmisFim.getValorDate(),
                        txtDtLctoIni.getValorDate(),
                        txtDtLctoFin.getValorDate(),
                        rdoPagamento.isSelected(), 
                        txtDtPgtoIni.getValorDate(), 
                        txtDtPgtoFim.getValorDate(), 
                        rdoReal.isSelected() ? 0 : rdoPrevisao.isSelected() ? 1 : 2,
                        rdoCCusto.isSelected(), 
                        rdoAnalitico.isSelected(), 
                        SCF2007.this.getParametros());

                // Reached only after getDadosRelatorio returns. An exception from it leaves
                // execucao before print is assigned by this run.
                return true;
            }
        }.iniciaExecucao();
    }

    /**
     * Open receivables: resets the payment range to the defaults and disables its panel, so a
     * range typed under another class does not carry over. Because the event type is ignored, this
     * also runs when A receber is deselected, so leaving this class resets the payment dates too.
     */
    private void rdoAReceberItemStateChanged(ItemEvent e) {
        tituloRelatorio();
        txtDtPgtoIni.setText("01/01/1900");
        txtDtPgtoFim.setText("31/12/2099");
        pnlPgto.setHabilitado(false);
    }

    /**
     * Settled receivables: enables the payment panel without touching its dates, so any range
     * already there is kept.
     */
    private void rdoRecebidosItemStateChanged(ItemEvent e) {
        tituloRelatorio();
        pnlPgto.setHabilitado(true);
    }

    /**
     * Settled payables: same as Recebidos, enabling the payment panel and keeping its dates.
     */
    private void rdoPagosItemStateChanged(ItemEvent e) {
        tituloRelatorio();
        pnlPgto.setHabilitado(true);
    }

    /**
     * Open payables: same reset as A receber, including when this button is deselected. The
     * literals must match the defaults set in initComponents.
     */
    private void rdoAPagarItemStateChanged(ItemEvent e) {
        tituloRelatorio();
        txtDtPgtoIni.setText("01/01/1900");
        txtDtPgtoFim.setText("31/12/2099");
        pnlPgto.setHabilitado(false);
    }

    /**
     * Combined receivables also enable the payment panel. executaImprimir prints the payment range
     * as the header period for this class.
     */
    private void rdoRecRecebidosItemStateChanged(ItemEvent e) {
        tituloRelatorio();
        pnlPgto.setHabilitado(true);
    }

    /**
     * Combined payables: same as Receber/Recebidos, with the payable title.
     */
    private void rdoPagPagosItemStateChanged(ItemEvent e) {
        tituloRelatorio();
        pnlPgto.setHabilitado(true);
    }

    /**
     * Derives the report name from the selected class, checking the buttons in panel order. The
     * final else covers Pagar/Pagos and also any state in which none of the other five reports
     * selected.
     */
    private void tituloRelatorio() {
        if (rdoAReceber.isSelected()) {
            super.getTxtNomeRelatorio().setText("Documentos a Receber");
        } else if (rdoRecebidos.isSelected()) {
            super.getTxtNomeRelatorio().setText("Documentos Recebidos");
        } else if (rdoAPagar.isSelected()) {
            super.getTxtNomeRelatorio().setText("Documentos a Pagar");
        } else if (rdoPagos.isSelected()) {
            super.getTxtNomeRelatorio().setText("Documentos Pagos");
        } else if (rdoRecRecebidos.isSelected()) {
            super.getTxtNomeRelatorio().setText("Documentos a Receber / Recebidos");
        } else {
            super.getTxtNomeRelatorio().setText("Documentos a Pagar / Pagos");
        }
    }

    /**
     * These getters return the live components themselves, so a caller that changes one changes
     * this form directly.
     */
    public ButtonList getBtlAb02() {
        return btlAb02;
    }

    public ButtonList getBtlAb15() {
        return btlAb15;
    }

    public ButtonList getBtlAb19() {
        return btlAb19;
    }

    /**
     * Agrupamento panel holding the Centro de Custo/Natureza choice.
     */
    public Panel getPanel7() {
        return panel7;
    }

    /**
     * The two combined classes. Together with Recebidos and Pagos, they are the classes whose
     * handlers enable the payment panel.
     */
    public RadioButton getRdoRecRecebidos() {
        return rdoRecRecebidos;
    }

    public RadioButton getRdoPagPagos() {
        return rdoPagPagos;
    }

    public Panel getPnlControleAa80() {
        return pnlControleAa80;
    }

    public Label getLabelAb80codigoIni() {
        return labelAb80codigoIni;
    }

    public TextFieldNavegacao getNvgAb80I() {
        return nvgAb80I;
    }

    public Label getLabelAb80codigoFin() {
        return labelAb80codigoFin;
    }

    public TextFieldNavegacao getNvgAb80F() {
        return nvgAb80F;
    }

    public ButtonList getBtlAb80() {
        return btlAb80;
    }

    public Label getLblAa80naI() {
        return lblAa80naI;
    }

    public Label getLblAa80naF() {
        return lblAa80naF;
    }

    /**
     * Controls of the Entidades range. executaImprimir reads this range only through
     * btlAb80.getWhereInicialFinal().
     */
    public ControleDeNavegacao getControleAb80Ini() {
        return controleAb80Ini;
    }

    public ControleDeNavegacao getControleAb80Fin() {
        return controleAb80Fin;
    }

    public Panel getPnlDatas3() {
        return pnlDatas3;
    }

    public Label getLblDa02DtVctoIni4() {
        return lblDa02DtVctoIni4;
    }

    public Label getLblDa02DtVctoFim4() {
        return lblDa02DtVctoFim4;
    }

    /**
     * Lançamento dates, passed to the BO as parsed dates whatever the class.
     */
    public TextFieldData getTxtDtLctoIni() {
        return txtDtLctoIni;
    }

    public TextFieldData getTxtDtLctoFin() {
        return txtDtLctoFin;
    }

    public RadioButton getRdoCCusto() {
        return rdoCCusto;
    }

    public RadioButton getRdoNatureza() {
        return rdoNatureza;
    }

    /**
     * Detalhamento panel, whose two buttons become a single boolean for the BO.
     */
    public Panel getPanel1() {
        return panel1;
    }

    public RadioButton getRdoAnalitico() {
        return rdoAnalitico;
    }

    public RadioButton getRdoSintetico() {
        return rdoSintetico;
    }

    public RadioButton getRdoBaixa() {
        return rdoBaixa;
    }

    /**
     * Read twice at print time: as the ISPAGAMENTO parameter and as a BO argument.
     */
    public RadioButton getRdoPagamento() {
        return rdoPagamento;
    }

    public ButtonList getBtlAb20() {
        return btlAb20;
    }

    public ButtonList getBtlAb40() {
        return btlAb40;
    }

    public ButtonList getBtlAb49() {
        return btlAb49;
    }

    public ControleDeNavegacao getControleAb02Fin() {
        return controleAb02Fin;
    }

    public ControleDeNavegacao getControleAb02Ini() {
        return controleAb02Ini;
    }

    public ControleDeNavegacao getControleAb15Fin() {
        return controleAb15Fin;
    }

    public ControleDeNavegacao getControleAb15Ini() {
        return controleAb15Ini;
    }

    public ControleDeNavegacao getControleAb19Fin() {
        return controleAb19Fin;
    }

    /**
     * Returns the operation control that carries the ab19grupo = 1 lookup filter.
     */
    public ControleDeNavegacao getControleAb19Ini() {
        return controleAb19Ini;
    }

    public ControleDeNavegacao getControleAb20Fin() {
        return controleAb20Fin;
    }

    public ControleDeNavegacao getControleAb20Ini() {
        return controleAb20Ini;
    }

    public ControleDeNavegacao getControleAb40Fin() {
        return controleAb40Fin;
    }

    public ControleDeNavegacao getControleAb40Ini() {
        return controleAb40Ini;
    }

    public ControleDeNavegacao getControleAb49Fin() {
        return controleAb49Fin;
    }

    public ControleDeNavegacao getControleAb49Ini() {
        return controleAb49Ini;
    }

    public Label getLabel2() {
        return label2;
    }

    public Label getLabel3() {
        return label3;
    }

    public Label getLabelAb20codigoFin() {
        return labelAb20codigoFin;
    }

    public Label getLabelAb20codigoIni() {
        return labelAb20codigoIni;
    }

    public Label getLabelAb40codigoFin() {
        return labelAb40codigoFin;
    }

    public Label getLabelAb40codigoIni() {
        return labelAb40codigoIni;
    }

    public Label getLabelAb49codigoFin() {
        return labelAb49codigoFin;
    }

    public Label getLabelAb49codigoIni() {
        return labelAb49codigoIni;
    }

    public Label getLabelDa02oper2() {
        return labelDa02oper2;
    }

    public Label getLabelDa02oper3() {
        return labelDa02oper3;
    }

    public Label getLabelDa02port2() {
        return labelDa02port2;
    }

    public Label getLabelDa02port3() {
        return labelDa02port3;
    }

    public Label getLblAb02descrF() {
        return lblAb02descrF;
    }

    public Label getLblAb02descrI() {
        return lblAb02descrI;
    }

    public Label getLblAb15DescrF() {
        return lblAb15DescrF;
    }

    public Label getLblAb15DescrI() {
        return lblAb15DescrI;
    }

    public Label getLblAb19descrF() {
        return lblAb19descrF;
    }

    public Label getLblAb19descrI() {
        return lblAb19descrI;
    }

    public Label getLblAb20nomeF() {
        return lblAb20nomeF;
    }

    public Label getLblAb20nomeI() {
        return lblAb20nomeI;
    }

    public Label getLblAb40nomeF() {
        return lblAb40nomeF;
    }

    public Label getLblAb40nomeI() {
        return lblAb40nomeI;
    }

    public Label getLblAb49descrF() {
        return lblAb49descrF;
    }

    public Label getLblAb49descrI() {
        return lblAb49descrI;
    }

    public Label getLblDa02DtVctoFim() {
        return lblDa02DtVctoFim;
    }

    public Label getLblDa02DtVctoFim2() {
        return lblDa02DtVctoFim2;
    }

    public Label getLblDa02DtVctoFim3() {
        return lblDa02DtVctoFim3;
    }

    public Label getLblDa02DtVctoIni() {
        return lblDa02DtVctoIni;
    }

    public Label getLblDa02DtVctoIni2() {
        return lblDa02DtVctoIni2;
    }

    public Label getLblDa02DtVctoIni3() {
        return lblDa02DtVctoIni3;
    }

    public TextFieldNavegacao getNvgAb02F() {
        return nvgAb02F;
    }

    public TextFieldNavegacao getNvgAb02I() {
        return nvgAb02I;
    }

    public TextFieldNavegacao getNvgAb15F() {
        return nvgAb15F;
    }

    public TextFieldNavegacao getNvgAb15I() {
        return nvgAb15I;
    }

    public TextFieldNavegacao getNvgAb19F() {
        return nvgAb19F;
    }

    public TextFieldNavegacao getNvgAb19I() {
        return nvgAb19I;
    }

    public TextFieldNavegacao getNvgAb20F() {
        return nvgAb20F;
    }

    public TextFieldNavegacao getNvgAb20I() {
        return nvgAb20I;
    }

    public TextFieldNavegacao getNvgAb40F() {
        return nvgAb40F;
    }

    public TextFieldNavegacao getNvgAb40I() {
        return nvgAb40I;
    }

    public TextFieldNavegacao getNvgAb49F() {
        return nvgAb49F;
    }

    public TextFieldNavegacao getNvgAb49I() {
        return nvgAb49I;
    }

    public Panel getPanel2() {
        return panel2;
    }

    public Panel getPanel5() {
        return panel5;
    }

    public Panel getPanel6() {
        return panel6;
    }

    public Panel getPanel8() {
        return panel8;
    }

    public Panel getPanel9() {
        return panel9;
    }

    public Panel getPnlControleAb20() {
        return pnlControleAb20;
    }

    public Panel getPnlControleAb40() {
        return pnlControleAb40;
    }

    public Panel getPnlControleAb49() {
        return pnlControleAb49;
    }

    public Panel getPnlControleDa02port2() {
        return pnlControleDa02port2;
    }

    public Panel getPnlControleDa02port3() {
        return pnlControleDa02port3;
    }

    public Panel getPnlDatas() {
        return pnlDatas;
    }

    public Panel getPnlDatas2() {
        return pnlDatas2;
    }

    /**
     * Payment panel, enabled or disabled by the class handlers through setHabilitado. It starts
     * disabled.
     */
    public Panel getPnlPgto() {
        return pnlPgto;
    }

    public RadioButton getRdoAPagar() {
        return rdoAPagar;
    }

    public RadioButton getRdoAReceber() {
        return rdoAReceber;
    }

    public RadioButton getRdoPagos() {
        return rdoPagos;
    }

    public RadioButton getRdoPrevisao() {
        return rdoPrevisao;
    }

    public RadioButton getRdoReal() {
        return rdoReal;
    }

    public RadioButton getRdoRealPrev() {
        return rdoRealPrev;
    }

    public RadioButton getRdoRecebidos() {
        return rdoRecebidos;
    }

    public RadioButton getRdoVctoNominal() {
        return rdoVctoNominal;
    }

    public RadioButton getRdoVctoReal() {
        return rdoVctoReal;
    }

    public TextFieldData getTxtDtEmisFim() {
        return txtDtEmisFim;
    }

    public TextFieldData getTxtDtEmisIni() {
        return txtDtEmisIni;
    }

    /**
     * Payment range fields. Their text is overwritten with the defaults whenever an open-class
     * handler runs.
     */
    public TextFieldData getTxtDtPgtoFim() {
        return txtDtPgtoFim;
    }

    public TextFieldData getTxtDtPgtoIni() {
        return txtDtPgtoIni;
    }

    public TextFieldData getTxtDtVctoFin() {
        return txtDtVctoFin;
    }

    /**
     * Start of the due-date range. Its text forms the header period for the open classes, and its
     * parsed date always goes to the BO.
     */
    public TextFieldData getTxtDtVctoIni() {
        return txtDtVctoIni;
    }
}
