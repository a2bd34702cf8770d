/*
 * Runs a Swing screen that builds transport documents (conhecimentos de transporte) as rows of
 * sprConhecTransp and saves them all in one background run. Rows come from three paths: origin
 * documents searched into sprDocOrigem and copied over by btnAdicionar, CTe XML files read through
 * SRF0204P2, or typing straight into the spread. Each new row takes defaults from the header's
 * calculation parameter, entity and service item. The value columns are not fixed: isTarefaValida
 * loads up to 130 value names into mapValores and mapValoresNomes, initComponents makes one spread
 * column per name, and montarSpreadValores shows only the ones the document type enables. Cell
 * edits re-run the item calculation in calcularItem and the column sums in totalizar. btnGravar
 * packs every row into a MultiMap for SRF0204BO, optionally with a single financial document whose
 * installments come from SRF0204P1.
 */
package sam.cliente.swing.tarefas.srf;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scv.Ea01BO;
import sam.business.srf.SRF0204BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadColumnFocusAdapter;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowAdapter;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowEvent;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaObject;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.cliente.swing.tarefas.cas.CAS0156;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab19DAO;
import sam.dao.cgs.Ab20DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.srf.Ea01DAO;
import sam.dao.srf.Ea09DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.types.exception.UniqueConstraintException;
import sam.util.Custom;
import sam.util.StringUtils;
import sam.vo.cas.Aa601;
import sam.vo.cgs.Ab13;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab16;
import sam.vo.cgs.Ab17;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab31;
import sam.vo.cgs.Ab40;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab80;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea011;
import sam.vo.srf.Ea012;

/**
 * Overrides the TelaProcesso hooks isTarefaValida, windowLoad and executaConfigurar, and uses
 * setComponenteFocoInicial, setFocusOrder and getOperacao from that base class; the shown code
 * does not call these hooks itself.
 */
public class SRF0204 extends TelaProcesso {

    private Label label1;
    /**
     * Code field of the calculation parameter; controleEa01pcd binds it, and choosing a record
     * fills the disabled fields and combos inside pnlPcd.
     */
    private TextFieldNavegacao nvgEa01pcd;
    private Label lblAb18descr;
    private TextFieldNavegacao nvgEa01ent;
    private TextFieldNavegacao nvgAa80na;
    private TextFieldNavegacao nvgAa80ni;
    private Label label2;
    private Panel pnlPcd;
    private Label labelAb18cfop;
    /**
     * nvgAb18cfop, nvgAb18pccd, nvgAb18pfcd and the three combos cmbAb18scf, cmbAb18sgc and
     * cmbAb18slf are disabled in initComponents, so their contents change only when
     * controleEa01pcd copies them from the chosen parameter.
     */
    private TextFieldNavegacao nvgAb18cfop;
    private Label labelAb18doctipo;
    /**
     * Document type of the transport documents being built. controleEa01tipo binds it, and its
     * Ab15 record decides which value columns montarSpreadValores shows.
     */
    private TextFieldNavegacao nvgAb18doctipo;
    private Label lblAb15nomeDocTipo;
    private TextFieldNavegacao nvgAb18pccd;
    private Label label13;
    private TextFieldNavegacao nvgAb18pfcd;
    private Label label14;
    private Label label9;
    private ComboBox cmbAb18scf;
    private Label label10;
    private ComboBox cmbAb18sgc;
    private Label label11;
    private ComboBox cmbAb18slf;
    private Label label40;
    /**
     * Document situation, limited by controleEa01sitdoc to Ab19 records of group 4 and passed to
     * the save call as is.
     */
    private TextFieldNavegacao nvgEa01sitDoc;
    private Label lblAb19descrsitdoc;
    private Label labelCb01condpagto;
    /**
     * Payment condition; btnGravar requires it when a financial document number and a positive
     * total are given, and otherwise passes whatever is chosen, possibly null.
     */
    private TextFieldNavegacao nvgEa01condpagto;
    private Label lblAb31nome;
    private Label labelCb02cc;
    /**
     * Header cost center; when set, it beats every other source as the default cost center of new
     * rows in both rowInserted and btnAdicionarActionPerformed.
     */
    private TextFieldNavegacao nvgAb20codigo;
    private Label lblAb20nome;
    private Panel pnlItemServico;
    /**
     * Service item code; btnGravar and btnImportarXMLCTeActionPerformed refuse to run without it,
     * and its record supplies default cost center, nature and CST values for new rows.
     */
    private TextFieldNavegacao nvgAb50codigo;
    private Label lblAb50na;
    private Panel panel2;
    private ScrollPane scrDocOrigem;
    /**
     * Origin documents found by btnImportar; hidden columns ea01id and ctrl carry the document id
     * and whether its freight is read as despacho (0) or redespacho (1).
     */
    private Spread sprDocOrigem;
    private Label labelAb18doctipo2;
    private TextFieldNavegacao nvgEa01tipoOrigem;
    private Label lblAb15nomeDocTipoOrigem;
    private Button btnFixar;
    private Panel pnlImportarDocumentos;
    private Button btnImportar;
    private CheckBox chkSemCTVinculados;
    private Panel panel4;
    private TextFieldData txtDataInicial;
    private TextFieldData txtDataFinal;
    private Panel panel5;
    private TextFieldNavegacao nvgEa01numInicial;
    private TextFieldNavegacao nvgEa01numFinal;
    /**
     * Opens a list of origin documents by number and date, using the initial and final number
     * controls as its range.
     */
    private ButtonList btlEa01;
    private CheckBox chkLimparSpreadImportar;
    private Button btnAdicionar;
    private RadioButton rdoDespacho;
    private RadioButton rdoRedespacho;
    private CheckBox chkExecutarFormula;
    /**
     * Freight expense combo next to the entity. Its index is set from an Ab80 hidden attribute
     * picked by operation and radio button, and its start number seeds the Despesa Frete columns
     * of new rows.
     */
    private ComboBox cmbDespFrete;
    private Button btnSetarDadoItens;
    private Panel panel1;
    private ScrollPane scrConhecTransp;
    /**
     * Transport documents being built. Columns are addressed by display name throughout the class,
     * so renaming a column header breaks lookups in calculation, totals and saving.
     */
    private Spread sprConhecTransp;
    private Button btnAutoEnumerar;
    private Label label6;
    /**
     * Read-only total, written only by totalizar from the column at index campoTotalGeral;
     * btnGravar uses it both to decide on a financial document and as its amount.
     */
    private TextFieldDecimal txtTotal;
    private Button btnGravar;
    private Panel pnlDocAgrupSCF;
    private Label label3;
    private TextFieldNavegacao nvgEa01tipoSCF;
    private Label lblAb15nomeDocTipoSCF;
    private Label label4;
    /**
     * Number of the single financial document; a value above zero makes btnGravar build that
     * document, and zero skips it.
     */
    private TextFieldInteger txtNumDocSCF;
    private Label label5;
    private TextFieldData txtEmissaoDocSCF;
    private TextFieldData txtEntradaDocSCF;
    private Label label16;
    private TextFieldString txtSerieSCF;
    private Label label7;
    private Label label17;
    private TextFieldString txtObsDocSCF;
    private Panel panel3;
    private Label label8;
    private TextFieldData txtData;
    private Button btnMoverDataParaCT;
    private ComboBox cmbDataMoverCT;
    private ScrollPane scrollPane1;
    /**
     * Display-only table of column totals refilled by totalizar; its hidden linha column holds the
     * value index of each total.
     */
    private Spread sprValores;
    /**
     * Choice of the value column used as the base when the save updates freight on origin
     * documents; its first entry is added in windowLoad ahead of the value names.
     */
    private ComboBox cmbCampoBaseAtualizarDocsOrigem;
    private Label label12;
    private Button btnImportarXMLCTe;
    /**
     * Navigation controls bind a text field or spread column to a record class and look records up
     * by code. Those from controleAb20 to controleEa012smunicipio are bound to sprConhecTransp
     * columns and act per row.
     */
    private ControleDeNavegacao controleEa01pcd;
    private ControleDeNavegacao controleEa01ent;
    private ControleDeNavegacao controleEa01sitdoc;
    private ControleDeNavegacao controleEa01tipoOrigem;
    private ControleDeNavegacao controleEa01numInicial;
    private ControleDeNavegacao controleEa01numFinal;
    private ControleDeNavegacao controleEa01condpgto;
    private ControleDeNavegacao controleAb20codigo;
    private ControleDeNavegacao controleAb18cfop;
    private ControleDeNavegacao controleAb18pccd;
    private ControleDeNavegacao controleAb18pfcd;
    /**
     * Bound to the document type field; controleEa01pcd sets it from the parameter's ab18doctipo,
     * and btnGravar refuses to save while it is empty.
     */
    private ControleDeNavegacao controleEa01tipo;
    private ControleDeNavegacao controleAb50item;
    /**
     * Document type of the single financial document, passed to the save call.
     */
    private ControleDeNavegacao controleEa01tipoSCF;
    private ControleDeNavegacao controleAb20;
    private ControleDeNavegacao controleAb40;
    private ControleDeNavegacao controleAb13;
    private ControleDeNavegacao controleAb19csticms;
    private ControleDeNavegacao controleAb19cstpis;
    private ControleDeNavegacao controleAb19cstcofins;
    private ControleDeNavegacao controleEa012emunicipio;
    private ControleDeNavegacao controleEa012smunicipio;
    /**
     * ab01Dao and ab20Dao are only assigned in isTarefaValida, while the other DAOs and ea01Bo are
     * assigned near the end of initComponents.
     */
    private Aa131DAO aa131Dao;
    private Ab01DAO ab01Dao;
    private Ab19DAO ab19Dao;
    private Ab20DAO ab20Dao;
    private Ea01DAO ea01Dao;
    private Ea09DAO ea09Dao;
    private Ea01BO ea01Bo;
    /**
     * Reverse of mapValores, from value name to index. If two indexes carry the same name, the
     * later index wins, because isTarefaValida fills it in ascending order.
     */
    protected HashMap<String, Integer> mapValoresNomes;
    /**
     * Value index (0 to 129) to display name, sorted by index. Only indexes with a configured name
     * are present, and each entry becomes one value column of sprConhecTransp with that name.
     */
    protected TreeMap<Integer, String> mapValores;
    /**
     * Index of the value column whose sum goes into txtTotal; isTarefaValida checks that
     * mapValores holds it.
     */
    protected Decimal campoTotalGeral;
    /**
     * Index of the quantity column set to 1 by btnAdicionarActionPerformed; checked against
     * mapValores in isTarefaValida.
     */
    protected Decimal campoDocQtde;
    /**
     * Index of the unit-value column that btnAdicionarActionPerformed fills with the origin
     * document's freight.
     */
    protected Decimal campoDocUnit;
    /**
     * Value index of despacho freight inside origin documents; the DAO reads the column "ea01vlr"
     * plus this index, so 7 reads ea01vlr7.
     */
    protected Decimal campoFrete;
    /**
     * Same as campoFrete but for redespacho freight.
     */
    protected Decimal campoFreteRed;
    /**
     * Fallback cost centers for new rows when neither the header nor the item gives one:
     * ab20Entrada for a parameter with ab18oper 0, ab20Saida otherwise. Both are loaded in
     * isTarefaValida.
     */
    private Ab20 ab20Entrada;
    private Ab20 ab20Saida;

    /**
     * The title is set before initComponents, which builds every component and reads mapValores;
     * that map is only filled by isTarefaValida, so it has to hold data when initComponents
     * reaches its value-column loop.
     */
    public SRF0204(Frame parent) {
        super(parent);
        setTitle("SRF0204 - Conhecimento de Transporte");
        initComponents();
    }

    /**
     * Builds the whole screen with absolute positions, then creates the navigation controls, the
     * spread columns and their listeners, and finally the focus order. Value columns are made from
     * mapValores here, and controls bound to spread columns must be added after the spread's
     * columns exist.
     */
    protected void initComponents() {
        label1 = new Label();
        nvgEa01pcd = new TextFieldNavegacao();
        lblAb18descr = new Label();
        nvgEa01ent = new TextFieldNavegacao();
        nvgAa80na = new TextFieldNavegacao();
        nvgAa80ni = new TextFieldNavegacao();
        label2 = new Label();
        pnlPcd = new Panel();
        labelAb18cfop = new Label();
        nvgAb18cfop = new TextFieldNavegacao();
        labelAb18doctipo = new Label();
        nvgAb18doctipo = new TextFieldNavegacao();
        lblAb15nomeDocTipo = new Label();
        nvgAb18pccd = new TextFieldNavegacao();
        label13 = new Label();
        nvgAb18pfcd = new TextFieldNavegacao();
        label14 = new Label();
        label9 = new Label();
        cmbAb18scf = new ComboBox();
        label10 = new Label();
        cmbAb18sgc = new ComboBox();
        label11 = new Label();
        cmbAb18slf = new ComboBox();
        label40 = new Label();
        nvgEa01sitDoc = new TextFieldNavegacao();
        lblAb19descrsitdoc = new Label();
        labelCb01condpagto = new Label();
        nvgEa01condpagto = new TextFieldNavegacao();
        lblAb31nome = new Label();
        labelCb02cc = new Label();
        nvgAb20codigo = new TextFieldNavegacao();
        lblAb20nome = new Label();
        pnlItemServico = new Panel();
        nvgAb50codigo = new TextFieldNavegacao();
        lblAb50na = new Label();
        panel2 = new Panel();
        scrDocOrigem = new ScrollPane();
        sprDocOrigem = new Spread();
        labelAb18doctipo2 = new Label();
        nvgEa01tipoOrigem = new TextFieldNavegacao();
        lblAb15nomeDocTipoOrigem = new Label();
        btnFixar = new Button();
        pnlImportarDocumentos = new Panel();
        btnImportar = new Button();
        chkSemCTVinculados = new CheckBox();
        panel4 = new Panel();
        txtDataInicial = new TextFieldData();
        txtDataFinal = new TextFieldData();
        panel5 = new Panel();
        nvgEa01numInicial = new TextFieldNavegacao();
        nvgEa01numFinal = new TextFieldNavegacao();
        btlEa01 = new ButtonList();
        chkLimparSpreadImportar = new CheckBox();
        btnAdicionar = new Button();
        rdoDespacho = new RadioButton();
        rdoRedespacho = new RadioButton();
        chkExecutarFormula = new CheckBox();
        cmbDespFrete = new ComboBox();
        btnSetarDadoItens = new Button();
        panel1 = new Panel();
        scrConhecTransp = new ScrollPane();
        sprConhecTransp = new Spread();
        btnAutoEnumerar = new Button();
        label6 = new Label();
        txtTotal = new TextFieldDecimal();
        btnGravar = new Button();
        pnlDocAgrupSCF = new Panel();
        label3 = new Label();
        nvgEa01tipoSCF = new TextFieldNavegacao();
        lblAb15nomeDocTipoSCF = new Label();
        label4 = new Label();
        txtNumDocSCF = new TextFieldInteger();
        label5 = new Label();
        txtEmissaoDocSCF = new TextFieldData();
        txtEntradaDocSCF = new TextFieldData();
        label16 = new Label();
        txtSerieSCF = new TextFieldString();
        label7 = new Label();
        label17 = new Label();
        txtObsDocSCF = new TextFieldString();
        panel3 = new Panel();
        label8 = new Label();
        txtData = new TextFieldData();
        btnMoverDataParaCT = new Button();
        cmbDataMoverCT = new ComboBox();
        scrollPane1 = new ScrollPane();
        sprValores = new Spread();
        cmbCampoBaseAtualizarDocsOrigem = new ComboBox();
        label12 = new Label();
        btnImportarXMLCTe = new Button();

        //======== this ========
        Container contentPane = getContentPane();
        // With a null layout each component needs explicit bounds; the preferred-size blocks below
        // exist because a null layout reports no size of its own.
        contentPane.setLayout(null);

        //---- label1 ----
        label1.setText("Par\u00e2metro de C\u00e1lculo");
        contentPane.add(label1);
        label1.setBounds(5, 9, 130, 14);

        //---- nvgEa01pcd ----
        nvgEa01pcd.setMaxLength(5);
        contentPane.add(nvgEa01pcd);
        nvgEa01pcd.setBounds(149, 3, 64, 20);

        //---- lblAb18descr ----
        lblAb18descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(lblAb18descr);
        lblAb18descr.setBounds(216, 3, 362, 20);

        //---- nvgEa01ent ----
        nvgEa01ent.setMaxLength(10);
        contentPane.add(nvgEa01ent);
        nvgEa01ent.setBounds(149, 25, 99, 20);

        //---- nvgAa80na ----
        nvgAa80na.setMaxLength(20);
        contentPane.add(nvgAa80na);
        nvgAa80na.setBounds(251, 25, 169, 20);

        //---- nvgAa80ni ----
        nvgAa80ni.setMaxLength(18);
        contentPane.add(nvgAa80ni);
        nvgAa80ni.setBounds(423, 25, 155, 20);

        //---- label2 ----
        label2.setText("Entidade");
        contentPane.add(label2);
        // Bounds come from the label's preferred size, so its width follows the text rather than a
        // fixed number.
        label2.setBounds(new Rectangle(new Point(5, 31), label2.getPreferredSize()));

        //======== pnlPcd ========
        {
            // Titled border with an empty title, used only for the frame around the parameter
            // fields.
            pnlPcd.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            pnlPcd.setLayout(null);

            //---- labelAb18cfop ----
            labelAb18cfop.setText("CFOP");
            pnlPcd.add(labelAb18cfop);
            labelAb18cfop.setBounds(6, 9, 29, 14);

            //---- nvgAb18cfop ----
            nvgAb18cfop.setMaxLength(4);
            nvgAb18cfop.setEnabled(false);
            pnlPcd.add(nvgAb18cfop);
            nvgAb18cfop.setBounds(74, 3, 57, 20);

            //---- labelAb18doctipo ----
            labelAb18doctipo.setText("Doc Conhec Transp");
            pnlPcd.add(labelAb18doctipo);
            labelAb18doctipo.setBounds(141, 9, 95, 14);

            //---- nvgAb18doctipo ----
            nvgAb18doctipo.setMaxLength(5);
            // Leaving the document type field rebuilds column visibility, since the type decides
            // which value columns are shown.
            nvgAb18doctipo.addFocusListener(new java.awt.event.FocusAdapter() {
                public void focusLost(java.awt.event.FocusEvent e) {
                    nvgAb18doctipoFocusLost(e);
                }
            });
            pnlPcd.add(nvgAb18doctipo);
            nvgAb18doctipo.setBounds(237, 3, 67, 20);

            //---- lblAb15nomeDocTipo ----
            lblAb15nomeDocTipo.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlPcd.add(lblAb15nomeDocTipo);
            lblAb15nomeDocTipo.setBounds(305, 3, 114, 20);

            //---- nvgAb18pccd ----
            nvgAb18pccd.setMaxLength(5);
            nvgAb18pccd.setEnabled(false);
            pnlPcd.add(nvgAb18pccd);
            nvgAb18pccd.setBounds(237, 25, 66, 20);

            //---- label13 ----
            label13.setText("Param. Cont\u00e1bil");
            pnlPcd.add(label13);
            label13.setBounds(158, 31, 80, 14);

            //---- nvgAb18pfcd ----
            nvgAb18pfcd.setMaxLength(5);
            nvgAb18pfcd.setEnabled(false);
            pnlPcd.add(nvgAb18pfcd);
            nvgAb18pfcd.setBounds(74, 25, 66, 20);

            //---- label14 ----
            label14.setText("Param. Fiscal");
            pnlPcd.add(label14);
            label14.setBounds(6, 31, 68, 14);

            //---- label9 ----
            label9.setText("SCF");
            pnlPcd.add(label9);
            label9.setBounds(6, 52, 19, 14);

            //---- cmbAb18scf ----
            cmbAb18scf.setEnabled(false);
            pnlPcd.add(cmbAb18scf);
            cmbAb18scf.setBounds(30, 46, 122, 20);

            //---- label10 ----
            label10.setText("SGC");
            pnlPcd.add(label10);
            label10.setBounds(158, 52, 20, 14);

            //---- cmbAb18sgc ----
            cmbAb18sgc.setEnabled(false);
            pnlPcd.add(cmbAb18sgc);
            cmbAb18sgc.setBounds(185, 47, 122, 19);

            //---- label11 ----
            label11.setText("SLF");
            pnlPcd.add(label11);
            label11.setBounds(315, 52, 20, 14);

            //---- cmbAb18slf ----
            cmbAb18slf.setEnabled(false);
            pnlPcd.add(cmbAb18slf);
            cmbAb18slf.setBounds(340, 47, 78, 19);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // Preferred size is the farthest child edge plus the right and bottom insets. Here
                // lblAb15nomeDocTipo ends at 305 + 114 = 419 and the combos end at 66, so the
                // panel wants 419 + insets.right by 66 + insets.bottom.
                for(int i = 0; i < pnlPcd.getComponentCount(); i++) {
                    Rectangle bounds = pnlPcd.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlPcd.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlPcd.setMinimumSize(preferredSize);
                pnlPcd.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlPcd);
        pnlPcd.setBounds(585, 2, 423, 69);

        //---- label40 ----
        label40.setText("Situa\u00e7\u00e3o do Documento");
        contentPane.add(label40);
        label40.setBounds(5, 54, 141, 14);

        //---- nvgEa01sitDoc ----
        nvgEa01sitDoc.setMaxLength(2);
        contentPane.add(nvgEa01sitDoc);
        nvgEa01sitDoc.setBounds(149, 47, 45, 20);

        //---- lblAb19descrsitdoc ----
        lblAb19descrsitdoc.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(lblAb19descrsitdoc);
        lblAb19descrsitdoc.setBounds(196, 47, 225, 20);

        //---- labelCb01condpagto ----
        labelCb01condpagto.setText("Condi\u00e7\u00e3o de Pagamento");
        contentPane.add(labelCb01condpagto);
        labelCb01condpagto.setBounds(585, 79, 119, 14);

        //---- nvgEa01condpagto ----
        nvgEa01condpagto.setMaxLength(3);
        contentPane.add(nvgEa01condpagto);
        nvgEa01condpagto.setBounds(705, 73, 50, 20);

        //---- lblAb31nome ----
        lblAb31nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(lblAb31nome);
        lblAb31nome.setBounds(757, 73, 250, 20);

        //---- labelCb02cc ----
        labelCb02cc.setText("Centro de Custo");
        contentPane.add(labelCb02cc);
        labelCb02cc.setBounds(585, 100, 82, 14);

        //---- nvgAb20codigo ----
        nvgAb20codigo.setMaxLength(7);
        contentPane.add(nvgAb20codigo);
        nvgAb20codigo.setBounds(705, 95, 78, 20);

        //---- lblAb20nome ----
        lblAb20nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(lblAb20nome);
        lblAb20nome.setBounds(785, 95, 222, 20);

        //======== pnlItemServico ========
        {
            pnlItemServico.setBorder(new TitledBorder(null, "Item (Servi\u00e7o)", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            pnlItemServico.setLayout(null);

            //---- nvgAb50codigo ----
            nvgAb50codigo.setMaxLength(15);
            pnlItemServico.add(nvgAb50codigo);
            nvgAb50codigo.setBounds(8, 17, 134, 20);

            //---- lblAb50na ----
            lblAb50na.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlItemServico.add(lblAb50na);
            lblAb50na.setBounds(144, 17, 426, 20);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < pnlItemServico.getComponentCount(); i++) {
                    Rectangle bounds = pnlItemServico.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlItemServico.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlItemServico.setMinimumSize(preferredSize);
                pnlItemServico.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlItemServico);
        pnlItemServico.setBounds(3, 70, 577, 43);

        //======== panel2 ========
        {
            panel2.setBorder(new TitledBorder(null, "Documentos Origem (Controle de Fretes)", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
            panel2.setLayout(null);

            //======== scrDocOrigem ========
            {
                // The spread is shown through the scroll pane's viewport so it scrolls inside the
                // fixed bounds set next.
                scrDocOrigem.setViewportView(sprDocOrigem);
            }
            panel2.add(scrDocOrigem);
            scrDocOrigem.setBounds(257, 15, 743, 209);

            //---- labelAb18doctipo2 ----
            labelAb18doctipo2.setText("Tipo");
            panel2.add(labelAb18doctipo2);
            labelAb18doctipo2.setBounds(8, 37, 23, 14);

            //---- nvgEa01tipoOrigem ----
            nvgEa01tipoOrigem.setMaxLength(5);
            // Changing the origin type changes the where clause of the number controls, so the
            // initial and final pair is reset on focus loss.
            nvgEa01tipoOrigem.addFocusListener(new java.awt.event.FocusAdapter() {
                public void focusLost(java.awt.event.FocusEvent e) {
                    nvgEa01tipoOrigemFocusLost(e);
                }
            });
            panel2.add(nvgEa01tipoOrigem);
            nvgEa01tipoOrigem.setBounds(33, 32, 64, 20);

            //---- lblAb15nomeDocTipoOrigem ----
            lblAb15nomeDocTipoOrigem.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel2.add(lblAb15nomeDocTipoOrigem);
            lblAb15nomeDocTipoOrigem.setBounds(99, 32, 155, 20);

            //---- btnFixar ----
            btnFixar.setText("<html><center>Fixar Documentos Origem no<br>Conhecimento de Transporte selecionado</center></html>");
            // Copies every row of sprDocOrigem into the selected transport document, replacing the
            // links it had.
            btnFixar.setMnemonic('F');
            btnFixar.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    btnFixarActionPerformed(e);
                }
            });
            panel2.add(btnFixar);
            btnFixar.setBounds(8, 196, 246, 29);

            //======== pnlImportarDocumentos ========
            {
                pnlImportarDocumentos.setBorder(new TitledBorder(null, "Importar Documentos", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
                pnlImportarDocumentos.setLayout(null);

                //---- btnImportar ----
                btnImportar.setText("Importar");
                btnImportar.setMnemonic('I');
                btnImportar.addActionListener(new java.awt.event.ActionListener() {
                    public void actionPerformed(java.awt.event.ActionEvent e) {
                        btnImportarActionPerformed(e);
                    }
                });
                pnlImportarDocumentos.add(btnImportar);
                btnImportar.setBounds(167, 76, 79, 29);

                //---- chkSemCTVinculados ----
                chkSemCTVinculados.setText("Sem C.T. vinculados");
                // Starts checked; its state goes straight to the origin document search as a flag.
                chkSemCTVinculados.setSelected(true);
                chkSemCTVinculados.setSelectDefault(true);
                pnlImportarDocumentos.add(chkSemCTVinculados);
                chkSemCTVinculados.setBounds(5, 76, chkSemCTVinculados.getPreferredSize().width, 15);

                //======== panel4 ========
                {
                    panel4.setBorder(new TitledBorder(null, "Emiss\u00e3o I/F", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
                    panel4.setLayout(null);

                    //---- txtDataInicial ----
                    txtDataInicial.addFocusListener(new java.awt.event.FocusAdapter() {
                        public void focusLost(java.awt.event.FocusEvent e) {
                            txtDataInicialFocusLost(e);
                        }
                    });
                    panel4.add(txtDataInicial);
                    txtDataInicial.setBounds(6, 13, 100, 21);

                    //---- txtDataFinal ----
                    txtDataFinal.addFocusListener(new java.awt.event.FocusAdapter() {
                        public void focusLost(java.awt.event.FocusEvent e) {
                            txtDataFinalFocusLost(e);
                        }
                    });
                    panel4.add(txtDataFinal);
                    txtDataFinal.setBounds(6, 36, 100, 21);

                    {
                        // compute preferred size
                        Dimension preferredSize = new Dimension();
                        for(int i = 0; i < panel4.getComponentCount(); i++) {
                            Rectangle bounds = panel4.getComponent(i).getBounds();
                            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                        }
                        Insets insets = panel4.getInsets();
                        preferredSize.width += insets.right;
                        preferredSize.height += insets.bottom;
                        panel4.setMinimumSize(preferredSize);
                        panel4.setPreferredSize(preferredSize);
                    }
                }
                pnlImportarDocumentos.add(panel4);
                panel4.setBounds(3, 13, 112, 62);

                //======== panel5 ========
                {
                    panel5.setBorder(new TitledBorder(null, "N\u00famero I/F", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
                    panel5.setLayout(null);
                    // Holds the initial and final document number fields plus the list button that
                    // browses between them.
                    panel5.add(nvgEa01numInicial);
                    nvgEa01numInicial.setBounds(5, 13, 95, 20);
                    panel5.add(nvgEa01numFinal);
                    nvgEa01numFinal.setBounds(5, 36, 95, 20);
                    panel5.add(btlEa01);
                    btlEa01.setBounds(102, 22, 27, 24);

                    {
                        // compute preferred size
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
                pnlImportarDocumentos.add(panel5);
                panel5.setBounds(114, 13, 134, 62);

                //---- chkLimparSpreadImportar ----
                chkLimparSpreadImportar.setText("Limpar spread ao importar");
                // Starts checked; when checked, each search empties sprDocOrigem first, otherwise
                // new results are appended and documents already listed are skipped.
                chkLimparSpreadImportar.setSelected(true);
                chkLimparSpreadImportar.setSelectDefault(true);
                pnlImportarDocumentos.add(chkLimparSpreadImportar);
                chkLimparSpreadImportar.setBounds(5, 91, chkLimparSpreadImportar.getPreferredSize().width, 16);

                {
                    // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for(int i = 0; i < pnlImportarDocumentos.getComponentCount(); i++) {
                        Rectangle bounds = pnlImportarDocumentos.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = pnlImportarDocumentos.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    pnlImportarDocumentos.setMinimumSize(preferredSize);
                    pnlImportarDocumentos.setPreferredSize(preferredSize);
                }
            }
            panel2.add(pnlImportarDocumentos);
            pnlImportarDocumentos.setBounds(5, 53, 251, 111);

            //---- btnAdicionar ----
            btnAdicionar.setText("<html><center>Adicionar Documentos Origem na spread de Conhecimentos de Transporte</center></html>");
            btnAdicionar.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    btnAdicionarActionPerformed(e);
                }
            });
            panel2.add(btnAdicionar);
            btnAdicionar.setBounds(8, 164, 246, 29);

            //---- rdoDespacho ----
            rdoDespacho.setText("Despacho");
            // Despacho is the default choice; the two radios join one ButtonGroup after pack, and
            // each state change resets the number pair because the where clause switches between
            // despacho and redespacho columns.
            rdoDespacho.setSelected(true);
            rdoDespacho.setSelectDefault(true);
            rdoDespacho.addItemListener(new java.awt.event.ItemListener() {
                public void itemStateChanged(java.awt.event.ItemEvent e) {
                    rdoDespachoItemStateChanged(e);
                }
            });
            panel2.add(rdoDespacho);
            rdoDespacho.setBounds(10, 14, 65, 17);

            //---- rdoRedespacho ----
            rdoRedespacho.setText("Redespacho");
            rdoRedespacho.addItemListener(new java.awt.event.ItemListener() {
                public void itemStateChanged(java.awt.event.ItemEvent e) {
                    rdoRedespachoItemStateChanged(e);
                }
            });
            panel2.add(rdoRedespacho);
            rdoRedespacho.setBounds(77, 14, 77, 17);

            {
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
        }
        contentPane.add(panel2);
        panel2.setBounds(3, 115, 1006, 230);

        //---- chkExecutarFormula ----
        chkExecutarFormula.setText("Executar F\u00f3rmula");
        chkExecutarFormula.setSelectDefault(true);
        chkExecutarFormula.setSelected(true);
        contentPane.add(chkExecutarFormula);
        chkExecutarFormula.setBounds(878, 343, 124, 17);
        // No label is set for this combo; its bounds put it on the entity row.
        contentPane.add(cmbDespFrete);
        cmbDespFrete.setBounds(423, 47, 155, 20);

        //---- btnSetarDadoItens ----
        btnSetarDadoItens.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/seta-baixo.gif")));
        btnSetarDadoItens.setToolTipText("Replica dado da c\u00e9lula selecionada para as outras linhas.");
        btnSetarDadoItens.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                btnSetarDadoItensActionPerformed(e);
            }
        });
        contentPane.add(btnSetarDadoItens);
        btnSetarDadoItens.setBounds(829, 345, 19, 15);

        //======== panel1 ========
        {
            panel1.setBorder(new TitledBorder(null, "Conhecimentos de Transporte", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
            panel1.setLayout(null);

            //======== scrConhecTransp ========
            {

                //---- sprConhecTransp ----
                sprConhecTransp.addMouseListener(new java.awt.event.MouseAdapter() {
                    @Override
                    public void mouseClicked(java.awt.event.MouseEvent e) {
                        sprConhecTranspMouseClicked(e);
                    }
                });
                scrConhecTransp.setViewportView(sprConhecTransp);
            }
            panel1.add(scrConhecTransp);
            scrConhecTransp.setBounds(6, 13, 993, 179);

            //---- btnAutoEnumerar ----
            btnAutoEnumerar.setText("Auto Enumerar CT");
            btnAutoEnumerar.setMnemonic('A');
            btnAutoEnumerar.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    btnAutoEnumerarActionPerformed(e);
                }
            });
            panel1.add(btnAutoEnumerar);
            btnAutoEnumerar.setBounds(7, 198, 101, 26);

            //---- label6 ----
            label6.setText("Total");
            panel1.add(label6);
            label6.setBounds(627, 210, 24, 14);

            //---- txtTotal ----
            txtTotal.setEditable(false);
            panel1.add(txtTotal);
            txtTotal.setBounds(655, 203, 106, 21);

            //---- btnGravar ----
            btnGravar.setText("Gravar");
            btnGravar.setMnemonic('G');
            btnGravar.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    btnGravarActionPerformed(e);
                }
            });
            panel1.add(btnGravar);
            btnGravar.setBounds(626, 229, 136, 29);

            //======== pnlDocAgrupSCF ========
            {
                pnlDocAgrupSCF.setBorder(new TitledBorder(null, "Documento Financeiro \u00danico", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                pnlDocAgrupSCF.setLayout(null);

                //---- label3 ----
                label3.setText("Tipo");
                pnlDocAgrupSCF.add(label3);
                label3.setBounds(new Rectangle(new Point(7, 24), label3.getPreferredSize()));

                //---- nvgEa01tipoSCF ----
                nvgEa01tipoSCF.setMaxLength(5);
                pnlDocAgrupSCF.add(nvgEa01tipoSCF);
                nvgEa01tipoSCF.setBounds(30, 18, 67, 20);

                //---- lblAb15nomeDocTipoSCF ----
                lblAb15nomeDocTipoSCF.setBorder(new BevelBorder(BevelBorder.LOWERED));
                pnlDocAgrupSCF.add(lblAb15nomeDocTipoSCF);
                lblAb15nomeDocTipoSCF.setBounds(98, 18, 104, 20);

                //---- label4 ----
                label4.setText("N\u00fam");
                pnlDocAgrupSCF.add(label4);
                label4.setBounds(new Rectangle(new Point(7, 49), label4.getPreferredSize()));

                //---- txtNumDocSCF ----
                txtNumDocSCF.setMaxValue(999999999L);
                pnlDocAgrupSCF.add(txtNumDocSCF);
                txtNumDocSCF.setBounds(new Rectangle(new Point(30, 44), txtNumDocSCF.getPreferredSize()));

                //---- label5 ----
                label5.setText("Emiss\u00e3o");
                pnlDocAgrupSCF.add(label5);
                label5.setBounds(new Rectangle(new Point(206, 24), label5.getPreferredSize()));
                pnlDocAgrupSCF.add(txtEmissaoDocSCF);
                txtEmissaoDocSCF.setBounds(245, 17, 100, txtEmissaoDocSCF.getPreferredSize().height);
                pnlDocAgrupSCF.add(txtEntradaDocSCF);
                txtEntradaDocSCF.setBounds(245, 42, 100, 21);

                //---- label16 ----
                label16.setText("Entrada");
                pnlDocAgrupSCF.add(label16);
                label16.setBounds(206, 49, 38, 14);

                //---- txtSerieSCF ----
                txtSerieSCF.setMaxLength(4);
                pnlDocAgrupSCF.add(txtSerieSCF);
                txtSerieSCF.setBounds(145, 44, 35, txtSerieSCF.getPreferredSize().height);

                //---- label7 ----
                label7.setText("S\u00e9rie");
                pnlDocAgrupSCF.add(label7);
                label7.setBounds(new Rectangle(new Point(118, 49), label7.getPreferredSize()));

                //---- label17 ----
                label17.setText("Obs");
                pnlDocAgrupSCF.add(label17);
                label17.setBounds(new Rectangle(new Point(7, 75), label17.getPreferredSize()));
                pnlDocAgrupSCF.add(txtObsDocSCF);
                txtObsDocSCF.setBounds(30, 68, 316, txtObsDocSCF.getPreferredSize().height);

                {
                    // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for(int i = 0; i < pnlDocAgrupSCF.getComponentCount(); i++) {
                        Rectangle bounds = pnlDocAgrupSCF.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = pnlDocAgrupSCF.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    pnlDocAgrupSCF.setMinimumSize(preferredSize);
                    pnlDocAgrupSCF.setPreferredSize(preferredSize);
                }
            }
            panel1.add(pnlDocAgrupSCF);
            pnlDocAgrupSCF.setBounds(266, 196, 352, 96);

            //======== panel3 ========
            {
                panel3.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
                panel3.setLayout(null);

                //---- label8 ----
                label8.setText("Data");
                panel3.add(label8);
                label8.setBounds(new Rectangle(new Point(5, 28), label8.getPreferredSize()));
                panel3.add(txtData);
                txtData.setBounds(33, 23, 100, 19);

                //---- btnMoverDataParaCT ----
                btnMoverDataParaCT.setText("Mover p/ o CT");
                btnMoverDataParaCT.addActionListener(new java.awt.event.ActionListener() {
                    public void actionPerformed(java.awt.event.ActionEvent e) {
                        btnMoverDataParaCTActionPerformed(e);
                    }
                });
                panel3.add(btnMoverDataParaCT);
                btnMoverDataParaCT.setBounds(5, 44, 128, 17);
                panel3.add(cmbDataMoverCT);
                cmbDataMoverCT.setBounds(5, 3, 128, 18);

                {
                    // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for(int i = 0; i < panel3.getComponentCount(); i++) {
                        Rectangle bounds = panel3.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = panel3.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    panel3.setMinimumSize(preferredSize);
                    panel3.setPreferredSize(preferredSize);
                }
            }
            panel1.add(panel3);
            panel3.setBounds(118, 193, 138, 64);

            //======== scrollPane1 ========
            {
                // Titled border on the scroll pane rather than a panel, so the totals table
                // carries its own caption.
                scrollPane1.setBorder(new TitledBorder("Totaliza\u00e7\u00e3o"));
                scrollPane1.setViewportView(sprValores);
            }
            panel1.add(scrollPane1);
            scrollPane1.setBounds(770, 196, 231, 97);
            panel1.add(cmbCampoBaseAtualizarDocsOrigem);
            // Height taken from the combo's preferred size so the box is not clipped.
            cmbCampoBaseAtualizarDocsOrigem.setBounds(128, 270, 136, cmbCampoBaseAtualizarDocsOrigem.getPreferredSize().height);

            //---- label12 ----
            label12.setText("<html>Atualizar o valor do frete nos documentos de origem.<br>Campo base para rateio:</html>");
            panel1.add(label12);
            label12.setBounds(7, 257, 255, 26);

            //---- btnImportarXMLCTe ----
            btnImportarXMLCTe.setText("Importar XML CTe");
            btnImportarXMLCTe.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    btnImportarXMLCTeActionPerformed(e);
                }
            });
            panel1.add(btnImportarXMLCTe);
            btnImportarXMLCTe.setBounds(7, 228, 101, 26);

            {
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
        }
        contentPane.add(panel1);
        panel1.setBounds(2, 347, 1006, 297);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // Same extent calculation as the inner panels, done for the content pane so that pack
            // can size the window.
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
        // pack uses the preferred sizes computed above; centering happens after, so the final size
        // is known.
        pack();
        setLocationRelativeTo(getOwner());

        // Grouping makes the two radios exclusive, so isSelected on rdoDespacho alone tells
        // despacho from redespacho everywhere in the class.
        ButtonGroup group = new ButtonGroup();
        group.add(rdoDespacho);
        group.add(rdoRedespacho);

        // DAOs and the business object come from shared factories; the casts assume the factory
        // returns these concrete types.
        ab19Dao = (Ab19DAO) RootDAO.factory.getAb19DAO();
        ea01Dao = (Ea01DAO) RootDAO.factory.getEa01DAO();
        ea09Dao = (Ea09DAO) RootDAO.factory.getEa09DAO();
        aa131Dao = (Aa131DAO) RootDAO.factory.getAa131DAO();
        ea01Bo = (Ea01BO) ProcessoMultitec.factory.getEa01BO();

        // Calculation parameter lookup, joining the document type and an optional payment-way
        // record so both can be read with the parameter.
        controleEa01pcd = new ControleDeNavegacao(Ab18.class, "INNER JOIN Ab15 ab15Tipo ON ab18doctipo = ab15Tipo.ab15id LEFT JOIN Ab15 ab15ViaPgto ON ab18viapgto = ab15ViaPgto.ab15id") {

            @Override
            public ParametrosWhere getWhereNavegacao(Integer tipoNavegacao) {
                // Keeps parameters with ab18tipooper 0 and ab18oper 0, or ab18tipooper 1 or 7 with
                // ab18oper 1, and adds the standard where of Ab18 for the current client server.
                return ParametrosWhere.createWhere("((ab18tipooper = 0 AND ab18oper = 0) OR (ab18tipooper IN (1,7) AND ab18oper = 1)) " + RootDAO.getWherePadrao("And", Ab18.class, getIdClientServer()));

            }

            @Override
            protected void preencherComponentes(Object[] campos, int tipoNavegacao) {
                if (campos != null && campos.length > 0) {
                    // Indexes line up with the registration order below: code at 0, description at
                    // 1, then the hidden attributes from ab18cfop at 2 through ab18oper at 10.
                    Long idCfop = (Long) campos[2];
                    controleAb18cfop.setObjetoIdTextFieldNavegacao(idCfop);
                    Long idDocTipo = (Long) campos[3];
                    controleEa01tipo.setObjetoIdTextFieldNavegacao(idDocTipo);
                    Long idPfcd = (Long) campos[4];
                    controleAb18pfcd.setObjetoIdTextFieldNavegacao(idPfcd);
                    Long idPccd = (Long) campos[5];
                    controleAb18pccd.setObjetoIdTextFieldNavegacao(idPccd);
                    Integer scf = (Integer) campos[6];
                    // The three combos are disabled, so the parameter is their only source.
                    cmbAb18scf.setSelectedByStartText(scf, 1);
                    Integer sgc = (Integer) campos[7];
                    cmbAb18sgc.setSelectedByStartText(sgc, 1);
                    Integer slf = (Integer) campos[8];
                    cmbAb18slf.setSelectedByStartText(slf, 1);
                    Long idSitDoc = (Long) campos[9];
                    controleEa01sitdoc.setObjetoIdTextFieldNavegacao(idSitDoc);

                    // Freight expense default. An ab18oper of 0 reads the entity's ab80f
                    // attributes, any other value reads ab80c; the despacho radio chooses the
                    // plain attribute and redespacho the one ending in red. With no entity chosen
                    // the value stays 0.
                    Integer frete = 0;
                    Integer oper = (Integer) campos[10];
                    if (controleEa01ent.getObjeto() != null) {
                        if (oper.equals(0)) {
                            if (rdoDespacho.isSelected()) {
                                frete = (Integer) controleEa01ent.getValorOculto("ab80fdespfrete");
                            } else {
                                frete = (Integer) controleEa01ent.getValorOculto("ab80fdespfretered");
                            }
                        } else {
                            if (rdoDespacho.isSelected()) {
                                frete = (Integer) controleEa01ent.getValorOculto("ab80cdespfrete");
                            } else {
                                frete = (Integer) controleEa01ent.getValorOculto("ab80cdespfretered");
                            }
                        }
                    }
                    // The stored number is used directly as the combo index, so a value of 2
                    // selects the third legend entry.
                    cmbDespFrete.setSelectedIndex(frete);


                } else {
                    controleAb18cfop.setObjetoIdTextFieldNavegacao(null);
                    controleEa01tipo.setObjetoIdTextFieldNavegacao(null);
                    controleAb18pfcd.setObjetoIdTextFieldNavegacao(null);
                    controleAb18pccd.setObjetoIdTextFieldNavegacao(null);
                    cmbAb18scf.setSelectedIndex(0);
                    cmbAb18sgc.setSelectedIndex(0);
                    cmbAb18slf.setSelectedIndex(0);
                    controleEa01sitdoc.setObjetoIdTextFieldNavegacao(null);

                    cmbDespFrete.setSelectedIndex(0);
                }

                // Run last so the bound code and description fields are filled after the dependent
                // ones.
                super.preencherComponentes(campos, tipoNavegacao);
            }
        };
        controleEa01pcd.adicionaComponente(this.nvgEa01pcd, "ab18codigo");
        controleEa01pcd.adicionaComponente(this.lblAb18descr, "ab18descr");
        // Hidden attributes are read later through getValorOculto, for example ab18oper to decide
        // the freight expense and the number of the XML import dialog.
        controleEa01pcd.adicionaAtributoOculto("ab18cfop");
        controleEa01pcd.adicionaAtributoOculto("ab18doctipo");
        controleEa01pcd.adicionaAtributoOculto("ab18pfcd");
        controleEa01pcd.adicionaAtributoOculto("ab18pccd");
        controleEa01pcd.adicionaAtributoOculto("ab18scf");
        controleEa01pcd.adicionaAtributoOculto("ab18sgc");
        controleEa01pcd.adicionaAtributoOculto("ab18slf");
        controleEa01pcd.adicionaAtributoOculto("ab18sitdoc");
        controleEa01pcd.adicionaAtributoOculto("ab18oper");
        // Leaving the parameter field rebuilds column visibility, because the parameter may have
        // changed the document type through controleEa01tipo.
        controleEa01pcd.addFocusListener(new FocusAdapter() {

            @Override
            public void focusLost(FocusEvent e) {
                try {
                    montarSpreadValores();
                } catch (Exception err) {
                    TelaErro.trataErro(err, "Erro ao sair foco do parâmetro de cálculo.");
                }
            }
        });

        // Entity lookup; choosing an entity re-derives the freight expense combo from its hidden
        // attributes.
        controleEa01ent = new ControleDeNavegacao(Ab80.class) {

            @Override
            protected void preencherComponentes(Object[] campos, int tipoNavegacao) {
                if (campos != null && campos.length > 0) {

                    // Same rule as in the parameter control, read from the other side: with
                    // ab18oper 0, despacho takes campos[5] (ab80fdespfrete) and redespacho
                    // campos[6]; otherwise campos[3] (ab80cdespfrete) or campos[4]. Without a
                    // parameter the index stays 0.
                    Integer frete = 0;
                    if (controleEa01pcd.getObjeto() != null) {
                        if (((Integer) controleEa01pcd.getValorOculto("ab18oper")).equals(0)) {
                            if (rdoDespacho.isSelected()) {
                                frete = (Integer) campos[5];
                            } else {
                                frete = (Integer) campos[6];
                            }
                        } else {
                            if (rdoDespacho.isSelected()) {
                                frete = (Integer) campos[3];
                            } else {
                                frete = (Integer) campos[4];
                            }
                        }
                    }
                    cmbDespFrete.setSelectedIndex(frete);
                } else {
                    cmbDespFrete.setSelectedIndex(0);
                }
                super.preencherComponentes(campos, tipoNavegacao);
            }
        };
        controleEa01ent.adicionaComponente(this.nvgEa01ent, "ab80codigo");
        controleEa01ent.adicionaComponente(this.nvgAa80na, "aa80na");
        controleEa01ent.adicionaComponente(this.nvgAa80ni, "aa80ni");

        // Registered after the three visible fields, which is why they sit at positions 3 to 6 of
        // campos.
        controleEa01ent.adicionaAtributoOculto("ab80cdespfrete");
        controleEa01ent.adicionaAtributoOculto("ab80cdespfretered");
        controleEa01ent.adicionaAtributoOculto("ab80fdespfrete");
        controleEa01ent.adicionaAtributoOculto("ab80fdespfretered");

        controleEa01sitdoc = new ControleDeNavegacao(Ab19.class) {

            @Override
            public ParametrosWhere getWhereNavegacao(Integer tipoNavegacao) {
                // Only Ab19 records of group 4 are offered, plus the standard Ab19 where for the
                // client server.
                return ParametrosWhere.createWhere("ab19grupo = 4 " + RootDAO.getWherePadrao("AND", Ab19.class, getIdClientServer()));
            }
        };
        controleEa01sitdoc.adicionaComponente(this.nvgEa01sitDoc, "ab19codigo");
        controleEa01sitdoc.adicionaComponente(this.lblAb19descrsitdoc, "ab19descr");

        // The range defaults to the current month: in a 30-day month, the start date is the 1st
        // and the end date the 30th.
        Calendar calendar = new GregorianCalendar();
        calendar.set(Calendar.DATE, calendar.getActualMinimum(Calendar.DATE));
        txtDataInicial.setExibeDefault(true);
        txtDataInicial.setValor(calendar.getTime());

        // The same calendar is reused, so the end date keeps the month and year of the start date.
        calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DATE));
        txtDataFinal.setExibeDefault(true);
        txtDataFinal.setValor(calendar.getTime());


        controleEa01tipoOrigem = new ControleDeNavegacao(Ab15.class);
        controleEa01tipoOrigem.adicionaComponente(this.nvgEa01tipoOrigem, "ab15codigo");
        controleEa01tipoOrigem.adicionaComponente(this.lblAb15nomeDocTipoOrigem, "ab15nome");


        // Both number fields accept integers from 0 to 999999999, the range of the Número columns.
        nvgEa01numInicial.setTextField(new TextFieldInteger(false, true, true, 0L, 999999999L));
        nvgEa01numFinal.setTextField(new TextFieldInteger(false, true, true, 0L, 999999999L));
        // Initial number lookup over Ea01 joined with its type, entity and Ea012 record, so the
        // where clause can test despacho or redespacho fields.
        controleEa01numInicial = new ControleDeNavegacao(Ea01.class, "INNER JOIN Ab15 ON ea01tipo = ab15id INNER JOIN Ab80 ON ea01ent = ab80id INNER JOIN Aa80 ON ab80ent = aa80id INNER JOIN Ea012 ON ea012doc = ea01id") {

            @Override
            public ParametrosWhere getWhereNavegacao(Integer tipoNavegacao) {

                // Documents must be of the origin type, name the chosen entity as despacho (or
                // redespacho) carrier with a positive freight expense for that side, not be
                // cancelled and be issued in the date range. Missing type or entity binds null,
                // which such an equality does not match.
                return ParametrosWhere.createWhere("ea01tipo = :tipo AND " + (rdoDespacho.isSelected()?"ea012despacho":"ea012redespacho") + " = :ent AND " + (rdoDespacho.isSelected()?"ea012despfrete":"ea012despfretered") + " > 0 AND ea01cancdata IS NULL AND ea01dtemis BETWEEN :dataInicial AND :dataFinal " + RootDAO.getWherePadrao("And", Ea01.class, getIdClientServer()), new String[]{"tipo", "ent", "dataInicial", "dataFinal"}, new Object[]{controleEa01tipoOrigem.getObjeto() == null ? null : controleEa01tipoOrigem.getObjeto().getValorId(), controleEa01ent.getObjeto() == null ? null : controleEa01ent.getObjeto().getValorId(), txtDataInicial.getValorDate(), txtDataFinal.getValorDate()});
            }
        };
        controleEa01numInicial.adicionaComponente(this.nvgEa01numInicial, "ea01num");

        // Final number lookup built on the same join and where clause as the initial one, so both
        // ends of the range see the same documents.
        controleEa01numFinal = new ControleDeNavegacao(Ea01.class, "INNER JOIN Ab15 ON ea01tipo = ab15id INNER JOIN Ab80 ON ea01ent = ab80id INNER JOIN Aa80 ON ab80ent = aa80id INNER JOIN Ea012 ON ea012doc = ea01id") {

            @Override
            public ParametrosWhere getWhereNavegacao(Integer tipoNavegacao) {
                return ParametrosWhere.createWhere("ea01tipo = :tipo AND " + (rdoDespacho.isSelected()?"ea012despacho":"ea012redespacho") + " = :ent AND " + (rdoDespacho.isSelected()?"ea012despfrete":"ea012despfretered") + " > 0 AND ea01cancdata IS NULL AND ea01dtemis BETWEEN :dataInicial AND :dataFinal " + RootDAO.getWherePadrao("And", Ea01.class, getIdClientServer()), new String[]{"tipo", "ent", "dataInicial", "dataFinal"}, new Object[]{controleEa01tipoOrigem.getObjeto() == null ? null : controleEa01tipoOrigem.getObjeto().getValorId(), controleEa01ent.getObjeto() == null ? null : controleEa01ent.getObjeto().getValorId(), txtDataInicial.getValorDate(), txtDataFinal.getValorDate()});

            }
        };
        controleEa01numFinal.adicionaComponente(this.nvgEa01numFinal, "ea01num");
        // Ties the two number controls into one range; the focus and radio handlers call it again
        // whenever an input of the where clause changes.
        ControleDeNavegacao.inicialFinal(controleEa01numInicial, controleEa01numFinal);
        // The list shows Número and Data of Ea01 between the two number controls.
        btlEa01.configurarButtonList(this, "Documentos", new String[]{"ea01num;Número", "ea01dtemis;Data"}, controleEa01numInicial, controleEa01numFinal);


        controleEa01condpgto = new ControleDeNavegacao(Ab31.class);
        controleEa01condpgto.adicionaComponente(this.nvgEa01condpagto, "ab31codigo");
        controleEa01condpgto.adicionaComponente(this.lblAb31nome, "ab31nome");

        controleAb20codigo = new ControleDeNavegacao(Ab20.class);
        controleAb20codigo.adicionaComponente(this.nvgAb20codigo, "ab20codigo");
        controleAb20codigo.adicionaComponente(this.lblAb20nome, "ab20nome");

        controleAb18cfop = new ControleDeNavegacao(Ab13.class);
        controleAb18cfop.adicionaComponente(this.nvgAb18cfop, "ab13codigo");

        controleAb18pccd = new ControleDeNavegacao(Ab16.class);
        controleAb18pccd.adicionaComponente(this.nvgAb18pccd, "ab16codigo");

        controleAb18pfcd = new ControleDeNavegacao(Ab17.class);
        controleAb18pfcd.adicionaComponente(this.nvgAb18pfcd, "ab17codigo");

        controleEa01tipo = new ControleDeNavegacao(Ab15.class);
        controleEa01tipo.adicionaComponente(this.nvgAb18doctipo, "ab15codigo");
        controleEa01tipo.adicionaComponente(this.lblAb15nomeDocTipo, "ab15nome");

        // Bound to the financial document's type field inside pnlDocAgrupSCF.
        controleEa01tipoSCF = new ControleDeNavegacao(Ab15.class);
        controleEa01tipoSCF.adicionaComponente(this.nvgEa01tipoSCF, "ab15codigo");
        controleEa01tipoSCF.adicionaComponente(this.lblAb15nomeDocTipoSCF, "ab15nome");

        // Service item lookup joined with Aa50 for its name; only records with ab50mps = 2 are
        // offered.
        controleAb50item = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id ") {

            @Override
            public ParametrosWhere getWhereNavegacao(Integer tipoNavegacao) {
                return ParametrosWhere.createWhere("ab50mps = 2 " + RootDAO.getWherePadrao("AND", Ab50.class, getIdClientServer()));
            }
        };
        controleAb50item.adicionaComponente(this.nvgAb50codigo, "ab50codigo");
        controleAb50item.adicionaComponente(this.lblAb50na, "aa50na");

        // Shared by every editable value and navigation column of sprConhecTransp, so any such
        // cell edit recalculates the selected row and re-totals.
        SpreadColumnFocusAdapter focusColuna = new SpreadColumnFocusAdapter() {

            @Override
            public void editorFocusLost() {
                try {
                    // Nothing to recalculate when no row is selected, for example right after the
                    // spread was cleared.
                    if (sprConhecTransp.getSelectedRow() < 0) return;

                    // A non-null result from calcularItem is a text to show in CAS0156; with the
                    // formula box unchecked the calculation is skipped and only the totals are
                    // rebuilt.
                    final String resultado = chkExecutarFormula.isSelected() ? calcularItem(sprConhecTransp.getSelectedRow()) : null;

                    final String resultadoFormulaEmTesteFinal = resultado;
                    if (resultadoFormulaEmTesteFinal != null) {
                        // Deferred to the event queue so the window opens after the current focus
                        // change has finished.
                        SwingUtilities.invokeLater(new Runnable() {
                            @Override
                            public void run() {
                                new CAS0156(null, resultadoFormulaEmTesteFinal).setVisible(true);
                            }
                        });
                    }

                    totalizar();

                } catch (final ValidacaoException err) {
                    // Messages are also deferred, so they open after focus handling ends rather
                    // than inside it.
                    SwingUtilities.invokeLater(new Runnable() {

                        public void run() {
                            Mensagem.exibirMensagem(err.getMessage(), TipoMensagem.WARNING);
                        }
                    });

                } catch (final Exception e) {
                    SwingUtilities.invokeLater(new Runnable() {

                        public void run() {
                            TelaErro.trataErro(e, "Erro ao sair o foco de coluna da spread (focus).");
                        }
                    });
                }

            }
        };

        // Fixed leading columns; Número takes integers from 0 to 999999999.
        sprConhecTransp.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setLarguraTexto(9));
        sprConhecTransp.adicionaColuna(new ColunaString(4).setNome("Série").setLarguraTexto(5));
        sprConhecTransp.adicionaColuna(new ColunaData().setNome("Emissão").setLarguraTexto(8));
        sprConhecTransp.adicionaColuna(new ColunaData().setNome("Entrada").setLarguraTexto(8));
        sprConhecTransp.adicionaColuna(new ColunaData().setNome("Entrega").setLarguraTexto(8));

        // Freight of linked origin documents. It is filled by code only and is never replicated by
        // btnSetarDadoItens.
        sprConhecTransp.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(999999.999999)).setNome("Frete Doc").setLarguraTexto(16).setEditavel(false));

        // One value column per configured name, in index order. Each allows values down to -1,
        // while totals and saving count negatives as 0.
        for (Integer campo : mapValores.keySet()) {
            String nomeValor = mapValores.get(campo);
            sprConhecTransp.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-1.0), new Decimal(999999.999999)).setNome(nomeValor).setLarguraTexto(16).addFocusListener(focusColuna));
        }

        // Navigation columns pair with the read-only name column that follows; the controls
        // created further down fill both by column name.
        sprConhecTransp.adicionaColuna(new ColunaNavegacao(new TextFieldString(7, true)).setNome("C.Custo").setLarguraTexto(7).addFocusListener(focusColuna));
        sprConhecTransp.adicionaColuna(new ColunaString(30).setNome("Nome C.Custo").setEditavel(false).setLarguraTexto(20));
        sprConhecTransp.adicionaColuna(new ColunaNavegacao(new TextFieldString(9, true)).setNome("Natureza").setLarguraTexto(9).addFocusListener(focusColuna));
        sprConhecTransp.adicionaColuna(new ColunaString(35).setNome("Nome").setEditavel(false).setLarguraTexto(20));
        // The three combo columns start empty and get their items in windowLoad.
        sprConhecTransp.adicionaColuna(new ColunaComboBox(new Object[]{}, true, 1).setNome("Despesa Frete").setLarguraTexto(18));
        sprConhecTransp.adicionaColuna(new ColunaComboBox(new Object[]{}, true, 1).setNome("Despesa Frete Red").setLarguraTexto(18));
        sprConhecTransp.adicionaColuna(new ColunaNavegacao(new TextFieldString(4, true)).setNome("CFOP").setLarguraTexto(4).addFocusListener(focusColuna));
        sprConhecTransp.adicionaColuna(new ColunaString().setNome("CFOP Descr").setEditavel(false).setLarguraTexto(30));
        sprConhecTransp.adicionaColuna(new ColunaNavegacao(new TextFieldString(3, true)).setNome("CST ICMS").setLarguraTexto(8).addFocusListener(focusColuna));
        sprConhecTransp.adicionaColuna(new ColunaString().setNome("CST ICMS Descr").setEditavel(false).setLarguraTexto(20));
        sprConhecTransp.adicionaColuna(new ColunaNavegacao(new TextFieldString(2, true)).setNome("CST PIS").setLarguraTexto(6).addFocusListener(focusColuna));
        sprConhecTransp.adicionaColuna(new ColunaString().setNome("Descrição CST PIS").setEditavel(false).setLarguraTexto(35));
        sprConhecTransp.adicionaColuna(new ColunaNavegacao(new TextFieldString(2, true)).setNome("CST COFINS").setLarguraTexto(9).addFocusListener(focusColuna));
        sprConhecTransp.adicionaColuna(new ColunaString().setNome("Descrição CST COFINS").setEditavel(false).setLarguraTexto(35));
        sprConhecTransp.adicionaColuna(new ColunaString(50).setNome("Chave NFe").setLarguraTexto(50));
        sprConhecTransp.adicionaColuna(new ColunaString(15).setNome("Protocolo NFe").setLarguraTexto(15));
        sprConhecTransp.adicionaColuna(new ColunaComboBox(new Object[]{}, true, 1).setNome("Tipo CTe").setLarguraTexto(15));
        sprConhecTransp.adicionaColuna(new ColunaData().setNome("Vcto Nominal").setLarguraTexto(11));
        sprConhecTransp.adicionaColuna(new ColunaData().setNome("Vcto Real").setLarguraTexto(9));
        sprConhecTransp.adicionaColuna(new ColunaNavegacao(new TextFieldString(35, true)).setNome("Município Entrega").setLarguraTexto(35));
        sprConhecTransp.adicionaColuna(new ColunaString().setNome("UF Entrega").setEditavel(false).setLarguraTexto(10));
        sprConhecTransp.adicionaColuna(new ColunaNavegacao(new TextFieldString(35, true)).setNome("Município Saída").setLarguraTexto(35));
        sprConhecTransp.adicionaColuna(new ColunaString().setNome("UF Saída").setEditavel(false).setLarguraTexto(10));
        // Hidden columns: ea01ids holds a Map from origin document id to ctrl (0 despacho, 1
        // redespacho), and the two path columns keep the CTe file paths from the XML import until
        // saving.
        sprConhecTransp.adicionaColuna(new ColunaObject().setNome("ea01ids").setVisivel(false));
        sprConhecTransp.adicionaColuna(new ColunaString().setNome("pathCTe").setVisivel(false));
        sprConhecTransp.adicionaColuna(new ColunaString().setNome("pathCTeBackup").setVisivel(false));
        // Without auto resize the wide column set keeps its widths and scrolls sideways.
        sprConhecTransp.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // Configures the spread once every column has been added, so columns must not be added
        // after this call.
        sprConhecTransp.configuraSpread();
        // New rows get defaults from the header: cost center, nature, CFOP, the three CSTs, the
        // type's series and the freight expense start number.
        sprConhecTransp.addSpreadRowListner(new SpreadRowAdapter() {

            @Override
            public void rowInserted(SpreadRowEvent ev) {
                super.rowInserted(ev);

                int row = ev.getRow();
                // A negative row means no real row was inserted, so no defaults are applied.
                if (row < 0) return;

                Ab50 item = (Ab50) controleAb50item.getObjeto();
                Ab15 tipo = (Ab15) controleEa01tipo.getObjeto();
                Integer startNumber = cmbDespFrete.getStartNumber(1);
                Ab18 pcd = (Ab18) controleEa01pcd.getObjeto();

                // Cost center precedence: the header's cost center; else, with ab18oper 0, the
                // item's ab50cce and then ab20Entrada; with any other operation, ab50ccs and then
                // ab20Saida. Without a parameter and header value it stays null.
                Ab20 cc = null;
                if (controleAb20codigo.getObjeto() != null) {
                    cc = (Ab20) controleAb20codigo.getObjeto();
                } else if (pcd != null) {
                    if (pcd.getAb18oper().equals(0)) {
                        cc = (item != null ? item.getAb20ByAb50cce() : null);
                        if (cc == null) {
                            cc = ab20Entrada;
                        }
                    } else {
                        cc = (item != null ? item.getAb20ByAb50ccs() : null);
                        if (cc == null) {
                            cc = ab20Saida;
                        }
                    }
                }

                // The parameter's own item nature wins; otherwise the item's entry nature
                // (ab18oper 0) or exit nature is used, and with no parameter the row gets none.
                Ab40 natureza = null;
                if (pcd != null) {
                    natureza = pcd.getAb40ByAb18natitem();
                    if (natureza == null) {
                        if (pcd.getAb18oper().equals(0)) {
                            natureza = (item != null ? item.getAb40ByAb50nate() : null);
                        } else {
                            natureza = (item != null ? item.getAb40ByAb50nats() : null);
                        }
                    }
                }

                // CFOP comes only from the parameter.
                Ab13 cfop = null;
                if (pcd != null) {
                    cfop = pcd.getAb13ByAb18cfop();
                }

                // The ICMS CST is looked up in group 7 by the item's ab50csta followed by the
                // parameter's CST code; with ab50csta 1 and code "00" the key is "100". If either
                // part is missing or nothing matches, the item's own ICMS CST is used.
                Ab19 icms = null;
                if (pcd != null && item != null) {
                    icms = ab19Dao.findByUniqueKey(7, item.getAb50csta() == null || pcd.getAb19ByAb18cstb() == null ? null : item.getAb50csta().toString() + pcd.getAb19ByAb18cstb().getAb19codigo());
                    if (icms == null) {
                        icms = item.getAb19ByAb50csticms();
                    }
                }

                // PIS and COFINS follow the same rule: the parameter's CST first, then the item's
                // entry (ab18oper 0) or exit CST.
                Ab19 pis = null;
                if (pcd != null) {
                    pis = pcd.getAb19ByAb18cstpis();
                    if (pis == null && item != null) {
                        pis = pcd.getAb18oper().equals(0) ? item.getAb19ByAb50cstpise() : item.getAb19ByAb50cstpiss();
                    }
                }

                Ab19 cofins = null;
                if (pcd != null) {
                    cofins = pcd.getAb19ByAb18cstcofins();
                    if (cofins == null && item != null) {
                        cofins = pcd.getAb18oper().equals(0) ? item.getAb19ByAb50cstcofinse() : item.getAb19ByAb50cstcofinss();
                    }
                }
                // Navigation controls are set by id so each fills both its code and name columns
                // for this row.
                controleAb20.setObjetoIdSpread(cc != null ? cc.getAb20id() : null, row);
                controleAb40.setObjetoIdSpread(natureza != null ? natureza.getAb40id() : null, row);
                controleAb13.setObjetoIdSpread(cfop != null ? cfop.getAb13id() : null, row);
                controleAb19csticms.setObjetoIdSpread(icms != null ? icms.getAb19id() : null, row);
                controleAb19cstpis.setObjetoIdSpread(pis != null ? pis.getAb19id() : null, row);
                controleAb19cstcofins.setObjetoIdSpread(cofins != null ? cofins.getAb19id() : null, row);

                sprConhecTransp.setValueAt(tipo != null ? tipo.getAb15serie() : null, row, "Série");
                // Both freight expense columns get the header combo's start number.
                sprConhecTransp.setValueAt(startNumber, row, "Despesa Frete");
                sprConhecTransp.setValueAt(startNumber, row, "Despesa Frete Red");
            }

            // Removing a row changes the sums, so totals are rebuilt.
            @Override
            public void rowDeleted() {
                totalizar();
            }

        });

        // Cost center lookup per row; only records whose ab20di is after the current moment, or
        // empty, are offered.
        controleAb20 = new ControleDeNavegacao(Ab20.class) {

            @Override
            public ParametrosWhere getWhereNavegacao(Integer tipoNavegacao) {
                return ParametrosWhere.createWhere("(:data < ab20di OR ab20di IS NULL) " + RootDAO.getWherePadrao("And", Ab20.class, getIdClientServer()), "data", new Date());
            }
        };

        // The code column is marked with true, and the name column beside it is filled from
        // ab20nome.
        controleAb20.adicionaComponente(sprConhecTransp, "ab20codigo", "C.Custo", true);
        controleAb20.adicionaComponente(sprConhecTransp, "ab20nome", "Nome C.Custo");

        // Nature lookup per row, limited by ab40di the same way as cost centers.
        controleAb40 = new ControleDeNavegacao(Ab40.class) {

            @Override
            public ParametrosWhere getWhereNavegacao(Integer tipoNavegacao) {
                return ParametrosWhere.createWhere("(:data < ab40di OR ab40di IS NULL) " + RootDAO.getWherePadrao("And", Ab40.class, getIdClientServer()), "data", new Date());
            }
        };

        controleAb40.adicionaComponente(sprConhecTransp, "ab40codigo", "Natureza", true);
        controleAb40.adicionaComponente(sprConhecTransp, "ab40nome", "Nome");

        controleAb13 = new ControleDeNavegacao(Ab13.class);
        controleAb13.adicionaComponente(sprConhecTransp, "ab13codigo", "CFOP", true);
        controleAb13.adicionaComponente(sprConhecTransp, "ab13descr", "CFOP Descr");

        // CST lookups per row are limited to Ab19 groups 7 (ICMS), 9 (PIS) and 12 (COFINS).
        controleAb19csticms = new ControleDeNavegacao(Ab19.class) {

            @Override
            public ParametrosWhere getWhereNavegacao(Integer tipoNavegacao) {
                return ParametrosWhere.createWhere("ab19grupo = 7 " + RootDAO.getWherePadrao("And", Ab19.class, getIdClientServer()));

            }
        };
        controleAb19csticms.adicionaComponente(sprConhecTransp, "ab19codigo", "CST ICMS", true);
        controleAb19csticms.adicionaComponente(sprConhecTransp, "ab19descr", "CST ICMS Descr");

        controleAb19cstpis = new ControleDeNavegacao(Ab19.class) {

            @Override
            public ParametrosWhere getWhereNavegacao(Integer tipoNavegacao) {
                return ParametrosWhere.createWhere("ab19grupo = 9 " + RootDAO.getWherePadrao("And", Ab19.class, getIdClientServer()));
            }
        };
        controleAb19cstpis.adicionaComponente(sprConhecTransp, "ab19codigo", "CST PIS", true);
        controleAb19cstpis.adicionaComponente(sprConhecTransp, "ab19descr", "Descrição CST PIS");

        controleAb19cstcofins = new ControleDeNavegacao(Ab19.class) {

            @Override
            public ParametrosWhere getWhereNavegacao(Integer tipoNavegacao) {
                return ParametrosWhere.createWhere("ab19grupo = 12 " + RootDAO.getWherePadrao("And", Ab19.class, getIdClientServer()));
            }
        };
        controleAb19cstcofins.adicionaComponente(sprConhecTransp, "ab19codigo", "CST COFINS", true);
        controleAb19cstcofins.adicionaComponente(sprConhecTransp, "ab19descr", "Descrição CST COFINS");

        // Municipality lookups fill the name column and the read-only UF column beside it, for
        // delivery and departure.
        controleEa012emunicipio = new ControleDeNavegacao(Aa601.class);
        controleEa012emunicipio.adicionaComponente(sprConhecTransp, "aa601nome", "Município Entrega", true);
        controleEa012emunicipio.adicionaComponente(sprConhecTransp, "aa60uf", "UF Entrega");

        controleEa012smunicipio = new ControleDeNavegacao(Aa601.class);
        controleEa012smunicipio.adicionaComponente(sprConhecTransp, "aa601nome", "Município Saída", true);
        controleEa012smunicipio.adicionaComponente(sprConhecTransp, "aa60uf", "UF Saída");

        // Every visible column is read-only; rows are only filled by code from searches or saved
        // links.
        sprDocOrigem.adicionaColuna(new ColunaString().setNome("Tipo").setEditavel(false).setLarguraTexto(5));
        sprDocOrigem.adicionaColuna(new ColunaString().setNome("Documento").setEditavel(false).setLarguraTexto(10));
        sprDocOrigem.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setEditavel(false).setLarguraTexto(8));
        sprDocOrigem.adicionaColuna(new ColunaData().setNome("Emissão").setEditavel(false).setLarguraTexto(10));
        sprDocOrigem.adicionaColuna(new ColunaData().setNome("Entrada").setEditavel(false).setLarguraTexto(10));
        sprDocOrigem.adicionaColuna(new ColunaString().setNome("Entidade").setEditavel(false).setLarguraTexto(10));
        sprDocOrigem.adicionaColuna(new ColunaString().setNome("Nome Entidade").setEditavel(false).setLarguraTexto(15));
        sprDocOrigem.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(999999.999999)).setNome("Frete Despacho").setLarguraTexto(14).setEditavel(false));
        sprDocOrigem.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(999999.999999)).setNome("Frete Redespacho").setLarguraTexto(14).setEditavel(false));
        sprDocOrigem.adicionaColuna(new ColunaString().setNome("C.T. Vinculados").setEditavel(false).setLarguraTexto(30));
        // Hidden id used to skip duplicates when importing and as the key in each row's ea01ids
        // map.
        sprDocOrigem.adicionaColuna(new ColunaInteger(true).setNome("ea01id").setVisivel(false));
        // Hidden ctrl, 0 for despacho and 1 for redespacho, chooses which freight column holds the
        // value.
        sprDocOrigem.adicionaColuna(new ColunaInteger().setNome("ctrl").setVisivel(false));
        // The user cannot add rows here; only the import and click paths add them.
        sprDocOrigem.setPermiteInclusao(false);
        sprDocOrigem.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        sprDocOrigem.configuraSpread();

        // Read-only list of totals: users can neither edit, add nor delete rows.
        sprValores.adicionaColuna(new ColunaString(15).setNome("Nome").setEditavel(false).setLarguraTexto(15));
        sprValores.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(1000000000000.0)).setNome("Valor").setEditavel(false).setLarguraTexto(15));
        sprValores.adicionaColuna(new ColunaInteger().setNome("linha").setVisivel(false));
        sprValores.setHabilitado(false);
        sprValores.setPermiteInclusao(false);
        sprValores.setPermiteExclusao(false);
        sprValores.configuraSpread();

        txtData.setValor(new Date());
        // The leading numbers are the start numbers btnMoverDataParaCTActionPerformed tests: 0
        // moves to Emissão, 1 to Entrada and 2 to Entrega.
        cmbDataMoverCT.addItem("0-Emissão");
        cmbDataMoverCT.addItem("1-Entrada");
        cmbDataMoverCT.addItem("2-Entrega");
        
        super.setComponenteFocoInicial(nvgEa01pcd);
        // Tab order runs from the header through the origin document search to the financial
        // document and ends on Gravar.
        super.setFocusOrder(nvgEa01pcd, nvgEa01ent, nvgAa80na, nvgAa80ni, nvgEa01sitDoc, cmbDespFrete, nvgAb50codigo, nvgAb18doctipo, nvgEa01condpagto, nvgAb20codigo, rdoDespacho, rdoRedespacho, nvgEa01tipoOrigem, txtDataInicial, txtDataFinal, nvgEa01numInicial, nvgEa01numFinal, chkSemCTVinculados, btnImportar, btnAdicionar, btnFixar, btnAutoEnumerar, cmbDataMoverCT, btnMoverDataParaCT, cmbCampoBaseAtualizarDocsOrigem, nvgEa01tipoSCF, txtNumDocSCF, txtSerieSCF, txtEmissaoDocSCF, txtEntradaDocSCF, txtObsDocSCF, btnGravar);
    }

    /**
     * Loads the value names and the parameters this screen depends on; returning false stops the
     * task with a message already shown.
     */
    @Override
    protected boolean isTarefaValida() {
        try {
            ab01Dao = (Ab01DAO) RootDAO.factory.getAb01DAO();
            ab20Dao = (Ab20DAO) RootDAO.factory.getAb20DAO();

            // Builds the 130 parameter names, NOMEVALOR followed by the index adjusted to three
            // characters by StringUtils.ajustarCampo.
            String[] nomeCampos = new String[130];
            for (int index = 0; index < 130; index++) {
                nomeCampos[index] = "NOMEVALOR" + StringUtils.ajustarCampo(index, 3);
            }

            // All 130 names are fetched from the CAS parameter group in one call and returned
            // keyed by name.
            Map map = ab01Dao.findStringByCcp(nomeCampos, "CAS");

            // Both maps are rebuilt from empty on each call, so only indexes with a configured
            // name end up in them.
            mapValores = new TreeMap();
            mapValoresNomes = new HashMap();
            for (int i = 0; i < 130; i++) {
                String nome = "NOMEVALOR" + StringUtils.ajustarCampo(i, 3);

                // A null or empty result leaves every name null, so no index gets a column.
                String nomeValor = (map != null && map.size() > 0) ? (String) map.get(nome) : null;
                if (nomeValor != null) {
                    mapValores.put(i, nomeValor);
                    mapValoresNomes.put(nomeValor, i);
                }
            }

            // With no value names at all there would be no value columns, so the task stops.
            if (mapValores == null || mapValores.size() == 0) {
                Mensagem.exibirMensagem("Nenhum parâmetro de nome de valor definido.", TipoMensagem.INFORMATION);
                return false;
            }

            // Each index parameter must exist and name a configured value; for example
            // CAMPOTOTALGERAL = 5 needs NOMEVALOR005 to have a name, or the task stops.
            campoTotalGeral = ab01Dao.findOneDecimalByCcp("CAMPOTOTALGERAL", "CAS");
            if (campoTotalGeral == null) {
                Mensagem.exibirMensagem("Parâmetro CAMPOTOTALGERAL - CAS não encontrado.", TipoMensagem.INFORMATION);
                return false;
            }
            if (!mapValores.containsKey(campoTotalGeral.intValue())) {
                Mensagem.exibirMensagem("O valor " + campoTotalGeral.intValue() + " do parâmetro CAMPOTOTALGERAL-CAS está definido incorretamente ou não existe.");
                return false;
            }

            campoDocQtde = ab01Dao.findOneDecimalByCcp("CAMPODOCQTDE", "CAS");
            if (campoDocQtde == null) {
                Mensagem.exibirMensagem("Parâmetro CAMPODOCQTDE - CAS não encontrado.", TipoMensagem.INFORMATION);
                return false;
            }
            if (!mapValores.containsKey(campoDocQtde.intValue())) {
                Mensagem.exibirMensagem("O valor " + campoDocQtde.intValue() + " do parâmetro CAMPODOCQTDE-CAS está definido incorretamente ou não existe.");
                return false;
            }

            campoDocUnit = ab01Dao.findOneDecimalByCcp("CAMPODOCUNIT", "CAS");
            if (campoDocUnit == null) {
                Mensagem.exibirMensagem("Parâmetro CAMPODOCUNIT - CAS não encontrado.", TipoMensagem.INFORMATION);
                return false;
            }
            if (!mapValores.containsKey(campoDocUnit.intValue())) {
                Mensagem.exibirMensagem("O valor " + campoDocUnit.intValue() + " do parâmetro CAMPODOCUNIT-CAS está definido incorretamente ou não existe.");
                return false;
            }

            campoFrete = ab01Dao.findOneDecimalByCcp("CAMPOFRETE", "CAS");
            if (campoFrete == null) {
                Mensagem.exibirMensagem("Parâmetro CAMPOFRETE - CAS não encontrado.", TipoMensagem.INFORMATION);
                return false;
            }
            if (!mapValores.containsKey(campoFrete.intValue())) {
                Mensagem.exibirMensagem("O valor " + campoFrete.intValue() + " do parâmetro CAMPOFRETE-CAS está definido incorretamente ou não existe.");
                return false;
            }

            // The redespacho freight index is fetched here, but its check against mapValores runs
            // only after both cost centers are loaded.
            campoFreteRed = ab01Dao.findOneDecimalByCcp("CAMPOFRETERED", "CAS");
            if (campoFreteRed == null) {
                Mensagem.exibirMensagem("Parâmetro CAMPOFRETERED - CAS não encontrado.", TipoMensagem.INFORMATION);
                return false;
            }

            // Fallback cost centers come from the SRF group parameters CCUSTOENTRADA and
            // CCUSTOSAIDA, found by their unique code.
            String centroEntrada = ab01Dao.findOneStringByCcp("CCUSTOENTRADA", "SRF");
            ab20Entrada = (Ab20) ab20Dao.findByUniqueKey(centroEntrada);

            String centroSaida = ab01Dao.findOneStringByCcp("CCUSTOSAIDA", "SRF");
            ab20Saida = (Ab20) ab20Dao.findByUniqueKey(centroSaida);

            if (!mapValores.containsKey(campoFreteRed.intValue())) {
                Mensagem.exibirMensagem("O valor " + campoFreteRed.intValue() + " do parâmetro CAMPOFRETERED-CAS está definido incorretamente ou não existe.");
                return false;
            }
            return true;
        } catch (ValidacaoException err) {
            Mensagem.exibirMensagem(err.getMessage(), TipoMensagem.WARNING);
            return false;
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao efetuar validações da tarefa.");
            return false;
        }

    }

    /**
     * Fills combos from the Aa131 legends: the three parameter combos, the header freight expense,
     * and the Tipo CTe and both Despesa Frete columns of the spread. The header combo and the
     * Despesa Frete column share the ea012despfrete legend, so the start number copied into new
     * rows is an item of that column.
     */
    @Override
    protected void windowLoad() {
        cmbAb18scf.addItens(aa131Dao.findLegendaByNome("ab18scf"));
        cmbAb18sgc.addItens(aa131Dao.findLegendaByNome("ab18sgc"));
        cmbAb18slf.addItens(aa131Dao.findLegendaByNome("ab18slf"));
        cmbDespFrete.addItens(aa131Dao.findLegendaByNome("ea012despfrete"));
        ((ColunaComboBox) sprConhecTransp.getColuna("Tipo CTe")).addItens(aa131Dao.findLegendaByNome("ea01tpcte"));
        ((ColunaComboBox) sprConhecTransp.getColuna("Despesa Frete")).addItens(aa131Dao.findLegendaByNome("ea012despfrete"));
        ((ColunaComboBox) sprConhecTransp.getColuna("Despesa Frete Red")).addItens(aa131Dao.findLegendaByNome("ea012despfretered"));

        // The first choice is a label that is not a value name, so in btnGravar mapValoresNomes
        // finds no index for it and the save gets a null base column.
        cmbCampoBaseAtualizarDocsOrigem.addItem("Não-Nenhum");
        for (Integer campo : mapValores.keySet()) {
            String nomeValor = mapValores.get(campo);
            cmbCampoBaseAtualizarDocsOrigem.addItem(nomeValor);
        }
    }

    /**
     * Runs the item calculation for one row: the row is copied into a new Ea011,
     * ea01Bo.calcularItens recalculates it with the header parameter, entity and payment
     * condition, and the item is written back. It returns the text from calcularItens, or null
     * when no parameter or entity is chosen.
     */
    @Custom(projeto = "BabyRoger")
    protected String calcularItem(int row) throws Exception, ValidacaoException {

        // Without a parameter there is nothing to calculate, and the row is left untouched.
        if (controleEa01pcd.getObjeto() == null) return null;
        Ab18 pcd = (Ab18) controleEa01pcd.getObjeto();

        Ea011 item = new Ea011();

        // The item must be filled from the row before calcularItens reads it.
        preencherLinhaItem(item, row);

        String resultado = null;

        Ab31 condPagto = (Ab31) controleEa01condpgto.getObjeto();
        // Without an entity the calculation is skipped, yet the row is still written back from the
        // unchanged item.
        if (controleEa01ent.getObjeto() != null) {

            Ab80 ent = (Ab80) controleEa01ent.getObjeto();

            Date emissao = sprConhecTransp.getValorDate(row, "Emissão");
            Date entrada = sprConhecTransp.getValorDate(row, "Entrada");

            // Emission and entry dates come from the row, and the other optional inputs go in as
            // null or zero; the last argument passes the fixed text "SRF0201".
            resultado = ea01Bo.calcularItens(item, pcd, ent, null, condPagto, null, null, emissao, entrada, null, null, null, null, null, null, new Decimal(0), new Decimal(0), new Decimal(0), new Decimal(0), new Decimal(0), null, null, null, null, null, "SRF0201");
        }

        // Writing back replaces the row's visible value cells and its six navigation columns with
        // what the calculation produced.
        preencherLinhaSpreadItem(item, row);

        return resultado;
    }

    /**
     * Preenche um item com os dados de uma linha da spread
     */
    private void preencherLinhaItem(Ea011 item, int row) {

        // The item is the header item; the cost center, nature, CFOP and CSTs come from the row's
        // navigation columns.
        item.setAb50((Ab50) controleAb50item.getObjeto());
        item.setAb20((Ab20) controleAb20.getObjetoInSpread(row));
        item.setAb40((Ab40) controleAb40.getObjetoInSpread(row));
        item.setAb13((Ab13) controleAb13.getObjetoInSpread(row));
        item.setAb19ByEa011csticms((Ab19) controleAb19csticms.getObjetoInSpread(row));
        item.setAb19ByEa011cstpis((Ab19) controleAb19cstpis.getObjetoInSpread(row));
        item.setAb19ByEa011cstcofins((Ab19) controleAb19cstcofins.getObjetoInSpread(row));


        // All 130 value slots are set: a visible named column gives its cell, while hidden or
        // unnamed indexes get 0, so the calculation never sees values from columns the document
        // type hides.
        for (int index = 0; index < 130; index++) {
            String nomeValor = mapValores.get(index);
            if (nomeValor != null) {
                if (sprConhecTransp.getColuna(nomeValor).isVisivel()) {
                    Decimal valor = sprConhecTransp.getValorDecimal(row, nomeValor);
                    item.setValor(index, valor);
                } else {
                    item.setValor(index, new Decimal(0));
                }
            } else {
                item.setValor(index, new Decimal(0));
            }
        }
    }

    /**
     * Preenche linha da spread com os dados de um item
     */
    private void preencherLinhaSpreadItem(Ea011 item, int row) {
        // Reverse of preencherLinhaItem: values go back only into visible columns, so hidden
        // columns keep what they had.
        int index = 0;
        // Walks mapValoresNomes, and each name's index selects the item value for that column.
        for (String nomeValor : mapValoresNomes.keySet()) {

            if (sprConhecTransp.getColuna(nomeValor).isVisivel()) {
                sprConhecTransp.setValueAt(item.getValor(mapValoresNomes.get(nomeValor)), row, nomeValor);
            }
        }

        // Ids are set through the controls so code and name columns both refresh; a null item
        // field clears the cell.
        controleAb20.setObjetoIdSpread(item.getAb20() != null ? item.getAb20().getAb20id() : null, row);
        controleAb40.setObjetoIdSpread(item.getAb40() != null ? item.getAb40().getAb40id() : null, row);
        controleAb13.setObjetoIdSpread(item.getAb13() != null ? item.getAb13().getAb13id() : null, row);
        controleAb19csticms.setObjetoIdSpread(item.getAb19ByEa011csticms() != null ? item.getAb19ByEa011csticms().getAb19id() : null, row);
        controleAb19cstpis.setObjetoIdSpread(item.getAb19ByEa011cstpis() != null ? item.getAb19ByEa011cstpis().getAb19id() : null, row);
        controleAb19cstcofins.setObjetoIdSpread(item.getAb19ByEa011cstcofins() != null ? item.getAb19ByEa011cstcofins().getAb19id() : null, row);
    }

    /**
     * The origin type is part of the number controls' where clause, so the range is reset.
     */
    private void nvgEa01tipoOrigemFocusLost(FocusEvent e) {
        try {
            ControleDeNavegacao.inicialFinal(controleEa01numInicial, controleEa01numFinal);
        } catch (Exception err) {
            TelaErro.trataErro(err, "Erro ao sair foco do tipo de documento origem.");
        }
    }

    /**
     * Links every row of sprDocOrigem to the selected transport document: the row's ea01ids map is
     * replaced by all listed ids and Frete Doc by the sum of their freights.
     */
    private void btnFixarActionPerformed(ActionEvent e) {
        try {
            // Without a selected row there is no target, and nothing changes.
            if (sprConhecTransp.getSelectedRow() < 0) return;

            Map mapDoc = new HashMap();
            Decimal freteDoc = new Decimal(0);
            // Each document adds the freight of its own side; one despacho at 10 and one
            // redespacho at 5 give a Frete Doc of 15.
            for (int row = 0; row < sprDocOrigem.getRowCount(); row++) {
                int ctrl = sprDocOrigem.getValorInteger(row, "ctrl");
                mapDoc.put(sprDocOrigem.getValorLong(row, "ea01id"), ctrl);
                freteDoc = freteDoc.sum(sprDocOrigem.getValorDecimal(row, ctrl == 0 ? "Frete Despacho" : "Frete Redespacho"));
            }
            // A new map replaces the old one, so documents no longer listed are unlinked.
            sprConhecTransp.setValueAt(mapDoc, sprConhecTransp.getSelectedRow(), "ea01ids");
            sprConhecTransp.setValueAt(freteDoc, sprConhecTransp.getSelectedRow(), "Frete Doc");

        } catch (Exception err) {
            TelaErro.trataErro(err, "Erro ao fixar documentos origem no conhecimento de transporte.");
        }
    }

    /**
     * Shows the origin documents linked to the clicked row and recomputes its Frete Doc from their
     * current freight.
     */
    private void sprConhecTranspMouseClicked(MouseEvent e) {
        try {
            // The origin list is emptied first, even when no row is selected or the row has no
            // links, so a click discards search results still on screen.
            sprDocOrigem.apagarSpread();
            Decimal freteDoc = new Decimal(0);

            if (sprConhecTransp.getSelectedRow() < 0) return;

            // The map was stored by btnFixar, btnAdicionar or the XML import; null or empty means
            // no links.
            Map mapDoc = (Map) sprConhecTransp.getValueAt(sprConhecTransp.getSelectedRow(), "ea01ids");
            if (mapDoc == null || mapDoc.size() <= 0) return;

            int row = 0;
            for (Long ea01id : (Set<Long>) mapDoc.keySet()) {
                sprDocOrigem.addRow();
                int ctrl = (Integer) mapDoc.get(ea01id);
                sprDocOrigem.setValueAt(ctrl, row, "ctrl");

                // Each document is reloaded by id with both freight columns and written as row 0
                // of the result into the next origin row; the ctrl is set first because
                // setarDadosLinhaSpreadDocOrigem reads it to choose the freight column.
                setarDadosLinhaSpreadDocOrigem(ea01Dao.findDocById(ea01id, campoFrete.intValue(), campoFreteRed.intValue()), 0, row, ea01id);
                freteDoc = freteDoc.sum(sprDocOrigem.getValorDecimal(row, ctrl == 0 ? "Frete Despacho" : "Frete Redespacho"));
                row++;
            }
            // Frete Doc is overwritten with freights reloaded from the database, which may differ
            // from what was stored when the link was made.
            sprConhecTransp.setValueAt(freteDoc, sprConhecTransp.getSelectedRow(), "Frete Doc");

        } catch (Exception err) {
            TelaErro.trataErro(err, "Erro ao mostrar documentos origem ao clicar na spread de conhecimentos de transporte.");
        }
    }

    /**
     * Shows every value column before the base configuration runs, undoing any hiding done by
     * montarSpreadValores.
     */
    @Override
    protected void executaConfigurar() {
        for (Integer campo : mapValores.keySet()) {
            String nomeValor = mapValores.get(campo);
            sprConhecTransp.showColumn(nomeValor);
        }
        super.executaConfigurar();
    }

    /**
     * Shows only the value columns the document type enables; with no type chosen every value
     * column is shown.
     */
    public void montarSpreadValores() {

        if (controleEa01tipo.getObjeto() != null) {
            final Ab15 tipo = (Ab15) controleEa01tipo.getObjeto();
            int index = 0;
            for (Integer campo : mapValores.keySet()) {
                // A column is shown when the type's getValor for that index equals 1; any other
                // value hides it, so a type with 0 at index 3 hides the column named by
                // mapValores.get(3).
                boolean temCampo = tipo.getValor(campo).equals(1);
                String nomeValor = mapValores.get(campo);
                if (temCampo) {
                    sprConhecTransp.showColumn(nomeValor);
                } else {
                    sprConhecTransp.hideColumn(nomeValor);
                }
            }

        } else {
            // No type: all columns visible, the same state executaConfigurar sets.
            for (Integer campo : mapValores.keySet()) {
                String nomeValor = mapValores.get(campo);
                sprConhecTransp.showColumn(nomeValor);
            }
        }
    }

    /**
     * Called when the document type field loses focus, because the type decides the visible value
     * columns.
     */
    private void nvgAb18doctipoFocusLost(FocusEvent e) {
        try {
            montarSpreadValores();
        } catch (Exception err) {
            TelaErro.trataErro(err, "Erro ao sair foco do tipo de documento.");
        }
    }

    /**
     * Replaces the screen's contents with transport documents read from CTe XML files through
     * SRF0204P2, linking each to the notes whose NF-e keys it carries.
     */
    private void btnImportarXMLCTeActionPerformed(ActionEvent e) {
        try {
            // All three spreads and the total are cleared before the checks, so a failed check
            // still leaves the screen empty.
            sprDocOrigem.apagarSpread();
            sprConhecTransp.apagarSpread();
            sprValores.apagarSpread();
            txtTotal.setValor(new Decimal(0));

            // Entity, parameter and item are needed because SRF0204P2 receives them to build the
            // documents.
            if (controleEa01ent.getObjeto() == null) {
                Mensagem.exibirMensagem("Necessário informar a entidade.", TipoMensagem.INFORMATION);
                nvgEa01ent.requestFocus();
                return;
            }

            if (controleEa01pcd.getObjeto() == null) {
                Mensagem.exibirMensagem("Necessário informar o parâmetro de cálculo.", TipoMensagem.INFORMATION);
                nvgEa01pcd.requestFocus();
                return;
            }

            if (controleAb50item.getObjeto() == null) {
                Mensagem.exibirMensagem("Necessário informar o item.", TipoMensagem.INFORMATION);
                nvgAb50codigo.requestFocus();
                return;
            }


            // The operation (ab18oper), entity, parameter, item, payment condition and header cost
            // center go to the dialog; the code reads its result right after setVisible returns.
            SRF0204P2 tela = new SRF0204P2(this, (Integer) controleEa01pcd.getValorOculto("ab18oper"), (Ab80) controleEa01ent.getObjeto(), (Ab18) controleEa01pcd.getObjeto(), (Ab50) controleAb50item.getObjeto(), (Ab31) controleEa01condpgto.getObjeto(), (Ab20) controleAb20codigo.getObjeto());
            tela.setVisible(true);

            // Null or empty means nothing was read, and the screen stays empty.
            List<Ea01> nfesCTe = tela.getEa01s();
            // The wait cursor is set only after the dialog closes, and finally restores it on
            // every path.
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            if (nfesCTe != null && nfesCTe.size() > 0) {
                int row = 0;
                for (Ea01 ea01 : nfesCTe) {

                    Decimal freteDoc = new Decimal(0);
                    Map mapDoc = null;
                    // Each NF-e key found among saved notes becomes a link; keys with no matching
                    // note are skipped, and a document with no match gets a null map.
                    List<String> chavesNFe = ea01.getChavesNFe();
                    if (chavesNFe != null && chavesNFe.size() > 0) {

                        for (String chave : chavesNFe) {
                            Ea01 nfe = ea01Dao.findNotaByChaveNFe(chave);
                            if (nfe != null) {
                                if (mapDoc == null) {
                                    mapDoc = new HashMap();
                                }
                                // The ctrl stored for each note follows the radio: 0 for despacho,
                                // 1 for redespacho.
                                mapDoc.put(nfe.getEa01id(), rdoDespacho.isSelected() ? 0 : 1);

                                // Frete Doc sums the matching notes' freight from the despacho or
                                // redespacho value index.
                                freteDoc = freteDoc.sum(rdoDespacho.isSelected() ? nfe.getValor(campoFrete.intValue()) : nfe.getValor(campoFreteRed.intValue()));
                            }
                        }
                    }

                    // Rows are added in the same order as the list, so the counter row matches the
                    // new row's index only because the spread was emptied above.
                    sprConhecTransp.addRow();
                    sprConhecTransp.setValueAt(ea01.getEa01num(), row, "Número");
                    sprConhecTransp.setValueAt(ea01.getEa01serie(), row, "Série");
                    sprConhecTransp.setValueAt(ea01.getEa01dtemis(), row, "Emissão");
                    sprConhecTransp.setValueAt(ea01.getEa01dtes(), row, "Entrada");
                    sprConhecTransp.setValueAt(freteDoc, row, "Frete Doc");
                    sprConhecTransp.setValueAt(ea01.getEa01chavenfe(), row, "Chave NFe");
                    sprConhecTransp.setValueAt(ea01.getEa01protnfe(), row, "Protocolo NFe");
                    sprConhecTransp.setValueAt(mapDoc, row, "ea01ids");
                    sprConhecTransp.setValueAt(ea01.getPathNFe(), row, "pathCTe");
                    sprConhecTransp.setValueAt(ea01.getPathNFeBackup(), row, "pathCTeBackup");

                    // Only the first item of each document is used for the row's values and
                    // navigation columns.
                    Ea011 itemCTe = (Ea011) ea01.getEa011s().iterator().next();

                    // Fills the visible value columns and navigation ids from that item.
                    preencherLinhaSpreadItem(itemCTe, row);

                    // The freight expense columns take the header combo's start number, whatever
                    // the XML held.
                    Integer startNumber = cmbDespFrete.getStartNumber(1);
                    sprConhecTransp.setValueAt(startNumber, row, "Despesa Frete");
                    sprConhecTransp.setValueAt(startNumber, row, "Despesa Frete Red");

                    // Navigation ids from the item are set again, repeating what
                    // preencherLinhaSpreadItem did for them.
                    controleAb20.setObjetoIdSpread(itemCTe.getAb20() != null ? itemCTe.getAb20().getAb20id() : null, row);
                    controleAb40.setObjetoIdSpread(itemCTe.getAb40() != null ? itemCTe.getAb40().getAb40id() : null, row);
                    controleAb13.setObjetoIdSpread(itemCTe.getAb13() != null ? itemCTe.getAb13().getAb13id() : null, row);
                    controleAb19csticms.setObjetoIdSpread(itemCTe.getAb19ByEa011csticms() != null ? itemCTe.getAb19ByEa011csticms().getAb19id() : null, row);
                    controleAb19cstpis.setObjetoIdSpread(itemCTe.getAb19ByEa011cstpis() != null ? itemCTe.getAb19ByEa011cstpis().getAb19id() : null, row);
                    controleAb19cstcofins.setObjetoIdSpread(itemCTe.getAb19ByEa011cstcofins() != null ? itemCTe.getAb19ByEa011cstcofins().getAb19id() : null, row);

                    // Delivery and departure municipalities come from the document's Ea012 record.
                    Ea012 ea012 = ea01.getDadosAdicionaisEa012();
                    controleEa012emunicipio.setObjetoIdSpread(ea012.getAa601ByEa012emunicipio() != null ? ea012.getAa601ByEa012emunicipio().getAa601id() : null, row);
                    controleEa012smunicipio.setObjetoIdSpread(ea012.getAa601ByEa012smunicipio() != null ? ea012.getAa601ByEa012smunicipio().getAa601id() : null, row);
                    sprConhecTransp.setValueAt(ea01.getTpCTe(), row, "Tipo CTe");

                    row++;
                }

                // Totals are rebuilt once after all rows are in.
                totalizar();
            }
        } catch (ValidacaoException err) {
            Mensagem.exibirMensagem(err.getMessage(), TipoMensagem.WARNING);
        } catch (Exception err) {
            TelaErro.trataErro(err, "Erro ao importar XML de CTe.");
        } finally {
            setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
    }


    /**
     * Validates the header, optionally gathers installments for one financial document, asks for
     * confirmation and saves every transport document in a background thread through SRF0204BO. On
     * success the screen is reset for a new batch.
     */
    @Custom(projeto = "BabyRoger")

    protected void btnGravarActionPerformed(ActionEvent e) {
        try {
            // Each check returns after showing a message and moving focus to the missing field.
            if (sprConhecTransp.getRowCount() == 0) {
                Mensagem.exibirMensagem("Não há conhecimentos de transporte a gravar.", TipoMensagem.INFORMATION);
                return;
            }

            if (controleEa01ent.getObjeto() == null) {
                Mensagem.exibirMensagem("Necessário informar a entidade.", TipoMensagem.INFORMATION);
                nvgEa01ent.requestFocus();
                return;
            }

            if (controleEa01pcd.getObjeto() == null) {
                Mensagem.exibirMensagem("Necessário informar o parâmetro de cálculo.", TipoMensagem.INFORMATION);
                nvgEa01pcd.requestFocus();
                return;
            }

            if (controleEa01tipo.getObjeto() == null) {
                Mensagem.exibirMensagem("Necessário informar o tipo de documento.", TipoMensagem.INFORMATION);
                nvgAb18doctipo.requestFocus();
                return;
            }

            if (controleAb50item.getObjeto() == null) {
                Mensagem.exibirMensagem("Necessário informar o item.", TipoMensagem.INFORMATION);
                nvgAb50codigo.requestFocus();
                return;
            }

            MultiMap mapParcelamento;
            Ab31 ab31;
            // A financial document number above zero and a positive total require a payment
            // condition and an installment plan from SRF0204P1; a zero number or a non-positive
            // total saves with no installments and the plain payment condition.
            if (txtNumDocSCF.getValorInteger().compareTo(0) > 0) {
                if (txtTotal.getValorDecimal().compareTo(0.0) > 0) {

                    if (controleEa01condpgto.getObjeto() == null) {
                        Mensagem.exibirMensagem("Necessário informar a condição de pagamento para gerar documento no financeiro.", TipoMensagem.INFORMATION);
                        nvgEa01condpagto.requestFocus();
                        return;
                    }

                    Ab80 ent = (Ab80) controleEa01ent.getObjeto();
                    Ab18 pcd = (Ab18) controleEa01pcd.getObjeto();

                    // The dialog receives the condition, entity, parameter, total, emission and
                    // entry dates and observation; its chosen plan and condition are read after
                    // setVisible returns.
                    SRF0204P1 tela = new SRF0204P1(this, (Ab31) controleEa01condpgto.getObjeto(), ent, pcd, txtTotal.getValorDecimal(), txtEmissaoDocSCF.getValorDate(), txtEntradaDocSCF.getValorDate(), txtObsDocSCF.getValorString());
                    tela.setVisible(true);

                    mapParcelamento = tela.mapParcelamento;
                    ab31 = tela.ab31;
                    tela.dispose();

                    // A null plan means the dialog ended without one, and nothing is saved.
                    if (mapParcelamento == null) return;
                } else {
                    mapParcelamento = null;
                    ab31 = (Ab31) controleEa01condpgto.getObjeto();
                }
            } else {
                mapParcelamento = null;
                ab31 = (Ab31) controleEa01condpgto.getObjeto();
            }

            // A reply of 1 cancels; any other reply proceeds.
            int opcao = Mensagem.exibirMensagem("Confirma a execução do processo?", TipoMensagem.QUESTION);
            if (opcao == 1) return;

            // The thread shows a waiting message and is created with a true flag; execucao runs
            // the save and its true result is what iniciaExecucao reports.
            MultitecSwingThread thread = new MultitecSwingThread("Aguarde... Gravando conhecimentos de transporte", true) {
                // Belongs to this thread object, so it survives the recursive execucao call below
                // and limits the retry to one.
                private boolean repetiu = false;

                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {

                    // The business object gets the thread's control so the save can follow the
                    // thread's state.
                    SRF0204BO srf0204Bo = (SRF0204BO) ProcessoMultitec.factory.getSRF0204BO();
                    srf0204Bo.setControleThread(getControleThread());

                    Ab18 pcd = (Ab18) controleEa01pcd.getObjeto();

                    // Named columns for every field a transport document carries, including vlr0
                    // to vlr129 for the value slots; row i of mapCTs is filled from row i of
                    // sprConhecTransp.
                    MultiMap mapCTs = new MultiMap("ea01num, ea01serie, ea01dtemis, ea01dtes, ea01chavenfe, ea01protnfe, ea01ids, ea011cc, ea011nat, ea012despfrete, ea011cfop, ea011csticms, ea011cstpis, ea011cstcofins, ea011dtentrega, ea012despfretered, ea012emunicipio, ea012smunicipio, pathCTe, pathCTeBackup, ea01tpcte, vctoNominal, vctoReal, vlr0, vlr1, vlr2, vlr3, vlr4, vlr5, vlr6, vlr7, vlr8, vlr9, vlr10, vlr11, vlr12, vlr13, vlr14, vlr15, vlr16, vlr17, vlr18, vlr19, vlr20, vlr21, vlr22, vlr23, vlr24, vlr25, vlr26, vlr27, vlr28, vlr29, vlr30, vlr31, vlr32, vlr33, vlr34, vlr35, vlr36, vlr37, vlr38, vlr39, vlr40, vlr41, vlr42, vlr43, vlr44, vlr45, vlr46, vlr47, vlr48, vlr49, vlr50, vlr51, vlr52, vlr53, vlr54, vlr55, vlr56, vlr57, vlr58, vlr59, vlr60, vlr61, vlr62, vlr63, vlr64, vlr65, vlr66, vlr67, vlr68, vlr69, vlr70, vlr71, vlr72, vlr73, vlr74, vlr75, vlr76, vlr77, vlr78, vlr79, vlr80, vlr81, vlr82, vlr83, vlr84, vlr85, vlr86, vlr87, vlr88, vlr89, vlr90, vlr91, vlr92, vlr93, vlr94, vlr95, vlr96, vlr97, vlr98, vlr99, vlr100, vlr101, vlr102, vlr103, vlr104, vlr105, vlr106, vlr107, vlr108, vlr109, vlr110, vlr111, vlr112, vlr113, vlr114, vlr115, vlr116, vlr117, vlr118, vlr119, vlr120, vlr121, vlr122, vlr123, vlr124, vlr125, vlr126, vlr127, vlr128, vlr129");

                    // Running list of numbers passed to the save, such as "CTRC: 10, 11, 12" for
                    // three rows numbered 10 to 12.
                    String cts = null;

                    for (int row = 0; row < sprConhecTransp.getRowCount(); row++) {

                        if (cts == null) {
                            cts = "CTRC: " + sprConhecTransp.getValorInteger(row, "Número");
                        } else {
                            cts += ", " + sprConhecTransp.getValorInteger(row, "Número");
                        }

                        mapCTs.addRow();
                        mapCTs.setValueAt(sprConhecTransp.getValorInteger(row, "Número"), row, "ea01num");
                        mapCTs.setValueAt(sprConhecTransp.getValorString(row, "Série"), row, "ea01serie");
                        mapCTs.setValueAt(sprConhecTransp.getValorDate(row, "Emissão"), row, "ea01dtemis");
                        mapCTs.setValueAt(sprConhecTransp.getValorDate(row, "Entrada"), row, "ea01dtes");
                        mapCTs.setValueAt(sprConhecTransp.getValorString(row, "Chave NFe"), row, "ea01chavenfe");
                        mapCTs.setValueAt(sprConhecTransp.getValorString(row, "Protocolo NFe"), row, "ea01protnfe");
                        mapCTs.setValueAt(sprConhecTransp.getValorInteger(row, "Despesa Frete"), row, "ea012despfrete");
                        mapCTs.setValueAt(sprConhecTransp.getValorInteger(row, "Despesa Frete Red"), row, "ea012despfretered");
                        mapCTs.setValueAt(sprConhecTransp.getValorString(row, "pathCTe"), row, "pathCTe");
                        mapCTs.setValueAt(sprConhecTransp.getValorString(row, "pathCTeBackup"), row, "pathCTeBackup");
                        mapCTs.setValueAt(sprConhecTransp.getValorInteger(row, "Tipo CTe"), row, "ea01tpcte");
                        mapCTs.setValueAt(sprConhecTransp.getValorDate(row, "Vcto Nominal"), row, "vctoNominal");
                        mapCTs.setValueAt(sprConhecTransp.getValorDate(row, "Vcto Real"), row, "vctoReal");
                        mapCTs.setValueAt(controleEa012emunicipio.getObjetoInSpread(row) != null ? controleEa012emunicipio.getObjetoInSpread(row).getValorId() : null, row, "ea012emunicipio");
                        mapCTs.setValueAt(controleEa012smunicipio.getObjetoInSpread(row) != null ? controleEa012smunicipio.getObjetoInSpread(row).getValorId() : null, row, "ea012smunicipio");
                        // Links to origin documents are refused when the parameter's ab18oper is
                        // 1; one linked row stops the whole save before anything is sent.
                        Map idsDocOrigem = (Map) sprConhecTransp.getValueAt(row, "ea01ids");
                        if (pcd.getAb18oper().equals(1) && idsDocOrigem != null && idsDocOrigem.size() > 0) {
                            throw new ValidacaoException("Não é permitido vincular documentos origem quando utilizado PCD de Saída.");
                        }
                        mapCTs.setValueAt(idsDocOrigem, row, "ea01ids");

                        // Every row needs a cost center whose code has at least 7 characters;
                        // shorter codes are rejected as groups, and the first failing row stops
                        // the save.
                        Ab20 cc = (Ab20) controleAb20.getObjetoInSpread(row);
                        if (cc == null) {
                            throw new ValidacaoException("Há conhecimento de transporte sem o centro de custo informado.");
                        }
                        if (cc.getAb20codigo().length() < 7) {
                            throw new ValidacaoException("Não pode haver conhecimento de transporte com centro de custo como grupo.");
                        }
                        mapCTs.setValueAt(cc, row, "ea011cc");

                        Ab40 natureza = (Ab40) controleAb40.getObjetoInSpread(row);
                        if (natureza == null) {
                            throw new ValidacaoException("Há conhecimento de transporte sem a natureza informada.");
                        }
                        // Nature codes need at least 9 characters, and shorter ones are rejected
                        // as groups the same way.
                        if (natureza.getAb40codigo().length() < 9) {
                            throw new ValidacaoException("Não pode haver conhecimento de transporte com natureza como grupo.");
                        }
                        mapCTs.setValueAt(natureza, row, "ea011nat");

                        // CFOP and the CSTs are optional and stored as ids, or null when the row
                        // has none.
                        mapCTs.setValueAt(controleAb13.getObjetoInSpread(row) != null ? controleAb13.getObjetoInSpread(row).getValorId() : null, row, "ea011cfop");
                        mapCTs.setValueAt(controleAb19csticms.getObjetoInSpread(row) != null ? controleAb19csticms.getObjetoInSpread(row).getValorId() : null, row, "ea011csticms");
                        mapCTs.setValueAt(controleAb19cstpis.getObjetoInSpread(row) != null ? controleAb19cstpis.getObjetoInSpread(row).getValorId() : null, row, "ea011cstpis");
                        mapCTs.setValueAt(controleAb19cstcofins.getObjetoInSpread(row) != null ? controleAb19cstcofins.getObjetoInSpread(row).getValorId() : null, row, "ea011cstcofins");

                        mapCTs.setValueAt(sprConhecTransp.getValorDate(row, "Entrega"), row, "ea011dtentrega");

                        // Same slot rules as preencherLinhaItem, except negative visible values
                        // are saved as 0, so a cell holding -1 stores 0.
                        for (int index = 0; index < 130; index++) {
                            String nomeValor = mapValores.get(index);
                            if (nomeValor != null) {
                                if (sprConhecTransp.getColuna(nomeValor).isVisivel()) {
                                    Decimal valor = sprConhecTransp.getValorDecimal(row, nomeValor);
                                    if (valor.compareTo(0.0) < 0) {
                                        valor = new Decimal(0);
                                    }
                                    mapCTs.setValueAt(valor, row, "vlr" + index);
                                } else {
                                    mapCTs.setValueAt(new Decimal(0), row, "vlr" + index);
                                }
                            } else {
                                mapCTs.setValueAt(new Decimal(0), row, "vlr" + index);
                            }
                        }
                    }

                    // Null when the first entry of the combo, or any text that is not a value
                    // name, is selected.
                    Integer campoBase = mapValoresNomes.get((String) cmbCampoBaseAtualizarDocsOrigem.getSelectedItem());

                    try {
                        // Every header choice goes in as is, including the financial document
                        // fields and the installment plan, which stay null or zero when no
                        // financial document is made.
                        srf0204Bo.gravarConhecimentosTransporte(mapCTs, (Ab80) controleEa01ent.getObjeto(), pcd, (Ab50) controleAb50item.getObjeto(), (Ab19) controleEa01sitdoc.getObjeto(), ab31, (Ab15) controleEa01tipo.getObjeto(), (Ab15) controleEa01tipoSCF.getObjeto(), txtNumDocSCF.getValorInteger(), txtEmissaoDocSCF.getValorDate(), txtEntradaDocSCF.getValorDate(), txtSerieSCF.getValorString(), txtTotal.getValorDecimal(), mapParcelamento, cts, campoBase);

                    } catch (UniqueConstraintException err) {
                        // When the constraint name starts with Eb04, the whole execution is run
                        // once more from the beginning, rebuilding mapCTs. A repeated or any other
                        // unique violation is thrown.
                        if (!repetiu && err.getConstraintName().substring(0, 4).equalsIgnoreCase("Eb04")) {
                            repetiu = true;
                            return execucao();
                        } else {
                            throw err;
                        }
                    }
                    // Reached only when the save returns without an exception.
                    return true;
                }
            };

            // Reset happens only on success: both search dates and txtData become today, the
            // financial number goes to 0 and all spreads and the total are cleared.
            if (thread.iniciaExecucao()) {
                Mensagem.exibirMensagem("Gravação dos conhecimentos de transporte realizada com sucesso!");

                txtDataInicial.setValor(new Date());
                txtDataFinal.setValor(new Date());
                txtData.setValor(new Date());
                txtNumDocSCF.setValor(0);
                sprConhecTransp.apagarSpread();
                sprDocOrigem.apagarSpread();
                sprValores.apagarSpread();
                txtTotal.setValor(new Decimal(0));
                nvgEa01pcd.requestFocus();
            }

        } catch (ValidacaoException err) {
            Mensagem.exibirMensagem(err.getMessage(), TipoMensagem.WARNING);
        } catch (Exception err) {
            TelaErro.trataErro(err, "Erro ao gravar conhecimentos de transporte.");
        }
    }

    private void totalizar() {
        // Totals are rebuilt from scratch. For each visible value column the rows are summed, with
        // negative values counted as 0. Only positive totals get a line. For example, rows of
        // 100, -1 and 50 give 150.
        try {
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            // Emptied first so rows of columns that are now hidden or sum to zero disappear.
            sprValores.apagarSpread();

            int row = 0;
            for (Integer campo : mapValores.keySet()) {
                String nomeValor = mapValores.get(campo);
                Decimal valorTotal = new Decimal(0);
                // A hidden column is not summed and keeps a total of 0, which still reaches
                // txtTotal when it is the total column.
                if (sprConhecTransp.getColuna(nomeValor).isVisivel()) {
                    for (int rowConhecimento = 0; rowConhecimento < sprConhecTransp.getRowCount(); rowConhecimento++) {

                        Decimal valor = sprConhecTransp.getValorDecimal(rowConhecimento, nomeValor);
                        if (valor.compareTo(0.0) < 0) {
                            valor = new Decimal(0);
                        }

                        valorTotal = valorTotal.sum(valor);
                    }

                    // Only positive sums get a line, and the counter advances only then, so totals
                    // have no gaps.
                    if (valorTotal.compareTo(0.0) > 0) {

                        sprValores.addRow();
                        sprValores.setValueAt(nomeValor, row, "Nome");
                        sprValores.setValueAt(valorTotal, row, "Valor");
                        sprValores.setValueAt(campo, row, "linha");
                        row++;
                    }
                }

                // txtTotal takes the total column's sum even when it is zero or the column is
                // hidden.
                if (campo.equals(campoTotalGeral.intValue())) {
                    txtTotal.setValor(valorTotal);
                }
            }

        } catch (Exception err) {
            TelaErro.trataErro(err, "Erro ao totalizar os valores dos itens.");
        } finally {
            setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
    }

    /**
     * Renumbers every row in sequence from the first row's number; with 100 in the first row,
     * three rows become 100, 101 and 102.
     */
    private void btnAutoEnumerarActionPerformed(ActionEvent e) {
        try {
            if (sprConhecTransp.getRowCount() == 0) return;

            int numDoc = sprConhecTransp.getValorInteger(0, "Número");
            for (int row = 0; row < sprConhecTransp.getRowCount(); row++) {
                sprConhecTransp.setValueAt(numDoc, row, "Número");
                numDoc++;
            }

        } catch (Exception err) {
            TelaErro.trataErro(err, "Erro ao auto enumerar.");
        }
    }

    private void btnImportarActionPerformed(ActionEvent e) {
        try {
            // The wait cursor is set before the checks, and finally restores it even on their
            // early returns.
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            if (controleEa01ent.getObjeto() == null) {
                Mensagem.exibirMensagem("Necessário informar a entidade.", TipoMensagem.INFORMATION);
                nvgEa01ent.requestFocus();
                return;
            }

            // Origin type, entity and both dates feed the search and are all required.
            if (controleEa01tipoOrigem.getObjeto() == null) {
                Mensagem.exibirMensagem("Necessário o tipo de documento origem.", TipoMensagem.INFORMATION);
                nvgEa01tipoOrigem.requestFocus();
                return;
            }

            if (txtDataInicial.getValorDate() == null) {
                Mensagem.exibirMensagem("Necessário informar a data inicial.", TipoMensagem.INFORMATION);
                txtDataInicial.requestFocus();
                return;
            }
            if (txtDataFinal.getValorDate() == null) {
                Mensagem.exibirMensagem("Necessário informar a data final.", TipoMensagem.INFORMATION);
                txtDataFinal.requestFocus();
                return;
            }

            // When unchecked, results are appended to what is already listed.
            if (chkLimparSpreadImportar.isSelected()) {
                sprDocOrigem.apagarSpread();
            }

            // The search takes the type, the number range from the list button, the entity, 0 for
            // despacho or 1 for redespacho, the date range, the no-linked-transport-document flag
            // and both freight value indexes.
            ListResultSet rsDocs = ea01Dao.findByTipoANDDespachoRedespacho(controleEa01tipoOrigem.getObjeto().getValorId(), btlEa01.getWhereInicialFinal(), controleEa01ent.getObjeto().getValorId(), rdoDespacho.isSelected() ? 0 : 1, txtDataInicial.getValorDate(), txtDataFinal.getValorDate(), chkSemCTVinculados.isSelected(), campoFrete.intValue(), campoFreteRed.intValue());
            // New rows are appended after the ones already present, so numbering starts at the
            // current count.
            int rowDocOrigem = sprDocOrigem.getRowCount();

            if (rsDocs != null && rsDocs.size() > 0) {

                for (int row = 0; row < rsDocs.size(); row++) {

                    Long ea01id = rsDocs.getLong(row, "ea01id");

                    // A linear scan of the list skips documents already present, so repeated
                    // searches do not duplicate rows.
                    boolean docJaImportado = false;
                    for (int row2 = 0; row2 < sprDocOrigem.getRowCount(); row2++) {
                        if (ea01id.equals(sprDocOrigem.getValorLong(row2, "ea01id"))) {
                            docJaImportado = true;
                            break;
                        }
                    }

                    if (!docJaImportado) {
                        sprDocOrigem.addRow();
                        // ctrl must be set before the next call, which reads it to decide which
                        // freight column to fill.
                        int ctrl = rdoDespacho.isSelected() ? 0 : 1;
                        sprDocOrigem.setValueAt(ctrl, rowDocOrigem, "ctrl");

                        setarDadosLinhaSpreadDocOrigem(rsDocs, row, rowDocOrigem, ea01id);

                        rowDocOrigem++;
                    }
                }

            }

        } catch (Exception err) {
            TelaErro.trataErro(err, "Erro ao importar documentos origem.");
        } finally {
            setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }

    }

    /**
     * Fills one origin row from row rowDocs of a result set and lists the transport documents
     * already linked to the document. The ctrl cell of the target row must already be set.
     */
    private void setarDadosLinhaSpreadDocOrigem(ListResultSet rsDocs, int rowDocs, int rowDocOrigem, Long ea01id) {
        sprDocOrigem.setValueAt(rsDocs.getString(rowDocs, "ab15codigo"), rowDocOrigem, "Tipo");
        sprDocOrigem.setValueAt(rsDocs.getString(rowDocs, "ab15nome"), rowDocOrigem, "Documento");
        sprDocOrigem.setValueAt(rsDocs.getInteger(rowDocs, "ea01num"), rowDocOrigem, "Número");
        sprDocOrigem.setValueAt(rsDocs.getDate(rowDocs, "ea01dtemis"), rowDocOrigem, "Emissão");
        sprDocOrigem.setValueAt(rsDocs.getDate(rowDocs, "ea01dtes"), rowDocOrigem, "Entrada");
        sprDocOrigem.setValueAt(rsDocs.getString(rowDocs, "ab80codigo"), rowDocOrigem, "Entidade");
        sprDocOrigem.setValueAt(rsDocs.getString(rowDocs, "aa80na"), rowDocOrigem, "Nome Entidade");

        // Only the side given by ctrl is filled; the other freight column stays empty.
        if (sprDocOrigem.getValorInteger(rowDocOrigem, "ctrl") == 0) { //despacho
            sprDocOrigem.setValueAt(rsDocs.getDecimal(rowDocs, "ea01vlr" + campoFrete.intValue()), rowDocOrigem, "Frete Despacho");
        } else {
            sprDocOrigem.setValueAt(rsDocs.getDecimal(rowDocs, "ea01vlr" + campoFreteRed.intValue()), rowDocOrigem, "Frete Redespacho");
        }
        sprDocOrigem.setValueAt(ea01id, rowDocOrigem, "ea01id");

        // Linked transport documents become text such as "X-15  X-16  " for two links of type X
        // numbered 15 and 16; with no links the cell stays empty.
        ListResultSet rsCT = ea09Dao.findConhecimentosTransporteByIdDoc(ea01id);
        if (rsCT != null && rsCT.size() > 0) {
            StringBuilder cts = new StringBuilder("");

            for (int row = 0; row < rsCT.size(); row++) {
                cts.append(rsCT.getString(row, "ab15codigo")).append("-").append(rsCT.getInteger(row, "ea01num")).append("  ");

            }
            sprDocOrigem.setValueAt(cts.toString(), rowDocOrigem, "C.T. Vinculados");

        }
    }

    /**
     * Appends one transport document per listed origin document, with quantity 1 and the
     * document's freight as unit value and total, and calculates each new row.
     */
    private void btnAdicionarActionPerformed(ActionEvent e) {
        try {
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            // With no origin rows nothing happens, and the finally block still resets the cursor.
            if (sprDocOrigem.getRowCount() == 0) return;

            Ab50 item = (Ab50) controleAb50item.getObjeto();
            Ab15 tipo = (Ab15) controleEa01tipo.getObjeto();
            Integer startNumber = cmbDespFrete.getStartNumber(1);
            Ab18 pcd = (Ab18) controleEa01pcd.getObjeto();

            // Defaults are resolved once for the whole batch, using the same precedence as the
            // row-insert listener.
            Ab20 cc = null;
            if (controleAb20codigo.getObjeto() != null) {
                cc = (Ab20) controleAb20codigo.getObjeto();
            } else if (pcd != null) {
                if (pcd.getAb18oper().equals(0)) {
                    cc = (item != null ? item.getAb20ByAb50cce() : null);
                    if (cc == null) {
                        cc = ab20Entrada;
                    }
                } else {
                    cc = (item != null ? item.getAb20ByAb50ccs() : null);
                    if (cc == null) {
                        cc = ab20Saida;
                    }
                }
            }

            Ab40 natureza = null;
            if (pcd != null) {
                natureza = pcd.getAb40ByAb18natitem();
                if (natureza == null) {
                    if (pcd.getAb18oper().equals(0)) {
                        natureza = (item != null ? item.getAb40ByAb50nate() : null);
                    } else {
                        natureza = (item != null ? item.getAb40ByAb50nats() : null);
                    }
                }
            }

            Ab13 cfop = null;
            if (pcd != null) {
                cfop = pcd.getAb13ByAb18cfop();
            }

            Ab19 icms = null;
            if (pcd != null && item != null) {
                icms = ab19Dao.findByUniqueKey(7, item.getAb50csta() == null || pcd.getAb19ByAb18cstb() == null ? null : item.getAb50csta().toString() + pcd.getAb19ByAb18cstb().getAb19codigo());
                if (icms == null) {
                    icms = item.getAb19ByAb50csticms();
                }
            }

            Ab19 pis = null;
            if (pcd != null) {
                pis = pcd.getAb19ByAb18cstpis();
                if (pis == null && item != null) {
                    pis = pcd.getAb18oper().equals(0) ? item.getAb19ByAb50cstpise() : item.getAb19ByAb50cstpiss();
                }
            }

            Ab19 cofins = null;
            if (pcd != null) {
                cofins = pcd.getAb19ByAb18cstcofins();
                if (cofins == null && item != null) {
                    cofins = pcd.getAb18oper().equals(0) ? item.getAb19ByAb50cstcofinse() : item.getAb19ByAb50cstcofinss();
                }
            }

            // New rows go after the existing ones, so row starts at the current count and moves
            // with each added row.
            int row = sprConhecTransp.getRowCount();
            for (int i = 0; i < sprDocOrigem.getRowCount(); i++) {
                sprConhecTransp.addRow();
                sprConhecTransp.setValueAt(sprDocOrigem.getValorInteger(i, "Número"), row, "Número");
                sprConhecTransp.setValueAt(sprDocOrigem.getValorDate(i, "Emissão"), row, "Emissão");
                sprConhecTransp.setValueAt(sprDocOrigem.getValorDate(i, "Entrada"), row, "Entrada");

                // The freight of the document's own side becomes Frete Doc and later the unit
                // value and total.
                int ctrl = sprDocOrigem.getValorInteger(i, "ctrl");
                Decimal freteDoc = sprDocOrigem.getValorDecimal(i, ctrl == 0 ? "Frete Despacho" : "Frete Redespacho");
                sprConhecTransp.setValueAt(freteDoc, row, "Frete Doc");

                // Each new row links only its own origin document.
                Map idsDocOrigem = new HashMap();
                idsDocOrigem.put(sprDocOrigem.getValorLong(i, "ea01id"), ctrl);

                sprConhecTransp.setValueAt(idsDocOrigem, row, "ea01ids");

                // With freight 250 the row gets quantity 1, unit value 250 and total 250 in the
                // columns named by the three index parameters.
                sprConhecTransp.setValueAt(new Decimal(1), row, mapValores.get(campoDocQtde.intValue()));
                sprConhecTransp.setValueAt(freteDoc, row, mapValores.get(campoDocUnit.intValue()));
                sprConhecTransp.setValueAt(freteDoc, row, mapValores.get(campoTotalGeral.intValue()));

                controleAb20.setObjetoIdSpread(cc != null ? cc.getAb20id() : null, row);
                controleAb40.setObjetoIdSpread(natureza != null ? natureza.getAb40id() : null, row);
                controleAb13.setObjetoIdSpread(cfop != null ? cfop.getAb13id() : null, row);
                controleAb19csticms.setObjetoIdSpread(icms != null ? icms.getAb19id() : null, row);
                controleAb19cstpis.setObjetoIdSpread(pis != null ? pis.getAb19id() : null, row);
                controleAb19cstcofins.setObjetoIdSpread(cofins != null ? cofins.getAb19id() : null, row);

                sprConhecTransp.setValueAt(tipo != null ? tipo.getAb15serie() : null, row, "Série");
                // Only Despesa Frete is set here, and Despesa Frete Red is left as it was.
                sprConhecTransp.setValueAt(startNumber, row, "Despesa Frete");

                // The calculation's returned text is not shown here; only the recalculated values
                // in the row remain.
                calcularItem(row);
                row++;
            }

            // Totals are rebuilt once after the batch.
            totalizar();
        } catch (Exception err) {
            TelaErro.trataErro(err, "Erro ao Adicionar Documentos Origem na spread de Conhecimentos de Transporte.");
        } finally {
            setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
    }

    /**
     * Copies txtData into one date column of every row, chosen by the start number of
     * cmbDataMoverCT.
     */
    private void btnMoverDataParaCTActionPerformed(ActionEvent e) {
        try {

            if (sprConhecTransp.getRowCount() == 0) return;

            if (txtData.getValorDate() == null) {
                Mensagem.exibirMensagem("Necessário informar a data para ser movida para o conhecimento de transporte.", TipoMensagem.INFORMATION);
                txtData.requestFocus();
                return;
            }

            for (int row = 0; row < sprConhecTransp.getRowCount(); row++) {
                // Start number 0 moves to Emissão, 1 to Entrada, and any other value to Entrega.
                if (cmbDataMoverCT.getStartNumber(1).equals(0)) {
                    sprConhecTransp.setValueAt(txtData.getValorDate(), row, "Emissão");
                } else if (cmbDataMoverCT.getStartNumber(1).equals(1)) {
                    sprConhecTransp.setValueAt(txtData.getValorDate(), row, "Entrada");
                } else {
                    sprConhecTransp.setValueAt(txtData.getValorDate(), row, "Entrega");
                }
            }

        } catch (Exception err) {
            TelaErro.trataErro(err, "Erro ao mover data para o conhecimento de transporte.");
        }
    }

    /**
     * The date range is part of the number controls' where clause, so the pair is reset.
     */
    private void txtDataInicialFocusLost(FocusEvent e) {
        try {
            ControleDeNavegacao.inicialFinal(controleEa01numInicial, controleEa01numFinal);
        } catch (Exception err) {
            TelaErro.trataErro(err, "Erro ao sair foco da data inicial.");
        }
    }

    private void txtDataFinalFocusLost(FocusEvent e) {
        try {
            ControleDeNavegacao.inicialFinal(controleEa01numInicial, controleEa01numFinal);
        } catch (Exception err) {
            TelaErro.trataErro(err, "Erro ao sair foco da data final.");
        }
    }

    /**
     * Switching radios changes which Ea012 fields the number lookups filter on, so the pair is
     * reset; each state change fires for both radios.
     */
    private void rdoDespachoItemStateChanged(ItemEvent e) {
        try {
            ControleDeNavegacao.inicialFinal(controleEa01numInicial, controleEa01numFinal);
        } catch (Exception err) {
            TelaErro.trataErro(err, "Erro ao clicar em despacho.");
        }
    }

    private void rdoRedespachoItemStateChanged(ItemEvent e) {
        try {
            ControleDeNavegacao.inicialFinal(controleEa01numInicial, controleEa01numFinal);
        } catch (Exception err) {
            TelaErro.trataErro(err, "Erro ao clicar em redespacho.");
        }
    }

    /**
     * Copies the selected cell to every row of the same column, then recalculates every row and
     * rebuilds the totals.
     */
    private void btnSetarDadoItensActionPerformed(ActionEvent e) {
        try {

            // Nothing is replicated when the base class reports the operation "c".
            if (super.getOperacao() == "c") return;

            if (sprConhecTransp.getRowCount() == 0) return;

            if (sprConhecTransp.getSelectedRow() < 0) return;

            if (sprConhecTransp.getSelectedColumn() < 0) return;

            int row = sprConhecTransp.getSelectedRow();
            int column = sprConhecTransp.getSelectedColumn();
            // The raw cell value is kept for plain columns; navigation columns replace it with the
            // record id below.
            Object valor = sprConhecTransp.getValueAt(row, column);

            String nomeColuna = sprConhecTransp.getColumnName(column);

            // Frete Doc is refused because it belongs to each row's own linked documents.
            Set nomesColunasNaoReplicar = new HashSet();
            nomesColunasNaoReplicar.add("Frete Doc");

            if (nomesColunasNaoReplicar.contains(nomeColuna)) {
                Mensagem.exibirMensagem("Não é permitido replicar conteúdo da coluna " + nomeColuna + " para as demais linhas.");
                return;
            }


            ControleDeNavegacao controle = null;
            boolean b = false;

            // A column that is not a ColunaNavegacao fails the cast and is treated as a plain
            // value column.
            try {

                ColunaNavegacao coluna = (ColunaNavegacao) sprConhecTransp.getColuna(nomeColuna);

                b = true;

            } catch (Exception err) {
                b = false;
            }

            // Navigation columns are copied through their control by record id so code and name
            // columns stay paired; a column without a matching control stops with a message.
            if (b) {

                if (nomeColuna.equals("C.Custo")) {
                    controle = controleAb20;
                } else if (nomeColuna.equals("Natureza")) {
                    controle = controleAb40;
                } else if (nomeColuna.equals("CFOP")) {
                    controle = controleAb13;
                } else if (nomeColuna.equals("CST ICMS")) {
                    controle = controleAb19csticms;
                } else if (nomeColuna.equals("CST PIS")) {
                    controle = controleAb19cstpis;
                } else if (nomeColuna.equals("CST COFINS")) {
                    controle = controleAb19cstcofins;
                } else if (nomeColuna.equals("Município Entrega")) {
                    controle = controleEa012emunicipio;
                } else if (nomeColuna.equals("Município Saída")) {
                    controle = controleEa012smunicipio;
                }

                if (controle == null) {
                    Mensagem.exibirMensagem("Controle de navegação da coluna " + nomeColuna + " não definido para replicar dados.");
                    return;
                }

                // An empty navigation cell in the source row copies null, which clears the column
                // in every row.
                valor = null;
                if (controle.getObjetoInSpread(row) != null) {
                    valor = controle.getObjetoInSpread(row).getValorId();
                }
            }


            // The source row is written too, with the same value it already had.
            for (int i = 0; i < sprConhecTransp.getRowCount(); i++) {
                if (controle == null) {
                    sprConhecTransp.setValueAt(valor, i, column);
                } else {
                    controle.setObjetoIdSpread(valor, i);
                }
            }

            // Each row is recalculated regardless of the Executar Fórmula box, and the returned
            // texts are not shown.
            for (int i = 0; i < sprConhecTransp.getRowCount(); i++) {
                calcularItem(i);
            }

            totalizar();

        } catch (Exception err) {
            TelaErro.trataErro(err, "Erro ao setar dado nos itens.");
        }
    }

    /**
     * The getters below return the fields themselves, so callers get the live components and
     * objects, not copies.
     */
    public Label getLabel1() {
        return label1;
    }

    public TextFieldNavegacao getNvgEa01pcd() {
        return nvgEa01pcd;
    }

    public Label getLblAb18descr() {
        return lblAb18descr;
    }

    public TextFieldNavegacao getNvgEa01ent() {
        return nvgEa01ent;
    }

    public TextFieldNavegacao getNvgAa80na() {
        return nvgAa80na;
    }

    public TextFieldNavegacao getNvgAa80ni() {
        return nvgAa80ni;
    }

    public Label getLabel2() {
        return label2;
    }

    public Panel getPnlPcd() {
        return pnlPcd;
    }

    public Label getLabelAb18cfop() {
        return labelAb18cfop;
    }

    public TextFieldNavegacao getNvgAb18cfop() {
        return nvgAb18cfop;
    }

    public Label getLabelAb18doctipo() {
        return labelAb18doctipo;
    }

    public TextFieldNavegacao getNvgAb18doctipo() {
        return nvgAb18doctipo;
    }

    public Label getLblAb15nomeDocTipo() {
        return lblAb15nomeDocTipo;
    }

    public TextFieldNavegacao getNvgAb18pccd() {
        return nvgAb18pccd;
    }

    public Label getLabel13() {
        return label13;
    }

    public TextFieldNavegacao getNvgAb18pfcd() {
        return nvgAb18pfcd;
    }

    public Label getLabel14() {
        return label14;
    }

    public Label getLabel9() {
        return label9;
    }

    public ComboBox getCmbAb18scf() {
        return cmbAb18scf;
    }

    public Label getLabel10() {
        return label10;
    }

    public ComboBox getCmbAb18sgc() {
        return cmbAb18sgc;
    }

    public Label getLabel11() {
        return label11;
    }

    public ComboBox getCmbAb18slf() {
        return cmbAb18slf;
    }

    public Label getLabel40() {
        return label40;
    }

    public TextFieldNavegacao getNvgEa01sitDoc() {
        return nvgEa01sitDoc;
    }

    public Label getLblAb19descrsitdoc() {
        return lblAb19descrsitdoc;
    }

    public Label getLabelAb18doctipo2() {
        return labelAb18doctipo2;
    }

    public TextFieldNavegacao getNvgEa01tipoOrigem() {
        return nvgEa01tipoOrigem;
    }

    public Label getLblAb15nomeDocTipoOrigem() {
        return lblAb15nomeDocTipoOrigem;
    }

    public Label getLabelCb01condpagto() {
        return labelCb01condpagto;
    }

    public TextFieldNavegacao getNvgEa01condpagto() {
        return nvgEa01condpagto;
    }

    public Label getLblAb31nome() {
        return lblAb31nome;
    }

    public Label getLabelCb02cc() {
        return labelCb02cc;
    }

    public TextFieldNavegacao getNvgAb20codigo() {
        return nvgAb20codigo;
    }

    public Label getLblAb20nome() {
        return lblAb20nome;
    }

    public Panel getPnlItemServico() {
        return pnlItemServico;
    }

    public TextFieldNavegacao getNvgAb50codigo() {
        return nvgAb50codigo;
    }

    public Label getLblAb50na() {
        return lblAb50na;
    }

    public ScrollPane getScrConhecTransp() {
        return scrConhecTransp;
    }

    public Spread getSprConhecTransp() {
        return sprConhecTransp;
    }

    public ScrollPane getScrDocOrigem() {
        return scrDocOrigem;
    }

    public Spread getSprDocOrigem() {
        return sprDocOrigem;
    }

    public Button getBtnGravar() {
        return btnGravar;
    }

    public Button getBtnFixar() {
        return btnFixar;
    }

    public Panel getPanel1() {
        return panel1;
    }

    public Button getBtnAutoEnumerar() {
        return btnAutoEnumerar;
    }

    public Label getLabel6() {
        return label6;
    }

    public TextFieldDecimal getTxtTotal() {
        return txtTotal;
    }

    public Panel getPnlDocAgrupSCF() {
        return pnlDocAgrupSCF;
    }

    public Label getLabel3() {
        return label3;
    }

    public TextFieldNavegacao getNvgEa01tipoSCF() {
        return nvgEa01tipoSCF;
    }

    public Label getLblAb15nomeDocTipoSCF() {
        return lblAb15nomeDocTipoSCF;
    }

    public Label getLabel4() {
        return label4;
    }

    public TextFieldInteger getTxtNumDocSCF() {
        return txtNumDocSCF;
    }

    public Label getLabel5() {
        return label5;
    }

    public TextFieldData getTxtEmissaoDocSCF() {
        return txtEmissaoDocSCF;
    }

    public Panel getPanel2() {
        return panel2;
    }

    public Panel getPnlImportarDocumentos() {
        return pnlImportarDocumentos;
    }

    public TextFieldData getTxtDataInicial() {
        return txtDataInicial;
    }

    public TextFieldData getTxtDataFinal() {
        return txtDataFinal;
    }

    public Button getBtnImportar() {
        return btnImportar;
    }

    public Button getBtnAdicionar() {
        return btnAdicionar;
    }

    public Panel getPanel3() {
        return panel3;
    }

    public Label getLabel8() {
        return label8;
    }

    public TextFieldData getTxtData() {
        return txtData;
    }

    public Button getBtnMoverDataParaCT() {
        return btnMoverDataParaCT;
    }

    public TextFieldData getTxtEntradaDocSCF() {
        return txtEntradaDocSCF;
    }

    public Label getLabel16() {
        return label16;
    }

    public RadioButton getRdoDespacho() {
        return rdoDespacho;
    }

    public RadioButton getRdoRedespacho() {
        return rdoRedespacho;
    }

    public CheckBox getChkExecutarFormula() {
        return chkExecutarFormula;
    }

    public TextFieldString getTxtSerieSCF() {
        return txtSerieSCF;
    }

    public Label getLabel7() {
        return label7;
    }

    public Label getLabel17() {
        return label17;
    }

    public TextFieldString getTxtObsDocSCF() {
        return txtObsDocSCF;
    }

    public ScrollPane getScrollPane1() {
        return scrollPane1;
    }

    public Spread getSprValores() {
        return sprValores;
    }

    /**
     * Control getters give access to the navigation controls built in initComponents; they are
     * null before it runs.
     */
    public ControleDeNavegacao getControleEa01pcd() {
        return controleEa01pcd;
    }

    public ControleDeNavegacao getControleEa01ent() {
        return controleEa01ent;
    }

    public ControleDeNavegacao getControleEa01sitdoc() {
        return controleEa01sitdoc;
    }

    public ControleDeNavegacao getControleEa01tipoOrigem() {
        return controleEa01tipoOrigem;
    }

    public ControleDeNavegacao getControleEa01condpgto() {
        return controleEa01condpgto;
    }

    public ControleDeNavegacao getControleAb20codigo() {
        return controleAb20codigo;
    }

    public ControleDeNavegacao getControleAb18cfop() {
        return controleAb18cfop;
    }

    public ControleDeNavegacao getControleAb18pccd() {
        return controleAb18pccd;
    }

    public ControleDeNavegacao getControleAb18pfcd() {
        return controleAb18pfcd;
    }

    public ControleDeNavegacao getControleEa01tipo() {
        return controleEa01tipo;
    }

    public ControleDeNavegacao getControleAb50item() {
        return controleAb50item;
    }

    public ControleDeNavegacao getControleEa01tipoSCF() {
        return controleEa01tipoSCF;
    }

    public ControleDeNavegacao getControleAb20() {
        return controleAb20;
    }

    public ControleDeNavegacao getControleAb40() {
        return controleAb40;
    }

    /**
     * ab01Dao and ab20Dao stay null until isTarefaValida has run.
     */
    public Aa131DAO getAa131Dao() {
        return aa131Dao;
    }

    public Ab01DAO getAb01Dao() {
        return ab01Dao;
    }

    public Ea01DAO getEa01Dao() {
        return ea01Dao;
    }

    public Ea01BO getEa01Bo() {
        return ea01Bo;
    }

    /**
     * Returns the live maps built by isTarefaValida, so changes made by a caller affect the
     * columns this screen reads.
     */
    public HashMap<String, Integer> getMapValoresNomes() {
        return mapValoresNomes;
    }

    public TreeMap<Integer, String> getMapValores() {
        return mapValores;
    }

    public Decimal getCampoTotalGeral() {
        return campoTotalGeral;
    }

    public Decimal getCampoDocQtde() {
        return campoDocQtde;
    }

    public Decimal getCampoDocUnit() {
        return campoDocUnit;
    }

    public CheckBox getChkSemCTVinculados() {
        return chkSemCTVinculados;
    }

    public Decimal getCampoFrete() {
        return campoFrete;
    }

    public Decimal getCampoFreteRed() {
        return campoFreteRed;
    }

    public TextFieldNavegacao getNvgEa01numInicial() {
        return nvgEa01numInicial;
    }

    public TextFieldNavegacao getNvgEa01numFinal() {
        return nvgEa01numFinal;
    }

    public ButtonList getBtlEa01() {
        return btlEa01;
    }

    public ControleDeNavegacao getControleEa01numInicial() {
        return controleEa01numInicial;
    }

    public ControleDeNavegacao getControleEa01numFinal() {
        return controleEa01numFinal;
    }

    public Ea09DAO getEa09Dao() {
        return ea09Dao;
    }

    public Panel getPanel4() {
        return panel4;
    }

    public Panel getPanel5() {
        return panel5;
    }

    public ComboBox getCmbCampoBaseAtualizarDocsOrigem() {
        return cmbCampoBaseAtualizarDocsOrigem;
    }

    public Label getLabel12() {
        return label12;
    }

    public ComboBox getCmbDespFrete() {
        return cmbDespFrete;
    }

    public CheckBox getChkLimparSpreadImportar() {
        return chkLimparSpreadImportar;
    }

    public Button getBtnImportarXMLCTe() {
        return btnImportarXMLCTe;
    }

    public Ab20DAO getAb20Dao() {
        return ab20Dao;
    }

    /**
     * Cost centers loaded in isTarefaValida from the CCUSTOENTRADA and CCUSTOSAIDA parameters.
     */
    public Ab20 getAb20Entrada() {
        return ab20Entrada;
    }

    public Ab20 getAb20Saida() {
        return ab20Saida;
    }

    public ControleDeNavegacao getControleAb13() {
        return controleAb13;
    }

    public ControleDeNavegacao getControleAb19csticms() {
        return controleAb19csticms;
    }

    public ControleDeNavegacao getControleAb19cstpis() {
        return controleAb19cstpis;
    }

    public ControleDeNavegacao getControleAb19cstcofins() {
        return controleAb19cstcofins;
    }

    public ComboBox getCmbDataMoverCT() {
        return cmbDataMoverCT;
    }

    public Ab19DAO getAb19Dao() {
        return ab19Dao;
    }

}
