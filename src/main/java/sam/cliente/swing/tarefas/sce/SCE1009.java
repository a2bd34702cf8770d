/*
 * Builds a Swing report dialog that collects filters for a listing titled "Lançamentos" and hands
 * them to SCE1009BO to produce the report data. The constructor runs initComponents, which places
 * nested null-layout panels by absolute bounds and pairs an initial and a final
 * ControleDeNavegacao for each code range. It gives each pair to a ButtonList and applies the
 * logged-in user's ACESSOMAT and ACESSOPROD parameters. The overridden hooks do the rest:
 * isTarefaValida gates the task and assigns ab01Dao, windowLoad fills and fully selects the three
 * lists, preImprimir demands material and/or produto, and executaImprimir calls the BO on a
 * MultitecSwingThread. Radio listeners keep the report-name field and the "Totalizar por Data"
 * checkbox in step with the Detalhamento and Agrupamento choices.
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
import javax.swing.SwingUtilities;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import sam.business.sce.SCE1009BO;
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
import sam.cliente.swing.kernel.componentes.compostos.PanelCheckMPS;
import sam.cliente.swing.kernel.componentes.compostos.PanelCriterio;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab03DAO;
import sam.dao.cgs.Ab59DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.ListItem;
import sam.vo.cgs.Ab01;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab54;
import sam.vo.cgs.Ab80;

/**
 * Every widget is kept in a field so the event handlers, and executaImprimir's worker thread, can
 * read it after initComponents has built it.
 */
public class SCE1009 extends TelaRelatorio {
    /**
     * Top block titled "Seleção de Itens"; it holds the MPS checks, the item code range, the ABC
     * and inventory checkboxes, the item type list and the criteria panel, all placed with
     * absolute bounds.
     */
    private Panel pnlSelecaoItens;
    private Panel pnlClasABC;
    /**
     * The three ABC checkboxes start selected and executaImprimir passes each isSelected value
     * straight to getDadosRelatorio as a boolean, so all three classes are included until the user
     * clears one.
     */
    private CheckBox chkConsiderarItensA;
    private CheckBox chkConsiderarItensB;
    private CheckBox chkConsiderarItensC;
    private Panel pnlItensInventariaveis;
    /**
     * Both inventory checkboxes start selected and are forwarded as two separate booleans; nothing
     * here stops the user clearing both, in which case the BO simply receives two false flags.
     */
    private CheckBox chkItensInventariaveis;
    private CheckBox chkItensNaoInventariaveis;
    private ScrollPane scrTipoItens;
    /**
     * Filled in windowLoad from the AB50TIPO00 to AB50TIPO99 range, with Integer ids taken from
     * the last two digits of each code, and fully selected there.
     */
    private ListComponent lstTipoItens;
    private Panel pnlCriteriosSelecao;
    /**
     * Configured in initComponents with ab03Dao.findToItem(); executaImprimir takes its SQL
     * fragment through getSqlWhereItem("AND").
     */
    private PanelCriterio pnlCriterio;
    /**
     * Material/produto checkbox panel with its SERVICO check removed in initComponents; its
     * controllers are attached to the item navigation pair, and preImprimir refuses to print
     * unless one of its two remaining checks is selected.
     */
    private PanelCheckMPS pnlChkMps;
    private Panel pnlItens;
    private Label lblInicial;
    /**
     * Item code fields accept at most 15 characters and are bound to column ab50codigo; the
     * bevelled labels beside them are bound to aa50na.
     */
    private TextFieldNavegacao nvgAb50codigoInicial;
    private Label lblFinal;
    private TextFieldNavegacao nvgAb50codigoFinal;
    private Label lblab50naInicial;
    private Label lblab50naFinal;
    /**
     * Range picker over the item pair; executaImprimir asks it for the where fragment of the
     * chosen item range.
     */
    private ButtonList btlAb50;
    private Panel pnlSelecaoLctos;
    private Panel pnlLocal;
    private Label labelBc02localSaida;
    /**
     * Local range fields, bound to ab19codigo through controls whose navigation is always filtered
     * by ab19grupo = 10.
     */
    private TextFieldNavegacao nvgLocalInicial;
    private Label labelBc02localSaida2;
    private TextFieldNavegacao nvgLocalFinal;
    private ButtonList btlAb19;
    private Panel pnlLote;
    private Label labelBc02localSaida3;
    private Label labelBc02localSaida4;
    /**
     * Lote and série bounds are plain strings passed unchanged to the BO; they start at "0" and at
     * fifteen "z" characters, which fills the field's 15-character limit.
     */
    private TextFieldString txtLoteInicial;
    private TextFieldString txtLoteFinal;
    private Panel pnlSerie;
    private Label labelBc02localSaida5;
    private Label labelBc02localSaida6;
    private TextFieldString txtSerieInicial;
    private TextFieldString txtSerieFinal;
    private Panel pnlData;
    private Label label13;
    private Label label14;
    /**
     * Both date bounds start on today's date, set in initComponents; executaImprimir sends them
     * twice, as the DATAINICIAL/DATAFINAL report parameters and as BO arguments.
     */
    private TextFieldData txtDataInicial;
    private TextFieldData txtDataFinal;
    private ScrollPane scrTipoMovim;
    /**
     * Movement types, filled in windowLoad from TIPOMOVIM0 to TIPOMOVIM9; its selection listener
     * recomputes which entries of lstMovim are selected.
     */
    private ListComponent lstTipoMovim;
    private ScrollPane scrMovim;
    /**
     * Movement codes keyed by Long ab59id values; only lstMovim's selected ids reach the BO, so
     * the movement type list affects the report only through the selection it imposes here.
     */
    private ListComponent lstMovim;
    /**
     * Panel titled "Documento"; it holds the Ab15 code range with its name labels and the integer
     * number range.
     */
    private Panel panel1;
    private TextFieldNavegacao nvgAb15codigoInicial;
    private Label label2;
    private Label label3;
    private TextFieldNavegacao nvgAb15codigoFinal;
    private ButtonList btlAb15;
    private Label lblAb15nomeInicial;
    private Label lblAb15nomeFinal;
    private Label label4;
    private Label label5;
    /**
     * Number bounds are capped at 999999999; the initial field gets no default value, while the
     * final one is set to the cap both as text during layout and through setValor later.
     */
    private TextFieldInteger txtNumInicial;
    private TextFieldInteger txtNumFinal;
    private Panel pnlControleAa80;
    private Label labelAa80codigoIni;
    /**
     * Entidades codes, at most 10 characters, bound to column ab80codigo of Ab80, with the
     * bevelled labels bound to aa80na.
     */
    private TextFieldNavegacao nvgAa80codigoInicial;
    private Label labelAa80codigoFin;
    private TextFieldNavegacao nvgAa80codigoFinal;
    private ButtonList btlAa80;
    private Label lblAa80naInicial;
    private Label lblAa80naFinal;
    private Panel pnlControleAb20;
    private Label labelAb20codigoIni;
    /**
     * Centros de Custo codes, at most 7 characters, bound to ab20codigo; the labels next to them
     * are bound to ab20nome.
     */
    private TextFieldNavegacao nvgAb20codigoIni;
    private Label lblAb20nomeIni;
    private Label labelAb20codigoFin;
    private TextFieldNavegacao nvgAb20codigoFin;
    private Label lblAb20nomeFin;
    private ButtonList btlAb20;
    private Panel pnlControleAb36;
    /**
     * Despite the Ab20 in its name, this label and labelAb20codigoFin2 sit on the Unidades de
     * Negócio panel beside the Ab36 fields.
     */
    private Label labelAb20codigoIni2;
    /**
     * Unidade de negócio codes allow 20 characters, the longest limit among the code fields of
     * this dialog.
     */
    private TextFieldNavegacao nvgAb36codigoIni;
    private Label lblAb36descrIni;
    private Label labelAb20codigoFin2;
    private TextFieldNavegacao nvgAb36codigoFin;
    private Label lblAb36descrFin;
    private ButtonList btlAb36;
    private Panel pnlStatus;
    private Label labelBc02localSaida7;
    /**
     * Status range bound to ab54codigo; unlike most other pairs its controls get no description
     * label.
     */
    private TextFieldNavegacao nvgStatusInicial;
    private Label labelBc02localSaida8;
    private TextFieldNavegacao nvgStatusFinal;
    private ButtonList btlAb54;
    private Panel pnlConfiguracaoListagem;
    private Panel pnlDescricaoItem;
    /**
     * Grouped with rdoDescricoes in a ButtonGroup built at the end of initComponents; only
     * rdoNomeAbreviado.isSelected() is sent to the BO, so false there means Descrição was chosen.
     */
    private RadioButton rdoNomeAbreviado;
    private RadioButton rdoDescricoes;
    private Panel pnlDetalhamento;
    /**
     * Analítica and Sintética form the Detalhamento group; only rdoAnalitica.isSelected() is
     * forwarded, and both radios drive the report title and the Totalizar por Data state.
     */
    private RadioButton rdoAnalitica;
    private RadioButton rdoSintetica;
    private Panel pnlAgrupamento;
    /**
     * One of ten Agrupamento radios in a single ButtonGroup; each isSelected value is forwarded as
     * its own boolean, and rdoItem starts selected, so one of the ten flags is true by default.
     */
    private RadioButton rdoItem;
    private RadioButton rdoCentroCusto;
    private RadioButton rdoMovimentacao;
    private RadioButton rdoEntidade;
    private RadioButton rdoLocal;
    private RadioButton rdoLote;
    private RadioButton rdoSerie;
    private RadioButton rdoDocumento;
    private RadioButton rdoUnidadeNegocio;
    private RadioButton rdoStatus;
    /**
     * Enabled only while Analítica and Item are both selected; every selection change in either
     * radio group also unchecks it, so a checked state never survives a regrouping.
     */
    private CheckBox chkTotalizarPorData;

    /**
     * Each range has an initial and a final ControleDeNavegacao, paired through
     * ControleDeNavegacao.inicialFinal and handed to the matching ButtonList; the item pair must
     * be fields because the MPS checkbox listeners pair it again on every click.
     */
    private ControleDeNavegacao controleAb50itemInicial;
    private ControleDeNavegacao controleAb50itemFinal;
    private ControleDeNavegacao controleAb19Inicial;
    private ControleDeNavegacao controleAb19Final;
    private ControleDeNavegacao controleAa80codigoInicial;
    private ControleDeNavegacao controleAa80codigoFinal;
    private ControleDeNavegacao controleAb15codigoInicial;
    private ControleDeNavegacao controleAb15codigoFinal;
    private ControleDeNavegacao controleAb20codigoInicial;
    private ControleDeNavegacao controleAb20codigoFinal;
    private ControleDeNavegacao controleAb36codigoInicial;
    private ControleDeNavegacao controleAb36codigoFinal;
    private ControleDeNavegacao controleAb54Inicial;
    private ControleDeNavegacao controleAb54Final;

    /**
     * ab03Dao and ab59Dao are obtained in initComponents, but ab01Dao only in isTarefaValida;
     * windowLoad dereferences ab01Dao, so it depends on isTarefaValida having run first.
     */
    private Ab03DAO ab03Dao;
    private Ab01DAO ab01Dao;
    private Ab59DAO ab59Dao;

    /**
     * Builds the whole dialog synchronously; initComponents throws ValidacaoCadastroException when
     * a required user parameter is missing, so construction itself can fail.
     */
    public SCE1009(final Frame pai) {
        super(pai);
        setTitle("SCE1009 - Lançamentos");
        initComponents();
    }

    /**
     * Works in three phases: create every widget, place them on null-layout panels whose preferred
     * sizes are computed from their children, then create button groups, navigation controls and
     * defaults and apply the user's access parameters.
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
        pnlSelecaoLctos = new Panel();
        pnlLocal = new Panel();
        labelBc02localSaida = new Label();
        nvgLocalInicial = new TextFieldNavegacao();
        labelBc02localSaida2 = new Label();
        nvgLocalFinal = new TextFieldNavegacao();
        btlAb19 = new ButtonList();
        pnlLote = new Panel();
        labelBc02localSaida3 = new Label();
        labelBc02localSaida4 = new Label();
        txtLoteInicial = new TextFieldString();
        txtLoteFinal = new TextFieldString();
        pnlSerie = new Panel();
        labelBc02localSaida5 = new Label();
        labelBc02localSaida6 = new Label();
        txtSerieInicial = new TextFieldString();
        txtSerieFinal = new TextFieldString();
        pnlData = new Panel();
        label13 = new Label();
        label14 = new Label();
        txtDataInicial = new TextFieldData();
        txtDataFinal = new TextFieldData();
        scrTipoMovim = new ScrollPane();
        lstTipoMovim = new ListComponent();
        scrMovim = new ScrollPane();
        lstMovim = new ListComponent();
        panel1 = new Panel();
        nvgAb15codigoInicial = new TextFieldNavegacao();
        label2 = new Label();
        label3 = new Label();
        nvgAb15codigoFinal = new TextFieldNavegacao();
        btlAb15 = new ButtonList();
        lblAb15nomeInicial = new Label();
        lblAb15nomeFinal = new Label();
        label4 = new Label();
        label5 = new Label();
        txtNumInicial = new TextFieldInteger();
        txtNumFinal = new TextFieldInteger();
        pnlControleAa80 = new Panel();
        labelAa80codigoIni = new Label();
        nvgAa80codigoInicial = new TextFieldNavegacao();
        labelAa80codigoFin = new Label();
        nvgAa80codigoFinal = new TextFieldNavegacao();
        btlAa80 = new ButtonList();
        lblAa80naInicial = new Label();
        lblAa80naFinal = new Label();
        pnlControleAb20 = new Panel();
        labelAb20codigoIni = new Label();
        nvgAb20codigoIni = new TextFieldNavegacao();
        lblAb20nomeIni = new Label();
        labelAb20codigoFin = new Label();
        nvgAb20codigoFin = new TextFieldNavegacao();
        lblAb20nomeFin = new Label();
        btlAb20 = new ButtonList();
        pnlControleAb36 = new Panel();
        labelAb20codigoIni2 = new Label();
        nvgAb36codigoIni = new TextFieldNavegacao();
        lblAb36descrIni = new Label();
        labelAb20codigoFin2 = new Label();
        nvgAb36codigoFin = new TextFieldNavegacao();
        lblAb36descrFin = new Label();
        btlAb36 = new ButtonList();
        pnlStatus = new Panel();
        labelBc02localSaida7 = new Label();
        nvgStatusInicial = new TextFieldNavegacao();
        labelBc02localSaida8 = new Label();
        nvgStatusFinal = new TextFieldNavegacao();
        btlAb54 = new ButtonList();
        pnlConfiguracaoListagem = new Panel();
        pnlDescricaoItem = new Panel();
        rdoNomeAbreviado = new RadioButton();
        rdoDescricoes = new RadioButton();
        pnlDetalhamento = new Panel();
        rdoAnalitica = new RadioButton();
        rdoSintetica = new RadioButton();
        pnlAgrupamento = new Panel();
        rdoItem = new RadioButton();
        rdoCentroCusto = new RadioButton();
        rdoMovimentacao = new RadioButton();
        rdoEntidade = new RadioButton();
        rdoLocal = new RadioButton();
        rdoLote = new RadioButton();
        rdoSerie = new RadioButton();
        rdoDocumento = new RadioButton();
        rdoUnidadeNegocio = new RadioButton();
        rdoStatus = new RadioButton();
        chkTotalizarPorData = new CheckBox();

        //======== this ========
        final Container contentPane = getContentPane();
        // With a null layout there is no layout manager, so every child added below needs explicit
        // bounds; one without bounds keeps a zero size and is not shown.
        contentPane.setLayout(null);

        //======== pnlSelecaoItens ========
        {
            pnlSelecaoItens.setBorder(new TitledBorder(null, "Sele\u00e7\u00e3o de Itens",
                    TitledBorder.LEADING, TitledBorder.TOP));
            pnlSelecaoItens.setLayout(null);

            //======== pnlClasABC ========
            {
                pnlClasABC.setBorder(new TitledBorder(null, "Classifica\u00e7\u00e3o ABC",
                        TitledBorder.LEADING, TitledBorder.TOP));
                pnlClasABC.setLayout(null);

                //---- chkConsiderarItensA ----
                chkConsiderarItensA.setText("Considerar itens A");
                chkConsiderarItensA.setSelected(true);
                chkConsiderarItensA.setSelectDefault(true);
                pnlClasABC.add(chkConsiderarItensA);
                // Size comes from the checkbox's own preferred size while the position is fixed,
                // so a longer caption grows the box to the right.
                chkConsiderarItensA.setBounds(new Rectangle(new Point(13, 16),
                        chkConsiderarItensA.getPreferredSize()));

                //---- chkConsiderarItensB ----
                chkConsiderarItensB.setText("Considerar itens B");
                chkConsiderarItensB.setSelected(true);
                chkConsiderarItensB.setSelectDefault(true);
                pnlClasABC.add(chkConsiderarItensB);
                chkConsiderarItensB.setBounds(new Rectangle(new Point(13, 35),
                        chkConsiderarItensB.getPreferredSize()));

                //---- chkConsiderarItensC ----
                chkConsiderarItensC.setText("Considerar itens C");
                chkConsiderarItensC.setSelected(true);
                chkConsiderarItensC.setSelectDefault(true);
                pnlClasABC.add(chkConsiderarItensC);
                chkConsiderarItensC.setBounds(new Rectangle(new Point(13, 54),
                        chkConsiderarItensC.getPreferredSize()));

                {
                    // Derives the panel's preferred size from its children: the farthest right
                    // edge and lowest bottom edge over all of them, plus the right and bottom
                    // insets; left and top insets need no addition because child x and y are
                    // measured from the panel's own corner.
                    final Dimension pnlSize = new Dimension();
                    for (int i = 0; i < pnlClasABC.getComponentCount(); i++) {
                        final Rectangle bnd = pnlClasABC.getComponent(i).getBounds();
                        pnlSize.width = Math.max(bnd.x + bnd.width, pnlSize.width);
                        pnlSize.height = Math.max(bnd.y + bnd.height, pnlSize.height);
                    }
                    final Insets insets = pnlClasABC.getInsets();
                    pnlSize.width += insets.right;
                    pnlSize.height += insets.bottom;
                    pnlClasABC.setMinimumSize(pnlSize);
                    pnlClasABC.setPreferredSize(pnlSize);
                }
            }
            pnlSelecaoItens.add(pnlClasABC);
            // pnlSelecaoItens also has a null layout, so these bounds, 134 by 78, decide the
            // panel's actual size and position, not the preferred size just computed.
            pnlClasABC.setBounds(513, 22, 134, 78);

            //======== pnlItensInventariaveis ========
            {
                pnlItensInventariaveis.setBorder(new TitledBorder(null, "Itens Inventari\u00e1veis",
                        TitledBorder.LEADING, TitledBorder.TOP));
                pnlItensInventariaveis.setLayout(null);

                //---- chkItensInventariaveis ----
                chkItensInventariaveis.setText("Considerar itens inventari\u00e1veis");
                chkItensInventariaveis.setSelected(true);
                chkItensInventariaveis.setSelectDefault(true);
                pnlItensInventariaveis.add(chkItensInventariaveis);
                chkItensInventariaveis.setBounds(new Rectangle(new Point(13, 22),
                        chkItensInventariaveis.getPreferredSize()));

                //---- chkItensNaoInventariaveis ----
                chkItensNaoInventariaveis.setText("Considerar itens n\u00e3o inventari\u00e1veis");
                chkItensNaoInventariaveis.setSelected(true);
                chkItensNaoInventariaveis.setSelectDefault(true);
                pnlItensInventariaveis.add(chkItensNaoInventariaveis);
                chkItensNaoInventariaveis.setBounds(new Rectangle(new Point(13, 49),
                        chkItensNaoInventariaveis.getPreferredSize()));

                {
                    final Dimension pnlSize = new Dimension();
                    for (int i = 0; i < pnlItensInventariaveis.getComponentCount(); i++) {
                        final Rectangle bnd = pnlItensInventariaveis.getComponent(i).getBounds();
                        pnlSize.width = Math.max(bnd.x + bnd.width, pnlSize.width);
                        pnlSize.height = Math.max(bnd.y + bnd.height, pnlSize.height);
                    }
                    final Insets insets = pnlItensInventariaveis.getInsets();
                    pnlSize.width += insets.right;
                    pnlSize.height += insets.bottom;
                    pnlItensInventariaveis.setMinimumSize(pnlSize);
                    pnlItensInventariaveis.setPreferredSize(pnlSize);
                }
            }
            pnlSelecaoItens.add(pnlItensInventariaveis);
            pnlItensInventariaveis.setBounds(666, 22, 237, 78);

            //======== scrTipoItens ========
            {
                scrTipoItens.setBorder(new TitledBorder(null, "Tipos de Itens",
                        TitledBorder.LEADING, TitledBorder.TOP));
                // The list is installed as the viewport view, so the titled border frames the
                // scroll pane and the list scrolls inside it.
                scrTipoItens.setViewportView(lstTipoItens);
            }
            pnlSelecaoItens.add(scrTipoItens);
            scrTipoItens.setBounds(7, 99, 280, 152);

            //======== pnlCriteriosSelecao ========
            {
                pnlCriteriosSelecao.setBorder(new TitledBorder(null, "Crit\u00e9rios de Sele\u00e7\u00e3o",
                        TitledBorder.LEADING, TitledBorder.TOP));
                pnlCriteriosSelecao.setLayout(null);
                pnlCriteriosSelecao.add(pnlCriterio);
                // PanelCriterio fills most of the Critérios panel; its contents are loaded later
                // by configurarPainel.
                pnlCriterio.setBounds(9, 17, 468, 127);

                {
                    final Dimension pnlSize = new Dimension();
                    for (int i = 0; i < pnlCriteriosSelecao.getComponentCount(); i++) {
                        final Rectangle bnd = pnlCriteriosSelecao.getComponent(i).getBounds();
                        pnlSize.width = Math.max(bnd.x + bnd.width, pnlSize.width);
                        pnlSize.height = Math.max(bnd.y + bnd.height, pnlSize.height);
                    }
                    final Insets insets = pnlCriteriosSelecao.getInsets();
                    pnlSize.width += insets.right;
                    pnlSize.height += insets.bottom;
                    pnlCriteriosSelecao.setMinimumSize(pnlSize);
                    pnlCriteriosSelecao.setPreferredSize(pnlSize);
                }
            }
            pnlSelecaoItens.add(pnlCriteriosSelecao);
            pnlCriteriosSelecao.setBounds(417, 99, 486, 152);
            pnlSelecaoItens.add(pnlChkMps);
            pnlChkMps.setBounds(19, 13, 185, 28);

            //======== pnlItens ========
            {
                pnlItens.setBorder(new TitledBorder(null, "",
                        TitledBorder.LEADING, TitledBorder.TOP));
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
                btlAb50.setBounds(433, 21, 40, 31);

                {
                    // For pnlItens the farthest right edge is btlAb50 at 433 + 40 = 473 and the
                    // lowest bottom is the final code field and label at 41 + 20 = 61, so the
                    // preferred size becomes 473 by 61 plus the border's right and bottom insets.
                    final Dimension pnlSize = new Dimension();
                    for (int i = 0; i < pnlItens.getComponentCount(); i++) {
                        final Rectangle bnd = pnlItens.getComponent(i).getBounds();
                        pnlSize.width = Math.max(bnd.x + bnd.width, pnlSize.width);
                        pnlSize.height = Math.max(bnd.y + bnd.height, pnlSize.height);
                    }
                    final Insets insets = pnlItens.getInsets();
                    pnlSize.width += insets.right;
                    pnlSize.height += insets.bottom;
                    pnlItens.setMinimumSize(pnlSize);
                    pnlItens.setPreferredSize(pnlSize);
                }
            }
            pnlSelecaoItens.add(pnlItens);
            pnlItens.setBounds(8, 26, 481, 69);

            {
                // The outer panel is measured only after all its children, including the nested
                // panels, have been added and bounded, so this block must stay after the last add.
                final Dimension pnlSize = new Dimension();
                for (int i = 0; i < pnlSelecaoItens.getComponentCount(); i++) {
                    final Rectangle bnd = pnlSelecaoItens.getComponent(i).getBounds();
                    pnlSize.width = Math.max(bnd.x + bnd.width, pnlSize.width);
                    pnlSize.height = Math.max(bnd.y + bnd.height, pnlSize.height);
                }
                final Insets insets = pnlSelecaoItens.getInsets();
                pnlSize.width += insets.right;
                pnlSize.height += insets.bottom;
                pnlSelecaoItens.setMinimumSize(pnlSize);
                pnlSelecaoItens.setPreferredSize(pnlSize);
            }
        }
        contentPane.add(pnlSelecaoItens);
        // The three top-level panels are stacked at y 1, 258 and 529, all 911 pixels wide.
        pnlSelecaoItens.setBounds(4, 1, 911, 256);

        //======== pnlSelecaoLctos ========
        {
            pnlSelecaoLctos.setBorder(new TitledBorder(null, "Sele\u00e7\u00e3o de Lan\u00e7amentos",
                    TitledBorder.LEADING, TitledBorder.TOP));
            pnlSelecaoLctos.setLayout(null);

            //======== pnlLocal ========
            {
                pnlLocal.setBorder(new TitledBorder(null, "Local",
                        TitledBorder.LEADING, TitledBorder.TOP));
                pnlLocal.setLayout(null);

                //---- labelBc02localSaida ----
                labelBc02localSaida.setText("Inicial");
                pnlLocal.add(labelBc02localSaida);
                labelBc02localSaida.setBounds(14, 19, 34, 12);

                //---- nvgLocalInicial ----
                nvgLocalInicial.setMaxLength(15);
                pnlLocal.add(nvgLocalInicial);
                nvgLocalInicial.setBounds(52, 10, 136, 21);

                //---- labelBc02localSaida2 ----
                labelBc02localSaida2.setText("Final");
                pnlLocal.add(labelBc02localSaida2);
                labelBc02localSaida2.setBounds(15, 42, 34, 12);

                //---- nvgLocalFinal ----
                nvgLocalFinal.setMaxLength(15);
                pnlLocal.add(nvgLocalFinal);
                nvgLocalFinal.setBounds(52, 33, 136, 21);
                pnlLocal.add(btlAb19);
                btlAb19.setBounds(196, 17, 40, 31);

                {
                    final Dimension pnlSize = new Dimension();
                    for (int i = 0; i < pnlLocal.getComponentCount(); i++) {
                        final Rectangle bnd = pnlLocal.getComponent(i).getBounds();
                        pnlSize.width = Math.max(bnd.x + bnd.width, pnlSize.width);
                        pnlSize.height = Math.max(bnd.y + bnd.height, pnlSize.height);
                    }
                    final Insets insets = pnlLocal.getInsets();
                    pnlSize.width += insets.right;
                    pnlSize.height += insets.bottom;
                    pnlLocal.setMinimumSize(pnlSize);
                    pnlLocal.setPreferredSize(pnlSize);
                }
            }
            pnlSelecaoLctos.add(pnlLocal);
            // Local sits in the right column of Seleção de Lançamentos, above Status at y 70 and
            // Centros de Custo at y 128.
            pnlLocal.setBounds(606, 13, 298, 59);

            //======== pnlLote ========
            {
                pnlLote.setBorder(new TitledBorder(null, "Lote",
                        TitledBorder.LEADING, TitledBorder.TOP));
                pnlLote.setLayout(null);

                //---- labelBc02localSaida3 ----
                labelBc02localSaida3.setText("Inicial");
                pnlLote.add(labelBc02localSaida3);
                labelBc02localSaida3.setBounds(10, 26, 34, 12);

                //---- labelBc02localSaida4 ----
                labelBc02localSaida4.setText("Final");
                pnlLote.add(labelBc02localSaida4);
                labelBc02localSaida4.setBounds(10, 51, 34, 12);

                //---- txtLoteInicial ----
                txtLoteInicial.setMaxLength(15);
                txtLoteInicial.setText("0");
                pnlLote.add(txtLoteInicial);
                // Only the initial lote field takes its height from getPreferredSize; the final
                // one is fixed at 21 pixels.
                txtLoteInicial.setBounds(44, 17, 113, txtLoteInicial.getPreferredSize().height);

                //---- txtLoteFinal ----
                txtLoteFinal.setMaxLength(15);
                txtLoteFinal.setText("zzzzzzzzzzzzzzz");
                pnlLote.add(txtLoteFinal);
                txtLoteFinal.setBounds(44, 42, 113, 21);

                {
                    final Dimension pnlSize = new Dimension();
                    for (int i = 0; i < pnlLote.getComponentCount(); i++) {
                        final Rectangle bnd = pnlLote.getComponent(i).getBounds();
                        pnlSize.width = Math.max(bnd.x + bnd.width, pnlSize.width);
                        pnlSize.height = Math.max(bnd.y + bnd.height, pnlSize.height);
                    }
                    final Insets insets = pnlLote.getInsets();
                    pnlSize.width += insets.right;
                    pnlSize.height += insets.bottom;
                    pnlLote.setMinimumSize(pnlSize);
                    pnlLote.setPreferredSize(pnlSize);
                }
            }
            pnlSelecaoLctos.add(pnlLote);
            pnlLote.setBounds(7, 116, 168, 74);

            //======== pnlSerie ========
            {
                pnlSerie.setBorder(new TitledBorder(null, "S\u00e9rie",
                        TitledBorder.LEADING, TitledBorder.TOP));
                pnlSerie.setLayout(null);

                //---- labelBc02localSaida5 ----
                labelBc02localSaida5.setText("Inicial");
                pnlSerie.add(labelBc02localSaida5);
                labelBc02localSaida5.setBounds(9, 26, 34, 12);

                //---- labelBc02localSaida6 ----
                labelBc02localSaida6.setText("Final");
                pnlSerie.add(labelBc02localSaida6);
                labelBc02localSaida6.setBounds(9, 51, 34, 12);

                //---- txtSerieInicial ----
                txtSerieInicial.setMaxLength(15);
                txtSerieInicial.setText("0");
                pnlSerie.add(txtSerieInicial);
                // Same sizing as the lote pair: preferred height for the initial field, fixed 21
                // for the final one.
                txtSerieInicial.setBounds(44, 17, 113, txtSerieInicial.getPreferredSize().height);

                //---- txtSerieFinal ----
                txtSerieFinal.setMaxLength(15);
                txtSerieFinal.setText("zzzzzzzzzzzzzzz");
                pnlSerie.add(txtSerieFinal);
                txtSerieFinal.setBounds(44, 42, 113, 21);

                {
                    final Dimension pnlSize = new Dimension();
                    for (int i = 0; i < pnlSerie.getComponentCount(); i++) {
                        final Rectangle bnd = pnlSerie.getComponent(i).getBounds();
                        pnlSize.width = Math.max(bnd.x + bnd.width, pnlSize.width);
                        pnlSize.height = Math.max(bnd.y + bnd.height, pnlSize.height);
                    }
                    final Insets insets = pnlSerie.getInsets();
                    pnlSize.width += insets.right;
                    pnlSize.height += insets.bottom;
                    pnlSerie.setMinimumSize(pnlSize);
                    pnlSerie.setPreferredSize(pnlSize);
                }
            }
            pnlSelecaoLctos.add(pnlSerie);
            pnlSerie.setBounds(7, 191, 168, 74);

            //======== pnlData ========
            {
                pnlData.setBorder(new TitledBorder(null, "Data",
                        TitledBorder.LEADING, TitledBorder.TOP));
                pnlData.setLayout(null);

                //---- label13 ----
                label13.setText("Inicial");
                pnlData.add(label13);
                label13.setBounds(new Rectangle(new Point(14, 23),
                        label13.getPreferredSize()));

                //---- label14 ----
                label14.setText("Final");
                pnlData.add(label14);
                label14.setBounds(new Rectangle(new Point(14, 49),
                        label14.getPreferredSize()));
                pnlData.add(txtDataInicial);
                // Date fields take their height from their own preferred size and a fixed width of
                // 99.
                txtDataInicial.setBounds(52, 17, 99, txtDataInicial.getPreferredSize().height);
                pnlData.add(txtDataFinal);
                txtDataFinal.setBounds(52, 43, 99, txtDataFinal.getPreferredSize().height);

                {
                    final Dimension pnlSize = new Dimension();
                    for (int i = 0; i < pnlData.getComponentCount(); i++) {
                        final Rectangle bnd = pnlData.getComponent(i).getBounds();
                        pnlSize.width = Math.max(bnd.x + bnd.width, pnlSize.width);
                        pnlSize.height = Math.max(bnd.y + bnd.height, pnlSize.height);
                    }
                    final Insets insets = pnlData.getInsets();
                    pnlSize.width += insets.right;
                    pnlSize.height += insets.bottom;
                    pnlData.setMinimumSize(pnlSize);
                    pnlData.setPreferredSize(pnlSize);
                }
            }
            pnlSelecaoLctos.add(pnlData);
            pnlData.setBounds(7, 13, 168, 74);

            //======== scrTipoMovim ========
            {
                scrTipoMovim.setBorder(new TitledBorder(null, "Tipo de Movimenta\u00e7\u00e3o",
                        TitledBorder.LEADING, TitledBorder.TOP));

                //---- lstTipoMovim ----
                lstTipoMovim.addListSelectionListener(
                        new ListSelectionListener() {
                            @Override
                            public void valueChanged(final ListSelectionEvent e) {
                                lstTipoMovimValueChanged(e);
                            }
                        });
                scrTipoMovim.setViewportView(lstTipoMovim);
            }
            pnlSelecaoLctos.add(scrTipoMovim);
            scrTipoMovim.setBounds(176, 13, 214, 102);

            //======== scrMovim ========
            {
                scrMovim.setBorder(new TitledBorder(null, "Movimenta\u00e7\u00e3o",
                        TitledBorder.LEADING, TitledBorder.TOP));
                scrMovim.setViewportView(lstMovim);
            }
            pnlSelecaoLctos.add(scrMovim);
            scrMovim.setBounds(391, 13, 214, 102);

            //======== panel1 ========
            {
                panel1.setBorder(new TitledBorder(null, "Documento",
                        TitledBorder.LEADING, TitledBorder.TOP));
                panel1.setLayout(null);

                //---- nvgAb15codigoInicial ----
                nvgAb15codigoInicial.setMaxLength(5);
                panel1.add(nvgAb15codigoInicial);
                nvgAb15codigoInicial.setBounds(43, 17, 64, nvgAb15codigoInicial.getPreferredSize().height);

                //---- label2 ----
                label2.setText("Inicial");
                panel1.add(label2);
                label2.setBounds(new Rectangle(new Point(10, 23),
                        label2.getPreferredSize()));

                //---- label3 ----
                label3.setText("Final");
                panel1.add(label3);
                label3.setBounds(new Rectangle(new Point(10, 50),
                        label3.getPreferredSize()));

                //---- nvgAb15codigoFinal ----
                nvgAb15codigoFinal.setMaxLength(5);
                panel1.add(nvgAb15codigoFinal);
                nvgAb15codigoFinal.setBounds(43, 44, 64, nvgAb15codigoFinal.getPreferredSize().height);
                panel1.add(btlAb15);
                btlAb15.setBounds(228, 25, 40, 31);

                //---- lblAb15nomeInicial ----
                lblAb15nomeInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
                panel1.add(lblAb15nomeInicial);
                lblAb15nomeInicial.setBounds(109, 17, 116, 20);

                //---- lblAb15nomeFinal ----
                lblAb15nomeFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
                panel1.add(lblAb15nomeFinal);
                lblAb15nomeFinal.setBounds(109, 44, 116, 20);

                //---- label4 ----
                label4.setText("N\u00fam Inicial");
                panel1.add(label4);
                label4.setBounds(277, 23, 55, 14);

                //---- label5 ----
                label5.setText("N\u00fam Final");
                panel1.add(label5);
                label5.setBounds(277, 50, 49, 14);

                //---- txtNumInicial ----
                txtNumInicial.setMaxValue(999999999L);
                panel1.add(txtNumInicial);
                txtNumInicial.setBounds(new Rectangle(new Point(337, 16),
                        txtNumInicial.getPreferredSize()));

                //---- txtNumFinal ----
                txtNumFinal.setText("999999999");
                txtNumFinal.setMaxValue(999999999L);
                panel1.add(txtNumFinal);
                txtNumFinal.setBounds(new Rectangle(new Point(337, 43),
                        txtNumFinal.getPreferredSize()));

                {
                    final Dimension pnlSize = new Dimension();
                    for (int i = 0; i < panel1.getComponentCount(); i++) {
                        final Rectangle bnd = panel1.getComponent(i).getBounds();
                        pnlSize.width = Math.max(bnd.x + bnd.width, pnlSize.width);
                        pnlSize.height = Math.max(bnd.y + bnd.height, pnlSize.height);
                    }
                    final Insets insets = panel1.getInsets();
                    pnlSize.width += insets.right;
                    pnlSize.height += insets.bottom;
                    panel1.setMinimumSize(pnlSize);
                    panel1.setPreferredSize(pnlSize);
                }
            }
            pnlSelecaoLctos.add(panel1);
            // Documento is the widest panel on the bottom row, from x 486 to 904, next to
            // Entidades at x 176.
            panel1.setBounds(486, 191, 418, 74);

            //======== pnlControleAa80 ========
            {
                pnlControleAa80.setBorder(new TitledBorder(null, "Entidades",
                        TitledBorder.LEADING, TitledBorder.TOP));
                pnlControleAa80.setLayout(null);

                //---- labelAa80codigoIni ----
                labelAa80codigoIni.setText("Inicial");
                pnlControleAa80.add(labelAa80codigoIni);
                labelAa80codigoIni.setBounds(new Rectangle(new Point(11, 23),
                        labelAa80codigoIni.getPreferredSize()));

                //---- nvgAa80codigoInicial ----
                nvgAa80codigoInicial.setMaxLength(10);
                pnlControleAa80.add(nvgAa80codigoInicial);
                // Entidades codes share a row with a 111-pixel name label and the ButtonList at x
                // 259.
                nvgAa80codigoInicial.setBounds(41, 17, 99, nvgAa80codigoInicial.getPreferredSize().height);

                //---- labelAa80codigoFin ----
                labelAa80codigoFin.setText("Final");
                pnlControleAa80.add(labelAa80codigoFin);
                labelAa80codigoFin.setBounds(new Rectangle(new Point(11, 49),
                        labelAa80codigoFin.getPreferredSize()));

                //---- nvgAa80codigoFinal ----
                nvgAa80codigoFinal.setMaxLength(10);
                pnlControleAa80.add(nvgAa80codigoFinal);
                nvgAa80codigoFinal.setBounds(41, 43, 99, nvgAa80codigoFinal.getPreferredSize().height);
                pnlControleAa80.add(btlAa80);
                btlAa80.setBounds(259, 24, 40, 31);

                //---- lblAa80naInicial ----
                lblAa80naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
                pnlControleAa80.add(lblAa80naInicial);
                lblAa80naInicial.setBounds(143, 17, 111, 20);

                //---- lblAa80naFinal ----
                lblAa80naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
                pnlControleAa80.add(lblAa80naFinal);
                lblAa80naFinal.setBounds(143, 43, 111, 20);

                {
                    final Dimension pnlSize = new Dimension();
                    for (int i = 0; i < pnlControleAa80.getComponentCount(); i++) {
                        final Rectangle bnd = pnlControleAa80.getComponent(i).getBounds();
                        pnlSize.width = Math.max(bnd.x + bnd.width, pnlSize.width);
                        pnlSize.height = Math.max(bnd.y + bnd.height, pnlSize.height);
                    }
                    final Insets insets = pnlControleAa80.getInsets();
                    pnlSize.width += insets.right;
                    pnlSize.height += insets.bottom;
                    pnlControleAa80.setMinimumSize(pnlSize);
                    pnlControleAa80.setPreferredSize(pnlSize);
                }
            }
            pnlSelecaoLctos.add(pnlControleAa80);
            pnlControleAa80.setBounds(176, 191, 309, 74);

            //======== pnlControleAb20 ========
            {
                pnlControleAb20.setBorder(new TitledBorder(null, "Centros de Custo",
                        TitledBorder.LEADING, TitledBorder.TOP));
                pnlControleAb20.setLayout(null);

                //---- labelAb20codigoIni ----
                labelAb20codigoIni.setText("Inicial");
                pnlControleAb20.add(labelAb20codigoIni);
                labelAb20codigoIni.setBounds(new Rectangle(new Point(9, 20),
                        labelAb20codigoIni.getPreferredSize()));

                //---- nvgAb20codigoIni ----
                nvgAb20codigoIni.setMaxLength(7);
                pnlControleAb20.add(nvgAb20codigoIni);
                // Centros de Custo fields are 78 pixels wide to fit their 7-character limit.
                nvgAb20codigoIni.setBounds(39, 14, 78, nvgAb20codigoIni.getPreferredSize().height);

                //---- lblAb20nomeIni ----
                lblAb20nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
                pnlControleAb20.add(lblAb20nomeIni);
                lblAb20nomeIni.setBounds(120, 14, 120, 20);

                //---- labelAb20codigoFin ----
                labelAb20codigoFin.setText("Final");
                pnlControleAb20.add(labelAb20codigoFin);
                labelAb20codigoFin.setBounds(new Rectangle(new Point(9, 42),
                        labelAb20codigoFin.getPreferredSize()));

                //---- nvgAb20codigoFin ----
                nvgAb20codigoFin.setMaxLength(7);
                pnlControleAb20.add(nvgAb20codigoFin);
                nvgAb20codigoFin.setBounds(39, 36, 78, nvgAb20codigoFin.getPreferredSize().height);

                //---- lblAb20nomeFin ----
                lblAb20nomeFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
                pnlControleAb20.add(lblAb20nomeFin);
                lblAb20nomeFin.setBounds(120, 36, 120, 20);
                pnlControleAb20.add(btlAb20);
                btlAb20.setBounds(247, 21, 40, 31);

                {
                    final Dimension pnlSize = new Dimension();
                    for (int i = 0; i < pnlControleAb20.getComponentCount(); i++) {
                        final Rectangle bnd = pnlControleAb20.getComponent(i).getBounds();
                        pnlSize.width = Math.max(bnd.x + bnd.width, pnlSize.width);
                        pnlSize.height = Math.max(bnd.y + bnd.height, pnlSize.height);
                    }
                    final Insets insets = pnlControleAb20.getInsets();
                    pnlSize.width += insets.right;
                    pnlSize.height += insets.bottom;
                    pnlControleAb20.setMinimumSize(pnlSize);
                    pnlControleAb20.setPreferredSize(pnlSize);
                }
            }
            pnlSelecaoLctos.add(pnlControleAb20);
            pnlControleAb20.setBounds(606, 128, 298, 62);

            //======== pnlControleAb36 ========
            {
                pnlControleAb36.setBorder(new TitledBorder(null, "Unidades de Negócio",
                        TitledBorder.LEADING, TitledBorder.TOP));
                pnlControleAb36.setLayout(null);

                //---- labelAb20codigoIni2 ----
                labelAb20codigoIni2.setText("Inicial");
                pnlControleAb36.add(labelAb20codigoIni2);
                labelAb20codigoIni2.setBounds(new Rectangle(new Point(9, 24),
                        labelAb20codigoIni2.getPreferredSize()));

                //---- nvgAb36codigoIni ----
                nvgAb36codigoIni.setMaxLength(20);
                pnlControleAb36.add(nvgAb36codigoIni);
                // Unidades de Negócio fields are 170 pixels wide, matching their 20-character
                // limit.
                nvgAb36codigoIni.setBounds(39, 18, 170, nvgAb36codigoIni.getPreferredSize().height);

                //---- lblAb36descrIni ----
                lblAb36descrIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
                pnlControleAb36.add(lblAb36descrIni);
                lblAb36descrIni.setBounds(213, 18, 154, 20);

                //---- labelAb20codigoFin2 ----
                labelAb20codigoFin2.setText("Final");
                pnlControleAb36.add(labelAb20codigoFin2);
                labelAb20codigoFin2.setBounds(new Rectangle(new Point(9, 49),
                        labelAb20codigoFin2.getPreferredSize()));

                //---- nvgAb36codigoFin ----
                nvgAb36codigoFin.setMaxLength(20);
                pnlControleAb36.add(nvgAb36codigoFin);
                nvgAb36codigoFin.setBounds(39, 43, 170, nvgAb36codigoFin.getPreferredSize().height);

                //---- lblAb36descrFin ----
                lblAb36descrFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
                pnlControleAb36.add(lblAb36descrFin);
                lblAb36descrFin.setBounds(213, 43, 154, 20);
                pnlControleAb36.add(btlAb36);
                btlAb36.setBounds(376, 25, 40, 31);

                {
                    final Dimension pnlSize = new Dimension();
                    for (int i = 0; i < pnlControleAb36.getComponentCount(); i++) {
                        final Rectangle bnd = pnlControleAb36.getComponent(i).getBounds();
                        pnlSize.width = Math.max(bnd.x + bnd.width, pnlSize.width);
                        pnlSize.height = Math.max(bnd.y + bnd.height, pnlSize.height);
                    }
                    final Insets insets = pnlControleAb36.getInsets();
                    pnlSize.width += insets.right;
                    pnlSize.height += insets.bottom;
                    pnlControleAb36.setMinimumSize(pnlSize);
                    pnlControleAb36.setPreferredSize(pnlSize);
                }
            }
            pnlSelecaoLctos.add(pnlControleAb36);
            pnlControleAb36.setBounds(176, 116, 429, 74);

            //======== pnlStatus ========
            {
                pnlStatus.setBorder(new TitledBorder(null, "Status",
                        TitledBorder.LEADING, TitledBorder.TOP));
                pnlStatus.setLayout(null);

                //---- labelBc02localSaida7 ----
                labelBc02localSaida7.setText("Inicial");
                pnlStatus.add(labelBc02localSaida7);
                labelBc02localSaida7.setBounds(14, 19, 34, 12);

                //---- nvgStatusInicial ----
                nvgStatusInicial.setMaxLength(15);
                pnlStatus.add(nvgStatusInicial);
                nvgStatusInicial.setBounds(52, 10, 136, 21);

                //---- labelBc02localSaida8 ----
                labelBc02localSaida8.setText("Final");
                pnlStatus.add(labelBc02localSaida8);
                labelBc02localSaida8.setBounds(15, 42, 34, 12);

                //---- nvgStatusFinal ----
                nvgStatusFinal.setMaxLength(15);
                pnlStatus.add(nvgStatusFinal);
                nvgStatusFinal.setBounds(52, 33, 136, 21);
                pnlStatus.add(btlAb54);
                btlAb54.setBounds(196, 17, 40, 31);

                {
                    final Dimension pnlSize = new Dimension();
                    for (int i = 0; i < pnlStatus.getComponentCount(); i++) {
                        final Rectangle bnd = pnlStatus.getComponent(i).getBounds();
                        pnlSize.width = Math.max(bnd.x + bnd.width, pnlSize.width);
                        pnlSize.height = Math.max(bnd.y + bnd.height, pnlSize.height);
                    }
                    final Insets insets = pnlStatus.getInsets();
                    pnlSize.width += insets.right;
                    pnlSize.height += insets.bottom;
                    pnlStatus.setMinimumSize(pnlSize);
                    pnlStatus.setPreferredSize(pnlSize);
                }
            }
            pnlSelecaoLctos.add(pnlStatus);
            pnlStatus.setBounds(606, 70, 298, 59);

            {
                final Dimension pnlSize = new Dimension();
                for (int i = 0; i < pnlSelecaoLctos.getComponentCount(); i++) {
                    final Rectangle bnd = pnlSelecaoLctos.getComponent(i).getBounds();
                    pnlSize.width = Math.max(bnd.x + bnd.width, pnlSize.width);
                    pnlSize.height = Math.max(bnd.y + bnd.height, pnlSize.height);
                }
                final Insets insets = pnlSelecaoLctos.getInsets();
                pnlSize.width += insets.right;
                pnlSize.height += insets.bottom;
                pnlSelecaoLctos.setMinimumSize(pnlSize);
                pnlSelecaoLctos.setPreferredSize(pnlSize);
            }
        }
        contentPane.add(pnlSelecaoLctos);
        // Seleção de Lançamentos starts at y 258, just below the 256-pixel-high Seleção de Itens
        // at y 1.
        pnlSelecaoLctos.setBounds(4, 258, 911, 273);

        //======== pnlConfiguracaoListagem ========
        {
            pnlConfiguracaoListagem.setBorder(new TitledBorder(null, "Configura\u00e7\u00e3o da Listagem",
                    TitledBorder.LEADING, TitledBorder.TOP));
            pnlConfiguracaoListagem.setLayout(null);

            //======== pnlDescricaoItem ========
            {
                pnlDescricaoItem.setBorder(new TitledBorder(null, "Descri\u00e7\u00e3o do Item",
                        TitledBorder.LEADING, TitledBorder.TOP));
                pnlDescricaoItem.setLayout(null);

                //---- rdoNomeAbreviado ----
                rdoNomeAbreviado.setText("Nome Abreviado");
                rdoNomeAbreviado.setSelected(true);
                rdoNomeAbreviado.setSelectDefault(true);
                pnlDescricaoItem.add(rdoNomeAbreviado);
                rdoNomeAbreviado.setBounds(new Rectangle(new Point(14, 15),
                        rdoNomeAbreviado.getPreferredSize()));

                //---- rdoDescricoes ----
                rdoDescricoes.setText("Descri\u00e7\u00e3o");
                pnlDescricaoItem.add(rdoDescricoes);
                rdoDescricoes.setBounds(new Rectangle(new Point(14, 34),
                        rdoDescricoes.getPreferredSize()));

                {
                    final Dimension pnlSize = new Dimension();
                    for (int i = 0; i < pnlDescricaoItem.getComponentCount(); i++) {
                        final Rectangle bnd = pnlDescricaoItem.getComponent(i).getBounds();
                        pnlSize.width = Math.max(bnd.x + bnd.width, pnlSize.width);
                        pnlSize.height = Math.max(bnd.y + bnd.height, pnlSize.height);
                    }
                    final Insets insets = pnlDescricaoItem.getInsets();
                    pnlSize.width += insets.right;
                    pnlSize.height += insets.bottom;
                    pnlDescricaoItem.setMinimumSize(pnlSize);
                    pnlDescricaoItem.setPreferredSize(pnlSize);
                }
            }
            pnlConfiguracaoListagem.add(pnlDescricaoItem);
            pnlDescricaoItem.setBounds(738, 16, 159, 58);

            //======== pnlDetalhamento ========
            {
                pnlDetalhamento.setBorder(new TitledBorder(null, "Detalhamento",
                        TitledBorder.LEADING, TitledBorder.TOP));
                pnlDetalhamento.setLayout(null);

                //---- rdoAnalitica ----
                rdoAnalitica.setText("Anal\u00edtica");
                rdoAnalitica.setSelectDefault(true);
                rdoAnalitica.setSelected(true);
                // Each Detalhamento and Agrupamento radio gets two listeners: the action listener
                // rewrites the report title, while the item listener, shared by all of them,
                // re-evaluates chkTotalizarPorData.
                rdoAnalitica.addActionListener(
                        new ActionListener() {
                            @Override
                            public void actionPerformed(final ActionEvent e) {
                                rdoAnaliticaActionPerformed(e);
                            }
                        });
                rdoAnalitica.addItemListener(
                        new ItemListener() {
                            @Override
                            public void itemStateChanged(final ItemEvent e) {
                                rdoAnaliticaItemStateChanged(e);
                            }
                        });
                pnlDetalhamento.add(rdoAnalitica);
                rdoAnalitica.setBounds(14, 21, 79, 18);

                //---- rdoSintetica ----
                rdoSintetica.setText("Sint\u00e9tica");
                rdoSintetica.addActionListener(
                        new ActionListener() {
                            @Override
                            public void actionPerformed(final ActionEvent e) {
                                rdoSinteticaActionPerformed(e);
                            }
                        });
                // Sintética reuses rdoAnaliticaItemStateChanged; that handler reads the current
                // state of both groups rather than the event source, so one method serves every
                // radio.
                rdoSintetica.addItemListener(
                        new ItemListener() {
                            @Override
                            public void itemStateChanged(final ItemEvent e) {
                                rdoAnaliticaItemStateChanged(e);
                            }
                        });
                pnlDetalhamento.add(rdoSintetica);
                rdoSintetica.setBounds(13, 44, 62, 18);

                {
                    final Dimension pnlSize = new Dimension();
                    for (int i = 0; i < pnlDetalhamento.getComponentCount(); i++) {
                        final Rectangle bnd = pnlDetalhamento.getComponent(i).getBounds();
                        pnlSize.width = Math.max(bnd.x + bnd.width, pnlSize.width);
                        pnlSize.height = Math.max(bnd.y + bnd.height, pnlSize.height);
                    }
                    final Insets insets = pnlDetalhamento.getInsets();
                    pnlSize.width += insets.right;
                    pnlSize.height += insets.bottom;
                    pnlDetalhamento.setMinimumSize(pnlSize);
                    pnlDetalhamento.setPreferredSize(pnlSize);
                }
            }
            pnlConfiguracaoListagem.add(pnlDetalhamento);
            pnlDetalhamento.setBounds(11, 16, 118, 76);

            //======== pnlAgrupamento ========
            {
                pnlAgrupamento.setBorder(new TitledBorder(null, "Agrupamento",
                        TitledBorder.LEADING, TitledBorder.TOP));
                pnlAgrupamento.setLayout(null);

                //---- rdoItem ----
                rdoItem.setText("Item");
                rdoItem.setSelectDefault(true);
                rdoItem.setSelected(true);
                rdoItem.addActionListener(
                        new ActionListener() {
                            @Override
                            public void actionPerformed(final ActionEvent e) {
                                rdoItemActionPerformed(e);
                            }
                        });
                rdoItem.addItemListener(
                        new ItemListener() {
                            @Override
                            public void itemStateChanged(final ItemEvent e) {
                                rdoAnaliticaItemStateChanged(e);
                            }
                        });
                pnlAgrupamento.add(rdoItem);
                rdoItem.setBounds(new Rectangle(new Point(15, 17),
                        rdoItem.getPreferredSize()));

                //---- rdoCentroCusto ----
                rdoCentroCusto.setText("Centro de Custo");
                rdoCentroCusto.addActionListener(
                        new ActionListener() {
                            @Override
                            public void actionPerformed(final ActionEvent e) {
                                rdoCentroCustoActionPerformed(e);
                            }
                        });
                rdoCentroCusto.addItemListener(
                        new ItemListener() {
                            @Override
                            public void itemStateChanged(final ItemEvent e) {
                                rdoAnaliticaItemStateChanged(e);
                            }
                        });
                pnlAgrupamento.add(rdoCentroCusto);
                rdoCentroCusto.setBounds(new Rectangle(new Point(15, 35),
                        rdoCentroCusto.getPreferredSize()));

                //---- rdoMovimentacao ----
                rdoMovimentacao.setText("Movimenta\u00e7\u00e3o");
                rdoMovimentacao.addActionListener(
                        new ActionListener() {
                            @Override
                            public void actionPerformed(final ActionEvent e) {
                                rdoMovimentacaoActionPerformed(e);
                            }
                        });
                rdoMovimentacao.addItemListener(
                        new ItemListener() {
                            @Override
                            public void itemStateChanged(final ItemEvent e) {
                                rdoAnaliticaItemStateChanged(e);
                            }
                        });
                pnlAgrupamento.add(rdoMovimentacao);
                rdoMovimentacao.setBounds(new Rectangle(new Point(15, 53),
                        rdoMovimentacao.getPreferredSize()));

                //---- rdoEntidade ----
                rdoEntidade.setText("Entidade");
                rdoEntidade.addActionListener(
                        new ActionListener() {
                            @Override
                            public void actionPerformed(final ActionEvent e) {
                                rdoEntidadeActionPerformed(e);
                            }
                        });
                rdoEntidade.addItemListener(
                        new ItemListener() {
                            @Override
                            public void itemStateChanged(final ItemEvent e) {
                                rdoAnaliticaItemStateChanged(e);
                            }
                        });
                pnlAgrupamento.add(rdoEntidade);
                rdoEntidade.setBounds(new Rectangle(new Point(169, 17),
                        rdoEntidade.getPreferredSize()));

                //---- rdoLocal ----
                rdoLocal.setText("Local");
                rdoLocal.addActionListener(
                        new ActionListener() {
                            @Override
                            public void actionPerformed(final ActionEvent e) {
                                rdoLocalActionPerformed(e);
                            }
                        });
                rdoLocal.addItemListener(
                        new ItemListener() {
                            @Override
                            public void itemStateChanged(final ItemEvent e) {
                                rdoAnaliticaItemStateChanged(e);
                            }
                        });
                pnlAgrupamento.add(rdoLocal);
                rdoLocal.setBounds(new Rectangle(new Point(169, 35),
                        rdoLocal.getPreferredSize()));

                //---- rdoLote ----
                rdoLote.setText("Lote");
                rdoLote.addActionListener(
                        new ActionListener() {
                            @Override
                            public void actionPerformed(final ActionEvent e) {
                                rdoLoteActionPerformed(e);
                            }
                        });
                rdoLote.addItemListener(
                        new ItemListener() {
                            @Override
                            public void itemStateChanged(final ItemEvent e) {
                                rdoAnaliticaItemStateChanged(e);
                            }
                        });
                pnlAgrupamento.add(rdoLote);
                rdoLote.setBounds(new Rectangle(new Point(169, 53),
                        rdoLote.getPreferredSize()));

                //---- rdoSerie ----
                rdoSerie.setText("S\u00e9rie");
                rdoSerie.addActionListener(
                        new ActionListener() {
                            @Override
                            public void actionPerformed(final ActionEvent e) {
                                rdoSerieActionPerformed(e);
                            }
                        });
                rdoSerie.addItemListener(
                        new ItemListener() {
                            @Override
                            public void itemStateChanged(final ItemEvent e) {
                                rdoAnaliticaItemStateChanged(e);
                            }
                        });
                pnlAgrupamento.add(rdoSerie);
                rdoSerie.setBounds(new Rectangle(new Point(302, 17),
                        rdoSerie.getPreferredSize()));

                //---- rdoDocumento ----
                rdoDocumento.setText("Documento");
                rdoDocumento.addActionListener(
                        new ActionListener() {
                            @Override
                            public void actionPerformed(final ActionEvent e) {
                                rdoDocumentoActionPerformed(e);
                            }
                        });
                rdoDocumento.addItemListener(
                        new ItemListener() {
                            @Override
                            public void itemStateChanged(final ItemEvent e) {
                                rdoAnaliticaItemStateChanged(e);
                            }
                        });
                pnlAgrupamento.add(rdoDocumento);
                rdoDocumento.setBounds(new Rectangle(new Point(302, 35),
                        rdoDocumento.getPreferredSize()));

                //---- rdoUnidadeNegocio ----
                rdoUnidadeNegocio.setText("Unidade de Neg\u00f3cio");
                // Unidade de Negócio and Status get only the shared item listener and no action
                // listener, so selecting them leaves the report title as it was.
                rdoUnidadeNegocio.addItemListener(
                        new ItemListener() {
                            @Override
                            public void itemStateChanged(final ItemEvent e) {
                                rdoAnaliticaItemStateChanged(e);
                            }
                        });
                pnlAgrupamento.add(rdoUnidadeNegocio);
                rdoUnidadeNegocio.setBounds(new Rectangle(new Point(302, 53),
                        rdoUnidadeNegocio.getPreferredSize()));

                //---- rdoStatus ----
                rdoStatus.setText("Status");
                rdoStatus.addItemListener(
                        new ItemListener() {
                            @Override
                            public void itemStateChanged(final ItemEvent e) {
                                rdoAnaliticaItemStateChanged(e);
                            }
                        });
                pnlAgrupamento.add(rdoStatus);
                rdoStatus.setBounds(new Rectangle(new Point(436, 17),
                        rdoStatus.getPreferredSize()));

                {
                    final Dimension pnlSize = new Dimension();
                    for (int i = 0; i < pnlAgrupamento.getComponentCount(); i++) {
                        final Rectangle bnd = pnlAgrupamento.getComponent(i).getBounds();
                        pnlSize.width = Math.max(bnd.x + bnd.width, pnlSize.width);
                        pnlSize.height = Math.max(bnd.y + bnd.height, pnlSize.height);
                    }
                    final Insets insets = pnlAgrupamento.getInsets();
                    pnlSize.width += insets.right;
                    pnlSize.height += insets.bottom;
                    pnlAgrupamento.setMinimumSize(pnlSize);
                    pnlAgrupamento.setPreferredSize(pnlSize);
                }
            }
            pnlConfiguracaoListagem.add(pnlAgrupamento);
            // Agrupamento lays its radios out in four columns at x 15, 169, 302 and 436, three
            // rows each except the last, which holds only Status.
            pnlAgrupamento.setBounds(169, 16, 528, 76);

            //---- chkTotalizarPorData ----
            chkTotalizarPorData.setText("Totalizar por Data");
            pnlConfiguracaoListagem.add(chkTotalizarPorData);
            // Placed at x 753, y 74 in pnlConfiguracaoListagem, just below pnlDescricaoItem, which
            // ends at 16 + 58 = 74.
            chkTotalizarPorData.setBounds(new Rectangle(new Point(753, 74),
                    chkTotalizarPorData.getPreferredSize()));

            {
                final Dimension pnlSize = new Dimension();
                for (int i = 0; i < pnlConfiguracaoListagem.getComponentCount(); i++) {
                    final Rectangle bnd = pnlConfiguracaoListagem.getComponent(i).getBounds();
                    pnlSize.width = Math.max(bnd.x + bnd.width, pnlSize.width);
                    pnlSize.height = Math.max(bnd.y + bnd.height, pnlSize.height);
                }
                final Insets insets = pnlConfiguracaoListagem.getInsets();
                pnlSize.width += insets.right;
                pnlSize.height += insets.bottom;
                pnlConfiguracaoListagem.setMinimumSize(pnlSize);
                pnlConfiguracaoListagem.setPreferredSize(pnlSize);
            }
        }
        contentPane.add(pnlConfiguracaoListagem);
        // The listing configuration panel is the last top-level block, 99 pixels high from y 529.
        pnlConfiguracaoListagem.setBounds(4, 529, 911, 99);

        {
            // The widest child ends at 4 + 911 = 915 and the lowest at 529 + 99 = 628, so the
            // content pane prefers 915 by 628 plus its right and bottom insets, and pack() sizes
            // the window from that.
            final Dimension contentPaneSize = new Dimension();
            for (int i = 0; i < contentPane.getComponentCount(); i++) {
                final Rectangle bnd = contentPane.getComponent(i).getBounds();
                contentPaneSize.width = Math.max(bnd.x + bnd.width, contentPaneSize.width);
                contentPaneSize.height = Math.max(bnd.y + bnd.height, contentPaneSize.height);
            }
            final Insets insets = contentPane.getInsets();
            contentPaneSize.width += insets.right;
            contentPaneSize.height += insets.bottom;
            contentPane.setMinimumSize(contentPaneSize);
            contentPane.setPreferredSize(contentPaneSize);
        }
        // pack must follow the preferred-size step, and setLocationRelativeTo must follow pack so
        // the placement uses the final window size.
        pack();
        setLocationRelativeTo(getOwner());

        // Button groups are created after layout and make their radios mutually exclusive;
        // rdoNomeAbreviado, rdoAnalitica and rdoItem are already selected, and a selected button
        // added to a group without a selection becomes that group's selection.
        final ButtonGroup grupo = new ButtonGroup();
        grupo.add(rdoNomeAbreviado);
        grupo.add(rdoDescricoes);

        final ButtonGroup grupoDetalhamento = new ButtonGroup();
        grupoDetalhamento.add(rdoAnalitica);
        grupoDetalhamento.add(rdoSintetica);

        final ButtonGroup grupoAgrupamento = new ButtonGroup();
        grupoAgrupamento.add(rdoItem);
        grupoAgrupamento.add(rdoCentroCusto);
        grupoAgrupamento.add(rdoMovimentacao);
        grupoAgrupamento.add(rdoEntidade);
        grupoAgrupamento.add(rdoLocal);
        grupoAgrupamento.add(rdoLote);
        grupoAgrupamento.add(rdoSerie);
        grupoAgrupamento.add(rdoDocumento);
        grupoAgrupamento.add(rdoUnidadeNegocio);
        grupoAgrupamento.add(rdoStatus);

        // Only these two DAOs are fetched here; ab01Dao is assigned in isTarefaValida.
        ab03Dao = RootDAO.factory.getAb03DAO();
        ab59Dao = RootDAO.factory.getAb59DAO();

        // Removing the SERVICO check leaves the material and produto checks, the two that
        // preImprimir and the ACESSO parameters deal with.
        pnlChkMps.removerCheck(ComponenteMultitec.TipoEntidade.SERVICO);

        // Both item controls get an identical string: an inner join of Aa50 on ab50item = aa50id
        // followed by the default where for Ab50 built from getIdClientServer().
        controleAb50itemInicial = new ControleDeNavegacao(Ab50.class,
                "INNER JOIN Aa50 ON ab50item = aa50id "
                + RootDAO.getWherePadrao("AND", Ab50.class, getIdClientServer()));
        // pnlChkMps's controllers are added to each item control before the code and name
        // components are bound.
        controleAb50itemInicial.adicionaControladorDeRegistro(pnlChkMps.getControladores());
        controleAb50itemInicial.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
        controleAb50itemInicial.adicionaComponente(lblab50naInicial, "aa50na");

        controleAb50itemFinal = new ControleDeNavegacao(Ab50.class,
                "INNER JOIN Aa50 ON ab50item = aa50id "
                + RootDAO.getWherePadrao("AND", Ab50.class, getIdClientServer()));
        controleAb50itemFinal.adicionaControladorDeRegistro(pnlChkMps.getControladores());
        controleAb50itemFinal.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
        controleAb50itemFinal.adicionaComponente(lblab50naFinal, "aa50na");

        // The ButtonList receives a title, "column;header" pairs (ab50codigo as Código, aa50na as
        // Descrição) and both controls of the range.
        btlAb50.configurarButtonList(this, "Itens", new String[]{"ab50codigo;Código", "aa50na;Descrição"},
                controleAb50itemInicial, controleAb50itemFinal);
        // Clicking Material or Produto runs inicialFinal on the item pair again; the clicks
        // initComponents performs from the ACESSO parameters below reach these listeners too,
        // because they are attached first.
        pnlChkMps.getChkMaterial().addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
            }
        });
        pnlChkMps.getChkProduto().addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
            }
        });

        // The anonymous subclass ignores the operation argument and always returns the filter
        // ab19grupo = 10 plus the default where for Ab19; getIdClientServer is qualified with
        // SCE1009.this so it reads the dialog's value from inside the anonymous class.
        controleAb19Inicial = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(final Integer operacao) {
                return ParametrosWhere.createWhere("ab19grupo = 10 "
                        + RootDAO.getWherePadrao("And", Ab19.class, SCE1009.this.getIdClientServer()));
            }

        };
        controleAb19Inicial.adicionaComponente(nvgLocalInicial, "ab19codigo");

        // The final Local control repeats the same override, so both ends of the range navigate
        // over the same filtered set.
        controleAb19Final = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(final Integer operacao) {
                return ParametrosWhere.createWhere("ab19grupo = 10 "
                        + RootDAO.getWherePadrao("And", Ab19.class, SCE1009.this.getIdClientServer()));
            }

        };
        controleAb19Final.adicionaComponente(nvgLocalFinal, "ab19codigo");

        ControleDeNavegacao.inicialFinal(controleAb19Inicial, controleAb19Final);
        btlAb19.configurarButtonList(this, "Locais", new String[]{"ab19codigo;Código", "ab19descr;Descrição"},
                controleAb19Inicial, controleAb19Final);

        // Status controls use the plain constructor, with no join or extra filter, and bind only
        // ab54codigo.
        controleAb54Inicial = new ControleDeNavegacao(Ab54.class);
        controleAb54Inicial.adicionaComponente(nvgStatusInicial, "ab54codigo");
        controleAb54Final = new ControleDeNavegacao(Ab54.class);
        controleAb54Final.adicionaComponente(nvgStatusFinal, "ab54codigo");
        ControleDeNavegacao.inicialFinal(controleAb54Inicial, controleAb54Final);
        btlAb54.configurarButtonList(this, "Status", new String[]{"ab54codigo;Código"},
                controleAb54Inicial, controleAb54Final);

        // Entidades controls are built on Ab80 and bind ab80codigo and aa80na; the ButtonList
        // shows the same two columns.
        controleAa80codigoInicial = new ControleDeNavegacao(Ab80.class);
        controleAa80codigoInicial.adicionaComponente(nvgAa80codigoInicial, "ab80codigo");
        controleAa80codigoInicial.adicionaComponente(lblAa80naInicial, "aa80na");
        controleAa80codigoFinal = new ControleDeNavegacao(Ab80.class);
        controleAa80codigoFinal.adicionaComponente(nvgAa80codigoFinal, "ab80codigo");
        controleAa80codigoFinal.adicionaComponente(lblAa80naFinal, "aa80na");
        ControleDeNavegacao.inicialFinal(controleAa80codigoInicial, controleAa80codigoFinal);
        btlAa80.configurarButtonList(this, "Entidades",
                new String[]{"ab80codigo;Código", "aa80na;Descrição"},
                controleAa80codigoInicial, controleAa80codigoFinal);
        // Among all pairs, only the initial control of Entidades, Centros de Custo, Documentos and
        // Unidades de Negócio gets setObjetoIdTextFieldNavegacao(null), each right after its
        // ButtonList is configured.
        controleAa80codigoInicial.setObjetoIdTextFieldNavegacao(null);

        controleAb20codigoInicial = new ControleDeNavegacao(Ab20.class);
        controleAb20codigoInicial.adicionaComponente(nvgAb20codigoIni, "ab20codigo");
        controleAb20codigoInicial.adicionaComponente(lblAb20nomeIni, "ab20nome");
        controleAb20codigoFinal = new ControleDeNavegacao(Ab20.class);
        controleAb20codigoFinal.adicionaComponente(nvgAb20codigoFin, "ab20codigo");
        controleAb20codigoFinal.adicionaComponente(lblAb20nomeFin, "ab20nome");
        ControleDeNavegacao.inicialFinal(controleAb20codigoInicial, controleAb20codigoFinal);
        btlAb20.configurarButtonList(this, "Centros de Custo", new String[]{"ab20codigo;Código", "ab20nome;Nome"},
                controleAb20codigoInicial, controleAb20codigoFinal);
        controleAb20codigoInicial.setObjetoIdTextFieldNavegacao(null);

        controleAb15codigoInicial = new ControleDeNavegacao(Ab15.class);
        controleAb15codigoInicial.adicionaComponente(nvgAb15codigoInicial, "ab15codigo");
        controleAb15codigoInicial.adicionaComponente(lblAb15nomeInicial, "ab15nome");
        controleAb15codigoFinal = new ControleDeNavegacao(Ab15.class);
        controleAb15codigoFinal.adicionaComponente(nvgAb15codigoFinal, "ab15codigo");
        controleAb15codigoFinal.adicionaComponente(lblAb15nomeFinal, "ab15nome");
        ControleDeNavegacao.inicialFinal(controleAb15codigoInicial, controleAb15codigoFinal);
        btlAb15.configurarButtonList(this, "Documentos", new String[]{"ab15codigo;Código", "ab15nome;Nome"},
                controleAb15codigoInicial, controleAb15codigoFinal);
        controleAb15codigoInicial.setObjetoIdTextFieldNavegacao(null);

        controleAb36codigoInicial = new ControleDeNavegacao(Ab36.class);
        controleAb36codigoInicial.adicionaComponente(nvgAb36codigoIni, "ab36codigo");
        controleAb36codigoInicial.adicionaComponente(lblAb36descrIni, "ab36descr");
        controleAb36codigoFinal = new ControleDeNavegacao(Ab36.class);
        controleAb36codigoFinal.adicionaComponente(nvgAb36codigoFin, "ab36codigo");
        controleAb36codigoFinal.adicionaComponente(lblAb36descrFin, "ab36descr");
        ControleDeNavegacao.inicialFinal(controleAb36codigoInicial, controleAb36codigoFinal);
        btlAb36.configurarButtonList(this, "Unidades de Negócio",
                new String[]{"ab36codigo;Código", "ab36descr;Descrição"},
                controleAb36codigoInicial, controleAb36codigoFinal);
        controleAb36codigoInicial.setObjetoIdTextFieldNavegacao(null);

        // Defaults are applied after the controls exist: both dates on today and the final number
        // on 999999999.
        txtDataInicial.setValor(new Date());
        txtDataFinal.setValor(new Date());
        txtNumFinal.setValor(999999999);

        // Fills the criteria panel from ab03Dao.findToItem() with the flag set to true.
        pnlCriterio.configurarPainel(ab03Dao.findToItem(), true);

        // ACESSOMAT and ACESSOPROD must both exist for the logged-in user; a missing one throws
        // ValidacaoCadastroException out of initComponents and so out of the constructor.
        final Decimal parametroAcessoMat = getVariaveisDoSistema().getUsuarioLogado()
                .getParametroDecimal("ACESSOMAT");
        if (parametroAcessoMat == null) {
            throw new ValidacaoCadastroException("Parâmetro de Usuário ACESSOMAT não encontrado.");
        }
        final Decimal parametroAcessoProd = getVariaveisDoSistema().getUsuarioLogado()
                .getParametroDecimal("ACESSOPROD");
        if (parametroAcessoProd == null) {
            throw new ValidacaoCadastroException("Parâmetro de Usuário ACESSOPROD não encontrado.");
        }
        // Worked cases: ACESSOMAT 1 and ACESSOPROD 1 click both checks and focus Material; 0 and 1
        // click Produto and focus it; 1 and 0 click only Material; 0 and 0 click neither and set
        // no initial focus here.
        if (parametroAcessoMat.intValue() == 1) {
            pnlChkMps.getChkMaterial().doClick();
            super.setComponenteFocoInicial(pnlChkMps.getChkMaterial());
        }
        if (parametroAcessoProd.intValue() == 1) {
            pnlChkMps.getChkProduto().doClick();
            if (parametroAcessoMat.intValue() == 0) {
                super.setComponenteFocoInicial(pnlChkMps.getChkProduto());
            }
        }
        // The starting title matches the default radio choices, Item and Analítica.
        super.getTxtNomeRelatorio().setText("Lançamentos por Item Analítico");

        // Defines keyboard traversal over the inputs in screen order, from the MPS checks through
        // the lists and ranges to the listing options; an input left out of this call is not part
        // of this sequence.
        super.setFocusOrder(pnlChkMps.getChkMaterial(), pnlChkMps.getChkProduto(), nvgAb50codigoInicial,
                nvgAb50codigoFinal, btlAb50, chkConsiderarItensA, chkConsiderarItensB, chkConsiderarItensC,
                chkItensInventariaveis, chkItensNaoInventariaveis, lstTipoItens,
                pnlCriterio.getCmbCriterio(), pnlCriterio.getCmbValor(), pnlCriterio.getBtnAdd(),
                pnlCriterio.getRdoConjuncao(), pnlCriterio.getRdoDisjuncao(), pnlCriterio.getSprParametros(),
                txtDataInicial, txtDataFinal, lstTipoMovim, lstMovim, nvgLocalInicial, nvgLocalFinal,
                nvgStatusInicial, nvgStatusFinal, btlAb19, nvgAb20codigoIni, nvgAb20codigoFin, btlAb20,
                txtLoteInicial, txtLoteFinal, txtSerieInicial, txtSerieFinal, nvgAb36codigoIni,
                nvgAb36codigoFin, nvgAa80codigoInicial, nvgAa80codigoFinal, btlAa80, nvgAb15codigoInicial,
                nvgAb15codigoFinal, btlAb15, txtNumInicial, txtNumFinal, rdoAnalitica, rdoSintetica,
                rdoItem, rdoCentroCusto, rdoMovimentacao, rdoEntidade, rdoLocal, rdoLote, rdoSerie,
                rdoDocumento, rdoNomeAbreviado, rdoDescricoes, chkTotalizarPorData);
    }

    @Override
    protected boolean isTarefaValida() {
        boolean retorno = false;
        try {
            ab01Dao = RootDAO.factory.getAb01DAO();
            final Date parametroDataAtulCtos = ab01Dao.findOneDateByCcp("DATAATULCTOS", "SCE");
            if (parametroDataAtulCtos == null) {
                retorno = true;
            } else {
                Mensagem.exibirMensagem("Necessário efetuar a atualização dos saldos de estoque.");
            }
        } catch (final Exception e) {
            TelaErro.trataErro(e, "Erro ao efetuar validações da tarefa.");
        }
        return retorno;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void windowLoad() {
        // Loads the three lists and selects every entry, so an untouched dialog includes all item
        // types, movement types and movement codes; each block leaves its list empty when the DAO
        // returns null or nothing.
        List<Ab01> list = ab01Dao.findBetweenCcp("AB50TIPO00", "AB50TIPO99", "AB50");
        if ((list != null) && (list.size() > 0)) {
            final int[] posicoes = new int[list.size()];
            int i = 0;
            for (final Ab01 ab01 : list) {
                // Ids come from the two characters after "AB50TIPO": "AB50TIPO07" gives
                // substring(8, 10) = "07", id 7 and the text "07 - " plus ab01conteudo; a
                // non-numeric or short code makes parseInt or substring throw and ends windowLoad.
                final ListItem item = new ListItem(Integer.parseInt(ab01.getAb01ccp().substring(8, 10)), ab01
                        .getAb01ccp().substring(8, 10)
                        + " - " + ab01.getAb01conteudo());
                lstTipoItens.addItem(item);
                // posicoes collects 0 to n-1 so setSelectedIndices selects every row just added.
                posicoes[i] = i;
                i++;
            }
            lstTipoItens.setSelectedIndices(posicoes);
        }

        list = ab01Dao.findBetweenCcp("TIPOMOVIM0", "TIPOMOVIM9", "SCE");
        if ((list != null) && (list.size() > 0)) {
            final int[] posicoes = new int[list.size()];
            int i = 0;
            for (final Ab01 ab01 : list) {
                // Here the id is the single character after the nine letters of "TIPOMOVIM":
                // "TIPOMOVIM3" gives substring(9, 10) = "3", id 3 and the text "3 - " plus the
                // content.
                final ListItem item = new ListItem(Integer.parseInt(ab01.getAb01ccp().substring(9, 10)), ab01
                        .getAb01ccp().substring(9, 10)
                        + " - " + ab01.getAb01conteudo());
                lstTipoMovim.addItem(item);
                posicoes[i] = i;
                i++;
            }
            // Selecting every type here can trigger lstTipoMovimValueChanged while lstMovim is
            // still empty; lstMovim is filled and fully selected afterwards, which sets its final
            // starting state.
            lstTipoMovim.setSelectedIndices(posicoes);
        }

        ListResultSet lrs = ab59Dao.findAllCodigoAndDescricao();
        if ((lrs != null) && (lrs.size() > 0)) {
            final int[] posicoes = new int[lrs.size()];
            for (int i = 0; i < lrs.size(); i++) {
                // Movement codes use the Long ab59id as id and "codigo - descr" as text, read by
                // row index from the ListResultSet.
                final ListItem item = new ListItem(lrs.getLong(i, "ab59id"), lrs.getString(i, "ab59codigo")
                        + " - " + lrs.getString(i, "ab59descr"));
                lstMovim.addItem(item);
                posicoes[i] = i;
            }
            lstMovim.setSelectedIndices(posicoes);
        }
    }

    /**
     * Acts only on the final event of a selection gesture. With types 1 and 3 selected, [1, 3]
     * goes to findIdsByTiposMovim and the returned ids are applied to lstMovim; an empty or null
     * answer clears lstMovim. Errors are shown through TelaErro instead of escaping into the event
     * thread.
     */
    private void lstTipoMovimValueChanged(final ListSelectionEvent e) {
        try {
            if (!e.getValueIsAdjusting()) {
                // The raw cast turns getSelectedItens' result into Set<ListItem<Integer>>; the ids
                // really are Integers because windowLoad built them with Integer.parseInt.
                final Set<ListItem<Integer>> escolhas = (Set) lstTipoMovim.getSelectedItens();
                final List<Integer> tiposMovim = new ArrayList<Integer>();
                for (ListItem<Integer> item : escolhas) {
                    tiposMovim.add(item.getItemId());
                }
                // With no movement type selected the DAO receives null rather than an empty list.
                final List listIds = ab59Dao
                        .findIdsByTiposMovim(tiposMovim != null && tiposMovim.size() > 0 ? tiposMovim
                                : null);
                if ((listIds != null) && (listIds.size() > 0)) {
                    lstMovim.setSelectedIds(listIds);
                } else {
                    lstMovim.clearSelection();
                }
            }
        } catch (final Exception ex) {
            TelaErro.trataErro(ex, "Erro ao montar escolhas de códigos de movimentação.");
        }
    }

    @Override
    protected boolean preImprimir() {
        if (!(pnlChkMps.getChkMaterial().isSelected() || pnlChkMps.getChkProduto().isSelected())) {
            Mensagem.exibirMensagem("Necessário selecionar material e/ou produto.");
            return false;
        } else {
            return true;
        }
    }

    @Override
    protected void executaImprimir() throws Exception {
        // The two dates and the title are added as report parameters on the calling thread before
        // the worker starts; getParametros(), read inside the worker, comes after these additions.
        super.addParametro("DATAINICIAL", txtDataInicial.getValorDate());
        super.addParametro("DATAFINAL", txtDataFinal.getValorDate());
        // TITULO_RELATORIO takes whatever text the title field holds, as last set by the radio
        // handlers.
        super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getText());
        new MultitecSwingThread("Aguarde... Imprimindo Lançamentos", true) {

            @Override
            public boolean execucao() throws Exception, ThreadCanceladaException {
                final SCE1009BO bo = ProcessoMultitec.factory
                        .getSCE1009BO();
                // The BO receives this thread's controller from getControleThread() before any
                // data is requested.
                bo.setControleThread(getControleThread());
                // Item type ids are collected as in lstTipoMovimValueChanged, and an empty
                // selection is passed as null instead of an empty list.
                final Set<ListItem<Integer>> escolhas = (Set) lstTipoItens.getSelectedItens();
                List<Integer> tiposItens = new ArrayList<Integer>();
                for (ListItem<Integer> item : escolhas) {
                    tiposItens.add(item.getItemId());
                }
                if ((tiposItens == null) || (tiposItens.size() == 0)) {
                    tiposItens = null;
                }

                // Arguments are positional and many are adjacent booleans, so their order must
                // match SCE1009BO.getDadosRelatorio exactly; a swap would still compile and
                // quietly change the filters. Range pickers supply where fragments, with Entidades
                // and Documentos naming their columns ("ab80prop.ab80codigo" with "bc02ent",
                // "ab15prop.ab15codigo" with "bc02tipo"). The result is stored in print.
                print = bo.getDadosRelatorio(pnlChkMps.getSelectedMPS(),
                        btlAb50.getWhereInicialFinal(),
                        chkConsiderarItensA.isSelected(),
                        chkConsiderarItensB.isSelected(),
                        chkConsiderarItensC.isSelected(),
                        chkItensInventariaveis.isSelected(),
                        chkItensNaoInventariaveis.isSelected(),
                        tiposItens, pnlCriterio.getSqlWhereItem("AND"),
                        txtDataInicial.getValorDate(),
                        txtDataFinal.getValorDate(),
                        lstMovim.getSelectedIds(),
                        btlAb19.getWhereInicialFinal(),
                        btlAb54.getWhereInicialFinal(),
                        btlAb20.getWhereInicialFinal(),
                        txtLoteInicial.getValorString(),
                        txtLoteFinal.getValorString(),
                        txtSerieInicial.getValorString(),
                        txtSerieFinal.getValorString(),
                        btlAa80.getWhereInicialFinal("ab80prop.ab80codigo", "bc02ent"),
                        btlAb15.getWhereInicialFinal("ab15prop.ab15codigo", "bc02tipo"),
                        txtNumInicial.getValorInteger(),
                        txtNumFinal.getValorInteger(),
                        btlAb36.getWhereInicialFinal(),
                        rdoItem.isSelected(),
                        rdoCentroCusto.isSelected(),
                        rdoMovimentacao.isSelected(),
                        rdoEntidade.isSelected(),
                        rdoLocal.isSelected(),
                        rdoLote.isSelected(),
                        rdoSerie.isSelected(),
                        rdoDocumento.isSelected(),
                        rdoUnidadeNegocio.isSelected(),
                        rdoStatus.isSelected(),
                        rdoNomeAbreviado.isSelected(),
                        rdoAnalitica.isSelected(),
                        chkTotalizarPorData.isSelected(),
                        getParametros());
                return true;
            }
        }.iniciaExecucao();
    }

    /**
     * Shared by every Detalhamento and Agrupamento radio; DESELECTED events are skipped since each
     * switch also fires SELECTED on the new button. invokeLater defers the check until the current
     * event is done, so it reads both groups' final state. Analítica with Item enables the
     * checkbox; Sintética with Item, or Analítica with Lote, disables it; both branches uncheck
     * it.
     */
    private void rdoAnaliticaItemStateChanged(final ItemEvent e) {
        if (e.getStateChange() == ItemEvent.SELECTED) {
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (rdoAnalitica.isSelected() && rdoItem.isSelected()) {
                            chkTotalizarPorData.setHabilitado(true);
                            chkTotalizarPorData.setSelected(false);
                        } else {
                            chkTotalizarPorData.setHabilitado(false);
                            chkTotalizarPorData.setSelected(false);
                        }
                    } catch (final Exception ex) {
                        TelaErro.trataErro(ex, "Erro ao clicar nas opções.");
                    }
                }
            });
        }
    }

    /**
     * Runs when Item itself is clicked and picks the suffix from rdoAnalitica: under Sintética the
     * title becomes "Lançamentos por Item Sintético".
     */
    private void rdoItemActionPerformed(final ActionEvent e) {
        if (rdoAnalitica.isSelected()) {
            super.getTxtNomeRelatorio().setText("Lançamentos por Item Analítico");
        } else {
            super.getTxtNomeRelatorio().setText("Lançamentos por Item Sintético");
        }
    }

    /**
     * Same rule for Centro de Custo: under Analítica the title becomes "Lançamentos por Centro de
     * Custo Analítico".
     */
    private void rdoCentroCustoActionPerformed(final ActionEvent e) {
        if (rdoAnalitica.isSelected()) {
            super.getTxtNomeRelatorio().setText("Lançamentos por Centro de Custo Analítico");
        } else {
            super.getTxtNomeRelatorio().setText("Lançamentos por Centro de Custo Sintético");
        }
    }

    /**
     * The text chosen here is what executaImprimir later sends as TITULO_RELATORIO.
     */
    private void rdoMovimentacaoActionPerformed(final ActionEvent e) {
        if (rdoAnalitica.isSelected()) {
            super.getTxtNomeRelatorio().setText("Lançamentos por Movimentação Analítico");
        } else {
            super.getTxtNomeRelatorio().setText("Lançamentos por Movimentação Sintético");
        }
    }

    /**
     * Clicking Entidade under Sintética gives "Lançamentos por Entidade Sintético".
     */
    private void rdoEntidadeActionPerformed(final ActionEvent e) {
        if (rdoAnalitica.isSelected()) {
            super.getTxtNomeRelatorio().setText("Lançamentos por Entidade Analítico");
        } else {
            super.getTxtNomeRelatorio().setText("Lançamentos por Entidade Sintético");
        }
    }

    /**
     * Local follows the same pattern, reading only rdoAnalitica to choose between the two titles.
     */
    private void rdoLocalActionPerformed(final ActionEvent e) {
        if (rdoAnalitica.isSelected()) {
            super.getTxtNomeRelatorio().setText("Lançamentos por Local Analítico");
        } else {
            super.getTxtNomeRelatorio().setText("Lançamentos por Local Sintético");
        }
    }

    /**
     * Lote follows the same pattern as the other grouping handlers.
     */
    private void rdoLoteActionPerformed(final ActionEvent e) {
        if (rdoAnalitica.isSelected()) {
            super.getTxtNomeRelatorio().setText("Lançamentos por Lote Analítico");
        } else {
            super.getTxtNomeRelatorio().setText("Lançamentos por Lote Sintético");
        }
    }

    /**
     * Série follows the same pattern; the accented text matches the Série branch of the
     * Detalhamento handlers.
     */
    private void rdoSerieActionPerformed(final ActionEvent e) {
        if (rdoAnalitica.isSelected()) {
            super.getTxtNomeRelatorio().setText("Lançamentos por Série Analítico");
        } else {
            super.getTxtNomeRelatorio().setText("Lançamentos por Série Sintético");
        }
    }

    /**
     * Documento follows the same pattern; it is also the fallback name used by the Detalhamento
     * handlers below.
     */
    private void rdoDocumentoActionPerformed(final ActionEvent e) {
        if (rdoAnalitica.isSelected()) {
            super.getTxtNomeRelatorio().setText("Lançamentos por Documento Analítico");
        } else {
            super.getTxtNomeRelatorio().setText("Lançamentos por Documento Sintético");
        }
    }

    /**
     * Rebuilds the title by a ternary chain checked in the order Item, Centro de Custo,
     * Movimentação, Entidade, Local, Lote, Série; the last branch, Documento, is used whenever
     * none of those seven is selected. With Local selected, clicking Analítica gives "Lançamentos
     * por Local Analítico".
     */
    private void rdoAnaliticaActionPerformed(final ActionEvent e) {
        super.getTxtNomeRelatorio()
                .setText("Lançamentos por "
                        + (rdoItem.isSelected() ? "Item" : (rdoCentroCusto.isSelected() ? "Centro de Custo"
                                : (rdoMovimentacao.isSelected() ? "Movimentação" : (rdoEntidade.isSelected() ? "Entidade"
                                        : (rdoLocal.isSelected() ? "Local" : (rdoLote.isSelected() ? "Lote"
                                                : (rdoSerie.isSelected() ? "Série" : "Documento"))))))) + " Analítico");
    }

    /**
     * Mirror of the Analítica handler with the Sintético suffix; each handler has its own copy of
     * the chain, so a new grouping name has to be added to both.
     */
    private void rdoSinteticaActionPerformed(final ActionEvent e) {
        super.getTxtNomeRelatorio()
                .setText("Lançamentos por "
                        + (rdoItem.isSelected() ? "Item" : (rdoCentroCusto.isSelected() ? "Centro de Custo"
                                : (rdoMovimentacao.isSelected() ? "Movimentação" : (rdoEntidade.isSelected() ? "Entidade"
                                        : (rdoLocal.isSelected() ? "Local" : (rdoLote.isSelected() ? "Lote"
                                                : (rdoSerie.isSelected() ? "Série" : "Documento"))))))) + " Sintético");
    }

    /**
     * The public getters return the live widgets, so changes made through them show in the dialog
     * and in what executaImprimir reads.
     */
    public ButtonList getBtlAa80() {
        return btlAa80;
    }

    public ButtonList getBtlAb15() {
        return btlAb15;
    }

    public ButtonList getBtlAb19() {
        return btlAb19;
    }

    public ButtonList getBtlAb20() {
        return btlAb20;
    }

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

    public CheckBox getChkItensInventariaveis() {
        return chkItensInventariaveis;
    }

    public CheckBox getChkItensNaoInventariaveis() {
        return chkItensNaoInventariaveis;
    }

    /**
     * label13 and label14 are the "Inicial" and "Final" captions of the Data panel.
     */
    public Label getLabel13() {
        return label13;
    }

    public Label getLabel14() {
        return label14;
    }

    /**
     * label2 through label5 belong to the Documento panel: "Inicial", "Final", "Núm Inicial" and
     * "Núm Final".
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

    public Label getLabelAa80codigoFin() {
        return labelAa80codigoFin;
    }

    public Label getLabelAa80codigoIni() {
        return labelAa80codigoIni;
    }

    public Label getLabelAb20codigoFin() {
        return labelAb20codigoFin;
    }

    public Label getLabelAb20codigoIni() {
        return labelAb20codigoIni;
    }

    /**
     * labelBc02localSaida and labelBc02localSaida2 caption the Local panel; 3 and 4 the Lote
     * panel; 5 and 6 the Série panel; 7 and 8 the Status panel.
     */
    public Label getLabelBc02localSaida() {
        return labelBc02localSaida;
    }

    public Label getLabelBc02localSaida2() {
        return labelBc02localSaida2;
    }

    public Label getLabelBc02localSaida3() {
        return labelBc02localSaida3;
    }

    public Label getLabelBc02localSaida4() {
        return labelBc02localSaida4;
    }

    public Label getLabelBc02localSaida5() {
        return labelBc02localSaida5;
    }

    public Label getLabelBc02localSaida6() {
        return labelBc02localSaida6;
    }

    public Label getLblAa80naFinal() {
        return lblAa80naFinal;
    }

    public Label getLblAa80naInicial() {
        return lblAa80naInicial;
    }

    public Label getLblAb15nomeFinal() {
        return lblAb15nomeFinal;
    }

    public Label getLblAb15nomeInicial() {
        return lblAb15nomeInicial;
    }

    public Label getLblAb20nomeFin() {
        return lblAb20nomeFin;
    }

    public Label getLblAb20nomeIni() {
        return lblAb20nomeIni;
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

    /**
     * The list whose selection lstTipoMovimValueChanged rewrites; its ids are Long ab59id values.
     */
    public ListComponent getLstMovim() {
        return lstMovim;
    }

    public ListComponent getLstTipoItens() {
        return lstTipoItens;
    }

    public ListComponent getLstTipoMovim() {
        return lstTipoMovim;
    }

    public TextFieldNavegacao getNvgAa80codigoFinal() {
        return nvgAa80codigoFinal;
    }

    public TextFieldNavegacao getNvgAa80codigoInicial() {
        return nvgAa80codigoInicial;
    }

    public TextFieldNavegacao getNvgAb15codigoFinal() {
        return nvgAb15codigoFinal;
    }

    public TextFieldNavegacao getNvgAb15codigoInicial() {
        return nvgAb15codigoInicial;
    }

    public TextFieldNavegacao getNvgAb20codigoFin() {
        return nvgAb20codigoFin;
    }

    public TextFieldNavegacao getNvgAb20codigoIni() {
        return nvgAb20codigoIni;
    }

    public TextFieldNavegacao getNvgAb50codigoFinal() {
        return nvgAb50codigoFinal;
    }

    public TextFieldNavegacao getNvgAb50codigoInicial() {
        return nvgAb50codigoInicial;
    }

    public TextFieldNavegacao getNvgLocalFinal() {
        return nvgLocalFinal;
    }

    public TextFieldNavegacao getNvgLocalInicial() {
        return nvgLocalInicial;
    }

    /**
     * panel1 is the panel titled "Documento".
     */
    public Panel getPanel1() {
        return panel1;
    }

    public Panel getPnlAgrupamento() {
        return pnlAgrupamento;
    }

    public Panel getPnlClasABC() {
        return pnlClasABC;
    }

    public Panel getPnlConfiguracaoListagem() {
        return pnlConfiguracaoListagem;
    }

    public Panel getPnlControleAa80() {
        return pnlControleAa80;
    }

    public Panel getPnlControleAb20() {
        return pnlControleAb20;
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

    public Panel getPnlDetalhamento() {
        return pnlDetalhamento;
    }

    public Panel getPnlItens() {
        return pnlItens;
    }

    public Panel getPnlItensInventariaveis() {
        return pnlItensInventariaveis;
    }

    public Panel getPnlLocal() {
        return pnlLocal;
    }

    public Panel getPnlLote() {
        return pnlLote;
    }

    public Panel getPnlSelecaoItens() {
        return pnlSelecaoItens;
    }

    public Panel getPnlSelecaoLctos() {
        return pnlSelecaoLctos;
    }

    public Panel getPnlSerie() {
        return pnlSerie;
    }

    /**
     * rdoAnalitica's isSelected value is the only Detalhamento flag sent to the BO.
     */
    public RadioButton getRdoAnalitica() {
        return rdoAnalitica;
    }

    public RadioButton getRdoCentroCusto() {
        return rdoCentroCusto;
    }

    public RadioButton getRdoDescricoes() {
        return rdoDescricoes;
    }

    public RadioButton getRdoDocumento() {
        return rdoDocumento;
    }

    public RadioButton getRdoEntidade() {
        return rdoEntidade;
    }

    public RadioButton getRdoItem() {
        return rdoItem;
    }

    public RadioButton getRdoLocal() {
        return rdoLocal;
    }

    public RadioButton getRdoLote() {
        return rdoLote;
    }

    public RadioButton getRdoMovimentacao() {
        return rdoMovimentacao;
    }

    public RadioButton getRdoNomeAbreviado() {
        return rdoNomeAbreviado;
    }

    public RadioButton getRdoSerie() {
        return rdoSerie;
    }

    public RadioButton getRdoSintetica() {
        return rdoSintetica;
    }

    public ScrollPane getScrMovim() {
        return scrMovim;
    }

    public ScrollPane getScrTipoItens() {
        return scrTipoItens;
    }

    public ScrollPane getScrTipoMovim() {
        return scrTipoMovim;
    }

    public TextFieldData getTxtDataFinal() {
        return txtDataFinal;
    }

    public TextFieldData getTxtDataInicial() {
        return txtDataInicial;
    }

    public TextFieldString getTxtLoteFinal() {
        return txtLoteFinal;
    }

    public TextFieldString getTxtLoteInicial() {
        return txtLoteInicial;
    }

    /**
     * The final number field starts at 999999999, the same value as its cap.
     */
    public TextFieldInteger getTxtNumFinal() {
        return txtNumFinal;
    }

    public TextFieldInteger getTxtNumInicial() {
        return txtNumInicial;
    }

    public TextFieldString getTxtSerieFinal() {
        return txtSerieFinal;
    }

    public TextFieldString getTxtSerieInicial() {
        return txtSerieInicial;
    }

    /**
     * The returned panel has already had its SERVICO check removed by initComponents.
     */
    public PanelCheckMPS getPnlChkMps() {
        return pnlChkMps;
    }

    public Panel getPnlControleAb36() {
        return pnlControleAb36;
    }

    /**
     * This label sits on the Unidades de Negócio panel, next to nvgAb36codigoIni.
     */
    public Label getLabelAb20codigoIni2() {
        return labelAb20codigoIni2;
    }

    public TextFieldNavegacao getNvgAb36codigoIni() {
        return nvgAb36codigoIni;
    }

    public Label getLblAb36descrIni() {
        return lblAb36descrIni;
    }

    public Label getLabelAb20codigoFin2() {
        return labelAb20codigoFin2;
    }

    public TextFieldNavegacao getNvgAb36codigoFin() {
        return nvgAb36codigoFin;
    }

    public Label getLblAb36descrFin() {
        return lblAb36descrFin;
    }

    public ButtonList getBtlAb36() {
        return btlAb36;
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

    /**
     * Range picker for the Status pair; its column list holds only ab54codigo.
     */
    public ButtonList getBtlAb54() {
        return btlAb54;
    }

    /**
     * rdoUnidadeNegocio's isSelected value is forwarded to the BO between the Documento and Status
     * flags.
     */
    public RadioButton getRdoUnidadeNegocio() {
        return rdoUnidadeNegocio;
    }
}
