/*
 * Builds the report screen that gathers stock filters and sends them to SCE1003BO to produce the
 * report named "Razão do Estoque". The constructor calls initComponents, which places every panel
 * at fixed pixel positions. It then wires navigation controls for items (Ab50 joined to Aa50),
 * locations (Ab19 limited to group 10) and statuses (Ab54), and uses the ACESSOMAT and ACESSOPROD
 * user parameters to choose the starting material or product radio. isTarefaValida can block the
 * task before it opens, and windowLoad fills the item-type list from Ab01 entries. executaImprimir
 * reads every filter and runs getDadosRelatorio on a MultitecSwingThread. ab01Dao is assigned only
 * in isTarefaValida, so windowLoad depends on that check having run first.
 */
package sam.cliente.swing.tarefas.sce;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sce.SCE1003BO;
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
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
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
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab54;

/**
 * Report window built on TelaRelatorio. It overrides the inherited isTarefaValida, windowLoad and
 * executaImprimir hooks, and it relies on inherited state: the report-name text field, the
 * parameter map filled by addParametro and read by getParametros, the initial-focus component and
 * the focus order. Every component field below is created and positioned in initComponents. The
 * fields stay null until the constructor has run.
 */
@SuppressWarnings("serial")
public class SCE1003 extends TelaRelatorio
{
    /**
     * Each component field here is assigned exactly once, in initComponents, and is read later by
     * windowLoad, executaImprimir or the getters. A field that is moved or renamed must stay in
     * step with the focus-order list at the end of initComponents.
     */
    private sam.cliente.swing.kernel.componentes.Panel pnlSelecaoItens;
    private sam.cliente.swing.kernel.componentes.compostos.PanelRadioMPS pnlMps;
    private sam.cliente.swing.kernel.componentes.Panel pnlItens;
    private sam.cliente.swing.kernel.componentes.Label lblInicial;
    private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb50codigoInicial;
    private sam.cliente.swing.kernel.componentes.Label lblFinal;
    private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb50codigoFinal;
    private sam.cliente.swing.kernel.componentes.Label lblab50naInicial;
    private sam.cliente.swing.kernel.componentes.Label lblab50naFinal;
    /**
     * Button list tied to the two Ab50 navigation controls. executaImprimir gets the item range as
     * a where clause from its getWhereInicialFinal.
     */
    private sam.cliente.swing.kernel.componentes.compostos.ButtonList btlAb50;
    private sam.cliente.swing.kernel.componentes.Panel pnlClasABC;
    private sam.cliente.swing.kernel.componentes.CheckBox chkConsiderarItensA;
    private sam.cliente.swing.kernel.componentes.CheckBox chkConsiderarItensB;
    private sam.cliente.swing.kernel.componentes.CheckBox chkConsiderarItensC;
    private sam.cliente.swing.kernel.componentes.Panel pnlItensInventariaveis;
    private sam.cliente.swing.kernel.componentes.CheckBox chkItensInventariaveis;
    private sam.cliente.swing.kernel.componentes.CheckBox chkItensNaoInventariaveis;
    private sam.cliente.swing.kernel.componentes.ScrollPane scrTipoItens;
    /**
     * Holds one ListItem for each item type that windowLoad reads from Ab01. Every ListItem id is
     * an Integer, and the cast in executaImprimir depends on that.
     */
    private sam.cliente.swing.kernel.componentes.ListComponent lstTipoItens;
    private sam.cliente.swing.kernel.componentes.Panel pnlCriteriosSelecao;
    private sam.cliente.swing.kernel.componentes.compostos.PanelCriterio pnlCriterio;
    private sam.cliente.swing.kernel.componentes.Panel pnlSelecaoSaldos;
    private sam.cliente.swing.kernel.componentes.Panel pnlLocal;
    private sam.cliente.swing.kernel.componentes.Label labelBc02localSaida;
    private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgLocalInicial;
    private sam.cliente.swing.kernel.componentes.Label labelBc02localSaida2;
    private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgLocalFinal;
    private sam.cliente.swing.kernel.componentes.compostos.ButtonList btlAb19;
    private sam.cliente.swing.kernel.componentes.Panel pnlLote;
    private sam.cliente.swing.kernel.componentes.Label labelBc02localSaida3;
    private sam.cliente.swing.kernel.componentes.Label labelBc02localSaida4;
    /**
     * Free-text lot range. Its values are passed to the business object as plain strings through
     * getValorString, with no check on their order.
     */
    private sam.cliente.swing.kernel.componentes.text.TextFieldString txtLoteInicial;
    private sam.cliente.swing.kernel.componentes.text.TextFieldString txtLoteFinal;
    private sam.cliente.swing.kernel.componentes.Panel pnlSerie;
    private sam.cliente.swing.kernel.componentes.Label labelBc02localSaida5;
    private sam.cliente.swing.kernel.componentes.Label labelBc02localSaida6;
    private sam.cliente.swing.kernel.componentes.text.TextFieldString txtSerieInicial;
    private sam.cliente.swing.kernel.componentes.text.TextFieldString txtSerieFinal;
    private sam.cliente.swing.kernel.componentes.Panel pnlStatus;
    private sam.cliente.swing.kernel.componentes.Label labelBc02localSaida7;
    private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgStatusInicial;
    private sam.cliente.swing.kernel.componentes.Label labelBc02localSaida8;
    private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgStatusFinal;
    private sam.cliente.swing.kernel.componentes.compostos.ButtonList btlAb54;
    private sam.cliente.swing.kernel.componentes.Panel pnlConfiguracaoListagem;
    private sam.cliente.swing.kernel.componentes.Panel pnlData;
    private sam.cliente.swing.kernel.componentes.Label label13;
    private sam.cliente.swing.kernel.componentes.Label label14;
    private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtDataInicial;
    private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtDataFinal;
    private sam.cliente.swing.kernel.componentes.Panel pnlDescricaoItem;
    /**
     * Grouped with rdoDescricoes in a ButtonGroup, so only one of the two is selected at a time.
     * executaImprimir sends just this button's state, and false means the description option was
     * chosen.
     */
    private sam.cliente.swing.kernel.componentes.RadioButton rdoNomeAbreviado;
    private sam.cliente.swing.kernel.componentes.RadioButton rdoDescricoes;
    private sam.cliente.swing.kernel.componentes.CheckBox chkItensComSaldoZero;
    private sam.cliente.swing.kernel.componentes.CheckBox chkItensSemMovimentacao;

    /**
     * Initial and final item navigation controls. Both use the same Ab50-to-Aa50 join and both are
     * linked to the MPS radio panel. The Material and Product radio listeners pair them again
     * through ControleDeNavegacao.inicialFinal.
     */
    private ControleDeNavegacao controleAb50itemInicial;
    private ControleDeNavegacao controleAb50itemFinal;

    /**
     * Location navigation controls. Each is an anonymous subclass whose navigation where clause
     * always restricts Ab19 to ab19grupo = 10, whatever code is passed in.
     */
    private ControleDeNavegacao controleAb19Inicial;
    private ControleDeNavegacao controleAb19Final;

    /**
     * Status navigation controls over Ab54, with no extra where clause. They are paired once by
     * inicialFinal during setup.
     */
    private ControleDeNavegacao controleAb54Inicial;
    private ControleDeNavegacao controleAb54Final;

    /**
     * Assigned in initComponents before its findToItem result configures pnlCriterio, so that
     * assignment must stay above the configurarPainel call.
     */
    private Ab03DAO ab03Dao;
    /**
     * Assigned only inside isTarefaValida. It is used again by windowLoad, which would fail with a
     * NullPointerException if the check had not run first.
     */
    private Ab01DAO ab01Dao;

    /**
     * The title is set before the components are built. initComponents can throw
     * ValidacaoCadastroException, and in that case the constructor fails and no screen is
     * returned.
     */
    public SCE1003( Frame frame )
    {
        super( frame );

        setTitle( "SCE1003 - Razão do Estoque" );

        // Everything on the screen is built and wired here. The user parameters are also checked
        // here, so a missing ACESSOMAT or ACESSOPROD stops construction.
        initComponents();   
    }

    /**
     * Runs in four stages. It creates every component, then places each one with absolute bounds
     * and computes the panel sizes from the inside out. It then packs and centres the window.
     * Finally it wires the navigation controls, default values and user-parameter choices, then
     * sets the report name and the tab order. The tab order does not follow the screen layout:
     * status comes before location, and "without movement" comes before "zero balance".
     */
    protected void initComponents()
    {

        pnlSelecaoItens = new sam.cliente.swing.kernel.componentes.Panel();
        pnlMps = new sam.cliente.swing.kernel.componentes.compostos.PanelRadioMPS();
        pnlItens = new sam.cliente.swing.kernel.componentes.Panel();
        lblInicial = new sam.cliente.swing.kernel.componentes.Label();
        nvgAb50codigoInicial = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
        lblFinal = new sam.cliente.swing.kernel.componentes.Label();
        nvgAb50codigoFinal = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
        lblab50naInicial = new sam.cliente.swing.kernel.componentes.Label();
        lblab50naFinal = new sam.cliente.swing.kernel.componentes.Label();
        btlAb50 = new sam.cliente.swing.kernel.componentes.compostos.ButtonList();
        pnlClasABC = new sam.cliente.swing.kernel.componentes.Panel();
        chkConsiderarItensA = new sam.cliente.swing.kernel.componentes.CheckBox();
        chkConsiderarItensB = new sam.cliente.swing.kernel.componentes.CheckBox();
        chkConsiderarItensC = new sam.cliente.swing.kernel.componentes.CheckBox();
        pnlItensInventariaveis = new sam.cliente.swing.kernel.componentes.Panel();
        chkItensInventariaveis = new sam.cliente.swing.kernel.componentes.CheckBox();
        chkItensNaoInventariaveis = new sam.cliente.swing.kernel.componentes.CheckBox();
        scrTipoItens = new sam.cliente.swing.kernel.componentes.ScrollPane();
        lstTipoItens = new sam.cliente.swing.kernel.componentes.ListComponent();
        pnlCriteriosSelecao = new sam.cliente.swing.kernel.componentes.Panel();
        pnlCriterio = new sam.cliente.swing.kernel.componentes.compostos.PanelCriterio();
        pnlSelecaoSaldos = new sam.cliente.swing.kernel.componentes.Panel();
        pnlLocal = new sam.cliente.swing.kernel.componentes.Panel();
        labelBc02localSaida = new sam.cliente.swing.kernel.componentes.Label();
        nvgLocalInicial = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
        labelBc02localSaida2 = new sam.cliente.swing.kernel.componentes.Label();
        nvgLocalFinal = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
        btlAb19 = new sam.cliente.swing.kernel.componentes.compostos.ButtonList();
        pnlLote = new sam.cliente.swing.kernel.componentes.Panel();
        labelBc02localSaida3 = new sam.cliente.swing.kernel.componentes.Label();
        labelBc02localSaida4 = new sam.cliente.swing.kernel.componentes.Label();
        txtLoteInicial = new sam.cliente.swing.kernel.componentes.text.TextFieldString();
        txtLoteFinal = new sam.cliente.swing.kernel.componentes.text.TextFieldString();
        pnlSerie = new sam.cliente.swing.kernel.componentes.Panel();
        labelBc02localSaida5 = new sam.cliente.swing.kernel.componentes.Label();
        labelBc02localSaida6 = new sam.cliente.swing.kernel.componentes.Label();
        txtSerieInicial = new sam.cliente.swing.kernel.componentes.text.TextFieldString();
        txtSerieFinal = new sam.cliente.swing.kernel.componentes.text.TextFieldString();
        pnlStatus = new sam.cliente.swing.kernel.componentes.Panel();
        labelBc02localSaida7 = new sam.cliente.swing.kernel.componentes.Label();
        nvgStatusInicial = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
        labelBc02localSaida8 = new sam.cliente.swing.kernel.componentes.Label();
        nvgStatusFinal = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
        btlAb54 = new sam.cliente.swing.kernel.componentes.compostos.ButtonList();
        pnlConfiguracaoListagem = new sam.cliente.swing.kernel.componentes.Panel();
        pnlData = new sam.cliente.swing.kernel.componentes.Panel();
        label13 = new sam.cliente.swing.kernel.componentes.Label();
        label14 = new sam.cliente.swing.kernel.componentes.Label();
        txtDataInicial = new sam.cliente.swing.kernel.componentes.compostos.TextFieldData();
        txtDataFinal = new sam.cliente.swing.kernel.componentes.compostos.TextFieldData();
        pnlDescricaoItem = new sam.cliente.swing.kernel.componentes.Panel();
        rdoNomeAbreviado = new sam.cliente.swing.kernel.componentes.RadioButton();
        rdoDescricoes = new sam.cliente.swing.kernel.componentes.RadioButton();
        chkItensComSaldoZero = new sam.cliente.swing.kernel.componentes.CheckBox();
        chkItensSemMovimentacao = new sam.cliente.swing.kernel.componentes.CheckBox();

        //======== this ========
        Container contentPane = getContentPane();
        // With a null layout, the setBounds call on each child decides where it sits and how big
        // it is. Nothing here moves or resizes when the window changes size.
        contentPane.setLayout(null);

        //======== pnlSelecaoItens ========
        {
            pnlSelecaoItens.setBorder(new TitledBorder(null, "Sele\u00e7\u00e3o de Itens", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            pnlSelecaoItens.setLayout(null);
            pnlSelecaoItens.add(pnlMps);
            // The MPS radio panel sits at the top left of the item-selection panel, above the
            // item-range sub-panel, which starts at y = 29.
            pnlMps.setBounds(17, 16, 130, 23);

            //======== pnlItens ========
            {
                pnlItens.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                pnlItens.setLayout(null);

                //---- lblInicial ----
                lblInicial.setText("Inicial");
                pnlItens.add(lblInicial);
                lblInicial.setBounds(10, 19, 27, 14);

                //---- nvgAb50codigoInicial ----
                nvgAb50codigoInicial.setMaxLength(15);
                // Item codes are limited to 15 characters. The final-code field below has the same
                // limit.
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
                // The lowered bevel gives a read-only box. The initial item controller writes the
                // matching aa50na value into it through the binding made later.
                pnlItens.add(lblab50naInicial);
                lblab50naInicial.setBounds(181, 15, 247, 20);

                //---- lblab50naFinal ----
                lblab50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
                pnlItens.add(lblab50naFinal);
                lblab50naFinal.setBounds(181, 41, 247, 20);
                pnlItens.add(btlAb50);
                // The range button sits to the right of both rows. Its y range of 21 to 52 spans
                // the gap between the initial and final rows.
                btlAb50.setBounds(433, 21, 40, 31);

                {
                    // compute preferred size
                    Dimension preferredSize = new Dimension();
                    // Finds the furthest right and bottom edges of the children. For pnlItens the
                    // widest edge is btlAb50 at 433 + 40 = 473. The lowest edges are the final
                    // field and final label at 41 + 20 = 61, so the result starts at 473 by 61.
                    for(int i = 0; i < pnlItens.getComponentCount(); i++) {
                        Rectangle bounds = pnlItens.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    // Only the right and bottom insets are added. Each child's x and y are
                    // measured from the panel's top-left corner, so the left and top border space
                    // is already inside those coordinates.
                    Insets insets = pnlItens.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    pnlItens.setMinimumSize(preferredSize);
                    pnlItens.setPreferredSize(preferredSize);
                }
            }
            pnlSelecaoItens.add(pnlItens);
            // The bounds here decide the real size. A width of 481 leaves room for the 473-pixel
            // content plus the titled border's right inset.
            pnlItens.setBounds(9, 29, 481, 69);

            //======== pnlClasABC ========
            {
                pnlClasABC.setBorder(new TitledBorder(null, "Classifica\u00e7\u00e3o ABC", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                pnlClasABC.setLayout(null);

                //---- chkConsiderarItensA ----
                chkConsiderarItensA.setText("Considerar itens A");
                // setSelected sets the current state. setSelectDefault marks checked as the state
                // the framework treats as this box's default. All three ABC boxes start checked,
                // so items of every class are included unless the user unticks one.
                chkConsiderarItensA.setSelected(true);
                chkConsiderarItensA.setSelectDefault(true);
                pnlClasABC.add(chkConsiderarItensA);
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
                    // compute preferred size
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
            // The ABC panel sits to the right of the item range. The inventory panel follows at x
            // = 628, making one row of three panels at about y = 22.
            pnlClasABC.setBounds(493, 22, 134, 78);

            //======== pnlItensInventariaveis ========
            {
                pnlItensInventariaveis.setBorder(new TitledBorder(null, "Itens Inventari\u00e1veis", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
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
                    // compute preferred size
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
                // The type list lives inside the scroll pane, so a long list of types scrolls
                // instead of being cut off at the 180-pixel height.
                scrTipoItens.setViewportView(lstTipoItens);
            }
            pnlSelecaoItens.add(scrTipoItens);
            scrTipoItens.setBounds(7, 99, 280, 180);

            //======== pnlCriteriosSelecao ========
            {
                pnlCriteriosSelecao.setBorder(new TitledBorder(null, "Crit\u00e9rios de Sele\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                pnlCriteriosSelecao.setLayout(null);
                pnlCriteriosSelecao.add(pnlCriterio);
                // The composite criteria panel fills almost all of its titled container. It gets
                // its data only later, through configurarPainel with the ab03Dao results.
                pnlCriterio.setBounds(9, 17, 468, 154);

                {
                    // compute preferred size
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

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // For this outer panel the loop reaches 865 wide, from the inventory and criteria
                // panels, and 279 high, from the type list and criteria panel. The borders' right
                // and bottom insets are then added.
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
        // The item-selection block takes the full top band, 872 pixels wide and 285 high. The two
        // lower blocks start at y = 284 beneath it.
        pnlSelecaoItens.setBounds(3, 1, 872, 285);

        //======== pnlSelecaoSaldos ========
        {
            pnlSelecaoSaldos.setBorder(new TitledBorder(null, "Sele\u00e7\u00e3o de Saldos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            pnlSelecaoSaldos.setLayout(null);

            //======== pnlLocal ========
            {
                pnlLocal.setBorder(new TitledBorder(null, "Local", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                pnlLocal.setLayout(null);

                //---- labelBc02localSaida ----
                labelBc02localSaida.setText("Inicial");
                pnlLocal.add(labelBc02localSaida);
                labelBc02localSaida.setBounds(14, 26, 34, 12);

                //---- nvgLocalInicial ----
                nvgLocalInicial.setMaxLength(15);
                pnlLocal.add(nvgLocalInicial);
                nvgLocalInicial.setBounds(52, 17, 136, 21);

                //---- labelBc02localSaida2 ----
                labelBc02localSaida2.setText("Final");
                pnlLocal.add(labelBc02localSaida2);
                labelBc02localSaida2.setBounds(15, 52, 34, 12);

                //---- nvgLocalFinal ----
                nvgLocalFinal.setMaxLength(15);
                pnlLocal.add(nvgLocalFinal);
                nvgLocalFinal.setBounds(52, 43, 136, 21);
                pnlLocal.add(btlAb19);
                btlAb19.setBounds(194, 26, 40, 31);

                {
                    // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for(int i = 0; i < pnlLocal.getComponentCount(); i++) {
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
            pnlSelecaoSaldos.add(pnlLocal);
            // Location sits top-right in a two-by-two grid of 244-by-74 panels. Status is top-left
            // at (8, 14), Lot is bottom-left at (8, 86) and Series is bottom-right at (258, 86).
            pnlLocal.setBounds(258, 14, 244, 74);

            //======== pnlLote ========
            {
                pnlLote.setBorder(new TitledBorder(null, "Lote", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                pnlLote.setLayout(null);

                //---- labelBc02localSaida3 ----
                labelBc02localSaida3.setText("Inicial");
                pnlLote.add(labelBc02localSaida3);
                labelBc02localSaida3.setBounds(14, 26, 34, 12);

                //---- labelBc02localSaida4 ----
                labelBc02localSaida4.setText("Final");
                pnlLote.add(labelBc02localSaida4);
                labelBc02localSaida4.setBounds(14, 51, 34, 12);

                //---- txtLoteInicial ----
                txtLoteInicial.setMaxLength(15);
                // The lot range starts filled with "0" as the lower bound. The upper bound below
                // is fifteen lowercase z characters, exactly the field's 15-character limit. Both
                // reach the business object unchanged unless the user edits them.
                txtLoteInicial.setText("0");
                pnlLote.add(txtLoteInicial);
                txtLoteInicial.setBounds(54, 17, 113, txtLoteInicial.getPreferredSize().height);

                //---- txtLoteFinal ----
                txtLoteFinal.setMaxLength(15);
                txtLoteFinal.setText("zzzzzzzzzzzzzzz");
                pnlLote.add(txtLoteFinal);
                txtLoteFinal.setBounds(54, 42, 113, 21);

                {
                    // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for(int i = 0; i < pnlLote.getComponentCount(); i++) {
                        Rectangle bounds = pnlLote.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = pnlLote.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    pnlLote.setMinimumSize(preferredSize);
                    pnlLote.setPreferredSize(preferredSize);
                }
            }
            pnlSelecaoSaldos.add(pnlLote);
            pnlLote.setBounds(8, 86, 244, 74);

            //======== pnlSerie ========
            {
                pnlSerie.setBorder(new TitledBorder(null, "S\u00e9rie", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                pnlSerie.setLayout(null);

                //---- labelBc02localSaida5 ----
                labelBc02localSaida5.setText("Inicial");
                pnlSerie.add(labelBc02localSaida5);
                labelBc02localSaida5.setBounds(14, 26, 34, 12);

                //---- labelBc02localSaida6 ----
                labelBc02localSaida6.setText("Final");
                pnlSerie.add(labelBc02localSaida6);
                labelBc02localSaida6.setBounds(14, 51, 34, 12);

                //---- txtSerieInicial ----
                txtSerieInicial.setMaxLength(15);
                // The series fields use the same defaults and the same 15-character limit as the
                // lot fields.
                txtSerieInicial.setText("0");
                pnlSerie.add(txtSerieInicial);
                txtSerieInicial.setBounds(54, 17, 113, txtSerieInicial.getPreferredSize().height);

                //---- txtSerieFinal ----
                txtSerieFinal.setMaxLength(15);
                txtSerieFinal.setText("zzzzzzzzzzzzzzz");
                pnlSerie.add(txtSerieFinal);
                txtSerieFinal.setBounds(54, 42, 113, 21);

                {
                    // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for(int i = 0; i < pnlSerie.getComponentCount(); i++) {
                        Rectangle bounds = pnlSerie.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = pnlSerie.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    pnlSerie.setMinimumSize(preferredSize);
                    pnlSerie.setPreferredSize(preferredSize);
                }
            }
            pnlSelecaoSaldos.add(pnlSerie);
            pnlSerie.setBounds(258, 86, 244, 74);

            //======== pnlStatus ========
            {
                pnlStatus.setBorder(new TitledBorder(null, "Status", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                pnlStatus.setLayout(null);

                //---- labelBc02localSaida7 ----
                labelBc02localSaida7.setText("Inicial");
                pnlStatus.add(labelBc02localSaida7);
                labelBc02localSaida7.setBounds(14, 26, 34, 12);

                //---- nvgStatusInicial ----
                nvgStatusInicial.setMaxLength(15);
                pnlStatus.add(nvgStatusInicial);
                nvgStatusInicial.setBounds(52, 17, 136, 21);

                //---- labelBc02localSaida8 ----
                labelBc02localSaida8.setText("Final");
                pnlStatus.add(labelBc02localSaida8);
                labelBc02localSaida8.setBounds(15, 52, 34, 12);

                //---- nvgStatusFinal ----
                nvgStatusFinal.setMaxLength(15);
                pnlStatus.add(nvgStatusFinal);
                nvgStatusFinal.setBounds(52, 43, 136, 21);
                pnlStatus.add(btlAb54);
                btlAb54.setBounds(194, 26, 40, 31);

                {
                    // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for(int i = 0; i < pnlStatus.getComponentCount(); i++) {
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
            pnlSelecaoSaldos.add(pnlStatus);
            pnlStatus.setBounds(8, 14, 244, 74);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // Gives 502 by 160 for this block: the right column ends at 258 + 244 and the
                // bottom row at 86 + 74. Adding the border insets keeps the result close to the
                // 509 by 167 set as its bounds.
                for(int i = 0; i < pnlSelecaoSaldos.getComponentCount(); i++) {
                    Rectangle bounds = pnlSelecaoSaldos.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlSelecaoSaldos.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlSelecaoSaldos.setMinimumSize(preferredSize);
                pnlSelecaoSaldos.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlSelecaoSaldos);
        // The balance block takes the lower left. The listing-configuration block sits beside it
        // at x = 514, and both are 167 pixels high.
        pnlSelecaoSaldos.setBounds(3, 284, 509, 167);

        //======== pnlConfiguracaoListagem ========
        {
            pnlConfiguracaoListagem.setBorder(new TitledBorder(null, "Configura\u00e7\u00e3o da Listagem", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            pnlConfiguracaoListagem.setLayout(null);

            //======== pnlData ========
            {
                pnlData.setBorder(new TitledBorder(null, "Per\u00edodo", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                pnlData.setLayout(null);

                //---- label13 ----
                label13.setText("Inicial");
                pnlData.add(label13);
                label13.setBounds(new Rectangle(new Point(9, 23), label13.getPreferredSize()));

                //---- label14 ----
                label14.setText("Final");
                pnlData.add(label14);
                label14.setBounds(new Rectangle(new Point(9, 49), label14.getPreferredSize()));
                pnlData.add(txtDataInicial);
                txtDataInicial.setBounds(41, 17, 99, txtDataInicial.getPreferredSize().height);
                pnlData.add(txtDataFinal);
                txtDataFinal.setBounds(41, 43, 99, txtDataFinal.getPreferredSize().height);

                {
                    // compute preferred size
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
            pnlConfiguracaoListagem.add(pnlData);
            pnlData.setBounds(9, 22, 151, 73);

            //======== pnlDescricaoItem ========
            {
                pnlDescricaoItem.setBorder(new TitledBorder(null, "Descri\u00e7\u00e3o do Item", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                pnlDescricaoItem.setLayout(null);

                //---- rdoNomeAbreviado ----
                rdoNomeAbreviado.setText("Nome Abreviado");
                rdoNomeAbreviado.setSelected(true);
                // The abbreviated-name option starts selected and is marked as the default. The
                // ButtonGroup built after pack keeps it exclusive with rdoDescricoes.
                rdoNomeAbreviado.setSelectDefault(true);
                pnlDescricaoItem.add(rdoNomeAbreviado);
                rdoNomeAbreviado.setBounds(new Rectangle(new Point(9, 18), rdoNomeAbreviado.getPreferredSize()));

                //---- rdoDescricoes ----
                rdoDescricoes.setText("Descri\u00e7\u00e3o");
                pnlDescricaoItem.add(rdoDescricoes);
                rdoDescricoes.setBounds(new Rectangle(new Point(162, 18), rdoDescricoes.getPreferredSize()));

                {
                    // compute preferred size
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
            pnlDescricaoItem.setBounds(9, 105, 343, 45);

            //---- chkItensComSaldoZero ----
            chkItensComSaldoZero.setText("Listar itens com saldo zero");
            pnlConfiguracaoListagem.add(chkItensComSaldoZero);
            // The zero-balance option starts unchecked and has no setSelectDefault call. The
            // without-movement box below starts checked, so by default items with no movement are
            // listed and zero-balance items are not.
            chkItensComSaldoZero.setBounds(new Rectangle(new Point(170, 61), chkItensComSaldoZero.getPreferredSize()));

            //---- chkItensSemMovimentacao ----
            chkItensSemMovimentacao.setText("Listar itens sem movimenta\u00e7\u00e3o");
            chkItensSemMovimentacao.setSelected(true);
            chkItensSemMovimentacao.setSelectDefault(true);
            pnlConfiguracaoListagem.add(chkItensSemMovimentacao);
            // Placed at y = 40, above the zero-balance box at y = 61. The focus order lists them
            // in that same top-to-bottom sequence.
            chkItensSemMovimentacao.setBounds(new Rectangle(new Point(170, 40), chkItensSemMovimentacao.getPreferredSize()));

            {
                // compute preferred size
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
        // The right edge, 514 + 361 = 875, matches the 3 + 872 right edge of the item block above.
        pnlConfiguracaoListagem.setBounds(514, 284, 361, 167);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // This is the size pack actually uses. The children reach 875 wide (3 + 872 and 514 +
            // 361) and 451 high (284 + 167), and the content pane's own right and bottom insets
            // are added to that.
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
        // pack must run after the content pane's preferred size is set, because it sizes the
        // window from that value. setLocationRelativeTo then centres the packed window on its
        // owner.
        pack();
        setLocationRelativeTo(getOwner());

        //---- group1 ----
        ButtonGroup group1 = new ButtonGroup();
        // Without this group both description radios could be selected together. The report only
        // receives rdoNomeAbreviado.isSelected, so exclusivity keeps that value meaningful.
        group1.add(rdoNomeAbreviado);
        group1.add(rdoDescricoes);

        ab03Dao = RootDAO.factory.getAb03DAO();

        // Removes the service radio, leaving material and product as the only MPS choices. The
        // listeners and the doClick calls below deal with just those two.
        pnlMps.removerRadio( ComponenteMultitec.TipoEntidade.SERVICO );

        // The item navigation query joins Ab50 to Aa50 on ab50item = aa50id. It appends RootDAO's
        // standard where clause for Ab50, built with "AND" and the screen's client-server id. The
        // final controller is built from the same text, so any change must be made to both.
        controleAb50itemInicial = new ControleDeNavegacao( Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWherePadrao("AND", Ab50.class, getIdClientServer()) ); 
        // Links the controller to the MPS panel's controllers. The initial code field is then
        // bound to ab50codigo and the description label to aa50na.
        controleAb50itemInicial.adicionaControladorDeRegistro( pnlMps.getControladores() );
        controleAb50itemInicial.adicionaComponente( nvgAb50codigoInicial, "ab50codigo" );                
        controleAb50itemInicial.adicionaComponente( lblab50naInicial, "aa50na" );
        controleAb50itemFinal = new ControleDeNavegacao( Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWherePadrao("AND", Ab50.class, getIdClientServer()) ); 
        controleAb50itemFinal.adicionaControladorDeRegistro( pnlMps.getControladores() );
        controleAb50itemFinal.adicionaComponente( nvgAb50codigoFinal, "ab50codigo" );                
        controleAb50itemFinal.adicionaComponente( lblab50naFinal, "aa50na" );
        // Sets the item list dialog title and two columns, each written as "column;heading". It
        // links the dialog to both item controllers, which must already be built and bound at this
        // point.
        btlAb50.configurarButtonList(this, "Itens", new String[] {"ab50codigo;Código", "aa50na;Descrição"}, controleAb50itemInicial, controleAb50itemFinal );

        // Each click on Material or Product re-pairs the item controllers with inicialFinal. This
        // is the only place the Ab50 pair is paired, so it depends on one of these radios being
        // clicked. The doClick calls further down and in windowLoad make that click happen.
        pnlMps.getRdoMaterial().addActionListener(new ActionListener()
        {
            public void actionPerformed( ActionEvent arg0 )
            {
                ControleDeNavegacao.inicialFinal( controleAb50itemInicial, controleAb50itemFinal );
            }
        });
        pnlMps.getRdoProduto().addActionListener(new ActionListener()
        {
            public void actionPerformed( ActionEvent arg0 )
            {
                ControleDeNavegacao.inicialFinal( controleAb50itemInicial, controleAb50itemFinal );
            }
        });

        // Overrides getWhereNavegacao so that location lookups only see Ab19 rows with ab19grupo =
        // 10, plus the standard where clause. The codigo argument is not used.
        controleAb19Inicial = new ControleDeNavegacao( Ab19.class )
        {
            public ParametrosWhere getWhereNavegacao( Integer codigo )
            {
                return ParametrosWhere.createWhere("ab19grupo = 10 " + RootDAO.getWherePadrao("And", Ab19.class, SCE1003.this.getIdClientServer()));
            }
        }; 
        controleAb19Inicial.adicionaComponente( nvgLocalInicial, "ab19codigo" );

        controleAb19Final = new ControleDeNavegacao( Ab19.class )
        {
            public ParametrosWhere getWhereNavegacao( Integer codigo )
            {
                return ParametrosWhere.createWhere("ab19grupo = 10 " + RootDAO.getWherePadrao("And", Ab19.class, SCE1003.this.getIdClientServer()));
            }
        }; 
        controleAb19Final.adicionaComponente( nvgLocalFinal, "ab19codigo" );
        // Unlike the item pair, the location pair is linked once here and never re-linked.
        ControleDeNavegacao.inicialFinal( controleAb19Inicial, controleAb19Final );

        btlAb19.configurarButtonList( this, "Locais", new String[] { "ab19codigo;Código", "ab19descr;Descrição" }, controleAb19Inicial, controleAb19Final );

        // Status controllers get no extra filter. Each is bound only to ab54codigo, and the status
        // list dialog below therefore shows only the code column.
        controleAb54Inicial = new ControleDeNavegacao( Ab54.class );
        controleAb54Inicial.adicionaComponente( nvgStatusInicial, "ab54codigo" );
        controleAb54Final = new ControleDeNavegacao( Ab54.class );
        controleAb54Final.adicionaComponente( nvgStatusFinal, "ab54codigo" );
        ControleDeNavegacao.inicialFinal( controleAb54Inicial, controleAb54Final );

        btlAb54.configurarButtonList( this, "Status", new String[]{ "ab54codigo;Código" }, controleAb54Inicial, controleAb54Final );

        // Both dates start at the current moment, so a report run without edits covers a
        // single-day period.
        txtDataInicial.setValor( new Date() );
        txtDataFinal.setValor( new Date() );

        // configurarPainel receives the Ab03 records from findToItem, together with a true flag,
        // and fills the criteria combos. pnlCriterio.getSqlWhereItem later turns the user's
        // choices into an AND clause for the report.
        pnlCriterio.configurarPainel( ab03Dao.findToItem(), true );

        // A missing parameter raises ValidacaoCadastroException. Because initComponents declares
        // no throws clause, that exception is unchecked and escapes the constructor. Both
        // parameters are read and checked before either value is used, so a user needs both set
        // even if only one equals 1.
        Decimal acessoMat = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal( "ACESSOMAT" );
        if ( acessoMat == null )
            throw new ValidacaoCadastroException( "Parâmetro de Usuário ACESSOMAT não encontrado." );
        Decimal acessoProd = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal( "ACESSOPROD" );
        if ( acessoProd == null )
            throw new ValidacaoCadastroException( "Parâmetro de Usuário ACESSOPROD não encontrado." );
        // A value of 1 means access. Material is checked first, so if both equal 1, Material is
        // clicked and gets initial focus, and Product does not. If neither equals 1, no radio is
        // clicked here.
        if ( acessoMat.intValue() == 1 )
        {
            // doClick runs the listener registered above, so the item controllers are paired here
            // as well. The report name and the focus order are set after this choice.
            pnlMps.getRdoMaterial().doClick();
            super.setComponenteFocoInicial( pnlMps.getRdoMaterial() );
        }
        else if ( acessoProd.intValue() == 1 )
        {
            pnlMps.getRdoProduto().doClick();
            super.setComponenteFocoInicial( pnlMps.getRdoProduto() );
        }

        //Setando nome do relatório
        super.getTxtNomeRelatorio().setText( "Razão do Estoque" );

        //Ordenação do foco
        super.setFocusOrder( pnlMps.getRdoMaterial(),
                pnlMps.getRdoProduto(),
                nvgAb50codigoInicial,
                nvgAb50codigoFinal,
                btlAb50,
                chkConsiderarItensA,
                chkConsiderarItensB,
                chkConsiderarItensC,
                chkItensInventariaveis,
                chkItensNaoInventariaveis,
                lstTipoItens,
                pnlCriterio.getCmbCriterio(),
                pnlCriterio.getCmbValor(),
                pnlCriterio.getBtnAdd(),
                pnlCriterio.getRdoConjuncao(),
                pnlCriterio.getRdoDisjuncao(),
                pnlCriterio.getSprParametros(),
                nvgStatusInicial,
                nvgStatusFinal,
                nvgLocalInicial,
                nvgLocalFinal,
                btlAb19,
                txtLoteInicial,
                txtLoteFinal,
                txtSerieInicial,
                txtSerieFinal,
                txtDataInicial,
                txtDataFinal,
                chkItensSemMovimentacao,
                chkItensComSaldoZero,
                rdoNomeAbreviado,
                rdoDescricoes );
    }

    /**
     * Decides whether the task may open. It returns true only when findOneDateByCcp finds no date
     * for "DATAATULCTOS" under "SCE". If a date is found, the user is asked to update the stock
     * balances. Any exception shows the error screen and also returns false.
     */
    @Override
    protected boolean isTarefaValida()
    {
        try
        {
            // This is the only assignment of ab01Dao. windowLoad depends on it.
            ab01Dao = RootDAO.factory.getAb01DAO();
            // A null result means the entry is absent, and that case alone lets the task continue.
            if ( ab01Dao.findOneDateByCcp( "DATAATULCTOS", "SCE" ) == null )
                return true;
            else
            {
                // The message is shown before returning false, so the user learns why the task did
                // not open.
                Mensagem.exibirMensagem( "Necessário efetuar a atualização dos saldos de estoque." );
                return false;
            }
        }
        catch ( Exception e )
        {
            // The exception is not rethrown. TelaErro reports it with the given text, and the task
            // is refused.
            TelaErro.trataErro( e, "Erro ao efetuar validações da tarefa." );
            return false;
        }
    }

    /**
     * Fills the item-type list once the window loads and preselects every entry, so all types are
     * included by default. It then clicks Material or Product again, which re-pairs the item
     * controllers.
     */
    @Override
    protected void windowLoad()
    {
        // Reads the Ab01 entries of group "AB50" whose keys lie between "AB50TIPO00" and
        // "AB50TIPO99". A null or empty result leaves the list empty and selects nothing.
        List<Ab01> tiposItens = ab01Dao.findBetweenCcp( "AB50TIPO00", "AB50TIPO99", "AB50" );
        if ( tiposItens != null && tiposItens.size() > 0 )
        {
            // One slot per entry, so the selected indices cover every item added to the list.
            int indiceMarcados[] = new int[ tiposItens.size() ];
            int indice = 0;
            for ( Ab01 ab : tiposItens )
            {
                // Characters 8 and 9 of the key follow the eight-character "AB50TIPO" prefix. For
                // "AB50TIPO07" this gives id 7 and the label "07 - " followed by ab01conteudo. A
                // key shorter than ten characters, or one without digits at those positions,
                // throws here.
                ListItem item = new ListItem( Integer.parseInt(ab.getAb01ccp().substring( 8, 10 )), ab.getAb01ccp().substring( 8, 10 ) + " - " + ab.getAb01conteudo()); 
                lstTipoItens.addItem( item );
                // The index on the left is read before the increment, and the right side is read
                // after it. On the first pass the slot is 0, indice becomes 1 and the stored value
                // is 0. Each slot i therefore holds i.
                indiceMarcados[ indice++ ] = indice - 1;
            }
            // Selecting every index matches the "all types" default. executaImprimir sends exactly
            // the types left selected.
            lstTipoItens.setSelectedIndices(indiceMarcados);
        }

        // Material is preferred whenever it is enabled, and Product is used only when Material is
        // disabled. The click fires the listener that re-pairs the Ab50 controllers.
        if ( pnlMps.getRdoMaterial().isEnabled() )
            pnlMps.getRdoMaterial().doClick();
        else if ( pnlMps.getRdoProduto().isEnabled() )
            pnlMps.getRdoProduto().doClick();
    }

    /**
     * Adds the period and title to the inherited parameter map on the calling thread. It then
     * starts a background thread that collects every filter and asks SCE1003BO for the report
     * data. The result is stored in print.
     */
    @Override
    protected void executaImprimir() throws Exception
    {
        // The same dates are also passed directly to getDadosRelatorio. The parameter map carries
        // them for the report layout as DATAINICIAL and DATAFINAL.
        super.addParametro( "DATAINICIAL", txtDataInicial.getValorDate() );
        super.addParametro( "DATAFINAL", txtDataFinal.getValorDate() );
        // The title comes from the editable report-name field, which initComponents sets to "Razão
        // do Estoque". Any edit the user makes is used.
        super.addParametro( "TITULO_RELATORIO", super.getTxtNomeRelatorio().getText() );

        // Opens a thread labelled with a wait message. iniciaExecucao starts it, and execucao
        // holds the work.
        new MultitecSwingThread( "Aguarde... Imprimindo Razão do Estoque", true )
        {
            @Override
            public boolean execucao() throws Exception, ThreadCanceladaException
            {
                // The business object gets this thread's control so that its work can be followed
                // or cancelled through the same thread. ThreadCanceladaException is declared for
                // that case.
                SCE1003BO sce1003BO = ProcessoMultitec.factory.getSCE1003BO();
                sce1003BO.setControleThread( getControleThread() );

                // The ids come from the ListItems built in windowLoad, each holding an Integer, so
                // the cast below depends on that.
                Set<ListItem> tiposSelecionados = lstTipoItens.getSelectedItens();
                List<Integer> tipoItens = new ArrayList<Integer>();
                for ( ListItem item : tiposSelecionados )
                    tipoItens.add( (Integer) item.getItemId() );
                // An empty selection is sent as null instead of an empty list. The business object
                // never receives an empty list.
                if ( tipoItens == null || tipoItens.size()  == 0 )
                    tipoItens = null;

                // Arguments in order: MPS choice; item range clause; A, B and C flags;
                // inventoriable and non-inventoriable flags; type ids; criteria clause joined with
                // AND; status clause; location clause; lot range; series range; dates;
                // abbreviated-name flag; without-movement and zero-balance flags; the parameter
                // map. Adding a filter means keeping this order in step with the getDadosRelatorio
                // signature.
                print = sce1003BO.getDadosRelatorio( 
                    pnlMps.getSelectedMPS(),
                    btlAb50.getWhereInicialFinal(),
                    chkConsiderarItensA.isSelected(),
                    chkConsiderarItensB.isSelected(),
                    chkConsiderarItensC.isSelected(),
                    chkItensInventariaveis.isSelected(),
                    chkItensNaoInventariaveis.isSelected(),
                    tipoItens,
                    pnlCriterio.getSqlWhereItem( "AND" ),
                    btlAb54.getWhereInicialFinal(),
                    btlAb19.getWhereInicialFinal(),
                    txtLoteInicial.getValorString(),
                    txtLoteFinal.getValorString(),
                    txtSerieInicial.getValorString(),
                    txtSerieFinal.getValorString(),
                    txtDataInicial.getValorDate(),
                    txtDataFinal.getValorDate(),
                    rdoNomeAbreviado.isSelected(),
                    chkItensSemMovimentacao.isSelected(),
                    chkItensComSaldoZero.isSelected(),
                    getParametros() );

                return true;
            }
        }.iniciaExecucao();
    }

    /**
     * The getters return the component objects held by this screen, not copies. A change made
     * through a getter changes what executaImprimir reads.
     */
    public ButtonList getBtlAb19()
    {
        return btlAb19;
    }

    public ButtonList getBtlAb50()
    {
        return btlAb50;
    }

    public CheckBox getChkConsiderarItensA()
    {
        return chkConsiderarItensA;
    }

    public CheckBox getChkConsiderarItensB()
    {
        return chkConsiderarItensB;
    }

    public CheckBox getChkConsiderarItensC()
    {
        return chkConsiderarItensC;
    }

    public CheckBox getChkItensComSaldoZero()
    {
        return chkItensComSaldoZero;
    }

    public CheckBox getChkItensInventariaveis()
    {
        return chkItensInventariaveis;
    }

    public CheckBox getChkItensNaoInventariaveis()
    {
        return chkItensNaoInventariaveis;
    }

    public CheckBox getChkItensSemMovimentacao()
    {
        return chkItensSemMovimentacao;
    }

    /**
     * Returns the "Inicial" label of the period panel. label14 is the matching "Final" label.
     */
    public Label getLabel13()
    {
        return label13;
    }

    public Label getLabel14()
    {
        return label14;
    }

    /**
     * These labels are the "Inicial" and "Final" captions of the location (1 and 2), lot (3 and 4)
     * and series (5 and 6) panels. Numbers 7 and 8, on the status panel, have no getter.
     */
    public Label getLabelBc02localSaida()
    {
        return labelBc02localSaida;
    }

    public Label getLabelBc02localSaida2()
    {
        return labelBc02localSaida2;
    }

    public Label getLabelBc02localSaida3()
    {
        return labelBc02localSaida3;
    }

    public Label getLabelBc02localSaida4()
    {
        return labelBc02localSaida4;
    }

    public Label getLabelBc02localSaida5()
    {
        return labelBc02localSaida5;
    }

    public Label getLabelBc02localSaida6()
    {
        return labelBc02localSaida6;
    }

    public Label getLblab50naFinal()
    {
        return lblab50naFinal;
    }

    public Label getLblab50naInicial()
    {
        return lblab50naInicial;
    }

    public Label getLblFinal()
    {
        return lblFinal;
    }

    public Label getLblInicial()
    {
        return lblInicial;
    }

    /**
     * Gives access to the same list that windowLoad fills and executaImprimir reads. Items added
     * through it should carry Integer ids.
     */
    public ListComponent getLstTipoItens()
    {
        return lstTipoItens;
    }

    public TextFieldNavegacao getNvgAb50codigoFinal()
    {
        return nvgAb50codigoFinal;
    }

    public TextFieldNavegacao getNvgAb50codigoInicial()
    {
        return nvgAb50codigoInicial;
    }

    public TextFieldNavegacao getNvgLocalFinal()
    {
        return nvgLocalFinal;
    }

    public TextFieldNavegacao getNvgLocalInicial()
    {
        return nvgLocalInicial;
    }

    public Panel getPnlClasABC()
    {
        return pnlClasABC;
    }

    public Panel getPnlConfiguracaoListagem()
    {
        return pnlConfiguracaoListagem;
    }

    /**
     * pnlCriterio receives its data in initComponents, so this returns a configured panel only
     * after construction has finished.
     */
    public PanelCriterio getPnlCriterio()
    {
        return pnlCriterio;
    }

    public Panel getPnlCriteriosSelecao()
    {
        return pnlCriteriosSelecao;
    }

    public Panel getPnlData()
    {
        return pnlData;
    }

    public Panel getPnlDescricaoItem()
    {
        return pnlDescricaoItem;
    }

    public Panel getPnlItens()
    {
        return pnlItens;
    }

    public Panel getPnlItensInventariaveis()
    {
        return pnlItensInventariaveis;
    }

    public Panel getPnlLocal()
    {
        return pnlLocal;
    }

    public Panel getPnlLote()
    {
        return pnlLote;
    }

    /**
     * Only the material and product radios remain on this panel, because the service radio is
     * removed during setup.
     */
    public PanelRadioMPS getPnlMps()
    {
        return pnlMps;
    }

    public Panel getPnlSelecaoItens()
    {
        return pnlSelecaoItens;
    }

    public Panel getPnlSelecaoSaldos()
    {
        return pnlSelecaoSaldos;
    }

    public Panel getPnlSerie()
    {
        return pnlSerie;
    }

    public RadioButton getRdoDescricoes()
    {
        return rdoDescricoes;
    }

    public RadioButton getRdoNomeAbreviado()
    {
        return rdoNomeAbreviado;
    }

    public ScrollPane getScrTipoItens()
    {
        return scrTipoItens;
    }

    /**
     * Both date fields start at the current date. executaImprimir reads them twice, once for the
     * parameter map and once for getDadosRelatorio.
     */
    public TextFieldData getTxtDataFinal()
    {
        return txtDataFinal;
    }

    public TextFieldData getTxtDataInicial()
    {
        return txtDataInicial;
    }

    public TextFieldString getTxtLoteFinal()
    {
        return txtLoteFinal;
    }

    public TextFieldString getTxtLoteInicial()
    {
        return txtLoteInicial;
    }

    public TextFieldString getTxtSerieFinal()
    {
        return txtSerieFinal;
    }

    /**
     * Returns the initial series field, which starts at "0". The final series field starts at
     * fifteen lowercase z characters.
     */
    public TextFieldString getTxtSerieInicial()
    {
        return txtSerieInicial;
    }
}
