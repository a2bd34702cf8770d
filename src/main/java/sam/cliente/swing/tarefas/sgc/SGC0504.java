/*
 * Checks accounting entries and account balances against other sources, one tab each: cost
 * centres, entities, programmed-entry sheets, receivables and payables, current accounts,
 * depreciation, assets, inventory, fiscal documents and stored monthly balances. initComponents
 * builds the widgets, wires the listeners and fetches the DAOs and BOs, and windowLoad then fills
 * the defaults. Each Verificar handler runs a MultitecSwingThread that clears one Spread, queries
 * DAOs, writes rows and colours mismatches. Most Conciliar and Desconciliar handlers read that
 * grid back, so they act on the last verification, and send the ids of zero-difference rows to
 * SGC0504BO. Double-clicks open other tasks and then re-run the verification.
 */
package sam.cliente.swing.tarefas.sgc;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import sam.business.cgs.Ab01BO;
import sam.business.sap.SAPListagemBO;
import sam.business.sgc.Eb04BO;
import sam.business.sgc.SGC0504BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaCheckBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.tarefas.sap.SAP1001;
import sam.cliente.swing.tarefas.sap.SAP1003;
import sam.cliente.swing.tarefas.sce.SCE2002;
import sam.cliente.swing.tarefas.scf.SCF0102;
import sam.cliente.swing.tarefas.scf.SCF0104;
import sam.cliente.swing.tarefas.scf.SCF0801;
import sam.cliente.swing.tarefas.srf.SRF0101;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab21DAO;
import sam.dao.cgs.Ab805DAO;
import sam.dao.cgs.Ab80DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sap.Ec01DAO;
import sam.dao.sce.Bc21DAO;
import sam.dao.scf.Da02DAO;
import sam.dao.scf.Da101DAO;
import sam.dao.scf.Da11DAO;
import sam.dao.sgc.Eb02DAO;
import sam.dao.sgc.Eb04DAO;
import sam.dao.sgc.Eb061DAO;
import sam.dao.srf.Ea01DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.kernel.util.MultiMap;
import sam.types.DBFunctions;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.util.MetodosDiversos;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab21;
import sam.vo.cgs.Ab24;
import sam.vo.cgs.Ab80;
import sam.vo.sap.Ec01;
import sam.vo.scf.Da02;
import sam.vo.scf.Da10;
import sam.vo.scf.Da11;
import sam.vo.sgc.Eb04;
import sam.vo.sgc.Eb06;
import sam.vo.sgc.Eb061;
import sam.vo.srf.Ea01;

/**
 *
 * Tarefa de correlação de lançamentos contábeis e fiscais.
 *
 * <p>
 * Janela de verificação de lançamentos com possíveis inconsistências, entre elas:
 * verificação de lançamentos atualizando centros de custo sem o centro de custo preenchido
 * verificação de lançamentos atualizando contas de cliente/fornecedor/transportadoras sem o cod. entidade preenchido
 */
public class SGC0504 extends TelaProcesso {

	/**
	 * Top-level tab pane. Its indices 0 to 9 follow the order of the addTab calls in
	 * initComponents. tabPrincipalStateChanged depends on that order to decide which field gets
	 * focus, so reordering tabs means updating that method as well.
	 */
	private TabbedPane tabPrincipal;
	private Panel panel2;
	private Panel panel3;
	private RadioButton rdoLctosIntegCCSemRateio;
	private RadioButton rdoLctosIntegradosCC;
	private TextFieldNavegacao nvgAb20cc;
	private Label lblcc;
	private RadioButton rdoLctosNaoIntegCtasInteg;
	private Panel panel1;
	private Label label1;
	private TextFieldData txtDtIniCC;
	private Label label2;
	private TextFieldData txtDtFinCC;
	private Panel panel4;
	private Label label4;
	/**
	 * Total of the Valor column on the cost-centre tab. btnVerificarCC rewrites it at the end of
	 * every run, with zero when nothing was found, so it always matches the grid beside it.
	 */
	private TextFieldDecimal txtTotalCC;
	private Label label3;
	private ScrollPane scrollPane1;
	/**
	 * Grid of the entries found on the cost-centre tab. Its Instancia column keeps the Eb04 object
	 * itself, so a double-click can open that exact entry without querying again.
	 */
	private Spread sprEb04sCC;
	private Button btnVerificarCC;
	private Panel panel5;
	private Panel panel6;
	private Label label5;
	private TextFieldData txtDtIniLcto;
	private Label label6;
	private TextFieldData txtDtFinLcto;
	private Panel pnlControleAb20;
	private Label labelAb20codigoIni;
	private TextFieldNavegacao nvgAb21IniLcto;
	private Label lblAb21nomeIniLcto;
	private Label labelAb20codigoFin;
	private TextFieldNavegacao nvgAb21FinLcto;
	private Label lblAb21nomeFinLcto;
	private ButtonList btlAb21;
	private Panel pnlControleAb80Lcto;
	private Label labelAb80codigoIni;
	private TextFieldNavegacao nvgAb80IniLcto;
	private Label labelAb80codigoFin;
	private TextFieldNavegacao nvgAb80FinLcto;
	private ButtonList btlAb80;
	private Label lblAa80naIniLcto;
	private Label lblAa80naFinLcto;
	private Label label61;
	/**
	 * Sequence of the entity's account, from 1 to 999 with a default of 001. Tab 2 passes it,
	 * together with the entity-type radio, to findLctoComEntidade and to the per-row divergence
	 * check.
	 */
	private TextFieldInteger txtSeqCtaLcto;
	private RadioButton rdoLctoCli;
	private RadioButton rdoLctoFor;
	private RadioButton rdoLctoTra;
	private RadioButton rdoLctoRep;
	private Button btnVerificarLctos;
	private RadioButton rdoLctosComCtaDif;
	private Panel panel7;
	private Label label7;
	private TextFieldDecimal txtTotalLctos;
	private ScrollPane scrollPane2;
	private Spread sprEb04sLcto;
	private Label label8;
	private RadioButton rdoLctosSemEnt;
	private JSeparator separator1;
	private RadioButton rdoLctoDaEntidade;
	private Panel panel10;
	private Label label9;
	/**
	 * Month/year of the sheets tab. btnVerificarPlan reads it to pick the period of the sheet
	 * lines and the account balances, and the two sheet conciliation handlers pass its date to
	 * SGC0504BO.
	 */
	private TextFieldData txtMesAnoPlan;
	private Panel pnlControleEb06;
	private Label labelEb06nomeIni;
	private TextFieldNavegacao nvgEb06nomeIni;
	private Label labelEb06nomeFin;
	private TextFieldNavegacao nvgEb06nomeFin;
	private ButtonList btlEb06;
	private Button btnVerificarPlan;
	private Panel panel14;
	private ScrollPane scrollPane3;
	/**
	 * Sheet comparison grid. Header rows hold the account text, the account balance and the
	 * difference. Sheet rows hold only the sheet name, emitter and sheet total. Both kinds of row
	 * carry the hidden ab21id.
	 */
	private Spread sprPlanilhas;
	private Label lblAb21nomeIniLcto2;
	private Label lblAb21nomeIniLcto3;
	private Label label10;
	private Label label11;
	private Panel pnlOperacao5;
	private Label label24;
	private Button btnConciliarPlan;
	private Button btnDesconciliarPlan;
	private Button btnConsPlanilhas;
	private Button btnConsCtasPlan;
	private Panel panel8;
	private Panel pnlControleAb21;
	private Label labelAb20codigoIni2;
	private TextFieldNavegacao nvgAb21IniFinanc;
	private Label lblAb21nomeIniFinanc;
	private Label labelAb20codigoFin2;
	private TextFieldNavegacao nvgAb21FinFinanc;
	private Label lblAb21nomeFinFinanc;
	private ButtonList btlAb21Financ;
	/**
	 * When checked, verificarFinanceiro adds the account's opening balance from eb02Dao to every
	 * entity's net entries before comparing. When unchecked, zero is used instead.
	 */
	private CheckBox chkConsSdoIniFinanc;
	private Panel pnlControleAb80Lcto2;
	private Label labelAb80codigoIni2;
	private TextFieldNavegacao nvgAb80IniFinanc;
	private Label labelAb80codigoFin2;
	private TextFieldNavegacao nvgAb80FinFinanc;
	private ButtonList btlAb80Financ;
	private Label lblAa80naIniFinanc;
	private Label lblAa80naFinFinanc;
	private Label label57;
	/**
	 * Account sequence for tab 4. It selects both the analytic accounts and the entities linked to
	 * each account, so the two queries use the same link.
	 */
	private TextFieldInteger txtSeqCtaFin;
	/**
	 * Cut-off date of tab 4. Every financial and accounting query there, the detail view and both
	 * Financeiro conciliation calls read it.
	 */
	private TextFieldData txtDataFinanc;
	private Label label15;
	private Panel panel16;
	private RadioButton rdoReceber;
	private RadioButton rdoPagar;
	private Button btnVerificarFin;
	private TabbedPane tabFinanceiro;
	private Panel panel18;
	private ScrollPane scrollPane5;
	/**
	 * Entity comparison grid of tab 4. A grey header row is written per account, followed by one
	 * row per entity with the financial total, the accounting balance, the difference and the
	 * hidden ab21id and ab80id.
	 */
	private Spread sprFinanc;
	private Label label42;
	private Label lblAb21nomeIniLcto8;
	private Panel pnlOperacao;
	private Label label20;
	private Button btnConciliarFinanc;
	private Button btnDesconciliarFinanc;
	private Label label26;
	private Panel panel22;
	private Panel panel23;
	private ScrollPane scrollPane9;
	/**
	 * Open documents of the selected entity. exibirDetalhamentoFinanceiro fills it, and a
	 * double-click opens the Da02 kept in the Instancia column.
	 */
	private Spread sprDa02sFin;
	private Button btnConsultaSCF;
	private Panel panel24;
	private ScrollPane scrollPane10;
	private Label label18;
	/**
	 * Used only in initComponents, to read the ctaProvisoria parameter that the monthly-balance
	 * tab passes to its saldo query.
	 */
	private Ab01DAO ab01Dao;
	private Button btnConsCtasFinanc;
	private Label label43;
	private Label label44;
	private Label lblAb21nomeFinanc;
	private Label lblAa80naFinanc;
	private Label label45;
	private Label label46;
	private Label label47;
	private Panel panel34;
	private TextFieldNavegacao nvgAb15IniFinanc;
	private Label lblAb15nomeIniFinanc;
	private TextFieldNavegacao nvgAb15FinFinanc;
	private Label lblAb15nomeFinFinanc;
	private Label label59;
	private Label label60;
	private Panel panel9;
	private Label label56;
	private Label lblAb21nomeIniLcto6;
	private Label label40;
	private Label label41;
	private Label lblAb21nomeIniLcto7;
	private Button btnConsCtasCCor;
	private Label label48;
	private Label lblAb21nomeCCor;
	private Label label49;
	private Label lblDa10nomeCCor;
	private Label label50;
	private Label label51;
	private Label label52;
	private Panel panel11;
	private Button btnConsCtasDeprec;
	private Button btnConsDepreciacao;
	private Panel panel12;
	private Button btnConsCtasAtivo;
	private Button btnConsAtivo;
	private Button btnConsCtasInv;
	private Button btnConsInven;
	private Panel panel15;
	private Panel pnlOperacao7;
	private Label label31;
	private Button btnConcFiscal;
	private Button btnDesconcFiscal;
	private Label label32;
	private Panel panel28;
	private TextFieldNavegacao nvgAb15IniFiscal;
	private Label lblAb15DescrIniFiscal;
	private TextFieldNavegacao nvgAb15FinFiscal;
	private Label lblAb15DescrFinFiscal;
	private Label label13;
	private Label label14;
	private Panel pnlDatas2;
	private Label lblDa02DtVctoIni2;
	private Label lblDa02DtVctoFim2;
	private Panel panel30;
	private Button btnVerificarFiscal;
	private Label label34;
	private Label label33;
	private Label label35;
	private Label label36;
	private Panel panel33;
	private ScrollPane scrollPane24;
	private Label label39;
	private Label lblAb21nomeIniLcto5;
	private Panel panel31;
	private ScrollPane scrollPane13;
	private Label label38;
	private Label lblAb21nomeIniLcto4;
	private Button btnDetalharFiscal;
	private Label label37;
	private Panel pnlParametroCalculo;
	private Label label54;
	private TextFieldNavegacao nvgAb18Ini;
	private Label lblAb18descrInicial;
	private Label label55;
	private TextFieldNavegacao nvgAb18Fin;
	private Label lblAb18descrFinal;
	private Panel panel35;
	private Label label62;
	private Label label63;
	private Label lblAb21nomeIniFiscal;
	private TextFieldNavegacao nvgAb21IniFiscal;
	private TextFieldNavegacao nvgAb21FinFiscal;
	private Label lblAb21nomeFinFiscal;
	private Panel panel29;
	private Label label53;
	private Button btnVerificarSaldo;
	private Panel panel32;
	private ScrollPane scrollPane14;
	private Button btnConsCtasSaldos;
	private Label label58;

	/**
	 * Builds the whole screen before returning. Both constructors differ only in the owner type
	 * handed to TelaProcesso, which setLocationRelativeTo later uses to centre the window.
	 */
	public SGC0504(Frame owner) {
		super(owner);
		setTitle("SGC0504 - Conciliação Contábil");
		initComponents();
	}

	public SGC0504(Dialog owner) {
		super(owner);
		setTitle("SGC0504 - Conciliação Contábil");
		initComponents();
	}

	/**
	 * Creates every widget, lays each tab out with null layouts and fixed bounds, groups the radio
	 * buttons, fetches the DAOs and BOs, and defines the Spread columns. The column names given
	 * here are the keys every handler passes to setValueAt and getValor*, so renaming a column
	 * means renaming it in those calls too. The only database read here is ctaProvisoria; the data
	 * defaults are filled later in windowLoad.
	 */
	protected void initComponents() {

		// ---- tabPrincipal ----
		tabPrincipal = new TabbedPane();
		panel2 = new Panel();
		panel3 = new Panel();
		rdoLctosIntegCCSemRateio = new RadioButton();
		rdoLctosIntegradosCC = new RadioButton();
		nvgAb20cc = new TextFieldNavegacao();
		lblcc = new Label();
		rdoLctosNaoIntegCtasInteg = new RadioButton();
		panel1 = new Panel();
		label1 = new Label();
		txtDtIniCC = new TextFieldData();
		label2 = new Label();
		txtDtFinCC = new TextFieldData();
		panel4 = new Panel();
		label4 = new Label();
		// The empty limpaComponente override means a request to clear this field leaves the
		// displayed total in place. The value changes only through setValor in btnVerificarCC.
		txtTotalCC = new TextFieldDecimal() {
			@Override
			public void limpaComponente() {

			}
		};
		label3 = new Label();
		scrollPane1 = new ScrollPane();
		sprEb04sCC = new Spread();
		btnVerificarCC = new Button();
		panel5 = new Panel();
		panel6 = new Panel();
		label5 = new Label();
		txtDtIniLcto = new TextFieldData();
		label6 = new Label();
		txtDtFinLcto = new TextFieldData();
		pnlControleAb20 = new Panel();
		labelAb20codigoIni = new Label();
		nvgAb21IniLcto = new TextFieldNavegacao();
		lblAb21nomeIniLcto = new Label();
		labelAb20codigoFin = new Label();
		nvgAb21FinLcto = new TextFieldNavegacao();
		lblAb21nomeFinLcto = new Label();
		btlAb21 = new ButtonList();
		pnlControleAb80Lcto = new Panel();
		labelAb80codigoIni = new Label();
		nvgAb80IniLcto = new TextFieldNavegacao();
		labelAb80codigoFin = new Label();
		nvgAb80FinLcto = new TextFieldNavegacao();
		btlAb80 = new ButtonList();
		lblAa80naIniLcto = new Label();
		lblAa80naFinLcto = new Label();
		label61 = new Label();
		txtSeqCtaLcto = new TextFieldInteger();
		rdoLctoCli = new RadioButton();
		rdoLctoFor = new RadioButton();
		rdoLctoTra = new RadioButton();
		rdoLctoRep = new RadioButton();
		btnVerificarLctos = new Button();
		rdoLctosComCtaDif = new RadioButton();
		panel7 = new Panel();
		label7 = new Label();
		// Same empty limpaComponente override as txtTotalCC. It keeps tab 2's total until
		// btnVerificarLctos writes the next one.
		txtTotalLctos = new TextFieldDecimal() {
			@Override
			public void limpaComponente() {

			}
		};
		scrollPane2 = new ScrollPane();
		sprEb04sLcto = new Spread();
		label8 = new Label();
		rdoLctosSemEnt = new RadioButton();
		separator1 = new JSeparator();
		rdoLctoDaEntidade = new RadioButton();
		panel10 = new Panel();
		label9 = new Label();
		txtMesAnoPlan = new TextFieldData();
		pnlControleEb06 = new Panel();
		labelEb06nomeIni = new Label();
		nvgEb06nomeIni = new TextFieldNavegacao();
		labelEb06nomeFin = new Label();
		nvgEb06nomeFin = new TextFieldNavegacao();
		btlEb06 = new ButtonList();
		btnVerificarPlan = new Button();
		panel14 = new Panel();
		scrollPane3 = new ScrollPane();
		sprPlanilhas = new Spread();
		lblAb21nomeIniLcto2 = new Label();
		lblAb21nomeIniLcto3 = new Label();
		label10 = new Label();
		label11 = new Label();
		pnlOperacao5 = new Panel();
		label24 = new Label();
		btnConciliarPlan = new Button();
		btnDesconciliarPlan = new Button();
		btnConsPlanilhas = new Button();
		btnConsCtasPlan = new Button();
		panel8 = new Panel();
		pnlControleAb21 = new Panel();
		labelAb20codigoIni2 = new Label();
		nvgAb21IniFinanc = new TextFieldNavegacao();
		lblAb21nomeIniFinanc = new Label();
		labelAb20codigoFin2 = new Label();
		nvgAb21FinFinanc = new TextFieldNavegacao();
		lblAb21nomeFinFinanc = new Label();
		btlAb21Financ = new ButtonList();
		chkConsSdoIniFinanc = new CheckBox();
		pnlControleAb80Lcto2 = new Panel();
		labelAb80codigoIni2 = new Label();
		nvgAb80IniFinanc = new TextFieldNavegacao();
		labelAb80codigoFin2 = new Label();
		nvgAb80FinFinanc = new TextFieldNavegacao();
		btlAb80Financ = new ButtonList();
		lblAa80naIniFinanc = new Label();
		lblAa80naFinFinanc = new Label();
		label57 = new Label();
		txtSeqCtaFin = new TextFieldInteger();
		txtDataFinanc = new TextFieldData();
		label15 = new Label();
		panel16 = new Panel();
		rdoReceber = new RadioButton();
		rdoPagar = new RadioButton();
		btnVerificarFin = new Button();
		tabFinanceiro = new TabbedPane();
		panel18 = new Panel();
		scrollPane5 = new ScrollPane();
		sprFinanc = new Spread();
		label42 = new Label();
		lblAb21nomeIniLcto8 = new Label();
		pnlOperacao = new Panel();
		label20 = new Label();
		btnConciliarFinanc = new Button();
		btnDesconciliarFinanc = new Button();
		label26 = new Label();
		panel22 = new Panel();
		panel23 = new Panel();
		scrollPane9 = new ScrollPane();
		sprDa02sFin = new Spread();
		btnConsultaSCF = new Button();
		panel24 = new Panel();
		scrollPane10 = new ScrollPane();
		sprEb04sFin = new Spread();
		label18 = new Label();
		txtFinSdoIniConc = new TextFieldDecimal();
		btnConsCtasFinanc = new Button();
		label43 = new Label();
		label44 = new Label();
		nvgAb21Financ = new TextFieldNavegacao();
		lblAb21nomeFinanc = new Label();
		nvgAb80Financ = new TextFieldNavegacao();
		lblAa80naFinanc = new Label();
		label45 = new Label();
		label46 = new Label();
		label47 = new Label();
		txtSdoFinanceiro = new TextFieldDecimal();
		txtSdoContabilFinanc = new TextFieldDecimal();
		txtDifFinanc = new TextFieldDecimal();
		panel34 = new Panel();
		nvgAb15IniFinanc = new TextFieldNavegacao();
		lblAb15nomeIniFinanc = new Label();
		btlAb15Financ = new ButtonList();
		nvgAb15FinFinanc = new TextFieldNavegacao();
		lblAb15nomeFinFinanc = new Label();
		label59 = new Label();
		label60 = new Label();
		panel9 = new Panel();
		pnlControleDa10 = new Panel();
		labelDa10codigoIni = new Label();
		nvgDa10codigoIni = new TextFieldNavegacao();
		lblDa10nomeIni = new Label();
		labelDa10codigoFin = new Label();
		nvgDa10codigoFin = new TextFieldNavegacao();
		lblDa10nomeFin = new Label();
		btlDa10 = new ButtonList();
		label56 = new Label();
		txtSeqCtaCCor = new TextFieldInteger();
		label12 = new Label();
		txtDataCCor = new TextFieldData();
		btnVerificarCCor = new Button();
		tabCCorrente = new TabbedPane();
		panel17 = new Panel();
		scrollPane4 = new ScrollPane();
		sprCtaCorrente = new Spread();
		lblAb21nomeIniLcto6 = new Label();
		label40 = new Label();
		label41 = new Label();
		lblAb21nomeIniLcto7 = new Label();
		pnlOperacao2 = new Panel();
		label21 = new Label();
		btnConciliarCCor = new Button();
		btnDesconciliarCCor = new Button();
		panel25 = new Panel();
		panel26 = new Panel();
		scrollPane11 = new ScrollPane();
		sprEb04sCCor = new Spread();
		label27 = new Label();
		txtCCorSdoIniConc = new TextFieldDecimal();
		btnConsCtasCCor = new Button();
		panel27 = new Panel();
		scrollPane12 = new ScrollPane();
		sprDa11sCCor = new Spread();
		txtDtLctoCCorIni = new TextFieldData();
		txtDtLctoCCorFin = new TextFieldData();
		label28 = new Label();
		label29 = new Label();
		btnMostrarCCor = new Button();
		label30 = new Label();
		txtSdoAntCCor = new TextFieldDecimal();
		label48 = new Label();
		nvgAb21CCor = new TextFieldNavegacao();
		lblAb21nomeCCor = new Label();
		label49 = new Label();
		lblDa10nomeCCor = new Label();
		txtSdoCCor = new TextFieldDecimal();
		label50 = new Label();
		txtSdoContabilCCor = new TextFieldDecimal();
		label51 = new Label();
		txtDifCCor = new TextFieldDecimal();
		label52 = new Label();
		nvgDa10CCor = new TextFieldNavegacao();
		panel11 = new Panel();
		panel21 = new Panel();
		scrollPane7 = new ScrollPane();
		sprDeprec = new Spread();
		label17 = new Label();
		txtMesAnoDeprec = new TextFieldData();
		btnVerificarDeprec = new Button();
		pnlOperacao3 = new Panel();
		label22 = new Label();
		btnConciliarDeprec = new Button();
		btnDesconciliarDeprec = new Button();
		btnConsCtasDeprec = new Button();
		btnConsDepreciacao = new Button();
		panel12 = new Panel();
		panel19 = new Panel();
		scrollPane6 = new ScrollPane();
		sprAtivo = new Spread();
		label16 = new Label();
		txtMesAnoAtiv = new TextFieldData();
		btnVerificarAtivo = new Button();
		pnlOperacao4 = new Panel();
		label23 = new Label();
		btnConciliarAtivo = new Button();
		btnDesconciliarAtivo = new Button();
		btnConsCtasAtivo = new Button();
		btnConsAtivo = new Button();
		panel13 = new Panel();
		pnlControleAb22 = new Panel();
		labelAb20codigoIni3 = new Label();
		nvgAb21IniInv = new TextFieldNavegacao();
		lblAb21nomeIniInv = new Label();
		labelAb20codigoFin3 = new Label();
		nvgAb21FinInv = new TextFieldNavegacao();
		lblAb21nomeFinInv = new Label();
		btlAb21Inv = new ButtonList();
		txtMesAnoInv = new TextFieldData();
		btnVerificarInv = new Button();
		label19 = new Label();
		pnlOperacao6 = new Panel();
		label25 = new Label();
		btnConciliarInv = new Button();
		btnDesconciliarInv = new Button();
		panel20 = new Panel();
		scrollPane8 = new ScrollPane();
		sprInventario = new Spread();
		btnConsCtasInv = new Button();
		btnConsInven = new Button();
		panel15 = new Panel();
		pnlOperacao7 = new Panel();
		label31 = new Label();
		btnConcFiscal = new Button();
		btnDesconcFiscal = new Button();
		label32 = new Label();
		panel28 = new Panel();
		nvgAb15IniFiscal = new TextFieldNavegacao();
		lblAb15DescrIniFiscal = new Label();
		btlAb15Fiscal = new ButtonList();
		nvgAb15FinFiscal = new TextFieldNavegacao();
		lblAb15DescrFinFiscal = new Label();
		label13 = new Label();
		label14 = new Label();
		pnlDatas2 = new Panel();
		lblDa02DtVctoIni2 = new Label();
		lblDa02DtVctoFim2 = new Label();
		txtDataIniFiscal = new TextFieldData();
		txtDataFimFiscal = new TextFieldData();
		panel30 = new Panel();
		cmbEa01oper = new ComboBox();
		cmbEa01tipooper = new ComboBox();
		btnVerificarFiscal = new Button();
		label34 = new Label();
		cmbValor = new ComboBox();
		txtTotDocFiscal = new TextFieldDecimal();
		label33 = new Label();
		txtLctosNaoConcFiscal = new TextFieldDecimal();
		txtDiferencaFiscal = new TextFieldDecimal();
		label35 = new Label();
		label36 = new Label();
		panel33 = new Panel();
		scrollPane24 = new ScrollPane();
		sprEa01sFiscal = new Spread();
		label39 = new Label();
		lblAb21nomeIniLcto5 = new Label();
		panel31 = new Panel();
		scrollPane13 = new ScrollPane();
		sprEb04sFiscal = new Spread();
		label38 = new Label();
		lblAb21nomeIniLcto4 = new Label();
		btnDetalharFiscal = new Button();
		txtLctosConcFiscal = new TextFieldDecimal();
		label37 = new Label();
		pnlParametroCalculo = new Panel();
		label54 = new Label();
		nvgAb18Ini = new TextFieldNavegacao();
		lblAb18descrInicial = new Label();
		label55 = new Label();
		nvgAb18Fin = new TextFieldNavegacao();
		lblAb18descrFinal = new Label();
		btlAb18 = new ButtonList();
		chkFiscalConsCancelados = new CheckBox();
		panel35 = new Panel();
		btlAb21Fiscal = new ButtonList();
		label62 = new Label();
		label63 = new Label();
		lblAb21nomeIniFiscal = new Label();
		nvgAb21IniFiscal = new TextFieldNavegacao();
		nvgAb21FinFiscal = new TextFieldNavegacao();
		lblAb21nomeFinFiscal = new Label();
		panel29 = new Panel();
		label53 = new Label();
		txtMesAnoSdoIni = new TextFieldData();
		btnVerificarSaldo = new Button();
		panel32 = new Panel();
		scrollPane14 = new ScrollPane();
		sprSaldos = new Spread();
		btnConsCtasSaldos = new Button();
		txtMesAnoSdoFin = new TextFieldData();
		label58 = new Label();

		// ======== this ========
		Container contentPane = getContentPane();
		// With a null layout nothing sizes or places children. Every component added below needs
		// its own setBounds, or it would stay zero-sized and invisible.
		contentPane.setLayout(null);

		// ======== tabPrincipal ========
		{
			// Any tab switch moves focus to that tab's first input; see tabPrincipalStateChanged.
			tabPrincipal.addChangeListener(new ChangeListener() {
				public void stateChanged(ChangeEvent e) {
					tabPrincipalStateChanged(e);
				}
			});

			// ======== panel2 ========
			{
				// Tab index 0, shown as 1) C. Custo: the period, one of three entry filters with
				// an optional cost centre, the result grid and its total.
				// btnVerificarCCActionPerformed reads all of these widgets.
				panel2.setLayout(null);

				// ======== panel3 ========
				{
					panel3.setBorder(new TitledBorder(null, "Verificar", TitledBorder.LEADING, TitledBorder.TOP,
							new Font("Tahoma", Font.BOLD, 11)));
					panel3.setLayout(null);

					// ---- rdoLctosIntegCCSemRateio ----
					rdoLctosIntegCCSemRateio.setText("Lan\u00e7amentos integrados a centros de custo sem rateio");
					// Starts selected, so the cost-centre field stays disabled. A first run
					// therefore calls findLctoICC with no cost-centre id.
					rdoLctosIntegCCSemRateio.setSelected(true);
					rdoLctosIntegCCSemRateio.setSelectDefault(true);
					rdoLctosIntegCCSemRateio.addItemListener(new ItemListener() {
						public void itemStateChanged(ItemEvent e) {
							rdoLctosIntegCCSemRateioItemStateChanged(e);
						}
					});
					panel3.add(rdoLctosIntegCCSemRateio);
					rdoLctosIntegCCSemRateio.setBounds(8, 13, 283, 17);

					// ---- rdoLctosIntegradosCC ----
					rdoLctosIntegradosCC.setText("Lan\u00e7amentos integrados ao centro de custo");
					rdoLctosIntegradosCC.addItemListener(new ItemListener() {
						public void itemStateChanged(ItemEvent e) {
							rdoLctosIntegradosCCItemStateChanged(e);
						}
					});
					panel3.add(rdoLctosIntegradosCC);
					rdoLctosIntegradosCC.setBounds(8, 49, 228, 20);

					// ---- nvgAb20cc ----
					nvgAb20cc.setMaxLength(7);
					// The field starts disabled and only rdoLctosIntegradosCCItemStateChanged
					// enables it. Its maximum length of 7 matches the check in btnVerificarCC,
					// which rejects a cost-centre code shorter than 7 characters.
					nvgAb20cc.setEnabled(false);
					panel3.add(nvgAb20cc);
					nvgAb20cc.setBounds(238, 49, 80, 20);

					// ---- lblcc ----
					lblcc.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel3.add(lblcc);
					lblcc.setBounds(321, 49, 297, 20);

					// ---- rdoLctosNaoIntegCtasInteg ----
					rdoLctosNaoIntegCtasInteg.setText("Lan\u00e7amentos n\u00e3o integrados, por\u00e9m com uma das contas integrada ao centro de custo");
					rdoLctosNaoIntegCtasInteg.addItemListener(new ItemListener() {
						public void itemStateChanged(ItemEvent e) {
							rdoLctosNaoIntegCtasIntegItemStateChanged(e);
						}
					});
					panel3.add(rdoLctosNaoIntegCtasInteg);
					// The width comes from the preferred size because the label text is long. A
					// fixed width could clip it within the 625-pixel panel.
					rdoLctosNaoIntegCtasInteg.setBounds(8, 31, rdoLctosNaoIntegCtasInteg.getPreferredSize().width, 17);

					{ // compute preferred size
						// A panel with a null layout cannot report its own size. This loop takes
						// the farthest right and bottom edges of its children and adds the right
						// and bottom insets. For example, a child at x 8 with width 283 inside a
						// 5-pixel right inset gives a width of 296. The same block follows every
						// panel below and finally the content pane, which pack() then uses.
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
				panel2.add(panel3);
				panel3.setBounds(168, 6, 625, 75);

				// ======== panel1 ========
				{
					panel1.setBorder(new TitledBorder(null, "Per\u00edodo dos Lan\u00e7amentos", TitledBorder.LEADING, TitledBorder.TOP,
							new Font("Tahoma", Font.BOLD, 11)));
					panel1.setLayout(null);

					// ---- label1 ----
					label1.setText("Inicial");
					label1.setVerticalAlignment(SwingConstants.BOTTOM);
					panel1.add(label1);
					label1.setBounds(14, 23, 33, 20);
					panel1.add(txtDtIniCC);
					txtDtIniCC.setBounds(47, 23, 101, txtDtIniCC.getPreferredSize().height);

					// ---- label2 ----
					label2.setText("Final");
					label2.setVerticalAlignment(SwingConstants.BOTTOM);
					panel1.add(label2);
					label2.setBounds(14, 48, 33, 20);
					panel1.add(txtDtFinCC);
					txtDtFinCC.setBounds(47, 48, 101, txtDtFinCC.getPreferredSize().height);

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
				panel2.add(panel1);
				panel1.setBounds(3, 6, 165, 75);

				// ======== panel4 ========
				{
					panel4.setBorder(new TitledBorder(null, "Lan\u00e7amentos", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
							new Font("Tahoma", Font.BOLD, 11)));
					panel4.setLayout(null);

					// ---- label4 ----
					label4.setText("Total dos lan\u00e7amentos");
					label4.setVerticalAlignment(SwingConstants.BOTTOM);
					panel4.add(label4);
					label4.setBounds(744, 541, 109, 13);

					// ---- txtTotalCC ----
					txtTotalCC.setEnabled(false);
					panel4.add(txtTotalCC);
					txtTotalCC.setBounds(855, 533, 136, 21);

					// ---- label3 ----
					label3.setText("<html><b>D\u00ea um duplo clique para acessar o lan\u00e7amento desejado</b></html>");
					panel4.add(label3);
					label3.setBounds(8, 530, 347, 13);

					//======== scrollPane1 ========
					{

						// ---- sprEb04sCC ----
						sprEb04sCC.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
						// Only double-clicks act, in sprEb04sCCMouseClicked. A single click just
						// selects the row.
						sprEb04sCC.addMouseListener(new MouseAdapter() {
							public void mouseClicked(MouseEvent e) {
								sprEb04sCCMouseClicked(e);
							}
						});
						scrollPane1.setViewportView(sprEb04sCC);
					}
					panel4.add(scrollPane1);
					scrollPane1.setBounds(7, 17, 984, 512);

					{ // compute preferred size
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
				panel2.add(panel4);
				panel4.setBounds(3, 80, 998, 561);

				// ---- btnVerificarCC ----
				btnVerificarCC.setText("Verificar");
				// Starts the cost-centre check. Validation runs on the event thread before any
				// background work begins.
				btnVerificarCC.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						btnVerificarCCActionPerformed(e);
					}
				});
				panel2.add(btnVerificarCC);
				btnVerificarCC.setBounds(891, 47, 107, 31);

				{ // compute preferred size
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
			// Index 0; tabPrincipalStateChanged sends focus to txtDtIniCC for it.
			tabPrincipal.addTab("1) C. Custo", panel2);

			// ======== panel5 ========
			{
				// Tab index 1, shown as 2) Lançamentos. Three mutually exclusive modes sit at the
				// top, with period, account range and entity filters below. The entity panel is
				// enabled only when the mode is not "sem entidade".
				panel5.setLayout(null);

				// ======== panel6 ========
				{
					panel6.setBorder(new TitledBorder(null, "Per\u00edodo dos Lan\u00e7amentos", TitledBorder.LEADING,
							TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					panel6.setLayout(null);

					// ---- label5 ----
					label5.setText("Inicial");
					label5.setVerticalAlignment(SwingConstants.BOTTOM);
					panel6.add(label5);
					label5.setBounds(11, 17, 33, 20);
					panel6.add(txtDtIniLcto);
					txtDtIniLcto.setBounds(44, 17, 101, txtDtIniLcto.getPreferredSize().height);

					// ---- label6 ----
					label6.setText("Final");
					label6.setVerticalAlignment(SwingConstants.BOTTOM);
					panel6.add(label6);
					label6.setBounds(11, 42, 33, 20);
					panel6.add(txtDtFinLcto);
					txtDtFinLcto.setBounds(44, 42, 101, txtDtFinLcto.getPreferredSize().height);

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
				panel5.add(panel6);
				panel6.setBounds(2, 29, 160, 70);

				// ======== pnlControleAb20 ========
				{
					pnlControleAb20.setBorder(new TitledBorder(null, "Contas Cont\u00e1beis", TitledBorder.LEADING,
							TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					pnlControleAb20.setLayout(null);

					// ---- labelAb20codigoIni ----
					labelAb20codigoIni.setText("Inicial");
					pnlControleAb20.add(labelAb20codigoIni);
					labelAb20codigoIni.setBounds(new Rectangle(new Point(8, 23), labelAb20codigoIni.getPreferredSize()));

					// ---- nvgAb21IniLcto ----
					nvgAb21IniLcto.setMaxLength(11);
					pnlControleAb20.add(nvgAb21IniLcto);
					nvgAb21IniLcto.setBounds(37, 17, 108, nvgAb21IniLcto.getPreferredSize().height);

					// ---- lblAb21nomeIniLcto ----
					lblAb21nomeIniLcto.setBorder(new BevelBorder(BevelBorder.LOWERED));
					pnlControleAb20.add(lblAb21nomeIniLcto);
					lblAb21nomeIniLcto.setBounds(147, 17, 183, 20);

					// ---- labelAb20codigoFin ----
					labelAb20codigoFin.setText("Final");
					pnlControleAb20.add(labelAb20codigoFin);
					labelAb20codigoFin.setBounds(new Rectangle(new Point(8, 48), labelAb20codigoFin.getPreferredSize()));

					// ---- nvgAb21FinLcto ----
					nvgAb21FinLcto.setMaxLength(11);
					pnlControleAb20.add(nvgAb21FinLcto);
					nvgAb21FinLcto.setBounds(37, 42, 108, nvgAb21FinLcto.getPreferredSize().height);

					// ---- lblAb21nomeFinLcto ----
					lblAb21nomeFinLcto.setBorder(new BevelBorder(BevelBorder.LOWERED));
					pnlControleAb20.add(lblAb21nomeFinLcto);
					lblAb21nomeFinLcto.setBounds(147, 42, 183, 20);

					// ---- btlAb21 ----
					pnlControleAb20.add(btlAb21);
					btlAb21.setBounds(334, 25, 36, 30);

					{ // compute preferred size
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
				}
				panel5.add(pnlControleAb20);
				pnlControleAb20.setBounds(161, 29, 376, 70);

				// ======== pnlControleAb80Lcto ========
				{
					// Entity range, entity-type radios and account sequence.
					// configurarPanelAb80Lcto enables or disables this whole panel as one unit.
					pnlControleAb80Lcto.setBorder(new TitledBorder(null, "Entidades", TitledBorder.LEADING,
							TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					pnlControleAb80Lcto.setLayout(null);

					// ---- labelAb80codigoIni ----
					labelAb80codigoIni.setText("Inicial");
					pnlControleAb80Lcto.add(labelAb80codigoIni);
					labelAb80codigoIni.setBounds(new Rectangle(new Point(8, 22), labelAb80codigoIni.getPreferredSize()));

					// ---- nvgAb80IniLcto ----
					nvgAb80IniLcto.setMaxLength(10);
					pnlControleAb80Lcto.add(nvgAb80IniLcto);
					nvgAb80IniLcto.setBounds(37, 16, 99, nvgAb80IniLcto.getPreferredSize().height);

					// ---- labelAb80codigoFin ----
					labelAb80codigoFin.setText("Final");
					pnlControleAb80Lcto.add(labelAb80codigoFin);
					labelAb80codigoFin.setBounds(new Rectangle(new Point(8, 47), labelAb80codigoFin.getPreferredSize()));

					// ---- nvgAb80FinLcto ----
					nvgAb80FinLcto.setMaxLength(10);
					pnlControleAb80Lcto.add(nvgAb80FinLcto);
					nvgAb80FinLcto.setBounds(37, 41, 99, nvgAb80FinLcto.getPreferredSize().height);

					// ---- btlAb80 ----
					pnlControleAb80Lcto.add(btlAb80);
					btlAb80.setBounds(312, 23, 36, 30);

					// ---- lblAa80naIniLcto ----
					lblAa80naIniLcto.setBorder(new BevelBorder(BevelBorder.LOWERED));
					pnlControleAb80Lcto.add(lblAa80naIniLcto);
					lblAa80naIniLcto.setBounds(138, 16, 171, 20);

					// ---- lblAa80naFinLcto ----
					lblAa80naFinLcto.setBorder(new BevelBorder(BevelBorder.LOWERED));
					pnlControleAb80Lcto.add(lblAa80naFinLcto);
					lblAa80naFinLcto.setBounds(138, 41, 171, 20);

					// ---- label61 ----
					label61.setText("Considerar a conta cont\u00e1bil:");
					pnlControleAb80Lcto.add(label61);
					label61.setBounds(8, 70, 138, 14);

					// ---- txtSeqCtaLcto ----
					txtSeqCtaLcto.setMaxValue(999L);
					// The field accepts 1 to 999 and defaults to 001. Its value reaches the DAOs
					// through getValorInteger.
					txtSeqCtaLcto.setMinValue(1L);
					txtSeqCtaLcto.setText("001");
					pnlControleAb80Lcto.add(txtSeqCtaLcto);
					txtSeqCtaLcto.setBounds(146, 65, 27, 19);

					// ---- rdoLctoCli ----
					rdoLctoCli.setText("Cli");
					// Cli is the default and maps to entity-type code 0. For, Transp and Rep map
					// to 1, 2 and 3 in btnVerificarLctos.
					rdoLctoCli.setSelectDefault(true);
					rdoLctoCli.setSelected(true);
					pnlControleAb80Lcto.add(rdoLctoCli);
					rdoLctoCli.setBounds(new Rectangle(new Point(180, 66), rdoLctoCli.getPreferredSize()));

					// ---- rdoLctoFor ----
					rdoLctoFor.setText("For");
					pnlControleAb80Lcto.add(rdoLctoFor);
					rdoLctoFor.setBounds(new Rectangle(new Point(214, 66), rdoLctoFor.getPreferredSize()));

					// ---- rdoLctoTra ----
					rdoLctoTra.setText("Transp");
					pnlControleAb80Lcto.add(rdoLctoTra);
					rdoLctoTra.setBounds(new Rectangle(new Point(253, 66), rdoLctoTra.getPreferredSize()));

					// ---- rdoLctoRep ----
					rdoLctoRep.setText("Rep");
					pnlControleAb80Lcto.add(rdoLctoRep);
					rdoLctoRep.setBounds(new Rectangle(new Point(309, 66), rdoLctoRep.getPreferredSize()));

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlControleAb80Lcto.getComponentCount(); i++) {
							Rectangle bounds = pnlControleAb80Lcto.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlControleAb80Lcto.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlControleAb80Lcto.setMinimumSize(preferredSize);
						pnlControleAb80Lcto.setPreferredSize(preferredSize);
					}
				}
				panel5.add(pnlControleAb80Lcto);
				pnlControleAb80Lcto.setBounds(536, 29, 354, 90);

				// ---- btnVerificarLctos ----
				btnVerificarLctos.setText("Verificar");
				// Runs the query chosen by the three mode radios and fills sprEb04sLcto.
				btnVerificarLctos.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						btnVerificarLctosActionPerformed(e);
					}
				});
				panel5.add(btnVerificarLctos);
				btnVerificarLctos.setBounds(893, 70, 104, 26);

				// ---- rdoLctosComCtaDif ----
				rdoLctosComCtaDif.setText("Lan\u00e7amentos com conta divergente do cadastro da entidade");
				// Re-evaluates whether the entity panel is enabled. ItemListeners fire on
				// deselection as well, so leaving this mode also triggers the update.
				rdoLctosComCtaDif.addItemListener(new ItemListener() {
					public void itemStateChanged(ItemEvent e) {
						rdoLctosComCtaDifItemStateChanged(e);
					}
				});
				panel5.add(rdoLctosComCtaDif);
				rdoLctosComCtaDif.setBounds(new Rectangle(new Point(166, 5), rdoLctosComCtaDif.getPreferredSize()));

				// ======== panel7 ========
				{
					panel7.setBorder(new TitledBorder(null, "Lan\u00e7amentos", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
							new Font("Tahoma", Font.BOLD, 11)));
					panel7.setLayout(null);

					// ---- label7 ----
					label7.setText("Total dos lan\u00e7amentos");
					label7.setVerticalAlignment(SwingConstants.BOTTOM);
					panel7.add(label7);
					label7.setBounds(744, 501, 109, 13);

					// ---- txtTotalLctos ----
					txtTotalLctos.setEnabled(false);
					panel7.add(txtTotalLctos);
					txtTotalLctos.setBounds(855, 493, 136, 21);

					//======== scrollPane2 ========
					{

						// ---- sprEb04sLcto ----
						sprEb04sLcto.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
						sprEb04sLcto.addMouseListener(new MouseAdapter() {
							public void mouseClicked(MouseEvent e) {
								sprEb04sLctoMouseClicked(e);
							}
						});
						scrollPane2.setViewportView(sprEb04sLcto);
					}
					panel7.add(scrollPane2);
					scrollPane2.setBounds(7, 17, 984, 474);

					// ---- label8 ----
					label8.setText("<html><b>D\u00ea um duplo clique para acessar o lan\u00e7amento desejado</b></html>");
					panel7.add(label8);
					label8.setBounds(9, 493, 347, 13);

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
				panel7.setBounds(5, 120, 998, 520);

				// ---- rdoLctosSemEnt ----
				rdoLctosSemEnt.setText("Lan\u00e7amentos sem entidade");
				// Default mode. windowLoad calls configurarPanelAb80Lcto so the entity panel
				// starts disabled to match it.
				rdoLctosSemEnt.setSelectDefault(true);
				rdoLctosSemEnt.setSelected(true);
				rdoLctosSemEnt.addItemListener(new ItemListener() {
					public void itemStateChanged(ItemEvent e) {
						rdoLctosSemEntItemStateChanged(e);
					}
				});
				panel5.add(rdoLctosSemEnt);
				rdoLctosSemEnt.setBounds(new Rectangle(new Point(6, 5), rdoLctosSemEnt.getPreferredSize()));
				panel5.add(separator1);
				separator1.setBounds(4, 26, 995, 2);

				// ---- rdoLctoDaEntidade ----
				rdoLctoDaEntidade.setText("Lan\u00e7amentos da entidade");
				// This radio has no listener of its own. Choosing it deselects one of the other
				// two in group2, whose listener then enables the entity panel.
				panel5.add(rdoLctoDaEntidade);
				rdoLctoDaEntidade.setBounds(new Rectangle(new Point(495, 5), rdoLctoDaEntidade.getPreferredSize()));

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
			// Index 1; focus goes to rdoLctosSemEnt.
			tabPrincipal.addTab("2) Lan\u00e7amentos", panel5);

			// ======== panel10 ========
			{
				// Tab index 2, shown as 3) Planilhas: the sheet range, month/year, comparison
				// grid, colour legend and conciliation buttons. btnVerificarPlan fills the grid,
				// and the conciliation handlers read it back.
				panel10.setLayout(null);

				// ---- label9 ----
				label9.setText("M\u00eas/Ano");
				panel10.add(label9);
				label9.setBounds(new Rectangle(new Point(280, 17), label9.getPreferredSize()));
				// Uses pattern 2, set later in initComponents, as every Mês/Ano field here does.
				panel10.add(txtMesAnoPlan);
				txtMesAnoPlan.setBounds(new Rectangle(new Point(324, 10), txtMesAnoPlan.getPreferredSize()));

				// ======== pnlControleEb06 ========
				{
					pnlControleEb06.setBorder(new TitledBorder(null, "Planilha", TitledBorder.LEADING, TitledBorder.TOP,
							new Font("Tahoma", Font.BOLD, 11)));
					pnlControleEb06.setLayout(null);

					// ---- labelEb06nomeIni ----
					labelEb06nomeIni.setText("Inicial");
					pnlControleEb06.add(labelEb06nomeIni);
					labelEb06nomeIni.setBounds(new Rectangle(new Point(11, 24), labelEb06nomeIni.getPreferredSize()));

					// ---- nvgEb06nomeIni ----
					nvgEb06nomeIni.setMaxLength(20);
					pnlControleEb06.add(nvgEb06nomeIni);
					nvgEb06nomeIni.setBounds(46, 18, 169, nvgEb06nomeIni.getPreferredSize().height);

					// ---- labelEb06nomeFin ----
					labelEb06nomeFin.setText("Final");
					pnlControleEb06.add(labelEb06nomeFin);
					labelEb06nomeFin.setBounds(new Rectangle(new Point(11, 49), labelEb06nomeFin.getPreferredSize()));

					// ---- nvgEb06nomeFin ----
					nvgEb06nomeFin.setMaxLength(20);
					pnlControleEb06.add(nvgEb06nomeFin);
					nvgEb06nomeFin.setBounds(46, 43, 169, nvgEb06nomeFin.getPreferredSize().height);

					// ---- btlEb06 ----
					pnlControleEb06.add(btlEb06);
					btlEb06.setBounds(223, 25, 40, 31);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlControleEb06.getComponentCount(); i++) {
							Rectangle bounds = pnlControleEb06.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlControleEb06.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlControleEb06.setMinimumSize(preferredSize);
						pnlControleEb06.setPreferredSize(preferredSize);
					}
				}
				panel10.add(pnlControleEb06);
				pnlControleEb06.setBounds(2, 2, 275, 70);

				// ---- btnVerificarPlan ----
				btnVerificarPlan.setText("Verificar");
				// Builds the sheet comparison for the month in txtMesAnoPlan.
				btnVerificarPlan.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						btnVerificarPlanActionPerformed(e);
					}
				});
				panel10.add(btnVerificarPlan);
				btnVerificarPlan.setBounds(280, 43, 124, 26);

				// ======== panel14 ========
				{
					panel14.setBorder(new TitledBorder(null, "Saldos", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
							new Font("Tahoma", Font.BOLD, 11)));
					panel14.setLayout(null);

					//======== scrollPane3 ========
					{
						// No mouse listener is attached, so double-clicking a row does nothing.
						// Account and sheet consultation go through the two buttons at the top.
						scrollPane3.setViewportView(sprPlanilhas);
					}
					panel14.add(scrollPane3);
					scrollPane3.setBounds(6, 16, 986, 489);

					// ---- lblAb21nomeIniLcto2 ----
					lblAb21nomeIniLcto2.setBorder(LineBorder.createBlackLineBorder());
					// Legend swatch in the colour btnVerificarPlan gives to sheets whose
					// programmed entry has no account with ab21ilp equal to 1.
					lblAb21nomeIniLcto2.setBackground(new Color(204, 255, 255));
					panel14.add(lblAb21nomeIniLcto2);
					lblAb21nomeIniLcto2.setBounds(569, 508, 17, 17);

					// ---- lblAb21nomeIniLcto3 ----
					lblAb21nomeIniLcto3.setBorder(LineBorder.createBlackLineBorder());
					// Legend swatch in the colour btnVerificarPlan gives to account header rows
					// whose balance differs from the sum of their sheets.
					lblAb21nomeIniLcto3.setBackground(new Color(255, 204, 204));
					panel14.add(lblAb21nomeIniLcto3);
					lblAb21nomeIniLcto3.setBounds(7, 508, 17, 17);

					// ---- label10 ----
					label10.setText("Saldos com valores diferentes");
					panel14.add(label10);
					label10.setBounds(new Rectangle(new Point(28, 511), label10.getPreferredSize()));

					// ---- label11 ----
					label11.setText("N\u00e3o possui conta integrada com lan\u00e7amento programado para compara\u00e7\u00e3o de saldo");
					panel14.add(label11);
					label11.setBounds(new Rectangle(new Point(589, 511), label11.getPreferredSize()));

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < panel14.getComponentCount(); i++) {
							Rectangle bounds = panel14.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = panel14.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						panel14.setMinimumSize(preferredSize);
						panel14.setPreferredSize(preferredSize);
					}
				}
				panel10.add(panel14);
				panel14.setBounds(2, 75, 998, 532);

				// ======== pnlOperacao5 ========
				{
					pnlOperacao5.setBorder(new TitledBorder(null, "Concilia\u00e7\u00e3o", TitledBorder.LEADING,
							TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
					pnlOperacao5.setLayout(null);

					// ---- label24 ----
					label24.setText("Ser\u00e3o atualizados todos os lan\u00e7amentos envolvidos nos saldos que n\u00e3o estiverem com diferen\u00e7a:");
					pnlOperacao5.add(label24);
					label24.setBounds(7, 15, 468, 14);

					// ---- btnConciliarPlan ----
					btnConciliarPlan.setText("Conciliar");
					// Marks as reconciled the entries of every header row whose difference is
					// zero, after a confirmation.
					btnConciliarPlan.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							btnConciliarPlanActionPerformed(e);
						}
					});
					pnlOperacao5.add(btnConciliarPlan);
					btnConciliarPlan.setBounds(483, 10, 95, btnConciliarPlan.getPreferredSize().height);

					// ---- btnDesconciliarPlan ----
					btnDesconciliarPlan.setText("Desconciliar");
					// Reverse of Conciliar. It selects rows by the same zero-difference test.
					btnDesconciliarPlan.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							btnDesconciliarPlanActionPerformed(e);
						}
					});
					pnlOperacao5.add(btnDesconciliarPlan);
					btnDesconciliarPlan.setBounds(585, 10, 95, btnDesconciliarPlan.getPreferredSize().height);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlOperacao5.getComponentCount(); i++) {
							Rectangle bounds = pnlOperacao5.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlOperacao5.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlOperacao5.setMinimumSize(preferredSize);
						pnlOperacao5.setPreferredSize(preferredSize);
					}
				}
				panel10.add(pnlOperacao5);
				pnlOperacao5.setBounds(2, 607, 998, 36);

				// ---- btnConsPlanilhas ----
				btnConsPlanilhas.setText("Consultar Planilhas");
				// Opens SGC0701L1 without any of this tab's filters.
				btnConsPlanilhas.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						btnConsPlanilhasActionPerformed(e);
					}
				});
				panel10.add(btnConsPlanilhas);
				btnConsPlanilhas.setBounds(725, 43, 133, 26);

				// ---- btnConsCtasPlan ----
				btnConsCtasPlan.setText("Consultar Contas");
				// Opens SGC0901 starting at the selected row's account. Sheet rows also carry
				// ab21id, so they work too.
				btnConsCtasPlan.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						btnConsCtasPlanActionPerformed(e);
					}
				});
				panel10.add(btnConsCtasPlan);
				btnConsCtasPlan.setBounds(865, 43, 133, 26);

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
			// Index 2; focus goes to nvgEb06nomeIni.
			tabPrincipal.addTab("3) Planilhas", panel10);

			// ======== panel8 ========
			{
				// Tab index 3, shown as 4) Financeiro: account, entity and document-type ranges,
				// receivable or payable, a cut-off date, and a nested tab pane with the per-entity
				// balances and the selected pair's detail.
				panel8.setLayout(null);

				// ======== pnlControleAb21 ========
				{
					pnlControleAb21.setBorder(new TitledBorder(null, "Contas Cont\u00e1beis", TitledBorder.LEADING,
							TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					pnlControleAb21.setLayout(null);

					// ---- labelAb20codigoIni2 ----
					labelAb20codigoIni2.setText("Inicial");
					pnlControleAb21.add(labelAb20codigoIni2);
					labelAb20codigoIni2.setBounds(new Rectangle(new Point(8, 21), labelAb20codigoIni2.getPreferredSize()));

					// ---- nvgAb21IniFinanc ----
					nvgAb21IniFinanc.setMaxLength(11);
					pnlControleAb21.add(nvgAb21IniFinanc);
					nvgAb21IniFinanc.setBounds(37, 15, 108, nvgAb21IniFinanc.getPreferredSize().height);

					// ---- lblAb21nomeIniFinanc ----
					lblAb21nomeIniFinanc.setBorder(new BevelBorder(BevelBorder.LOWERED));
					pnlControleAb21.add(lblAb21nomeIniFinanc);
					lblAb21nomeIniFinanc.setBounds(147, 15, 178, 20);

					// ---- labelAb20codigoFin2 ----
					labelAb20codigoFin2.setText("Final");
					pnlControleAb21.add(labelAb20codigoFin2);
					labelAb20codigoFin2.setBounds(new Rectangle(new Point(8, 44), labelAb20codigoFin2.getPreferredSize()));

					// ---- nvgAb21FinFinanc ----
					nvgAb21FinFinanc.setMaxLength(11);
					pnlControleAb21.add(nvgAb21FinFinanc);
					nvgAb21FinFinanc.setBounds(37, 38, 108, nvgAb21FinFinanc.getPreferredSize().height);

					// ---- lblAb21nomeFinFinanc ----
					lblAb21nomeFinFinanc.setBorder(new BevelBorder(BevelBorder.LOWERED));
					pnlControleAb21.add(lblAb21nomeFinFinanc);
					lblAb21nomeFinFinanc.setBounds(147, 38, 178, 20);

					// ---- btlAb21Financ ----
					pnlControleAb21.add(btlAb21Financ);
					btlAb21Financ.setBounds(328, 24, 36, 30);

					// ---- chkConsSdoIniFinanc ----
					chkConsSdoIniFinanc.setText("Considerar saldo inicial das contas");
					// Selected by default, so opening balances count unless the user unchecks
					// this.
					chkConsSdoIniFinanc.setSelected(true);
					chkConsSdoIniFinanc.setSelectDefault(true);
					pnlControleAb21.add(chkConsSdoIniFinanc);
					chkConsSdoIniFinanc.setBounds(37, 62, chkConsSdoIniFinanc.getPreferredSize().width, 16);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlControleAb21.getComponentCount(); i++) {
							Rectangle bounds = pnlControleAb21.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlControleAb21.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlControleAb21.setMinimumSize(preferredSize);
						pnlControleAb21.setPreferredSize(preferredSize);
					}
				}
				panel8.add(pnlControleAb21);
				pnlControleAb21.setBounds(2, 0, 370, 85);

				// ======== pnlControleAb80Lcto2 ========
				{
					pnlControleAb80Lcto2.setBorder(new TitledBorder(null, "Entidades", TitledBorder.LEADING,
							TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					pnlControleAb80Lcto2.setLayout(null);

					// ---- labelAb80codigoIni2 ----
					labelAb80codigoIni2.setText("Inicial");
					pnlControleAb80Lcto2.add(labelAb80codigoIni2);
					labelAb80codigoIni2.setBounds(new Rectangle(new Point(8, 20), labelAb80codigoIni2.getPreferredSize()));

					// ---- nvgAb80IniFinanc ----
					nvgAb80IniFinanc.setMaxLength(10);
					pnlControleAb80Lcto2.add(nvgAb80IniFinanc);
					nvgAb80IniFinanc.setBounds(37, 14, 99, nvgAb80IniFinanc.getPreferredSize().height);

					// ---- labelAb80codigoFin2 ----
					labelAb80codigoFin2.setText("Final");
					pnlControleAb80Lcto2.add(labelAb80codigoFin2);
					labelAb80codigoFin2.setBounds(new Rectangle(new Point(8, 43), labelAb80codigoFin2.getPreferredSize()));

					// ---- nvgAb80FinFinanc ----
					nvgAb80FinFinanc.setMaxLength(10);
					pnlControleAb80Lcto2.add(nvgAb80FinFinanc);
					nvgAb80FinFinanc.setBounds(37, 37, 99, nvgAb80FinFinanc.getPreferredSize().height);

					// ---- btlAb80Financ ----
					pnlControleAb80Lcto2.add(btlAb80Financ);
					btlAb80Financ.setBounds(308, 21, 36, 30);

					// ---- lblAa80naIniFinanc ----
					lblAa80naIniFinanc.setBorder(new BevelBorder(BevelBorder.LOWERED));
					pnlControleAb80Lcto2.add(lblAa80naIniFinanc);
					lblAa80naIniFinanc.setBounds(138, 14, 167, 20);

					// ---- lblAa80naFinFinanc ----
					lblAa80naFinFinanc.setBorder(new BevelBorder(BevelBorder.LOWERED));
					pnlControleAb80Lcto2.add(lblAa80naFinFinanc);
					lblAa80naFinFinanc.setBounds(138, 37, 167, 20);

					// ---- label57 ----
					label57.setText("Considerar a conta cont\u00e1bil:");
					pnlControleAb80Lcto2.add(label57);
					label57.setBounds(38, 66, 138, 14);

					// ---- txtSeqCtaFin ----
					txtSeqCtaFin.setMaxValue(999L);
					// Accepts 1 to 999 and defaults to 001, like the sequence field on tab 2.
					txtSeqCtaFin.setMinValue(1L);
					txtSeqCtaFin.setText("001");
					pnlControleAb80Lcto2.add(txtSeqCtaFin);
					txtSeqCtaFin.setBounds(177, 59, 27, txtSeqCtaFin.getPreferredSize().height);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlControleAb80Lcto2.getComponentCount(); i++) {
							Rectangle bounds = pnlControleAb80Lcto2.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlControleAb80Lcto2.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlControleAb80Lcto2.setMinimumSize(preferredSize);
						pnlControleAb80Lcto2.setPreferredSize(preferredSize);
					}
				}
				panel8.add(pnlControleAb80Lcto2);
				pnlControleAb80Lcto2.setBounds(373, 0, 350, 85);
				// Cut-off date labelled Até. It is shared by every query of this tab.
				panel8.add(txtDataFinanc);
				txtDataFinanc.setBounds(164, 104, 99, 21);

				// ---- label15 ----
				label15.setText("At\u00e9");
				panel8.add(label15);
				label15.setBounds(143, 109, 19, 14);

				// ======== panel16 ========
				{
					panel16.setBorder(new TitledBorder(null, "SCF", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
							new Font("Tahoma", Font.BOLD, 11)));
					panel16.setLayout(null);

					// ---- rdoReceber ----
					rdoReceber.setText("Receber");
					rdoReceber.setSelectDefault(true);
					// Receivable is the default. rdoReceber.isSelected() is passed straight to the
					// DAOs as the receivable/payable flag.
					rdoReceber.setSelected(true);
					panel16.add(rdoReceber);
					rdoReceber.setBounds(7, 17, rdoReceber.getPreferredSize().width, 17);

					// ---- rdoPagar ----
					rdoPagar.setText("Pagar");
					panel16.add(rdoPagar);
					rdoPagar.setBounds(77, 17, rdoPagar.getPreferredSize().width, 17);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < panel16.getComponentCount(); i++) {
							Rectangle bounds = panel16.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = panel16.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						panel16.setMinimumSize(preferredSize);
						panel16.setPreferredSize(preferredSize);
					}
				}
				panel8.add(panel16);
				panel16.setBounds(2, 84, 131, 43);

				// ---- btnVerificarFin ----
				btnVerificarFin.setText("Verificar");
				// Recomputes the entity comparison through verificarFinanceiro, which the
				// double-click handlers also call.
				btnVerificarFin.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						btnVerificarFinActionPerformed(e);
					}
				});
				panel8.add(btnVerificarFin);
				btnVerificarFin.setBounds(270, 92, 102, 32);

				// ======== tabFinanceiro ========
				{
					// Moving to the inner Lançamentos tab (index 1) loads the detail of the row
					// selected in sprFinanc at that moment.
					tabFinanceiro.addChangeListener(new ChangeListener() {
						public void stateChanged(ChangeEvent e) {
							tabFinanceiroStateChanged(e);
						}
					});

					// ======== panel18 ========
					{
						panel18.setLayout(null);

						//======== scrollPane5 ========
						{
							// No mouse listener here: selecting a row and switching to the
							// Lançamentos tab is how the detail is reached.
							scrollPane5.setViewportView(sprFinanc);
						}
						panel18.add(scrollPane5);
						scrollPane5.setBounds(2, 1, 989, 424);

						// ---- label42 ----
						label42.setText("Saldos com valores diferentes");
						panel18.add(label42);
						label42.setBounds(25, 430, 310, 14);

						// ---- lblAb21nomeIniLcto8 ----
						lblAb21nomeIniLcto8.setBorder(LineBorder.createBlackLineBorder());
						lblAb21nomeIniLcto8.setBackground(new Color(255, 204, 204));
						panel18.add(lblAb21nomeIniLcto8);
						lblAb21nomeIniLcto8.setBounds(4, 427, 17, 17);

						// ======== pnlOperacao ========
						{
							pnlOperacao.setBorder(new TitledBorder(null, "Concilia\u00e7\u00e3o", TitledBorder.LEADING,
									TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
							pnlOperacao.setLayout(null);

							// ---- label20 ----
							label20.setText("Ser\u00e3o atualizados todos os lan\u00e7amentos envolvidos nos saldos que n\u00e3o estiverem com diferen\u00e7a:");
							pnlOperacao.add(label20);
							label20.setBounds(7, 15, 468, 14);

							// ---- btnConciliarFinanc ----
							btnConciliarFinanc.setText("Conciliar");
							btnConciliarFinanc.addActionListener(new ActionListener() {
								public void actionPerformed(ActionEvent e) {
									btnConciliarFinancActionPerformed(e);
								}
							});
							pnlOperacao.add(btnConciliarFinanc);
							btnConciliarFinanc.setBounds(483, 10, 95, btnConciliarFinanc.getPreferredSize().height);

							// ---- btnDesconciliarFinanc ----
							btnDesconciliarFinanc.setText("Desconciliar");
							btnDesconciliarFinanc.addActionListener(new ActionListener() {
								public void actionPerformed(ActionEvent e) {
									btnDesconciliarFinancActionPerformed(e);
								}
							});
							pnlOperacao.add(btnDesconciliarFinanc);
							btnDesconciliarFinanc.setBounds(585, 10, 95, btnDesconciliarFinanc.getPreferredSize().height);

							// ---- label26 ----
							label26.setText("Duplo clique para acessar os lan\u00e7amentos e documentos");
							pnlOperacao.add(label26);
							label26.setBounds(new Rectangle(new Point(713, 13), label26.getPreferredSize()));

							{ // compute preferred size
								Dimension preferredSize = new Dimension();
								for(int i = 0; i < pnlOperacao.getComponentCount(); i++) {
									Rectangle bounds = pnlOperacao.getComponent(i).getBounds();
									preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
									preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
								}
								Insets insets = pnlOperacao.getInsets();
								preferredSize.width += insets.right;
								preferredSize.height += insets.bottom;
								pnlOperacao.setMinimumSize(preferredSize);
								pnlOperacao.setPreferredSize(preferredSize);
							}
						}
						panel18.add(pnlOperacao);
						pnlOperacao.setBounds(2, 445, 989, 35);

						{ // compute preferred size
							Dimension preferredSize = new Dimension();
							for(int i = 0; i < panel18.getComponentCount(); i++) {
								Rectangle bounds = panel18.getComponent(i).getBounds();
								preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
								preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
							}
							Insets insets = panel18.getInsets();
							preferredSize.width += insets.right;
							preferredSize.height += insets.bottom;
							panel18.setMinimumSize(preferredSize);
							panel18.setPreferredSize(preferredSize);
						}
					}
					tabFinanceiro.addTab("Saldos", panel18);

					// ======== panel22 ========
					{
						panel22.setLayout(null);

						// ======== panel23 ========
						{
							panel23.setBorder(new TitledBorder(null, "Documentos a Receber", TitledBorder.LEADING,
									TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
							panel23.setLayout(null);

							// ---- sprDa02sFin ----
							sprDa02sFin.addMouseListener(new MouseAdapter() {
								public void mouseClicked(MouseEvent e) {
									sprDa02sFinMouseClicked(e);
								}
							});
							scrollPane9.setViewportView(sprDa02sFin);
							panel23.add(scrollPane9);
							scrollPane9.setBounds(6, 40, 480, 398);

							// ---- btnConsultaSCF ----
							btnConsultaSCF.setText("Consulta SCF");
							// Opens SCF0801 for the entity currently shown in the detail header,
							// and does nothing if none is set.
							btnConsultaSCF.addActionListener(new ActionListener() {
								public void actionPerformed(ActionEvent e) {
									btnConsultaSCFActionPerformed(e);
								}
							});
							panel23.add(btnConsultaSCF);
							btnConsultaSCF.setBounds(362, 15, 123, 22);

							{ // compute preferred size
								Dimension preferredSize = new Dimension();
								for(int i = 0; i < panel23.getComponentCount(); i++) {
									Rectangle bounds = panel23.getComponent(i).getBounds();
									preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
									preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
								}
								Insets insets = panel23.getInsets();
								preferredSize.width += insets.right;
								preferredSize.height += insets.bottom;
								panel23.setMinimumSize(preferredSize);
								panel23.setPreferredSize(preferredSize);
							}
						}
						panel22.add(panel23);
						panel23.setBounds(3, 38, 492, 444);

						// ======== panel24 ========
						{
							panel24.setBorder(new TitledBorder(null, "Contabilidade", TitledBorder.LEADING,
									TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
							panel24.setLayout(null);

							//======== scrollPane10 ========
							{

								// ---- sprEb04sFin ----
								sprEb04sFin.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
								// A double-click opens the entry in SGC0501 and then refreshes the
								// comparison and the detail.
								sprEb04sFin.addMouseListener(new MouseAdapter() {
									public void mouseClicked(MouseEvent e) {
										sprEb04sFinMouseClicked(e);
									}
								});
								scrollPane10.setViewportView(sprEb04sFin);
							}
							panel24.add(scrollPane10);
							scrollPane10.setBounds(6, 40, 481, 398);

							// ---- label18 ----
							label18.setText("Saldo inicial conciliado");
							panel24.add(label18);
							label18.setBounds(new Rectangle(new Point(256, 20), label18.getPreferredSize()));

							// ---- txtFinSdoIniConc ----
							txtFinSdoIniConc.setEditable(false);
							// Read-only. exibirDetalhamentoFinanceiro writes the net of the
							// already reconciled entries into it.
							txtFinSdoIniConc.setEnabled(false);
							panel24.add(txtFinSdoIniConc);
							txtFinSdoIniConc.setBounds(360, 13, 127, txtFinSdoIniConc.getPreferredSize().height);

							// ---- btnConsCtasFinanc ----
							btnConsCtasFinanc.setText("Consultar Contas");
							btnConsCtasFinanc.addActionListener(new ActionListener() {
								public void actionPerformed(ActionEvent e) {
									btnConsCtasFinancActionPerformed(e);
								}
							});
							panel24.add(btnConsCtasFinanc);
							btnConsCtasFinanc.setBounds(7, 15, 133, 22);

							{ // compute preferred size
								Dimension preferredSize = new Dimension();
								for(int i = 0; i < panel24.getComponentCount(); i++) {
									Rectangle bounds = panel24.getComponent(i).getBounds();
									preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
									preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
								}
								Insets insets = panel24.getInsets();
								preferredSize.width += insets.right;
								preferredSize.height += insets.bottom;
								panel24.setMinimumSize(preferredSize);
								panel24.setPreferredSize(preferredSize);
							}
						}
						panel22.add(panel24);
						panel24.setBounds(497, 38, 493, 444);

						// ---- label43 ----
						label43.setText("Conta cont\u00e1bil");
						panel22.add(label43);
						label43.setBounds(new Rectangle(new Point(5, 0), label43.getPreferredSize()));

						// ---- label44 ----
						label44.setText("Entidade");
						panel22.add(label44);
						label44.setBounds(new Rectangle(new Point(302, 0), label44.getPreferredSize()));

						// ---- nvgAb21Financ ----
						nvgAb21Financ.setMaxLength(11);
						// Display-only account field. windowLoad disables it, and
						// exibirDetalhamentoFinanceiro sets it from the selected row's ab21id.
						panel22.add(nvgAb21Financ);
						nvgAb21Financ.setBounds(5, 14, 108, 20);

						// ---- lblAb21nomeFinanc ----
						lblAb21nomeFinanc.setBorder(new BevelBorder(BevelBorder.LOWERED));
						panel22.add(lblAb21nomeFinanc);
						lblAb21nomeFinanc.setBounds(115, 14, 183, 20);

						// ---- nvgAb80Financ ----
						nvgAb80Financ.setMaxLength(10);
						panel22.add(nvgAb80Financ);
						nvgAb80Financ.setBounds(302, 14, 99, 20);

						// ---- lblAa80naFinanc ----
						lblAa80naFinanc.setBorder(new BevelBorder(BevelBorder.LOWERED));
						panel22.add(lblAa80naFinanc);
						lblAa80naFinanc.setBounds(403, 14, 171, 20);

						// ---- label45 ----
						label45.setText("Financeiro");
						panel22.add(label45);
						label45.setBounds(new Rectangle(new Point(652, 0), label45.getPreferredSize()));

						// ---- label46 ----
						label46.setText("Cont\u00e1bil");
						panel22.add(label46);
						label46.setBounds(new Rectangle(new Point(803, 0), label46.getPreferredSize()));

						// ---- label47 ----
						label47.setText("Diferen\u00e7a");
						panel22.add(label47);
						label47.setBounds(new Rectangle(new Point(940, 0), label47.getPreferredSize()));
						// The three balance fields copy the selected sprFinanc row. windowLoad
						// disables them, so they only display.
						panel22.add(txtSdoFinanceiro);
						txtSdoFinanceiro.setBounds(580, 14, 121, 20);
						panel22.add(txtSdoContabilFinanc);
						txtSdoContabilFinanc.setBounds(721, 14, 121, 20);
						panel22.add(txtDifFinanc);
						txtDifFinanc.setBounds(865, 14, 121, 20);

						{ // compute preferred size
							Dimension preferredSize = new Dimension();
							for(int i = 0; i < panel22.getComponentCount(); i++) {
								Rectangle bounds = panel22.getComponent(i).getBounds();
								preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
								preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
							}
							Insets insets = panel22.getInsets();
							preferredSize.width += insets.right;
							preferredSize.height += insets.bottom;
							panel22.setMinimumSize(preferredSize);
							panel22.setPreferredSize(preferredSize);
						}
					}
					// Inner index 1; tabFinanceiroStateChanged checks for exactly this index.
					tabFinanceiro.addTab("Lan\u00e7amentos", panel22);
				}
				panel8.add(tabFinanceiro);
				tabFinanceiro.setBounds(3, 127, 996, 511);

				// ======== panel34 ========
				{
					panel34.setBorder(new TitledBorder(null, "Tipo", TitledBorder.LEADING, TitledBorder.TOP,
							new Font("Tahoma", Font.BOLD, 11)));
					panel34.setLayout(null);

					// ---- nvgAb15IniFinanc ----
					nvgAb15IniFinanc.setMaxLength(5);
					panel34.add(nvgAb15IniFinanc);
					nvgAb15IniFinanc.setBounds(36, 17, 64, 20);

					// ---- lblAb15nomeIniFinanc ----
					lblAb15nomeIniFinanc.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel34.add(lblAb15nomeIniFinanc);
					lblAb15nomeIniFinanc.setBounds(102, 17, 125, 20);

					// ---- btlAb15Financ ----
					panel34.add(btlAb15Financ);
					btlAb15Financ.setBounds(230, 24, 38, 31);

					// ---- nvgAb15FinFinanc ----
					nvgAb15FinFinanc.setMaxLength(5);
					panel34.add(nvgAb15FinFinanc);
					nvgAb15FinFinanc.setBounds(36, 42, 64, 20);

					// ---- lblAb15nomeFinFinanc ----
					lblAb15nomeFinFinanc.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel34.add(lblAb15nomeFinFinanc);
					lblAb15nomeFinFinanc.setBounds(102, 42, 125, 20);

					// ---- label59 ----
					label59.setText("Inicial");
					panel34.add(label59);
					label59.setBounds(new Rectangle(new Point(7, 23), label59.getPreferredSize()));

					// ---- label60 ----
					label60.setText("Final");
					panel34.add(label60);
					label60.setBounds(new Rectangle(new Point(7, 48), label60.getPreferredSize()));

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < panel34.getComponentCount(); i++) {
							Rectangle bounds = panel34.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = panel34.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						panel34.setMinimumSize(preferredSize);
						panel34.setPreferredSize(preferredSize);
					}
				}
				panel8.add(panel34);
				panel34.setBounds(724, 0, 274, 85);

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
			// Index 3; focus goes to nvgAb21IniFinanc.
			tabPrincipal.addTab("4) Financeiro", panel8);

			// ======== panel9 ========
			{
				// Tab index 4, shown as 5) Conta Corrente: current-account range, account sequence
				// and cut-off date. A nested tab pane holds the balances grid and the selected
				// account's accounting entries and current-account movements.
				panel9.setLayout(null);

				// ======== pnlControleDa10 ========
				{
					pnlControleDa10.setBorder(new TitledBorder(null, "Contas Correntes", TitledBorder.LEADING,
							TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					pnlControleDa10.setLayout(null);

					// ---- labelDa10codigoIni ----
					labelDa10codigoIni.setText("Inicial");
					pnlControleDa10.add(labelDa10codigoIni);
					labelDa10codigoIni.setBounds(new Rectangle(new Point(8, 21), labelDa10codigoIni.getPreferredSize()));

					// ---- nvgDa10codigoIni ----
					nvgDa10codigoIni.setMaxLength(4);
					pnlControleDa10.add(nvgDa10codigoIni);
					nvgDa10codigoIni.setBounds(39, 15, 57, nvgDa10codigoIni.getPreferredSize().height);

					// ---- lblDa10nomeIni ----
					lblDa10nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
					pnlControleDa10.add(lblDa10nomeIni);
					lblDa10nomeIni.setBounds(99, 15, 218, 20);

					// ---- labelDa10codigoFin ----
					labelDa10codigoFin.setText("Final");
					pnlControleDa10.add(labelDa10codigoFin);
					labelDa10codigoFin.setBounds(new Rectangle(new Point(8, 43), labelDa10codigoFin.getPreferredSize()));

					// ---- nvgDa10codigoFin ----
					nvgDa10codigoFin.setMaxLength(4);
					pnlControleDa10.add(nvgDa10codigoFin);
					nvgDa10codigoFin.setBounds(39, 37, 57, nvgDa10codigoFin.getPreferredSize().height);

					// ---- lblDa10nomeFin ----
					lblDa10nomeFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
					pnlControleDa10.add(lblDa10nomeFin);
					lblDa10nomeFin.setBounds(99, 37, 218, 20);

					// ---- btlDa10 ----
					pnlControleDa10.add(btlDa10);
					btlDa10.setBounds(322, 20, 40, 31);

					// ---- label56 ----
					label56.setText("Considerar a conta cont\u00e1bil: ");
					pnlControleDa10.add(label56);
					label56.setBounds(new Rectangle(new Point(39, 62), label56.getPreferredSize()));

					// ---- txtSeqCtaCCor ----
					txtSeqCtaCCor.setMaxValue(999L);
					// Sequence from 1 to 999, defaulting to 001. It is passed to
					// findSaldosByContasCorAndIgualData to choose which linked account is
					// compared.
					txtSeqCtaCCor.setMinValue(1L);
					txtSeqCtaCCor.setText("001");
					pnlControleDa10.add(txtSeqCtaCCor);
					txtSeqCtaCCor.setBounds(177, 58, 27, 18);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlControleDa10.getComponentCount(); i++) {
							Rectangle bounds = pnlControleDa10.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlControleDa10.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlControleDa10.setMinimumSize(preferredSize);
						pnlControleDa10.setPreferredSize(preferredSize);
					}
				}
				panel9.add(pnlControleDa10);
				pnlControleDa10.setBounds(2, -1, 370, 80);

				// ---- label12 ----
				label12.setText("At\u00e9");
				panel9.add(label12);
				label12.setBounds(380, 30, 18, 14);
				// Cut-off date. verificarCCorrente derives from it the previous month's balance
				// and the movement window from the first of its month up to this date.
				panel9.add(txtDataCCor);
				txtDataCCor.setBounds(404, 23, 99, 21);

				// ---- btnVerificarCCor ----
				btnVerificarCCor.setText("Verificar");
				// Recomputes the balance comparison through verificarCCorrente, which the
				// double-click handlers also call.
				btnVerificarCCor.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						btnVerificarCCorActionPerformed(e);
					}
				});
				panel9.add(btnVerificarCCor);
				btnVerificarCCor.setBounds(378, 50, 125, 26);

				// ======== tabCCorrente ========
				{
					// Moving to the inner Lançamentos tab loads the detail of the current-account
					// row selected in sprCtaCorrente.
					tabCCorrente.addChangeListener(new ChangeListener() {
						public void stateChanged(ChangeEvent e) {
							tabCCorrenteStateChanged(e);
						}
					});

					// ======== panel17 ========
					{
						panel17.setLayout(null);

						//======== scrollPane4 ========
						{
							scrollPane4.setViewportView(sprCtaCorrente);
						}
						panel17.add(scrollPane4);
						scrollPane4.setBounds(2, 1, 846, 476);

						// ---- lblAb21nomeIniLcto6 ----
						lblAb21nomeIniLcto6.setBorder(LineBorder.createBlackLineBorder());
						// Legend swatch in the colour verificarCCorrente gives to rows whose
						// financial and accounting balances differ.
						lblAb21nomeIniLcto6.setBackground(new Color(255, 204, 204));
						panel17.add(lblAb21nomeIniLcto6);
						lblAb21nomeIniLcto6.setBounds(4, 480, 17, 17);

						// ---- label40 ----
						label40.setText("Saldos com valores diferentes");
						panel17.add(label40);
						label40.setBounds(25, 483, 310, 14);

						// ---- label41 ----
						label41.setText("N\u00e3o possui conta no cadastro de conta corrente para compara\u00e7\u00e3o de saldo");
						panel17.add(label41);
						label41.setBounds(486, 483, 379, 14);

						// ---- lblAb21nomeIniLcto7 ----
						lblAb21nomeIniLcto7.setBorder(LineBorder.createBlackLineBorder());
						// Legend swatch in the colour verificarCCorrente gives to current accounts
						// without a linked accounting account. This colour is applied after the
						// difference colour, so it wins on such rows.
						lblAb21nomeIniLcto7.setBackground(new Color(204, 255, 255));
						panel17.add(lblAb21nomeIniLcto7);
						lblAb21nomeIniLcto7.setBounds(466, 480, 17, 17);

						// ======== pnlOperacao2 ========
						{
							pnlOperacao2.setBorder(new TitledBorder(null, "Concilia\u00e7\u00e3o", TitledBorder.LEADING,
									TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
							pnlOperacao2.setLayout(null);

							// ---- label21 ----
							label21.setText("Ser\u00e3o atualizados todos os lan\u00e7amentos envolvidos nos saldos que n\u00e3o estiverem com diferen\u00e7a:");
							pnlOperacao2.add(label21);
							label21.setBounds(7, 15, 468, 14);

							// ---- btnConciliarCCor ----
							btnConciliarCCor.setText("Conciliar");
							btnConciliarCCor.addActionListener(new ActionListener() {
								public void actionPerformed(ActionEvent e) {
									btnConciliarCCorActionPerformed(e);
								}
							});
							pnlOperacao2.add(btnConciliarCCor);
							btnConciliarCCor.setBounds(483, 10, 95, btnConciliarCCor.getPreferredSize().height);

							// ---- btnDesconciliarCCor ----
							btnDesconciliarCCor.setText("Desconciliar");
							btnDesconciliarCCor.addActionListener(new ActionListener() {
								public void actionPerformed(ActionEvent e) {
									btnDesconciliarCCorActionPerformed(e);
								}
							});
							pnlOperacao2.add(btnDesconciliarCCor);
							btnDesconciliarCCor.setBounds(585, 10, 95, btnDesconciliarCCor.getPreferredSize().height);

							{ // compute preferred size
								Dimension preferredSize = new Dimension();
								for(int i = 0; i < pnlOperacao2.getComponentCount(); i++) {
									Rectangle bounds = pnlOperacao2.getComponent(i).getBounds();
									preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
									preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
								}
								Insets insets = pnlOperacao2.getInsets();
								preferredSize.width += insets.right;
								preferredSize.height += insets.bottom;
								pnlOperacao2.setMinimumSize(preferredSize);
								pnlOperacao2.setPreferredSize(preferredSize);
							}
						}
						panel17.add(pnlOperacao2);
						pnlOperacao2.setBounds(2, 499, 846, 35);

						{ // compute preferred size
							Dimension preferredSize = new Dimension();
							for(int i = 0; i < panel17.getComponentCount(); i++) {
								Rectangle bounds = panel17.getComponent(i).getBounds();
								preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
								preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
							}
							Insets insets = panel17.getInsets();
							preferredSize.width += insets.right;
							preferredSize.height += insets.bottom;
							panel17.setMinimumSize(preferredSize);
							panel17.setPreferredSize(preferredSize);
						}
					}
					tabCCorrente.addTab("Saldos", panel17);

					// ======== panel25 ========
					{
						panel25.setLayout(null);

						// ======== panel26 ========
						{
							panel26.setBorder(new TitledBorder(null, "Contabilidade", TitledBorder.LEADING,
									TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
							panel26.setLayout(null);

							//======== scrollPane11 ========
							{

								// ---- sprEb04sCCor ----
								sprEb04sCCor.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
								// A double-click opens the entry in SGC0501 and then re-runs the
								// comparison and the detail.
								sprEb04sCCor.addMouseListener(new MouseAdapter() {
									public void mouseClicked(MouseEvent e) {
										sprEb04sCCorMouseClicked(e);
									}
								});
								scrollPane11.setViewportView(sprEb04sCCor);
							}
							panel26.add(scrollPane11);
							scrollPane11.setBounds(6, 35, 481, 455);

							// ---- label27 ----
							label27.setText("Saldo inicial conciliado");
							panel26.add(label27);
							label27.setBounds(new Rectangle(new Point(256, 18), label27.getPreferredSize()));

							// ---- txtCCorSdoIniConc ----
							txtCCorSdoIniConc.setEditable(false);
							txtCCorSdoIniConc.setEnabled(false);
							panel26.add(txtCCorSdoIniConc);
							txtCCorSdoIniConc.setBounds(360, 11, 127, txtCCorSdoIniConc.getPreferredSize().height);

							// ---- btnConsCtasCCor ----
							btnConsCtasCCor.setText("Consultar Contas");
							btnConsCtasCCor.addActionListener(new ActionListener() {
								public void actionPerformed(ActionEvent e) {
									btnConsCtasCCorActionPerformed(e);
								}
							});
							panel26.add(btnConsCtasCCor);
							btnConsCtasCCor.setBounds(7, 13, 133, 21);

							{ // compute preferred size
								Dimension preferredSize = new Dimension();
								for(int i = 0; i < panel26.getComponentCount(); i++) {
									Rectangle bounds = panel26.getComponent(i).getBounds();
									preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
									preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
								}
								Insets insets = panel26.getInsets();
								preferredSize.width += insets.right;
								preferredSize.height += insets.bottom;
								panel26.setMinimumSize(preferredSize);
								panel26.setPreferredSize(preferredSize);
							}
						}
						panel25.add(panel26);
						panel26.setBounds(497, 38, 493, 496);

						// ======== panel27 ========
						{
							panel27.setBorder(new TitledBorder(null, "Conta Corrente", TitledBorder.LEADING,
									TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
							panel27.setLayout(null);

							// ---- sprDa11sCCor ----
							sprDa11sCCor.addMouseListener(new MouseAdapter() {
								// A double-click opens the movement in SCF0104 and then re-runs
								// the comparison and the detail.
								public void mouseClicked(MouseEvent e) {
									sprDa11sCCorMouseClicked(e);
								}
							});
							scrollPane12.setViewportView(sprDa11sCCor);
							panel27.add(scrollPane12);
							scrollPane12.setBounds(6, 36, 480, 454);

							// ---- txtDtLctoCCorIni ----
							panel27.add(txtDtLctoCCorIni);
							// exibirDetalhamentoCCorrente sets the period fields to the first of
							// the cut-off month and the cut-off date. The user can change them and
							// press Mostrar to re-list.
							txtDtLctoCCorIni.setBounds(45, 13, 99, txtDtLctoCCorIni.getPreferredSize().height);

							// ---- txtDtLctoCCorFin ----
							panel27.add(txtDtLctoCCorFin);
							txtDtLctoCCorFin.setBounds(155, 13, 99, txtDtLctoCCorFin.getPreferredSize().height);

							// ---- label28 ----
							label28.setText("Per\u00edodo");
							panel27.add(label28);
							label28.setBounds(new Rectangle(new Point(7, 20), label28.getPreferredSize()));

							// ---- label29 ----
							label29.setText("a");
							panel27.add(label29);
							label29.setBounds(147, 20, 8, label29.getPreferredSize().height);

							// ---- btnMostrarCCor ----
							btnMostrarCCor.setText("Mostrar");
							// Re-lists the movements for the current-account shown in the header,
							// using the edited period.
							btnMostrarCCor.addActionListener(new ActionListener() {
								public void actionPerformed(ActionEvent e) {
									btnMostrarCCorActionPerformed(e);
								}
							});
							panel27.add(btnMostrarCCor);
							btnMostrarCCor.setBounds(257, 13, 55, btnMostrarCCor.getPreferredSize().height);

							// ---- label30 ----
							label30.setText("Sdo anterior");
							panel27.add(label30);
							label30.setBounds(new Rectangle(new Point(318, 20), label30.getPreferredSize()));

							// ---- txtSdoAntCCor ----
							txtSdoAntCCor.setEditable(false);
							// Read-only. exibirLancamentosCCor writes into it the balance before
							// the period start, which is also the starting point of the running
							// Saldo column.
							txtSdoAntCCor.setEnabled(false);
							panel27.add(txtSdoAntCCor);
							txtSdoAntCCor.setBounds(380, 13, 104, txtSdoAntCCor.getPreferredSize().height);

							{ // compute preferred size
								Dimension preferredSize = new Dimension();
								for(int i = 0; i < panel27.getComponentCount(); i++) {
									Rectangle bounds = panel27.getComponent(i).getBounds();
									preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
									preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
								}
								Insets insets = panel27.getInsets();
								preferredSize.width += insets.right;
								preferredSize.height += insets.bottom;
								panel27.setMinimumSize(preferredSize);
								panel27.setPreferredSize(preferredSize);
							}
						}
						panel25.add(panel27);
						panel27.setBounds(3, 38, 492, 496);

						// ---- label48 ----
						label48.setText("Conta Cont\u00e1bil");
						panel25.add(label48);
						label48.setBounds(6, 0, 90, 14);

						// ---- nvgAb21CCor ----
						nvgAb21CCor.setMaxLength(11);
						panel25.add(nvgAb21CCor);
						nvgAb21CCor.setBounds(6, 14, 108, 20);

						// ---- lblAb21nomeCCor ----
						lblAb21nomeCCor.setBorder(new BevelBorder(BevelBorder.LOWERED));
						panel25.add(lblAb21nomeCCor);
						lblAb21nomeCCor.setBounds(116, 14, 183, 20);

						// ---- label49 ----
						label49.setText("Conta Corrente");
						panel25.add(label49);
						label49.setBounds(305, 0, 91, 14);

						// ---- lblDa10nomeCCor ----
						lblDa10nomeCCor.setBorder(new BevelBorder(BevelBorder.LOWERED));
						panel25.add(lblDa10nomeCCor);
						lblDa10nomeCCor.setBounds(364, 14, 210, 20);

						// ---- txtSdoCCor ----
						panel25.add(txtSdoCCor);
						txtSdoCCor.setBounds(581, 14, 121, 20);

						// ---- label50 ----
						label50.setText("Financeiro");
						panel25.add(label50);
						label50.setBounds(653, 0, 49, 14);
						panel25.add(txtSdoContabilCCor);
						txtSdoContabilCCor.setBounds(722, 14, 121, 20);

						// ---- label51 ----
						label51.setText("Cont\u00e1bil");
						panel25.add(label51);
						label51.setBounds(804, 0, 39, 14);
						panel25.add(txtDifCCor);
						txtDifCCor.setBounds(866, 14, 121, 20);

						// ---- label52 ----
						label52.setText("Diferen\u00e7a");
						panel25.add(label52);
						label52.setBounds(941, 0, 46, 14);

						// ---- nvgDa10CCor ----
						nvgDa10CCor.setMaxLength(4);
						// Display-only current-account code. It is set from the selected row and
						// read back by the Mostrar button and the double-click handlers.
						panel25.add(nvgDa10CCor);
						nvgDa10CCor.setBounds(305, 15, 57, 20);

						{ // compute preferred size
							Dimension preferredSize = new Dimension();
							for(int i = 0; i < panel25.getComponentCount(); i++) {
								Rectangle bounds = panel25.getComponent(i).getBounds();
								preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
								preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
							}
							Insets insets = panel25.getInsets();
							preferredSize.width += insets.right;
							preferredSize.height += insets.bottom;
							panel25.setMinimumSize(preferredSize);
							panel25.setPreferredSize(preferredSize);
						}
					}
					tabCCorrente.addTab("Lan\u00e7amentos", panel25);
				}
				panel9.add(tabCCorrente);
				tabCCorrente.setBounds(2, 80, 996, 562);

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
			// Index 4; focus goes to nvgDa10codigoIni.
			tabPrincipal.addTab("5) Conta Corrente", panel9);

			// ======== panel11 ========
			{
				// Tab index 5, shown as 6) Depreciação: a month/year field, a per-account
				// comparison of depreciation against accounting balances, and conciliation buttons
				// that read that grid.
				panel11.setLayout(null);

				// ======== panel21 ========
				{
					panel21.setBorder(new TitledBorder(null, "Saldos", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
							new Font("Tahoma", Font.BOLD, 11)));
					panel21.setLayout(null);

					//======== scrollPane7 ========
					{
						scrollPane7.setViewportView(sprDeprec);
					}
					panel21.add(scrollPane7);
					scrollPane7.setBounds(7, 17, 674, 541);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < panel21.getComponentCount(); i++) {
							Rectangle bounds = panel21.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = panel21.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						panel21.setMinimumSize(preferredSize);
						panel21.setPreferredSize(preferredSize);
					}
				}
				panel11.add(panel21);
				panel21.setBounds(2, 41, 688, 565);

				// ---- label17 ----
				label17.setText("M\u00eas/Ano");
				panel11.add(label17);
				label17.setBounds(4, 21, 42, 14);
				panel11.add(txtMesAnoDeprec);
				txtMesAnoDeprec.setBounds(49, 14, 80, 21);

				// ---- btnVerificarDeprec ----
				btnVerificarDeprec.setText("Verificar");
				// Builds the depreciation comparison for the month in txtMesAnoDeprec.
				btnVerificarDeprec.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						btnVerificarDeprecActionPerformed(e);
					}
				});
				panel11.add(btnVerificarDeprec);
				btnVerificarDeprec.setBounds(139, 9, 125, 26);

				// ======== pnlOperacao3 ========
				{
					pnlOperacao3.setBorder(new TitledBorder(null, "Concilia\u00e7\u00e3o", TitledBorder.LEADING,
							TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
					pnlOperacao3.setLayout(null);

					// ---- label22 ----
					label22.setText("Ser\u00e3o atualizados todos os lan\u00e7amentos envolvidos nos saldos que n\u00e3o estiverem com diferen\u00e7a:");
					pnlOperacao3.add(label22);
					label22.setBounds(7, 15, 468, 14);

					// ---- btnConciliarDeprec ----
					btnConciliarDeprec.setText("Conciliar");
					btnConciliarDeprec.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							btnConciliarDeprecActionPerformed(e);
						}
					});
					pnlOperacao3.add(btnConciliarDeprec);
					btnConciliarDeprec.setBounds(483, 10, 95, btnConciliarDeprec.getPreferredSize().height);

					// ---- btnDesconciliarDeprec ----
					btnDesconciliarDeprec.setText("Desconciliar");
					btnDesconciliarDeprec.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							btnDesconciliarDeprecActionPerformed(e);
						}
					});
					pnlOperacao3.add(btnDesconciliarDeprec);
					btnDesconciliarDeprec.setBounds(585, 10, 95, btnDesconciliarDeprec.getPreferredSize().height);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlOperacao3.getComponentCount(); i++) {
							Rectangle bounds = pnlOperacao3.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlOperacao3.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlOperacao3.setMinimumSize(preferredSize);
						pnlOperacao3.setPreferredSize(preferredSize);
					}
				}
				panel11.add(pnlOperacao3);
				pnlOperacao3.setBounds(2, 607, 688, 36);

				// ---- btnConsCtasDeprec ----
				btnConsCtasDeprec.setText("Consultar Contas");
				btnConsCtasDeprec.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						btnConsCtasDeprecActionPerformed(e);
					}
				});
				panel11.add(btnConsCtasDeprec);
				btnConsCtasDeprec.setBounds(569, 9, 118, 26);

				// ---- btnConsDepreciacao ----
				btnConsDepreciacao.setText("Consultar Deprecia\u00e7\u00e3o");
				// Opens SAP1003 for the same month so the user can inspect the depreciation
				// figures behind a row.
				btnConsDepreciacao.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						btnConsDepreciacaoActionPerformed(e);
					}
				});
				panel11.add(btnConsDepreciacao);
				btnConsDepreciacao.setBounds(430, 9, 133, 26);

				{ // compute preferred size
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
			// Index 5; focus goes to txtMesAnoDeprec.
			tabPrincipal.addTab("6) Deprecia\u00e7\u00e3o", panel11);

			// ======== panel12 ========
			{
				// Tab index 6, shown as 7) Ativo: the same structure as the depreciation tab,
				// comparing asset balances per account.
				panel12.setLayout(null);

				// ======== panel19 ========
				{
					panel19.setBorder(new TitledBorder(null, "Saldos", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
							new Font("Tahoma", Font.BOLD, 11)));
					panel19.setLayout(null);

					//======== scrollPane6 ========
					{
						scrollPane6.setViewportView(sprAtivo);
					}
					panel19.add(scrollPane6);
					scrollPane6.setBounds(6, 16, 675, 544);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < panel19.getComponentCount(); i++) {
							Rectangle bounds = panel19.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = panel19.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						panel19.setMinimumSize(preferredSize);
						panel19.setPreferredSize(preferredSize);
					}
				}
				panel12.add(panel19);
				panel19.setBounds(2, 41, 688, 567);

				// ---- label16 ----
				label16.setText("M\u00eas/Ano");
				panel12.add(label16);
				label16.setBounds(5, 20, 42, 14);
				panel12.add(txtMesAnoAtiv);
				txtMesAnoAtiv.setBounds(50, 13, 80, 21);

				// ---- btnVerificarAtivo ----
				btnVerificarAtivo.setText("Verificar");
				// Builds the asset comparison for the month in txtMesAnoAtiv.
				btnVerificarAtivo.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						btnVerificarAtivoActionPerformed(e);
					}
				});
				panel12.add(btnVerificarAtivo);
				btnVerificarAtivo.setBounds(140, 8, 125, 26);

				// ======== pnlOperacao4 ========
				{
					pnlOperacao4.setBorder(new TitledBorder(null, "Concilia\u00e7\u00e3o", TitledBorder.LEADING,
							TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
					pnlOperacao4.setLayout(null);

					// ---- label23 ----
					label23.setText("Ser\u00e3o atualizados todos os lan\u00e7amentos envolvidos nos saldos que n\u00e3o estiverem com diferen\u00e7a:");
					pnlOperacao4.add(label23);
					label23.setBounds(7, 15, 468, 14);

					// ---- btnConciliarAtivo ----
					btnConciliarAtivo.setText("Conciliar");
					btnConciliarAtivo.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							btnConciliarAtivoActionPerformed(e);
						}
					});
					pnlOperacao4.add(btnConciliarAtivo);
					btnConciliarAtivo.setBounds(483, 10, 95, btnConciliarAtivo.getPreferredSize().height);

					// ---- btnDesconciliarAtivo ----
					btnDesconciliarAtivo.setText("Desconciliar");
					btnDesconciliarAtivo.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							btnDesconciliarAtivoActionPerformed(e);
						}
					});
					pnlOperacao4.add(btnDesconciliarAtivo);
					btnDesconciliarAtivo.setBounds(585, 10, 95, btnDesconciliarAtivo.getPreferredSize().height);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlOperacao4.getComponentCount(); i++) {
							Rectangle bounds = pnlOperacao4.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlOperacao4.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlOperacao4.setMinimumSize(preferredSize);
						pnlOperacao4.setPreferredSize(preferredSize);
					}
				}
				panel12.add(pnlOperacao4);
				pnlOperacao4.setBounds(2, 608, 688, 36);

				// ---- btnConsCtasAtivo ----
				btnConsCtasAtivo.setText("Consultar Contas");
				btnConsCtasAtivo.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						btnConsCtasAtivoActionPerformed(e);
					}
				});
				panel12.add(btnConsCtasAtivo);
				btnConsCtasAtivo.setBounds(569, 8, 118, 26);

				// ---- btnConsAtivo ----
				btnConsAtivo.setText("Consultar Ativo");
				btnConsAtivo.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						btnConsAtivoActionPerformed(e);
					}
				});
				panel12.add(btnConsAtivo);
				btnConsAtivo.setBounds(445, 8, 118, 26);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < panel12.getComponentCount(); i++) {
						Rectangle bounds = panel12.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel12.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel12.setMinimumSize(preferredSize);
					panel12.setPreferredSize(preferredSize);
				}
			}
			// Index 6; focus goes to txtMesAnoAtiv.
			tabPrincipal.addTab("7) Ativo", panel12);

			// ======== panel13 ========
			{
				// Tab index 7, shown as 8) Inventário: an account range and a month/year,
				// comparing inventory balances per account with accounting balances.
				panel13.setLayout(null);

				// ======== pnlControleAb22 ========
				{
					pnlControleAb22.setBorder(new TitledBorder(null, "Contas Cont\u00e1beis", TitledBorder.LEADING,
							TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					pnlControleAb22.setLayout(null);

					// ---- labelAb20codigoIni3 ----
					labelAb20codigoIni3.setText("Inicial");
					pnlControleAb22.add(labelAb20codigoIni3);
					labelAb20codigoIni3.setBounds(new Rectangle(new Point(8, 23), labelAb20codigoIni3.getPreferredSize()));

					// ---- nvgAb21IniInv ----
					nvgAb21IniInv.setMaxLength(11);
					pnlControleAb22.add(nvgAb21IniInv);
					nvgAb21IniInv.setBounds(37, 17, 108, nvgAb21IniInv.getPreferredSize().height);

					// ---- lblAb21nomeIniInv ----
					lblAb21nomeIniInv.setBorder(new BevelBorder(BevelBorder.LOWERED));
					pnlControleAb22.add(lblAb21nomeIniInv);
					lblAb21nomeIniInv.setBounds(147, 17, 183, 20);

					// ---- labelAb20codigoFin3 ----
					labelAb20codigoFin3.setText("Final");
					pnlControleAb22.add(labelAb20codigoFin3);
					labelAb20codigoFin3.setBounds(new Rectangle(new Point(8, 48), labelAb20codigoFin3.getPreferredSize()));

					// ---- nvgAb21FinInv ----
					nvgAb21FinInv.setMaxLength(11);
					pnlControleAb22.add(nvgAb21FinInv);
					nvgAb21FinInv.setBounds(37, 42, 108, nvgAb21FinInv.getPreferredSize().height);

					// ---- lblAb21nomeFinInv ----
					lblAb21nomeFinInv.setBorder(new BevelBorder(BevelBorder.LOWERED));
					pnlControleAb22.add(lblAb21nomeFinInv);
					lblAb21nomeFinInv.setBounds(147, 42, 183, 20);

					// ---- btlAb21Inv ----
					pnlControleAb22.add(btlAb21Inv);
					btlAb21Inv.setBounds(334, 25, 36, 30);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlControleAb22.getComponentCount(); i++) {
							Rectangle bounds = pnlControleAb22.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlControleAb22.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlControleAb22.setMinimumSize(preferredSize);
						pnlControleAb22.setPreferredSize(preferredSize);
					}
				}
				panel13.add(pnlControleAb22);
				pnlControleAb22.setBounds(2, 1, 376, 70);
				panel13.add(txtMesAnoInv);
				txtMesAnoInv.setBounds(427, 11, 80, 21);

				// ---- btnVerificarInv ----
				btnVerificarInv.setText("Verificar");
				// Builds the inventory comparison for the chosen accounts and month.
				btnVerificarInv.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						btnVerificarInvActionPerformed(e);
					}
				});
				panel13.add(btnVerificarInv);
				btnVerificarInv.setBounds(382, 42, 125, 26);

				// ---- label19 ----
				label19.setText("M\u00eas/Ano");
				panel13.add(label19);
				label19.setBounds(382, 16, 42, 14);

				// ======== pnlOperacao6 ========
				{
					pnlOperacao6.setBorder(new TitledBorder(null, "Concilia\u00e7\u00e3o", TitledBorder.LEADING,
							TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
					pnlOperacao6.setLayout(null);

					// ---- label25 ----
					label25.setText("Ser\u00e3o atualizados todos os lan\u00e7amentos envolvidos nos saldos que n\u00e3o estiverem com diferen\u00e7a:");
					pnlOperacao6.add(label25);
					label25.setBounds(7, 15, 468, 14);

					// ---- btnConciliarInv ----
					btnConciliarInv.setText("Conciliar");
					btnConciliarInv.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							btnConciliarInvActionPerformed(e);
						}
					});
					pnlOperacao6.add(btnConciliarInv);
					btnConciliarInv.setBounds(483, 10, 95, btnConciliarInv.getPreferredSize().height);

					// ---- btnDesconciliarInv ----
					btnDesconciliarInv.setText("Desconciliar");
					btnDesconciliarInv.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							btnDesconciliarInvActionPerformed(e);
						}
					});
					pnlOperacao6.add(btnDesconciliarInv);
					btnDesconciliarInv.setBounds(585, 10, 95, btnDesconciliarInv.getPreferredSize().height);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlOperacao6.getComponentCount(); i++) {
							Rectangle bounds = pnlOperacao6.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlOperacao6.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlOperacao6.setMinimumSize(preferredSize);
						pnlOperacao6.setPreferredSize(preferredSize);
					}
				}
				panel13.add(pnlOperacao6);
				pnlOperacao6.setBounds(2, 606, 688, 36);

				// ======== panel20 ========
				{
					panel20.setBorder(new TitledBorder(null, "Saldos", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
							new Font("Tahoma", Font.BOLD, 11)));
					panel20.setLayout(null);

					//======== scrollPane8 ========
					{
						scrollPane8.setViewportView(sprInventario);
					}
					panel20.add(scrollPane8);
					scrollPane8.setBounds(6, 16, 676, 512);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < panel20.getComponentCount(); i++) {
							Rectangle bounds = panel20.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = panel20.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						panel20.setMinimumSize(preferredSize);
						panel20.setPreferredSize(preferredSize);
					}
				}
				panel13.add(panel20);
				panel20.setBounds(2, 70, 688, 534);

				// ---- btnConsCtasInv ----
				btnConsCtasInv.setText("Consultar Contas");
				btnConsCtasInv.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						btnConsCtasInvActionPerformed(e);
					}
				});
				panel13.add(btnConsCtasInv);
				btnConsCtasInv.setBounds(569, 42, 118, 26);

				// ---- btnConsInven ----
				btnConsInven.setText("Consultar Invent\u00e1rio");
				btnConsInven.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						btnConsInvenActionPerformed(e);
					}
				});
				panel13.add(btnConsInven);
				btnConsInven.setBounds(569, 11, 118, 26);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < panel13.getComponentCount(); i++) {
						Rectangle bounds = panel13.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel13.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel13.setMinimumSize(preferredSize);
					panel13.setPreferredSize(preferredSize);
				}
			}
			// Index 7; focus goes to nvgAb21IniInv.
			tabPrincipal.addTab("8) Invent\u00e1rio", panel13);

			// ======== panel15 ========
			{
				// Tab index 8, shown as 9) Fiscal. Operation combos, dates, document types,
				// calculation parameters, the value field and accounts filter the fiscal
				// documents. Totals compare them with the account entries, and two grids list
				// documents and entries side by side.
				panel15.setLayout(null);

				// ======== pnlOperacao7 ========
				{
					pnlOperacao7.setBorder(new TitledBorder(null, "Concilia\u00e7\u00e3o", TitledBorder.LEADING,
							TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
					pnlOperacao7.setLayout(null);

					// ---- label31 ----
					label31.setText("Ser\u00e3o atualizados todos os lan\u00e7amentos da conta:");
					pnlOperacao7.add(label31);
					label31.setBounds(7, 15, 245, 14);

					// ---- btnConcFiscal ----
					btnConcFiscal.setText("Conciliar");
					// Conciliation here works on the account range and dates, not on grid rows,
					// and is refused while a difference is shown.
					btnConcFiscal.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							btnConcFiscalActionPerformed(e);
						}
					});
					pnlOperacao7.add(btnConcFiscal);
					btnConcFiscal.setBounds(256, 10, 95, btnConcFiscal.getPreferredSize().height);

					// ---- btnDesconcFiscal ----
					btnDesconcFiscal.setText("Desconciliar");
					btnDesconcFiscal.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							btnDesconcFiscalActionPerformed(e);
						}
					});
					pnlOperacao7.add(btnDesconcFiscal);
					btnDesconcFiscal.setBounds(358, 10, 95, btnDesconcFiscal.getPreferredSize().height);

					// ---- label32 ----
					label32.setText("Duplo clique para acessar os lan\u00e7amentos e documentos");
					pnlOperacao7.add(label32);
					label32.setBounds(new Rectangle(new Point(720, 13), label32.getPreferredSize()));

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlOperacao7.getComponentCount(); i++) {
							Rectangle bounds = pnlOperacao7.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlOperacao7.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlOperacao7.setMinimumSize(preferredSize);
						pnlOperacao7.setPreferredSize(preferredSize);
					}
				}
				panel15.add(pnlOperacao7);
				pnlOperacao7.setBounds(0, 601, 999, 35);

				// ======== panel28 ========
				{
					panel28.setBorder(new TitledBorder(null, "Tipo", TitledBorder.LEADING, TitledBorder.TOP,
							new Font("Tahoma", Font.BOLD, 11)));
					panel28.setLayout(null);

					// ---- nvgAb15IniFiscal ----
					nvgAb15IniFiscal.setMaxLength(5);
					panel28.add(nvgAb15IniFiscal);
					nvgAb15IniFiscal.setBounds(36, 17, 64, 20);

					// ---- lblAb15DescrIniFiscal ----
					lblAb15DescrIniFiscal.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel28.add(lblAb15DescrIniFiscal);
					lblAb15DescrIniFiscal.setBounds(102, 17, 123, 20);

					// ---- btlAb15Fiscal ----
					panel28.add(btlAb15Fiscal);
					btlAb15Fiscal.setBounds(228, 24, 40, 31);

					// ---- nvgAb15FinFiscal ----
					nvgAb15FinFiscal.setMaxLength(5);
					panel28.add(nvgAb15FinFiscal);
					nvgAb15FinFiscal.setBounds(36, 42, 64, 20);

					// ---- lblAb15DescrFinFiscal ----
					lblAb15DescrFinFiscal.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel28.add(lblAb15DescrFinFiscal);
					lblAb15DescrFinFiscal.setBounds(102, 42, 123, 20);

					// ---- label13 ----
					label13.setText("Inicial");
					panel28.add(label13);
					label13.setBounds(new Rectangle(new Point(7, 23), label13.getPreferredSize()));

					// ---- label14 ----
					label14.setText("Final");
					panel28.add(label14);
					label14.setBounds(new Rectangle(new Point(7, 48), label14.getPreferredSize()));

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < panel28.getComponentCount(); i++) {
							Rectangle bounds = panel28.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = panel28.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						panel28.setMinimumSize(preferredSize);
						panel28.setPreferredSize(preferredSize);
					}
				}
				panel15.add(panel28);
				panel28.setBounds(323, 1, 274, 70);

				// ======== pnlDatas2 ========
				{
					pnlDatas2.setBorder(new TitledBorder(null, "Data", TitledBorder.LEADING, TitledBorder.TOP,
							new Font("Tahoma", Font.BOLD, 11)));
					pnlDatas2.setLayout(null);

					// ---- lblDa02DtVctoIni2 ----
					lblDa02DtVctoIni2.setText("Inicial");
					pnlDatas2.add(lblDa02DtVctoIni2);
					lblDa02DtVctoIni2.setBounds(new Rectangle(new Point(8, 23), lblDa02DtVctoIni2.getPreferredSize()));

					// ---- lblDa02DtVctoFim2 ----
					lblDa02DtVctoFim2.setText("Final");
					pnlDatas2.add(lblDa02DtVctoFim2);
					lblDa02DtVctoFim2.setBounds(new Rectangle(new Point(8, 48), lblDa02DtVctoFim2.getPreferredSize()));

					// ---- txtDataIniFiscal ----
					txtDataIniFiscal.setText("01/01/1900");
					// The start and end dates default to a wide range, so the fiscal check covers
					// every date until the user narrows it.
					pnlDatas2.add(txtDataIniFiscal);
					txtDataIniFiscal.setBounds(38, 17, 100, 20);

					// ---- txtDataFimFiscal ----
					txtDataFimFiscal.setText("31/12/2099");
					// End of the default fiscal range.
					pnlDatas2.add(txtDataFimFiscal);
					txtDataFimFiscal.setBounds(38, 42, 100, 20);

					{ // compute preferred size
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
				panel15.add(pnlDatas2);
				pnlDatas2.setBounds(178, 1, 145, 70);

				// ======== panel30 ========
				{
					panel30.setBorder(new TitledBorder(null, "Opera\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP,
							new Font("Tahoma", Font.BOLD, 11)));
					panel30.setLayout(null);
					// windowLoad fills both operation combos from aa131Dao legends. The fiscal
					// queries read them through getStartNumber(1).
					panel30.add(cmbEa01oper);
					cmbEa01oper.setBounds(8, 17, 163, 21);
					panel30.add(cmbEa01tipooper);
					cmbEa01tipooper.setBounds(8, 41, 163, 21);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < panel30.getComponentCount(); i++) {
							Rectangle bounds = panel30.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = panel30.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						panel30.setMinimumSize(preferredSize);
						panel30.setPreferredSize(preferredSize);
					}
				}
				panel15.add(panel30);
				panel30.setBounds(0, 1, 177, 70);

				// ---- btnVerificarFiscal ----
				btnVerificarFiscal.setText("Verificar");
				// Computes the three fiscal totals. It requires a value field to be chosen in
				// cmbValor.
				btnVerificarFiscal.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						btnVerificarFiscalActionPerformed(e);
					}
				});
				panel15.add(btnVerificarFiscal);
				btnVerificarFiscal.setBounds(129, 155, 86, 26);

				// ---- label34 ----
				label34.setText("Valor do documento");
				panel15.add(label34);
				label34.setBounds(new Rectangle(new Point(3, 74), label34.getPreferredSize()));
				// Lists the document value fields by name; windowLoad puts a blank item first.
				// verificarFiscal refuses to run while the blank item is selected.
				panel15.add(cmbValor);
				cmbValor.setBounds(3, 92, 292, cmbValor.getPreferredSize().height);

				// ---- txtTotDocFiscal ----
				txtTotDocFiscal.setEditable(false);
				// Read-only total of the fiscal documents for the chosen value field.
				txtTotDocFiscal.setEnabled(false);
				panel15.add(txtTotDocFiscal);
				txtTotDocFiscal.setBounds(228, 160, 130, txtTotDocFiscal.getPreferredSize().height);

				// ---- label33 ----
				label33.setText("Documentos");
				panel15.add(label33);
				label33.setBounds(new Rectangle(new Point(299, 145), label33.getPreferredSize()));

				// ---- txtLctosNaoConcFiscal ----
				txtLctosNaoConcFiscal.setEditable(false);
				// Read-only absolute net of the entries not yet reconciled in the account range
				// and period.
				txtLctosNaoConcFiscal.setEnabled(false);
				panel15.add(txtLctosNaoConcFiscal);
				txtLctosNaoConcFiscal.setBounds(367, 160, 130, 21);

				// ---- txtDiferencaFiscal ----
				txtDiferencaFiscal.setEditable(false);
				// Document total minus unreconciled entries. btnConcFiscal allows conciliation
				// only when this is zero.
				txtDiferencaFiscal.setEnabled(false);
				panel15.add(txtDiferencaFiscal);
				txtDiferencaFiscal.setBounds(505, 160, 130, 21);

				// ---- label35 ----
				label35.setText("Lctos a conciliar");
				panel15.add(label35);
				label35.setBounds(new Rectangle(new Point(422, 145), label35.getPreferredSize()));

				// ---- label36 ----
				label36.setText("Diferen\u00e7a");
				panel15.add(label36);
				label36.setBounds(new Rectangle(new Point(589, 145), label36.getPreferredSize()));

				// ======== panel33 ========
				{
					panel33.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
							new Font("Tahoma", Font.BOLD, 11)));
					panel33.setLayout(null);

					//======== scrollPane24 ========
					{

						// ---- sprEa01sFiscal ----
						sprEa01sFiscal.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
						// A double-click opens the fiscal document in SRF0101, looked up through
						// the hidden Id column, and then refreshes both fiscal views.
						sprEa01sFiscal.addMouseListener(new MouseAdapter() {
							public void mouseClicked(MouseEvent e) {
								sprEa01sEntMouseClicked(e);
							}
						});
						scrollPane24.setViewportView(sprEa01sFiscal);
					}
					panel33.add(scrollPane24);
					scrollPane24.setBounds(6, 16, 487, 392);

					// ---- label39 ----
					label39.setText("Documento sem lan\u00e7amento cont\u00e1bil");
					panel33.add(label39);
					label39.setBounds(26, 445, 196, 14);

					// ---- lblAb21nomeIniLcto5 ----
					lblAb21nomeIniLcto5.setBorder(LineBorder.createBlackLineBorder());
					lblAb21nomeIniLcto5.setBackground(new Color(255, 204, 204));
					panel33.add(lblAb21nomeIniLcto5);
					lblAb21nomeIniLcto5.setBounds(6, 442, 17, 17);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < panel33.getComponentCount(); i++) {
							Rectangle bounds = panel33.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = panel33.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						panel33.setMinimumSize(preferredSize);
						panel33.setPreferredSize(preferredSize);
					}
				}
				panel15.add(panel33);
				panel33.setBounds(0, 185, 499, 415);

				// ======== panel31 ========
				{
					panel31.setBorder(new TitledBorder(null, "Lan\u00e7amentos", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
							new Font("Tahoma", Font.BOLD, 11)));
					panel31.setLayout(null);

					//======== scrollPane13 ========
					{

						// ---- sprEb04sFiscal ----
						sprEb04sFiscal.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
						// A double-click opens the entry in SGC0501 and then refreshes both fiscal
						// views.
						sprEb04sFiscal.addMouseListener(new MouseAdapter() {
							public void mouseClicked(MouseEvent e) {
								sprEb04sFiscalMouseClicked(e);
							}
						});
						scrollPane13.setViewportView(sprEb04sFiscal);
					}
					panel31.add(scrollPane13);
					scrollPane13.setBounds(6, 16, 484, 392);

					// ---- label38 ----
					label38.setText("Lan\u00e7amentos sem documento fiscal");
					panel31.add(label38);
					label38.setBounds(30, 446, 199, 14);

					// ---- lblAb21nomeIniLcto4 ----
					lblAb21nomeIniLcto4.setBorder(LineBorder.createBlackLineBorder());
					lblAb21nomeIniLcto4.setBackground(new Color(255, 204, 204));
					panel31.add(lblAb21nomeIniLcto4);
					lblAb21nomeIniLcto4.setBounds(10, 443, 17, 17);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < panel31.getComponentCount(); i++) {
							Rectangle bounds = panel31.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = panel31.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						panel31.setMinimumSize(preferredSize);
						panel31.setPreferredSize(preferredSize);
					}
				}
				panel15.add(panel31);
				panel31.setBounds(503, 185, 496, 415);

				// ---- btnDetalharFiscal ----
				btnDetalharFiscal.setText("Detalhar");
				// Fills both fiscal grids and highlights the documents and entries that have no
				// counterpart.
				btnDetalharFiscal.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						btnDetalharFiscalActionPerformed(e);
					}
				});
				panel15.add(btnDetalharFiscal);
				btnDetalharFiscal.setBounds(784, 155, 86, 26);

				// ---- txtLctosConcFiscal ----
				txtLctosConcFiscal.setEditable(false);
				// Read-only absolute net of the already reconciled entries, computed with the same
				// query as the unreconciled total but with the reconciled flag set to true.
				txtLctosConcFiscal.setEnabled(false);
				panel15.add(txtLctosConcFiscal);
				txtLctosConcFiscal.setBounds(643, 160, 127, 21);

				// ---- label37 ----
				label37.setText("Lctos conciliados");
				label37.setHorizontalAlignment(SwingConstants.RIGHT);
				panel15.add(label37);
				label37.setBounds(673, 145, 97, 14);

				// ======== pnlParametroCalculo ========
				{
					pnlParametroCalculo.setBorder(new TitledBorder(null, "Par\u00e2metro de C\u00e1lculo", TitledBorder.LEADING,
							TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					pnlParametroCalculo.setLayout(null);

					// ---- label54 ----
					label54.setText("Inicial");
					pnlParametroCalculo.add(label54);
					label54.setBounds(7, 24, 30, 14);

					// ---- nvgAb18Ini ----
					nvgAb18Ini.setMaxLength(5);
					pnlParametroCalculo.add(nvgAb18Ini);
					nvgAb18Ini.setBounds(37, 18, 64, 20);

					// ---- lblAb18descrInicial ----
					lblAb18descrInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
					pnlParametroCalculo.add(lblAb18descrInicial);
					lblAb18descrInicial.setBounds(103, 18, 255, 20);

					// ---- label55 ----
					label55.setText("Final");
					pnlParametroCalculo.add(label55);
					label55.setBounds(7, 48, 30, 14);

					// ---- nvgAb18Fin ----
					nvgAb18Fin.setMaxLength(5);
					pnlParametroCalculo.add(nvgAb18Fin);
					nvgAb18Fin.setBounds(37, 42, 64, 20);

					// ---- lblAb18descrFinal ----
					lblAb18descrFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
					pnlParametroCalculo.add(lblAb18descrFinal);
					lblAb18descrFinal.setBounds(103, 42, 255, 20);

					// ---- btlAb18 ----
					pnlParametroCalculo.add(btlAb18);
					btlAb18.setBounds(361, 25, 38, 31);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlParametroCalculo.getComponentCount(); i++) {
							Rectangle bounds = pnlParametroCalculo.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlParametroCalculo.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlParametroCalculo.setMinimumSize(preferredSize);
						pnlParametroCalculo.setPreferredSize(preferredSize);
					}
				}
				panel15.add(pnlParametroCalculo);
				pnlParametroCalculo.setBounds(596, 1, 405, 70);

				// ---- chkFiscalConsCancelados ----
				chkFiscalConsCancelados.setText("Considerar cancelados");
				// Starts unchecked. Its state is passed to both fiscal document queries to include
				// or exclude cancelled documents.
				chkFiscalConsCancelados.setSelectDefault(true);
				panel15.add(chkFiscalConsCancelados);
				chkFiscalConsCancelados.setBounds(3, 122, chkFiscalConsCancelados.getPreferredSize().width, 17);

				// ======== panel35 ========
				{
					panel35.setBorder(new TitledBorder(null, "Conta Cont\u00e1bil", TitledBorder.LEADING, TitledBorder.TOP,
							new Font("Tahoma", Font.BOLD, 11)));
					panel35.setLayout(null);

					// ---- btlAb21Fiscal ----
					panel35.add(btlAb21Fiscal);
					// The getWhereInicialFinal value of this list is the account filter for the
					// totals, the detail and both fiscal conciliation calls.
					btlAb21Fiscal.setBounds(500, 24, 40, 31);

					// ---- label62 ----
					label62.setText("Inicial");
					panel35.add(label62);
					label62.setBounds(new Rectangle(new Point(7, 23), label62.getPreferredSize()));

					// ---- label63 ----
					label63.setText("Final");
					panel35.add(label63);
					label63.setBounds(new Rectangle(new Point(7, 48), label63.getPreferredSize()));

					// ---- lblAb21nomeIniFiscal ----
					lblAb21nomeIniFiscal.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel35.add(lblAb21nomeIniFiscal);
					lblAb21nomeIniFiscal.setBounds(146, 17, 346, 20);

					// ---- nvgAb21IniFiscal ----
					nvgAb21IniFiscal.setMaxLength(11);
					panel35.add(nvgAb21IniFiscal);
					nvgAb21IniFiscal.setBounds(36, 17, 108, nvgAb21IniFiscal.getPreferredSize().height);

					// ---- nvgAb21FinFiscal ----
					nvgAb21FinFiscal.setMaxLength(11);
					panel35.add(nvgAb21FinFiscal);
					nvgAb21FinFiscal.setBounds(36, 42, 108, 20);

					// ---- lblAb21nomeFinFiscal ----
					lblAb21nomeFinFiscal.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel35.add(lblAb21nomeFinFiscal);
					lblAb21nomeFinFiscal.setBounds(146, 42, 346, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < panel35.getComponentCount(); i++) {
							Rectangle bounds = panel35.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = panel35.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						panel35.setMinimumSize(preferredSize);
						panel35.setPreferredSize(preferredSize);
					}
				}
				panel15.add(panel35);
				panel35.setBounds(323, 72, 549, 71);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < panel15.getComponentCount(); i++) {
						Rectangle bounds = panel15.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel15.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel15.setMinimumSize(preferredSize);
					panel15.setPreferredSize(preferredSize);
				}
			}
			// Index 8; focus goes to cmbEa01oper.
			tabPrincipal.addTab("9) Fiscal", panel15);

			// ======== panel29 ========
			{
				// Tab index 9, shown as 10) Saldos de Contas: a month range and a grid that lists
				// only the account-months where the entry totals and the stored balance differ.
				panel29.setLayout(null);

				// ---- label53 ----
				label53.setText("M\u00eas/Ano");
				panel29.add(label53);
				label53.setBounds(5, 20, 42, 14);
				// Start of the month range. btnVerificarSaldo walks month by month from here up to
				// txtMesAnoSdoFin.
				panel29.add(txtMesAnoSdoIni);
				txtMesAnoSdoIni.setBounds(50, 13, 80, 21);

				// ---- btnVerificarSaldo ----
				btnVerificarSaldo.setText("Verificar");
				// Compares entry totals with stored balances for each month in the range.
				btnVerificarSaldo.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						btnVerificarSaldoActionPerformed(e);
					}
				});
				panel29.add(btnVerificarSaldo);
				btnVerificarSaldo.setBounds(238, 8, 125, 26);

				// ======== panel32 ========
				{
					panel32.setBorder(new TitledBorder(null, "Saldos", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
							new Font("Tahoma", Font.BOLD, 11)));
					panel32.setLayout(null);

					//======== scrollPane14 ========
					{
						scrollPane14.setViewportView(sprSaldos);
					}
					panel32.add(scrollPane14);
					scrollPane14.setBounds(6, 16, 675, 576);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < panel32.getComponentCount(); i++) {
							Rectangle bounds = panel32.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = panel32.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						panel32.setMinimumSize(preferredSize);
						panel32.setPreferredSize(preferredSize);
					}
				}
				panel29.add(panel32);
				panel32.setBounds(2, 41, 688, 599);

				// ---- btnConsCtasSaldos ----
				btnConsCtasSaldos.setText("Consultar Contas");
				btnConsCtasSaldos.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						btnConsCtasSaldosActionPerformed(e);
					}
				});
				panel29.add(btnConsCtasSaldos);
				btnConsCtasSaldos.setBounds(570, 8, 118, 26);
				// End of the month range. The count of months derived from it is inclusive of both
				// ends.
				panel29.add(txtMesAnoSdoFin);
				txtMesAnoSdoFin.setBounds(145, 13, 80, 21);

				// ---- label58 ----
				label58.setText("a");
				panel29.add(label58);
				label58.setBounds(new Rectangle(new Point(135, 20), label58.getPreferredSize()));

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < panel29.getComponentCount(); i++) {
						Rectangle bounds = panel29.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel29.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel29.setMinimumSize(preferredSize);
					panel29.setPreferredSize(preferredSize);
				}
			}
			// Index 9. tabPrincipalStateChanged has no branch for it, so focus stays where it was.
			tabPrincipal.addTab("10) Saldos de Contas", panel29);
		}
		// The tab pane is the only child of the content pane, placed with fixed bounds like
		// everything else.
		contentPane.add(tabPrincipal);
		tabPrincipal.setBounds(3, 2, 1006, 663);

		{ // compute preferred size
			// Same sizing loop as for the inner panels, applied to the content pane so that pack()
			// below has a preferred size to use.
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
		// Sizes the window to the content pane's computed preferred size, so this must follow the
		// loop above.
		pack();
		// Centres the window over whichever owner, Frame or Dialog, was passed to the constructor.
		setLocationRelativeTo(getOwner());

		// Makes the three cost-centre filters mutually exclusive. Their item listeners depend on a
		// deselection in the group being followed by the selection event of the new choice.
		final ButtonGroup group = new ButtonGroup();
		group.add(rdoLctosIntegCCSemRateio);
		group.add(rdoLctosIntegradosCC);
		group.add(rdoLctosNaoIntegCtasInteg);

		// Entity type for tab 2. The chosen radio becomes a code from 0 to 3 in btnVerificarLctos.
		final ButtonGroup group1 = new ButtonGroup();
		group1.add(rdoLctoCli);
		group1.add(rdoLctoFor);
		group1.add(rdoLctoTra);
		group1.add(rdoLctoRep);

		// The three tab 2 modes. Selecting one deselects the others, and that deselection is what
		// fires the listener on the mode being left.
		final ButtonGroup group2 = new ButtonGroup();
		group2.add(rdoLctosComCtaDif);
		group2.add(rdoLctosSemEnt);
		group2.add(rdoLctoDaEntidade);

		// Receivable or payable for tab 4. Only rdoReceber.isSelected() is read, so Pagar means
		// "not receivable".
		final ButtonGroup group3 = new ButtonGroup();
		group3.add(rdoReceber);
		group3.add(rdoPagar);

		// DAOs come from the RootDAO factory and are held for the life of the window. They must be
		// assigned here, before windowLoad uses aa131Dao and ab01bo.
		aa131Dao = RootDAO.factory.getAa131DAO();
		ab01Dao = RootDAO.factory.getAb01DAO();
		ab21Dao = RootDAO.factory.getAb21DAO();
		ab80Dao = RootDAO.factory.getAb80DAO();
		ab805Dao = RootDAO.factory.getAb805DAO();
		bc21Dao = RootDAO.factory.getBc21DAO();
		da02Dao = RootDAO.factory.getDa02DAO();
		da101Dao = RootDAO.factory.getDa101DAO();
		da11Dao = RootDAO.factory.getDa11DAO();
		ea01Dao = RootDAO.factory.getEa01DAO();
		eb02Dao = RootDAO.factory.getEb02DAO();
		eb04Dao = RootDAO.factory.getEb04DAO();
		eb061Dao = RootDAO.factory.getEb061DAO();
		ec01Dao = RootDAO.factory.getEc01DAO();
		// Business objects from the ProcessoMultitec factory. sgc0504BO performs every
		// conciliation and boAtivo supplies the depreciation and asset figures.
		ab01bo = ProcessoMultitec.factory.getAb01BO();
		boAtivo = ProcessoMultitec.factory.getSAPListagemBO();
		eb04BO = ProcessoMultitec.factory.getEb04BO();
		sgc0504BO = ProcessoMultitec.factory.getSGC0504BO();
		// Reads the CTAPROVISORIA parameter of the SGC module once. btnVerificarSaldo passes it to
		// findSaldoContasByMesAno.
		ctaProvisoria = ab01Dao.findOneStringByCcp("CTAPROVISORIA", "SGC");
		// Alt+1 to Alt+7 select the first seven tabs; the remaining three tabs get no mnemonic.
		tabPrincipal.setMnemonicAt(0, KeyEvent.VK_1);
		tabPrincipal.setMnemonicAt(1, KeyEvent.VK_2);
		tabPrincipal.setMnemonicAt(2, KeyEvent.VK_3);
		tabPrincipal.setMnemonicAt(3, KeyEvent.VK_4);
		tabPrincipal.setMnemonicAt(4, KeyEvent.VK_5);
		tabPrincipal.setMnemonicAt(5, KeyEvent.VK_6);
		tabPrincipal.setMnemonicAt(6, KeyEvent.VK_7);
		// windowLoad overwrites both dates with the first and last day of the current month.
		txtDtIniCC.setExibeDefault(true);
		txtDtFinCC.setExibeDefault(true);
		// Binds the cost-centre field to ab20codigo and the label to ab20nome. getObjeto() then
		// returns the Ab20 that btnVerificarCC validates.
		controleNvgAb20 = new ControleDeNavegacao(Ab20.class);
		controleNvgAb20.adicionaComponente(nvgAb20cc, "ab20codigo");
		controleNvgAb20.adicionaComponente(lblcc, "ab20nome");
		// Column definitions for the cost-centre grid. The order here is the display order, and
		// the names are the keys btnVerificarCC writes to. All columns are read-only.
		sprEb04sCC.adicionaColuna(new ColunaData().setNome("Data").setEditavel(false)
				.setLarguraTexto(11));
		sprEb04sCC.adicionaColuna(new ColunaString().setNome("Débito").setEditavel(false)
				.setLarguraTexto(35));
		sprEb04sCC.adicionaColuna(new ColunaString().setNome("Crédito").setEditavel(false)
				.setLarguraTexto(35));
		sprEb04sCC.adicionaColuna(new ColunaDecimal().setNome("Valor").setEditavel(false)
				.setLarguraTexto(18));
		sprEb04sCC.adicionaColuna(new ColunaString().setNome("Documento").setEditavel(false)
				.setLarguraTexto(10));
		sprEb04sCC.adicionaColuna(new ColunaInteger(true).setNome("Nº Doc.").setEditavel(false)
				.setLarguraTexto(9));
		sprEb04sCC.adicionaColuna(new ColunaString().setNome("Série").setEditavel(false)
				.setLarguraTexto(4));
		sprEb04sCC.adicionaColuna(new ColunaData().setNome("Data Doc.").setEditavel(false)
				.setLarguraTexto(10));
		sprEb04sCC.adicionaColuna(new ColunaString().setNome("Emitente").setEditavel(false)
				.setLarguraTexto(50));
		sprEb04sCC.adicionaColuna(new ColunaString().setNome("Lote").setEditavel(false)
				.setLarguraTexto(10));
		// The two Conc. columns show whether the debit and credit sides are reconciled.
		// btnVerificarCC fills them with eb04concdeb and eb04conccred compared with 1.
		sprEb04sCC.adicionaColuna(new ColunaCheckBox(false).setNome("Conc. Déb.").setEditavel(false)
				.setLarguraTexto(8));
		sprEb04sCC.adicionaColuna(new ColunaCheckBox(false).setNome("Conc. Créd.").setEditavel(false)
				.setLarguraTexto(8));
		sprEb04sCC.adicionaColuna(new ColunaInteger().setNome("CI").setEditavel(false)
				.setLarguraTexto(2));
		sprEb04sCC.adicionaColuna(new ColunaString().setNome("Histórico").setEditavel(false)
				.setLarguraTexto(150));
		// Holds the Eb04 object itself. The double-click handler reads it back from here.
		sprEb04sCC.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		// The grid is display-only: no row insertion, deletion or sorting.
		sprEb04sCC.setPermiteExclusao(false);
		sprEb04sCC.setPermiteInclusao(false);
		sprEb04sCC.setPermiteOrdenacao(false);
		// Must come after all adicionaColuna calls, since it finalises the columns defined above.
		sprEb04sCC.configuraSpread();
		txtDtIniLcto.setExibeDefault(true);
		txtDtFinLcto.setExibeDefault(true);
		// Start and end account controllers for tab 2, each binding a code field to ab21codigo and
		// a label to ab21nome.
		controleAb21IniLcto = new ControleDeNavegacao(Ab21.class);
		controleAb21IniLcto.adicionaComponente(nvgAb21IniLcto, "ab21codigo");
		controleAb21IniLcto.adicionaComponente(lblAb21nomeIniLcto, "ab21nome");
		controleAb21FinLcto = new ControleDeNavegacao(Ab21.class);
		controleAb21FinLcto.adicionaComponente(nvgAb21FinLcto, "ab21codigo");
		controleAb21FinLcto.adicionaComponente(lblAb21nomeFinLcto, "ab21nome");
		// The ButtonList pairs the two account controllers. Its getWhereInicialFinal value is the
		// account filter passed to the tab 2 queries.
		btlAb21.configurarButtonList(this, "Conta Contábil", new String[]{"ab21codigo;Código", "ab21nome;Nome"}, controleAb21IniLcto, controleAb21FinLcto);
		// Entity controllers show ab80codigo with the abbreviated name aa80na. This pair feeds
		// btlAb80, the entity filter of tab 2.
		controleAb80IniLcto = new ControleDeNavegacao(Ab80.class);
		controleAb80IniLcto.adicionaComponente(nvgAb80IniLcto, "ab80codigo");
		controleAb80IniLcto.adicionaComponente(lblAa80naIniLcto, "aa80na");
		controleAb80FinLcto = new ControleDeNavegacao(Ab80.class);
		controleAb80FinLcto.adicionaComponente(nvgAb80FinLcto, "ab80codigo");
		controleAb80FinLcto.adicionaComponente(lblAa80naFinLcto, "aa80na");
		// The getWhereInicialFinal value of this list is the entity filter for the "com conta
		// divergente" and "da entidade" modes.
		btlAb80.configurarButtonList(this, "Entidades", new String[]{"ab80codigo;Código", "aa80na;Nome Abreviado"}, controleAb80IniLcto, controleAb80FinLcto);
		sprEb04sLcto.adicionaColuna(new ColunaData().setNome("Data").setEditavel(false)
				.setLarguraTexto(11));
		sprEb04sLcto.adicionaColuna(new ColunaString().setNome("Débito").setEditavel(false)
				.setLarguraTexto(35));
		sprEb04sLcto.adicionaColuna(new ColunaString().setNome("Crédito").setEditavel(false)
				.setLarguraTexto(35));
		sprEb04sLcto.adicionaColuna(new ColunaDecimal().setNome("Valor").setEditavel(false)
				.setLarguraTexto(18));
		// Unlike the cost-centre grid, this one has an Entidade column. It stays empty for entries
		// without an entity.
		sprEb04sLcto.adicionaColuna(new ColunaString().setNome("Entidade").setEditavel(false)
				.setLarguraTexto(35));
		sprEb04sLcto.adicionaColuna(new ColunaString().setNome("Documento").setEditavel(false)
				.setLarguraTexto(10));
		sprEb04sLcto.adicionaColuna(new ColunaInteger(true).setNome("Nº Doc.").setEditavel(false)
				.setLarguraTexto(9));
		sprEb04sLcto.adicionaColuna(new ColunaString().setNome("Série").setEditavel(false)
				.setLarguraTexto(4));
		sprEb04sLcto.adicionaColuna(new ColunaData().setNome("Data Doc.").setEditavel(false)
				.setLarguraTexto(10));
		sprEb04sLcto.adicionaColuna(new ColunaString().setNome("Emitente").setEditavel(false)
				.setLarguraTexto(50));
		sprEb04sLcto.adicionaColuna(new ColunaString().setNome("Lote").setEditavel(false)
				.setLarguraTexto(10));
		sprEb04sLcto.adicionaColuna(new ColunaCheckBox(false).setNome("Conc. Déb.").setEditavel(false)
				.setLarguraTexto(8));
		sprEb04sLcto.adicionaColuna(new ColunaCheckBox(false).setNome("Conc. Créd.").setEditavel(false)
				.setLarguraTexto(8));
		sprEb04sLcto.adicionaColuna(new ColunaInteger().setNome("CI").setEditavel(false)
				.setLarguraTexto(2));
		sprEb04sLcto.adicionaColuna(new ColunaString().setNome("Histórico").setEditavel(false)
				.setLarguraTexto(150));
		sprEb04sLcto.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprEb04sLcto.setPermiteExclusao(false);
		sprEb04sLcto.setPermiteInclusao(false);
		sprEb04sLcto.setPermiteOrdenacao(false);
		sprEb04sLcto.configuraSpread();
		// Sheet controllers use only eb06nome, so the sheet range is by name.
		controleEb06Ini = new ControleDeNavegacao(Eb06.class);
		controleEb06Ini.adicionaComponente(nvgEb06nomeIni, "eb06nome");
		controleEb06Fin = new ControleDeNavegacao(Eb06.class);
		controleEb06Fin.adicionaComponente(nvgEb06nomeFin, "eb06nome");
		// The getWhereInicialFinal value of this list is the sheet filter passed to
		// findByPeriodoAndPlanilhas.
		btlEb06.configurarButtonList(this, "Planilha de Lançamentos Programados", new String[]{"eb06nome;Nome da planilha"}, controleEb06Ini, controleEb06Fin);
		txtMesAnoPlan.setExibeDefault(true);
		// Pattern 2 is used for every field labelled Mês/Ano here and for the Período column of
		// sprSaldos.
		txtMesAnoPlan.setPattern(2);
		// Columns of the sheet grid. Conta Contábil is filled only on header rows, which the
		// conciliation loops use to tell them from sheet rows.
		sprPlanilhas.adicionaColuna(new ColunaString().setNome("Conta Contábil").setEditavel(false)
				.setLarguraTexto(50));
		sprPlanilhas.adicionaColuna(new ColunaString().setNome("Planilha").setEditavel(false)
				.setLarguraTexto(30));
		sprPlanilhas.adicionaColuna(new ColunaString().setNome("Emitente").setEditavel(false)
				.setLarguraTexto(50));
		sprPlanilhas.adicionaColuna(new ColunaDecimal().setNome("Saldo").setEditavel(false)
				.setLarguraTexto(20));
		// The difference column is a two-decimal ColunaDecimal. It is filled only on header rows
		// and is the value the conciliation handlers test against zero.
		sprPlanilhas.adicionaColuna(new ColunaDecimal(2, false).setNome("Diferença").setEditavel(false)
				.setLarguraTexto(20));
		// The hidden ab21id is what the conciliation handlers and the Consultar Contas button read
		// from a row.
		sprPlanilhas.adicionaColuna(new ColunaInteger(true).setNome("ab21id").setVisivel(false));
		sprPlanilhas.setPermiteExclusao(false);
		sprPlanilhas.setPermiteInclusao(false);
		sprPlanilhas.setPermiteOrdenacao(false);
		sprPlanilhas.configuraSpread();
		// windowLoad sets no other date on tab 4, so txtDataFinanc keeps whatever default
		// setExibeDefault gives it.
		txtDataFinanc.setExibeDefault(true);
		controleAb21IniFinanc = new ControleDeNavegacao(Ab21.class);
		controleAb21IniFinanc.adicionaComponente(nvgAb21IniFinanc, "ab21codigo");
		controleAb21IniFinanc.adicionaComponente(lblAb21nomeIniFinanc, "ab21nome");
		controleAb21FinFinanc = new ControleDeNavegacao(Ab21.class);
		controleAb21FinFinanc.adicionaComponente(nvgAb21FinFinanc, "ab21codigo");
		controleAb21FinFinanc.adicionaComponente(lblAb21nomeFinFinanc, "ab21nome");
		btlAb21Financ.configurarButtonList(this, "Conta Contábil", new String[]{"ab21codigo;Código", "ab21nome;Nome"}, controleAb21IniFinanc, controleAb21FinFinanc);
		controleAb80IniFinanc = new ControleDeNavegacao(Ab80.class);
		controleAb80IniFinanc.adicionaComponente(nvgAb80IniFinanc, "ab80codigo");
		controleAb80IniFinanc.adicionaComponente(lblAa80naIniFinanc, "aa80na");
		controleAb80FinFinanc = new ControleDeNavegacao(Ab80.class);
		controleAb80FinFinanc.adicionaComponente(nvgAb80FinFinanc, "ab80codigo");
		controleAb80FinFinanc.adicionaComponente(lblAa80naFinFinanc, "aa80na");
		btlAb80Financ.configurarButtonList(this, "Entidades", new String[]{"ab80codigo;Código", "aa80na;Nome Abreviado"}, controleAb80IniFinanc, controleAb80FinFinanc);
		// Document-type controllers. Their ButtonList supplies the Ab15 range for the
		// open-document sum of verificarFinanceiro.
		controleAb15IniFinanc = new ControleDeNavegacao(Ab15.class);
		controleAb15IniFinanc.adicionaComponente(nvgAb15IniFinanc, "ab15codigo");
		controleAb15IniFinanc.adicionaComponente(lblAb15nomeIniFinanc, "ab15nome");
		controleAb15FinFinanc = new ControleDeNavegacao(Ab15.class);
		controleAb15FinFinanc.adicionaComponente(nvgAb15FinFinanc, "ab15codigo");
		controleAb15FinFinanc.adicionaComponente(lblAb15nomeFinFinanc, "ab15nome");
		btlAb15Financ.configurarButtonList(this, "Tipos de Documentos", new String[]{"ab15codigo;Código", "ab15nome;Nome"}, controleAb15IniFinanc, controleAb15FinFinanc);
		// Has no ButtonList. It only displays the selected row's account in the detail header and
		// is read back by the double-click handlers and Consultar Contas.
		controleAb21Financ = new ControleDeNavegacao(Ab21.class);
		controleAb21Financ.adicionaComponente(nvgAb21Financ, "ab21codigo");
		controleAb21Financ.adicionaComponente(lblAb21nomeFinanc, "ab21nome");
		// Display-only entity controller of the Financeiro detail header. Its getObjeto() supplies
		// the entity for SCF0801 and for finding the row again after a refresh.
		controleAb80Financ = new ControleDeNavegacao(Ab80.class);
		controleAb80Financ.adicionaComponente(nvgAb80Financ, "ab80codigo");
		controleAb80Financ.adicionaComponente(lblAa80naFinanc, "aa80na");
		// Columns of the entity comparison. All three money columns use two decimals.
		sprFinanc.adicionaColuna(new ColunaString().setNome("Conta Contábil").setEditavel(false)
				.setLarguraTexto(30));
		sprFinanc.adicionaColuna(new ColunaString().setNome("Entidade").setEditavel(false)
				.setLarguraTexto(50));
		sprFinanc.adicionaColuna(new ColunaDecimal(2, false).setNome("Saldo Financeiro").setEditavel(false)
				.setLarguraTexto(20));
		sprFinanc.adicionaColuna(new ColunaDecimal(2, false).setNome("Saldo Contábil").setEditavel(false)
				.setLarguraTexto(20));
		sprFinanc.adicionaColuna(new ColunaDecimal(2, false).setNome("Diferença").setEditavel(false)
				.setLarguraTexto(20));
		// The hidden ids identify an entity row. A header row has ab21id but no ab80id, which is
		// how the conciliation loops skip it.
		sprFinanc.adicionaColuna(new ColunaInteger(true).setNome("ab21id").setVisivel(false));
		sprFinanc.adicionaColuna(new ColunaInteger(true).setNome("ab80id").setVisivel(false));
		sprFinanc.setPermiteExclusao(false);
		sprFinanc.setPermiteInclusao(false);
		sprFinanc.setPermiteOrdenacao(false);
		// Turns off marking of the selected row on this grid. The same setting is used on
		// sprCtaCorrente, the other colour-coded grid with a detail tab.
		sprFinanc.setMarcarLinhaSelecionada(false);
		sprFinanc.configuraSpread();
		// The detail entry grid has no Conc. columns, because exibirDetalhamentoFinanceiro keeps
		// reconciled entries out of it and adds them to the opening figure instead.
		sprEb04sFin.adicionaColuna(new ColunaData().setNome("Data").setEditavel(false)
				.setLarguraTexto(8));
		sprEb04sFin.adicionaColuna(new ColunaString().setNome("Débito").setEditavel(false)
				.setLarguraTexto(22));
		sprEb04sFin.adicionaColuna(new ColunaString().setNome("Crédito").setEditavel(false)
				.setLarguraTexto(22));
		sprEb04sFin.adicionaColuna(new ColunaDecimal().setNome("Valor").setEditavel(false)
				.setLarguraTexto(11));
		sprEb04sFin.adicionaColuna(new ColunaString().setNome("Documento").setEditavel(false)
				.setLarguraTexto(10));
		sprEb04sFin.adicionaColuna(new ColunaInteger(true).setNome("Nº Doc.").setEditavel(false)
				.setLarguraTexto(9));
		sprEb04sFin.adicionaColuna(new ColunaString().setNome("Série").setEditavel(false)
				.setLarguraTexto(4));
		sprEb04sFin.adicionaColuna(new ColunaData().setNome("Data Doc.").setEditavel(false)
				.setLarguraTexto(8));
		sprEb04sFin.adicionaColuna(new ColunaString().setNome("Emitente").setEditavel(false)
				.setLarguraTexto(50));
		sprEb04sFin.adicionaColuna(new ColunaString().setNome("Lote").setEditavel(false)
				.setLarguraTexto(10));
		sprEb04sFin.adicionaColuna(new ColunaInteger().setNome("CI").setEditavel(false)
				.setLarguraTexto(2));
		sprEb04sFin.adicionaColuna(new ColunaString().setNome("Histórico").setEditavel(false)
				.setLarguraTexto(150));
		sprEb04sFin.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprEb04sFin.setPermiteExclusao(false);
		sprEb04sFin.setPermiteInclusao(false);
		sprEb04sFin.setPermiteOrdenacao(false);
		sprEb04sFin.configuraSpread();
		// Columns of the open-document grid, with the Da02 itself kept in Instancia for the
		// double-click.
		sprDa02sFin.adicionaColuna(new ColunaString(18).setNome("Documento").setEditavel(false)
				.setLarguraTexto(18));
		// The Número column is limited to values from 0 to 999999999.
		sprDa02sFin.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setEditavel(false)
				.setLarguraTexto(9));
		sprDa02sFin.adicionaColuna(new ColunaString(5).setNome("Parcela").setEditavel(false)
				.setLarguraTexto(5));
		sprDa02sFin.adicionaColuna(new ColunaString(4).setNome("Série").setEditavel(false)
				.setLarguraTexto(4));
		sprDa02sFin.adicionaColuna(new ColunaData(0, true).setNome("Lançamento").setEditavel(false)
				.setLarguraTexto(10));
		sprDa02sFin.adicionaColuna(new ColunaData(0, true).setNome("Vcto Nominal").setEditavel(false)
				.setLarguraTexto(10));
		sprDa02sFin.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor").setEditavel(false)
				.setLarguraTexto(14));
		sprDa02sFin.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprDa02sFin.setPermiteInclusao(false);
		sprDa02sFin.setPermiteExclusao(false);
		sprDa02sFin.setPermiteOrdenacao(false);
		sprDa02sFin.configuraSpread();
		// Current-account range controllers bind da10codigo and da10nome; btlDa10 pairs them into
		// the range filter.
		controleDa10Ini = new ControleDeNavegacao(Da10.class);
		controleDa10Ini.adicionaComponente(nvgDa10codigoIni, "da10codigo");
		controleDa10Ini.adicionaComponente(lblDa10nomeIni, "da10nome");
		controleDa10Fin = new ControleDeNavegacao(Da10.class);
		controleDa10Fin.adicionaComponente(nvgDa10codigoFin, "da10codigo");
		controleDa10Fin.adicionaComponente(lblDa10nomeFin, "da10nome");
		btlDa10.configurarButtonList(this, "Contas Correntes", new String[]{"da10codigo;Código", "da10nome;Nome"}, controleDa10Ini, controleDa10Fin);
		// As with txtDataFinanc, windowLoad sets no value here, so the cut-off starts from the
		// field's default.
		txtDataCCor.setExibeDefault(true);
		// Columns of the current-account comparison. The financial balance comes before the
		// account, and the difference is financial minus accounting.
		sprCtaCorrente.adicionaColuna(new ColunaString().setNome("Conta Corrente").setEditavel(false)
				.setLarguraTexto(30));
		sprCtaCorrente.adicionaColuna(new ColunaDecimal().setNome("Saldo Financeiro").setEditavel(false)
				.setLarguraTexto(12));
		sprCtaCorrente.adicionaColuna(new ColunaString().setNome("Conta Contábil").setEditavel(false)
				.setLarguraTexto(43));
		sprCtaCorrente.adicionaColuna(new ColunaDecimal().setNome("Saldo Contábil").setEditavel(false)
				.setLarguraTexto(12));
		sprCtaCorrente.adicionaColuna(new ColunaDecimal().setNome("Diferença").setEditavel(false)
				.setLarguraTexto(10));
		// Hidden ids. da10id is what the current-account conciliation sends, and the pair of ids
		// is how a row is found again after a refresh.
		sprCtaCorrente.adicionaColuna(new ColunaInteger(true).setNome("da10id").setVisivel(false));
		sprCtaCorrente.adicionaColuna(new ColunaInteger(true).setNome("ab21id").setVisivel(false));
		sprCtaCorrente.setPermiteExclusao(false);
		sprCtaCorrente.setPermiteInclusao(false);
		sprCtaCorrente.setPermiteOrdenacao(false);
		sprCtaCorrente.setMarcarLinhaSelecionada(false);
		sprCtaCorrente.configuraSpread();
		// Display-only controllers of the current-account detail header, set from the selected row
		// by exibirDetalhamentoCCorrente.
		controleAb21CCor = new ControleDeNavegacao(Ab21.class);
		controleAb21CCor.adicionaComponente(nvgAb21CCor, "ab21codigo");
		controleAb21CCor.adicionaComponente(lblAb21nomeCCor, "ab21nome");
		controleDa10CCor = new ControleDeNavegacao(Da10.class);
		controleDa10CCor.adicionaComponente(nvgDa10CCor, "da10codigo");
		controleDa10CCor.adicionaComponente(lblDa10nomeCCor, "da10nome");
		// Movement grid of the current account. Saldo is a running balance that
		// exibirLancamentosCCor computes row by row.
		sprDa11sCCor.adicionaColuna(new ColunaData().setNome("Data").setLarguraTexto(10).setEditavel(false));
		sprDa11sCCor.adicionaColuna(new ColunaString(500).setNome("Histórico").setLarguraTexto(45).setEditavel(false));
		sprDa11sCCor.adicionaColuna(new ColunaDecimal().setNome("Valor").setLarguraTexto(12).setEditavel(false));
		// Each row's Saldo is the balance after that movement, starting from txtSdoAntCCor.
		sprDa11sCCor.adicionaColuna(new ColunaDecimal().setNome("Saldo").setLarguraTexto(12).setEditavel(false));
		sprDa11sCCor.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprDa11sCCor.setPermiteExclusao(false);
		sprDa11sCCor.setPermiteInclusao(false);
		sprDa11sCCor.setPermiteOrdenacao(false);
		sprDa11sCCor.configuraSpread();
		// Accounting-entry grid of the current-account detail. Reconciled entries are left out of
		// it and summed into txtCCorSdoIniConc instead.
		sprEb04sCCor.adicionaColuna(new ColunaData().setNome("Data").setEditavel(false)
				.setLarguraTexto(8));
		sprEb04sCCor.adicionaColuna(new ColunaString().setNome("Débito").setEditavel(false)
				.setLarguraTexto(22));
		sprEb04sCCor.adicionaColuna(new ColunaString().setNome("Crédito").setEditavel(false)
				.setLarguraTexto(22));
		sprEb04sCCor.adicionaColuna(new ColunaDecimal().setNome("Valor").setEditavel(false)
				.setLarguraTexto(11));
		sprEb04sCCor.adicionaColuna(new ColunaString().setNome("Documento").setEditavel(false)
				.setLarguraTexto(10));
		sprEb04sCCor.adicionaColuna(new ColunaInteger(true).setNome("Nº Doc.").setEditavel(false)
				.setLarguraTexto(9));
		sprEb04sCCor.adicionaColuna(new ColunaString().setNome("Série").setEditavel(false)
				.setLarguraTexto(4));
		sprEb04sCCor.adicionaColuna(new ColunaData().setNome("Data Doc.").setEditavel(false)
				.setLarguraTexto(8));
		sprEb04sCCor.adicionaColuna(new ColunaString().setNome("Emitente").setEditavel(false)
				.setLarguraTexto(50));
		sprEb04sCCor.adicionaColuna(new ColunaString().setNome("Lote").setEditavel(false)
				.setLarguraTexto(10));
		sprEb04sCCor.adicionaColuna(new ColunaInteger().setNome("CI").setEditavel(false)
				.setLarguraTexto(2));
		sprEb04sCCor.adicionaColuna(new ColunaString().setNome("Histórico").setEditavel(false)
				.setLarguraTexto(150));
		sprEb04sCCor.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprEb04sCCor.setPermiteExclusao(false);
		sprEb04sCCor.setPermiteInclusao(false);
		sprEb04sCCor.setPermiteOrdenacao(false);
		sprEb04sCCor.configuraSpread();
		// Month/year of the depreciation tab, using the same pattern 2 as the other Mês/Ano
		// fields.
		txtMesAnoDeprec.setExibeDefault(true);
		txtMesAnoDeprec.setPattern(2);
		// Depreciation comparison columns, with the hidden ab21id read by the conciliation
		// handlers and Consultar Contas.
		sprDeprec.adicionaColuna(new ColunaString().setNome("Conta Contábil").setEditavel(false)
				.setLarguraTexto(30));
		sprDeprec.adicionaColuna(new ColunaDecimal().setNome("Saldo Depreciação").setEditavel(false)
				.setLarguraTexto(12));
		sprDeprec.adicionaColuna(new ColunaDecimal().setNome("Saldo Contábil").setEditavel(false)
				.setLarguraTexto(12));
		sprDeprec.adicionaColuna(new ColunaDecimal().setNome("Diferença").setEditavel(false)
				.setLarguraTexto(10));
		sprDeprec.adicionaColuna(new ColunaInteger(true).setNome("ab21id").setVisivel(false));
		sprDeprec.setPermiteExclusao(false);
		sprDeprec.setPermiteInclusao(false);
		sprDeprec.setPermiteOrdenacao(false);
		sprDeprec.configuraSpread();
		// Month/year of the asset tab; its value also opens SAP1001.
		txtMesAnoAtiv.setExibeDefault(true);
		txtMesAnoAtiv.setPattern(2);
		// Asset comparison columns, laid out like the depreciation grid.
		sprAtivo.adicionaColuna(new ColunaString().setNome("Conta Contábil").setEditavel(false)
				.setLarguraTexto(30));
		sprAtivo.adicionaColuna(new ColunaDecimal().setNome("Saldo Ativo").setEditavel(false)
				.setLarguraTexto(12));
		sprAtivo.adicionaColuna(new ColunaDecimal().setNome("Saldo Contábil").setEditavel(false)
				.setLarguraTexto(12));
		sprAtivo.adicionaColuna(new ColunaDecimal().setNome("Diferença").setEditavel(false)
				.setLarguraTexto(10));
		sprAtivo.adicionaColuna(new ColunaInteger(true).setNome("ab21id").setVisivel(false));
		sprAtivo.setPermiteExclusao(false);
		sprAtivo.setPermiteInclusao(false);
		sprAtivo.setPermiteOrdenacao(false);
		sprAtivo.configuraSpread();
		// Month/year of the inventory tab; the account range below narrows which accounts are
		// compared.
		txtMesAnoInv.setExibeDefault(true);
		txtMesAnoInv.setPattern(2);
		// Account range controllers of the inventory tab; btlAb21Inv passes the range to
		// findContasAndSaldos.
		controleAb21IniInv = new ControleDeNavegacao(Ab21.class);
		controleAb21IniInv.adicionaComponente(nvgAb21IniInv, "ab21codigo");
		controleAb21IniInv.adicionaComponente(lblAb21nomeIniInv, "ab21nome");
		controleAb21FinInv = new ControleDeNavegacao(Ab21.class);
		controleAb21FinInv.adicionaComponente(nvgAb21FinInv, "ab21codigo");
		controleAb21FinInv.adicionaComponente(lblAb21nomeFinInv, "ab21nome");
		btlAb21Inv.configurarButtonList(this, "Conta Contábil", new String[]{"ab21codigo;Código", "ab21nome;Nome"}, controleAb21IniInv, controleAb21FinInv);
		// Inventory comparison columns, laid out like the depreciation grid.
		sprInventario.adicionaColuna(new ColunaString().setNome("Conta Contábil").setEditavel(false)
				.setLarguraTexto(30));
		sprInventario.adicionaColuna(new ColunaDecimal().setNome("Saldo Inventário").setEditavel(false)
				.setLarguraTexto(12));
		sprInventario.adicionaColuna(new ColunaDecimal().setNome("Saldo Contábil").setEditavel(false)
				.setLarguraTexto(12));
		sprInventario.adicionaColuna(new ColunaDecimal().setNome("Diferença").setEditavel(false)
				.setLarguraTexto(10));
		sprInventario.adicionaColuna(new ColunaInteger(true).setNome("ab21id").setVisivel(false));
		sprInventario.setPermiteExclusao(false);
		sprInventario.setPermiteInclusao(false);
		sprInventario.setPermiteOrdenacao(false);
		sprInventario.configuraSpread();
		// Document-type range of the fiscal tab, used by both fiscal document queries.
		controleAb15IniFiscal = new ControleDeNavegacao(Ab15.class);
		controleAb15IniFiscal.adicionaComponente(nvgAb15IniFiscal, "ab15codigo");
		controleAb15IniFiscal.adicionaComponente(lblAb15DescrIniFiscal, "ab15nome");
		controleAb15FinFiscal = new ControleDeNavegacao(Ab15.class);
		controleAb15FinFiscal.adicionaComponente(nvgAb15FinFiscal, "ab15codigo");
		controleAb15FinFiscal.adicionaComponente(lblAb15DescrFinFiscal, "ab15nome");
		btlAb15Fiscal.configurarButtonList(this, "Tipos de Documentos", new String[]{"ab15codigo;Código", "ab15nome;Nome"}, controleAb15IniFiscal, controleAb15FinFiscal);
		// Calculation-parameter range, bound to ab18codigo and ab18descr. detalharFiscal passes it
		// to findDocByTipoPeriodoByValor.
		controleAb18IniFiscal = new ControleDeNavegacao(Ab18.class);
		controleAb18IniFiscal.adicionaComponente(nvgAb18Ini, "ab18codigo");
		controleAb18IniFiscal.adicionaComponente(lblAb18descrInicial, "ab18descr");
		controleAb18FinFiscal = new ControleDeNavegacao(Ab18.class);
		controleAb18FinFiscal.adicionaComponente(nvgAb18Fin, "ab18codigo");
		controleAb18FinFiscal.adicionaComponente(lblAb18descrFinal, "ab18descr");
		btlAb18.configurarButtonList(this, "Parâmetros de Cálculo", new String[]{"ab18codigo;Código", "ab18descr;Descrição"}, controleAb18IniFiscal, controleAb18FinFiscal);
		// Account range of the fiscal tab, used by the totals, the entry list and the fiscal
		// conciliation.
		controleAb21IniFiscal = new ControleDeNavegacao(Ab21.class);
		controleAb21IniFiscal.adicionaComponente(nvgAb21IniFiscal, "ab21codigo");
		controleAb21IniFiscal.adicionaComponente(lblAb21nomeIniFiscal, "ab21nome");
		controleAb21FinFiscal = new ControleDeNavegacao(Ab21.class);
		controleAb21FinFiscal.adicionaComponente(nvgAb21FinFiscal, "ab21codigo");
		controleAb21FinFiscal.adicionaComponente(lblAb21nomeFinFiscal, "ab21nome");
		btlAb21Fiscal.configurarButtonList(this, "Contas Contábeis", new String[]{"ab21codigo;Código", "ab21nome;Nome"}, controleAb21IniFiscal, controleAb21FinFiscal);
		// Columns of the fiscal document grid. The Entidade text starts with the entity code,
		// which detalharFiscal cuts back out to match documents with entries.
		sprEa01sFiscal.adicionaColuna(new ColunaString().setNome("Documento").setEditavel(false)
				.setLarguraTexto(18));
		sprEa01sFiscal.adicionaColuna(new ColunaInteger().setNome("Número").setEditavel(false)
				.setLarguraTexto(8));
		sprEa01sFiscal.adicionaColuna(new ColunaData().setNome("Emissão").setEditavel(false).setLarguraTexto(8));
		sprEa01sFiscal.adicionaColuna(new ColunaData().setNome("Ent/Saída").setEditavel(false).setLarguraTexto(8));
		sprEa01sFiscal.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor").setEditavel(false)
				.setLarguraTexto(10));
		sprEa01sFiscal.adicionaColuna(new ColunaString().setNome("Entidade").setEditavel(false)
				.setLarguraTexto(30));
		sprEa01sFiscal.adicionaColuna(new ColunaString().setNome("Natureza").setEditavel(false)
				.setLarguraTexto(28));
		// Hidden ea01id, used by the double-click to load the Ea01 through ea01Dao.
		sprEa01sFiscal.adicionaColuna(new ColunaInteger(true).setNome("Id").setVisivel(false));
		sprEa01sFiscal.setPermiteInclusao(false);
		sprEa01sFiscal.setPermiteExclusao(false);
		sprEa01sFiscal.setPermiteOrdenacao(false);
		sprEa01sFiscal.configuraSpread();
		// The first column marks entries reconciled on both sides. detalharFiscal also reads it
		// back when deciding which rows to highlight.
		sprEb04sFiscal.adicionaColuna(new ColunaCheckBox().setNome("Conc.").setEditavel(false).setLarguraTexto(4));
		sprEb04sFiscal.adicionaColuna(new ColunaData().setNome("Data").setEditavel(false)
				.setLarguraTexto(8));
		sprEb04sFiscal.adicionaColuna(new ColunaString().setNome("Débito").setEditavel(false)
				.setLarguraTexto(20));
		sprEb04sFiscal.adicionaColuna(new ColunaString().setNome("Crédito").setEditavel(false)
				.setLarguraTexto(20));
		sprEb04sFiscal.adicionaColuna(new ColunaDecimal().setNome("Valor").setEditavel(false)
				.setLarguraTexto(10));
		sprEb04sFiscal.adicionaColuna(new ColunaString().setNome("Documento").setEditavel(false)
				.setLarguraTexto(10));
		sprEb04sFiscal.adicionaColuna(new ColunaInteger(true).setNome("Nº Doc.").setEditavel(false)
				.setLarguraTexto(9));
		sprEb04sFiscal.adicionaColuna(new ColunaString().setNome("Série").setEditavel(false)
				.setLarguraTexto(4));
		sprEb04sFiscal.adicionaColuna(new ColunaData().setNome("Data Doc.").setEditavel(false)
				.setLarguraTexto(8));
		sprEb04sFiscal.adicionaColuna(new ColunaString().setNome("Emitente").setEditavel(false)
				.setLarguraTexto(50));
		sprEb04sFiscal.adicionaColuna(new ColunaString().setNome("Lote").setEditavel(false)
				.setLarguraTexto(10));
		sprEb04sFiscal.adicionaColuna(new ColunaString().setNome("Histórico").setEditavel(false)
				.setLarguraTexto(150));
		sprEb04sFiscal.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprEb04sFiscal.setPermiteExclusao(false);
		sprEb04sFiscal.setPermiteOrdenacao(false);
		sprEb04sFiscal.setPermiteInclusao(false);
		sprEb04sFiscal.configuraSpread();
		// Both ends of the month range default through setExibeDefault and use pattern 2.
		txtMesAnoSdoIni.setExibeDefault(true);
		txtMesAnoSdoIni.setPattern(2);
		txtMesAnoSdoFin.setExibeDefault(true);
		txtMesAnoSdoFin.setPattern(2);
		// Lists only the account-months whose entry total and stored balance differ in magnitude.
		sprSaldos.adicionaColuna(new ColunaString().setNome("Conta Contábil").setEditavel(false)
				.setLarguraTexto(30));
		// ColunaData(2) shows the month of each row, matching the pattern of the range fields.
		sprSaldos.adicionaColuna(new ColunaData(2).setNome("Período").setEditavel(false)
				.setLarguraTexto(6));
		sprSaldos.adicionaColuna(new ColunaDecimal().setNome("Lançamentos").setEditavel(false)
				.setLarguraTexto(12));
		sprSaldos.adicionaColuna(new ColunaDecimal().setNome("Saldo Contábil").setEditavel(false)
				.setLarguraTexto(12));
		sprSaldos.adicionaColuna(new ColunaDecimal().setNome("Diferença").setEditavel(false)
				.setLarguraTexto(10));
		sprSaldos.adicionaColuna(new ColunaInteger(true).setNome("ab21id").setVisivel(false));
		sprSaldos.setPermiteExclusao(false);
		sprSaldos.setPermiteInclusao(false);
		sprSaldos.setPermiteOrdenacao(false);
		sprSaldos.configuraSpread();
		// txtDtIniCC, the first input of tab index 0, gets focus when the window opens.
		super.setComponenteFocoInicial(txtDtIniCC);
		// Focus order across all tabs, from the cost-centre inputs through the monthly-balance
		// range. Each tab's own fields are listed in their visual order.
		super.setFocusOrder(txtDtIniCC, txtDtFinCC, rdoLctosIntegCCSemRateio, rdoLctosNaoIntegCtasInteg, rdoLctosIntegradosCC, 
			nvgAb20cc, btnVerificarCC,
			rdoLctosSemEnt, rdoLctosComCtaDif, rdoLctoDaEntidade, txtDtIniLcto, txtDtFinLcto, nvgAb21IniLcto, nvgAb21FinLcto, 
			nvgAb80IniLcto, nvgAb80FinLcto, btnVerificarLctos, 
			nvgEb06nomeIni, nvgEb06nomeFin, txtMesAnoPlan, btnVerificarPlan, 
			nvgAb21IniFinanc, nvgAb21FinFinanc, chkConsSdoIniFinanc, 
			nvgAb80IniFinanc, nvgAb80FinFinanc, 
			txtSeqCtaFin, nvgAb15IniFinanc, nvgAb15FinFinanc, rdoReceber, rdoPagar, txtDataFinanc, btnVerificarFin, 
			nvgDa10codigoIni, nvgDa10codigoFin, txtSeqCtaCCor, txtDataCCor, btnVerificarCCor, 
			txtMesAnoDeprec, btnVerificarDeprec, 
			txtMesAnoAtiv, btnVerificarAtivo, 
			nvgAb21IniInv, nvgAb21FinInv, txtMesAnoInv, btnVerificarInv,
			cmbEa01oper, cmbEa01tipooper, txtDataIniFiscal, txtDataFimFiscal, 
			nvgAb15IniFiscal, nvgAb15FinFiscal, nvgAb18Ini, nvgAb18Fin, cmbValor, chkFiscalConsCancelados, nvgAb21IniFiscal, nvgAb21FinFiscal, btnVerificarFiscal, btnDetalharFiscal,
			txtMesAnoSdoIni, txtMesAnoSdoFin, btnVerificarSaldo);
	}
    /**
     * Display-only fields of the Financeiro detail header, disabled in windowLoad and filled from
     * the selected sprFinanc row.
     */
    private TextFieldNavegacao nvgAb21Financ;
    private TextFieldNavegacao nvgAb80Financ;
    private TextFieldDecimal txtSdoFinanceiro;
    private TextFieldDecimal txtSdoContabilFinanc;
    private TextFieldDecimal txtDifFinanc;
    private TextFieldNavegacao nvgDa10codigoIni;
    private TextFieldNavegacao nvgAb21CCor;
    private TextFieldDecimal txtSdoCCor;
    private TextFieldDecimal txtSdoContabilCCor;
    private TextFieldDecimal txtDifCCor;
    private TextFieldNavegacao nvgDa10CCor;
    private TextFieldData txtMesAnoDeprec;
    private TextFieldData txtMesAnoAtiv;
    private TextFieldNavegacao nvgAb21IniInv;
    /**
     * Operation and operation-type filters of the fiscal tab. The type combo gets an extra
     * 99-Todas entry.
     */
    private ComboBox cmbEa01oper;
    private ComboBox cmbEa01tipooper;
    /**
     * Lists the fiscal value fields by the names in mapCpoByNome; a blank first item means none is
     * chosen.
     */
    private ComboBox cmbValor;
    /**
     * Used only in windowLoad, to fetch the legend lists of ea01oper and ea01tipooper.
     */
    private Aa131DAO aa131Dao;
    /**
     * DAO dos lançamentos contabeis.
     */
    private Eb04DAO eb04Dao;
    /**
     * Supplies mapCpoByNome in windowLoad.
     */
    private Ab01BO ab01bo;
    /**
     * Cost-centre controller of tab index 0, bound to nvgAb20cc and lblcc.
     */
    private ControleDeNavegacao controleNvgAb20;
    private ControleDeNavegacao controleAb21IniLcto;
    private ControleDeNavegacao controleAb21FinLcto;
    private ControleDeNavegacao controleAb80IniLcto;
    private ControleDeNavegacao controleAb80FinLcto;
    private ControleDeNavegacao controleEb06Ini;
    private ControleDeNavegacao controleEb06Fin;
    private ControleDeNavegacao controleAb21IniFinanc;
    private ControleDeNavegacao controleAb21FinFinanc;
    private ControleDeNavegacao controleAb80IniFinanc;
    private ControleDeNavegacao controleAb80FinFinanc;
    private ControleDeNavegacao controleAb15IniFinanc;
    private ControleDeNavegacao controleAb15FinFinanc;
    private ControleDeNavegacao controleDa10Ini;
    private ControleDeNavegacao controleDa10Fin;
    private ControleDeNavegacao controleAb21IniInv;
    private ControleDeNavegacao controleAb21FinInv;
    private ControleDeNavegacao controleAb21IniFiscal;
    private ControleDeNavegacao controleAb21FinFiscal;
    private ControleDeNavegacao controleAb15IniFiscal;
    private ControleDeNavegacao controleAb15FinFiscal;
    private ControleDeNavegacao controleAb18IniFiscal;
    private ControleDeNavegacao controleAb18FinFiscal;
    /**
     * Maps each value-field name shown in cmbValor to the number passed to the fiscal queries. It
     * is filled once in windowLoad.
     */
    private Map<String, Integer> mapCpoByNome;

    /**
     * Fills the defaults after the widgets exist: the month's dates, the pairing of range
     * controllers, the entity-panel state, the fiscal combos and the read-only detail fields. It
     * depends on the DAOs and BOs that initComponents assigned.
     */
    @Override
    protected void windowLoad() {
        Calendar calendar = new GregorianCalendar();
        // Day 1 of the current month becomes the start of both entry periods. The time of day of
        // the moment of opening is kept.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        txtDtIniCC.setValor(calendar.getTime());
        txtDtIniLcto.setValor(calendar.getTime());
        // getActualMaximum gives the last day of this month: 30 for a 30-day month, or 29 for
        // February in a leap year.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        txtDtFinCC.setValor(calendar.getTime());
        txtDtFinLcto.setValor(calendar.getTime());
        // Pairs each start controller with its end controller, the same pairs the ButtonLists were
        // configured with.
        ControleDeNavegacao.inicialFinal(
                controleAb21IniLcto,
                controleAb21FinLcto);
        ControleDeNavegacao.inicialFinal(
                controleAb80IniLcto,
                controleAb80FinLcto);
        ControleDeNavegacao.inicialFinal(
                controleEb06Ini,
                controleEb06Fin);
        ControleDeNavegacao.inicialFinal(
                controleDa10Ini,
                controleDa10Fin);
        ControleDeNavegacao.inicialFinal(
                controleAb21IniFinanc,
                controleAb21FinFinanc);
        ControleDeNavegacao.inicialFinal(
                controleAb80IniFinanc,
                controleAb80FinFinanc);
        ControleDeNavegacao.inicialFinal(
                controleAb15IniFinanc,
                controleAb15FinFinanc);
        ControleDeNavegacao.inicialFinal(
                controleAb21IniInv,
                controleAb21FinInv);
        ControleDeNavegacao.inicialFinal(
                controleAb15IniFiscal,
                controleAb15FinFiscal);
        ControleDeNavegacao.inicialFinal(
                controleAb18IniFiscal,
                controleAb18FinFiscal);
        ControleDeNavegacao.inicialFinal(
                controleAb21IniFiscal,
                controleAb21FinFiscal);
        // Brings the entity panel in line with the default mode; the radio's setSelected in
        // initComponents ran before the panel was enabled or disabled.
        configurarPanelAb80Lcto();
        // Loads the value-field map once. The same map later turns the name chosen in cmbValor
        // into the argument of the fiscal queries.
        mapCpoByNome = ab01bo.comporCposValoresByNome();
        // The empty first item is the "nothing chosen" state that verificarFiscal rejects.
        cmbValor.addItem("");
        // Adds one combo item per field name, in the key order of the returned map.
        for(String s : mapCpoByNome.keySet()){
            cmbValor.addItem(s);
        }
        // Fills both operation combos from the legend lists stored for ea01oper and ea01tipooper.
        cmbEa01oper.addItens(aa131Dao.findLegendaByNome("ea01oper"));
        cmbEa01tipooper.addItens(aa131Dao.findLegendaByNome("ea01tipooper"));
        // Adds an extra 99-Todas entry after the stored legends; the fiscal queries read its
        // leading number through getStartNumber(1).
        cmbEa01tipooper.addItem("99-Todas");
        // These header fields of the two detail tabs only display the selected row, so they are
        // disabled for editing.
        nvgAb21Financ.setHabilitado(false);
        nvgAb80Financ.setHabilitado(false);
        txtSdoFinanceiro.setHabilitado(false);
        txtSdoContabilFinanc.setHabilitado(false);
        txtDifFinanc.setHabilitado(false);
        nvgAb21CCor.setHabilitado(false);
        nvgDa10CCor.setHabilitado(false);
        txtSdoCCor.setHabilitado(false);
        txtSdoContabilCCor.setHabilitado(false);
        txtDifCCor.setHabilitado(false);
    }

    /**
     * Moves focus to the first input of the tab just selected, choosing the field by tab index.
     * Index 9 has no branch.
     */
    private void tabPrincipalStateChanged(ChangeEvent event) {
        if (tabPrincipal.getSelectedIndex() == 0) {
            txtDtIniCC.requestFocus();
        } else if (tabPrincipal.getSelectedIndex() == 1) {
            rdoLctosSemEnt.requestFocus();
        } else if (tabPrincipal.getSelectedIndex() == 2) {
            nvgEb06nomeIni.requestFocus();
        } else if (tabPrincipal.getSelectedIndex() == 3) {
            nvgAb21IniFinanc.requestFocus();
        } else if (tabPrincipal.getSelectedIndex() == 4) {
            nvgDa10codigoIni.requestFocus();
        } else if (tabPrincipal.getSelectedIndex() == 5) {
            txtMesAnoDeprec.requestFocus();
        } else if (tabPrincipal.getSelectedIndex() == 6) {
            txtMesAnoAtiv.requestFocus();
        } else if (tabPrincipal.getSelectedIndex() == 7) {
            nvgAb21IniInv.requestFocus();
        } else if (tabPrincipal.getSelectedIndex() == 8) {
            cmbEa01oper.requestFocus();
        }
    }

    /**
     * Validates the cost-centre choice on the event thread, then lists the matching entries in a
     * background run and shows their total. Only the "integrados ao centro de custo" mode requires
     * a cost centre; the other two run with the field cleared.
     */
    private void btnVerificarCCActionPerformed(ActionEvent event) {
        Object ab20 = null;
        // Only this mode needs a cost centre. The other two radios clear the field in their
        // listeners.
        if (rdoLctosIntegradosCC.isSelected()) {
            ab20 = ((Ab20) controleNvgAb20.getObjeto());
            if (ab20 == null) {
                Mensagem.exibirMensagem("Necessário informar o centro de custo a ser verificado.", TipoMensagem.INFORMATION);
                nvgAb20cc.requestFocus();
                return;
            }

            // A code shorter than 7 characters is rejected before querying. For example, a
            // 5-character code stops here with the "inválido" message.
            if(((Ab20)ab20).getAb20codigo().length() < 7){
                Mensagem.exibirMensagem("Centro de custo informado é inválido.", TipoMensagem.INFORMATION);
                nvgAb20cc.requestFocus();
                return;
            }
        }
        try {
            // Runs the query through MultitecSwingThread with false as the second argument. This
            // run has no cancellation check, unlike the conciliation runs, which pass true.
            new MultitecSwingThread("Aguarde...", false) {
                @Override
                public boolean execucao() throws MultitecException {
                    // Clears the previous result first, so an empty result leaves an empty grid
                    // rather than stale rows.
                    sprEb04sCC.apagarSpread();
                    List<Eb04> eb04s;
                    Decimal valorTotal = new Decimal(0.0);
                    // Read again inside the run; it is null in both modes where the field was
                    // cleared.
                    Ab20 ab20cc = (Ab20)controleNvgAb20.getObjeto();
                    eb04s = new ArrayList<Eb04>();
                    // Entries not integrated to a cost centre but with an integrated account are
                    // looked up by period alone. Both other modes use findLctoICC, with the
                    // cost-centre id or null.
                    if(rdoLctosNaoIntegCtasInteg.isSelected()){
                        eb04s = eb04Dao.findLctoNaoICCAndCtasIntegradas(
                                txtDtIniCC.getValorDate(),
                                txtDtFinCC.getValorDate());
                    }else{
                        eb04s = eb04Dao.findLctoICC(
                                txtDtIniCC.getValorDate(),
                                txtDtFinCC.getValorDate(),
                                ab20cc == null ? null : ab20cc.getAb20id());
                    }
                    // The total starts at zero and only grows inside this loop. With no entries,
                    // the warning is shown and the total field is set to zero.
                    if (eb04s != null && eb04s.size() > 0) {
                        for (Eb04 eb04 : eb04s) {
                            setMensagem("Exibindo lançamentos");
                            sprEb04sCC.addRow();
                            int row = sprEb04sCC.getRowCount() - 1;
                            sprEb04sCC.setValueAt(eb04.getEb04data(), row, "Data");
                            // The debit and credit accounts are shown as "code - name".
                            sprEb04sCC.setValueAt(eb04.getAb21ByEb04ctadeb().getAb21codigo() + " - " + eb04.getAb21ByEb04ctadeb().getAb21nome(), row, "Débito");
                            sprEb04sCC.setValueAt(eb04.getAb21ByEb04ctacred().getAb21codigo() + " - " + eb04.getAb21ByEb04ctacred().getAb21nome(), row, "Crédito");
                            sprEb04sCC.setValueAt(eb04.getEb04valor(), row, "Valor");
                            sprEb04sCC.setValueAt(eb04.getEb04docnome(), row, "Documento");
                            sprEb04sCC.setValueAt(eb04.getEb04docnum(), row, "Nº Doc.");
                            sprEb04sCC.setValueAt(eb04.getEb04docser(), row, "Série");
                            sprEb04sCC.setValueAt(eb04.getEb04docdata(), row, "Data Doc.");
                            sprEb04sCC.setValueAt(eb04.getEb04docemit(), row, "Emitente");
                            sprEb04sCC.setValueAt(eb04.getEb04lote(), row, "Lote");
                            // Reconciled flags are stored as numbers; only 1 shows as checked.
                            sprEb04sCC.setValueAt(eb04.getEb04concdeb() == 1, row, "Conc. Déb.");
                            sprEb04sCC.setValueAt(eb04.getEb04conccred() == 1, row, "Conc. Créd.");
                            sprEb04sCC.setValueAt(eb04.getEb04ci(), row, "CI");
                            sprEb04sCC.setValueAt(eb04.getEb04historico(), row, "Histórico");
                            sprEb04sCC.setValueAt(eb04, row, "Instancia");
                            // Running total of the Valor column. Entries of 10, 20.5 and 4 give
                            // 34.5.
                            valorTotal = valorTotal.sum(eb04.getEb04valor());
                        }
                    } else {
                        // Nothing matched: warn and return focus to the start date so the user can
                        // change the period.
                        Mensagem.exibirMensagem("Nenhum lançamento foi encontrado no filtro selecionado.", TipoMensagem.WARNING);
                        txtDtIniCC.requestFocus();
                    }
                    // Written in every case, so the total always matches the grid.
                    txtTotalCC.setValor(valorTotal);
                    return true;
                }
            }.iniciaExecucao();
        } catch (Exception e) {
            // Exceptions raised while starting the run are shown by TelaErro.
            TelaErro.trataErro(e, "Erro ao verificar os lançamentos.");
        }
    }

    /**
     * Fires on both selection and deselection. Clearing here keeps an old cost centre from
     * reaching findLctoICC once this mode is active.
     */
    private void rdoLctosNaoIntegCtasIntegItemStateChanged(ItemEvent event) {
        nvgAb20cc.limpaComponente();
        nvgAb20cc.setHabilitado(false);
    }

    /**
     * Same as the previous listener. When the user switches here from the cost-centre mode, this
     * runs after that radio's deselection event, so the field ends disabled.
     */
    private void rdoLctosIntegCCSemRateioItemStateChanged(ItemEvent event) {
         nvgAb20cc.limpaComponente();
         nvgAb20cc.setHabilitado(false);
    }

    /**
     * Enables the cost-centre field; the verification then requires it to be filled with a
     * full-length code.
     */
    private void rdoLctosIntegradosCCItemStateChanged(ItemEvent event) {
        nvgAb20cc.setHabilitado(true);
    }

    /**
     * Opens SGC0501 for the Eb04 kept in the selected row's Instancia column. Only double-clicks
     * act, and rows without an instance are ignored.
     */
    private void sprEb04sCCMouseClicked(MouseEvent event) {
        try {
            if(event.getClickCount() == 2){
                Eb04 eb04 = (Eb04) sprEb04sCC.getValueAt(sprEb04sCC.getSelectedRow(), "Instancia");
                if (eb04 != null) {
                    new SGC0501(this, eb04).setVisible(true);
                }
            }
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao selecionar lançamento.");
        }
    }

    /**
     * Fires when this mode is chosen and when it is left, so the entity panel is re-evaluated
     * either way.
     */
    private void rdoLctosSemEntItemStateChanged(ItemEvent event) {
         configurarPanelAb80Lcto();
    }

    /**
     * Fires when this mode is chosen and when it is left, like the listener above.
     */
    private void rdoLctosComCtaDifItemStateChanged(ItemEvent event) {
         configurarPanelAb80Lcto();
    }

    /**
     * The entity panel is enabled in every mode except "sem entidade". Both mode listeners and
     * windowLoad call this.
     */
    private void configurarPanelAb80Lcto(){
        try {
            pnlControleAb80Lcto.setHabilitado(!rdoLctosSemEnt.isSelected());
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao configurar tela.");
        }
    }

    /**
     * Lists the tab 2 entries for the mode chosen: entries without an entity, entries whose
     * account is not registered to their entity, or entries of the chosen entities. The total
     * covers only the rows that are actually shown.
     */
    private void btnVerificarLctosActionPerformed(ActionEvent event) {
        try {
            new MultitecSwingThread("Aguarde...", false) {
                @Override
                public boolean execucao() throws MultitecException {
                    sprEb04sLcto.apagarSpread();
                    List<Eb04> eb04s;
                    Decimal valorTotal = new Decimal(0.0);
                    setMensagem("Selecionando lançamentos.");
                    eb04s = null;
                    // "Sem entidade" uses only the period and the account range; the entity
                    // filters are disabled in this mode.
                    if(rdoLctosSemEnt.isSelected()){
                        eb04s = eb04Dao.findLctoSemEntidade(
                                txtDtIniLcto.getValorDate(),
                                txtDtFinLcto.getValorDate(),
                                btlAb21.getWhereInicialFinal());
                    }else if(rdoLctosComCtaDif.isSelected()){
                        // "Com conta divergente" first loads the entries of the entity and account
                        // ranges. The loop below then drops each entry whose account is registered
                        // to its entity.
                        eb04s = eb04Dao.findLctoByEntidadeAndConta(
                                txtDtIniLcto.getValorDate(),
                                txtDtFinLcto.getValorDate(),
                                btlAb21.getWhereInicialFinal(),
                                btlAb80.getWhereInicialFinal());
                    }else{
                        // "Da entidade" passes the entity type as a code (Cli 0, For 1, Transp 2,
                        // Rep 3) together with the account sequence. For example, Transp with
                        // sequence 2 passes 2 and 2.
                        eb04s = eb04Dao.findLctoComEntidade(
                            txtDtIniLcto.getValorDate(),
                            txtDtFinLcto.getValorDate(),
                            btlAb21.getWhereInicialFinal(),
                            btlAb80.getWhereInicialFinal(),
                            rdoLctoCli.isSelected()
                                ? 0 : rdoLctoFor.isSelected()
                                    ? 1 : rdoLctoTra.isSelected()
                                        ? 2 : 3,
                            txtSeqCtaLcto.getValorInteger());
                    }
                    // With no result, the warning is shown, focus goes back to the start date and
                    // the total is set to zero.
                    if (eb04s != null && eb04s.size() > 0) {
                        for (Eb04 eb04 : eb04s) {
                            setMensagem("Exibindo lançamentos.");
                            // In divergence mode each entry is checked against the entity's
                            // registered accounts, and a match skips it. So an entry is shown only
                            // when neither its debit nor its credit account is linked.
                            if(rdoLctosComCtaDif.isSelected()){
                                if(contaLctoIsIgualCadEntidade(eb04.getAb21ByEb04ctadeb(),
                                                               eb04.getAb21ByEb04ctacred(),
                                                               eb04.getAb80(),
                                                               (rdoLctoCli.isSelected()
                                                                    ? 0 : rdoLctoFor.isSelected()
                                                                        ? 1 : rdoLctoTra.isSelected()
                                                                            ? 2 : 3),
                                                               txtSeqCtaLcto.getValorInteger())) continue;
                            }
                            sprEb04sLcto.addRow();
                            int row = sprEb04sLcto.getRowCount() - 1;
                            sprEb04sLcto.setValueAt(eb04.getEb04data(), row, "Data");
                            sprEb04sLcto.setValueAt(eb04.getAb21ByEb04ctadeb().getAb21codigo() + " - " + eb04.getAb21ByEb04ctadeb().getAb21nome(), row, "Débito");
                            sprEb04sLcto.setValueAt(eb04.getAb21ByEb04ctacred().getAb21codigo() + " - " + eb04.getAb21ByEb04ctacred().getAb21nome(), row, "Crédito");
                            sprEb04sLcto.setValueAt(eb04.getEb04valor(), row, "Valor");
                            // Entries without an entity leave the Entidade cell empty instead of
                            // failing on the missing Ab80.
                            sprEb04sLcto.setValueAt(eb04.getAb80() == null ? "" : eb04.getAb80().getAb80codigo() + " - " + eb04.getAb80().getAa80().getAa80na(), row, "Entidade");
                            sprEb04sLcto.setValueAt(eb04.getEb04docnome(), row, "Documento");
                            sprEb04sLcto.setValueAt(eb04.getEb04docnum(), row, "Nº Doc.");
                            sprEb04sLcto.setValueAt(eb04.getEb04docser(), row, "Série");
                            sprEb04sLcto.setValueAt(eb04.getEb04docdata(), row, "Data Doc.");
                            sprEb04sLcto.setValueAt(eb04.getEb04docemit(), row, "Emitente");
                            sprEb04sLcto.setValueAt(eb04.getEb04lote(), row, "Lote");
                            sprEb04sLcto.setValueAt(eb04.getEb04concdeb() == 1, row, "Conc. Déb.");
                            sprEb04sLcto.setValueAt(eb04.getEb04conccred() == 1, row, "Conc. Créd.");
                            sprEb04sLcto.setValueAt(eb04.getEb04ci(), row, "CI");
                            sprEb04sLcto.setValueAt(eb04.getEb04historico(), row, "Histórico");
                            sprEb04sLcto.setValueAt(eb04, row, "Instancia");
                            // Skipped entries never reach this line, so they are not in the total.
                            valorTotal = valorTotal.sum(eb04.getEb04valor());
                        }
                    } else {
                        // Shown only when the query returned nothing. If every entry was skipped,
                        // the grid is simply empty with a zero total.
                        Mensagem.exibirMensagem("Nenhum lançamento foi encontrado no filtro selecionado.", TipoMensagem.WARNING);
                        txtDtIniLcto.requestFocus();
                    }
                    // Written in every case, as on the cost-centre tab.
                    txtTotalLctos.setValor(valorTotal);
                    return true;
                }
            }.iniciaExecucao();
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao verificar os lançamentos.");
        }
    }
    /**
     * Document-type range list of tab 4, paired with controleAb15IniFinanc and
     * controleAb15FinFinanc.
     */
    private ButtonList btlAb15Financ;

    /**
     * DAO das contas contabeis.
     */
    private Ab21DAO ab21Dao;
    /**
     * DAO das entidades.
     */
    private Ab80DAO ab80Dao;
    /**
     * DAO do vinculo entre contas e entidades
     */
    private Ab805DAO ab805Dao;
    /**
     * DAO dos documentos a receber/pagar.
     */
    private Da02DAO da02Dao;
    /**
     * DAO dos saldos das contas contabeis.
     */
    private Eb02DAO eb02Dao;
    /**
     * DAO dos lançamentos das planilhas.
     */
    private Eb061DAO eb061Dao;
    /**
     * Classe BO que ira executar as acoes que ha uma chamada na tela.
     */
    private SGC0504BO sgc0504BO;

    /**
     * Display-only account controller of the Financeiro detail header.
     */
    private ControleDeNavegacao controleAb21Financ;

    /**
     * False  => Se nenhuma das contas estiver relacionada com a entidade na tabela ab805.
     * True   => Se alguma das contas estiver relacionada com a entidade na tabela ab805.
     * @param contaDeb
     * @param contaCred
     * @param ab80
     * @param ano
     * @param mes
     */
    private boolean contaLctoIsIgualCadEntidade(Ab21 contaDeb, Ab21 contaCred,
            Ab80 ab80, int ano, int mes) {
        // The || stops after the debit account when it is linked, so the second lookup runs only
        // when the first returns false. Any exception is reported and false is returned, so the
        // caller then shows the entry as divergent.
        try {
            return ab805Dao.existeContaNaEntidade(ab80.getAb80id(), ano, contaDeb.getAb21id(), mes) ||
                   ab805Dao.existeContaNaEntidade(ab80.getAb80id(), ano, contaCred.getAb21id(), mes);
        }
        catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao verificar contas dos lançamentos.");
        }
        return false;
    }


    /**
     * Same double-click behaviour as on the cost-centre grid, for tab 2's entries.
     */
    private void sprEb04sLctoMouseClicked(MouseEvent evt) {
        try {
            if (evt.getClickCount() == 2) {
                Eb04 eb04 = (Eb04) sprEb04sLcto.getValueAt(sprEb04sLcto.
                        getSelectedRow(), "Instancia");
                if (eb04 != null) {
                    new SGC0501(this, eb04).setVisible(true);
                }
            }
        }
        catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao selecionar lançamento.");
        }
    }

    /**
     * For the chosen month, pairs each sheet with the account its programmed entry integrates,
     * sums the sheet totals per account and compares them with that account's balance. Rows are
     * written as one header per account followed by its sheets; sheets without such an account get
     * their own highlighted row.
     */
    private void btnVerificarPlanActionPerformed(ActionEvent evt) {
        try {
            // Inicializa a thread
            new MultitecSwingThread("Aguarde...", false) {

                @Override
                public boolean execucao() throws MultitecException{
                    sprPlanilhas.apagarSpread();
                    Calendar cal = new GregorianCalendar();
                    // Only the month and year of the field are used. Calendar months start at 0,
                    // hence the +1.
                    cal.setTime(txtMesAnoPlan.getValorDate());
                    int mes = cal.get(Calendar.MONTH) + 1;
                    int ano = cal.get(Calendar.YEAR);
                    
                    // Ids of the accounts whose header row is already written. This makes each
                    // account's header appear once, above the first of its sheets.
                    Set<Long> ab21s = new HashSet();
                    //Estrutura de dados dos registros que compõe o spread.
                    MultiKeyMap kl = new MultiKeyMap("ab21id, ab21codigo, ab21nome, planilha, emitente, " +
                            "saldoPlan, saldoCta");
                    //Conjunto de valores das planilhas.
                    Map<Long, Decimal> maplSaldosPlanCategorizadas = new HashMap();
                    // Sheet lines of the period for the sheet range. An empty or null result leads
                    // to the warning at the end.
                    List<Eb061> eb061s = eb061Dao.findByPeriodoAndPlanilhas(mes, ano, btlEb06.getWhereInicialFinal());
                    int contRegs = 0;
                    if (eb061s != null && eb061s.size() > 0) {
                        for (Eb061 eb061 : eb061s) {
                            Eb06 eb06 = eb061.getEb06();
                            // The account compared is the first of the template's debit and credit
                            // accounts that has ab21ilp equal to 1. It is null when neither
                            // qualifies.
                            Ab21 ab21 = selecionarContaAtivo(eb06.getAb24());
                            // The key "account code/sheet name" keeps a sheet's data together and
                            // makes the keys of one account share a prefix. Sheets without an
                            // account get keys that begin with "/".
                            String chave = (ab21 == null ? "" : ab21.getAb21codigo())
                                    + "/" + eb06.getEb06nome();
                            kl.put(chave, "planilha", eb06.getEb06nome());
                            kl.put(chave, "emitente", eb06.getEb06docemit());
                            // Without an account, only the sheet name and emitter are stored. Such
                            // keys end up as stand-alone rows with no balance comparison.
                            if (ab21 != null) {
                                kl.put(chave, "ab21id", ab21.getAb21id());
                                kl.put(chave, "ab21codigo", ab21.getAb21codigo());
                                kl.put(chave, "ab21nome", ab21.getAb21nome());
                                // Total of this sheet for the month. It is stored for the sheet
                                // row and added to the account's running sum.
                                Decimal vlr = eb061Dao.somaSaldoPlanilha(eb06.getEb06id(), mes, ano);
                                kl.put(chave, "saldoPlan", vlr);
                                // The account balance for the month is taken with absolute(), so
                                // only its magnitude is compared with the sheet totals.
                                kl.put(chave, "saldoCta",
                                        (ab21 == null ? new Decimal(0) : eb02Dao.findSaldoContaContabil(ab21.getAb21id(),
                                        DBFunctions.getVlrNumMeses(mes, ano), false)).absolute());
                                // Each time a line of a sheet tied to an account is read, that
                                // sheet's total is added to the account's entry. For two sheets of
                                // 100 and 50 with one line each, the account sums to 150.
                                maplSaldosPlanCategorizadas.put(ab21.getAb21id(), 
                                        maplSaldosPlanCategorizadas.get(ab21.getAb21id()) == null ? vlr : 
                                        maplSaldosPlanCategorizadas.get(ab21.getAb21id()).sum(vlr));                                        
                            }
                        }
                        Decimal sdo = new Decimal(0);
                        // Sorting the keys places all sheets of one account next to each other,
                        // since their keys share the "code/" prefix.
                        Set<Object> st = new TreeSet();
                        st.addAll(kl.keySet());
                        for (Object ch : st) {
                            sprPlanilhas.addRow();
                            // Only keys with an account can start a header row. Keys without one
                            // fall through to the cyan branch.
                            if (kl.getValorLong(ch, "ab21id") != null) {
                                // First sheet of this account: write the header row, then move on
                                // to a fresh row for the sheet itself.
                                if (ab21s == null || !ab21s.contains(kl.getValorLong(ch, "ab21id"))) {
                                    sprPlanilhas.setValueAt(kl.getValorString(ch,
                                            "ab21codigo") + " - " + kl.getValorString(ch, "ab21nome"), contRegs,
                                            "Conta Contábil");
                                    Decimal vlr = kl.getValorDecimal(ch, "saldoCta");
                                    sprPlanilhas.setValueAt(vlr, contRegs, "Saldo");
                                    // Account balance minus the sum of its sheets. With a balance
                                    // of 150 and sheets of 100 and 50, the difference is 0 and the
                                    // header gets the neutral colour; with 160 it would be 10 and
                                    // the mismatch colour.
                                    Decimal difd = vlr.subtract(
                                            maplSaldosPlanCategorizadas.get(kl.getValorLong(ch, "ab21id")));
                                    sprPlanilhas.setValueAt(difd, contRegs, "Diferença");
                                    // Zero difference uses the neutral header colour; anything
                                    // else uses the colour of the mismatch legend.
                                    if (difd.equals(0d)) {
                                        sprPlanilhas.setRowColor(contRegs, new Color(204, 204, 204), null);
                                    }
                                    else {
                                        sprPlanilhas.setRowColor(contRegs, new Color(255, 204, 204), null);
                                    }
                                    sprPlanilhas.setValueAt(kl.getValorLong(ch, "ab21id"), contRegs, "ab21id");
                                    // Opens the row that the sheet data below will use, so the
                                    // header keeps its own row.
                                    sprPlanilhas.addRow();
                                    contRegs++;
                                    ab21s.add(kl.getValorLong(ch, "ab21id"));
                                }
                            } else {
                                // Sheet with no qualifying account: its row gets the legend colour
                                // for "não possui conta integrada".
                                sprPlanilhas.setRowColor(contRegs, new Color(204, 255, 255), null);
                            }
                            // Every key, with or without an account, writes its sheet name,
                            // emitter and sheet total on the current row.
                            sprPlanilhas.setValueAt(kl.getValorString(ch, "planilha"), contRegs, "Planilha");
                            sprPlanilhas.setValueAt(kl.getValorString(ch, "emitente"), contRegs, "Emitente");
                            Decimal vlr = kl.getValorDecimal(ch, "saldoPlan");
                            sprPlanilhas.setValueAt(vlr, contRegs, "Saldo");
                            sprPlanilhas.setValueAt(kl.getValorLong(ch, "ab21id"), contRegs, "ab21id");
                            contRegs++;
                        }
                    } else {
                        // Only when no sheet lines were found at all.
                        Mensagem.exibirMensagem("Nenhuma planilha foi encontrada no filtro selecionado.",
                                TipoMensagem.WARNING);
                        nvgEb06nomeIni.requestFocus();
                    }
                    return true;
                }
            }.iniciaExecucao();
        }
        catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao verificar os planilhas.");
            // After reporting an error raised while starting the run, the window is closed.
            this.dispose();
        }
    }

    /**
     * Ativo de uma conta, se a conta débito estiver ativa, ela é retornada senão
     * retorna a conta crédito, caso esteja ativa; caso contrário, retorna null.
     */
    private Ab21 selecionarContaAtivo(Ab24 ab24) {
        // Debit comes before credit. For example, a template whose debit account is not flagged
        // and whose credit account is flagged returns the credit account.
        Ab21 ret = null;
        // With no template, null is returned, and the caller shows the sheet with the "no account"
        // colour.
        if (ab24 == null) {
            return ret;
        }
        if (ab24.getAb21ByAb24ctadeb() != null) {
            // Only an ab21ilp value of 1 qualifies; any other value leaves ret null, so the credit
            // account gets its turn.
            ret = ab24.getAb21ByAb24ctadeb().getAb21ilp().intValue() == 1 ?
                ab24.getAb21ByAb24ctadeb() : null;
        }
        // The credit account is tried only when the debit account did not qualify.
        if (ret == null && ab24.getAb21ByAb24ctacred() != null) {
            ret = ab24.getAb21ByAb24ctacred().getAb21ilp().intValue() == 1 ?
                ab24.getAb21ByAb24ctacred() : null;
        }
        return ret;
    }


    /**
     * Opens account consultation at the selected row's account, or with null when no row is
     * selected.
     */
    private void btnConsCtasPlanActionPerformed(ActionEvent evt) {
        consultarContas(sprPlanilhas.getSelectedRow() == -1 ? null :
                sprPlanilhas.getValorLong(sprPlanilhas.getSelectedRow(), "ab21id"));
    }


    /**
     * Opens the sheet listing with this window as owner; errors are reported without closing the
     * window.
     */
    private void btnConsPlanilhasActionPerformed(ActionEvent evt) {
        try {
            new SGC0701L1(this).setVisible(true);
        }
        catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao executar tarefa - SGC0701L1.");
        }
    }


    /**
     * After a confirmation, sends the accounts of every zero-difference header row to SGC0504BO
     * with false, which reverses conciliation. The list comes from the grid as last verified,
     * while the month is read from the field now, so re-verify after changing the month.
     */
    private void btnDesconciliarPlanActionPerformed(ActionEvent evt) {
        if (Mensagem.exibirMensagem("Confirma desconciliação dos lançamentos?",
                TipoMensagem.QUESTION) == JOptionPane.YES_OPTION) {
            try {
                // Inicializa a thread
                if (!new MultitecSwingThread("Aguarde...", true) {

                    @Override
                    public boolean execucao() throws Exception, ThreadCanceladaException {
                        if (super.isCancelado()) {
                            throw new ThreadCanceladaException();
                        }
                        setMensagem("Desconciliando lançamentos");
                        List lst = new ArrayList();
                        // Only header rows have Conta Contábil filled, so sheet rows are never
                        // selected. With a header difference of 0, that account's id goes into the
                        // list.
                        for (int i = 0; i < sprPlanilhas.getRowCount(); i++) {
                            if (sprPlanilhas.getValorString(i,
                                    "Conta Contábil") != null &&
                                sprPlanilhas.getValorDecimal(i,
                                    "Diferença").equals(0d)) {
                                lst.add(sprPlanilhas.getValorLong(i, "ab21id"));
                            }
                        }
                        // false undoes the conciliation for the listed accounts in the month of
                        // txtMesAnoPlan.
                        sgc0504BO.conciliarLancamentos(false,
                                txtMesAnoPlan.getValorDate(), lst);
                        return true;
                    }

                }.iniciaExecucao()) {
                    // iniciaExecucao returns false when the run did not finish normally, and then
                    // no success message is shown.
                    return;
                }
                // Reached only after a complete run.
                Mensagem.exibirMensagem("Desconciliação efetuada com sucesso.");
            }
            catch (ValidacaoException ex) {
                // Validation messages from the BO are shown as warnings rather than as errors.
                Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
            }
            catch (Exception e) {
                TelaErro.trataErro(e, "Erro ao desconciliar lançamentos.");
            }
        }
    }


    /**
     * Same selection as btnDesconciliarPlanActionPerformed, but calls conciliarLancamentos with
     * true to mark the entries as reconciled.
     */
    private void btnConciliarPlanActionPerformed(ActionEvent evt) {
        if (Mensagem.exibirMensagem("Confirma conciliação dos lançamentos?",
                TipoMensagem.QUESTION) == JOptionPane.YES_OPTION) {
            try {
                // Inicializa a thread
                if (!new MultitecSwingThread("Aguarde...", true) {

                    @Override
                    public boolean execucao() throws Exception, ThreadCanceladaException {
                        if (super.isCancelado()) {
                            throw new ThreadCanceladaException();
                        }
                        setMensagem("Conciliando lançamentos");
                        List lst = new ArrayList();
                        for (int i = 0; i < sprPlanilhas.getRowCount(); i++) {
                            if (sprPlanilhas.getValorString(i,
                                    "Conta Contábil") != null &&
                                sprPlanilhas.getValorDecimal(i,
                                    "Diferença").equals(0d)) {
                                lst.add(sprPlanilhas.getValorLong(i, "ab21id"));
                            }
                        }
                        sgc0504BO.conciliarLancamentos(true,
                                txtMesAnoPlan.getValorDate(), lst);
                        return true;
                    }

                }.iniciaExecucao()) {
                    return;
                }
                Mensagem.exibirMensagem("Conciliação efetuada com sucesso.");
            }
            catch (ValidacaoException ex) {
                Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
            }
            catch (Exception e) {
                TelaErro.trataErro(e, "Erro ao conciliar lançamentos.");
            }
        }
    }



    /**
     * Delegates to verificarFinanceiro, which the double-click handlers also call to refresh.
     */
    private void btnVerificarFinActionPerformed(ActionEvent evt) {
        verificarFinanceiro();
    }

    /**
     * Compara o saldo financeiro das entidades vinculadas às contas contabeis
     * com o saldo contabil dessas contas.
     */
    private void verificarFinanceiro() {
        // For each analytic account in range, works out each linked entity's accounting balance up
        // to the cut-off date and compares it with that entity's open documents. A grey header row
        // is written per account, and only entities with a document total or a balance get rows.
        try {
            // Inicializa a thread
            new MultitecSwingThread("Aguarde...", true) {

                @Override
                public boolean execucao() throws MultitecException, ThreadCanceladaException {
                    // Starts from an empty grid, so row indices below start at 0.
                    sprFinanc.apagarSpread();
                    super.setMensagem("Selecionando documentos no financeiro.");

                    // Open receivable or payable documents up to the cut-off date, summed per
                    // entity within the entity and document-type ranges.
                    ListResultSet rsAb80WithValores = da02Dao.findSomaDocARealizarByPeriodoAndEntidade(
                        rdoReceber.isSelected(),
                        btlAb80Financ.getWhereInicialFinal(),
                        btlAb15Financ.getWhereInicialFinal(), txtDataFinanc.getValorDate());
                    // Lookup of the open-document total by entity code; entities without documents
                    // count as zero later.
                    Map<String, Decimal> mapVlrFinanc = new HashMap();
                    for (int i = 0; i < rsAb80WithValores.size(); i++) {
                        super.setMensagem("Entidade: " + rsAb80WithValores.getString(i, "ab80codigo"));
                        mapVlrFinanc.put(rsAb80WithValores.
                                getString(i, "ab80codigo"),
                                rsAb80WithValores.getDecimal(i, "valor"));
                    }
                    int i = 0;
//                  Conjunto de contas
                    Set<Long> ab21s = new HashSet();
//                  Pega a conta de acordo com o campo seqcta
                    super.setMensagem("Selecionando contas.");
                    // Accounts in the range that are linked to entities in the entity range, for
                    // the chosen side and account sequence.
                    List<Ab21> lst = ab21Dao.findAnaliticasByInicialFinalAndEntidades(btlAb21Financ.getWhereInicialFinal(),
                            btlAb80Financ.getWhereInicialFinal(), rdoReceber.isSelected(), txtSeqCtaFin.getValorInteger());
                    int x = 1;
                    for (Ab21 ab21 : lst) {
                        // This run was started as cancellable, so cancellation is checked once per
                        // account.
                        if (super.isCancelado()) {
                            throw new ThreadCanceladaException();
                        }
                        // Progress reads like "Conta contábil: 1.1 - 3 de 40.", with x counting
                        // from 1.
                        super.setMensagem("Conta contábil: " + ab21.getAb21codigo() + " - " + x + " de " + lst.size() + ".");
                        x++;
                        // Saldo inicial da conta, apenas se marcado para considerá-lo.
                        Decimal vlrSdoCta = chkConsSdoIniFinanc.isSelected() ?
                            eb02Dao.findSaldoContaContabil(ab21.getAb21id(), 0, true) :
                            new Decimal(0);
                        //Soma os lançamentos de acordo com as entidades
                        Map<String, Decimal> mapSdoAbs = new HashMap();
                        // Per entity, the entries of this account up to the cut-off date that are
                        // queried with true go into the map first. The amounts queried with false
                        // are then subtracted below.
                        ListResultSet rsAb80Integer = eb04Dao.findLctoByEntidadeAndContaAndPeriodo(true, txtDataFinanc.getValorDate(),
                                ab21.getAb21id(), btlAb80Financ.getWhereInicialFinal());
                        for (int i1 = 0; i1 < rsAb80Integer.size(); i1++) {
                            mapSdoAbs.put(rsAb80Integer.
                                    getString(i1, "ab80codigo"),
                                    rsAb80Integer.getDecimal(i1, "valor"));
                        }
                        // Subtrai os demais lançamentos por entidade
                        ListResultSet rsAb80Deb = eb04Dao.findLctoByEntidadeAndContaAndPeriodo(false, txtDataFinanc.getValorDate(),
                                ab21.getAb21id(), btlAb80Financ.getWhereInicialFinal());
                        // Entities that appear only in the false query start from zero. For
                        // example, true 1500 and false 600 give a net of 900.
                        for (int i1 = 0; i1 < rsAb80Deb.size(); i1++) {
                            Decimal sdo = mapSdoAbs.get(rsAb80Deb.getString(i1, "ab80codigo")) == null ?
                                new Decimal(0) : mapSdoAbs.get(rsAb80Deb.getString(i1, "ab80codigo"));
                            mapSdoAbs.put(rsAb80Deb.getString(i1, "ab80codigo"), sdo.subtract(rsAb80Deb.
                                    getDecimal(i1, "valor")));
                        }
                        // Pega a entidade da conta
                        List<Ab80> lstAb80 = (List<Ab80>) (List) ab80Dao.findEntidadesByCtaContabil(
                                btlAb80Financ.getWhereInicialFinal(), ab21.
                            getAb21id(), rdoReceber.isSelected(),
                            txtSeqCtaFin.getValorInteger());
                        // The entities come from the account link, not from the entries, so a
                        // linked entity without entries still gets a row when it has open
                        // documents.
                        for (Ab80 ab80 : lstAb80) {
                            // The account's opening balance (or zero) plus the entity's net, taken
                            // with absolute(). For example, an opening balance of 0 and a net of
                            // -900 give 900.
                            Decimal vlrSdo = vlrSdoCta.sum(mapSdoAbs.
                                    get(ab80.getAb80codigo()) == null ? new Decimal(0) : mapSdoAbs.get(ab80.getAb80codigo())).absolute();
                            // Open-document total of this entity, or zero when it had none.
                            Decimal vlrTotalDocumentos = mapVlrFinanc.
                                    get(ab80.getAb80codigo()) == null ? new Decimal(0) : mapVlrFinanc.
                                    get(ab80.getAb80codigo());
                            // SE O SALDO FOR IGUAL A ZERO E NÃO EXISTIR NENHUM VALOR A ABATER DO FINANCEIRO,
                            // O REGISTRO NÃO SERA APRESENTADO.
                            if (vlrTotalDocumentos.equals(0d) &&
                                    vlrSdo.equals(0d)) {
                                // Both figures are zero, so the pair is not listed.
                                continue;
                            }
                            // Opens the row for this entity. When a header must come first, that
                            // header takes this row and a new one is added.
                            sprFinanc.addRow();
                            // First listed entity of this account: write a grey header row with
                            // the account and its ab21id but no ab80id.
                            if (ab21s == null || !ab21s.contains(ab21.getAb21id())) {
                                sprFinanc.setValueAt(ab21.getAb21codigo() + " - " + ab21.getAb21nome(),
                                        i, "Conta Contábil");
                                sprFinanc.setValueAt(ab21.getAb21id(), i,
                                        "ab21id");
                                sprFinanc.setRowColor(i, new Color(204, 204, 204), null);
                                sprFinanc.addRow();
                                i++;
                                ab21s.add(ab21.getAb21id());
                            }
                            // Entity rows carry both ids, which the conciliation loops and the
                            // detail view rely on.
                            sprFinanc.setValueAt(ab80.getAb80codigo() +
                                " - " +
                                ab80.getAa80().getAa80na(), i, "Entidade");
                            sprFinanc.setValueAt(vlrTotalDocumentos, i,
                                    "Saldo Financeiro");
                            sprFinanc.setValueAt(vlrSdo, i, "Saldo Contábil");
                            // Documents minus balance. With documents of 1000 and a balance of
                            // 900, the difference is 100 and the row is coloured.
                            sprFinanc.setValueAt(vlrTotalDocumentos.subtract(vlrSdo), i, "Diferença");
                            sprFinanc.setValueAt(ab21.getAb21id(), i, "ab21id");
                            sprFinanc.setValueAt(ab80.getAb80id(), i, "ab80id");
                            // The row gets the mismatch colour whenever the two figures differ.
                            if (!vlrTotalDocumentos.equals(vlrSdo)) {
                                sprFinanc.setRowColor(i, new Color(255, 204, 204), null);
                            }
                            i++;
                        }
                    }
                    return true;
                }
            }.iniciaExecucao();
        }
        catch (Exception ex) {
            // Exceptions raised while starting the run are reported, and the window stays open.
            TelaErro.trataErro(ex, "Erro ao verificar financeiro.");
        }
    }


    /**
     * Uses the account shown in the detail header, not the grid selection. With no detail loaded
     * it passes null.
     */
    private void btnConsCtasFinancActionPerformed(ActionEvent evt) {
        Ab21 ab = (Ab21) controleAb21Financ.getObjeto();
        consultarContas(ab == null ? null : ab.getAb21id());
    }

    /**
     * After a confirmation, calls SGC0504BO with false once for every entity row whose difference
     * is zero, each time with a one-entry account-to-entity map for the cut-off date.
     */
    private void btnDesconciliarFinancActionPerformed(ActionEvent evt) {
        if (Mensagem.exibirMensagem("Confirma desconciliação dos lançamentos?",
                TipoMensagem.QUESTION) == JOptionPane.YES_OPTION) {
            try {
                // Inicializa a thread
                if (!new MultitecSwingThread("Aguarde...", true) {

                    @Override
                    public boolean execucao() throws Exception, ThreadCanceladaException {
                        if (super.isCancelado()) {
                            throw new ThreadCanceladaException();
                        }
                        setMensagem("Desconciliando lançamentos");
                        Map mapLctos = new HashMap();
                        // Cancellation is checked once before the loop, not per row.
                        for (int i = 0; i < sprFinanc.getRowCount(); i++) {
                            // One call per entity row (the map holds one entity per account); the account's header row has no entity.
                            if (sprFinanc.getValorDecimal(i,
                                    "Diferença").equals(0d) && sprFinanc.getValorLong(i, "ab80id") != null) {
                                mapLctos.clear();
                                mapLctos.put(sprFinanc.getValorLong(i, "ab21id"),
                                        sprFinanc.getValorLong(i, "ab80id"));
                                // One BO call per row. For example, three zero-difference entity
                                // rows lead to three calls, each with a single pair.
                                sgc0504BO.conciliarLancamentoFinanc(false,
                                        txtDataFinanc.getValorDate(), mapLctos);
                            }
                        }
                        return true;
                    }

                }.iniciaExecucao()) {
                    // No success message unless the run completed.
                    return;
                }
                Mensagem.exibirMensagem("Desconciliação efetuada com sucesso.");
            }
            catch (ValidacaoException ex) {
                Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
            }
            catch (Exception e) {
                TelaErro.trataErro(e, "Erro ao conciliar lançamentos.");
            }
        }
    }
	/**
	 * Detail entry grid of tab 4, filled by exibirDetalhamentoFinanceiro.
	 */
	private Spread sprEb04sFin;
	private TextFieldDecimal txtFinSdoIniConc;
	private ButtonList btlDa10;
	private TextFieldInteger txtSeqCtaCCor;
	private TextFieldData txtDataCCor;
	private Spread sprCtaCorrente;
	/**
	 * Supplies the previous month's current-account balances and the balance before a movement
	 * period.
	 */
	private Da101DAO da101Dao;
	/**
	 * Supplies the current-account movements and their sums by date.
	 */
	private Da11DAO da11Dao;
	/**
	 * Display-only entity controller of the Financeiro detail header.
	 */
	private ControleDeNavegacao controleAb80Financ;
	/**
	 * Display-only account controller of the current-account detail header.
	 */
	private ControleDeNavegacao controleAb21CCor;

	/**
	 * After a confirmation, sends each zero-difference entity row to SGC0504BO with true, one pair
	 * per call. Unlike the Desconciliar handler, it checks for cancellation on every row.
	 */
	private void btnConciliarFinancActionPerformed(ActionEvent evt) {
		if (Mensagem.exibirMensagem("Confirma conciliação dos lançamentos?", TipoMensagem.QUESTION) != JOptionPane.YES_OPTION) {
			return;
		}
		try {
			if (!new MultitecSwingThread("Aguarde...", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					super.setMensagem("Conciliando lançamentos");
					// Reused for every call and cleared before each, so each call carries exactly
					// one account and entity.
					Map<Long, Long> mapAb21ab80 = new HashMap<Long, Long>();
					for (int i = 0; i < sprFinanc.getRowCount(); i++) {
						// Checked on every row, so a cancellation stops the remaining BO calls.
						if (super.isCancelado()) {
							throw new ThreadCanceladaException();
						}
						// One call per entity row (the map holds one entity per account); the account's header row has no entity.
						if (sprFinanc.getValorDecimal(i, "Diferença").equals(0.0) && sprFinanc.getValorLong(i, "ab80id") != null) {
							mapAb21ab80.clear();
							mapAb21ab80.put(sprFinanc.getValorLong(i, "ab21id"), sprFinanc.getValorLong(i, "ab80id"));
							// true marks the pair's entries up to the cut-off date as reconciled.
							sgc0504BO.conciliarLancamentoFinanc(true, txtDataFinanc.getValorDate(), mapAb21ab80);
						}
					}
					return true;
				}
			}.iniciaExecucao()) {
				// No success message unless the run completed.
				return;
			}
			Mensagem.exibirMensagem("Conciliação efetuada com sucesso.");
		} catch (ValidacaoException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao conciliar lançamentos.");
		}
	}

	/**
	 * Index 1 is the inner Lançamentos tab. Returning to Saldos does nothing.
	 */
	private void tabFinanceiroStateChanged(ChangeEvent evt) {
		if (tabFinanceiro.getSelectedIndex() == 1) {
			this.exibirDetalhamentoFinanceiro(sprFinanc.getSelectedRow());
		}
	}
	
	/**
	 * Loads the detail of one sprFinanc row. The header fields get the row's account, entity and
	 * balances, reconciled entries are summed into the conciliated opening field, the remaining
	 * entries go into the entry grid, and the entity's open documents go into the document grid.
	 */
	private void exibirDetalhamentoFinanceiro(int row) {
		try {
			if (!(new MultitecSwingThread("Aguarde...", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					// Everything is reset first, so a header row or no selection leaves the detail
					// empty.
					sprEb04sFin.apagarSpread();
					sprDa02sFin.apagarSpread();
					txtFinSdoIniConc.setValor(new Decimal(0));
					txtSdoFinanceiro.setValor(new Decimal(0));
					txtSdoContabilFinanc.setValor(new Decimal(0));
					txtDifFinanc.setValor(new Decimal(0));
					Long ab21id = null;
					Long ab80id = null;
					// -1 means no selection; both ids then stay null.
					if (row != -1) {
						ab21id = sprFinanc.getValorLong(row, "ab21id");
						ab80id = sprFinanc.getValorLong(row, "ab80id");
					}
					// Setting the controllers even with null ids clears the header fields of a
					// previous selection.
					controleAb80Financ.setObjetoIdTextFieldNavegacao(ab80id);
					controleAb21Financ.setObjetoIdTextFieldNavegacao(ab21id);
					// Header rows have no ab80id. The run stops here with false, which the caller
					// treats like an incomplete run.
					if (ab80id == null || ab21id == null) {
						return false;
					}
					// The balance fields copy the grid values instead of recomputing them.
					txtSdoFinanceiro.setValor(sprFinanc.getValorDecimal(row, "Saldo Financeiro"));
					txtSdoContabilFinanc.setValor(sprFinanc.getValorDecimal(row, "Saldo Contábil"));
					txtDifFinanc.setValor(sprFinanc.getValorDecimal(row, "Diferença"));
					// Lançamentos já conciliados somam no saldo inicial; os demais vão para a grade
					Decimal sldFinc = new Decimal(0);
					// Entries of this account and entity up to the cut-off date.
					List<Eb04> lstEb04 = eb04Dao.findLctosByDataCtaEnt(txtDataFinanc.getValorDate(), ab21id, ab80id, 2);
					int linha = 0;
					for (Eb04 eb04 : lstEb04) {
						// Whether this account is on the debit side decides which reconciled flag
						// counts. For example, reconciled debits of 500 and 200 and a reconciled
						// credit of 300 give a conciliated opening of 400.
						if (eb04.getAb21ByEb04ctadeb().getAb21id().equals(ab21id)) {
							if (eb04.getEb04concdeb() == 1) {
								sldFinc = sldFinc.sum(eb04.getEb04valor());
								continue;
							}
						} else {
							if (eb04.getEb04conccred() == 1) {
								sldFinc = sldFinc.subtract(eb04.getEb04valor());
								continue;
							}
						}
						// Only entries not yet reconciled on this account's side reach the grid,
						// so linha counts grid rows, not loop iterations.
						sprEb04sFin.addRow();
						sprEb04sFin.setValueAt(eb04.getEb04data(), linha, "Data");
						sprEb04sFin.setValueAt(eb04.getAb21ByEb04ctadeb().getAb21codigo() + " - " + eb04.getAb21ByEb04ctadeb().getAb21nome(), linha, "Débito");
						sprEb04sFin.setValueAt(eb04.getAb21ByEb04ctacred().getAb21codigo() + " - " + eb04.getAb21ByEb04ctacred().getAb21nome(), linha, "Crédito");
						sprEb04sFin.setValueAt(eb04.getEb04valor(), linha, "Valor");
						sprEb04sFin.setValueAt(eb04.getEb04docnome(), linha, "Documento");
						sprEb04sFin.setValueAt(eb04.getEb04docnum(), linha, "Nº Doc.");
						sprEb04sFin.setValueAt(eb04.getEb04docser(), linha, "Série");
						sprEb04sFin.setValueAt(eb04.getEb04docdata(), linha, "Data Doc.");
						sprEb04sFin.setValueAt(eb04.getEb04docemit(), linha, "Emitente");
						sprEb04sFin.setValueAt(eb04.getEb04lote(), linha, "Lote");
						sprEb04sFin.setValueAt(eb04.getEb04ci(), linha, "CI");
						sprEb04sFin.setValueAt(eb04.getEb04historico(), linha, "Histórico");
						sprEb04sFin.setValueAt(eb04, linha, "Instancia");
						linha++;
					}
					// Written after the loop, once all reconciled entries have been summed.
					txtFinSdoIniConc.setValor(sldFinc);
					// Documentos a realizar até a data
					List<Da02> lstDa02 = da02Dao.findSomaDocARealizarByPeriodo(rdoReceber.isSelected(), ab80id, txtDataFinanc.getValorDate());
					linha = 0;
					// Documents are listed with the type shown as "code-name" and the Da02 kept
					// for the double-click.
					for (Da02 da02 : lstDa02) {
						sprDa02sFin.addRow();
						sprDa02sFin.setValueAt(da02.getAb15().getAb15codigo() + "-" + da02.getAb15().getAb15nome(), linha, "Documento");
						sprDa02sFin.setValueAt(da02.getDa02num(), linha, "Número");
						sprDa02sFin.setValueAt(da02.getDa02parcela(), linha, "Parcela");
						sprDa02sFin.setValueAt(da02.getDa02serie(), linha, "Série");
						sprDa02sFin.setValueAt(da02.getDa02dtlcto(), linha, "Lançamento");
						sprDa02sFin.setValueAt(da02.getDa02dtvcton(), linha, "Vcto Nominal");
						sprDa02sFin.setValueAt(da02.getDa02valor(), linha, "Valor");
						sprDa02sFin.setValueAt(da02, linha, "Instancia");
						linha++;
					}
					// The detail is complete at this point.
					return true;
				}
			}.iniciaExecucao())) {
				// A false result, such as a header row, just leaves the cleared detail.
				return;
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao exibir lançamentos.");
		}
	}

	/**
	 * Opens the clicked entry, then re-runs the entity comparison and reloads the detail of the
	 * same account and entity pair, if it still has a row.
	 */
	private void sprEb04sFinMouseClicked(MouseEvent evt) {
		try {
			if (evt.getClickCount() != 2) {
				return;
			}
			// The pair is read from the header before anything is refreshed, so the row can be
			// found again afterwards.
			Ab21 ab21aux = (Ab21) this.controleAb21Financ.getObjeto();
			Ab80 ab80aux = (Ab80) this.controleAb80Financ.getObjeto();
			Eb04 eb04_ = (Eb04) sprEb04sFin.getValueAt(sprEb04sFin.getSelectedRow(), "Instancia");
			if (eb04_ == null) {
				return;
			}
			// Lets the user edit the entry; the refresh below picks up whatever changed.
			new SGC0501(this, eb04_).setVisible(true);
			// Rebuilds sprFinanc, so earlier row indices no longer apply.
			this.verificarFinanceiro();
			int row = -1;
			// Looks for the row with the same account and entity ids. When none matches, row stays
			// -1 and the detail is cleared.
			for (int i = 0; i < sprFinanc.getRowCount(); i++) {
				if (ab21aux.getAb21id().equals(sprFinanc.getValorLong(i, "ab21id")) && ab80aux.getAb80id().equals(sprFinanc.getValorLong(i, "ab80id"))) {
					row = i;
					break;
				}
			}
			// Reloads the detail, or clears it when the pair no longer has a row.
			this.exibirDetalhamentoFinanceiro(row);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao selecionar lançamento.");
		}
	}

	/**
	 * Opens the clicked document in SCF0102, then refreshes the comparison and reloads the same
	 * pair's detail.
	 */
	private void sprDa02sFinMouseClicked(MouseEvent evt) {
		try {
			if (evt.getClickCount() != 2) {
				return;
			}
			// The pair is captured before the refresh, as in sprEb04sFinMouseClicked.
			Ab21 ab21aux = (Ab21) this.controleAb21Financ.getObjeto();
			Ab80 ab80aux = (Ab80) this.controleAb80Financ.getObjeto();
			Da02 da02_ = (Da02) sprDa02sFin.getValueAt(sprDa02sFin.getSelectedRow(), "Instancia");
			if (da02_ != null) {
				// The false passed to SCF0102 is that screen's own flag; a click on an empty row
				// opens nothing, but the refresh still runs.
				new SCF0102(this, da02_, false).setVisible(true);
			}
			// Refreshes the comparison whether or not a document was opened.
			this.verificarFinanceiro();
			// Restores the header controllers to the captured pair before searching the refreshed
			// grid.
			controleAb80Financ.setObjetoIdTextFieldNavegacao(ab80aux.getAb80id());
			controleAb21Financ.setObjetoIdTextFieldNavegacao(ab21aux.getAb21id());
			// Exibe o financeiro do selecionado depois de reatualizado
			int row = -1;
			for (int i = 0; i < sprFinanc.getRowCount(); i++) {
				if (ab21aux.getAb21id().equals(sprFinanc.getValorLong(i, "ab21id")) && ab80aux.getAb80id().equals(sprFinanc.getValorLong(i, "ab80id"))) {
					row = i;
					break;
				}
			}
			this.exibirDetalhamentoFinanceiro(row);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao selecionar lançamento.");
		}
	}

	/**
	 * Needs an entity in the detail header and returns silently otherwise. The entity id is handed
	 * to SCF0801.
	 */
	private void btnConsultaSCFActionPerformed(ActionEvent evt) {
		try {
			Ab80 ab80aux;
			if ((ab80aux = (Ab80) controleAb80Financ.getObjeto()) == null) {
				return;
			}
			new SCF0801(this, ab80aux.getAb80id()).setVisible(true);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao selecionar lançamento.");
		}
	}

	/**
	 * Delegates to verificarCCorrente, which the double-click handlers also use to refresh.
	 */
	private void btnVerificarCCorActionPerformed(ActionEvent evt) {
		this.verificarCCorrente();
	}

	/**
	 * For each current account in range, rebuilds its balance at the cut-off date from the
	 * previous month's closing balance and the movements of the current month. That figure is
	 * compared with the linked account's opening balance plus its entries up to the same date.
	 */
	private void verificarCCorrente() {
		try {
			new MultitecSwingThread("Aguarde...", false) {
				@Override
				public boolean execucao() throws MultitecException {
					// Starts from an empty grid, so linha begins at 0.
					sprCtaCorrente.apagarSpread();
					// Busca dados das contas
					Calendar mesAnterior = new GregorianCalendar();
					// The closing balance comes from the month before the cut-off month. A March
					// cut-off reads February, and January reads December of the previous year.
					mesAnterior.setTime(txtDataCCor.getValorDate());
					mesAnterior.add(Calendar.MONTH, -1);
					int mes = mesAnterior.get(Calendar.MONTH) + 1;
					int ano = mesAnterior.get(Calendar.YEAR);
					// The movement window starts on the first day of the cut-off month.
					Calendar menorData = new GregorianCalendar();
					menorData.setTime(txtDataCCor.getValorDate());
					menorData.set(GregorianCalendar.DAY_OF_MONTH, 1);
					// The window ends on the cut-off date itself.
					Calendar maiorData = new GregorianCalendar();
					maiorData.setTime(txtDataCCor.getValorDate());
					// Balances of the previous month for the current accounts in range, with the
					// linked account chosen by sequence.
					ListResultSet lrs = da101Dao.findSaldosByContasCorAndIgualData(btlDa10.getWhereInicialFinal(), mes, ano, txtSeqCtaCCor.getValorInteger());
					// Efetua verificação
					if (lrs == null || lrs.size() <= 0) {
						Mensagem.exibirMensagem("Nenhuma conta corrente foi encontrada no filtro selecionado.", TipoMensagem.WARNING);
						nvgDa10codigoIni.requestFocus();
					} else {
						int linha = 0;
						for (int i = 0; i < lrs.size(); i++) {
							super.setMensagem("Conta: " + lrs.getString(i, "da10codigo") + ". Verificando saldo financeiro.");
							// Starts from the previous month's closing balance.
							Decimal sldFinc = lrs.getDecimal(i, "saldo");
							// Adds the movements summed with true and subtracts those summed with
							// false. For example, a closing balance of 1000, true 300 and false
							// 500 give 800.
							sldFinc = sldFinc.sum(da11Dao.findSomaLctosByCtaAndData(true, lrs.getLong(i, "da10id"), menorData.getTime(), maiorData.getTime()));
							sldFinc = sldFinc.subtract(da11Dao.findSomaLctosByCtaAndData(false, lrs.getLong(i, "da10id"), menorData.getTime(), maiorData.getTime()));
							// Only magnitudes are compared, so the financial balance is taken with
							// absolute().
							sldFinc = sldFinc.absolute();
							super.setMensagem("Conta: " + lrs.getString(i, "da10codigo") + ". Verificando saldo contábil.");
							Decimal sldCtb = new Decimal(0);
							// Without a linked account, the accounting balance stays zero.
							if (lrs.getLong(i, "ab21id") != null) {
								sldCtb = eb02Dao.findSaldoContaContabil(lrs.getLong(i, "ab21id"), 0, true).sum(eb04Dao.findLctosByDataMenorIgualAndIdConta(true, txtDataCCor.getValorDate(), lrs.getLong(i, "ab21id")))
										.subtract(eb04Dao.findLctosByDataMenorIgualAndIdConta(false, txtDataCCor.getValorDate(), lrs.getLong(i, "ab21id")));
							}
							// Taken with absolute() like the financial side, so opposite signs do
							// not count as a difference.
							sldCtb = sldCtb.absolute();
							// Linha
							sprCtaCorrente.addRow();
							sprCtaCorrente.setValueAt(lrs.getString(i, "da10codigo") + " - " + lrs.getString(i, "da10nome"), linha, "Conta Corrente");
							sprCtaCorrente.setValueAt(sldFinc, linha, "Saldo Financeiro");
							sprCtaCorrente.setValueAt(lrs.getLong(i, "ab21id") == null ? "" : lrs.getString(i, "ab21codigo") + " - " + lrs.getString(i, "ab21nome"), linha, "Conta Contábil");
							sprCtaCorrente.setValueAt(sldCtb, linha, "Saldo Contábil");
							// Any difference gets the mismatch colour.
							if (!sldFinc.equals(sldCtb)) {
								sprCtaCorrente.setRowColor(linha, new Color(255, 204, 204), null);
							}
							// Applied after the difference colour, so rows without an account
							// always show the "no account" colour.
							if (lrs.getLong(i, "ab21id") == null) {
								sprCtaCorrente.setRowColor(linha, new Color(204, 255, 255), null);
							}
							// Financial minus accounting. 800 against 750 gives 50.
							sprCtaCorrente.setValueAt(sldFinc.subtract(sldCtb), linha, "Diferença");
							sprCtaCorrente.setValueAt(lrs.getLong(i, "da10id"), linha, "da10id");
							sprCtaCorrente.setValueAt(lrs.getLong(i, "ab21id"), linha, "ab21id");
							linha++;
						}
					}
					return true;
				}
			}.iniciaExecucao();
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao verificar contas correntes.");
		}
	}

	/**
	 * Uses the account in the detail header. With no detail loaded it passes null.
	 */
	private void btnConsCtasCCorActionPerformed(ActionEvent evt) {
		Ab21 ab21 = (Ab21) controleAb21CCor.getObjeto();
		this.consultarContas(ab21 == null ? null : ab21.getAb21id());
	}

	/**
	 * After a confirmation, sends the da10id of every zero-difference row to SGC0504BO with true
	 * for the cut-off date. A row without a linked account qualifies only when its financial
	 * balance is also zero.
	 */
	private void btnConciliarCCorActionPerformed(ActionEvent evt) {
		if (Mensagem.exibirMensagem("Confirma conciliação dos lançamentos?", TipoMensagem.QUESTION) != JOptionPane.YES_OPTION) {
			return;
		}
		try {
			if (!new MultitecSwingThread("Aguarde...", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					if (super.isCancelado()) {
						throw new ThreadCanceladaException();
					}
					super.setMensagem("Conciliando lançamentos");
					List<Long> lstDa10s = new ArrayList<Long>();
					// Every row carries a da10id, so no header filtering is needed here.
					for (int i = 0; i < sprCtaCorrente.getRowCount(); i++) {
						if (sprCtaCorrente.getValorDecimal(i, "Diferença").equals(0.0)) {
							lstDa10s.add(sprCtaCorrente.getValorLong(i, "da10id"));
						}
					}
					// One call for the whole list, unlike the Financeiro tab's per-row calls.
					sgc0504BO.conciliarContasCCor(true, txtDataCCor.getValorDate(), lstDa10s);
					return true;
				}
			}.iniciaExecucao()) {
				return;
			}
			Mensagem.exibirMensagem("Conciliação efetuada com sucesso.");
		} catch (ValidacaoException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao conciliar lançamentos.");
		}
	}
	/**
	 * Inner tab pane of tab 4 of the current accounts; its index 1 holds the detail.
	 */
	private TabbedPane tabCCorrente;
	private Spread sprEb04sCCor;
	private TextFieldDecimal txtCCorSdoIniConc;
	private Spread sprDa11sCCor;
	private TextFieldData txtDtLctoCCorIni;
	private TextFieldData txtDtLctoCCorFin;
	private TextFieldDecimal txtSdoAntCCor;
	/**
	 * Depreciation comparison grid, read back by its conciliation handlers.
	 */
	private Spread sprDeprec;
	/**
	 * Finds the asset classification by the codigo of each depreciation and asset row, to reach
	 * its accounts.
	 */
	private Ec01DAO ec01Dao;
	/**
	 * Supplies per-classification depreciation and asset totals for the chosen month.
	 */
	private SAPListagemBO boAtivo;
	/**
	 * Display-only current-account controller of the detail header. The Mostrar button and the
	 * double-click handlers read it back.
	 */
	private ControleDeNavegacao controleDa10CCor;

	/**
	 * Reverse of btnConciliarCCorActionPerformed: the same zero-difference selection, sent with
	 * false.
	 */
	private void btnDesconciliarCCorActionPerformed(ActionEvent e) {
		if(Mensagem.exibirMensagem("Confirma desconciliação dos lançamentos?", TipoMensagem.QUESTION)==JOptionPane.YES_OPTION) {
			try {
				if (!new MultitecSwingThread("Aguarde...",true) {
					@Override
					public boolean execucao() throws Exception,ThreadCanceladaException {
						if (super.isCancelado())
							throw new ThreadCanceladaException();
						super.setMensagem("Desconciliando lançamentos");
						List<Long> listaDa10id=new ArrayList<Long>();
						// Selects by the difference column alone, like the conciliation handler.
						for(int i=0; i<sprCtaCorrente.getRowCount(); i++) {
							if(sprCtaCorrente.getValorDecimal(i,"Diferença").equals(0d))
								listaDa10id.add(sprCtaCorrente.getValorLong(i,"da10id"));
						}
						// false undoes the conciliation of the listed current accounts at the
						// cut-off date.
						sgc0504BO.conciliarContasCCor(false,txtDataCCor.getValorDate(),listaDa10id);
						return true;
					}
				}.iniciaExecucao()) {
					return;
				}
				Mensagem.exibirMensagem("Desconciliação efetuada com sucesso.");
			} catch (ValidacaoException v) {
				Mensagem.exibirMensagem(v.getMessage(), TipoMensagem.WARNING);
			} catch (Exception ex) {
				TelaErro.trataErro(ex, "Erro ao desconciliar lançamentos.");
			}
		}
	}
	
	/**
	 * Index 1 is the detail tab. Going back to Saldos does nothing.
	 */
	private void tabCCorrenteStateChanged(ChangeEvent e) {
		if(tabCCorrente.getSelectedIndex()==1)
			exibirDetalhamentoCCorrente(sprCtaCorrente.getSelectedRow());
	}
	
	/**
	 * Loads the detail of one sprCtaCorrente row: header balances, the linked account's
	 * unreconciled entries with the reconciled ones summed separately, and the movement period for
	 * the month. It then lists the current account's movements through exibirLancamentosCCor.
	 */
	private void exibirDetalhamentoCCorrente(final int row) {
		try {
			new MultitecSwingThread("Aguarde...",true) {
				@Override
				public boolean execucao() throws Exception,ThreadCanceladaException {
					// Resets the detail first, so a row without an account or no selection shows
					// zeros.
					sprEb04sCCor.apagarSpread();
					txtCCorSdoIniConc.setValor(new Decimal(0));
					txtSdoCCor.setValor(new Decimal(0));
					txtSdoContabilCCor.setValor(new Decimal(0));
					txtDifCCor.setValor(new Decimal(0));
					
					Long ab21id=null;
					Long da10id=null;
					// Without a selection, both ids stay null and the header fields are cleared
					// through the controllers.
					if(row!=-1) {
						ab21id=sprCtaCorrente.getValorLong(row,"ab21id");
						da10id=sprCtaCorrente.getValorLong(row,"da10id");
						txtSdoCCor.setValor(sprCtaCorrente.getValorDecimal(row,"Saldo Financeiro"));
						txtSdoContabilCCor.setValor(sprCtaCorrente.getValorDecimal(row,"Saldo Contábil"));
						txtDifCCor.setValor(sprCtaCorrente.getValorDecimal(row,"Diferença"));
					}
					
					// A null id clears the corresponding header field.
					controleAb21CCor.setObjetoIdTextFieldNavegacao(ab21id);
					controleDa10CCor.setObjetoIdTextFieldNavegacao(da10id);

					// Accounting entries are loaded only when the current account has a linked
					// account.
					if (ab21id!=null) {
						Decimal sdoIniConc=new Decimal(0);
						super.setMensagem("Selecionando lançamentos contábeis.");
						// Entries of the linked account up to the cut-off date.
						List<Eb04> l=eb04Dao.findLctosByDataCta(txtDataCCor.getValorDate(),ab21id,2);
						int lin=0;
						for (Eb04 obj:l) {
							super.setMensagem("Exibindo lançamentos contábeis: "+(lin+1)+" de "+l.size()+".");
							if (isCancelado())
								throw new ThreadCanceladaException();
							// The reconciled flag is taken from this account's side of the entry.
							// Reconciled entries go into the conciliated opening and are not
							// listed; for example, reconciled debits of 300 and a reconciled
							// credit of 100 give 200.
							if (obj.getAb21ByEb04ctadeb().getAb21id().equals(ab21id)) {
								if (obj.getEb04concdeb()==1) {
									sdoIniConc=sdoIniConc.sum(obj.getEb04valor());
									continue;
								}
							} else {
								if (obj.getEb04conccred()==1) {
									sdoIniConc=sdoIniConc.subtract(obj.getEb04valor());
									continue;
								}
							}
							
							sprEb04sCCor.addRow();
							sprEb04sCCor.setValueAt(obj.getEb04data(),lin,"Data");
							sprEb04sCCor.setValueAt(obj.getAb21ByEb04ctadeb().getAb21codigo()+" - "+obj.getAb21ByEb04ctadeb().getAb21nome(),lin,"Débito");
							sprEb04sCCor.setValueAt(obj.getAb21ByEb04ctacred().getAb21codigo()+" - "+obj.getAb21ByEb04ctacred().getAb21nome(),lin,"Crédito");
							sprEb04sCCor.setValueAt(obj.getEb04valor(),lin,"Valor");
							sprEb04sCCor.setValueAt(obj.getEb04docnome(),lin,"Documento");
							sprEb04sCCor.setValueAt(obj.getEb04docnum(),lin,"Nº Doc.");
							sprEb04sCCor.setValueAt(obj.getEb04docser(),lin,"Série");
							sprEb04sCCor.setValueAt(obj.getEb04docdata(),lin,"Data Doc.");
							sprEb04sCCor.setValueAt(obj.getEb04docemit(),lin,"Emitente");
							sprEb04sCCor.setValueAt(obj.getEb04lote(),lin,"Lote");
							sprEb04sCCor.setValueAt(obj.getEb04ci(),lin,"CI");
							sprEb04sCCor.setValueAt(obj.getEb04historico(),lin,"Histórico");
							sprEb04sCCor.setValueAt(obj,lin,"Instancia");
							lin++;
						}
						// Written once all reconciled entries have been summed.
						txtCCorSdoIniConc.setValor(sdoIniConc);
					}
					
					// The default movement period runs from the first of the cut-off month to the
					// cut-off date.
					Calendar cini=new GregorianCalendar();
					cini.setTime(txtDataCCor.getValorDate());
					cini.set(Calendar.DATE,1);
					Calendar cfin=new GregorianCalendar();
					cfin.setTime(txtDataCCor.getValorDate());
					
					// Written to the fields so the user can adjust the period and use Mostrar.
					txtDtLctoCCorIni.setValor(cini.getTime());
					txtDtLctoCCorFin.setValor(cfin.getTime());

					// The controller was just set from the row, so this lists the movements of the
					// same current account, or clears them when there is none.
					Da10 da10=(Da10)controleDa10CCor.getObjeto();
					exibirLancamentosCCor(da10==null?null:da10.getDa10id());
					
					return true;
				}
			}.iniciaExecucao();
		} catch (ValidacaoException v) {
			Mensagem.exibirMensagem(v.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao exibir lançamentos - Conta corrente.");
		}
	}

	/**
	 * Re-lists the movements for the header's current account, using the possibly edited period
	 * fields.
	 */
	private void btnMostrarCCorActionPerformed(ActionEvent e) {
		Da10 da10=(Da10)controleDa10CCor.getObjeto();
		exibirLancamentosCCor(da10==null?null:da10.getValorId());
	}

	/**
	 * Lists a current account's movements between the two period dates with a running balance. The
	 * starting balance is the stored balance of the month before the period's month plus the
	 * movements from that month's first day up to the day before the period starts.
	 */
	private void exibirLancamentosCCor(final Long da10id) {
		try {
			new MultitecSwingThread("Aguarde...",true) {
				@Override
				public boolean execucao() throws Exception,ThreadCanceladaException {
					sprDa11sCCor.apagarSpread();
					txtSdoAntCCor.setValor(new Decimal(0));

					// A null id clears the header, and the run then ends with false and an empty
					// grid.
					controleDa10CCor.setObjetoIdTextFieldNavegacao(da10id);
					if (da10id==null) return false;
					
					super.setMensagem("Selecionando saldos da conta corrente.");
					Calendar cini=new GregorianCalendar();
					cini.setTime(txtDtLctoCCorIni.getValorDate());
					Calendar cfin=new GregorianCalendar();
					cfin.setTime(txtDtLctoCCorFin.getValorDate());

					// The previous month is found by moving to day 1 first and then back one
					// month.
					Calendar cauxIni=new GregorianCalendar();
					cauxIni.setTime(cini.getTime());
					cauxIni.set(Calendar.DAY_OF_MONTH,1);
					cauxIni.add(Calendar.MONTH,-1);
					
					// Stored balance up to the previous month.
					Decimal temp=da101Dao.findSaldosByCtaCAndMenorIgualData(da10id,cauxIni.get(Calendar.MONTH)+1,cauxIni.get(Calendar.YEAR));
					
					// When the period does not start on day 1, the movements from the first of the
					// month to the day before the start are added. Starting on the 10th adds days
					// 1 to 9: 1000 plus true 200 minus false 50 gives 1150.
					if(cini.get(Calendar.DAY_OF_MONTH)>1) {
						cini.setTime(txtDtLctoCCorIni.getValorDate());
						cini.set(Calendar.DAY_OF_MONTH,1);
						cfin.setTime(txtDtLctoCCorIni.getValorDate());
						cfin.add(Calendar.DAY_OF_MONTH,-1);
						temp=temp.sum(da11Dao.findSomaLctosByCtaAndData(true,da10id,cini.getTime(),cfin.getTime()))
			    				 .subtract(da11Dao.findSomaLctosByCtaAndData(false,da10id,cini.getTime(),cfin.getTime()));
					}
					// The starting balance shown here is also the base of the running Saldo
					// column.
					txtSdoAntCCor.setValor(temp);
					
					super.setMensagem("Selecionando lançamentos da conta corrente.");
					// Movements inside the chosen period.
					List<Da11> l=da11Dao.findLctosByDataAndCCor(da10id,txtDtLctoCCorIni.getValorDate(),txtDtLctoCCorFin.getValorDate());
					int lin=0;
					for (Da11 obj:l) {
						super.setMensagem("Exibindo lançamentos da conta corrente: "+(lin+1)+" de "+l.size()+".");
						if (isCancelado())
							throw new ThreadCanceladaException();
						sprDa11sCCor.addRow();
						sprDa11sCCor.setValueAt(obj.getDa11data(),lin,"Data");
						sprDa11sCCor.setValueAt(obj.getDa11hist(),lin,"Histórico");
						sprDa11sCCor.setValueAt(obj.getDa11valor(),lin,"Valor");
						// dc 0 adds to the running balance and any other value subtracts. From
						// 1150, a dc 0 movement of 100 gives 1250 and a dc 1 movement of 30 gives
						// 1220.
						if (obj.getDa11dc()==0)
							temp=temp.sum(obj.getDa11valor());
						else
							temp=temp.subtract(obj.getDa11valor());
						// Each row shows the balance after its own movement.
						sprDa11sCCor.setValueAt(temp,lin,"Saldo");
						sprDa11sCCor.setValueAt(obj,lin,"Instancia");
						lin++;
					}
					return true;
				}
			}.iniciaExecucao();
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao exibir lançamentos da conta corrente.");
		}
	}

	/**
	 * Opens the clicked movement in SCF0104, then re-runs the comparison and reloads the detail of
	 * the same account and current-account pair.
	 */
	private void sprDa11sCCorMouseClicked(MouseEvent e) {
		try {
			if (e.getClickCount()==2) {
				// The pair is read from the header before the refresh rebuilds the grid.
				Ab21 ab21=(Ab21)controleAb21CCor.getObjeto();
				Da10 da10=(Da10)controleDa10CCor.getObjeto();
				Da11 obj=(Da11)sprDa11sCCor.getValueAt(sprDa11sCCor.getSelectedRow(),"Instancia");
				if (obj!=null) {
					// Lets the user edit the movement; the comparison and the detail are rebuilt
					// afterwards.
					new SCF0104(this,obj).setVisible(true);
					verificarCCorrente();
					int row=-1;
					// Finds the row with the same account and current-account ids. When none
					// matches, row stays -1 and the detail is cleared.
					for (int i=0; i<sprCtaCorrente.getRowCount(); i++) {
						if (ab21.getAb21id().equals(sprCtaCorrente.getValorLong(i,"ab21id"))
								&& da10.getDa10id().equals(sprCtaCorrente.getValorLong(i,"da10id"))	) {
							row=i;
							break;
						}
					}
					exibirDetalhamentoCCorrente(row);
				}
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao selecionar lançamento.");
		}
	}
	
	/**
	 * Same flow as the movement double-click, but opens the accounting entry in SGC0501.
	 */
	private void sprEb04sCCorMouseClicked(MouseEvent e) {
		try {
			if (e.getClickCount()==2) {
				Ab21 ab21=(Ab21)controleAb21CCor.getObjeto();
				Da10 da10=(Da10)controleDa10CCor.getObjeto();
				Eb04 obj=(Eb04)sprEb04sCCor.getValueAt(sprEb04sCCor.getSelectedRow(),"Instancia");
				if (obj!=null) {
					new SGC0501(this,obj).setVisible(true);
					verificarCCorrente();
					int row=-1;
					for (int i=0; i<sprCtaCorrente.getRowCount(); i++) {
						if (ab21.getAb21id().equals(sprCtaCorrente.getValorLong(i,"ab21id"))
								&& da10.getDa10id().equals(sprCtaCorrente.getValorLong(i,"da10id"))	) {
							row=i;
							break;
						}
					}
					exibirDetalhamentoCCorrente(row);
				}
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao selecionar lançamento.");
		}
	}
	
	/**
	 * Adds the depreciation per classification into each classification's depreciation account,
	 * then compares each total with that account's balance for the month. Rows come out in the
	 * map's iteration order.
	 */
	private void btnVerificarDeprecActionPerformed(ActionEvent e) {
		try {
			new MultitecSwingThread("Aguarde...",false) {
				@Override
				public boolean execucao() throws Exception,MultitecException,ThreadCanceladaException {
					sprDeprec.apagarSpread();

					// Totals keyed by the Ab21 object, so two classifications merge only when
					// their Ab21 instances are equal as map keys.
					Map<Ab21,Decimal> map=new HashMap<Ab21,Decimal>();
					super.setMensagem("Verificando classificações.");
					// Per-classification depreciation for the month; the 0 and true arguments are
					// this BO's own options.
					MultiMap mmClassif=boAtivo.getDepreciacaoByClassificacaoOrCCusto(txtMesAnoDeprec.getValorDate(),0,true);
					for (int i=0; i<mmClassif.size(); i++) {
						// Rows whose codigo has no classification, or whose classification has no
						// depreciation account, are skipped.
						Ec01 ec01=ec01Dao.findByUniqueKey(mmClassif.getValorString(i,"codigo"));
						if (ec01==null)
							continue;
						// The account used is the classification's ec01ctada.
						Ab21 ab21xx=ec01.getAb21ByEc01ctada();
						if (ab21xx==null)
							continue;
						Decimal vDeprec=mmClassif.getValorDecimal(i,"sdoAtual");
						// Classifications sharing an account add up. 300 and 200 on one account
						// give 500.
						if (map.get(ab21xx)!=null) {
							Decimal temp=map.get(ab21xx);
							vDeprec=vDeprec.sum(temp);
						}
						map.put(ab21xx,vDeprec);
					}
					
					super.setMensagem("Verificando saldos do ativo.");
					int iRow=0;
					// Only the month and year of the field matter; the day is reset to 1.
					Calendar c=new GregorianCalendar();
					c.setTime(txtMesAnoDeprec.getValorDate());
					c.set(Calendar.DAY_OF_MONTH,1);
					int mes=c.get(Calendar.MONTH)+1;
					int ano=c.get(Calendar.YEAR);
					
					// One row per depreciation account.
					for (Ab21 ab21:map.keySet()) {
						// Account balance for the month, taken with absolute(), since only the
						// magnitude is compared.
						Decimal vContabil=eb02Dao.findSaldoContaContabil(ab21.getAb21id(),DBFunctions.getVlrNumMeses(mes,ano),false).absolute();
						sprDeprec.addRow();
						sprDeprec.setValueAt(ab21.getAb21codigo()+" - "+ab21.getAb21nome(),iRow,"Conta Contábil");
						sprDeprec.setValueAt(map.get(ab21),iRow,"Saldo Depreciação");
						sprDeprec.setValueAt(vContabil,iRow,"Saldo Contábil");
						// Depreciation minus balance. 500 against a balance whose absolute value
						// is 500 gives 0.
						sprDeprec.setValueAt(map.get(ab21).subtract(vContabil),iRow,"Diferença");
						sprDeprec.setValueAt(ab21.getAb21id(),iRow,"ab21id");
						// Color(0xFFCCCC) is the same colour as the Color(255, 204, 204) used for
						// mismatches on the other tabs.
						if (!map.get(ab21).subtract(vContabil).equals(0d))
							sprDeprec.setRowColor(iRow,new Color(0xFFCCCC),null);
						iRow++;
					}
					return true;
				}
			}.iniciaExecucao();
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao verificar depreciações.");
			// After an error, the window is closed.
			dispose();
		}
	}
	
	/**
	 * After a confirmation, sends the ab21id of every zero-difference row to SGC0504BO with true,
	 * for the month in txtMesAnoDeprec.
	 */
	private void btnConciliarDeprecActionPerformed(ActionEvent e) {
		if(Mensagem.exibirMensagem("Confirma conciliação dos lançamentos?", TipoMensagem.QUESTION)==JOptionPane.YES_OPTION) {
			try {
				if (!new MultitecSwingThread("Aguarde...",true) {
					@Override
					public boolean execucao() throws Exception,ThreadCanceladaException {
						if (super.isCancelado())
							throw new ThreadCanceladaException();
						super.setMensagem("Conciliando lançamentos");
						List<Long> listaAb21id=new ArrayList<Long>();
						// Every row is an account row here, so the difference test alone selects
						// them.
						for(int i=0; i<sprDeprec.getRowCount(); i++) {
							if(sprDeprec.getValorDecimal(i,"Diferença").equals(0d))
								listaAb21id.add(sprDeprec.getValorLong(i,"ab21id"));
						}
						// Uses the same BO method as the sheet and asset tabs, with this tab's
						// month.
						sgc0504BO.conciliarLancamentos(true,txtMesAnoDeprec.getValorDate(),listaAb21id);
						return true;
					}
				}.iniciaExecucao()) {
					return;
				}
				Mensagem.exibirMensagem("Conciliação efetuada com sucesso.");
			} catch (ValidacaoException v) {
				Mensagem.exibirMensagem(v.getMessage(), TipoMensagem.WARNING);
			} catch (Exception ex) {
				TelaErro.trataErro(ex, "Erro ao conciliar lançamentos.");
			}
		}
	}
    /**
     * Asset comparison grid, read back by its conciliation handlers.
     */
    private Spread sprAtivo;
    private ButtonList btlAb21Inv;
    private TextFieldData txtMesAnoInv;
    private Spread sprInventario;
    private ButtonList btlAb15Fiscal;
    private TextFieldData txtDataIniFiscal;
    private TextFieldData txtDataFimFiscal;
    private TextFieldDecimal txtTotDocFiscal;
    private TextFieldDecimal txtLctosNaoConcFiscal;
    private TextFieldDecimal txtDiferencaFiscal;
    private Spread sprEa01sFiscal;
    private Spread sprEb04sFiscal;
    private TextFieldDecimal txtLctosConcFiscal;
    private CheckBox chkFiscalConsCancelados;
    private ButtonList btlAb21Fiscal;

    /**
     * Supplies the inventory balances per account for the inventory tab.
     */
    private Bc21DAO bc21Dao;
    /**
     * Supplies the fiscal document totals, lists and lookups by id.
     */
    private Ea01DAO ea01Dao;

    /**
     * Reverse of btnConciliarDeprecActionPerformed: the same zero-difference selection, sent with
     * false.
     */
    private void btnDesconciliarDeprecActionPerformed(ActionEvent e) {
        if (Mensagem.exibirMensagem("Confirma desconciliação dos lançamentos?", TipoMensagem.QUESTION) == JOptionPane.YES_OPTION) {
            try {
                if (!new MultitecSwingThread("Aguarde...", true) {
                    @Override
                    public boolean execucao() throws Exception, ThreadCanceladaException {
                        if (isCancelado())
                            throw new ThreadCanceladaException();
                        setMensagem("Desconciliando lançamentos");
                        // Collected the same way as for conciliation, so only rows still at zero
                        // difference are affected.
                        List<Long> ids = new ArrayList<>();
                        for (int i = 0; i < sprDeprec.getRowCount(); i++) {
                            if (sprDeprec.getValorDecimal(i, "Diferença").equals(0.0)) {
                                ids.add(sprDeprec.getValorLong(i, "ab21id"));
                            }
                        }
                        sgc0504BO.conciliarLancamentos(false, txtMesAnoDeprec.getValorDate(), ids);
                        return true;
                    }
                }.iniciaExecucao()) {
                    return;
                }
                Mensagem.exibirMensagem("Desconciliação efetuada com sucesso.");
            } catch (ValidacaoException ex) {
                Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
            } catch (Exception ex) {
                TelaErro.trataErro(ex, "Erro ao desconciliar lançamentos.");
            }
        }
    }

    /**
     * Opens SAP1003 for the month in txtMesAnoDeprec.
     */
    private void btnConsDepreciacaoActionPerformed(ActionEvent e) {
        try {
            new SAP1003(this, txtMesAnoDeprec.getValorDate()).setVisible(true);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao executar tarefa - SAP1003.");
        }
    }

    /**
     * Opens account consultation at the selected row's account, or with null when nothing is
     * selected.
     */
    private void btnConsCtasDeprecActionPerformed(ActionEvent e) {
        consultarContas(sprDeprec.getSelectedRow() == -1 ? null : sprDeprec.getValorLong(sprDeprec.getSelectedRow(), "ab21id"));
    }

    /**
     * Adds the asset balances per classification into each classification's asset account and
     * compares them with the account balances for the month. Same flow as the depreciation check.
     */
    private void btnVerificarAtivoActionPerformed(ActionEvent e) {
        try {
            new MultitecSwingThread("Aguarde...", false) {
                @Override
                public boolean execucao() throws Exception, MultitecException, ThreadCanceladaException {
                    sprAtivo.apagarSpread();
                    Map<Ab21, Decimal> mapConta = new HashMap<>();
                    super.setMensagem("Verificando classificações.");
                    // Per-classification asset balances for the chosen month.
                    MultiMap mmBens = boAtivo.getBensByClassificacaoOrCCusto(txtMesAnoAtiv.getValorDate(), 0, true);
                    for (int i = 0; i < mmBens.size(); i++) {
                        Ec01 ec01 = ec01Dao.findByUniqueKey(mmBens.getValorString(i, "codigo"));
                        if (ec01 != null) {
                            // The account used is the classification's ec01ctabem. Classifications
                            // without a classification record or without this account are skipped.
                            Ab21 ab21 = ec01.getAb21ByEc01ctabem();
                            if (ab21 != null) {
                                Decimal saldo = mmBens.getValorDecimal(i, "sdoAtual");
                                if (mapConta.get(ab21) != null) {
                                    saldo = saldo.sum(mapConta.get(ab21));
                                }
                                mapConta.put(ab21, saldo);
                            }
                        }
                    }
                    super.setMensagem("Verificando saldos contábeis.");
                    Calendar cal = new GregorianCalendar();
                    cal.setTime(txtMesAnoAtiv.getValorDate());
                    cal.set(Calendar.DAY_OF_MONTH, 1);
                    int mes = cal.get(Calendar.MONTH) + 1;
                    int ano = cal.get(Calendar.YEAR);
                    int row = 0;
                    for (Ab21 ab21 : mapConta.keySet()) {
                        // Unlike depreciation, the balance is used without absolute(), so a
                        // negative balance never matches a positive asset total.
                        Decimal saldo = eb02Dao.findSaldoContaContabil(ab21.getAb21id(), DBFunctions.getVlrNumMeses(mes, ano), false);
                        sprAtivo.addRow();
                        sprAtivo.setValueAt(ab21.getAb21codigo() + " - " + ab21.getAb21nome(), row, "Conta Contábil");
                        sprAtivo.setValueAt(mapConta.get(ab21), row, "Saldo Ativo");
                        sprAtivo.setValueAt(saldo, row, "Saldo Contábil");
                        sprAtivo.setValueAt(mapConta.get(ab21).subtract(saldo), row, "Diferença");
                        sprAtivo.setValueAt(ab21.getAb21id(), row, "ab21id");
                        // Any non-zero difference gets the mismatch colour.
                        if (!mapConta.get(ab21).subtract(saldo).equals(0.0)) {
                            sprAtivo.setRowColor(row, new Color(255, 204, 204),null);
                        }
                        row++;
                    }
                    return true;
                }
            }.iniciaExecucao();
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao verificar ativo.");
            dispose();
        }
    }

    /**
     * Conciliation for the asset tab: zero-difference rows, sent with true for the month in
     * txtMesAnoAtiv.
     */
    private void btnConciliarAtivoActionPerformed(ActionEvent e) {
        if (Mensagem.exibirMensagem("Confirma conciliação dos lançamentos?", TipoMensagem.QUESTION) == JOptionPane.YES_OPTION) {
            try {
                if (!new MultitecSwingThread("Aguarde...", true) {
                    @Override
                    public boolean execucao() throws Exception, ThreadCanceladaException {
                        if (isCancelado())
                            throw new ThreadCanceladaException();
                        setMensagem("Conciliando lançamentos");
                        List<Long> ids = new ArrayList<>();
                        for (int i = 0; i < sprAtivo.getRowCount(); i++) {
                            if (sprAtivo.getValorDecimal(i, "Diferença").equals(0.0)) {
                                ids.add(sprAtivo.getValorLong(i, "ab21id"));
                            }
                        }
                        sgc0504BO.conciliarLancamentos(true, txtMesAnoAtiv.getValorDate(), ids);
                        return true;
                    }
                }.iniciaExecucao()) {
                    return;
                }
                Mensagem.exibirMensagem("Conciliação efetuada com sucesso.");
            } catch (ValidacaoException ex) {
                Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
            } catch (Exception ex) {
                TelaErro.trataErro(ex, "Erro ao conciliar lançamentos.");
            }
        }
    }

    /**
     * Reverse of the asset conciliation, with the same selection, sent with false.
     */
    private void btnDesconciliarAtivoActionPerformed(ActionEvent e) {
        if (Mensagem.exibirMensagem("Confirma desconciliação dos lançamentos?", TipoMensagem.QUESTION) == JOptionPane.YES_OPTION) {
            try {
                if (!new MultitecSwingThread("Aguarde...", true) {
                    @Override
                    public boolean execucao() throws Exception, ThreadCanceladaException {
                        if (isCancelado())
                            throw new ThreadCanceladaException();
                        setMensagem("Desconciliando lançamentos");
                        List<Long> ids = new ArrayList<>();
                        for (int i = 0; i < sprAtivo.getRowCount(); i++) {
                            if (sprAtivo.getValorDecimal(i, "Diferença").equals(0.0)) {
                                ids.add(sprAtivo.getValorLong(i, "ab21id"));
                            }
                        }
                        sgc0504BO.conciliarLancamentos(false, txtMesAnoAtiv.getValorDate(), ids);
                        return true;
                    }
                }.iniciaExecucao()) {
                    return;
                }
                Mensagem.exibirMensagem("Desconciliação efetuada com sucesso.");
            } catch (ValidacaoException ex) {
                Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
            } catch (Exception ex) {
                TelaErro.trataErro(ex, "Erro ao desconciliar lançamentos.");
            }
        }
    }

    /**
     * Opens SAP1001 for the month in txtMesAnoAtiv.
     */
    private void btnConsAtivoActionPerformed(ActionEvent e) {
        try {
            new SAP1001(this, txtMesAnoAtiv.getValorDate()).setVisible(true);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao executar tarefa - SAP1001.");
        }
    }

    /**
     * Opens account consultation at the selected asset row's account, or with null.
     */
    private void btnConsCtasAtivoActionPerformed(ActionEvent e) {
        consultarContas(sprAtivo.getSelectedRow() == -1 ? null : sprAtivo.getValorLong(sprAtivo.getSelectedRow(), "ab21id"));
    }

    /**
     * Lists every account in range that has an inventory balance for the month, next to its
     * accounting balance, with one grid row per result row.
     */
    private void btnVerificarInvActionPerformed(ActionEvent e) {
        try {
            new MultitecSwingThread("Aguarde...", false) {
                @Override
                public boolean execucao() throws Exception, MultitecException, ThreadCanceladaException {
                    sprInventario.apagarSpread();
                    Calendar cal = new GregorianCalendar();
                    cal.setTime(txtMesAnoInv.getValorDate());
                    cal.set(Calendar.DAY_OF_MONTH, 1);
                    int mes = cal.get(Calendar.MONTH) + 1;
                    int ano = cal.get(Calendar.YEAR);
                    // Inventory balances per account for the month and the account range.
                    ListResultSet listInventario = bc21Dao.findContasAndSaldos(ano, mes, btlAb21Inv.getWhereInicialFinal());
                    // The grid row index equals the result index, since no row is skipped.
                    for (int i = 0; i < listInventario.size(); i++) {
                        sprInventario.addRow();
                        sprInventario.setValueAt(listInventario.getString(i, "ab21codigo") + " - " + listInventario.getString(i, "ab21nome"), i, "Conta Contábil");
                        sprInventario.setValueAt(listInventario.getDecimal(i, "saldo"), i, "Saldo Inventário");
                        // Balance for the month, used without absolute(), as on the asset tab.
                        Decimal saldo = eb02Dao.findSaldoContaContabil(listInventario.getLong(i, "ab21id"), DBFunctions.getVlrNumMeses(mes, ano), false);
                        sprInventario.setValueAt(saldo, i, "Saldo Contábil");
                        sprInventario.setValueAt(listInventario.getDecimal(i, "saldo").subtract(saldo), i, "Diferença");
                        sprInventario.setValueAt(listInventario.getLong(i, "ab21id"), i, "ab21id");
                        // Any non-zero difference gets the mismatch colour.
                        if (!listInventario.getDecimal(i, "saldo").subtract(saldo).equals(0.0)) {
                            sprInventario.setRowColor(i, new Color(255, 204, 204), null);
                        }
                    }
                    return true;
                }
            }.iniciaExecucao();
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao verificar inventário.");
            dispose();
        }
    }

    /**
     * Conciliation for the inventory tab: zero-difference rows, sent with true for the month in
     * txtMesAnoInv.
     */
    private void btnConciliarInvActionPerformed(ActionEvent e) {
        if (Mensagem.exibirMensagem("Confirma conciliação dos lançamentos?", TipoMensagem.QUESTION) == JOptionPane.YES_OPTION) {
            try {
                if (!new MultitecSwingThread("Aguarde...", true) {
                    @Override
                    public boolean execucao() throws Exception, ThreadCanceladaException {
                        if (isCancelado())
                            throw new ThreadCanceladaException();
                        setMensagem("Conciliando lançamentos");
                        List<Long> ids = new ArrayList<>();
                        for (int i = 0; i < sprInventario.getRowCount(); i++) {
                            if (sprInventario.getValorDecimal(i, "Diferença").equals(0.0)) {
                                ids.add(sprInventario.getValorLong(i, "ab21id"));
                            }
                        }
                        sgc0504BO.conciliarLancamentos(true, txtMesAnoInv.getValorDate(), ids);
                        return true;
                    }
                }.iniciaExecucao()) {
                    return;
                }
                Mensagem.exibirMensagem("Conciliação efetuada com sucesso.");
            } catch (ValidacaoException ex) {
                Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
            } catch (Exception ex) {
                TelaErro.trataErro(ex, "Erro ao conciliar lançamentos.");
            }
        }
    }

    /**
     * Reverse of the inventory conciliation, sent with false.
     */
    private void btnDesconciliarInvActionPerformed(ActionEvent e) {
        if (Mensagem.exibirMensagem("Confirma desconciliação dos lançamentos?", TipoMensagem.QUESTION) == JOptionPane.YES_OPTION) {
            try {
                if (!new MultitecSwingThread("Aguarde...", true) {
                    @Override
                    public boolean execucao() throws Exception, ThreadCanceladaException {
                        if (isCancelado())
                            throw new ThreadCanceladaException();
                        setMensagem("Desconciliando lançamentos");
                        List<Long> ids = new ArrayList<>();
                        for (int i = 0; i < sprInventario.getRowCount(); i++) {
                            if (sprInventario.getValorDecimal(i, "Diferença").equals(0.0)) {
                                ids.add(sprInventario.getValorLong(i, "ab21id"));
                            }
                        }
                        sgc0504BO.conciliarLancamentos(false, txtMesAnoInv.getValorDate(), ids);
                        return true;
                    }
                }.iniciaExecucao()) {
                    return;
                }
                Mensagem.exibirMensagem("Desconciliação efetuada com sucesso.");
            } catch (ValidacaoException ex) {
                Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
            } catch (Exception ex) {
                TelaErro.trataErro(ex, "Erro ao desconciliar lançamentos.");
            }
        }
    }

    /**
     * Opens SCE2002 without passing any of this tab's filters.
     */
    private void btnConsInvenActionPerformed(ActionEvent e) {
        try {
            new SCE2002(this).setVisible(true);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao executar tarefa - SCE2002.");
        }

    }

    /**
     * Opens account consultation at the selected inventory row's account, or with null.
     */
    private void btnConsCtasInvActionPerformed(ActionEvent e) {
        consultarContas(sprInventario.getSelectedRow() == -1 ? null : sprInventario.getValorLong(sprInventario.getSelectedRow(), "ab21id"));
    }

    /**
     * Delegates to verificarFiscal, which the double-click handlers also use to refresh.
     */
    private void btnVerificarFiscalActionPerformed(ActionEvent e) {
        verificarFiscal();
    }

    /**
     * Needs a value field in cmbValor. It computes the document total, the unreconciled and
     * reconciled entry totals for the account range and period, and the difference that gates
     * conciliation.
     */
    private void verificarFiscal() {
        try {
            // The blank first item from windowLoad means no field is chosen, so the run is
            // refused.
            if (cmbValor.getSelectedItem().toString().length() == 0) {
                Mensagem.exibirMensagem("Necessário informar o valor a ser apurado.", TipoMensagem.INFORMATION);
                cmbValor.requestFocus();
            } else {
                new MultitecSwingThread("Aguarde...", false) {
                    @Override
                    public boolean execucao() throws Exception, MultitecException, ThreadCanceladaException {
                        sprEb04sFiscal.apagarSpread();
                        sprEa01sFiscal.apagarSpread();
                        // Total of the documents matching the operation, type, document types,
                        // dates and cancelled option, using the value field that mapCpoByNome
                        // gives for the chosen name.
                        Decimal totDoc = ea01Dao.somaValorDocByTipoPeriodoByValor(cmbEa01oper.getStartNumber(1), cmbEa01tipooper.getStartNumber(1), btlAb15Fiscal.getWhereInicialFinal(), txtDataIniFiscal.getValorDate(), txtDataFimFiscal.getValorDate(), mapCpoByNome.get(cmbValor.getSelectedItem().toString()), chkFiscalConsCancelados.isSelected());
                        txtTotDocFiscal.setValor(totDoc);
                        new Decimal(0);
                        // Queries with true minus queries with false, taken with absolute(), for
                        // entries not yet reconciled. For example, 12000 minus 2000 gives 10000.
                        Decimal lctosNaoConc = eb04Dao.findLctosByBetweenDataAndWhereIniFinConta(true, txtDataIniFiscal.getValorDate(), txtDataFimFiscal.getValorDate(), btlAb21Fiscal.getWhereInicialFinal(), false).subtract(eb04Dao.findLctosByBetweenDataAndWhereIniFinConta(false, txtDataIniFiscal.getValorDate(), txtDataFimFiscal.getValorDate(), btlAb21Fiscal.getWhereInicialFinal(), false)).absolute();
                        txtLctosNaoConcFiscal.setValor(lctosNaoConc);
                        // Documents minus unreconciled entries. 10000 against 10000 gives 0, which
                        // allows conciliation.
                        txtDiferencaFiscal.setValor(totDoc.subtract(lctosNaoConc));
                        // Same calculation with the reconciled flag set, shown for reference; it
                        // does not enter the difference.
                        Decimal lctosConc = eb04Dao.findLctosByBetweenDataAndWhereIniFinConta(true, txtDataIniFiscal.getValorDate(), txtDataFimFiscal.getValorDate(), btlAb21Fiscal.getWhereInicialFinal(), true).subtract(eb04Dao.findLctosByBetweenDataAndWhereIniFinConta(false, txtDataIniFiscal.getValorDate(), txtDataFimFiscal.getValorDate(), btlAb21Fiscal.getWhereInicialFinal(), true)).absolute();
                        txtLctosConcFiscal.setValor(lctosConc);
                        return true;
                    }
                }.iniciaExecucao();
            }
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao verificar fiscal.");
            dispose();
        }
    }

    /**
     * Delegates to detalharFiscal, which the double-click handlers also call after an edit.
     */
    private void btnDetalharFiscalActionPerformed(ActionEvent e) {
        detalharFiscal();
    }
    /**
     * Value of the CTAPROVISORIA parameter, read once in initComponents and passed to the
     * monthly-balance query.
     */
    private String ctaProvisoria;
    private ButtonList btlAb18;
    private TextFieldData txtMesAnoSdoIni;
    private sam.cliente.swing.kernel.componentes.spread.Spread sprSaldos;
    private TextFieldData txtMesAnoSdoFin;

    /**
     * Lista os documentos fiscais e os lançamentos contábeis do período,
     * destacando os que não têm correspondência entre si.
     */
    private void detalharFiscal() {
        // Fills the document and entry grids. It then colours entries not reconciled on both sides
        // that have no document with the same number and entity, and documents whose number and
        // entity appear in no entry.
        try {
            MultitecSwingThread thVendaConsFinal = new MultitecSwingThread("Aguarde...", true) {
                @Override
                public boolean execucao() throws MultitecException, ThreadCanceladaException {
                    sprEa01sFiscal.apagarSpread();
                    sprEb04sFiscal.apagarSpread();

                    super.setMensagem("Selecionando documentos.");
                    // Unlike verificarFiscal, this query also receives the calculation-parameter
                    // range from btlAb18.
                    ListResultSet rstRegistros = ea01Dao.findDocByTipoPeriodoByValor(cmbEa01oper.getStartNumber(1), cmbEa01tipooper.getStartNumber(1),
                            btlAb15Fiscal.getWhereInicialFinal(), btlAb18.getWhereInicialFinal(), txtDataIniFiscal.getValorDate(), txtDataFimFiscal.getValorDate(),
                            mapCpoByNome.get(cmbValor.getSelectedItem().toString()), chkFiscalConsCancelados.isSelected());
                    // Maps "number/entity code" to the document's row. The entry loop checks its
                    // keys.
                    Map<String, Integer> hashEa01 = new HashMap<>();
                    for (int i = 0; i < rstRegistros.size(); i++) {
                        if (super.isCancelado()) {
                            throw new ThreadCanceladaException();
                        }
                        super.setMensagem("Exibindo documento: " + rstRegistros.getInteger(i, "ea01num"));
                        sprEa01sFiscal.addRow();
                        sprEa01sFiscal.setValueAt(rstRegistros.getString(i, "ab15codigo") + "-" + rstRegistros.getString(i, "ab15nome"), i, "Documento");
                        sprEa01sFiscal.setValueAt(rstRegistros.getInteger(i, "ea01num"), i, "Número");
                        sprEa01sFiscal.setValueAt(rstRegistros.getDate(i, "ea01dtemis"), i, "Emissão");
                        sprEa01sFiscal.setValueAt(rstRegistros.getDate(i, "ea01dtes"), i, "Ent/Saída");
                        sprEa01sFiscal.setValueAt(rstRegistros.getString(i, "ab80codigo") + "-" + rstRegistros.getString(i, "aa80na"), i, "Entidade");
                        sprEa01sFiscal.setValueAt(rstRegistros.getString(i, "ea01natoper"), i, "Natureza");
                        sprEa01sFiscal.setValueAt(rstRegistros.getDecimal(i, "valor"), i, "Valor");
                        sprEa01sFiscal.setValueAt(rstRegistros.getLong(i, "ea01id"), i, "Id");
                        // For example, document 123 of entity 0000000042 is stored under
                        // "123/0000000042".
                        hashEa01.put(rstRegistros.getInteger(i, "ea01num") + "/" + rstRegistros.getString(i, "ab80codigo"), i);
                    }
                    super.setMensagem("Selecionando lançamentos contábeis.");
                    // Entries of the account range and period.
                    List<Eb04> lstRegistrosAux = eb04Dao.findByDataAndWhereIniFinContas(btlAb21Fiscal.getWhereInicialFinal(),
                            txtDataIniFiscal.getValorDate(), txtDataFimFiscal.getValorDate(), 2);
                    int i = 0;
                    Decimal salvar, somatoria = new Decimal(0);
                    Set<String> setDocs = new HashSet<>();
                    for (Eb04 eb : lstRegistrosAux) {
                        if (super.isCancelado()) {
                            throw new ThreadCanceladaException();
                        }
                        super.setMensagem("Exibindo lançamento: " + eb.getEb04lct());
                        sprEb04sFiscal.addRow();
                        // Checked only when both the debit and credit sides are reconciled.
                        sprEb04sFiscal.setValueAt(eb.getEb04concdeb() == 1 && eb.getEb04conccred() == 1, i, "Conc.");

                        salvar = eb.getEb04valor();
                        if (eb.getEb04concdeb() == 1 && eb.getEb04conccred() == 1) {
                            somatoria = somatoria.sum(salvar);
                        } else {
                            somatoria = somatoria.subtract(salvar);
                        }
                        sprEb04sFiscal.setValueAt(eb.getEb04data(), i, "Data");
                        sprEb04sFiscal.setValueAt(eb.getAb21ByEb04ctadeb().getAb21codigo() + " - " + eb.getAb21ByEb04ctadeb().getAb21nome(), i, "Débito");
                        sprEb04sFiscal.setValueAt(eb.getAb21ByEb04ctacred().getAb21codigo() + " - " + eb.getAb21ByEb04ctacred().getAb21nome(), i, "Crédito");
                        sprEb04sFiscal.setValueAt(eb.getEb04valor(), i, "Valor");
                        sprEb04sFiscal.setValueAt(eb.getEb04docnome(), i, "Documento");
                        sprEb04sFiscal.setValueAt(eb.getEb04docnum(), i, "Nº Doc.");
                        sprEb04sFiscal.setValueAt(eb.getEb04docser(), i, "Série");
                        sprEb04sFiscal.setValueAt(eb.getEb04docdata(), i, "Data Doc.");
                        sprEb04sFiscal.setValueAt(eb.getEb04docemit(), i, "Emitente");
                        sprEb04sFiscal.setValueAt(eb.getEb04lote(), i, "Lote");
                        sprEb04sFiscal.setValueAt(eb.getEb04historico(), i, "Histórico");
                        sprEb04sFiscal.setValueAt(eb, i, "Instancia");
                        // Entries build the same "number/entity code" key as the documents; an
                        // entry without an entity gets an empty code part.
                        String strNumConc = eb.getEb04docnum() + "/" + (eb.getAb80() == null ? "" : eb.getAb80().getAb80codigo());
                        // Only entries with an entity can match a document later, so only they are
                        // recorded.
                        if (eb.getAb80() != null) {
                            setDocs.add(strNumConc);
                        }
                        // destaca lançamentos não conciliados sem documento fiscal correspondente
                        if (!hashEa01.keySet().contains(strNumConc) && !sprEb04sFiscal.getValorBoolean(i, "Conc.")) {
                            // An entry without a matching document and not fully reconciled gets
                            // the mismatch colour.
                            sprEb04sFiscal.setRowColor(i, new Color(255, 204, 204), null);
                        }
                        i++;
                    }

                    // destaca documentos fiscais sem lançamento contábil correspondente
                    for (i = 0; i < sprEa01sFiscal.getRowCount(); i++) {
                        if (super.isCancelado()) {
                            throw new ThreadCanceladaException();
                        }
                        // The entity code is taken as the first 10 characters of the "code-name"
                        // text, the maximum length of the entity code fields. A document whose key
                        // appears in no entry gets the mismatch colour.
                        if (!(setDocs.contains(sprEa01sFiscal.getValorInteger(i, "Número") + "/" + sprEa01sFiscal.getValorString(i, "Entidade").substring(0, 10))) ) {
                            sprEa01sFiscal.setRowColor(i, new Color(255, 204, 204), null);
                        }
                    }
                    return true;
                }
            };
            thVendaConsFinal.iniciaExecucao();
        } //fim do try inicial
        catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao verificar financeiro.");
            dispose();
        }
    }

    /**
     * Refuses conciliation while the fiscal difference is not zero. Otherwise, after a
     * confirmation, it marks every entry of the account range and period as reconciled through
     * SGC0504BO and clears both grids.
     */
    private void btnConcFiscalActionPerformed(ActionEvent evt) {
        // Uses the difference from the last verificarFiscal run, so the totals should be refreshed
        // before reconciling.
        if (!txtDiferencaFiscal.getValorDecimal().equals(0.0)) {
            Mensagem.exibirMensagem("Não é possível efetuar a conciliação dos lançamentos quando há diferença.", TipoMensagem.WARNING);
        } else if (Mensagem.exibirMensagem("Confirma conciliação dos lançamentos?", TipoMensagem.QUESTION) == JOptionPane.YES_OPTION) {
            try {
                MultitecSwingThread thConcFiscal = new MultitecSwingThread("Aguarde...", true) {
                    @Override
                    public boolean execucao() throws Exception, ThreadCanceladaException {
                        if (super.isCancelado()) {
                            throw new ThreadCanceladaException();
                        }
                        super.setMensagem("Conciliando lançamentos");
                        // Works on the account range and dates, not on grid rows.
                        sgc0504BO.conciliarLancamentosFiscal(true, txtDataIniFiscal.getValorDate(), txtDataFimFiscal.getValorDate(), btlAb21Fiscal.getWhereInicialFinal());
                        return true;
                    }
                };
                if (!thConcFiscal.iniciaExecucao()) {
                    return;
                }
                Mensagem.exibirMensagem("Conciliação efetuada com sucesso.");
                // Both grids are cleared after success, so detalharFiscal must run again to see
                // the new state.
                sprEb04sFiscal.apagarSpread();
                sprEa01sFiscal.apagarSpread();
            } catch (Exception ex) {
                TelaErro.trataErro(ex, "Erro ao conciliar lançamentos.");
            }
        }
    }

    /**
     * Undoes the fiscal conciliation for the account range and period after a confirmation, with
     * no difference check, and clears both grids.
     */
    private void btnDesconcFiscalActionPerformed(ActionEvent evt) {
        if (Mensagem.exibirMensagem("Confirma desconciliação dos lançamentos?", TipoMensagem.QUESTION) == JOptionPane.YES_OPTION) {
            try {
                MultitecSwingThread thConcFiscal = new MultitecSwingThread("Aguarde...", true) {
                    @Override
                    public boolean execucao() throws Exception, ThreadCanceladaException {
                        if (super.isCancelado()) {
                            throw new ThreadCanceladaException();
                        }
                        super.setMensagem("Desconciliando lançamentos");
                        sgc0504BO.conciliarLancamentosFiscal(false, txtDataIniFiscal.getValorDate(), txtDataFimFiscal.getValorDate(), btlAb21Fiscal.getWhereInicialFinal());
                        return true;
                    }
                };
                if (!thConcFiscal.iniciaExecucao()) {
                    return;
                }
                Mensagem.exibirMensagem("Desconciliação efetuada com sucesso.");
                sprEb04sFiscal.apagarSpread();
                sprEa01sFiscal.apagarSpread();
            } catch (Exception ex) {
                TelaErro.trataErro(ex, "Erro ao desconciliar lançamentos.");
            }
        }
    }

    /**
     * Opens the entry in SGC0501, then refreshes both the totals and the grids so the change shows
     * everywhere.
     */
    private void sprEb04sFiscalMouseClicked(MouseEvent evt) {
        try {
            if (evt.getClickCount() == 2) {
                Eb04 eb04 = (Eb04) sprEb04sFiscal.getValueAt(sprEb04sFiscal.getSelectedRow(), "Instancia");
                if (eb04 != null) {
                    new SGC0501(this, eb04).setVisible(true);
                    verificarFiscal();
                    detalharFiscal();
                }
            }
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao selecionar lançamento.");
        }
    }

    /**
     * Loads the document by the hidden Id column, opens it in SRF0101 and then refreshes the
     * totals and the grids.
     */
    private void sprEa01sEntMouseClicked(MouseEvent evt) {
        try {
            if (evt.getClickCount() == 2) {
                // The id comes from the hidden column rather than from an instance column.
                Long eaId = sprEa01sFiscal.getValorLong(sprEa01sFiscal.getSelectedRow(), "Id");
                Ea01 ea01 = ea01Dao.get(eaId, false);
                if (ea01 != null) {
                    new SRF0101(this, ea01).setVisible(true);
                    verificarFiscal();
                    detalharFiscal();
                }
            }
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao selecionar lançamento.");
        }
    }

    /**
     * For each month in the range, adds the debit and credit entry totals per account and the
     * stored balance per account. Only the account-months whose magnitudes differ are listed,
     * ordered by month and then by account code.
     */
    private void btnVerificarSaldoActionPerformed(ActionEvent evt) {
        try {

            MultitecSwingThread thVerifFinanc = new MultitecSwingThread("Aguarde...", false) {
                @Override
                public boolean execucao() throws Exception, MultitecException, ThreadCanceladaException {

                    // The key prefix is year/month, so sorting the keys orders rows
                    // chronologically before the account code.
                    SimpleDateFormat sdfmm = new SimpleDateFormat("yyyy/MM");
                    sprSaldos.apagarSpread();
                    // One record per key, with the key made of the period prefix, a dash and the
                    // account code.
                    MultiKeyMap hashLcts = new MultiKeyMap("ab21codigo, ab21nome, ab21id, mesAno, valorLcto, valorSdo");
                    Calendar dtInicio = new GregorianCalendar();
                    dtInicio.setTime(txtMesAnoSdoIni.getValorDate());
                    Integer mes = dtInicio.get(Calendar.MONTH) + 1;
                    Integer ano = dtInicio.get(Calendar.YEAR);
                    // dateDif plus one makes the range inclusive: when dateDif reports 2 months,
                    // three periods are read.
                    Long qtdMeses = MetodosDiversos.dateDif(txtMesAnoSdoIni.getValorDate(), txtMesAnoSdoFin.getValorDate(), MetodosDiversos.TipoData.MESES) + 1L;
                    String strChave;
                    // Each pass handles one month, then moves dtInicio forward by one month.
                    for (int b = 0; b < qtdMeses; b++) {
                        super.setMensagem("Período: " + mes + "/" + ano + " - Lançamentos a débito");
                        ListResultSet rstDebitos = eb04Dao.findSomaLctosByContaAndDebCred(true, mes, ano);
                        for (int i = 0; i < rstDebitos.size(); i++) {
                            // Debit totals start each account's entry value for this month.
                            strChave = sdfmm.format(dtInicio.getTime()) + "-" + rstDebitos.getString(i, "ab21codigo");
                            hashLcts.put(strChave, "ab21codigo", rstDebitos.getString(i, "ab21codigo"));
                            hashLcts.put(strChave, "ab21nome", rstDebitos.getString(i, "ab21nome"));
                            hashLcts.put(strChave, "valorLcto", rstDebitos.getDecimal(i, "valor"));
                            hashLcts.put(strChave, "mesAno", dtInicio.getTime());
                            hashLcts.put(strChave, "ab21id", rstDebitos.getLong(i, "ab21id"));
                        }

                        super.setMensagem("Período: " + mes + "/" + ano + " - Lançamentos a crédito");
                        ListResultSet rstCreditos = eb04Dao.findSomaLctosByContaAndDebCred(false, mes, ano);
                        for (int i = 0; i < rstCreditos.size(); i++) {
                            strChave = sdfmm.format(dtInicio.getTime()) + "-" + rstCreditos.getString(i, "ab21codigo");
                            hashLcts.put(strChave, "ab21codigo", rstCreditos.getString(i, "ab21codigo"));
                            hashLcts.put(strChave, "ab21nome", rstCreditos.getString(i, "ab21nome"));
                            hashLcts.put(strChave, "ab21id", rstCreditos.getLong(i, "ab21id"));
                            hashLcts.put(strChave, "mesAno", dtInicio.getTime());
                            // Credit totals are subtracted from the debit total stored under the
                            // same key.
                            hashLcts.put(strChave, "valorLcto", hashLcts.getValorDecimal(strChave, "valorLcto").subtract((rstCreditos.getDecimal(i, "valor"))));
                        }

                        super.setMensagem("Período: " + mes + "/" + ano + " - Saldos contábeis");
                        // Stored balances of the month, with ctaProvisoria passed through to the
                        // query.
                        ListResultSet rstSaldos = eb02Dao.findSaldoContasByMesAno(mes, ano, ctaProvisoria);
                        for (int i = 0; i < rstSaldos.size(); i++) {
                            strChave = sdfmm.format(dtInicio.getTime()) + "-" + rstSaldos.getString(i, "ab21codigo");
                            hashLcts.put(strChave, "ab21codigo", rstSaldos.getString(i, "ab21codigo"));
                            hashLcts.put(strChave, "ab21nome", rstSaldos.getString(i, "ab21nome"));
                            hashLcts.put(strChave, "ab21id", rstSaldos.getLong(i, "ab21id"));
                            hashLcts.put(strChave, "mesAno", dtInicio.getTime());
                            // The balance is stored negated; only magnitudes are compared later,
                            // so the sign does not matter.
                            hashLcts.put(strChave, "valorSdo", hashLcts.getValorDecimal(strChave, "valorSdo").subtract(rstSaldos.getDecimal(i, "saldo")));
                        }

                        // Moves to the next month and updates mes and ano, which cross into the
                        // next year after December.
                        dtInicio.add(Calendar.MONTH, 1);
                        mes = dtInicio.get(Calendar.MONTH) + 1;
                        ano = dtInicio.get(Calendar.YEAR);
                    }

                    // Sorted keys give rows in period order and then account-code order within
                    // each month.
                    TreeSet tSetChaves = new TreeSet();
                    tSetChaves.addAll(hashLcts.keySet());
                    Decimal valLcto, valSdo;
                    int i = 0;
                    for (Object key : tSetChaves) {
                        // Both figures are compared as magnitudes. Debits 500 and credits 200 give
                        // 300, which matches a balance of 300 or -300.
                        valLcto = hashLcts.getValorDecimal(key, "valorLcto").absolute();
                        valSdo = hashLcts.getValorDecimal(key, "valorSdo").absolute();
                        // Equal magnitudes are skipped, so only differing account-months are
                        // listed.
                        if (valLcto.compareTo(valSdo) == 0) {
                            continue;
                        }
                        sprSaldos.addRow();
                        sprSaldos.setValueAt(hashLcts.getValorString(key, "ab21codigo") + " - " + hashLcts.getValorString(key, "ab21nome"), i, "Conta Contábil");
                        sprSaldos.setValueAt(valLcto, i, "Lançamentos");
                        sprSaldos.setValueAt(valSdo, i, "Saldo Contábil");
                        sprSaldos.setValueAt(valLcto.subtract(valSdo), i, "Diferença");
                        sprSaldos.setValueAt(hashLcts.getValorDate(key, "mesAno"), i, "Período");
                        sprSaldos.setValueAt(hashLcts.getValorLong(key, "ab21id"), i, "ab21id");
                        // Every listed row differs, so every listed row gets the mismatch colour.
                        if (valLcto.compareTo(valSdo) != 0) {
                            sprSaldos.setRowColor(i, new Color(255, 204, 204), null);
                        }
                        i++;
                    }
                    // An empty grid means every compared account-month matched.
                    if (sprSaldos.getRowCount() == 0) {
                        Mensagem.exibirMensagem("Não foi encontrado nenhum saldo com diferença.");
                    }
                    return true;
                }
            };
            thVerifFinanc.iniciaExecucao();
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao verificar fiscal.");
            dispose();
        }
    }

    /**
     * Opens account consultation at the selected row's account, or with null.
     */
    private void btnConsCtasSaldosActionPerformed(ActionEvent evt) {
        consultarContas(sprSaldos.getSelectedRow() == -1 ? null : sprSaldos.getValorLong(sprSaldos.getSelectedRow(), "ab21id"));
    }

    /**
     * Common entry point of every Consultar Contas button. It opens SGC0901 with the starting
     * account id, which may be null.
     */
    private void consultarContas(Long codigoIni) {
        try {
            new SGC0901(this, codigoIni).setVisible(true);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao executar tarefa - Consultar Contas.");
        }
    }

    /**
     * Public accessors return the live component, DAO and BO instances held by this window, not
     * copies, so changes made through them act on this screen directly.
     */
    public Panel getPanel2() {
        return panel2;
    }

    public TabbedPane getTabPrincipal() {
        return tabPrincipal;
    }

    public Panel getPnlControleAb21() {
        return pnlControleAb21;
    }

    public Label getLabelAb20codigoIni2() {
        return labelAb20codigoIni2;
    }

    public TextFieldNavegacao getNvgAb21IniFinanc() {
        return nvgAb21IniFinanc;
    }

    public Label getLblAb21nomeIniFinanc() {
        return lblAb21nomeIniFinanc;
    }

    public Label getLabelAb20codigoFin2() {
        return labelAb20codigoFin2;
    }

    public TextFieldNavegacao getNvgAb21FinFinanc() {
        return nvgAb21FinFinanc;
    }

    public Label getLblAb21nomeFinFinanc() {
        return lblAb21nomeFinFinanc;
    }

    public ButtonList getBtlAb21Financ() {
        return btlAb21Financ;
    }

	private Panel pnlControleDa10;

	private Label labelDa10codigoIni;

	private Label lblDa10nomeIni;

	private Label labelDa10codigoFin;

	private TextFieldNavegacao nvgDa10codigoFin;

	private Label lblDa10nomeFin;

	private Label label12;

	private Button btnVerificarCCor;

	private Panel panel17;

	private ScrollPane scrollPane4;

	private Panel pnlOperacao2;

	private Label label21;

	private Button btnConciliarCCor;

	private Button btnDesconciliarCCor;

	private Panel panel25;

	private Panel panel26;

	private ScrollPane scrollPane11;

	private Label label27;

	private Panel panel27;

	private ScrollPane scrollPane12;

	private Label label28;

	private Label label29;

	private Button btnMostrarCCor;

	private Label label30;

	private Panel panel21;

	private ScrollPane scrollPane7;

	private Label label17;

	private Button btnVerificarDeprec;

	private Panel pnlOperacao3;

	private Label label22;

	private Button btnConciliarDeprec;

	private Button btnDesconciliarDeprec;

	private Panel panel19;

	private ScrollPane scrollPane6;

	private Label label16;

	private Button btnVerificarAtivo;

	private Panel pnlOperacao4;

	private Label label23;

	private Button btnConciliarAtivo;

	private Button btnDesconciliarAtivo;

	private Panel panel13;

	private Panel pnlControleAb22;

	private Label labelAb20codigoIni3;

	private Label lblAb21nomeIniInv;

	private Label labelAb20codigoFin3;

	private TextFieldNavegacao nvgAb21FinInv;

	private Label lblAb21nomeFinInv;

	private Button btnVerificarInv;

	private Label label19;

	private Panel pnlOperacao6;

	private Label label25;

	private Button btnConciliarInv;

	private Button btnDesconciliarInv;

	private Panel panel20;

	private ScrollPane scrollPane8;

	/**
	 * Fetched from the factory in initComponents and exposed through getEb04BO.
	 */
	private Eb04BO eb04BO;

	public Panel getPnlControleAb80Lcto2()
	{
		return pnlControleAb80Lcto2;
	}

	public Label getLabelAb80codigoIni2()
	{
		return labelAb80codigoIni2;
	}

	public TextFieldNavegacao getNvgAb80IniFinanc()
	{
		return nvgAb80IniFinanc;
	}

	public Label getLabelAb80codigoFin2()
	{
		return labelAb80codigoFin2;
	}

	public TextFieldNavegacao getNvgAb80FinFinanc()
	{
		return nvgAb80FinFinanc;
	}

	public ButtonList getBtlAb80Financ()
	{
		return btlAb80Financ;
	}

	public Label getLblAa80naIniFinanc()
	{
		return lblAa80naIniFinanc;
	}

	public Label getLblAa80naFinFinanc()
	{
		return lblAa80naFinFinanc;
	}

	public Label getLabel15()
	{
		return label15;
	}

	public Panel getPanel16()
	{
		return panel16;
	}

	public RadioButton getRdoReceber()
	{
		return rdoReceber;
	}

	public RadioButton getRdoPagar()
	{
		return rdoPagar;
	}

	public ScrollPane getScrollPane5()
	{
		return scrollPane5;
	}

	public Spread getSprFinanc()
	{
		return sprFinanc;
	}

	public Panel getPnlControleDa10()
	{
		return pnlControleDa10;
	}

	public Label getLabelDa10codigoIni()
	{
		return labelDa10codigoIni;
	}

	public TextFieldNavegacao getNvgDa10codigoIni()
	{
		return nvgDa10codigoIni;
	}

	public Label getLblDa10nomeIni()
	{
		return lblDa10nomeIni;
	}

	public Label getLabelDa10codigoFin()
	{
		return labelDa10codigoFin;
	}

	public TextFieldNavegacao getNvgDa10codigoFin()
	{
		return nvgDa10codigoFin;
	}

	public Label getLblDa10nomeFin()
	{
		return lblDa10nomeFin;
	}

	public ButtonList getBtlDa10()
	{
		return btlDa10;
	}

	public Label getLabel12()
	{
		return label12;
	}

	public RadioButton getRdoLctosNaoIntegCtasInteg()
	{
		return rdoLctosNaoIntegCtasInteg;
	}

	public RadioButton getRdoLctoDaEntidade()
	{
		return rdoLctoDaEntidade;
	}

	public Panel getPnlOperacao5()
	{
		return pnlOperacao5;
	}

	public Label getLabel24()
	{
		return label24;
	}

	public Button getBtnConciliarPlan()
	{
		return btnConciliarPlan;
	}

	public Button getBtnDesconciliarPlan()
	{
		return btnDesconciliarPlan;
	}

	public TextFieldData getTxtDataFinanc()
	{
		return txtDataFinanc;
	}

	public Panel getPnlOperacao()
	{
		return pnlOperacao;
	}

	public Label getLabel20()
	{
		return label20;
	}

	public Button getBtnConciliarFinanc()
	{
		return btnConciliarFinanc;
	}

	public Button getBtnDesconciliarFinanc()
	{
		return btnDesconciliarFinanc;
	}

	public TextFieldData getTxtDataCCor()
	{
		return txtDataCCor;
	}

	public Panel getPnlOperacao2()
	{
		return pnlOperacao2;
	}

	public Label getLabel21()
	{
		return label21;
	}

	public Button getBtnConciliarCCor()
	{
		return btnConciliarCCor;
	}

	public Button getBtnDesconciliarCCor()
	{
		return btnDesconciliarCCor;
	}

	public Panel getPnlOperacao3()
	{
		return pnlOperacao3;
	}

	public Label getLabel22()
	{
		return label22;
	}

	public Button getBtnConciliarDeprec()
	{
		return btnConciliarDeprec;
	}

	public Button getBtnDesconciliarDeprec()
	{
		return btnDesconciliarDeprec;
	}

	public Panel getPnlOperacao4()
	{
		return pnlOperacao4;
	}

	public Label getLabel23()
	{
		return label23;
	}

	public Button getBtnConciliarAtivo()
	{
		return btnConciliarAtivo;
	}

	public Button getBtnDesconciliarAtivo()
	{
		return btnDesconciliarAtivo;
	}

	public Panel getPanel13()
	{
		return panel13;
	}

	public Panel getPnlControleAb22()
	{
		return pnlControleAb22;
	}

	public Label getLabelAb20codigoIni3()
	{
		return labelAb20codigoIni3;
	}

	public TextFieldNavegacao getNvgAb21IniInv()
	{
		return nvgAb21IniInv;
	}

	public Label getLblAb21nomeIniInv()
	{
		return lblAb21nomeIniInv;
	}

	public Label getLabelAb20codigoFin3()
	{
		return labelAb20codigoFin3;
	}

	public TextFieldNavegacao getNvgAb21FinInv()
	{
		return nvgAb21FinInv;
	}

	public Label getLblAb21nomeFinInv()
	{
		return lblAb21nomeFinInv;
	}

	public ButtonList getBtlAb21Inv()
	{
		return btlAb21Inv;
	}

	public TextFieldData getTxtMesAnoInv()
	{
		return txtMesAnoInv;
	}

	public Button getBtnVerificarInv()
	{
		return btnVerificarInv;
	}

	public Label getLabel19()
	{
		return label19;
	}

	public Panel getPnlOperacao6()
	{
		return pnlOperacao6;
	}

	public Label getLabel25()
	{
		return label25;
	}

	public Button getBtnConciliarInv()
	{
		return btnConciliarInv;
	}

	public Button getBtnDesconciliarInv()
	{
		return btnDesconciliarInv;
	}

	public Panel getPanel20()
	{
		return panel20;
	}

	public ScrollPane getScrollPane8()
	{
		return scrollPane8;
	}

	public Spread getSprInventario()
	{
		return sprInventario;
	}

	public Eb04BO getEb04BO()
	{
		return eb04BO;
	}

	public SGC0504BO getSgc0504BO()
	{
		return sgc0504BO;
	}

	public ControleDeNavegacao getControleAb21IniInv()
	{
		return controleAb21IniInv;
	}

	public ControleDeNavegacao getControleAb21FinInv()
	{
		return controleAb21FinInv;
	}

	public ScrollPane getScrollPane4()
	{
		return scrollPane4;
	}

	public Spread getSprCtaCorrente()
	{
		return sprCtaCorrente;
	}

	public Label getLabel26()
	{
		return label26;
	}

	public TabbedPane getTabFinanceiro()
	{
		return tabFinanceiro;
	}

	public Panel getPanel18()
	{
		return panel18;
	}

	public Panel getPanel22()
	{
		return panel22;
	}

	public Panel getPanel23()
	{
		return panel23;
	}

	public ScrollPane getScrollPane9()
	{
		return scrollPane9;
	}

	public Spread getSprDa02sFin()
	{
		return sprDa02sFin;
	}

	public Button getBtnConsultaSCF()
	{
		return btnConsultaSCF;
	}

	public Panel getPanel24()
	{
		return panel24;
	}

	public ScrollPane getScrollPane10()
	{
		return scrollPane10;
	}

	public Spread getSprEb04sFin()
	{
		return sprEb04sFin;
	}

	public Label getLabel18()
	{
		return label18;
	}

	public TextFieldDecimal getTxtFinSdoIniConc()
	{
		return txtFinSdoIniConc;
	}

	public Panel getPanel26()
	{
		return panel26;
	}

	public ScrollPane getScrollPane11()
	{
		return scrollPane11;
	}

	public Spread getSprEb04sCCor()
	{
		return sprEb04sCCor;
	}

	public Label getLabel27()
	{
		return label27;
	}

	public TextFieldDecimal getTxtCCorSdoIniConc()
	{
		return txtCCorSdoIniConc;
	}

	public Panel getPanel27()
	{
		return panel27;
	}

	public ScrollPane getScrollPane12()
	{
		return scrollPane12;
	}

	public Spread getSprDa11sCCor()
	{
		return sprDa11sCCor;
	}

	public Da11DAO getDa11Dao()
	{
		return da11Dao;
	}

	public Panel getPanel19()
	{
		return panel19;
	}

	public Da02DAO getDa02Dao()
	{
		return da02Dao;
	}

	public Panel getPanel21()
	{
		return panel21;
	}

	public ScrollPane getScrollPane7()
	{
		return scrollPane7;
	}

	public Spread getSprDeprec()
	{
		return sprDeprec;
	}

	public Label getLabel17()
	{
		return label17;
	}

	public TextFieldData getTxtMesAnoDeprec()
	{
		return txtMesAnoDeprec;
	}

	public ScrollPane getScrollPane6()
	{
		return scrollPane6;
	}

	public TabbedPane getTabCCorrente()
	{
		return tabCCorrente;
	}

	public Panel getPanel17()
	{
		return panel17;
	}

	public Panel getPanel25()
	{
		return panel25;
	}

	public TextFieldData getTxtDtLctoCCorIni()
	{
		return txtDtLctoCCorIni;
	}

	public TextFieldData getTxtDtLctoCCorFin()
	{
		return txtDtLctoCCorFin;
	}

	public Label getLabel28()
	{
		return label28;
	}

	public Label getLabel29()
	{
		return label29;
	}

	public Button getBtnMostrarCCor()
	{
		return btnMostrarCCor;
	}

	public Label getLabel30()
	{
		return label30;
	}

	public TextFieldDecimal getTxtSdoAntCCor()
	{
		return txtSdoAntCCor;
	}

	public Spread getSprAtivo()
	{
		return sprAtivo;
	}

	public Label getLabel16()
	{
		return label16;
	}

	public TextFieldData getTxtMesAnoAtiv()
	{
		return txtMesAnoAtiv;
	}

	public Ec01DAO getEc01Dao()
	{
		return ec01Dao;
	}

	public ControleDeNavegacao getControleNvgAb20()
	{
		return controleNvgAb20;
	}

	public Button getBtnVerificarFin()
	{
		return btnVerificarFin;
	}

	public Button getBtnVerificarCCor()
	{
		return btnVerificarCCor;
	}

	public Button getBtnVerificarDeprec()
	{
		return btnVerificarDeprec;
	}

	public Button getBtnVerificarAtivo()
	{
		return btnVerificarAtivo;
	}

	public ControleDeNavegacao getControleAb21IniLcto()
	{
		return controleAb21IniLcto;
	}

	public ControleDeNavegacao getControleAb21FinLcto()
	{
		return controleAb21FinLcto;
	}

	public ControleDeNavegacao getControleAb80IniLcto()
	{
		return controleAb80IniLcto;
	}

	public ControleDeNavegacao getControleAb80FinLcto()
	{
		return controleAb80FinLcto;
	}

	public ControleDeNavegacao getControleEb06Ini()
	{
		return controleEb06Ini;
	}

	public ControleDeNavegacao getControleEb06Fin()
	{
		return controleEb06Fin;
	}

	public ControleDeNavegacao getControleAb21IniFinanc()
	{
		return controleAb21IniFinanc;
	}

	public ControleDeNavegacao getControleAb21FinFinanc()
	{
		return controleAb21FinFinanc;
	}

	public ControleDeNavegacao getControleAb80IniFinanc()
	{
		return controleAb80IniFinanc;
	}

	public ControleDeNavegacao getControleAb80FinFinanc()
	{
		return controleAb80FinFinanc;
	}

	public ControleDeNavegacao getControleDa10Ini()
	{
		return controleDa10Ini;
	}

	public ControleDeNavegacao getControleDa10Fin()
	{
		return controleDa10Fin;
	}

	public Da101DAO getDa101Dao()
	{
		return da101Dao;
	}

	public Eb02DAO getEb02Dao()
	{
		return eb02Dao;
	}

	public Eb04DAO getEb04Dao()
	{
		return eb04Dao;
	}

	public Eb061DAO getEb061Dao()
	{
		return eb061Dao;
	}

	public Panel getPanel3()
	{
		return panel3;
	}

	public TextFieldNavegacao getNvgAb20cc()
	{
		return nvgAb20cc;
	}

	public Label getLblcc()
	{
		return lblcc;
	}

	public Panel getPanel1()
	{
		return panel1;
	}

	public Label getLabel1()
	{
		return label1;
	}

	public Panel getPanel4()
	{
		return panel4;
	}

	public RadioButton getRdoLctosIntegCCSemRateio()
	{
		return rdoLctosIntegCCSemRateio;
	}

	public RadioButton getRdoLctosIntegradosCC()
	{
		return rdoLctosIntegradosCC;
	}

	public TextFieldData getTxtDtIniCC()
	{
		return txtDtIniCC;
	}

	public Label getLabel2()
	{
		return label2;
	}

	public TextFieldData getTxtDtFinCC()
	{
		return txtDtFinCC;
	}

	public TextFieldDecimal getTxtTotalCC()
	{
		return txtTotalCC;
	}

	public Panel getPanel5()
	{
		return panel5;
	}

	public Panel getPanel6()
	{
		return panel6;
	}

	public Label getLabel5()
	{
		return label5;
	}

	public TextFieldData getTxtDtIniLcto()
	{
		return txtDtIniLcto;
	}

	public Label getLabel6()
	{
		return label6;
	}

	public TextFieldData getTxtDtFinLcto()
	{
		return txtDtFinLcto;
	}

	public Panel getPnlControleAb20()
	{
		return pnlControleAb20;
	}

	public Label getLabelAb20codigoIni()
	{
		return labelAb20codigoIni;
	}

	public TextFieldNavegacao getNvgAb21IniLcto()
	{
		return nvgAb21IniLcto;
	}

	public Label getLblAb21nomeIniLcto()
	{
		return lblAb21nomeIniLcto;
	}

	public Label getLabelAb20codigoFin()
	{
		return labelAb20codigoFin;
	}

	public TextFieldNavegacao getNvgAb21FinLcto()
	{
		return nvgAb21FinLcto;
	}

	public Label getLblAb21nomeFinLcto()
	{
		return lblAb21nomeFinLcto;
	}

	public ButtonList getBtlAb21()
	{
		return btlAb21;
	}

	public Panel getPnlControleAb80Lcto()
	{
		return pnlControleAb80Lcto;
	}

	public Label getLabelAb80codigoIni()
	{
		return labelAb80codigoIni;
	}

	public TextFieldNavegacao getNvgAb80IniLcto()
	{
		return nvgAb80IniLcto;
	}

	public Label getLabelAb80codigoFin()
	{
		return labelAb80codigoFin;
	}

	public TextFieldNavegacao getNvgAb80FinLcto()
	{
		return nvgAb80FinLcto;
	}

	public ButtonList getBtlAb80()
	{
		return btlAb80;
	}

	public Label getLblAa80naIniLcto()
	{
		return lblAa80naIniLcto;
	}

	public Label getLblAa80naFinLcto()
	{
		return lblAa80naFinLcto;
	}

	public Button getBtnVerificarLctos()
	{
		return btnVerificarLctos;
	}

	public RadioButton getRdoLctosComCtaDif()
	{
		return rdoLctosComCtaDif;
	}

	public Panel getPanel7()
	{
		return panel7;
	}

	public Label getLabel7()
	{
		return label7;
	}

	public TextFieldDecimal getTxtTotalLctos()
	{
		return txtTotalLctos;
	}

	public ScrollPane getScrollPane2()
	{
		return scrollPane2;
	}

	public Spread getSprEb04sLcto()
	{
		return sprEb04sLcto;
	}

	public Label getLabel8()
	{
		return label8;
	}

	public RadioButton getRdoLctosSemEnt()
	{
		return rdoLctosSemEnt;
	}

	public JSeparator getSeparator1()
	{
		return separator1;
	}

	public Panel getPanel10()
	{
		return panel10;
	}

	public Label getLabel9()
	{
		return label9;
	}

	public TextFieldData getTxtMesAnoPlan()
	{
		return txtMesAnoPlan;
	}

	public Panel getPnlControleEb06()
	{
		return pnlControleEb06;
	}

	public Label getLabelEb06nomeIni()
	{
		return labelEb06nomeIni;
	}

	public TextFieldNavegacao getNvgEb06nomeIni()
	{
		return nvgEb06nomeIni;
	}
}
