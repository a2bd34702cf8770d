/*
 * Runs a Swing inquiry window for one stock item, chosen by code, name, reduced code, EAN, free
 * code or a SAM barcode label. It has thirteen tabs covering balances, movements, reservations,
 * production, prices, orders, documents, suppliers, requests, supply and purchase orders, and
 * specification-filtered movements. initComponents lays everything out at fixed coordinates and
 * wires the listeners and navigation controls. isTarefaValida loads the CAS field-number
 * parameters, and windowLoad fills the lists and legends and then sets loadTela. Tab changes,
 * leaving the item control and reading a barcode all call tabItensStateChanged, which reloads only
 * the selected tab. Most loaders clear their grid and totals first and stop when no item is
 * chosen.
 */
package sam.cliente.swing.tarefas.sce;

import java.awt.Color;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;

import sam.business.sce.Bc03BO;
import sam.business.sce.SCEBO;
import sam.business.scv.Ea01BO;
import sam.business.srf.SRFBO;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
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
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaCheckBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.cliente.swing.tarefas.cgs.CGS0602;
import sam.cliente.swing.tarefas.scv.SCV3001;
import sam.cliente.swing.tarefas.spp.SPP0201;
import sam.cliente.swing.tarefas.srf.SRF0201;
import sam.dao.cas.Aa131DAO;
import sam.dao.cas.Aa291DAO;
import sam.dao.cas.Aa33DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab501DAO;
import sam.dao.cgs.Ab59DAO;
import sam.dao.cgs.Ab601DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sce.Bc02DAO;
import sam.dao.sce.Bc031DAO;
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
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.ListItem;
import sam.vo.VariaveisDoSistemaVO;
import sam.vo.cgs.Ab01;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab54;
import sam.vo.cgs.Ab80;
import sam.vo.sce.Bc06;

/**
 * The unchecked-warning suppression covers the whole class, so an unchecked generic cast anywhere
 * in this screen compiles without a warning.
 * <p>
 * Stock-movement inquiry screen for one item. It lists movements with a running balance, and
 * filters movements by the specifications the user selects.
 * <p>
 * Classe SCE0501 que representa a consulta de saldo de estoque
 * <p>
 * Process screen built on TelaProcesso. Its fields are the screen's components, business objects
 * and DAOs, and each one gets a public getter so other code can read the components and fill them
 * in.
 */
@SuppressWarnings("unchecked")
public class SCE0501
    extends TelaProcesso {
	/**
	 * The screen keeps every component in a field, and each getter returns that same instance, not
	 * a copy. A caller that changes a returned component changes what this screen shows.
	 */
  // ************************************************************************************* //
  // COMPONENTES VISUAIS //
  // ************************************************************************************* //
  // Aba principal - Saldos //

  private TabbedPane tabItens;
  /**
   * Panel of tab 0. Its grid and read-only totals are refilled by mostrarSaldosEstoque each time
   * that tab is shown or an item is chosen.
   */
  private Panel pnlSaldos;
  /**
   * Read-only total that holds qtdeTotalItem from the balance map. It stays 0 when the item has no
   * stocked rows, because the value is only copied inside that branch.
   */
  private TextFieldDecimal txtSaldoAtual;
  /**
   * Read-only field that holds qtdeDisponivelItem as returned by bc03Bo. txtLiquido starts from
   * this value; it is not computed here as Saldo Atual minus Indisponível.
   */
  private TextFieldDecimal txtDisponivel;
  /**
   * Open sales quantity: the summed sales item values minus their deliveries, clamped at zero so
   * an over-delivered item shows 0 rather than a negative number.
   */
  private TextFieldDecimal txtVenda;
  /**
   * Open purchase quantity, computed the same way as txtVenda but with the purchase operation
   * code. It is also clamped at zero.
   */
  private TextFieldDecimal txtCompra;
   //declare controls
  private Label label6;
  private Label label8;
  private Label label11;
  private Label label12;
  private Label label23;
  /**
   * Net figure computed as available plus purchases minus sales plus in-production. For example,
   * 100 + 30 − 50 + 20 gives 100.
   */
  private TextFieldDecimal txtLiquido;
  /**
   * Read-only field that holds qtdeIndisponivelItem. mostrarSaldosEstoque does not zero it at its
   * start. Only the item control's refill blanks it.
   */
  private TextFieldDecimal txtIndisponivel;
  private Panel panel17;
  /**
   * Planned quantity from production plans, taken from ba011Dao.findSomaEmProducao. It is the
   * first of three values summed into txtEmProducao.
   */
  private TextFieldDecimal txtPlanoProducaoPlanejado;
  private Label label60;
  /**
   * Planned quantity from production documents. It is the second of the three addends of
   * txtEmProducao.
   */
  private TextFieldDecimal txtDocumentoProcucaoPlanejado;
  /**
   * Quantity of sub-documents that are not closed and are at their last process. It is the third
   * addend of txtEmProducao.
   */
  private TextFieldDecimal txtSubDocumentoPlanejado;
  private Label label61;
  private Label label62;
  private Label label69;
  /**
   * Sum of the three planned production fields. mostrarSaldosEstoque reads those three back after
   * filling them, so this field must be computed after them.
   */
  private TextFieldDecimal txtEmProducao;
  /**
   * Fills the Validade column of sprSaldos on demand, with one lookup per row. It does nothing
   * until balances have been loaded into the grid.
   */
  private Button btnSaldosValidade;
  private ScrollPane scrSaldos;
  /**
   * Balance grid with one row per stocked status, local, lote and série combination. The hidden id
   * column keeps the bc03id of each row.
   */
  private Spread sprSaldos;
  // Aba saldos mensais //
  private Panel panel3;
  private ScrollPane scrSaldosMensais;
  /**
   * Monthly balances grid. Only the Mostrar Saldos Mensais button fills it, and its Saldo column
   * is cumulative.
   */
  private Spread sprSaldosMensais;
  private Button btnSaldosMensais;
  private Label label59;
  // Aba - Lancamentos //
  private Panel pnlLancamentos;
  private Panel pnlData;
  private Label label13;
  private Label label14;
  /**
   * Start of the movement date range. It defaults to the first day of the current month and is
   * also the date passed for the opening balance.
   */
  private TextFieldData txtDataInicial;
  /**
   * End of the movement date range. It defaults to the last day of the current month.
   */
  private TextFieldData txtDataFinal;
  private Label labelBc02ent;
  /**
   * Entity code filter for movements. controleAa80ent resolves it, and when no entity is resolved
   * the query receives null and applies no entity filter.
   */
  private TextFieldNavegacao nvgBc02ent;
  private ScrollPane scrTipoMovim;
  /**
   * Movement types, one entry per TIPOMOVIM parameter. Changing the selection re-selects the
   * matching codes in lstMovim.
   */
  private ListComponent lstTipoMovim;
  private ScrollPane scrMovim;
  /**
   * Movement codes (ab59 rows). Their selected ids go straight into the movement query.
   */
  private ListComponent lstMovim;
  private Panel pnlLocal;
  private Label labelBc02localSaida;
  /**
   * Opens a list dialog tied to the initial and final local controls. getWhereInicialFinal turns
   * the chosen range into a where fragment used by both the opening balance and the movement
   * query.
   */
  private ButtonList btlAb19;
  private Label labelBc02localSaida2;
  private TextFieldNavegacao nvgLocalInicial;
  private TextFieldNavegacao nvgLocalFinal;
  private Label label15;
  /**
   * Read-only opening balance, computed by bc03Bo.obterSaldoInicial. The Saldo column of sprLctos
   * starts running from this value.
   */
  private TextFieldDecimal txtSaldoInicial;
  private ScrollPane scrLctos;
  /**
   * Movement grid. Saldo is a running balance and Total is that balance multiplied by the row's
   * average cost.
   */
  private Spread sprLctos;
  private Label label16;
  private Button btnMostrarLancamentos;
  private Panel pnlLote2;
  /**
   * Lower bound of the lote range, with default 0. It is ignored while a barcode has been read,
   * because the label's lote is then used for both bounds.
   */
  private TextFieldString txtLoteInicial;
  private Label labelBc02localSaida11;
  private Label labelBc02localSaida12;
  /**
   * Upper bound of the lote range. Its default of fifteen z characters fills the field's
   * 15-character limit.
   */
  private TextFieldString txtLoteFinal;
  private Panel pnlSerie2;
  private Label labelBc02localSaida13;
  /**
   * Lower bound of the série range, with default 0. Like the lote bounds, it is replaced by the
   * label's série while a barcode is present.
   */
  private TextFieldString txtSerieInicial;
  private Label labelBc02localSaida14;
  /**
   * Upper bound of the série range. Its default is fifteen z characters, matching the 15-character
   * limit.
   */
  private TextFieldString txtSerieFinal;
  private Panel pnlStatus2;
  private Label labelBc02localSaida15;
  private Label labelBc02localSaida16;
  private TextFieldNavegacao nvgStatusInicial;
  private TextFieldNavegacao nvgStatusFinal;
  /**
   * List dialog for the status range formed by nvgStatusInicial and nvgStatusFinal. Its where
   * fragment filters both the opening balance and the listed movements.
   */
  private ButtonList btlAb54;
  // Aba - Pre-reserva //
  private Panel pnlPreReserva;
  private ScrollPane scrPreReserva;
  /**
   * Pre-reservation grid, loaded when tab 2 is selected. Each row's Quantidade is added into
   * txtTotalPreReserva.
   */
  private Spread sprPreReserva;
  private Label label17;
  private TextFieldDecimal txtTotalPreReserva;
  // Aba - Documentos de fabricacao //
  private Panel pnlDocProducao;
  private TabbedPane tabbedPane2;
  private Panel panel18;
  private ScrollPane srcPlanoProd;
  /**
   * Production plan lines, filled by btnMostrarPlanosProducao according to the five plan check
   * boxes.
   */
  private Spread sprPlanoProd;
  /**
   * This box and chkCriadosDocumentosProducao cannot both be cleared. The Mostrar handler shows a
   * message and loads nothing in that case.
   */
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
  /**
   * Production documents grid. A double click opens SPP0201 for the hidden ba10id of the row.
   */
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
  /**
   * Sub-documents grid. Each row has a Saldo a Concluir value, and three totals sit below the
   * grid.
   */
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
  /**
   * Price table rows for the item, loaded when tab 4 is selected.
   */
  private Spread sprTabPreco;
  // Aba - Pedidos //
  private Panel pnlPedidos;
  private ScrollPane scrPedidosCompra;
  /**
   * Open purchase order lines. Lines whose supply balance is exactly zero are left out.
   */
  private Spread sprPedidosCompra;
  private ScrollPane scrPedidosVenda;
  /**
   * Open sales order lines. The rules match the purchase grid, and there is an extra SCE legend
   * column.
   */
  private Spread sprPedidosVenda;
  private Label label25;
  private Label label26;
  /**
   * The five purchase totals grow by adding each shown row to the field's current value.
   * mostrarPedidosCompra therefore zeroes them before every reload, or the totals would accumulate
   * across reloads.
   */
  private TextFieldDecimal txtTotalQtdeFatPedCompra;
  private TextFieldDecimal txtTotalSaldoPedCompra;
  private TextFieldDecimal txtTotalQtdeDocPedCompra;
  private TextFieldDecimal txtTotalPedCompra;
  private TextFieldDecimal txtTotalQtdeSCEPedCompra;
  /**
   * The sales totals follow the same rule: they are summed into the field's current value and
   * zeroed at the start of mostrarPedidosVenda.
   */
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
  /**
   * The three purchase radios choose status 2, status 7 or both, as their labels show. The item
   * listener reloads the grid only on the newly selected radio.
   */
  private RadioButton rdoPedCompra;
  private RadioButton rdoPedCompraOutros;
  private RadioButton rdoPedCompraAmbos;
  /**
   * The sales radios work like the purchase radios, choosing status 2, status 7 or both.
   */
  private RadioButton rdoPedVenda;
  private RadioButton rdoPedVendaOutro;
  private RadioButton rdoPedVendaAmbos;
  private Label label79;
  private Label label80;
  private Panel panel2;
  /**
   * Compra sends operation 2 and Venda sends operation 3 to the delivered-orders query. Switching
   * between them only clears the grid, so the user must press the button again.
   */
  private RadioButton rdoPedEntregueCompra;
  private RadioButton rdoPedEntregueVenda;
  private ScrollPane scrPedidosEntregues;
  /**
   * Delivered orders grid. It keeps both the order id and the NF id, so a double click can open
   * either one.
   */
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
  /**
   * Chooses which of the two hidden ids a double click on sprPedidosEntregues opens. It does not
   * change the query.
   */
  private RadioButton rdoPedidoPedEntregues;
  private RadioButton rdoDocNFPedEntregues;
  private Panel pnlDocumentos;
  private Label label21;
  private TextFieldData txtDataInicialDoc;
  private Label label22;
  private TextFieldData txtDataFinalDoc;
  /**
   * Entrada sends 0 and Saída sends 1 to the document query.
   */
  private RadioButton rdoEntrada;
  private RadioButton rdoSaida;
  private Button btnMostrarDocumentosEntradaSaida;
  private ScrollPane scrDocumentos;
  /**
   * Documents grid. Its value columns are read from ea011vlrN, where N is the matching CAS
   * parameter number.
   */
  private Spread sprDocumentos;
  private Panel panel4;
  private ScrollPane scrFornecedoresHomologados;
  /**
   * Approved suppliers for the item, loaded when tab 8 is selected.
   */
  private Spread sprFornecedoresHomologados;
  private Panel panel5;
  private ScrollPane scrSolicitacoes;
  /**
   * Purchase requests within the date range and the checked statuses.
   */
  private Spread sprSolicitacoes;
  private Label label45;
  private TextFieldData txtDataInicialSolic;
  private Label label46;
  private TextFieldData txtDataFinalSolic;
  private Button btnMostrarSolicitacoes;
  /**
   * The three status check boxes are passed as separate flags to the request query.
   */
  private CheckBox chkSolicCriada;
  private CheckBox chkSolicEmProcesso;
  private CheckBox chkSolicConcluida;
  private Panel panel6;
  private ScrollPane scrOrdensSupr;
  /**
   * Supply orders of the item that are not concluded.
   */
  private Spread sprOrdensSupr;
  private Panel panel7;
  private ScrollPane scrOrdensCpra;
  /**
   * Purchase orders of the item, with the linked order number in the Núm PC column.
   */
  private Spread sprOrdensCpra;
  // Aba - Especifica View //
  private Panel panel12;
  private TabbedPane tabEspec;
  private Panel panel13;
  private Panel pnlSelecaoLctos;
  private Panel pnlLocal2;
  private Label labelBc02localSaida3;
  /**
   * Local range for the specification filter. It has its own navigation controls, so it does not
   * affect the range on the movement tab.
   */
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
  /**
   * Specification-tab copy of the movement types. It shares its handler with lstTipoMovim, and the
   * handler picks the list pair from the event source.
   */
  private ListComponent lstEspecTipoMovim;
  private ScrollPane scrMovim2;
  /**
   * Movement codes for the specification filter. Their selected ids go to the specification query.
   */
  private ListComponent lstEspecMovim;
  private Panel panel15;
  private TextFieldNavegacao nvgEspecAb15codigoInicial;
  private ButtonList btlEspecAb15;
  private Label label51;
  private Label lblEspecAb15nomeInicial;
  private TextFieldNavegacao nvgEspecAb15codigoFinal;
  private Label label52;
  private Label lblEspecAb15nomeFinal;
  /**
   * Lower bound of the document number range, capped at 999999999.
   */
  private TextFieldInteger txtEspecNumInicial;
  private Label label53;
  /**
   * Upper bound of the document number range. It defaults to 999999999, the same cap, so the
   * default range covers every number the field accepts.
   */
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
  /**
   * Builds one range panel for each selected specification row and places it in
   * pnlEspecComponentes.
   */
  private Button btnMontar;
  private Panel pnlData3;
  private Label label55;
  private TextFieldData txtEspecDataInicialFabricacao;
  private Label label56;
  private TextFieldData txtEspecDataFinalFabricacao;
  private Panel panel16;
  private ScrollPane scrComponentes;
  /**
   * Holds the range panels built by btnMontar, stacked at fixed coordinates. btnFiltrarEspec turns
   * them into a where clause.
   */
  private Panel pnlEspecComponentes;
  /**
   * Its isSelected value is passed as the combining flag to the specification where builder. The
   * radio labels read E (and) and OU (or).
   */
  private RadioButton rdoConjuncaoEspec;
  private RadioButton rdoDisjuncaoEspec;
  /**
   * Runs the specification-filtered movement query and then switches tabEspec to its Lançamentos
   * sub-tab.
   */
  private Button btnFiltrarEspec;
  private Panel panel14;
  private ScrollPane scrEspecLctos;
  /**
   * Specification-filtered movements. Unlike sprLctos, this grid has no running balance and no
   * Total column.
   */
  private Spread sprEspecLctos;
  private Label label58;
  private ScrollPane scrollPane1;
  /**
   * One row per specification field, with its aa291id kept in a hidden column. The rows selected
   * here decide which panels btnMontar builds.
   */
  private Spread sprEspecificacoes;
  private Label label57;
  private TabbedPane tabbedPane1;
  private Panel panel9;
  /**
   * Material/Produto selector. Its value restricts item navigation through getSelectedMPS.
   */
  private PanelRadioMPS pnlMPS;
  /**
   * Item code field. This field and the other nvgAb50 fields are bound to controleAb50item.
   */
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
  /**
   * Disabled item type combo. windowLoad fills it, and the item control selects the entry whose
   * text starts with the item's two-digit type.
   */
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
  /**
   * Purchase units of the selected item. They are reloaded from ab501Dao every time the item
   * changes.
   */
  private Spread sprUnidCpra;
  /**
   * Item picture. It is set from the hidden aa50arqfig value and cleared before each item refill.
   */
  private ImageLabel imgAa50figura;
  private Label label73;
  private Label label74;
  private Label label75;
  private Label label76;
  private Label label77;
  /**
   * Disabled stock policy fields bound to the ab50estmax, ab50estmin, ab50estseg, ab50ptoped and
   * ab50leadtime attributes.
   */
  private TextFieldDecimal txtEstoqueMaximo;
  private TextFieldDecimal txtEstoqueMinimo;
  private TextFieldDecimal txtEstoqueSeguranca;
  private TextFieldDecimal txtPontoDePedido;
  private TextFieldInteger txtLeadTime;
  // Aba - Etiqueta //
  private Panel panel10;
  private Label label37;
  /**
   * Barcode input. When it loses focus, the label is read, its item is selected and the read-only
   * fields below are filled.
   */
  private TextFieldString txtCodBarSam;
  private Label label38;
  /**
   * The read-only label fields are written by txtCodBarSamFocusLost and blanked when the item
   * changes. The lote and série label fields also drive balance highlighting and the movement
   * filter.
   */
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
  /**
   * Optional entity filter for the movement tab.
   */
  private ControleDeNavegacao controleAa80ent;
  /**
   * Initial/final pairs of controls. Each pair is linked by ControleDeNavegacao.inicialFinal and
   * handed to a ButtonList that builds the range where clause.
   */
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
  /**
   * Assigned only in isTarefaValida and later read by windowLoad, so windowLoad depends on that
   * validation having run first.
   */
  private Ab01DAO ab01Dao;
  private Ea011DAO ea011Dao;
  private Ea018DAO ea018Dao;
  private Cb01DAO cb01Dao;
  private Cb021DAO cb021Dao;
  private Cb031DAO cb031Dao;
  private Cb041DAO cb041Dao;
  private Ab501DAO ab501Dao;
  private Ab601DAO ab601Dao;
  /**
   * Supplies the legend items of the combo grid columns in windowLoad.
   */
  private Aa131DAO aa131dao;
  /**
   * Lists the specification fields shown in sprEspecificacoes.
   */
  private Aa291DAO aa291Dao;
  /**
   * Checks whether the logged-in user may see another screen before that screen is opened.
   */
  private Aa33DAO aa33Dao;
  // BOs //
  private Ea01BO ea01Bo;
  /**
   * Supplies the balance map for tab 0 and the opening balance for tab 1.
   */
  private Bc03BO bc03Bo;
  // Vars //
  private Decimal campoQtdeFat;
  private Decimal campoDocUnit;
  private Decimal campoDocTotal;
  private Decimal campoDocQtde;
  private Decimal campoQtdeSCE;
  // Flag que indica se a tela foi carregada para a troca da aba so ser carregada, caso a tela esteja
  // carregada.
  private boolean loadTela = false;
  /**
   * Reads SAM barcodes and builds the fabrication-date where clause.
   */
  private SCEBO sceBo;
  /**
   * Builds the NF delivery-date where clause used for delivered orders.
   */
  private SRFBO srfBo;
	// id do item a ser mostrado automaticamente
  /**
   * Stays null when the screen is opened through the Frame constructor or the Dialog-only
   * constructor. Only the three-argument constructor assigns it.
   * <p>
   * Starts as null and no code here assigns it, so callers of getAb50id must handle null until
   * another part of the class sets it.
   */
  private Long ab50id = null;
	// tipo do item a ser mostrado automaticamente
  /**
   * Defaults to 0, not null. The Dialog-only and Frame constructors keep that 0. The
   * three-argument constructor can overwrite it with null, because it copies the argument
   * unchecked.
   * <p>
   * Starts at 0 rather than null, so getMps can be unboxed without a null check while it keeps
   * this default.
   */
  private Integer mps = 0;

  /**
   * Opens the screen with no preselected item. dadosTela builds the whole interface here, so a
   * missing user access parameter makes this constructor throw.
   */
  public SCE0501(Frame frame) {
    super(frame);
    dadosTela();
  }

  /**
   * dadosTela runs before ab50id and mps are stored. That order works because only windowLoad
   * reads them, and it runs after construction. setModal blocks the calling dialog while this
   * screen is open.
   */
  public SCE0501(Dialog dialog, Long ab50id, Integer mps) {
    super(dialog);
    dadosTela();
    this.ab50id = ab50id;
    this.mps = mps;
    setModal(true);
  }

  /**
   * Modal variant with no preselected item, so ab50id stays null and mps keeps its default.
   */
  public SCE0501(Dialog dialog) {
    super(dialog);
    dadosTela();
    setModal(true);
  }

  /**
   * Sets the title and builds every component. All constructors route through here, so
   * construction order is the same for each.
   */
  private void dadosTela() {
    setTitle("SCE0501 - Consultar Itens");
    initComponents();
  }

	
	/**
	 * Builds the whole window in one pass. It creates every component and places each on a
	 * null-layout panel with setBounds. It sizes panels from their children and adds the thirteen
	 * tabs in the order tabItensStateChanged relies on. It also wires listeners, fetches DAOs and
	 * business objects, binds navigation controls, defines grid columns and sets default dates. It
	 * ends by reading three user access parameters and throws ValidacaoCadastroException when any
	 * of them is absent.
	 */
	protected void initComponents() {

		// Every component is instantiated before any layout code runs, because the layout and the
		// anonymous listeners below refer to the fields directly.
		tabItens = new TabbedPane();
		pnlSaldos = new Panel();
		scrSaldos = new ScrollPane();
		sprSaldos = new Spread();
		txtSaldoAtual = new TextFieldDecimal();
		txtDisponivel = new TextFieldDecimal();
		txtVenda = new TextFieldDecimal();
		txtCompra = new TextFieldDecimal();
		label6 = new Label();
		label8 = new Label();
		label11 = new Label();
		label12 = new Label();
		label23 = new Label();
		txtLiquido = new TextFieldDecimal();
		panel3 = new Panel();
		scrSaldosMensais = new ScrollPane();
		sprSaldosMensais = new Spread();
		btnSaldosMensais = new Button();
		label59 = new Label();
		txtIndisponivel = new TextFieldDecimal();
		panel17 = new Panel();
		txtPlanoProducaoPlanejado = new TextFieldDecimal();
		label60 = new Label();
		txtDocumentoProcucaoPlanejado = new TextFieldDecimal();
		txtSubDocumentoPlanejado = new TextFieldDecimal();
		label61 = new Label();
		label62 = new Label();
		label69 = new Label();
		txtEmProducao = new TextFieldDecimal();
		btnSaldosValidade = new Button();
		pnlLancamentos = new Panel();
		pnlData = new Panel();
		label13 = new Label();
		label14 = new Label();
		txtDataInicial = new TextFieldData();
		txtDataFinal = new TextFieldData();
		labelBc02ent = new Label();
		nvgBc02ent = new TextFieldNavegacao();
		lblAa80nome = new Label();
		scrTipoMovim = new ScrollPane();
		lstTipoMovim = new ListComponent();
		scrMovim = new ScrollPane();
		lstMovim = new ListComponent();
		pnlLocal = new Panel();
		labelBc02localSaida = new Label();
		nvgLocalInicial = new TextFieldNavegacao();
		labelBc02localSaida2 = new Label();
		nvgLocalFinal = new TextFieldNavegacao();
		btlAb19 = new ButtonList();
		label15 = new Label();
		txtSaldoInicial = new TextFieldDecimal();
		scrLctos = new ScrollPane();
		sprLctos = new Spread();
		label16 = new Label();
		btnMostrarLancamentos = new Button();
		pnlLote2 = new Panel();
		labelBc02localSaida11 = new Label();
		labelBc02localSaida12 = new Label();
		txtLoteInicial = new TextFieldString();
		txtLoteFinal = new TextFieldString();
		pnlSerie2 = new Panel();
		labelBc02localSaida13 = new Label();
		labelBc02localSaida14 = new Label();
		txtSerieInicial = new TextFieldString();
		txtSerieFinal = new TextFieldString();
		pnlStatus2 = new Panel();
		labelBc02localSaida15 = new Label();
		nvgStatusInicial = new TextFieldNavegacao();
		labelBc02localSaida16 = new Label();
		nvgStatusFinal = new TextFieldNavegacao();
		btlAb54 = new ButtonList();
		pnlPreReserva = new Panel();
		scrPreReserva = new ScrollPane();
		sprPreReserva = new Spread();
		label17 = new Label();
		txtTotalPreReserva = new TextFieldDecimal();
		pnlDocProducao = new Panel();
		tabbedPane2 = new TabbedPane();
		panel18 = new Panel();
		srcPlanoProd = new ScrollPane();
		sprPlanoProd = new Spread();
		chkNaoCriadosDocumentosProducao = new CheckBox();
		chkCriadosDocumentosProducao = new CheckBox();
		chkPlanoPlanejado = new CheckBox();
		chkPlanoEmProcesso = new CheckBox();
		chkPlanoConcluido = new CheckBox();
		btnMostrarPlanosProducao = new Button();
		label63 = new Label();
		txtTotalPlanoProducaoNecLiquida = new TextFieldDecimal();
		txtTotalPlanoProducaoDestinada = new TextFieldDecimal();
		txtTotalPlanoProducaoSaldoDestinar = new TextFieldDecimal();
		label70 = new Label();
		label71 = new Label();
		label72 = new Label();
		panel19 = new Panel();
		chkPlanejados = new CheckBox();
		chkAprovados = new CheckBox();
		scrDocProd = new ScrollPane();
		sprDocProd = new Spread();
		chkCriadosSubDocumentos = new CheckBox();
		chkEmProducao = new CheckBox();
		chkCancelados = new CheckBox();
		chkNaoAprovados = new CheckBox();
		chkNaoCancelados = new CheckBox();
		chkProducaoConcluida = new CheckBox();
		btnMostrarDocumentos = new Button();
		label18 = new Label();
		txtTotalQuantidadeDocumentoProducao = new TextFieldDecimal();
		label64 = new Label();
		panel20 = new Panel();
		scrollPane2 = new ScrollPane();
		sprSubDoc = new Spread();
		btnMostrarSubDocumentos = new Button();
		chkSubdocEncerrados = new CheckBox();
		chkSubDocNaoEncerrados = new CheckBox();
		chkSubDocUltimoProcesso = new CheckBox();
		chkSubDocNaoUltimoProcesso = new CheckBox();
		txtSubDocTotalQuantidade = new TextFieldDecimal();
		txtSubDocTotalQtdeConcluida = new TextFieldDecimal();
		txtSubDocTotalSaldoConcluir = new TextFieldDecimal();
		label65 = new Label();
		label66 = new Label();
		label67 = new Label();
		label68 = new Label();
		panel8 = new Panel();
		scrTabPreco = new ScrollPane();
		sprTabPreco = new Spread();
		pnlPedidos = new Panel();
		scrPedidosCompra = new ScrollPane();
		sprPedidosCompra = new Spread();
		scrPedidosVenda = new ScrollPane();
		sprPedidosVenda = new Spread();
		label25 = new Label();
		label26 = new Label();
		txtTotalQtdeFatPedCompra = new TextFieldDecimal();
		txtTotalSaldoPedCompra = new TextFieldDecimal();
		txtTotalQtdeDocPedCompra = new TextFieldDecimal();
		txtTotalPedCompra = new TextFieldDecimal();
		txtTotalQtdeSCEPedCompra = new TextFieldDecimal();
		txtTotalQtdeFatPedVenda = new TextFieldDecimal();
		txtTotalSaldoPedVenda = new TextFieldDecimal();
		txtTotalQtdeDocPedVenda = new TextFieldDecimal();
		txtTotalPedVenda = new TextFieldDecimal();
		txtTotalQtdeSCEPedVenda = new TextFieldDecimal();
		label27 = new Label();
		label28 = new Label();
		label29 = new Label();
		label30 = new Label();
		label31 = new Label();
		label32 = new Label();
		label33 = new Label();
		label34 = new Label();
		label35 = new Label();
		label36 = new Label();
		rdoPedCompra = new RadioButton();
		rdoPedCompraOutros = new RadioButton();
		rdoPedCompraAmbos = new RadioButton();
		rdoPedVenda = new RadioButton();
		rdoPedVendaOutro = new RadioButton();
		rdoPedVendaAmbos = new RadioButton();
		label79 = new Label();
		label80 = new Label();
		panel2 = new Panel();
		rdoPedEntregueCompra = new RadioButton();
		rdoPedEntregueVenda = new RadioButton();
		scrPedidosEntregues = new ScrollPane();
		sprPedidosEntregues = new Spread();
		label19 = new Label();
		txtDataInicialPedEntregue = new TextFieldData();
		label20 = new Label();
		txtDataFinalPedEntregue = new TextFieldData();
		btnMostrarPedidosEntregues = new Button();
		label47 = new Label();
		txtDataInicialEntregaNF = new TextFieldData();
		label48 = new Label();
		txtDataFinalEntregaNF = new TextFieldData();
		label78 = new Label();
		rdoPedidoPedEntregues = new RadioButton();
		rdoDocNFPedEntregues = new RadioButton();
		pnlDocumentos = new Panel();
		label21 = new Label();
		txtDataInicialDoc = new TextFieldData();
		label22 = new Label();
		txtDataFinalDoc = new TextFieldData();
		rdoEntrada = new RadioButton();
		rdoSaida = new RadioButton();
		btnMostrarDocumentosEntradaSaida = new Button();
		scrDocumentos = new ScrollPane();
		sprDocumentos = new Spread();
		panel4 = new Panel();
		scrFornecedoresHomologados = new ScrollPane();
		sprFornecedoresHomologados = new Spread();
		panel5 = new Panel();
		scrSolicitacoes = new ScrollPane();
		sprSolicitacoes = new Spread();
		label45 = new Label();
		txtDataInicialSolic = new TextFieldData();
		label46 = new Label();
		txtDataFinalSolic = new TextFieldData();
		btnMostrarSolicitacoes = new Button();
		chkSolicCriada = new CheckBox();
		chkSolicEmProcesso = new CheckBox();
		chkSolicConcluida = new CheckBox();
		panel6 = new Panel();
		scrOrdensSupr = new ScrollPane();
		sprOrdensSupr = new Spread();
		panel7 = new Panel();
		scrOrdensCpra = new ScrollPane();
		sprOrdensCpra = new Spread();
		panel12 = new Panel();
		tabEspec = new TabbedPane();
		panel13 = new Panel();
		pnlSelecaoLctos = new Panel();
		pnlLocal2 = new Panel();
		labelBc02localSaida3 = new Label();
		nvgEspecLocalInicial = new TextFieldNavegacao();
		labelBc02localSaida4 = new Label();
		nvgEspecLocalFinal = new TextFieldNavegacao();
		btlEspecAb19 = new ButtonList();
		pnlLote = new Panel();
		labelBc02localSaida5 = new Label();
		labelBc02localSaida6 = new Label();
		txtEspecLoteInicial = new TextFieldString();
		txtEspecLoteFinal = new TextFieldString();
		pnlSerie = new Panel();
		labelBc02localSaida7 = new Label();
		labelBc02localSaida8 = new Label();
		txtEspcSerieInicial = new TextFieldString();
		txtEspecSerieFinal = new TextFieldString();
		pnlData2 = new Panel();
		label49 = new Label();
		label50 = new Label();
		txtEspecDataInicial = new TextFieldData();
		txtEspecDataFinal = new TextFieldData();
		scrTipoMovim2 = new ScrollPane();
		lstEspecTipoMovim = new ListComponent();
		scrMovim2 = new ScrollPane();
		lstEspecMovim = new ListComponent();
		panel15 = new Panel();
		nvgEspecAb15codigoInicial = new TextFieldNavegacao();
		label51 = new Label();
		label52 = new Label();
		nvgEspecAb15codigoFinal = new TextFieldNavegacao();
		btlEspecAb15 = new ButtonList();
		lblEspecAb15nomeInicial = new Label();
		lblEspecAb15nomeFinal = new Label();
		label53 = new Label();
		label54 = new Label();
		txtEspecNumInicial = new TextFieldInteger();
		txtEspecNumFinal = new TextFieldInteger();
		pnlControleAa80 = new Panel();
		labelAa80codigoIni = new Label();
		nvgEspecAa80codigoInicial = new TextFieldNavegacao();
		labelAa80codigoFin = new Label();
		nvgEspecAa80codigoFinal = new TextFieldNavegacao();
		btlEspecAa80 = new ButtonList();
		lblEspecAa80naInicial = new Label();
		lblEspecAa80naFinal = new Label();
		pnlControleAb20 = new Panel();
		labelAb20codigoIni = new Label();
		nvgEspecAb20codigoIni = new TextFieldNavegacao();
		lblEspecAb20nomeIni = new Label();
		labelAb20codigoFin = new Label();
		nvgEspecAb20codigoFin = new TextFieldNavegacao();
		lblEspecAb20nomeFin = new Label();
		btlEspecAb20 = new ButtonList();
		pnlStatus = new Panel();
		labelBc02localSaida9 = new Label();
		nvgEspecStatusInicial = new TextFieldNavegacao();
		labelBc02localSaida10 = new Label();
		nvgEspecStatusFinal = new TextFieldNavegacao();
		btlEspecAb54 = new ButtonList();
		pnlData3 = new Panel();
		label55 = new Label();
		label56 = new Label();
		txtEspecDataInicialFabricacao = new TextFieldData();
		txtEspecDataFinalFabricacao = new TextFieldData();
		panel16 = new Panel();
		scrollPane1 = new ScrollPane();
		sprEspecificacoes = new Spread();
		label57 = new Label();
		btnMontar = new Button();
		scrComponentes = new ScrollPane();
		pnlEspecComponentes = new Panel();
		rdoConjuncaoEspec = new RadioButton();
		rdoDisjuncaoEspec = new RadioButton();
		btnFiltrarEspec = new Button();
		panel14 = new Panel();
		scrEspecLctos = new ScrollPane();
		sprEspecLctos = new Spread();
		label58 = new Label();
		tabbedPane1 = new TabbedPane();
		panel9 = new Panel();
		pnlMPS = new PanelRadioMPS();
		nvgAb50codigo = new TextFieldNavegacao();
		label1 = new Label();
		label2 = new Label();
		nvgAb50reduzido = new TextFieldNavegacao();
		label5 = new Label();
		lblAb50descr1 = new Label();
		lblLivre = new Label();
		nvgAb50livre = new TextFieldNavegacao();
		nvgAb50ean = new TextFieldNavegacao();
		label4 = new Label();
		label3 = new Label();
		nvgAb50na = new TextFieldNavegacao();
		lblAb50tipo = new Label();
		cmbAb50tipo = new ComboBox();
		label24 = new Label();
		txtAliqIPI = new TextFieldDecimal();
		label10 = new Label();
		label9 = new Label();
		label7 = new Label();
		lblAb50umu = new Label();
		lblAb50umv = new Label();
		lblAb50umfat = new Label();
		btnCadastro = new Button();
		scrUnidCpra = new ScrollPane();
		sprUnidCpra = new Spread();
		imgAa50figura = new ImageLabel();
		label73 = new Label();
		label74 = new Label();
		label75 = new Label();
		label76 = new Label();
		label77 = new Label();
		txtEstoqueMaximo = new TextFieldDecimal();
		txtEstoqueMinimo = new TextFieldDecimal();
		txtEstoqueSeguranca = new TextFieldDecimal();
		txtPontoDePedido = new TextFieldDecimal();
		txtLeadTime = new TextFieldInteger();
		panel10 = new Panel();
		label37 = new Label();
		txtCodBarSam = new TextFieldString();
		label38 = new Label();
		txtItemEtiqueta = new TextFieldString();
		label39 = new Label();
		txtEmissaoEtiqueta = new TextFieldData();
		label40 = new Label();
		label41 = new Label();
		label42 = new Label();
		txtQuantidadeEtiqueta = new TextFieldDecimal();
		txtLoteEtiqueta = new TextFieldString();
		txtSerieEtiqueta = new TextFieldString();
		label43 = new Label();
		label44 = new Label();
		txtDocumentoEtiqueta = new TextFieldString();
		txtEntidadeEtiqueta = new TextFieldString();

		// With a null layout, nothing is placed automatically. Every component below therefore
		// needs an explicit setBounds, or it is drawn with zero size.
		Container fundoCliente = this.getContentPane();
		fundoCliente.setLayout(null);

		tabItens.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 11));
		// This listener also fires while tabs are added and selected during construction.
		// tabItensStateChanged ignores those early events until loadTela is true.
		tabItens.addChangeListener(new javax.swing.event.ChangeListener() {
			public void stateChanged(javax.swing.event.ChangeEvent evt) {
				tabItensStateChanged(evt);
			}
		});

		pnlSaldos.setLayout(null);

		scrSaldos.setViewportView(sprSaldos);

		pnlSaldos.add(scrSaldos);
		scrSaldos.setBounds(7, 5, 983, 302);

		txtSaldoAtual.setEditable(false);
		txtSaldoAtual.setMaxCasasDecimais(6);

		pnlSaldos.add(txtSaldoAtual);
		// Width is fixed at 129 while the height comes from the preferred size, so the field keeps
		// the height its font needs.
		txtSaldoAtual.setBounds(861, 310, 129, txtSaldoAtual.getPreferredSize().height);

		txtDisponivel.setEditable(false);
		txtDisponivel.setMaxCasasDecimais(6);

		pnlSaldos.add(txtDisponivel);
		txtDisponivel.setBounds(861, 350, 129, txtDisponivel.getPreferredSize().height);

		txtVenda.setEditable(false);
		txtVenda.setMaxCasasDecimais(6);

		pnlSaldos.add(txtVenda);
		txtVenda.setBounds(861, 370, 129, txtVenda.getPreferredSize().height);

		txtCompra.setEditable(false);
		txtCompra.setMaxCasasDecimais(6);

		pnlSaldos.add(txtCompra);
		txtCompra.setBounds(861, 390, 129, txtCompra.getPreferredSize().height);

		label6.setText("Saldo Atual");

		pnlSaldos.add(label6);
		label6.setBounds(new java.awt.Rectangle(new java.awt.Point(764, 315), label6.getPreferredSize()));

		label8.setText("( = ) Disponível");

		pnlSaldos.add(label8);
		label8.setBounds(new java.awt.Rectangle(new java.awt.Point(764, 355), label8.getPreferredSize()));

		label11.setText("( - ) Venda");

		pnlSaldos.add(label11);
		label11.setBounds(new java.awt.Rectangle(new java.awt.Point(764, 375), label11.getPreferredSize()));

		label12.setText("( + ) Compra");

		pnlSaldos.add(label12);
		label12.setBounds(new java.awt.Rectangle(new java.awt.Point(764, 395), label12.getPreferredSize()));

		label23.setText("( = ) Líquido");

		pnlSaldos.add(label23);
		label23.setBounds(new java.awt.Rectangle(new java.awt.Point(764, 435), label23.getPreferredSize()));

		txtLiquido.setEditable(false);
		txtLiquido.setMaxCasasDecimais(6);

		pnlSaldos.add(txtLiquido);
		txtLiquido.setBounds(861, 430, 129, txtLiquido.getPreferredSize().height);

		panel3.setBorder(new javax.swing.border.TitledBorder(null, "Saldos Mensais", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)));
		panel3.setLayout(null);

		scrSaldosMensais.setViewportView(sprSaldosMensais);

		panel3.add(scrSaldosMensais);
		scrSaldosMensais.setBounds(9, 14, 472, 135);

		btnSaldosMensais.setText("Mostrar Saldos Mensais");
		btnSaldosMensais.setMnemonic('M');
		btnSaldosMensais.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				btnSaldosMensaisActionPerformed(evt);
			}
		});

		panel3.add(btnSaldosMensais);
		btnSaldosMensais.setBounds(331, 153, 150, 28);

		// Takes the right and bottom edges of the children and adds the insets. For example, the
		// grid ending at 9+472 by 14+135 and the button ending at 331+150 by 153+28 give a size of
		// 481 by 181 plus the right and bottom insets.
		java.awt.Dimension panel3Size = new java.awt.Dimension();
		for (int i = 0; i < panel3.getComponentCount(); i++) {
			java.awt.Rectangle bounds = panel3.getComponent(i).getBounds();
			panel3Size.width = Math.max(bounds.x + bounds.width, panel3Size.width);
			panel3Size.height = Math.max(bounds.y + bounds.height, panel3Size.height);
		}
		java.awt.Insets insets = panel3.getInsets();
		panel3Size.width += insets.right;
		panel3Size.height += insets.bottom;
		panel3.setMinimumSize(panel3Size);
		panel3.setPreferredSize(panel3Size);
		pnlSaldos.add(panel3);
		// setBounds still decides where and how large the panel is drawn. The computed preferred
		// size only matters to code that asks for it, such as a scroll pane.
		panel3.setBounds(6, 308, 489, 188);

		label59.setText("( - ) Indisponível");

		pnlSaldos.add(label59);
		label59.setBounds(764, 335, 84, 14);

		txtIndisponivel.setEditable(false);
		txtIndisponivel.setMaxCasasDecimais(6);
		pnlSaldos.add(txtIndisponivel);
		txtIndisponivel.setBounds(861, 330, 129, 19);

		panel17.setBorder(new javax.swing.border.TitledBorder(null, "Em Produção (Planejado)", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)));
		panel17.setLayout(null);

		txtPlanoProducaoPlanejado.setEditable(false);
		txtPlanoProducaoPlanejado.setMaxCasasDecimais(6);
		panel17.add(txtPlanoProducaoPlanejado);
		txtPlanoProducaoPlanejado.setBounds(7, 27, 129, 19);

		label60.setText("Plano de Produção");
		panel17.add(label60);
		label60.setBounds(new java.awt.Rectangle(new java.awt.Point(47, 13), label60.getPreferredSize()));

		txtDocumentoProcucaoPlanejado.setEditable(false);
		txtDocumentoProcucaoPlanejado.setMaxCasasDecimais(6);
		panel17.add(txtDocumentoProcucaoPlanejado);
		txtDocumentoProcucaoPlanejado.setBounds(159, 27, 129, 19);

		txtSubDocumentoPlanejado.setEditable(false);
		txtSubDocumentoPlanejado.setMaxCasasDecimais(6);
		panel17.add(txtSubDocumentoPlanejado);
		txtSubDocumentoPlanejado.setBounds(314, 27, 129, 19);

		label61.setText("Documento de Produção");
		panel17.add(label61);
		label61.setBounds(new java.awt.Rectangle(new java.awt.Point(172, 13), label61.getPreferredSize()));

		label62.setText("Sub-Documento");
		panel17.add(label62);
		label62.setBounds(new java.awt.Rectangle(new java.awt.Point(367, 13), label62.getPreferredSize()));

		java.awt.Dimension panel17Size = new java.awt.Dimension();
		for (int i = 0; i < panel17.getComponentCount(); i++) {
			java.awt.Rectangle bounds = panel17.getComponent(i).getBounds();
			panel17Size.width = Math.max(bounds.x + bounds.width, panel17Size.width);
			panel17Size.height = Math.max(bounds.y + bounds.height, panel17Size.height);
		}
		java.awt.Insets insets17 = panel17.getInsets();
		panel17Size.width += insets17.right;
		panel17Size.height += insets17.bottom;
		panel17.setMinimumSize(panel17Size);
		panel17.setPreferredSize(panel17Size);
		pnlSaldos.add(panel17);
		panel17.setBounds(547, 445, 449, 51);

		label69.setText("( + ) Em Produção");
		pnlSaldos.add(label69);
		label69.setBounds(764, 415, 92, 14);

		txtEmProducao.setEditable(false);
		txtEmProducao.setMaxCasasDecimais(6);
		pnlSaldos.add(txtEmProducao);
		txtEmProducao.setBounds(861, 410, 129, 19);

		btnSaldosValidade.setText("Saldos por Validade");
		btnSaldosValidade.setMnemonic('V');
		btnSaldosValidade.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				btnSaldosValidadeActionPerformed(evt);
			}
		});

		pnlSaldos.add(btnSaldosValidade);
		btnSaldosValidade.setBounds(547, 313, 150, 25);

		java.awt.Dimension pnlSaldosSize = new java.awt.Dimension();
		for (int i = 0; i < pnlSaldos.getComponentCount(); i++) {
			java.awt.Rectangle bounds = pnlSaldos.getComponent(i).getBounds();
			pnlSaldosSize.width = Math.max(bounds.x + bounds.width, pnlSaldosSize.width);
			pnlSaldosSize.height = Math.max(bounds.y + bounds.height, pnlSaldosSize.height);
		}
		java.awt.Insets insets21 = pnlSaldos.getInsets();
		pnlSaldosSize.width += insets21.right;
		pnlSaldosSize.height += insets21.bottom;
		pnlSaldos.setMinimumSize(pnlSaldosSize);
		pnlSaldos.setPreferredSize(pnlSaldosSize);
		// Tab positions are the indices tabItensStateChanged switches on, so this tab must stay at
		// index 0.
		tabItens.addTab("1-Saldos", pnlSaldos);
		// Mnemonic indices follow the addTab order, so Alt+1 selects index 0. Moving a tab
		// requires changing both its mnemonic index and the matching branch.
		tabItens.setMnemonicAt(0, KeyEvent.VK_1);

		pnlLancamentos.setLayout(null);

		pnlData.setBorder(new javax.swing.border.TitledBorder(null, "Data", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP, new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)));
		pnlData.setLayout(null);

		label13.setText("Inicial");
		pnlData.add(label13);
		label13.setBounds(new java.awt.Rectangle(new java.awt.Point(8, 21), label13.getPreferredSize()));

		label14.setText("Final");
		pnlData.add(label14);
		label14.setBounds(new java.awt.Rectangle(new java.awt.Point(8, 47), label14.getPreferredSize()));

		pnlData.add(txtDataInicial);
		txtDataInicial.setBounds(46, 15, 99, txtDataInicial.getPreferredSize().height);

		pnlData.add(txtDataFinal);
		txtDataFinal.setBounds(46, 41, 99, txtDataFinal.getPreferredSize().height);

		java.awt.Dimension pnlDataSize = new java.awt.Dimension();
		for (int i = 0; i < pnlData.getComponentCount(); i++) {
			java.awt.Rectangle bounds = pnlData.getComponent(i).getBounds();
			pnlDataSize.width = Math.max(bounds.x + bounds.width, pnlDataSize.width);
			pnlDataSize.height = Math.max(bounds.y + bounds.height, pnlDataSize.height);
		}
		java.awt.Insets insets20 = pnlData.getInsets();
		pnlDataSize.width += insets20.right;
		pnlDataSize.height += insets20.bottom;
		pnlData.setMinimumSize(pnlDataSize);
		pnlData.setPreferredSize(pnlDataSize);
		pnlLancamentos.add(pnlData);
		pnlData.setBounds(1, -1, 152, 69);

		labelBc02ent.setText("Entidade");
		pnlLancamentos.add(labelBc02ent);
		labelBc02ent.setBounds(4, 72, 47, 14);

		nvgBc02ent.setMaxLength(10);
		pnlLancamentos.add(nvgBc02ent);
		nvgBc02ent.setBounds(3, 87, 101, 20);

		lblAa80nome.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.LOWERED));
		pnlLancamentos.add(lblAa80nome);
		lblAa80nome.setBounds(3, 110, 148, 20);

		scrTipoMovim.setBorder(new javax.swing.border.TitledBorder(null, "Tipo de Movimentação", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP));

		// Selecting movement types re-selects the matching movement codes in the list beside it.
		lstTipoMovim.addListSelectionListener(new javax.swing.event.ListSelectionListener() {
			public void valueChanged(javax.swing.event.ListSelectionEvent evt) {
				lstTipoMovimValueChanged(evt);
			}
		});

		scrTipoMovim.setViewportView(lstTipoMovim);

		pnlLancamentos.add(scrTipoMovim);
		scrTipoMovim.setBounds(316, -2, 216, 160);

		scrMovim.setBorder(new javax.swing.border.TitledBorder(null, "Movimentação", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP));

		scrMovim.setViewportView(lstMovim);

		pnlLancamentos.add(scrMovim);
		scrMovim.setBounds(534, -2, 239, 160);

		pnlLocal.setBorder(new javax.swing.border.TitledBorder(null, "Local", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP, new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)));
		pnlLocal.setLayout(null);

		labelBc02localSaida.setText("Inicial");
		pnlLocal.add(labelBc02localSaida);
		labelBc02localSaida.setBounds(9, 21, 30, 12);

		nvgLocalInicial.setMaxLength(15);
		pnlLocal.add(nvgLocalInicial);
		nvgLocalInicial.setBounds(40, 12, 136, 21);

		labelBc02localSaida2.setText("Final");
		pnlLocal.add(labelBc02localSaida2);
		labelBc02localSaida2.setBounds(9, 44, 30, 12);

		nvgLocalFinal.setMaxLength(15);
		pnlLocal.add(nvgLocalFinal);
		nvgLocalFinal.setBounds(40, 35, 136, 21);

		btlAb19.setText("text");
		pnlLocal.add(btlAb19);
		// The list button is placed just right of the two local fields so the pair and its dialog
		// sit together.
		btlAb19.setBounds(185, 24, 27, btlAb19.getPreferredSize().height);

		java.awt.Dimension pnlLocalSize = new java.awt.Dimension();
		for (int i = 0; i < pnlLocal.getComponentCount(); i++) {
			java.awt.Rectangle bounds = pnlLocal.getComponent(i).getBounds();
			pnlLocalSize.width = Math.max(bounds.x + bounds.width, pnlLocalSize.width);
			pnlLocalSize.height = Math.max(bounds.y + bounds.height, pnlLocalSize.height);
		}
		java.awt.Insets insets19 = pnlLocal.getInsets();
		pnlLocalSize.width += insets19.right;
		pnlLocalSize.height += insets19.bottom;
		pnlLocal.setMinimumSize(pnlLocalSize);
		pnlLocal.setPreferredSize(pnlLocalSize);
		pnlLancamentos.add(pnlLocal);
		pnlLocal.setBounds(773, -1, 224, 62);

		label15.setText("Saldo Inicial");
		pnlLancamentos.add(label15);
		label15.setBounds(new java.awt.Rectangle(new java.awt.Point(117, 144), label15.getPreferredSize()));

		txtSaldoInicial.setMaxCasasDecimais(6);
		txtSaldoInicial.setEditable(false);
		pnlLancamentos.add(txtSaldoInicial);
		txtSaldoInicial.setBounds(177, 137, 137, txtSaldoInicial.getPreferredSize().height);

		// Double clicks open the movement record. Single clicks only select the row.
		sprLctos.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseClicked(java.awt.event.MouseEvent evt) {
				sprLctosMouseClicked(evt);
			}
		});

		scrLctos.setViewportView(sprLctos);

		pnlLancamentos.add(scrLctos);
		scrLctos.setBounds(2, 158, 995, 325);

		label16.setText("Duplo clique na linha desejada para visualizar o lançamento");
		pnlLancamentos.add(label16);
		label16.setBounds(714, 484, 283, 14);

		btnMostrarLancamentos.setText("Mostrar Lançamentos");
		btnMostrarLancamentos.setMnemonic('L');
		btnMostrarLancamentos.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				btnMostrarLancamentosActionPerformed(evt);
			}
		});

		pnlLancamentos.add(btnMostrarLancamentos);
		btnMostrarLancamentos.setBounds(775, 125, 220, 30);

		pnlLote2.setBorder(new javax.swing.border.TitledBorder(null, "Lote", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP, new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)));
		pnlLote2.setLayout(null);

		labelBc02localSaida11.setText("Inicial");
		pnlLote2.add(labelBc02localSaida11);
		labelBc02localSaida11.setBounds(10, 23, 34, 12);

		labelBc02localSaida12.setText("Final");
		pnlLote2.add(labelBc02localSaida12);
		labelBc02localSaida12.setBounds(10, 49, 34, 12);

		txtLoteInicial.setMaxLength(15);
		// Default lower bound 0 for the lote range.
		txtLoteInicial.setText("0");
		pnlLote2.add(txtLoteInicial);
		txtLoteInicial.setBounds(44, 14, 113, txtLoteInicial.getPreferredSize().height);

		txtLoteFinal.setMaxLength(15);
		// Default upper bound of fifteen z characters, the full 15-character length of the field.
		txtLoteFinal.setText("zzzzzzzzzzzzzzz");
		pnlLote2.add(txtLoteFinal);
		txtLoteFinal.setBounds(44, 40, 113, 21);

		java.awt.Dimension pnlLote2Size = new java.awt.Dimension();
		for (int i = 0; i < pnlLote2.getComponentCount(); i++) {
			java.awt.Rectangle bounds = pnlLote2.getComponent(i).getBounds();
			pnlLote2Size.width = Math.max(bounds.x + bounds.width, pnlLote2Size.width);
			pnlLote2Size.height = Math.max(bounds.y + bounds.height, pnlLote2Size.height);
		}
		java.awt.Insets insets16 = pnlLote2.getInsets();
		pnlLote2Size.width += insets16.right;
		pnlLote2Size.height += insets16.bottom;
		pnlLote2.setMinimumSize(pnlLote2Size);
		pnlLote2.setPreferredSize(pnlLote2Size);
		pnlLancamentos.add(pnlLote2);
		pnlLote2.setBounds(153, -1, 163, 69);

		pnlSerie2.setBorder(new javax.swing.border.TitledBorder(null, "Série", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP, new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)));
		pnlSerie2.setLayout(null);

		labelBc02localSaida13.setText("Inicial");
		pnlSerie2.add(labelBc02localSaida13);
		labelBc02localSaida13.setBounds(9, 23, 34, 12);

		labelBc02localSaida14.setText("Final");
		pnlSerie2.add(labelBc02localSaida14);
		labelBc02localSaida14.setBounds(9, 48, 34, 12);

		txtSerieInicial.setMaxLength(15);
		// Série uses the same defaults as lote: 0 below and fifteen z characters above.
		txtSerieInicial.setText("0");
		pnlSerie2.add(txtSerieInicial);
		txtSerieInicial.setBounds(44, 14, 113, txtSerieInicial.getPreferredSize().height);

		txtSerieFinal.setMaxLength(15);
		txtSerieFinal.setText("zzzzzzzzzzzzzzz");
		pnlSerie2.add(txtSerieFinal);
		txtSerieFinal.setBounds(44, 39, 113, 21);

		java.awt.Dimension pnlSerie2Size = new java.awt.Dimension();
		for (int i = 0; i < pnlSerie2.getComponentCount(); i++) {
			java.awt.Rectangle bounds = pnlSerie2.getComponent(i).getBounds();
			pnlSerie2Size.width = Math.max(bounds.x + bounds.width, pnlSerie2Size.width);
			pnlSerie2Size.height = Math.max(bounds.y + bounds.height, pnlSerie2Size.height);
		}
		java.awt.Insets insets15 = pnlSerie2.getInsets();
		pnlSerie2Size.width += insets15.right;
		pnlSerie2Size.height += insets15.bottom;
		pnlSerie2.setMinimumSize(pnlSerie2Size);
		pnlSerie2.setPreferredSize(pnlSerie2Size);
		pnlLancamentos.add(pnlSerie2);
		pnlSerie2.setBounds(153, 66, 163, 69);

		pnlStatus2.setBorder(new javax.swing.border.TitledBorder(null, "Status", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP, new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)));
		pnlStatus2.setLayout(null);

		labelBc02localSaida15.setText("Inicial");
		pnlStatus2.add(labelBc02localSaida15);
		labelBc02localSaida15.setBounds(7, 23, 30, 12);

		nvgStatusInicial.setMaxLength(15);
		pnlStatus2.add(nvgStatusInicial);
		nvgStatusInicial.setBounds(40, 14, 136, 21);

		labelBc02localSaida16.setText("Final");
		pnlStatus2.add(labelBc02localSaida16);
		labelBc02localSaida16.setBounds(8, 46, 30, 12);

		nvgStatusFinal.setMaxLength(15);
		pnlStatus2.add(nvgStatusFinal);
		nvgStatusFinal.setBounds(40, 37, 136, 21);

		// List button for the status range. Its where fragment is reused by the opening balance
		// and the movement query.
		pnlStatus2.add(btlAb54);
		btlAb54.setBounds(187, 23, 27, btlAb54.getPreferredSize().height);

		java.awt.Dimension pnlStatus2Size = new java.awt.Dimension();
		for (int i = 0; i < pnlStatus2.getComponentCount(); i++) {
			java.awt.Rectangle bounds = pnlStatus2.getComponent(i).getBounds();
			pnlStatus2Size.width = Math.max(bounds.x + bounds.width, pnlStatus2Size.width);
			pnlStatus2Size.height = Math.max(bounds.y + bounds.height, pnlStatus2Size.height);
		}
		java.awt.Insets insets18 = pnlStatus2.getInsets();
		pnlStatus2Size.width += insets18.right;
		pnlStatus2Size.height += insets18.bottom;
		pnlStatus2.setMinimumSize(pnlStatus2Size);
		pnlStatus2.setPreferredSize(pnlStatus2Size);
		pnlLancamentos.add(pnlStatus2);
		pnlStatus2.setBounds(773, 59, 224, 64);

		java.awt.Dimension pnlLancamentosSize = new java.awt.Dimension();
		for (int i = 0; i < pnlLancamentos.getComponentCount(); i++) {
			java.awt.Rectangle bounds = pnlLancamentos.getComponent(i).getBounds();
			pnlLancamentosSize.width = Math.max(bounds.x + bounds.width, pnlLancamentosSize.width);
			pnlLancamentosSize.height = Math.max(bounds.y + bounds.height, pnlLancamentosSize.height);
		}
		java.awt.Insets insets14 = pnlLancamentos.getInsets();
		pnlLancamentosSize.width += insets14.right;
		pnlLancamentosSize.height += insets14.bottom;
		pnlLancamentos.setMinimumSize(pnlLancamentosSize);
		pnlLancamentos.setPreferredSize(pnlLancamentosSize);
		// Index 1. tabItensStateChanged calls mostrarLancamentos for this index.
		tabItens.addTab("2-Lançamentos", pnlLancamentos);
		tabItens.setMnemonicAt(1, KeyEvent.VK_2);

		pnlPreReserva.setLayout(null);

		scrPreReserva.setViewportView(sprPreReserva);

		pnlPreReserva.add(scrPreReserva);
		scrPreReserva.setBounds(14, 12, 974, 456);

		label17.setText("Total");
		pnlPreReserva.add(label17);
		label17.setBounds(420, 480, 30, 14);

		txtTotalPreReserva.setMaxCasasDecimais(6);
		txtTotalPreReserva.setEditable(false);
		pnlPreReserva.add(txtTotalPreReserva);
		txtTotalPreReserva.setBounds(455, 473, 137, 21);

		java.awt.Dimension pnlPreReservaSize = new java.awt.Dimension();
		for (int i = 0; i < pnlPreReserva.getComponentCount(); i++) {
			java.awt.Rectangle bounds = pnlPreReserva.getComponent(i).getBounds();
			pnlPreReservaSize.width = Math.max(bounds.x + bounds.width, pnlPreReservaSize.width);
			pnlPreReservaSize.height = Math.max(bounds.y + bounds.height, pnlPreReservaSize.height);
		}
		java.awt.Insets insets6 = pnlPreReserva.getInsets();
		pnlPreReservaSize.width += insets6.right;
		pnlPreReservaSize.height += insets6.bottom;
		pnlPreReserva.setMinimumSize(pnlPreReservaSize);
		pnlPreReserva.setPreferredSize(pnlPreReservaSize);
		// Index 2. The pre-reservation loading code is written inline in tabItensStateChanged for
		// this index.
		tabItens.addTab("3-Pré-Reserva", pnlPreReserva);
		tabItens.setMnemonicAt(2, KeyEvent.VK_3);

		pnlDocProducao.setLayout(null);

		panel18.setLayout(null);

		srcPlanoProd.setViewportView(sprPlanoProd);

		panel18.add(srcPlanoProd);
		srcPlanoProd.setBounds(6, 37, 980, 397);

		chkNaoCriadosDocumentosProducao.setText("Não criados os Documentos de Produção");
		// Both document-creation options start selected, so the first Mostrar press passes the
		// validation that needs at least one of them.
		chkNaoCriadosDocumentosProducao.setSelected(true);
		chkNaoCriadosDocumentosProducao.setSelectDefault(true);
		panel18.add(chkNaoCriadosDocumentosProducao);
		chkNaoCriadosDocumentosProducao.setBounds(246, 8, 237, 20);

		chkCriadosDocumentosProducao.setText("Criados os Documentos de Produção");
		chkCriadosDocumentosProducao.setSelected(true);
		chkCriadosDocumentosProducao.setSelectDefault(true);
		panel18.add(chkCriadosDocumentosProducao);
		chkCriadosDocumentosProducao.setBounds(6, 8, 214, 20);

		chkPlanoPlanejado.setText("Planejado");
		chkPlanoPlanejado.setSelectDefault(true);
		panel18.add(chkPlanoPlanejado);
		chkPlanoPlanejado.setBounds(535, 8, 70, 20);

		chkPlanoEmProcesso.setText("Em processo");
		chkPlanoEmProcesso.setSelectDefault(true);
		panel18.add(chkPlanoEmProcesso);
		chkPlanoEmProcesso.setBounds(625, 8, 85, 20);

		chkPlanoConcluido.setText("Concluído");
		panel18.add(chkPlanoConcluido);
		chkPlanoConcluido.setBounds(735, 8, 73, 20);

		btnMostrarPlanosProducao.setText("Mostrar");
		// Plans load only through this button. Tab 3 has no branch in tabItensStateChanged.
		btnMostrarPlanosProducao.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				btnMostrarPlanosProducaoActionPerformed(evt);
			}
		});

		panel18.add(btnMostrarPlanosProducao);
		btnMostrarPlanosProducao.setBounds(831, 6, 150, 28);

		label63.setText("Total");
		panel18.add(label63);
		label63.setBounds(new java.awt.Rectangle(new java.awt.Point(336, 454), label63.getPreferredSize()));

		txtTotalPlanoProducaoNecLiquida.setMaxCasasDecimais(6);
		txtTotalPlanoProducaoNecLiquida.setEditable(false);
		panel18.add(txtTotalPlanoProducaoNecLiquida);
		txtTotalPlanoProducaoNecLiquida.setBounds(364, 449, 120, txtTotalPlanoProducaoNecLiquida.getPreferredSize().height);

		txtTotalPlanoProducaoDestinada.setMaxCasasDecimais(6);
		txtTotalPlanoProducaoDestinada.setEditable(false);
		panel18.add(txtTotalPlanoProducaoDestinada);
		txtTotalPlanoProducaoDestinada.setBounds(487, 449, 120, 19);

		txtTotalPlanoProducaoSaldoDestinar.setMaxCasasDecimais(6);
		txtTotalPlanoProducaoSaldoDestinar.setEditable(false);
		panel18.add(txtTotalPlanoProducaoSaldoDestinar);
		txtTotalPlanoProducaoSaldoDestinar.setBounds(610, 449, 120, 19);

		label70.setText("Nec. Líquida");
		panel18.add(label70);
		label70.setBounds(new java.awt.Rectangle(new java.awt.Point(425, 435), label70.getPreferredSize()));

		label71.setText("Destinada");
		panel18.add(label71);
		label71.setBounds(new java.awt.Rectangle(new java.awt.Point(559, 435), label71.getPreferredSize()));

		label72.setText("Saldo a Destinar");
		panel18.add(label72);
		label72.setBounds(new java.awt.Rectangle(new java.awt.Point(652, 435), label72.getPreferredSize()));

		java.awt.Dimension panel18Size = new java.awt.Dimension();
		for (int i = 0; i < panel18.getComponentCount(); i++) {
			java.awt.Rectangle bounds = panel18.getComponent(i).getBounds();
			panel18Size.width = Math.max(bounds.x + bounds.width, panel18Size.width);
			panel18Size.height = Math.max(bounds.y + bounds.height, panel18Size.height);
		}
		java.awt.Insets insets8 = panel18.getInsets();
		panel18Size.width += insets8.right;
		panel18Size.height += insets8.bottom;
		panel18.setMinimumSize(panel18Size);
		panel18.setPreferredSize(panel18Size);
		tabbedPane2.addTab("Planos de Produção", panel18);

		panel19.setLayout(null);

		chkPlanejados.setText("Planejados");
		chkPlanejados.setSelectDefault(true);
		chkPlanejados.setSelected(true);
		panel19.add(chkPlanejados);
		chkPlanejados.setBounds(4, 4, 121, 18);

		chkAprovados.setText("Aprovados");
		chkAprovados.setSelected(true);
		chkAprovados.setSelectDefault(true);
		panel19.add(chkAprovados);
		chkAprovados.setBounds(4, 25, 110, 18);

		// Double click opens the production document under the pointer through SPP0201.
		sprDocProd.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseClicked(java.awt.event.MouseEvent evt) {
				sprDocProdMouseClicked(evt);
			}
		});

		scrDocProd.setViewportView(sprDocProd);

		panel19.add(scrDocProd);
		scrDocProd.setBounds(5, 45, 979, 401);

		chkCriadosSubDocumentos.setText("Criados os Sub-Documentos");
		panel19.add(chkCriadosSubDocumentos);
		chkCriadosSubDocumentos.setBounds(179, 4, 257, 18);

		chkEmProducao.setText("Em produção");
		panel19.add(chkEmProducao);
		chkEmProducao.setBounds(458, 4, 150, 18);

		chkCancelados.setText("Cancelados");
		panel19.add(chkCancelados);
		chkCancelados.setBounds(458, 25, 128, 18);

		chkNaoAprovados.setText("Não aprovados");
		chkNaoAprovados.setSelectDefault(true);
		chkNaoAprovados.setSelected(true);
		panel19.add(chkNaoAprovados);
		chkNaoAprovados.setBounds(179, 25, 156, 18);

		chkNaoCancelados.setText("Não Cancelados");
		chkNaoCancelados.setSelectDefault(true);
		panel19.add(chkNaoCancelados);
		chkNaoCancelados.setBounds(654, 25, 148, 18);

		chkProducaoConcluida.setText("Produção Concluída");
		panel19.add(chkProducaoConcluida);
		chkProducaoConcluida.setBounds(654, 4, 156, 18);

		btnMostrarDocumentos.setText("Mostrar");
		btnMostrarDocumentos.setMnemonic('M');
		btnMostrarDocumentos.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				// Validates the status, approval and cancellation boxes before querying documents.
				btnMostrarDocumentosActionPerformed(evt);
			}
		});

		panel19.add(btnMostrarDocumentos);
		btnMostrarDocumentos.setBounds(829, 7, 150, 28);

		label18.setText("Duplo clique na linha desejada para visualizar o documento");
		panel19.add(label18);
		label18.setBounds(697, 448, 283, 14);

		txtTotalQuantidadeDocumentoProducao.setMaxCasasDecimais(6);
		txtTotalQuantidadeDocumentoProducao.setEditable(false);
		panel19.add(txtTotalQuantidadeDocumentoProducao);
		txtTotalQuantidadeDocumentoProducao.setBounds(530, 449, 122, txtTotalQuantidadeDocumentoProducao.getPreferredSize().height);

		label64.setText("Total Quantidade");
		panel19.add(label64);
		label64.setBounds(new java.awt.Rectangle(new java.awt.Point(438, 454), label64.getPreferredSize()));

		java.awt.Dimension panel19Size = new java.awt.Dimension();
		for (int i = 0; i < panel19.getComponentCount(); i++) {
			java.awt.Rectangle bounds = panel19.getComponent(i).getBounds();
			panel19Size.width = Math.max(bounds.x + bounds.width, panel19Size.width);
			panel19Size.height = Math.max(bounds.y + bounds.height, panel19Size.height);
		}
		java.awt.Insets insets10 = panel19.getInsets();
		panel19Size.width += insets10.right;
		panel19Size.height += insets10.bottom;
		panel19.setMinimumSize(panel19Size);
		panel19.setPreferredSize(panel19Size);
		tabbedPane2.addTab("Documentos de Produção", panel19);

		panel20.setLayout(null);

		scrollPane2.setViewportView(sprSubDoc);

		panel20.add(scrollPane2);
		scrollPane2.setBounds(3, 44, 983, 383);

		btnMostrarSubDocumentos.setText("Mostrar");
		btnMostrarSubDocumentos.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				// Sub-documents load only through this button, using the four encerramento and
				// último processo flags.
				btnMostrarSubDocumentosActionPerformed(evt);
			}
		});

		panel20.add(btnMostrarSubDocumentos);
		btnMostrarSubDocumentos.setBounds(835, 9, 150, 28);

		chkSubdocEncerrados.setText("Encerrados");
		panel20.add(chkSubdocEncerrados);
		chkSubdocEncerrados.setBounds(new java.awt.Rectangle(new java.awt.Point(315, 14), chkSubdocEncerrados.getPreferredSize()));

		chkSubDocNaoEncerrados.setText("Não Encerrados");
		chkSubDocNaoEncerrados.setSelectDefault(true);
		panel20.add(chkSubDocNaoEncerrados);
		chkSubDocNaoEncerrados.setBounds(new java.awt.Rectangle(new java.awt.Point(417, 14), chkSubDocNaoEncerrados.getPreferredSize()));

		chkSubDocUltimoProcesso.setText("Último Processo");
		chkSubDocUltimoProcesso.setSelectDefault(true);
		panel20.add(chkSubDocUltimoProcesso);
		chkSubDocUltimoProcesso.setBounds(new java.awt.Rectangle(new java.awt.Point(546, 14), chkSubDocUltimoProcesso.getPreferredSize()));

		chkSubDocNaoUltimoProcesso.setText("Não Último Processo");
		panel20.add(chkSubDocNaoUltimoProcesso);
		chkSubDocNaoUltimoProcesso.setBounds(new java.awt.Rectangle(new java.awt.Point(679, 14), chkSubDocNaoUltimoProcesso.getPreferredSize()));

		txtSubDocTotalQuantidade.setMaxCasasDecimais(6);
		txtSubDocTotalQuantidade.setEditable(false);
		panel20.add(txtSubDocTotalQuantidade);
		txtSubDocTotalQuantidade.setBounds(294, 445, 124, txtSubDocTotalQuantidade.getPreferredSize().height);

		txtSubDocTotalQtdeConcluida.setMaxCasasDecimais(6);
		txtSubDocTotalQtdeConcluida.setEditable(false);
		panel20.add(txtSubDocTotalQtdeConcluida);
		txtSubDocTotalQtdeConcluida.setBounds(423, 445, 124, txtSubDocTotalQtdeConcluida.getPreferredSize().height);

		txtSubDocTotalSaldoConcluir.setMaxCasasDecimais(6);
		txtSubDocTotalSaldoConcluir.setEditable(false);
		panel20.add(txtSubDocTotalSaldoConcluir);
		txtSubDocTotalSaldoConcluir.setBounds(552, 445, 124, txtSubDocTotalSaldoConcluir.getPreferredSize().height);

		label65.setText("Total");
		panel20.add(label65);
		label65.setBounds(new java.awt.Rectangle(new java.awt.Point(263, 449), label65.getPreferredSize()));

		label66.setText("Quantidade");
		panel20.add(label66);
		label66.setBounds(new java.awt.Rectangle(new java.awt.Point(362, 430), label66.getPreferredSize()));

		label67.setText("Qtde. Concluída");
		panel20.add(label67);
		label67.setBounds(new java.awt.Rectangle(new java.awt.Point(470, 430), label67.getPreferredSize()));

		label68.setText("Saldo a Concluir");
		panel20.add(label68);
		label68.setBounds(new java.awt.Rectangle(new java.awt.Point(600, 430), label68.getPreferredSize()));

		java.awt.Dimension panel20Size = new java.awt.Dimension();
		for (int i = 0; i < panel20.getComponentCount(); i++) {
			java.awt.Rectangle bounds = panel20.getComponent(i).getBounds();
			panel20Size.width = Math.max(bounds.x + bounds.width, panel20Size.width);
			panel20Size.height = Math.max(bounds.y + bounds.height, panel20Size.height);
		}
		java.awt.Insets insets12 = panel20.getInsets();
		panel20Size.width += insets12.right;
		panel20Size.height += insets12.bottom;
		panel20.setMinimumSize(panel20Size);
		panel20.setPreferredSize(panel20Size);
		tabbedPane2.addTab("Sub-Documentos", panel20);

		pnlDocProducao.add(tabbedPane2);
		tabbedPane2.setBounds(3, 2, 994, 497);

		java.awt.Dimension pnlDocProducaoSize = new java.awt.Dimension();
		for (int i = 0; i < pnlDocProducao.getComponentCount(); i++) {
			java.awt.Rectangle bounds = pnlDocProducao.getComponent(i).getBounds();
			pnlDocProducaoSize.width = Math.max(bounds.x + bounds.width, pnlDocProducaoSize.width);
			pnlDocProducaoSize.height = Math.max(bounds.y + bounds.height, pnlDocProducaoSize.height);
		}
		java.awt.Insets insets9 = pnlDocProducao.getInsets();
		pnlDocProducaoSize.width += insets9.right;
		pnlDocProducaoSize.height += insets9.bottom;
		pnlDocProducao.setMinimumSize(pnlDocProducaoSize);
		pnlDocProducao.setPreferredSize(pnlDocProducaoSize);
		// Index 3. No automatic load is tied to this index.
		tabItens.addTab("4-Produção", pnlDocProducao);
		tabItens.setMnemonicAt(3, KeyEvent.VK_4);

		panel8.setLayout(null);

		scrTabPreco.setViewportView(sprTabPreco);

		panel8.add(scrTabPreco);
		scrTabPreco.setBounds(6, 12, 988, 481);

		java.awt.Dimension panel8Size = new java.awt.Dimension();
		for (int i = 0; i < panel8.getComponentCount(); i++) {
			java.awt.Rectangle bounds = panel8.getComponent(i).getBounds();
			panel8Size.width = Math.max(bounds.x + bounds.width, panel8Size.width);
			panel8Size.height = Math.max(bounds.y + bounds.height, panel8Size.height);
		}
		java.awt.Insets insets7 = panel8.getInsets();
		panel8Size.width += insets7.right;
		panel8Size.height += insets7.bottom;
		panel8.setMinimumSize(panel8Size);
		panel8.setPreferredSize(panel8Size);
		// Index 4. It loads price tables through mostrarTabelasPrecos.
		tabItens.addTab("5-Tab. Preços", panel8);
		tabItens.setMnemonicAt(4, KeyEvent.VK_5);

		pnlPedidos.setLayout(null);

		scrPedidosCompra.setBorder(new javax.swing.border.TitledBorder("Compra"));

		// Double click opens the purchase order in SCV3001 after a permission check.
		sprPedidosCompra.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseClicked(java.awt.event.MouseEvent evt) {
				sprPedidosCompraMouseClicked(evt);
			}
		});

		scrPedidosCompra.setViewportView(sprPedidosCompra);

		pnlPedidos.add(scrPedidosCompra);
		scrPedidosCompra.setBounds(3, 3, 993, 203);

		scrPedidosVenda.setBorder(new javax.swing.border.TitledBorder("Venda"));

		sprPedidosVenda.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseClicked(java.awt.event.MouseEvent evt) {
				sprPedidosVendaMouseClicked(evt);
			}
		});

		scrPedidosVenda.setViewportView(sprPedidosVenda);

		pnlPedidos.add(scrPedidosVenda);
		scrPedidosVenda.setBounds(3, 250, 993, 211);

		label25.setText("Totais");
		pnlPedidos.add(label25);
		label25.setBounds(new java.awt.Rectangle(new java.awt.Point(362, 233), label25.getPreferredSize()));

		label26.setText("Totais");
		pnlPedidos.add(label26);
		label26.setBounds(new java.awt.Rectangle(new java.awt.Point(362, 482), label26.getPreferredSize()));

		txtTotalQtdeFatPedCompra.setMaxCasasDecimais(6);
		txtTotalQtdeFatPedCompra.setEditable(false);
		pnlPedidos.add(txtTotalQtdeFatPedCompra);
		txtTotalQtdeFatPedCompra.setBounds(395, 226, 105, txtTotalQtdeFatPedCompra.getPreferredSize().height);

		txtTotalSaldoPedCompra.setMaxCasasDecimais(6);
		txtTotalSaldoPedCompra.setEditable(false);
		pnlPedidos.add(txtTotalSaldoPedCompra);
		txtTotalSaldoPedCompra.setBounds(502, 226, 105, txtTotalSaldoPedCompra.getPreferredSize().height);

		txtTotalQtdeDocPedCompra.setMaxCasasDecimais(6);
		txtTotalQtdeDocPedCompra.setEditable(false);
		pnlPedidos.add(txtTotalQtdeDocPedCompra);
		txtTotalQtdeDocPedCompra.setBounds(609, 226, 105, txtTotalQtdeDocPedCompra.getPreferredSize().height);

		txtTotalPedCompra.setMaxCasasDecimais(6);
		txtTotalPedCompra.setEditable(false);
		pnlPedidos.add(txtTotalPedCompra);
		txtTotalPedCompra.setBounds(780, 226, 105, txtTotalPedCompra.getPreferredSize().height);

		txtTotalQtdeSCEPedCompra.setMaxCasasDecimais(6);
		txtTotalQtdeSCEPedCompra.setEditable(false);
		pnlPedidos.add(txtTotalQtdeSCEPedCompra);
		txtTotalQtdeSCEPedCompra.setBounds(887, 226, 105, txtTotalQtdeSCEPedCompra.getPreferredSize().height);

		txtTotalQtdeFatPedVenda.setMaxCasasDecimais(6);
		txtTotalQtdeFatPedVenda.setEditable(false);
		pnlPedidos.add(txtTotalQtdeFatPedVenda);
		txtTotalQtdeFatPedVenda.setBounds(395, 475, 105, txtTotalQtdeFatPedVenda.getPreferredSize().height);

		txtTotalSaldoPedVenda.setMaxCasasDecimais(6);
		txtTotalSaldoPedVenda.setEditable(false);
		pnlPedidos.add(txtTotalSaldoPedVenda);
		txtTotalSaldoPedVenda.setBounds(502, 475, 105, txtTotalSaldoPedVenda.getPreferredSize().height);

		txtTotalQtdeDocPedVenda.setMaxCasasDecimais(6);
		txtTotalQtdeDocPedVenda.setEditable(false);
		pnlPedidos.add(txtTotalQtdeDocPedVenda);
		txtTotalQtdeDocPedVenda.setBounds(609, 475, 105, txtTotalQtdeDocPedVenda.getPreferredSize().height);

		txtTotalPedVenda.setMaxCasasDecimais(6);
		txtTotalPedVenda.setEditable(false);
		pnlPedidos.add(txtTotalPedVenda);
		txtTotalPedVenda.setBounds(780, 475, 105, txtTotalPedVenda.getPreferredSize().height);

		txtTotalQtdeSCEPedVenda.setMaxCasasDecimais(6);
		txtTotalQtdeSCEPedVenda.setEditable(false);
		pnlPedidos.add(txtTotalQtdeSCEPedVenda);
		txtTotalQtdeSCEPedVenda.setBounds(887, 475, 105, txtTotalQtdeSCEPedVenda.getPreferredSize().height);

		label27.setText("Qtde Fat");
		pnlPedidos.add(label27);
		label27.setBounds(new java.awt.Rectangle(new java.awt.Point(423, 211), label27.getPreferredSize()));

		label28.setText("Saldo");
		pnlPedidos.add(label28);
		label28.setBounds(new java.awt.Rectangle(new java.awt.Point(539, 211), label28.getPreferredSize()));

		label29.setText("Qtde Doc");
		pnlPedidos.add(label29);
		label29.setBounds(new java.awt.Rectangle(new java.awt.Point(638, 211), label29.getPreferredSize()));

		label30.setText("Total");
		pnlPedidos.add(label30);
		label30.setBounds(new java.awt.Rectangle(new java.awt.Point(816, 211), label30.getPreferredSize()));

		label31.setText("Qtde SCE");
		pnlPedidos.add(label31);
		label31.setBounds(new java.awt.Rectangle(new java.awt.Point(914, 211), label31.getPreferredSize()));

		label32.setText("Qtde Fat");
		pnlPedidos.add(label32);
		label32.setBounds(426, 460, 43, 14);

		label33.setText("Saldo");
		pnlPedidos.add(label33);
		label33.setBounds(542, 460, 26, 14);

		label34.setText("Qtde Doc");
		pnlPedidos.add(label34);
		label34.setBounds(641, 460, 45, 14);

		label35.setText("Total");
		pnlPedidos.add(label35);
		label35.setBounds(819, 460, 24, 14);

		label36.setText("Qtde SCE");
		pnlPedidos.add(label36);
		label36.setBounds(917, 460, 46, 14);

		rdoPedCompra.setText("Pedido (2)");
		// All three purchase radios call the same handler. They become mutually exclusive only
		// when the ButtonGroup is built near the end of this method.
		rdoPedCompra.addItemListener(new java.awt.event.ItemListener() {
			public void itemStateChanged(java.awt.event.ItemEvent evt) {
				rdoPedCompraItemStateChanged(evt);
			}
		});

		pnlPedidos.add(rdoPedCompra);
		rdoPedCompra.setBounds(new java.awt.Rectangle(new java.awt.Point(14, 219), rdoPedCompra.getPreferredSize()));

		rdoPedCompraOutros.setText("Outro (7)");
		rdoPedCompraOutros.addItemListener(new java.awt.event.ItemListener() {
			public void itemStateChanged(java.awt.event.ItemEvent evt) {
				rdoPedCompraItemStateChanged(evt);
			}
		});

		pnlPedidos.add(rdoPedCompraOutros);
		rdoPedCompraOutros.setBounds(new java.awt.Rectangle(new java.awt.Point(101, 219), rdoPedCompraOutros.getPreferredSize()));

		rdoPedCompraAmbos.setText("Ambos");
		// Ambos is selected before its listener is attached, so construction triggers no load.
		rdoPedCompraAmbos.setSelected(true);
		rdoPedCompraAmbos.addItemListener(new java.awt.event.ItemListener() {
			public void itemStateChanged(java.awt.event.ItemEvent evt) {
				rdoPedCompraItemStateChanged(evt);
			}
		});

		pnlPedidos.add(rdoPedCompraAmbos);
		rdoPedCompraAmbos.setBounds(new java.awt.Rectangle(new java.awt.Point(189, 219), rdoPedCompraAmbos.getPreferredSize()));

		rdoPedVenda.setText("Pedido (2)");
		rdoPedVenda.addItemListener(new java.awt.event.ItemListener() {
			public void itemStateChanged(java.awt.event.ItemEvent evt) {
				rdoPedVendaItemStateChanged(evt);
			}
		});

		pnlPedidos.add(rdoPedVenda);
		rdoPedVenda.setBounds(14, 476, 67, 18);

		rdoPedVendaOutro.setText("Outro (7)");
		rdoPedVendaOutro.addItemListener(new java.awt.event.ItemListener() {
			public void itemStateChanged(java.awt.event.ItemEvent evt) {
				rdoPedVendaItemStateChanged(evt);
			}
		});

		pnlPedidos.add(rdoPedVendaOutro);
		rdoPedVendaOutro.setBounds(101, 476, 68, 18);

		rdoPedVendaAmbos.setText("Ambos");
		// Same pattern on the sales side: Ambos is preselected before the listener exists.
		rdoPedVendaAmbos.setSelected(true);
		rdoPedVendaAmbos.addItemListener(new java.awt.event.ItemListener() {
			public void itemStateChanged(java.awt.event.ItemEvent evt) {
				rdoPedVendaItemStateChanged(evt);
			}
		});

		pnlPedidos.add(rdoPedVendaAmbos);
		rdoPedVendaAmbos.setBounds(189, 476, 50, 18);

		label79.setText("Duplo clique na linha desejada para visualizar o pedido");
		pnlPedidos.add(label79);
		label79.setBounds(new java.awt.Rectangle(new java.awt.Point(6, 205), label79.getPreferredSize()));

		label80.setText("Duplo clique na linha desejada para visualizar o pedido");
		pnlPedidos.add(label80);
		label80.setBounds(new java.awt.Rectangle(new java.awt.Point(5, 460), label80.getPreferredSize()));

		java.awt.Dimension pnlPedidosSize = new java.awt.Dimension();
		for (int i = 0; i < pnlPedidos.getComponentCount(); i++) {
			java.awt.Rectangle bounds = pnlPedidos.getComponent(i).getBounds();
			pnlPedidosSize.width = Math.max(bounds.x + bounds.width, pnlPedidosSize.width);
			pnlPedidosSize.height = Math.max(bounds.y + bounds.height, pnlPedidosSize.height);
		}
		java.awt.Insets insets5 = pnlPedidos.getInsets();
		pnlPedidosSize.width += insets5.right;
		pnlPedidosSize.height += insets5.bottom;
		pnlPedidos.setMinimumSize(pnlPedidosSize);
		pnlPedidos.setPreferredSize(pnlPedidosSize);
		// Index 5. Both order grids reload together for this index.
		tabItens.addTab("6-Pedidos", pnlPedidos);
		tabItens.setMnemonicAt(5, KeyEvent.VK_6);

		panel2.setLayout(null);

		rdoPedEntregueCompra.setText("Compra");
		rdoPedEntregueCompra.setSelected(true);
		rdoPedEntregueCompra.setSelectDefault(true);
		// Changing the direction only clears the grid, because the previous rows belong to the
		// other operation.
		rdoPedEntregueCompra.addItemListener(new java.awt.event.ItemListener() {
			public void itemStateChanged(java.awt.event.ItemEvent evt) {
				rdoPedEntregueCompraItemStateChanged(evt);
			}
		});

		panel2.add(rdoPedEntregueCompra);
		rdoPedEntregueCompra.setBounds(new java.awt.Rectangle(new java.awt.Point(678, 10), rdoPedEntregueCompra.getPreferredSize()));

		rdoPedEntregueVenda.setText("Venda");
		rdoPedEntregueVenda.addItemListener(new java.awt.event.ItemListener() {
			public void itemStateChanged(java.awt.event.ItemEvent evt) {
				rdoPedEntregueVendaItemStateChanged(evt);
			}
		});

		panel2.add(rdoPedEntregueVenda);
		rdoPedEntregueVenda.setBounds(new java.awt.Rectangle(new java.awt.Point(741, 10), rdoPedEntregueVenda.getPreferredSize()));

		// Double click opens either the order or the NF, depending on rdoPedidoPedEntregues.
		sprPedidosEntregues.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseClicked(java.awt.event.MouseEvent evt) {
				sprPedidosEntreguesMouseClicked(evt);
			}
		});

		scrPedidosEntregues.setViewportView(sprPedidosEntregues);

		panel2.add(scrPedidosEntregues);
		scrPedidosEntregues.setBounds(14, 38, 970, 443);

		label19.setText("Data Emissão Pedido");
		panel2.add(label19);
		label19.setBounds(new java.awt.Rectangle(new java.awt.Point(14, 15), label19.getPreferredSize()));

		panel2.add(txtDataInicialPedEntregue);
		txtDataInicialPedEntregue.setBounds(117, 9, 99, txtDataInicialPedEntregue.getPreferredSize().height);

		label20.setText("a");
		panel2.add(label20);
		label20.setBounds(new java.awt.Rectangle(new java.awt.Point(222, 15), label20.getPreferredSize()));

		panel2.add(txtDataFinalPedEntregue);
		txtDataFinalPedEntregue.setBounds(233, 9, 99, txtDataFinalPedEntregue.getPreferredSize().height);

		btnMostrarPedidosEntregues.setText("Mostrar Pedidos Entregues");
		btnMostrarPedidosEntregues.setMnemonic('E');
		btnMostrarPedidosEntregues.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				btnMostrarPedidosEntreguesActionPerformed(evt);
			}
		});

		panel2.add(btnMostrarPedidosEntregues);
		btnMostrarPedidosEntregues.setBounds(818, 4, 166, 30);

		label47.setText("Data Entrega NF");
		panel2.add(label47);
		label47.setBounds(new java.awt.Rectangle(new java.awt.Point(351, 16), label47.getPreferredSize()));

		panel2.add(txtDataInicialEntregaNF);
		txtDataInicialEntregaNF.setBounds(436, 9, 100, txtDataInicialEntregaNF.getPreferredSize().height);

		label48.setText("a");
		label48.setHorizontalAlignment(SwingConstants.CENTER);
		panel2.add(label48);
		label48.setBounds(539, 16, 11, label48.getPreferredSize().height);

		panel2.add(txtDataFinalEntregaNF);
		txtDataFinalEntregaNF.setBounds(552, 9, 100, txtDataFinalEntregaNF.getPreferredSize().height);

		label78.setText("Duplo clique na linha desejada para visualizar o");
		panel2.add(label78);
		label78.setBounds(new java.awt.Rectangle(new java.awt.Point(605, 484), label78.getPreferredSize()));

		rdoPedidoPedEntregues.setText("Pedido");
		panel2.add(rdoPedidoPedEntregues);
		rdoPedidoPedEntregues.setBounds(new java.awt.Rectangle(new java.awt.Point(837, 482), rdoPedidoPedEntregues.getPreferredSize()));

		rdoDocNFPedEntregues.setText("Documento NF");
		rdoDocNFPedEntregues.setSelectDefault(true);
		// Documento NF starts selected, so by default a double click opens the NF screen.
		rdoDocNFPedEntregues.setSelected(true);
		panel2.add(rdoDocNFPedEntregues);
		rdoDocNFPedEntregues.setBounds(new java.awt.Rectangle(new java.awt.Point(893, 482), rdoDocNFPedEntregues.getPreferredSize()));

		java.awt.Dimension panel2Size = new java.awt.Dimension();
		for (int i = 0; i < panel2.getComponentCount(); i++) {
			java.awt.Rectangle bounds = panel2.getComponent(i).getBounds();
			panel2Size.width = Math.max(bounds.x + bounds.width, panel2Size.width);
			panel2Size.height = Math.max(bounds.y + bounds.height, panel2Size.height);
		}
		java.awt.Insets insets24 = panel2.getInsets();
		panel2Size.width += insets24.right;
		panel2Size.height += insets24.bottom;
		panel2.setMinimumSize(panel2Size);
		panel2.setPreferredSize(panel2Size);
		// Index 6. It loads through mostrarPedidosEntregues.
		tabItens.addTab("7-Ped. Entregues", panel2);
		tabItens.setMnemonicAt(6, KeyEvent.VK_7);

		pnlDocumentos.setLayout(null);

		label21.setText("Data");
		pnlDocumentos.add(label21);
		label21.setBounds(new java.awt.Rectangle(new java.awt.Point(13, 19), label21.getPreferredSize()));

		pnlDocumentos.add(txtDataInicialDoc);
		txtDataInicialDoc.setBounds(44, 13, 99, txtDataInicialDoc.getPreferredSize().height);

		label22.setText("a");
		pnlDocumentos.add(label22);
		label22.setBounds(new java.awt.Rectangle(new java.awt.Point(150, 19), label22.getPreferredSize()));

		pnlDocumentos.add(txtDataFinalDoc);
		txtDataFinalDoc.setBounds(165, 13, 99, txtDataFinalDoc.getPreferredSize().height);

		rdoEntrada.setText("Entrada");
		rdoEntrada.setSelectDefault(true);
		rdoEntrada.setSelected(true);
		pnlDocumentos.add(rdoEntrada);
		rdoEntrada.setBounds(new java.awt.Rectangle(new java.awt.Point(474, 15), rdoEntrada.getPreferredSize()));

		rdoSaida.setText("Saída");
		pnlDocumentos.add(rdoSaida);
		rdoSaida.setBounds(new java.awt.Rectangle(new java.awt.Point(543, 15), rdoSaida.getPreferredSize()));

		btnMostrarDocumentosEntradaSaida.setText("Mostrar Documentos");
		btnMostrarDocumentosEntradaSaida.setMnemonic('D');
		btnMostrarDocumentosEntradaSaida.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				btnMostrarDocumentosEntradaSaidaActionPerformed(evt);
			}
		});

		pnlDocumentos.add(btnMostrarDocumentosEntradaSaida);
		btnMostrarDocumentosEntradaSaida.setBounds(831, 8, 150, 30);

		scrDocumentos.setViewportView(sprDocumentos);

		pnlDocumentos.add(scrDocumentos);
		scrDocumentos.setBounds(15, 43, 967, 449);

		java.awt.Dimension pnlDocumentosSize = new java.awt.Dimension();
		for (int i = 0; i < pnlDocumentos.getComponentCount(); i++) {
			java.awt.Rectangle bounds = pnlDocumentos.getComponent(i).getBounds();
			pnlDocumentosSize.width = Math.max(bounds.x + bounds.width, pnlDocumentosSize.width);
			pnlDocumentosSize.height = Math.max(bounds.y + bounds.height, pnlDocumentosSize.height);
		}
		java.awt.Insets insets23 = pnlDocumentos.getInsets();
		pnlDocumentosSize.width += insets23.right;
		pnlDocumentosSize.height += insets23.bottom;
		pnlDocumentos.setMinimumSize(pnlDocumentosSize);
		pnlDocumentos.setPreferredSize(pnlDocumentosSize);
		// Index 7. It loads through mostrarDocumentos using the Entrada/Saída choice.
		tabItens.addTab("8-Documentos", pnlDocumentos);
		tabItens.setMnemonicAt(7, KeyEvent.VK_8);

		panel4.setLayout(null);

		scrFornecedoresHomologados.setViewportView(sprFornecedoresHomologados);

		panel4.add(scrFornecedoresHomologados);
		scrFornecedoresHomologados.setBounds(20, 21, 956, 475);

		java.awt.Dimension panel4Size = new java.awt.Dimension();
		for (int i = 0; i < panel4.getComponentCount(); i++) {
			java.awt.Rectangle bounds = panel4.getComponent(i).getBounds();
			panel4Size.width = Math.max(bounds.x + bounds.width, panel4Size.width);
			panel4Size.height = Math.max(bounds.y + bounds.height, panel4Size.height);
		}
		java.awt.Insets insets22 = panel4.getInsets();
		panel4Size.width += insets22.right;
		panel4Size.height += insets22.bottom;
		panel4.setMinimumSize(panel4Size);
		panel4.setPreferredSize(panel4Size);
		// Index 8, for approved suppliers.
		tabItens.addTab("9-Fornec. Homol.", panel4);
		tabItens.setMnemonicAt(8, KeyEvent.VK_9);

		panel5.setLayout(null);

		scrSolicitacoes.setViewportView(sprSolicitacoes);

		panel5.add(scrSolicitacoes);
		scrSolicitacoes.setBounds(20, 40, 956, 455);

		label45.setText("Data");
		panel5.add(label45);
		label45.setBounds(21, 18, 23, 14);

		panel5.add(txtDataInicialSolic);
		txtDataInicialSolic.setBounds(52, 12, 99, 21);

		label46.setText("a");
		panel5.add(label46);
		label46.setBounds(158, 18, 6, 14);

		panel5.add(txtDataFinalSolic);
		txtDataFinalSolic.setBounds(173, 12, 99, 21);

		btnMostrarSolicitacoes.setText("Mostrar Solicitações");
		btnMostrarSolicitacoes.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				btnMostrarSolicitacoesActionPerformed(evt);
			}
		});

		panel5.add(btnMostrarSolicitacoes);
		btnMostrarSolicitacoes.setBounds(830, 7, 145, 27);

		chkSolicCriada.setText("0-Criada");
		chkSolicCriada.setSelectDefault(true);
		panel5.add(chkSolicCriada);
		chkSolicCriada.setBounds(new java.awt.Rectangle(new java.awt.Point(393, 13), chkSolicCriada.getPreferredSize()));

		chkSolicEmProcesso.setText("1-Em processo");
		chkSolicEmProcesso.setSelectDefault(true);
		panel5.add(chkSolicEmProcesso);
		chkSolicEmProcesso.setBounds(new java.awt.Rectangle(new java.awt.Point(472, 13), chkSolicEmProcesso.getPreferredSize()));

		chkSolicConcluida.setText("2-Concluída");
		chkSolicConcluida.setSelectDefault(true);
		panel5.add(chkSolicConcluida);
		chkSolicConcluida.setBounds(new java.awt.Rectangle(new java.awt.Point(575, 13), chkSolicConcluida.getPreferredSize()));

		java.awt.Dimension panel5Size = new java.awt.Dimension();
		for (int i = 0; i < panel5.getComponentCount(); i++) {
			java.awt.Rectangle bounds = panel5.getComponent(i).getBounds();
			panel5Size.width = Math.max(bounds.x + bounds.width, panel5Size.width);
			panel5Size.height = Math.max(bounds.y + bounds.height, panel5Size.height);
		}
		java.awt.Insets insets30 = panel5.getInsets();
		panel5Size.width += insets30.right;
		panel5Size.height += insets30.bottom;
		panel5.setMinimumSize(panel5Size);
		panel5.setPreferredSize(panel5Size);
		// Index 9, for purchase requests. Its mnemonic switches to letters because the digits 1 to
		// 9 are already used.
		tabItens.addTab("A-Solicitação", panel5);
		tabItens.setMnemonicAt(9, KeyEvent.VK_A);

		panel6.setLayout(null);

		scrOrdensSupr.setViewportView(sprOrdensSupr);

		panel6.add(scrOrdensSupr);
		scrOrdensSupr.setBounds(20, 21, 956, 475);

		java.awt.Dimension panel6Size = new java.awt.Dimension();
		for (int i = 0; i < panel6.getComponentCount(); i++) {
			java.awt.Rectangle bounds = panel6.getComponent(i).getBounds();
			panel6Size.width = Math.max(bounds.x + bounds.width, panel6Size.width);
			panel6Size.height = Math.max(bounds.y + bounds.height, panel6Size.height);
		}
		java.awt.Insets insets32 = panel6.getInsets();
		panel6Size.width += insets32.right;
		panel6Size.height += insets32.bottom;
		panel6.setMinimumSize(panel6Size);
		panel6.setPreferredSize(panel6Size);
		// Index 10, for supply orders that are not concluded.
		tabItens.addTab("B-Ordens Supr.", panel6);
		tabItens.setMnemonicAt(10, KeyEvent.VK_B);

		panel7.setLayout(null);

		scrOrdensCpra.setViewportView(sprOrdensCpra);

		panel7.add(scrOrdensCpra);
		scrOrdensCpra.setBounds(20, 21, 956, 474);

		java.awt.Dimension panel7Size = new java.awt.Dimension();
		for (int i = 0; i < panel7.getComponentCount(); i++) {
			java.awt.Rectangle bounds = panel7.getComponent(i).getBounds();
			panel7Size.width = Math.max(bounds.x + bounds.width, panel7Size.width);
			panel7Size.height = Math.max(bounds.y + bounds.height, panel7Size.height);
		}
		java.awt.Insets insets31 = panel7.getInsets();
		panel7Size.width += insets31.right;
		panel7Size.height += insets31.bottom;
		panel7.setMinimumSize(panel7Size);
		panel7.setPreferredSize(panel7Size);
		// Index 11, for purchase orders. It is the last index tabItensStateChanged handles.
		tabItens.addTab("C-Ordens Cpra", panel7);
		tabItens.setMnemonicAt(11, KeyEvent.VK_C);

		panel12.setLayout(null);

		tabEspec.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 11));

		panel13.setLayout(null);

		pnlSelecaoLctos.setBorder(new javax.swing.border.TitledBorder(null, "Seleção de Lançamentos", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP, new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)));
		pnlSelecaoLctos.setLayout(null);

		pnlLocal2.setBorder(new javax.swing.border.TitledBorder(null, "Local", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP, new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)));
		pnlLocal2.setLayout(null);

		labelBc02localSaida3.setText("Inicial");
		pnlLocal2.add(labelBc02localSaida3);
		labelBc02localSaida3.setBounds(14, 19, 34, 12);

		nvgEspecLocalInicial.setMaxLength(15);
		pnlLocal2.add(nvgEspecLocalInicial);
		nvgEspecLocalInicial.setBounds(52, 10, 136, 21);

		labelBc02localSaida4.setText("Final");
		pnlLocal2.add(labelBc02localSaida4);
		labelBc02localSaida4.setBounds(15, 42, 34, 12);

		nvgEspecLocalFinal.setMaxLength(15);
		pnlLocal2.add(nvgEspecLocalFinal);
		nvgEspecLocalFinal.setBounds(52, 33, 136, 21);

		pnlLocal2.add(btlEspecAb19);
		btlEspecAb19.setBounds(196, 19, 40, 31);

		java.awt.Dimension pnlLocal2Size = new java.awt.Dimension();
		for (int i = 0; i < pnlLocal2.getComponentCount(); i++) {
			java.awt.Rectangle bounds = pnlLocal2.getComponent(i).getBounds();
			pnlLocal2Size.width = Math.max(bounds.x + bounds.width, pnlLocal2Size.width);
			pnlLocal2Size.height = Math.max(bounds.y + bounds.height, pnlLocal2Size.height);
		}
		java.awt.Insets insets46 = pnlLocal2.getInsets();
		pnlLocal2Size.width += insets46.right;
		pnlLocal2Size.height += insets46.bottom;
		pnlLocal2.setMinimumSize(pnlLocal2Size);
		pnlLocal2.setPreferredSize(pnlLocal2Size);
		pnlSelecaoLctos.add(pnlLocal2);
		pnlLocal2.setBounds(606, 9, 298, 59);

		pnlLote.setBorder(new javax.swing.border.TitledBorder(null, "Lote", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP, new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)));
		pnlLote.setLayout(null);

		labelBc02localSaida5.setText("Inicial");
		pnlLote.add(labelBc02localSaida5);
		labelBc02localSaida5.setBounds(10, 20, 34, 12);

		labelBc02localSaida6.setText("Final");
		pnlLote.add(labelBc02localSaida6);
		labelBc02localSaida6.setBounds(10, 43, 34, 12);

		txtEspecLoteInicial.setMaxLength(15);
		txtEspecLoteInicial.setText("0");
		pnlLote.add(txtEspecLoteInicial);
		txtEspecLoteInicial.setBounds(44, 11, 113, txtEspecLoteInicial.getPreferredSize().height);

		txtEspecLoteFinal.setMaxLength(15);
		txtEspecLoteFinal.setText("zzzzzzzzzzzzzzz");
		pnlLote.add(txtEspecLoteFinal);
		txtEspecLoteFinal.setBounds(44, 34, 113, 21);

		java.awt.Dimension pnlLoteSize = new java.awt.Dimension();
		for (int i = 0; i < pnlLote.getComponentCount(); i++) {
			java.awt.Rectangle bounds = pnlLote.getComponent(i).getBounds();
			pnlLoteSize.width = Math.max(bounds.x + bounds.width, pnlLoteSize.width);
			pnlLoteSize.height = Math.max(bounds.y + bounds.height, pnlLoteSize.height);
		}
		java.awt.Insets insets47 = pnlLote.getInsets();
		pnlLoteSize.width += insets47.right;
		pnlLoteSize.height += insets47.bottom;
		pnlLote.setMinimumSize(pnlLoteSize);
		pnlLote.setPreferredSize(pnlLoteSize);
		pnlSelecaoLctos.add(pnlLote);
		pnlLote.setBounds(7, 131, 168, 60);

		pnlSerie.setBorder(new javax.swing.border.TitledBorder(null, "Série", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP, new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)));
		pnlSerie.setLayout(null);

		labelBc02localSaida7.setText("Inicial");
		pnlSerie.add(labelBc02localSaida7);
		labelBc02localSaida7.setBounds(9, 20, 34, 12);

		labelBc02localSaida8.setText("Final");
		pnlSerie.add(labelBc02localSaida8);
		labelBc02localSaida8.setBounds(9, 43, 34, 12);

		txtEspcSerieInicial.setMaxLength(15);
		txtEspcSerieInicial.setText("0");
		pnlSerie.add(txtEspcSerieInicial);
		txtEspcSerieInicial.setBounds(44, 11, 113, txtEspcSerieInicial.getPreferredSize().height);

		txtEspecSerieFinal.setMaxLength(15);
		txtEspecSerieFinal.setText("zzzzzzzzzzzzzzz");
		pnlSerie.add(txtEspecSerieFinal);
		txtEspecSerieFinal.setBounds(44, 34, 113, 21);

		java.awt.Dimension pnlSerieSize = new java.awt.Dimension();
		for (int i = 0; i < pnlSerie.getComponentCount(); i++) {
			java.awt.Rectangle bounds = pnlSerie.getComponent(i).getBounds();
			pnlSerieSize.width = Math.max(bounds.x + bounds.width, pnlSerieSize.width);
			pnlSerieSize.height = Math.max(bounds.y + bounds.height, pnlSerieSize.height);
		}
		java.awt.Insets insets48 = pnlSerie.getInsets();
		pnlSerieSize.width += insets48.right;
		pnlSerieSize.height += insets48.bottom;
		pnlSerie.setMinimumSize(pnlSerieSize);
		pnlSerie.setPreferredSize(pnlSerieSize);
		pnlSelecaoLctos.add(pnlSerie);
		pnlSerie.setBounds(7, 190, 168, 60);

		pnlData2.setBorder(new javax.swing.border.TitledBorder(null, "Data", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP, new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)));
		pnlData2.setLayout(null);

		label49.setText("Inicial");
		pnlData2.add(label49);
		label49.setBounds(new java.awt.Rectangle(new java.awt.Point(14, 17), label49.getPreferredSize()));

		label50.setText("Final");
		pnlData2.add(label50);
		label50.setBounds(new java.awt.Rectangle(new java.awt.Point(14, 40), label50.getPreferredSize()));

		pnlData2.add(txtEspecDataInicial);
		txtEspecDataInicial.setBounds(52, 11, 99, txtEspecDataInicial.getPreferredSize().height);

		pnlData2.add(txtEspecDataFinal);
		txtEspecDataFinal.setBounds(52, 34, 99, txtEspecDataFinal.getPreferredSize().height);

		java.awt.Dimension pnlData2Size = new java.awt.Dimension();
		for (int i = 0; i < pnlData2.getComponentCount(); i++) {
			java.awt.Rectangle bounds = pnlData2.getComponent(i).getBounds();
			pnlData2Size.width = Math.max(bounds.x + bounds.width, pnlData2Size.width);
			pnlData2Size.height = Math.max(bounds.y + bounds.height, pnlData2Size.height);
		}
		java.awt.Insets insets49 = pnlData2.getInsets();
		pnlData2Size.width += insets49.right;
		pnlData2Size.height += insets49.bottom;
		pnlData2.setMinimumSize(pnlData2Size);
		pnlData2.setPreferredSize(pnlData2Size);
		pnlSelecaoLctos.add(pnlData2);
		pnlData2.setBounds(7, 13, 168, 60);

		scrTipoMovim2.setBorder(new javax.swing.border.TitledBorder(null, "Tipo de Movimentação", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP));

		// This list reuses lstTipoMovimValueChanged, which checks the event source to choose
		// lstEspecMovim as the target.
		lstEspecTipoMovim.addListSelectionListener(new javax.swing.event.ListSelectionListener() {
			public void valueChanged(javax.swing.event.ListSelectionEvent evt) {
				lstTipoMovimValueChanged(evt);
			}
		});

		scrTipoMovim2.setViewportView(lstEspecTipoMovim);

		pnlSelecaoLctos.add(scrTipoMovim2);
		scrTipoMovim2.setBounds(176, 13, 214, 151);

		scrMovim2.setBorder(new javax.swing.border.TitledBorder(null, "Movimentação", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP));

		scrMovim2.setViewportView(lstEspecMovim);

		pnlSelecaoLctos.add(scrMovim2);
		scrMovim2.setBounds(391, 13, 214, 151);

		panel15.setBorder(new javax.swing.border.TitledBorder(null, "Documento", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP, new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)));
		panel15.setLayout(null);

		nvgEspecAb15codigoInicial.setMaxLength(5);
		panel15.add(nvgEspecAb15codigoInicial);
		nvgEspecAb15codigoInicial.setBounds(43, 13, 64, nvgEspecAb15codigoInicial.getPreferredSize().height);

		label51.setText("Inicial");
		panel15.add(label51);
		label51.setBounds(new java.awt.Rectangle(new java.awt.Point(10, 19), label51.getPreferredSize()));

		label52.setText("Final");
		panel15.add(label52);
		label52.setBounds(new java.awt.Rectangle(new java.awt.Point(10, 41), label52.getPreferredSize()));

		nvgEspecAb15codigoFinal.setMaxLength(5);
		panel15.add(nvgEspecAb15codigoFinal);
		nvgEspecAb15codigoFinal.setBounds(43, 35, 64, nvgEspecAb15codigoFinal.getPreferredSize().height);

		panel15.add(btlEspecAb15);
		btlEspecAb15.setBounds(228, 21, 40, 31);

		lblEspecAb15nomeInicial.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.LOWERED));
		panel15.add(lblEspecAb15nomeInicial);
		lblEspecAb15nomeInicial.setBounds(109, 13, 116, 20);

		lblEspecAb15nomeFinal.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.LOWERED));
		panel15.add(lblEspecAb15nomeFinal);
		lblEspecAb15nomeFinal.setBounds(109, 35, 116, 20);

		label53.setText("Núm Inicial");
		panel15.add(label53);
		label53.setBounds(277, 19, 55, 14);

		label54.setText("Núm Final");
		panel15.add(label54);
		label54.setBounds(277, 41, 49, 14);

		// Caps the lower document number at nine digits.
		txtEspecNumInicial.setMaxValue(999999999L);
		panel15.add(txtEspecNumInicial);
		txtEspecNumInicial.setBounds(new java.awt.Rectangle(new java.awt.Point(335, 12), txtEspecNumInicial.getPreferredSize()));

		// Starts at the cap so the default range includes every document number.
		txtEspecNumFinal.setText("999999999");
		txtEspecNumFinal.setMaxValue(999999999L);
		panel15.add(txtEspecNumFinal);
		txtEspecNumFinal.setBounds(new java.awt.Rectangle(new java.awt.Point(335, 34), txtEspecNumFinal.getPreferredSize()));

		java.awt.Dimension panel15Size = new java.awt.Dimension();
		for (int i = 0; i < panel15.getComponentCount(); i++) {
			java.awt.Rectangle bounds = panel15.getComponent(i).getBounds();
			panel15Size.width = Math.max(bounds.x + bounds.width, panel15Size.width);
			panel15Size.height = Math.max(bounds.y + bounds.height, panel15Size.height);
		}
		java.awt.Insets insets33 = panel15.getInsets();
		panel15Size.width += insets33.right;
		panel15Size.height += insets33.bottom;
		panel15.setMinimumSize(panel15Size);
		panel15.setPreferredSize(panel15Size);
		pnlSelecaoLctos.add(panel15);
		panel15.setBounds(486, 183, 418, 61);

		pnlControleAa80.setBorder(new javax.swing.border.TitledBorder(null, "Entidades", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP, new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)));
		pnlControleAa80.setLayout(null);

		labelAa80codigoIni.setText("Inicial");
		pnlControleAa80.add(labelAa80codigoIni);
		labelAa80codigoIni.setBounds(new java.awt.Rectangle(new java.awt.Point(11, 23), labelAa80codigoIni.getPreferredSize()));

		nvgEspecAa80codigoInicial.setMaxLength(10);
		pnlControleAa80.add(nvgEspecAa80codigoInicial);
		nvgEspecAa80codigoInicial.setBounds(41, 17, 99, nvgEspecAa80codigoInicial.getPreferredSize().height);

		labelAa80codigoFin.setText("Final");
		pnlControleAa80.add(labelAa80codigoFin);
		labelAa80codigoFin.setBounds(new java.awt.Rectangle(new java.awt.Point(11, 49), labelAa80codigoFin.getPreferredSize()));

		nvgEspecAa80codigoFinal.setMaxLength(10);
		pnlControleAa80.add(nvgEspecAa80codigoFinal);
		nvgEspecAa80codigoFinal.setBounds(41, 43, 99, nvgEspecAa80codigoFinal.getPreferredSize().height);

		pnlControleAa80.add(btlEspecAa80);
		btlEspecAa80.setBounds(259, 24, 40, 31);

		lblEspecAa80naInicial.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.LOWERED));
		pnlControleAa80.add(lblEspecAa80naInicial);
		lblEspecAa80naInicial.setBounds(143, 17, 111, 20);

		lblEspecAa80naFinal.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.LOWERED));
		pnlControleAa80.add(lblEspecAa80naFinal);
		lblEspecAa80naFinal.setBounds(143, 43, 111, 20);

		java.awt.Dimension pnlControleAa80Size = new java.awt.Dimension();
		for (int i = 0; i < pnlControleAa80.getComponentCount(); i++) {
			java.awt.Rectangle bounds = pnlControleAa80.getComponent(i).getBounds();
			pnlControleAa80Size.width = Math.max(bounds.x + bounds.width, pnlControleAa80Size.width);
			pnlControleAa80Size.height = Math.max(bounds.y + bounds.height, pnlControleAa80Size.height);
		}
		java.awt.Insets insets36 = pnlControleAa80.getInsets();
		pnlControleAa80Size.width += insets36.right;
		pnlControleAa80Size.height += insets36.bottom;
		pnlControleAa80.setMinimumSize(pnlControleAa80Size);
		pnlControleAa80.setPreferredSize(pnlControleAa80Size);
		pnlSelecaoLctos.add(pnlControleAa80);
		pnlControleAa80.setBounds(176, 170, 309, 74);

		pnlControleAb20.setBorder(new javax.swing.border.TitledBorder(null, "Centros de Custo", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP, new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)));
		pnlControleAb20.setLayout(null);

		labelAb20codigoIni.setText("Inicial");
		pnlControleAb20.add(labelAb20codigoIni);
		labelAb20codigoIni.setBounds(new java.awt.Rectangle(new java.awt.Point(9, 19), labelAb20codigoIni.getPreferredSize()));

		nvgEspecAb20codigoIni.setMaxLength(7);
		pnlControleAb20.add(nvgEspecAb20codigoIni);
		nvgEspecAb20codigoIni.setBounds(39, 13, 78, nvgEspecAb20codigoIni.getPreferredSize().height);

		lblEspecAb20nomeIni.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.LOWERED));
		pnlControleAb20.add(lblEspecAb20nomeIni);
		lblEspecAb20nomeIni.setBounds(120, 13, 120, 20);

		labelAb20codigoFin.setText("Final");
		pnlControleAb20.add(labelAb20codigoFin);
		labelAb20codigoFin.setBounds(new java.awt.Rectangle(new java.awt.Point(9, 41), labelAb20codigoFin.getPreferredSize()));

		nvgEspecAb20codigoFin.setMaxLength(7);
		pnlControleAb20.add(nvgEspecAb20codigoFin);
		nvgEspecAb20codigoFin.setBounds(39, 35, 78, nvgEspecAb20codigoFin.getPreferredSize().height);

		lblEspecAb20nomeFin.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.LOWERED));
		pnlControleAb20.add(lblEspecAb20nomeFin);
		lblEspecAb20nomeFin.setBounds(120, 35, 120, 20);

		pnlControleAb20.add(btlEspecAb20);
		btlEspecAb20.setBounds(247, 20, 40, 31);

		java.awt.Dimension pnlControleAb20Size = new java.awt.Dimension();
		for (int i = 0; i < pnlControleAb20.getComponentCount(); i++) {
			java.awt.Rectangle bounds = pnlControleAb20.getComponent(i).getBounds();
			pnlControleAb20Size.width = Math.max(bounds.x + bounds.width, pnlControleAb20Size.width);
			pnlControleAb20Size.height = Math.max(bounds.y + bounds.height, pnlControleAb20Size.height);
		}
		java.awt.Insets insets37 = pnlControleAb20.getInsets();
		pnlControleAb20Size.width += insets37.right;
		pnlControleAb20Size.height += insets37.bottom;
		pnlControleAb20.setMinimumSize(pnlControleAb20Size);
		pnlControleAb20.setPreferredSize(pnlControleAb20Size);
		pnlSelecaoLctos.add(pnlControleAb20);
		pnlControleAb20.setBounds(606, 123, 298, 60);

		pnlStatus.setBorder(new javax.swing.border.TitledBorder(null, "Status", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP, new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)));
		pnlStatus.setLayout(null);

		labelBc02localSaida9.setText("Inicial");
		pnlStatus.add(labelBc02localSaida9);
		labelBc02localSaida9.setBounds(14, 19, 34, 12);

		nvgEspecStatusInicial.setMaxLength(15);
		pnlStatus.add(nvgEspecStatusInicial);
		nvgEspecStatusInicial.setBounds(52, 10, 136, 21);

		labelBc02localSaida10.setText("Final");
		pnlStatus.add(labelBc02localSaida10);
		labelBc02localSaida10.setBounds(15, 42, 34, 12);

		nvgEspecStatusFinal.setMaxLength(15);
		pnlStatus.add(nvgEspecStatusFinal);
		nvgEspecStatusFinal.setBounds(52, 33, 136, 21);

		pnlStatus.add(btlEspecAb54);
		btlEspecAb54.setBounds(196, 17, 40, 31);

		java.awt.Dimension pnlStatusSize = new java.awt.Dimension();
		for (int i = 0; i < pnlStatus.getComponentCount(); i++) {
			java.awt.Rectangle bounds = pnlStatus.getComponent(i).getBounds();
			pnlStatusSize.width = Math.max(bounds.x + bounds.width, pnlStatusSize.width);
			pnlStatusSize.height = Math.max(bounds.y + bounds.height, pnlStatusSize.height);
		}
		java.awt.Insets insets38 = pnlStatus.getInsets();
		pnlStatusSize.width += insets38.right;
		pnlStatusSize.height += insets38.bottom;
		pnlStatus.setMinimumSize(pnlStatusSize);
		pnlStatus.setPreferredSize(pnlStatusSize);
		pnlSelecaoLctos.add(pnlStatus);
		pnlStatus.setBounds(606, 66, 298, 59);

		pnlData3.setBorder(new javax.swing.border.TitledBorder(null, "Data de Fabricação", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP, new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)));
		pnlData3.setLayout(null);

		label55.setText("Inicial");
		pnlData3.add(label55);
		label55.setBounds(new java.awt.Rectangle(new java.awt.Point(14, 20), label55.getPreferredSize()));

		label56.setText("Final");
		pnlData3.add(label56);
		label56.setBounds(new java.awt.Rectangle(new java.awt.Point(14, 43), label56.getPreferredSize()));

		pnlData3.add(txtEspecDataInicialFabricacao);
		txtEspecDataInicialFabricacao.setBounds(52, 14, 99, txtEspecDataInicialFabricacao.getPreferredSize().height);

		pnlData3.add(txtEspecDataFinalFabricacao);
		txtEspecDataFinalFabricacao.setBounds(52, 37, 99, txtEspecDataFinalFabricacao.getPreferredSize().height);

		java.awt.Dimension pnlData3Size = new java.awt.Dimension();
		for (int i = 0; i < pnlData3.getComponentCount(); i++) {
			java.awt.Rectangle bounds = pnlData3.getComponent(i).getBounds();
			pnlData3Size.width = Math.max(bounds.x + bounds.width, pnlData3Size.width);
			pnlData3Size.height = Math.max(bounds.y + bounds.height, pnlData3Size.height);
		}
		java.awt.Insets insets50 = pnlData3.getInsets();
		pnlData3Size.width += insets50.right;
		pnlData3Size.height += insets50.bottom;
		pnlData3.setMinimumSize(pnlData3Size);
		pnlData3.setPreferredSize(pnlData3Size);
		pnlSelecaoLctos.add(pnlData3);
		pnlData3.setBounds(7, 71, 168, 62);

		java.awt.Dimension pnlSelecaoLctosSize = new java.awt.Dimension();
		for (int i = 0; i < pnlSelecaoLctos.getComponentCount(); i++) {
			java.awt.Rectangle bounds = pnlSelecaoLctos.getComponent(i).getBounds();
			pnlSelecaoLctosSize.width = Math.max(bounds.x + bounds.width, pnlSelecaoLctosSize.width);
			pnlSelecaoLctosSize.height = Math.max(bounds.y + bounds.height, pnlSelecaoLctosSize.height);
		}
		java.awt.Insets insets45 = pnlSelecaoLctos.getInsets();
		pnlSelecaoLctosSize.width += insets45.right;
		pnlSelecaoLctosSize.height += insets45.bottom;
		pnlSelecaoLctos.setMinimumSize(pnlSelecaoLctosSize);
		pnlSelecaoLctos.setPreferredSize(pnlSelecaoLctosSize);
		panel13.add(pnlSelecaoLctos);
		pnlSelecaoLctos.setBounds(2, -1, 911, 253);

		panel16.setBorder(new javax.swing.border.TitledBorder(null, "Seleção de Especificações", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)));
		panel16.setLayout(null);

		scrollPane1.setBorder(new javax.swing.border.TitledBorder(null, "Campos das Especificações", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)));

		scrollPane1.setViewportView(sprEspecificacoes);

		panel16.add(scrollPane1);
		scrollPane1.setBounds(7, 14, 318, 168);

		label57.setText("Selecione as especificações que deseja filtrar");
		panel16.add(label57);
		label57.setBounds(new java.awt.Rectangle(new java.awt.Point(9, 184), label57.getPreferredSize()));

		btnMontar.setText("Montar");
		btnMontar.setMnemonic('M');
		btnMontar.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				btnMontarActionPerformed(evt);
			}
		});

		panel16.add(btnMontar);
		btnMontar.setBounds(233, 185, 90, 31);

		// The panel starts empty, so the size loop below yields only its insets. btnMontar fills
		// it later and resizes it.
		pnlEspecComponentes.setLayout(null);

		java.awt.Dimension pnlEspecComponentesSize = new java.awt.Dimension();
		for (int i = 0; i < pnlEspecComponentes.getComponentCount(); i++) {
			java.awt.Rectangle bounds = pnlEspecComponentes.getComponent(i).getBounds();
			pnlEspecComponentesSize.width = Math.max(bounds.x + bounds.width, pnlEspecComponentesSize.width);
			pnlEspecComponentesSize.height = Math.max(bounds.y + bounds.height, pnlEspecComponentesSize.height);
		}
		java.awt.Insets insets2 = pnlEspecComponentes.getInsets();
		pnlEspecComponentesSize.width += insets2.right;
		pnlEspecComponentesSize.height += insets2.bottom;
		pnlEspecComponentes.setMinimumSize(pnlEspecComponentesSize);
		pnlEspecComponentes.setPreferredSize(pnlEspecComponentesSize);
		// Wrapping the panel in scrComponentes lets a tall stack of range panels scroll once
		// btnMontar sets a larger preferred size.
		scrComponentes.setViewportView(pnlEspecComponentes);

		panel16.add(scrComponentes);
		scrComponentes.setBounds(329, 38, 646, 177);

		rdoConjuncaoEspec.setText("Conjunção (E)");
		rdoConjuncaoEspec.setSelectDefault(true);
		rdoConjuncaoEspec.setSelected(true);
		panel16.add(rdoConjuncaoEspec);
		rdoConjuncaoEspec.setBounds(new java.awt.Rectangle(new java.awt.Point(332, 16), rdoConjuncaoEspec.getPreferredSize()));

		rdoDisjuncaoEspec.setText("Disjunção (OU)");
		panel16.add(rdoDisjuncaoEspec);
		rdoDisjuncaoEspec.setBounds(new java.awt.Rectangle(new java.awt.Point(442, 16), rdoDisjuncaoEspec.getPreferredSize()));

		java.awt.Dimension panel16Size = new java.awt.Dimension();
		for (int i = 0; i < panel16.getComponentCount(); i++) {
			java.awt.Rectangle bounds = panel16.getComponent(i).getBounds();
			panel16Size.width = Math.max(bounds.x + bounds.width, panel16Size.width);
			panel16Size.height = Math.max(bounds.y + bounds.height, panel16Size.height);
		}
		java.awt.Insets insets34 = panel16.getInsets();
		panel16Size.width += insets34.right;
		panel16Size.height += insets34.bottom;
		panel16.setMinimumSize(panel16Size);
		panel16.setPreferredSize(panel16Size);
		panel13.add(panel16);
		panel16.setBounds(0, 251, 982, 223);

		btnFiltrarEspec.setText("Filtrar");
		// Filtering works only after Montar has built the range panels. The handler refuses
		// otherwise.
		btnFiltrarEspec.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				btnFiltrarEspecActionPerformed(evt);
			}
		});

		panel13.add(btnFiltrarEspec);
		btnFiltrarEspec.setBounds(913, 214, 67, 36);

		java.awt.Dimension panel13Size = new java.awt.Dimension();
		for (int i = 0; i < panel13.getComponentCount(); i++) {
			java.awt.Rectangle bounds = panel13.getComponent(i).getBounds();
			panel13Size.width = Math.max(bounds.x + bounds.width, panel13Size.width);
			panel13Size.height = Math.max(bounds.y + bounds.height, panel13Size.height);
		}
		java.awt.Insets insets26 = panel13.getInsets();
		panel13Size.width += insets26.right;
		panel13Size.height += insets26.bottom;
		panel13.setMinimumSize(panel13Size);
		panel13.setPreferredSize(panel13Size);
		tabEspec.addTab("Filtro", panel13);

		panel14.setLayout(null);

		// Double click opens the filtered movement record in SCE0102.
		sprEspecLctos.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseClicked(java.awt.event.MouseEvent evt) {
				sprEspecLctosMouseClicked(evt);
			}
		});

		scrEspecLctos.setViewportView(sprEspecLctos);

		panel14.add(scrEspecLctos);
		scrEspecLctos.setBounds(4, 4, 974, 447);

		label58.setText("Duplo clique na linha desejada para visualizar o lançamento");
		panel14.add(label58);
		label58.setBounds(697, 454, 283, 14);

		java.awt.Dimension panel14Size = new java.awt.Dimension();
		for (int i = 0; i < panel14.getComponentCount(); i++) {
			java.awt.Rectangle bounds = panel14.getComponent(i).getBounds();
			panel14Size.width = Math.max(bounds.x + bounds.width, panel14Size.width);
			panel14Size.height = Math.max(bounds.y + bounds.height, panel14Size.height);
		}
		java.awt.Insets insets42 = panel14.getInsets();
		panel14Size.width += insets42.right;
		panel14Size.height += insets42.bottom;
		panel14.setMinimumSize(panel14Size);
		panel14.setPreferredSize(panel14Size);
		tabEspec.addTab("Lançamentos", panel14);

		panel12.add(tabEspec);
		tabEspec.setBounds(7, 0, 986, 499);

		java.awt.Dimension panel12Size = new java.awt.Dimension();
		for (int i = 0; i < panel12.getComponentCount(); i++) {
			java.awt.Rectangle bounds = panel12.getComponent(i).getBounds();
			panel12Size.width = Math.max(bounds.x + bounds.width, panel12Size.width);
			panel12Size.height = Math.max(bounds.y + bounds.height, panel12Size.height);
		}
		java.awt.Insets insets41 = panel12.getInsets();
		panel12Size.width += insets41.right;
		panel12Size.height += insets41.bottom;
		panel12.setMinimumSize(panel12Size);
		panel12.setPreferredSize(panel12Size);
		// Index 12. There is no automatic load for this index. The specification tab works only
		// through its own buttons.
		tabItens.addTab("D-Espec", panel12);
		tabItens.setMnemonicAt(12, KeyEvent.VK_D);

		// Selecting index 0 here fires the change listener, but loadTela is still false, so no
		// query runs.
		tabItens.setSelectedIndex(0);

		fundoCliente.add(tabItens);
		// The tab area starts at y 136, just below the item header pane, which spans y 0 to 135.
		tabItens.setBounds(6, 136, 1003, 526);

		panel9.setLayout(null);

		panel9.add(pnlMPS);
		pnlMPS.setBounds(0, -1, 203, 22);

		nvgAb50codigo.setMaxLength(15);
		panel9.add(nvgAb50codigo);
		nvgAb50codigo.setBounds(49, 22, 134, 20);

		label1.setText("Código");
		panel9.add(label1);
		label1.setBounds(3, 28, 33, 14);

		label2.setText("Reduzido");
		panel9.add(label2);
		label2.setBounds(3, 49, 46, 14);

		nvgAb50reduzido.setMaxLength(7);
		panel9.add(nvgAb50reduzido);
		nvgAb50reduzido.setBounds(49, 43, 79, 20);

		label5.setText("Descrição");
		panel9.add(label5);
		label5.setBounds(3, 72, 70, 14);

		lblAb50descr1.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.LOWERED));
		panel9.add(lblAb50descr1);
		lblAb50descr1.setBounds(3, 87, 635, 20);

		lblLivre.setText("Livre");
		lblLivre.setHorizontalAlignment(SwingConstants.RIGHT);
		panel9.add(lblLivre);
		lblLivre.setBounds(114, 70, 100, 14);

		nvgAb50livre.setMaxLength(15);
		panel9.add(nvgAb50livre);
		nvgAb50livre.setBounds(217, 64, 136, 20);

		nvgAb50ean.setMaxLength(15);
		panel9.add(nvgAb50ean);
		nvgAb50ean.setBounds(217, 43, 136, 20);

		label4.setText("Ean");
		label4.setHorizontalAlignment(SwingConstants.RIGHT);
		panel9.add(label4);
		label4.setBounds(185, 49, 29, 14);

		label3.setText("Nome");
		label3.setHorizontalAlignment(SwingConstants.RIGHT);
		panel9.add(label3);
		label3.setBounds(184, 28, 30, 14);

		nvgAb50na.setMaxLength(30);
		panel9.add(nvgAb50na);
		nvgAb50na.setBounds(217, 22, 240, 20);

		lblAb50tipo.setText("Tipo");
		panel9.add(lblAb50tipo);
		lblAb50tipo.setBounds(324, 7, 20, 14);

		// The combo is display-only. Its value comes from the item record, not from the user.
		cmbAb50tipo.setEnabled(false);
		panel9.add(cmbAb50tipo);
		cmbAb50tipo.setBounds(347, 0, 216, 21);

		label24.setText("Aliq. IPI");
		panel9.add(label24);
		label24.setBounds(356, 70, 38, 14);

		txtAliqIPI.setEditable(false);
		txtAliqIPI.setEnabled(false);
		panel9.add(txtAliqIPI);
		txtAliqIPI.setBounds(397, 63, 55, 21);

		label10.setText("Un Fat");
		panel9.add(label10);
		label10.setBounds(461, 70, 34, 14);

		label9.setText("Un Venda");
		panel9.add(label9);
		label9.setBounds(461, 49, 46, 14);

		label7.setText("Un Uso");
		panel9.add(label7);
		label7.setBounds(461, 28, 36, 14);

		lblAb50umu.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.LOWERED));
		panel9.add(lblAb50umu);
		lblAb50umu.setBounds(509, 22, 53, 20);

		lblAb50umv.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.LOWERED));
		panel9.add(lblAb50umv);
		lblAb50umv.setBounds(509, 43, 53, 20);

		lblAb50umfat.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.LOWERED));
		panel9.add(lblAb50umfat);
		lblAb50umfat.setBounds(509, 64, 53, 20);

		btnCadastro.setText("Abrir Cadastro");
		btnCadastro.setMnemonic('C');
		// Opens the item master screen for the current item. Nothing happens when no item is
		// chosen.
		btnCadastro.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				btnCadastroActionPerformed(evt);
			}
		});

		panel9.add(btnCadastro);
		btnCadastro.setBounds(778, 85, 82, 20);

		scrUnidCpra.setViewportView(sprUnidCpra);

		panel9.add(scrUnidCpra);
		scrUnidCpra.setBounds(564, 0, 74, 85);

		imgAa50figura.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.LOWERED));
		panel9.add(imgAa50figura);
		imgAa50figura.setBounds(865, 1, 134, 107);

		label73.setText("Estoque Máximo");
		panel9.add(label73);
		label73.setBounds(new java.awt.Rectangle(new java.awt.Point(641, 7), label73.getPreferredSize()));

		label74.setText("Estoque Mínimo");
		panel9.add(label74);
		label74.setBounds(new java.awt.Rectangle(new java.awt.Point(641, 28), label74.getPreferredSize()));

		label75.setText("Estoq. Segurança");
		panel9.add(label75);
		label75.setBounds(new java.awt.Rectangle(new java.awt.Point(641, 49), label75.getPreferredSize()));

		label76.setText("Ponto de Pedido");
		panel9.add(label76);
		label76.setBounds(new java.awt.Rectangle(new java.awt.Point(641, 70), label76.getPreferredSize()));

		label77.setText("Lead-time Compra");
		panel9.add(label77);
		label77.setBounds(new java.awt.Rectangle(new java.awt.Point(641, 91), label77.getPreferredSize()));

		txtEstoqueMaximo.setMaxCasasDecimais(6);
		txtEstoqueMaximo.setEditable(false);
		txtEstoqueMaximo.setEnabled(false);
		panel9.add(txtEstoqueMaximo);
		txtEstoqueMaximo.setBounds(731, 2, 129, txtEstoqueMaximo.getPreferredSize().height);

		txtEstoqueMinimo.setMaxCasasDecimais(6);
		txtEstoqueMinimo.setEditable(false);
		txtEstoqueMinimo.setEnabled(false);
		panel9.add(txtEstoqueMinimo);
		txtEstoqueMinimo.setBounds(731, 23, 129, txtEstoqueMinimo.getPreferredSize().height);

		txtEstoqueSeguranca.setMaxCasasDecimais(6);
		txtEstoqueSeguranca.setEditable(false);
		txtEstoqueSeguranca.setEnabled(false);
		panel9.add(txtEstoqueSeguranca);
		txtEstoqueSeguranca.setBounds(731, 44, 129, txtEstoqueSeguranca.getPreferredSize().height);

		txtPontoDePedido.setMaxCasasDecimais(6);
		txtPontoDePedido.setEditable(false);
		txtPontoDePedido.setEnabled(false);
		panel9.add(txtPontoDePedido);
		txtPontoDePedido.setBounds(731, 65, 129, txtPontoDePedido.getPreferredSize().height);

		txtLeadTime.setMaxValue(99999L);
		txtLeadTime.setEditable(false);
		txtLeadTime.setEnabled(false);
		panel9.add(txtLeadTime);
		txtLeadTime.setBounds(731, 86, 43, txtLeadTime.getPreferredSize().height);

		java.awt.Dimension panel9Size = new java.awt.Dimension();
		for (int i = 0; i < panel9.getComponentCount(); i++) {
			java.awt.Rectangle bounds = panel9.getComponent(i).getBounds();
			panel9Size.width = Math.max(bounds.x + bounds.width, panel9Size.width);
			panel9Size.height = Math.max(bounds.y + bounds.height, panel9Size.height);
		}
		java.awt.Insets insets39 = panel9.getInsets();
		panel9Size.width += insets39.right;
		panel9Size.height += insets39.bottom;
		panel9.setMinimumSize(panel9Size);
		panel9.setPreferredSize(panel9Size);
		tabbedPane1.addTab("Item", panel9);

		panel10.setLayout(null);

		label37.setText("CodBarSam");
		panel10.add(label37);
		label37.setBounds(new java.awt.Rectangle(new java.awt.Point(6, 13), label37.getPreferredSize()));

		// Reading a label happens when the barcode field loses focus, not on every keystroke.
		txtCodBarSam.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusLost(java.awt.event.FocusEvent evt) {
				txtCodBarSamFocusLost(evt);
			}
		});

		panel10.add(txtCodBarSam);
		txtCodBarSam.setBounds(70, 6, 262, txtCodBarSam.getPreferredSize().height);

		label38.setText("Item");
		panel10.add(label38);
		label38.setBounds(new java.awt.Rectangle(new java.awt.Point(6, 38), label38.getPreferredSize()));

		// The label fields are non-focusable as well as read-only, so tabbing skips them.
		txtItemEtiqueta.setEditable(false);
		txtItemEtiqueta.setFocusable(false);
		panel10.add(txtItemEtiqueta);
		txtItemEtiqueta.setBounds(70, 31, 414, txtItemEtiqueta.getPreferredSize().height);

		label39.setText("Emissão");
		panel10.add(label39);
		label39.setBounds(new java.awt.Rectangle(new java.awt.Point(341, 13), label39.getPreferredSize()));

		panel10.add(txtEmissaoEtiqueta);
		txtEmissaoEtiqueta.setBounds(384, 6, 100, txtEmissaoEtiqueta.getPreferredSize().height);

		label40.setText("Lote");
		panel10.add(label40);
		label40.setBounds(6, 62, 22, 14);

		label41.setText("Série");
		panel10.add(label41);
		label41.setBounds(281, 62, 28, 14);

		label42.setText("Quantidade");
		panel10.add(label42);
		label42.setBounds(281, 85, 63, 14);

		txtQuantidadeEtiqueta.setMaxCasasDecimais(6);
		txtQuantidadeEtiqueta.setEditable(false);
		txtQuantidadeEtiqueta.setFocusable(false);
		panel10.add(txtQuantidadeEtiqueta);
		txtQuantidadeEtiqueta.setBounds(348, 81, 136, 21);

		txtLoteEtiqueta.setEditable(false);
		txtLoteEtiqueta.setFocusable(false);
		panel10.add(txtLoteEtiqueta);
		txtLoteEtiqueta.setBounds(70, 55, 172, txtLoteEtiqueta.getPreferredSize().height);

		txtSerieEtiqueta.setEditable(false);
		txtSerieEtiqueta.setFocusable(false);
		panel10.add(txtSerieEtiqueta);
		txtSerieEtiqueta.setBounds(312, 55, 172, txtSerieEtiqueta.getPreferredSize().height);

		label43.setText("Documento");
		panel10.add(label43);
		label43.setBounds(new java.awt.Rectangle(new java.awt.Point(491, 62), label43.getPreferredSize()));

		label44.setText("Entidade");
		panel10.add(label44);
		label44.setBounds(new java.awt.Rectangle(new java.awt.Point(491, 88), label44.getPreferredSize()));

		txtDocumentoEtiqueta.setEditable(false);
		txtDocumentoEtiqueta.setFocusable(false);
		panel10.add(txtDocumentoEtiqueta);
		txtDocumentoEtiqueta.setBounds(551, 55, 444, txtDocumentoEtiqueta.getPreferredSize().height);

		txtEntidadeEtiqueta.setEditable(false);
		txtEntidadeEtiqueta.setFocusable(false);
		panel10.add(txtEntidadeEtiqueta);
		txtEntidadeEtiqueta.setBounds(551, 81, 444, txtEntidadeEtiqueta.getPreferredSize().height);

		java.awt.Dimension panel10Size = new java.awt.Dimension();
		for (int i = 0; i < panel10.getComponentCount(); i++) {
			java.awt.Rectangle bounds = panel10.getComponent(i).getBounds();
			panel10Size.width = Math.max(bounds.x + bounds.width, panel10Size.width);
			panel10Size.height = Math.max(bounds.y + bounds.height, panel10Size.height);
		}
		java.awt.Insets insets13 = panel10.getInsets();
		panel10Size.width += insets13.right;
		panel10Size.height += insets13.bottom;
		panel10.setMinimumSize(panel10Size);
		panel10.setPreferredSize(panel10Size);
		tabbedPane1.addTab("Etiqueta", panel10);

		fundoCliente.add(tabbedPane1);
		tabbedPane1.setBounds(5, 0, 1005, 135);

		java.awt.Dimension fundoClienteSize = new java.awt.Dimension();
		for (int i = 0; i < fundoCliente.getComponentCount(); i++) {
			java.awt.Rectangle bounds = fundoCliente.getComponent(i).getBounds();
			fundoClienteSize.width = Math.max(bounds.x + bounds.width, fundoClienteSize.width);
			fundoClienteSize.height = Math.max(bounds.y + bounds.height, fundoClienteSize.height);
		}
		java.awt.Insets insets40 = fundoCliente.getInsets();
		fundoClienteSize.width += insets40.right;
		fundoClienteSize.height += insets40.bottom;
		fundoCliente.setMinimumSize(fundoClienteSize);
		fundoCliente.setPreferredSize(fundoClienteSize);
		// pack applies the preferred sizes computed above. The window is then centred on its
		// owner.
		pack();
		setLocationRelativeTo(getOwner());

		// The groups make each set of radios exclusive. Switching within a group fires DESELECTED
		// on the old radio and SELECTED on the new one.
		ButtonGroup grpRdoPedCompra = new ButtonGroup();
		grpRdoPedCompra.add(rdoPedCompra);
		grpRdoPedCompra.add(rdoPedCompraOutros);
		grpRdoPedCompra.add(rdoPedCompraAmbos);
		ButtonGroup grpRdoPedVenda = new ButtonGroup();
		grpRdoPedVenda.add(rdoPedVenda);
		grpRdoPedVenda.add(rdoPedVendaOutro);
		grpRdoPedVenda.add(rdoPedVendaAmbos);
		ButtonGroup grpRdoPedidoEntregue = new ButtonGroup();
		grpRdoPedidoEntregue.add(rdoPedEntregueCompra);
		grpRdoPedidoEntregue.add(rdoPedEntregueVenda);
		ButtonGroup grpRdoDocNF = new ButtonGroup();
		grpRdoDocNF.add(rdoPedidoPedEntregues);
		grpRdoDocNF.add(rdoDocNFPedEntregues);
		ButtonGroup grpRdoDocNFEntradaSaida = new ButtonGroup();
		grpRdoDocNFEntradaSaida.add(rdoEntrada);
		grpRdoDocNFEntradaSaida.add(rdoSaida);
		ButtonGroup grpRdoEspecificacoes = new ButtonGroup();
		grpRdoEspecificacoes.add(rdoConjuncaoEspec);
		grpRdoEspecificacoes.add(rdoDisjuncaoEspec);

		// DAOs come from the shared factory. ab01Dao is not fetched here, so it stays null until
		// isTarefaValida runs.
		ab59Dao = RootDAO.factory.getAb59DAO();
		bc02Dao = RootDAO.factory.getBc02DAO();
		bc05Dao = RootDAO.factory.getBc05DAO();
		ba10Dao = RootDAO.factory.getBa10DAO();
		ba011Dao = RootDAO.factory.getBa011DAO();
		ba111Dao = RootDAO.factory.getBa111DAO();
		ea011Dao = RootDAO.factory.getEa011DAO();
		ea018Dao = RootDAO.factory.getEa018DAO();
		cb01Dao = RootDAO.factory.getCb01DAO();
		cb021Dao = RootDAO.factory.getCb021DAO();
		cb031Dao = RootDAO.factory.getCb031DAO();
		cb041Dao = RootDAO.factory.getCb041DAO();
		ab501Dao = RootDAO.factory.getAb501DAO();
		ab601Dao = RootDAO.factory.getAb601DAO();
		ea01Bo = ProcessoMultitec.factory.getEa01BO();
		bc03Bo = ProcessoMultitec.factory.getBc03BO();
		aa131dao = RootDAO.factory.getAa131DAO();
		aa291Dao = RootDAO.factory.getAa291DAO();
		aa33Dao = RootDAO.factory.getAa33DAO();
		// sceBo and srfBo are needed by the barcode reader and by the delivered-orders and
		// specification queries.
		sceBo = ProcessoMultitec.factory.getSCEBO();
		srfBo = ProcessoMultitec.factory.getSRFBO();

		// The emission field of the label is shown but cannot be edited.
		txtEmissaoEtiqueta.setHabilitado(false);

		// Only Material and Produto stay in the selector.
		pnlMPS.removerRadio(ComponenteMultitec.TipoEntidade.SERVICO);

		// Controle de Navegação -->
		pnlMPS.getRdoMaterial().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Switching between Material and Produto drops the chosen item, so an item of the
				// other kind never stays loaded under the new filter.
				controleAb50item.setObjetoIdTextFieldNavegacao(null);
			}
		});
		pnlMPS.getRdoProduto().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				controleAb50item.setObjetoIdTextFieldNavegacao(null);
			}
		});

		// The item control joins Aa50 for names and descriptions and Ab10 for the IPI rate. The
		// Ab10 join is a LEFT JOIN, so items without an ncm still appear.
		controleAb50item = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id LEFT JOIN Ab10 ON ab50ncm = ab10id ") {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer id) {
				// Navigation lists only items of the selected MPS whose ab50di is null or later
				// than now. It also adds the standard where clause for this client and server.
				ParametrosWhere param = ParametrosWhere.createWhere("ab50mps = :mps AND (:data < ab50di OR ab50di IS NULL) "
						+ RootDAO.getWherePadrao("And", Ab50.class, getIdClientServer()), new String[] { "mps", "data" }, new Object[] { pnlMPS.getSelectedMPS(), new Date() });
				return param;
			}

			@Override
			protected void preencherComponentes(Object vo[], int indiceCampoQueChamou) {
				// The base class fills the bound components first. The extra refills below run
				// after it.
				super.preencherComponentes(vo, indiceCampoQueChamou);

				// The picture and the unit list are cleared before the null check, so choosing no
				// item leaves both empty.
				imgAa50figura.setImagePath(null);
				sprUnidCpra.apagarSpread();
				if (vo != null && vo.length > 0) {
					// The vo indices follow the registration order below. Fifteen visible
					// components take 0 to 14, then aa50arqfig, aa50id, ab50tipo and ab50id take
					// 15 to 18. Registering anything new before the hidden attributes shifts these
					// indices.
					imgAa50figura.setImagePath((String) vo[15]);

					Integer tipo = (Integer) vo[17];
					// The combo items begin with the two-digit code taken from the parameter key.
					// For example, key AB50TIPO03 yields an entry starting 03-, so the first 2
					// characters are compared with the type.
					cmbAb50tipo.setSelectedByStartText(tipo, 2);

					Long ab50Id = (Long) vo[18];
					// Unit rows are appended with their own counter i, which matches the row index
					// because the grid was just cleared.
					List<String> listaUMC = ab501Dao.findListaUMCByIdItem(ab50Id);
					if (listaUMC != null && listaUMC.size() > 0) {
						int i = 0;
						for (String umc : listaUMC) {
							sprUnidCpra.addRow();
							sprUnidCpra.setValueAt(umc, i, "Unid Cpra");
							i++;
						}
					}
				}
				// Limpa Visão de Estoque
				txtCodBarSam.setValor(null);
				// Every label field, result grid and total is blanked whenever the item changes,
				// so no tab can show figures from the previous item. The loaders refill them
				// later.
				txtItemEtiqueta.setValor(null);
				txtLoteEtiqueta.setValor(null);
				txtSerieEtiqueta.setValor(null);
				// The label quantity is reset to zero rather than null, matching the zero defaults
				// of the other totals.
				txtQuantidadeEtiqueta.setValor(new Decimal(0));
				txtEmissaoEtiqueta.setValor(null);
				txtDocumentoEtiqueta.setValor(null);
				txtEntidadeEtiqueta.setValor(null);
				sprSaldos.apagarSpread();
				sprSaldosMensais.apagarSpread();
				sprTabPreco.apagarSpread();
				sprLctos.apagarSpread();
				sprEspecLctos.apagarSpread();
				sprPreReserva.apagarSpread();
				sprDocProd.apagarSpread();
				txtTotalQuantidadeDocumentoProducao.setValor(0);
				sprPlanoProd.apagarSpread();
				txtTotalPlanoProducaoNecLiquida.setValor(0);
				txtTotalPlanoProducaoDestinada.setValor(0);
				txtTotalPlanoProducaoSaldoDestinar.setValor(0);
				sprSubDoc.apagarSpread();
				txtSubDocTotalQuantidade.setValor(0);
				txtSubDocTotalQtdeConcluida.setValor(0);
				txtSubDocTotalSaldoConcluir.setValor(0);
				sprPedidosCompra.apagarSpread();
				sprPedidosVenda.apagarSpread();
				sprPedidosEntregues.apagarSpread();
				sprDocumentos.apagarSpread();
				sprFornecedoresHomologados.apagarSpread();
				sprSolicitacoes.apagarSpread();
				sprOrdensSupr.apagarSpread();
				sprOrdensCpra.apagarSpread();
				txtSaldoAtual.setValor(0);
				txtIndisponivel.setValor(0);
				txtDisponivel.setValor(0);
				txtVenda.setValor(0);
				txtCompra.setValor(0);
				txtEmProducao.setValor(0);
				txtLiquido.setValor(0);
				txtSaldoInicial.setValor(0);
				txtTotalPreReserva.setValor(0);
				txtPlanoProducaoPlanejado.setValor(0);
				txtDocumentoProcucaoPlanejado.setValor(0);
				txtSubDocumentoPlanejado.setValor(0);
			}
		};
		// Any of the bound fields can locate the item. The order of these calls fixes the vo
		// indices used in preencherComponentes.
		controleAb50item.adicionaComponente(nvgAb50codigo, "ab50codigo");
		controleAb50item.adicionaComponente(nvgAb50na, "aa50na");
		// The reduced-code field is swapped for an integer field limited to 0 to 9999999, which
		// fits the 7-character maximum set earlier.
		nvgAb50reduzido.setTextField(new TextFieldInteger(false, false, true, (long) 0, (long) 9999999));
		controleAb50item.adicionaComponente(nvgAb50reduzido, "ab50reduzido");
		controleAb50item.adicionaComponente(nvgAb50ean, "ab50ean");
		controleAb50item.adicionaComponente(nvgAb50livre, "ab50livre");
		controleAb50item.adicionaComponente(lblAb50descr1, "aa50descr");
		controleAb50item.adicionaComponente(lblAb50umu, "ab50umu");
		controleAb50item.adicionaComponente(lblAb50umv, "ab50umv");
		controleAb50item.adicionaComponente(lblAb50umfat, "ab50umf");
		controleAb50item.adicionaComponente(txtAliqIPI, "ab10txipi");
		controleAb50item.adicionaComponente(txtEstoqueMaximo, "ab50estmax");
		controleAb50item.adicionaComponente(txtEstoqueMinimo, "ab50estmin");
		controleAb50item.adicionaComponente(txtEstoqueSeguranca, "ab50estseg");
		controleAb50item.adicionaComponente(txtPontoDePedido, "ab50ptoped");
		controleAb50item.adicionaComponente(txtLeadTime, "ab50leadtime");

		// Hidden attributes travel with the record without a component. They supply vo[15] to
		// vo[18] above.
		controleAb50item.adicionaAtributoOculto("aa50arqfig");
		controleAb50item.adicionaAtributoOculto("aa50id");
		controleAb50item.adicionaAtributoOculto("ab50tipo");
		controleAb50item.adicionaAtributoOculto("ab50id");

		controleAb50item.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				try {
					tabItensStateChanged(null);
				} catch (Exception e2) {
					TelaErro.trataErro(e2, "Erro ao obter os saldos do item.");
				}
			}
		});
		// <-- Controle de Navegação (Item)

		controleAa80ent = new ControleDeNavegacao(Ab80.class);
		controleAa80ent.adicionaComponente(nvgBc02ent, "ab80codigo");
		controleAa80ent.adicionaComponente(lblAa80nome, "aa80na");

		// Both local controls use the same ab19grupo filter and client where clause, so the
		// initial and final lists offer the same locals.
		controleAb19Inicial = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer indiceCampoQueChamou) {
				return ParametrosWhere.createWhere("ab19grupo = 10 " + RootDAO.getWherePadrao("And", Ab19.class, getIdClientServer()));
			}
		};
		controleAb19Inicial.adicionaComponente(nvgLocalInicial, "ab19codigo");

		controleAb19Final = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer indiceCampoQueChamou) {
				return ParametrosWhere.createWhere("ab19grupo = 10 " + RootDAO.getWherePadrao("And", Ab19.class, getIdClientServer()));
			}
		};
		controleAb19Final.adicionaComponente(nvgLocalFinal, "ab19codigo");

		// Links the pair so the ButtonList can treat them as one range.
		ControleDeNavegacao.inicialFinal(controleAb19Inicial, controleAb19Final);
		// The dialog shows code and description columns. The strings use the form field;header.
		btlAb19.configurarButtonList(this, "Locais", new String[] { "ab19codigo;Código", "ab19descr;Descrição" }, controleAb19Inicial, controleAb19Final);

		controleAb54Inicial = new ControleDeNavegacao(Ab54.class);
		controleAb54Inicial.adicionaComponente(nvgStatusInicial, "ab54codigo");
		controleAb54Final = new ControleDeNavegacao(Ab54.class);
		controleAb54Final.adicionaComponente(nvgStatusFinal, "ab54codigo");
		ControleDeNavegacao.inicialFinal(controleAb54Inicial, controleAb54Final);
		btlAb54.configurarButtonList(this, "Status", new String[] { "ab54codigo;Código" }, controleAb54Inicial, controleAb54Final);

		// Especificações -->
		controleEspecAb19Inicial = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer indiceCampoQueChamou) {
				return ParametrosWhere.createWhere("ab19grupo = 10 " + RootDAO.getWherePadrao("And", Ab19.class, getIdClientServer()));
			}
		};
		controleEspecAb19Inicial.adicionaComponente(nvgEspecLocalInicial, "ab19codigo");
		controleEspecAb19Final = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer indiceCampoQueChamou) {
				return ParametrosWhere.createWhere("ab19grupo = 10 " + RootDAO.getWherePadrao("And", Ab19.class, getIdClientServer()));
			}
		};
		controleEspecAb19Final.adicionaComponente(nvgEspecLocalFinal, "ab19codigo");
		ControleDeNavegacao.inicialFinal(controleEspecAb19Inicial, controleEspecAb19Final);
		btlEspecAb19.configurarButtonList(this, "Locais", new String[] { "ab19codigo;Código", "ab19descr;Descrição" }, controleEspecAb19Inicial, controleEspecAb19Final);

		controleEspecAb54Inicial = new ControleDeNavegacao(Ab54.class);
		controleEspecAb54Inicial.adicionaComponente(nvgEspecStatusInicial, "ab54codigo");
		controleEspecAb54Final = new ControleDeNavegacao(Ab54.class);
		controleEspecAb54Final.adicionaComponente(nvgEspecStatusFinal, "ab54codigo");
		ControleDeNavegacao.inicialFinal(controleEspecAb54Inicial, controleEspecAb54Final);
		btlEspecAb54.configurarButtonList(this, "Status", new String[] { "ab54codigo;Código" }, controleEspecAb54Inicial, controleEspecAb54Final);

		controleEspecAa80codigoInicial = new ControleDeNavegacao(Ab80.class);
		controleEspecAa80codigoInicial.adicionaComponente(nvgEspecAa80codigoInicial, "ab80codigo");
		controleEspecAa80codigoInicial.adicionaComponente(lblEspecAa80naInicial, "aa80na");
		controleEspecAa80codigoFinal = new ControleDeNavegacao(Ab80.class);
		controleEspecAa80codigoFinal.adicionaComponente(nvgEspecAa80codigoFinal, "ab80codigo");
		controleEspecAa80codigoFinal.adicionaComponente(lblEspecAa80naFinal, "aa80na");
		ControleDeNavegacao.inicialFinal(controleEspecAa80codigoInicial, controleEspecAa80codigoFinal);
		btlEspecAa80.configurarButtonList(this, "Entidades", new String[] { "ab80codigo;Código", "aa80na;Descrição" }, controleEspecAa80codigoInicial, controleEspecAa80codigoFinal);
		// Starts the specification entity range empty.
		controleEspecAa80codigoInicial.setObjetoIdTextFieldNavegacao(null);

		controleEspecAb20codigoInicial = new ControleDeNavegacao(Ab20.class);
		controleEspecAb20codigoInicial.adicionaComponente(nvgEspecAb20codigoIni, "ab20codigo");
		controleEspecAb20codigoInicial.adicionaComponente(lblEspecAb20nomeIni, "ab20nome");
		controleEspecAb20codigoFinal = new ControleDeNavegacao(Ab20.class);
		controleEspecAb20codigoFinal.adicionaComponente(nvgEspecAb20codigoFin, "ab20codigo");
		controleEspecAb20codigoFinal.adicionaComponente(lblEspecAb20nomeFin, "ab20nome");
		ControleDeNavegacao.inicialFinal(controleEspecAb20codigoInicial, controleEspecAb20codigoFinal);
		btlEspecAb20.configurarButtonList(this, "Centros de Custo", new String[] { "ab20codigo;Código", "ab20nome;Nome" }, controleEspecAb20codigoInicial, controleEspecAb20codigoFinal);
		controleEspecAb20codigoInicial.setObjetoIdTextFieldNavegacao(null);

		controleEspecAb15codigoInicial = new ControleDeNavegacao(Ab15.class);
		controleEspecAb15codigoInicial.adicionaComponente(nvgEspecAb15codigoInicial, "ab15codigo");
		controleEspecAb15codigoInicial.adicionaComponente(lblEspecAb15nomeInicial, "ab15nome");
		controleEspecAb15codigoFinal = new ControleDeNavegacao(Ab15.class);
		controleEspecAb15codigoFinal.adicionaComponente(nvgEspecAb15codigoFinal, "ab15codigo");
		controleEspecAb15codigoFinal.adicionaComponente(lblEspecAb15nomeFinal, "ab15nome");
		ControleDeNavegacao.inicialFinal(controleEspecAb15codigoInicial, controleEspecAb15codigoFinal);
		btlEspecAb15.configurarButtonList(this, "Documentos", new String[] { "ab15codigo;Código", "ab15nome;Nome" }, controleEspecAb15codigoInicial, controleEspecAb15codigoFinal);
		controleEspecAb15codigoInicial.setObjetoIdTextFieldNavegacao(null);
		// <-- Especificações

		txtEspecDataInicial.setExibeDefault(true);
		// These date fields show their default when empty.
		txtEspecDataFinal.setExibeDefault(true);

		// Month 11 is December in GregorianCalendar, so the default end of the fabrication range
		// is 31 December 2099.
		txtEspecDataFinalFabricacao.setValor(new GregorianCalendar(2099, 11, 31).getTime());
		txtEspecDataFinalFabricacao.setExibeDefault(true);

		// Sets the same 999999999 default through setValor as well as the text set earlier.
		txtEspecNumFinal.setValor(999999999);

		sprEspecificacoes.adicionaColuna(new ColunaString().setNome("Especificação").setEditavel(false).setLarguraTexto(20));
		sprEspecificacoes.adicionaColuna(new ColunaString().setNome("Campo").setEditavel(false).setLarguraTexto(20));
		// The hidden aa291id column is what btnMontar reads for each selected row.
		sprEspecificacoes.adicionaColuna(new ColunaInteger(true).setNome("aa291id").setVisivel(false));
		sprEspecificacoes.setPermiteInclusao(false);
		sprEspecificacoes.setPermiteExclusao(false);
		sprEspecificacoes.configuraSpread();

		sprEspecLctos.adicionaColuna(new ColunaData().setNome("Data").setEditavel(false).setLarguraTexto(9));
		sprEspecLctos.adicionaColuna(new ColunaString(35).setNome("Movimentação").setEditavel(false).setLarguraTexto(35));
		// Quantities allow 6 decimals within plus or minus 9.9999999999999E07, a magnitude just
		// under 100,000,000.
		sprEspecLctos.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-9.9999999999999E07), new Decimal(9.9999999999999E07)).setNome("Quantidade").setEditavel(false).setLarguraTexto(15));
		sprEspecLctos.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-9.9999999999999E07), new Decimal(9.9999999999999E07)).setNome("Custo Médio").setEditavel(false).setLarguraTexto(15));
		sprEspecLctos.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-9.9999999999999E07), new Decimal(9.9999999999999E07)).setNome("Custo Aquis").setEditavel(false).setLarguraTexto(15));
		sprEspecLctos.adicionaColuna(new ColunaString().setNome("Tipo").setEditavel(false).setLarguraTexto(5));
		sprEspecLctos.adicionaColuna(new ColunaString(15).setNome("Documento").setEditavel(false).setLarguraTexto(15));
		sprEspecLctos.adicionaColuna(new ColunaInteger(false, true, (long) 0, (long) 999999999).setNome("Número").setEditavel(false).setLarguraTexto(9));
		sprEspecLctos.adicionaColuna(new ColunaString(10).setNome("Entidade").setEditavel(false).setLarguraTexto(10));
		sprEspecLctos.adicionaColuna(new ColunaString(20).setNome("Nome Entidade").setEditavel(false).setLarguraTexto(20));
		sprEspecLctos.adicionaColuna(new ColunaData().setNome("Emissão").setEditavel(false).setLarguraTexto(9));
		sprEspecLctos.adicionaColuna(new ColunaString(15).setNome("Status").setEditavel(false).setLarguraTexto(20));
		sprEspecLctos.adicionaColuna(new ColunaString(15).setNome("Local").setEditavel(false).setLarguraTexto(15));
		sprEspecLctos.adicionaColuna(new ColunaString(15).setNome("Lote").setEditavel(false).setLarguraTexto(15));
		sprEspecLctos.adicionaColuna(new ColunaString(15).setNome("Série").setEditavel(false).setLarguraTexto(15));
		sprEspecLctos.adicionaColuna(new ColunaString(7).setNome("C. Custo").setEditavel(false).setLarguraTexto(8));
		sprEspecLctos.adicionaColuna(new ColunaString(30).setNome("Descr C. Custo").setEditavel(false).setLarguraTexto(30));
		sprEspecLctos.adicionaColuna(new ColunaData().setNome("Fabricação").setEditavel(false).setLarguraTexto(10));
		sprEspecLctos.adicionaColuna(new ColunaData().setNome("Validade").setEditavel(false).setLarguraTexto(9));
		// The hidden id column holds the bc02id that a double click opens.
		sprEspecLctos.adicionaColuna(new ColunaInteger(true).setNome("id").setVisivel(false));
		sprEspecLctos.setPermiteExclusao(false);
		sprEspecLctos.setPermiteInclusao(false);
		// With auto-resize off, columns keep their text widths and the scroll pane scrolls
		// sideways instead of squeezing more than twenty columns.
		sprEspecLctos.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
		sprEspecLctos.configuraSpread();

		// Column names are also the keys used by setValueAt and getValorX, so renaming a column
		// requires changing every call that uses it.
		sprSaldos.adicionaColuna(new ColunaString(15).setNome("Status").setEditavel(false).setLarguraTexto(20));
		sprSaldos.adicionaColuna(new ColunaString(15).setNome("Local").setEditavel(false).setLarguraTexto(15));
		sprSaldos.adicionaColuna(new ColunaString(15).setNome("Lote").setEditavel(false).setLarguraTexto(15));
		sprSaldos.adicionaColuna(new ColunaString(15).setNome("Série").setEditavel(false).setLarguraTexto(15));
		sprSaldos.adicionaColuna(new ColunaString().setNome("Tipo").setEditavel(false).setLarguraTexto(5));
		sprSaldos.adicionaColuna(new ColunaString(15).setNome("Documento").setEditavel(false).setLarguraTexto(10));
		sprSaldos.adicionaColuna(new ColunaInteger(false, true, (long) 0, (long) 999999999).setNome("Número").setEditavel(false).setLarguraTexto(9));
		sprSaldos.adicionaColuna(new ColunaString(10).setNome("Entidade").setEditavel(false).setLarguraTexto(10));
		sprSaldos.adicionaColuna(new ColunaString(20).setNome("Nome Entidade").setEditavel(false).setLarguraTexto(20));
		sprSaldos.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-9.9999999999999E07), new Decimal(9.9999999999999E07)).setNome("Saldo").setEditavel(false).setLarguraTexto(15));
		sprSaldos.adicionaColuna(new ColunaData().setNome("Validade").setEditavel(false).setLarguraTexto(10));
		sprSaldos.adicionaColuna(new ColunaInteger(true).setNome("id").setVisivel(false));
		sprSaldos.setPermiteExclusao(false);
		sprSaldos.setPermiteInclusao(false);
		sprSaldos.configuraSpread();

		// Year and month are stored as small integers, limited to 9999 and 99.
		sprSaldosMensais.adicionaColuna(new ColunaInteger(false, true, (long) 0, (long) 9999).setNome("Ano").setEditavel(false).setLarguraTexto(4));
		sprSaldosMensais.adicionaColuna(new ColunaInteger(false, true, (long) 0, (long) 99).setNome("Mês").setEditavel(false).setLarguraTexto(4));
		sprSaldosMensais.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-9.9999999999999E07), new Decimal(9.9999999999999E07)).setNome("Entradas").setEditavel(false).setLarguraTexto(15));
		sprSaldosMensais.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-9.9999999999999E07), new Decimal(9.9999999999999E07)).setNome("Saídas").setEditavel(false).setLarguraTexto(15));
		sprSaldosMensais.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-9.9999999999999E07), new Decimal(9.9999999999999E07)).setNome("Saldo Mês").setEditavel(false).setLarguraTexto(15));
		sprSaldosMensais.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-9.9999999999999E07), new Decimal(9.9999999999999E07)).setNome("Saldo").setEditavel(false).setLarguraTexto(15));
		sprSaldosMensais.setPermiteExclusao(false);
		sprSaldosMensais.setPermiteInclusao(false);
		sprSaldosMensais.configuraSpread();

		sprLctos.adicionaColuna(new ColunaData().setNome("Data").setEditavel(false).setLarguraTexto(9));
		sprLctos.adicionaColuna(new ColunaString(35).setNome("Movimentação").setEditavel(false).setLarguraTexto(35));
		sprLctos.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-9.9999999999999E07), new Decimal(9.9999999999999E07)).setNome("Quantidade").setEditavel(false).setLarguraTexto(15));
		sprLctos.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-9.9999999999999E07), new Decimal(9.9999999999999E07)).setNome("Saldo").setEditavel(false).setLarguraTexto(15));
		sprLctos.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-9.9999999999999E07), new Decimal(9.9999999999999E07)).setNome("Custo Médio").setEditavel(false).setLarguraTexto(15));
		sprLctos.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-9.9999999999999E07), new Decimal(9.9999999999999E07)).setNome("Total").setEditavel(false).setLarguraTexto(15));
		sprLctos.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-9.9999999999999E07), new Decimal(9.9999999999999E07)).setNome("Custo Aquis").setEditavel(false).setLarguraTexto(15));
		sprLctos.adicionaColuna(new ColunaString().setNome("Tipo").setEditavel(false).setLarguraTexto(5));
		sprLctos.adicionaColuna(new ColunaString(15).setNome("Documento").setEditavel(false).setLarguraTexto(15));
		sprLctos.adicionaColuna(new ColunaInteger(false, true, (long) 0, (long) 999999999).setNome("Número").setEditavel(false).setLarguraTexto(9));
		sprLctos.adicionaColuna(new ColunaString(10).setNome("Entidade").setEditavel(false).setLarguraTexto(10));
		sprLctos.adicionaColuna(new ColunaString(20).setNome("Nome Entidade").setEditavel(false).setLarguraTexto(20));
		sprLctos.adicionaColuna(new ColunaData().setNome("Emissão").setEditavel(false).setLarguraTexto(9));
		sprLctos.adicionaColuna(new ColunaString(15).setNome("Status").setEditavel(false).setLarguraTexto(20));
		sprLctos.adicionaColuna(new ColunaString(15).setNome("Local").setEditavel(false).setLarguraTexto(15));
		sprLctos.adicionaColuna(new ColunaString(15).setNome("Lote").setEditavel(false).setLarguraTexto(15));
		sprLctos.adicionaColuna(new ColunaString(15).setNome("Série").setEditavel(false).setLarguraTexto(15));
		sprLctos.adicionaColuna(new ColunaString(7).setNome("C. Custo").setEditavel(false).setLarguraTexto(8));
		sprLctos.adicionaColuna(new ColunaString(30).setNome("Descr C. Custo").setEditavel(false).setLarguraTexto(30));
		// The combo column is created with no items. windowLoad adds the bc02retorno legend to it.
		sprLctos.adicionaColuna(new ColunaComboBox(new Object[] {}, true, 1).setNome("Retorno").setEditavel(false).setLarguraTexto(17));
		sprLctos.adicionaColuna(new ColunaData().setNome("Fabricação").setEditavel(false).setLarguraTexto(10));
		sprLctos.adicionaColuna(new ColunaData().setNome("Validade").setEditavel(false).setLarguraTexto(9));
		sprLctos.adicionaColuna(new ColunaInteger(true).setNome("id").setVisivel(false));
		sprLctos.setPermiteExclusao(false);
		sprLctos.setPermiteInclusao(false);
		sprLctos.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
		sprLctos.configuraSpread();

		sprPreReserva.adicionaColuna(new ColunaString().setNome("Tipo").setEditavel(false).setLarguraTexto(5));
		sprPreReserva.adicionaColuna(new ColunaString(15).setNome("Documento").setEditavel(false).setLarguraTexto(15));
		sprPreReserva.adicionaColuna(new ColunaInteger(false, true, (long) 0, (long) 999999999).setNome("Número").setEditavel(false).setLarguraTexto(9));
		sprPreReserva.adicionaColuna(new ColunaString(10).setNome("Entidade").setEditavel(false).setLarguraTexto(10));
		sprPreReserva.adicionaColuna(new ColunaString(20).setNome("Nome Entidade").setEditavel(false).setLarguraTexto(20));
		sprPreReserva.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-9.9999999999999E07), new Decimal(9.9999999999999E07)).setNome("Quantidade").setEditavel(false).setLarguraTexto(15));
		sprPreReserva.adicionaColuna(new ColunaData().setNome("Data").setEditavel(false).setLarguraTexto(10));
		sprPreReserva.adicionaColuna(new ColunaString(100).setNome("Origem").setEditavel(false).setLarguraTexto(50));
		sprPreReserva.adicionaColuna(new ColunaString(15).setNome("Status p/ Compensação").setEditavel(false).setLarguraTexto(25));
		sprPreReserva.setPermiteExclusao(false);
		sprPreReserva.setPermiteInclusao(false);
		sprPreReserva.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
		sprPreReserva.configuraSpread();

		sprPlanoProd.adicionaColuna(new ColunaInteger(false, true, (long) 0, (long) 999999999).setNome("Número").setEditavel(false).setLarguraTexto(9));
		sprPlanoProd.adicionaColuna(new ColunaData().setNome("Data").setEditavel(false).setLarguraTexto(10));
		sprPlanoProd.adicionaColuna(new ColunaString(10).setNome("Entidade").setEditavel(false).setLarguraTexto(10));
		sprPlanoProd.adicionaColuna(new ColunaString(20).setNome("Nome Entidade").setEditavel(false).setLarguraTexto(20));
		sprPlanoProd.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-9.9999999999999E07), new Decimal(9.9999999999999E07)).setNome("Nec. Líquida").setEditavel(false).setLarguraTexto(15));
		sprPlanoProd.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-9.9999999999999E07), new Decimal(9.9999999999999E07)).setNome("Destinada").setEditavel(false).setLarguraTexto(15));
		sprPlanoProd.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-9.9999999999999E07), new Decimal(9.9999999999999E07)).setNome("Saldo a Destinar").setEditavel(false).setLarguraTexto(15));
		sprPlanoProd.adicionaColuna(new ColunaComboBox(new Object[] {}, true, 1).setNome("Status").setEditavel(false).setLarguraTexto(20));
		sprPlanoProd.adicionaColuna(new ColunaInteger(false, true, (long) 0, (long) 99).setNome("Fórm.").setEditavel(false).setLarguraTexto(5));
		sprPlanoProd.adicionaColuna(new ColunaData().setNome("Entrega").setEditavel(false).setLarguraTexto(10));
		sprPlanoProd.adicionaColuna(new ColunaComboBox(new Object[] {}, true, 1).setNome("Doc. Prod.").setEditavel(false).setLarguraTexto(15));
		sprPlanoProd.adicionaColuna(new ColunaString(15).setNome("Lote").setEditavel(false).setLarguraTexto(15));
		sprPlanoProd.adicionaColuna(new ColunaString(15).setNome("Série").setEditavel(false).setLarguraTexto(15));
		sprPlanoProd.adicionaColuna(new ColunaInteger(true).setNome("id").setVisivel(false));
		sprPlanoProd.setPermiteExclusao(false);
		sprPlanoProd.setPermiteInclusao(false);
		sprPlanoProd.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
		sprPlanoProd.configuraSpread();

		sprDocProd.adicionaColuna(new ColunaString().setNome("Tipo").setEditavel(false).setLarguraTexto(5));
		sprDocProd.adicionaColuna(new ColunaString(15).setNome("Documento").setEditavel(false).setLarguraTexto(15));
		sprDocProd.adicionaColuna(new ColunaInteger(false, true, (long) 0, (long) 999999999).setNome("Número").setEditavel(false).setLarguraTexto(9));
		sprDocProd.adicionaColuna(new ColunaData().setNome("Data").setEditavel(false).setLarguraTexto(10));
		sprDocProd.adicionaColuna(new ColunaString(10).setNome("Entidade").setEditavel(false).setLarguraTexto(10));
		sprDocProd.adicionaColuna(new ColunaString(20).setNome("Nome Entidade").setEditavel(false).setLarguraTexto(20));
		sprDocProd.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-9.9999999999999E07), new Decimal(9.9999999999999E07)).setNome("Quantidade").setEditavel(false).setLarguraTexto(15));
		sprDocProd.adicionaColuna(new ColunaComboBox(new Object[] {}, true, 1).setNome("Status").setEditavel(false).setLarguraTexto(20));
		sprDocProd.adicionaColuna(new ColunaInteger(false, true, (long) 0, (long) 99).setNome("Fórm.").setEditavel(false).setLarguraTexto(5));
		sprDocProd.adicionaColuna(new ColunaData().setNome("Entrega").setEditavel(false).setLarguraTexto(10));
		sprDocProd.adicionaColuna(new ColunaData().setNome("Aprovação").setEditavel(false).setLarguraTexto(10));
		sprDocProd.adicionaColuna(new ColunaData().setNome("Cancelamento").setEditavel(false).setLarguraTexto(12));
		sprDocProd.adicionaColuna(new ColunaData().setNome("Dt Prod Inic").setEditavel(false).setLarguraTexto(12));
		sprDocProd.adicionaColuna(new ColunaData().setNome("Dt Prod Fim").setEditavel(false).setLarguraTexto(11));
		sprDocProd.adicionaColuna(new ColunaInteger(true).setNome("id").setVisivel(false));
		sprDocProd.setPermiteExclusao(false);
		sprDocProd.setPermiteInclusao(false);
		sprDocProd.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
		sprDocProd.configuraSpread();

		sprSubDoc.adicionaColuna(new ColunaInteger(false, true, (long) 0, (long) 999999999).setNome("Número").setEditavel(false).setLarguraTexto(9));
		sprSubDoc.adicionaColuna(new ColunaString(6).setNome("Processo").setEditavel(false).setLarguraTexto(6));
		sprSubDoc.adicionaColuna(new ColunaString(30).setNome("Descrição").setEditavel(false).setLarguraTexto(18));
		// Sub-document quantities have a lower bound of 0, unlike most other decimal columns here.
		sprSubDoc.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(9.9999999999999E07)).setNome("Quantidade").setEditavel(false).setLarguraTexto(15));
		sprSubDoc.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(9.9999999999999E07)).setNome("Qtde. Concluída").setEditavel(false).setLarguraTexto(15));
		sprSubDoc.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(9.9999999999999E07)).setNome("Saldo a Concluir").setEditavel(false).setLarguraTexto(15));
		// Último Processo is a check box column and receives the integer flag from ba111ultproc.
		sprSubDoc.adicionaColuna(new ColunaCheckBox(true).setNome("Último Processo").setEditavel(false).setLarguraTexto(12));
		sprSubDoc.adicionaColuna(new ColunaData().setNome("Data Real Início").setEditavel(false).setLarguraTexto(16));
		sprSubDoc.adicionaColuna(new ColunaData().setNome("Data Enc.").setEditavel(false).setLarguraTexto(10));
		sprSubDoc.adicionaColuna(new ColunaInteger(false, true, (long) 0, (long) 999999999).setNome("Número Batch").setEditavel(false).setLarguraTexto(12));
		sprSubDoc.adicionaColuna(new ColunaString().setNome("Identificação").setEditavel(false).setLarguraTexto(16));
		sprSubDoc.adicionaColuna(new ColunaString().setNome("Status Batch").setEditavel(false).setLarguraTexto(10));
		sprSubDoc.adicionaColuna(new ColunaData().setNome("Data Batch").setEditavel(false).setLarguraTexto(10));
		sprSubDoc.adicionaColuna(new ColunaInteger(true).setNome("id").setVisivel(false));
		sprSubDoc.setPermiteExclusao(false);
		sprSubDoc.setPermiteInclusao(false);
		sprSubDoc.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
		sprSubDoc.configuraSpread();

		sprPedidosCompra.adicionaColuna(new ColunaString().setNome("Tipo").setEditavel(false).setLarguraTexto(5));
		sprPedidosCompra.adicionaColuna(new ColunaString(15).setNome("Documento").setEditavel(false).setLarguraTexto(11));
		sprPedidosCompra.adicionaColuna(new ColunaInteger(false, true, (long) 0, (long) 999999999).setNome("Número").setEditavel(false).setLarguraTexto(8));
		sprPedidosCompra.adicionaColuna(new ColunaData().setNome("Data").setEditavel(false).setLarguraTexto(8));
		sprPedidosCompra.adicionaColuna(new ColunaString(10).setNome("Entidade").setEditavel(false).setLarguraTexto(9));
		sprPedidosCompra.adicionaColuna(new ColunaString(20).setNome("Nome Entidade").setEditavel(false).setLarguraTexto(15));
		sprPedidosCompra.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-9.9999999999999E07), new Decimal(9.9999999999999E07)).setNome("Qtde Fat").setEditavel(false).setLarguraTexto(13));
		sprPedidosCompra.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-9.9999999999999E07), new Decimal(9.9999999999999E07)).setNome("Saldo").setEditavel(false).setLarguraTexto(13));
		sprPedidosCompra.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-9.9999999999999E07), new Decimal(9.9999999999999E07)).setNome("Qtde Doc").setEditavel(false).setLarguraTexto(13));
		sprPedidosCompra.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-9.9999999999999E07), new Decimal(9.9999999999999E07)).setNome("Unitário").setEditavel(false).setLarguraTexto(12));
		sprPedidosCompra.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-9.9999999999999E07), new Decimal(9.9999999999999E07)).setNome("Total").setEditavel(false).setLarguraTexto(13));
		sprPedidosCompra.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-9.9999999999999E07), new Decimal(9.9999999999999E07)).setNome("Qtde SCE").setEditavel(false).setLarguraTexto(13));
		sprPedidosCompra.adicionaColuna(new ColunaData().setNome("Entrega Prev").setEditavel(false).setLarguraTexto(12));
		sprPedidosCompra.adicionaColuna(new ColunaInteger(true).setNome("id").setVisivel(false));
		sprPedidosCompra.setPermiteExclusao(false);
		sprPedidosCompra.setPermiteInclusao(false);
		sprPedidosCompra.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
		sprPedidosCompra.configuraSpread();

		sprPedidosVenda.adicionaColuna(new ColunaString().setNome("Tipo").setEditavel(false).setLarguraTexto(5));
		sprPedidosVenda.adicionaColuna(new ColunaString(15).setNome("Documento").setEditavel(false).setLarguraTexto(11));
		sprPedidosVenda.adicionaColuna(new ColunaInteger(false, true, (long) 0, (long) 999999999).setNome("Número").setEditavel(false).setLarguraTexto(8));
		sprPedidosVenda.adicionaColuna(new ColunaData().setNome("Data").setEditavel(false).setLarguraTexto(8));
		sprPedidosVenda.adicionaColuna(new ColunaString(10).setNome("Entidade").setEditavel(false).setLarguraTexto(9));
		sprPedidosVenda.adicionaColuna(new ColunaString(20).setNome("Nome Entidade").setEditavel(false).setLarguraTexto(15));
		sprPedidosVenda.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-9.9999999999999E07), new Decimal(9.9999999999999E07)).setNome("Qtde Fat").setEditavel(false).setLarguraTexto(13));
		sprPedidosVenda.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-9.9999999999999E07), new Decimal(9.9999999999999E07)).setNome("Saldo").setEditavel(false).setLarguraTexto(13));
		sprPedidosVenda.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-9.9999999999999E07), new Decimal(9.9999999999999E07)).setNome("Qtde Doc").setEditavel(false).setLarguraTexto(13));
		sprPedidosVenda.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-9.9999999999999E07), new Decimal(9.9999999999999E07)).setNome("Unitário").setEditavel(false).setLarguraTexto(12));
		sprPedidosVenda.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-9.9999999999999E07), new Decimal(9.9999999999999E07)).setNome("Total").setEditavel(false).setLarguraTexto(13));
		sprPedidosVenda.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-9.9999999999999E07), new Decimal(9.9999999999999E07)).setNome("Qtde SCE").setEditavel(false).setLarguraTexto(13));
		sprPedidosVenda.adicionaColuna(new ColunaData().setNome("Entrega Prev").setEditavel(false).setLarguraTexto(12));
		// The SCE column shows the ea01sce legend that windowLoad loads.
		sprPedidosVenda.adicionaColuna(new ColunaComboBox(new Object[] {}, true, 1).setNome("SCE").setEditavel(false).setLarguraTexto(20));
		sprPedidosVenda.adicionaColuna(new ColunaInteger(true).setNome("id").setVisivel(false));
		sprPedidosVenda.setPermiteExclusao(false);
		sprPedidosVenda.setPermiteInclusao(false);
		sprPedidosVenda.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
		sprPedidosVenda.configuraSpread();

		sprPedidosEntregues.adicionaColuna(new ColunaString().setNome("Tp").setEditavel(false).setLarguraTexto(4));
		sprPedidosEntregues.adicionaColuna(new ColunaString().setNome("Documento").setEditavel(false).setLarguraTexto(12));
		sprPedidosEntregues.adicionaColuna(new ColunaInteger(false, true, (long) 0, (long) 999999999).setNome("Número").setEditavel(false).setLarguraTexto(8));
		sprPedidosEntregues.adicionaColuna(new ColunaData().setNome("Emissão").setEditavel(false).setLarguraTexto(9));
		sprPedidosEntregues.adicionaColuna(new ColunaString().setNome("Entidade").setEditavel(false).setLarguraTexto(9));
		sprPedidosEntregues.adicionaColuna(new ColunaString().setNome("Nome Entidade").setEditavel(false).setLarguraTexto(17));
		sprPedidosEntregues.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-9.9999999999999E07), new Decimal(9.9999999999999E07)).setNome("Quantidade Ped").setEditavel(false).setLarguraTexto(12));
		sprPedidosEntregues.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-9.9999999999999E07), new Decimal(9.9999999999999E07)).setNome("Unitário Ped").setEditavel(false).setLarguraTexto(12));
		sprPedidosEntregues.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-9.9999999999999E07), new Decimal(9.9999999999999E07)).setNome("Total Ped").setEditavel(false).setLarguraTexto(12));
		sprPedidosEntregues.adicionaColuna(new ColunaString().setNome("Tp NF").setEditavel(false).setLarguraTexto(4));
		sprPedidosEntregues.adicionaColuna(new ColunaString().setNome("Documento NF").setEditavel(false).setLarguraTexto(12));
		sprPedidosEntregues.adicionaColuna(new ColunaInteger(false, true, (long) 0, (long) 99999999).setNome("Número NF").setEditavel(false).setLarguraTexto(8));
		sprPedidosEntregues.adicionaColuna(new ColunaData().setNome("Emissão NF").setEditavel(false).setLarguraTexto(9));
		sprPedidosEntregues.adicionaColuna(new ColunaData().setNome("ES NF").setEditavel(false).setLarguraTexto(9));
		sprPedidosEntregues.adicionaColuna(new ColunaData().setNome("Entrega NF").setEditavel(false).setLarguraTexto(9));
		sprPedidosEntregues.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-9.9999999999999E07), new Decimal(9.9999999999999E07)).setNome("Quantidade NF").setEditavel(false).setLarguraTexto(12));
		sprPedidosEntregues.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-9.9999999999999E07), new Decimal(9.9999999999999E07)).setNome("Unitário NF").setEditavel(false).setLarguraTexto(12));
		sprPedidosEntregues.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-9.9999999999999E07), new Decimal(9.9999999999999E07)).setNome("Total NF").setEditavel(false).setLarguraTexto(12));
		// Two hidden ids let one row open either the order or its NF.
		sprPedidosEntregues.adicionaColuna(new ColunaInteger(true).setNome("idPedido").setVisivel(false));
		sprPedidosEntregues.adicionaColuna(new ColunaInteger(true).setNome("idNF").setVisivel(false));
		sprPedidosEntregues.setPermiteExclusao(false);
		sprPedidosEntregues.setPermiteInclusao(false);
		sprPedidosEntregues.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
		sprPedidosEntregues.configuraSpread();

		sprDocumentos.adicionaColuna(new ColunaString().setNome("Tipo").setEditavel(false).setLarguraTexto(5));
		sprDocumentos.adicionaColuna(new ColunaString(15).setNome("Documento").setEditavel(false).setLarguraTexto(15));
		sprDocumentos.adicionaColuna(new ColunaInteger(false, true, (long) 0, (long) 999999999).setNome("Número").setEditavel(false).setLarguraTexto(9));
		sprDocumentos.adicionaColuna(new ColunaData().setNome("Emissão").setEditavel(false).setLarguraTexto(9));
		sprDocumentos.adicionaColuna(new ColunaData().setNome("Entrada").setEditavel(false).setLarguraTexto(9));
		sprDocumentos.adicionaColuna(new ColunaString(10).setNome("Entidade").setEditavel(false).setLarguraTexto(10));
		sprDocumentos.adicionaColuna(new ColunaString(20).setNome("Nome Entidade").setEditavel(false).setLarguraTexto(20));
		sprDocumentos.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-9.9999999999999E07), new Decimal(9.9999999999999E07)).setNome("Qtde Fat").setEditavel(false).setLarguraTexto(15));
		sprDocumentos.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-9.9999999999999E07), new Decimal(9.9999999999999E07)).setNome("Qtde Doc").setEditavel(false).setLarguraTexto(15));
		sprDocumentos.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-9.9999999999999E07), new Decimal(9.9999999999999E07)).setNome("Unitário").setEditavel(false).setLarguraTexto(15));
		sprDocumentos.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-9.9999999999999E07), new Decimal(9.9999999999999E07)).setNome("Total").setEditavel(false).setLarguraTexto(15));
		sprDocumentos.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-9.9999999999999E07), new Decimal(9.9999999999999E07)).setNome("Qtde SCE").setEditavel(false).setLarguraTexto(15));
		sprDocumentos.adicionaColuna(new ColunaInteger(true).setNome("id").setVisivel(false));
		sprDocumentos.setPermiteExclusao(false);
		sprDocumentos.setPermiteInclusao(false);
		sprDocumentos.configuraSpread();

		sprFornecedoresHomologados.adicionaColuna(new ColunaString(10).setNome("Entidade").setEditavel(false).setLarguraTexto(10));
		sprFornecedoresHomologados.adicionaColuna(new ColunaString(20).setNome("Nome Entidade").setEditavel(false).setLarguraTexto(20));
		sprFornecedoresHomologados.adicionaColuna(new ColunaString(20).setNome("Telefone").setEditavel(false).setLarguraTexto(20));
		sprFornecedoresHomologados.adicionaColuna(new ColunaData().setNome("Data Hom").setEditavel(false).setLarguraTexto(10));
		sprFornecedoresHomologados.adicionaColuna(new ColunaData().setNome("Vcto Hom").setEditavel(false).setLarguraTexto(10));
		sprFornecedoresHomologados.adicionaColuna(new ColunaString(50).setNome("Contato").setEditavel(false).setLarguraTexto(50));
		sprFornecedoresHomologados.adicionaColuna(new ColunaInteger(true).setNome("id").setVisivel(false));
		sprFornecedoresHomologados.setPermiteExclusao(false);
		sprFornecedoresHomologados.setPermiteInclusao(false);
		sprFornecedoresHomologados.configuraSpread();

		sprSolicitacoes.adicionaColuna(new ColunaInteger(false, true, (long) 0, (long) 999999999).setNome("Número").setEditavel(false).setLarguraTexto(8));
		sprSolicitacoes.adicionaColuna(new ColunaData().setNome("Data").setEditavel(false).setLarguraTexto(9));
		sprSolicitacoes.adicionaColuna(new ColunaString(7).setNome("C.Custo").setEditavel(false).setLarguraTexto(6));
		sprSolicitacoes.adicionaColuna(new ColunaString(30).setNome("Nome C.Custo").setEditavel(false).setLarguraTexto(20));
		sprSolicitacoes.adicionaColuna(new ColunaString(40).setNome("Solicitante").setEditavel(false).setLarguraTexto(30));
		sprSolicitacoes.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-9.9999999999999E07), new Decimal(9.9999999999999E07)).setNome("Quantidade").setEditavel(false).setLarguraTexto(12));
		sprSolicitacoes.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-9.9999999999999E07), new Decimal(9.9999999999999E07)).setNome("Qtde ñ Autor").setEditavel(false).setLarguraTexto(12));
		sprSolicitacoes.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-9.9999999999999E07), new Decimal(9.9999999999999E07)).setNome("Qtde OC").setEditavel(false).setLarguraTexto(12));
		sprSolicitacoes.adicionaColuna(new ColunaInteger(false, true, (long) 0, (long) 999999999).setNome("Núm OC").setEditavel(false).setLarguraTexto(8));
		sprSolicitacoes.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-9.9999999999999E07), new Decimal(9.9999999999999E07)).setNome("Qtde OS").setEditavel(false).setLarguraTexto(12));
		sprSolicitacoes.adicionaColuna(new ColunaInteger(false, true, (long) 0, (long) 999999999).setNome("Núm OS").setEditavel(false).setLarguraTexto(8));
		sprSolicitacoes.adicionaColuna(new ColunaData().setNome("Dt prevista util").setEditavel(false).setLarguraTexto(16));
		sprSolicitacoes.adicionaColuna(new ColunaInteger(true).setNome("id").setVisivel(false));
		sprSolicitacoes.setPermiteExclusao(false);
		sprSolicitacoes.setPermiteInclusao(false);
		sprSolicitacoes.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
		sprSolicitacoes.configuraSpread();

		sprOrdensSupr.adicionaColuna(new ColunaInteger(false, true, (long) 0, (long) 999999999).setNome("Número").setEditavel(false).setLarguraTexto(9));
		sprOrdensSupr.adicionaColuna(new ColunaData().setNome("Data").setEditavel(false).setLarguraTexto(10));
		sprOrdensSupr.adicionaColuna(new ColunaString(7).setNome("C.Custo").setEditavel(false).setLarguraTexto(7));
		sprOrdensSupr.adicionaColuna(new ColunaString(30).setNome("Nome C.Custo").setEditavel(false).setLarguraTexto(30));
		sprOrdensSupr.adicionaColuna(new ColunaString(40).setNome("Solicitante").setEditavel(false).setLarguraTexto(40));
		sprOrdensSupr.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-9.9999999999999E07), new Decimal(9.9999999999999E07)).setNome("Quantidade").setEditavel(false).setLarguraTexto(15));
		sprOrdensSupr.adicionaColuna(new ColunaData().setNome("Dt prevista util").setEditavel(false).setLarguraTexto(16));
		sprOrdensSupr.adicionaColuna(new ColunaInteger(true).setNome("id").setVisivel(false));
		sprOrdensSupr.setPermiteExclusao(false);
		sprOrdensSupr.setPermiteInclusao(false);
		sprOrdensSupr.configuraSpread();

		sprOrdensCpra.adicionaColuna(new ColunaInteger(false, true, (long) 0, (long) 999999999).setNome("Número").setEditavel(false).setLarguraTexto(9));
		sprOrdensCpra.adicionaColuna(new ColunaData().setNome("Data").setEditavel(false).setLarguraTexto(10));
		sprOrdensCpra.adicionaColuna(new ColunaString(7).setNome("C.Custo").setEditavel(false).setLarguraTexto(7));
		sprOrdensCpra.adicionaColuna(new ColunaString(30).setNome("Nome C.Custo").setEditavel(false).setLarguraTexto(30));
		sprOrdensCpra.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-9.9999999999999E07), new Decimal(9.9999999999999E07)).setNome("Quantidade").setEditavel(false).setLarguraTexto(15));
		sprOrdensCpra.adicionaColuna(new ColunaData().setNome("Dt prevista util").setEditavel(false).setLarguraTexto(16));
		sprOrdensCpra.adicionaColuna(new ColunaInteger(false, true, (long) 0, (long) 999999999).setNome("Núm PC").setEditavel(false).setLarguraTexto(8));
		sprOrdensCpra.adicionaColuna(new ColunaInteger(true).setNome("id").setVisivel(false));
		sprOrdensCpra.setPermiteExclusao(false);
		sprOrdensCpra.setPermiteInclusao(false);
		sprOrdensCpra.configuraSpread();

		sprUnidCpra.adicionaColuna(new ColunaString(6).setNome("Unid Cpra").setEditavel(false).setLarguraTexto(8));
		sprUnidCpra.setPermiteExclusao(false);
		sprUnidCpra.setPermiteInclusao(false);
		sprUnidCpra.configuraSpread();

		sprTabPreco.adicionaColuna(new ColunaString(3).setNome("Código").setEditavel(false).setLarguraTexto(6));
		sprTabPreco.adicionaColuna(new ColunaString(30).setNome("Descrição").setEditavel(false).setLarguraTexto(20));
		sprTabPreco.adicionaColuna(new ColunaData().setNome("Vencimento").setEditavel(false).setLarguraTexto(10));
		sprTabPreco.adicionaColuna(new ColunaString(3).setNome("Cond Pgto").setEditavel(false).setLarguraTexto(8));
		sprTabPreco.adicionaColuna(new ColunaString(30).setNome("Nome").setEditavel(false).setLarguraTexto(20));
		sprTabPreco.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(9.9999999999999E07)).setNome("Preço").setEditavel(false).setLarguraTexto(15));
		// The header names contain line breaks. mostrarTabelasPrecos uses the same exact strings,
		// newline included, as keys.
		sprTabPreco.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(999999.999999)).setNome("Quantidade \nMax Permitida").setEditavel(false).setLarguraTexto(18));
		sprTabPreco.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999.99)).setNome("Limite \n Max Desc").setEditavel(false).setLarguraTexto(10));
		sprTabPreco.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999.99)).setNome("Tx. Comis 0").setEditavel(false).setLarguraTexto(10));
		sprTabPreco.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999.99)).setNome("Tx. Comis 1").setEditavel(false).setLarguraTexto(10));
		sprTabPreco.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999.99)).setNome("Tx. Comis 2").setEditavel(false).setLarguraTexto(10));
		sprTabPreco.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999.99)).setNome("Tx. Comis 3").setEditavel(false).setLarguraTexto(10));
		sprTabPreco.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999.99)).setNome("Tx. Comis 4").setEditavel(false).setLarguraTexto(10));
		// Price limits here reach 1000000000000 with 6 decimals, wider than the other decimal
		// columns.
		sprTabPreco.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(1000000000000d)).setNome("Preço Mínimo").setEditavel(false).setLarguraTexto(18));
		sprTabPreco.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(1000000000000d)).setNome("Preço Máximo").setEditavel(false).setLarguraTexto(18));
		sprTabPreco.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(1000000000000d)).setNome("Preço Provisório").setEditavel(false).setLarguraTexto(18));
		sprTabPreco.adicionaColuna(new ColunaData().setNome("Início da vigência \npreço provisório").setEditavel(false).setLarguraTexto(12));
		sprTabPreco.adicionaColuna(new ColunaData().setNome("Fim da vigência \npreço provisório").setEditavel(false).setLarguraTexto(12));
		sprTabPreco.adicionaColuna(new ColunaData().setNome("Última Alteração").setEditavel(false).setLarguraTexto(15));
		sprTabPreco.setPermiteExclusao(false);
		sprTabPreco.setPermiteInclusao(false);
		sprTabPreco.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
		sprTabPreco.configuraSpread();

		// Each access parameter must exist. A missing one throws out of the constructor, so the
		// screen is never built.
		Decimal acessomat = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOMAT");
		if (acessomat == null) {
			throw new ValidacaoCadastroException("Parâmetro de Usuário ACESSOMAT não encontrado.");
		}

		Decimal acessoProd = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOPROD");
		if (acessoProd == null) {
			throw new ValidacaoCadastroException("Parâmetro de Usuário ACESSOPROD não encontrado.");
		}

		Decimal acessoServ = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOSERV");
		if (acessoServ == null) {
			throw new ValidacaoCadastroException("Parâmetro de Usuário ACESSOSERV não encontrado.");
		}

		// The first kind with access equal to 1 wins. doClick fires the action listener, which
		// clears the item, and that radio becomes the initial focus.
		if (acessomat.intValue() == 1) {
			pnlMPS.getRdoMaterial().doClick();
			super.setComponenteFocoInicial(pnlMPS.getRdoMaterial());
		} else if (acessoProd.intValue() == 1) {
			pnlMPS.getRdoProduto().doClick();
			super.setComponenteFocoInicial(pnlMPS.getRdoProduto());
		} else if (acessoServ.intValue() == 1) {
			pnlMPS.getRdoServico().doClick();
			super.setComponenteFocoInicial(pnlMPS.getRdoServico());
		}

		Calendar c1 = new GregorianCalendar();
		// Day set to the month's minimum, the 1st. The time of day stays at the current moment.
		c1.set(Calendar.DAY_OF_MONTH, c1.getActualMinimum(Calendar.DAY_OF_MONTH));
		Calendar c2 = new GregorianCalendar();
		// Day set to the month's real maximum, for example 30 in a 30-day month or 29 in a
		// leap-year February.
		c2.set(Calendar.DAY_OF_MONTH, c2.getActualMaximum(Calendar.DAY_OF_MONTH));
		txtDataInicial.setValor(c1.getTime());
		txtDataInicial.setExibeDefault(true);
		txtDataFinal.setValor(c2.getTime());
		txtDataFinal.setExibeDefault(true);
		txtDataInicialPedEntregue.setValor(c1.getTime());
		txtDataInicialPedEntregue.setExibeDefault(true);
		txtDataFinalPedEntregue.setValor(c2.getTime());
		txtDataFinalPedEntregue.setExibeDefault(true);
		txtDataInicialDoc.setValor(c1.getTime());
		txtDataInicialDoc.setExibeDefault(true);
		txtDataFinalDoc.setValor(c2.getTime());
		txtDataFinalDoc.setExibeDefault(true);
		txtDataInicialSolic.setValor(c1.getTime());
		txtDataInicialSolic.setExibeDefault(true);
		txtDataFinalSolic.setValor(c2.getTime());
		txtDataFinalSolic.setExibeDefault(true);
		// The NF delivery range ends on 31 December 2099 by default, so all deliveries qualify
		// until the user narrows it.
		txtDataFinalEntregaNF.setValor(new GregorianCalendar(2099, 11, 31).getTime());
		txtDataFinalEntregaNF.setExibeDefault(true);
		// Explicit focus order through the header, the tabs and the main fields of the first tabs.
		super.setFocusOrder(pnlMPS.getRdoMaterial(), pnlMPS.getRdoProduto(), nvgAb50codigo, nvgAb50na, nvgAb50reduzido, nvgAb50ean, nvgAb50livre, btnCadastro, tabItens, btnSaldosValidade, btnSaldosMensais,
				txtDataInicial, txtDataFinal, nvgBc02ent, txtLoteInicial, txtLoteFinal, txtSerieInicial, txtSerieFinal, lstTipoMovim, lstMovim, nvgLocalInicial, nvgLocalFinal, nvgStatusInicial, nvgStatusFinal,
				btnMostrarLancamentos, chkPlanejados, chkCriadosSubDocumentos, chkEmProducao, chkProducaoConcluida, chkAprovados, chkNaoAprovados, chkCancelados, chkNaoCancelados, btnMostrarDocumentos,
				txtDataInicialPedEntregue, txtDataFinalPedEntregue, txtDataInicialEntregaNF, txtDataFinalEntregaNF, rdoPedEntregueCompra, rdoPedEntregueVenda, btnMostrarPedidosEntregues, txtDataInicialDoc,
				txtDataFinalDoc, rdoEntrada, rdoSaida, btnMostrarDocumentosEntradaSaida);
	}

	/**
	 * Runs the checks the screen needs before opening. It refuses while stock balances still need
	 * an update and requires every CAS field-number parameter. It assigns ab01Dao and the campo
	 * fields that later queries use. Any missing parameter or exception returns false after
	 * telling the user.
	 */
	@Override
	protected boolean isTarefaValida() {
		try {
			// ab01Dao is assigned only here. windowLoad uses it afterwards.
			ab01Dao = RootDAO.factory.getAb01DAO();
			// não pode atualizar o cadastro sem ter atualizado os lançtos/saldos
			if (ab01Dao.findOneDateByCcp("DATAATULCTOS", "SCE") != null) {
				// A non-null DATAATULCTOS date under SCE means balances must be updated first, so
				// the screen refuses to open.
				Mensagem.exibirMensagem("Necessário efetuar a atualização dos saldos de estoque.");
				return false;
			}

			// Each CAS parameter is stored in a field because the order and document loaders pass
			// its integer value as a column number.
			campoQtdeFat = ab01Dao.findOneDecimalByCcp("CAMPOQTDEFAT", "CAS");
			// define campo no parâmetros gerais p/ inclusão no parâmetro de lançto: qtde em unidade faturamento
			if (campoQtdeFat == null) {
				Mensagem.exibirMensagem("Parâmetro CAMPOQTDEFAT - CAS não encontrado.", TipoMensagem.INFORMATION);
				return false;
			}

			campoDocUnit = ab01Dao.findOneDecimalByCcp("CAMPODOCUNIT", "CAS");
			// define campo no parâmetros gerais p/ inclusão no parâmetro de lançto: prc unitário do item no doc
			if (campoDocUnit == null) {
				Mensagem.exibirMensagem("Parâmetro CAMPODOCUNIT - CAS não encontrado.", TipoMensagem.INFORMATION);
				return false;
			}

			campoDocTotal = ab01Dao.findOneDecimalByCcp("CAMPODOCTOTAL", "CAS");
			// define campo no parâmetros gerais p/ inclusão no parâmetro de lançto: prc total do item no doc
			if (campoDocTotal == null) {
				Mensagem.exibirMensagem("Parâmetro CAMPODOCTOTAL - CAS não encontrado.", TipoMensagem.INFORMATION);
				return false;
			}

			campoDocQtde = ab01Dao.findOneDecimalByCcp("CAMPODOCQTDE", "CAS");
			// define campo no parâmetros gerais p/ inclusão no parâmetro de lançto: qtde unitário do item no doc
			if (campoDocQtde == null) {
				Mensagem.exibirMensagem("Parâmetro CAMPODOCQTDE - CAS não encontrado.", TipoMensagem.INFORMATION);
				return false;
			}

			campoQtdeSCE = ab01Dao.findOneDecimalByCcp("CAMPOQTDESCE", "CAS");
			// define campo no parâmetros gerais p/ inclusão no parâmetro de lançto: qtde unitário usada no SCE
			if (campoQtdeSCE == null) {
				Mensagem.exibirMensagem("Parâmetro CAMPOQTDESCE - CAS não encontrado.", TipoMensagem.INFORMATION);
				return false;
			}

			// CAMPOTAXADESC is only checked for presence. Its value is not kept.
			Decimal taxaDesc = ab01Dao.findOneDecimalByCcp("CAMPOTAXADESC", "CAS");
			// define campo no parâmetros gerais p/ inclusão no parâmetro de lançto: percentual de descto usado no SCE
			if (taxaDesc == null) {
				Mensagem.exibirMensagem("Parâmetro CAMPOTAXADESC não encontrado.", TipoMensagem.INFORMATION);
				return false;
			}
		} catch (Exception e) {
			// Any exception during these reads blocks the screen rather than letting it open with
			// null parameters.
			TelaErro.trataErro(e, "Erro ao efetuar validações da tarefa.");
			return false;
		}
		return true;
	}

	/**
	 * Fills everything that needs database reads: item types, movement types and codes (all
	 * preselected), combo legends for five grid columns and the specification list. Then it sets
	 * loadTela so tab changes start loading data. If a preselected item was given, it selects the
	 * matching MPS radio, the item and its balances. Without any item type parameter, the window
	 * closes itself.
	 */
	@Override
	protected void windowLoad() {
		try {
			// Item types come from AB50TIPO00 to AB50TIPO99. With none, the screen disposes and
			// loadTela stays false.
			List lst = ab01Dao.findBetweenCcp("AB50TIPO00", "AB50TIPO99", "AB50");
			if (lst == null || lst.size() <= 0) {
				Mensagem.exibirMensagem("Não existem tipos do item cadastrados nos parâmetros gerais.",
						TipoMensagem.WARNING);
				this.dispose();
				return;
			}
			Iterator it = lst.iterator();
			while (it.hasNext()) {
				Ab01 ab = (Ab01) it.next();
				// Characters 8 and 9 of the key are its two-digit suffix. For example, AB50TIPO05
				// with content X gives 05-X.
				cmbAb50tipo.addItem(ab.getAb01ccp().substring(8, 10) + "-" + ab.getAb01conteudo());
			}

			// Movement types use keys TIPOMOVIM0 to TIPOMOVIM9. Character 9 is the single digit
			// that becomes the type id.
			lst = ab01Dao.findBetweenCcp("TIPOMOVIM0", "TIPOMOVIM9", "SCE");
			if (lst != null && lst.size() > 0) {
				int cont = 0;
				int[] linhas = new int[lst.size()];
				it = lst.iterator();
				while (it.hasNext()) {
					Ab01 ab = (Ab01) it.next();
					// The digit is parsed as the item id, so TIPOMOVIM3 gives id 3 with text 3 -
					// content.
					ListItem item = new ListItem(Integer.parseInt(ab.getAb01ccp().substring(9, 10)), ab.getAb01ccp()
							.substring(9, 10)
							+ " - " + ab.getAb01conteudo());
					// The same ListItem goes into both lists, which is why both lists hold
					// identical types.
					lstTipoMovim.addItem(item);
					lstEspecTipoMovim.addItem(item);
					linhas[cont] = cont;
					cont++;
				}
				// Every index is selected, so all types start chosen. The selection listener then
				// selects all matching movement codes.
				lstTipoMovim.setSelectedIndices(linhas);
				lstEspecTipoMovim.setSelectedIndices(linhas);
			}

			// Movement codes use the ab59id as item id, so getSelectedIds hands the queries
			// database ids.
			ListResultSet result = ab59Dao.findAllCodigoAndDescricao();
			if (result != null && result.size() > 0) {
				int[] linhas = new int[result.size()];
				for (int i = 0; i < result.size(); i++) {
					ListItem item = new ListItem(result.getLong(i, "ab59id"), result.getString(i, "ab59codigo") + " - "
							+ result.getString(i, "ab59descr"));
					lstMovim.addItem(item);
					lstEspecMovim.addItem(item);
					linhas[i] = i;
				}
				lstMovim.setSelectedIndices(linhas);
				lstEspecMovim.setSelectedIndices(linhas);
			}

			((ColunaComboBox) sprPedidosVenda.getColuna("SCE")).addItens(aa131dao.findLegendaByNome("ea01sce"));
			((ColunaComboBox) sprLctos.getColuna("Retorno")).addItens(aa131dao.findLegendaByNome("bc02retorno"));
			((ColunaComboBox) sprDocProd.getColuna("Status")).addItens(aa131dao.findLegendaByNome("ba10stat"));
			((ColunaComboBox) sprPlanoProd.getColuna("Status")).addItens(aa131dao.findLegendaByNome("ba01stat"));
			((ColunaComboBox) sprPlanoProd.getColuna("Doc. Prod.")).addItens(aa131dao.findLegendaByNome("ba01dp"));

			// One row per specification field. Rows are appended with index i because the grid
			// starts empty.
			ListResultSet result2 = aa291Dao.findAllEspecificacaoCampoNome();
			if (result2 != null && result2.size() > 0) {
				for (int i = 0; i < result2.size(); i++) {
					sprEspecificacoes.addRow();
					sprEspecificacoes.setValueAt(result2.getString(i, "aa29tarefa"), i, "Especificação");
					sprEspecificacoes.setValueAt(result2.getString(i, "aa291label"), i, "Campo");
					sprEspecificacoes.setValueAt(result2.getLong(i, "aa291id"), i, "aa291id");
				}
			}
			// Set only after every list and legend is ready, so earlier tab events never query
			// with half-built lists.
			loadTela = true;

			if (ab50id != null) {
				// mps 0 selects Material and any other value selects Produto. setSelected fires no
				// ActionEvent, so the listener that clears the item does not run.
				if (mps.equals(0)) {
					pnlMPS.getRdoMaterial().setSelected(true);
				} else {
					pnlMPS.getRdoProduto().setSelected(true);
				}
				controleAb50item.setObjetoIdTextFieldNavegacao(ab50id);
				// Tab 0 is the selected tab at this point, so balances are loaded directly instead
				// of through a tab change.
				mostrarSaldosEstoque();
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar consulta de itens.");
		}
	}

	/**
	 * Keeps each movement-code list in step with its type list. It collects the selected type ids
	 * and asks ab59Dao for the code ids of those types. It then selects exactly those codes, or
	 * clears the code selection when no type is selected. Both list pairs use this handler.
	 */
	private void lstTipoMovimValueChanged(ListSelectionEvent event) {
		try {
			// Skips the intermediate events of a drag or shift-click and acts only on the final
			// selection.
			if (event.getValueIsAdjusting()) {
				return;
			}
			// The event source decides which pair is updated, so the movement and specification
			// tabs never change each other's lists.
			ListComponent lstTipo = event.getSource() == lstEspecTipoMovim ? lstEspecTipoMovim : lstTipoMovim;
			ListComponent lstMov = event.getSource() == lstEspecTipoMovim ? lstEspecMovim : lstMovim;
			Set tipoMovim = lstTipo.getSelectedItens();
			List tipoMovimList = new ArrayList();
			Iterator iter = tipoMovim.iterator();
			while (iter.hasNext()) {
				ListItem item = (ListItem) iter.next();
				tipoMovimList.add((Integer) item.getItemId());
			}
			if (tipoMovimList != null && tipoMovimList.size() > 0) {
				// cria uma lista de ids dos códigos de movim. conforme tipos selecionados
				List ids = ab59Dao.findIdsByTiposMovim(tipoMovimList);
				// setSelectedIds replaces the code selection with the ids returned. Codes the user
				// picked by hand outside the chosen types are dropped.
				lstMov.setSelectedIds(ids);
			} else {
				// With no type selected, the code selection between its lowest and highest
				// selected index is removed.
				lstMov.removeSelectionInterval(lstMov.getMinSelectionIndex(), lstMov.getMaxSelectionIndex());
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao montar escolhas de códigos de movimentação.");
		}
	}

	/**
	 * Clearing on a direction change keeps purchase rows from being shown under the Venda choice,
	 * and the reverse.
	 */
	private void rdoPedEntregueCompraItemStateChanged(ItemEvent event) {
		try {
			sprPedidosEntregues.apagarSpread();
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao escolher Pedido de Compra (7-Ped Entregues).");
		}
	}

	private void rdoPedEntregueVendaItemStateChanged(ItemEvent event) {
		try {
			sprPedidosEntregues.apagarSpread();
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao escolher Pedido de Venda (7-Ped Entregues).");
		}
	}

	/**
	 * Opens the purchase order of the double-clicked row. It returns silently on single clicks,
	 * empty grids, no selection or a row without an id. It opens SCV3001 only if the user may see
	 * that screen, and shows a message otherwise.
	 */
	private void sprPedidosCompraMouseClicked(MouseEvent event) {
		// The double-click check runs before the try because nothing in it can throw.
		if (event.getClickCount() != 2) {
			return;
		}
		try {
			if (sprPedidosCompra.getRowCount() <= 0) {
				return;
			}
			int row = sprPedidosCompra.getSelectedRow();
			if (row < 0) {
				return;
			}
			String classe = "scv.SCV3001";
			Long id = sprPedidosCompra.getValorLong(row, "id");
			if (id == null) {
				return;
			}
			// Permission is checked by the screen's full class name and the logged-in user's
			// aa30id.
			if (aa33Dao.isVisibleToUser("sam.cliente.swing.tarefas." + classe, VariaveisDoSistemaVO.getInstance()
					.getUsuarioLogado().getAa30id())) {
				// The order id is handed over through a static field of SCV3001 before the window
				// is created.
				SCV3001.idDocSendoVisualizado = id;
				new SCV3001(this).setVisible(true);
			} else {
				Mensagem.exibirMensagem("O usuário logado não tem acesso a tarefa " + classe);
				return;
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao visualizar pedido.");
		}
	}

	/**
	 * Same flow as the purchase grid, opening the sales order in SCV3001.
	 */
	private void sprPedidosVendaMouseClicked(MouseEvent event) {
		if (event.getClickCount() != 2) {
			return;
		}
		try {
			if (sprPedidosVenda.getRowCount() <= 0) {
				return;
			}
			int row = sprPedidosVenda.getSelectedRow();
			if (row < 0) {
				return;
			}
			String classe = "scv.SCV3001";
			Long id = sprPedidosVenda.getValorLong(row, "id");
			if (id == null) {
				return;
			}
			if (aa33Dao.isVisibleToUser("sam.cliente.swing.tarefas." + classe, VariaveisDoSistemaVO.getInstance()
					.getUsuarioLogado().getAa30id())) {
				SCV3001.idDocSendoVisualizado = id;
				new SCV3001(this).setVisible(true);
			} else {
				Mensagem.exibirMensagem("O usuário logado não tem acesso a tarefa " + classe);
				return;
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao visualizar pedido.");
		}
	}

	/**
	 * Opens either the order (SCV3001 with idPedido) or the NF (SRF0201 with idNF) for the
	 * double-clicked row, depending on rdoPedidoPedEntregues. A row whose chosen id is null does
	 * nothing, and a user without access to that screen gets a message.
	 */
	private void sprPedidosEntreguesMouseClicked(MouseEvent event) {
		if (event.getClickCount() != 2) {
			return;
		}
		try {
			if (sprPedidosEntregues.getRowCount() <= 0) {
				return;
			}
			int row = sprPedidosEntregues.getSelectedRow();
			if (row < 0) {
				return;
			}
			String classe = null;
			Long id = null;
			if (rdoPedidoPedEntregues.isSelected()) {
				classe = "scv.SCV3001";
				id = sprPedidosEntregues.getValorLong(row, "idPedido");
			} else {
				classe = "srf.SRF0201";
				id = sprPedidosEntregues.getValorLong(row, "idNF");
			}
			if (id == null) {
				return;
			}
			if (aa33Dao.isVisibleToUser("sam.cliente.swing.tarefas." + classe, VariaveisDoSistemaVO.getInstance()
					.getUsuarioLogado().getAa30id())) {
				// The branch is chosen by the class name set above, so the static id is written to
				// the screen that is about to open.
				if (classe.contains("SCV3001")) {
					SCV3001.idDocSendoVisualizado = id;
					new SCV3001(this).setVisible(true);
				} else {
					SRF0201.idDocSendoVisualizado = id;
					new SRF0201(this).setVisible(true);
				}
			} else {
				Mensagem.exibirMensagem("O usuário logado não tem acesso a tarefa " + classe);
				return;
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao visualizar pedido/documento (7-Ped Entregues).");
		}
	}

	/**
	 * Opens the item master screen CGS0602 for the current item. The screen opens in both cases;
	 * only the third constructor argument depends on the user's visibility of CGS0602. Nothing
	 * happens when no item is chosen.
	 */
	private void btnCadastroActionPerformed(ActionEvent event) {
		try {
			Aa33DAO aa33DAO = RootDAO.factory.getAa33DAO();
			if (controleAb50item.getObjeto() != null) {
				Long id = controleAb50item.getObjeto().getValorId();
				// This check uses the single-argument isVisibleToUser on a freshly fetched
				// Aa33DAO, unlike the double-click handlers.
				if (aa33DAO.isVisibleToUser("sam.cliente.swing.tarefas.cgs.CGS0602")) {
					new CGS0602(this, id, true).setVisible(true);
				} else {
					new CGS0602(this, id, false).setVisible(true);
				}
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao acessar tela de cadastro do item.");
		}
	}

	/**
	 * Reads a SAM barcode label when the field loses focus. It resolves the label to its stock
	 * record and item, sets the MPS radio and the item, fills the read-only label fields and
	 * refreshes the open tab. An empty field clears the item. An unreadable label warns, clears
	 * the item and field and returns focus to the field. The cursor shows busy throughout and is
	 * restored in finally.
	 */
	private void txtCodBarSamFocusLost(FocusEvent event) {
		this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		try {
			// Leaving the field empty clears the item. The return still passes through finally, so
			// the cursor is restored.
			if (txtCodBarSam.getValorString() == null) {
				// limpa referências e controles atuais
				controleAb50item.setObjetoIdTextFieldNavegacao(null);
				return;
			}
			String leitura = txtCodBarSam.getValorString();
			Bc06 bc06 = sceBo.verificaLeituraCodBarSam(leitura);
			// A null result is turned into a validation warning rather than a general error.
			if (bc06 == null) {
				throw new ValidacaoException("Leitura incorreta do código de barras.");
			}
			// armazena o objeto correspondente
			Ab50 ab50 = bc06.getAb50();
			// configura o radio MPS conforme lido
			if (ab50.getAb50mps().equals(0)) {
				// ab50mps 0 selects Material and any other value selects Produto. setSelected
				// fires no ActionEvent, so the item is not cleared by the radio listener.
				pnlMPS.getRdoMaterial().setSelected(true);
			} else {
				pnlMPS.getRdoProduto().setSelected(true);
			}
			// aciona o matching item-tabela (id) p/ colocar Ab50 no controle de navegação
			controleAb50item.setObjetoIdTextFieldNavegacao(ab50.getAb50id());
			// monta os textfields para exibição dos dados do cód.barras
			String bc06lote = bc06.getBc06lote();
			// preencherComponentes blanks txtCodBarSam and every label field when the item is set.
			// These values are therefore read and written only after the item has been set.
			String bc06serie = bc06.getBc06serie();
			Decimal bc06qt = bc06.getBc06qt();
			Date bc06emissao = bc06.getBc06emissao();
			Ab15 ab15 = bc06.getAb15();
			Ab80 ab80 = bc06.getAb80();
			Integer bc06numdoc = bc06.getBc06numdoc();
			Date bc06emisdoc = bc06.getBc06emisdoc();
			// Document emission dates are shown as day/month/year.
			SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
			// configuração dos itens "landmarks" do código de barras lido
			txtCodBarSam.setValor(leitura);
			// The item line reads M or P, then the item code, then the item name, for example M -
			// code - name.
			txtItemEtiqueta.setValor((ab50.getAb50mps().equals(Integer.valueOf(0)) ? "M" : "P") + " - "
					+ ab50.getAb50codigo() + " - " + ab50.getAa50().getAa50na());
			txtLoteEtiqueta.setValor(bc06lote);
			txtSerieEtiqueta.setValor(bc06serie);
			txtQuantidadeEtiqueta.setValor(bc06qt);
			txtEmissaoEtiqueta.setValor(bc06emissao);
			String nomeTipoDoc = null;
			String numDocsEtiqueta = null;
			if (ab15 != null) {
				nomeTipoDoc = ab15.getAb15codigo() + " - " + ab15.getAb15nome();
			}
			// Without a document type the number stands alone. Otherwise it is prefixed by type
			// code and name, and the emission date is appended when present.
			if (nomeTipoDoc == null) {
				numDocsEtiqueta = bc06numdoc.toString();
			} else {
				numDocsEtiqueta = nomeTipoDoc + " - " + bc06numdoc.toString();
			}
			if (bc06emisdoc != null) {
				numDocsEtiqueta += " - " + dateFormat.format(bc06emisdoc);
			}
			txtDocumentoEtiqueta.setValor(numDocsEtiqueta);
			if (ab80 != null) {
				txtEntidadeEtiqueta.setValor(ab80.getAb80codigo() + " - " + ab80.getAa80().getAa80na());
			} else {
				// A label without an entity clears the field instead of leaving the previous
				// label's entity.
				txtEntidadeEtiqueta.setValor(null);
			}
			// The label's lote and série now exist, so refreshing the open tab lets balances
			// highlight the matching row and movements filter by them.
			tabItensStateChanged(null);
		} catch (ValidacaoException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
			// On a bad label, the item and the barcode are both dropped and focus returns to the
			// field so the user can read again.
			controleAb50item.setObjetoIdTextFieldNavegacao(null);
			txtCodBarSam.setValor(null);
			txtCodBarSam.requestFocus();
			return;
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao ler código de barras padrão SAM.");
			return;
		} finally {
			this.setCursor(Cursor.getDefaultCursor());
		}
	}

  /**
   * Loads tab 0. It clears the grids and totals, asks bc03Bo for the item's balance map and fills
   * one grid row per stocked combination. It takes available, unavailable and total from row 0 of
   * the map. It then derives open purchases and sales, the three planned production sums, their
   * total and the net figure. Rows matching the label's lote and série are coloured cyan.
   */
  private void mostrarSaldosEstoque() throws Exception {
    sprSaldos.apagarSpread();
    sprSaldosMensais.apagarSpread();

    // These five are zeroed so that a missing item or an empty balance map leaves zeros, not the
    // previous item's figures.
    txtDisponivel.setValor(new Decimal(0));
    txtSaldoAtual.setValor(new Decimal(0));
    txtCompra.setValor(new Decimal(0));
    txtVenda.setValor(new Decimal(0));
    txtLiquido.setValor(new Decimal(0));

    if (controleAb50item.getObjeto() != null) {
      Decimal valorDisponivel = new Decimal(0);
      Decimal valorIndisponivel = new Decimal(0);
      Decimal saldoAtual = new Decimal(0);

      // The two true flags and the null are passed unchanged to the business object. Row 0 of the
      // result carries both the per-stock map and the item totals.
      MultiMap dados = bc03Bo.obterSaldos((Ab50) controleAb50item.getObjeto(), true, true, null);

      if (dados != null && dados.size() > 0) {
        // The per-stock rows are nested inside row 0 under the key mapItensEstocados.
        MultiMap mapItensEstocados = (MultiMap) dados.getValueAt(0, "mapItensEstocados");
        if (mapItensEstocados != null && mapItensEstocados.size() > 0) {

          for (int i = 0; i < mapItensEstocados.size(); i++) {
            // Grid rows are appended in step with i, because the grid was cleared above.
            sprSaldos.addRow();
            sprSaldos.setValueAt(mapItensEstocados.getValorString(i, "ab54codigo"), i, "Status");
            sprSaldos.setValueAt(mapItensEstocados.getValorString(i, "ab19codigo"), i, "Local");
            String lote = mapItensEstocados.getValorString(i, "bc03lote");
            sprSaldos.setValueAt(lote, i, "Lote");
            String serie = mapItensEstocados.getValorString(i, "bc03serie");
            sprSaldos.setValueAt(serie, i, "Série");

            sprSaldos.setValueAt(mapItensEstocados.getValorString(i, "ab15codigo"), i, "Tipo");
            sprSaldos.setValueAt(mapItensEstocados.getValorString(i, "ab15nome"), i, "Documento");
            sprSaldos.setValueAt(mapItensEstocados.getValorInteger(i, "bc03num"), i, "Número");
            sprSaldos.setValueAt(mapItensEstocados.getValorString(i, "ab80codigo"), i, "Entidade");
            sprSaldos.setValueAt(mapItensEstocados.getValorString(i, "aa80na"), i, "Nome Entidade");
            sprSaldos.setValueAt(mapItensEstocados.getValorDecimal(i, "bc03qtdatu"), i, "Saldo");
            sprSaldos.setValueAt(mapItensEstocados.getValorLong(i, "bc03id"), i, "id");

            // Destaca a linha cujo lote e série coincidem com os da etiqueta informada
            String numLoteEtiqueta = txtLoteEtiqueta.getValorString();
            String numSerieEtiqueta = txtSerieEtiqueta.getValorString();
            // Highlighting needs both label fields filled; if either is null, no row is coloured.
            // equals is called on the label value, so a null lote or série from the stock row
            // simply does not match.
            if (numLoteEtiqueta != null && numSerieEtiqueta != null) {
              if (numLoteEtiqueta.equals(lote) && numSerieEtiqueta.equals(serie)) {
                sprSaldos.setRowColor(i, Color.CYAN, null);
              }
            }

          }
          // The totals are copied only when stocked rows exist. Otherwise available stays 0, and
          // the net figure starts from 0.
          valorDisponivel = dados.getValorDecimal(0, "qtdeDisponivelItem");
          txtDisponivel.setValor(valorDisponivel);
          valorIndisponivel = dados.getValorDecimal(0, "qtdeIndisponivelItem");
          txtIndisponivel.setValor(valorIndisponivel);
          saldoAtual = dados.getValorDecimal(0, "qtdeTotalItem");
          txtSaldoAtual.setValor(saldoAtual);
        }
      }

      // Purchases are the item's summed CAMPOQTDESCE values for operation 2 minus the deliveries
      // already recorded against them. For example, 50 ordered minus 20 delivered gives 30.
      Decimal vlCompras =
          ea011Dao.findSomaValorByOperAndTipoOperAndItem(2, 2, controleAb50item.getObjeto()
              .getValorId(), campoQtdeSCE.intValue()).subtract(
              ea018Dao.findSomaAtendimentosByItem(2, 2, controleAb50item.getObjeto().getValorId(),
                  campoQtdeSCE.intValue()));
      // Deliveries larger than orders would give a negative number, so the value is floored at 0.
      if (vlCompras.compareTo(0.0) < 0) {
        vlCompras = new Decimal(0);
      }
      txtCompra.setValor(vlCompras);

      // Sales use operation 3 with the same subtraction and the same floor at zero.
      Decimal vlVendas =
          ea011Dao.findSomaValorByOperAndTipoOperAndItem(3, 2, controleAb50item.getObjeto()
              .getValorId(), campoQtdeSCE.intValue()).subtract(
              ea018Dao.findSomaAtendimentosByItem(3, 2, controleAb50item.getObjeto().getValorId(),
                  campoQtdeSCE.intValue()));
      if (vlVendas.compareTo(0.0) < 0) {
        vlVendas = new Decimal(0);
      }
      txtVenda.setValor(vlVendas);

      txtPlanoProducaoPlanejado.setValor(ba011Dao.findSomaEmProducao(controleAb50item.getObjeto()
          .getValorId()));
      txtDocumentoProcucaoPlanejado.setValor(ba10Dao.findSomaQtdeByItemPlanejado(controleAb50item
          .getObjeto().getValorId()));
      txtSubDocumentoPlanejado.setValor(ba111Dao
          .findSomaQtdeEmProducaoByItemAndNaoEncerradoAndUltimoProcesso(controleAb50item.getObjeto()
              .getValorId()));

      // In-production is the sum of the three planned figures just written. For example, 5 + 10 +
      // 3 gives 18.
      Decimal valorEmProducao =
          txtPlanoProducaoPlanejado.getValorDecimal().sum(txtDocumentoProcucaoPlanejado.getValorDecimal())
              .sum(txtSubDocumentoPlanejado.getValorDecimal());
      txtEmProducao.setValor(valorEmProducao);

      // For example, available 100 plus purchases 30 minus sales 50 plus in-production 20 gives a
      // net of 100.
      Decimal liquido = valorDisponivel.sum(vlCompras).subtract(vlVendas).sum(valorEmProducao);
      txtLiquido.setValor(liquido);
    }
  }

  /**
   * Loads tab 4. It clears the price grid and, when an item is chosen, adds one row per price
   * table entry returned by ab601Dao. The keys with line breaks must match the column names
   * exactly.
   */
  private void mostrarTabelasPrecos() throws Exception {
    sprTabPreco.apagarSpread();

    if (controleAb50item.getObjeto() == null)
      return;

    ListResultSet dados = ab601Dao.findByItem(controleAb50item.getObjeto().getValorId());
    if (dados != null && dados.size() > 0) {
      for (int i = 0; i < dados.size(); i++) {
        sprTabPreco.addRow();
        sprTabPreco.setValueAt(dados.getString(i, "ab60codigo"), i, "Código");
        sprTabPreco.setValueAt(dados.getString(i, "ab60descr"), i, "Descrição");
        sprTabPreco.setValueAt(dados.getDate(i, "ab60dtvcto"), i, "Vencimento");
        sprTabPreco.setValueAt(dados.getString(i, "ab31codigo"), i, "Cond Pgto");
        sprTabPreco.setValueAt(dados.getString(i, "ab31nome"), i, "Nome");
        sprTabPreco.setValueAt(dados.getDecimal(i, "ab601preco"), i, "Preço");
        sprTabPreco.setValueAt(dados.getDecimal(i, "ab601qt"), i, "Quantidade \nMax Permitida");
        sprTabPreco.setValueAt(dados.getDecimal(i, "ab601txdesc"), i, "Limite \n Max Desc");
        sprTabPreco.setValueAt(dados.getDecimal(i, "ab601txcom0"), i, "Tx. Comis 0");
        sprTabPreco.setValueAt(dados.getDecimal(i, "ab601txcom1"), i, "Tx. Comis 1");
        sprTabPreco.setValueAt(dados.getDecimal(i, "ab601txcom2"), i, "Tx. Comis 2");
        sprTabPreco.setValueAt(dados.getDecimal(i, "ab601txcom3"), i, "Tx. Comis 3");
        sprTabPreco.setValueAt(dados.getDecimal(i, "ab601txcom4"), i, "Tx. Comis 4");
        sprTabPreco.setValueAt(dados.getDecimal(i, "ab601precomin"), i, "Preço Mínimo");
        sprTabPreco.setValueAt(dados.getDecimal(i, "ab601precomax"), i, "Preço Máximo");
        sprTabPreco.setValueAt(dados.getDecimal(i, "ab601precoprov"), i, "Preço Provisório");
        sprTabPreco.setValueAt(dados.getDate(i, "ab601dtvigi"), i, "Início da vigência \npreço provisório");
        sprTabPreco.setValueAt(dados.getDate(i, "ab601dtvigf"), i, "Fim da vigência \npreço provisório");
        sprTabPreco.setValueAt(dados.getDate(i, "ab601dtalt"), i, "Última Alteração");
      }
    }
  }

  /**
   * Reloads the data of the selected tab, only after windowLoad has set loadTela. Indices follow
   * the addTab order. Index 2 is loaded inline, and indices 3 and 12 have no branch, so those tabs
   * fill only through their own buttons. Each branch catches its own exception, so a failing query
   * shows an error without leaving the window. The event argument is not read, which lets other
   * code call this with null.
   */
  private void tabItensStateChanged(ChangeEvent e) {
    // Before windowLoad finishes, the lists, legends and CAS parameters the loaders need are not
    // ready, so every call is ignored.
    if (loadTela) {
      if (tabItens.getSelectedIndex() == 0) {
        try {
          mostrarSaldosEstoque();
        } catch (Exception ex) {
          TelaErro.trataErro(ex, "Erro ao obter os saldos do item.");
        }
      } else if (tabItens.getSelectedIndex() == 1) {
        try {
          mostrarLancamentos();
        } catch (Exception ex) {
          TelaErro.trataErro(ex, "Erro ao obter os lançamentos do item.");
        }
      } else if (tabItens.getSelectedIndex() == 2) {
        try {
          // The total is reset to zero before the null-item check, so a missing item shows an
          // empty grid and zero.
          sprPreReserva.apagarSpread();
          Decimal totalPreReserva = new Decimal(0);
          txtTotalPreReserva.setValor(totalPreReserva);
          if (controleAb50item.getObjeto() != null) {
            ListResultSet dados = bc05Dao.findDadosByItem(controleAb50item.getObjeto().getValorId());
            if (dados != null && dados.size() > 0) {
              for (int i = 0; i < dados.size(); i++) {
                sprPreReserva.addRow();
                sprPreReserva.setValueAt(dados.getString(i, "ab15codigo"), i, "Tipo");
                sprPreReserva.setValueAt(dados.getString(i, "ab15nome"), i, "Documento");
                sprPreReserva.setValueAt(dados.getInteger(i, "bc05num"), i, "Número");
                sprPreReserva.setValueAt(dados.getString(i, "ab80codigo"), i, "Entidade");
                sprPreReserva.setValueAt(dados.getString(i, "aa80na"), i, "Nome Entidade");
                Decimal qtde = dados.getDecimal(i, "bc05qt");
                sprPreReserva.setValueAt(qtde, i, "Quantidade");
                sprPreReserva.setValueAt(dados.getDate(i, "bc05data"), i, "Data");
                sprPreReserva.setValueAt(dados.getString(i, "bc05origem"), i, "Origem");
                sprPreReserva.setValueAt(dados.getString(i, "ab54codigo"), i, "Status p/ Compensação");
                // The total is accumulated row by row. For example, reservations of 4 and 6 give
                // 10.
                totalPreReserva = totalPreReserva.sum(qtde);
              }
              txtTotalPreReserva.setValor(totalPreReserva);
            }
          }
        } catch (Exception ex) {
          TelaErro.trataErro(ex, "Erro ao obter as pré-reservas do item.");
        }
      } else if (tabItens.getSelectedIndex() == 4) {
        try {
          mostrarTabelasPrecos();
        } catch (Exception ex) {
          TelaErro.trataErro(ex, "Erro ao obter as tabelas de preço.");
        }
      } else if (tabItens.getSelectedIndex() == 5) {
        try {
          // Both order grids reload together because they share the tab.
          mostrarPedidosCompra();
          mostrarPedidosVenda();
        } catch (Exception ex) {
          TelaErro.trataErro(ex, "Erro ao obter os pedidos.");
        }
      } else if (tabItens.getSelectedIndex() == 6) {
        try {
          mostrarPedidosEntregues();
        } catch (Exception ex) {
          TelaErro.trataErro(ex, "Erro ao obter os pedidos entregues.");
        }
      } else if (tabItens.getSelectedIndex() == 7) {
        try {
          mostrarDocumentos();
        } catch (Exception ex) {
          TelaErro.trataErro(ex, "Erro ao obter os documentos.");
        }
      } else if (tabItens.getSelectedIndex() == 8) {
        try {
          mostrarFornecedoresHomologados();
        } catch (Exception ex) {
          TelaErro.trataErro(ex, "Erro ao obter os fornecedores homologados.");
        }
      } else if (tabItens.getSelectedIndex() == 9) {
        try {
          mostrarSolicitacoes();
        } catch (Exception ex) {
          TelaErro.trataErro(ex, "Erro ao obter as solicitações do item.");
        }
      } else if (tabItens.getSelectedIndex() == 10) {
        try {
          mostrarOrdensSuprimento();
        } catch (Exception ex) {
          TelaErro.trataErro(ex, "Erro ao obter as ordens de suprimento do item.");
        }
      } else if (tabItens.getSelectedIndex() == 11) {
        try {
          mostrarOrdensCpra();
        } catch (Exception ex) {
          TelaErro.trataErro(ex, "Erro ao obter as ordens de compra do item.");
        }
      }
    }
  }

  /**
   * Loads open purchase order lines. It clears the grid and totals and builds the status list from
   * the radios. For each returned line, it asks ea01Bo for the supply balance and skips lines
   * whose balance is exactly zero. Shown lines add their values into the five totals, and a
   * negative balance total is shown as 0.
   */
  private void mostrarPedidosCompra() throws Exception {
    sprPedidosCompra.apagarSpread();
    txtTotalQtdeFatPedCompra.setValor(new Decimal(0));
    txtTotalSaldoPedCompra.setValor(new Decimal(0));
    txtTotalQtdeDocPedCompra.setValor(new Decimal(0));
    txtTotalPedCompra.setValor(new Decimal(0));
    txtTotalQtdeSCEPedCompra.setValor(new Decimal(0));

    if (controleAb50item.getObjeto() == null)
      return;

    List statusDoc = new ArrayList();
    if (rdoPedCompra.isSelected())
      statusDoc.add(2);
    else if (rdoPedCompraOutros.isSelected())
      statusDoc.add(7);
    else {
      // Ambos sends both status 2 and status 7.
      statusDoc.add(2);
      statusDoc.add(7);
    }

    ListResultSet dados =
        ea011Dao.findItensPedidosNaoAtendidosByItem(controleAb50item.getObjeto().getValorId(), 2,
            statusDoc, campoQtdeFat.intValue(), campoDocUnit.intValue(), campoDocTotal.intValue(),
            campoDocQtde.intValue(), campoQtdeSCE.intValue());
    if (dados != null && dados.size() > 0) {
      // The grid row counter is separate from i because skipped lines leave gaps. For example,
      // with three results where the second has zero balance, results 0 and 2 become grid rows 0
      // and 1.
      int row = 0;
      for (int i = 0; i < dados.size(); i++) {
        Long id = dados.getLong(i, "ea011id");
        Decimal saldoFornecimento =
            ea01Bo.obterSaldoDoItem(id, Integer.valueOf(campoQtdeFat.intValue()), true);
        Decimal qtde1 = dados.getDecimal(i, "qtdeFat");
        // Itens sem saldo a fornecer não são exibidos
        if (saldoFornecimento.compareTo(0.0) == 0) {
          // Lines with nothing left to supply are not shown and do not count toward the totals.
          continue;
        }
        sprPedidosCompra.addRow();
        sprPedidosCompra.setValueAt(dados.getString(i, "ab15codigo"), row, "Tipo");
        sprPedidosCompra.setValueAt(dados.getString(i, "ab15nome"), row, "Documento");
        sprPedidosCompra.setValueAt(dados.getInteger(i, "ea01num"), row, "Número");
        sprPedidosCompra.setValueAt(dados.getDate(i, "ea01dtemis"), row, "Data");
        sprPedidosCompra.setValueAt(dados.getString(i, "ab80codigo"), row, "Entidade");
        sprPedidosCompra.setValueAt(dados.getString(i, "aa80na"), row, "Nome Entidade");
        sprPedidosCompra.setValueAt(qtde1, row, "Qtde Fat");
        sprPedidosCompra.setValueAt(dados.getDecimal(i, "unit"), row, "Unitário");
        Decimal qtde2 = dados.getDecimal(i, "docTotal");
        sprPedidosCompra.setValueAt(qtde2, row, "Total");
        Decimal qtde3 = dados.getDecimal(i, "docQtde");
        sprPedidosCompra.setValueAt(qtde3, row, "Qtde Doc");
        Decimal qtde4 = dados.getDecimal(i, "qtdeSCE");
        sprPedidosCompra.setValueAt(qtde4, row, "Qtde SCE");

        sprPedidosCompra.setValueAt(dados.getDate(i, "ea011dtentrega"), row, "Entrega Prev");
        sprPedidosCompra.setValueAt(dados.getLong(i, "ea01id"), row, "id");
        sprPedidosCompra.setValueAt(saldoFornecimento, row, "Saldo");

        // Each total adds the row's value to the field's current value, which relies on the
        // zeroing at the top of the method.
        txtTotalQtdeFatPedCompra.setValor(txtTotalQtdeFatPedCompra.getValorDecimal().sum(qtde1));
        txtTotalSaldoPedCompra.setValor(txtTotalSaldoPedCompra.getValorDecimal().sum(saldoFornecimento));
        txtTotalQtdeDocPedCompra.setValor(txtTotalQtdeDocPedCompra.getValorDecimal().sum(qtde3));
        txtTotalPedCompra.setValor(txtTotalPedCompra.getValorDecimal().sum(qtde2));
        txtTotalQtdeSCEPedCompra.setValor(txtTotalQtdeSCEPedCompra.getValorDecimal().sum(qtde4));
        row++;
      }
    }

    // Individual balances may be negative, but their total is displayed as 0 when it ends below
    // zero.
    if (txtTotalSaldoPedCompra.getValorDecimal().compareTo(0.0) < 0)
      txtTotalSaldoPedCompra.setValor(0);
  }
  //<editor-fold defaultstate="collapsed" desc="ATRIBUTOS">

  //</editor-fold>

  private void mostrarPedidosVenda() throws Exception {

    // Loads open sales order lines the same way as mostrarPedidosCompra, using operation 3 and the
    // sales radios. It also fills the SCE legend column and applies the same skip of zero-balance
    // lines, the same running totals and the same floor on the balance total.
    sprPedidosVenda.apagarSpread();
    txtTotalQtdeFatPedVenda.setValor(new Decimal(0));
    txtTotalSaldoPedVenda.setValor(new Decimal(0));
    txtTotalQtdeDocPedVenda.setValor(new Decimal(0));
    txtTotalPedVenda.setValor(new Decimal(0));
    txtTotalQtdeSCEPedVenda.setValor(new Decimal(0));
    if (controleAb50item.getObjeto() == null) {
      return;
    }

    List  tiposPedidoVenda = new ArrayList();
    if (rdoPedVenda.isSelected()) {
      tiposPedidoVenda.add(2);
    }
    else if (rdoPedVendaOutro.isSelected()) {
      // Outro sends status 7 only. Ambos, in the else branch, sends 2 and 7.
      tiposPedidoVenda.add(7);
    }
    else {
      tiposPedidoVenda.add(2);
      tiposPedidoVenda.add(7);
    }

    ListResultSet rs = ea011Dao.findItensPedidosNaoAtendidosByItem(controleAb50item.getObjeto().getValorId(), 3, tiposPedidoVenda,
        campoQtdeFat.intValue(), campoDocUnit.intValue(), campoDocTotal.intValue(), campoDocQtde.intValue(), campoQtdeSCE.intValue());
    if (rs != null && rs.size() > 0) {
      // linha counts only the lines shown, so skipped zero-balance lines leave no empty grid rows.
      int linha = 0;
      for (int i=0; i<rs.size(); i++) {
        Long ea011Id = rs.getLong(i, "ea011id");
        Decimal saldo = ea01Bo.obterSaldoDoItem(ea011Id, campoQtdeFat.intValue(), true);
        Decimal qtdeFat = rs.getDecimal(i, "qtdeFat");
        // Only lines with a non-zero balance are shown and totalled.
        if (saldo.compareTo(0D) != 0) {
          sprPedidosVenda.addRow();
          sprPedidosVenda.setValueAt(rs.getString(i, "ab15codigo"), linha, "Tipo");
          sprPedidosVenda.setValueAt(rs.getString(i, "ab15nome"), linha, "Documento");
          sprPedidosVenda.setValueAt(rs.getInteger(i, "ea01num"), linha, "Número");
          sprPedidosVenda.setValueAt(rs.getDate(i, "ea01dtemis"), linha, "Data");
          sprPedidosVenda.setValueAt(rs.getString(i, "ab80codigo"), linha, "Entidade");
          sprPedidosVenda.setValueAt(rs.getString(i, "aa80na"), linha, "Nome Entidade");
          sprPedidosVenda.setValueAt(qtdeFat, linha, "Qtde Fat");
          sprPedidosVenda.setValueAt(rs.getDecimal(i, "unit"), linha, "Unitário");
          Decimal docTotal = rs.getDecimal(i, "docTotal");
          sprPedidosVenda.setValueAt(docTotal, linha, "Total");
          Decimal docQtde = rs.getDecimal(i, "docQtde");
          sprPedidosVenda.setValueAt(docQtde, linha, "Qtde Doc");
          Decimal qtdeSCE = rs.getDecimal(i, "qtdeSCE");
          sprPedidosVenda.setValueAt(qtdeSCE, linha, "Qtde SCE");
          sprPedidosVenda.setValueAt(rs.getDate(i, "ea011dtentrega"), linha, "Entrega Prev");
          sprPedidosVenda.setValueAt(rs.getLong(i, "ea01id"), linha, "id");
          sprPedidosVenda.setValueAt(rs.getInteger(i, "ea01sce"), linha, "SCE");
          sprPedidosVenda.setValueAt(saldo, linha, "Saldo");

          txtTotalQtdeFatPedVenda.setValor(txtTotalQtdeFatPedVenda.getValorDecimal().sum(qtdeFat));
          txtTotalSaldoPedVenda.setValor(txtTotalSaldoPedVenda.getValorDecimal().sum(saldo));
          txtTotalQtdeDocPedVenda.setValor(txtTotalQtdeDocPedVenda.getValorDecimal().sum(docQtde));
          txtTotalPedVenda.setValor(txtTotalPedVenda.getValorDecimal().sum(docTotal));
          txtTotalQtdeSCEPedVenda.setValor(txtTotalQtdeSCEPedVenda.getValorDecimal().sum(qtdeSCE));

          linha++;
        }
      }
    }

    // A negative balance total is shown as 0, the same as on the purchase side.
    if (txtTotalSaldoPedVenda.getValorDecimal().compareTo(0D) < 0) {
      txtTotalSaldoPedVenda.setValor(0);
    }

  }

  /**
   * Reloads purchase orders when a purchase radio becomes selected. The DESELECTED event from the
   * previous radio is ignored, so each switch queries once.
   */
  private void rdoPedCompraItemStateChanged(java.awt.event.ItemEvent evt) {
    try {
      if (evt.getStateChange() == ItemEvent.SELECTED) {
        mostrarPedidosCompra();
      }
    }
    catch (Exception e) {
      TelaErro.trataErro(e, "Erro ao mudar opção do pedido de compra.");
    }

  }

  /**
   * Reloads sales orders only on the SELECTED event of a sales radio, so a switch triggers one
   * query.
   */
  private void rdoPedVendaItemStateChanged(java.awt.event.ItemEvent evt) {
    try {
      if (evt.getStateChange() == ItemEvent.SELECTED) {
        mostrarPedidosVenda();
      }
    }
    catch (Exception e) {
      TelaErro.trataErro(e, "Erro ao mudar opção do pedido de venda.");
    }

  }

  /**
   * Loads delivered orders for the item. The orders are limited by order emission dates, and the
   * NF delivery dates are turned into a where fragment by srfBo on ea01atendimento. The direction
   * is 2 for Compra and 3 for Venda. Each row keeps both the order id and the NF id for the
   * double-click handler.
   */
  private void mostrarPedidosEntregues() throws Exception {

    sprPedidosEntregues.apagarSpread();
    if (controleAb50item.getObjeto() == null)
      return;

    ListResultSet rs = ea018Dao.findByItemBetweenData(controleAb50item.getObjeto().getValorId(), txtDataInicialPedEntregue.getValorDate(),
        txtDataFinalPedEntregue.getValorDate(), srfBo.getWhereDataEntregaDocumento(txtDataInicialEntregaNF.getValorDate(),
            txtDataFinalEntregaNF.getValorDate(), "ea01atendimento"),
        (rdoPedEntregueCompra.isSelected() ? 2 : 3), campoQtdeFat.intValue(), campoDocUnit.intValue(), campoDocTotal.intValue());
    if (rs != null && rs.size() > 0) {
      int linha = 0;
      for (int i=0; i<rs.size(); i++) {
        sprPedidosEntregues.addRow();
        // Each result row becomes one grid row. linha always equals i here, because no row is
        // skipped.
        sprPedidosEntregues.setValueAt(rs.getString(i, "documento"), linha, "Tp");
        sprPedidosEntregues.setValueAt(rs.getString(i, "nomeDocumento"), linha, "Documento");
        sprPedidosEntregues.setValueAt(rs.getInteger(i, "numDoc"), linha, "Número");
        sprPedidosEntregues.setValueAt(rs.getDate(i, "dtemisDoc"), linha, "Emissão");
        sprPedidosEntregues.setValueAt(rs.getString(i, "ab80codigo"), linha, "Entidade");
        sprPedidosEntregues.setValueAt(rs.getString(i, "aa80na"), linha, "Nome Entidade");
        sprPedidosEntregues.setValueAt(rs.getDecimal(i, "valor1Doc"), linha, "Quantidade Ped");
        sprPedidosEntregues.setValueAt(rs.getDecimal(i, "valor2Doc"), linha, "Unitário Ped");
        sprPedidosEntregues.setValueAt(rs.getDecimal(i, "valor3Doc"), linha, "Total Ped");
        sprPedidosEntregues.setValueAt(rs.getString(i, "documentoAtend"), linha, "Tp NF");
        sprPedidosEntregues.setValueAt(rs.getString(i, "nomeDocumentoAtend"), linha, "Documento NF");
        sprPedidosEntregues.setValueAt(rs.getInteger(i, "numDocAtend"), linha, "Número NF");
        sprPedidosEntregues.setValueAt(rs.getDate(i, "dtemisAtend"), linha, "Emissão NF");
        sprPedidosEntregues.setValueAt(rs.getDate(i, "dtESAtend"), linha, "ES NF");
        sprPedidosEntregues.setValueAt(rs.getDate(i, "dtentregaAtend"), linha, "Entrega NF");
        sprPedidosEntregues.setValueAt(rs.getDecimal(i, "valor1Atend"), linha, "Quantidade NF");
        sprPedidosEntregues.setValueAt(rs.getDecimal(i, "valor2Atend"), linha, "Unitário NF");
        sprPedidosEntregues.setValueAt(rs.getDecimal(i, "valor3Atend"), linha, "Total NF");
        sprPedidosEntregues.setValueAt(rs.getLong(i, "idDocumento"), linha, "idPedido");
        sprPedidosEntregues.setValueAt(rs.getLong(i, "idAtendimento"), linha, "idNF");
        linha++;
      }
    }

  }

  /**
   * Loads delivered orders on demand, after the user changes the dates or the direction.
   */
  private void btnMostrarPedidosEntreguesActionPerformed(java.awt.event.ActionEvent evt) {
    try {
      mostrarPedidosEntregues();
    }
    catch (Exception e) {
      TelaErro.trataErro(e, "Erro ao mostrar Pedidos Entregues.");
    }

  }

  /**
   * Loads item documents between the two dates, for the direction chosen by Entrada (0) or Saída
   * (1). Value columns are read by composing ea011vlr with each CAS parameter number, so the
   * parameters decide which stored value appears in each column.
   */
  private void mostrarDocumentos() throws Exception {

    sprDocumentos.apagarSpread();
    if (controleAb50item.getObjeto() == null) {
      return;
    }

    ListResultSet rs = ea011Dao.findItensDocumentosByItemBetweenData(controleAb50item.getObjeto().getValorId(), txtDataInicialDoc.getValorDate(),
        txtDataFinalDoc.getValorDate(), (rdoEntrada.isSelected() ? 0 : 1), campoQtdeFat.intValue(), campoDocUnit.intValue(), campoDocTotal.intValue(),
        campoDocQtde.intValue(), campoQtdeSCE.intValue());
    if (rs != null && rs.size() > 0) {
      for (int i=0; i<rs.size(); i++) {
        sprDocumentos.addRow();
        sprDocumentos.setValueAt(rs.getString(i, "ab15codigo"), i, "Tipo");
        sprDocumentos.setValueAt(rs.getString(i, "ab15nome"), i, "Documento");
        sprDocumentos.setValueAt(rs.getInteger(i, "ea01num"), i, "Número");
        sprDocumentos.setValueAt(rs.getDate(i, "ea01dtemis"), i, "Emissão");
        sprDocumentos.setValueAt(rs.getDate(i, "ea01dtes"), i, "Entrada");
        sprDocumentos.setValueAt(rs.getString(i, "ab80codigo"), i, "Entidade");
        sprDocumentos.setValueAt(rs.getString(i, "aa80na"), i, "Nome Entidade");
        // The column name is built at run time. For example, CAMPOQTDEFAT 3 reads ea011vlr3.
        sprDocumentos.setValueAt(rs.getDecimal(i, "ea011vlr" + campoQtdeFat.intValue()), i, "Qtde Fat");
        sprDocumentos.setValueAt(rs.getDecimal(i, "ea011vlr" + campoDocQtde.intValue()), i, "Qtde Doc");
        sprDocumentos.setValueAt(rs.getDecimal(i, "ea011vlr" + campoDocUnit.intValue()), i, "Unitário");
        sprDocumentos.setValueAt(rs.getDecimal(i, "ea011vlr" + campoDocTotal.intValue()), i, "Total");
        sprDocumentos.setValueAt(rs.getDecimal(i, "ea011vlr" + campoQtdeSCE.intValue()), i, "Qtde SCE");
        sprDocumentos.setValueAt(rs.getLong(i, "ea01id"), i, "id");
      }
    }

  }

  /**
   * Reloads documents after the user changes the dates or the direction.
   */
  private void btnMostrarDocumentosEntradaSaidaActionPerformed(java.awt.event.ActionEvent evt) {
    try {
      mostrarDocumentos();
    }
    catch (Exception e) {
      TelaErro.trataErro(e, "Erro ao mostrar Documentos");
    }

  }

  /**
   * Loads approved suppliers of the item into tab 8, one row per cb01 record.
   */
  private void mostrarFornecedoresHomologados() throws Exception {

    sprFornecedoresHomologados.apagarSpread();
    if (controleAb50item.getObjeto() == null) {
      return;
    }

    ListResultSet rs = cb01Dao.findRsFornecedoresHomologadosByItem(controleAb50item.getObjeto().getValorId());
    if (rs != null && rs.size() > 0) {
      for (int i=0; i<rs.size(); i++) {
        sprFornecedoresHomologados.addRow();
        sprFornecedoresHomologados.setValueAt(rs.getString(i, "ab80codigo"), i, "Entidade");
        sprFornecedoresHomologados.setValueAt(rs.getString(i, "aa80na"), i, "Nome Entidade");
        // The phone is the area code and number joined with no separator. A null part is skipped,
        // and with both null the cell shows an empty string.
        String fone = "";
        if (rs.getString(i, "aa80ddd") != null) {
          fone = rs.getString(i, "aa80ddd");
        }
        if (rs.getString(i, "aa80fone") != null) {
          fone = fone + rs.getString(i, "aa80fone");
        }
        sprFornecedoresHomologados.setValueAt(fone, i, "Telefone");
        sprFornecedoresHomologados.setValueAt(rs.getDate(i, "cb01data"), i, "Data Hom");
        sprFornecedoresHomologados.setValueAt(rs.getDate(i, "cb01vcto"), i, "Vcto Hom");
        sprFornecedoresHomologados.setValueAt(rs.getString(i, "cb01contato"), i, "Contato");
        sprFornecedoresHomologados.setValueAt(rs.getLong(i, "cb01id"), i, "id");
      }
    }

  }

  /**
   * Loads purchase requests of the item between the two dates. The three status boxes are passed
   * as flags.
   */
  private void mostrarSolicitacoes() throws Exception {

    sprSolicitacoes.apagarSpread();
    if (controleAb50item.getObjeto() == null)
      return;

    ListResultSet rs = cb021Dao.findByItemBetweenDataAndStatus(controleAb50item.getObjeto().getValorId(), txtDataInicialSolic.getValorDate(),
        txtDataFinalSolic.getValorDate(), chkSolicCriada.isSelected(), chkSolicEmProcesso.isSelected(), chkSolicConcluida.isSelected());
    if (rs != null && rs.size() > 0) {
      for (int i=0; i<rs.size(); i++) {
        sprSolicitacoes.addRow();
        sprSolicitacoes.setValueAt(rs.getInteger(i, "cb02num"), i, "Número");
        sprSolicitacoes.setValueAt(rs.getDate(i, "cb02data"), i, "Data");
        sprSolicitacoes.setValueAt(rs.getString(i, "ab20codigo"), i, "C.Custo");
        sprSolicitacoes.setValueAt(rs.getString(i, "ab20nome"), i, "Nome C.Custo");
        sprSolicitacoes.setValueAt(rs.getString(i, "cb02solicitante"), i, "Solicitante");
        sprSolicitacoes.setValueAt(rs.getDecimal(i, "cb021qt"), i, "Quantidade");
        sprSolicitacoes.setValueAt(rs.getDecimal(i, "cb021qtna"), i, "Qtde ñ Autor");
        sprSolicitacoes.setValueAt(rs.getDecimal(i, "cb021qtoc"), i, "Qtde OC");
        sprSolicitacoes.setValueAt(rs.getInteger(i, "cb04num"), i, "Núm OC");
        sprSolicitacoes.setValueAt(rs.getDecimal(i, "cb021qtos"), i, "Qtde OS");
        sprSolicitacoes.setValueAt(rs.getInteger(i, "cb03num"), i, "Núm OS");
        sprSolicitacoes.setValueAt(rs.getDate(i, "cb021dtutil"), i, "Dt prevista util");
        sprSolicitacoes.setValueAt(rs.getLong(i, "cb02id"), i, "id");
      }
    }

  }

  /**
   * Reloads requests after the user changes dates or statuses.
   */
  private void btnMostrarSolicitacoesActionPerformed(java.awt.event.ActionEvent evt) {
    try {
      mostrarSolicitacoes();
    }
    catch (Exception e) {
      TelaErro.trataErro(e, "Erro ao mostrar solicitações.");
    }

  }

  /**
   * Loads supply orders of the item that are not concluded, with no user filters.
   */
  private void mostrarOrdensSuprimento() throws Exception {

    sprOrdensSupr.apagarSpread();
    if (controleAb50item.getObjeto() == null) {
      return;
    }

    ListResultSet rs = cb031Dao.findByItemAndNaoConcluidas(controleAb50item.getObjeto().getValorId());
    if (rs != null && rs.size() > 0) {
      for (int i=0; i<rs.size(); i++) {
        sprOrdensSupr.addRow();
        sprOrdensSupr.setValueAt(rs.getInteger(i, "cb03num"), i, "Número");
        sprOrdensSupr.setValueAt(rs.getDate(i, "cb03data"), i, "Data");
        sprOrdensSupr.setValueAt(rs.getString(i, "ab20codigo"), i, "C.Custo");
        sprOrdensSupr.setValueAt(rs.getString(i, "ab20nome"), i, "Nome C.Custo");
        sprOrdensSupr.setValueAt(rs.getString(i, "cb031solicitante"), i, "Solicitante");
        sprOrdensSupr.setValueAt(rs.getDecimal(i, "cb031qt"), i, "Quantidade");
        sprOrdensSupr.setValueAt(rs.getDate(i, "cb031dtutil"), i, "Dt prevista util");
        sprOrdensSupr.setValueAt(rs.getLong(i, "cb03id"), i, "id");
      }
    }

  }

  /**
   * Loads purchase orders of the item with their linked order number.
   */
  private void mostrarOrdensCpra() throws Exception {

    sprOrdensCpra.apagarSpread();
    if (controleAb50item.getObjeto() == null)
      return;

    ListResultSet rs = cb041Dao.findByItem(controleAb50item.getObjeto().getValorId());
    if (rs != null && rs.size() > 0) {
      for (int i=0; i<rs.size(); i++) {
        sprOrdensCpra.addRow();
        sprOrdensCpra.setValueAt(rs.getInteger(i, "cb04num"), i, "Número");
        sprOrdensCpra.setValueAt(rs.getDate(i, "cb04data"), i, "Data");
        sprOrdensCpra.setValueAt(rs.getString(i, "ab20codigo"), i, "C.Custo");
        sprOrdensCpra.setValueAt(rs.getString(i, "ab20nome"), i, "Nome C.Custo");
        sprOrdensCpra.setValueAt(rs.getDecimal(i, "cb0412qt"), i, "Quantidade");
        sprOrdensCpra.setValueAt(rs.getDate(i, "cb0412dtutil"), i, "Dt prevista util");
        sprOrdensCpra.setValueAt(rs.getInteger(i, "ea01num"), i, "Núm PC");
        sprOrdensCpra.setValueAt(rs.getLong(i, "cb04id"), i, "id");
      }
    }

  }

    /**
     * Opens the movement record SCE0102 for the double-clicked row of sprLctos. It returns
     * silently on single clicks, empty grids, no selection or a null id, and shows a message when
     * the user lacks access to SCE0102.
     */
    private void sprLctosMouseClicked(MouseEvent evt) {
        if(evt.getClickCount()!=2) return;
        try {
            if(sprLctos.getRowCount() <= 0) return;
            int row = sprLctos.getSelectedRow();
            if(row < 0) return;
            Long id = sprLctos.getValorLong(row,"id");
            if(id == null) return;
            if (aa33Dao.isVisibleToUser("sam.cliente.swing.tarefas."+"sce.SCE0102", VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30id())){
                new SCE0102(this,id).setVisible(true);
            } else {
                Mensagem.exibirMensagem("O usuário logado não tem acesso a tarefa SCE0102.");
            }
        } catch(Exception e) {
            TelaErro.trataErro(e, "Erro ao visualizar lançamento do item.");
        }
    }

        /**
         * Fills the Validade column for each balance row by looking up the item's validity for its
         * lote and série. Each row's old value is cleared first. Rows with both lote and série
         * null are left empty, as are rows with no validity found. The cursor is restored in
         * finally, even on an error.
         */
        private void btnSaldosValidadeActionPerformed(ActionEvent evt) {
        try {
            if(controleAb50item.getObjeto() == null) return;
            if(sprSaldos.getRowCount() <= 0) return;
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            for(int i=0; i<sprSaldos.getRowCount(); i++) {
                // Clearing first keeps a validity found on an earlier press from staying on a row
                // that now finds none.
                sprSaldos.setValueAt(null,i,"Validade");
                String lote = sprSaldos.getValorString(i,"Lote");
                String serie = sprSaldos.getValorString(i,"Série");
                // One of lote or série is enough to query. The other is passed as null.
                if(lote != null || serie != null) {
                    Date val = bc02Dao.findValidadeByItemAndLoteAndSerie(
                        controleAb50item.getObjeto().getValorId(),lote,serie);
                    if(val != null) sprSaldos.setValueAt(val,i,"Validade");
                }
            }
        } catch(Exception e) {
            TelaErro.trataErro(e, "Erro ao obter os saldos do item por validade.");
        } finally {
            setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));    
        }
    }

    /**
     * Loads monthly entries and exits of the item and computes two balances per row. The month's
     * own balance is entries minus exits, and the running balance is the sum of all month balances
     * so far. The busy cursor is set before anything else and restored in finally, also on the
     * early returns.
     */
    private void btnSaldosMensaisActionPerformed(ActionEvent evt) {
        try {
                    setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));  
            sprSaldosMensais.apagarSpread();
            if(controleAb50item.getObjeto() == null) return;
            Bc031DAO dao = RootDAO.factory.getBc031DAO();
            Decimal saldo = new Decimal(0);
            ListResultSet rs = dao.findSaldosMensaisByItem(controleAb50item.getObjeto().getValorId());
            if(rs==null || rs.size()<=0) return;
            for(int i=0; i<rs.size(); i++) {
                sprSaldosMensais.addRow();
                sprSaldosMensais.setValueAt(rs.getInteger(i,"bc031ano"),i,"Ano");
                sprSaldosMensais.setValueAt(rs.getInteger(i,"bc031mes"),i,"Mês");
                Decimal ent = rs.getDecimal(i,"entradas");
                sprSaldosMensais.setValueAt(ent,i,"Entradas");
                Decimal sai = rs.getDecimal(i,"saidas");
                sprSaldosMensais.setValueAt(sai,i,"Saídas");
                // For example, a month with 10 in and 4 out has a month balance of 6. A following
                // month with 5 in and 8 out has −3, so the running balance goes from 6 to 3.
                Decimal sm = ent.subtract(sai);
                sprSaldosMensais.setValueAt(sm,i,"Saldo Mês");
                saldo = saldo.sum(sm);
                sprSaldosMensais.setValueAt(saldo,i,"Saldo");
            }            
        } catch(Exception e) {
            TelaErro.trataErro(e, "Erro ao obter os saldos mensais do item.");
        } finally {
        setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
    }

    /**
     * Loads production documents for the item after checking that at least one status, one
     * approval option and one cancellation option are ticked. Matching rows are listed and their
     * quantities summed into the total below the grid.
     */
    private void btnMostrarDocumentosActionPerformed(ActionEvent evt) {
        try {
            // The total is zeroed before any check, so it reads 0 whenever the method stops early.
            txtTotalQuantidadeDocumentoProducao.setValor(0);
            if(controleAb50item.getObjeto() == null) return;
            // At least one of the four document statuses must be chosen, or nothing is queried.
            if(!chkPlanejados.isSelected() && !chkCriadosSubDocumentos.isSelected() &&
                !chkEmProducao.isSelected() && !chkProducaoConcluida.isSelected()) {
                Mensagem.exibirMensagem("Necessário selecionar pelo menos um status do documento de produção.");
                return;    
            }    
            if(!chkAprovados.isSelected() && !chkNaoAprovados.isSelected()) {
                Mensagem.exibirMensagem("Necessário selecionar pelo menos uma opção sobre aprovação"+
                    " do documento de produção.");
                return;    
            }    
            if(!chkCancelados.isSelected() && !chkNaoCancelados.isSelected()) {
                Mensagem.exibirMensagem("Necessário selecionar pelo menos uma opção sobre cancelamento"+
                    " do documento de produção.");
                return;    
            }    
            Decimal totTot = new Decimal(0);
            // The grid is cleared only after every check has passed.
            sprDocProd.apagarSpread();
            ListResultSet rs = ba10Dao.findByItemAndStatusAprovacaoCancelamento(
                controleAb50item.getObjeto().getValorId(),
                chkPlanejados.isSelected(),chkCriadosSubDocumentos.isSelected(),
                chkEmProducao.isSelected(),chkProducaoConcluida.isSelected(),
                chkAprovados.isSelected(),chkNaoAprovados.isSelected(),
                chkCancelados.isSelected(),chkNaoCancelados.isSelected());
            if(rs==null || rs.size()<=0) return;
            for(int i=0; i<rs.size(); i++) {
                sprDocProd.addRow();
                sprDocProd.setValueAt(rs.getString(i,"ab15codigo"),i,"Tipo");
                sprDocProd.setValueAt(rs.getString(i,"ab15nome"),i,"Documento");
                sprDocProd.setValueAt(rs.getInteger(i,"ba10num"),i,"Número");
                sprDocProd.setValueAt(rs.getDate(i,"ba10data"),i,"Data");
                sprDocProd.setValueAt(rs.getString(i,"ab80codigo"),i,"Entidade");
                sprDocProd.setValueAt(rs.getString(i,"aa80na"),i,"Nome Entidade");
                Decimal qtde = rs.getDecimal(i,"ba10qta");
                sprDocProd.setValueAt(qtde,i,"Quantidade");
                sprDocProd.setValueAt(rs.getInteger(i,"ba10stat"),i,"Status");
                sprDocProd.setValueAt(rs.getInteger(i,"ab76formula"),i,"Fórm.");
                sprDocProd.setValueAt(rs.getDate(i,"ba10entrega"),i,"Entrega");
                sprDocProd.setValueAt(rs.getDate(i,"ba10aprovdata"),i,"Aprovação");
                sprDocProd.setValueAt(rs.getDate(i,"ba10cancdata"),i,"Cancelamento");
                sprDocProd.setValueAt(rs.getDate(i,"ba10realdti"),i,"Dt Prod Inic");
                sprDocProd.setValueAt(rs.getDate(i,"ba10realdtf"),i,"Dt Prod Fim");
                sprDocProd.setValueAt(rs.getLong(i,"ba10id"),i,"id");
                totTot = totTot.sum(qtde);
            }
            txtTotalQuantidadeDocumentoProducao.setValor(totTot);
        } catch(Exception e) {
            TelaErro.trataErro(e, "Erro ao obter os documentos de produção do item.");
        }
    }

        /**
         * Loads production plan lines after checking that at least one creation option and one
         * plan status are chosen. Each row shows net need, destined quantity and the remainder
         * floored at zero. Three totals follow: the totals of net need and destined quantity, and
         * the total of the floored remainders.
         */
        private void btnMostrarPlanosProducaoActionPerformed(ActionEvent evt) {
        try {
            txtTotalPlanoProducaoNecLiquida.setValor(0);
            txtTotalPlanoProducaoDestinada.setValor(0);
            txtTotalPlanoProducaoSaldoDestinar.setValor(0);
            sprPlanoProd.apagarSpread();
            if(controleAb50item.getObjeto() == null) return;
            if(!chkCriadosDocumentosProducao.isSelected() && !chkNaoCriadosDocumentosProducao.isSelected()) {
                Mensagem.exibirMensagem("Necessário selecionar pelo menos uma opção sobre Criados Documentos de Produção.");
                return;    
            }
            if(!chkPlanoPlanejado.isSelected() && !chkPlanoEmProcesso.isSelected() && 
                !chkPlanoConcluido.isSelected()) {
                Mensagem.exibirMensagem("Necessário selecionar pelo menos um status do plano de produção.");
                return;    
            }    
            Decimal nLiqTot = new Decimal(0);
            Decimal destTot = new Decimal(0);
            Decimal saldoTot = new Decimal(0);
            ListResultSet rs = ba011Dao.findItensPlanoByIdItemAndStatusAndCriadosDocProd(
                controleAb50item.getObjeto().getValorId(),
                chkPlanoPlanejado.isSelected(),chkPlanoEmProcesso.isSelected(), 
                chkPlanoConcluido.isSelected(), chkCriadosDocumentosProducao.isSelected(), 
                chkNaoCriadosDocumentosProducao.isSelected());
            if(rs==null || rs.size()<=0) return;
            for(int i=0; i<rs.size(); i++) {
                sprPlanoProd.addRow();
                sprPlanoProd.setValueAt(rs.getInteger(i,"ba01num"),i,"Número");
                sprPlanoProd.setValueAt(rs.getDate(i,"ba01data"),i,"Data");
                sprPlanoProd.setValueAt(rs.getString(i,"ab80codigo"),i,"Entidade");
                sprPlanoProd.setValueAt(rs.getString(i,"aa80na"),i,"Nome Entidade");
                Decimal nLiq = rs.getDecimal(i,"ba011nl");
                Decimal dest = rs.getDecimal(i,"ba011destprod");
                sprPlanoProd.setValueAt(nLiq,i,"Nec. Líquida");
                sprPlanoProd.setValueAt(dest,i,"Destinada");
                // The floor is applied per row before totalling. For example, rows of 10 − 4 and 5
                // − 8 give remainders of 6 and 0, so the remainder total is 6, not the 15 − 12 = 3
                // that the other two totals would suggest.
                Decimal saldo = nLiq.subtract(dest);
                if(saldo.compareTo(0.0) < 0) saldo = new Decimal(0);
                sprPlanoProd.setValueAt(saldo,i,"Saldo a Destinar");
                sprPlanoProd.setValueAt(rs.getInteger(i,"ba01stat"),i,"Status");
                sprPlanoProd.setValueAt(rs.getInteger(i,"ab76formula"),i,"Fórm.");
                sprPlanoProd.setValueAt(rs.getInteger(i,"ba01dp"),i,"Doc. Prod.");
                sprPlanoProd.setValueAt(rs.getDate(i,"ba011entrega"),i,"Entrega");
                sprPlanoProd.setValueAt(rs.getString(i,"ba011lote"),i,"Lote");
                sprPlanoProd.setValueAt(rs.getString(i,"ba011serie"),i,"Série");
                sprPlanoProd.setValueAt(rs.getLong(i,"ba01id"),i,"id");
                nLiqTot = nLiqTot.sum(nLiq);
                destTot = destTot.sum(dest);
                saldoTot = saldoTot.sum(saldo);
            }
            txtTotalPlanoProducaoNecLiquida.setValor(nLiqTot);
            txtTotalPlanoProducaoDestinada.setValor(destTot);
            txtTotalPlanoProducaoSaldoDestinar.setValor(saldoTot);
        } catch(Exception e) {
            TelaErro.trataErro(e, "Erro ao obter os planos de produção do item.");
        }
    }

        /**
         * Loads sub-documents with the four encerramento and último processo flags, then shows the
         * quantity, concluded quantity and remainder of each row with their totals. Unlike plan
         * lines, the remainder is not floored.
         */
        private void btnMostrarSubDocumentosActionPerformed(ActionEvent evt) {
        try {
            txtSubDocTotalQuantidade.setValor(0);
            txtSubDocTotalQtdeConcluida.setValor(0);
            txtSubDocTotalSaldoConcluir.setValor(0);
            if(controleAb50item.getObjeto() == null) return;
            Decimal qtTot = new Decimal(0);
            Decimal qtConTot = new Decimal(0);
            Decimal saldoTot = new Decimal(0);
            sprSubDoc.apagarSpread();
            ListResultSet rs = ba111Dao.findByItemAndEncerramentoAndUltimoProcesso(
                controleAb50item.getObjeto().getValorId(),
                chkSubdocEncerrados.isSelected(), chkSubDocNaoEncerrados.isSelected(),
                chkSubDocUltimoProcesso.isSelected(), chkSubDocNaoUltimoProcesso.isSelected());
            if(rs==null || rs.size()<=0) return;
            for(int i=0; i<rs.size(); i++) {
                sprSubDoc.addRow();
                sprSubDoc.setValueAt(rs.getInteger(i,"ba111num"),i,"Número");
                sprSubDoc.setValueAt(rs.getString(i,"ab73codigo"),i,"Processo");
                sprSubDoc.setValueAt(rs.getString(i,"ab73descr"),i,"Descrição");
                Decimal qt = rs.getDecimal(i,"ba111qtproc");
                Decimal qtc = rs.getDecimal(i,"ba111qtc");
                // The remainder is quantity minus concluded. For example, 12 − 5 gives 7. It can
                // go negative if more was concluded than requested.
                Decimal saldo = qt.subtract(qtc);
                sprSubDoc.setValueAt(qt,i,"Quantidade");
                sprSubDoc.setValueAt(qtc,i,"Qtde. Concluída");
                sprSubDoc.setValueAt(saldo,i,"Saldo a Concluir");
                sprSubDoc.setValueAt(rs.getInteger(i,"ba111ultproc"),i,"Último Processo");
                sprSubDoc.setValueAt(rs.getDate(i,"ba111realdti"),i,"Data Real Início");
                sprSubDoc.setValueAt(rs.getDate(i,"ba111encdata"),i,"Data Enc.");
                sprSubDoc.setValueAt(rs.getInteger(i,"ba11num"),i,"Número Batch");
                sprSubDoc.setValueAt(rs.getString(i,"ba11ident"),i,"Identificação");
                // 0 shows as Criado and 1 as Em processo. Every other value, not only 2, shows as
                // Concluído.
                sprSubDoc.setValueAt(rs.getInteger(i,"ba11stat").equals(0)?
                    "0-Criado":
                    rs.getInteger(i,"ba11stat").equals(1)?
                    "1-Em processo":
                    "2-Concluído"
                ,i,"Status Batch");
                sprSubDoc.setValueAt(rs.getDate(i,"ba11data"),i,"Data Batch");
                sprSubDoc.setValueAt(rs.getLong(i,"ba111id"),i,"id");
                qtTot = qtTot.sum(qt);
                qtConTot = qtConTot.sum(qtc);
                saldoTot = saldoTot.sum(saldo);
            }
            txtSubDocTotalQuantidade.setValor(qtTot);
            txtSubDocTotalQtdeConcluida.setValor(qtConTot);
            txtSubDocTotalSaldoConcluir.setValor(saldoTot);
        } catch(Exception e) {
            TelaErro.trataErro(e, "Erro ao obter os sub-documentos de produção do item.");
        }
    }

   /**
    * Loads tab 1. It computes an opening balance and lists the item's movements with a running
    * balance and its value. With a barcode read, the label's lote and série are used as both ends
    * of their ranges. Otherwise the lote and série range fields are used. Dates, movement codes,
    * entity, locals and statuses come from the tab's own fields.
    */
   private void mostrarLancamentos() throws Exception{
   	String lote1, lote2;
   	String serie1, serie2;
   	ListResultSet rs;
   	Integer tipo;
   	Decimal saldo, qt;
   	Decimal custoMediounit;
   	
   	sprLctos.apagarSpread();
   	if(controleAb50item.getObjeto() == null)
   		return;
   	
   	// With no barcode, the range fields apply. With one, its lote and série narrow both bounds to
   	// that single value.
   	if(txtCodBarSam.getValorString() == null){
   		lote1 = txtLoteInicial.getValorString();
   		lote2 = txtLoteFinal.getValorString();
   		serie1 = txtSerieInicial.getValorString();
   		serie2 = txtSerieFinal.getValorString();
   	} else {
   		lote1  = txtLoteEtiqueta.getValorString();
   		lote2  = txtLoteEtiqueta.getValorString();
   		serie1 = txtSerieEtiqueta.getValorString();
   		serie2 = txtSerieEtiqueta.getValorString();
   	}
   	
   	//iniciar calculo de saldo e total
   	saldo = bc03Bo.obterSaldoInicial(controleAb50item.getObjeto().getValorId(), txtDataInicial.getValorDate(), btlAb54.getWhereInicialFinal(), btlAb19.getWhereInicialFinal(), lote1, lote2, serie1, serie2);
   	// The entity and movement-code filters apply only to the listed rows, not to this opening
   	// balance, which uses the dates, statuses, locals, lotes and séries.
   	txtSaldoInicial.setValor(saldo);
   	
   	//mostrar lancamentos
   	rs = null;
   	// With a barcode, the overload taking a single lote and série is used. Otherwise the range
   	// overload with four bounds is used.
   	if(txtCodBarSam.getValorString() != null)
   		rs = bc02Dao.findLancamentosByItemBetweenDataAndCodMovimentacaoAndEntidadeBetweenLocal(
      		controleAb50item.getObjeto().getValorId(), txtDataInicial.getValorDate(), txtDataFinal.getValorDate(), lstMovim.getSelectedIds(), 
      		controleAa80ent.getObjeto() == null ? null : controleAa80ent.getObjeto().getValorId(), 
      		btlAb19.getWhereInicialFinal(), btlAb54.getWhereInicialFinal(), txtLoteEtiqueta.getValorString(), txtSerieEtiqueta.getValorString());
   	else
   		rs = bc02Dao.findLancamentosByItemBetweenDataAndCodMovimentacaoAndEntidadeBetweenLocal(
      		controleAb50item.getObjeto().getValorId(), txtDataInicial.getValorDate(), txtDataFinal.getValorDate(), lstMovim.getSelectedIds(), 
      		controleAa80ent.getObjeto() == null ? null : controleAa80ent.getObjeto().getValorId(), 
      		btlAb19.getWhereInicialFinal(), btlAb54.getWhereInicialFinal(), txtLoteInicial.getValorString(), txtLoteFinal.getValorString(), 
      		txtSerieInicial.getValorString(), txtSerieFinal.getValorString());
   	
   	if(rs != null && rs.size() > 0){
   		for(int i=0; i<rs.size(); i++){
   			sprLctos.addRow();
   			sprLctos.setValueAt(rs.getDate(i, "bc02data"), i, "Data");
   			tipo = rs.getInteger(i, "bc02mov");
   			// bc02mov 0 is an entry and is prefixed E-. Any other value is an exit and is prefixed
   			// S-.
   			sprLctos.setValueAt((tipo.equals(0) ? "E-" : "S-") + rs.getString(i, "bc02descrmov"), i, "Movimentação");
   			qt = rs.getDecimal(i, "bc02qt");
   			sprLctos.setValueAt(qt, i, "Quantidade");
   			// Entries add to the running balance and exits subtract. For example, opening 50, an
   			// entry of 10 gives 60, then an exit of 25 gives 35.
   			if(tipo.equals(0))
   				saldo = saldo.sum(qt);
   			else
   				saldo = saldo.subtract(qt);
   			sprLctos.setValueAt(saldo, i, "Saldo");
   			custoMediounit = rs.getDecimal(i, "bc02pm");
   			sprLctos.setValueAt(custoMediounit, i, "Custo Médio");
   			// Total is the running balance times this row's average cost. For example, a balance
   			// of 35 at cost 2 gives 70.
   			sprLctos.setValueAt(saldo.multiply(custoMediounit), i, "Total");
   			sprLctos.setValueAt(rs.getDecimal(i, "bc02custounit"), i, "Custo Aquis");
   			sprLctos.setValueAt(rs.getString(i, "ab15codigo"), i, "Tipo");
   			sprLctos.setValueAt(rs.getString(i, "ab15nome"), i, "Documento");
   			sprLctos.setValueAt(rs.getInteger(i, "bc02num"), i, "Número");
   			sprLctos.setValueAt(rs.getString(i, "ab80codigo"), i, "Entidade");
   			sprLctos.setValueAt(rs.getString(i, "aa80na"), i, "Nome Entidade");
   			sprLctos.setValueAt(rs.getDate(i, "bc02dtemis"), i, "Emissão");
   			sprLctos.setValueAt(rs.getString(i, "ab54codigo"), i, "Status");
   			sprLctos.setValueAt(rs.getString(i, "ab19codigo"), i, "Local");
   			sprLctos.setValueAt(rs.getString(i, "bc02lote"), i, "Lote");
   			sprLctos.setValueAt(rs.getString(i, "bc02serie"), i, "Série");
   			sprLctos.setValueAt(rs.getString(i, "ab20codigo"), i, "C. Custo");
   			sprLctos.setValueAt(rs.getString(i, "ab20nome"), i, "Descr C. Custo");
   			sprLctos.setValueAt(rs.getInteger(i, "bc02retorno"), i, "Retorno");
   			sprLctos.setValueAt(rs.getDate(i, "bc02dtfabric"), i, "Fabricação");
   			sprLctos.setValueAt(rs.getDate(i, "bc02dtvalid"), i, "Validade");
   			sprLctos.setValueAt(rs.getLong(i, "bc02id"), i, "id");
   		}
   	}
   }
   
   /**
    * Recomputes movements on demand after the user changes filters.
    */
   private void btnMostrarLancamentosActionPerformed(ActionEvent evt) {
   	try{
	   	mostrarLancamentos();
   	} catch(Exception e){
   		TelaErro.trataErro(e, "Erro ao mostrar lançamentos.");
   	}
   }
   
		/**
		 * Opens the production document SPP0201 for the double-clicked row of sprDocProd. Single
		 * clicks, empty grids, no selection and null ids are ignored, and a user without access to
		 * SPP0201 gets a message.
		 */
		private void sprDocProdMouseClicked(MouseEvent evt) {
			try{
				if(evt.getClickCount() != 2)
					return;
				
				if(sprDocProd.getRowCount() <= 0)
					return;
				
				int linha = sprDocProd.getSelectedRow();
				if(linha >= 0){
					Long id = sprDocProd.getValorLong(linha, "id");
					if(id != null){
						if (aa33Dao.isVisibleToUser("sam.cliente.swing.tarefas."+"spp.SPP0201", VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30id())){
							new SPP0201(this, id).setVisible(true);
						} else {
							Mensagem.exibirMensagem("O usuário logado não tem acesso a tarefa SPP0201.");
						}
					}
				}
			} catch(Exception e){
				TelaErro.trataErro(e, "Erro ao visualizar documento de produção.");
			}
		}

	   //montar campos de filtro das especificacoes selecionadas
   private void btnMontarActionPerformed(ActionEvent evt) {
   	// Builds one range panel per selected specification row and stacks them in
   	// pnlEspecComponentes. It needs at least one row and one selection. It replaces any panels
   	// built before and then resizes the container so its scroll pane can show them all. The cursor
   	// is restored in finally.
   	try{
   		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
   		if(sprEspecificacoes.getRowCount() == 0){
   			Mensagem.exibirMensagem("Não há especificações definidas.");
   			return;
   		}
   		
   		int selectedRows[] = sprEspecificacoes.getSelectedRows();
   		if(selectedRows.length == 0){
   			Mensagem.exibirMensagem("Não há especificações selecionadas.");
   			return;
   		}
   		
   		// Panels from an earlier press are removed, so the stack always reflects the current
   		// selection only.
   		if(pnlEspecComponentes.getComponentCount() > 0)
   			pnlEspecComponentes.removeAll();
   		
   		Dimension dimension;
   		Rectangle rectangle;
   		Insets insets;
   		int x = 5, y = 5;
   		Long aa29id;
   		PanelAa29InicialFinal painel;
   		
   		// Hiding and reshowing the panel makes Swing lay it out and repaint it after removeAll.
   		pnlEspecComponentes.setVisible(false);
   		pnlEspecComponentes.setVisible(true);
   		
   		// Walking all rows and testing isRowSelected keeps the panels in grid order, whatever the
   		// order of clicking.
   		for(int i=0; i<sprEspecificacoes.getRowCount(); i++){
   			if(sprEspecificacoes.isRowSelected(i)){
   				aa29id = sprEspecificacoes.getValorLong(i, "aa291id");
   				
   				// The row's aa291id is passed to the panel, which builds the fields for that one
   				// specification.
   				painel = new PanelAa29InicialFinal(aa29id);
   				// Panels sit at x 5 and are stacked with a 5-pixel gap. For example, two panels 40
   				// pixels tall sit at y 5 and y 50.
   				painel.setBounds(x,y, painel.getPreferredSize().width,painel.getPreferredSize().height);
   				
   				//incremetar y
   				y+=painel.getPreferredSize().height + 5;
   				
   				//adicionar objetos ao panel
   				pnlEspecComponentes.add(painel);
   			}
    	}
   		
   		// Same sizing as in initComponents: the furthest right and bottom edges plus the right and
   		// bottom insets, so the scroll pane knows how far to scroll.
   		dimension = new Dimension();
   		for(int i=0; i<pnlEspecComponentes.getComponentCount(); i++){
   			rectangle = pnlEspecComponentes.getComponent(i).getBounds();
   			dimension.width = Math.max(rectangle.x + rectangle.width, dimension.width);
   			dimension.height = Math.max(rectangle.y + rectangle.height, dimension.height);
   		}
   		insets = pnlEspecComponentes.getInsets();
   		dimension.width += insets.right;
   		dimension.height += insets.bottom;
   		pnlEspecComponentes.setPreferredSize(new Dimension(dimension.width, dimension.height));
   		
   		// Toggling visibility again shows the new panels at their new preferred size.
   		pnlEspecComponentes.setVisible(false);
   		pnlEspecComponentes.setVisible(true);
   		
   	}catch(Exception e){
   		TelaErro.trataErro(e, "Erro ao montar campos para filtrar especificações.");
   	} finally{
   		setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
   	}
   }

	   //mostrar lancamentos filtrados
   private void btnFiltrarEspecActionPerformed(ActionEvent evt) {
   	// Lists movements of the item filtered by every field of the Filtro sub-tab and by the
   	// specification ranges built with Montar. It then switches to the Lançamentos sub-tab. It
   	// refuses without an item, without specification rows, without a selected row or without built
   	// panels. The cursor is restored in finally.
   	try{
   		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
   		
   		ListResultSet rs;
   		Integer tipo;
   		Decimal qt;
   		sprEspecLctos.apagarSpread();
   		if(controleAb50item.getObjeto() == null)
   			return;
   		
   		if(sprEspecificacoes.getRowCount() == 0){
   			Mensagem.exibirMensagem("Não há especificações definidas.");
   			return;
   		}
   		int selectedRows[] = sprEspecificacoes.getSelectedRows();
   		if(selectedRows.length == 0){
   			Mensagem.exibirMensagem("Não há especificações selecionadas.");
   			return;
   		}
   		// Panels must have been built with Montar first. The where clause comes from those panels,
   		// not from the current grid selection.
   		if(pnlEspecComponentes.getComponentCount() == 0){
   			Mensagem.exibirMensagem("Não há especificações montadas.");
   			return;
   		}
   		
   		// The panels are combined with AND when Conjunção is selected and with OR otherwise.
   		PanelComponentesAa29InicialFinal obj = new PanelComponentesAa29InicialFinal(pnlEspecComponentes, rdoConjuncaoEspec.isSelected());  		
   		// This where clause is passed as the last argument, beside the entity and document ranges,
   		// which use the prop aliases of the query.
   		ParametrosWhere whereEspecificacoes = obj.obterWhereEspecificacoes();
   		
   		//obter lancamentos com especificacoes
   		rs = bc02Dao.findLancamentosEspecificacoesByItemBetweenDataBetweenCodMovBetweenCCustoBetweenLocalBetweenEntidadeBetweenDocumentoBetweenLoteBetweenSerie(
      		controleAb50item.getObjeto().getValorId(), 
      		txtEspecDataInicial.getValorDate(), 
      		txtEspecDataFinal.getValorDate(), 
      		sceBo.getWhereDataFabricacao(txtEspecDataInicialFabricacao.getValorDate(), txtEspecDataFinalFabricacao.getValorDate()),
      		lstEspecMovim.getSelectedIds(), 
      		btlEspecAb20.getWhereInicialFinal(), 
      		btlEspecAb19.getWhereInicialFinal(), 
      		btlEspecAb54.getWhereInicialFinal(), 
      		btlEspecAa80.getWhereInicialFinal("ab80prop.ab80codigo", "bc02ent"),
      		btlEspecAb15.getWhereInicialFinal("ab15prop.ab15codigo", "bc02tipo"),
      		txtEspecNumInicial.getValorInteger(), txtEspecNumFinal.getValorInteger(), 
      		txtEspecLoteInicial.getValorString(), txtEspecLoteFinal.getValorString(), 
      		txtEspcSerieInicial.getValorString(), txtEspecSerieFinal.getValorString(),
      		whereEspecificacoes);
   		
   		// Rows are copied as returned. There is no running balance, so the order of the rows does
   		// not affect any value.
   		if(rs != null && rs.size() > 0){
   			for(int i=0; i<rs.size(); i++){
   				sprEspecLctos.addRow();
   				sprEspecLctos.setValueAt(rs.getDate(i, "bc02data"), i, "Data");
   				tipo = rs.getInteger(i, "bc02mov");
   				sprEspecLctos.setValueAt((tipo.equals(0) ? "E-" : "S-") + rs.getString(i, "bc02descrmov"), i, "Movimentação");
   				qt = rs.getDecimal(i, "bc02qt");
   				sprEspecLctos.setValueAt(qt, i, "Quantidade");
   				sprEspecLctos.setValueAt(rs.getDecimal(i, "bc02pm"), i, "Custo Médio");
   				sprEspecLctos.setValueAt(rs.getDecimal(i, "bc02custounit"), i, "Custo Aquis");
   				sprEspecLctos.setValueAt(rs.getString(i, "ab15codigoprop"), i, "Tipo");
   				sprEspecLctos.setValueAt(rs.getString(i, "ab15nomeprop"), i, "Documento");
   				sprEspecLctos.setValueAt(rs.getInteger(i, "bc02num"), i, "Número");
   				sprEspecLctos.setValueAt(rs.getString(i, "ab80codigoprop"), i, "Entidade");
   				sprEspecLctos.setValueAt(rs.getString(i, "aa80naprop"), i, "Nome Entidade");
   				sprEspecLctos.setValueAt(rs.getDate(i, "bc02dtemis"), i, "Emissão");
   				sprEspecLctos.setValueAt(rs.getString(i, "ab54codigo"), i, "Status");
   				sprEspecLctos.setValueAt(rs.getString(i, "ab19codigo"), i, "Local");
   				sprEspecLctos.setValueAt(rs.getString(i, "bc02lote"), i, "Lote");
   				sprEspecLctos.setValueAt(rs.getString(i, "bc02serie"), i, "Série");
   				sprEspecLctos.setValueAt(rs.getString(i, "ab20codigo"), i, "C. Custo");
   				sprEspecLctos.setValueAt(rs.getString(i, "ab20nome"), i, "Descr C. Custo");
   				sprEspecLctos.setValueAt(rs.getDate(i, "bc02dtfabric"), i, "Fabricação");
   				sprEspecLctos.setValueAt(rs.getDate(i, "bc02dtvalid"), i, "Validade");
   				sprEspecLctos.setValueAt(rs.getLong(i, "bc02id"), i, "id");
   			}
   		}
   		// Moves to the results only on success. An error leaves the user on the Filtro sub-tab.
   		tabEspec.setSelectedIndex(1);
   	} catch(Exception e){
   		TelaErro.trataErro(e, "Erro ao montar filtrar lançamentos com especificações.");
   	} finally{
   		setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
   	}
   }

   /**
    * Opens SCE0102 for the double-clicked filtered movement, with the same guards and permission
    * check as sprLctosMouseClicked.
    */
   private void sprEspecLctosMouseClicked(MouseEvent evt) {
		try{
			if(evt.getClickCount() != 2)
				return;
			
			if(sprEspecLctos.getRowCount() <= 0)
				return;
			
			int linha = sprEspecLctos.getSelectedRow();
			if(linha >= 0){
				Long id = sprEspecLctos.getValorLong(linha, "id");
				if(id != null){
					if (aa33Dao.isVisibleToUser("sam.cliente.swing.tarefas."+"sce.SCE0102", VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30id())){
						new SCE0102(this, id).setVisible(true);
					} else {
						Mensagem.exibirMensagem("O usuário logado não tem acesso a tarefa SCE0102.");
					}
				}
			}
		} catch(Exception e){
    		TelaErro.trataErro(e, "Erro ao visualizar lançamento do item.");
    	}
	}

		public Button getBtnCadastro() {
			return btnCadastro;
		}

		public Button getBtnMostrarDocumentos() {
			return btnMostrarDocumentos;
		}

		public Button getBtnSaldosMensais() {
			return btnSaldosMensais;
		}

		public Button getBtnSaldosValidade() {
			return btnSaldosValidade;
		}

		public CheckBox getChkCriadosSubDocumentos() {
			return chkCriadosSubDocumentos;
		}

		public CheckBox getChkEmProducao() {
			return chkEmProducao;
		}

		public CheckBox getChkPlanejados() {
			return chkPlanejados;
		}

		public CheckBox getChkProducaoConcluida() {
			return chkProducaoConcluida;
		}

		public ImageLabel getImgAa50figura() {
			return imgAa50figura;
		}

		public Label getLabel1() {
			return label1;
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

		public Label getLabel2() {
			return label2;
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

		public Label getLabel6() {
			return label6;
		}

		public Label getLabel7() {
			return label7;
		}

		public Label getLabel8() {
			return label8;
		}

		public Label getLabel9() {
			return label9;
		}

		public Label getLabelBc02ent() {
			return labelBc02ent;
		}

		public Label getLabelBc02localSaida() {
			return labelBc02localSaida;
		}

		public Label getLabelBc02localSaida2() {
			return labelBc02localSaida2;
		}

		public Label getLblAa80nome() {
			return lblAa80nome;
		}

		public Label getLblAb50descr1() {
			return lblAb50descr1;
		}

		public Label getLblAb50umfat() {
			return lblAb50umfat;
		}

		public Label getLblAb50umu() {
			return lblAb50umu;
		}

		public Label getLblAb50umv() {
			return lblAb50umv;
		}

		public Label getLblLivre() {
			return lblLivre;
		}

		/**
		 * The selected ids of this list are the movement-code filter of mostrarLancamentos.
		 */
		public ListComponent getLstMovim() {
			return lstMovim;
		}

		/**
		 * Changing this list's selection re-selects lstMovim through lstTipoMovimValueChanged.
		 */
		public ListComponent getLstTipoMovim() {
			return lstTipoMovim;
		}

		public TextFieldNavegacao getNvgAb50codigo() {
			return nvgAb50codigo;
		}

	/**
	 * Tab indices of this pane are the values tabItensStateChanged switches on, from 0 for Saldos
	 * to 12 for Espec.
	 */
	public TabbedPane getTabItens() {
		return tabItens;
	}

	public Panel getPnlSaldos() {
		return pnlSaldos;
	}

	public ScrollPane getScrSaldos() {
		return scrSaldos;
	}

	/**
	 * Rows here are rebuilt by mostrarSaldosEstoque, and its Validade column is filled by the
	 * validity button.
	 */
	public Spread getSprSaldos() {
		return sprSaldos;
	}

	public TextFieldDecimal getTxtSaldoAtual() {
		return txtSaldoAtual;
	}

	/**
	 * Holds the available quantity from bc03Bo, which is the starting term of txtLiquido.
	 */
	public TextFieldDecimal getTxtDisponivel() {
		return txtDisponivel;
	}

	public TextFieldDecimal getTxtVenda() {
		return txtVenda;
	}

	public TextFieldDecimal getTxtCompra() {
		return txtCompra;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public ScrollPane getScrSaldosMensais() {
		return scrSaldosMensais;
	}

	/**
	 * Filled only by the monthly balances button. Its Saldo column is cumulative over the rows.
	 */
	public Spread getSprSaldosMensais() {
		return sprSaldosMensais;
	}

	public Panel getPnlLancamentos() {
		return pnlLancamentos;
	}

	public Panel getPnlData() {
		return pnlData;
	}

	/**
	 * Its value is also the date of the opening balance shown in txtSaldoInicial.
	 */
	public TextFieldData getTxtDataInicial() {
		return txtDataInicial;
	}

	public TextFieldData getTxtDataFinal() {
		return txtDataFinal;
	}

	public TextFieldNavegacao getNvgBc02ent() {
		return nvgBc02ent;
	}

	public ScrollPane getScrTipoMovim() {
		return scrTipoMovim;
	}

	public ScrollPane getScrMovim() {
		return scrMovim;
	}

	public Panel getPnlLocal() {
		return pnlLocal;
	}

	public TextFieldNavegacao getNvgLocalInicial() {
		return nvgLocalInicial;
	}

	public TextFieldNavegacao getNvgLocalFinal() {
		return nvgLocalFinal;
	}

	/**
	 * Its getWhereInicialFinal feeds both the opening balance and the movement query.
	 */
	public ButtonList getBtlAb19() {
		return btlAb19;
	}

	/**
	 * Holds the opening balance computed by mostrarLancamentos, the starting point of the grid's
	 * running Saldo.
	 */
	public TextFieldDecimal getTxtSaldoInicial() {
		return txtSaldoInicial;
	}

	public ScrollPane getScrLctos() {
		return scrLctos;
	}

	/**
	 * Saldo in this grid is a running balance, and Total is that balance times the row's average
	 * cost.
	 */
	public Spread getSprLctos() {
		return sprLctos;
	}

	public Button getBtnMostrarLancamentos() {
		return btnMostrarLancamentos;
	}

	public Panel getPnlPreReserva() {
		return pnlPreReserva;
	}

	public ScrollPane getScrPreReserva() {
		return scrPreReserva;
	}

	/**
	 * Rebuilt inline by tabItensStateChanged for index 2.
	 */
	public Spread getSprPreReserva() {
		return sprPreReserva;
	}

	/**
	 * Sum of the Quantidade column of the pre-reservation grid.
	 */
	public TextFieldDecimal getTxtTotalPreReserva() {
		return txtTotalPreReserva;
	}

	public Panel getPnlDocProducao() {
		return pnlDocProducao;
	}

	public CheckBox getChkAprovados() {
		return chkAprovados;
	}

	public ScrollPane getScrDocProd() {
		return scrDocProd;
	}

	/**
	 * Rebuilt by btnMostrarDocumentos. The hidden id opens SPP0201 on double click.
	 */
	public Spread getSprDocProd() {
		return sprDocProd;
	}

	public CheckBox getChkCancelados() {
		return chkCancelados;
	}

	public CheckBox getChkNaoAprovados() {
		return chkNaoAprovados;
	}

	/**
	 * One of this box and chkCancelados must be ticked, or the document load stops with a message.
	 */
	public CheckBox getChkNaoCancelados() {
		return chkNaoCancelados;
	}

	public Panel getPanel8() {
		return panel8;
	}

	public ScrollPane getScrTabPreco() {
		return scrTabPreco;
	}

	public Spread getSprTabPreco() {
		return sprTabPreco;
	}

	public Panel getPnlPedidos() {
		return pnlPedidos;
	}

	public ScrollPane getScrPedidosCompra() {
		return scrPedidosCompra;
	}

	public Spread getSprPedidosCompra() {
		return sprPedidosCompra;
	}

	public ScrollPane getScrPedidosVenda() {
		return scrPedidosVenda;
	}

	public Spread getSprPedidosVenda() {
		return sprPedidosVenda;
	}

	public Label getLabel25() {
		return label25;
	}

	public Label getLabel26() {
		return label26;
	}

	public TextFieldDecimal getTxtTotalQtdeFatPedCompra() {
		return txtTotalQtdeFatPedCompra;
	}

	/**
	 * A negative total is replaced by 0 after the rows are summed.
	 */
	public TextFieldDecimal getTxtTotalSaldoPedCompra() {
		return txtTotalSaldoPedCompra;
	}

	public TextFieldDecimal getTxtTotalQtdeDocPedCompra() {
		return txtTotalQtdeDocPedCompra;
	}

	public TextFieldDecimal getTxtTotalPedCompra() {
		return txtTotalPedCompra;
	}

	public TextFieldDecimal getTxtTotalQtdeSCEPedCompra() {
		return txtTotalQtdeSCEPedCompra;
	}

	public TextFieldDecimal getTxtTotalQtdeFatPedVenda() {
		return txtTotalQtdeFatPedVenda;
	}

	public TextFieldDecimal getTxtTotalSaldoPedVenda() {
		return txtTotalSaldoPedVenda;
	}

	public TextFieldDecimal getTxtTotalQtdeDocPedVenda() {
		return txtTotalQtdeDocPedVenda;
	}

	public TextFieldDecimal getTxtTotalPedVenda() {
		return txtTotalPedVenda;
	}

	public TextFieldDecimal getTxtTotalQtdeSCEPedVenda() {
		return txtTotalQtdeSCEPedVenda;
	}

	public Label getLabel27() {
		return label27;
	}

	public Label getLabel28() {
		return label28;
	}

	public Label getLabel29() {
		return label29;
	}

	public Label getLabel30() {
		return label30;
	}

	public Label getLabel31() {
		return label31;
	}

	public Label getLabel32() {
		return label32;
	}

	public Label getLabel33() {
		return label33;
	}

	public Label getLabel34() {
		return label34;
	}

	public Label getLabel35() {
		return label35;
	}

	public Label getLabel36() {
		return label36;
	}

	/**
	 * Selecting this radio reloads purchase orders with status 2 only.
	 */
	public RadioButton getRdoPedCompra() {
		return rdoPedCompra;
	}

	public RadioButton getRdoPedCompraOutros() {
		return rdoPedCompraOutros;
	}

	public RadioButton getRdoPedCompraAmbos() {
		return rdoPedCompraAmbos;
	}

	public RadioButton getRdoPedVenda() {
		return rdoPedVenda;
	}

	public RadioButton getRdoPedVendaOutro() {
		return rdoPedVendaOutro;
	}

	public RadioButton getRdoPedVendaAmbos() {
		return rdoPedVendaAmbos;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public RadioButton getRdoPedEntregueCompra() {
		return rdoPedEntregueCompra;
	}

	public RadioButton getRdoPedEntregueVenda() {
		return rdoPedEntregueVenda;
	}

	public ScrollPane getScrPedidosEntregues() {
		return scrPedidosEntregues;
	}

	/**
	 * Its hidden idPedido and idNF columns are what a double click opens.
	 */
	public Spread getSprPedidosEntregues() {
		return sprPedidosEntregues;
	}

	public Label getLabel19() {
		return label19;
	}

	public TextFieldData getTxtDataInicialPedEntregue() {
		return txtDataInicialPedEntregue;
	}

	public Label getLabel20() {
		return label20;
	}

	public TextFieldData getTxtDataFinalPedEntregue() {
		return txtDataFinalPedEntregue;
	}

	public Button getBtnMostrarPedidosEntregues() {
		return btnMostrarPedidosEntregues;
	}

	public Panel getPnlDocumentos() {
		return pnlDocumentos;
	}

	public Label getLabel21() {
		return label21;
	}

	public TextFieldData getTxtDataInicialDoc() {
		return txtDataInicialDoc;
	}

	public Label getLabel22() {
		return label22;
	}

	public TextFieldData getTxtDataFinalDoc() {
		return txtDataFinalDoc;
	}

	/**
	 * Selected sends 0 to the document query, and Saída sends 1.
	 */
	public RadioButton getRdoEntrada() {
		return rdoEntrada;
	}

	public RadioButton getRdoSaida() {
		return rdoSaida;
	}

	public Button getBtnMostrarDocumentosEntradaSaida() {
		return btnMostrarDocumentosEntradaSaida;
	}

	public ScrollPane getScrDocumentos() {
		return scrDocumentos;
	}

	/**
	 * Value columns in this grid come from ea011vlr plus each CAS parameter number.
	 */
	public Spread getSprDocumentos() {
		return sprDocumentos;
	}

	public Panel getPanel4() {
		return panel4;
	}

	public ScrollPane getScrFornecedoresHomologados() {
		return scrFornecedoresHomologados;
	}

	public Spread getSprFornecedoresHomologados() {
		return sprFornecedoresHomologados;
	}

	public Panel getPanel5() {
		return panel5;
	}

	public ScrollPane getScrSolicitacoes() {
		return scrSolicitacoes;
	}

	public Spread getSprSolicitacoes() {
		return sprSolicitacoes;
	}

	public Panel getPanel6() {
		return panel6;
	}

	public ScrollPane getScrOrdensSupr() {
		return scrOrdensSupr;
	}

	public Spread getSprOrdensSupr() {
		return sprOrdensSupr;
	}

	public Panel getPanel7() {
		return panel7;
	}

	public ScrollPane getScrOrdensCpra() {
		return scrOrdensCpra;
	}

	public Spread getSprOrdensCpra() {
		return sprOrdensCpra;
	}

	/**
	 * Its selected MPS restricts item navigation. Clicking Material or Produto clears the chosen
	 * item.
	 */
	public PanelRadioMPS getPnlMPS() {
		return pnlMPS;
	}

	/**
	 * Its text field is replaced in initComponents with an integer field limited to 0 to 9999999.
	 */
	public TextFieldNavegacao getNvgAb50reduzido() {
		return nvgAb50reduzido;
	}

	public TextFieldNavegacao getNvgAb50livre() {
		return nvgAb50livre;
	}

	public TextFieldNavegacao getNvgAb50ean() {
		return nvgAb50ean;
	}

	public TextFieldNavegacao getNvgAb50na() {
		return nvgAb50na;
	}

	public Label getLblAb50tipo() {
		return lblAb50tipo;
	}

	/**
	 * Entries start with the two-digit type code from the AB50TIPO parameter key.
	 */
	public ComboBox getCmbAb50tipo() {
		return cmbAb50tipo;
	}

	public Label getLabel24() {
		return label24;
	}

	public TextFieldDecimal getTxtAliqIPI() {
		return txtAliqIPI;
	}

	public ScrollPane getScrUnidCpra() {
		return scrUnidCpra;
	}

	/**
	 * Refilled from ab501Dao each time the item changes.
	 */
	public Spread getSprUnidCpra() {
		return sprUnidCpra;
	}

	public Label getLabel23() {
		return label23;
	}

	/**
	 * Holds available plus purchases minus sales plus in-production, computed in
	 * mostrarSaldosEstoque.
	 */
	public TextFieldDecimal getTxtLiquido() {
		return txtLiquido;
	}

	public TabbedPane getTabbedPane1() {
		return tabbedPane1;
	}

	public Panel getPanel9() {
		return panel9;
	}

	public Panel getPanel10() {
		return panel10;
	}

	public Label getLabel37() {
		return label37;
	}

	/**
	 * Losing focus reads the label. A null value means no barcode is in effect, and
	 * mostrarLancamentos then uses the range fields.
	 */
	public TextFieldString getTxtCodBarSam() {
		return txtCodBarSam;
	}

	public Label getLabel38() {
		return label38;
	}

	public TextFieldString getTxtItemEtiqueta() {
		return txtItemEtiqueta;
	}

	public Label getLabel39() {
		return label39;
	}

	public TextFieldData getTxtEmissaoEtiqueta() {
		return txtEmissaoEtiqueta;
	}

	public Label getLabel40() {
		return label40;
	}

	public Label getLabel41() {
		return label41;
	}

	public Label getLabel42() {
		return label42;
	}

	public TextFieldDecimal getTxtQuantidadeEtiqueta() {
		return txtQuantidadeEtiqueta;
	}

	/**
	 * Its value, together with the série field, selects which balance row is coloured and narrows
	 * the movement query after a barcode read.
	 */
	public TextFieldString getTxtLoteEtiqueta() {
		return txtLoteEtiqueta;
	}

	public TextFieldString getTxtSerieEtiqueta() {
		return txtSerieEtiqueta;
	}

	public Label getLabel43() {
		return label43;
	}

	public Label getLabel44() {
		return label44;
	}

	public TextFieldString getTxtDocumentoEtiqueta() {
		return txtDocumentoEtiqueta;
	}

	public TextFieldString getTxtEntidadeEtiqueta() {
		return txtEntidadeEtiqueta;
	}

	/**
	 * A null getObjeto() is the no-item case. Setting a new object blanks all label fields and
	 * result grids through preencherComponentes.
	 */
	public ControleDeNavegacao getControleAb50item() {
		return controleAb50item;
	}

	public ControleDeNavegacao getControleAa80ent() {
		return controleAa80ent;
	}

	public ControleDeNavegacao getControleAb19Inicial() {
		return controleAb19Inicial;
	}

	public ControleDeNavegacao getControleAb19Final() {
		return controleAb19Final;
	}

	public Ab59DAO getAb59Dao() {
		return ab59Dao;
	}

	public Bc02DAO getBc02Dao() {
		return bc02Dao;
	}

	public Bc05DAO getBc05Dao() {
		return bc05Dao;
	}

	public Ba10DAO getBa10Dao() {
		return ba10Dao;
	}

	/**
	 * Returns null until isTarefaValida has run.
	 */
	public Ab01DAO getAb01Dao() {
		return ab01Dao;
	}

	public Ea011DAO getEa011Dao() {
		return ea011Dao;
	}

	public Ea018DAO getEa018Dao() {
		return ea018Dao;
	}

	public Cb01DAO getCb01Dao() {
		return cb01Dao;
	}

	public Cb021DAO getCb021Dao() {
		return cb021Dao;
	}

	public Cb031DAO getCb031Dao() {
		return cb031Dao;
	}

	public Cb041DAO getCb041Dao() {
		return cb041Dao;
	}

	public Ab501DAO getAb501Dao() {
		return ab501Dao;
	}

	public Ab601DAO getAb601Dao() {
		return ab601Dao;
	}

	public Aa131DAO getAa131dao() {
		return aa131dao;
	}

	/**
	 * Supplies the supply balance used to skip and total order lines.
	 */
	public Ea01BO getEa01Bo() {
		return ea01Bo;
	}

	/**
	 * Produces both the balance map and the opening balance.
	 */
	public Bc03BO getBc03Bo() {
		return bc03Bo;
	}

	/**
	 * Null until isTarefaValida succeeds. The order and document loaders read its int value as a
	 * column number.
	 */
	public Decimal getCampoQtdeFat() {
		return campoQtdeFat;
	}

	public Decimal getCampoDocUnit() {
		return campoDocUnit;
	}

	public Decimal getCampoDocTotal() {
		return campoDocTotal;
	}

	public Decimal getCampoDocQtde() {
		return campoDocQtde;
	}

	public Decimal getCampoQtdeSCE() {
		return campoQtdeSCE;
	}

	/**
	 * False until windowLoad completes. It stays false if windowLoad disposes the window for lack
	 * of item types.
	 */
	public boolean isLoadTela() {
		return loadTela;
	}

	public CheckBox getChkPlanoPlanejado() {
		return chkPlanoPlanejado;
	}

	public CheckBox getChkPlanoEmProcesso() {
		return chkPlanoEmProcesso;
	}

	public CheckBox getChkPlanoConcluido() {
		return chkPlanoConcluido;
	}

	public ScrollPane getSrcPlanoProd() {
		return srcPlanoProd;
	}

	/**
	 * Filled by btnMostrarPlanosProducao. Its Saldo a Destinar column is floored at zero per row.
	 */
	public Spread getSprPlanoProd() {
		return sprPlanoProd;
	}

	public Button getBtnMostrarPlanosProducao() {
		return btnMostrarPlanosProducao;
	}

	public Label getLabel47() {
		return label47;
	}

	public TextFieldData getTxtDataInicialEntregaNF() {
		return txtDataInicialEntregaNF;
	}

	public Label getLabel48() {
		return label48;
	}

	/**
	 * Defaults to 31 December 2099, so delivered orders are not cut off by NF delivery date unless
	 * the user sets one.
	 */
	public TextFieldData getTxtDataFinalEntregaNF() {
		return txtDataFinalEntregaNF;
	}

	public Label getLabel45() {
		return label45;
	}

	public TextFieldData getTxtDataInicialSolic() {
		return txtDataInicialSolic;
	}

	public Label getLabel46() {
		return label46;
	}

	public TextFieldData getTxtDataFinalSolic() {
		return txtDataFinalSolic;
	}

	public Button getBtnMostrarSolicitacoes() {
		return btnMostrarSolicitacoes;
	}

	/**
	 * Passed as one of three flags to the request query.
	 */
	public CheckBox getChkSolicCriada() {
		return chkSolicCriada;
	}

	public CheckBox getChkSolicEmProcesso() {
		return chkSolicEmProcesso;
	}

	public CheckBox getChkSolicConcluida() {
		return chkSolicConcluida;
	}

	/**
	 * Provides verificaLeituraCodBarSam and getWhereDataFabricacao.
	 */
	public SCEBO getSceBo() {
		return sceBo;
	}

	public SRFBO getSrfBo() {
		return srfBo;
	}

	public Long getAb50id() {
		return ab50id;
	}

	public Integer getMps() {
		return mps;
	}

	public Panel getPanel12() {
		return panel12;
	}

	/**
	 * Index 0 is the Filtro sub-tab and index 1 is Lançamentos, which btnFiltrarEspec selects
	 * after a query.
	 */
	public TabbedPane getTabEspec() {
		return tabEspec;
	}

	public Panel getPanel13() {
		return panel13;
	}

	public Panel getPnlSelecaoLctos() {
		return pnlSelecaoLctos;
	}

	public Panel getPnlLocal2() {
		return pnlLocal2;
	}

	public Label getLabelBc02localSaida3() {
		return labelBc02localSaida3;
	}

	public TextFieldNavegacao getNvgEspecLocalInicial() {
		return nvgEspecLocalInicial;
	}

	public Label getLabelBc02localSaida4() {
		return labelBc02localSaida4;
	}

	public TextFieldNavegacao getNvgEspecLocalFinal() {
		return nvgEspecLocalFinal;
	}


	public ButtonList getBtlEspecAb20() {
		return btlEspecAb20;
	}

	public Panel getPnlLote() {
		return pnlLote;
	}

	public Label getLabelBc02localSaida5() {
		return labelBc02localSaida5;
	}

	public Label getLabelBc02localSaida6() {
		return labelBc02localSaida6;
	}

	public TextFieldString getTxtEspecLoteInicial() {
		return txtEspecLoteInicial;
	}

	public TextFieldString getTxtEspecLoteFinal() {
		return txtEspecLoteFinal;
	}

	public Panel getPnlSerie() {
		return pnlSerie;
	}

	public Label getLabelBc02localSaida7() {
		return labelBc02localSaida7;
	}

	public Label getLabelBc02localSaida8() {
		return labelBc02localSaida8;
	}

	public TextFieldString getTxtEspcSerieInicial() {
		return txtEspcSerieInicial;
	}

	public TextFieldString getTxtEspecSerieFinal() {
		return txtEspecSerieFinal;
	}

	public Panel getPnlData2() {
		return pnlData2;
	}

	public Label getLabel49() {
		return label49;
	}

	public Label getLabel50() {
		return label50;
	}

	public TextFieldData getTxtEspecDataInicial() {
		return txtEspecDataInicial;
	}

	public TextFieldData getTxtEspecDataFinal() {
		return txtEspecDataFinal;
	}

	public ScrollPane getScrTipoMovim2() {
		return scrTipoMovim2;
	}

	public ListComponent getLstEspecTipoMovim() {
		return lstEspecTipoMovim;
	}

	public ScrollPane getScrMovim2() {
		return scrMovim2;
	}

	public ListComponent getLstEspecMovim() {
		return lstEspecMovim;
	}

	public Panel getPanel15() {
		return panel15;
	}

	public TextFieldNavegacao getNvgEspecAb15codigoInicial() {
		return nvgEspecAb15codigoInicial;
	}

	public Label getLabel51() {
		return label51;
	}

	public Label getLabel52() {
		return label52;
	}

	public TextFieldNavegacao getNvgEspecAb15codigoFinal() {
		return nvgEspecAb15codigoFinal;
	}

	public Label getLblEspecAb15nomeInicial() {
		return lblEspecAb15nomeInicial;
	}

	public Label getLblEspecAb15nomeFinal() {
		return lblEspecAb15nomeFinal;
	}

	public Label getLabel53() {
		return label53;
	}

	public Label getLabel54() {
		return label54;
	}

	public TextFieldInteger getTxtEspecNumInicial() {
		return txtEspecNumInicial;
	}

	/**
	 * Defaults to 999999999, the same cap as its maximum value.
	 */
	public TextFieldInteger getTxtEspecNumFinal() {
		return txtEspecNumFinal;
	}

	public Panel getPnlControleAa80() {
		return pnlControleAa80;
	}

	public Label getLabelAa80codigoIni() {
		return labelAa80codigoIni;
	}

	public TextFieldNavegacao getNvgEspecAa80codigoInicial() {
		return nvgEspecAa80codigoInicial;
	}

	public Label getLabelAa80codigoFin() {
		return labelAa80codigoFin;
	}

	public TextFieldNavegacao getNvgEspecAa80codigoFinal() {
		return nvgEspecAa80codigoFinal;
	}


	public ButtonList getBtlEspecAa80() {
		return btlEspecAa80;
	}

	public Label getLblEspecAa80naInicial() {
		return lblEspecAa80naInicial;
	}

	public Label getLblEspecAa80naFinal() {
		return lblEspecAa80naFinal;
	}

	public Panel getPnlControleAb20() {
		return pnlControleAb20;
	}

	public Label getLabelAb20codigoIni() {
		return labelAb20codigoIni;
	}

	public TextFieldNavegacao getNvgEspecAb20codigoIni() {
		return nvgEspecAb20codigoIni;
	}

	public Label getLblEspecAb20nomeIni() {
		return lblEspecAb20nomeIni;
	}

	public Label getLabelAb20codigoFin() {
		return labelAb20codigoFin;
	}

	public TextFieldNavegacao getNvgEspecAb20codigoFin() {
		return nvgEspecAb20codigoFin;
	}

	public Label getLblEspecAb20nomeFin() {
		return lblEspecAb20nomeFin;
	}


	public Panel getPnlStatus() {
		return pnlStatus;
	}

	public Label getLabelBc02localSaida9() {
		return labelBc02localSaida9;
	}

	public TextFieldNavegacao getNvgEspecStatusInicial() {
		return nvgEspecStatusInicial;
	}

	public Label getLabelBc02localSaida10() {
		return labelBc02localSaida10;
	}

	public TextFieldNavegacao getNvgEspecStatusFinal() {
		return nvgEspecStatusFinal;
	}


	public ButtonList getBtlEspecAb54() {
		return btlEspecAb54;
	}

	public Panel getPnlData3() {
		return pnlData3;
	}

	public Label getLabel55() {
		return label55;
	}

	public Label getLabel56() {
		return label56;
	}

	public TextFieldData getTxtEspecDataInicialFabricacao() {
		return txtEspecDataInicialFabricacao;
	}

	/**
	 * Defaults to 31 December 2099 and is passed with the initial date to
	 * sceBo.getWhereDataFabricacao.
	 */
	public TextFieldData getTxtEspecDataFinalFabricacao() {
		return txtEspecDataFinalFabricacao;
	}

	public Panel getPanel16() {
		return panel16;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	/**
	 * The hidden aa291id of each selected row becomes one range panel when Montar is pressed.
	 */
	public Spread getSprEspecificacoes() {
		return sprEspecificacoes;
	}

	public Label getLabel57() {
		return label57;
	}

	public Button getBtnMontar() {
		return btnMontar;
	}

	public ScrollPane getScrComponentes() {
		return scrComponentes;
	}

	/**
	 * Holds the range panels that btnFiltrarEspec turns into the specification where clause.
	 */
	public Panel getPnlEspecComponentes() {
		return pnlEspecComponentes;
	}

	/**
	 * Its isSelected value tells the where builder whether to combine the ranges with AND
	 * (selected) or OR.
	 */
	public RadioButton getRdoConjuncaoEspec() {
		return rdoConjuncaoEspec;
	}

	public RadioButton getRdoDisjuncaoEspec() {
		return rdoDisjuncaoEspec;
	}

	public Button getBtnFiltrarEspec() {
		return btnFiltrarEspec;
	}

	public Panel getPanel14() {
		return panel14;
	}

	public ScrollPane getScrEspecLctos() {
		return scrEspecLctos;
	}

	public Spread getSprEspecLctos() {
		return sprEspecLctos;
	}

	public Label getLabel58() {
		return label58;
	}


	public Ba011DAO getBa011Dao() {
		return ba011Dao;
	}

	public ButtonList getBtlEspecAb19() {
		return btlEspecAb19;
	}

	public ButtonList getBtlEspecAb15() {
		return btlEspecAb15;
	}

	public ControleDeNavegacao getControleEspecAb19Inicial() {
		return controleEspecAb19Inicial;
	}

	public ControleDeNavegacao getControleEspecAb19Final() {
		return controleEspecAb19Final;
	}

	public ControleDeNavegacao getControleEspecAa80codigoInicial() {
		return controleEspecAa80codigoInicial;
	}

	public ControleDeNavegacao getControleEspecAa80codigoFinal() {
		return controleEspecAa80codigoFinal;
	}

	public ControleDeNavegacao getControleEspecAb15codigoInicial() {
		return controleEspecAb15codigoInicial;
	}

	public ControleDeNavegacao getControleEspecAb15codigoFinal() {
		return controleEspecAb15codigoFinal;
	}

	public ControleDeNavegacao getControleEspecAb20codigoInicial() {
		return controleEspecAb20codigoInicial;
	}

	public ControleDeNavegacao getControleEspecAb20codigoFinal() {
		return controleEspecAb20codigoFinal;
	}

	public ControleDeNavegacao getControleEspecAb54Inicial() {
		return controleEspecAb54Inicial;
	}

	public ControleDeNavegacao getControleEspecAb54Final() {
		return controleEspecAb54Final;
	}

	public Aa291DAO getAa291Dao() {
		return aa291Dao;
	}


	public Label getLabel59() {
		return label59;
	}

	/**
	 * Holds the unavailable quantity from the balance map. The item control's refill resets it to
	 * zero.
	 */
	public TextFieldDecimal getTxtIndisponivel() {
		return txtIndisponivel;
	}


	public Panel getPanel17() {
		return panel17;
	}

	public TextFieldDecimal getTxtPlanoProducaoPlanejado() {
		return txtPlanoProducaoPlanejado;
	}

	public Label getLabel60() {
		return label60;
	}

	public TextFieldDecimal getTxtDocumentoProcucaoPlanejado() {
		return txtDocumentoProcucaoPlanejado;
	}

	public TextFieldDecimal getTxtSubDocumentoPlanejado() {
		return txtSubDocumentoPlanejado;
	}

	public Label getLabel61() {
		return label61;
	}

	public Label getLabel62() {
		return label62;
	}

	public Panel getPnlLote2() {
		return pnlLote2;
	}

	public Label getLabelBc02localSaida11() {
		return labelBc02localSaida11;
	}

	public Label getLabelBc02localSaida12() {
		return labelBc02localSaida12;
	}

	public TextFieldString getTxtLoteInicial() {
		return txtLoteInicial;
	}

	/**
	 * Defaults to fifteen z characters and is ignored while a barcode is in effect.
	 */
	public TextFieldString getTxtLoteFinal() {
		return txtLoteFinal;
	}

	public Panel getPnlSerie2() {
		return pnlSerie2;
	}

	public Label getLabelBc02localSaida13() {
		return labelBc02localSaida13;
	}

	public Label getLabelBc02localSaida14() {
		return labelBc02localSaida14;
	}

	public TextFieldString getTxtSerieInicial() {
		return txtSerieInicial;
	}

	public TextFieldString getTxtSerieFinal() {
		return txtSerieFinal;
	}

	public TabbedPane getTabbedPane2() {
		return tabbedPane2;
	}

	public Panel getPanel18() {
		return panel18;
	}

	public CheckBox getChkNaoCriadosDocumentosProducao() {
		return chkNaoCriadosDocumentosProducao;
	}

	public CheckBox getChkCriadosDocumentosProducao() {
		return chkCriadosDocumentosProducao;
	}

	public Label getLabel63() {
		return label63;
	}

	public Panel getPanel19() {
		return panel19;
	}

	public Panel getPanel20() {
		return panel20;
	}

	public Ba111DAO getBa111Dao() {
		return ba111Dao;
	}

	public Aa33DAO getAa33Dao() {
		return aa33Dao;
	}

	public TextFieldDecimal getTxtTotalQuantidadeDocumentoProducao() {
		return txtTotalQuantidadeDocumentoProducao;
	}

	public Label getLabel64() {
		return label64;
	}

	public ScrollPane getScrollPane2() {
		return scrollPane2;
	}

	/**
	 * Its Saldo a Concluir column is quantity minus concluded and is not floored.
	 */
	public Spread getSprSubDoc() {
		return sprSubDoc;
	}

	public Button getBtnMostrarSubDocumentos() {
		return btnMostrarSubDocumentos;
	}

	public CheckBox getChkSubdocEncerrados() {
		return chkSubdocEncerrados;
	}

	public CheckBox getChkSubDocNaoEncerrados() {
		return chkSubDocNaoEncerrados;
	}

	public CheckBox getChkSubDocUltimoProcesso() {
		return chkSubDocUltimoProcesso;
	}

	public CheckBox getChkSubDocNaoUltimoProcesso() {
		return chkSubDocNaoUltimoProcesso;
	}

	public TextFieldDecimal getTxtSubDocTotalQuantidade() {
		return txtSubDocTotalQuantidade;
	}

	public TextFieldDecimal getTxtSubDocTotalQtdeConcluida() {
		return txtSubDocTotalQtdeConcluida;
	}

	/**
	 * Total of the per-row remainders. It may be negative if more was concluded than requested.
	 */
	public TextFieldDecimal getTxtSubDocTotalSaldoConcluir() {
		return txtSubDocTotalSaldoConcluir;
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

	public Label getLabel69() {
		return label69;
	}

	/**
	 * Sum of the planned plan, document and sub-document quantities.
	 */
	public TextFieldDecimal getTxtEmProducao() {
		return txtEmProducao;
	}

	public TextFieldDecimal getTxtTotalPlanoProducaoNecLiquida() {
		return txtTotalPlanoProducaoNecLiquida;
	}

	public TextFieldDecimal getTxtTotalPlanoProducaoDestinada() {
		return txtTotalPlanoProducaoDestinada;
	}

	/**
	 * Total of the per-row remainders after each was floored at zero. It can differ from net need
	 * total minus destined total.
	 */
	public TextFieldDecimal getTxtTotalPlanoProducaoSaldoDestinar() {
		return txtTotalPlanoProducaoSaldoDestinar;
	}

	public Label getLabel70() {
		return label70;
	}

	public Label getLabel71() {
		return label71;
	}

	public Label getLabel72() {
		return label72;
	}

	public Label getLabel73() {
		return label73;
	}

	public Label getLabel74() {
		return label74;
	}

	public Label getLabel75() {
		return label75;
	}

	public Label getLabel76() {
		return label76;
	}

	public Label getLabel77() {
		return label77;
	}

	public TextFieldDecimal getTxtEstoqueMaximo() {
		return txtEstoqueMaximo;
	}

	public TextFieldDecimal getTxtEstoqueMinimo() {
		return txtEstoqueMinimo;
	}

	public TextFieldDecimal getTxtEstoqueSeguranca() {
		return txtEstoqueSeguranca;
	}

	public TextFieldDecimal getTxtPontoDePedido() {
		return txtPontoDePedido;
	}

	public TextFieldInteger getTxtLeadTime() {
		return txtLeadTime;
	}

	public Label getLabel78() {
		return label78;
	}

	/**
	 * When selected, a double click on a delivered-order row opens the order. Otherwise it opens
	 * the NF.
	 */
	public RadioButton getRdoPedidoPedEntregues() {
		return rdoPedidoPedEntregues;
	}

	public RadioButton getRdoDocNFPedEntregues() {
		return rdoDocNFPedEntregues;
	}

	public Panel getPnlStatus2() {
		return pnlStatus2;
	}

	public Label getLabelBc02localSaida15() {
		return labelBc02localSaida15;
	}

	public TextFieldNavegacao getNvgStatusInicial() {
		return nvgStatusInicial;
	}

	public Label getLabelBc02localSaida16() {
		return labelBc02localSaida16;
	}

	public TextFieldNavegacao getNvgStatusFinal() {
		return nvgStatusFinal;
	}

	/**
	 * Its status range filters both the opening balance and the movements of tab 1.
	 */
	public ButtonList getBtlAb54() {
		return btlAb54;
	}

	public Label getLabel79() {
		return label79;
	}

	public Label getLabel80() {
		return label80;
	}

	public ControleDeNavegacao getControleAb54Inicial() {
		return controleAb54Inicial;
	}

	/**
	 * Final end of the status pair on tab 1. It is linked to controleAb54Inicial by
	 * ControleDeNavegacao.inicialFinal.
	 */
	public ControleDeNavegacao getControleAb54Final() {
		return controleAb54Final;
	}
}
