/*
 * Lets the user filter stock items, list each one's balance against its maximum, minimum and
 * reorder levels as of a chosen date, edit the quantity to request, and turn the rows with
 * positive quantities into an item request (SI). initComponents builds an absolute-positioned
 * form, wires the navigation controllers used to look up codes, and checks two user parameters.
 * isTarefaValida assigns ab01Dao, which windowLoad then reads to fill the item-type list, so that
 * check must run before the window loads. The Mostrar button fills the spread through SCV0202BO
 * inside a MultitecSwingThread, and Gerar SI reads the spread back into an id-to-quantity map for
 * the same BO.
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
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scv.SCV0202BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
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
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab03DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.ListItem;
import sam.vo.cgs.Ab01;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab40;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab54;

/*
 * SCV0202.java
 *
 * Gerar SI a partir da posição dos níveis de estoque
 *
 */
public class SCV0202 extends TelaProcesso {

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
    private ScrollPane scrItens;
    private Spread sprItens;
    private Panel pnlSolicitacaoItens;
    private Label lblCb02data;
    private TextFieldData txtCb02data;
    private Label labelCb02cc;
    private TextFieldNavegacao nvgCb02cc;
    private Label lblAb20nome;
    private Label lblCb02solicitante;
    private TextFieldString txtCb02solicitante;
    private Button btnGerarSI;
    private TextFieldNavegacao nvgCb02un;
    private Label label2;
    private TextFieldNavegacao nvgCb02nat;
    private Label lblAb40nome;
    private Label label3;
    private Panel pnlParametros;
    private RadioButton rdoAbaixoEstMin;
    private RadioButton rdoEntrePontoPedEstMin;
    private Label label1;
    private TextFieldData txtDataSaldo;
    private Button btnMostrar;
    private Panel panel1;
    private RadioButton rdoSaldoNiveisEstoqueItem;
    private RadioButton rdoSaldoNiveisEstoqueLocal;
    private TextFieldNavegacao nvgAb19codigo;
    private TextFieldNavegacao nvgAb54codigoIni;
    private TextFieldNavegacao nvgAb54codigoFin;
    private ButtonList btlAb54;
    private Label label5;
    private Label label6;
    private Label label7;
    private Label label8;
    private ComboBox cmbStatus;
    private Label label4;
    private ComboBox cmbSuprir;

    /**
     * Navigation controllers that bind code fields and description labels to a record class;
     * getObjeto() on them supplies the selected records passed to the BO.
     */
    private ControleDeNavegacao controleAb50itemInicial;
    private ControleDeNavegacao controleAb50itemFinal;
    private ControleDeNavegacao controleCb02cc;
    private ControleDeNavegacao controleCb02nat;
    private ControleDeNavegacao controleCb02un;
    private ControleDeNavegacao controleAb19local;
    private ControleDeNavegacao controleAb54codigoIni;
    private ControleDeNavegacao controleAb54codigoFin;

    /**
     * ab03Dao is set in initComponents, but ab01Dao is set only in isTarefaValida, so windowLoad
     * depends on that method having run first.
     */
    private Ab03DAO ab03Dao;
    private Ab01DAO ab01Dao;

    /**
     * Contrutor padrão
     *
     * @param frame
     */
    public SCV0202(final Frame frame) {
        // initComponents can throw ValidacaoCadastroException when a user parameter is missing, so
        // the screen may fail during construction rather than at load time.
        super(frame);
        setTitle("SCV0202 - Gerar SI a partir dos Níveis de Estoque");
        initComponents();
    }

    /**
     * Inicialização dos componentes
     */
    @SuppressWarnings("LeakingThisInConstructor")
    protected void initComponents() {

        // Every component is created before any layout code runs, because the panel blocks below
        // add them to containers and read their preferred sizes.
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
        scrItens = new ScrollPane();
        sprItens = new Spread();
        pnlSolicitacaoItens = new Panel();
        lblCb02data = new Label();
        txtCb02data = new TextFieldData();
        labelCb02cc = new Label();
        nvgCb02cc = new TextFieldNavegacao();
        lblAb20nome = new Label();
        lblCb02solicitante = new Label();
        txtCb02solicitante = new TextFieldString();
        btnGerarSI = new Button();
        nvgCb02un = new TextFieldNavegacao();
        label2 = new Label();
        nvgCb02nat = new TextFieldNavegacao();
        lblAb40nome = new Label();
        label3 = new Label();
        pnlParametros = new Panel();
        rdoAbaixoEstMin = new RadioButton();
        rdoEntrePontoPedEstMin = new RadioButton();
        label1 = new Label();
        txtDataSaldo = new TextFieldData();
        btnMostrar = new Button();
        panel1 = new Panel();
        rdoSaldoNiveisEstoqueItem = new RadioButton();
        rdoSaldoNiveisEstoqueLocal = new RadioButton();
        nvgAb19codigo = new TextFieldNavegacao();
        nvgAb54codigoIni = new TextFieldNavegacao();
        nvgAb54codigoFin = new TextFieldNavegacao();
        btlAb54 = new ButtonList();
        label5 = new Label();
        label6 = new Label();
        label7 = new Label();
        label8 = new Label();
        cmbStatus = new ComboBox();
        label4 = new Label();
        cmbSuprir = new ComboBox();

        Container contentPane = getContentPane();
        // With a null layout, each child is placed only by its setBounds call, so moving or
        // resizing a component means editing those coordinates by hand.
        contentPane.setLayout(null);

        //======== pnlSelecaoItens ========
        {
            pnlSelecaoItens.setBorder(new TitledBorder(null, "Sele\u00e7\u00e3o de Itens", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            pnlSelecaoItens.setLayout(null);
            pnlSelecaoItens.add(pnlMps);
            // The M/P radio panel; the service option is removed later, which leaves material and
            // product.
            pnlMps.setBounds(17, 16, 130, 23);

            //======== pnlItens ========
            {
                // An untitled bordered group for the initial and final item codes, their
                // descriptions and the range button list.
                pnlItens.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                pnlItens.setLayout(null);

                //---- lblInicial ----
                lblInicial.setText("Inicial");
                pnlItens.add(lblInicial);
                lblInicial.setBounds(10, 19, 27, 14);

                //---- nvgAb50codigoInicial ----
                nvgAb50codigoInicial.setMaxLength(15);
                // nvgAb50codigoInicial and nvgAb50codigoFinal are bound to ab50codigo by the item
                // controllers created further down, and they allow 15 characters.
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
                // The lowered-bevel labels show the item description (aa50na) that the controllers
                // fill in after a code is chosen.
                pnlItens.add(lblab50naInicial);
                lblab50naInicial.setBounds(181, 15, 247, 20);

                //---- lblab50naFinal ----
                lblab50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
                pnlItens.add(lblab50naFinal);
                lblab50naFinal.setBounds(181, 41, 247, 20);
                pnlItens.add(btlAb50);
                btlAb50.setBounds(433, 21, 40, 31);

                {
                    // compute preferred size
                    Dimension preferredSize = new Dimension();
                    // Preferred size is the farthest right and bottom edge of any child plus the
                    // right and bottom insets. Here btlAb50 ends at 433+40=473 and lblFinal at
                    // 47+14=61, so the result is 473 by 61 before insets. The left and top insets
                    // are not added, because child bounds already start from the panel's origin.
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
            // The parent also has a null layout, so this explicit 481x69 box, not the computed
            // preferred size, decides what is shown.
            pnlItens.setBounds(9, 29, 481, 69);

            //======== pnlClasABC ========
            {
                pnlClasABC.setBorder(new TitledBorder(null, "Classifica\u00e7\u00e3o ABC", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                pnlClasABC.setLayout(null);

                //---- chkConsiderarItensA ----
                chkConsiderarItensA.setText("Considerar itens A");
                // The three ABC checkboxes start selected, and each isSelected() value is passed
                // separately to the BO, so unticking one leaves that class out of the query.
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
            pnlClasABC.setBounds(493, 22, 134, 78);

            //======== pnlItensInventariaveis ========
            {
                pnlItensInventariaveis.setBorder(new TitledBorder(null, "Itens Inventari\u00e1veis", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                pnlItensInventariaveis.setLayout(null);

                //---- chkItensInventariaveis ----
                chkItensInventariaveis.setText("Considerar itens inventari\u00e1veis");
                // Inventoriable and non-inventoriable items are also two independent flags passed
                // to the BO, and both start selected.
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
            pnlItensInventariaveis.setBounds(628, 22, 237, 78);

            //======== scrTipoItens ========
            {
                scrTipoItens.setBorder(new TitledBorder(null, "Tipos de Itens", TitledBorder.LEADING, TitledBorder.TOP));
                // The list starts empty; windowLoad fills it with the item types and selects every
                // entry.
                scrTipoItens.setViewportView(lstTipoItens);
            }
            pnlSelecaoItens.add(scrTipoItens);
            scrTipoItens.setBounds(7, 99, 280, 129);

            //======== pnlCriteriosSelecao ========
            {
                pnlCriteriosSelecao.setBorder(new TitledBorder(null, "Crit\u00e9rios de Sele\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                pnlCriteriosSelecao.setLayout(null);
                pnlCriteriosSelecao.add(pnlCriterio);
                // PanelCriterio is configured later with ab03Dao.findToItem(), and its
                // getSqlWhereItem("AND") output becomes an extra item filter in Mostrar.
                pnlCriterio.setBounds(9, 14, 468, 110);

                {
                    // compute preferred size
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
            pnlCriteriosSelecao.setBounds(379, 99, 486, 129);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // Same edge-based sizing as the inner panels, applied to the whole selection
                // group.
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
        // The form is stacked vertically: selection at y 0 to 231, parameters at 229 to 309, the
        // spread at 311 to 608 and the request panel at 609 to 674.
        pnlSelecaoItens.setBounds(3, 0, 872, 231);

        //======== scrItens ========
        {
            // The spread sits inside a scroll pane so long result lists can be scrolled; its
            // columns are defined near the end of initComponents.
            scrItens.setViewportView(sprItens);
        }
        contentPane.add(scrItens);
        scrItens.setBounds(6, 311, 866, 297);

        //======== pnlSolicitacaoItens ========
        {
            pnlSolicitacaoItens.setBorder(new TitledBorder(null, "Solicita\u00e7\u00e3o de Itens", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            pnlSolicitacaoItens.setLayout(null);

            //---- lblCb02data ----
            lblCb02data.setText("Data");
            pnlSolicitacaoItens.add(lblCb02data);
            lblCb02data.setBounds(9, 22, 23, 14);
            pnlSolicitacaoItens.add(txtCb02data);
            txtCb02data.setBounds(65, 16, 99, 20);

            //---- labelCb02cc ----
            labelCb02cc.setText("Centro de Custo");
            pnlSolicitacaoItens.add(labelCb02cc);
            labelCb02cc.setBounds(171, 19, 80, 14);

            //---- nvgCb02cc ----
            nvgCb02cc.setMaxLength(7);
            pnlSolicitacaoItens.add(nvgCb02cc);
            nvgCb02cc.setBounds(254, 13, 78, 20);

            //---- lblAb20nome ----
            lblAb20nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlSolicitacaoItens.add(lblAb20nome);
            lblAb20nome.setBounds(334, 13, 187, 20);

            //---- lblCb02solicitante ----
            lblCb02solicitante.setText("Solicitante");
            pnlSolicitacaoItens.add(lblCb02solicitante);
            lblCb02solicitante.setBounds(9, 45, 56, 14);

            //---- txtCb02solicitante ----
            txtCb02solicitante.setMaxLength(40);
            pnlSolicitacaoItens.add(txtCb02solicitante);
            txtCb02solicitante.setBounds(65, 38, 288, 21);

            //---- btnGerarSI ----
            btnGerarSI.setText("Gerar SI");
            btnGerarSI.setMnemonic('G');
            // The listener only forwards to btnGerarSIActionPerformed, which holds all the
            // validation and processing.
            btnGerarSI.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    btnGerarSIActionPerformed(e);
                }
            });
            pnlSolicitacaoItens.add(btnGerarSI);
            btnGerarSI.setBounds(699, 37, 166, 23);

            //---- nvgCb02un ----
            nvgCb02un.setMaxLength(20);
            pnlSolicitacaoItens.add(nvgCb02un);
            nvgCb02un.setBounds(462, 38, 170, 20);

            //---- label2 ----
            label2.setText("Unidade de Neg\u00f3cio");
            pnlSolicitacaoItens.add(label2);
            label2.setBounds(new Rectangle(new Point(362, 44), label2.getPreferredSize()));

            //---- nvgCb02nat ----
            nvgCb02nat.setMaxLength(9);
            pnlSolicitacaoItens.add(nvgCb02nat);
            nvgCb02nat.setBounds(576, 13, 93, 20);

            //---- lblAb40nome ----
            lblAb40nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlSolicitacaoItens.add(lblAb40nome);
            lblAb40nome.setBounds(671, 13, 193, 20);

            //---- label3 ----
            label3.setText("Natureza");
            pnlSolicitacaoItens.add(label3);
            label3.setBounds(new Rectangle(new Point(527, 19), label3.getPreferredSize()));

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for (int i = 0; i < pnlSolicitacaoItens.getComponentCount(); i++) {
                    Rectangle bounds = pnlSolicitacaoItens.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlSolicitacaoItens.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlSolicitacaoItens.setMinimumSize(preferredSize);
                pnlSolicitacaoItens.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlSolicitacaoItens);
        pnlSolicitacaoItens.setBounds(3, 609, 872, 65);

        //======== pnlParametros ========
        {
            pnlParametros.setBorder(new TitledBorder(null, "Par\u00e2metros", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            pnlParametros.setLayout(null);

            //---- rdoAbaixoEstMin ----
            rdoAbaixoEstMin.setText("Gerar SI para itens com saldo abaixo do Estoque M\u00ednimo.");
            // Below-minimum is the default mode. The ButtonGroup created after pack() makes it
            // exclusive with the reorder-point option, and only rdoAbaixoEstMin.isSelected() is
            // sent to the BO.
            rdoAbaixoEstMin.setSelectDefault(true);
            rdoAbaixoEstMin.setSelected(true);
            pnlParametros.add(rdoAbaixoEstMin);
            rdoAbaixoEstMin.setBounds(new Rectangle(new Point(6, 15), rdoAbaixoEstMin.getPreferredSize()));

            //---- rdoEntrePontoPedEstMin ----
            rdoEntrePontoPedEstMin.setText("Gerar SI para itens com saldo entre o Ponto de Pedido e o Estoque M\u00ednimo.");
            pnlParametros.add(rdoEntrePontoPedEstMin);
            rdoEntrePontoPedEstMin.setBounds(new Rectangle(new Point(6, 36), rdoEntrePontoPedEstMin.getPreferredSize()));

            //---- label1 ----
            label1.setText("Dt. Saldo");
            pnlParametros.add(label1);
            label1.setBounds(new Rectangle(new Point(180, 61), label1.getPreferredSize()));
            // Balance date for the query; it is set to today in initComponents and checked for
            // null in btnMostrarActionPerformed.
            pnlParametros.add(txtDataSaldo);
            txtDataSaldo.setBounds(228, 55, 99, 20);

            //---- btnMostrar ----
            btnMostrar.setText("Mostrar");
            btnMostrar.setMnemonic('M');
            // Forwards to btnMostrarActionPerformed, which clears and refills the spread.
            btnMostrar.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    btnMostrarActionPerformed(e);
                }
            });
            pnlParametros.add(btnMostrar);
            btnMostrar.setBounds(337, 54, 119, 21);

            //======== panel1 ========
            {
                panel1.setBorder(new TitledBorder(null, "Considerar Saldo e N\u00edveis de Estoque", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
                panel1.setLayout(null);

                //---- rdoSaldoNiveisEstoqueItem ----
                rdoSaldoNiveisEstoqueItem.setText("Item");
                // Item-level balance is the default; selecting Local makes the BO call pass false
                // for this flag together with the location chosen in nvgAb19codigo.
                rdoSaldoNiveisEstoqueItem.setSelected(true);
                rdoSaldoNiveisEstoqueItem.setSelectDefault(true);
                panel1.add(rdoSaldoNiveisEstoqueItem);
                rdoSaldoNiveisEstoqueItem.setBounds(new Rectangle(new Point(6, 17), rdoSaldoNiveisEstoqueItem.getPreferredSize()));

                //---- rdoSaldoNiveisEstoqueLocal ----
                rdoSaldoNiveisEstoqueLocal.setText("Local");
                panel1.add(rdoSaldoNiveisEstoqueLocal);
                rdoSaldoNiveisEstoqueLocal.setBounds(new Rectangle(new Point(6, 41), rdoSaldoNiveisEstoqueLocal.getPreferredSize()));

                //---- nvgAb19codigo ----
                nvgAb19codigo.setMaxLength(15);
                panel1.add(nvgAb19codigo);
                // The width is fixed, but the height comes from the field's own preferred size, so
                // it follows the look and feel.
                nvgAb19codigo.setBounds(55, 37, 135, nvgAb19codigo.getPreferredSize().height);

                //---- nvgAb54codigoIni ----
                nvgAb54codigoIni.setMaxLength(15);
                panel1.add(nvgAb54codigoIni);
                // Start and end status codes, bound to ab54codigo by controleAb54codigoIni and
                // controleAb54codigoFin, whose lookups are limited by the status combo.
                nvgAb54codigoIni.setBounds(241, 16, 135, nvgAb54codigoIni.getPreferredSize().height);

                //---- nvgAb54codigoFin ----
                nvgAb54codigoFin.setMaxLength(15);
                panel1.add(nvgAb54codigoFin);
                nvgAb54codigoFin.setBounds(241, 38, 135, nvgAb54codigoFin.getPreferredSize().height);

                //---- btlAb54 ----
                btlAb54.setText("text");
                panel1.add(btlAb54);
                btlAb54.setBounds(new Rectangle(new Point(378, 23), btlAb54.getPreferredSize()));

                //---- label5 ----
                label5.setText("Inicial");
                panel1.add(label5);
                label5.setBounds(new Rectangle(new Point(211, 22), label5.getPreferredSize()));

                //---- label6 ----
                label6.setText("Final");
                panel1.add(label6);
                label6.setBounds(new Rectangle(new Point(211, 44), label6.getPreferredSize()));

                //---- label7 ----
                label7.setText("Status");
                panel1.add(label7);
                label7.setBounds(new Rectangle(new Point(55, 20), label7.getPreferredSize()));

                //---- label8 ----
                label8.setText("->");
                panel1.add(label8);
                label8.setBounds(new Rectangle(new Point(195, 19), label8.getPreferredSize()));

                //---- cmbStatus ----
                cmbStatus.addItemListener(new ItemListener() {
                    @Override
                    public void itemStateChanged(ItemEvent e) {
                        cmbStatusItemStateChanged(e);
                    }
                });
                panel1.add(cmbStatus);
                cmbStatus.setBounds(90, 15, 101, 20);

                {
                    // compute preferred size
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
            pnlParametros.add(panel1);
            // Nested group holding the item/location choice, the location code, the status combo
            // and the status code range.
            panel1.setBounds(459, 12, 408, 62);

            //---- label4 ----
            label4.setText("Suprir:");
            pnlParametros.add(label4);
            label4.setBounds(new Rectangle(new Point(303, 17), label4.getPreferredSize()));
            pnlParametros.add(cmbSuprir);
            // The Suprir combo's leading number is passed as the last argument of
            // obterItensParaSI.
            cmbSuprir.setBounds(337, 11, 119, cmbSuprir.getPreferredSize().height);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for (int i = 0; i < pnlParametros.getComponentCount(); i++) {
                    Rectangle bounds = pnlParametros.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlParametros.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlParametros.setMinimumSize(preferredSize);
                pnlParametros.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlParametros);
        pnlParametros.setBounds(3, 229, 872, 80);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // Content-pane size from its children: the farthest right edge is 3+872=875 and the
            // farthest bottom is 609+65=674, plus the right and bottom insets. pack() below sizes
            // the window from this value.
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
        pack();
        // The dialog is centred over its owner frame after packing, so the final size is already
        // known.
        setLocationRelativeTo(getOwner());

        // Groups make the radios mutually exclusive; without them both modes, or both balance
        // levels, could be selected at once.
        ButtonGroup bgAbaixoEstMin = new ButtonGroup();
        bgAbaixoEstMin.add(rdoAbaixoEstMin);
        bgAbaixoEstMin.add(rdoEntrePontoPedEstMin);

        ButtonGroup bgSaldoNiveis = new ButtonGroup();
        bgSaldoNiveis.add(rdoSaldoNiveisEstoqueItem);
        bgSaldoNiveis.add(rdoSaldoNiveisEstoqueLocal);

        //Inicialiazando variáveis
        ab03Dao = RootDAO.factory.getAb03DAO();
        // Cost-centre lookup: the code field maps to ab20codigo and the label to ab20nome. A null
        // getObjeto() here blocks request generation.
        controleCb02cc = new ControleDeNavegacao(Ab20.class);
        controleCb02cc.adicionaComponente(nvgCb02cc, "ab20codigo");
        controleCb02cc.adicionaComponente(lblAb20nome, "ab20nome");

        // Nature lookup (Ab40); it is not validated before generation, so getObjeto() may reach
        // the BO as null.
        controleCb02nat = new ControleDeNavegacao(Ab40.class);
        controleCb02nat.adicionaComponente(nvgCb02nat, "ab40codigo");
        controleCb02nat.adicionaComponente(lblAb40nome, "ab40nome");

        // Business-unit lookup (Ab36) has a code field only, no description label, and is also
        // passed to the BO unchecked.
        controleCb02un = new ControleDeNavegacao(Ab36.class);
        controleCb02un.adicionaComponente(nvgCb02un, "ab36codigo");

        // Remove a opção serviço da tela
        pnlMps.removerRadio(ComponenteMultitec.TipoEntidade.SERVICO);

        //Navegação dos códigos inicial e final de itens
        String orderBy = "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWherePadrao("AND", Ab50.class, getIdClientServer());
        controleAb50itemInicial = new ControleDeNavegacao(Ab50.class,  orderBy);
        // Adding pnlMps's controllers ties item navigation to the current M/P choice.
        controleAb50itemInicial.adicionaControladorDeRegistro(pnlMps.getControladores());
        controleAb50itemInicial.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
        controleAb50itemInicial.adicionaComponente(lblab50naInicial, "aa50na");

        controleAb50itemFinal = new ControleDeNavegacao(Ab50.class, orderBy);
        controleAb50itemFinal.adicionaControladorDeRegistro(pnlMps.getControladores());
        controleAb50itemFinal.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
        controleAb50itemFinal.adicionaComponente(lblab50naFinal, "aa50na");

        // The button list combines both item controllers; its getWhereInicialFinal() is the
        // item-range filter sent to the BO, and its columns show code and description.
        btlAb50.configurarButtonList(this, "Itens", new String[]{"ab50codigo;Código", "aa50na;Descrição"}, controleAb50itemInicial, controleAb50itemFinal);


        // Whenever the material or product radio fires, ControleDeNavegacao.inicialFinal is run on
        // the two item controllers.
        pnlMps.getRdoMaterial().addActionListener( new ActionListener(){
            @Override
            public void actionPerformed(ActionEvent e) {
                ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
            }

        });

        pnlMps.getRdoProduto().addActionListener( new ActionListener(){
            @Override
            public void actionPerformed(ActionEvent e) {
                ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
            }

        });

        //Inicialização do campo data do saldo
        txtDataSaldo.setValor(new Date());
        //Inicializando campo data da solicitação de itens
        txtCb02data.setValor(new Date());
        txtCb02solicitante.setValor(getVariaveisDoSistema().getUsuarioLogado().getAa30nome());

        // Location lookup restricted by overriding getWhereNavegacao: ab19grupo must equal the
        // bound parameter grupo, set to 10, ANDed with the company condition for Ab19.
        controleAb19local = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer tipo) {
                return ParametrosWhere.createWhere(
                        "ab19grupo = :grupo "
                        + RootDAO.getWhereEmpresa("AND", Ab19.class, SCV0202.this.getIdClientServer()),
                        "grupo", Integer.valueOf(10));
            }
        };

        controleAb19local.adicionaComponente(nvgAb19codigo, "ab19codigo");

        // Configura o pnlCriterio
        pnlCriterio.configurarPainel(ab03Dao.findToItem(), true);

        //Inicializando o spread de itens
        sprItens.adicionaColuna(new ColunaString(1).setNome("M/P").setEditavel(false).setLarguraTexto(3));
        sprItens.adicionaColuna(new ColunaString(15).setNome("Código").setEditavel(false).setLarguraTexto(15));
        sprItens.adicionaColuna(new ColunaString(30).setNome("Descrição").setEditavel(false).setLarguraTexto(30));
        sprItens.adicionaColuna(new ColunaString(6).setNome("Un Uso").setEditavel(false).setLarguraTexto(6));
        sprItens.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(9.9999999999999E07)).setNome("Saldo").setLarguraTexto(13).setEditavel(false));
        sprItens.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(9.9999999999999E07)).setNome("Est. Máximo").setLarguraTexto(12).setEditavel(false));
        sprItens.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(9.9999999999999E07)).setNome("Est. Mínimo").setLarguraTexto(12).setEditavel(false));
        sprItens.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(9.9999999999999E07)).setNome("Pto. Pedido").setLarguraTexto(12).setEditavel(false));
        sprItens.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(9.9999999999999E07)).setNome("Qtde. da SI").setLarguraTexto(12));
        sprItens.adicionaColuna(new ColunaInteger(true).setNome("idItem").setVisivel(false));
        // With inclusion and deletion disabled, the rows are exactly those returned by the BO.
        sprItens.setPermiteExclusao(false);
        sprItens.setPermiteInclusao(false);
        sprItens.configuraSpread();

        // The number at the start of each entry is what getStartNumber(1) reads in the Ab54 where
        // clauses and in the BO call.
        cmbStatus.addItem("1-Disponível");
        cmbStatus.addItem("0-Indisponível");
        cmbStatus.addItem("2-Ambos");

        controleAb54codigoIni = new ControleDeNavegacao(Ab54.class) {

            @Override
            public ParametrosWhere getWhereNavegacao(Integer lupaAtiva) {
                // When the status number is 2, as for "2-Ambos", both 0 and 1 go into the IN list,
                // giving ab54disp IN (0, 1); otherwise the single number is bound, for example
                // ab54disp IN (1).
                List args = new ArrayList();
                if (cmbStatus.getStartNumber(1).equals(2)) {
                    args.add(0);
                    args.add(1);
                } else {
                    args.add(cmbStatus.getStartNumber(1));
                }
                return ParametrosWhere.createWhere(
                        "ab54disp IN (:status) "
                        + RootDAO.getWhereEmpresa("AND", Ab54.class, SCV0202.this.getIdClientServer()),
                        "status", args);
            }
        };
        controleAb54codigoIni.adicionaComponente(nvgAb54codigoIni, "ab54codigo");

        // Same filter as the start controller; any change to the status rule must be made in both
        // overrides.
        controleAb54codigoFin = new ControleDeNavegacao(Ab54.class) {

            @Override
            public ParametrosWhere getWhereNavegacao(Integer lupaAtiva) {
                List args = new ArrayList();
                if (cmbStatus.getStartNumber(1).equals(2)) {
                    args.add(0);
                    args.add(1);
                } else {
                    args.add(cmbStatus.getStartNumber(1));
                }
                return ParametrosWhere.createWhere(
                        "ab54disp IN (:status) "
                        + RootDAO.getWhereEmpresa("AND", Ab54.class, SCV0202.this.getIdClientServer()),
                        "status", args);
            }
        };
        controleAb54codigoFin.adicionaComponente(nvgAb54codigoFin, "ab54codigo");

        btlAb54.configurarButtonList(this, "Status", new String[]{"ab54codigo;Código"}, controleAb54codigoIni, controleAb54codigoFin);

        //Inicializando Combo Suprir
        cmbSuprir.addItem("0-Estoque Mínimo");
        cmbSuprir.addItem("1-Estoque Máximo");
        cmbSuprir.addItem("2-Ponto de Pedido");

       //Verificando parâmetro do usuário ACESSOMAT
        Decimal ACESSOMAT = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOMAT");
        if (ACESSOMAT == null) {
            throw new ValidacaoCadastroException("Parâmetro de Usuário ACESSOMAT não encontrado.");
        }

        //Verificando parâmetro do usuário ACESSOPROD
        Decimal ACESSOPROD = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOPROD");
        if (ACESSOPROD == null) {
            throw new ValidacaoCadastroException("Parâmetro de Usuário ACESSOPROD não encontrado.");
        }

        //Selecionando o componente de acordo com o valor dos parâmetros
        if (ACESSOMAT.intValue() == 1) {
            pnlMps.getRdoMaterial().doClick();
            super.setComponenteFocoInicial(pnlMps.getRdoMaterial());
        } else if (ACESSOPROD.intValue() == 1) {
            pnlMps.getRdoProduto().doClick();
            super.setComponenteFocoInicial(pnlMps.getRdoProduto());
        }
        
        // Tab order runs top to bottom, through filters, parameters, the Mostrar button and the
        // spread, then the request fields, and ends on Gerar SI.
        setFocusOrder(pnlMps.getRdoMaterial(), pnlMps.getRdoProduto(), nvgAb50codigoInicial,
                nvgAb50codigoFinal, btlAb50, chkConsiderarItensA, chkConsiderarItensB,
                chkConsiderarItensC, chkItensInventariaveis, chkItensNaoInventariaveis,
                lstTipoItens, pnlCriterio.getCmbCriterio(), pnlCriterio.getCmbValor(),
                pnlCriterio.getBtnAdd(), pnlCriterio.getRdoConjuncao(), pnlCriterio.getRdoDisjuncao(),
                pnlCriterio.getSprParametros(), rdoAbaixoEstMin, rdoEntrePontoPedEstMin, cmbSuprir,
                rdoSaldoNiveisEstoqueItem, rdoSaldoNiveisEstoqueLocal, nvgAb19codigo, cmbStatus,
                nvgAb54codigoIni, nvgAb54codigoFin, txtDataSaldo, btnMostrar,
                sprItens, txtCb02data, txtCb02solicitante, nvgCb02cc, nvgCb02nat, nvgCb02un,
                btnGerarSI);
    }

    @Override
    protected boolean isTarefaValida() {
        // Assigns ab01Dao for windowLoad. The task is allowed only when
        // findOneDateByCcp("DATAATULCTOS", "SCE") returns null; any other result shows the message
        // that stock balances must be updated. Any exception shows an error and also returns
        // false.
        try {
            ab01Dao = RootDAO.factory.getAb01DAO();
            if (ab01Dao.findOneDateByCcp("DATAATULCTOS", "SCE") == null) {
                return true;
            }
            Mensagem.exibirMensagem("Necessário efetuar a atualização dos saldos de estoque.");
            return false;
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao efetuar validações da tarefa.");
            return false;
        }
    }

    @Override
    protected void windowLoad() {

        // Each parameter code from AB50TIPO00 to AB50TIPO99 becomes one list entry.
        List<Ab01> ccpsAb50tipo = ab01Dao.findBetweenCcp("AB50TIPO00", "AB50TIPO99", "AB50");
        if (ccpsAb50tipo != null && ccpsAb50tipo.size() > 0) {
            int[] indices = new int[ccpsAb50tipo.size()];
            int i = 0;
            for (Ab01 ab01 : ccpsAb50tipo) {
                // "AB50TIPO" is 8 characters, so substring(8, 10) is the two-digit suffix. For
                // "AB50TIPO03" the id is 3 and the text is "03 - " followed by the stored content,
                // and Mostrar sends these ids as the item types.
                ListItem lstItem = new ListItem(Integer.parseInt(ab01.getAb01ccp().substring(8, 10)), ab01.getAb01ccp().substring(8, 10) + " - " + ab01.getAb01conteudo());
                lstTipoItens.addItem(lstItem);
                // The array index is evaluated before i++ runs, so indices[0]=0, indices[1]=1 and
                // so on; after the loop it holds every position.
                indices[i] = i++;
            }
            // Every type starts selected. With a null or empty result the list stays empty, and
            // Mostrar sends an empty type list.
            lstTipoItens.setSelectedIndices(indices);
        }

        // Initialises the status code range once the window loads, using the combo's current
        // status.
        ControleDeNavegacao.inicialFinal(controleAb54codigoIni, controleAb54codigoFin);

        // Clicks material if it is enabled, otherwise product if it is, which fires the listeners
        // set in initComponents.
        if (pnlMps.getRdoMaterial().isEnabled()) {
            pnlMps.getRdoMaterial().doClick();
        } else if (pnlMps.getRdoProduto().isEnabled()) {
            pnlMps.getRdoProduto().doClick();
        }
    }

    /**
     *
     * Evento => itemStateChanged
     *
     * @param evt
     */
    private void cmbStatusItemStateChanged(ItemEvent evt) {
        // Resets the start and end status controllers so their lookups use the new ab54disp
        // filter; a failure is shown as an error rather than thrown.
        try {
            ControleDeNavegacao.inicialFinal(controleAb54codigoIni, controleAb54codigoFin);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao configurar status.");
        }
    }


    /**
     * Evento => ActionPerformed
     *
     * @param e
     */
    private void btnMostrarActionPerformed(ActionEvent e) {
        try {
            // Limpa o spread
            sprItens.apagarSpread();

            // Verifica se a data do saldo foi preenchida
            if (txtDataSaldo.getValorDate() == null) {
                Mensagem.exibirMensagem("Necessário informar a data do saldo.", TipoMensagem.INFORMATION);
                txtDataSaldo.requestFocus();
                return;
            }

            // The query runs in execucao of a MultitecSwingThread started by iniciaExecucao.
            // Exceptions from inside it, including ThreadCanceladaException, come from execucao.
            MultitecSwingThread thread = new MultitecSwingThread("Aguarde... Mostrando Itens e respectivos Saldos", true) {

                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {

                    SCV0202BO bo = ProcessoMultitec.factory.getSCV0202BO();

                    // Passa o controle da thread para dentro do BO
                    bo.setControleThread(getControleThread());

                    // Tipo de itens
                    Set<ListItem> lstAb01 = lstTipoItens.getSelectedItens();
                    List<Integer> tiposItens = new ArrayList<>();
                    for (ListItem item : lstAb01) {
                        tiposItens.add((Integer) item.getItemId());
                    }

                    // Recupera os itens do spread e seus respectivos saldos
                    MultiMap mmItens = bo.obterItensParaSI(pnlMps.getSelectedMPS(),
                            btlAb50.getWhereInicialFinal(), chkConsiderarItensA.isSelected(),
                            chkConsiderarItensB.isSelected(), chkConsiderarItensC.isSelected(),
                            chkItensInventariaveis.isSelected(), chkItensNaoInventariaveis.isSelected(),
                            tiposItens, pnlCriterio.getSqlWhereItem("AND"), txtDataSaldo.getValorDate(),
                            rdoAbaixoEstMin.isSelected(), rdoSaldoNiveisEstoqueItem.isSelected(),
                            (Ab19) controleAb19local.getObjeto(), cmbStatus.getStartNumber(1),
                            btlAb54.getWhereInicialFinal(), cmbSuprir.getStartNumber(1));

                    // Joga os itens no spread
                    if (mmItens != null && mmItens.size() > 0) {
                        for (int i = 0; i < mmItens.size(); i++) {
                            sprItens.addRow();
                            sprItens.setValueAt(mmItens.getValorString(i, "mps"), i, "M/P");
                            sprItens.setValueAt(mmItens.getValorString(i, "codigo"), i, "Código");
                            sprItens.setValueAt(mmItens.getValorString(i, "descricao"), i, "Descrição");
                            sprItens.setValueAt(mmItens.getValorString(i, "unUso"), i, "Un Uso");
                            // Saldo is taken from the BO's saldoDisponivel value, and the
                            // suggested quantity from qtdeSI, which the user may then edit.
                            sprItens.setValueAt(mmItens.getValorDecimal(i, "saldoDisponivel"), i, "Saldo");
                            sprItens.setValueAt(mmItens.getValorDecimal(i, "estoqueMaximo"), i, "Est. Máximo");
                            sprItens.setValueAt(mmItens.getValorDecimal(i, "estoqueMinimo"), i, "Est. Mínimo");
                            sprItens.setValueAt(mmItens.getValorDecimal(i, "pontoPedido"), i, "Pto. Pedido");
                            sprItens.setValueAt(mmItens.getValorDecimal(i, "qtdeSI"), i, "Qtde. da SI");
                            sprItens.setValueAt(mmItens.getValorLong(i, "idItem"), i, "idItem");
                        }
                    }

                    return true;
                }
            };
            thread.iniciaExecucao();

        } catch (ValidacaoException ex) {
            Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao mostrar itens.");
        }
    }


    /**
     * Evento => ActionPerformed
     *
     * @param e
     */
    private void btnGerarSIActionPerformed(ActionEvent e) {
        try {
            // Verifica quantidade de linhas do spread
            if (sprItens.getRowCount() <= 0) {
                return;
            }

            // Verifica se a data da solicitação foi preenchida
            if (txtCb02data.getValorDate() == null) {
                Mensagem.exibirMensagem("Necessário informar a data da solicitação.", TipoMensagem.INFORMATION);
                txtCb02data.requestFocus();
                return;
            }

            // Verifica se o centro de custo foi informado
            if (controleCb02cc.getObjeto() == null) {
                Mensagem.exibirMensagem("Necessário informar o centro de custo.", TipoMensagem.INFORMATION);
                nvgCb02cc.requestFocus();
                return;
            }

            MultitecSwingThread thread = new MultitecSwingThread("Aguarde... Gerando Solicitação de Itens", true) {

                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {

                    SCV0202BO bo = ProcessoMultitec.factory.getSCV0202BO();

                    // Passa o controle da thread para dentro do BO
                    bo.setControleThread(getControleThread());

                    // Id dos itens x Quantidade de cada Item que irá para a SI
                    Map<Long, Decimal> mapItens = new HashMap<>();
                    for (int i = 0; i < sprItens.getRowCount(); i++) {
                        Decimal qtdeSI = sprItens.getValorDecimal(i, "Qtde. da SI");
                        if (qtdeSI.compareTo(0.0) > 0) {
                            mapItens.put(sprItens.getValorLong(i, "idItem"), qtdeSI);
                        }
                    }

                    // Gera SI
                    bo.gerarSI(txtCb02data.getValorDate(), (Ab20) controleCb02cc.getObjeto(),
                            (Ab40) controleCb02nat.getObjeto(), (Ab36) controleCb02un.getObjeto(),
                            txtCb02solicitante.getValorString(), mapItens);

                    return true;
                }
            };

            // The success message and dispose() run only when iniciaExecucao returns true;
            // otherwise the screen stays open with the spread intact.
            if (thread.iniciaExecucao()) {
                Mensagem.exibirMensagem("Processo concluído com sucesso!");
                dispose();
            }

        } catch (ValidacaoException ex) {
            Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao gerar solicitação de itens.");
        }
    }

    /**
     * @return the btlAb50
     */
    public ButtonList getBtlAb50() {
        return btlAb50;
    }

    /**
     * @return the btnGerarSI
     */
    public Button getBtnGerarSI() {
        return btnGerarSI;
    }

    /**
     * @return the btnMostrar
     */
    public Button getBtnMostrar() {
        return btnMostrar;
    }

    /**
     * @return the chkConsiderarItensA
     */
    public CheckBox getChkConsiderarItensA() {
        return chkConsiderarItensA;
    }

    /**
     * @return the chkConsiderarItensB
     */
    public CheckBox getChkConsiderarItensB() {
        return chkConsiderarItensB;
    }

    /**
     * @return the chkConsiderarItensC
     */
    public CheckBox getChkConsiderarItensC() {
        return chkConsiderarItensC;
    }

    /**
     * @return the chkItensInventariaveis
     */
    public CheckBox getChkItensInventariaveis() {
        return chkItensInventariaveis;
    }

    /**
     * @return the chkItensNaoInventariaveis
     */
    public CheckBox getChkItensNaoInventariaveis() {
        return chkItensNaoInventariaveis;
    }

    /**
     * @return the label1
     */
    public Label getLabel1() {
        return label1;
    }

    /**
     * @return the labelCb02cc
     */
    public Label getLabelCb02cc() {
        return labelCb02cc;
    }

    /**
     * @return the lblAb20nome
     */
    public Label getLblAb20nome() {
        return lblAb20nome;
    }

    /**
     * @return the lblab50naFinal
     */
    public Label getLblab50naFinal() {
        return lblab50naFinal;
    }

    /**
     * @return the lblab50naInicial
     */
    public Label getLblab50naInicial() {
        return lblab50naInicial;
    }

    /**
     * @return the lblCb02data
     */
    public Label getLblCb02data() {
        return lblCb02data;
    }

    /**
     * @return the lblCb02solicitante
     */
    public Label getLblCb02solicitante() {
        return lblCb02solicitante;
    }

    /**
     * @return the lblFinal
     */
    public Label getLblFinal() {
        return lblFinal;
    }

    /**
     * @return the lblInicial
     */
    public Label getLblInicial() {
        return lblInicial;
    }

    /**
     * @return the lstTipoItens
     */
    public ListComponent getLstTipoItens() {
        return lstTipoItens;
    }

    /**
     * @return the nvgAb50codigoFinal
     */
    public TextFieldNavegacao getNvgAb50codigoFinal() {
        return nvgAb50codigoFinal;
    }

    /**
     * @return the nvgAb50codigoInicial
     */
    public TextFieldNavegacao getNvgAb50codigoInicial() {
        return nvgAb50codigoInicial;
    }

    /**
     * @return the nvgCb02cc
     */
    public TextFieldNavegacao getNvgCb02cc() {
        return nvgCb02cc;
    }

    /**
     * @return the pnlClasABC
     */
    public Panel getPnlClasABC() {
        return pnlClasABC;
    }

    /**
     * @return the pnlCriterio
     */
    public PanelCriterio getPnlCriterio() {
        return pnlCriterio;
    }

    /**
     * @return the pnlCriteriosSelecao
     */
    public Panel getPnlCriteriosSelecao() {
        return pnlCriteriosSelecao;
    }

    /**
     * @return the pnlItens
     */
    public Panel getPnlItens() {
        return pnlItens;
    }

    /**
     * @return the pnlItensInventariaveis
     */
    public Panel getPnlItensInventariaveis() {
        return pnlItensInventariaveis;
    }

    /**
     * @return the pnlMps
     */
    public PanelRadioMPS getPnlMps() {
        return pnlMps;
    }

    /**
     * @return the pnlParametros
     */
    public Panel getPnlParametros() {
        return pnlParametros;
    }

    /**
     * @return the pnlSelecaoItens
     */
    public Panel getPnlSelecaoItens() {
        return pnlSelecaoItens;
    }

    /**
     * @return the pnlSolicitacaoItens
     */
    public Panel getPnlSolicitacaoItens() {
        return pnlSolicitacaoItens;
    }

    /**
     * @return the rdoAbaixoEstMin
     */
    public RadioButton getRdoAbaixoEstMin() {
        return rdoAbaixoEstMin;
    }

    /**
     * @return the rdoEntrePontoPedEstMin
     */
    public RadioButton getRdoEntrePontoPedEstMin() {
        return rdoEntrePontoPedEstMin;
    }

    /**
     * @return the scrItens
     */
    public ScrollPane getScrItens() {
        return scrItens;
    }

    /**
     * @return the scrTipoItens
     */
    public ScrollPane getScrTipoItens() {
        return scrTipoItens;
    }

    /**
     * @return the sprItens
     */
    public Spread getSprItens() {
        // Column names on this spread are the keys used to read and write cells, so external code
        // must use the same strings.
        return sprItens;
    }

    /**
     * @return the txtCb02data
     */
    public TextFieldData getTxtCb02data() {
        return txtCb02data;
    }

    /**
     * @return the txtCb02solicitante
     */
    public TextFieldString getTxtCb02solicitante() {
        return txtCb02solicitante;
    }

    /**
     * @return the txtDataSaldo
     */
    public TextFieldData getTxtDataSaldo() {
        return txtDataSaldo;
    }

    /**
     * @return the nvgCb02un
     */
    public TextFieldNavegacao getNvgCb02un() {
        return nvgCb02un;
    }

    /**
     * @return the label2
     */
    public Label getLabel2() {
        return label2;
    }

    /**
     * @return the nvgCb02nat
     */
    public TextFieldNavegacao getNvgCb02nat() {
        return nvgCb02nat;
    }

    /**
     * @return the lblAb40nome
     */
    public Label getLblAb40nome() {
        return lblAb40nome;
    }

    /**
     * @return the label3
     */
    public Label getLabel3() {
        return label3;
    }

    /**
     * @return the controleAb50itemInicial
     */
    public ControleDeNavegacao getControleAb50itemInicial() {
        return controleAb50itemInicial;
    }

    /**
     * @return the controleAb50itemFinal
     */
    public ControleDeNavegacao getControleAb50itemFinal() {
        return controleAb50itemFinal;
    }

    /**
     * @return the controleCb02cc
     */
    public ControleDeNavegacao getControleCb02cc() {
        return controleCb02cc;
    }

    /**
     * @return the controleCb02nat
     */
    public ControleDeNavegacao getControleCb02nat() {
        return controleCb02nat;
    }

    /**
     * @return the controleCb02un
     */
    public ControleDeNavegacao getControleCb02un() {
        return controleCb02un;
    }

    /**
     * @return the ab03Dao
     */
    public Ab03DAO getAb03Dao() {
        return ab03Dao;
    }

    /**
     * @return the ab01Dao
     */
    public Ab01DAO getAb01Dao() {
        return ab01Dao;
    }

    public Panel getPanel1() {
        return panel1;
    }

    public RadioButton getRdoSaldoNiveisEstoqueItem() {
        return rdoSaldoNiveisEstoqueItem;
    }

    public RadioButton getRdoSaldoNiveisEstoqueLocal() {
        return rdoSaldoNiveisEstoqueLocal;
    }

    public TextFieldNavegacao getNvgAb19codigo() {
        return nvgAb19codigo;
    }

    /**
     * Its getObjeto() supplies the location passed to the BO when location-level balances are
     * chosen.
     */
    public ControleDeNavegacao getControleAb19local() {
        return controleAb19local;
    }

    public Label getLabel4() {
        return label4;
    }

    public ComboBox getCmbSuprir() {
        return cmbSuprir;
    }

    public TextFieldNavegacao getNvgAb54codigoIni() {
        return nvgAb54codigoIni;
    }

    public TextFieldNavegacao getNvgAb54codigoFin() {
        return nvgAb54codigoFin;
    }

    public ButtonList getBtlAb54() {
        return btlAb54;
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

    /**
     * Changing its selection resets the Ab54 status range through cmbStatusItemStateChanged.
     */
    public ComboBox getCmbStatus() {
        return cmbStatus;
    }



}
