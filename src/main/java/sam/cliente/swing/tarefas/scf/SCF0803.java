package sam.cliente.swing.tarefas.scf;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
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

import javax.swing.ButtonGroup;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;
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

	private void initComponents() {
		txtDataMovDia1 = new TextFieldDecimal();
		txtDataJMEDP1 = new TextFieldDecimal();
		txtDataPago = new TextFieldDecimal();
		txtDataValorR1 = new TextFieldDecimal();
		txtDataJMEDR1 = new TextFieldDecimal();
		txtDataRecebido = new TextFieldDecimal();
		txtDataValorP1 = new TextFieldDecimal();
		panel40 = new Panel();
		scrollPane10 = new ScrollPane();
		sprCtasEntRealizar = new Spread();
		scrollPane11 = new ScrollPane();
		sprCtasEntRealizado = new Spread();
		label34 = new Label();
		txtEntValorR1 = new TextFieldDecimal();
		txtEntJMEDR1 = new TextFieldDecimal();
		txtEntRecebido = new TextFieldDecimal();
		txtEntValorP1 = new TextFieldDecimal();
		txtEntJMEDP1 = new TextFieldDecimal();
		txtEntPago = new TextFieldDecimal();
		txtEntMovDia1 = new TextFieldDecimal();
		label35 = new Label();
		txtEntValorR0 = new TextFieldDecimal();
		txtEntJMEDR0 = new TextFieldDecimal();
		txtEntAReceber = new TextFieldDecimal();
		txtEntValorP0 = new TextFieldDecimal();
		txtEntJMEDP0 = new TextFieldDecimal();
		txtEntMovDia0 = new TextFieldDecimal();
		txtEntAPagar = new TextFieldDecimal();
		panel26 = new Panel();
		btnTesMostrar = new Button();
		tabTesouraria = new TabbedPane();
		panel6 = new Panel();
		scrollPane12 = new ScrollPane();
		sprTesVcto = new Spread();
		label38 = new Label();
		txtTesVctoARec = new TextFieldDecimal();
		txtTesVctoRecebidos = new TextFieldDecimal();
		txtTesVctoMovDia = new TextFieldDecimal();
		txtTesVctoPagos = new TextFieldDecimal();
		txtTesVctoAPagar = new TextFieldDecimal();
		panel33 = new Panel();
		label39 = new Label();
		txtTesEntAReceber = new TextFieldDecimal();
		txtTesEntAPagar = new TextFieldDecimal();
		scrollPane13 = new ScrollPane();
		sprTesEnt = new Spread();
		txtTesEntPago = new TextFieldDecimal();
		txtTesEntRecebido = new TextFieldDecimal();
		panel34 = new Panel();
		label40 = new Label();
		txtTesDocRec = new TextFieldDecimal();
		txtTesDocPag = new TextFieldDecimal();
		scrollPane14 = new ScrollPane();
		sprTesDocR = new Spread();
		label41 = new Label();
		label42 = new Label();
		label43 = new Label();
		txtTesMedDiasR = new TextFieldInteger();
		txtTesMedDiasP = new TextFieldInteger();
		scrollPane15 = new ScrollPane();
		sprTesDocP = new Spread();
		txtTesDocReceber = new TextFieldDecimal();
		label69 = new Label();
		txtTesDocRecebidos = new TextFieldDecimal();
		label89 = new Label();
		txtTesDocPagos = new TextFieldDecimal();
		label90 = new Label();
		txtTesDocPagar = new TextFieldDecimal();
		label91 = new Label();
		label73 = new Label();
		label75 = new Label();
		panel61 = new Panel();
		txtTesVctoF = new TextFieldData();
		label37 = new Label();
		txtTesVctoI = new TextFieldData();
		panel62 = new Panel();
		label77 = new Label();
		txtTesNumI = new TextFieldInteger();
		label78 = new Label();
		txtTesNumF = new TextFieldInteger();
		rdoTesAmbos = new RadioButton();
		rdoTesConc = new RadioButton();
		rdoTesNaoConc = new RadioButton();
		panel27 = new Panel();
		tabCtaCorrente = new TabbedPane();
		panel45 = new Panel();
		label54 = new Label();
		txtMesAnoSaldo = new TextFieldData();
		scrollPane18 = new ScrollPane();
		sprDa10s = new Spread();
		label55 = new Label();
		label56 = new Label();
		label57 = new Label();
		txtCtaCDisponivel = new TextFieldDecimal();
		txtCtaCIndisponivel = new TextFieldDecimal();
		txtCtaCGeral = new TextFieldDecimal();
		label58 = new Label();
		btnSaldosCtas = new Button();
		panel46 = new Panel();
		panel47 = new Panel();
		nvgDa10CtaC = new TextFieldNavegacao();
		lblDa10nomeCtaC = new Label();
		panel48 = new Panel();
		label59 = new Label();
		txtPeriodoCtaIni = new TextFieldData();
		label61 = new Label();
		txtPeriodoCtaFin = new TextFieldData();
		panel49 = new Panel();
		rdoNaoConc = new RadioButton();
		rdoConc = new RadioButton();
		rdoTodos = new RadioButton();
		label62 = new Label();
		txtSdoAnterior = new TextFieldDecimal();
		pnlLctos = new Panel();
		scrollPane19 = new ScrollPane();
		sprDa112s = new Spread();
		label63 = new Label();
		panel28 = new Panel();
		btnNatMostrar = new Button();
		panel35 = new Panel();
		nvgAb15NatI = new TextFieldNavegacao();
		lblAb15NatI = new Label();
		btlAb15Nat = new ButtonList();
		nvgAb15NatF = new TextFieldNavegacao();
		lblAb15NatF = new Label();
		label30 = new Label();
		label31 = new Label();
		pnlControleDa02port10 = new Panel();
		labelDa02port10 = new Label();
		nvgAb02NatI = new TextFieldNavegacao();
		lblAb02NatI = new Label();
		labelDa02port11 = new Label();
		nvgAb02NatF = new TextFieldNavegacao();
		lblAb02NatF = new Label();
		btlAb02Nat = new ButtonList();
		pnlControleDa02port11 = new Panel();
		labelDa02oper10 = new Label();
		nvgAb19NatF = new TextFieldNavegacao();
		lblAb19NatF = new Label();
		labelDa02oper11 = new Label();
		nvgAb19NatI = new TextFieldNavegacao();
		lblAb19NatI = new Label();
		btlAb19Nat = new ButtonList();
		panel38 = new Panel();
		rdoNatPrevisao = new RadioButton();
		rdoNatReal = new RadioButton();
		rdoNatRealPrev = new RadioButton();
		pnlVencimento2 = new Panel();
		lblDa02DtVctoIni7 = new Label();
		txtNatVctoI = new TextFieldData();
		lblDa02DtVctoFim7 = new Label();
		txtNatVctoF = new TextFieldData();
		rdoNatVctoReal = new RadioButton();
		rdoNatVctoNominal = new RadioButton();
		chkNatConsVcto = new CheckBox();
		pnlPagamento2 = new Panel();
		lblDa02DtVctoIni8 = new Label();
		txtNatPgtoI = new TextFieldData();
		lblDa02DtVctoFim8 = new Label();
		txtNatPgtoF = new TextFieldData();
		chkNatConsPgto = new CheckBox();
		panel41 = new Panel();
		txtNatPagar = new TextFieldDecimal();
		lblDocNatTotalP = new Label();
		lblDocNatTotalR = new Label();
		txtNatReceber = new TextFieldDecimal();
		scrollPane16 = new ScrollPane();
		sprDa021s = new Spread();
		lblDocNatureza = new Label();
		panel29 = new Panel();
		panel42 = new Panel();
		txtCCPagar = new TextFieldDecimal();
		lblDocCCTotalP = new Label();
		lblDocCCTotalR = new Label();
		txtCCReceber = new TextFieldDecimal();
		scrollPane17 = new ScrollPane();
		sprDa022s = new Spread();
		panel43 = new Panel();
		rdoCCPrevisao = new RadioButton();
		rdoCCReal = new RadioButton();
		rdoCCRealPrev = new RadioButton();
		pnlVencimento4 = new Panel();
		lblDa02DtVctoIni9 = new Label();
		txtCCVctoI = new TextFieldData();
		lblDa02DtVctoFim9 = new Label();
		txtCCVctoF = new TextFieldData();
		rdoCCVctoReal = new RadioButton();
		rdoCCVctoNominal = new RadioButton();
		chkCCConsVcto = new CheckBox();
		pnlPagamento4 = new Panel();
		lblDa02DtVctoIni10 = new Label();
		txtCCPgtoI = new TextFieldData();
		lblDa02DtVctoFim10 = new Label();
		txtCCPgtoF = new TextFieldData();
		chkCCConsPgto = new CheckBox();
		pnlControleDa02port14 = new Panel();
		labelDa02oper12 = new Label();
		nvgAb19CCF = new TextFieldNavegacao();
		lblAb19CCF = new Label();
		labelDa02oper13 = new Label();
		nvgAb19CCI = new TextFieldNavegacao();
		lblAb19CCI = new Label();
		btlAb19CC = new ButtonList();
		pnlControleDa02port15 = new Panel();
		labelDa02port12 = new Label();
		nvgAb02CCI = new TextFieldNavegacao();
		lblAb02CCI = new Label();
		labelDa02port13 = new Label();
		nvgAb02CCF = new TextFieldNavegacao();
		lblAb02CCF = new Label();
		btlAb02CC = new ButtonList();
		panel44 = new Panel();
		nvgAb15CCI = new TextFieldNavegacao();
		lblAb15CCI = new Label();
		btlAb15CC = new ButtonList();
		nvgAb15CCF = new TextFieldNavegacao();
		lblAb15CCF = new Label();
		label52 = new Label();
		label53 = new Label();
		btnCCMostrar = new Button();
		lblDocCCusto = new Label();
		panel30 = new Panel();
		panel52 = new Panel();
		cmbEa01oper = new ComboBox();
		cmbEa01tipooper = new ComboBox();
		nvgAb15DocI = new TextFieldNavegacao();
		lblAb15DescrDocI = new Label();
		btlAb15Doc = new ButtonList();
		nvgAb15DocF = new TextFieldNavegacao();
		lblAb15DescrDocF = new Label();
		label26 = new Label();
		label27 = new Label();
		label28 = new Label();
		label29 = new Label();
		txtNumDocIni = new TextFieldInteger();
		txtNumDocFin = new TextFieldInteger();
		lblDa02DtVctoIni12 = new Label();
		lblDa02DtVctoFim12 = new Label();
		txtDtEmisIni = new TextFieldData();
		txtDtEmisFim = new TextFieldData();
		lblDa02DtVctoIni13 = new Label();
		txtDtESIni = new TextFieldData();
		lblDa02DtVctoFim13 = new Label();
		txtDtESFin = new TextFieldData();
		chkPedNaoAtend = new CheckBox();
		chkPedAtendParc = new CheckBox();
		chkPedAtendTotal = new CheckBox();
		btnMostrarDocs = new Button();
		panel31 = new Panel();
		sprEa011s = new Spread();
		scrollPane23 = new ScrollPane();
		sprEa01s = new Spread();
		txtTotalDoc = new TextFieldDecimal();
		label72 = new Label();
		label93 = new Label();
		label98 = new Label();
		panel67 = new Panel();
		nvgAb50 = new TextFieldNavegacao();
		lblAb50na = new Label();
		pnlMPS = new PanelRadioMPS();
		btnMostrarItens = new Button();
		chkEntregas = new CheckBox();
		chkDevolucoes = new CheckBox();
		panel32 = new Panel();
		pnlDatas3 = new Panel();
		lblDa02DtVctoIni11 = new Label();
		txtInadVctoI = new TextFieldData();
		lblDa02DtVctoFim11 = new Label();
		txtInadVctoF = new TextFieldData();
		rdoInadVctoReal = new RadioButton();
		rdoInadVctoNominal = new RadioButton();
		panel50 = new Panel();
		nvgAb15InadI = new TextFieldNavegacao();
		lblAb15InadI = new Label();
		btlAb15Inad = new ButtonList();
		nvgAb15InadF = new TextFieldNavegacao();
		lblAb15InadF = new Label();
		label60 = new Label();
		label64 = new Label();
		pnlControleDa02port16 = new Panel();
		labelDa02port14 = new Label();
		nvgAb02InadI = new TextFieldNavegacao();
		lblAb02InadI = new Label();
		labelDa02port15 = new Label();
		nvgAb02InadF = new TextFieldNavegacao();
		lblAb02InadF = new Label();
		btlAb02Inad = new ButtonList();
		pnlControleDa02port17 = new Panel();
		labelDa02oper14 = new Label();
		nvgAb19InadF = new TextFieldNavegacao();
		lblAb19InadF = new Label();
		labelDa02oper15 = new Label();
		nvgAb19InadI = new TextFieldNavegacao();
		lblAb19InadI = new Label();
		btlAb19Inad = new ButtonList();
		scrollPane20 = new ScrollPane();
		sprInadRec = new Spread();
		scrollPane21 = new ScrollPane();
		sprInadPag = new Spread();
		label65 = new Label();
		txtInadDiasRec = new TextFieldInteger();
		txtInadReceberValor = new TextFieldDecimal();
		txtInadReceberJuros = new TextFieldDecimal();
		txtInadReceberMulta = new TextFieldDecimal();
		txtInadReceberEncar = new TextFieldDecimal();
		txtInadReceberTotal = new TextFieldDecimal();
		label67 = new Label();
		txtInadPagarTotal = new TextFieldDecimal();
		label68 = new Label();
		txtInadPagarEncar = new TextFieldDecimal();
		txtInadPagarMulta = new TextFieldDecimal();
		txtInadPagarJuros = new TextFieldDecimal();
		txtInadPagarValor = new TextFieldDecimal();
		txtInadDiasPag = new TextFieldInteger();
		label70 = new Label();
		btnInadMostrar = new Button();
		label36 = new Label();
		txtRectoInad = new TextFieldDecimal();
		label79 = new Label();
		label80 = new Label();
		label81 = new Label();
		label82 = new Label();
		label83 = new Label();
		txtPercInadRec = new TextFieldDecimal();
		label66 = new Label();
		txtPagtoInad = new TextFieldDecimal();
		label84 = new Label();
		txtPercInadPag = new TextFieldDecimal();
		label85 = new Label();
		label86 = new Label();
		label87 = new Label();
		label88 = new Label();
		panel51 = new Panel();
		scrollPane22 = new ScrollPane();
		sprIntBancaria = new Spread();
		panel63 = new Panel();
		panel64 = new Panel();
		txtCM = new TextFieldString();
		btnChequeMostrar = new Button();
		scrollPane27 = new ScrollPane();
		sprTesouraria = new Spread();
		panel65 = new Panel();
		label94 = new Label();
		txtNumero = new TextFieldInteger();
		txtBanco = new TextFieldString();
		label95 = new Label();
		label96 = new Label();
		txtConta = new TextFieldString();
		panel71 = new Panel();
		panel72 = new Panel();
		txtValesEmisIni = new TextFieldData();
		txtValesEmisFin = new TextFieldData();
		panel73 = new Panel();
		lblDa02DtVctoIni19 = new Label();
		txtValesPagIni = new TextFieldData();
		txtValesPagFin = new TextFieldData();
		lblDa02DtVctoFim19 = new Label();
		btnValesMostrar = new Button();
		label102 = new Label();
		txtValesTotalValor = new TextFieldDecimal();
		label103 = new Label();
		txtValesTotalPago = new TextFieldDecimal();
		label104 = new Label();
		txtValesTotalSaldo = new TextFieldDecimal();
		sprVales = new Spread();
		nvgAa60uf = new TextFieldNavegacao();
		nvgAb02CCEntF = new TextFieldNavegacao();
		nvgAb02CCEntI = new TextFieldNavegacao();
		nvgAb02CtaF = new TextFieldNavegacao();
		nvgAb02CtaI = new TextFieldNavegacao();
		nvgAb02NatEntF = new TextFieldNavegacao();
		nvgAb02NatEntI = new TextFieldNavegacao();
		nvgAb15CCEntF = new TextFieldNavegacao();
		nvgAb15CCEntI = new TextFieldNavegacao();
		nvgAb15CtaF = new TextFieldNavegacao();
		nvgAb19CCEntF = new TextFieldNavegacao();
		nvgAb19CCEntI = new TextFieldNavegacao();
		nvgAb19CtaF = new TextFieldNavegacao();
		nvgAb19CtaI = new TextFieldNavegacao();
		nvgAb19NatEntF = new TextFieldNavegacao();
		nvgAb19NatEntI = new TextFieldNavegacao();
		nvgAb50Ent = new TextFieldNavegacao();
		lblAb02CCEntF = new Label();
		lblAb02CCEntI = new Label();
		lblAb02CtaF = new Label();
		lblAb02CtaI = new Label();
		lblAb02NatEntF = new Label();
		lblAb02NatEntI = new Label();
		lblAb15CCEntF = new Label();
		lblAb15CCEntI = new Label();
		lblAb15CtaF = new Label();
		lblAb15CtaI = new Label();
		lblAb19CCEntF = new Label();
		lblAb19CCEntI = new Label();
		lblAb19CtaF = new Label();
		lblAb19CtaI = new Label();
		lblAb19NatEntF = new Label();
		lblAb19NatEntI = new Label();
		lblAb50naEnt = new Label();
		pnlMPSEnt = new PanelRadioMPS();
		btnEntidade = new Button();
		btnMostrarItensEnt = new Button();
		label92 = new Label();
		labelDa02port3 = new Label();
		labelDa02port4 = new Label();
		labelDa02port5 = new Label();
		labelDa02port6 = new Label();
		labelDa02port7 = new Label();
		labelDa02port8 = new Label();
		labelDa02port9 = new Label();
		lblAa80bairro = new Label();
		lblAa80cei = new Label();
		lblAa80cnae = new Label();
		lblAa80complem = new Label();
		lblAa80ean = new Label();
		lblAa80endereco = new Label();
		lblAa80ie = new Label();
		lblAa80im = new Label();
		lblAa80rg = new Label();
		lblAa80site = new Label();
		lblAa80site2 = new Label();
		lblAa80suframa = new Label();
		panel14 = new Panel();
		panel16 = new Panel();
		panel66 = new Panel();
		rdoCCEntRealPrev = new RadioButton();
		rdoCCEntVctoNominal = new RadioButton();
		rdoCtaRealPrev = new RadioButton();
		rdoCtaVctoNominal = new RadioButton();
		tabContas = new TabbedPane();
		tabPrincipal = new TabbedPane();
		nvgAb80ent = new TextFieldNavegacao();
		nvgAa80na = new TextFieldNavegacao();
		nvgAa80ni = new TextFieldNavegacao();
		nvgAa80cep = new TextFieldNavegacao();
		txtAa80nome = new TextFieldString();
		nvgAa80municipio = new TextFieldNavegacao();
		nvgAa64nome = new TextFieldNavegacao();
		nvgAa66nome = new TextFieldNavegacao();
		tabEntidade = new TabbedPane();
		nvgAb80cport = new TextFieldNavegacao();
		lblPortadorC = new Label();
		nvgAb80coper = new TextFieldNavegacao();
		lblOperC = new Label();
		nvgAb80ctabPreco = new TextFieldNavegacao();
		lblTabPrecoC = new Label();
		nvgAb80ccondpagto = new TextFieldNavegacao();
		lblCondPagtoC = new Label();
		nvgAb80cramo = new TextFieldNavegacao();
		lblRamoC = new Label();
		nvgAb80cpcd = new TextFieldNavegacao();
		lblParamC = new Label();
		nvgAb80crep0 = new TextFieldNavegacao();
		nvgAb80crep1 = new TextFieldNavegacao();
		nvgAb80crep2 = new TextFieldNavegacao();
		nvgAb80crep3 = new TextFieldNavegacao();
		nvgAb80crep4 = new TextFieldNavegacao();
		lblNaRep0 = new Label();
		lblNaRep1 = new Label();
		lblNaRep2 = new Label();
		lblNaRep3 = new Label();
		lblNaRep4 = new Label();
		lblPortadorF = new Label();
		nvgAb80framo = new TextFieldNavegacao();
		nvgAb80fpcd = new TextFieldNavegacao();
		nvgAb80ftabPreco = new TextFieldNavegacao();
		nvgAb80fcondpagto = new TextFieldNavegacao();
		nvgAb80foper = new TextFieldNavegacao();
		nvgAb80fport = new TextFieldNavegacao();
		lblRamoF = new Label();
		lblParamF = new Label();
		lblTabPrecoF = new Label();
		lblCondPagtoF = new Label();
		lblOperF = new Label();
		nvgAb15RealizarI = new TextFieldNavegacao();
		lblAb15RealizarI = new Label();
		btlAb15Realizar = new ButtonList();
		nvgAb15RealizarF = new TextFieldNavegacao();
		lblAb15RealizarF = new Label();
		rdoRealizarPrevisao = new RadioButton();
		rdoRealizarReal = new RadioButton();
		rdoRealizarRealPrev = new RadioButton();
		txtRealizarVctoI = new TextFieldData();
		txtRealizarVctoF = new TextFieldData();
		rdoRealizarVctoReal = new RadioButton();
		rdoRealizarVctoNominal = new RadioButton();
		nvgAb02RealizarI = new TextFieldNavegacao();
		lblAb02RealizarI = new Label();
		nvgAb02RealizarF = new TextFieldNavegacao();
		lblAb02RealizarF = new Label();
		btlAb02Realizar = new ButtonList();
		nvgAb19RealizarF = new TextFieldNavegacao();
		lblAb19RealizarF = new Label();
		nvgAb19RealizarI = new TextFieldNavegacao();
		lblAb19RealizarI = new Label();
		btlAb19Realizar = new ButtonList();
		btnRealizarEnt = new Button();
		sprRealizarEntRec = new Spread();
		sprRealizarEntPag = new Spread();
		nvgAb15RealizadoI = new TextFieldNavegacao();
		lblAb15RealizadoI = new Label();
		btlAb15Realizado = new ButtonList();
		nvgAb15RealizadoF = new TextFieldNavegacao();
		lblAb15RealizadoF = new Label();
		txtRealizadoPgtoI = new TextFieldData();
		txtRealizadoPgtoF = new TextFieldData();
		nvgAb02RealizadoI = new TextFieldNavegacao();
		lblAb02RealizadoI = new Label();
		nvgAb02RealizadoF = new TextFieldNavegacao();
		lblAb02RealizadoF = new Label();
		btlAb02Realizado = new ButtonList();
		nvgAb19RealizadoF = new TextFieldNavegacao();
		lblAb19RealizadoF = new Label();
		nvgAb19RealizadoI = new TextFieldNavegacao();
		lblAb19RealizadoI = new Label();
		btlAb19Realizado = new ButtonList();
		sprRealizadoEntRec = new Spread();
		sprRealizadoEntPag = new Spread();
		btnRealizadoEnt = new Button();
		sprEntTes = new Spread();
		nvgAb15NatEntI = new TextFieldNavegacao();
		lblAb15NatEntI = new Label();
		btlAb15NatEnt = new ButtonList();
		nvgAb15NatEntF = new TextFieldNavegacao();
		lblAb15NatEntF = new Label();
		rdoNatEntPrevisao = new RadioButton();
		rdoNatEntReal = new RadioButton();
		rdoNatEntRealPrev = new RadioButton();
		txtNatEntVctoI = new TextFieldData();
		txtNatEntVctoF = new TextFieldData();
		rdoNatEntVctoReal = new RadioButton();
		rdoNatEntVctoNominal = new RadioButton();
		pnlCliente = new Panel();
		btnLimiteCredito = new Button();
		pnlFornecedor = new Panel();
		txtReceberMediaDias = new TextFieldInteger();
		txtReceberValor = new TextFieldDecimal();
		txtReceberJuros = new TextFieldDecimal();
		txtReceberMulta = new TextFieldDecimal();
		txtReceberEncar = new TextFieldDecimal();
		txtReceberDesc = new TextFieldDecimal();
		txtReceberTotal = new TextFieldDecimal();
		txtPagarTotal = new TextFieldDecimal();
		txtPagarDesc = new TextFieldDecimal();
		txtPagarEncar = new TextFieldDecimal();
		txtPagarJuros = new TextFieldDecimal();
		txtPagarMulta = new TextFieldDecimal();
		txtPagarValor = new TextFieldDecimal();
		txtPagarMediaDias = new TextFieldInteger();
		txtRecebidoMediaDias = new TextFieldInteger();
		txtPagoMediaDias = new TextFieldInteger();
		txtRecebidoValor = new TextFieldDecimal();
		txtRecebidoJuros = new TextFieldDecimal();
		txtRecebidoMulta = new TextFieldDecimal();
		txtRecebidoEncar = new TextFieldDecimal();
		txtRecebidoDesc = new TextFieldDecimal();
		txtRecebidoTotal = new TextFieldDecimal();
		txtPagoValor = new TextFieldDecimal();
		txtPagoJuros = new TextFieldDecimal();
		txtPagoMulta = new TextFieldDecimal();
		txtPagoEncar = new TextFieldDecimal();
		txtPagoDesc = new TextFieldDecimal();
		txtPagoTotal = new TextFieldDecimal();
		label14 = new Label();
		label17 = new Label();
		txtTesEntDiasRec = new TextFieldInteger();
		txtTesEntDiasPag = new TextFieldInteger();
		txtTesEntReceber = new TextFieldDecimal();
		txtTesEntPagar = new TextFieldDecimal();
		label18 = new Label();
		label19 = new Label();
		label20 = new Label();
		label21 = new Label();
		label76 = new Label();
		chkRealizadoEntBaixados = new CheckBox();
		chkNatEntConsVcto = new CheckBox();
		btlAb02NatEnt = new ButtonList();
		btlAb19NatEnt = new ButtonList();
		txtNatEntPgtoI = new TextFieldData();
		txtNatEntPgtoF = new TextFieldData();
		chkNatEntConsPgto = new CheckBox();
		sprNatEnt = new Spread();
		txtNatEntPagar = new TextFieldDecimal();
		txtNatEntReceber = new TextFieldDecimal();
		txtCCEntPgtoI = new TextFieldData();
		txtCCEntPgtoF = new TextFieldData();
		chkCCEntConsPgto = new CheckBox();
		txtCCEntVctoI = new TextFieldData();
		txtCCEntVctoF = new TextFieldData();
		rdoCCEntVctoReal = new RadioButton();
		chkCCEntConsVcto = new CheckBox();
		rdoCCEntPrevisao = new RadioButton();
		rdoCCEntReal = new RadioButton();
		btlAb15CCEnt = new ButtonList();
		btlAb02CCEnt = new ButtonList();
		btlAb19CCEnt = new ButtonList();
		sprCCEnt = new Spread();
		txtCCEntPagar = new TextFieldDecimal();
		txtCCEntReceber = new TextFieldDecimal();
		btlAb15DocEnt = new ButtonList();
		txtNumDocIniEnt = new TextFieldInteger();
		txtNumDocFinEnt = new TextFieldInteger();
		txtDtEmisIniEnt = new TextFieldData();
		txtDtEmisFimEnt = new TextFieldData();
		txtDtESIniEnt = new TextFieldData();
		txtDtESFinEnt = new TextFieldData();
		chkPedNaoAtendEnt = new CheckBox();
		chkPedAtendParcEnt = new CheckBox();
		chkPedAtendTotalEnt = new CheckBox();
		cmbEa01operEnt = new ComboBox();
		cmbEa01tipooperEnt = new ComboBox();
		txtTotalDocEnt = new TextFieldDecimal();
		sprEa01sEnt = new Spread();
		sprEa011sEnt = new Spread();
		chkEntregasEnt = new CheckBox();
		chkDevolucoesEnt = new CheckBox();
		txtCtaPgtoI = new TextFieldData();
		txtCtaPgtoF = new TextFieldData();
		btlAb19Cta = new ButtonList();
		btlAb02Cta = new ButtonList();
		btlAb15Cta = new ButtonList();
		rdoCtaPrevisao = new RadioButton();
		rdoCtaReal = new RadioButton();
		txtCtaVctoI = new TextFieldData();
		txtCtaVctoF = new TextFieldData();
		rdoCtaVctoReal = new RadioButton();
		chkCtaConsVcto = new CheckBox();
		sprCtasDataRealizar = new Spread();
		sprCtasDataRealizado = new Spread();
		txtDataValorR0 = new TextFieldDecimal();
		txtDataJMEDR0 = new TextFieldDecimal();
		txtDataValorP0 = new TextFieldDecimal();
		txtDataAReceber = new TextFieldDecimal();
		txtDataMovDia0 = new TextFieldDecimal();
		txtDataJMEDP0 = new TextFieldDecimal();
		txtDataAPagar = new TextFieldDecimal();
		txtValesEntEmisIni = new TextFieldData();
		txtValesEntEmisFin = new TextFieldData();
		txtValesEntPagIni = new TextFieldData();
		txtValesEntPagFin = new TextFieldData();
		sprEntVales = new Spread();
		txtValesEntTotalValor = new TextFieldDecimal();
		txtValesEntTotalPago = new TextFieldDecimal();
		txtValesEntTotalSaldo = new TextFieldDecimal();
		nvgAb15CtaI = new TextFieldNavegacao();
		txtAa80endereco = new TextFieldString();
		txtAa80numero = new TextFieldString();
		txtAa80complem = new TextFieldString();
		txtAa80bairro = new TextFieldString();
		txtAa80site = new TextFieldString();
		txtAa80suframa = new TextFieldString();
		txtAa80im = new TextFieldString();
		txtAa80ie = new TextFieldString();
		txtAa80cei = new TextFieldString();
		txtAa80rg = new TextFieldString();
		txtAa80ean = new TextFieldString();
		txtAa80cnae = new TextFieldString();
		rdoCNPJ = new RadioButton();
		rdoCPF = new RadioButton();
		rdoOutros = new RadioButton();
		txtAa80ni = new TextFieldString();
		txtAa80email = new TextFieldString();
		txtAb80cpvda = new TextFieldData();
		txtAb80cuvda = new TextFieldData();
		txtAb80cabc = new TextFieldString();
		txtAb80cmvda = new TextFieldDecimal();
		txtAb80cdtvda = new TextFieldData();
		txtAb80cnfvda = new TextFieldInteger();
		txtAb80clcvalor = new TextFieldDecimal();
		txtAb80clcdata = new TextFieldData();
		txtAb80clcvcto = new TextFieldData();
		txtAb80clcobs = new TextFieldString();
		txtAb80cdescdias = new TextFieldInteger();
		txtAb80cdesctxcond = new TextFieldDecimal();
		rdoAb80cdescDtBaseEmiss = new RadioButton();
		txtAb80fpcpra = new TextFieldData();
		txtAb80fucpra = new TextFieldData();
		txtAb80fmcpra = new TextFieldDecimal();
		txtAb80fnfcpra = new TextFieldInteger();
		txtAb80fdtcpra = new TextFieldData();
		txtAb80fccbanco = new TextFieldString();
		txtAb80fccag = new TextFieldString();
		txtAb80fccdigag = new TextFieldString();
		txtAb80fcccta = new TextFieldString();
		txtAb80fccdigcta = new TextFieldString();
		txtAb80fdesctxcond = new TextFieldDecimal();
		txtAb80fdescdias = new TextFieldInteger();
		rdoAb80fdescDtBaseEmiss = new RadioButton();
		txtAb80fabc = new TextFieldString();
		txtAa80fone = new TextFieldString();
		txtAa80ddd = new TextFieldString();
		labelAa80cep = new sam.cliente.swing.kernel.componentes.Label();
		labelAa80municipio = new sam.cliente.swing.kernel.componentes.Label();
		labelAa80municipio2 = new sam.cliente.swing.kernel.componentes.Label();
		labelAa80municipio3 = new sam.cliente.swing.kernel.componentes.Label();
		label1 = new sam.cliente.swing.kernel.componentes.Label();
		labelAb80cport = new sam.cliente.swing.kernel.componentes.Label();
		labelAb80coper = new sam.cliente.swing.kernel.componentes.Label();
		label44 = new sam.cliente.swing.kernel.componentes.Label();
		labelAb80ccondpagto = new sam.cliente.swing.kernel.componentes.Label();
		label47 = new sam.cliente.swing.kernel.componentes.Label();
		labelAb80cramo2 = new sam.cliente.swing.kernel.componentes.Label();
		labelAb80cport2 = new sam.cliente.swing.kernel.componentes.Label();
		labelAb80coper2 = new sam.cliente.swing.kernel.componentes.Label();
		labelAb80ccondpagto2 = new sam.cliente.swing.kernel.componentes.Label();
		label45 = new sam.cliente.swing.kernel.componentes.Label();
		label48 = new sam.cliente.swing.kernel.componentes.Label();
		labelAb80cramo3 = new sam.cliente.swing.kernel.componentes.Label();
		label2 = new sam.cliente.swing.kernel.componentes.Label();
		label3 = new sam.cliente.swing.kernel.componentes.Label();
		labelDa02port2 = new sam.cliente.swing.kernel.componentes.Label();
		labelDa02oper3 = new sam.cliente.swing.kernel.componentes.Label();
		labelDa02oper2 = new sam.cliente.swing.kernel.componentes.Label();
		label4 = new sam.cliente.swing.kernel.componentes.Label();
		label5 = new sam.cliente.swing.kernel.componentes.Label();
		label6 = new sam.cliente.swing.kernel.componentes.Label();
		label7 = new sam.cliente.swing.kernel.componentes.Label();
		label8 = new sam.cliente.swing.kernel.componentes.Label();
		label9 = new sam.cliente.swing.kernel.componentes.Label();
		label10 = new sam.cliente.swing.kernel.componentes.Label();
		label11 = new sam.cliente.swing.kernel.componentes.Label();
		labelDa02oper4 = new sam.cliente.swing.kernel.componentes.Label();
		labelDa02oper5 = new sam.cliente.swing.kernel.componentes.Label();
		label12 = new sam.cliente.swing.kernel.componentes.Label();
		label13 = new sam.cliente.swing.kernel.componentes.Label();
		label15 = new sam.cliente.swing.kernel.componentes.Label();
		label16 = new sam.cliente.swing.kernel.componentes.Label();
		label22 = new sam.cliente.swing.kernel.componentes.Label();
		label23 = new sam.cliente.swing.kernel.componentes.Label();
		labelDa02oper6 = new sam.cliente.swing.kernel.componentes.Label();
		labelDa02oper7 = new sam.cliente.swing.kernel.componentes.Label();
		btnNatEntMostrar = new Button();
		lblEntNatTotalP = new sam.cliente.swing.kernel.componentes.Label();
		lblEntNatTotalR = new sam.cliente.swing.kernel.componentes.Label();
		lblEntNatureza = new sam.cliente.swing.kernel.componentes.Label();
		btnCCEntMostrar = new Button();
		label24 = new sam.cliente.swing.kernel.componentes.Label();
		label25 = new sam.cliente.swing.kernel.componentes.Label();
		labelDa02oper8 = new sam.cliente.swing.kernel.componentes.Label();
		labelDa02oper9 = new sam.cliente.swing.kernel.componentes.Label();
		lblEntCCTotalP = new sam.cliente.swing.kernel.componentes.Label();
		lblEntCCTotalR = new sam.cliente.swing.kernel.componentes.Label();
		lblEntCCusto = new sam.cliente.swing.kernel.componentes.Label();
		btnCtaMostrar = new Button();
		label32 = new sam.cliente.swing.kernel.componentes.Label();
		label33 = new sam.cliente.swing.kernel.componentes.Label();
		nvgAb15DocEntI = new TextFieldNavegacao();
		lblAb15DescrDocEntI = new Label();
		nvgAb15DocEntF = new TextFieldNavegacao();
		lblAb15DescrDocEntF = new Label();
		label46 = new Label();
		label49 = new Label();
		pnlDatas8 = new Panel();
		lblDa02DtVctoIni14 = new Label();
		lblDa02DtVctoFim14 = new Label();
		pnlDatas9 = new Panel();
		lblDa02DtVctoIni15 = new Label();
		lblDa02DtVctoFim15 = new Label();
		btnMostrarDocEnt = new Button();
		label71 = new Label();
		scrollPane24 = new ScrollPane();
		Panel panel1 = new Panel();
		Panel panel2 = new Panel();
		Panel panel3 = new Panel();
		Panel pnlControleAb80coper2 = new Panel();
		Panel pnlLimite = new Panel();
		Panel pnlControleAb80crep0 = new Panel();
		Panel panel9 = new Panel();
		Panel pnlControleAb80coper3 = new Panel();
		Panel panel8 = new Panel();
		Panel panel10 = new Panel();
		Panel panel4 = new Panel();
		Panel panel17 = new Panel();
		Panel pnlControleDa02port2 = new Panel();
		Panel pnlControleDa02port3 = new Panel();
		Panel pnlDatas = new Panel();
		Panel panel19 = new Panel();
		ScrollPane scrollPane1 = new ScrollPane();
		ScrollPane scrollPane2 = new ScrollPane();
		Panel panel5 = new Panel();
		Panel panel18 = new Panel();
		Panel pnlControleDa02port4 = new Panel();
		Panel pnlControleDa02port5 = new Panel();
		Panel pnlDatas2 = new Panel();
		ScrollPane scrollPane3 = new ScrollPane();
		ScrollPane scrollPane4 = new ScrollPane();
		Panel panel11 = new Panel();
		ScrollPane scrollPane5 = new ScrollPane();
		Panel panel12 = new Panel();
		Panel panel20 = new Panel();
		Panel pnlControleDa02port6 = new Panel();
		Panel pnlControleDa02port7 = new Panel();
		Panel panel21 = new Panel();
		Panel pnlVencimento = new Panel();
		Panel pnlPagamento = new Panel();
		ScrollPane scrollPane6 = new ScrollPane();
		Panel panel24 = new Panel();
		Panel panel13 = new Panel();
		Panel panel23 = new Panel();
		Panel pnlControleDa02port8 = new Panel();
		Panel pnlControleDa02port9 = new Panel();
		Panel panel22 = new Panel();
		Panel pnlDatas6 = new Panel();
		Panel pnlDatas5 = new Panel();
		ScrollPane scrollPane7 = new ScrollPane();
		Panel panel25 = new Panel();
		Panel pnlPedidosEnt = new Panel();
		ScrollPane scrEa01sEnt = new ScrollPane();
		Panel pnlItensEnt = new Panel();
		ScrollPane scrEa011sEnt = new ScrollPane();
		Panel panel15 = new Panel();
		Panel panel7 = new Panel();
		Panel panel36 = new Panel();
		Panel pnlControleDa02port13 = new Panel();
		Panel pnlControleDa02port12 = new Panel();
		Panel panel37 = new Panel();
		Panel pnlVencimento3 = new Panel();
		Panel pnlPagamento3 = new Panel();
		Panel panel39 = new Panel();
		ScrollPane scrollPane8 = new ScrollPane();
		ScrollPane scrollPane9 = new ScrollPane();
		ScrollPane scrEa01s = new ScrollPane();
		Panel pnlItens = new Panel();
		ScrollPane scrEa011s = new ScrollPane();
		Label labelEnt = new Label();
		Label label74 = new Label();
		Label labelFone = new Label();
		Label lblAb80cpvda = new Label();
		Label lblAb80cuvda = new Label();
		Label lblAb80cabc = new Label();
		Label lblAb80cdescdias2 = new Label();
		Label lblAb80cdesctxcond2 = new Label();
		Label lblAb80cmvda = new Label();
		Label lblAb80cdtvda = new Label();
		Label lblAb80cnfvda = new Label();
		Label lblAb80clcvalor = new Label();
		Label lblAb80clcdata = new Label();
		Label lblAb80clcvcto = new Label();
		Label lblAb80clcobs = new Label();
		Label labelAb80crep0 = new Label();
		Label labelAa80naRep = new Label();
		RadioButton rdoAb80cdescDtBaseVecto = new RadioButton();
		Label lblAb80fpcpra = new Label();
		Label lblAb80fucpra = new Label();
		Label lblAb80cabc2 = new Label();
		Label lblAb80cdescdias3 = new Label();
		Label lblAb80cdesctxcond3 = new Label();
		Label lblAb80fmcpra = new Label();
		Label lblAb80fdtcpra = new Label();
		Label lblAb80fnfcpra = new Label();
		Label lblAb80fccbanco = new Label();
		Label lblAb80fccag = new Label();
		Label lblAb80fcccta = new Label();
		RadioButton rdoAb80fdescDtBaseVecto = new RadioButton();
		Label lblDa02DtVctoIni = new Label();
		Label lblDa02DtVctoFim = new Label();
		Label labelRealizarValor = new Label();
		Label labelRealizarJuros = new Label();
		Label labelRealizarMulta = new Label();
		Label labelRealizarEncar = new Label();
		Label labelRealizarDesc = new Label();
		Label lblDa02DtVctoIni2 = new Label();
		Label lblDa02DtVctoFim2 = new Label();
		Label lblDa02DtVctoIni3 = new Label();
		Label lblDa02DtVctoFim3 = new Label();
		Label lblDa02DtVctoIni4 = new Label();
		Label lblDa02DtVctoFim4 = new Label();
		Label lblDa02DtVctoIni6 = new Label();
		Label lblDa02DtVctoFim6 = new Label();
		Label lblDa02DtVctoIni5 = new Label();
		Label lblDa02DtVctoFim5 = new Label();
		Label labelDocEntI = new Label();
		Label labelDocEntF = new Label();
		Label labelNumEnt = new Label();
		Label labelNumEntF = new Label();
		Label labelEmisEnt = new Label();
		Label labelEmisEntF = new Label();
		Label labelESEnt = new Label();
		Label labelESEntF = new Label();
		Label labelTotalDocEnt = new Label();
		Label labelItemEnt = new Label();
		Button btnValesEntMostrar = new Button();
		Label labelCtaI = new Label();
		Label labelCtaF = new Label();
		Label labelPortCtaI = new Label();
		Label labelPortCtaF = new Label();
		Label labelOperCtaI = new Label();
		Label labelOperCtaF = new Label();
		Label labelVctoCtaI = new Label();
		Label labelVctoCtaF = new Label();
		Label labelPgtoCtaI = new Label();
		Label labelPgtoCtaF = new Label();
		Label labelDataR = new Label();
		Label labelDataJR = new Label();
		Label labelDataTR = new Label();
		Label labelDataP = new Label();
		Label labelDataJP = new Label();
		Label labelDataTP = new Label();
		Label labelDataM = new Label();
		Label labelEntR = new Label();
		Label labelEntJR = new Label();
		Label labelEntTR = new Label();
		Label labelEntP = new Label();
		Label labelEntJP = new Label();
		Label labelEntTP = new Label();
		Label labelEntM = new Label();
		Label labelTesVctoF = new Label();
		Label labelTesRec = new Label();
		Label labelTesMov = new Label();
		Label labelTesPagos = new Label();
		Label labelTesAPag = new Label();
		Label labelTesERec = new Label();
		Label labelTesEPagos = new Label();
		Label labelTesEAPag = new Label();
		Label labelES = new Label();
		Label labelESF = new Label();
		Label labelTotalDoc = new Label();
		Label labelItem = new Label();

		Container contentPane = getContentPane();
		contentPane.setLayout(new BorderLayout());

		//======== tabPrincipal ========
		{
			//======== panel1 ========
			{
				panel1.setLayout(null);

				//---- labelEnt ----
				labelEnt.setText("Entidade");
				panel1.add(labelEnt);
				labelEnt.setBounds(5, 5, 60, 20);

				panel1.add(nvgAb80ent);
				nvgAb80ent.setBounds(70, 5, 70, 20);

				//---- nvgAa80na ----
				nvgAa80na.addFocusListener(new java.awt.event.FocusAdapter() { public void focusLost(FocusEvent e) { nvgAa80naFocusLost(e); } });
				panel1.add(nvgAa80na);
				nvgAa80na.setBounds(145, 5, 120, 20);

				panel1.add(txtAa80nome);
				txtAa80nome.setBounds(270, 5, 330, 20);

				//---- btnEntidade ----
				btnEntidade.setText("Cadastro");
				btnEntidade.addActionListener(e -> btnEntidadeActionPerformed(e));
				panel1.add(btnEntidade);
				btnEntidade.setBounds(605, 5, 92, 20);

				//---- label1 ----
				label1.setText("NI");
				panel1.add(label1);
				label1.setBounds(702, 5, 21, 20);

				panel1.add(nvgAa80ni);
				nvgAa80ni.setBounds(728, 5, 130, 20);

				//---- lblAa80endereco ----
				lblAa80endereco.setText("Endere\u00e7o");
				panel1.add(lblAa80endereco);
				lblAa80endereco.setBounds(5, 28, 60, 20);

				panel1.add(txtAa80endereco);
				txtAa80endereco.setBounds(70, 28, 280, 20);

				//---- label74 ----
				label74.setText("N\u00famero");
				panel1.add(label74);
				label74.setBounds(355, 28, 47, 20);

				panel1.add(txtAa80numero);
				txtAa80numero.setBounds(407, 28, 50, 20);

				//---- lblAa80complem ----
				lblAa80complem.setText("Complemento");
				panel1.add(lblAa80complem);
				lblAa80complem.setBounds(462, 28, 80, 20);

				panel1.add(txtAa80complem);
				txtAa80complem.setBounds(547, 28, 120, 20);

				//---- lblAa80bairro ----
				lblAa80bairro.setText("Bairro");
				panel1.add(lblAa80bairro);
				lblAa80bairro.setBounds(672, 28, 47, 20);

				panel1.add(txtAa80bairro);
				txtAa80bairro.setBounds(724, 28, 150, 20);

				//---- labelAa80cep ----
				labelAa80cep.setText("CEP");
				panel1.add(labelAa80cep);
				labelAa80cep.setBounds(5, 51, 27, 20);

				panel1.add(nvgAa80cep);
				nvgAa80cep.setBounds(37, 51, 80, 20);

				//---- labelAa80municipio ----
				labelAa80municipio.setText("Munic\u00edpio");
				panel1.add(labelAa80municipio);
				labelAa80municipio.setBounds(122, 51, 67, 20);

				panel1.add(nvgAa80municipio);
				nvgAa80municipio.setBounds(194, 51, 150, 20);

				panel1.add(nvgAa60uf);
				nvgAa60uf.setBounds(349, 51, 40, 20);

				//---- labelAa80municipio2 ----
				labelAa80municipio2.setText("Regi\u00e3o");
				panel1.add(labelAa80municipio2);
				labelAa80municipio2.setBounds(394, 51, 47, 20);

				panel1.add(nvgAa64nome);
				nvgAa64nome.setBounds(446, 51, 120, 20);

				//---- labelAa80municipio3 ----
				labelAa80municipio3.setText("Pa\u00eds");
				panel1.add(labelAa80municipio3);
				labelAa80municipio3.setBounds(571, 51, 34, 20);

				panel1.add(nvgAa66nome);
				nvgAa66nome.setBounds(610, 51, 120, 20);

				//---- lblAa80site ----
				lblAa80site.setText("Site");
				panel1.add(lblAa80site);
				lblAa80site.setBounds(5, 74, 34, 20);

				panel1.add(txtAa80site);
				txtAa80site.setBounds(44, 74, 220, 20);

				//---- lblAa80site2 ----
				lblAa80site2.setText("E-mail");
				panel1.add(lblAa80site2);
				lblAa80site2.setBounds(269, 74, 47, 20);

				panel1.add(txtAa80email);
				txtAa80email.setBounds(321, 74, 220, 20);

				//---- labelFone ----
				labelFone.setText("Telefone");
				panel1.add(labelFone);
				labelFone.setBounds(546, 74, 60, 20);

				panel1.add(txtAa80ddd);
				txtAa80ddd.setBounds(611, 74, 30, 20);

				panel1.add(txtAa80fone);
				txtAa80fone.setBounds(646, 74, 100, 20);

				//======== panel2 ========
				{
					panel2.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					panel2.setLayout(null);

					//---- rdoCNPJ ----
					rdoCNPJ.setText("CNPJ");
					rdoCNPJ.setSelected(true);
					panel2.add(rdoCNPJ);
					rdoCNPJ.setBounds(8, 18, 56, 20);

					//---- rdoCPF ----
					rdoCPF.setText("CPF");
					panel2.add(rdoCPF);
					rdoCPF.setBounds(69, 18, 49, 20);

					//---- rdoOutros ----
					rdoOutros.setText("Outros");
					panel2.add(rdoOutros);
					rdoOutros.setBounds(184, 18, 69, 20);

					panel2.add(txtAa80ni);
					txtAa80ni.setBounds(258, 18, 130, 20);

					//---- lblAa80ie ----
					lblAa80ie.setText("Estadual");
					panel2.add(lblAa80ie);
					lblAa80ie.setBounds(393, 18, 60, 20);

					panel2.add(txtAa80ie);
					txtAa80ie.setBounds(458, 18, 110, 20);

					//---- lblAa80im ----
					lblAa80im.setText("Municipal");
					panel2.add(lblAa80im);
					lblAa80im.setBounds(573, 18, 67, 20);

					panel2.add(txtAa80im);
					txtAa80im.setBounds(645, 18, 110, 20);

					//---- lblAa80suframa ----
					lblAa80suframa.setText("Suframa");
					panel2.add(lblAa80suframa);
					lblAa80suframa.setBounds(760, 18, 54, 20);

					panel2.add(txtAa80suframa);
					txtAa80suframa.setBounds(819, 18, 90, 20);

					//---- lblAa80rg ----
					lblAa80rg.setText("RG");
					panel2.add(lblAa80rg);
					lblAa80rg.setBounds(8, 41, 21, 20);

					panel2.add(txtAa80rg);
					txtAa80rg.setBounds(69, 41, 110, 20);

					//---- lblAa80cei ----
					lblAa80cei.setText("CEI");
					panel2.add(lblAa80cei);
					lblAa80cei.setBounds(184, 41, 27, 20);

					panel2.add(txtAa80cei);
					txtAa80cei.setBounds(258, 41, 110, 20);

					//---- lblAa80ean ----
					lblAa80ean.setText("EAN");
					panel2.add(lblAa80ean);
					lblAa80ean.setBounds(393, 41, 27, 20);

					panel2.add(txtAa80ean);
					txtAa80ean.setBounds(458, 41, 110, 20);

					//---- lblAa80cnae ----
					lblAa80cnae.setText("CNAE");
					panel2.add(lblAa80cnae);
					lblAa80cnae.setBounds(573, 41, 34, 20);

					panel2.add(txtAa80cnae);
					txtAa80cnae.setBounds(645, 41, 90, 20);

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
				panel1.add(panel2);
				panel2.setBounds(5, 97, 922, 73);

				//======== tabEntidade ========
				{
					//======== panel3 ========
					{
						panel3.setLayout(null);

						//======== pnlCliente ========
						{
							pnlCliente.setBorder(new TitledBorder(null, "Cliente", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
							pnlCliente.setLayout(null);

							//---- lblAb80cpvda ----
							lblAb80cpvda.setText("Primeira venda");
							pnlCliente.add(lblAb80cpvda);
							lblAb80cpvda.setBounds(8, 18, 100, 20);

							pnlCliente.add(txtAb80cpvda);
							txtAb80cpvda.setBounds(113, 18, 90, 20);

							//---- lblAb80cuvda ----
							lblAb80cuvda.setText("\u00daltima venda");
							pnlCliente.add(lblAb80cuvda);
							lblAb80cuvda.setBounds(208, 18, 87, 20);

							pnlCliente.add(txtAb80cuvda);
							txtAb80cuvda.setBounds(300, 18, 90, 20);

							//---- lblAb80cabc ----
							lblAb80cabc.setText("ABC");
							pnlCliente.add(lblAb80cabc);
							lblAb80cabc.setBounds(395, 18, 27, 20);

							pnlCliente.add(txtAb80cabc);
							txtAb80cabc.setBounds(427, 18, 30, 20);

							//---- lblAb80cdescdias2 ----
							lblAb80cdescdias2.setText("Dias p/ desconto");
							pnlCliente.add(lblAb80cdescdias2);
							lblAb80cdescdias2.setBounds(462, 18, 113, 20);

							pnlCliente.add(txtAb80cdescdias);
							txtAb80cdescdias.setBounds(580, 18, 55, 20);

							//---- lblAb80cdesctxcond2 ----
							lblAb80cdesctxcond2.setText("Taxa de desconto incondicional");
							pnlCliente.add(lblAb80cdesctxcond2);
							lblAb80cdesctxcond2.setBounds(640, 18, 206, 20);

							pnlCliente.add(txtAb80cdesctxcond);
							txtAb80cdesctxcond.setBounds(851, 18, 95, 20);

							//======== pnlControleAb80coper2 ========
							{
								pnlControleAb80coper2.setBorder(new TitledBorder(null, "Maior venda", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
								pnlControleAb80coper2.setLayout(null);

								//---- lblAb80cmvda ----
								lblAb80cmvda.setText("Valor");
								pnlControleAb80coper2.add(lblAb80cmvda);
								lblAb80cmvda.setBounds(8, 18, 41, 20);

								pnlControleAb80coper2.add(txtAb80cmvda);
								txtAb80cmvda.setBounds(54, 18, 95, 20);

								//---- lblAb80cdtvda ----
								lblAb80cdtvda.setText("Data");
								pnlControleAb80coper2.add(lblAb80cdtvda);
								lblAb80cdtvda.setBounds(154, 18, 34, 20);

								pnlControleAb80coper2.add(txtAb80cdtvda);
								txtAb80cdtvda.setBounds(193, 18, 90, 20);

								//---- lblAb80cnfvda ----
								lblAb80cnfvda.setText("N\u00famero");
								pnlControleAb80coper2.add(lblAb80cnfvda);
								lblAb80cnfvda.setBounds(288, 18, 47, 20);

								pnlControleAb80coper2.add(txtAb80cnfvda);
								txtAb80cnfvda.setBounds(340, 18, 55, 20);

								{ // compute preferred size
									Dimension preferredSize = new Dimension();
									for(int i = 0; i < pnlControleAb80coper2.getComponentCount(); i++) {
										Rectangle bounds = pnlControleAb80coper2.getComponent(i).getBounds();
										preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
										preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
									}
									Insets insets = pnlControleAb80coper2.getInsets();
									preferredSize.width += insets.right;
									preferredSize.height += insets.bottom;
									pnlControleAb80coper2.setMinimumSize(preferredSize);
									pnlControleAb80coper2.setPreferredSize(preferredSize);
								}
							}
							pnlCliente.add(pnlControleAb80coper2);
							pnlControleAb80coper2.setBounds(8, 41, 408, 50);

							//======== pnlLimite ========
							{
								pnlLimite.setBorder(new TitledBorder(null, "Limite de cr\u00e9dito", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
								pnlLimite.setLayout(null);

								//---- lblAb80clcvalor ----
								lblAb80clcvalor.setText("Valor");
								pnlLimite.add(lblAb80clcvalor);
								lblAb80clcvalor.setBounds(8, 18, 41, 20);

								pnlLimite.add(txtAb80clcvalor);
								txtAb80clcvalor.setBounds(54, 18, 95, 20);

								//---- lblAb80clcdata ----
								lblAb80clcdata.setText("Fixa\u00e7\u00e3o");
								pnlLimite.add(lblAb80clcdata);
								lblAb80clcdata.setBounds(154, 18, 54, 20);

								pnlLimite.add(txtAb80clcdata);
								txtAb80clcdata.setBounds(213, 18, 90, 20);

								//---- lblAb80clcvcto ----
								lblAb80clcvcto.setText("Vencimento");
								pnlLimite.add(lblAb80clcvcto);
								lblAb80clcvcto.setBounds(308, 18, 74, 20);

								pnlLimite.add(txtAb80clcvcto);
								txtAb80clcvcto.setBounds(387, 18, 90, 20);

								//---- lblAb80clcobs ----
								lblAb80clcobs.setText("Observa\u00e7\u00e3o");
								pnlLimite.add(lblAb80clcobs);
								lblAb80clcobs.setBounds(8, 41, 74, 20);

								pnlLimite.add(txtAb80clcobs);
								txtAb80clcobs.setBounds(87, 41, 300, 20);

								//---- btnLimiteCredito ----
								btnLimiteCredito.setText("Alterar");
								btnLimiteCredito.addActionListener(e -> btnLimiteCreditoActionPerformed(e));
								pnlLimite.add(btnLimiteCredito);
								btnLimiteCredito.setBounds(392, 41, 85, 20);

								{ // compute preferred size
									Dimension preferredSize = new Dimension();
									for(int i = 0; i < pnlLimite.getComponentCount(); i++) {
										Rectangle bounds = pnlLimite.getComponent(i).getBounds();
										preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
										preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
									}
									Insets insets = pnlLimite.getInsets();
									preferredSize.width += insets.right;
									preferredSize.height += insets.bottom;
									pnlLimite.setMinimumSize(preferredSize);
									pnlLimite.setPreferredSize(preferredSize);
								}
							}
							pnlCliente.add(pnlLimite);
							pnlLimite.setBounds(421, 41, 490, 73);

							//---- labelAb80cport ----
							labelAb80cport.setText("Portador");
							pnlCliente.add(labelAb80cport);
							labelAb80cport.setBounds(8, 119, 60, 20);

							pnlCliente.add(nvgAb80cport);
							nvgAb80cport.setBounds(159, 119, 70, 20);

							//---- lblPortadorC ----
							lblPortadorC.setBorder(new BevelBorder(BevelBorder.LOWERED));
							pnlCliente.add(lblPortadorC);
							lblPortadorC.setBounds(234, 119, 120, 20);

							//---- labelAb80coper ----
							labelAb80coper.setText("Opera\u00e7\u00e3o");
							pnlCliente.add(labelAb80coper);
							labelAb80coper.setBounds(359, 119, 60, 20);

							pnlCliente.add(nvgAb80coper);
							nvgAb80coper.setBounds(424, 119, 70, 20);

							//---- lblOperC ----
							lblOperC.setBorder(new BevelBorder(BevelBorder.LOWERED));
							pnlCliente.add(lblOperC);
							lblOperC.setBounds(499, 119, 120, 20);

							//---- label44 ----
							label44.setText("Tabela de pre\u00e7o");
							pnlCliente.add(label44);
							label44.setBounds(624, 119, 107, 20);

							pnlCliente.add(nvgAb80ctabPreco);
							nvgAb80ctabPreco.setBounds(736, 119, 70, 20);

							//---- lblTabPrecoC ----
							lblTabPrecoC.setBorder(new BevelBorder(BevelBorder.LOWERED));
							pnlCliente.add(lblTabPrecoC);
							lblTabPrecoC.setBounds(811, 119, 120, 20);

							//---- labelAb80ccondpagto ----
							labelAb80ccondpagto.setText("Condi\u00e7\u00e3o de pagamento");
							pnlCliente.add(labelAb80ccondpagto);
							labelAb80ccondpagto.setBounds(8, 142, 146, 20);

							pnlCliente.add(nvgAb80ccondpagto);
							nvgAb80ccondpagto.setBounds(159, 142, 70, 20);

							//---- lblCondPagtoC ----
							lblCondPagtoC.setBorder(new BevelBorder(BevelBorder.LOWERED));
							pnlCliente.add(lblCondPagtoC);
							lblCondPagtoC.setBounds(234, 142, 120, 20);

							//---- label47 ----
							label47.setText("Ramo");
							pnlCliente.add(label47);
							label47.setBounds(359, 142, 34, 20);

							pnlCliente.add(nvgAb80cramo);
							nvgAb80cramo.setBounds(424, 142, 70, 20);

							//---- lblRamoC ----
							lblRamoC.setBorder(new BevelBorder(BevelBorder.LOWERED));
							pnlCliente.add(lblRamoC);
							lblRamoC.setBounds(499, 142, 120, 20);

							//---- labelAb80cramo2 ----
							labelAb80cramo2.setText("Par\u00e2metro");
							pnlCliente.add(labelAb80cramo2);
							labelAb80cramo2.setBounds(624, 142, 67, 20);

							pnlCliente.add(nvgAb80cpcd);
							nvgAb80cpcd.setBounds(736, 142, 70, 20);

							//---- lblParamC ----
							lblParamC.setBorder(new BevelBorder(BevelBorder.LOWERED));
							pnlCliente.add(lblParamC);
							lblParamC.setBounds(811, 142, 120, 20);

							//======== pnlControleAb80crep0 ========
							{
								pnlControleAb80crep0.setBorder(new TitledBorder(null, "Representantes", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
								pnlControleAb80crep0.setLayout(null);

								//---- labelAb80crep0 ----
								labelAb80crep0.setText("C\u00f3digo");
								pnlControleAb80crep0.add(labelAb80crep0);
								labelAb80crep0.setBounds(8, 18, 47, 20);

								//---- labelAa80naRep ----
								labelAa80naRep.setText("Nome abreviado");
								pnlControleAb80crep0.add(labelAa80naRep);
								labelAa80naRep.setBounds(83, 18, 100, 20);

								pnlControleAb80crep0.add(nvgAb80crep0);
								nvgAb80crep0.setBounds(8, 41, 70, 20);

								//---- lblNaRep0 ----
								lblNaRep0.setBorder(new BevelBorder(BevelBorder.LOWERED));
								pnlControleAb80crep0.add(lblNaRep0);
								lblNaRep0.setBounds(83, 41, 110, 20);

								pnlControleAb80crep0.add(nvgAb80crep1);
								nvgAb80crep1.setBounds(198, 41, 70, 20);

								//---- lblNaRep1 ----
								lblNaRep1.setBorder(new BevelBorder(BevelBorder.LOWERED));
								pnlControleAb80crep0.add(lblNaRep1);
								lblNaRep1.setBounds(273, 41, 110, 20);

								pnlControleAb80crep0.add(nvgAb80crep2);
								nvgAb80crep2.setBounds(388, 41, 70, 20);

								//---- lblNaRep2 ----
								lblNaRep2.setBorder(new BevelBorder(BevelBorder.LOWERED));
								pnlControleAb80crep0.add(lblNaRep2);
								lblNaRep2.setBounds(463, 41, 110, 20);

								pnlControleAb80crep0.add(nvgAb80crep3);
								nvgAb80crep3.setBounds(8, 64, 70, 20);

								//---- lblNaRep3 ----
								lblNaRep3.setBorder(new BevelBorder(BevelBorder.LOWERED));
								pnlControleAb80crep0.add(lblNaRep3);
								lblNaRep3.setBounds(83, 64, 110, 20);

								pnlControleAb80crep0.add(nvgAb80crep4);
								nvgAb80crep4.setBounds(198, 64, 70, 20);

								//---- lblNaRep4 ----
								lblNaRep4.setBorder(new BevelBorder(BevelBorder.LOWERED));
								pnlControleAb80crep0.add(lblNaRep4);
								lblNaRep4.setBounds(273, 64, 110, 20);

								{ // compute preferred size
									Dimension preferredSize = new Dimension();
									for(int i = 0; i < pnlControleAb80crep0.getComponentCount(); i++) {
										Rectangle bounds = pnlControleAb80crep0.getComponent(i).getBounds();
										preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
										preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
									}
									Insets insets = pnlControleAb80crep0.getInsets();
									preferredSize.width += insets.right;
									preferredSize.height += insets.bottom;
									pnlControleAb80crep0.setMinimumSize(preferredSize);
									pnlControleAb80crep0.setPreferredSize(preferredSize);
								}
							}
							pnlCliente.add(pnlControleAb80crep0);
							pnlControleAb80crep0.setBounds(8, 165, 586, 96);

							//======== panel9 ========
							{
								panel9.setBorder(new TitledBorder(null, "Data base", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
								panel9.setLayout(null);

								//---- rdoAb80cdescDtBaseVecto ----
								rdoAb80cdescDtBaseVecto.setText("Vencimento");
								rdoAb80cdescDtBaseVecto.setSelected(true);
								panel9.add(rdoAb80cdescDtBaseVecto);
								rdoAb80cdescDtBaseVecto.setBounds(8, 18, 96, 20);

								//---- rdoAb80cdescDtBaseEmiss ----
								rdoAb80cdescDtBaseEmiss.setText("Emiss\u00e3o");
								panel9.add(rdoAb80cdescDtBaseEmiss);
								rdoAb80cdescDtBaseEmiss.setBounds(109, 18, 76, 20);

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
							pnlCliente.add(panel9);
							panel9.setBounds(599, 165, 198, 50);

							{ // compute preferred size
								Dimension preferredSize = new Dimension();
								for(int i = 0; i < pnlCliente.getComponentCount(); i++) {
									Rectangle bounds = pnlCliente.getComponent(i).getBounds();
									preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
									preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
								}
								Insets insets = pnlCliente.getInsets();
								preferredSize.width += insets.right;
								preferredSize.height += insets.bottom;
								pnlCliente.setMinimumSize(preferredSize);
								pnlCliente.setPreferredSize(preferredSize);
							}
						}
						panel3.add(pnlCliente);
						pnlCliente.setBounds(5, 5, 985, 270);

						//======== pnlFornecedor ========
						{
							pnlFornecedor.setBorder(new TitledBorder(null, "Fornecedor", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
							pnlFornecedor.setLayout(null);

							//---- lblAb80fpcpra ----
							lblAb80fpcpra.setText("Primeira compra");
							pnlFornecedor.add(lblAb80fpcpra);
							lblAb80fpcpra.setBounds(8, 18, 107, 20);

							pnlFornecedor.add(txtAb80fpcpra);
							txtAb80fpcpra.setBounds(120, 18, 90, 20);

							//---- lblAb80fucpra ----
							lblAb80fucpra.setText("\u00daltima compra");
							pnlFornecedor.add(lblAb80fucpra);
							lblAb80fucpra.setBounds(215, 18, 93, 20);

							pnlFornecedor.add(txtAb80fucpra);
							txtAb80fucpra.setBounds(313, 18, 90, 20);

							//---- lblAb80cabc2 ----
							lblAb80cabc2.setText("ABC");
							pnlFornecedor.add(lblAb80cabc2);
							lblAb80cabc2.setBounds(408, 18, 27, 20);

							pnlFornecedor.add(txtAb80fabc);
							txtAb80fabc.setBounds(440, 18, 30, 20);

							//---- lblAb80cdescdias3 ----
							lblAb80cdescdias3.setText("Dias p/ desconto");
							pnlFornecedor.add(lblAb80cdescdias3);
							lblAb80cdescdias3.setBounds(475, 18, 113, 20);

							pnlFornecedor.add(txtAb80fdescdias);
							txtAb80fdescdias.setBounds(593, 18, 55, 20);

							//---- lblAb80cdesctxcond3 ----
							lblAb80cdesctxcond3.setText("Taxa de desconto incondicional");
							pnlFornecedor.add(lblAb80cdesctxcond3);
							lblAb80cdesctxcond3.setBounds(653, 18, 206, 20);

							pnlFornecedor.add(txtAb80fdesctxcond);
							txtAb80fdesctxcond.setBounds(864, 18, 95, 20);

							//======== pnlControleAb80coper3 ========
							{
								pnlControleAb80coper3.setBorder(new TitledBorder(null, "Maior compra", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
								pnlControleAb80coper3.setLayout(null);

								//---- lblAb80fmcpra ----
								lblAb80fmcpra.setText("Valor");
								pnlControleAb80coper3.add(lblAb80fmcpra);
								lblAb80fmcpra.setBounds(8, 18, 41, 20);

								pnlControleAb80coper3.add(txtAb80fmcpra);
								txtAb80fmcpra.setBounds(54, 18, 95, 20);

								//---- lblAb80fdtcpra ----
								lblAb80fdtcpra.setText("Data");
								pnlControleAb80coper3.add(lblAb80fdtcpra);
								lblAb80fdtcpra.setBounds(154, 18, 34, 20);

								pnlControleAb80coper3.add(txtAb80fdtcpra);
								txtAb80fdtcpra.setBounds(193, 18, 90, 20);

								//---- lblAb80fnfcpra ----
								lblAb80fnfcpra.setText("N\u00famero");
								pnlControleAb80coper3.add(lblAb80fnfcpra);
								lblAb80fnfcpra.setBounds(288, 18, 47, 20);

								pnlControleAb80coper3.add(txtAb80fnfcpra);
								txtAb80fnfcpra.setBounds(340, 18, 55, 20);

								{ // compute preferred size
									Dimension preferredSize = new Dimension();
									for(int i = 0; i < pnlControleAb80coper3.getComponentCount(); i++) {
										Rectangle bounds = pnlControleAb80coper3.getComponent(i).getBounds();
										preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
										preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
									}
									Insets insets = pnlControleAb80coper3.getInsets();
									preferredSize.width += insets.right;
									preferredSize.height += insets.bottom;
									pnlControleAb80coper3.setMinimumSize(preferredSize);
									pnlControleAb80coper3.setPreferredSize(preferredSize);
								}
							}
							pnlFornecedor.add(pnlControleAb80coper3);
							pnlControleAb80coper3.setBounds(8, 41, 408, 50);

							//======== panel8 ========
							{
								panel8.setBorder(new TitledBorder(null, "Conta corrente", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
								panel8.setLayout(null);

								//---- lblAb80fccbanco ----
								lblAb80fccbanco.setText("Banco");
								panel8.add(lblAb80fccbanco);
								lblAb80fccbanco.setBounds(8, 18, 41, 20);

								panel8.add(txtAb80fccbanco);
								txtAb80fccbanco.setBounds(100, 18, 70, 20);

								//---- lblAb80fccag ----
								lblAb80fccag.setText("Ag\u00eancia/D\u00edgito");
								panel8.add(lblAb80fccag);
								lblAb80fccag.setBounds(175, 18, 100, 20);

								panel8.add(txtAb80fccag);
								txtAb80fccag.setBounds(280, 18, 50, 20);

								panel8.add(txtAb80fccdigag);
								txtAb80fccdigag.setBounds(335, 18, 20, 20);

								//---- lblAb80fcccta ----
								lblAb80fcccta.setText("Conta/D\u00edgito");
								panel8.add(lblAb80fcccta);
								lblAb80fcccta.setBounds(8, 41, 87, 20);

								panel8.add(txtAb80fcccta);
								txtAb80fcccta.setBounds(100, 41, 70, 20);

								panel8.add(txtAb80fccdigcta);
								txtAb80fccdigcta.setBounds(175, 41, 20, 20);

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
							pnlFornecedor.add(panel8);
							panel8.setBounds(421, 41, 368, 73);

							//======== panel10 ========
							{
								panel10.setBorder(new TitledBorder(null, "Data base", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
								panel10.setLayout(null);

								//---- rdoAb80fdescDtBaseVecto ----
								rdoAb80fdescDtBaseVecto.setText("Data do Vencimento");
								rdoAb80fdescDtBaseVecto.setSelected(true);
								panel10.add(rdoAb80fdescDtBaseVecto);
								rdoAb80fdescDtBaseVecto.setBounds(8, 18, 148, 20);

								//---- rdoAb80fdescDtBaseEmiss ----
								rdoAb80fdescDtBaseEmiss.setText("Data da Emiss\u00e3o");
								panel10.add(rdoAb80fdescDtBaseEmiss);
								rdoAb80fdescDtBaseEmiss.setBounds(8, 41, 129, 20);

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
							pnlFornecedor.add(panel10);
							panel10.setBounds(794, 41, 169, 73);

							//---- labelAb80cport2 ----
							labelAb80cport2.setText("Portador");
							pnlFornecedor.add(labelAb80cport2);
							labelAb80cport2.setBounds(8, 119, 60, 20);

							pnlFornecedor.add(nvgAb80fport);
							nvgAb80fport.setBounds(159, 119, 70, 20);

							//---- lblPortadorF ----
							lblPortadorF.setBorder(new BevelBorder(BevelBorder.LOWERED));
							pnlFornecedor.add(lblPortadorF);
							lblPortadorF.setBounds(234, 119, 120, 20);

							//---- labelAb80coper2 ----
							labelAb80coper2.setText("Opera\u00e7\u00e3o");
							pnlFornecedor.add(labelAb80coper2);
							labelAb80coper2.setBounds(359, 119, 60, 20);

							pnlFornecedor.add(nvgAb80foper);
							nvgAb80foper.setBounds(424, 119, 70, 20);

							//---- lblOperF ----
							lblOperF.setBorder(new BevelBorder(BevelBorder.LOWERED));
							pnlFornecedor.add(lblOperF);
							lblOperF.setBounds(499, 119, 120, 20);

							//---- label45 ----
							label45.setText("Tabela de pre\u00e7o");
							pnlFornecedor.add(label45);
							label45.setBounds(624, 119, 107, 20);

							pnlFornecedor.add(nvgAb80ftabPreco);
							nvgAb80ftabPreco.setBounds(736, 119, 70, 20);

							//---- lblTabPrecoF ----
							lblTabPrecoF.setBorder(new BevelBorder(BevelBorder.LOWERED));
							pnlFornecedor.add(lblTabPrecoF);
							lblTabPrecoF.setBounds(811, 119, 120, 20);

							//---- labelAb80ccondpagto2 ----
							labelAb80ccondpagto2.setText("Condi\u00e7\u00e3o de pagamento");
							pnlFornecedor.add(labelAb80ccondpagto2);
							labelAb80ccondpagto2.setBounds(8, 142, 146, 20);

							pnlFornecedor.add(nvgAb80fcondpagto);
							nvgAb80fcondpagto.setBounds(159, 142, 70, 20);

							//---- lblCondPagtoF ----
							lblCondPagtoF.setBorder(new BevelBorder(BevelBorder.LOWERED));
							pnlFornecedor.add(lblCondPagtoF);
							lblCondPagtoF.setBounds(234, 142, 120, 20);

							//---- label48 ----
							label48.setText("Ramo");
							pnlFornecedor.add(label48);
							label48.setBounds(359, 142, 34, 20);

							pnlFornecedor.add(nvgAb80framo);
							nvgAb80framo.setBounds(424, 142, 70, 20);

							//---- lblRamoF ----
							lblRamoF.setBorder(new BevelBorder(BevelBorder.LOWERED));
							pnlFornecedor.add(lblRamoF);
							lblRamoF.setBounds(499, 142, 120, 20);

							//---- labelAb80cramo3 ----
							labelAb80cramo3.setText("Par\u00e2metro");
							pnlFornecedor.add(labelAb80cramo3);
							labelAb80cramo3.setBounds(624, 142, 67, 20);

							pnlFornecedor.add(nvgAb80fpcd);
							nvgAb80fpcd.setBounds(736, 142, 70, 20);

							//---- lblParamF ----
							lblParamF.setBorder(new BevelBorder(BevelBorder.LOWERED));
							pnlFornecedor.add(lblParamF);
							lblParamF.setBounds(811, 142, 120, 20);

							{ // compute preferred size
								Dimension preferredSize = new Dimension();
								for(int i = 0; i < pnlFornecedor.getComponentCount(); i++) {
									Rectangle bounds = pnlFornecedor.getComponent(i).getBounds();
									preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
									preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
								}
								Insets insets = pnlFornecedor.getInsets();
								preferredSize.width += insets.right;
								preferredSize.height += insets.bottom;
								pnlFornecedor.setMinimumSize(preferredSize);
								pnlFornecedor.setPreferredSize(preferredSize);
							}
						}
						panel3.add(pnlFornecedor);
						pnlFornecedor.setBounds(5, 280, 985, 174);

						{ // compute preferred size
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
					tabEntidade.addTab("Cadastro", panel3);

					//======== panel4 ========
					{
						panel4.setLayout(null);

						//======== panel17 ========
						{
							panel17.setBorder(new TitledBorder(null, "Tipo de documento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
							panel17.setLayout(null);

							//---- label2 ----
							label2.setText("Inicial");
							panel17.add(label2);
							label2.setBounds(8, 18, 54, 20);

							panel17.add(nvgAb15RealizarI);
							nvgAb15RealizarI.setBounds(67, 18, 70, 20);

							//---- lblAb15RealizarI ----
							lblAb15RealizarI.setBorder(new BevelBorder(BevelBorder.LOWERED));
							panel17.add(lblAb15RealizarI);
							lblAb15RealizarI.setBounds(142, 18, 130, 20);

							panel17.add(btlAb15Realizar);
							btlAb15Realizar.setBounds(277, 18, 25, 20);

							//---- label3 ----
							label3.setText("Final");
							panel17.add(label3);
							label3.setBounds(8, 41, 41, 20);

							panel17.add(nvgAb15RealizarF);
							nvgAb15RealizarF.setBounds(67, 41, 70, 20);

							//---- lblAb15RealizarF ----
							lblAb15RealizarF.setBorder(new BevelBorder(BevelBorder.LOWERED));
							panel17.add(lblAb15RealizarF);
							lblAb15RealizarF.setBounds(142, 41, 130, 20);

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
						panel4.add(panel17);
						panel17.setBounds(5, 5, 315, 73);

						//======== pnlControleDa02port2 ========
						{
							pnlControleDa02port2.setBorder(new TitledBorder(null, "Portador", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
							pnlControleDa02port2.setLayout(null);

							//---- labelDa02port2 ----
							labelDa02port2.setText("Inicial");
							pnlControleDa02port2.add(labelDa02port2);
							labelDa02port2.setBounds(8, 18, 54, 20);

							pnlControleDa02port2.add(nvgAb02RealizarI);
							nvgAb02RealizarI.setBounds(67, 18, 70, 20);

							//---- lblAb02RealizarI ----
							lblAb02RealizarI.setBorder(new BevelBorder(BevelBorder.LOWERED));
							pnlControleDa02port2.add(lblAb02RealizarI);
							lblAb02RealizarI.setBounds(142, 18, 130, 20);

							pnlControleDa02port2.add(btlAb02Realizar);
							btlAb02Realizar.setBounds(277, 18, 25, 20);

							//---- labelDa02port3 ----
							labelDa02port3.setText("Final");
							pnlControleDa02port2.add(labelDa02port3);
							labelDa02port3.setBounds(8, 41, 41, 20);

							pnlControleDa02port2.add(nvgAb02RealizarF);
							nvgAb02RealizarF.setBounds(67, 41, 70, 20);

							//---- lblAb02RealizarF ----
							lblAb02RealizarF.setBorder(new BevelBorder(BevelBorder.LOWERED));
							pnlControleDa02port2.add(lblAb02RealizarF);
							lblAb02RealizarF.setBounds(142, 41, 130, 20);

							{ // compute preferred size
								Dimension preferredSize = new Dimension();
								for(int i = 0; i < pnlControleDa02port2.getComponentCount(); i++) {
									Rectangle bounds = pnlControleDa02port2.getComponent(i).getBounds();
									preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
									preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
								}
								Insets insets = pnlControleDa02port2.getInsets();
								preferredSize.width += insets.right;
								preferredSize.height += insets.bottom;
								pnlControleDa02port2.setMinimumSize(preferredSize);
								pnlControleDa02port2.setPreferredSize(preferredSize);
							}
						}
						panel4.add(pnlControleDa02port2);
						pnlControleDa02port2.setBounds(325, 5, 315, 73);

						//======== pnlControleDa02port3 ========
						{
							pnlControleDa02port3.setBorder(new TitledBorder(null, "Opera\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
							pnlControleDa02port3.setLayout(null);

							//---- labelDa02oper2 ----
							labelDa02oper2.setText("Inicial");
							pnlControleDa02port3.add(labelDa02oper2);
							labelDa02oper2.setBounds(8, 18, 54, 20);

							pnlControleDa02port3.add(nvgAb19RealizarI);
							nvgAb19RealizarI.setBounds(67, 18, 70, 20);

							//---- lblAb19RealizarI ----
							lblAb19RealizarI.setBorder(new BevelBorder(BevelBorder.LOWERED));
							pnlControleDa02port3.add(lblAb19RealizarI);
							lblAb19RealizarI.setBounds(142, 18, 130, 20);

							pnlControleDa02port3.add(btlAb19Realizar);
							btlAb19Realizar.setBounds(277, 18, 25, 20);

							//---- labelDa02oper3 ----
							labelDa02oper3.setText("Final");
							pnlControleDa02port3.add(labelDa02oper3);
							labelDa02oper3.setBounds(8, 41, 41, 20);

							pnlControleDa02port3.add(nvgAb19RealizarF);
							nvgAb19RealizarF.setBounds(67, 41, 70, 20);

							//---- lblAb19RealizarF ----
							lblAb19RealizarF.setBorder(new BevelBorder(BevelBorder.LOWERED));
							pnlControleDa02port3.add(lblAb19RealizarF);
							lblAb19RealizarF.setBounds(142, 41, 130, 20);

							{ // compute preferred size
								Dimension preferredSize = new Dimension();
								for(int i = 0; i < pnlControleDa02port3.getComponentCount(); i++) {
									Rectangle bounds = pnlControleDa02port3.getComponent(i).getBounds();
									preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
									preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
								}
								Insets insets = pnlControleDa02port3.getInsets();
								preferredSize.width += insets.right;
								preferredSize.height += insets.bottom;
								pnlControleDa02port3.setMinimumSize(preferredSize);
								pnlControleDa02port3.setPreferredSize(preferredSize);
							}
						}
						panel4.add(pnlControleDa02port3);
						pnlControleDa02port3.setBounds(645, 5, 315, 73);

						//======== pnlDatas ========
						{
							pnlDatas.setBorder(new TitledBorder(null, "Vencimento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
							pnlDatas.setLayout(null);

							//---- lblDa02DtVctoIni ----
							lblDa02DtVctoIni.setText("Inicial");
							pnlDatas.add(lblDa02DtVctoIni);
							lblDa02DtVctoIni.setBounds(8, 18, 54, 20);

							pnlDatas.add(txtRealizarVctoI);
							txtRealizarVctoI.setBounds(67, 18, 90, 20);

							//---- lblDa02DtVctoFim ----
							lblDa02DtVctoFim.setText("Final");
							pnlDatas.add(lblDa02DtVctoFim);
							lblDa02DtVctoFim.setBounds(162, 18, 41, 20);

							pnlDatas.add(txtRealizarVctoF);
							txtRealizarVctoF.setBounds(208, 18, 90, 20);

							//---- rdoRealizarVctoReal ----
							rdoRealizarVctoReal.setText("Vencimento real");
							rdoRealizarVctoReal.setSelected(true);
							pnlDatas.add(rdoRealizarVctoReal);
							rdoRealizarVctoReal.setBounds(8, 41, 129, 20);

							//---- rdoRealizarVctoNominal ----
							rdoRealizarVctoNominal.setText("Vencimento nominal");
							pnlDatas.add(rdoRealizarVctoNominal);
							rdoRealizarVctoNominal.setBounds(142, 41, 148, 20);

							{ // compute preferred size
								Dimension preferredSize = new Dimension();
								for(int i = 0; i < pnlDatas.getComponentCount(); i++) {
									Rectangle bounds = pnlDatas.getComponent(i).getBounds();
									preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
									preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
								}
								Insets insets = pnlDatas.getInsets();
								preferredSize.width += insets.right;
								preferredSize.height += insets.bottom;
								pnlDatas.setMinimumSize(preferredSize);
								pnlDatas.setPreferredSize(preferredSize);
							}
						}
						panel4.add(pnlDatas);
						pnlDatas.setBounds(5, 83, 311, 73);

						//======== panel19 ========
						{
							panel19.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
							panel19.setLayout(null);

							//---- rdoRealizarPrevisao ----
							rdoRealizarPrevisao.setText("Previs\u00e3o");
							rdoRealizarPrevisao.setSelected(true);
							panel19.add(rdoRealizarPrevisao);
							rdoRealizarPrevisao.setBounds(8, 18, 82, 20);

							//---- rdoRealizarReal ----
							rdoRealizarReal.setText("Real");
							panel19.add(rdoRealizarReal);
							rdoRealizarReal.setBounds(95, 18, 56, 20);

							//---- rdoRealizarRealPrev ----
							rdoRealizarRealPrev.setText("Real + previs\u00e3o");
							panel19.add(rdoRealizarRealPrev);
							rdoRealizarRealPrev.setBounds(156, 18, 129, 20);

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
						panel4.add(panel19);
						panel19.setBounds(321, 83, 298, 50);

						//---- btnRealizarEnt ----
						btnRealizarEnt.setText("Mostrar");
						btnRealizarEnt.addActionListener(e -> btnRealizarEntActionPerformed(e));
						panel4.add(btnRealizarEnt);
						btnRealizarEnt.setBounds(5, 161, 85, 20);

						//======== scrollPane1 ========
						{
							scrollPane1.setBorder(new TitledBorder("A receber"));

							//---- sprRealizarEntRec ----
							sprRealizarEntRec.addMouseListener(new java.awt.event.MouseAdapter() { public void mouseClicked(MouseEvent e) { sprRealizarEntRecMouseClicked(e); } });
							scrollPane1.setViewportView(sprRealizarEntRec);
						}
						panel4.add(scrollPane1);
						scrollPane1.setBounds(5, 184, 980, 85);

						//======== scrollPane2 ========
						{
							scrollPane2.setBorder(new TitledBorder("A pagar"));

							//---- sprRealizarEntPag ----
							sprRealizarEntPag.addMouseListener(new java.awt.event.MouseAdapter() { public void mouseClicked(MouseEvent e) { sprRealizarEntPagMouseClicked(e); } });
							scrollPane2.setViewportView(sprRealizarEntPag);
						}
						panel4.add(scrollPane2);
						scrollPane2.setBounds(5, 273, 980, 85);

						//---- labelRealizarValor ----
						labelRealizarValor.setText("Valor");
						panel4.add(labelRealizarValor);
						labelRealizarValor.setBounds(64, 362, 41, 20);

						//---- labelRealizarJuros ----
						labelRealizarJuros.setText("Juros");
						panel4.add(labelRealizarJuros);
						labelRealizarJuros.setBounds(164, 362, 41, 20);

						//---- labelRealizarMulta ----
						labelRealizarMulta.setText("Multa");
						panel4.add(labelRealizarMulta);
						labelRealizarMulta.setBounds(264, 362, 41, 20);

						//---- labelRealizarEncar ----
						labelRealizarEncar.setText("Encargos");
						panel4.add(labelRealizarEncar);
						labelRealizarEncar.setBounds(364, 362, 60, 20);

						//---- labelRealizarDesc ----
						labelRealizarDesc.setText("Desconto");
						panel4.add(labelRealizarDesc);
						labelRealizarDesc.setBounds(464, 362, 60, 20);

						//---- label5 ----
						label5.setText("Receber");
						panel4.add(label5);
						label5.setBounds(5, 385, 54, 20);

						panel4.add(txtReceberValor);
						txtReceberValor.setBounds(64, 385, 95, 20);

						panel4.add(txtReceberJuros);
						txtReceberJuros.setBounds(164, 385, 95, 20);

						panel4.add(txtReceberMulta);
						txtReceberMulta.setBounds(264, 385, 95, 20);

						panel4.add(txtReceberEncar);
						txtReceberEncar.setBounds(364, 385, 95, 20);

						panel4.add(txtReceberDesc);
						txtReceberDesc.setBounds(464, 385, 95, 20);

						//---- label6 ----
						label6.setText("Total");
						panel4.add(label6);
						label6.setBounds(564, 385, 41, 20);

						panel4.add(txtReceberTotal);
						txtReceberTotal.setBounds(610, 385, 95, 20);

						//---- label4 ----
						label4.setText("M\u00e9dia de dias");
						panel4.add(label4);
						label4.setBounds(710, 385, 93, 20);

						panel4.add(txtReceberMediaDias);
						txtReceberMediaDias.setBounds(808, 385, 55, 20);

						//---- label7 ----
						label7.setText("Pagar");
						panel4.add(label7);
						label7.setBounds(5, 408, 41, 20);

						panel4.add(txtPagarValor);
						txtPagarValor.setBounds(64, 408, 95, 20);

						panel4.add(txtPagarJuros);
						txtPagarJuros.setBounds(164, 408, 95, 20);

						panel4.add(txtPagarMulta);
						txtPagarMulta.setBounds(264, 408, 95, 20);

						panel4.add(txtPagarEncar);
						txtPagarEncar.setBounds(364, 408, 95, 20);

						panel4.add(txtPagarDesc);
						txtPagarDesc.setBounds(464, 408, 95, 20);

						//---- label9 ----
						label9.setText("Total");
						panel4.add(label9);
						label9.setBounds(564, 408, 41, 20);

						panel4.add(txtPagarTotal);
						txtPagarTotal.setBounds(610, 408, 95, 20);

						//---- label8 ----
						label8.setText("M\u00e9dia de dias");
						panel4.add(label8);
						label8.setBounds(710, 408, 93, 20);

						panel4.add(txtPagarMediaDias);
						txtPagarMediaDias.setBounds(808, 408, 55, 20);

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
					tabEntidade.addTab("A Realizar", panel4);

					//======== panel5 ========
					{
						panel5.setLayout(null);

						//======== panel18 ========
						{
							panel18.setBorder(new TitledBorder(null, "Tipo de documento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
							panel18.setLayout(null);

							//---- label10 ----
							label10.setText("Inicial");
							panel18.add(label10);
							label10.setBounds(8, 18, 54, 20);

							panel18.add(nvgAb15RealizadoI);
							nvgAb15RealizadoI.setBounds(67, 18, 70, 20);

							//---- lblAb15RealizadoI ----
							lblAb15RealizadoI.setBorder(new BevelBorder(BevelBorder.LOWERED));
							panel18.add(lblAb15RealizadoI);
							lblAb15RealizadoI.setBounds(142, 18, 130, 20);

							panel18.add(btlAb15Realizado);
							btlAb15Realizado.setBounds(277, 18, 25, 20);

							//---- label11 ----
							label11.setText("Final");
							panel18.add(label11);
							label11.setBounds(8, 41, 41, 20);

							panel18.add(nvgAb15RealizadoF);
							nvgAb15RealizadoF.setBounds(67, 41, 70, 20);

							//---- lblAb15RealizadoF ----
							lblAb15RealizadoF.setBorder(new BevelBorder(BevelBorder.LOWERED));
							panel18.add(lblAb15RealizadoF);
							lblAb15RealizadoF.setBounds(142, 41, 130, 20);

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
						panel5.add(panel18);
						panel18.setBounds(5, 5, 315, 73);

						//======== pnlControleDa02port4 ========
						{
							pnlControleDa02port4.setBorder(new TitledBorder(null, "Portador", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
							pnlControleDa02port4.setLayout(null);

							//---- labelDa02port4 ----
							labelDa02port4.setText("Inicial");
							pnlControleDa02port4.add(labelDa02port4);
							labelDa02port4.setBounds(8, 18, 54, 20);

							pnlControleDa02port4.add(nvgAb02RealizadoI);
							nvgAb02RealizadoI.setBounds(67, 18, 70, 20);

							//---- lblAb02RealizadoI ----
							lblAb02RealizadoI.setBorder(new BevelBorder(BevelBorder.LOWERED));
							pnlControleDa02port4.add(lblAb02RealizadoI);
							lblAb02RealizadoI.setBounds(142, 18, 130, 20);

							pnlControleDa02port4.add(btlAb02Realizado);
							btlAb02Realizado.setBounds(277, 18, 25, 20);

							//---- labelDa02port5 ----
							labelDa02port5.setText("Final");
							pnlControleDa02port4.add(labelDa02port5);
							labelDa02port5.setBounds(8, 41, 41, 20);

							pnlControleDa02port4.add(nvgAb02RealizadoF);
							nvgAb02RealizadoF.setBounds(67, 41, 70, 20);

							//---- lblAb02RealizadoF ----
							lblAb02RealizadoF.setBorder(new BevelBorder(BevelBorder.LOWERED));
							pnlControleDa02port4.add(lblAb02RealizadoF);
							lblAb02RealizadoF.setBounds(142, 41, 130, 20);

							{ // compute preferred size
								Dimension preferredSize = new Dimension();
								for(int i = 0; i < pnlControleDa02port4.getComponentCount(); i++) {
									Rectangle bounds = pnlControleDa02port4.getComponent(i).getBounds();
									preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
									preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
								}
								Insets insets = pnlControleDa02port4.getInsets();
								preferredSize.width += insets.right;
								preferredSize.height += insets.bottom;
								pnlControleDa02port4.setMinimumSize(preferredSize);
								pnlControleDa02port4.setPreferredSize(preferredSize);
							}
						}
						panel5.add(pnlControleDa02port4);
						pnlControleDa02port4.setBounds(325, 5, 315, 73);

						//======== pnlControleDa02port5 ========
						{
							pnlControleDa02port5.setBorder(new TitledBorder(null, "Opera\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
							pnlControleDa02port5.setLayout(null);

							//---- labelDa02oper5 ----
							labelDa02oper5.setText("Inicial");
							pnlControleDa02port5.add(labelDa02oper5);
							labelDa02oper5.setBounds(8, 18, 54, 20);

							pnlControleDa02port5.add(nvgAb19RealizadoI);
							nvgAb19RealizadoI.setBounds(67, 18, 70, 20);

							//---- lblAb19RealizadoI ----
							lblAb19RealizadoI.setBorder(new BevelBorder(BevelBorder.LOWERED));
							pnlControleDa02port5.add(lblAb19RealizadoI);
							lblAb19RealizadoI.setBounds(142, 18, 130, 20);

							pnlControleDa02port5.add(btlAb19Realizado);
							btlAb19Realizado.setBounds(277, 18, 25, 20);

							//---- labelDa02oper4 ----
							labelDa02oper4.setText("Final");
							pnlControleDa02port5.add(labelDa02oper4);
							labelDa02oper4.setBounds(8, 41, 41, 20);

							pnlControleDa02port5.add(nvgAb19RealizadoF);
							nvgAb19RealizadoF.setBounds(67, 41, 70, 20);

							//---- lblAb19RealizadoF ----
							lblAb19RealizadoF.setBorder(new BevelBorder(BevelBorder.LOWERED));
							pnlControleDa02port5.add(lblAb19RealizadoF);
							lblAb19RealizadoF.setBounds(142, 41, 130, 20);

							{ // compute preferred size
								Dimension preferredSize = new Dimension();
								for(int i = 0; i < pnlControleDa02port5.getComponentCount(); i++) {
									Rectangle bounds = pnlControleDa02port5.getComponent(i).getBounds();
									preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
									preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
								}
								Insets insets = pnlControleDa02port5.getInsets();
								preferredSize.width += insets.right;
								preferredSize.height += insets.bottom;
								pnlControleDa02port5.setMinimumSize(preferredSize);
								pnlControleDa02port5.setPreferredSize(preferredSize);
							}
						}
						panel5.add(pnlControleDa02port5);
						pnlControleDa02port5.setBounds(645, 5, 315, 73);

						//======== pnlDatas2 ========
						{
							pnlDatas2.setBorder(new TitledBorder(null, "Pagamento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
							pnlDatas2.setLayout(null);

							//---- lblDa02DtVctoIni2 ----
							lblDa02DtVctoIni2.setText("Inicial");
							pnlDatas2.add(lblDa02DtVctoIni2);
							lblDa02DtVctoIni2.setBounds(8, 18, 54, 20);

							pnlDatas2.add(txtRealizadoPgtoI);
							txtRealizadoPgtoI.setBounds(67, 18, 90, 20);

							//---- lblDa02DtVctoFim2 ----
							lblDa02DtVctoFim2.setText("Final");
							pnlDatas2.add(lblDa02DtVctoFim2);
							lblDa02DtVctoFim2.setBounds(162, 18, 41, 20);

							pnlDatas2.add(txtRealizadoPgtoF);
							txtRealizadoPgtoF.setBounds(208, 18, 90, 20);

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
						panel5.add(pnlDatas2);
						pnlDatas2.setBounds(5, 83, 311, 50);

						//---- chkRealizadoEntBaixados ----
						chkRealizadoEntBaixados.setText("Somente baixados");
						panel5.add(chkRealizadoEntBaixados);
						chkRealizadoEntBaixados.setBounds(5, 138, 135, 20);

						//---- btnRealizadoEnt ----
						btnRealizadoEnt.setText("Mostrar");
						btnRealizadoEnt.addActionListener(e -> btnRealizadoEntActionPerformed(e));
						panel5.add(btnRealizadoEnt);
						btnRealizadoEnt.setBounds(145, 138, 85, 20);

						//======== scrollPane3 ========
						{
							scrollPane3.setBorder(new TitledBorder("Recebidos"));

							//---- sprRealizadoEntRec ----
							sprRealizadoEntRec.addMouseListener(new java.awt.event.MouseAdapter() { public void mouseClicked(MouseEvent e) { sprRealizadoEntRecMouseClicked(e); } });
							scrollPane3.setViewportView(sprRealizadoEntRec);
						}
						panel5.add(scrollPane3);
						scrollPane3.setBounds(5, 161, 980, 100);

						//======== scrollPane4 ========
						{
							scrollPane4.setBorder(new TitledBorder("Pagos"));

							//---- sprRealizadoEntPag ----
							sprRealizadoEntPag.addMouseListener(new java.awt.event.MouseAdapter() { public void mouseClicked(MouseEvent e) { sprRealizadoEntPagMouseClicked(e); } });
							scrollPane4.setViewportView(sprRealizadoEntPag);
						}
						panel5.add(scrollPane4);
						scrollPane4.setBounds(5, 265, 980, 100);

						//---- labelRealizadoValor ... labelRealizadoDesc ----
						String[] titulosRealizado = {"Valor", "Juros", "Multa", "Encargos", "Desconto"};
						for (int i = 0; i < titulosRealizado.length; i++) {
							Label labelRealizado = new Label();
							labelRealizado.setText(titulosRealizado[i]);
							panel5.add(labelRealizado);
							labelRealizado.setBounds(77 + 100 * i, 369, 60, 20);
						}

						//---- label13 ----
						label13.setText("Recebidos");
						panel5.add(label13);
						label13.setBounds(5, 392, 67, 20);

						panel5.add(txtRecebidoValor);
						txtRecebidoValor.setBounds(77, 392, 95, 20);

						panel5.add(txtRecebidoJuros);
						txtRecebidoJuros.setBounds(177, 392, 95, 20);

						panel5.add(txtRecebidoMulta);
						txtRecebidoMulta.setBounds(277, 392, 95, 20);

						panel5.add(txtRecebidoEncar);
						txtRecebidoEncar.setBounds(377, 392, 95, 20);

						panel5.add(txtRecebidoDesc);
						txtRecebidoDesc.setBounds(477, 392, 95, 20);

						//---- label14 ----
						label14.setText("Total");
						panel5.add(label14);
						label14.setBounds(577, 392, 41, 20);

						panel5.add(txtRecebidoTotal);
						txtRecebidoTotal.setBounds(623, 392, 95, 20);

						//---- label12 ----
						label12.setText("M\u00e9dia de dias");
						panel5.add(label12);
						label12.setBounds(723, 392, 93, 20);

						panel5.add(txtRecebidoMediaDias);
						txtRecebidoMediaDias.setBounds(821, 392, 55, 20);

						//---- label15 ----
						label15.setText("Pagos");
						panel5.add(label15);
						label15.setBounds(5, 415, 41, 20);

						panel5.add(txtPagoValor);
						txtPagoValor.setBounds(77, 415, 95, 20);

						panel5.add(txtPagoJuros);
						txtPagoJuros.setBounds(177, 415, 95, 20);

						panel5.add(txtPagoMulta);
						txtPagoMulta.setBounds(277, 415, 95, 20);

						panel5.add(txtPagoEncar);
						txtPagoEncar.setBounds(377, 415, 95, 20);

						panel5.add(txtPagoDesc);
						txtPagoDesc.setBounds(477, 415, 95, 20);

						//---- label17 ----
						label17.setText("Total");
						panel5.add(label17);
						label17.setBounds(577, 415, 41, 20);

						panel5.add(txtPagoTotal);
						txtPagoTotal.setBounds(623, 415, 95, 20);

						//---- label16 ----
						label16.setText("M\u00e9dia de dias");
						panel5.add(label16);
						label16.setBounds(723, 415, 93, 20);

						panel5.add(txtPagoMediaDias);
						txtPagoMediaDias.setBounds(821, 415, 55, 20);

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
					tabEntidade.addTab("Realizado", panel5);

					//======== panel11 ========
					{
						panel11.setLayout(null);

						//======== scrollPane5 ========
						{
							scrollPane5.setBorder(new TitledBorder("Documentos em tesouraria"));

							//---- sprEntTes ----
							scrollPane5.setViewportView(sprEntTes);
						}
						panel11.add(scrollPane5);
						scrollPane5.setBounds(5, 5, 980, 300);

						//---- label18 ----
						label18.setText("A receber");
						panel11.add(label18);
						label18.setBounds(5, 309, 67, 20);

						panel11.add(txtTesEntReceber);
						txtTesEntReceber.setBounds(77, 309, 95, 20);

						//---- label20 ----
						label20.setText("M\u00e9dia de dias");
						panel11.add(label20);
						label20.setBounds(177, 309, 93, 20);

						panel11.add(txtTesEntDiasRec);
						txtTesEntDiasRec.setBounds(275, 309, 55, 20);

						//---- label19 ----
						label19.setText("A pagar");
						panel11.add(label19);
						label19.setBounds(5, 332, 54, 20);

						panel11.add(txtTesEntPagar);
						txtTesEntPagar.setBounds(77, 332, 95, 20);

						//---- label21 ----
						label21.setText("M\u00e9dia de dias");
						panel11.add(label21);
						label21.setBounds(177, 332, 93, 20);

						panel11.add(txtTesEntDiasPag);
						txtTesEntDiasPag.setBounds(275, 332, 55, 20);

						//---- label76 ----
						label76.setText("M\u00e9dia de dias ponderada pelo valor dos documentos");
						panel11.add(label76);
						label76.setBounds(5, 355, 331, 20);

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
					tabEntidade.addTab("Tesouraria", panel11);

					//======== panel12 ========
					{
						panel12.setLayout(null);

						//======== panel20 ========
						{
							panel20.setBorder(new TitledBorder(null, "Tipo de documento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
							panel20.setLayout(null);

							//---- label22 ----
							label22.setText("Inicial");
							panel20.add(label22);
							label22.setBounds(8, 18, 54, 20);

							panel20.add(nvgAb15NatEntI);
							nvgAb15NatEntI.setBounds(67, 18, 70, 20);

							//---- lblAb15NatEntI ----
							lblAb15NatEntI.setBorder(new BevelBorder(BevelBorder.LOWERED));
							panel20.add(lblAb15NatEntI);
							lblAb15NatEntI.setBounds(142, 18, 130, 20);

							panel20.add(btlAb15NatEnt);
							btlAb15NatEnt.setBounds(277, 18, 25, 20);

							//---- label23 ----
							label23.setText("Final");
							panel20.add(label23);
							label23.setBounds(8, 41, 41, 20);

							panel20.add(nvgAb15NatEntF);
							nvgAb15NatEntF.setBounds(67, 41, 70, 20);

							//---- lblAb15NatEntF ----
							lblAb15NatEntF.setBorder(new BevelBorder(BevelBorder.LOWERED));
							panel20.add(lblAb15NatEntF);
							lblAb15NatEntF.setBounds(142, 41, 130, 20);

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
						panel12.add(panel20);
						panel20.setBounds(5, 5, 315, 73);

						//======== pnlControleDa02port6 ========
						{
							pnlControleDa02port6.setBorder(new TitledBorder(null, "Portador", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
							pnlControleDa02port6.setLayout(null);

							//---- labelDa02port6 ----
							labelDa02port6.setText("Inicial");
							pnlControleDa02port6.add(labelDa02port6);
							labelDa02port6.setBounds(8, 18, 54, 20);

							pnlControleDa02port6.add(nvgAb02NatEntI);
							nvgAb02NatEntI.setBounds(67, 18, 70, 20);

							//---- lblAb02NatEntI ----
							lblAb02NatEntI.setBorder(new BevelBorder(BevelBorder.LOWERED));
							pnlControleDa02port6.add(lblAb02NatEntI);
							lblAb02NatEntI.setBounds(142, 18, 130, 20);

							pnlControleDa02port6.add(btlAb02NatEnt);
							btlAb02NatEnt.setBounds(277, 18, 25, 20);

							//---- labelDa02port7 ----
							labelDa02port7.setText("Final");
							pnlControleDa02port6.add(labelDa02port7);
							labelDa02port7.setBounds(8, 41, 41, 20);

							pnlControleDa02port6.add(nvgAb02NatEntF);
							nvgAb02NatEntF.setBounds(67, 41, 70, 20);

							//---- lblAb02NatEntF ----
							lblAb02NatEntF.setBorder(new BevelBorder(BevelBorder.LOWERED));
							pnlControleDa02port6.add(lblAb02NatEntF);
							lblAb02NatEntF.setBounds(142, 41, 130, 20);

							{ // compute preferred size
								Dimension preferredSize = new Dimension();
								for(int i = 0; i < pnlControleDa02port6.getComponentCount(); i++) {
									Rectangle bounds = pnlControleDa02port6.getComponent(i).getBounds();
									preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
									preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
								}
								Insets insets = pnlControleDa02port6.getInsets();
								preferredSize.width += insets.right;
								preferredSize.height += insets.bottom;
								pnlControleDa02port6.setMinimumSize(preferredSize);
								pnlControleDa02port6.setPreferredSize(preferredSize);
							}
						}
						panel12.add(pnlControleDa02port6);
						pnlControleDa02port6.setBounds(325, 5, 315, 73);

						//======== pnlControleDa02port7 ========
						{
							pnlControleDa02port7.setBorder(new TitledBorder(null, "Opera\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
							pnlControleDa02port7.setLayout(null);

							//---- labelDa02oper7 ----
							labelDa02oper7.setText("Inicial");
							pnlControleDa02port7.add(labelDa02oper7);
							labelDa02oper7.setBounds(8, 18, 54, 20);

							pnlControleDa02port7.add(nvgAb19NatEntI);
							nvgAb19NatEntI.setBounds(67, 18, 70, 20);

							//---- lblAb19NatEntI ----
							lblAb19NatEntI.setBorder(new BevelBorder(BevelBorder.LOWERED));
							pnlControleDa02port7.add(lblAb19NatEntI);
							lblAb19NatEntI.setBounds(142, 18, 130, 20);

							pnlControleDa02port7.add(btlAb19NatEnt);
							btlAb19NatEnt.setBounds(277, 18, 25, 20);

							//---- labelDa02oper6 ----
							labelDa02oper6.setText("Final");
							pnlControleDa02port7.add(labelDa02oper6);
							labelDa02oper6.setBounds(8, 41, 41, 20);

							pnlControleDa02port7.add(nvgAb19NatEntF);
							nvgAb19NatEntF.setBounds(67, 41, 70, 20);

							//---- lblAb19NatEntF ----
							lblAb19NatEntF.setBorder(new BevelBorder(BevelBorder.LOWERED));
							pnlControleDa02port7.add(lblAb19NatEntF);
							lblAb19NatEntF.setBounds(142, 41, 130, 20);

							{ // compute preferred size
								Dimension preferredSize = new Dimension();
								for(int i = 0; i < pnlControleDa02port7.getComponentCount(); i++) {
									Rectangle bounds = pnlControleDa02port7.getComponent(i).getBounds();
									preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
									preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
								}
								Insets insets = pnlControleDa02port7.getInsets();
								preferredSize.width += insets.right;
								preferredSize.height += insets.bottom;
								pnlControleDa02port7.setMinimumSize(preferredSize);
								pnlControleDa02port7.setPreferredSize(preferredSize);
							}
						}
						panel12.add(pnlControleDa02port7);
						pnlControleDa02port7.setBounds(645, 5, 315, 73);

						//======== panel21 ========
						{
							panel21.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
							panel21.setLayout(null);

							//---- rdoNatEntPrevisao ----
							rdoNatEntPrevisao.setText("Previs\u00e3o");
							rdoNatEntPrevisao.setSelected(true);
							panel21.add(rdoNatEntPrevisao);
							rdoNatEntPrevisao.setBounds(8, 18, 82, 20);

							//---- rdoNatEntReal ----
							rdoNatEntReal.setText("Real");
							panel21.add(rdoNatEntReal);
							rdoNatEntReal.setBounds(95, 18, 56, 20);

							//---- rdoNatEntRealPrev ----
							rdoNatEntRealPrev.setText("Real + previs\u00e3o");
							panel21.add(rdoNatEntRealPrev);
							rdoNatEntRealPrev.setBounds(156, 18, 129, 20);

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
						panel12.add(panel21);
						panel21.setBounds(5, 83, 298, 50);

						//======== pnlVencimento ========
						{
							pnlVencimento.setBorder(new TitledBorder(null, "Vencimento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
							pnlVencimento.setLayout(null);

							//---- lblDa02DtVctoIni3 ----
							lblDa02DtVctoIni3.setText("Inicial");
							pnlVencimento.add(lblDa02DtVctoIni3);
							lblDa02DtVctoIni3.setBounds(8, 18, 54, 20);

							pnlVencimento.add(txtNatEntVctoI);
							txtNatEntVctoI.setBounds(67, 18, 90, 20);

							//---- lblDa02DtVctoFim3 ----
							lblDa02DtVctoFim3.setText("Final");
							pnlVencimento.add(lblDa02DtVctoFim3);
							lblDa02DtVctoFim3.setBounds(162, 18, 41, 20);

							pnlVencimento.add(txtNatEntVctoF);
							txtNatEntVctoF.setBounds(208, 18, 90, 20);

							//---- chkNatEntConsVcto ----
							chkNatEntConsVcto.setText("Considerar o per\u00edodo");
							pnlVencimento.add(chkNatEntConsVcto);
							chkNatEntConsVcto.setBounds(303, 18, 162, 20);

							//---- rdoNatEntVctoReal ----
							rdoNatEntVctoReal.setText("Vencimento real");
							rdoNatEntVctoReal.setSelected(true);
							pnlVencimento.add(rdoNatEntVctoReal);
							rdoNatEntVctoReal.setBounds(8, 41, 129, 20);

							//---- rdoNatEntVctoNominal ----
							rdoNatEntVctoNominal.setText("Vencimento nominal");
							pnlVencimento.add(rdoNatEntVctoNominal);
							rdoNatEntVctoNominal.setBounds(142, 41, 148, 20);

							{ // compute preferred size
								Dimension preferredSize = new Dimension();
								for(int i = 0; i < pnlVencimento.getComponentCount(); i++) {
									Rectangle bounds = pnlVencimento.getComponent(i).getBounds();
									preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
									preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
								}
								Insets insets = pnlVencimento.getInsets();
								preferredSize.width += insets.right;
								preferredSize.height += insets.bottom;
								pnlVencimento.setMinimumSize(preferredSize);
								pnlVencimento.setPreferredSize(preferredSize);
							}
						}
						panel12.add(pnlVencimento);
						pnlVencimento.setBounds(308, 83, 478, 73);

						//======== pnlPagamento ========
						{
							pnlPagamento.setBorder(new TitledBorder(null, "Pagamento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
							pnlPagamento.setLayout(null);

							//---- lblDa02DtVctoIni4 ----
							lblDa02DtVctoIni4.setText("Inicial");
							pnlPagamento.add(lblDa02DtVctoIni4);
							lblDa02DtVctoIni4.setBounds(8, 18, 54, 20);

							pnlPagamento.add(txtNatEntPgtoI);
							txtNatEntPgtoI.setBounds(67, 18, 90, 20);

							//---- lblDa02DtVctoFim4 ----
							lblDa02DtVctoFim4.setText("Final");
							pnlPagamento.add(lblDa02DtVctoFim4);
							lblDa02DtVctoFim4.setBounds(162, 18, 41, 20);

							pnlPagamento.add(txtNatEntPgtoF);
							txtNatEntPgtoF.setBounds(208, 18, 90, 20);

							//---- chkNatEntConsPgto ----
							chkNatEntConsPgto.setText("Considerar o per\u00edodo");
							chkNatEntConsPgto.addActionListener(e -> chkNatEntConsPgtoActionPerformed(e));
							pnlPagamento.add(chkNatEntConsPgto);
							chkNatEntConsPgto.setBounds(303, 18, 162, 20);

							{ // compute preferred size
								Dimension preferredSize = new Dimension();
								for(int i = 0; i < pnlPagamento.getComponentCount(); i++) {
									Rectangle bounds = pnlPagamento.getComponent(i).getBounds();
									preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
									preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
								}
								Insets insets = pnlPagamento.getInsets();
								preferredSize.width += insets.right;
								preferredSize.height += insets.bottom;
								pnlPagamento.setMinimumSize(preferredSize);
								pnlPagamento.setPreferredSize(preferredSize);
							}
						}
						panel12.add(pnlPagamento);
						pnlPagamento.setBounds(5, 161, 478, 50);

						//---- btnNatEntMostrar ----
						btnNatEntMostrar.setText("Mostrar");
						btnNatEntMostrar.addActionListener(e -> btnNatEntMostrarActionPerformed(e));
						panel12.add(btnNatEntMostrar);
						btnNatEntMostrar.setBounds(5, 216, 85, 20);

						//======== scrollPane6 ========
						{
							scrollPane6.setBorder(new TitledBorder("Naturezas"));

							//---- sprNatEnt ----
							scrollPane6.setViewportView(sprNatEnt);
						}
						panel12.add(scrollPane6);
						scrollPane6.setBounds(5, 239, 980, 120);

						//======== panel24 ========
						{
							panel24.setLayout(null);

							//---- lblEntNatureza ----
							lblEntNatureza.setBorder(new BevelBorder(BevelBorder.LOWERED));
							panel24.add(lblEntNatureza);
							lblEntNatureza.setBounds(0, 0, 300, 20);

							//---- lblEntNatTotalR ----
							lblEntNatTotalR.setBorder(new BevelBorder(BevelBorder.LOWERED));
							panel24.add(lblEntNatTotalR);
							lblEntNatTotalR.setBounds(305, 0, 120, 20);

							panel24.add(txtNatEntReceber);
							txtNatEntReceber.setBounds(430, 0, 95, 20);

							//---- lblEntNatTotalP ----
							lblEntNatTotalP.setBorder(new BevelBorder(BevelBorder.LOWERED));
							panel24.add(lblEntNatTotalP);
							lblEntNatTotalP.setBounds(530, 0, 120, 20);

							panel24.add(txtNatEntPagar);
							txtNatEntPagar.setBounds(655, 0, 95, 20);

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
						panel12.add(panel24);
						panel24.setBounds(5, 363, 755, 26);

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
					tabEntidade.addTab("Natureza", panel12);

					//======== panel13 ========
					{
						panel13.setLayout(null);

						//======== panel23 ========
						{
							panel23.setBorder(new TitledBorder(null, "Tipo de documento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
							panel23.setLayout(null);

							//---- label24 ----
							label24.setText("Inicial");
							panel23.add(label24);
							label24.setBounds(8, 18, 54, 20);

							panel23.add(nvgAb15CCEntI);
							nvgAb15CCEntI.setBounds(67, 18, 70, 20);

							//---- lblAb15CCEntI ----
							lblAb15CCEntI.setBorder(new BevelBorder(BevelBorder.LOWERED));
							panel23.add(lblAb15CCEntI);
							lblAb15CCEntI.setBounds(142, 18, 130, 20);

							panel23.add(btlAb15CCEnt);
							btlAb15CCEnt.setBounds(277, 18, 25, 20);

							//---- label25 ----
							label25.setText("Final");
							panel23.add(label25);
							label25.setBounds(8, 41, 41, 20);

							panel23.add(nvgAb15CCEntF);
							nvgAb15CCEntF.setBounds(67, 41, 70, 20);

							//---- lblAb15CCEntF ----
							lblAb15CCEntF.setBorder(new BevelBorder(BevelBorder.LOWERED));
							panel23.add(lblAb15CCEntF);
							lblAb15CCEntF.setBounds(142, 41, 130, 20);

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
						panel13.add(panel23);
						panel23.setBounds(5, 5, 315, 73);

						//======== pnlControleDa02port8 ========
						{
							pnlControleDa02port8.setBorder(new TitledBorder(null, "Portador", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
							pnlControleDa02port8.setLayout(null);

							//---- labelDa02port8 ----
							labelDa02port8.setText("Inicial");
							pnlControleDa02port8.add(labelDa02port8);
							labelDa02port8.setBounds(8, 18, 54, 20);

							pnlControleDa02port8.add(nvgAb02CCEntI);
							nvgAb02CCEntI.setBounds(67, 18, 70, 20);

							//---- lblAb02CCEntI ----
							lblAb02CCEntI.setBorder(new BevelBorder(BevelBorder.LOWERED));
							pnlControleDa02port8.add(lblAb02CCEntI);
							lblAb02CCEntI.setBounds(142, 18, 130, 20);

							pnlControleDa02port8.add(btlAb02CCEnt);
							btlAb02CCEnt.setBounds(277, 18, 25, 20);

							//---- labelDa02port9 ----
							labelDa02port9.setText("Final");
							pnlControleDa02port8.add(labelDa02port9);
							labelDa02port9.setBounds(8, 41, 41, 20);

							pnlControleDa02port8.add(nvgAb02CCEntF);
							nvgAb02CCEntF.setBounds(67, 41, 70, 20);

							//---- lblAb02CCEntF ----
							lblAb02CCEntF.setBorder(new BevelBorder(BevelBorder.LOWERED));
							pnlControleDa02port8.add(lblAb02CCEntF);
							lblAb02CCEntF.setBounds(142, 41, 130, 20);

							{ // compute preferred size
								Dimension preferredSize = new Dimension();
								for(int i = 0; i < pnlControleDa02port8.getComponentCount(); i++) {
									Rectangle bounds = pnlControleDa02port8.getComponent(i).getBounds();
									preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
									preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
								}
								Insets insets = pnlControleDa02port8.getInsets();
								preferredSize.width += insets.right;
								preferredSize.height += insets.bottom;
								pnlControleDa02port8.setMinimumSize(preferredSize);
								pnlControleDa02port8.setPreferredSize(preferredSize);
							}
						}
						panel13.add(pnlControleDa02port8);
						pnlControleDa02port8.setBounds(325, 5, 315, 73);

						//======== pnlControleDa02port9 ========
						{
							pnlControleDa02port9.setBorder(new TitledBorder(null, "Opera\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
							pnlControleDa02port9.setLayout(null);

							//---- labelDa02oper9 ----
							labelDa02oper9.setText("Inicial");
							pnlControleDa02port9.add(labelDa02oper9);
							labelDa02oper9.setBounds(8, 18, 54, 20);

							pnlControleDa02port9.add(nvgAb19CCEntI);
							nvgAb19CCEntI.setBounds(67, 18, 70, 20);

							//---- lblAb19CCEntI ----
							lblAb19CCEntI.setBorder(new BevelBorder(BevelBorder.LOWERED));
							pnlControleDa02port9.add(lblAb19CCEntI);
							lblAb19CCEntI.setBounds(142, 18, 130, 20);

							pnlControleDa02port9.add(btlAb19CCEnt);
							btlAb19CCEnt.setBounds(277, 18, 25, 20);

							//---- labelDa02oper8 ----
							labelDa02oper8.setText("Final");
							pnlControleDa02port9.add(labelDa02oper8);
							labelDa02oper8.setBounds(8, 41, 41, 20);

							pnlControleDa02port9.add(nvgAb19CCEntF);
							nvgAb19CCEntF.setBounds(67, 41, 70, 20);

							//---- lblAb19CCEntF ----
							lblAb19CCEntF.setBorder(new BevelBorder(BevelBorder.LOWERED));
							pnlControleDa02port9.add(lblAb19CCEntF);
							lblAb19CCEntF.setBounds(142, 41, 130, 20);

							{ // compute preferred size
								Dimension preferredSize = new Dimension();
								for(int i = 0; i < pnlControleDa02port9.getComponentCount(); i++) {
									Rectangle bounds = pnlControleDa02port9.getComponent(i).getBounds();
									preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
									preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
								}
								Insets insets = pnlControleDa02port9.getInsets();
								preferredSize.width += insets.right;
								preferredSize.height += insets.bottom;
								pnlControleDa02port9.setMinimumSize(preferredSize);
								pnlControleDa02port9.setPreferredSize(preferredSize);
							}
						}
						panel13.add(pnlControleDa02port9);
						pnlControleDa02port9.setBounds(645, 5, 315, 73);

						//======== panel22 ========
						{
							panel22.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
							panel22.setLayout(null);

							//---- rdoCCEntPrevisao ----
							rdoCCEntPrevisao.setText("Previs\u00e3o");
							rdoCCEntPrevisao.setSelected(true);
							panel22.add(rdoCCEntPrevisao);
							rdoCCEntPrevisao.setBounds(8, 18, 82, 20);

							//---- rdoCCEntReal ----
							rdoCCEntReal.setText("Real");
							panel22.add(rdoCCEntReal);
							rdoCCEntReal.setBounds(95, 18, 56, 20);

							//---- rdoCCEntRealPrev ----
							rdoCCEntRealPrev.setText("Real + previs\u00e3o");
							panel22.add(rdoCCEntRealPrev);
							rdoCCEntRealPrev.setBounds(156, 18, 129, 20);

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
						panel13.add(panel22);
						panel22.setBounds(5, 83, 298, 50);

						//======== pnlDatas6 ========
						{
							pnlDatas6.setBorder(new TitledBorder(null, "Vencimento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
							pnlDatas6.setLayout(null);

							//---- lblDa02DtVctoIni6 ----
							lblDa02DtVctoIni6.setText("Inicial");
							pnlDatas6.add(lblDa02DtVctoIni6);
							lblDa02DtVctoIni6.setBounds(8, 18, 54, 20);

							pnlDatas6.add(txtCCEntVctoI);
							txtCCEntVctoI.setBounds(67, 18, 90, 20);

							//---- lblDa02DtVctoFim6 ----
							lblDa02DtVctoFim6.setText("Final");
							pnlDatas6.add(lblDa02DtVctoFim6);
							lblDa02DtVctoFim6.setBounds(162, 18, 41, 20);

							pnlDatas6.add(txtCCEntVctoF);
							txtCCEntVctoF.setBounds(208, 18, 90, 20);

							//---- chkCCEntConsVcto ----
							chkCCEntConsVcto.setText("Considerar o per\u00edodo");
							pnlDatas6.add(chkCCEntConsVcto);
							chkCCEntConsVcto.setBounds(303, 18, 162, 20);

							//---- rdoCCEntVctoReal ----
							rdoCCEntVctoReal.setText("Vencimento real");
							rdoCCEntVctoReal.setSelected(true);
							pnlDatas6.add(rdoCCEntVctoReal);
							rdoCCEntVctoReal.setBounds(8, 41, 129, 20);

							//---- rdoCCEntVctoNominal ----
							rdoCCEntVctoNominal.setText("Vencimento nominal");
							pnlDatas6.add(rdoCCEntVctoNominal);
							rdoCCEntVctoNominal.setBounds(142, 41, 148, 20);

							{ // compute preferred size
								Dimension preferredSize = new Dimension();
								for(int i = 0; i < pnlDatas6.getComponentCount(); i++) {
									Rectangle bounds = pnlDatas6.getComponent(i).getBounds();
									preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
									preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
								}
								Insets insets = pnlDatas6.getInsets();
								preferredSize.width += insets.right;
								preferredSize.height += insets.bottom;
								pnlDatas6.setMinimumSize(preferredSize);
								pnlDatas6.setPreferredSize(preferredSize);
							}
						}
						panel13.add(pnlDatas6);
						pnlDatas6.setBounds(308, 83, 478, 73);

						//======== pnlDatas5 ========
						{
							pnlDatas5.setBorder(new TitledBorder(null, "Pagamento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
							pnlDatas5.setLayout(null);

							//---- lblDa02DtVctoIni5 ----
							lblDa02DtVctoIni5.setText("Inicial");
							pnlDatas5.add(lblDa02DtVctoIni5);
							lblDa02DtVctoIni5.setBounds(8, 18, 54, 20);

							pnlDatas5.add(txtCCEntPgtoI);
							txtCCEntPgtoI.setBounds(67, 18, 90, 20);

							//---- lblDa02DtVctoFim5 ----
							lblDa02DtVctoFim5.setText("Final");
							pnlDatas5.add(lblDa02DtVctoFim5);
							lblDa02DtVctoFim5.setBounds(162, 18, 41, 20);

							pnlDatas5.add(txtCCEntPgtoF);
							txtCCEntPgtoF.setBounds(208, 18, 90, 20);

							//---- chkCCEntConsPgto ----
							chkCCEntConsPgto.setText("Considerar o per\u00edodo");
							chkCCEntConsPgto.addActionListener(e -> chkCCEntConsPgtoActionPerformed(e));
							pnlDatas5.add(chkCCEntConsPgto);
							chkCCEntConsPgto.setBounds(303, 18, 162, 20);

							{ // compute preferred size
								Dimension preferredSize = new Dimension();
								for(int i = 0; i < pnlDatas5.getComponentCount(); i++) {
									Rectangle bounds = pnlDatas5.getComponent(i).getBounds();
									preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
									preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
								}
								Insets insets = pnlDatas5.getInsets();
								preferredSize.width += insets.right;
								preferredSize.height += insets.bottom;
								pnlDatas5.setMinimumSize(preferredSize);
								pnlDatas5.setPreferredSize(preferredSize);
							}
						}
						panel13.add(pnlDatas5);
						pnlDatas5.setBounds(5, 161, 478, 50);

						//---- btnCCEntMostrar ----
						btnCCEntMostrar.setText("Mostrar");
						btnCCEntMostrar.addActionListener(e -> btnCCEntMostrarActionPerformed(e));
						panel13.add(btnCCEntMostrar);
						btnCCEntMostrar.setBounds(5, 216, 85, 20);

						//======== scrollPane7 ========
						{
							scrollPane7.setBorder(new TitledBorder("Centros de custo"));

							//---- sprCCEnt ----
							scrollPane7.setViewportView(sprCCEnt);
						}
						panel13.add(scrollPane7);
						scrollPane7.setBounds(5, 239, 980, 120);

						//======== panel25 ========
						{
							panel25.setLayout(null);

							//---- lblEntCCusto ----
							lblEntCCusto.setBorder(new BevelBorder(BevelBorder.LOWERED));
							panel25.add(lblEntCCusto);
							lblEntCCusto.setBounds(0, 0, 300, 20);

							//---- lblEntCCTotalR ----
							lblEntCCTotalR.setBorder(new BevelBorder(BevelBorder.LOWERED));
							panel25.add(lblEntCCTotalR);
							lblEntCCTotalR.setBounds(305, 0, 120, 20);

							panel25.add(txtCCEntReceber);
							txtCCEntReceber.setBounds(430, 0, 95, 20);

							//---- lblEntCCTotalP ----
							lblEntCCTotalP.setBorder(new BevelBorder(BevelBorder.LOWERED));
							panel25.add(lblEntCCTotalP);
							lblEntCCTotalP.setBounds(530, 0, 120, 20);

							panel25.add(txtCCEntPagar);
							txtCCEntPagar.setBounds(655, 0, 95, 20);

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
						panel13.add(panel25);
						panel25.setBounds(5, 363, 755, 26);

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
					tabEntidade.addTab("Centro de Custo", panel13);

					//======== panel66 ========
					{
						panel66.setLayout(null);

						//======== pnlDatas8 ========
						{
							pnlDatas8.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
							pnlDatas8.setLayout(null);

							//---- label71 ----
							label71.setText("Opera\u00e7\u00e3o");
							pnlDatas8.add(label71);
							label71.setBounds(8, 18, 60, 20);

							pnlDatas8.add(cmbEa01operEnt);
							cmbEa01operEnt.setBounds(100, 18, 170, 20);

							//---- label92 ----
							label92.setText("Tipo");
							pnlDatas8.add(label92);
							label92.setBounds(275, 18, 34, 20);

							pnlDatas8.add(cmbEa01tipooperEnt);
							cmbEa01tipooperEnt.setBounds(410, 18, 170, 20);

							//---- labelDocEntI ----
							labelDocEntI.setText("Tipo inicial");
							pnlDatas8.add(labelDocEntI);
							labelDocEntI.setBounds(8, 41, 87, 20);

							pnlDatas8.add(nvgAb15DocEntI);
							nvgAb15DocEntI.setBounds(100, 41, 70, 20);

							//---- lblAb15DescrDocEntI ----
							lblAb15DescrDocEntI.setBorder(new BevelBorder(BevelBorder.LOWERED));
							pnlDatas8.add(lblAb15DescrDocEntI);
							lblAb15DescrDocEntI.setBounds(275, 41, 130, 20);

							pnlDatas8.add(btlAb15DocEnt);
							btlAb15DocEnt.setBounds(410, 41, 25, 20);

							//---- labelDocEntF ----
							labelDocEntF.setText("Tipo final");
							pnlDatas8.add(labelDocEntF);
							labelDocEntF.setBounds(8, 64, 74, 20);

							pnlDatas8.add(nvgAb15DocEntF);
							nvgAb15DocEntF.setBounds(100, 64, 70, 20);

							//---- lblAb15DescrDocEntF ----
							lblAb15DescrDocEntF.setBorder(new BevelBorder(BevelBorder.LOWERED));
							pnlDatas8.add(lblAb15DescrDocEntF);
							lblAb15DescrDocEntF.setBounds(275, 64, 130, 20);

							{ // compute preferred size
								Dimension preferredSize = new Dimension();
								for(int i = 0; i < pnlDatas8.getComponentCount(); i++) {
									Rectangle bounds = pnlDatas8.getComponent(i).getBounds();
									preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
									preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
								}
								Insets insets = pnlDatas8.getInsets();
								preferredSize.width += insets.right;
								preferredSize.height += insets.bottom;
								pnlDatas8.setMinimumSize(preferredSize);
								pnlDatas8.setPreferredSize(preferredSize);
							}
						}
						panel66.add(pnlDatas8);
						pnlDatas8.setBounds(5, 5, 593, 96);

						//======== pnlDatas9 ========
						{
							pnlDatas9.setBorder(new TitledBorder(null, "Per\u00edodo", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
							pnlDatas9.setLayout(null);

							//---- labelNumEnt ----
							labelNumEnt.setText("N\u00famero");
							pnlDatas9.add(labelNumEnt);
							labelNumEnt.setBounds(8, 18, 47, 20);

							pnlDatas9.add(txtNumDocIniEnt);
							txtNumDocIniEnt.setBounds(106, 18, 55, 20);

							//---- labelNumEntF ----
							labelNumEntF.setText("a");
							pnlDatas9.add(labelNumEntF);
							labelNumEntF.setBounds(201, 18, 14, 20);

							pnlDatas9.add(txtNumDocFinEnt);
							txtNumDocFinEnt.setBounds(220, 18, 55, 20);

							//---- labelEmisEnt ----
							labelEmisEnt.setText("Emiss\u00e3o");
							pnlDatas9.add(labelEmisEnt);
							labelEmisEnt.setBounds(8, 41, 54, 20);

							pnlDatas9.add(txtDtEmisIniEnt);
							txtDtEmisIniEnt.setBounds(106, 41, 90, 20);

							//---- labelEmisEntF ----
							labelEmisEntF.setText("a");
							pnlDatas9.add(labelEmisEntF);
							labelEmisEntF.setBounds(201, 41, 14, 20);

							pnlDatas9.add(txtDtEmisFimEnt);
							txtDtEmisFimEnt.setBounds(220, 41, 90, 20);

							//---- labelESEnt ----
							labelESEnt.setText("Entrada/sa\u00edda");
							pnlDatas9.add(labelESEnt);
							labelESEnt.setBounds(8, 64, 93, 20);

							pnlDatas9.add(txtDtESIniEnt);
							txtDtESIniEnt.setBounds(106, 64, 90, 20);

							//---- labelESEntF ----
							labelESEntF.setText("a");
							pnlDatas9.add(labelESEntF);
							labelESEntF.setBounds(201, 64, 14, 20);

							pnlDatas9.add(txtDtESFinEnt);
							txtDtESFinEnt.setBounds(220, 64, 90, 20);

							{ // compute preferred size
								Dimension preferredSize = new Dimension();
								for(int i = 0; i < pnlDatas9.getComponentCount(); i++) {
									Rectangle bounds = pnlDatas9.getComponent(i).getBounds();
									preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
									preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
								}
								Insets insets = pnlDatas9.getInsets();
								preferredSize.width += insets.right;
								preferredSize.height += insets.bottom;
								pnlDatas9.setMinimumSize(preferredSize);
								pnlDatas9.setPreferredSize(preferredSize);
							}
						}
						panel66.add(pnlDatas9);
						pnlDatas9.setBounds(603, 5, 323, 96);

						//======== pnlPedidosEnt ========
						{
							pnlPedidosEnt.setBorder(new TitledBorder(null, "Pedidos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
							pnlPedidosEnt.setLayout(null);

							//---- chkPedNaoAtendEnt ----
							chkPedNaoAtendEnt.setText("N\u00e3o atendidos");
							pnlPedidosEnt.add(chkPedNaoAtendEnt);
							chkPedNaoAtendEnt.setBounds(8, 18, 115, 20);

							//---- chkPedAtendParcEnt ----
							chkPedAtendParcEnt.setText("Atendidos parcialmente");
							pnlPedidosEnt.add(chkPedAtendParcEnt);
							chkPedAtendParcEnt.setBounds(128, 18, 175, 20);

							//---- chkPedAtendTotalEnt ----
							chkPedAtendTotalEnt.setText("Atendidos totalmente");
							pnlPedidosEnt.add(chkPedAtendTotalEnt);
							chkPedAtendTotalEnt.setBounds(308, 18, 162, 20);

							{ // compute preferred size
								Dimension preferredSize = new Dimension();
								for(int i = 0; i < pnlPedidosEnt.getComponentCount(); i++) {
									Rectangle bounds = pnlPedidosEnt.getComponent(i).getBounds();
									preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
									preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
								}
								Insets insets = pnlPedidosEnt.getInsets();
								preferredSize.width += insets.right;
								preferredSize.height += insets.bottom;
								pnlPedidosEnt.setMinimumSize(preferredSize);
								pnlPedidosEnt.setPreferredSize(preferredSize);
							}
						}
						panel66.add(pnlPedidosEnt);
						pnlPedidosEnt.setBounds(5, 106, 483, 50);

						//---- btnMostrarDocEnt ----
						btnMostrarDocEnt.setText("Mostrar");
						btnMostrarDocEnt.addActionListener(e -> btnMostrarDocEntActionPerformed(e));
						panel66.add(btnMostrarDocEnt);
						btnMostrarDocEnt.setBounds(5, 161, 85, 20);

						//======== scrEa01sEnt ========
						{
							scrEa01sEnt.setBorder(new TitledBorder("Documentos"));

							//---- sprEa01sEnt ----
							sprEa01sEnt.addMouseListener(new java.awt.event.MouseAdapter() { public void mouseClicked(MouseEvent e) { sprEa01sEntMouseClicked(e); } });
							scrEa01sEnt.setViewportView(sprEa01sEnt);
						}
						panel66.add(scrEa01sEnt);
						scrEa01sEnt.setBounds(5, 184, 980, 90);

						//---- labelTotalDocEnt ----
						labelTotalDocEnt.setText("Total");
						panel66.add(labelTotalDocEnt);
						labelTotalDocEnt.setBounds(5, 278, 41, 20);

						panel66.add(txtTotalDocEnt);
						txtTotalDocEnt.setBounds(51, 278, 95, 20);

						//======== pnlItensEnt ========
						{
							pnlItensEnt.setBorder(new TitledBorder(null, "Itens do documento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
							pnlItensEnt.setLayout(null);

							//---- labelItemEnt ----
							labelItemEnt.setText("Item");
							pnlItensEnt.add(labelItemEnt);
							labelItemEnt.setBounds(8, 18, 34, 20);

							pnlItensEnt.add(nvgAb50Ent);
							nvgAb50Ent.setBounds(47, 18, 70, 20);

							//---- lblAb50naEnt ----
							lblAb50naEnt.setBorder(new BevelBorder(BevelBorder.LOWERED));
							pnlItensEnt.add(lblAb50naEnt);
							lblAb50naEnt.setBounds(122, 18, 150, 20);

							pnlItensEnt.add(pnlMPSEnt);
							pnlMPSEnt.setBounds(277, 18, 260, 42);

							//---- chkEntregasEnt ----
							chkEntregasEnt.setText("Saldo a entregar");
							pnlItensEnt.add(chkEntregasEnt);
							chkEntregasEnt.setBounds(542, 18, 135, 20);

							//---- chkDevolucoesEnt ----
							chkDevolucoesEnt.setText("Saldo ap\u00f3s devolu\u00e7\u00f5es");
							pnlItensEnt.add(chkDevolucoesEnt);
							chkDevolucoesEnt.setBounds(682, 18, 168, 20);

							//---- btnMostrarItensEnt ----
							btnMostrarItensEnt.setText("Mostrar Itens");
							btnMostrarItensEnt.addActionListener(e -> btnMostrarItensEntActionPerformed(e));
							pnlItensEnt.add(btnMostrarItensEnt);
							btnMostrarItensEnt.setBounds(855, 18, 127, 20);

							{ // compute preferred size
								Dimension preferredSize = new Dimension();
								for(int i = 0; i < pnlItensEnt.getComponentCount(); i++) {
									Rectangle bounds = pnlItensEnt.getComponent(i).getBounds();
									preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
									preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
								}
								Insets insets = pnlItensEnt.getInsets();
								preferredSize.width += insets.right;
								preferredSize.height += insets.bottom;
								pnlItensEnt.setMinimumSize(preferredSize);
								pnlItensEnt.setPreferredSize(preferredSize);
							}
						}
						panel66.add(pnlItensEnt);
						pnlItensEnt.setBounds(5, 301, 995, 72);

						//======== scrEa011sEnt ========
						{
							scrEa011sEnt.setBorder(new TitledBorder("Itens"));

							//---- sprEa011sEnt ----
							scrEa011sEnt.setViewportView(sprEa011sEnt);
						}
						panel66.add(scrEa011sEnt);
						scrEa011sEnt.setBounds(5, 378, 980, 75);

						{ // compute preferred size
							Dimension preferredSize = new Dimension();
							for(int i = 0; i < panel66.getComponentCount(); i++) {
								Rectangle bounds = panel66.getComponent(i).getBounds();
								preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
								preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
							}
							Insets insets = panel66.getInsets();
							preferredSize.width += insets.right;
							preferredSize.height += insets.bottom;
							panel66.setMinimumSize(preferredSize);
							panel66.setPreferredSize(preferredSize);
						}
					}
					tabEntidade.addTab("Documentos", panel66);

					//======== panel14 ========
					{
						panel14.setLayout(null);

						//======== panel15 ========
						{
							panel15.setBorder(new TitledBorder(null, "Emiss\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
							panel15.setLayout(null);

							//---- lblDa02DtVctoIni12 ----
							lblDa02DtVctoIni12.setText("Inicial");
							panel15.add(lblDa02DtVctoIni12);
							lblDa02DtVctoIni12.setBounds(8, 18, 54, 20);

							panel15.add(txtValesEntEmisIni);
							txtValesEntEmisIni.setBounds(67, 18, 90, 20);

							//---- lblDa02DtVctoFim12 ----
							lblDa02DtVctoFim12.setText("Final");
							panel15.add(lblDa02DtVctoFim12);
							lblDa02DtVctoFim12.setBounds(162, 18, 41, 20);

							panel15.add(txtValesEntEmisFin);
							txtValesEntEmisFin.setBounds(208, 18, 90, 20);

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
						panel14.add(panel15);
						panel15.setBounds(5, 5, 311, 50);

						//======== panel16 ========
						{
							panel16.setBorder(new TitledBorder(null, "Pagamento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
							panel16.setLayout(null);

							//---- lblDa02DtVctoIni13 ----
							lblDa02DtVctoIni13.setText("Inicial");
							panel16.add(lblDa02DtVctoIni13);
							lblDa02DtVctoIni13.setBounds(8, 18, 54, 20);

							panel16.add(txtValesEntPagIni);
							txtValesEntPagIni.setBounds(67, 18, 90, 20);

							//---- lblDa02DtVctoFim13 ----
							lblDa02DtVctoFim13.setText("Final");
							panel16.add(lblDa02DtVctoFim13);
							lblDa02DtVctoFim13.setBounds(162, 18, 41, 20);

							panel16.add(txtValesEntPagFin);
							txtValesEntPagFin.setBounds(208, 18, 90, 20);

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
						panel14.add(panel16);
						panel16.setBounds(321, 5, 311, 50);

						//---- btnValesEntMostrar ----
						btnValesEntMostrar.setText("Mostrar");
						btnValesEntMostrar.addActionListener(e -> btnValesEntMostrarActionPerformed(e));
						panel14.add(btnValesEntMostrar);
						btnValesEntMostrar.setBounds(5, 60, 85, 20);

						//======== scrollPane23 ========
						{
							scrollPane23.setBorder(new TitledBorder("Vales"));

							//---- sprEntVales ----
							scrollPane23.setViewportView(sprEntVales);
						}
						panel14.add(scrollPane23);
						scrollPane23.setBounds(5, 83, 980, 300);

						//---- label26 ----
						label26.setText("Valor");
						panel14.add(label26);
						label26.setBounds(5, 387, 41, 20);

						panel14.add(txtValesEntTotalValor);
						txtValesEntTotalValor.setBounds(51, 387, 95, 20);

						//---- label27 ----
						label27.setText("Pago");
						panel14.add(label27);
						label27.setBounds(151, 387, 34, 20);

						panel14.add(txtValesEntTotalPago);
						txtValesEntTotalPago.setBounds(190, 387, 95, 20);

						//---- label28 ----
						label28.setText("Saldo");
						panel14.add(label28);
						label28.setBounds(290, 387, 41, 20);

						panel14.add(txtValesEntTotalSaldo);
						txtValesEntTotalSaldo.setBounds(336, 387, 95, 20);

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
					tabEntidade.addTab("Vales", panel14);

					tabEntidade.addChangeListener(e -> tabEntidadeStateChanged(e));
				}
				panel1.add(tabEntidade);
				tabEntidade.setBounds(5, 175, 995, 492);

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
			tabPrincipal.addTab("Entidades", panel1);

			//======== panel7 ========
			{
				panel7.setLayout(null);

				//======== panel36 ========
				{
					panel36.setBorder(new TitledBorder(null, "Tipo de documento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					panel36.setLayout(null);

					//---- labelCtaI ----
					labelCtaI.setText("Inicial");
					panel36.add(labelCtaI);
					labelCtaI.setBounds(8, 18, 54, 20);

					panel36.add(nvgAb15CtaI);
					nvgAb15CtaI.setBounds(67, 18, 70, 20);

					//---- lblAb15CtaI ----
					lblAb15CtaI.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel36.add(lblAb15CtaI);
					lblAb15CtaI.setBounds(142, 18, 130, 20);

					panel36.add(btlAb15Cta);
					btlAb15Cta.setBounds(277, 18, 25, 20);

					//---- labelCtaF ----
					labelCtaF.setText("Final");
					panel36.add(labelCtaF);
					labelCtaF.setBounds(8, 41, 41, 20);

					panel36.add(nvgAb15CtaF);
					nvgAb15CtaF.setBounds(67, 41, 70, 20);

					//---- lblAb15CtaF ----
					lblAb15CtaF.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel36.add(lblAb15CtaF);
					lblAb15CtaF.setBounds(142, 41, 130, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < panel36.getComponentCount(); i++) {
							Rectangle bounds = panel36.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = panel36.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						panel36.setMinimumSize(preferredSize);
						panel36.setPreferredSize(preferredSize);
					}
				}
				panel7.add(panel36);
				panel36.setBounds(5, 5, 315, 73);

				//======== pnlControleDa02port13 ========
				{
					pnlControleDa02port13.setBorder(new TitledBorder(null, "Portador", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					pnlControleDa02port13.setLayout(null);

					//---- labelPortCtaI ----
					labelPortCtaI.setText("Inicial");
					pnlControleDa02port13.add(labelPortCtaI);
					labelPortCtaI.setBounds(8, 18, 54, 20);

					pnlControleDa02port13.add(nvgAb02CtaI);
					nvgAb02CtaI.setBounds(67, 18, 70, 20);

					//---- lblAb02CtaI ----
					lblAb02CtaI.setBorder(new BevelBorder(BevelBorder.LOWERED));
					pnlControleDa02port13.add(lblAb02CtaI);
					lblAb02CtaI.setBounds(142, 18, 130, 20);

					pnlControleDa02port13.add(btlAb02Cta);
					btlAb02Cta.setBounds(277, 18, 25, 20);

					//---- labelPortCtaF ----
					labelPortCtaF.setText("Final");
					pnlControleDa02port13.add(labelPortCtaF);
					labelPortCtaF.setBounds(8, 41, 41, 20);

					pnlControleDa02port13.add(nvgAb02CtaF);
					nvgAb02CtaF.setBounds(67, 41, 70, 20);

					//---- lblAb02CtaF ----
					lblAb02CtaF.setBorder(new BevelBorder(BevelBorder.LOWERED));
					pnlControleDa02port13.add(lblAb02CtaF);
					lblAb02CtaF.setBounds(142, 41, 130, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlControleDa02port13.getComponentCount(); i++) {
							Rectangle bounds = pnlControleDa02port13.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlControleDa02port13.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlControleDa02port13.setMinimumSize(preferredSize);
						pnlControleDa02port13.setPreferredSize(preferredSize);
					}
				}
				panel7.add(pnlControleDa02port13);
				pnlControleDa02port13.setBounds(325, 5, 315, 73);

				//======== pnlControleDa02port12 ========
				{
					pnlControleDa02port12.setBorder(new TitledBorder(null, "Opera\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					pnlControleDa02port12.setLayout(null);

					//---- labelOperCtaI ----
					labelOperCtaI.setText("Inicial");
					pnlControleDa02port12.add(labelOperCtaI);
					labelOperCtaI.setBounds(8, 18, 54, 20);

					pnlControleDa02port12.add(nvgAb19CtaI);
					nvgAb19CtaI.setBounds(67, 18, 70, 20);

					//---- lblAb19CtaI ----
					lblAb19CtaI.setBorder(new BevelBorder(BevelBorder.LOWERED));
					pnlControleDa02port12.add(lblAb19CtaI);
					lblAb19CtaI.setBounds(142, 18, 130, 20);

					pnlControleDa02port12.add(btlAb19Cta);
					btlAb19Cta.setBounds(277, 18, 25, 20);

					//---- labelOperCtaF ----
					labelOperCtaF.setText("Final");
					pnlControleDa02port12.add(labelOperCtaF);
					labelOperCtaF.setBounds(8, 41, 41, 20);

					pnlControleDa02port12.add(nvgAb19CtaF);
					nvgAb19CtaF.setBounds(67, 41, 70, 20);

					//---- lblAb19CtaF ----
					lblAb19CtaF.setBorder(new BevelBorder(BevelBorder.LOWERED));
					pnlControleDa02port12.add(lblAb19CtaF);
					lblAb19CtaF.setBounds(142, 41, 130, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlControleDa02port12.getComponentCount(); i++) {
							Rectangle bounds = pnlControleDa02port12.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlControleDa02port12.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlControleDa02port12.setMinimumSize(preferredSize);
						pnlControleDa02port12.setPreferredSize(preferredSize);
					}
				}
				panel7.add(pnlControleDa02port12);
				pnlControleDa02port12.setBounds(645, 5, 315, 73);

				//======== panel37 ========
				{
					panel37.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					panel37.setLayout(null);

					//---- rdoCtaPrevisao ----
					rdoCtaPrevisao.setText("Previs\u00e3o");
					rdoCtaPrevisao.setSelected(true);
					panel37.add(rdoCtaPrevisao);
					rdoCtaPrevisao.setBounds(8, 18, 82, 20);

					//---- rdoCtaReal ----
					rdoCtaReal.setText("Real");
					panel37.add(rdoCtaReal);
					rdoCtaReal.setBounds(95, 18, 56, 20);

					//---- rdoCtaRealPrev ----
					rdoCtaRealPrev.setText("Real + previs\u00e3o");
					panel37.add(rdoCtaRealPrev);
					rdoCtaRealPrev.setBounds(156, 18, 129, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < panel37.getComponentCount(); i++) {
							Rectangle bounds = panel37.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = panel37.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						panel37.setMinimumSize(preferredSize);
						panel37.setPreferredSize(preferredSize);
					}
				}
				panel7.add(panel37);
				panel37.setBounds(5, 83, 298, 50);

				//======== pnlVencimento3 ========
				{
					pnlVencimento3.setBorder(new TitledBorder(null, "Vencimento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					pnlVencimento3.setLayout(null);

					//---- labelVctoCtaI ----
					labelVctoCtaI.setText("Inicial");
					pnlVencimento3.add(labelVctoCtaI);
					labelVctoCtaI.setBounds(8, 18, 54, 20);

					pnlVencimento3.add(txtCtaVctoI);
					txtCtaVctoI.setBounds(67, 18, 90, 20);

					//---- labelVctoCtaF ----
					labelVctoCtaF.setText("Final");
					pnlVencimento3.add(labelVctoCtaF);
					labelVctoCtaF.setBounds(162, 18, 41, 20);

					pnlVencimento3.add(txtCtaVctoF);
					txtCtaVctoF.setBounds(208, 18, 90, 20);

					//---- chkCtaConsVcto ----
					chkCtaConsVcto.setText("Considerar o per\u00edodo");
					pnlVencimento3.add(chkCtaConsVcto);
					chkCtaConsVcto.setBounds(303, 18, 162, 20);

					//---- rdoCtaVctoReal ----
					rdoCtaVctoReal.setText("Vencimento real");
					rdoCtaVctoReal.setSelected(true);
					pnlVencimento3.add(rdoCtaVctoReal);
					rdoCtaVctoReal.setBounds(8, 41, 129, 20);

					//---- rdoCtaVctoNominal ----
					rdoCtaVctoNominal.setText("Vencimento nominal");
					pnlVencimento3.add(rdoCtaVctoNominal);
					rdoCtaVctoNominal.setBounds(142, 41, 148, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlVencimento3.getComponentCount(); i++) {
							Rectangle bounds = pnlVencimento3.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlVencimento3.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlVencimento3.setMinimumSize(preferredSize);
						pnlVencimento3.setPreferredSize(preferredSize);
					}
				}
				panel7.add(pnlVencimento3);
				pnlVencimento3.setBounds(308, 83, 478, 73);

				//======== pnlPagamento3 ========
				{
					pnlPagamento3.setBorder(new TitledBorder(null, "Pagamento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					pnlPagamento3.setLayout(null);

					//---- labelPgtoCtaI ----
					labelPgtoCtaI.setText("Inicial");
					pnlPagamento3.add(labelPgtoCtaI);
					labelPgtoCtaI.setBounds(8, 18, 54, 20);

					pnlPagamento3.add(txtCtaPgtoI);
					txtCtaPgtoI.setBounds(67, 18, 90, 20);

					//---- labelPgtoCtaF ----
					labelPgtoCtaF.setText("Final");
					pnlPagamento3.add(labelPgtoCtaF);
					labelPgtoCtaF.setBounds(162, 18, 41, 20);

					pnlPagamento3.add(txtCtaPgtoF);
					txtCtaPgtoF.setBounds(208, 18, 90, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlPagamento3.getComponentCount(); i++) {
							Rectangle bounds = pnlPagamento3.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlPagamento3.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlPagamento3.setMinimumSize(preferredSize);
						pnlPagamento3.setPreferredSize(preferredSize);
					}
				}
				panel7.add(pnlPagamento3);
				pnlPagamento3.setBounds(5, 161, 311, 50);

				//---- btnCtaMostrar ----
				btnCtaMostrar.setText("Mostrar");
				btnCtaMostrar.addActionListener(e -> btnCtaMostrarActionPerformed(e));
				panel7.add(btnCtaMostrar);
				btnCtaMostrar.setBounds(5, 216, 85, 20);

				//======== tabContas ========
				{
					//======== panel39 ========
					{
						panel39.setLayout(null);

						//======== scrollPane8 ========
						{
							scrollPane8.setBorder(new TitledBorder("A realizar"));

							//---- sprCtasDataRealizar ----
							scrollPane8.setViewportView(sprCtasDataRealizar);
						}
						panel39.add(scrollPane8);
						scrollPane8.setBounds(5, 5, 980, 150);

						//======== scrollPane9 ========
						{
							scrollPane9.setBorder(new TitledBorder("Realizado"));

							//---- sprCtasDataRealizado ----
							scrollPane9.setViewportView(sprCtasDataRealizado);
						}
						panel39.add(scrollPane9);
						scrollPane9.setBounds(5, 159, 980, 150);

						//---- labelDataR ----
						labelDataR.setText("Valor (R)");
						panel39.add(labelDataR);
						labelDataR.setBounds(84, 313, 67, 20);

						//---- labelDataJR ----
						labelDataJR.setText("J+M+E-D (R)");
						panel39.add(labelDataJR);
						labelDataJR.setBounds(184, 313, 80, 20);

						//---- labelDataTR ----
						labelDataTR.setText("Total (R)");
						panel39.add(labelDataTR);
						labelDataTR.setBounds(284, 313, 67, 20);

						//---- labelDataP ----
						labelDataP.setText("Valor (P)");
						panel39.add(labelDataP);
						labelDataP.setBounds(384, 313, 67, 20);

						//---- labelDataJP ----
						labelDataJP.setText("J+M+E-D (P)");
						panel39.add(labelDataJP);
						labelDataJP.setBounds(484, 313, 80, 20);

						//---- labelDataTP ----
						labelDataTP.setText("Total (P)");
						panel39.add(labelDataTP);
						labelDataTP.setBounds(584, 313, 67, 20);

						//---- labelDataM ----
						labelDataM.setText("Movimento do dia");
						panel39.add(labelDataM);
						labelDataM.setBounds(684, 313, 113, 20);

						//---- label32 ----
						label32.setText("A realizar");
						panel39.add(label32);
						label32.setBounds(5, 336, 74, 20);

						panel39.add(txtDataValorR0);
						txtDataValorR0.setBounds(84, 336, 95, 20);

						panel39.add(txtDataJMEDR0);
						txtDataJMEDR0.setBounds(184, 336, 95, 20);

						panel39.add(txtDataAReceber);
						txtDataAReceber.setBounds(284, 336, 95, 20);

						panel39.add(txtDataValorP0);
						txtDataValorP0.setBounds(384, 336, 95, 20);

						panel39.add(txtDataJMEDP0);
						txtDataJMEDP0.setBounds(484, 336, 95, 20);

						panel39.add(txtDataAPagar);
						txtDataAPagar.setBounds(584, 336, 95, 20);

						panel39.add(txtDataMovDia0);
						txtDataMovDia0.setBounds(684, 336, 95, 20);

						//---- label33 ----
						label33.setText("Realizado");
						panel39.add(label33);
						label33.setBounds(5, 359, 67, 20);

						panel39.add(txtDataValorR1);
						txtDataValorR1.setBounds(84, 359, 95, 20);

						panel39.add(txtDataJMEDR1);
						txtDataJMEDR1.setBounds(184, 359, 95, 20);

						panel39.add(txtDataRecebido);
						txtDataRecebido.setBounds(284, 359, 95, 20);

						panel39.add(txtDataValorP1);
						txtDataValorP1.setBounds(384, 359, 95, 20);

						panel39.add(txtDataJMEDP1);
						txtDataJMEDP1.setBounds(484, 359, 95, 20);

						panel39.add(txtDataPago);
						txtDataPago.setBounds(584, 359, 95, 20);

						panel39.add(txtDataMovDia1);
						txtDataMovDia1.setBounds(684, 359, 95, 20);

						{ // compute preferred size
							Dimension preferredSize = new Dimension();
							for(int i = 0; i < panel39.getComponentCount(); i++) {
								Rectangle bounds = panel39.getComponent(i).getBounds();
								preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
								preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
							}
							Insets insets = panel39.getInsets();
							preferredSize.width += insets.right;
							preferredSize.height += insets.bottom;
							panel39.setMinimumSize(preferredSize);
							panel39.setPreferredSize(preferredSize);
						}
					}
					tabContas.addTab("Por Data", panel39);

					//======== panel40 ========
					{
						panel40.setLayout(null);

						//======== scrollPane10 ========
						{
							scrollPane10.setBorder(new TitledBorder("A realizar"));

							//---- sprCtasEntRealizar ----
							scrollPane10.setViewportView(sprCtasEntRealizar);
						}
						panel40.add(scrollPane10);
						scrollPane10.setBounds(5, 5, 980, 150);

						//======== scrollPane11 ========
						{
							scrollPane11.setBorder(new TitledBorder("Realizado"));

							//---- sprCtasEntRealizado ----
							scrollPane11.setViewportView(sprCtasEntRealizado);
						}
						panel40.add(scrollPane11);
						scrollPane11.setBounds(5, 159, 980, 150);

						//---- labelEntR ----
						labelEntR.setText("Valor (R)");
						panel40.add(labelEntR);
						labelEntR.setBounds(84, 313, 67, 20);

						//---- labelEntJR ----
						labelEntJR.setText("J+M+E-D (R)");
						panel40.add(labelEntJR);
						labelEntJR.setBounds(184, 313, 80, 20);

						//---- labelEntTR ----
						labelEntTR.setText("Total (R)");
						panel40.add(labelEntTR);
						labelEntTR.setBounds(284, 313, 67, 20);

						//---- labelEntP ----
						labelEntP.setText("Valor (P)");
						panel40.add(labelEntP);
						labelEntP.setBounds(384, 313, 67, 20);

						//---- labelEntJP ----
						labelEntJP.setText("J+M+E-D (P)");
						panel40.add(labelEntJP);
						labelEntJP.setBounds(484, 313, 80, 20);

						//---- labelEntTP ----
						labelEntTP.setText("Total (P)");
						panel40.add(labelEntTP);
						labelEntTP.setBounds(584, 313, 67, 20);

						//---- labelEntM ----
						labelEntM.setText("Movimento do dia");
						panel40.add(labelEntM);
						labelEntM.setBounds(684, 313, 113, 20);

						//---- label35 ----
						label35.setText("A realizar");
						panel40.add(label35);
						label35.setBounds(5, 336, 74, 20);

						panel40.add(txtEntValorR0);
						txtEntValorR0.setBounds(84, 336, 95, 20);

						panel40.add(txtEntJMEDR0);
						txtEntJMEDR0.setBounds(184, 336, 95, 20);

						panel40.add(txtEntAReceber);
						txtEntAReceber.setBounds(284, 336, 95, 20);

						panel40.add(txtEntValorP0);
						txtEntValorP0.setBounds(384, 336, 95, 20);

						panel40.add(txtEntJMEDP0);
						txtEntJMEDP0.setBounds(484, 336, 95, 20);

						panel40.add(txtEntAPagar);
						txtEntAPagar.setBounds(584, 336, 95, 20);

						panel40.add(txtEntMovDia0);
						txtEntMovDia0.setBounds(684, 336, 95, 20);

						//---- label34 ----
						label34.setText("Realizado");
						panel40.add(label34);
						label34.setBounds(5, 359, 67, 20);

						panel40.add(txtEntValorR1);
						txtEntValorR1.setBounds(84, 359, 95, 20);

						panel40.add(txtEntJMEDR1);
						txtEntJMEDR1.setBounds(184, 359, 95, 20);

						panel40.add(txtEntRecebido);
						txtEntRecebido.setBounds(284, 359, 95, 20);

						panel40.add(txtEntValorP1);
						txtEntValorP1.setBounds(384, 359, 95, 20);

						panel40.add(txtEntJMEDP1);
						txtEntJMEDP1.setBounds(484, 359, 95, 20);

						panel40.add(txtEntPago);
						txtEntPago.setBounds(584, 359, 95, 20);

						panel40.add(txtEntMovDia1);
						txtEntMovDia1.setBounds(684, 359, 95, 20);

						{ // compute preferred size
							Dimension preferredSize = new Dimension();
							for(int i = 0; i < panel40.getComponentCount(); i++) {
								Rectangle bounds = panel40.getComponent(i).getBounds();
								preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
								preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
							}
							Insets insets = panel40.getInsets();
							preferredSize.width += insets.right;
							preferredSize.height += insets.bottom;
							panel40.setMinimumSize(preferredSize);
							panel40.setPreferredSize(preferredSize);
						}
					}
					tabContas.addTab("Por Entidade", panel40);

				}
				panel7.add(tabContas);
				tabContas.setBounds(5, 239, 995, 428);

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
			tabPrincipal.addTab("Contas", panel7);

			//======== panel26 ========
			{
				panel26.setLayout(null);

				//======== panel61 ========
				{
					panel61.setBorder(new TitledBorder(null, "Vencimento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					panel61.setLayout(null);

					//---- label37 ----
					label37.setText("Inicial");
					panel61.add(label37);
					label37.setBounds(8, 18, 54, 20);

					panel61.add(txtTesVctoI);
					txtTesVctoI.setBounds(67, 18, 90, 20);

					//---- labelTesVctoF ----
					labelTesVctoF.setText("Final");
					panel61.add(labelTesVctoF);
					labelTesVctoF.setBounds(162, 18, 41, 20);

					panel61.add(txtTesVctoF);
					txtTesVctoF.setBounds(208, 18, 90, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < panel61.getComponentCount(); i++) {
							Rectangle bounds = panel61.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = panel61.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						panel61.setMinimumSize(preferredSize);
						panel61.setPreferredSize(preferredSize);
					}
				}
				panel26.add(panel61);
				panel61.setBounds(5, 5, 311, 50);

				//======== panel62 ========
				{
					panel62.setBorder(new TitledBorder(null, "Cheques", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					panel62.setLayout(null);

					//---- label77 ----
					label77.setText("N\u00famero inicial");
					panel62.add(label77);
					label77.setBounds(8, 18, 100, 20);

					panel62.add(txtTesNumI);
					txtTesNumI.setBounds(113, 18, 55, 20);

					//---- label78 ----
					label78.setText("N\u00famero final");
					panel62.add(label78);
					label78.setBounds(220, 18, 87, 20);

					panel62.add(txtTesNumF);
					txtTesNumF.setBounds(312, 18, 55, 20);

					//---- rdoTesAmbos ----
					rdoTesAmbos.setText("Ambos");
					rdoTesAmbos.setSelected(true);
					panel62.add(rdoTesAmbos);
					rdoTesAmbos.setBounds(8, 41, 63, 20);

					//---- rdoTesConc ----
					rdoTesConc.setText("Conciliados");
					panel62.add(rdoTesConc);
					rdoTesConc.setBounds(113, 41, 102, 20);

					//---- rdoTesNaoConc ----
					rdoTesNaoConc.setText("N\u00e3o conciliados");
					panel62.add(rdoTesNaoConc);
					rdoTesNaoConc.setBounds(220, 41, 129, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < panel62.getComponentCount(); i++) {
							Rectangle bounds = panel62.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = panel62.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						panel62.setMinimumSize(preferredSize);
						panel62.setPreferredSize(preferredSize);
					}
				}
				panel26.add(panel62);
				panel62.setBounds(321, 5, 380, 73);

				//---- btnTesMostrar ----
				btnTesMostrar.setText("Mostrar");
				btnTesMostrar.addActionListener(e -> btnTesMostrarActionPerformed(e));
				panel26.add(btnTesMostrar);
				btnTesMostrar.setBounds(5, 83, 85, 20);

				//======== tabTesouraria ========
				{
					//======== panel6 ========
					{
						panel6.setLayout(null);

						//======== scrollPane12 ========
						{
							scrollPane12.setBorder(new TitledBorder("Documentos"));

							//---- sprTesVcto ----
							scrollPane12.setViewportView(sprTesVcto);
						}
						panel6.add(scrollPane12);
						scrollPane12.setBounds(5, 5, 980, 330);

						//---- label38 ----
						label38.setText("A receber");
						panel6.add(label38);
						label38.setBounds(5, 339, 67, 20);

						panel6.add(txtTesVctoARec);
						txtTesVctoARec.setBounds(77, 339, 95, 20);

						//---- labelTesRec ----
						labelTesRec.setText("Recebidos");
						panel6.add(labelTesRec);
						labelTesRec.setBounds(177, 339, 67, 20);

						panel6.add(txtTesVctoRecebidos);
						txtTesVctoRecebidos.setBounds(249, 339, 95, 20);

						//---- labelTesMov ----
						labelTesMov.setText("Movimento");
						panel6.add(labelTesMov);
						labelTesMov.setBounds(349, 339, 67, 20);

						panel6.add(txtTesVctoMovDia);
						txtTesVctoMovDia.setBounds(421, 339, 95, 20);

						//---- labelTesPagos ----
						labelTesPagos.setText("Pagos");
						panel6.add(labelTesPagos);
						labelTesPagos.setBounds(521, 339, 41, 20);

						panel6.add(txtTesVctoPagos);
						txtTesVctoPagos.setBounds(567, 339, 95, 20);

						//---- labelTesAPag ----
						labelTesAPag.setText("A pagar");
						panel6.add(labelTesAPag);
						labelTesAPag.setBounds(667, 339, 54, 20);

						panel6.add(txtTesVctoAPagar);
						txtTesVctoAPagar.setBounds(726, 339, 95, 20);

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
					tabTesouraria.addTab("Por Vencimento", panel6);

					//======== panel33 ========
					{
						panel33.setLayout(null);

						//======== scrollPane13 ========
						{
							scrollPane13.setBorder(new TitledBorder("Entidades"));

							//---- sprTesEnt ----
							scrollPane13.setViewportView(sprTesEnt);
						}
						panel33.add(scrollPane13);
						scrollPane13.setBounds(5, 5, 980, 330);

						//---- label39 ----
						label39.setText("A receber");
						panel33.add(label39);
						label39.setBounds(5, 339, 67, 20);

						panel33.add(txtTesEntAReceber);
						txtTesEntAReceber.setBounds(77, 339, 95, 20);

						//---- labelTesERec ----
						labelTesERec.setText("Recebidos");
						panel33.add(labelTesERec);
						labelTesERec.setBounds(177, 339, 67, 20);

						panel33.add(txtTesEntRecebido);
						txtTesEntRecebido.setBounds(249, 339, 95, 20);

						//---- labelTesEPagos ----
						labelTesEPagos.setText("Pagos");
						panel33.add(labelTesEPagos);
						labelTesEPagos.setBounds(349, 339, 41, 20);

						panel33.add(txtTesEntPago);
						txtTesEntPago.setBounds(395, 339, 95, 20);

						//---- labelTesEAPag ----
						labelTesEAPag.setText("A pagar");
						panel33.add(labelTesEAPag);
						labelTesEAPag.setBounds(495, 339, 54, 20);

						panel33.add(txtTesEntAPagar);
						txtTesEntAPagar.setBounds(554, 339, 95, 20);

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
					tabTesouraria.addTab("Por Entidade", panel33);

					//======== panel34 ========
					{
						panel34.setLayout(null);

						//======== scrollPane14 ========
						{
							scrollPane14.setBorder(new TitledBorder("A receber"));

							//---- sprTesDocR ----
							scrollPane14.setViewportView(sprTesDocR);
						}
						panel34.add(scrollPane14);
						scrollPane14.setBounds(5, 5, 980, 150);

						//======== scrollPane15 ========
						{
							scrollPane15.setBorder(new TitledBorder("A pagar"));

							//---- sprTesDocP ----
							scrollPane15.setViewportView(sprTesDocP);
						}
						panel34.add(scrollPane15);
						scrollPane15.setBounds(5, 159, 980, 150);

						//---- label75 ----
						label75.setText("Receber");
						panel34.add(label75);
						label75.setBounds(5, 313, 54, 20);

						//---- label69 ----
						label69.setText("N\u00e3o conciliados");
						panel34.add(label69);
						label69.setBounds(64, 313, 107, 20);

						panel34.add(txtTesDocReceber);
						txtTesDocReceber.setBounds(176, 313, 95, 20);

						//---- label89 ----
						label89.setText("Conciliados");
						panel34.add(label89);
						label89.setBounds(276, 313, 80, 20);

						panel34.add(txtTesDocRecebidos);
						txtTesDocRecebidos.setBounds(361, 313, 95, 20);

						//---- label41 ----
						label41.setText("Total");
						panel34.add(label41);
						label41.setBounds(461, 313, 41, 20);

						panel34.add(txtTesDocRec);
						txtTesDocRec.setBounds(507, 313, 95, 20);

						//---- label42 ----
						label42.setText("M\u00e9dia de dias");
						panel34.add(label42);
						label42.setBounds(607, 313, 93, 20);

						panel34.add(txtTesMedDiasR);
						txtTesMedDiasR.setBounds(705, 313, 55, 20);

						//---- label73 ----
						label73.setText("Pagar");
						panel34.add(label73);
						label73.setBounds(5, 336, 41, 20);

						//---- label91 ----
						label91.setText("N\u00e3o conciliados");
						panel34.add(label91);
						label91.setBounds(64, 336, 107, 20);

						panel34.add(txtTesDocPagar);
						txtTesDocPagar.setBounds(176, 336, 95, 20);

						//---- label90 ----
						label90.setText("Conciliados");
						panel34.add(label90);
						label90.setBounds(276, 336, 80, 20);

						panel34.add(txtTesDocPagos);
						txtTesDocPagos.setBounds(361, 336, 95, 20);

						//---- label40 ----
						label40.setText("Total");
						panel34.add(label40);
						label40.setBounds(461, 336, 41, 20);

						panel34.add(txtTesDocPag);
						txtTesDocPag.setBounds(507, 336, 95, 20);

						//---- label43 ----
						label43.setText("M\u00e9dia de dias");
						panel34.add(label43);
						label43.setBounds(607, 336, 93, 20);

						panel34.add(txtTesMedDiasP);
						txtTesMedDiasP.setBounds(705, 336, 55, 20);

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
					tabTesouraria.addTab("Por Documento", panel34);

				}
				panel26.add(tabTesouraria);
				tabTesouraria.setBounds(5, 106, 995, 561);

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
			tabPrincipal.addTab("Tesouraria", panel26);

			//======== panel27 ========
			{
				panel27.setLayout(null);

				//======== tabCtaCorrente ========
				{
					//======== panel45 ========
					{
						panel45.setLayout(null);

						//---- label54 ----
						label54.setText("M\u00eas/Ano");
						panel45.add(label54);
						label54.setBounds(5, 5, 54, 20);

						panel45.add(txtMesAnoSaldo);
						txtMesAnoSaldo.setBounds(64, 5, 90, 20);

						//---- btnSaldosCtas ----
						btnSaldosCtas.setText("Mostrar");
						btnSaldosCtas.addActionListener(e -> btnSaldosCtasActionPerformed(e));
						panel45.add(btnSaldosCtas);
						btnSaldosCtas.setBounds(159, 5, 85, 20);

						//======== scrollPane18 ========
						{
							scrollPane18.setBorder(new TitledBorder("Contas correntes"));

							//---- sprDa10s ----
							scrollPane18.setViewportView(sprDa10s);
						}
						panel45.add(scrollPane18);
						scrollPane18.setBounds(5, 28, 980, 400);

						//---- label58 ----
						label58.setText("Totais");
						panel45.add(label58);
						label58.setBounds(5, 432, 47, 20);

						//---- label55 ----
						label55.setText("Dispon\u00edveis");
						panel45.add(label55);
						label55.setBounds(57, 432, 80, 20);

						panel45.add(txtCtaCDisponivel);
						txtCtaCDisponivel.setBounds(142, 432, 95, 20);

						//---- label56 ----
						label56.setText("Indispon\u00edveis");
						panel45.add(label56);
						label56.setBounds(242, 432, 93, 20);

						panel45.add(txtCtaCIndisponivel);
						txtCtaCIndisponivel.setBounds(340, 432, 95, 20);

						//---- label57 ----
						label57.setText("Geral");
						panel45.add(label57);
						label57.setBounds(440, 432, 41, 20);

						panel45.add(txtCtaCGeral);
						txtCtaCGeral.setBounds(486, 432, 95, 20);

						{ // compute preferred size
							Dimension preferredSize = new Dimension();
							for(int i = 0; i < panel45.getComponentCount(); i++) {
								Rectangle bounds = panel45.getComponent(i).getBounds();
								preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
								preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
							}
							Insets insets = panel45.getInsets();
							preferredSize.width += insets.right;
							preferredSize.height += insets.bottom;
							panel45.setMinimumSize(preferredSize);
							panel45.setPreferredSize(preferredSize);
						}
					}
					tabCtaCorrente.addTab("Saldos", panel45);

					//======== panel46 ========
					{
						panel46.setLayout(null);

						//======== panel47 ========
						{
							panel47.setBorder(new TitledBorder(null, "Conta corrente", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
							panel47.setLayout(null);

							panel47.add(nvgDa10CtaC);
							nvgDa10CtaC.setBounds(8, 18, 70, 20);

							//---- lblDa10nomeCtaC ----
							lblDa10nomeCtaC.setBorder(new BevelBorder(BevelBorder.LOWERED));
							panel47.add(lblDa10nomeCtaC);
							lblDa10nomeCtaC.setBounds(83, 18, 250, 20);

							{ // compute preferred size
								Dimension preferredSize = new Dimension();
								for(int i = 0; i < panel47.getComponentCount(); i++) {
									Rectangle bounds = panel47.getComponent(i).getBounds();
									preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
									preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
								}
								Insets insets = panel47.getInsets();
								preferredSize.width += insets.right;
								preferredSize.height += insets.bottom;
								panel47.setMinimumSize(preferredSize);
								panel47.setPreferredSize(preferredSize);
							}
						}
						panel46.add(panel47);
						panel47.setBounds(5, 5, 346, 50);

						//======== panel48 ========
						{
							panel48.setBorder(new TitledBorder(null, "Per\u00edodo", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
							panel48.setLayout(null);

							//---- label59 ----
							label59.setText("Inicial");
							panel48.add(label59);
							label59.setBounds(8, 18, 54, 20);

							panel48.add(txtPeriodoCtaIni);
							txtPeriodoCtaIni.setBounds(67, 18, 90, 20);

							//---- label61 ----
							label61.setText("Final");
							panel48.add(label61);
							label61.setBounds(162, 18, 41, 20);

							panel48.add(txtPeriodoCtaFin);
							txtPeriodoCtaFin.setBounds(208, 18, 90, 20);

							{ // compute preferred size
								Dimension preferredSize = new Dimension();
								for(int i = 0; i < panel48.getComponentCount(); i++) {
									Rectangle bounds = panel48.getComponent(i).getBounds();
									preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
									preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
								}
								Insets insets = panel48.getInsets();
								preferredSize.width += insets.right;
								preferredSize.height += insets.bottom;
								panel48.setMinimumSize(preferredSize);
								panel48.setPreferredSize(preferredSize);
							}
						}
						panel46.add(panel48);
						panel48.setBounds(356, 5, 311, 50);

						//======== panel49 ========
						{
							panel49.setBorder(new TitledBorder(null, "Lan\u00e7amentos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
							panel49.setLayout(null);

							//---- rdoNaoConc ----
							rdoNaoConc.setText("N\u00e3o conciliados");
							rdoNaoConc.setSelected(true);
							rdoNaoConc.addActionListener(e -> rdoNaoConcActionPerformed(e));
							panel49.add(rdoNaoConc);
							rdoNaoConc.setBounds(8, 18, 129, 20);

							//---- rdoConc ----
							rdoConc.setText("Conciliados");
							rdoConc.addActionListener(e -> rdoConcActionPerformed(e));
							panel49.add(rdoConc);
							rdoConc.setBounds(142, 18, 102, 20);

							//---- rdoTodos ----
							rdoTodos.setText("Todos");
							rdoTodos.addActionListener(e -> rdoTodosActionPerformed(e));
							panel49.add(rdoTodos);
							rdoTodos.setBounds(249, 18, 63, 20);

							//---- label62 ----
							label62.setText("Saldo anterior");
							panel49.add(label62);
							label62.setBounds(317, 18, 100, 20);

							panel49.add(txtSdoAnterior);
							txtSdoAnterior.setBounds(422, 18, 95, 20);

							{ // compute preferred size
								Dimension preferredSize = new Dimension();
								for(int i = 0; i < panel49.getComponentCount(); i++) {
									Rectangle bounds = panel49.getComponent(i).getBounds();
									preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
									preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
								}
								Insets insets = panel49.getInsets();
								preferredSize.width += insets.right;
								preferredSize.height += insets.bottom;
								panel49.setMinimumSize(preferredSize);
								panel49.setPreferredSize(preferredSize);
							}
						}
						panel46.add(panel49);
						panel49.setBounds(5, 60, 530, 50);

						//======== pnlLctos ========
						{
							pnlLctos.setLayout(null);

							//======== scrollPane19 ========
							{
								scrollPane19.setBorder(new TitledBorder("Lan\u00e7amentos"));

								//---- sprDa112s ----
								sprDa112s.addMouseListener(new java.awt.event.MouseAdapter() { public void mouseClicked(MouseEvent e) { sprLancamentosMouseClicked(e); } });
								scrollPane19.setViewportView(sprDa112s);
							}
							pnlLctos.add(scrollPane19);
							scrollPane19.setBounds(0, 0, 980, 420);

							//---- label63 ----
							label63.setText("Duplo clique no lan\u00e7amento para abri-lo");
							pnlLctos.add(label63);
							label63.setBounds(0, 424, 265, 20);

							{ // compute preferred size
								Dimension preferredSize = new Dimension();
								for(int i = 0; i < pnlLctos.getComponentCount(); i++) {
									Rectangle bounds = pnlLctos.getComponent(i).getBounds();
									preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
									preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
								}
								Insets insets = pnlLctos.getInsets();
								preferredSize.width += insets.right;
								preferredSize.height += insets.bottom;
								pnlLctos.setMinimumSize(preferredSize);
								pnlLctos.setPreferredSize(preferredSize);
							}
						}
						panel46.add(pnlLctos);
						pnlLctos.setBounds(5, 115, 985, 450);

						{ // compute preferred size
							Dimension preferredSize = new Dimension();
							for(int i = 0; i < panel46.getComponentCount(); i++) {
								Rectangle bounds = panel46.getComponent(i).getBounds();
								preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
								preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
							}
							Insets insets = panel46.getInsets();
							preferredSize.width += insets.right;
							preferredSize.height += insets.bottom;
							panel46.setMinimumSize(preferredSize);
							panel46.setPreferredSize(preferredSize);
						}
					}
					tabCtaCorrente.addTab("Lan\u00e7amentos", panel46);

				}
				panel27.add(tabCtaCorrente);
				tabCtaCorrente.setBounds(5, 5, 995, 662);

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
			tabPrincipal.addTab("Saldo das Contas", panel27);

			//======== panel28 ========
			{
				panel28.setLayout(null);

				//======== panel35 ========
				{
					panel35.setBorder(new TitledBorder(null, "Tipo de documento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					panel35.setLayout(null);

					//---- label30 ----
					label30.setText("Inicial");
					panel35.add(label30);
					label30.setBounds(8, 18, 54, 20);

					panel35.add(nvgAb15NatI);
					nvgAb15NatI.setBounds(67, 18, 70, 20);

					//---- lblAb15NatI ----
					lblAb15NatI.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel35.add(lblAb15NatI);
					lblAb15NatI.setBounds(142, 18, 130, 20);

					panel35.add(btlAb15Nat);
					btlAb15Nat.setBounds(277, 18, 25, 20);

					//---- label31 ----
					label31.setText("Final");
					panel35.add(label31);
					label31.setBounds(8, 41, 41, 20);

					panel35.add(nvgAb15NatF);
					nvgAb15NatF.setBounds(67, 41, 70, 20);

					//---- lblAb15NatF ----
					lblAb15NatF.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel35.add(lblAb15NatF);
					lblAb15NatF.setBounds(142, 41, 130, 20);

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
				panel28.add(panel35);
				panel35.setBounds(5, 5, 315, 73);

				//======== pnlControleDa02port10 ========
				{
					pnlControleDa02port10.setBorder(new TitledBorder(null, "Portador", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					pnlControleDa02port10.setLayout(null);

					//---- labelDa02port10 ----
					labelDa02port10.setText("Inicial");
					pnlControleDa02port10.add(labelDa02port10);
					labelDa02port10.setBounds(8, 18, 54, 20);

					pnlControleDa02port10.add(nvgAb02NatI);
					nvgAb02NatI.setBounds(67, 18, 70, 20);

					//---- lblAb02NatI ----
					lblAb02NatI.setBorder(new BevelBorder(BevelBorder.LOWERED));
					pnlControleDa02port10.add(lblAb02NatI);
					lblAb02NatI.setBounds(142, 18, 130, 20);

					pnlControleDa02port10.add(btlAb02Nat);
					btlAb02Nat.setBounds(277, 18, 25, 20);

					//---- labelDa02port11 ----
					labelDa02port11.setText("Final");
					pnlControleDa02port10.add(labelDa02port11);
					labelDa02port11.setBounds(8, 41, 41, 20);

					pnlControleDa02port10.add(nvgAb02NatF);
					nvgAb02NatF.setBounds(67, 41, 70, 20);

					//---- lblAb02NatF ----
					lblAb02NatF.setBorder(new BevelBorder(BevelBorder.LOWERED));
					pnlControleDa02port10.add(lblAb02NatF);
					lblAb02NatF.setBounds(142, 41, 130, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlControleDa02port10.getComponentCount(); i++) {
							Rectangle bounds = pnlControleDa02port10.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlControleDa02port10.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlControleDa02port10.setMinimumSize(preferredSize);
						pnlControleDa02port10.setPreferredSize(preferredSize);
					}
				}
				panel28.add(pnlControleDa02port10);
				pnlControleDa02port10.setBounds(325, 5, 315, 73);

				//======== pnlControleDa02port11 ========
				{
					pnlControleDa02port11.setBorder(new TitledBorder(null, "Opera\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					pnlControleDa02port11.setLayout(null);

					//---- labelDa02oper11 ----
					labelDa02oper11.setText("Inicial");
					pnlControleDa02port11.add(labelDa02oper11);
					labelDa02oper11.setBounds(8, 18, 54, 20);

					pnlControleDa02port11.add(nvgAb19NatI);
					nvgAb19NatI.setBounds(67, 18, 70, 20);

					//---- lblAb19NatI ----
					lblAb19NatI.setBorder(new BevelBorder(BevelBorder.LOWERED));
					pnlControleDa02port11.add(lblAb19NatI);
					lblAb19NatI.setBounds(142, 18, 130, 20);

					pnlControleDa02port11.add(btlAb19Nat);
					btlAb19Nat.setBounds(277, 18, 25, 20);

					//---- labelDa02oper10 ----
					labelDa02oper10.setText("Final");
					pnlControleDa02port11.add(labelDa02oper10);
					labelDa02oper10.setBounds(8, 41, 41, 20);

					pnlControleDa02port11.add(nvgAb19NatF);
					nvgAb19NatF.setBounds(67, 41, 70, 20);

					//---- lblAb19NatF ----
					lblAb19NatF.setBorder(new BevelBorder(BevelBorder.LOWERED));
					pnlControleDa02port11.add(lblAb19NatF);
					lblAb19NatF.setBounds(142, 41, 130, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlControleDa02port11.getComponentCount(); i++) {
							Rectangle bounds = pnlControleDa02port11.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlControleDa02port11.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlControleDa02port11.setMinimumSize(preferredSize);
						pnlControleDa02port11.setPreferredSize(preferredSize);
					}
				}
				panel28.add(pnlControleDa02port11);
				pnlControleDa02port11.setBounds(645, 5, 315, 73);

				//======== panel38 ========
				{
					panel38.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					panel38.setLayout(null);

					//---- rdoNatPrevisao ----
					rdoNatPrevisao.setText("Previs\u00e3o");
					rdoNatPrevisao.setSelected(true);
					panel38.add(rdoNatPrevisao);
					rdoNatPrevisao.setBounds(8, 18, 82, 20);

					//---- rdoNatReal ----
					rdoNatReal.setText("Real");
					panel38.add(rdoNatReal);
					rdoNatReal.setBounds(95, 18, 56, 20);

					//---- rdoNatRealPrev ----
					rdoNatRealPrev.setText("Real + previs\u00e3o");
					panel38.add(rdoNatRealPrev);
					rdoNatRealPrev.setBounds(156, 18, 129, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < panel38.getComponentCount(); i++) {
							Rectangle bounds = panel38.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = panel38.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						panel38.setMinimumSize(preferredSize);
						panel38.setPreferredSize(preferredSize);
					}
				}
				panel28.add(panel38);
				panel38.setBounds(5, 83, 298, 50);

				//======== pnlVencimento2 ========
				{
					pnlVencimento2.setBorder(new TitledBorder(null, "Vencimento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					pnlVencimento2.setLayout(null);

					//---- lblDa02DtVctoIni7 ----
					lblDa02DtVctoIni7.setText("Inicial");
					pnlVencimento2.add(lblDa02DtVctoIni7);
					lblDa02DtVctoIni7.setBounds(8, 18, 54, 20);

					pnlVencimento2.add(txtNatVctoI);
					txtNatVctoI.setBounds(67, 18, 90, 20);

					//---- lblDa02DtVctoFim7 ----
					lblDa02DtVctoFim7.setText("Final");
					pnlVencimento2.add(lblDa02DtVctoFim7);
					lblDa02DtVctoFim7.setBounds(162, 18, 41, 20);

					pnlVencimento2.add(txtNatVctoF);
					txtNatVctoF.setBounds(208, 18, 90, 20);

					//---- chkNatConsVcto ----
					chkNatConsVcto.setText("Considerar o per\u00edodo");
					pnlVencimento2.add(chkNatConsVcto);
					chkNatConsVcto.setBounds(303, 18, 162, 20);

					//---- rdoNatVctoReal ----
					rdoNatVctoReal.setText("Vencimento real");
					rdoNatVctoReal.setSelected(true);
					pnlVencimento2.add(rdoNatVctoReal);
					rdoNatVctoReal.setBounds(8, 41, 129, 20);

					//---- rdoNatVctoNominal ----
					rdoNatVctoNominal.setText("Vencimento nominal");
					pnlVencimento2.add(rdoNatVctoNominal);
					rdoNatVctoNominal.setBounds(142, 41, 148, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlVencimento2.getComponentCount(); i++) {
							Rectangle bounds = pnlVencimento2.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlVencimento2.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlVencimento2.setMinimumSize(preferredSize);
						pnlVencimento2.setPreferredSize(preferredSize);
					}
				}
				panel28.add(pnlVencimento2);
				pnlVencimento2.setBounds(308, 83, 478, 73);

				//======== pnlPagamento2 ========
				{
					pnlPagamento2.setBorder(new TitledBorder(null, "Pagamento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					pnlPagamento2.setLayout(null);

					//---- lblDa02DtVctoIni8 ----
					lblDa02DtVctoIni8.setText("Inicial");
					pnlPagamento2.add(lblDa02DtVctoIni8);
					lblDa02DtVctoIni8.setBounds(8, 18, 54, 20);

					pnlPagamento2.add(txtNatPgtoI);
					txtNatPgtoI.setBounds(67, 18, 90, 20);

					//---- lblDa02DtVctoFim8 ----
					lblDa02DtVctoFim8.setText("Final");
					pnlPagamento2.add(lblDa02DtVctoFim8);
					lblDa02DtVctoFim8.setBounds(162, 18, 41, 20);

					pnlPagamento2.add(txtNatPgtoF);
					txtNatPgtoF.setBounds(208, 18, 90, 20);

					//---- chkNatConsPgto ----
					chkNatConsPgto.setText("Considerar o per\u00edodo");
					chkNatConsPgto.addActionListener(e -> chkNatConsPgtoActionPerformed(e));
					pnlPagamento2.add(chkNatConsPgto);
					chkNatConsPgto.setBounds(303, 18, 162, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlPagamento2.getComponentCount(); i++) {
							Rectangle bounds = pnlPagamento2.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlPagamento2.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlPagamento2.setMinimumSize(preferredSize);
						pnlPagamento2.setPreferredSize(preferredSize);
					}
				}
				panel28.add(pnlPagamento2);
				pnlPagamento2.setBounds(5, 161, 478, 50);

				//---- btnNatMostrar ----
				btnNatMostrar.setText("Mostrar");
				btnNatMostrar.addActionListener(e -> btnNatMostrarActionPerformed(e));
				panel28.add(btnNatMostrar);
				btnNatMostrar.setBounds(5, 216, 85, 20);

				//======== scrollPane16 ========
				{
					scrollPane16.setBorder(new TitledBorder("Naturezas"));

					//---- sprDa021s ----
					scrollPane16.setViewportView(sprDa021s);
				}
				panel28.add(scrollPane16);
				scrollPane16.setBounds(5, 239, 995, 250);

				//======== panel41 ========
				{
					panel41.setLayout(null);

					//---- lblDocNatureza ----
					lblDocNatureza.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel41.add(lblDocNatureza);
					lblDocNatureza.setBounds(0, 0, 300, 20);

					//---- lblDocNatTotalR ----
					lblDocNatTotalR.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel41.add(lblDocNatTotalR);
					lblDocNatTotalR.setBounds(305, 0, 120, 20);

					panel41.add(txtNatReceber);
					txtNatReceber.setBounds(430, 0, 95, 20);

					//---- lblDocNatTotalP ----
					lblDocNatTotalP.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel41.add(lblDocNatTotalP);
					lblDocNatTotalP.setBounds(530, 0, 120, 20);

					panel41.add(txtNatPagar);
					txtNatPagar.setBounds(655, 0, 95, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < panel41.getComponentCount(); i++) {
							Rectangle bounds = panel41.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = panel41.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						panel41.setMinimumSize(preferredSize);
						panel41.setPreferredSize(preferredSize);
					}
				}
				panel28.add(panel41);
				panel41.setBounds(5, 493, 755, 26);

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
			tabPrincipal.addTab("Natureza", panel28);

			//======== panel29 ========
			{
				panel29.setLayout(null);

				//======== panel44 ========
				{
					panel44.setBorder(new TitledBorder(null, "Tipo de documento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					panel44.setLayout(null);

					//---- label52 ----
					label52.setText("Inicial");
					panel44.add(label52);
					label52.setBounds(8, 18, 54, 20);

					panel44.add(nvgAb15CCI);
					nvgAb15CCI.setBounds(67, 18, 70, 20);

					//---- lblAb15CCI ----
					lblAb15CCI.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel44.add(lblAb15CCI);
					lblAb15CCI.setBounds(142, 18, 130, 20);

					panel44.add(btlAb15CC);
					btlAb15CC.setBounds(277, 18, 25, 20);

					//---- label53 ----
					label53.setText("Final");
					panel44.add(label53);
					label53.setBounds(8, 41, 41, 20);

					panel44.add(nvgAb15CCF);
					nvgAb15CCF.setBounds(67, 41, 70, 20);

					//---- lblAb15CCF ----
					lblAb15CCF.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel44.add(lblAb15CCF);
					lblAb15CCF.setBounds(142, 41, 130, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < panel44.getComponentCount(); i++) {
							Rectangle bounds = panel44.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = panel44.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						panel44.setMinimumSize(preferredSize);
						panel44.setPreferredSize(preferredSize);
					}
				}
				panel29.add(panel44);
				panel44.setBounds(5, 5, 315, 73);

				//======== pnlControleDa02port15 ========
				{
					pnlControleDa02port15.setBorder(new TitledBorder(null, "Portador", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					pnlControleDa02port15.setLayout(null);

					//---- labelDa02port12 ----
					labelDa02port12.setText("Inicial");
					pnlControleDa02port15.add(labelDa02port12);
					labelDa02port12.setBounds(8, 18, 54, 20);

					pnlControleDa02port15.add(nvgAb02CCI);
					nvgAb02CCI.setBounds(67, 18, 70, 20);

					//---- lblAb02CCI ----
					lblAb02CCI.setBorder(new BevelBorder(BevelBorder.LOWERED));
					pnlControleDa02port15.add(lblAb02CCI);
					lblAb02CCI.setBounds(142, 18, 130, 20);

					pnlControleDa02port15.add(btlAb02CC);
					btlAb02CC.setBounds(277, 18, 25, 20);

					//---- labelDa02port13 ----
					labelDa02port13.setText("Final");
					pnlControleDa02port15.add(labelDa02port13);
					labelDa02port13.setBounds(8, 41, 41, 20);

					pnlControleDa02port15.add(nvgAb02CCF);
					nvgAb02CCF.setBounds(67, 41, 70, 20);

					//---- lblAb02CCF ----
					lblAb02CCF.setBorder(new BevelBorder(BevelBorder.LOWERED));
					pnlControleDa02port15.add(lblAb02CCF);
					lblAb02CCF.setBounds(142, 41, 130, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlControleDa02port15.getComponentCount(); i++) {
							Rectangle bounds = pnlControleDa02port15.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlControleDa02port15.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlControleDa02port15.setMinimumSize(preferredSize);
						pnlControleDa02port15.setPreferredSize(preferredSize);
					}
				}
				panel29.add(pnlControleDa02port15);
				pnlControleDa02port15.setBounds(325, 5, 315, 73);

				//======== pnlControleDa02port14 ========
				{
					pnlControleDa02port14.setBorder(new TitledBorder(null, "Opera\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					pnlControleDa02port14.setLayout(null);

					//---- labelDa02oper13 ----
					labelDa02oper13.setText("Inicial");
					pnlControleDa02port14.add(labelDa02oper13);
					labelDa02oper13.setBounds(8, 18, 54, 20);

					pnlControleDa02port14.add(nvgAb19CCI);
					nvgAb19CCI.setBounds(67, 18, 70, 20);

					//---- lblAb19CCI ----
					lblAb19CCI.setBorder(new BevelBorder(BevelBorder.LOWERED));
					pnlControleDa02port14.add(lblAb19CCI);
					lblAb19CCI.setBounds(142, 18, 130, 20);

					pnlControleDa02port14.add(btlAb19CC);
					btlAb19CC.setBounds(277, 18, 25, 20);

					//---- labelDa02oper12 ----
					labelDa02oper12.setText("Final");
					pnlControleDa02port14.add(labelDa02oper12);
					labelDa02oper12.setBounds(8, 41, 41, 20);

					pnlControleDa02port14.add(nvgAb19CCF);
					nvgAb19CCF.setBounds(67, 41, 70, 20);

					//---- lblAb19CCF ----
					lblAb19CCF.setBorder(new BevelBorder(BevelBorder.LOWERED));
					pnlControleDa02port14.add(lblAb19CCF);
					lblAb19CCF.setBounds(142, 41, 130, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlControleDa02port14.getComponentCount(); i++) {
							Rectangle bounds = pnlControleDa02port14.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlControleDa02port14.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlControleDa02port14.setMinimumSize(preferredSize);
						pnlControleDa02port14.setPreferredSize(preferredSize);
					}
				}
				panel29.add(pnlControleDa02port14);
				pnlControleDa02port14.setBounds(645, 5, 315, 73);

				//======== panel43 ========
				{
					panel43.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					panel43.setLayout(null);

					//---- rdoCCPrevisao ----
					rdoCCPrevisao.setText("Previs\u00e3o");
					rdoCCPrevisao.setSelected(true);
					panel43.add(rdoCCPrevisao);
					rdoCCPrevisao.setBounds(8, 18, 82, 20);

					//---- rdoCCReal ----
					rdoCCReal.setText("Real");
					panel43.add(rdoCCReal);
					rdoCCReal.setBounds(95, 18, 56, 20);

					//---- rdoCCRealPrev ----
					rdoCCRealPrev.setText("Real + previs\u00e3o");
					panel43.add(rdoCCRealPrev);
					rdoCCRealPrev.setBounds(156, 18, 129, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < panel43.getComponentCount(); i++) {
							Rectangle bounds = panel43.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = panel43.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						panel43.setMinimumSize(preferredSize);
						panel43.setPreferredSize(preferredSize);
					}
				}
				panel29.add(panel43);
				panel43.setBounds(5, 83, 298, 50);

				//======== pnlVencimento4 ========
				{
					pnlVencimento4.setBorder(new TitledBorder(null, "Vencimento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					pnlVencimento4.setLayout(null);

					//---- lblDa02DtVctoIni9 ----
					lblDa02DtVctoIni9.setText("Inicial");
					pnlVencimento4.add(lblDa02DtVctoIni9);
					lblDa02DtVctoIni9.setBounds(8, 18, 54, 20);

					pnlVencimento4.add(txtCCVctoI);
					txtCCVctoI.setBounds(67, 18, 90, 20);

					//---- lblDa02DtVctoFim9 ----
					lblDa02DtVctoFim9.setText("Final");
					pnlVencimento4.add(lblDa02DtVctoFim9);
					lblDa02DtVctoFim9.setBounds(162, 18, 41, 20);

					pnlVencimento4.add(txtCCVctoF);
					txtCCVctoF.setBounds(208, 18, 90, 20);

					//---- chkCCConsVcto ----
					chkCCConsVcto.setText("Considerar o per\u00edodo");
					pnlVencimento4.add(chkCCConsVcto);
					chkCCConsVcto.setBounds(303, 18, 162, 20);

					//---- rdoCCVctoReal ----
					rdoCCVctoReal.setText("Vencimento real");
					rdoCCVctoReal.setSelected(true);
					pnlVencimento4.add(rdoCCVctoReal);
					rdoCCVctoReal.setBounds(8, 41, 129, 20);

					//---- rdoCCVctoNominal ----
					rdoCCVctoNominal.setText("Vencimento nominal");
					pnlVencimento4.add(rdoCCVctoNominal);
					rdoCCVctoNominal.setBounds(142, 41, 148, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlVencimento4.getComponentCount(); i++) {
							Rectangle bounds = pnlVencimento4.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlVencimento4.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlVencimento4.setMinimumSize(preferredSize);
						pnlVencimento4.setPreferredSize(preferredSize);
					}
				}
				panel29.add(pnlVencimento4);
				pnlVencimento4.setBounds(308, 83, 478, 73);

				//======== pnlPagamento4 ========
				{
					pnlPagamento4.setBorder(new TitledBorder(null, "Pagamento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					pnlPagamento4.setLayout(null);

					//---- lblDa02DtVctoIni10 ----
					lblDa02DtVctoIni10.setText("Inicial");
					pnlPagamento4.add(lblDa02DtVctoIni10);
					lblDa02DtVctoIni10.setBounds(8, 18, 54, 20);

					pnlPagamento4.add(txtCCPgtoI);
					txtCCPgtoI.setBounds(67, 18, 90, 20);

					//---- lblDa02DtVctoFim10 ----
					lblDa02DtVctoFim10.setText("Final");
					pnlPagamento4.add(lblDa02DtVctoFim10);
					lblDa02DtVctoFim10.setBounds(162, 18, 41, 20);

					pnlPagamento4.add(txtCCPgtoF);
					txtCCPgtoF.setBounds(208, 18, 90, 20);

					//---- chkCCConsPgto ----
					chkCCConsPgto.setText("Considerar o per\u00edodo");
					chkCCConsPgto.addActionListener(e -> chkCCConsPgtoActionPerformed(e));
					pnlPagamento4.add(chkCCConsPgto);
					chkCCConsPgto.setBounds(303, 18, 162, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlPagamento4.getComponentCount(); i++) {
							Rectangle bounds = pnlPagamento4.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlPagamento4.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlPagamento4.setMinimumSize(preferredSize);
						pnlPagamento4.setPreferredSize(preferredSize);
					}
				}
				panel29.add(pnlPagamento4);
				pnlPagamento4.setBounds(5, 161, 478, 50);

				//---- btnCCMostrar ----
				btnCCMostrar.setText("Mostrar");
				btnCCMostrar.addActionListener(e -> btnCCMostrarActionPerformed(e));
				panel29.add(btnCCMostrar);
				btnCCMostrar.setBounds(5, 216, 85, 20);

				//======== scrollPane17 ========
				{
					scrollPane17.setBorder(new TitledBorder("Centros de custo"));

					//---- sprDa022s ----
					scrollPane17.setViewportView(sprDa022s);
				}
				panel29.add(scrollPane17);
				scrollPane17.setBounds(5, 239, 995, 250);

				//======== panel42 ========
				{
					panel42.setLayout(null);

					//---- lblDocCCusto ----
					lblDocCCusto.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel42.add(lblDocCCusto);
					lblDocCCusto.setBounds(0, 0, 300, 20);

					//---- lblDocCCTotalR ----
					lblDocCCTotalR.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel42.add(lblDocCCTotalR);
					lblDocCCTotalR.setBounds(305, 0, 120, 20);

					panel42.add(txtCCReceber);
					txtCCReceber.setBounds(430, 0, 95, 20);

					//---- lblDocCCTotalP ----
					lblDocCCTotalP.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel42.add(lblDocCCTotalP);
					lblDocCCTotalP.setBounds(530, 0, 120, 20);

					panel42.add(txtCCPagar);
					txtCCPagar.setBounds(655, 0, 95, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < panel42.getComponentCount(); i++) {
							Rectangle bounds = panel42.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = panel42.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						panel42.setMinimumSize(preferredSize);
						panel42.setPreferredSize(preferredSize);
					}
				}
				panel29.add(panel42);
				panel42.setBounds(5, 493, 755, 26);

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
			tabPrincipal.addTab("Centro de Custo", panel29);

			//======== panel67 ========
			{
				panel67.setLayout(null);

				//======== panel71 ========
				{
					panel71.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					panel71.setLayout(null);

					//---- label72 ----
					label72.setText("Opera\u00e7\u00e3o");
					panel71.add(label72);
					label72.setBounds(8, 18, 60, 20);

					panel71.add(cmbEa01oper);
					cmbEa01oper.setBounds(100, 18, 170, 20);

					//---- label93 ----
					label93.setText("Tipo");
					panel71.add(label93);
					label93.setBounds(275, 18, 34, 20);

					panel71.add(cmbEa01tipooper);
					cmbEa01tipooper.setBounds(410, 18, 170, 20);

					//---- label102 ----
					label102.setText("Tipo inicial");
					panel71.add(label102);
					label102.setBounds(8, 41, 87, 20);

					panel71.add(nvgAb15DocI);
					nvgAb15DocI.setBounds(100, 41, 70, 20);

					//---- lblAb15DescrDocI ----
					lblAb15DescrDocI.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel71.add(lblAb15DescrDocI);
					lblAb15DescrDocI.setBounds(275, 41, 130, 20);

					panel71.add(btlAb15Doc);
					btlAb15Doc.setBounds(410, 41, 25, 20);

					//---- label103 ----
					label103.setText("Tipo final");
					panel71.add(label103);
					label103.setBounds(8, 64, 74, 20);

					panel71.add(nvgAb15DocF);
					nvgAb15DocF.setBounds(100, 64, 70, 20);

					//---- lblAb15DescrDocF ----
					lblAb15DescrDocF.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel71.add(lblAb15DescrDocF);
					lblAb15DescrDocF.setBounds(275, 64, 130, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < panel71.getComponentCount(); i++) {
							Rectangle bounds = panel71.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = panel71.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						panel71.setMinimumSize(preferredSize);
						panel71.setPreferredSize(preferredSize);
					}
				}
				panel67.add(panel71);
				panel71.setBounds(5, 5, 593, 96);

				//======== panel72 ========
				{
					panel72.setBorder(new TitledBorder(null, "Per\u00edodo", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					panel72.setLayout(null);

					//---- label98 ----
					label98.setText("N\u00famero");
					panel72.add(label98);
					label98.setBounds(8, 18, 47, 20);

					panel72.add(txtNumDocIni);
					txtNumDocIni.setBounds(106, 18, 55, 20);

					//---- label104 ----
					label104.setText("a");
					panel72.add(label104);
					label104.setBounds(201, 18, 14, 20);

					panel72.add(txtNumDocFin);
					txtNumDocFin.setBounds(220, 18, 55, 20);

					//---- lblDa02DtVctoIni19 ----
					lblDa02DtVctoIni19.setText("Emiss\u00e3o");
					panel72.add(lblDa02DtVctoIni19);
					lblDa02DtVctoIni19.setBounds(8, 41, 54, 20);

					panel72.add(txtDtEmisIni);
					txtDtEmisIni.setBounds(106, 41, 90, 20);

					//---- lblDa02DtVctoFim19 ----
					lblDa02DtVctoFim19.setText("a");
					panel72.add(lblDa02DtVctoFim19);
					lblDa02DtVctoFim19.setBounds(201, 41, 14, 20);

					panel72.add(txtDtEmisFim);
					txtDtEmisFim.setBounds(220, 41, 90, 20);

					//---- labelES ----
					labelES.setText("Entrada/sa\u00edda");
					panel72.add(labelES);
					labelES.setBounds(8, 64, 93, 20);

					panel72.add(txtDtESIni);
					txtDtESIni.setBounds(106, 64, 90, 20);

					//---- labelESF ----
					labelESF.setText("a");
					panel72.add(labelESF);
					labelESF.setBounds(201, 64, 14, 20);

					panel72.add(txtDtESFin);
					txtDtESFin.setBounds(220, 64, 90, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < panel72.getComponentCount(); i++) {
							Rectangle bounds = panel72.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = panel72.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						panel72.setMinimumSize(preferredSize);
						panel72.setPreferredSize(preferredSize);
					}
				}
				panel67.add(panel72);
				panel72.setBounds(603, 5, 323, 96);

				//======== panel73 ========
				{
					panel73.setBorder(new TitledBorder(null, "Pedidos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					panel73.setLayout(null);

					//---- chkPedNaoAtend ----
					chkPedNaoAtend.setText("N\u00e3o atendidos");
					panel73.add(chkPedNaoAtend);
					chkPedNaoAtend.setBounds(8, 18, 115, 20);

					//---- chkPedAtendParc ----
					chkPedAtendParc.setText("Atendidos parcialmente");
					panel73.add(chkPedAtendParc);
					chkPedAtendParc.setBounds(128, 18, 175, 20);

					//---- chkPedAtendTotal ----
					chkPedAtendTotal.setText("Atendidos totalmente");
					panel73.add(chkPedAtendTotal);
					chkPedAtendTotal.setBounds(308, 18, 162, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < panel73.getComponentCount(); i++) {
							Rectangle bounds = panel73.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = panel73.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						panel73.setMinimumSize(preferredSize);
						panel73.setPreferredSize(preferredSize);
					}
				}
				panel67.add(panel73);
				panel73.setBounds(5, 106, 483, 50);

				//---- btnMostrarDocs ----
				btnMostrarDocs.setText("Mostrar");
				btnMostrarDocs.addActionListener(e -> btnMostrarDocsActionPerformed(e));
				panel67.add(btnMostrarDocs);
				btnMostrarDocs.setBounds(5, 161, 85, 20);

				//======== scrEa01s ========
				{
					scrEa01s.setBorder(new TitledBorder("Documentos"));

					//---- sprEa01s ----
					sprEa01s.addMouseListener(new java.awt.event.MouseAdapter() { public void mouseClicked(MouseEvent e) { sprEa01sMouseClicked(e); } });
					scrEa01s.setViewportView(sprEa01s);
				}
				panel67.add(scrEa01s);
				scrEa01s.setBounds(5, 184, 995, 200);

				//---- labelTotalDoc ----
				labelTotalDoc.setText("Total");
				panel67.add(labelTotalDoc);
				labelTotalDoc.setBounds(5, 388, 41, 20);

				panel67.add(txtTotalDoc);
				txtTotalDoc.setBounds(51, 388, 95, 20);

				//======== pnlItens ========
				{
					pnlItens.setBorder(new TitledBorder(null, "Itens do documento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					pnlItens.setLayout(null);

					//---- labelItem ----
					labelItem.setText("Item");
					pnlItens.add(labelItem);
					labelItem.setBounds(8, 18, 34, 20);

					pnlItens.add(nvgAb50);
					nvgAb50.setBounds(47, 18, 70, 20);

					//---- lblAb50na ----
					lblAb50na.setBorder(new BevelBorder(BevelBorder.LOWERED));
					pnlItens.add(lblAb50na);
					lblAb50na.setBounds(122, 18, 150, 20);

					pnlItens.add(pnlMPS);
					pnlMPS.setBounds(277, 18, 260, 42);

					//---- chkEntregas ----
					chkEntregas.setText("Saldo a entregar");
					pnlItens.add(chkEntregas);
					chkEntregas.setBounds(542, 18, 135, 20);

					//---- chkDevolucoes ----
					chkDevolucoes.setText("Saldo ap\u00f3s devolu\u00e7\u00f5es");
					pnlItens.add(chkDevolucoes);
					chkDevolucoes.setBounds(682, 18, 168, 20);

					//---- btnMostrarItens ----
					btnMostrarItens.setText("Mostrar Itens");
					btnMostrarItens.addActionListener(e -> btnMostrarItensActionPerformed(e));
					pnlItens.add(btnMostrarItens);
					btnMostrarItens.setBounds(855, 18, 127, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlItens.getComponentCount(); i++) {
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
				panel67.add(pnlItens);
				pnlItens.setBounds(5, 411, 995, 72);

				//======== scrEa011s ========
				{
					scrEa011s.setBorder(new TitledBorder("Itens"));

					//---- sprEa011s ----
					scrEa011s.setViewportView(sprEa011s);
				}
				panel67.add(scrEa011s);
				scrEa011s.setBounds(5, 488, 995, 170);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < panel67.getComponentCount(); i++) {
						Rectangle bounds = panel67.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel67.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel67.setMinimumSize(preferredSize);
					panel67.setPreferredSize(preferredSize);
				}
			}
			tabPrincipal.addTab("Documentos", panel67);

			//======== panel32 ========
			{
				panel32.setLayout(null);

				//======== panel50 ========
				{
					panel50.setBorder(new TitledBorder(null, "Tipo de documento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					panel50.setLayout(null);

					//---- label60 ----
					label60.setText("Inicial");
					panel50.add(label60);
					label60.setBounds(8, 18, 54, 20);

					panel50.add(nvgAb15InadI);
					nvgAb15InadI.setBounds(67, 18, 70, 20);

					//---- lblAb15InadI ----
					lblAb15InadI.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel50.add(lblAb15InadI);
					lblAb15InadI.setBounds(142, 18, 130, 20);

					panel50.add(btlAb15Inad);
					btlAb15Inad.setBounds(277, 18, 25, 20);

					//---- label64 ----
					label64.setText("Final");
					panel50.add(label64);
					label64.setBounds(8, 41, 41, 20);

					panel50.add(nvgAb15InadF);
					nvgAb15InadF.setBounds(67, 41, 70, 20);

					//---- lblAb15InadF ----
					lblAb15InadF.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel50.add(lblAb15InadF);
					lblAb15InadF.setBounds(142, 41, 130, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < panel50.getComponentCount(); i++) {
							Rectangle bounds = panel50.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = panel50.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						panel50.setMinimumSize(preferredSize);
						panel50.setPreferredSize(preferredSize);
					}
				}
				panel32.add(panel50);
				panel50.setBounds(5, 5, 315, 73);

				//======== pnlControleDa02port16 ========
				{
					pnlControleDa02port16.setBorder(new TitledBorder(null, "Portador", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					pnlControleDa02port16.setLayout(null);

					//---- labelDa02port14 ----
					labelDa02port14.setText("Inicial");
					pnlControleDa02port16.add(labelDa02port14);
					labelDa02port14.setBounds(8, 18, 54, 20);

					pnlControleDa02port16.add(nvgAb02InadI);
					nvgAb02InadI.setBounds(67, 18, 70, 20);

					//---- lblAb02InadI ----
					lblAb02InadI.setBorder(new BevelBorder(BevelBorder.LOWERED));
					pnlControleDa02port16.add(lblAb02InadI);
					lblAb02InadI.setBounds(142, 18, 130, 20);

					pnlControleDa02port16.add(btlAb02Inad);
					btlAb02Inad.setBounds(277, 18, 25, 20);

					//---- labelDa02port15 ----
					labelDa02port15.setText("Final");
					pnlControleDa02port16.add(labelDa02port15);
					labelDa02port15.setBounds(8, 41, 41, 20);

					pnlControleDa02port16.add(nvgAb02InadF);
					nvgAb02InadF.setBounds(67, 41, 70, 20);

					//---- lblAb02InadF ----
					lblAb02InadF.setBorder(new BevelBorder(BevelBorder.LOWERED));
					pnlControleDa02port16.add(lblAb02InadF);
					lblAb02InadF.setBounds(142, 41, 130, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlControleDa02port16.getComponentCount(); i++) {
							Rectangle bounds = pnlControleDa02port16.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlControleDa02port16.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlControleDa02port16.setMinimumSize(preferredSize);
						pnlControleDa02port16.setPreferredSize(preferredSize);
					}
				}
				panel32.add(pnlControleDa02port16);
				pnlControleDa02port16.setBounds(325, 5, 315, 73);

				//======== pnlControleDa02port17 ========
				{
					pnlControleDa02port17.setBorder(new TitledBorder(null, "Opera\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					pnlControleDa02port17.setLayout(null);

					//---- labelDa02oper15 ----
					labelDa02oper15.setText("Inicial");
					pnlControleDa02port17.add(labelDa02oper15);
					labelDa02oper15.setBounds(8, 18, 54, 20);

					pnlControleDa02port17.add(nvgAb19InadI);
					nvgAb19InadI.setBounds(67, 18, 70, 20);

					//---- lblAb19InadI ----
					lblAb19InadI.setBorder(new BevelBorder(BevelBorder.LOWERED));
					pnlControleDa02port17.add(lblAb19InadI);
					lblAb19InadI.setBounds(142, 18, 130, 20);

					pnlControleDa02port17.add(btlAb19Inad);
					btlAb19Inad.setBounds(277, 18, 25, 20);

					//---- labelDa02oper14 ----
					labelDa02oper14.setText("Final");
					pnlControleDa02port17.add(labelDa02oper14);
					labelDa02oper14.setBounds(8, 41, 41, 20);

					pnlControleDa02port17.add(nvgAb19InadF);
					nvgAb19InadF.setBounds(67, 41, 70, 20);

					//---- lblAb19InadF ----
					lblAb19InadF.setBorder(new BevelBorder(BevelBorder.LOWERED));
					pnlControleDa02port17.add(lblAb19InadF);
					lblAb19InadF.setBounds(142, 41, 130, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlControleDa02port17.getComponentCount(); i++) {
							Rectangle bounds = pnlControleDa02port17.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlControleDa02port17.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlControleDa02port17.setMinimumSize(preferredSize);
						pnlControleDa02port17.setPreferredSize(preferredSize);
					}
				}
				panel32.add(pnlControleDa02port17);
				pnlControleDa02port17.setBounds(645, 5, 315, 73);

				//======== pnlDatas3 ========
				{
					pnlDatas3.setBorder(new TitledBorder(null, "Vencimento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					pnlDatas3.setLayout(null);

					//---- lblDa02DtVctoIni11 ----
					lblDa02DtVctoIni11.setText("Inicial");
					pnlDatas3.add(lblDa02DtVctoIni11);
					lblDa02DtVctoIni11.setBounds(8, 18, 54, 20);

					pnlDatas3.add(txtInadVctoI);
					txtInadVctoI.setBounds(67, 18, 90, 20);

					//---- lblDa02DtVctoFim11 ----
					lblDa02DtVctoFim11.setText("Final");
					pnlDatas3.add(lblDa02DtVctoFim11);
					lblDa02DtVctoFim11.setBounds(162, 18, 41, 20);

					pnlDatas3.add(txtInadVctoF);
					txtInadVctoF.setBounds(208, 18, 90, 20);

					//---- rdoInadVctoReal ----
					rdoInadVctoReal.setText("Vencimento real");
					rdoInadVctoReal.setSelected(true);
					pnlDatas3.add(rdoInadVctoReal);
					rdoInadVctoReal.setBounds(8, 41, 129, 20);

					//---- rdoInadVctoNominal ----
					rdoInadVctoNominal.setText("Vencimento nominal");
					pnlDatas3.add(rdoInadVctoNominal);
					rdoInadVctoNominal.setBounds(142, 41, 148, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlDatas3.getComponentCount(); i++) {
							Rectangle bounds = pnlDatas3.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlDatas3.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlDatas3.setMinimumSize(preferredSize);
						pnlDatas3.setPreferredSize(preferredSize);
					}
				}
				panel32.add(pnlDatas3);
				pnlDatas3.setBounds(5, 83, 311, 73);

				//---- btnInadMostrar ----
				btnInadMostrar.setText("Mostrar");
				btnInadMostrar.addActionListener(e -> btnInadMostrarActionPerformed(e));
				panel32.add(btnInadMostrar);
				btnInadMostrar.setBounds(5, 161, 85, 20);

				//======== scrollPane20 ========
				{
					scrollPane20.setBorder(new TitledBorder("A receber em atraso"));

					//---- sprInadRec ----
					scrollPane20.setViewportView(sprInadRec);
				}
				panel32.add(scrollPane20);
				scrollPane20.setBounds(5, 184, 995, 130);

				//======== scrollPane21 ========
				{
					scrollPane21.setBorder(new TitledBorder("A pagar em atraso"));

					//---- sprInadPag ----
					scrollPane21.setViewportView(sprInadPag);
				}
				panel32.add(scrollPane21);
				scrollPane21.setBounds(5, 318, 995, 130);

				//---- label85 ----
				label85.setText("Valor");
				panel32.add(label85);
				label85.setBounds(64, 452, 41, 20);

				//---- label86 ----
				label86.setText("Juros");
				panel32.add(label86);
				label86.setBounds(164, 452, 41, 20);

				//---- label87 ----
				label87.setText("Multa");
				panel32.add(label87);
				label87.setBounds(264, 452, 41, 20);

				//---- label88 ----
				label88.setText("Encargos");
				panel32.add(label88);
				label88.setBounds(364, 452, 60, 20);

				//---- label65 ----
				label65.setText("Receber");
				panel32.add(label65);
				label65.setBounds(5, 475, 54, 20);

				panel32.add(txtInadReceberValor);
				txtInadReceberValor.setBounds(64, 475, 95, 20);

				panel32.add(txtInadReceberJuros);
				txtInadReceberJuros.setBounds(164, 475, 95, 20);

				panel32.add(txtInadReceberMulta);
				txtInadReceberMulta.setBounds(264, 475, 95, 20);

				panel32.add(txtInadReceberEncar);
				txtInadReceberEncar.setBounds(364, 475, 95, 20);

				//---- label66 ----
				label66.setText("Total");
				panel32.add(label66);
				label66.setBounds(464, 475, 41, 20);

				panel32.add(txtInadReceberTotal);
				txtInadReceberTotal.setBounds(510, 475, 95, 20);

				//---- label70 ----
				label70.setText("M\u00e9dia de dias");
				panel32.add(label70);
				label70.setBounds(610, 475, 93, 20);

				panel32.add(txtInadDiasRec);
				txtInadDiasRec.setBounds(708, 475, 55, 20);

				//---- label67 ----
				label67.setText("Pagar");
				panel32.add(label67);
				label67.setBounds(5, 498, 41, 20);

				panel32.add(txtInadPagarValor);
				txtInadPagarValor.setBounds(64, 498, 95, 20);

				panel32.add(txtInadPagarJuros);
				txtInadPagarJuros.setBounds(164, 498, 95, 20);

				panel32.add(txtInadPagarMulta);
				txtInadPagarMulta.setBounds(264, 498, 95, 20);

				panel32.add(txtInadPagarEncar);
				txtInadPagarEncar.setBounds(364, 498, 95, 20);

				//---- label68 ----
				label68.setText("Total");
				panel32.add(label68);
				label68.setBounds(464, 498, 41, 20);

				panel32.add(txtInadPagarTotal);
				txtInadPagarTotal.setBounds(510, 498, 95, 20);

				//---- label84 ----
				label84.setText("M\u00e9dia de dias");
				panel32.add(label84);
				label84.setBounds(610, 498, 93, 20);

				panel32.add(txtInadDiasPag);
				txtInadDiasPag.setBounds(708, 498, 55, 20);

				//---- label36 ----
				label36.setText("Vencidos a receber");
				panel32.add(label36);
				label36.setBounds(5, 521, 126, 20);

				panel32.add(txtRectoInad);
				txtRectoInad.setBounds(136, 521, 95, 20);

				//---- label79 ----
				label79.setText("Inadimpl\u00eancia");
				panel32.add(label79);
				label79.setBounds(236, 521, 93, 20);

				panel32.add(txtPercInadRec);
				txtPercInadRec.setBounds(334, 521, 95, 20);

				//---- label80 ----
				label80.setText("%");
				panel32.add(label80);
				label80.setBounds(434, 521, 14, 20);

				//---- label81 ----
				label81.setText("Vencidos a pagar");
				panel32.add(label81);
				label81.setBounds(5, 544, 113, 20);

				panel32.add(txtPagtoInad);
				txtPagtoInad.setBounds(136, 544, 95, 20);

				//---- label82 ----
				label82.setText("Inadimpl\u00eancia");
				panel32.add(label82);
				label82.setBounds(236, 544, 93, 20);

				panel32.add(txtPercInadPag);
				txtPercInadPag.setBounds(334, 544, 95, 20);

				//---- label83 ----
				label83.setText("%");
				panel32.add(label83);
				label83.setBounds(434, 544, 14, 20);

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
			tabPrincipal.addTab("Inadimpl\u00eancia", panel32);

			//======== panel51 ========
			{
				panel51.setLayout(null);

				//======== scrollPane22 ========
				{
					scrollPane22.setBorder(new TitledBorder("Documentos na integra\u00e7\u00e3o banc\u00e1ria"));

					//---- sprIntBancaria ----
					scrollPane22.setViewportView(sprIntBancaria);
				}
				panel51.add(scrollPane22);
				scrollPane22.setBounds(5, 5, 995, 600);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < panel51.getComponentCount(); i++) {
						Rectangle bounds = panel51.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel51.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel51.setMinimumSize(preferredSize);
					panel51.setPreferredSize(preferredSize);
				}
			}
			tabPrincipal.addTab("Integra\u00e7\u00e3o Banc\u00e1ria", panel51);

			//======== panel63 ========
			{
				panel63.setLayout(null);

				//======== panel64 ========
				{
					panel64.setBorder(new TitledBorder(null, "Nosso n\u00famero", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					panel64.setLayout(null);

					//---- txtCM ----
					txtCM.addFocusListener(new java.awt.event.FocusAdapter() { public void focusLost(FocusEvent e) { txtCMFocusLost(e); } });
					panel64.add(txtCM);
					txtCM.setBounds(8, 18, 120, 20);

					//---- btnChequeMostrar ----
					btnChequeMostrar.setText("Mostrar");
					btnChequeMostrar.addActionListener(e -> btnChequeMostrarActionPerformed(e));
					panel64.add(btnChequeMostrar);
					btnChequeMostrar.setBounds(133, 18, 85, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < panel64.getComponentCount(); i++) {
							Rectangle bounds = panel64.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = panel64.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						panel64.setMinimumSize(preferredSize);
						panel64.setPreferredSize(preferredSize);
					}
				}
				panel63.add(panel64);
				panel64.setBounds(5, 5, 231, 50);

				//======== scrollPane27 ========
				{
					scrollPane27.setBorder(new TitledBorder("Parcelas do cr\u00e9dito"));

					//---- sprTesouraria ----
					sprTesouraria.addMouseListener(new java.awt.event.MouseAdapter() { public void mouseClicked(MouseEvent e) { sprTesourariaMouseClicked(e); } });
					scrollPane27.setViewportView(sprTesouraria);
				}
				panel63.add(scrollPane27);
				scrollPane27.setBounds(5, 60, 995, 450);

				//======== panel65 ========
				{
					panel65.setBorder(new TitledBorder(null, "Cheque", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					panel65.setLayout(null);

					//---- label94 ----
					label94.setText("Banco");
					panel65.add(label94);
					label94.setBounds(8, 18, 41, 20);

					panel65.add(txtBanco);
					txtBanco.setBounds(54, 18, 60, 20);

					//---- label95 ----
					label95.setText("Conta");
					panel65.add(label95);
					label95.setBounds(119, 18, 41, 20);

					panel65.add(txtConta);
					txtConta.setBounds(165, 18, 100, 20);

					//---- label96 ----
					label96.setText("N\u00famero");
					panel65.add(label96);
					label96.setBounds(270, 18, 47, 20);

					panel65.add(txtNumero);
					txtNumero.setBounds(322, 18, 80, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < panel65.getComponentCount(); i++) {
							Rectangle bounds = panel65.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = panel65.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						panel65.setMinimumSize(preferredSize);
						panel65.setPreferredSize(preferredSize);
					}
				}
				panel63.add(panel65);
				panel65.setBounds(5, 514, 415, 50);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < panel63.getComponentCount(); i++) {
						Rectangle bounds = panel63.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel63.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel63.setMinimumSize(preferredSize);
					panel63.setPreferredSize(preferredSize);
				}
			}
			tabPrincipal.addTab("Cheques", panel63);

			//======== panel30 ========
			{
				panel30.setLayout(null);

				//======== panel31 ========
				{
					panel31.setBorder(new TitledBorder(null, "Emiss\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					panel31.setLayout(null);

					//---- lblDa02DtVctoIni14 ----
					lblDa02DtVctoIni14.setText("Inicial");
					panel31.add(lblDa02DtVctoIni14);
					lblDa02DtVctoIni14.setBounds(8, 18, 54, 20);

					panel31.add(txtValesEmisIni);
					txtValesEmisIni.setBounds(67, 18, 90, 20);

					//---- lblDa02DtVctoFim14 ----
					lblDa02DtVctoFim14.setText("Final");
					panel31.add(lblDa02DtVctoFim14);
					lblDa02DtVctoFim14.setBounds(162, 18, 41, 20);

					panel31.add(txtValesEmisFin);
					txtValesEmisFin.setBounds(208, 18, 90, 20);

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
				panel30.add(panel31);
				panel31.setBounds(5, 5, 311, 50);

				//======== panel52 ========
				{
					panel52.setBorder(new TitledBorder(null, "Pagamento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					panel52.setLayout(null);

					//---- lblDa02DtVctoIni15 ----
					lblDa02DtVctoIni15.setText("Inicial");
					panel52.add(lblDa02DtVctoIni15);
					lblDa02DtVctoIni15.setBounds(8, 18, 54, 20);

					panel52.add(txtValesPagIni);
					txtValesPagIni.setBounds(67, 18, 90, 20);

					//---- lblDa02DtVctoFim15 ----
					lblDa02DtVctoFim15.setText("Final");
					panel52.add(lblDa02DtVctoFim15);
					lblDa02DtVctoFim15.setBounds(162, 18, 41, 20);

					panel52.add(txtValesPagFin);
					txtValesPagFin.setBounds(208, 18, 90, 20);

					//---- btnValesMostrar ----
					btnValesMostrar.setText("Mostrar");
					btnValesMostrar.addActionListener(e -> btnValesMostrarActionPerformed(e));
					panel52.add(btnValesMostrar);
					btnValesMostrar.setBounds(303, 18, 85, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < panel52.getComponentCount(); i++) {
							Rectangle bounds = panel52.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = panel52.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						panel52.setMinimumSize(preferredSize);
						panel52.setPreferredSize(preferredSize);
					}
				}
				panel30.add(panel52);
				panel52.setBounds(321, 5, 401, 50);

				//======== scrollPane24 ========
				{
					scrollPane24.setBorder(new TitledBorder("Vales"));

					//---- sprVales ----
					scrollPane24.setViewportView(sprVales);
				}
				panel30.add(scrollPane24);
				scrollPane24.setBounds(5, 60, 995, 450);

				//---- label29 ----
				label29.setText("Valor");
				panel30.add(label29);
				label29.setBounds(5, 514, 41, 20);

				panel30.add(txtValesTotalValor);
				txtValesTotalValor.setBounds(51, 514, 95, 20);

				//---- label46 ----
				label46.setText("Pago");
				panel30.add(label46);
				label46.setBounds(151, 514, 34, 20);

				panel30.add(txtValesTotalPago);
				txtValesTotalPago.setBounds(190, 514, 95, 20);

				//---- label49 ----
				label49.setText("Saldo");
				panel30.add(label49);
				label49.setBounds(290, 514, 41, 20);

				panel30.add(txtValesTotalSaldo);
				txtValesTotalSaldo.setBounds(336, 514, 95, 20);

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
			tabPrincipal.addTab("Vales", panel30);

			tabPrincipal.addChangeListener(e -> tabPrincipalStateChanged(e));
		}
		contentPane.add(tabPrincipal, BorderLayout.CENTER);

		//---- buttonGroup1 ----
		ButtonGroup buttonGroup1 = new ButtonGroup();
		buttonGroup1.add(rdoCNPJ);
		buttonGroup1.add(rdoCPF);
		buttonGroup1.add(rdoOutros);

		//---- buttonGroup2 ----
		ButtonGroup buttonGroup2 = new ButtonGroup();
		buttonGroup2.add(rdoAb80cdescDtBaseVecto);
		buttonGroup2.add(rdoAb80cdescDtBaseEmiss);

		//---- buttonGroup3 ----
		ButtonGroup buttonGroup3 = new ButtonGroup();
		buttonGroup3.add(rdoAb80fdescDtBaseVecto);
		buttonGroup3.add(rdoAb80fdescDtBaseEmiss);

		//---- buttonGroup4 ----
		ButtonGroup buttonGroup4 = new ButtonGroup();
		buttonGroup4.add(rdoRealizarPrevisao);
		buttonGroup4.add(rdoRealizarReal);
		buttonGroup4.add(rdoRealizarRealPrev);

		//---- buttonGroup5 ----
		ButtonGroup buttonGroup5 = new ButtonGroup();
		buttonGroup5.add(rdoRealizarVctoReal);
		buttonGroup5.add(rdoRealizarVctoNominal);

		//---- buttonGroup6 ----
		ButtonGroup buttonGroup6 = new ButtonGroup();
		buttonGroup6.add(rdoNatEntPrevisao);
		buttonGroup6.add(rdoNatEntReal);
		buttonGroup6.add(rdoNatEntRealPrev);

		//---- buttonGroup7 ----
		ButtonGroup buttonGroup7 = new ButtonGroup();
		buttonGroup7.add(rdoNatEntVctoReal);
		buttonGroup7.add(rdoNatEntVctoNominal);

		//---- buttonGroup8 ----
		ButtonGroup buttonGroup8 = new ButtonGroup();
		buttonGroup8.add(rdoCCEntVctoReal);
		buttonGroup8.add(rdoCCEntVctoNominal);

		//---- buttonGroup9 ----
		ButtonGroup buttonGroup9 = new ButtonGroup();
		buttonGroup9.add(rdoCCEntPrevisao);
		buttonGroup9.add(rdoCCEntReal);
		buttonGroup9.add(rdoCCEntRealPrev);

		//---- buttonGroup10 ----
		ButtonGroup buttonGroup10 = new ButtonGroup();
		buttonGroup10.add(rdoCtaPrevisao);
		buttonGroup10.add(rdoCtaReal);
		buttonGroup10.add(rdoCtaRealPrev);

		//---- buttonGroup11 ----
		ButtonGroup buttonGroup11 = new ButtonGroup();
		buttonGroup11.add(rdoCtaVctoReal);
		buttonGroup11.add(rdoCtaVctoNominal);

		//---- buttonGroup12 ----
		ButtonGroup buttonGroup12 = new ButtonGroup();
		buttonGroup12.add(rdoTesAmbos);
		buttonGroup12.add(rdoTesConc);
		buttonGroup12.add(rdoTesNaoConc);

		//---- buttonGroup13 ----
		ButtonGroup buttonGroup13 = new ButtonGroup();
		buttonGroup13.add(rdoNaoConc);
		buttonGroup13.add(rdoConc);
		buttonGroup13.add(rdoTodos);

		//---- buttonGroup14 ----
		ButtonGroup buttonGroup14 = new ButtonGroup();
		buttonGroup14.add(rdoNatPrevisao);
		buttonGroup14.add(rdoNatReal);
		buttonGroup14.add(rdoNatRealPrev);

		//---- buttonGroup15 ----
		ButtonGroup buttonGroup15 = new ButtonGroup();
		buttonGroup15.add(rdoNatVctoReal);
		buttonGroup15.add(rdoNatVctoNominal);

		//---- buttonGroup16 ----
		ButtonGroup buttonGroup16 = new ButtonGroup();
		buttonGroup16.add(rdoCCPrevisao);
		buttonGroup16.add(rdoCCReal);
		buttonGroup16.add(rdoCCRealPrev);

		//---- buttonGroup17 ----
		ButtonGroup buttonGroup17 = new ButtonGroup();
		buttonGroup17.add(rdoCCVctoReal);
		buttonGroup17.add(rdoCCVctoNominal);

		//---- buttonGroup18 ----
		ButtonGroup buttonGroup18 = new ButtonGroup();
		buttonGroup18.add(rdoInadVctoReal);
		buttonGroup18.add(rdoInadVctoNominal);

		inicializar();
	}









  private void inicializar() {
    // The value fields of the item grids and their names (CAS NOMEVALORnnn), with which the grids' columns are named below.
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
					rdoRealizarVctoReal.isSelected(), controleAb80.getObjeto().getValorId(), btlAb15Realizar.getWhereInicialFinal(), btlAb02Realizar.getWhereInicialFinal(), btlAb19Realizar.getWhereInicialFinal(), txtRealizarVctoI.getValorDate(), txtRealizarVctoF.getValorDate(), rdoRealizarReal.isSelected() ? 0 : rdoRealizarPrevisao.isSelected() ? 1 : 2, true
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
					rdoRealizarVctoReal.isSelected(), controleAb80.getObjeto().getValorId(), btlAb15Realizar.getWhereInicialFinal(), btlAb02Realizar.getWhereInicialFinal(), btlAb19Realizar.getWhereInicialFinal(), txtRealizarVctoI.getValorDate(), txtRealizarVctoF.getValorDate(), rdoRealizarReal.isSelected() ? 0 : rdoRealizarPrevisao.isSelected() ? 1 : 2, true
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

                    valorPag = valorPag.sum(rsPag.getDecimal(i, "da02valorq"));
                    encargosPag = encargosPag.sum(rsPag.getDecimal(i, "da02encargosq"));
                    multaPag = multaPag.sum(rsPag.getDecimal(i, "da02multaq"));
                    jurosPag = jurosPag.sum(rsPag.getDecimal(i, "da02jurosq"));
                    descPag = descPag.sum(rsPag.getDecimal(i, "da02descontoq"));
                    diasPonderadosPag = diasPonderadosPag.sum(rsPag.getDecimal(i, "da02valorq").multiply(dias));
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

                                Long dias = MetodosDiversos.dateDif(data.getTime(), (Date) rsDoc.getDate(k,"da112dtvcto"), MetodosDiversos.TipoData.DIAS);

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

                               Long dias = MetodosDiversos.dateDif(data.getTime(), (Date) rsDoc.getDate(k,"da112dtvcto"), MetodosDiversos.TipoData.DIAS);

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
                    if (totDocPagAberto.sum(totDocPagConc).compareTo(0D) != 0) {
                        txtTesMedDiasP.setValor(somaDiasPag.divide(totDocPagAberto.sum(totDocPagConc), Scale.ROUND_0));
                    } else {
                        txtTesMedDiasP.setValor(new Decimal(0));
                    }
                    if (totDocRecAberto.sum(totDocRecConc).compareTo(0D) != 0) {
                        txtTesMedDiasR.setValor(somaDiasRec.divide(totDocRecAberto.sum(totDocRecConc), Scale.ROUND_0));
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
                                            txtCCPgtoF.getValorDate(), (rdoCCReal.isSelected() ? 0 : (rdoCCPrevisao.isSelected() ? 1 : 2)));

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

                if (((iOper.equals(0) || iOper.equals(1)) && chkDevolucoes.isSelected()))
                {
                    dclQtde = ea01bo.obterSdoDoItemDevolvido(rsEa011.getLong(i, "ea011id"), campoDocQtde);
                    dclTotal = ea01bo.obterSdoDoItemDevolvido(rsEa011.getLong(i, "ea011id"), campoDocTotal);
                    dclTotalRat = ea01bo.obterSdoDoItemDevolvido(rsEa011.getLong(i, "ea011id"), campoTotalGeral);
                }
                else if (((iOper.equals(2) || iOper.equals(3)) && chkEntregas.isSelected()))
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
                if ((mv.equals(0) || mv.equals(1)) && chkDevolucoes.isSelected()) {
                    vlrQtde = ea01bo.obterSdoDoItemDevolvido(rs.getLong(i, "ea011id"),campoDocQtde);
                    vlrTotal = ea01bo.obterSdoDoItemDevolvido(rs.getLong(i, "ea011id"),campoDocTotal);
                    vlrTotalGeral = ea01bo.obterSdoDoItemDevolvido(rs.getLong(i, "ea011id"),campoTotalGeral);
                } else if ((mv.equals(2) || mv.equals(3))) {
                    if (chkEntregas.isSelected()) {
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
            txtCtaCGeral.setValor(tDisp.sum(tIndisp));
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
