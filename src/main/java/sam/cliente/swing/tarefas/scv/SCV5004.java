/*
 * Builds a Swing report screen titled "SCV5004 - Saldos dos Pedidos" and runs it by passing filter
 * ranges to SCV5004BO, which fills the inherited print field. The constructor calls
 * initComponents, which places every widget at fixed coordinates. It also wires navigation
 * controllers that tie code fields to description labels and to range button lists, and it loads
 * the two selection-criteria panels. windowLoad then fills the quantity and value combos from
 * Ab01BO maps and preselects defaults read through Ab01DAO. Before printing, preImprimir requires
 * chkNaoAtendidos or chkParcial to be ticked. executaImprimir then adds header parameters and, on
 * a MultitecSwingThread, turns every control into one argument of getDadosRelatorio.
 */
package sam.cliente.swing.tarefas.scv;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.GregorianCalendar;
import java.util.Map;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.Ab01BO;
import sam.business.scv.SCV5004BO;
import sam.business.srf.SRFBO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelCheckMPS;
import sam.cliente.swing.kernel.componentes.compostos.PanelCriterio;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldSpinnerInteger;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab03DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab80;

/**
 * Extends TelaRelatorio, which provides, itself or through its parents, the report name field,
 * addParametro and getParametros, the print field, the focus helpers and the windowLoad,
 * preImprimir and executaImprimir hooks overridden below.
 */
public class SCV5004 extends TelaRelatorio {
    /**
     * Every widget field below is created in initComponents and stays null until the constructor
     * has run it.
     */
    private Panel pnlPedido;
    private RadioButton rdoOperCompra;
    private RadioButton rdoOperVenda;
    private Panel panel9;
    private TextFieldNavegacao nvgAb15I;
    private Label lblAb15DescrI;
    private ButtonList btlAb15;
    private TextFieldNavegacao nvgAb15F;
    private Label lblAb15DescrF;
    private Label label2;
    private Label label3;
    private Panel panel5;
    private Label label13;
    private Label label14;
    private TextFieldInteger txtNumDocIni;
    private TextFieldInteger txtNumDocFin;
    private Panel pnlDatas2;
    private Label lblDa02DtVctoIni2;
    private Label lblDa02DtVctoFim2;
    private TextFieldData txtDtEmisIni;
    private TextFieldData txtDtEmisFim;
    private Panel pnlItem;
    private Label label8;
    private TextFieldNavegacao nvgAb50codigoInicial;
    private Label label9;
    private TextFieldNavegacao nvgAb50codigoFinal;
    private Label lblAb50naFinal;
    private Label lblAb50naInicial;
    private ButtonList btlAb50;
    private PanelCheckMPS pnlChkMps;
    private Panel pnlEntidade;
    private Label labelAa80codigoIni;
    private TextFieldNavegacao nvgAa80codigoInicial;
    private Label labelAa80codigoFin;
    private TextFieldNavegacao nvgAa80codigoFinal;
    private ButtonList btlAa80;
    private Label lblAa80naInicial;
    private Label lblAa80naFinal;
    private Panel pnlRepresentante;
    private Label labelAa80codigoIni2;
    private TextFieldNavegacao nvgAa80repCodigoInicial;
    private Label labelAa80codigoFin2;
    private TextFieldNavegacao nvgAa80repCodigoFinal;
    private ButtonList btlAa80rep;
    private Label lblAa80repNaInicial;
    private Label lblAa80repNaFinal;
    private Panel pnlParametroCalculo;
    private Label label4;
    private TextFieldNavegacao nvgEa01pcdInicial;
    private Label lblAb18descrInicial;
    private Label label5;
    private TextFieldNavegacao nvgEa01pcdFinal;
    private Label lblAb18descrFinal;
    private ButtonList btlAb18;
    private Panel pnlEntrega;
    private Label label6;
    private Label label7;
    private TextFieldData txtDataInicialEntrega;
    private TextFieldData txtDataFinalEntrega;
    private Panel panel1;
    private Label label10;
    private TextFieldSpinnerInteger txtCasasDecimaisQtd;
    private TextFieldSpinnerInteger txtCasasDecimaisValor;
    private Label label12;
    private ComboBox cmbQtd;
    private ComboBox cmbVlr;
    private CheckBox chkNaoAtendidos;
    private CheckBox chkParcial;
    private CheckBox chkExibirItensSaldoZerado;
    private Panel pnlCriteriosSelecao;
    private PanelCriterio pnlCriterioEnt;
    private Panel pnlCriteriosSelecao2;
    private PanelCriterio pnlCriterioItem;
    private Panel panel2;
    private RadioButton rdoAgruparPedidosPorItem;
    private RadioButton rdoAgruparResumoItens;
    private RadioButton rdoItensPorPedido;
    private Panel pnlDesbloqueio2;
    private Label label16;
    private Label label17;
    private TextFieldData txtDataInicialAtrel;
    private TextFieldData txtDataFinalAtrel;
    private Panel pnlDescricaoItem;
    private RadioButton rdoNomeAbreviado;
    private RadioButton rdoDescricoes;
    private CheckBox chkTotalizarPorUnidade;
    private CheckBox chkConsiderarQtdeRomaneada;
    /**
     * The ControleDeNavegacao fields come in initial/final pairs, one pair per range; each pair
     * also backs the ButtonList of the same range.
     */
    private ControleDeNavegacao controleAb15Ini;
    private ControleDeNavegacao controleAb15Fin;
    private ControleDeNavegacao controleAb50itemInicial;
    private ControleDeNavegacao controleAb50itemFinal;
    private ControleDeNavegacao controleAa80codigoInicial;
    private ControleDeNavegacao controleAa80codigoFinal;
    private ControleDeNavegacao controleAa80repCodigoInicial;
    private ControleDeNavegacao controleAa80repCodigoFinal;
    private ControleDeNavegacao controleAb18codigoInicial;
    private ControleDeNavegacao controleAb18codigoFinal;
    /**
     * Builds the where fragments for the Entrega and Atrelamento date ranges in executaImprimir.
     */
    private SRFBO srfBo;
    /**
     * Used only in windowLoad, to read the two field numbers that preselect cmbQtd and cmbVlr.
     */
    private Ab01DAO ab01Dao;
    /**
     * Supplies the criteria lists for pnlCriterioEnt and pnlCriterioItem; it must be assigned
     * before configurarPainel runs near the end of initComponents.
     */
    private Ab03DAO ab03Dao;
    /**
     * Builds the two lookup maps between field numbers and field names in windowLoad.
     */
    private Ab01BO ab01bo;
    /**
     * Maps a field number to its name; it is null until windowLoad runs, and windowLoad reads keys
     * 0 to 129 from it to fill both combos.
     */
    private Map<Integer, String> mapNomeByCpo;
    /**
     * Reverse of mapNomeByCpo; executaImprimir uses it to turn each selected combo name back into
     * a number, and a name with no entry yields null for that argument.
     */
    private Map<String, Integer> mapCpoByNome;
    /**
     * Field number read in windowLoad from the "CAMPOQTDESCE" setting to preselect cmbQtd; it
     * stays 0 until then.
     */
    private int campoQtdeSCE;
    /**
     * Field number read in windowLoad from the "CAMPOTOTALGERAL" setting to preselect cmbVlr; it
     * stays 0 until then.
     */
    private int campoTotalGeral;

    /**
     * Sets the title before initComponents, so the screen is fully built and packed once the
     * constructor returns; initComponents is protected, so a subclass that overrides it must still
     * create every field the other methods use.
     */
    public SCV5004(Frame parent) {
        super(parent);
        setTitle("SCV5004 - Saldos dos Pedidos");
        initComponents();
    }

    /**
     * Runs in a fixed order: it creates all widgets, places them with setBounds inside panels
     * without a layout manager, sizes the window with pack, groups the radio buttons, fetches DAOs
     * and BOs, and only then wires controllers and criteria panels. The controllers need the
     * widgets, and configurarPainel needs ab03Dao, so that order must hold.
     */
    protected void initComponents() {
        pnlPedido = new Panel();
        rdoOperCompra = new RadioButton();
        rdoOperVenda = new RadioButton();
        panel9 = new Panel();
        nvgAb15I = new TextFieldNavegacao();
        lblAb15DescrI = new Label();
        btlAb15 = new ButtonList();
        nvgAb15F = new TextFieldNavegacao();
        lblAb15DescrF = new Label();
        label2 = new Label();
        label3 = new Label();
        panel5 = new Panel();
        label13 = new Label();
        label14 = new Label();
        txtNumDocIni = new TextFieldInteger();
        txtNumDocFin = new TextFieldInteger();
        pnlDatas2 = new Panel();
        lblDa02DtVctoIni2 = new Label();
        lblDa02DtVctoFim2 = new Label();
        txtDtEmisIni = new TextFieldData();
        txtDtEmisFim = new TextFieldData();
        pnlItem = new Panel();
        label8 = new Label();
        nvgAb50codigoInicial = new TextFieldNavegacao();
        label9 = new Label();
        nvgAb50codigoFinal = new TextFieldNavegacao();
        lblAb50naFinal = new Label();
        lblAb50naInicial = new Label();
        btlAb50 = new ButtonList();
        pnlChkMps = new PanelCheckMPS();
        pnlEntidade = new Panel();
        labelAa80codigoIni = new Label();
        nvgAa80codigoInicial = new TextFieldNavegacao();
        labelAa80codigoFin = new Label();
        nvgAa80codigoFinal = new TextFieldNavegacao();
        btlAa80 = new ButtonList();
        lblAa80naInicial = new Label();
        lblAa80naFinal = new Label();
        pnlRepresentante = new Panel();
        labelAa80codigoIni2 = new Label();
        nvgAa80repCodigoInicial = new TextFieldNavegacao();
        labelAa80codigoFin2 = new Label();
        nvgAa80repCodigoFinal = new TextFieldNavegacao();
        btlAa80rep = new ButtonList();
        lblAa80repNaInicial = new Label();
        lblAa80repNaFinal = new Label();
        pnlParametroCalculo = new Panel();
        label4 = new Label();
        nvgEa01pcdInicial = new TextFieldNavegacao();
        lblAb18descrInicial = new Label();
        label5 = new Label();
        nvgEa01pcdFinal = new TextFieldNavegacao();
        lblAb18descrFinal = new Label();
        btlAb18 = new ButtonList();
        pnlEntrega = new Panel();
        label6 = new Label();
        label7 = new Label();
        txtDataInicialEntrega = new TextFieldData();
        txtDataFinalEntrega = new TextFieldData();
        panel1 = new Panel();
        label10 = new Label();
        txtCasasDecimaisQtd = new TextFieldSpinnerInteger();
        txtCasasDecimaisValor = new TextFieldSpinnerInteger();
        label12 = new Label();
        cmbQtd = new ComboBox();
        cmbVlr = new ComboBox();
        chkNaoAtendidos = new CheckBox();
        chkParcial = new CheckBox();
        chkExibirItensSaldoZerado = new CheckBox();
        pnlCriteriosSelecao = new Panel();
        pnlCriterioEnt = new PanelCriterio();
        pnlCriteriosSelecao2 = new Panel();
        pnlCriterioItem = new PanelCriterio();
        panel2 = new Panel();
        rdoAgruparPedidosPorItem = new RadioButton();
        rdoAgruparResumoItens = new RadioButton();
        rdoItensPorPedido = new RadioButton();
        pnlDesbloqueio2 = new Panel();
        label16 = new Label();
        label17 = new Label();
        txtDataInicialAtrel = new TextFieldData();
        txtDataFinalAtrel = new TextFieldData();
        pnlDescricaoItem = new Panel();
        rdoNomeAbreviado = new RadioButton();
        rdoDescricoes = new RadioButton();
        chkTotalizarPorUnidade = new CheckBox();
        chkConsiderarQtdeRomaneada = new CheckBox();

        Container contentPane = getContentPane();
        // With a null layout nothing is arranged automatically; a child added without setBounds
        // keeps a zero size and stays invisible, so every add below is followed by setBounds.
        contentPane.setLayout(null);

        //======== pnlPedido ========
        {
            // Holds the operation radios plus three nested range panels: Tipo, Número and Emissão.
            pnlPedido.setBorder(new TitledBorder(null, "Pedido", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            pnlPedido.setLayout(null);

            //---- rdoOperCompra ----
            rdoOperCompra.setText("Compra");
            // Compra starts selected, which matches the report name "Saldo dos Pedidos de Compra"
            // set near the end of initComponents.
            rdoOperCompra.setSelected(true);
            rdoOperCompra.setSelectDefault(true);
            // Clicking the radio only changes the report name; the operation itself is read from
            // rdoOperCompra.isSelected() when printing.
            rdoOperCompra.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    rdoOperCompraActionPerformed(e);
                }
            });
            pnlPedido.add(rdoOperCompra);
            // Coordinates are relative to pnlPedido, including its titled border, so x 9 and y 24
            // clear the border and its caption.
            rdoOperCompra.setBounds(9, 24, 55, 18);

            //---- rdoOperVenda ----
            rdoOperVenda.setText("Venda");
            // Venda starts unselected; the ButtonGroup created after pack keeps it exclusive with
            // Compra.
            rdoOperVenda.setSelectDefault(true);
            rdoOperVenda.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    rdoOperVendaActionPerformed(e);
                }
            });
            pnlPedido.add(rdoOperVenda);
            rdoOperVenda.setBounds(9, 51, 48, 18);

            //======== panel9 ========
            {
                panel9.setBorder(new TitledBorder(null, "Tipo", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                panel9.setLayout(null);

                //---- nvgAb15I ----
                nvgAb15I.setMaxLength(5);
                // The code field takes at most 5 characters; controleAb15Ini binds it to column
                // ab15codigo and lblAb15DescrI to ab15nome.
                panel9.add(nvgAb15I);
                nvgAb15I.setBounds(38, 17, 64, 20);

                //---- lblAb15DescrI ----
                lblAb15DescrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
                panel9.add(lblAb15DescrI);
                lblAb15DescrI.setBounds(103, 17, 145, 20);
                panel9.add(btlAb15);
                // The button list sits at y 25 with a height of 31, so it spans both code rows (y
                // 17 and y 42) and serves the initial and final fields together.
                btlAb15.setBounds(251, 25, 40, 31);

                //---- nvgAb15F ----
                nvgAb15F.setMaxLength(5);
                panel9.add(nvgAb15F);
                nvgAb15F.setBounds(38, 42, 64, 20);

                //---- lblAb15DescrF ----
                lblAb15DescrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
                panel9.add(lblAb15DescrF);
                lblAb15DescrF.setBounds(103, 42, 145, 20);

                //---- label2 ----
                label2.setText("Inicial");
                panel9.add(label2);
                // The label keeps its own preferred size and only its position is fixed, so a
                // longer caption widens it without moving anything else.
                label2.setBounds(new Rectangle(new Point(8, 23), label2.getPreferredSize()));

                //---- label3 ----
                label3.setText("Final");
                panel9.add(label3);
                label3.setBounds(new Rectangle(new Point(8, 48), label3.getPreferredSize()));

                { // compute preferred size
                    // The preferred size is the furthest right and bottom edge of any child. For
                    // panel9, btlAb15 reaches 251+40=291 and the code fields reach 42+20=62, so
                    // the size is at least 291x62 before insets. Only the right and bottom insets
                    // are added, because the child coordinates already start inside the left and
                    // top border.
                    Dimension preferredSize = new Dimension();
                    for(int i = 0; i < panel9.getComponentCount(); i++) {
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
            }
            pnlPedido.add(panel9);
            // These bounds, not the preferred size computed above, decide the panel's real size,
            // because pnlPedido has no layout manager; here that is 298x70 at x 65.
            panel9.setBounds(65, 8, 298, 70);

            //======== panel5 ========
            {
                panel5.setBorder(new TitledBorder(null, "N\u00famero", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                panel5.setLayout(null);

                //---- label13 ----
                label13.setText("Final");
                panel5.add(label13);
                label13.setBounds(8, 48, 22, 14);

                //---- label14 ----
                label14.setText("Inicial");
                panel5.add(label14);
                label14.setBounds(8, 23, 27, 14);

                //---- txtNumDocIni ----
                txtNumDocIni.setMaxValue(999999999L);
                // The start value is 0 and, below, the end value is 999999999, the same as
                // setMaxValue, so the default range covers every allowed number; both fit in an
                // int (at most 2147483647), which getValorInteger later returns.
                txtNumDocIni.setText("0");
                panel5.add(txtNumDocIni);
                txtNumDocIni.setBounds(new Rectangle(new Point(38, 16), txtNumDocIni.getPreferredSize()));

                //---- txtNumDocFin ----
                txtNumDocFin.setMaxValue(999999999L);
                txtNumDocFin.setText("999999999");
                panel5.add(txtNumDocFin);
                txtNumDocFin.setBounds(new Rectangle(new Point(38, 41), txtNumDocFin.getPreferredSize()));

                { // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for(int i = 0; i < panel5.getComponentCount(); i++) {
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
            }
            pnlPedido.add(panel5);
            // The Número panel is 114 wide, enough for the number fields placed from x 38 at their
            // preferred width.
            panel5.setBounds(388, 8, 114, 70);

            //======== pnlDatas2 ========
            {
                pnlDatas2.setBorder(new TitledBorder(null, "Emiss\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                pnlDatas2.setLayout(null);

                //---- lblDa02DtVctoIni2 ----
                lblDa02DtVctoIni2.setText("Inicial");
                pnlDatas2.add(lblDa02DtVctoIni2);
                lblDa02DtVctoIni2.setBounds(new Rectangle(new Point(8, 23), lblDa02DtVctoIni2.getPreferredSize()));

                //---- lblDa02DtVctoFim2 ----
                lblDa02DtVctoFim2.setText("Final");
                pnlDatas2.add(lblDa02DtVctoFim2);
                lblDa02DtVctoFim2.setBounds(new Rectangle(new Point(8, 48), lblDa02DtVctoFim2.getPreferredSize()));

                //---- txtDtEmisIni ----
                txtDtEmisIni.setText("01/01/1900");
                // The default emission range runs from 01/01/1900 to 31/12/2099;
                // setExibeDefault(true) is applied to both fields later in initComponents.
                pnlDatas2.add(txtDtEmisIni);
                txtDtEmisIni.setBounds(38, 17, 100, 20);

                //---- txtDtEmisFim ----
                txtDtEmisFim.setText("31/12/2099");
                pnlDatas2.add(txtDtEmisFim);
                txtDtEmisFim.setBounds(38, 42, 100, 20);

                { // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for(int i = 0; i < pnlDatas2.getComponentCount(); i++) {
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
            pnlPedido.add(pnlDatas2);
            // The Emissão panel ends at 532+145=677, inside pnlPedido's width of 688.
            pnlDatas2.setBounds(532, 8, 145, 70);

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < pnlPedido.getComponentCount(); i++) {
                    Rectangle bounds = pnlPedido.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlPedido.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlPedido.setMinimumSize(preferredSize);
                pnlPedido.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlPedido);
        // At 4+688=692, this is one of the two widest children of the content pane, and with
        // pnlCriteriosSelecao2 it sets the window width that pack uses.
        pnlPedido.setBounds(4, 1, 688, 82);

        //======== pnlItem ========
        {
            // Holds the material/product/service checkboxes, the item code range and its
            // description labels.
            pnlItem.setBorder(new TitledBorder(null, "Item", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            pnlItem.setLayout(null);

            //---- label8 ----
            label8.setText("Inicial");
            pnlItem.add(label8);
            label8.setBounds(10, 39, 27, 14);

            //---- nvgAb50codigoInicial ----
            nvgAb50codigoInicial.setMaxLength(15);
            // The item code fields take up to 15 characters, three times the 5 allowed for type
            // codes; controleAb50itemInicial binds this one to ab50codigo.
            pnlItem.add(nvgAb50codigoInicial);
            nvgAb50codigoInicial.setBounds(47, 33, 136, 20);

            //---- label9 ----
            label9.setText("Final");
            pnlItem.add(label9);
            label9.setBounds(10, 64, 22, 14);

            //---- nvgAb50codigoFinal ----
            nvgAb50codigoFinal.setMaxLength(15);
            pnlItem.add(nvgAb50codigoFinal);
            nvgAb50codigoFinal.setBounds(47, 58, 136, 20);

            //---- lblAb50naFinal ----
            lblAb50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlItem.add(lblAb50naFinal);
            lblAb50naFinal.setBounds(187, 58, 276, 20);

            //---- lblAb50naInicial ----
            lblAb50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlItem.add(lblAb50naInicial);
            // The description labels sit right of the code fields (x 187, width 276) and show the
            // aa50na column through the item controllers.
            lblAb50naInicial.setBounds(187, 33, 276, 20);
            pnlItem.add(btlAb50);
            // The button list at y 40 with a height of 31 spans both item rows (y 33 and y 58).
            btlAb50.setBounds(471, 40, 40, 31);

            //---- pnlChkMps ----
            pnlItem.add(pnlChkMps);
            // The checkbox panel keeps its preferred width but a fixed height of 21, so it fits
            // above the code rows that start at y 33.
            pnlChkMps.setBounds(42, 9, pnlChkMps.getPreferredSize().width, 21);

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < pnlItem.getComponentCount(); i++) {
                    Rectangle bounds = pnlItem.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlItem.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlItem.setMinimumSize(preferredSize);
                pnlItem.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlItem);
        // The Item panel sits directly under pnlPedido: 1+82 = 83, overlapping the earlier panel's
        // last pixel by starting at 82.
        pnlItem.setBounds(4, 82, 522, 89);

        //======== pnlEntidade ========
        {
            pnlEntidade.setBorder(new TitledBorder(null, "Entidade", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            pnlEntidade.setLayout(null);

            //---- labelAa80codigoIni ----
            labelAa80codigoIni.setText("Inicial");
            pnlEntidade.add(labelAa80codigoIni);
            labelAa80codigoIni.setBounds(new Rectangle(new Point(11, 23), labelAa80codigoIni.getPreferredSize()));

            //---- nvgAa80codigoInicial ----
            nvgAa80codigoInicial.setMaxLength(10);
            pnlEntidade.add(nvgAa80codigoInicial);
            // Unlike the 20-pixel fields elsewhere, the entity code fields take their height from
            // their preferred size, so a change in font changes their height.
            nvgAa80codigoInicial.setBounds(41, 17, 99, nvgAa80codigoInicial.getPreferredSize().height);

            //---- labelAa80codigoFin ----
            labelAa80codigoFin.setText("Final");
            pnlEntidade.add(labelAa80codigoFin);
            labelAa80codigoFin.setBounds(new Rectangle(new Point(11, 49), labelAa80codigoFin.getPreferredSize()));

            //---- nvgAa80codigoFinal ----
            nvgAa80codigoFinal.setMaxLength(10);
            pnlEntidade.add(nvgAa80codigoFinal);
            nvgAa80codigoFinal.setBounds(41, 43, 99, nvgAa80codigoFinal.getPreferredSize().height);
            pnlEntidade.add(btlAa80);
            // The entity button list at y 24 with a height of 31 covers both entity rows (y 17 and
            // y 43).
            btlAa80.setBounds(316, 24, 40, 31);

            //---- lblAa80naInicial ----
            lblAa80naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlEntidade.add(lblAa80naInicial);
            lblAa80naInicial.setBounds(143, 17, 167, 20);

            //---- lblAa80naFinal ----
            lblAa80naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlEntidade.add(lblAa80naFinal);
            lblAa80naFinal.setBounds(143, 43, 167, 20);

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < pnlEntidade.getComponentCount(); i++) {
                    Rectangle bounds = pnlEntidade.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlEntidade.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlEntidade.setMinimumSize(preferredSize);
                pnlEntidade.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlEntidade);
        // The Entidade, Representante and Parâmetro de Cálculo panels stack at y 171, 244 and 317,
        // steps of 73, each 74 high and 366 wide.
        pnlEntidade.setBounds(4, 171, 366, 74);

        //======== pnlRepresentante ========
        {
            // This panel has the same layout as pnlEntidade, but its controllers navigate only
            // entities with ab80rep = 1.
            pnlRepresentante.setBorder(new TitledBorder(null, "Representante", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            pnlRepresentante.setLayout(null);

            //---- labelAa80codigoIni2 ----
            labelAa80codigoIni2.setText("Inicial");
            pnlRepresentante.add(labelAa80codigoIni2);
            labelAa80codigoIni2.setBounds(new Rectangle(new Point(11, 23), labelAa80codigoIni2.getPreferredSize()));

            //---- nvgAa80repCodigoInicial ----
            nvgAa80repCodigoInicial.setMaxLength(10);
            pnlRepresentante.add(nvgAa80repCodigoInicial);
            // The representative code fields copy the entity field geometry (x 41, width 99,
            // preferred height), so both panels line up column by column.
            nvgAa80repCodigoInicial.setBounds(41, 17, 99, nvgAa80repCodigoInicial.getPreferredSize().height);

            //---- labelAa80codigoFin2 ----
            labelAa80codigoFin2.setText("Final");
            pnlRepresentante.add(labelAa80codigoFin2);
            labelAa80codigoFin2.setBounds(new Rectangle(new Point(11, 49), labelAa80codigoFin2.getPreferredSize()));

            //---- nvgAa80repCodigoFinal ----
            nvgAa80repCodigoFinal.setMaxLength(10);
            pnlRepresentante.add(nvgAa80repCodigoFinal);
            nvgAa80repCodigoFinal.setBounds(41, 43, 99, nvgAa80repCodigoFinal.getPreferredSize().height);
            pnlRepresentante.add(btlAa80rep);
            btlAa80rep.setBounds(316, 24, 40, 31);

            //---- lblAa80repNaInicial ----
            lblAa80repNaInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlRepresentante.add(lblAa80repNaInicial);
            lblAa80repNaInicial.setBounds(143, 17, 167, 20);

            //---- lblAa80repNaFinal ----
            lblAa80repNaFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlRepresentante.add(lblAa80repNaFinal);
            lblAa80repNaFinal.setBounds(143, 43, 167, 20);

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < pnlRepresentante.getComponentCount(); i++) {
                    Rectangle bounds = pnlRepresentante.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlRepresentante.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlRepresentante.setMinimumSize(preferredSize);
                pnlRepresentante.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlRepresentante);
        pnlRepresentante.setBounds(4, 244, 366, 74);

        //======== pnlParametroCalculo ========
        {
            // The Ab18 range is entered through fields named nvgEa01pcd; controleAb18codigoInicial
            // and controleAb18codigoFinal bind them to ab18codigo and ab18descr.
            pnlParametroCalculo.setBorder(new TitledBorder(null, "Par\u00e2metro de C\u00e1lculo", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            pnlParametroCalculo.setLayout(null);

            //---- label4 ----
            label4.setText("Inicial");
            pnlParametroCalculo.add(label4);
            label4.setBounds(10, 25, 30, 14);

            //---- nvgEa01pcdInicial ----
            nvgEa01pcdInicial.setMaxLength(5);
            // The calculation-parameter codes take at most 5 characters, like the Ab15 codes.
            pnlParametroCalculo.add(nvgEa01pcdInicial);
            nvgEa01pcdInicial.setBounds(42, 19, 64, 20);

            //---- lblAb18descrInicial ----
            lblAb18descrInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlParametroCalculo.add(lblAb18descrInicial);
            lblAb18descrInicial.setBounds(108, 19, 201, 20);

            //---- label5 ----
            label5.setText("Final");
            pnlParametroCalculo.add(label5);
            label5.setBounds(10, 50, 30, 14);

            //---- nvgEa01pcdFinal ----
            nvgEa01pcdFinal.setMaxLength(5);
            pnlParametroCalculo.add(nvgEa01pcdFinal);
            nvgEa01pcdFinal.setBounds(42, 44, 64, 20);

            //---- lblAb18descrFinal ----
            lblAb18descrFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlParametroCalculo.add(lblAb18descrFinal);
            lblAb18descrFinal.setBounds(108, 44, 201, 20);
            pnlParametroCalculo.add(btlAb18);
            // The button list at y 25 with a height of 31 spans both parameter rows (y 19 and y
            // 44).
            btlAb18.setBounds(315, 25, 40, 31);

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < pnlParametroCalculo.getComponentCount(); i++) {
                    Rectangle bounds = pnlParametroCalculo.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlParametroCalculo.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlParametroCalculo.setMinimumSize(preferredSize);
                pnlParametroCalculo.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlParametroCalculo);
        pnlParametroCalculo.setBounds(4, 317, 366, 74);

        //======== pnlEntrega ========
        {
            pnlEntrega.setBorder(new TitledBorder(null, "Entrega", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            pnlEntrega.setLayout(null);

            //---- label6 ----
            label6.setText("Inicial");
            pnlEntrega.add(label6);
            label6.setBounds(7, 22, 27, 14);

            //---- label7 ----
            label7.setText("Final");
            pnlEntrega.add(label7);
            label7.setBounds(7, 45, 22, 14);
            // No default is set for the initial delivery date; the final one gets 31 Dec 2099
            // through setValor later in initComponents.
            pnlEntrega.add(txtDataInicialEntrega);
            txtDataInicialEntrega.setBounds(41, 16, 100, 20);
            pnlEntrega.add(txtDataFinalEntrega);
            txtDataFinalEntrega.setBounds(41, 39, 100, 20);

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < pnlEntrega.getComponentCount(); i++) {
                    Rectangle bounds = pnlEntrega.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlEntrega.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlEntrega.setMinimumSize(preferredSize);
                pnlEntrega.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlEntrega);
        // Entrega sits at x 373 and Atrelamento at x 533, both at y 241 and 153x66, side by side
        // under the Dados panel.
        pnlEntrega.setBounds(373, 241, 153, 66);

        //======== panel1 ========
        {
            // Pairs a field combo (quantity on top, value below) with a decimal-places spinner on
            // the same row.
            panel1.setBorder(new TitledBorder(null, "Dados", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            panel1.setLayout(null);

            //---- label10 ----
            label10.setText("Campo");
            panel1.add(label10);
            label10.setBounds(9, 11, label10.getPreferredSize().width, 13);

            //---- txtCasasDecimaisQtd ----
            txtCasasDecimaisQtd.setMaxValor(6);
            // Decimal places are limited to 2 through 6 and start at 2; the spinner value is
            // passed to getDadosRelatorio as an Integer.
            txtCasasDecimaisQtd.setMinValor(2);
            txtCasasDecimaisQtd.setText("2");
            panel1.add(txtCasasDecimaisQtd);
            txtCasasDecimaisQtd.setBounds(245, 25, 29, 19);

            //---- txtCasasDecimaisValor ----
            txtCasasDecimaisValor.setMaxValor(6);
            txtCasasDecimaisValor.setMinValor(2);
            txtCasasDecimaisValor.setText("2");
            panel1.add(txtCasasDecimaisValor);
            txtCasasDecimaisValor.setBounds(245, 47, 29, 19);

            //---- label12 ----
            label12.setText("Casas Decimais");
            panel1.add(label12);
            label12.setBounds(new Rectangle(new Point(222, 10), label12.getPreferredSize()));
            // Both combos start empty; windowLoad fills them with field names and preselects the
            // configured defaults.
            panel1.add(cmbQtd);
            cmbQtd.setBounds(9, 24, 194, 20);
            panel1.add(cmbVlr);
            cmbVlr.setBounds(9, 46, 194, 20);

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
        panel1.setBounds(373, 171, 318, 70);

        //---- chkNaoAtendidos ----
        chkNaoAtendidos.setText("N\u00e3o atendidos");
        // Starts ticked; preImprimir refuses to print unless this box or chkParcial is ticked.
        chkNaoAtendidos.setSelected(true);
        chkNaoAtendidos.setSelectDefault(true);
        contentPane.add(chkNaoAtendidos);
        chkNaoAtendidos.setBounds(new Rectangle(new Point(377, 316), chkNaoAtendidos.getPreferredSize()));

        //---- chkParcial ----
        chkParcial.setText("Parcialmente atendidos");
        // Also starts ticked, so with the defaults both states are included and the preImprimir
        // check passes.
        chkParcial.setSelected(true);
        chkParcial.setSelectDefault(true);
        contentPane.add(chkParcial);
        chkParcial.setBounds(new Rectangle(new Point(377, 340), chkParcial.getPreferredSize()));

        //---- chkExibirItensSaldoZerado ----
        chkExibirItensSaldoZerado.setText("<html>Exibir itens com<br>saldo zerado</html>");
        // The HTML caption breaks onto two lines, so the bounds are fixed at 95x29 instead of
        // using the preferred size.
        contentPane.add(chkExibirItensSaldoZerado);
        chkExibirItensSaldoZerado.setBounds(535, 310, 95, 29);

        //======== pnlCriteriosSelecao ========
        {
            pnlCriteriosSelecao.setBorder(new TitledBorder(null, "Crit\u00e9rios de Sele\u00e7\u00e3o - Entidades", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            pnlCriteriosSelecao.setLayout(null);
            // The criteria panel is only placed here; configurarPainel loads its entity criteria
            // near the end of initComponents.
            pnlCriteriosSelecao.add(pnlCriterioEnt);
            pnlCriterioEnt.setBounds(5, 15, 342, 145);

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < pnlCriteriosSelecao.getComponentCount(); i++) {
                    Rectangle bounds = pnlCriteriosSelecao.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlCriteriosSelecao.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlCriteriosSelecao.setMinimumSize(preferredSize);
                pnlCriteriosSelecao.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlCriteriosSelecao);
        pnlCriteriosSelecao.setBounds(4, 391, 353, 165);

        //======== pnlCriteriosSelecao2 ========
        {
            pnlCriteriosSelecao2.setBorder(new TitledBorder(null, "Crit\u00e9rios de Sele\u00e7\u00e3o - Item", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            pnlCriteriosSelecao2.setLayout(null);
            // This item criteria panel is 324 wide, against 342 for the entity one, to fit the
            // narrower right-hand column.
            pnlCriteriosSelecao2.add(pnlCriterioItem);
            pnlCriterioItem.setBounds(5, 15, 324, 145);

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < pnlCriteriosSelecao2.getComponentCount(); i++) {
                    Rectangle bounds = pnlCriteriosSelecao2.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlCriteriosSelecao2.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlCriteriosSelecao2.setMinimumSize(preferredSize);
                pnlCriteriosSelecao2.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlCriteriosSelecao2);
        pnlCriteriosSelecao2.setBounds(358, 391, 334, 165);

        //======== panel2 ========
        {
            // This border uses DEFAULT_POSITION for the title while the other panels use TOP.
            panel2.setBorder(new TitledBorder(null, "Imprimir", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            panel2.setLayout(null);

            //---- rdoAgruparPedidosPorItem ----
            rdoAgruparPedidosPorItem.setText("Pedidos por Item");
            panel2.add(rdoAgruparPedidosPorItem);
            rdoAgruparPedidosPorItem.setBounds(new Rectangle(new Point(14, 30), rdoAgruparPedidosPorItem.getPreferredSize()));

            //---- rdoAgruparResumoItens ----
            rdoAgruparResumoItens.setText("Resumo de Itens");
            panel2.add(rdoAgruparResumoItens);
            rdoAgruparResumoItens.setBounds(new Rectangle(new Point(14, 48), rdoAgruparResumoItens.getPreferredSize()));

            //---- rdoItensPorPedido ----
            rdoItensPorPedido.setText("Itens por Pedido");
            // Itens por Pedido is the default and sits on top at y 12; executaImprimir maps it to
            // grouping code 0, Pedidos por Item to 2 and Resumo de Itens to 1.
            rdoItensPorPedido.setSelected(true);
            rdoItensPorPedido.setSelectDefault(true);
            panel2.add(rdoItensPorPedido);
            rdoItensPorPedido.setBounds(new Rectangle(new Point(14, 12), rdoItensPorPedido.getPreferredSize()));

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < panel2.getComponentCount(); i++) {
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
        panel2.setBounds(533, 82, 158, 70);

        //======== pnlDesbloqueio2 ========
        {
            // Both link dates start empty; srfBo.getWhereDataAtrelamento receives them as entered,
            // under alias "ped".
            pnlDesbloqueio2.setBorder(new TitledBorder(null, "Atrelamento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            pnlDesbloqueio2.setLayout(null);

            //---- label16 ----
            label16.setText("Inicial");
            pnlDesbloqueio2.add(label16);
            label16.setBounds(7, 22, 27, 14);

            //---- label17 ----
            label17.setText("Final");
            pnlDesbloqueio2.add(label17);
            label17.setBounds(7, 46, 22, 14);
            pnlDesbloqueio2.add(txtDataInicialAtrel);
            txtDataInicialAtrel.setBounds(39, 16, 100, 20);
            pnlDesbloqueio2.add(txtDataFinalAtrel);
            txtDataFinalAtrel.setBounds(39, 40, 100, 20);

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < pnlDesbloqueio2.getComponentCount(); i++) {
                    Rectangle bounds = pnlDesbloqueio2.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlDesbloqueio2.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlDesbloqueio2.setMinimumSize(preferredSize);
                pnlDesbloqueio2.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlDesbloqueio2);
        pnlDesbloqueio2.setBounds(533, 241, 153, 66);

        //======== pnlDescricaoItem ========
        {
            pnlDescricaoItem.setBorder(new TitledBorder(null, "Descri\u00e7\u00e3o do Item", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            pnlDescricaoItem.setLayout(null);

            //---- rdoNomeAbreviado ----
            rdoNomeAbreviado.setText("Nome Abreviado");
            pnlDescricaoItem.add(rdoNomeAbreviado);
            rdoNomeAbreviado.setBounds(10, 14, rdoNomeAbreviado.getPreferredSize().width, 15);

            //---- rdoDescricoes ----
            rdoDescricoes.setText("Descri\u00e7\u00e3o");
            rdoDescricoes.setSelectDefault(true);
            // Descrição is the default, so NOMEABREVIADO is false unless Nome Abreviado is picked.
            rdoDescricoes.setSelected(true);
            pnlDescricaoItem.add(rdoDescricoes);
            rdoDescricoes.setBounds(10, 27, rdoDescricoes.getPreferredSize().width, 16);

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < pnlDescricaoItem.getComponentCount(); i++) {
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
        }
        contentPane.add(pnlDescricaoItem);
        pnlDescricaoItem.setBounds(534, 339, 146, 46);

        //---- chkTotalizarPorUnidade ----
        chkTotalizarPorUnidade.setText("Totalizar por Unidade");
        contentPane.add(chkTotalizarPorUnidade);
        // Placed at y 151, just under the Imprimir panel that ends at 82+70=152; it changes
        // tipoTotalizacao in executaImprimir.
        chkTotalizarPorUnidade.setBounds(new Rectangle(new Point(539, 151), chkTotalizarPorUnidade.getPreferredSize()));

        //---- chkConsiderarQtdeRomaneada ----
        chkConsiderarQtdeRomaneada.setText("Considerar quantidade romaneada (de romaneio ainda n\u00e3o faturado) na quantidade entregue");
        contentPane.add(chkConsiderarQtdeRomaneada);
        // Placed at y 556, exactly where the criteria panels end (391+165), so it is the lowest
        // child and sets the window height.
        chkConsiderarQtdeRomaneada.setBounds(new Rectangle(new Point(6, 556), chkConsiderarQtdeRomaneada.getPreferredSize()));

        { // compute preferred size
            // A container without a layout manager cannot compute a preferred size by itself, so
            // one is set here from the children's edges for pack to use: width at least 692 (4+688
            // and 358+334) and height 556 plus the bottom checkbox's preferred height, plus the
            // insets.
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
        // setLocationRelativeTo centres the window on its owner using the current size, so it must
        // follow pack.
        pack();
        setLocationRelativeTo(getOwner());

        // Each ButtonGroup keeps only one radio selected among its members; without these, all
        // three Imprimir radios could be on at once.
        ButtonGroup grupoOperacao = new ButtonGroup();
        grupoOperacao.add(rdoOperCompra);
        grupoOperacao.add(rdoOperVenda);
        ButtonGroup grupoImprimir = new ButtonGroup();
        grupoImprimir.add(rdoAgruparPedidosPorItem);
        grupoImprimir.add(rdoAgruparResumoItens);
        grupoImprimir.add(rdoItensPorPedido);

        ButtonGroup grupoDescricao = new ButtonGroup();
        grupoDescricao.add(rdoNomeAbreviado);
        grupoDescricao.add(rdoDescricoes);

        // The factories are read here, before configurarPainel calls ab03Dao.findToEntidade, and
        // before windowLoad uses ab01Dao and ab01bo.
        ab01Dao = RootDAO.factory.getAb01DAO();
        ab03Dao = RootDAO.factory.getAb03DAO();
        srfBo = ProcessoMultitec.factory.getSRFBO();
        ab01bo = ProcessoMultitec.factory.getAb01BO();

        txtDtEmisIni.setExibeDefault(true);
        txtDtEmisFim.setExibeDefault(true);
        // GregorianCalendar months start at 0, so 11 is December and this sets 31 Dec 2099, the
        // same end as the emission default.
        txtDataFinalEntrega.setValor(new GregorianCalendar(2099,11,31).getTime());
        txtDataFinalEntrega.setExibeDefault(true);

        // Each controller binds a code field and a description label to named columns of one
        // record class, so looking up a code fills the label.
        controleAb15Ini = new ControleDeNavegacao(Ab15.class);
        controleAb15Ini.adicionaComponente(nvgAb15I, "ab15codigo");
        controleAb15Ini.adicionaComponente(lblAb15DescrI, "ab15nome");

        controleAb15Fin = new ControleDeNavegacao(Ab15.class);
        controleAb15Fin.adicionaComponente(nvgAb15F, "ab15codigo");
        controleAb15Fin.adicionaComponente(lblAb15DescrF, "ab15nome");

        // Called once both controllers of the pair have their components, and passed to
        // configurarButtonList right after.
        ControleDeNavegacao.inicialFinal(controleAb15Ini, controleAb15Fin);
        // Each column string pairs a column name with a caption, separated by ';'; the list works
        // on the same two controllers as the typed fields.
        btlAb15.configurarButtonList(this, "Tipos de Documentos", new String[]{"ab15codigo;Código","ab15nome;Nome"}, controleAb15Ini, controleAb15Fin);

        // Item lookups join Aa50 so that aa50na can be shown, and RootDAO.getWherePadrao adds the
        // standard condition for this client/server id, joined with "AND".
        controleAb50itemInicial = new ControleDeNavegacao(Ab50.class,
            "INNER JOIN Aa50 ON ab50item = aa50id "+RootDAO.getWherePadrao("AND", Ab50.class, getIdClientServer()));
        // The controllers receive the checkbox panel's controllers, which ties item navigation to
        // the material/product/service selection.
        controleAb50itemInicial.adicionaControladorDeRegistro(pnlChkMps.getControladores());
        controleAb50itemInicial.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
        controleAb50itemInicial.adicionaComponente(lblAb50naInicial, "aa50na");

        // The final controller gets its own copy of the same join and standard condition, so both
        // ends search the same item set.
        controleAb50itemFinal = new ControleDeNavegacao(Ab50.class,
            "INNER JOIN Aa50 ON ab50item = aa50id "+RootDAO.getWherePadrao("AND", Ab50.class, getIdClientServer()));
        controleAb50itemFinal.adicionaControladorDeRegistro(pnlChkMps.getControladores());
        controleAb50itemFinal.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
        controleAb50itemFinal.adicionaComponente(lblAb50naFinal, "aa50na");

        // inicialFinal is not called for the item pair here; it runs after the three checkboxes
        // are ticked, and again whenever one of them is clicked.
        btlAb50.configurarButtonList(this, "Itens", new String[]{"ab50codigo;Código","aa50na;Descrição"},
            controleAb50itemInicial, controleAb50itemFinal);

        controleAa80codigoInicial = new ControleDeNavegacao(Ab80.class);
        controleAa80codigoInicial.adicionaComponente(nvgAa80codigoInicial, "ab80codigo");
        controleAa80codigoInicial.adicionaComponente(lblAa80naInicial, "aa80na");
        
        controleAa80codigoFinal = new ControleDeNavegacao(Ab80.class);
        controleAa80codigoFinal.adicionaComponente(nvgAa80codigoFinal, "ab80codigo");
        controleAa80codigoFinal.adicionaComponente(lblAa80naFinal, "aa80na");
        
        // Entities navigate Ab80 with no extra restriction, unlike the representative pair below.
        ControleDeNavegacao.inicialFinal(controleAa80codigoInicial, controleAa80codigoFinal);
        btlAa80.configurarButtonList(this, "Entidades", new String[]{"ab80codigo;Código","aa80na;Descrição"}, controleAa80codigoInicial, controleAa80codigoFinal);

        // restringe a navegação às entidades marcadas como representante
        controleAa80repCodigoInicial = new ControleDeNavegacao(Ab80.class){
            // The index argument is ignored; every navigation step uses the same condition,
            // ab80rep = :rep with rep bound to 1, plus the standard client/server condition.
            @Override
            public ParametrosWhere getWhereNavegacao(Integer index) {
                return ParametrosWhere.createWhere("ab80rep = :rep "+RootDAO.getWherePadrao("And", Ab80.class, SCV5004.this.getIdClientServer()),
                    "rep",Integer.valueOf(1));
            }
        };
        controleAa80repCodigoInicial.adicionaComponente(nvgAa80repCodigoInicial, "ab80codigo");
        controleAa80repCodigoInicial.adicionaComponente(lblAa80repNaInicial, "aa80na");

        // The final controller repeats the same override, so both ends of the representative range
        // are limited to ab80rep = 1.
        controleAa80repCodigoFinal = new ControleDeNavegacao(Ab80.class){
            @Override
            public ParametrosWhere getWhereNavegacao(Integer index) {
                return ParametrosWhere.createWhere("ab80rep = :rep "+RootDAO.getWherePadrao("And", Ab80.class, SCV5004.this.getIdClientServer()),
                    "rep",Integer.valueOf(1));
            }
        };
        controleAa80repCodigoFinal.adicionaComponente(nvgAa80repCodigoFinal, "ab80codigo");
        controleAa80repCodigoFinal.adicionaComponente(lblAa80repNaFinal, "aa80na");
        
        // Pairs the representative controllers the same way as the entity ones; executaImprimir
        // later reuses this single range for five representative columns.
        ControleDeNavegacao.inicialFinal(controleAa80repCodigoInicial, controleAa80repCodigoFinal);
        btlAa80rep.configurarButtonList(this, "Representantes", new String[]{"ab80codigo;Código","aa80na;Descrição"}, controleAa80repCodigoInicial, controleAa80repCodigoFinal);
        controleAa80repCodigoInicial.setObjetoIdTextFieldNavegacao(null);
        
        // Ab18 codes and ab18descr are shown through the nvgEa01pcd fields and the lblAb18descr
        // labels.
        controleAb18codigoInicial = new ControleDeNavegacao(Ab18.class);
        controleAb18codigoInicial.adicionaComponente(nvgEa01pcdInicial, "ab18codigo");
        controleAb18codigoInicial.adicionaComponente(lblAb18descrInicial, "ab18descr");

        controleAb18codigoFinal = new ControleDeNavegacao(Ab18.class);
        controleAb18codigoFinal.adicionaComponente(nvgEa01pcdFinal, "ab18codigo");
        controleAb18codigoFinal.adicionaComponente(lblAb18descrFinal, "ab18descr");
        
        ControleDeNavegacao.inicialFinal(controleAb18codigoInicial, controleAb18codigoFinal);
        btlAb18.configurarButtonList(this, "Parâmetros de Cálculo", new String[]{"ab18codigo;Código","ab18descr;Descrição"}, controleAb18codigoInicial, controleAb18codigoFinal);

        // Clicking any of the three checkboxes calls inicialFinal for the item pair again, so the
        // item range follows the new material/product/service selection.
        pnlChkMps.getChkMaterial().addActionListener(new ActionListener(){
            @Override
            public void actionPerformed(ActionEvent e) {
                ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
            }
        });
        pnlChkMps.getChkProduto().addActionListener(new ActionListener(){
            @Override
            public void actionPerformed(ActionEvent e) {
                ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
            }
        });
        pnlChkMps.getChkServico().addActionListener(new ActionListener(){
            @Override
            public void actionPerformed(ActionEvent e) {
                ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
            }
        });
        
        // All three kinds start ticked. The explicit inicialFinal call that follows sets up the
        // item pair for that state directly, without depending on the click listeners above.
        pnlChkMps.getChkMaterial().setSelected(true);
        pnlChkMps.getChkProduto().setSelected(true);
        pnlChkMps.getChkServico().setSelected(true);
        ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);

        // Both criteria panels are loaded once, at construction, from ab03Dao lists; the true flag
        // is passed to both alike.
        pnlCriterioEnt.configurarPainel(ab03Dao.findToEntidade(), true);
        pnlCriterioItem.configurarPainel(ab03Dao.findToItem(), true);

        // Matches the default Compra selection; the Compra and Venda handlers replace this text
        // when clicked.
        super.getTxtNomeRelatorio().setText("Saldo dos Pedidos de Compra");

        super.setComponenteFocoInicial(rdoOperCompra);

        // Gives the tab order, top to bottom inside each panel; for example rdoItensPorPedido (y
        // 12) comes before rdoAgruparPedidosPorItem (y 30) and rdoAgruparResumoItens (y 48).
        super.setFocusOrder(rdoOperCompra,
            rdoOperVenda,
            nvgAb15I,
            nvgAb15F,
            txtNumDocIni,
            txtNumDocFin,
            txtDtEmisIni,
            txtDtEmisFim,
            pnlChkMps.getChkMaterial(),
            pnlChkMps.getChkProduto(),
            pnlChkMps.getChkServico(),
            nvgAb50codigoInicial,
            nvgAb50codigoFinal,
            btlAb50,
            nvgAa80codigoInicial,
            nvgAa80codigoFinal,
            btlAa80,
            nvgAa80repCodigoInicial,
            nvgAa80repCodigoFinal,
            btlAa80rep,
            nvgEa01pcdInicial,
            nvgEa01pcdFinal,
            btlAb18,
            rdoItensPorPedido,
            rdoAgruparPedidosPorItem,
            rdoAgruparResumoItens,
            chkTotalizarPorUnidade,
            cmbQtd,
            cmbVlr,
            txtCasasDecimaisQtd,
            txtCasasDecimaisValor,
            txtDataInicialEntrega,
            txtDataFinalEntrega,
            txtDataInicialAtrel,
            txtDataFinalAtrel,
            chkNaoAtendidos,
            chkParcial,
            chkExibirItensSaldoZerado,
            rdoNomeAbreviado,
            rdoDescricoes,
            chkConsiderarQtdeRomaneada
            );
    }

    /**
     * Loads the data the combos need: the two default field numbers, the two maps, then the combo
     * items and their preselection, in that order, since each step reads the one before.
     */
    @Override
    protected void windowLoad() {
        // intValue drops any fraction of the stored decimal, so a stored 12.0 becomes field 12.
        campoQtdeSCE = ab01Dao.findOneDecimalByCcp("CAMPOQTDESCE", "CAS").intValue();
        campoTotalGeral = ab01Dao.findOneDecimalByCcp("CAMPOTOTALGERAL", "CAS").intValue();

        mapNomeByCpo = ab01bo.comporCposNomeVlrsByNumero();
        mapCpoByNome = ab01bo.comporCposValoresByNome();

        // Numbers 0 through 129 are tried in order, and only those with a name are added, to both
        // combos alike. If the map holds 3 -> A and 7 -> B, both combos list A then B, and numbers
        // of 130 or more never appear.
        for(int i=0;i<130;i++){
            String nome = mapNomeByCpo.get(i);
            if(nome!=null){
                cmbQtd.addItem(nome);
                cmbVlr.addItem(nome);
            }
        }

        // The default is applied only when the configured number has a name in the map; otherwise
        // the combo keeps the selection it had after filling.
        if(mapNomeByCpo.containsKey(campoQtdeSCE))
            cmbQtd.setSelectedItem(mapNomeByCpo.get(campoQtdeSCE));

        if(mapNomeByCpo.containsKey(campoTotalGeral))
            cmbVlr.setSelectedItem(mapNomeByCpo.get(campoTotalGeral));
    }

    /**
     * Runs on every click of Compra and only renames the report; the choice itself is read again
     * at print time.
     */
    private void rdoOperCompraActionPerformed(ActionEvent e) {
        try {
            // Any failure while setting the text is shown through TelaErro with a message about
            // the Compra click, and not thrown further.
            super.getTxtNomeRelatorio().setText("Saldo dos Pedidos de Compra");
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao clicar em operação de compra.");
        }
    }

    /**
     * The Venda name is "Saldos dos Pedidos de Venda", and it becomes TITULO_RELATORIO unless the
     * user edits the field.
     */
    private void rdoOperVendaActionPerformed(ActionEvent e) {
        try {
            super.getTxtNomeRelatorio().setText("Saldos dos Pedidos de Venda");
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao clicar em operação de venda.");
        }
    }

    /**
     * Runs before printing; returning false stops this print request before any parameter is
     * added.
     */
    @Override protected boolean preImprimir() {
        // Example: if both boxes are cleared, an information message is shown, focus moves to
        // chkNaoAtendidos and false is returned; one ticked box is enough to go on.
        if(!chkNaoAtendidos.isSelected() && !chkParcial.isSelected()){
            Mensagem.exibirMensagem("Necessário informar o atendimento.",TipoMensagem.INFORMATION);
            chkNaoAtendidos.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Adds header parameters on the calling thread, then starts a worker that builds the data; the
     * worker passes getParametros() along, so the parameters added here reach the BO.
     */
    @Override
    protected void executaImprimir() throws Exception {
        // DATAINICIAL and DATAFINAL repeat the emission range that is also passed to
        // getDadosRelatorio as separate arguments.
        super.addParametro("DATAINICIAL",txtDtEmisIni.getValorDate());
        super.addParametro("DATAFINAL",txtDtEmisFim.getValorDate());
        super.addParametro("TITULO_RELATORIO",super.getTxtNomeRelatorio().getText());
        // The zero-balance flag goes both into the parameter map and into getDadosRelatorio as an
        // argument; NOMEABREVIADO goes only into the map.
        super.addParametro("EXIBIRITENSSALDOZERADO",chkExibirItensSaldoZerado.isSelected());
        super.addParametro("NOMEABREVIADO",rdoNomeAbreviado.isSelected());
        
        // The worker shows "Aguarde... Imprimindo Pedidos"; execucao holds the whole data load and
        // returns true once print is assigned.
        new MultitecSwingThread("Aguarde... Imprimindo Pedidos", true) {
            @Override
            public boolean execucao() throws Exception, ThreadCanceladaException {
                SCV5004BO scv5004BO = ProcessoMultitec.factory.getSCV5004BO();
                // The worker's control object is handed to the BO before the query starts;
                // execucao declares ThreadCanceladaException, so a cancellation can end it.
                scv5004BO.setControleThread(getControleThread());

                int i=0;
                
                // Totalization code: 0 for Itens por Pedido, 1 for either other layout, plus 2
                // when Totalizar por Unidade is ticked, giving 0 to 3.
                int tipoTotalizacao;
                // Example: Pedidos por Item with the box ticked gives tipoTotalizacao 3 and
                // grouping code 2, while Resumo de Itens without it gives 1 and 1; the two codes
                // are mapped separately.
                if(rdoItensPorPedido.isSelected())
                    tipoTotalizacao = chkTotalizarPorUnidade.isSelected() ? 2 : 0;
                else
                    tipoTotalizacao = chkTotalizarPorUnidade.isSelected() ? 3 : 1;
                
                // The single representative range becomes five where fragments, one per column
                // ped.ea01rep0 to ped.ea01rep4, each against its own alias ab80rep0 to ab80rep4.
                // The combo names go in both as numbers, through mapCpoByNome, and as text. The
                // date ranges go in as SRFBO fragments under aliases "item" and "ped". The result
                // replaces the inherited print field.
                SCV5004.this.print = scv5004BO.getDadosRelatorio(
                    rdoOperCompra.isSelected(),
                    btlAb15.getWhereInicialFinal(),
                    txtNumDocIni.getValorInteger(),
                    txtNumDocFin.getValorInteger(),
                    txtDtEmisIni.getValorDate(),
                    txtDtEmisFim.getValorDate(),
                    pnlChkMps.getSelectedMPS(),
                    btlAb50.getWhereInicialFinal(),
                    btlAa80.getWhereInicialFinal("ab80.ab80codigo", "ped.ea01ent"),
                    btlAa80rep.getWhereInicialFinal("ab80rep0.ab80codigo", "ped.ea01rep0"),
                    btlAa80rep.getWhereInicialFinal("ab80rep1.ab80codigo", "ped.ea01rep1"),
                    btlAa80rep.getWhereInicialFinal("ab80rep2.ab80codigo", "ped.ea01rep2"),
                    btlAa80rep.getWhereInicialFinal("ab80rep3.ab80codigo", "ped.ea01rep3"),
                    btlAa80rep.getWhereInicialFinal("ab80rep4.ab80codigo", "ped.ea01rep4"),
                    btlAb18.getWhereInicialFinal(),
                    srfBo.getWhereDataEntregaItem(txtDataInicialEntrega.getValorDate(),txtDataFinalEntrega.getValorDate(),"item"),
                    srfBo.getWhereDataAtrelamento(txtDataInicialAtrel.getValorDate(),txtDataFinalAtrel.getValorDate(),"ped"),
                    mapCpoByNome.get(cmbQtd.getSelectedItem()),
                    mapCpoByNome.get(cmbVlr.getSelectedItem()),
                    (String)cmbQtd.getSelectedItem(),
                    (String)cmbVlr.getSelectedItem(),
                    txtCasasDecimaisQtd.getValorInteger(),
                    txtCasasDecimaisValor.getValorInteger(),
                    chkNaoAtendidos.isSelected(),
                    chkParcial.isSelected(),
                    chkExibirItensSaldoZerado.isSelected(),
                    pnlCriterioEnt.getSqlWhereEntidade("AND", "ab80"),
                    pnlCriterioItem.getSqlWhereItem("AND"),
                    rdoItensPorPedido.isSelected() ? 0 : rdoAgruparResumoItens.isSelected() ? 1 : 2,
                    tipoTotalizacao,
                    chkConsiderarQtdeRomaneada.isSelected(),
                    SCV5004.this.getParametros()
                );

                return true;
            }
        }.iniciaExecucao();
    }

    public ButtonList getBtlAa80() {
        return btlAa80;
    }

    /**
     * The one list whose range executaImprimir turns into five representative where fragments.
     */
    public ButtonList getBtlAa80rep() {
        return btlAa80rep;
    }

    public ButtonList getBtlAb18() {
        return btlAb18;
    }

    public ButtonList getBtlAb50() {
        return btlAb50;
    }

    public Label getLabel10() {
        return label10;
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

    public Label getLabel9() {
        return label9;
    }

    public Label getLabelAa80codigoFin() {
        return labelAa80codigoFin;
    }

    public Label getLabelAa80codigoFin2() {
        return labelAa80codigoFin2;
    }

    public Label getLabelAa80codigoIni() {
        return labelAa80codigoIni;
    }

    public Label getLabelAa80codigoIni2() {
        return labelAa80codigoIni2;
    }

    public Label getLblAa80naFinal() {
        return lblAa80naFinal;
    }

    public Label getLblAa80naInicial() {
        return lblAa80naInicial;
    }

    public Label getLblAa80repNaFinal() {
        return lblAa80repNaFinal;
    }

    public Label getLblAa80repNaInicial() {
        return lblAa80repNaInicial;
    }

    public Label getLblAb18descrFinal() {
        return lblAb18descrFinal;
    }

    public Label getLblAb18descrInicial() {
        return lblAb18descrInicial;
    }

    public Label getLblAb50naFinal() {
        return lblAb50naFinal;
    }

    public Label getLblAb50naInicial() {
        return lblAb50naInicial;
    }

    public TextFieldNavegacao getNvgAa80codigoFinal() {
        return nvgAa80codigoFinal;
    }

    public TextFieldNavegacao getNvgAa80codigoInicial() {
        return nvgAa80codigoInicial;
    }

    public TextFieldNavegacao getNvgAa80repCodigoFinal() {
        return nvgAa80repCodigoFinal;
    }

    public TextFieldNavegacao getNvgAa80repCodigoInicial() {
        return nvgAa80repCodigoInicial;
    }

    public TextFieldNavegacao getNvgAb50codigoFinal() {
        return nvgAb50codigoFinal;
    }

    public TextFieldNavegacao getNvgAb50codigoInicial() {
        return nvgAb50codigoInicial;
    }

    public TextFieldNavegacao getNvgEa01pcdFinal() {
        return nvgEa01pcdFinal;
    }

    public TextFieldNavegacao getNvgEa01pcdInicial() {
        return nvgEa01pcdInicial;
    }

    public Panel getPanel1() {
        return panel1;
    }

    public PanelCheckMPS getPnlChkMps() {
        return pnlChkMps;
    }

    public Panel getPnlEntidade() {
        return pnlEntidade;
    }

    public Panel getPnlEntrega() {
        return pnlEntrega;
    }

    public Panel getPnlItem() {
        return pnlItem;
    }

    public Panel getPnlParametroCalculo() {
        return pnlParametroCalculo;
    }

    public Panel getPnlPedido() {
        return pnlPedido;
    }

    public Panel getPnlRepresentante() {
        return pnlRepresentante;
    }

    public RadioButton getRdoOperCompra() {
        return rdoOperCompra;
    }

    public RadioButton getRdoOperVenda() {
        return rdoOperVenda;
    }

    /**
     * Holds 31 Dec 2099 from construction, while the initial delivery date stays empty.
     */
    public TextFieldData getTxtDataFinalEntrega() {
        return txtDataFinalEntrega;
    }

    public TextFieldData getTxtDataInicialEntrega() {
        return txtDataInicialEntrega;
    }

    public Panel getPanel9() {
        return panel9;
    }

    public TextFieldNavegacao getNvgAb15I() {
        return nvgAb15I;
    }

    public Label getLblAb15DescrI() {
        return lblAb15DescrI;
    }

    public TextFieldNavegacao getNvgAb15F() {
        return nvgAb15F;
    }

    public Label getLblAb15DescrF() {
        return lblAb15DescrF;
    }

    public Panel getPanel5() {
        return panel5;
    }

    public Label getLabel13() {
        return label13;
    }

    public Label getLabel14() {
        return label14;
    }

    /**
     * Starts at 0, with a maximum of 999999999, and is read with getValorInteger when printing.
     */
    public TextFieldInteger getTxtNumDocIni() {
        return txtNumDocIni;
    }

    /**
     * Starts at 999999999, the same value as its maximum.
     */
    public TextFieldInteger getTxtNumDocFin() {
        return txtNumDocFin;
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

    public TextFieldData getTxtDtEmisIni() {
        return txtDtEmisIni;
    }

    public TextFieldData getTxtDtEmisFim() {
        return txtDtEmisFim;
    }

    /**
     * Limited to 2 through 6, starting at 2.
     */
    public TextFieldSpinnerInteger getTxtCasasDecimaisQtd() {
        return txtCasasDecimaisQtd;
    }

    public TextFieldSpinnerInteger getTxtCasasDecimaisValor() {
        return txtCasasDecimaisValor;
    }

    public Label getLabel12() {
        return label12;
    }

    public CheckBox getChkNaoAtendidos() {
        return chkNaoAtendidos;
    }

    public CheckBox getChkParcial() {
        return chkParcial;
    }

    public ButtonList getBtlAb15() {
        return btlAb15;
    }

    public CheckBox getChkExibirItensSaldoZerado() {
        return chkExibirItensSaldoZerado;
    }

    public Panel getPnlCriteriosSelecao() {
        return pnlCriteriosSelecao;
    }

    public PanelCriterio getPnlCriterioEnt() {
        return pnlCriterioEnt;
    }

    public Panel getPnlCriteriosSelecao2() {
        return pnlCriteriosSelecao2;
    }

    public PanelCriterio getPnlCriterioItem() {
        return pnlCriterioItem;
    }

    public Panel getPanel2() {
        return panel2;
    }

    public RadioButton getRdoAgruparPedidosPorItem() {
        return rdoAgruparPedidosPorItem;
    }

    public RadioButton getRdoAgruparResumoItens() {
        return rdoAgruparResumoItens;
    }

    public RadioButton getRdoItensPorPedido() {
        return rdoItensPorPedido;
    }

    public ControleDeNavegacao getControleAb15Ini() {
        return controleAb15Ini;
    }

    public ControleDeNavegacao getControleAb15Fin() {
        return controleAb15Fin;
    }

    public ControleDeNavegacao getControleAb50itemInicial() {
        return controleAb50itemInicial;
    }

    public ControleDeNavegacao getControleAb50itemFinal() {
        return controleAb50itemFinal;
    }

    public ControleDeNavegacao getControleAa80codigoInicial() {
        return controleAa80codigoInicial;
    }

    public ControleDeNavegacao getControleAa80codigoFinal() {
        return controleAa80codigoFinal;
    }

    /**
     * The controller's where always limits navigation to ab80rep = 1, whatever index is asked for.
     */
    public ControleDeNavegacao getControleAa80repCodigoInicial() {
        return controleAa80repCodigoInicial;
    }

    public ControleDeNavegacao getControleAa80repCodigoFinal() {
        return controleAa80repCodigoFinal;
    }

    public ControleDeNavegacao getControleAb18codigoInicial() {
        return controleAb18codigoInicial;
    }

    public ControleDeNavegacao getControleAb18codigoFinal() {
        return controleAb18codigoFinal;
    }

    public SRFBO getSrfBo() {
        return srfBo;
    }

    public Ab03DAO getAb03Dao() {
        return ab03Dao;
    }

    public Panel getPnlDesbloqueio2() {
        return pnlDesbloqueio2;
    }

    public Label getLabel16() {
        return label16;
    }

    public Label getLabel17() {
        return label17;
    }

    public TextFieldData getTxtDataInicialAtrel() {
        return txtDataInicialAtrel;
    }

    public TextFieldData getTxtDataFinalAtrel() {
        return txtDataFinalAtrel;
    }

    public Panel getPnlDescricaoItem() {
        return pnlDescricaoItem;
    }

    public RadioButton getRdoNomeAbreviado() {
        return rdoNomeAbreviado;
    }

    public RadioButton getRdoDescricoes() {
        return rdoDescricoes;
    }

    public CheckBox getChkTotalizarPorUnidade() {
        return chkTotalizarPorUnidade;
    }

    /**
     * Empty until windowLoad adds the mapped field names and preselects the CAMPOQTDESCE field.
     */
    public ComboBox getCmbQtd() {
        return cmbQtd;
    }

    public ComboBox getCmbVlr() {
        return cmbVlr;
    }

    public CheckBox getChkConsiderarQtdeRomaneada() {
        return chkConsiderarQtdeRomaneada;
    }

    public Ab01DAO getAb01Dao() {
        return ab01Dao;
    }

    public Ab01BO getAb01bo() {
        return ab01bo;
    }

    /**
     * Null before windowLoad, which replaces it with the map built by Ab01BO.
     */
    public Map<Integer, String> getMapNomeByCpo() {
        return mapNomeByCpo;
    }

    /**
     * Null before windowLoad; executaImprimir looks up both selected combo names in it.
     */
    public Map<String, Integer> getMapCpoByNome() {
        return mapCpoByNome;
    }

    /**
     * 0 until windowLoad stores the truncated CAMPOQTDESCE value.
     */
    public int getCampoQtdeSCE() {
        return campoQtdeSCE;
    }

    /**
     * 0 until windowLoad stores the truncated CAMPOTOTALGERAL value.
     */
    public int getCampoTotalGeral() {
        return campoTotalGeral;
    }
}
