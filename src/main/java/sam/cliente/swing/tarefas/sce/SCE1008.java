/*
 * Collects item, movement and listing options in a report dialog and hands them to SCE1008BO,
 * which returns the report data. The constructor builds every control with absolute bounds, wires
 * listeners and two navigation controls, and reads the ACESSOMAT and ACESSOPROD user parameters to
 * pick the starting material or product option. isTarefaValida assigns ab01Dao and refuses the
 * task while a DATAATULCTOS date is found. windowLoad then uses ab01Dao and ab59Dao to fill the
 * type and movement lists, so it needs isTarefaValida to have run first. executaImprimir runs the
 * report request on a MultitecSwingThread.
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
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import sam.business.sce.SCE1008BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ListComponent;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelCriterio;
import sam.cliente.swing.kernel.componentes.compostos.PanelRadioMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab03DAO;
import sam.dao.cgs.Ab59DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.ListItem;
import sam.vo.cgs.Ab01;
import sam.vo.cgs.Ab50;

/**
 * Report dialog built on TelaRelatorio. The inherited report-name field holds the title that the
 * print-mode radios rewrite. addParametro and getParametros carry the dates and that title into
 * the report request.
 */
public class SCE1008 extends TelaRelatorio {

    /**
     * Top group of the dialog. It holds the material/product choice, the item range, the ABC and
     * inventory flags, the item type list and the criteria panel.
     */
    private Panel pnlSelecaoItens;
    private PanelRadioMPS pnlMps;
    private Panel pnlItens;
    private Label lblInicial;
    /**
     * Start code of the item range, limited to 15 characters; controleAb50itemInicial binds it to
     * ab50codigo.
     */
    private TextFieldNavegacao nvgAb50codigoInicial;
    private Label lblFinal;
    /**
     * End code of the item range, bound to ab50codigo through controleAb50itemFinal.
     */
    private TextFieldNavegacao nvgAb50codigoFinal;
    /**
     * Bevelled label that controleAb50itemInicial fills with aa50na for the start code;
     * lblab50naFinal does the same for the end code.
     */
    private Label lblab50naInicial;
    private Label lblab50naFinal;
    /**
     * Lookup button configured with both navigation controls. At print time its
     * getWhereInicialFinal() supplies the item range filter.
     */
    private ButtonList btlAb50;
    private Panel pnlClasABC;
    private CheckBox chkConsiderarItensA;
    private CheckBox chkConsiderarItensB;
    private CheckBox chkConsiderarItensC;
    private Panel pnlItensInventariaveis;
    private CheckBox chkItensInventariaveis;
    private CheckBox chkItensNaoInventariaveis;
    private ScrollPane scrTipoItens;
    /**
     * Holds one entry per AB50TIPO record loaded in windowLoad. Its selected ids become the item
     * type filter, or null when nothing is selected.
     */
    private ListComponent lstTipoItens;
    private Panel pnlCriteriosSelecao;
    private PanelCriterio pnlCriterio;
    private Panel pnlLancamentos;
    private Panel pnlData;
    private Label label13;
    private TextFieldData txtDataInicial;
    private TextFieldData txtDataFinal;
    private ScrollPane scrTipoMovimCompras;
    /**
     * Movement types for entries; a settled change to its selection re-selects codes in
     * lstMovimCompras.
     */
    private ListComponent lstTipoMovimCompras;
    private ScrollPane scrMovimCompras;
    /**
     * Movement codes from ab59Dao; its selected ids go to getDadosRelatorio as the entry codes.
     */
    private ListComponent lstMovimCompras;
    private ScrollPane scrTipoMovimSaidas;
    /**
     * Offers the same movement types as lstTipoMovimCompras, but drives lstMovimSaidas.
     */
    private ListComponent lstTipoMovimSaidas;
    private ScrollPane scrMovimSaidas;
    /**
     * Movement codes for exits. It shares each ListItem instance with lstMovimCompras but keeps a
     * selection of its own.
     */
    private ListComponent lstMovimSaidas;
    private Panel pnlConfiguracaoListagem;
    private Panel pnlDescricaoItem;
    private RadioButton rdoNomeAbreviado;
    private RadioButton rdoDescricoes;
    private Panel pnlTotalizacao;
    private CheckBox chkGrau1;
    private CheckBox chkGrau2;
    private CheckBox chkGrau3;
    private CheckBox chkGrau4;
    private CheckBox chkGrau5;
    private Panel pnlValores;
    private RadioButton rdoQuantidades;
    private RadioButton rdoValores;
    private RadioButton rdoAmbos;
    /**
     * Both listing flags start checked and reach getDadosRelatorio as plain booleans right after
     * the print mode code.
     */
    private CheckBox chkItensSemMovimentacao;
    private CheckBox chkItensComSaldoZero;
    /**
     * Navigation controls for the two ends of the item range. Both are built in initComponents and
     * both are handed to btlAb50.
     */
    private ControleDeNavegacao controleAb50itemInicial;
    private ControleDeNavegacao controleAb50itemFinal;
    private Ab03DAO ab03Dao;
    /**
     * ab03Dao and ab59Dao are set in initComponents, but ab01Dao is set only in isTarefaValida, so
     * it stays null until that method runs.
     */
    private Ab01DAO ab01Dao;
    /**
     * Supplies both the full movement code list and the code ids to select for chosen movement
     * types.
     */
    private Ab59DAO ab59Dao;

    /**
     * super(parent) runs first, then initComponents builds the whole screen. A
     * ValidacaoCadastroException thrown there for a missing user parameter propagates out of this
     * constructor.
     */
    public SCE1008(Frame parent) {
        super(parent);
        setTitle("SCE1008 - Demontração Contábil");
        initComponents();
    }

//<editor-fold defaultstate="collapsed" desc=" initComponents ">
    protected void initComponents() {
        // All controls are created before any is placed, because the blocks below add them to
        // parents and refer to them from listeners in an order unrelated to creation.
        pnlSelecaoItens = new Panel();
        pnlMps = new PanelRadioMPS();
        pnlItens = new Panel();
        lblInicial = new Label();
        nvgAb50codigoInicial = new TextFieldNavegacao();
        lblFinal = new Label();
        nvgAb50codigoFinal = new TextFieldNavegacao();
        lblab50naInicial = new Label();
        lblab50naFinal = new Label();
        btlAb50 = new ButtonList();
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
        pnlLancamentos = new Panel();
        pnlData = new Panel();
        label13 = new Label();
        txtDataInicial = new TextFieldData();
        txtDataFinal = new TextFieldData();
        scrTipoMovimCompras = new ScrollPane();
        lstTipoMovimCompras = new ListComponent();
        scrMovimCompras = new ScrollPane();
        lstMovimCompras = new ListComponent();
        scrTipoMovimSaidas = new ScrollPane();
        lstTipoMovimSaidas = new ListComponent();
        scrMovimSaidas = new ScrollPane();
        lstMovimSaidas = new ListComponent();
        pnlConfiguracaoListagem = new Panel();
        pnlDescricaoItem = new Panel();
        rdoNomeAbreviado = new RadioButton();
        rdoDescricoes = new RadioButton();
        pnlTotalizacao = new Panel();
        chkGrau1 = new CheckBox();
        chkGrau2 = new CheckBox();
        chkGrau3 = new CheckBox();
        chkGrau4 = new CheckBox();
        chkGrau5 = new CheckBox();
        pnlValores = new Panel();
        rdoQuantidades = new RadioButton();
        rdoValores = new RadioButton();
        rdoAmbos = new RadioButton();
        chkItensSemMovimentacao = new CheckBox();
        chkItensComSaldoZero = new CheckBox();

        //======== this ========
        Container contentPane = getContentPane();
        // A null layout keeps every child exactly at the bounds set on it, so moving or resizing a
        // control means editing its setBounds numbers. The dialog's size comes from the
        // preferred-size block near the end plus pack().
        contentPane.setLayout(null);

        //======== pnlSelecaoItens ========
        {
            // Each titled panel below follows the same pattern: set the border, set a null layout,
            // add children with fixed bounds, compute the preferred size, then take its own bounds
            // inside the parent.
            pnlSelecaoItens.setBorder(new TitledBorder(null, "Seleção de Itens", TitledBorder.LEADING, TitledBorder.TOP));
            pnlSelecaoItens.setLayout(null);
            pnlSelecaoItens.add(pnlMps);
            // With a null layout a child keeps zero size until setBounds runs, so every add is
            // followed by a bounds call.
            pnlMps.setBounds(17, 16, 130, 23);

            //======== pnlItens ========
            {
                // A border with an empty title frames the item range without a caption.
                pnlItens.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP));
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
                lblab50naInicial.setBounds(181, 15, 247, 20);

                //---- lblab50naFinal ----
                lblab50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
                pnlItens.add(lblab50naFinal);
                lblab50naFinal.setBounds(181, 41, 247, 20);
                pnlItens.add(btlAb50);
                // The button sits right of both description labels and spans roughly both rows,
                // from y 21 to 52.
                btlAb50.setBounds(433, 21, 40, 31);

                { // compute preferred size
                    // The preferred size is the furthest right and bottom child edge. For
                    // pnlItens, btlAb50 ends at 433+40 = 473 and the lowest rows end at 41+20 = 61
                    // and 47+14 = 61. That gives 473 by 61 before insets.
                    Dimension preferredSize = new Dimension();
                    for(int i = 0; i < pnlItens.getComponentCount(); i++) {
                        Rectangle bounds = pnlItens.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    // Child x and y offsets already clear the left and top border, so only the
                    // right and bottom insets are added.
                    Insets insets = pnlItens.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    // Minimum and preferred size both become the computed box. The setBounds call
                    // after the add still decides what is shown inside a null-layout parent.
                    pnlItens.setMinimumSize(preferredSize);
                    pnlItens.setPreferredSize(preferredSize);
                }
            }
            pnlSelecaoItens.add(pnlItens);
            // pnlItens is 481 wide starting at x 9, so it ends at 490, just left of pnlClasABC at
            // 493.
            pnlItens.setBounds(9, 29, 481, 69);

            //======== pnlClasABC ========
            {
                pnlClasABC.setBorder(new TitledBorder(null, "Classificação ABC", TitledBorder.LEADING, TitledBorder.TOP));
                pnlClasABC.setLayout(null);

                //---- chkConsiderarItensA ----
                chkConsiderarItensA.setText("Considerar itens A");
                // All three ABC checks start selected. Each control that starts on in this screen
                // also gets setSelectDefault(true).
                chkConsiderarItensA.setSelected(true);
                chkConsiderarItensA.setSelectDefault(true);
                pnlClasABC.add(chkConsiderarItensA);
                // The size comes from the check box's own preferred size, so its text decides the
                // width. The three checks step down by 19 pixels, from y 16 to 35 to 54.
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

                { // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for(int i = 0; i < pnlClasABC.getComponentCount(); i++) {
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
            // pnlClasABC spans x 493 to 627 and pnlItensInventariaveis spans 628 to 865, side by
            // side on the right of the top band.
            pnlClasABC.setBounds(493, 22, 134, 78);

            //======== pnlItensInventariaveis ========
            {
                pnlItensInventariaveis.setBorder(new TitledBorder(null, "Itens Inventariáveis", TitledBorder.LEADING, TitledBorder.TOP));
                pnlItensInventariaveis.setLayout(null);

                //---- chkItensInventariaveis ----
                chkItensInventariaveis.setText("Considerar itens inventariáveis");
                // Both inventory flags start selected and are passed separately to
                // getDadosRelatorio.
                chkItensInventariaveis.setSelected(true);
                chkItensInventariaveis.setSelectDefault(true);
                pnlItensInventariaveis.add(chkItensInventariaveis);
                chkItensInventariaveis.setBounds(new Rectangle(new Point(13, 22), chkItensInventariaveis.getPreferredSize()));

                //---- chkItensNaoInventariaveis ----
                chkItensNaoInventariaveis.setText("Considerar itens não inventariáveis");
                chkItensNaoInventariaveis.setSelected(true);
                chkItensNaoInventariaveis.setSelectDefault(true);
                pnlItensInventariaveis.add(chkItensNaoInventariaveis);
                chkItensNaoInventariaveis.setBounds(new Rectangle(new Point(13, 49), chkItensNaoInventariaveis.getPreferredSize()));

                { // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for(int i = 0; i < pnlItensInventariaveis.getComponentCount(); i++) {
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
            pnlItensInventariaveis.setBounds(628, 22, 237, 78);

            //======== scrTipoItens ========
            {
                scrTipoItens.setBorder(new TitledBorder(null, "Tipos de Itens", TitledBorder.LEADING, TitledBorder.TOP));
                // The list lives inside a titled scroll pane; the scroll pane gets the bounds, not
                // the list.
                scrTipoItens.setViewportView(lstTipoItens);
            }
            pnlSelecaoItens.add(scrTipoItens);
            // The item type pane covers x 7 to 287, and the criteria group starts at x 379 on the
            // same row.
            scrTipoItens.setBounds(7, 99, 280, 180);

            //======== pnlCriteriosSelecao ========
            {
                pnlCriteriosSelecao.setBorder(new TitledBorder(null, "Critérios de Seleção", TitledBorder.LEADING, TitledBorder.TOP));
                pnlCriteriosSelecao.setLayout(null);
                pnlCriteriosSelecao.add(pnlCriterio);
                // pnlCriterio is filled later by configurarPainel with the result of
                // ab03Dao.findToItem().
                pnlCriterio.setBounds(9, 17, 468, 154);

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
            pnlSelecaoItens.add(pnlCriteriosSelecao);
            pnlCriteriosSelecao.setBounds(379, 99, 486, 180);

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < pnlSelecaoItens.getComponentCount(); i++) {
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
        // pnlSelecaoItens takes the top 285 pixels of the dialog. pnlLancamentos is placed next at
        // y 284.
        pnlSelecaoItens.setBounds(4, 0, 872, 285);

        //======== pnlLancamentos ========
        {
            pnlLancamentos.setBorder(new TitledBorder(null, "Seleção de Lançamentos", TitledBorder.LEADING, TitledBorder.TOP));
            pnlLancamentos.setLayout(null);

            //======== pnlData ========
            {
                pnlData.setBorder(new TitledBorder(null, "Período", TitledBorder.LEADING, TitledBorder.TOP));
                pnlData.setLayout(null);

                //---- label13 ----
                label13.setText("a");
                pnlData.add(label13);
                // The "a" label sits between the two date fields. Its width is fixed at 10 and its
                // height is taken from its preferred size.
                label13.setBounds(116, 21, 10, label13.getPreferredSize().height);
                pnlData.add(txtDataInicial);
                // Date field heights follow their preferred size, while their widths are fixed at
                // 101.
                txtDataInicial.setBounds(8, 18, 101, txtDataInicial.getPreferredSize().height);
                pnlData.add(txtDataFinal);
                txtDataFinal.setBounds(128, 18, 101, txtDataFinal.getPreferredSize().height);

                { // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for(int i = 0; i < pnlData.getComponentCount(); i++) {
                        Rectangle bounds = pnlData.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = pnlData.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    pnlData.setMinimumSize(preferredSize);
                    pnlData.setPreferredSize(preferredSize);
                }
            }
            pnlLancamentos.add(pnlData);
            pnlData.setBounds(6, 15, 238, 45);

            //======== scrTipoMovimCompras ========
            {
                scrTipoMovimCompras.setBorder(new TitledBorder(null, "Tipos de Mov. para Entradas", TitledBorder.LEADING, TitledBorder.TOP));

                //---- lstTipoMovimCompras ----
                lstTipoMovimCompras.addListSelectionListener(new ListSelectionListener() {
                    public void valueChanged(ListSelectionEvent e) {
                        lstTipoMovimComprasValueChanged(e);
                    }
                });
                scrTipoMovimCompras.setViewportView(lstTipoMovimCompras);
            }
            pnlLancamentos.add(scrTipoMovimCompras);
            // The four list panes are each 214 wide and start at x 6, 221, 436 and 651, filling
            // pnlLancamentos from left to right.
            scrTipoMovimCompras.setBounds(6, 59, 214, 151);

            //======== scrMovimCompras ========
            {
                scrMovimCompras.setBorder(new TitledBorder(null, "Movimentação para Entradas", TitledBorder.LEADING, TitledBorder.TOP));
                scrMovimCompras.setViewportView(lstMovimCompras);
            }
            pnlLancamentos.add(scrMovimCompras);
            scrMovimCompras.setBounds(221, 59, 214, 151);

            //======== scrTipoMovimSaidas ========
            {
                scrTipoMovimSaidas.setBorder(new TitledBorder(null, "Tipos de Mov. para Saídas", TitledBorder.LEADING, TitledBorder.TOP));

                //---- lstTipoMovimSaidas ----
                lstTipoMovimSaidas.addListSelectionListener(new ListSelectionListener() {
                    public void valueChanged(ListSelectionEvent e) {
                        lstTipoMovimSaidasValueChanged(e);
                    }
                });
                scrTipoMovimSaidas.setViewportView(lstTipoMovimSaidas);
            }
            pnlLancamentos.add(scrTipoMovimSaidas);
            scrTipoMovimSaidas.setBounds(436, 59, 214, 151);

            //======== scrMovimSaidas ========
            {
                scrMovimSaidas.setBorder(new TitledBorder(null, "Movimentação para Saídas", TitledBorder.LEADING, TitledBorder.TOP));
                scrMovimSaidas.setViewportView(lstMovimSaidas);
            }
            pnlLancamentos.add(scrMovimSaidas);
            scrMovimSaidas.setBounds(651, 59, 214, 151);

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < pnlLancamentos.getComponentCount(); i++) {
                    Rectangle bounds = pnlLancamentos.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlLancamentos.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlLancamentos.setMinimumSize(preferredSize);
                pnlLancamentos.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlLancamentos);
        // pnlLancamentos spans y 284 to 499, where pnlConfiguracaoListagem begins.
        pnlLancamentos.setBounds(4, 284, 872, 215);

        //======== pnlConfiguracaoListagem ========
        {
            pnlConfiguracaoListagem.setBorder(new TitledBorder(null, "Configuração da Listagem", TitledBorder.LEADING, TitledBorder.TOP));
            pnlConfiguracaoListagem.setLayout(null);

            //======== pnlDescricaoItem ========
            {
                pnlDescricaoItem.setBorder(new TitledBorder(null, "Descrição do Item", TitledBorder.LEADING, TitledBorder.TOP));
                pnlDescricaoItem.setLayout(null);

                //---- rdoNomeAbreviado ----
                rdoNomeAbreviado.setText("Nome Abreviado");
                // The abbreviated name is the default description. Only
                // rdoNomeAbreviado.isSelected() is sent, so Descrição is its false case.
                rdoNomeAbreviado.setSelected(true);
                rdoNomeAbreviado.setSelectDefault(true);
                pnlDescricaoItem.add(rdoNomeAbreviado);
                rdoNomeAbreviado.setBounds(new Rectangle(new Point(9, 17), rdoNomeAbreviado.getPreferredSize()));

                //---- rdoDescricoes ----
                rdoDescricoes.setText("Descrição");
                pnlDescricaoItem.add(rdoDescricoes);
                rdoDescricoes.setBounds(new Rectangle(new Point(116, 17), rdoDescricoes.getPreferredSize()));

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
            pnlConfiguracaoListagem.add(pnlDescricaoItem);
            pnlDescricaoItem.setBounds(7, 18, 189, 44);

            //======== pnlTotalizacao ========
            {
                pnlTotalizacao.setBorder(new TitledBorder(null, "Totalização", TitledBorder.LEADING, TitledBorder.TOP));
                pnlTotalizacao.setLayout(null);

                //---- chkGrau1 ----
                chkGrau1.setText("Grau 1");
                // All five grau totals start selected and reach getDadosRelatorio as five separate
                // flags, in grau order.
                chkGrau1.setSelectDefault(true);
                chkGrau1.setSelected(true);
                pnlTotalizacao.add(chkGrau1);
                chkGrau1.setBounds(new Rectangle(new Point(11, 17), chkGrau1.getPreferredSize()));

                //---- chkGrau2 ----
                chkGrau2.setText("Grau 2");
                chkGrau2.setSelectDefault(true);
                chkGrau2.setSelected(true);
                pnlTotalizacao.add(chkGrau2);
                chkGrau2.setBounds(70, 17, 52, 18);

                //---- chkGrau3 ----
                chkGrau3.setText("Grau 3");
                chkGrau3.setSelectDefault(true);
                chkGrau3.setSelected(true);
                pnlTotalizacao.add(chkGrau3);
                chkGrau3.setBounds(131, 17, 51, 18);

                //---- chkGrau4 ----
                chkGrau4.setText("Grau 4");
                chkGrau4.setSelectDefault(true);
                chkGrau4.setSelected(true);
                pnlTotalizacao.add(chkGrau4);
                chkGrau4.setBounds(191, 17, 54, 18);

                //---- chkGrau5 ----
                chkGrau5.setText("Grau 5");
                chkGrau5.setSelectDefault(true);
                chkGrau5.setSelected(true);
                pnlTotalizacao.add(chkGrau5);
                chkGrau5.setBounds(254, 17, 55, 18);

                { // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for(int i = 0; i < pnlTotalizacao.getComponentCount(); i++) {
                        Rectangle bounds = pnlTotalizacao.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = pnlTotalizacao.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    pnlTotalizacao.setMinimumSize(preferredSize);
                    pnlTotalizacao.setPreferredSize(preferredSize);
                }
            }
            pnlConfiguracaoListagem.add(pnlTotalizacao);
            pnlTotalizacao.setBounds(198, 18, 317, 44);

            //======== pnlValores ========
            {
                pnlValores.setBorder(new TitledBorder(null, "Imprimir", TitledBorder.LEADING, TitledBorder.TOP));
                pnlValores.setLayout(null);

                //---- rdoQuantidades ----
                rdoQuantidades.setText("Quantidades");
                // Each print-mode radio has its own listener that rewrites the report name. None
                // checks e.getStateChange(), so each runs on deselection as well as selection.
                rdoQuantidades.addItemListener(new ItemListener() {
                    public void itemStateChanged(ItemEvent e) {
                        rdoQuantidadesItemStateChanged(e);
                    }
                });
                pnlValores.add(rdoQuantidades);
                rdoQuantidades.setBounds(19, 15, 79, 18);

                //---- rdoValores ----
                rdoValores.setText("Valores");
                rdoValores.setSelectDefault(true);
                // Valores is the default mode, matching the report name set near the end of
                // initComponents.
                rdoValores.setSelected(true);
                rdoValores.addItemListener(new ItemListener() {
                    public void itemStateChanged(ItemEvent e) {
                        rdoValoresItemStateChanged(e);
                    }
                });
                pnlValores.add(rdoValores);
                rdoValores.setBounds(140, 15, 53, 18);

                //---- rdoAmbos ----
                rdoAmbos.setText("Ambos");
                rdoAmbos.addItemListener(new ItemListener() {
                    public void itemStateChanged(ItemEvent e) {
                        rdoAmbosItemStateChanged(e);
                    }
                });
                pnlValores.add(rdoAmbos);
                rdoAmbos.setBounds(new Rectangle(new Point(235, 15), rdoAmbos.getPreferredSize()));

                { // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for(int i = 0; i < pnlValores.getComponentCount(); i++) {
                        Rectangle bounds = pnlValores.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = pnlValores.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    pnlValores.setMinimumSize(preferredSize);
                    pnlValores.setPreferredSize(preferredSize);
                }
            }
            pnlConfiguracaoListagem.add(pnlValores);
            // The print-mode group sits in the top right of the listing panel, with the two
            // listing flags placed beneath it at y 46.
            pnlValores.setBounds(518, 9, 349, 38);

            //---- chkItensSemMovimentacao ----
            chkItensSemMovimentacao.setText("Listar itens sem movimentação");
            chkItensSemMovimentacao.setSelected(true);
            chkItensSemMovimentacao.setSelectDefault(true);
            pnlConfiguracaoListagem.add(chkItensSemMovimentacao);
            chkItensSemMovimentacao.setBounds(520, 46, 182, 20);

            //---- chkItensComSaldoZero ----
            chkItensComSaldoZero.setText("Listar itens com saldo zero");
            chkItensComSaldoZero.setSelected(true);
            chkItensComSaldoZero.setSelectDefault(true);
            pnlConfiguracaoListagem.add(chkItensComSaldoZero);
            chkItensComSaldoZero.setBounds(707, 46, 157, 20);

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < pnlConfiguracaoListagem.getComponentCount(); i++) {
                    Rectangle bounds = pnlConfiguracaoListagem.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlConfiguracaoListagem.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlConfiguracaoListagem.setMinimumSize(preferredSize);
                pnlConfiguracaoListagem.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlConfiguracaoListagem);
        // The listing panel is the lowest block, ending at y 570.
        pnlConfiguracaoListagem.setBounds(4, 499, 872, 71);

        { // compute preferred size
            // The same edge-maximum rule applies to the whole window. Every top-level panel ends
            // at x 4+872 = 876, and pnlConfiguracaoListagem ends lowest at 499+71 = 570. So the
            // content is 876 by 570 plus the right and bottom insets.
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
        // pack() sizes the dialog from the content pane's preferred size computed just above, so
        // it must come after that block.
        pack();
        // Centres the dialog over its owner, using the size pack() just fixed.
        setLocationRelativeTo(getOwner());

        // Other initialization
        ButtonGroup bgNomes = new ButtonGroup();
        bgNomes.add(rdoNomeAbreviado);
        bgNomes.add(rdoDescricoes);
        ButtonGroup bgQuantidades = new ButtonGroup();
        bgQuantidades.add(rdoQuantidades);
        bgQuantidades.add(rdoValores);
        bgQuantidades.add(rdoAmbos);

        // Only ab03Dao and ab59Dao are obtained here; ab01Dao is assigned in isTarefaValida.
        ab03Dao = RootDAO.factory.getAb03DAO();
        ab59Dao = RootDAO.factory.getAb59DAO();

        // removerRadio is called with SERVICO before pnlMps.getControladores() is handed to the
        // navigation controls below.
        pnlMps.removerRadio(ComponenteMultitec.TipoEntidade.SERVICO);

        // Both navigation controls query Ab50 joined to Aa50 on ab50item = aa50id, with the where
        // clause RootDAO.getWherePadrao builds for this client. The same string is built again for
        // the end control.
        controleAb50itemInicial = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id "+RootDAO.getWherePadrao("AND", Ab50.class , getIdClientServer()));
        // Receives the pnlMps controllers, the same ones given to controleAb50itemFinal.
        controleAb50itemInicial.adicionaControladorDeRegistro(pnlMps.getControladores());
        // The code field maps to column ab50codigo and the description label maps to aa50na.
        controleAb50itemInicial.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
        controleAb50itemInicial.adicionaComponente(lblab50naInicial, "aa50na");

        controleAb50itemFinal = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id "+RootDAO.getWherePadrao("AND", Ab50.class , getIdClientServer()));
        controleAb50itemFinal.adicionaControladorDeRegistro(pnlMps.getControladores());
        controleAb50itemFinal.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
        controleAb50itemFinal.adicionaComponente(lblab50naFinal, "aa50na");
        // btlAb50 receives this dialog, the "Itens" caption, the code and description columns in
        // "field;caption" form, and the start and end controls in that order.
        btlAb50.configurarButtonList(this, "Itens", new String[]{"ab50codigo;Código", "aa50na;Descrição"}, controleAb50itemInicial, controleAb50itemFinal);

        // Clicking Material or Produto calls ControleDeNavegacao.inicialFinal on both controls.
        // These listeners are added before the doClick calls below, so those clicks reach them.
        pnlMps.getRdoMaterial().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
            }
        });
        pnlMps.getRdoProduto().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
            }
        });

        // Both period dates default to the current date.
        txtDataInicial.setValor(new Date());
        txtDataFinal.setValor(new Date());

        // The criteria panel is configured from the records returned by ab03Dao.findToItem().
        pnlCriterio.configurarPainel(ab03Dao.findToItem(), true);

        // Both user parameters are required. A null from getParametroDecimal throws
        // ValidacaoCadastroException before either value is used.
        Decimal acessoMat = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOMAT");
        if (acessoMat == null)
            throw new ValidacaoCadastroException("Parâmetro de Usuário ACESSOMAT não encontrado.");
        Decimal acessoProd = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOPROD");
        if (acessoProd == null)
            throw new ValidacaoCadastroException("Parâmetro de Usuário ACESSOPROD não encontrado.");
        // Material wins when both parameters equal 1. For example, ACESSOMAT 0 and ACESSOPROD 1
        // clicks Produto and gives it initial focus. If neither equals 1, nothing is clicked and
        // no initial focus is set here.
        if (acessoMat.intValue() == 1) {
            pnlMps.getRdoMaterial().doClick();
            super.setComponenteFocoInicial(pnlMps.getRdoMaterial());
        }
        else if (acessoProd.intValue() == 1) {
            pnlMps.getRdoProduto().doClick();
            super.setComponenteFocoInicial(pnlMps.getRdoProduto());
        }

        // The initial title matches the default Valores radio; the print-mode listeners replace it
        // later.
        super.getTxtNomeRelatorio().setText("Demonstração Contábil - Valores");
        
        // Tab order runs from the material/product radios down to the listing flags. The criteria
        // panel's inner controls are reached through its getters.
        super.setFocusOrder(pnlMps.getRdoMaterial(), pnlMps.getRdoProduto(), nvgAb50codigoInicial, nvgAb50codigoFinal, btlAb50,
                chkConsiderarItensA, chkConsiderarItensB, chkConsiderarItensC, chkItensInventariaveis, chkItensNaoInventariaveis, lstTipoItens,
                pnlCriterio.getCmbCriterio(), pnlCriterio.getCmbValor(), pnlCriterio.getBtnAdd(), pnlCriterio.getRdoConjuncao(), pnlCriterio.getRdoDisjuncao(), pnlCriterio.getSprParametros(),
                txtDataInicial, txtDataFinal, lstTipoMovimCompras, lstMovimCompras, lstTipoMovimSaidas, lstMovimSaidas,
                rdoNomeAbreviado, rdoDescricoes, chkGrau1, chkGrau2, chkGrau3, chkGrau4, chkGrau5,
                rdoQuantidades, rdoValores, chkItensSemMovimentacao, chkItensComSaldoZero);
    }
//</editor-fold> // END initComponents

    @Override
    protected boolean isTarefaValida() {
        // ab01Dao is assigned here, and windowLoad reads it afterwards.
        try {
            ab01Dao = RootDAO.factory.getAb01DAO();
            // The task is allowed only when findOneDateByCcp finds no DATAATULCTOS date for SCE. A
            // stored date shows a message and returns false.
            if (ab01Dao.findOneDateByCcp("DATAATULCTOS", "SCE") == null)
                return true;
            Mensagem.exibirMensagem("Necessário efetuar a atualização dos saldos de estoque.");
            return false;
        }
        catch (Exception e) {
            // Any exception, including one from the DAO factory, is shown through TelaErro and
            // also blocks the task.
            TelaErro.trataErro(e, "Erro ao efetuar validações da tarefa.");
            return false;
        }
    }

    /**
     * windowLoad fills four lists from ab01Dao and ab59Dao and selects every entry. It then clicks
     * the first enabled material or product radio.
     */
    @Override
    protected void windowLoad() {
        // Carregar nomes dos tipos de itens (AB01-AB50TIPO)
        List<Ab01> listTipoItens = ab01Dao.findBetweenCcp("AB50TIPO00", "AB50TIPO99", "AB50");
        // A null or empty result leaves the item type list empty, with nothing selected.
        if (listTipoItens != null && listTipoItens.size() > 0) {
            int pos = 0;
            int selected[] = new int[listTipoItens.size()];
            for (Ab01 tipoItem : listTipoItens) {
                // The id and label use the two characters after AB50TIPO. For example, ab01ccp
                // AB50TIPO07 gives id 7 and a label starting "07 - ". A non-numeric suffix makes
                // Integer.parseInt throw and stops the load.
                ListItem itemCarregado = new ListItem(Integer.parseInt(tipoItem.getAb01ccp().substring(8, 10)), tipoItem.getAb01ccp().substring(8,10) + " - " + tipoItem.getAb01conteudo());
                lstTipoItens.addItem(itemCarregado);
                // The array index on the left is read before pos++ increments, so selected[i] = i.
                // For three types the array becomes {0, 1, 2}.
                selected[pos] = pos++;
            }
            // Every item type starts selected.
            lstTipoItens.setSelectedIndices(selected);
        }

        // Carregar nomes dos tipos de movimentação (AB01-TIPOMOVIM?)
        List<Ab01> listTipoMovim = ab01Dao.findBetweenCcp("TIPOMOVIM0", "TIPOMOVIM9", "SCE");
        if (listTipoMovim != null && listTipoMovim.size() > 0) {
            int pos = 0;
            int selected[] = new int[listTipoMovim.size()];
            for (Ab01 tipoMovim : listTipoMovim) {
                // One digit follows TIPOMOVIM: ab01ccp TIPOMOVIM3 gives id 3 and a label starting
                // "3 - ".
                ListItem itemCarregado = new ListItem(Integer.parseInt(tipoMovim.getAb01ccp().substring(9, 10)), tipoMovim.getAb01ccp().substring(9,10) + " - " + tipoMovim.getAb01conteudo());
                lstTipoMovimCompras.addItem(itemCarregado);
                // The same ListItem goes into both type lists, so entries and exits offer
                // identical choices.
                lstTipoMovimSaidas.addItem(itemCarregado);
                selected[pos] = pos++;
            }
            // All movement types start selected in both lists.
            lstTipoMovimCompras.setSelectedIndices(selected);
            lstTipoMovimSaidas.setSelectedIndices(selected);
        }

        // Carregar nomes dos códigos de movimentação da tabela AB59
        ListResultSet listAb59 = ab59Dao.findAllCodigoAndDescricao();
        if (listAb59 != null && listAb59.size() > 0) {
            int selected[] = new int[listAb59.size()];
            for (int a59=0; a59<listAb59.size(); a59++) {
                // Each entry uses ab59id as its id and "codigo - descr" as its label. These ids
                // are what setSelectedIds and getSelectedIds work with later.
                ListItem itemCarregado = new ListItem(listAb59.getLong(a59, "ab59id"), listAb59.getString(a59, "ab59codigo")+" - "+listAb59.getString(a59, "ab59descr"));
                lstMovimCompras.addItem(itemCarregado);
                lstMovimSaidas.addItem(itemCarregado);
                // The plain loop index selects every code: {0, 1, ..., size-1}.
                selected[a59] = a59;
            }
            lstMovimCompras.setSelectedIndices(selected);
            lstMovimSaidas.setSelectedIndices(selected);
        }

        // Material is preferred when enabled, otherwise Produto; with both disabled nothing is
        // clicked. Each click runs inicialFinal on both navigation controls.
        if (pnlMps.getRdoMaterial().isEnabled())
            pnlMps.getRdoMaterial().doClick();
        else if (pnlMps.getRdoProduto().isEnabled())
            pnlMps.getRdoProduto().doClick();
    }

    /**
     * Sets the title for the Quantidades mode. Any failure is shown through TelaErro instead of
     * leaving the listener.
     */
    private void rdoQuantidadesItemStateChanged(ItemEvent e) {
        try {
            super.getTxtNomeRelatorio().setText("Demonstração Contábil - Quantidades");
        }
        catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao escolher quantidades.");
        }
    }

    /**
     * Sets the title for the Valores mode. It also runs when Valores is deselected, so the title
     * left showing comes from whichever event arrives last.
     */
    private void rdoValoresItemStateChanged(ItemEvent e) {
        try {
            super.getTxtNomeRelatorio().setText("Demonstração Contábil - Valores");
        }
        catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao escolher valores.");
        }
    }

    /**
     * Sets the title for the Ambos mode, with the same error handling as the other two radios.
     */
    private void rdoAmbosItemStateChanged(ItemEvent e) {
        try {
            super.getTxtNomeRelatorio().setText("Demonstração Contábil - Quantidade e Valores");
        }
        catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao escolher quantidades e valores (ambos).");
        }
    }

    /**
     * Maps the chosen entry movement types to movement code ids and selects those codes in
     * lstMovimCompras.
     */
    private void lstTipoMovimComprasValueChanged(ListSelectionEvent e) {
        try {
            // Events are skipped while the selection is still adjusting, so a drag selection
            // queries ab59Dao only once, when it settles.
            if (!e.getValueIsAdjusting()) {
                Set<ListItem> itensSelecionados = (Set)lstTipoMovimCompras.getSelectedItens();
                List<Integer> listTipoSelected = new ArrayList<Integer>();
                // The cast to Integer relies on windowLoad having built these ids with
                // Integer.parseInt.
                for (ListItem item : itensSelecionados)
                    listTipoSelected.add((Integer)item.getItemId());
                // An empty type selection is sent as null rather than as an empty list.
                List<Long> lstAb59ids = ab59Dao.findIdsByTiposMovim(listTipoSelected != null && listTipoSelected.size() > 0 ? listTipoSelected : null);
                // The returned ids replace the selection. A null or empty result clears it, so
                // types matching no code leave lstMovimCompras with nothing selected.
                if (lstAb59ids != null && lstAb59ids.size() > 0)
                    lstMovimCompras.setSelectedIds(lstAb59ids);
                else
                    lstMovimCompras.clearSelection();
            }
        }
        catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao montar escolhas de códigos de movimentação.");
        }
    }

    /**
     * The same mapping for exits, applied to lstMovimSaidas with the same null and empty handling.
     */
    private void lstTipoMovimSaidasValueChanged(ListSelectionEvent e) {
        try {
            if (!e.getValueIsAdjusting()) {
                Set<ListItem> itensSelecionados = (Set)lstTipoMovimSaidas.getSelectedItens();
                List<Integer> listTipoSelected = new ArrayList<Integer>();
                for (ListItem item : itensSelecionados)
                    listTipoSelected.add((Integer)item.getItemId());
                // As in the entry handler, no selected type is passed as null.
                List<Long> lstAb59ids = ab59Dao.findIdsByTiposMovim(listTipoSelected != null && listTipoSelected.size() > 0 ? listTipoSelected : null);
                if (lstAb59ids != null && lstAb59ids.size() > 0)
                    lstMovimSaidas.setSelectedIds(lstAb59ids);
                else
                    lstMovimSaidas.clearSelection();
            }
        }
        catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao montar escolhas de códigos de movimentação.");
        }
    }

    /**
     * Stores the dates and title as report parameters on the calling thread, then builds the
     * report data inside a MultitecSwingThread.
     */
    @Override
    protected void executaImprimir() throws Exception {
        super.addParametro("DATAINICIAL", txtDataInicial.getValorDate());
        super.addParametro("DATAFINAL", txtDataFinal.getValorDate());
        // The title comes from the report-name field that the print-mode radios set.
        super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getText());
        // The message is shown while the work runs; iniciaExecucao() at the end starts the work.
        new MultitecSwingThread("Aguarde... Imprimindo Demonstração Contábil", true) {
            @Override
            public boolean execucao() throws Exception, ThreadCanceladaException {
                SCE1008BO sce1008bo = ProcessoMultitec.factory.getSCE1008BO();
                // Hands this thread's control object to sce1008bo before any data is requested.
                sce1008bo.setControleThread(getControleThread());

                // Item types are collected the same way as in the movement handlers.
                Set<ListItem> itensSelecionados = (Set)lstTipoItens.getSelectedItens();
                List<Integer> listTipoSelected = new ArrayList<Integer>();
                for (ListItem item : itensSelecionados)
                    listTipoSelected.add((Integer)item.getItemId());
                // No selected item type is sent as null. The call below sends print mode 0 for
                // Quantidades, 1 for Valores and 2 for Ambos; with Ambos selected both tests fail,
                // so 2 is sent. The result is stored in print.
                if (listTipoSelected == null || listTipoSelected.size() == 0)
                    listTipoSelected = null;

                // Imprimir: 0 = quantidades, 1 = valores, 2 = ambos
                print = sce1008bo.getDadosRelatorio(pnlMps.getSelectedMPS(), btlAb50.getWhereInicialFinal(),
                                                    chkConsiderarItensA.isSelected(), chkConsiderarItensB.isSelected(), chkConsiderarItensC.isSelected(),
                                                    chkItensInventariaveis.isSelected(), chkItensNaoInventariaveis.isSelected(),
                                                    listTipoSelected, pnlCriterio.getSqlWhereItem("AND"),
                                                    txtDataInicial.getValorDate(), txtDataFinal.getValorDate(), lstMovimCompras.getSelectedIds(), lstMovimSaidas.getSelectedIds(),
                                                    rdoNomeAbreviado.isSelected(), chkGrau1.isSelected(), chkGrau2.isSelected(), chkGrau3.isSelected(), chkGrau4.isSelected(), chkGrau5.isSelected(),
                                                    rdoQuantidades.isSelected() ? 0 : rdoValores.isSelected() ? 1 : 2,
                                                    chkItensSemMovimentacao.isSelected(), chkItensComSaldoZero.isSelected(),
                                                    getParametros());
                // Reached only once getDadosRelatorio has returned; an exception from it leaves
                // execucao before this line.
                return true;
            }
        }.iniciaExecucao();
    }

    /**
     * The getters below return the same control and DAO instances this dialog holds.
     */
    public ButtonList getBtlAb50() {
        return btlAb50;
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

    public CheckBox getChkGrau1() {
        return chkGrau1;
    }

    public CheckBox getChkGrau2() {
        return chkGrau2;
    }

    public CheckBox getChkGrau3() {
        return chkGrau3;
    }

    public CheckBox getChkGrau4() {
        return chkGrau4;
    }

    public CheckBox getChkGrau5() {
        return chkGrau5;
    }

    public CheckBox getChkItensInventariaveis() {
        return chkItensInventariaveis;
    }

    public CheckBox getChkItensNaoInventariaveis() {
        return chkItensNaoInventariaveis;
    }

    /**
     * Returns the "a" label placed between the two date fields.
     */
    public Label getLabel13() {
        return label13;
    }

    public Label getLblab50naFinal() {
        return lblab50naFinal;
    }

    public Label getLblab50naInicial() {
        return lblab50naInicial;
    }

    public Label getLblFinal() {
        return lblFinal;
    }

    public Label getLblInicial() {
        return lblInicial;
    }

    public ListComponent getLstMovimCompras() {
        return lstMovimCompras;
    }

    public ListComponent getLstMovimSaidas() {
        return lstMovimSaidas;
    }

    public ListComponent getLstTipoItens() {
        return lstTipoItens;
    }

    public ListComponent getLstTipoMovimCompras() {
        return lstTipoMovimCompras;
    }

    public ListComponent getLstTipoMovimSaidas() {
        return lstTipoMovimSaidas;
    }

    public TextFieldNavegacao getNvgAb50codigoFinal() {
        return nvgAb50codigoFinal;
    }

    public TextFieldNavegacao getNvgAb50codigoInicial() {
        return nvgAb50codigoInicial;
    }

    public Panel getPnlClasABC() {
        return pnlClasABC;
    }

    public Panel getPnlConfiguracaoListagem() {
        return pnlConfiguracaoListagem;
    }

    public PanelCriterio getPnlCriterio() {
        return pnlCriterio;
    }

    public Panel getPnlCriteriosSelecao() {
        return pnlCriteriosSelecao;
    }

    public Panel getPnlData() {
        return pnlData;
    }

    public Panel getPnlDescricaoItem() {
        return pnlDescricaoItem;
    }

    public Panel getPnlItens() {
        return pnlItens;
    }

    public Panel getPnlItensInventariaveis() {
        return pnlItensInventariaveis;
    }

    public Panel getPnlLancamentos() {
        return pnlLancamentos;
    }

    public PanelRadioMPS getPnlMps() {
        return pnlMps;
    }

    public Panel getPnlSelecaoItens() {
        return pnlSelecaoItens;
    }

    public Panel getPnlTotalizacao() {
        return pnlTotalizacao;
    }

    public Panel getPnlValores() {
        return pnlValores;
    }

    public RadioButton getRdoDescricoes() {
        return rdoDescricoes;
    }

    public RadioButton getRdoNomeAbreviado() {
        return rdoNomeAbreviado;
    }

    public RadioButton getRdoQuantidades() {
        return rdoQuantidades;
    }

    public RadioButton getRdoValores() {
        return rdoValores;
    }

    public ScrollPane getScrMovimCompras() {
        return scrMovimCompras;
    }

    public ScrollPane getScrMovimSaidas() {
        return scrMovimSaidas;
    }

    public ScrollPane getScrTipoItens() {
        return scrTipoItens;
    }

    public ScrollPane getScrTipoMovimCompras() {
        return scrTipoMovimCompras;
    }

    public ScrollPane getScrTipoMovimSaidas() {
        return scrTipoMovimSaidas;
    }

    public TextFieldData getTxtDataFinal() {
        return txtDataFinal;
    }

    public TextFieldData getTxtDataInicial() {
        return txtDataInicial;
    }

    public RadioButton getRdoAmbos() {
        return rdoAmbos;
    }

    public CheckBox getChkItensSemMovimentacao() {
        return chkItensSemMovimentacao;
    }

    public CheckBox getChkItensComSaldoZero() {
        return chkItensComSaldoZero;
    }

    /**
     * The same instance that btlAb50 was configured with as its start control.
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
     * Null until isTarefaValida has run.
     */
    public Ab01DAO getAb01Dao() {
        return ab01Dao;
    }

    /**
     * Set in initComponents along with ab03Dao.
     */
    public Ab59DAO getAb59Dao() {
        return ab59Dao;
    }

}
