package sam.cliente.swing.tarefas.sap;

import java.awt.Color;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Comparator;
import java.util.GregorianCalendar;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sap.SAP0103BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowAdapter;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowEvent;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.tarefas.slf.SLF1101;
import sam.dao.cas.Aa131DAO;
import sam.dao.cas.Aa33DAO;
import sam.dao.cgs.Ab20DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sap.Ec02DAO;
import sam.dao.sap.Ec031DAO;
import sam.dao.sap.Ec032DAO;
import sam.dao.sap.Ec03DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.DBFunctions;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab10;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab25;
import sam.vo.sap.Ec01;
import sam.vo.sap.Ec03;
import sam.vo.sap.Ec031;
import sam.vo.sap.Ec032;
import sam.vo.sap.Ec033;

/**
 * Implementacao de TelaCadastro para o controle da tabela Ec03: Imobilização por Bem.
 */
public class SAP0103 extends TelaCadastro {
	
	//variaveis para controle dos daos
	private Aa131DAO aa131Dao;
	/**
	 * Used only in posSalvar, to ask whether the SLF1101 screen is visible to the current user
	 * before offering to open it.
	 */
	private Aa33DAO aa33Dao;
	/**
	 * Source of ultimaContabilizacao, which windowLoad reads once per window; no other method
	 * queries it.
	 */
	private Ec02DAO ec02Dao;
	/**
	 * Saves the composed record in executaSalvar and, during an alteration, rereads the stored
	 * copy in comporEc03 so the stored immobilization date can be compared with the one on the
	 * form.
	 */
	private Ec03DAO ec03Dao;
	/**
	 * Deletes every stored depreciation of the record at the start of executaSalvar; the grid rows
	 * are then added back as new Ec031 entities by comporEc031.
	 */
	private Ec031DAO ec031Dao;
	/**
	 * Covers every reclassification lookup: the latest id for display, the latest entry for the
	 * CIAP question, and the entries keyed by record, year and month that comporEc03 deletes or
	 * moves when the immobilization date changes.
	 */
	private Ec032DAO ec032Dao;
	/**
	 * Finds the Ab20 by the code text shown in lblAb20Codigo when the first reclassification of a
	 * new record is built.
	 */
	private Ab20DAO ab20Dao;
	/**
	 * When true, windowLoad clears the current record and fires the include action with a
	 * synthetic event, so the window opens ready for a new entry. Only the Dialog constructor sets
	 * it.
	 */
	private boolean modoInclusao = false;
	/**
	 * When true, posSalvar disposes the window after the base post-save and any CIAP question.
	 * Only the Dialog constructor sets it.
	 */
	private boolean fecharTelaAoSalvar = false;
	/**
	 * Asset chosen by the calling form; on include, operarTela positions nvgEc03bem on its id, or
	 * clears the field when this is null.
	 */
	private Ab25 bemPatrimonial = null;
	/**
	 * Amount chosen by the calling form; on include, operarTela copies it into both txtEc03vo and
	 * txtEc03va. It stays zero when the Frame constructor is used.
	 */
	private Decimal valor = new Decimal(0);
	/**
	 * Month count of the last accounting run, as returned by findNumMesesDaUltimaContabilizacao.
	 * Grid rows whose month count is at or below it are drawn as accounted and locked, and both
	 * validarRegistro and btnParar refuse dates at or below it. It is 0 until windowLoad runs.
	 */
	private Integer ultimaContabilizacao = 0;
	/**
	 * Set by exibirDepreciacoes when at least one drawn row is at or before ultimaContabilizacao;
	 * during an alteration operarTela then disables Calcular and the immobilization date. Reset to
	 * false each time the grid is redrawn.
	 */
	private boolean existeDeprContabilizada = false;
	/**
	 * Set by exibirDepreciacoes from the corporate amount of the accounted rows; nothing in this
	 * class reads it besides its getter.
	 */
	private boolean existeDeprCompContabilizada = false;
	
	// <editor-fold defaultstate="collapsed" desc=" Variáveis Geradas pela IDE ">//GEN-BEGIN:variables
    private Panel pnlControleEc03bem;
    /**
     * Asset code field; controleEc03bem fills the asset labels from it, and losing focus runs
     * nvgEc03bemFocusLost.
     */
    private TextFieldNavegacao nvgEc03bem;
    private Label lblAb25Nome;
    private Label label4;
    private Label label5;
    private TextFieldData txtAb25Aquisicao;
    private Label lblAb20Nome;
    private Label lblAb20Codigo;
    private Label label6;
    private TextFieldInteger txtAb25chapa;
    private Panel panel5;
    private Label label13;
    private TextFieldNavegacao nvgEc03codBcCred;
    private Label lblAb19descr;
    private Label label14;
    private ComboBox cmbEc03ident;
    private CheckBox chkEc03origem;
    private Label label15;
    private ComboBox cmbEc03utilizacao;
    private Label label16;
    private ComboBox cmbEc03efdPc;
    private TextFieldInteger txtEc03parcPC;
    private Label label11;
    private Label label25;
    private TextFieldDecimal txtEc03pPis;
    private Label label26;
    private TextFieldDecimal txtEc03pCofins;
    private Panel panel4;
    private Label lblEc03vb;
    private TextFieldDecimal txtEc03vb;
    private Label label2;
    /**
     * Date field bound to ab25baixa through controleEc03bem; initComponents and operarTela keep it
     * disabled, so it only displays the asset's value.
     */
    private TextFieldData lblAb25baixa;
    private Label label12;
    private Label lblAb25motivo;
    private Label label3;
    private TextFieldNavegacao nvgEc03bemAgrup;
    private Label lblAb25NomeAgrup;
    private TabbedPane tabbedPane2;
    private Panel panel8;
    private ScrollPane scrollPane1;
    /**
     * Monthly depreciation grid with Mês/Ano, Fiscal, Societária, Diferença, a hidden
     * Contabilizado flag and an Instancia column; exibirDepreciacoes fills it and comporEc031
     * reads it back into Ec031 entities.
     */
    private Spread sprEc031s;
    private Label label8;
    private Label label18;
    private Label label19;
    private Label label20;
    private Label label21;
    private Label label22;
    private Label label23;
    private TextFieldData txtEc03dtimob;
    private TextFieldData txtEc03dtimobs;
    private TextFieldDecimal txtEc03vj;
    private TextFieldDecimal txtEc03vr;
    private TextFieldDecimal txtEc03va;
    private TextFieldDecimal txtEc03vas;
    private TextFieldInteger txtEc03vidautil;
    /**
     * Fiscal annual rate. It starts with text "0", may be filled from the asset's Ab10 in
     * nvgEc03bemFocusLost, is multiplied by txtDepAcelerada, and must be above zero before
     * Calcular runs.
     */
    private TextFieldDecimal txtEc03txdepr;
    private TextFieldDecimal txtEc03txdeprS;
    private Button btnCalcular;
    private Label label10;
    private Label label24;
    private TextFieldDecimal txtTotFiscal;
    private TextFieldDecimal txtTotSocietaria;
    private TextFieldDecimal txtTotDiferenca;
    private Label label7;
    /**
     * Acceleration factor of one digit; losing focus with a factor above one scales both the rate
     * and the current value.
     */
    private TextFieldInteger txtDepAcelerada;
    private Panel panel9;
    private ScrollPane scrollPane4;
    /**
     * Read-only grid of the record's Ec033 entries, filled by exibirObjeto in date order.
     */
    private Spread sprEc033s;
    private Panel panel1;
    private ScrollPane scrollPane2;
    /**
     * Read-only grid of the record's Ec032 reclassifications, one row per entry, filled by
     * exibirObjeto.
     */
    private Spread sprEc032s;
    private Label label17;
    private ScrollPane scrollPane3;
    private TextArea txtEc03obs;
    private TextFieldDecimal txtEc03vo;
    private Label label1;
    private Label labelEc03clas;
    private TextFieldNavegacao nvgEc03clas;
    private Label lblEc01Nome;
    private CheckBox chkEc03ac;
    private Panel panel2;
    private Label label9;
    /**
     * Date shared by Reiniciar and Parar as their start or stop point; exibirObjeto clears it and
     * operarTela disables it on include.
     */
    private TextFieldData txtData;
    private Button btnParar;
    /**
     * Paired with rdoSocietaria in one ButtonGroup; Reiniciar passes rdoFiscal.isSelected() and
     * Parar passes rdoSocietaria.isSelected() to the business object.
     */
    private RadioButton rdoFiscal;
    private RadioButton rdoSocietaria;
    private Button btnReinicio;
    // </editor-fold> //GEN-END:variables
	
	/** Controle para os campos de navegação */
	private ControleDeNavegacao controleEc03bem;
	/**
	 * Binds nvgEc03bemAgrup and its name label to an Ab25; comporEc03 saves its object as
	 * ec03bemagrup and exibirObjeto positions it from that relation.
	 */
	private ControleDeNavegacao controleEc03bemAgrup;
	/**
	 * Binds nvgEc03clas and lblEc01Nome to Ec01; its object feeds the first reclassification of a
	 * new record, and exibirObjeto positions it from the latest reclassification rather than from
	 * a column of the record.
	 */
	private ControleDeNavegacao controleEc03clas;
	/**
	 * Binds nvgEc03codBcCred to Ab19 through a subclass that narrows the navigation where clause;
	 * comporEc03 saves its object as the record's Ab19.
	 */
	private ControleDeNavegacao controleEc03codbccred;
	
	/**
	 * Construtor default para a classe.
	 * @param parent Tela Pai.
	 */
	public SAP0103(Frame parent) {
		//chama o construtor super
		super(
            parent, 
            new Ec03(), 
            new String[] {
                "ab25cad.ab25codigo;"   + "Código",
                "ab25cad.ab25nome;"     + "Nome",
                "ab25cad.ab25chapa;"    + "Chapa",
                "ab25cad.ab25aquis;"    + "Aquisição",
                "ab25cad.ab25baixa;"    + "Baixa",
                "ab25cad.ab25motivo;"   + "Motivo Baixa",
                "ec03vo;"       + "Valor Original",
                "ec03va;"       + "Valor Atual",
                "ec03txdepr;"   + "Taxa",
                "ec03dtimob;"   + "Data da Imobilização",
                "ec03dtimobs;"  + "Data da Imobilização Societária",
                "ec03vas;"      + "Valor a Depreciar Societária",
                "ec03txdeprs;"  + "Taxa Anual de Depreciação Societária",
                "ec03vj;"       + "Valor Justo",
                "ec03vr;"       + "Valor Residual",
                "ec03vidautil;" + "Vida Útil em Meses",
                "ec03vcf;"      + "Valor Contábil Fiscal",
                "ec03vb;"       + "Valor da Baixa",
                "ab25agrup.ab25codigo;"   + "Código do Bem de Agrupamento",
                "ab25agrup.ab25nome;"     + "Nome do Bem de Agrupamento",
                "ec03ac;"       + "Ativo Circulante",
                "ec03parcpc;"   + "N\u00b0 de Parcelas para BC de Crédito do Pis/Cofins",
                "ec03efdpc;"    + "Crédito Pis/Cofins",
                "ab19codigo;"   + "Código de BC do Crédito de Pis/Cofins",
                "ec03ident;"    + "Identificação do Bem",
                "ec03origem;"   + "Bem Adquirido no Mercado Interno",
                "ec03utilizacao;" + "Utilização do Bem",               
            }, 
            new String[] {
                "ab25cad.ab25codigo;"     + "Código;C",
                "ab25cad.ab25nome;"       + "Nome;N",
                "ab25cad.ab25chapa;"      + "Chapa;N",
                "ab25cad.ab25aquis;"      + "Aquisição;N",
                "ab25cad.ab25baixa;"      + "Baixa;N",
                "ab25cad.ab25motivo;"     + "Motivo Baixa;N",
                "ec03vo;"         + "Valor Original;N",
                "ec03va;"         + "Valor Atual;N",
                "ec03txdepr;"     + "Taxa;N",
                "ec03dtimob;"     + "Data da Imobilização;N",
                "ec03dtimobs;"    + "Data da Imobilização Societária;N",
                "ec03vas;"        + "Valor a Depreciar Societária;N",
                "ec03txdeprs;"    + "Taxa Anual de Depreciação Societária;N",
                "ec03vj;"         + "Valor Justo;N",
                "ec03vr;"         + "Valor Residual;N",
                "ec03vidautil;"   + "Vida Útil em Meses;N",
                "ec03vcf;"        + "Valor Contábil Fiscal;N",
                "ec03vb;"         + "Valor da Baixa;N",
                "ab25agrup.ab25codigo;"   + "Código do Bem de Agrupamento;N",
                "ab25agrup.ab25nome;"     + "Nome do Bem de Agrupamento;N",
                "ec03ac;"         + "Ativo Circulante;N",
                "ec03parcpc;"     + "N\u00b0 de Parcelas para BC de Crédito do Pis/Cofins;N",
                "ec03efdpc;"      + "Crédito Pis/Cofins;N",
                "ab19codigo;"     + "Código de BC do Crédito de Pis/Cofins;N",
                "ec03ident;"      + "Identificação do Bem;N",
                "ec03origem;"     + "Bem Adquirido no Mercado Interno;N",
                "ec03utilizacao;"  + "Utilização do Bem;N",                
            }, 
            
            "INNER JOIN Ab25 ab25cad ON ec03bem = ab25cad.ab25id "+ 
            "LEFT JOIN Ab25 ab25agrup ON ec03bemagrup = ab25agrup.ab25id " +
            "LEFT JOIN Ab19 ON ec03codbccred = ab19id"
        );
		// Runs after the base constructor has received an empty Ec03, the column list, the same
		// list with a ;C or ;N suffix per column, and the join clause that defines the ab25cad,
		// ab25agrup and Ab19 names those column entries use.
		this.setTitle("SAP0103 - Imobilização de Bens");
		
		//inicia os componentes
		initComponents();
	}
	
	/**
	 * Construtor auxiliar para ser chamado por outro formulario para incluir ou alterar uma imobilizacao
	 * @param parent
	 * @param modoInclusao
	 * @param fecharTelaAoSalvar
	 */
	public SAP0103(Dialog parent, boolean modoInclusao, boolean fecharTelaAoSalvar, Ab25 bemPatrimonial, Decimal valor) {
		
		//chama o construtor super
		super(
            parent, 
            new Ec03(), 
            new String[] {
                "ab25cad.ab25codigo;"   + "Código",
                "ab25cad.ab25nome;"     + "Nome",
                "ab25cad.ab25chapa;"    + "Chapa",
                "ab25cad.ab25aquis;"    + "Aquisição",
                "ab25cad.ab25baixa;"    + "Baixa",
                "ab25cad.ab25motivo;"   + "Motivo Baixa",
                "ec03vo;"       + "Valor Original",
                "ec03va;"       + "Valor Atual",
                "ec03txdepr;"   + "Taxa",
                "ec03dtimob;"   + "Data da Imobilização",
                "ec03dtimobs;"  + "Data da Imobilização Societária",
                "ec03vas;"      + "Valor a Depreciar Societária",
                "ec03txdeprs;"  + "Taxa Anual de Depreciação Societária",
                "ec03vj;"       + "Valor Justo",
                "ec03vr;"       + "Valor Residual",
                "ec03vidautil;" + "Vida Útil em Meses",
                "ec03vcf;"      + "Valor Contábil Fiscal",
                "ec03vb;"       + "Valor da Baixa",
                "ab25agrup.ab25codigo;"   + "Código do Bem de Agrupamento",
                "ab25agrup.ab25nome;"     + "Nome do Bem de Agrupamento",
                "ec03ac;"       + "Ativo Circulante",
                "ec03parcpc;"   + "N\u00b0 de Parcelas para BC de Crédito do Pis/Cofins",
                "ec03efdpc;"    + "Crédito Pis/Cofins",
                "ab19codigo;"   + "Código de BC do Crédito de Pis/Cofins",
                "ec03ident;"    + "Identificação do Bem",
                "ec03origem;"   + "Bem Adquirido no Mercado Interno",
                "ec03utilizacao;" + "Utilização do Bem",               
            }, 
            new String[] {
                "ab25cad.ab25codigo;"     + "Código;C",
                "ab25cad.ab25nome;"       + "Nome;N",
                "ab25cad.ab25chapa;"      + "Chapa;N",
                "ab25cad.ab25aquis;"      + "Aquisição;N",
                "ab25cad.ab25baixa;"      + "Baixa;N",
                "ab25cad.ab25motivo;"     + "Motivo Baixa;N",
                "ec03vo;"         + "Valor Original;N",
                "ec03va;"         + "Valor Atual;N",
                "ec03txdepr;"     + "Taxa;N",
                "ec03dtimob;"     + "Data da Imobilização;N",
                "ec03dtimobs;"    + "Data da Imobilização Societária;N",
                "ec03vas;"        + "Valor a Depreciar Societária;N",
                "ec03txdeprs;"    + "Taxa Anual de Depreciação Societária;N",
                "ec03vj;"         + "Valor Justo;N",
                "ec03vr;"         + "Valor Residual;N",
                "ec03vidautil;"   + "Vida Útil em Meses;N",
                "ec03vcf;"        + "Valor Contábil Fiscal:N",
                "ec03vb;"         + "Valor da Baixa;N",
                "ab25agrup.ab25codigo;"   + "Código do Bem de Agrupamento;N",
                "ab25agrup.ab25nome;"     + "Nome do Bem de Agrupamento;N",
                "ec03ac;"         + "Ativo Circulante;N",
                "ec03parcpc;"     + "N\u00b0 de Parcelas para BC de Crédito do Pis/Cofins;N",
                "ec03efdpc;"      + "Crédito Pis/Cofins;N",
                "ab19codigo;"     + "Código de BC do Crédito de Pis/Cofins;N",
                "ec03ident;"      + "Identificação do Bem;N",
                "ec03origem;"     + "Bem Adquirido no Mercado Interno;N",
                "ec03utilizacao;"  + "Utilização do Bem;N",                
            }, 
            
            "INNER JOIN Ab25 ab25cad ON ec03bem = ab25cad.ab25id "+ 
            "LEFT JOIN Ab25 ab25agrup ON ec03bemagrup = ab25agrup.ab25id " +
            "LEFT JOIN Ab19 ON ec03codbccred = ab19id"
        );
		// Same base setup as the Frame constructor; this variant then makes the window modal and
		// stores the caller's options.
		this.setTitle("SAP0103 - Imobilização de Bens");
		
		//inicia os componentes
		initComponents();
		
		//torna o form modal
		this.setModal(true);
		
		//armazena o modo de inclusao
		this.modoInclusao = modoInclusao;
		// initComponents reads none of these four fields, so assigning them after it still reaches
		// windowLoad and operarTela, which do read them.
		this.fecharTelaAoSalvar = fecharTelaAoSalvar;
		// A null asset is accepted; operarTela then leaves the asset field empty on include.
		this.bemPatrimonial = bemPatrimonial;
		// Replaces the zero default with the caller's amount; operarTela copies whatever is here,
		// null included, into txtEc03vo and txtEc03va.
		this.valor = valor;
	}
	
	/**
	 * Metodo auxiliar para inicializar os componenentes Swing.
	 */
    protected void initComponents() {//GEN-BEGIN:initComponents
        // Every component is created first; each panel is then placed with absolute bounds, and
        // after the layout the DAOs, navigation controllers, grid columns and focus order are
        // configured.
        pnlControleEc03bem = new Panel();
        nvgEc03bem = new TextFieldNavegacao();
        lblAb25Nome = new Label();
        label4 = new Label();
        label5 = new Label();
        txtAb25Aquisicao = new TextFieldData();
        lblAb20Nome = new Label();
        lblAb20Codigo = new Label();
        label6 = new Label();
        txtAb25chapa = new TextFieldInteger();
        panel5 = new Panel();
        label13 = new Label();
        nvgEc03codBcCred = new TextFieldNavegacao();
        lblAb19descr = new Label();
        label14 = new Label();
        cmbEc03ident = new ComboBox();
        chkEc03origem = new CheckBox();
        label15 = new Label();
        cmbEc03utilizacao = new ComboBox();
        label16 = new Label();
        cmbEc03efdPc = new ComboBox();
        txtEc03parcPC = new TextFieldInteger();
        label11 = new Label();
        label25 = new Label();
        txtEc03pPis = new TextFieldDecimal();
        label26 = new Label();
        txtEc03pCofins = new TextFieldDecimal();
        panel4 = new Panel();
        lblEc03vb = new Label();
        txtEc03vb = new TextFieldDecimal();
        label2 = new Label();
        lblAb25baixa = new TextFieldData();
        label12 = new Label();
        lblAb25motivo = new Label();
        label3 = new Label();
        nvgEc03bemAgrup = new TextFieldNavegacao();
        lblAb25NomeAgrup = new Label();
        tabbedPane2 = new TabbedPane();
        panel8 = new Panel();
        scrollPane1 = new ScrollPane();
        sprEc031s = new Spread();
        label8 = new Label();
        label18 = new Label();
        label19 = new Label();
        label20 = new Label();
        label21 = new Label();
        label22 = new Label();
        label23 = new Label();
        txtEc03dtimob = new TextFieldData();
        txtEc03dtimobs = new TextFieldData();
        txtEc03vj = new TextFieldDecimal();
        txtEc03vr = new TextFieldDecimal();
        txtEc03va = new TextFieldDecimal();
        txtEc03vas = new TextFieldDecimal();
        txtEc03vidautil = new TextFieldInteger();
        txtEc03txdepr = new TextFieldDecimal();
        txtEc03txdeprS = new TextFieldDecimal();
        btnCalcular = new Button();
        label10 = new Label();
        label24 = new Label();
        txtTotFiscal = new TextFieldDecimal();
        txtTotSocietaria = new TextFieldDecimal();
        txtTotDiferenca = new TextFieldDecimal();
        label7 = new Label();
        txtDepAcelerada = new TextFieldInteger();
        panel9 = new Panel();
        scrollPane4 = new ScrollPane();
        sprEc033s = new Spread();
        panel1 = new Panel();
        scrollPane2 = new ScrollPane();
        sprEc032s = new Spread();
        label17 = new Label();
        scrollPane3 = new ScrollPane();
        txtEc03obs = new TextArea();
        txtEc03vo = new TextFieldDecimal();
        label1 = new Label();
        labelEc03clas = new Label();
        nvgEc03clas = new TextFieldNavegacao();
        lblEc01Nome = new Label();
        chkEc03ac = new CheckBox();
        panel2 = new Panel();
        label9 = new Label();
        txtData = new TextFieldData();
        btnParar = new Button();
        rdoFiscal = new RadioButton();
        rdoSocietaria = new RadioButton();
        btnReinicio = new Button();

        // No layout manager: every child is placed with setBounds, and each container's preferred
        // size is computed by hand further down.
        getContentPane().setLayout(null);

        pnlControleEc03bem.setBorder(new TitledBorder(null, "Bem a Imobilizar", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        pnlControleEc03bem.setLayout(null);

        // Asset codes accept up to 10 characters, the same limit as nvgEc03bemAgrup.
        nvgEc03bem.setMaxLength(10);
        nvgEc03bem.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                // Delegates to nvgEc03bemFocusLost, which checks that the asset is not already
                // registered and may copy its default rate.
                nvgEc03bemFocusLost(evt);
            }
        });

        pnlControleEc03bem.add(nvgEc03bem);
        nvgEc03bem.setBounds(8, 18, 99, nvgEc03bem.getPreferredSize().height);

        lblAb25Nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
        pnlControleEc03bem.add(lblAb25Nome);
        lblAb25Nome.setBounds(109, 18, 669, 20);

        label4.setText("Chapa");
        pnlControleEc03bem.add(label4);
        label4.setBounds(8, 50, 33, 13);

        label5.setText("Aquisição");
        pnlControleEc03bem.add(label5);
        label5.setBounds(153, 49, 45, 14);

        txtAb25Aquisicao.setFont(UIManager.getFont("Label.font"));
        pnlControleEc03bem.add(txtAb25Aquisicao);
        txtAb25Aquisicao.setBounds(201, 43, 101, 20);

        lblAb20Nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
        pnlControleEc03bem.add(lblAb20Nome);
        lblAb20Nome.setBounds(493, 43, 285, 20);

        lblAb20Codigo.setBorder(new BevelBorder(BevelBorder.LOWERED));
        pnlControleEc03bem.add(lblAb20Codigo);
        lblAb20Codigo.setBounds(420, 43, 70, 20);

        label6.setText("Centro de Custo");
        pnlControleEc03bem.add(label6);
        label6.setBounds(338, 50, 80, 13);

        // Display-only; controleEc03bem fills it from ab25chapa, with values up to eight digits.
        txtAb25chapa.setMaxValue(99999999L);
        txtAb25chapa.setEnabled(false);
        txtAb25chapa.setEditable(false);
        pnlControleEc03bem.add(txtAb25chapa);
        txtAb25chapa.setBounds(44, 42, 63, txtAb25chapa.getPreferredSize().height);

        // With no layout manager the preferred size is worked out here as the farthest right and
        // bottom edge of any child, plus the right and bottom insets. In this panel nvgEc03bem
        // ends at 8+99=107 and lblAb25Nome at 109+669=778, so the width is 778 plus the right
        // inset. The same pattern repeats for every panel below.
        java.awt.Dimension dimension11 = new java.awt.Dimension();
        java.awt.Insets insets11 = null;
        java.awt.Rectangle rectangle11 = null;

        for (int i = 0; i < pnlControleEc03bem.getComponentCount(); i++) {
            rectangle11 = pnlControleEc03bem.getComponent(i).getBounds();
            dimension11.width = Math.max ( rectangle11.x + rectangle11.width, dimension11.width );
            dimension11.height = Math.max ( rectangle11.y + rectangle11.height, dimension11.height );
        }
        insets11 = pnlControleEc03bem.getInsets();
        dimension11.width += insets11.right;
        dimension11.height += insets11.bottom;
        pnlControleEc03bem.setMinimumSize(dimension11);
        pnlControleEc03bem.setPreferredSize(dimension11);
        getContentPane().add(pnlControleEc03bem);
        // These bounds, not the preferred size, place the panel in the content pane, which also
        // has no layout manager.
        pnlControleEc03bem.setBounds(4, 1, 784, 70);

        panel5.setBorder(new TitledBorder(null, "Pis/Cofins", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
        panel5.setLayout(null);

        label13.setText("Código de BC do crédito de Pis/Cofins");
        panel5.add(label13);
        label13.setBounds(new java.awt.Rectangle(new java.awt.Point(7, 15), label13.getPreferredSize()));

        // Two-character code; lookups through controleEc03codbccred only find Ab19 rows in the
        // group its where clause fixes.
        nvgEc03codBcCred.setMaxLength(2);
        panel5.add(nvgEc03codBcCred);
        nvgEc03codBcCred.setBounds(7, 30, 47, 20);

        lblAb19descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel5.add(lblAb19descr);
        lblAb19descr.setBounds(56, 30, 332, 20);

        label14.setText("Identificação do bem");
        panel5.add(label14);
        label14.setBounds(new java.awt.Rectangle(new java.awt.Point(7, 144), label14.getPreferredSize()));

        panel5.add(cmbEc03ident);
        cmbEc03ident.setBounds(111, 137, 276, cmbEc03ident.getPreferredSize().height);

        chkEc03origem.setText("Bem adquirido no mercado interno");
        chkEc03origem.setSelectDefault(true);
        panel5.add(chkEc03origem);
        chkEc03origem.setBounds(7, 161, chkEc03origem.getPreferredSize().width, 16);

        label15.setText("Utilização do bem");
        panel5.add(label15);
        label15.setBounds(new java.awt.Rectangle(new java.awt.Point(7, 120), label15.getPreferredSize()));

        panel5.add(cmbEc03utilizacao);
        cmbEc03utilizacao.setBounds(111, 113, 276, cmbEc03utilizacao.getPreferredSize().height);

        label16.setText("Crédito de Pis/Cofins");
        panel5.add(label16);
        label16.setBounds(new java.awt.Rectangle(new java.awt.Point(7, 96), label16.getPreferredSize()));

        panel5.add(cmbEc03efdPc);
        cmbEc03efdPc.setBounds(111, 89, 276, cmbEc03efdPc.getPreferredSize().height);

        // At most 99 parcels for the Pis/Cofins credit base.
        txtEc03parcPC.setMaxValue(99L);
        panel5.add(txtEc03parcPC);
        txtEc03parcPC.setBounds(180, 60, 20, 19);

        label11.setText("<html>N\u00b0 de parcelas para BC de crédito do Pis/Cofins</html>");
        panel5.add(label11);
        label11.setBounds(7, 55, 171, 32);

        label25.setText("% Pis");
        panel5.add(label25);
        label25.setBounds(208, 65, 29, 14);

        // Percentage kept between 0 and 100, the same bounds as txtEc03pCofins.
        txtEc03pPis.setMaxValue(100.0);
        txtEc03pPis.setMinValue(0.0);
        panel5.add(txtEc03pPis);
        txtEc03pPis.setBounds(238, 60, 49, 19);

        label26.setText("% Cofins");
        panel5.add(label26);
        label26.setBounds(292, 65, 45, 14);

        txtEc03pCofins.setMaxValue(100.0);
        txtEc03pCofins.setMinValue(0.0);
        panel5.add(txtEc03pCofins);
        txtEc03pCofins.setBounds(338, 58, 49, 21);

        java.awt.Dimension dimension7 = new java.awt.Dimension();
        java.awt.Insets insets7 = null;
        java.awt.Rectangle rectangle7 = null;

        for (int i = 0; i < panel5.getComponentCount(); i++) {
            rectangle7 = panel5.getComponent(i).getBounds();
            dimension7.width = Math.max ( rectangle7.x + rectangle7.width, dimension7.width );
            dimension7.height = Math.max ( rectangle7.y + rectangle7.height, dimension7.height );
        }
        insets7 = panel5.getInsets();
        dimension7.width += insets7.right;
        dimension7.height += insets7.bottom;
        panel5.setMinimumSize(dimension7);
        panel5.setPreferredSize(dimension7);
        getContentPane().add(panel5);
        // Placed below the disposal panel, which ends at y 287.
        panel5.setBounds(3, 291, 394, 182);

        panel4.setBorder(new TitledBorder(null, "Baixa", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        panel4.setLayout(null);

        lblEc03vb.setText("Valor");
        panel4.add(lblEc03vb);
        lblEc03vb.setBounds(6, 23, 28, 14);

        panel4.add(txtEc03vb);
        txtEc03vb.setBounds(40, 16, 132, 21);

        label2.setText("Data");
        panel4.add(label2);
        label2.setBounds(new java.awt.Rectangle(new java.awt.Point(259, 23), label2.getPreferredSize()));

        // Date field styled with the label font so it reads as a display value; it stays disabled.
        lblAb25baixa.setFont(UIManager.getFont("Label.font"));
        panel4.add(lblAb25baixa);
        lblAb25baixa.setBounds(285, 17, 101, 20);

        label12.setText("Motivo");
        panel4.add(label12);
        label12.setBounds(6, 51, 33, 13);

        lblAb25motivo.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel4.add(lblAb25motivo);
        lblAb25motivo.setBounds(40, 44, 346, 20);

        label3.setText("Agrupado em");
        panel4.add(label3);
        label3.setBounds(new java.awt.Rectangle(new java.awt.Point(6, 77), label3.getPreferredSize()));

        nvgEc03bemAgrup.setMaxLength(10);
        nvgEc03bemAgrup.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                // Calls the same handler as nvgEc03bem, which reads controleEc03bem's object
                // rather than controleEc03bemAgrup's.
                nvgEc03bemFocusLost(evt);
            }
        });

        panel4.add(nvgEc03bemAgrup);
        nvgEc03bemAgrup.setBounds(73, 71, 99, 20);

        lblAb25NomeAgrup.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel4.add(lblAb25NomeAgrup);
        lblAb25NomeAgrup.setBounds(174, 71, 212, 20);

        java.awt.Dimension dimension10 = new java.awt.Dimension();
        java.awt.Insets insets10 = null;
        java.awt.Rectangle rectangle10 = null;

        for (int i = 0; i < panel4.getComponentCount(); i++) {
            rectangle10 = panel4.getComponent(i).getBounds();
            dimension10.width = Math.max ( rectangle10.x + rectangle10.width, dimension10.width );
            dimension10.height = Math.max ( rectangle10.y + rectangle10.height, dimension10.height );
        }
        insets10 = panel4.getInsets();
        dimension10.width += insets10.right;
        dimension10.height += insets10.bottom;
        panel4.setMinimumSize(dimension10);
        panel4.setPreferredSize(dimension10);
        getContentPane().add(panel4);
        panel4.setBounds(3, 187, 394, 100);

        panel8.setLayout(null);

        scrollPane1.setViewportView(sprEc031s);
        panel8.add(scrollPane1);
        // The grid's scroll pane fills the middle of the depreciation tab, between the parameter
        // fields above and the totals row at y 512.
        scrollPane1.setBounds(2, 175, 409, 334);

        label8.setText("Total");
        label8.setVerticalAlignment(SwingConstants.BOTTOM);
        panel8.add(label8);
        label8.setBounds(50, 517, 26, 14);

        label18.setText("Data inicial");
        panel8.add(label18);
        label18.setBounds(new java.awt.Rectangle(new java.awt.Point(5, 28), label18.getPreferredSize()));

        label19.setText("Valor justo");
        panel8.add(label19);
        label19.setBounds(new java.awt.Rectangle(new java.awt.Point(5, 49), label19.getPreferredSize()));

        label20.setText("Valor residual");
        panel8.add(label20);
        label20.setBounds(new java.awt.Rectangle(new java.awt.Point(5, 70), label20.getPreferredSize()));

        label21.setText("Valor a depreciar");
        panel8.add(label21);
        label21.setBounds(new java.awt.Rectangle(new java.awt.Point(5, 91), label21.getPreferredSize()));

        label22.setText("Vida útil (em meses)");
        panel8.add(label22);
        label22.setBounds(new java.awt.Rectangle(new java.awt.Point(5, 112), label22.getPreferredSize()));

        label23.setText("Taxa anual");
        panel8.add(label23);
        label23.setBounds(new java.awt.Rectangle(new java.awt.Point(5, 135), label23.getPreferredSize()));

        panel8.add(txtEc03dtimob);
        txtEc03dtimob.setBounds(108, 21, 99, txtEc03dtimob.getPreferredSize().height);

        panel8.add(txtEc03dtimobs);
        txtEc03dtimobs.setBounds(216, 21, 99, 21);

        panel8.add(txtEc03vj);
        txtEc03vj.setBounds(216, 44, 99, txtEc03vj.getPreferredSize().height);

        panel8.add(txtEc03vr);
        txtEc03vr.setBounds(216, 65, 99, txtEc03vr.getPreferredSize().height);

        panel8.add(txtEc03va);
        txtEc03va.setBounds(108, 86, 99, txtEc03va.getPreferredSize().height);

        panel8.add(txtEc03vas);
        txtEc03vas.setBounds(216, 86, 99, txtEc03vas.getPreferredSize().height);

        // Useful life up to 999 months; operarTela disables it, so it only shows the stored value.
        txtEc03vidautil.setMaxValue(999L);
        panel8.add(txtEc03vidautil);
        txtEc03vidautil.setBounds(216, 107, 28, txtEc03vidautil.getPreferredSize().height);

        // Range -999.99 to 999.99. The initial text "0" makes getValorDecimal start at zero, which
        // is the condition nvgEc03bemFocusLost needs before copying the Ab10 rate.
        txtEc03txdepr.setMaxValue(999.99);
        txtEc03txdepr.setMinValue(-999.99);
        txtEc03txdepr.setText("0");
        panel8.add(txtEc03txdepr);
        txtEc03txdepr.setBounds(108, 128, 49, 21);

        // Same range as the fiscal rate but no initial text; operarTela keeps it disabled.
        txtEc03txdeprS.setMaxValue(999.99);
        txtEc03txdeprS.setMinValue(-999.99);
        panel8.add(txtEc03txdeprS);
        txtEc03txdeprS.setBounds(216, 128, 49, 21);

        btnCalcular.setText("Calcular");
        btnCalcular.setMnemonic('L');
        btnCalcular.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                // Starts the schedule calculation from the current form values.
                btnCalcularActionPerformed(evt);
            }
        });

        panel8.add(btnCalcular);
        btnCalcular.setBounds(320, 146, 90, 26);

        label10.setText("Fiscal");
        label10.setHorizontalAlignment(SwingConstants.CENTER);
        label10.setFont(new Font("Tahoma", Font.BOLD, 11));
        panel8.add(label10);
        label10.setBounds(108, 1, 99, 18);

        label24.setText("Societária");
        label24.setHorizontalAlignment(SwingConstants.CENTER);
        label24.setFont(new Font("Tahoma", Font.BOLD, 11));
        panel8.add(label24);
        label24.setBounds(216, 1, 99, 18);

        panel8.add(txtTotFiscal);
        txtTotFiscal.setBounds(79, 512, 104, txtTotFiscal.getPreferredSize().height);

        panel8.add(txtTotSocietaria);
        txtTotSocietaria.setBounds(185, 512, 104, txtTotSocietaria.getPreferredSize().height);

        panel8.add(txtTotDiferenca);
        txtTotDiferenca.setBounds(291, 512, 104, txtTotDiferenca.getPreferredSize().height);

        label7.setText("Acelerada");
        panel8.add(label7);
        label7.setBounds(new java.awt.Rectangle(new java.awt.Point(5, 156), label7.getPreferredSize()));

        // Single-digit factor; txtDepAceleradaFocusLost only acts on values above one.
        txtDepAcelerada.setMaxValue(9L);
        txtDepAcelerada.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                txtDepAceleradaFocusLost(evt);
            }
        });

        panel8.add(txtDepAcelerada);
        txtDepAcelerada.setBounds(108, 151, 14, txtDepAcelerada.getPreferredSize().height);

        java.awt.Dimension dimension8 = new java.awt.Dimension();
        java.awt.Insets insets8 = null;
        java.awt.Rectangle rectangle8 = null;

        for (int i = 0; i < panel8.getComponentCount(); i++) {
            rectangle8 = panel8.getComponent(i).getBounds();
            dimension8.width = Math.max ( rectangle8.x + rectangle8.width, dimension8.width );
            dimension8.height = Math.max ( rectangle8.y + rectangle8.height, dimension8.height );
        }
        insets8 = panel8.getInsets();
        dimension8.width += insets8.right;
        dimension8.height += insets8.bottom;
        panel8.setMinimumSize(dimension8);
        panel8.setPreferredSize(dimension8);
        // The tabs appear in the order they are added: Depreciação, Histórico, Reclassificações.
        tabbedPane2.addTab("Depreciação", panel8);

        panel9.setLayout(null);

        scrollPane4.setBorder(new TitledBorder(null, "Societária Anteriores", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
        // With auto-resize off the eight columns keep their widths and the grid scrolls
        // horizontally instead of squeezing them into the panel.
        sprEc033s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        scrollPane4.setViewportView(sprEc033s);

        panel9.add(scrollPane4);
        scrollPane4.setBounds(1, 1, 412, 533);

        java.awt.Dimension dimension4 = new java.awt.Dimension();
        java.awt.Insets insets4 = null;
        java.awt.Rectangle rectangle4 = null;

        for (int i = 0; i < panel9.getComponentCount(); i++) {
            rectangle4 = panel9.getComponent(i).getBounds();
            dimension4.width = Math.max ( rectangle4.x + rectangle4.width, dimension4.width );
            dimension4.height = Math.max ( rectangle4.y + rectangle4.height, dimension4.height );
        }
        insets4 = panel9.getInsets();
        dimension4.width += insets4.right;
        dimension4.height += insets4.bottom;
        panel9.setMinimumSize(dimension4);
        panel9.setPreferredSize(dimension4);
        tabbedPane2.addTab("Histórico", panel9);

        panel1.setLayout(null);

        scrollPane2.setBorder(new TitledBorder(null, "Classificações Patrimoniais Anteriores", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
        sprEc032s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        scrollPane2.setViewportView(sprEc032s);

        panel1.add(scrollPane2);
        scrollPane2.setBounds(1, 1, 410, 533);

        java.awt.Dimension dimension1 = new java.awt.Dimension();
        java.awt.Insets insets1 = null;
        java.awt.Rectangle rectangle1 = null;

        for (int i = 0; i < panel1.getComponentCount(); i++) {
            rectangle1 = panel1.getComponent(i).getBounds();
            dimension1.width = Math.max ( rectangle1.x + rectangle1.width, dimension1.width );
            dimension1.height = Math.max ( rectangle1.y + rectangle1.height, dimension1.height );
        }
        insets1 = panel1.getInsets();
        dimension1.width += insets1.right;
        dimension1.height += insets1.bottom;
        panel1.setMinimumSize(dimension1);
        panel1.setPreferredSize(dimension1);
        tabbedPane2.addTab("Reclassificações", panel1);

        getContentPane().add(tabbedPane2);
        // The tabbed pane spans the whole right side, from below the asset panel to the bottom of
        // the window.
        tabbedPane2.setBounds(397, 70, 418, 562);

        label17.setText("Observações");
        getContentPane().add(label17);
        label17.setBounds(new java.awt.Rectangle(new java.awt.Point(7, 475), label17.getPreferredSize()));

        scrollPane3.setViewportView(txtEc03obs);

        getContentPane().add(scrollPane3);
        scrollPane3.setBounds(5, 490, 389, 84);

        getContentPane().add(txtEc03vo);
        txtEc03vo.setBounds(136, 76, 132, 21);

        label1.setText("Custo de aquisição original");
        getContentPane().add(label1);
        label1.setBounds(4, 83, 130, label1.getPreferredSize().height);

        labelEc03clas.setText("Classificação Patrimonial");
        getContentPane().add(labelEc03clas);
        labelEc03clas.setBounds(new java.awt.Rectangle(new java.awt.Point(4, 115), labelEc03clas.getPreferredSize()));

        // Seven characters is also the only trimmed length validarRegistro accepts for the
        // classification code.
        nvgEc03clas.setMaxLength(7);
        getContentPane().add(nvgEc03clas);
        nvgEc03clas.setBounds(136, 109, 78, nvgEc03clas.getPreferredSize().height);

        lblEc01Nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
        getContentPane().add(lblEc01Nome);
        lblEc01Nome.setBounds(4, 132, 379, 20);

        chkEc03ac.setText("Imobilização oriunda do ativo circulante");
        getContentPane().add(chkEc03ac);
        chkEc03ac.setBounds(new java.awt.Rectangle(new java.awt.Point(5, 160), chkEc03ac.getPreferredSize()));

        panel2.setBorder(new TitledBorder(null, "Cálculo", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        panel2.setLayout(null);

        label9.setText("A partir de:");
        panel2.add(label9);
        label9.setBounds(new java.awt.Rectangle(new java.awt.Point(101, 13), label9.getPreferredSize()));

        panel2.add(txtData);
        txtData.setBounds(101, 28, 78, txtData.getPreferredSize().height);

        btnParar.setText("Parar");
        btnParar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                // Stops the schedule from the month in txtData.
                btnPararActionPerformed(evt);
            }
        });

        panel2.add(btnParar);
        btnParar.setBounds(210, 22, 82, 27);

        rdoFiscal.setText("Fiscal");
        rdoFiscal.setSelectDefault(true);
        // Fiscal starts selected, so Reiniciar works on the fiscal side and Parar on the fiscal
        // side until the user switches.
        rdoFiscal.setSelected(true);
        panel2.add(rdoFiscal);
        rdoFiscal.setBounds(new java.awt.Rectangle(new java.awt.Point(7, 14), rdoFiscal.getPreferredSize()));

        rdoSocietaria.setText("Societária");
        panel2.add(rdoSocietaria);
        rdoSocietaria.setBounds(new java.awt.Rectangle(new java.awt.Point(7, 34), rdoSocietaria.getPreferredSize()));

        btnReinicio.setText("Reiniciar");
        btnReinicio.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnReinicioActionPerformed(evt);
            }
        });

        panel2.add(btnReinicio);
        btnReinicio.setBounds(305, 22, 82, 27);

        java.awt.Dimension dimension = new java.awt.Dimension();
        java.awt.Insets insets = null;
        java.awt.Rectangle rectangle = null;

        for (int i = 0; i < panel2.getComponentCount(); i++) {
            rectangle = panel2.getComponent(i).getBounds();
            dimension.width = Math.max ( rectangle.x + rectangle.width, dimension.width );
            dimension.height = Math.max ( rectangle.y + rectangle.height, dimension.height );
        }
        insets = panel2.getInsets();
        dimension.width += insets.right;
        dimension.height += insets.bottom;
        panel2.setMinimumSize(dimension);
        panel2.setPreferredSize(dimension);
        getContentPane().add(panel2);
        // Calculation panel sits at the bottom left, below the observations area.
        panel2.setBounds(3, 576, 394, 57);

        // Same bounding-box computation as the panels, applied to the content pane before pack
        // sizes the window from it.
        java.awt.Dimension dimension9 = new java.awt.Dimension();
        java.awt.Insets insets9 = null;
        java.awt.Rectangle rectangle9 = null;

        for (int i = 0; i < getContentPane().getComponentCount(); i++) {
            rectangle9 = getContentPane().getComponent(i).getBounds();
            dimension9.width = Math.max ( rectangle9.x + rectangle9.width, dimension9.width );
            dimension9.height = Math.max ( rectangle9.y + rectangle9.height, dimension9.height );
        }
        insets9 = getContentPane().getInsets();
        dimension9.width += insets9.right;
        dimension9.height += insets9.bottom;
        getContentPane().setMinimumSize(dimension9);
        getContentPane().setPreferredSize(dimension9);
        pack();
        // Centred on the owner, which is the Frame or Dialog passed to the constructor.
        setLocationRelativeTo(getOwner());

        // Grouping makes the two radio buttons mutually exclusive, which lets Reiniciar and Parar
        // each read just one of them.
        ButtonGroup buttonGroup1 = new ButtonGroup();

        buttonGroup1.add(rdoFiscal);

        buttonGroup1.add(rdoSocietaria);

        //obtem os daos
        aa131Dao = RootDAO.factory.getAa131DAO();
        // Each DAO comes from the shared factory once per screen and is kept for the window's
        // lifetime.
        aa33Dao = RootDAO.factory.getAa33DAO();
        ec02Dao = RootDAO.factory.getEc02DAO();
        ec03Dao = RootDAO.factory.getEc03DAO();
        ec031Dao = RootDAO.factory.getEc031DAO();
        ec032Dao = RootDAO.factory.getEc032DAO();
        ab20Dao = RootDAO.factory.getAb20DAO();

        txtEc03dtimob.setExibeDefault(true);
        txtData.setPattern(2);

        //controle de navegacao do bem patrimonial
        controleEc03bem = new ControleDeNavegacao(Ab25.class, "LEFT JOIN Ab20 On ab25cc = ab20id ");
        // The Ab20 join in this controller lets lblAb20Codigo and lblAb20Nome be filled from
        // ab20codigo and ab20nome of the asset's linked row; comporEc03 later looks the Ab20 up
        // again by that displayed code.
        controleEc03bem.adicionaComponente(nvgEc03bem, "ab25codigo");
        controleEc03bem.adicionaComponente(lblAb25Nome, "ab25nome");
        controleEc03bem.adicionaComponente(txtAb25chapa, "ab25chapa");
        controleEc03bem.adicionaComponente(txtAb25Aquisicao, "ab25aquis");
        controleEc03bem.adicionaComponente(lblAb20Codigo, "ab20codigo");
        controleEc03bem.adicionaComponente(lblAb20Nome, "ab20nome");
        controleEc03bem.adicionaComponente(lblAb25baixa, "ab25baixa");
        controleEc03bem.adicionaComponente(lblAb25motivo, "ab25motivo");

        //controle de navegacao do bem de agrupamento
        controleEc03bemAgrup = new ControleDeNavegacao(Ab25.class);
        // Only code and name are bound for the grouping asset; no join is needed.
        controleEc03bemAgrup.adicionaComponente(nvgEc03bemAgrup, "ab25codigo");
        controleEc03bemAgrup.adicionaComponente(lblAb25NomeAgrup, "ab25nome");

        //controle de navegacao da classificacao patrimonial
        controleEc03clas = new ControleDeNavegacao(Ec01.class);
        // Code and name of the classification, looked up without an extra join.
        controleEc03clas.adicionaComponente(nvgEc03clas, "ec01codigo");
        controleEc03clas.adicionaComponente(lblEc01Nome, "ec01nome");

        //controle de navegacao do codigo de BC do credito de Pis/Cofins, restrito ao grupo 33
        controleEc03codbccred = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer valor) {
                // Every lookup through this field combines ab19grupo = :grupo with the default
                // Ab19 where for this screen's client server, binding grupo to 33, so codes
                // outside that group are not found.
                return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWherePadrao("AND", Ab19.class, SAP0103.this.getIdClientServer()), "grupo", 33);
            }
        };
        controleEc03codbccred.adicionaComponente(nvgEc03codBcCred, "ab19codigo");
        controleEc03codbccred.adicionaComponente(lblAb19descr, "ab19descr");

        //nao permite excluir depreciacoes ja contabilizadas
        sprEc031s.addSpreadRowListner(new SpreadRowAdapter() {
            @Override
            public boolean deleteRow(SpreadRowEvent evt) {
                int linha = evt.getRow();
                // Rows flagged 1 in the hidden Contabilizado column, which exibirDepreciacoes sets
                // for months at or before ultimaContabilizacao, refuse deletion with a message; a
                // null or 0 flag lets the deletion through. Integer.valueOf(1).equals keeps a null
                // flag from throwing.
                if (Integer.valueOf(1).equals(sprEc031s.getValorInteger(linha, "Contabilizado"))) {
                    Mensagem.exibirMensagem("Não é permitido excluir esta linha, pois este valor já está contabilizado.", TipoMensagem.INFORMATION);
                    return false;
                }
                // Totals are refreshed before the listener accepts the deletion.
                calcularTotaisDepreciacao();
                return true;
            }
        });

        //colunas de valores que recalculam os totais ao digitar
        ColunaDecimal colunaFiscal = new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(9.9999999999999E11));
        // The footer totals are recalculated on every key released in the Fiscal editor, and the
        // same is done for Societária below.
        colunaFiscal.getEditorComponent().addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                calcularTotaisDepreciacao();
            }
        });
        // Both editable value columns use 2 decimals and accept 0 up to 9.9999999999999E11.
        ColunaDecimal colunaSocietaria = new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(9.9999999999999E11));
        colunaSocietaria.getEditorComponent().addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                calcularTotaisDepreciacao();
            }
        });

        //spread de depreciacoes
        sprEc031s.adicionaColuna(new ColunaData(2).setNome("Mês/Ano").setLarguraTexto(9));
        // These column names are the keys every getValor and setValueAt call in this class uses,
        // so renaming a column needs the same change at each of those calls.
        sprEc031s.adicionaColuna(colunaFiscal.setNome("Fiscal").setLarguraTexto(13));
        sprEc031s.adicionaColuna(colunaSocietaria.setNome("Societária").setLarguraTexto(13));
        // Computed column: exibirDepreciacoes fills it with Fiscal minus Societária only when the
        // corporate amount is above zero.
        sprEc031s.adicionaColuna(new ColunaDecimal(2).setNome("Diferença").setLarguraTexto(13).setEditavel(false));
        // Hidden flag set by exibirDepreciacoes: 1 for accounted rows, 0 for the rest; rows added
        // by hand start without a value.
        sprEc031s.adicionaColuna(new ColunaInteger().setNome("Contabilizado").setVisivel(false));
        // Holds the Ec031 drawn on the row; comporEc031 does not read it and builds new entities
        // instead.
        sprEc031s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        sprEc031s.configuraSpread();

        //spread de reclassificacoes
        sprEc032s.adicionaColuna(new ColunaData(2).setNome("Mês/Ano").setLarguraTexto(7).setEditavel(false));
        sprEc032s.adicionaColuna(new ColunaString().setNome("Classificação").setLarguraTexto(30).setEditavel(false));
        sprEc032s.adicionaColuna(new ColunaString().setNome("Centro de Custo").setLarguraTexto(30).setEditavel(false));
        // Filled only by exibirObjeto; the user can neither add nor remove reclassification rows.
        sprEc032s.setPermiteInclusao(false);
        sprEc032s.setPermiteExclusao(false);
        sprEc032s.configuraSpread();

        //spread de depreciacoes societarias anteriores
        sprEc033s.adicionaColuna(new ColunaData(0).setNome("Data").setLarguraTexto(10).setEditavel(false));
        sprEc033s.adicionaColuna(new ColunaInteger(false, true, 0L, 999L).setNome("Vida Útil").setLarguraTexto(7).setEditavel(false));
        sprEc033s.adicionaColuna(new ColunaDecimal(2).setNome("Valor Justo").setLarguraTexto(12).setEditavel(false));
        sprEc033s.adicionaColuna(new ColunaDecimal(2).setNome("Valor a Depreciar").setLarguraTexto(12).setEditavel(false));
        sprEc033s.adicionaColuna(new ColunaDecimal(2).setNome("Valor Residual").setLarguraTexto(12).setEditavel(false));
        sprEc033s.adicionaColuna(new ColunaDecimal(2).setNome("Taxa").setLarguraTexto(6).setEditavel(false));
        sprEc033s.adicionaColuna(new ColunaDecimal(2).setNome("Valor Contábil").setLarguraTexto(12).setEditavel(false));
        // Starts with no items; windowLoad adds the ec033result legends so the stored results
        // display as text.
        sprEc033s.adicionaColuna(new ColunaComboBox(new Object[0], true, 1).setNome("Resultado").setLarguraTexto(10).setEditavel(false));
        // Like the reclassification grid, this one is display-only.
        sprEc033s.setPermiteInclusao(false);
        sprEc033s.setPermiteExclusao(false);
        sprEc033s.configuraSpread();

        // Acquisition and disposal dates are display-only; validarRegistro still requires the
        // acquisition date to be filled by the asset controller.
        txtAb25Aquisicao.setHabilitado(false);
        lblAb25baixa.setHabilitado(false);

        super.setComponenteFocoDefault(nvgEc03bem);
        super.setExibeControleThread(true);
        super.setEntidadesObrigatorias(Ab25.class, Ec01.class);
        // Focus moves through the form fields from top to bottom, then into the depreciation tab,
        // ending on Calcular.
        super.setFocusOrder(nvgEc03bem, txtEc03vo, nvgEc03clas, chkEc03ac, nvgEc03codBcCred, txtEc03parcPC, txtEc03pPis,
                txtEc03pCofins, cmbEc03efdPc, cmbEc03utilizacao, cmbEc03ident, chkEc03origem, txtEc03obs, txtEc03dtimob,
                txtEc03va, txtEc03txdepr, txtDepAcelerada, btnCalcular);
    }//GEN-END:initComponents

	 @Override
	 protected void windowLoad() {
	 	//monta o combo de crédito de pis/cofins
	 	cmbEc03efdPc.addItens(aa131Dao.findLegendaByNome("ec03efdpc"));
	 	// Each combo is filled from the aa131 legends stored for its column name; exibirObjeto
	 	// selects items with setSelectedByStartText and comporEc03 reads them back with
	 	// getStartNumber.
	 	cmbEc03ident.addItens(aa131Dao.findLegendaByNome("ec03ident"));
	 	cmbEc03utilizacao.addItens(aa131Dao.findLegendaByNome("ec03utilizacao"));		
		
	 	//caso estiver em modo de inclusao, já inclui um novo registro
	 	if (modoInclusao) {
	 		// Clears the current record and then fires the include action with a synthetic F5
	 		// event; this happens before ultimaContabilizacao is read below, and operarTela's
	 		// include branch does not use that value.
	 		super.setRegistro(null);
		 	//simula o evento de inclusão
		 	incluirAction.actionPerformed(new ActionEvent(this, 1, "F5", 0));
	 	}

	 	//obtem a ultima contabilização
		ultimaContabilizacao = ec02Dao.findNumMesesDaUltimaContabilizacao();
		
		//coloca as legendas na spread
		((ColunaComboBox)sprEc033s.getColuna("Resultado")).addItens(aa131Dao.findLegendaByNome("ec033result"));
	 }
	
	@Override
	protected void operarTela() {
		
		//desabilita os campos fixos
		txtAb25Aquisicao.setHabilitado(false);
		lblAb25baixa.setHabilitado(false);
		txtEc03vb.setHabilitado(false);
		nvgEc03bemAgrup.setHabilitado(false);
		txtEc03dtimobs.setHabilitado(false);
		txtEc03vj.setHabilitado(false);
		txtEc03vr.setHabilitado(false);
		txtEc03vas.setHabilitado(false);
		txtEc03vidautil.setHabilitado(false);
		txtEc03txdeprS.setHabilitado(false);
		txtTotFiscal.setHabilitado(false);
		txtTotSocietaria.setHabilitado(false);
		txtTotDiferenca.setHabilitado(false);
		
		//caso seja o modo busca, habilita o campo de nevegacao do bem
		if (super.getOperacao().equals("b")) {
			// Only the search operation re-enables the asset field here; the other operation codes
			// leave it as it was.
			nvgEc03bem.setHabilitado(true);
		}
		
		//caso seja inclusao, preenche o bem e os valores passados e habilita os campos de calculo
		if (super.getOperacao().equals("i")) {
			// Preloads the caller's asset by id, or clears the field when none was passed; the
			// amount goes into both the original cost and the current value.
			controleEc03bem.setObjetoIdTextFieldNavegacao(bemPatrimonial == null ? null : bemPatrimonial.getAb25id());//seta o bem patrimonial passado pela construtor
			txtEc03vo.setValor(valor);
			txtEc03va.setValor(valor);
			txtEc03dtimob.setHabilitado(true);
			btnCalcular.setHabilitado(true);
			nvgEc03clas.setHabilitado(true);
			
			// Parar, Reiniciar and their date start disabled for a new record; no branch of this
			// method enables them again.
			btnParar.setHabilitado(false);
			btnReinicio.setHabilitado(false);
			txtData.setHabilitado(false);
			
			// Null totals leave the footer blank until calcularTotaisDepreciacao fills it.
			txtTotFiscal.setValor(null);
			txtTotSocietaria.setValor(null);
			txtTotDiferenca.setValor(null);
			
		}else if (super.getOperacao().equals("a")) {
			// In an alteration the classification field is locked.
			nvgEc03clas.setHabilitado(false);

			//caso exista deprecicao contabilizada, nao permite recalcular as depreciacoes
			//caso exista depreciacao contabilizada, bloqueia a alteracao da data da imobilizacao
			if (sprEc031s.getRowCount() > 0 &&  existeDeprContabilizada) {
				// existeDeprContabilizada was set when exibirObjeto drew the grid, so for a record
				// with any accounted month both the schedule and its start date stay fixed; an
				// empty grid re-enables both.
				btnCalcular.setHabilitado(false);
				txtEc03dtimob.setHabilitado(false);
			}else { 
				btnCalcular.setHabilitado(true);
				txtEc03dtimob.setHabilitado(true);
			}

		}else {
			// Any other operation code turns recalculation off.
			btnCalcular.setHabilitado(false);
		}
	}
	
	@Override
	protected void exibirObjeto(EntidadeMultitec objeto) {
		// Copies one record into every field and grid; the depreciation grid is drawn through
		// exibirDepreciacoes, which also sets the flags operarTela reads.
		Ec03 registro = (Ec03)objeto;
		
		// Each navigation controller is positioned by id, or cleared when the relation is null,
		// and then fills the labels bound to it.
		controleEc03bem.setObjetoIdTextFieldNavegacao(registro.getAb25ByEc03bem() == null ? null : registro.getAb25ByEc03bem().getAb25id());
		txtEc03vo.setValor(registro.getEc03vo());
	 	txtEc03dtimob.setValor(registro.getEc03dtimob());
	 	txtEc03va.setValor(registro.getEc03va());
	 	txtEc03txdepr.setValor(registro.getEc03txdepr());
	 	txtEc03dtimobs.setValor(registro.getEc03dtimobs());
	 	txtEc03vas.setValor(registro.getEc03vas());
		txtEc03txdeprS.setValor(registro.getEc03txdeprs());
		txtEc03vj.setValor(registro.getEc03vj());
		txtEc03vr.setValor(registro.getEc03vr());
		txtEc03vidautil.setValor(registro.getEc03vidautil());
		txtEc03vb.setValor(registro.getEc03vb());
		controleEc03bemAgrup.setObjetoIdTextFieldNavegacao(registro.getAb25ByEc03bemagrup() == null ? null : registro.getAb25ByEc03bemagrup().getAb25id());
		// Integer flags of 1 become checked boxes, mirroring the 1/0 values comporEc03 writes
		// back; the same rule holds for ec03origem below.
		chkEc03ac.setSelected(registro.getEc03ac().equals(1));
		txtEc03parcPC.setValor(registro.getEc03parcpc());
		controleEc03codbccred.setObjetoIdTextFieldNavegacao(registro.getAb19() == null ? null : registro.getAb19().getAb19id());
		txtEc03pPis.setValor(registro.getEc03ppis());
		txtEc03pCofins.setValor(registro.getEc03pcofins());
		// The second argument pairs with the same number in the getStartNumber call comporEc03
		// makes for that combo: 1 for efdpc and utilizacao, 2 for ident.
		cmbEc03efdPc.setSelectedByStartText(registro.getEc03efdpc(), 1);
		cmbEc03ident.setSelectedByStartText(registro.getEc03ident(), 2);
		cmbEc03utilizacao.setSelectedByStartText(registro.getEc03utilizacao(), 1);
		chkEc03origem.setSelected(registro.getEc03origem().equals(1));
		txtEc03obs.setValor(registro.getEc03obs());
		// txtNivel is inherited, not declared in this class; comporEc03 writes its value back as
		// ec03nv.
		txtNivel.setValor(registro.getEc03nv());
		// The Parar and Reiniciar date never carries over from one record to the next.
		txtData.setValor(null);
		
		//monta as depreciacoes
		exibirDepreciacoes(registro.getEc031s());
		
		//monta a spread das reclassificacoes
		Long idUltimaReclass = ec032Dao.findIdDaUltimaReclassificacao(registro.getEc03id());
		// No classification column is read from the Ec03 itself; nvgEc03clas is positioned on the
		// id returned by findIdDaUltimaReclassificacao, or cleared when it returns null.
		controleEc03clas.setObjetoIdTextFieldNavegacao(idUltimaReclass == null ? null : idUltimaReclass);
		
		// Emptied first so rows from the previously shown record never remain; a record with no
		// reclassifications leaves the grid empty.
		sprEc032s.apagarSpread();
		int linhaSpreaReclass = 0;
        if (registro.getEc032s() != null && registro.getEc032s().size() > 0) {
        	// One calendar is reused; each set call overwrites year, month and day but keeps the
        	// current time of day.
        	Calendar prm = new GregorianCalendar();
        	for (Ec032 reclassAtual :  registro.getEc032s()) {
        		// Stored months are 1-based and Calendar months 0-based, so an ec032mes of 3
        		// becomes Calendar month 2, the first day of March.
        		prm.set(reclassAtual.getEc032ano().intValue(), reclassAtual.getEc032mes().intValue()-1, 1);
        		sprEc032s.addRow();
        		sprEc032s.setValueAt(prm.getTime(), linhaSpreaReclass, "Mês/Ano");
        		// Shown as code-name text for both classification and cost center; the grid keeps
        		// no entity for the row.
        		sprEc032s.setValueAt(reclassAtual.getEc01().getEc01codigo()+"-"+reclassAtual.getEc01().getEc01nome(), linhaSpreaReclass, "Classificação");
        		sprEc032s.setValueAt(reclassAtual.getAb20().getAb20codigo()+"-"+reclassAtual.getAb20().getAb20nome(), linhaSpreaReclass, "Centro de Custo");
        		// Row counter kept by hand because addRow appends and setValueAt needs the new
        		// row's index.
        		linhaSpreaReclass++;
        	}
        }
		
		///popula a spread de depreciacoes societarias anteriores
		sprEc033s.apagarSpread();
		// Same row-counter pattern as the reclassification grid.
		int linhaSpreaDepr = 0;
        if (registro.getEc033s() != null && registro.getEc033s().size() > 0) {
        	
        	//ordena as depreciacoes de acordo com a data
        	TreeSet<Ec033> ordenados = new TreeSet<>(new Comparator<Ec033>() {
				@Override
				public int compare(Ec033 t, Ec033 t1) {
					// Ordered by ec033data only: two entries with the same date compare equal, and
					// the TreeSet keeps just the first one added.
					return t.getEc033data().compareTo(t1.getEc033data());
				}
        	});
        	// The record's own Ec033 set is left as it is; only this copy is ordered.
        	ordenados.addAll(registro.getEc033s());
        	
        	for (Ec033 ec033 : ordenados) {
	       		sprEc033s.addRow();
	       		sprEc033s.setValueAt(ec033.getEc033data(), linhaSpreaDepr,      "Data");
	       		sprEc033s.setValueAt(ec033.getEc033vu(), linhaSpreaDepr,        "Vida Útil");
	       		sprEc033s.setValueAt(ec033.getEc033vj(), linhaSpreaDepr,        "Valor Justo");
	       		sprEc033s.setValueAt(ec033.getEc033vlr(), linhaSpreaDepr,       "Valor a Depreciar");
	       		sprEc033s.setValueAt(ec033.getEc033residual(), linhaSpreaDepr,  "Valor Residual");
	       		sprEc033s.setValueAt(ec033.getEc033taxa(), linhaSpreaDepr,      "Taxa");
	       		sprEc033s.setValueAt(ec033.getEc033vcf(), linhaSpreaDepr,       "Valor Contábil");
	       		// The stored result value is shown through the legend items windowLoad added to
	       		// the Resultado column.
	       		sprEc033s.setValueAt(ec033.getEc033result(), linhaSpreaDepr,    "Resultado");
	       		linhaSpreaDepr++;
       		}   			
        }
	}
	
	/**
	 * Checks run in a fixed order and stop at the first failure; each exception carries the key of
	 * the field to flag, and grid failures carry the row and column.
	 */
	@Override
	protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
		
		//valida o bem patrimonial
		if (controleEc03bem.getObjeto() == null) throw new ValidacaoCadastroException("Necessário informar o bem patrimonial.", "ec03bem");
		
		//valida se colocado uma da data de aquisicao
		if (txtAb25Aquisicao.getValorDate() == null) throw new ValidacaoCadastroException("Necessário colocar data de aquisição no bem.", "ec03bem");
		
		//valida se o valor fiscal ou o valor societario foi informado
		if (txtEc03va.getValorDecimal().compareTo(0d) == 0 && txtEc03vas.getValorDecimal().compareTo(0d) == 0) {
			// Either value may be zero but not both: a va of 0 with a vas of 500 passes, while
			// both at 0 fail.
			throw new ValidacaoCadastroException("O valor fiscal ou valor societária deve ser maior que zero.", "ec03va");
		}
		
		//valida a data de imobilizacao
		if (txtEc03dtimob.getValorDate() == null) throw new ValidacaoCadastroException("Data da imobilização deve ser informada.", "ec03dtimob");
		// Compared with the acquisition date the asset controller filled. An earlier
		// immobilization date also empties the depreciation grid before failing, so the schedule
		// has to be calculated again.
		if (txtEc03dtimob.getValorDate().compareTo(txtAb25Aquisicao.getValorDate()) < 0) {
			sprEc031s.apagarSpread();
			throw new ValidacaoCadastroException("Data da imobilização deve ser maior ou igual a data de aquisição.", "ec03dtimob");
		}
		
		// Checked only when a corporate immobilization date is present; an empty one passes.
		if (txtEc03dtimobs.getValorDate() != null &&
				txtEc03dtimobs.getValorDate().compareTo(txtAb25Aquisicao.getValorDate()) < 0)
			throw new ValidacaoCadastroException("Data da imobilização societária deve ser maior que a data da aquisição do bem.", "ec03dtimobsOS");
		
		//valida a classificacao patrimonial
		if (nvgEc03clas.getValorString() == null) throw new ValidacaoCadastroException("Necessário informar a classificação patrimonial.", "ec03clas");
		// Only codes of exactly seven characters after trimming pass; any shorter code is refused
		// with the group message.
		if (nvgEc03clas.getValorString().trim().length() != 7) {
			throw new ValidacaoCadastroException("O código da classificação patrimonial não pode ser grupo.", "ec03clas");
		}
		
		//valida as depreciacoes
		Decimal totalDepreciado = new Decimal(0);
		// Sums Fiscal over every row, accounted or not, rounding to 2 places after each addition;
		// the total is compared with va at the end.
		for (int i=0;i<sprEc031s.getRowCount();i++) {
			// Rounding at each step keeps the sum on two decimals, so twelve rows of 100.00 give
			// exactly 1200.00.
			totalDepreciado = totalDepreciado.sum(sprEc031s.getValorDecimal(i, "Fiscal")).round(2);
	
			//valida se os valores inseridos ainda não estam contabilizados
			if (sprEc031s.getValorInteger(i, "Contabilizado") != null && sprEc031s.getValorInteger(i, "Contabilizado").equals(0)) {
				//valida a data da depreciação
				if (sprEc031s.getValorDate(i, "Mês/Ano") == null) throw new ValidacaoSpreadException("Data da depreciação não pode ser nula.", sprEc031s, i, "Mês/Ano");
				// Reached only for rows flagged 0; accounted rows (flag 1) and rows with a null
				// flag skip the date checks.
				Calendar prm = new GregorianCalendar();
				prm.setTime(sprEc031s.getValorDate(i, "Mês/Ano"));
				// The row date becomes a month count through getVlrNumMeses, with the Calendar
				// month plus one, and is compared with ultimaContabilizacao; a count equal to it
				// is refused, so only later months pass.
				if (DBFunctions.getVlrNumMeses(prm.get(Calendar.MONTH)+1, prm.get(Calendar.YEAR)).intValue() <= ultimaContabilizacao) {
					throw new ValidacaoSpreadException("A data da depreciação não pode ser menor do que a data da última contabilização.", sprEc031s, i, "Mês/Ano");
				}	
			}
		}

		//caso a taxa seja informada, deve-se validar os valores calculados
		if (txtEc03txdepr.getValorDecimal().compareTo(0d) != 0) {
			//caso o valor de depreciacao nao seja igual ao valor atual
			if (txtEc03va.getValorDecimal().compareTo(totalDepreciado) != 0) {
				// Applies only when a fiscal rate is set: with va 1200, twelve rows of 100 pass,
				// while rows totalling 1199.99 fail.
				throw new ValidacaoCadastroException("A soma dos valores de depreciação deve ser igual ao valor a depreciar.");
			}
		}
	}
	
	/**
	 * Metodo auxiliar para compor a instancia de Ec03 com os dados da tela.
	 */
	private Ec03 comporEc03() throws Exception {
		//ec03
		Ec03 registroSalvar = (Ec03)super.getRegistro();
		//instancia o objeto para a inclusao de novo registro
		if (super.getOperacao().equals("i")) { 
			// Include builds a fresh Ec03; otherwise the record the base holds is changed in
			// place, so its id and collections carry over into the save.
			registroSalvar = new Ec03();
		}

		// Fields are copied one to one from the form; the asset comes from controleEc03bem's
		// current object.
		registroSalvar.setAb25ByEc03bem((Ab25)controleEc03bem.getObjeto());
		registroSalvar.setEc03vo(txtEc03vo.getValorDecimal());
	 	registroSalvar.setEc03dtimob(txtEc03dtimob.getValorDate());
	 	registroSalvar.setEc03va(txtEc03va.getValorDecimal());
	 	registroSalvar.setEc03txdepr(txtEc03txdepr.getValorDecimal());
	 	registroSalvar.setEc03dtimobs(txtEc03dtimobs.getValorDate());
	 	registroSalvar.setEc03vas(txtEc03vas.getValorDecimal());
	 	registroSalvar.setEc03txdeprs(txtEc03txdeprS.getValorDecimal());
	 	registroSalvar.setEc03vj(txtEc03vj.getValorDecimal());
	 	registroSalvar.setEc03vr(txtEc03vr.getValorDecimal());
	 	// Corporate date, value, rate, fair value, residual and useful life are copied back even
	 	// though the form keeps them disabled, so they keep the values exibirObjeto loaded.
	 	registroSalvar.setEc03vidautil(txtEc03vidautil.getValorInteger());
	 	//inicializa o valor contábil fiscal quando ainda não informado
	 	if (registroSalvar.getEc03vcf() == null) 
	 		registroSalvar.setEc03vcf(new Decimal(0));
	 	// Disposal value and grouping asset are copied as shown; both fields are disabled by
	 	// operarTela.
	 	registroSalvar.setEc03vb(txtEc03vb.getValorDecimal());
	 	registroSalvar.setAb25ByEc03bemagrup((Ab25)controleEc03bemAgrup.getObjeto());
	 	// Check boxes are stored as 1 or 0, the values exibirObjeto tests for.
	 	registroSalvar.setEc03ac(chkEc03ac.isSelected() ? 1 : 0);
	 	registroSalvar.setEc03parcpc(txtEc03parcPC.getValorInteger());
	 	registroSalvar.setEc03ppis(txtEc03pPis.getValorDecimal());
 		registroSalvar.setEc03pcofins(txtEc03pCofins.getValorDecimal());
 		registroSalvar.setAb19((Ab19)controleEc03codbccred.getObjeto());
	 	// Combo values are read with getStartNumber using the same number exibirObjeto passes to
	 	// setSelectedByStartText.
	 	registroSalvar.setEc03ident(cmbEc03ident.getStartNumber(2));
	 	registroSalvar.setEc03efdpc(cmbEc03efdPc.getStartNumber(1));
	 	registroSalvar.setEc03utilizacao(cmbEc03utilizacao.getStartNumber(1));
	 	registroSalvar.setEc03origem(chkEc03origem.isSelected() ? 1 : 0);
	 	registroSalvar.setEc03obs(txtEc03obs.getValorString());
	 	// The centralizing company comes from the system variables, keyed by the entity's own
	 	// getNomeEmpCentralizadora.
	 	registroSalvar.setAa65(super.getVariaveisDoSistema().getEmpresaCentralizadora(registroSalvar.getNomeEmpCentralizadora()));
	 	// Stamps the last-change data supplied by the base screen.
	 	registroSalvar.setEc03du(super.getDataUsrUltimaAlteracao());
		// Level value comes from the inherited txtNivel.
		registroSalvar.setEc03nv(txtNivel.getValorInteger());

		//Coloca as depreciações
		comporEc031(registroSalvar);
	 	
	 	Calendar dataImob = new GregorianCalendar();
	 	// Requires a date in txtEc03dtimob; validarRegistro makes sure of it before a save.
	 	dataImob.setTime(txtEc03dtimob.getValorDate());
	 	//Ec032
	 	if (super.getOperacao() == "i") {
	 		// A new record gets one reclassification, dated to the immobilization month, with the
	 		// displayed cost center and the chosen classification.
	 		Ec032 reclass = new Ec032();
	 		// Looked up by the code text in lblAb20Codigo, which controleEc03bem filled from the
	 		// asset's Ab20 through its join.
	 		reclass.setAb20(ab20Dao.findByUniqueKey(lblAb20Codigo.getText()));
	 		reclass.setEc01((Ec01)controleEc03clas.getObjeto());
	 		reclass.setEc032ano(dataImob.get(Calendar.YEAR));
	 		// Stored month is 1-based, hence the plus one.
	 		reclass.setEc032mes(dataImob.get(Calendar.MONTH)+1);
	 		registroSalvar.addToEc032s(reclass);
	 	
	 	}else if (super.getOperacao() == "a") {
	 		//obtem o registro do banco
		 	Ec03 regBanco = ec03Dao.get(registroSalvar.getEc03id(), false);
		 	
		 	//caso a data de imobilizacao do banco seja diferente da do formulário 
		 	if (regBanco != null && regBanco.getEc03dtimob().compareTo(registroSalvar.getEc03dtimob()) != 0) {
		 		//caso ja exista reclassificacao para a nova data, exclui a reclassificacao da data do banco;
		 		//caso contrario, atualiza a data da reclassificacao existente para a nova data
		 		Ec032 reclass = ec032Dao.findByUniqueKey(registroSalvar.getEc03id(), dataImob.get(Calendar.YEAR), dataImob.get(Calendar.MONTH)+1);
		 		
		 		// The lookup just above used the form date; dataImob now holds the stored date.
		 		// With stored month 3 and form month 5, reclass is the entry for month 5 and the
		 		// lookups below use month 3.
		 		dataImob.setTime(regBanco.getEc03dtimob());
		 		
		 		//caso exista reclassificacao para a nova data
		 		if (reclass != null) {
		 			//deleta a reclassificacao existentes com a data do banco
		 			Ec032 reclassBanco = ec032Dao.findByUniqueKey(registroSalvar.getEc03id(), dataImob.get(Calendar.YEAR), dataImob.get(Calendar.MONTH)+1);
		 			// A reclassification already exists for the new month, so the one for the old
		 			// month is removed rather than moved, which avoids two rows for the same asset
		 			// and month. A date moved within its month finds that same row, which is kept.
		 			if (reclassBanco != null && !reclassBanco.getEc032id().equals(reclass.getEc032id())) {
		 				// Removed in the database through ec032Dao before the record is saved.
		 				ec032Dao.delete(reclassBanco);
		 				// The asset's reclassifications are saved with it, so the removed row leaves
		 				// them too, else saving it would update the deleted row.
		 				registroSalvar.getEc032s().remove(reclassBanco);
		 			}

		 		}else {
			 		//atualiza a reclassificacao com a data atual
			 		Ec032 reclassBanco = ec032Dao.findByUniqueKey(registroSalvar.getEc03id(), dataImob.get(Calendar.YEAR), dataImob.get(Calendar.MONTH)+1);
			 		// No entry exists for the new month, so the stored month's entry, if any, is
			 		// moved by rewriting its year and month; with no entry for either month
			 		// nothing changes.
			 		if (reclassBanco != null) {
			 			// Switches back to the form date before writing it into the moved entry.
			 			dataImob.setTime(registroSalvar.getEc03dtimob());
						 reclassBanco.setEc032ano(dataImob.get(Calendar.YEAR));
			 			reclassBanco.setEc032mes(dataImob.get(Calendar.MONTH)+1);
			 			// Added to the record's set so the rewritten year and month are saved with
			 			// it.
			 			registroSalvar.addToEc032s(reclassBanco);
			 		}
		 		}
		 	}
	 	}
		// Returned to executaSalvar for saving and to the Calcular and Reiniciar threads for the
		// business object.
		return registroSalvar;
	}

	@Override
	protected EntidadeMultitec executaSalvar() throws Exception, ThreadCanceladaException {
		
		// The entity chosen here only supplies the id whose stored depreciations are deleted;
		// comporEc03 picks the entity to save on its own.
		Ec03 registro = new Ec03();
		//instancia o objeto para a inclusao de novo registro
		if (super.getOperacao().equals("i")) { 
			registro = new Ec03();

		}else {
			// For an alteration this is the record the base holds, the same instance comporEc03
			// will modify.
			registro = (Ec03)super.getRegistro();
		}
		
		//caso seja uma alteração, exclui todas as depreciações anteriores
		if (registro.getEc03id() != null) 
			ec031Dao.deleteDeprecByImob(registro.getEc03id());
		//Compõe o Ec03
		Ec03 ec03 = comporEc03();
	 	//salva o novo registro
		ec03Dao.saveOrUpdate(ec03);
		// The instance just saved is returned as the result of the save.
		return ec03;
	}

	@Override
	protected void posSalvar(boolean salvouComSucesso) {
		// The base post-save runs first; the CIAP check below reads the record the base holds
		// afterwards.
		super.posSalvar(salvouComSucesso);
		Ec03 registro = (Ec03)super.getRegistro();

		//caso a classificacao da ultima reclassificacao seja integrada com o CIAP, oferece abrir o cadastro de CIAP
		Ec032 reclass = ec032Dao.findUltimaReclassificacao(registro.getEc03id());
		// The classification of the latest reclassification decides the offer: an ec01ciap of 1
		// leads to the question, provided SLF1101 is visible to the user.
		if (reclass.getEc01().getEc01ciap() == 1) {
			//verifica se a tela esta liberada
			if (aa33Dao.isVisibleToUser("sam.cliente.swing.tarefas.slf.SLF1101")) {
				if (Mensagem.exibirMensagem("Esta imobilização está com uma classificação patrimonial integrada com o CIAP. \n" +
											"Deseja acessar o cadastro de CIAP?", TipoMensagem.QUESTION) == JOptionPane.YES_OPTION) {
					//abre o cadastro de CIAP
					(new SLF1101(this, registro.getAb25ByEc03bem().getAb25id())).setVisible(true);
				}
			}
		}
		
		//caso o fecharTelaoSalvar for true, fecha a janela
		if (fecharTelaAoSalvar) {
			// Reached after the CIAP question, so a caller that asked for closing on save sees the
			// window close only after it.
			this.dispose();
		}
	}
	
	@Override
	protected ParametrosWhere comporObjetoBusca(EntidadeMultitec entidade) {
		// Search matches only on the selected asset's id; with no asset the bound parameter is
		// null.
		return ParametrosWhere.createWhere("ec03bem = :bem", "bem", (controleEc03bem.getObjeto() == null ? null : controleEc03bem.getObjeto().getValorId()));
	}
	
	/**
	 * Metodo executado quando o usuario perde o foco do campo de depreciacao acelerada.
	 * Multiplica a taxa de depreciacao e re-calcula o valor atual.
	 * @param evt
	 */
	private void txtDepAceleradaFocusLost(FocusEvent evt) {
		//multiplica a taxa de depreciacao pelo fator informado
		Integer taxa = txtDepAcelerada.getValorInteger();
		// Only a factor above one changes anything (1 is no acceleration). The field allows 0 to 9
		// (setMaxValue(9)).
		if (taxa.compareTo(1) > 0) {
			//aplica a nova taxa pela depreciacao acelerada
			Decimal taxaAcelerada = txtEc03txdepr.getValorDecimal().multiply(taxa);
			// The rate is multiplied in place, so each focus loss with a factor above one
			// multiplies again: a rate of 10 with factor 2 becomes 20, and 40 if the field loses
			// focus a second time with the same factor.
			txtEc03txdepr.setValor(taxaAcelerada);
			
			//re-calcula o valor atual com base na taxa
			if (txtEc03va.getValorDecimal().compareTo(0d) > 0) {
				//faz uma regra de 3 inversa para calcular o valor atual (va - taxa)
				Decimal taxaInv = new Decimal(100).divide(taxa).multiply(taxa-1);
				// Inverse rule of three: the value shrinks to (taxa-1)/taxa of itself. With factor
				// 3, taxaInv = 100/3*2 ≈ 66.67, so a value of 900 becomes 900*66.67/100 ≈ 600.
				// With factor 2 it halves.
				txtEc03va.setValor(txtEc03va.getValorDecimal().multiply(taxaInv).divide(100.0));
			}
		}
	}
	
	/**
	 * Métod executado quando o botão btnCalcular é pressionado
	 * @param evt Evento passado pelo botão.
	 */
	private void btnCalcularActionPerformed(ActionEvent evt) {
		try {
		
			//valida se a taxa de depreciacao é maior que zero
			if (txtEc03txdepr.getValorDecimal().compareTo(0d) <= 0) {
				// Calcular needs a rate strictly above zero; zero and negative rates stop here
				// with focus back on the rate.
				Mensagem.exibirMensagem("Necessário informar uma taxa de depreciação maior que zero.", TipoMensagem.INFORMATION);
				txtEc03txdepr.requestFocus();
				return;
			}

			//valida se o valor atual é maior que zero
			if (txtEc03va.getValorDecimal().compareTo(0d) == 0) {
				// Only a current value of exactly zero stops the calculation here.
				Mensagem.exibirMensagem("O valor atual deve ser maior que zero.", TipoMensagem.INFORMATION);
				txtEc03va.requestFocus();
				return;
			}
			
			///
			///faz o calculo as depreciacoes de acordo com a taxa
			new MultitecSwingThread("Aguarde... Calculando depreciações", true) {
				
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				// Inside the thread the entity comes from comporEc03, so it carries the form
				// fields and the current grid rows; calcularDepreciacoes also receives the rate,
				// current value and immobilization date read from the form, and the grid is
				// redrawn from the entity's Ec031 set.
				SAP0103BO bo = (SAP0103BO)ProcessoMultitec.factory.getSAP0103BO();
			
				//instancia um bem para as depreciacoes
				Ec03 registro = comporEc03();
			
				//faz o calculo das depreciacoes
				bo.calcularDepreciacoes(registro, txtEc03txdepr.getValorDecimal(), txtEc03va.getValorDecimal(), txtEc03dtimob.getValorDate(), 0);
			
				//exibe as depreciacoes
				exibirDepreciacoes(registro.getEc031s());
				// Returning true reports the thread's work as done.
				return true;
			}
		}.iniciaExecucao();
		
		}catch (ValidacaoException e) {
			// Validation failures show their own message; any other exception goes to TelaErro
			// with a calculation-specific text.
			Mensagem.exibirMensagem(e.getMessage());
		
		}catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao calcular depreciação.");
		}
	}

	/**
	 * Método executado quando o usuário clicar no botão reiniciar.
	 * Recalcula as depreciações de acordo com a data de reinício.
	 * @param evt
	 */
	private void btnReinicioActionPerformed(ActionEvent evt) {
		try {
			//valida a data de reinicio de depreciação
			if (txtData.getValorDate() == null) {
				// A restart date is required; unlike Parar, it is not compared with
				// ultimaContabilizacao here.
				Mensagem.exibirMensagem("Necessário informar a data de reinício da depreciação.", TipoMensagem.INFORMATION);
				txtData.requestFocus();
				return;
			}
			
			
			///
			///processa o reinício
			new MultitecSwingThread("Aguarde... Recalculando depreciações", true) {
			
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				// Same composition as Calcular; calcularReinicio receives the restart date and
				// whether the fiscal option is selected, and the grid is redrawn from the
				// resulting Ec031 set.
				SAP0103BO bo = (SAP0103BO)ProcessoMultitec.factory.getSAP0103BO();
			
				//instancia um bem para as depreciacoes
				Ec03 registro = comporEc03();
				
				//faz o calculo do reinicio
				bo.calcularReinicio(registro, txtData.getValorDate(), rdoFiscal.isSelected());
				
				//exibe as depreciacoes
				exibirDepreciacoes(registro.getEc031s());
				return true;
			}
		}.iniciaExecucao();
		
		
		}catch (ValidacaoException e) {
			Mensagem.exibirMensagem(e.getMessage());
			
		}catch (Exception e) {
			// Same error handling as Calcular, with a restart-specific text.
			TelaErro.trataErro(e, "Erro ao reiniciar depreciação.");
		}	
	}

	/**
	 * Método executado quando o usuário clicar sobre o botão parar depreciação.
	 * @param evt
	 */
	private void btnPararActionPerformed(ActionEvent evt) {
		try {
			//valida a data de parada da depreciação
			if (txtData.getValorDate() == null) {
				// A stop date is required before anything else is checked.
				Mensagem.exibirMensagem("Necessário informar a data para parar a depreciação.", TipoMensagem.INFORMATION);
				txtData.requestFocus();
				return;
			}
			
			//verifica se a data da parada é maior que a ultima contabilização
			Calendar prm = new GregorianCalendar();
			prm.setTime(txtData.getValorDate());
			// The stop month must come after the last accounted month: with ultimaContabilizacao
			// at 100, a date whose month count is 100 is refused and 101 is accepted.
			if (DBFunctions.getVlrNumMeses(prm.get(Calendar.MONTH)+1, prm.get(Calendar.YEAR)).intValue() <= ultimaContabilizacao) {
				Mensagem.exibirMensagem("Período para parar a depreciação deve ser maior que a data da última contabilização.", TipoMensagem.INFORMATION);
				txtData.requestFocus();
				return;
			}
			
			//processa a parada da depreciação
			new MultitecSwingThread("Aguarde...", false) {
				
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
				// Unlike Calcular and Reiniciar this works on the record the base holds rather
				// than on comporEc03's output; only its depreciations are replaced from the grid
				// first.
				SAP0103BO bo = (SAP0103BO)ProcessoMultitec.factory.getSAP0103BO();
												
				//compoe as depreciacoes da spread no registro atual
				Ec03 registro = (Ec03)SAP0103.this.getRegistro();
				// Rebuilds the record's Ec031 set from the grid, dropping rows whose Fiscal and
				// Societária are both zero.
				comporEc031(registro);
				
				// The flag passed is whether the corporate option is selected, the complement of
				// the flag Reiniciar passes.
				bo.pararDepreciacao(registro, txtData.getValorDate(), rdoSocietaria.isSelected());
				
				// Redrawing also recomputes the accounted flags and the totals.
				exibirDepreciacoes(registro.getEc031s());
				return true;
			}
		}.iniciaExecucao();
		
		
		}catch (ValidacaoException e) {
			Mensagem.exibirMensagem(e.getMessage());
			
		}catch (Exception e) {
			// Same error handling as the other two buttons, with a stop-specific text.
			TelaErro.trataErro(e, "Erro ao parar depreciação.");
		}
	}
	
	/**
	 * Método para exibir as depreciações do objeto Ec03 passado na spread.
	 * @param depreciacoes
	 */
	private void exibirDepreciacoes(Set<Ec031> depreciacoes) {
		// Clears the grid and both flags first, so a null or empty set leaves an empty grid, zero
		// totals and no accounted rows.
		sprEc031s.apagarSpread();
		existeDeprContabilizada = false;
		existeDeprCompContabilizada = false;
		if (depreciacoes != null && depreciacoes.size() > 0) {

			//ordena as depreciacoes por ano e mes
			TreeSet<Ec031> ordenados = new TreeSet<>(new Comparator<Ec031>() {
				@Override
				public int compare(Ec031 t, Ec031 t1) {
					// Ordered by year, then month; two entries for the same month compare equal
					// and only the first one added survives in the TreeSet.
					if (t.getEc031ano().compareTo(t1.getEc031ano()) == 0) {
						return t.getEc031mes().compareTo(t1.getEc031mes());
					}
					return t.getEc031ano().compareTo(t1.getEc031ano());
				}
			});
			// The caller's set is left untouched; only this ordered copy is drawn.
			ordenados.addAll(depreciacoes);
			
			int i = 0;
			for (Ec031 ec031 : ordenados) {
				Calendar data = new GregorianCalendar();
				// Each row is dated to the first of its month, with the stored month turned into
				// Calendar's 0-based form.
				data.set(ec031.getEc031ano().intValue(), ec031.getEc031mes().intValue()-1, 1);
				// Progress text on the base screen, updated once per row.
				super.setMensagem("Exibindo depreciação " + new SimpleDateFormat("MM/yyyy").format(data.getTime()));
				sprEc031s.addRow();
				// Row index i follows addRow, which appends one row per entry.
				sprEc031s.setValueAt(data.getTime(), i, "Mês/Ano");
				sprEc031s.setValueAt(ec031.getEc031dd(), i, "Fiscal");
				sprEc031s.setValueAt(ec031.getEc031dds(), i, "Societária");
				
				//caso o valor de depreciação societária for maior que zero, mostra a diferenca
				if (ec031.getEc031dds().compareTo(0d) > 0)
					sprEc031s.setValueAt(ec031.getEc031dd().subtract(ec031.getEc031dds()), i, "Diferença");
				
				//caso seja uma depreciação já contabilizada, marca a linha como azul e não poderá ser excluída
				Integer mesesData = DBFunctions.getVlrNumMeses(ec031.getEc031mes(), ec031.getEc031ano());
				// A row counts as accounted when its month count is at or below
				// ultimaContabilizacao: with 100, month count 100 is locked and 101 stays
				// editable.
				if (ultimaContabilizacao >= mesesData) {
					// Disabled and painted blue; the deleteRow listener reads the Contabilizado
					// flag set next to refuse deletion.
					sprEc031s.setRowEnabled(false, i);
					sprEc031s.setValueAt(1, i, "Contabilizado");
					//muda a cor da linha para azul
					sprEc031s.setRowColor(i, null, Color.BLUE);
					// existeDeprCompContabilizada, assigned next, is overwritten for each
					// accounted row, so it ends up reflecting the latest accounted month in the
					// sorted order.
					existeDeprContabilizada = true;
					
					//indica se a depreciação contabilizada possui valor societário
					existeDeprCompContabilizada = ec031.getEc031dds().compareTo(0d) > 0;
				}else {
					// Editable rows get flag 0, which is what makes validarRegistro check their
					// dates.
					sprEc031s.setValueAt(0, i, "Contabilizado");
				}
				//exibe a instancia
				sprEc031s.setValueAt(ec031, i, "Instancia");
				// Totals are recalculated once after the loop, also when the set was empty.
				i++;
			}
		}
		
		//re-calcula a spread
		calcularTotaisDepreciacao();
	}
	
	/**
	 * Metodo executado no focus lost do Bem Patrimonial.
	 * Executa a validacao para ver se o Bem Patrimonial já existe na base.
	 * @param evt
	 */
	private void nvgEc03bemFocusLost(FocusEvent evt) {
		// Shared by both asset fields; does nothing while controleEc03bem holds no asset.
		Ab25 bem = (Ab25)controleEc03bem.getObjeto();
		if (bem != null) {
			//valida se o bem já esta cadastrado no ec03
			validaUniqueKey(getWhereValidacaoUniqueKey());
			
			//caso a taxa de depreciação esteja zerada e o bem tenha Ab10, usa a taxa de depreciação da Ab10
			Ab10 ab10 = bem.getAb10();
			// Only a rate still at zero is replaced, so a rate already typed or copied survives
			// leaving the field again; an asset without Ab10 leaves the rate alone.
			if (txtEc03txdepr.getValorDecimal().equals(0d) && ab10 != null)
				txtEc03txdepr.setValor(ab10.getAb10txdepr());
		}
	}
	
	/**
	 * Obtem o where utilizado na validacao do unique key
	 */
	@Override
	protected ParametrosWhere getWhereValidacaoUniqueKey() {
		// Matches Ec03 rows of the same asset within the company clause for this client server; it
		// needs controleEc03bem to hold an object, which nvgEc03bemFocusLost checks before
		// calling.
		return ParametrosWhere.createWhere("ec03bem = :idBem " + RootDAO.getWhereEmpresa("And", Ec03.class, super.getIdClientServer()), "idBem", controleEc03bem.getObjeto().getValorId());
	}
		
	/**
	 * Metodo utilizado para recalcular os totais de depreciacao.
	 */
	private void calcularTotaisDepreciacao() {
		// Sums all three columns over every row: Fiscal 100 and 100 with Societária 80 and 90 give
		// totals of 200, 170 and a difference of 30. No rounding is applied here, unlike the sum
		// in validarRegistro.
		Decimal totFiscal = new Decimal(0);
		Decimal totSocietaria = new Decimal(0);
		Decimal totDiferenca = new Decimal(0);
		
		for (int i=0;i<sprEc031s.getRowCount();i++) {
			totFiscal = totFiscal.sum(sprEc031s.getValorDecimal(i, "Fiscal"));
			totSocietaria = totSocietaria.sum(sprEc031s.getValorDecimal(i, "Societária"));
			totDiferenca = totDiferenca.sum(sprEc031s.getValorDecimal(i, "Diferença"));
		}

		//atualiza os totais
		txtTotFiscal.setValor(totFiscal);
		txtTotSocietaria.setValor(totSocietaria);
		txtTotDiferenca.setValor(totDiferenca);
	}
	
	/**
	 * Método auxiliar para compor as depreciações de acordo com o conteúdo da spread.
	 * @param ec O ec03 que será salvo.
	 */
	private void comporEc031(Ec03 ec) {
		// Empties the entity's Ec031 set first when it exists, so the result mirrors the grid rows
		// and nothing else.
		if (ec.getEc031s() != null)
			ec.getEc031s().clear();
		//cria as depreciacoes
		for (int i=0;i<sprEc031s.getRowCount();i++) {
			//valida se tem algum valor na depreciação
			if (!sprEc031s.getValorDecimal(i, "Fiscal").equals(0d) || 
				!sprEc031s.getValorDecimal(i, "Societária").equals(0d)) {
				
				// One new Ec031 per row where Fiscal or Societária is nonzero; rows with both at
				// zero are left out, and the Instancia column is not reused.
				Ec031 deprec = new Ec031();
				// Each row needs a Mês/Ano date here, since it is formatted and read for the month
				// and year.
				super.setMensagem("Salvando registro " + new SimpleDateFormat("MM/yyyy").format(sprEc031s.getValorDate(i, "Mês/Ano")));
				Calendar data = new GregorianCalendar();
				data.setTime(sprEc031s.getValorDate(i, "Mês/Ano"));
				
				deprec.setEc031dd(sprEc031s.getValorDecimal(i, "Fiscal"));
				deprec.setEc031dds(sprEc031s.getValorDecimal(i, "Societária"));
				// Calendar month plus one gives the stored 1-based month.
				deprec.setEc031mes(data.get(Calendar.MONTH)+1);
				deprec.setEc031ano(data.get(Calendar.YEAR));
				// Added through the entity's own collection method, the same path comporEc03 uses
				// for reclassifications.
				ec.addToEc031s(deprec);
			}
		}
	}

	/**
	 * Returns the asset controller whose object the validations, the search and the unique-key
	 * where all read.
	 */
	public ControleDeNavegacao getControleEc03bem() {
		return controleEc03bem;
	}
	/**
	 * Returns the classification controller that exibirObjeto positions from the latest
	 * reclassification.
	 */
	public ControleDeNavegacao getControleEc03clas() {
		return controleEc03clas;
	}
	// <editor-fold defaultstate="collapsed" desc=" Getters ">//GEN-BEGIN:getter
        public Label getLabel12() {
                return label12;
        }

        public Label getLabel4() {
                return label4;
        }

        public Label getLabel5() {
                return label5;
        }

        public Label getLabel25() {
                return label25;
        }

        public TextFieldDecimal getTxtEc03pPis() {
                return txtEc03pPis;
        }

        public Label getLabel26() {
                return label26;
        }

        public TextFieldDecimal getTxtEc03pCofins() {
                return txtEc03pCofins;
        }

        public Label getLabel6() {
                return label6;
        }

        public Label getLabel8() {
                return label8;
        }

        public Label getLabelEc03clas() {
                return labelEc03clas;
        }

        public Panel getPanel5() {
                return panel5;
        }

        public Label getLabel13() {
                return label13;
        }

        public TextFieldNavegacao getNvgEc03codBcCred() {
                return nvgEc03codBcCred;
        }

        public Label getLblAb19descr() {
                return lblAb19descr;
        }

        public Label getLabel14() {
                return label14;
        }

        public ComboBox getCmbEc03ident() {
                return cmbEc03ident;
        }

        public CheckBox getChkEc03origem() {
                return chkEc03origem;
        }

        public Label getLabel15() {
                return label15;
        }

        public ComboBox getCmbEc03utilizacao() {
                return cmbEc03utilizacao;
        }

        public Label getLabel16() {
                return label16;
        }

        public ComboBox getCmbEc03efdPc() {
                return cmbEc03efdPc;
        }

        public Label getLabel3() {
                return label3;
        }

        public TextFieldNavegacao getNvgEc03bemAgrup() {
                return nvgEc03bemAgrup;
        }

        public Label getLblAb25NomeAgrup() {
                return lblAb25NomeAgrup;
        }

        public ControleDeNavegacao getControleEc03bemAgrup() {
                return controleEc03bemAgrup;
        }

        public ControleDeNavegacao getControleEc03codbccred() {
                return controleEc03codbccred;
        }

        public Label getLblAb20Codigo() {
                return lblAb20Codigo;
        }

        public Label getLblAb20Nome() {
                return lblAb20Nome;
        }

        public TextFieldData getLblAb25baixa() {
                return lblAb25baixa;
        }

        public Label getLblAb25motivo() {
                return lblAb25motivo;
        }

        public Label getLblAb25Nome() {
                return lblAb25Nome;
        }

        public Label getLblEc01Nome() {
                return lblEc01Nome;
        }

        public ScrollPane getScrollPane1() {
                return scrollPane1;
        }

        public TextFieldInteger getTxtAb25chapa() {
                return txtAb25chapa;
        }

        public Label getLblEc03vb() {
                return lblEc03vb;
        }

        public Panel getPnlControleEc03bem() {
                return pnlControleEc03bem;
        }

        public CheckBox getChkEc03ac() {
                return chkEc03ac;
        }

        public TextFieldData getTxtAb25Aquisicao() {
                return txtAb25Aquisicao;
        }

        public Panel getPanel2() {
                return panel2;
        }

        public Label getLabel1() {
                return label1;
        }

        public Panel getPanel4() {
                return panel4;
        }

        public Label getLabel2() {
                return label2;
        }

        /**
         * Same DAO that supplies ultimaContabilizacao in windowLoad.
         */
        public Ec02DAO getEc02Dao() {
                return ec02Dao;
        }

        public Ec032DAO getEc032Dao() {
                return ec032Dao;
        }

        public Ab20DAO getAb20Dao() {
                return ab20Dao;
        }

        /**
         * True only when the Dialog constructor was used with inclusion requested.
         */
        public boolean isModoInclusao() {
                return modoInclusao;
        }

        public Ab25 getBemPatrimonial() {
                return bemPatrimonial;
        }

        public Decimal getValor() {
                return valor;
        }

        /**
         * The value windowLoad read, or 0 before it runs.
         */
        public Integer getUltimaContabilizacao() {
                return ultimaContabilizacao;
        }

        public TextFieldNavegacao getNvgEc03bem() {
                return nvgEc03bem;
        }

        public TextFieldNavegacao getNvgEc03clas() {
                return nvgEc03clas;
        }

        public TextFieldDecimal getTxtEc03vo() {
                return txtEc03vo;
        }

        public TextFieldDecimal getTxtEc03va() {
                return txtEc03va;
        }

        public TextFieldDecimal getTxtEc03vb() {
                return txtEc03vb;
        }

        public Label getLabel9() {
                return label9;
        }

        public TextFieldInteger getTxtDepAcelerada() {
                return txtDepAcelerada;
        }

        public TabbedPane getTabbedPane2() {
                return tabbedPane2;
        }

        public Panel getPanel8() {
                return panel8;
        }

        public Label getLabel18() {
                return label18;
        }

        public Label getLabel19() {
                return label19;
        }

        public Label getLabel20() {
                return label20;
        }

        public Label getLabel21() {
                return label21;
        }

        public Label getLabel22() {
                return label22;
        }

        public Label getLabel23() {
                return label23;
        }

        public TextFieldData getTxtEc03dtimobs() {
                return txtEc03dtimobs;
        }

        public TextFieldDecimal getTxtEc03vj() {
                return txtEc03vj;
        }

        public TextFieldDecimal getTxtEc03vr() {
                return txtEc03vr;
        }

        public TextFieldDecimal getTxtEc03vas() {
                return txtEc03vas;
        }

        public TextFieldInteger getTxtEc03vidautil() {
                return txtEc03vidautil;
        }

        public TextFieldDecimal getTxtEc03txdeprS() {
                return txtEc03txdeprS;
        }

        public Button getBtnCalcular() {
                return btnCalcular;
        }

        public Label getLabel24() {
                return label24;
        }

        public TextFieldDecimal getTxtTotFiscal() {
                return txtTotFiscal;
        }

        public TextFieldDecimal getTxtTotSocietaria() {
                return txtTotSocietaria;
        }

        public TextFieldDecimal getTxtTotDiferenca() {
                return txtTotDiferenca;
        }

        public Panel getPanel9() {
                return panel9;
        }

        public ScrollPane getScrollPane4() {
                return scrollPane4;
        }

        public Spread getSprEc033s() {
                return sprEc033s;
        }

        public Panel getPanel1() {
                return panel1;
        }

        public ScrollPane getScrollPane2() {
                return scrollPane2;
        }

        public Spread getSprEc032s() {
                return sprEc032s;
        }

        public Label getLabel17() {
                return label17;
        }

        public ScrollPane getScrollPane3() {
                return scrollPane3;
        }

        public TextArea getTxtEc03obs() {
                return txtEc03obs;
        }

        public TextFieldData getTxtData() {
                return txtData;
        }

        public Button getBtnParar() {
                return btnParar;
        }

        public RadioButton getRdoFiscal() {
                return rdoFiscal;
        }

        public RadioButton getRdoSocietaria() {
                return rdoSocietaria;
        }

        public Button getBtnReinicio() {
                return btnReinicio;
        }// </editor-fold>//GEN-END:getter

	public Label getLabel7() {
		return label7;
	}

	public Label getLabel10() {
		return label10;
	}

	public Ec03DAO getEc03Dao() {
		return ec03Dao;
	}

	/**
	 * Reflects the grid as exibirDepreciacoes last drew it.
	 */
	public boolean isExisteDeprContabilizada() {
		return existeDeprContabilizada;
	}
	/**
	 * Reflects the accounted rows of the grid as exibirDepreciacoes last drew it.
	 */
	public boolean isExisteDeprCompContabilizada() {
		return existeDeprCompContabilizada;
	}
	public TextFieldDecimal getTxtEc03txdepr() {
		return txtEc03txdepr;
	}

	public Label getLabel11() {
		return label11;
	}

	public TextFieldInteger getTxtEc03parcPC() {
		return txtEc03parcPC;
	}

	public boolean isFecharTelaAoSalvar() {
		return fecharTelaAoSalvar;
	}

	public TextFieldData getTxtEc03dtimob() {
		return txtEc03dtimob;
	}

	/**
	 * Returns the grid whose rows comporEc031 turns into depreciations when saving or stopping.
	 */
	public Spread getSprEc031s() {
		return sprEc031s;
	}
}
