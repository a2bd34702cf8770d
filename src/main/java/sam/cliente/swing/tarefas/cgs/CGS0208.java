/*
 * Builds and runs the Swing registration screen for Ab18 document calculation parameters. It has a
 * header row and three tabs laid out with absolute pixel bounds, lookup controls that tie short
 * code fields to entity tables, and two editable grids for the Ab182 and Ab183 child rows.
 * windowLoad fills the combos from named legends and loads two maps between value-field numbers 0
 * to 129 and their display names. exhibirObjeto copies an Ab18 into the widgets, validarRegistro
 * checks cross-field rules, and comporObjeto writes the widgets back and rebuilds both child
 * collections. Every step that shows or reads a value-field name uses those shared maps, so they
 * must be loaded before a record is shown or composed, and the document type chosen in the header
 * decides which value fields the grids offer.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.Ab01BO;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaCheckBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab02;
import sam.vo.cgs.Ab04;
import sam.vo.cgs.Ab041;
import sam.vo.cgs.Ab11;
import sam.vo.cgs.Ab13;
import sam.vo.cgs.Ab14;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab16;
import sam.vo.cgs.Ab17;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab182;
import sam.vo.cgs.Ab183;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab31;
import sam.vo.cgs.Ab40;
import sam.vo.cgs.Ab45;
import sam.vo.cgs.Ab49;
import sam.vo.cgs.Ab54;
import sam.vo.cgs.Ab59;
import sam.vo.cgs.Ab80;

/**
 * Registration screen for document calculation parameters, with its column
 * definitions, query and title.
 */
@SuppressWarnings("unused")
public class CGS0208 extends TelaCadastro{

    /**
     * Takes the owning frame, hands the base screen its entity, grid columns and join clause, then
     * builds the whole form through initComponents before fixing the window size.
     */
    public CGS0208(Frame owner)
    {
        // Passes the base screen a blank Ab18, a list of "path;caption" columns, and a second list
        // whose entries carry a trailing S or N flag (S only on ab18codigo). The second list
        // leaves out the four CST pairs and ab18motdeso. The last argument is a FROM-clause tail
        // of LEFT JOINs, so a record whose reference is empty still appears with blank columns.
        // Each dotted path such as ab19cstipi.ab19codigo names an alias declared in that tail:
        // Ab19 is joined five times and Ab041 three times. Renaming an alias means editing the
        // column lists as well.
        super(owner,new Ab18(), new String[]{
            "ab18codigo;C\u00f3digo",
            "ab18descr;Descri\u00e7\u00e3o",
            "ab18oper;Opera\u00e7\u00e3o",
            "ab18tipooper;Tipo Opera\u00e7\u00e3o",
            "ab19natoper.ab19codigo;Natureza Opera\u00e7\u00e3o",
            "ab19natoper.ab19descr;Descr Nat Opera\u00e7\u00e3o",
            "ab15codigo;Tipo Doc",
            "ab15nome;Nome Tipo Doc",
            "ab13codigo;CFOP",
            "ab13descr;Descr CFOP",
            "ab16codigo;PCCD",
            "ab16descr;Descr. Param. Cont\u00e1bil",
            "ab17codigo;PFCD",
            "ab17descr;Descr. Param. Fiscal",
            "ab19cstb.ab19codigo;CST ICMS(B)",
            "ab19cstb.ab19descr;Descr CST ICMS(B)",
            "ab19cstipi.ab19codigo;CST IPI",
            "ab19cstipi.ab19descr;Descr CST IPI",
            "ab19cstpis.ab19codigo;CST PIS",
            "ab19cstpis.ab19descr;Descr CST PIS",
            "ab19cstcofins.ab19codigo;CST COFINS",
            "ab19cstcofins.ab19descr;Descr CST COFINS",
            "ab18motdeso;Motivo Desonera\u00e7\u00e3o ICMS",
            "ab18txcomis;Taxa Comiss\u00e3o",
            "ab18gerarprev;Gerar Previs\u00e3o",
            "ab18sce;Estoque",
            "ab18imprdtes;Imprime data de entrada ou sa\u00edda",
            "ab18emisdoc;Emiss\u00e3o do Documento",
            "ab18emisfat;Emiss\u00e3o da Fatura",
            "ab18emisoe;Emiss\u00e3o da Ordem de Expedi\u00e7\u00e3o",
            "ab18emisrot;Emiss\u00e3o de R\u00f3tulos",
            "ab18ls;Gerar Livro Servi\u00e7o",
            "ab18slf;Gerar SLF",
            "ab18scf;Gerar SCF",
            "ab18scc;Gerar SCC",
            "ab18sgc;Gerar SGC",
            "ab18sgtir;Gerar SGT IR",
            "ab18si;Gerar SI no SCV",
            "ab18nfp;Gerar REDF no SGT",
            "ab18nfe;Gerar NFe",
            "ab18requerped;Requer Pedido",
            "ab18obs;Observa\u00e7\u00f5es",
            "ab041formula.ab041nome;F\u00f3rmula de C\u00e1lculo",
            "ab041fmd.ab041nome;F\u00f3rmula Manipula\u00e7\u00e3o Doc",
            "ab041retfmd.ab041nome;F\u00f3rmula Manipula\u00e7\u00e3o Doc. Ret. Indust.",
            "ab18di;Inativa\u00e7\u00e3o",
            "ab18du;\u00daltima Manuten\u00e7\u00e3o",
            "ab18nv;N\u00edvel"
        },
        new String[]
        {
            "ab18codigo;C\u00f3digo;S",
            "ab18descr;Descri\u00e7\u00e3o;N",
            "ab18oper;Opera\u00e7\u00e3o;N",
            "ab18tipooper;Tipo Opera\u00e7\u00e3o;N",
            "ab19natoper.ab19codigo;Natureza Opera\u00e7\u00e3o;N",
            "ab19natoper.ab19descr;Descr Nat Opera\u00e7\u00e3o;N",
            "ab15codigo;Tipo Doc;N",
            "ab15nome;Nome Tipo Doc;N",
            "ab13codigo;CFOP;N",
            "ab13descr;Descr CFOP;N",
            "ab16codigo;PCCD;N",
            "ab16descr;Descr. Param. Cont\u00e1bil;N",
            "ab17codigo;PFCD;N",
            "ab17descr;Descr. Param. Fiscal;N",
            "ab18txcomis;Taxa Comiss\u00e3o;N",
            "ab18gerarprev;Gerar Previs\u00e3o;N",
            "ab18sce;Estoque;N",
            "ab18imprdtes;Imprime data de entrada ou sa\u00edda;N",
            "ab18emisdoc;Emiss\u00e3o do Documento;N",
            "ab18emisfat;Emiss\u00e3o da Fatura;N",
            "ab18emisoe;Emiss\u00e3o da Ordem de Expedi\u00e7\u00e3o;N",
            "ab18emisrot;Emiss\u00e3o de R\u00f3tulos;N",
            "ab18ls;Gerar Livro Servi\u00e7o;N",
            "ab18slf;Gerar SLF;N",
            "ab18scf;Gerar SCF;N",
            "ab18scc;Gerar SCC;N",
            "ab18sgc;Gerar SGC;N",
            "ab18sgtir;Gerar SGT IR;N",
            "ab18si;Gerar SI no SCV;N",
            "ab18nfp;Gerar REDF no SGT;N",
            "ab18nfe;Gerar NFe;N",
            "ab18requerped;Requer Pedido;N",
            "ab18obs;Observa\u00e7\u00f5es;N",
            "ab041formula.ab041nome;F\u00f3rmula de C\u00e1lculo;N",
            "ab041fmd.ab041nome;F\u00f3rmula Manipula\u00e7\u00e3o Doc;N",
            "ab041retfmd.ab041nome;F\u00f3rmula Manipula\u00e7\u00e3o Doc. Ret. Indust.;N",
            "ab18di;Inativa\u00e7\u00e3o;N",
            "ab18du;\u00daltima Manuten\u00e7\u00e3o;N",
            "ab18nv;N\u00edvel;N"
        }, "LEFT JOIN Ab13 ON ab13id = ab18cfop LEFT JOIN Ab19 ab19natoper ON ab19natoper.ab19id = ab18natoper LEFT JOIN Ab16 ON ab16id = ab18pccd LEFT JOIN Ab17 ON ab17id = ab18pfcd LEFT JOIN Ab041 ab041formula ON ab041formula.ab041id = ab18fcd LEFT JOIN Ab15 ON ab18doctipo = ab15id LEFT JOIN Ab19 ab19cstb ON ab19cstb.ab19id = ab18cstb LEFT JOIN Ab19 ab19cstipi ON ab19cstipi.ab19id = ab18cstipi LEFT JOIN Ab19 ab19cstpis ON ab19cstpis.ab19id = ab18cstpis LEFT JOIN Ab19 ab19cstcofins ON ab19cstcofins.ab19id = ab18cstcofins LEFT JOIN Ab041 ab041fmd ON ab041fmd.ab041id = ab18fmd LEFT JOIN Ab041 ab041retfmd ON ab041retfmd.ab041id = ab18retfmd");
        setTitle("CGS0208 - Par\u00e2metro de C\u00e1lculo de Documentos");
        initComponents();
        // Runs after initComponents, whose pack() and setLocationRelativeTo already sized and
        // placed the window. This call replaces both with a fixed 1024 by 768 frame at (100, 100),
        // so the packed size is not what the user finally sees.
        this.setBounds(100,100,1024, 768);
    }

	private Label lblAb18codigo;
	/* Txt */
	private TextFieldString txtAb18codigo;
	private Label lblAb18descr;
	private TextFieldString txtAb18descr;
	/**
	 * Inactivation checkbox. exhibirObjeto rewrites its caption with the stored inactivation date,
	 * and comporObjeto turns its state into ab18di according to the current operation.
	 */
	private CheckBox chkAb18di;
	private Label label100;
	private Label lblAb18ci;
	/**
	 * Integer field capped at 99 that is saved as ab18ci.
	 */
	private TextFieldInteger txtAb18ci;
	/**
	 * Holds the three tabs "Dados Gerais 1", "Dados Gerais 2" and "Retorno de Industrialização",
	 * at indexes 0, 1 and 2.
	 */
	private TabbedPane tabbedPane1;
	private Panel panel4;
	private Panel panel2;
	private Label lblAb18oper;
	/**
	 * Operation combo. Its numeric code drives three rules in validarRegistro: the SCF and SCC
	 * pairing, the SCE movement 5 restriction, and the SLF and SGC ban for codes other than 0 and
	 * 1.
	 */
	private ComboBox cmbAb18oper;
	private Label lblAb18tipooper;
	/**
	 * Operation-type combo. The SCE movement rule reads it together with cmbAb18oper.
	 */
	private ComboBox cmbAb18tipooper;
	/**
	 * Document-type code, at most 5 characters. Losing focus rebuilds the value-field choices of
	 * both grids from the chosen Ab15, and validarRegistro refuses a record without it.
	 */
	private TextFieldNavegacao nvgAb18doctipo;
	private Label lblAb15nomeDocTipo;
	private Label labelAb18doctipo;
	private Label labelAb18viapgto;
	private Label lblAb15nomeViaPgto;
	private TextFieldNavegacao nvgAb18viapgto;
	private Panel pnlControleAb18viapgto8;
	private CheckBox chkAb18emisrot;
	private CheckBox chkAb18emisoe;
	private CheckBox chkAb18emisdoc;
	private CheckBox chkAb18emisfat;
	private CheckBox chkAb18imprdtes;
	private CheckBox chkAb18aprov;
	private CheckBox chkAb18dtentrega;
	private CheckBox chkAb18convMonet;
	private Label label8;
	private ComboBox cmbAb18txcomis;
	/**
	 * Decimal field limited to -999.99 through 999.99 that is stored as ab18percunit.
	 */
	private TextFieldDecimal txtAb18percunit;
	private Label label15;
	/**
	 * Looks up another Ab18 row of this same table, labelled "2º PCD", and shows its code and
	 * description.
	 */
	private TextFieldNavegacao nvgAb18pcd;
	private Label labelAb18docfattipo;
	private Label lblAb18pcdDescr;
	private Label labelAb18docfatoper;
	private Label labelAb18docfatport;
	private TextFieldNavegacao nvgAb18port;
	private Label lblAb02nome;
	private Label lblAb19descr;
	private TextFieldNavegacao nvgAb18operacao;
	/**
	 * File field restricted to the jasper extension. Its text is stored as ab18idm.
	 */
	private TextFieldArquivo txtAb18idm;
	private Label label22;
	private CheckBox chkAb18docvlrzero;
	private Panel pnlControleAb18codmovb;
	private Label labelAb18codmovb;
	/* Nvg */
	private TextFieldNavegacao nvgAb18codmovb;
	private Label labelAb18codmoveb;
	private TextFieldNavegacao nvgAb18codmoveb;
	private Label labelAb18codmovs;
	private TextFieldNavegacao nvgAb18codmovs;
	private Label labelAb18codmove;
	private TextFieldNavegacao nvgAb18codmove;
	private Label lblAb18state;
	/**
	 * Integer field capped at 99 that is stored as ab18formula.
	 */
	private TextFieldInteger txtAb18formula;
	private Label lblAb18formula;
	private Label lblAb59descrCodMovB;
	private Label lblAb59descrCodMovEB;
	private Label lblAb59descrCodMovS;
	private Label lblAb59descrMovE;
	private Label lblAb18sce;
	/**
	 * Stock movement combo. validarRegistro accepts code 5 only for certain operation and type
	 * pairs.
	 */
	private ComboBox cmbAb18sce;
	private Panel pnlControleAb18viapgto10;
	private Label lblAb18stat;
	private Label labelAb18local;
	private TextFieldNavegacao nvgAb18local;
	private Label lblAb18lote;
	private TextFieldString txtAb18lote;
	private TextFieldString txtAb18serie;
	private Label lblAb18serie;
	private TextFieldNavegacao nvgAb18stat;
	private Label label36;
	private TextFieldNavegacao nvgAb18entfixa;
	private Label lblAa80naFixa;
	private Label lblAb18state2;
	private TextFieldNavegacao nvgAb18stater;
	private TextFieldNavegacao nvgAb18state;
	private Label labelAb18codmoveb2;
	private TextFieldNavegacao nvgAb18codmovent;
	private Label lblAb59descrCodMovEnt;
	private TextFieldNavegacao nvgAb18codmoveent;
	private Label labelAb18codmoveb3;
	private Label lblAb59descrCodMovEEnt;
	private CheckBox chkAb18transposse;
	private CheckBox chkAb18consresplan;
	private Label label52;
	private TextFieldNavegacao nvgAb18locale;
	private Label label53;
	private TextFieldNavegacao nvgAb18localer;
	private Panel pnlControleAb18viapgto3;
	private Label labelAb18csticms;
	/**
	 * ICMS (B) CST code, 2 characters, looked up in Ab19 group 21.
	 */
	private TextFieldNavegacao nvgAb18cstB;
	private TextFieldNavegacao nvgAb18cstipi;
	private Label labelAb18cstipi;
	private TextFieldNavegacao nvgAb18cstpis;
	private Label labelAb18cstpis;
	private TextFieldNavegacao nvgAb18cstcofins;
	private Label labelAb18cstcofins;
	private Label lblAb19descrPis;
	private Label lblAb19descrIpi;
	private Label lblAb19descrCofins;
	private Label lblAb19descrCstB;
	private Label label49;
	private Label label44;
	private Label label47;
	private Label label48;
	private Label label50;
	private Label label51;
	private Label lblAb45nome;
	private TextFieldNavegacao nvgAb45codigo;
	/**
	 * Three-character IPI legal-framing code, stored as plain text without a lookup.
	 */
	private TextFieldString txtAb18codenqlegal;
	private Label labelAb18cfop;
	private TextFieldNavegacao nvgAb18cfop;
	private Label lblAb13descrCfop;
	private Label label3;
	/**
	 * Combo filled from the "ab18codantst" legend and stored as ab18codantst.
	 */
	private ComboBox cmbAb18codAntST;
	private Panel panel1;
	/**
	 * SLF checkbox. validarRegistro refuses it when the operation code is neither 0 nor 1.
	 */
	private CheckBox chkAb18slf;
	private CheckBox chkAb18si;
	private CheckBox chkAb18nfp;
	private CheckBox chkAb18ls;
	private JSeparator separator1;
	
	/**
	 * Creates every widget, places each one at fixed bounds inside null-layout panels, and
	 * assembles the three tabs. It then creates the DAOs, binds each code field to its table
	 * through a ControleDeNavegacao, defines both grids' columns and gives the base screen its
	 * focus order. All widgets are created before any control binds them, because
	 * adicionaComponente receives the field values as they stand at that moment. Several fields
	 * used here, such as label9 onward, are declared lower in the class and are created here like
	 * the rest.
	 */
	protected void initComponents() {
		lblAb18codigo = new Label();
		txtAb18codigo = new TextFieldString();
		lblAb18descr = new Label();
		txtAb18descr = new TextFieldString();
		chkAb18di = new CheckBox();
		label100 = new Label();
		lblAb18ci = new Label();
		txtAb18ci = new TextFieldInteger();
		tabbedPane1 = new TabbedPane();
		panel4 = new Panel();
		panel2 = new Panel();
		lblAb18oper = new Label();
		cmbAb18oper = new ComboBox();
		lblAb18tipooper = new Label();
		cmbAb18tipooper = new ComboBox();
		nvgAb18doctipo = new TextFieldNavegacao();
		lblAb15nomeDocTipo = new Label();
		labelAb18doctipo = new Label();
		labelAb18viapgto = new Label();
		lblAb15nomeViaPgto = new Label();
		nvgAb18viapgto = new TextFieldNavegacao();
		pnlControleAb18viapgto8 = new Panel();
		chkAb18emisrot = new CheckBox();
		chkAb18emisoe = new CheckBox();
		chkAb18emisdoc = new CheckBox();
		chkAb18emisfat = new CheckBox();
		chkAb18imprdtes = new CheckBox();
		chkAb18aprov = new CheckBox();
		chkAb18dtentrega = new CheckBox();
		chkAb18convMonet = new CheckBox();
		label8 = new Label();
		cmbAb18txcomis = new ComboBox();
		txtAb18percunit = new TextFieldDecimal();
		label15 = new Label();
		nvgAb18pcd = new TextFieldNavegacao();
		labelAb18docfattipo = new Label();
		lblAb18pcdDescr = new Label();
		labelAb18docfatoper = new Label();
		labelAb18docfatport = new Label();
		nvgAb18port = new TextFieldNavegacao();
		lblAb02nome = new Label();
		lblAb19descr = new Label();
		nvgAb18operacao = new TextFieldNavegacao();
		txtAb18idm = new TextFieldArquivo();
		label22 = new Label();
		chkAb18docvlrzero = new CheckBox();
		pnlControleAb18codmovb = new Panel();
		labelAb18codmovb = new Label();
		nvgAb18codmovb = new TextFieldNavegacao();
		labelAb18codmoveb = new Label();
		nvgAb18codmoveb = new TextFieldNavegacao();
		labelAb18codmovs = new Label();
		nvgAb18codmovs = new TextFieldNavegacao();
		labelAb18codmove = new Label();
		nvgAb18codmove = new TextFieldNavegacao();
		lblAb18state = new Label();
		txtAb18formula = new TextFieldInteger();
		lblAb18formula = new Label();
		lblAb59descrCodMovB = new Label();
		lblAb59descrCodMovEB = new Label();
		lblAb59descrCodMovS = new Label();
		lblAb59descrMovE = new Label();
		lblAb18sce = new Label();
		cmbAb18sce = new ComboBox();
		pnlControleAb18viapgto10 = new Panel();
		lblAb18stat = new Label();
		labelAb18local = new Label();
		nvgAb18local = new TextFieldNavegacao();
		lblAb18lote = new Label();
		txtAb18lote = new TextFieldString();
		txtAb18serie = new TextFieldString();
		lblAb18serie = new Label();
		nvgAb18stat = new TextFieldNavegacao();
		label36 = new Label();
		nvgAb18entfixa = new TextFieldNavegacao();
		lblAa80naFixa = new Label();
		lblAb18state2 = new Label();
		nvgAb18stater = new TextFieldNavegacao();
		nvgAb18state = new TextFieldNavegacao();
		labelAb18codmoveb2 = new Label();
		nvgAb18codmovent = new TextFieldNavegacao();
		lblAb59descrCodMovEnt = new Label();
		nvgAb18codmoveent = new TextFieldNavegacao();
		labelAb18codmoveb3 = new Label();
		lblAb59descrCodMovEEnt = new Label();
		chkAb18transposse = new CheckBox();
		chkAb18consresplan = new CheckBox();
		label52 = new Label();
		nvgAb18locale = new TextFieldNavegacao();
		label53 = new Label();
		nvgAb18localer = new TextFieldNavegacao();
		pnlControleAb18viapgto3 = new Panel();
		labelAb18csticms = new Label();
		nvgAb18cstB = new TextFieldNavegacao();
		nvgAb18cstipi = new TextFieldNavegacao();
		labelAb18cstipi = new Label();
		nvgAb18cstpis = new TextFieldNavegacao();
		labelAb18cstpis = new Label();
		nvgAb18cstcofins = new TextFieldNavegacao();
		labelAb18cstcofins = new Label();
		lblAb19descrPis = new Label();
		lblAb19descrIpi = new Label();
		lblAb19descrCofins = new Label();
		lblAb19descrCstB = new Label();
		label49 = new Label();
		txtAb18codenqlegal = new TextFieldString();
		labelAb18cfop = new Label();
		nvgAb18cfop = new TextFieldNavegacao();
		lblAb13descrCfop = new Label();
		label3 = new Label();
		cmbAb18codAntST = new ComboBox();
		panel1 = new Panel();
		chkAb18slf = new CheckBox();
		chkAb18si = new CheckBox();
		chkAb18nfp = new CheckBox();
		chkAb18ls = new CheckBox();
		separator1 = new JSeparator();
		label9 = new Label();
		label10 = new Label();
		label11 = new Label();
		cmbAb18scf = new ComboBox();
		cmbAb18sgc = new ComboBox();
		cmbAb18sgtir = new ComboBox();
		cmbAb18scc = new ComboBox();
		label12 = new Label();
		chkAb18fci = new CheckBox();
		txtAb18especie = new TextFieldString();
		lblAb18especie = new Label();
		lblAb18numero = new Label();
		lblAb18marca = new Label();
		txtAb18marca = new TextFieldString();
		txtAb18numero = new TextFieldString();
		label4 = new Label();
		cmbAb18st = new ComboBox();
		label5 = new Label();
		cmbAb18apurIpi = new ComboBox();
		labelAb18docfatport2 = new Label();
		nvgAb18fcd = new TextFieldNavegacao();
		label13 = new Label();
		label14 = new Label();
		nvgAb18pccd = new TextFieldNavegacao();
		nvgAb18pfcd = new TextFieldNavegacao();
		lblAb16descr = new Label();
		lblAb17descr = new Label();
		chkAb18ipi1parc = new CheckBox();
		chkAb18icmsst1parc = new CheckBox();
		chkAb18quitarPed = new CheckBox();
		chkAb18ultPreco = new CheckBox();
		chkAb18procItensAtend = new CheckBox();
		chkAb18requerped = new CheckBox();
		chkAb18mparcped = new CheckBox();
		chkAb18requerOC = new CheckBox();
		chkAb18nfe = new CheckBox();
		labelAb18csosn = new Label();
		nvgAb18csosnb = new TextFieldNavegacao();
		lblAb19descrCsosnb = new Label();
		label35 = new Label();
		cmbAb18tipoOperSt = new ComboBox();
		panel10 = new Panel();
		cmbAb18exibestoque = new ComboBox();
		label34 = new Label();
		nvgAb18entesp = new TextFieldNavegacao();
		lblAa80naEsp = new Label();
		label40 = new Label();
		cmbAb18motdeso = new ComboBox();
		label39 = new Label();
		cmbAb18verestped = new ComboBox();
		pnlControleAb18viapgto4 = new Panel();
		chkAb18gerarprev = new CheckBox();
		lblAb49descrSCF = new Label();
		nvgAb18codlctSCF = new TextFieldNavegacao();
		labelAb18codlct2 = new Label();
		nvgAb18tipoSCF = new TextFieldNavegacao();
		lblAb15nomeDocSCF = new Label();
		labelAb18doctipo2 = new Label();
		labelAb18codlct3 = new Label();
		nvgAb18codlctSCFRecebidoPago = new TextFieldNavegacao();
		lblAb49descrSCFRecebidoPago = new Label();
		label25 = new Label();
		cmbAb18cpovlrscf = new ComboBox();
		chkAb18elimprev = new CheckBox();
		label42 = new Label();
		cmbAb18cpobasedescscf = new ComboBox();
		label47 = new Label();
		nvgAb45codigo = new TextFieldNavegacao();
		lblAb45nome = new Label();
		label43 = new Label();
		txtAb18percpedatend = new TextFieldDecimal();
		chkAb18ajustpedentparc = new CheckBox();
		label44 = new Label();
		cmbAb18frete1parc = new ComboBox();
		cmbAb18uffiscal = new ComboBox();
		label51 = new Label();
		panel5 = new Panel();
		panel7 = new Panel();
		label18 = new Label();
		label19 = new Label();
		label20 = new Label();
		nvgAb18natFrete = new TextFieldNavegacao();
		nvgAb18natOutras = new TextFieldNavegacao();
		nvgAb18natSeguro = new TextFieldNavegacao();
		lblAb40natFrete = new Label();
		lblAb40natSeguro = new Label();
		lblAb40natOutras = new Label();
		label24 = new Label();
		nvgAb18natItem = new TextFieldNavegacao();
		lblAb40natItem = new Label();
		label21 = new Label();
		scrollPane4 = new ScrollPane();
		txtAb18obsdoc = new TextArea();
		scrollPane5 = new ScrollPane();
		sprAb183s = new Spread();
		label80 = new Label();
		nvgAb18psintegra = new TextFieldNavegacao();
		lblAb14descr = new Label();
		label26 = new Label();
		lblAb19descrsitdoc = new Label();
		nvgAb18sitDoc = new TextFieldNavegacao();
		label28 = new Label();
		cmbAb18coditem = new ComboBox();
		panel9 = new Panel();
		scrollPane2 = new ScrollPane();
		sprAb182s = new Spread();
		labelAb18cfps = new Label();
		nvgAb18cfps = new TextFieldNavegacao();
		lblAb19descrCFPS = new Label();
		labelAb18tiposerv = new Label();
		nvgAb18tiposerv = new TextFieldNavegacao();
		lblAb19descrTipoServ = new Label();
		label31 = new Label();
		cmbAb18tipoiss = new ComboBox();
		nvgAb18recol = new TextFieldNavegacao();
		labelEa05tiposerv2 = new Label();
		lblAb19descrRecol = new Label();
		label32 = new Label();
		scrollPane6 = new ScrollPane();
		txtAb18obsfisco = new TextArea();
		label27 = new Label();
		scrollPane7 = new ScrollPane();
		txtAb18obscontrib = new TextArea();
		label33 = new Label();
		scrollPane1 = new ScrollPane();
		txtAb18obs = new TextArea();
		label1 = new Label();
		label2 = new Label();
		label37 = new Label();
		cmbAb18codconsumo = new ComboBox();
		lblAb50class3 = new Label();
		cmbAb18origemcred = new ComboBox();
		labelAb50codserv7 = new Label();
		nvgAb18codbccred = new TextFieldNavegacao();
		lblAb19codbccred = new Label();
		label38 = new Label();
		cmbAb18clasreceita = new ComboBox();
		labelAb18docfatport3 = new Label();
		nvgAb18fmd = new TextFieldNavegacao();
		label6 = new Label();
		nvgAb18subItem1 = new TextFieldNavegacao();
		lblAb11ocor1 = new Label();
		lblAb11ocor2 = new Label();
		nvgAb18subItem2 = new TextFieldNavegacao();
		label7 = new Label();
		labelAb18csticms2 = new Label();
		nvgAb18dipamb = new TextFieldNavegacao();
		lblAb19descrDipamB = new Label();
		nvgAb18fcode = new TextFieldNavegacao();
		label45 = new Label();
		chkAb18consfinal = new CheckBox();
		label46 = new Label();
		cmbAb18presenca = new ComboBox();
		label48 = new Label();
		cmbAb18zerarfrete = new ComboBox();
		panel8 = new Panel();
		labelAb18retcfop = new Label();
		label16 = new Label();
		nvgAb18retcfop = new TextFieldNavegacao();
		nvgAb18retpfcd = new TextFieldNavegacao();
		lblAb13descrCfopret = new Label();
		lblAb17descrret = new Label();
		nvgAb18retnatOper = new TextFieldNavegacao();
		lblAb19natOperRet = new Label();
		label101 = new Label();
		label17 = new Label();
		scrollPane3 = new ScrollPane();
		txtAb18retobs = new TextArea();
		label29 = new Label();
		cmbAb18retreg = new ComboBox();
		label23 = new Label();
		cmbAb18retorno = new ComboBox();
		panel6 = new Panel();
		lblAb59descrCodMovERE = new Label();
		nvgAb18codmovere = new TextFieldNavegacao();
		labelAb18codmovere = new Label();
		labelAb18codmovre = new Label();
		labelAb18codmoverb = new Label();
		labelAb18codmovrb = new Label();
		nvgAb18codmovrb = new TextFieldNavegacao();
		lblAb59descrCodMovRB = new Label();
		nvgAb18codmoverb = new TextFieldNavegacao();
		lblAb59descrCodMovERB = new Label();
		nvgAb18codmovre = new TextFieldNavegacao();
		lblAb59descrCodMovRE = new Label();
		labelAb18retdipamb = new Label();
		nvgAb18retdipamb = new TextFieldNavegacao();
		lblAb19descrDipamRet = new Label();
		pnlControleAb18viapgto5 = new Panel();
		labelAb18csticms3 = new Label();
		nvgAb18retcstB = new TextFieldNavegacao();
		nvgAb18retcstipi = new TextFieldNavegacao();
		labelAb18cstipi2 = new Label();
		nvgAb18retcstpis = new TextFieldNavegacao();
		labelAb18cstpis2 = new Label();
		nvgAb18retcstcofins = new TextFieldNavegacao();
		labelAb18cstcofins2 = new Label();
		lblAb19descrretPis = new Label();
		lblAb19descrretIpi = new Label();
		lblAb19descrretCofins = new Label();
		lblAb19descrretCstB = new Label();
		label50 = new Label();
		txtAb18retcodenqlegal = new TextFieldString();
		label30 = new Label();
		chkAb18retref = new CheckBox();
		nvgAb18retcsosnb = new TextFieldNavegacao();
		labelAb18csosn2 = new Label();
		lblAb19descrRetCsosnb = new Label();
		label41 = new Label();
		nvgAb18retpccd = new TextFieldNavegacao();
		lblAb16descrret = new Label();
		nvgAb18retfmd = new TextFieldNavegacao();
		labelAb18docfatport4 = new Label();
		nvgAb18natOper = new TextFieldNavegacao();
		lblAb19natOper = new Label();

		//======== this ========
		Container contentPane = getContentPane();
		// With no layout manager each child needs an explicit setBounds. The preferred size used
		// by pack() comes only from the size block at the end of this method.
		contentPane.setLayout(null);

		//---- lblAb18codigo ----
		lblAb18codigo.setText("C\u00f3digo");
		contentPane.add(lblAb18codigo);
		lblAb18codigo.setBounds(3, 2, 33, 14);

		//---- txtAb18codigo ----
		txtAb18codigo.setMaxLength(5);
		// Each time the code field loses focus, the anonymous listener forwards to
		// txtAb18codigoFocusLost, which runs the unique-key check against stored codes.
		txtAb18codigo.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				txtAb18codigoFocusLost(e);
			}
		});
		contentPane.add(txtAb18codigo);
		txtAb18codigo.setBounds(3, 17, 43, 21);

		//---- lblAb18descr ----
		lblAb18descr.setText("Descri\u00e7\u00e3o");
		contentPane.add(lblAb18descr);
		lblAb18descr.setBounds(53, 2, 46, 14);

		//---- txtAb18descr ----
		txtAb18descr.setMaxLength(50);
		contentPane.add(txtAb18descr);
		txtAb18descr.setBounds(53, 17, 358, 21);

		//---- chkAb18di ----
		chkAb18di.setText("Inativar");
		chkAb18di.setHorizontalAlignment(SwingConstants.RIGHT);
		// Registers this box with its base component as the inactivation check. exhibirObjeto
		// manages its caption and comporObjeto derives ab18di from it.
		chkAb18di.setCheckDeInativacao(true);
		contentPane.add(chkAb18di);
		chkAb18di.setBounds(810, 23, 203, 15);

		//---- label100 ----
		label100.setText("Natureza da opera\u00e7\u00e3o");
		contentPane.add(label100);
		label100.setBounds(418, 2, 107, 14);

		//---- lblAb18ci ----
		lblAb18ci.setText("CI");
		contentPane.add(lblAb18ci);
		lblAb18ci.setBounds(785, 2, 13, 14);

		//---- txtAb18ci ----
		txtAb18ci.setWorkLong(false);
		// Caps CI at 99, which matches the 20-pixel-wide box that holds at most two digits.
		txtAb18ci.setMaxValue(99L);
		contentPane.add(txtAb18ci);
		txtAb18ci.setBounds(785, 17, 20, 21);

		//======== panel4 ========
		{
			// Panel for the first tab. Like every panel in this screen it uses absolute
			// positioning, so nothing moves when the window is resized.
			panel4.setLayout(null);

			//======== panel2 ========
			{
				// Titled group "Documentos" across the top of the first tab. Every child below is
				// positioned in panel2's coordinates, not the tab's.
				panel2.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				panel2.setLayout(null);

				//---- lblAb18oper ----
				lblAb18oper.setText("Opera\u00e7\u00e3o");
				panel2.add(lblAb18oper);
				lblAb18oper.setBounds(6, 20, 47, 14);
				panel2.add(cmbAb18oper);
				cmbAb18oper.setBounds(63, 13, 182, 20);

				//---- lblAb18tipooper ----
				lblAb18tipooper.setText("Tipo");
				panel2.add(lblAb18tipooper);
				lblAb18tipooper.setBounds(6, 43, 24, 14);
				panel2.add(cmbAb18tipooper);
				cmbAb18tipooper.setBounds(63, 36, 182, 20);

				//---- nvgAb18doctipo ----
				nvgAb18doctipo.setMaxLength(5);
				// When the document-type field loses focus, the control's current Ab15 is passed
				// to configurarComboValor, which rebuilds the value-field lists of both grids.
				nvgAb18doctipo.addFocusListener(new FocusAdapter() {
					@Override
					public void focusLost(FocusEvent e) {
						nvgAb18doctipoFocusLost(e);
					}
				});
				panel2.add(nvgAb18doctipo);
				// The width is fixed, but the height follows the field's own preferred height, so
				// it stays as tall as its look and feel asks.
				nvgAb18doctipo.setBounds(63, 59, 64, nvgAb18doctipo.getPreferredSize().height);

				//---- lblAb15nomeDocTipo ----
				lblAb15nomeDocTipo.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel2.add(lblAb15nomeDocTipo);
				lblAb15nomeDocTipo.setBounds(128, 59, 116, 20);

				//---- labelAb18doctipo ----
				labelAb18doctipo.setText("Documento");
				panel2.add(labelAb18doctipo);
				// The label is sized to its own preferred size at a fixed origin, so a longer
				// caption grows to the right instead of being clipped.
				labelAb18doctipo.setBounds(new Rectangle(new Point(6, 65), labelAb18doctipo.getPreferredSize()));

				//---- labelAb18viapgto ----
				labelAb18viapgto.setText("Via Pagto");
				panel2.add(labelAb18viapgto);
				labelAb18viapgto.setBounds(new Rectangle(new Point(6, 87), labelAb18viapgto.getPreferredSize()));

				//---- lblAb15nomeViaPgto ----
				lblAb15nomeViaPgto.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel2.add(lblAb15nomeViaPgto);
				lblAb15nomeViaPgto.setBounds(128, 81, 117, 20);

				//---- nvgAb18viapgto ----
				nvgAb18viapgto.setMaxLength(5);
				panel2.add(nvgAb18viapgto);
				nvgAb18viapgto.setBounds(63, 81, 64, nvgAb18viapgto.getPreferredSize().height);

				//======== pnlControleAb18viapgto8 ========
				{
					// Nested group "Emissão" holding the four emission checkboxes. Its children
					// are positioned relative to this group, which is itself positioned inside
					// panel2.
					pnlControleAb18viapgto8.setBorder(new TitledBorder(null, "Emiss\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					pnlControleAb18viapgto8.setLayout(null);

					//---- chkAb18emisrot ----
					chkAb18emisrot.setText("R\u00f3tulos");
					pnlControleAb18viapgto8.add(chkAb18emisrot);
					chkAb18emisrot.setBounds(6, 45, 57, 18);

					//---- chkAb18emisoe ----
					chkAb18emisoe.setText("Ordem de expedi\u00e7\u00e3o");
					pnlControleAb18viapgto8.add(chkAb18emisoe);
					chkAb18emisoe.setBounds(6, 29, 117, 17);

					//---- chkAb18emisdoc ----
					chkAb18emisdoc.setText("Documento");
					pnlControleAb18viapgto8.add(chkAb18emisdoc);
					chkAb18emisdoc.setBounds(6, 13, 72, 17);

					//---- chkAb18emisfat ----
					chkAb18emisfat.setText("Fatura");
					pnlControleAb18viapgto8.add(chkAb18emisfat);
					chkAb18emisfat.setBounds(6, 62, 52, 18);

					{ // compute preferred size
						// A null layout gives no preferred size, so this block derives one from
						// the children. It takes the farthest right edge (x + width) and bottom
						// edge (y + height) of any child and adds the right and bottom insets;
						// left and top are already inside each child's x and y. Here the widest
						// child is "Ordem de expedição" at 6 + 117 = 123 and the lowest is
						// "Fatura" at 62 + 18 = 80, giving 123 by 80 plus the border's insets.
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlControleAb18viapgto8.getComponentCount(); i++) {
							Rectangle bounds = pnlControleAb18viapgto8.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlControleAb18viapgto8.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlControleAb18viapgto8.setMinimumSize(preferredSize);
						pnlControleAb18viapgto8.setPreferredSize(preferredSize);
					}
				}
				panel2.add(pnlControleAb18viapgto8);
				// These explicit bounds inside panel2 decide the group's real size and place,
				// because panel2 has no layout manager to consult the preferred size just
				// computed.
				pnlControleAb18viapgto8.setBounds(551, 8, 127, 83);

				//---- chkAb18imprdtes ----
				chkAb18imprdtes.setText("Imprime data de entrada ou sa\u00edda");
				panel2.add(chkAb18imprdtes);
				chkAb18imprdtes.setBounds(679, 27, 189, 18);

				//---- chkAb18aprov ----
				chkAb18aprov.setText("Documento deve ser aprovado");
				panel2.add(chkAb18aprov);
				chkAb18aprov.setBounds(679, 46, 166, 18);

				//---- chkAb18dtentrega ----
				chkAb18dtentrega.setText("Data de entrega requerida");
				panel2.add(chkAb18dtentrega);
				chkAb18dtentrega.setBounds(679, 63, 146, 18);

				//---- chkAb18convMonet ----
				chkAb18convMonet.setText("Gerar em moeda estrangeira");
				panel2.add(chkAb18convMonet);
				chkAb18convMonet.setBounds(new Rectangle(new Point(679, 9), chkAb18convMonet.getPreferredSize()));

				//---- label8 ----
				label8.setText("Taxa de comiss\u00e3o");
				panel2.add(label8);
				label8.setBounds(new Rectangle(new Point(872, 41), label8.getPreferredSize()));
				panel2.add(cmbAb18txcomis);
				cmbAb18txcomis.setBounds(872, 55, 132, 20);

				//---- txtAb18percunit ----
				txtAb18percunit.setMaxValue(999.99);
				// Together with the maximum this gives a symmetric range of -999.99 to 999.99 for
				// the unit percentage.
				txtAb18percunit.setMinValue(-999.99);
				panel2.add(txtAb18percunit);
				txtAb18percunit.setBounds(495, 81, 53, 20);

				//---- label15 ----
				label15.setText("Percentual do unit\u00e1rio sobre o pedido de venda");
				panel2.add(label15);
				label15.setBounds(new Rectangle(new Point(247, 87), label15.getPreferredSize()));

				//---- nvgAb18pcd ----
				nvgAb18pcd.setMaxLength(5);
				panel2.add(nvgAb18pcd);
				// Code field for the second PCD lookup, 5 characters, the same as the record code
				// it points at.
				nvgAb18pcd.setBounds(297, 59, 65, 20);

				//---- labelAb18docfattipo ----
				labelAb18docfattipo.setText("2\u00ba PCD");
				panel2.add(labelAb18docfattipo);
				labelAb18docfattipo.setBounds(247, 65, 48, 14);

				//---- lblAb18pcdDescr ----
				lblAb18pcdDescr.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel2.add(lblAb18pcdDescr);
				lblAb18pcdDescr.setBounds(364, 59, 186, 20);

				//---- labelAb18docfatoper ----
				labelAb18docfatoper.setText("Opera\u00e7\u00e3o");
				panel2.add(labelAb18docfatoper);
				labelAb18docfatoper.setBounds(new Rectangle(new Point(247, 43), labelAb18docfatoper.getPreferredSize()));

				//---- labelAb18docfatport ----
				labelAb18docfatport.setText("Portador");
				panel2.add(labelAb18docfatport);
				labelAb18docfatport.setBounds(new Rectangle(new Point(247, 20), labelAb18docfatport.getPreferredSize()));

				//---- nvgAb18port ----
				nvgAb18port.setMaxLength(4);
				panel2.add(nvgAb18port);
				// Portador code, at most 4 characters. controleAb18port writes the matching Ab02
				// name into lblAb02nome.
				nvgAb18port.setBounds(297, 14, 57, nvgAb18port.getPreferredSize().height);

				//---- lblAb02nome ----
				lblAb02nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel2.add(lblAb02nome);
				lblAb02nome.setBounds(356, 14, 194, 20);

				//---- lblAb19descr ----
				lblAb19descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel2.add(lblAb19descr);
				lblAb19descr.setBounds(348, 37, 202, 20);

				//---- nvgAb18operacao ----
				nvgAb18operacao.setMaxLength(15);
				panel2.add(nvgAb18operacao);
				// Operação code, at most 15 characters. Its lookup only offers Ab19 rows of group
				// 1.
				nvgAb18operacao.setBounds(297, 37, 49, nvgAb18operacao.getPreferredSize().height);
				panel2.add(txtAb18idm);
				// The file field spans most of panel2's bottom row, to the right of its caption
				// label22.
				txtAb18idm.setBounds(699, 82, 306, 21);

				//---- label22 ----
				label22.setText("Arquivo jasper para imp. IDM");
				panel2.add(label22);
				label22.setBounds(554, 90, 140, 14);

				//---- chkAb18docvlrzero ----
				chkAb18docvlrzero.setText("<html>Permite valor do<br>documento zerado</html>");
				panel2.add(chkAb18docvlrzero);
				chkAb18docvlrzero.setBounds(872, 8, 130, 28);

				{ // compute preferred size
					// Sizes panel2 the same way as the emission group. Several children here take
					// their size from preferred sizes, so the exact result depends on the look and
					// feel.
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
			panel4.add(panel2);
			// Placed one pixel left and three pixels above the tab's origin, at 1009 by 108, so
			// the group spans the full width of the tab.
			panel2.setBounds(-1, -3, 1009, 108);

			//======== pnlControleAb18codmovb ========
			{
				// Titled group "Estoque" holding the movement combo and the movement codes for
				// write-off, reversal, entry and transfers. It also holds the nested
				// fixed-movement group and two checkboxes.
				pnlControleAb18codmovb.setBorder(new TitledBorder(null, "Estoque", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlControleAb18codmovb.setLayout(null);

				//---- labelAb18codmovb ----
				labelAb18codmovb.setText("Baixa");
				pnlControleAb18codmovb.add(labelAb18codmovb);
				labelAb18codmovb.setBounds(new Rectangle(new Point(7, 37), labelAb18codmovb.getPreferredSize()));

				//---- nvgAb18codmovb ----
				nvgAb18codmovb.setMaxLength(2);
				// Movement codes are 2 characters. Each movement field looks up Ab59 filtered by
				// ab59mov 0 or 1, as set on the controls built at the end of this method.
				pnlControleAb18codmovb.add(nvgAb18codmovb);
				nvgAb18codmovb.setBounds(90, 31, 43, 20);

				//---- labelAb18codmoveb ----
				labelAb18codmoveb.setText("Estorno da baixa");
				pnlControleAb18codmovb.add(labelAb18codmoveb);
				labelAb18codmoveb.setBounds(new Rectangle(new Point(7, 58), labelAb18codmoveb.getPreferredSize()));

				//---- nvgAb18codmoveb ----
				nvgAb18codmoveb.setMaxLength(2);
				pnlControleAb18codmovb.add(nvgAb18codmoveb);
				nvgAb18codmoveb.setBounds(90, 52, 43, 20);

				//---- labelAb18codmovs ----
				labelAb18codmovs.setText("Sa\u00edda Transf");
				pnlControleAb18codmovb.add(labelAb18codmovs);
				labelAb18codmovs.setBounds(new Rectangle(new Point(7, 142), labelAb18codmovs.getPreferredSize()));

				//---- nvgAb18codmovs ----
				nvgAb18codmovs.setMaxLength(2);
				pnlControleAb18codmovb.add(nvgAb18codmovs);
				nvgAb18codmovs.setBounds(90, 136, 43, 20);

				//---- labelAb18codmove ----
				labelAb18codmove.setText("Entrada Transf");
				pnlControleAb18codmovb.add(labelAb18codmove);
				labelAb18codmove.setBounds(new Rectangle(new Point(7, 121), labelAb18codmove.getPreferredSize()));

				//---- nvgAb18codmove ----
				nvgAb18codmove.setMaxLength(2);
				pnlControleAb18codmovb.add(nvgAb18codmove);
				nvgAb18codmove.setBounds(90, 115, 43, nvgAb18codmove.getPreferredSize().height);

				//---- lblAb18state ----
				lblAb18state.setText("Stat Ent.Transf.");
				pnlControleAb18codmovb.add(lblAb18state);
				lblAb18state.setBounds(301, 121, 80, 14);

				//---- txtAb18formula ----
				txtAb18formula.setWorkLong(false);
				// Formula number capped at 99 and placed in the same group as the stock movement
				// combo.
				txtAb18formula.setMaxValue(99L);
				pnlControleAb18codmovb.add(txtAb18formula);
				txtAb18formula.setBounds(500, 9, 20, 21);

				//---- lblAb18formula ----
				lblAb18formula.setText("F\u00f3rmula");
				pnlControleAb18codmovb.add(lblAb18formula);
				lblAb18formula.setBounds(459, 16, 39, 14);

				//---- lblAb59descrCodMovB ----
				lblAb59descrCodMovB.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleAb18codmovb.add(lblAb59descrCodMovB);
				lblAb59descrCodMovB.setBounds(135, 31, 385, 20);

				//---- lblAb59descrCodMovEB ----
				lblAb59descrCodMovEB.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleAb18codmovb.add(lblAb59descrCodMovEB);
				lblAb59descrCodMovEB.setBounds(135, 52, 385, 20);

				//---- lblAb59descrCodMovS ----
				lblAb59descrCodMovS.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleAb18codmovb.add(lblAb59descrCodMovS);
				lblAb59descrCodMovS.setBounds(135, 136, 161, 20);

				//---- lblAb59descrMovE ----
				lblAb59descrMovE.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleAb18codmovb.add(lblAb59descrMovE);
				lblAb59descrMovE.setBounds(135, 115, 161, 20);

				//---- lblAb18sce ----
				lblAb18sce.setText("Movimenta\u00e7\u00e3o");
				pnlControleAb18codmovb.add(lblAb18sce);
				lblAb18sce.setBounds(7, 16, 78, 14);
				pnlControleAb18codmovb.add(cmbAb18sce);
				cmbAb18sce.setBounds(90, 10, 355, 20);

				//======== pnlControleAb18viapgto10 ========
				{
					// Nested group "Movimentação Fixa" for location, status, lot, series and a
					// fixed third-party entity. Its coordinates are relative to
					// pnlControleAb18codmovb.
					pnlControleAb18viapgto10.setBorder(new TitledBorder(null, "Movimenta\u00e7\u00e3o Fixa", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					pnlControleAb18viapgto10.setLayout(null);

					//---- lblAb18stat ----
					lblAb18stat.setText("Status");
					pnlControleAb18viapgto10.add(lblAb18stat);
					lblAb18stat.setBounds(211, 20, 32, 14);

					//---- labelAb18local ----
					labelAb18local.setText("Local");
					pnlControleAb18viapgto10.add(labelAb18local);
					labelAb18local.setBounds(8, 20, 28, 14);

					//---- nvgAb18local ----
					nvgAb18local.setMaxLength(15);
					pnlControleAb18viapgto10.add(nvgAb18local);
					nvgAb18local.setBounds(36, 14, 168, 20);

					//---- lblAb18lote ----
					lblAb18lote.setText("Lote");
					pnlControleAb18viapgto10.add(lblAb18lote);
					lblAb18lote.setBounds(8, 43, 21, 14);

					//---- txtAb18lote ----
					txtAb18lote.setMaxLength(15);
					pnlControleAb18viapgto10.add(txtAb18lote);
					txtAb18lote.setBounds(36, 35, 113, 21);

					//---- txtAb18serie ----
					txtAb18serie.setMaxLength(15);
					pnlControleAb18viapgto10.add(txtAb18serie);
					txtAb18serie.setBounds(183, 35, 113, 21);

					//---- lblAb18serie ----
					lblAb18serie.setText("S\u00e9rie");
					pnlControleAb18viapgto10.add(lblAb18serie);
					lblAb18serie.setBounds(151, 43, 24, 14);

					//---- nvgAb18stat ----
					nvgAb18stat.setMaxLength(15);
					pnlControleAb18viapgto10.add(nvgAb18stat);
					nvgAb18stat.setBounds(243, 14, 168, 20);

					//---- label36 ----
					label36.setText("Entidade 3\u00ba");
					pnlControleAb18viapgto10.add(label36);
					label36.setBounds(449, 21, 59, 14);
					// Fixed-entity code bound to Ab80 by controleAb18entfixa. No maximum length is
					// set on it, unlike most lookup fields here.
					pnlControleAb18viapgto10.add(nvgAb18entfixa);
					nvgAb18entfixa.setBounds(300, 36, 100, 20);

					//---- lblAa80naFixa ----
					lblAa80naFixa.setBorder(new BevelBorder(BevelBorder.LOWERED));
					pnlControleAb18viapgto10.add(lblAa80naFixa);
					lblAa80naFixa.setBounds(403, 36, 106, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlControleAb18viapgto10.getComponentCount(); i++) {
							Rectangle bounds = pnlControleAb18viapgto10.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlControleAb18viapgto10.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlControleAb18viapgto10.setMinimumSize(preferredSize);
						pnlControleAb18viapgto10.setPreferredSize(preferredSize);
					}
				}
				pnlControleAb18codmovb.add(pnlControleAb18viapgto10);
				// Placed at y 156, directly below the transfer rows, at 515 by 60.
				pnlControleAb18viapgto10.setBounds(5, 156, 515, 60);

				//---- lblAb18state2 ----
				lblAb18state2.setText("Status Est. E.T.");
				pnlControleAb18codmovb.add(lblAb18state2);
				lblAb18state2.setBounds(301, 142, 80, 14);

				//---- nvgAb18stater ----
				nvgAb18stater.setMaxLength(15);
				// The tooltip carries the full meaning, because the visible label "Status Est.
				// E.T." is abbreviated.
				nvgAb18stater.setToolTipText("Status de Estorno (sa\u00edda) da entrada por transfer\u00eancia");
				pnlControleAb18codmovb.add(nvgAb18stater);
				nvgAb18stater.setBounds(387, 136, 134, 20);

				//---- nvgAb18state ----
				nvgAb18state.setMaxLength(15);
				nvgAb18state.setToolTipText("Status para Entrada por Transfer\u00eancia");
				pnlControleAb18codmovb.add(nvgAb18state);
				nvgAb18state.setBounds(387, 115, 134, 20);

				//---- labelAb18codmoveb2 ----
				labelAb18codmoveb2.setText("Entrada");
				pnlControleAb18codmovb.add(labelAb18codmoveb2);
				labelAb18codmoveb2.setBounds(7, 79, 81, 14);

				//---- nvgAb18codmovent ----
				nvgAb18codmovent.setMaxLength(2);
				pnlControleAb18codmovb.add(nvgAb18codmovent);
				nvgAb18codmovent.setBounds(90, 73, 43, 20);

				//---- lblAb59descrCodMovEnt ----
				lblAb59descrCodMovEnt.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleAb18codmovb.add(lblAb59descrCodMovEnt);
				lblAb59descrCodMovEnt.setBounds(135, 73, 162, 20);

				//---- nvgAb18codmoveent ----
				nvgAb18codmoveent.setMaxLength(2);
				pnlControleAb18codmovb.add(nvgAb18codmoveent);
				nvgAb18codmoveent.setBounds(90, 94, 43, 20);

				//---- labelAb18codmoveb3 ----
				labelAb18codmoveb3.setText("Estorno entrada");
				pnlControleAb18codmovb.add(labelAb18codmoveb3);
				labelAb18codmoveb3.setBounds(7, 100, 81, 14);

				//---- lblAb59descrCodMovEEnt ----
				lblAb59descrCodMovEEnt.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleAb18codmovb.add(lblAb59descrCodMovEEnt);
				lblAb59descrCodMovEEnt.setBounds(135, 94, 162, 20);

				//---- chkAb18transposse ----
				chkAb18transposse.setText("Efetuar transfer\u00eancia de posse");
				pnlControleAb18codmovb.add(chkAb18transposse);
				// The width follows the preferred size while the height is forced to 15 pixels, so
				// the caption decides how far the box extends.
				chkAb18transposse.setBounds(7, 215, chkAb18transposse.getPreferredSize().width, 15);

				//---- chkAb18consresplan ----
				chkAb18consresplan.setText("Considerar reserva efetuada no Plano de Produ\u00e7\u00e3o");
				pnlControleAb18codmovb.add(chkAb18consresplan);
				chkAb18consresplan.setBounds(190, 215, 325, 15);

				//---- label52 ----
				label52.setText("Local Ent. Transf.");
				pnlControleAb18codmovb.add(label52);
				label52.setBounds(new Rectangle(new Point(301, 79), label52.getPreferredSize()));

				//---- nvgAb18locale ----
				nvgAb18locale.setToolTipText("Local para Entrada por Transfer\u00eancia");
				nvgAb18locale.setMaxLength(15);
				pnlControleAb18codmovb.add(nvgAb18locale);
				// Uses the same Ab19 group 10 lookup as the fixed-movement location and the
				// reversal location below.
				nvgAb18locale.setBounds(387, 73, 134, nvgAb18locale.getPreferredSize().height);

				//---- label53 ----
				label53.setText("Local Est. E. T.");
				pnlControleAb18codmovb.add(label53);
				label53.setBounds(new Rectangle(new Point(301, 100), label53.getPreferredSize()));

				//---- nvgAb18localer ----
				nvgAb18localer.setToolTipText("Local de Estorno (sa\u00edda) da entrada por transfer\u00eancia");
				nvgAb18localer.setMaxLength(15);
				pnlControleAb18codmovb.add(nvgAb18localer);
				nvgAb18localer.setBounds(387, 94, 134, nvgAb18localer.getPreferredSize().height);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlControleAb18codmovb.getComponentCount(); i++) {
						Rectangle bounds = pnlControleAb18codmovb.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlControleAb18codmovb.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlControleAb18codmovb.setMinimumSize(preferredSize);
					pnlControleAb18codmovb.setPreferredSize(preferredSize);
				}
			}
			panel4.add(pnlControleAb18codmovb);
			// The stock group sits just below panel2, which ends near y 105, at 526 by 235.
			pnlControleAb18codmovb.setBounds(-1, 102, 526, 235);

			//======== pnlControleAb18viapgto3 ========
			{
				// Titled group "CST" with the ICMS (B), IPI, PIS and COFINS codes, their
				// descriptions and the IPI legal-framing code.
				pnlControleAb18viapgto3.setBorder(new TitledBorder(null, "CST", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlControleAb18viapgto3.setLayout(null);

				//---- labelAb18csticms ----
				labelAb18csticms.setText("ICMS (B)");
				pnlControleAb18viapgto3.add(labelAb18csticms);
				labelAb18csticms.setBounds(5, 17, 42, 14);

				//---- nvgAb18cstB ----
				nvgAb18cstB.setMaxLength(2);
				pnlControleAb18viapgto3.add(nvgAb18cstB);
				// ICMS (B) is limited to 2 characters, while the IPI, PIS and COFINS fields below
				// allow 15.
				nvgAb18cstB.setBounds(48, 11, 44, 20);

				//---- nvgAb18cstipi ----
				nvgAb18cstipi.setMaxLength(15);
				pnlControleAb18viapgto3.add(nvgAb18cstipi);
				nvgAb18cstipi.setBounds(48, 32, 44, 20);

				//---- labelAb18cstipi ----
				labelAb18cstipi.setText("IPI");
				pnlControleAb18viapgto3.add(labelAb18cstipi);
				labelAb18cstipi.setBounds(5, 38, 33, 14);

				//---- nvgAb18cstpis ----
				nvgAb18cstpis.setMaxLength(15);
				pnlControleAb18viapgto3.add(nvgAb18cstpis);
				nvgAb18cstpis.setBounds(48, 54, 44, 20);

				//---- labelAb18cstpis ----
				labelAb18cstpis.setText("PIS");
				pnlControleAb18viapgto3.add(labelAb18cstpis);
				labelAb18cstpis.setBounds(5, 60, 33, 14);

				//---- nvgAb18cstcofins ----
				nvgAb18cstcofins.setMaxLength(15);
				pnlControleAb18viapgto3.add(nvgAb18cstcofins);
				nvgAb18cstcofins.setBounds(48, 77, 44, 20);

				//---- labelAb18cstcofins ----
				labelAb18cstcofins.setText("COFINS");
				pnlControleAb18viapgto3.add(labelAb18cstcofins);
				labelAb18cstcofins.setBounds(5, 83, 40, 14);

				//---- lblAb19descrPis ----
				lblAb19descrPis.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleAb18viapgto3.add(lblAb19descrPis);
				lblAb19descrPis.setBounds(94, 54, 379, 20);

				//---- lblAb19descrIpi ----
				lblAb19descrIpi.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleAb18viapgto3.add(lblAb19descrIpi);
				lblAb19descrIpi.setBounds(94, 32, 278, 20);

				//---- lblAb19descrCofins ----
				lblAb19descrCofins.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleAb18viapgto3.add(lblAb19descrCofins);
				lblAb19descrCofins.setBounds(94, 77, 379, 20);

				//---- lblAb19descrCstB ----
				lblAb19descrCstB.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleAb18viapgto3.add(lblAb19descrCstB);
				lblAb19descrCstB.setBounds(94, 11, 379, 20);

				//---- label49 ----
				label49.setText("Enq. Legal IPI");
				pnlControleAb18viapgto3.add(label49);
				label49.setBounds(new Rectangle(new Point(376, 38), label49.getPreferredSize()));

				//---- txtAb18codenqlegal ----
				txtAb18codenqlegal.setMaxLength(3);
				pnlControleAb18viapgto3.add(txtAb18codenqlegal);
				// The three-character framing code sits at the right end of the IPI row, next to
				// its "Enq. Legal IPI" caption.
				txtAb18codenqlegal.setBounds(445, 33, 28, 19);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlControleAb18viapgto3.getComponentCount(); i++) {
						Rectangle bounds = pnlControleAb18viapgto3.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlControleAb18viapgto3.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlControleAb18viapgto3.setMinimumSize(preferredSize);
					pnlControleAb18viapgto3.setPreferredSize(preferredSize);
				}
			}
			panel4.add(pnlControleAb18viapgto3);
			// Placed to the right of the stock group, starting at x 527, at the same height.
			pnlControleAb18viapgto3.setBounds(527, 102, 480, 102);

			//---- labelAb18cfop ----
			labelAb18cfop.setText("CFOP");
			panel4.add(labelAb18cfop);
			labelAb18cfop.setBounds(529, 232, 29, 14);

			//---- nvgAb18cfop ----
			nvgAb18cfop.setMaxLength(4);
			panel4.add(nvgAb18cfop);
			// CFOP code, at most 4 characters. controleAb18cfop fills lblAb13descrCfop from Ab13.
			nvgAb18cfop.setBounds(566, 226, 57, 20);

			//---- lblAb13descrCfop ----
			lblAb13descrCfop.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel4.add(lblAb13descrCfop);
			lblAb13descrCfop.setBounds(625, 226, 380, 20);

			//---- label3 ----
			label3.setText("Antecipa\u00e7\u00e3o tribut\u00e1ria");
			panel4.add(label3);
			label3.setBounds(529, 255, 106, 14);
			panel4.add(cmbAb18codAntST);
			cmbAb18codAntST.setBounds(637, 248, 367, 21);

			//======== panel1 ========
			{
				// Titled group "Gerar Lançamento" with checkboxes for SLF, SCV-SI, NF Paulista,
				// service book and FCI. Below them are combos for SCF, SGC, SCC and SGT IR, whose
				// codes feed the SCF/SCC and SLF/SGC rules in validarRegistro.
				panel1.setBorder(new TitledBorder(null, "Gerar Lan\u00e7amento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				panel1.setLayout(null);

				//---- chkAb18slf ----
				chkAb18slf.setText("SLF");
				panel1.add(chkAb18slf);
				chkAb18slf.setBounds(5, 13, 43, 17);

				//---- chkAb18si ----
				chkAb18si.setText("SCV - SI");
				panel1.add(chkAb18si);
				chkAb18si.setBounds(5, 28, 60, 17);

				//---- chkAb18nfp ----
				chkAb18nfp.setText("NF Paulista");
				panel1.add(chkAb18nfp);
				chkAb18nfp.setBounds(66, 12, chkAb18nfp.getPreferredSize().width, 18);

				//---- chkAb18ls ----
				chkAb18ls.setText("Livro de servi\u00e7os");
				panel1.add(chkAb18ls);
				chkAb18ls.setBounds(66, 27, 105, 18);
				panel1.add(separator1);
				// Thin separator between the checkboxes and the four combos underneath.
				separator1.setBounds(5, 59, 159, 2);

				//---- label9 ----
				label9.setText("SCF");
				panel1.add(label9);
				label9.setBounds(new Rectangle(new Point(5, 67), label9.getPreferredSize()));

				//---- label10 ----
				label10.setText("SGC");
				panel1.add(label10);
				label10.setBounds(new Rectangle(new Point(5, 90), label10.getPreferredSize()));

				//---- label11 ----
				label11.setText("SGT IR");
				panel1.add(label11);
				label11.setBounds(new Rectangle(new Point(5, 131), label11.getPreferredSize()));
				panel1.add(cmbAb18scf);
				cmbAb18scf.setBounds(41, 61, 122, 20);
				panel1.add(cmbAb18sgc);
				cmbAb18sgc.setBounds(41, 82, 122, 20);
				panel1.add(cmbAb18sgtir);
				cmbAb18sgtir.setBounds(41, 124, 122, 20);
				panel1.add(cmbAb18scc);
				// SCC sits between SGC and SGT IR on screen although it is added after them. Under
				// a null layout only the bounds decide position, not the order of addition.
				cmbAb18scc.setBounds(41, 103, 122, 20);

				//---- label12 ----
				label12.setText("SCC");
				panel1.add(label12);
				label12.setBounds(5, 110, 20, 14);

				//---- chkAb18fci ----
				chkAb18fci.setText("FCI");
				panel1.add(chkAb18fci);
				chkAb18fci.setBounds(5, 41, 38, chkAb18fci.getPreferredSize().height);

				{ // compute preferred size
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
			panel4.add(panel1);
			// Placed at the lower right of the first tab, at 175 by 148.
			panel1.setBounds(831, 427, 175, 148);

			//---- txtAb18especie ----
			txtAb18especie.setMaxLength(25);
			panel4.add(txtAb18especie);
			// Espécie, Marca and Número are plain 25-character text fields stored as they are
			// typed.
			txtAb18especie.setBounds(449, 406, 183, 21);

			//---- lblAb18especie ----
			lblAb18especie.setText("Esp\u00e9cie");
			panel4.add(lblAb18especie);
			lblAb18especie.setBounds(410, 413, 36, 14);

			//---- lblAb18numero ----
			lblAb18numero.setText("N\u00famero");
			panel4.add(lblAb18numero);
			lblAb18numero.setBounds(410, 391, 37, 14);

			//---- lblAb18marca ----
			lblAb18marca.setText("Marca");
			panel4.add(lblAb18marca);
			lblAb18marca.setBounds(410, 369, 29, 14);

			//---- txtAb18marca ----
			txtAb18marca.setMaxLength(25);
			panel4.add(txtAb18marca);
			txtAb18marca.setBounds(449, 362, 183, 21);

			//---- txtAb18numero ----
			txtAb18numero.setMaxLength(25);
			panel4.add(txtAb18numero);
			txtAb18numero.setBounds(449, 384, 183, 21);

			//---- label4 ----
			label4.setText("Opera\u00e7\u00e3o com ST");
			panel4.add(label4);
			label4.setBounds(865, 364, 84, label4.getPreferredSize().height);
			panel4.add(cmbAb18st);
			cmbAb18st.setBounds(865, 378, 137, 20);

			//---- label5 ----
			label5.setText("Apura\u00e7\u00e3o do IPI");
			panel4.add(label5);
			label5.setBounds(new Rectangle(new Point(839, 345), label5.getPreferredSize()));
			panel4.add(cmbAb18apurIpi);
			cmbAb18apurIpi.setBounds(920, 341, 82, 20);

			//---- labelAb18docfatport2 ----
			labelAb18docfatport2.setText("F\u00f3rmula");
			panel4.add(labelAb18docfatport2);
			labelAb18docfatport2.setBounds(529, 278, 42, 14);

			//---- nvgAb18fcd ----
			nvgAb18fcd.setMaxLength(50);
			// Formula lookup by name, up to 50 characters. Its control joins Ab04 and keeps only
			// Ab04 types 0 and 2.
			panel4.add(nvgAb18fcd);
			nvgAb18fcd.setBounds(572, 272, 432, 20);

			//---- label13 ----
			label13.setText("Par\u00e2metro Cont\u00e1bil");
			panel4.add(label13);
			label13.setBounds(new Rectangle(new Point(529, 301), label13.getPreferredSize()));

			//---- label14 ----
			label14.setText("Par\u00e2metro Fiscal");
			panel4.add(label14);
			label14.setBounds(new Rectangle(new Point(529, 324), label14.getPreferredSize()));

			//---- nvgAb18pccd ----
			nvgAb18pccd.setMaxLength(5);
			panel4.add(nvgAb18pccd);
			// Accounting-parameter code (Ab16), 5 characters. The fiscal-parameter code (Ab17)
			// below has the same length.
			nvgAb18pccd.setBounds(624, 295, 66, nvgAb18pccd.getPreferredSize().height);

			//---- nvgAb18pfcd ----
			nvgAb18pfcd.setMaxLength(5);
			panel4.add(nvgAb18pfcd);
			nvgAb18pfcd.setBounds(624, 318, 66, nvgAb18pfcd.getPreferredSize().height);

			//---- lblAb16descr ----
			lblAb16descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel4.add(lblAb16descr);
			lblAb16descr.setBounds(692, 295, 192, 20);

			//---- lblAb17descr ----
			lblAb17descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel4.add(lblAb17descr);
			lblAb17descr.setBounds(692, 318, 192, 20);

			//---- chkAb18ipi1parc ----
			chkAb18ipi1parc.setText("Considerar IPI na primeira parcela");
			panel4.add(chkAb18ipi1parc);
			chkAb18ipi1parc.setBounds(414, 447, 261, 15);

			//---- chkAb18icmsst1parc ----
			chkAb18icmsst1parc.setText("Considerar ICMS ST na primeira parcela");
			panel4.add(chkAb18icmsst1parc);
			chkAb18icmsst1parc.setBounds(414, 462, 261, 16);

			//---- chkAb18quitarPed ----
			chkAb18quitarPed.setText("<html>Considerar o pedido totalmente atendido<br>na primeira entrega</html>");
			// The HTML caption breaks the text over two lines, and the 29-pixel height leaves room
			// for both.
			panel4.add(chkAb18quitarPed);
			chkAb18quitarPed.setBounds(414, 478, 261, 29);

			//---- chkAb18ultPreco ----
			chkAb18ultPreco.setText("<html>Considerar \u00faltimo pre\u00e7o praticado do item quando n\u00e3o informada a tabela de pre\u00e7o</html>");
			panel4.add(chkAb18ultPreco);
			chkAb18ultPreco.setBounds(414, 544, 261, 33);

			//---- chkAb18procItensAtend ----
			chkAb18procItensAtend.setText("Processar itens atendidos");
			panel4.add(chkAb18procItensAtend);
			chkAb18procItensAtend.setBounds(678, 470, 155, chkAb18procItensAtend.getPreferredSize().height);

			//---- chkAb18requerped ----
			chkAb18requerped.setText("Requer pedido");
			panel4.add(chkAb18requerped);
			chkAb18requerped.setBounds(678, 449, 155, 17);

			//---- chkAb18mparcped ----
			chkAb18mparcped.setText("<html>Manter parcelamento do pedido");
			panel4.add(chkAb18mparcped);
			chkAb18mparcped.setBounds(678, 494, 155, 29);

			//---- chkAb18requerOC ----
			chkAb18requerOC.setText("Pedido requer OC");
			panel4.add(chkAb18requerOC);
			chkAb18requerOC.setBounds(678, 527, 155, chkAb18requerOC.getPreferredSize().height);

			//---- chkAb18nfe ----
			chkAb18nfe.setText("Gerar NFe");
			panel4.add(chkAb18nfe);
			chkAb18nfe.setBounds(678, 551, 155, chkAb18nfe.getPreferredSize().height);

			//---- labelAb18csosn ----
			labelAb18csosn.setText("CSOSN (B)");
			panel4.add(labelAb18csosn);
			labelAb18csosn.setBounds(529, 210, 52, 14);

			//---- nvgAb18csosnb ----
			nvgAb18csosnb.setMaxLength(3);
			// CSOSN code, 3 characters, which matches the LENGTH(ab19codigo) = 3 filter on its
			// lookup.
			panel4.add(nvgAb18csosnb);
			nvgAb18csosnb.setBounds(582, 204, 52, 20);

			//---- lblAb19descrCsosnb ----
			lblAb19descrCsosnb.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel4.add(lblAb19descrCsosnb);
			lblAb19descrCsosnb.setBounds(636, 204, 368, 20);

			//---- label35 ----
			label35.setText("Tipo de Opera\u00e7\u00e3o com ICMS ST");
			panel4.add(label35);
			label35.setBounds(new Rectangle(new Point(636, 364), label35.getPreferredSize()));
			panel4.add(cmbAb18tipoOperSt);
			cmbAb18tipoOperSt.setBounds(637, 378, 222, 20);

			//======== panel10 ========
			{
				// Unlike the other groups, this title uses DEFAULT_POSITION rather than TOP for
				// its vertical placement.
				panel10.setBorder(new TitledBorder(null, "Exibi\u00e7\u00e3o do Estoque", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
				panel10.setLayout(null);
				panel10.add(cmbAb18exibestoque);
				cmbAb18exibestoque.setBounds(9, 14, 390, 20);

				//---- label34 ----
				label34.setText("Entidade");
				panel10.add(label34);
				label34.setBounds(new Rectangle(new Point(10, 41), label34.getPreferredSize()));
				panel10.add(nvgAb18entesp);
				nvgAb18entesp.setBounds(55, 35, 100, nvgAb18entesp.getPreferredSize().height);

				//---- lblAa80naEsp ----
				lblAa80naEsp.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel10.add(lblAa80naEsp);
				lblAa80naEsp.setBounds(158, 35, 239, 20);

				{ // compute preferred size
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
			panel4.add(panel10);
			// Stock-display group below the stock panel, at 408 by 60, holding the display combo
			// and a special-entity lookup.
			panel10.setBounds(-1, 335, 408, 60);

			//---- label40 ----
			label40.setText("Motivo Desonera\u00e7\u00e3o ICMS");
			panel4.add(label40);
			label40.setBounds(new Rectangle(new Point(410, 346), label40.getPreferredSize()));
			panel4.add(cmbAb18motdeso);
			// Combo filled from the "ab18motdeso" legend. It is shown and read with a code width
			// of 2.
			cmbAb18motdeso.setBounds(541, 341, 246, 20);

			//---- label39 ----
			label39.setText("Verificar estoque para Pedido de Venda");
			panel4.add(label39);
			label39.setBounds(3, 399, 189, 14);
			panel4.add(cmbAb18verestped);
			cmbAb18verestped.setBounds(198, 395, 201, 20);

			//======== pnlControleAb18viapgto4 ========
			{
				// Titled group "Financeiro" holding the SCF posting codes, SCF document type,
				// bank, SCF value and discount-base fields, and the two forecast checkboxes.
				pnlControleAb18viapgto4.setBorder(new TitledBorder(null, "Financeiro", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlControleAb18viapgto4.setLayout(null);

				//---- chkAb18gerarprev ----
				chkAb18gerarprev.setText("Gerar previs\u00e3o");
				pnlControleAb18viapgto4.add(chkAb18gerarprev);
				chkAb18gerarprev.setBounds(313, 141, 91, 16);

				//---- lblAb49descrSCF ----
				lblAb49descrSCF.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleAb18viapgto4.add(lblAb49descrSCF);
				lblAb49descrSCF.setBounds(224, 11, 178, 20);

				//---- nvgAb18codlctSCF ----
				nvgAb18codlctSCF.setMaxLength(3);
				pnlControleAb18viapgto4.add(nvgAb18codlctSCF);
				// Posting code for receivable or payable entries, 3 characters, restricted to Ab49
				// rows with ab49oper 0 or 1.
				nvgAb18codlctSCF.setBounds(172, 11, 50, 20);

				//---- labelAb18codlct2 ----
				labelAb18codlct2.setText("C\u00f3d. L\u00e7to p/ SCF (Receber/Pagar)");
				pnlControleAb18viapgto4.add(labelAb18codlct2);
				labelAb18codlct2.setBounds(6, 17, 167, 14);

				//---- nvgAb18tipoSCF ----
				nvgAb18tipoSCF.setMaxLength(5);
				pnlControleAb18viapgto4.add(nvgAb18tipoSCF);
				nvgAb18tipoSCF.setBounds(172, 53, 64, 20);

				//---- lblAb15nomeDocSCF ----
				lblAb15nomeDocSCF.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleAb18viapgto4.add(lblAb15nomeDocSCF);
				lblAb15nomeDocSCF.setBounds(238, 53, 164, 20);

				//---- labelAb18doctipo2 ----
				labelAb18doctipo2.setText("Documento");
				pnlControleAb18viapgto4.add(labelAb18doctipo2);
				labelAb18doctipo2.setBounds(6, 59, 54, 14);

				//---- labelAb18codlct3 ----
				labelAb18codlct3.setText("C\u00f3d. L\u00e7to p/ SCF (Recebido/Pago)");
				pnlControleAb18viapgto4.add(labelAb18codlct3);
				labelAb18codlct3.setBounds(6, 38, 166, 14);

				//---- nvgAb18codlctSCFRecebidoPago ----
				nvgAb18codlctSCFRecebidoPago.setMaxLength(3);
				pnlControleAb18viapgto4.add(nvgAb18codlctSCFRecebidoPago);
				// Posting code for received or paid entries, 3 characters, restricted to ab49oper
				// 2 through 5.
				nvgAb18codlctSCFRecebidoPago.setBounds(172, 32, 50, 20);

				//---- lblAb49descrSCFRecebidoPago ----
				lblAb49descrSCFRecebidoPago.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleAb18viapgto4.add(lblAb49descrSCFRecebidoPago);
				lblAb49descrSCFRecebidoPago.setBounds(224, 32, 178, 20);

				//---- label25 ----
				label25.setText("Campo valor para SCF");
				pnlControleAb18viapgto4.add(label25);
				label25.setBounds(new Rectangle(new Point(6, 97), label25.getPreferredSize()));
				pnlControleAb18viapgto4.add(cmbAb18cpovlrscf);
				// windowLoad fills this combo with value-field names. comporObjeto turns the
				// chosen name back into its number through mapCpoByNome.
				cmbAb18cpovlrscf.setBounds(172, 96, 230, 20);

				//---- chkAb18elimprev ----
				chkAb18elimprev.setText("Eliminar previs\u00f5es n\u00e3o originadas por pedido");
				pnlControleAb18viapgto4.add(chkAb18elimprev);
				chkAb18elimprev.setBounds(6, 141, chkAb18elimprev.getPreferredSize().width, 16);

				//---- label42 ----
				label42.setText("<html>Campo base de c\u00e1lculo para<br>desconto condicional para SCF</html>");
				pnlControleAb18viapgto4.add(label42);
				label42.setBounds(6, 114, 165, 28);
				pnlControleAb18viapgto4.add(cmbAb18cpobasedescscf);
				// Filled with the same value-field names as the SCF value combo and stored as a
				// number the same way.
				cmbAb18cpobasedescscf.setBounds(172, 119, 230, 20);

				//---- label47 ----
				label47.setText("Banco");
				pnlControleAb18viapgto4.add(label47);
				label47.setBounds(new Rectangle(new Point(6, 80), label47.getPreferredSize()));

				//---- nvgAb45codigo ----
				nvgAb45codigo.setMaxLength(4);
				pnlControleAb18viapgto4.add(nvgAb45codigo);
				nvgAb45codigo.setBounds(172, 74, 59, nvgAb45codigo.getPreferredSize().height);

				//---- lblAb45nome ----
				lblAb45nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleAb18viapgto4.add(lblAb45nome);
				lblAb45nome.setBounds(233, 74, 169, 20);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlControleAb18viapgto4.getComponentCount(); i++) {
						Rectangle bounds = pnlControleAb18viapgto4.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlControleAb18viapgto4.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlControleAb18viapgto4.setMinimumSize(preferredSize);
					pnlControleAb18viapgto4.setPreferredSize(preferredSize);
				}
			}
			panel4.add(pnlControleAb18viapgto4);
			// Placed at the bottom left of the first tab, at 409 by 165.
			pnlControleAb18viapgto4.setBounds(0, 411, 409, 165);

			//---- label43 ----
			label43.setText("% de entrega para considerar o pedido totalmente atendido");
			panel4.add(label43);
			label43.setBounds(new Rectangle(new Point(637, 407), label43.getPreferredSize()));

			//---- txtAb18percpedatend ----
			txtAb18percpedatend.setMaxValue(999.99);
			// Percentage range of -999.99 to 999.99, the same as the unit percentage on panel2.
			txtAb18percpedatend.setMinValue(-999.99);
			panel4.add(txtAb18percpedatend);
			txtAb18percpedatend.setBounds(949, 401, 53, 20);

			//---- chkAb18ajustpedentparc ----
			chkAb18ajustpedentparc.setText("<html>Ajustar o pedido pela entrega parcial<br>quando o mesmo for considerado<br>totalmente atendido</html>");
			panel4.add(chkAb18ajustpedentparc);
			chkAb18ajustpedentparc.setBounds(415, 508, 264, 37);

			//---- label44 ----
			label44.setText("Considerar Frete na primeira parcela");
			panel4.add(label44);
			label44.setBounds(new Rectangle(new Point(412, 432), label44.getPreferredSize()));
			panel4.add(cmbAb18frete1parc);
			cmbAb18frete1parc.setBounds(589, 428, 240, 19);
			panel4.add(cmbAb18uffiscal);
			// The UF combo takes its height from its own preferred size. It is stored as
			// ab18uffiscal with a code width of 1.
			cmbAb18uffiscal.setBounds(888, 318, 114, cmbAb18uffiscal.getPreferredSize().height);

			//---- label51 ----
			label51.setText("UF Fiscal");
			panel4.add(label51);
			label51.setBounds(new Rectangle(new Point(890, 303), label51.getPreferredSize()));

			{ // compute preferred size
				// Sizes the first tab's panel from its children in the same way as the nested
				// groups.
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
		// The first tab added, so it takes index 0, which the mnemonic call below relies on.
		tabbedPane1.addTab("Dados Gerais 1", panel4);
		// Assigns keyboard mnemonic 1 to tab index 0. Tab index 1 gets mnemonic 2 later.
		tabbedPane1.setMnemonicAt(0, KeyEvent.VK_1);

		//======== panel5 ========
		{
			// Second tab: natures, observation texts, fiscal codes, service-book parameters and
			// the secondary-values grid.
			panel5.setLayout(null);

			//======== panel7 ========
			{
				// Titled group "Naturezas" for item, freight, insurance and other natures. Each is
				// a 9-character Ab40 code shown next to its ab40nome.
				panel7.setBorder(new TitledBorder(null, "Naturezas", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				panel7.setLayout(null);

				//---- label18 ----
				label18.setText("Frete");
				panel7.add(label18);
				label18.setBounds(new Rectangle(new Point(8, 43), label18.getPreferredSize()));

				//---- label19 ----
				label19.setText("Seguro");
				panel7.add(label19);
				label19.setBounds(new Rectangle(new Point(8, 66), label19.getPreferredSize()));

				//---- label20 ----
				label20.setText("Outras");
				panel7.add(label20);
				label20.setBounds(new Rectangle(new Point(8, 89), label20.getPreferredSize()));

				//---- nvgAb18natFrete ----
				nvgAb18natFrete.setMaxLength(9);
				// A freight, insurance or other nature must fill all 9 characters to pass
				// validarRegistro, because a shorter code is treated as a group.
				panel7.add(nvgAb18natFrete);
				nvgAb18natFrete.setBounds(45, 37, 95, nvgAb18natFrete.getPreferredSize().height);

				//---- nvgAb18natOutras ----
				nvgAb18natOutras.setMaxLength(9);
				panel7.add(nvgAb18natOutras);
				nvgAb18natOutras.setBounds(45, 83, 95, 20);

				//---- nvgAb18natSeguro ----
				nvgAb18natSeguro.setMaxLength(9);
				panel7.add(nvgAb18natSeguro);
				nvgAb18natSeguro.setBounds(45, 60, 95, 20);

				//---- lblAb40natFrete ----
				lblAb40natFrete.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel7.add(lblAb40natFrete);
				lblAb40natFrete.setBounds(142, 37, 353, 20);

				//---- lblAb40natSeguro ----
				lblAb40natSeguro.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel7.add(lblAb40natSeguro);
				lblAb40natSeguro.setBounds(142, 60, 353, 20);

				//---- lblAb40natOutras ----
				lblAb40natOutras.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel7.add(lblAb40natOutras);
				lblAb40natOutras.setBounds(142, 83, 353, 20);

				//---- label24 ----
				label24.setText("Item");
				panel7.add(label24);
				label24.setBounds(8, 21, 33, 14);

				//---- nvgAb18natItem ----
				nvgAb18natItem.setMaxLength(9);
				panel7.add(nvgAb18natItem);
				nvgAb18natItem.setBounds(45, 15, 95, 20);

				//---- lblAb40natItem ----
				lblAb40natItem.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel7.add(lblAb40natItem);
				lblAb40natItem.setBounds(142, 15, 353, 20);

				{ // compute preferred size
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
			panel5.add(panel7);
			panel7.setBounds(1, 0, 501, 108);

			//---- label21 ----
			label21.setText("Observa\u00e7\u00f5es para o documento");
			panel5.add(label21);
			label21.setBounds(new Rectangle(new Point(5, 111), label21.getPreferredSize()));

			//======== scrollPane4 ========
			{
				// Each observation text area sits inside its own scroll pane, so long text scrolls
				// instead of growing the area.
				scrollPane4.setViewportView(txtAb18obsdoc);
			}
			panel5.add(scrollPane4);
			scrollPane4.setBounds(4, 125, 328, 96);

			//======== scrollPane5 ========
			{
				// Titled scroll pane that frames the secondary-values grid at the bottom of the
				// second tab.
				scrollPane5.setBorder(new TitledBorder(null, "Par\u00e2metros para Documentos Financeiros de Valores Secund\u00e1rios", TitledBorder.LEADING, TitledBorder.TOP));

				//---- sprAb183s ----
				sprAb183s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				scrollPane5.setViewportView(sprAb183s);
			}
			panel5.add(scrollPane5);
			scrollPane5.setBounds(1, 450, 1004, 120);

			//---- label80 ----
			label80.setText("Sintegra");
			panel5.add(label80);
			label80.setBounds(505, 93, 41, 14);

			//---- nvgAb18psintegra ----
			nvgAb18psintegra.setMaxLength(4);
			panel5.add(nvgAb18psintegra);
			// Sintegra code, 4 characters, looked up in Ab14 and described in lblAb14descr.
			nvgAb18psintegra.setBounds(549, 87, 57, 20);

			//---- lblAb14descr ----
			lblAb14descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel5.add(lblAb14descr);
			lblAb14descr.setBounds(608, 87, 392, 20);

			//---- label26 ----
			label26.setText("Situa\u00e7\u00e3o do Documento");
			panel5.add(label26);
			label26.setBounds(new Rectangle(new Point(4, 287), label26.getPreferredSize()));

			//---- lblAb19descrsitdoc ----
			lblAb19descrsitdoc.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel5.add(lblAb19descrsitdoc);
			lblAb19descrsitdoc.setBounds(168, 281, 185, 20);

			//---- nvgAb18sitDoc ----
			nvgAb18sitDoc.setMaxLength(2);
			panel5.add(nvgAb18sitDoc);
			// Document-situation code, 2 characters, looked up in Ab19 group 4.
			nvgAb18sitDoc.setBounds(121, 281, 45, 20);

			//---- label28 ----
			label28.setText("Transportar mensagem do item para o documento");
			panel5.add(label28);
			label28.setBounds(new Rectangle(new Point(3, 238), label28.getPreferredSize()));
			panel5.add(cmbAb18coditem);
			// Combo for carrying item messages into the document, filled from the "ab18coditem"
			// legend.
			cmbAb18coditem.setBounds(4, 253, 350, cmbAb18coditem.getPreferredSize().height);

			//======== panel9 ========
			{
				// Titled group for service-book parameters: the Ab182 grid, the CFPS, service type
				// and collection codes, and the ISS type combo.
				panel9.setBorder(new TitledBorder(null, "Par\u00e2metros do Livro de Servi\u00e7o", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
				panel9.setLayout(null);

				//======== scrollPane2 ========
				{
					scrollPane2.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP));
					// Empty-titled border drawn around the Ab182 grid inside the service-book
					// group.
					scrollPane2.setViewportView(sprAb182s);
				}
				panel9.add(scrollPane2);
				scrollPane2.setBounds(7, 57, 679, 83);

				//---- labelAb18cfps ----
				labelAb18cfps.setText("CFPS");
				panel9.add(labelAb18cfps);
				labelAb18cfps.setBounds(7, 20, 30, 14);

				//---- nvgAb18cfps ----
				nvgAb18cfps.setMaxLength(4);
				panel9.add(nvgAb18cfps);
				// CFPS code, 4 characters, looked up in Ab19 group 5.
				nvgAb18cfps.setBounds(86, 14, 58, 20);

				//---- lblAb19descrCFPS ----
				lblAb19descrCFPS.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel9.add(lblAb19descrCFPS);
				lblAb19descrCFPS.setBounds(146, 14, 203, 20);

				//---- labelAb18tiposerv ----
				labelAb18tiposerv.setText("Tipo do Servi\u00e7o");
				panel9.add(labelAb18tiposerv);
				labelAb18tiposerv.setBounds(7, 42, 78, 14);

				//---- nvgAb18tiposerv ----
				nvgAb18tiposerv.setMaxLength(20);
				panel9.add(nvgAb18tiposerv);
				// Service-type code, up to 20 characters, looked up in Ab19 group 11.
				nvgAb18tiposerv.setBounds(86, 36, 171, 20);

				//---- lblAb19descrTipoServ ----
				lblAb19descrTipoServ.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel9.add(lblAb19descrTipoServ);
				lblAb19descrTipoServ.setBounds(260, 36, 268, 20);

				//---- label31 ----
				label31.setText("Tipo do ISS");
				panel9.add(label31);
				label31.setBounds(534, 42, 58, 14);
				panel9.add(cmbAb18tipoiss);
				cmbAb18tipoiss.setBounds(596, 35, 90, 21);

				//---- nvgAb18recol ----
				nvgAb18recol.setMaxLength(10);
				panel9.add(nvgAb18recol);
				// Collection code, up to 10 characters, looked up in Ab19 group 42.
				nvgAb18recol.setBounds(427, 14, 101, 20);

				//---- labelEa05tiposerv2 ----
				labelEa05tiposerv2.setText("Recolhimento");
				panel9.add(labelEa05tiposerv2);
				labelEa05tiposerv2.setBounds(355, 20, 68, 14);

				//---- lblAb19descrRecol ----
				lblAb19descrRecol.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel9.add(lblAb19descrRecol);
				lblAb19descrRecol.setBounds(529, 14, 157, 20);

				{ // compute preferred size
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
			panel5.add(panel9);
			panel9.setBounds(313, 305, 692, 144);

			//---- label32 ----
			label32.setText("<html>Ex: Texto nas 3 observa\u00e7\u00f5es <b>$001</b> (Onde: <b>$</b>-caracter coringa e <b>001</b>-n\u00famero do campo de valor 000 a 129)</html>");
			// Hint for the three observation areas above. A "$" starts a placeholder followed by a
			// three-digit value-field number from 000 to 129, the same range that windowLoad and
			// configurarComboValor scan.
			panel5.add(label32);
			label32.setBounds(5, 222, 531, 15);

			//======== scrollPane6 ========
			{
				scrollPane6.setViewportView(txtAb18obsfisco);
			}
			panel5.add(scrollPane6);
			scrollPane6.setBounds(340, 125, 327, 96);

			//---- label27 ----
			label27.setText("Observa\u00e7\u00f5es para o fisco");
			panel5.add(label27);
			label27.setBounds(new Rectangle(new Point(340, 111), label27.getPreferredSize()));

			//======== scrollPane7 ========
			{
				scrollPane7.setViewportView(txtAb18obscontrib);
			}
			panel5.add(scrollPane7);
			scrollPane7.setBounds(674, 125, 327, 72);

			//---- label33 ----
			label33.setText("Observa\u00e7\u00f5es para o contribuinte");
			panel5.add(label33);
			label33.setBounds(new Rectangle(new Point(674, 111), label33.getPreferredSize()));

			//======== scrollPane1 ========
			{
				scrollPane1.setViewportView(txtAb18obs);
			}
			panel5.add(scrollPane1);
			// Fiscal-observation area, only 38 pixels high, with the placeholder hint label2
			// placed under it.
			scrollPane1.setBounds(369, 253, 633, 38);

			//---- label1 ----
			label1.setText("Observa\u00e7\u00f5es fiscais");
			panel5.add(label1);
			label1.setBounds(370, 238, 117, 14);

			//---- label2 ----
			label2.setText("<html>Ex: Texto <b>$001</b> (Onde: <b>$</b>-caracter coringa e <b>001</b>-n\u00famero do campo de valor 000 a 129)</html>");
			panel5.add(label2);
			// Same placeholder hint, repeated for the fiscal-observation area.
			label2.setBounds(370, 291, 495, 15);

			//---- label37 ----
			label37.setText("C\u00f3d. Classe de Consumo de energia e g\u00e1s");
			panel5.add(label37);
			label37.setBounds(new Rectangle(new Point(505, 69), label37.getPreferredSize()));
			panel5.add(cmbAb18codconsumo);
			cmbAb18codconsumo.setBounds(713, 62, 287, 21);

			//---- lblAb50class3 ----
			lblAb50class3.setText("Origem do cr\u00e9d. Pis/Cofins");
			panel5.add(lblAb50class3);
			lblAb50class3.setBounds(736, 23, 130, 14);
			panel5.add(cmbAb18origemcred);
			cmbAb18origemcred.setBounds(866, 16, 133, 21);

			//---- labelAb50codserv7 ----
			labelAb50codserv7.setText("C\u00f3digo de BC do cr\u00e9dito de Pis/Cofins");
			panel5.add(labelAb50codserv7);
			labelAb50codserv7.setBounds(505, 3, 188, 14);

			//---- nvgAb18codbccred ----
			nvgAb18codbccred.setMaxLength(2);
			panel5.add(nvgAb18codbccred);
			// PIS/COFINS credit base code, 2 characters, looked up in Ab19 group 33.
			nvgAb18codbccred.setBounds(506, 17, 45, 20);

			//---- lblAb19codbccred ----
			lblAb19codbccred.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel5.add(lblAb19codbccred);
			lblAb19codbccred.setBounds(553, 17, 179, 20);

			//---- label38 ----
			label38.setText("Clas receita p/ rateio cr\u00e9ditos de Pis/Cofins");
			panel5.add(label38);
			label38.setBounds(505, 46, 208, 14);
			panel5.add(cmbAb18clasreceita);
			cmbAb18clasreceita.setBounds(713, 39, 287, 21);

			//---- labelAb18docfatport3 ----
			labelAb18docfatport3.setText("F\u00f3rmula de Manipula\u00e7\u00e3o Doc.");
			panel5.add(labelAb18docfatport3);
			labelAb18docfatport3.setBounds(492, 237, 144, 14);

			//---- nvgAb18fmd ----
			nvgAb18fmd.setMaxLength(50);
			panel5.add(nvgAb18fmd);
			// Document-handling formula by name, up to 50 characters. Its lookup keeps Ab041 rows
			// whose Ab04 type is 8.
			nvgAb18fmd.setBounds(637, 231, 364, 20);

			//---- label6 ----
			label6.setText("Sub-item 1");
			panel5.add(label6);
			label6.setBounds(5, 311, 51, 14);

			//---- nvgAb18subItem1 ----
			nvgAb18subItem1.setMaxLength(5);
			panel5.add(nvgAb18subItem1);
			// Sub-item codes, 5 characters each. Both look up Ab11 and show ab11ocorrencia.
			nvgAb18subItem1.setBounds(57, 304, 66, 21);

			//---- lblAb11ocor1 ----
			lblAb11ocor1.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel5.add(lblAb11ocor1);
			lblAb11ocor1.setBounds(125, 304, 185, 21);

			//---- lblAb11ocor2 ----
			lblAb11ocor2.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel5.add(lblAb11ocor2);
			lblAb11ocor2.setBounds(125, 328, 185, 21);

			//---- nvgAb18subItem2 ----
			nvgAb18subItem2.setMaxLength(5);
			panel5.add(nvgAb18subItem2);
			nvgAb18subItem2.setBounds(57, 328, 66, 21);

			//---- label7 ----
			label7.setText("Sub-item 2");
			panel5.add(label7);
			label7.setBounds(5, 335, 51, 14);

			//---- labelAb18csticms2 ----
			labelAb18csticms2.setText("DIPAM B");
			panel5.add(labelAb18csticms2);
			labelAb18csticms2.setBounds(5, 359, 42, 14);

			//---- nvgAb18dipamb ----
			nvgAb18dipamb.setMaxLength(2);
			panel5.add(nvgAb18dipamb);
			// DIPAM B code, 2 characters, looked up in Ab19 group 6.
			nvgAb18dipamb.setBounds(57, 352, 45, 21);

			//---- lblAb19descrDipamB ----
			lblAb19descrDipamB.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel5.add(lblAb19descrDipamB);
			lblAb19descrDipamB.setBounds(104, 352, 206, 21);

			//---- nvgAb18fcode ----
			nvgAb18fcode.setMaxLength(50);
			panel5.add(nvgAb18fcode);
			// Expedition occurrence formula by name, up to 50 characters. Its lookup keeps Ab04
			// type 9.
			nvgAb18fcode.setBounds(5, 389, 306, 20);

			//---- label45 ----
			label45.setText("F\u00f3rmula de c\u00e1lculo de ocorr\u00eancia de documento para expedi\u00e7\u00e3o");
			panel5.add(label45);
			label45.setBounds(new Rectangle(new Point(6, 375), label45.getPreferredSize()));

			//---- chkAb18consfinal ----
			chkAb18consfinal.setText("Opera\u00e7\u00e3o com consumidor final");
			panel5.add(chkAb18consfinal);
			// The width follows the caption and the height is fixed at 15. It is stored as
			// ab18consfinal, 1 or 0.
			chkAb18consfinal.setBounds(5, 412, chkAb18consfinal.getPreferredSize().width, 15);

			//---- label46 ----
			label46.setText("Presen\u00e7a do consumidor na opera\u00e7\u00e3o");
			panel5.add(label46);
			label46.setBounds(new Rectangle(new Point(5, 434), label46.getPreferredSize()));
			panel5.add(cmbAb18presenca);
			cmbAb18presenca.setBounds(185, 427, 126, cmbAb18presenca.getPreferredSize().height);

			//---- label48 ----
			label48.setText("<html>Zerar valor do frete nos documentos<br>origem ao excluir conhecimento de frete</html>");
			panel5.add(label48);
			label48.setBounds(new Rectangle(new Point(736, 199), label48.getPreferredSize()));
			panel5.add(cmbAb18zerarfrete);
			// Combo filled from the "ab18zerarfrete" legend, next to its two-line HTML caption.
			cmbAb18zerarfrete.setBounds(932, 203, 67, cmbAb18zerarfrete.getPreferredSize().height);

			{ // compute preferred size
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
		// The second tab takes index 1, matching the mnemonic call below.
		tabbedPane1.addTab("Dados Gerais 2", panel5);
		// Assigns keyboard mnemonic 2 to tab index 1.
		tabbedPane1.setMnemonicAt(1, KeyEvent.VK_2);

		//======== panel8 ========
		{
			// Third tab, for industrial returns. It mirrors parts of the first tab with
			// ret-prefixed fields, and each ret lookup uses the same filter as its first-tab
			// counterpart.
			panel8.setLayout(null);

			//---- labelAb18retcfop ----
			labelAb18retcfop.setText("CFOP");
			panel8.add(labelAb18retcfop);
			labelAb18retcfop.setBounds(7, 17, 29, 14);

			//---- label16 ----
			label16.setText("Par\u00e2metro Fiscal");
			panel8.add(label16);
			label16.setBounds(7, 41, 79, 14);

			//---- nvgAb18retcfop ----
			nvgAb18retcfop.setMaxLength(4);
			panel8.add(nvgAb18retcfop);
			// Return CFOP, 4 characters, looked up in Ab13 without a filter, like the main CFOP.
			nvgAb18retcfop.setBounds(102, 11, 57, 20);

			//---- nvgAb18retpfcd ----
			nvgAb18retpfcd.setMaxLength(5);
			panel8.add(nvgAb18retpfcd);
			nvgAb18retpfcd.setBounds(102, 35, 66, 20);

			//---- lblAb13descrCfopret ----
			lblAb13descrCfopret.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel8.add(lblAb13descrCfopret);
			lblAb13descrCfopret.setBounds(162, 11, 346, 20);

			//---- lblAb17descrret ----
			lblAb17descrret.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel8.add(lblAb17descrret);
			lblAb17descrret.setBounds(170, 35, 338, 20);

			//---- nvgAb18retnatOper ----
			nvgAb18retnatOper.setMaxLength(6);
			panel8.add(nvgAb18retnatOper);
			// Return nature of operation, 6 characters, looked up in Ab19 group 17 like the header
			// field.
			nvgAb18retnatOper.setBounds(102, 82, 74, 21);

			//---- lblAb19natOperRet ----
			lblAb19natOperRet.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel8.add(lblAb19natOperRet);
			lblAb19natOperRet.setBounds(178, 82, 330, 21);

			//---- label101 ----
			label101.setText("Nat. Opera\u00e7\u00e3o");
			panel8.add(label101);
			label101.setBounds(7, 89, 74, 14);

			//---- label17 ----
			label17.setText("Obs fiscais");
			panel8.add(label17);
			label17.setBounds(7, 141, 56, 14);

			//======== scrollPane3 ========
			{
				// Return fiscal observations. The label30 hint below explains the "$1" placeholder
				// used in this text.
				scrollPane3.setViewportView(txtAb18retobs);
			}
			panel8.add(scrollPane3);
			scrollPane3.setBounds(6, 156, 500, 55);

			//---- label29 ----
			label29.setText("Registro no documento");
			panel8.add(label29);
			label29.setBounds(7, 117, 114, 14);
			panel8.add(cmbAb18retreg);
			cmbAb18retreg.setBounds(123, 110, 154, 21);

			//---- label23 ----
			label23.setText("Efetuar retorno");
			panel8.add(label23);
			label23.setBounds(288, 116, 75, 14);
			panel8.add(cmbAb18retorno);
			cmbAb18retorno.setBounds(371, 109, 133, 21);

			//======== panel6 ========
			{
				// Titled group "Entrada no Estoque" with the four Ab59 movement codes used on
				// return.
				panel6.setBorder(new TitledBorder(null, "Entrada no Estoque", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				panel6.setLayout(null);

				//---- lblAb59descrCodMovERE ----
				lblAb59descrCodMovERE.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel6.add(lblAb59descrCodMovERE);
				lblAb59descrCodMovERE.setBounds(177, 86, 302, 20);

				//---- nvgAb18codmovere ----
				nvgAb18codmovere.setMaxLength(2);
				panel6.add(nvgAb18codmovere);
				nvgAb18codmovere.setBounds(131, 86, 43, 20);

				//---- labelAb18codmovere ----
				labelAb18codmovere.setText("Estorno entrada");
				panel6.add(labelAb18codmovere);
				labelAb18codmovere.setBounds(7, 92, 81, 14);

				//---- labelAb18codmovre ----
				labelAb18codmovre.setText("Entrada (Compl. Valor)");
				panel6.add(labelAb18codmovre);
				labelAb18codmovre.setBounds(7, 68, 117, 14);

				//---- labelAb18codmoverb ----
				labelAb18codmoverb.setText("Estorno da baixa");
				panel6.add(labelAb18codmoverb);
				labelAb18codmoverb.setBounds(7, 44, 81, 14);

				//---- labelAb18codmovrb ----
				labelAb18codmovrb.setText("Baixa (Itens Retornados)");
				panel6.add(labelAb18codmovrb);
				labelAb18codmovrb.setBounds(7, 20, 123, 14);

				//---- nvgAb18codmovrb ----
				nvgAb18codmovrb.setMaxLength(2);
				panel6.add(nvgAb18codmovrb);
				nvgAb18codmovrb.setBounds(131, 14, 43, 20);

				//---- lblAb59descrCodMovRB ----
				lblAb59descrCodMovRB.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel6.add(lblAb59descrCodMovRB);
				lblAb59descrCodMovRB.setBounds(177, 14, 302, 20);

				//---- nvgAb18codmoverb ----
				nvgAb18codmoverb.setMaxLength(2);
				panel6.add(nvgAb18codmoverb);
				nvgAb18codmoverb.setBounds(131, 38, 43, 20);

				//---- lblAb59descrCodMovERB ----
				lblAb59descrCodMovERB.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel6.add(lblAb59descrCodMovERB);
				lblAb59descrCodMovERB.setBounds(177, 38, 302, 20);

				//---- nvgAb18codmovre ----
				nvgAb18codmovre.setMaxLength(2);
				panel6.add(nvgAb18codmovre);
				nvgAb18codmovre.setBounds(131, 62, 43, 20);

				//---- lblAb59descrCodMovRE ----
				lblAb59descrCodMovRE.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel6.add(lblAb59descrCodMovRE);
				lblAb59descrCodMovRE.setBounds(177, 62, 302, 20);

				{ // compute preferred size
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
			panel8.add(panel6);
			panel6.setBounds(514, 133, 486, 111);

			//---- labelAb18retdipamb ----
			labelAb18retdipamb.setText("DIPAM B");
			panel8.add(labelAb18retdipamb);
			labelAb18retdipamb.setBounds(7, 250, 42, 14);

			//---- nvgAb18retdipamb ----
			nvgAb18retdipamb.setMaxLength(2);
			panel8.add(nvgAb18retdipamb);
			nvgAb18retdipamb.setBounds(57, 243, 43, 21);

			//---- lblAb19descrDipamRet ----
			lblAb19descrDipamRet.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel8.add(lblAb19descrDipamRet);
			lblAb19descrDipamRet.setBounds(103, 243, 403, 21);

			//======== pnlControleAb18viapgto5 ========
			{
				// CST group for returns, with the same code lengths and Ab19 groups as the first
				// tab's CST group.
				pnlControleAb18viapgto5.setBorder(new TitledBorder(null, "CST", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlControleAb18viapgto5.setLayout(null);

				//---- labelAb18csticms3 ----
				labelAb18csticms3.setText("ICMS (B)");
				pnlControleAb18viapgto5.add(labelAb18csticms3);
				labelAb18csticms3.setBounds(5, 22, 42, 14);

				//---- nvgAb18retcstB ----
				nvgAb18retcstB.setMaxLength(2);
				pnlControleAb18viapgto5.add(nvgAb18retcstB);
				nvgAb18retcstB.setBounds(48, 16, 44, 20);

				//---- nvgAb18retcstipi ----
				nvgAb18retcstipi.setMaxLength(15);
				pnlControleAb18viapgto5.add(nvgAb18retcstipi);
				nvgAb18retcstipi.setBounds(48, 39, 44, 20);

				//---- labelAb18cstipi2 ----
				labelAb18cstipi2.setText("IPI");
				pnlControleAb18viapgto5.add(labelAb18cstipi2);
				labelAb18cstipi2.setBounds(5, 45, 33, 14);

				//---- nvgAb18retcstpis ----
				nvgAb18retcstpis.setMaxLength(15);
				pnlControleAb18viapgto5.add(nvgAb18retcstpis);
				nvgAb18retcstpis.setBounds(48, 61, 44, 20);

				//---- labelAb18cstpis2 ----
				labelAb18cstpis2.setText("PIS");
				pnlControleAb18viapgto5.add(labelAb18cstpis2);
				labelAb18cstpis2.setBounds(5, 67, 33, 14);

				//---- nvgAb18retcstcofins ----
				nvgAb18retcstcofins.setMaxLength(15);
				pnlControleAb18viapgto5.add(nvgAb18retcstcofins);
				nvgAb18retcstcofins.setBounds(48, 84, 44, 20);

				//---- labelAb18cstcofins2 ----
				labelAb18cstcofins2.setText("COFINS");
				pnlControleAb18viapgto5.add(labelAb18cstcofins2);
				labelAb18cstcofins2.setBounds(5, 90, 40, 14);

				//---- lblAb19descrretPis ----
				lblAb19descrretPis.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleAb18viapgto5.add(lblAb19descrretPis);
				lblAb19descrretPis.setBounds(94, 61, 384, 20);

				//---- lblAb19descrretIpi ----
				lblAb19descrretIpi.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleAb18viapgto5.add(lblAb19descrretIpi);
				lblAb19descrretIpi.setBounds(94, 39, 279, 20);

				//---- lblAb19descrretCofins ----
				lblAb19descrretCofins.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleAb18viapgto5.add(lblAb19descrretCofins);
				lblAb19descrretCofins.setBounds(94, 84, 384, 20);

				//---- lblAb19descrretCstB ----
				lblAb19descrretCstB.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleAb18viapgto5.add(lblAb19descrretCstB);
				lblAb19descrretCstB.setBounds(94, 16, 384, 20);

				//---- label50 ----
				label50.setText("Enq. Legal IPI");
				pnlControleAb18viapgto5.add(label50);
				label50.setBounds(380, 44, 67, 14);

				//---- txtAb18retcodenqlegal ----
				txtAb18retcodenqlegal.setMaxLength(3);
				pnlControleAb18viapgto5.add(txtAb18retcodenqlegal);
				txtAb18retcodenqlegal.setBounds(449, 39, 28, 19);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlControleAb18viapgto5.getComponentCount(); i++) {
						Rectangle bounds = pnlControleAb18viapgto5.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlControleAb18viapgto5.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlControleAb18viapgto5.setMinimumSize(preferredSize);
					pnlControleAb18viapgto5.setPreferredSize(preferredSize);
				}
			}
			panel8.add(pnlControleAb18viapgto5);
			pnlControleAb18viapgto5.setBounds(514, 0, 486, 110);

			//---- label30 ----
			label30.setText("<html>Ex: Texto <b>$1</b> (Onde: <b>$</b>-caracter coringa e <b>1</b>-substitu\u00eddo pelos n\u00fameros de notas fiscais<br>utilizadas no retorno)</html>");
			// HTML hint: "$1" in the return observations stands for the numbers of the invoices
			// used in the return.
			panel8.add(label30);
			label30.setBounds(7, 211, 499, 29);

			//---- chkAb18retref ----
			chkAb18retref.setText("Referenciar documentos de retorno");
			panel8.add(chkAb18retref);
			chkAb18retref.setBounds(new Rectangle(new Point(7, 274), chkAb18retref.getPreferredSize()));

			//---- nvgAb18retcsosnb ----
			nvgAb18retcsosnb.setMaxLength(3);
			panel8.add(nvgAb18retcsosnb);
			// Return CSOSN, 3 characters, with the same three-character, group 41 filter as the
			// main CSOSN.
			nvgAb18retcsosnb.setBounds(572, 110, 52, 20);

			//---- labelAb18csosn2 ----
			labelAb18csosn2.setText("CSOSN (B)");
			panel8.add(labelAb18csosn2);
			labelAb18csosn2.setBounds(519, 116, 52, 14);

			//---- lblAb19descrRetCsosnb ----
			lblAb19descrRetCsosnb.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel8.add(lblAb19descrRetCsosnb);
			lblAb19descrRetCsosnb.setBounds(626, 110, 372, 20);

			//---- label41 ----
			label41.setText("Par\u00e2metro Cont\u00e1bil");
			panel8.add(label41);
			label41.setBounds(7, 63, 92, 14);

			//---- nvgAb18retpccd ----
			nvgAb18retpccd.setMaxLength(5);
			panel8.add(nvgAb18retpccd);
			nvgAb18retpccd.setBounds(102, 58, 66, 20);

			//---- lblAb16descrret ----
			lblAb16descrret.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel8.add(lblAb16descrret);
			lblAb16descrret.setBounds(170, 58, 338, 20);

			//---- nvgAb18retfmd ----
			nvgAb18retfmd.setMaxLength(50);
			panel8.add(nvgAb18retfmd);
			// Return document-handling formula. Its control filters Ab04 type 8, the same as
			// nvgAb18fmd.
			nvgAb18retfmd.setBounds(521, 260, 364, 20);

			//---- labelAb18docfatport4 ----
			labelAb18docfatport4.setText("F\u00f3rmula de Manipula\u00e7\u00e3o do Documento no Retorno de Industrializa\u00e7\u00e3o");
			panel8.add(labelAb18docfatport4);
			labelAb18docfatport4.setBounds(521, 244, 361, 14);

			{ // compute preferred size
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
		// The third tab takes index 2. No mnemonic is assigned to it.
		tabbedPane1.addTab("Retorno de Industrializa\u00e7\u00e3o", panel8);
		// The tab pane starts at y 39, directly below the header row of code, description, nature,
		// CI and inactivation.
		contentPane.add(tabbedPane1);
		tabbedPane1.setBounds(2, 39, 1011, 603);

		//---- nvgAb18natOper ----
		nvgAb18natOper.setMaxLength(6);
		contentPane.add(nvgAb18natOper);
		// Header nature of operation, 6 characters, looked up in Ab19 group 17. It is added to the
		// content pane after the tab pane but sits in the header row.
		nvgAb18natOper.setBounds(418, 17, 74, 21);

		//---- lblAb19natOper ----
		lblAb19natOper.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb19natOper);
		lblAb19natOper.setBounds(495, 17, 285, 21);

		{ // compute preferred size
			// Sizes the content pane from its children in the same way as the panels. pack() below
			// uses this size for the window.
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
		// Fits the window to the content pane's preferred size. The constructor's later setBounds
		// replaces that size.
		pack();
		// Centers the window on its owner. This position is also replaced by the constructor's
		// setBounds.
		setLocationRelativeTo(getOwner());

		// DAO from which windowLoad reads each combo's legend by field name.
		aa131dao = RootDAO.factory.getAa131DAO();
		// Ab01 DAO from the factory. It is only stored and exposed through getAb01Dao.
		ab01Dao = RootDAO.factory.getAb01DAO();
		// Business object whose two compose methods give windowLoad the number-to-name and
		// name-to-number maps.
		ab01bo = ProcessoMultitec.factory.getAb01BO();
		// Control for the "2º PCD" field. It looks up Ab18 itself, binding the code field to
		// ab18codigo and the label to ab18descr.
		controleAb18pcd = new ControleDeNavegacao(Ab18.class);
		controleAb18pcd.adicionaComponente(nvgAb18pcd, "ab18codigo");
		controleAb18pcd.adicionaComponente(lblAb18pcdDescr, "ab18descr");
		// Three separate controls use Ab15: this one for the document type, one for the SCF
		// document type and one for the payment via. Each keeps its own selected object.
		controleAb18doctipo = new ControleDeNavegacao(Ab15.class);
		controleAb18doctipo.adicionaComponente(nvgAb18doctipo, "ab15codigo");
		controleAb18doctipo.adicionaComponente(lblAb15nomeDocTipo, "ab15nome");
		controleAb18tipoSCF = new ControleDeNavegacao(Ab15.class);
		controleAb18tipoSCF.adicionaComponente(nvgAb18tipoSCF, "ab15codigo");
		controleAb18tipoSCF.adicionaComponente(lblAb15nomeDocSCF, "ab15nome");
		// The anonymous subclass overrides getWhereNavegacao to filter the lookup. The extra INNER
		// JOIN to Ab04 lets the filter test ab04tipo, here types 0 or 2. getWherePadrao then
		// appends the standard clause for this client server, prefixed with AND.
		controleAb18fcd = new ControleDeNavegacao(Ab041.class, "INNER JOIN Ab04 ON ab041tipo = ab04id") {
			public ParametrosWhere getWhereNavegacao(Integer chaveQuebra) {
				return ParametrosWhere.createWhere("ab04tipo IN (0, 2) " + RootDAO.getWherePadrao("AND", Ab04.class, CGS0208.this.getIdClientServer()));
			}
		};
		controleAb18fcd.adicionaComponente(nvgAb18fcd, "ab041nome");
		// Same join and override, restricted to Ab04 type 8. controleAb18retfmd on the return tab
		// uses the identical filter.
		controleAb18fmd = new ControleDeNavegacao(Ab041.class, "INNER JOIN Ab04 ON ab041tipo = ab04id") {
			public ParametrosWhere getWhereNavegacao(Integer chaveQuebra) {
				return ParametrosWhere.createWhere("ab04tipo = 8 " + RootDAO.getWherePadrao("AND", Ab04.class, CGS0208.this.getIdClientServer()));
			}
		};
		controleAb18fmd.adicionaComponente(nvgAb18fmd, "ab041nome");
		// Same join and override, restricted to Ab04 type 9, for the expedition occurrence
		// formula.
		controleAb18fcode = new ControleDeNavegacao(Ab041.class, "INNER JOIN Ab04 ON ab041tipo = ab04id") {
			public ParametrosWhere getWhereNavegacao(Integer chaveQuebra) {
				return ParametrosWhere.createWhere("ab04tipo = 9 " + RootDAO.getWherePadrao("AND", Ab04.class, CGS0208.this.getIdClientServer()));
			}
		};
		controleAb18fcode.adicionaComponente(nvgAb18fcode, "ab041nome");
		// Portador lookup on Ab02, without a filter. The grid's Portador column has its own,
		// separate control.
		controleAb18port = new ControleDeNavegacao(Ab02.class);
		controleAb18port.adicionaComponente(nvgAb18port, "ab02codigo");
		controleAb18port.adicionaComponente(lblAb02nome, "ab02nome");
		// Operação lookup restricted to Ab19 group 1. The grid's Operação column uses group 1 as
		// well.
		controleAb18operacao = new ControleDeNavegacao(Ab19.class) {
			public ParametrosWhere getWhereNavegacao(Integer chaveQuebra) {
				return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class, CGS0208.this.getIdClientServer()));
			}
		};
		controleAb18operacao.adicionaComponente(nvgAb18operacao, "ab19codigo");
		controleAb18operacao.adicionaComponente(lblAb19descr, "ab19descr");
		// Bank lookup on Ab45, showing ab45nome next to the code.
		controleAb18banco = new ControleDeNavegacao(Ab45.class);
		controleAb18banco.adicionaComponente(nvgAb45codigo, "ab45codigo");
		controleAb18banco.adicionaComponente(lblAb45nome, "ab45nome");
		// Payment-via lookup, another Ab15 control bound to its own pair of widgets.
		controleAb18viapgto = new ControleDeNavegacao(Ab15.class);
		controleAb18viapgto.adicionaComponente(nvgAb18viapgto, "ab15codigo");
		controleAb18viapgto.adicionaComponente(lblAb15nomeViaPgto, "ab15nome");

		// Keeps only Ab49 posting codes with ab49oper 0 or 1 for the receivable/payable field.
		controleAb18codlctSCF = new ControleDeNavegacao(Ab49.class) {
			public ParametrosWhere getWhereNavegacao(Integer chaveQuebra) {
				return ParametrosWhere.createWhere("ab49oper IN (0, 1) " + RootDAO.getWherePadrao("AND", Ab49.class, CGS0208.this.getIdClientServer()));
			}
		};
		controleAb18codlctSCF.adicionaComponente(nvgAb18codlctSCF, "ab49codigo");
		controleAb18codlctSCF.adicionaComponente(lblAb49descrSCF, "ab49descr");
		// Keeps only ab49oper 2, 3, 4 or 5 for the received/paid field, so the two SCF posting
		// lists never overlap.
		controleAb18codlctSCFRecebidoPago = new ControleDeNavegacao(Ab49.class) {
			public ParametrosWhere getWhereNavegacao(Integer chaveQuebra) {
				return ParametrosWhere.createWhere("ab49oper IN (2, 3, 4, 5) " + RootDAO.getWherePadrao("AND", Ab49.class, CGS0208.this.getIdClientServer()));
			}
		};
		controleAb18codlctSCFRecebidoPago.adicionaComponente(nvgAb18codlctSCFRecebidoPago, "ab49codigo");
		controleAb18codlctSCFRecebidoPago.adicionaComponente(lblAb49descrSCFRecebidoPago, "ab49descr");

		// The six stock movement controls split by ab59mov: codmovb, codmovs and codmoveent use 1,
		// while codmoveb, codmove and codmovent use 0.
		controleAb18codmovb = new ControleDeNavegacao(Ab59.class) {
			public ParametrosWhere getWhereNavegacao(Integer chaveQuebra) {
				return ParametrosWhere.createWhere("ab59mov = 1 " + RootDAO.getWherePadrao("AND", Ab59.class, CGS0208.this.getIdClientServer()));
			}
		};
		controleAb18codmovb.adicionaComponente(nvgAb18codmovb, "ab59codigo");
		controleAb18codmovb.adicionaComponente(lblAb59descrCodMovB, "ab59descr");
		controleAb18codmoveb = new ControleDeNavegacao(Ab59.class) {
			public ParametrosWhere getWhereNavegacao(Integer chaveQuebra) {
				return ParametrosWhere.createWhere("ab59mov = 0 " + RootDAO.getWherePadrao("AND", Ab59.class, CGS0208.this.getIdClientServer()));
			}
		};
		controleAb18codmoveb.adicionaComponente(nvgAb18codmoveb, "ab59codigo");
		controleAb18codmoveb.adicionaComponente(lblAb59descrCodMovEB, "ab59descr");
		controleAb18codmovs = new ControleDeNavegacao(Ab59.class) {
			public ParametrosWhere getWhereNavegacao(Integer chaveQuebra) {
				return ParametrosWhere.createWhere("ab59mov = 1 " + RootDAO.getWherePadrao("AND", Ab59.class, CGS0208.this.getIdClientServer()));
			}
		};
		controleAb18codmovs.adicionaComponente(nvgAb18codmovs, "ab59codigo");
		controleAb18codmovs.adicionaComponente(lblAb59descrCodMovS, "ab59descr");
		controleAb18codmove = new ControleDeNavegacao(Ab59.class) {
			public ParametrosWhere getWhereNavegacao(Integer chaveQuebra) {
				return ParametrosWhere.createWhere("ab59mov = 0 " + RootDAO.getWherePadrao("AND", Ab59.class, CGS0208.this.getIdClientServer()));
			}
		};
		controleAb18codmove.adicionaComponente(nvgAb18codmove, "ab59codigo");
		controleAb18codmove.adicionaComponente(lblAb59descrMovE, "ab59descr");
		controleAb18codmovent = new ControleDeNavegacao(Ab59.class) {
			public ParametrosWhere getWhereNavegacao(Integer chaveQuebra) {
				return ParametrosWhere.createWhere("ab59mov = 0 " + RootDAO.getWherePadrao("AND", Ab59.class, CGS0208.this.getIdClientServer()));
			}
		};
		controleAb18codmovent.adicionaComponente(nvgAb18codmovent, "ab59codigo");
		controleAb18codmovent.adicionaComponente(lblAb59descrCodMovEnt, "ab59descr");
		controleAb18codmoveent = new ControleDeNavegacao(Ab59.class) {
			public ParametrosWhere getWhereNavegacao(Integer chaveQuebra) {
				return ParametrosWhere.createWhere("ab59mov = 1 " + RootDAO.getWherePadrao("AND", Ab59.class, CGS0208.this.getIdClientServer()));
			}
		};
		controleAb18codmoveent.adicionaComponente(nvgAb18codmoveent, "ab59codigo");
		controleAb18codmoveent.adicionaComponente(lblAb59descrCodMovEEnt, "ab59descr");

		// DIPAM B lookup, Ab19 group 6. The return tab's DIPAM field repeats this filter.
		controleAb18dipamB = new ControleDeNavegacao(Ab19.class) {
			public ParametrosWhere getWhereNavegacao(Integer chaveQuebra) {
				return ParametrosWhere.createWhere("ab19grupo = 6 " + RootDAO.getWherePadrao("AND", Ab19.class, CGS0208.this.getIdClientServer()));
			}
		};
		controleAb18dipamB.adicionaComponente(nvgAb18dipamb, "ab19codigo");
		controleAb18dipamB.adicionaComponente(lblAb19descrDipamB, "ab19descr");
		// Two independent Ab11 controls for sub-items 1 and 2. Each shows ab11ocorrencia in its
		// own label.
		controleAb18subitem1 = new ControleDeNavegacao(Ab11.class);
		controleAb18subitem1.adicionaComponente(nvgAb18subItem1, "ab11codigo");
		controleAb18subitem1.adicionaComponente(lblAb11ocor1, "ab11ocorrencia");
		controleAb18subitem2 = new ControleDeNavegacao(Ab11.class);
		controleAb18subitem2.adicionaComponente(nvgAb18subItem2, "ab11codigo");
		controleAb18subitem2.adicionaComponente(lblAb11ocor2, "ab11ocorrencia");
		// Location lookup in Ab19 group 10. Only the code field is bound, so no description is
		// displayed.
		controleAb18local = new ControleDeNavegacao(Ab19.class) {
			public ParametrosWhere getWhereNavegacao(Integer chaveQuebra) {
				return ParametrosWhere.createWhere("ab19grupo = 10 " + RootDAO.getWherePadrao("AND", Ab19.class, CGS0208.this.getIdClientServer()));
			}
		};
		controleAb18local.adicionaComponente(nvgAb18local, "ab19codigo");
		// Three status lookups on Ab54, each bound to its code field only and without a filter.
		controleAb18stat = new ControleDeNavegacao(Ab54.class);
		controleAb18stat.adicionaComponente(nvgAb18stat, "ab54codigo");
		controleAb18state = new ControleDeNavegacao(Ab54.class);
		controleAb18state.adicionaComponente(nvgAb18state, "ab54codigo");
		controleAb18stater = new ControleDeNavegacao(Ab54.class);
		controleAb18stater.adicionaComponente(nvgAb18stater, "ab54codigo");

		// The entry and reversal locations for transfers share the group 10 filter of the fixed
		// location.
		controleAb18locale = new ControleDeNavegacao(Ab19.class) {
			public ParametrosWhere getWhereNavegacao(Integer chaveQuebra) {
				return ParametrosWhere.createWhere("ab19grupo = 10 " + RootDAO.getWherePadrao("AND", Ab19.class, CGS0208.this.getIdClientServer()));
			}
		};
		controleAb18locale.adicionaComponente(nvgAb18locale, "ab19codigo");
		controleAb18localer = new ControleDeNavegacao(Ab19.class) {
			public ParametrosWhere getWhereNavegacao(Integer chaveQuebra) {
				return ParametrosWhere.createWhere("ab19grupo = 10 " + RootDAO.getWherePadrao("AND", Ab19.class, CGS0208.this.getIdClientServer()));
			}
		};
		controleAb18localer.adicionaComponente(nvgAb18localer, "ab19codigo");
		// Special and fixed entities both look up Ab80 and show the field aa80na next to the code.
		controleAb18entesp = new ControleDeNavegacao(Ab80.class);
		controleAb18entesp.adicionaComponente(nvgAb18entesp, "ab80codigo");
		controleAb18entesp.adicionaComponente(lblAa80naEsp, "aa80na");
		controleAb18entfixa = new ControleDeNavegacao(Ab80.class);
		controleAb18entfixa.adicionaComponente(nvgAb18entfixa, "ab80codigo");
		controleAb18entfixa.adicionaComponente(lblAa80naFixa, "aa80na");

		// ICMS (B) CST lookup, Ab19 group 21. The IPI, PIS and COFINS lookups that follow use
		// groups 8, 9 and 12.
		controleAb18cstB = new ControleDeNavegacao(Ab19.class) {
			public ParametrosWhere getWhereNavegacao(Integer chaveQuebra) {
				return ParametrosWhere.createWhere("ab19grupo = 21 " + RootDAO.getWherePadrao("AND", Ab19.class, CGS0208.this.getIdClientServer()));
			}
		};
		controleAb18cstB.adicionaComponente(nvgAb18cstB, "ab19codigo");
		controleAb18cstB.adicionaComponente(lblAb19descrCstB, "ab19descr");
		controleAb18cstipi = new ControleDeNavegacao(Ab19.class) {
			public ParametrosWhere getWhereNavegacao(Integer chaveQuebra) {
				return ParametrosWhere.createWhere("ab19grupo = 8 " + RootDAO.getWherePadrao("AND", Ab19.class, CGS0208.this.getIdClientServer()));
			}
		};
		controleAb18cstipi.adicionaComponente(nvgAb18cstipi, "ab19codigo");
		controleAb18cstipi.adicionaComponente(lblAb19descrIpi, "ab19descr");
		controleAb18cstpis = new ControleDeNavegacao(Ab19.class) {
			public ParametrosWhere getWhereNavegacao(Integer chaveQuebra) {
				return ParametrosWhere.createWhere("ab19grupo = 9 " + RootDAO.getWherePadrao("AND", Ab19.class, CGS0208.this.getIdClientServer()));
			}
		};
		controleAb18cstpis.adicionaComponente(nvgAb18cstpis, "ab19codigo");
		controleAb18cstpis.adicionaComponente(lblAb19descrPis, "ab19descr");
		controleAb18cstcofins = new ControleDeNavegacao(Ab19.class) {
			public ParametrosWhere getWhereNavegacao(Integer chaveQuebra) {
				// Passes group 12 as the named parameter :grupo instead of writing it into the
				// text. The filter has the same shape as the literal ones.
				return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWherePadrao("AND", Ab19.class, CGS0208.this.getIdClientServer()), "grupo", Integer.valueOf(12));
			}
		};
		controleAb18cstcofins.adicionaComponente(nvgAb18cstcofins , "ab19codigo");
		controleAb18cstcofins.adicionaComponente(lblAb19descrCofins, "ab19descr");
		controleAb18codbccred = new ControleDeNavegacao(Ab19.class) {
			public ParametrosWhere getWhereNavegacao(Integer chaveQuebra) {
				// PIS/COFINS credit base lookup, Ab19 group 33, also passed as a parameter.
				return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWherePadrao("AND", Ab19.class, CGS0208.this.getIdClientServer()),"grupo",Integer.valueOf(33));
			}
		};
		controleAb18codbccred.adicionaComponente(nvgAb18codbccred, "ab19codigo");
		controleAb18codbccred.adicionaComponente(lblAb19codbccred, "ab19descr");
		controleAb18csosnb = new ControleDeNavegacao(Ab19.class) {
			public ParametrosWhere getWhereNavegacao(Integer chaveQuebra) {
				// Group 41 restricted to three-character codes, so shorter codes in that group
				// never appear in this lookup.
				return ParametrosWhere.createWhere("ab19grupo = :grupo AND LENGTH(ab19codigo) = 3 " + RootDAO.getWherePadrao("AND", Ab19.class, CGS0208.this.getIdClientServer()), "grupo", Integer.valueOf(41));
			}
		};
		controleAb18csosnb.adicionaComponente(nvgAb18csosnb, "ab19codigo");
		controleAb18csosnb.adicionaComponente(lblAb19descrCsosnb, "ab19descr");

		// CFOP lookup on Ab13 without a filter.
		controleAb18cfop = new ControleDeNavegacao(Ab13.class);
		controleAb18cfop.adicionaComponente(nvgAb18cfop, "ab13codigo");
		controleAb18cfop.adicionaComponente(lblAb13descrCfop, "ab13descr");
		// Header nature of operation, Ab19 group 17. controleAb18retnatoper repeats this filter
		// for returns.
		controleAb18natOper = new ControleDeNavegacao(Ab19.class) {
			public ParametrosWhere getWhereNavegacao(Integer chaveQuebra) {
				return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWherePadrao("AND", Ab19.class, CGS0208.this.getIdClientServer()), "grupo",Integer.valueOf(17));
			}
		};
		controleAb18natOper.adicionaComponente(nvgAb18natOper, "ab19codigo");
		controleAb18natOper.adicionaComponente(lblAb19natOper, "ab19descr");
		// Accounting (Ab16) and fiscal (Ab17) parameter lookups, both without a filter.
		controleAb18pccd = new ControleDeNavegacao(Ab16.class);
		controleAb18pccd.adicionaComponente(nvgAb18pccd, "ab16codigo");
		controleAb18pccd.adicionaComponente(lblAb16descr, "ab16descr");
		controleAb18pfcd = new ControleDeNavegacao(Ab17.class);
		controleAb18pfcd.adicionaComponente(nvgAb18pfcd, "ab17codigo");
		controleAb18pfcd.adicionaComponente(lblAb17descr, "ab17descr");
		// The return-tab counterparts of CFOP, fiscal and accounting parameters, also without a
		// filter.
		controleAb18retcfop = new ControleDeNavegacao(Ab13.class);
		controleAb18retcfop.adicionaComponente(nvgAb18retcfop, "ab13codigo");
		controleAb18retcfop.adicionaComponente(lblAb13descrCfopret, "ab13descr");
		controleAb18retpfcd = new ControleDeNavegacao(Ab17.class);
		controleAb18retpfcd.adicionaComponente(nvgAb18retpfcd, "ab17codigo");
		controleAb18retpfcd.adicionaComponente(lblAb17descrret, "ab17descr");
		controleAb18retpccd = new ControleDeNavegacao(Ab16.class);
		controleAb18retpccd.adicionaComponente(nvgAb18retpccd, "ab16codigo");
		controleAb18retpccd.adicionaComponente(lblAb16descrret, "ab16descr");
		// Return nature of operation, with the same group 17 filter as the header field.
		controleAb18retnatoper = new ControleDeNavegacao(Ab19.class) {
			public ParametrosWhere getWhereNavegacao(Integer chaveQuebra) {
				return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWherePadrao("AND", Ab19.class, CGS0208.this.getIdClientServer()), "grupo",Integer.valueOf(17));
			}
		};

		controleAb18retnatoper.adicionaComponente(nvgAb18retnatOper, "ab19codigo");
		controleAb18retnatoper.adicionaComponente(lblAb19natOperRet, "ab19descr");

		// Return CSOSN, with the same three-character, group 41 filter as the first tab.
		controleAb18retcsosnb = new ControleDeNavegacao(Ab19.class) {
			public ParametrosWhere getWhereNavegacao(Integer chaveQuebra) {
				return ParametrosWhere.createWhere("ab19grupo = :grupo AND LENGTH(ab19codigo) = 3 " + RootDAO.getWherePadrao("AND", Ab19.class, CGS0208.this.getIdClientServer()), "grupo", Integer.valueOf(41));
			}
		};
		controleAb18retcsosnb.adicionaComponente(nvgAb18retcsosnb, "ab19codigo");
		controleAb18retcsosnb.adicionaComponente(lblAb19descrRetCsosnb, "ab19descr");

		// Return CST lookups repeat the first tab's groups: 21 for ICMS (B), then 8, 9 and 12.
		controleAb18retcstB = new ControleDeNavegacao(Ab19.class) {
			public ParametrosWhere getWhereNavegacao(Integer chaveQuebra) {
				return ParametrosWhere.createWhere("ab19grupo = 21 " + RootDAO.getWherePadrao("AND", Ab19.class, CGS0208.this.getIdClientServer()));
			}
		};
		controleAb18retcstB.adicionaComponente(nvgAb18retcstB, "ab19codigo");
		controleAb18retcstB.adicionaComponente(lblAb19descrretCstB, "ab19descr");
		controleAb18retcstipi = new ControleDeNavegacao(Ab19.class) {
			public ParametrosWhere getWhereNavegacao(Integer chaveQuebra) {
				return ParametrosWhere.createWhere("ab19grupo = 8 " + RootDAO.getWherePadrao("AND", Ab19.class, CGS0208.this.getIdClientServer()));
			}
		};
		controleAb18retcstipi.adicionaComponente(nvgAb18retcstipi, "ab19codigo");
		controleAb18retcstipi.adicionaComponente(lblAb19descrretIpi, "ab19descr");
		controleAb18retcstpis = new ControleDeNavegacao(Ab19.class) {
			public ParametrosWhere getWhereNavegacao(Integer chaveQuebra) {
				return ParametrosWhere.createWhere("ab19grupo = 9 " + RootDAO.getWherePadrao("AND", Ab19.class, CGS0208.this.getIdClientServer()));
			}
		};
		controleAb18retcstpis.adicionaComponente(nvgAb18retcstpis, "ab19codigo");
		controleAb18retcstpis.adicionaComponente(lblAb19descrretPis, "ab19descr");
		controleAb18retcstcofins = new ControleDeNavegacao(Ab19.class) {
			public ParametrosWhere getWhereNavegacao(Integer chaveQuebra) {
				return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWherePadrao("AND", Ab19.class, CGS0208.this.getIdClientServer()), "grupo",Integer.valueOf(12));
			}
		};
		controleAb18retcstcofins.adicionaComponente(nvgAb18retcstcofins, "ab19codigo");
		controleAb18retcstcofins.adicionaComponente(lblAb19descrretCofins, "ab19descr");
		
		// Return document-handling formula, filtered to Ab04 type 8 like nvgAb18fmd.
		controleAb18retfmd = new ControleDeNavegacao(Ab041.class, "INNER JOIN Ab04 ON ab041tipo = ab04id") {
			public ParametrosWhere getWhereNavegacao(Integer chaveQuebra) {
				return ParametrosWhere.createWhere("ab04tipo = 8 " + RootDAO.getWherePadrao("AND", Ab04.class, CGS0208.this.getIdClientServer()));
			}
		};
		controleAb18retfmd.adicionaComponente(nvgAb18retfmd, "ab041nome");
		
		// The return stock codes split by ab59mov: codmovrb and codmovere use 1, while codmoverb
		// and codmovre use 0.
		controleAb18codmovrb = new ControleDeNavegacao(Ab59.class) {
			public ParametrosWhere getWhereNavegacao(Integer chaveQuebra) {
				return ParametrosWhere.createWhere("ab59mov = 1 " + RootDAO.getWherePadrao("AND", Ab59.class, CGS0208.this.getIdClientServer()));
			}
		};
		controleAb18codmovrb.adicionaComponente(nvgAb18codmovrb, "ab59codigo");
		controleAb18codmovrb.adicionaComponente(lblAb59descrCodMovRB, "ab59descr");
		controleAb18codmoverb = new ControleDeNavegacao(Ab59.class) {
			public ParametrosWhere getWhereNavegacao(Integer chaveQuebra) {
				return ParametrosWhere.createWhere("ab59mov = 0 " + RootDAO.getWherePadrao("AND", Ab59.class, CGS0208.this.getIdClientServer()));
			}
		};
		controleAb18codmoverb.adicionaComponente(nvgAb18codmoverb, "ab59codigo");
		controleAb18codmoverb.adicionaComponente(lblAb59descrCodMovERB, "ab59descr");
		controleAb18codmovre = new ControleDeNavegacao(Ab59.class) {
			public ParametrosWhere getWhereNavegacao(Integer chaveQuebra) {
				return ParametrosWhere.createWhere("ab59mov = 0 " + RootDAO.getWherePadrao("AND", Ab59.class, CGS0208.this.getIdClientServer()));
			}
		};
		controleAb18codmovre.adicionaComponente(nvgAb18codmovre, "ab59codigo");
		controleAb18codmovre.adicionaComponente(lblAb59descrCodMovRE, "ab59descr");
		controleAb18codmovere = new ControleDeNavegacao(Ab59.class) {
			public ParametrosWhere getWhereNavegacao(Integer chaveQuebra) {
				return ParametrosWhere.createWhere("ab59mov = 1 " + RootDAO.getWherePadrao("AND", Ab59.class, CGS0208.this.getIdClientServer()));
			}
		};
		controleAb18codmovere.adicionaComponente(nvgAb18codmovere, "ab59codigo");
		controleAb18codmovere.adicionaComponente(lblAb59descrCodMovERE, "ab59descr");

		// Return DIPAM B, Ab19 group 6, the same as the second tab's DIPAM field.
		controleAb18retdipamB = new ControleDeNavegacao(Ab19.class) {
			public ParametrosWhere getWhereNavegacao(Integer chaveQuebra) {
				return ParametrosWhere.createWhere("ab19grupo = 6 " + RootDAO.getWherePadrao("AND", Ab19.class, CGS0208.this.getIdClientServer()));
			}
		};
		controleAb18retdipamB.adicionaComponente(nvgAb18retdipamb, "ab19codigo");
		controleAb18retdipamB.adicionaComponente(lblAb19descrDipamRet, "ab19descr");
		// Sintegra lookup on Ab14, showing ab14descr.
		controleAb18pSintegra = new ControleDeNavegacao(Ab14.class);
		controleAb18pSintegra.adicionaComponente(nvgAb18psintegra, "ab14codigo");
		controleAb18pSintegra.adicionaComponente(lblAb14descr, "ab14descr");
		// Document-situation lookup, Ab19 group 4, passed as a parameter.
		controleAb18sitdoc = new ControleDeNavegacao(Ab19.class) {
			public ParametrosWhere getWhereNavegacao(Integer chaveQuebra) {
				return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWherePadrao("AND", Ab19.class, CGS0208.this.getIdClientServer()),"grupo",Integer.valueOf(4));
			}
		};
		controleAb18sitdoc.adicionaComponente(nvgAb18sitDoc, "ab19codigo");
		controleAb18sitdoc.adicionaComponente(lblAb19descrsitdoc, "ab19descr");
		// Four unfiltered Ab40 controls for the item, freight, insurance and other natures.
		controleAb18natItem = new ControleDeNavegacao(Ab40.class);
		controleAb18natItem.adicionaComponente(nvgAb18natItem, "ab40codigo");
		controleAb18natItem.adicionaComponente(lblAb40natItem, "ab40nome");
		controleAb18natFrete = new ControleDeNavegacao(Ab40.class);
		controleAb18natFrete.adicionaComponente(nvgAb18natFrete, "ab40codigo");
		controleAb18natFrete.adicionaComponente(lblAb40natFrete, "ab40nome");
		controleAb18natSeguro = new ControleDeNavegacao(Ab40.class);
		controleAb18natSeguro.adicionaComponente(nvgAb18natSeguro, "ab40codigo");
		controleAb18natSeguro.adicionaComponente(lblAb40natSeguro, "ab40nome");
		controleAb18natOutras = new ControleDeNavegacao(Ab40.class);
		controleAb18natOutras.adicionaComponente(nvgAb18natOutras, "ab40codigo");
		controleAb18natOutras.adicionaComponente(lblAb40natOutras, "ab40nome");
		// Service-book lookups: CFPS uses group 5, service type uses 11 and collection uses 42.
		controleAb18cfps = new ControleDeNavegacao(Ab19.class) {
			public ParametrosWhere getWhereNavegacao(Integer chaveQuebra) {
				return ParametrosWhere.createWhere("ab19grupo = 5 " + RootDAO.getWherePadrao("AND", Ab19.class, CGS0208.this.getIdClientServer()));
			}
		};
		controleAb18cfps.adicionaComponente(nvgAb18cfps, "ab19codigo");
		controleAb18cfps.adicionaComponente(lblAb19descrCFPS, "ab19descr");
		controleAb18tiposerv = new ControleDeNavegacao(Ab19.class) {
			public ParametrosWhere getWhereNavegacao(Integer chaveQuebra) {
				return ParametrosWhere.createWhere("ab19grupo = 11 " + RootDAO.getWherePadrao("AND", Ab19.class, CGS0208.this.getIdClientServer()));
			}
		};
		controleAb18tiposerv.adicionaComponente(nvgAb18tiposerv, "ab19codigo");
		controleAb18tiposerv.adicionaComponente(lblAb19descrTipoServ, "ab19descr");
		controleAb18recol = new ControleDeNavegacao(Ab19.class) {
			public ParametrosWhere getWhereNavegacao(Integer chaveQuebra) {
				return ParametrosWhere.createWhere("ab19grupo = 42 " + RootDAO.getWherePadrao("AND", Ab19.class, CGS0208.this.getIdClientServer()));
			}
		};
		controleAb18recol.adicionaComponente(nvgAb18recol, "ab19codigo");
		controleAb18recol.adicionaComponente(lblAb19descrRecol, "ab19descr");

		// The Ab182 grid's columns are defined here in display order. exhibirObjeto,
		// validarRegistro and comporObjeto reach each column by its caption, so changing a caption
		// means changing those lookups too.
		sprAb182s.adicionaColuna(new ColunaComboBox().setNome("Campo Valor").setLarguraTexto(18));
		sprAb182s.adicionaColuna(new ColunaCheckBox(false).setNome("Vlr Servi\u00E7os").setLarguraTexto(13));
		sprAb182s.adicionaColuna(new ColunaCheckBox(false).setNome("Vlr Materiais").setLarguraTexto(14));
		sprAb182s.adicionaColuna(new ColunaCheckBox(false).setNome("Vlr Sub-empreitadas").setLarguraTexto(20));
		sprAb182s.adicionaColuna(new ColunaCheckBox(false).setNome("BC ISS").setLarguraTexto(9));
		sprAb182s.adicionaColuna(new ColunaCheckBox(false).setNome("Tx ISS").setLarguraTexto(9));
		sprAb182s.adicionaColuna(new ColunaCheckBox(false).setNome("ISS").setLarguraTexto(8));
		sprAb182s.adicionaColuna(new ColunaCheckBox(false).setNome("Servi\u00E7o Isento").setLarguraTexto(10));
		sprAb182s.adicionaColuna(new ColunaCheckBox(false).setNome("Remessa/Devolu\u00E7\u00F5es").setLarguraTexto(19));
		sprAb182s.adicionaColuna(new ColunaCheckBox(false).setNome("Vlr Observa\u00E7\u00F5es").setLarguraTexto(15));
		// Column that holds the Ab182 entity of the row. comporObjeto reads it under "Instancia"
		// and creates a new Ab182 when it is empty.
		sprAb182s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		// Finalizes the grid once all columns are added. The Ab183 grid below follows the same
		// order.
		sprAb182s.configuraSpread();

		sprAb183s.adicionaColuna(new ColunaComboBox().setNome("Campo Valor").setLarguraTexto(18));
		// Ab15 code column, 5 characters like the header document-type field. Its name shows in
		// the read-only Documento column.
		sprAb183s.adicionaColuna(new ColunaNavegacao(new TextFieldString(5, true)).setNome("Tipo").setLarguraTexto(5));
		sprAb183s.adicionaColuna(new ColunaString(15).setNome("Documento").setLarguraTexto(15).setEditavel(false));
		// Built with no items. windowLoad later fills it from the "ab183opcent" legend.
		sprAb183s.adicionaColuna(new ColunaComboBox(new Object[0], true, 1).setNome("Op\u00E7\u00E3o Entidade").setLarguraTexto(18));
		sprAb183s.adicionaColuna(new ColunaNavegacao(new TextFieldString(10, true)).setNome("Entidade").setLarguraTexto(10));
		sprAb183s.adicionaColuna(new ColunaString(20).setNome("Nome").setLarguraTexto(20).setEditavel(false));
		// Cost-center code, 7 characters. validarRegistro rejects any shorter code as a group.
		sprAb183s.adicionaColuna(new ColunaNavegacao(new TextFieldString(7, true)).setNome("C.Custo").setLarguraTexto(7));
		sprAb183s.adicionaColuna(new ColunaString(30).setNome("Nome C.Custo").setLarguraTexto(30).setEditavel(false));
		// Nature code, 9 characters. validarRegistro rejects any shorter code as a group.
		sprAb183s.adicionaColuna(new ColunaNavegacao(new TextFieldString(9, true)).setNome("Natureza").setLarguraTexto(9));
		sprAb183s.adicionaColuna(new ColunaString(35).setNome("Nome Natureza").setLarguraTexto(35).setEditavel(false));
		sprAb183s.adicionaColuna(new ColunaNavegacao(new TextFieldString(3, true)).setNome("C\u00F3d. Lcto").setLarguraTexto(9));
		sprAb183s.adicionaColuna(new ColunaString(35).setNome("Descri\u00E7\u00E3o").setLarguraTexto(35).setEditavel(false));
		sprAb183s.adicionaColuna(new ColunaNavegacao(new TextFieldString(3, true)).setNome("Cond Pgto").setLarguraTexto(9));
		sprAb183s.adicionaColuna(new ColunaString(30).setNome("Nome Cond Pgto").setLarguraTexto(30).setEditavel(false));
		sprAb183s.adicionaColuna(new ColunaNavegacao(new TextFieldString(4, true)).setNome("Portador").setLarguraTexto(8));
		sprAb183s.adicionaColuna(new ColunaString(20).setNome("Nome Portador").setLarguraTexto(20).setEditavel(false));
		sprAb183s.adicionaColuna(new ColunaNavegacao(new TextFieldString(2, true)).setNome("Opera\u00E7\u00E3o").setLarguraTexto(8));
		sprAb183s.adicionaColuna(new ColunaString(30).setNome("Nome Opera\u00E7\u00E3o").setLarguraTexto(30).setEditavel(false));
		// Built empty like Opção Entidade. windowLoad fills it from the "ab183gerarprev" legend.
		sprAb183s.adicionaColuna(new ColunaComboBox(new Object[0], true, 1).setNome("Gerar Previs\u00E3o").setLarguraTexto(14));

		// Holds the Ab183 entity of each row, so comporObjeto can update an existing child instead
		// of creating a new one.
		sprAb183s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		// Set again after the columns are configured, matching the earlier call made when the grid
		// was placed in its pane.
		sprAb183s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		sprAb183s.configuraSpread();

		// Each grid control pairs a code column with a name column in the same row. The fourth
		// argument is true only on the code column.
		controleAb183ent = new ControleDeNavegacao(Ab80.class);
		controleAb183ent.adicionaComponente(sprAb183s, "ab80codigo", "Entidade", true);
		controleAb183ent.adicionaComponente(sprAb183s, "aa80na", "Nome");
		controleAb183cc = new ControleDeNavegacao(Ab20.class);
		controleAb183cc.adicionaComponente(sprAb183s, "ab20codigo", "C.Custo", true);
		controleAb183cc.adicionaComponente(sprAb183s, "ab20nome", "Nome C.Custo");
		controleAb183nat = new ControleDeNavegacao(Ab40.class);
		controleAb183nat.adicionaComponente(sprAb183s, "ab40codigo", "Natureza", true);
		controleAb183nat.adicionaComponente(sprAb183s, "ab40nome", "Nome Natureza");
		controleAb183cl = new ControleDeNavegacao(Ab49.class);
		controleAb183cl.adicionaComponente(sprAb183s, "ab49codigo", "C\u00F3d. Lcto", true);
		controleAb183cl.adicionaComponente(sprAb183s, "ab49descr", "Descri\u00E7\u00E3o");
		controleAb183condpgto = new ControleDeNavegacao(Ab31.class);
		controleAb183condpgto.adicionaComponente(sprAb183s, "ab31codigo", "Cond Pgto", true);
		controleAb183condpgto.adicionaComponente(sprAb183s, "ab31nome", "Nome Cond Pgto");
		controleAb183tipo = new ControleDeNavegacao(Ab15.class);
		controleAb183tipo.adicionaComponente(sprAb183s, "ab15codigo", "Tipo", true);
		controleAb183tipo.adicionaComponente(sprAb183s, "ab15nome", "Documento");
		controleAb183port = new ControleDeNavegacao(Ab02.class);
		controleAb183port.adicionaComponente(sprAb183s, "ab02codigo", "Portador", true);
		controleAb183port.adicionaComponente(sprAb183s, "ab02nome", "Nome Portador");
		// Operação column lookup, Ab19 group 1, the same filter as the header's
		// controleAb18operacao.
		controleAb183oper = new ControleDeNavegacao(Ab19.class) {
			public ParametrosWhere getWhereNavegacao(Integer chaveQuebra) {
				return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWherePadrao("AND", Ab19.class, CGS0208.this.getIdClientServer()),"grupo",Integer.valueOf(1));
			}
		};
		controleAb183oper.adicionaComponente(sprAb183s, "ab19codigo", "Opera\u00E7\u00E3o", true);
		controleAb183oper.adicionaComponente(sprAb183s, "ab19descr", "Nome Opera\u00E7\u00E3o");
		// Restricts the IDM file field to files with the jasper extension.
		txtAb18idm.setExtensoesPermitidas(new String[] { "jasper" });
		super.getMenu().habilitaPermissaoRegistro(true);
		super.setEntidadesObrigatorias(Ab15.class , Ab19.class);
		// Makes the code field the first one focused when the screen opens.
		super.setComponenteFocoDefault(txtAb18codigo);
		
		// Hands the base screen the keyboard order: the header, the first tab's fields, the second
		// tab's fields and both grids, then the return tab's fields.
		super.setFocusOrder( 
			
			txtAb18codigo              ,txtAb18descr                ,nvgAb18natOper          ,txtAb18ci                   ,
			cmbAb18oper                ,cmbAb18tipooper             ,nvgAb18doctipo          ,nvgAb18viapgto              ,	
			nvgAb18port                ,nvgAb18operacao             ,nvgAb18pcd              ,txtAb18percunit             ,
			chkAb18emisdoc             ,chkAb18emisoe               ,chkAb18emisrot          ,chkAb18emisfat              ,
			chkAb18convMonet           ,chkAb18imprdtes             ,chkAb18aprov            ,chkAb18dtentrega            ,
			chkAb18docvlrzero          ,cmbAb18txcomis              ,txtAb18idm              ,cmbAb18sce                  ,	
			txtAb18formula             ,nvgAb18codmovb              ,nvgAb18codmoveb         ,nvgAb18codmovent            ,
			nvgAb18codmoveent          ,nvgAb18codmove              ,nvgAb18state            ,nvgAb18codmovs              ,
			nvgAb18stater              ,nvgAb18locale               ,nvgAb18localer          ,nvgAb18local                ,
			nvgAb18stat                ,txtAb18lote                 ,txtAb18serie            ,chkAb18transposse           ,
			chkAb18consresplan         ,cmbAb18exibestoque          ,nvgAb18entesp           ,cmbAb18verestped            ,
			nvgAb18cstB                ,nvgAb18cstipi               ,txtAb18codenqlegal      ,nvgAb18cstpis               ,
			nvgAb18cstcofins           ,nvgAb18csosnb               ,nvgAb18cfop             ,cmbAb18codAntST             ,
			nvgAb18fcd                 ,nvgAb18pccd                 ,nvgAb18pfcd             ,cmbAb18uffiscal             ,
			
			nvgAb18codlctSCF           ,nvgAb18codlctSCFRecebidoPago,nvgAb18tipoSCF          ,nvgAb45codigo               ,
			cmbAb18cpovlrscf           ,chkAb18elimprev             ,chkAb18gerarprev        ,txtAb18marca                ,
			txtAb18numero              ,txtAb18especie              ,cmbAb18motdeso          ,cmbAb18tipoOperSt           ,
			cmbAb18st                  ,cmbAb18apurIpi              ,txtAb18percpedatend     ,cmbAb18frete1parc           ,
			chkAb18ipi1parc            ,chkAb18icmsst1parc          ,chkAb18quitarPed        ,chkAb18ajustpedentparc      ,
			chkAb18procItensAtend      ,chkAb18ultPreco             ,chkAb18requerped        ,chkAb18mparcped             ,
			chkAb18requerOC            ,chkAb18nfe                  ,chkAb18slf              ,chkAb18si                   ,
			chkAb18nfp                 ,chkAb18ls                   ,chkAb18fci              ,cmbAb18scf                  ,
			cmbAb18sgc                 ,cmbAb18scc                  ,cmbAb18sgtir            ,nvgAb18natItem              ,	
			nvgAb18natFrete            ,nvgAb18natSeguro            ,nvgAb18natOutras        ,nvgAb18codbccred            ,
			cmbAb18origemcred          ,cmbAb18clasreceita          ,cmbAb18codconsumo       ,nvgAb18psintegra            ,
			txtAb18obsdoc              ,txtAb18obsfisco             ,txtAb18obscontrib       ,cmbAb18coditem              ,
			txtAb18obs                 ,nvgAb18sitDoc               ,nvgAb18fmd              ,nvgAb18subItem1             ,
			nvgAb18subItem2            ,nvgAb18dipamb               ,nvgAb18fcode            ,chkAb18consfinal            ,
			cmbAb18presenca            ,nvgAb18cfps                 ,nvgAb18tiposerv         ,nvgAb18recol                ,
			cmbAb18tipoiss             ,sprAb182s                   ,sprAb183s               ,nvgAb18retcfop              ,
			nvgAb18retpfcd             ,nvgAb18retpccd              ,nvgAb18retnatOper       ,cmbAb18retreg               ,
			cmbAb18retorno             ,nvgAb18retcstB              ,nvgAb18retcstipi        ,nvgAb18retcstpis            ,
			nvgAb18retcstcofins        ,nvgAb18retcsosnb            ,txtAb18retobs           ,nvgAb18retdipamb            ,
			chkAb18retref              ,nvgAb18codmovrb             ,nvgAb18codmoverb        ,nvgAb18codmovre             ,
			nvgAb18codmovere           ,nvgAb18retfmd               );
	}
	/**
	 * SCF combo. A code above 0 makes portador and operação required, and its value also drives
	 * both SCC rules.
	 */
	private ComboBox cmbAb18scf;
	private ComboBox cmbAb18sgc;
	private ComboBox cmbAb18sgtir;
	/**
	 * SCC combo, checked against the SCF code and the operation in validarRegistro.
	 */
	private ComboBox cmbAb18scc;
	private ComboBox cmbAb18st;
	private ComboBox cmbAb18apurIpi;
	private ComboBox cmbAb18tipoOperSt;
	private ComboBox cmbAb18exibestoque;
	private ComboBox cmbAb18motdeso;
	private ComboBox cmbAb18verestped;
	private ComboBox cmbAb18cpovlrscf;
	private ComboBox cmbAb18cpobasedescscf;
	private ComboBox cmbAb18frete1parc;
	private ComboBox cmbAb18uffiscal;
	/**
	 * Secondary-values grid, turned into Ab183 children by comporObjeto.
	 */
	private Spread sprAb183s;
	private ComboBox cmbAb18coditem;
	private ComboBox cmbAb18tipoiss;
	private ComboBox cmbAb18codconsumo;
	private ComboBox cmbAb18origemcred;
	private ComboBox cmbAb18clasreceita;
	private ComboBox cmbAb18presenca;
	private ComboBox cmbAb18zerarfrete;
	private ComboBox cmbAb18retreg;
	private ComboBox cmbAb18retorno;
	/**
	 * DAO whose findLegendaByNome supplies the items of every legend-based combo.
	 */
	private Aa131DAO aa131dao;

	/**
	 * Business object that builds both value-field maps in windowLoad.
	 */
	private Ab01BO ab01bo;

	/**
	 * Value-field number to display name. It is filled by windowLoad and read when a record is
	 * shown, when the field combos are filled and when the grid choices are rebuilt.
	 */
	private Map<Integer, String> mapNomeByCpo;
	/**
	 * Display name to value-field number. validarRegistro and comporObjeto use it to turn a chosen
	 * caption back into the stored number.
	 */
	private Map<String, Integer> mapCpoByNome;

	/**
	 * Loads reference data when the window opens. It first sets both maps, then fills each legend
	 * combo by its field name, then the Opção Entidade and Gerar Previsão grid columns, and last
	 * the two SCF field combos with value-field names. exhibirObjeto and configurarComboValor rely
	 * on mapNomeByCpo, so a record cannot be shown correctly before this has run.
	 */
	@Override
	protected void windowLoad() {
		// Shows a status message while the maps are being loaded.
		this.setMensagem("Carregando nomes dos valores");
		// Number-to-name map; a later caller can replace it through setMapNomeByCpo.
		this.mapNomeByCpo = ab01bo.comporCposNomeVlrsByNumero();
		this.mapCpoByNome = ab01bo.comporCposValoresByNome();

		// Each legend is requested by the lowercase name of the Ab18 column it describes. A new
		// combo needs a legend of the same name.
		cmbAb18oper.addItens(aa131dao.findLegendaByNome("ab18oper"));
		cmbAb18tipooper.addItens(aa131dao.findLegendaByNome("ab18tipooper"));
		cmbAb18codAntST.addItens(aa131dao.findLegendaByNome("ab18codantst"));
		cmbAb18apurIpi.addItens(aa131dao.findLegendaByNome("ab18apuripi"));
		cmbAb18st.addItens(aa131dao.findLegendaByNome("ab18st"));
		cmbAb18tipoOperSt.addItens(aa131dao.findLegendaByNome("ab18tipooperst"));
		cmbAb18txcomis.addItens(aa131dao.findLegendaByNome("ab18txcomis"));
		cmbAb18sce.addItens(aa131dao.findLegendaByNome("ab18sce"));
		cmbAb18scf.addItens(aa131dao.findLegendaByNome("ab18scf"));
		cmbAb18sgc.addItens(aa131dao.findLegendaByNome("ab18sgc"));
		cmbAb18scc.addItens(aa131dao.findLegendaByNome("ab18scc"));
		cmbAb18sgtir.addItens(aa131dao.findLegendaByNome("ab18sgtir"));
		cmbAb18retreg.addItens(aa131dao.findLegendaByNome("ab18retreg"));
		cmbAb18retorno.addItens(aa131dao.findLegendaByNome("ab18retorno"));

		cmbAb18coditem.addItens(aa131dao.findLegendaByNome("ab18coditem"));
		cmbAb18tipoiss.addItens(aa131dao.findLegendaByNome("ab18tipoiss"));
		cmbAb18exibestoque.addItens(aa131dao.findLegendaByNome("ab18exibestoque"));
		cmbAb18verestped.addItens(aa131dao.findLegendaByNome("ab18verestped"));
		cmbAb18codconsumo.addItens(aa131dao.findLegendaByNome("ab18codconsumo"));
		cmbAb18origemcred.addItens(aa131dao.findLegendaByNome("ab18origemcred"));
		cmbAb18clasreceita.addItens(aa131dao.findLegendaByNome("ab18clasreceita"));
		cmbAb18motdeso.addItens(aa131dao.findLegendaByNome("ab18motdeso"));
		cmbAb18frete1parc.addItens(aa131dao.findLegendaByNome("ab18frete1parc"));
		cmbAb18presenca.addItens(aa131dao.findLegendaByNome("ab18presenca"));
		cmbAb18zerarfrete.addItens(aa131dao.findLegendaByNome("ab18zerarfrete"));
		cmbAb18uffiscal.addItens(aa131dao.findLegendaByNome("ab18uffiscal"));

		((ColunaComboBox) sprAb183s.getColuna("Opção Entidade"))
				.addItens(aa131dao.findLegendaByNome("ab183opcent"));
		((ColunaComboBox) sprAb183s.getColuna("Gerar Previsão"))
				.addItens(aa131dao.findLegendaByNome("ab183gerarprev"));

		// Field numbers 0..129 that have a value name feed both field combos
		for (int i = 0; i < 130; i++) {
			// Numbers without a name are skipped, so a gap in the numbering adds no blank entry to
			// either combo.
			String s = mapNomeByCpo.get(i);
			if (s == null)
				continue;
			cmbAb18cpovlrscf.addItem(s);
			cmbAb18cpobasedescscf.addItem(s);
		}
	}
    private CheckBox chkAb18fci;
    private TextFieldString txtAb18especie;
    private TextFieldString txtAb18marca;
    private TextFieldString txtAb18numero;
    private CheckBox chkAb18ipi1parc;
    private CheckBox chkAb18icmsst1parc;
    private CheckBox chkAb18quitarPed;
    private CheckBox chkAb18ultPreco;
    private CheckBox chkAb18procItensAtend;
    private CheckBox chkAb18requerped;
    private CheckBox chkAb18mparcped;
    private CheckBox chkAb18requerOC;
    private CheckBox chkAb18nfe;
    /**
     * Forecast checkbox. When ticked, validarRegistro requires portador and operação.
     */
    private CheckBox chkAb18gerarprev;
    private CheckBox chkAb18elimprev;
    private TextFieldDecimal txtAb18percpedatend;
    private CheckBox chkAb18ajustpedentparc;
    /**
     * Document observations, saved as ab18obsdoc and read with the "$nnn" placeholder convention.
     */
    private TextArea txtAb18obsdoc;
    /**
     * Service-book grid, turned into Ab182 children by comporObjeto.
     */
    private Spread sprAb182s;
    private TextArea txtAb18obsfisco;
    private TextArea txtAb18obscontrib;
    private TextArea txtAb18obs;
    private CheckBox chkAb18consfinal;
    private TextArea txtAb18retobs;
    private TextFieldString txtAb18retcodenqlegal;
    private CheckBox chkAb18retref;
	/* Controles de Navegacao */

    private ControleDeNavegacao controleAb18doctipo;

    private ControleDeNavegacao controleAb18tipoSCF;
    /**
     * Formula lookup filtered to Ab04 types 0 and 2, saved as ab041 via setAb041ByAb18fcd.
     */
    private ControleDeNavegacao controleAb18fcd;
    private ControleDeNavegacao controleAb18fmd;
    private ControleDeNavegacao controleAb18fcode;
    private ControleDeNavegacao controleAb18port;
    private ControleDeNavegacao controleAb18operacao;
    private ControleDeNavegacao controleAb18viapgto;
    private ControleDeNavegacao controleAb18codlctSCF;
    private ControleDeNavegacao controleAb18codlctSCFRecebidoPago;

    private ControleDeNavegacao controleAb18codmovb;
    private ControleDeNavegacao controleAb18codmoveb;
    private ControleDeNavegacao controleAb18codmovs;
    private ControleDeNavegacao controleAb18codmove;
    private ControleDeNavegacao controleAb18codmovent;
    private ControleDeNavegacao controleAb18codmoveent;

    private ControleDeNavegacao controleAb18dipamB;
    private ControleDeNavegacao controleAb18subitem1;
    private ControleDeNavegacao controleAb18subitem2;

    private ControleDeNavegacao controleAb18local;
    private ControleDeNavegacao controleAb18stat;
    private ControleDeNavegacao controleAb18state;
    private ControleDeNavegacao controleAb18banco;
    private ControleDeNavegacao controleAb18locale;
    private ControleDeNavegacao controleAb18localer;
    private ControleDeNavegacao controleAb18retcsosnb;
    private ControleDeNavegacao controleAb18retcstB;
    private ControleDeNavegacao controleAb18retcstipi;
    private ControleDeNavegacao controleAb18retcstpis;
    private ControleDeNavegacao controleAb18retnatoper;
    private ControleDeNavegacao controleAb18retpfcd;

    /**
     * Copies each Ab18 value into its widget. Plain values use setValor, 1/0 flags become checkbox
     * states, and coded combos use setSelectedByStartText with the same width comporObjeto reads
     * back. References go through each control's setObjetoIdTextFieldNavegacao with the referenced
     * id, or null. After the header it rebuilds the grids' value-field choices for the stored
     * document type, then refills both grids ordered by value-field number.
     */
    @Override
    protected void exibirObjeto(EntidadeMultitec multitec) {
        // The base screen passes a generic entity. This screen only handles Ab18, so the cast is
        // unconditional.
        Ab18 ab = (Ab18) multitec;
        txtAb18codigo.setValor(ab.getAb18codigo());
        txtAb18descr.setValor(ab.getAb18descr());
        // Code width 1 here must match getStartNumber(1) in comporObjeto. A combo shown with one
        // width and read with another would not round-trip.
        cmbAb18oper.setSelectedByStartText(ab.getAb18oper(), 1);
        cmbAb18tipooper.setSelectedByStartText(ab.getAb18tipooper(), 1);
        cmbAb18st.setSelectedByStartText(ab.getAb18st(), 1);
        cmbAb18tipoOperSt.setSelectedByStartText(ab.getAb18tipooperst(), 1);
        // A missing reference passes null, which clears the field, instead of calling getAb15id on
        // a null object.
        controleAb18doctipo.setObjetoIdTextFieldNavegacao(ab.getAb15ByAb18doctipo() == null ? null : ab.getAb15ByAb18doctipo().getAb15id());
        txtAb18percunit.setValor(ab.getAb18percunit());
        // getAb18 is the second PCD, a reference to another row of the same table.
        controleAb18pcd.setObjetoIdTextFieldNavegacao(ab.getAb18() == null ? null : ab.getAb18().getAb18id());
        controleAb18port.setObjetoIdTextFieldNavegacao(ab.getAb02() == null ? null : ab.getAb02().getAb02id());
        controleAb18operacao.setObjetoIdTextFieldNavegacao(ab.getAb19ByAb18operacao() == null ? null : ab.getAb19ByAb18operacao().getAb19id());
        controleAb18viapgto.setObjetoIdTextFieldNavegacao(ab.getAb15ByAb18viapgto() == null ? null : ab.getAb15ByAb18viapgto().getAb15id());
        controleAb18fcd.setObjetoIdTextFieldNavegacao(ab.getAb041ByAb18fcd() == null ? null : ab.getAb041ByAb18fcd().getAb041id());
        controleAb18fmd.setObjetoIdTextFieldNavegacao(ab.getAb041ByAb18fmd() == null ? null : ab.getAb041ByAb18fmd().getAb041id());
        controleAb18fcode.setObjetoIdTextFieldNavegacao(ab.getAb041ByAb18fcode() == null ? null : ab.getAb041ByAb18fcode().getAb041id());
        // SCF
        controleAb18tipoSCF.setObjetoIdTextFieldNavegacao(ab.getAb15ByAb18tiposcf() == null ? null : ab.getAb15ByAb18tiposcf().getAb15id());
        controleAb18codlctSCF.setObjetoIdTextFieldNavegacao(ab.getAb49ByAb18codlctscf() == null ? null : ab.getAb49ByAb18codlctscf().getAb49id());
        controleAb18codlctSCFRecebidoPago.setObjetoIdTextFieldNavegacao(ab.getAb49ByAb18codlctscfq() == null ? null : ab.getAb49ByAb18codlctscfq().getAb49id());
        controleAb18banco.setObjetoIdTextFieldNavegacao(ab.getAb45() == null ? null : ab.getAb45().getAb45id());
        // Flags are Integers, and only the value 1 ticks the box; 0 or any other value leaves it
        // clear.
        chkAb18elimprev.setSelected(ab.getAb18elimprev().equals(1));
        chkAb18docvlrzero.setSelected(ab.getAb18docvlrzero().equals(1));
        cmbAb18txcomis.setSelectedByStartText(ab.getAb18txcomis(), 1);
        chkAb18gerarprev.setSelected(ab.getAb18gerarprev().equals(1));
        cmbAb18sce.setSelectedByStartText(ab.getAb18sce(), 1);
        controleAb18codmovent.setObjetoIdTextFieldNavegacao(ab.getAb59ByAb18codmovent() == null ? null : ab.getAb59ByAb18codmovent().getAb59id());
        controleAb18codmoveent.setObjetoIdTextFieldNavegacao(ab.getAb59ByAb18codmoveent() == null ? null : ab.getAb59ByAb18codmoveent().getAb59id());
        controleAb18codmovb.setObjetoIdTextFieldNavegacao(ab.getAb59ByAb18codmovb() == null ? null : ab.getAb59ByAb18codmovb().getAb59id());
        controleAb18codmoveb.setObjetoIdTextFieldNavegacao(ab.getAb59ByAb18codmoveb() == null ? null : ab.getAb59ByAb18codmoveb().getAb59id());
        controleAb18codmovs.setObjetoIdTextFieldNavegacao(ab.getAb59ByAb18codmovs() == null ? null : ab.getAb59ByAb18codmovs().getAb59id());
        controleAb18codmove.setObjetoIdTextFieldNavegacao(ab.getAb59ByAb18codmove() == null ? null : ab.getAb59ByAb18codmove().getAb59id());
        // UF
        controleAb18state.setObjetoIdTextFieldNavegacao(ab.getAb54ByAb18state() == null ? null : ab.getAb54ByAb18state().getAb54id());
        controleAb18stater.setObjetoIdTextFieldNavegacao(ab.getAb54ByAb18stater() == null ? null : ab.getAb54ByAb18stater().getAb54id());
        // Local prest. serv.
        controleAb18locale.setObjetoIdTextFieldNavegacao(ab.getAb19ByAb18locale() == null ? null : ab.getAb19ByAb18locale().getAb19id());
        controleAb18localer.setObjetoIdTextFieldNavegacao(ab.getAb19ByAb18localer() == null ? null : ab.getAb19ByAb18localer().getAb19id());
        // compras
        txtAb18formula.setValor(ab.getAb18formula());
        controleAb18stat.setObjetoIdTextFieldNavegacao(ab.getAb54ByAb18stat() == null ? null : ab.getAb54ByAb18stat().getAb54id());
        controleAb18local.setObjetoIdTextFieldNavegacao(ab.getAb19ByAb18local() == null ? null : ab.getAb19ByAb18local().getAb19id());
        // rastreabilidade nota
        txtAb18lote.setValor(ab.getAb18lote());
        txtAb18serie.setValor(ab.getAb18serie());
        chkAb18transposse.setSelected(ab.getAb18transposse().equals(1));
        chkAb18consresplan.setSelected(ab.getAb18consresplan().equals(1));
        cmbAb18exibestoque.setSelectedByStartText(ab.getAb18exibestoque(), 1);
        controleAb18entfixa.setObjetoIdTextFieldNavegacao(ab.getAb80ByAb18entfixa() == null ? null : ab.getAb80ByAb18entfixa().getAb80id());
        controleAb18entesp.setObjetoIdTextFieldNavegacao(ab.getAb80ByAb18entesp() == null ? null : ab.getAb80ByAb18entesp().getAb80id());
        cmbAb18verestped.setSelectedByStartText(ab.getAb18verestped(), 1);
        txtAb18ci.setValor(ab.getAb18ci());
        controleAb18cstB.setObjetoIdTextFieldNavegacao(ab.getAb19ByAb18cstb() == null ? null : ab.getAb19ByAb18cstb().getAb19id());
        controleAb18cstipi.setObjetoIdTextFieldNavegacao(ab.getAb19ByAb18cstipi() == null ? null : ab.getAb19ByAb18cstipi().getAb19id());
        controleAb18cstpis.setObjetoIdTextFieldNavegacao(ab.getAb19ByAb18cstpis() == null ? null : ab.getAb19ByAb18cstpis().getAb19id());
        controleAb18cstcofins.setObjetoIdTextFieldNavegacao(ab.getAb19ByAb18cstcofins() == null ? null : ab.getAb19ByAb18cstcofins().getAb19id());
        controleAb18csosnb.setObjetoIdTextFieldNavegacao(ab.getAb19ByAb18csosnb() == null ? null : ab.getAb19ByAb18csosnb().getAb19id());
        controleAb18codbccred.setObjetoIdTextFieldNavegacao(ab.getAb19ByAb18codbccred() == null ? null : ab.getAb19ByAb18codbccred().getAb19id());
        controleAb18cfop.setObjetoIdTextFieldNavegacao(ab.getAb13ByAb18cfop() == null ? null : ab.getAb13ByAb18cfop().getAb13id());
        controleAb18natOper.setObjetoIdTextFieldNavegacao(ab.getAb19ByAb18natoper() == null ? null : ab.getAb19ByAb18natoper().getAb19id());
        txtAb18codenqlegal.setValor(ab.getAb18codenqlegal());
        cmbAb18origemcred.setSelectedByStartText(ab.getAb18origemcred(), 1);
        cmbAb18clasreceita.setSelectedByStartText(ab.getAb18clasreceita(), 1);
        // motdeso is shown and read with a code width of 2, unlike the width 1 used for most
        // combos.
        cmbAb18motdeso.setSelectedByStartText(ab.getAb18motdeso(), 2);
        chkAb18aprov.setSelected(ab.getAb18aprov().equals(1));
        chkAb18dtentrega.setSelected(ab.getAb18dtentrega().equals(1));
        txtAb18marca.setValor(ab.getAb18marca());
        txtAb18numero.setValor(ab.getAb18numero());
        txtAb18especie.setValor(ab.getAb18especie());
        chkAb18convMonet.setSelected(ab.getAb18convmonet().equals(1));
        chkAb18imprdtes.setSelected(ab.getAb18imprdtes().equals(1));
        chkAb18emisdoc.setSelected(ab.getAb18emisdoc().equals(1));
        chkAb18emisfat.setSelected(ab.getAb18emisfat().equals(1));
        chkAb18emisoe.setSelected(ab.getAb18emisoe().equals(1));
        chkAb18emisrot.setSelected(ab.getAb18emisrot().equals(1));
        chkAb18ls.setSelected(ab.getAb18ls().equals(1));
        chkAb18fci.setSelected(ab.getAb18fci().equals(1));
        chkAb18slf.setSelected(ab.getAb18slf().equals(1));
        // Principal
        controleAb18pfcd.setObjetoIdTextFieldNavegacao(ab.getAb17ByAb18pfcd() == null ? null : ab.getAb17ByAb18pfcd().getAb17id());
        cmbAb18uffiscal.setSelectedByStartText(ab.getAb18uffiscal(), 1);
        cmbAb18scf.setSelectedByStartText(ab.getAb18scf(), 1);
        cmbAb18scc.setSelectedByStartText(ab.getAb18scc(), 1);
        cmbAb18sgc.setSelectedByStartText(ab.getAb18sgc(), 1);
        controleAb18pccd.setObjetoIdTextFieldNavegacao(ab.getAb16ByAb18pccd() == null ? null : ab.getAb16ByAb18pccd().getAb16id());
        cmbAb18sgtir.setSelectedByStartText(ab.getAb18sgtir(), 1);
        chkAb18si.setSelected(ab.getAb18si().equals(1));
        chkAb18nfp.setSelected(ab.getAb18nfp().equals(1));
        // observaçoes
        txtAb18obs.setValor(ab.getAb18obs());
        txtAb18obsdoc.setValor(ab.getAb18obsdoc());
        txtAb18obsfisco.setValor(ab.getAb18obsfisco());
        txtAb18obscontrib.setValor(ab.getAb18obscontrib());
        // Subitens
        cmbAb18coditem.setSelectedByStartText(ab.getAb18coditem(), 1);
        cmbAb18codAntST.setSelectedByStartText(ab.getAb18codantst(), 1);
        cmbAb18apurIpi.setSelectedByStartText(ab.getAb18apuripi(), 1);
        controleAb18subitem1.setObjetoIdTextFieldNavegacao(ab.getAb11ByAb18subitem1() == null ? null : ab.getAb11ByAb18subitem1().getAb11id());
        controleAb18subitem2.setObjetoIdTextFieldNavegacao(ab.getAb11ByAb18subitem2() == null ? null : ab.getAb11ByAb18subitem2().getAb11id());
        controleAb18dipamB.setObjetoIdTextFieldNavegacao(ab.getAb19ByAb18dipamb() == null ? null : ab.getAb19ByAb18dipamb().getAb19id());
        chkAb18ipi1parc.setSelected(ab.getAb18ipi1parc().equals(1));
        chkAb18icmsst1parc.setSelected(ab.getAb18icmsst1parc().equals(1));
        cmbAb18frete1parc.setSelectedByStartText(ab.getAb18frete1parc(), 1);
        chkAb18quitarPed.setSelected(ab.getAb18quitarped().equals(1));
        chkAb18ajustpedentparc.setSelected(ab.getAb18ajustpedentparc().equals(1));
        chkAb18procItensAtend.setSelected(ab.getAb18procitensatend().equals(1));
        txtAb18percpedatend.setValor(ab.getAb18percpedatend());
        chkAb18ultPreco.setSelected(ab.getAb18ultpreco().equals(1));
        // retenção
        controleAb18retcfop.setObjetoIdTextFieldNavegacao(ab.getAb13ByAb18retcfop() == null ? null : ab.getAb13ByAb18retcfop().getAb13id());
        controleAb18retpfcd.setObjetoIdTextFieldNavegacao(ab.getAb17ByAb18retpfcd() == null ? null : ab.getAb17ByAb18retpfcd().getAb17id());
        controleAb18retpccd.setObjetoIdTextFieldNavegacao(ab.getAb16ByAb18retpccd() == null ? null : ab.getAb16ByAb18retpccd().getAb16id());
        controleAb18retnatoper.setObjetoIdTextFieldNavegacao(ab.getAb19ByAb18retnatoper() == null ? null : ab.getAb19ByAb18retnatoper().getAb19id());
        controleAb18retcsosnb.setObjetoIdTextFieldNavegacao(ab.getAb19ByAb18retcsosnb() == null ? null : ab.getAb19ByAb18retcsosnb().getAb19id());
        controleAb18retcstB.setObjetoIdTextFieldNavegacao(ab.getAb19ByAb18retcstb() == null ? null : ab.getAb19ByAb18retcstb().getAb19id());
        controleAb18retcstipi.setObjetoIdTextFieldNavegacao(ab.getAb19ByAb18retcstipi() == null ? null : ab.getAb19ByAb18retcstipi().getAb19id());
        controleAb18retcstpis.setObjetoIdTextFieldNavegacao(ab.getAb19ByAb18retcstpis() == null ? null : ab.getAb19ByAb18retcstpis().getAb19id());
        controleAb18retcstcofins.setObjetoIdTextFieldNavegacao(ab.getAb19ByAb18retcstcofins() == null ? null : ab.getAb19ByAb18retcstcofins().getAb19id());
        controleAb18retfmd.setObjetoIdTextFieldNavegacao(ab.getAb041ByAb18retfmd() == null ? null : ab.getAb041ByAb18retfmd().getAb041id());
        txtAb18retcodenqlegal.setValor(ab.getAb18retcodenqlegal());
        controleAb18codmovrb.setObjetoIdTextFieldNavegacao(ab.getAb59ByAb18codmovrb() == null ? null : ab.getAb59ByAb18codmovrb().getAb59id());
        controleAb18codmoverb.setObjetoIdTextFieldNavegacao(ab.getAb59ByAb18codmoverb() == null ? null : ab.getAb59ByAb18codmoverb().getAb59id());
        controleAb18codmovre.setObjetoIdTextFieldNavegacao(ab.getAb59ByAb18codmovre() == null ? null : ab.getAb59ByAb18codmovre().getAb59id());
        controleAb18codmovere.setObjetoIdTextFieldNavegacao(ab.getAb59ByAb18codmovere() == null ? null : ab.getAb59ByAb18codmovere().getAb59id());
        controleAb18retdipamB.setObjetoIdTextFieldNavegacao(ab.getAb19ByAb18retdipamb() == null ? null : ab.getAb19ByAb18retdipamb().getAb19id());
        txtAb18retobs.setValor(ab.getAb18retobs());
        cmbAb18retreg.setSelectedByStartText(ab.getAb18retreg(), 1);
        cmbAb18retorno.setSelectedByStartText(ab.getAb18retorno(), 1);
        chkAb18retref.setSelected(ab.getAb18retref().equals(1));
        chkAb18requerped.setSelected(ab.getAb18requerped().equals(1));
        chkAb18mparcped.setSelected(ab.getAb18mparcped().equals(1));
        chkAb18requerOC.setSelected(ab.getAb18requeroc().equals(1));
        chkAb18nfe.setSelected(ab.getAb18nfe().equals(1));
        // sintegra
        controleAb18pSintegra.setObjetoIdTextFieldNavegacao(ab.getAb14() == null ? null : ab.getAb14().getAb14id());
        controleAb18sitdoc.setObjetoIdTextFieldNavegacao(ab.getAb19ByAb18sitdoc() == null ? null : ab.getAb19ByAb18sitdoc().getAb19id());
        controleAb18natItem.setObjetoIdTextFieldNavegacao(ab.getAb40ByAb18natitem() == null ? null : ab.getAb40ByAb18natitem().getAb40id());
        controleAb18natFrete.setObjetoIdTextFieldNavegacao(ab.getAb40ByAb18natfrete() == null ? null : ab.getAb40ByAb18natfrete().getAb40id());
        controleAb18natSeguro.setObjetoIdTextFieldNavegacao(ab.getAb40ByAb18natseguro() == null ? null : ab.getAb40ByAb18natseguro().getAb40id());
        controleAb18natOutras.setObjetoIdTextFieldNavegacao(ab.getAb40ByAb18natoutras() == null ? null : ab.getAb40ByAb18natoutras().getAb40id());
        txtAb18idm.setValor(ab.getAb18idm());
        // serviços prestados
        controleAb18cfps.setObjetoIdTextFieldNavegacao(ab.getAb19ByAb18cfps() == null ? null : ab.getAb19ByAb18cfps().getAb19id());
        controleAb18tiposerv.setObjetoIdTextFieldNavegacao(ab.getAb19ByAb18tiposerv() == null ? null : ab.getAb19ByAb18tiposerv().getAb19id());
        controleAb18recol.setObjetoIdTextFieldNavegacao(ab.getAb19ByAb18recol() == null ? null : ab.getAb19ByAb18recol().getAb19id());
        cmbAb18tipoiss.setSelectedByStartText(ab.getAb18tipoiss(), 1);
        // cli/for
        cmbAb18codconsumo.setSelectedByStartText(ab.getAb18codconsumo(), 2);
        cmbAb18presenca.setSelectedByStartText(ab.getAb18presenca(), 1);
        // Compares intValue to 1 rather than calling equals(1), which has the same effect for a
        // present value.
        chkAb18consfinal.setSelected(ab.getAb18consfinal().intValue() == 1);
        // frete
        cmbAb18zerarfrete.setSelectedByStartText(ab.getAb18zerarfrete(), 1);
        // txtNivel belongs to the base screen and receives the record's level, ab18nv.
        txtNivel.setValor(ab.getAb18nv());
        // With a date the caption shows it as day/month/year and the box is ticked. Without one
        // the caption goes back to "Inativar" and the box is cleared, so nothing carries over from
        // the previously shown record.
        if (ab.getAb18di() != null) {
            chkAb18di.setText("Inativado em: " + new SimpleDateFormat("dd/MM/yyyy").format(ab.getAb18di()));
            chkAb18di.setSelected(true);
        } else {
            chkAb18di.setText("Inativar");
            chkAb18di.setSelected(false);
        }
        // Runs before the grids are filled, so their Campo Valor choices match this document type.
        // It uses the Ab15 the control has just loaded.
        configurarComboValor((Ab15) controleAb18doctipo.getObjeto());
        // Converts the stored number to its name. A number with no name gives null, so no entry is
        // selected.
        cmbAb18cpovlrscf.setSelectedItem((String) mapNomeByCpo.get(ab.getAb18cpovlrscf()));
        cmbAb18cpobasedescscf.setSelectedItem((String) mapNomeByCpo.get(ab.getAb18cpobasedescscf()));
        // Orders rows by value-field number. A TreeSet treats compare == 0 as equal, so two Ab182
        // rows with the same number collapse into one; numbers 7, 3, 7 show as two rows, 3 then 7.
        TreeSet<Ab182> ab182s = new TreeSet<Ab182>(new Comparator<Ab182>() {
            @Override
            public int compare(Ab182 o1, Ab182 o2) {
                return o1.getAb182campovlr().compareTo(o2.getAb182campovlr());
            }
        });
        ab182s.addAll(ab.getAb182s());
        // Clears the rows before refilling, so rows of the previously shown record do not remain.
        sprAb182s.apagarSpread();
        // i counts only rows actually added, so skipped entries leave no empty row.
        int i = 0;
        for (Ab182 a : ab182s) {
            if (a == null) {
                continue;
            }
            sprAb182s.addRow();
            // The grid shows the field's name rather than its number; comporObjeto maps the name
            // back.
            sprAb182s.setValueAt(mapNomeByCpo.get(a.getAb182campovlr()), i, "Campo Valor");
            // Each stored 1 becomes true in its checkbox column; any other value becomes false.
            sprAb182s.setValueAt(a.getAb182serv() == 1, i, "Vlr Serviços");
            sprAb182s.setValueAt(a.getAb182mat() == 1, i, "Vlr Materiais");
            sprAb182s.setValueAt(a.getAb182subemp() == 1, i, "Vlr Sub-empreitadas");
            sprAb182s.setValueAt(a.getAb182bciss() == 1, i, "BC ISS");
            sprAb182s.setValueAt(a.getAb182txiss() == 1, i, "Tx ISS");
            sprAb182s.setValueAt(a.getAb182iss() == 1, i, "ISS");
            sprAb182s.setValueAt(a.getAb182isento() == 1, i, "Serviço Isento");
            sprAb182s.setValueAt(a.getAb182remdev() == 1, i, "Remessa/Devoluções");
            sprAb182s.setValueAt(a.getAb182obsvalor() == 1, i, "Vlr Observações");
            // Stores the entity itself in the row alongside its displayed values.
            sprAb182s.setValueAt(a, i, "instancia");
            i++;
        }
        // spread de serviços/valor
        TreeSet<Ab183> ab183s = new TreeSet<Ab183>(new Comparator<Ab183>() {
            @Override
            public int compare(Ab183 o1, Ab183 o2) {
                return o1.getAb183campovlr().compareTo(o2.getAb183campovlr());
            }
        });
        ab183s.addAll(ab.getAb183s());
        sprAb183s.apagarSpread();
        // j indexes the Ab183 rows as they are added, in the same way i does above.
        int j = 0;
        sprAb183s.apagarSpread();
        for (Ab183 a : ab183s) {
            if (a == null) {
                continue;
            }
            sprAb183s.addRow();
            sprAb183s.setValueAt(mapNomeByCpo.get(a.getAb183campovlr()), j, "Campo Valor");
            // Each grid control fills row j's code and name cells from the referenced id, or
            // clears them for null.
            controleAb183tipo.setObjetoIdSpread(a.getAb15() == null ? null : a.getAb15().getAb15id(), j);
            // Writes the raw integer into the Opção Entidade combo cell. comporObjeto reads it
            // back with getValorInteger.
            sprAb183s.setValueAt(a.getAb183opcent(), j, "Opção Entidade");
            controleAb183ent.setObjetoIdSpread(a.getAb80() == null ? null : a.getAb80().getAb80id(), j);
            controleAb183cc.setObjetoIdSpread(a.getAb20() == null ? null : a.getAb20().getAb20id(), j);
            controleAb183nat.setObjetoIdSpread(a.getAb40() == null ? null : a.getAb40().getAb40id(), j);
            controleAb183cl.setObjetoIdSpread(a.getAb49() == null ? null : a.getAb49().getAb49id(), j);
            controleAb183condpgto.setObjetoIdSpread(a.getAb31() == null ? null : a.getAb31().getAb31id(), j);
            controleAb183port.setObjetoIdSpread(a.getAb02() == null ? null : a.getAb02().getAb02id(), j);
            controleAb183oper.setObjetoIdSpread(a.getAb19() == null ? null : a.getAb19().getAb19id(), j);
            // Gerar Previsão gets its raw integer in the same way as Opção Entidade.
            sprAb183s.setValueAt(a.getAb183gerarprev(), j, "Gerar Previsão");
            sprAb183s.setValueAt(a, j, "instancia");
            j++;
        }
    };

	private TextFieldNavegacao nvgAb18natFrete;
	private TextFieldNavegacao nvgAb18natOutras;
	private TextFieldNavegacao nvgAb18natSeguro;
	private ControleDeNavegacao controleAb18natFrete;
	private ControleDeNavegacao controleAb18natSeguro;
	private ControleDeNavegacao controleAb18natOutras;

	/**
	 * Grid-bound controls for the Ab183 entity, cost-center, nature, posting-code and
	 * payment-condition columns. validarRegistro checks them row by row.
	 */
	private ControleDeNavegacao controleAb183ent;
	private ControleDeNavegacao controleAb183cc;
	private ControleDeNavegacao controleAb183nat;
	private ControleDeNavegacao controleAb183cl;
	private ControleDeNavegacao controleAb183condpgto;

	/**
	 * Throws on the first rule broken, checked in this order: document type; portador and operação
	 * when forecasts or SCF are on; SCF/SCC pairing; natures that are groups; SCE movement 5
	 * pairs; per-row grid rules; SLF and SGC for operations other than 0 and 1.
	 * ValidacaoCadastroException carries a field key. ValidacaoSpreadException carries the grid,
	 * row and column.
	 */
	@Override
	protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {	
		//controle de validacao do pcd
		if( controleAb18doctipo.getObjeto() == null ){
			throw new ValidacaoCadastroException("Necessário informar o tipo de documento.", "ab18doctipo");
		}else if( chkAb18gerarprev.isSelected() || cmbAb18scf.getStartNumber(1).intValue() > 0 ){
			if( controleAb18port.getObjeto() == null ){
				throw new ValidacaoCadastroException("Necessário informar o portador.", "ab18por");
			}else if( controleAb18operacao.getObjeto() == null ){
				throw new ValidacaoCadastroException("Necessário informar a operação.", "ab18operacao");
			}
		}
		
		// Example: SCF 0, SCC 1 and operation 1 fail here, while SCF 0, SCC 1 and operation 0 pass
		// this check.
		if( cmbAb18scf.getStartNumber(1).intValue() == 0 && cmbAb18scc.getStartNumber(1).intValue() != 0 && cmbAb18oper.getStartNumber(1).intValue() == 1 ){
			throw new ValidacaoCadastroException("Não pode ser gerado comissão sem gerar também o documento financeiro.", "ab18scc");
		}else if( cmbAb18scf.getStartNumber(1).intValue() == 2 && cmbAb18scc.getStartNumber(1).intValue() == 1 ){
			throw new ValidacaoCadastroException("O financeiro será gerado na atualização, portanto a comissão não pode ser gerada on-line.", "ab18scc");
		}		
		
		// The nature fields hold at most 9 characters, so only a full 9-character code passes.
		// "3.1" has 3 characters and fails, while an empty lookup skips the check.
		if( controleAb18natFrete.getObjeto() != null && nvgAb18natFrete.getValorString().length() < 9 ){
			throw new ValidacaoCadastroException("A natureza para frete não pode ser grupo.", "ab18natFrete");
		}else if( controleAb18natSeguro.getObjeto() != null && nvgAb18natSeguro.getValorString().length() < 9 ){
			throw new ValidacaoCadastroException("A natureza para seguro não pode ser grupo.", "ab18natSeguro");
		}else if( controleAb18natOutras.getObjeto() != null && nvgAb18natOutras.getValorString().length() < 9 ){
			throw new ValidacaoCadastroException("A natureza para outras não pode ser grupo.", "ab18natOutras");
		}
		
		// Example: SCE 5 with operation 0 and type 7 passes. Operation 0 with type 1 fails, and
		// operation 1 with type 0 fails too.
		if( cmbAb18sce.getStartNumber(1).equals(5)
				&& (!( cmbAb18oper.getStartNumber(1).equals(0) 
										&& ( cmbAb18tipooper.getStartNumber(1).equals(0) || cmbAb18tipooper.getStartNumber(1).equals(7) ) )  
												&& !(cmbAb18oper.getStartNumber(1).equals(1) 
												&& ( cmbAb18tipooper.getStartNumber(1).equals(1) || cmbAb18tipooper.getStartNumber(1).equals(7) ))) ){
			
			//movimento de estoque en/sai (5) do sce somente pode ser feito por compra, outros para documento de entrada ou venda, outros para documento de saida
			throw new ValidacaoCadastroException("Movimento E/S do SCE somente permitido para documento de entrada por compra/outros\nou para documento de saída por venda/outros.", "ab18sce");
		}
		
		/**Validacao para nao aceitar repeticao de codigo na spread ab182s*/
		Set set = new HashSet();
		// Maps each row's caption to its number and stops at the first number already seen.
		for( int i=0; i<sprAb182s.getRowCount(); i++ ){
			Integer cpo = mapCpoByNome.get(sprAb182s.getValueAt(i, "Campo Valor"));
			
			// A caption missing from the map gives null, so a second such row counts as a repeat
			// of the first.
			if( set.size() > 0 && set.contains( cpo ) ){
				throw new ValidacaoSpreadException("O valor do campo " + cpo + " foi informado mais que uma vez.", sprAb182s, i, "Campo Valor");
			}
			set.add( cpo );	
		}
		
		/**Validacao para nao aceitar repeticao de codigo na spread ab183s*/
		Set set1 = new HashSet();
		// Same repeat check on the Ab183 grid, followed by the per-row field rules.
		for( int i=0; i<sprAb183s.getRowCount(); i++ ){
			Integer cpo = mapCpoByNome.get(sprAb183s.getValueAt(i, "Campo Valor"));
			
			if( set1.size() > 0 && set1.contains( cpo ) ){
				throw new ValidacaoSpreadException("O valor do campo " + cpo + " foi informado mais que uma vez.", sprAb183s, i, "Campo Valor");
			}
			set1.add( cpo );	
			
			// An entity option of 0 requires the Entidade column to hold a found Ab80.
			if( sprAb183s.getValorInteger(i, "Opção Entidade").equals(0) && controleAb183ent.getObjetoInSpread(i) == null ){
				throw new ValidacaoSpreadException("Necessário informar a entidade.", sprAb183s, i, "Entidade");
			}
			
			if( controleAb183cc.getObjetoInSpread(i) != null ){
				// The cost-center code holds 7 characters, so a shorter code is a group and is
				// refused.
				if( sprAb183s.getValorString(i, "C.Custo").length() < 7 ){
					throw new ValidacaoSpreadException("Centro de custo não pode ser grupo.", sprAb183s, i, "C.Custo");
				}else if( controleAb183nat.getObjetoInSpread(i) == null ){
					throw new ValidacaoSpreadException("Uma vez informado o C.Custo é necessário informar a Natureza.", sprAb183s, i, "Natureza");
				}
			}
			
			//se ele informar o c.custo, tem que informar a nat, e ao contrario
			if( controleAb183nat.getObjetoInSpread(i) != null ){
				// The nature code holds 9 characters, so a shorter code is a group and is refused.
				if( sprAb183s.getValorString(i, "Natureza").length() < 9 ){
					throw new ValidacaoSpreadException("Natureza não pode ser grupo.", sprAb183s, i, "Natureza");
				}else if( controleAb183cc.getObjetoInSpread(i) == null ){
					throw new ValidacaoSpreadException("Uma vez informada a Natureza é necessário informar o C.Custo.", sprAb183s, i, "C.Custo");
				}
			}
			
			// Every row needs a posting code, whatever its other columns hold.
			if( controleAb183cl.getObjetoInSpread(i) == null ){
				throw new ValidacaoSpreadException("Necessário informar o código de lançamento financeiro para valores secundários.", sprAb183s, i, "Cód. Lcto");
			}
			// Every row also needs a payment condition.
			if( controleAb183condpgto.getObjetoInSpread(i) == null ){
				throw new ValidacaoSpreadException("Necessário informar a condição de pagamento para gerar lançamento financeiro de valores secundários.", sprAb183s, i, "Cond Pgto");
			}
		}
		
		
		//VALIDACAO especial para o SLF & sgc 
		if( !cmbAb18oper.getStartNumber(1).equals(0) && !cmbAb18oper.getStartNumber(1).equals(1))
		{			
			// Example: operation 2 with SLF ticked fails, while operation 1 with SLF ticked
			// passes.
			if( chkAb18slf.isSelected() ){
				throw new ValidacaoCadastroException("O PCD não pode estar configurado para gerar SLF para esta operação.", "ab18slf");				
			}else if( !cmbAb18sgc.getStartNumber(1).equals(0) ){
				throw new ValidacaoCadastroException("O PCD não pode estar configurado para gerar Contabilidade para esta operação.", "ab18sgc");
			}
		}
	}
	
	
	/**
	 * Metodo para efetuar a composicao do objeto a ser gravado.
	 */
	@Override
	protected void comporObjeto(EntidadeMultitec entidade) throws ThreadCanceladaException 
	{
		// Writes each widget back into the Ab18 passed in, using the same pairs as exhibirObjeto.
		// It then clears and rebuilds both child collections row by row from the grids.
		Ab18 objeto = (Ab18) entidade;
		objeto.setAb18codigo(txtAb18codigo.getValorString());
		objeto.setAb18descr(txtAb18descr.getValorString());
		// getStartNumber(1) gives the chosen entry's code, stored as an Integer.
		objeto.setAb18oper(cmbAb18oper.getStartNumber(1));
		objeto.setAb18tipooper(cmbAb18tipooper.getStartNumber(1));
		objeto.setAb18st(cmbAb18st.getStartNumber(1));
		objeto.setAb18tipooperst(cmbAb18tipoOperSt.getStartNumber(1));
		objeto.setAb15ByAb18doctipo((Ab15) controleAb18doctipo.getObjeto());
		objeto.setAb18percunit(txtAb18percunit.getValorDecimal());
		objeto.setAb18((Ab18) controleAb18pcd.getObjeto());
		objeto.setAb02((Ab02) controleAb18port.getObjeto());
		objeto.setAb19ByAb18operacao((Ab19) controleAb18operacao.getObjeto());
		objeto.setAb15ByAb18viapgto((Ab15) controleAb18viapgto.getObjeto());
		objeto.setAb041ByAb18fcd((Ab041) controleAb18fcd.getObjeto());
		objeto.setAb041ByAb18fmd((Ab041) controleAb18fmd.getObjeto());
		objeto.setAb041ByAb18fcode((Ab041) controleAb18fcode.getObjeto());
		objeto.setAb15ByAb18tiposcf((Ab15) controleAb18tipoSCF.getObjeto());
		objeto.setAb49ByAb18codlctscf((Ab49) controleAb18codlctSCF.getObjeto());
		objeto.setAb49ByAb18codlctscfq((Ab49) controleAb18codlctSCFRecebidoPago.getObjeto());
		objeto.setAb45((Ab45) controleAb18banco.getObjeto());
		// A ticked box becomes 1 and a clear one 0, which is the encoding exhibirObjeto reads.
		objeto.setAb18elimprev(chkAb18elimprev.isSelected()?1:0);
		// Converts the chosen name back to its value-field number. A name not found in the map
		// stores null.
		objeto.setAb18cpovlrscf(mapCpoByNome.get(cmbAb18cpovlrscf.getSelectedItem()));
		objeto.setAb18cpobasedescscf(mapCpoByNome.get(cmbAb18cpobasedescscf.getSelectedItem()));
		objeto.setAb18docvlrzero(chkAb18docvlrzero.isSelected()?1:0);
		objeto.setAb18txcomis(cmbAb18txcomis.getStartNumber(1));
		objeto.setAb18gerarprev(chkAb18gerarprev.isSelected()?1:0);
		objeto.setAb18sce(cmbAb18sce.getStartNumber(1));
		objeto.setAb59ByAb18codmovent((Ab59) controleAb18codmovent.getObjeto());
		objeto.setAb59ByAb18codmoveent((Ab59) controleAb18codmoveent.getObjeto());
		objeto.setAb59ByAb18codmovb((Ab59) controleAb18codmovb.getObjeto());
		objeto.setAb59ByAb18codmoveb((Ab59) controleAb18codmoveb.getObjeto());
		objeto.setAb59ByAb18codmovs((Ab59) controleAb18codmovs.getObjeto());
		objeto.setAb59ByAb18codmove((Ab59) controleAb18codmove.getObjeto());
		objeto.setAb54ByAb18state((Ab54) controleAb18state.getObjeto());
		objeto.setAb54ByAb18stater((Ab54) controleAb18stater.getObjeto());
		objeto.setAb19ByAb18locale((Ab19) controleAb18locale.getObjeto());
		objeto.setAb19ByAb18localer((Ab19) controleAb18localer.getObjeto());
		objeto.setAb18formula(txtAb18formula.getValorInteger());
		objeto.setAb54ByAb18stat((Ab54) controleAb18stat.getObjeto());
		objeto.setAb19ByAb18local((Ab19) controleAb18local.getObjeto());
		objeto.setAb18lote(txtAb18lote.getValorString());
		objeto.setAb18serie(txtAb18serie.getValorString());
		objeto.setAb18transposse(chkAb18transposse.isSelected()?1:0);
		objeto.setAb18consresplan(chkAb18consresplan.isSelected()?1:0);
		objeto.setAb18exibestoque(cmbAb18exibestoque.getStartNumber(1));
		objeto.setAb80ByAb18entfixa((Ab80) controleAb18entfixa.getObjeto());
		objeto.setAb80ByAb18entesp((Ab80) controleAb18entesp.getObjeto());
		objeto.setAb18verestped(cmbAb18verestped.getStartNumber(1));
		objeto.setAb18ci(txtAb18ci.getValorInteger());
		objeto.setAb19ByAb18cstb((Ab19) controleAb18cstB.getObjeto());
		objeto.setAb19ByAb18cstipi((Ab19) controleAb18cstipi.getObjeto());
		objeto.setAb19ByAb18cstpis((Ab19) controleAb18cstpis.getObjeto());
		objeto.setAb19ByAb18cstcofins((Ab19) controleAb18cstcofins.getObjeto());
		objeto.setAb19ByAb18codbccred((Ab19) controleAb18codbccred.getObjeto());
		objeto.setAb19ByAb18csosnb((Ab19) controleAb18csosnb.getObjeto());
		
		objeto.setAb18codenqlegal(txtAb18codenqlegal.getValorString());
		objeto.setAb18origemcred(cmbAb18origemcred.getStartNumber(1));
		objeto.setAb18clasreceita(cmbAb18clasreceita.getStartNumber(1));
		// Width 2 matches the setSelectedByStartText(..., 2) used when the record is shown.
		objeto.setAb18motdeso(cmbAb18motdeso.getStartNumber(2));
		
		
		objeto.setAb13ByAb18cfop((Ab13) controleAb18cfop.getObjeto());
		objeto.setAb19ByAb18natoper((Ab19) controleAb18natOper.getObjeto());
		objeto.setAb18aprov(chkAb18aprov.isSelected()?1:0);
		objeto.setAb18dtentrega(chkAb18dtentrega.isSelected()?1:0);
		objeto.setAb18marca(txtAb18marca.getValorString());
		objeto.setAb18numero(txtAb18numero.getValorString());
		objeto.setAb18especie(txtAb18especie.getValorString());
		objeto.setAb18convmonet(chkAb18convMonet.isSelected()?1:0);
		objeto.setAb18imprdtes(chkAb18imprdtes.isSelected()?1:0);
		objeto.setAb18emisdoc(chkAb18emisdoc.isSelected()?1:0);
		objeto.setAb18emisfat(chkAb18emisfat.isSelected()?1:0);
		objeto.setAb18emisoe(chkAb18emisoe.isSelected()?1:0);
		objeto.setAb18emisrot(chkAb18emisrot.isSelected()?1:0);
		objeto.setAb18ls(chkAb18ls.isSelected()?1:0);
		objeto.setAb18fci(chkAb18fci.isSelected()?1:0);
		objeto.setAb18slf(chkAb18slf.isSelected()?1:0);
		objeto.setAb17ByAb18pfcd((Ab17) controleAb18pfcd.getObjeto());
		objeto.setAb18uffiscal(cmbAb18uffiscal.getStartNumber(1));
		objeto.setAb18scf(cmbAb18scf.getStartNumber(1));
		objeto.setAb18scc(cmbAb18scc.getStartNumber(1));
		objeto.setAb18sgc(cmbAb18sgc.getStartNumber(1));
		objeto.setAb16ByAb18pccd((Ab16) controleAb18pccd.getObjeto());
		objeto.setAb18sgtir(cmbAb18sgtir.getStartNumber(1));
		objeto.setAb18si(chkAb18si.isSelected()?1:0);
		objeto.setAb18nfp(chkAb18nfp.isSelected()?1:0);
		objeto.setAb18obs(txtAb18obs.getValorString());
		objeto.setAb18obsdoc(txtAb18obsdoc.getValorString());
		objeto.setAb18obsfisco(txtAb18obsfisco.getValorString());
		objeto.setAb18obscontrib(txtAb18obscontrib.getValorString());
		objeto.setAb18coditem(cmbAb18coditem.getStartNumber(1));
		objeto.setAb18codantst(cmbAb18codAntST.getStartNumber(1));
		objeto.setAb18apuripi(cmbAb18apurIpi.getStartNumber(1));
		objeto.setAb11ByAb18subitem1((Ab11) controleAb18subitem1.getObjeto());
		objeto.setAb11ByAb18subitem2((Ab11) controleAb18subitem2.getObjeto());
		objeto.setAb19ByAb18dipamb((Ab19) controleAb18dipamB.getObjeto());
		objeto.setAb18ipi1parc(chkAb18ipi1parc.isSelected()?1:0);
		objeto.setAb18icmsst1parc(chkAb18icmsst1parc.isSelected()?1:0);
		objeto.setAb18frete1parc(cmbAb18frete1parc.getStartNumber(1));
		objeto.setAb18quitarped(chkAb18quitarPed.isSelected()?1:0);
		objeto.setAb18ajustpedentparc(chkAb18ajustpedentparc.isSelected()?1:0);
		objeto.setAb18procitensatend(chkAb18procItensAtend.isSelected()?1:0);
		objeto.setAb18percpedatend(txtAb18percpedatend.getValorDecimal());
		objeto.setAb18ultpreco(chkAb18ultPreco.isSelected()?1:0);
		objeto.setAb13ByAb18retcfop((Ab13) controleAb18retcfop.getObjeto());
		objeto.setAb17ByAb18retpfcd((Ab17) controleAb18retpfcd.getObjeto());
		objeto.setAb16ByAb18retpccd((Ab16) controleAb18retpccd.getObjeto());
		objeto.setAb19ByAb18retnatoper((Ab19) controleAb18retnatoper.getObjeto());
		objeto.setAb19ByAb18retcstb((Ab19) controleAb18retcstB.getObjeto());
		objeto.setAb19ByAb18retcstipi((Ab19) controleAb18retcstipi.getObjeto());
		objeto.setAb19ByAb18retcstpis((Ab19) controleAb18retcstpis.getObjeto());
		objeto.setAb19ByAb18retcstcofins((Ab19) controleAb18retcstcofins.getObjeto());
		objeto.setAb19ByAb18retcsosnb((Ab19) controleAb18retcsosnb.getObjeto());
		objeto.setAb041ByAb18retfmd((Ab041) controleAb18retfmd.getObjeto());
		objeto.setAb18retcodenqlegal(txtAb18retcodenqlegal.getValorString());
		objeto.setAb59ByAb18codmovrb((Ab59) controleAb18codmovrb.getObjeto());
		objeto.setAb59ByAb18codmoverb((Ab59) controleAb18codmoverb.getObjeto());
		objeto.setAb59ByAb18codmovre((Ab59) controleAb18codmovre.getObjeto());
		objeto.setAb59ByAb18codmovere((Ab59) controleAb18codmovere.getObjeto());
		objeto.setAb19ByAb18retdipamb((Ab19) controleAb18retdipamB.getObjeto());
		objeto.setAb18retobs(txtAb18retobs.getValorString());
		objeto.setAb18retreg(cmbAb18retreg.getStartNumber(1));
		objeto.setAb18retorno(cmbAb18retorno.getStartNumber(1));
		objeto.setAb18retref(chkAb18retref.isSelected()?1:0);
		objeto.setAb18requerped(chkAb18requerped.isSelected()?1:0);
		objeto.setAb18mparcped(chkAb18mparcped.isSelected()?1:0);
		objeto.setAb18requeroc(chkAb18requerOC.isSelected()?1:0);
		objeto.setAb18nfe(chkAb18nfe.isSelected()?1:0);
		objeto.setAb14((Ab14) controleAb18pSintegra.getObjeto());
		objeto.setAb19ByAb18sitdoc((Ab19) controleAb18sitdoc.getObjeto());
		objeto.setAb40ByAb18natitem((Ab40) controleAb18natItem.getObjeto());
		objeto.setAb40ByAb18natfrete((Ab40) controleAb18natFrete.getObjeto());
		objeto.setAb40ByAb18natseguro((Ab40) controleAb18natSeguro.getObjeto());
		objeto.setAb40ByAb18natoutras((Ab40) controleAb18natOutras.getObjeto());
		// Sets Aa65 from the system variables, using the centralizing-company name the object
		// itself reports.
		objeto.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(objeto.getNomeEmpCentralizadora()));
		objeto.setAb18idm(txtAb18idm.getValorString());
		objeto.setAb19ByAb18cfps((Ab19) controleAb18cfps.getObjeto());
		objeto.setAb19ByAb18tiposerv((Ab19) controleAb18tiposerv.getObjeto());
		objeto.setAb19ByAb18recol((Ab19) controleAb18recol.getObjeto());
		objeto.setAb18tipoiss(cmbAb18tipoiss.getStartNumber(1));
		objeto.setAb18codconsumo(cmbAb18codconsumo.getStartNumber(2));
		objeto.setAb18presenca(cmbAb18presenca.getStartNumber(1));
		objeto.setAb18consfinal(chkAb18consfinal.isSelected()?1:0);
		objeto.setAb18zerarfrete(cmbAb18zerarfrete.getStartNumber(1));
		// The last-change stamp comes from the base screen.
		objeto.setAb18du(super.getDataUsrUltimaAlteracao());
		objeto.setAb18nv(txtNivel.getValorInteger());
		
		// On insert ("i") ab18di always ends up null, even if the box is ticked. On other
		// operations a ticked box keeps an existing date or stamps the current time, and a clear
		// box removes it; editing an already inactive record keeps its original date.
		if (!super.getOperacao().equals("i") && chkAb18di.isSelected()){
			if (objeto.getAb18di()==null)
				objeto.setAb18di(new Date());
		}else{
			objeto.setAb18di(null);
		}
		
		
		
		/*
		 * Parâmetros do livro de serviços.
		 */
		if (objeto.getAb182s()!=null)
			objeto.getAb182s().clear();
		
		// Shows a status message while the service-book rows are composed.
		super.setMensagem("Compondo par\u00e2metros do livro de servi\u00e7o.");
		// Before each row the loop checks for cancellation and throws ThreadCanceladaException. At
		// that point the cleared collection holds only the rows added so far.
		for (int i=0; i<sprAb182s.getRowCount(); i++){
			if (super.isCancelado())
				throw new ThreadCanceladaException();
			
			// Reuses the row's existing entity so its identity carries over. A new row gets a
			// fresh Ab182.
			Ab182 item = (Ab182) sprAb182s.getValueAt(i, "Instancia");
			if (item==null)
				item = new Ab182();
			
			// Converts the displayed caption back into the value-field number.
			item.setAb182campovlr(mapCpoByNome.get(sprAb182s.getValueAt(i,  "Campo Valor")));
			item.setAb182serv(sprAb182s.getValorBoolean(i, "Vlr Servi\u00e7os")?1:0);
			item.setAb182mat(sprAb182s.getValorBoolean(i, "Vlr Materiais")?1:0);
			item.setAb182subemp(sprAb182s.getValorBoolean(i, "Vlr Sub-empreitadas")?1:0);
			item.setAb182bciss(sprAb182s.getValorBoolean(i, "BC ISS")?1:0);
			item.setAb182txiss(sprAb182s.getValorBoolean(i, "Tx ISS")?1:0);
			item.setAb182iss(sprAb182s.getValorBoolean(i, "ISS")?1:0);
			item.setAb182isento(sprAb182s.getValorBoolean(i, "Servi\u00e7o Isento")?1:0);
			item.setAb182remdev(sprAb182s.getValorBoolean(i, "Remessa/Devolu\u00e7\u00f5es")?1:0);
			item.setAb182obsvalor(sprAb182s.getValorBoolean(i, "Vlr Observa\u00e7\u00f5es")?1:0);
			
			// Adds the row to the Ab18's collection. The earlier clear means only rows still in
			// the grid remain.
			objeto.addToAb182s(item);
		}
		
		
		// Clears the Ab183 children in the same way before they are rebuilt from the grid.
		if (objeto.getAb183s()!=null)
			objeto.getAb183s().clear();
		
		for (int i=0; i<sprAb183s.getRowCount(); i++){
			if (super.isCancelado())
				throw new ThreadCanceladaException();
			
			// Reuses the entity in the Instancia column when present, otherwise creates a new
			// Ab183.
			Ab183 item = (Ab183) sprAb183s.getValueAt(i, "Instancia");
			if (item==null)
				item = new Ab183();
			
			item.setAb183campovlr(mapCpoByNome.get(sprAb183s.getValueAt(i,  "Campo Valor")));
			item.setAb15((Ab15) controleAb183tipo.getObjetoInSpread(i));
			// The entity option is stored as the integer held in its combo cell.
			item.setAb183opcent(sprAb183s.getValorInteger(i, "Op\u00e7\u00e3o Entidade"));
			item.setAb80((Ab80) controleAb183ent.getObjetoInSpread(i));
			item.setAb20((Ab20) controleAb183cc.getObjetoInSpread(i));
			item.setAb40((Ab40) controleAb183nat.getObjetoInSpread(i));
			item.setAb49((Ab49) controleAb183cl.getObjetoInSpread(i));
			item.setAb31((Ab31) controleAb183condpgto.getObjetoInSpread(i));
			item.setAb02((Ab02) controleAb183port.getObjetoInSpread(i));
			item.setAb19((Ab19) controleAb183oper.getObjetoInSpread(i));
			item.setAb183gerarprev(sprAb183s.getValorInteger(i, "Gerar Previs\u00e3o"));
			
			// Each composed row is added back, one per grid row, in grid order.
			objeto.addToAb183s(item);
		}		
	}
	private Label label9;
	private Label label10;
	private Label label11;
	private Label label12;
	private Label lblAb18especie;
	private Label lblAb18numero;
	private Label lblAb18marca;
	private Label labelAb18csosn;
	private Label lblAb19descrCsosnb;
	private Label label35;
	private Label lblAb49descrSCF;
	private Label labelAb18codlct2;
	private Label lblAb15nomeDocSCF;
	private Label labelAb18doctipo2;
	private Panel panel7;
	private Label label18;
	private Label label19;
	private Label label20;
	private Label lblAb40natFrete;
	private Label lblAb40natSeguro;
	private Label lblAb40natOutras;

	private ScrollPane scrollPane5;
	private Label label80;
	private Label lblAb14descr;
	private Label label26;
	private Label lblAb19descrsitdoc;
	private Label label32;
	private ScrollPane scrollPane1;
	private Label label1;
	private Label label2;
	private Panel panel6;
	private TextFieldNavegacao nvgAb18csosnb;
	private TextFieldNavegacao nvgAb18codlctSCF;
	private TextFieldNavegacao nvgAb18tipoSCF;
	private TextFieldNavegacao nvgAb18psintegra;
	private TextFieldNavegacao nvgAb18sitDoc;
	

	
	/**
	 * Runs the base screen's unique-key check with this screen's where clause each time the code
	 * field loses focus.
	 */
	private void txtAb18codigoFocusLost(FocusEvent e) {
		validaUniqueKey(getWhereValidacaoUniqueKey());
	}
	
	/**
	 * Compares codes in uppercase, so a typed "ab01" collides with a stored "AB01" or "Ab01". The
	 * company clause from getWhereEmpresa is appended with "And".
	 */
	@Override
	protected ParametrosWhere getWhereValidacaoUniqueKey() {
		
		// An empty code stays null instead of being uppercased, so toUpperCase is never called on
		// null.
		String codigo = txtAb18codigo.getValorString() == null ? null : txtAb18codigo.getValorString().toUpperCase();
		
		return ParametrosWhere.createWhere("UPPER(ab18codigo) = :codigo " + RootDAO.getWhereEmpresa("And", Ab18.class, getIdClientServer()),
				"codigo" , codigo);
	}

	/**
	 * Reads the Ab15 the control now holds and rebuilds both grids' value-field choices from it. A
	 * null document leaves only a blank choice.
	 */
	private void nvgAb18doctipoFocusLost(FocusEvent e) {

		Ab15 doc = ((Ab15) controleAb18doctipo.getObjeto());
		configurarComboValor(doc);

	}

	/**
	 * Rebuilds the Campo Valor choices of both grids. It empties them, adds a lone blank entry
	 * when there is no document, and then adds each value-field name whose number the document
	 * flags with 1. If a document flags fields 3 and 10 and both have names, both grids offer
	 * exactly those two names in that order. Any exception goes to TelaErro instead of
	 * propagating.
	 */
	private void configurarComboValor(final Ab15 doc) {
		try {
			((ColunaComboBox) sprAb182s.getColuna("Campo Valor")).removeAllItens();
			((ColunaComboBox) sprAb183s.getColuna("Campo Valor")).removeAllItens();

			// With no document, the blank entry is the only choice, because verificaValorDocumento
			// returns false for every number below.
			if (doc == null) {
				((ColunaComboBox) sprAb182s.getColuna("Campo Valor")).addItem("");
				((ColunaComboBox) sprAb183s.getColuna("Campo Valor")).addItem("");
			}

			// Scans 0 through 129, the same range as windowLoad and the observation placeholders.
			for (int k = 0; k < 130; k++) {

				if (verificaValorDocumento(k, doc)) {

					// A number the document flags but that has no name adds nothing.
					String nomeCampo = mapNomeByCpo.get(k);
					if (nomeCampo != null) {
						((ColunaComboBox) sprAb182s.getColuna("Campo Valor")).addItem(nomeCampo);
						((ColunaComboBox) sprAb183s.getColuna("Campo Valor")).addItem(nomeCampo);
					}
				}
			}
		} catch (Exception e) {
			// The error is shown to the user and the lists keep whatever entries were added before
			// the failure.
			TelaErro.trataErro(e, "Erro ao configurar as combos de valores do documento.");
		}

	}

	/**
	 * True only when a document is given and its getValor for that number is 1. A value of 0 or 2
	 * means the field is not offered.
	 */
	private boolean verificaValorDocumento(Integer key, Ab15 doc) {
		if (doc == null) {
			return false;
		}
		// Unboxes the flag for the comparison; only exactly 1 counts.
		return doc.getValor(key).intValue() == 1;
	}

	/**
	 * Returns the approval checkbox. comporObjeto saves its state as ab18aprov, 1 when ticked.
	 */
	public CheckBox getChkAb18aprov() {
		return chkAb18aprov;
	}

	/**
	 * Returns the DAO windowLoad uses for legends. It is assigned from the factory inside
	 * initComponents.
	 */
	public Aa131DAO getAa131dao() {
		return aa131dao;
	}

	public Label getLabel26() {
		return label26;
	}

	/**
	 * Returns the label where controleAb18sitdoc writes the situation's ab19descr.
	 */
	public Label getLblAb19descrsitdoc() {
		return lblAb19descrsitdoc;
	}

	/**
	 * Returns the 2-character situation code field, looked up in Ab19 group 4.
	 */
	public TextFieldNavegacao getNvgAb18sitDoc() {
		return nvgAb18sitDoc;
	}

	public Label getLabel35() {
		return label35;
	}

	/**
	 * Returns the combo saved as ab18tipooperst and filled from the "ab18tipooperst" legend.
	 */
	public ComboBox getCmbAb18tipoOperSt() {
		return cmbAb18tipoOperSt;
	}

	/**
	 * Returns the titled scroll pane that frames the Ab183 grid on the second tab.
	 */
	public ScrollPane getScrollPane5() {
		return scrollPane5;
	}

	/**
	 * Returns the Ab183 grid whose rows validarRegistro checks and comporObjeto turns into Ab183
	 * children.
	 */
	public Spread getSprAb183s() {
		return sprAb183s;
	}

	public Panel getPanel4() {
		return panel4;
	}

	/**
	 * Returns the tab pane whose tabs sit at indexes 0, 1 and 2.
	 */
	public TabbedPane getTabbedPane1() {
		return tabbedPane1;
	}

	/**
	 * Returns the foreign-currency checkbox, stored as ab18convmonet.
	 */
	public CheckBox getChkAb18convMonet() {
		return chkAb18convMonet;
	}

	/**
	 * Returns the tax-anticipation combo, read and shown with a code width of 1.
	 */
	public ComboBox getCmbAb18codAntST() {
		return cmbAb18codAntST;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel3() {
		return label3;
	}

	public Panel getPnlControleAb18viapgto10() {
		return pnlControleAb18viapgto10;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	/**
	 * Returns the fiscal-observation text area, stored as ab18obs.
	 */
	public TextArea getTxtAb18obs() {
		return txtAb18obs;
	}

	/**
	 * Returns the inactivation checkbox, whose caption exhibirObjeto rewrites.
	 */
	public CheckBox getChkAb18di() {
		return chkAb18di;
	}

	public CheckBox getChkAb18dtentrega() {
		return chkAb18dtentrega;
	}

	public CheckBox getChkAb18emisdoc() {
		return chkAb18emisdoc;
	}

	public CheckBox getChkAb18emisfat() {
		return chkAb18emisfat;
	}

	public CheckBox getChkAb18emisoe() {
		return chkAb18emisoe;
	}

	/**
	 * Returns the forecast checkbox. When ticked, portador and operação become required.
	 */
	public CheckBox getChkAb18gerarprev() {
		return chkAb18gerarprev;
	}

	public CheckBox getChkAb18imprdtes() {
		return chkAb18imprdtes;
	}

	public ComboBox getCmbAb18scc() {
		return cmbAb18scc;
	}

	/**
	 * Returns the SCF combo whose code drives the portador, operação and SCC rules.
	 */
	public ComboBox getCmbAb18scf() {
		return cmbAb18scf;
	}

	/**
	 * Returns the SGC combo, which must hold 0 for operations other than 0 and 1.
	 */
	public ComboBox getCmbAb18sgc() {
		return cmbAb18sgc;
	}

	public ComboBox getCmbAb18sgtir() {
		return cmbAb18sgtir;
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

	public Label getLabel9() {
		return label9;
	}

	public JSeparator getSeparator1() {
		return separator1;
	}

	public CheckBox getChkAb18si() {
		return chkAb18si;
	}

	/**
	 * Returns the SLF checkbox, refused for operations other than 0 and 1.
	 */
	public CheckBox getChkAb18slf() {
		return chkAb18slf;
	}

	/**
	 * Returns the operation combo read by several validation rules.
	 */
	public ComboBox getCmbAb18oper() {
		return cmbAb18oper;
	}

	/**
	 * Returns the stock movement combo, where code 5 is restricted.
	 */
	public ComboBox getCmbAb18sce() {
		return cmbAb18sce;
	}

	public ComboBox getCmbAb18tipooper() {
		return cmbAb18tipooper;
	}

	public Label getLabel2() {
		return label2;
	}

	public CheckBox getChkAb18requerped() {
		return chkAb18requerped;
	}

	public CheckBox getChkAb18mparcped() {
		return chkAb18mparcped;
	}

	public Panel getPanel6() {
		return panel6;
	}

	public Label getLabelAb18cfop() {
		return labelAb18cfop;
	}

	public Label getLabelAb18codmovb() {
		return labelAb18codmovb;
	}

	public Label getLabelAb18codmove() {
		return labelAb18codmove;
	}

	public Label getLabelAb18codmoveb() {
		return labelAb18codmoveb;
	}

	public Label getLabelAb18codmovs() {
		return labelAb18codmovs;
	}

	public Label getLabelAb18cstcofins() {
		return labelAb18cstcofins;
	}

	public Label getLabelAb18csticms() {
		return labelAb18csticms;
	}

	public Label getLabelAb18cstipi() {
		return labelAb18cstipi;
	}

	public Label getLabelAb18cstpis() {
		return labelAb18cstpis;
	}

	public Label getLabelAb18docfatoper() {
		return labelAb18docfatoper;
	}

	public Label getLabelAb18docfatport() {
		return labelAb18docfatport;
	}

	public Label getLabelAb18docfattipo() {
		return labelAb18docfattipo;
	}

	public Label getLabelAb18doctipo() {
		return labelAb18doctipo;
	}

	public Label getLabelAb18local() {
		return labelAb18local;
	}

	public Label getLabelAb18viapgto() {
		return labelAb18viapgto;
	}

	public Label getLblAb02nome() {
		return lblAb02nome;
	}

	public Label getLblAb13descrCfop() {
		return lblAb13descrCfop;
	}

	public Label getLabelAb18doctipo2() {
		return labelAb18doctipo2;
	}

	public Label getLblAb15nomeDocSCF() {
		return lblAb15nomeDocSCF;
	}

	/**
	 * Returns the SCF document-type code field, bound to Ab15 by controleAb18tipoSCF.
	 */
	public TextFieldNavegacao getNvgAb18tipoSCF() {
		return nvgAb18tipoSCF;
	}

	public Label getLblAb15nomeDocTipo() {
		return lblAb15nomeDocTipo;
	}

	public Label getLblAb15nomeViaPgto() {
		return lblAb15nomeViaPgto;
	}

	public Label getLblAb18ci() {
		return lblAb18ci;
	}

	public Label getLblAb18codigo() {
		return lblAb18codigo;
	}

	public Label getLblAb18descr() {
		return lblAb18descr;
	}

	public Label getLblAb18especie() {
		return lblAb18especie;
	}

	public Label getLblAb18formula() {
		return lblAb18formula;
	}

	public Label getLblAb18lote() {
		return lblAb18lote;
	}

	public Label getLblAb18marca() {
		return lblAb18marca;
	}

	public Label getLabel80() {
		return label80;
	}

	/**
	 * Returns the Sintegra code field, bound to Ab14.
	 */
	public TextFieldNavegacao getNvgAb18psintegra() {
		return nvgAb18psintegra;
	}

	public Label getLblAb14descr() {
		return lblAb14descr;
	}

	public Label getLabel100() {
		return label100;
	}

	public Label getLblAb18numero() {
		return lblAb18numero;
	}

	public Panel getPanel7() {
		return panel7;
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

	/**
	 * Returns the freight nature field, whose code must fill all 9 characters.
	 */
	public TextFieldNavegacao getNvgAb18natFrete() {
		return nvgAb18natFrete;
	}

	public TextFieldNavegacao getNvgAb18natOutras() {
		return nvgAb18natOutras;
	}

	public TextFieldNavegacao getNvgAb18natSeguro() {
		return nvgAb18natSeguro;
	}

	public Label getLblAb40natFrete() {
		return lblAb40natFrete;
	}

	public Label getLblAb40natSeguro() {
		return lblAb40natSeguro;
	}

	public Label getLblAb40natOutras() {
		return lblAb40natOutras;
	}

	public Label getLblAb18oper() {
		return lblAb18oper;
	}

	public Label getLblAb18sce() {
		return lblAb18sce;
	}

	public Label getLabelAb18codlct2() {
		return labelAb18codlct2;
	}

	public Label getLblAb49descrSCF() {
		return lblAb49descrSCF;
	}

	/**
	 * Returns the receivable/payable posting code field, restricted to ab49oper 0 or 1.
	 */
	public TextFieldNavegacao getNvgAb18codlctSCF() {
		return nvgAb18codlctSCF;
	}

	public Label getLblAb18serie() {
		return lblAb18serie;
	}

	public Label getLblAb18stat() {
		return lblAb18stat;
	}

	public Label getLblAb18state() {
		return lblAb18state;
	}

	public ComboBox getCmbAb18txcomis() {
		return cmbAb18txcomis;
	}

	public Label getLabel8() {
		return label8;
	}

	public Label getLblAb18tipooper() {
		return lblAb18tipooper;
	}

	public Label getLblAb19descr() {
		return lblAb19descr;
	}

	public Label getLblAb19descrCofins() {
		return lblAb19descrCofins;
	}

	public Label getLblAb19descrCstB() {
		return lblAb19descrCstB;
	}

	public Label getLblAb19descrIpi() {
		return lblAb19descrIpi;
	}

	public Label getLblAb19descrPis() {
		return lblAb19descrPis;
	}

	public Label getLblAb59descrCodMovB() {
		return lblAb59descrCodMovB;
	}

	public Label getLblAb59descrCodMovEB() {
		return lblAb59descrCodMovEB;
	}

	public Label getLblAb59descrCodMovS() {
		return lblAb59descrCodMovS;
	}

	public Label getLblAb59descrMovE() {
		return lblAb59descrMovE;
	}

	/**
	 * Returns the CFOP code field, bound to Ab13 without a filter.
	 */
	public TextFieldNavegacao getNvgAb18cfop() {
		return nvgAb18cfop;
	}

	public TextFieldNavegacao getNvgAb18codmovb() {
		return nvgAb18codmovb;
	}

	public TextFieldNavegacao getNvgAb18codmove() {
		return nvgAb18codmove;
	}

	public TextFieldNavegacao getNvgAb18codmoveb() {
		return nvgAb18codmoveb;
	}

	public TextFieldNavegacao getNvgAb18codmovs() {
		return nvgAb18codmovs;
	}

	public TextFieldNavegacao getNvgAb18cstcofins() {
		return nvgAb18cstcofins;
	}

	public TextFieldNavegacao getNvgAb18cstB() {
		return nvgAb18cstB;
	}

	public TextFieldNavegacao getNvgAb18cstipi() {
		return nvgAb18cstipi;
	}

	public TextFieldNavegacao getNvgAb18cstpis() {
		return nvgAb18cstpis;
	}

	public Label getLabelAb18csosn() {
		return labelAb18csosn;
	}

	/**
	 * Returns the CSOSN field, limited to three-character group 41 codes.
	 */
	public TextFieldNavegacao getNvgAb18csosnb() {
		return nvgAb18csosnb;
	}

	public Label getLblAb19descrCsosnb() {
		return lblAb19descrCsosnb;
	}

	public Label getLabel32() {
		return label32;
	}

	public TextFieldNavegacao getNvgAb18retcsosnb() {
		return nvgAb18retcsosnb;
	}

	public Label getLabelAb18csosn2() {
		return labelAb18csosn2;
	}

	public Label getLblAb19descrRetCsosnb() {
		return lblAb19descrRetCsosnb;
	}

	/**
	 * Returns the document-type field whose focus loss rebuilds the grid choices.
	 */
	public TextFieldNavegacao getNvgAb18doctipo() {
		return nvgAb18doctipo;
	}

	public TextFieldNavegacao getNvgAb18local() {
		return nvgAb18local;
	}

	public TextFieldNavegacao getNvgAb18viapgto() {
		return nvgAb18viapgto;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Panel getPanel2() {
		return panel2;
	}

	/**
	 * Returns the business object that builds the value-field maps.
	 */
	public Ab01BO getAb01bo() {
		return ab01bo;
	}

	public CheckBox getChkAb18transposse() {
		return chkAb18transposse;
	}

	public Label getLabelAb18codmoveb2() {
		return labelAb18codmoveb2;
	}

	public Label getLabelAb18codmoveb3() {
		return labelAb18codmoveb3;
	}

	public Label getLblAb59descrCodMovEEnt() {
		return lblAb59descrCodMovEEnt;
	}

	public Label getLblAb59descrCodMovEnt() {
		return lblAb59descrCodMovEnt;
	}

	public TextFieldNavegacao getNvgAb18codmoveent() {
		return nvgAb18codmoveent;
	}

	public TextFieldNavegacao getNvgAb18codmovent() {
		return nvgAb18codmovent;
	}

	public Panel getPnlControleAb18codmovb() {
		return pnlControleAb18codmovb;
	}

	public ComboBox getCmbAb18retorno() {
		return cmbAb18retorno;
	}

	public Label getLabel16() {
		return label16;
	}

	public Label getLabel17() {
		return label17;
	}

	public Label getLabelAb18codmoverb() {
		return labelAb18codmoverb;
	}

	public Label getLabelAb18codmovere() {
		return labelAb18codmovere;
	}

	public Label getLabelAb18codmovrb() {
		return labelAb18codmovrb;
	}

	public Label getLabelAb18codmovre() {
		return labelAb18codmovre;
	}

	public Label getLabelAb18retcfop() {
		return labelAb18retcfop;
	}

	public Label getLabelAb18retdipamb() {
		return labelAb18retdipamb;
	}

	public Label getLblAb13descrCfopret() {
		return lblAb13descrCfopret;
	}

	public Label getLblAb17descrret() {
		return lblAb17descrret;
	}

	public Label getLblAb19descrDipamRet() {
		return lblAb19descrDipamRet;
	}

	public Label getLblAb59descrCodMovERB() {
		return lblAb59descrCodMovERB;
	}

	public Label getLblAb59descrCodMovERE() {
		return lblAb59descrCodMovERE;
	}

	public Label getLblAb59descrCodMovRB() {
		return lblAb59descrCodMovRB;
	}

	public Label getLblAb59descrCodMovRE() {
		return lblAb59descrCodMovRE;
	}

	public TextFieldNavegacao getNvgAb18codmoverb() {
		return nvgAb18codmoverb;
	}

	public TextFieldNavegacao getNvgAb18codmovere() {
		return nvgAb18codmovere;
	}

	public TextFieldNavegacao getNvgAb18codmovrb() {
		return nvgAb18codmovrb;
	}

	public TextFieldNavegacao getNvgAb18codmovre() {
		return nvgAb18codmovre;
	}

	public TextFieldNavegacao getNvgAb18retcfop() {
		return nvgAb18retcfop;
	}

	public TextFieldNavegacao getNvgAb18retdipamb() {
		return nvgAb18retdipamb;
	}

	public TextFieldNavegacao getNvgAb18retpfcd() {
		return nvgAb18retpfcd;
	}

	public ScrollPane getScrollPane3() {
		return scrollPane3;
	}

	public TextArea getTxtAb18retobs() {
		return txtAb18retobs;
	}

	public Panel getPnlControleAb18viapgto8() {
		return pnlControleAb18viapgto8;
	}

	public Panel getPnlControleAb18viapgto3() {
		return pnlControleAb18viapgto3;
	}

	public Panel getPnlControleAb18viapgto4() {
		return pnlControleAb18viapgto4;
	}

	/**
	 * Returns the CI field, capped at 99.
	 */
	public TextFieldInteger getTxtAb18ci() {
		return txtAb18ci;
	}

	/**
	 * Returns the code field checked for case-insensitive uniqueness.
	 */
	public TextFieldString getTxtAb18codigo() {
		return txtAb18codigo;
	}

	public TextFieldString getTxtAb18descr() {
		return txtAb18descr;
	}

	public TextFieldString getTxtAb18especie() {
		return txtAb18especie;
	}

	public TextFieldInteger getTxtAb18formula() {
		return txtAb18formula;
	}
	private Label label4;
	private Label label5;
	private Label labelAb18docfatport2;

	private TextFieldNavegacao nvgAb18fcd;
	private Label label13;
	private Label label14;
	private TextFieldNavegacao nvgAb18pccd;
	private TextFieldNavegacao nvgAb18pfcd;
	private Label lblAb16descr;
	private Label lblAb17descr;
	private Label labelAb18codlct3;
	private TextFieldNavegacao nvgAb18codlctSCFRecebidoPago;
	private Label lblAb49descrSCFRecebidoPago;
	private Label label25;
	private Panel panel5;
	private Label label24;
	private TextFieldNavegacao nvgAb18natItem;
	private Label lblAb40natItem;
	private Label label21;
	private ScrollPane scrollPane4;
	private ScrollPane scrollPane2;

	private ScrollPane scrollPane6;
	private Label label27;
	private ScrollPane scrollPane7;
	private Label label33;
	
	private Label label6;
	private TextFieldNavegacao nvgAb18subItem1;
	private Label lblAb11ocor1;
	private Label lblAb11ocor2;
	private TextFieldNavegacao nvgAb18subItem2;
	private Label label7;
	private Label labelAb18csticms2;
	private TextFieldNavegacao nvgAb18dipamb;
	private Label lblAb19descrDipamB;
	private Label label23;
	private TextFieldNavegacao nvgAb18natOper;
	private Label lblAb19natOper;
	
	/**
	 * Ab01 DAO assigned in initComponents. Nothing in this class reads it beyond its getter.
	 */
	private Ab01DAO ab01Dao;
	private ControleDeNavegacao controleAb18stater;
	
	private ControleDeNavegacao controleAb18csosnb;

	private ControleDeNavegacao controleAb18cstB;

	private ControleDeNavegacao controleAb18cstipi;

	private ControleDeNavegacao controleAb18cstpis;

	private ControleDeNavegacao controleAb18cstcofins;
	
	private ControleDeNavegacao controleAb18cfop;
	
	private ControleDeNavegacao controleAb18natOper;
	
	private ControleDeNavegacao controleAb18pccd;

	private ControleDeNavegacao controleAb18pfcd;

	/**
	 * Control for the "2º PCD" lookup, which points at another Ab18 row.
	 */
	private ControleDeNavegacao controleAb18pcd;

	private ControleDeNavegacao controleAb18retcfop;

	public TextFieldString getTxtAb18lote() {
		return txtAb18lote;
	}
	
	public CheckBox getChkAb18procItensAtend() {
		return chkAb18procItensAtend;
	}
	public TextFieldString getTxtAb18marca() {
		return txtAb18marca;
	}
	public TextFieldString getTxtAb18numero() {
		return txtAb18numero;
	}
	public CheckBox getChkAb18nfe() {
		return chkAb18nfe;
	}
	public TextFieldNavegacao getNvgAb18natOper() {
		return nvgAb18natOper;
	}
	public Label getLblAb19natOper() {
		return lblAb19natOper;
	}
	public TextFieldString getTxtAb18serie() {
		return txtAb18serie;
	}
	/**
	 * Returns the sub-item 1 control, which binds Ab11 code and occurrence.
	 */
	public ControleDeNavegacao getControleAb18subitem1() {
		return controleAb18subitem1;
	}

	public Ab01DAO getAb01Dao() {
		return ab01Dao;
	}
	public Label getLabelAb18docfatport2() {
		return labelAb18docfatport2;
	}
	public Label getLblAb18pcdDescr() {
		return lblAb18pcdDescr;
	}
	
	
	public TextFieldNavegacao getNvgAb18fcd() {
		return nvgAb18fcd;
	}
	public TextFieldNavegacao getNvgAb18operacao() {
		return nvgAb18operacao;
	}
	public TextFieldNavegacao getNvgAb18pcd() {
		return nvgAb18pcd;
	}
	public TextFieldNavegacao getNvgAb18port() {
		return nvgAb18port;
	}
	
	public Label getLblAb18state2() {
		return lblAb18state2;
	}
	public CheckBox getChkAb18ls() {
		return chkAb18ls;
	}
	public TextFieldNavegacao getNvgAb18stat() {
		return nvgAb18stat;
	}
	public TextFieldNavegacao getNvgAb18state() {
		return nvgAb18state;
	}
	public TextFieldNavegacao getNvgAb18stater() {
		return nvgAb18stater;
	}
	public CheckBox getChkAb18nfp() {
		return chkAb18nfp;
	}
	public CheckBox getChkAb18emisrot() {
		return chkAb18emisrot;
	}
	public ComboBox getCmbAb18apurIpi() {
		return cmbAb18apurIpi;
	}
	public ComboBox getCmbAb18st() {
		return cmbAb18st;
	}
	public CheckBox getChkAb18icmsst1parc() {
		return chkAb18icmsst1parc;
	}
	public CheckBox getChkAb18ipi1parc() {
		return chkAb18ipi1parc;
	}
	public CheckBox getChkAb18quitarPed() {
		return chkAb18quitarPed;
	}
	public CheckBox getChkAb18ultPreco() {
		return chkAb18ultPreco;
	}
	
	
	public CheckBox getChkAb18requerOC() {
		return chkAb18requerOC;
	}
	
	public Label getLabel21() {
		return label21;
	}
	public ScrollPane getScrollPane4() {
		return scrollPane4;
	}
	public TextArea getTxtAb18obsdoc() {
		return txtAb18obsdoc;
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
	public Label getLblAb16descr() {
		return lblAb16descr;
	}
	public Label getLblAb17descr() {
		return lblAb17descr;
	}

	/**
	 * Returns the map object itself rather than a copy, so a caller that changes it changes what
	 * validation and composing see.
	 */
	public Map<String, Integer> getMapCpoByNome() {
		return mapCpoByNome;
	}
	/**
	 * Returns the live number-to-name map, shared with exhibirObjeto, windowLoad and
	 * configurarComboValor.
	 */
	public Map<Integer, String> getMapNomeByCpo() {
		return mapNomeByCpo;
	}


	public TextFieldNavegacao getNvgAb18pccd() {
		return nvgAb18pccd;
	}
	public TextFieldNavegacao getNvgAb18pfcd() {
		return nvgAb18pfcd;
	}


	public Panel getPanel5() {
		return panel5;
	}
	public ScrollPane getScrollPane2() {
		return scrollPane2;
	}
	/**
	 * Returns the service-book grid, which feeds the Ab182 children.
	 */
	public Spread getSprAb182s() {
		return sprAb182s;
	}


	public TextFieldDecimal getTxtAb18percunit() {
		return txtAb18percunit;
	}
	
	public Label getLabel4() {
		return label4;
	}

	public Label getLabel5() {
		return label5;
	}
	
	public Label getLabelAb18csticms2() {
		return labelAb18csticms2;
	}
	public Label getLblAb19descrDipamB() {
		return lblAb19descrDipamB;
	}
	public TextFieldNavegacao getNvgAb18dipamb() {
		return nvgAb18dipamb;
	}
	
	public Label getLabel6() {
		return label6;
	}
	public Label getLabel7() {
		return label7;
	}
	public Label getLblAb11ocor1() {
		return lblAb11ocor1;
	}
	public Label getLblAb11ocor2() {
		return lblAb11ocor2;
	}
	public TextFieldNavegacao getNvgAb18subItem1() {
		return nvgAb18subItem1;
	}
	public TextFieldNavegacao getNvgAb18subItem2() {
		return nvgAb18subItem2;
	}
	
	/**
	 * Returns the jasper-only file field, stored as ab18idm.
	 */
	public TextFieldArquivo getTxtAb18idm() {
		return txtAb18idm;
	}
	public Label getLabel22() {
		return label22;
	}
	public CheckBox getChkAb18docvlrzero() {
		return chkAb18docvlrzero;
	}
	
	
	public Label getLabelAb18codlct3() {
		return labelAb18codlct3;
	}
	public TextFieldNavegacao getNvgAb18codlctSCFRecebidoPago() {
		return nvgAb18codlctSCFRecebidoPago;
	}
	public Label getLblAb49descrSCFRecebidoPago() {
		return lblAb49descrSCFRecebidoPago;
	}
	
	public Label getLabel23() {
		return label23;
	}
	public Label getLabel24() {
		return label24;
	}
	public TextFieldNavegacao getNvgAb18natItem() {
		return nvgAb18natItem;
	}
	public Label getLblAb40natItem() {
		return lblAb40natItem;
	}
	
	
	public Label getLabel25() {
		return label25;
	}

	/**
	 * Returns the SCF value combo, filled with value-field names by windowLoad.
	 */
	public ComboBox getCmbAb18cpovlrscf() {
		return cmbAb18cpovlrscf;
	}
	
	public CheckBox getChkAb18elimprev() {
		return chkAb18elimprev;
	}

	
	public Label getLabel27() {
		return label27;
	}
	public ScrollPane getScrollPane6() {
		return scrollPane6;
	}
	/**
	 * Only swaps the reference. The pane already placed on the second tab stays where it is.
	 */
	public void setScrollPane6(ScrollPane scrollPane6) {
		this.scrollPane6 = scrollPane6;
	}
	public TextArea getTxtAb18obsfisco() {
		return txtAb18obsfisco;
	}
	/**
	 * exhibirObjeto and comporObjeto then use the new area, while the one created in
	 * initComponents stays on screen inside scrollPane6.
	 */
	public void setTxtAb18obsfisco(TextArea txtAb18obsfisco) {
		this.txtAb18obsfisco = txtAb18obsfisco;
	}
	public ScrollPane getScrollPane7() {
		return scrollPane7;
	}
	public void setScrollPane7(ScrollPane scrollPane7) {
		this.scrollPane7 = scrollPane7;
	}
	public TextArea getTxtAb18obscontrib() {
		return txtAb18obscontrib;
	}
	public void setTxtAb18obscontrib(TextArea txtAb18obscontrib) {
		this.txtAb18obscontrib = txtAb18obscontrib;
	}
	public Label getLabel33() {
		return label33;
	}
	public void setLabel33(Label label33) {
		this.label33 = label33;
	}
	
	public ControleDeNavegacao getControleAb18doctipo() {
		return controleAb18doctipo;
	}
	/**
	 * Replacing this control also changes what nvgAb18doctipoFocusLost, validarRegistro and
	 * comporObjeto read. The new control has none of the field bindings made in initComponents
	 * unless the caller adds them.
	 */
	public void setControleAb18doctipo(ControleDeNavegacao controleAb18doctipo) {
		this.controleAb18doctipo = controleAb18doctipo;
	}
	
	public ControleDeNavegacao getControleAb18tipoSCF() {
		return controleAb18tipoSCF;
	}
	public void setControleAb18tipoSCF(ControleDeNavegacao controleAb18tipoSCF) {
		this.controleAb18tipoSCF = controleAb18tipoSCF;
	}
	public ControleDeNavegacao getControleAb18fcd() {
		return controleAb18fcd;
	}
	public void setControleAb18fcd(ControleDeNavegacao controleAb18fcd) {
		this.controleAb18fcd = controleAb18fcd;
	}
	public ControleDeNavegacao getControleAb18port() {
		return controleAb18port;
	}
	public void setControleAb18port(ControleDeNavegacao controleAb18port) {
		this.controleAb18port = controleAb18port;
	}
	public ControleDeNavegacao getControleAb18operacao() {
		return controleAb18operacao;
	}
	public void setControleAb18operacao(ControleDeNavegacao controleAb18operacao) {
		this.controleAb18operacao = controleAb18operacao;
	}
	public ControleDeNavegacao getControleAb18viapgto() {
		return controleAb18viapgto;
	}
	public void setControleAb18viapgto(ControleDeNavegacao controleAb18viapgto) {
		this.controleAb18viapgto = controleAb18viapgto;
	}
	public ControleDeNavegacao getControleAb18codlctSCF() {
		return controleAb18codlctSCF;
	}
	public void setControleAb18codlctSCF(ControleDeNavegacao controleAb18codlctSCF) {
		this.controleAb18codlctSCF = controleAb18codlctSCF;
	}
	
	public ControleDeNavegacao getControleAb18codlctSCFRecebidoPago() {
		return controleAb18codlctSCFRecebidoPago;
	}
	public void setControleAb18codlctSCFRecebidoPago(
			ControleDeNavegacao controleAb18codlctSCFRecebidoPago) {
		this.controleAb18codlctSCFRecebidoPago = controleAb18codlctSCFRecebidoPago;
	}
	
	public ControleDeNavegacao getControleAb18codmovb() {
		return controleAb18codmovb;
	}
	public void setControleAb18codmovb(ControleDeNavegacao controleAb18codmovb) {
		this.controleAb18codmovb = controleAb18codmovb;
	}
	public ControleDeNavegacao getControleAb18codmoveb() {
		return controleAb18codmoveb;
	}
	public void setControleAb18codmoveb(ControleDeNavegacao controleAb18codmoveb) {
		this.controleAb18codmoveb = controleAb18codmoveb;
	}
	public ControleDeNavegacao getControleAb18codmovs() {
		return controleAb18codmovs;
	}
	public void setControleAb18codmovs(ControleDeNavegacao controleAb18codmovs) {
		this.controleAb18codmovs = controleAb18codmovs;
	}
	public ControleDeNavegacao getControleAb18codmove() {
		return controleAb18codmove;
	}
	public void setControleAb18codmove(ControleDeNavegacao controleAb18codmove) {
		this.controleAb18codmove = controleAb18codmove;
	}
	public ControleDeNavegacao getControleAb18codmovent() {
		return controleAb18codmovent;
	}
	public void setControleAb18codmovent(
			ControleDeNavegacao controleAb18codmovent) {
		this.controleAb18codmovent = controleAb18codmovent;
	}
	public ControleDeNavegacao getControleAb18codmoveent() {
		return controleAb18codmoveent;
	}
	public void setControleAb18codmoveent(
			ControleDeNavegacao controleAb18codmoveent) {
		this.controleAb18codmoveent = controleAb18codmoveent;
	}
	public ControleDeNavegacao getControleAb18dipamB() {
		return controleAb18dipamB;
	}
	public void setControleAb18dipamB(ControleDeNavegacao controleAb18dipamB) {
		this.controleAb18dipamB = controleAb18dipamB;
	}
	/**
	 * The replacement becomes the control exhibirObjeto fills and comporObjeto reads for sub-item
	 * 1.
	 */
	public void setControleAb18subitem1(
			ControleDeNavegacao controleAb18subitem1) {
		this.controleAb18subitem1 = controleAb18subitem1;
	}
	public ControleDeNavegacao getControleAb18subitem2() {
		return controleAb18subitem2;
	}
	public void setControleAb18subitem2(ControleDeNavegacao controleAb18subitem2) {
		this.controleAb18subitem2 = controleAb18subitem2;
	}
	public ControleDeNavegacao getControleAb18local() {
		return controleAb18local;
	}
	public void setControleAb18local(ControleDeNavegacao controleAb18local) {
		this.controleAb18local = controleAb18local;
	}
	public ControleDeNavegacao getControleAb18stat() {
		return controleAb18stat;
	}
	public void setControleAb18stat(ControleDeNavegacao controleAb18stat) {
		this.controleAb18stat = controleAb18stat;
	}
	public ControleDeNavegacao getControleAb18state() {
		return controleAb18state;
	}
	public void setControleAb18state(ControleDeNavegacao controleAb18state) {
		this.controleAb18state = controleAb18state;
	}
	public ControleDeNavegacao getControleAb18stater() {
		return controleAb18stater;
	}
	public void setControleAb18stater(ControleDeNavegacao controleAb18stater) {
		this.controleAb18stater = controleAb18stater;
	}
	public ControleDeNavegacao getControleAb18csosnb() {
		return controleAb18csosnb;
	}
	public void setControleAb18csosnb(ControleDeNavegacao controleAb18csosnb) {
		this.controleAb18csosnb = controleAb18csosnb;
	}
	public ControleDeNavegacao getControleAb18cstB() {
		return controleAb18cstB;
	}
	public void setControleAb18cstB(ControleDeNavegacao controleAb18cstB) {
		this.controleAb18cstB = controleAb18cstB;
	}
	public ControleDeNavegacao getControleAb18cstipi() {
		return controleAb18cstipi;
	}
	public void setControleAb18cstipi(ControleDeNavegacao controleAb18cstipi) {
		this.controleAb18cstipi = controleAb18cstipi;
	}
	public ControleDeNavegacao getControleAb18cstpis() {
		return controleAb18cstpis;
	}
	public void setControleAb18cstpis(ControleDeNavegacao controleAb18cstpis) {
		this.controleAb18cstpis = controleAb18cstpis;
	}
	public ControleDeNavegacao getControleAb18cstcofins() {
		return controleAb18cstcofins;
	}
	public void setControleAb18cstcofins(
			ControleDeNavegacao controleAb18cstcofins) {
		this.controleAb18cstcofins = controleAb18cstcofins;
	}
	public ControleDeNavegacao getControleAb18cfop() {
		return controleAb18cfop;
	}
	public void setControleAb18cfop(ControleDeNavegacao controleAb18cfop) {
		this.controleAb18cfop = controleAb18cfop;
	}
	public ControleDeNavegacao getControleAb18natOper() {
		return controleAb18natOper;
	}
	public void setControleAb18natOper(ControleDeNavegacao controleAb18natOper) {
		this.controleAb18natOper = controleAb18natOper;
	}
	public ControleDeNavegacao getControleAb18pccd() {
		return controleAb18pccd;
	}
	public void setControleAb18pccd(ControleDeNavegacao controleAb18pccd) {
		this.controleAb18pccd = controleAb18pccd;
	}
	public ControleDeNavegacao getControleAb18pfcd() {
		return controleAb18pfcd;
	}
	public void setControleAb18pfcd(ControleDeNavegacao controleAb18pfcd) {
		this.controleAb18pfcd = controleAb18pfcd;
	}
	public ControleDeNavegacao getControleAb18pcd() {
		return controleAb18pcd;
	}
	public void setControleAb18pcd(ControleDeNavegacao controleAb18pcd) {
		this.controleAb18pcd = controleAb18pcd;
	}
	public ControleDeNavegacao getControleAb18retcfop() {
		return controleAb18retcfop;
	}
	public void setControleAb18retcfop(ControleDeNavegacao controleAb18retcfop) {
		this.controleAb18retcfop = controleAb18retcfop;
	}

	public ControleDeNavegacao getControleAb18retpfcd() {
		return controleAb18retpfcd;
	}
	/**
	 * The replacement is read by exhibirObjeto and comporObjeto for the return fiscal parameter.
	 */
	public void setControleAb18retpfcd(ControleDeNavegacao controleAb18retpfcd) {
		this.controleAb18retpfcd = controleAb18retpfcd;
	}
	
	public ControleDeNavegacao getControleAb18retnatoper() {
		return controleAb18retnatoper;
	}
	public void setControleAb18retnatoper(
			ControleDeNavegacao controleAb18retnatoper) {
		this.controleAb18retnatoper = controleAb18retnatoper;
	}
	public ControleDeNavegacao getControleAb18retcsosnb() {
		return controleAb18retcsosnb;
	}
	public void setControleAb18retcsosnb(
			ControleDeNavegacao controleAb18retcsosnb) {
		this.controleAb18retcsosnb = controleAb18retcsosnb;
	}
	public ControleDeNavegacao getControleAb18retcstB() {
		return controleAb18retcstB;
	}
	public void setControleAb18retcstB(ControleDeNavegacao controleAb18retcstB) {
		this.controleAb18retcstB = controleAb18retcstB;
	}
	public ControleDeNavegacao getControleAb18retcstipi() {
		return controleAb18retcstipi;
	}
	public void setControleAb18retcstipi(
			ControleDeNavegacao controleAb18retcstipi) {
		this.controleAb18retcstipi = controleAb18retcstipi;
	}
	public ControleDeNavegacao getControleAb18retcstpis() {
		return controleAb18retcstpis;
	}
	public void setControleAb18retcstpis(
			ControleDeNavegacao controleAb18retcstpis) {
		this.controleAb18retcstpis = controleAb18retcstpis;
	}
	public ControleDeNavegacao getControleAb18retcstcofins() {
		return controleAb18retcstcofins;
	}
	private TextFieldNavegacao nvgAb18recol;
	private Label labelEa05tiposerv2;
	private Label lblAb19descrRecol;

	/**
	 * @param controleAb18retcstcofins
	 *            the controleAb18retcstcofins to set
	 */
	public void setControleAb18retcstcofins( ControleDeNavegacao controleAb18retcstcofins) {
		this.controleAb18retcstcofins = controleAb18retcstcofins;
	}

	/**
	 * @return the controleAb18codmovrb
	 */
	public ControleDeNavegacao getControleAb18codmovrb() {
		return controleAb18codmovrb;
	}

	/**
	 * @param controleAb18codmovrb
	 *            the controleAb18codmovrb to set
	 */
	public void setControleAb18codmovrb( ControleDeNavegacao controleAb18codmovrb) {
		this.controleAb18codmovrb = controleAb18codmovrb;
	}

	/**
	 * @return the controleAb18codmoverb
	 */
	public ControleDeNavegacao getControleAb18codmoverb() {
		return controleAb18codmoverb;
	}

	/**
	 * @param controleAb18codmoverb
	 *            the controleAb18codmoverb to set
	 */
	public void setControleAb18codmoverb( ControleDeNavegacao controleAb18codmoverb) {
		this.controleAb18codmoverb = controleAb18codmoverb;
	}

	/**
	 * @return the controleAb18codmovre
	 */
	public ControleDeNavegacao getControleAb18codmovre() {
		return controleAb18codmovre;
	}

	/**
	 * @param controleAb18codmovre
	 *            the controleAb18codmovre to set
	 */
	public void setControleAb18codmovre( ControleDeNavegacao controleAb18codmovre) {
		this.controleAb18codmovre = controleAb18codmovre;
	}

	/**
	 * @return the controleAb18codmovere
	 */
	public ControleDeNavegacao getControleAb18codmovere() {
		return controleAb18codmovere;
	}

	/**
	 * @param controleAb18codmovere
	 *            the controleAb18codmovere to set
	 */
	public void setControleAb18codmovere( ControleDeNavegacao controleAb18codmovere) {
		this.controleAb18codmovere = controleAb18codmovere;
	}

	/**
	 * @return the controleAb18retdipamB
	 */
	public ControleDeNavegacao getControleAb18retdipamB() {
		return controleAb18retdipamB;
	}

	/**
	 * @param controleAb18retdipamB
	 *            the controleAb18retdipamB to set
	 */
	public void setControleAb18retdipamB(
			ControleDeNavegacao controleAb18retdipamB) {
		this.controleAb18retdipamB = controleAb18retdipamB;
	}

	/**
	 * @return the controleAb18pSintegra
	 */
	public ControleDeNavegacao getControleAb18pSintegra() {
		return controleAb18pSintegra;
	}

	/**
	 * @param controleAb18pSintegra
	 *            the controleAb18pSintegra to set
	 */
	public void setControleAb18pSintegra(
			ControleDeNavegacao controleAb18pSintegra) {
		this.controleAb18pSintegra = controleAb18pSintegra;
	}

	/**
	 * @return the controleAb18sitdoc
	 */
	public ControleDeNavegacao getControleAb18sitdoc() {
		return controleAb18sitdoc;
	}

	/**
	 * @param controleAb18sitdoc
	 *            the controleAb18sitdoc to set
	 */
	public void setControleAb18sitdoc(ControleDeNavegacao controleAb18sitdoc) {
		this.controleAb18sitdoc = controleAb18sitdoc;
	}

	/**
	 * @return the controleAb18natItem
	 */
	public ControleDeNavegacao getControleAb18natItem() {
		return controleAb18natItem;
	}

	/**
	 * @param controleAb18natItem
	 *            the controleAb18natItem to set
	 */
	public void setControleAb18natItem(ControleDeNavegacao controleAb18natItem) {
		this.controleAb18natItem = controleAb18natItem;
	}

	/**
	 * @return the controleAb18natFrete
	 */
	public ControleDeNavegacao getControleAb18natFrete() {
		return controleAb18natFrete;
	}

	/**
	 * @param controleAb18natFrete
	 *            the controleAb18natFrete to set
	 */
	public void setControleAb18natFrete(
			ControleDeNavegacao controleAb18natFrete) {
		this.controleAb18natFrete = controleAb18natFrete;
	}

	/**
	 * @return the controleAb18natSeguro
	 */
	public ControleDeNavegacao getControleAb18natSeguro() {
		return controleAb18natSeguro;
	}

	/**
	 * @param controleAb18natSeguro
	 *            the controleAb18natSeguro to set
	 */
	public void setControleAb18natSeguro(
			ControleDeNavegacao controleAb18natSeguro) {
		this.controleAb18natSeguro = controleAb18natSeguro;
	}

	/**
	 * @return the controleAb18natOutras
	 */
	public ControleDeNavegacao getControleAb18natOutras() {
		return controleAb18natOutras;
	}

	/**
	 * @param controleAb18natOutras
	 *            the controleAb18natOutras to set
	 */
	public void setControleAb18natOutras(
			ControleDeNavegacao controleAb18natOutras) {
		this.controleAb18natOutras = controleAb18natOutras;
	}

	/**
	 * @return the controleAb18cfps
	 */
	public ControleDeNavegacao getControleAb18cfps() {
		return controleAb18cfps;
	}

	/**
	 * @param controleAb18cfps
	 *            the controleAb18cfps to set
	 */
	public void setControleAb18cfps(ControleDeNavegacao controleAb18cfps) {
		this.controleAb18cfps = controleAb18cfps;
	}

	/**
	 * @return the controleAb18tiposerv
	 */
	public ControleDeNavegacao getControleAb18tiposerv() {
		return controleAb18tiposerv;
	}

	/**
	 * @return the nvgAb18recol
	 */
	public TextFieldNavegacao getNvgAb18recol() {
		return nvgAb18recol;
	}

	/**
	 * @return the labelEa05tiposerv2
	 */
	public Label getLabelEa05tiposerv2() {
		return labelEa05tiposerv2;
	}

	/**
	 * @return the lblAb19descrRecol
	 */
	public Label getLblAb19descrRecol() {
		return lblAb19descrRecol;
	}

	/**
	 * Return COFINS CST control, Ab19 group 12, paired with nvgAb18retcstcofins.
	 */
	private ControleDeNavegacao controleAb18retcstcofins;
	private ControleDeNavegacao controleAb18codmovrb;
	private ControleDeNavegacao controleAb18codmoverb;
	private ControleDeNavegacao controleAb18codmovre;
	private ControleDeNavegacao controleAb18codmovere;
	private ControleDeNavegacao controleAb18retdipamB;
	/**
	 * Sintegra control bound to nvgAb18psintegra and lblAb14descr.
	 */
	private ControleDeNavegacao controleAb18pSintegra;
	private ControleDeNavegacao controleAb18sitdoc;
	private ControleDeNavegacao controleAb18natItem;
	private ControleDeNavegacao controleAb18cfps;
	private ControleDeNavegacao controleAb18tiposerv;
	/**
	 * Collection-code control, Ab19 group 42.
	 */
	private ControleDeNavegacao controleAb18recol;

	/**
	 * @return the controleAb18recol
	 */
	public ControleDeNavegacao getControleAb18recol() {
		return controleAb18recol;
	}

	/**
	 * @param controleAb18tiposerv
	 *            the controleAb18tiposerv to set
	 */
	public void setControleAb18tiposerv(
			ControleDeNavegacao controleAb18tiposerv) {
		this.controleAb18tiposerv = controleAb18tiposerv;
	}

	/**
	 * @return the controleAb183ent
	 */
	public ControleDeNavegacao getControleAb183ent() {
		return controleAb183ent;
	}

	/**
	 * @param controleAb183ent
	 *            the controleAb183ent to set
	 */
	public void setControleAb183ent(ControleDeNavegacao controleAb183ent) {
		this.controleAb183ent = controleAb183ent;
	}

	/**
	 * @return the controleAb183cc
	 */
	public ControleDeNavegacao getControleAb183cc() {
		return controleAb183cc;
	}

	/**
	 * @param controleAb183cc
	 *            the controleAb183cc to set
	 */
	public void setControleAb183cc(ControleDeNavegacao controleAb183cc) {
		this.controleAb183cc = controleAb183cc;
	}

	/**
	 * @return the controleAb183nat
	 */
	public ControleDeNavegacao getControleAb183nat() {
		return controleAb183nat;
	}

	/**
	 * @param controleAb183nat
	 *            the controleAb183nat to set
	 */
	public void setControleAb183nat(ControleDeNavegacao controleAb183nat) {
		this.controleAb183nat = controleAb183nat;
	}

	/**
	 * @return the controleAb183cl
	 */
	public ControleDeNavegacao getControleAb183cl() {
		return controleAb183cl;
	}

	/**
	 * @param controleAb183cl
	 *            the controleAb183cl to set
	 */
	public void setControleAb183cl(ControleDeNavegacao controleAb183cl) {
		this.controleAb183cl = controleAb183cl;
	}

	/**
	 * @return the controleAb183condpgto
	 */
	public ControleDeNavegacao getControleAb183condpgto() {
		return controleAb183condpgto;
	}

	/**
	 * @param controleAb183condpgto
	 *            the controleAb183condpgto to set
	 */
	public void setControleAb183condpgto(
			ControleDeNavegacao controleAb183condpgto) {
		this.controleAb183condpgto = controleAb183condpgto;
	}

	/**
	 * @return the controleAb183tipo
	 */
	public ControleDeNavegacao getControleAb183tipo() {
		return controleAb183tipo;
	}

	/**
	 * @param controleAb183tipo
	 *            the controleAb183tipo to set
	 */
	public void setControleAb183tipo(ControleDeNavegacao controleAb183tipo) {
		this.controleAb183tipo = controleAb183tipo;
	}

	/**
	 * Grid control for the Tipo and Documento columns of the Ab183 grid.
	 */
	private ControleDeNavegacao controleAb183tipo;

	/**
	 * @param lblAb18codigo
	 *            the lblAb18codigo to set
	 */
	public void setLblAb18codigo(Label lblAb18codigo) {
		this.lblAb18codigo = lblAb18codigo;
	}

	/**
	 * @param txtAb18codigo
	 *            the txtAb18codigo to set
	 */
	public void setTxtAb18codigo(TextFieldString txtAb18codigo) {
		// The focus listener and default-focus registration made in initComponents stay on the
		// original field, not on this replacement.
		this.txtAb18codigo = txtAb18codigo;
	}

	/**
	 * @param lblAb18descr
	 *            the lblAb18descr to set
	 */
	public void setLblAb18descr(Label lblAb18descr) {
		this.lblAb18descr = lblAb18descr;
	}

	/**
	 * @param txtAb18descr
	 *            the txtAb18descr to set
	 */
	public void setTxtAb18descr(TextFieldString txtAb18descr) {
		this.txtAb18descr = txtAb18descr;
	}

	/**
	 * @param chkAb18di
	 *            the chkAb18di to set
	 */
	public void setChkAb18di(CheckBox chkAb18di) {
		this.chkAb18di = chkAb18di;
	}

	/**
	 * @param label100
	 *            the label100 to set
	 */
	public void setLabel100(Label label100) {
		this.label100 = label100;
	}

	/**
	 * @param lblAb18ci
	 *            the lblAb18ci to set
	 */
	public void setLblAb18ci(Label lblAb18ci) {
		this.lblAb18ci = lblAb18ci;
	}

	/**
	 * @param txtAb18ci
	 *            the txtAb18ci to set
	 */
	public void setTxtAb18ci(TextFieldInteger txtAb18ci) {
		this.txtAb18ci = txtAb18ci;
	}

	/**
	 * @param tabbedPane1
	 *            the tabbedPane1 to set
	 */
	public void setTabbedPane1(TabbedPane tabbedPane1) {
		this.tabbedPane1 = tabbedPane1;
	}

	/**
	 * @param panel4
	 *            the panel4 to set
	 */
	public void setPanel4(Panel panel4) {
		this.panel4 = panel4;
	}

	/**
	 * @param scrollPane1
	 *            the scrollPane1 to set
	 */
	public void setScrollPane1(ScrollPane scrollPane1) {
		this.scrollPane1 = scrollPane1;
	}

	/**
	 * @param txtAb18obs
	 *            the txtAb18obs to set
	 */
	public void setTxtAb18obs(TextArea txtAb18obs) {
		this.txtAb18obs = txtAb18obs;
	}

	/**
	 * @param panel2
	 *            the panel2 to set
	 */
	public void setPanel2(Panel panel2) {
		this.panel2 = panel2;
	}

	/**
	 * @param lblAb18oper
	 *            the lblAb18oper to set
	 */
	public void setLblAb18oper(Label lblAb18oper) {
		this.lblAb18oper = lblAb18oper;
	}

	/**
	 * @param cmbAb18oper
	 *            the cmbAb18oper to set
	 */
	public void setCmbAb18oper(ComboBox cmbAb18oper) {
		// validarRegistro and comporObjeto read the combo through this field, so a replacement
		// governs both from then on.
		this.cmbAb18oper = cmbAb18oper;
	}

	/**
	 * @param lblAb18tipooper
	 *            the lblAb18tipooper to set
	 */
	public void setLblAb18tipooper(Label lblAb18tipooper) {
		this.lblAb18tipooper = lblAb18tipooper;
	}

	/**
	 * @param cmbAb18tipooper
	 *            the cmbAb18tipooper to set
	 */
	public void setCmbAb18tipooper(ComboBox cmbAb18tipooper) {
		this.cmbAb18tipooper = cmbAb18tipooper;
	}

	/**
	 * @param nvgAb18doctipo
	 *            the nvgAb18doctipo to set
	 */
	public void setNvgAb18doctipo(TextFieldNavegacao nvgAb18doctipo) {
		this.nvgAb18doctipo = nvgAb18doctipo;
	}

	/**
	 * @param lblAb15nomeDocTipo
	 *            the lblAb15nomeDocTipo to set
	 */
	public void setLblAb15nomeDocTipo(Label lblAb15nomeDocTipo) {
		this.lblAb15nomeDocTipo = lblAb15nomeDocTipo;
	}

	/**
	 * @param labelAb18doctipo
	 *            the labelAb18doctipo to set
	 */
	public void setLabelAb18doctipo(Label labelAb18doctipo) {
		this.labelAb18doctipo = labelAb18doctipo;
	}

	/**
	 * @param labelAb18viapgto
	 *            the labelAb18viapgto to set
	 */
	public void setLabelAb18viapgto(Label labelAb18viapgto) {
		this.labelAb18viapgto = labelAb18viapgto;
	}

	/**
	 * @param lblAb15nomeViaPgto
	 *            the lblAb15nomeViaPgto to set
	 */
	public void setLblAb15nomeViaPgto(Label lblAb15nomeViaPgto) {
		this.lblAb15nomeViaPgto = lblAb15nomeViaPgto;
	}

	/**
	 * @param nvgAb18viapgto
	 *            the nvgAb18viapgto to set
	 */
	public void setNvgAb18viapgto(TextFieldNavegacao nvgAb18viapgto) {
		this.nvgAb18viapgto = nvgAb18viapgto;
	}

	/**
	 * @param pnlControleAb18viapgto8
	 *            the pnlControleAb18viapgto8 to set
	 */
	public void setPnlControleAb18viapgto8(Panel pnlControleAb18viapgto8) {
		this.pnlControleAb18viapgto8 = pnlControleAb18viapgto8;
	}

	/**
	 * @param chkAb18emisrot
	 *            the chkAb18emisrot to set
	 */
	public void setChkAb18emisrot(CheckBox chkAb18emisrot) {
		this.chkAb18emisrot = chkAb18emisrot;
	}

	/**
	 * @param chkAb18emisoe
	 *            the chkAb18emisoe to set
	 */
	public void setChkAb18emisoe(CheckBox chkAb18emisoe) {
		this.chkAb18emisoe = chkAb18emisoe;
	}

	/**
	 * @param chkAb18emisdoc
	 *            the chkAb18emisdoc to set
	 */
	public void setChkAb18emisdoc(CheckBox chkAb18emisdoc) {
		this.chkAb18emisdoc = chkAb18emisdoc;
	}

	/**
	 * @param chkAb18emisfat
	 *            the chkAb18emisfat to set
	 */
	public void setChkAb18emisfat(CheckBox chkAb18emisfat) {
		this.chkAb18emisfat = chkAb18emisfat;
	}

	/**
	 * @param chkAb18imprdtes
	 *            the chkAb18imprdtes to set
	 */
	public void setChkAb18imprdtes(CheckBox chkAb18imprdtes) {
		this.chkAb18imprdtes = chkAb18imprdtes;
	}

	/**
	 * @param chkAb18aprov
	 *            the chkAb18aprov to set
	 */
	public void setChkAb18aprov(CheckBox chkAb18aprov) {
		this.chkAb18aprov = chkAb18aprov;
	}

	/**
	 * @param chkAb18dtentrega
	 *            the chkAb18dtentrega to set
	 */
	public void setChkAb18dtentrega(CheckBox chkAb18dtentrega) {
		this.chkAb18dtentrega = chkAb18dtentrega;
	}

	/**
	 * @param chkAb18convMonet
	 *            the chkAb18convMonet to set
	 */
	public void setChkAb18convMonet(CheckBox chkAb18convMonet) {
		this.chkAb18convMonet = chkAb18convMonet;
	}

	/**
	 * @param label8
	 *            the label8 to set
	 */
	public void setLabel8(Label label8) {
		this.label8 = label8;
	}

	/**
	 * @param cmbAb18txcomis
	 *            the cmbAb18txcomis to set
	 */
	public void setCmbAb18txcomis(ComboBox cmbAb18txcomis) {
		this.cmbAb18txcomis = cmbAb18txcomis;
	}

	/**
	 * @param txtAb18percunit
	 *            the txtAb18percunit to set
	 */
	public void setTxtAb18percunit(TextFieldDecimal txtAb18percunit) {
		this.txtAb18percunit = txtAb18percunit;
	}

	/**
	 * @param label15
	 *            the label15 to set
	 */
	public void setLabel15(Label label15) {
		this.label15 = label15;
	}

	/**
	 * @param nvgAb18pcd
	 *            the nvgAb18pcd to set
	 */
	public void setNvgAb18pcd(TextFieldNavegacao nvgAb18pcd) {
		this.nvgAb18pcd = nvgAb18pcd;
	}

	/**
	 * @param labelAb18docfattipo
	 *            the labelAb18docfattipo to set
	 */
	public void setLabelAb18docfattipo(Label labelAb18docfattipo) {
		this.labelAb18docfattipo = labelAb18docfattipo;
	}

	/**
	 * @param lblAb18pcdDescr
	 *            the lblAb18pcdDescr to set
	 */
	public void setLblAb18pcdDescr(Label lblAb18pcdDescr) {
		this.lblAb18pcdDescr = lblAb18pcdDescr;
	}

	/**
	 * @param labelAb18docfatoper
	 *            the labelAb18docfatoper to set
	 */
	public void setLabelAb18docfatoper(Label labelAb18docfatoper) {
		this.labelAb18docfatoper = labelAb18docfatoper;
	}

	/**
	 * @param labelAb18docfatport
	 *            the labelAb18docfatport to set
	 */
	public void setLabelAb18docfatport(Label labelAb18docfatport) {
		this.labelAb18docfatport = labelAb18docfatport;
	}

	/**
	 * @param nvgAb18port
	 *            the nvgAb18port to set
	 */
	public void setNvgAb18port(TextFieldNavegacao nvgAb18port) {
		this.nvgAb18port = nvgAb18port;
	}

	/**
	 * @param lblAb02nome
	 *            the lblAb02nome to set
	 */
	public void setLblAb02nome(Label lblAb02nome) {
		this.lblAb02nome = lblAb02nome;
	}

	/**
	 * @param lblAb19descr
	 *            the lblAb19descr to set
	 */
	public void setLblAb19descr(Label lblAb19descr) {
		this.lblAb19descr = lblAb19descr;
	}

	/**
	 * @param nvgAb18operacao
	 *            the nvgAb18operacao to set
	 */
	public void setNvgAb18operacao(TextFieldNavegacao nvgAb18operacao) {
		this.nvgAb18operacao = nvgAb18operacao;
	}

	/**
	 * @param txtAb18idm
	 *            the txtAb18idm to set
	 */
	public void setTxtAb18idm(TextFieldArquivo txtAb18idm) {
		this.txtAb18idm = txtAb18idm;
	}

	/**
	 * @param label22
	 *            the label22 to set
	 */
	public void setLabel22(Label label22) {
		this.label22 = label22;
	}

	/**
	 * @param chkAb18docvlrzero
	 *            the chkAb18docvlrzero to set
	 */
	public void setChkAb18docvlrzero(CheckBox chkAb18docvlrzero) {
		this.chkAb18docvlrzero = chkAb18docvlrzero;
	}

	/**
	 * @param pnlControleAb18codmovb
	 *            the pnlControleAb18codmovb to set
	 */
	public void setPnlControleAb18codmovb(Panel pnlControleAb18codmovb) {
		this.pnlControleAb18codmovb = pnlControleAb18codmovb;
	}

	/**
	 * @param labelAb18codmovb
	 *            the labelAb18codmovb to set
	 */
	public void setLabelAb18codmovb(Label labelAb18codmovb) {
		this.labelAb18codmovb = labelAb18codmovb;
	}

	/**
	 * @param nvgAb18codmovb
	 *            the nvgAb18codmovb to set
	 */
	public void setNvgAb18codmovb(TextFieldNavegacao nvgAb18codmovb) {
		this.nvgAb18codmovb = nvgAb18codmovb;
	}

	/**
	 * @param labelAb18codmoveb
	 *            the labelAb18codmoveb to set
	 */
	public void setLabelAb18codmoveb(Label labelAb18codmoveb) {
		this.labelAb18codmoveb = labelAb18codmoveb;
	}

	/**
	 * @param nvgAb18codmoveb
	 *            the nvgAb18codmoveb to set
	 */
	public void setNvgAb18codmoveb(TextFieldNavegacao nvgAb18codmoveb) {
		this.nvgAb18codmoveb = nvgAb18codmoveb;
	}

	/**
	 * @param labelAb18codmovs
	 *            the labelAb18codmovs to set
	 */
	public void setLabelAb18codmovs(Label labelAb18codmovs) {
		this.labelAb18codmovs = labelAb18codmovs;
	}

	/**
	 * @param nvgAb18codmovs
	 *            the nvgAb18codmovs to set
	 */
	public void setNvgAb18codmovs(TextFieldNavegacao nvgAb18codmovs) {
		this.nvgAb18codmovs = nvgAb18codmovs;
	}

	/**
	 * @param labelAb18codmove
	 *            the labelAb18codmove to set
	 */
	public void setLabelAb18codmove(Label labelAb18codmove) {
		this.labelAb18codmove = labelAb18codmove;
	}

	/**
	 * @param nvgAb18codmove
	 *            the nvgAb18codmove to set
	 */
	public void setNvgAb18codmove(TextFieldNavegacao nvgAb18codmove) {
		this.nvgAb18codmove = nvgAb18codmove;
	}

	/**
	 * @param lblAb18state
	 *            the lblAb18state to set
	 */
	public void setLblAb18state(Label lblAb18state) {
		this.lblAb18state = lblAb18state;
	}

	/**
	 * @param txtAb18formula
	 *            the txtAb18formula to set
	 */
	public void setTxtAb18formula(TextFieldInteger txtAb18formula) {
		this.txtAb18formula = txtAb18formula;
	}

	/**
	 * @param lblAb18formula
	 *            the lblAb18formula to set
	 */
	public void setLblAb18formula(Label lblAb18formula) {
		this.lblAb18formula = lblAb18formula;
	}

	/**
	 * @param lblAb59descrCodMovB
	 *            the lblAb59descrCodMovB to set
	 */
	public void setLblAb59descrCodMovB(Label lblAb59descrCodMovB) {
		this.lblAb59descrCodMovB = lblAb59descrCodMovB;
	}

	/**
	 * @param lblAb59descrCodMovEB
	 *            the lblAb59descrCodMovEB to set
	 */
	public void setLblAb59descrCodMovEB(Label lblAb59descrCodMovEB) {
		this.lblAb59descrCodMovEB = lblAb59descrCodMovEB;
	}

	/**
	 * @param lblAb59descrCodMovS
	 *            the lblAb59descrCodMovS to set
	 */
	public void setLblAb59descrCodMovS(Label lblAb59descrCodMovS) {
		this.lblAb59descrCodMovS = lblAb59descrCodMovS;
	}

	/**
	 * @param lblAb59descrMovE
	 *            the lblAb59descrMovE to set
	 */
	public void setLblAb59descrMovE(Label lblAb59descrMovE) {
		this.lblAb59descrMovE = lblAb59descrMovE;
	}

	/**
	 * @param lblAb18sce
	 *            the lblAb18sce to set
	 */
	public void setLblAb18sce(Label lblAb18sce) {
		this.lblAb18sce = lblAb18sce;
	}

	/**
	 * @param cmbAb18sce
	 *            the cmbAb18sce to set
	 */
	public void setCmbAb18sce(ComboBox cmbAb18sce) {
		this.cmbAb18sce = cmbAb18sce;
	}

	/**
	 * @param pnlControleAb18viapgto10
	 *            the pnlControleAb18viapgto10 to set
	 */
	public void setPnlControleAb18viapgto10(Panel pnlControleAb18viapgto10) {
		this.pnlControleAb18viapgto10 = pnlControleAb18viapgto10;
	}

	/**
	 * @param lblAb18stat
	 *            the lblAb18stat to set
	 */
	public void setLblAb18stat(Label lblAb18stat) {
		this.lblAb18stat = lblAb18stat;
	}

	/**
	 * @param labelAb18local
	 *            the labelAb18local to set
	 */
	public void setLabelAb18local(Label labelAb18local) {
		this.labelAb18local = labelAb18local;
	}

	/**
	 * @param nvgAb18local
	 *            the nvgAb18local to set
	 */
	public void setNvgAb18local(TextFieldNavegacao nvgAb18local) {
		this.nvgAb18local = nvgAb18local;
	}

	/**
	 * @param lblAb18lote
	 *            the lblAb18lote to set
	 */
	public void setLblAb18lote(Label lblAb18lote) {
		this.lblAb18lote = lblAb18lote;
	}

	/**
	 * @param txtAb18lote
	 *            the txtAb18lote to set
	 */
	public void setTxtAb18lote(TextFieldString txtAb18lote) {
		this.txtAb18lote = txtAb18lote;
	}

	/**
	 * @param txtAb18serie
	 *            the txtAb18serie to set
	 */
	public void setTxtAb18serie(TextFieldString txtAb18serie) {
		this.txtAb18serie = txtAb18serie;
	}

	/**
	 * @param lblAb18serie
	 *            the lblAb18serie to set
	 */
	public void setLblAb18serie(Label lblAb18serie) {
		this.lblAb18serie = lblAb18serie;
	}

	/**
	 * @param nvgAb18stat
	 *            the nvgAb18stat to set
	 */
	public void setNvgAb18stat(TextFieldNavegacao nvgAb18stat) {
		this.nvgAb18stat = nvgAb18stat;
	}

	/**
	 * @param lblAb18state2
	 *            the lblAb18state2 to set
	 */
	public void setLblAb18state2(Label lblAb18state2) {
		this.lblAb18state2 = lblAb18state2;
	}

	/**
	 * @param nvgAb18stater
	 *            the nvgAb18stater to set
	 */
	public void setNvgAb18stater(TextFieldNavegacao nvgAb18stater) {
		this.nvgAb18stater = nvgAb18stater;
	}

	/**
	 * @param nvgAb18state
	 *            the nvgAb18state to set
	 */
	public void setNvgAb18state(TextFieldNavegacao nvgAb18state) {
		this.nvgAb18state = nvgAb18state;
	}

	/**
	 * @param labelAb18codmoveb2
	 *            the labelAb18codmoveb2 to set
	 */
	public void setLabelAb18codmoveb2(Label labelAb18codmoveb2) {
		this.labelAb18codmoveb2 = labelAb18codmoveb2;
	}

	/**
	 * @param nvgAb18codmovent
	 *            the nvgAb18codmovent to set
	 */
	public void setNvgAb18codmovent(TextFieldNavegacao nvgAb18codmovent) {
		this.nvgAb18codmovent = nvgAb18codmovent;
	}

	/**
	 * @param lblAb59descrCodMovEnt
	 *            the lblAb59descrCodMovEnt to set
	 */
	public void setLblAb59descrCodMovEnt(Label lblAb59descrCodMovEnt) {
		this.lblAb59descrCodMovEnt = lblAb59descrCodMovEnt;
	}

	/**
	 * @param nvgAb18codmoveent
	 *            the nvgAb18codmoveent to set
	 */
	public void setNvgAb18codmoveent(TextFieldNavegacao nvgAb18codmoveent) {
		this.nvgAb18codmoveent = nvgAb18codmoveent;
	}

	/**
	 * @param labelAb18codmoveb3
	 *            the labelAb18codmoveb3 to set
	 */
	public void setLabelAb18codmoveb3(Label labelAb18codmoveb3) {
		this.labelAb18codmoveb3 = labelAb18codmoveb3;
	}
	
	private Panel pnlControleAb18viapgto4; 
	private Label label28; 
	
	private Panel panel9; 
	private Label labelAb18cfps; 
	private TextFieldNavegacao nvgAb18cfps; 
	private Label lblAb19descrCFPS; 
	
	private Label label31; 
	
	public void setLblAb59descrCodMovEEnt(
			Label lblAb59descrCodMovEEnt) {
		this.lblAb59descrCodMovEEnt = lblAb59descrCodMovEEnt;
	}
	 
	public void setChkAb18transposse(
			CheckBox chkAb18transposse) {
		this.chkAb18transposse = chkAb18transposse;
	}
	 
	public void setPnlControleAb18viapgto3(Panel pnlControleAb18viapgto3) { this.pnlControleAb18viapgto3 = pnlControleAb18viapgto3; }
	
    public void setLabelAb18csticms(Label labelAb18csticms) { this.labelAb18csticms = labelAb18csticms; }
	
	public void setNvgAb18cstB(TextFieldNavegacao nvgAb18cstB) { this.nvgAb18cstB = nvgAb18cstB; }
	 
	public void setNvgAb18cstipi(TextFieldNavegacao nvgAb18cstipi) { this.nvgAb18cstipi = nvgAb18cstipi; }
	 
	public void setLabelAb18cstipi(Label labelAb18cstipi) { this.labelAb18cstipi = labelAb18cstipi; }
	 
	public void setNvgAb18cstpis(
			TextFieldNavegacao nvgAb18cstpis) {
		this.nvgAb18cstpis = nvgAb18cstpis;
	}
	 
	public void setLabelAb18cstpis(
			Label labelAb18cstpis) { this.labelAb18cstpis = labelAb18cstpis; }
	 
	public void setNvgAb18cstcofins(
			TextFieldNavegacao nvgAb18cstcofins) {
		this.nvgAb18cstcofins = nvgAb18cstcofins;
	}
	 
	public void setLabelAb18cstcofins(
			Label labelAb18cstcofins) { this.labelAb18cstcofins = labelAb18cstcofins; }
	 
	public void setLblAb19descrPis(Label lblAb19descrPis) { this.lblAb19descrPis = lblAb19descrPis; }
	 
	public void setLblAb19descrIpi(Label lblAb19descrIpi) { this.lblAb19descrIpi = lblAb19descrIpi; }
	 
	public void setLblAb19descrCofins(Label lblAb19descrCofins) { this.lblAb19descrCofins = lblAb19descrCofins; }
	 
	public void setLblAb19descrCstB(Label lblAb19descrCstB) { this.lblAb19descrCstB = lblAb19descrCstB; }
	 
	public void setLabelAb18cfop(Label labelAb18cfop) {
		this.labelAb18cfop = labelAb18cfop;
	}
	 
	public void setNvgAb18cfop(TextFieldNavegacao nvgAb18cfop) {
		this.nvgAb18cfop = nvgAb18cfop;
	}
	 
	public void setLblAb13descrCfop(Label lblAb13descrCfop) {
		this.lblAb13descrCfop = lblAb13descrCfop;
	}
	 
	public void setLabel3(Label label3) {
		this.label3 = label3;
	}
	 
	public void setCmbAb18codAntST(ComboBox cmbAb18codAntST) {
		this.cmbAb18codAntST = cmbAb18codAntST;
	}
	 
	public void setPnlControleAb18viapgto4(Panel pnlControleAb18viapgto4) { this.pnlControleAb18viapgto4 = pnlControleAb18viapgto4; }
	 
	public void setChkAb18gerarprev(CheckBox chkAb18gerarprev) { this.chkAb18gerarprev = chkAb18gerarprev; }

	public void setLblAb49descrSCF(Label lblAb49descrSCF) { this.lblAb49descrSCF = lblAb49descrSCF; }
	
	public void setNvgAb18codlctSCF(TextFieldNavegacao nvgAb18codlctSCF) { this.nvgAb18codlctSCF = nvgAb18codlctSCF; }
	
	public void setLabelAb18codlct2(Label labelAb18codlct2) { this.labelAb18codlct2 = labelAb18codlct2; }
	
	public void setNvgAb18tipoSCF(TextFieldNavegacao nvgAb18tipoSCF) { this.nvgAb18tipoSCF = nvgAb18tipoSCF; }

	public void setLblAb15nomeDocSCF(Label lblAb15nomeDocSCF) { this.lblAb15nomeDocSCF = lblAb15nomeDocSCF; }

	public void setLabelAb18doctipo2(Label labelAb18doctipo2) { this.labelAb18doctipo2 = labelAb18doctipo2; }
	
	public void setLabelAb18codlct3(Label labelAb18codlct3) { this.labelAb18codlct3 = labelAb18codlct3; }
	
	public void setNvgAb18codlctSCFRecebidoPago(TextFieldNavegacao nvgAb18codlctSCFRecebidoPago) {
		this.nvgAb18codlctSCFRecebidoPago = nvgAb18codlctSCFRecebidoPago; 
	}
	
	public void setLblAb49descrSCFRecebidoPago(Label lblAb49descrSCFRecebidoPago) { 
		this.lblAb49descrSCFRecebidoPago = lblAb49descrSCFRecebidoPago; 
	}

	public void setLabel25(Label label25) { this.label25 = label25; }
	
	public void setCmbAb18cpovlrscf(ComboBox cmbAb18cpovlrscf) { this.cmbAb18cpovlrscf = cmbAb18cpovlrscf; }

	public void setChkAb18elimprev(CheckBox chkAb18elimprev) { this.chkAb18elimprev = chkAb18elimprev; }
	
	public void setLabel1(Label label1) { this.label1 = label1; }
	 
	public void setPanel1(Panel panel1) { this.panel1 = panel1; }
	 
	public void setChkAb18slf(CheckBox chkAb18slf) { this.chkAb18slf = chkAb18slf; }
	 
	public void setChkAb18si(CheckBox chkAb18si) { this.chkAb18si = chkAb18si; }
	 
	public void setChkAb18nfp(CheckBox chkAb18nfp) { this.chkAb18nfp = chkAb18nfp; }
	 
	public void setChkAb18ls(CheckBox chkAb18ls) { this.chkAb18ls = chkAb18ls; }
	 
	public void setSeparator1(JSeparator separator1) { this.separator1 = separator1; }
	 
	public void setLabel9(Label label9) { this.label9 = label9; }
	 
	public void setLabel10(Label label10) { this.label10 = label10; }
	 
	public void setLabel11(Label label11) { this.label11 = label11; }
	 
	public void setCmbAb18scf(ComboBox cmbAb18scf) { this.cmbAb18scf = cmbAb18scf; }
	 
	public void setCmbAb18sgc(ComboBox cmbAb18sgc) { this.cmbAb18sgc = cmbAb18sgc; }
	 
	public void setCmbAb18sgtir(ComboBox cmbAb18sgtir) { this.cmbAb18sgtir = cmbAb18sgtir; }
	 
	public void setCmbAb18scc(ComboBox cmbAb18scc) { this.cmbAb18scc = cmbAb18scc; }
	 
	public void setLabel12(Label label12) { this.label12 = label12; }
	 
	public void setTxtAb18especie(TextFieldString txtAb18especie) { this.txtAb18especie = txtAb18especie; }
	 
	public void setLblAb18especie(Label lblAb18especie) { this.lblAb18especie = lblAb18especie; }
	 
	public void setLblAb18numero(Label lblAb18numero) { this.lblAb18numero = lblAb18numero; }
	 
	public void setLblAb18marca(Label lblAb18marca) { this.lblAb18marca = lblAb18marca; }
	 
	public void setTxtAb18marca(TextFieldString txtAb18marca) { this.txtAb18marca = txtAb18marca; }
	 
	public void setTxtAb18numero(TextFieldString txtAb18numero) { this.txtAb18numero = txtAb18numero; }
	 
	public void setLabel4(Label label4) { this.label4 = label4; }
	 
	public void setCmbAb18st(ComboBox cmbAb18st) { this.cmbAb18st = cmbAb18st; }
	 
	public void setNvgAb18dipamb(TextFieldNavegacao nvgAb18dipamb) { this.nvgAb18dipamb = nvgAb18dipamb; }

	public void setLabelAb18csticms2(Label labelAb18csticms2) { this.labelAb18csticms2 = labelAb18csticms2; }
	 
	public void setLblAb19descrDipamB(Label lblAb19descrDipamB) { this.lblAb19descrDipamB = lblAb19descrDipamB; }
	 
	public void setLabel5(Label label5) { this.label5 = label5; }
	 
	public void setCmbAb18apurIpi(ComboBox cmbAb18apurIpi) { this.cmbAb18apurIpi = cmbAb18apurIpi; }
	 
	public void setLabel6(Label label6) { this.label6 = label6; }
	 
	public void setLabel7(Label label7) { this.label7 = label7; }
	 
	public void setNvgAb18subItem2(TextFieldNavegacao nvgAb18subItem2) { this.nvgAb18subItem2 = nvgAb18subItem2; }
	 
	public void setLblAb11ocor2(Label lblAb11ocor2) { this.lblAb11ocor2 = lblAb11ocor2; }
	 
	public void setNvgAb18subItem1(TextFieldNavegacao nvgAb18subItem1) { this.nvgAb18subItem1 = nvgAb18subItem1; }
	 
	public void setLblAb11ocor1(Label lblAb11ocor1) { this.lblAb11ocor1 = lblAb11ocor1; }
	 
	public void setLabelAb18docfatport2(Label labelAb18docfatport2) { this.labelAb18docfatport2 = labelAb18docfatport2; }

	public void setNvgAb18fcd(TextFieldNavegacao nvgAb18fcd) { this.nvgAb18fcd = nvgAb18fcd; }

	public void setLabel13(Label label13) { this.label13 = label13; }

	public void setLabel14(Label label14) { this.label14 = label14; }

	public void setNvgAb18pccd(TextFieldNavegacao nvgAb18pccd) { this.nvgAb18pccd = nvgAb18pccd; }

	public void setNvgAb18pfcd(TextFieldNavegacao nvgAb18pfcd) { this.nvgAb18pfcd = nvgAb18pfcd; }

	public void setLblAb16descr(Label lblAb16descr) { this.lblAb16descr = lblAb16descr; }

	public void setLblAb17descr(Label lblAb17descr) { this.lblAb17descr = lblAb17descr; }
	 
	public void setChkAb18ipi1parc(CheckBox chkAb18ipi1parc) { this.chkAb18ipi1parc = chkAb18ipi1parc; }
	 
	public void setChkAb18icmsst1parc(CheckBox chkAb18icmsst1parc) { this.chkAb18icmsst1parc = chkAb18icmsst1parc; }
	 
	public void setChkAb18ultPreco(CheckBox chkAb18ultPreco) { this.chkAb18ultPreco = chkAb18ultPreco; }
	 
	public void setChkAb18quitarPed(CheckBox chkAb18quitarPed) { this.chkAb18quitarPed = chkAb18quitarPed; }
	 
	public void setChkAb18procItensAtend(CheckBox chkAb18procItensAtend) { this.chkAb18procItensAtend = chkAb18procItensAtend; }
	 
	public void setLabel2(Label label2) { this.label2 = label2; }
	 
	public void setChkAb18requerped(CheckBox chkAb18requerped) { this.chkAb18requerped = chkAb18requerped; }
	 
	public void setChkAb18mparcped(CheckBox chkAb18mparcped) { this.chkAb18mparcped = chkAb18mparcped; }
	 
	public void setChkAb18requerOC(CheckBox chkAb18requerOC) { this.chkAb18requerOC = chkAb18requerOC; }
	 
	public void setChkAb18nfe(CheckBox chkAb18nfe) { this.chkAb18nfe = chkAb18nfe; }
	 
	public void setLabelAb18csosn(Label labelAb18csosn) { this.labelAb18csosn = labelAb18csosn; }
	 
	public void setNvgAb18csosnb(TextFieldNavegacao nvgAb18csosnb) { this.nvgAb18csosnb = nvgAb18csosnb; }
	 
	public void setLblAb19descrCsosnb(Label lblAb19descrCsosnb) { this.lblAb19descrCsosnb = lblAb19descrCsosnb; }
	 
	public void setPanel5(Panel panel5) { this.panel5 = panel5; }
	 
	public void setPanel7(Panel panel7) { this.panel7 = panel7; }
	 
	public void setLabel18(Label label18) { this.label18 = label18; }
	 
	public void setLabel19(Label label19) { this.label19 = label19; }
	 
	public void setLabel20(Label label20) { this.label20 = label20; }
	 
	public void setNvgAb18natFrete(TextFieldNavegacao nvgAb18natFrete) { this.nvgAb18natFrete = nvgAb18natFrete; }
	 	
	public void setNvgAb18natOutras(TextFieldNavegacao nvgAb18natOutras) { this.nvgAb18natOutras = nvgAb18natOutras; }
	 
	public void setNvgAb18natSeguro(TextFieldNavegacao nvgAb18natSeguro) { this.nvgAb18natSeguro = nvgAb18natSeguro; }
	 
	public void setLblAb40natFrete(Label lblAb40natFrete) { this.lblAb40natFrete = lblAb40natFrete; }
	 
	public void setLblAb40natSeguro(Label lblAb40natSeguro) { this.lblAb40natSeguro = lblAb40natSeguro; }
	 
	public void setLblAb40natOutras(Label lblAb40natOutras) { this.lblAb40natOutras = lblAb40natOutras; }
	 
	public void setLabel24(Label label24) { this.label24 = label24; }
	 
	public void setNvgAb18natItem(TextFieldNavegacao nvgAb18natItem) { this.nvgAb18natItem = nvgAb18natItem; }
	 
	public void setLblAb40natItem(Label lblAb40natItem) { this.lblAb40natItem = lblAb40natItem; }
	 
	public void setLabel21(Label label21) { this.label21 = label21; }
	 
	public void setScrollPane4(ScrollPane scrollPane4) { this.scrollPane4 = scrollPane4; }
	 
	public void setTxtAb18obsdoc(TextArea txtAb18obsdoc) { this.txtAb18obsdoc = txtAb18obsdoc; }
	 
	public void setScrollPane5(ScrollPane scrollPane5) { this.scrollPane5 = scrollPane5; }
	 
	public void setSprAb183s(Spread sprAb183s) { this.sprAb183s = sprAb183s; }
	 
	public void setLabel80(Label label80) { this.label80 = label80; }
	 
	public void setNvgAb18psintegra(TextFieldNavegacao nvgAb18psintegra) { this.nvgAb18psintegra = nvgAb18psintegra; }
	 
	public void setLblAb14descr(Label lblAb14descr) { this.lblAb14descr = lblAb14descr; }

	public void setLabel26(Label label26) { this.label26 = label26; }
	 
	public void setLblAb19descrsitdoc(Label lblAb19descrsitdoc) { this.lblAb19descrsitdoc = lblAb19descrsitdoc; }
	 
	 public void setNvgAb18sitDoc(TextFieldNavegacao nvgAb18sitDoc) { this.nvgAb18sitDoc = nvgAb18sitDoc; }

	public void setLabel28(Label label28) { this.label28 = label28; }
	 
	public void setCmbAb18coditem(ComboBox cmbAb18coditem) { this.cmbAb18coditem = cmbAb18coditem; }
	 
	public void setPanel9(Panel panel9) { this.panel9 = panel9; }
	 
	public void setScrollPane2(ScrollPane scrollPane2) { this.scrollPane2 = scrollPane2; }
	 
	public void setSprAb182s(Spread sprAb182s) { this.sprAb182s = sprAb182s; }
	 
	public void setLabelAb18cfps(Label labelAb18cfps) { this.labelAb18cfps = labelAb18cfps; }
	 
	public void setNvgAb18cfps(TextFieldNavegacao nvgAb18cfps) { this.nvgAb18cfps = nvgAb18cfps; }
	 
	public void setLblAb19descrCFPS(Label lblAb19descrCFPS) { this.lblAb19descrCFPS = lblAb19descrCFPS; }
	 
	public void setLabelAb18tiposerv(Label labelAb18tiposerv) { this.labelAb18tiposerv = labelAb18tiposerv; }
	 
	public void setNvgAb18tiposerv(TextFieldNavegacao nvgAb18tiposerv) { this.nvgAb18tiposerv = nvgAb18tiposerv; }
	 
	public void setLblAb19descrTipoServ(Label lblAb19descrTipoServ) { this.lblAb19descrTipoServ = lblAb19descrTipoServ; }
	 
	public void setLabel31(Label label31) { this.label31 = label31; }
	 
	public void setCmbAb18tipoiss(ComboBox cmbAb18tipoiss) { this.cmbAb18tipoiss = cmbAb18tipoiss; }
	 
	public void setLabel32(Label label32) { this.label32 = label32; }
	 
	public void setLabel27(Label label27) { this.label27 = label27; }
	 
	public void setPanel8(Panel panel8) { this.panel8 = panel8; }
    private Panel panel10;
    private Label label34;
    private TextFieldNavegacao nvgAb18entesp;
    private Label lblAa80naEsp;
    private Label label40;
    private Label label39;
    private Label label42;
    private Label label43;
    private Label labelAb18tiposerv;
    private TextFieldNavegacao nvgAb18tiposerv;
    private Label lblAb19descrTipoServ;
    
    private Label label37;
    private Label lblAb50class3;
    private Label labelAb50codserv7;
    private TextFieldNavegacao nvgAb18codbccred;
    private Label lblAb19codbccred;
    private Label label38;
    
    private Label labelAb18docfatport3;
    private TextFieldNavegacao nvgAb18fmd;
    private TextFieldNavegacao nvgAb18fcode;
    private Label label45;
    private Label label46;
    
    private Panel pnlControleAb18viapgto5;
    private Label labelAb18csticms3;
    private TextFieldNavegacao nvgAb18retcstB;
    private TextFieldNavegacao nvgAb18retcstipi;
    private Label labelAb18cstipi2;
    private TextFieldNavegacao nvgAb18retcstpis;
    private Label labelAb18cstpis2;
    private TextFieldNavegacao nvgAb18retcstcofins;
    private Label labelAb18cstcofins2;
    private Label lblAb19descrretPis;
    private Label lblAb19descrretIpi;
    private Label lblAb19descrretCofins;
    private Label lblAb19descrretCstB;
    private Label label30;
    
    private Label labelAb18csosn2;
    private TextFieldNavegacao nvgAb18retcsosnb;
    private Label lblAb19descrRetCsosnb;
    
    private Label label41;
    private TextFieldNavegacao nvgAb18retpccd;
    private Label lblAb16descrret;
    private TextFieldNavegacao nvgAb18retfmd;
    private Label labelAb18docfatport4;
    
    private Label lblAb19natOperRet;
    private TextFieldNavegacao nvgAb18retnatOper;
    private Label label101;
    private Label lblAb59descrCodMovERE;
    private TextFieldNavegacao nvgAb18codmovere;
    private Label labelAb18codmovere;
    private Label labelAb18codmovre;
    private Label labelAb18codmoverb;
    private Label labelAb18codmovrb;
    private TextFieldNavegacao nvgAb18codmovrb;
    private Label lblAb59descrCodMovRB;
    private TextFieldNavegacao nvgAb18codmoverb;
    private Label lblAb59descrCodMovERB;
    private TextFieldNavegacao nvgAb18codmovre;
    private Label lblAb59descrCodMovRE;
    
    private Label labelAb18retdipamb;
    private TextFieldNavegacao nvgAb18retdipamb;
    private Label lblAb19descrDipamRet ;
    
    private Panel panel8;
    private Label labelAb18retcfop;
    private Label label16;
    private TextFieldNavegacao nvgAb18retcfop;
    private TextFieldNavegacao nvgAb18retpfcd;
    private Label lblAb13descrCfopret;
    private Label lblAb17descrret;
    private Label label17;
    private ScrollPane scrollPane3;
    private Label label29;
    
    private ControleDeNavegacao controleAb183port;
    private ControleDeNavegacao controleAb183oper;
    private ControleDeNavegacao controleAb18entesp;
    private ControleDeNavegacao controleAb18entfixa;
    
    public void setLabelAb18retcfop(Label labelAb18retcfop) {
		this.labelAb18retcfop = labelAb18retcfop;
	}
    
    public void setLabel16(Label label16) {
		this.label16 = label16;
	}
    
    public void setNvgAb18retcfop(TextFieldNavegacao nvgAb18retcfop) {
		this.nvgAb18retcfop = nvgAb18retcfop;
	}
    
    public void setNvgAb18retpfcd(TextFieldNavegacao nvgAb18retpfcd) {
		this.nvgAb18retpfcd = nvgAb18retpfcd;
	}
    
    public void setLblAb13descrCfopret(Label lblAb13descrCfopret) {
		this.lblAb13descrCfopret = lblAb13descrCfopret;
	}
    
    public void setLblAb17descrret(Label lblAb17descrret) {
		this.lblAb17descrret = lblAb17descrret;
	}
    
    public void setNvgAb18retnatOper(TextFieldNavegacao nvgAb18retnatOper) {
		this.nvgAb18retnatOper = nvgAb18retnatOper;
	}
    
    public void setLblAb19natOperRet(Label lblAb19natOperRet) {
		this.lblAb19natOperRet = lblAb19natOperRet;
	}
    
    public void setLabel101(Label label101) {
		this.label101 = label101;
	}
    
    public void setLabel17(Label label17) {
		this.label17 = label17;
	}
    
    public void setScrollPane3(ScrollPane scrollPane3) {
		this.scrollPane3 = scrollPane3;
	}
    
    public void setTxtAb18retobs(TextArea txtAb18retobs) {
		this.txtAb18retobs = txtAb18retobs;
	}
    
    public void setLabel29(Label label29) {
		this.label29 = label29;
	}
    
    public void setCmbAb18retreg(ComboBox cmbAb18retreg) {
		this.cmbAb18retreg = cmbAb18retreg;
	}
    
    public void setLabel23(Label label23) {
		this.label23 = label23;
	}
    
    public void setCmbAb18retorno(ComboBox cmbAb18retorno) {
		this.cmbAb18retorno = cmbAb18retorno;
	}
    
    public void setPanel6(Panel panel6) {
		this.panel6 = panel6;
	}
    
    public void setLblAb59descrCodMovERE(Label lblAb59descrCodMovERE) {
		this.lblAb59descrCodMovERE = lblAb59descrCodMovERE;
	}
    
    public void setNvgAb18codmovere(TextFieldNavegacao nvgAb18codmovere) {
		this.nvgAb18codmovere = nvgAb18codmovere;
	}
    
    public void setLabelAb18codmovere(Label labelAb18codmovere) {
		this.labelAb18codmovere = labelAb18codmovere;
	}
    
    public void setLabelAb18codmovre(Label labelAb18codmovre) {
		this.labelAb18codmovre = labelAb18codmovre;
	}
    
    public void setLabelAb18codmoverb(Label labelAb18codmoverb) {
		this.labelAb18codmoverb = labelAb18codmoverb;
	}
    
    public void setLabelAb18codmovrb(Label labelAb18codmovrb) {
		this.labelAb18codmovrb = labelAb18codmovrb;
	}
    
    public void setNvgAb18codmovrb(TextFieldNavegacao nvgAb18codmovrb) {
		this.nvgAb18codmovrb = nvgAb18codmovrb;
	}
    
    public void setLblAb59descrCodMovRB(Label lblAb59descrCodMovRB) {
		this.lblAb59descrCodMovRB = lblAb59descrCodMovRB;
	}
    
    public void setNvgAb18codmoverb(TextFieldNavegacao nvgAb18codmoverb) {
		this.nvgAb18codmoverb = nvgAb18codmoverb;
	}
    
    public void setLblAb59descrCodMovERB(Label lblAb59descrCodMovERB) {
		this.lblAb59descrCodMovERB = lblAb59descrCodMovERB;
	}
    
    public void setNvgAb18codmovre(TextFieldNavegacao nvgAb18codmovre) {
		this.nvgAb18codmovre = nvgAb18codmovre;
	}
    
    public void setLblAb59descrCodMovRE(Label lblAb59descrCodMovRE) {
		this.lblAb59descrCodMovRE = lblAb59descrCodMovRE;
	}
    
    public void setLabelAb18retdipamb(Label labelAb18retdipamb) {
		this.labelAb18retdipamb = labelAb18retdipamb;
	}
    
    public void setNvgAb18retdipamb(TextFieldNavegacao nvgAb18retdipamb) {
		this.nvgAb18retdipamb = nvgAb18retdipamb;
	}
    
    public void setLblAb19descrDipamRet(Label lblAb19descrDipamRet) {
		this.lblAb19descrDipamRet = lblAb19descrDipamRet;
	}
    
    public void setPnlControleAb18viapgto5(Panel pnlControleAb18viapgto5) {
		this.pnlControleAb18viapgto5 = pnlControleAb18viapgto5;
	}
    
    public void setLabelAb18csticms3(Label labelAb18csticms3) {
		this.labelAb18csticms3 = labelAb18csticms3;
	}
    
    public void setNvgAb18retcstB(TextFieldNavegacao nvgAb18retcstB) {
		this.nvgAb18retcstB = nvgAb18retcstB;
	}
    
    public void setNvgAb18retcstipi(TextFieldNavegacao nvgAb18retcstipi) {
		this.nvgAb18retcstipi = nvgAb18retcstipi;
	}
    
    public void setLabelAb18cstipi2(Label labelAb18cstipi2) {
		this.labelAb18cstipi2 = labelAb18cstipi2;
	}
    
    public void setNvgAb18retcstpis(TextFieldNavegacao nvgAb18retcstpis) {
		this.nvgAb18retcstpis = nvgAb18retcstpis;
	}
    
    public void setLabelAb18cstpis2(Label labelAb18cstpis2) {
		this.labelAb18cstpis2 = labelAb18cstpis2;
	}
    
    public void setNvgAb18retcstcofins(TextFieldNavegacao nvgAb18retcstcofins) {
		this.nvgAb18retcstcofins = nvgAb18retcstcofins;
	}
    
    public void setLabelAb18cstcofins2(Label labelAb18cstcofins2) {
		this.labelAb18cstcofins2 = labelAb18cstcofins2;
	}
    
    public void setLblAb19descrretPis(Label lblAb19descrretPis) {
		this.lblAb19descrretPis = lblAb19descrretPis;
	}
    
    public void setLblAb19descrretIpi(Label lblAb19descrretIpi) {
		this.lblAb19descrretIpi = lblAb19descrretIpi;
	}
    
    public void setLblAb19descrretCofins(Label lblAb19descrretCofins) {
		this.lblAb19descrretCofins = lblAb19descrretCofins;
	}
    
    public void setLblAb19descrretCstB(Label lblAb19descrretCstB) {
		this.lblAb19descrretCstB = lblAb19descrretCstB;
	}
    
    public void setLabel30(Label label30) {
		this.label30 = label30;
	}
    
    public void setChkAb18retref(CheckBox chkAb18retref) {
		this.chkAb18retref = chkAb18retref;
	}
    
    public void setNvgAb18retcsosnb(TextFieldNavegacao nvgAb18retcsosnb) {
		this.nvgAb18retcsosnb = nvgAb18retcsosnb;
	}
    
    public void setLabelAb18csosn2(Label labelAb18csosn2) {
		this.labelAb18csosn2 = labelAb18csosn2;
	}
    
    public void setLblAb19descrRetCsosnb(Label lblAb19descrRetCsosnb) {
		this.lblAb19descrRetCsosnb = lblAb19descrRetCsosnb;
	}
	    
    public void setNvgAb18natOper(TextFieldNavegacao nvgAb18natOper) {
		this.nvgAb18natOper = nvgAb18natOper;
	}
    
    public void setLblAb19natOper(Label lblAb19natOper) {
		this.lblAb19natOper = lblAb19natOper;
	}
	private ControleDeNavegacao controleAb18codbccred;
	private ControleDeNavegacao controleAb18retpccd;
	private ControleDeNavegacao controleAb18retfmd;
 
    /**
     * Replacing the DAO only matters if done before windowLoad runs, since that is where legends
     * are read.
     */
    public void setAa131dao(Aa131DAO aa131dao) {
		this.aa131dao = aa131dao;
	}
    
    public void setAb01Dao(Ab01DAO ab01Dao) {
		this.ab01Dao = ab01Dao;
	}
    
    /**
     * windowLoad builds both value-field maps through this object.
     */
    public void setAb01bo(Ab01BO ab01bo) {
		this.ab01bo = ab01bo;
	}
    
    /**
     * Replaces the map used to show value-field names in the combos and grids.
     */
    public void setMapNomeByCpo(Map<Integer, String> mapNomeByCpo) {
		this.mapNomeByCpo = mapNomeByCpo;
	}
    
    /**
     * Replaces the map used to turn chosen names back into numbers when validating and composing.
     */
    public void setMapCpoByNome(Map<String, Integer> mapCpoByNome) {
		this.mapCpoByNome = mapCpoByNome;
	}
    
    public Label getLabel28() {
		return label28;
	}
	
	public ComboBox getCmbAb18coditem() {
		return cmbAb18coditem;
	}
    
    public Panel getPanel9() {
		return panel9;
	}
    
    public Label getLabelAb18cfps() {
		return labelAb18cfps;
	}
    
    public TextFieldNavegacao getNvgAb18cfps() {
		return nvgAb18cfps;
	}
    
    public Label getLblAb19descrCFPS() {
		return lblAb19descrCFPS;
	}
    
    public Label getLabelAb18tiposerv() {
		return labelAb18tiposerv;
	}
    
    public TextFieldNavegacao getNvgAb18tiposerv() {
		return nvgAb18tiposerv;
	}
    
    public Label getLblAb19descrTipoServ() {
		return lblAb19descrTipoServ;
	}
    
    public Label getLabel31() {
		return label31;
	}
    
    /**
     * Returns the ISS-type combo, filled from the "ab18tipoiss" legend.
     */
    public ComboBox getCmbAb18tipoiss() {
		return cmbAb18tipoiss;
	}
    
    public Panel getPanel8() {
		return panel8;
	}
    
    public TextFieldNavegacao getNvgAb18retnatOper() {
		return nvgAb18retnatOper;
	}
    
    public Label getLblAb19natOperRet() {
		return lblAb19natOperRet;
	}
    
    public Label getLabel101() {
		return label101;
	}
    
    public Label getLabel29() {
		return label29;
	}
    
    /**
     * Returns the return-registration combo, stored as ab18retreg.
     */
    public ComboBox getCmbAb18retreg() {
		return cmbAb18retreg;
	}
    
    public Panel getPnlControleAb18viapgto5() {
		return pnlControleAb18viapgto5;
	}
    
    public Label getLabelAb18csticms3() {
		return labelAb18csticms3;
	}
    
    public TextFieldNavegacao getNvgAb18retcstB() {
		return nvgAb18retcstB;
	}
    
    public TextFieldNavegacao getNvgAb18retcstipi() {
		return nvgAb18retcstipi;
	}
    
    public Label getLabelAb18cstipi2() {
		return labelAb18cstipi2;
	}
    
    public TextFieldNavegacao getNvgAb18retcstpis() {
		return nvgAb18retcstpis;
	}
    
    public Label getLabelAb18cstpis2() {
		return labelAb18cstpis2;
	}
    
    public TextFieldNavegacao getNvgAb18retcstcofins() {
		return nvgAb18retcstcofins;
	}
    
    public Label getLabelAb18cstcofins2() {
		return labelAb18cstcofins2;
	}
    
    public Label getLblAb19descrretPis() {
		return lblAb19descrretPis;
	}
    
    public Label getLblAb19descrretIpi() {
		return lblAb19descrretIpi;
	}
    
    public Label getLblAb19descrretCofins() {
		return lblAb19descrretCofins;
	}
    
    public Label getLblAb19descrretCstB() {
		return lblAb19descrretCstB;
	}
    
    public Label getLabel30() {
		return label30;
	}
    
    /**
     * Returns the checkbox stored as ab18retref, 1 when ticked.
     */
    public CheckBox getChkAb18retref() {
		return chkAb18retref;
	}
	
	public CheckBox getChkAb18consresplan() {
		return chkAb18consresplan;
	}
	
	public Label getLabel36() {
		return label36;
	}
	
	/**
	 * Returns the fixed-entity code field, bound to Ab80.
	 */
	public TextFieldNavegacao getNvgAb18entfixa() {
		return nvgAb18entfixa;
	}
	
	public Label getLblAa80naFixa() {
		return lblAa80naFixa;
	}
	
	public Panel getPanel10() {
		return panel10;
	}
	
	public ComboBox getCmbAb18exibestoque() {
		return cmbAb18exibestoque;
	}
	
	public Label getLabel34() {
		return label34;
	}
	
	/**
	 * Returns the special-entity code field in the stock-display group.
	 */
	public TextFieldNavegacao getNvgAb18entesp() {
		return nvgAb18entesp;
	}
	
	public Label getLblAa80naEsp() {
		return lblAa80naEsp;
	}
	
	public Label getLabel37() {
		return label37;
	}
	
	public ComboBox getCmbAb18codconsumo() {
		return cmbAb18codconsumo;
	}
	
	public Label getLblAb50class3() {
		return lblAb50class3;
	}
	
	public ComboBox getCmbAb18origemcred() {
		return cmbAb18origemcred;
	}
	
	public Label getLabelAb50codserv7() {
		return labelAb50codserv7;
	}
	
	public TextFieldNavegacao getNvgAb18codbccred() {
		return nvgAb18codbccred;
	}
	
	public Label getLblAb19codbccred() {
		return lblAb19codbccred;
	}
	
	public Label getLabel38() {
		return label38;
	}
	
	public ComboBox getCmbAb18clasreceita() {
		return cmbAb18clasreceita;
	}
	
	/**
	 * Returns the credit-base control, filtered to Ab19 group 33.
	 */
	public ControleDeNavegacao getControleAb18codbccred() {
		return controleAb18codbccred;
	}
	
	public ControleDeNavegacao getControleAb18entesp() {
		return controleAb18entesp;
	}
	
	public ControleDeNavegacao getControleAb18entfixa() {
		return controleAb18entfixa;
	}
	
	public Label getLabel39() {
		return label39;
	}
	
	/**
	 * Returns the combo stored as ab18verestped and filled from its legend.
	 */
	public ComboBox getCmbAb18verestped() {
		return cmbAb18verestped;
	}
	
	public Label getLabel40() {
		return label40;
	}
	
	/**
	 * Returns the ICMS exemption-reason combo, which uses a code width of 2.
	 */
	public ComboBox getCmbAb18motdeso() {
		return cmbAb18motdeso;
	}
	
	public CheckBox getChkAb18fci() {
		return chkAb18fci;
	}
	
	public Label getLabel42() {
		return label42;
	}
	
	/**
	 * Returns the SCF discount-base combo, holding value-field names.
	 */
	public ComboBox getCmbAb18cpobasedescscf() {
		return cmbAb18cpobasedescscf;
	}
	
	public Label getLabelAb18docfatport3() {
		return labelAb18docfatport3;
	}
	
	/**
	 * Returns the document-handling formula field, filtered to Ab04 type 8.
	 */
	public TextFieldNavegacao getNvgAb18fmd() {
		return nvgAb18fmd;
	}
	
	/**
	 * Returns the expedition occurrence formula field, filtered to Ab04 type 9.
	 */
	public TextFieldNavegacao getNvgAb18fcode() {
		return nvgAb18fcode;
	}
	
	public Label getLabel45() {
		return label45;
	}
	
	public CheckBox getChkAb18consfinal() {
		return chkAb18consfinal;
	}
	
	public Label getLabel46() {
		return label46;
	}
	
	/**
	 * Returns the consumer-presence combo, stored as ab18presenca.
	 */
	public ComboBox getCmbAb18presenca() {
		return cmbAb18presenca;
	}
	
	public ControleDeNavegacao getControleAb18fcode() {
		return controleAb18fcode;
	}
	
	public ControleDeNavegacao getControleAb183port() {
		return controleAb183port;
	}
	
	/**
	 * Returns the grid's Operação control, which uses Ab19 group 1.
	 */
	public ControleDeNavegacao getControleAb183oper() {
		return controleAb183oper;
	}
	
	public Label getLabel41() {
		return label41;
	}
	
	public TextFieldNavegacao getNvgAb18retpccd() {
		return nvgAb18retpccd;
	}
	
	public Label getLblAb16descrret() {
		return lblAb16descrret;
	}
	
	public TextFieldNavegacao getNvgAb18retfmd() {
		return nvgAb18retfmd;
	}
	
	public Label getLabelAb18docfatport4() {
		return labelAb18docfatport4;
	}
	
	public ControleDeNavegacao getControleAb18fmd() {
		return controleAb18fmd;
	}
	
	public ControleDeNavegacao getControleAb18retpccd() {
		return controleAb18retpccd;
	}
	
	public ControleDeNavegacao getControleAb18retfmd() {
		return controleAb18retfmd;
	}
	
	public Label getLabel43() {
		return label43;
	}
	
	/**
	 * Returns the fulfilment-percentage field, limited to -999.99 through 999.99.
	 */
	public TextFieldDecimal getTxtAb18percpedatend() {
		return txtAb18percpedatend;
	}
	
	public CheckBox getChkAb18ajustpedentparc() {
		return chkAb18ajustpedentparc;
	}
	
	public Label getLabel44() {
		return label44;
	}
	
	/**
	 * Returns the freight-on-first-installment combo, stored as ab18frete1parc.
	 */
	public ComboBox getCmbAb18frete1parc() {
		return cmbAb18frete1parc;
	}
	
	public Label getLabel49() {
		return label49;
	}
	
	/**
	 * Returns the three-character IPI framing field.
	 */
	public TextFieldString getTxtAb18codenqlegal() {
		return txtAb18codenqlegal;
	}
	
	public Label getLabel47() {
		return label47;
	}
	
	/**
	 * Returns the bank code field, at most 4 characters, bound to Ab45.
	 */
	public TextFieldNavegacao getNvgAb45codigo() {
		return nvgAb45codigo;
	}
	
	public Label getLblAb45nome() {
		return lblAb45nome;
	}
	
	/**
	 * Returns the fiscal UF combo, stored as ab18uffiscal.
	 */
	public ComboBox getCmbAb18uffiscal() {
		return cmbAb18uffiscal;
	}
	
	public Label getLabel51() {
		return label51;
	}
	
	public Label getLabel48() {
		return label48;
	}
	
	/**
	 * Returns the combo stored as ab18zerarfrete.
	 */
	public ComboBox getCmbAb18zerarfrete() {
		return cmbAb18zerarfrete;
	}
	
	public Label getLabel50() {
		return label50;
	}
	
	/**
	 * Returns the return IPI framing field, also three characters.
	 */
	public TextFieldString getTxtAb18retcodenqlegal() {
		return txtAb18retcodenqlegal;
	}
	
	/**
	 * Returns the bank control that fills lblAb45nome.
	 */
	public ControleDeNavegacao getControleAb18banco() {
		return controleAb18banco;
	}
	
	public Label getLabel52() {
		return label52;
	}
	
	/**
	 * Returns the transfer entry location field, Ab19 group 10.
	 */
	public TextFieldNavegacao getNvgAb18locale() {
		return nvgAb18locale;
	}
	
	public Label getLabel53() {
		return label53;
	}
	
	/**
	 * Returns the transfer reversal location field, also Ab19 group 10.
	 */
	public TextFieldNavegacao getNvgAb18localer() {
		return nvgAb18localer;
	}
}
