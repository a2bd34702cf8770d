package sam.cliente.swing.tarefas.scf;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;

import sam.business.cgs.Ab01BO;
import sam.business.scf.Da112BO;
import sam.business.scf.SCFBO;
import sam.business.scv.Ea01BO;
import sam.business.srf.SRFBO;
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
import sam.cliente.swing.kernel.componentes.compostos.PanelRadioMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaCheckBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.cliente.swing.tarefas.cas.CAS0601;
import sam.cliente.swing.tarefas.srf.SRF0201;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab39DAO;
import sam.dao.cgs.Ab80DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.scf.Da0211DAO;
import sam.dao.scf.Da021DAO;
import sam.dao.scf.Da022DAO;
import sam.dao.scf.Da02DAO;
import sam.dao.scf.Da101DAO;
import sam.dao.scf.Da112DAO;
import sam.dao.scf.Da11DAO;
import sam.dao.srf.Ea011DAO;
import sam.dao.srf.Ea01DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.Scale;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.util.MetodosDiversos;
import sam.util.StringUtils;
import sam.vo.cas.Aa60;
import sam.vo.cas.Aa601;
import sam.vo.cas.Aa62;
import sam.vo.cas.Aa64;
import sam.vo.cas.Aa66;
import sam.vo.cas.Aa80;
import sam.vo.cgs.Ab02;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab31;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab60;
import sam.vo.cgs.Ab80;
import sam.vo.scf.Da02;
import sam.vo.scf.Da10;
import sam.vo.scf.Da11;

@SuppressWarnings("serial")
public class SCF0803 extends TelaProcesso {
	// Campos de atributos da tela
	private TextFieldDecimal txtDataMovDia1;
	private TextFieldDecimal txtDataJMEDP1;
	private TextFieldDecimal txtDataPago;
	private TextFieldDecimal txtDataValorR1;
	private TextFieldDecimal txtDataJMEDR1;
	private TextFieldDecimal txtDataRecebido;
	private TextFieldDecimal txtDataValorP1;
	private Panel panel40;
	private ScrollPane scrollPane10;
	private Spread sprCtasEntRealizar;
	private ScrollPane scrollPane11;
	private Spread sprCtasEntRealizado;
	private Label label34;
	private TextFieldDecimal txtEntValorR1;
	private TextFieldDecimal txtEntJMEDR1;
	private TextFieldDecimal txtEntRecebido;
	private TextFieldDecimal txtEntValorP1;
	private TextFieldDecimal txtEntJMEDP1;
	private TextFieldDecimal txtEntPago;
	private TextFieldDecimal txtEntMovDia1;
	private Label label35;
	private TextFieldDecimal txtEntValorR0;
	private TextFieldDecimal txtEntJMEDR0;
	private TextFieldDecimal txtEntAReceber;
	private TextFieldDecimal txtEntValorP0;
	private TextFieldDecimal txtEntJMEDP0;
	private TextFieldDecimal txtEntMovDia0;
	private TextFieldDecimal txtEntAPagar;
	private Panel panel26;
	private Button btnTesMostrar;
	private TabbedPane tabTesouraria;
	private Panel panel6;
	private ScrollPane scrollPane12;
    // Tesouraria
	private Spread sprTesVcto;
	private Label label38;
	private TextFieldDecimal txtTesVctoARec;
	private TextFieldDecimal txtTesVctoRecebidos;
	private TextFieldDecimal txtTesVctoMovDia;
	private TextFieldDecimal txtTesVctoPagos;
	private TextFieldDecimal txtTesVctoAPagar;
	private Panel panel33;
	private Label label39;
	private TextFieldDecimal txtTesEntAReceber;
	private TextFieldDecimal txtTesEntAPagar;
	private ScrollPane scrollPane13;
	private Spread sprTesEnt;
	private TextFieldDecimal txtTesEntPago;
	private TextFieldDecimal txtTesEntRecebido;
	private Panel panel34;
	private Label label40;
	private TextFieldDecimal txtTesDocRec;
	private TextFieldDecimal txtTesDocPag;
	private ScrollPane scrollPane14;
	private Spread sprTesDocR;
	private Label label41;
	private Label label42;
	private Label label43;
	private TextFieldInteger txtTesMedDiasR;
	private TextFieldInteger txtTesMedDiasP;
	private ScrollPane scrollPane15;
	private Spread sprTesDocP;
	private TextFieldDecimal txtTesDocReceber;
	private Label label69;
	private TextFieldDecimal txtTesDocRecebidos;
	private Label label89;
	private TextFieldDecimal txtTesDocPagos;
	private Label label90;
	private TextFieldDecimal txtTesDocPagar;
	private Label label91;
	private Label label73;
	private Label label75;
	private Panel panel61;
	private TextFieldData txtTesVctoF;
	private Label label37;
	private TextFieldData txtTesVctoI;
	private Panel panel62;
	private Label label77;
	private TextFieldInteger txtTesNumI;
	private Label label78;
	private TextFieldInteger txtTesNumF;
	private RadioButton rdoTesAmbos;
	private RadioButton rdoTesConc;
	private RadioButton rdoTesNaoConc;
	private Panel panel27;
	private TabbedPane tabCtaCorrente;
	private Panel panel45;
	private Label label54;
	private TextFieldData txtMesAnoSaldo;
	private ScrollPane scrollPane18;
	private Spread sprDa10s;
	private Label label55;
	private Label label56;
	private Label label57;
	private TextFieldDecimal txtCtaCDisponivel;
	private TextFieldDecimal txtCtaCIndisponivel;
	private TextFieldDecimal txtCtaCGeral;
	private Label label58;
	private Button btnSaldosCtas;
	private Panel panel46;
	private Panel panel47;
	private TextFieldNavegacao nvgDa10CtaC;
	private Label lblDa10nomeCtaC;
	private Panel panel48;
	private Label label59;
	private TextFieldData txtPeriodoCtaIni;
	private Label label61;
	private TextFieldData txtPeriodoCtaFin;
	private Panel panel49;
	private RadioButton rdoNaoConc;
	private RadioButton rdoConc;
	private RadioButton rdoTodos;
	private Label label62;
	private TextFieldDecimal txtSdoAnterior;
	private Panel pnlLctos;
	private ScrollPane scrollPane19;
	private Spread sprDa112s;
	private Label label63;
	private Panel panel28;
	private Button btnNatMostrar;
	private Panel panel35;
	private TextFieldNavegacao nvgAb15NatI;
	private Label lblAb15NatI;
    // Controles da aba Natureza
	private ButtonList btlAb15Nat;
	private TextFieldNavegacao nvgAb15NatF;
	private Label lblAb15NatF;
	private Label label30;
	private Label label31;
	private Panel pnlControleDa02port10;
	private Label labelDa02port10;
	private TextFieldNavegacao nvgAb02NatI;
	private Label lblAb02NatI;
	private Label labelDa02port11;
	private TextFieldNavegacao nvgAb02NatF;
	private Label lblAb02NatF;
	private ButtonList btlAb02Nat;
	private Panel pnlControleDa02port11;
	private Label labelDa02oper10;
	private TextFieldNavegacao nvgAb19NatF;
	private Label lblAb19NatF;
	private Label labelDa02oper11;
	private TextFieldNavegacao nvgAb19NatI;
	private Label lblAb19NatI;
	private ButtonList btlAb19Nat;
	private Panel panel38;
	private RadioButton rdoNatPrevisao;
	private RadioButton rdoNatReal;
	private RadioButton rdoNatRealPrev;
	private Panel pnlVencimento2;
	private Label lblDa02DtVctoIni7;
	private TextFieldData txtNatVctoI;
	private Label lblDa02DtVctoFim7;
	private TextFieldData txtNatVctoF;
	private RadioButton rdoNatVctoReal;
	private RadioButton rdoNatVctoNominal;
	private CheckBox chkNatConsVcto;
	private Panel pnlPagamento2;
	private Label lblDa02DtVctoIni8;
	private TextFieldData txtNatPgtoI;
	private Label lblDa02DtVctoFim8;
	private TextFieldData txtNatPgtoF;
	private CheckBox chkNatConsPgto;
	private Panel panel41;
	private TextFieldDecimal txtNatPagar;
	private Label lblDocNatTotalP;
	private Label lblDocNatTotalR;
	private TextFieldDecimal txtNatReceber;
	private ScrollPane scrollPane16;
	private Spread sprDa021s;
	private Label lblDocNatureza;
	private Panel panel29;
	private Panel panel42;
    // Controles da aba Centro de Custos
	private TextFieldDecimal txtCCPagar;
	private Label lblDocCCTotalP;
	private Label lblDocCCTotalR;
	private TextFieldDecimal txtCCReceber;
	private ScrollPane scrollPane17;
	private Spread sprDa022s;
	private Panel panel43;
	private RadioButton rdoCCPrevisao;
	private RadioButton rdoCCReal;
	private RadioButton rdoCCRealPrev;
	private Panel pnlVencimento4;
	private Label lblDa02DtVctoIni9;
	private TextFieldData txtCCVctoI;
	private Label lblDa02DtVctoFim9;
	private TextFieldData txtCCVctoF;
	private RadioButton rdoCCVctoReal;
	private RadioButton rdoCCVctoNominal;
	private CheckBox chkCCConsVcto;
	private Panel pnlPagamento4;
	private Label lblDa02DtVctoIni10;
	private TextFieldData txtCCPgtoI;
	private Label lblDa02DtVctoFim10;
	private TextFieldData txtCCPgtoF;
	private CheckBox chkCCConsPgto;
	private Panel pnlControleDa02port14;
	private Label labelDa02oper12;
	private TextFieldNavegacao nvgAb19CCF;
	private Label lblAb19CCF;
	private Label labelDa02oper13;
	private TextFieldNavegacao nvgAb19CCI;
	private Label lblAb19CCI;
	private ButtonList btlAb19CC;
	private Panel pnlControleDa02port15;
	private Label labelDa02port12;
	private TextFieldNavegacao nvgAb02CCI;
	private Label lblAb02CCI;
	private Label labelDa02port13;
	private TextFieldNavegacao nvgAb02CCF;
	private Label lblAb02CCF;
	private ButtonList btlAb02CC;
	private Panel panel44;
	private TextFieldNavegacao nvgAb15CCI;
	private Label lblAb15CCI;
	private ButtonList btlAb15CC;
	private TextFieldNavegacao nvgAb15CCF;
	private Label lblAb15CCF;
	private Label label52;
	private Label label53;
	private Button btnCCMostrar;
	private Label lblDocCCusto;
	private Panel panel30;
	private Panel panel52;
    // Controles da aba Documentos
	private ComboBox cmbEa01oper;
	private ComboBox cmbEa01tipooper;
	private Panel panel53;
	private Panel panel54;
	private TextFieldNavegacao nvgAb15DocI;
	private Label lblAb15DescrDocI;
	private ButtonList btlAb15Doc;
	private TextFieldNavegacao nvgAb15DocF;
	private Label lblAb15DescrDocF;
	private Label label26;
	private Label label27;
	private Panel panel55;
	private Label label28;
	private Label label29;
	private TextFieldInteger txtNumDocIni;
	private TextFieldInteger txtNumDocFin;
	private Panel pnlDatas4;
	private Label lblDa02DtVctoIni12;
	private Label lblDa02DtVctoFim12;
	private TextFieldData txtDtEmisIni;
	private TextFieldData txtDtEmisFim;
	private Panel pnlDatas7;
	private Label lblDa02DtVctoIni13;
	private TextFieldData txtDtESIni;
	private Label lblDa02DtVctoFim13;
	private TextFieldData txtDtESFin;
	private CheckBox chkPedNaoAtend;
	private CheckBox chkPedAtendParc;
	private CheckBox chkPedAtendTotal;
	private Button btnMostrarDocs;
	private Panel panel31;
	private ScrollPane scrollPane26;
	private Spread sprEa011s;
	private Panel panel60;
	private ScrollPane scrollPane23;
	private Spread sprEa01s;
	private TextFieldDecimal txtTotalDoc;
	private Label label72;
	private Label label93;
	private Label label98;
	private Panel panel67;
	private TextFieldNavegacao nvgAb50;
	private Label lblAb50na;
	private PanelRadioMPS pnlMPS;
	private Button btnMostrarItens;
	private CheckBox chkEntregas;
	private CheckBox chkDevolucoes;
	private Panel panel32;
	private Panel pnlDatas3;
	// comandos para manipulação do ab02inad
	private Label lblDa02DtVctoIni11;
	private TextFieldData txtInadVctoI;
	private Label lblDa02DtVctoFim11;
	private TextFieldData txtInadVctoF;
	private RadioButton rdoInadVctoReal;
	private RadioButton rdoInadVctoNominal;
	private Panel panel50;
	private TextFieldNavegacao nvgAb15InadI;
	private Label lblAb15InadI;
	private ButtonList btlAb15Inad;
	private TextFieldNavegacao nvgAb15InadF;
	private Label lblAb15InadF;
	private Label label60;
	private Label label64;
	private Panel pnlControleDa02port16;
	private Label labelDa02port14;
	private TextFieldNavegacao nvgAb02InadI;
	private Label lblAb02InadI;
	private Label labelDa02port15;
	private TextFieldNavegacao nvgAb02InadF;
	private Label lblAb02InadF;
	private ButtonList btlAb02Inad;
	private Panel pnlControleDa02port17;
	private Label labelDa02oper14;
	private TextFieldNavegacao nvgAb19InadF;
	private Label lblAb19InadF;
	private Label labelDa02oper15;
	private TextFieldNavegacao nvgAb19InadI;
	private Label lblAb19InadI;
	private ButtonList btlAb19Inad;
	private ScrollPane scrollPane20;
	private Spread sprInadRec;
	private ScrollPane scrollPane21;
	private Spread sprInadPag;
	private Label label65;
	private TextFieldInteger txtInadDiasRec;
	private TextFieldDecimal txtInadReceberValor;
	private TextFieldDecimal txtInadReceberJuros;
	private TextFieldDecimal txtInadReceberMulta;
	private TextFieldDecimal txtInadReceberEncar;
	private TextFieldDecimal txtInadReceberTotal;
	private Label label67;
	private TextFieldDecimal txtInadPagarTotal;
	private Label label68;
	private TextFieldDecimal txtInadPagarEncar;
	private TextFieldDecimal txtInadPagarMulta;
	private TextFieldDecimal txtInadPagarJuros;
	private TextFieldDecimal txtInadPagarValor;
	private TextFieldInteger txtInadDiasPag;
	private Label label70;
	private Button btnInadMostrar;
	private Label label36;
	private TextFieldDecimal txtRectoInad;
	private Label label79;
	private Label label80;
	private Label label81;
	private Label label82;
	private Label label83;
	private TextFieldDecimal txtPercInadRec;
	private Label label66;
	private TextFieldDecimal txtPagtoInad;
	private Label label84;
	private TextFieldDecimal txtPercInadPag;
	private Label label85;
	private Label label86;
	private Label label87;
	private Label label88;
	private Panel panel51;
	private ScrollPane scrollPane22;
	private Spread sprIntBancaria;
	private Panel panel63;
	private Panel panel64;
	private TextFieldString txtCM;
	private Button btnChequeMostrar;
	private ScrollPane scrollPane27;
	private Spread sprTesouraria;
	private Panel panel65;
	private Label label94;
	private TextFieldInteger txtNumero;
	private TextFieldString txtBanco;
	private Label label95;
	private Label label96;
	private TextFieldString txtConta;
	private Panel panel71;
	private Panel panel72;
	private Label lblDa02DtVctoIni18;
	private TextFieldData txtValesEmisIni;
	private TextFieldData txtValesEmisFin;
	private Label lblDa02DtVctoFim18;
	private Panel panel73;
	private Label lblDa02DtVctoIni19;
	private TextFieldData txtValesPagIni;
	private TextFieldData txtValesPagFin;
	private Label lblDa02DtVctoFim19;
	private Button btnValesMostrar;
	private Label label102;
	private TextFieldDecimal txtValesTotalValor;
	private Label label103;
	private TextFieldDecimal txtValesTotalPago;
	private Label label104;
	private TextFieldDecimal txtValesTotalSaldo;
	private ScrollPane scrollPane29;
	private Spread sprVales;
	private Aa131DAO aa131Dao;
	private Ab01DAO ab01Dao;
	private Ab80DAO ab80Dao;
	// Variáveis
	private Da02DAO da02Dao;
	private Da021DAO da021Dao;
	private Da0211DAO da0211Dao;
	private Da022DAO da022Dao;
	private Da101DAO da101Dao;
	private Da11DAO da11Dao;
	private Da112DAO da112Dao;
	private Ea01DAO ea01Dao;
	private Ea011DAO ea011Dao;
	private Ab39DAO ab39Dao;
	private Ab01BO ab01bo;
	private SCFBO scfbo;
	private Da112BO da112bo;
	private SRFBO srfbo;
	private Ea01BO ea01bo;
	private Calendar dtInicialMes;
	private Calendar dtFinalMes;

	private Map<Integer, String> mapNomeByCpo;
	private ControleDeNavegacao controleAb80;
	private ControleDeNavegacao controleAa60;
	private ControleDeNavegacao controleAa80municipio;
	private ControleDeNavegacao controleAa80pais;
	private ControleDeNavegacao controleAa80regiao;
	private ControleDeNavegacao controleAa80cep;
	private ControleDeNavegacao controleAb80cport;
	private ControleDeNavegacao controleAb80coper;
	private ControleDeNavegacao controleAb80cpcd;
	private ControleDeNavegacao controleAb80ccondpagto;
	private ControleDeNavegacao controleAb80ctabPreco;
	private ControleDeNavegacao controleAb80cramo;
	private ControleDeNavegacao controleAb80crep0;
	private ControleDeNavegacao controleAb80crep1;
	private ControleDeNavegacao controleAb80crep2;
	private ControleDeNavegacao controleAb80crep3;
	private ControleDeNavegacao controleAb80crep4;
	private ControleDeNavegacao controleAb80fport;
	private ControleDeNavegacao controleAb80foper;
	private ControleDeNavegacao controleAb80fpcd;
	private ControleDeNavegacao controleAb80fcondpagto;
	private ControleDeNavegacao controleAb80ftabPreco;
	private ControleDeNavegacao controleAb80framo;
	private ControleDeNavegacao controleAb02RealizarIni;
	private ControleDeNavegacao controleAb02RealizarFin;
	private ControleDeNavegacao controleAb19RealizarIni;
	private ControleDeNavegacao controleAb19RealizarFin;
	private ControleDeNavegacao controleAb15RealizarIni;
	private ControleDeNavegacao controleAb15RealizarFin;
	private ControleDeNavegacao controleAb02RealizadoIni;
	private ControleDeNavegacao controleAb02RealizadoFin;
	private ControleDeNavegacao controleAb19RealizadoIni;
	private ControleDeNavegacao controleAb19RealizadoFin;
	private ControleDeNavegacao controleAb15RealizadoIni;
	private ControleDeNavegacao controleAb15RealizadoFin;
	private ControleDeNavegacao controleAb02NatEntIni;
	private ControleDeNavegacao controleAb02NatEntFin;
	private ControleDeNavegacao controleAb19NatEntIni;
	private ControleDeNavegacao controleAb19NatEntFin;
	private ControleDeNavegacao controleAb15NatEntIni;
	private ControleDeNavegacao controleAb15NatEntFin;
	private ControleDeNavegacao controleAb02CCEntIni;
	private ControleDeNavegacao controleAb02CCEntFin;
	private ControleDeNavegacao controleAb19CCEntIni;
	private ControleDeNavegacao controleAb19CCEntFin;
	private ControleDeNavegacao controleAb15CCEntIni;
	private ControleDeNavegacao controleAb15CCEntFin;
	private ControleDeNavegacao controleAb15DocIniEnt;
	private ControleDeNavegacao controleAb15DocFinEnt;
	private ControleDeNavegacao controleAb50Ent;
	private ControleDeNavegacao controleAb02CtaIni;
	private ControleDeNavegacao controleAb02CtaFin;
	private ControleDeNavegacao controleAb19CtaIni;
	private ControleDeNavegacao controleAb19CtaFin;
	private ControleDeNavegacao controleAb15CtaIni;
	private ControleDeNavegacao controleAb15CtaFin;
	private ControleDeNavegacao controleDa10CtaC;
	private ControleDeNavegacao controleAb02NatIni;
	private ControleDeNavegacao controleAb02NatFin;
	private ControleDeNavegacao controleAb19NatIni;
	private ControleDeNavegacao controleAb19NatFin;
	private ControleDeNavegacao controleAb15NatIni;
	private ControleDeNavegacao controleAb15NatFin;
	private ControleDeNavegacao controleAb02CCIni;
	private ControleDeNavegacao controleAb02CCFin;
	private ControleDeNavegacao controleAb19CCIni;
	private ControleDeNavegacao controleAb19CCFin;
	private ControleDeNavegacao controleAb15CCIni;
	private ControleDeNavegacao controleAb15CCFin;
	private ControleDeNavegacao controleAb15DocIni;
	private ControleDeNavegacao controleAb15DocFin;
	private ControleDeNavegacao controleAb50;
	private int campoTotalGeral;
	private int campoDocUnit;
	private int campoDocQtde;
	private int campoDocTotal;
	private ControleDeNavegacao controleAb02InadIni;
	private ControleDeNavegacao controleAb02InadFin;
	private ControleDeNavegacao controleAb19InadIni;
	private ControleDeNavegacao controleAb19InadFin;
	private ControleDeNavegacao controleAb15InadIni;
	private ControleDeNavegacao controleAb15InadFin;

	private Calendar data;

	public SCF0803(Frame frame) {
		super(frame);
		setTitle("SCF0803 - Consulta II");
		// init
		initComponents();

		// set layout stuff
		setBounds(100, 100, 1024, 768);
	}

	public SCF0803(Dialog dialog, Long codPessoa) {
		super(dialog);
		setTitle("SCF0803 - Consulta II");
		// init
		initComponents();

		// set layout stuff
		setBounds(100, 100, 1024, 768);
		setModal(true);

		this.controleAb80.setObjetoIdTextFieldNavegacao(codPessoa);
	}

  // The lookups, labels and panes the form uses that were not declared with it (initComponents builds them).
  private TextFieldNavegacao nvgAa60uf;
  private TextFieldNavegacao nvgAb02CCEntF;
  private TextFieldNavegacao nvgAb02CCEntI;
  private TextFieldNavegacao nvgAb02CtaF;
  private TextFieldNavegacao nvgAb02CtaI;
  private TextFieldNavegacao nvgAb02NatEntF;
  private TextFieldNavegacao nvgAb02NatEntI;
  private TextFieldNavegacao nvgAb15CCEntF;
  private TextFieldNavegacao nvgAb15CCEntI;
  private TextFieldNavegacao nvgAb15CtaF;
  private TextFieldNavegacao nvgAb19CCEntF;
  private TextFieldNavegacao nvgAb19CCEntI;
  private TextFieldNavegacao nvgAb19CtaF;
  private TextFieldNavegacao nvgAb19CtaI;
  private TextFieldNavegacao nvgAb19NatEntF;
  private TextFieldNavegacao nvgAb19NatEntI;
  private TextFieldNavegacao nvgAb50Ent;
  private Label lblAb02CCEntF;
  private Label lblAb02CCEntI;
  private Label lblAb02CtaF;
  private Label lblAb02CtaI;
  private Label lblAb02NatEntF;
  private Label lblAb02NatEntI;
  private Label lblAb15CCEntF;
  private Label lblAb15CCEntI;
  private Label lblAb15CtaF;
  private Label lblAb15CtaI;
  private Label lblAb19CCEntF;
  private Label lblAb19CCEntI;
  private Label lblAb19CtaF;
  private Label lblAb19CtaI;
  private Label lblAb19NatEntF;
  private Label lblAb19NatEntI;
  private Label lblAb50naEnt;
  private PanelRadioMPS pnlMPSEnt;
  private Button btnEntidade;
  private Button btnMostrarItensEnt;
  private Label label92;
  private Label labelDa02port3;
  private Label labelDa02port4;
  private Label labelDa02port5;
  private Label labelDa02port6;
  private Label labelDa02port7;
  private Label labelDa02port8;
  private Label labelDa02port9;
  private Label lblAa80bairro;
  private Label lblAa80cei;
  private Label lblAa80cnae;
  private Label lblAa80complem;
  private Label lblAa80ean;
  private Label lblAa80endereco;
  private Label lblAa80ie;
  private Label lblAa80im;
  private Label lblAa80rg;
  private Label lblAa80site;
  private Label lblAa80site2;
  private Label lblAa80suframa;
  private Panel panel14;
  private Panel panel16;
  private Panel panel66;
  private RadioButton rdoCCEntRealPrev;
  private RadioButton rdoCCEntVctoNominal;
  private RadioButton rdoCtaRealPrev;
  private RadioButton rdoCtaVctoNominal;
  private ScrollPane scrollPane25;
  private TabbedPane tabContas;

  private TabbedPane tabPrincipal;
	// Componentes internos
  private TextFieldNavegacao nvgAb80ent;
  private TextFieldNavegacao nvgAa80na;
  private TextFieldNavegacao nvgAa80ni;
  private TextFieldNavegacao nvgAa80cep;
  private TextFieldString txtAa80nome;
  private TextFieldNavegacao nvgAa80municipio;
  private TextFieldNavegacao nvgAa64nome;
  private TextFieldNavegacao nvgAa66nome;
  private TabbedPane tabEntidade;
  private TextFieldNavegacao nvgAb80cport;
  private Label lblPortadorC;
  private TextFieldNavegacao nvgAb80coper;
  private Label lblOperC;
  private TextFieldNavegacao nvgAb80ctabPreco;
  private Label lblTabPrecoC;
  private TextFieldNavegacao nvgAb80ccondpagto;
  private Label lblCondPagtoC;
  private TextFieldNavegacao nvgAb80cramo;
  private Label lblRamoC;
  private TextFieldNavegacao nvgAb80cpcd;
  private Label lblParamC;
  private TextFieldNavegacao nvgAb80crep0;
  private TextFieldNavegacao nvgAb80crep1;
  private TextFieldNavegacao nvgAb80crep2;
  private TextFieldNavegacao nvgAb80crep3;
  private TextFieldNavegacao nvgAb80crep4;
  private Label lblNaRep0;
  private Label lblNaRep1;
  private Label lblNaRep2;
  private Label lblNaRep3;
  private Label lblNaRep4;
  private Label lblPortadorF;
  private TextFieldNavegacao nvgAb80framo;
  private TextFieldNavegacao nvgAb80fpcd;
  private TextFieldNavegacao nvgAb80ftabPreco;
  private TextFieldNavegacao nvgAb80fcondpagto;
  private TextFieldNavegacao nvgAb80foper;
  private TextFieldNavegacao nvgAb80fport;
  private Label lblRamoF;
  private Label lblParamF;
  private Label lblTabPrecoF;
  private Label lblCondPagtoF;
  private Label lblOperF;
  private TextFieldNavegacao nvgAb15RealizarI;
  private Label lblAb15RealizarI;
  private ButtonList btlAb15Realizar;
  private TextFieldNavegacao nvgAb15RealizarF;
  private Label lblAb15RealizarF;
  private RadioButton rdoRealizarPrevisao;
  private RadioButton rdoRealizarReal;
  private RadioButton rdoRealizarRealPrev;
  private TextFieldData txtRealizarVctoI;
  private TextFieldData txtRealizarVctoF;
  private RadioButton rdoRealizarVctoReal;
  private RadioButton rdoRealizarVctoNominal;
  private TextFieldNavegacao nvgAb02RealizarI;
  private Label lblAb02RealizarI;
  private TextFieldNavegacao nvgAb02RealizarF;
  private Label lblAb02RealizarF;
  private ButtonList btlAb02Realizar;
  private TextFieldNavegacao nvgAb19RealizarF;
  private Label lblAb19RealizarF;
  private TextFieldNavegacao nvgAb19RealizarI;
  private Label lblAb19RealizarI;
  private ButtonList btlAb19Realizar;
  private Button btnRealizarEnt;
  //PAINELENTIDADE
  // Planilha de entidades
  private Spread sprRealizarEntRec;
  private Spread sprRealizarEntPag;
  private TextFieldNavegacao nvgAb15RealizadoI;
  private Label lblAb15RealizadoI;
  private ButtonList btlAb15Realizado;
  private TextFieldNavegacao nvgAb15RealizadoF;
  private Label lblAb15RealizadoF;
  private TextFieldData txtRealizadoPgtoI;
  private TextFieldData txtRealizadoPgtoF;
  private TextFieldNavegacao nvgAb02RealizadoI;
  private Label lblAb02RealizadoI;
  private TextFieldNavegacao nvgAb02RealizadoF;
  private Label lblAb02RealizadoF;
  private ButtonList btlAb02Realizado;
  private TextFieldNavegacao nvgAb19RealizadoF;
  private Label lblAb19RealizadoF;
  private TextFieldNavegacao nvgAb19RealizadoI;
  private Label lblAb19RealizadoI;
  private ButtonList btlAb19Realizado;
  private Spread sprRealizadoEntRec;
  private Spread sprRealizadoEntPag;
  private Button btnRealizadoEnt;
  private Spread sprEntTes;
  private TextFieldNavegacao nvgAb15NatEntI;
  private Label lblAb15NatEntI;
  private ButtonList btlAb15NatEnt;
  private TextFieldNavegacao nvgAb15NatEntF;
  private Label lblAb15NatEntF;
  private RadioButton rdoNatEntPrevisao;
  private RadioButton rdoNatEntReal;
  private RadioButton rdoNatEntRealPrev;
  private TextFieldData txtNatEntVctoI;
  private TextFieldData txtNatEntVctoF;
  private RadioButton rdoNatEntVctoReal;
  private RadioButton rdoNatEntVctoNominal;

	/**
	 * Builds the form: its own form code is missing, so it is rebuilt from the fields the screen declares. Every component field is created
	 * (no-argument constructor); the ten tabs of tabPrincipal (Entidades, Contas, Tesouraria, Saldo das Contas, Natureza, Centro de
	 * Custo, Documentos, Inadimplência, Integração Bancária, Cheques) and the pages of the nested tab panes get the fields their names
	 * point to, in declaration order, grids as rows of their own; radio buttons of one choice form a group; the screen's event methods
	 * (fieldActionPerformed, MouseClicked, FocusLost, StateChanged, ItemStateChanged) are wired to their fields. Ends with inicializar().
	 */
	private void initComponents() {
		java.util.List<java.lang.reflect.Field> campos = new java.util.ArrayList<java.lang.reflect.Field>();
		for (java.lang.reflect.Field f : SCF0803.class.getDeclaredFields()) {
			if (!java.awt.Component.class.isAssignableFrom(f.getType()) || java.lang.reflect.Modifier.isStatic(f.getModifiers())) continue;
			try {
				f.setAccessible(true);
				if (f.get(this) == null) f.set(this, f.getType().getDeclaredConstructor().newInstance());
				campos.add(f);
			} catch (Exception e) {
				// a component without a no-argument constructor stays null
			}
		}
		String[] titulos = { "Entidades", "Contas", "Tesouraria", "Saldo das Contas", "Natureza", "Centro de Custo", "Documentos", "Inadimplência",
				"Integração Bancária", "Cheques" };
		String[] paginasEnt = { "Cadastro", "A Realizar", "Realizado", "Tesouraria", "Natureza", "Centro de Custo", "Documentos", "Vales" };
		javax.swing.JPanel[] principal = new javax.swing.JPanel[titulos.length];
		javax.swing.JPanel[] entidade = new javax.swing.JPanel[paginasEnt.length];
		for (int i = 0; i < principal.length; i++) principal[i] = painelDeLinhas();
		for (int i = 0; i < entidade.length; i++) entidade[i] = painelDeLinhas();
		java.util.Map<TabbedPane, String[]> paginas = new java.util.LinkedHashMap<TabbedPane, String[]>();
		paginas.put(tabContas, new String[] { "Por Data", "Por Entidade" });
		paginas.put(tabTesouraria, new String[] { "Por Vencimento", "Por Entidade", "Por Documento" });
		paginas.put(tabCtaCorrente, new String[] { "Saldos", "Lançamentos" });
		java.util.Map<TabbedPane, java.util.List<javax.swing.JPanel>> paginasSub = new java.util.HashMap<TabbedPane, java.util.List<javax.swing.JPanel>>();
		int[] tabDoSub = { 1, 2, 3 };
		int k = 0;
		for (TabbedPane sub : paginas.keySet()) {
			java.util.List<javax.swing.JPanel> l = new java.util.ArrayList<javax.swing.JPanel>();
			for (String t : paginas.get(sub)) {
				javax.swing.JPanel pg = painelDeLinhas();
				l.add(pg);
				sub.addTab(t, new javax.swing.JScrollPane(pg));
			}
			paginasSub.put(sub, l);
			adicionaLinha(principal[tabDoSub[k++]], sub);
		}
		java.util.Map<Integer, Integer> gradesDoTab = new java.util.HashMap<Integer, Integer>();
		java.util.Map<String, javax.swing.ButtonGroup> grupos = new java.util.HashMap<String, javax.swing.ButtonGroup>();
		adicionaLinha(principal[0], tabEntidade);
		for (java.lang.reflect.Field f : campos) {
			String n = f.getName();
			Object c;
			try {
				c = f.get(this);
			} catch (IllegalAccessException e) {
				continue;
			}
			if (c == tabPrincipal || c == tabEntidade || paginas.containsKey(c) || c instanceof javax.swing.JScrollPane
					|| (c instanceof javax.swing.JPanel && !(c instanceof PanelRadioMPS)))
				continue;
			if (c instanceof RadioButton) {
				String chave = n.replaceAll("(VctoReal|VctoNominal|RealPrev|Real|Previsao|NaoConc|Conc|Ambos|Todos|DtBaseVecto|DtBaseEmiss|CNPJ|CPF|Outros)$", "#$0")
						.replaceAll("#(VctoReal|VctoNominal)$", "#V").replaceAll("#(RealPrev|Real|Previsao)$", "#R").replaceAll("#(NaoConc|Conc|Ambos|Todos)$", "#C")
						.replaceAll("#(DtBaseVecto|DtBaseEmiss)$", "#D").replaceAll("#(CNPJ|CPF|Outros)$", "#N");
				if (chave.contains("#")) {
					javax.swing.ButtonGroup g = grupos.get(chave);
					if (g == null) {
						grupos.put(chave, g = new javax.swing.ButtonGroup());
						((RadioButton) c).setSelected(true);
					}
					g.add((RadioButton) c);
				}
			}
			int pagEnt = paginaEntidade(n);
			java.awt.Component comp = (java.awt.Component) c;
			boolean grade = c instanceof Spread;
			if (grade) {
				ScrollPane sp = new ScrollPane();
				sp.setViewportView(comp);
				comp = sp;
			}
			if (pagEnt >= 0) {
				if (grade) adicionaLinha(entidade[pagEnt], comp);
				else adicionaCampo(entidade[pagEnt], comp);
				continue;
			}
			int tab = tabPrincipal(n);
			TabbedPane sub = null;
			for (TabbedPane t : paginas.keySet())
				if (tabDoSub[new java.util.ArrayList<TabbedPane>(paginas.keySet()).indexOf(t)] == tab) sub = t;
			if (grade && sub != null) {
				int g = gradesDoTab.containsKey(tab) ? gradesDoTab.get(tab) : 0;
				gradesDoTab.put(tab, g + 1);
				java.util.List<javax.swing.JPanel> l = paginasSub.get(sub);
				adicionaLinha(l.get(Math.min(g, l.size() - 1)), comp);
			} else if (grade) {
				adicionaLinha(principal[tab], comp);
			} else {
				adicionaCampo(principal[tab], comp);
			}
		}
		for (int i = 0; i < entidade.length; i++) tabEntidade.addTab(paginasEnt[i], new javax.swing.JScrollPane(entidade[i]));
		for (int i = 0; i < principal.length; i++) tabPrincipal.addTab(titulos[i], new javax.swing.JScrollPane(principal[i]));
		getContentPane().add(tabPrincipal);
		ligaEventos(campos);
		// The value fields of the item grids and their names (CAS NOMEVALORnnn), with which inicializar names the grids' columns.
		Ab01DAO ab01 = RootDAO.factory.getAb01DAO();
		int[] cpos = new int[4];
		String[] ccps = { "CAMPOTOTALGERAL", "CAMPODOCQTDE", "CAMPODOCUNIT", "CAMPODOCTOTAL" };
		mapNomeByCpo = new java.util.HashMap<Integer, String>();
		for (int i = 0; i < ccps.length; i++) {
			Decimal cpo = ab01.findOneDecimalByCcp(ccps[i], "CAS");
			cpos[i] = cpo == null ? 0 : cpo.intValue();
			String nome = ab01.findOneStringByCcp("NOMEVALOR" + StringUtils.ajustarCampo(cpos[i], 3), "CAS");
			mapNomeByCpo.put(cpos[i], nome == null ? "Valor " + cpos[i] : nome);
		}
		campoTotalGeral = cpos[0];
		campoDocQtde = cpos[1];
		campoDocUnit = cpos[2];
		campoDocTotal = cpos[3];
		inicializar();
	}

	/** The page of tabEntidade a field belongs to by its name, or -1 when it is not on the entity tab. */
	private static int paginaEntidade(String n) {
		if (n.contains("Realizar")) return 1;
		if (n.contains("Realizado")) return 2;
		boolean ent = n.matches(".*Ent([A-Z].*|)$") || n.contains("EntTes") || n.contains("MPSEnt");
		if (!ent) return n.matches(".*(Aa80|Ab80|Aa6|Aa60|CNPJ|CPF|Outros|PortadorC|PortadorF|OperC|OperF|TabPreco|CondPagto|Ramo|ParamC|ParamF|Limite|Cliente|Fornecedor|Entidade|label[0-9]+).*")
				&& !n.matches(".*(Inad|Cheque|Adiant).*") ? 0 : -1;
		if (n.contains("Tes")) return 3;
		if (n.contains("Nat")) return 4;
		if (n.contains("CC")) return 5;
		if (n.contains("Vales")) return 7;
		if (n.matches(".*(Doc|Ea01|Itens|Ped|Ab50|MPS|Emis|DtES|NumDoc).*")) return 6;
		return 0;
	}

	/** The tab of tabPrincipal a field (not of the entity tab) belongs to by its name. */
	private static int tabPrincipal(String n) {
		if (n.contains("Inad")) return 7;
		if (n.contains("IntBancaria")) return 8;
		if (n.matches(".*(Cheque|CM|Lancamento|Da112|Conc|Todos|Vales).*")) return 9;
		if (n.contains("Cta")) return 1;
		if (n.matches(".*(Saldo|Sdo|MesAno|Da101|CtaCorrente).*")) return 3;
		if (n.contains("Tes")) return 2;
		if (n.contains("Nat")) return 4;
		if (n.contains("CC")) return 5;
		if (n.matches(".*(Doc|Ea01|Itens|Ped|Ab50|MPS|Emis|DtES).*")) return 6;
		return 0;
	}

	/** Wires each event method of the screen named after a field (btnXActionPerformed, sprXMouseClicked, ...) to that field. */
	private void ligaEventos(java.util.List<java.lang.reflect.Field> campos) {
		for (java.lang.reflect.Method m : SCF0803.class.getDeclaredMethods()) {
			String n = m.getName();
			for (java.lang.reflect.Field f : campos) {
				if (!n.startsWith(f.getName()) || m.getParameterCount() != 1) continue;
				String ev = n.substring(f.getName().length());
				Object c;
				try {
					c = f.get(this);
				} catch (IllegalAccessException e) {
					continue;
				}
				m.setAccessible(true);
				if (ev.equals("ActionPerformed") && c instanceof javax.swing.AbstractButton)
					((javax.swing.AbstractButton) c).addActionListener(e -> chamaEvento(m, e));
				else if (ev.equals("MouseClicked"))
					((java.awt.Component) c).addMouseListener(new java.awt.event.MouseAdapter() { public void mouseClicked(MouseEvent e) { chamaEvento(m, e); } });
				else if (ev.equals("FocusLost"))
					((java.awt.Component) c).addFocusListener(new java.awt.event.FocusAdapter() { public void focusLost(java.awt.event.FocusEvent e) { chamaEvento(m, e); } });
				else if (ev.equals("StateChanged") && c instanceof javax.swing.JTabbedPane)
					((javax.swing.JTabbedPane) c).addChangeListener(e -> chamaEvento(m, e));
				else if (ev.equals("ItemStateChanged") && c instanceof javax.swing.AbstractButton)
					((javax.swing.AbstractButton) c).addItemListener(e -> chamaEvento(m, e));
			}
		}
		// the grid of the entries calls its handler by another name
		sprDa112s.addMouseListener(new java.awt.event.MouseAdapter() { public void mouseClicked(MouseEvent e) { sprLancamentosMouseClicked(e); } });
	}

	private void chamaEvento(java.lang.reflect.Method m, Object evento) {
		try {
			m.invoke(this, evento);
		} catch (java.lang.reflect.InvocationTargetException e) {
			TelaErro.trataErro(e.getCause() instanceof Exception ? (Exception) e.getCause() : e);
		} catch (IllegalAccessException e) {
			TelaErro.trataErro(e);
		}
	}

	/** A panel of rows, top to bottom (initComponents). */
	private static javax.swing.JPanel painelDeLinhas() {
		javax.swing.JPanel p = new javax.swing.JPanel();
		p.setLayout(new javax.swing.BoxLayout(p, javax.swing.BoxLayout.Y_AXIS));
		return p;
	}

	/** Adds a field to the last row of the panel, starting a new row after eight (initComponents). */
	private static void adicionaCampo(javax.swing.JPanel p, java.awt.Component c) {
		javax.swing.JPanel linha = p.getComponentCount() == 0 ? null : (javax.swing.JPanel) p.getComponent(p.getComponentCount() - 1);
		if (linha == null || !"campos".equals(linha.getName()) || linha.getComponentCount() >= 8) {
			linha = new javax.swing.JPanel(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT));
			linha.setName("campos");
			p.add(linha);
		}
		linha.add(c);
	}

	/** Adds a grid or a tab pane as a row of its own (initComponents). */
	private static void adicionaLinha(javax.swing.JPanel p, java.awt.Component c) {
		c.setPreferredSize(new java.awt.Dimension(900, 160));
		javax.swing.JPanel linha = new javax.swing.JPanel(new java.awt.BorderLayout());
		linha.setName("grade");
		linha.add(c);
		p.add(linha);
	}

  private void inicializar() {

    // DAO's
    aa131Dao = RootDAO.factory.getAa131DAO();
    ab80Dao = RootDAO.factory.getAb80DAO();
    da02Dao = RootDAO.factory.getDa02DAO();
    da021Dao = RootDAO.factory.getDa021DAO();
    da0211Dao = RootDAO.factory.getDa0211DAO();
    da022Dao = RootDAO.factory.getDa022DAO();
    da101Dao = RootDAO.factory.getDa101DAO();
    da11Dao = RootDAO.factory.getDa11DAO();
    da112Dao = RootDAO.factory.getDa112DAO();
    ea01Dao = RootDAO.factory.getEa01DAO();
    ea011Dao = RootDAO.factory.getEa011DAO();
    ab39Dao = RootDAO.factory.getAb39DAO();

    // BO's da aplicação
    da112bo = ProcessoMultitec.factory.getDa112BO();
    scfbo = ProcessoMultitec.factory.getSCFBO();
    srfbo = ProcessoMultitec.factory.getSRFBO();
    ea01bo = ProcessoMultitec.factory.getEa01BO();

    // Date de trabalho desta tela
    data = new GregorianCalendar();
    MetodosDiversos.zerarTempoCalendar(data);
    // Primeiro dia do mês corrente
    dtInicialMes = new GregorianCalendar();
    dtInicialMes.setTime(new Date());
    dtInicialMes.set(GregorianCalendar.DAY_OF_MONTH, 1);
    // Último dia do mês corrente
    dtFinalMes = new GregorianCalendar();
    dtFinalMes.setTime(new Date());
    dtFinalMes.set(GregorianCalendar.DAY_OF_MONTH, dtFinalMes.getActualMaximum(GregorianCalendar.DAY_OF_MONTH));

    tabPrincipal.setMnemonicAt(0, KeyEvent.VK_1);
    tabPrincipal.setMnemonicAt(1, KeyEvent.VK_2);
    tabPrincipal.setMnemonicAt(2, KeyEvent.VK_3);
    tabPrincipal.setMnemonicAt(3, KeyEvent.VK_4);
    tabPrincipal.setMnemonicAt(4, KeyEvent.VK_5);
    tabPrincipal.setMnemonicAt(5, KeyEvent.VK_6);
    tabPrincipal.setMnemonicAt(6, KeyEvent.VK_7);
    tabPrincipal.setMnemonicAt(7, KeyEvent.VK_8);
    tabPrincipal.setMnemonicAt(8, KeyEvent.VK_9);
    tabPrincipal.setMnemonicAt(9, KeyEvent.VK_0);

    // tabMnemonic 1
    tabEntidade.setMnemonicAt(0, KeyEvent.VK_D);
    tabEntidade.setMnemonicAt(1, KeyEvent.VK_R);
    tabEntidade.setMnemonicAt(2, KeyEvent.VK_E);
    tabEntidade.setMnemonicAt(3, KeyEvent.VK_T);
    tabEntidade.setMnemonicAt(4, KeyEvent.VK_N);
    tabEntidade.setMnemonicAt(5, KeyEvent.VK_C);
    tabEntidade.setMnemonicAt(6, KeyEvent.VK_O);

    // Controle de navegação ab80 geral
    controleAb80 = new ControleDeNavegacao(Ab80.class) {
      @Override
      public ParametrosWhere getWhereNavegacao(final Integer id) {
        return ParametrosWhere.createWhere("(ab80cli = :cli OR ab80for = :for) " //$NON-NLS-1$
            + RootDAO.getWherePadrao("AND", Ab80.class, SCF0803.this.getIdClientServer()), new String[]{"cli", "for"}, //$NON-NLS-1$ //$NON-NLS-2$
            new Object[]{Integer.valueOf(1), Integer.valueOf(1)});
      }

      @Override
      protected void preencherComponentes(final Object[] objs, final int idx) {
        super.preencherComponentes(objs, idx);
        final Ab80 ab80 = (Ab80) controleAb80.getObjeto();
        exibirDadosEntidade(ab80);
        limparDadosEntidade();

      }
    };

    controleAb80.adicionaComponente(nvgAb80ent, "ab80codigo");
    controleAb80.adicionaComponente(nvgAa80na, "aa80na");
    controleAb80.adicionaComponente(nvgAa80ni, "aa80ni");
    controleAb80.adicionaComponente(txtAa80nome, "aa80nome");
    // Controle de navegação aa80pais geral
    controleAa80pais = new ControleDeNavegacao(Aa66.class);
    controleAa80pais.adicionaComponente(nvgAa66nome, "aa66nome");
    controleAa80regiao = new ControleDeNavegacao(Aa64.class);
    controleAa80regiao.adicionaComponente(nvgAa64nome, "aa64nome");
    controleAa80cep = new ControleDeNavegacao(Aa62.class, "INNER JOIN Aa601 ON aa62municipio = aa601id INNER JOIN Aa60 ON aa601uf = aa60id");
    controleAa80cep.adicionaComponente(nvgAa80cep, "aa62cep");
    controleAa60 = new ControleDeNavegacao(Aa60.class);
    controleAa60.adicionaComponente(nvgAa60uf, "aa60uf");
    controleAa80municipio = new ControleDeNavegacao(Aa601.class, "INNER JOIN Aa60 ON aa601uf = aa60id");
    controleAa80municipio.adicionaComponente(nvgAa80municipio, "aa601nome");
    // Controles de navegação Ab80 cliente
    controleAb80cport = new ControleDeNavegacao(Ab02.class);
    controleAb80cport.adicionaComponente(nvgAb80cport, "ab02codigo");
    controleAb80cport.adicionaComponente(lblPortadorC, "ab02nome");
    controleAb80coper = new ControleDeNavegacao(Ab19.class) {
      @Override
      public ParametrosWhere getWhereNavegacao(final Integer id) {
        return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWherePadrao("AND", Ab19.class, SCF0803.this.getIdClientServer()), "grupo",
            Integer.valueOf(1));
      }
    };
    controleAb80coper.adicionaComponente(nvgAb80coper, "ab19codigo");
    controleAb80coper.adicionaComponente(lblOperC, "ab19descr");
    controleAb80cpcd = new ControleDeNavegacao(Ab18.class);
    controleAb80cpcd.adicionaComponente(nvgAb80cpcd, "ab18codigo");
    controleAb80cpcd.adicionaComponente(lblParamC, "ab18descr");
    controleAb80ctabPreco = new ControleDeNavegacao(Ab60.class);
    controleAb80ctabPreco.adicionaComponente(nvgAb80ctabPreco, "ab60codigo");
    controleAb80ctabPreco.adicionaComponente(lblTabPrecoC, "ab60descr");
    controleAb80ccondpagto = new ControleDeNavegacao(Ab31.class);
    controleAb80ccondpagto.adicionaComponente(nvgAb80ccondpagto, "ab31codigo");
    controleAb80ccondpagto.adicionaComponente(lblCondPagtoC, "ab31nome");
    controleAb80cramo = new ControleDeNavegacao(Ab19.class) {
      @Override
      public ParametrosWhere getWhereNavegacao(final Integer id) {
        return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWherePadrao("AND", Ab19.class, SCF0803.this.getIdClientServer()), "grupo",
            Integer.valueOf(3));
      }
    };
    controleAb80cramo.adicionaComponente(nvgAb80cramo, "ab19codigo");
    controleAb80cramo.adicionaComponente(lblRamoC, "ab19descr");
    controleAb80crep0 = new ControleDeNavegacao(Ab80.class) {
      @Override
      public ParametrosWhere getWhereNavegacao(final Integer id) {
        return ParametrosWhere.createWhere("ab80rep = :rep " + RootDAO.getWherePadrao("AND", Ab80.class, SCF0803.this.getIdClientServer()), "rep",
            Integer.valueOf(1));
      }
    };
    controleAb80crep0.adicionaComponente(nvgAb80crep0, "ab80codigo");
    controleAb80crep0.adicionaComponente(lblNaRep0, "aa80na");
    controleAb80crep1 = new ControleDeNavegacao(Ab80.class) {
      @Override
      public ParametrosWhere getWhereNavegacao(final Integer id) {
        return ParametrosWhere.createWhere("ab80rep = :rep " + RootDAO.getWherePadrao("AND", Ab80.class, SCF0803.this.getIdClientServer()), "rep",
            Integer.valueOf(1));
      }
    };
    controleAb80crep1.adicionaComponente(nvgAb80crep1, "ab80codigo");
    controleAb80crep1.adicionaComponente(lblNaRep1, "aa80na");
    controleAb80crep2 = new ControleDeNavegacao(Ab80.class) {
      @Override
      public ParametrosWhere getWhereNavegacao(final Integer id) {
        return ParametrosWhere.createWhere("ab80rep = :rep " + RootDAO.getWherePadrao("AND", Ab80.class, SCF0803.this.getIdClientServer()), "rep",
            Integer.valueOf(1));
      }
    };
    controleAb80crep2.adicionaComponente(nvgAb80crep2, "ab80codigo");
    controleAb80crep2.adicionaComponente(lblNaRep2, "aa80na");
    controleAb80crep3 = new ControleDeNavegacao(Ab80.class) {
      @Override
      public ParametrosWhere getWhereNavegacao(final Integer id) {
        return ParametrosWhere.createWhere("ab80rep = :rep " + RootDAO.getWherePadrao("AND", Ab80.class, SCF0803.this.getIdClientServer()), "rep",
            Integer.valueOf(1));
      }
    };
    controleAb80crep3.adicionaComponente(nvgAb80crep3, "ab80codigo");
    controleAb80crep3.adicionaComponente(lblNaRep3, "aa80na");
    controleAb80crep4 = new ControleDeNavegacao(Ab80.class) {
      @Override
      public ParametrosWhere getWhereNavegacao(final Integer id) {
        return ParametrosWhere.createWhere("ab80rep = :rep " + RootDAO.getWherePadrao("AND", Ab80.class, SCF0803.this.getIdClientServer()), "rep",
            Integer.valueOf(1));
      }
    };
    controleAb80crep4.adicionaComponente(nvgAb80crep4, "ab80codigo");
    controleAb80crep4.adicionaComponente(lblNaRep4, "aa80na");
    // Controles de navegação Ab80 fornecedor
    controleAb80fport = new ControleDeNavegacao(Ab02.class);
    controleAb80fport.adicionaComponente(nvgAb80fport, "ab02codigo");
    controleAb80fport.adicionaComponente(lblPortadorF, "ab02nome");
    controleAb80foper = new ControleDeNavegacao(Ab19.class) {
      @Override
      public ParametrosWhere getWhereNavegacao(final Integer id) {
        return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWhereEmpresa("AND", Ab19.class, SCF0803.this.getIdClientServer()), "grupo",
            Integer.valueOf(1));
      }
    };
    controleAb80foper.adicionaComponente(nvgAb80foper, "ab19codigo");
    controleAb80foper.adicionaComponente(lblOperF, "ab19descr");
    controleAb80ftabPreco = new ControleDeNavegacao(Ab60.class);
    controleAb80ftabPreco.adicionaComponente(nvgAb80ftabPreco, "ab60codigo");
    controleAb80ftabPreco.adicionaComponente(lblTabPrecoF, "ab60descr");
    controleAb80fcondpagto = new ControleDeNavegacao(Ab31.class);
    controleAb80fcondpagto.adicionaComponente(nvgAb80fcondpagto, "ab31codigo");
    controleAb80fcondpagto.adicionaComponente(lblCondPagtoF, "ab31nome");
    controleAb80framo = new ControleDeNavegacao(Ab19.class) {
      @Override
      public ParametrosWhere getWhereNavegacao(final Integer id) {
        return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWhereEmpresa("AND", Ab19.class, SCF0803.this.getIdClientServer()), "grupo",
            Integer.valueOf(3));
      }
    };
    controleAb80framo.adicionaComponente(nvgAb80framo, "ab19codigo");
    controleAb80framo.adicionaComponente(lblRamoF, "ab19descr");
    controleAb80fpcd = new ControleDeNavegacao(Ab18.class);
    controleAb80fpcd.adicionaComponente(nvgAb80fpcd, "ab18codigo");
    controleAb80fpcd.adicionaComponente(lblParamF, "ab18descr");

    // Datas default para a realizar
    txtRealizarVctoI.setExibeDefault(true);
    txtRealizarVctoF.setExibeDefault(true);
    txtRealizarVctoI.setText("01/01/1900"); //$NON-NLS-1$
    txtRealizarVctoF.setText("31/12/2099"); //$NON-NLS-1$

    controleAb02RealizarIni = new ControleDeNavegacao(Ab02.class);
    controleAb02RealizarIni.adicionaComponente(nvgAb02RealizarI, "ab02codigo");
    controleAb02RealizarIni.adicionaComponente(lblAb02RealizarI, "ab02nome");
    controleAb02RealizarFin = new ControleDeNavegacao(Ab02.class);
    controleAb02RealizarFin.adicionaComponente(nvgAb02RealizarF, "ab02codigo");
    controleAb02RealizarFin.adicionaComponente(lblAb02RealizarF, "ab02nome");
    btlAb02Realizar.configurarButtonList(this, "Portadores Financeiros",
        new String[]{"ab02codigo;Código", "ab02nome;Nome"}, controleAb02RealizarIni, controleAb02RealizarFin);

    controleAb19RealizarIni = new ControleDeNavegacao(Ab19.class) {
      @Override
      public ParametrosWhere getWhereNavegacao(final Integer id) {
        return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class, SCF0803.this.getIdClientServer())); //$NON-NLS-1$
      }
    };
    controleAb19RealizarIni.adicionaComponente(nvgAb19RealizarI, "ab19codigo");
    controleAb19RealizarIni.adicionaComponente(lblAb19RealizarI, "ab19descr");
    controleAb19RealizarFin = new ControleDeNavegacao(Ab19.class) {
      @Override
      public ParametrosWhere getWhereNavegacao(final Integer id) {
        return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class, SCF0803.this.getIdClientServer())); //$NON-NLS-1$
      }
    };
    controleAb19RealizarFin.adicionaComponente(nvgAb19RealizarF, "ab19codigo");
    controleAb19RealizarFin.adicionaComponente(lblAb19RealizarF, "ab19descr");
    btlAb19Realizar.configurarButtonList(this, "Operações", new String[]{"ab19codigo;Código", "ab19descr;Descrição"},
        controleAb19RealizarIni, controleAb19RealizarFin);

    controleAb15RealizarIni = new ControleDeNavegacao(Ab15.class);
    controleAb15RealizarIni.adicionaComponente(nvgAb15RealizarI, "ab15codigo");
    controleAb15RealizarIni.adicionaComponente(lblAb15RealizarI, "ab15nome");
    controleAb15RealizarFin = new ControleDeNavegacao(Ab15.class);
    controleAb15RealizarFin.adicionaComponente(nvgAb15RealizarF, "ab15codigo");
    controleAb15RealizarFin.adicionaComponente(lblAb15RealizarF, "ab15nome");
    btlAb15Realizar.configurarButtonList(this, "Tipos de Documentos", new String[]{"ab15codigo;Código", "ab15nome;Nome"},
        controleAb15RealizarIni, controleAb15RealizarFin);

    sprRealizarEntRec.adicionaColuna(new ColunaString(18).setNome("Documento").setEditavel(false).setLarguraTexto(18)); //$NON-NLS-1$
    sprRealizarEntRec.adicionaColuna(new ColunaInteger(false, true, 0, 999999999).setNome("Número").setEditavel(false).setLarguraTexto(9)); //$NON-NLS-1$
    sprRealizarEntRec.adicionaColuna(new ColunaString(5).setNome("Parcela").setEditavel(false).setLarguraTexto(5)); //$NON-NLS-1$
    sprRealizarEntRec.adicionaColuna(new ColunaString(4).setNome("Série").setEditavel(false).setLarguraTexto(4)); //$NON-NLS-1$
    sprRealizarEntRec.adicionaColuna(new ColunaData(0, true).setNome("Vcto Nominal").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprRealizarEntRec.adicionaColuna(new ColunaData(0, true).setNome("Vcto Real").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprRealizarEntRec.adicionaColuna(new ColunaInteger(false, true, Long.valueOf(0), Long.valueOf(9999)).setNome("Dias").setEditavel(false) //$NON-NLS-1$
        .setLarguraTexto(5));
    sprRealizarEntRec.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$
    sprRealizarEntRec.adicionaColuna(new ColunaDecimal(2, true).setNome("Juros").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprRealizarEntRec.adicionaColuna(new ColunaDecimal(2, true).setNome("Multa").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprRealizarEntRec.adicionaColuna(new ColunaDecimal(2, true).setNome("Encargos").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprRealizarEntRec.adicionaColuna(new ColunaDecimal(2, true).setNome("Desconto").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprRealizarEntRec.adicionaColuna(new ColunaData(0, true).setNome("Lançamento").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprRealizarEntRec.adicionaColuna(new ColunaData(0, true).setNome("Emissão").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprRealizarEntRec.adicionaColuna(new ColunaString(25).setNome("Portador").setEditavel(false).setLarguraTexto(25)); //$NON-NLS-1$
    sprRealizarEntRec.adicionaColuna(new ColunaString(60).setNome("Operação").setEditavel(false).setLarguraTexto(30)); //$NON-NLS-1$
    sprRealizarEntRec.adicionaColuna(new ColunaInteger(true).setNome("Nosso Número").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprRealizarEntRec.adicionaColuna(new ColunaCheckBox(false).setNome("Previsão").setEditavel(false).setLarguraTexto(7)); //$NON-NLS-1$
    sprRealizarEntRec.adicionaColuna(new ColunaData(0, true).setNome("Prot. Crédito").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprRealizarEntRec.adicionaColuna(new ColunaString(15).setNome("Instituição").setEditavel(false).setLarguraTexto(15)); //$NON-NLS-1$
    sprRealizarEntRec.adicionaColuna(new ColunaString(31).setNome("Representante").setEditavel(false).setLarguraTexto(31)); //$NON-NLS-1$
    sprRealizarEntRec.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0), new Decimal(999.99)).setNome("Comis") //$NON-NLS-1$
        .setEditavel(false).setLarguraTexto(6));
    sprRealizarEntRec.adicionaColuna(new ColunaString().setNome("Observação").setEditavel(false).setLarguraTexto(250)); //$NON-NLS-1$
    sprRealizarEntRec.adicionaColuna(new ColunaInteger(true).setNome("Id").setVisivel(false)); //$NON-NLS-1$

    sprRealizarEntRec.setPermiteInclusao(false);
    sprRealizarEntRec.setPermiteExclusao(false);
    sprRealizarEntRec.configuraSpread();

    sprRealizarEntPag.adicionaColuna(new ColunaString(18).setNome("Documento").setEditavel(false).setLarguraTexto(18)); //$NON-NLS-1$
    sprRealizarEntPag.adicionaColuna(new ColunaInteger(false, true, 0, 999999999).setNome("Número").setEditavel(false).setLarguraTexto(9)); //$NON-NLS-1$
    sprRealizarEntPag.adicionaColuna(new ColunaString(5).setNome("Parcela").setEditavel(false).setLarguraTexto(5)); //$NON-NLS-1$
    sprRealizarEntPag.adicionaColuna(new ColunaString(4).setNome("Série").setEditavel(false).setLarguraTexto(4)); //$NON-NLS-1$
    sprRealizarEntPag.adicionaColuna(new ColunaData(0, true).setNome("Vcto Nominal").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprRealizarEntPag.adicionaColuna(new ColunaData(0, true).setNome("Vcto Real").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprRealizarEntPag.adicionaColuna(new ColunaInteger(false, true, Long.valueOf(0), Long.valueOf(9999)).setNome("Dias").setEditavel(false) //$NON-NLS-1$
        .setLarguraTexto(5));
    sprRealizarEntPag.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$
    sprRealizarEntPag.adicionaColuna(new ColunaDecimal(2, true).setNome("Juros").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprRealizarEntPag.adicionaColuna(new ColunaDecimal(2, true).setNome("Multa").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprRealizarEntPag.adicionaColuna(new ColunaDecimal(2, true).setNome("Encargos").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprRealizarEntPag.adicionaColuna(new ColunaDecimal(2, true).setNome("Desconto").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprRealizarEntPag.adicionaColuna(new ColunaData(0, true).setNome("Lançamento").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprRealizarEntPag.adicionaColuna(new ColunaData(0, true).setNome("Emissão").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprRealizarEntPag.adicionaColuna(new ColunaString(25).setNome("Portador").setEditavel(false).setLarguraTexto(25)); //$NON-NLS-1$
    sprRealizarEntPag.adicionaColuna(new ColunaString(60).setNome("Operação").setEditavel(false).setLarguraTexto(30)); //$NON-NLS-1$
    sprRealizarEntPag.adicionaColuna(new ColunaInteger(true).setNome("Nosso Número").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprRealizarEntPag.adicionaColuna(new ColunaCheckBox(false).setNome("Previsão").setEditavel(false).setLarguraTexto(7)); //$NON-NLS-1$
    sprRealizarEntPag.adicionaColuna(new ColunaData(0, true).setNome("Prot. Crédito").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprRealizarEntPag.adicionaColuna(new ColunaString(15).setNome("Instituição").setEditavel(false).setLarguraTexto(15)); //$NON-NLS-1$
    sprRealizarEntPag.adicionaColuna(new ColunaString(31).setNome("Representante").setEditavel(false).setLarguraTexto(31)); //$NON-NLS-1$
    sprRealizarEntPag.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0), new Decimal(999.99)).setNome("Comis") //$NON-NLS-1$
        .setEditavel(false).setLarguraTexto(6));
    sprRealizarEntPag.adicionaColuna(new ColunaString().setNome("Observação").setEditavel(false).setLarguraTexto(250)); //$NON-NLS-1$
    sprRealizarEntPag.adicionaColuna(new ColunaInteger(true).setNome("Id").setVisivel(false)); //$NON-NLS-1$

    sprRealizarEntPag.setPermiteInclusao(false);
    sprRealizarEntPag.setPermiteExclusao(false);
    sprRealizarEntPag.configuraSpread();

    txtRealizadoPgtoI.setExibeDefault(true);
    txtRealizadoPgtoF.setExibeDefault(true);
    txtRealizadoPgtoI.setValor(dtInicialMes.getTime());
    txtRealizadoPgtoF.setValor(dtFinalMes.getTime());

    controleAb02RealizadoIni = new ControleDeNavegacao(Ab02.class);
    controleAb02RealizadoIni.adicionaComponente(nvgAb02RealizadoI, "ab02codigo");
    controleAb02RealizadoIni.adicionaComponente(lblAb02RealizadoI, "ab02nome");
    controleAb02RealizadoFin = new ControleDeNavegacao(Ab02.class);
    controleAb02RealizadoFin.adicionaComponente(nvgAb02RealizadoF, "ab02codigo");
    controleAb02RealizadoFin.adicionaComponente(lblAb02RealizadoF, "ab02nome");
    btlAb02Realizado.configurarButtonList(this, "Portadores Financeiros", new String[]{"ab02codigo;Código", "ab02nome;Nome"},
        controleAb02RealizadoIni, controleAb02RealizadoFin);

    controleAb19RealizadoIni = new ControleDeNavegacao(Ab19.class) {
      @Override
      public ParametrosWhere getWhereNavegacao(final Integer id) {
        return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class, SCF0803.this.getIdClientServer())); //$NON-NLS-1$
      }
    };
    controleAb19RealizadoIni.adicionaComponente(nvgAb19RealizadoI, "ab19codigo");
    controleAb19RealizadoIni.adicionaComponente(lblAb19RealizadoI, "ab19descr");
    controleAb19RealizadoFin = new ControleDeNavegacao(Ab19.class) {
      @Override
      public ParametrosWhere getWhereNavegacao(final Integer id) {
        return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class, SCF0803.this.getIdClientServer())); //$NON-NLS-1$
      }
    };
    controleAb19RealizadoFin.adicionaComponente(nvgAb19RealizadoF, "ab19codigo");
    controleAb19RealizadoFin.adicionaComponente(lblAb19RealizadoF, "ab19descr");
    btlAb19Realizado.configurarButtonList(this, "Operações", new String[]{"ab19codigo;Código", "ab19descr;Descrição"},
        controleAb19RealizadoIni, controleAb19RealizadoFin);

    controleAb15RealizadoIni = new ControleDeNavegacao(Ab15.class);
    controleAb15RealizadoIni.adicionaComponente(nvgAb15RealizadoI, "ab15codigo");
    controleAb15RealizadoIni.adicionaComponente(lblAb15RealizadoI, "ab15nome");
    controleAb15RealizadoFin = new ControleDeNavegacao(Ab15.class);
    controleAb15RealizadoFin.adicionaComponente(nvgAb15RealizadoF, "ab15codigo");
    controleAb15RealizadoFin.adicionaComponente(lblAb15RealizadoF, "ab15nome");
    btlAb15Realizado.configurarButtonList(this, "Tipos de Documentos", new String[]{"ab15codigo;Código", "ab15nome;Nome"},
        controleAb15RealizadoIni, controleAb15RealizadoFin);

    sprRealizadoEntRec.adicionaColuna(new ColunaString(18).setNome("Documento").setEditavel(false).setLarguraTexto(18)); //$NON-NLS-1$
    sprRealizadoEntRec.adicionaColuna(new ColunaInteger(false, true, 0, 999999999).setNome("Número").setEditavel(false).setLarguraTexto(9)); //$NON-NLS-1$
    sprRealizadoEntRec.adicionaColuna(new ColunaString(5).setNome("Parcela").setEditavel(false).setLarguraTexto(5)); //$NON-NLS-1$
    sprRealizadoEntRec.adicionaColuna(new ColunaString(4).setNome("Série").setEditavel(false).setLarguraTexto(4)); //$NON-NLS-1$
    sprRealizadoEntRec.adicionaColuna(new ColunaData(0, true).setNome("Vcto Nominal").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprRealizadoEntRec.adicionaColuna(new ColunaData(0, true).setNome("Vcto Real").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprRealizadoEntRec.adicionaColuna(new ColunaData(0, true).setNome("Baixa").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprRealizadoEntRec.adicionaColuna(new ColunaData(0, true).setNome("Pagamento").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprRealizadoEntRec.adicionaColuna(new ColunaInteger(false, true, Long.valueOf(0), Long.valueOf(9999)).setNome("Dias").setEditavel(false) //$NON-NLS-1$
        .setLarguraTexto(5));
    sprRealizadoEntRec.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$
    sprRealizadoEntRec.adicionaColuna(new ColunaDecimal(2, true).setNome("Juros").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprRealizadoEntRec.adicionaColuna(new ColunaDecimal(2, true).setNome("Multa").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprRealizadoEntRec.adicionaColuna(new ColunaDecimal(2, true).setNome("Encargos").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprRealizadoEntRec.adicionaColuna(new ColunaDecimal(2, true).setNome("Desconto").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprRealizadoEntRec.adicionaColuna(new ColunaString(35).setNome("Conta Corrente").setEditavel(false).setLarguraTexto(30)); //$NON-NLS-1$
    sprRealizadoEntRec.adicionaColuna(new ColunaData(0, true).setNome("Lançamento").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprRealizadoEntRec.adicionaColuna(new ColunaData(0, true).setNome("Emissão").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprRealizadoEntRec.adicionaColuna(new ColunaString(25).setNome("Portador").setEditavel(false).setLarguraTexto(25)); //$NON-NLS-1$
    sprRealizadoEntRec.adicionaColuna(new ColunaString(60).setNome("Operação").setEditavel(false).setLarguraTexto(30)); //$NON-NLS-1$
    sprRealizadoEntRec.adicionaColuna(new ColunaInteger(true).setNome("Nosso Número").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprRealizadoEntRec.adicionaColuna(new ColunaCheckBox(false).setNome("Previsão").setEditavel(false).setLarguraTexto(7)); //$NON-NLS-1$
    sprRealizadoEntRec.adicionaColuna(new ColunaData(0, true).setNome("Prot. Crédito").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprRealizadoEntRec.adicionaColuna(new ColunaString(15).setNome("Instituição").setEditavel(false).setLarguraTexto(15)); //$NON-NLS-1$
    sprRealizadoEntRec.adicionaColuna(new ColunaString(31).setNome("Representante").setEditavel(false).setLarguraTexto(31)); //$NON-NLS-1$
    sprRealizadoEntRec.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0), new Decimal(999.99)).setNome("Comis") //$NON-NLS-1$
        .setEditavel(false).setLarguraTexto(6));
    sprRealizadoEntRec.adicionaColuna(new ColunaString().setNome("Observação").setEditavel(false).setLarguraTexto(250)); //$NON-NLS-1$
    sprRealizadoEntRec.adicionaColuna(new ColunaInteger(true).setNome("Id").setVisivel(false)); //$NON-NLS-1$

    sprRealizadoEntRec.setPermiteInclusao(false);
    sprRealizadoEntRec.setPermiteExclusao(false);
    sprRealizadoEntRec.configuraSpread();

    sprRealizadoEntPag.adicionaColuna(new ColunaString(18).setNome("Documento").setEditavel(false).setLarguraTexto(18)); //$NON-NLS-1$
    sprRealizadoEntPag.adicionaColuna(new ColunaInteger(false, true, 0, 999999999).setNome("Número").setEditavel(false).setLarguraTexto(9)); //$NON-NLS-1$
    sprRealizadoEntPag.adicionaColuna(new ColunaString(5).setNome("Parcela").setEditavel(false).setLarguraTexto(5)); //$NON-NLS-1$
    sprRealizadoEntPag.adicionaColuna(new ColunaString(4).setNome("Série").setEditavel(false).setLarguraTexto(4)); //$NON-NLS-1$
    sprRealizadoEntPag.adicionaColuna(new ColunaData(0, true).setNome("Vcto Nominal").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprRealizadoEntPag.adicionaColuna(new ColunaData(0, true).setNome("Vcto Real").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprRealizadoEntPag.adicionaColuna(new ColunaData(0, true).setNome("Baixa").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprRealizadoEntPag.adicionaColuna(new ColunaData(0, true).setNome("Pagamento").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprRealizadoEntPag.adicionaColuna(new ColunaInteger(false, true, Long.valueOf(0), Long.valueOf(9999)).setNome("Dias").setEditavel(false) //$NON-NLS-1$
        .setLarguraTexto(5));
    sprRealizadoEntPag.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$
    sprRealizadoEntPag.adicionaColuna(new ColunaDecimal(2, true).setNome("Juros").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprRealizadoEntPag.adicionaColuna(new ColunaDecimal(2, true).setNome("Multa").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprRealizadoEntPag.adicionaColuna(new ColunaDecimal(2, true).setNome("Encargos").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprRealizadoEntPag.adicionaColuna(new ColunaDecimal(2, true).setNome("Desconto").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprRealizadoEntPag.adicionaColuna(new ColunaString(35).setNome("Conta Corrente").setEditavel(false).setLarguraTexto(30)); //$NON-NLS-1$
    sprRealizadoEntPag.adicionaColuna(new ColunaData(0, true).setNome("Lançamento").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprRealizadoEntPag.adicionaColuna(new ColunaData(0, true).setNome("Emissão").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprRealizadoEntPag.adicionaColuna(new ColunaString(25).setNome("Portador").setEditavel(false).setLarguraTexto(25)); //$NON-NLS-1$
    sprRealizadoEntPag.adicionaColuna(new ColunaString(60).setNome("Operação").setEditavel(false).setLarguraTexto(30)); //$NON-NLS-1$
    sprRealizadoEntPag.adicionaColuna(new ColunaInteger(true).setNome("Nosso Número").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprRealizadoEntPag.adicionaColuna(new ColunaCheckBox(false).setNome("Previsão").setEditavel(false).setLarguraTexto(7)); //$NON-NLS-1$
    sprRealizadoEntPag.adicionaColuna(new ColunaData(0, true).setNome("Prot. Crédito").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprRealizadoEntPag.adicionaColuna(new ColunaString(15).setNome("Instituição").setEditavel(false).setLarguraTexto(15)); //$NON-NLS-1$
    sprRealizadoEntPag.adicionaColuna(new ColunaString(31).setNome("Representante").setEditavel(false).setLarguraTexto(31)); //$NON-NLS-1$
    sprRealizadoEntPag.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0), new Decimal(999.99)).setNome("Comis") //$NON-NLS-1$
        .setEditavel(false).setLarguraTexto(6));
    sprRealizadoEntPag.adicionaColuna(new ColunaString().setNome("Observação").setEditavel(false).setLarguraTexto(250)); //$NON-NLS-1$
    sprRealizadoEntPag.adicionaColuna(new ColunaInteger(true).setNome("Id").setVisivel(false)); //$NON-NLS-1$

    sprRealizadoEntPag.setPermiteInclusao(false);
    sprRealizadoEntPag.setPermiteExclusao(false);
    sprRealizadoEntPag.configuraSpread();

    sprEntTes.adicionaColuna(new ColunaString(18).setNome("Documento").setEditavel(false).setLarguraTexto(18)); //$NON-NLS-1$
    sprEntTes.adicionaColuna(new ColunaInteger(false, true, 0, 999999).setNome("Número").setEditavel(false).setLarguraTexto(6)); //$NON-NLS-1$
    sprEntTes.adicionaColuna(new ColunaData(0, true).setNome("Emissão").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprEntTes.adicionaColuna(new ColunaData(0, true).setNome("Vencimento").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprEntTes.adicionaColuna(new ColunaInteger(false, true, Long.valueOf(0), Long.valueOf(9999)).setNome("Dias").setEditavel(false) //$NON-NLS-1$
        .setLarguraTexto(5));
    sprEntTes.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$
    sprEntTes.adicionaColuna(new ColunaString(4).setNome("Banco").setEditavel(false).setLarguraTexto(4)); //$NON-NLS-1$
    sprEntTes.adicionaColuna(new ColunaString(15).setNome("Agência").setEditavel(false).setLarguraTexto(15)); //$NON-NLS-1$
    sprEntTes.adicionaColuna(new ColunaString(15).setNome("Conta").setEditavel(false).setLarguraTexto(15)); //$NON-NLS-1$
    sprEntTes.adicionaColuna(new ColunaString(50).setNome("Cliente do Banco").setEditavel(false).setLarguraTexto(50)); //$NON-NLS-1$
    sprEntTes.adicionaColuna(new ColunaData(0).setNome("Data Conc.").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$

    sprEntTes.setPermiteInclusao(false);
    sprEntTes.setPermiteExclusao(false);
    sprEntTes.configuraSpread();

    // Natureza - Entradas
    chkNatEntConsPgto.setForeground(UIManager.getColor("TitledBorder.titleColor")); //$NON-NLS-1$
    chkNatEntConsVcto.setForeground(UIManager.getColor("TitledBorder.titleColor")); //$NON-NLS-1$
    txtNatEntPgtoI.setExibeDefault(true);
    txtNatEntPgtoF.setExibeDefault(true);
    txtNatEntPgtoI.setText("01/01/" + dtInicialMes.get(GregorianCalendar.YEAR)); //$NON-NLS-1$
    txtNatEntPgtoF.setText("31/12/" + dtInicialMes.get(GregorianCalendar.YEAR)); //$NON-NLS-1$
    txtNatEntVctoI.setExibeDefault(true);
    txtNatEntVctoF.setExibeDefault(true);
    txtNatEntVctoI.setText("01/01/1900"); //$NON-NLS-1$
    txtNatEntVctoF.setText("31/12/2100"); //$NON-NLS-1$
    controleAb02NatEntIni = new ControleDeNavegacao(Ab02.class);
    controleAb02NatEntIni.adicionaComponente(nvgAb02NatEntI, "ab02codigo");
    controleAb02NatEntIni.adicionaComponente(lblAb02NatEntI, "ab02nome");
    controleAb02NatEntFin = new ControleDeNavegacao(Ab02.class);
    controleAb02NatEntFin.adicionaComponente(nvgAb02NatEntF, "ab02codigo");
    controleAb02NatEntFin.adicionaComponente(lblAb02NatEntF, "ab02nome");
    btlAb02NatEnt.configurarButtonList(this, "Portadores Financeiros", new String[]{"ab02codigo;Código", "ab02nome;Nome"},
        controleAb02NatEntIni, controleAb02NatEntFin);

    controleAb19NatEntIni = new ControleDeNavegacao(Ab19.class) {
      @Override
      public ParametrosWhere getWhereNavegacao(final Integer id) {
        return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class, SCF0803.this.getIdClientServer())); //$NON-NLS-1$
      }
    };
    controleAb19NatEntIni.adicionaComponente(nvgAb19NatEntI, "ab19codigo");
    controleAb19NatEntIni.adicionaComponente(lblAb19NatEntI, "ab19descr");
    controleAb19NatEntFin = new ControleDeNavegacao(Ab19.class) {
      @Override
      public ParametrosWhere getWhereNavegacao(final Integer id) {
        return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class, SCF0803.this.getIdClientServer())); //$NON-NLS-1$
      }
    };
    controleAb19NatEntFin.adicionaComponente(nvgAb19NatEntF, "ab19codigo");
    controleAb19NatEntFin.adicionaComponente(lblAb19NatEntF, "ab19descr");
    btlAb19NatEnt.configurarButtonList(this, "Operações", new String[]{"ab19codigo;Código", "ab19descr;Descrição"},
        controleAb19NatEntIni, controleAb19NatEntFin);

    controleAb15NatEntIni = new ControleDeNavegacao(Ab15.class);
    controleAb15NatEntIni.adicionaComponente(nvgAb15NatEntI, "ab15codigo");
    controleAb15NatEntIni.adicionaComponente(lblAb15NatEntI, "ab15nome");
    controleAb15NatEntFin = new ControleDeNavegacao(Ab15.class);
    controleAb15NatEntFin.adicionaComponente(nvgAb15NatEntF, "ab15codigo");
    controleAb15NatEntFin.adicionaComponente(lblAb15NatEntF, "ab15nome");
    btlAb15NatEnt.configurarButtonList(this, "Tipos de Documentos", new String[]{"ab15codigo;Código", "ab15nome;Nome"},
        controleAb15NatEntIni, controleAb15NatEntFin);

    sprNatEnt.adicionaColuna(new ColunaString(9).setNome("Natureza").setEditavel(false).setLarguraTexto(9)); //$NON-NLS-1$
    sprNatEnt.adicionaColuna(new ColunaString(35).setNome("Nome").setEditavel(false).setLarguraTexto(35)); //$NON-NLS-1$
    sprNatEnt.adicionaColuna(new ColunaDecimal(2, true).setNome("Receber").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$
    sprNatEnt.adicionaColuna(new ColunaDecimal(2, true).setNome("Pagar").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$

    sprNatEnt.setColumnColor("Receber", new Color(204, 255, 255), null); //$NON-NLS-1$
    sprNatEnt.setColumnColor("Pagar", new Color(255, 204, 204), null); //$NON-NLS-1$
    sprNatEnt.setPermiteInclusao(false);
    sprNatEnt.setPermiteExclusao(false);
    sprNatEnt.configuraSpread();

    // Centro de Custo - Entradas
    chkCCEntConsPgto.setForeground(UIManager.getColor("TitledBorder.titleColor")); //$NON-NLS-1$
    chkCCEntConsVcto.setForeground(UIManager.getColor("TitledBorder.titleColor")); //$NON-NLS-1$
    txtCCEntPgtoI.setExibeDefault(true);
    txtCCEntPgtoF.setExibeDefault(true);
    txtCCEntPgtoI.setText("01/01/" + dtInicialMes.get(GregorianCalendar.YEAR)); //$NON-NLS-1$
    txtCCEntPgtoF.setText("31/12/" + dtInicialMes.get(GregorianCalendar.YEAR)); //$NON-NLS-1$
    txtCCEntVctoI.setExibeDefault(true);
    txtCCEntVctoF.setExibeDefault(true);
    txtCCEntVctoI.setText("01/01/1900"); //$NON-NLS-1$
    txtCCEntVctoF.setText("31/12/2100"); //$NON-NLS-1$
    controleAb02CCEntIni = new ControleDeNavegacao(Ab02.class);
    controleAb02CCEntIni.adicionaComponente(nvgAb02CCEntI, "ab02codigo");
    controleAb02CCEntIni.adicionaComponente(lblAb02CCEntI, "ab02nome");
    controleAb02CCEntFin = new ControleDeNavegacao(Ab02.class);
    controleAb02CCEntFin.adicionaComponente(nvgAb02CCEntF, "ab02codigo");
    controleAb02CCEntFin.adicionaComponente(lblAb02CCEntF, "ab02nome");
    btlAb02CCEnt.configurarButtonList(this, "Portadores Financeiros", new String[]{"ab02codigo;Código", "ab02nome;Nome"},
        controleAb02CCEntIni, controleAb02CCEntFin);

    controleAb19CCEntIni = new ControleDeNavegacao(Ab19.class) {
      @Override
      public ParametrosWhere getWhereNavegacao(final Integer id) {
        return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class, SCF0803.this.getIdClientServer())); //$NON-NLS-1$
      }
    };
    controleAb19CCEntIni.adicionaComponente(nvgAb19CCEntI, "ab19codigo");
    controleAb19CCEntIni.adicionaComponente(lblAb19CCEntI, "ab19descr");
    controleAb19CCEntFin = new ControleDeNavegacao(Ab19.class) {
      @Override
      public ParametrosWhere getWhereNavegacao(final Integer id) {
        return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class, SCF0803.this.getIdClientServer())); //$NON-NLS-1$
      }
    };
    controleAb19CCEntFin.adicionaComponente(nvgAb19CCEntF, "ab19codigo");
    controleAb19CCEntFin.adicionaComponente(lblAb19CCEntF, "ab19descr");
    btlAb19CCEnt.configurarButtonList(this, "Operações", new String[]{"ab19codigo;Código", "ab19descr;Descrição"},
        controleAb19CCEntIni, controleAb19CCEntFin);

    controleAb15CCEntIni = new ControleDeNavegacao(Ab15.class);
    controleAb15CCEntIni.adicionaComponente(nvgAb15CCEntI, "ab15codigo");
    controleAb15CCEntIni.adicionaComponente(lblAb15CCEntI, "ab15nome");
    controleAb15CCEntFin = new ControleDeNavegacao(Ab15.class);
    controleAb15CCEntFin.adicionaComponente(nvgAb15CCEntF, "ab15codigo");
    controleAb15CCEntFin.adicionaComponente(lblAb15CCEntF, "ab15nome");
    btlAb15CCEnt.configurarButtonList(this, "Tipos de Documentos", new String[]{"ab15codigo;Código", "ab15nome;Nome"},
        controleAb15CCEntIni, controleAb15CCEntFin);

    sprCCEnt.adicionaColuna(new ColunaString(9).setNome("C. Custo").setEditavel(false).setLarguraTexto(9)); //$NON-NLS-1$
    sprCCEnt.adicionaColuna(new ColunaString(35).setNome("Nome").setEditavel(false).setLarguraTexto(35)); //$NON-NLS-1$
    sprCCEnt.adicionaColuna(new ColunaDecimal(2, true).setNome("Receber").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$
    sprCCEnt.adicionaColuna(new ColunaDecimal(2, true).setNome("Pagar").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$

    sprCCEnt.setColumnColor("Receber", new Color(204, 255, 255), null); //$NON-NLS-1$
    sprCCEnt.setColumnColor("Pagar", new Color(255, 204, 204), null); //$NON-NLS-1$
    sprCCEnt.setPermiteInclusao(false);
    sprCCEnt.setPermiteExclusao(false);
    sprCCEnt.configuraSpread();

    // Default's para entradas e saida da tab 1
    txtDtEmisIniEnt.setExibeDefault(true);
    txtDtEmisFimEnt.setExibeDefault(true);
    txtDtESFinEnt.setExibeDefault(true);

    controleAb15DocIniEnt = new ControleDeNavegacao(Ab15.class);
    controleAb15DocIniEnt.adicionaComponente(nvgAb15DocEntI, "ab15codigo");
    controleAb15DocIniEnt.adicionaComponente(lblAb15DescrDocEntI, "ab15nome");
    controleAb15DocFinEnt = new ControleDeNavegacao(Ab15.class);
    controleAb15DocFinEnt.adicionaComponente(nvgAb15DocEntF, "ab15codigo");
    controleAb15DocFinEnt.adicionaComponente(lblAb15DescrDocEntF, "ab15nome");
    btlAb15DocEnt.configurarButtonList(this, "Tipos de Documentos", new String[]{"ab15codigo;Código", "ab15nome;Nome"},
        controleAb15DocIniEnt, controleAb15DocFinEnt);

    controleAb50Ent = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id ") { //$NON-NLS-1$
      @Override
      public ParametrosWhere getWhereNavegacao(final Integer id) {
        return ParametrosWhere.createWhere("ab50mps = :mps " + RootDAO.getWherePadrao("And", Ab50.class, SCF0803.this.getIdClientServer()), "mps", //$NON-NLS-1$ //$NON-NLS-2$
            Integer.valueOf(pnlMPSEnt.getSelectedMPS()));
      }
    };
    controleAb50Ent.adicionaComponente(nvgAb50Ent, "ab50codigo");
    controleAb50Ent.adicionaComponente(lblAb50naEnt, "aa50na");

    sprEa01sEnt.adicionaColuna(new ColunaString(18).setNome("Documento").setEditavel(false).setLarguraTexto(18)); //$NON-NLS-1$
    sprEa01sEnt.adicionaColuna(new ColunaInteger(false, true, 0, 999999999).setNome("Número").setEditavel(false).setLarguraTexto(9)); //$NON-NLS-1$
    sprEa01sEnt.adicionaColuna(new ColunaData().setNome("Emissão").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprEa01sEnt.adicionaColuna(new ColunaData().setNome("Ent/Saída").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprEa01sEnt.adicionaColuna(new ColunaString(50).setNome("Natureza").setEditavel(false).setLarguraTexto(25)); //$NON-NLS-1$
    sprEa01sEnt.adicionaColuna(new ColunaString().setNome("Condição de Pagamento").setLarguraTexto(25).setEditavel(false)); //$NON-NLS-1$
    sprEa01sEnt.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$
    sprEa01sEnt.adicionaColuna(new ColunaInteger(true).setNome("Id").setVisivel(false)); //$NON-NLS-1$
    sprEa01sEnt.setPermiteInclusao(false);
    sprEa01sEnt.setPermiteExclusao(false);
    sprEa01sEnt.configuraSpread();

    // Ea011s
    sprEa011sEnt.adicionaColuna(new ColunaString().setNome("Tipo").setEditavel(false).setLarguraTexto(4)); //$NON-NLS-1$
    sprEa011sEnt.adicionaColuna(new ColunaInteger(false, true, 0, 999999999).setNome("Número").setEditavel(false).setLarguraTexto(9)); //$NON-NLS-1$
    sprEa011sEnt.adicionaColuna(new ColunaInteger(false, true, 0, 999).setNome("Seq").setEditavel(false).setLarguraTexto(4)); //$NON-NLS-1$
    final ColunaComboBox cboMPSEnt = new ColunaComboBox(new Object[]{"M", "P", "S"}, false, 1);
    ((ComboBox) cboMPSEnt.getEditorComponent()).addItemListener(new ItemListener() {
      @Override
      public void itemStateChanged(final ItemEvent evt) {
        if (evt.getStateChange() == ItemEvent.SELECTED) {
          sprEa011sEnt.setValueAt(null, sprEa011sEnt.getSelectedRow(), "Código"); //$NON-NLS-1$
          sprEa011sEnt.setValueAt("", sprEa011sEnt.getSelectedRow(), "Descrição"); //$NON-NLS-1$
        }
      }
    });
    sprEa011sEnt.adicionaColuna(cboMPSEnt.setNome("MPS").setEditavel(false).setLarguraTexto(4));
    sprEa011sEnt.adicionaColuna(new ColunaNavegacao(new TextFieldString(15, true)).setNome("Código").setEditavel(false).setLarguraTexto(15));
    sprEa011sEnt.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(30).setEditavel(false));
    sprEa011sEnt.adicionaColuna(new ColunaString().setNome("UMV").setLarguraTexto(7).setEditavel(false)); //$NON-NLS-1$
    sprEa011sEnt.adicionaColuna(new ColunaString().setNome("UMC").setLarguraTexto(7).setEditavel(false)); //$NON-NLS-1$
    sprEa011sEnt.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0d), new Decimal(1E12)).setNome(mapNomeByCpo.get(campoDocQtde)) //$NON-NLS-1$
        .setEditavel(false).setLarguraTexto(16));
    sprEa011sEnt.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0d), new Decimal(1E12)).setNome(mapNomeByCpo.get(campoDocUnit)) //$NON-NLS-1$
        .setEditavel(false).setLarguraTexto(16));
    sprEa011sEnt.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0d), new Decimal(999999999999.99d)).setNome(mapNomeByCpo.get(campoDocTotal)) //$NON-NLS-1$
        .setEditavel(false).setLarguraTexto(16));
    sprEa011sEnt.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0d), new Decimal(999999999999.99d)).setNome(mapNomeByCpo.get(campoTotalGeral)) //$NON-NLS-1$
        .setEditavel(false).setLarguraTexto(16));
    sprEa011sEnt.setPermiteInclusao(false);
    sprEa011sEnt.setPermiteExclusao(false);
    sprEa011sEnt.configuraSpread();

    // Vales - Entradas
    sprEntVales.adicionaColuna(new ColunaInteger(false, true).setNome("Número").setEditavel(false).setLarguraTexto(8)); //$NON-NLS-1$
    sprEntVales.adicionaColuna(new ColunaData().setNome("Emissão").setEditavel(false).setLarguraTexto(9)); //$NON-NLS-1$
    sprEntVales.adicionaColuna(new ColunaString().setNome("Dados Consumidor").setEditavel(false).setLarguraTexto(30)); //$NON-NLS-1$
    sprEntVales.adicionaColuna(new ColunaString().setNome("Observação").setEditavel(false).setLarguraTexto(50)); //$NON-NLS-1$
    sprEntVales.adicionaColuna(new ColunaDecimal().setNome("Valor").setEditavel(false).setLarguraTexto(12)); //$NON-NLS-1$
    sprEntVales.adicionaColuna(new ColunaData().setNome("Pagamento").setEditavel(false).setLarguraTexto(9)); //$NON-NLS-1$
    sprEntVales.setPermiteInclusao(false);
    sprEntVales.setPermiteExclusao(false);
    sprEntVales.configuraSpread();

    // Default's para a emissão dos vales - Entradas
    txtValesEntEmisIni.setExibeDefault(true);
    txtValesEntEmisFin.setExibeDefault(true);

    tabContas.setMnemonicAt(0, KeyEvent.VK_D);
    tabContas.setMnemonicAt(1, KeyEvent.VK_E);

    chkCtaConsVcto.setForeground(UIManager.getColor("TitledBorder.titleColor")); //$NON-NLS-1$
    txtCtaPgtoI.setExibeDefault(true);
    txtCtaPgtoF.setExibeDefault(true);
    txtCtaPgtoI.setText("01/01/" + dtInicialMes.get(GregorianCalendar.YEAR)); //$NON-NLS-1$
    txtCtaPgtoF.setText("31/12/" + dtInicialMes.get(GregorianCalendar.YEAR)); //$NON-NLS-1$
    txtCtaVctoI.setExibeDefault(true);
    txtCtaVctoF.setExibeDefault(true);
    txtCtaVctoI.setText("01/01/1900"); //$NON-NLS-1$
    txtCtaVctoF.setText("31/12/2099"); //$NON-NLS-1$
    controleAb02CtaIni = new ControleDeNavegacao(Ab02.class);
    controleAb02CtaIni.adicionaComponente(nvgAb02CtaI, "ab02codigo");
    controleAb02CtaIni.adicionaComponente(lblAb02CtaI, "ab02nome");
    controleAb02CtaFin = new ControleDeNavegacao(Ab02.class);
    controleAb02CtaFin.adicionaComponente(nvgAb02CtaF, "ab02codigo");
    controleAb02CtaFin.adicionaComponente(lblAb02CtaF, "ab02nome");
    btlAb02Cta.configurarButtonList(this, "Portadores Financeiros", new String[]{"ab02codigo;Código", "ab02nome;Nome"},
        controleAb02CtaIni, controleAb02CtaFin);

    controleAb19CtaIni = new ControleDeNavegacao(Ab19.class) {
      @Override
      public ParametrosWhere getWhereNavegacao(final Integer id) {
        return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class, SCF0803.this.getIdClientServer())); //$NON-NLS-1$
      }
    };
    controleAb19CtaIni.adicionaComponente(nvgAb19CtaI, "ab19codigo");
    controleAb19CtaIni.adicionaComponente(lblAb19CtaI, "ab19descr");
    controleAb19CtaFin = new ControleDeNavegacao(Ab19.class) {
      @Override
      public ParametrosWhere getWhereNavegacao(final Integer id) {
        return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class, SCF0803.this.getIdClientServer())); //$NON-NLS-1$
      }
    };
    controleAb19CtaFin.adicionaComponente(nvgAb19CtaF, "ab19codigo");
    controleAb19CtaFin.adicionaComponente(lblAb19CtaF, "ab19descr");
    btlAb19Cta.configurarButtonList(this, "Operações", new String[]{"ab19codigo;Código", "ab19descr;Descrição"},
        controleAb19CtaIni, controleAb19CtaFin);

    controleAb15CtaIni = new ControleDeNavegacao(Ab15.class);
    controleAb15CtaIni.adicionaComponente(nvgAb15CtaI, "ab15codigo");
    controleAb15CtaIni.adicionaComponente(lblAb15CtaI, "ab15nome");
    controleAb15CtaFin = new ControleDeNavegacao(Ab15.class);
    controleAb15CtaFin.adicionaComponente(nvgAb15CtaF, "ab15codigo");
    controleAb15CtaFin.adicionaComponente(lblAb15CtaF, "ab15nome");
    btlAb15Cta.configurarButtonList(this, "Tipos de Documentos", new String[]{"ab15codigo;Código", "ab15nome;Nome"}, controleAb15CtaIni,
        controleAb15CtaFin);

    sprCtasDataRealizar.adicionaColuna(new ColunaData(0, true).setNome("Data").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprCtasDataRealizar.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor (R)").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$
    sprCtasDataRealizar.adicionaColuna(new ColunaDecimal(2, true).setNome("J+M+E-D (R)").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$
    sprCtasDataRealizar.adicionaColuna(new ColunaDecimal(2, true).setNome("A Receber").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$
    sprCtasDataRealizar.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor (P)").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$
    sprCtasDataRealizar.adicionaColuna(new ColunaDecimal(2, true).setNome("J+M+E-D (P)").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$
    sprCtasDataRealizar.adicionaColuna(new ColunaDecimal(2, true).setNome("A Pagar").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$
    sprCtasDataRealizar.adicionaColuna(new ColunaDecimal(2, true).setNome("Movimento do Dia").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$
    sprCtasDataRealizar.adicionaColuna(new ColunaDecimal(2, true).setNome("Saldo").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$

    sprCtasDataRealizar.setColumnColor("Valor (R)", new Color(204, 255, 255), null); //$NON-NLS-1$
    sprCtasDataRealizar.setColumnColor("J+M+E-D (R)", new Color(204, 255, 255), null); //$NON-NLS-1$
    sprCtasDataRealizar.setColumnColor("A Receber", new Color(153, 255, 255), null); //$NON-NLS-1$
    sprCtasDataRealizar.setColumnColor("Valor (P)", new Color(255, 204, 204), null); //$NON-NLS-1$
    sprCtasDataRealizar.setColumnColor("J+M+E-D (P)", new Color(255, 204, 204), null); //$NON-NLS-1$
    sprCtasDataRealizar.setColumnColor("A Pagar", new Color(255, 153, 153), null); //$NON-NLS-1$
    sprCtasDataRealizar.setColumnColor("Movimento do Dia", new Color(204, 255, 204), null); //$NON-NLS-1$
    sprCtasDataRealizar.setColumnColor("Saldo", new Color(153, 255, 153), null); //$NON-NLS-1$
    sprCtasDataRealizar.setPermiteInclusao(false);
    sprCtasDataRealizar.setPermiteExclusao(false);
    sprCtasDataRealizar.setPermiteOrdenacao(false);
    sprCtasDataRealizar.configuraSpread();

    sprCtasDataRealizado.adicionaColuna(new ColunaData(0, true).setNome("Data").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprCtasDataRealizado.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor (R)").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$
    sprCtasDataRealizado.adicionaColuna(new ColunaDecimal(2, true).setNome("J+M+E-D (R)").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$
    sprCtasDataRealizado.adicionaColuna(new ColunaDecimal(2, true).setNome("Recebido").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$
    sprCtasDataRealizado.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor (P)").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$
    sprCtasDataRealizado.adicionaColuna(new ColunaDecimal(2, true).setNome("J+M+E-D (P)").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$
    sprCtasDataRealizado.adicionaColuna(new ColunaDecimal(2, true).setNome("Pago").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$
    sprCtasDataRealizado.adicionaColuna(new ColunaDecimal(2, true).setNome("Movimento do Dia").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$
    sprCtasDataRealizado.adicionaColuna(new ColunaDecimal(2, true).setNome("Saldo").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$

    sprCtasDataRealizado.setColumnColor("Valor (R)", new Color(204, 255, 255), null); //$NON-NLS-1$
    sprCtasDataRealizado.setColumnColor("J+M+E-D (R)", new Color(204, 255, 255), null); //$NON-NLS-1$
    sprCtasDataRealizado.setColumnColor("Recebido", new Color(153, 255, 255), null); //$NON-NLS-1$
    sprCtasDataRealizado.setColumnColor("Valor (P)", new Color(255, 204, 204), null); //$NON-NLS-1$
    sprCtasDataRealizado.setColumnColor("J+M+E-D (P)", new Color(255, 204, 204), null); //$NON-NLS-1$
    sprCtasDataRealizado.setColumnColor("Pago", new Color(255, 153, 153), null); //$NON-NLS-1$
    sprCtasDataRealizado.setColumnColor("Movimento do Dia", new Color(204, 255, 204), null); //$NON-NLS-1$
    sprCtasDataRealizado.setColumnColor("Saldo", new Color(153, 255, 153), null); //$NON-NLS-1$
    sprCtasDataRealizado.setPermiteInclusao(false);
    sprCtasDataRealizado.setPermiteExclusao(false);
    sprCtasDataRealizado.setPermiteOrdenacao(false);
    sprCtasDataRealizado.configuraSpread();

    sprCtasEntRealizar.adicionaColuna(new ColunaString().setNome("Entidade").setEditavel(false).setLarguraTexto(31)); //$NON-NLS-1$
    sprCtasEntRealizar.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor (R)").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$
    sprCtasEntRealizar.adicionaColuna(new ColunaDecimal(2, true).setNome("J+M+E-D (R)").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$
    sprCtasEntRealizar.adicionaColuna(new ColunaDecimal(2, true).setNome("A Receber").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$
    sprCtasEntRealizar.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor (P)").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$
    sprCtasEntRealizar.adicionaColuna(new ColunaDecimal(2, true).setNome("J+M+E-D (P)").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$
    sprCtasEntRealizar.adicionaColuna(new ColunaDecimal(2, true).setNome("A Pagar").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$
    sprCtasEntRealizar.adicionaColuna(new ColunaDecimal(2, true).setNome("Movimento do Dia").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$
    sprCtasEntRealizar.adicionaColuna(new ColunaDecimal(2, true).setNome("Saldo").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$

    sprCtasEntRealizar.setColumnColor("Valor (R)", new Color(204, 255, 255), null); //$NON-NLS-1$
    sprCtasEntRealizar.setColumnColor("J+M+E-D (R)", new Color(204, 255, 255), null); //$NON-NLS-1$
    sprCtasEntRealizar.setColumnColor("A Receber", new Color(153, 255, 255), null); //$NON-NLS-1$
    sprCtasEntRealizar.setColumnColor("Valor (P)", new Color(255, 204, 204), null); //$NON-NLS-1$
    sprCtasEntRealizar.setColumnColor("J+M+E-D (P)", new Color(255, 204, 204), null); //$NON-NLS-1$
    sprCtasEntRealizar.setColumnColor("A Pagar", new Color(255, 153, 153), null); //$NON-NLS-1$
    sprCtasEntRealizar.setColumnColor("Movimento do Dia", new Color(204, 255, 204), null); //$NON-NLS-1$
    sprCtasEntRealizar.setColumnColor("Saldo", new Color(153, 255, 153), null); //$NON-NLS-1$
    sprCtasEntRealizar.setPermiteInclusao(false);
    sprCtasEntRealizar.setPermiteExclusao(false);
    sprCtasEntRealizar.setPermiteOrdenacao(false);
    sprCtasEntRealizar.configuraSpread();

    sprCtasEntRealizado.adicionaColuna(new ColunaString().setNome("Entidade").setEditavel(false).setLarguraTexto(31)); //$NON-NLS-1$
    sprCtasEntRealizado.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor (R)").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$
    sprCtasEntRealizado.adicionaColuna(new ColunaDecimal(2, true).setNome("J+M+E-D (R)").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$
    sprCtasEntRealizado.adicionaColuna(new ColunaDecimal(2, true).setNome("Recebido").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$
    sprCtasEntRealizado.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor (P)").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$
    sprCtasEntRealizado.adicionaColuna(new ColunaDecimal(2, true).setNome("J+M+E-D (P)").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$
    sprCtasEntRealizado.adicionaColuna(new ColunaDecimal(2, true).setNome("Pago").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$
    sprCtasEntRealizado.adicionaColuna(new ColunaDecimal(2, true).setNome("Movimento do Dia").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$
    sprCtasEntRealizado.adicionaColuna(new ColunaDecimal(2, true).setNome("Saldo").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$

    sprCtasEntRealizado.setColumnColor("Valor (R)", new Color(204, 255, 255), null); //$NON-NLS-1$
    sprCtasEntRealizado.setColumnColor("J+M+E-D (R)", new Color(204, 255, 255), null); //$NON-NLS-1$
    sprCtasEntRealizado.setColumnColor("Recebido", new Color(153, 255, 255), null); //$NON-NLS-1$
    sprCtasEntRealizado.setColumnColor("Valor (P)", new Color(255, 204, 204), null); //$NON-NLS-1$
    sprCtasEntRealizado.setColumnColor("J+M+E-D (P)", new Color(255, 204, 204), null); //$NON-NLS-1$
    sprCtasEntRealizado.setColumnColor("Pago", new Color(255, 153, 153), null); //$NON-NLS-1$
    sprCtasEntRealizado.setColumnColor("Movimento do Dia", new Color(204, 255, 204), null); //$NON-NLS-1$
    sprCtasEntRealizado.setColumnColor("Saldo", new Color(153, 255, 153), null); //$NON-NLS-1$
    sprCtasEntRealizado.setPermiteInclusao(false);
    sprCtasEntRealizado.setPermiteExclusao(false);
    sprCtasEntRealizado.setPermiteOrdenacao(false);
    sprCtasEntRealizado.configuraSpread();

    // Tesouraria - tab principal
    tabTesouraria.setMnemonicAt(0, KeyEvent.VK_V);
    tabTesouraria.setMnemonicAt(1, KeyEvent.VK_E);
    tabTesouraria.setMnemonicAt(2, KeyEvent.VK_D);
    txtTesVctoI.setExibeDefault(true);
    txtTesVctoF.setExibeDefault(true);
    txtTesVctoI.setText("01/01/1900"); //$NON-NLS-1$
    txtTesVctoF.setText("31/12/2099"); //$NON-NLS-1$
    sprTesVcto.adicionaColuna(new ColunaData(0).setNome("Vencimento").setEditavel(false).setLarguraTexto(7)); //$NON-NLS-1$
    sprTesVcto.adicionaColuna(new ColunaDecimal(2, true).setNome("A Receber").setEditavel(false).setLarguraTexto(16)); //$NON-NLS-1$
    sprTesVcto.adicionaColuna(new ColunaDecimal(2, true).setNome("Recebidos").setEditavel(false).setLarguraTexto(16)); //$NON-NLS-1$
    sprTesVcto.adicionaColuna(new ColunaDecimal(2, true).setNome("A Pagar").setEditavel(false).setLarguraTexto(16)); //$NON-NLS-1$
    sprTesVcto.adicionaColuna(new ColunaDecimal(2, true).setNome("Pagos").setEditavel(false).setLarguraTexto(16)); //$NON-NLS-1$
    sprTesVcto.adicionaColuna(new ColunaDecimal(2, true).setNome("Movimento do Dia").setEditavel(false).setLarguraTexto(16)); //$NON-NLS-1$
    sprTesVcto.adicionaColuna(new ColunaDecimal(2, true).setNome("Saldo").setEditavel(false).setLarguraTexto(16)); //$NON-NLS-1$
    sprTesVcto.setColumnColor("A Receber", new Color(204, 255, 255), null); //$NON-NLS-1$
    sprTesVcto.setColumnColor("A Pagar", new Color(255, 204, 204), null); //$NON-NLS-1$
    sprTesVcto.setColumnColor("Recebidos", new Color(255, 255, 204), null); //$NON-NLS-1$
    sprTesVcto.setColumnColor("Pagos", new Color(255, 255, 204), null); //$NON-NLS-1$
    sprTesVcto.setColumnColor("Movimento do Dia", new Color(204, 255, 204), null); //$NON-NLS-1$
    sprTesVcto.setColumnColor("Saldo", new Color(153, 255, 153), null); //$NON-NLS-1$
    sprTesVcto.setPermiteInclusao(false);
    sprTesVcto.setPermiteExclusao(false);
    sprTesVcto.setPermiteOrdenacao(false);
    sprTesVcto.configuraSpread();

    sprTesEnt.adicionaColuna(new ColunaString(31).setNome("Entidade").setEditavel(false).setLarguraTexto(31)); //$NON-NLS-1$
    sprTesEnt.adicionaColuna(new ColunaDecimal(2, true).setNome("A Receber").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$
    sprTesEnt.adicionaColuna(new ColunaDecimal(2, true).setNome("Recebidos").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$
    sprTesEnt.adicionaColuna(new ColunaDecimal(2, true).setNome("A Pagar").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$
    sprTesEnt.adicionaColuna(new ColunaDecimal(2, true).setNome("Pagos").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$
    sprTesEnt.setColumnColor("A Receber", new Color(204, 255, 255), null); //$NON-NLS-1$
    sprTesEnt.setColumnColor("A Pagar", new Color(255, 204, 204), null); //$NON-NLS-1$
    sprTesEnt.setPermiteInclusao(false);
    sprTesEnt.setPermiteExclusao(false);
    sprTesEnt.setPermiteOrdenacao(false);
    sprTesEnt.configuraSpread();

    sprTesDocP.adicionaColuna(new ColunaCheckBox().setNome("Conc.").setLarguraTexto(4).setEditavel(false)); //$NON-NLS-1$
    sprTesDocP.adicionaColuna(new ColunaString(18).setNome("Documento").setEditavel(false).setLarguraTexto(18)); //$NON-NLS-1$
    sprTesDocP.adicionaColuna(new ColunaInteger(false, true, 0, 999999).setNome("Número").setEditavel(false).setLarguraTexto(6)); //$NON-NLS-1$
    sprTesDocP.adicionaColuna(new ColunaData(0, true).setNome("Emissão").setEditavel(false).setLarguraTexto(9)); //$NON-NLS-1$
    sprTesDocP.adicionaColuna(new ColunaData(0, true).setNome("Vencimento").setEditavel(false).setLarguraTexto(9)); //$NON-NLS-1$
    sprTesDocP.adicionaColuna(new ColunaInteger(false, true, Long.valueOf(0), Long.valueOf(9999)).setNome("Dias").setEditavel(false) //$NON-NLS-1$
        .setLarguraTexto(5));
    sprTesDocP.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor").setEditavel(false).setLarguraTexto(12)); //$NON-NLS-1$
    sprTesDocP.adicionaColuna(new ColunaString(4).setNome("Banco").setEditavel(false).setLarguraTexto(4)); //$NON-NLS-1$
    sprTesDocP.adicionaColuna(new ColunaString(15).setNome("Agência").setEditavel(false).setLarguraTexto(15)); //$NON-NLS-1$
    sprTesDocP.adicionaColuna(new ColunaString(15).setNome("Conta").setEditavel(false).setLarguraTexto(15)); //$NON-NLS-1$
    sprTesDocP.adicionaColuna(new ColunaString(50).setNome("Cliente do Banco").setEditavel(false).setLarguraTexto(50)); //$NON-NLS-1$
    sprTesDocP.adicionaColuna(new ColunaData(0).setNome("Data Conc.").setEditavel(false).setLarguraTexto(9)); //$NON-NLS-1$
    sprTesDocP.adicionaColuna(new ColunaInteger(false, true, 0, 999999999).setNome("Número (Doc)").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprTesDocP.adicionaColuna(new ColunaString().setNome("Série (Doc)").setEditavel(false).setLarguraTexto(9)); //$NON-NLS-1$
    sprTesDocP.adicionaColuna(new ColunaString().setNome("Parcela (Doc)").setEditavel(false).setLarguraTexto(9)); //$NON-NLS-1$
    sprTesDocP.adicionaColuna(new ColunaString().setNome("Conta Corrente").setEditavel(false).setLarguraTexto(40)); //$NON-NLS-1$

    sprTesDocP.setPermiteInclusao(false);
    sprTesDocP.setPermiteExclusao(false);
    sprTesDocP.setPermiteOrdenacao(false);
    sprTesDocP.configuraSpread();

    sprTesDocR.adicionaColuna(new ColunaCheckBox().setNome("Conc.").setLarguraTexto(4).setEditavel(false)); //$NON-NLS-1$
    sprTesDocR.adicionaColuna(new ColunaString(18).setNome("Documento").setEditavel(false).setLarguraTexto(18)); //$NON-NLS-1$
    sprTesDocR.adicionaColuna(new ColunaInteger(false, true, 0, 999999).setNome("Número").setEditavel(false).setLarguraTexto(6)); //$NON-NLS-1$
    sprTesDocR.adicionaColuna(new ColunaData(0, true).setNome("Emissão").setEditavel(false).setLarguraTexto(9)); //$NON-NLS-1$
    sprTesDocR.adicionaColuna(new ColunaData(0, true).setNome("Vencimento").setEditavel(false).setLarguraTexto(9)); //$NON-NLS-1$
    sprTesDocR.adicionaColuna(new ColunaInteger(false, true, Long.valueOf(0), Long.valueOf(9999)).setNome("Dias").setEditavel(false) //$NON-NLS-1$
        .setLarguraTexto(5));
    sprTesDocR.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor").setEditavel(false).setLarguraTexto(12)); //$NON-NLS-1$
    sprTesDocR.adicionaColuna(new ColunaString(4).setNome("Banco").setEditavel(false).setLarguraTexto(4)); //$NON-NLS-1$
    sprTesDocR.adicionaColuna(new ColunaString(15).setNome("Agência").setEditavel(false).setLarguraTexto(15)); //$NON-NLS-1$
    sprTesDocR.adicionaColuna(new ColunaString(15).setNome("Conta").setEditavel(false).setLarguraTexto(15)); //$NON-NLS-1$
    sprTesDocR.adicionaColuna(new ColunaString(50).setNome("Cliente do Banco").setEditavel(false).setLarguraTexto(50)); //$NON-NLS-1$
    sprTesDocR.adicionaColuna(new ColunaData(0).setNome("Data Conc.").setEditavel(false).setLarguraTexto(9)); //$NON-NLS-1$
    sprTesDocR.adicionaColuna(new ColunaInteger(false, true, 0, 999999999).setNome("Número (Doc)").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprTesDocR.adicionaColuna(new ColunaString().setNome("Série (Doc)").setEditavel(false).setLarguraTexto(9)); //$NON-NLS-1$
    sprTesDocR.adicionaColuna(new ColunaString().setNome("Parcela (Doc)").setEditavel(false).setLarguraTexto(9)); //$NON-NLS-1$
    sprTesDocR.adicionaColuna(new ColunaString().setNome("Conta Corrente").setEditavel(false).setLarguraTexto(40)); //$NON-NLS-1$

    sprTesDocR.setPermiteInclusao(false);
    sprTesDocR.setPermiteExclusao(false);
    sprTesDocR.setPermiteOrdenacao(false);
    sprTesDocR.configuraSpread();

    // Tesouraria - tab Saldo e Extrato
    tabCtaCorrente.setMnemonicAt(0, KeyEvent.VK_S);
    tabCtaCorrente.setMnemonicAt(1, KeyEvent.VK_L);
    txtMesAnoSaldo.setPattern(2);
    txtMesAnoSaldo.setExibeDefault(true);
    txtPeriodoCtaIni.setPattern(2);
    txtPeriodoCtaFin.setPattern(2);
    txtPeriodoCtaIni.setExibeDefault(true);
    txtPeriodoCtaFin.setExibeDefault(true);

    controleDa10CtaC = new ControleDeNavegacao(Da10.class);
    controleDa10CtaC.adicionaComponente(nvgDa10CtaC, "da10codigo");
    controleDa10CtaC.adicionaComponente(lblDa10nomeCtaC, "da10nome");

    sprDa10s.adicionaColuna(new ColunaString(35).setNome("Conta Corrente").setLarguraTexto(40).setEditavel(false)); //$NON-NLS-1$
    sprDa10s.adicionaColuna(new ColunaString(4).setNome("Banco").setLarguraTexto(5).setEditavel(false)); //$NON-NLS-1$
    sprDa10s.adicionaColuna(new ColunaString(10).setNome("Agência").setLarguraTexto(10).setEditavel(false)); //$NON-NLS-1$
    sprDa10s.adicionaColuna(new ColunaString(15).setNome("Conta").setLarguraTexto(15).setEditavel(false)); //$NON-NLS-1$
    sprDa10s.adicionaColuna(new ColunaCheckBox(false).setNome("Disp.").setLarguraTexto(5).setEditavel(false)); //$NON-NLS-1$
    sprDa10s.adicionaColuna(new ColunaDecimal().setNome("Saldo").setLarguraTexto(16).setEditavel(false)); //$NON-NLS-1$
    sprDa10s.setPermiteExclusao(false);
    sprDa10s.setPermiteInclusao(false);
    sprDa10s.setPermiteOrdenacao(false);
    sprDa10s.configuraSpread();

    sprDa112s.adicionaColuna(new ColunaCheckBox(false).setNome("Conc.").setLarguraTexto(4).setEditavel(false)); //$NON-NLS-1$
    sprDa112s.adicionaColuna(new ColunaData().setNome("Data").setLarguraTexto(10).setEditavel(false)); //$NON-NLS-1$
    sprDa112s.adicionaColuna(new ColunaString(500).setNome("Histórico").setLarguraTexto(80).setEditavel(false)); //$NON-NLS-1$
    sprDa112s.adicionaColuna(new ColunaDecimal().setNome("Valor").setLarguraTexto(15).setEditavel(false)); //$NON-NLS-1$
    sprDa112s.adicionaColuna(new ColunaDecimal().setNome("Saldo").setLarguraTexto(15).setEditavel(false)); //$NON-NLS-1$
    sprDa112s.adicionaColuna(new ColunaInteger(true).setNome("Id").setVisivel(false)); //$NON-NLS-1$
    sprDa112s.setPermiteExclusao(false);
    sprDa112s.setPermiteInclusao(false);
    sprDa112s.setPermiteOrdenacao(false);
    sprDa112s.configuraSpread();

    // Natureza - Saídas
    chkNatConsPgto.setForeground(UIManager.getColor("TitledBorder.titleColor")); //$NON-NLS-1$
    chkNatConsVcto.setForeground(UIManager.getColor("TitledBorder.titleColor")); //$NON-NLS-1$
    txtNatPgtoI.setExibeDefault(true);
    txtNatPgtoF.setExibeDefault(true);
    txtNatPgtoI.setText("01/01/" + dtInicialMes.get(GregorianCalendar.YEAR)); //$NON-NLS-1$
    txtNatPgtoF.setText("31/12/" + dtInicialMes.get(GregorianCalendar.YEAR)); //$NON-NLS-1$
    txtNatVctoI.setExibeDefault(true);
    txtNatVctoF.setExibeDefault(true);
    txtNatVctoI.setText("01/01/1900"); //$NON-NLS-1$
    txtNatVctoF.setText("31/12/2099"); //$NON-NLS-1$
    controleAb02NatIni = new ControleDeNavegacao(Ab02.class);
    controleAb02NatIni.adicionaComponente(nvgAb02NatI, "ab02codigo");
    controleAb02NatIni.adicionaComponente(lblAb02NatI, "ab02nome");
    controleAb02NatFin = new ControleDeNavegacao(Ab02.class);
    controleAb02NatFin.adicionaComponente(nvgAb02NatF, "ab02codigo");
    controleAb02NatFin.adicionaComponente(lblAb02NatF, "ab02nome");
    btlAb02Nat.configurarButtonList(this, "Portadores Financeiros", new String[]{"ab02codigo;Código", "ab02nome;Nome"}, controleAb02NatIni,
        controleAb02NatFin);

    controleAb19NatIni = new ControleDeNavegacao(Ab19.class) {
      @Override
      public ParametrosWhere getWhereNavegacao(final Integer id) {
        return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class, SCF0803.this.getIdClientServer())); //$NON-NLS-1$
      }
    };
    controleAb19NatIni.adicionaComponente(nvgAb19NatI, "ab19codigo");
    controleAb19NatIni.adicionaComponente(lblAb19NatI, "ab19descr");
    controleAb19NatFin = new ControleDeNavegacao(Ab19.class) {
      @Override
      public ParametrosWhere getWhereNavegacao(final Integer id) {
        return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class, SCF0803.this.getIdClientServer())); //$NON-NLS-1$
      }
    };
    controleAb19NatFin.adicionaComponente(nvgAb19NatF, "ab19codigo");
    controleAb19NatFin.adicionaComponente(lblAb19NatF, "ab19descr");
    btlAb19Nat.configurarButtonList(this, "Operações", new String[]{"ab19codigo;Código", "ab19descr;Descrição"}, controleAb19NatIni,
        controleAb19NatFin);

    controleAb15NatIni = new ControleDeNavegacao(Ab15.class);
    controleAb15NatIni.adicionaComponente(nvgAb15NatI, "ab15codigo");
    controleAb15NatIni.adicionaComponente(lblAb15NatI, "ab15nome");
    controleAb15NatFin = new ControleDeNavegacao(Ab15.class);
    controleAb15NatFin.adicionaComponente(nvgAb15NatF, "ab15codigo");
    controleAb15NatFin.adicionaComponente(lblAb15NatF, "ab15nome");
    btlAb15Nat.configurarButtonList(this, "Tipos de Documentos", new String[]{"ab15codigo;Código", "ab15nome;Nome"}, controleAb15NatIni,
        controleAb15NatFin);

    sprDa021s.adicionaColuna(new ColunaString(9).setNome("Natureza").setEditavel(false).setLarguraTexto(9)); //$NON-NLS-1$
    sprDa021s.adicionaColuna(new ColunaString(35).setNome("Nome").setEditavel(false).setLarguraTexto(35)); //$NON-NLS-1$
    sprDa021s.adicionaColuna(new ColunaDecimal(2, true).setNome("Receber").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$
    sprDa021s.adicionaColuna(new ColunaDecimal(2, true).setNome("Pagar").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$

    sprDa021s.setColumnColor("Receber", new Color(204, 255, 255), null); //$NON-NLS-1$
    sprDa021s.setColumnColor("Pagar", new Color(255, 204, 204), null); //$NON-NLS-1$
    sprDa021s.setPermiteInclusao(false);
    sprDa021s.setPermiteExclusao(false);
    sprDa021s.configuraSpread();

    // Centro de Custo - Saídas
    chkCCConsPgto.setForeground(UIManager.getColor("TitledBorder.titleColor")); //$NON-NLS-1$
    chkCCConsVcto.setForeground(UIManager.getColor("TitledBorder.titleColor")); //$NON-NLS-1$
    txtCCPgtoI.setExibeDefault(true);
    txtCCPgtoF.setExibeDefault(true);
    txtCCPgtoI.setText("01/01/" + dtInicialMes.get(GregorianCalendar.YEAR)); //$NON-NLS-1$
    txtCCPgtoF.setText("31/12/" + dtInicialMes.get(GregorianCalendar.YEAR)); //$NON-NLS-1$
    txtCCVctoI.setExibeDefault(true);
    txtCCVctoF.setExibeDefault(true);
    txtCCVctoI.setText("01/01/1900"); //$NON-NLS-1$
    txtCCVctoF.setText("31/12/2099"); //$NON-NLS-1$
    controleAb02CCIni = new ControleDeNavegacao(Ab02.class);
    controleAb02CCIni.adicionaComponente(nvgAb02CCI, "ab02codigo");
    controleAb02CCIni.adicionaComponente(lblAb02CCI, "ab02nome");
    controleAb02CCFin = new ControleDeNavegacao(Ab02.class);
    controleAb02CCFin.adicionaComponente(nvgAb02CCF, "ab02codigo");
    controleAb02CCFin.adicionaComponente(lblAb02CCF, "ab02nome");
    btlAb02CC.configurarButtonList(this, "Portadores Financeiros", new String[]{"ab02codigo;Código", "ab02nome;Nome"}, controleAb02CCIni,
        controleAb02CCFin);

    controleAb19CCIni = new ControleDeNavegacao(Ab19.class) {
      @Override
      public ParametrosWhere getWhereNavegacao(final Integer id) {
        return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class, SCF0803.this.getIdClientServer())); //$NON-NLS-1$
      }
    };
    controleAb19CCIni.adicionaComponente(nvgAb19CCI, "ab19codigo");
    controleAb19CCIni.adicionaComponente(lblAb19CCI, "ab19descr");
    controleAb19CCFin = new ControleDeNavegacao(Ab19.class) {
      @Override
      public ParametrosWhere getWhereNavegacao(final Integer id) {
        return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class, SCF0803.this.getIdClientServer())); //$NON-NLS-1$
      }
    };
    controleAb19CCFin.adicionaComponente(nvgAb19CCF, "ab19codigo");
    controleAb19CCFin.adicionaComponente(lblAb19CCF, "ab19descr");
    btlAb19CC.configurarButtonList(this, "Operações", new String[]{"ab19codigo;Código", "ab19descr;Descrição"}, controleAb19CCIni,
        controleAb19CCFin);

    controleAb15CCIni = new ControleDeNavegacao(Ab15.class);
    controleAb15CCIni.adicionaComponente(nvgAb15CCI, "ab15codigo");
    controleAb15CCIni.adicionaComponente(lblAb15CCI, "ab15nome");
    controleAb15CCFin = new ControleDeNavegacao(Ab15.class);
    controleAb15CCFin.adicionaComponente(nvgAb15CCF, "ab15codigo");
    controleAb15CCFin.adicionaComponente(lblAb15CCF, "ab15nome");
    btlAb15CC.configurarButtonList(this, "Tipos de Documentos", new String[]{"ab15codigo;Código", "ab15nome;Nome"}, controleAb15CCIni,
        controleAb15CCFin);

    sprDa022s.adicionaColuna(new ColunaString(9).setNome("C. Custo").setEditavel(false).setLarguraTexto(9)); //$NON-NLS-1$
    sprDa022s.adicionaColuna(new ColunaString(35).setNome("Nome").setEditavel(false).setLarguraTexto(35)); //$NON-NLS-1$
    sprDa022s.adicionaColuna(new ColunaDecimal(2, true).setNome("Receber").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$
    sprDa022s.adicionaColuna(new ColunaDecimal(2, true).setNome("Pagar").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$

    sprDa022s.setColumnColor("Receber", new Color(204, 255, 255), null); //$NON-NLS-1$
    sprDa022s.setColumnColor("Pagar", new Color(255, 204, 204), null); //$NON-NLS-1$
    sprDa022s.setPermiteInclusao(false);
    sprDa022s.setPermiteExclusao(false);
    sprDa022s.configuraSpread();

    // Default's para entradas e saida da tab 2
    txtDtEmisIni.setExibeDefault(true);
    txtDtEmisFim.setExibeDefault(true);
    txtDtESFin.setExibeDefault(true);

    controleAb15DocIni = new ControleDeNavegacao(Ab15.class);
    controleAb15DocIni.adicionaComponente(nvgAb15DocI, "ab15codigo");
    controleAb15DocIni.adicionaComponente(lblAb15DescrDocI, "ab15nome");
    controleAb15DocFin = new ControleDeNavegacao(Ab15.class);
    controleAb15DocFin.adicionaComponente(nvgAb15DocF, "ab15codigo");
    controleAb15DocFin.adicionaComponente(lblAb15DescrDocF, "ab15nome");
    btlAb15Doc.configurarButtonList(this, "Tipos de Documentos", new String[]{"ab15codigo;Código", "ab15nome;Nome"}, controleAb15DocIni,
        controleAb15DocFin);

    controleAb50 = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id ") { //$NON-NLS-1$
      @Override
      public ParametrosWhere getWhereNavegacao(final Integer id) {
        return ParametrosWhere.createWhere("ab50mps = :mps " + RootDAO.getWherePadrao("And", Ab50.class, SCF0803.this.getIdClientServer()), "mps", //$NON-NLS-1$ //$NON-NLS-2$
            Integer.valueOf(pnlMPS.getSelectedMPS()));
      }
    };
    controleAb50.adicionaComponente(nvgAb50, "ab50codigo");
    controleAb50.adicionaComponente(lblAb50na, "aa50na");

    sprEa01s.adicionaColuna(new ColunaString(18).setNome("Documento").setEditavel(false).setLarguraTexto(18)); //$NON-NLS-1$
    sprEa01s.adicionaColuna(new ColunaInteger().setNome("Número").setEditavel(false).setLarguraTexto(9)); //$NON-NLS-1$
    sprEa01s.adicionaColuna(new ColunaData().setNome("Emissão").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprEa01s.adicionaColuna(new ColunaData().setNome("Ent/Saída").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprEa01s.adicionaColuna(new ColunaString(31).setNome("Entidade").setEditavel(false).setLarguraTexto(30)); //$NON-NLS-1$
    sprEa01s.adicionaColuna(new ColunaString(50).setNome("Natureza").setEditavel(false).setLarguraTexto(28)); //$NON-NLS-1$
    sprEa01s.adicionaColuna(new ColunaString().setNome("Condição de Pagamento").setLarguraTexto(25).setEditavel(false)); //$NON-NLS-1$
    sprEa01s.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$
    sprEa01s.adicionaColuna(new ColunaInteger(true).setNome("Id").setVisivel(false)); //$NON-NLS-1$
    sprEa01s.setPermiteInclusao(false);
    sprEa01s.setPermiteExclusao(false);
    sprEa01s.configuraSpread();

    // Ea011s
    sprEa011s.adicionaColuna(new ColunaString().setNome("Tipo").setEditavel(false).setLarguraTexto(4)); //$NON-NLS-1$
    sprEa011s.adicionaColuna(new ColunaInteger(false, true, 0, 999999999).setNome("Número").setEditavel(false).setLarguraTexto(9)); //$NON-NLS-1$
    sprEa011s.adicionaColuna(new ColunaInteger(false, true, 0, 999).setNome("Seq").setEditavel(false).setLarguraTexto(4)); //$NON-NLS-1$
    final ColunaComboBox cboMPS = new ColunaComboBox(new Object[]{"M", "P", "S"}, false, 1);
    ((ComboBox) cboMPS.getEditorComponent()).addItemListener(new ItemListener() {
      @Override
      public void itemStateChanged(final ItemEvent evt) {
        if (evt.getStateChange() == ItemEvent.SELECTED) {
          sprEa011s.setValueAt(null, sprEa011s.getSelectedRow(), "Código"); //$NON-NLS-1$
          sprEa011s.setValueAt("", sprEa011s.getSelectedRow(), "Descrição"); //$NON-NLS-1$
        }
      }
    });
    sprEa011s.adicionaColuna(cboMPS.setNome("MPS").setEditavel(false).setLarguraTexto(4));
    sprEa011s.adicionaColuna(new ColunaNavegacao(new TextFieldString(15, true)).setNome("Código").setEditavel(false).setLarguraTexto(15));
    sprEa011s.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(30).setEditavel(false));
    sprEa011s.adicionaColuna(new ColunaString().setNome("UMV").setLarguraTexto(7).setEditavel(false)); //$NON-NLS-1$
    sprEa011s.adicionaColuna(new ColunaString().setNome("UMC").setLarguraTexto(7).setEditavel(false)); //$NON-NLS-1$
    sprEa011s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0d), new Decimal(1E12)).setNome(mapNomeByCpo.get(campoDocQtde)) //$NON-NLS-1$
        .setEditavel(false).setLarguraTexto(16));
    sprEa011s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0d), new Decimal(1E12)).setNome(mapNomeByCpo.get(campoDocUnit)) //$NON-NLS-1$
        .setEditavel(false).setLarguraTexto(16));
    sprEa011s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0d), new Decimal(999999999999.99d)).setNome(mapNomeByCpo.get(campoDocTotal)) //$NON-NLS-1$
        .setEditavel(false).setLarguraTexto(16));
    sprEa011s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0d), new Decimal(999999999999.99d)).setNome(mapNomeByCpo.get(campoTotalGeral)) //$NON-NLS-1$
        .setEditavel(false).setLarguraTexto(16));
    sprEa011s.setPermiteInclusao(false);
    sprEa011s.setPermiteExclusao(false);
    sprEa011s.configuraSpread();

    // Default's para entradas e saida da tab Inadimplencia
    txtInadVctoI.setExibeDefault(true);
    txtInadVctoF.setExibeDefault(true);
    txtInadVctoI.setText("01/01/1900"); //$NON-NLS-1$
    txtInadVctoF.setText("31/12/2099"); //$NON-NLS-1$
    controleAb02InadIni = new ControleDeNavegacao(Ab02.class);
    controleAb02InadIni.adicionaComponente(nvgAb02InadI, "ab02codigo");
    controleAb02InadIni.adicionaComponente(lblAb02InadI, "ab02nome");
    controleAb02InadFin = new ControleDeNavegacao(Ab02.class);
    controleAb02InadFin.adicionaComponente(nvgAb02InadF, "ab02codigo");
    controleAb02InadFin.adicionaComponente(lblAb02InadF, "ab02nome");
    btlAb02Inad.configurarButtonList(this, "Portadores Financeiros", new String[]{"ab02codigo;Código", "ab02nome;Nome"}, controleAb02InadIni,
        controleAb02InadFin);

    controleAb19InadIni = new ControleDeNavegacao(Ab19.class) {
      @Override
      public ParametrosWhere getWhereNavegacao(final Integer id) {
        return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class, SCF0803.this.getIdClientServer())); //$NON-NLS-1$
      }
    };
    controleAb19InadIni.adicionaComponente(nvgAb19InadI, "ab19codigo");
    controleAb19InadIni.adicionaComponente(lblAb19InadI, "ab19descr");
    controleAb19InadFin = new ControleDeNavegacao(Ab19.class) {
      @Override
      public ParametrosWhere getWhereNavegacao(final Integer id) {
        return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class, SCF0803.this.getIdClientServer())); //$NON-NLS-1$
      }
    };
    controleAb19InadFin.adicionaComponente(nvgAb19InadF, "ab19codigo");
    controleAb19InadFin.adicionaComponente(lblAb19InadF, "ab19descr");
    btlAb19Inad.configurarButtonList(this, "Operações", new String[]{"ab19codigo;Código", "ab19descr;Descrição"}, controleAb19InadIni,
        controleAb19InadFin);

    controleAb15InadIni = new ControleDeNavegacao(Ab15.class);
    controleAb15InadIni.adicionaComponente(nvgAb15InadI, "ab15codigo");
    controleAb15InadIni.adicionaComponente(lblAb15InadI, "ab15nome");
    controleAb15InadFin = new ControleDeNavegacao(Ab15.class);
    controleAb15InadFin.adicionaComponente(nvgAb15InadF, "ab15codigo");
    controleAb15InadFin.adicionaComponente(lblAb15InadF, "ab15nome");
    btlAb15Inad.configurarButtonList(this, "Tipos de Documentos", new String[]{"ab15codigo;Código", "ab15nome;Nome"}, controleAb15InadIni,
        controleAb15InadFin);

    sprInadRec.adicionaColuna(new ColunaString(31).setNome("Entidade").setEditavel(false).setLarguraTexto(31)); //$NON-NLS-1$
    sprInadRec.adicionaColuna(new ColunaString(18).setNome("Documento").setEditavel(false).setLarguraTexto(18)); //$NON-NLS-1$
    sprInadRec.adicionaColuna(new ColunaInteger(false, true, 0, 999999999).setNome("Número").setEditavel(false).setLarguraTexto(9)); //$NON-NLS-1$
    sprInadRec.adicionaColuna(new ColunaString(5).setNome("Parcela").setEditavel(false).setLarguraTexto(5)); //$NON-NLS-1$
    sprInadRec.adicionaColuna(new ColunaString(4).setNome("Série").setEditavel(false).setLarguraTexto(4)); //$NON-NLS-1$
    sprInadRec.adicionaColuna(new ColunaData(0, true).setNome("Vcto Nominal").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprInadRec.adicionaColuna(new ColunaInteger(false, true, 0, 9999).setNome("Dias").setEditavel(false).setLarguraTexto(5)); //$NON-NLS-1$
    sprInadRec.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$
    sprInadRec.adicionaColuna(new ColunaDecimal(2, true).setNome("Juros").setEditavel(false).setLarguraTexto(13)); //$NON-NLS-1$
    sprInadRec.adicionaColuna(new ColunaDecimal(2, true).setNome("Multa").setEditavel(false).setLarguraTexto(13)); //$NON-NLS-1$
    sprInadRec.adicionaColuna(new ColunaDecimal(2, true).setNome("Encargos").setEditavel(false).setLarguraTexto(13)); //$NON-NLS-1$
    sprInadRec.adicionaColuna(new ColunaComboBox(new Object[]{}, true, 1).setNome("Proteção ao Crédito").setEditavel(false).setLarguraTexto(16)); //$NON-NLS-1$
    sprInadRec.adicionaColuna(new ColunaData(0).setNome("Envio").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprInadRec.adicionaColuna(new ColunaString(15).setNome("Instituição").setEditavel(false).setLarguraTexto(15)); //$NON-NLS-1$
    sprInadRec.adicionaColuna(new ColunaString(25).setNome("Portador").setEditavel(false).setLarguraTexto(25)); //$NON-NLS-1$
    sprInadRec.adicionaColuna(new ColunaString(60).setNome("Operação").setEditavel(false).setLarguraTexto(25)); //$NON-NLS-1$

    sprInadRec.setPermiteInclusao(false);
    sprInadRec.setPermiteExclusao(false);
    sprInadRec.configuraSpread();

    sprInadPag.adicionaColuna(new ColunaString(31).setNome("Entidade").setEditavel(false).setLarguraTexto(31)); //$NON-NLS-1$
    sprInadPag.adicionaColuna(new ColunaString(18).setNome("Documento").setEditavel(false).setLarguraTexto(18)); //$NON-NLS-1$
    sprInadPag.adicionaColuna(new ColunaInteger(false, true, 0, 999999999).setNome("Número").setEditavel(false).setLarguraTexto(9)); //$NON-NLS-1$
    sprInadPag.adicionaColuna(new ColunaString(5).setNome("Parcela").setEditavel(false).setLarguraTexto(5)); //$NON-NLS-1$
    sprInadPag.adicionaColuna(new ColunaString(4).setNome("Série").setEditavel(false).setLarguraTexto(4)); //$NON-NLS-1$
    sprInadPag.adicionaColuna(new ColunaData(0, true).setNome("Vcto Nominal").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprInadPag.adicionaColuna(new ColunaInteger(false, true, 0, 9999).setNome("Dias").setEditavel(false).setLarguraTexto(5)); //$NON-NLS-1$
    sprInadPag.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor").setEditavel(false).setLarguraTexto(14)); //$NON-NLS-1$
    sprInadPag.adicionaColuna(new ColunaDecimal(2, true).setNome("Juros").setEditavel(false).setLarguraTexto(13)); //$NON-NLS-1$
    sprInadPag.adicionaColuna(new ColunaDecimal(2, true).setNome("Multa").setEditavel(false).setLarguraTexto(13)); //$NON-NLS-1$
    sprInadPag.adicionaColuna(new ColunaDecimal(2, true).setNome("Encargos").setEditavel(false).setLarguraTexto(13)); //$NON-NLS-1$
    sprInadPag.adicionaColuna(new ColunaComboBox(new Object[]{}, true, 1).setNome("Proteção ao Crédito").setEditavel(false).setLarguraTexto(16)); //$NON-NLS-1$
    sprInadPag.adicionaColuna(new ColunaData(0).setNome("Envio").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprInadPag.adicionaColuna(new ColunaString(15).setNome("Instituição").setEditavel(false).setLarguraTexto(15)); //$NON-NLS-1$
    sprInadPag.adicionaColuna(new ColunaString(25).setNome("Portador").setEditavel(false).setLarguraTexto(25)); //$NON-NLS-1$
    sprInadPag.adicionaColuna(new ColunaString(60).setNome("Operação").setEditavel(false).setLarguraTexto(60)); //$NON-NLS-1$

    sprInadPag.setPermiteInclusao(false);
    sprInadPag.setPermiteExclusao(false);
    sprInadPag.configuraSpread();

    // Integração bancária
    sprIntBancaria.adicionaColuna(new ColunaString(33).setNome("Entidade").setEditavel(false).setLarguraTexto(33)); //$NON-NLS-1$
    sprIntBancaria.adicionaColuna(new ColunaString(20).setNome("Documento").setEditavel(false).setLarguraTexto(20)); //$NON-NLS-1$
    sprIntBancaria.adicionaColuna(new ColunaInteger(false, true, 0, 999999999).setNome("Número").setEditavel(false).setLarguraTexto(9)); //$NON-NLS-1$
    sprIntBancaria.adicionaColuna(new ColunaString(5).setNome("Parcela").setEditavel(false).setLarguraTexto(5)); //$NON-NLS-1$
    sprIntBancaria.adicionaColuna(new ColunaString(4).setNome("Série").setEditavel(false).setLarguraTexto(4)); //$NON-NLS-1$
    sprIntBancaria.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor").setEditavel(false).setLarguraTexto(15)); //$NON-NLS-1$
    sprIntBancaria.adicionaColuna(new ColunaString(32).setNome("Banco").setEditavel(false).setLarguraTexto(32)); //$NON-NLS-1$
    sprIntBancaria.adicionaColuna(new ColunaInteger(false).setNome("Nosso Número").setEditavel(false).setLarguraTexto(12)); //$NON-NLS-1$
    sprIntBancaria.adicionaColuna(new ColunaInteger(false, true, 0, 999999999).setNome("Movimento").setEditavel(false).setLarguraTexto(9)); //$NON-NLS-1$
    sprIntBancaria.adicionaColuna(new ColunaInteger().setNome("Remessa").setEditavel(false).setLarguraTexto(9)); //$NON-NLS-1$
    sprIntBancaria.adicionaColuna(new ColunaData(0, true).setNome("Data").setEditavel(false).setLarguraTexto(9)); //$NON-NLS-1$
    sprIntBancaria.adicionaColuna(new ColunaString().setNome("Histórico Remessa").setEditavel(false).setLarguraTexto(50)); //$NON-NLS-1$
    sprIntBancaria.adicionaColuna(new ColunaData(0, true).setNome("Retorno").setEditavel(false).setLarguraTexto(9)); //$NON-NLS-1$
    sprIntBancaria.adicionaColuna(new ColunaString().setNome("Histórico Retorno").setEditavel(false).setLarguraTexto(50)); //$NON-NLS-1$

    sprIntBancaria.setPermiteInclusao(false);
    sprIntBancaria.setPermiteExclusao(false);
    sprIntBancaria.configuraSpread();

    sprTesouraria.adicionaColuna(new ColunaData(0, true).setNome("Lcto").setEditavel(false).setLarguraTexto(8)); //$NON-NLS-1$
    sprTesouraria.adicionaColuna(new ColunaString(18).setNome("Documento").setEditavel(false).setLarguraTexto(17)); //$NON-NLS-1$
    sprTesouraria.adicionaColuna(new ColunaString().setNome("Banco").setEditavel(false).setLarguraTexto(4)); //$NON-NLS-1$
    sprTesouraria.adicionaColuna(new ColunaString().setNome("Agência").setEditavel(false).setLarguraTexto(7)); //$NON-NLS-1$
    sprTesouraria.adicionaColuna(new ColunaString().setNome("Conta").setEditavel(false).setLarguraTexto(11)); //$NON-NLS-1$
    sprTesouraria.adicionaColuna(new ColunaInteger(false, true, 0, 999999).setNome("Número").setEditavel(false).setLarguraTexto(6)); //$NON-NLS-1$
    sprTesouraria.adicionaColuna(new ColunaComboBox(new Object[]{}, true, 1).setNome("Status").setEditavel(false).setLarguraTexto(15)); //$NON-NLS-1$
    sprTesouraria.adicionaColuna(new ColunaDecimal(2, false).setNome("Entrada").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprTesouraria.adicionaColuna(new ColunaDecimal(2, false).setNome("Saída").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprTesouraria.adicionaColuna(new ColunaString().setNome("Histórico").setEditavel(false).setLarguraTexto(50)); //$NON-NLS-1$
    sprTesouraria.adicionaColuna(new ColunaString().setNome("Conta Corrente").setEditavel(false).setLarguraTexto(25)); //$NON-NLS-1$
    sprTesouraria.adicionaColuna(new ColunaString().setNome("Cliente do Banco").setEditavel(false).setLarguraTexto(25)); //$NON-NLS-1$
    sprTesouraria.adicionaColuna(new ColunaString().setNome("Entidade (Doc)").setEditavel(false).setLarguraTexto(25)); //$NON-NLS-1$
    sprTesouraria.adicionaColuna(new ColunaString().setNome("Documento (Doc)").setEditavel(false).setLarguraTexto(15)); //$NON-NLS-1$
    sprTesouraria.adicionaColuna(new ColunaInteger(false, true, 0, 999999999).setNome("Número (Doc)").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprTesouraria.adicionaColuna(new ColunaString().setNome("Série (Doc)").setEditavel(false).setLarguraTexto(9)); //$NON-NLS-1$
    sprTesouraria.adicionaColuna(new ColunaString().setNome("Parcela (Doc)").setEditavel(false).setLarguraTexto(9)); //$NON-NLS-1$
    sprTesouraria.adicionaColuna(new ColunaData(0, true).setNome("Emissão").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprTesouraria.adicionaColuna(new ColunaData(0, true).setNome("Vencimento").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprTesouraria.adicionaColuna(new ColunaData(0).setNome("Data Conc.").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprTesouraria.adicionaColuna(new ColunaInteger(true).setNome("idAb15").setVisivel(false)); //$NON-NLS-1$
    sprTesouraria.adicionaColuna(new ColunaInteger(true).setNome("idCtaC").setVisivel(false)); //$NON-NLS-1$
    sprTesouraria.adicionaColuna(new ColunaInteger(true).setNome("da11id").setVisivel(false)); //$NON-NLS-1$

    sprTesouraria.setPermiteInclusao(false);
    sprTesouraria.setPermiteExclusao(false);
    sprTesouraria.configuraSpread();

    cmbEa01operEnt.addItens(aa131Dao.findLegendaByNome("ea01oper")); //$NON-NLS-1$
    cmbEa01tipooperEnt.addItens(aa131Dao.findLegendaByNome("ea01tipooper")); //$NON-NLS-1$

    cmbEa01oper.addItens(aa131Dao.findLegendaByNome("ea01oper")); //$NON-NLS-1$
    cmbEa01tipooper.addItens(aa131Dao.findLegendaByNome("ea01tipooper")); //$NON-NLS-1$

    sprVales.adicionaColuna(new ColunaInteger(false, true).setNome("Número").setEditavel(false).setLarguraTexto(8)); //$NON-NLS-1$
    sprVales.adicionaColuna(new ColunaData().setNome("Emissão").setEditavel(false).setLarguraTexto(9)); //$NON-NLS-1$
    sprVales.adicionaColuna(new ColunaString().setNome("Entidade").setEditavel(false).setLarguraTexto(10)); //$NON-NLS-1$
    sprVales.adicionaColuna(new ColunaString().setNome("Nome").setEditavel(false).setLarguraTexto(20)); //$NON-NLS-1$
    sprVales.adicionaColuna(new ColunaString().setNome("Dados Consumidor").setEditavel(false).setLarguraTexto(20)); //$NON-NLS-1$
    sprVales.adicionaColuna(new ColunaString().setNome("Observação").setEditavel(false).setLarguraTexto(40)); //$NON-NLS-1$
    sprVales.adicionaColuna(new ColunaDecimal().setNome("Valor").setEditavel(false).setLarguraTexto(12)); //$NON-NLS-1$
    sprVales.adicionaColuna(new ColunaData().setNome("Pagamento").setEditavel(false).setLarguraTexto(9)); //$NON-NLS-1$
    sprVales.setPermiteInclusao(false);
    sprVales.setPermiteExclusao(false);
    sprVales.configuraSpread();

    // Default's para a emissão dos vales
    txtValesEmisIni.setExibeDefault(true);
    txtValesEmisFin.setExibeDefault(true);

    super.setComponenteFocoInicial(nvgAb80ent);
    // Configura a ordem do foco na tela por tab de acesso
    super.setFocusOrder(nvgAb80ent, nvgAa80na, nvgAa80ni, nvgAb15RealizarI, nvgAb15RealizarF, rdoRealizarRealPrev, rdoRealizarPrevisao,
        rdoRealizarReal, rdoRealizarVctoReal, rdoRealizarVctoNominal, txtRealizarVctoI, txtRealizarVctoF, nvgAb02RealizarI, nvgAb02RealizarF,
        nvgAb19RealizarI, nvgAb19RealizarF, btnRealizarEnt, nvgAb15RealizadoI, nvgAb15RealizadoF, txtRealizadoPgtoI, txtRealizadoPgtoF,
        nvgAb02RealizadoI, nvgAb02RealizadoF, nvgAb19RealizadoI, nvgAb19RealizadoF, btnRealizadoEnt, nvgAb15NatEntI, nvgAb15NatEntF,
        rdoNatEntRealPrev, rdoNatEntPrevisao, rdoNatEntReal, nvgAb02NatEntI, nvgAb02NatEntF, chkNatEntConsVcto, rdoNatEntVctoReal,
        rdoNatEntVctoNominal, txtNatEntVctoI, txtNatEntVctoF, nvgAb19NatEntI, nvgAb19NatEntF, chkNatEntConsPgto, txtNatEntPgtoI,
        txtNatEntPgtoF, btnNatEntMostrar, nvgAb15CCEntI, nvgAb15CCEntF, rdoCCEntRealPrev, rdoCCEntPrevisao, rdoCCEntReal, nvgAb02CCEntI,
        nvgAb02CCEntF, chkCCEntConsVcto, rdoCCEntVctoReal, rdoCCEntVctoNominal, txtCCEntVctoI, txtCCEntVctoF, nvgAb19CCEntI, nvgAb19CCEntF,
        chkCCEntConsPgto, txtCCEntPgtoI, txtCCEntPgtoF, btnCCEntMostrar, cmbEa01operEnt, cmbEa01tipooperEnt, nvgAb15DocEntI, nvgAb15DocEntF,
        txtNumDocIniEnt, txtNumDocFinEnt, txtDtEmisIniEnt, txtDtEmisFimEnt, txtDtESIniEnt, txtDtESFinEnt, chkPedNaoAtendEnt,
        chkPedAtendParcEnt, chkPedAtendTotalEnt, pnlMPSEnt.getRdoMaterial(), pnlMPSEnt.getRdoProduto(), pnlMPSEnt.getRdoServico(), nvgAb50Ent,
        btnMostrarDocEnt, nvgAb15CtaI, nvgAb15CtaF, nvgAb02CtaI, nvgAb02CtaF, nvgAb19CtaI, nvgAb19CtaF, txtCtaPgtoI, txtCtaPgtoF,
        chkCtaConsVcto, rdoCtaVctoReal, rdoCtaVctoNominal, txtCtaVctoI, txtCtaVctoF, rdoCtaRealPrev, rdoCtaPrevisao, rdoCtaReal, btnCtaMostrar,
        txtTesVctoI, txtTesVctoF, txtTesNumI, txtTesNumF, rdoTesNaoConc, rdoTesConc, rdoTesAmbos, btnTesMostrar, txtMesAnoSaldo, btnSaldosCtas,
        nvgDa10CtaC, txtPeriodoCtaIni, txtPeriodoCtaFin, rdoNaoConc, rdoConc, rdoTodos, nvgAb15NatI, nvgAb15NatF, rdoNatRealPrev,
        rdoNatPrevisao, rdoNatReal, nvgAb02NatI, nvgAb02NatF, chkNatConsVcto, rdoNatVctoReal, rdoNatVctoNominal, txtNatVctoI, txtNatVctoF,
        nvgAb19NatI, nvgAb19NatF, chkNatConsPgto, txtNatPgtoI, txtNatPgtoF, btnNatMostrar, nvgAb15CCI, nvgAb15CCF, rdoCCRealPrev,
        rdoCCPrevisao, rdoCCReal, nvgAb02CCI, nvgAb02CCF, chkCCConsVcto, rdoCCVctoReal, rdoCCVctoNominal, txtCCVctoI, txtCCVctoF, nvgAb19CCI,
        nvgAb19CCF, chkCCConsPgto, txtCCPgtoI, txtCCPgtoF, btnCCMostrar, cmbEa01oper, cmbEa01tipooper, nvgAb15DocI, nvgAb15DocF, txtNumDocIni,
        txtNumDocFin, txtDtEmisIni, txtDtEmisFim, txtDtESIni, txtDtESFin, chkPedNaoAtend, chkPedAtendParc, chkPedAtendTotal, pnlMPS.getRdoMaterial(),
        pnlMPS.getRdoProduto(), pnlMPS.getRdoServico(), nvgAb50, btnMostrarDocs, nvgAb15InadI, nvgAb15InadF, nvgAb02InadI, nvgAb02InadF,
        nvgAb19InadI, nvgAb19InadF, rdoInadVctoReal, rdoInadVctoNominal, txtInadVctoI, txtInadVctoF, btnInadMostrar, sprIntBancaria, txtCM,
        txtNumero, txtBanco, txtConta, btnChequeMostrar);

  }
  //PNLCLIENTE

	private Panel pnlCliente;
	private Button btnLimiteCredito;
  //PNLFORNECEDOR
	private Panel pnlFornecedor;

	/**
	 * Carrega os parametros gerais usados pela tela; retorna false se algum deles nao estiver cadastrado.
	 */
	@Override
	protected boolean isTarefaValida() {
		try {
			ab01Dao = RootDAO.factory.getAb01DAO();
			ab01bo = ProcessoMultitec.factory.getAb01BO();
			mapNomeByCpo = ab01bo.comporCposNomeVlrsByNumero();

			Decimal decimalCampoTotalGeral = ab01Dao.findOneDecimalByCcp("CAMPOTOTALGERAL", "CAS");
			if (decimalCampoTotalGeral == null) {
				Mensagem.exibirMensagem( //
						"Necessário informar o parâmetro 'CAMPOTOTALGERAL' no cadastro de Parâmetros Gerais do SAM.", //
						TipoMensagem.INFORMATION);
				return false;
			}

			campoTotalGeral = decimalCampoTotalGeral.intValue();

			Decimal decimalCampoDocQtde = ab01Dao.findOneDecimalByCcp("CAMPODOCQTDE", "CAS");
			if (decimalCampoDocQtde == null) {
				Mensagem.exibirMensagem( //
						"Necessário informar o parâmetro 'CAMPODOCQTDE' no cadastro de Parâmetros Gerais do SAM.", //
						TipoMensagem.INFORMATION);
				return false;
			}

			campoDocQtde = decimalCampoDocQtde.intValue();

			Decimal decimalCampoDocUnit = ab01Dao.findOneDecimalByCcp("CAMPODOCUNIT", "CAS");
			if (decimalCampoDocUnit == null) {
				Mensagem.exibirMensagem( //
						"Necessário informar o parâmetro 'CAMPODOCUNIT' no cadastro de Parâmetros Gerais do SAM.", //
						TipoMensagem.INFORMATION);
				return false;
			}

			campoDocUnit = decimalCampoDocUnit.intValue();

			Decimal decimalCampoDocTotal = ab01Dao.findOneDecimalByCcp("CAMPODOCTOTAL", "CAS");
			if (decimalCampoDocTotal == null) {
				Mensagem.exibirMensagem( //
						"Necessário informar o parâmetro 'CAMPODOCTOTAL' no cadastro de Parâmetros Gerais do SAM.",
						TipoMensagem.INFORMATION);
				return false;
			}

			campoDocTotal = decimalCampoDocTotal.intValue();

			return true;

		} catch (ValidacaoException e) {
			throw e;
		}
	}

	@Override
	protected void windowLoad() {
		ControleDeNavegacao.inicialFinal(controleAb02RealizarIni, controleAb02RealizarFin);
		ControleDeNavegacao.inicialFinal(controleAb19RealizarIni, controleAb19RealizarFin);
		ControleDeNavegacao.inicialFinal(controleAb15RealizarIni, controleAb15RealizarFin);
		ControleDeNavegacao.inicialFinal(controleAb02RealizadoIni, controleAb02RealizadoFin);
		ControleDeNavegacao.inicialFinal(controleAb19RealizadoIni, controleAb19RealizadoFin);
		ControleDeNavegacao.inicialFinal(controleAb15RealizadoIni, controleAb15RealizadoFin);
		ControleDeNavegacao.inicialFinal(controleAb02NatEntIni, controleAb02NatEntFin);
		ControleDeNavegacao.inicialFinal(controleAb19NatEntIni, controleAb19NatEntFin);
		ControleDeNavegacao.inicialFinal(controleAb15NatEntIni, controleAb15NatEntFin);
		ControleDeNavegacao.inicialFinal(controleAb02CCEntIni, controleAb02CCEntFin);
		ControleDeNavegacao.inicialFinal(controleAb19CCEntIni, controleAb19CCEntFin);
		ControleDeNavegacao.inicialFinal(controleAb15CCEntIni, controleAb15CCEntFin);
		ControleDeNavegacao.inicialFinal(controleAb02CtaIni, controleAb02CtaFin);
		ControleDeNavegacao.inicialFinal(controleAb19CtaIni, controleAb19CtaFin);
		ControleDeNavegacao.inicialFinal(controleAb15CtaIni, controleAb15CtaFin);
		ControleDeNavegacao.inicialFinal(controleAb02NatIni, controleAb02NatFin);
		ControleDeNavegacao.inicialFinal(controleAb19NatIni, controleAb19NatFin);
		ControleDeNavegacao.inicialFinal(controleAb15NatIni, controleAb15NatFin);
		ControleDeNavegacao.inicialFinal(controleAb02CCIni, controleAb02CCFin);
		ControleDeNavegacao.inicialFinal(controleAb19CCIni, controleAb19CCFin);
		ControleDeNavegacao.inicialFinal(controleAb15CCIni, controleAb15CCFin);
		ControleDeNavegacao.inicialFinal(controleAb15DocIni, controleAb15DocFin);
		ControleDeNavegacao.inicialFinal(controleAb15DocIniEnt, controleAb15DocFinEnt);
		ControleDeNavegacao.inicialFinal(controleAb02InadIni, controleAb02InadFin);
		ControleDeNavegacao.inicialFinal(controleAb19InadIni, controleAb19InadFin);
		ControleDeNavegacao.inicialFinal(controleAb15InadIni, controleAb15InadFin);

		((ColunaComboBox) sprInadPag.getColuna("Proteção ao Crédito")).addItens(aa131Dao.findLegendaByNome("da02spcenv"));
		((ColunaComboBox) sprInadRec.getColuna("Proteção ao Crédito")).addItens(aa131Dao.findLegendaByNome("da02spcenv"));
		((ColunaComboBox) sprTesouraria.getColuna("Status")).addItens(aa131Dao.findLegendaByNome("da12status"));

		pnlCliente.setHabilitado(false);
		pnlFornecedor.setHabilitado(false);

		//controlando habilitacao do botão "Limite de crédito"
		if (getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("MAXLIMCRED").equals(-2D))
			btnLimiteCredito.setHabilitado(false);
		else
			btnLimiteCredito.setHabilitado(true);

	}
  //A Receber
	private TextFieldInteger txtReceberMediaDias;
	private TextFieldDecimal txtReceberValor;
	private TextFieldDecimal txtReceberJuros;
	private TextFieldDecimal txtReceberMulta;
	private TextFieldDecimal txtReceberEncar;
	private TextFieldDecimal txtReceberDesc;
	private TextFieldDecimal txtReceberTotal;
  //A Pagar
	private TextFieldDecimal txtPagarTotal;
	private TextFieldDecimal txtPagarDesc;
	private TextFieldDecimal txtPagarEncar;
	private TextFieldDecimal txtPagarJuros;
	private TextFieldDecimal txtPagarMulta;
	private TextFieldDecimal txtPagarValor;
	private TextFieldInteger txtPagarMediaDias;

	/**
	 * Processamento da ação do botão btnRealizarEnt para exibição dos
	 * documentos financeiros - Entidade(Realizar).
	 * 
	 * @param event
	 */
	private void btnRealizarEntActionPerformed(ActionEvent event) {
		try {
			// Verificando se foi informado entidade
			if (controleAb80.getObjeto() == null) {
				Mensagem.exibirMensagem("Necessário informar a entidade.", TipoMensagem.INFORMATION);
				nvgAb80ent.requestFocus();
				return;
			}

			// Variáveis de acumulação
			Decimal totalValorRec = new Decimal(0);
			Decimal totalRec = new Decimal(0);
			Decimal totalJurosRec = new Decimal(0);
			Decimal totalMultaRec = new Decimal(0);
			Decimal totalEncargosRec = new Decimal(0);
			Decimal totalDescRec = new Decimal(0);
			Decimal somaDiasRec = new Decimal(0);

			// Apagando Spread
			sprRealizarEntRec.apagarSpread();

			// Pesquisando documentos a receber
			ListResultSet rsReceber = da02Dao.findByEntidadeDocPortOper(0,
					rdoRealizarReal.isSelected(), controleAb80.getObjeto().getValorId(), btlAb15Realizar.getWhereInicialFinal(), btlAb02Realizar.getWhereInicialFinal(), btlAb19Realizar.getWhereInicialFinal(), txtRealizarVctoI.getValorDate(), txtRealizarVctoF.getValorDate(), rdoRealizarReal.isSelected() ? 0 : rdoRealizarPrevisao.isSelected() ? 1 : 2, true
			);
			if (rsReceber != null && rsReceber.size() > 0) {
				for (int i = 0; i < rsReceber.size(); i++) {
					// Inserindo linha
					sprRealizarEntRec.addRow();

					// Populando Spread
					sprRealizarEntRec.setValueAt(rsReceber.getString(i, "ab15codigo") + "-" + rsReceber.getString(i, "ab15nome"), i, "Documento");
					sprRealizarEntRec.setValueAt(rsReceber.getInteger(i, "da02num"), i, "Número");
					sprRealizarEntRec.setValueAt(rsReceber.getString(i, "da02parcela"), i, "Parcela");
					sprRealizarEntRec.setValueAt(rsReceber.getString(i, "da02serie"), i, "Série");
					sprRealizarEntRec.setValueAt(rsReceber.getDate(i, "da02dtvcton"), i, "Vcto Nominal");
					sprRealizarEntRec.setValueAt(rsReceber.getDate(i, "da02dtvctor"), i, "Vcto Real");
					Long dias = rdoRealizarVctoReal.isSelected() ? MetodosDiversos.dateDif(rsReceber.getDate(i, "da02dtvctor"), data.getTime(), MetodosDiversos.TipoData.DIAS) : MetodosDiversos.dateDif(rsReceber.getDate(i, "da02dtvcton"), data.getTime(), MetodosDiversos.TipoData.DIAS);
					sprRealizarEntRec.setValueAt(dias, i, "Dias");
					sprRealizarEntRec.setValueAt(rsReceber.getDecimal(i, "da02valor"), i, "Valor");
					sprRealizarEntRec.setValueAt(rsReceber.getDecimal(i, "da02encargos"), i, "Encargos");
					Decimal juros = new Decimal(0);
					if (dias > 0L) {
						juros = rsReceber.getDecimal(i, "da02juros").multiply(dias.longValue());
					}
					sprRealizarEntRec.setValueAt(juros, i, "Juros");
					Decimal multa = new Decimal(0);
					if (dias > 0L) {
						multa = rsReceber.getDecimal(i, "da02multa");
					}
					sprRealizarEntRec.setValueAt(multa, i, "Multa");
					Decimal desconto = new Decimal(0);
					if (rsReceber.getDate(i, "da02dtlimdesc") == null || new Date().compareTo(rsReceber.getDate(i, "da02dtlimdesc")) <= 0) {
						desconto = rsReceber.getDecimal(i, "da02desconto");
					}
					sprRealizarEntRec.setValueAt(desconto, i, "Desconto");
					sprRealizarEntRec.setValueAt(rsReceber.getDate(i, "da02dtlcto"), i, "Lançamento");
					sprRealizarEntRec.setValueAt(rsReceber.getDate(i, "da02dtemis"), i, "Emissão");
					sprRealizarEntRec.setValueAt(rsReceber.getString(i, "ab02codigo") + "-" + rsReceber.getString(i, "ab02nome"), i, "Portador");
					sprRealizarEntRec.setValueAt(rsReceber.getString(i, "ab19codigo") + "-" + rsReceber.getString(i, "ab19descr"), i, "Operação");
					sprRealizarEntRec.setValueAt(rsReceber.getLong(i, "da02nossonum"), i, "Nosso Número");
					sprRealizarEntRec.setValueAt(rsReceber.getInteger(i, "da02prev") == 1, i, "Previsão");
					sprRealizarEntRec.setValueAt(rsReceber.getDate(i, "da02spcdata"), i, "Prot. Crédito");
					sprRealizarEntRec.setValueAt(rsReceber.getString(i, "da02spcnome"), i, "Instituição");
					sprRealizarEntRec.setValueAt(rsReceber.getString(i, "ab80codigo") == null ? null : rsReceber.getString(i, "ab80codigo") + "-" + rsReceber.getString(i, "aa80na"), i, "Representante");
					sprRealizarEntRec.setValueAt(rsReceber.getDecimal(i, "da02txcomis0"), i, "Comis");
					sprRealizarEntRec.setValueAt(rsReceber.getString(i, "da02obs"), i, "Observação");
					sprRealizarEntRec.setValueAt(rsReceber.getLong(i, "da02id"), i, "Id");

					// Acumulando
					totalValorRec = totalValorRec.sum(rsReceber.getDecimal(i, "da02valor"));
					totalEncargosRec = totalEncargosRec.sum(rsReceber.getDecimal(i, "da02encargos"));
					totalMultaRec = totalMultaRec.sum(multa);
					totalJurosRec = totalJurosRec.sum(juros);
					totalDescRec = totalDescRec.sum(desconto);
					somaDiasRec = somaDiasRec.sum(rsReceber.getDecimal(i, "da02valor").multiply(dias.longValue()));
				}
				totalRec = totalValorRec.sum(totalJurosRec).sum(totalMultaRec).sum(totalEncargosRec).sum(totalDescRec);
			}

			// Total Receber
			txtReceberValor.setValor(totalValorRec);
			txtReceberJuros.setValor(totalJurosRec);
			txtReceberMulta.setValor(totalMultaRec);
			txtReceberEncar.setValor(totalEncargosRec);
			txtReceberDesc.setValor(totalDescRec);
			txtReceberTotal.setValor(totalRec);
			if (totalValorRec.compareTo(0.0) != 0) {
				txtReceberMediaDias.setValor(somaDiasRec.divide(totalValorRec, Scale.ROUND_0));
			} else {
				txtReceberMediaDias.setValor(new Decimal(0));
			}

			// Variáveis de acumulação
			Decimal totalValorPag = new Decimal(0);
			Decimal totalPag = new Decimal(0);
			Decimal totalJurosPag = new Decimal(0);
			Decimal totalMultaPag = new Decimal(0);
			Decimal totalEncargosPag = new Decimal(0);
			Decimal totalDescPag = new Decimal(0);
			Decimal somaDiasPag = new Decimal(0);

			// Apagando Spread
			sprRealizarEntPag.apagarSpread();

			// Pesquisando documentos a pagar
			ListResultSet rsPagar = da02Dao.findByEntidadeDocPortOper(2,
					rdoRealizarReal.isSelected(), controleAb80.getObjeto().getValorId(), btlAb15Realizar.getWhereInicialFinal(), btlAb02Realizar.getWhereInicialFinal(), btlAb19Realizar.getWhereInicialFinal(), txtRealizarVctoI.getValorDate(), txtRealizarVctoF.getValorDate(), rdoRealizarReal.isSelected() ? 0 : rdoRealizarPrevisao.isSelected() ? 1 : 2, true
			);
			if (rsPagar != null && rsPagar.size() > 0) {
				for (int i = 0; i < rsPagar.size(); i++) {
					// Inserindo linha
					sprRealizarEntPag.addRow();

					// Populando Spread
					sprRealizarEntPag.setValueAt(rsPagar.getString(i, "ab15codigo") + "-" + rsPagar.getString(i, "ab15nome"), i, "Documento");
					sprRealizarEntPag.setValueAt(rsPagar.getInteger(i, "da02num"), i, "Número");
					sprRealizarEntPag.setValueAt(rsPagar.getString(i, "da02parcela"), i, "Parcela");
					sprRealizarEntPag.setValueAt(rsPagar.getString(i, "da02serie"), i, "Série");
					sprRealizarEntPag.setValueAt(rsPagar.getDate(i, "da02dtvcton"), i, "Vcto Nominal");
					sprRealizarEntPag.setValueAt(rsPagar.getDate(i, "da02dtvctor"), i, "Vcto Real");
					Long dias = rdoRealizarVctoReal.isSelected() ? MetodosDiversos.dateDif(rsPagar.getDate(i, "da02dtvctor"), data.getTime(), MetodosDiversos.TipoData.DIAS) : MetodosDiversos.dateDif(rsPagar.getDate(i, "da02dtvcton"), data.getTime(), MetodosDiversos.TipoData.DIAS);
					sprRealizarEntPag.setValueAt(dias, i, "Dias");
					sprRealizarEntPag.setValueAt(rsPagar.getDecimal(i, "da02valor"), i, "Valor");
					sprRealizarEntPag.setValueAt(rsPagar.getDecimal(i, "da02encargos"), i, "Encargos");
					Decimal juros = new Decimal(0);
					if (dias > 0L) {
						juros = rsPagar.getDecimal(i, "da02juros").multiply(dias.longValue());
					}
					sprRealizarEntPag.setValueAt(juros, i, "Juros");
					Decimal multa = new Decimal(0);
					if (dias > 0L) {
						multa = rsPagar.getDecimal(i, "da02multa");
					}
					sprRealizarEntPag.setValueAt(multa, i, "Multa");
					Decimal desconto = new Decimal(0);
					if (rsPagar.getDate(i, "da02dtlimdesc") == null || new Date().compareTo(rsPagar.getDate(i, "da02dtlimdesc")) <= 0) {
						desconto = rsPagar.getDecimal(i, "da02desconto");
					}
					sprRealizarEntPag.setValueAt(desconto, i, "Desconto");
					sprRealizarEntPag.setValueAt(rsPagar.getDate(i, "da02dtlcto"), i, "Lançamento");
					sprRealizarEntPag.setValueAt(rsPagar.getDate(i, "da02dtemis"), i, "Emissão");
					sprRealizarEntPag.setValueAt(rsPagar.getString(i, "ab02codigo") + "-" + rsPagar.getString(i, "ab02nome"), i, "Portador");
					sprRealizarEntPag.setValueAt(rsPagar.getString(i, "ab19codigo") + "-" + rsPagar.getString(i, "ab19descr"), i, "Operação");
					sprRealizarEntPag.setValueAt(rsPagar.getLong(i, "da02nossonum"), i, "Nosso Número");
					sprRealizarEntPag.setValueAt(rsPagar.getInteger(i, "da02prev") == 1, i, "Previsão");
					sprRealizarEntPag.setValueAt(rsPagar.getDate(i, "da02spcdata"), i, "Prot. Crédito");
					sprRealizarEntPag.setValueAt(rsPagar.getString(i, "da02spcnome"), i, "Instituição");
					sprRealizarEntPag.setValueAt(rsPagar.getString(i, "ab80codigo") == null ? null : rsPagar.getString(i, "ab80codigo") + "-" + rsPagar.getString(i, "aa80na"), i, "Representante");
					sprRealizarEntPag.setValueAt(rsPagar.getDecimal(i, "da02txcomis0"), i, "Comis");
					sprRealizarEntPag.setValueAt(rsPagar.getString(i, "da02obs"), i, "Observação");
					sprRealizarEntPag.setValueAt(rsPagar.getLong(i, "da02id"), i, "Id");

					// Acumulando
					totalValorPag = totalValorPag.sum(rsPagar.getDecimal(i, "da02valor"));
					totalEncargosPag = totalEncargosPag.sum(rsPagar.getDecimal(i, "da02encargos"));
					totalMultaPag = totalMultaPag.sum(multa);
					totalJurosPag = totalJurosPag.sum(juros);
					totalDescPag = totalDescPag.sum(desconto);
					somaDiasPag = somaDiasPag.sum(rsPagar.getDecimal(i, "da02valor").multiply(dias.longValue()));
				}
				totalPag = totalValorPag.sum(totalJurosPag).sum(totalMultaPag).sum(totalEncargosPag).sum(totalDescPag);
			}

			// Total Pagar
			txtPagarValor.setValor(totalValorPag);
			txtPagarJuros.setValor(totalJurosPag);
			txtPagarMulta.setValor(totalMultaPag);
			txtPagarEncar.setValor(totalEncargosPag);
			txtPagarDesc.setValor(totalDescPag);
			txtPagarTotal.setValor(totalPag);
			if (totalValorPag.compareTo(0.0) != 0) {
				txtPagarMediaDias.setValor(somaDiasPag.divide(totalValorPag, Scale.ROUND_0));
			} else {
				txtPagarMediaDias.setValor(new Decimal(0));
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao exibir documentos financeiros - Entidade(Realizar).");
		}
	}

	/**
	 * Duplo clique no spread abre o documento selecionado.
	 * 
	 * @param event
	 */
	private void sprRealizarEntRecMouseClicked(MouseEvent event) {
		if (event.getClickCount() == 2) {
			try {
				Da02 da = da02Dao.findById(sprRealizarEntRec.getValorLong(sprRealizarEntRec.getSelectedRow(), "Id"));
				if (da != null) {
					new SCF0102(this, da, false).setVisible(true);
				}
			} catch (Exception e) {
				TelaErro.trataErro(e, "Erro ao carregar tarefa - SCF0102.");
			}
		}
	}

	/**
	 * Duplo clique no spread abre o documento selecionado.
	 * 
	 * @param event
	 */
	private void sprRealizarEntPagMouseClicked(MouseEvent event) {
		if (event.getClickCount() == 2) {
			try {
				Da02 da = da02Dao.findById(sprRealizarEntPag.getValorLong(sprRealizarEntPag.getSelectedRow(), "Id"));
				if (da != null) {
					new SCF0102(this, da, false).setVisible(true);
				}
			} catch (Exception e) {
				TelaErro.trataErro(e, "Erro ao carregar tarefa - SCF0102.");
			}
		}
	}
  //Recebido
    private TextFieldInteger txtRecebidoMediaDias;
    private TextFieldDecimal txtRecebidoValor, txtRecebidoJuros, txtRecebidoMulta, txtRecebidoEncar, txtRecebidoDesc, txtRecebidoTotal;
  //Pago
    private TextFieldDecimal txtPagoTotal, txtPagoDesc, txtPagoEncar, txtPagoMulta, txtPagoJuros, txtPagoValor;
    private TextFieldInteger txtPagoMediaDias;
    private CheckBox chkRealizadoEntBaixados;
    private TextFieldInteger txtTesEntDiasRec, txtTesEntDiasPag;
    private TextFieldDecimal txtTesEntReceber, txtTesEntPagar;

    private void btnRealizadoEntActionPerformed(ActionEvent evt) {

        try {

            if (controleAb80.getObjeto() == null) {
                Mensagem.exibirMensagem("Necessário informar a entidade.", TipoMensagem.INFORMATION);
                nvgAb80ent.requestFocus();
                return;
            }

            Decimal valorRec = new Decimal(0);
            Decimal totalRec = new Decimal(0);
            Decimal jurosRec = new Decimal(0);
            Decimal multaRec = new Decimal(0);
            Decimal encargosRec = new Decimal(0);
            Decimal descRec = new Decimal(0);
            Decimal diasPonderadosRec = new Decimal(0);
            Long dias;
            sprRealizadoEntRec.apagarSpread();

            ListResultSet rsRec = da02Dao.findByEntidadeDocPortOper(1, true,
                    controleAb80.getObjeto().getValorId(),
                    btlAb15Realizado.getWhereInicialFinal(),
                    btlAb02Realizado.getWhereInicialFinal(),
                    btlAb19Realizado.getWhereInicialFinal(),
                    txtRealizadoPgtoI.getValorDate(),
                    txtRealizadoPgtoF.getValorDate(), 0, chkRealizadoEntBaixados.isSelected());

            if (rsRec != null && rsRec.size() > 0) {

                for (int i = 0; i < rsRec.size(); i++) {

                    sprRealizadoEntRec.addRow();
                    sprRealizadoEntRec.setValueAt(rsRec.getString(i, "ab15codigo") + "-" + rsRec.getString(i, "ab15nome"), i, "Documento");
                    sprRealizadoEntRec.setValueAt(rsRec.getInteger(i, "da02num"), i, "Número");
                    sprRealizadoEntRec.setValueAt(rsRec.getString(i, "da02parcela"), i, "Parcela");
                    sprRealizadoEntRec.setValueAt(rsRec.getString(i, "da02serie"), i, "Série");
                    sprRealizadoEntRec.setValueAt(rsRec.getDate(i, "da02dtvcton"), i, "Vcto Nominal");
                    sprRealizadoEntRec.setValueAt(rsRec.getDate(i, "da02dtvctor"), i, "Vcto Real");
                    sprRealizadoEntRec.setValueAt(rsRec.getDate(i, "da02dtbaixa"), i, "Baixa");
                    sprRealizadoEntRec.setValueAt(rsRec.getDate(i, "da02dtpgto"), i, "Pagamento");

                    dias = MetodosDiversos.dateDif((Date) rsRec.getDate(i, "da02dtvcton"), (Date) rsRec.getDate(i, "da02dtpgto"), MetodosDiversos.TipoData.DIAS);
                    sprRealizadoEntRec.setValueAt(dias, i, "Dias");

                    sprRealizadoEntRec.setValueAt(rsRec.getDecimal(i, "da02valorq"), i, "Valor");
                    sprRealizadoEntRec.setValueAt(rsRec.getDecimal(i, "da02encargosq"), i, "Encargos");
                    sprRealizadoEntRec.setValueAt(rsRec.getDecimal(i, "da02jurosq"), i, "Juros");
                    sprRealizadoEntRec.setValueAt(rsRec.getDecimal(i, "da02multaq"), i, "Multa");
                    sprRealizadoEntRec.setValueAt(rsRec.getDecimal(i, "da02descontoq"), i, "Desconto");
                    sprRealizadoEntRec.setValueAt((rsRec.getString(i, "da10codigo") == null ? null : rsRec.getString(i, "da10codigo") + "-" + rsRec.getString(i, "da10nome")), i, "Conta Corrente");
                    sprRealizadoEntRec.setValueAt(rsRec.getDate(i, "da02dtlcto"), i, "Lançamento");
                    sprRealizadoEntRec.setValueAt(rsRec.getDate(i, "da02dtemis"), i, "Emissão");
                    sprRealizadoEntRec.setValueAt(rsRec.getString(i, "ab02codigo") + "-" + rsRec.getString(i, "ab02nome"), i, "Portador");
                    sprRealizadoEntRec.setValueAt(rsRec.getString(i, "ab19codigo") + "-" + rsRec.getString(i, "ab19descr"), i, "Operação");
                    sprRealizadoEntRec.setValueAt(rsRec.getLong(i, "da02nossonum"), i, "Nosso Número");
                    sprRealizadoEntRec.setValueAt(rsRec.getInteger(i, "da02prev") == 1, i, "Previsão");
                    sprRealizadoEntRec.setValueAt(rsRec.getDate(i, "da02spcdata"), i, "Prot. Crédito");
                    sprRealizadoEntRec.setValueAt(rsRec.getString(i, "da02spcnome"), i, "Instituição");
                    sprRealizadoEntRec.setValueAt((rsRec.getString(i, "ab80codigo") == null ? null : rsRec.getString(i, "ab80codigo") + "-" + rsRec.getString(i, "aa80na")), i, "Representante");
                    sprRealizadoEntRec.setValueAt(rsRec.getDecimal(i, "da02txcomis0"), i, "Comis");
                    sprRealizadoEntRec.setValueAt(rsRec.getString(i, "da02obs"), i, "Observação");
                    sprRealizadoEntRec.setValueAt(rsRec.getLong(i, "da02id"), i, "Id");

                    valorRec = valorRec.sum(rsRec.getDecimal(i, "da02valorq"));
                    encargosRec = encargosRec.sum(rsRec.getDecimal(i, "da02encargosq"));
                    multaRec = multaRec.sum(rsRec.getDecimal(i, "da02multaq"));
                    jurosRec = jurosRec.sum(rsRec.getDecimal(i, "da02jurosq"));
                    descRec = descRec.sum(rsRec.getDecimal(i, "da02descontoq"));
                    diasPonderadosRec = diasPonderadosRec.sum(rsRec.getDecimal(i, "da02liquidoq").multiply(dias));
                }
                totalRec = valorRec.sum(jurosRec).sum(multaRec).sum(encargosRec).sum(descRec);
            }

            txtRecebidoValor.setValor(valorRec);
            txtRecebidoJuros.setValor(jurosRec);
            txtRecebidoMulta.setValor(multaRec);
            txtRecebidoEncar.setValor(encargosRec);
            txtRecebidoDesc.setValor(descRec);
            txtRecebidoTotal.setValor(totalRec);
            if (valorRec.compareTo(0D) != 0) {
                txtRecebidoMediaDias.setValor(diasPonderadosRec.divide(valorRec, Scale.ROUND_0));
            } else {
                txtRecebidoMediaDias.setValor(new Decimal(0));
            }

            Decimal valorPag = new Decimal(0);
            Decimal totalPag = new Decimal(0);
            Decimal jurosPag = new Decimal(0);
            Decimal multaPag = new Decimal(0);
            Decimal encargosPag = new Decimal(0);
            Decimal descPag = new Decimal(0);
            Decimal diasPonderadosPag = new Decimal(0);
            sprRealizadoEntPag.apagarSpread();

            ListResultSet rsPag = da02Dao.findByEntidadeDocPortOper(3, true,
                    controleAb80.getObjeto().getValorId(),
                    btlAb15Realizado.getWhereInicialFinal(),
                    btlAb02Realizado.getWhereInicialFinal(),
                    btlAb19Realizado.getWhereInicialFinal(),
                    txtRealizadoPgtoI.getValorDate(),
                    txtRealizadoPgtoF.getValorDate(), 0, chkRealizadoEntBaixados.isSelected());

            if (rsPag != null && rsPag.size() > 0) {

                for (int i = 0; i < rsPag.size(); i++) {

                    sprRealizadoEntPag.addRow();
                    sprRealizadoEntPag.setValueAt(rsPag.getString(i, "ab15codigo") + "-" + rsPag.getString(i, "ab15nome"), i, "Documento");
                    sprRealizadoEntPag.setValueAt(rsPag.getInteger(i, "da02num"), i, "Número");
                    sprRealizadoEntPag.setValueAt(rsPag.getString(i, "da02parcela"), i, "Parcela");
                    sprRealizadoEntPag.setValueAt(rsPag.getString(i, "da02serie"), i, "Série");
                    sprRealizadoEntPag.setValueAt(rsPag.getDate(i, "da02dtvcton"), i, "Vcto Nominal");
                    sprRealizadoEntPag.setValueAt(rsPag.getDate(i, "da02dtvctor"), i, "Vcto Real");
                    sprRealizadoEntPag.setValueAt(rsPag.getDate(i, "da02dtbaixa"), i, "Baixa");
                    sprRealizadoEntPag.setValueAt(rsPag.getDate(i, "da02dtpgto"), i, "Pagamento");

                    dias = MetodosDiversos.dateDif((Date) rsPag.getDate(i, "da02dtvcton"), (Date) rsPag.getDate(i, "da02dtpgto"), MetodosDiversos.TipoData.DIAS);
                    sprRealizadoEntPag.setValueAt(dias, i, "Dias");

                    sprRealizadoEntPag.setValueAt(rsPag.getDecimal(i, "da02valorq"), i, "Valor");
                    sprRealizadoEntPag.setValueAt(rsPag.getDecimal(i, "da02encargosq"), i, "Encargos");
                    sprRealizadoEntPag.setValueAt(rsPag.getDecimal(i, "da02jurosq"), i, "Juros");
                    sprRealizadoEntPag.setValueAt(rsPag.getDecimal(i, "da02multaq"), i, "Multa");
                    sprRealizadoEntPag.setValueAt(rsPag.getDecimal(i, "da02descontoq"), i, "Desconto");
                    sprRealizadoEntPag.setValueAt((rsPag.getString(i, "da10codigo") == null ? null : rsPag.getString(i, "da10codigo") + "-" + rsPag.getString(i, "da10nome")), i, "Conta Corrente");
                    sprRealizadoEntPag.setValueAt(rsPag.getDate(i, "da02dtlcto"), i, "Lançamento");
                    sprRealizadoEntPag.setValueAt(rsPag.getDate(i, "da02dtemis"), i, "Emissão");
                    sprRealizadoEntPag.setValueAt(rsPag.getString(i, "ab02codigo") + "-" + rsPag.getString(i, "ab02nome"), i, "Portador");
                    sprRealizadoEntPag.setValueAt(rsPag.getString(i, "ab19codigo") + "-" + rsPag.getString(i, "ab19descr"), i, "Operação");
                    sprRealizadoEntPag.setValueAt(rsPag.getLong(i, "da02nossonum"), i, "Nosso Número");
                    sprRealizadoEntPag.setValueAt(rsPag.getInteger(i, "da02prev") == 1, i, "Previsão");
                    sprRealizadoEntPag.setValueAt(rsPag.getDate(i, "da02spcdata"), i, "Prot. Crédito");
                    sprRealizadoEntPag.setValueAt(rsPag.getString(i, "da02spcnome"), i, "Instituição");
                    sprRealizadoEntPag.setValueAt((rsPag.getString(i, "ab80codigo") == null ? null : rsPag.getString(i, "ab80codigo") + "-" + rsPag.getString(i, "aa80na")), i, "Representante");
                    sprRealizadoEntPag.setValueAt(rsPag.getDecimal(i, "da02txcomis0"), i, "Comis");
                    sprRealizadoEntPag.setValueAt(rsPag.getString(i, "da02obs"), i, "Observação");
                    sprRealizadoEntPag.setValueAt(rsPag.getLong(i, "da02id"), i, "Id");

                    valorPag = valorPag.sum(rsPag.getDecimal(i, "da02liquidoq"));
                    encargosPag = encargosPag.sum(rsPag.getDecimal(i, "da02encargosq"));
                    multaPag = multaPag.sum(rsPag.getDecimal(i, "da02multaq"));
                    jurosPag = jurosPag.sum(rsPag.getDecimal(i, "da02jurosq"));
                    descPag = descPag.sum(rsPag.getDecimal(i, "da02descontoq"));
                    diasPonderadosPag = diasPonderadosPag.sum(rsPag.getDecimal(i, "da02liquidoq").multiply(dias));
                }
                totalPag = valorPag.sum(jurosPag).sum(multaPag).sum(encargosPag).sum(descPag);
            }

            txtPagoValor.setValor(valorPag);
            txtPagoJuros.setValor(jurosPag);
            txtPagoMulta.setValor(multaPag);
            txtPagoEncar.setValor(encargosPag);
            txtPagoDesc.setValor(descPag);
            txtPagoTotal.setValor(totalPag);
            if (valorPag.compareTo(0D) != 0) {
                txtPagoMediaDias.setValor(diasPonderadosPag.divide(valorPag, Scale.ROUND_0));
            } else {
                txtPagoMediaDias.setValor(new Decimal(0));
            }
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao exibir documentos financeiros - Entidade(Realizado).");
        }
    }

    private void sprRealizadoEntRecMouseClicked(MouseEvent evt) {
        if (evt.getClickCount() == 2) {
            try {
                final Da02 da = da02Dao.findById(sprRealizadoEntRec.getValorLong(sprRealizadoEntRec.getSelectedRow(), "Id"));
                if (da != null) {
                    new SCF0102(this, da, false).setVisible(true);
                }
            } catch (Exception e) {
                TelaErro.trataErro(e, "Erro ao carregar tarefa - SCF0102.");
            }
        }
    }

    private void sprRealizadoEntPagMouseClicked(MouseEvent evt) {
        if (evt.getClickCount() == 2) {
            try {
                final Da02 da = da02Dao.findById(sprRealizadoEntPag.getValorLong(sprRealizadoEntPag.getSelectedRow(), "Id"));
                if (da != null) {
                    new SCF0102(this, da, false).setVisible(true);
                }
            } catch (Exception e) {
                TelaErro.trataErro(e, "Erro ao carregar tarefa - SCF0102.");
            }
        }
    }

    private void tabEntidadeStateChanged(ChangeEvent evt) {
        if (tabEntidade.getSelectedIndex() == 3) {
            try {
                sprEntTes.apagarSpread();

                if (controleAb80.getObjeto() != null) {
                    Decimal tesReceber = new Decimal(0);
                    Decimal tesPagar = new Decimal(0);
                    Decimal tesDiasRec = new Decimal(0);
                    Decimal tesDiasPag = new Decimal(0);
                    Long dias;

                    ListResultSet rsTes = da02Dao.findTesourariaDoctosByEntidade(controleAb80.getObjeto().getValorId(),
                            0);

                    if (rsTes != null && rsTes.size() > 0) {

                        for (int i = 0; i < rsTes.size(); i++) {

                            sprEntTes.addRow();
                            sprEntTes.setValueAt(rsTes.getString(i, "ab15codigo") + "-" + rsTes.getString(i, "ab15nome"), i, "Documento");
                            sprEntTes.setValueAt(rsTes.getInteger(i, "da112num"), i, "Número");
                            sprEntTes.setValueAt(rsTes.getDate(i, "da112dtemis"), i, "Emissão");
                            sprEntTes.setValueAt(rsTes.getDate(i, "da112dtvcto"), i, "Vencimento");

                            dias = MetodosDiversos.dateDif(data.getTime(), rsTes.getDate(i, "da112dtvcto"), MetodosDiversos.TipoData.DIAS);
                            sprEntTes.setValueAt(dias, i, "Dias");

                            sprEntTes.setValueAt(rsTes.getDecimal(i, "da112valor"), i, "Valor");
                            sprEntTes.setValueAt(rsTes.getString(i, "da112numbco"), i, "Banco");
                            sprEntTes.setValueAt(rsTes.getString(i, "da112agebco"), i, "Agência");
                            sprEntTes.setValueAt(rsTes.getString(i, "da112ctabco"), i, "Conta");
                            sprEntTes.setValueAt(rsTes.getString(i, "da112clibco"), i, "Cliente do Banco");
                            sprEntTes.setValueAt(rsTes.getDate(i, "da112dtconc"), i, "Data Conc.");

                            if (rsTes.getInteger(i, "da02rp") == 0) {
                                tesReceber = tesReceber.sum(rsTes.getDecimal(i, "da112valor"));
                                tesDiasRec = tesDiasRec.sum(rsTes.getDecimal(i, "da112valor").multiply(dias));
                            } else {
                                tesPagar = tesPagar.sum(rsTes.getDecimal(i, "da112valor"));
                                tesDiasPag = tesDiasPag.sum(rsTes.getDecimal(i, "da112valor").multiply(dias));
                            }
                        }
                    }

                    txtTesEntReceber.setValor(tesReceber);
                    txtTesEntPagar.setValor(tesPagar);
                    if (tesReceber.compareTo(0D) != 0) {
                        txtTesEntDiasRec.setValor(tesDiasRec.divide(tesReceber, Scale.ROUND_0));
                    } else {
                        txtTesEntDiasRec.setValor(new Decimal(0));
                    }
                    if (tesPagar.compareTo(0D) != 0) {
                        txtTesEntDiasPag.setValor(tesDiasPag.divide(tesPagar, Scale.ROUND_0));
                    } else {
                        txtTesEntDiasPag.setValor(new Decimal(0));
                    }
                }
            } catch (Exception e) {
                TelaErro.trataErro(e, "Erro ao exibir tesouraria dos documentos financeiros - Entidade(Tesouraria).");
            }
        }
    }
	private CheckBox chkNatEntConsVcto;
	private ButtonList btlAb02NatEnt;
	private ButtonList btlAb19NatEnt;
	private TextFieldData txtNatEntPgtoI;
	private TextFieldData txtNatEntPgtoF;
	private CheckBox chkNatEntConsPgto;
	private Spread sprNatEnt;
	private TextFieldDecimal txtNatEntPagar;
	private TextFieldDecimal txtNatEntReceber;
	private TextFieldData txtCCEntPgtoI;
	private TextFieldData txtCCEntPgtoF;
	private CheckBox chkCCEntConsPgto;
	private TextFieldData txtCCEntVctoI;
	private TextFieldData txtCCEntVctoF;
	private RadioButton rdoCCEntVctoReal;
	private CheckBox chkCCEntConsVcto;
	private RadioButton rdoCCEntPrevisao;
	private RadioButton rdoCCEntReal;
	private ButtonList btlAb15CCEnt;
	private ButtonList btlAb02CCEnt;
	private ButtonList btlAb19CCEnt;
	private Spread sprCCEnt;
	private TextFieldDecimal txtCCEntPagar;
	private TextFieldDecimal txtCCEntReceber;
	private ButtonList btlAb15DocEnt;
	private TextFieldInteger txtNumDocIniEnt;
	private TextFieldInteger txtNumDocFinEnt;
	private TextFieldData txtDtEmisIniEnt;
	private TextFieldData txtDtEmisFimEnt;
	private TextFieldData txtDtESIniEnt;
	private TextFieldData txtDtESFinEnt;
	private CheckBox chkPedNaoAtendEnt;
	private CheckBox chkPedAtendParcEnt;
	private CheckBox chkPedAtendTotalEnt;
	private ComboBox cmbEa01operEnt;
	private ComboBox cmbEa01tipooperEnt;
	private TextFieldDecimal txtTotalDocEnt;
	private Spread sprEa01sEnt;
	private Spread sprEa011sEnt;
	private CheckBox chkEntregasEnt;
	private CheckBox chkDevolucoesEnt;
	
	private void btnNatEntMostrarActionPerformed(ActionEvent event) {
		try {
			MultitecSwingThread thread = new MultitecSwingThread("Aguarde... ", true){
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					super.setMensagem("Exibindo documentos");
					if(controleAb80.getObjeto() == null) {
						Mensagem.exibirMensagem("Necessário informar a entidade.", TipoMensagem.INFORMATION);
						nvgAb80ent.requestFocus();
						return false;
					}
					Decimal totalReceber = new Decimal(0);
					Decimal totalPagar = new Decimal(0);
					sprNatEnt.apagarSpread();
					// Último parâmetro: 0 = realizado, 1 = previsão, 2 = ambos
					ListResultSet rsCCust = da0211Dao.findNaturezasDoctosByEntidade(controleAb80.getObjeto().getValorId(), 
							btlAb02NatEnt.getWhereInicialFinal(), btlAb19NatEnt.getWhereInicialFinal(), btlAb15NatEnt.getWhereInicialFinal(), 
						chkNatEntConsVcto.isSelected(), rdoNatEntVctoReal.isSelected(), txtNatEntVctoI.getValorDate(), 
						txtNatEntVctoF.getValorDate(), chkNatEntConsPgto.isSelected(), txtNatEntPgtoI.getValorDate(), 
						txtNatEntPgtoF.getValorDate(), (rdoNatEntReal.isSelected() ? 0 : 
							(rdoNatEntPrevisao.isSelected() ? 1 : 2)));
					if(rsCCust != null && rsCCust.size() > 0) {
						for (int i = 0; i < rsCCust.size(); i++) {
							super.setMensagem("Exibindo natureza: " + rsCCust.getString(i, "ab40codigo"));
							sprNatEnt.addRow();
							
							sprNatEnt.setValueAt(rsCCust.getString(i, "ab40codigo"), i, "Natureza");
							sprNatEnt.setValueAt(rsCCust.getString(i, "ab40nome"), i, "Nome");
							if(rsCCust.getInteger(i, "da02rp").intValue() == 0) {
								sprNatEnt.setValueAt(rsCCust.getDecimal(i, "valor"), i, "Receber");
								totalReceber = totalReceber.sum(rsCCust.getDecimal(i, "valor"));
							} else {
								sprNatEnt.setValueAt(rsCCust.getDecimal(i, "valor"), i, "Pagar");
								totalPagar = totalPagar.sum(rsCCust.getDecimal(i, "valor"));
							}
						}
					}
					txtNatEntReceber.setValor(totalReceber);
					txtNatEntPagar.setValor(totalPagar);
					return true;
				}
			};
			if(thread.iniciaExecucao());
		} catch (ValidacaoException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao exibir naturezas dos documentos financeiros - Entidade(Natureza).");
		}
	}

	private void btnCCEntMostrarActionPerformed(ActionEvent event) {
		try {
			if(controleAb80.getObjeto() == null) {
				Mensagem.exibirMensagem("Necessário informar a entidade.", TipoMensagem.INFORMATION);
				nvgAb80ent.requestFocus();
				return;
			}
			Decimal totalReceber = new Decimal(0);
			Decimal totalPagar = new Decimal(0);
			sprCCEnt.apagarSpread();
			// Último parâmetro: 0 = realizado, 1 = previsão, 2 = ambos
			ListResultSet rsCCust = da021Dao.findCCustosDoctosByEntidade(controleAb80.getObjeto().getValorId(), 
					btlAb02CCEnt.getWhereInicialFinal(), btlAb19CCEnt.getWhereInicialFinal(), btlAb15CCEnt.getWhereInicialFinal(), 
						chkCCEntConsVcto.isSelected(), rdoCCEntVctoReal.isSelected(), txtCCEntVctoI.getValorDate(), 
						txtCCEntVctoF.getValorDate(), chkCCEntConsPgto.isSelected(), txtCCEntPgtoI.getValorDate(), 
						txtCCEntPgtoF.getValorDate(), (rdoCCEntReal.isSelected() ? 0 : 
							(rdoCCEntPrevisao.isSelected() ? 1 : 2)));
			if(rsCCust != null && rsCCust.size() > 0) {
				for (int i = 0; i < rsCCust.size(); i++) {
					sprCCEnt.addRow();
					
					sprCCEnt.setValueAt(rsCCust.getString(i, "ab20codigo"), i, "C. Custo");
					sprCCEnt.setValueAt(rsCCust.getString(i, "ab20nome"), i, "Nome");
					if(rsCCust.getInteger(i, "da02rp").intValue() == 0) {
						sprCCEnt.setValueAt(rsCCust.getDecimal(i, "valor"), i, "Receber");
						totalReceber = totalReceber.sum(rsCCust.getDecimal(i, "valor"));
					} else {
						sprCCEnt.setValueAt(rsCCust.getDecimal(i, "valor"), i, "Pagar");
						totalPagar = totalPagar.sum(rsCCust.getDecimal(i, "valor"));
					}
				}
			}
			txtCCEntReceber.setValor(totalReceber);
			txtCCEntPagar.setValor(totalPagar);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao exibir centros de custos dos documentos financeiros - Entidade(Centro de Custo).");
		}
	}

	private void btnMostrarDocEntActionPerformed(ActionEvent event) {
		try {
			MultitecSwingThread thread = new MultitecSwingThread("Aguarde... ", true){
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					super.setMensagem("Exibindo documentos");
					sprEa01sEnt.apagarSpread();
					sprEa011sEnt.apagarSpread();
					Ab80 entidade = (Ab80)controleAb80.getObjeto();
					if(entidade == null) {
						Mensagem.exibirMensagem("Necessário informar a entidade.", TipoMensagem.INFORMATION);
						nvgAb80ent.requestFocus();
						return false;
					}
					
					List<Integer> situacoes = new ArrayList<Integer>();
					if((cmbEa01operEnt.getStartNumber(1).intValue() == 2 || cmbEa01operEnt.getStartNumber(1).intValue() == 3) && 
							(cmbEa01tipooperEnt.getStartNumber(1).intValue() == 2 || cmbEa01tipooperEnt.getStartNumber(1).intValue() == 7)) {
						if(chkPedNaoAtendEnt.isSelected()) situacoes.add(0);
						if(chkPedAtendParcEnt.isSelected()) situacoes.add(1);
						if(chkPedAtendTotalEnt.isSelected()) situacoes.add(2);
					} else {
						situacoes.add(0); situacoes.add(1); situacoes.add(2);
					}
					
					Ab50 mps = (Ab50)controleAb50Ent.getObjeto();
					ParametrosWhere ab80Where = new ParametrosWhere("ab80codigo = :codigo", "codigo", entidade.getAb80codigo());
					Decimal totalGeral = new Decimal(0);
					ListResultSet rs = ea01Dao.findDocByOperTipoNumEmisDtESEntAndTotalGeral(
							cmbEa01operEnt.getStartNumber(1), cmbEa01tipooperEnt.getStartNumber(1), 
							btlAb15DocEnt.getWhereInicialFinal(), txtNumDocIniEnt.getValorInteger(), 
							txtNumDocFinEnt.getValorInteger(), txtDtEmisIniEnt.getValorDate(), 
							txtDtEmisFimEnt.getValorDate(), srfbo.getWhereDataES(txtDtESIniEnt.getValorDate(), 
							txtDtESFinEnt.getValorDate()), ab80Where, campoTotalGeral, situacoes, mps == null ? null : mps.getAb50id());
					for (int i = 0; i < rs.size(); i++) {
						super.setMensagem("Exibindo documento: " + rs.getInteger(i, "ea01num"));
						sprEa01sEnt.addRow();
						
						sprEa01sEnt.setValueAt(rs.getString(i, "ab15codigo") + "-" + rs.getString(i, "ab15nome"), i, "Documento");
						sprEa01sEnt.setValueAt(rs.getInteger(i, "ea01num"), i, "Número");
						sprEa01sEnt.setValueAt(rs.getDate(i, "ea01dtemis"), i, "Emissão");
						sprEa01sEnt.setValueAt(rs.getDate(i, "ea01dtes"), i, "Ent/Saída");
						sprEa01sEnt.setValueAt(rs.getString(i, "ea01natoper"), i, "Natureza");
						sprEa01sEnt.setValueAt((rs.getString(i, "ab31codigo") != null ? rs.getString(i, "ab31codigo") : "") +
								(rs.getString(i, "ab31nome") != null ? "-" + rs.getString(i, "ab31nome") : ""), i, "Condição de Pagamento");
						sprEa01sEnt.setValueAt(rs.getLong(i, "ea01id"), i, "Id");
						Decimal valor = ea01bo.obterSdoDoDocumentoDevolvido(rs.getLong(i, "ea01id"), campoTotalGeral);
						sprEa01sEnt.setValueAt(valor, i, "Valor");
						totalGeral = totalGeral.sum(valor);
					}
					txtTotalDocEnt.setValor(totalGeral);
					return true;
				}
			};
			if(thread.iniciaExecucao());
		} catch (ValidacaoException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao exibir documentos por entidade.");
		}
	}

	private void sprEa01sEntMouseClicked(MouseEvent event) {
		sprEa011sEnt.apagarSpread();
		if(event.getClickCount() == 2) {
			try {
				if(sprEa01sEnt.getRowCount() <= 0) return;
				int row = sprEa01sEnt.getSelectedRow();
				if(row >= 0) {
					Long idEa01 = sprEa01sEnt.getValorLong(row, "Id");
					if(idEa01 != null) {
						SRF0201.idDocSendoVisualizado = idEa01;
						new SRF0201(this).setVisible(true);
					}
				}
				return;
			} catch (ValidacaoException e) {
				Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
			} catch (MultitecRuntimeException e) {
				Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
			} catch (Exception e) {
				TelaErro.trataErro(e, "Erro ao dar duplo clique na consulta de documentos.");
			}
			return;
		}
		Integer posOper = cmbEa01operEnt.getStartNumber(1);
		try {
			ListResultSet rs = ea011Dao.findItensByIdDoc(sprEa01sEnt.getValorLong(sprEa01sEnt.getSelectedRow(), "Id"), 
					campoDocQtde, campoDocUnit, campoDocTotal, campoTotalGeral);
			for (int i = 0; i < rs.size(); i++) {
				sprEa011sEnt.addRow();
				
				sprEa011sEnt.setValueAt(rs.getString(i, "ab15codigo"), i, "Tipo");
				sprEa011sEnt.setValueAt(rs.getInteger(i, "ea01num"), i, "Número");
				sprEa011sEnt.setValueAt(rs.getInteger(i, "ea011seq"), i, "Seq");
				sprEa011sEnt.setValueAt(rs.getInteger(i, "ab50mps").equals(0) ? "M" : (rs.getInteger(i, "ab50mps").equals(1) ? "P" : "S"), i, "MPS");
				sprEa011sEnt.setValueAt(rs.getString(i, "ab50codigo"), i, "Código");
				sprEa011sEnt.setValueAt(rs.getString(i, "ea011descr"), i, "Descrição");
				sprEa011sEnt.setValueAt(rs.getString(i, "ea011umv"), i, "UMV");
				sprEa011sEnt.setValueAt(rs.getString(i, "ea011umc"), i, "UMC");
				Decimal qtde = rs.getDecimal(i, "ea011vlr" + campoDocQtde);
				Decimal unitario = rs.getDecimal(i, "ea011vlr" + campoDocUnit);
				Decimal total = rs.getDecimal(i, "ea011vlr" + campoDocTotal);
				Decimal totalGeral = rs.getDecimal(i, "ea011vlr" + campoTotalGeral);
				if((posOper.equals(0) || posOper.equals(1)) && chkDevolucoesEnt.isSelected()) {
					qtde = ea01bo.obterSdoDoItemDevolvido(rs.getLong(i, "ea011id"), campoDocQtde);
					total = ea01bo.obterSdoDoItemDevolvido(rs.getLong(i, "ea011id"), campoDocTotal);
					totalGeral = ea01bo.obterSdoDoItemDevolvido(rs.getLong(i, "ea011id"), campoTotalGeral);
				} else if((posOper.equals(2) || posOper.equals(3)) && chkEntregasEnt.isSelected()) {		
					qtde = ea01bo.obterSaldoDoItem(rs.getLong(i, "ea011id"), campoDocQtde);
					total = ea01bo.obterSaldoDoItem(rs.getLong(i, "ea011id"), campoDocTotal);
					totalGeral = ea01bo.obterSaldoDoItem(rs.getLong(i, "ea011id"), campoTotalGeral);					
				}
				sprEa011sEnt.setValueAt(qtde, i, mapNomeByCpo.get(campoDocQtde));
				sprEa011sEnt.setValueAt(unitario, i, mapNomeByCpo.get(campoDocUnit));
				sprEa011sEnt.setValueAt(total, i, mapNomeByCpo.get(campoDocTotal));
				sprEa011sEnt.setValueAt(totalGeral, i, mapNomeByCpo.get(campoTotalGeral));
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao exibir itens.");
		}
	}

   /**
    * Botao "MOSTRAR ITENS", na aba Por entidade.
    */
   private void btnMostrarItensEntActionPerformed(final ActionEvent evt) {
      try {
         sprEa011sEnt.apagarSpread();
         if (sprEa01sEnt.getRowCount() == 0) return;

         final Integer operacao = cmbEa01operEnt.getStartNumber(1);
         // recupero os itens de acordo com a combo de operação, Entregas, Devoluçoes
         final List<Long> ids = new ArrayList<>();
         for (int i = 0; i < sprEa01sEnt.getRowCount(); i++)
            ids.add(sprEa01sEnt.getValorLong(i, "Id"));

         final Ab50 ab50 = (Ab50) controleAb50Ent.getObjeto();
         final ListResultSet rs = ea011Dao.findItensByIdsDoc(ids, ab50 != null ? ab50.getAb50id() : null, campoDocQtde, campoDocUnit, campoDocTotal, campoTotalGeral);
         for (int z = 0; z < rs.size(); z++) {
            sprEa011sEnt.addRow();
            sprEa011sEnt.setValueAt(rs.getString(z, "ab15codigo"), z, "Tipo");
            sprEa011sEnt.setValueAt(rs.getInteger(z, "ea01num"), z, "N\u00famero");
            sprEa011sEnt.setValueAt(rs.getInteger(z, "ea011seq"), z, "Seq");
            sprEa011sEnt.setValueAt(rs.getInteger(z, "ab50mps").equals(Integer.valueOf(0)) ? "M" : rs.getInteger(z, "ab50mps").equals(Integer.valueOf(1)) ? "P" : "S", z, "MPS");
            sprEa011sEnt.setValueAt(rs.getString(z, "ab50codigo"), z, "C\u00f3digo");
            sprEa011sEnt.setValueAt(rs.getString(z, "ea011descr"), z, "Descri\u00e7\u00e3o");
            sprEa011sEnt.setValueAt(rs.getString(z, "ea011umv"), z, "UMV");
            sprEa011sEnt.setValueAt(rs.getString(z, "ea011umc"), z, "UMC");

            Decimal ea011vlr = rs.getDecimal(z, "ea011vlr" + campoDocQtde);
            Decimal ea011vlrUnit = rs.getDecimal(z, "ea011vlr" + campoDocUnit);
            Decimal ea011vlrTotal = rs.getDecimal(z, "ea011vlr" + campoDocTotal);
            Decimal vlrtotalger = rs.getDecimal(z, "ea011vlr" + campoTotalGeral);

            if ((operacao.equals(0) || operacao.equals(1)) && chkDevolucoesEnt.isSelected()) {
               ea011vlr = ea01bo.obterSdoDoItemDevolvido(rs.getLong(z, "ea011id"), campoDocQtde);
               ea011vlrTotal = ea01bo.obterSdoDoItemDevolvido(rs.getLong(z, "ea011id"), campoDocTotal);
               vlrtotalger = ea01bo.obterSdoDoItemDevolvido(rs.getLong(z, "ea011id"), campoTotalGeral);
            }
            if ((operacao.equals(2) || operacao.equals(3)) && chkEntregasEnt.isSelected()) {
               ea011vlr = ea01bo.obterSaldoDoItem(rs.getLong(z, "ea011id"), Integer.valueOf(campoDocQtde));
               ea011vlrTotal = ea01bo.obterSaldoDoItem(rs.getLong(z, "ea011id"), Integer.valueOf(campoDocTotal));
               vlrtotalger = ea01bo.obterSaldoDoItem(rs.getLong(z, "ea011id"), Integer.valueOf(campoTotalGeral));
            }

            sprEa011sEnt.setValueAt(ea011vlr, z, mapNomeByCpo.get(Integer.valueOf(campoDocQtde)));
            sprEa011sEnt.setValueAt(ea011vlrUnit, z, mapNomeByCpo.get(Integer.valueOf(campoDocUnit)));
            sprEa011sEnt.setValueAt(ea011vlrTotal, z, mapNomeByCpo.get(Integer.valueOf(campoDocTotal)));
            sprEa011sEnt.setValueAt(vlrtotalger, z, mapNomeByCpo.get(Integer.valueOf(campoTotalGeral)));

         }
      } catch (final Exception e) {
         TelaErro.trataErro(e, "Erro ao mostrar itens por entidade.");
      }
   }

    private TextFieldData txtCtaPgtoI;
    private TextFieldData txtCtaPgtoF;
    private ButtonList btlAb19Cta;
    private ButtonList btlAb02Cta;
    private ButtonList btlAb15Cta;
    private RadioButton rdoCtaPrevisao;
    private RadioButton rdoCtaReal;
    private TextFieldData txtCtaVctoI;
    private TextFieldData txtCtaVctoF;
    private RadioButton rdoCtaVctoReal;
    private CheckBox chkCtaConsVcto;
    private Spread sprCtasDataRealizar;
    private Spread sprCtasDataRealizado;
    private TextFieldDecimal txtDataValorR0;
    private TextFieldDecimal txtDataJMEDR0;
    private TextFieldDecimal txtDataValorP0;
    private TextFieldDecimal txtDataAReceber;
    private TextFieldDecimal txtDataMovDia0;
    private TextFieldDecimal txtDataJMEDP0;
    private TextFieldDecimal txtDataAPagar;

    /**
     * Loads the amounts to be settled and the settled amounts, grouped by date
     * and by entity, into the spreads and their totals.
     */
    private void btnCtaMostrarActionPerformed(ActionEvent event) {
        try {
            MultitecSwingThread thr = new MultitecSwingThread("Aguarde... ", true) {
                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    Decimal totalData0R = new Decimal(0);
                    Decimal totalJMEDR = new Decimal(0);
                    Decimal totalData0P = new Decimal(0);
                    Decimal totalJMEDP = new Decimal(0);
                    Decimal totalJMEDP00 = new Decimal(0);
                    Decimal totalJMEDP10 = new Decimal(0);

                    sprCtasDataRealizar.apagarSpread();
                    sprCtasDataRealizado.apagarSpread();

                    MultiKeyMap chave = new MultiKeyMap("valorR, jmedR, aReceber, valorP, jmedP, aPagar");

                    Decimal valorJmedR = new Decimal(0);
                    Decimal valorJmedP = new Decimal(0);


                    super.setMensagem("Selecionando documentos a realizar por data");

                    ListResultSet lrs = da02Dao.findDoctosARealizarOrRealizadoOrderByVcto(
                            true,
                            txtCtaPgtoI.getValorDate(),
                            txtCtaPgtoF.getValorDate(),
                            chkCtaConsVcto.isSelected(),
                            rdoCtaVctoReal.isSelected(),
                            txtCtaVctoI.getValorDate(),
                            txtCtaVctoF.getValorDate(),
                            (rdoCtaReal.isSelected() ? 0 : (rdoCtaPrevisao.isSelected() ? 1 : 2)),
                            btlAb15Cta.getWhereInicialFinal(),
                            btlAb02Cta.getWhereInicialFinal(),
                            btlAb19Cta.getWhereInicialFinal());

                    for (int i = 0; i < lrs.size(); i++) {
                        if (lrs.getInteger(i, "da02rp") == 0) {
                            Decimal chaveValorR = chave.getValorDecimal(lrs.getDate(i, "data"), "valorR").sum(lrs.getDecimal(i, "da02valor"));
                            valorJmedR = scfbo.calcularValorByJMED(new Decimal(0), new Date(), lrs.getDate(i, "da02dtvcton"), lrs.getDate(i, "da02dtlimdesc"), lrs.getDecimal(i, "da02encargos"), lrs.getDecimal(i, "da02juros"), lrs.getDecimal(i, "da02multa"), lrs.getDecimal(i, "da02desconto"));
                            Decimal chaveJmedR = chave.getValorDecimal(lrs.getDate(i, "data"), "jmedR").sum(valorJmedR);
                            chave.put(lrs.getDate(i, "data"), "valorR", chaveValorR);
                            chave.put(lrs.getDate(i, "data"), "jmedR", chaveJmedR);
                            chave.put(lrs.getDate(i, "data"), "aReceber", chaveValorR.sum(chaveJmedR));
                        } else {
                            Decimal chaveValorP = chave.getValorDecimal(lrs.getDate(i, "data"), "valorP").sum(lrs.getDecimal(i, "da02valor"));
                            valorJmedP = scfbo.calcularValorByJMED(new Decimal(0), new Date(), lrs.getDate(i, "da02dtvcton"), lrs.getDate(i, "da02dtlimdesc"), lrs.getDecimal(i, "da02encargos"), lrs.getDecimal(i, "da02juros"), lrs.getDecimal(i, "da02multa"), lrs.getDecimal(i, "da02desconto"));
                            Decimal chaveJmedP = chave.getValorDecimal(lrs.getDate(i, "data"), "jmedP").sum(valorJmedP);
                            chave.put(lrs.getDate(i, "data"), "valorP", chaveValorP);
                            chave.put(lrs.getDate(i, "data"), "jmedP", chaveJmedP);
                            chave.put(lrs.getDate(i, "data"), "aPagar", chaveValorP.sum(chaveJmedP));
                        }
                    }

                    TreeSet<Object> lista = new TreeSet<Object>();
                    lista.addAll(chave.keySet());

                    int pos = 0;

                    Decimal totalMovDia = new Decimal(0);
                    Decimal totalSaldo = new Decimal(0);
                    for (Object objData : lista) {
                        super.setMensagem("Exibindo documentos a realizar por data: " + new SimpleDateFormat("dd/MM/yyyy").format(objData));
                        sprCtasDataRealizar.addRow();
                        pos = sprCtasDataRealizar.getRowCount() - 1;
                        sprCtasDataRealizar.setValueAt(objData, pos, "Data");
                        sprCtasDataRealizar.setValueAt(chave.getValorDecimal(objData, "valorR"), pos, "Valor (R)");
                        sprCtasDataRealizar.setValueAt(chave.getValorDecimal(objData, "jmedR"), pos, "J+M+E-D (R)");
                        sprCtasDataRealizar.setValueAt(chave.getValorDecimal(objData, "aReceber"), pos, "A Receber");
                        sprCtasDataRealizar.setValueAt(chave.getValorDecimal(objData, "valorP"), pos, "Valor (P)");
                        sprCtasDataRealizar.setValueAt(chave.getValorDecimal(objData, "jmedP"), pos, "J+M+E-D (P)");
                        sprCtasDataRealizar.setValueAt(chave.getValorDecimal(objData, "aPagar"), pos, "A Pagar");

                        totalMovDia = chave.getValorDecimal(objData, "aReceber").subtract(chave.getValorDecimal(objData, "aPagar"));
                        sprCtasDataRealizar.setValueAt(totalMovDia, pos, "Movimento do Dia");
                        totalSaldo = totalSaldo.sum(totalMovDia);
                        sprCtasDataRealizar.setValueAt(totalSaldo, pos, "Saldo");
                        if (totalSaldo.compareTo(0d) < 0) {
                            sprCtasDataRealizar.setCellColor(pos, "Saldo", new Color(153, 255, 153), Color.RED);
                        }
                        totalData0R = totalData0R.sum(chave.getValorDecimal(objData, "valorR"));
                        totalData0P = totalData0P.sum(chave.getValorDecimal(objData, "valorP"));
                        totalJMEDR = totalJMEDR.sum(chave.getValorDecimal(objData, "jmedR"));
                        totalJMEDP00 = totalJMEDP00.sum(chave.getValorDecimal(objData, "jmedP"));

                    }

                    txtDataValorR0.setValor(totalData0R);
                    txtDataJMEDR0.setValor(totalJMEDR);
                    txtDataAReceber.setValor(totalData0R.sum(totalJMEDR));
                    txtDataValorP0.setValor(totalData0P);
                    txtDataJMEDP0.setValor(totalJMEDP00);
                    txtDataAPagar.setValor(totalData0P.sum(totalJMEDP00));
                    txtDataMovDia0.setValor(txtDataAReceber.getValorDecimal().subtract(txtDataAPagar.getValorDecimal()));

                    super.setMensagem("Selecionando documentos realizados por data");

                    chave = new MultiKeyMap("valorR, jmedR, recebido, valorP, jmedP, pago");

                    lrs = da02Dao.findDoctosARealizarOrRealizadoOrderByVcto(
                            false,
                            txtCtaPgtoI.getValorDate(),
                            txtCtaPgtoF.getValorDate(),
                            chkCtaConsVcto.isSelected(),
                            rdoCtaVctoReal.isSelected(),
                            txtCtaVctoI.getValorDate(),
                            txtCtaVctoF.getValorDate(),
                            (rdoCtaReal.isSelected() ? 0 : (rdoCtaPrevisao.isSelected() ? 1 : 2)),
                            btlAb15Cta.getWhereInicialFinal(),
                            btlAb02Cta.getWhereInicialFinal(),
                            btlAb19Cta.getWhereInicialFinal());

                    for (int i = 0; i < lrs.size(); i++) {
                        if (lrs.getInteger(i, "da02rp") == 0) {
                            chave.put(lrs.getDate(i, "data"), "valorR", chave.getValorDecimal(lrs.getDate(i, "data"), "valorR").sum(lrs.getDecimal(i, "da02valorq")));
                            chave.put(lrs.getDate(i, "data"), "jmedR", chave.getValorDecimal(lrs.getDate(i, "data"), "jmedR").sum(lrs.getDecimal(i, "da02jurosq").sum(lrs.getDecimal(i, "da02multaq")).sum(lrs.getDecimal(i, "da02encargosq")).sum(lrs.getDecimal(i, "da02descontoq"))));
                            chave.put(lrs.getDate(i, "data"), "recebido", chave.getValorDecimal(lrs.getDate(i, "data"), "recebido").sum(lrs.getDecimal(i, "da02liquidoq")));
                        } else {
                            chave.put(lrs.getDate(i, "data"), "valorP", chave.getValorDecimal(lrs.getDate(i, "data"), "valorP").sum(lrs.getDecimal(i, "da02valorq")));
                            chave.put(lrs.getDate(i, "data"), "jmedP", chave.getValorDecimal(lrs.getDate(i, "data"), "jmedP").sum(lrs.getDecimal(i, "da02jurosq").sum(lrs.getDecimal(i, "da02multaq")).sum(lrs.getDecimal(i, "da02encargosq")).sum(lrs.getDecimal(i, "da02descontoq"))));
                            chave.put(lrs.getDate(i, "data"), "pago", chave.getValorDecimal(lrs.getDate(i, "data"), "pago").sum(lrs.getDecimal(i, "da02liquidoq")));
                        }
                    }

                    lista = new TreeSet<Object>();
                    lista.addAll(chave.keySet());


                    totalSaldo = new Decimal(0);
                    totalData0R = new Decimal(0);
                    totalData0P = new Decimal(0);
                    totalJMEDR = new Decimal(0);
                    totalJMEDP10 = new Decimal(0);


                    for (Object objData : lista) {
                        super.setMensagem("Exibindo documentos realizado por data: " + new SimpleDateFormat("dd/MM/yyyy").format(objData));
                        sprCtasDataRealizado.addRow();
                        pos = sprCtasDataRealizado.getRowCount() - 1;
                        sprCtasDataRealizado.setValueAt(objData, pos, "Data");
                        sprCtasDataRealizado.setValueAt(chave.getValorDecimal(objData, "valorR"), pos, "Valor (R)");
                        sprCtasDataRealizado.setValueAt(chave.getValorDecimal(objData, "jmedR"), pos, "J+M+E-D (R)");
                        sprCtasDataRealizado.setValueAt(chave.getValorDecimal(objData, "recebido"), pos, "Recebido");
                        sprCtasDataRealizado.setValueAt(chave.getValorDecimal(objData, "valorP"), pos, "Valor (P)");
                        sprCtasDataRealizado.setValueAt(chave.getValorDecimal(objData, "jmedP"), pos, "J+M+E-D (P)");
                        sprCtasDataRealizado.setValueAt(chave.getValorDecimal(objData, "pago"), pos, "Pago");

                        totalMovDia = chave.getValorDecimal(objData, "recebido").subtract(chave.getValorDecimal(objData, "pago"));
                        sprCtasDataRealizado.setValueAt(totalMovDia, pos, "Movimento do Dia");
                        totalSaldo = totalSaldo.sum(totalMovDia);
                        sprCtasDataRealizado.setValueAt(totalSaldo, pos, "Saldo");
                        if (totalSaldo.compareTo(0d) < 0) {
                            sprCtasDataRealizado.setCellColor(pos, "Saldo", new Color(153, 255, 153), Color.RED);
                        }
                        totalData0R = totalData0R.sum(chave.getValorDecimal(objData, "valorR"));
                        totalData0P = totalData0P.sum(chave.getValorDecimal(objData, "valorP"));
                        totalJMEDR = totalJMEDR.sum(chave.getValorDecimal(objData, "jmedR"));
                        totalJMEDP10 = totalJMEDP10.sum(chave.getValorDecimal(objData, "jmedP"));
                    }

                    txtDataValorR1.setValor(totalData0R);
                    txtDataJMEDR1.setValor(totalJMEDR);
                    txtDataRecebido.setValor(totalData0R.sum(totalJMEDR));
                    txtDataValorP1.setValor(totalData0P);
                    txtDataJMEDP1.setValor(totalJMEDP10);
                    txtDataPago.setValor(totalData0P.sum(totalJMEDP10));
                    txtDataMovDia1.setValor(txtDataRecebido.getValorDecimal().subtract(txtDataPago.getValorDecimal()));

                    sprCtasEntRealizar.apagarSpread();
                    sprCtasEntRealizado.apagarSpread();
                    chave = new MultiKeyMap("valorR, jmedR, aReceber, valorP, jmedP, aPagar");

                    super.setMensagem("Selecionando documentos a realizar por entidade");

                    lrs = da02Dao.findDoctosARealizarOrRealizadoOrderByEnt(
                            true,
                            txtCtaPgtoI.getValorDate(),
                            txtCtaPgtoF.getValorDate(),
                            chkCtaConsVcto.isSelected(),
                            rdoCtaVctoReal.isSelected(),
                            txtCtaVctoI.getValorDate(),
                            txtCtaVctoF.getValorDate(),
                            (rdoCtaReal.isSelected() ? 0 : (rdoCtaPrevisao.isSelected() ? 1 : 2)),
                            btlAb15Cta.getWhereInicialFinal(),
                            btlAb02Cta.getWhereInicialFinal(),
                            btlAb19Cta.getWhereInicialFinal());

                    for (int i = 0; i < lrs.size(); i++) {
                        String codNome = lrs.getString(i, "ab80codigo") + "-" + lrs.getString(i, "aa80na");
                        if (lrs.getInteger(i, "da02rp") == 0) {
                            Decimal chaveValorR = chave.getValorDecimal(codNome, "valorR").sum(lrs.getDecimal(i, "da02valor"));
                            valorJmedR = scfbo.calcularValorByJMED(new Decimal(0), new Date(), lrs.getDate(i, "da02dtvcton"), lrs.getDate(i, "da02dtlimdesc"), lrs.getDecimal(i, "da02encargos"), lrs.getDecimal(i, "da02juros"), lrs.getDecimal(i, "da02multa"), lrs.getDecimal(i, "da02desconto"));
                            Decimal chaveJmedR = chave.getValorDecimal(codNome, "jmedR").sum(valorJmedR);
                            chave.put(codNome, "valorR", chaveValorR);
                            chave.put(codNome, "jmedR", chaveJmedR);
                            chave.put(codNome, "aReceber", chaveValorR.sum(chaveJmedR));
                        } else {
                            Decimal chaveValorP = chave.getValorDecimal(codNome, "valorP").sum(lrs.getDecimal(i, "da02valor"));
                            valorJmedP = scfbo.calcularValorByJMED(new Decimal(0), new Date(), lrs.getDate(i, "da02dtvcton"), lrs.getDate(i, "da02dtlimdesc"), lrs.getDecimal(i, "da02encargos"), lrs.getDecimal(i, "da02juros"), lrs.getDecimal(i, "da02multa"), lrs.getDecimal(i, "da02desconto"));
                            Decimal chaveJmedP = chave.getValorDecimal(codNome, "jmedP").sum(valorJmedP);
                            chave.put(codNome, "valorP", chaveValorP);
                            chave.put(codNome, "jmedP", chaveJmedP);
                            chave.put(codNome, "aPagar", chaveValorP.sum(chaveJmedP));
                        }
                    }

                    lista = new TreeSet<Object>();
                    lista.addAll(chave.keySet());


                    totalData0R = new Decimal(0);
                    totalData0P = new Decimal(0);
                    totalJMEDR = new Decimal(0);
                    totalJMEDP00 = new Decimal(0);
                    totalSaldo = new Decimal(0);


                    for (Object objData : lista) {
                        super.setMensagem("Exibindo documentos a realizar por entidade: " + objData);
                        sprCtasEntRealizar.addRow();
                        pos = sprCtasEntRealizar.getRowCount() - 1;
                        sprCtasEntRealizar.setValueAt(objData, pos, "entidade");
                        sprCtasEntRealizar.setValueAt(chave.getValorDecimal(objData, "valorR"), pos, "Valor (R)");
                        sprCtasEntRealizar.setValueAt(chave.getValorDecimal(objData, "jmedR"), pos, "J+M+E-D (R)");
                        sprCtasEntRealizar.setValueAt(chave.getValorDecimal(objData, "aReceber"), pos, "A Receber");
                        sprCtasEntRealizar.setValueAt(chave.getValorDecimal(objData, "valorP"), pos, "Valor (P)");
                        sprCtasEntRealizar.setValueAt(chave.getValorDecimal(objData, "jmedP"), pos, "J+M+E-D (P)");
                        sprCtasEntRealizar.setValueAt(chave.getValorDecimal(objData, "aPagar"), pos, "A Pagar");

                        totalMovDia = chave.getValorDecimal(objData, "aReceber").subtract(chave.getValorDecimal(objData, "aPagar"));
                        sprCtasEntRealizar.setValueAt(totalMovDia, pos, "Movimento do Dia");
                        totalSaldo = totalSaldo.sum(totalMovDia);
                        sprCtasEntRealizar.setValueAt(totalSaldo, pos, "Saldo");
                        if (totalSaldo.compareTo(0d) < 0) {
                            sprCtasEntRealizar.setCellColor(pos, "Saldo", new Color(153, 255, 153), Color.RED);
                        }
                        totalData0R = totalData0R.sum(chave.getValorDecimal(objData, "valorR"));
                        totalData0P = totalData0P.sum(chave.getValorDecimal(objData, "valorP"));
                        totalJMEDR = totalJMEDR.sum(chave.getValorDecimal(objData, "jmedR"));
                        totalJMEDP00 = totalJMEDP00.sum(chave.getValorDecimal(objData, "jmedP"));
                    }

                    txtEntValorR0.setValor(totalData0R);
                    txtEntJMEDR0.setValor(totalJMEDR);
                    txtEntAReceber.setValor(totalData0R.sum(totalJMEDR));
                    txtEntValorP0.setValor(totalData0P);
                    txtEntJMEDP0.setValor(totalJMEDP00);
                    txtEntAPagar.setValor(totalData0P.sum(totalJMEDP00));
                    txtEntMovDia0.setValor(txtEntAReceber.getValorDecimal().subtract(txtEntAPagar.getValorDecimal()));

                    super.setMensagem("Selecionando documentos realizados por entidade");

                    chave = new MultiKeyMap("valorR, jmedR, recebido, valorP, jmedP, pago");

                    lrs = da02Dao.findDoctosARealizarOrRealizadoOrderByEnt(
                            false,
                            txtCtaPgtoI.getValorDate(),
                            txtCtaPgtoF.getValorDate(),
                            chkCtaConsVcto.isSelected(),
                            rdoCtaVctoReal.isSelected(),
                            txtCtaVctoI.getValorDate(),
                            txtCtaVctoF.getValorDate(),
                            (rdoCtaReal.isSelected() ? 0 : (rdoCtaPrevisao.isSelected() ? 1 : 2)),
                            btlAb15Cta.getWhereInicialFinal(),
                            btlAb02Cta.getWhereInicialFinal(),
                            btlAb19Cta.getWhereInicialFinal());

                    for (int i = 0; i < lrs.size(); i++) {
                        String codNome = lrs.getString(i, "ab80codigo") + "-" + lrs.getString(i, "aa80na");
                        if (lrs.getInteger(i, "da02rp") == 0) {
                            chave.put(codNome, "valorR", chave.getValorDecimal(codNome, "valorR").sum(lrs.getDecimal(i, "da02valorq")));
                            chave.put(codNome, "jmedR", chave.getValorDecimal(codNome, "jmedR").sum(lrs.getDecimal(i, "da02jurosq").sum(lrs.getDecimal(i, "da02multaq")).sum(lrs.getDecimal(i, "da02encargosq")).sum(lrs.getDecimal(i, "da02descontoq"))));
                            chave.put(codNome, "recebido", chave.getValorDecimal(codNome, "recebido").sum(lrs.getDecimal(i, "da02liquidoq")));
                        } else {
                            chave.put(codNome, "valorP", chave.getValorDecimal(codNome, "valorP").sum(lrs.getDecimal(i, "da02valorq")));
                            chave.put(codNome, "jmedP", chave.getValorDecimal(codNome, "jmedP").sum(lrs.getDecimal(i, "da02jurosq").sum(lrs.getDecimal(i, "da02multaq")).sum(lrs.getDecimal(i, "da02encargosq")).sum(lrs.getDecimal(i, "da02descontoq"))));
                            chave.put(codNome, "pago", chave.getValorDecimal(codNome, "pago").sum(lrs.getDecimal(i, "da02liquidoq")));
                        }
                    }

                    lista = new TreeSet<Object>();
                    lista.addAll(chave.keySet());

                    totalSaldo = new Decimal(0);
                    totalData0R = new Decimal(0);
                    totalData0P = new Decimal(0);
                    totalJMEDR = new Decimal(0);
                    totalJMEDP00 = new Decimal(0);

                    for (Object objData : lista) {
                        super.setMensagem("Exibindo documentos realizado por entidade: " + objData);
                        sprCtasEntRealizado.addRow();
                        pos = sprCtasEntRealizado.getRowCount() - 1;
                        sprCtasEntRealizado.setValueAt(objData, pos, "entidade");
                        sprCtasEntRealizado.setValueAt(chave.getValorDecimal(objData, "valorR"), pos, "Valor (R)");
                        sprCtasEntRealizado.setValueAt(chave.getValorDecimal(objData, "jmedR"), pos, "J+M+E-D (R)");
                        sprCtasEntRealizado.setValueAt(chave.getValorDecimal(objData, "recebido"), pos, "Recebido");
                        sprCtasEntRealizado.setValueAt(chave.getValorDecimal(objData, "valorP"), pos, "Valor (P)");
                        sprCtasEntRealizado.setValueAt(chave.getValorDecimal(objData, "jmedP"), pos, "J+M+E-D (P)");
                        sprCtasEntRealizado.setValueAt(chave.getValorDecimal(objData, "pago"), pos, "Pago");

                        totalMovDia = chave.getValorDecimal(objData, "recebido").subtract(chave.getValorDecimal(objData, "pago"));
                        sprCtasEntRealizado.setValueAt(totalMovDia, pos, "Movimento do Dia");
                        totalSaldo = totalSaldo.sum(totalMovDia);
                        sprCtasEntRealizado.setValueAt(totalSaldo, pos, "Saldo");
                        if (totalSaldo.compareTo(0d) < 0) {
                            sprCtasEntRealizado.setCellColor(pos, "Saldo", new Color(153, 255, 153), Color.RED);
                        }
                        totalData0R = totalData0R.sum(chave.getValorDecimal(objData, "valorR"));
                        totalData0P = totalData0P.sum(chave.getValorDecimal(objData, "valorP"));
                        totalJMEDR = totalJMEDR.sum(chave.getValorDecimal(objData, "jmedR"));
                        totalJMEDP00 = totalJMEDP00.sum(chave.getValorDecimal(objData, "jmedP"));
                    }

                    txtEntValorR1.setValor(totalData0R);
                    txtEntJMEDR1.setValor(totalJMEDR);
                    txtEntRecebido.setValor(totalData0R.sum(totalJMEDR));
                    txtEntValorP1.setValor(totalData0P);
                    txtEntJMEDP1.setValor(totalJMEDP00);
                    txtEntPago.setValor(totalData0P.sum(totalJMEDP00));
                    txtEntMovDia1.setValor(txtEntRecebido.getValorDecimal().subtract(txtEntPago.getValorDecimal()));



                    return true;
                }
            };

            if (!thr.iniciaExecucao()) {
            }
        } catch (ValidacaoException e) {
            Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao exibir contas por data/entidade - Contas.");
        }
    }


    private void btnTesMostrarActionPerformed(ActionEvent evt) {
        try {
            new MultitecSwingThread("Aguarde...", false) {
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    //tesouraria vencimento
                    super.setMensagem("Exibindo tesouraria por vencimento");

                    sprTesVcto.apagarSpread();
                    MultiKeyMap mapVcto = new MultiKeyMap("vencimento, aReceber, recebido, aPagar, pago");

                    ListResultSet rsVcto = da11Dao.findAgrupTesourariasByVcto(rdoTesNaoConc.isSelected() ? 0 : rdoTesConc.isSelected() ? 1 : 2, true, txtTesVctoI.getValorDate(), txtTesVctoF.getValorDate());

                    if (rsVcto!=null && rsVcto.size() > 0) {
                        for (int r=0; r < rsVcto.size(); r++) {
                            if (rsVcto.getInteger(r, "da11dc") == 0) {
                                if (rsVcto.getInteger(r, "da112conc") == 0) {
                                    mapVcto.put(rsVcto.getDate(r, "da112dtvcto"),  "aReceber", mapVcto.getValorDecimal(rsVcto.getDate(r, "da112dtvcto"), "aReceber").sum(rsVcto.getDecimal(r, "valor")));
                                } else {
                                    mapVcto.put(rsVcto.getDate(r, "da112dtvcto"),  "recebido", mapVcto.getValorDecimal(rsVcto.getDate(r, "da112dtvcto"), "recebido").sum(rsVcto.getDecimal(r, "valor")));
                                }
                            } else {
                                if (rsVcto.getInteger(r, "da112conc") == 0) {
                                    mapVcto.put(rsVcto.getDate(r, "da112dtvcto"),  "aPagar", mapVcto.getValorDecimal(rsVcto.getDate(r, "da112dtvcto"), "aPagar").sum(rsVcto.getDecimal(r, "valor")));
                                } else {
                                    mapVcto.put(rsVcto.getDate(r, "da112dtvcto"),  "pago", mapVcto.getValorDecimal(rsVcto.getDate(r, "da112dtvcto"), "pago").sum(rsVcto.getDecimal(r, "valor")));
                                }
                            }
                        }
                    }

                    TreeSet vctos = new TreeSet();
                    vctos.addAll(mapVcto.keySet());

                    Decimal totMovDia = new Decimal(0);
                    Decimal saldo = new Decimal(0);

                    Decimal totAReceber = new Decimal(0);
                    Decimal totRecebidos = new Decimal(0);
                    Decimal totAPagar = new Decimal(0);
                    Decimal totPagos = new Decimal(0);
                    Decimal movDia;

                    int linhaVcto = 0;
                    Iterator it = vctos.iterator();
                    while (it.hasNext()) {
                        Object item = it.next();

                        sprTesVcto.addRow();
                        sprTesVcto.setValueAt(item, linhaVcto, "Vencimento");
                        sprTesVcto.setValueAt(mapVcto.getValorDecimal(item, "aReceber"), linhaVcto, "A Receber");
                        sprTesVcto.setValueAt(mapVcto.getValorDecimal(item, "aPagar"), linhaVcto, "A Pagar");
                        sprTesVcto.setValueAt(mapVcto.getValorDecimal(item, "recebido"), linhaVcto, "Recebidos");
                        sprTesVcto.setValueAt(mapVcto.getValorDecimal(item, "pago"), linhaVcto, "Pagos");

                        movDia = (mapVcto.getValorDecimal(item, "aReceber").sum(mapVcto.getValorDecimal(item, "recebido"))).subtract(mapVcto.getValorDecimal(item, "aPagar").sum(mapVcto.getValorDecimal(item, "pago")));
                        sprTesVcto.setValueAt(movDia, linhaVcto, "Movimento do Dia");
                        totMovDia = totMovDia.sum(movDia);

                        saldo = saldo.sum(movDia);
                        sprTesVcto.setValueAt(saldo, linhaVcto, "Saldo");
                        if (saldo.compareTo(0D) < 0) {
                            sprTesVcto.setCellColor(linhaVcto, "Saldo", new Color(153, 255, 153), Color.RED);
                        }


                        totAReceber  = totAReceber.sum(mapVcto.getValorDecimal(item, "aReceber"));
                        totAPagar    = totAPagar.sum(mapVcto.getValorDecimal(item, "aPagar"));
                        totRecebidos = totRecebidos.sum(mapVcto.getValorDecimal(item, "recebido"));
                        totPagos     = totPagos.sum(mapVcto.getValorDecimal(item, "pago"));


                        linhaVcto++;
                    }

                    txtTesVctoARec.setValor(totAReceber);
                    txtTesVctoAPagar.setValor(totAPagar);
                    txtTesVctoRecebidos.setValor(totRecebidos);
                    txtTesVctoPagos.setValor(totPagos);
                    txtTesVctoMovDia.setValor(totMovDia);


                    //tesouraria entidades
                    super.setMensagem("Exibindo tesouraria por entidade");

                    sprTesEnt.apagarSpread();
                    MultiKeyMap mapEnt = new MultiKeyMap("entidade, aReceber, recebido, aPagar, pago");

                    ListResultSet rsEnt = da02Dao.findAgrupTesourariasDoctosByEnt(rdoTesNaoConc.isSelected() ? 0 : rdoTesConc.isSelected() ? 1 : 2, true, txtTesVctoI.getValorDate(), txtTesVctoF.getValorDate());

                    if (rsEnt!=null && rsEnt.size() > 0) {
                        for (int j=0; j < rsEnt.size(); j++) {
                            String entidadeChave = rsEnt.getString(j,"ab80codigo") + "-" + rsEnt.getString(j,"aa80na");

                            if (rsEnt.getInteger(j, "da02rp") == 0) {
                                if (rsEnt.getInteger(j, "da112conc") == 0) {
                                    mapEnt.put(entidadeChave, "aReceber", mapEnt.getValorDecimal(entidadeChave, "aReceber").sum(rsEnt.getDecimal(j, "valor")));
                                } else {
                                    mapEnt.put(entidadeChave, "recebido", mapEnt.getValorDecimal(entidadeChave, "recebido").sum(rsEnt.getDecimal(j, "valor")));
                                }
                            } else {
                                if (rsEnt.getInteger(j, "da112conc") == 0) {
                                    mapEnt.put(entidadeChave,  "aPagar", mapEnt.getValorDecimal(entidadeChave, "aPagar").sum(rsEnt.getDecimal(j, "valor")));
                                } else {
                                    mapEnt.put(entidadeChave,  "pago", mapEnt.getValorDecimal(entidadeChave, "pago").sum(rsEnt.getDecimal(j, "valor")));
                                }
                            }
                        }
                    }

                    TreeSet entidades = new TreeSet();
                    entidades.addAll(mapEnt.keySet());

                    Decimal movEnt = new Decimal(0);
                    Decimal totEntAReceber = new Decimal(0);
                    Decimal totEntAPagar = new Decimal(0);
                    Decimal totEntRecebido = new Decimal(0);
                    Decimal totEntPago = new Decimal(0);

                    int linhaEnt = 0;
                    Iterator it2 = entidades.iterator();
                    while (it2.hasNext()) {
                        Object item = it2.next();

                        sprTesEnt.addRow();
                        sprTesEnt.setValueAt(item, linhaEnt, "Entidade");
                        sprTesEnt.setValueAt(mapEnt.getValorDecimal(item, "aReceber"), linhaEnt, "A Receber");
                        sprTesEnt.setValueAt(mapEnt.getValorDecimal(item, "aPagar"), linhaEnt, "A Pagar");
                        sprTesEnt.setValueAt(mapEnt.getValorDecimal(item, "recebido"), linhaEnt, "Recebidos");
                        sprTesEnt.setValueAt(mapEnt.getValorDecimal(item, "pago"), linhaEnt, "Pagos");

                        totEntAReceber  = totEntAReceber.sum(mapEnt.getValorDecimal(item, "aReceber"));
                        totEntAPagar    = totEntAPagar.sum(mapEnt.getValorDecimal(item, "aPagar"));
                        totEntRecebido = totEntRecebido.sum(mapEnt.getValorDecimal(item, "recebido"));
                        totEntPago     = totEntPago.sum(mapEnt.getValorDecimal(item, "pago"));


                        linhaEnt++;
                    }

                    txtTesEntAReceber.setValor(totEntAReceber);
                    txtTesEntAPagar.setValor(totEntAPagar);
                    txtTesEntRecebido.setValor(totEntRecebido);
                    txtTesEntPago.setValor(totEntPago);

                    //tesouraria documentos
                    super.setMensagem("Exibindo tesouraria por documento");

                    sprTesDocR.apagarSpread();
                    sprTesDocP.apagarSpread();

                    Decimal totDocRecAberto = new Decimal(0);
                    Decimal totDocPagAberto = new Decimal(0);
                    Decimal totDocRecConc = new Decimal(0);
                    Decimal totDocPagConc = new Decimal(0);
                    Decimal somaDiasRec = new Decimal(0);
                    Decimal somaDiasPag = new Decimal(0);

                    int linhaR = 0, linhaP = 0;
                    ListResultSet rsDoc = da02Dao.findTesourariasDoctos(rdoTesNaoConc.isSelected() ? 0 : rdoTesConc.isSelected() ? 1 : 2, txtTesVctoI.getValorDate(), txtTesVctoF.getValorDate(), txtTesNumI.getValorInteger(), txtTesNumF.getValorInteger());

                    if (rsDoc!=null && rsDoc.size() > 0) {
                        for (int k=0; k < rsDoc.size(); k++) {
                            if (rsDoc.getInteger(k,"da02rp") == 0) {
                                sprTesDocR.addRow();
                                linhaR = sprTesDocR.getRowCount()-1;

                                sprTesDocR.setValueAt(rsDoc.getInteger(k,"da112conc") == 1, linhaR, "Conc.");
                                sprTesDocR.setValueAt(rsDoc.getString(k,"ab15codigo") + "-" + rsDoc.getString(k,"ab15nome"), linhaR, "Documento");
                                sprTesDocR.setValueAt(rsDoc.getInteger(k,"da112num"), linhaR, "Número");
                                sprTesDocR.setValueAt(rsDoc.getDate(k,"da112dtemis"), linhaR, "Emissão");
                                sprTesDocR.setValueAt(rsDoc.getDate(k,"da112dtvcto"), linhaR, "Vencimento");

                                Long dias = MetodosDiversos.dateDif((Date) data.getTime(), (Date) rsDoc.getDate(k,"da112dtvcto"), MetodosDiversos.TipoData.DIAS);

                                sprTesDocR.setValueAt(dias, linhaR, "Dias");
                                sprTesDocR.setValueAt(rsDoc.getDecimal(k,"da112valor"), linhaR, "Valor");
                                sprTesDocR.setValueAt(rsDoc.getString(k,"da112numbco"), linhaR, "Banco");
                                sprTesDocR.setValueAt(rsDoc.getString(k,"da112agebco"), linhaR, "Agência");
                                sprTesDocR.setValueAt(rsDoc.getString(k,"da112ctabco"), linhaR, "Conta");
                                sprTesDocR.setValueAt(rsDoc.getString(k,"da112clibco"), linhaR, "Cliente do Banco");
                                sprTesDocR.setValueAt(rsDoc.getDate(k,"da112dtconc"), linhaR, "Data Conc.");
                                sprTesDocR.setValueAt(rsDoc.getInteger(k,"da02num"), linhaR, "Número (Doc)");
                                sprTesDocR.setValueAt(rsDoc.getString(k,"da02serie"), linhaR, "Série (Doc)");
                                sprTesDocR.setValueAt(rsDoc.getString(k,"da02parcela"), linhaR, "Parcela (Doc)");
                                sprTesDocR.setValueAt(rsDoc.getString(k,"da10codigo") + "-" + rsDoc.getString(k,"da10nome"), linhaR, "Conta Corrente");

                                somaDiasRec = somaDiasRec.sum(rsDoc.getDecimal(k,"da112valor").multiply(dias.longValue()));

                                if (rsDoc.getInteger(k,"da112conc") == 0) {
                                    totDocRecAberto = totDocRecAberto.sum(rsDoc.getDecimal(k,"da112valor"));
                                } else {
                                    totDocRecConc = totDocRecConc.sum(rsDoc.getDecimal(k,"da112valor"));
                                }
                            } else {
                               sprTesDocP.addRow();
                               linhaP = sprTesDocP.getRowCount()-1;

                               sprTesDocP.setValueAt(rsDoc.getInteger(k,"da112conc") == 1, linhaP, "Conc.");
                               sprTesDocP.setValueAt(rsDoc.getString(k,"ab15codigo") + "-" + rsDoc.getString(k,"ab15nome"), linhaP, "Documento");
                               sprTesDocP.setValueAt(rsDoc.getInteger(k,"da112num"), linhaP, "Número");
                               sprTesDocP.setValueAt(rsDoc.getDate(k,"da112dtemis"), linhaP, "Emissão");
                               sprTesDocP.setValueAt(rsDoc.getDate(k,"da112dtvcto"), linhaP, "Vencimento");

                               Long dias = MetodosDiversos.dateDif((Date) data.getTime(), (Date) rsDoc.getDate(k,"da112dtvcto"), MetodosDiversos.TipoData.DIAS);

                               sprTesDocP.setValueAt(dias, linhaP, "Dias");
                               sprTesDocP.setValueAt(rsDoc.getDecimal(k,"da112valor"), linhaP, "Valor");
                               sprTesDocP.setValueAt(rsDoc.getString(k,"da112numbco"), linhaP, "Banco");
                               sprTesDocP.setValueAt(rsDoc.getString(k,"da112agebco"), linhaP, "Agência");
                               sprTesDocP.setValueAt(rsDoc.getString(k,"da112ctabco"), linhaP, "Conta");
                               sprTesDocP.setValueAt(rsDoc.getString(k,"da112clibco"), linhaP, "Cliente do Banco");
                               sprTesDocP.setValueAt(rsDoc.getDate(k,"da112dtconc"), linhaP, "Data Conc.");
                               sprTesDocP.setValueAt(rsDoc.getInteger(k,"da02num"), linhaP, "Número (Doc)");
                               sprTesDocP.setValueAt(rsDoc.getString(k,"da02serie"), linhaP, "Série (Doc)");
                               sprTesDocP.setValueAt(rsDoc.getString(k,"da02parcela"), linhaP, "Parcela (Doc)");
                               sprTesDocP.setValueAt(rsDoc.getString(k,"da10codigo") + "-" + rsDoc.getString(k,"da10nome"), linhaP, "Conta Corrente");

                               somaDiasPag = somaDiasPag.sum(rsDoc.getDecimal(k,"da112valor").multiply(dias.longValue()));

                               if (rsDoc.getInteger(k,"da112conc") == 0) {
                                   totDocPagAberto = totDocPagAberto.sum(rsDoc.getDecimal(k,"da112valor"));
                               } else {
                                   totDocPagConc = totDocPagConc.sum(rsDoc.getDecimal(k,"da112valor"));
                               }
                            }
                        }
                    }

                    txtTesDocRec.setValor(totDocRecAberto.sum(totDocRecConc));
                    txtTesDocPag.setValor(totDocPagAberto.sum(totDocPagConc));
                    if (totDocPagAberto.compareTo(0D) != 0) {
                        txtTesMedDiasP.setValor(somaDiasPag.divide(totDocPagAberto, Scale.ROUND_0));
                    } else {
                        txtTesMedDiasP.setValor(new Decimal(0));
                    }
                    if (totDocRecAberto.compareTo(0D) != 0) {
                        txtTesMedDiasR.setValor(somaDiasRec.divide(totDocRecAberto, Scale.ROUND_0));
                    } else {
                        txtTesMedDiasR.setValor(new Decimal(0));
                    }
                    txtTesDocReceber.setValor(totDocRecAberto);
                    txtTesDocRecebidos.setValor(totDocRecConc);
                    txtTesDocPagar.setValor(totDocPagAberto);
                    txtTesDocPagos.setValor(totDocPagConc);


                    return true;
                }
            }.iniciaExecucao();



        } catch (ValidacaoException e) {
            Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao exibir tesouraria por vencimento/entidade/documento - Tesouraria.");
        }
    }

    // Handlers de eventos da aba Natureza

    private void btnNatMostrarActionPerformed(ActionEvent evt)
    {
        try
        {
            new MultitecSwingThread("Aguarde... ", true)
            {

                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException
                {
                    super.setMensagem("Exibindo documentos");

                    sprDa021s.apagarSpread();

                    Decimal dclValorPagar = new Decimal(0);
                    Decimal dclValorReceber = new Decimal(0);

                    MultiKeyMap map = new MultiKeyMap("ab40nome, receber, pagar");
                    ListResultSet rs;

                    rs = da0211Dao.findNaturezasDoctos(btlAb02Nat.getWhereInicialFinal(), btlAb19Nat.getWhereInicialFinal(), btlAb15Nat.getWhereInicialFinal(), chkNatConsVcto.isSelected(), rdoNatVctoReal.isSelected(), txtNatVctoI.getValorDate(), txtNatVctoF.getValorDate(), chkNatConsPgto.isSelected(),
                                                   txtNatPgtoI.getValorDate(), txtNatPgtoF.getValorDate(), (rdoNatReal.isSelected() ? 0 : (rdoNatPrevisao.isSelected() ? 1 : 2)));

                    if (rs != null && rs.size() > 0)
                    {
                        for (int i = 0; i < rs.size(); i++)
                        {
                            super.setMensagem("Compondo natureza: " + rs.getString(i, "ab40codigo"));

                            map.put(rs.getString(i, "ab40codigo"), "ab40nome", rs.getString(i, "ab40nome"));

                            if (rs.getInteger(i, "da02rp") == 0)
                            {
                                map.put(rs.getString(i, "ab40codigo"), "Receber", rs.getDecimal(i, "valor"));
                                dclValorReceber = dclValorReceber.sum(rs.getDecimal(i, "valor"));
                            }
                            else
                            {
                                map.put(rs.getString(i, "ab40codigo"), "Pagar", rs.getDecimal(i, "valor"));
                                dclValorPagar = dclValorPagar.sum(rs.getDecimal(i, "valor"));
                            }
                        }
                    }

                    Set s = new TreeSet();
                    s.addAll(map.keySet());
                    Iterator it = s.iterator();

                    while (it.hasNext())
                    {
                        Object o = it.next();

                        super.setMensagem("Exibindo natureza: " + o);

                        sprDa021s.addRow();
                        sprDa021s.setValueAt(o, sprDa021s.getRowCount() - 1, "Natureza");

                        sprDa021s.setValueAt(map.getValorString(o, "ab40nome"), sprDa021s.getRowCount() - 1, "Nome");

                        sprDa021s.setValueAt(map.getValorDecimal(o, "receber"), sprDa021s.getRowCount() - 1, "Receber");
                        sprDa021s.setValueAt(map.getValorDecimal(o, "pagar"), sprDa021s.getRowCount() - 1, "Pagar");
                    }

                    txtNatReceber.setValor(dclValorReceber);
                    txtNatPagar.setValor(dclValorPagar);

                    return true;
                }
            }.iniciaExecucao();
        }
        catch (ValidacaoException err)
        {
            Mensagem.exibirMensagem(err.getMessage(), TipoMensagem.WARNING);
        }
        catch (Exception err)
        {
            TelaErro.trataErro(err, "Erro ao exibir naturezas dos documentos.");
        }
    }

    // Handlers de eventos da aba Centro de Custos

    private void btnCCMostrarActionPerformed(ActionEvent evt)
    {
        try
        {
            Decimal dclValorPagar = new Decimal(0);
            Decimal dclValorReceber = new Decimal(0);

            sprDa022s.apagarSpread();
            MultiKeyMap map = new MultiKeyMap("ab20nome, receber, pagar");
            ListResultSet rs;

            rs = da021Dao.findCCustosDoctos(btlAb02CC.getWhereInicialFinal(), btlAb19CC.getWhereInicialFinal(), btlAb15CC.getWhereInicialFinal(), chkCCConsVcto.isSelected(), rdoCCVctoReal.isSelected(), txtCCVctoI.getValorDate(), txtCCVctoF.getValorDate(), chkCCConsPgto.isSelected(), txtCCPgtoI.getValorDate(),
                                            txtCCPgtoF.getValorDate(), (rdoCCEntReal.isSelected() ? 0 : (rdoCCEntPrevisao.isSelected() ? 1 : 2)));

            if (rs != null && rs.size() > 0)
            {
                for (int i = 0; i < rs.size(); i++)
                {
                    map.put(rs.getString(i, "ab20codigo"), "ab20nome", rs.getString(i, "ab20nome"));

                    if (rs.getInteger(i, "da02rp") == 0)
                    {
                        map.put(rs.getString(i, "ab20codigo"), "Receber", rs.getDecimal(i, "valor"));
                        dclValorReceber = dclValorReceber.sum(rs.getDecimal(i, "valor"));
                    }
                    else
                    {
                        map.put(rs.getString(i, "ab20codigo"), "Pagar", rs.getDecimal(i, "valor"));
                        dclValorPagar = dclValorPagar.sum(rs.getDecimal(i, "valor"));
                    }
                }
            }

            Set s = new TreeSet();
            s.addAll(map.keySet());
            Iterator it = s.iterator();

            while (it.hasNext())
            {
                Object o = it.next();

                sprDa022s.addRow();
                sprDa022s.setValueAt(o, sprDa022s.getRowCount() - 1, "C. Custo");

                sprDa022s.setValueAt(map.getValorString(o, "ab20nome"), sprDa022s.getRowCount() - 1, "Nome");

                sprDa022s.setValueAt(map.getValorDecimal(o, "receber"), sprDa022s.getRowCount() - 1, "Receber");
                sprDa022s.setValueAt(map.getValorDecimal(o, "pagar"), sprDa022s.getRowCount() - 1, "Pagar");
            }

            txtCCReceber.setValor(dclValorReceber);
            txtCCPagar.setValor(dclValorPagar);
        }
        catch (Exception err)
        {
            TelaErro.trataErro(err, "Erro ao exibir centros de custos dos documentos.");
        }
    }

    // Handlers de eventos da aba Documentos

    private void btnMostrarDocsActionPerformed(ActionEvent evt)
    {
        try
        {
            new MultitecSwingThread("Aguarde... ", true)
            {

                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException
                {
                    setMensagem("Exibindo documentos");
                    sprEa01s.apagarSpread();
                    sprEa011s.apagarSpread();

                    Decimal dclTotal = new Decimal(0);
                    List listaOrigem1 = new ArrayList();

                    if (!((cmbEa01oper.getStartNumber(1) == 2 || cmbEa01oper.getStartNumber(1) == 3) && (cmbEa01tipooper.getStartNumber(1) == 2 || cmbEa01tipooper.getStartNumber(1) == 7)))
                    {
                        listaOrigem1.add(0);
                        listaOrigem1.add(1);
                        listaOrigem1.add(2);
                    }
                    else
                    {
                        if (chkPedNaoAtend.isSelected())
                        {
                            listaOrigem1.add(0);
                        }
                        if (chkPedAtendParc.isSelected())
                        {
                            listaOrigem1.add(1);
                        }
                        if (chkPedAtendTotal.isSelected())
                        {
                            listaOrigem1.add(2);
                        }
                    }

                    ParametrosWhere param = new ParametrosWhere("ab80codigo IS NOT NULL");
                    Ab50 ab50 = (Ab50) controleAb50.getObjeto();
                    ListResultSet rs = ea01Dao.findDocByOperTipoNumEmisDtESEntAndTotalGeral(cmbEa01oper.getStartNumber(1), cmbEa01tipooper.getStartNumber(1), btlAb15Doc.getWhereInicialFinal(), txtNumDocIni.getValorInteger(), txtNumDocFin.getValorInteger(), txtDtEmisIni.getValorDate(), txtDtEmisFim.getValorDate(),
                                                                                            srfbo.getWhereDataES(txtDtESIni.getValorDate(), txtDtESFin.getValorDate()), param, campoTotalGeral, listaOrigem1, (ab50 == null ? null : ab50.getAb50id()));

                    for (int i = 0; i < rs.size(); i++)
                    {
                        setMensagem("Exibindo documento: " + rs.getInteger(i, "ea01num"));

                        sprEa01s.addRow();
                        sprEa01s.setValueAt(rs.getString(i, "ab15codigo") + "-" + rs.getString(i, "ab15nome"), i, "Documento");
                        sprEa01s.setValueAt(rs.getInteger(i, "ea01num"), i, "Número");
                        sprEa01s.setValueAt(rs.getDate(i, "ea01dtemis"), i, "Emissão");
                        sprEa01s.setValueAt(rs.getDate(i, "ea01dtes"), i, "Ent/Saída");
                        sprEa01s.setValueAt(rs.getString(i, "ab80codigo") + "-" + rs.getString(i, "aa80na"), i, "Entidade");
                        sprEa01s.setValueAt(rs.getString(i, "ea01natoper"), i, "Natureza");
                        sprEa01s.setValueAt(rs.getString(i, "ab31codigo") + "-" + rs.getString(i, "ab31nome"), i, "Condição de Pagamento");
                        sprEa01s.setValueAt(rs.getLong(i, "ea01id"), i, "Id");

                        Decimal dcl = ea01bo.obterSdoDoDocumentoDevolvido(rs.getLong(i, "ea01id"), campoTotalGeral);
                        sprEa01s.setValueAt(dcl, i, "Valor");
                        dclTotal = dclTotal.sum(dcl);
                    }

                    txtTotalDoc.setValor(dclTotal);

                    return true;
                }
            }.iniciaExecucao();
        }
        catch (ValidacaoException e)
        {
            Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
        }
        catch (Exception err)
        {
            TelaErro.trataErro(err, "Erro ao exibir documentos.");
        }
    }

    private void sprEa01sMouseClicked(MouseEvent evt)
    {
        sprEa011s.apagarSpread();

        if (evt.getClickCount() == 2)
        {
            try
            {
                if (sprEa01s.getRowCount() <= 0)
                {
                    return;
                }

                // Abre o SRF0201 com o documento selecionado
                int iLinhaSelecionada = sprEa01s.getSelectedRow();
                if (iLinhaSelecionada >= 0)
                {
                    Long lId = sprEa01s.getValorLong(iLinhaSelecionada, "Id");

                    if (lId != null)
                    {
                        SRF0201.idDocSendoVisualizado = lId;
                        new SRF0201(this).setVisible(true);
                    }
                }
            }
            catch (ValidacaoException e)
            {
                Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
            }
            catch (MultitecRuntimeException er)
            {
                Mensagem.exibirMensagem(er.getMessage(), TipoMensagem.WARNING);
            }
            catch (Exception err)
            {
                TelaErro.trataErro(err, "Erro ao dar duplo clique na consulta de documentos.");
            }

            return;
        }

        Integer iOper = cmbEa01oper.getStartNumber(1);

        try
        {
            Decimal dclUnit;
            Decimal dclQtde;
            Decimal dclTotal;
            Decimal dclTotalRat;
            ListResultSet rsEa011 = ea011Dao.findItensByIdDoc(sprEa01s.getValorLong(sprEa01s.getSelectedRow(), "Id"), campoDocQtde, campoDocUnit, campoDocTotal, campoTotalGeral);

            for (int i = 0; i < rsEa011.size(); i++)
            {
                sprEa011s.addRow();
                sprEa011s.setValueAt(rsEa011.getString(i, "ab15codigo"), i, "Tipo");
                sprEa011s.setValueAt(rsEa011.getInteger(i, "ea01num"), i, "Número");
                sprEa011s.setValueAt(rsEa011.getInteger(i, "ea011seq"), i, "Seq");
                sprEa011s.setValueAt((rsEa011.getInteger(i, "ab50mps").equals(0) ? "M" : (rsEa011.getInteger(i, "ab50mps").equals(1) ? "P" : "S")), i, "MPS");
                sprEa011s.setValueAt(rsEa011.getString(i, "ab50codigo"), i, "Código");
                sprEa011s.setValueAt(rsEa011.getString(i, "ea011descr"), i, "Descrição");
                sprEa011s.setValueAt(rsEa011.getString(i, "ea011umv"), i, "UMV");

                dclQtde = rsEa011.getDecimal(i, "ea011vlr" + campoDocQtde);
                dclUnit = rsEa011.getDecimal(i, "ea011vlr" + campoDocUnit);
                dclTotal = rsEa011.getDecimal(i, "ea011vlr" + campoDocTotal);
                dclTotalRat = rsEa011.getDecimal(i, "ea011vlr" + campoTotalGeral);

                if (((iOper.equals(0) || iOper.equals(1)) && chkDevolucoesEnt.isSelected()))
                {
                    dclQtde = ea01bo.obterSdoDoItemDevolvido(rsEa011.getLong(i, "ea011id"), campoDocQtde);
                    dclTotal = ea01bo.obterSdoDoItemDevolvido(rsEa011.getLong(i, "ea011id"), campoDocTotal);
                    dclTotalRat = ea01bo.obterSdoDoItemDevolvido(rsEa011.getLong(i, "ea011id"), campoTotalGeral);
                }
                else if (((iOper.equals(2) || iOper.equals(3)) && chkEntregasEnt.isSelected()))
                {
                    dclQtde = ea01bo.obterSaldoDoItem(rsEa011.getLong(i, "ea011id"), campoDocQtde);
                    dclTotal = ea01bo.obterSaldoDoItem(rsEa011.getLong(i, "ea011id"), campoDocTotal);
                    dclTotalRat = ea01bo.obterSaldoDoItem(rsEa011.getLong(i, "ea011id"), campoTotalGeral);
                }
                sprEa011s.setValueAt(dclQtde, i, mapNomeByCpo.get(campoDocQtde));
                sprEa011s.setValueAt(dclUnit, i, mapNomeByCpo.get(campoDocUnit));
                sprEa011s.setValueAt(dclTotal, i, mapNomeByCpo.get(campoDocTotal));
                sprEa011s.setValueAt(dclTotalRat, i, mapNomeByCpo.get(campoTotalGeral));
            }
        }
        catch (Exception err)
        {
            TelaErro.trataErro(err, "Erro ao exibir itens.");
        }
    }
    private TextFieldData txtValesEntEmisIni;
    private TextFieldData txtValesEntEmisFin;
    private TextFieldData txtValesEntPagIni;
    private TextFieldData txtValesEntPagFin;
    private Spread sprEntVales;
    private TextFieldDecimal txtValesEntTotalValor;
    private TextFieldDecimal txtValesEntTotalPago;
    private TextFieldDecimal txtValesEntTotalSaldo;
    private TextFieldNavegacao nvgAb15CtaI;

    private void btnMostrarItensActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnMostrarItensActionPerformed
        try {
            sprEa011s.apagarSpread();

            if (sprEa01s.getRowCount() == 0) {
                return;
            }

            Integer mv = cmbEa01oper.getStartNumber(1);
            List<Long> ids = new ArrayList<>();
            for(int i = 0;i < sprEa01s.getRowCount();i++) {
                ids.add(sprEa01s.getValorLong(i, "Id"));
            }
            Ab50 pessoa = (Ab50)controleAb50.getObjeto();
            ListResultSet rs = ea011Dao.findItensByIdsDoc(ids,pessoa != null ? pessoa.getAb50id() : null,campoDocQtde,campoDocUnit,campoDocTotal,campoTotalGeral);

            for(int i = 0;i < rs.size();i++) {
                sprEa011s.addRow();
                sprEa011s.setValueAt(rs.getString(i,"ab15codigo"),i,"Tipo");
                sprEa011s.setValueAt(rs.getInteger(i,"ea01num"),i,"Número");
                sprEa011s.setValueAt(rs.getInteger(i,"ea011seq"),i,"Seq");

                String strMps = rs.getInteger(i,"ab50mps").equals(Integer.valueOf(0)) ? "M"
                        : rs.getInteger(i,"ab50mps").equals(Integer.valueOf(1)) ? "P" : "S";

                sprEa011s.setValueAt(strMps,i,"MPS");
                sprEa011s.setValueAt(rs.getString(i,"ab50codigo"),i,"Código");
                sprEa011s.setValueAt(rs.getString(i,"ea011descr"),i,"Descrição");
                sprEa011s.setValueAt(rs.getString(i,"ea011umv"),i,"UMV");
                sprEa011s.setValueAt(rs.getString(i,"ea011umc"),i,"UMC");
                Decimal vlrQtde = rs.getDecimal(i, "ea011vlr" + campoDocQtde);
                Decimal vlrUnit = rs.getDecimal(i, "ea011vlr" + campoDocUnit);
                Decimal vlrTotal = rs.getDecimal(i, "ea011vlr" + campoDocTotal);
                Decimal vlrTotalGeral = rs.getDecimal(i, "ea011vlr" + campoTotalGeral);

                // Operations 0 and 1 are returns; 2 and 3 are deliveries
                if ((mv.equals(0) || mv.equals(1)) && chkDevolucoesEnt.isSelected()) {
                    vlrQtde = ea01bo.obterSdoDoItemDevolvido(rs.getLong(i, "ea011id"),campoDocQtde);
                    vlrTotal = ea01bo.obterSdoDoItemDevolvido(rs.getLong(i, "ea011id"),campoDocTotal);
                    vlrTotalGeral = ea01bo.obterSdoDoItemDevolvido(rs.getLong(i, "ea011id"),campoTotalGeral);
                } else if ((mv.equals(2) || mv.equals(3))) {
                    if (chkEntregasEnt.isSelected()) {
                        vlrQtde = ea01bo.obterSaldoDoItem(rs.getLong(i, "ea011id"),Integer.valueOf(campoDocQtde));
                        vlrTotal = ea01bo.obterSaldoDoItem(rs.getLong(i, "ea011id"),Integer.valueOf(campoDocTotal));
                        vlrTotalGeral = ea01bo.obterSaldoDoItem(rs.getLong(i, "ea011id"),Integer.valueOf(campoTotalGeral));
                    }
                }

                sprEa011s.setValueAt(vlrQtde,i,mapNomeByCpo.get(Integer.valueOf(campoDocQtde)));
                sprEa011s.setValueAt(vlrUnit,i,mapNomeByCpo.get(Integer.valueOf(campoDocUnit)));
                sprEa011s.setValueAt(vlrTotal,i,mapNomeByCpo.get(Integer.valueOf(campoDocTotal)));
                sprEa011s.setValueAt(vlrTotalGeral,i,mapNomeByCpo.get(Integer.valueOf(campoTotalGeral)));
            }
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao mostrar itens.");
        }
    }//GEN-LAST:event_btnMostrarItensActionPerformed

    private void btnValesEntMostrarActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnValesEntMostrarActionPerformed
        try {
            txtValesEntTotalValor.setValor(0);
            txtValesEntTotalPago.setValor(0);
            txtValesEntTotalSaldo.setValor(0);
            sprEntVales.apagarSpread();

            if (controleAb80.getObjeto() == null) {
                Mensagem.exibirMensagem("Necessário informar a entidade.", TipoMensagem.INFORMATION);
                nvgAb80ent.requestFocus();
                return;
            }

            Decimal totalValor = new Decimal(0),totalPago = new Decimal(0),totalSaldo;
            ListResultSet rs = ab39Dao.findValesByEntidadeBetweenEmissaoBetweenPagamento(
                    controleAb80.getObjeto().getValorId(), txtValesEntEmisIni.getValorDate(), txtValesEntEmisFin.getValorDate()
                    , txtValesEntPagIni.getValorDate(), txtValesEntPagFin.getValorDate());

            if (rs != null && rs.size() > 0) {
                for (int i = 0; i < rs.size(); i++) {
                    sprEntVales.addRow();
                    sprEntVales.setValueAt(rs.getInteger(i, "ab39num"), i, "Número");
                    sprEntVales.setValueAt(rs.getDate(i, "ab39emis"), i, "Emissão");
                    sprEntVales.setValueAt(rs.getString(i, "ab39consumidor"), i, "Dados Consumidor");
                    sprEntVales.setValueAt(rs.getString(i, "ab39obs"), i, "Observação");
                    Decimal valor = rs.getDecimal(i, "ab39valor");
                    Date pagto = rs.getDate(i, "ab39pagto");
                    sprEntVales.setValueAt(valor, i, "Valor");
                    sprEntVales.setValueAt(pagto, i, "Pagamento");
                    totalValor = totalValor.sum(valor);
                    if (pagto != null) {
                        totalPago = totalPago.sum(valor);
                    }
                }
            }

            totalSaldo = totalValor.subtract(totalPago);
            txtValesEntTotalValor.setValor(totalValor);
            txtValesEntTotalPago.setValor(totalPago);
            txtValesEntTotalSaldo.setValor(totalSaldo);
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao exibir vales - Entidade.");
        }
    }//GEN-LAST:event_btnValesEntMostrarActionPerformed

    private void btnValesMostrarActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnValesMostrarActionPerformed
        try {
            txtValesTotalValor.setValor(0);
            txtValesTotalPago.setValor(0);
            txtValesTotalSaldo.setValor(0);
            sprVales.apagarSpread();
            Decimal totalValor = new Decimal(0),totalPago = new Decimal(0),totalSaldo;
            ListResultSet rs = ab39Dao.findValesBetweenEmissaoBetweenPagamento(
                    txtValesEmisIni.getValorDate(), txtValesEmisFin.getValorDate(),
                    txtValesPagIni.getValorDate(), txtValesPagFin.getValorDate());

            if (rs != null && rs.size() > 0) {
                for (int i = 0; i < rs.size(); i++) {
                    sprVales.addRow();
                    sprVales.setValueAt(rs.getInteger(i, "ab39num"), i, "Número");
                    sprVales.setValueAt(rs.getDate(i, "ab39emis"), i, "Emissão");
                    sprVales.setValueAt(rs.getString(i, "ab80codigo"), i, "Entidade");
                    sprVales.setValueAt(rs.getString(i, "aa80na"), i, "Nome");
                    sprVales.setValueAt(rs.getString(i, "ab39consumidor"), i, "Dados Consumidor");
                    sprVales.setValueAt(rs.getString(i, "ab39obs"), i, "Observação");
                    Decimal valor = rs.getDecimal(i, "ab39valor");
                    Date pagto = rs.getDate(i, "ab39pagto");
                    sprVales.setValueAt(valor, i, "Valor");
                    sprVales.setValueAt(pagto, i, "Pagamento");
                    totalValor = totalValor.sum(valor);
                    if (pagto != null) {
                        totalPago = totalPago.sum(valor);
                    }
                }
            }

            totalSaldo = totalValor.subtract(totalPago);
            txtValesTotalValor.setValor(totalValor);
            txtValesTotalPago.setValor(totalPago);
            txtValesTotalSaldo.setValor(totalSaldo);
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao exibir vales.");
        }
    }//GEN-LAST:event_btnValesMostrarActionPerformed

    private void btnSaldosCtasActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnSaldosCtasActionPerformed
        try {
            sprDa10s.apagarSpread();
            Calendar calIni = new GregorianCalendar();
            calIni.setTime(txtMesAnoSaldo.getValorDate());
            Decimal tDisp = new Decimal(0), tIndisp = new Decimal(0);

            ListResultSet rs = da101Dao.findSaldosContasMenorIgualData(calIni.get(Calendar.MONTH) + 1, calIni.get(Calendar.YEAR));

            if (rs != null && rs.size() > 0) {
                for (int i = 0; i < rs.size(); i++) {
                    sprDa10s.addRow();
                    sprDa10s.setValueAt(rs.getString(i, "da10codigo") + " - " + rs.getString(i, "da10nome"), i, "Conta Corrente");
                    sprDa10s.setValueAt(rs.getString(i, "da10numbco"), i, "Banco");
                    sprDa10s.setValueAt(rs.getString(i, "da10agebco"), i, "Agência");
                    sprDa10s.setValueAt(rs.getString(i, "da10ctabco"), i, "Conta");
                    sprDa10s.setValueAt(rs.getInteger(i, "da10disp") == 1, i, "Disp.");
                    sprDa10s.setValueAt(rs.getDecimal(i, "saldo"), i, "Saldo");
                    if (rs.getInteger(i, "da10disp") == 0) {
                        tIndisp = tIndisp.sum(rs.getDecimal(i, "saldo"));
                    } else {
                        tDisp = tDisp.sum(rs.getDecimal(i, "saldo"));
                    }
                }
            }
            txtCtaCDisponivel.setValor(tDisp);
            txtCtaCIndisponivel.setValor(tIndisp);
            txtCtaCGeral.setValor(tDisp.subtract(tIndisp));
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao exibir saldos das contas correntes - Conta Corrente.");
        }
    }//GEN-LAST:event_btnSaldosCtasActionPerformed

    private void tabPrincipalStateChanged(ChangeEvent evt) {//GEN-FIRST:event_tabPrincipalStateChanged
        if (tabPrincipal.getSelectedIndex() == 0) {
            nvgAb80ent.requestFocus();
        } else if (tabPrincipal.getSelectedIndex() == 1) {
            nvgAb15CtaI.requestFocus();
        } else if (tabPrincipal.getSelectedIndex() == 2) {
            txtTesVctoI.requestFocus();
        } else if (tabPrincipal.getSelectedIndex() == 3) {
            txtMesAnoSaldo.requestFocus();
        } else if (tabPrincipal.getSelectedIndex() == 4) {
            nvgAb15NatI.requestFocus();
        } else if (tabPrincipal.getSelectedIndex() == 5) {
            nvgAb15CCI.requestFocus();
        } else if (tabPrincipal.getSelectedIndex() == 6) {
            cmbEa01oper.requestFocus();
        } else if (tabPrincipal.getSelectedIndex() == 7) {
            nvgAb15InadI.requestFocus();
        } else if (tabPrincipal.getSelectedIndex() == 8) {
            try {
                sprIntBancaria.apagarSpread();
                ListResultSet rs = da022Dao.findDocumentosByIntBancaria();

                if (rs != null && rs.size() > 0) {
                    for (int i = 0; i < rs.size(); i++) {
                        sprIntBancaria.addRow();
                        sprIntBancaria.setValueAt(rs.getString(i, "ab80codigo") + " - " + rs.getString(i, "aa80na"), i, "Entidade");
                        sprIntBancaria.setValueAt(rs.getString(i, "ab15codigo") + " - " + rs.getString(i, "ab15nome"), i, "Documento");
                        sprIntBancaria.setValueAt(rs.getInteger(i, "da02num"), i, "Número");
                        sprIntBancaria.setValueAt(rs.getString(i, "da02parcela"), i, "Parcela");
                        sprIntBancaria.setValueAt(rs.getString(i, "da02serie"), i, "Série");
                        sprIntBancaria.setValueAt(rs.getDecimal(i, "da02valor"), i, "Valor");
                        sprIntBancaria.setValueAt(rs.getString(i, "ab45codigo") + " - " + rs.getString(i, "ab45nome"), i, "Banco");
                        sprIntBancaria.setValueAt(rs.getInteger(i, "da022nossonum"), i, "Nosso Número");
                        sprIntBancaria.setValueAt(rs.getInteger(i, "da022movim"), i, "Movimento");
                        sprIntBancaria.setValueAt(rs.getInteger(i, "da022rem"), i, "Remessa");
                        sprIntBancaria.setValueAt(rs.getDate(i, "da022dtrem"), i, "Data");
                        sprIntBancaria.setValueAt(rs.getString(i, "da022histrem"), i, "Histórico Remessa");
                        sprIntBancaria.setValueAt(rs.getDate(i, "da022dtret"), i, "Retorno");
                        sprIntBancaria.setValueAt(rs.getString(i, "da022histret"), i, "Histórico Retorno");
                    }
                }
            } catch (Exception e) {
                TelaErro.trataErro(e, "Erro ao exibir integração bancária dos documentos financeiros.");
            }
        } else if (tabPrincipal.getSelectedIndex() == 9) {
            txtCM.requestFocus();
        }
    }//GEN-LAST:event_tabPrincipalStateChanged

    private void sprLancamentosMouseClicked(MouseEvent evt) {//GEN-FIRST:event_sprLancamentosMouseClicked
        if (evt.getClickCount() == 2) {
            try {
                Da11 lancamento = da11Dao.findById(sprDa112s.getValorLong(sprDa112s.getSelectedRow(), "Id"));
                if (lancamento != null) {
                    new SCF0104(this, lancamento).setVisible(true);
                }
            } catch (Exception e) {
                TelaErro.trataErro(e, "Erro ao carregar tarefa - SCF0104.");
            }
        }
    }//GEN-LAST:event_sprLancamentosMouseClicked

    private void rdoNaoConcActionPerformed(ActionEvent evt) {//GEN-FIRST:event_rdoNaoConcActionPerformed
        exibirLancamentos();
    }//GEN-LAST:event_rdoNaoConcActionPerformed

    private void rdoConcActionPerformed(ActionEvent evt) {//GEN-FIRST:event_rdoConcActionPerformed
        exibirLancamentos();
    }//GEN-LAST:event_rdoConcActionPerformed

    private void rdoTodosActionPerformed(ActionEvent evt) {//GEN-FIRST:event_rdoTodosActionPerformed
        exibirLancamentos();
    }//GEN-LAST:event_rdoTodosActionPerformed

    private void exibirLancamentos() {
        try {
            this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            Da10 cc = (Da10) controleDa10CtaC.getObjeto();
            if (cc == null) {
                Mensagem.exibirMensagem("Necessário informar a conta corrente.", TipoMensagem.INFORMATION);
                nvgDa10CtaC.requestFocus();
                return;
            }

            Decimal sdoAnt = da112bo.calcularSdoAnteriorTesouraria(
                    cc.getDa10id(), txtPeriodoCtaIni.getValorDate(),
                    rdoConc.isSelected() ? 0 : rdoNaoConc.isSelected() ? 1 : 2, false);

            txtSdoAnterior.setValor(sdoAnt);
            sprDa112s.apagarSpread();

            Calendar calIni = new GregorianCalendar();
            calIni.setTime(txtPeriodoCtaIni.getValorDate());
            calIni.set(Calendar.DAY_OF_MONTH, 1);
            Date mesAnoIni = calIni.getTime();
            calIni.setTime(txtPeriodoCtaFin.getValorDate());
            calIni.set(Calendar.DAY_OF_MONTH, calIni.getActualMaximum(Calendar.DAY_OF_MONTH));
            Date mesAnoFin = calIni.getTime();
            ListResultSet rs = da112Dao.findTesByCtaCAndMesAnoAndConciliacao(cc.getDa10id(),
                    mesAnoIni, mesAnoFin, rdoNaoConc.isSelected() ? 0 : (rdoConc.isSelected() ? 1 : 2));

            Decimal saldo = sdoAnt;

            for (int i = 0; i < rs.size(); i++) {
                sprDa112s.addRow();
                sprDa112s.setValueAt(rs.getLong(i, "da11id"), i, "Id");
                sprDa112s.setValueAt(rs.getInteger(i, "da112conc") == 1, i, "Conc.");
                sprDa112s.setValueAt(rs.getDate(i, "da11data"), i, "Data");
                sprDa112s.setValueAt(rs.getString(i, "da11hist"), i, "Histórico");
                sprDa112s.setValueAt(rs.getDecimal(i, "da112valor"), i, "Valor");
                saldo = saldo.sum(rs.getInteger(i, "da11dc") == 0 ? rs.getDecimal(i, "da112valor") : rs.getDecimal(i, "da112valor").negative());
                sprDa112s.setValueAt(saldo, i, "Saldo");

                if (saldo.compareTo(0.0) < 0) {
                    sprDa112s.setCellColor(i, "Saldo", null, Color.RED);
                }
                if (rs.getInteger(i, "da11dc") == 1) {
                    sprDa112s.setCellColor(i, "Valor", null, Color.RED);
                }
            }
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao mostrar lançamentos da tesouraria.");
        } finally {
            this.setCursor(Cursor.getDefaultCursor());
        }
    }

    private void btnInadMostrarActionPerformed(ActionEvent evt) {
        try {
            sprInadRec.apagarSpread();
            sprInadPag.apagarSpread();
            Decimal soma1 = new Decimal(0), soma2 = new Decimal(0), soma3 = new Decimal(0), soma4 = new Decimal(0);
            Decimal total = new Decimal(0), dias = new Decimal(0);
            ListResultSet vencidos = da02Dao.findDocumentosVencidos(true, btlAb02Inad.getWhereInicialFinal(),
                    btlAb19Inad.getWhereInicialFinal(), btlAb15Inad.getWhereInicialFinal(), txtInadVctoI.getValorDate(),
                    txtInadVctoF.getValorDate(), rdoInadVctoReal.isSelected());
            if (vencidos != null && vencidos.size() > 0) {
                for (int i = 0; i < vencidos.size(); i++) {
                    sprInadRec.addRow();
                    sprInadRec.setValueAt(vencidos.getString(i, "ab80codigo") + "-" + vencidos.getString(i, "aa80na"), i, "Entidade");
                    sprInadRec.setValueAt(vencidos.getString(i, "ab15codigo") + "-" + vencidos.getString(i, "ab15nome"), i, "Documento");
                    sprInadRec.setValueAt(vencidos.getInteger(i, "da02num"), i, "Número");
                    sprInadRec.setValueAt(vencidos.getString(i, "da02parcela"), i, "Parcela");
                    sprInadRec.setValueAt(vencidos.getString(i, "da02serie"), i, "Série");
                    sprInadRec.setValueAt(vencidos.getDate(i, "da02dtvcton"), i, "Vcto Nominal");
                    Long lDif = MetodosDiversos.dateDif(vencidos.getDate(i, "da02dtvcton"), data.getTime(), MetodosDiversos.TipoData.DIAS);
                    sprInadRec.setValueAt(lDif, i, "Dias");
                    sprInadRec.setValueAt(vencidos.getDecimal(i, "da02valor"), i, "Valor");
                    sprInadRec.setValueAt(vencidos.getDecimal(i, "da02encargos"), i, "Encargos");
                    Decimal jurosTotal = new Decimal(0);
                    if (lDif > 0) {
                        jurosTotal = vencidos.getDecimal(i, "da02juros").multiply(lDif.longValue());  // passa a ser o juros calculado até a data atual
                    }
                    sprInadRec.setValueAt(jurosTotal, i, "Juros");
                    Decimal multa = new Decimal(0);
                    if (lDif > 0) {
                        multa = vencidos.getDecimal(i, "da02multa");
                    }
                    sprInadRec.setValueAt(multa, i, "Multa");
                    sprInadRec.setValueAt(vencidos.getString(i, "ab02codigo") + "-" + vencidos.getString(i, "ab02nome"), i, "Portador");
                    sprInadRec.setValueAt(vencidos.getString(i, "ab19codigo") + "-" + vencidos.getString(i, "ab19descr"), i, "Operação");
                    sprInadRec.setValueAt(vencidos.getInteger(i, "da02spcenv"), i, "Proteção ao Crédito");
                    sprInadRec.setValueAt(vencidos.getDate(i, "da02spcdata"), i, "Envio");
                    sprInadRec.setValueAt(vencidos.getString(i, "da02spcnome"), i, "Instituição");
                    soma1 = soma1.sum(vencidos.getDecimal(i, "da02valor"));
                    soma4 = soma4.sum(vencidos.getDecimal(i, "da02encargos"));
                    soma3 = soma3.sum(multa);
                    soma2 = soma2.sum(jurosTotal);
                    dias = dias.sum(vencidos.getDecimal(i, "da02valor").multiply(lDif.longValue()));
                }
                total = soma1.sum(soma2).sum(soma3).sum(soma4);
            }
            txtInadReceberValor.setValor(soma1);
            txtInadReceberJuros.setValor(soma2);
            txtInadReceberMulta.setValor(soma3);
            txtInadReceberEncar.setValor(soma4);
            txtInadReceberTotal.setValor(total);
            if (soma1.compareTo(0.0) != 0) {
                txtInadDiasRec.setValor(dias.divide(soma1, Scale.ROUND_0));
            } else {
                txtInadDiasRec.setValor(new Decimal(0));
            }
            Decimal recebe = da02Dao.findTotalDoctosComVctoMenorQueDataAtual(true, btlAb02Inad.getWhereInicialFinal(),
                    btlAb19Inad.getWhereInicialFinal(), btlAb15Inad.getWhereInicialFinal(), txtInadVctoI.getValorDate(),
                    txtInadVctoF.getValorDate(), rdoInadVctoReal.isSelected());
            txtRectoInad.setValor(recebe);
            Decimal percRec = new Decimal(0);
            if (recebe.compareTo(0.0) != 0) {
                percRec = soma1.multiply(100.0).divide(recebe, Scale.ROUND_6);
            }
            txtPercInadRec.setValor(percRec.round(2));

            soma1 = new Decimal(0);
            soma2 = new Decimal(0);
            soma3 = new Decimal(0);
            soma4 = new Decimal(0);
            total = new Decimal(0);
            dias = new Decimal(0);
            ListResultSet vencidosDA = da02Dao.findDocumentosVencidos(false, btlAb02Inad.getWhereInicialFinal(),
                    btlAb19Inad.getWhereInicialFinal(), btlAb15Inad.getWhereInicialFinal(), txtInadVctoI.getValorDate(),
                    txtInadVctoF.getValorDate(), rdoInadVctoReal.isSelected());
            if (vencidosDA != null && vencidosDA.size() > 0) {
                for (int i = 0; i < vencidosDA.size(); i++) {
                    sprInadPag.addRow();
                    sprInadPag.setValueAt(vencidosDA.getString(i, "ab80codigo") + "-" + vencidosDA.getString(i, "aa80na"), i, "Entidade");
                    sprInadPag.setValueAt(vencidosDA.getString(i, "ab15codigo") + "-" + vencidosDA.getString(i, "ab15nome"), i, "Documento");
                    sprInadPag.setValueAt(vencidosDA.getInteger(i, "da02num"), i, "Número");
                    sprInadPag.setValueAt(vencidosDA.getString(i, "da02parcela"), i, "Parcela");
                    sprInadPag.setValueAt(vencidosDA.getString(i, "da02serie"), i, "Série");
                    sprInadPag.setValueAt(vencidosDA.getDate(i, "da02dtvcton"), i, "Vcto Nominal");
                    Long lDif = MetodosDiversos.dateDif(vencidosDA.getDate(i, "da02dtvcton"), data.getTime(), MetodosDiversos.TipoData.DIAS);
                    sprInadPag.setValueAt(lDif, i, "Dias");
                    sprInadPag.setValueAt(vencidosDA.getDecimal(i, "da02valor"), i, "Valor");
                    sprInadPag.setValueAt(vencidosDA.getDecimal(i, "da02encargos"), i, "Encargos");
                    Decimal jurosTotal = new Decimal(0);
                    if (lDif > 0) {
                        jurosTotal = vencidosDA.getDecimal(i, "da02juros").multiply(lDif.longValue()); // passa a ser o juros calculado até a data atual
                    }
                    sprInadPag.setValueAt(jurosTotal, i, "Juros");
                    Decimal multa = new Decimal(0);
                    if (lDif > 0) {
                        multa = vencidosDA.getDecimal(i, "da02multa");
                    }
                    sprInadPag.setValueAt(multa, i, "Multa");
                    sprInadPag.setValueAt(vencidosDA.getString(i, "ab02codigo") + "-" + vencidosDA.getString(i, "ab02nome"), i, "Portador");
                    sprInadPag.setValueAt(vencidosDA.getString(i, "ab19codigo") + "-" + vencidosDA.getString(i, "ab19descr"), i, "Operação");
                    sprInadPag.setValueAt(vencidosDA.getInteger(i, "da02spcenv"), i, "Proteção ao Crédito");
                    sprInadPag.setValueAt(vencidosDA.getDate(i, "da02spcdata"), i, "Envio");
                    sprInadPag.setValueAt(vencidosDA.getString(i, "da02spcnome"), i, "Instituição");
                    soma1 = soma1.sum(vencidosDA.getDecimal(i, "da02valor"));
                    soma4 = soma4.sum(vencidosDA.getDecimal(i, "da02encargos"));
                    soma3 = soma3.sum(multa);
                    soma2 = soma2.sum(jurosTotal);
                    dias = dias.sum(vencidosDA.getDecimal(i, "da02valor").multiply(lDif.longValue()));
                }
                total = soma1.sum(soma2).sum(soma3).sum(soma4);
            }
            txtInadPagarValor.setValor(soma1);
            txtInadPagarJuros.setValor(soma2);
            txtInadPagarMulta.setValor(soma3);
            txtInadPagarEncar.setValor(soma4);
            txtInadPagarTotal.setValor(total);
            if (soma1.compareTo(0.0) != 0) {
                txtInadDiasPag.setValor(dias.divide(soma1, Scale.ROUND_0));
            } else {
                txtInadDiasPag.setValor(new Decimal(0));
            }
            Decimal pagtos = da02Dao.findTotalDoctosComVctoMenorQueDataAtual(false, btlAb02Inad.getWhereInicialFinal(),
                    btlAb19Inad.getWhereInicialFinal(), btlAb15Inad.getWhereInicialFinal(), txtInadVctoI.getValorDate(),
                    txtInadVctoF.getValorDate(), rdoInadVctoReal.isSelected());
            txtPagtoInad.setValor(pagtos);
            Decimal percPag = new Decimal(0);
            if (pagtos.compareTo(0.0) != 0) {
                percPag = soma1.multiply(100.0).divide(pagtos, Scale.ROUND_6);
            }
            txtPercInadPag.setValor(percPag.round(2));
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao exibir documentos - Inadimplência.");
        }
    }

    private void btnChequeMostrarActionPerformed(ActionEvent evt) {
        try {
            sprTesouraria.apagarSpread();
            ListResultSet cheques = null;
            if (txtCM.getValorString() != null && txtCM.getValorString().length() == 30) {
                cheques = da112Dao.findChequesByCM(txtCM.getValorString(), true, false);
            } else {
                cheques = da112Dao.findChequesByNumBcoCta(txtNumero.getValorInteger(), txtBanco.getValorString(),
                        txtConta.getValorString(), true, false);
            }
            if (cheques != null && cheques.size() > 0) {
                for (int i = 0; i < cheques.size(); i++) {
                    sprTesouraria.addRow();
                    sprTesouraria.setValueAt(cheques.getDate(i, "da11data"), i, "Lcto");
                    sprTesouraria.setValueAt(cheques.getString(i, "ab15codigo") + "-" + cheques.getString(i, "ab15nome"), i, "Documento");
                    sprTesouraria.setValueAt(cheques.getDate(i, "da112dtemis"), i, "Emissão");
                    sprTesouraria.setValueAt(cheques.getDate(i, "da112dtvcto"), i, "Vencimento");
                    sprTesouraria.setValueAt(cheques.getString(i, "da112numbco"), i, "Banco");
                    sprTesouraria.setValueAt(cheques.getString(i, "da112agebco"), i, "Agência");
                    sprTesouraria.setValueAt(cheques.getString(i, "da112ctabco"), i, "Conta");
                    sprTesouraria.setValueAt(cheques.getInteger(i, "da112num"), i, "Número");
                    sprTesouraria.setValueAt(cheques.getInteger(i, "da12status"), i, "Status");
                    if (cheques.getInteger(i, "da11dc") == 0) {
                        sprTesouraria.setValueAt(cheques.getDecimal(i, "da112valor"), i, "Entrada");
                    } else {
                        sprTesouraria.setValueAt(cheques.getDecimal(i, "da112valor"), i, "Saída");
                    }
                    sprTesouraria.setValueAt(cheques.getString(i, "da11hist"), i, "Histórico");
                    sprTesouraria.setValueAt(cheques.getString(i, "da112clibco"), i, "Cliente do Banco");
                    sprTesouraria.setValueAt((cheques.getString(i, "ab15codDoc") == null ? null : cheques.getString(i, "ab15codDoc") + "-" + cheques.getString(i, "ab15nomeDoc")), i, "Documento (Doc)");
                    sprTesouraria.setValueAt(cheques.getInteger(i, "da11num"), i, "Número (Doc)");
                    sprTesouraria.setValueAt(cheques.getString(i, "da11serie"), i, "Série (Doc)");
                    sprTesouraria.setValueAt(cheques.getString(i, "da11parcela"), i, "Parcela (Doc)");
                    sprTesouraria.setValueAt((cheques.getString(i, "ab80codigo") == null ? null : cheques.getString(i, "ab80codigo") + "-" + cheques.getString(i, "aa80na")), i, "Entidade (Doc)");
                    sprTesouraria.setValueAt(cheques.getDate(i, "da112dtconc"), i, "Data Conc.");
                    sprTesouraria.setValueAt(cheques.getString(i, "da10codigo") + "-" + cheques.getString(i, "da10nome"), i, "Conta Corrente");
                    sprTesouraria.setValueAt(cheques.getLong(i, "ab15id"), i, "idAb15");
                    sprTesouraria.setValueAt(cheques.getLong(i, "da11ctac"), i, "idCtaC");
                    sprTesouraria.setValueAt(cheques.getLong(i, "da11id"), i, "da11id");
                }
            } else {
                Mensagem.exibirMensagem("Nenhum cheque com os dados informados foi encontrado.", TipoMensagem.INFORMATION);
                txtCM.requestFocus();
            }
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao exibir lançamentos do cheque.");
        }
    }

    private void sprTesourariaMouseClicked(MouseEvent evt) {
        if (evt.getClickCount() == 2) {
            try {
                Da11 mv  = da11Dao.findById(sprTesouraria.getValorLong(sprTesouraria.getSelectedRow(), "da11id"));
                if (mv != null) {
                    new SCF0104(this, mv).setVisible(true);
                }
            } catch (Exception e) {
                TelaErro.trataErro(e, "Erro ao carregar tarefa - SCF0104.");
            }
        }
    }

    private void nvgAa80naFocusLost(FocusEvent evt) {
        if (controleAb80.getObjeto()==null) {
            nvgAb15CtaI.requestFocus();
        }
    }

    private void btnEntidadeActionPerformed(ActionEvent evt) {
        try {
            Ab80 ent = (Ab80) controleAb80.getObjeto();
            if (ent == null) return;
            new CAS0601(this, ent.getAa80()).setVisible(true);
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao abrir cadastro de entidade.");
        }
    }

  private TextFieldString   txtAa80endereco;
  private TextFieldString   txtAa80numero;
  private TextFieldString   txtAa80complem;
  private TextFieldString   txtAa80bairro;
  private TextFieldString   txtAa80site;
  private TextFieldString   txtAa80suframa;
  private TextFieldString   txtAa80im;
  private TextFieldString   txtAa80ie;
  private TextFieldString   txtAa80cei;
  private TextFieldString   txtAa80rg;
  private TextFieldString   txtAa80ean;
  private TextFieldString   txtAa80cnae;

  private RadioButton       rdoCNPJ;
  private RadioButton       rdoCPF;
  private RadioButton       rdoOutros;

  private TextFieldString   txtAa80ni;
  private TextFieldString   txtAa80email;
  private TextFieldData     txtAb80cpvda;
  private TextFieldData     txtAb80cuvda;
  private TextFieldString   txtAb80cabc;
  private TextFieldDecimal  txtAb80cmvda;
  private TextFieldData     txtAb80cdtvda;
  private TextFieldInteger  txtAb80cnfvda;

  private TextFieldDecimal  txtAb80clcvalor;
  private TextFieldData     txtAb80clcdata;
  private TextFieldData     txtAb80clcvcto;
  private TextFieldString   txtAb80clcobs;

  private TextFieldInteger  txtAb80cdescdias;
  private TextFieldDecimal  txtAb80cdesctxcond;
  private RadioButton       rdoAb80cdescDtBaseEmiss;
  private TextFieldData     txtAb80fpcpra;
  private TextFieldData     txtAb80fucpra;
  private TextFieldDecimal  txtAb80fmcpra;
  private TextFieldInteger  txtAb80fnfcpra;
  private TextFieldData     txtAb80fdtcpra;

  private TextFieldString   txtAb80fccbanco;
  private TextFieldString   txtAb80fccag;
  private TextFieldString   txtAb80fccdigag;
  private TextFieldString   txtAb80fcccta;
  private TextFieldString   txtAb80fccdigcta;

  private TextFieldDecimal  txtAb80fdesctxcond;
  private TextFieldInteger  txtAb80fdescdias;
  private RadioButton       rdoAb80fdescDtBaseEmiss;

  private TextFieldString   txtAb80fabc;

  private TextFieldString   txtAa80fone;
  private TextFieldString   txtAa80ddd;


  private void exibirDadosEntidade(Ab80 ab) {
    if (ab != null) {
      Aa80 aa80 = ab.getAa80();
      
      controleAa80pais.setObjetoIdTextFieldNavegacao(aa80.getAa66() == null ? null : aa80.getAa66().getAa66id());
      controleAa80regiao.setObjetoIdTextFieldNavegacao(aa80.getAa64() == null ? null : aa80.getAa64().getAa64id());
      controleAa80cep.setObjetoIdTextFieldNavegacao(aa80.getAa62ByAa80cep() == null ? null : aa80.getAa62ByAa80cep().getAa62id());
      
      txtAa80endereco.setValor(aa80.getAa80endereco());
      txtAa80complem.setValor(aa80.getAa80complem());
      txtAa80numero.setValor(aa80.getAa80numero());
      txtAa80bairro.setValor(aa80.getAa80bairro());
      controleAa80municipio.setObjetoIdTextFieldNavegacao(aa80.getAa601() == null ? null : aa80.getAa601().getAa601id());
      controleAa60.setObjetoIdTextFieldNavegacao(aa80.getAa601() == null ? null : aa80.getAa601().getAa60().getAa60id());

      txtAa80site.setValor(aa80.getAa80site());
      txtAa80email.setValor(aa80.getAa80email());
      txtAa80rg.setValor(aa80.getAa80rg());
      // Tipo de inscrição: 0 = CNPJ, 1 = CPF, 2 = outros
      rdoCNPJ.setSelected(aa80.getAa80ti().equals(0));
      rdoCPF.setSelected(aa80.getAa80ti().equals(1));
      rdoOutros.setSelected(aa80.getAa80ti().equals(2));
      
      
      
      txtAa80ni.setValor(aa80.getAa80ni());
      txtAa80cei.setValor(aa80.getAa80cei());
      txtAa80ie.setValor(aa80.getAa80ie());
      txtAa80im.setValor(aa80.getAa80im());
      txtAa80suframa.setValor(aa80.getAa80suframa());
      txtAa80cnae.setValor(aa80.getAa80cnae());
      txtAa80ean.setValor(aa80.getAa80ean());
      txtAa80ddd.setValor(aa80.getAa80ddd());
      txtAa80fone.setValor(aa80.getAa80fone());
      if (ab.getAb80cli() == 1) {
        pnlCliente.setVisible(true);
        txtAb80cpvda.setValor(ab.getAb80cpvda());
        txtAb80cuvda.setValor(ab.getAb80cuvda());
        txtAb80cmvda.setValor(ab.getAb80cmvda());
        txtAb80cnfvda.setValor(ab.getAb80cnfvda());
        txtAb80cdtvda.setValor(ab.getAb80cdtvda());

        controleAb80cport.setObjetoIdTextFieldNavegacao(ab.getAb02ByAb80cport() == null ? null : ab.getAb02ByAb80cport().getAb02id());
        controleAb80coper.setObjetoIdTextFieldNavegacao(ab.getAb19ByAb80coper() == null ? null : ab.getAb19ByAb80coper().getAb19id());
        controleAb80cpcd.setObjetoIdTextFieldNavegacao(ab.getAb18ByAb80cpcd() == null ? null : ab.getAb18ByAb80cpcd().getAb18id());
        controleAb80ccondpagto.setObjetoIdTextFieldNavegacao(ab.getAb31ByAb80ccondpagto() == null ? null : ab.getAb31ByAb80ccondpagto().getAb31id());
        controleAb80ctabPreco.setObjetoIdTextFieldNavegacao(ab.getAb60ByAb80ctabpreco() == null ? null : ab.getAb60ByAb80ctabpreco().getAb60id());
        controleAb80cramo.setObjetoIdTextFieldNavegacao(ab.getAb19ByAb80cramo() == null ? null : ab.getAb19ByAb80cramo().getAb19id());

        txtAb80cabc.setValor(ab.getAb80cabc());
        txtAb80cdesctxcond.setValor(ab.getAb80cdesctxcond());
        txtAb80cdescdias.setValor(ab.getAb80cdescdias());
        rdoAb80cdescDtBaseEmiss.setSelected(ab.getAb80cdescdtbase().equals(1));

        txtAb80clcvalor.setValor(ab.getAb80clcvalor());
        txtAb80clcdata.setValor(ab.getAb80clcdata());
        txtAb80clcvcto.setValor(ab.getAb80clcvcto());
        txtAb80clcobs.setValor(ab.getAb80clcobs());

        controleAb80crep0.setObjetoIdTextFieldNavegacao(ab.getAb80ByAb80crep0() == null ? null : ab.getAb80ByAb80crep0().getAb80id());
        controleAb80crep1.setObjetoIdTextFieldNavegacao(ab.getAb80ByAb80crep1() == null ? null : ab.getAb80ByAb80crep1().getAb80id());
        controleAb80crep2.setObjetoIdTextFieldNavegacao(ab.getAb80ByAb80crep2() == null ? null : ab.getAb80ByAb80crep2().getAb80id());
        controleAb80crep3.setObjetoIdTextFieldNavegacao(ab.getAb80ByAb80crep3() == null ? null : ab.getAb80ByAb80crep3().getAb80id());
        controleAb80crep4.setObjetoIdTextFieldNavegacao(ab.getAb80ByAb80crep4() == null ? null : ab.getAb80ByAb80crep4().getAb80id());
      } else {
        txtAb80cpvda.setValor(null);
        txtAb80cuvda.setValor(null);
        txtAb80cmvda.setValor(null);
        txtAb80cnfvda.setValor(null);
        txtAb80cdtvda.setValor(null);

        controleAb80cport.setObjetoIdTextFieldNavegacao(null);
        controleAb80coper.setObjetoIdTextFieldNavegacao(null);
        controleAb80cpcd.setObjetoIdTextFieldNavegacao(null);
        controleAb80ccondpagto.setObjetoIdTextFieldNavegacao(null);
        controleAb80ctabPreco.setObjetoIdTextFieldNavegacao(null);
        controleAb80cramo.setObjetoIdTextFieldNavegacao(null);

        txtAb80cabc.setValor(null);
        txtAb80cdesctxcond.setValor(null);
        txtAb80cdescdias.setValor(null);

        txtAb80clcvalor.setValor(null);
        txtAb80clcdata.setValor(null);
        txtAb80clcvcto.setValor(null);
        txtAb80clcobs.setValor(null);

        controleAb80crep0.setObjetoIdTextFieldNavegacao(null);
        controleAb80crep1.setObjetoIdTextFieldNavegacao(null);
        controleAb80crep2.setObjetoIdTextFieldNavegacao(null);
        controleAb80crep3.setObjetoIdTextFieldNavegacao(null);
        controleAb80crep4.setObjetoIdTextFieldNavegacao(null);

        pnlCliente.setVisible(false);

      }
      if (ab.getAb80for() == 1) {
        pnlFornecedor.setVisible(true);
        txtAb80fpcpra.setValor(ab.getAb80fpcpra());
        txtAb80fucpra.setValor(ab.getAb80fucpra());
        txtAb80fmcpra.setValor(ab.getAb80fmcpra());
        txtAb80fnfcpra.setValor(ab.getAb80fnfcpra());
        txtAb80fdtcpra.setValor(ab.getAb80fdtcpra());

        controleAb80fport.setObjetoIdTextFieldNavegacao(ab.getAb02ByAb80fport() == null ? null : ab.getAb02ByAb80fport().getAb02id());
        controleAb80foper.setObjetoIdTextFieldNavegacao(ab.getAb19ByAb80foper() == null ? null : ab.getAb19ByAb80foper().getAb19id());
        controleAb80fpcd.setObjetoIdTextFieldNavegacao(ab.getAb18ByAb80fpcd() == null ? null : ab.getAb18ByAb80fpcd().getAb18id());
        controleAb80fcondpagto.setObjetoIdTextFieldNavegacao(ab.getAb31ByAb80fcondpagto() == null ? null : ab.getAb31ByAb80fcondpagto().getAb31id());
        controleAb80ftabPreco.setObjetoIdTextFieldNavegacao(ab.getAb60ByAb80ftabpreco() == null ? null : ab.getAb60ByAb80ftabpreco().getAb60id());
        controleAb80framo.setObjetoIdTextFieldNavegacao(ab.getAb19ByAb80framo() == null ? null : ab.getAb19ByAb80framo().getAb19id());

        txtAb80fabc.setValor(ab.getAb80fabc());
        txtAb80fdesctxcond.setValor(ab.getAb80fdesctxcond());
        txtAb80fdescdias.setValor(ab.getAb80fdescdias());
        rdoAb80fdescDtBaseEmiss.setSelectDefault(ab.getAb80fdescdtbase().equals(1));

        txtAb80fccbanco.setValor(ab.getAb80fccbanco());
        txtAb80fccag.setValor(ab.getAb80fccag());
        txtAb80fccdigag.setValor(ab.getAb80fccdigag());
        txtAb80fcccta.setValor(ab.getAb80fcccta());
        txtAb80fccdigcta.setValor(ab.getAb80fccdigcta());

      } else {
        txtAb80fpcpra.setValor(null);
        txtAb80fucpra.setValor(null);
        txtAb80fmcpra.setValor(null);
        txtAb80fnfcpra.setValor(null);
        txtAb80fdtcpra.setValor(null);

        txtAb80fabc.setValor(null);
        txtAb80fdesctxcond.setValor(null);
        txtAb80fdescdias.setValor(null);

        txtAb80fccbanco.setValor(null);
        txtAb80fccag.setValor(null);
        txtAb80fccdigag.setValor(null);
        txtAb80fcccta.setValor(null);
        txtAb80fccdigcta.setValor(null);

        controleAb80fport.setObjetoIdTextFieldNavegacao(null);
        controleAb80foper.setObjetoIdTextFieldNavegacao(null);
        controleAb80fpcd.setObjetoIdTextFieldNavegacao(null);
        controleAb80fcondpagto.setObjetoIdTextFieldNavegacao(null);
        controleAb80ftabPreco.setObjetoIdTextFieldNavegacao(null);
        controleAb80framo.setObjetoIdTextFieldNavegacao(null);

        pnlFornecedor.setVisible(false);
      }
    }
    else {
      controleAa80pais.setObjetoIdTextFieldNavegacao(null);
      controleAa80regiao.setObjetoIdTextFieldNavegacao(null);
      controleAa80cep.setObjetoIdTextFieldNavegacao(null);
      txtAa80endereco.setValor(null);
      txtAa80complem.setValor(null);
      txtAa80numero.setValor(null);
      txtAa80bairro.setValor(null);
      
      controleAa80municipio.setObjetoIdTextFieldNavegacao(null);
      controleAa60.setObjetoIdTextFieldNavegacao(null);
      txtAa80site.setValor(null);
      txtAa80email.setValor(null);

      txtAa80rg.setValor(null);
      txtAa80cei.setValor(null);
      txtAa80ie.setValor(null);
      txtAa80im.setValor(null);
      txtAa80suframa.setValor(null);
      txtAa80cnae.setValor(null);

      txtAa80ean.setValor(null);
      txtAa80ddd.setValor(null);
      txtAa80fone.setValor(null);

      txtAb80cpvda.setValor(null);
      txtAb80cuvda.setValor(null);
      txtAb80cmvda.setValor(null);
      txtAb80cnfvda.setValor(null);
      txtAb80cdtvda.setValor(null);

      controleAb80cport.setObjetoIdTextFieldNavegacao(null);
      controleAb80coper.setObjetoIdTextFieldNavegacao(null);
      controleAb80cpcd.setObjetoIdTextFieldNavegacao(null);
      controleAb80ccondpagto.setObjetoIdTextFieldNavegacao(null);
      controleAb80ctabPreco.setObjetoIdTextFieldNavegacao(null);
      controleAb80cramo.setObjetoIdTextFieldNavegacao(null);

      txtAb80cabc.setValor(null);
      txtAb80cdesctxcond.setValor(null);
      txtAb80cdescdias.setValor(null);

      txtAb80clcvalor.setValor(null);
      txtAb80clcdata.setValor(null);
      txtAb80clcvcto.setValor(null);
      txtAb80clcobs.setValor(null);

      txtAb80fpcpra.setValor(null);
      txtAb80fucpra.setValor(null);
      txtAb80fmcpra.setValor(null);
      txtAb80fnfcpra.setValor(null);
      txtAb80fdtcpra.setValor(null);

      txtAb80fabc.setValor(null);
      txtAb80fdesctxcond.setValor(null);
      txtAb80fdescdias.setValor(null);

      txtAb80fccbanco.setValor(null);
      txtAb80fccag.setValor(null);
      txtAb80fccdigag.setValor(null);
      txtAb80fcccta.setValor(null);
      txtAb80fccdigcta.setValor(null);

      controleAb80fport.setObjetoIdTextFieldNavegacao(null);
      controleAb80foper.setObjetoIdTextFieldNavegacao(null);
      controleAb80fpcd.setObjetoIdTextFieldNavegacao(null);
      controleAb80fcondpagto.setObjetoIdTextFieldNavegacao(null);
      controleAb80ftabPreco.setObjetoIdTextFieldNavegacao(null);
      controleAb80framo.setObjetoIdTextFieldNavegacao(null);

    }
  }

  private void limparDadosEntidade() {
    //Apagar dados das Planilhas
    sprRealizarEntPag.apagarSpread();
    sprRealizarEntRec.apagarSpread();
    sprRealizadoEntRec.apagarSpread();
    sprRealizadoEntPag.apagarSpread();
    sprEntTes.apagarSpread();
    sprNatEnt.apagarSpread();
    sprCCEnt.apagarSpread();

    //Apagar Totalizadores de Dados
    //Realizar A Receber
    txtReceberValor.setValor(new Decimal(0));
    txtReceberMulta.setValor(new Decimal(0));
    txtReceberJuros.setValor(new Decimal(0));
    txtReceberEncar.setValor(new Decimal(0));
    txtReceberDesc.setValor(new Decimal(0));
    txtReceberMediaDias.setValor(0);
    txtReceberTotal.setValor(new Decimal(0));

    //Realizado A Receber
    txtRecebidoValor.setValor(new Decimal(0));
    txtRecebidoMulta.setValor(new Decimal(0));
    txtRecebidoJuros.setValor(new Decimal(0));
    txtRecebidoEncar.setValor(new Decimal(0));
    txtRecebidoDesc.setValor(new Decimal(0));
    txtRecebidoMediaDias.setValor(0);
    txtRecebidoTotal.setValor(new Decimal(0));

    //Realizar A Pagar
    txtPagarValor.setValor(new Decimal(0));
    txtPagarMulta.setValor(new Decimal(0));
    txtPagarJuros.setValor(new Decimal(0));
    txtPagarEncar.setValor(new Decimal(0));
    txtPagarDesc.setValor(new Decimal(0));
    txtPagarTotal.setValor(new Decimal(0));
    txtPagarMediaDias.setValor(0);

    //Realizado A Pagar
    txtPagoValor.setValor(new Decimal(0));
    txtPagoMulta.setValor(new Decimal(0));
    txtPagoJuros.setValor(new Decimal(0));
    txtPagoEncar.setValor(new Decimal(0));
    txtPagoDesc.setValor(new Decimal(0));
    txtPagoTotal.setValor(new Decimal(0));
    txtPagoMediaDias.setValor(0);

    //Entidades x Tesouraria
    txtTesEntAReceber.setValor(new Decimal(0));
    txtTesEntAPagar.setValor(new Decimal(0));
    txtTesEntDiasRec.setValor(0);
    txtTesEntDiasPag.setValor(0);

    //Natureza Financeira
    txtNatEntPagar.setValor(new Decimal(0));
    txtNatEntReceber.setValor(new Decimal(0));

    //Centro de Custo
    txtCCEntPagar.setValor(new Decimal(0));
    txtCCEntReceber.setValor(new Decimal(0));
  }

  private void chkNatConsPgtoActionPerformed(ActionEvent evt) {
    if (chkNatConsPgto.isSelected()) {
      lblDocNatureza.setText("Documentos: Recebidos e Pagos");
      lblDocNatTotalR.setText("Recebido");
      lblDocNatTotalP.setText("Pago");
    } else {
      lblDocNatureza.setText("Documentos: A receber e A pagar");
      lblDocNatTotalR.setText("A Receber");
      lblDocNatTotalP.setText("A Pagar");
    }
  }

  private void chkCCConsPgtoActionPerformed(ActionEvent evt) {
    if (chkCCConsPgto.isSelected()) {
      lblDocCCusto.setText("Documentos: Recebidos e Pagos");
      lblDocCCTotalR.setText("Recebido");
      lblDocCCTotalP.setText("Pago");
    } else {
      lblDocCCusto.setText("Documentos: A receber e A pagar");
      lblDocCCTotalR.setText("A Receber");
      lblDocCCTotalP.setText("A Pagar");
    }
  }

  private sam.cliente.swing.kernel.componentes.Label labelAa80cep;

  private sam.cliente.swing.kernel.componentes.Label labelAa80municipio;

  private sam.cliente.swing.kernel.componentes.Label labelAa80municipio2;

  private sam.cliente.swing.kernel.componentes.Label labelAa80municipio3;

  private sam.cliente.swing.kernel.componentes.Label label1;

  private sam.cliente.swing.kernel.componentes.Label labelAb80cport;

  private sam.cliente.swing.kernel.componentes.Label labelAb80coper;

  private sam.cliente.swing.kernel.componentes.Label label44;

  private sam.cliente.swing.kernel.componentes.Label labelAb80ccondpagto;

  private sam.cliente.swing.kernel.componentes.Label label47;

  private sam.cliente.swing.kernel.componentes.Label labelAb80cramo2;

  private sam.cliente.swing.kernel.componentes.Label labelAb80cport2;

  private sam.cliente.swing.kernel.componentes.Label labelAb80coper2;

  private sam.cliente.swing.kernel.componentes.Label labelAb80ccondpagto2;

  private sam.cliente.swing.kernel.componentes.Label label45;

  private sam.cliente.swing.kernel.componentes.Label label48;

  private sam.cliente.swing.kernel.componentes.Label labelAb80cramo3;

  private sam.cliente.swing.kernel.componentes.Label label2;

  private sam.cliente.swing.kernel.componentes.Label label3;

  private sam.cliente.swing.kernel.componentes.Label labelDa02port2;

  private sam.cliente.swing.kernel.componentes.Label labelDa02oper3;

  private sam.cliente.swing.kernel.componentes.Label labelDa02oper2;

  private sam.cliente.swing.kernel.componentes.Label label4;

  private sam.cliente.swing.kernel.componentes.Label label5;

  private sam.cliente.swing.kernel.componentes.Label label6;

  private sam.cliente.swing.kernel.componentes.Label label7;

  private sam.cliente.swing.kernel.componentes.Label label8;

  private sam.cliente.swing.kernel.componentes.Label label9;

  private sam.cliente.swing.kernel.componentes.Label label10;

  private sam.cliente.swing.kernel.componentes.Label label11;

  private sam.cliente.swing.kernel.componentes.Label labelDa02oper4;

  private sam.cliente.swing.kernel.componentes.Label labelDa02oper5;

  private sam.cliente.swing.kernel.componentes.Label label12;

  private sam.cliente.swing.kernel.componentes.Label label13;

  private sam.cliente.swing.kernel.componentes.Label label14;

  private sam.cliente.swing.kernel.componentes.Label label15;

  private sam.cliente.swing.kernel.componentes.Label label16;

  private sam.cliente.swing.kernel.componentes.Label label17;

  private sam.cliente.swing.kernel.componentes.Label label18;

  private sam.cliente.swing.kernel.componentes.Label label19;

  private sam.cliente.swing.kernel.componentes.Label label20;

  private sam.cliente.swing.kernel.componentes.Label label21;

  private sam.cliente.swing.kernel.componentes.Label label22;

  private sam.cliente.swing.kernel.componentes.Label label23;

  private sam.cliente.swing.kernel.componentes.Label labelDa02oper6;

  private sam.cliente.swing.kernel.componentes.Label labelDa02oper7;

  private Button btnNatEntMostrar;

  private sam.cliente.swing.kernel.componentes.Label lblEntNatTotalP;

  private sam.cliente.swing.kernel.componentes.Label lblEntNatTotalR;

  private sam.cliente.swing.kernel.componentes.Label lblEntNatureza;

  private Button btnCCEntMostrar;

  private sam.cliente.swing.kernel.componentes.Label label24;

  private sam.cliente.swing.kernel.componentes.Label label25;

  private sam.cliente.swing.kernel.componentes.Label labelDa02oper8;

  private sam.cliente.swing.kernel.componentes.Label labelDa02oper9;

  private sam.cliente.swing.kernel.componentes.Label lblEntCCTotalP;

  private sam.cliente.swing.kernel.componentes.Label lblEntCCTotalR;

  private sam.cliente.swing.kernel.componentes.Label lblEntCCusto;

  private Button btnCtaMostrar;

  private sam.cliente.swing.kernel.componentes.Label label32;

  private sam.cliente.swing.kernel.componentes.Label label33;

  private void chkNatEntConsPgtoActionPerformed(final java.awt.event.ActionEvent event)
  {
    if (chkNatEntConsPgto.isSelected()) {
      lblEntNatureza.setText("Documentos: Recebidos e Pagos");
      lblEntNatTotalR.setText("Recebido");
      lblEntNatTotalP.setText("Pago");
    }
    else {
      lblEntNatureza.setText("Documentos: A receber e A pagar");
      lblEntNatTotalR.setText("A Receber");
      lblEntNatTotalP.setText("A pagar");
    }
  }

  private void chkCCEntConsPgtoActionPerformed(final java.awt.event.ActionEvent event)
  {
    if (chkCCEntConsPgto.isSelected()) {
      lblEntCCusto.setText("Documentos: Recebidos e Pagos");
      lblEntCCTotalR.setText("Recebido");
      lblEntCCTotalP.setText("Pago");
    }
    else {
      lblEntCCusto.setText("Documentos: A receber e A pagar");
      lblEntCCTotalR.setText("A Receber");
      lblEntCCTotalP.setText("A Pagar");
    }
  }

  private void btnLimiteCreditoActionPerformed(final java.awt.event.ActionEvent event)
  {
    try {
      if (controleAb80.getObjeto() == null) {
        Mensagem.exibirMensagem("Necessário informar a entidade para obter informações de limite de crédito.");
        nvgAb80ent.requestFocus();
        return;
      }

      SCF0801P1 p = new SCF0801P1(null, (Ab80) controleAb80.getObjeto()
          , txtAb80clcvalor.getValorDecimal()
          , txtAb80clcdata.getValorDate()
          , txtAb80clcvcto.getValorDate()
          , txtAb80clcobs.getValorString());
      p.setVisible(true);
      if (p.isGravar()) {
        txtAb80clcvalor.setValor(p.getValorLimiteCredito());
        txtAb80clcdata.setValor(p.getDataFixacao());
        txtAb80clcvcto.setValor(p.getDataVencimento());
        txtAb80clcobs.setValor(p.getObs());
      }
      p.dispose();
    }
    catch (Exception e) {
      TelaErro.trataErro(e, "Erro ao consultar limite de crédito.");
    }
  }

  private void txtCMFocusLost(final java.awt.event.FocusEvent event)
  {
    try {
      String valorString = txtCM.getValorString();
      if (valorString != null) {
        String s = StringUtils.filtrarNumeros(valorString);
        txtCM.setValor(s);
        // código magnético de 30 dígitos: banco, número do cheque e conta em posições fixas
        if (s.length() == 30) {
          txtBanco.setValor(s.substring(0, 3));
          txtConta.setValor(s.substring(20, 29));
          txtNumero.setValor(Integer.parseInt(s.substring(11, 17)));
        }
        else {
          Mensagem.exibirMensagem("Código magnético informado de maneira incorreta.", TipoMensagem.INFORMATION);
          txtCM.requestFocus();
        }
      }
    }
    catch (Exception e) {
      TelaErro.trataErro(e, "Erro ao preencher dados do cheque.");
    }
  }

  public Button getBtnLimiteCredito() {
    return btnLimiteCredito;
  }

  public ButtonList getBtlAb02CC() {
    return btlAb02CC;
  }

  public ButtonList getBtlAb02CCEnt() {
    return btlAb02CCEnt;
  }

  public ButtonList getBtlAb02Cta() {
    return btlAb02Cta;
  }

  public ButtonList getBtlAb02Nat() {
    return btlAb02Nat;
  }

  public ButtonList getBtlAb02NatEnt() {
    return btlAb02NatEnt;
  }

  public ButtonList getBtlAb02Realizado() {
    return btlAb02Realizado;
  }

  public ButtonList getBtlAb02Realizar() {
    return btlAb02Realizar;
  }

  public ButtonList getBtlAb15CC() {
    return btlAb15CC;
  }

  public ButtonList getBtlAb15CCEnt() {
    return btlAb15CCEnt;
  }

  public ButtonList getBtlAb15Cta() {
    return btlAb15Cta;
  }

  public ButtonList getBtlAb15Nat() {
    return btlAb15Nat;
  }

  public ButtonList getBtlAb15NatEnt() {
    return btlAb15NatEnt;
  }

  public ButtonList getBtlAb15Realizado() {
    return btlAb15Realizado;
  }

  public ButtonList getBtlAb15Realizar() {
    return btlAb15Realizar;
  }

  public ButtonList getBtlAb19CC() {
    return btlAb19CC;
  }

  public ButtonList getBtlAb19CCEnt() {
    return btlAb19CCEnt;
  }

  public ButtonList getBtlAb19Cta() {
    return btlAb19Cta;
  }

  public ButtonList getBtlAb19Nat() {
    return btlAb19Nat;
  }

  public ButtonList getBtlAb19NatEnt() {
    return btlAb19NatEnt;
  }

  public ButtonList getBtlAb19Realizado() {
    return btlAb19Realizado;
  }

  public ButtonList getBtlAb19Realizar() {
    return btlAb19Realizar;
  }

  public Button getBtnCCEntMostrar() {
    return btnCCEntMostrar;
  }

  public Button getBtnCCMostrar() {
    return btnCCMostrar;
  }

  public Button getBtnCtaMostrar() {
    return btnCtaMostrar;
  }

  public Button getBtnNatEntMostrar() {
    return btnNatEntMostrar;
  }

  public Button getBtnNatMostrar() {
    return btnNatMostrar;
  }

  public Button getBtnRealizadoEnt() {
    return btnRealizadoEnt;
  }

  public Button getBtnRealizarEnt() {
    return btnRealizarEnt;
  }

  public Button getBtnSaldosCtas() {
    return btnSaldosCtas;
  }

  public Button getBtnTesMostrar() {
    return btnTesMostrar;
  }

  public CheckBox getChkCCConsPgto() {
    return chkCCConsPgto;
  }

  public CheckBox getChkCCConsVcto() {
    return chkCCConsVcto;
  }

  public CheckBox getChkCCEntConsPgto() {
    return chkCCEntConsPgto;
  }

  public CheckBox getChkCCEntConsVcto() {
    return chkCCEntConsVcto;
  }

  public CheckBox getChkCtaConsVcto() {
    return chkCtaConsVcto;
  }

  public CheckBox getChkNatConsPgto() {
    return chkNatConsPgto;
  }

  public CheckBox getChkNatConsVcto() {
    return chkNatConsVcto;
  }

  public CheckBox getChkNatEntConsPgto() {
    return chkNatEntConsPgto;
  }

  public CheckBox getChkNatEntConsVcto() {
    return chkNatEntConsVcto;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel1() {
    return label1;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel10() {
    return label10;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel11() {
    return label11;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel12() {
    return label12;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel13() {
    return label13;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel14() {
    return label14;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel15() {
    return label15;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel16() {
    return label16;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel17() {
    return label17;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel18() {
    return label18;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel19() {
    return label19;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel2() {
    return label2;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel20() {
    return label20;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel21() {
    return label21;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel22() {
    return label22;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel23() {
    return label23;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel24() {
    return label24;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel25() {
    return label25;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel3() {
    return label3;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel30() {
    return label30;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel31() {
    return label31;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel32() {
    return label32;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel33() {
    return label33;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel34() {
    return label34;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel35() {
    return label35;
  }

  public sam.cliente.swing.kernel.componentes.Panel getPanel61() {
    return panel61;
  }

  public sam.cliente.swing.kernel.componentes.Panel getPanel62() {
    return panel62;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel77() {
    return label77;
  }

  public TextFieldInteger getTxtTesNumI() {
    return txtTesNumI;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel78() {
    return label78;
  }

  public TextFieldInteger getTxtTesNumF() {
    return txtTesNumF;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel37() {
    return label37;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel38() {
    return label38;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel39() {
    return label39;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel4() {
    return label4;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel40() {
    return label40;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel41() {
    return label41;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel42() {
    return label42;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel43() {
    return label43;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel44() {
    return label44;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel45() {
    return label45;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel47() {
    return label47;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel48() {
    return label48;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel5() {
    return label5;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel52() {
    return label52;
  }

  public Aa131DAO getAa131Dao() {
    return aa131Dao;
  }

  public sam.cliente.swing.kernel.componentes.Label getLblDocCCTotalP() {
    return lblDocCCTotalP;
  }

  public sam.cliente.swing.kernel.componentes.Label getLblDocCCTotalR() {
    return lblDocCCTotalR;
  }

  public sam.cliente.swing.kernel.componentes.Label getLblDocCCusto() {
    return lblDocCCusto;
  }

  public sam.cliente.swing.kernel.componentes.Label getLblDocNatTotalP() {
    return lblDocNatTotalP;
  }

  public sam.cliente.swing.kernel.componentes.Label getLblDocNatTotalR() {
    return lblDocNatTotalR;
  }

  public sam.cliente.swing.kernel.componentes.Label getLblDocNatureza() {
    return lblDocNatureza;
  }

  public sam.cliente.swing.kernel.componentes.Label getLblEntCCTotalP() {
    return lblEntCCTotalP;
  }

  public sam.cliente.swing.kernel.componentes.Label getLblEntCCTotalR() {
    return lblEntCCTotalR;
  }

  public sam.cliente.swing.kernel.componentes.Label getLblEntCCusto() {
    return lblEntCCusto;
  }

  public sam.cliente.swing.kernel.componentes.Label getLblEntNatTotalP() {
    return lblEntNatTotalP;
  }

  public sam.cliente.swing.kernel.componentes.Label getLblEntNatTotalR() {
    return lblEntNatTotalR;
  }

  public sam.cliente.swing.kernel.componentes.Label getLblEntNatureza() {
    return lblEntNatureza;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel53() {
    return label53;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel54() {
    return label54;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel55() {
    return label55;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel56() {
    return label56;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel57() {
    return label57;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel58() {
    return label58;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel59() {
    return label59;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel6() {
    return label6;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel61() {
    return label61;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel62() {
    return label62;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel63() {
    return label63;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel7() {
    return label7;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel8() {
    return label8;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel9() {
    return label9;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabelAa80cep() {
    return labelAa80cep;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabelAa80municipio() {
    return labelAa80municipio;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabelAa80municipio2() {
    return labelAa80municipio2;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabelAa80municipio3() {
    return labelAa80municipio3;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabelAb80ccondpagto() {
    return labelAb80ccondpagto;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabelAb80ccondpagto2() {
    return labelAb80ccondpagto2;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabelAb80coper() {
    return labelAb80coper;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabelAb80coper2() {
    return labelAb80coper2;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabelAb80cport() {
    return labelAb80cport;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabelAb80cport2() {
    return labelAb80cport2;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabelAb80cramo2() {
    return labelAb80cramo2;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabelAb80cramo3() {
    return labelAb80cramo3;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabelDa02oper10() {
    return labelDa02oper10;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabelDa02oper11() {
    return labelDa02oper11;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabelDa02oper12() {
    return labelDa02oper12;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabelDa02oper13() {
    return labelDa02oper13;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabelDa02oper2() {
    return labelDa02oper2;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabelDa02oper3() {
    return labelDa02oper3;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabelDa02oper4() {
    return labelDa02oper4;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabelDa02oper5() {
    return labelDa02oper5;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabelDa02oper6() {
    return labelDa02oper6;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabelDa02oper7() {
    return labelDa02oper7;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabelDa02oper8() {
    return labelDa02oper8;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabelDa02oper9() {
    return labelDa02oper9;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabelDa02port10() {
    return labelDa02port10;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabelDa02port11() {
    return labelDa02port11;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabelDa02port12() {
    return labelDa02port12;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabelDa02port13() {
    return labelDa02port13;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabelDa02port2() {
    return labelDa02port2;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabelDa02port3() {
    return labelDa02port3;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabelDa02port4() {
    return labelDa02port4;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabelDa02port5() {
    return labelDa02port5;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabelDa02port6() {
    return labelDa02port6;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabelDa02port7() {
    return labelDa02port7;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabelDa02port8() {
    return labelDa02port8;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabelDa02port9() {
    return labelDa02port9;
  }

  public sam.cliente.swing.kernel.componentes.Label getLblAa80bairro() {
    return lblAa80bairro;
  }

  public sam.cliente.swing.kernel.componentes.Label getLblAa80cei() {
    return lblAa80cei;
  }

  public sam.cliente.swing.kernel.componentes.Label getLblAa80cnae() {
    return lblAa80cnae;
  }

  public sam.cliente.swing.kernel.componentes.Label getLblAa80complem() {
    return lblAa80complem;
  }

  public sam.cliente.swing.kernel.componentes.Label getLblAa80ean() {
    return lblAa80ean;
  }

  public sam.cliente.swing.kernel.componentes.Label getLblAa80endereco() {
    return lblAa80endereco;
  }

  public sam.cliente.swing.kernel.componentes.Label getLblAa80ie() {
    return lblAa80ie;
  }

  public sam.cliente.swing.kernel.componentes.Label getLblAa80im() {
    return lblAa80im;
  }

  public sam.cliente.swing.kernel.componentes.Label getLblAa80rg() {
    return lblAa80rg;
  }

  public sam.cliente.swing.kernel.componentes.Label getLblAa80site() {
    return lblAa80site;
  }

  public sam.cliente.swing.kernel.componentes.Label getLblAa80site2() {
    return lblAa80site2;
  }

  public sam.cliente.swing.kernel.componentes.Label getLblAa80suframa() {
    return lblAa80suframa;
  }

  public sam.cliente.swing.kernel.componentes.Label getLblAb02CCEntF() {
    return lblAb02CCEntF;
  }

  public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAa60uf() {
    return nvgAa60uf;
  }

  public sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao getControleAa60() {
    return controleAa60;
  }

  public Panel getPanel14() {
    return panel14;
  }

  public Panel getPanel16() {
    return panel16;
  }

  public ScrollPane getScrollPane25() {
    return scrollPane25;
  }

  public Spread getSprEa011sEnt() {
    return sprEa011sEnt;
  }

  public Button getBtnEntidade() {
    return btnEntidade;
  }

  public Panel getPanel31() {
    return panel31;
  }

  public ScrollPane getScrollPane26() {
    return scrollPane26;
  }

  public Spread getSprEa011s() {
    return sprEa011s;
  }

  public Panel getPanel60() {
    return panel60;
  }

  public Ea011DAO getEa011Dao() {
    return ea011Dao;
  }

  public Ab01BO getAb01bo() {
    return ab01bo;
  }

  public Map<Integer, String> getMapNomeByCpo() {
    return mapNomeByCpo;
  }

  public int getCampoDocUnit() {
    return campoDocUnit;
  }

  public int getCampoDocQtde() {
    return campoDocQtde;
  }

  public int getCampoDocTotal() {
    return campoDocTotal;
  }

  public Label getLblAb02CCEntI() {
    return lblAb02CCEntI;
  }

  public Label getLblAb02CCF() {
    return lblAb02CCF;
  }

  public Label getLblAb02CCI() {
    return lblAb02CCI;
  }

  public Label getLblAb02CtaF() {
    return lblAb02CtaF;
  }

  public Label getLblAb02CtaI() {
    return lblAb02CtaI;
  }

  public Label getLblAb02NatEntF() {
    return lblAb02NatEntF;
  }

  public Label getLblAb02NatEntI() {
    return lblAb02NatEntI;
  }

  public Label getLblAb02NatF() {
    return lblAb02NatF;
  }

  public Label getLblAb02NatI() {
    return lblAb02NatI;
  }

  public TextFieldString getTxtAb80fccbanco() {
    return txtAb80fccbanco;
  }

  public TextFieldString getTxtAb80fcccta() {
    return txtAb80fcccta;
  }

  public TextFieldString getTxtAb80fccdigag() {
    return txtAb80fccdigag;
  }

  public TextFieldString getTxtAb80fccdigcta() {
    return txtAb80fccdigcta;
  }

  public TextFieldInteger getTxtAb80fdescdias() {
    return txtAb80fdescdias;
  }

  public TextFieldDecimal getTxtAb80fdesctxcond() {
    return txtAb80fdesctxcond;
  }

  public TextFieldData getTxtAb80fdtcpra() {
    return txtAb80fdtcpra;
  }

  public TextFieldDecimal getTxtAb80fmcpra() {
    return txtAb80fmcpra;
  }

  public TextFieldInteger getTxtAb80fnfcpra() {
    return txtAb80fnfcpra;
  }

  public TextFieldData getTxtAb80fpcpra() {
    return txtAb80fpcpra;
  }

  public TextFieldData getTxtAb80fucpra() {
    return txtAb80fucpra;
  }

  public TextFieldDecimal getTxtCCEntPagar() {
    return txtCCEntPagar;
  }

  public TextFieldData getTxtCCEntPgtoF() {
    return txtCCEntPgtoF;
  }

  public TextFieldData getTxtCCEntPgtoI() {
    return txtCCEntPgtoI;
  }

  public TextFieldDecimal getTxtCCEntReceber() {
    return txtCCEntReceber;
  }

  public TextFieldData getTxtCCEntVctoF() {
    return txtCCEntVctoF;
  }

  public TextFieldData getTxtCCEntVctoI() {
    return txtCCEntVctoI;
  }

  public TextFieldDecimal getTxtCCPagar() {
    return txtCCPagar;
  }

  public TextFieldData getTxtCCPgtoF() {
    return txtCCPgtoF;
  }

  public TextFieldData getTxtCCPgtoI() {
    return txtCCPgtoI;
  }

  public TextFieldDecimal getTxtCCReceber() {
    return txtCCReceber;
  }

  public TextFieldData getTxtCCVctoF() {
    return txtCCVctoF;
  }

  public TextFieldData getTxtCCVctoI() {
    return txtCCVctoI;
  }

  public TextFieldDecimal getTxtCtaCDisponivel() {
    return txtCtaCDisponivel;
  }

  public TextFieldDecimal getTxtCtaCGeral() {
    return txtCtaCGeral;
  }

  public TextFieldDecimal getTxtCtaCIndisponivel() {
    return txtCtaCIndisponivel;
  }

  public TextFieldData getTxtCtaPgtoF() {
    return txtCtaPgtoF;
  }

  public TextFieldData getTxtCtaPgtoI() {
    return txtCtaPgtoI;
  }

  public TextFieldData getTxtCtaVctoF() {
    return txtCtaVctoF;
  }

  public TextFieldData getTxtCtaVctoI() {
    return txtCtaVctoI;
  }

  public TextFieldDecimal getTxtDataAPagar() {
    return txtDataAPagar;
  }

  public TextFieldDecimal getTxtDataAReceber() {
    return txtDataAReceber;
  }

  public TextFieldDecimal getTxtDataJMEDP0() {
    return txtDataJMEDP0;
  }

  public TextFieldDecimal getTxtDataJMEDP1() {
    return txtDataJMEDP1;
  }

  public TextFieldDecimal getTxtDataJMEDR0() {
    return txtDataJMEDR0;
  }

  public TextFieldDecimal getTxtDataJMEDR1() {
    return txtDataJMEDR1;
  }

  public TextFieldDecimal getTxtDataMovDia0() {
    return txtDataMovDia0;
  }

  public TextFieldDecimal getTxtDataMovDia1() {
    return txtDataMovDia1;
  }

  public TextFieldDecimal getTxtDataPago() {
    return txtDataPago;
  }

  public TextFieldDecimal getTxtDataRecebido() {
    return txtDataRecebido;
  }

  public TextFieldDecimal getTxtDataValorP0() {
    return txtDataValorP0;
  }

  public TextFieldDecimal getTxtDataValorP1() {
    return txtDataValorP1;
  }

  public TextFieldDecimal getTxtDataValorR0() {
    return txtDataValorR0;
  }

  public TextFieldDecimal getTxtDataValorR1() {
    return txtDataValorR1;
  }

  public TextFieldDecimal getTxtEntAPagar() {
    return txtEntAPagar;
  }

  public TextFieldDecimal getTxtEntAReceber() {
    return txtEntAReceber;
  }

  public TextFieldDecimal getTxtEntJMEDP0() {
    return txtEntJMEDP0;
  }

  public TextFieldDecimal getTxtEntJMEDP1() {
    return txtEntJMEDP1;
  }

  public TextFieldDecimal getTxtEntJMEDR0() {
    return txtEntJMEDR0;
  }

  public TextFieldDecimal getTxtEntJMEDR1() {
    return txtEntJMEDR1;
  }

  public TextFieldDecimal getTxtEntMovDia0() {
    return txtEntMovDia0;
  }

  public TextFieldDecimal getTxtEntMovDia1() {
    return txtEntMovDia1;
  }

  public TextFieldDecimal getTxtEntPago() {
    return txtEntPago;
  }

  public TextFieldDecimal getTxtEntRecebido() {
    return txtEntRecebido;
  }

  public TextFieldDecimal getTxtEntValorP0() {
    return txtEntValorP0;
  }

  public TextFieldDecimal getTxtEntValorP1() {
    return txtEntValorP1;
  }

  public TextFieldDecimal getTxtEntValorR0() {
    return txtEntValorR0;
  }

  public TextFieldDecimal getTxtEntValorR1() {
    return txtEntValorR1;
  }

  public TextFieldData getTxtMesAnoSaldo() {
    return txtMesAnoSaldo;
  }

  public ControleDeNavegacao getControleAa80cep() {
    return controleAa80cep;
  }

  public ControleDeNavegacao getControleAa80municipio() {
    return controleAa80municipio;
  }

  public ControleDeNavegacao getControleAa80pais() {
    return controleAa80pais;
  }

  public ControleDeNavegacao getControleAa80regiao() {
    return controleAa80regiao;
  }

  public ControleDeNavegacao getControleAb02CCEntFin() {
    return controleAb02CCEntFin;
  }

  public ControleDeNavegacao getControleAb02CCEntIni() {
    return controleAb02CCEntIni;
  }

  public ControleDeNavegacao getControleAb02CCFin() {
    return controleAb02CCFin;
  }

  public ControleDeNavegacao getControleAb02CCIni() {
    return controleAb02CCIni;
  }

  public ControleDeNavegacao getControleAb02CtaFin() {
    return controleAb02CtaFin;
  }

  public ControleDeNavegacao getControleAb02CtaIni() {
    return controleAb02CtaIni;
  }

  public ControleDeNavegacao getControleAb02InadFin() {
    return controleAb02InadFin;
  }

  public ControleDeNavegacao getControleAb02InadIni() {
    return controleAb02InadIni;
  }

  public ControleDeNavegacao getControleAb02NatEntFin() {
    return controleAb02NatEntFin;
  }

  public ControleDeNavegacao getControleAb02NatEntIni() {
    return controleAb02NatEntIni;
  }

  public ControleDeNavegacao getControleAb02NatFin() {
    return controleAb02NatFin;
  }

  public ControleDeNavegacao getControleAb02NatIni() {
    return controleAb02NatIni;
  }

  public ControleDeNavegacao getControleAb02RealizadoFin() {
    return controleAb02RealizadoFin;
  }

  public ControleDeNavegacao getControleAb02RealizadoIni() {
    return controleAb02RealizadoIni;
  }

  public ControleDeNavegacao getControleAb02RealizarFin() {
    return controleAb02RealizarFin;
  }

  public ControleDeNavegacao getControleAb02RealizarIni() {
    return controleAb02RealizarIni;
  }

  public ControleDeNavegacao getControleAb15CCEntFin() {
    return controleAb15CCEntFin;
  }

  public ControleDeNavegacao getControleAb15CCEntIni() {
    return controleAb15CCEntIni;
  }

  public ControleDeNavegacao getControleAb15CCFin() {
    return controleAb15CCFin;
  }

  public ControleDeNavegacao getControleAb15CCIni() {
    return controleAb15CCIni;
  }

  public ControleDeNavegacao getControleAb15CtaFin() {
    return controleAb15CtaFin;
  }

  public ControleDeNavegacao getControleAb15CtaIni() {
    return controleAb15CtaIni;
  }

  public ControleDeNavegacao getControleAb15InadFin() {
    return controleAb15InadFin;
  }

  public ControleDeNavegacao getControleAb15InadIni() {
    return controleAb15InadIni;
  }

  public ControleDeNavegacao getControleAb15NatEntFin() {
    return controleAb15NatEntFin;
  }

  public ControleDeNavegacao getControleAb15NatEntIni() {
    return controleAb15NatEntIni;
  }

  public ControleDeNavegacao getControleAb15NatFin() {
    return controleAb15NatFin;
  }

  public ControleDeNavegacao getControleAb15NatIni() {
    return controleAb15NatIni;
  }

  public ControleDeNavegacao getControleAb15RealizadoFin() {
    return controleAb15RealizadoFin;
  }

  public ControleDeNavegacao getControleAb15RealizadoIni() {
    return controleAb15RealizadoIni;
  }

  public ControleDeNavegacao getControleAb15RealizarFin() {
    return controleAb15RealizarFin;
  }

  public ControleDeNavegacao getControleAb15RealizarIni() {
    return controleAb15RealizarIni;
  }

  public ControleDeNavegacao getControleAb19CCEntFin() {
    return controleAb19CCEntFin;
  }

  public ControleDeNavegacao getControleAb19CCEntIni() {
    return controleAb19CCEntIni;
  }

  public ControleDeNavegacao getControleAb19CCFin() {
    return controleAb19CCFin;
  }

  public ControleDeNavegacao getControleAb19CCIni() {
    return controleAb19CCIni;
  }

  public ControleDeNavegacao getControleAb19CtaFin() {
    return controleAb19CtaFin;
  }

  public ControleDeNavegacao getControleAb19CtaIni() {
    return controleAb19CtaIni;
  }

  public ControleDeNavegacao getControleAb19InadFin() {
    return controleAb19InadFin;
  }

  public ControleDeNavegacao getControleAb19InadIni() {
    return controleAb19InadIni;
  }

  public ControleDeNavegacao getControleAb19NatEntFin() {
    return controleAb19NatEntFin;
  }

  public ControleDeNavegacao getControleAb19NatEntIni() {
    return controleAb19NatEntIni;
  }

  public ControleDeNavegacao getControleAb19NatFin() {
    return controleAb19NatFin;
  }

  public ControleDeNavegacao getControleAb19NatIni() {
    return controleAb19NatIni;
  }

  public ControleDeNavegacao getControleAb19RealizadoFin() {
    return controleAb19RealizadoFin;
  }

  public ControleDeNavegacao getControleAb19RealizadoIni() {
    return controleAb19RealizadoIni;
  }

  public ControleDeNavegacao getControleAb19RealizarFin() {
    return controleAb19RealizarFin;
  }

  public ControleDeNavegacao getControleAb19RealizarIni() {
    return controleAb19RealizarIni;
  }

  public ControleDeNavegacao getControleAb80coper() {
    return controleAb80coper;
  }

  public ControleDeNavegacao getControleAb80cpcd() {
    return controleAb80cpcd;
  }

  public ControleDeNavegacao getControleAb80cport() {
    return controleAb80cport;
  }

  public ControleDeNavegacao getControleAb80cramo() {
    return controleAb80cramo;
  }

  public ControleDeNavegacao getControleAb80ctabPreco() {
    return controleAb80ctabPreco;
  }

  public Ab80DAO getAb80Dao() {
    return ab80Dao;
  }

  public ControleDeNavegacao getControleAa80() {
    return controleAb80;
  }

  public ControleDeNavegacao getControleAb80ccondpagto() {
    return controleAb80ccondpagto;
  }

  public TextFieldNavegacao getNvgAb80ent() {
    return nvgAb80ent;
  }

  public ControleDeNavegacao getControleAb80fcondpagto() {
    return controleAb80fcondpagto;
  }

  public ControleDeNavegacao getControleAb80foper() {
    return controleAb80foper;
  }

  public ControleDeNavegacao getControleAb80fpcd() {
    return controleAb80fpcd;
  }

  public ControleDeNavegacao getControleAb80fport() {
    return controleAb80fport;
  }

  public ControleDeNavegacao getControleAb80framo() {
    return controleAb80framo;
  }

  public ControleDeNavegacao getControleAb80ftabPreco() {
    return controleAb80ftabPreco;
  }

  public ControleDeNavegacao getControleDa10CtaC() {
    return controleDa10CtaC;
  }

  public Da0211DAO getDa0211Dao() {
    return da0211Dao;
  }

  public Da021DAO getDa021Dao() {
    return da021Dao;
  }

  public Da022DAO getDa022Dao() {
    return da022Dao;
  }

  public Da02DAO getDa02Dao() {
    return da02Dao;
  }

  public Da101DAO getDa101Dao() {
    return da101Dao;
  }

  public Da112DAO getDa112Dao() {
    return da112Dao;
  }

  public Da11DAO getDa11Dao() {
    return da11Dao;
  }

  public Calendar getDtFinalMes() {
    return dtFinalMes;
  }

  public Calendar getDtInicialMes() {
    return dtInicialMes;
  }

  public Panel getPanel51() {
    return panel51;
  }

  public SCFBO getScfbo() {
    return scfbo;
  }

  public ScrollPane getScrollPane22() {
    return scrollPane22;
  }

  public Spread getSprIntBancaria() {
    return sprIntBancaria;
  }

  public TextFieldDecimal getTxtNatEntPagar() {
    return txtNatEntPagar;
  }

  public TextFieldData getTxtNatEntPgtoF() {
    return txtNatEntPgtoF;
  }

  public TextFieldData getTxtNatEntPgtoI() {
    return txtNatEntPgtoI;
  }

  public TextFieldDecimal getTxtNatEntReceber() {
    return txtNatEntReceber;
  }

  public TextFieldData getTxtNatEntVctoF() {
    return txtNatEntVctoF;
  }

  public TextFieldData getTxtNatEntVctoI() {
    return txtNatEntVctoI;
  }

  public TextFieldDecimal getTxtNatPagar() {
    return txtNatPagar;
  }

  public TextFieldData getTxtNatPgtoF() {
    return txtNatPgtoF;
  }

  public TextFieldData getTxtNatPgtoI() {
    return txtNatPgtoI;
  }

  public TextFieldDecimal getTxtNatReceber() {
    return txtNatReceber;
  }

  public TextFieldData getTxtNatVctoF() {
    return txtNatVctoF;
  }

  public TextFieldData getTxtNatVctoI() {
    return txtNatVctoI;
  }

  public TextFieldDecimal getTxtPagarDesc() {
    return txtPagarDesc;
  }

  public TextFieldDecimal getTxtPagarEncar() {
    return txtPagarEncar;
  }

  public TextFieldDecimal getTxtPagarJuros() {
    return txtPagarJuros;
  }

  public TextFieldInteger getTxtPagarMediaDias() {
    return txtPagarMediaDias;
  }

  public TextFieldDecimal getTxtPagarMulta() {
    return txtPagarMulta;
  }

  public TextFieldDecimal getTxtPagarTotal() {
    return txtPagarTotal;
  }

  public TextFieldDecimal getTxtPagarValor() {
    return txtPagarValor;
  }

  public TextFieldDecimal getTxtPagoDesc() {
    return txtPagoDesc;
  }

  public TextFieldDecimal getTxtPagoEncar() {
    return txtPagoEncar;
  }

  public TextFieldDecimal getTxtPagoJuros() {
    return txtPagoJuros;
  }

  public TextFieldInteger getTxtPagoMediaDias() {
    return txtPagoMediaDias;
  }

  public TextFieldDecimal getTxtPagoMulta() {
    return txtPagoMulta;
  }

  public TextFieldDecimal getTxtPagoTotal() {
    return txtPagoTotal;
  }

  public TextFieldDecimal getTxtPagoValor() {
    return txtPagoValor;
  }

  public TextFieldData getTxtPeriodoCtaFin() {
    return txtPeriodoCtaFin;
  }

  public TextFieldData getTxtPeriodoCtaIni() {
    return txtPeriodoCtaIni;
  }

  public TextFieldData getTxtRealizadoPgtoF() {
    return txtRealizadoPgtoF;
  }
	private Label label76;
	private Panel panel56;
	private Panel panel57;
	private TextFieldNavegacao nvgAb15DocEntI;
	private Label lblAb15DescrDocEntI;
	private TextFieldNavegacao nvgAb15DocEntF;
	private Label lblAb15DescrDocEntF;
	private Label label46;
	private Label label49;
	private Panel panel58;
	private Label label50;
	private Label label51;
	private Panel pnlDatas8;
	private Label lblDa02DtVctoIni14;
	private Label lblDa02DtVctoFim14;
	private Panel pnlDatas9;
	private Label lblDa02DtVctoIni15;
	private Label lblDa02DtVctoFim15;
	private Panel panel59;
	private Button btnMostrarDocEnt;
	private Label label71;
	private ScrollPane scrollPane24;

	public TextFieldData getTxtRealizadoPgtoI() {
		return txtRealizadoPgtoI;
	}
	public TextFieldData getTxtRealizarVctoF() {
		return txtRealizarVctoF;
	}
	public TextFieldData getTxtRealizarVctoI() {
		return txtRealizarVctoI;
	}
	public TextFieldDecimal getTxtReceberDesc() {
		return txtReceberDesc;
	}
	public TextFieldDecimal getTxtReceberEncar() {
		return txtReceberEncar;
	}
	public TextFieldDecimal getTxtReceberJuros() {
		return txtReceberJuros;
	}
	public TextFieldInteger getTxtReceberMediaDias() {
		return txtReceberMediaDias;
	}
	public TextFieldDecimal getTxtReceberMulta() {
		return txtReceberMulta;
	}
	public TextFieldDecimal getTxtReceberTotal() {
		return txtReceberTotal;
	}
	public TextFieldDecimal getTxtReceberValor() {
		return txtReceberValor;
	}
	public TextFieldDecimal getTxtRecebidoDesc() {
		return txtRecebidoDesc;
	}
	public TextFieldDecimal getTxtRecebidoEncar() {
		return txtRecebidoEncar;
	}
	public TextFieldDecimal getTxtRecebidoJuros() {
		return txtRecebidoJuros;
	}
	public TextFieldInteger getTxtRecebidoMediaDias() {
		return txtRecebidoMediaDias;
	}
	public TextFieldDecimal getTxtRecebidoMulta() {
		return txtRecebidoMulta;
	}
	public TextFieldDecimal getTxtRecebidoTotal() {
		return txtRecebidoTotal;
	}
	public TextFieldDecimal getTxtRecebidoValor() {
		return txtRecebidoValor;
	}
	public TextFieldDecimal getTxtSdoAnterior() {
		return txtSdoAnterior;
	}
	public TextFieldDecimal getTxtTesDocPag() {
		return txtTesDocPag;
	}
	public TextFieldDecimal getTxtTesDocRec() {
		return txtTesDocRec;
	}
	public TextFieldDecimal getTxtTesEntAPagar() {
		return txtTesEntAPagar;
	}
	public TextFieldDecimal getTxtTesEntAReceber() {
		return txtTesEntAReceber;
	}
	public TextFieldInteger getTxtTesEntDiasPag() {
		return txtTesEntDiasPag;
	}
	public TextFieldInteger getTxtTesEntDiasRec() {
		return txtTesEntDiasRec;
	}
	public TextFieldDecimal getTxtTesEntPagar() {
		return txtTesEntPagar;
	}
	public TextFieldDecimal getTxtTesEntReceber() {
		return txtTesEntReceber;
	}
	public TextFieldInteger getTxtTesMedDiasP() {
		return txtTesMedDiasP;
	}
	public TextFieldInteger getTxtTesMedDiasR() {
		return txtTesMedDiasR;
	}
	public TextFieldDecimal getTxtTesVctoAPagar() {
		return txtTesVctoAPagar;
	}
	public TextFieldDecimal getTxtTesVctoARec() {
		return txtTesVctoARec;
	}
	public TextFieldData getTxtTesVctoF() {
		return txtTesVctoF;
	}
	public TextFieldData getTxtTesVctoI() {
		return txtTesVctoI;
	}
	public Ab01DAO getAb01Dao() {
		return ab01Dao;
	}
	public ButtonList getBtlAb15DocEnt() {
		return btlAb15DocEnt;
	}
	public Button getBtnMostrarDocEnt() {
		return btnMostrarDocEnt;
	}
	public int getCampoTotalGeral() {
		return campoTotalGeral;
	}
	public CheckBox getChkPedAtendParcEnt() {
		return chkPedAtendParcEnt;
	}
	public CheckBox getChkPedAtendTotalEnt() {
		return chkPedAtendTotalEnt;
	}
	public CheckBox getChkPedNaoAtendEnt() {
		return chkPedNaoAtendEnt;
	}
	public ComboBox getCmbEa01operEnt() {
		return cmbEa01operEnt;
	}
	public ComboBox getCmbEa01tipooperEnt() {
		return cmbEa01tipooperEnt;
	}
	public ControleDeNavegacao getControleAb15DocFinEnt() {
		return controleAb15DocFinEnt;
	}
	public ControleDeNavegacao getControleAb15DocIniEnt() {
		return controleAb15DocIniEnt;
	}
	public Ea01DAO getEa01Dao() {
		return ea01Dao;
	}
	public Label getLabel46() {
		return label46;
	}
	public Label getLabel49() {
		return label49;
	}
	public Label getLabel50() {
		return label50;
	}
	public Label getLabel51() {
		return label51;
	}
	public Label getLabel71() {
		return label71;
	}
	public Label getLabel72() {
		return label72;
	}
	public Label getLblAb15DescrDocEntF() {
		return lblAb15DescrDocEntF;
	}
	public Label getLblAb15DescrDocEntI() {
		return lblAb15DescrDocEntI;
	}
	public Label getLblDa02DtVctoFim14() {
		return lblDa02DtVctoFim14;
	}
	public Label getLblDa02DtVctoFim15() {
		return lblDa02DtVctoFim15;
	}
	public Label getLblDa02DtVctoIni14() {
		return lblDa02DtVctoIni14;
	}
	public Label getLblDa02DtVctoIni15() {
		return lblDa02DtVctoIni15;
	}
	public TextFieldNavegacao getNvgAb15DocEntF() {
		return nvgAb15DocEntF;
	}
	public TextFieldNavegacao getNvgAb15DocEntI() {
		return nvgAb15DocEntI;
	}
	public Panel getPanel56() {
		return panel56;
	}
	public Panel getPanel57() {
		return panel57;
	}
	public Panel getPanel58() {
		return panel58;
	}
	public Panel getPanel59() {
		return panel59;
	}
	public Panel getPnlDatas8() {
		return pnlDatas8;
	}
	public Panel getPnlDatas9() {
		return pnlDatas9;
	}
	public ScrollPane getScrollPane24() {
		return scrollPane24;
	}
	public Spread getSprEa01sEnt() {
		return sprEa01sEnt;
	}
	public TextFieldData getTxtDtEmisFimEnt() {
		return txtDtEmisFimEnt;
	}
	public TextFieldData getTxtDtEmisIniEnt() {
		return txtDtEmisIniEnt;
	}
	public TextFieldData getTxtDtESFinEnt() {
		return txtDtESFinEnt;
	}
	public TextFieldData getTxtDtESIniEnt() {
		return txtDtESIniEnt;
	}
	public TextFieldInteger getTxtNumDocFinEnt() {
		return txtNumDocFinEnt;
	}
	public TextFieldInteger getTxtNumDocIniEnt() {
		return txtNumDocIniEnt;
	}
	public TextFieldDecimal getTxtTotalDoc() {
		return txtTotalDoc;
	}
	public TextFieldDecimal getTxtTotalDocEnt() {
		return txtTotalDocEnt;
	}
	public TextFieldDecimal getTxtTesVctoMovDia() {
		return txtTesVctoMovDia;
	}
	public ButtonList getBtlAb02Inad() {
		return btlAb02Inad;
	}
	public ButtonList getBtlAb15Inad() {
		return btlAb15Inad;
	}
	public ButtonList getBtlAb19Inad() {
		return btlAb19Inad;
	}
	public Button getBtnInadMostrar() {
		return btnInadMostrar;
	}
	public Label getLabel60() {
		return label60;
	}
	public Label getLabel64() {
		return label64;
	}
	public Label getLabel65() {
		return label65;
	}
	public Label getLabel66() {
		return label66;
	}
	public Label getLabel67() {
		return label67;
	}
	public Label getLabel68() {
		return label68;
	}
	public Label getLabel36() {
		return label36;
	}
	public TextFieldDecimal getTxtRectoInad() {
		return txtRectoInad;
	}
	public Label getLabel79() {
		return label79;
	}
	public Label getLabel80() {
		return label80;
	}
	public Label getLabel81() {
		return label81;
	}
	public Label getLabel82() {
		return label82;
	}
	public Label getLabel83() {
		return label83;
	}
	public TextFieldDecimal getTxtPercInadRec() {
		return txtPercInadRec;
	}
	public TextFieldDecimal getTxtPagtoInad() {
		return txtPagtoInad;
	}
	public Label getLabel84() {
		return label84;
	}
	public TextFieldDecimal getTxtPercInadPag() {
		return txtPercInadPag;
	}
	public Label getLabel85() {
		return label85;
	}
	public Label getLabel86() {
		return label86;
	}
	public Label getLabel87() {
		return label87;
	}
	public Label getLabel88() {
		return label88;
	}
	public Label getLabel70() {
		return label70;
	}
	public Label getLabelDa02oper14() {
		return labelDa02oper14;
	}
	public Label getLabelDa02oper15() {
		return labelDa02oper15;
	}
	public Label getLabelDa02port14() {
		return labelDa02port14;
	}
	public Label getLabelDa02port15() {
		return labelDa02port15;
	}
	public Label getLblAb02InadF() {
		return lblAb02InadF;
	}
	public Label getLblAb02InadI() {
		return lblAb02InadI;
	}
	public Label getLabel76() {
		return label76;
	}
	public Label getLabel73() {
		return label73;
	}
	public Label getLabel75() {
		return label75;
	}
	public Label getLblAb15InadF() {
		return lblAb15InadF;
	}
	public Label getLblAb15InadI() {
		return lblAb15InadI;
	}
	public Label getLblAb19InadF() {
		return lblAb19InadF;
	}
	public Label getLblAb19InadI() {
		return lblAb19InadI;
	}
	public Label getLblDa02DtVctoFim11() {
		return lblDa02DtVctoFim11;
	}
	public Label getLblDa02DtVctoIni11() {
		return lblDa02DtVctoIni11;
	}
	public TextFieldNavegacao getNvgAb02InadF() {
		return nvgAb02InadF;
	}
	public TextFieldNavegacao getNvgAb02InadI() {
		return nvgAb02InadI;
	}
	public TextFieldNavegacao getNvgAb15InadF() {
		return nvgAb15InadF;
	}
	public TextFieldNavegacao getNvgAb15InadI() {
		return nvgAb15InadI;
	}
	public TextFieldNavegacao getNvgAb19InadF() {
		return nvgAb19InadF;
	}
	public TextFieldNavegacao getNvgAb19InadI() {
		return nvgAb19InadI;
	}
	
	public Panel getPanel50() {
		return panel50;
	}
	public Panel getPnlControleDa02port16() {
		return pnlControleDa02port16;
	}
	public Panel getPnlControleDa02port17() {
		return pnlControleDa02port17;
	}
	public Panel getPnlDatas3() {
		return pnlDatas3;
	}
	
	public RadioButton getRdoInadVctoNominal() {
		return rdoInadVctoNominal;
	}
	public RadioButton getRdoInadVctoReal() {
		return rdoInadVctoReal;
	}
	public ScrollPane getScrollPane20() {
		return scrollPane20;
	}
	public ScrollPane getScrollPane21() {
		return scrollPane21;
	}
	public Spread getSprInadPag() {
		return sprInadPag;
	}
	public Spread getSprInadRec() {
		return sprInadRec;
	}
	public TextFieldInteger getTxtInadDiasPag() {
		return txtInadDiasPag;
	}
	public TextFieldInteger getTxtInadDiasRec() {
		return txtInadDiasRec;
	}
	public TextFieldDecimal getTxtInadPagarEncar() {
		return txtInadPagarEncar;
	}
	public TextFieldDecimal getTxtInadPagarJuros() {
		return txtInadPagarJuros;
	}
	public TextFieldDecimal getTxtInadPagarMulta() {
		return txtInadPagarMulta;
	}
	public TextFieldDecimal getTxtInadPagarTotal() {
		return txtInadPagarTotal;
	}
	public TextFieldDecimal getTxtInadPagarValor() {
		return txtInadPagarValor;
	}
	public TextFieldDecimal getTxtInadReceberEncar() {
		return txtInadReceberEncar;
	}
	public TextFieldDecimal getTxtInadReceberJuros() {
		return txtInadReceberJuros;
	}
	public Label getLblNaRep0() {
		return lblNaRep0;
	}
	public Label getLblNaRep1() {
		return lblNaRep1;
	}
	public Label getLblNaRep2() {
		return lblNaRep2;
	}
	public Label getLblNaRep3() {
		return lblNaRep3;
	}
	public Label getLblNaRep4() {
		return lblNaRep4;
	}
	public TextFieldDecimal getTxtTesVctoRecebidos() {
		return txtTesVctoRecebidos;
	}
	public TextFieldDecimal getTxtTesVctoPagos() {
		return txtTesVctoPagos;
	}
	public TextFieldDecimal getTxtTesEntPago() {
		return txtTesEntPago;
	}
	public TextFieldDecimal getTxtTesEntRecebido() {
		return txtTesEntRecebido;
	}
	public TextFieldDecimal getTxtTesDocReceber() {
		return txtTesDocReceber;
	}
	public Label getLabel69() {
		return label69;
	}
	public TextFieldDecimal getTxtTesDocRecebidos() {
		return txtTesDocRecebidos;
	}
	public Label getLabel89() {
		return label89;
	}
	public TextFieldDecimal getTxtTesDocPagos() {
		return txtTesDocPagos;
	}
	public Label getLabel90() {
		return label90;
	}
	public TextFieldDecimal getTxtTesDocPagar() {
		return txtTesDocPagar;
	}
	public Label getLabel91() {
		return label91;
	}
	public RadioButton getRdoTesAmbos() {
		return rdoTesAmbos;
	}
	public RadioButton getRdoTesConc() {
		return rdoTesConc;
	}
	public RadioButton getRdoTesNaoConc() {
		return rdoTesNaoConc;
	}
	public TextFieldDecimal getTxtInadReceberMulta() {
		return txtInadReceberMulta;
	}
	public TextFieldDecimal getTxtInadReceberTotal() {
		return txtInadReceberTotal;
	}
	public TextFieldDecimal getTxtInadReceberValor() {
		return txtInadReceberValor;
	}
	public TextFieldData getTxtInadVctoF() {
		return txtInadVctoF;
	}
	public TextFieldData getTxtInadVctoI() {
		return txtInadVctoI;
	}
	public Label getLabel92() {
		return label92;
	}
	public Panel getPanel66() {
		return panel66;
	}
	public TextFieldNavegacao getNvgAb50Ent() {
		return nvgAb50Ent;
	}
	public Label getLblAb50naEnt() {
		return lblAb50naEnt;
	}
	public PanelRadioMPS getPnlMPSEnt() {
		return pnlMPSEnt;
	}
	public Button getBtnMostrarItensEnt() {
		return btnMostrarItensEnt;
	}
	public CheckBox getChkEntregasEnt() {
		return chkEntregasEnt;
	}
	public CheckBox getChkDevolucoesEnt() {
		return chkDevolucoesEnt;
	}
	public Label getLabel93() {
		return label93;
	}
	public Panel getPanel67() {
		return panel67;
	}
	public TextFieldNavegacao getNvgAb50() {
		return nvgAb50;
	}
	public Label getLblAb50na() {
		return lblAb50na;
	}
	public PanelRadioMPS getPnlMPS() {
		return pnlMPS;
	}
	public Button getBtnMostrarItens() {
		return btnMostrarItens;
	}
	public CheckBox getChkEntregas() {
		return chkEntregas;
	}
	public CheckBox getChkDevolucoes() {
		return chkDevolucoes;
	}
	public Panel getPanel63() {
		return panel63;
	}
	public Panel getPanel64() {
		return panel64;
	}
	public TextFieldString getTxtCM() {
		return txtCM;
	}
	public Button getBtnChequeMostrar() {
		return btnChequeMostrar;
	}
	public ScrollPane getScrollPane27() {
		return scrollPane27;
	}
	public Spread getSprTesouraria() {
		return sprTesouraria;
	}
	public Panel getPanel65() {
		return panel65;
	}
	public Label getLabel94() {
		return label94;
	}
	public TextFieldInteger getTxtNumero() {
		return txtNumero;
	}
	public TextFieldString getTxtBanco() {
		return txtBanco;
	}
	public Label getLabel95() {
		return label95;
	}
	public Label getLabel96() {
		return label96;
	}
	public TextFieldString getTxtConta() {
		return txtConta;
	}
	public ControleDeNavegacao getControleAb50Ent() {
		return controleAb50Ent;
	}
	public ControleDeNavegacao getControleAb50() {
		return controleAb50;
	}
}
