package sam.cliente.swing.tarefas.sce;
import java.awt.Dialog;
import java.awt.Frame;

import sam.business.sce.Bc03BO;
import sam.business.sce.SCEBO;
import sam.business.scv.Ea01BO;
import sam.business.srf.SRFBO;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.ImageLabel;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ListComponent;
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
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.cas.Aa291DAO;
import sam.dao.cas.Aa33DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab501DAO;
import sam.dao.cgs.Ab59DAO;
import sam.dao.cgs.Ab601DAO;
import sam.dao.sce.Bc02DAO;
import sam.dao.sce.Bc05DAO;
import sam.dao.scv.Cb01DAO;
import sam.dao.scv.Cb021DAO;
import sam.dao.scv.Cb031DAO;
import sam.dao.scv.Cb041DAO;
import sam.dao.spp.Ba011DAO;
import sam.dao.spp.Ba10DAO;
import sam.dao.spp.Ba111DAO;
import sam.dao.srf.Ea011DAO;
import sam.dao.srf.Ea018DAO;
import sam.types.Decimal;

/**
 * The unchecked-warning suppression covers the whole class, so an unchecked generic cast anywhere
 * in this screen compiles without a warning.
 */
@SuppressWarnings("unchecked")
public class SCE0501
    extends TelaProcesso {
  // ************************************************************************************* //
  // COMPONENTES VISUAIS //
  // ************************************************************************************* //
  // Aba principal - Saldos //

  private TabbedPane tabItens;
  private Panel pnlSaldos;
  private TextFieldDecimal txtSaldoAtual;
  private TextFieldDecimal txtDisponivel;
  private TextFieldDecimal txtVenda;
  private TextFieldDecimal txtCompra;
  private Label label6;
  private Label label8;
  private Label label11;
  private Label label12;
  private Label label23;
  private TextFieldDecimal txtLiquido;
  private TextFieldDecimal txtIndisponivel;
  private Panel panel17;
  private TextFieldDecimal txtPlanoProducaoPlanejado;
  private Label label60;
  private TextFieldDecimal txtDocumentoProcucaoPlanejado;
  private TextFieldDecimal txtSubDocumentoPlanejado;
  private Label label61;
  private Label label62;
  private Label label69;
  private TextFieldDecimal txtEmProducao;
  private Button btnSaldosValidade;
  private ScrollPane scrSaldos;
  private Spread sprSaldos;
  // Aba saldos mensais //
  private Panel panel3;
  private ScrollPane scrSaldosMensais;
  private Spread sprSaldosMensais;
  private Button btnSaldosMensais;
  private Label label59;
  // Aba - Lancamentos //
  private Panel pnlLancamentos;
  private Panel pnlData;
  private Label label13;
  private Label label14;
  private TextFieldData txtDataInicial;
  private TextFieldData txtDataFinal;
  private Label labelBc02ent;
  private TextFieldNavegacao nvgBc02ent;
  private ScrollPane scrTipoMovim;
  private ListComponent lstTipoMovim;
  private ScrollPane scrMovim;
  private ListComponent lstMovim;
  private Panel pnlLocal;
  private Label labelBc02localSaida;
  private ButtonList btlAb19;
  private Label labelBc02localSaida2;
  private TextFieldNavegacao nvgLocalInicial;
  private TextFieldNavegacao nvgLocalFinal;
  private Label label15;
  private TextFieldDecimal txtSaldoInicial;
  private ScrollPane scrLctos;
  private Spread sprLctos;
  private Label label16;
  private Button btnMostrarLancamentos;
  private Panel pnlLote2;
  private TextFieldString txtLoteInicial;
  private Label labelBc02localSaida11;
  private Label labelBc02localSaida12;
  private TextFieldString txtLoteFinal;
  private Panel pnlSerie2;
  private Label labelBc02localSaida13;
  private TextFieldString txtSerieInicial;
  private Label labelBc02localSaida14;
  private TextFieldString txtSerieFinal;
  private Panel pnlStatus2;
  private Label labelBc02localSaida15;
  private Label labelBc02localSaida16;
  private TextFieldNavegacao nvgStatusInicial;
  private TextFieldNavegacao nvgStatusFinal;
  private ButtonList btlAb54;
  // Aba - Pre-reserva //
  private Panel pnlPreReserva;
  private ScrollPane scrPreReserva;
  private Spread sprPreReserva;
  private Label label17;
  private TextFieldDecimal txtTotalPreReserva;
  // Aba - Documentos de fabricacao //
  private Panel pnlDocProducao;
  private TabbedPane tabbedPane2;
  private Panel panel18;
  private ScrollPane srcPlanoProd;
  private Spread sprPlanoProd;
  private CheckBox chkNaoCriadosDocumentosProducao;
  private CheckBox chkCriadosDocumentosProducao;
  private CheckBox chkPlanoPlanejado;
  private CheckBox chkPlanoEmProcesso;
  private CheckBox chkPlanoConcluido;
  private Button btnMostrarPlanosProducao;
  private Label label63;
  private TextFieldDecimal txtTotalPlanoProducaoNecLiquida;
  private TextFieldDecimal txtTotalPlanoProducaoDestinada;
  private TextFieldDecimal txtTotalPlanoProducaoSaldoDestinar;
  private Label label70;
  private Label label71;
  private Label label72;
  private Panel panel19;
  private CheckBox chkPlanejados;
  private CheckBox chkAprovados;
  private ScrollPane scrDocProd;
  private Spread sprDocProd;
  private CheckBox chkCriadosSubDocumentos;
  private CheckBox chkEmProducao;
  private CheckBox chkCancelados;
  private CheckBox chkNaoAprovados;
  private CheckBox chkNaoCancelados;
  private CheckBox chkProducaoConcluida;
  private Button btnMostrarDocumentos;
  private Label label18;
  private TextFieldDecimal txtTotalQuantidadeDocumentoProducao;
  private Label label64;
  private Panel panel20;
  private ScrollPane scrollPane2;
  private Spread sprSubDoc;
  private Button btnMostrarSubDocumentos;
  private CheckBox chkSubdocEncerrados;
  private CheckBox chkSubDocNaoEncerrados;
  private CheckBox chkSubDocUltimoProcesso;
  private CheckBox chkSubDocNaoUltimoProcesso;
  private TextFieldDecimal txtSubDocTotalQuantidade;
  private TextFieldDecimal txtSubDocTotalQtdeConcluida;
  private TextFieldDecimal txtSubDocTotalSaldoConcluir;
  private Label label65;
  private Label label66;
  private Label label67;
  private Label label68;
  private Panel panel8;
  private ScrollPane scrTabPreco;
  private Spread sprTabPreco;
  // Aba - Pedidos //
  private Panel pnlPedidos;
  private ScrollPane scrPedidosCompra;
  private Spread sprPedidosCompra;
  private ScrollPane scrPedidosVenda;
  private Spread sprPedidosVenda;
  private Label label25;
  private Label label26;
  private TextFieldDecimal txtTotalQtdeFatPedCompra;
  private TextFieldDecimal txtTotalSaldoPedCompra;
  private TextFieldDecimal txtTotalQtdeDocPedCompra;
  private TextFieldDecimal txtTotalPedCompra;
  private TextFieldDecimal txtTotalQtdeSCEPedCompra;
  private TextFieldDecimal txtTotalQtdeFatPedVenda;
  private TextFieldDecimal txtTotalSaldoPedVenda;
  private TextFieldDecimal txtTotalQtdeDocPedVenda;
  private TextFieldDecimal txtTotalPedVenda;
  private TextFieldDecimal txtTotalQtdeSCEPedVenda;
  private Label label27;
  private Label label28;
  private Label label29;
  private Label label30;
  private Label label31;
  private Label label32;
  private Label label33;
  private Label label34;
  private Label label35;
  private Label label36;
  private RadioButton rdoPedCompra;
  private RadioButton rdoPedCompraOutros;
  private RadioButton rdoPedCompraAmbos;
  private RadioButton rdoPedVenda;
  private RadioButton rdoPedVendaOutro;
  private RadioButton rdoPedVendaAmbos;
  private Label label79;
  private Label label80;
  private Panel panel2;
  private RadioButton rdoPedEntregueCompra;
  private RadioButton rdoPedEntregueVenda;
  private ScrollPane scrPedidosEntregues;
  private Spread sprPedidosEntregues;
  private Label label19;
  private TextFieldData txtDataInicialPedEntregue;
  private Label label20;
  private TextFieldData txtDataFinalPedEntregue;
  private Button btnMostrarPedidosEntregues;
  private Label label47;
  private TextFieldData txtDataInicialEntregaNF;
  private Label label48;
  private TextFieldData txtDataFinalEntregaNF;
  private Label label78;
  private RadioButton rdoPedidoPedEntregues;
  private RadioButton rdoDocNFPedEntregues;
  private Panel pnlDocumentos;
  private Label label21;
  private TextFieldData txtDataInicialDoc;
  private Label label22;
  private TextFieldData txtDataFinalDoc;
  private RadioButton rdoEntrada;
  private RadioButton rdoSaida;
  private Button btnMostrarDocumentosEntradaSaida;
  private ScrollPane scrDocumentos;
  private Spread sprDocumentos;
  private Panel panel4;
  private ScrollPane scrFornecedoresHomologados;
  private Spread sprFornecedoresHomologados;
  private Panel panel5;
  private ScrollPane scrSolicitacoes;
  private Spread sprSolicitacoes;
  private Label label45;
  private TextFieldData txtDataInicialSolic;
  private Label label46;
  private TextFieldData txtDataFinalSolic;
  private Button btnMostrarSolicitacoes;
  private CheckBox chkSolicCriada;
  private CheckBox chkSolicEmProcesso;
  private CheckBox chkSolicConcluida;
  private Panel panel6;
  private ScrollPane scrOrdensSupr;
  private Spread sprOrdensSupr;
  private Panel panel7;
  private ScrollPane scrOrdensCpra;
  private Spread sprOrdensCpra;
  // Aba - Especifica View //
  private Panel panel12;
  private TabbedPane tabEspec;
  private Panel panel13;
  private Panel pnlSelecaoLctos;
  private Panel pnlLocal2;
  private Label labelBc02localSaida3;
  private TextFieldNavegacao nvgEspecLocalInicial;
  private ButtonList btlEspecAb19;
  private Label labelBc02localSaida4;
  private TextFieldNavegacao nvgEspecLocalFinal;
  private Panel pnlLote;
  private Label labelBc02localSaida5;
  private TextFieldString txtEspecLoteInicial;
  private Label labelBc02localSaida6;
  private TextFieldString txtEspecLoteFinal;
  private Panel pnlSerie;
  private Label labelBc02localSaida7;
  private TextFieldString txtEspcSerieInicial;
  private Label labelBc02localSaida8;
  private TextFieldString txtEspecSerieFinal;
  private Panel pnlData2;
  private Label label49;
  private TextFieldData txtEspecDataInicial;
  private Label label50;
  private TextFieldData txtEspecDataFinal;
  private ScrollPane scrTipoMovim2;
  private ListComponent lstEspecTipoMovim;
  private ScrollPane scrMovim2;
  private ListComponent lstEspecMovim;
  private Panel panel15;
  private TextFieldNavegacao nvgEspecAb15codigoInicial;
  private ButtonList btlEspecAb15;
  private Label label51;
  private Label lblEspecAb15nomeInicial;
  private TextFieldNavegacao nvgEspecAb15codigoFinal;
  private Label label52;
  private Label lblEspecAb15nomeFinal;
  private TextFieldInteger txtEspecNumInicial;
  private Label label53;
  private TextFieldInteger txtEspecNumFinal;
  private Label label54;
  private Panel pnlControleAa80;
  private Label labelAa80codigoIni;
  private TextFieldNavegacao nvgEspecAa80codigoInicial;
  private Label lblEspecAa80naInicial;
  private Label labelAa80codigoFin;
  private TextFieldNavegacao nvgEspecAa80codigoFinal;
  private ButtonList btlEspecAa80;
  private Label lblEspecAa80naFinal;
  private Panel pnlControleAb20;
  private Label labelAb20codigoIni;
  private TextFieldNavegacao nvgEspecAb20codigoIni;
  private Label lblEspecAb20nomeIni;
  private Label labelAb20codigoFin;
  private TextFieldNavegacao nvgEspecAb20codigoFin;
  private Label lblEspecAb20nomeFin;
  private ButtonList btlEspecAb20;
  private Panel pnlStatus;
  private Label labelBc02localSaida9;
  private TextFieldNavegacao nvgEspecStatusInicial;
  private Label labelBc02localSaida10;
  private TextFieldNavegacao nvgEspecStatusFinal;
  private ButtonList btlEspecAb54;
  private Button btnMontar;
  private Panel pnlData3;
  private Label label55;
  private TextFieldData txtEspecDataInicialFabricacao;
  private Label label56;
  private TextFieldData txtEspecDataFinalFabricacao;
  private Panel panel16;
  private ScrollPane scrComponentes;
  private Panel pnlEspecComponentes;
  private RadioButton rdoConjuncaoEspec;
  private RadioButton rdoDisjuncaoEspec;
  private Button btnFiltrarEspec;
  private Panel panel14;
  private ScrollPane scrEspecLctos;
  private Spread sprEspecLctos;
  private Label label58;
  private ScrollPane scrollPane1;
  private Spread sprEspecificacoes;
  private Label label57;
  private TabbedPane tabbedPane1;
  private Panel panel9;
  private PanelRadioMPS pnlMPS;
  private TextFieldNavegacao nvgAb50codigo;
  private Label label1;
  private Label label2;
  private TextFieldNavegacao nvgAb50reduzido;
  private Label label5;
  private Label lblAb50descr1;
  private Label lblLivre;
  private TextFieldNavegacao nvgAb50livre;
  private TextFieldNavegacao nvgAb50ean;
  private Label label4;
  private Label label3;
  private TextFieldNavegacao nvgAb50na;
  private Label lblAb50tipo;
  private ComboBox cmbAb50tipo;
  private Label label24;
  private TextFieldDecimal txtAliqIPI;
  private Label label10;
  private Label lblAa80nome;
  private Label label9;
  private Label label7;
  private Label lblAb50umu;
  private Label lblAb50umv;
  private Label lblAb50umfat;
  private Button btnCadastro;
  private ScrollPane scrUnidCpra;
  private Spread sprUnidCpra;
  private ImageLabel imgAa50figura;
  private Label label73;
  private Label label74;
  private Label label75;
  private Label label76;
  private Label label77;
  private TextFieldDecimal txtEstoqueMaximo;
  private TextFieldDecimal txtEstoqueMinimo;
  private TextFieldDecimal txtEstoqueSeguranca;
  private TextFieldDecimal txtPontoDePedido;
  private TextFieldInteger txtLeadTime;
  // Aba - Etiqueta //
  private Panel panel10;
  private Label label37;
  private TextFieldString txtCodBarSam;
  private Label label38;
  private TextFieldString txtItemEtiqueta;
  private Label label39;
  private TextFieldData txtEmissaoEtiqueta;
  private Label label40;
  private Label label41;
  private Label label42;
  private TextFieldDecimal txtQuantidadeEtiqueta;
  private TextFieldString txtLoteEtiqueta;
  private TextFieldString txtSerieEtiqueta;
  private Label label43;
  private Label label44;
  private TextFieldString txtDocumentoEtiqueta;
  private TextFieldString txtEntidadeEtiqueta;
  // Controles de Navegacao //
  private ControleDeNavegacao controleAb50item;
  private ControleDeNavegacao controleAa80ent;
  private ControleDeNavegacao controleAb19Inicial;
  private ControleDeNavegacao controleAb19Final;
  private ControleDeNavegacao controleAb54Inicial;
  private ControleDeNavegacao controleAb54Final;
  private ControleDeNavegacao controleEspecAb19Inicial;
  private ControleDeNavegacao controleEspecAb19Final;
  private ControleDeNavegacao controleEspecAa80codigoInicial;
  private ControleDeNavegacao controleEspecAa80codigoFinal;
  private ControleDeNavegacao controleEspecAb15codigoInicial;
  private ControleDeNavegacao controleEspecAb15codigoFinal;
  private ControleDeNavegacao controleEspecAb20codigoInicial;
  private ControleDeNavegacao controleEspecAb20codigoFinal;
  private ControleDeNavegacao controleEspecAb54Inicial;
  private ControleDeNavegacao controleEspecAb54Final;
  // DAOs //
  private Ab59DAO ab59Dao;
  private Bc02DAO bc02Dao;
  private Bc05DAO bc05Dao;
  private Ba10DAO ba10Dao;
  private Ba011DAO ba011Dao;
  private Ba111DAO ba111Dao;
  private Ab01DAO ab01Dao;
  private Ea011DAO ea011Dao;
  private Ea018DAO ea018Dao;
  private Cb01DAO cb01Dao;
  private Cb021DAO cb021Dao;
  private Cb031DAO cb031Dao;
  private Cb041DAO cb041Dao;
  private Ab501DAO ab501Dao;
  private Ab601DAO ab601Dao;
  private Aa131DAO aa131dao;
  private Aa291DAO aa291Dao;
  private Aa33DAO aa33Dao;
  // BOs //
  private Ea01BO ea01Bo;
  private Bc03BO bc03Bo;
  // Vars //
  private Decimal campoQtdeFat;
  private Decimal campoDocUnit;
  private Decimal campoDocTotal;
  private Decimal campoDocQtde;
  private Decimal campoQtdeSCE;
  /**
   * Starts false on every instance. None of the constructors shown changes it, so it is still
   * false when initComponents() runs.
   */
  private boolean loadTela = false;
  private SCEBO sceBo;
  private SRFBO srfBo;
  /**
   * Stays null when the screen is opened through the Frame constructor or the Dialog-only
   * constructor. Only the three-argument constructor assigns it.
   */
  private Long ab50id = null;
  /**
   * Defaults to 0, not null. The Dialog-only and Frame constructors keep that 0. The
   * three-argument constructor can overwrite it with null, because it copies the argument
   * unchecked.
   */
  private Integer mps = 0;

  /**
   * Frame-owned screen. It is never made modal here, and ab50id and mps keep their defaults of
   * null and 0.
   */
  public SCE0501(Frame frame) {
    super(frame);
    dadosTela();
  }

  /**
   * Dialog-owned modal screen that receives an ab50id and an mps. The order matters: dadosTela(),
   * and therefore initComponents(), runs before the two fields are assigned. Anything that
   * initComponents() triggers synchronously still sees ab50id as null and mps as 0. Code that
   * depends on the passed values must run after this constructor returns, or the assignments must
   * be moved above dadosTela().
   */
  public SCE0501(Dialog dialog, Long ab50id, Integer mps) {
    super(dialog);
    dadosTela();
    // Copied as given, with no null check. Passing null leaves the screen in the same ab50id state
    // as the other constructors.
    this.ab50id = ab50id;
    // Copied as given, with no null check. A null argument replaces the default 0 with null, which
    // an unboxing use of mps would then fail on.
    this.mps = mps;
    // Set last, after all fields are assigned. Modality takes effect when the dialog is shown, so
    // it does not block this constructor.
    setModal(true);
  }

  /**
   * Dialog-owned modal screen with no preselected item. ab50id stays null and mps stays 0.
   */
  public SCE0501(Dialog dialog) {
    super(dialog);
    dadosTela();
    // Only the Dialog constructors make the screen modal. The Frame constructor leaves the
    // modality inherited from TelaProcesso.
    setModal(true);
  }

  /**
   * Shared setup run first by every constructor. It sets the title before initComponents(), so the
   * title is already in place while the components are being built. Because every constructor
   * calls this method, adding a component-building step anywhere else would run it twice or not at
   * all, depending on the constructor.
   */
  private void dadosTela() {
    setTitle("SCE0501 - Consultar Itens");
    // Builds every field component declared above. Until this returns, those component fields are
    // still null, so nothing may touch them earlier in any constructor.
    initComponents();
  }

}
