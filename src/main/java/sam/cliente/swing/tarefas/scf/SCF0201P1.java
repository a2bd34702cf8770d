/*
 * Builds a modal dialog that lists Da02 records matching a set of filter ranges in an editable
 * grid, then hands the reviewed rows to SCF0201P1BO.importarDocumentos along with the Da20 given
 * by the caller. windowLoad seeds the dates from that Da20. Mostrar queries da02Dao on a worker
 * thread and fills one grid row per record, computing juros, multa and desconto. The user can edit
 * amounts, delete rows or replicate values, and Gravar packs every row into a MultiMap and runs
 * the import on another worker thread. Each row keeps its Da02 in the "Instancia" column, which
 * the totals, replication, card-fee and save code all read back.
 */
package sam.cliente.swing.tarefas.scf;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scf.Da02BO;
import sam.business.scf.Da20BO;
import sam.business.scf.SCF0201P1BO;
import sam.business.scf.SCFBO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.SwingConstants;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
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
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.cliente.swing.tarefas.spv.SPV0203P5;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab39DAO;
import sam.dao.cgs.Ab49DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.scf.Da02DAO;
import sam.dao.scf.Da101DAO;
import sam.dao.scf.Da20DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.util.MetodosDiversos;
import sam.util.StringUtils;
import sam.vo.cgs.Ab02;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab23;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab39;
import sam.vo.cgs.Ab49;
import sam.vo.cgs.Ab80;
import sam.vo.scf.Da02;
import sam.vo.scf.Da10;
import sam.vo.scf.Da20;
import sam.vo.scf.Da40;

public class SCF0201P1 extends TelaProcesso {
	private Panel panel2;
	private Label labelDa201ctac;
	private TextFieldNavegacao nvgDa10;
	private Label lblDa10nome;
	/**
	 * CI value, capped at 99 in the layout code, passed unchanged to importarDocumentos as an
	 * Integer.
	 */
	private TextFieldInteger txtCI;
	private Label lblDa201ci;
	private Label label1;
	/**
	 * Baixa date. It is bound as :data in the Adiantamento lookup, and importarDocumentos receives
	 * it unless chkConsPgtoNaBaixa is ticked.
	 */
	private TextFieldData txtDtBaixa;
	/**
	 * Read-only mirror of txtDtPgto, kept in step by configurarDtPgto; it is cleared whenever
	 * payment follows the due date instead of a typed date.
	 */
	private TextFieldData txtDtPgto2;
	private Label label3;
	/**
	 * Balance of the account chosen in nvgDa10, filled by nvgDa10FocusLost; exibirTotais subtracts
	 * the grid total from it to get txtDiferenca.
	 */
	private TextFieldDecimal txtSdoConta;
	private TextFieldDecimal txtDiferenca;
	private Label label6;
	private Label label7;
	private Label label2;
	/**
	 * Document type used for vales; whether it is filled decides which confirmation Gravar shows
	 * and whether considerarVales runs.
	 */
	private TextFieldNavegacao nvgAb15Vale;
	private Label lblAb15DescrVale;
	private Panel panel3;
	private Label labelDa11ent3;
	private Label labelDa11ent4;
	private TextFieldData txtVctoInicial;
	private TextFieldData txtVctoFinal;
	/**
	 * Real and Nominal share a ButtonGroup. Mostrar passes rdoReal's state to the query.
	 * rdoNominal picks which due date juros and desconto use in Vencimento mode, and it is also
	 * passed to the import.
	 */
	private RadioButton rdoReal;
	private RadioButton rdoNominal;
    private Panel panel4;
	/**
	 * Together with chkPagar this decides the classe sent to the query; chkReceber alone also
	 * enables the card-fee button.
	 */
	private CheckBox chkReceber;
	private CheckBox chkPagar;
	private Panel panel6;
	private TextFieldNavegacao nvgAb15tipoIni;
	private Label lblAb15DescrIni;
	private ButtonList btlAb15;
	private TextFieldNavegacao nvgAb15tipoFin;
	private Label lblAb15DescrFin;
	private Label labelDa11ent9;
	private Label labelDa11ent10;
	private Panel panel7;
	private TextFieldNavegacao nvgAb19operIni;
	private Label lblAb19descrIni;
	private TextFieldNavegacao nvgAb19operFin;
	private Label lblAb19descrFin;
	private ButtonList btlAb19;
	private Label labelDa11ent5;
	private Label labelDa11ent6;
	private Panel panel8;
	private TextFieldNavegacao nvgAb02portIni;
	private Label lblAb02descrIni;
	private TextFieldNavegacao nvgAb02portFin;
	private Label lblAb02descrFin;
	private ButtonList btlAb02;
	private Label labelDa11ent7;
	private Label labelDa11ent8;
	private Button btnGravar;
	private Panel panel1;
	private Label labelDa11ent;
	private Label labelDa11ent2;
	private TextFieldNavegacao nvgAa80Inicial;
	private TextFieldNavegacao nvgAa80Final;
	private Label lblAa80naInicial;
	private Label lblAa80naFinal;
	private ButtonList btlAb80;
	private Button btnMostrar;
	private Panel panel9;
	private Label label4;
	private Label label5;
	private TextFieldInteger txtNumDocIni;
	private TextFieldInteger txtNumDocFin;
	private Panel panel10;
	private ScrollPane scrollPane1;
	/**
	 * Document grid. Rows come only from Mostrar because inclusion is switched off. Columns are
	 * addressed by header name everywhere in this class.
	 */
	private Spread sprDa02s;
	private Label label11;
	private Label label8;
	private TextFieldDecimal txtValor;
	private TextFieldDecimal txtJuros;
	private TextFieldDecimal txtMulta;
	private TextFieldDecimal txtDesconto;
	private TextFieldDecimal txtEncargos;
	private TextFieldDecimal txtTotal;
	/**
	 * Copies the selected cell's value to the selected row and every row below it, limited to a
	 * fixed set of columns.
	 */
	private Button btnReplicar;
	/**
	 * Writes a card-operator fee into Desconto for each row whose getDa02rp is not 1.
	 */
	private Button btnOpCartao;
	private Panel panel11;
	private ButtonList btlAb36;
	private Label label9;
	private Label label10;
	private TextFieldNavegacao nvgAb36Ini;
	private TextFieldNavegacao nvgAb36Fin;
	private Panel panel5;
	/**
	 * Payment date. Mostrar requires it while rdoPgtoData is selected, and it is used for juros,
	 * desconto, proportional recalculation and card fees.
	 */
	private TextFieldData txtDtPgto;
	private RadioButton rdoPgtoData;
	private RadioButton rdoPgtoVcto;
	/**
	 * When ticked, importarDocumentos gets a null baixa date, and configurarDtPgto disables and
	 * clears txtDtBaixa.
	 */
	private CheckBox chkConsPgtoNaBaixa;
	private Panel pnlDatas2;
	private Label lblDa02DtVctoIni2;
	private Label lblDa02DtVctoFim2;
	/**
	 * Emission range, read by Mostrar as Dates and passed straight to the query; the layout code
	 * seeds it wide open.
	 */
	private TextFieldData txtDtEmisIni;
	private TextFieldData txtDtEmisFim;
    
	/**
	 * Each ControleDeNavegacao binds a code field, or a grid column, to the named property of one
	 * entity class and fills its paired description. The Ini/Fin (I/F) pairs also feed a
	 * ButtonList, whose getWhereInicialFinal gives Mostrar its range filters.
	 */
	private ControleDeNavegacao controleAb80I;
	private ControleDeNavegacao controleAb80F;
	private ControleDeNavegacao controleDa10;
	private ControleDeNavegacao controleAb15tipoIni;
	private ControleDeNavegacao controleAb15tipoFin;
	private ControleDeNavegacao controleAb02portIni;
	private ControleDeNavegacao controleAb02portFin;
	private ControleDeNavegacao controleAb19operIni;
	private ControleDeNavegacao controleAb19operFin;
	private ControleDeNavegacao controleAb36Ini;
	private ControleDeNavegacao controleAb36Fin;
	/**
	 * Drives the Lçto and Descrição grid columns; Mostrar presets it per row, and Gravar and
	 * btnReplicar read or set its per-row object.
	 */
	private ControleDeNavegacao controleAb49;
	/**
	 * Drives the Adiantamento column; its lookup is filtered by the row's entity and the baixa
	 * date.
	 */
	private ControleDeNavegacao controleDa40;
	/**
	 * Drives the H.P. column and its description; Gravar sends the chosen object per row, or null.
	 */
	private ControleDeNavegacao controleAb23;
	/**
	 * Single Ab15 selection for vales; Gravar reads it through getObjeto rather than a range.
	 */
	private ControleDeNavegacao controleAb15Vale;
    
	/**
	 * Set by the constructor and replaced by a fresh findById copy after every Gravar attempt, so
	 * windowLoad and configurarDtPgto read its date from the latest copy.
	 */
	private Da20 da20;
	private SCFBO scfbo;
	/**
	 * Supplies calcularJMEDProporcional, which proporcionalizarJMED uses when a Valor cell loses
	 * focus.
	 */
	private Da20BO da20bo;
	/**
	 * Resolves the configured text that Mostrar looks up by a built key under "SCF" before finding
	 * the row's Ab49.
	 */
	private Ab01DAO ab01Dao;
	/**
	 * Asked per entity whether it has vales that are not yet paid, both by existemClientesComVales
	 * and by considerarVales.
	 */
	private Ab39DAO ab39Dao;
	private Ab49DAO ab49Dao;

	private Da02DAO da02Dao;
	/**
	 * Source of the account balance shown in txtSdoConta.
	 */
	private Da101DAO da101Dao;
	/**
	 * Used in Gravar's finally block to reload da20 by id.
	 */
	private Da20DAO da20Dao;

	/**
	 * Received from the caller and forwarded unchanged as an argument of importarDocumentos.
	 */
	private int comporHistorico;

	
    /**
     * The two fields are assigned only after initComponents returns, so the layout code must not
     * read da20 or comporHistorico directly. The handlers created there read them later, when
     * events fire.
     */
    public SCF0201P1(Dialog dialog, Da20 da20, int comporHistorico) {
    	super(dialog);
    	this.setTitle("SCF0201P1 - Importar Documentos");
		initComponents();
        // setBounds sets the position as well as the size, so the window opens at 100,100
        // regardless of the setLocationRelativeTo call made at the end of initComponents.
        setBounds(100, 100, 1024, 768);
        setModal(true);
        this.da20 = da20;
        this.comporHistorico = comporHistorico;
	}

    /**
     * Creates every component first, then places the group panels with absolute coordinates, then
     * wires DAOs, navigation controllers, grid columns and focus order. windowLoad depends on the
     * controller pairs built here existing before it runs.
     */
    protected void initComponents() {
        panel2 = new Panel();
        labelDa201ctac = new Label();
        nvgDa10 = new TextFieldNavegacao();
        lblDa10nome = new Label();
        txtCI = new TextFieldInteger();
        lblDa201ci = new Label();
        label1 = new Label();
        txtDtBaixa = new TextFieldData();
        txtDtPgto2 = new TextFieldData();
        label3 = new Label();
        txtSdoConta = new TextFieldDecimal();
        txtDiferenca = new TextFieldDecimal();
        label6 = new Label();
        label7 = new Label();
        label2 = new Label();
        nvgAb15Vale = new TextFieldNavegacao();
        lblAb15DescrVale = new Label();
        panel3 = new Panel();
        labelDa11ent3 = new Label();
        labelDa11ent4 = new Label();
        txtVctoInicial = new TextFieldData();
        txtVctoFinal = new TextFieldData();
        rdoReal = new RadioButton();
        rdoNominal = new RadioButton();
        panel4 = new Panel();
        chkReceber = new CheckBox();
        chkPagar = new CheckBox();
        panel6 = new Panel();
        nvgAb15tipoIni = new TextFieldNavegacao();
        lblAb15DescrIni = new Label();
        btlAb15 = new ButtonList();
        nvgAb15tipoFin = new TextFieldNavegacao();
        lblAb15DescrFin = new Label();
        labelDa11ent9 = new Label();
        labelDa11ent10 = new Label();
        panel7 = new Panel();
        nvgAb19operIni = new TextFieldNavegacao();
        lblAb19descrIni = new Label();
        nvgAb19operFin = new TextFieldNavegacao();
        lblAb19descrFin = new Label();
        btlAb19 = new ButtonList();
        labelDa11ent5 = new Label();
        labelDa11ent6 = new Label();
        panel8 = new Panel();
        nvgAb02portIni = new TextFieldNavegacao();
        lblAb02descrIni = new Label();
        nvgAb02portFin = new TextFieldNavegacao();
        lblAb02descrFin = new Label();
        btlAb02 = new ButtonList();
        labelDa11ent7 = new Label();
        labelDa11ent8 = new Label();
        btnGravar = new Button();
        panel1 = new Panel();
        labelDa11ent = new Label();
        labelDa11ent2 = new Label();
        nvgAa80Inicial = new TextFieldNavegacao();
        nvgAa80Final = new TextFieldNavegacao();
        lblAa80naInicial = new Label();
        lblAa80naFinal = new Label();
        btlAb80 = new ButtonList();
        btnMostrar = new Button();
        panel9 = new Panel();
        label4 = new Label();
        label5 = new Label();
        txtNumDocIni = new TextFieldInteger();
        txtNumDocFin = new TextFieldInteger();
        panel10 = new Panel();
        scrollPane1 = new ScrollPane();
        sprDa02s = new Spread();
        label11 = new Label();
        label8 = new Label();
        txtValor = new TextFieldDecimal();
        txtJuros = new TextFieldDecimal();
        txtMulta = new TextFieldDecimal();
        txtDesconto = new TextFieldDecimal();
        txtEncargos = new TextFieldDecimal();
        txtTotal = new TextFieldDecimal();
        btnReplicar = new Button();
        btnOpCartao = new Button();
        panel11 = new Panel();
        btlAb36 = new ButtonList();
        label9 = new Label();
        label10 = new Label();
        nvgAb36Ini = new TextFieldNavegacao();
        nvgAb36Fin = new TextFieldNavegacao();
        panel5 = new Panel();
        txtDtPgto = new TextFieldData();
        rdoPgtoData = new RadioButton();
        rdoPgtoVcto = new RadioButton();
        chkConsPgtoNaBaixa = new CheckBox();
        pnlDatas2 = new Panel();
        lblDa02DtVctoIni2 = new Label();
        lblDa02DtVctoFim2 = new Label();
        txtDtEmisIni = new TextFieldData();
        txtDtEmisFim = new TextFieldData();

        Container contentPane = getContentPane();
        // With no layout manager every child needs explicit bounds; the setBounds calls below are
        // what place each panel, and moving a component means editing its numbers.
        contentPane.setLayout(null);

        //======== panel2 ========
        {
            // Bottom "Movimento" panel holds the account, balance, difference, CI, payment and
            // baixa dates and the vale document type; all of these are read at Gravar time.
            panel2.setBorder(new TitledBorder(null, "Movimento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            panel2.setLayout(null);

            //---- labelDa201ctac ----
            labelDa201ctac.setText("Conta Corrente");
            panel2.add(labelDa201ctac);
            labelDa201ctac.setBounds(9, 14, 77, 14);

            //---- nvgDa10 ----
            nvgDa10.setMaxLength(4);
            // Losing focus refreshes the balance and the difference, so leaving the field is what
            // makes a newly chosen account show up in txtDiferenca.
            nvgDa10.addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(FocusEvent e) {
                    nvgDa10FocusLost(e);
                }
            });
            panel2.add(nvgDa10);
            nvgDa10.setBounds(9, 28, 57, 20);

            //---- lblDa10nome ----
            lblDa10nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel2.add(lblDa10nome);
            lblDa10nome.setBounds(69, 28, 181, 20);

            //---- txtCI ----
            txtCI.setWorkLong(false);
            // Keeps CI between the field's limits, with 99 as the maximum.
            txtCI.setMaxValue(99L);
            panel2.add(txtCI);
            txtCI.setBounds(498, 28, 22, 20);

            //---- lblDa201ci ----
            lblDa201ci.setText("CI");
            panel2.add(lblDa201ci);
            lblDa201ci.setBounds(498, 14, 15, 14);

            //---- label1 ----
            label1.setText("Data Baixa");
            panel2.add(label1);
            label1.setBounds(new Rectangle(new Point(633, 14), label1.getPreferredSize()));
            panel2.add(txtDtBaixa);
            txtDtBaixa.setBounds(633, 28, 100, 20);

            //---- txtDtPgto2 ----
            txtDtPgto2.setEnabled(false);
            panel2.add(txtDtPgto2);
            txtDtPgto2.setBounds(527, 28, 100, 20);

            //---- label3 ----
            label3.setText("Data Pagamento");
            panel2.add(label3);
            label3.setBounds(527, 14, 80, 14);

            //---- txtSdoConta ----
            txtSdoConta.setEnabled(false);
            txtSdoConta.setEditable(false);
            panel2.add(txtSdoConta);
            txtSdoConta.setBounds(253, 28, 116, 20);

            //---- txtDiferenca ----
            txtDiferenca.setEnabled(false);
            txtDiferenca.setEditable(false);
            panel2.add(txtDiferenca);
            txtDiferenca.setBounds(374, 28, 116, 20);

            //---- label6 ----
            label6.setText("Saldo");
            panel2.add(label6);
            label6.setBounds(new Rectangle(new Point(343, 14), label6.getPreferredSize()));

            //---- label7 ----
            label7.setText("Diferença");
            panel2.add(label7);
            label7.setBounds(new Rectangle(new Point(444, 14), label7.getPreferredSize()));

            //---- label2 ----
            label2.setText("Tipo Doc. p/ Vales");
            panel2.add(label2);
            label2.setBounds(new Rectangle(new Point(739, 14), label2.getPreferredSize()));

            //---- nvgAb15Vale ----
            nvgAb15Vale.setMaxLength(5);
            panel2.add(nvgAb15Vale);
            nvgAb15Vale.setBounds(739, 28, 67, 20);

            //---- lblAb15DescrVale ----
            lblAb15DescrVale.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel2.add(lblAb15DescrVale);
            lblAb15DescrVale.setBounds(808, 28, 88, 20);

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
        // Bottom strip at y 625, below the grid panel that ends at 147 + 479 = 626, so the two
        // overlap by one pixel.
        panel2.setBounds(2, 625, 901, 54);

        //======== panel3 ========
        {
            // Due-date range panel. The Real/Nominal radios choose which due date the query and
            // the juros base use.
            panel3.setBorder(new TitledBorder(null, "Vencimento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            panel3.setLayout(null);

            //---- labelDa11ent3 ----
            labelDa11ent3.setText("Inicial");
            panel3.add(labelDa11ent3);
            labelDa11ent3.setBounds(6, 34, 29, 14);

            //---- labelDa11ent4 ----
            labelDa11ent4.setText("Final");
            panel3.add(labelDa11ent4);
            labelDa11ent4.setBounds(6, 56, 29, 14);
            panel3.add(txtVctoInicial);
            txtVctoInicial.setBounds(35, 28, 100, 20);
            panel3.add(txtVctoFinal);
            txtVctoFinal.setBounds(35, 50, 100, 20);

            //---- rdoReal ----
            rdoReal.setText("Real");
            // Real starts selected and is also flagged as the default selection of the component.
            rdoReal.setSelectDefault(true);
            rdoReal.setSelected(true);
            panel3.add(rdoReal);
            rdoReal.setBounds(36, 13, rdoReal.getPreferredSize().width, 15);

            //---- rdoNominal ----
            rdoNominal.setText("Nominal");
            panel3.add(rdoNominal);
            rdoNominal.setBounds(81, 13, rdoNominal.getPreferredSize().width, 15);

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
        contentPane.add(panel3);
        // Sits between the Documentos range panel (ending at 385 + 236 = 621) and the Número panel
        // at 760.
        panel3.setBounds(620, 3, 141, 74);

        //======== panel4 ========
        {
            // Class panel: at least one of the two boxes must be ticked before Mostrar queries.
            panel4.setBorder(new TitledBorder(null, "Classe", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            panel4.setLayout(null);

            //---- chkReceber ----
            chkReceber.setText("Receber");
            chkReceber.setSelectDefault(true);
            // Toggling Receber enables or disables the card-fee button through configurarOpCartao.
            chkReceber.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    chkReceberItemStateChanged(e);
                }
            });
            panel4.add(chkReceber);
            chkReceber.setBounds(7, 20, 62, chkReceber.getPreferredSize().height);

            //---- chkPagar ----
            chkPagar.setText("Pagar");
            // Toggling Pagar also calls configurarOpCartao, although only chkReceber's state
            // decides the result.
            chkPagar.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    chkPagarItemStateChanged(e);
                }
            });
            panel4.add(chkPagar);
            chkPagar.setBounds(7, 45, 50, chkPagar.getPreferredSize().height);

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
        contentPane.add(panel4);
        panel4.setBounds(2, 3, 76, 74);

        //======== panel6 ========
        {
            // Document type range; btlAb15 combines the two code fields into the filter sent by
            // Mostrar.
            panel6.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            panel6.setLayout(null);

            //---- nvgAb15tipoIni ----
            nvgAb15tipoIni.setMaxLength(5);
            panel6.add(nvgAb15tipoIni);
            nvgAb15tipoIni.setBounds(35, 19, 67, 20);

            //---- lblAb15DescrIni ----
            lblAb15DescrIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel6.add(lblAb15DescrIni);
            lblAb15DescrIni.setBounds(103, 19, 91, 20);
            panel6.add(btlAb15);
            btlAb15.setBounds(196, 28, 35, 29);

            //---- nvgAb15tipoFin ----
            nvgAb15tipoFin.setMaxLength(5);
            panel6.add(nvgAb15tipoFin);
            nvgAb15tipoFin.setBounds(35, 44, 67, 20);

            //---- lblAb15DescrFin ----
            lblAb15DescrFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel6.add(lblAb15DescrFin);
            lblAb15DescrFin.setBounds(103, 44, 91, 20);

            //---- labelDa11ent9 ----
            labelDa11ent9.setText("Inicial");
            panel6.add(labelDa11ent9);
            labelDa11ent9.setBounds(6, 25, 30, 14);

            //---- labelDa11ent10 ----
            labelDa11ent10.setText("Final");
            panel6.add(labelDa11ent10);
            labelDa11ent10.setBounds(6, 50, 30, 14);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < panel6.getComponentCount(); i++) {
                    Rectangle bounds = panel6.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel6.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel6.setMinimumSize(preferredSize);
                panel6.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel6);
        panel6.setBounds(385, 3, 236, 74);

        //======== panel7 ========
        {
            // Operation range; both lookups below are limited to ab19grupo = 1.
            panel7.setBorder(new TitledBorder(null, "Operação", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            panel7.setLayout(null);

            //---- nvgAb19operIni ----
            nvgAb19operIni.setMaxLength(2);
            panel7.add(nvgAb19operIni);
            nvgAb19operIni.setBounds(36, 17, 49, 20);

            //---- lblAb19descrIni ----
            lblAb19descrIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel7.add(lblAb19descrIni);
            lblAb19descrIni.setBounds(86, 17, 94, 20);

            //---- nvgAb19operFin ----
            nvgAb19operFin.setMaxLength(2);
            panel7.add(nvgAb19operFin);
            nvgAb19operFin.setBounds(36, 42, 49, 20);

            //---- lblAb19descrFin ----
            lblAb19descrFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel7.add(lblAb19descrFin);
            lblAb19descrFin.setBounds(86, 42, 94, 20);
            panel7.add(btlAb19);
            btlAb19.setBounds(182, 24, 38, 30);

            //---- labelDa11ent5 ----
            labelDa11ent5.setText("Final");
            panel7.add(labelDa11ent5);
            labelDa11ent5.setBounds(7, 48, 30, 14);

            //---- labelDa11ent6 ----
            labelDa11ent6.setText("Inicial");
            panel7.add(labelDa11ent6);
            labelDa11ent6.setBounds(7, 23, 30, 14);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < panel7.getComponentCount(); i++) {
                    Rectangle bounds = panel7.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel7.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel7.setMinimumSize(preferredSize);
                panel7.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel7);
        panel7.setBounds(236, 77, 225, 69);

        //======== panel8 ========
        {
            // Portador range; btlAb02 turns it into a filter for Mostrar.
            panel8.setBorder(new TitledBorder(null, "Portadores", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            panel8.setLayout(null);

            //---- nvgAb02portIni ----
            nvgAb02portIni.setMaxLength(4);
            panel8.add(nvgAb02portIni);
            nvgAb02portIni.setBounds(35, 17, 58, 20);

            //---- lblAb02descrIni ----
            lblAb02descrIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel8.add(lblAb02descrIni);
            lblAb02descrIni.setBounds(94, 17, 96, 20);

            //---- nvgAb02portFin ----
            nvgAb02portFin.setMaxLength(4);
            panel8.add(nvgAb02portFin);
            nvgAb02portFin.setBounds(35, 42, 58, 20);

            //---- lblAb02descrFin ----
            lblAb02descrFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel8.add(lblAb02descrFin);
            lblAb02descrFin.setBounds(94, 42, 96, 20);
            panel8.add(btlAb02);
            btlAb02.setBounds(192, 25, 38, 30);

            //---- labelDa11ent7 ----
            labelDa11ent7.setText("Inicial");
            panel8.add(labelDa11ent7);
            labelDa11ent7.setBounds(6, 23, 30, 14);

            //---- labelDa11ent8 ----
            labelDa11ent8.setText("Final");
            panel8.add(labelDa11ent8);
            labelDa11ent8.setBounds(6, 48, 30, 14);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < panel8.getComponentCount(); i++) {
                    Rectangle bounds = panel8.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel8.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel8.setMinimumSize(preferredSize);
                panel8.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel8);
        panel8.setBounds(2, 77, 235, 69);

        //---- btnGravar ----
        btnGravar.setText("Gravar");
        btnGravar.setMnemonic('G');
        btnGravar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                btnGravarActionPerformed(e);
            }
        });
        contentPane.add(btnGravar);
        btnGravar.setBounds(905, 650, 103, 26);

        //======== panel1 ========
        {
            // Entity range, the first filter panel after the class checkboxes.
            panel1.setBorder(new TitledBorder(null, "Entidades", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            panel1.setLayout(null);

            //---- labelDa11ent ----
            labelDa11ent.setText("Inicial");
            panel1.add(labelDa11ent);
            labelDa11ent.setBounds(5, 24, 28, 14);

            //---- labelDa11ent2 ----
            labelDa11ent2.setText("Final");
            panel1.add(labelDa11ent2);
            labelDa11ent2.setBounds(5, 49, 28, 14);

            //---- nvgAa80Inicial ----
            nvgAa80Inicial.setMaxLength(10);
            panel1.add(nvgAa80Inicial);
            nvgAa80Inicial.setBounds(33, 19, 99, 20);

            //---- nvgAa80Final ----
            nvgAa80Final.setMaxLength(10);
            panel1.add(nvgAa80Final);
            nvgAa80Final.setBounds(33, 44, 99, 20);

            //---- lblAa80naInicial ----
            lblAa80naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel1.add(lblAa80naInicial);
            lblAa80naInicial.setBounds(133, 19, 134, 20);

            //---- lblAa80naFinal ----
            lblAa80naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel1.add(lblAa80naFinal);
            lblAa80naFinal.setBounds(133, 44, 134, 20);
            panel1.add(btlAb80);
            btlAb80.setBounds(269, 28, 35, 29);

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
        panel1.setBounds(77, 3, 309, 75);

        //---- btnMostrar ----
        btnMostrar.setText("Mostrar");
        btnMostrar.setMnemonic('M');
        btnMostrar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                btnMostrarActionPerformed(e);
            }
        });
        contentPane.add(btnMostrar);
        btnMostrar.setBounds(905, 116, 100, 27);

        //======== panel9 ========
        {
            // Document number range; the defaults 0 and 999999999 span the full range allowed by
            // setMaxValue, so no number is excluded until narrowed.
            panel9.setBorder(new TitledBorder(null, "Número", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            panel9.setLayout(null);

            //---- label4 ----
            label4.setText("Final");
            panel9.add(label4);
            label4.setBounds(6, 52, 22, 14);

            //---- label5 ----
            label5.setText("Inicial");
            panel9.add(label5);
            label5.setBounds(6, 26, 27, 14);

            //---- txtNumDocIni ----
            txtNumDocIni.setMaxValue(999999999L);
            // Starts the range at the lowest allowed number; setValor later repeats this as a
            // numeric value.
            txtNumDocIni.setText("0");
            panel9.add(txtNumDocIni);
            txtNumDocIni.setBounds(new Rectangle(new Point(35, 19), txtNumDocIni.getPreferredSize()));

            //---- txtNumDocFin ----
            txtNumDocFin.setMaxValue(999999999L);
            txtNumDocFin.setText("999999999");
            panel9.add(txtNumDocFin);
            txtNumDocFin.setBounds(new Rectangle(new Point(35, 45), txtNumDocFin.getPreferredSize()));

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < panel9.getComponentCount(); i++) {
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
        contentPane.add(panel9);
        panel9.setBounds(760, 3, 110, 74);

        //======== panel10 ========
        {
            // Grid panel. The grid scrolls inside scrollPane1 and the read-only totals row sits
            // underneath it.
            panel10.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            panel10.setLayout(null);

            //---- sprDa02s ----
            sprDa02s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            scrollPane1.setViewportView(sprDa02s);
            panel10.add(scrollPane1);
            scrollPane1.setBounds(7, 18, 991, 432);

            //---- label11 ----
            label11.setText("<html><b>Excluir com F7 os documentos que não deseja importar</html></b>");
            label11.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
            panel10.add(label11);
            label11.setBounds(665, 0, 334, 14);

            //---- label8 ----
            label8.setText("Totais");
            panel10.add(label8);
            label8.setBounds(new Rectangle(new Point(408, 460), label8.getPreferredSize()));

            //---- txtValor ----
            txtValor.setEnabled(false);
            txtValor.setEditable(false);
            panel10.add(txtValor);
            txtValor.setBounds(438, 453, 125, 21);

            //---- txtJuros ----
            txtJuros.setEnabled(false);
            txtJuros.setEditable(false);
            panel10.add(txtJuros);
            txtJuros.setBounds(564, 453, 76, 21);

            //---- txtMulta ----
            txtMulta.setEnabled(false);
            txtMulta.setEditable(false);
            panel10.add(txtMulta);
            txtMulta.setBounds(641, 453, 76, 21);

            //---- txtDesconto ----
            txtDesconto.setEnabled(false);
            txtDesconto.setEditable(false);
            panel10.add(txtDesconto);
            // Desconto sits after Encargos (x 795 versus 718), matching the order of the grid's
            // amount columns.
            txtDesconto.setBounds(795, 453, 76, 21);

            //---- txtEncargos ----
            txtEncargos.setEnabled(false);
            txtEncargos.setEditable(false);
            panel10.add(txtEncargos);
            txtEncargos.setBounds(718, 453, 76, 21);

            //---- txtTotal ----
            txtTotal.setEnabled(false);
            txtTotal.setEditable(false);
            panel10.add(txtTotal);
            txtTotal.setBounds(872, 453, 125, 21);

            //---- btnReplicar ----
            btnReplicar.setToolTipText("Replica dado da c\u00e9lula selecionada para as linhas abaixo.");
            btnReplicar.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/seta-baixo.gif")));
            btnReplicar.setText("Replicar Dados");
            btnReplicar.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    btnReplicarActionPerformed(e);
                }
            });
            panel10.add(btnReplicar);
            btnReplicar.setBounds(555, 0, 100, 16);

            //---- btnOpCartao ----
            btnOpCartao.setToolTipText("Replica dado da c\u00e9lula selecionada para as linhas abaixo.");
            btnOpCartao.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/seta-baixo.gif")));
            // Enabled only while Receber is ticked, through configurarOpCartao.
            btnOpCartao.setText("Aplicar Taxas da Op. Cartão");
            btnOpCartao.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    btnOpCartaoActionPerformed(e);
                }
            });
            panel10.add(btnOpCartao);
            btnOpCartao.setBounds(380, 0, 170, 16);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < panel10.getComponentCount(); i++) {
                    Rectangle bounds = panel10.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel10.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel10.setMinimumSize(preferredSize);
                panel10.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel10);
        panel10.setBounds(2, 147, 1006, 479);

        //======== panel11 ========
        {
            // Business-unit range. There are no description labels here, only codes, and btlAb36
            // shows just the code column.
            panel11.setBorder(new TitledBorder(null, "Unidade de Negócio", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            panel11.setLayout(null);
            panel11.add(btlAb36);
            btlAb36.setBounds(208, 25, 38, 30);

            //---- label9 ----
            label9.setText("Inicial");
            panel11.add(label9);
            label9.setBounds(new Rectangle(new Point(6, 23), label9.getPreferredSize()));

            //---- label10 ----
            label10.setText("Final");
            panel11.add(label10);
            label10.setBounds(new Rectangle(new Point(6, 48), label10.getPreferredSize()));

            //---- nvgAb36Ini ----
            nvgAb36Ini.setMaxLength(20);
            panel11.add(nvgAb36Ini);
            nvgAb36Ini.setBounds(34, 17, 171, 20);

            //---- nvgAb36Fin ----
            nvgAb36Fin.setMaxLength(20);
            panel11.add(nvgAb36Fin);
            nvgAb36Fin.setBounds(34, 42, 171, 20);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < panel11.getComponentCount(); i++) {
                    Rectangle bounds = panel11.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel11.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel11.setMinimumSize(preferredSize);
                panel11.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel11);
        panel11.setBounds(459, 77, 252, 69);

        //======== panel5 ========
        {
            // Panel choosing whether juros, discounts and the import use a typed payment date or
            // each document's due date.
            panel5.setBorder(new TitledBorder(null, "Considerar Pagamento", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            panel5.setLayout(null);

            //---- txtDtPgto ----
            txtDtPgto.addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(FocusEvent e) {
                    txtDtPgtoFocusLost(e);
                }
            });
            panel5.add(txtDtPgto);
            txtDtPgto.setBounds(48, 14, 100, 20);

            //---- rdoPgtoData ----
            rdoPgtoData.setText("Data");
            // Data mode is the starting choice, so Mostrar initially demands txtDtPgto.
            rdoPgtoData.setSelectDefault(true);
            rdoPgtoData.setSelected(true);
            rdoPgtoData.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    rdoPgtoDataItemStateChanged(e);
                }
            });
            panel5.add(rdoPgtoData);
            rdoPgtoData.setBounds(new Rectangle(new Point(5, 18), rdoPgtoData.getPreferredSize()));

            //---- rdoPgtoVcto ----
            rdoPgtoVcto.setText("Vencimento");
            // Switching to Vencimento disables txtDtPgto, clears txtDtPgto2 and enables
            // chkConsPgtoNaBaixa.
            rdoPgtoVcto.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    rdoPgtoVctoItemStateChanged(e);
                }
            });
            panel5.add(rdoPgtoVcto);
            rdoPgtoVcto.setBounds(5, 34, rdoPgtoVcto.getPreferredSize().width, 17);

            //---- chkConsPgtoNaBaixa ----
            chkConsPgtoNaBaixa.setText("Considerar tamb\u00e9m na baixa");
            // Ticking this disables and clears the baixa date; unticking re-enables it and
            // restores da20's date when it is empty.
            chkConsPgtoNaBaixa.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    chkConsPgtoNaBaixaItemStateChanged(e);
                }
            });
            panel5.add(chkConsPgtoNaBaixa);
            chkConsPgtoNaBaixa.setBounds(21, 50, chkConsPgtoNaBaixa.getPreferredSize().width, 15);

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
        contentPane.add(panel5);
        panel5.setBounds(709, 77, 195, 69);

        //======== pnlDatas2 ========
        {
            // Emission range panel at the right end of the top filter row.
            pnlDatas2.setBorder(new TitledBorder(null, "Emissão", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            pnlDatas2.setLayout(null);

            //---- lblDa02DtVctoIni2 ----
            lblDa02DtVctoIni2.setText("Inicial");
            pnlDatas2.add(lblDa02DtVctoIni2);
            lblDa02DtVctoIni2.setBounds(new Rectangle(new Point(6, 23), lblDa02DtVctoIni2.getPreferredSize()));

            //---- lblDa02DtVctoFim2 ----
            lblDa02DtVctoFim2.setText("Final");
            pnlDatas2.add(lblDa02DtVctoFim2);
            lblDa02DtVctoFim2.setBounds(new Rectangle(new Point(6, 50), lblDa02DtVctoFim2.getPreferredSize()));

            //---- txtDtEmisIni ----
            txtDtEmisIni.setText("01/01/1900");
            pnlDatas2.add(txtDtEmisIni);
            txtDtEmisIni.setBounds(35, 17, 100, 20);

            //---- txtDtEmisFim ----
            txtDtEmisFim.setText("31/12/2099");
            pnlDatas2.add(txtDtEmisFim);
            txtDtEmisFim.setBounds(35, 44, 100, 20);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < pnlDatas2.getComponentCount(); i++) {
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
        contentPane.add(pnlDatas2);
        pnlDatas2.setBounds(868, 3, 140, 74);

        {
            // compute preferred size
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
        setLocationRelativeTo(getOwner());
        
        //---- radioGroups ----
        ButtonGroup buttonGroup1 = new ButtonGroup();
        buttonGroup1.add(rdoReal);
        buttonGroup1.add(rdoNominal);
        ButtonGroup buttonGroup2 = new ButtonGroup();
        buttonGroup2.add(rdoPgtoData);
        buttonGroup2.add(rdoPgtoVcto);

		// DAOs and BOs come from the shared factories; they must be set before any handler that
		// queries runs.
		ab01Dao = RootDAO.factory.getAb01DAO();
		ab39Dao = RootDAO.factory.getAb39DAO();
		ab49Dao = RootDAO.factory.getAb49DAO();
		da02Dao = RootDAO.factory.getDa02DAO();
		da101Dao = RootDAO.factory.getDa101DAO();
		da20Dao = RootDAO.factory.getDa20DAO();
		scfbo = ProcessoMultitec.factory.getSCFBO();
		da20bo = ProcessoMultitec.factory.getDa20BO();
		
		label11.setFont(SwingConstants.FONTE_LABEL_BOLD);
		// Numeric values matching the text set in the Número panel block, so getValorInteger
		// returns the bounds.
		txtNumDocIni.setValor(0);
		txtNumDocFin.setValor(999999999);
		txtVctoInicial.setExibeDefault(true);
		// The due-date range defaults from 01/01/1900 to 31/12/2100, so the first query is not
		// narrowed by due date.
		txtVctoInicial.setText("01/01/1900");
		txtVctoFinal.setExibeDefault(true);
		txtVctoFinal.setText("31/12/2100");
		txtDtPgto.setExibeDefault(true);
		
		// The code field maps to ab80codigo and the label to aa80na; the final controller below
		// mirrors this for the range end.
		this.controleAb80I = new ControleDeNavegacao(Ab80.class);
		this.controleAb80I.adicionaComponente(nvgAa80Inicial, "ab80codigo");
		this.controleAb80I.adicionaComponente(this.lblAa80naInicial, "aa80na");
		
		this.controleAb80F = new ControleDeNavegacao(Ab80.class);
		this.controleAb80F.adicionaComponente(nvgAa80Final, "ab80codigo");
		this.controleAb80F.adicionaComponente(this.lblAa80naFinal, "aa80na");
		
		// Each "field;Header" string pairs a property with its list column header; the
		// ButtonList's getWhereInicialFinal is what Mostrar passes to the query.
		this.btlAb80.configurarButtonList(this, "Entidades", new String[]{"ab80codigo;Código", "aa80na;Nome"}, this.controleAb80I, this.controleAb80F);

		this.controleDa10 = new ControleDeNavegacao(Da10.class);
		this.controleDa10.adicionaComponente(nvgDa10, "da10codigo");
		this.controleDa10.adicionaComponente(this.lblDa10nome, "da10nome");
		
		// Only code and name are bound; no ButtonList, since a single vale type is chosen.
		this.controleAb15Vale = new ControleDeNavegacao(Ab15.class);
		this.controleAb15Vale.adicionaComponente(nvgAb15Vale, "ab15codigo");
		this.controleAb15Vale.adicionaComponente(this.lblAb15DescrVale, "ab15nome");
		
		this.controleAb15tipoIni = new ControleDeNavegacao(Ab15.class);
		this.controleAb15tipoIni.adicionaComponente(nvgAb15tipoIni, "ab15codigo");
		this.controleAb15tipoIni.adicionaComponente(lblAb15DescrIni, "ab15nome");
		
		this.controleAb15tipoFin = new ControleDeNavegacao(Ab15.class);
		this.controleAb15tipoFin.adicionaComponente(nvgAb15tipoFin, "ab15codigo");
		this.controleAb15tipoFin.adicionaComponente(lblAb15DescrFin, "ab15nome");
		
		this.btlAb15.configurarButtonList(this, "Tipos de Documentos", new String[]{"ab15codigo;Código", "ab15nome;Nome"}, this.controleAb15tipoIni, this.controleAb15tipoFin);
		
		this.controleAb02portIni = new ControleDeNavegacao(Ab02.class);
		this.controleAb02portIni.adicionaComponente(nvgAb02portIni, "ab02codigo");
		this.controleAb02portIni.adicionaComponente(lblAb02descrIni, "ab02nome");
		
		this.controleAb02portFin = new ControleDeNavegacao(Ab02.class);
		this.controleAb02portFin.adicionaComponente(nvgAb02portFin, "ab02codigo");
		this.controleAb02portFin.adicionaComponente(lblAb02descrFin, "ab02nome");
		
		this.btlAb02.configurarButtonList(this, "Portadores", new String[]{"ab02codigo;Código", "ab02nome;Nome"}, this.controleAb02portIni, this.controleAb02portFin);
		
		// Overrides the lookup filter to ab19grupo = 1, combined with the standard clause for this
		// client server. linhaSpread is ignored because these are form fields, not grid cells.
		this.controleAb19operIni = new ControleDeNavegacao(Ab19.class){
			public ParametrosWhere getWhereNavegacao(final Integer linhaSpread) {
				ParametrosWhere parametros = ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class, SCF0201P1.this.getIdClientServer()));
				return parametros;
			}
		};
		this.controleAb19operIni.adicionaComponente(nvgAb19operIni, "ab19codigo");
		this.controleAb19operIni.adicionaComponente(lblAb19descrIni, "ab19descr");
		
		// Same ab19grupo = 1 restriction for the final operation, so both range ends pick from the
		// same set.
		this.controleAb19operFin = new ControleDeNavegacao(Ab19.class){
			public ParametrosWhere getWhereNavegacao(final Integer linhaSpread) {
				ParametrosWhere parametros = ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class, SCF0201P1.this.getIdClientServer()));
				return parametros;
			}
		};
		this.controleAb19operFin.adicionaComponente(nvgAb19operFin, "ab19codigo");
		this.controleAb19operFin.adicionaComponente(lblAb19descrFin, "ab19descr");
		
		btlAb19.configurarButtonList(this, "Operações", new String[]{"ab19codigo;Código", "ab19descr;Descrição"}, this.controleAb19operIni, this.controleAb19operFin);
		
		// Business units bind only the code; there is no description component to fill.
		this.controleAb36Ini = new ControleDeNavegacao(Ab36.class);
		this.controleAb36Ini.adicionaComponente(this.nvgAb36Ini, "ab36codigo");
		
		
		this.controleAb36Fin = new ControleDeNavegacao(Ab36.class);
		this.controleAb36Fin.adicionaComponente(this.nvgAb36Fin, "ab36codigo");
		
		this.btlAb36.configurarButtonList(this, "Unidades de Negócio", new String[]{"ab36codigo;Código"}, this.controleAb36Ini, this.controleAb36Fin);

		// Keeps footer totals and Diferença correct after a row is deleted from the grid.
		this.sprDa02s.addSpreadRowListner(new SpreadRowAdapter() {
			public void rowDeleted() {
				exibirTotais();
			}
		});
	
		// Valor has two focus hooks. The column adapter recalculates the editing row, while the
		// editor listener recalculates the selected row and then refreshes totals. Either way,
		// editing Valor rewrites the row's Juros, Multa, Encargos and Desconto from
		// proporcionalizarJMED.
		ColunaDecimal colValor = new ColunaDecimal(2,true);
		colValor.addFocusListener(new SpreadColumnFocusAdapter() {
			public void editorFocusLost() {
				// getEditingRow is -1 when nothing is being edited, and proporcionalizarJMED
				// returns immediately for negative rows.
				proporcionalizarJMED(sprDa02s.getEditingRow());
			}
		});
		colValor.getEditorComponent().addFocusListener(new FocusAdapter(){

			@Override
			public void focusLost(FocusEvent e) {
				proporcionalizarJMED(sprDa02s.getSelectedRow());
				exibirTotais();
			}
			
		});
		// Editing Juros, Multa, Encargos or Desconto only refreshes totals; no other cell of the
		// row is recalculated from them.
		ColunaDecimal colJuros = new ColunaDecimal(2,true);
		colJuros.getEditorComponent().addFocusListener(new FocusAdapter(){

			@Override
			public void focusLost(FocusEvent e) {
				exibirTotais();
			}
			
		});
		ColunaDecimal colMulta = new ColunaDecimal(2,true);
		colMulta.getEditorComponent().addFocusListener(new FocusAdapter(){

			@Override
			public void focusLost(FocusEvent e) {
				exibirTotais();
			}
			
		});
		ColunaDecimal colEncargos = new ColunaDecimal(2,true);
		colEncargos.getEditorComponent().addFocusListener(new FocusAdapter(){

			@Override
			public void focusLost(FocusEvent e) {
				exibirTotais();
			}
			
		});
		ColunaDecimal colDesconto = new ColunaDecimal(2,true);
		colDesconto.getEditorComponent().addFocusListener(new FocusAdapter(){

			@Override
			public void focusLost(FocusEvent e) {
				exibirTotais();
			}
			
		});
		
		// Total is not editable (set below), so this editor listener has no typed value to react
		// to.
		ColunaDecimal colTotal = new ColunaDecimal(2,true);
		colTotal.getEditorComponent().addFocusListener(new FocusAdapter(){

			@Override
			public void focusLost(FocusEvent e) {
				exibirTotais();
			}
			
		});
		
		// Header names are the keys used by setValueAt, getValorDecimal, the controllers and
		// btnReplicar's allowed set; renaming one here breaks every lookup by that name.
		sprDa02s.adicionaColuna(new ColunaString().setNome("P/R").setEditavel(false).setLarguraTexto(2));
		sprDa02s.adicionaColuna(new ColunaString(18).setNome("Documento").setEditavel(false).setLarguraTexto(18));
		// Number column accepts 0 to 999999999, the same bounds as the Número filter fields.
		sprDa02s.adicionaColuna(new ColunaInteger(false,true,0L,999999999L).setNome("Número").setEditavel(false).setLarguraTexto(9));
		sprDa02s.adicionaColuna(new ColunaString(5).setNome("Parcela").setEditavel(false).setLarguraTexto(5));
		sprDa02s.adicionaColuna(new ColunaString(4).setNome("Série").setEditavel(false).setLarguraTexto(4));
		sprDa02s.adicionaColuna(new ColunaInteger(false,true,0L,999L).setNome("Quita").setEditavel(false).setLarguraTexto(4));
		sprDa02s.adicionaColuna(new ColunaData(0,true).setNome("Vcto Nominal").setEditavel(false).setLarguraTexto(10));
		sprDa02s.adicionaColuna(new ColunaData(0,true).setNome("Vcto Real").setEditavel(false).setLarguraTexto(10));
		// Valor, Juros, Multa, Encargos and Desconto are the only editable amount columns; their
		// order also matches the footer fields.
		sprDa02s.adicionaColuna(colValor.setNome("Valor").setLarguraTexto(14));
		sprDa02s.adicionaColuna(colJuros.setNome("Juros").setLarguraTexto(10));
		sprDa02s.adicionaColuna(colMulta.setNome("Multa").setLarguraTexto(10));
		sprDa02s.adicionaColuna(colEncargos.setNome("Encargos").setLarguraTexto(10));
		sprDa02s.adicionaColuna(colDesconto.setNome("Desconto").setLarguraTexto(10));
		// Total is computed, by calcularTotalDocto on import and by exibirTotais on every refresh.
		sprDa02s.adicionaColuna(colTotal.setNome("Total").setEditavel(false).setLarguraTexto(14));
		sprDa02s.adicionaColuna(new ColunaString().setNome("Entidade").setEditavel(false).setLarguraTexto(9));
		sprDa02s.adicionaColuna(new ColunaString().setNome("Nome").setEditavel(false).setLarguraTexto(25));
		// Lçto takes a three-character code handled by controleAb49, which also fills Descrição.
		sprDa02s.adicionaColuna(new ColunaNavegacao(new TextFieldString(3, true)).setNome("Lçto").setLarguraTexto(4));
		sprDa02s.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(35).setEditavel(false));
		// Adiantamento is filled through controleDa40; whether each row's cell is enabled depends
		// on the row's Ab49 ab49oper.
		sprDa02s.adicionaColuna(new ColunaNavegacao(new TextFieldString(25,true)).setNome("Adiantamento"));
		sprDa02s.adicionaColuna(new ColunaString().setNome("Portador").setEditavel(false).setLarguraTexto(25));
		sprDa02s.adicionaColuna(new ColunaString().setNome("Operação").setEditavel(false).setLarguraTexto(25));
		sprDa02s.adicionaColuna(new ColunaString().setNome("Unidade de Negócio").setEditavel(false).setLarguraTexto(20));
		sprDa02s.adicionaColuna(new ColunaString().setNome("Representante 0").setEditavel(false).setLarguraTexto(30));
		// H.P. takes a five-character code handled by controleAb23, which fills the description
		// column beside it.
		sprDa02s.adicionaColuna(new ColunaNavegacao(new TextFieldString(5,true)).setNome("H.P.").setLarguraTexto(5));
		sprDa02s.adicionaColuna(new ColunaString().setNome("Descrição Histórico Padrão").setLarguraTexto(35).setEditavel(false));
		// Holds each row's Da02; every loop in this class casts this cell back to Da02.
		sprDa02s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		
		// Users cannot add rows, which guarantees every row has an Instancia set by Mostrar.
		sprDa02s.setPermiteInclusao(false);
		// Called after all columns are added, so the grid is built with the full column list.
		sprDa02s.configuraSpread();
		
		controleAb49 = new ControleDeNavegacao(Ab49.class){
			
			// After the Lçto cell is filled, the Adiantamento cell of the filled row is switched
			// on or off by the chosen type's oper value, using the same threshold of 8 as the
			// import.
			protected void preencherComponentes(Object[] values, int linha) {
				super.preencherComponentes(values, linha);
				if (values != null){
					// Loads the Ab49 by the Long at index 2 of the filled values to read its
					// ab49oper.
					Ab49 ab49 = ab49Dao.get((Long)values[2]);
					// Falls back to the grid's editing row when the inherited linhaSpread is null;
					// a row of -1 skips the toggle.
					int linhaPreenchida = linhaSpread != null ? linhaSpread : sprDa02s.getEditingRow();
					if (ab49 != null && linhaPreenchida >= 0) {
						if (ab49.getAb49oper() < 8){
							sprDa02s.setCellEnabled(false, linhaPreenchida, "Adiantamento");
						}else{
							sprDa02s.setCellEnabled(true, linhaPreenchida, "Adiantamento");
						}
					}
				}
			}
			
		};
		// Binds ab49codigo to Lçto and ab49descr to Descrição, so choosing a code fills the
		// description in the same row.
		controleAb49.adicionaComponente(sprDa02s, "ab49codigo", "Lçto", true);
		controleAb49.adicionaComponente(sprDa02s, "ab49descr", "Descrição");
		
		// Limits adiantamento choices to those whose da40di is empty or later than the baixa date,
		// bound as :data.
		controleDa40 = new ControleDeNavegacao(Da40.class){
			
			@Override
			public ParametrosWhere getWhereNavegacao(final Integer linhaSpread) {
				Da02 da02 = (Da02)sprDa02s.getValueAt(linhaSpread, "Instancia");
				ParametrosWhere parametros = null;
				// With no Da02 in the row only the date condition applies; otherwise the lookup
				// also requires da40ent to equal the row's entity id or be null.
				if (da02 == null){
					parametros = ParametrosWhere.createWhere("(da40di IS NULL OR da40di > :data) " + RootDAO.getWherePadrao("AND", Da40.class, SCF0201P1.this.getIdClientServer()),
							                                   new String[]{"data"}, new Object[]{txtDtBaixa.getValorDate()});
				}else{
					parametros = ParametrosWhere.createWhere("(da40ent = :ent OR da40ent IS NULL) AND (da40di IS NULL OR da40di > :data) " + RootDAO.getWherePadrao("AND", Da40.class, SCF0201P1.this.getIdClientServer()),
		                    new String[]{"data", "ent"}, new Object[]{txtDtBaixa.getValorDate(), da02.getAb80ByDa02ent().getAb80id()});
				}
		        return parametros;
		    }
			
		};
		controleDa40.adicionaComponente(sprDa02s, "da40codigo", "Adiantamento", true);
		
		// Historical text column: code in H.P., its redacao shown in the next column.
		controleAb23 = new ControleDeNavegacao(Ab23.class);
		controleAb23.adicionaComponente(sprDa02s, "ab23codigo", "H.P.", true);
		controleAb23.adicionaComponente(sprDa02s, "ab23redacao", "Descrição Histórico Padrão");
		
		super.setComponenteFocoInicial(this.chkReceber);
		// Tab order follows the workflow: class, the filter ranges, payment date, Mostrar, the
		// grid, then the movement fields and Gravar last.
		super.setFocusOrder(this.chkReceber, this.chkPagar, this.nvgAa80Inicial, this.nvgAa80Final, this.nvgAb15tipoIni, this.nvgAb15tipoFin,
							this.txtVctoInicial, this.txtVctoFinal, this.txtNumDocIni, this.txtNumDocFin, this.txtDtEmisIni, this.txtDtEmisFim, this.nvgAb02portIni,
							this.nvgAb02portFin, this.nvgAb19operIni, this.nvgAb19operFin, this.nvgAb36Ini, this.nvgAb36Fin, 
							this.txtDtPgto, this.btnMostrar, this.sprDa02s, this.nvgDa10, this.txtCI, this.txtDtBaixa, this.nvgAb15Vale, this.btnGravar);
	}

    /**
     * Pairs each range's initial and final controllers, clears the business-unit initial
     * selection, seeds both dates from da20, then applies the payment-mode and card-button rules.
     */
    protected void windowLoad() {
    	ControleDeNavegacao.inicialFinal(this.controleAb80I, this.controleAb80F);
    	ControleDeNavegacao.inicialFinal(this.controleAb15tipoIni, this.controleAb15tipoFin);
    	ControleDeNavegacao.inicialFinal(this.controleAb02portIni, this.controleAb02portFin);
    	ControleDeNavegacao.inicialFinal(this.controleAb19operIni, this.controleAb19operFin);
    	ControleDeNavegacao.inicialFinal(this.controleAb36Ini, this.controleAb36Fin);
    	// Leaves the initial business unit empty after pairing.
    	controleAb36Ini.setObjetoIdTextFieldNavegacao(null);
    	// Both dates start at da20's date, and configurarDtPgto then copies the payment date into
    	// txtDtPgto2.
    	this.txtDtBaixa.setValor(this.da20.getDa20data());
    	this.txtDtPgto.setValor(this.da20.getDa20data());
    	configurarDtPgto();
    	configurarOpCartao();
    }

	/**
	 * Clears the grid, validates class and payment date, then fills one row per Da02 returned by
	 * the query on a worker thread.
	 */
	private void btnMostrarActionPerformed(ActionEvent e) {
		try{
			// Clearing happens before validation, so a rejected request leaves an empty grid.
			// Because of that, rowsSpread counting from 0 matches the index of each addRow below.
			this.sprDa02s.apagarSpread();
			// Querying with neither class ticked has no meaning, so focus goes back to Receber.
			if (!this.chkReceber.isSelected() && !this.chkPagar.isSelected()){
				Mensagem.exibirMensagem("Necessário informar a classe de documentos (a receber ou a pagar).");
				this.chkReceber.requestFocus();
				return;
			}
			// Data mode uses txtDtPgto as the date for juros and desconto below, so it must be
			// filled.
			if (this.rdoPgtoData.isSelected() && this.txtDtPgto.getValorDate() == null){
				Mensagem.exibirMensagem("Necessário informar a data de pagamento.");
				this.txtDtPgto.requestFocus();
				return;
			}
			new MultitecSwingThread("Aguarde...",true) {
				public boolean execucao() throws Exception,
						ThreadCanceladaException {
					int rowsSpread = 0;
					// Classe mapping: both boxes give 2, Receber only gives 0, Pagar only gives 1.
					// For example, ticking just Pagar sends 1.
					int classe = 0;
					if (SCF0201P1.this.chkReceber.isSelected() && SCF0201P1.this.chkPagar.isSelected()){
						classe = 2;
					}else if(SCF0201P1.this.chkReceber.isSelected()){
						classe = 0;
					}else{
						classe = 1;
					}				
					
					// Argument order must match the DAO method. The ButtonList filters come from
					// getWhereInicialFinal, the 0 is a fixed argument, and rdoReal's state is
					// passed as a boolean.
					List<Da02> lista = da02Dao.findByEntVctoPrevisaoRecOrPagTipoDocPortOper(classe, 
							SCF0201P1.this.btlAb80.getWhereInicialFinal(),
							SCF0201P1.this.txtVctoInicial.getValorDate(),
							SCF0201P1.this.txtVctoFinal.getValorDate(),
							SCF0201P1.this.rdoReal.isSelected(), 
							0, 
							SCF0201P1.this.btlAb15.getWhereInicialFinal(),
							SCF0201P1.this.btlAb02.getWhereInicialFinal(),
							SCF0201P1.this.btlAb19.getWhereInicialFinal(),
							SCF0201P1.this.txtNumDocIni.getValorInteger(),
							SCF0201P1.this.txtNumDocFin.getValorInteger(),
							SCF0201P1.this.btlAb36.getWhereInicialFinal(),
							SCF0201P1.this.txtDtEmisIni.getValorDate(),
							SCF0201P1.this.txtDtEmisFim.getValorDate());
					// A null or empty list shows an information message; exibirTotais still runs
					// and resets the footer to zero.
					if (lista != null && lista.size() > 0){
						for (Da02 da02 : lista){
							// Cancellation is checked before each record; rows already added stay
							// in the grid.
							if (isCancelado()){
								throw new ThreadCanceladaException();
							}
							
							super.setMensagem("Importando documento " + da02.getDa02num());
							SCF0201P1.this.sprDa02s.addRow();
							// getDa02rp 0 is shown as "R", any other value as "P"; exibirTotais
							// uses the same split to add or subtract.
							SCF0201P1.this.sprDa02s.setValueAt(da02.getDa02rp() == 0 ? "R" : "P", rowsSpread, "P/R");
							SCF0201P1.this.sprDa02s.setValueAt(da02.getAb15().getAb15codigo() + "-" + da02.getAb15().getAb15nome(), rowsSpread, "Documento");
							SCF0201P1.this.sprDa02s.setValueAt(da02.getDa02num(), rowsSpread, "Número");
							SCF0201P1.this.sprDa02s.setValueAt(da02.getDa02parcela(), rowsSpread, "Parcela");
							SCF0201P1.this.sprDa02s.setValueAt(da02.getDa02serie(), rowsSpread, "Série");
							SCF0201P1.this.sprDa02s.setValueAt(da02.getDa02quita(), rowsSpread, "Quita");
							SCF0201P1.this.sprDa02s.setValueAt(da02.getDa02dtvcton(), rowsSpread, "Vcto Nominal");
							SCF0201P1.this.sprDa02s.setValueAt(da02.getDa02dtvctor(), rowsSpread, "Vcto Real");
							// Reference date: the typed payment date in Data mode, otherwise the
							// nominal or real due date depending on the Vencimento radio.
							Date dtAux = SCF0201P1.this.rdoPgtoData.isSelected() ? SCF0201P1.this.txtDtPgto.getValorDate():
										  SCF0201P1.this.rdoNominal.isSelected() ? da02.getDa02dtvcton() : da02.getDa02dtvctor();
							SCF0201P1.this.sprDa02s.setValueAt(da02.getDa02valor(), rowsSpread, "Valor");
							Decimal multa = new Decimal(0);
							Decimal juros = new Decimal(0);
							// Juros and multa apply only when the reference date is after the
							// nominal due date. Juros is getDa02juros times the dateDif result in
							// days. For example, a rate of 0.50 with dateDif giving 5 yields 2.50,
							// and a payment on the due date yields 0.
							if (dtAux.compareTo(da02.getDa02dtvcton()) > 0){
								multa = da02.getDa02multa();
								juros = da02.getDa02juros().multiply(MetodosDiversos.dateDif(da02.getDa02dtvcton(), dtAux, MetodosDiversos.TipoData.DIAS));
							}
							SCF0201P1.this.sprDa02s.setValueAt(juros, rowsSpread, "Juros");
							SCF0201P1.this.sprDa02s.setValueAt(multa, rowsSpread, "Multa");
							SCF0201P1.this.sprDa02s.setValueAt(da02.getDa02encargos(), rowsSpread, "Encargos");
							Decimal desconto =  new Decimal(0);
							// The discount is kept when there is no limit date or the reference
							// date is on or before it. For example, with a limit of 05/03 a
							// reference of 05/03 keeps it and 06/03 gives 0.
							if (da02.getDa02dtlimdesc() == null || dtAux.compareTo(da02.getDa02dtlimdesc()) <= 0){
								desconto = da02.getDa02desconto();
							}
							SCF0201P1.this.sprDa02s.setValueAt(desconto, rowsSpread, "Desconto");
							// Runs after all five amount cells are written, because it reads them
							// back from the grid.
							calcularTotalDocto(rowsSpread);
							SCF0201P1.this.sprDa02s.setValueAt(da02.getAb80ByDa02ent().getAb80codigo(), rowsSpread, "Entidade");
							SCF0201P1.this.sprDa02s.setValueAt(da02.getAb80ByDa02ent().getAa80().getAa80na(), rowsSpread, "Nome");
							
							// Builds the lookup key from a RECCODLCTO or PAGCODLCTO prefix, chosen
							// by getDa02rp, plus ab19ctrl adjusted to two characters with '0' by
							// StringUtils.ajustarCampo.
							String nomeCodLancto = da02.getDa02rp() == 0 ? "RECCODLCTO" + 
									StringUtils.ajustarCampo(da02.getAb19().getAb19ctrl(), 2, '0', true) : 
									"PAGCODLCTO" + StringUtils.ajustarCampo(da02.getAb19().getAb19ctrl(), 2, '0', true) ;
							
							// The text found under that key in "SCF" is the unique key of the Ab49
							// preset for this row.
							Ab49 ab49 = ab49Dao.findByUniqueKey(ab01Dao.findOneStringByCcp(nomeCodLancto, "SCF"));
							// A missing Ab49 sets null, leaving Lçto empty for the user to fill.
							SCF0201P1.this.controleAb49.setObjetoIdSpread(ab49 == null ? null : ab49.getAb49id(), rowsSpread);
							// Without an Ab49 the Adiantamento cell stays enabled.
							if (ab49 != null && ab49.getAb49oper() < 8){
								SCF0201P1.this.sprDa02s.setCellEnabled(false, rowsSpread, "Adiantamento");
							}
							SCF0201P1.this.sprDa02s.setValueAt(da02.getAb02().getAb02codigo() + "-" + da02.getAb02().getAb02nome(), rowsSpread, "Portador");
							SCF0201P1.this.sprDa02s.setValueAt(da02.getAb19().getAb19codigo() + "-" + da02.getAb19().getAb19descr(), rowsSpread, "Operação");
							// Business unit and representative are optional, so their cells get
							// null when the Da02 has none.
							SCF0201P1.this.sprDa02s.setValueAt(da02.getAb36() == null ? null : da02.getAb36().getAb36codigo(), rowsSpread, "Unidade de Negócio");
							SCF0201P1.this.sprDa02s.setValueAt(da02.getAb80ByDa02rep0() == null ? null : da02.getAb80ByDa02rep0().getAb80codigo() + "-" + da02.getAb80ByDa02rep0().getAa80().getAa80na(), rowsSpread, "Representante 0");
							// The Da02 goes into Instancia so later edits, totals and Gravar can
							// reach it.
							SCF0201P1.this.sprDa02s.setValueAt(da02, rowsSpread, "Instancia");
							rowsSpread++;
						}						
					}else{
						Mensagem.exibirMensagem("Nenhum documento foi encontrado com os dados informados.", TipoMensagem.INFORMATION);
					}
					// Computes footer totals once after the loop rather than per row.
					exibirTotais();
					return true;
				}}.iniciaExecucao();
		}catch(Exception ex){
			TelaErro.trataErro(ex, "Erro ao exibir documentos financeiros.");
		}
	}
	
	/**
	 * Row total = Valor + Multa + Juros + Encargos − |Desconto|. For example, 100 + 2 + 6 + 0 −
	 * |−5| = 103; the discount's sign never matters.
	 */
	private void calcularTotalDocto(int rowsSpread){
		Decimal total = this.sprDa02s.getValorDecimal(rowsSpread,"Valor").sum(this.sprDa02s.getValorDecimal(rowsSpread,"Multa")).sum(this.sprDa02s.getValorDecimal(rowsSpread,"Juros"))
		               .sum(this.sprDa02s.getValorDecimal(rowsSpread,"Encargos")).subtract(this.sprDa02s.getValorDecimal(rowsSpread,"Desconto").absolute());
		this.sprDa02s.setValueAt(total, rowsSpread, "Total");
	}
	
	/**
	 * For rows whose getDa02rp is not 1, stores the edited Valor into the row's Da02, asks Da02BO
	 * for the card fee at txtDtPgto's date and writes it to Desconto. In Vencimento mode txtDtPgto
	 * is disabled but still holds its last value, and that value is used.
	 */
	private void btnOpCartaoActionPerformed(ActionEvent e) {
		try{
			Da02BO da02bo = ProcessoMultitec.factory.getDa02BO();
			for (int rowsSpread = 0; rowsSpread < this.sprDa02s.getRowCount(); rowsSpread++){
				Da02 da02 = (Da02)this.sprDa02s.getValueAt(rowsSpread, "Instancia");
				if (da02.getDa02rp() != 1){
					// The Da02 in Instancia is modified here, so the edited Valor travels with it
					// to Gravar.
					da02.setDa02valor(this.sprDa02s.getValorDecimal(rowsSpread, "Valor"));
					this.sprDa02s.setValueAt(da02bo.calcularTaxaAdiatamentoOperadoraDeCartao(da02, this.txtDtPgto.getValorDate()), rowsSpread, "Desconto");
					// Recomputes the row total right away; exibirTotais then refreshes the footer
					// once for all rows.
					calcularTotalDocto(rowsSpread);
				}
			}
			exibirTotais();
		}catch(Exception ex){
			TelaErro.trataErro(ex,"Erro ao setar dados nos documentos.");
		}
	}

	/**
	 * Needs a selected cell. It copies that cell's value into the selected row and every row below
	 * it, then refreshes totals. Rows above the selection are untouched.
	 */
	private void btnReplicarActionPerformed(ActionEvent e) {
		try{
			if (this.sprDa02s.getRowCount() == 0){
				return;
			}

			if (this.sprDa02s.getSelectedRow() < 0){
				return;
			}

			if (this.sprDa02s.getSelectedColumn() < 0){
				return;
			}

			int linhaOrigem = this.sprDa02s.getSelectedRow();
			int colunaOrigem = this.sprDa02s.getSelectedColumn();
			// Taken before the column check; for Lçto it is replaced by the controller's id below.
			Object valor = sprDa02s.getValueAt(linhaOrigem, colunaOrigem);
			String nomeColuna = this.sprDa02s.getColumnName(colunaOrigem);
			// Only these six columns may be replicated; any other column shows a message and
			// stops.
			Set<String> nomeColunasPermitidas = new HashSet<String>();
			nomeColunasPermitidas.add("Valor");
			nomeColunasPermitidas.add("Juros");
			nomeColunasPermitidas.add("Multa");
			nomeColunasPermitidas.add("Encargos");
			nomeColunasPermitidas.add("Desconto");
			nomeColunasPermitidas.add("Lçto");
			ControleDeNavegacao controle = null;
			if (!nomeColunasPermitidas.contains(nomeColuna)){
				Mensagem.exibirMensagem("Não é permitido replicar conteúdo da coluna " + nomeColuna + " para as demais linhas.");
				return;
			}

			// Lçto is copied through controleAb49 by id, so each target row's Descrição and
			// Adiantamento toggle follow as if chosen by hand. A null id clears them.
			if (nomeColuna.equals("Lçto")){
				controle = this.controleAb49;
				if (controle == null){
					Mensagem.exibirMensagem("Controle de navegação da coluna " + nomeColuna + " não definido para replicar dados.");
					return;
				}
				valor = null;
				if (controle.getObjetoInSpread(linhaOrigem) != null){
					valor = controle.getObjetoInSpread(linhaOrigem).getValorId();
				}
			}

			// A replicated Valor is written directly, so proporcionalizarJMED does not run for the
			// target rows; only totals and row Totals are recomputed.
			for (int rowsSpread = linhaOrigem; rowsSpread < this.sprDa02s.getRowCount(); rowsSpread++){
				if (controle == null){
					this.sprDa02s.setValueAt(valor, rowsSpread, colunaOrigem);
				}else{//controle de navegação
					controle.setObjetoIdSpread(valor, rowsSpread);
				}
			}
			exibirTotais();			
		}catch(Exception ex){
			TelaErro.trataErro(ex,"Erro ao setar dados nos documentos.");
		}
	}

	/**
	 * Validates that rows and an account exist, resolves the vale question, then runs the import
	 * on a worker thread and closes the dialog if it reports success.
	 */
	private void btnGravarActionPerformed(ActionEvent e) {
		try{
			if (this.sprDa02s.getRowCount() == 0){
				Mensagem.exibirMensagem("Nenhum documento foi informado.", TipoMensagem.INFORMATION);
				this.chkReceber.requestFocus();
				return;
			}
			
			if (this.controleDa10.getObjeto() == null){
				Mensagem.exibirMensagem("Necessário informar a conta corrente.", TipoMensagem.INFORMATION);
				this.nvgDa10.requestFocus();
				return;
			}
			
			// With a vale type set, a plain confirmation is asked. Without one, the user is warned
			// only if some row's entity has vales. Otherwise the import starts with no question at
			// all.
			if (this.controleAb15Vale.getObjeto() != null){
				if (Mensagem.exibirMensagem("Confirma importação de documentos financeiros?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION){
					return;
				}
			}else if(existemClientesComVales() && Mensagem.exibirMensagem("Existem clientes com vales, mas o tipo de documento para utilização dos vales não foi informado. Se continuar, os vales não poderão ser utilizados. Deseja continuar?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION){
				return;
			}
			// iniciaExecucao's boolean result decides whether the success message and dispose run.
			if (new MultitecSwingThread("Aguarde...",true) {
				public boolean execucao() throws Exception,
						ThreadCanceladaException {
			// Column names here are the keys importarDocumentos reads; row n of the map is row n
			// of the grid.
			MultiMap map = new MultiMap("da02, ab49, valor, multa, juros, encargos, desconto, da40, ab23");
			for (int rowsSpread = 0; rowsSpread < SCF0201P1.this.sprDa02s.getRowCount(); rowsSpread++){
				Da02 da02 = (Da02)SCF0201P1.this.sprDa02s.getValueAt(rowsSpread, "Instancia");
				map.addRow();
				map.setValueAt(da02, rowsSpread, "da02");
				// The per-row controller objects may be null when no Lçto, adiantamento or
				// historical text was chosen.
				map.setValueAt((Ab49)SCF0201P1.this.controleAb49.getObjetoInSpread(rowsSpread), rowsSpread, "ab49");
				map.setValueAt(SCF0201P1.this.sprDa02s.getValorDecimal(rowsSpread, "Valor"), rowsSpread, "valor");
				map.setValueAt(SCF0201P1.this.sprDa02s.getValorDecimal(rowsSpread, "Multa"), rowsSpread, "multa");
				map.setValueAt(SCF0201P1.this.sprDa02s.getValorDecimal(rowsSpread, "Juros"), rowsSpread, "juros");
				map.setValueAt(SCF0201P1.this.sprDa02s.getValorDecimal(rowsSpread, "Encargos"), rowsSpread, "encargos");
				map.setValueAt(SCF0201P1.this.sprDa02s.getValorDecimal(rowsSpread, "Desconto"), rowsSpread, "desconto");
				map.setValueAt((Da40)SCF0201P1.this.controleDa40.getObjetoInSpread(rowsSpread), rowsSpread, "da40");
				map.setValueAt((Ab23)SCF0201P1.this.controleAb23.getObjetoInSpread(rowsSpread), rowsSpread, "ab23");
			}
			// Stays an empty map unless a vale type is chosen; considerarVales may then ask the
			// user about each entity.
			Map<Ab80, List<Ab39>> vales = new HashMap<Ab80, List<Ab39>>();
			if (SCF0201P1.this.controleAb15Vale.getObjeto() != null){
				vales = considerarVales();
			}			
			SCF0201P1BO importarDoctosBo = ProcessoMultitec.factory.getSCF0201P1BO();
			importarDoctosBo.setControleThread(getControleThread());
			// The payment date is sent only in Data mode, and the baixa date is null when
			// chkConsPgtoNaBaixa is ticked. The Nominal flag, comporHistorico, the vale type and
			// the vales map follow.
			importarDoctosBo.importarDocumentos(map, SCF0201P1.this.da20, (Da10)SCF0201P1.this.controleDa10.getObjeto(), SCF0201P1.this.txtCI.getValorInteger(), 
					                            SCF0201P1.this.rdoPgtoData.isSelected() ? SCF0201P1.this.txtDtPgto.getValorDate() : null,  
					                            SCF0201P1.this.chkConsPgtoNaBaixa.isSelected() ? null : SCF0201P1.this.txtDtBaixa.getValorDate(),
					                            SCF0201P1.this.rdoNominal.isSelected(), SCF0201P1.this.comporHistorico, (Ab15)SCF0201P1.this.controleAb15Vale.getObjeto(), vales);			
				return true;
			}}.iniciaExecucao()){
				Mensagem.exibirMensagem("Importação de documentos financeiros efetuada com sucesso.");
				dispose();
			}
		}catch(ValidacaoException ve){
			Mensagem.exibirMensagem(ve.getMessage(),TipoMensagem.WARNING);
		}catch(Exception ex){
			TelaErro.trataErro(ex,"Erro ao importar documentos financeiros.");
		}finally{
			// Runs after success, cancel or failure alike, reloading da20 by id so later reads see
			// its stored state.
			this.da20 = this.da20Dao.findById(this.da20.getDa20id());
		}
	}

	/**
	 * Returns true at the first row whose entity has vales not yet paid, making one DAO call per
	 * row up to that point; an empty grid gives false.
	 */
	private boolean existemClientesComVales(){
		for (int rowsSpread = 0; rowsSpread < SCF0201P1.this.sprDa02s.getRowCount(); rowsSpread++){
			Da02 da02 = (Da02)this.sprDa02s.getValueAt(rowsSpread, "Instancia");
			Ab80 ent = da02.getAb80ByDa02ent();

			if (this.ab39Dao.isValesByEntidadeAndNotPagto(ent.getAb80id())){
				return true;
			}
		}
		return false;
	}

	/**
	 * Asks once per entity with vales whether to use them. On yes it shows SPV0203P5 and keeps its
	 * ab39s list when non-empty. A no is stored as a null entry so that entity is not asked again.
	 * A yes with nothing chosen stores nothing, so a later row of the same entity asks again.
	 */
	private Map<Ab80, List<Ab39>> considerarVales(){
		Map<Ab80, List<Ab39>> vales = new HashMap<Ab80, List<Ab39>>();
		for (int rowsSpread = 0; rowsSpread < SCF0201P1.this.sprDa02s.getRowCount(); rowsSpread++){
			Da02 da02 = (Da02)this.sprDa02s.getValueAt(rowsSpread, "Instancia");
			Ab80 ent = da02.getAb80ByDa02ent();

			if (!vales.containsKey(ent) && this.ab39Dao.isValesByEntidadeAndNotPagto(ent.getAb80id())){
				if (Mensagem.exibirMensagem("Há vale(s) para o cliente: " + ent.getAb80codigo() + "-" + ent.getAa80().getAa80na() + " ! Deseja utilizá-lo(s)?", TipoMensagem.QUESTION) == JOptionPane.YES_OPTION){
					// After the dialog is shown and hidden, its public ab39s field holds the
					// user's choice.
					SPV0203P5 spv0203P5 = new SPV0203P5(this, ent.getAb80id(), ent.getAb80codigo(), ent.getAa80().getAa80na(), false);
					spv0203P5.setVisible(true);
					spv0203P5.setVisible(false);
					if (spv0203P5.ab39s != null && spv0203P5.ab39s.size() > 0){
						vales.put(ent, spv0203P5.ab39s);
					}
				}else{
					vales.put(ent, null);
				}
			}
		}
		return vales;
	}

	private void txtDtPgtoFocusLost(FocusEvent e) {
		configurarDtPgto();
	}

	/**
	 * Sets the balance to the chosen account's saldo, or 0 with no account, then refreshes totals
	 * so Diferença updates.
	 */
	private void nvgDa10FocusLost(FocusEvent e) {
		Da10 da10 = (Da10)this.controleDa10.getObjeto();
		Decimal saldoDaConta = new Decimal(0);
		if (da10 != null){
			saldoDaConta = this.da101Dao.findSaldoConta(da10.getDa10id());
		}
		this.txtSdoConta.setValor(saldoDaConta);
		exibirTotais();
	}

	private void chkReceberItemStateChanged(ItemEvent e) {
		configurarOpCartao();
	}
	
	private void chkPagarItemStateChanged(ItemEvent e) {
		configurarOpCartao();
	}
	
	/**
	 * The card-fee button depends only on Receber; Pagar's state is ignored.
	 */
	private void configurarOpCartao(){
		this.btnOpCartao.setHabilitado(this.chkReceber.isSelected());
	}

	private void chkConsPgtoNaBaixaItemStateChanged(ItemEvent e) {
		configurarDtPgto();
	}

	private void rdoPgtoDataItemStateChanged(ItemEvent e) {
		configurarDtPgto();		
	}

	private void rdoPgtoVctoItemStateChanged(ItemEvent e) {
		configurarDtPgto();
	}

	/**
	 * Data mode enables txtDtPgto, mirrors it into txtDtPgto2 and disables chkConsPgtoNaBaixa;
	 * Vencimento mode does the opposite and clears the mirror. A ticked chkConsPgtoNaBaixa
	 * disables and clears the baixa date. Otherwise the baixa date is enabled and refilled from
	 * da20 when empty.
	 */
	private void configurarDtPgto() {
		// Only the enabled state is changed; a tick left on from Vencimento mode still clears the
		// baixa date below.
		this.chkConsPgtoNaBaixa.setHabilitado(!this.rdoPgtoData.isSelected());
		if (this.rdoPgtoData.isSelected()){
			this.txtDtPgto.setHabilitado(true);
			this.txtDtPgto2.setValor(this.txtDtPgto.getValorDate());
		}else{
			this.txtDtPgto.setHabilitado(false);	
			this.txtDtPgto2.setValor(null);
		}
		if (this.chkConsPgtoNaBaixa.isSelected()){
			this.txtDtBaixa.setHabilitado(false);
			this.txtDtBaixa.setValor(null);
		}else{
			this.txtDtBaixa.setHabilitado(true);
			if (this.txtDtBaixa.getValorDate() == null){
				this.txtDtBaixa.setValor(this.da20.getDa20data());
			}
		}
	}

	/**
	 * Sums amounts with receivables (getDa02rp 0) added and others subtracted, and rewrites each
	 * row's Total as it goes. For example, R row Valor 100 with Desconto −5, P row Valor 40,
	 * balance 500: valor 60, desconto 5, total 55, Diferença 445.
	 */
	private void exibirTotais() {
		Decimal saldoDaConta =  this.txtSdoConta.getValorDecimal();
		Decimal valor = new Decimal(0);
		Decimal juros = new Decimal(0);
		Decimal multa = new Decimal(0);
		Decimal encargos = new Decimal(0);
		Decimal desconto = new Decimal(0);
		Decimal total = new Decimal(0);
		
		for (int rows = 0; rows < this.sprDa02s.getRowCount(); rows++){
			Da02 da02 = (Da02)this.sprDa02s.getValueAt(rows, "Instancia");
			if (da02.getDa02rp() == 0){
				valor = valor.sum(this.sprDa02s.getValorDecimal(rows,"Valor"));
				juros = juros.sum(this.sprDa02s.getValorDecimal(rows,"Juros"));
				multa = multa.sum(this.sprDa02s.getValorDecimal(rows,"Multa"));
				encargos = encargos.sum(this.sprDa02s.getValorDecimal(rows,"Encargos"));
				// Discounts are summed as absolute values, so typing a negative discount counts
				// the same as a positive one.
				desconto = desconto.sum(this.sprDa02s.getValorDecimal(rows,"Desconto").absolute());
			}else{
				valor = valor.subtract(this.sprDa02s.getValorDecimal(rows,"Valor"));
				juros = juros.subtract(this.sprDa02s.getValorDecimal(rows,"Juros"));
				multa = multa.subtract(this.sprDa02s.getValorDecimal(rows,"Multa"));
				encargos = encargos.subtract(this.sprDa02s.getValorDecimal(rows,"Encargos"));
				desconto = desconto.subtract(this.sprDa02s.getValorDecimal(rows,"Desconto").absolute());
			}
			Decimal total2 = this.sprDa02s.getValorDecimal(rows,"Valor").sum(this.sprDa02s.getValorDecimal(rows,"Juros")).sum(this.sprDa02s.getValorDecimal(rows,"Multa"))
			               .sum(this.sprDa02s.getValorDecimal(rows,"Encargos")).subtract(this.sprDa02s.getValorDecimal(rows,"Desconto").absolute());
			this.sprDa02s.setValueAt(total2, rows, "Total");
		}
		this.txtValor.setValor(valor);
		this.txtJuros.setValor(juros);
		this.txtMulta.setValor(multa);
		this.txtEncargos.setValor(encargos);
		this.txtDesconto.setValor(desconto);
		// The footer total comes from the signed sums, not from adding the row Total cells.
		total = valor.sum(juros).sum(multa).sum(encargos).subtract(desconto);
		this.txtTotal.setValor(total);
		this.txtDiferenca.setValor(saldoDaConta.subtract(total));
	}
	
	/**
	 * Asks da20bo for juros, multa, encargos and desconto proportional to the row's current Valor
	 * at the payment date, and writes the four map entries into the row. A negative row index,
	 * meaning no row, returns at once.
	 */
	private void proporcionalizarJMED(int rowsSpread){
		if (rowsSpread < 0){
			return;
		}
		// The map keys "juros", "multa", "encargos" and "desconto" must match what
		// calcularJMEDProporcional puts in.
		Map<String, Decimal> map = this.da20bo.calcularJMEDProporcional((Da02)this.sprDa02s.getValueAt(rowsSpread, "Instancia"), this.sprDa02s.getValorDecimal(rowsSpread, "Valor"), this.txtDtPgto.getValorDate());
		this.sprDa02s.setValueAt(map.get("juros"), rowsSpread, "Juros");
		this.sprDa02s.setValueAt(map.get("multa"), rowsSpread, "Multa");
		this.sprDa02s.setValueAt(map.get("encargos"), rowsSpread, "Encargos");
		this.sprDa02s.setValueAt(map.get("desconto"), rowsSpread, "Desconto");
	}

	public ButtonList getBtlAb80() {
		return btlAb80;
	}

	public Button getBtnGravar() {
		return btnGravar;
	}

	public ControleDeNavegacao getControleAb80F() {
		return controleAb80F;
	}

	public ControleDeNavegacao getControleAb80I() {
		return controleAb80I;
	}

	public Da20DAO getDa20Dao() {
		return da20Dao;
	}

	public Label getLabel11() {
		return label11;
	}

	public Label getLabelDa11ent() {
		return labelDa11ent;
	}

	public Label getLabelDa11ent2() {
		return labelDa11ent2;
	}

	public Label getLabelDa11ent3() {
		return labelDa11ent3;
	}

	public Label getLabelDa11ent4() {
		return labelDa11ent4;
	}

	public Label getLabelDa201ctac() {
		return labelDa201ctac;
	}

	public Label getLblDa10nome() {
		return lblDa10nome;
	}

	public Label getLblDa201ci() {
		return lblDa201ci;
	}

	public TextFieldNavegacao getNvgAa80Final() {
		return nvgAa80Final;
	}

	public TextFieldNavegacao getNvgAa80Inicial() {
		return nvgAa80Inicial;
	}

	public Label getLblAa80naFinal() {
		return lblAa80naFinal;
	}

	public Label getLblAa80naInicial() {
		return lblAa80naInicial;
	}

	public TextFieldNavegacao getNvgDa10() {
		return nvgDa10;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public Panel getPanel4() {
		return panel4;
	}

	public Panel getPanel6() {
		return panel6;
	}

	public Button getBtnMostrar() {
		return btnMostrar;
	}

	/**
	 * Returns the same controller object as getControleAb80F.
	 */
	public ControleDeNavegacao getControleAa80Final() {
		return this.controleAb80F;
	}

	/**
	 * Returns the same controller object as getControleAb80I.
	 */
	public ControleDeNavegacao getControleAa80Inicial() {
		return this.controleAb80I;
	}

	public ControleDeNavegacao getControleAb02portFin() {
		return controleAb02portFin;
	}

	public ControleDeNavegacao getControleAb02portIni() {
		return controleAb02portIni;
	}

	public ControleDeNavegacao getControleAb15tipoFin() {
		return controleAb15tipoFin;
	}

	public ControleDeNavegacao getControleAb15tipoIni() {
		return controleAb15tipoIni;
	}

	public ControleDeNavegacao getControleAb19operFin() {
		return controleAb19operFin;
	}

	public ControleDeNavegacao getControleAb19operIni() {
		return controleAb19operIni;
	}

	public ControleDeNavegacao getControleDa10() {
		return controleDa10;
	}

	public Da02DAO getDa02Dao() {
		return da02Dao;
	}

	/**
	 * After a Gravar attempt this is the copy reloaded from da20Dao, not the object passed to the
	 * constructor.
	 */
	public Da20 getDa20() {
		return da20;
	}

	public Label getLabel4() {
		return label4;
	}

	public Label getLabel5() {
		return label5;
	}

	public Label getLabelDa11ent10() {
		return labelDa11ent10;
	}

	public Label getLabelDa11ent5() {
		return labelDa11ent5;
	}

	public Label getLabelDa11ent6() {
		return labelDa11ent6;
	}

	public Label getLabelDa11ent7() {
		return labelDa11ent7;
	}

	public Label getLabelDa11ent8() {
		return labelDa11ent8;
	}

	public Label getLabelDa11ent9() {
		return labelDa11ent9;
	}

	public Panel getPanel10() {
		return panel10;
	}

	public Panel getPanel9() {
		return panel9;
	}

	public SCFBO getScfbo() {
		return scfbo;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	/**
	 * Rows in the grid carry their Da02 in the "Instancia" column.
	 */
	public Spread getSprDa02s() {
		return sprDa02s;
	}

	public TextFieldInteger getTxtNumDocFin() {
		return txtNumDocFin;
	}

	public TextFieldInteger getTxtNumDocIni() {
		return txtNumDocIni;
	}

	public Panel getPanel7() {
		return panel7;
	}

	public Panel getPanel8() {
		return panel8;
	}

	public ButtonList getBtlAb02() {
		return btlAb02;
	}

	public CheckBox getChkReceber() {
		return chkReceber;
	}

	public CheckBox getChkPagar() {
		return chkPagar;
	}

	public Button getBtnOpCartao() {
		return btnOpCartao;
	}

	public CheckBox getChkConsPgtoNaBaixa() {
		return chkConsPgtoNaBaixa;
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

	public TextFieldData getTxtDtEmisIni() {
		return txtDtEmisIni;
	}

	public TextFieldData getTxtDtEmisFim() {
		return txtDtEmisFim;
	}

	public ButtonList getBtlAb15() {
		return btlAb15;
	}

	public ButtonList getBtlAb19() {
		return btlAb19;
	}

	public Label getLblAb02descrFin() {
		return lblAb02descrFin;
	}

	public Label getLblAb02descrIni() {
		return lblAb02descrIni;
	}

	public Label getLblAb15DescrFin() {
		return lblAb15DescrFin;
	}

	public Label getLblAb15DescrIni() {
		return lblAb15DescrIni;
	}

	public Label getLblAb19descrFin() {
		return lblAb19descrFin;
	}

	public Label getLblAb19descrIni() {
		return lblAb19descrIni;
	}

	public TextFieldNavegacao getNvgAb02portFin() {
		return nvgAb02portFin;
	}

	public TextFieldNavegacao getNvgAb02portIni() {
		return nvgAb02portIni;
	}

	public TextFieldNavegacao getNvgAb15tipoFin() {
		return nvgAb15tipoFin;
	}

	public TextFieldNavegacao getNvgAb15tipoIni() {
		return nvgAb15tipoIni;
	}

	public TextFieldNavegacao getNvgAb19operFin() {
		return nvgAb19operFin;
	}

	public TextFieldData getTxtDtPgto2() {
		return txtDtPgto2;
	}

	public Label getLabel3() {
		return label3;
	}

	public TextFieldDecimal getTxtSdoConta() {
		return txtSdoConta;
	}

	public TextFieldDecimal getTxtDiferenca() {
		return txtDiferenca;
	}

	public Label getLabel6() {
		return label6;
	}

	public Label getLabel7() {
		return label7;
	}

	public RadioButton getRdoReal() {
		return rdoReal;
	}

	public RadioButton getRdoNominal() {
		return rdoNominal;
	}

	public Label getLabel8() {
		return label8;
	}

	public TextFieldDecimal getTxtValor() {
		return txtValor;
	}

	public TextFieldDecimal getTxtJuros() {
		return txtJuros;
	}

	public TextFieldDecimal getTxtMulta() {
		return txtMulta;
	}

	public Panel getPanel11() {
		return panel11;
	}

	public ButtonList getBtlAb36() {
		return btlAb36;
	}

	public Label getLabel9() {
		return label9;
	}

	public Label getLabel10() {
		return label10;
	}

	public TextFieldNavegacao getNvgAb36Ini() {
		return nvgAb36Ini;
	}

	public TextFieldNavegacao getNvgAb36Fin() {
		return nvgAb36Fin;
	}

	public ControleDeNavegacao getControleAb36Ini() {
		return controleAb36Ini;
	}

	public ControleDeNavegacao getControleAb36Fin() {
		return controleAb36Fin;
	}

	public TextFieldDecimal getTxtDesconto() {
		return txtDesconto;
	}

	public TextFieldDecimal getTxtEncargos() {
		return txtEncargos;
	}

	public TextFieldDecimal getTxtTotal() {
		return txtTotal;
	}

	public Da101DAO getDa101Dao() {
		return da101Dao;
	}

	/**
	 * The value received by the constructor, unchanged.
	 */
	public int getComporHistorico() {
		return comporHistorico;
	}

	public TextFieldNavegacao getNvgAb19operIni() {
		return nvgAb19operIni;
	}

	public TextFieldInteger getTxtCI() {
		return txtCI;
	}

	public TextFieldData getTxtVctoFinal() {
		return txtVctoFinal;
	}

	public Button getBtnReplicar() {
		return btnReplicar;
	}

	public Panel getPanel5() {
		return panel5;
	}

	public RadioButton getRdoPgtoData() {
		return rdoPgtoData;
	}

	public RadioButton getRdoPgtoVcto() {
		return rdoPgtoVcto;
	}

	/**
	 * Controller of the Lçto column, with per-row objects set by Mostrar, btnReplicar or the user.
	 */
	public ControleDeNavegacao getControleAb49() {
		return controleAb49;
	}

	public Da20BO getDa20bo() {
		return da20bo;
	}

	public Label getLabel2() {
		return label2;
	}

	public TextFieldNavegacao getNvgAb15Vale() {
		return nvgAb15Vale;
	}

	public Label getLblAb15DescrVale() {
		return lblAb15DescrVale;
	}

	public ControleDeNavegacao getControleAb15Vale() {
		return controleAb15Vale;
	}

	public TextFieldData getTxtVctoInicial() {
		return txtVctoInicial;
	}

	public Label getLabel1() {
		return label1;
	}

	public TextFieldData getTxtDtBaixa() {
		return txtDtBaixa;
	}

	public TextFieldData getTxtDtPgto() {
		return txtDtPgto;
	}
}
