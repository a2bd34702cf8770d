/*
 * Builds the filter dialog for a report that lists purchase-order quotations, and hands the chosen
 * filters to SCV2011BO to produce the report data. initComponents places every panel with absolute
 * bounds and wires each initial/final lookup pair to ControleDeNavegacao objects and a ButtonList.
 * It also fills four status combos and preselects the material, product or service radio from the
 * logged user's access parameters, throwing if any of those parameters is missing. isTarefaValida
 * loads three CAS document-field parameters into fields, and executaImprimir later reads them with
 * intValue(), so they must be loaded by then. executaImprimir runs the query on a
 * MultitecSwingThread, turning each range control into a where clause and building the
 * finalization-date clause with getWhereDataFinalizacao.
 */
package sam.cliente.swing.tarefas.scv;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scv.SCV2011BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelRadioMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa30;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab80;
import sam.vo.scv.Cb04;

/**
 * Report screen whose state is Swing components, the navigation controls that fill them, and three
 * parameter values; everything is created once in initComponents, read back by executaImprimir and
 * exposed through the getters at the end.
 */
public class SCV2011 extends TelaRelatorio {

    /**
     * Outer titled panel. Besides its own order-number, issue-date and finalization fields, it
     * also contains panel1, panel2 and the four status combos, all placed by absolute bounds.
     */
    private Panel pnlOrdensCompra;
    private Label label2;
    private Label label3;
    /**
     * Order-number range fields. Each gets an integer text field limited to 0..999999999 in
     * initComponents and is bound to column cb04num.
     */
    private TextFieldNavegacao nvgCb04numFinal;
    private TextFieldNavegacao nvgCb04numInicial;
    private ButtonList btlCb04;
    private Label label4;
    private Label label5;
    /**
     * Issue-date range. Each field is bound to cb04data in the same navigation control as the
     * matching order-number field.
     */
    private TextFieldData txtDataInicial;
    private TextFieldData txtDataFinal;

    private Label label1;
    private Label label6;
    /**
     * Finalization-date range fed to getWhereDataFinalizacao; the final field starts with a
     * far-future value set in initComponents.
     */
    private TextFieldData txtFinalizacaoFinal;
    private TextFieldData txtFinalizacaoInicial;

    /**
     * Holds the three attendance checkboxes; their selected states go straight to the business
     * object as three booleans.
     */
    private Panel panel1;
    private CheckBox chkNaoAtendidos;
    private CheckBox chkParcial;
    private CheckBox chkTotal;

    /**
     * Buyer-user range, titled "Usuário Comprador". Its where clause is built on columns of the
     * aa30ordem alias.
     */
    private Panel panel2;
    private Label label7;
    private Label label8;
    private TextFieldNavegacao nvgAa30userIni;
    private TextFieldNavegacao nvgAa30userFin;
    private Label lblAa30nomeIni;
    private Label lblAa30nomeFin;
    private ButtonList btlAa30;

    private Label label11;
    private ComboBox cmbAprovacao;
    private ComboBox cmbCancelamento;
    private Label label12;
    private Label label13;
    private ComboBox cmbPedidosGerados;

    private Label label14;
    private ComboBox cmbFinalizacao;

    /**
     * Material/product/service selector. Its record controllers filter the item lookups, and
     * getSelectedMPS() is passed to the business object.
     */
    private PanelRadioMPS pnlMps;
    /**
     * Item-code range. Its navigation controls join Aa50 so the description label can show aa50na.
     */
    private Panel pnlItens;
    private Label lblInicial;
    private TextFieldNavegacao nvgAb50codigoInicial;
    private Label lblFinal;
    private TextFieldNavegacao nvgAb50codigoFinal;
    private Label lblab50naInicial;
    private Label lblab50naFinal;
    private ButtonList btlAb50;

    /**
     * Entity-code range over Ab80, with a name label beside each code field.
     */
    private Panel pnlEntidade;
    private Label labelAa80codigoIni;
    private TextFieldNavegacao nvgAb80codigoInicial;
    private Label labelAa80codigoFin;
    private TextFieldNavegacao nvgAb80codigoFinal;
    private ButtonList btlAb80;
    private Label lblAa80naInicial;
    private Label lblAa80naFinal;

    /**
     * Chooses between abbreviated name and description; only rdoNomeAbreviado's state is sent, as
     * the NOME_ABREVIADO parameter.
     */
    private Panel pnlDescricaoItem;
    private RadioButton rdoNomeAbreviado;
    private RadioButton rdoDescricoes;

    /**
     * Quotation-approver user range. It mirrors panel2, but its where clause uses the aa30cot
     * alias so both user filters can coexist in one query.
     */
    private Panel panel3;
    private Label label9;
    private Label label10;
    private TextFieldNavegacao nvgAa30userIniCot;
    private TextFieldNavegacao nvgAa30userFinCot;
    private Label lblAa30nomeIniCot;
    private Label lblAa30nomeFinCot;
    private ButtonList btlAa30Cot;

    /**
     * One navigation control per range end. Each maps lookup results into the components
     * registered with adicionaComponente, and each initial/final pair is handed to its ButtonList.
     */
    private ControleDeNavegacao controleCb04numInicial;
    private ControleDeNavegacao controleCb04numFinal;
    private ControleDeNavegacao controleAb50itemInicial;
    private ControleDeNavegacao controleAb50itemFinal;
    private ControleDeNavegacao controleAb80codigoInicial;
    private ControleDeNavegacao controleAb80codigoFinal;
    private ControleDeNavegacao controleAa30userInicial;
    private ControleDeNavegacao controleAa30userFinal;
    private ControleDeNavegacao controleAa30userInicialCot;
    private ControleDeNavegacao controleAa30userFinalCot;

    /**
     * CAS parameter values loaded by isTarefaValida. They are null until it succeeds and are read
     * with intValue() in executaImprimir.
     */
    private Decimal campoDocQtde;
    private Decimal campoDocUnit;
    private Decimal campoDocTotal;

    /**
     * DAO obtained in isTarefaValida and used there to read the three CAS parameters.
     */
    private Ab01DAO ab01Dao;

    /**
     * Dialog-owned variant: after building the form it becomes modal and fixed-size, which matches
     * the absolute layout. Any exception from initComponents, such as a missing access parameter,
     * propagates out of this constructor.
     */
    public SCV2011(Dialog owner){
        super(owner);
        this.setTitle("SCV2011 - Listar Cotações");
        this.initComponents();
        this.setModal(true);
        this.setResizable(false);
    }

    /**
     * Frame-owned variant. It builds the same form but does not call setModal or setResizable, so
     * those stay at whatever the base class sets.
     */
    public SCV2011(Frame owner){
        super(owner);
        this.setTitle("SCV2011 - Listar Cotações");
        this.initComponents();
    }

    /**
     * Runs in a fixed order: create components, place them, size and pack the window, group
     * radios, bind navigation controls, fill combos, preselect an MPS radio from user parameters,
     * then set report name and focus order. Packing comes before the bindings, so the window size
     * depends only on the bounds set above it.
     */
    protected void initComponents(){
        //<editor-fold defaultstate="collapsed" desc="Instanciação">
    	pnlOrdensCompra = new Panel();
        // Every component is created before any is added, so the placement code below can nest
        // panels in any order without meeting a null field.
        label2 = new Label();
        label3 = new Label();
        nvgCb04numFinal = new TextFieldNavegacao();
        nvgCb04numInicial = new TextFieldNavegacao();
        btlCb04 = new ButtonList();
        label4 = new Label();
        label5 = new Label();
        txtDataInicial = new TextFieldData();
        txtDataFinal = new TextFieldData();

        label1 = new Label();
        label6 = new Label();
        txtFinalizacaoFinal = new TextFieldData();
        txtFinalizacaoInicial = new TextFieldData();

        panel1 = new Panel();
        chkNaoAtendidos = new CheckBox();
        chkParcial = new CheckBox();
        chkTotal = new CheckBox();

        panel2 = new Panel();
        label7 = new Label();
        label8 = new Label();
        nvgAa30userIni = new TextFieldNavegacao();
        nvgAa30userFin = new TextFieldNavegacao();
        lblAa30nomeIni = new Label();
        lblAa30nomeFin = new Label();
        btlAa30 = new ButtonList();

        label11 = new Label();
        cmbAprovacao = new ComboBox();
        cmbCancelamento = new ComboBox();
        label12 = new Label();
        label13 = new Label();
        cmbPedidosGerados = new ComboBox();

        label14 = new Label();
        cmbFinalizacao = new ComboBox();

        pnlMps = new PanelRadioMPS();
        pnlItens = new Panel();
        lblInicial = new Label();
        nvgAb50codigoInicial = new TextFieldNavegacao();
        lblFinal = new Label();
        nvgAb50codigoFinal = new TextFieldNavegacao();
        lblab50naInicial = new Label();
        lblab50naFinal = new Label();
        btlAb50 = new ButtonList();

        pnlEntidade = new Panel();
        labelAa80codigoIni = new Label();
        nvgAb80codigoInicial = new TextFieldNavegacao();
        labelAa80codigoFin = new Label();
        nvgAb80codigoFinal = new TextFieldNavegacao();
        btlAb80 = new ButtonList();
        lblAa80naInicial = new Label();
        lblAa80naFinal = new Label();

        pnlDescricaoItem = new Panel();
        rdoNomeAbreviado = new RadioButton();
        rdoDescricoes = new RadioButton();

        panel3 = new Panel();
        label9 = new Label();
        label10 = new Label();
        nvgAa30userIniCot = new TextFieldNavegacao();
        nvgAa30userFinCot = new TextFieldNavegacao();
        lblAa30nomeIniCot = new Label();
        lblAa30nomeFinCot = new Label();
        btlAa30Cot = new ButtonList();
        //</editor-fold>

        //<editor-fold defaultstate="collapsed" desc="Configurações Form">
        Container contentPane = this.getContentPane();
        // With a null layout, every child must get explicit bounds; a child added without
        // setBounds would keep zero size. The same applies to each nested panel below.
        contentPane.setLayout(null);

        //======== pnlOrdensCompra ========
        pnlOrdensCompra.setBorder(new TitledBorder(null, "Ordens de Compra", TitledBorder.LEADING, TitledBorder.CENTER, new Font("Tahoma", Font.BOLD, 11)));
        pnlOrdensCompra.setLayout(null);

        //---- label2 ----
        label2.setText("Inicial");
        pnlOrdensCompra.add(label2);
        // Labels sit 6 px below their field's top edge (label 24 vs field 18, label 52 vs field
        // 46) so the text lines up with the field content.
        label2.setBounds(11, 24, 27, 14);

        //---- label3 ----
        label3.setText("Final");
        pnlOrdensCompra.add(label3);
        label3.setBounds(11, 52, 22, 14);
        pnlOrdensCompra.add(nvgCb04numFinal);
        nvgCb04numFinal.setBounds(51, 46, 95, 20);
        pnlOrdensCompra.add(nvgCb04numInicial);
        // The two range fields stack 28 px apart (y 18 and 46); the ButtonList at y 26, height 31,
        // spans both rows so one button serves both ends.
        nvgCb04numInicial.setBounds(51, 18, 95, 20);
        pnlOrdensCompra.add(btlCb04);
        btlCb04.setBounds(151, 26, 47, 31);

        //---- label4 ----
        label4.setText("Emissão Inicial");
        pnlOrdensCompra.add(label4);
        label4.setBounds(204, 24, 74, 14);

        //---- label5 ----
        label5.setText("Emissão Final");
        pnlOrdensCompra.add(label5);
        label5.setBounds(204, 52, 69, 14);
        pnlOrdensCompra.add(txtDataInicial);
        txtDataInicial.setBounds(280, 18, 106, 20);
        pnlOrdensCompra.add(txtDataFinal);
        txtDataFinal.setBounds(280, 46, 106, 20);


        //---- label1 ----
        label1.setText("Finalização Inicial");
        pnlOrdensCompra.add(label1);
        label1.setBounds(394, 25, 82, 14);

        //---- label6 ----
        label6.setText("Finalização Final");
        pnlOrdensCompra.add(label6);
        label6.setBounds(394, 53, 77, 14);
        pnlOrdensCompra.add(txtFinalizacaoFinal);
        // Finalization fields are 21 px tall, one more than the issue-date fields beside them.
        txtFinalizacaoFinal.setBounds(482, 46, 100, 21);
        pnlOrdensCompra.add(txtFinalizacaoInicial);
        txtFinalizacaoInicial.setBounds(482, 18, 100, 21);
        

        //======== panel1 ========
        panel1.setBorder(new TitledBorder(null, "Considerar O.C. com Pedidos", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
        panel1.setLayout(null);

        //---- chkNaoAtendidos ----
        chkNaoAtendidos.setText("Não atendidos");
        panel1.add(chkNaoAtendidos);
        chkNaoAtendidos.setBounds(10, 19, 145, 18);

        //---- chkParcial ----
        chkParcial.setText("Parcialmente atendidos");
        panel1.add(chkParcial);
        chkParcial.setBounds(10, 46, 175, 18);

        //---- chkTotal ----
        chkTotal.setText("Totalmente atendidos");
        panel1.add(chkTotal);
        chkTotal.setBounds(10, 73, 170, 18);

        { // compute preferred size
            Dimension preferredSize = new Dimension();
            for(int i = 0; i < panel1.getComponentCount(); i++){
                Rectangle bounds = panel1.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height =
                        Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            // Only the right and bottom insets are added, because the left and top insets are
            // already inside each child's x and y offsets.
            Insets insets = panel1.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            panel1.setMinimumSize(preferredSize);
            panel1.setPreferredSize(preferredSize);
        }
        pnlOrdensCompra.add(panel1);
        // Starts at y 137, where panel2 (y 69, height 69) ends. Because the parent has no layout
        // manager, these bounds, not the preferred size above, decide what is shown.
        panel1.setBounds(7, 137, 209, 102);

        //======== panel2 ========
        panel2.setBorder(new TitledBorder(null, "Usuário Comprador", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
        panel2.setLayout(null);

        //---- label7 ----
        label7.setText("Inicial");
        panel2.add(label7);
        // Bounds come from a fixed point plus the label's own preferred size, so the width follows
        // its text and font.
        label7.setBounds(new Rectangle(new Point(10, 23), label7.getPreferredSize()));

        //---- label8 ----
        label8.setText("Final");
        panel2.add(label8);
        label8.setBounds(new Rectangle(new Point(10, 48), label8.getPreferredSize()));

        //---- nvgAa30userIni ----
        nvgAa30userIni.setMaxLength(10);
        panel2.add(nvgAa30userIni);
        // Width is fixed at 99, but the height comes from the field's preferred size, so it
        // follows the look and feel.
        nvgAa30userIni.setBounds(45, 17, 99, nvgAa30userIni.getPreferredSize().height);

        //---- nvgAa30userFin ----
        nvgAa30userFin.setMaxLength(10);
        panel2.add(nvgAa30userFin);
        nvgAa30userFin.setBounds(45, 42, 99, nvgAa30userFin.getPreferredSize().height);

        //---- lblAa30nomeIni ----
        lblAa30nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel2.add(lblAa30nomeIni);
        lblAa30nomeIni.setBounds(146, 17, 378, 20);

        //---- lblAa30nomeFin ----
        lblAa30nomeFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel2.add(lblAa30nomeFin);
        lblAa30nomeFin.setBounds(146, 42, 378, 20);
        panel2.add(btlAa30);
        btlAa30.setBounds(530, 23, 40, 31);

        { // compute preferred size
            // For panel2, the widest edge is btlAa30 at 530+40 = 570 and the name labels reach
            // 42+20 = 62 in height, unless the navigation fields' preferred height goes deeper.
            Dimension preferredSize = new Dimension();
            for(int i = 0; i < panel2.getComponentCount(); i++){
                Rectangle bounds = panel2.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height =
                        Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = panel2.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            panel2.setMinimumSize(preferredSize);
            panel2.setPreferredSize(preferredSize);
        }
        pnlOrdensCompra.add(panel2);
        // Spans nearly the full width of pnlOrdensCompra, sitting between the order/date rows and
        // the lower block of checkboxes and combos.
        panel2.setBounds(6, 69, 579, 69);
        

        //---- label11 ----
        label11.setText("Aprovação");
        pnlOrdensCompra.add(label11);
        label11.setBounds(232, 152, 52, 14);
        pnlOrdensCompra.add(cmbAprovacao);
        // All four combos share x 327 and width 213, stacked about 24 px apart, with their labels
        // at x 232.
        cmbAprovacao.setBounds(327, 145, 213, 21);
        pnlOrdensCompra.add(cmbCancelamento);
        cmbCancelamento.setBounds(327, 169, 213, 21);

        //---- label12 ----
        label12.setText("Cancelamento");
        pnlOrdensCompra.add(label12);
        label12.setBounds(232, 174, 68, 14);

        //---- label13 ----
        label13.setText("Pedidos gerados");
        pnlOrdensCompra.add(label13);
        label13.setBounds(232, 196, 79, 14);
        pnlOrdensCompra.add(cmbPedidosGerados);
        cmbPedidosGerados.setBounds(327, 193, 213, 21);

        //---- label14 ----
        label14.setText("Finalização O.C.");
        pnlOrdensCompra.add(label14);
        label14.setBounds(232, 224, 87, 14);
        pnlOrdensCompra.add(cmbFinalizacao);
        cmbFinalizacao.setBounds(327, 217, 213, 21);

        { // compute preferred size
            // Widest child is panel2 at 6+579 = 585. The lowest is panel1 at 137+102 = 239, just
            // past cmbFinalizacao at 217+21 = 238, so the result is 585 x 239 before insets.
            Dimension preferredSize = new Dimension();
            for(int i = 0; i < pnlOrdensCompra.getComponentCount(); i++){
                Rectangle bounds = pnlOrdensCompra.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height =
                        Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = pnlOrdensCompra.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            pnlOrdensCompra.setMinimumSize(preferredSize);
            pnlOrdensCompra.setPreferredSize(preferredSize);
        }
        contentPane.add(pnlOrdensCompra);
        // Actual bounds (592 x 246) are slightly larger than the computed preferred size, leaving
        // room for the border insets.
        pnlOrdensCompra.setBounds(3, 0, 592, 246);
        contentPane.add(pnlMps);
        // Placed at y 249 with height 23, overlapping the top edge of pnlItens (y 262), whose
        // titled border has an empty title.
        pnlMps.setBounds(13, 249, 197, 23);

        //======== pnlItens ========
        pnlItens.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.CENTER, new Font("Tahoma", Font.BOLD, 11)));
        pnlItens.setLayout(null);

        //---- lblInicial ----
        lblInicial.setText("Inicial");
        pnlItens.add(lblInicial);
        lblInicial.setBounds(10, 19, 27, 14);

        //---- nvgAb50codigoInicial ----
        nvgAb50codigoInicial.setMaxLength(15);
        pnlItens.add(nvgAb50codigoInicial);
        nvgAb50codigoInicial.setBounds(44, 15, 134, 20);

        //---- lblFinal ----
        lblFinal.setText("Final");
        pnlItens.add(lblFinal);
        lblFinal.setBounds(10, 47, 22, 14);

        //---- nvgAb50codigoFinal ----
        nvgAb50codigoFinal.setMaxLength(15);
        pnlItens.add(nvgAb50codigoFinal);
        nvgAb50codigoFinal.setBounds(44, 41, 134, 20);

        //---- lblab50naInicial ----
        lblab50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
        pnlItens.add(lblab50naInicial);
        // Shows the item description; it is bound to aa50na, which comes from the joined Aa50 row.
        lblab50naInicial.setBounds(181, 15, 350, 20);

        //---- lblab50naFinal ----
        lblab50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
        pnlItens.add(lblab50naFinal);
        lblab50naFinal.setBounds(181, 41, 350, 20);
        pnlItens.add(btlAb50);
        // Button centered vertically across the two code rows at x 538, at the right edge of the
        // name labels.
        btlAb50.setBounds(538, 22, 40, 31);

        { // compute preferred size
            Dimension preferredSize = new Dimension();
            for(int i = 0; i < pnlItens.getComponentCount(); i++){
                Rectangle bounds = pnlItens.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height =
                        Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = pnlItens.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            pnlItens.setMinimumSize(preferredSize);
            pnlItens.setPreferredSize(preferredSize);
        }
        contentPane.add(pnlItens);
        pnlItens.setBounds(5, 262, 587, 69);

        //======== pnlEntidade ========
        pnlEntidade.setBorder(new TitledBorder(null, "Entidade", TitledBorder.LEADING, TitledBorder.CENTER, new Font("Tahoma", Font.BOLD, 11)));
        pnlEntidade.setLayout(null);

        //---- labelAa80codigoIni ----
        labelAa80codigoIni.setText("Inicial");
        pnlEntidade.add(labelAa80codigoIni);
        // Label placed by point plus preferred size, the same pattern as the user labels.
        labelAa80codigoIni.setBounds(new Rectangle(new Point(11, 23), labelAa80codigoIni.getPreferredSize()));

        //---- nvgAb80codigoInicial ----
        nvgAb80codigoInicial.setMaxLength(10);
        pnlEntidade.add(nvgAb80codigoInicial);
        // Entity codes are limited to 10 characters; the width is fixed while the height follows
        // the field's preferred size.
        nvgAb80codigoInicial.setBounds(41, 17, 99, nvgAb80codigoInicial.getPreferredSize().height);

        //---- labelAa80codigoFin ----
        labelAa80codigoFin.setText("Final");
        pnlEntidade.add(labelAa80codigoFin);
        labelAa80codigoFin.setBounds(new Rectangle(new Point(11, 49), labelAa80codigoFin.getPreferredSize()));

        //---- nvgAb80codigoFinal ----
        nvgAb80codigoFinal.setMaxLength(10);
        pnlEntidade.add(nvgAb80codigoFinal);
        nvgAb80codigoFinal.setBounds(41, 43, 99, nvgAb80codigoFinal.getPreferredSize().height);
        pnlEntidade.add(btlAb80);
        // The entity ButtonList is added before the name labels, but the add order only affects
        // z-order here, not position.
        btlAb80.setBounds(539, 24, 40, 31);

        //---- lblAa80naInicial ----
        lblAa80naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
        pnlEntidade.add(lblAa80naInicial);
        lblAa80naInicial.setBounds(143, 17, 388, 20);

        //---- lblAa80naFinal ----
        lblAa80naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
        pnlEntidade.add(lblAa80naFinal);
        lblAa80naFinal.setBounds(143, 43, 388, 20);

        { // compute preferred size
            Dimension preferredSize = new Dimension();
            for(int i = 0; i < pnlEntidade.getComponentCount(); i++){
                Rectangle bounds = pnlEntidade.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height =
                        Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = pnlEntidade.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            pnlEntidade.setMinimumSize(preferredSize);
            pnlEntidade.setPreferredSize(preferredSize);
        }
        contentPane.add(pnlEntidade);
        // Sits directly below pnlItens (262+69 = 331), starting at y 335.
        pnlEntidade.setBounds(5, 335, 589, 74);

        //======== pnlDescricaoItem ========
        pnlDescricaoItem.setBorder(new TitledBorder(null, "Descrição do Item", TitledBorder.LEADING, TitledBorder.CENTER, new Font("Tahoma", Font.BOLD, 11)));
        pnlDescricaoItem.setLayout(null);

        //---- rdoNomeAbreviado ----
        rdoNomeAbreviado.setText("Nome Abreviado");
        // Starts selected and is marked with setSelectDefault; the ButtonGroup created later makes
        // the two radios exclusive.
        rdoNomeAbreviado.setSelected(true);
        rdoNomeAbreviado.setSelectDefault(true);
        pnlDescricaoItem.add(rdoNomeAbreviado);
        rdoNomeAbreviado.setBounds(new Rectangle(new Point(10, 17), rdoNomeAbreviado.getPreferredSize()));

        //---- rdoDescricoes ----
        rdoDescricoes.setText("Descrição");
        pnlDescricaoItem.add(rdoDescricoes);
        rdoDescricoes.setBounds(new Rectangle(new Point(114, 17), rdoDescricoes.getPreferredSize()));

        { // compute preferred size
            Dimension preferredSize = new Dimension();
            for(int i = 0; i < pnlDescricaoItem.getComponentCount(); i++){
                Rectangle bounds = pnlDescricaoItem.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height =
                        Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = pnlDescricaoItem.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            pnlDescricaoItem.setMinimumSize(preferredSize);
            pnlDescricaoItem.setPreferredSize(preferredSize);
        }
        contentPane.add(pnlDescricaoItem);
        // Bottom-most panel at y 478, below panel3, even though it is added first; position comes
        // from bounds, not add order.
        pnlDescricaoItem.setBounds(5, 478, 185, 45);

        //======== panel3 ========
        panel3.setBorder(new TitledBorder(null, "Usuário Aprovador de Cotações", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
        panel3.setLayout(null);

        //---- label9 ----
        label9.setText("Inicial");
        panel3.add(label9);
        label9.setBounds(new Rectangle(new Point(10, 23), label9.getPreferredSize()));

        //---- label10 ----
        label10.setText("Final");
        panel3.add(label10);
        label10.setBounds(new Rectangle(new Point(10, 48), label10.getPreferredSize()));

        //---- nvgAa30userIniCot ----
        nvgAa30userIniCot.setMaxLength(10);
        panel3.add(nvgAa30userIniCot);
        nvgAa30userIniCot.setBounds(45, 17, 99, nvgAa30userIniCot.getPreferredSize().height);

        //---- nvgAa30userFinCot ----
        nvgAa30userFinCot.setMaxLength(10);
        panel3.add(nvgAa30userFinCot);
        nvgAa30userFinCot.setBounds(45, 42, 99, nvgAa30userFinCot.getPreferredSize().height);

        //---- lblAa30nomeIniCot ----
        lblAa30nomeIniCot.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel3.add(lblAa30nomeIniCot);
        lblAa30nomeIniCot.setBounds(146, 17, 388, 20);

        //---- lblAa30nomeFinCot ----
        lblAa30nomeFinCot.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel3.add(lblAa30nomeFinCot);
        lblAa30nomeFinCot.setBounds(146, 42, 388, 20);
        panel3.add(btlAa30Cot);
        btlAa30Cot.setBounds(540, 23, 40, 31);

        { // compute preferred size
            Dimension preferredSize = new Dimension();
            for(int i = 0; i < panel3.getComponentCount(); i++){
                Rectangle bounds = panel3.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height =
                        Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = panel3.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            panel3.setMinimumSize(preferredSize);
            panel3.setPreferredSize(preferredSize);
        }
        contentPane.add(panel3);
        panel3.setBounds(5, 409, 589, 69);

        { // compute preferred size
            // Content pane: the widest child is pnlOrdensCompra at 3+592 = 595 and the lowest is
            // pnlDescricaoItem at 478+45 = 523, so pack sizes the window around 595 x 523 plus
            // insets.
            Dimension preferredSize = new Dimension();
            for(int i = 0; i < contentPane.getComponentCount(); i++){
                Rectangle bounds = contentPane.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height =
                        Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = contentPane.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            contentPane.setMinimumSize(preferredSize);
            contentPane.setPreferredSize(preferredSize);
        }
        // pack must follow the preferred-size computation, because it sizes the window from the
        // content pane's preferred size.
        pack();
        // Centered after pack, because centering uses the final window size.
        setLocationRelativeTo(getOwner());
        //</editor-fold>

        //<editor-fold defaultstate="collapsed" desc="Grupos">
        
        ButtonGroup group = new ButtonGroup();
        group.add(rdoNomeAbreviado);
        group.add(rdoDescricoes);
        //</editor-fold>

        //<editor-fold defaultstate="collapsed" desc="Associacoes">
        txtDataInicial.setExibeDefault(true);
        txtDataFinal.setExibeDefault(true);
        // GregorianCalendar months are zero-based, so 11 is December. With the initial field
        // empty, the default clause keeps orders not finalized or finalized up to that far-future
        // day.
        txtFinalizacaoFinal.setValor(new GregorianCalendar(2099, 11, 31).getTime());

        // Order numbers accept only integers from 0 to 999999999; the same field type is used for
        // both ends.
        nvgCb04numInicial.setTextField(new TextFieldInteger(false, true, true, 0L, 999999999L));
        nvgCb04numFinal.setTextField(new TextFieldInteger(false, true, true, 0L, 999999999L));
        // The initial control fills both the number and the issue date of the chosen Cb04 record.
        controleCb04numInicial = new ControleDeNavegacao(Cb04.class);
        controleCb04numInicial.adicionaComponente(nvgCb04numInicial, "cb04num");
        controleCb04numInicial.adicionaComponente(txtDataInicial, "cb04data");

        controleCb04numFinal = new ControleDeNavegacao(Cb04.class);
        controleCb04numFinal.adicionaComponente(nvgCb04numFinal, "cb04num");
        controleCb04numFinal.adicionaComponente(txtDataFinal, "cb04data");

        // Pairs the initial and final controls. Every range pair gets this call here except the
        // item pair, whose call happens in the MPS radio listeners.
        ControleDeNavegacao.inicialFinal(controleCb04numInicial, controleCb04numFinal);
        // Each column spec is "column;caption". The same two controls passed here give btlCb04 the
        // range that getWhereInicialFinal later turns into a where clause.
        btlCb04.configurarButtonList(this, "Ordens de Compra", new String[] {"cb04num;Número", "cb04Data;Data"}, controleCb04numInicial, controleCb04numFinal);


        
        // Item lookups run against Ab50 inner-joined to Aa50 on ab50item = aa50id, plus the
        // standard where clause RootDAO builds for Ab50 and this client/server id, so aa50na can
        // be displayed.
        controleAb50itemInicial = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWherePadrao("AND", Ab50.class, this.getIdClientServer()));
        // Each item control receives the MPS panel's controllers, so the selected radio constrains
        // which items the lookup can return.
        controleAb50itemInicial.adicionaControladorDeRegistro(pnlMps.getControladores());
        controleAb50itemInicial.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
        controleAb50itemInicial.adicionaComponente(lblab50naInicial, "aa50na");
        
        controleAb50itemFinal = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWherePadrao("AND", Ab50.class, this.getIdClientServer()));
        controleAb50itemFinal.adicionaControladorDeRegistro(pnlMps.getControladores());
        controleAb50itemFinal.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
        controleAb50itemFinal.adicionaComponente(lblab50naFinal, "aa50na");

        // The second column comes from the joined Aa50 table, which works only because both item
        // controls were built with that join.
        btlAb50.configurarButtonList(this, "Itens", new String[] {"ab50codigo;Código","aa50na;Descrição"}, controleAb50itemInicial, controleAb50itemFinal);

        // Entity controls need no join; code and name come from Ab80 columns as bound here.
        controleAb80codigoInicial = new ControleDeNavegacao(Ab80.class);
        controleAb80codigoInicial.adicionaComponente(nvgAb80codigoInicial, "ab80codigo");
        controleAb80codigoInicial.adicionaComponente(lblAa80naInicial, "aa80na");
        
        controleAb80codigoFinal = new ControleDeNavegacao(Ab80.class);
        controleAb80codigoFinal.adicionaComponente(nvgAb80codigoFinal, "ab80codigo");
        controleAb80codigoFinal.adicionaComponente(lblAa80naFinal, "aa80na");

        // Paired before the ButtonList is configured, the same order used for the order-number
        // pair.
        ControleDeNavegacao.inicialFinal(controleAb80codigoInicial, controleAb80codigoFinal);
        btlAb80.configurarButtonList(this, "Entidades", new String[] {"ab80codigo;Código","aa80na;Descrição"}, controleAb80codigoInicial, controleAb80codigoFinal);

        
		// Buyer-user range over Aa30, with the user code in the field and the name in the bevel
		// label.
		controleAa30userInicial = new ControleDeNavegacao(Aa30.class);
        controleAa30userInicial.adicionaComponente(nvgAa30userIni, "aa30user");
        controleAa30userInicial.adicionaComponente(lblAa30nomeIni, "aa30nome");

        controleAa30userFinal = new ControleDeNavegacao(Aa30.class);
        controleAa30userFinal.adicionaComponente(nvgAa30userFin, "aa30user");
        controleAa30userFinal.adicionaComponente(lblAa30nomeFin, "aa30nome");

        ControleDeNavegacao.inicialFinal(controleAa30userInicial, controleAa30userFinal);
        btlAa30.configurarButtonList(this, "Usuários", new String[]{ "aa30user;Usuário", "aa30nome;Nome"}, controleAa30userInicial, controleAa30userFinal);
        // Called only on the initial buyer control, after its ButtonList has been configured with
        // it.
        controleAa30userInicial.setObjetoIdTextFieldNavegacao(null);

        // Approver-user range: same table and columns as the buyer range but separate controls, so
        // the two filters are independent.
        controleAa30userInicialCot = new ControleDeNavegacao(Aa30.class);
        controleAa30userInicialCot.adicionaComponente(nvgAa30userIniCot, "aa30user");
        controleAa30userInicialCot.adicionaComponente(lblAa30nomeIniCot, "aa30nome");

        controleAa30userFinalCot = new ControleDeNavegacao(Aa30.class);
        controleAa30userFinalCot.adicionaComponente(nvgAa30userFinCot, "aa30user");
        controleAa30userFinalCot.adicionaComponente(lblAa30nomeFinCot, "aa30nome");

        ControleDeNavegacao.inicialFinal(controleAa30userInicialCot, controleAa30userFinalCot);
        btlAa30Cot.configurarButtonList(this, "Usuários", new String[]{ "aa30user;Usuário", "aa30nome;Nome"}, controleAa30userInicialCot, controleAa30userFinalCot);
        // The same null call as for the buyer range, again only on the initial control.
        controleAa30userInicialCot.setObjetoIdTextFieldNavegacao(null);
        
        //inicializando combos
        cmbAprovacao.addItem("2-Aprovados e não aprovados");
        cmbAprovacao.addItem("0-Não aprovados");
        cmbAprovacao.addItem("1-Aprovados");

        // Code meanings follow the item text: 0 is listed as cancelled and 1 as not cancelled,
        // unlike the approval combo, where 0 means not approved.
        cmbCancelamento.addItem("2-Cancelados e não cancelados");
        cmbCancelamento.addItem("0-Cancelados");
        cmbCancelamento.addItem("1-Não cancelados");

        cmbPedidosGerados.addItem("2-Com e sem pedidos gerados");
        cmbPedidosGerados.addItem("0-Sem pedidos gerados");
        cmbPedidosGerados.addItem("1-Com pedidos gerados");

        cmbFinalizacao.addItem("2-Finalizadas e não finalizadas");
        cmbFinalizacao.addItem("0-Não finalizadas");
        cmbFinalizacao.addItem("1-Finalizadas");

        // Switching among material, product and service re-runs inicialFinal for the item pair, so
        // the item range pairing follows the current MPS choice.
        pnlMps.getRdoMaterial().addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
            }
        });

        pnlMps.getRdoProduto().addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
            }
        });

        pnlMps.getRdoServico().addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
            }
        });

        // Access flags come from the logged user's parameters. A missing one throws
        // ValidacaoCadastroException out of initComponents, so the settings block below never
        // runs.
        Decimal acessoMAT = this.getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOMAT");

        if(acessoMAT == null){
        	throw new ValidacaoCadastroException("Parâmetro de Usuário ACESSOMAT não encontrado.");
        }

        Decimal acessoPROD = this.getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOPROD");

        if(acessoPROD == null){
        	throw new ValidacaoCadastroException("Parâmetro de Usuário ACESSOPROD não encontrado.");
        }

        Decimal acessoSERV = this.getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOSERV");

        if(acessoSERV == null){
        	throw new ValidacaoCadastroException("Parâmetro de Usuário ACESSOSERV não encontrado.");
        }

        // Priority is material, then product, then service. For example, ACESSOMAT 0 and
        // ACESSOPROD 1 clicks the product radio. doClick fires the listener above, which pairs the
        // item controls; if none of the three equals 1, no radio is clicked.
        if(acessoMAT.intValue() == 1){
            this.pnlMps.getRdoMaterial().doClick();
        }else if(acessoPROD.intValue() == 1){
            this.pnlMps.getRdoProduto().doClick();
        }else if(acessoSERV.intValue() == 1){
            this.pnlMps.getRdoServico().doClick();
        }
        //</editor-fold>

        //<editor-fold defaultstate="collapsed" desc="Settings">
        super.getTxtNomeRelatorio().setText("Cotações");
        this.setComponenteFocoInicial(nvgCb04numInicial);
        // Tab order follows the screen top to bottom: order range, dates, buyer users, checkboxes,
        // combos, MPS radios, items, entities, approver users, description radios.
        super.setFocusOrder(this.nvgCb04numInicial, this.nvgCb04numFinal, this.txtDataInicial, this.txtDataFinal, this.txtFinalizacaoInicial, this.txtFinalizacaoFinal, this.nvgAa30userIni, this.nvgAa30userFin, this.chkNaoAtendidos, this.chkParcial, this.chkTotal, this.cmbAprovacao, this.cmbCancelamento, this.cmbPedidosGerados, this.cmbFinalizacao,
                                this.pnlMps.getRdoMaterial(), this.pnlMps.getRdoProduto(), this.pnlMps.getRdoServico(), this.nvgAb50codigoInicial, this.nvgAb50codigoFinal, this.nvgAb80codigoInicial, this.nvgAb80codigoFinal, this.nvgAa30userIniCot, this.nvgAa30userFinCot, this.rdoNomeAbreviado, this.rdoDescricoes);
        //</editor-fold>
    }

    /**
     * Loads the three CAS document-field parameters and returns false with an information message
     * at the first missing one. Any exception is shown through TelaErro and also yields false.
     */
    @Override
    protected boolean isTarefaValida(){
    	try{
    		// The DAO is kept in a field, which is also exposed by getAb01Dao.
    		ab01Dao = RootDAO.factory.getAb01DAO();

	    	// Each lookup uses a parameter code and the CAS group; a null result means the
	    	// parameter is absent, not an error.
	    	campoDocQtde = ab01Dao.findOneDecimalByCcp("CAMPODOCQTDE", "CAS");

	    	if(campoDocQtde == null){
	    		Mensagem.exibirMensagem("Parâmetro CAMPODOCQTDE - CAS não encontrado.", TipoMensagem.INFORMATION);
	    		return false;
	    	}

	    	campoDocUnit = ab01Dao.findOneDecimalByCcp("CAMPODOCUNIT", "CAS");

	    	if(campoDocUnit == null){
	    		Mensagem.exibirMensagem("Parâmetro CAMPODOCUNIT - CAS não encontrado.", TipoMensagem.INFORMATION);
	    		return false;
	    	}

	    	campoDocTotal = ab01Dao.findOneDecimalByCcp("CAMPODOCTOTAL", "CAS");

	    	if(campoDocTotal == null){
	    		Mensagem.exibirMensagem("Parâmetro CAMPODOCTOTAL - CAS não encontrado.", TipoMensagem.INFORMATION);
	    		return false;
	    	}

	    	// Reached only when all three values are non-null, which is what the intValue() calls
	    	// in executaImprimir rely on.
	    	return true;
    	}catch(Exception ex){
    		TelaErro.trataErro(ex, "Erro ao efetuar validações da tarefa.");
    		return false;
    	}

    }

    /**
     * Adds the title and description-mode parameters, then runs the data query on a worker thread
     * so the dialog stays responsive; errors inside the thread propagate through its execucao.
     */
    @Override
    protected void executaImprimir() throws Exception{

        // Parameters are added before the thread starts, ahead of the getParametros() call inside
        // it.
        this.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getText());
        // Sends true when the abbreviated name is chosen and false for the full description.
        this.addParametro("NOME_ABREVIADO", rdoNomeAbreviado.isSelected());

        // The string is the wait message shown while the listing runs.
        new MultitecSwingThread("Aguarde... Listando Cotações de Ordens de Compra", true){

            @Override
            public boolean execucao() throws Exception, ThreadCanceladaException{
                SCV2011BO bo = ProcessoMultitec.factory.getSCV2011BO();
                // Gives the business object this thread's control before the long query starts;
                // execucao declares ThreadCanceladaException.
                bo.setControleThread(this.getControleThread());

                // Each ButtonList turns its initial/final pair into a where clause. The two user
                // lists pass alias-qualified columns (aa30ordem, aa30cot) so both filters can
                // target Aa30 in the same query. Combo codes come from each item's leading number,
                // and the finalization clause uses no table prefix.
                print = bo.getDadosRelatorio(btlCb04.getWhereInicialFinal(), txtDataInicial.getValorDate(), txtDataFinal.getValorDate(),
                                             btlAa30.getWhereInicialFinal("aa30ordem.aa30user", "aa30ordem.aa30id"), btlAa30Cot.getWhereInicialFinal("aa30cot.aa30user", "aa30cot.aa30id"),
                                             pnlMps.getSelectedMPS(), btlAb50.getWhereInicialFinal(), btlAb80.getWhereInicialFinal(),
                                             campoDocQtde.intValue(), campoDocUnit.intValue(), campoDocTotal.intValue(), getWhereDataFinalizacao(txtFinalizacaoInicial.getValorDate(), txtFinalizacaoFinal.getValorDate()),
                                             cmbAprovacao.getStartNumber(1), cmbCancelamento.getStartNumber(1), cmbPedidosGerados.getStartNumber(1), cmbFinalizacao.getStartNumber(1),
                                             chkNaoAtendidos.isSelected(), chkParcial.isSelected(), chkTotal.isSelected(), getParametros());

                // Returns true once the report data has been assigned to print.
                return true;
            }
        }.iniciaExecucao();
    }

	/**
	 * Builds the filter on cb04peddata, the order's finalization date. An empty end leaves that
	 * side open and still keeps rows with no date, and a given prefix qualifies the column, for
	 * example "cb04" gives "cb04.cb04peddata".
	 */
	public ParametrosWhere getWhereDataFinalizacao(Date dataInicial, Date dataFinal, String prefixoTabela){

		// A null prefix yields an empty string, so the column appears unqualified.
		String comp = (prefixoTabela != null ? prefixoTabela + "." : "");

		// With both dates empty, the clause keeps only orders that have no finalization date at
		// all.
		if(dataInicial == null && dataFinal == null){
			return ParametrosWhere.createWhere(" (" + comp + "cb04peddata IS NULL) ");
		}else if(dataInicial == null && dataFinal != null){
			// Only the final date is given, so rows with no date or a date on or before it match;
			// the parameter is named dtFinalizacao.
			return ParametrosWhere.createWhere(" (" + comp + "cb04peddata IS NULL OR " + comp + "cb04peddata <= :dtFinalizacao) ", "dtFinalizacao", dataFinal);
		}else if(dataInicial != null && dataFinal == null){
			// Only the initial date is given, so rows with no date or a date on or after it match;
			// the same dtFinalizacao name is reused.
			return ParametrosWhere.createWhere(" (" + comp + "cb04peddata IS NULL OR " + comp + "cb04peddata >= :dtFinalizacao) ", "dtFinalizacao", dataInicial);
		}else{
			// With both dates, BETWEEN is inclusive at both ends and excludes rows whose
			// cb04peddata is null.
			return ParametrosWhere.createWhere(" " + comp + "cb04peddata BETWEEN :dtIni AND :dtFin ", new String[]{"dtIni", "dtFin"}, new Object[]{dataInicial,dataFinal});
		}

	}

	/**
	 * Unprefixed overload used by executaImprimir; it passes null, so the column name is not
	 * qualified.
	 */
	public ParametrosWhere getWhereDataFinalizacao(Date dataInicial, Date dataFinal){
		return this.getWhereDataFinalizacao(dataInicial, dataFinal, null);
	}

    public ButtonList getBtlAb50(){
        return btlAb50;
    }

    public ButtonList getBtlCb04(){
        return btlCb04;
    }

    public Label getLabel2(){
        return label2;
    }

    public Label getLabel3(){
        return label3;
    }

    public Label getLabel4(){
        return label4;
    }

    public Label getLabel5(){
        return label5;
    }

    public Label getLblab50naFinal(){
        return lblab50naFinal;
    }

    public Label getLblab50naInicial(){
        return lblab50naInicial;
    }

    public Label getLblFinal(){
        return lblFinal;
    }

    public Label getLblInicial(){
        return lblInicial;
    }

    public TextFieldNavegacao getNvgAb50codigoFinal(){
        return nvgAb50codigoFinal;
    }

    public TextFieldNavegacao getNvgAb50codigoInicial(){
        return nvgAb50codigoInicial;
    }

    public TextFieldNavegacao getNvgCb04numFinal(){
        return nvgCb04numFinal;
    }

    public TextFieldNavegacao getNvgCb04numInicial(){
        return nvgCb04numInicial;
    }

    public Panel getPnlItens(){
        return pnlItens;
    }

    /**
     * Exposes the MPS panel whose radios drive the item-control pairing and getSelectedMPS().
     */
    public PanelRadioMPS getPnlMps(){
        return pnlMps;
    }

    public Panel getPnlOrdensCompra(){
        return pnlOrdensCompra;
    }

    public TextFieldData getTxtDataFinal(){
        return txtDataFinal;
    }

    public TextFieldData getTxtDataInicial(){
        return txtDataInicial;
    }

    public Panel getPnlEntidade(){
        return pnlEntidade;
    }

    public Label getLabelAa80codigoIni(){
        return labelAa80codigoIni;
    }

    public TextFieldNavegacao getNvgAb80codigoInicial(){
        return nvgAb80codigoInicial;
    }

    public Label getLabelAa80codigoFin(){
        return labelAa80codigoFin;
    }

    public TextFieldNavegacao getNvgAb80codigoFinal(){
        return nvgAb80codigoFinal;
    }

    public ButtonList getBtlAb80(){
        return btlAb80;
    }

    public Label getLblAa80naInicial(){
        return lblAa80naInicial;
    }

    public Label getLblAa80naFinal(){
        return lblAa80naFinal;
    }

    public ControleDeNavegacao getControleCb04numInicial(){
        return controleCb04numInicial;
    }

    public ControleDeNavegacao getControleCb04numFinal(){
        return controleCb04numFinal;
    }

    public ControleDeNavegacao getControleAb50itemInicial(){
        return controleAb50itemInicial;
    }

    public ControleDeNavegacao getControleAb50itemFinal(){
        return controleAb50itemFinal;
    }

    /**
     * Null until isTarefaValida has loaded the parameter.
     */
    public Decimal getCampoDocQtde(){
        return campoDocQtde;
    }

    public Decimal getCampoDocUnit(){
        return campoDocUnit;
    }

    public Decimal getCampoDocTotal(){
        return campoDocTotal;
    }

    /**
     * Null until isTarefaValida has run.
     */
    public Ab01DAO getAb01Dao(){
        return ab01Dao;
    }

    public Panel getPnlDescricaoItem(){
        return pnlDescricaoItem;
    }

    /**
     * Its selection state is what executaImprimir sends as NOME_ABREVIADO.
     */
    public RadioButton getRdoNomeAbreviado(){
        return rdoNomeAbreviado;
    }

    public RadioButton getRdoDescricoes(){
        return rdoDescricoes;
    }

    public ControleDeNavegacao getControleAb80codigoInicial(){
        return controleAb80codigoInicial;
    }

    public ControleDeNavegacao getControleAb80codigoFinal(){
        return controleAb80codigoFinal;
    }

    public Label getLabel1(){
        return label1;
    }

    public Label getLabel6(){
        return label6;
    }

    /**
     * Holds the far-future default set in initComponents until the user changes it.
     */
    public TextFieldData getTxtFinalizacaoFinal(){
        return txtFinalizacaoFinal;
    }

    public TextFieldData getTxtFinalizacaoInicial(){
        return txtFinalizacaoInicial;
    }

    /**
     * Panel holding the three attendance checkboxes, placed inside pnlOrdensCompra.
     */
    public Panel getPanel1(){
        return panel1;
    }

    public CheckBox getChkNaoAtendidos(){
        return chkNaoAtendidos;
    }

    public CheckBox getChkParcial(){
        return chkParcial;
    }

    public CheckBox getChkTotal(){
        return chkTotal;
    }

    public Panel getPanel2(){
        return panel2;
    }

    public Label getLabel7(){
        return label7;
    }

    public Label getLabel8(){
        return label8;
    }

    public TextFieldNavegacao getNvgAa30userIni(){
        return nvgAa30userIni;
    }

    public TextFieldNavegacao getNvgAa30userFin(){
        return nvgAa30userFin;
    }

    public Label getLblAa30nomeIni(){
        return lblAa30nomeIni;
    }

    public Label getLblAa30nomeFin(){
        return lblAa30nomeFin;
    }

    /**
     * Buyer-user ButtonList; executaImprimir asks it for a clause on aa30ordem.aa30user and
     * aa30ordem.aa30id.
     */
    public ButtonList getBtlAa30(){
        return btlAa30;
    }

    public Panel getPanel3(){
        return panel3;
    }

    public Label getLabel9(){
        return label9;
    }

    public Label getLabel10(){
        return label10;
    }

    public TextFieldNavegacao getNvgAa30userIniCot(){
        return nvgAa30userIniCot;
    }

    public TextFieldNavegacao getNvgAa30userFinCot(){
        return nvgAa30userFinCot;
    }

    public Label getLblAa30nomeIniCot(){
        return lblAa30nomeIniCot;
    }

    public Label getLblAa30nomeFinCot(){
        return lblAa30nomeFinCot;
    }

    /**
     * Approver-user ButtonList; its clause is built on aa30cot.aa30user and aa30cot.aa30id.
     */
    public ButtonList getBtlAa30Cot(){
        return btlAa30Cot;
    }

    public ControleDeNavegacao getControleAa30userInicial(){
        return controleAa30userInicial;
    }

    public ControleDeNavegacao getControleAa30userFinal(){
        return controleAa30userFinal;
    }

    public ControleDeNavegacao getControleAa30userInicialCot(){
    	return controleAa30userInicialCot;
    }

    public ControleDeNavegacao getControleAa30userFinalCot(){
    	return controleAa30userFinalCot;
    }

    public Label getLabel11(){
        return label11;
    }

    /**
     * Approval combo; its items begin with the numeric code that getStartNumber(1) reads.
     */
    public ComboBox getCmbAprovacao(){
        return cmbAprovacao;
    }

    public ComboBox getCmbCancelamento(){
        return cmbCancelamento;
    }

    public Label getLabel12(){
        return label12;
    }

    public Label getLabel13(){
        return label13;
    }

    /**
     * Pedidos-gerados combo; code 2 means orders with and without generated purchase orders, 0
     * without, 1 with.
     */
    public ComboBox getCmbPedidosGerados(){
        return cmbPedidosGerados;
    }

}
