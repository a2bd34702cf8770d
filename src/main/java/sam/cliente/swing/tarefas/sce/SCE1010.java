/*
 * Builds and runs a Swing report screen that selects prices and quantities. initComponents places
 * every filter on null layouts, binds the code fields to navigation controllers and range button
 * lists, and fills six column combos from a label-to-column map. isTarefaValida must run before
 * initComponents and windowLoad, because it assigns the ab01Dao and campoLivre that both of them
 * read. windowLoad fills and preselects the three lists, and changing the movement types reselects
 * the movement list. executaImprimir passes the filters, the chosen columns and their titles to a
 * business object on a worker thread and stores the result in the inherited print field.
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
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import sam.business.sce.SCE1010BO;
import sam.business.sce.SCEBO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.SwingConstants;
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
import sam.cliente.swing.kernel.componentes.compostos.PanelCriterio;
import sam.cliente.swing.kernel.componentes.compostos.PanelRadioMPS;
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
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.util.StringUtils;
import sam.vo.ListItem;
import sam.vo.cgs.Ab01;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab54;
import sam.vo.cgs.Ab80;

/**
 * The screen's state is the Swing components declared at the end of the class, plus the lookup
 * map, the DAOs and the parameter value below. From TelaRelatorio it uses setTitle,
 * getTxtNomeRelatorio, addParametro, getParametros, setComponenteFocoInicial, setFocusOrder and
 * the print field that receives the report data.
 */
public class SCE1010
        extends TelaRelatorio {

    /**
     * Maps each label shown in cmbCampo1 to cmbCampo6 to the value sent to the report for that
     * slot: a bc02 column name, or the string "0.0" for "000-Nenhum". It is filled once in
     * initComponents, with every combo entry added as a key, and executaImprimir reads it by the
     * selected item. A selection that is not a key, such as null, yields null.
     */
    private HashMap<String, String> mapValores;
    /**
     * Its findToItem result configures the item criteria panel pnlCriterio in initComponents.
     */
    private Ab03DAO ab03Dao;
    /**
     * windowLoad uses it to fill the movement list. lstTipoMovimValueChanged uses it to turn the
     * selected movement types into movement ids.
     */
    private Ab59DAO ab59Dao;
    /**
     * Parameter DAO. It is assigned only in isTarefaValida, but initComponents and windowLoad
     * dereference it, so both depend on that method having run first.
     */
    private Ab01DAO ab01Dao;
    /**
     * Builds the fabrication date condition that executaImprimir hands to the report, from the two
     * fabrication date fields.
     */
    private SCEBO sceBo;
    /**
     * Value of parameter AB50LIVRE, set in isTarefaValida. When it is non-empty it replaces "Preço
     * Livre" as the caption of entry 008 in all six combos. initComponents calls length() on it,
     * so it must be non-null by then.
     */
    private String campoLivre;

    /**
     * Método construtor padrão
     */
    public SCE1010(Frame frame) {

        // The base screen is constructed first. The title and the whole component tree are set up
        // afterwards on that frame-owned window.
        super(frame);

        super.setTitle("SCE1010 - Seletiva de Preços e Quantidades");
        // Creates the components, the navigation wiring and the combo contents. The method reads
        // ab01Dao and campoLivre, so isTarefaValida must already have assigned them when it runs.
        this.initComponents();

    }

    /**
     * Builds the screen in three stacked bands (item selection, posting selection, listing setup)
     * and then wires lookups and fills the combos. Every container uses a null layout with fixed
     * bounds, so each block ends by computing a preferred size from its children. After pack it
     * sets the radio groups, bold fonts, DAOs, navigation controllers, combo entries and access
     * rights, and finishes with the focus order. It throws ValidacaoCadastroException when
     * ACESSOMAT or ACESSOPROD is missing.
     */
    protected void initComponents() {

        // Every component is created before any placement. The blocks below can then add them to
        // panels in any order, and the navigation controllers set up after pack can bind to fields
        // that already exist.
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
        pnlStatus = new Panel();
        labelBc02localSaida7 = new Label();
        nvgStatusInicial = new TextFieldNavegacao();
        labelBc02localSaida8 = new Label();
        nvgStatusFinal = new TextFieldNavegacao();
        btlAb54 = new ButtonList();
        pnlData2 = new Panel();
        label21 = new Label();
        label22 = new Label();
        txtDataInicialFabricacao = new TextFieldData();
        txtDataFinalFabricacao = new TextFieldData();
        pnlConfiguracaoListagem = new Panel();
        pnlDescricaoItem = new Panel();
        rdoNomeAbreviado = new RadioButton();
        rdoDescricoes = new RadioButton();
        pnlDetalhamento = new Panel();
        rdoAnalitica = new RadioButton();
        rdoSintetica = new RadioButton();
        panel2 = new Panel();
        label10 = new Label();
        label11 = new Label();
        label12 = new Label();
        label15 = new Label();
        label16 = new Label();
        label17 = new Label();
        cmbCampo1 = new ComboBox();
        cmbCampo2 = new ComboBox();
        cmbCampo3 = new ComboBox();
        cmbCampo4 = new ComboBox();
        cmbCampo5 = new ComboBox();
        cmbCampo6 = new ComboBox();
        txtCampo1 = new TextFieldString();
        txtCampo2 = new TextFieldString();
        txtCampo3 = new TextFieldString();
        txtCampo4 = new TextFieldString();
        txtCampo5 = new TextFieldString();
        txtCampo6 = new TextFieldString();
        label18 = new Label();
        label19 = new Label();
        label20 = new Label();

        //======== this ========
        Container contentPane = getContentPane();
        // With a null layout every child below is positioned only by its explicit setBounds call,
        // and nothing is recomputed when the window is resized.
        contentPane.setLayout(null);

        //======== pnlSelecaoItens ========
        {
            pnlSelecaoItens.setBorder(new TitledBorder(null, "Seleção de Itens", TitledBorder.LEADING, TitledBorder.TOP));
            pnlSelecaoItens.setLayout(null);

            //---- pnlMps ----
            pnlSelecaoItens.add(pnlMps);
            // The material/product/service radio panel sits at the top left of the item band.
            // Later in this method the service option is removed from it, leaving material and
            // product.
            pnlMps.setBounds(17, 16, 130, 23);

            //======== pnlItens ========
            {
                // Untitled bordered box around the item code range. It holds the start and end
                // code fields, their description labels and the list button.
                pnlItens.setBorder(new javax.swing.border.TitledBorder(null, "", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP));
                pnlItens.setLayout(null);

                //---- lblInicial ----
                lblInicial.setText("Inicial");
                pnlItens.add(lblInicial);
                lblInicial.setBounds(10, 19, 27, 14);

                //---- nvgAb50codigoInicial ----
                nvgAb50codigoInicial.setMaxLength(15);
                // Item code fields accept at most 15 characters. The lowered labels to their right
                // show aa50na, the description the item navigation controllers fetch for the typed
                // code.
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

                //---- btlAb50 ----
                pnlItens.add(btlAb50);
                // List button for the item range. Further down it is configured with both item
                // controllers, so a pick from its dialog can fill the start or the end code.
                btlAb50.setBounds(433, 21, 40, 31);

                // compute preferred size
                Dimension preferredSize = new Dimension();
                // The preferred size is the furthest right and bottom edge of any child. Here
                // btlAb50 ends at 433 + 40 = 473, and the end code and label rows end at 41 + 20 =
                // 61, so the panel asks for 473 by 61 plus its right and bottom insets. Left and
                // top insets are not added because child coordinates already start from the
                // panel's origin.
                for(int i = 0; i < pnlItens.getComponentCount(); i++) {
                    Rectangle bounds = pnlItens.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlItens.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                // A null-layout container cannot derive its size from its children. Storing the
                // computed value as both minimum and preferred size makes these queries reflect
                // the children's extent. The same block is repeated for every panel below.
                pnlItens.setMinimumSize(preferredSize);
                pnlItens.setPreferredSize(preferredSize);
            }
            pnlSelecaoItens.add(pnlItens);
            pnlItens.setBounds(9, 29, 481, 69);

            //======== pnlClasABC ========
            {
                pnlClasABC.setBorder(new TitledBorder(null, "Classificação ABC", TitledBorder.LEADING, TitledBorder.TOP));
                pnlClasABC.setLayout(null);

                //---- chkConsiderarItensA ----
                chkConsiderarItensA.setText("Considerar itens A");
                // All three ABC classes start checked, so by default no class is excluded. Each
                // box's state goes to getDadosRelatorio as a separate boolean, A, B and C in that
                // order.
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
            pnlSelecaoItens.add(pnlClasABC);
            pnlClasABC.setBounds(513, 22, 134, 78);

            //======== pnlItensInventariaveis ========
            {
                pnlItensInventariaveis.setBorder(new TitledBorder(null, "Itens Inventariáveis", TitledBorder.LEADING, TitledBorder.TOP));
                pnlItensInventariaveis.setLayout(null);

                //---- chkItensInventariaveis ----
                chkItensInventariaveis.setText("Considerar itens inventariáveis");
                // Both inventory flags start checked, so by default neither inventoriable nor
                // non-inventoriable items are left out. Each flag reaches the report as its own
                // boolean.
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
            pnlSelecaoItens.add(pnlItensInventariaveis);
            pnlItensInventariaveis.setBounds(666, 22, 237, 78);

            //======== scrTipoItens ========
            {
                scrTipoItens.setBorder(new TitledBorder(null, "Tipos de Itens", TitledBorder.LEADING, TitledBorder.TOP));
                // Shows the item types that windowLoad loads from the AB50TIPO parameters. Their
                // selected ids become the type list passed to the report, or null when nothing is
                // selected.
                scrTipoItens.setViewportView(lstTipoItens);
            }
            pnlSelecaoItens.add(scrTipoItens);
            scrTipoItens.setBounds(7, 99, 280, 140);

            //======== pnlCriteriosSelecao ========
            {
                pnlCriteriosSelecao.setBorder(new TitledBorder(null, "Critérios de Seleção", TitledBorder.LEADING, TitledBorder.TOP));
                pnlCriteriosSelecao.setLayout(null);

                //---- pnlCriterio ----
                pnlCriteriosSelecao.add(pnlCriterio);
                // The criteria panel supplies extra item conditions. It is configured from ab03Dao
                // in initComponents, and its getSqlWhereItem("AND") result goes to the report as
                // the criteria argument.
                pnlCriterio.setBounds(9, 17, 468, 118);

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
            pnlSelecaoItens.add(pnlCriteriosSelecao);
            pnlCriteriosSelecao.setBounds(417, 99, 486, 141);

            // compute preferred size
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
        contentPane.add(pnlSelecaoItens);
        // The item band occupies the top of the window. The posting band starts at y 243 and the
        // listing band at y 500, so the three bands are stacked with at most a pixel of overlap.
        pnlSelecaoItens.setBounds(3, 0, 911, 244);

        //======== pnlSelecaoLctos ========
        {
            // Posting band: dates, movement lists, location, status, cost centers, lot, series,
            // entities and document range, all applied to the lancamentos rather than to the
            // items.
            pnlSelecaoLctos.setBorder(new TitledBorder(null, "Seleção de Lançamentos", TitledBorder.LEADING, TitledBorder.TOP));
            pnlSelecaoLctos.setLayout(null);

            //======== pnlLocal ========
            {
                pnlLocal.setBorder(new TitledBorder(null, "Local", TitledBorder.LEADING, TitledBorder.TOP));
                pnlLocal.setLayout(null);

                //---- labelBc02localSaida ----
                labelBc02localSaida.setText("Inicial");
                pnlLocal.add(labelBc02localSaida);
                labelBc02localSaida.setBounds(14, 19, 34, 12);

                //---- nvgLocalInicial ----
                nvgLocalInicial.setMaxLength(15);
                pnlLocal.add(nvgLocalInicial);
                // Location range fields. Their controllers only navigate records with ab19grupo =
                // 10, and at print time btlAb19 turns the chosen range into a condition.
                nvgLocalInicial.setBounds(52, 10, 136, 21);

                //---- labelBc02localSaida2 ----
                labelBc02localSaida2.setText("Final");
                pnlLocal.add(labelBc02localSaida2);
                labelBc02localSaida2.setBounds(15, 42, 34, 12);

                //---- nvgLocalFinal ----
                nvgLocalFinal.setMaxLength(15);
                pnlLocal.add(nvgLocalFinal);
                nvgLocalFinal.setBounds(52, 33, 136, 21);

                //---- btlAb19 ----
                pnlLocal.add(btlAb19);
                btlAb19.setBounds(196, 19, 40, 31);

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
            pnlSelecaoLctos.add(pnlLocal);
            pnlLocal.setBounds(606, 9, 298, 59);

            //======== pnlLote ========
            {
                pnlLote.setBorder(new TitledBorder(null, "Lote", TitledBorder.LEADING, TitledBorder.TOP));
                pnlLote.setLayout(null);

                //---- labelBc02localSaida3 ----
                labelBc02localSaida3.setText("Inicial");
                pnlLote.add(labelBc02localSaida3);
                labelBc02localSaida3.setBounds(10, 20, 34, 12);

                //---- labelBc02localSaida4 ----
                labelBc02localSaida4.setText("Final");
                pnlLote.add(labelBc02localSaida4);
                labelBc02localSaida4.setBounds(10, 43, 34, 12);

                //---- txtLoteInicial ----
                txtLoteInicial.setMaxLength(15);
                // The lot range defaults to "0" through fifteen 'z' characters. The end value
                // fills all 15 characters the field allows, so an untouched range spans a wide
                // string interval. Both strings are sent to the report as typed.
                txtLoteInicial.setText("0");
                pnlLote.add(txtLoteInicial);
                txtLoteInicial.setBounds(44, 11, 113, txtLoteInicial.getPreferredSize().height);

                //---- txtLoteFinal ----
                txtLoteFinal.setMaxLength(15);
                txtLoteFinal.setText("zzzzzzzzzzzzzzz");
                pnlLote.add(txtLoteFinal);
                txtLoteFinal.setBounds(44, 34, 113, 21);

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
            pnlSelecaoLctos.add(pnlLote);
            pnlLote.setBounds(7, 131, 168, 60);

            //======== pnlSerie ========
            {
                pnlSerie.setBorder(new TitledBorder(null, "Série", TitledBorder.LEADING, TitledBorder.TOP));
                pnlSerie.setLayout(null);

                //---- labelBc02localSaida5 ----
                labelBc02localSaida5.setText("Inicial");
                pnlSerie.add(labelBc02localSaida5);
                labelBc02localSaida5.setBounds(9, 20, 34, 12);

                //---- labelBc02localSaida6 ----
                labelBc02localSaida6.setText("Final");
                pnlSerie.add(labelBc02localSaida6);
                labelBc02localSaida6.setBounds(9, 43, 34, 12);

                //---- txtSerieInicial ----
                txtSerieInicial.setMaxLength(15);
                // The series range uses the same "0" to fifteen 'z' defaults and the same
                // 15-character limit as the lot range. Both values go to the report unchanged.
                txtSerieInicial.setText("0");
                pnlSerie.add(txtSerieInicial);
                txtSerieInicial.setBounds(44, 11, 113, txtSerieInicial.getPreferredSize().height);

                //---- txtSerieFinal ----
                txtSerieFinal.setMaxLength(15);
                txtSerieFinal.setText("zzzzzzzzzzzzzzz");
                pnlSerie.add(txtSerieFinal);
                txtSerieFinal.setBounds(44, 34, 113, 21);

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
            pnlSelecaoLctos.add(pnlSerie);
            pnlSerie.setBounds(7, 190, 168, 60);

            //======== pnlData ========
            {
                pnlData.setBorder(new TitledBorder(null, "Data", TitledBorder.LEADING, TitledBorder.TOP));
                pnlData.setLayout(null);

                //---- label13 ----
                label13.setText("Inicial");
                pnlData.add(label13);
                label13.setBounds(new Rectangle(new Point(14, 17), label13.getPreferredSize()));

                //---- label14 ----
                label14.setText("Final");
                pnlData.add(label14);
                label14.setBounds(new Rectangle(new Point(14, 40), label14.getPreferredSize()));
                // Posting date fields. initComponents later turns on setExibeDefault for both.
                // executaImprimir sends their dates both as report arguments and as the
                // DATAINICIAL and DATAFINAL parameters.
                pnlData.add(txtDataInicial);
                txtDataInicial.setBounds(52, 11, 99, txtDataInicial.getPreferredSize().height);
                pnlData.add(txtDataFinal);
                txtDataFinal.setBounds(52, 34, 99, txtDataFinal.getPreferredSize().height);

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
            pnlSelecaoLctos.add(pnlData);
            pnlData.setBounds(7, 13, 168, 60);

            //======== scrTipoMovim ========
            {
                scrTipoMovim.setBorder(new TitledBorder(null, "Tipo de Movimentação", TitledBorder.LEADING, TitledBorder.TOP));
                // Every change in the movement-type selection goes to lstTipoMovimValueChanged,
                // which reselects the matching entries in lstMovim.
                lstTipoMovim.addListSelectionListener(new ListSelectionListener() {
                    public void valueChanged(ListSelectionEvent e) {
                        lstTipoMovimValueChanged(e);
                    }
                });
                scrTipoMovim.setViewportView(lstTipoMovim);
            }
            pnlSelecaoLctos.add(scrTipoMovim);
            scrTipoMovim.setBounds(176, 13, 214, 151);

            //======== scrMovim ========
            {
                scrMovim.setBorder(new TitledBorder(null, "Movimentação", TitledBorder.LEADING, TitledBorder.TOP));
                // Movement list filled from ab59Dao in windowLoad. Its selected ids, not the type
                // list, are what the report receives, so the type list only acts by driving this
                // selection.
                scrMovim.setViewportView(lstMovim);
            }
            pnlSelecaoLctos.add(scrMovim);
            scrMovim.setBounds(391, 13, 214, 151);

            //======== panel1 ========
            {
                panel1.setBorder(new TitledBorder(null, "Documento", TitledBorder.LEADING, TitledBorder.TOP));
                panel1.setLayout(null);

                //---- nvgAb15codigoInicial ----
                nvgAb15codigoInicial.setMaxLength(5);
                panel1.add(nvgAb15codigoInicial);
                // Document type codes take up to 5 characters. The label beside each field shows
                // ab15nome for the typed code.
                nvgAb15codigoInicial.setBounds(43, 13, 64, nvgAb15codigoInicial.getPreferredSize().height);

                //---- label2 ----
                label2.setText("Inicial");
                panel1.add(label2);
                label2.setBounds(new Rectangle(new Point(10, 19), label2.getPreferredSize()));

                //---- label3 ----
                label3.setText("Final");
                panel1.add(label3);
                label3.setBounds(new Rectangle(new Point(10, 41), label3.getPreferredSize()));

                //---- nvgAb15codigoFinal ----
                nvgAb15codigoFinal.setMaxLength(5);
                panel1.add(nvgAb15codigoFinal);
                nvgAb15codigoFinal.setBounds(43, 35, 64, nvgAb15codigoFinal.getPreferredSize().height);

                //---- btlAb15 ----
                panel1.add(btlAb15);
                btlAb15.setBounds(228, 21, 40, 31);

                //---- lblAb15nomeInicial ----
                lblAb15nomeInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
                panel1.add(lblAb15nomeInicial);
                lblAb15nomeInicial.setBounds(109, 13, 116, 20);

                //---- lblAb15nomeFinal ----
                lblAb15nomeFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
                panel1.add(lblAb15nomeFinal);
                lblAb15nomeFinal.setBounds(109, 35, 116, 20);

                //---- label4 ----
                label4.setText("N\u00fam Inicial");
                panel1.add(label4);
                label4.setBounds(277, 19, 55, 14);

                //---- label5 ----
                label5.setText("N\u00fam Final");
                panel1.add(label5);
                label5.setBounds(277, 41, 49, 14);

                //---- txtNumInicial ----
                txtNumInicial.setMaxValue(999999999L);
                panel1.add(txtNumInicial);
                txtNumInicial.setBounds(new Rectangle(new Point(335, 12), txtNumInicial.getPreferredSize()));

                //---- txtNumFinal ----
                txtNumFinal.setText("999999999");
                txtNumFinal.setMaxValue(999999999L);
                panel1.add(txtNumFinal);
                txtNumFinal.setBounds(new Rectangle(new Point(335, 34), txtNumFinal.getPreferredSize()));

                // compute preferred size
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
            pnlSelecaoLctos.add(panel1);
            panel1.setBounds(486, 183, 418, 61);

            //======== pnlControleAa80 ========
            {
                pnlControleAa80.setBorder(new TitledBorder(null, "Entidades", TitledBorder.LEADING, TitledBorder.TOP));
                pnlControleAa80.setLayout(null);

                //---- labelAa80codigoIni ----
                labelAa80codigoIni.setText("Inicial");
                pnlControleAa80.add(labelAa80codigoIni);
                labelAa80codigoIni.setBounds(new Rectangle(new Point(11, 23), labelAa80codigoIni.getPreferredSize()));

                //---- nvgAa80codigoInicial ----
                nvgAa80codigoInicial.setMaxLength(10);
                pnlControleAa80.add(nvgAa80codigoInicial);
                // Entity codes take up to 10 characters and are bound to ab80codigo. The lowered
                // labels show aa80na for the chosen entity.
                nvgAa80codigoInicial.setBounds(41, 17, 99, nvgAa80codigoInicial.getPreferredSize().height);

                //---- labelAa80codigoFin ----
                labelAa80codigoFin.setText("Final");
                pnlControleAa80.add(labelAa80codigoFin);
                labelAa80codigoFin.setBounds(new Rectangle(new Point(11, 49), labelAa80codigoFin.getPreferredSize()));

                //---- nvgAa80codigoFinal ----
                nvgAa80codigoFinal.setMaxLength(10);
                pnlControleAa80.add(nvgAa80codigoFinal);
                nvgAa80codigoFinal.setBounds(41, 43, 99, nvgAa80codigoFinal.getPreferredSize().height);

                //---- btlAa80 ----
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

                // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < pnlControleAa80.getComponentCount(); i++) {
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
            pnlSelecaoLctos.add(pnlControleAa80);
            pnlControleAa80.setBounds(176, 170, 309, 74);

            //======== pnlControleAb20 ========
            {
                pnlControleAb20.setBorder(new TitledBorder(null, "Centros de Custo", TitledBorder.LEADING, TitledBorder.TOP));
                pnlControleAb20.setLayout(null);

                //---- labelAb20codigoIni ----
                labelAb20codigoIni.setText("Inicial");
                pnlControleAb20.add(labelAb20codigoIni);
                labelAb20codigoIni.setBounds(new Rectangle(new Point(9, 19), labelAb20codigoIni.getPreferredSize()));

                //---- nvgAb20codigoIni ----
                nvgAb20codigoIni.setMaxLength(7);
                pnlControleAb20.add(nvgAb20codigoIni);
                // Cost center codes take up to 7 characters and are bound to ab20codigo. The
                // adjacent labels show ab20nome.
                nvgAb20codigoIni.setBounds(39, 13, 78, nvgAb20codigoIni.getPreferredSize().height);

                //---- lblAb20nomeIni ----
                lblAb20nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
                pnlControleAb20.add(lblAb20nomeIni);
                lblAb20nomeIni.setBounds(120, 13, 120, 20);

                //---- labelAb20codigoFin ----
                labelAb20codigoFin.setText("Final");
                pnlControleAb20.add(labelAb20codigoFin);
                labelAb20codigoFin.setBounds(new Rectangle(new Point(9, 41), labelAb20codigoFin.getPreferredSize()));

                //---- nvgAb20codigoFin ----
                nvgAb20codigoFin.setMaxLength(7);
                pnlControleAb20.add(nvgAb20codigoFin);
                nvgAb20codigoFin.setBounds(39, 35, 78, nvgAb20codigoFin.getPreferredSize().height);

                //---- lblAb20nomeFin ----
                lblAb20nomeFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
                pnlControleAb20.add(lblAb20nomeFin);
                lblAb20nomeFin.setBounds(120, 35, 120, 20);

                //---- btlAb20 ----
                pnlControleAb20.add(btlAb20);
                btlAb20.setBounds(247, 20, 40, 31);

                // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < pnlControleAb20.getComponentCount(); i++) {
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
            pnlSelecaoLctos.add(pnlControleAb20);
            pnlControleAb20.setBounds(606, 123, 298, 60);

            //======== pnlStatus ========
            {
                pnlStatus.setBorder(new TitledBorder(null, "Status", TitledBorder.LEADING, TitledBorder.TOP));
                pnlStatus.setLayout(null);

                //---- labelBc02localSaida7 ----
                labelBc02localSaida7.setText("Inicial");
                pnlStatus.add(labelBc02localSaida7);
                labelBc02localSaida7.setBounds(14, 19, 34, 12);

                //---- nvgStatusInicial ----
                nvgStatusInicial.setMaxLength(15);
                pnlStatus.add(nvgStatusInicial);
                // Status codes take up to 15 characters. The status controllers bind only the code
                // column, so there is no description label in this box.
                nvgStatusInicial.setBounds(52, 10, 136, 21);

                //---- labelBc02localSaida8 ----
                labelBc02localSaida8.setText("Final");
                pnlStatus.add(labelBc02localSaida8);
                labelBc02localSaida8.setBounds(15, 42, 34, 12);

                //---- nvgStatusFinal ----
                nvgStatusFinal.setMaxLength(15);
                pnlStatus.add(nvgStatusFinal);
                nvgStatusFinal.setBounds(52, 33, 136, 21);

                //---- btlAb54 ----
                pnlStatus.add(btlAb54);
                btlAb54.setBounds(196, 17, 40, 31);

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
            pnlSelecaoLctos.add(pnlStatus);
            pnlStatus.setBounds(606, 66, 298, 59);

            //======== pnlData2 ========
            {
                pnlData2.setBorder(new TitledBorder(null, "Data de Fabricação", TitledBorder.LEADING, TitledBorder.TOP));
                pnlData2.setLayout(null);

                //---- label21 ----
                label21.setText("Inicial");
                pnlData2.add(label21);
                label21.setBounds(new Rectangle(new Point(14, 20), label21.getPreferredSize()));

                //---- label22 ----
                label22.setText("Final");
                pnlData2.add(label22);
                label22.setBounds(new Rectangle(new Point(14, 43), label22.getPreferredSize()));
                pnlData2.add(txtDataInicialFabricacao);
                // Fabrication date range. These two dates do not go to the report directly:
                // sceBo.getWhereDataFabricacao turns them into a condition first.
                txtDataInicialFabricacao.setBounds(52, 14, 99, txtDataInicialFabricacao.getPreferredSize().height);
                pnlData2.add(txtDataFinalFabricacao);
                txtDataFinalFabricacao.setBounds(52, 37, 99, txtDataFinalFabricacao.getPreferredSize().height);

                // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < pnlData2.getComponentCount(); i++) {
                    Rectangle bounds = pnlData2.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlData2.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlData2.setMinimumSize(preferredSize);
                pnlData2.setPreferredSize(preferredSize);
            }
            pnlSelecaoLctos.add(pnlData2);
            pnlData2.setBounds(7, 71, 168, 62);

            // compute preferred size
            Dimension preferredSize = new Dimension();
            for(int i = 0; i < pnlSelecaoLctos.getComponentCount(); i++) {
                Rectangle bounds = pnlSelecaoLctos.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = pnlSelecaoLctos.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            pnlSelecaoLctos.setMinimumSize(preferredSize);
            pnlSelecaoLctos.setPreferredSize(preferredSize);
        }
        contentPane.add(pnlSelecaoLctos);
        // The posting band sits directly below the item band, 256 pixels tall, and reaches the
        // same 914-pixel right edge.
        pnlSelecaoLctos.setBounds(3, 243, 911, 256);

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
                // The short name is the default description. getDadosRelatorio receives
                // rdoNomeAbreviado.isSelected(), so false means the full descriptions are listed.
                rdoNomeAbreviado.setSelected(true);
                rdoNomeAbreviado.setSelectDefault(true);
                pnlDescricaoItem.add(rdoNomeAbreviado);
                rdoNomeAbreviado.setBounds(new Rectangle(new Point(14, 16), rdoNomeAbreviado.getPreferredSize()));

                //---- rdoDescricoes ----
                rdoDescricoes.setText("Descrição");
                pnlDescricaoItem.add(rdoDescricoes);
                rdoDescricoes.setBounds(new Rectangle(new Point(14, 35), rdoDescricoes.getPreferredSize()));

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
            pnlConfiguracaoListagem.add(pnlDescricaoItem);
            pnlDescricaoItem.setBounds(11, 101, 159, 61);

            //======== pnlDetalhamento ========
            {
                pnlDetalhamento.setBorder(new TitledBorder(null, "Detalhamento", TitledBorder.LEADING, TitledBorder.TOP));
                pnlDetalhamento.setLayout(null);

                //---- rdoAnalitica ----
                rdoAnalitica.setText("Analítica");
                rdoAnalitica.setSelectDefault(true);
                rdoAnalitica.setSelected(true);
                // Each detail radio rewrites the report name text. executaImprimir later sends
                // that text as TITULO_RELATORIO, and rdoAnalitica.isSelected() goes to the report
                // as well.
                rdoAnalitica.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        rdoAnaliticaActionPerformed(e);
                    }
                });
                pnlDetalhamento.add(rdoAnalitica);
                rdoAnalitica.setBounds(14, 16, 79, 18);

                //---- rdoSintetica ----
                rdoSintetica.setText("Sintética");
                rdoSintetica.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        rdoSinteticaActionPerformed(e);
                    }
                });
                pnlDetalhamento.add(rdoSintetica);
                rdoSintetica.setBounds(13, 35, 62, 18);

                // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < pnlDetalhamento.getComponentCount(); i++) {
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
            pnlConfiguracaoListagem.add(pnlDetalhamento);
            pnlDetalhamento.setBounds(11, 28, 159, 61);

            //======== panel2 ========
            {
                panel2.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP));
                panel2.setLayout(null);

                //---- label10 ----
                label10.setText("1");
                panel2.add(label10);
                // Labels 1 to 6 number the order slots. Each row pairs a column combo with a title
                // field at the same y, in steps of 23 pixels.
                label10.setBounds(12, 12, 8, label10.getPreferredSize().height);

                //---- label11 ----
                label11.setText("2");
                panel2.add(label11);
                label11.setBounds(12, 35, 8, label11.getPreferredSize().height);

                //---- label12 ----
                label12.setText("3");
                panel2.add(label12);
                label12.setBounds(12, 58, 8, label12.getPreferredSize().height);

                //---- label15 ----
                label15.setText("4");
                panel2.add(label15);
                label15.setBounds(12, 81, 8, label15.getPreferredSize().height);

                //---- label16 ----
                label16.setText("5");
                panel2.add(label16);
                label16.setBounds(12, 104, 8, label16.getPreferredSize().height);

                //---- label17 ----
                label17.setText("6");
                panel2.add(label17);
                label17.setBounds(12, 127, 8, label17.getPreferredSize().height);

                //---- cmbCampo1 ----
                cmbCampo1.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        cmbCampo1ActionPerformed(e);
                    }
                });
                panel2.add(cmbCampo1);
                cmbCampo1.setBounds(45, 5, 152, cmbCampo1.getPreferredSize().height);

                //---- cmbCampo2 ----
                cmbCampo2.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        cmbCampo2ActionPerformed(e);
                    }
                });
                panel2.add(cmbCampo2);
                cmbCampo2.setBounds(45, 28, 152, 21);

                //---- cmbCampo3 ----
                cmbCampo3.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        cmbCampo3ActionPerformed(e);
                    }
                });
                panel2.add(cmbCampo3);
                cmbCampo3.setBounds(45, 51, 152, 21);

                //---- cmbCampo4 ----
                cmbCampo4.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        cmbCampo4ActionPerformed(e);
                    }
                });
                panel2.add(cmbCampo4);
                cmbCampo4.setBounds(45, 74, 152, 21);

                //---- cmbCampo5 ----
                cmbCampo5.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        cmbCampo5ActionPerformed(e);
                    }
                });
                panel2.add(cmbCampo5);
                cmbCampo5.setBounds(45, 97, 152, 21);

                //---- cmbCampo6 ----
                cmbCampo6.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        cmbCampo6ActionPerformed(e);
                    }
                });
                panel2.add(cmbCampo6);
                cmbCampo6.setBounds(45, 120, 152, 21);

                //---- txtCampo1 ----
                txtCampo1.setMaxLength(15);
                // Title fields accept up to 15 typed characters. Each one is sent to the report
                // paired with the column chosen in the combo of the same row.
                panel2.add(txtCampo1);
                txtCampo1.setBounds(212, 5, 117, txtCampo1.getPreferredSize().height);

                //---- txtCampo2 ----
                txtCampo2.setMaxLength(15);
                panel2.add(txtCampo2);
                txtCampo2.setBounds(212, 28, 117, 21);

                //---- txtCampo3 ----
                txtCampo3.setMaxLength(15);
                panel2.add(txtCampo3);
                txtCampo3.setBounds(212, 51, 117, 21);

                //---- txtCampo4 ----
                txtCampo4.setMaxLength(15);
                panel2.add(txtCampo4);
                txtCampo4.setBounds(212, 74, 117, 21);

                //---- txtCampo5 ----
                txtCampo5.setMaxLength(15);
                panel2.add(txtCampo5);
                txtCampo5.setBounds(212, 97, 117, 21);

                //---- txtCampo6 ----
                txtCampo6.setMaxLength(15);
                panel2.add(txtCampo6);
                txtCampo6.setBounds(212, 120, 117, 21);

                // compute preferred size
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
            pnlConfiguracaoListagem.add(panel2);
            panel2.setBounds(352, 23, 343, 148);

            //---- label18 ----
            label18.setText("ORDEM");
            pnlConfiguracaoListagem.add(label18);
            label18.setBounds(354, 10, 41, label18.getPreferredSize().height);

            //---- label19 ----
            label19.setText("CAMPO");
            pnlConfiguracaoListagem.add(label19);
            label19.setBounds(453, 9, 41, label19.getPreferredSize().height);

            //---- label20 ----
            label20.setText("T\u00cdTULO");
            pnlConfiguracaoListagem.add(label20);
            label20.setBounds(602, 9, 42, label20.getPreferredSize().height);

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
        contentPane.add(pnlConfiguracaoListagem);
        // The bottom band ends at x 914 and y 678, the furthest edges of any child of the content
        // pane.
        pnlConfiguracaoListagem.setBounds(3, 500, 911, 178);

        // compute preferred size
        Dimension preferredSize = new Dimension();
        // With a null layout the content pane cannot work out its own preferred size, so it is
        // taken from the children. pnlConfiguracaoListagem gives both extremes, 3 + 911 = 914 wide
        // and 500 + 178 = 678 high, before the insets are added. pack then sizes the window from
        // this value.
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
        pack();
        // The window is centered on its owner only after pack, because its final size is known
        // only then.
        setLocationRelativeTo(getOwner());

        //---- btgDescrItem ----
        ButtonGroup btgDescrItem = new ButtonGroup();
        btgDescrItem.add(rdoNomeAbreviado);
        btgDescrItem.add(rdoDescricoes);

        //---- btgDetalhamento ----
        ButtonGroup btgDetalhamento = new ButtonGroup();
        btgDetalhamento.add(rdoAnalitica);
        btgDetalhamento.add(rdoSintetica);

        // Bold font marks the grid headers and the six row numbers.
        label18.setFont(SwingConstants.FONTE_LABEL_BOLD);
        label19.setFont(SwingConstants.FONTE_LABEL_BOLD);
        label20.setFont(SwingConstants.FONTE_LABEL_BOLD);
        label10.setFont(SwingConstants.FONTE_LABEL_BOLD);
        label11.setFont(SwingConstants.FONTE_LABEL_BOLD);
        label12.setFont(SwingConstants.FONTE_LABEL_BOLD);
        label15.setFont(SwingConstants.FONTE_LABEL_BOLD);
        label16.setFont(SwingConstants.FONTE_LABEL_BOLD);
        label17.setFont(SwingConstants.FONTE_LABEL_BOLD);

        // DAOs and the stock business object come from the shared factories. ab01Dao is not
        // assigned here; it comes from isTarefaValida.
        ab03Dao = RootDAO.factory.getAb03DAO();
        ab59Dao = RootDAO.factory.getAb59DAO();
        sceBo = ProcessoMultitec.factory.getSCEBO();
        // Only material and product stay selectable. The service option is removed before the item
        // controllers take the panel's controllers.
        pnlMps.removerRadio(ComponenteMultitec.TipoEntidade.SERVICO);

        // Item lookups join Aa50 through ab50item = aa50id so that the description column aa50na
        // can be shown. They append the standard Ab50 condition for this screen's client-server
        // id, and both ends of the range use the same clause.
        controleAb50itemInicial = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWherePadrao("AND",
                Ab50.class, this.getIdClientServer()));
        // Both item controllers receive the same record controllers from the MPS panel, so the
        // start and end lookups share that context.
        controleAb50itemInicial.adicionaControladorDeRegistro(pnlMps.getControladores());
        controleAb50itemInicial.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
        controleAb50itemInicial.adicionaComponente(lblab50naInicial, "aa50na");

        controleAb50itemFinal = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWherePadrao("AND",
                Ab50.class, this.getIdClientServer()));
        controleAb50itemFinal.adicionaControladorDeRegistro(pnlMps.getControladores());
        controleAb50itemFinal.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
        controleAb50itemFinal.adicionaComponente(lblab50naFinal, "aa50na");

        // The list dialog shows code and description columns, each given as field;caption. It is
        // bound to both item controllers.
        btlAb50.configurarButtonList(this, "Itens", new String[]{"ab50codigo;Código", "aa50na;Descrição"},
                controleAb50itemInicial, controleAb50itemFinal);

        // Switching between material and product reruns inicialFinal on the item pair. These
        // listeners must be registered before the doClick calls below and in windowLoad, because
        // doClick fires them.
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

        // Location lookups are limited to ab19grupo = 10 plus the standard Ab19 condition, and the
        // codigoEmpresa argument is not used. SCE1010.this is needed because a plain this inside
        // the anonymous class would be the controller.
        controleAb19Inicial = new ControleDeNavegacao(Ab19.class) {
            public ParametrosWhere getWhereNavegacao(Integer codigoEmpresa) {
                return ParametrosWhere.createWhere("ab19grupo = 10 " + RootDAO.getWherePadrao("And", Ab19.class, SCE1010.this.getIdClientServer()));
            }
        };
        controleAb19Inicial.adicionaComponente(nvgLocalInicial, "ab19codigo");

        controleAb19Final = new ControleDeNavegacao(Ab19.class) {
            public ParametrosWhere getWhereNavegacao(Integer codigoEmpresa) {
                return ParametrosWhere.createWhere("ab19grupo = 10 " + RootDAO.getWherePadrao("And", Ab19.class, SCE1010.this.getIdClientServer()));
            }
        };
        controleAb19Final.adicionaComponente(nvgLocalFinal, "ab19codigo");
        // inicialFinal links the start and end location controllers once both exist. The status,
        // entity, cost center and document pairs get the same call after construction.
        ControleDeNavegacao.inicialFinal(controleAb19Inicial, controleAb19Final);

        btlAb19.configurarButtonList(this, "Locais",
                new String[]{"ab19codigo;Código",
                             "ab19descr;Descrição"}, controleAb19Inicial, controleAb19Final);

        // Status lookups add no extra condition and fill only the code field. The dialog
        // accordingly lists just the code column.
        controleAb54Inicial = new ControleDeNavegacao(Ab54.class);
        controleAb54Inicial.adicionaComponente(nvgStatusInicial, "ab54codigo");

        controleAb54Final = new ControleDeNavegacao(Ab54.class);
        controleAb54Final.adicionaComponente(nvgStatusFinal, "ab54codigo");

        ControleDeNavegacao.inicialFinal(controleAb54Inicial, controleAb54Final);

        btlAb54.configurarButtonList(this, "Status", new String[]{"ab54codigo;Código"},
                controleAb54Inicial, controleAb54Final);

        // Entities are looked up in Ab80, filling the code field with ab80codigo and the label
        // beside it with aa80na.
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

        // The start controllers of the entity, cost center and document pairs each get
        // setObjetoIdTextFieldNavegacao(null) after their button list is configured. The item,
        // location and status pairs do not.
        controleAa80codigoInicial.setObjetoIdTextFieldNavegacao(null);

        controleAb20codigoInicial = new ControleDeNavegacao(Ab20.class);
        controleAb20codigoInicial.adicionaComponente(nvgAb20codigoIni, "ab20codigo");
        controleAb20codigoInicial.adicionaComponente(lblAb20nomeIni, "ab20nome");

        controleAb20codigoFinal = new ControleDeNavegacao(Ab20.class);
        controleAb20codigoFinal.adicionaComponente(nvgAb20codigoFin, "ab20codigo");
        controleAb20codigoFinal.adicionaComponente(lblAb20nomeFin, "ab20nome");

        ControleDeNavegacao.inicialFinal(controleAb20codigoInicial, controleAb20codigoFinal);

        btlAb20.configurarButtonList(this, "Centros de Custo",
                new String[]{"ab20codigo;Código",
                             "ab20nome;Nome"}, controleAb20codigoInicial,
                controleAb20codigoFinal);

        controleAb20codigoInicial.setObjetoIdTextFieldNavegacao(null);

        controleAb15codigoInicial = new ControleDeNavegacao(Ab15.class);
        controleAb15codigoInicial.adicionaComponente(nvgAb15codigoInicial, "ab15codigo");
        controleAb15codigoInicial.adicionaComponente(lblAb15nomeInicial, "ab15nome");

        controleAb15codigoFinal = new ControleDeNavegacao(Ab15.class);
        controleAb15codigoFinal.adicionaComponente(nvgAb15codigoFinal, "ab15codigo");
        controleAb15codigoFinal.adicionaComponente(lblAb15nomeFinal, "ab15nome");

        ControleDeNavegacao.inicialFinal(controleAb15codigoInicial, controleAb15codigoFinal);

        btlAb15.configurarButtonList(this, "Documentos",
                new String[]{"ab15codigo;Código", "ab15nome;Nome"},
                controleAb15codigoInicial, controleAb15codigoFinal);

        controleAb15codigoInicial.setObjetoIdTextFieldNavegacao(null);

        // Both posting dates show their default values. The fabrication pair also gets an explicit
        // end date below.
        txtDataInicial.setExibeDefault(true);
        txtDataFinal.setExibeDefault(true);
        // GregorianCalendar months count from 0, so month 11 is December. The fabrication range
        // therefore ends on the last day of that year unless the user changes it.
        txtDataFinalFabricacao.setValor(new GregorianCalendar(2099, 11, 31).getTime());
        txtDataFinalFabricacao.setExibeDefault(true);
        // Sets the upper document number as a value as well as text, matching the field's
        // 999999999 cap.
        txtNumFinal.setValor(999999999);

        // The criteria panel is built from the item criteria returned by ab03Dao, with the flag
        // argument true.
        pnlCriterio.configurarPainel(ab03Dao.findToItem(), true);

        // All six combos get the same entries in the same order, and each entry is also put into
        // mapValores as a key. Any item a combo offers therefore maps back to a value at print
        // time.
        mapValores = new HashMap<String, String>();

        // "Nenhum" maps to "0.0" rather than to a column, so an unused slot still sends a value in
        // its column position.
        mapValores.put("000-Nenhum", "0.0");
        cmbCampo1.addItem("000-Nenhum");
        cmbCampo2.addItem("000-Nenhum");
        cmbCampo3.addItem("000-Nenhum");
        cmbCampo4.addItem("000-Nenhum");
        cmbCampo5.addItem("000-Nenhum");
        cmbCampo6.addItem("000-Nenhum");

        // Fixed entries 001 to 008 map one-to-one to bc02 columns. For example "001-Quantidade"
        // maps to bc02qt and "003-Preço Médio" to bc02pm.
        mapValores.put("001-Quantidade", "bc02qt");
        cmbCampo1.addItem("001-Quantidade");
        cmbCampo2.addItem("001-Quantidade");
        cmbCampo3.addItem("001-Quantidade");
        cmbCampo4.addItem("001-Quantidade");
        cmbCampo5.addItem("001-Quantidade");
        cmbCampo6.addItem("001-Quantidade");

        mapValores.put("002-Custo Unit Aq.", "bc02custounit");
        cmbCampo1.addItem("002-Custo Unit Aq.");
        cmbCampo2.addItem("002-Custo Unit Aq.");
        cmbCampo3.addItem("002-Custo Unit Aq.");
        cmbCampo4.addItem("002-Custo Unit Aq.");
        cmbCampo5.addItem("002-Custo Unit Aq.");
        cmbCampo6.addItem("002-Custo Unit Aq.");

        mapValores.put("003-Preço Médio", "bc02pm");
        cmbCampo1.addItem("003-Preço Médio");
        cmbCampo2.addItem("003-Preço Médio");
        cmbCampo3.addItem("003-Preço Médio");
        cmbCampo4.addItem("003-Preço Médio");
        cmbCampo5.addItem("003-Preço Médio");
        cmbCampo6.addItem("003-Preço Médio");

        mapValores.put("004-Preço de Custo", "bc02custo");
        cmbCampo1.addItem("004-Preço de Custo");
        cmbCampo2.addItem("004-Preço de Custo");
        cmbCampo3.addItem("004-Preço de Custo");
        cmbCampo4.addItem("004-Preço de Custo");
        cmbCampo5.addItem("004-Preço de Custo");
        cmbCampo6.addItem("004-Preço de Custo");

        mapValores.put("005-Maior preço", "bc02maior");
        cmbCampo1.addItem("005-Maior preço");
        cmbCampo2.addItem("005-Maior preço");
        cmbCampo3.addItem("005-Maior preço");
        cmbCampo4.addItem("005-Maior preço");
        cmbCampo5.addItem("005-Maior preço");
        cmbCampo6.addItem("005-Maior preço");

        mapValores.put("006-Menor preço", "bc02menor");
        cmbCampo1.addItem("006-Menor preço");
        cmbCampo2.addItem("006-Menor preço");
        cmbCampo3.addItem("006-Menor preço");
        cmbCampo4.addItem("006-Menor preço");
        cmbCampo5.addItem("006-Menor preço");
        cmbCampo6.addItem("006-Menor preço");

        mapValores.put("007-Último preço", "bc02ultimo");
        cmbCampo1.addItem("007-Último preço");
        cmbCampo2.addItem("007-Último preço");
        cmbCampo3.addItem("007-Último preço");
        cmbCampo4.addItem("007-Último preço");
        cmbCampo5.addItem("007-Último preço");
        cmbCampo6.addItem("007-Último preço");

        // Entry 008 uses campoLivre as its caption when it is non-empty and "Preço Livre"
        // otherwise; either way it maps to bc02precolivre. campoLivre must be non-null here, which
        // isTarefaValida guarantees when it returns true.
        mapValores.put("008-" + (campoLivre.length() > 0 ? campoLivre : "Preço Livre"), "bc02precolivre");
        cmbCampo1.addItem("008-" + (campoLivre.length() > 0 ? campoLivre : "Preço Livre"));
        cmbCampo2.addItem("008-" + (campoLivre.length() > 0 ? campoLivre : "Preço Livre"));
        cmbCampo3.addItem("008-" + (campoLivre.length() > 0 ? campoLivre : "Preço Livre"));
        cmbCampo4.addItem("008-" + (campoLivre.length() > 0 ? campoLivre : "Preço Livre"));
        cmbCampo5.addItem("008-" + (campoLivre.length() > 0 ? campoLivre : "Preço Livre"));
        cmbCampo6.addItem("008-" + (campoLivre.length() > 0 ? campoLivre : "Preço Livre"));

        // Dynamic entries are numbered on from 9, after the fixed entries 000 to 008.
        int valor = 9;
        // Looks up the parameters NOMEVALOR for indices 0 to 130 in group CAS. Each one found
        // becomes an entry mapped to bc02vlr plus the index, while the label number advances only
        // on a hit. For example, if only indices 2 and 5 exist, they become entries numbered 9 and
        // 10, mapped to bc02vlr2 and bc02vlr5.
        for (int i = 0; i <= 130; i++) {
            String nomevalor = "NOMEVALOR" + StringUtils.ajustarCampo(i, 3);
            String nomevalor2 = ab01Dao.findOneStringByCcp(nomevalor, "CAS");
            // The label is assembled before the null check but is used only when a name was found.
            // A missing parameter adds nothing and does not consume a number.
            String nomevalor3 = StringUtils.ajustarCampo(valor, 3) + "-" + nomevalor2;

            if (nomevalor2 != null) {
                mapValores.put(nomevalor3, "bc02vlr" + i);
                cmbCampo1.addItem(nomevalor3);
                cmbCampo2.addItem(nomevalor3);
                cmbCampo3.addItem(nomevalor3);
                cmbCampo4.addItem(nomevalor3);
                cmbCampo5.addItem(nomevalor3);
                cmbCampo6.addItem(nomevalor3);
                valor++;
            }
        }

        // Both user parameters are required. A missing one aborts initComponents with
        // ValidacaoCadastroException before the report name and focus order are set.
        Decimal acessomat = this.getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOMAT");
        if (acessomat == null)
            throw new ValidacaoCadastroException("Parâmetro de Usuário ACESSOMAT não encontrado.");

        Decimal acessoprod = this.getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOPROD");
        if (acessoprod == null)
            throw new ValidacaoCadastroException("Parâmetro de Usuário ACESSOPROD não encontrado.");

        // Material takes precedence: it is clicked when ACESSOMAT is 1, and product is clicked
        // only otherwise, when ACESSOPROD is 1. With neither equal to 1, nothing is clicked and no
        // initial focus component is set here. doClick fires the listeners registered above.
        if (acessomat.intValue() == 1) {
            pnlMps.getRdoMaterial().doClick();
            super.setComponenteFocoInicial(pnlMps.getRdoMaterial());
        } else if (acessoprod.intValue() == 1) {
            pnlMps.getRdoProduto().doClick();
            super.setComponenteFocoInicial(pnlMps.getRdoProduto());
        }

        // The initial report name matches the Analítica option, which starts selected.
        super.getTxtNomeRelatorio().setText("Seletiva de Preços e Quantidades Analítica");
        // Focus moves through the item band, then the posting band, then the detail and
        // description radios, and finally the six combo and title pairs row by row.
        super.setFocusOrder(pnlMps.getRdoMaterial(),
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
                            txtDataInicial,
                            txtDataFinal,
                            txtDataInicialFabricacao,
                            txtDataFinalFabricacao,
                            lstTipoMovim,
                            lstMovim,
                            nvgLocalInicial,
                            nvgLocalFinal,
                            nvgStatusInicial,
                            nvgStatusFinal,
                            nvgAb20codigoIni,
                            nvgAb20codigoFin,
                            txtLoteInicial,
                            txtLoteFinal,
                            txtSerieInicial,
                            txtSerieFinal,
                            nvgAa80codigoInicial,
                            nvgAa80codigoFinal,
                            nvgAb15codigoInicial,
                            nvgAb15codigoFinal,
                            txtNumInicial,
                            txtNumFinal,
                            rdoAnalitica,
                            rdoSintetica,
                            rdoNomeAbreviado,
                            rdoDescricoes,
                            cmbCampo1,
                            txtCampo1,
                            cmbCampo2,
                            txtCampo2,
                            cmbCampo3,
                            txtCampo3,
                            cmbCampo4,
                            txtCampo4,
                            cmbCampo5,
                            txtCampo5,
                            cmbCampo6,
                            txtCampo6);
    }

    /**
     * Runs before the screen is used. It returns false with a message when the DATAATULCTOS date
     * parameter of SCE has a value, false when AB50LIVRE is missing, and true otherwise. It also
     * assigns ab01Dao and campoLivre, which initComponents and windowLoad read. Any exception is
     * shown on an error screen and also yields false.
     */
    protected boolean isTarefaValida() {

        try {

            ab01Dao = RootDAO.factory.getAb01DAO();
            Date dataAtuEstoque = ab01Dao.findOneDateByCcp("DATAATULCTOS", "SCE");

            // A non-null DATAATULCTOS date blocks the task until the stock balances are updated. A
            // null date lets the check continue.
            if (dataAtuEstoque != null) {
                Mensagem.exibirMensagem("Necessário efetuar a atualização dos saldos de estoque.");
                return false;
            }

            // campoLivre is stored even when null. Only a non-null value lets the task go on.
            campoLivre = ab01Dao.findOneStringByCcp("AB50LIVRE", "AB50");

            // An empty string counts as found. initComponents then falls back to the caption
            // "Preço Livre" for entry 008.
            if (campoLivre != null) {
                return true;
            }

            Mensagem.exibirMensagem("Parâmetro AB50LIVRE não encontrado.", TipoMensagem.INFORMATION);
            return false;

        } catch (Exception e) {
            // Errors from either lookup end up here, so a DAO failure shows an error screen
            // instead of the task opening.
            TelaErro.trataErro(e, "Erro ao efetuar validações da tarefa.");
            return false;
        }
    }

    /**
     * Fills the three lists after the window is built and selects every entry, so by default no
     * type or movement is excluded. It then clicks the first enabled MPS option, material before
     * product. It relies on ab01Dao having been assigned by isTarefaValida.
     */
    protected void windowLoad() {

        // Range query over the parameter codes AB50TIPO00 to AB50TIPO99 in group AB50. A null or
        // empty result leaves the item type list empty.
        List<Ab01> list = ab01Dao.findBetweenCcp("AB50TIPO00", "AB50TIPO99", "AB50");

        if (list != null && list.size() > 0) {

            int[] ids = new int[list.size()];
            int cont = 0;

            for (Ab01 ab01 : list) {
                // Characters 8 and 9 of the code hold the two-digit type number. For AB50TIPO03,
                // substring(8, 10) is "03", giving id 3 and the text "03 - " plus the content. A
                // suffix that is not numeric would make parseInt throw.
                ListItem item = new ListItem(Integer.parseInt(ab01.getAb01ccp().substring(8, 10)), ab01.getAb01ccp().substring(8, 10) +
                                             " - " + ab01.getAb01conteudo());
                lstTipoItens.addItem(item);
                // The index cont is read before cont++ yields the same value, so ids becomes 0, 1,
                // 2 and so on, one per list entry.
                ids[cont] = cont++;
            }

            // Selecting every index marks all loaded types as chosen.
            lstTipoItens.setSelectedIndices(ids);
        }

        // Movement types come from the parameters TIPOMOVIM0 to TIPOMOVIM9 in group SCE.
        list = ab01Dao.findBetweenCcp("TIPOMOVIM0", "TIPOMOVIM9", "SCE");

        if (list != null && list.size() > 0) {

            int[] ids = new int[list.size()];
            int cont = 0;

            for (Ab01 ab01 : list) {
                // The last character is the single-digit type. TIPOMOVIM4 gives substring(9, 10) =
                // "4", so the id is 4 and the text is "4 - " plus the content.
                ListItem item = new ListItem(Integer.parseInt(ab01.getAb01ccp().substring(9, 10)), ab01.getAb01ccp().substring(9, 10) +
                                             " - " + ab01.getAb01conteudo());
                lstTipoMovim.addItem(item);
                ids[cont] = cont++;
            }

            lstTipoMovim.setSelectedIndices(ids);
        }

        // Each movement carries its ab59id as a long id and its code and description as text. All
        // movements are then selected.
        ListResultSet resultado = this.ab59Dao.findAllCodigoAndDescricao();

        if (resultado != null && resultado.size() > 0) {

            int[] ids = new int[resultado.size()];

            for (int i = 0; i < resultado.size(); i++) {
                ListItem item = new ListItem(resultado.getLong(i, "ab59id"), resultado.getString(i, "ab59codigo") + " - " +
                                             resultado.getString(i, "ab59descr"));
                lstMovim.addItem(item);
                ids[i] = i;
            }

            lstMovim.setSelectedIndices(ids);
        }

        // Clicking an enabled option fires its listener, which reruns inicialFinal on the item
        // controllers. When neither option is enabled, nothing is clicked.
        if (pnlMps.getRdoMaterial().isEnabled())
            pnlMps.getRdoMaterial().doClick();
        else if (pnlMps.getRdoProduto().isEnabled())
            pnlMps.getRdoProduto().doClick();
    }

    /**
     * Keeps lstMovim in step with lstTipoMovim. After a settled selection change it asks ab59Dao
     * for the movement ids of the chosen types and selects exactly those, or clears the selection
     * when none come back. Failures are shown through TelaErro instead of propagating out of the
     * listener.
     */
    private void lstTipoMovimValueChanged(ListSelectionEvent e) {
        try {

            // Events sent while the selection is still being adjusted are ignored; only the final
            // state triggers a lookup.
            if (!e.getValueIsAdjusting()) {

                Set<ListItem> selected = lstTipoMovim.getSelectedItens();
                List<Integer> list = new ArrayList<Integer>();

                for (ListItem item : selected) {
                    // Type ids were created in windowLoad from parseInt results, hence the cast to
                    // Integer.
                    list.add((Integer) item.getItemId());
                }

                // An empty type selection is sent as null rather than as an empty list. What null
                // selects is decided inside findIdsByTiposMovim.
                List<Long> ids = ab59Dao.findIdsByTiposMovim(list != null && list.size() > 0 ? list : null);

                // A null or empty result clears lstMovim rather than keeping the previous
                // selection.
                if (ids != null && ids.size() > 0)
                    lstMovim.setSelectedIds(ids);
                else
                    lstMovim.clearSelection();
            }
        } catch (Exception exception) {
            TelaErro.trataErro(exception, "Erro ao montar escolhas de códigos de movimentação.");
        }
    }

    /*
    * Executa a impressão do relatório
    */
    protected void executaImprimir()throws Exception{

        // The date and title parameters are added on the calling thread before the worker starts.
        // The title is the report name text last written by the Analítica or Sintética handler.
        super.addParametro("DATAINICIAL", txtDataInicial.getValorDate());
        super.addParametro("DATAFINAL", txtDataFinal.getValorDate());
        super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getText());

        // The worker gathers the remaining filters and builds the report data. The message is
        // shown as the thread's text while it runs.
        MultitecSwingThread thread = new MultitecSwingThread("Aguarde... Imprimindo Lançamentos (Seletiva de Preços e Qtdes)", true) {
            public boolean execucao() throws Exception, ThreadCanceladaException {
                SCE1010BO sce1010Bo = ProcessoMultitec.factory.getSCE1010BO();
                // Hands this thread's control object to the business object before the query runs.
                sce1010Bo.setControleThread(this.getControleThread());

                Set<ListItem> selected = lstTipoItens.getSelectedItens();
                List<Integer> list = new ArrayList<Integer>();

                for (ListItem item : selected) {
                    list.add((Integer) item.getItemId());
                }

                // An empty type selection is sent to the report as null, matching how
                // lstTipoMovimValueChanged treats an empty selection.
                list = list != null && list.size() > 0 ? list : null;
                // getSelectedItem returns the displayed label, and mapValores turns it into a
                // column name or "0.0". For example, "003-Preço Médio" yields bc02pm.
                String campo1 = mapValores.get(cmbCampo1.getSelectedItem());
                String campo2 = mapValores.get(cmbCampo2.getSelectedItem());
                String campo3 = mapValores.get(cmbCampo3.getSelectedItem());
                String campo4 = mapValores.get(cmbCampo4.getSelectedItem());
                String campo5 = mapValores.get(cmbCampo5.getSelectedItem());
                String campo6 = mapValores.get(cmbCampo6.getSelectedItem());

                // Arguments go in a fixed positional order that must match getDadosRelatorio: item
                // filters, then posting filters, then the document range, then six column and
                // title pairs, and finally the description and detail flags plus the collected
                // parameters. The result is stored in the inherited print field.
                SCE1010.this.print = sce1010Bo.getDadosRelatorio(pnlMps.getSelectedMPS(),
                                                    btlAb50.getWhereInicialFinal(),
                                                    chkConsiderarItensA.isSelected(),
                                                    chkConsiderarItensB.isSelected(),
                                                    chkConsiderarItensC.isSelected(),
                                                    chkItensInventariaveis.isSelected(),
                                                    chkItensNaoInventariaveis.isSelected(),
                                                    list,
                                                    pnlCriterio.getSqlWhereItem("AND"),
                                                    txtDataInicial.getValorDate(),
                                                    txtDataFinal.getValorDate(),
                                                    sceBo.getWhereDataFabricacao(txtDataInicialFabricacao.getValorDate(),
                                                                                 txtDataFinalFabricacao.getValorDate()),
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
                                                    campo1,
                                                    txtCampo1.getValorString(),
                                                    campo2,
                                                    txtCampo2.getValorString(),
                                                    campo3,
                                                    txtCampo3.getValorString(),
                                                    campo4,
                                                    txtCampo4.getValorString(),
                                                    campo5,
                                                    txtCampo5.getValorString(),
                                                    campo6,
                                                    txtCampo6.getValorString(),
                                                    rdoNomeAbreviado.isSelected(),
                                                    rdoAnalitica.isSelected(),
                                                    SCE1010.this.getParametros());
                return true;
            }
        };

        // execucao holds the work. This call launches the thread object built above.
        thread.iniciaExecucao();

    }

    /**
     * Fills title 1 with the chosen caption minus its four-character number prefix, so
     * "001-Quantidade" gives "Quantidade". For "000-Nenhum" the title is cleared. A null selection
     * would throw NullPointerException at equals.
     */
    private void cmbCampo1ActionPerformed(ActionEvent e) {
        txtCampo1.setValor(!((String) cmbCampo1.getSelectedItem()).equals("000-Nenhum") ? ((String) cmbCampo1.getSelectedItem()).substring(4) : "");
    }

    /**
     * Row 2 works like row 1: "002-Custo Unit Aq." gives "Custo Unit Aq." and "000-Nenhum" clears
     * the title.
     */
    private void cmbCampo2ActionPerformed(ActionEvent e) {
        txtCampo2.setValor(!((String) cmbCampo2.getSelectedItem()).equals("000-Nenhum") ? ((String) cmbCampo2.getSelectedItem()).substring(4) : "");
    }

    /**
     * Row 3: "005-Maior preço" gives the title "Maior preço".
     */
    private void cmbCampo3ActionPerformed(ActionEvent e) {
        txtCampo3.setValor(!((String) cmbCampo3.getSelectedItem()).equals("000-Nenhum") ? ((String) cmbCampo3.getSelectedItem()).substring(4) : "");
    }

    /**
     * Row 4: "007-Último preço" gives the title "Último preço".
     */
    private void cmbCampo4ActionPerformed(ActionEvent e) {
        txtCampo4.setValor(!((String) cmbCampo4.getSelectedItem()).equals("000-Nenhum") ? ((String) cmbCampo4.getSelectedItem()).substring(4) : "");
    }

    /**
     * Row 5: a dynamic entry has its number prefix stripped the same way, leaving the NOMEVALOR
     * name.
     */
    private void cmbCampo5ActionPerformed(ActionEvent e) {
        txtCampo5.setValor(!((String) cmbCampo5.getSelectedItem()).equals("000-Nenhum") ? ((String) cmbCampo5.getSelectedItem()).substring(4) : "");
    }

    /**
     * Row 6: entry 008 becomes campoLivre, or "Preço Livre" when campoLivre was empty.
     */
    private void cmbCampo6ActionPerformed(ActionEvent e) {
        txtCampo6.setValor(!((String) cmbCampo6.getSelectedItem()).equals("000-Nenhum") ? ((String) cmbCampo6.getSelectedItem()).substring(4) : "");
    }

    /**
     * Restores the Analítica report name, which executaImprimir later sends as TITULO_RELATORIO.
     */
    private void rdoAnaliticaActionPerformed(ActionEvent e) {
        super.getTxtNomeRelatorio().setText("Seletiva de Preços e Quantidades Analítica");
    }

    /**
     * Switches the report name to the Sintética title. The report also receives
     * rdoAnalitica.isSelected(), which is false in this state.
     */
    private void rdoSinteticaActionPerformed(ActionEvent e) {
        super.getTxtNomeRelatorio().setText("Seletiva de Preços e Quantidades Sintética");
    }

    /**
     * The accessors below return the component fields unchanged. Every field is assigned in
     * initComponents, so each accessor returns null before that method has run.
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

    /**
     * btlAb50 turns the item code range into the condition that executaImprimir passes as the
     * second report argument.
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

    public CheckBox getChkItensInventariaveis() {
        return chkItensInventariaveis;
    }

    public CheckBox getChkItensNaoInventariaveis() {
        return chkItensNaoInventariaveis;
    }

    /**
     * The selected label of this combo is looked up in mapValores at print time to get column 1.
     */
    public ComboBox getCmbCampo1() {
        return cmbCampo1;
    }

    public ComboBox getCmbCampo2() {
        return cmbCampo2;
    }

    public ComboBox getCmbCampo3() {
        return cmbCampo3;
    }

    public ComboBox getCmbCampo4() {
        return cmbCampo4;
    }

    public ComboBox getCmbCampo5() {
        return cmbCampo5;
    }

    public ComboBox getCmbCampo6() {
        return cmbCampo6;
    }

    public Label getLabel10() {
        return label10;
    }

    public Label getLabel11() {
        return label11;
    }

    public Label getLabel12() {
        return label12;
    }

    public Label getLabel13() {
        return label13;
    }

    public Label getLabel14() {
        return label14;
    }

    public Label getLabel15() {
        return label15;
    }

    public Label getLabel16() {
        return label16;
    }

    public Label getLabel17() {
        return label17;
    }

    public Label getLabel18() {
        return label18;
    }

    public Label getLabel19() {
        return label19;
    }

    public Label getLabel2() {
        return label2;
    }

    public Label getLabel20() {
        return label20;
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
     * lstMovim's selection is set by lstTipoMovimValueChanged and read as ids by executaImprimir.
     */
    public ListComponent getLstMovim() {
        return lstMovim;
    }

    public ListComponent getLstTipoItens() {
        return lstTipoItens;
    }

    /**
     * Changing lstTipoMovim's selection reselects lstMovim through the listener attached in
     * initComponents.
     */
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

    public Panel getPanel1() {
        return panel1;
    }

    public Panel getPanel2() {
        return panel2;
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

    /**
     * pnlCriterio's getSqlWhereItem("AND") result is the criteria argument sent to the report.
     */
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

    /**
     * The MPS panel offers only material and product, because initComponents removes the service
     * option.
     */
    public PanelRadioMPS getPnlMps() {
        return pnlMps;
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
     * rdoAnalitica's state is sent to the report and decides the report name text.
     */
    public RadioButton getRdoAnalitica() {
        return rdoAnalitica;
    }

    public RadioButton getRdoDescricoes() {
        return rdoDescricoes;
    }

    public RadioButton getRdoNomeAbreviado() {
        return rdoNomeAbreviado;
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

    /**
     * txtCampo1 holds the title sent with column 1. It is filled automatically whenever cmbCampo1
     * changes.
     */
    public TextFieldString getTxtCampo1() {
        return txtCampo1;
    }

    public TextFieldString getTxtCampo2() {
        return txtCampo2;
    }

    public TextFieldString getTxtCampo3() {
        return txtCampo3;
    }

    public TextFieldString getTxtCampo4() {
        return txtCampo4;
    }

    public TextFieldString getTxtCampo5() {
        return txtCampo5;
    }

    public TextFieldString getTxtCampo6() {
        return txtCampo6;
    }

    /**
     * txtDataFinal feeds both the DATAFINAL parameter and the report's end-date argument.
     */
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
     * txtNumFinal starts at 999999999, the same value as its cap.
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
     * btlAb54 turns the status code range into a condition at print time.
     */
    public ButtonList getBtlAb54() {
        return btlAb54;
    }

    /**
     * Component fields. Each is created at the start of initComponents and placed in a panel
     * there.
     */
    private Panel pnlSelecaoItens;
    private PanelRadioMPS pnlMps;
    private Panel pnlItens;
    private Label lblInicial;
    private TextFieldNavegacao nvgAb50codigoInicial;
    private Label lblFinal;
    private TextFieldNavegacao nvgAb50codigoFinal;
    private Label lblab50naInicial;
    private Label lblab50naFinal;
    private ButtonList btlAb50;
    private Panel pnlClasABC;
    private CheckBox chkConsiderarItensA;
    private CheckBox chkConsiderarItensB;
    private CheckBox chkConsiderarItensC;
    private Panel pnlItensInventariaveis;
    private CheckBox chkItensInventariaveis;
    private CheckBox chkItensNaoInventariaveis;
    private ScrollPane scrTipoItens;
    private ListComponent lstTipoItens;
    private Panel pnlCriteriosSelecao;
    private PanelCriterio pnlCriterio;
    private Panel pnlSelecaoLctos;
    private Panel pnlLocal;
    private Label labelBc02localSaida;
    private TextFieldNavegacao nvgLocalInicial;
    private Label labelBc02localSaida2;
    private TextFieldNavegacao nvgLocalFinal;
    private ButtonList btlAb19;
    private Panel pnlLote;
    private Label labelBc02localSaida3;
    private Label labelBc02localSaida4;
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
    private TextFieldData txtDataInicial;
    private TextFieldData txtDataFinal;
    private ScrollPane scrTipoMovim;
    private ListComponent lstTipoMovim;
    private ScrollPane scrMovim;
    /**
     * Movement list whose selected ids go to the report.
     */
    private ListComponent lstMovim;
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
    private TextFieldInteger txtNumInicial;
    private TextFieldInteger txtNumFinal;
    private Panel pnlControleAa80;
    private Label labelAa80codigoIni;
    private TextFieldNavegacao nvgAa80codigoInicial;
    private Label labelAa80codigoFin;
    private TextFieldNavegacao nvgAa80codigoFinal;
    private ButtonList btlAa80;
    private Label lblAa80naInicial;
    private Label lblAa80naFinal;
    private Panel pnlControleAb20;
    private Label labelAb20codigoIni;
    private TextFieldNavegacao nvgAb20codigoIni;
    private Label lblAb20nomeIni;
    private Label labelAb20codigoFin;
    private TextFieldNavegacao nvgAb20codigoFin;
    private Label lblAb20nomeFin;
    private ButtonList btlAb20;
    private Panel pnlStatus;
    private Label labelBc02localSaida7;
    private TextFieldNavegacao nvgStatusInicial;
    private Label labelBc02localSaida8;
    private TextFieldNavegacao nvgStatusFinal;
    private ButtonList btlAb54;
    private Panel pnlData2;
    private Label label21;
    private Label label22;
    /**
     * Fabrication date range, turned into a condition by sceBo rather than sent as raw dates.
     */
    private TextFieldData txtDataInicialFabricacao;
    private TextFieldData txtDataFinalFabricacao;
    private Panel pnlConfiguracaoListagem;
    private Panel pnlDescricaoItem;
    private RadioButton rdoNomeAbreviado;
    private RadioButton rdoDescricoes;
    private Panel pnlDetalhamento;
    private RadioButton rdoAnalitica;
    private RadioButton rdoSintetica;
    private Panel panel2;
    private Label label10;
    private Label label11;
    private Label label12;
    private Label label15;
    private Label label16;
    private Label label17;
    /**
     * The six column combos hold identical entries, each of them a key in mapValores.
     */
    private ComboBox cmbCampo1;
    private ComboBox cmbCampo2;
    private ComboBox cmbCampo3;
    private ComboBox cmbCampo4;
    private ComboBox cmbCampo5;
    private ComboBox cmbCampo6;
    /**
     * Title fields paired with the combo of the same number.
     */
    private TextFieldString txtCampo1;
    private TextFieldString txtCampo2;
    private TextFieldString txtCampo3;
    private TextFieldString txtCampo4;
    private TextFieldString txtCampo5;
    private TextFieldString txtCampo6;
    private Label label18;
    private Label label19;
    private Label label20;
    /**
     * Navigation controllers, one per end of each code range. Each pair is handed to its button
     * list in initComponents. All pairs except the item pair are also linked there with
     * inicialFinal; the item pair is linked on each MPS click.
     */
    private ControleDeNavegacao controleAb50itemInicial;
    private ControleDeNavegacao controleAb50itemFinal;
    /**
     * Location controllers that only navigate Ab19 records with ab19grupo = 10.
     */
    private ControleDeNavegacao controleAb19Inicial;
    private ControleDeNavegacao controleAb19Final;
    private ControleDeNavegacao controleAa80codigoInicial;
    private ControleDeNavegacao controleAa80codigoFinal;
    private ControleDeNavegacao controleAb15codigoInicial;
    private ControleDeNavegacao controleAb15codigoFinal;
    private ControleDeNavegacao controleAb20codigoInicial;
    private ControleDeNavegacao controleAb20codigoFinal;
    /**
     * Status controllers, built with no extra condition and bound only to ab54codigo.
     */
    private ControleDeNavegacao controleAb54Inicial;
    private ControleDeNavegacao controleAb54Final;
}
