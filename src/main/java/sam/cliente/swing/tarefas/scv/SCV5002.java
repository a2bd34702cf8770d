/*
 * Builds and runs a Swing filter screen for a report on order items, purchase or sale, on top of
 * TelaRelatorio. The constructor calls initComponents, which places every panel at fixed
 * coordinates and then wires navigation controls that pair an initial and a final code field with
 * a lookup list, and sets defaults. windowLoad fills the four calculated-value column panels from
 * a map loaded through Ab01BO. The radio handlers keep the report title in the inherited name
 * field in step with the chosen operation and print mode. executaImprimir adds report parameters,
 * then runs a MultitecSwingThread that gathers every filter into one positional call to
 * SCV5002BO.getDadosRelatorio and stores the result in the inherited print field.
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
import sam.business.scv.SCV5002BO;
import sam.business.srf.SRFBO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelCheckMPS;
import sam.cliente.swing.kernel.componentes.compostos.PanelColunaCalculada;
import sam.cliente.swing.kernel.componentes.compostos.PanelCriterio;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldSpinnerInteger;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab03DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ParametrosWhere;
import sam.vo.ColunaCalculadaRelatorio;
import sam.vo.cas.Aa60;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab80;

/**
 * Report filter screen; every widget is a field so that initComponents, the event handlers and the
 * print worker all read the same instances. The many getters at the end hand out these live
 * components.
 */
public class SCV5002 extends TelaRelatorio {
    /**
     * Outer "Pedido" panel holding the operation radios and the type, number and emission-date
     * sub-panels.
     */
    private Panel pnlPedido;
    /**
     * Purchase operation; its isSelected() value is the first argument to getDadosRelatorio, so
     * false means a sale report.
     */
    private RadioButton rdoOperCompra;
    private RadioButton rdoOperVenda;
    private Panel panel9;
    /**
     * Initial document-type code, bound to Ab15 field ab15codigo by controleAb15Ini; max length 5.
     */
    private TextFieldNavegacao nvgAb15I;
    private Label lblAb15DescrI;
    private ButtonList btlAb15;
    private TextFieldNavegacao nvgAb15F;
    private Label lblAb15DescrF;
    private Label label2;
    private Label label3;
    private Panel panel5;
    private Label label10;
    private Label label11;
    /**
     * Lowest order number to include; defaults to "0" and is capped at 999999999.
     */
    private TextFieldInteger txtNumDocIni;
    /**
     * Highest order number to include; defaults to "999999999", so with the default 0 the range
     * covers every number the field accepts.
     */
    private TextFieldInteger txtNumDocFin;
    private Panel pnlDatas2;
    private Label lblDa02DtVctoIni2;
    private Label lblDa02DtVctoFim2;
    /**
     * Emission start date; its value goes both into the DATAINICIAL report parameter and into the
     * data query.
     */
    private TextFieldData txtDtEmisIni;
    private TextFieldData txtDtEmisFim;
    private Panel pnlItem;
    private Label label8;
    /**
     * Initial item code, bound to Ab50 field ab50codigo; its lookup joins Aa50 so the description
     * label can show aa50na.
     */
    private TextFieldNavegacao nvgAb50codigoInicial;
    private Label label9;
    private TextFieldNavegacao nvgAb50codigoFinal;
    private Label lblAb50naFinal;
    private Label lblAb50naInicial;
    private ButtonList btlAb50;
    /**
     * Material/product/service checkbox panel; its controllers narrow the item lookups and
     * getSelectedMPS() is sent to the query.
     */
    private PanelCheckMPS pnlChkMps;
    private Panel pnlEntidade;
    private Label labelAa80codigoIni;
    private TextFieldNavegacao nvgAa80codigoInicial;
    private Label labelAa80codigoFin;
    private TextFieldNavegacao nvgAa80codigoFinal;
    private ButtonList btlAa80;
    private Label lblAa80naInicial;
    private Label lblAa80naFinal;
    private Panel pnlValoresCasasDecimais;
    /**
     * Decimal places for the first calculated value column; the spinner is limited to 2 through 6
     * and starts at 2.
     */
    private TextFieldSpinnerInteger txtCasasDecimaisPrimeiroValor;
    private TextFieldSpinnerInteger txtCasasDecimaisSegundoValor;
    private TextFieldSpinnerInteger txtCasasDecimaisTerceiroValor;
    private TextFieldSpinnerInteger txtCasasDecimaisQuartoValor;
    /**
     * First of four calculated-column panels; each yields a ColunaCalculadaRelatorio whose name,
     * column, totalize and net flags go to the query.
     */
    private PanelColunaCalculada panelColunaCalculada1;
    private PanelColunaCalculada panelColunaCalculada2;
    private PanelColunaCalculada panelColunaCalculada3;
    private PanelColunaCalculada panelColunaCalculada4;
    private Panel pnlRepresentante;
    private Label labelAa80codigoIni2;
    /**
     * Initial representative code; its navigation control only offers Ab80 rows with ab80rep = 1.
     */
    private TextFieldNavegacao nvgAa80repCodigoInicial;
    private Label labelAa80codigoFin2;
    private TextFieldNavegacao nvgAa80repCodigoFinal;
    private ButtonList btlAa80rep;
    private Label lblAa80repNaInicial;
    private Label lblAa80repNaFinal;
    private Panel pnlParametroCalculo;
    private Label label4;
    /**
     * Initial calculation-parameter code, bound to Ab18 field ab18codigo even though the field
     * name mentions another table.
     */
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
    private Panel pnlImprimir;
    /**
     * Print mode "items per order"; encoded as 0 in the query call, and the default selection.
     */
    private RadioButton rdoItensPorPedido;
    private RadioButton rdoItensPorDataEntrega;
    private RadioButton rdoResumoDeItens;
    /**
     * Include orders not yet attended; selected by default, as is the partial checkbox, while the
     * total one starts cleared.
     */
    private CheckBox chkNaoAtendidos;
    private CheckBox chkParcial;
    private CheckBox chkTotal;
    private Panel pnlCriteriosSelecao;
    private PanelCriterio pnlCriterioEnt;
    private Panel pnlCriteriosSelecao2;
    private PanelCriterio pnlCriterioItem;
    /**
     * Whether to print rows whose chosen values are zero or negative; sent both as a report
     * parameter and as a query argument.
     */
    private CheckBox chkZeradosNegativos;
    private Panel panel1;
    /**
     * Production-plan filter radios: without plan maps to 0, with plan to 1, both to 2 in the
     * query call.
     */
    private RadioButton rdoItensComPlano;
    private RadioButton rdoItensSemPlano;
    private RadioButton rdoItensPlanoAmbos;
    private Panel pnlVencimento;
    private Label label12;
    private Label label13;
    private TextFieldData txtDataInicialVenc;
    private TextFieldData txtDataFinalVenc;
    private Panel pnlDesbloqueio;
    private Label label14;
    private Label label15;
    private TextFieldData txtDataInicialDesbloq;
    private TextFieldData txtDataFinalDesbloq;
    private Panel pnlAtrelamento;
    private Label label16;
    private Label label17;
    private TextFieldData txtDataInicialAtrel;
    private TextFieldData txtDataFinalAtrel;
    private Panel pnlDesbloqueio3;
    private Label label18;
    private Label label19;
    /**
     * Start of the date range in the panel titled "Aprovação"; sent through
     * srfBo.getWhereDataAprovacao.
     */
    private TextFieldData txtDataInicialAprov;
    private TextFieldData txtDataFinalAprov;
    private Panel pnlControleAa81;
    private Label labelAa80codigoIni3;
    /**
     * Initial state code, bound to Aa60 field aa60uf; max length 2 and no description label.
     */
    private TextFieldNavegacao nvgAa60I;
    private Label labelAa80codigoFin3;
    private TextFieldNavegacao nvgAa60F;
    private ButtonList btlAa601;
    private Label label1;
    /**
     * Item sort order radios: code maps to 1 and description to 2 in the query call.
     */
    private RadioButton rdoOrdenacaoItemCodigo;
    private RadioButton rdoOrdenacaoItemDescr;
    private Label label20;
    /**
     * Customer order text filter, passed as a plain string to the query.
     */
    private TextFieldString txtPedCliente;
    /**
     * Navigation controls pair each input field with a record type and a description label; the
     * initial/final pairs feed the ButtonList that builds the range WHERE clause.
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
    private ControleDeNavegacao controleAa60Ini;
    private ControleDeNavegacao controleAa60Fin;
    /**
     * Field-name map by number from Ab01BO, loaded in windowLoad and shared by the four
     * calculated-column panels; null until windowLoad runs.
     */
    private Map<Integer, String> mapValores;
    /**
     * Business and data-access objects taken from the factories at the end of initComponents; the
     * rest of the class assumes they are set.
     */
    private Ab01BO ab01bo;
    private SRFBO srfBo;
    private Ab03DAO ab03Dao;

    /**
     * Sets the window title, then builds and wires the whole form; initComponents needs the
     * superclass dialog created first because it uses getContentPane, pack and the inherited
     * report-name field.
     */
    public SCV5002(java.awt.Frame parent) {
        super(parent);
        setTitle("SCV5002 - Itens de Pedidos");

        initComponents();
    }

    /**
     * Creates every component, positions it by hand, sizes each container from its children, packs
     * the window, groups the radios, and then binds data lookups and defaults. Lookups are wired
     * after pack, so layout does not depend on any database data.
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
        label10 = new Label();
        label11 = new Label();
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
        pnlValoresCasasDecimais = new Panel();
        txtCasasDecimaisPrimeiroValor = new TextFieldSpinnerInteger();
        txtCasasDecimaisSegundoValor = new TextFieldSpinnerInteger();
        txtCasasDecimaisTerceiroValor = new TextFieldSpinnerInteger();
        txtCasasDecimaisQuartoValor = new TextFieldSpinnerInteger();
        panelColunaCalculada1 = new PanelColunaCalculada();
        panelColunaCalculada2 = new PanelColunaCalculada();
        panelColunaCalculada3 = new PanelColunaCalculada();
        panelColunaCalculada4 = new PanelColunaCalculada();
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
        pnlImprimir = new Panel();
        rdoItensPorPedido = new RadioButton();
        rdoItensPorDataEntrega = new RadioButton();
        rdoResumoDeItens = new RadioButton();
        chkNaoAtendidos = new CheckBox();
        chkParcial = new CheckBox();
        chkTotal = new CheckBox();
        pnlCriteriosSelecao = new Panel();
        pnlCriterioEnt = new PanelCriterio();
        pnlCriteriosSelecao2 = new Panel();
        pnlCriterioItem = new PanelCriterio();
        chkZeradosNegativos = new CheckBox();
        panel1 = new Panel();
        rdoItensComPlano = new RadioButton();
        rdoItensSemPlano = new RadioButton();
        rdoItensPlanoAmbos = new RadioButton();
        pnlVencimento = new Panel();
        label12 = new Label();
        label13 = new Label();
        txtDataInicialVenc = new TextFieldData();
        txtDataFinalVenc = new TextFieldData();
        pnlDesbloqueio = new Panel();
        label14 = new Label();
        label15 = new Label();
        txtDataInicialDesbloq = new TextFieldData();
        txtDataFinalDesbloq = new TextFieldData();
        pnlAtrelamento = new Panel();
        label16 = new Label();
        label17 = new Label();
        txtDataInicialAtrel = new TextFieldData();
        txtDataFinalAtrel = new TextFieldData();
        pnlDesbloqueio3 = new Panel();
        label18 = new Label();
        label19 = new Label();
        txtDataInicialAprov = new TextFieldData();
        txtDataFinalAprov = new TextFieldData();
        pnlControleAa81 = new Panel();
        labelAa80codigoIni3 = new Label();
        nvgAa60I = new TextFieldNavegacao();
        labelAa80codigoFin3 = new Label();
        nvgAa60F = new TextFieldNavegacao();
        btlAa601 = new ButtonList();
        label1 = new Label();
        rdoOrdenacaoItemCodigo = new RadioButton();
        rdoOrdenacaoItemDescr = new RadioButton();
        label20 = new Label();
        txtPedCliente = new TextFieldString();

        // A null layout means every child below needs explicit setBounds; omitting one leaves that
        // component with zero size and invisible.
        Container contentPane = getContentPane();
        contentPane.setLayout(null);

        pnlPedido.setBorder(new TitledBorder(null, "Pedido", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        pnlPedido.setLayout(null);

        rdoOperCompra.setText("Compra");
        // setSelected sets the current state, while setSelectDefault records the state the base
        // screen component treats as its default; both are set so the form starts and resets
        // consistently.
        rdoOperCompra.setSelected(true);
        rdoOperCompra.setSelectDefault(true);
        // The listener forwards to a private handler so the try/catch and title update live in one
        // named method.
        rdoOperCompra.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                rdoOperCompraActionPerformed(evt);
            }
        });
        pnlPedido.add(rdoOperCompra);
        rdoOperCompra.setBounds(11, 23, 55, 18);

        rdoOperVenda.setText("Venda");
        rdoOperVenda.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                rdoOperVendaActionPerformed(evt);
            }
        });
        pnlPedido.add(rdoOperVenda);
        rdoOperVenda.setBounds(11, 47, 48, 18);

        panel9.setBorder(new TitledBorder(null, "Tipo", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        panel9.setLayout(null);

        // Limits typed codes to 5 characters, matching the other Ab15 field below.
        nvgAb15I.setMaxLength(5);
        panel9.add(nvgAb15I);
        nvgAb15I.setBounds(38, 17, 64, 20);

        lblAb15DescrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel9.add(lblAb15DescrI);
        lblAb15DescrI.setBounds(104, 17, 237, 20);

        panel9.add(btlAb15);
        btlAb15.setBounds(346, 25, 40, 31);

        nvgAb15F.setMaxLength(5);
        panel9.add(nvgAb15F);
        nvgAb15F.setBounds(38, 42, 64, 20);

        lblAb15DescrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel9.add(lblAb15DescrF);
        lblAb15DescrF.setBounds(104, 42, 237, 20);

        label2.setText("Inicial");
        panel9.add(label2);
        // Labels take their preferred size at a fixed origin, so changing the text keeps the left
        // edge and grows the label to the right.
        label2.setBounds(new Rectangle(new Point(8, 23), label2.getPreferredSize()));

        label3.setText("Final");
        panel9.add(label3);
        label3.setBounds(new Rectangle(new Point(8, 48), label3.getPreferredSize()));

        // Computes the smallest size that encloses all children: the furthest right edge and
        // furthest bottom edge. For panel9 the button list at x 346 and width 40 gives a width of
        // 386, and the final fields at y 42 with height 20 give at least 62.
        Dimension tamanhoPanel9 = new Dimension();
        for (int i = 0; i < panel9.getComponentCount(); i++) {
            Rectangle bounds = panel9.getComponent(i).getBounds();
            tamanhoPanel9.width = Math.max(bounds.x + bounds.width, tamanhoPanel9.width);
            tamanhoPanel9.height = Math.max(bounds.y + bounds.height, tamanhoPanel9.height);
        }

        // Only right and bottom insets are added because children's x and y already sit past the
        // left and top border; in the example the width becomes 386 plus the right inset.
        Insets insetsPanel9 = panel9.getInsets();
        tamanhoPanel9.width += insetsPanel9.right;
        tamanhoPanel9.height += insetsPanel9.bottom;
        // Minimum and preferred sizes matter to layout managers and pack; under this null-layout
        // parent the setBounds below decides the size actually shown, here 394 by 70.
        panel9.setMinimumSize(tamanhoPanel9);
        panel9.setPreferredSize(tamanhoPanel9);
        pnlPedido.add(panel9);
        panel9.setBounds(69, 8, 394, 70);

        // The unicode escape keeps the accented title independent of the source file encoding; the
        // same is done for the other accented titles.
        panel5.setBorder(new TitledBorder(null, "N\u00famero", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        panel5.setLayout(null);

        label10.setText("Final");
        panel5.add(label10);
        label10.setBounds(8, 48, 22, 14);

        label11.setText("Inicial");
        panel5.add(label11);
        label11.setBounds(8, 23, 27, 14);

        // Caps the value the field accepts at 999999999, which still fits in an int when read by
        // getValorInteger.
        txtNumDocIni.setMaxValue(999999999L);
        txtNumDocIni.setText("0");
        panel5.add(txtNumDocIni);
        txtNumDocIni.setBounds(new Rectangle(new Point(38, 16), txtNumDocIni.getPreferredSize()));

        txtNumDocFin.setMaxValue(999999999L);
        txtNumDocFin.setText("999999999");
        panel5.add(txtNumDocFin);
        txtNumDocFin.setBounds(new Rectangle(new Point(38, 41), txtNumDocFin.getPreferredSize()));

        // Same enclosing-size calculation as for panel9, applied to the number panel.
        Dimension tamanhoPanel5 = new Dimension();
        for (int i = 0; i < panel5.getComponentCount(); i++) {
            Rectangle bounds = panel5.getComponent(i).getBounds();
            tamanhoPanel5.width = Math.max(bounds.x + bounds.width, tamanhoPanel5.width);
            tamanhoPanel5.height = Math.max(bounds.y + bounds.height, tamanhoPanel5.height);
        }

        Insets insetsPanel5 = panel5.getInsets();
        tamanhoPanel5.width += insetsPanel5.right;
        tamanhoPanel5.height += insetsPanel5.bottom;
        panel5.setMinimumSize(tamanhoPanel5);
        panel5.setPreferredSize(tamanhoPanel5);
        pnlPedido.add(panel5);
        panel5.setBounds(465, 8, 114, 70);

        pnlDatas2.setBorder(new TitledBorder(null, "Emiss\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        pnlDatas2.setLayout(null);

        lblDa02DtVctoIni2.setText("Inicial");
        pnlDatas2.add(lblDa02DtVctoIni2);
        lblDa02DtVctoIni2.setBounds(new Rectangle(new Point(8, 23), lblDa02DtVctoIni2.getPreferredSize()));

        lblDa02DtVctoFim2.setText("Final");
        pnlDatas2.add(lblDa02DtVctoFim2);
        lblDa02DtVctoFim2.setBounds(new Rectangle(new Point(8, 48), lblDa02DtVctoFim2.getPreferredSize()));

        // Set as text in day/month/year form, while the other final dates below are set through
        // setValor with a Date.
        txtDtEmisIni.setText("01/01/1900");
        pnlDatas2.add(txtDtEmisIni);
        txtDtEmisIni.setBounds(38, 17, 100, 20);

        txtDtEmisFim.setText("31/12/2099");
        pnlDatas2.add(txtDtEmisFim);
        txtDtEmisFim.setBounds(38, 42, 100, 20);

        // Enclosing size of the emission-date panel from its labels and two date fields.
        Dimension tamanhoPnlDatas2 = new Dimension();
        for (int i = 0; i < pnlDatas2.getComponentCount(); i++) {
            Rectangle bounds = pnlDatas2.getComponent(i).getBounds();
            tamanhoPnlDatas2.width = Math.max(bounds.x + bounds.width, tamanhoPnlDatas2.width);
            tamanhoPnlDatas2.height = Math.max(bounds.y + bounds.height, tamanhoPnlDatas2.height);
        }

        Insets insetsPnlDatas2 = pnlDatas2.getInsets();
        tamanhoPnlDatas2.width += insetsPnlDatas2.right;
        tamanhoPnlDatas2.height += insetsPnlDatas2.bottom;
        pnlDatas2.setMinimumSize(tamanhoPnlDatas2);
        pnlDatas2.setPreferredSize(tamanhoPnlDatas2);
        pnlPedido.add(pnlDatas2);
        pnlDatas2.setBounds(582, 8, 145, 70);

        // Size of the outer order panel from its three sub-panels and radios; the widest child
        // here is the emission panel, ending at 582 + 145 = 727.
        Dimension tamanhoPnlPedido = new Dimension();
        for (int i = 0; i < pnlPedido.getComponentCount(); i++) {
            Rectangle bounds = pnlPedido.getComponent(i).getBounds();
            tamanhoPnlPedido.width = Math.max(bounds.x + bounds.width, tamanhoPnlPedido.width);
            tamanhoPnlPedido.height = Math.max(bounds.y + bounds.height, tamanhoPnlPedido.height);
        }

        Insets insetsPnlPedido = pnlPedido.getInsets();
        tamanhoPnlPedido.width += insetsPnlPedido.right;
        tamanhoPnlPedido.height += insetsPnlPedido.bottom;
        pnlPedido.setMinimumSize(tamanhoPnlPedido);
        pnlPedido.setPreferredSize(tamanhoPnlPedido);
        contentPane.add(pnlPedido);
        // Placed at the top left; the item, entity and other panels below start at y 82 to sit
        // under it.
        pnlPedido.setBounds(4, 1, 731, 82);

        pnlItem.setBorder(new TitledBorder(null, "Item", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        pnlItem.setLayout(null);

        label8.setText("Inicial");
        pnlItem.add(label8);
        label8.setBounds(10, 39, 27, 14);

        // Item codes allow up to 15 characters, more than the other code fields.
        nvgAb50codigoInicial.setMaxLength(15);
        pnlItem.add(nvgAb50codigoInicial);
        nvgAb50codigoInicial.setBounds(40, 33, 136, 20);

        label9.setText("Final");
        pnlItem.add(label9);
        label9.setBounds(10, 64, 22, 14);

        nvgAb50codigoFinal.setMaxLength(15);
        pnlItem.add(nvgAb50codigoFinal);
        nvgAb50codigoFinal.setBounds(40, 58, 136, 20);

        lblAb50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
        pnlItem.add(lblAb50naFinal);
        lblAb50naFinal.setBounds(177, 58, 202, 20);

        lblAb50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
        pnlItem.add(lblAb50naInicial);
        lblAb50naInicial.setBounds(177, 33, 202, 20);

        pnlItem.add(btlAb50);
        btlAb50.setBounds(383, 40, 40, 31);

        pnlItem.add(pnlChkMps);
        // Width follows the checkbox panel's own preferred width, so the three MPS checkboxes are
        // never clipped; height is fixed at 21.
        pnlChkMps.setBounds(42, 9, pnlChkMps.getPreferredSize().width, 21);

        // Enclosing size of the item panel, including the MPS checkbox row at the top.
        Dimension tamanhoPnlItem = new Dimension();
        for (int i = 0; i < pnlItem.getComponentCount(); i++) {
            Rectangle bounds = pnlItem.getComponent(i).getBounds();
            tamanhoPnlItem.width = Math.max(bounds.x + bounds.width, tamanhoPnlItem.width);
            tamanhoPnlItem.height = Math.max(bounds.y + bounds.height, tamanhoPnlItem.height);
        }

        Insets insetsPnlItem = pnlItem.getInsets();
        tamanhoPnlItem.width += insetsPnlItem.right;
        tamanhoPnlItem.height += insetsPnlItem.bottom;
        pnlItem.setMinimumSize(tamanhoPnlItem);
        pnlItem.setPreferredSize(tamanhoPnlItem);
        contentPane.add(pnlItem);
        pnlItem.setBounds(4, 82, 430, 89);

        pnlEntidade.setBorder(new TitledBorder(null, "Entidade", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        pnlEntidade.setLayout(null);

        labelAa80codigoIni.setText("Inicial");
        pnlEntidade.add(labelAa80codigoIni);
        labelAa80codigoIni.setBounds(new Rectangle(new Point(11, 23), labelAa80codigoIni.getPreferredSize()));

        // Entity codes allow up to 10 characters; the height comes from the field's preferred
        // height instead of a fixed 20.
        nvgAa80codigoInicial.setMaxLength(10);
        pnlEntidade.add(nvgAa80codigoInicial);
        nvgAa80codigoInicial.setBounds(41, 17, 99, nvgAa80codigoInicial.getPreferredSize().height);

        labelAa80codigoFin.setText("Final");
        pnlEntidade.add(labelAa80codigoFin);
        labelAa80codigoFin.setBounds(new Rectangle(new Point(11, 49), labelAa80codigoFin.getPreferredSize()));

        nvgAa80codigoFinal.setMaxLength(10);
        pnlEntidade.add(nvgAa80codigoFinal);
        nvgAa80codigoFinal.setBounds(41, 43, 99, nvgAa80codigoFinal.getPreferredSize().height);

        pnlEntidade.add(btlAa80);
        btlAa80.setBounds(377, 24, 40, 31);

        lblAa80naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
        pnlEntidade.add(lblAa80naInicial);
        lblAa80naInicial.setBounds(143, 17, 222, 20);

        lblAa80naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
        pnlEntidade.add(lblAa80naFinal);
        lblAa80naFinal.setBounds(143, 43, 222, 20);

        // Enclosing size of the entity panel.
        Dimension tamanhoPnlEntidade = new Dimension();
        for (int i = 0; i < pnlEntidade.getComponentCount(); i++) {
            Rectangle bounds = pnlEntidade.getComponent(i).getBounds();
            tamanhoPnlEntidade.width = Math.max(bounds.x + bounds.width, tamanhoPnlEntidade.width);
            tamanhoPnlEntidade.height = Math.max(bounds.y + bounds.height, tamanhoPnlEntidade.height);
        }

        Insets insetsPnlEntidade = pnlEntidade.getInsets();
        tamanhoPnlEntidade.width += insetsPnlEntidade.right;
        tamanhoPnlEntidade.height += insetsPnlEntidade.bottom;
        pnlEntidade.setMinimumSize(tamanhoPnlEntidade);
        pnlEntidade.setPreferredSize(tamanhoPnlEntidade);
        contentPane.add(pnlEntidade);
        pnlEntidade.setBounds(4, 171, 430, 74);

        pnlValoresCasasDecimais.setBorder(new TitledBorder(null, "Valores / Casas Decimais", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        pnlValoresCasasDecimais.setLayout(null);

        // Set max before min and then the text "2", so the starting value lies inside the range 2
        // to 6.
        txtCasasDecimaisPrimeiroValor.setMaxValor(6);
        txtCasasDecimaisPrimeiroValor.setMinValor(2);
        txtCasasDecimaisPrimeiroValor.setText("2");
        pnlValoresCasasDecimais.add(txtCasasDecimaisPrimeiroValor);
        txtCasasDecimaisPrimeiroValor.setBounds(404, 13, 29, txtCasasDecimaisPrimeiroValor.getPreferredSize().height);

        txtCasasDecimaisSegundoValor.setMaxValor(6);
        txtCasasDecimaisSegundoValor.setMinValor(2);
        txtCasasDecimaisSegundoValor.setText("2");
        pnlValoresCasasDecimais.add(txtCasasDecimaisSegundoValor);
        // The three other spinners use a fixed height of 20, while the first uses its preferred
        // height.
        txtCasasDecimaisSegundoValor.setBounds(404, 38, 29, 20);

        txtCasasDecimaisTerceiroValor.setMaxValor(6);
        txtCasasDecimaisTerceiroValor.setMinValor(2);
        txtCasasDecimaisTerceiroValor.setText("2");
        pnlValoresCasasDecimais.add(txtCasasDecimaisTerceiroValor);
        txtCasasDecimaisTerceiroValor.setBounds(404, 63, 29, 20);

        txtCasasDecimaisQuartoValor.setMaxValor(6);
        txtCasasDecimaisQuartoValor.setMinValor(2);
        txtCasasDecimaisQuartoValor.setText("2");
        pnlValoresCasasDecimais.add(txtCasasDecimaisQuartoValor);
        txtCasasDecimaisQuartoValor.setBounds(404, 88, 29, 20);

        // Each calculated-column panel sits on the same row as its decimal spinner, which starts
        // at x 404, just past the panel's right edge at 9 + 391 = 400.
        pnlValoresCasasDecimais.add(panelColunaCalculada1);
        panelColunaCalculada1.setBounds(9, 13, 391, 21);

        pnlValoresCasasDecimais.add(panelColunaCalculada2);
        panelColunaCalculada2.setBounds(9, 38, 391, 21);

        pnlValoresCasasDecimais.add(panelColunaCalculada3);
        panelColunaCalculada3.setBounds(9, 63, 391, 21);

        pnlValoresCasasDecimais.add(panelColunaCalculada4);
        panelColunaCalculada4.setBounds(9, 87, 391, 21);

        // Enclosing size of the values/decimal-places panel, driven by the spinners ending at 404
        // + 29 = 433.
        Dimension tamanhoPnlValoresCasasDecimais = new Dimension();
        for (int i = 0; i < pnlValoresCasasDecimais.getComponentCount(); i++) {
            Rectangle bounds = pnlValoresCasasDecimais.getComponent(i).getBounds();
            tamanhoPnlValoresCasasDecimais.width = Math.max(bounds.x + bounds.width, tamanhoPnlValoresCasasDecimais.width);
            tamanhoPnlValoresCasasDecimais.height = Math.max(bounds.y + bounds.height, tamanhoPnlValoresCasasDecimais.height);
        }

        Insets insetsPnlValoresCasasDecimais = pnlValoresCasasDecimais.getInsets();
        tamanhoPnlValoresCasasDecimais.width += insetsPnlValoresCasasDecimais.right;
        tamanhoPnlValoresCasasDecimais.height += insetsPnlValoresCasasDecimais.bottom;
        pnlValoresCasasDecimais.setMinimumSize(tamanhoPnlValoresCasasDecimais);
        pnlValoresCasasDecimais.setPreferredSize(tamanhoPnlValoresCasasDecimais);
        contentPane.add(pnlValoresCasasDecimais);
        pnlValoresCasasDecimais.setBounds(438, 82, 442, 113);

        // The representative panel repeats the entity panel's layout 73 pixels lower; only its
        // controls differ.
        pnlRepresentante.setBorder(new TitledBorder(null, "Representante", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        pnlRepresentante.setLayout(null);

        labelAa80codigoIni2.setText("Inicial");
        pnlRepresentante.add(labelAa80codigoIni2);
        labelAa80codigoIni2.setBounds(new Rectangle(new Point(11, 23), labelAa80codigoIni2.getPreferredSize()));

        nvgAa80repCodigoInicial.setMaxLength(10);
        pnlRepresentante.add(nvgAa80repCodigoInicial);
        nvgAa80repCodigoInicial.setBounds(41, 17, 99, nvgAa80repCodigoInicial.getPreferredSize().height);

        labelAa80codigoFin2.setText("Final");
        pnlRepresentante.add(labelAa80codigoFin2);
        labelAa80codigoFin2.setBounds(new Rectangle(new Point(11, 49), labelAa80codigoFin2.getPreferredSize()));

        nvgAa80repCodigoFinal.setMaxLength(10);
        pnlRepresentante.add(nvgAa80repCodigoFinal);
        nvgAa80repCodigoFinal.setBounds(41, 43, 99, nvgAa80repCodigoFinal.getPreferredSize().height);

        pnlRepresentante.add(btlAa80rep);
        btlAa80rep.setBounds(377, 24, 40, 31);

        lblAa80repNaInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
        pnlRepresentante.add(lblAa80repNaInicial);
        lblAa80repNaInicial.setBounds(143, 17, 222, 20);

        lblAa80repNaFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
        pnlRepresentante.add(lblAa80repNaFinal);
        lblAa80repNaFinal.setBounds(143, 43, 222, 20);

        // Enclosing size of the representative panel.
        Dimension tamanhoPnlRepresentante = new Dimension();
        for (int i = 0; i < pnlRepresentante.getComponentCount(); i++) {
            Rectangle bounds = pnlRepresentante.getComponent(i).getBounds();
            tamanhoPnlRepresentante.width = Math.max(bounds.x + bounds.width, tamanhoPnlRepresentante.width);
            tamanhoPnlRepresentante.height = Math.max(bounds.y + bounds.height, tamanhoPnlRepresentante.height);
        }

        Insets insetsPnlRepresentante = pnlRepresentante.getInsets();
        tamanhoPnlRepresentante.width += insetsPnlRepresentante.right;
        tamanhoPnlRepresentante.height += insetsPnlRepresentante.bottom;
        pnlRepresentante.setMinimumSize(tamanhoPnlRepresentante);
        pnlRepresentante.setPreferredSize(tamanhoPnlRepresentante);
        contentPane.add(pnlRepresentante);
        pnlRepresentante.setBounds(4, 244, 430, 74);

        // Calculation-parameter panel, using Ab18 codes of up to 5 characters.
        pnlParametroCalculo.setBorder(new TitledBorder(null, "Par\u00e2metro de C\u00e1lculo", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        pnlParametroCalculo.setLayout(null);

        label4.setText("Inicial");
        pnlParametroCalculo.add(label4);
        label4.setBounds(10, 25, 30, 14);

        nvgEa01pcdInicial.setMaxLength(5);
        pnlParametroCalculo.add(nvgEa01pcdInicial);
        nvgEa01pcdInicial.setBounds(42, 19, 64, 20);

        lblAb18descrInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
        pnlParametroCalculo.add(lblAb18descrInicial);
        lblAb18descrInicial.setBounds(108, 19, 256, 20);

        label5.setText("Final");
        pnlParametroCalculo.add(label5);
        label5.setBounds(10, 50, 30, 14);

        nvgEa01pcdFinal.setMaxLength(5);
        pnlParametroCalculo.add(nvgEa01pcdFinal);
        nvgEa01pcdFinal.setBounds(42, 44, 64, 20);

        lblAb18descrFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
        pnlParametroCalculo.add(lblAb18descrFinal);
        lblAb18descrFinal.setBounds(108, 44, 256, 20);

        pnlParametroCalculo.add(btlAb18);
        btlAb18.setBounds(376, 25, 40, 31);

        // Enclosing size of the calculation-parameter panel.
        Dimension tamanhoPnlParametroCalculo = new Dimension();
        for (int i = 0; i < pnlParametroCalculo.getComponentCount(); i++) {
            Rectangle bounds = pnlParametroCalculo.getComponent(i).getBounds();
            tamanhoPnlParametroCalculo.width = Math.max(bounds.x + bounds.width, tamanhoPnlParametroCalculo.width);
            tamanhoPnlParametroCalculo.height = Math.max(bounds.y + bounds.height, tamanhoPnlParametroCalculo.height);
        }

        Insets insetsPnlParametroCalculo = pnlParametroCalculo.getInsets();
        tamanhoPnlParametroCalculo.width += insetsPnlParametroCalculo.right;
        tamanhoPnlParametroCalculo.height += insetsPnlParametroCalculo.bottom;
        pnlParametroCalculo.setMinimumSize(tamanhoPnlParametroCalculo);
        pnlParametroCalculo.setPreferredSize(tamanhoPnlParametroCalculo);
        contentPane.add(pnlParametroCalculo);
        pnlParametroCalculo.setBounds(4, 317, 430, 74);

        // Delivery date range; the start date is left empty, and only the end date gets a default
        // further down.
        pnlEntrega.setBorder(new TitledBorder(null, "Entrega", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        pnlEntrega.setLayout(null);

        label6.setText("Inicial");
        pnlEntrega.add(label6);
        label6.setBounds(7, 20, 27, 14);

        label7.setText("Final");
        pnlEntrega.add(label7);
        label7.setBounds(7, 43, 22, 14);

        pnlEntrega.add(txtDataInicialEntrega);
        txtDataInicialEntrega.setBounds(39, 14, 100, 20);

        pnlEntrega.add(txtDataFinalEntrega);
        txtDataFinalEntrega.setBounds(39, 37, 100, 20);

        // Enclosing size of the delivery panel.
        Dimension tamanhoPnlEntrega = new Dimension();
        for (int i = 0; i < pnlEntrega.getComponentCount(); i++) {
            Rectangle bounds = pnlEntrega.getComponent(i).getBounds();
            tamanhoPnlEntrega.width = Math.max(bounds.x + bounds.width, tamanhoPnlEntrega.width);
            tamanhoPnlEntrega.height = Math.max(bounds.y + bounds.height, tamanhoPnlEntrega.height);
        }

        Insets insetsPnlEntrega = pnlEntrega.getInsets();
        tamanhoPnlEntrega.width += insetsPnlEntrega.right;
        tamanhoPnlEntrega.height += insetsPnlEntrega.bottom;
        pnlEntrega.setMinimumSize(tamanhoPnlEntrega);
        pnlEntrega.setPreferredSize(tamanhoPnlEntrega);
        contentPane.add(pnlEntrega);
        pnlEntrega.setBounds(438, 254, 147, 63);

        pnlImprimir.setBorder(new TitledBorder(null, "Imprimir", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        pnlImprimir.setLayout(null);

        // Default print mode, consistent with the initial report name set at the end of
        // initComponents.
        rdoItensPorPedido.setText("Itens por Pedido");
        rdoItensPorPedido.setSelectDefault(true);
        rdoItensPorPedido.setSelected(true);
        rdoItensPorPedido.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                rdoItensPorPedidoActionPerformed(evt);
            }
        });
        pnlImprimir.add(rdoItensPorPedido);
        rdoItensPorPedido.setBounds(new Rectangle(new Point(11, 13), rdoItensPorPedido.getPreferredSize()));

        // Selecting this mode makes the query receive print type 1.
        rdoItensPorDataEntrega.setText("Itens por Data de Entrega");
        rdoItensPorDataEntrega.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                rdoItensPorDataEntregaActionPerformed(evt);
            }
        });
        pnlImprimir.add(rdoItensPorDataEntrega);
        rdoItensPorDataEntrega.setBounds(new Rectangle(new Point(11, 32), rdoItensPorDataEntrega.getPreferredSize()));

        // Selecting this mode makes the query receive print type 2; it is also the fallback branch
        // in the title ternaries.
        rdoResumoDeItens.setText("Resumo de Itens");
        rdoResumoDeItens.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                rdoResumoDeItensActionPerformed(evt);
            }
        });
        pnlImprimir.add(rdoResumoDeItens);
        rdoResumoDeItens.setBounds(new Rectangle(new Point(11, 51), rdoResumoDeItens.getPreferredSize()));

        // Enclosing size of the print-mode panel.
        Dimension tamanhoPnlImprimir = new Dimension();
        for (int i = 0; i < pnlImprimir.getComponentCount(); i++) {
            Rectangle bounds = pnlImprimir.getComponent(i).getBounds();
            tamanhoPnlImprimir.width = Math.max(bounds.x + bounds.width, tamanhoPnlImprimir.width);
            tamanhoPnlImprimir.height = Math.max(bounds.y + bounds.height, tamanhoPnlImprimir.height);
        }

        Insets insetsPnlImprimir = pnlImprimir.getInsets();
        tamanhoPnlImprimir.width += insetsPnlImprimir.right;
        tamanhoPnlImprimir.height += insetsPnlImprimir.bottom;
        pnlImprimir.setMinimumSize(tamanhoPnlImprimir);
        pnlImprimir.setPreferredSize(tamanhoPnlImprimir);
        contentPane.add(pnlImprimir);
        pnlImprimir.setBounds(720, 317, 161, 74);

        // The three attendance checkboxes sit directly on the content pane, not in a titled panel;
        // each isSelected() is a separate query argument.
        chkNaoAtendidos.setText("N\u00e3o atendidos");
        chkNaoAtendidos.setSelected(true);
        chkNaoAtendidos.setSelectDefault(true);
        contentPane.add(chkNaoAtendidos);
        chkNaoAtendidos.setBounds(442, 321, 87, 18);

        chkParcial.setText("Parcialmente atendidos");
        chkParcial.setSelected(true);
        chkParcial.setSelectDefault(true);
        contentPane.add(chkParcial);
        chkParcial.setBounds(442, 345, 129, 18);

        // Left unselected, so by default fully attended orders are excluded.
        chkTotal.setText("Totalmente atendidos");
        contentPane.add(chkTotal);
        chkTotal.setBounds(442, 369, 122, 18);

        // Holds a PanelCriterio configured from ab03Dao.findToEntidade(); its WHERE text is built
        // with the "ab80" alias.
        pnlCriteriosSelecao.setBorder(new TitledBorder(null, "Crit\u00e9rios de Sele\u00e7\u00e3o - Entidades", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        pnlCriteriosSelecao.setLayout(null);

        pnlCriteriosSelecao.add(pnlCriterioEnt);
        pnlCriterioEnt.setBounds(5, 15, 419, 145);

        // Enclosing size of the entity-criteria panel.
        Dimension tamanhoPnlCriteriosSelecao = new Dimension();
        for (int i = 0; i < pnlCriteriosSelecao.getComponentCount(); i++) {
            Rectangle bounds = pnlCriteriosSelecao.getComponent(i).getBounds();
            tamanhoPnlCriteriosSelecao.width = Math.max(bounds.x + bounds.width, tamanhoPnlCriteriosSelecao.width);
            tamanhoPnlCriteriosSelecao.height = Math.max(bounds.y + bounds.height, tamanhoPnlCriteriosSelecao.height);
        }

        Insets insetsPnlCriteriosSelecao = pnlCriteriosSelecao.getInsets();
        tamanhoPnlCriteriosSelecao.width += insetsPnlCriteriosSelecao.right;
        tamanhoPnlCriteriosSelecao.height += insetsPnlCriteriosSelecao.bottom;
        pnlCriteriosSelecao.setMinimumSize(tamanhoPnlCriteriosSelecao);
        pnlCriteriosSelecao.setPreferredSize(tamanhoPnlCriteriosSelecao);
        contentPane.add(pnlCriteriosSelecao);
        pnlCriteriosSelecao.setBounds(4, 393, 431, 165);

        // Holds a PanelCriterio configured from ab03Dao.findToItem(); its WHERE text is built by
        // getSqlWhereItem.
        pnlCriteriosSelecao2.setBorder(new TitledBorder(null, "Crit\u00e9rios de Sele\u00e7\u00e3o - Item", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        pnlCriteriosSelecao2.setLayout(null);

        pnlCriteriosSelecao2.add(pnlCriterioItem);
        pnlCriterioItem.setBounds(5, 15, 429, 145);

        // Enclosing size of the item-criteria panel.
        Dimension tamanhoPnlCriteriosSelecao2 = new Dimension();
        for (int i = 0; i < pnlCriteriosSelecao2.getComponentCount(); i++) {
            Rectangle bounds = pnlCriteriosSelecao2.getComponent(i).getBounds();
            tamanhoPnlCriteriosSelecao2.width = Math.max(bounds.x + bounds.width, tamanhoPnlCriteriosSelecao2.width);
            tamanhoPnlCriteriosSelecao2.height = Math.max(bounds.y + bounds.height, tamanhoPnlCriteriosSelecao2.height);
        }

        Insets insetsPnlCriteriosSelecao2 = pnlCriteriosSelecao2.getInsets();
        tamanhoPnlCriteriosSelecao2.width += insetsPnlCriteriosSelecao2.right;
        tamanhoPnlCriteriosSelecao2.height += insetsPnlCriteriosSelecao2.bottom;
        pnlCriteriosSelecao2.setMinimumSize(tamanhoPnlCriteriosSelecao2);
        pnlCriteriosSelecao2.setPreferredSize(tamanhoPnlCriteriosSelecao2);
        contentPane.add(pnlCriteriosSelecao2);
        pnlCriteriosSelecao2.setBounds(440, 393, 440, 165);

        // HTML text lets the checkbox label wrap over four lines within its fixed 136 by 67
        // bounds.
        chkZeradosNegativos.setText("<html>De todos os valores<br>escolhidos, imprimir<br>linhas com valores<br>zerados ou negativos.</html>");
        chkZeradosNegativos.setSelected(true);
        contentPane.add(chkZeradosNegativos);
        chkZeradosNegativos.setBounds(442, 191, 136, 67);

        // DEFAULT_POSITION places a TitledBorder title at the top, the same as the TOP used by the
        // other panels.
        panel1.setBorder(new TitledBorder(null, "Plano de Produ\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
        panel1.setLayout(null);

        rdoItensComPlano.setText("Itens com plano");
        panel1.add(rdoItensComPlano);
        // Placed second although declared first: "sem plano" is at y 14, "com plano" at y 32,
        // "Ambos" at y 50.
        rdoItensComPlano.setBounds(new Rectangle(new Point(10, 32), rdoItensComPlano.getPreferredSize()));

        rdoItensSemPlano.setText("Itens sem plano");
        panel1.add(rdoItensSemPlano);
        rdoItensSemPlano.setBounds(new Rectangle(new Point(10, 14), rdoItensSemPlano.getPreferredSize()));

        // "Ambos" is selected initially, so the query receives plan filter 2 unless the user
        // changes it.
        rdoItensPlanoAmbos.setText("Ambos");
        rdoItensPlanoAmbos.setSelected(true);
        panel1.add(rdoItensPlanoAmbos);
        rdoItensPlanoAmbos.setBounds(new Rectangle(new Point(10, 50), rdoItensPlanoAmbos.getPreferredSize()));

        // Enclosing size of the production-plan panel.
        Dimension tamanhoPanel1 = new Dimension();
        for (int i = 0; i < panel1.getComponentCount(); i++) {
            Rectangle bounds = panel1.getComponent(i).getBounds();
            tamanhoPanel1.width = Math.max(bounds.x + bounds.width, tamanhoPanel1.width);
            tamanhoPanel1.height = Math.max(bounds.y + bounds.height, tamanhoPanel1.height);
        }

        Insets insetsPanel1 = panel1.getInsets();
        tamanhoPanel1.width += insetsPanel1.right;
        tamanhoPanel1.height += insetsPanel1.bottom;
        panel1.setMinimumSize(tamanhoPanel1);
        panel1.setPreferredSize(tamanhoPanel1);
        contentPane.add(panel1);
        panel1.setBounds(598, 317, 121, 74);

        // Due-date range; like delivery, only its end date gets a default.
        pnlVencimento.setBorder(new TitledBorder(null, "Vencimento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        pnlVencimento.setLayout(null);

        label12.setText("Inicial");
        pnlVencimento.add(label12);
        label12.setBounds(7, 21, 27, 14);

        label13.setText("Final");
        pnlVencimento.add(label13);
        label13.setBounds(7, 44, 22, 14);

        pnlVencimento.add(txtDataInicialVenc);
        txtDataInicialVenc.setBounds(39, 15, 100, 20);

        pnlVencimento.add(txtDataFinalVenc);
        txtDataFinalVenc.setBounds(39, 38, 100, 20);

        // Enclosing size of the due-date panel.
        Dimension tamanhoPnlVencimento = new Dimension();
        for (int i = 0; i < pnlVencimento.getComponentCount(); i++) {
            Rectangle bounds = pnlVencimento.getComponent(i).getBounds();
            tamanhoPnlVencimento.width = Math.max(bounds.x + bounds.width, tamanhoPnlVencimento.width);
            tamanhoPnlVencimento.height = Math.max(bounds.y + bounds.height, tamanhoPnlVencimento.height);
        }

        Insets insetsPnlVencimento = pnlVencimento.getInsets();
        tamanhoPnlVencimento.width += insetsPnlVencimento.right;
        tamanhoPnlVencimento.height += insetsPnlVencimento.bottom;
        pnlVencimento.setMinimumSize(tamanhoPnlVencimento);
        pnlVencimento.setPreferredSize(tamanhoPnlVencimento);
        contentPane.add(pnlVencimento);
        pnlVencimento.setBounds(586, 254, 147, 63);

        // Unlock date range, sent through srfBo.getWhereDataDesbloqueio.
        pnlDesbloqueio.setBorder(new TitledBorder(null, "Desbloqueio", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        pnlDesbloqueio.setLayout(null);

        label14.setText("Inicial");
        pnlDesbloqueio.add(label14);
        label14.setBounds(7, 21, 27, 14);

        label15.setText("Final");
        pnlDesbloqueio.add(label15);
        label15.setBounds(7, 44, 22, 14);

        pnlDesbloqueio.add(txtDataInicialDesbloq);
        txtDataInicialDesbloq.setBounds(39, 15, 100, 20);

        pnlDesbloqueio.add(txtDataFinalDesbloq);
        txtDataFinalDesbloq.setBounds(39, 38, 100, 20);

        // Enclosing size of the unlock panel.
        Dimension tamanhoPnlDesbloqueio = new Dimension();
        for (int i = 0; i < pnlDesbloqueio.getComponentCount(); i++) {
            Rectangle bounds = pnlDesbloqueio.getComponent(i).getBounds();
            tamanhoPnlDesbloqueio.width = Math.max(bounds.x + bounds.width, tamanhoPnlDesbloqueio.width);
            tamanhoPnlDesbloqueio.height = Math.max(bounds.y + bounds.height, tamanhoPnlDesbloqueio.height);
        }

        Insets insetsPnlDesbloqueio = pnlDesbloqueio.getInsets();
        tamanhoPnlDesbloqueio.width += insetsPnlDesbloqueio.right;
        tamanhoPnlDesbloqueio.height += insetsPnlDesbloqueio.bottom;
        pnlDesbloqueio.setMinimumSize(tamanhoPnlDesbloqueio);
        pnlDesbloqueio.setPreferredSize(tamanhoPnlDesbloqueio);
        contentPane.add(pnlDesbloqueio);
        pnlDesbloqueio.setBounds(734, 254, 147, 63);

        // Binding date range, sent through srfBo.getWhereDataAtrelamento.
        pnlAtrelamento.setBorder(new TitledBorder(null, "Atrelamento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        pnlAtrelamento.setLayout(null);

        label16.setText("Inicial");
        pnlAtrelamento.add(label16);
        label16.setBounds(7, 21, 27, 14);

        label17.setText("Final");
        pnlAtrelamento.add(label17);
        label17.setBounds(7, 44, 22, 14);

        pnlAtrelamento.add(txtDataInicialAtrel);
        txtDataInicialAtrel.setBounds(39, 15, 100, 20);

        pnlAtrelamento.add(txtDataFinalAtrel);
        txtDataFinalAtrel.setBounds(39, 38, 100, 20);

        // Enclosing size of the binding panel.
        Dimension tamanhoPnlAtrelamento = new Dimension();
        for (int i = 0; i < pnlAtrelamento.getComponentCount(); i++) {
            Rectangle bounds = pnlAtrelamento.getComponent(i).getBounds();
            tamanhoPnlAtrelamento.width = Math.max(bounds.x + bounds.width, tamanhoPnlAtrelamento.width);
            tamanhoPnlAtrelamento.height = Math.max(bounds.y + bounds.height, tamanhoPnlAtrelamento.height);
        }

        Insets insetsPnlAtrelamento = pnlAtrelamento.getInsets();
        tamanhoPnlAtrelamento.width += insetsPnlAtrelamento.right;
        tamanhoPnlAtrelamento.height += insetsPnlAtrelamento.bottom;
        pnlAtrelamento.setMinimumSize(tamanhoPnlAtrelamento);
        pnlAtrelamento.setPreferredSize(tamanhoPnlAtrelamento);
        contentPane.add(pnlAtrelamento);
        pnlAtrelamento.setBounds(733, 193, 147, 63);

        // Titled "Aprovação", so despite its field name this panel holds the approval date range.
        pnlDesbloqueio3.setBorder(new TitledBorder(null, "Aprova\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        pnlDesbloqueio3.setLayout(null);

        label18.setText("Inicial");
        pnlDesbloqueio3.add(label18);
        label18.setBounds(7, 20, 27, 14);

        label19.setText("Final");
        pnlDesbloqueio3.add(label19);
        label19.setBounds(7, 43, 22, 14);

        pnlDesbloqueio3.add(txtDataInicialAprov);
        txtDataInicialAprov.setBounds(39, 14, 100, 20);

        pnlDesbloqueio3.add(txtDataFinalAprov);
        txtDataFinalAprov.setBounds(39, 37, 100, 20);

        // Enclosing size of the approval panel.
        Dimension tamanhoPnlDesbloqueio3 = new Dimension();
        for (int i = 0; i < pnlDesbloqueio3.getComponentCount(); i++) {
            Rectangle bounds = pnlDesbloqueio3.getComponent(i).getBounds();
            tamanhoPnlDesbloqueio3.width = Math.max(bounds.x + bounds.width, tamanhoPnlDesbloqueio3.width);
            tamanhoPnlDesbloqueio3.height = Math.max(bounds.y + bounds.height, tamanhoPnlDesbloqueio3.height);
        }

        Insets insetsPnlDesbloqueio3 = pnlDesbloqueio3.getInsets();
        tamanhoPnlDesbloqueio3.width += insetsPnlDesbloqueio3.right;
        tamanhoPnlDesbloqueio3.height += insetsPnlDesbloqueio3.bottom;
        pnlDesbloqueio3.setMinimumSize(tamanhoPnlDesbloqueio3);
        pnlDesbloqueio3.setPreferredSize(tamanhoPnlDesbloqueio3);
        contentPane.add(pnlDesbloqueio3);
        pnlDesbloqueio3.setBounds(586, 193, 147, 63);

        // Titled "Estados", this panel holds the state (UF) range fields with a two-character
        // limit.
        pnlControleAa81.setBorder(new TitledBorder(null, "Estados", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        pnlControleAa81.setLayout(null);

        labelAa80codigoIni3.setText("Inicial");
        pnlControleAa81.add(labelAa80codigoIni3);
        labelAa80codigoIni3.setBounds(new Rectangle(new Point(7, 29), labelAa80codigoIni3.getPreferredSize()));

        nvgAa60I.setMaxLength(2);
        pnlControleAa81.add(nvgAa60I);
        nvgAa60I.setBounds(39, 23, 52, nvgAa60I.getPreferredSize().height);

        labelAa80codigoFin3.setText("Final");
        pnlControleAa81.add(labelAa80codigoFin3);
        labelAa80codigoFin3.setBounds(new Rectangle(new Point(7, 53), labelAa80codigoFin3.getPreferredSize()));

        nvgAa60F.setMaxLength(2);
        pnlControleAa81.add(nvgAa60F);
        nvgAa60F.setBounds(39, 47, 52, nvgAa60F.getPreferredSize().height);

        pnlControleAa81.add(btlAa601);
        btlAa601.setBounds(97, 30, 40, 31);

        // Enclosing size of the state panel.
        Dimension tamanhoPnlControleAa81 = new Dimension();
        for (int i = 0; i < pnlControleAa81.getComponentCount(); i++) {
            Rectangle bounds = pnlControleAa81.getComponent(i).getBounds();
            tamanhoPnlControleAa81.width = Math.max(bounds.x + bounds.width, tamanhoPnlControleAa81.width);
            tamanhoPnlControleAa81.height = Math.max(bounds.y + bounds.height, tamanhoPnlControleAa81.height);
        }

        Insets insetsPnlControleAa81 = pnlControleAa81.getInsets();
        tamanhoPnlControleAa81.width += insetsPnlControleAa81.right;
        tamanhoPnlControleAa81.height += insetsPnlControleAa81.bottom;
        pnlControleAa81.setMinimumSize(tamanhoPnlControleAa81);
        pnlControleAa81.setPreferredSize(tamanhoPnlControleAa81);
        contentPane.add(pnlControleAa81);
        pnlControleAa81.setBounds(736, 1, 144, 82);

        // Item sort row sits below both criteria panels, which end at y 393 + 165 = 558.
        label1.setText("Ordena\u00e7\u00e3o Itens:");
        contentPane.add(label1);
        label1.setBounds(new Rectangle(new Point(7, 559), label1.getPreferredSize()));

        rdoOrdenacaoItemCodigo.setText("C\u00f3digo");
        rdoOrdenacaoItemCodigo.setSelected(true);
        rdoOrdenacaoItemCodigo.setSelectDefault(true);
        contentPane.add(rdoOrdenacaoItemCodigo);
        rdoOrdenacaoItemCodigo.setBounds(new Rectangle(new Point(99, 557), rdoOrdenacaoItemCodigo.getPreferredSize()));

        rdoOrdenacaoItemDescr.setText("Descri\u00e7\u00e3o");
        contentPane.add(rdoOrdenacaoItemDescr);
        rdoOrdenacaoItemDescr.setBounds(new Rectangle(new Point(160, 557), rdoOrdenacaoItemDescr.getPreferredSize()));

        // Customer order label and field share the bottom row, right-aligned with the criteria
        // panel above.
        label20.setText("Pedido do Cliente");
        contentPane.add(label20);
        label20.setBounds(676, 563, 83, 14);

        contentPane.add(txtPedCliente);
        txtPedCliente.setBounds(764, 558, 113, 19);

        // Enclosing size of the whole content pane; pack() below sizes the window from this
        // preferred size plus the frame decorations.
        Dimension tamanhoContentPane = new Dimension();
        for (int i = 0; i < contentPane.getComponentCount(); i++) {
            Rectangle bounds = contentPane.getComponent(i).getBounds();
            tamanhoContentPane.width = Math.max(bounds.x + bounds.width, tamanhoContentPane.width);
            tamanhoContentPane.height = Math.max(bounds.y + bounds.height, tamanhoContentPane.height);
        }

        Insets insetsContentPane = contentPane.getInsets();
        tamanhoContentPane.width += insetsContentPane.right;
        tamanhoContentPane.height += insetsContentPane.bottom;
        contentPane.setMinimumSize(tamanhoContentPane);
        contentPane.setPreferredSize(tamanhoContentPane);
        pack();

        // Centering runs after pack so the final window size is known; with a null owner Swing
        // centers on the screen.
        setLocationRelativeTo(getOwner());

        // Button groups make the radios mutually exclusive; without them several operation or mode
        // radios could be selected at once and the ternaries below would pick by check order.
        ButtonGroup grupoOperacao = new ButtonGroup();
        grupoOperacao.add(rdoOperCompra);
        grupoOperacao.add(rdoOperVenda);

        ButtonGroup grupoImprimir = new ButtonGroup();
        grupoImprimir.add(rdoItensPorPedido);
        grupoImprimir.add(rdoItensPorDataEntrega);
        grupoImprimir.add(rdoResumoDeItens);

        ButtonGroup grupoPlano = new ButtonGroup();
        grupoPlano.add(rdoItensComPlano);
        grupoPlano.add(rdoItensSemPlano);
        grupoPlano.add(rdoItensPlanoAmbos);

        ButtonGroup grupoOrdenacao = new ButtonGroup();
        grupoOrdenacao.add(rdoOrdenacaoItemCodigo);
        grupoOrdenacao.add(rdoOrdenacaoItemDescr);

        // Factories supply the services used for lookups, date WHERE clauses and criteria panels;
        // these must be set before the criteria panels are configured below.
        ab01bo = ProcessoMultitec.factory.getAb01BO();
        srfBo = ProcessoMultitec.factory.getSRFBO();
        ab03Dao = RootDAO.factory.getAb03DAO();

        // Marks the emission dates as shown defaults; the initial text set earlier is the default
        // shown.
        txtDtEmisIni.setExibeDefault(true);
        txtDtEmisFim.setExibeDefault(true);

        // GregorianCalendar months are zero-based, so month 11 with day 31 is 31 December 2099,
        // the same far end date used for emission.
        txtDataFinalEntrega.setValor(new GregorianCalendar(2099, 11, 31).getTime());
        txtDataFinalEntrega.setExibeDefault(true);

        txtDataFinalVenc.setValor( new GregorianCalendar( 2099 , 11 , 31 ).getTime() );
        txtDataFinalVenc.setExibeDefault(true);

        // These three end dates get the far default value but no setExibeDefault call, unlike
        // delivery and due dates.
        txtDataFinalDesbloq.setValor(new GregorianCalendar(2099, 11, 31).getTime());
        txtDataFinalAtrel.setValor(new GregorianCalendar(2099, 11, 31).getTime());
        txtDataFinalAprov.setValor(new GregorianCalendar(2099, 11, 31).getTime());

        // Each control ties a record type to an input field and a label by property name: typing a
        // code in nvgAb15I fills lblAb15DescrI with that record's ab15nome.
        controleAb15Ini = new ControleDeNavegacao(Ab15.class);
        controleAb15Ini.adicionaComponente(nvgAb15I, "ab15codigo");
        controleAb15Ini.adicionaComponente(lblAb15DescrI, "ab15nome");

        controleAb15Fin = new ControleDeNavegacao(Ab15.class);
        controleAb15Fin.adicionaComponente(nvgAb15F, "ab15codigo");
        controleAb15Fin.adicionaComponente(lblAb15DescrF, "ab15nome");

        // Pairs the initial and final Ab15 controls so they act as one range.
        ControleDeNavegacao.inicialFinal(controleAb15Ini, controleAb15Fin);

        // Configures the lookup list with a title and column specs in "property;caption" form; the
        // same list later gives the range WHERE through getWhereInicialFinal().
        btlAb15.configurarButtonList(this, "Tipos de Documentos",
                new String[] { "ab15codigo;Código", "ab15nome;Nome" },
                controleAb15Ini, controleAb15Fin);

        // The item lookup joins Aa50 on ab50item = aa50id so the aa50na description is available,
        // and appends the standard WHERE for this client server joined with "AND".
        controleAb50itemInicial = new ControleDeNavegacao(Ab50.class, "INNER JOIN "
                + "Aa50 ON ab50item = aa50id " + RootDAO.getWherePadrao("AND", Ab50.class, getIdClientServer()));
        // Adds the MPS checkbox controllers, so the material/product/service selection also limits
        // which items this control finds.
        controleAb50itemInicial.adicionaControladorDeRegistro(pnlChkMps.getControladores());
        controleAb50itemInicial.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
        controleAb50itemInicial.adicionaComponente(lblAb50naInicial, "aa50na");

        // The final item control repeats the same join, WHERE and MPS controllers, so both ends of
        // the range search the same item set.
        controleAb50itemFinal = new ControleDeNavegacao(Ab50.class, "INNER JOIN "
                + "Aa50 ON ab50item = aa50id " + RootDAO.getWherePadrao("AND", Ab50.class, getIdClientServer()));
        controleAb50itemFinal.adicionaControladorDeRegistro(pnlChkMps.getControladores());
        controleAb50itemFinal.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
        controleAb50itemFinal.adicionaComponente(lblAb50naFinal, "aa50na");

        // Item lookup list showing code and the joined Aa50 description.
        btlAb50.configurarButtonList(this, "Itens",
                new String[] { "ab50codigo;Código", "aa50na;Descrição" },
                controleAb50itemInicial, controleAb50itemFinal);

        // Entity controls use Ab80 without an extra filter, unlike the representative pair below.
        controleAa80codigoInicial = new ControleDeNavegacao(Ab80.class);
        controleAa80codigoInicial.adicionaComponente(nvgAa80codigoInicial, "ab80codigo");
        controleAa80codigoInicial.adicionaComponente(lblAa80naInicial, "aa80na");

        controleAa80codigoFinal = new ControleDeNavegacao(Ab80.class);
        controleAa80codigoFinal.adicionaComponente(nvgAa80codigoFinal, "ab80codigo");
        controleAa80codigoFinal.adicionaComponente(lblAa80naFinal, "aa80na");

        // Pairs the entity range controls.
        ControleDeNavegacao.inicialFinal(controleAa80codigoInicial, controleAa80codigoFinal);

        // Entity lookup list; its range WHERE is later built for alias ab80.ab80codigo and field
        // ea01ent.
        btlAa80.configurarButtonList(this, "Entidades",
                new String[] { "ab80codigo;Código", "aa80na;Descrição" },
                controleAa80codigoInicial, controleAa80codigoFinal);

        // Anonymous subclass that replaces the navigation WHERE with ab80rep = :rep bound to 1
        // plus the standard WHERE for this client server; the seq argument is ignored, so every
        // navigation step uses the same filter.
        controleAa80repCodigoInicial = new ControleDeNavegacao(Ab80.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer seq) {
                return ParametrosWhere.createWhere( "ab80rep = :rep " + RootDAO.getWherePadrao("And", Ab80.class,
                          SCV5002.this.getIdClientServer()) , "rep" , 1 );
            }
        };
        controleAa80repCodigoInicial.adicionaComponente(nvgAa80repCodigoInicial, "ab80codigo");
        controleAa80repCodigoInicial.adicionaComponente(lblAa80repNaInicial, "aa80na");

        // The final representative control uses the identical override, keeping both ends of the
        // range on the same filtered Ab80 set.
        controleAa80repCodigoFinal = new ControleDeNavegacao(Ab80.class){
            @Override
            public ParametrosWhere getWhereNavegacao(Integer seq) {
                return ParametrosWhere.createWhere( "ab80rep = :rep " + RootDAO.getWherePadrao("And", Ab80.class,
                          SCV5002.this.getIdClientServer()) , "rep" , 1 );
            }
        };
        controleAa80repCodigoFinal.adicionaComponente(nvgAa80repCodigoFinal, "ab80codigo");
        controleAa80repCodigoFinal.adicionaComponente(lblAa80repNaFinal, "aa80na");

        // Pairs the representative range controls.
        ControleDeNavegacao.inicialFinal(controleAa80repCodigoInicial, controleAa80repCodigoFinal);

        // Representative lookup list; at print time one range from it is applied to five
        // representative slots.
        btlAa80rep.configurarButtonList(this, "Representantes",
                new String[] { "ab80codigo;Código", "aa80na;Descrição" },
                controleAa80repCodigoInicial, controleAa80repCodigoFinal);

        // Clears the object id on the initial representative control only, after the pair and list
        // are set up.
        controleAa80repCodigoInicial.setObjetoIdTextFieldNavegacao( null );

        // Calculation-parameter controls on Ab18, showing ab18descr as the description.
        controleAb18codigoInicial = new ControleDeNavegacao(Ab18.class);
        controleAb18codigoInicial.adicionaComponente(nvgEa01pcdInicial, "ab18codigo");
        controleAb18codigoInicial.adicionaComponente(lblAb18descrInicial, "ab18descr");

        controleAb18codigoFinal = new ControleDeNavegacao(Ab18.class);
        controleAb18codigoFinal.adicionaComponente(nvgEa01pcdFinal, "ab18codigo");
        controleAb18codigoFinal.adicionaComponente(lblAb18descrFinal, "ab18descr");

        ControleDeNavegacao.inicialFinal(controleAb18codigoInicial, controleAb18codigoFinal);

        // Calculation-parameter lookup list; its plain getWhereInicialFinal() is passed to the
        // query.
        btlAb18.configurarButtonList(this, "Parâmetros de Cálculo",
                new String[] { "ab18codigo;Código", "ab18descr;Descrição" },
                controleAb18codigoInicial, controleAb18codigoFinal);

        // State controls bind only the aa60uf field; no description label is attached.
        controleAa60Ini = new ControleDeNavegacao(Aa60.class);
        controleAa60Ini.adicionaComponente(nvgAa60I, "aa60uf");

        controleAa60Fin = new ControleDeNavegacao(Aa60.class);
        controleAa60Fin.adicionaComponente(nvgAa60F, "aa60uf");

        // Here the lookup list is configured before inicialFinal, the reverse of the other pairs.
        btlAa601.configurarButtonList(this, "Estados",
                new String[] {"aa60uf;UF"},
                controleAa60Ini, controleAa60Fin );

        ControleDeNavegacao.inicialFinal(controleAa60Ini,
                controleAa60Fin);

        // Clears the object id on the initial state control, as is done for the initial
        // representative control.
        controleAa60Ini.setObjetoIdTextFieldNavegacao( null );

        // Toggling material re-runs inicialFinal on the item pair, so the item range is recomputed
        // under the new MPS selection.
        pnlChkMps.getChkMaterial().addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
            }
        });
        // Same refresh when the product checkbox changes.
        pnlChkMps.getChkProduto().addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);

            }
        });
        // Same refresh when the service checkbox changes.
        pnlChkMps.getChkServico().addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
            }
        });

        // Criteria panels are filled from the database here, so construction fails if ab03Dao
        // cannot load them; the true flag is passed to both.
        pnlCriterioEnt.configurarPainel(ab03Dao.findToEntidade(), true);
        pnlCriterioItem.configurarPainel(ab03Dao.findToItem(), true);

        // All three MPS types are the default selection.
        pnlChkMps.getChkMaterial().setSelectDefault(true);
        pnlChkMps.getChkProduto().setSelectDefault(true);
        pnlChkMps.getChkServico().setSelectDefault(true);

        // One explicit refresh after the defaults are set, since no checkbox listener has fired
        // yet.
        ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);

        // Initial report name matches the default radios, Compra plus Itens por Pedido; the
        // handlers below rebuild it from that point.
        super.getTxtNomeRelatorio().setText("Pedido de Compra/Itens por Pedido");
        // Focus starts on the purchase radio, the first entry of the focus order below.
        super.setComponenteFocoInicial(rdoOperCompra);
        // Tab order follows the screen roughly top to bottom, reaching into the composite panels
        // for their checkboxes and combos; a component left out of this list is not part of the
        // custom sequence.
        super.setFocusOrder(
         rdoOperCompra,
         rdoOperVenda,
         nvgAb15I, nvgAb15F, txtNumDocIni, txtNumDocFin, txtDtEmisIni, txtDtEmisFim,
         nvgAa60I, nvgAa60F,
         pnlChkMps.getChkMaterial(), pnlChkMps.getChkProduto(), pnlChkMps.getChkServico(),
         nvgAb50codigoInicial, nvgAb50codigoFinal, btlAb50,
         nvgAa80codigoInicial, nvgAa80codigoFinal, btlAa80,
         nvgAa80repCodigoInicial, nvgAa80repCodigoFinal, btlAa80rep,
         nvgEa01pcdInicial, nvgEa01pcdFinal, btlAb18,

         panelColunaCalculada1.getChkTotalizar(),
         panelColunaCalculada1.getChkLiquido(),
         panelColunaCalculada1.getCmbCampos(),
         txtCasasDecimaisPrimeiroValor,

         panelColunaCalculada2.getChkTotalizar(),
         panelColunaCalculada2.getChkLiquido(),
         panelColunaCalculada2.getCmbCampos(),
         txtCasasDecimaisSegundoValor,

         panelColunaCalculada3.getChkTotalizar(),
         panelColunaCalculada3.getChkLiquido(),
         panelColunaCalculada3.getCmbCampos(),
         txtCasasDecimaisTerceiroValor,

         panelColunaCalculada4.getChkTotalizar(),
         panelColunaCalculada4.getChkLiquido(),
         panelColunaCalculada4.getCmbCampos(),
         txtCasasDecimaisQuartoValor,
         chkZeradosNegativos,

         txtDataInicialAprov, txtDataFinalAprov,
         txtDataInicialAtrel, txtDataFinalAtrel,
         txtDataInicialEntrega, txtDataFinalEntrega,
         txtDataInicialVenc, txtDataFinalVenc,
         txtDataInicialDesbloq, txtDataFinalDesbloq,

         rdoItensSemPlano, rdoItensComPlano, rdoItensPlanoAmbos,

         rdoItensPorPedido, chkNaoAtendidos,
         chkParcial, chkTotal,
         rdoItensPorDataEntrega,
         rdoResumoDeItens,
         txtPedCliente
      );
    }

    /**
     * Loads the field-name map by number and configures each calculated-column panel with it and
     * starting index 0. Any failure is reported through TelaErro with an opening-error message and
     * the screen stays open with unconfigured columns.
     */
    protected void windowLoad() {
        try {
            // Kept in a field so getMapValores can return the same map the panels were configured
            // with.
            mapValores = ab01bo.comporCposNomeVlrsByNumero();
            panelColunaCalculada1.configurar(mapValores, 0);
            panelColunaCalculada2.configurar(mapValores, 0);
            panelColunaCalculada3.configurar(mapValores, 0);
            panelColunaCalculada4.configurar(mapValores, 0);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao abrir tela.");
        }
    }

    /**
     * Rebuilds the title as "Pedido de Compra/" plus the current print mode; with Resumo de Itens
     * selected the result is "Pedido de Compra/Resumo de Itens".
     */
    private void rdoOperCompraActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            // The nested ternary checks per-order first, then per-delivery date, and falls back to
            // the summary text when neither is selected.
            super.getTxtNomeRelatorio().setText(
                    "Pedido de Compra/"
                            + (rdoItensPorPedido.isSelected() ? "Itens por Pedido"
                                                              : rdoItensPorDataEntrega.isSelected() ? "Itens por Data de Entrega"
                                                                                                    : "Resumo de Itens")
                           );
        } catch (Exception ex) {
            // Errors are shown through TelaErro instead of escaping the listener.
            TelaErro.trataErro(ex, "Erro ao clicar em operação de compra.");
        }
    }

    /**
     * Same as the purchase handler with the "Pedido de Venda/" prefix; with Itens por Pedido
     * selected the title becomes "Pedido de Venda/Itens por Pedido".
     */
    private void rdoOperVendaActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            super.getTxtNomeRelatorio().setText("Pedido de Venda/" + (rdoItensPorPedido.isSelected() ? "Itens por Pedido"
                                                                                                                : rdoItensPorDataEntrega.isSelected() ? "Itens por Data de Entrega"
                                                                                                                                                      : "Resumo de Itens"));
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao clicar em operação de venda.");
        }
    }

    /**
     * Keeps the operation part and sets the mode part; it tests Venda, so Compra is the text
     * whenever Venda is not selected.
     */
    private void rdoItensPorPedidoActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            super.getTxtNomeRelatorio().setText((rdoOperVenda.isSelected() ? "Pedido de Venda"
                                                                               : "Pedido de Compra") + "/Itens por Pedido");
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao clicar em itens por pedido.");
        }
    }

    /**
     * With Venda selected this yields "Pedido de Venda/Itens por Data de Entrega".
     */
    private void rdoItensPorDataEntregaActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            super.getTxtNomeRelatorio().setText((rdoOperVenda.isSelected() ? "Pedido de Venda"
                                                                               : "Pedido de Compra") + "/Itens por Data de Entrega");
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao clicar em itens por data de entrega.");
        }
    }

    /**
     * With Compra selected this yields "Pedido de Compra/Resumo de Itens".
     */
    private void rdoResumoDeItensActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            super.getTxtNomeRelatorio().setText((rdoOperVenda.isSelected() ? "Pedido de Venda"
                                                                               : "Pedido de Compra") + "/Resumo de Itens");
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao clicar em resumo de itens.");
        }
    }

    /**
     * Adds the date, title and zero/negative parameters on the calling thread, then starts a
     * worker that reads every filter and asks SCV5002BO for the report data; the parameters must
     * be added first because the worker passes getParametros() into the query.
     */
    protected void executaImprimir() throws Exception {
        super.addParametro("DATAINICIAL", txtDtEmisIni.getValorDate());
        super.addParametro("DATAFINAL", txtDtEmisFim.getValorDate());
        // Uses whatever text the report-name field holds at print time, which the radio handlers
        // keep in sync.
        super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getText());
        super.addParametro("IMPRIMIR_ZERADOS_NEGATIVOS", chkZeradosNegativos.isSelected());
        // The worker shows the waiting message; the second argument is passed as true.
        new MultitecSwingThread("Aguarde... Imprimindo Pedidos", true) {

            // Runs the query and stores its result in print; returning true reports a completed
            // run to the thread framework.
            public boolean execucao() throws Exception, ThreadCanceladaException {

                // The BO is obtained fresh for each print run and given this worker's thread
                // control.
                SCV5002BO scv5002BO = ProcessoMultitec.factory.getSCV5002BO();
                scv5002BO.setControleThread(getControleThread());
                // Each panel is queried with a value name such as "valorOriginal1" and the field
                // "ea011"; its name, column, totalize and net flags go to the query.
                ColunaCalculadaRelatorio colunaRelatorioValor1 = panelColunaCalculada1.getColunaRelatorio("valorOriginal1",
                        "ea011");
                ColunaCalculadaRelatorio colunaRelatorioValor2 = panelColunaCalculada2.getColunaRelatorio("valorOriginal2",
                        "ea011");
                ColunaCalculadaRelatorio colunaRelatorioValor3 = panelColunaCalculada3.getColunaRelatorio("valorOriginal3",
                        "ea011");
                ColunaCalculadaRelatorio colunaRelatorioValor4 = panelColunaCalculada4.getColunaRelatorio("valorOriginal4",
                        "ea011");

                String nomeColuna1 = colunaRelatorioValor1.getNome();
                String nomeColuna2 = colunaRelatorioValor2.getNome();
                String nomeColuna3 = colunaRelatorioValor3.getNome();
                String nomeColuna4 = colunaRelatorioValor4.getNome();

                String colunaValor1 = colunaRelatorioValor1.getColuna();
                String colunaValor2 = colunaRelatorioValor2.getColuna();
                String colunaValor3 = colunaRelatorioValor3.getColuna();
                String colunaValor4 = colunaRelatorioValor4.getColuna();

                // A second query with a null name gives the column text for the panels' other
                // variant, passed separately as colunaSemValor1 to 4.
                ColunaCalculadaRelatorio colunaRelatorioSemValor1 = panelColunaCalculada1.getColunaRelatorio(null, "ea011");
                ColunaCalculadaRelatorio colunaRelatorioSemValor2 = panelColunaCalculada2.getColunaRelatorio(null, "ea011");
                ColunaCalculadaRelatorio colunaRelatorioSemValor3 = panelColunaCalculada3.getColunaRelatorio(null, "ea011");
                ColunaCalculadaRelatorio colunaRelatorioSemValor4 = panelColunaCalculada4.getColunaRelatorio(null, "ea011");

                String colunaSemValor1 = colunaRelatorioSemValor1.getColuna();
                String colunaSemValor2 = colunaRelatorioSemValor2.getColuna();
                String colunaSemValor3 = colunaRelatorioSemValor3.getColuna();
                String colunaSemValor4 = colunaRelatorioSemValor4.getColuna();

                // Arguments are positional and must stay in the order the BO method declares;
                // swapping two same-typed ones, such as two date WHERE clauses, compiles but
                // filters the wrong field.
                SCV5002.this.print = scv5002BO.getDadosRelatorio(rdoOperCompra.isSelected(),
                        btlAb15.getWhereInicialFinal(),
                        txtNumDocIni.getValorInteger(), txtNumDocFin.getValorInteger(),
                        txtDtEmisIni.getValorDate(), txtDtEmisFim.getValorDate(),
                        btlAa601.getWhereInicialFinal(),
                        pnlChkMps.getSelectedMPS(),
                        btlAb50.getWhereInicialFinal(),
                        btlAa80.getWhereInicialFinal("ab80.ab80codigo", "ea01ent"),
                        btlAa80rep.getWhereInicialFinal("ab80rep0.ab80codigo", "ea01rep0"),
                        btlAa80rep.getWhereInicialFinal("ab80rep1.ab80codigo", "ea01rep1"),
                        btlAa80rep.getWhereInicialFinal("ab80rep2.ab80codigo", "ea01rep2"),
                        btlAa80rep.getWhereInicialFinal("ab80rep3.ab80codigo", "ea01rep3"),
                        btlAa80rep.getWhereInicialFinal("ab80rep4.ab80codigo", "ea01rep4"),
                        btlAb18.getWhereInicialFinal(),
                        srfBo.getWhereDataEntregaItem(txtDataInicialEntrega.getValorDate(), txtDataFinalEntrega.getValorDate()),
                        srfBo.getWhereDataVencimentoPed(txtDataInicialVenc.getValorDate(), txtDataFinalVenc.getValorDate()),
                        srfBo.getWhereDataDesbloqueio(txtDataInicialDesbloq.getValorDate(), txtDataFinalDesbloq.getValorDate()),
                        srfBo.getWhereDataAtrelamento(txtDataInicialAtrel.getValorDate(), txtDataFinalAtrel.getValorDate()),
                        srfBo.getWhereDataAprovacao(txtDataInicialAprov.getValorDate(), txtDataFinalAprov.getValorDate()),
                         colunaValor1,
                         colunaValor2,
                         colunaValor3,
                         colunaValor4,
                        colunaSemValor1,
                        colunaSemValor2,
                        colunaSemValor3,
                        colunaSemValor4,
                        txtCasasDecimaisPrimeiroValor.getValorInteger(), txtCasasDecimaisSegundoValor.getValorInteger(),
                        txtCasasDecimaisTerceiroValor.getValorInteger(), txtCasasDecimaisQuartoValor.getValorInteger(),
                        nomeColuna1,
                        nomeColuna2,
                        nomeColuna3,
                        nomeColuna4,
                        colunaRelatorioValor1.isTotalizar(),
                        colunaRelatorioValor2.isTotalizar(),
                        colunaRelatorioValor3.isTotalizar(),
                        colunaRelatorioValor4.isTotalizar(),
                        colunaRelatorioValor1.isLiquido(),
                        colunaRelatorioValor2.isLiquido(),
                        colunaRelatorioValor3.isLiquido(),
                        colunaRelatorioValor4.isLiquido(),
                        chkNaoAtendidos.isSelected(), chkParcial.isSelected(), chkTotal.isSelected(),
                        (rdoItensPorPedido.isSelected() ? 0
                                                        : (rdoItensPorDataEntrega.isSelected() ? 1 : 2)),
                        (rdoOrdenacaoItemCodigo.isSelected() ? 1 : 2),
                        pnlCriterioEnt.getSqlWhereEntidade("AND", "ab80"),
                        pnlCriterioItem.getSqlWhereItem("AND"),
                        chkZeradosNegativos.isSelected(),
                        (rdoItensSemPlano.isSelected()) ? 0 : (rdoItensComPlano.isSelected()) ? 1 : 2,
                        txtPedCliente.getValorString(),
                        SCV5002.this.getParametros());
                // Reaching here means getDadosRelatorio returned without throwing.
                return true;
            }
        }.iniciaExecucao();
    }

    /**
     * Getters return the live components created in initComponents, so changes made through them
     * show on the screen.
     */
    public ButtonList getBtlAa80() {
      return btlAa80;
    }

    public ButtonList getBtlAa80rep() {
      return btlAa80rep;
    }

    public ButtonList getBtlAb18() {
      return btlAb18;
    }

    public ButtonList getBtlAb50() {
      return btlAb50;
    }

    /**
     * Plain label getters; the labels carry only fixed text.
     */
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

    /**
     * Labels of the entity and representative range rows.
     */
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

    /**
     * Description labels filled by the navigation controls when a code is resolved.
     */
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

    /**
     * Code fields of the entity, representative, item and calculation-parameter ranges.
     */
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

    /**
     * Returns the MPS panel whose controllers also filter the item lookups.
     */
    public PanelCheckMPS getPnlChkMps() {
      return pnlChkMps;
    }

    /**
     * Containers of the filter groups, positioned by hand in initComponents.
     */
    public Panel getPnlEntidade() {
      return pnlEntidade;
    }

    public Panel getPnlEntrega() {
      return pnlEntrega;
    }

    public Panel getPnlImprimir() {
      return pnlImprimir;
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

    public Panel getPnlValoresCasasDecimais() {
      return pnlValoresCasasDecimais;
    }

    /**
     * Operation and print-mode radios; changing their selection from code does not run the title
     * handlers, which are wired to action events.
     */
    public RadioButton getRdoItensPorDataEntrega() {
      return rdoItensPorDataEntrega;
    }

    public RadioButton getRdoItensPorPedido() {
      return rdoItensPorPedido;
    }

    public RadioButton getRdoOperCompra() {
      return rdoOperCompra;
    }

    public RadioButton getRdoOperVenda() {
      return rdoOperVenda;
    }

    public RadioButton getRdoResumoDeItens() {
      return rdoResumoDeItens;
    }

    /**
     * Decimal-place spinners, each bounded to 2 through 6.
     */
    public TextFieldSpinnerInteger getTxtCasasDecimaisPrimeiroValor() {
      return txtCasasDecimaisPrimeiroValor;
    }

    public TextFieldSpinnerInteger getTxtCasasDecimaisQuartoValor() {
      return txtCasasDecimaisQuartoValor;
    }

    public TextFieldSpinnerInteger getTxtCasasDecimaisSegundoValor() {
      return txtCasasDecimaisSegundoValor;
    }

    public TextFieldSpinnerInteger getTxtCasasDecimaisTerceiroValor() {
      return txtCasasDecimaisTerceiroValor;
    }

    /**
     * Delivery date fields; the final one defaults to 31 December 2099.
     */
    public TextFieldData getTxtDataFinalEntrega() {
      return txtDataFinalEntrega;
    }

    public TextFieldData getTxtDataInicialEntrega() {
      return txtDataInicialEntrega;
    }


      /**
       * Type-range components of the order panel.
       */
      public Panel getPanel9() {
        return panel9;
      }

      public TextFieldNavegacao getNvgAb15I() {
        return nvgAb15I;
      }

      public Label getLblAb15DescrI() {
        return lblAb15DescrI;
      }

      public ButtonList getBtlAb15() {
        return btlAb15;
      }

      public TextFieldNavegacao getNvgAb15F() {
        return nvgAb15F;
      }

      public Label getLblAb15DescrF() {
        return lblAb15DescrF;
      }

      /**
       * Order-number panel and its fields, defaulting to 0 through 999999999.
       */
      public Panel getPanel5() {
        return panel5;
      }

      public Label getLabel10() {
        return label10;
      }

      public Label getLabel11() {
        return label11;
      }

      public TextFieldInteger getTxtNumDocIni() {
        return txtNumDocIni;
      }

      public TextFieldInteger getTxtNumDocFin() {
        return txtNumDocFin;
      }

      /**
       * Emission-date panel and its labels and fields.
       */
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
       * Attendance checkboxes; the not-attended and partial ones start selected.
       */
      public CheckBox getChkNaoAtendidos() {
        return chkNaoAtendidos;
      }

      public CheckBox getChkParcial() {
        return chkParcial;
      }

      public CheckBox getChkTotal() {
        return chkTotal;
      }


      /**
       * Calculated-column panels, configured in windowLoad from mapValores.
       */
      public PanelColunaCalculada getPanelColunaCalculada1() {
        return panelColunaCalculada1;
      }

      public PanelColunaCalculada getPanelColunaCalculada2() {
        return panelColunaCalculada2;
      }

      public PanelColunaCalculada getPanelColunaCalculada3() {
        return panelColunaCalculada3;
      }

      public PanelColunaCalculada getPanelColunaCalculada4() {
        return panelColunaCalculada4;
      }


      /**
       * Criteria panels, filled from ab03Dao during construction.
       */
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


      /**
       * Zero/negative rows checkbox, read twice when printing.
       */
      public CheckBox getChkZeradosNegativos() {
        return chkZeradosNegativos;
      }


      /**
       * Production-plan panel and its three radios.
       */
      public Panel getPanel1() {
        return panel1;
      }
      public RadioButton getRdoItensComPlano() {
        return rdoItensComPlano;
      }

      public RadioButton getRdoItensSemPlano() {
        return rdoItensSemPlano;
      }

      public RadioButton getRdoItensPlanoAmbos() {
        return rdoItensPlanoAmbos;
      }


      /**
       * Due-date panel and fields.
       */
      public Panel getPnlVencimento() {
        return pnlVencimento;
      }

      public Label getLabel12() {
        return label12;
      }

      public Label getLabel13() {
        return label13;
      }

      public TextFieldData getTxtDataInicialVenc() {
        return txtDataInicialVenc;
      }

      public TextFieldData getTxtDataFinalVenc() {
        return txtDataFinalVenc;
      }


      /**
       * Unlock-date panel and fields.
       */
      public Panel getPnlDesbloqueio() {
        return pnlDesbloqueio;
      }

      public Label getLabel14() {
        return label14;
      }

      public Label getLabel15() {
        return label15;
      }

      public TextFieldData getTxtDataInicialDesbloq() {
        return txtDataInicialDesbloq;
      }

      public TextFieldData getTxtDataFinalDesbloq() {
        return txtDataFinalDesbloq;
      }


      /**
       * Navigation controls; the representative pair returned here uses the overridden WHERE with
       * ab80rep = 1.
       */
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

      /**
       * Null until windowLoad has run successfully.
       */
      public Map<Integer, String> getMapValores() {
        return mapValores;
      }

      /**
       * Service objects set from the factories during construction.
       */
      public Ab01BO getAb01bo() {
        return ab01bo;
      }

      public SRFBO getSrfBo() {
        return srfBo;
      }

      public Ab03DAO getAb03Dao() {
        return ab03Dao;
      }


      /**
       * Binding-date panel and fields.
       */
      public Panel getPnlAtrelamento() {
        return pnlAtrelamento;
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


      /**
       * Panel titled "Aprovação" and its approval-date fields.
       */
      public Panel getPnlDesbloqueio3() {
        return pnlDesbloqueio3;
      }

      public Label getLabel18() {
        return label18;
      }

      public Label getLabel19() {
        return label19;
      }

      public TextFieldData getTxtDataInicialAprov() {
        return txtDataInicialAprov;
      }

      public TextFieldData getTxtDataFinalAprov() {
        return txtDataFinalAprov;
      }


      /**
       * State panel, its fields and its lookup list.
       */
      public Panel getPnlControleAa81() {
        return pnlControleAa81;
      }

      public Label getLabelAa80codigoIni3() {
        return labelAa80codigoIni3;
      }

      public TextFieldNavegacao getNvgAa60I() {
        return nvgAa60I;
      }

      public Label getLabelAa80codigoFin3() {
        return labelAa80codigoFin3;
      }

      public TextFieldNavegacao getNvgAa60F() {
        return nvgAa60F;
      }

      public ButtonList getBtlAa601() {
        return btlAa601;
      }


      /**
       * State navigation controls, bound only to aa60uf.
       */
      public ControleDeNavegacao getControleAa60Ini() {
        return controleAa60Ini;
      }

      public ControleDeNavegacao getControleAa60Fin() {
        return controleAa60Fin;
      }


      /**
       * Sort-order label and radios.
       */
      public Label getLabel1() {
        return label1;
      }

      public RadioButton getRdoOrdenacaoItemCodigo() {
        return rdoOrdenacaoItemCodigo;
      }

      public RadioButton getRdoOrdenacaoItemDescr() {
        return rdoOrdenacaoItemDescr;
      }


      /**
       * Customer order label and text field.
       */
      public Label getLabel20() {
        return label20;
      }

      public TextFieldString getTxtPedCliente() {
        return txtPedCliente;
      }


}
