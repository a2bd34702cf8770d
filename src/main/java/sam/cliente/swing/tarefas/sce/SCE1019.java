/*
 * Builds and runs the SCE1019 report screen, a TelaRelatorio whose window title and report name
 * both read "Estoque Reservado por Pedido". The constructor calls initComponents, which places
 * every panel by absolute bounds and binds initial/final ControleDeNavegacao pairs to their
 * navigation fields and ButtonLists. It also applies the logged-in user's ACESSOMAT and ACESSOPROD
 * parameters to the material and product checkboxes. isTarefaValida loads ab01Dao and the two
 * free-price captions, and windowLoad then uses them to fill the item-type list and the value
 * combo. preImprimir demands material or product, and executaImprimir hands every filter to
 * SCE1019BO.getDadosRelatorio inside a MultitecSwingThread, storing the result in the inherited
 * print field.
 */
package sam.cliente.swing.tarefas.sce;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sce.SCE1019BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ListComponent;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelCheckMPS;
import sam.cliente.swing.kernel.componentes.compostos.PanelCriterio;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab03DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.ListItem;
import sam.vo.cgs.Ab01;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab54;
import sam.vo.cgs.Ab80;

/**
 * Every widget is kept as a field so that initComponents, windowLoad, preImprimir and
 * executaImprimir can all reach the same instances. The public getters at the end return these
 * same references, so anything a caller changes through them changes what the report reads at
 * print time.
 */
public class SCE1019 extends TelaRelatorio {
    /**
     * Outer "Seleção de Itens" panel. It holds the item range, the ABC and inventory checkboxes,
     * the item-type list, the criteria panel and the material/product checks.
     */
    private Panel pnlSelecaoItens;
    private Panel pnlClasABC;
    /**
     * The three ABC checkboxes start selected. Their isSelected values reach getDadosRelatorio as
     * three separate booleans, in A, B, C order.
     */
    private CheckBox chkConsiderarItensA;
    private CheckBox chkConsiderarItensB;
    private CheckBox chkConsiderarItensC;
    private Panel pnlItensInventariaveis;
    /**
     * Inventory and non-inventory flags. They start selected and are passed to the business object
     * as two booleans, directly after the ABC flags.
     */
    private CheckBox chkItensInventariaveis;
    private CheckBox chkItensNaoInventariaveis;
    private ScrollPane scrTipoItens;
    /**
     * Item-type list, filled in windowLoad. Each ListItem id is an Integer taken from two
     * characters of an Ab01 ccp, and executaImprimir collects those ids from the selected entries.
     */
    private ListComponent lstTipoItens;
    private Panel pnlCriteriosSelecao;
    private PanelCriterio pnlCriterio;
    /**
     * Material/product check panel. Its selection feeds getSelectedMPS, its controllers are
     * attached to both item navigation controls, and preImprimir requires at least one of its two
     * boxes to be ticked.
     */
    private PanelCheckMPS pnlChkMps;

    private Panel pnlItens;

    private Label lblInicial;
    /**
     * Initial and final item code fields, each limited to 15 characters. controleAb50itemInicial
     * and controleAb50itemFinal bind them to ab50codigo, and the bevelled labels beside them show
     * aa50na.
     */
    private TextFieldNavegacao nvgAb50codigoInicial;
    private Label lblFinal;
    private TextFieldNavegacao nvgAb50codigoFinal;

    private Label lblab50naInicial;
    private Label lblab50naFinal;
    private ButtonList btlAb50;

    private Panel pnlControleAa80;

    private Label labelAa80codigoIni;
    /**
     * Initial and final entity code fields, limited to 10 characters. They are bound to
     * ab80codigo, with the aa80na text shown in the adjacent labels.
     */
    private TextFieldNavegacao nvgAb80codigoInicial;
    private Label labelAa80codigoFin;
    private TextFieldNavegacao nvgAb80codigoFinal;

    private ButtonList btlAb80;
    private Label lblAa80naInicial;
    private Label lblAa80naFinal;
    private Panel pnlPedido;
    private Panel panel9;
    /**
     * Document-type range fields, limited to 5 characters and bound to ab15codigo. Their
     * description labels show ab15nome.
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
     * Document number range. Both fields cap input at 999999999 and start at 0 and 999999999,
     * which means no number filter until the user narrows it.
     */
    private TextFieldInteger txtNumDocIni;
    private TextFieldInteger txtNumDocFin;
    private Panel pnlDatas2;
    private Label lblDa02DtVctoIni2;
    private Label lblDa02DtVctoFim2;
    /**
     * Issue-date range. Its getValorDate values are sent twice: once as report parameters and once
     * as getDadosRelatorio arguments.
     */
    private TextFieldData txtDtEmisIni;
    private TextFieldData txtDtEmisFim;
    private Panel pnlDetalhamento;
    /**
     * Detail level radios. executaImprimir maps Resumida to 0, Sintetica to 1 and anything else,
     * which here means Analitica, to 2.
     */
    private RadioButton rdoAnalitica;
    private RadioButton rdoSintetica;
    private RadioButton rdoResumida;
    private Panel pnlDescricaoItem;
    /**
     * Item description radios. Only rdoNomeAbreviado.isSelected() is sent, so false means the full
     * description was chosen.
     */
    private RadioButton rdoNomeAbreviado;
    private RadioButton rdoDescricoes;
    private Panel panel1;
    /**
     * Ordering radios. Only rdoEntidadeItem.isSelected() is sent, so false means item-then-entity
     * ordering.
     */
    private RadioButton rdoEntidadeItem;
    private RadioButton rdoItemEntidade;
    private Panel panel2;
    /**
     * Value basis combo. Its seven entries, numbered 0 to 6, are added in windowLoad, and
     * executaImprimir reads it through getStartNumber(1).
     */
    private ComboBox cmbValor;
    private Panel pnlStatus;
    private Label labelBc02localSaida7;
    /**
     * Status range fields bound to ab54codigo. They have no description labels, so the ButtonList
     * shows only the code column.
     */
    private TextFieldNavegacao nvgStatusInicial;
    private Label labelBc02localSaida8;
    private TextFieldNavegacao nvgStatusFinal;
    private ButtonList btlAb54;
    private Panel pnlLocal;
    private Label labelBc02localSaida;
    /**
     * Local range fields bound to ab19codigo. Their navigation is filtered by a fixed where clause
     * built in the anonymous ControleDeNavegacao subclasses.
     */
    private TextFieldNavegacao nvgLocalInicial;
    private Label labelBc02localSaida2;
    private TextFieldNavegacao nvgLocalFinal;

    private ButtonList btlAb19;

    /**
     * Navigation controls come in initial/final pairs, one pair per ranged filter. Each pair is
     * handed to a ButtonList, and executaImprimir reads the range back only through that
     * ButtonList's getWhereInicialFinal.
     */
    private ControleDeNavegacao controleAb15Ini;
    private ControleDeNavegacao controleAb15Fin;
    private ControleDeNavegacao controleAb80codigoInicial;
    private ControleDeNavegacao controleAb80codigoFinal;
    private ControleDeNavegacao controleAb50itemInicial;
    private ControleDeNavegacao controleAb50itemFinal;
    private ControleDeNavegacao controleAb19Inicial;
    private ControleDeNavegacao controleAb19Final;
    private ControleDeNavegacao controleAb54Inicial;
    private ControleDeNavegacao controleAb54Final;

    /**
     * ab03Dao is assigned in initComponents just before the criteria panel needs it. ab01Dao is
     * assigned only in isTarefaValida and is then reused by windowLoad.
     */
    private Ab03DAO ab03Dao;
    private Ab01DAO ab01Dao;
    /**
     * Captions read from Ab01 in isTarefaValida. They stay null until that method runs, and
     * windowLoad falls back to fixed captions when they are null or empty.
     */
    private String campoLivre;
    private String campoLivre1;


    /**
     * initComponents runs inside the constructor. A missing ACESSOMAT or ACESSOPROD user parameter
     * therefore throws ValidacaoCadastroException out of construction, and the caller never gets a
     * screen.
     */
    public SCE1019(Frame frame) {
        super(frame);
        this.setTitle("SCE1019 - Estoque Reservado por Pedido");
        initComponents();
    }

    /**
     * Work happens in a fixed order: create widgets, place them, size the content pane and pack,
     * group the radios, bind navigation controls, configure the criteria panel, and apply user
     * parameters last. That last step clicks checkboxes whose listeners must already exist by
     * then.
     */
    protected void initComponents() {
        pnlSelecaoItens = new Panel();
        pnlClasABC = new Panel();
        chkConsiderarItensA = new CheckBox();
        chkConsiderarItensB = new CheckBox();
        chkConsiderarItensC = new CheckBox();
        pnlItensInventariaveis = new Panel();
        chkItensInventariaveis = new CheckBox();
        chkItensNaoInventariaveis = new CheckBox();
        scrTipoItens = new ScrollPane();
        lstTipoItens = new ListComponent();
        pnlCriteriosSelecao = new Panel();
        pnlCriterio = new PanelCriterio();
        pnlChkMps = new PanelCheckMPS();
        pnlItens = new Panel();
        lblInicial = new Label();
        nvgAb50codigoInicial = new TextFieldNavegacao();
        lblFinal = new Label();
        nvgAb50codigoFinal = new TextFieldNavegacao();
        lblab50naInicial = new Label();
        lblab50naFinal = new Label();
        btlAb50 = new ButtonList();
        pnlControleAa80 = new Panel();
        labelAa80codigoIni = new Label();
        nvgAb80codigoInicial = new TextFieldNavegacao();
        labelAa80codigoFin = new Label();
        nvgAb80codigoFinal = new TextFieldNavegacao();
        btlAb80 = new ButtonList();
        lblAa80naInicial = new Label();
        lblAa80naFinal = new Label();
        pnlPedido = new Panel();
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
        pnlDetalhamento = new Panel();
        rdoAnalitica = new RadioButton();
        rdoSintetica = new RadioButton();
        rdoResumida = new RadioButton();
        pnlDescricaoItem = new Panel();
        rdoNomeAbreviado = new RadioButton();
        rdoDescricoes = new RadioButton();
        panel1 = new Panel();
        rdoEntidadeItem = new RadioButton();
        rdoItemEntidade = new RadioButton();
        panel2 = new Panel();
        cmbValor = new ComboBox();
        pnlStatus = new Panel();
        labelBc02localSaida7 = new Label();
        nvgStatusInicial = new TextFieldNavegacao();
        labelBc02localSaida8 = new Label();
        nvgStatusFinal = new TextFieldNavegacao();
        btlAb54 = new ButtonList();
        pnlLocal = new Panel();
        labelBc02localSaida = new Label();
        nvgLocalInicial = new TextFieldNavegacao();
        labelBc02localSaida2 = new Label();
        nvgLocalFinal = new TextFieldNavegacao();
        btlAb19 = new ButtonList();
        // The content pane and every nested panel use a null layout. Each component is therefore
        // positioned only by its setBounds call, and a component added without one stays at zero
        // size.
        Container contentPane = this.getContentPane();
        contentPane.setLayout(null);
        //======== pnlSelecaoItens ========
        {
            pnlSelecaoItens.setBorder(new TitledBorder(null, "Sele\u00e7\u00e3o de Itens", TitledBorder.LEADING, TitledBorder.TOP));
            pnlSelecaoItens.setLayout(null);
            //======== pnlClasABC ========
            {
                pnlClasABC.setBorder(new TitledBorder(null, "Classifica\u00e7\u00e3o ABC", TitledBorder.LEADING, TitledBorder.TOP));
                pnlClasABC.setLayout(null);
                //---- chkConsiderarItensA ----
                chkConsiderarItensA.setText("Considerar itens A");
                // setSelected gives the initial state. setSelectDefault is set to the same value
                // on each default-checked control here, presumably so the kernel component knows
                // which state to return to.
                chkConsiderarItensA.setSelected(true);
                chkConsiderarItensA.setSelectDefault(true);
                pnlClasABC.add(chkConsiderarItensA);
                // The checkbox keeps its natural size, from getPreferredSize, at a fixed origin.
                // Longer text therefore widens it without any manual width change.
                chkConsiderarItensA.setBounds(new Rectangle(new Point(13, 16), chkConsiderarItensA.getPreferredSize()));
                //---- chkConsiderarItensB ----
                chkConsiderarItensB.setText("Considerar itens B");
                chkConsiderarItensB.setSelected(true);
                chkConsiderarItensB.setSelectDefault(true);
                pnlClasABC.add(chkConsiderarItensB);
                chkConsiderarItensB.setBounds(new Rectangle(new Point(13, 35), chkConsiderarItensB.getPreferredSize()));
                //---- chkConsiderarItensC ----
                chkConsiderarItensC.setText("Considerar itens C");
                chkConsiderarItensC.setSelected(true);
                chkConsiderarItensC.setSelectDefault(true);
                pnlClasABC.add(chkConsiderarItensC);
                chkConsiderarItensC.setBounds(new Rectangle(new Point(13, 54), chkConsiderarItensC.getPreferredSize()));

                {
                    // With no layout manager, a panel has no useful preferred size of its own.
                    // This block takes the largest right and bottom edge among the children and
                    // adds the right and bottom insets. The same pattern repeats for every panel
                    // below.
                    Dimension preferredSize = new Dimension();
                    for (int i = 0; i < pnlClasABC.getComponentCount(); i++) {
                        Rectangle bounds = pnlClasABC.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = pnlClasABC.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    pnlClasABC.setMinimumSize(preferredSize);
                    pnlClasABC.setPreferredSize(preferredSize);
                }
            }
            pnlSelecaoItens.add(pnlClasABC);
            // The parent panel's null layout uses these explicit bounds, not the preferred size
            // computed just above.
            pnlClasABC.setBounds(492, 19, 134, 78);
            //======== pnlItensInventariaveis ========
            {
                pnlItensInventariaveis.setBorder(new TitledBorder(null, "Itens Inventari\u00e1veis", TitledBorder.LEADING, TitledBorder.TOP));
                pnlItensInventariaveis.setLayout(null);
                //---- chkItensInventariaveis ----
                chkItensInventariaveis.setText("Considerar itens inventari\u00e1veis");
                chkItensInventariaveis.setSelected(true);
                chkItensInventariaveis.setSelectDefault(true);
                pnlItensInventariaveis.add(chkItensInventariaveis);
                chkItensInventariaveis.setBounds(new Rectangle(new Point(13, 22), chkItensInventariaveis.getPreferredSize()));
                //---- chkItensNaoInventariaveis ----
                chkItensNaoInventariaveis.setText("Considerar itens n\u00e3o inventari\u00e1veis");
                chkItensNaoInventariaveis.setSelected(true);
                chkItensNaoInventariaveis.setSelectDefault(true);
                pnlItensInventariaveis.add(chkItensNaoInventariaveis);
                chkItensNaoInventariaveis.setBounds(new Rectangle(new Point(13, 49), chkItensNaoInventariaveis.getPreferredSize()));

                {
                    Dimension preferredSize = new Dimension();
                    for (int i = 0; i < pnlItensInventariaveis.getComponentCount(); i++) {
                        Rectangle bounds = pnlItensInventariaveis.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = pnlItensInventariaveis.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    pnlItensInventariaveis.setMinimumSize(preferredSize);
                    pnlItensInventariaveis.setPreferredSize(preferredSize);
                }
            }
            pnlSelecaoItens.add(pnlItensInventariaveis);
            pnlItensInventariaveis.setBounds(627, 19, 226, 78);
            //======== scrTipoItens ========
            {
                scrTipoItens.setBorder(new TitledBorder(null, "Tipos de Itens", TitledBorder.LEADING, TitledBorder.TOP));
                // The list goes in as the scroll pane's viewport view, so a long type list scrolls
                // inside the fixed 280 by 152 box.
                scrTipoItens.setViewportView(lstTipoItens);
            }
            pnlSelecaoItens.add(scrTipoItens);
            scrTipoItens.setBounds(7, 99, 280, 152);
            //======== pnlCriteriosSelecao ========
            {
                pnlCriteriosSelecao.setBorder(new TitledBorder(null, "Crit\u00e9rios de Sele\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP));
                pnlCriteriosSelecao.setLayout(null);
                pnlCriteriosSelecao.add(pnlCriterio);
                // PanelCriterio fills the titled panel at a fixed 468 by 127. Its combos and
                // buttons are later listed individually in the focus order.
                pnlCriterio.setBounds(9, 17, 468, 127);

                {
                    Dimension preferredSize = new Dimension();
                    for (int i = 0; i < pnlCriteriosSelecao.getComponentCount(); i++) {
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
            pnlSelecaoItens.add(pnlCriteriosSelecao);
            pnlCriteriosSelecao.setBounds(367, 99, 486, 152);
            pnlSelecaoItens.add(pnlChkMps);
            pnlChkMps.setBounds(19, 13, 185, 28);
            //======== pnlItens ========
            {
                // An empty title still draws a titled border around the item range, matching the
                // framed look of the other panels.
                pnlItens.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP));
                pnlItens.setLayout(null);
                //---- lblInicial ----
                lblInicial.setText("Inicial");
                pnlItens.add(lblInicial);
                lblInicial.setBounds(10, 19, 27, 14);
                // Typed codes are capped at 15 characters, which is the same limit used for the
                // status and local fields.
                nvgAb50codigoInicial.setMaxLength(15);
                pnlItens.add(nvgAb50codigoInicial);
                nvgAb50codigoInicial.setBounds(44, 15, 134, 20);
                //---- lblFinal ----
                lblFinal.setText("Final");
                pnlItens.add(lblFinal);
                lblFinal.setBounds(10, 47, 22, 14);
                nvgAb50codigoFinal.setMaxLength(15);
                pnlItens.add(nvgAb50codigoFinal);
                nvgAb50codigoFinal.setBounds(44, 41, 134, 20);
                //---- lblab50naInicial ----
                lblab50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
                pnlItens.add(lblab50naInicial);
                lblab50naInicial.setBounds(181, 15, 247, 20);
                //---- lblab50naFinal ----
                lblab50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
                pnlItens.add(lblab50naFinal);
                lblab50naFinal.setBounds(181, 41, 247, 20);
                pnlItens.add(btlAb50);
                btlAb50.setBounds(433, 21, 40, 31);

                {
                    // Worked case for pnlItens: the widest right edge is the ButtonList at
                    // 433+40=473, and the lowest bottom edge is the final code field or label at
                    // 41+20=61. The panel's preferred size is therefore 473 by 61 plus its right
                    // and bottom border insets.
                    Dimension preferredSize = new Dimension();
                    for (int i = 0; i < pnlItens.getComponentCount(); i++) {
                        Rectangle bounds = pnlItens.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = pnlItens.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    pnlItens.setMinimumSize(preferredSize);
                    pnlItens.setPreferredSize(preferredSize);
                }
            }
            pnlSelecaoItens.add(pnlItens);
            pnlItens.setBounds(8, 26, 481, 69);

            {
                Dimension preferredSize = new Dimension();
                for (int i = 0; i < pnlSelecaoItens.getComponentCount(); i++) {
                    Rectangle bounds = pnlSelecaoItens.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlSelecaoItens.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlSelecaoItens.setMinimumSize(preferredSize);
                pnlSelecaoItens.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlSelecaoItens);
        // The outer selection panel spans the full 859-pixel width and sits at the top of the
        // content pane.
        pnlSelecaoItens.setBounds(1, 1, 859, 256);
        //======== pnlControleAa80 ========
        {
            pnlControleAa80.setBorder(new TitledBorder(null, "Entidade", TitledBorder.LEADING, TitledBorder.TOP));
            pnlControleAa80.setLayout(null);
            //---- labelAa80codigoIni ----
            labelAa80codigoIni.setText("Inicial");
            pnlControleAa80.add(labelAa80codigoIni);
            labelAa80codigoIni.setBounds(new Rectangle(new Point(11, 23), labelAa80codigoIni.getPreferredSize()));
            // Entity codes allow 10 characters. The field width is fixed at 99 pixels, while its
            // height comes from getPreferredSize.
            nvgAb80codigoInicial.setMaxLength(10);
            pnlControleAa80.add(nvgAb80codigoInicial);
            nvgAb80codigoInicial.setBounds(41, 17, 99, nvgAb80codigoInicial.getPreferredSize().height);
            //---- labelAa80codigoFin ----
            labelAa80codigoFin.setText("Final");
            pnlControleAa80.add(labelAa80codigoFin);
            labelAa80codigoFin.setBounds(new Rectangle(new Point(11, 49), labelAa80codigoFin.getPreferredSize()));
            nvgAb80codigoFinal.setMaxLength(10);
            pnlControleAa80.add(nvgAb80codigoFinal);
            nvgAb80codigoFinal.setBounds(41, 43, 99, nvgAb80codigoFinal.getPreferredSize().height);
            pnlControleAa80.add(btlAb80);
            btlAb80.setBounds(352, 24, 40, 31);
            //---- lblAa80naInicial ----
            lblAa80naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleAa80.add(lblAa80naInicial);
            lblAa80naInicial.setBounds(143, 17, 205, 20);
            //---- lblAa80naFinal ----
            lblAa80naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleAa80.add(lblAa80naFinal);
            lblAa80naFinal.setBounds(143, 43, 205, 20);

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
        }
        contentPane.add(pnlControleAa80);
        pnlControleAa80.setBounds(1, 346, 398, 74);
        //======== pnlPedido ========
        {
            pnlPedido.setBorder(new TitledBorder(null, "Documento", TitledBorder.LEADING, TitledBorder.TOP));
            pnlPedido.setLayout(null);
            //======== panel9 ========
            {
                panel9.setBorder(new TitledBorder(null, "Tipo", TitledBorder.LEADING, TitledBorder.TOP));
                panel9.setLayout(null);
                // Document-type codes allow only 5 characters, so these fields are narrower at 64
                // pixels.
                nvgAb15I.setMaxLength(5);
                panel9.add(nvgAb15I);
                nvgAb15I.setBounds(38, 17, 64, 20);
                //---- lblAb15DescrI ----
                lblAb15DescrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
                panel9.add(lblAb15DescrI);
                lblAb15DescrI.setBounds(105, 17, 413, 20);
                panel9.add(btlAb15);
                btlAb15.setBounds(527, 25, 40, 31);
                nvgAb15F.setMaxLength(5);
                panel9.add(nvgAb15F);
                nvgAb15F.setBounds(38, 42, 64, 20);
                //---- lblAb15DescrF ----
                lblAb15DescrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
                panel9.add(lblAb15DescrF);
                lblAb15DescrF.setBounds(105, 42, 413, 20);
                //---- label2 ----
                label2.setText("Inicial");
                panel9.add(label2);
                label2.setBounds(new Rectangle(new Point(8, 23), label2.getPreferredSize()));
                //---- label3 ----
                label3.setText("Final");
                panel9.add(label3);
                label3.setBounds(new Rectangle(new Point(8, 48), label3.getPreferredSize()));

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
            }
            pnlPedido.add(panel9);
            panel9.setBounds(9, 12, 581, 70);
            //======== panel5 ========
            {
                panel5.setBorder(new TitledBorder(null, "N\u00famero", TitledBorder.LEADING, TitledBorder.TOP));
                panel5.setLayout(null);
                //---- label10 ----
                label10.setText("Final");
                panel5.add(label10);
                label10.setBounds(8, 48, 22, 14);
                //---- label11 ----
                label11.setText("Inicial");
                panel5.add(label11);
                label11.setBounds(8, 23, 27, 14);

                //---- txtNumDocIni ----
                txtNumDocIni.setMaxValue(999999999L);
                // The initial number defaults to 0 and the final one to 999999999, which is the
                // cap set on both fields. That value is still below the int limit of 2147483647,
                // so getValorInteger can carry it.
                txtNumDocIni.setText("0");
                panel5.add(txtNumDocIni);
                txtNumDocIni.setBounds(new Rectangle(new Point(38, 16), txtNumDocIni.getPreferredSize()));

                //---- txtNumDocFin ----
                txtNumDocFin.setMaxValue(999999999L);
                txtNumDocFin.setText("999999999");
                panel5.add(txtNumDocFin);
                txtNumDocFin.setBounds(new Rectangle(new Point(38, 41), txtNumDocFin.getPreferredSize()));

                {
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
            }
            pnlPedido.add(panel5);
            panel5.setBounds(592, 12, 114, 70);
            //======== pnlDatas2 ========
            {
                pnlDatas2.setBorder(new TitledBorder(null, "Emiss\u00e3o", TitledBorder.LEADING, TitledBorder.TOP));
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
                pnlDatas2.add(txtDtEmisIni);
                txtDtEmisIni.setBounds(38, 17, 100, 20);
                //---- txtDtEmisFim ----
                txtDtEmisFim.setText("31/12/2099");
                pnlDatas2.add(txtDtEmisFim);
                txtDtEmisFim.setBounds(38, 42, 100, 20);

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
            }
            pnlPedido.add(pnlDatas2);
            pnlDatas2.setBounds(707, 12, 145, 70);

            {
                Dimension preferredSize = new Dimension();
                for (int i = 0; i < pnlPedido.getComponentCount(); i++) {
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
        pnlPedido.setBounds(1, 258, 859, 87);
        //======== pnlDetalhamento ========
        {
            pnlDetalhamento.setBorder(new TitledBorder(null, "Detalhamento", TitledBorder.LEADING, TitledBorder.TOP));
            pnlDetalhamento.setLayout(null);
            //---- rdoAnalitica ----
            rdoAnalitica.setText("Anal\u00edtica");
            pnlDetalhamento.add(rdoAnalitica);
            // The radios are stacked top to bottom as Resumida at y 13, Sintetica at y 32 and
            // Analitica at y 51, which is the 0, 1, 2 order used in executaImprimir.
            rdoAnalitica.setBounds(16, 51, 79, 18);
            //---- rdoSintetica ----
            rdoSintetica.setText("Sint\u00e9tica");
            rdoSintetica.setSelectDefault(true);
            // Sintetica is the default detail level, so an untouched form sends 1.
            rdoSintetica.setSelected(true);
            pnlDetalhamento.add(rdoSintetica);
            rdoSintetica.setBounds(16, 32, 62, 18);
            //---- rdoResumida ----
            rdoResumida.setText("Resumida");
            pnlDetalhamento.add(rdoResumida);
            rdoResumida.setBounds(new Rectangle(new Point(16, 13), rdoResumida.getPreferredSize()));

            {
                Dimension preferredSize = new Dimension();
                for (int i = 0; i < pnlDetalhamento.getComponentCount(); i++) {
                    Rectangle bounds = pnlDetalhamento.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlDetalhamento.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlDetalhamento.setMinimumSize(preferredSize);
                pnlDetalhamento.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlDetalhamento);
        // The bottom row sits at y 422 and is built from left to right as Ordenação, Descrição do
        // Item, Detalhamento and Valor.
        pnlDetalhamento.setBounds(227, 422, 100, 74);
        //======== pnlDescricaoItem ========
        {
            pnlDescricaoItem.setBorder(new TitledBorder(null, "Descri\u00e7\u00e3o do Item", TitledBorder.LEADING, TitledBorder.TOP));
            pnlDescricaoItem.setLayout(null);
            //---- rdoNomeAbreviado ----
            rdoNomeAbreviado.setText("Nome Abreviado");
            rdoNomeAbreviado.setSelected(true);
            rdoNomeAbreviado.setSelectDefault(true);
            pnlDescricaoItem.add(rdoNomeAbreviado);
            rdoNomeAbreviado.setBounds(new Rectangle(new Point(13, 18), rdoNomeAbreviado.getPreferredSize()));
            //---- rdoDescricoes ----
            rdoDescricoes.setText("Descri\u00e7\u00e3o");
            pnlDescricaoItem.add(rdoDescricoes);
            rdoDescricoes.setBounds(new Rectangle(new Point(13, 46), rdoDescricoes.getPreferredSize()));

            {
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
        }
        contentPane.add(pnlDescricaoItem);
        pnlDescricaoItem.setBounds(107, 422, 121, 74);
        //======== panel1 ========
        {
            panel1.setBorder(new TitledBorder("Ordena\u00e7\u00e3o"));
            panel1.setLayout(null);
            //---- rdoEntidadeItem ----
            rdoEntidadeItem.setText("Entidade / Item");
            rdoEntidadeItem.setSelected(true);
            rdoEntidadeItem.setSelectDefault(true);
            panel1.add(rdoEntidadeItem);
            rdoEntidadeItem.setBounds(new Rectangle(new Point(8, 19), rdoEntidadeItem.getPreferredSize()));
            //---- rdoItemEntidade ----
            rdoItemEntidade.setText("Item / Entidade");
            panel1.add(rdoItemEntidade);
            rdoItemEntidade.setBounds(new Rectangle(new Point(8, 46), rdoItemEntidade.getPreferredSize()));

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
        }
        contentPane.add(panel1);
        panel1.setBounds(2, 422, 106, 74);
        //======== panel2 ========
        {
            panel2.setBorder(new TitledBorder("Valor"));
            panel2.setLayout(null);
            panel2.add(cmbValor);
            // The value combo is empty at this point. Its entries depend on the Ab01 captions and
            // are added only in windowLoad.
            cmbValor.setBounds(7, 14, 124, 23);

            {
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
        panel2.setBounds(326, 422, 139, 43);
        //======== pnlStatus ========
        {
            pnlStatus.setBorder(new TitledBorder(null, "Status", TitledBorder.LEADING, TitledBorder.TOP));
            pnlStatus.setLayout(null);
            //---- labelBc02localSaida7 ----
            labelBc02localSaida7.setText("Inicial");
            pnlStatus.add(labelBc02localSaida7);
            labelBc02localSaida7.setBounds(9, 26, 34, 12);
            nvgStatusInicial.setMaxLength(15);
            pnlStatus.add(nvgStatusInicial);
            // Status and local fields share the 15-character limit and 136-pixel width, with their
            // ButtonList placed immediately to the right.
            nvgStatusInicial.setBounds(44, 17, 136, 21);
            //---- labelBc02localSaida8 ----
            labelBc02localSaida8.setText("Final");
            pnlStatus.add(labelBc02localSaida8);
            labelBc02localSaida8.setBounds(10, 52, 34, 12);
            nvgStatusFinal.setMaxLength(15);
            pnlStatus.add(nvgStatusFinal);
            nvgStatusFinal.setBounds(44, 43, 136, 21);
            pnlStatus.add(btlAb54);
            btlAb54.setBounds(184, 26, 40, 31);

            {
                Dimension preferredSize = new Dimension();
                for (int i = 0; i < pnlStatus.getComponentCount(); i++) {
                    Rectangle bounds = pnlStatus.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlStatus.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlStatus.setMinimumSize(preferredSize);
                pnlStatus.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlStatus);
        pnlStatus.setBounds(400, 346, 232, 74);
        //======== pnlLocal ========
        {
            pnlLocal.setBorder(new TitledBorder(null, "Local", TitledBorder.LEADING, TitledBorder.TOP));
            pnlLocal.setLayout(null);
            //---- labelBc02localSaida ----
            labelBc02localSaida.setText("Inicial");
            pnlLocal.add(labelBc02localSaida);
            labelBc02localSaida.setBounds(7, 26, 34, 12);
            nvgLocalInicial.setMaxLength(15);
            pnlLocal.add(nvgLocalInicial);
            nvgLocalInicial.setBounds(42, 17, 136, 21);
            //---- labelBc02localSaida2 ----
            labelBc02localSaida2.setText("Final");
            pnlLocal.add(labelBc02localSaida2);
            labelBc02localSaida2.setBounds(8, 52, 34, 12);
            nvgLocalFinal.setMaxLength(15);
            pnlLocal.add(nvgLocalFinal);
            nvgLocalFinal.setBounds(42, 43, 136, 21);
            pnlLocal.add(btlAb19);
            btlAb19.setBounds(182, 26, 40, 31);

            {
                Dimension preferredSize = new Dimension();
                for (int i = 0; i < pnlLocal.getComponentCount(); i++) {
                    Rectangle bounds = pnlLocal.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlLocal.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlLocal.setMinimumSize(preferredSize);
                pnlLocal.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlLocal);
        pnlLocal.setBounds(631, 346, 229, 74);

        {
            // Worked case for the content pane: the widest right edge is 860, from the selection,
            // document and local panels. The lowest bottom edge is 496, from the three 74-pixel
            // panels at y 422. pack then sizes the window to 860 by 496 plus insets.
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
        // pack must come after the content pane's preferred size is set. Without that size, the
        // null layout gives pack nothing to measure.
        pack();
        // The window is centred on its owner frame, which is the Frame passed to the constructor.
        setLocationRelativeTo(getOwner());

        // The radios are grouped so only one per group can be selected. Each group already has
        // exactly one pre-selected button, which stays selected when added.
        ButtonGroup grpDetalhamento = new ButtonGroup();
        grpDetalhamento.add(rdoAnalitica);
        grpDetalhamento.add(rdoSintetica);
        grpDetalhamento.add(rdoResumida);

        ButtonGroup grpDescritivo = new ButtonGroup();
        grpDescritivo.add(rdoNomeAbreviado);
        grpDescritivo.add(rdoDescricoes);

        ButtonGroup grpOrdenacao = new ButtonGroup();

        grpOrdenacao.add(rdoEntidadeItem);
        grpOrdenacao.add(rdoItemEntidade);


        // ab03Dao must exist before configurarPainel, which comes further down and reads
        // ab03Dao.findToItem().
        ab03Dao = RootDAO.factory.getAb03DAO();
        // setExibeDefault is turned on for both date fields, which were given their widest default
        // range with setText during layout.
        txtDtEmisIni.setExibeDefault(true);
        txtDtEmisFim.setExibeDefault(true);
        // The service check is removed from the MPS panel, so the checks this screen reads are
        // material and product.
        pnlChkMps.removerCheck(ComponenteMultitec.TipoEntidade.SERVICO);
        // Item navigation joins Aa50 so aa50na can be shown. The where fragment from
        // RootDAO.getWherePadrao for Ab50 and the current client/server id is appended after the
        // join with AND.
        controleAb50itemInicial = new ControleDeNavegacao(Ab50.class,
            "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWherePadrao("AND",
            Ab50.class, getIdClientServer()));
        // The MPS panel's controllers are attached to the item navigation, so the material/product
        // state takes part in item lookups through that hook.
        controleAb50itemInicial.adicionaControladorDeRegistro(pnlChkMps.getControladores());
        controleAb50itemInicial.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
        controleAb50itemInicial.adicionaComponente(lblab50naInicial, "aa50na");

        controleAb50itemFinal = new ControleDeNavegacao(Ab50.class,
            "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWherePadrao("AND",
            Ab50.class, getIdClientServer()));
        controleAb50itemFinal.adicionaControladorDeRegistro(pnlChkMps.getControladores());
        controleAb50itemFinal.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
        controleAb50itemFinal.adicionaComponente(lblab50naFinal, "aa50na");

        // Each column spec has the form "field;header". The ButtonList is built from both item
        // controls, and its getWhereInicialFinal later supplies the item range.
        btlAb50.configurarButtonList(this, "Itens", new String[]{"ab50codigo;Código",
            "aa50na;Descrição"}, controleAb50itemInicial, controleAb50itemFinal);

        // When material or product is toggled, the item pair is re-linked through inicialFinal.
        // The other pairs are linked once at setup, but this pair is linked only here, so it is
        // linked only after a click such as the ACESSOMAT/ACESSOPROD clicks below.
        pnlChkMps.getChkMaterial().addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ev) {
                ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
            }
        });

        pnlChkMps.getChkProduto().addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ev) {
                ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
            }
        });

        // The document-type pair has no custom where clause. Each control shows ab15codigo in its
        // field and ab15nome in its label.
        controleAb15Ini = new ControleDeNavegacao(Ab15.class);
        controleAb15Ini.adicionaComponente(nvgAb15I, "ab15codigo");
        controleAb15Ini.adicionaComponente(lblAb15DescrI, "ab15nome");
        controleAb15Fin = new ControleDeNavegacao(Ab15.class);
        controleAb15Fin.adicionaComponente(nvgAb15F, "ab15codigo");
        controleAb15Fin.adicionaComponente(lblAb15DescrF, "ab15nome");
        // inicialFinal receives the initial control first and the final control second. Every pair
        // in this method follows that order.
        ControleDeNavegacao.inicialFinal(controleAb15Ini, controleAb15Fin);
        btlAb15.configurarButtonList(this, "Tipos de Documentos", new String[]{"ab15codigo;Código",
            "ab15nome;Nome"}, controleAb15Ini, controleAb15Fin);

        controleAb80codigoInicial = new ControleDeNavegacao(Ab80.class);
        controleAb80codigoInicial.adicionaComponente(nvgAb80codigoInicial, "ab80codigo");
        controleAb80codigoInicial.adicionaComponente(lblAa80naInicial, "aa80na");
        controleAb80codigoFinal = new ControleDeNavegacao(Ab80.class);
        controleAb80codigoFinal.adicionaComponente(nvgAb80codigoFinal, "ab80codigo");
        controleAb80codigoFinal.adicionaComponente(lblAa80naFinal, "aa80na");
        ControleDeNavegacao.inicialFinal(controleAb80codigoInicial, controleAb80codigoFinal);
        btlAb80.configurarButtonList(this, "Entidades", new String[]{"ab80codigo;Código",
            "aa80na;Descrição"}, controleAb80codigoInicial, controleAb80codigoFinal);

        // Locais restritos ao grupo 10
        controleAb19Inicial = new ControleDeNavegacao(Ab19.class) {
            // The override ignores registroId and always returns the same where clause. The group
            // condition is joined to the standard Ab19 where fragment with "And", using the
            // enclosing screen's client/server id.
            @Override
            public ParametrosWhere getWhereNavegacao(Integer registroId) {
                return ParametrosWhere.createWhere("ab19grupo = 10 " +
                    RootDAO.getWherePadrao("And", Ab19.class, SCE1019.this.getIdClientServer()));
            }
        };
        controleAb19Inicial.adicionaComponente(nvgLocalInicial, "ab19codigo");
        // The final local control repeats the same override, so both ends of the local range are
        // filtered the same way.
        controleAb19Final = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer registroId) {
                return ParametrosWhere.createWhere("ab19grupo = 10 " +
                    RootDAO.getWherePadrao("And", Ab19.class, SCE1019.this.getIdClientServer()));
            }
        };
        controleAb19Final.adicionaComponente(nvgLocalFinal, "ab19codigo");
        // Only ab19codigo is bound here, while the ButtonList also lists ab19descr as a column.
        ControleDeNavegacao.inicialFinal(controleAb19Inicial, controleAb19Final);
        btlAb19.configurarButtonList(this, "Locais", new String[]{"ab19codigo;Código",
            "ab19descr;Descrição"}, controleAb19Inicial, controleAb19Final);

        // The status pair binds only ab54codigo, which is why its ButtonList spec has a single
        // column.
        controleAb54Inicial = new ControleDeNavegacao(Ab54.class);
        controleAb54Inicial.adicionaComponente(nvgStatusInicial, "ab54codigo");
        controleAb54Final = new ControleDeNavegacao(Ab54.class);
        controleAb54Final.adicionaComponente(nvgStatusFinal, "ab54codigo");
        ControleDeNavegacao.inicialFinal(controleAb54Inicial, controleAb54Final);
        btlAb54.configurarButtonList(this, "Status", new String[]{"ab54codigo;Código"}, controleAb54Inicial,
            controleAb54Final);

        // The criteria panel is configured from ab03Dao.findToItem(), with true passed as its
        // second argument. Its getSqlWhereItem("AND") is read at print time.
        pnlCriterio.configurarPainel(ab03Dao.findToItem(), true);

        // A missing ACESSOMAT parameter stops the screen here by throwing
        // ValidacaoCadastroException. Any non-null value is accepted, and only intValue 1 changes
        // anything below.
        Decimal acessomat = super.getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOMAT");
        if (acessomat == null) {
            throw new ValidacaoCadastroException("Parâmetro de Usuário ACESSOMAT não encontrado.");
        }

        Decimal acessoprod = super.getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOPROD");
        if (acessoprod == null) {
            throw new ValidacaoCadastroException("Parâmetro de Usuário ACESSOPROD não encontrado.");
        }

        // doClick fires the action listeners registered above, so with ACESSOMAT 1 the material
        // box is toggled and the item pair is re-linked. The box also becomes the initial focus
        // component.
        if (acessomat.intValue() == 1) {
            pnlChkMps.getChkMaterial().doClick();
            super.setComponenteFocoInicial(pnlChkMps.getChkMaterial());
        }

        // With ACESSOPROD 1 the product box is clicked too. It takes initial focus only when
        // ACESSOMAT is exactly 0, so with both at 1 the material box keeps focus.
        if (acessoprod.intValue() == 1) {
            pnlChkMps.getChkProduto().doClick();
            if (acessomat.intValue() == 0) {
                super.setComponenteFocoInicial(pnlChkMps.getChkProduto());
            }
        }

        // The report name field starts with the same text as the window title, and executaImprimir
        // sends its current text as TITULO_RELATORIO.
        super.getTxtNomeRelatorio().setText("Estoque Reservado por Pedido");
        // The tab order follows the screen top to bottom: MPS checks, item range, ABC and
        // inventory flags, type list, criteria panel parts, document type, number and dates,
        // entity, status, local, then the radios.
        super.setFocusOrder(pnlChkMps.getChkMaterial(), pnlChkMps.getChkProduto(),
            nvgAb50codigoInicial, nvgAb50codigoFinal, btlAb50, chkConsiderarItensA, chkConsiderarItensB,
            chkConsiderarItensC, chkItensInventariaveis, chkItensNaoInventariaveis, lstTipoItens, pnlCriterio.getCmbCriterio(),
            pnlCriterio.getCmbValor(), pnlCriterio.getBtnAdd(), pnlCriterio.getRdoConjuncao(),
            pnlCriterio.getRdoDisjuncao(), pnlCriterio.getSprParametros(), nvgAb15I, nvgAb15F, txtNumDocIni, txtNumDocFin,
            txtDtEmisIni, txtDtEmisFim, nvgAb80codigoInicial, nvgAb80codigoFinal, nvgStatusInicial,
            nvgStatusFinal, nvgLocalInicial, nvgLocalFinal, rdoEntidadeItem, rdoItemEntidade, rdoNomeAbreviado,
            rdoDescricoes, rdoResumida, rdoSintetica, rdoAnalitica);

    }

    @Override
    protected boolean isTarefaValida() {
        // Returning false prevents the task from running. Any exception is routed to
        // TelaErro.trataErro and also yields false, so a database failure reads as an invalid task
        // rather than escaping.
        try {
            // ab01Dao is created here and nowhere else. windowLoad dereferences it, so windowLoad
            // depends on this method having run first.
            ab01Dao = RootDAO.factory.getAb01DAO();
            /*
             * Não é possível fazer o relatório se houver algum controle de saldos desatualizado.
             */
            if (ab01Dao.findOneDateByCcp("DATAATULCTOS", "SCE") != null) {
                // A non-null date under DATAATULCTOS/SCE blocks the report until stock balances
                // are updated. A null result lets validation continue.
                Mensagem.exibirMensagem("Necessário efetuar a atualização dos saldos de estoque.");
                return false;
            }

            // Both captions come from Ab01 entries under the AB50 group. Either may be null or
            // empty, and windowLoad then substitutes a default caption.
            campoLivre = ab01Dao.findOneStringByCcp("AB50PRECOLIVRE", "AB50");
            campoLivre1 = ab01Dao.findOneStringByCcp("AB50PRECOLIVRE1", "AB50");

            return true;
        } catch (Exception ex) {
            // The user sees the error through TelaErro with a fixed message, and the false return
            // keeps windowLoad and printing from proceeding on a failed validation.
            TelaErro.trataErro(ex, "Erro ao efetuar validações da tarefa.");
            return false;
        }
    }

    /**
     * Fills the type list and the value combo. It uses ab01Dao, campoLivre and campoLivre1, which
     * are all set by isTarefaValida.
     */
    @Override
    protected void windowLoad() {
        // Fetches the Ab01 rows whose ccp lies between AB50TIPO00 and AB50TIPO99 in group AB50. A
        // null or empty result leaves the type list blank, so executaImprimir then sends a null
        // type list.
        List<Ab01> tiposProduto = ab01Dao.findBetweenCcp("AB50TIPO00", "AB50TIPO99", "AB50");
        if (tiposProduto != null && tiposProduto.size() > 0) {
            // One slot per fetched type. Every entry is pre-selected, so an untouched list filters
            // on all types.
            int indice[] = new int[tiposProduto.size()];

            int conta = 0;
            for (Ab01 tipo : tiposProduto) {
                // Characters 8 and 9 of the ccp become both the id and the label prefix. For a ccp
                // of AB50TIPO03, substring(8,10) gives "03", the id becomes Integer 3, and the
                // label reads "03 - " followed by the entry's content.
                ListItem item = new ListItem(Integer.valueOf(Integer.parseInt(tipo.getAb01ccp().substring(8, 10))),
                    tipo.getAb01ccp().substring(8, 10) + " - " + tipo.getAb01conteudo());

                lstTipoItens.addItem(item);

                // The array index is evaluated before the increment, so each pass stores its own
                // position. On the first pass indice[0] gets 0 and conta becomes 1, which fills
                // the array with 0, 1, 2 and so on.
                indice[conta] = conta++;
            }

            // Selects every index at once, so all item types start selected.
            lstTipoItens.setSelectedIndices(indice);
        }

        // Entries 0 to 4 have fixed captions. Entries 5 and 6 take their text from the Ab01
        // captions loaded during validation.
        cmbValor.addItem("0-Preço Médio Unit");
        cmbValor.addItem("1-Custo Unitário");
        cmbValor.addItem("2-Maior Preço Unit");
        cmbValor.addItem("3-Menor Preço Unit");
        cmbValor.addItem("4-Último Preço Unit");
        // An empty caption counts as missing, so "5-" is never shown alone. The same rule applies
        // to entry 6 with campoLivre1.
        if (campoLivre != null && campoLivre.length() > 0) {
            cmbValor.addItem("5-" + campoLivre);
        } else {
            cmbValor.addItem("5-Preço Livre");
        }
        if (campoLivre1 != null && campoLivre1.length() > 0) {
            cmbValor.addItem("6-" + campoLivre1);
        } else {
            cmbValor.addItem("6-Preço Livre 1");
        }
    }

    /**
     * Runs before printing and stops it with a message when neither the material nor the product
     * box is ticked.
     */
    @Override
    protected boolean preImprimir() {
        if (!pnlChkMps.getChkMaterial().isSelected() && !pnlChkMps.getChkProduto().isSelected()) {
            Mensagem.exibirMensagem("Necessário selecionar material e/ou produto.");
            return false;
        }
        return true;
    }

    @Override
    protected void executaImprimir() throws Exception {
        // The date range goes into the report parameters before the thread starts. getParametros
        // later passes the same parameter set to getDadosRelatorio.
        super.addParametro("DATAINICIAL", txtDtEmisIni.getValorDate());
        super.addParametro("DATAFINAL", txtDtEmisFim.getValorDate());
        super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getText());

        // The message is shown while the process runs. The true flag is passed to the
        // MultitecSwingThread constructor, and the work itself lives in execucao.
        MultitecSwingThread processo = new MultitecSwingThread("Aguarde... Imprimindo Estoque Reservado por Pedido",
            true) {
            @Override
            public boolean execucao() throws Exception, ThreadCanceladaException {
                // A new business object is obtained for each print and given this process's thread
                // control, so the object can be tied to this run.
                SCE1019BO bo = ProcessoMultitec.factory.getSCE1019BO();
                bo.setControleThread(this.getControleThread());

                // Selected types are turned into their Integer ids. The cast assumes every
                // ListItem id is an Integer, which windowLoad guarantees for items it adds.
                Set<ListItem> tpItensSelecionados = lstTipoItens.getSelectedItens();
                List<Integer> listaTpItem = new ArrayList<Integer>();
                for (ListItem item : tpItensSelecionados) {
                    listaTpItem.add((Integer) item.getItemId());
                }
                // An empty selection is sent as null, not as an empty list. With nothing selected
                // the business object receives null instead of an empty list.
                if (listaTpItem == null || listaTpItem.size() == 0) {
                    listaTpItem = null;
                }

                // The argument order must match getDadosRelatorio exactly: MPS, item range, ABC
                // flags, inventory flags, types, criteria, document type, numbers, dates, entity,
                // status, local, ordering, detail level, description flag, value basis, then
                // parameters. The result replaces the inherited print field.
                SCE1019.this.print = bo.getDadosRelatorio(pnlChkMps.getSelectedMPS(), btlAb50.getWhereInicialFinal(),
                    chkConsiderarItensA.isSelected(), chkConsiderarItensB.isSelected(),
                    chkConsiderarItensC.isSelected(), chkItensInventariaveis.isSelected(),
                    chkItensNaoInventariaveis.isSelected(), listaTpItem, pnlCriterio.getSqlWhereItem("AND"),
                    btlAb15.getWhereInicialFinal(), txtNumDocIni.getValorInteger(),
                    txtNumDocFin.getValorInteger(), txtDtEmisIni.getValorDate(),
                    txtDtEmisFim.getValorDate(), btlAb80.getWhereInicialFinal(),
                    btlAb54.getWhereInicialFinal(), btlAb19.getWhereInicialFinal(),
                    rdoEntidadeItem.isSelected(), (rdoResumida.isSelected() ? 0 : (rdoSintetica.isSelected() ? 1 : 2)),
                    rdoNomeAbreviado.isSelected(), cmbValor.getStartNumber(1), SCE1019.this.getParametros());

                return true;
            }
        };

        // Nothing after this line uses the result. print is filled only when execucao completes.
        processo.iniciaExecucao();

    }

    /**
     * This getter and those that follow return the live field references created in
     * initComponents. Before the constructor finishes, each would return null.
     */
    public Panel getPnlSelecaoItens() {
        return pnlSelecaoItens;
    }

    public Panel getPnlClasABC() {
        return pnlClasABC;
    }

    public CheckBox getChkConsiderarItensA() {
        return chkConsiderarItensA;
    }

    public CheckBox getChkConsiderarItensB() {
        return chkConsiderarItensB;
    }

    public CheckBox getChkConsiderarItensC() {
        return chkConsiderarItensC;
    }

    public Panel getPnlItensInventariaveis() {
        return pnlItensInventariaveis;
    }

    public CheckBox getChkItensInventariaveis() {
        return chkItensInventariaveis;
    }

    public CheckBox getChkItensNaoInventariaveis() {
        return chkItensNaoInventariaveis;
    }

    public ScrollPane getScrTipoItens() {
        return scrTipoItens;
    }

    /**
     * Returns the list that windowLoad fills. Changing its selection changes which type ids
     * executaImprimir sends.
     */
    public ListComponent getLstTipoItens() {
        return lstTipoItens;
    }

    public Panel getPnlCriteriosSelecao() {
        return pnlCriteriosSelecao;
    }

    public PanelCriterio getPnlCriterio() {
        return pnlCriterio;
    }

    public PanelCheckMPS getPnlChkMps() {
        return pnlChkMps;
    }

    public Panel getPnlItens() {
        return pnlItens;
    }

    public Label getLblInicial() {
        return lblInicial;
    }

    public TextFieldNavegacao getNvgAb50codigoInicial() {
        return nvgAb50codigoInicial;
    }

    public Label getLblFinal() {
        return lblFinal;
    }

    public TextFieldNavegacao getNvgAb50codigoFinal() {
        return nvgAb50codigoFinal;
    }

    public Label getLblab50naInicial() {
        return lblab50naInicial;
    }

    public Label getLblab50naFinal() {
        return lblab50naFinal;
    }

    /**
     * Through this ButtonList, executaImprimir obtains the item range via getWhereInicialFinal.
     */
    public ButtonList getBtlAb50() {
        return btlAb50;
    }

    public Panel getPnlControleAa80() {
        return pnlControleAa80;
    }

    public Label getLabelAa80codigoIni() {
        return labelAa80codigoIni;
    }

    public TextFieldNavegacao getNvgAb80codigoInicial() {
        return nvgAb80codigoInicial;
    }

    public Label getLabelAa80codigoFin() {
        return labelAa80codigoFin;
    }

    public TextFieldNavegacao getNvgAb80codigoFinal() {
        return nvgAb80codigoFinal;
    }

    public ButtonList getBtlAb80() {
        return btlAb80;
    }

    public Label getLblAa80naInicial() {
        return lblAa80naInicial;
    }

    public Label getLblAa80naFinal() {
        return lblAa80naFinal;
    }

    public Panel getPnlPedido() {
        return pnlPedido;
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

    public ButtonList getBtlAb15() {
        return btlAb15;
    }

    public TextFieldNavegacao getNvgAb15F() {
        return nvgAb15F;
    }

    public Label getLblAb15DescrF() {
        return lblAb15DescrF;
    }

    public Label getLabel2() {
        return label2;
    }

    public Label getLabel3() {
        return label3;
    }

    public Panel getPanel5() {
        return panel5;
    }

    public Label getLabel10() {
        return label10;
    }

    public Label getLabel11() {
        return label11;
    }

    /**
     * The returned field caps input at 999999999 and starts at 0.
     */
    public TextFieldInteger getTxtNumDocIni() {
        return txtNumDocIni;
    }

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

    /**
     * Its date is sent both as the DATAINICIAL parameter and as a getDadosRelatorio argument.
     */
    public TextFieldData getTxtDtEmisIni() {
        return txtDtEmisIni;
    }

    public TextFieldData getTxtDtEmisFim() {
        return txtDtEmisFim;
    }

    public Panel getPnlDetalhamento() {
        return pnlDetalhamento;
    }

    public RadioButton getRdoAnalitica() {
        return rdoAnalitica;
    }

    public RadioButton getRdoSintetica() {
        return rdoSintetica;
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

    /**
     * Resumida maps to detail level 0 in executaImprimir.
     */
    public RadioButton getRdoResumida() {
        return rdoResumida;
    }

    /**
     * The initial item control carries the Ab50/Aa50 join and the MPS controllers.
     */
    public ControleDeNavegacao getControleAb50itemInicial() {
        return controleAb50itemInicial;
    }

    public ControleDeNavegacao getControleAb50itemFinal() {
        return controleAb50itemFinal;
    }

    public Ab03DAO getAb03Dao() {
        return ab03Dao;
    }

    /**
     * Returns null until isTarefaValida has run, because that method is the only place ab01Dao is
     * assigned.
     */
    public Ab01DAO getAb01Dao() {
        return ab01Dao;
    }

    public Panel getPanel1() {
        return panel1;
    }

    public RadioButton getRdoEntidadeItem() {
        return rdoEntidadeItem;
    }

    public RadioButton getRdoItemEntidade() {
        return rdoItemEntidade;
    }


    public ControleDeNavegacao getControleAb15Ini() {
        return controleAb15Ini;
    }

    public ControleDeNavegacao getControleAb15Fin() {
        return controleAb15Fin;
    }

    public ControleDeNavegacao getControleAb80codigoInicial() {
        return controleAb80codigoInicial;
    }

    public ControleDeNavegacao getControleAb80codigoFinal() {
        return controleAb80codigoFinal;
    }

    public Panel getPanel2() {
        return panel2;
    }

    /**
     * The returned combo is empty until windowLoad adds its seven entries.
     */
    public ComboBox getCmbValor() {
        return cmbValor;
    }

    public Panel getPnlStatus() {
        return pnlStatus;
    }

    public Label getLabelBc02localSaida7() {
        return labelBc02localSaida7;
    }

    public TextFieldNavegacao getNvgStatusInicial() {
        return nvgStatusInicial;
    }

    public Label getLabelBc02localSaida8() {
        return labelBc02localSaida8;
    }

    public TextFieldNavegacao getNvgStatusFinal() {
        return nvgStatusFinal;
    }

    public ButtonList getBtlAb54() {
        return btlAb54;
    }

    public Panel getPnlLocal() {
        return pnlLocal;
    }

    public Label getLabelBc02localSaida() {
        return labelBc02localSaida;
    }

    public TextFieldNavegacao getNvgLocalInicial() {
        return nvgLocalInicial;
    }

    public Label getLabelBc02localSaida2() {
        return labelBc02localSaida2;
    }

    public TextFieldNavegacao getNvgLocalFinal() {
        return nvgLocalFinal;
    }

    public ButtonList getBtlAb19() {
        return btlAb19;
    }

    /**
     * Returns the raw caption read in isTarefaValida, which may be null or empty. It is not the
     * fallback caption shown in the combo.
     */
    public String getCampoLivre() {
        return campoLivre;
    }
}
