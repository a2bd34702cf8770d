/*
 * Runs a material requirements (MRP) screen in two stages. Filters on the upper part of the window
 * (Ba11, Ba111, Ab50, Ab73 and Ab15 ranges, creation dates and Ba10 numbers) are sent to a Ba111
 * query that fills the sub-document grid. The rows the user selects there, plus the stock and date
 * options, are then passed to the SPP0401BO calculation, which fills the needs grid. Its rows feed
 * the MRP report, the purchase/production suggestion print and the generation of item requests or
 * production plans. State is shared through the two Spread grids and the mapProdutos field, so
 * Mostrar must run before Calcular, and Calcular before printing or generating.
 */
package sam.cliente.swing.tarefas.spp;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;

import sam.business.spp.SPP0401BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelCheckMPS;
import sam.cliente.swing.kernel.componentes.compostos.ReportViewManager;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaCheckBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaHora;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaObject;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.ReportView;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cgs.Ab76DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.spp.Ba10DAO;
import sam.dao.spp.Ba111DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.relatorio.dataset.MultiMapDataSet;
import sam.kernel.relatorio.dataset.MultitecDataSource;
import sam.kernel.util.MultiKeyMap;
import sam.kernel.util.MultiMap;
import sam.kernel.util.ReportUtils;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.util.MetodosDiversos;
import sam.util.StringUtils;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab73;
import sam.vo.spp.Ba11;
import sam.vo.spp.Ba111;

/**
 * Cálculo das Necessidades (MRP).<br>
 * 
 * Esta tela calcula as necessidades de materiais a partir dos sub-documentos de produção selecionados, imprime o MRP
 * e a Sugestão de Compra / Produção, e gera Solicitação de Itens ou Plano de Produção.
 * 
 */
public class SPP0401 extends TelaProcesso {

    /**
     * Widgets are created in initComponents and placed with absolute coordinates, so most fields
     * exist only to be positioned there and to be reached through the public getters at the end of
     * the class.
     */
    private Label label5;
    private Label label6;
    private Panel panel3;
    private ScrollPane scrollPane1;
    /**
     * Grid of sub-documents returned by the Mostrar query; its selected rows are the input of the
     * calculation, and its hidden "id" column supplies the keys for that call.
     */
    private Spread sprSubDocumentos;
    private CheckBox chkEstoqueDisponivel;
    private CheckBox chkPedidosCompra;
    private Button btnCalcular;
    private Label lblSelecione;
    private CheckBox chkEstoqueIndisponivelSCQ;
    private Label label20;
    /**
     * Holds the stock-level choice ("1-Estoque Mínimo", "2-Estoque Máximo", "0-Nenhum Nível") that
     * is passed to calcularNecessidade.
     */
    private ComboBox cmbConsiderarNivelEstoque;
    private Panel panel4;
    private ScrollPane scrollPane2;
    /**
     * Grid of calculated needs, one row per entry of the calculation result; three hidden columns
     * carry the item id, the per-sub-document quantities and the ba1112 ids for later steps.
     */
    private Spread sprNecessidades;
    private Button btnGerarSolicitacaoItens;
    private Button btnImprimir;
    private Panel panel2;
    private Button btnImprimirMRP;
    private CheckBox chkImprimirProdutosMRP;
    /**
     * When checked, the MRP report keeps only need rows whose purchase suggestion is non-zero.
     */
    private CheckBox chkImprimirSomenteCompradosMRP;
    private Label label19;
    private Panel panel9;
    private Label label9;
    private Label label10;
    /**
     * Lower and upper Ba11 numbers of the range under the panel titled "Batch"; they are filled
     * and validated through controleBa11numInicial/Final.
     */
    private TextFieldNavegacao nvgBa11numInicial;
    private TextFieldNavegacao nvgBa11numFinal;
    private Label lblBa11identInicial;
    private Label lblBa11identFinal;
    private ButtonList btlBa11;
    private Panel panel1;
    private TextFieldData txtDtIni;
    private TextFieldData txtDtFin;
    private Label label2;
    private Label label3;
    private Panel panel10;
    private Label label7;
    private Label label8;
    private TextFieldNavegacao nvgBa111numInicial;
    private TextFieldNavegacao nvgBa111numFinal;
    private ButtonList btlBa111;
    private Panel panel12;
    private Label label11;
    private TextFieldNavegacao nvgAb15codigoDocProdIni;
    private Label lblAb15nomeDocProdIni;
    private Label label16;
    private ButtonList btlAb15;
    private Label label21;
    private TextFieldNavegacao nvgAb15codigoDocProdFin;
    private Label lblAb15nomeDocProdFin;
    private Button btnMostrarSubDocumentos;
    private Label label4;
    /**
     * Date sent to the calculation, printed in the MRP header and passed to gerarSIPlanoProd;
     * windowLoad sets it to today.
     */
    private TextFieldData txtData;
    private Label label1;
    /**
     * Read only through isSelected(); the paired rdoDtInicioProducao is the other option of the
     * same ButtonGroup, so not selected here means the production start date was chosen.
     */
    private RadioButton rdoDtCalculo;
    private RadioButton rdoDtInicioProducao;
    private Label label12;
    /**
     * Read only through isSelected(); not selected means rdoQtdeReal is active, because both share
     * bgrQtde.
     */
    private RadioButton rdoQtdePlanejada;
    private RadioButton rdoQtdeReal;
    private Panel pnlProcesso;
    private Label label18;
    private Label label23;
    private TextFieldNavegacao nvgAb73codigoFinal;
    private TextFieldNavegacao nvgAb73codigoInicial;
    private Label lblAb73descrInicial;
    private Label lblAb73descrFinal;
    private ButtonList btlAb73;
    /**
     * Product/service check panel; its selection filters the Mostrar query and drives which Ab50
     * records the item range controls look up.
     */
    private PanelCheckMPS pnlChkMps;
    private Panel panel14;
    private Label label14;
    private Label label15;
    private TextFieldNavegacao nvgAb50codigoInicial;
    private TextFieldNavegacao nvgAb50codigoFinal;
    private Label lblAa50naInicial;
    private Label lblAa50naFinal;
    private ButtonList btlAb50;
    private Panel panel5;
    private Label label17;
    private Label label13;
    /**
     * Bounds of the Ba10 number range used in the Mostrar query; both fields cap input at
     * 999999999.
     */
    private TextFieldInteger txtBa10numInicial;
    private TextFieldInteger txtBa10numFinal;
    /**
     * Each Controle pair binds a navigation text field and its description label to one entity
     * class, and is paired with a ButtonList that builds the WHERE range used by Mostrar.
     */
    private ControleDeNavegacao controleAb50codigoInicial;
    private ControleDeNavegacao controleAb50codigoFinal;
    private ControleDeNavegacao controleBa11numInicial;
    private ControleDeNavegacao controleBa11numFinal;
    private ControleDeNavegacao controleBa111numInicial;
    private ControleDeNavegacao controleBa111numFinal;
    private ControleDeNavegacao controleAb15codigoDocProdIni;
    private ControleDeNavegacao controleAb15codigoDocProdFin;
    private ControleDeNavegacao controleAb73codigoInicial;
    private ControleDeNavegacao controleAb73codigoFinal;
    /**
     * Ba111 DAO, used by Mostrar to list sub-documents that have not started.
     */
    private Ba111DAO ba111Dao;
    private Ba10DAO ba10Dao;
    /**
     * Ab76 DAO, used while generating to confirm that an item has a composition for the chosen
     * formula number.
     */
    private Ab76DAO ab76Dao;
    /**
     * Product totals built by Calcular from selected rows flagged "Últ Proc", keyed by item code;
     * it is null before the first calculation and after each Mostrar, and the MRP report prints
     * its product section from it.
     */
    private MultiKeyMap mapProdutos;
    /**
     * Last filled MRP report. It is written inside the print thread and read on return to decide
     * whether anything can be shown.
     */
    private JasperPrint print;

    /**
     * Builds the whole window through initComponents before sizing it; the constructor does no
     * data access beyond creating the DAOs there.
     */
    public SPP0401(Frame pai) {
        super(pai);
        setTitle("SPP0401 - Cálculo das Necessidades (MRP)");
        initComponents();
        // setBounds sets both position and size, so the window opens at 100,100 with 1024x740 even
        // though initComponents earlier placed it relative to its owner.
        setBounds(100, 100, 1024, 740);
    }

    /**
     * Creates every widget, lays them out with absolute coordinates, then wires the navigation
     * controls, defines the columns of the three grids and sets the focus order. Column names
     * given here are the keys that every later setValueAt and getValor call uses, so renaming one
     * means changing each lookup.
     */
    protected void initComponents() {
        label5 = new Label();
        label6 = new Label();
        panel3 = new Panel();
        scrollPane1 = new ScrollPane();
        sprSubDocumentos = new Spread();
        chkEstoqueDisponivel = new CheckBox();
        chkPedidosCompra = new CheckBox();
        btnCalcular = new Button();
        lblSelecione = new Label();
        chkEstoqueIndisponivelSCQ = new CheckBox();
        label20 = new Label();
        cmbConsiderarNivelEstoque = new ComboBox();
        panel4 = new Panel();
        scrollPane2 = new ScrollPane();
        sprNecessidades = new Spread();
        btnGerarSolicitacaoItens = new Button();
        btnImprimir = new Button();
        panel2 = new Panel();
        btnImprimirMRP = new Button();
        chkImprimirProdutosMRP = new CheckBox();
        chkImprimirSomenteCompradosMRP = new CheckBox();
        label19 = new Label();
        panel9 = new Panel();
        label9 = new Label();
        label10 = new Label();
        nvgBa11numInicial = new TextFieldNavegacao();
        nvgBa11numFinal = new TextFieldNavegacao();
        lblBa11identInicial = new Label();
        lblBa11identFinal = new Label();
        btlBa11 = new ButtonList();
        panel1 = new Panel();
        txtDtIni = new TextFieldData();
        txtDtFin = new TextFieldData();
        label2 = new Label();
        label3 = new Label();
        panel10 = new Panel();
        label7 = new Label();
        label8 = new Label();
        nvgBa111numInicial = new TextFieldNavegacao();
        nvgBa111numFinal = new TextFieldNavegacao();
        btlBa111 = new ButtonList();
        panel12 = new Panel();
        label11 = new Label();
        nvgAb15codigoDocProdIni = new TextFieldNavegacao();
        lblAb15nomeDocProdIni = new Label();
        label16 = new Label();
        btlAb15 = new ButtonList();
        label21 = new Label();
        nvgAb15codigoDocProdFin = new TextFieldNavegacao();
        lblAb15nomeDocProdFin = new Label();
        btnMostrarSubDocumentos = new Button();
        label4 = new Label();
        txtData = new TextFieldData();
        label1 = new Label();
        rdoDtCalculo = new RadioButton();
        rdoDtInicioProducao = new RadioButton();
        label12 = new Label();
        rdoQtdePlanejada = new RadioButton();
        rdoQtdeReal = new RadioButton();
        pnlProcesso = new Panel();
        label18 = new Label();
        label23 = new Label();
        nvgAb73codigoFinal = new TextFieldNavegacao();
        nvgAb73codigoInicial = new TextFieldNavegacao();
        lblAb73descrInicial = new Label();
        lblAb73descrFinal = new Label();
        btlAb73 = new ButtonList();
        pnlChkMps = new PanelCheckMPS();
        panel14 = new Panel();
        label14 = new Label();
        label15 = new Label();
        nvgAb50codigoInicial = new TextFieldNavegacao();
        nvgAb50codigoFinal = new TextFieldNavegacao();
        lblAa50naInicial = new Label();
        lblAa50naFinal = new Label();
        btlAb50 = new ButtonList();
        panel5 = new Panel();
        label17 = new Label();
        label13 = new Label();
        txtBa10numInicial = new TextFieldInteger();
        txtBa10numFinal = new TextFieldInteger();

        //======== this ========
        Container contentPane = getContentPane();
        // With a null layout nothing is placed automatically; every child needs its own setBounds,
        // and each panel below computes its preferred size by hand.
        contentPane.setLayout(null);

        //---- label5 ----
        label5.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/Simbolo_Exclamacao.gif")));
        contentPane.add(label5);
        label5.setBounds(8, 7, 48, 48);

        //---- label6 ----
        label6.setText("<html><b><center>Este programa irá calcular as necessidades de materiais a partir dos Sub-Documentos de Produção planejados e que não tenham reserva ou baixa de estoque. Certifique-se da exatidão deste procedimento.</center></b></html>");
        contentPane.add(label6);
        label6.setBounds(61, 10, 946, 40);

        //======== panel3 ========
        {
            panel3.setBorder(new TitledBorder(null, "Sub-Documentos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            panel3.setLayout(null);

            //======== scrollPane1 ========
            {
                scrollPane1.setViewportView(sprSubDocumentos);
            }
            panel3.add(scrollPane1);
            scrollPane1.setBounds(10, 15, 988, 150);

            //---- chkEstoqueDisponivel ----
            chkEstoqueDisponivel.setText("Considerar Estoque Disponível");
            // setSelectDefault is set on the three "Considerar" options, and each of them is
            // passed to calcularNecessidade as a boolean.
            chkEstoqueDisponivel.setSelectDefault(true);
            panel3.add(chkEstoqueDisponivel);
            // A Rectangle built from a fixed point and the preferred size keeps the checkbox at
            // its natural size while pinning its position.
            chkEstoqueDisponivel.setBounds(new Rectangle(new Point(11, 179), chkEstoqueDisponivel.getPreferredSize()));

            //---- chkPedidosCompra ----
            chkPedidosCompra.setText("Considerar Pedidos de Compra");
            chkPedidosCompra.setSelectDefault(true);
            panel3.add(chkPedidosCompra);
            chkPedidosCompra.setBounds(new Rectangle(new Point(663, 179), chkPedidosCompra.getPreferredSize()));

            //---- btnCalcular ----
            btnCalcular.setText("Calcular");
            btnCalcular.setMnemonic('C');
            // The anonymous listeners only forward to private handlers, so the logic for each
            // button sits in one named method further down.
            btnCalcular.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    btnCalcularActionPerformed(e);
                }
            });
            panel3.add(btnCalcular);
            btnCalcular.setBounds(860, 168, 137, 27);

            //---- lblSelecione ----
            lblSelecione.setText("Selecione os sub-documentos a serem utilizados no cálculo do MRP");
            panel3.add(lblSelecione);
            // The width is fixed at 495 while the height follows the font; windowLoad later
            // replaces this text with one built from the Ab15 name.
            lblSelecione.setBounds(11, 166, 495, lblSelecione.getPreferredSize().height);

            //---- chkEstoqueIndisponivelSCQ ----
            chkEstoqueIndisponivelSCQ.setText("Considerar Estoque Indisponível no SCQ");
            chkEstoqueIndisponivelSCQ.setSelectDefault(true);
            panel3.add(chkEstoqueIndisponivelSCQ);
            chkEstoqueIndisponivelSCQ.setBounds(new Rectangle(new Point(214, 179), chkEstoqueIndisponivelSCQ.getPreferredSize()));

            //---- label20 ----
            label20.setText("Considerar:");
            panel3.add(label20);
            label20.setBounds(new Rectangle(new Point(458, 183), label20.getPreferredSize()));
            panel3.add(cmbConsiderarNivelEstoque);
            // The combo box gets fixed bounds; its items are added near the end of initComponents.
            cmbConsiderarNivelEstoque.setBounds(517, 179, 123, 19);

            {
                // Null layout gives no preferred size, so this takes the furthest right and bottom
                // edge of the children and adds the right and bottom insets. Here scrollPane1 ends
                // at 10+988=998 and btnCalcular at 860+137=997, so the width is 998 plus the
                // inset; btnCalcular's bottom of 168+27=195 is the lowest fixed edge.
                Dimension dmSize = new Dimension();
                for (int ncnt = 0; ncnt < panel3.getComponentCount(); ncnt++) {
                    Rectangle rctBounds = panel3.getComponent(ncnt).getBounds();
                    dmSize.width = Math.max(rctBounds.x + rctBounds.width, dmSize.width);
                    dmSize.height = Math.max(rctBounds.y + rctBounds.height, dmSize.height);
                }
                Insets ins = panel3.getInsets();
                dmSize.width += ins.right;
                dmSize.height += ins.bottom;
                panel3.setMinimumSize(dmSize);
                panel3.setPreferredSize(dmSize);
            }
        }
        contentPane.add(panel3);
        panel3.setBounds(5, 181, 1006, 202);

        //======== panel4 ========
        {
            panel4.setBorder(new TitledBorder(null, "Necessidades", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            panel4.setLayout(null);

            //======== sprNecessidades ========
            {
                // Only a mouse listener is added; sprNecessidadesMouseClicked itself filters for
                // double clicks.
                sprNecessidades.addMouseListener(new MouseAdapter() {
                    @Override
                    public void mouseClicked(MouseEvent e) {
                        sprNecessidadesMouseClicked(e);
                    }
                });
                scrollPane2.setViewportView(sprNecessidades);
            }
            panel4.add(scrollPane2);
            // At 213 pixels this grid is taller than the sub-document one, and with auto-resize
            // switched off later it scrolls sideways across its many columns.
            scrollPane2.setBounds(10, 15, 988, 213);

            //---- btnGerarSolicitacaoItens ----
            btnGerarSolicitacaoItens.setText("Gerar Solicitação de Itens / Plano de Produção");
            btnGerarSolicitacaoItens.setMnemonic('G');
            btnGerarSolicitacaoItens.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    btnGerarSolicitacaoItensActionPerformed(e);
                }
            });
            panel4.add(btnGerarSolicitacaoItens);
            btnGerarSolicitacaoItens.setBounds(764, 254, 234, 27);

            //---- btnImprimir ----
            btnImprimir.setText("Imprimir Sugestão de Compra / Produção");
            btnImprimir.setMnemonic('I');
            btnImprimir.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    btnImprimirActionPerformed(e);
                }
            });
            panel4.add(btnImprimir);
            btnImprimir.setBounds(528, 254, 209, 27);

            //======== panel2 ========
            {
                panel2.setBorder(new TitledBorder(null, "Imprimir MRP", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
                panel2.setLayout(null);

                //---- btnImprimirMRP ----
                btnImprimirMRP.setText("Imprimir MRP");
                btnImprimirMRP.setMnemonic('M');
                btnImprimirMRP.addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        btnImprimirMRPActionPerformed(e);
                    }
                });
                panel2.add(btnImprimirMRP);
                btnImprimirMRP.setBounds(321, 12, 162, 27);

                //---- chkImprimirProdutosMRP ----
                chkImprimirProdutosMRP.setText("Imprimir Produtos");
                // The products check starts selected, so the MRP report includes the product
                // section by default; the "somente comprados" check starts cleared.
                chkImprimirProdutosMRP.setSelected(true);
                chkImprimirProdutosMRP.setSelectDefault(true);
                panel2.add(chkImprimirProdutosMRP);
                chkImprimirProdutosMRP.setBounds(8, 13, chkImprimirProdutosMRP.getPreferredSize().width, 15);

                //---- chkImprimirSomenteCompradosMRP ----
                chkImprimirSomenteCompradosMRP.setText("Imprimir apenas componentes que precisam ser comprados");
                panel2.add(chkImprimirSomenteCompradosMRP);
                chkImprimirSomenteCompradosMRP.setBounds(8, 28, chkImprimirSomenteCompradosMRP.getPreferredSize().width, 15);

                {
                    // Same sizing pass for panel2: btnImprimirMRP ends at 321+162=483 pixels and
                    // the second checkbox bottom is 28+15=43, so the preferred height is 43 plus
                    // the bottom inset unless a longer checkbox text pushes the width beyond 483.
                    Dimension dmSize = new Dimension();
                    for (int nCnt = 0; nCnt < panel2.getComponentCount(); nCnt++) {
                        Rectangle rctBounds = panel2.getComponent(nCnt).getBounds();
                        dmSize.width = Math.max(rctBounds.x + rctBounds.width, dmSize.width);
                        dmSize.height = Math.max(rctBounds.y + rctBounds.height, dmSize.height);
                    }
                    Insets ins = panel2.getInsets();
                    dmSize.width += ins.right;
                    dmSize.height += ins.bottom;
                    panel2.setMinimumSize(dmSize);
                    panel2.setPreferredSize(dmSize);
                }
            }
            panel4.add(panel2);
            panel2.setBounds(8, 243, 490, 46);

            //---- label19 ----
            label19.setText("Duplo clique na linha desejada para detalhar a necessidade bruta do item.");
            panel4.add(label19);
            label19.setBounds(new Rectangle(new Point(12, 229), label19.getPreferredSize()));

            {
                // Sizing pass for panel4: both scrollPane2 (10+988) and btnGerarSolicitacaoItens
                // (764+234) end at 998, and panel2 reaches 243+46=289 in height, just inside the
                // 293 given to panel4 below.
                Dimension dmSize = new Dimension();
                for (int intCnt = 0; intCnt < panel4.getComponentCount(); intCnt++) {
                    Rectangle rctBounds = panel4.getComponent(intCnt).getBounds();
                    dmSize.width = Math.max(rctBounds.x + rctBounds.width, dmSize.width);
                    dmSize.height = Math.max(rctBounds.y + rctBounds.height, dmSize.height);
                }
                Insets ins = panel4.getInsets();
                dmSize.width += ins.right;
                dmSize.height += ins.bottom;
                panel4.setMinimumSize(dmSize);
                panel4.setPreferredSize(dmSize);
            }
        }
        contentPane.add(panel4);
        panel4.setBounds(5, 382, 1006, 293);

        //======== panel9 ========
        {
            panel9.setBorder(new TitledBorder(null, "Batch", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            panel9.setLayout(null);

            //---- label9 ----
            label9.setText("Inicial");
            panel9.add(label9);
            label9.setBounds(new Rectangle(new Point(7, 20), label9.getPreferredSize()));

            //---- label10 ----
            label10.setText("Final");
            panel9.add(label10);
            label10.setBounds(new Rectangle(new Point(7, 43), label10.getPreferredSize()));

            //---- nvgBa11numInicial ----
            nvgBa11numInicial.setNavegacaoIsInteger(true);
            // The nine zeros match setMaxLength(9); the text field is replaced with a bounded
            // TextFieldInteger further down, whose maximum 999999999 also has nine digits.
            nvgBa11numInicial.setText("000000000");
            nvgBa11numInicial.setMaxLength(9);
            panel9.add(nvgBa11numInicial);
            nvgBa11numInicial.setBounds(37, 14, 94, nvgBa11numInicial.getPreferredSize().height);

            //---- nvgBa11numFinal ----
            nvgBa11numFinal.setNavegacaoIsInteger(true);
            nvgBa11numFinal.setText("000000000");
            nvgBa11numFinal.setMaxLength(9);
            panel9.add(nvgBa11numFinal);
            nvgBa11numFinal.setBounds(37, 37, 94, nvgBa11numFinal.getPreferredSize().height);

            //---- lblBa11identInicial ----
            lblBa11identInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel9.add(lblBa11identInicial);
            lblBa11identInicial.setBounds(133, 14, 126, 20);

            //---- lblBa11identFinal ----
            lblBa11identFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel9.add(lblBa11identFinal);
            lblBa11identFinal.setBounds(133, 37, 126, 20);
            panel9.add(btlBa11);
            btlBa11.setBounds(263, 24, 30, 25);

            {
                // Sizing pass for panel9: btlBa11 ends at 263+30=293, which fits the 300-pixel
                // width this panel gets after the loop.
                Dimension dmSize = new Dimension();
                for (int intCnt = 0; intCnt < panel9.getComponentCount(); intCnt++) {
                    Rectangle rctBounds = panel9.getComponent(intCnt).getBounds();
                    dmSize.width = Math.max(rctBounds.x + rctBounds.width, dmSize.width);
                    dmSize.height = Math.max(rctBounds.y + rctBounds.height, dmSize.height);
                }
                Insets ins = panel9.getInsets();
                dmSize.width += ins.right;
                dmSize.height += ins.bottom;
                panel9.setMinimumSize(dmSize);
                panel9.setPreferredSize(dmSize);
            }
        }
        contentPane.add(panel9);
        panel9.setBounds(4, 55, 300, 64);

        //======== panel1 ========
        {
            panel1.setBorder(new TitledBorder(null, "Data Criação", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            panel1.setLayout(null);

            //---- txtDtIni ----
            txtDtIni.setText("01/01/1900");
            panel1.add(txtDtIni);
            txtDtIni.setBounds(38, 14, 100, 21);

            //---- txtDtFin ----
            txtDtFin.setText("31/12/2099");
            panel1.add(txtDtFin);
            txtDtFin.setBounds(38, 38, 100, 21);

            //---- label2 ----
            label2.setText("Inicial");
            panel1.add(label2);
            label2.setBounds(new Rectangle(new Point(7, 21), label2.getPreferredSize()));

            //---- label3 ----
            label3.setText("Final");
            panel1.add(label3);
            label3.setBounds(new Rectangle(new Point(7, 45), label3.getPreferredSize()));

            {
                // Sizing pass for panel1: txtDtIni and txtDtFin end at 38+100=138 wide, and
                // txtDtFin bottoms out at 38+21=59.
                Dimension dmSize = new Dimension();
                for (int nCnt = 0; nCnt < panel1.getComponentCount(); nCnt++) {
                    Rectangle rctBounds = panel1.getComponent(nCnt).getBounds();
                    dmSize.width = Math.max(rctBounds.x + rctBounds.width, dmSize.width);
                    dmSize.height = Math.max(rctBounds.y + rctBounds.height, dmSize.height);
                }
                Insets ins = panel1.getInsets();
                dmSize.width += ins.right;
                dmSize.height += ins.bottom;
                panel1.setMinimumSize(dmSize);
                panel1.setPreferredSize(dmSize);
            }
        }
        contentPane.add(panel1);
        panel1.setBounds(303, 55, 144, 64);

        //======== panel10 ========
        {
            panel10.setBorder(new TitledBorder(null, "Sub-documento", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            panel10.setLayout(null);

            //---- label7 ----
            label7.setText("Inicial");
            panel10.add(label7);
            label7.setBounds(new Rectangle(new Point(6, 20), label7.getPreferredSize()));

            //---- label8 ----
            label8.setText("Final");
            panel10.add(label8);
            label8.setBounds(new Rectangle(new Point(6, 43), label8.getPreferredSize()));

            //---- nvgBa111numInicial ----
            nvgBa111numInicial.setNavegacaoIsInteger(true);
            nvgBa111numInicial.setText("000000000");
            nvgBa111numInicial.setMaxLength(9);
            panel10.add(nvgBa111numInicial);
            nvgBa111numInicial.setBounds(37, 14, 92, nvgBa111numInicial.getPreferredSize().height);

            //---- nvgBa111numFinal ----
            nvgBa111numFinal.setNavegacaoIsInteger(true);
            nvgBa111numFinal.setText("000000000");
            nvgBa111numFinal.setMaxLength(9);
            panel10.add(nvgBa111numFinal);
            nvgBa111numFinal.setBounds(37, 37, 92, nvgBa111numFinal.getPreferredSize().height);
            panel10.add(btlBa111);
            btlBa111.setBounds(132, 22, 30, 25);

            {
                // Sizing pass for panel10: btlBa111 ends at 132+30=162, inside the 169 pixels used
                // for the panel's bounds.
                Dimension dmSize = new Dimension();
                for (int nCnt = 0; nCnt < panel10.getComponentCount(); nCnt++) {
                    Rectangle rctBounds = panel10.getComponent(nCnt).getBounds();
                    dmSize.width = Math.max(rctBounds.x + rctBounds.width, dmSize.width);
                    dmSize.height = Math.max(rctBounds.y + rctBounds.height, dmSize.height);
                }
                Insets ins = panel10.getInsets();
                dmSize.width += ins.right;
                dmSize.height += ins.bottom;
                panel10.setMinimumSize(dmSize);
                panel10.setPreferredSize(dmSize);
            }
        }
        contentPane.add(panel10);
        panel10.setBounds(446, 55, 169, 64);

        //======== panel12 ========
        {
            panel12.setBorder(new TitledBorder(null, "Tipo Doc. de Produção", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            panel12.setLayout(null);

            //---- label11 ----
            label11.setText("Ini");
            panel12.add(label11);
            label11.setBounds(7, 20, 15, label11.getPreferredSize().height);

            //---- nvgAb15codigoDocProdIni ----
            nvgAb15codigoDocProdIni.setMaxLength(5);
            panel12.add(nvgAb15codigoDocProdIni);
            nvgAb15codigoDocProdIni.setBounds(24, 14, 64, nvgAb15codigoDocProdIni.getPreferredSize().height);

            //---- lblAb15nomeDocProdIni ----
            lblAb15nomeDocProdIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel12.add(lblAb15nomeDocProdIni);
            lblAb15nomeDocProdIni.setBounds(90, 14, 76, 20);

            //---- label16 ----
            label16.setText("Tipo");
            panel12.add(label16);
            // label16 sits at y 62, so with its height of 14 the sizing pass below reaches 76,
            // while the panel itself gets a height of 62 from setBounds.
            label16.setBounds(0, 62, 20, 14);
            panel12.add(btlAb15);
            btlAb15.setBounds(169, 22, 30, 25);

            //---- label21 ----
            label21.setText("Fin");
            panel12.add(label21);
            label21.setBounds(7, 43, 15, 14);

            //---- nvgAb15codigoDocProdFin ----
            nvgAb15codigoDocProdFin.setMaxLength(5);
            panel12.add(nvgAb15codigoDocProdFin);
            nvgAb15codigoDocProdFin.setBounds(24, 37, 64, 20);

            //---- lblAb15nomeDocProdFin ----
            lblAb15nomeDocProdFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel12.add(lblAb15nomeDocProdFin);
            lblAb15nomeDocProdFin.setBounds(90, 37, 76, 20);

            {
                // Sizing pass for panel12: btlAb15 ends at 169+30=199 horizontally; label16 sets
                // the bottom edge at 62+14=76.
                Dimension dmSize = new Dimension();
                for (int nCnt = 0; nCnt < panel12.getComponentCount(); nCnt++) {
                    Rectangle rctBounds = panel12.getComponent(nCnt).getBounds();
                    dmSize.width = Math.max(rctBounds.x + rctBounds.width, dmSize.width);
                    dmSize.height = Math.max(rctBounds.y + rctBounds.height, dmSize.height);
                }
                Insets ins = panel12.getInsets();
                dmSize.width += ins.right;
                dmSize.height += ins.bottom;
                panel12.setMinimumSize(dmSize);
                panel12.setPreferredSize(dmSize);
            }
        }
        contentPane.add(panel12);
        panel12.setBounds(644, 118, 205, 62);

        //---- btnMostrarSubDocumentos ----
        btnMostrarSubDocumentos.setText("Mostrar");
        btnMostrarSubDocumentos.setMnemonic('S');
        btnMostrarSubDocumentos.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                btnMostrarSubDocumentosActionPerformed(e);
            }
        });
        contentPane.add(btnMostrarSubDocumentos);
        // Mostrar is on the content pane itself, to the right of the filter panels, and reloads
        // the sub-document grid from every filter above it.
        btnMostrarSubDocumentos.setBounds(955, 135, 55, 30);

        //---- label4 ----
        label4.setText("Data para cálculo da necessidade");
        contentPane.add(label4);
        label4.setBounds(new Rectangle(new Point(5, 127), label4.getPreferredSize()));
        contentPane.add(txtData);
        txtData.setBounds(170, 120, 102, txtData.getPreferredSize().height);

        //---- label1 ----
        label1.setText("Considerar as necessidades por data:");
        contentPane.add(label1);
        label1.setBounds(new Rectangle(new Point(4, 147), label1.getPreferredSize()));

        //---- rdoDtCalculo ----
        rdoDtCalculo.setText("do Cálculo");
        rdoDtCalculo.setSelectDefault(true);
        rdoDtCalculo.setSelected(true);
        contentPane.add(rdoDtCalculo);
        // Both radio pairs are only grouped after layout, through bgrData and bgrQtde near the end
        // of initComponents.
        rdoDtCalculo.setBounds(new Rectangle(new Point(188, 143), rdoDtCalculo.getPreferredSize()));

        //---- rdoDtInicioProducao ----
        rdoDtInicioProducao.setText("de Início da Produção");
        contentPane.add(rdoDtInicioProducao);
        rdoDtInicioProducao.setBounds(new Rectangle(new Point(257, 143), rdoDtInicioProducao.getPreferredSize()));

        //---- label12 ----
        label12.setText("Considerar as necessidades por quantidade:");
        contentPane.add(label12);
        label12.setBounds(new Rectangle(new Point(4, 164), label12.getPreferredSize()));

        //---- rdoQtdePlanejada ----
        rdoQtdePlanejada.setText("Planejada");
        rdoQtdePlanejada.setSelectDefault(true);
        rdoQtdePlanejada.setSelected(true);
        contentPane.add(rdoQtdePlanejada);
        rdoQtdePlanejada.setBounds(new Rectangle(new Point(219, 160), rdoQtdePlanejada.getPreferredSize()));

        //---- rdoQtdeReal ----
        rdoQtdeReal.setText("Real");
        contentPane.add(rdoQtdeReal);
        rdoQtdeReal.setBounds(new Rectangle(new Point(290, 160), rdoQtdeReal.getPreferredSize()));

        //======== pnlProcesso ========
        {
            pnlProcesso.setBorder(new TitledBorder(null, "Processo", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            pnlProcesso.setLayout(null);

            //---- label18 ----
            label18.setText("Ini");
            pnlProcesso.add(label18);
            label18.setBounds(8, 20, 19, 14);

            //---- label23 ----
            label23.setText("Fin");
            pnlProcesso.add(label23);
            label23.setBounds(8, 42, 19, 14);
            pnlProcesso.add(nvgAb73codigoFinal);
            nvgAb73codigoFinal.setBounds(27, 36, 72, 20);
            pnlProcesso.add(nvgAb73codigoInicial);
            nvgAb73codigoInicial.setBounds(27, 14, 72, 20);

            //---- lblAb73descrInicial ----
            lblAb73descrInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlProcesso.add(lblAb73descrInicial);
            lblAb73descrInicial.setBounds(101, 13, 122, 20);

            //---- lblAb73descrFinal ----
            lblAb73descrFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlProcesso.add(lblAb73descrFinal);
            lblAb73descrFinal.setBounds(101, 36, 122, 20);
            pnlProcesso.add(btlAb73);
            btlAb73.setBounds(228, 22, 30, 25);

            {
                // Sizing pass for pnlProcesso: btlAb73 ends at 228+30=258 and the final-code field
                // and label reach 36+20=56 vertically.
                Dimension dmSize = new Dimension();
                for (int nCnt = 0; nCnt < pnlProcesso.getComponentCount(); nCnt++) {
                    Rectangle rctBounds = pnlProcesso.getComponent(nCnt).getBounds();
                    dmSize.width = Math.max(rctBounds.x + rctBounds.width, dmSize.width);
                    dmSize.height = Math.max(rctBounds.y + rctBounds.height, dmSize.height);
                }
                Insets ins = pnlProcesso.getInsets();
                dmSize.width += ins.right;
                dmSize.height += ins.bottom;
                pnlProcesso.setMinimumSize(dmSize);
                pnlProcesso.setPreferredSize(dmSize);
            }
        }
        contentPane.add(pnlProcesso);
        pnlProcesso.setBounds(380, 118, 264, 62);
        contentPane.add(pnlChkMps);
        // The MPS panel takes its own preferred width but a fixed height of 24 pixels.
        pnlChkMps.setBounds(622, 47, pnlChkMps.getPreferredSize().width, 24);

        //======== panel14 ========
        {
            panel14.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            panel14.setLayout(null);

            //---- label14 ----
            label14.setText("Inicial");
            panel14.add(label14);
            label14.setBounds(new Rectangle(new Point(8, 16), label14.getPreferredSize()));

            //---- label15 ----
            label15.setText("Final");
            panel14.add(label15);
            label15.setBounds(new Rectangle(new Point(8, 38), label15.getPreferredSize()));

            //---- nvgAb50codigoInicial ----
            nvgAb50codigoInicial.setMaxLength(15);
            panel14.add(nvgAb50codigoInicial);
            nvgAb50codigoInicial.setBounds(40, 10, 135, nvgAb50codigoInicial.getPreferredSize().height);

            //---- nvgAb50codigoFinal ----
            nvgAb50codigoFinal.setMaxLength(15);
            panel14.add(nvgAb50codigoFinal);
            nvgAb50codigoFinal.setBounds(40, 32, 135, 20);

            //---- lblAa50naInicial ----
            lblAa50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel14.add(lblAa50naInicial);
            lblAa50naInicial.setBounds(177, 10, 176, 20);

            //---- lblAa50naFinal ----
            lblAa50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel14.add(lblAa50naFinal);
            lblAa50naFinal.setBounds(177, 32, 176, 20);
            panel14.add(btlAb50);
            btlAb50.setBounds(359, 18, 30, 25);

            {
                // Sizing pass for panel14: btlAb50 ends at 359+30=389 and the final-code row
                // bottoms out at 32+20=52.
                Dimension dmSize = new Dimension();
                for (int nCnt = 0; nCnt < panel14.getComponentCount(); nCnt++) {
                    Rectangle rctBounds = panel14.getComponent(nCnt).getBounds();
                    dmSize.width = Math.max(rctBounds.x + rctBounds.width, dmSize.width);
                    dmSize.height = Math.max(rctBounds.y + rctBounds.height, dmSize.height);
                }
                Insets ins = panel14.getInsets();
                dmSize.width += ins.right;
                dmSize.height += ins.bottom;
                panel14.setMinimumSize(dmSize);
                panel14.setPreferredSize(dmSize);
            }
        }
        contentPane.add(panel14);
        panel14.setBounds(616, 62, 394, 55);

        //======== panel5 ========
        {
            panel5.setBorder(new TitledBorder(null, "Número", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            panel5.setLayout(null);

            //---- label17 ----
            label17.setText("Ini");
            panel5.add(label17);
            label17.setBounds(new Rectangle(new Point(7, 20), label17.getPreferredSize()));

            //---- label13 ----
            label13.setText("Fin");
            panel5.add(label13);
            label13.setBounds(8, 43, 17, 14);

            //---- txtBa10numInicial ----
            txtBa10numInicial.setMaxValue(999999999L);
            panel5.add(txtBa10numInicial);
            txtBa10numInicial.setBounds(26, 13, 70, 21);

            //---- txtBa10numFinal ----
            txtBa10numFinal.setMaxValue(999999999L);
            panel5.add(txtBa10numFinal);
            txtBa10numFinal.setBounds(26, 36, 70, 21);

            {
                // Sizing pass for panel5: the number fields end at 26+70=96 across and 36+21=57
                // down.
                Dimension dmSize = new Dimension();
                for (int nCnt = 0; nCnt < panel5.getComponentCount(); nCnt++) {
                    Rectangle rctBounds = panel5.getComponent(nCnt).getBounds();
                    dmSize.width = Math.max(rctBounds.x + rctBounds.width, dmSize.width);
                    dmSize.height = Math.max(rctBounds.y + rctBounds.height, dmSize.height);
                }
                Insets ins = panel5.getInsets();
                dmSize.width += ins.right;
                dmSize.height += ins.bottom;
                panel5.setMinimumSize(dmSize);
                panel5.setPreferredSize(dmSize);
            }
        }
        contentPane.add(panel5);
        panel5.setBounds(849, 118, 103, 62);

        {
            // Final pass for the content pane: panel3 and panel4 both end at 5+1006=1011 and
            // panel4 bottoms out at 382+293=675, so the preferred size is about 1011x675 plus
            // insets.
            Dimension dmSize = new Dimension();
            for (int nntCnt = 0; nntCnt < contentPane.getComponentCount(); nntCnt++) {
                Rectangle rctBounds = contentPane.getComponent(nntCnt).getBounds();
                dmSize.width = Math.max(rctBounds.x + rctBounds.width, dmSize.width);
                dmSize.height = Math.max(rctBounds.y + rctBounds.height, dmSize.height);
            }
            Insets ins = contentPane.getInsets();
            dmSize.width += ins.right;
            dmSize.height += ins.bottom;
            contentPane.setMinimumSize(dmSize);
            contentPane.setPreferredSize(dmSize);
        }
        // This centres on the owner, but it runs inside initComponents, before the constructor's
        // setBounds moves the window to 100,100.
        setLocationRelativeTo(getOwner());

        // Grouping makes each radio pair mutually exclusive; without it both options of a pair
        // could be selected at once and isSelected() on one of them would no longer tell which was
        // chosen.
        ButtonGroup bgrData = new ButtonGroup();
        bgrData.add(rdoDtCalculo);
        bgrData.add(rdoDtInicioProducao);

        ButtonGroup bgrQtde = new ButtonGroup();
        bgrQtde.add(rdoQtdePlanejada);
        bgrQtde.add(rdoQtdeReal);

        // DAOs come from the shared RootDAO factory; ba10Dao is only handed out by getBa10Dao in
        // the code shown.
        ba111Dao = RootDAO.factory.getBa111DAO();
        ba10Dao = RootDAO.factory.getBa10DAO();
        ab76Dao = RootDAO.factory.getAb76DAO();

        txtDtIni.setExibeDefault(true);
        txtDtFin.setExibeDefault(true);
        // Starting the upper Ba10 bound at its maximum means an untouched final field does not
        // exclude any number from the Mostrar query.
        txtBa10numFinal.setValor(999999999);

        // Each navigation field gets a TextFieldInteger limited to 0..999999999, the same ceiling
        // as the Ba10 number fields.
        nvgBa11numInicial.setTextField(new TextFieldInteger(false, true, true, 0L, 999999999L));
        nvgBa11numFinal.setTextField(new TextFieldInteger(false, true, true, 0L, 999999999L));
        nvgBa111numInicial.setTextField(new TextFieldInteger(false, true, true, 0L, 999999999L));
        nvgBa111numFinal.setTextField(new TextFieldInteger(false, true, true, 0L, 999999999L));

        // After this removal the panel keeps only the product and service checks that are used
        // just below.
        pnlChkMps.removerCheck(ComponenteMultitec.TipoEntidade.MATERIAL);
        controleAb50codigoInicial = new ControleDeNavegacao(Ab50.class);
        // Both Ab50 controls receive the MPS panel's controllers, so item lookups are tied to the
        // product/service checks.
        controleAb50codigoInicial.adicionaControladorDeRegistro(pnlChkMps.getControladores());
        controleAb50codigoInicial.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
        controleAb50codigoInicial.adicionaComponente(lblAa50naInicial, "aa50na");
        controleAb50codigoFinal = new ControleDeNavegacao(Ab50.class);
        controleAb50codigoFinal.adicionaControladorDeRegistro(pnlChkMps.getControladores());
        controleAb50codigoFinal.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
        controleAb50codigoFinal.adicionaComponente(lblAa50naFinal, "aa50na");
        // Each ButtonList entry has the form "field;caption", naming the column shown in the
        // selection list; the same pattern is used for every ButtonList below.
        btlAb50.configurarButtonList(this, "Itens", new String[]{"ab50codigo;Código", "aa50na;Descrição"}, controleAb50codigoInicial, controleAb50codigoFinal);
        // Toggling either check reapplies inicialFinal to the Ab50 pair, keeping the item range
        // consistent with the current product/service choice.
        pnlChkMps.getChkProduto().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                ControleDeNavegacao.inicialFinal(controleAb50codigoInicial, controleAb50codigoFinal);
            }
        });
        pnlChkMps.getChkServico().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                ControleDeNavegacao.inicialFinal(controleAb50codigoInicial, controleAb50codigoFinal);
            }
        });
        // Each doClick toggles its check and fires the listeners added just above, so those
        // listeners must be registered before these calls for inicialFinal to run on the Ab50
        // pair.
        pnlChkMps.getChkProduto().doClick();
        pnlChkMps.getChkServico().doClick();

        controleBa11numInicial = new ControleDeNavegacao(Ba11.class);
        controleBa11numInicial.adicionaComponente(nvgBa11numInicial, "ba11num");
        controleBa11numInicial.adicionaComponente(lblBa11identInicial, "ba11ident");
        controleBa11numFinal = new ControleDeNavegacao(Ba11.class);
        controleBa11numFinal.adicionaComponente(nvgBa11numFinal, "ba11num");
        controleBa11numFinal.adicionaComponente(lblBa11identFinal, "ba11ident");
        btlBa11.configurarButtonList(this, "Batch", new String[]{"ba11num;Número", "ba11ident;Identificação"}, controleBa11numInicial, controleBa11numFinal);
        // inicialFinal links an initial and a final control so they work as one range.
        ControleDeNavegacao.inicialFinal(controleBa11numInicial, controleBa11numFinal);

        // The Ba111 controls navigate through a query joined to Ba11, Ab73, Ab50 and Aa50.
        // getWhereNavegacao is overridden to ignore its id argument and apply RootDAO's default
        // WHERE for Ba11 under this window's client-server id.
        controleBa111numInicial = new ControleDeNavegacao(Ba111.class, "INNER JOIN Ba11 ON ba111batch = ba11id"
                + " INNER JOIN Ab73 ON ba111proc = ab73id LEFT JOIN Ab50 ON ba111item = ab50id"
                + " LEFT JOIN Aa50 ON ab50item = aa50id ") {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer id) {
                ParametrosWhere parametrosWhere = ParametrosWhere.createWhere(RootDAO.getWherePadrao("", Ba11.class, SPP0401.this.getIdClientServer()));

                return parametrosWhere;
            }
        };
        controleBa111numInicial.adicionaComponente(nvgBa111numInicial, "ba111num");
        // Same joins and WHERE override as the initial control, so both ends of the range navigate
        // the same record set.
        controleBa111numFinal = new ControleDeNavegacao(Ba111.class, "INNER JOIN Ba11 ON ba111batch = ba11id"
                + " INNER JOIN Ab73 ON ba111proc = ab73id LEFT JOIN Ab50 ON ba111item = ab50id"
                + " LEFT JOIN Aa50 ON ab50item = aa50id ") {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer id) {
                ParametrosWhere parametrosWhere = ParametrosWhere.createWhere(RootDAO.getWherePadrao("", Ba11.class, SPP0401.this.getIdClientServer()));

                return parametrosWhere;
            }
        };
        controleBa111numFinal.adicionaComponente(nvgBa111numFinal, "ba111num");
        // Only the number column is listed for Ba111, unlike the other ButtonLists, which also
        // show a description.
        btlBa111.configurarButtonList(this, "Sub-Documento", new String[]{"ba111num;Número"}, controleBa111numInicial, controleBa111numFinal);
        ControleDeNavegacao.inicialFinal(controleBa111numInicial, controleBa111numFinal);

        controleAb15codigoDocProdIni = new ControleDeNavegacao(Ab15.class);
        controleAb15codigoDocProdIni.adicionaComponente(nvgAb15codigoDocProdIni, "ab15codigo");
        controleAb15codigoDocProdIni.adicionaComponente(lblAb15nomeDocProdIni, "ab15nome");
        controleAb15codigoDocProdFin = new ControleDeNavegacao(Ab15.class);
        controleAb15codigoDocProdFin.adicionaComponente(nvgAb15codigoDocProdFin, "ab15codigo");
        controleAb15codigoDocProdFin.adicionaComponente(lblAb15nomeDocProdFin, "ab15nome");
        btlAb15.configurarButtonList(this, "Tipos de Documentos", new String[]{"ab15codigo;Código", "ab15nome;Nome"}, controleAb15codigoDocProdIni, controleAb15codigoDocProdFin);
        ControleDeNavegacao.inicialFinal(controleAb15codigoDocProdIni, controleAb15codigoDocProdFin);

        controleAb73codigoInicial = new ControleDeNavegacao(Ab73.class);
        controleAb73codigoInicial.adicionaComponente(nvgAb73codigoInicial, "ab73codigo");
        controleAb73codigoInicial.adicionaComponente(lblAb73descrInicial, "ab73descr");
        controleAb73codigoFinal = new ControleDeNavegacao(Ab73.class);
        controleAb73codigoFinal.adicionaComponente(nvgAb73codigoFinal, "ab73codigo");
        controleAb73codigoFinal.adicionaComponente(lblAb73descrFinal, "ab73descr");
        btlAb73.configurarButtonList(this, "Processos", new String[]{"ab73codigo;Código", "ab73descr;Descrição"}, controleAb73codigoInicial, controleAb73codigoFinal);
        ControleDeNavegacao.inicialFinal(controleAb73codigoInicial, controleAb73codigoFinal);

        // Column order here matches the order in which Mostrar writes values, but every write goes
        // by column name, so the order only affects display.
        sprSubDocumentos.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).
                setNome("Número").
                setEditavel(false).
                setLarguraTexto(9));
        sprSubDocumentos.adicionaColuna(new ColunaString(6).
                setNome("Processo").
                setEditavel(false).
                setLarguraTexto(8));
        sprSubDocumentos.adicionaColuna(new ColunaString().
                setNome("Descrição").
                setEditavel(false).
                setLarguraTexto(30));
        sprSubDocumentos.adicionaColuna(new ColunaString().
                setNome("Código Item").
                setEditavel(false).
                setLarguraTexto(13));
        sprSubDocumentos.adicionaColuna(new ColunaString().
                setNome("Descrição Item").
                setEditavel(false).
                setLarguraTexto(30));
        sprSubDocumentos.adicionaColuna(new ColunaString().
                setNome("UMU").
                setEditavel(false).
                setLarguraTexto(6));
        // Quantity allows six decimals and up to 999999.999999; Calcular adds these values into
        // mapProdutos per item code.
        sprSubDocumentos.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(999999.999999)).
                setNome("Quantidade").
                setEditavel(false).
                setLarguraTexto(15));
        sprSubDocumentos.adicionaColuna(new ColunaInteger(false, true, 0L, 99999999L).
                setNome("Batch").
                setEditavel(false).
                setLarguraTexto(8));
        sprSubDocumentos.adicionaColuna(new ColunaString().
                setNome("Identificação").
                setEditavel(false).
                setLarguraTexto(20));
        sprSubDocumentos.adicionaColuna(new ColunaData().
                setNome("DT Início").
                setEditavel(false).
                setLarguraTexto(10));
        sprSubDocumentos.adicionaColuna(new ColunaHora().
                setNome("HS Início").
                setEditavel(false).
                setLarguraTexto(10));
        // "Últ Proc" is filled from the integer ba111ultproc and read back with getValorBoolean;
        // only rows with it set add to mapProdutos.
        sprSubDocumentos.adicionaColuna(new ColunaCheckBox(false).
                setNome("Últ Proc").
                setEditavel(false).
                setLarguraTexto(7));
        // The hidden id column keeps ba111id, which Calcular uses as the map key for each selected
        // sub-document.
        sprSubDocumentos.adicionaColuna(new ColunaInteger(true).
                setNome("id").
                setVisivel(false).
                setEditavel(false));
        // With inclusion and exclusion switched off, rows only appear through addRow in Mostrar,
        // so the grid always mirrors the last query.
        sprSubDocumentos.setPermiteInclusao(false);
        sprSubDocumentos.setPermiteExclusao(false);
        sprSubDocumentos.configuraSpread();

        // The combo column offers M, P and S; on each new selection the listener clears the code,
        // description and unit of the selected row, so a changed type never keeps an item of
        // another type.
        ColunaComboBox colunaMps = new ColunaComboBox(new Object[]{"M", "P", "S"}, false, 1);
        ((ComboBox) colunaMps.getEditorComponent()).addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent evt) {
                if (evt.getStateChange() == ItemEvent.SELECTED) {
                    sprNecessidades.setValueAt(null, sprNecessidades.getSelectedRow(), "Código");
                    sprNecessidades.setValueAt("", sprNecessidades.getSelectedRow(), "Descrição");
                    sprNecessidades.setValueAt("", sprNecessidades.getSelectedRow(), "Unid");
                }
            }
        });
        sprNecessidades.adicionaColuna(colunaMps.
                setNome("M/P/S").
                setEditavel(false).
                setLarguraTexto(5));
        sprNecessidades.adicionaColuna(new ColunaString(15).
                setNome("Código").
                setEditavel(false).
                setLarguraTexto(14));
        sprNecessidades.adicionaColuna(new ColunaString(30).
                setNome("Descrição").
                setEditavel(false).
                setLarguraTexto(28));
        sprNecessidades.adicionaColuna(new ColunaString(6).
                setNome("Unid").
                setEditavel(false).
                setLarguraTexto(5));
        sprNecessidades.adicionaColuna(new ColunaData().
                setNome("DT Início").
                setEditavel(false).
                setLarguraTexto(8));
        // Gross need and the other quantity columns allow six decimals; only "Estoque Disponível"
        // and "Necessidade Líquida" accept negative values, down to -99999999.999999.
        sprNecessidades.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(99999999.999999)).
                setNome("Necessidade\nBruta").
                setEditavel(false).
                setLarguraTexto(12));
        sprNecessidades.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-99999999.999999), new Decimal(99999999.999999)).
                setNome("Estoque\nDisponível").
                setEditavel(false).
                setLarguraTexto(12));
        sprNecessidades.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(99999999.999999)).
                setNome("Pedido\nCompra").
                setEditavel(false).
                setLarguraTexto(12));
        sprNecessidades.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-99999999.999999), new Decimal(99999999.999999)).
                setNome("Necessidade\nLíquida").
                setEditavel(false).
                setLarguraTexto(12));
        sprNecessidades.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(99999999.999999)).
                setNome("Estoque\nMín/Máx").
                setEditavel(false).
                setLarguraTexto(12));
        // "Sugestão de Compra", "Data Sugerida" and "Fórm" are the only columns left editable, so
        // the user can adjust quantity, date and formula before printing or generating.
        sprNecessidades.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(99999999.999999)).
                setNome("Sugestão\nde Compra").
                setLarguraTexto(12));
        sprNecessidades.adicionaColuna(new ColunaData().
                setNome("Data\nSugerida").
                setLarguraTexto(8));
        // Fórm accepts 0..99; 0 sends the row to the item request, any other value to the
        // production plan.
        sprNecessidades.adicionaColuna(new ColunaInteger(false, true, 0L, 99L).
                setNome("Fórm").
                setLarguraTexto(4));
        sprNecessidades.adicionaColuna(new ColunaInteger(false, true, 0L, 999999L).
                setNome("Lead\nTime").
                setEditavel(false).
                setLarguraTexto(5));
        sprNecessidades.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(99999999.999999)).
                setNome("Ped. Compra\nApós Ini. Prod.").
                setEditavel(false).
                setLarguraTexto(12));
        // The three hidden columns carry values from the calculation result: the item id used when
        // generating, the per-sub-document quantity map shown on double click, and the ba1112 id
        // list passed with item requests.
        sprNecessidades.adicionaColuna(new ColunaInteger(true).
                setNome("item").
                setVisivel(false));
        sprNecessidades.adicionaColuna(new ColunaObject().
                setNome("mapSubDocsQtde").
                setVisivel(false));
        sprNecessidades.adicionaColuna(new ColunaObject().
                setNome("ba1112ids").
                setVisivel(false));
        sprNecessidades.setPermiteInclusao(false);
        sprNecessidades.setPermiteExclusao(false);
        // Auto-resize is off so the sixteen visible columns keep their widths and the grid scrolls
        // horizontally instead of squeezing them.
        sprNecessidades.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        sprNecessidades.configuraSpread();

        // Each item begins with a digit code (1, 2, 0); the selected item reaches
        // calcularNecessidade through getStartNumber(1).
        cmbConsiderarNivelEstoque.addItem("1-Estoque Mínimo");
        cmbConsiderarNivelEstoque.addItem("2-Estoque Máximo");
        cmbConsiderarNivelEstoque.addItem("0-Nenhum Nível");

        // <editor-fold defaultstate="collapsed" desc="Set FocusOrder SPP0401">
        super.setComponenteFocoInicial(nvgBa11numInicial);
        // Tab order runs through the filters, Mostrar, the calculation options, Calcular and then
        // the print and generate buttons, matching the order of use.
        super.setFocusOrder(
                nvgBa11numInicial, nvgBa11numFinal, txtDtIni, txtDtFin, nvgBa111numInicial, nvgBa111numFinal,
                nvgAb50codigoInicial, nvgAb50codigoFinal, nvgAb73codigoInicial, nvgAb73codigoFinal, nvgAb15codigoDocProdIni,
                nvgAb15codigoDocProdFin, txtBa10numInicial, txtBa10numFinal,btnMostrarSubDocumentos, txtData, rdoDtCalculo, rdoDtInicioProducao, rdoQtdePlanejada, rdoQtdeReal, chkEstoqueDisponivel, chkEstoqueIndisponivelSCQ, cmbConsiderarNivelEstoque, chkPedidosCompra, btnCalcular,
                chkImprimirProdutosMRP, chkImprimirSomenteCompradosMRP, btnImprimirMRP, btnImprimir, btnGerarSolicitacaoItens
        );
        // </editor-fold>
    }

    /**
     * Runs once the window is loaded: it reads the SUBDOCTIPO parameter for SPP, looks up the Ab15
     * document type with that code, and retitles the sub-document panel with its name. If either
     * lookup fails, a message is shown and the window stays open with its default texts and an
     * empty txtData; an exception instead shows an error and closes the window.
     */
    @Override
    protected void windowLoad() {
        try {
            // findOneStringByCcp returns null when the parameter is absent, which ends loading
            // early without setting txtData.
            String codigoTipo = RootDAO.factory.getAb01DAO().findOneStringByCcp("SUBDOCTIPO", "SPP");
            if (codigoTipo == null) {
                Mensagem.exibirMensagem("Parâmetro SUBDOCTIPO - SPP não encontrado.", TipoMensagem.INFORMATION);
                return;
            }

            // The Ab15 record is fetched by the code stored in the parameter; a null result means
            // the code points to no document type.
            Ab15 tipoDocumento = RootDAO.factory.getAb15DAO().findByUniqueKey(codigoTipo);
            if (tipoDocumento == null) {
                Mensagem.exibirMensagem("Tipo de documento " + codigoTipo + " não encontrado para sub-documento.", TipoMensagem.INFORMATION);
                return;
            }

            // The new TitledBorder replaces the bold-font border built in initComponents with a
            // plain one showing the document type name.
            panel3.setBorder(new TitledBorder(tipoDocumento.getAb15nome()));
            lblSelecione.setText("Selecione o(a)s " + tipoDocumento.getAb15nome() + " a serem utilizado(a)s no cálculo do MRP.");
            // Defaults the calculation date to now, only when both lookups succeed.
            txtData.setValor(new java.util.Date());
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao exibir todos os sub-documentos de produção que estejam no Status 0-Criado.");
            dispose();
        }
    }

    /**
     * Reloads the sub-document grid from every filter, after clearing old results. Both grids and
     * mapProdutos are reset first, so needs from an earlier calculation can never be printed or
     * generated against a list that has changed. The wait cursor is restored in finally, even when
     * the query throws.
     */
    private void btnMostrarSubDocumentosActionPerformed(ActionEvent evt) {
        try {
            this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

            sprSubDocumentos.apagarSpread();
            sprNecessidades.apagarSpread();
            mapProdutos = null;

            // The query receives the MPS selection, the WHERE ranges built by each ButtonList, the
            // creation dates and the Ba10 numbers, followed by a null and the literal 1 as its
            // last two arguments.
            ListResultSet resultSet = ba111Dao.findSubDocumentosNaoIniciadosBetweenBatchSubDocDtCriacaoANDItem(pnlChkMps.getSelectedMPS(), btlBa11.getWhereInicialFinal(),
                    txtDtIni.getValorDate(), txtDtFin.getValorDate(), btlBa111.getWhereInicialFinal(),
                    btlAb50.getWhereInicialFinal(), btlAb73.getWhereInicialFinal(), btlAb15.getWhereInicialFinal(),
                    txtBa10numInicial.getValorInteger(), txtBa10numFinal.getValorInteger(), null, 1);

            if (resultSet != null && resultSet.size() > 0) {
                // The grid was just cleared, so the result index intCnt is also the index of the
                // row each addRow creates.
                for (int intCnt = 0; intCnt < resultSet.size(); intCnt++) {
                    sprSubDocumentos.addRow();
                    sprSubDocumentos.setValueAt(resultSet.getLong(intCnt, "ba111num"), intCnt, "Número");
                    sprSubDocumentos.setValueAt(resultSet.getString(intCnt, "ab73codigo"), intCnt, "Processo");
                    sprSubDocumentos.setValueAt(resultSet.getString(intCnt, "ab73descr"), intCnt, "Descrição");
                    sprSubDocumentos.setValueAt(resultSet.getString(intCnt, "ab50codigo"), intCnt, "Código Item");
                    sprSubDocumentos.setValueAt(resultSet.getString(intCnt, "aa50na"), intCnt, "Descrição Item");
                    sprSubDocumentos.setValueAt(resultSet.getString(intCnt, "ab50umu"), intCnt, "UMU");
                    sprSubDocumentos.setValueAt(resultSet.getDecimal(intCnt, "ba111qtproc"), intCnt, "Quantidade");
                    sprSubDocumentos.setValueAt(resultSet.getLong(intCnt, "ba11num"), intCnt, "Batch");
                    sprSubDocumentos.setValueAt(resultSet.getString(intCnt, "ba11ident"), intCnt, "Identificação");
                    sprSubDocumentos.setValueAt(resultSet.getDate(intCnt, "ba111dti"), intCnt, "DT Início");
                    sprSubDocumentos.setValueAt(resultSet.getTime(intCnt, "ba111hi"), intCnt, "HS Início");
                    sprSubDocumentos.setValueAt(resultSet.getInteger(intCnt, "ba111ultproc"), intCnt, "Últ Proc");
                    // The Ba111 id goes into the hidden column so Calcular can send it without
                    // showing it.
                    sprSubDocumentos.setValueAt(resultSet.getLong(intCnt, "ba111id"), intCnt, "id");
                }
            }
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao mostrar sub-documentos.");
        } finally {
            this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
    }

    /**
     * Checks that rows exist, asks for confirmation, then runs the calculation inside a
     * MultitecSwingThread. On success the needs grid is rebuilt from the business object's result
     * and a success message is shown. Validation problems appear as warnings; other errors go to
     * TelaErro.
     */
    private void btnCalcularActionPerformed(ActionEvent evt) {
        try {
            if (sprSubDocumentos.getRowCount() <= 0) {
                Mensagem.exibirMensagem("Não há sub-documentos a terem as necessidades calculadas.", TipoMensagem.INFORMATION);
                return;
            }

            if (Mensagem.exibirMensagem("Confirma execução deste processo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
                return;
            }

            MultitecSwingThread thread = new MultitecSwingThread("Aguarde... Efetuando cálculo das necessidades (MRP)", true) {
                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    // A fresh business object is taken for each run, and the thread's control is
                    // passed to it so it is tied to this execution.
                    SPP0401BO bc = ProcessoMultitec.factory.getSPP0401BO();
                    bc.setControleThread(getControleThread());

                    // mapProdutos is rebuilt on every run, so totals from an earlier calculation
                    // never add to the new ones.
                    mapProdutos = new MultiKeyMap("codigo, descricao, umu, quantidade");
                    // Only rows selected in the grid take part; an empty selection leads to the
                    // ValidacaoException below even though the grid has rows.
                    HashMap mapSubDocs = new HashMap();
                    for (int nCnt = 0; nCnt < sprSubDocumentos.getRowCount(); nCnt++) {
                        if (sprSubDocumentos.isRowSelected(nCnt)) {
                            mapSubDocs.put(sprSubDocumentos.getValorLong(nCnt, "id"), sprSubDocumentos.getValorDate(nCnt, "DT Início")); //Descarrego no mapa o sub-documento e DT Inicio

                            //Gero numa coleção somente os produtos do último processo.
                            if (sprSubDocumentos.getValorBoolean(nCnt, "Últ Proc")) {
                                Decimal quantidadeSomar = sprSubDocumentos.getValorDecimal(nCnt, "quantidade");
                                String codigo = sprSubDocumentos.getValorString(nCnt, "Código Item");
                                // Rows with the same item code add up. For example, two
                                // last-process rows for one code with quantities 10 and 5 leave a
                                // single entry with quantity 15.
                                if (mapProdutos.containsKey(codigo)) {
                                    quantidadeSomar = quantidadeSomar.sum(mapProdutos.getValorDecimal(codigo, "quantidade"));
                                }

                                // The code, description and unit are rewritten on every matching
                                // row; since they come from the same item code, only the quantity
                                // changes.
                                mapProdutos.put(codigo, "codigo", sprSubDocumentos.getValorString(nCnt, "Código Item"));
                                mapProdutos.put(codigo, "descricao", sprSubDocumentos.getValorString(nCnt, "Descrição Item"));
                                mapProdutos.put(codigo, "umu", sprSubDocumentos.getValorString(nCnt, "UMU"));
                                mapProdutos.put(codigo, "quantidade", quantidadeSomar);
                            }
                        }
                    }
                    if (mapSubDocs == null || mapSubDocs.size() == 0) {
                        throw new ValidacaoException("Necessário selecionar os sub-documentos a serem utilizados no cálculo do MRP.");
                    }

                    // The arguments are the selected sub-documents with their start dates, the
                    // three stock/order checks, the stock-level code, the calculation date,
                    // whether needs go by calculation date, and whether planned quantity is used.
                    MultiMap multiMapDet = bc.calcularNecessidade(mapSubDocs, chkEstoqueDisponivel.isSelected(), chkEstoqueIndisponivelSCQ.isSelected(),
                            cmbConsiderarNivelEstoque.getStartNumber(1), chkPedidosCompra.isSelected(), txtData.getValorDate(), rdoDtCalculo.isSelected(), rdoQtdePlanejada.isSelected());

                    // Clearing happens before the null/empty check, so an empty result leaves the
                    // needs grid empty rather than showing the previous run.
                    sprNecessidades.apagarSpread();

                    if (multiMapDet != null && multiMapDet.size() > 0) {
                        for (int nCnt = 0; nCnt < multiMapDet.size(); nCnt++) {
                            sprNecessidades.addRow();
                            sprNecessidades.setValueAt(multiMapDet.getValueAt(nCnt, "item"), nCnt, "item");
                            Integer mps = multiMapDet.getValorInteger(nCnt, "mps");
                            // The numeric type becomes a letter: 0 gives "M", 1 gives "P", and any
                            // other value, such as 2, gives "S".
                            sprNecessidades.setValueAt(mps.equals(0) ? "M" : mps.equals(1) ? "P" : "S", nCnt, "M/P/S");
                            sprNecessidades.setValueAt(multiMapDet.getValueAt(nCnt, "codigo"), nCnt, "Código");
                            sprNecessidades.setValueAt(multiMapDet.getValueAt(nCnt, "descricao"), nCnt, "Descrição");
                            sprNecessidades.setValueAt(multiMapDet.getValueAt(nCnt, "umu"), nCnt, "Unid");
                            sprNecessidades.setValueAt(multiMapDet.getValueAt(nCnt, "dtinicio"), nCnt, "DT Início");
                            sprNecessidades.setValueAt(multiMapDet.getValueAt(nCnt, "necessidadeBruta"), nCnt, "Necessidade\nBruta");
                            sprNecessidades.setValueAt(multiMapDet.getValueAt(nCnt, "estoqueDisponivel"), nCnt, "Estoque\nDisponível");
                            sprNecessidades.setValueAt(multiMapDet.getValueAt(nCnt, "pedidoCompra"), nCnt, "Pedido\nCompra");
                            sprNecessidades.setValueAt(multiMapDet.getValueAt(nCnt, "necessidadeLiquida"), nCnt, "Necessidade\nLíquida");
                            sprNecessidades.setValueAt(multiMapDet.getValueAt(nCnt, "nivelEstoque"), nCnt, "Estoque\nMín/Máx");
                            sprNecessidades.setValueAt(multiMapDet.getValueAt(nCnt, "sugestaoCompra"), nCnt, "Sugestão\nde Compra");

                            // A suggested date before today is painted red. Both calendars have
                            // their time zeroed first, so a date earlier today compares equal to
                            // today and is not marked; only earlier days are.
                            java.util.Date data = multiMapDet.getValorDate(nCnt, "dataSugerida");
                            sprNecessidades.setValueAt(data, nCnt, "Data\nSugerida");
                            if (data != null) {
                                Calendar calDataSugerida = new GregorianCalendar();
                                calDataSugerida.setTime(data);
                                MetodosDiversos.zerarTempoCalendar(calDataSugerida);

                                Calendar calHoje = new GregorianCalendar();
                                MetodosDiversos.zerarTempoCalendar(calHoje);

                                if (calDataSugerida.compareTo(calHoje) < 0) {
                                    sprNecessidades.setCellColor(nCnt, "Data\nSugerida", null, Color.RED);
                                }
                            }

                            sprNecessidades.setValueAt(multiMapDet.getValorInteger(nCnt, "leadtime"), nCnt, "Lead\nTime");
                            sprNecessidades.setValueAt(multiMapDet.getValueAt(nCnt, "pedidoCompraAposIniProd"), nCnt, "Ped. Compra\nApós Ini. Prod.");
                            // The item is written again, now as a Long through getValorLong,
                            // replacing the value stored at the start of the row.
                            sprNecessidades.setValueAt(multiMapDet.getValorLong(nCnt, "item"), nCnt, "item");                               //coloco os ids dos itens na Spread
                            sprNecessidades.setValueAt(multiMapDet.getValueAt(nCnt, "mapSubDocsQtde"), nCnt, "mapSubDocsQtde");             //coloco na Spread oculto onde será armazenado Ids e Qtde dos Sub-Documentos por Item
                            sprNecessidades.setValueAt(multiMapDet.getValueAt(nCnt, "ba1112ids"), nCnt, "ba1112ids");                       //coloco na Spread oculto os Ids de ba1112 a serem descarregados na Sugestão de Solicitação de Itens
                            // Every row starts with formula 0. Rows of type M have the cell
                            // disabled, so they always go to the item request, while P and S rows
                            // can be switched to a production plan by entering a formula number.
                            sprNecessidades.setValueAt(0, nCnt, "Fórm");
                            if (mps.equals(0)) {
                                sprNecessidades.setCellEnabled(false, nCnt, "Fórm");
                            } else {
                                sprNecessidades.setCellEnabled(true, nCnt, "Fórm");
                            }
                        }
                    }

                    // Returning true lets iniciaExecucao report success, which triggers the
                    // confirmation message below.
                    return true;
                }
            };

            if (thread.iniciaExecucao()) {
                Mensagem.exibirMensagem("Cálculo das necessidades efetuado com sucesso!");
            }
        } catch (ValidacaoException ve) {
            Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao efetuar cálculo das necessidades (MRP).");
        }
    }

    /**
     * Collects only rows with a positive purchase suggestion into a MultiMap and opens the
     * SPP0401L1 window with it. The unitario and total columns are declared but not filled here. A
     * separate counter gives the output row: spread rows with suggestions 0, 5, 0 and 3 become
     * output rows 0 and 1, holding 5 and 3.
     */
    private void btnImprimirActionPerformed(ActionEvent evt) {
        try {
            // Overriding clear() with an empty body keeps the rows, so the clear() call after the
            // window closes leaves the map as it was.
            MultiMap imprimir = new MultiMap("item, mps, codigo, descricao, umu, dataCompra, sugestaoCompra, unitario, total") {
                @Override
                public void clear() {
                    //sobrescrito para que os dados da MultiMap não sejam apagados
                }
            };
            int contador = 0;
            for (int nCnt = 0; nCnt < sprNecessidades.getRowCount(); nCnt++) {
                Decimal sugestaoCompra = sprNecessidades.getValorDecimal(nCnt, "Sugestão\nde Compra");
                // Only strictly positive suggestions print; zero and negative values are skipped.
                if (sugestaoCompra.compareTo(0.0) > 0) {
                    imprimir.addRow();
                    imprimir.setValueAt(sprNecessidades.getValueAt(nCnt, "item"), contador, "item");
                    imprimir.setValueAt(sprNecessidades.getValueAt(nCnt, "M/P/S"), contador, "mps");
                    imprimir.setValueAt(sprNecessidades.getValueAt(nCnt, "Código"), contador, "codigo");
                    imprimir.setValueAt(sprNecessidades.getValueAt(nCnt, "Descrição"), contador, "descricao");
                    imprimir.setValueAt(sprNecessidades.getValueAt(nCnt, "Unid"), contador, "umu");
                    imprimir.setValueAt(sprNecessidades.getValueAt(nCnt, "Data\nSugerida"), contador, "dataCompra");
                    imprimir.setValueAt(sugestaoCompra, contador, "sugestaoCompra");
                    contador++;
                }
            }

            // The window is opened and the data handed over in one step; no empty-grid check comes
            // first, so an empty MultiMap can be passed.
            new SPP0401L1(this, imprimir).setVisible(true);
            imprimir.clear();
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao imprimir Sugestão de Compra / Produção do MRP.");
        }
    }

    /**
     * Builds the MRP report in a background thread. It gathers header parameters and the two
     * subreport paths, turns mapProdutos into a product list sorted by code, and copies the need
     * rows, optionally only those with a non-zero suggestion. The data goes in as report
     * parameters, while the main report is filled from an empty data source. The filled result
     * lands in the print field and is shown in a ReportView.
     */
    private void btnImprimirMRPActionPerformed(ActionEvent evt) {
        try {
            if (sprNecessidades.getRowCount() == 0) {
                Mensagem.exibirMensagem("Não há necessidades para serem impressas no MRP.");
                return;
            }

            MultitecSwingThread thread = new MultitecSwingThread("Aguarde...", true) {
                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    setMensagem("Obtendo dados");

                    Map map = new HashMap();
                    // The company shown in the header is the active company's code and name joined
                    // by a hyphen.
                    map.put("EMPRESA", SPP0401.this.getVariaveisDoSistema().getEmpresaAtiva().getAa65codigo() + "-" + SPP0401.this.getVariaveisDoSistema().getEmpresaAtiva().getAa65na());
                    map.put("TITULO_RELATORIO", "Cálculo das Necessidades (MRP)");
                    map.put("DATA", txtData.getValorDate());
                    // The two subreports are located by path and passed as parameters, so the main
                    // report finds its SPP0401R1S1 and SPP0401R1S2 parts through these keys.
                    map.put("spp0401r1s1Path", ReportUtils.getCaminhoRelatorio("SPP0401R1S1.jasper"));
                    map.put("spp0401r1s2Path", ReportUtils.getCaminhoRelatorio("SPP0401R1S2.jasper"));

                    map.put("IMPRIMIR_PRODUTOS", chkImprimirProdutosMRP.isSelected());
                    MultiMap produtos = new MultiMap("codigo, descricao, umu, quantidade");
                    setMensagem("Obtendo Produtos");
                    // A null mapProdutos, before any calculation or after Mostrar, leaves the
                    // product list empty instead of failing.
                    if (mapProdutos != null) {
                        int qtd = 0;
                        // The TreeSet sorts the item codes in natural order, so products print by
                        // code rather than in hash order.
                        TreeSet treeSet = new TreeSet();
                        treeSet.addAll(mapProdutos.keySet());

                        for (Object key : treeSet) {
                            // Each loop checks for cancellation, so the user can stop a long build
                            // between rows.
                            if (isCancelado()) {
                                throw new ThreadCanceladaException();
                            }

                            produtos.addRow();
                            // The index of the row just added is the last one, size minus one.
                            qtd = produtos.size() - 1;

                            produtos.setValueAt(key, qtd, "codigo");
                            produtos.setValueAt(mapProdutos.getValueAt(key, "descricao"), qtd, "descricao");
                            produtos.setValueAt(mapProdutos.getValueAt(key, "umu"), qtd, "umu");
                            produtos.setValueAt(mapProdutos.getValueAt(key, "quantidade"), qtd, "quantidade");

                        }
                    }

                    MultiMap necessidades = new MultiMap("mps, codigo, descricao, umu, dtinicio, necessidadeBruta, " + "estoqueDisponivel, pedidoCompra, necessidadeLiquida, nivelEstoque, sugestaoCompra, " + "dataSugerida, pedidoCompraAposIniProd");
                    setMensagem("Obtendo Necessidades");

                    int contador = 0;
                    for (int nCnt = 0; nCnt < sprNecessidades.getRowCount(); nCnt++) {
                        if (isCancelado()) {
                            throw new ThreadCanceladaException();
                        }

                        Decimal sugestaoCompra = sprNecessidades.getValorDecimal(nCnt, "Sugestão\nde Compra");

                        // The filter uses != 0, so when "somente comprados" is checked a negative
                        // suggestion still prints, unlike the > 0 tests used for printing
                        // suggestions and generating.
                        if (!chkImprimirSomenteCompradosMRP.isSelected() || sugestaoCompra.compareTo(0.0) != 0) {
                            necessidades.addRow();

                            necessidades.setValueAt(sprNecessidades.getValueAt(nCnt, "M/P/S"), contador, "mps");
                            necessidades.setValueAt(sprNecessidades.getValorString(nCnt, "Código"), contador, "codigo");
                            necessidades.setValueAt(sprNecessidades.getValorString(nCnt, "Descrição"), contador, "descricao");
                            necessidades.setValueAt(sprNecessidades.getValorString(nCnt, "Unid"), contador, "umu");
                            necessidades.setValueAt(sprNecessidades.getValorDate(nCnt, "DT Início"), contador, "dtinicio");
                            necessidades.setValueAt(sprNecessidades.getValorDecimal(nCnt, "Necessidade\nBruta"), contador, "necessidadeBruta");
                            necessidades.setValueAt(sprNecessidades.getValorDecimal(nCnt, "Estoque\nDisponível"), contador, "estoqueDisponivel");
                            necessidades.setValueAt(sprNecessidades.getValorDecimal(nCnt, "Pedido\nCompra"), contador, "pedidoCompra");
                            necessidades.setValueAt(sprNecessidades.getValorDecimal(nCnt, "Necessidade\nLíquida"), contador, "necessidadeLiquida");
                            necessidades.setValueAt(sprNecessidades.getValorDecimal(nCnt, "Estoque\nMín/Máx"), contador, "nivelEstoque");
                            necessidades.setValueAt(sugestaoCompra, contador, "sugestaoCompra");
                            necessidades.setValueAt(sprNecessidades.getValorDate(nCnt, "Data\nSugerida"), contador, "dataSugerida");
                            necessidades.setValueAt(sprNecessidades.getValorDecimal(nCnt, "Ped. Compra\nApós Ini. Prod."), contador, "pedidoCompraAposIniProd");
                            contador++;
                        }
                    }

                    setMensagem("Montando relatório");

                    MultiMapDataSet dataSetPrimeiroRel = new MultiMapDataSet(produtos);
                    // Both lists are wrapped in MultitecDataSource with the thread's control, so
                    // the report engine reads them as data sources passed by parameter.
                    map.put("PRODUTOS", new MultitecDataSource(dataSetPrimeiroRel, getControleThread()));

                    MultiMapDataSet dataSetSegundoRel = new MultiMapDataSet(necessidades);
                    map.put("NECESSIDADES", new MultitecDataSource(dataSetSegundoRel, getControleThread()));

                    JasperReport report = ReportUtils.getReport("SPP0401R1.jasper");

                    // The main report's own data source is an empty single-column MultiMap; all
                    // rows reach the report through the PRODUTOS and NECESSIDADES parameters.
                    print = ReportUtils.fillReport(report, map,
                            new MultitecDataSource(new MultiMapDataSet(new MultiMap("vazio")), getControleThread()));

                    return true;
                }
            };

            if (thread.iniciaExecucao()) {
                // A null print or one without pages turns into a ValidacaoException, which the
                // generic catch below passes to TelaErro.
                if (print == null || print.getPages().size() == 0) {
                    throw new ValidacaoException("Não foram encontrados registros para exibição.");
                }

                ReportViewManager reportViewManager = new ReportViewManager(print, null);
                ReportView reportView = new ReportView(reportViewManager, "Cálculo das Necessidades (MRP)");
                reportView.setResizable(true);
                reportView.setVisible(true);
            }
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao imprimir MRP.");
        }
    }

    /**
     * Splits the rows with a positive suggestion into an item request (formula 0) and a production
     * plan (any other formula), then calls gerarSIPlanoProd once with both lists. Every non-zero
     * formula must match an Ab76 composition of its item, or the whole run stops with a warning
     * naming the row, and nothing is generated. The business object's return value is shown as a
     * message.
     */
    private void btnGerarSolicitacaoItensActionPerformed(ActionEvent evt) {
        try {
            if (sprNecessidades.getRowCount() <= 0) {
                Mensagem.exibirMensagem("Não há itens para gerar a solicitação e/ou plano de produção.", TipoMensagem.INFORMATION);
                return;
            }

            if (Mensagem.exibirMensagem("Confirma execução deste processo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
                return;
            }

            MultitecSwingThread thread = new MultitecSwingThread("Aguarde... Gerando Solicitação de Itens / Plano de Produção", true) {
                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    SPP0401BO bc = ProcessoMultitec.factory.getSPP0401BO();
                    bc.setControleThread(getControleThread());

                    MultiMap solicitacaoItens = new MultiMap("item, quantidade, data, mapSubDocsQtde, ba1112ids");
                    MultiMap planoProducao = new MultiMap("item, form, quantidade, data");

                    // Separate counters are kept because each MultiMap is written by row index and
                    // the two lists grow independently.
                    int cntSol = 0, cntPlan = 0;
                    for (int nCnt = 0; nCnt < sprNecessidades.getRowCount(); nCnt++) {
                        Decimal sugestaoCompra = sprNecessidades.getValorDecimal(nCnt, "Sugestão\nde Compra");
                        if (sugestaoCompra.compareTo(0.0) > 0) {
                            Integer numFormulacao = sprNecessidades.getValorInteger(nCnt, "Fórm");
                            Long item = sprNecessidades.getValorLong(nCnt, "item");
                            java.util.Date dataSugerida = sprNecessidades.getValorDate(nCnt, "Data\nSugerida");
                            if (numFormulacao.equals(0)) { //se é formulação 0, são solicitação de itens (sem composição)
                                // The per-sub-document quantities and the ba1112 id list travel
                                // only with item requests; plan rows carry item, formula, quantity
                                // and date.
                                MultiKeyMap mapSubDocsQtde = (MultiKeyMap) sprNecessidades.getValueAt(nCnt, "mapSubDocsQtde");
                                solicitacaoItens.addRow();
                                solicitacaoItens.setValueAt(item, cntSol, "item");
                                solicitacaoItens.setValueAt(sugestaoCompra, cntSol, "quantidade");
                                solicitacaoItens.setValueAt(dataSugerida, cntSol, "data");
                                solicitacaoItens.setValueAt(mapSubDocsQtde, cntSol, "mapSubDocsQtde");
                                solicitacaoItens.setValueAt((List<Long>) sprNecessidades.getValueAt(nCnt, "ba1112ids"), cntSol, "ba1112ids");
                                cntSol++;
                            } else { //formulação diferente de 0 -> com composição (fórmula)

                                //verificar se o item tem composição para a formulação informada
                                Long ab76id = ab76Dao.findIdComposicaoByItemAndFormula(item, numFormulacao);
                                if (ab76id == null) {
                                    throw new ValidacaoException("Não foi encontrada a composição para o item "
                                            + sprNecessidades.getValorString(nCnt, "M/P/S") + "-"
                                            + sprNecessidades.getValorString(nCnt, "Código") + " Fórm: "
                                            + StringUtils.ajustarCampo(numFormulacao, 2) + ".");
                                } else {
                                    planoProducao.addRow();
                                    planoProducao.setValueAt(item, cntPlan, "item");
                                    planoProducao.setValueAt(numFormulacao, cntPlan, "form");
                                    planoProducao.setValueAt(sugestaoCompra, cntPlan, "quantidade");
                                    planoProducao.setValueAt(dataSugerida, cntPlan, "data");
                                    cntPlan++;
                                }
                            }
                        }
                    }

                    // Reached only when no row had a positive suggestion, since any qualifying row
                    // either lands in a list or has already thrown.
                    if (solicitacaoItens.size() == 0 && planoProducao.size() == 0) {
                        throw new ValidacaoException("Não foi gerada solicitação de itens / plano de produção por não ter quantidades necessárias.");
                    }

                    //executa geração de solicitação de itens ou plano de produção ou os dois
                    setRetornoDaExecucao(bc.gerarSIPlanoProd(txtData.getValorDate(), solicitacaoItens, planoProducao));
                    return true;
                }
            };

            if (thread.iniciaExecucao()) {
                Mensagem.exibirMensagem((String) thread.getRetornoDaExecucao());
            }
        } catch (ValidacaoException ve) {
            Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao gerar solicitação de itens.");
        }
    }

    /**
     * On a double click with a selected row, opens the detail dialog with that row's type, code,
     * description, unit, start date and sub-document quantity map. Single clicks fall through
     * without action.
     */
    private void sprNecessidadesMouseClicked(MouseEvent evt) {
        if (evt.getClickCount() == 2) {
            try {
                if (sprNecessidades.getRowCount() <= 0) {
                    return;
                }

                // getSelectedRow is -1 when nothing is selected, which the next test skips.
                int linha = sprNecessidades.getSelectedRow();
                if (linha >= 0) {
                    MultiKeyMap mapSubDocsQtde = (MultiKeyMap) sprNecessidades.getValueAt(linha, "mapSubDocsQtde");
                    String mps = sprNecessidades.getValorString(linha, "M/P/S");
                    String codigo = sprNecessidades.getValorString(linha, "Código");
                    String descricao = sprNecessidades.getValorString(linha, "Descrição");
                    String unidade = sprNecessidades.getValorString(linha, "Unid");
                    java.util.Date dataInicio = sprNecessidades.getValorDate(linha, "DT Início");

                    //chamo o objeto interno
                    new InnerClassDet(mps, codigo, descricao, unidade, dataInicio, mapSubDocsQtde).setVisible(true);
                }
            } catch (Exception ex) {
                TelaErro.trataErro(ex, "Erro ao dar duplo clique em Necessidades para detalhar o item.");
            }
        }

    }

    /**
     * Modal dialog listing, sorted by key, each sub-document and the quantity taken from the map
     * passed in; OK or Enter on the button closes it.
     */
    class InnerClassDet extends JDialog implements ActionListener {
        private JLabel lblLabel1;
        private ScrollPane scroll;
        private Spread sprDet;
        private Button btnOk;

        /**
         * Enter on the OK button calls actionPerformed directly with a null event, so that method
         * must never rely on its argument.
         */
        private KeyListener keyListnerOk = new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                try {
                    if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                        actionPerformed(null);
                    }

                } catch (Exception ex) {
                    TelaErro.trataErro(ex, "Erro ao ativar botão.");
                }
            }
        };

        /**
         * Modal, fixed at 340x280 and not resizable; the header line joins the given values, and
         * the grid is filled only when the window opens.
         */
        InnerClassDet(String mps, String codigo, String descricao, String unidade, java.util.Date data, MultiKeyMap mapSubDocsQtde) {
            setTitle("Detalhamento");
            setSize(340, 280);
            setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
            setResizable(false);
            setModal(true);
            getContentPane().setLayout(new BorderLayout());
            // Passing null centres the dialog on the screen instead of on the MRP window.
            setLocationRelativeTo(null);

            // The date is formatted with the pattern dd/MM/yyyy.
            lblLabel1 = new JLabel("  " + mps + "  " + codigo + "  " + descricao + "  " + unidade + "  " + new SimpleDateFormat("dd/MM/yyyy").format(data));

            sprDet = new Spread();
            sprDet.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Sub-Documento").setLarguraTexto(13).setEditavel(false));
            sprDet.adicionaColuna(new ColunaDecimal(6, true).setNome("Quantidade").setLarguraTexto(10).setEditavel(false));
            sprDet.setPermiteInclusao(false);
            sprDet.setPermiteExclusao(false);
            sprDet.configuraSpread();

            scroll = new ScrollPane();
            scroll.setViewportView(sprDet);

            btnOk = new Button("OK");
            btnOk.addActionListener(InnerClassDet.this);
            // MetodosDiversos.retiraEnterComoTab is applied to btnOk before keyListnerOk is
            // attached, and that listener closes the dialog on Enter.
            MetodosDiversos.retiraEnterComoTab(btnOk);
            btnOk.addKeyListener(keyListnerOk);

            getContentPane().add(lblLabel1, BorderLayout.NORTH);
            getContentPane().add(scroll, BorderLayout.CENTER);
            getContentPane().add(btnOk, BorderLayout.SOUTH);

            // Rows are added in windowOpened, once the modal dialog is shown; a null or empty map
            // leaves the grid empty.
            addWindowListener(new WindowAdapter() {
                @Override
                public void windowOpened(WindowEvent evt) {
                    if (mapSubDocsQtde != null && mapSubDocsQtde.size() > 0) {
                        // The TreeSet orders the sub-document keys naturally, so the list shows
                        // them in ascending order.
                        TreeSet mapOrdenado = new TreeSet();
                        mapOrdenado.addAll(mapSubDocsQtde.keySet());

                        int nCnt = 0;
                        Decimal qtde;
                        for (Object subdoc : mapOrdenado) {
                            // Each key's quantity is read from the map under "qtde", and a
                            // separate counter gives the grid row for addRow.
                            qtde = mapSubDocsQtde.getValorDecimal(subdoc, "qtde");
                            sprDet.addRow();
                            sprDet.setValueAt(subdoc, nCnt, "Sub-Documento");
                            sprDet.setValueAt(qtde, nCnt, "Quantidade");
                            nCnt++;
                        }
                    }
                }
            });
        }

        /**
         * Hides then disposes the dialog; it is also the ActionListener of btnOk and is called
         * with a null event from the Enter key handler.
         */
        @Override
        public void actionPerformed(ActionEvent e) {
            try {
                setVisible(false);
                this.dispose();
            } catch (Exception ex) {
                TelaErro.trataErro(ex, "Erro ao clicar em ok.");
            }
        }
    }

    /**
     * The getters below return the widgets and controls as they are.
     */
    public Button getBtnCalcular() {
        return btnCalcular;
    }

    public Button getBtnImprimir() {
        return btnImprimir;
    }

    public CheckBox getChkEstoqueDisponivel() {
        return chkEstoqueDisponivel;
    }

    public CheckBox getChkPedidosCompra() {
        return chkPedidosCompra;
    }

    public Label getLabel2() {
        return label2;
    }

    public Label getLabel3() {
        return label3;
    }

    public Label getLabel5() {
        return label5;
    }

    public Label getLabel6() {
        return label6;
    }

    public Panel getPanel3() {
        return panel3;
    }

    public Panel getPanel4() {
        return panel4;
    }

    public ScrollPane getScrollPane1() {
        return scrollPane1;
    }

    public ScrollPane getScrollPane2() {
        return scrollPane2;
    }

    public Spread getSprNecessidades() {
        return sprNecessidades;
    }

    public Spread getSprSubDocumentos() {
        return sprSubDocumentos;
    }

    public Label getLblSelecione() {
        return lblSelecione;
    }

    public Button getBtnGerarSolicitacaoItens() {
        return btnGerarSolicitacaoItens;
    }

    public Button getBtnImprimirMRP() {
        return btnImprimirMRP;
    }

    public Panel getPanel9() {
        return panel9;
    }

    public Label getLabel9() {
        return label9;
    }

    public Label getLabel10() {
        return label10;
    }

    public TextFieldNavegacao getNvgBa11numInicial() {
        return nvgBa11numInicial;
    }

    public TextFieldNavegacao getNvgBa11numFinal() {
        return nvgBa11numFinal;
    }

    public Label getLblBa11identInicial() {
        return lblBa11identInicial;
    }

    public Label getLblBa11identFinal() {
        return lblBa11identFinal;
    }

    public ButtonList getBtlBa11() {
        return btlBa11;
    }

    public Panel getPanel1() {
        return panel1;
    }

    public TextFieldData getTxtDtIni() {
        return txtDtIni;
    }

    public TextFieldData getTxtDtFin() {
        return txtDtFin;
    }

    public Panel getPanel10() {
        return panel10;
    }

    public Label getLabel7() {
        return label7;
    }

    public Label getLabel8() {
        return label8;
    }

    public TextFieldNavegacao getNvgBa111numInicial() {
        return nvgBa111numInicial;
    }

    public TextFieldNavegacao getNvgBa111numFinal() {
        return nvgBa111numFinal;
    }

    public ButtonList getBtlBa111() {
        return btlBa111;
    }

    public Panel getPanel14() {
        return panel14;
    }

    public Label getLabel14() {
        return label14;
    }

    public Label getLabel15() {
        return label15;
    }

    public TextFieldNavegacao getNvgAb50codigoInicial() {
        return nvgAb50codigoInicial;
    }

    public TextFieldNavegacao getNvgAb50codigoFinal() {
        return nvgAb50codigoFinal;
    }

    public Label getLblAa50naInicial() {
        return lblAa50naInicial;
    }

    public Label getLblAa50naFinal() {
        return lblAa50naFinal;
    }

    public ButtonList getBtlAb50() {
        return btlAb50;
    }

    public Panel getPanel12() {
        return panel12;
    }

    public Label getLabel11() {
        return label11;
    }

    public TextFieldInteger getTxtBa10numInicial() {
        return txtBa10numInicial;
    }

    public TextFieldInteger getTxtBa10numFinal() {
        return txtBa10numFinal;
    }

    public Label getLabel13() {
        return label13;
    }

    public Button getBtnMostrarSubDocumentos() {
        return btnMostrarSubDocumentos;
    }

    public Label getLabel4() {
        return label4;
    }

    public TextFieldData getTxtData() {
        return txtData;
    }

    public Label getLabel1() {
        return label1;
    }

    public RadioButton getRdoDtCalculo() {
        return rdoDtCalculo;
    }

    public RadioButton getRdoDtInicioProducao() {
        return rdoDtInicioProducao;
    }

    public ControleDeNavegacao getControleAb50codigoInicial() {
        return controleAb50codigoInicial;
    }

    public ControleDeNavegacao getControleAb50codigoFinal() {
        return controleAb50codigoFinal;
    }

    public ControleDeNavegacao getControleBa11numInicial() {
        return controleBa11numInicial;
    }

    public ControleDeNavegacao getControleBa11numFinal() {
        return controleBa11numFinal;
    }

    public ControleDeNavegacao getControleBa111numInicial() {
        return controleBa111numInicial;
    }

    public ControleDeNavegacao getControleBa111numFinal() {
        return controleBa111numFinal;
    }

    public Ba111DAO getBa111Dao() {
        return ba111Dao;
    }

    public Ba10DAO getBa10Dao() {
        return ba10Dao;
    }

    /**
     * Returns the totals from the last Calcular, or null before any calculation or after Mostrar.
     */
    public MultiKeyMap getMapProdutos() {
        return mapProdutos;
    }

    /**
     * Returns the last filled MRP report, or null if the MRP has not been printed yet.
     */
    public JasperPrint getPrint() {
        return print;
    }

    public Panel getPanel2() {
        return panel2;
    }

    public CheckBox getChkImprimirProdutosMRP() {
        return chkImprimirProdutosMRP;
    }

    public CheckBox getChkImprimirSomenteCompradosMRP() {
        return chkImprimirSomenteCompradosMRP;
    }

    public Label getLabel12() {
        return label12;
    }

    public RadioButton getRdoQtdePlanejada() {
        return rdoQtdePlanejada;
    }

    public RadioButton getRdoQtdeReal() {
        return rdoQtdeReal;
    }

    public CheckBox getChkEstoqueIndisponivelSCQ() {
        return chkEstoqueIndisponivelSCQ;
    }

    public Label getLabel16() {
        return label16;
    }

    public Label getLabel17() {
        return label17;
    }

    /**
     * Overrides the inherited getter to return the panel titled "Processo", which holds the Ab73
     * range.
     */
    @Override
    public Panel getPnlProcesso() {
        return pnlProcesso;
    }

    public Label getLabel18() {
        return label18;
    }

    public Label getLabel23() {
        return label23;
    }

    public TextFieldNavegacao getNvgAb73codigoFinal() {
        return nvgAb73codigoFinal;
    }

    public TextFieldNavegacao getNvgAb73codigoInicial() {
        return nvgAb73codigoInicial;
    }

    public Label getLblAb73descrInicial() {
        return lblAb73descrInicial;
    }

    public Label getLblAb73descrFinal() {
        return lblAb73descrFinal;
    }

    public ButtonList getBtlAb73() {
        return btlAb73;
    }

    public Label getLabel19() {
        return label19;
    }

    public ControleDeNavegacao getControleAb73codigoInicial() {
        return controleAb73codigoInicial;
    }

    public ControleDeNavegacao getControleAb73codigoFinal() {
        return controleAb73codigoFinal;
    }

    /**
     * Returns the DAO used to confirm that an item has a composition for a formula.
     */
    public Ab76DAO getAb76Dao() {
        return ab76Dao;
    }

    public Label getLabel20() {
        return label20;
    }

    public ComboBox getCmbConsiderarNivelEstoque() {
        return cmbConsiderarNivelEstoque;
    }

    public TextFieldNavegacao getNvgAb15codigoDocProdIni() {
        return nvgAb15codigoDocProdIni;
    }

    public Label getLblAb15nomeDocProdIni() {
        return lblAb15nomeDocProdIni;
    }

    public ButtonList getBtlAb15() {
        return btlAb15;
    }

    public Label getLabel21() {
        return label21;
    }

    public TextFieldNavegacao getNvgAb15codigoDocProdFin() {
        return nvgAb15codigoDocProdFin;
    }

    public Label getLblAb15nomeDocProdFin() {
        return lblAb15nomeDocProdFin;
    }

    /**
     * Returns the product/service panel whose selection filters Mostrar and the Ab50 lookups.
     */
    public PanelCheckMPS getPnlChkMps() {
        return pnlChkMps;
    }

    public Panel getPanel5() {
        return panel5;
    }

    /**
     * Return the controls behind the Ab15 document type range filter.
     */
    public ControleDeNavegacao getControleAb15codigoDocProdIni() {
        return controleAb15codigoDocProdIni;
    }

    public ControleDeNavegacao getControleAb15codigoDocProdFin() {
        return controleAb15codigoDocProdFin;
    }
}
