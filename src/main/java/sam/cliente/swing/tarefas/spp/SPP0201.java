package sam.cliente.swing.tarefas.spp;

import java.awt.Color;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import sam.business.spp.Ba15BO;
import sam.business.spp.SPP0201BO;
import sam.business.spp.SPPBO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelRadioMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadColumnFocusAdapter;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaCheckBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaHora;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldHora;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.cliente.swing.tarefas.cas.CAS0155;
import sam.cliente.swing.tarefas.cgs.Ab50LBO;
import sam.cliente.swing.tarefas.sce.SCE0202;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab50DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sce.Bc02DAO;
import sam.dao.spp.Ba011DAO;
import sam.dao.spp.Ba01DAO;
import sam.dao.spp.Ba10DAO;
import sam.dao.spp.Ba111DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.Scale;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.DialogNotValidException;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa30;
import sam.vo.cas.Aa301;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab71;
import sam.vo.cgs.Ab72;
import sam.vo.cgs.Ab73;
import sam.vo.cgs.Ab76;
import sam.vo.cgs.Ab80;
import sam.vo.spp.Ba011;
import sam.vo.spp.Ba10;
import sam.vo.spp.Ba101;
import sam.vo.spp.Ba1011;
import sam.vo.spp.Ba1012;
import sam.vo.spp.Ba1013;
import sam.vo.spp.Ba102;
import sam.vo.spp.Ba103;
import sam.vo.spp.Ba111;
import sam.vo.spp.Ba1112;
import sam.vo.spp.Ba1113;
import sam.vo.spp.Ba11131;
import sam.vo.spp.Ba1114;
import sam.vo.spp.Ba11141;

/**
 * Tela de cadastro dos documentos de produção (dados gerais).
 * <p>
 * Tela de cadastro de documentos de produção.
 * <p>
 * Documentos de Produção
 */
@SuppressWarnings("serial")
public class SPP0201 extends TelaCadastro {
	
	/**
	 * Header box titled "Documento" that holds the tipo, number, date and delivery fields above
	 * the tab pane; initComponents also makes it the initial and default focus component.
	 */
	private Panel panel1;
	private Label labelBa10tipo;
	private Label lblBa10num;
	private TextFieldInteger txtBa10num;
	private Label lblBa10data;
	private TextFieldData txtBa10data;
	private Label lblBa10entrega;
	private TextFieldData txtBa10entrega;
	/**
	 * Tipo field bound to controleBa10tipo; the Ab15 object it resolves supplies the id used both
	 * to suggest a number and to build the unique-key where clause.
	 */
	private TextFieldNavegacao nvgBa10tipo;
	private Label lblAb15nome;
	/**
	 * Tab indexes follow the order of the addTab calls in initComponents; tabMouseClicked and
	 * windowLoad address tabs 3, 5, 6 and 7 by number, so adding or moving a tab changes which
	 * code runs for which tab.
	 */
	private TabbedPane tab;
	private Panel pnlDadosGerais;
	private Label lblBa10qto;
	/**
	 * Read-only original quantity; comporObjeto copies txtBa10qta into ba10qto only on insert, so
	 * after the first save it keeps the quantity first entered while ba10qta can change.
	 */
	private TextFieldDecimal txtBa10qto;
	private Label lblBa10qta;
	/**
	 * Editable current quantity; leaving it explodes the composition, and validarRegistro rejects
	 * zero.
	 */
	private TextFieldDecimal txtBa10qta;
	private Panel pnlEntidade;
	private TextFieldNavegacao nvgBa10ent;
	private TextFieldNavegacao nvgAa80na;
	private TextFieldNavegacao nvgAa80ni;
	private Panel pnlCancelamento;
	private TextFieldString txtBa10cancmotivo;
	private Label lblBa10cancdata;
	private TextFieldData txtBa10cancdata;
	private Label lblBa10cancuser;
	private TextFieldString txtBa10cancuser;
	private Label lblBa10cancmotivo;
	private Panel pnlObs;
	private ScrollPane scrollPane1;
	private TextArea txtBa10obs;
	private Panel pnlCustos;
	private Label lblBa10plancomp;
	private TextFieldDecimal txtBa10plancomp;
	private TextFieldDecimal txtBa10realcomp;
	private Label lblBa10planproc;
	private TextFieldDecimal txtBa10planproc;
	private TextFieldDecimal txtBa10realproc;
	private Label lblBa10planindireto;
	private TextFieldDecimal txtBa10planindireto;
	private TextFieldDecimal txtBa10realindireto;
	private Label lblBa10planimpostos;
	private TextFieldDecimal txtBa10planimpostos;
	private TextFieldDecimal txtBa10realimpostos;
	private Label lblBa10planunit;
	private TextFieldDecimal txtBa10planunit;
	private TextFieldDecimal txtBa10realunit;
	private Label label4;
	private TextFieldDecimal txtTotalPlanejado;
	private TextFieldDecimal txtTotalReal;
	private Label lblPlanejado1;
	private Label lblReal1;
	private Label lblBa10contabcomp;
	private TextFieldDecimal txtBa10contabcomp;
	private Panel pnlValores;
	private Label lblBa10planmargem;
	private TextFieldDecimal txtBa10planmargem;
	private TextFieldDecimal txtBa10realmargem;
	private Label label7;
	private TextFieldDecimal txtPrecoVendaPlanejado;
	private TextFieldDecimal txtPrecoVendaReal;
	private Label label10;
	private TextFieldDecimal txtPerdaPlanejado;
	private TextFieldDecimal txtPerdaReal;
	private Label lblPlanejado2;
	private Label lblReal2;
	private Panel pnlFabricacao;
	private Label lblBa10dti;
	private TextFieldData txtBa10dti;
	private TextFieldData txtBa10realdti;
	private Label lblBa10hi;
	private TextFieldHora txtBa10hi;
	private TextFieldHora txtBa10realhi;
	private Label lblBa10dtf;
	private TextFieldData txtBa10dtf;
	private TextFieldData txtBa10realdtf;
	private Label lblBa10hf;
	private TextFieldHora txtBa10hf;
	private TextFieldHora txtBa10realhf;
	private Label lblPlanejado3;
	private Label lblReal3;
	private Panel pnlDocOrigem;
	private Label labelBa10docorigem;
	private TextFieldInteger nvgBa10docorigem;
	private Label labelBa10tipo2;
	private Label lblBa10data2;
	private TextFieldData txtBa10dataOrigem;
	private TextFieldNavegacao nvgBa10tipoOrigem;
	private Label lblAb15nomeOrigem;
	private Panel pnlPlanoProducao;
	private Label labelBa10plano;
	private TextFieldInteger nvgBa10plano;
	private Label lblBa10data3;
	private TextFieldData txtBa10dataPlano;
	private Label label8;
	private TextFieldString txtDescricaoPlano;
	private Label lblBa10stat;
	/**
	 * Status combo; windowLoad fills it from the "ba10stat" legend and operarTela always disables
	 * it. The code reads the number at the start of the selected item (getStartNumber(1)), and
	 * validarAlteracaoExclusao only allows change or delete when that number is 0.
	 */
	private ComboBox cmbBa10stat;
	/**
	 * Product/service radio panel; initComponents removes the MATERIAL radio, and the selected MPS
	 * is one of the two filters in the controleBa10comp where clause.
	 */
	private PanelRadioMPS pnlMps;
	private Panel pnlItem;
	private Label labelBa10comp;
	private TextFieldNavegacao nvgBa10comp;
	private TextFieldNavegacao nvgAb50na;
	private Label lblBa10descr1;
	private Label label1;
	/**
	 * Formula number, 0 to 99; it is the second filter in the controleBa10comp where clause, which
	 * is why leaving this field clears the chosen composition.
	 */
	private TextFieldInteger txtFormula;
	private Label label2;
	private Label label3;
	private Label lblUnUso;
	private Label lblUnVenda;
	private ScrollPane scrollPane5;
	private TextArea txtBa10descr;
	private ScrollPane scrAprovacao;
	/**
	 * Approval grid: one row per approving Aa30 user; a row with a "Data" counts as an approval in
	 * validarAlteracaoExclusao.
	 */
	private Spread sprBa103s;
	private ComboBox cmbBa10mesclar;
	private Label label5;
	private Panel panel9;
	private TextFieldString txtBa10serie;
	private Label label9;
	private Label label6;
	private TextFieldString txtBa10lote;
	private CheckBox chkBa10ajusteqtfixa;
	private Panel pnlProcessos;
	private ScrollPane scrBa101s;
	/**
	 * Process grid; each row's "Instancia" cell holds its Ba101, and selecting a row reloads the
	 * three detail grids below it.
	 */
	private Spread sprBa101s;
	private ScrollPane scrBa1011s;
	/**
	 * Component grid of the selected process; btnGravarProcesso copies its rows back into that
	 * Ba101's Ba1011 collection.
	 */
	private Spread sprBa1011s;
	private ScrollPane scrBa1012s;
	/**
	 * Activity grid of the selected process; editing its code, time or setup recomputes the row
	 * totals through focus adapters.
	 */
	private Spread sprBa1012s;
	private ScrollPane scrBa1013s;
	/**
	 * Resource grid of the selected process; same cost rules as the activity grid, using Ab72
	 * instead of Ab71.
	 */
	private Spread sprBa1013s;
	private Button btnGravarProcesso;
	private Panel pnlQtdesProduzidas;
	private ScrollPane scrBa102s;
	/**
	 * Read-only grid of produced-quantity entries (Ba102); exibirObjeto fills it and sums the
	 * quantities into txtTotalQtdeProduzida.
	 */
	private Spread sprBa102s;
	private Label label16;
	private TextFieldDecimal txtTotalQtdeProduzida;
	private Panel pnlOutrosDocum;
	private CheckBox chkPlanejados;
	private CheckBox chkAprovados;
	private CheckBox chkCriadosSubDocumentos;
	private CheckBox chkNaoAprovados;
	private CheckBox chkEmProducao;
	private CheckBox chkCancelados;
	private CheckBox chkProducaoConcluida;
	private CheckBox chkNaoCancelados;
	private Button btnMostrarDocumentos;
	private ScrollPane scrOutrosDocum;
	/**
	 * Result grid of the "Outros Docum." tab, filled by btnMostrarDocumentosActionPerformed from
	 * the status checkboxes.
	 */
	private Spread sprOutrosDocum;
	private Label lblDuploClique;
	private Panel pnlDiversos;
	private Panel panel5;
	private ScrollPane scrollPane4;
	private TextArea txtAb50espec;
	private Panel panel4;
	private ScrollPane scrollPane2;
	private TextArea txtAb76procedim;
	private Panel pnlCRP;
	private ScrollPane scrCRP;
	/**
	 * CRP grid, filled only when tab 5 is clicked while viewing a record.
	 */
	private Spread sprCRP;
	private Panel pnlSeriesLote;
	private Panel panel6;
	private ScrollPane scrLotesSeriesSubDoc;
	/**
	 * Lots/series grid, one row per Bc02 line of each sub-document of the current record.
	 */
	private Spread sprLotesSeriesSubDoc;
	private Button btnMostrarLotesSeriesSubDocs;
	private Panel pnlSubDocumentos;
	private ScrollPane scrSubDocum;
	/**
	 * Sub-document grid (Ba111); clicking a row reloads the component, activity and resource grids
	 * of the same tab.
	 */
	private Spread sprSubDocum;
	private TabbedPane tabAtividades;
	private Panel pnlAtividades;
	private ScrollPane scrAtividades;
	private Spread sprAtividades;
	private Panel pnlAtividadesApontamentos;
	private ScrollPane scrAtividadesApontamentos;
	private Spread sprAtividadesApontamentos;
	private TabbedPane tabRecursos;
	private Panel panel7;
	private ScrollPane scrRecursos;
	private Spread sprRecursos;
	private Panel panel8;
	private ScrollPane scrRecursosApontamentos;
	private Spread sprRecursosApontamentos;
	private ScrollPane scrollPane3;
	/**
	 * Component grid of the selected sub-document, read-only.
	 */
	private Spread sprBa1112s;
	private Button btnPlanoProducao;
	private Button btnCancelar;
	private Button btnAprovacao;
	private Button btnTrocar;
	private Button btnDuplicar;
	private Button btnTransferenciaEstoque;
	/**
	 * Navigation controls tie text fields to entity lookups; getObjeto returns the looked-up
	 * entity, or null when nothing matches.
	 */
	private ControleDeNavegacao controleBa10tipo;
	private ControleDeNavegacao controleBa10tipoOrigem;
	private ControleDeNavegacao controleBa10comp;
	private ControleDeNavegacao controleBa10ent;
	/**
	 * Assigned in windowLoad and used only to read legend lists for combos.
	 */
	private Aa131DAO aa131dao;
	/**
	 * Main DAO for Ba10: loads records by id, suggests numbers and checks type and number
	 * duplicates.
	 */
	private Ba10DAO ba10Dao;
	private Ba01DAO ba01Dao;
	private Ba011DAO ba011Dao;
	/**
	 * Assigned in isTarefaValida and reused in windowLoad and executaSalvar to read SPP
	 * parameters, so isTarefaValida must run before them.
	 */
	private Ab01DAO ab01Dao;
	private Ab50DAO ab50Dao;
	/**
	 * Used only in executaSalvar to test whether a sub-document already has the number of a new
	 * document.
	 */
	private Ba111DAO ba111Dao;
	/**
	 * Business object that explodes compositions, computes document totals and saves the document.
	 */
	private SPP0201BO bo;
	/**
	 * Business object used after an explosion to compute the suggested lot and series.
	 */
	private SPPBO sppBo;
	/**
	 * Checks the quantity against the item's minimum lot in validarRegistro.
	 */
	private Ab50LBO ab50LBO;
	/**
	 * Controls that resolve codes typed into spread cells (process, item, component, activity,
	 * resource, approving user) into entities for that row.
	 */
	private ControleDeNavegacao controleBa101proc, controleBa101item, controleBa1011item, controleBa1012atividade,
			controleBa1013recurso, controleBa103user;
	/**
	 * Id given to the dialog constructor; exibirObjeto loads this record once instead of the one
	 * passed in, then clears the field.
	 */
	private Long idDocumento;
	/**
	 * Users able to approve "DOCPROD", loaded in windowLoad; on insert each becomes an empty row
	 * of the approval grid.
	 */
	private List<Aa30> usersByAprov;
	// Decimais para controle dos parametros
	private Decimal numDocProdAutom, docProdMesclar, ctrlLoteOpcao, ctrlSerieOpcao, ctrlLoteSerie, ctrlLoteDigProd,
			ctrlNumOrdLote, ctrlSerieDigProd, ctrlNumOrdSerie, docProdPrecoProc, docProdPrecoComp;
	/**
	 * Quantity as loaded by exibirObjeto; executaSalvar subtracts it from the saved quantity to
	 * adjust the plan item's destined quantity.
	 */
	private Decimal qta;
	/**
	 * Optional SPP parameter CUSTOPRODITEMTERC; when it equals 1, items whose ab50itemterc is 1
	 * are priced like the others.
	 */
	private Decimal custoProdItemTerc;
	/**
	 * Opens the screen from a frame for normal browsing and editing.
	 */
	public SPP0201(final Frame frame) {
		// The first array pairs a column with a caption; the second repeats the pairs with a third
		// field that is "C" only for ab15codigo and ba10num, the two fields used in the unique-key
		// check. The INNER joins drop any Ba10 missing its Ab15, Ab76, Ab50 or Aa50 row, while the
		// LEFT joins keep documents with no Ab80 entity or no Ba011 plan item.
		super(frame, new Ba10(), new String[] {
			"ab15codigo;Tipo do Documento",
			"ba10num;N\u00famero",
			"ba10data;Data",
			"ab50mps;MPS",
			"ab50codigo;C\u00f3digo do Item",
			"ab76formula;F\u00f3rmula",
			"ba10descr;Descri\u00e7\u00e3o do Item",
			"ab50umu;UMU",
			"aa50bruto;Peso Bruto",
			"aa50liq;Peso Liq",
			"ab80codigo;C\u00f3digo da Entidade",
			"aa80na;Nome da Entidade",
			"ba10entrega;Data de Entrega Prevista",
			"ba10qto;Quantidade Original",
			"ba10qta;Quantidade Atual",
			"ba10plancomp;Custo dos Componentes",
			"ba10planproc;Custo do Processo",
			"ba10planindireto;Custo Indireto",
			"ba10planmargem;Margem",
			"ba10planimpostos;Impostos",
			"ba10plantotal;Total",
			"ba10planprecovda;Pre\u00e7o de Venda",
			"ba10planvlrperda;Valor das Perdas",
			"ba10planunit;Custo Unit\u00e1rio",
			"ba10realcomp;Custo Real dos Componentes",
			"ba10realproc;Custo Real do Processo",
			"ba10realindireto;Custo Real Indireto",
			"ba10realmargem;Margem Real",
			"ba10realimpostos;Impostos Real",
			"ba10realtotal;Total Real",
			"ba10realprecovda;Pre\u00e7o de Venda Real",
			"ba10realvlrperda;Valor das Perdas Real",
			"ba10realunit;Custo Unit\u00e1rio Real",
			"ba10contabcomp;Custo Cont\u00e1bil dos Componentes",
			"ba10cancdata;Data Cancelamento",
			"ba10cancuser;Usu\u00e1rio que cancelou",
			"ba10cancmotivo;Motivo Cancelamento",
			"ba10aprovdata;Data aprova\u00e7\u00e3o",
			"ba01num;Plano de Produ\u00e7\u00e3o",
			"ba10dti;Data In\u00edcio Fabrica\u00e7\u00e3o",
			"ba10dtf;Data Fim Fabrica\u00e7\u00e3o",
			"ba10hi;Hora In\u00edcio Fabrica\u00e7\u00e3o",
			"ba10hf;Hora Fim Fabrica\u00e7\u00e3o",
			"ba10realdti;Data Real In\u00edcio Fabrica\u00e7\u00e3o",
			"ba10realdtf;Data Real Fim Fabrica\u00e7\u00e3o",
			"ba10realhi;Hora Real In\u00edcio Fabrica\u00e7\u00e3o",
			"ba10realhf;Hora Real Fim Fabrica\u00e7\u00e3o",
			"ba10stat;Status",
			"ba10mesclar;Permitido Mesclar Itens Rastre\u00e1veis de diferentes lotes e s\u00e9ries",
			"ba10obs;Observa\u00e7\u00f5es" }, new String[] {
			"ab15codigo;Tipo do Documento;C",
			"ba10num;N\u00famero;C",
			"ba10data;Data;N",
			"ab50mps;MPS;N",
			"ab50codigo;C\u00f3digo do Item;N",
			"ab76formula;F\u00f3rmula;N",
			"ba10descr;Descri\u00e7\u00e3o do Item;N",
			"ab50umu;UMU;N",
			"aa50bruto;Peso Bruto;N",
			"aa50liq;Peso Liq;N",
			"ab80codigo;C\u00f3digo da Entidade;N",
			"aa80na;Nome da Entidade;N",
			"ba10entrega;Data de Entrega Prevista;N",
			"ba10qto;Quantidade Original;N",
			"ba10qta;Quantidade Atual;N",
			"ba10plancomp;Custo dos Componentes;N",
			"ba10planproc;Custo do Processo;N",
			"ba10planindireto;Custo Indireto;N",
			"ba10planmargem;Margem;N",
			"ba10planimpostos;Impostos;N",
			"ba10plantotal;Total;N",
			"ba10planprecovda;Pre\u00e7o de Venda;N",
			"ba10planvlrperda;Valor das Perdas;N",
			"ba10planunit;Custo Unit\u00e1rio;N",
			"ba10realcomp;Custo Real dos Componentes;N",
			"ba10realproc;Custo Real do Processo;N",
			"ba10realindireto;Custo Real Indireto;N",
			"ba10realmargem;Margem Real;N",
			"ba10realimpostos;Impostos Real;N",
			"ba10realtotal;Total Real;N",
			"ba10realprecovda;Pre\u00e7o de Venda Real;N",
			"ba10realvlrperda;Valor das Perdas Real;N",
			"ba10realunit;Custo Unit\u00e1rio Real;N",
			"ba10contabcomp;Custo Cont\u00e1bil dos Componentes;N",
			"ba10cancdata;Data Cancelamento;N",
			"ba10cancuser;Usu\u00e1rio que cancelou;N",
			"ba10cancmotivo;Motivo Cancelamento;N",
			"ba10aprovdata;Data aprova\u00e7\u00e3o;N",
			"ba01num;Plano de Produ\u00e7\u00e3o;N",
			"ba10dti;Data In\u00edcio Fabrica\u00e7\u00e3o;N",
			"ba10dtf;Data Fim Fabrica\u00e7\u00e3o;N",
			"ba10hi;Hora In\u00edcio Fabrica\u00e7\u00e3o;N",
			"ba10hf;Hora Fim Fabrica\u00e7\u00e3o;N",
			"ba10realdti;Data Real In\u00edcio Fabrica\u00e7\u00e3o;N",
			"ba10realdtf;Data Real Fim Fabrica\u00e7\u00e3o;N",
			"ba10realhi;Hora Real In\u00edcio Fabrica\u00e7\u00e3o;N",
			"ba10realhf;Hora Real Fim Fabrica\u00e7\u00e3o;N",
			"ba10stat;Status;N",
			"ba10mesclar;Permitido Mesclar Itens Rastre\u00e1veis de diferentes lotes;N",
			"ba10obs;Observa\u00e7\u00f5es;N" },
			"INNER JOIN Ab15 ON ab15id = ba10tipo "
					+ "INNER JOIN Ab76 ON ab76id = ba10comp "
					+ "INNER JOIN Ab50 ON ab50id = ab76item "
					+ "INNER JOIN Aa50 ON aa50id = ab50item "
					+ "LEFT JOIN Ab80 ON ab80id = ba10ent "
					+ "LEFT JOIN Aa80 ON aa80id = ab80ent "
					+ "LEFT JOIN Ba011 ON ba011id = ba10itemplano "
					+ "LEFT JOIN Ba01 ON ba011plano = ba01id ");
		// Title shown on the window.
		this.setTitle("SPP0201 - Documentos de Produ\u00e7\u00e3o - Dados Gerais");
		// Components are built only after the base class is constructed.
		this.initComponents();
	}

    /**
     * Modal variant opened from another dialog to show one given document.
     */
    public SPP0201(Dialog parent, Long idDocumento) {
        // Same captions and joins as the frame constructor.
        super(parent, new Ba10(),
                new String[]{
                "ab15codigo;Tipo do Documento",
                 "ba10num;Número",
                 "ba10data;Data",
                 "ab50mps;MPS",
                 "ab50codigo;Código do Item",
                 "ab76formula;Fórmula",
                 "ba10descr;Descrição do Item",
                 "ab50umu;UMU",
                 "aa50bruto;Peso Bruto",
                 "aa50liq;Peso Liq",
                  "ab80codigo;Código da Entidade",
                 "aa80na;Nome da Entidade",
                 "ba10entrega;Data de Entrega Prevista",
                 "ba10qto;Quantidade Original",
                 "ba10qta;Quantidade Atual",
                 "ba10plancomp;Custo dos Componentes",
                   "ba10planproc;Custo do Processo",
                 "ba10planindireto;Custo Indireto",
                 "ba10planmargem;Margem",
                 "ba10planimpostos;Impostos",
                 "ba10plantotal;Total",
                 "ba10planprecovda;Preço de Venda",
                 "ba10planvlrperda;Valor das Perdas",
                 "ba10planunit;Custo Unitário",
                 "ba10realcomp;Custo Real dos Componentes",
                 "ba10realproc;Custo Real do Processo",
                 "ba10realindireto;Custo Real Indireto",
                 "ba10realmargem;Margem Real",
                 "ba10realimpostos;Impostos Real",
                 "ba10realtotal;Total Real",
                 "ba10realprecovda;Preço de Venda Real",
                 "ba10realvlrperda;Valor das Perdas Real",
                 "ba10realunit;Custo Unitário Real",
                  "ba10contabcomp;Custo Contábil dos Componentes",
                 "ba10cancdata;Data Cancelamento",
                 "ba10cancuser;Usuário que cancelou",
                 "ba10cancmotivo;Motivo Cancelamento",
                 "ba10aprovdata;Data aprovação",
                 "ba01num;Plano de Produção",
                 "ba10dti;Data Início Fabricação",
                 "ba10dtf;Data Fim Fabricação",
                 "ba10hi;Hora Início Fabricação",
                 "ba10hf;Hora Fim Fabricação",
                 "ba10realdti;Data Real Início Fabricação",
                 "ba10realdtf;Data Real Fim Fabricação",
                 "ba10realhi;Hora Real Início Fabricação",
                 "ba10realhf;Hora Real Fim Fabricação",
                 "ba10stat;Status",
                 "ba10mesclar;Permitido Mesclar Itens Rastreáveis de diferentes lotes",
                 "ba10obs;Observações"},
                new String[]{
                 "ab15codigo;Tipo do Documento;C",
                 "ba10num;Número;C",
                 "ba10data;Data;N",
                 "ab50mps;MPS;N",
                 "ab50codigo;Código do Item;N",
                 "ab76formula;Fórmula;N",
                 "ba10descr;Descrição do Item;N",
                 "ab50umu;UMU;N",
                 "aa50bruto;Peso Bruto;N",
                 "aa50liq;Peso Liq;N",
                 "ab80codigo;Código da Entidade;N",
                 "aa80na;Nome da Entidade;N",
                 "ba10entrega;Data de Entrega Prevista;N",
                 "ba10qto;Quantidade Original;N",
                 "ba10qta;Quantidade Atual;N",
                 "ba10plancomp;Custo dos Componentes;N",
                 "ba10planproc;Custo do Processo;N",
                 "ba10planindireto;Custo Indireto;N",
                 "ba10planmargem;Margem;N",
                 "ba10planimpostos;Impostos;N",
                 "ba10plantotal;Total;N",
                 "ba10planprecovda;Preço de Venda;N",
                 "ba10planvlrperda;Valor das Perdas;N",
                 "ba10planunit;Custo Unitário;N",
                 "ba10realcomp;Custo Real dos Componentes;N",
                 "ba10realproc;Custo Real do Processo;N",
                 "ba10realindireto;Custo Real Indireto;N",
                 "ba10realmargem;Margem Real;N",
                 "ba10realimpostos;Impostos Real;N",
                 "ba10realtotal;Total Real;N",
                 "ba10realprecovda;Preço de Venda Real;N",
                 "ba10realvlrperda;Valor das Perdas Real;N",
                 "ba10realunit;Custo Unitário Real;N",
                 "ba10contabcomp;Custo Contábil dos Componentes;N",
                 "ba10cancdata;Data Cancelamento;N",
                 "ba10cancuser;Usuário que cancelou;N",
                 "ba10cancmotivo;Motivo Cancelamento;N",
                 "ba10aprovdata;Data aprovação;N",
                 "ba01num;Plano de Produção;N",
                 "ba10dti;Data Início Fabricação;N",
                 "ba10dtf;Data Fim Fabricação;N",
                 "ba10hi;Hora Início Fabricação;N",
                 "ba10hf;Hora Fim Fabricação;N",
                 "ba10realdti;Data Real Início Fabricação;N",
                 "ba10realdtf;Data Real Fim Fabricação;N",
                 "ba10realhi;Hora Real Início Fabricação;N",
                 "ba10realhf;Hora Real Fim Fabricação;N",
                 "ba10stat;Status;N",
                 "ba10mesclar;Permitido Mesclar Itens Rastreáveis de diferentes lotes e séries;N",
                 "ba10obs;Observações;N"},
                "INNER JOIN Ab15 ON ab15id = ba10tipo " +
                "INNER JOIN Ab76 ON ab76id = ba10comp " +
                "INNER JOIN Ab50 ON ab50id = ab76item " +
                "INNER JOIN Aa50 ON aa50id = ab50item " +
                "LEFT JOIN Ab80 ON ab80id = ba10ent " +
                "LEFT JOIN Aa80 ON aa80id = ab80ent " +
                "LEFT JOIN Ba011 ON ba011id = ba10itemplano " +
                "LEFT JOIN Ba01 ON ba011plano = ba01id "
                );

        this.setTitle("SPP0201 - Documentos de Produção - Dados Gerais");
        // Stored before initComponents so that exibirObjeto can load this id the next time it
        // runs.
        this.idDocumento = idDocumento;
        // Modal, so the calling dialog waits until this one closes.
        this.setModal(true);
        // Builds the components before the menu items below are disabled.
        this.initComponents();
        // Search, configure, delete, list, navigate, new and alter are all turned off, which
        // leaves this dialog for viewing the given document.
        super.getMenu().setMenuBuscaEnabled(false);
         super.getMenu().setMenuConfiguraEnabled(false);
        super.getMenu().setMenuExcluirEnabled(false);
        super.getMenu().setMenuListaEnabled(false);
        super.getMenu().setMenuNavegaEnabled(false);
        super.getMenu().setMenuNovoEnabled(false);
        super.getMenu().setMenuAlteraEnabled(false);
    }

    /**
     * Builds the whole screen in a fixed order: absolute-layout panels and tabs, DAOs and business
     * objects, navigation controls, column sets for every spread, and focus order. The column
     * setup reads the lot/series parameter fields, so those must already hold values when this
     * runs.
     */
    protected void initComponents() {

        // <editor-fold defaultstate="collapsed" desc="Dados Gerais">
        panel1 = new Panel();
        labelBa10tipo = new Label();
        lblBa10num = new Label();
        txtBa10num = new TextFieldInteger();
        lblBa10data = new Label();
        txtBa10data = new TextFieldData();
        lblBa10entrega = new Label();
        txtBa10entrega = new TextFieldData();
        nvgBa10tipo = new TextFieldNavegacao();
        lblAb15nome = new Label();
        tab = new TabbedPane();
        pnlDadosGerais = new Panel();
        lblBa10qto = new Label();
        txtBa10qto = new TextFieldDecimal();
        lblBa10qta = new Label();
        txtBa10qta = new TextFieldDecimal();
        pnlEntidade = new Panel();
        nvgBa10ent = new TextFieldNavegacao();
        nvgAa80na = new TextFieldNavegacao();
        nvgAa80ni = new TextFieldNavegacao();
        pnlCancelamento = new Panel();
        txtBa10cancmotivo = new TextFieldString();
        lblBa10cancdata = new Label();
        txtBa10cancdata = new TextFieldData();
        lblBa10cancuser = new Label();
        txtBa10cancuser = new TextFieldString();
        lblBa10cancmotivo = new Label();
        pnlObs = new Panel();
        scrollPane1 = new ScrollPane();
        txtBa10obs = new TextArea();
        pnlCustos = new Panel();
        lblBa10plancomp = new Label();
        txtBa10plancomp = new TextFieldDecimal();
        txtBa10realcomp = new TextFieldDecimal();
        lblBa10planproc = new Label();
        txtBa10planproc = new TextFieldDecimal();
        txtBa10realproc = new TextFieldDecimal();
        lblBa10planindireto = new Label();
        txtBa10planindireto = new TextFieldDecimal();
        txtBa10realindireto = new TextFieldDecimal();
        lblBa10planimpostos = new Label();
        txtBa10planimpostos = new TextFieldDecimal();
        txtBa10realimpostos = new TextFieldDecimal();
        lblBa10planunit = new Label();
        txtBa10planunit = new TextFieldDecimal();
        txtBa10realunit = new TextFieldDecimal();
        label4 = new Label();
        txtTotalPlanejado = new TextFieldDecimal();
        txtTotalReal = new TextFieldDecimal();
        lblPlanejado1 = new Label();
        lblReal1 = new Label();
        lblBa10contabcomp = new Label();
        txtBa10contabcomp = new TextFieldDecimal();
        pnlValores = new Panel();
        lblBa10planmargem = new Label();
        txtBa10planmargem = new TextFieldDecimal();
        txtBa10realmargem = new TextFieldDecimal();
        label7 = new Label();
        txtPrecoVendaPlanejado = new TextFieldDecimal();
        txtPrecoVendaReal = new TextFieldDecimal();
        label10 = new Label();
        txtPerdaPlanejado = new TextFieldDecimal();
        txtPerdaReal = new TextFieldDecimal();
        lblPlanejado2 = new Label();
        lblReal2 = new Label();
        pnlFabricacao = new Panel();
        lblBa10dti = new Label();
        txtBa10dti = new TextFieldData();
        txtBa10realdti = new TextFieldData();
        lblBa10hi = new Label();
        txtBa10hi = new TextFieldHora();
        txtBa10realhi = new TextFieldHora();
        lblBa10dtf = new Label();
        txtBa10dtf = new TextFieldData();
        txtBa10realdtf = new TextFieldData();
        lblBa10hf = new Label();
        txtBa10hf = new TextFieldHora();
        txtBa10realhf = new TextFieldHora();
        lblPlanejado3 = new Label();
        lblReal3 = new Label();
        pnlDocOrigem = new Panel();
        labelBa10docorigem = new Label();
        nvgBa10docorigem = new TextFieldInteger();
        labelBa10tipo2 = new Label();
        lblBa10data2 = new Label();
        txtBa10dataOrigem = new TextFieldData();
        nvgBa10tipoOrigem = new TextFieldNavegacao();
        lblAb15nomeOrigem = new Label();
        pnlPlanoProducao = new Panel();
        labelBa10plano = new Label();
        nvgBa10plano = new TextFieldInteger();
        lblBa10data3 = new Label();
        txtBa10dataPlano = new TextFieldData();
        label8 = new Label();
        txtDescricaoPlano = new TextFieldString();
        lblBa10stat = new Label();
        cmbBa10stat = new ComboBox();
        pnlMps = new PanelRadioMPS();
        pnlItem = new Panel();
        labelBa10comp = new Label();
        nvgBa10comp = new TextFieldNavegacao();
        nvgAb50na = new TextFieldNavegacao();
        lblBa10descr1 = new Label();
        label1 = new Label();
        txtFormula = new TextFieldInteger();
        label2 = new Label();
        label3 = new Label();
        lblUnUso = new Label();
        lblUnVenda = new Label();
        scrollPane5 = new ScrollPane();
        txtBa10descr = new TextArea();
        scrAprovacao = new ScrollPane();
        sprBa103s = new Spread();
        cmbBa10mesclar = new ComboBox();
        label5 = new Label();
        panel9 = new Panel();
        txtBa10serie = new TextFieldString();
        label9 = new Label();
        label6 = new Label();
        txtBa10lote = new TextFieldString();
        chkBa10ajusteqtfixa = new CheckBox();
        pnlProcessos = new Panel();
        scrBa101s = new ScrollPane();
        sprBa101s = new Spread();
        scrBa1011s = new ScrollPane();
        sprBa1011s = new Spread();
        scrBa1012s = new ScrollPane();
        sprBa1012s = new Spread();
        scrBa1013s = new ScrollPane();
        sprBa1013s = new Spread();
        btnGravarProcesso = new Button();
        pnlQtdesProduzidas = new Panel();
        scrBa102s = new ScrollPane();
        sprBa102s = new Spread();
        label16 = new Label();
        txtTotalQtdeProduzida = new TextFieldDecimal();
        pnlOutrosDocum = new Panel();
        chkPlanejados = new CheckBox();
        chkAprovados = new CheckBox();
        chkCriadosSubDocumentos = new CheckBox();
        chkNaoAprovados = new CheckBox();
        chkEmProducao = new CheckBox();
        chkCancelados = new CheckBox();
        chkProducaoConcluida = new CheckBox();
        chkNaoCancelados = new CheckBox();
        btnMostrarDocumentos = new Button();
        scrOutrosDocum = new ScrollPane();
        sprOutrosDocum = new Spread();
        lblDuploClique = new Label();
        pnlDiversos = new Panel();
        panel5 = new Panel();
        scrollPane4 = new ScrollPane();
        txtAb50espec = new TextArea();
        panel4 = new Panel();
        scrollPane2 = new ScrollPane();
        txtAb76procedim = new TextArea();
        pnlCRP = new Panel();
        scrCRP = new ScrollPane();
        sprCRP = new Spread();
        pnlSeriesLote = new Panel();
        panel6 = new Panel();
        scrLotesSeriesSubDoc = new ScrollPane();
        sprLotesSeriesSubDoc = new Spread();
        btnMostrarLotesSeriesSubDocs = new Button();
        pnlSubDocumentos = new Panel();
        scrSubDocum = new ScrollPane();
        sprSubDocum = new Spread();
        tabAtividades = new TabbedPane();
        pnlAtividades = new Panel();
        scrAtividades = new ScrollPane();
        sprAtividades = new Spread();
        pnlAtividadesApontamentos = new Panel();
        scrAtividadesApontamentos = new ScrollPane();
        sprAtividadesApontamentos = new Spread();
        tabRecursos = new TabbedPane();
        panel7 = new Panel();
        scrRecursos = new ScrollPane();
        sprRecursos = new Spread();
        panel8 = new Panel();
        scrRecursosApontamentos = new ScrollPane();
        sprRecursosApontamentos = new Spread();
        scrollPane3 = new ScrollPane();
        sprBa1112s = new Spread();
        btnPlanoProducao = new Button();
        btnCancelar = new Button();
        btnAprovacao = new Button();
        btnTrocar = new Button();
        btnDuplicar = new Button();
        btnTransferenciaEstoque = new Button();

        // With a null layout each child is placed only by its setBounds call; a child without
        // bounds has zero size and does not show.
        getContentPane().setLayout(null);

        panel1.setBorder(new TitledBorder(null, "Documento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        panel1.setLayout(null);

        labelBa10tipo.setText("Tipo");
        panel1.add(labelBa10tipo);
        labelBa10tipo.setBounds(13, 27, 25, 14);

        lblBa10num.setText("Número");
        panel1.add(lblBa10num);
        lblBa10num.setBounds(13, 55, 37, 14);

        // Caps the document number at nine digits.
        txtBa10num.setWorkLong(false);
        txtBa10num.setMaxValue(999999999L);
        // Leaving the number validates the tipo and number pair as a unique key.
        txtBa10num.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                txtBa10numFocusLost(e);
            }
        });
        panel1.add(txtBa10num);
        txtBa10num.setBounds(52, 48, 72, 21);

        lblBa10data.setText("Data");
        panel1.add(lblBa10data);
        lblBa10data.setBounds(248, 27, 23, 14);
        panel1.add(txtBa10data);
        txtBa10data.setBounds(274, 21, 99, 20);

        lblBa10entrega.setText("Previsão de Entrega");
        panel1.add(lblBa10entrega);
        lblBa10entrega.setBounds(173, 55, 98, 14);
        panel1.add(txtBa10entrega);
        txtBa10entrega.setBounds(274, 49, 99, 20);

        // The Ab15 code accepts at most 5 characters here, while the origin tipo field below
        // accepts 2.
        nvgBa10tipo.setMaxLength(5);
        // Leaving the tipo suggests a document number when numbers are typed by hand.
        nvgBa10tipo.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                nvgBa10tipoFocusLost(e);
            }
        });
        panel1.add(nvgBa10tipo);
        nvgBa10tipo.setBounds(52, 21, 64, 20);

        lblAb15nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel1.add(lblAb15nome);
        lblAb15nome.setBounds(118, 21, 127, 20);

        // The preferred size is the farthest right and bottom edge of any child. For panel1,
        // txtBa10data and txtBa10entrega end at x 274 + 99 = 373, and txtBa10num, txtBa10entrega
        // and lblBa10entrega end at y 69, so the size is 373 by 69 before insets.
        Dimension prefDocumento = new Dimension();
        for (int i = 0; i < panel1.getComponentCount(); i++) {
            Rectangle bounds = panel1.getComponent(i).getBounds();
            prefDocumento.width = Math.max(bounds.x + bounds.width, prefDocumento.width);
            prefDocumento.height = Math.max(bounds.y + bounds.height, prefDocumento.height);
        }
        // Only the right and bottom insets are added, because child bounds are already measured
        // from the panel's own origin, which includes the left and top insets.
        Insets insets = panel1.getInsets();
        prefDocumento.width += insets.right;
        prefDocumento.height += insets.bottom;
        panel1.setMinimumSize(prefDocumento);
        panel1.setPreferredSize(prefDocumento);
        getContentPane().add(panel1);
        // Under the null layout these bounds, not the preferred size, set where and how large the
        // box is on screen.
        panel1.setBounds(6, 3, 382, 80);

        // Tab clicks are where most tabs load their data; nothing is read until the user clicks.
        tab.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                tabMouseClicked(e);
            }
        });

        pnlDadosGerais.setLayout(null);

        lblBa10qto.setText("Quantidade original");
        pnlDadosGerais.add(lblBa10qto);
        lblBa10qto.setBounds(250, 137, 93, 14);

        // Six decimal places, the same scale as the quantity columns in the spreads.
        txtBa10qto.setMaxCasasDecimais(6);
        // Never edited by hand; see comporObjeto for when it is written.
        txtBa10qto.setEditable(false);
        pnlDadosGerais.add(txtBa10qto);
        txtBa10qto.setBounds(347, 130, 106, 21);

        lblBa10qta.setText("Quantidade");
        pnlDadosGerais.add(lblBa10qta);
        lblBa10qta.setBounds(9, 137, 58, 14);

        txtBa10qta.setMaxCasasDecimais(6);
        // Leaving the quantity starts the composition explosion in txtBa10qtaFocusLost.
        txtBa10qta.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                txtBa10qtaFocusLost(e);
            }
        });
        // Added straight to the Dados Gerais panel, not inside the item box above it.
        pnlDadosGerais.add(txtBa10qta);
        txtBa10qta.setBounds(67, 130, 106, 21);

        pnlEntidade.setBorder(new TitledBorder(null, "Cliente", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        pnlEntidade.setLayout(null);

        // Customer code, name and second name all feed controleBa10ent, which looks up only Ab80
        // rows with ab80cli = 1.
        nvgBa10ent.setMaxLength(10);
        pnlEntidade.add(nvgBa10ent);
        nvgBa10ent.setBounds(10, 18, 99, nvgBa10ent.getPreferredSize().height);

        nvgAa80na.setMaxLength(20);
        pnlEntidade.add(nvgAa80na);
        nvgAa80na.setBounds(112, 18, 169, nvgAa80na.getPreferredSize().height);

        nvgAa80ni.setMaxLength(18);
        pnlEntidade.add(nvgAa80ni);
        nvgAa80ni.setBounds(284, 18, 155, nvgAa80ni.getPreferredSize().height);

        // Right edges are 10 + 99 = 109, 112 + 169 = 281 and 284 + 155 = 439, so the width before
        // the right inset is 439; the height comes from the fields' preferred heights.
        Dimension prefEntidade = new Dimension();
        for (int i = 0; i < pnlEntidade.getComponentCount(); i++) {
            Rectangle bounds = pnlEntidade.getComponent(i).getBounds();
            prefEntidade.width = Math.max(bounds.x + bounds.width, prefEntidade.width);
            prefEntidade.height = Math.max(bounds.y + bounds.height, prefEntidade.height);
        }
        Insets insets2 = pnlEntidade.getInsets();
        prefEntidade.width += insets2.right;
        prefEntidade.height += insets2.bottom;
        pnlEntidade.setMinimumSize(prefEntidade);
        pnlEntidade.setPreferredSize(prefEntidade);
        pnlDadosGerais.add(pnlEntidade);
        pnlEntidade.setBounds(6, 182, 449, 47);

        // Cancellation data is read-only here; it comes from the record and is set through the
        // SPP0201P2 dialog opened by btnCancelar.
        pnlCancelamento.setBorder(new TitledBorder(null, "Cancelamento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        pnlCancelamento.setLayout(null);

        txtBa10cancmotivo.setMaxLength(60);
        // The reason is filled by exibirObjeto and copied back unchanged by comporObjeto.
        txtBa10cancmotivo.setEditable(false);
        pnlCancelamento.add(txtBa10cancmotivo);
        txtBa10cancmotivo.setBounds(11, 66, 215, 21);

        lblBa10cancdata.setText("Data");
        pnlCancelamento.add(lblBa10cancdata);
        lblBa10cancdata.setBounds(11, 17, 27, 14);

        // A non-empty date in this field is what validarAlteracaoExclusao treats as a cancelled
        // document.
        txtBa10cancdata.setEnabled(false);
        pnlCancelamento.add(txtBa10cancdata);
        txtBa10cancdata.setBounds(11, 31, 99, 20);

        lblBa10cancuser.setText("Usuário");
        pnlCancelamento.add(lblBa10cancuser);
        lblBa10cancuser.setBounds(147, 16, 40, 14);

        txtBa10cancuser.setMaxLength(10);
        txtBa10cancuser.setEditable(false);
        pnlCancelamento.add(txtBa10cancuser);
        txtBa10cancuser.setBounds(147, 30, 78, 21);

        lblBa10cancmotivo.setText("Motivo");
        pnlCancelamento.add(lblBa10cancmotivo);
        lblBa10cancmotivo.setBounds(11, 52, 37, 14);

        // Same preferred-size rule as for panel1, applied to the cancellation box.
        Dimension prefCancelamento = new Dimension();
        for (int i = 0; i < pnlCancelamento.getComponentCount(); i++) {
            Rectangle bounds = pnlCancelamento.getComponent(i).getBounds();
            prefCancelamento.width = Math.max(bounds.x + bounds.width, prefCancelamento.width);
            prefCancelamento.height = Math.max(bounds.y + bounds.height, prefCancelamento.height);
        }
        Insets insets3 = pnlCancelamento.getInsets();
        prefCancelamento.width += insets3.right;
        prefCancelamento.height += insets3.bottom;
        pnlCancelamento.setMinimumSize(prefCancelamento);
        pnlCancelamento.setPreferredSize(prefCancelamento);
        pnlDadosGerais.add(pnlCancelamento);
        pnlCancelamento.setBounds(760, 101, 234, 96);

        // Free text stored in ba10obs.
        pnlObs.setBorder(new TitledBorder(null, "Observações", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        pnlObs.setLayout(null);

        // The observation area gets 0 as its maximum length.
        txtBa10obs.setMaxLength(0);
        scrollPane1.setViewportView(txtBa10obs);

        pnlObs.add(scrollPane1);
        scrollPane1.setBounds(9, 17, 430, 263);

        // Only one child, so the preferred size is the scroll pane's far corner, 439 by 280, plus
        // the right and bottom insets.
        Dimension prefObs = new Dimension();
        for (int i = 0; i < pnlObs.getComponentCount(); i++) {
            Rectangle bounds = pnlObs.getComponent(i).getBounds();
            prefObs.width = Math.max(bounds.x + bounds.width, prefObs.width);
            prefObs.height = Math.max(bounds.y + bounds.height, prefObs.height);
        }
        Insets insets4 = pnlObs.getInsets();
        prefObs.width += insets4.right;
        prefObs.height += insets4.bottom;
        pnlObs.setMinimumSize(prefObs);
        pnlObs.setPreferredSize(prefObs);
        pnlDadosGerais.add(pnlObs);
        pnlObs.setBounds(6, 229, 449, 288);

        // Cost box: each row has a planned field at x 78 and a real field at x 188, under the
        // "Planejado" and "Real" headers.
        pnlCustos.setBorder(new TitledBorder(null, "Custos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        pnlCustos.setLayout(null);

        lblBa10plancomp.setText("Componentes");
        pnlCustos.add(lblBa10plancomp);
        lblBa10plancomp.setBounds(8, 23, 67, 14);

        // All cost fields are read-only; inicializarTotalizadores, carregarTotalizadores and
        // exibirObjeto are the only writers, and comporObjeto copies them into the record.
        txtBa10plancomp.setEditable(false);
        pnlCustos.add(txtBa10plancomp);
        txtBa10plancomp.setBounds(78, 16, 106, 21);

        txtBa10realcomp.setEditable(false);
        pnlCustos.add(txtBa10realcomp);
        txtBa10realcomp.setBounds(188, 16, 106, 21);

        lblBa10planproc.setText("Processo");
        pnlCustos.add(lblBa10planproc);
        lblBa10planproc.setBounds(8, 48, 63, 14);

        txtBa10planproc.setEditable(false);
        pnlCustos.add(txtBa10planproc);
        txtBa10planproc.setBounds(78, 41, 106, 21);

        txtBa10realproc.setEditable(false);
        pnlCustos.add(txtBa10realproc);
        txtBa10realproc.setBounds(188, 41, 106, 21);

        lblBa10planindireto.setText("Indireto");
        pnlCustos.add(lblBa10planindireto);
        lblBa10planindireto.setBounds(8, 73, 67, 14);

        txtBa10planindireto.setEditable(false);
        pnlCustos.add(txtBa10planindireto);
        txtBa10planindireto.setBounds(78, 66, 106, 21);

        txtBa10realindireto.setEditable(false);
        pnlCustos.add(txtBa10realindireto);
        txtBa10realindireto.setBounds(188, 66, 106, 21);

        lblBa10planimpostos.setText("Impostos");
        pnlCustos.add(lblBa10planimpostos);
        lblBa10planimpostos.setBounds(9, 98, 44, 14);

        txtBa10planimpostos.setEditable(false);
        pnlCustos.add(txtBa10planimpostos);
        txtBa10planimpostos.setBounds(78, 91, 106, 21);

        txtBa10realimpostos.setEditable(false);
        pnlCustos.add(txtBa10realimpostos);
        txtBa10realimpostos.setBounds(188, 91, 106, 21);

        lblBa10planunit.setText("Unitário");
        pnlCustos.add(lblBa10planunit);
        lblBa10planunit.setBounds(9, 148, 48, 14);

        // Unit costs keep six decimals, unlike the other cost fields, which keep the field
        // default.
        txtBa10planunit.setMaxCasasDecimais(6);
        txtBa10planunit.setEditable(false);
        pnlCustos.add(txtBa10planunit);
        txtBa10planunit.setBounds(78, 141, 106, 21);

        txtBa10realunit.setMaxCasasDecimais(6);
        txtBa10realunit.setEditable(false);
        pnlCustos.add(txtBa10realunit);
        txtBa10realunit.setBounds(188, 141, 106, 21);

        label4.setText("Total");
        pnlCustos.add(label4);
        // Position fixed, size taken from the label's own preferred size.
        label4.setBounds(new Rectangle(new Point(9, 123), label4.getPreferredSize()));

        txtTotalPlanejado.setEditable(false);
        pnlCustos.add(txtTotalPlanejado);
        txtTotalPlanejado.setBounds(78, 116, 106, 21);

        txtTotalReal.setEditable(false);
        pnlCustos.add(txtTotalReal);
        txtTotalReal.setBounds(188, 116, 106, 21);

        // Header labels aligned right over each column; their font and color are set at the end of
        // initComponents to look like border titles.
        lblPlanejado1.setText("Planejado");
        lblPlanejado1.setHorizontalAlignment(SwingConstants.RIGHT);
        pnlCustos.add(lblPlanejado1);
        lblPlanejado1.setBounds(127, 1, 57, lblPlanejado1.getPreferredSize().height);

        lblReal1.setText("Real");
        lblReal1.setHorizontalAlignment(SwingConstants.RIGHT);
        pnlCustos.add(lblReal1);
        lblReal1.setBounds(262, 1, 30, lblReal1.getPreferredSize().height);

        lblBa10contabcomp.setText("Contábil");
        pnlCustos.add(lblBa10contabcomp);
        lblBa10contabcomp.setBounds(9, 173, 48, 14);

        // Accounting cost has only a real-column field; inicializarTotalizadores zeroes it but
        // carregarTotalizadores does not set it, so after an explosion it keeps its previous value
        // unless the totals come back empty.
        txtBa10contabcomp.setMaxCasasDecimais(6);
        txtBa10contabcomp.setEditable(false);
        pnlCustos.add(txtBa10contabcomp);
        txtBa10contabcomp.setBounds(188, 166, 106, 21);

        // Same preferred-size rule; here the widest child ends at 188 + 106 = 294.
        Dimension prefCustos = new Dimension();
        for (int i = 0; i < pnlCustos.getComponentCount(); i++) {
            Rectangle bounds = pnlCustos.getComponent(i).getBounds();
            prefCustos.width = Math.max(bounds.x + bounds.width, prefCustos.width);
            prefCustos.height = Math.max(bounds.y + bounds.height, prefCustos.height);
        }
        Insets insets5 = pnlCustos.getInsets();
        prefCustos.width += insets5.right;
        prefCustos.height += insets5.bottom;
        pnlCustos.setMinimumSize(prefCustos);
        pnlCustos.setPreferredSize(prefCustos);
        pnlDadosGerais.add(pnlCustos);
        pnlCustos.setBounds(458, 2, 301, 195);

        // Margin, sale price and component loss, planned and real, all read-only and written by
        // the totalizer methods.
        pnlValores.setBorder(new TitledBorder(null, "Valores", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        pnlValores.setLayout(null);

        lblBa10planmargem.setText("Margem");
        pnlValores.add(lblBa10planmargem);
        lblBa10planmargem.setBounds(9, 23, 38, 14);

        txtBa10planmargem.setEditable(false);
        pnlValores.add(txtBa10planmargem);
        txtBa10planmargem.setBounds(78, 16, 106, 21);

        txtBa10realmargem.setEditable(false);
        pnlValores.add(txtBa10realmargem);
        txtBa10realmargem.setBounds(188, 16, 106, 21);

        label7.setText("Preço Venda");
        pnlValores.add(label7);
        label7.setBounds(8, 48, 65, 14);

        txtPrecoVendaPlanejado.setEditable(false);
        pnlValores.add(txtPrecoVendaPlanejado);
        txtPrecoVendaPlanejado.setBounds(78, 41, 106, 21);

        txtPrecoVendaReal.setEditable(false);
        pnlValores.add(txtPrecoVendaReal);
        txtPrecoVendaReal.setBounds(188, 41, 106, 21);

        label10.setText("Perda Comp.");
        pnlValores.add(label10);
        label10.setBounds(8, 72, 65, 14);

        txtPerdaPlanejado.setEditable(false);
        pnlValores.add(txtPerdaPlanejado);
        txtPerdaPlanejado.setBounds(78, 65, 106, 21);

        txtPerdaReal.setEditable(false);
        pnlValores.add(txtPerdaReal);
        txtPerdaReal.setBounds(188, 65, 106, 21);

        lblPlanejado2.setText("Planejado");
        lblPlanejado2.setHorizontalAlignment(SwingConstants.RIGHT);
        pnlValores.add(lblPlanejado2);
        lblPlanejado2.setBounds(128, 0, 57, lblPlanejado2.getPreferredSize().height);

        lblReal2.setText("Real");
        lblReal2.setHorizontalAlignment(SwingConstants.RIGHT);
        pnlValores.add(lblReal2);
        lblReal2.setBounds(259, 0, 33, lblReal2.getPreferredSize().height);

        // Same preferred-size rule for the values box.
        Dimension prefValores = new Dimension();
        for (int i = 0; i < pnlValores.getComponentCount(); i++) {
            Rectangle bounds = pnlValores.getComponent(i).getBounds();
            prefValores.width = Math.max(bounds.x + bounds.width, prefValores.width);
            prefValores.height = Math.max(bounds.y + bounds.height, prefValores.height);
        }
        Insets insets6 = pnlValores.getInsets();
        prefValores.width += insets6.right;
        prefValores.height += insets6.bottom;
        pnlValores.setMinimumSize(prefValores);
        pnlValores.setPreferredSize(prefValores);
        pnlDadosGerais.add(pnlValores);
        pnlValores.setBounds(458, 200, 301, 95);

        // Planned manufacturing dates and hours are editable; the real ones are not.
        pnlFabricacao.setBorder(new TitledBorder(null, "Fabricação", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        pnlFabricacao.setLayout(null);

        lblBa10dti.setText("Data Início");
        pnlFabricacao.add(lblBa10dti);
        lblBa10dti.setBounds(10, 25, 61, 14);
        pnlFabricacao.add(txtBa10dti);
        txtBa10dti.setBounds(78, 19, 106, 20);

        // Disabled here and again in every operarTela call, so no operation can edit it.
        txtBa10realdti.setEnabled(false);
        pnlFabricacao.add(txtBa10realdti);
        txtBa10realdti.setBounds(188, 19, 106, 20);

        lblBa10hi.setText("Hora Início");
        pnlFabricacao.add(lblBa10hi);
        lblBa10hi.setBounds(10, 51, 61, 14);
        pnlFabricacao.add(txtBa10hi);
        txtBa10hi.setBounds(78, 44, 55, 21);

        // Real hours are non-editable rather than disabled.
        txtBa10realhi.setEditable(false);
        pnlFabricacao.add(txtBa10realhi);
        txtBa10realhi.setBounds(188, 44, 55, 21);

        lblBa10dtf.setText("Data Fim");
        pnlFabricacao.add(lblBa10dtf);
        lblBa10dtf.setBounds(10, 76, 50, 14);
        pnlFabricacao.add(txtBa10dtf);
        txtBa10dtf.setBounds(78, 70, 106, 20);

        txtBa10realdtf.setEnabled(false);
        pnlFabricacao.add(txtBa10realdtf);
        txtBa10realdtf.setBounds(188, 70, 106, 20);

        lblBa10hf.setText("Hora Fim");
        pnlFabricacao.add(lblBa10hf);
        lblBa10hf.setBounds(10, 102, 49, 14);
        pnlFabricacao.add(txtBa10hf);
        txtBa10hf.setBounds(78, 95, 55, 21);

        txtBa10realhf.setEditable(false);
        pnlFabricacao.add(txtBa10realhf);
        txtBa10realhf.setBounds(188, 95, 55, 21);

        lblPlanejado3.setText("Planejado");
        lblPlanejado3.setHorizontalAlignment(SwingConstants.RIGHT);
        pnlFabricacao.add(lblPlanejado3);
        lblPlanejado3.setBounds(125, 0, 59, lblPlanejado3.getPreferredSize().height);

        lblReal3.setText("Real");
        lblReal3.setHorizontalAlignment(SwingConstants.RIGHT);
        pnlFabricacao.add(lblReal3);
        lblReal3.setBounds(264, 0, 29, lblReal3.getPreferredSize().height);

        // Same preferred-size rule for the manufacturing box.
        Dimension prefFabricacao = new Dimension();
        for (int i = 0; i < pnlFabricacao.getComponentCount(); i++) {
            Rectangle bounds = pnlFabricacao.getComponent(i).getBounds();
            prefFabricacao.width = Math.max(bounds.x + bounds.width, prefFabricacao.width);
            prefFabricacao.height = Math.max(bounds.y + bounds.height, prefFabricacao.height);
        }
        Insets insets7 = pnlFabricacao.getInsets();
        prefFabricacao.width += insets7.right;
        prefFabricacao.height += insets7.bottom;
        pnlFabricacao.setMinimumSize(prefFabricacao);
        pnlFabricacao.setPreferredSize(prefFabricacao);
        pnlDadosGerais.add(pnlFabricacao);
        pnlFabricacao.setBounds(458, 300, 301, 125);

        // Shows the document this one was duplicated from; exibirObjeto fills it from
        // ba10.getBa10(), and comporObjeto finds that document again from the tipo and number
        // shown here.
        pnlDocOrigem.setBorder(new TitledBorder(null, "Documento Origem (Duplicar)", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        pnlDocOrigem.setLayout(null);

        labelBa10docorigem.setText("Número");
        pnlDocOrigem.add(labelBa10docorigem);
        labelBa10docorigem.setBounds(new Rectangle(new Point(11, 50), labelBa10docorigem.getPreferredSize()));

        // The origin number cannot be typed, so the saved link only changes when the box is filled
        // from a record.
        nvgBa10docorigem.setEditable(false);
        nvgBa10docorigem.setMaxValue(999999999L);
        pnlDocOrigem.add(nvgBa10docorigem);
        nvgBa10docorigem.setBounds(11, 65, 72, nvgBa10docorigem.getPreferredSize().height);

        labelBa10tipo2.setText("Tipo");
        pnlDocOrigem.add(labelBa10tipo2);
        labelBa10tipo2.setBounds(11, 27, 22, 14);

        lblBa10data2.setText("Data");
        pnlDocOrigem.add(lblBa10data2);
        lblBa10data2.setBounds(125, 50, 23, 14);

        // Always disabled; operarTela disables it again.
        txtBa10dataOrigem.setEnabled(false);
        pnlDocOrigem.add(txtBa10dataOrigem);
        txtBa10dataOrigem.setBounds(125, 64, 99, 20);

        // Origin tipo, bound to controleBa10tipoOrigem; operarTela disables it in every operation.
        nvgBa10tipoOrigem.setMaxLength(2);
        pnlDocOrigem.add(nvgBa10tipoOrigem);
        nvgBa10tipoOrigem.setBounds(34, 21, 48, 20);

        lblAb15nomeOrigem.setBorder(new BevelBorder(BevelBorder.LOWERED));
        pnlDocOrigem.add(lblAb15nomeOrigem);
        lblAb15nomeOrigem.setBounds(85, 21, 141, 20);

        // Same preferred-size rule for the origin box.
        Dimension prefDocOrigem = new Dimension();
        for (int i = 0; i < pnlDocOrigem.getComponentCount(); i++) {
            Rectangle bounds = pnlDocOrigem.getComponent(i).getBounds();
            prefDocOrigem.width = Math.max(bounds.x + bounds.width, prefDocOrigem.width);
            prefDocOrigem.height = Math.max(bounds.y + bounds.height, prefDocOrigem.height);
        }
        Insets insets8 = pnlDocOrigem.getInsets();
        prefDocOrigem.width += insets8.right;
        prefDocOrigem.height += insets8.bottom;
        pnlDocOrigem.setMinimumSize(prefDocOrigem);
        pnlDocOrigem.setPreferredSize(prefDocOrigem);
        pnlDadosGerais.add(pnlDocOrigem);
        pnlDocOrigem.setBounds(760, 200, 234, 95);

        // Production plan data comes from the Ba011 plan item linked to the record and is never
        // typed here.
        pnlPlanoProducao.setBorder(new TitledBorder(null, "Plano de Produção", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        pnlPlanoProducao.setLayout(null);

        labelBa10plano.setText("Número");
        pnlPlanoProducao.add(labelBa10plano);
        labelBa10plano.setBounds(new Rectangle(new Point(11, 18), labelBa10plano.getPreferredSize()));

        // exibirObjeto shows 0 here, not an empty field, when there is no plan item.
        nvgBa10plano.setEditable(false);
        nvgBa10plano.setMaxValue(999999999L);
        pnlPlanoProducao.add(nvgBa10plano);
        nvgBa10plano.setBounds(11, 33, 71, nvgBa10plano.getPreferredSize().height);

        lblBa10data3.setText("Data");
        pnlPlanoProducao.add(lblBa10data3);
        lblBa10data3.setBounds(126, 19, 23, 14);

        txtBa10dataPlano.setEnabled(false);
        pnlPlanoProducao.add(txtBa10dataPlano);
        txtBa10dataPlano.setBounds(126, 33, 99, 20);

        label8.setText("Descrição");
        pnlPlanoProducao.add(label8);
        label8.setBounds(new Rectangle(new Point(11, 56), label8.getPreferredSize()));

        txtDescricaoPlano.setMaxLength(60);
        txtDescricaoPlano.setEditable(false);
        pnlPlanoProducao.add(txtDescricaoPlano);
        txtDescricaoPlano.setBounds(11, 71, 215, 21);

        // Same preferred-size rule for the plan box.
        Dimension prefPlano = new Dimension();
        for (int i = 0; i < pnlPlanoProducao.getComponentCount(); i++) {
            Rectangle bounds = pnlPlanoProducao.getComponent(i).getBounds();
            prefPlano.width = Math.max(bounds.x + bounds.width, prefPlano.width);
            prefPlano.height = Math.max(bounds.y + bounds.height, prefPlano.height);
        }
        Insets insets9 = pnlPlanoProducao.getInsets();
        prefPlano.width += insets9.right;
        prefPlano.height += insets9.bottom;
        pnlPlanoProducao.setMinimumSize(prefPlano);
        pnlPlanoProducao.setPreferredSize(prefPlano);
        pnlDadosGerais.add(pnlPlanoProducao);
        pnlPlanoProducao.setBounds(760, 300, 234, 100);

        lblBa10stat.setText("Status");
        pnlDadosGerais.add(lblBa10stat);
        lblBa10stat.setBounds(462, 428, 102, 14);
        // Status combo placed directly on the Dados Gerais panel.
        pnlDadosGerais.add(cmbBa10stat);
        cmbBa10stat.setBounds(462, 445, 231, 21);
        pnlDadosGerais.add(pnlMps);
        // The negative y places the radio panel three pixels above the panel's top edge.
        pnlMps.setBounds(13, -3, 128, pnlMps.getPreferredSize().height);

        // Item box with an empty title: formula, composition code and name, description, units of
        // use and sale.
        pnlItem.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        pnlItem.setLayout(null);

        labelBa10comp.setText("Código");
        pnlItem.add(labelBa10comp);
        labelBa10comp.setBounds(9, 45, 37, 14);

        // Composition code; leaving it clears the totals and the process grids outside view mode.
        nvgBa10comp.setMaxLength(15);
        nvgBa10comp.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                nvgBa10compFocusLost(e);
            }
        });
        pnlItem.add(nvgBa10comp);
        nvgBa10comp.setBounds(61, 39, 134, nvgBa10comp.getPreferredSize().height);

        // Leaving the item name has the same clearing effect as leaving the code.
        nvgAb50na.setMaxLength(30);
        nvgAb50na.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                nvgAb50naFocusLost(e);
            }
        });
        pnlItem.add(nvgAb50na);
        nvgAb50na.setBounds(198, 39, 242, nvgAb50na.getPreferredSize().height);

        lblBa10descr1.setText("Descrição");
        pnlItem.add(lblBa10descr1);
        lblBa10descr1.setBounds(10, 68, 49, 14);

        label1.setText("Fórmula");
        pnlItem.add(label1);
        label1.setBounds(new Rectangle(new Point(9, 18), label1.getPreferredSize()));

        // Values up to 99; the field is one of the two filters in the composition lookup.
        txtFormula.setBorder(new BevelBorder(BevelBorder.LOWERED));
        txtFormula.setMaxValue(99L);
        txtFormula.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                txtFormulaFocusLost(e);
            }
        });
        pnlItem.add(txtFormula);
        txtFormula.setBounds(61, 13, 19, 21);

        label2.setText("Un. Uso");
        pnlItem.add(label2);
        label2.setBounds(new Rectangle(new Point(325, 70), label2.getPreferredSize()));

        label3.setText("Un. Venda");
        pnlItem.add(label3);
        label3.setBounds(new Rectangle(new Point(325, 94), label3.getPreferredSize()));

        // Unit labels are filled by controleBa10comp from ab50umu and ab50umv.
        lblUnUso.setBorder(new BevelBorder(BevelBorder.LOWERED));
        pnlItem.add(lblUnUso);
        lblUnUso.setBounds(381, 63, 59, 21);

        lblUnVenda.setBorder(new BevelBorder(BevelBorder.LOWERED));
        pnlItem.add(lblUnVenda);
        lblUnVenda.setBounds(381, 87, 59, 21);

        // Description text, filled from aa50descr by the composition lookup and saved to
        // ba10descr.
        scrollPane5.setViewportView(txtBa10descr);

        pnlItem.add(scrollPane5);
        scrollPane5.setBounds(61, 65, 257, 45);

        // Same preferred-size rule for the item box.
        Dimension prefItem = new Dimension();
        for (int i = 0; i < pnlItem.getComponentCount(); i++) {
            Rectangle bounds = pnlItem.getComponent(i).getBounds();
            prefItem.width = Math.max(bounds.x + bounds.width, prefItem.width);
            prefItem.height = Math.max(bounds.y + bounds.height, prefItem.height);
        }
        Insets insets10 = pnlItem.getInsets();
        prefItem.width += insets10.right;
        prefItem.height += insets10.bottom;
        pnlItem.setMinimumSize(prefItem);
        pnlItem.setPreferredSize(prefItem);
        pnlDadosGerais.add(pnlItem);
        pnlItem.setBounds(6, 11, 449, 115);

        // The approval grid sits in a titled scroll pane, not in a Panel, so it gets no
        // preferred-size pass.
        scrAprovacao.setBorder(new TitledBorder(null, "Aprovação", TitledBorder.LEADING, TitledBorder.TOP));

        scrAprovacao.setViewportView(sprBa103s);

        pnlDadosGerais.add(scrAprovacao);
        scrAprovacao.setBounds(760, 2, 234, 97);
        // Options come from the "ba10mesclar" legend; on insert operarTela preselects the item
        // whose number equals the DOCPRODMESCLAR parameter.
        pnlDadosGerais.add(cmbBa10mesclar);
        cmbBa10mesclar.setBounds(275, 158, 178, cmbBa10mesclar.getPreferredSize().height);

        label5.setText("Permitir mesclar itens rastreáveis de diferentes lotes");
        pnlDadosGerais.add(label5);
        label5.setBounds(new Rectangle(new Point(9, 165), label5.getPreferredSize()));

        // Lot and series of the finished item; operarTela decides whether they are editable, and
        // executaSalvar may overwrite the lot with the document number.
        panel9.setBorder(new TitledBorder(null, "Lote/Série", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
        panel9.setLayout(null);
        panel9.add(txtBa10serie);
        txtBa10serie.setBounds(50, 43, 113, 21);

        label9.setText("Série");
        panel9.add(label9);
        label9.setBounds(13, 50, 24, 14);

        label6.setText("Lote");
        panel9.add(label6);
        label6.setBounds(13, 25, 21, 14);

        // The lot allows 15 characters; the series gets no explicit limit here.
        txtBa10lote.setMaxLength(15);
        panel9.add(txtBa10lote);
        txtBa10lote.setBounds(50, 18, 113, 21);

        // Same preferred-size rule for the lot/series box.
        Dimension prefLoteSerie = new Dimension();
        for (int i = 0; i < panel9.getComponentCount(); i++) {
            Rectangle bounds = panel9.getComponent(i).getBounds();
            prefLoteSerie.width = Math.max(bounds.x + bounds.width, prefLoteSerie.width);
            prefLoteSerie.height = Math.max(bounds.y + bounds.height, prefLoteSerie.height);
        }
        Insets insets11 = panel9.getInsets();
        prefLoteSerie.width += insets11.right;
        prefLoteSerie.height += insets11.bottom;
        panel9.setMinimumSize(prefLoteSerie);
        panel9.setPreferredSize(prefLoteSerie);
        pnlDadosGerais.add(panel9);
        panel9.setBounds(760, 405, 234, 73);

        // Saved as 1 when checked and 0 otherwise; exibirObjeto checks it when ba10ajusteqtfixa
        // equals 1.
        chkBa10ajusteqtfixa.setText("Quantidades fixas ajustadas");
        pnlDadosGerais.add(chkBa10ajusteqtfixa);
        chkBa10ajusteqtfixa.setBounds(new Rectangle(new Point(770, 480), chkBa10ajusteqtfixa.getPreferredSize()));

        // Preferred size of the whole first tab, from its farthest child edge.
        Dimension prefDadosGerais = new Dimension();
        for (int i = 0; i < pnlDadosGerais.getComponentCount(); i++) {
            Rectangle bounds = pnlDadosGerais.getComponent(i).getBounds();
            prefDadosGerais.width = Math.max(bounds.x + bounds.width, prefDadosGerais.width);
            prefDadosGerais.height = Math.max(bounds.y + bounds.height, prefDadosGerais.height);
        }
        Insets insets12 = pnlDadosGerais.getInsets();
        prefDadosGerais.width += insets12.right;
        prefDadosGerais.height += insets12.bottom;
        pnlDadosGerais.setMinimumSize(prefDadosGerais);
        pnlDadosGerais.setPreferredSize(prefDadosGerais);
        // Tab index 0.
        tab.addTab("Dados Gerais", pnlDadosGerais);
        // Each setMnemonicAt call binds one tab index to a key code; the index must match the
        // addTab order.
        tab.setMnemonicAt(0, 71);

// </editor-fold>
        // <editor-fold defaultstate="collapsed" desc="Processos">

        pnlProcessos.setLayout(null);

        // Upper left: processes; the other three grids show the detail of the row selected here.
        scrBa101s.setBorder(new TitledBorder(null, "Processos", TitledBorder.LEADING, TitledBorder.TOP));
        scrBa101s.setViewportView(sprBa101s);

        pnlProcessos.add(scrBa101s);
        scrBa101s.setBounds(5, 0, 494, 228);

        scrBa1011s.setBorder(new TitledBorder(null, "Componentes", TitledBorder.LEADING, TitledBorder.TOP));
        scrBa1011s.setViewportView(sprBa1011s);

        pnlProcessos.add(scrBa1011s);
        scrBa1011s.setBounds(5, 231, 494, 286);

        scrBa1012s.setBorder(new TitledBorder(null, "Atividades", TitledBorder.LEADING, TitledBorder.TOP));
        scrBa1012s.setViewportView(sprBa1012s);

        pnlProcessos.add(scrBa1012s);
        scrBa1012s.setBounds(501, 0, 494, 228);

        scrBa1013s.setBorder(new TitledBorder(null, "Recursos", TitledBorder.LEADING, TitledBorder.TOP));
        scrBa1013s.setViewportView(sprBa1013s);

        pnlProcessos.add(scrBa1013s);
        scrBa1013s.setBounds(501, 231, 494, 251);

        // Copies the edited detail grids into the selected process and recomputes the totals.
        btnGravarProcesso.setText("Fixar Componentes, Atividades e Recursos no Processo Selecionado");
        btnGravarProcesso.setMnemonic('F');
        btnGravarProcesso.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnGravarProcessoActionPerformed(e);
            }
        });

        pnlProcessos.add(btnGravarProcesso);
        btnGravarProcesso.setBounds(640, 487, 352, 30);

        // Same preferred-size rule for the Processos tab.
        Dimension prefProcessos = new Dimension();
        for (int i = 0; i < pnlProcessos.getComponentCount(); i++) {
            Rectangle bounds = pnlProcessos.getComponent(i).getBounds();
            prefProcessos.width = Math.max(bounds.x + bounds.width, prefProcessos.width);
            prefProcessos.height = Math.max(bounds.y + bounds.height, prefProcessos.height);
        }
        Insets insets36 = pnlProcessos.getInsets();
        prefProcessos.width += insets36.right;
        prefProcessos.height += insets36.bottom;
        pnlProcessos.setMinimumSize(prefProcessos);
        pnlProcessos.setPreferredSize(prefProcessos);
        // Tab index 1.
        tab.addTab("Processos", pnlProcessos);
        tab.setMnemonicAt(1, 80);
// </editor-fold>
        // <editor-fold defaultstate="collapsed" desc="Qtdes. Produzidas">

        pnlQtdesProduzidas.setLayout(null);

        scrBa102s.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP));

        scrBa102s.setViewportView(sprBa102s);

        pnlQtdesProduzidas.add(scrBa102s);
        // Produced-quantity grid centered on the tab, with the total field below it.
        scrBa102s.setBounds(205, 21, 553, 467);

        label16.setText("Total");
        pnlQtdesProduzidas.add(label16);
        label16.setBounds(new Rectangle(new Point(390, 500), label16.getPreferredSize()));

        // The total keeps six decimals, like the quantity column it sums.
        txtTotalQtdeProduzida.setMaxCasasDecimais(6);
        pnlQtdesProduzidas.add(txtTotalQtdeProduzida);
        txtTotalQtdeProduzida.setBounds(418, 493, 147, txtTotalQtdeProduzida.getPreferredSize().height);

        // Same preferred-size rule for the quantities tab.
        Dimension prefQtdes = new Dimension();
        for (int i = 0; i < pnlQtdesProduzidas.getComponentCount(); i++) {
            Rectangle bounds = pnlQtdesProduzidas.getComponent(i).getBounds();
            prefQtdes.width = Math.max(bounds.x + bounds.width, prefQtdes.width);
            prefQtdes.height = Math.max(bounds.y + bounds.height, prefQtdes.height);
        }
        Insets insets37 = pnlQtdesProduzidas.getInsets();
        prefQtdes.width += insets37.right;
        prefQtdes.height += insets37.bottom;
        pnlQtdesProduzidas.setMinimumSize(prefQtdes);
        pnlQtdesProduzidas.setPreferredSize(prefQtdes);
        // Tab index 2.
        tab.addTab("Qtdes. Produzidas", pnlQtdesProduzidas);
        tab.setMnemonicAt(2, 81);
// </editor-fold>
        // <editor-fold defaultstate="collapsed" desc="Outros Docum.">

        pnlOutrosDocum.setLayout(null);
        // Four filters start checked (Planejados, Aprovados, Criados os Sub-Documentos, Não
        // aprovados); Em produção, Cancelados, Produção Concluída and Não Cancelados start
        // unchecked, and all eight are passed in this order to findByStatusAprovacaoCancelamento.
        chkPlanejados.setText("Planejados");
        chkPlanejados.setSelectDefault(true);
        chkPlanejados.setSelected(true);
        pnlOutrosDocum.add(chkPlanejados);
        chkPlanejados.setBounds(new Rectangle(new Point(32, 12), chkPlanejados.getPreferredSize()));
        chkAprovados.setText("Aprovados");
        chkAprovados.setSelected(true);
        chkAprovados.setSelectDefault(true);
        pnlOutrosDocum.add(chkAprovados);
        chkAprovados.setBounds(new Rectangle(new Point(32, 39), chkAprovados.getPreferredSize()));
        chkCriadosSubDocumentos.setText("Criados os Sub-Documentos");
        chkCriadosSubDocumentos.setSelected(true);
        chkCriadosSubDocumentos.setSelectDefault(true);
        pnlOutrosDocum.add(chkCriadosSubDocumentos);
        chkCriadosSubDocumentos.setBounds(194, 12, 239, chkCriadosSubDocumentos.getPreferredSize().height);
        chkNaoAprovados.setText("Não aprovados");
        chkNaoAprovados.setSelectDefault(true);
        chkNaoAprovados.setSelected(true);
        pnlOutrosDocum.add(chkNaoAprovados);
        chkNaoAprovados.setBounds(new Rectangle(new Point(194, 39), chkNaoAprovados.getPreferredSize()));
        chkEmProducao.setText("Em produção");
        chkEmProducao.setSelectDefault(true);
        pnlOutrosDocum.add(chkEmProducao);
        chkEmProducao.setBounds(new Rectangle(new Point(438, 12), chkEmProducao.getPreferredSize()));
        chkCancelados.setText("Cancelados");
        pnlOutrosDocum.add(chkCancelados);
        chkCancelados.setBounds(new Rectangle(new Point(438, 39), chkCancelados.getPreferredSize()));
        chkProducaoConcluida.setText("Produção Concluída");
        pnlOutrosDocum.add(chkProducaoConcluida);
        chkProducaoConcluida.setBounds(new Rectangle(new Point(610, 12), chkProducaoConcluida.getPreferredSize()));
        chkNaoCancelados.setText("Não Cancelados");
        chkNaoCancelados.setSelectDefault(true);
        pnlOutrosDocum.add(chkNaoCancelados);
        chkNaoCancelados.setBounds(new Rectangle(new Point(610, 39), chkNaoCancelados.getPreferredSize()));

        // Reloads the other-documents grid with the checked filters.
        btnMostrarDocumentos.setText("Mostrar");
        btnMostrarDocumentos.setMnemonic('M');
        btnMostrarDocumentos.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnMostrarDocumentosActionPerformed(e);
            }
        });

        pnlOutrosDocum.add(btnMostrarDocumentos);
        btnMostrarDocumentos.setBounds(765, 19, 200, 30);

        scrOutrosDocum.setViewportView(sprOutrosDocum);

        pnlOutrosDocum.add(scrOutrosDocum);
        // The grid fills most of the tab below the filter row.
        scrOutrosDocum.setBounds(11, 62, 976, 443);

        lblDuploClique.setText("Para acessar o documento clicar duplamente na linha desejada.");
        pnlOutrosDocum.add(lblDuploClique);
        lblDuploClique.setBounds(new Rectangle(new Point(11, 505), lblDuploClique.getPreferredSize()));

        // Same preferred-size rule for the other-documents tab.
        Dimension prefOutros = new Dimension();
        for (int i = 0; i < pnlOutrosDocum.getComponentCount(); i++) {
            Rectangle bounds = pnlOutrosDocum.getComponent(i).getBounds();
            prefOutros.width = Math.max(bounds.x + bounds.width, prefOutros.width);
            prefOutros.height = Math.max(bounds.y + bounds.height, prefOutros.height);
        }
        Insets insets41 = pnlOutrosDocum.getInsets();
        prefOutros.width += insets41.right;
        prefOutros.height += insets41.bottom;
        pnlOutrosDocum.setMinimumSize(prefOutros);
        pnlOutrosDocum.setPreferredSize(prefOutros);
        // Tab index 3; tabMouseClicked runs the Mostrar action whenever this tab is clicked.
        tab.addTab("Outros Docum.", pnlOutrosDocum);
        tab.setMnemonicAt(3, 79);
// </editor-fold>
        // <editor-fold defaultstate="collapsed" desc="Diversos">

        pnlDiversos.setLayout(null);

        panel5.setBorder(new TitledBorder(null, "Especificações Técnicas", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        panel5.setLayout(null);

        // Technical specification is both disabled and non-editable; controleBa10comp fills it
        // from aa50espec.
        txtAb50espec.setEnabled(false);
        txtAb50espec.setEditable(false);
        scrollPane4.setViewportView(txtAb50espec);

        panel5.add(scrollPane4);
        scrollPane4.setBounds(6, 15, 455, 132);

        // Same preferred-size rule for the specification box.
        Dimension prefEspecificacoes = new Dimension();
        for (int i = 0; i < panel5.getComponentCount(); i++) {
            Rectangle bounds = panel5.getComponent(i).getBounds();
            prefEspecificacoes.width = Math.max(bounds.x + bounds.width, prefEspecificacoes.width);
            prefEspecificacoes.height = Math.max(bounds.y + bounds.height, prefEspecificacoes.height);
        }
        Insets insets38 = panel5.getInsets();
        prefEspecificacoes.width += insets38.right;
        prefEspecificacoes.height += insets38.bottom;
        panel5.setMinimumSize(prefEspecificacoes);
        panel5.setPreferredSize(prefEspecificacoes);
        pnlDiversos.add(panel5);
        panel5.setBounds(253, 9, 468, 153);

        panel4.setBorder(new TitledBorder(null, "Procedimentos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        panel4.setLayout(null);

        // Procedure text starts from the composition's ab76procedim and is saved as ba10procedim,
        // so edits here stay with this document.
        scrollPane2.setViewportView(txtAb76procedim);

        panel4.add(scrollPane2);
        scrollPane2.setBounds(7, 18, 623, 325);

        // Same preferred-size rule for the procedure box.
        Dimension prefProcedimentos = new Dimension();
        for (int i = 0; i < panel4.getComponentCount(); i++) {
            Rectangle bounds = panel4.getComponent(i).getBounds();
            prefProcedimentos.width = Math.max(bounds.x + bounds.width, prefProcedimentos.width);
            prefProcedimentos.height = Math.max(bounds.y + bounds.height, prefProcedimentos.height);
        }
        Insets insets39 = panel4.getInsets();
        prefProcedimentos.width += insets39.right;
        prefProcedimentos.height += insets39.bottom;
        panel4.setMinimumSize(prefProcedimentos);
        panel4.setPreferredSize(prefProcedimentos);
        pnlDiversos.add(panel4);
        panel4.setBounds(175, 164, 636, 352);

        // Same preferred-size rule for the Diversos tab.
        Dimension prefDiversos = new Dimension();
        for (int i = 0; i < pnlDiversos.getComponentCount(); i++) {
            Rectangle bounds = pnlDiversos.getComponent(i).getBounds();
            prefDiversos.width = Math.max(bounds.x + bounds.width, prefDiversos.width);
            prefDiversos.height = Math.max(bounds.y + bounds.height, prefDiversos.height);
        }
        Insets insets40 = pnlDiversos.getInsets();
        prefDiversos.width += insets40.right;
        prefDiversos.height += insets40.bottom;
        pnlDiversos.setMinimumSize(prefDiversos);
        pnlDiversos.setPreferredSize(prefDiversos);
        // Tab index 4.
        tab.addTab("Diversos", pnlDiversos);
        tab.setMnemonicAt(4, 68);
// </editor-fold>
        // <editor-fold defaultstate="collapsed" desc="CRP">

        pnlCRP.setLayout(null);

        // CRP grid fills the whole tab.
        scrCRP.setViewportView(sprCRP);

        pnlCRP.add(scrCRP);
        scrCRP.setBounds(9, 10, 978, 506);

        // Same preferred-size rule for the CRP tab.
        Dimension prefCRP = new Dimension();
        for (int i = 0; i < pnlCRP.getComponentCount(); i++) {
            Rectangle bounds = pnlCRP.getComponent(i).getBounds();
            prefCRP.width = Math.max(bounds.x + bounds.width, prefCRP.width);
            prefCRP.height = Math.max(bounds.y + bounds.height, prefCRP.height);
        }
        Insets insets44 = pnlCRP.getInsets();
        prefCRP.width += insets44.right;
        prefCRP.height += insets44.bottom;
        pnlCRP.setMinimumSize(prefCRP);
        pnlCRP.setPreferredSize(prefCRP);
        // Tab index 5; loaded only by tabMouseClicked in view mode.
        tab.addTab("CRP", pnlCRP);
        tab.setMnemonicAt(5, 67);
// </editor-fold>
        // <editor-fold defaultstate="collapsed" desc="Lotes/Series">

        pnlSeriesLote.setLayout(null);

        panel6.setBorder(new TitledBorder(null, "Sub-Documentos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        panel6.setLayout(null);

        // The lots/series grid sits inside the "Sub-Documentos" box, with its Mostrar button below
        // it.
        scrLotesSeriesSubDoc.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP));

        scrLotesSeriesSubDoc.setViewportView(sprLotesSeriesSubDoc);

        panel6.add(scrLotesSeriesSubDoc);
        scrLotesSeriesSubDoc.setBounds(9, 19, 971, 445);

        // Shares the 'M' mnemonic with btnMostrarDocumentos on tab 3.
        btnMostrarLotesSeriesSubDocs.setText("Mostrar");
        btnMostrarLotesSeriesSubDocs.setMnemonic('M');
        btnMostrarLotesSeriesSubDocs.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnMostrarLotesSeriesSubDocsActionPerformed(e);
            }
        });

        panel6.add(btnMostrarLotesSeriesSubDocs);
        btnMostrarLotesSeriesSubDocs.setBounds(828, 472, 152, 30);

        // Same preferred-size rule for the sub-document box.
        Dimension prefSubDocumentosPanel = new Dimension();
        for (int i = 0; i < panel6.getComponentCount(); i++) {
            Rectangle bounds = panel6.getComponent(i).getBounds();
            prefSubDocumentosPanel.width = Math.max(bounds.x + bounds.width, prefSubDocumentosPanel.width);
            prefSubDocumentosPanel.height = Math.max(bounds.y + bounds.height, prefSubDocumentosPanel.height);
        }
        Insets insets46 = panel6.getInsets();
        prefSubDocumentosPanel.width += insets46.right;
        prefSubDocumentosPanel.height += insets46.bottom;
        panel6.setMinimumSize(prefSubDocumentosPanel);
        panel6.setPreferredSize(prefSubDocumentosPanel);
        pnlSeriesLote.add(panel6);
        panel6.setBounds(5, 6, 990, 512);

        // Same preferred-size rule for the lots/series tab.
        Dimension prefSeriesLote = new Dimension();
        for (int i = 0; i < pnlSeriesLote.getComponentCount(); i++) {
            Rectangle bounds = pnlSeriesLote.getComponent(i).getBounds();
            prefSeriesLote.width = Math.max(bounds.x + bounds.width, prefSeriesLote.width);
            prefSeriesLote.height = Math.max(bounds.y + bounds.height, prefSeriesLote.height);
        }
        Insets insets47 = pnlSeriesLote.getInsets();
        prefSeriesLote.width += insets47.right;
        prefSeriesLote.height += insets47.bottom;
        pnlSeriesLote.setMinimumSize(prefSeriesLote);
        pnlSeriesLote.setPreferredSize(prefSeriesLote);
        // Tab index 6; clicking it runs the same loader as the button.
        tab.addTab("Lotes/Séries", pnlSeriesLote);
        tab.setMnemonicAt(6, 76);
// </editor-fold>
        // <editor-fold defaultstate="collapsed" desc="Sub-Documentos">

        pnlSubDocumentos.setLayout(null);

        // Left half of tab 7: sub-documents, whose title box reads "Processos".
        scrSubDocum.setBorder(new TitledBorder(null, "Processos", TitledBorder.LEADING, TitledBorder.TOP));
        // Any click on the grid reloads the detail grids for the selected sub-document.
        sprSubDocum.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                sprSubDocumMouseClicked(e);
            }
        });

        scrSubDocum.setViewportView(sprSubDocum);

        pnlSubDocumentos.add(scrSubDocum);
        scrSubDocum.setBounds(15, 3, 481, 292);

        // Apontamentos entries for activities are loaded only when their sub-tab is clicked.
        tabAtividades.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                tabAtividadesMouseClicked(e);
            }
        });

        pnlAtividades.setLayout(null);

        scrAtividades.setViewportView(sprAtividades);

        pnlAtividades.add(scrAtividades);
        scrAtividades.setBounds(6, 6, 466, 185);

        Dimension prefAtividades = new Dimension();
        for (int i = 0; i < pnlAtividades.getComponentCount(); i++) {
            Rectangle bounds = pnlAtividades.getComponent(i).getBounds();
            prefAtividades.width = Math.max(bounds.x + bounds.width, prefAtividades.width);
            prefAtividades.height = Math.max(bounds.y + bounds.height, prefAtividades.height);
        }
        Insets insets48 = pnlAtividades.getInsets();
        prefAtividades.width += insets48.right;
        prefAtividades.height += insets48.bottom;
        pnlAtividades.setMinimumSize(prefAtividades);
        pnlAtividades.setPreferredSize(prefAtividades);
        // Sub-tab 0 lists activities; sub-tab 1 lists the entries of the selected activity.
        tabAtividades.addTab("Atividades", pnlAtividades);

        pnlAtividadesApontamentos.setLayout(null);

        scrAtividadesApontamentos.setViewportView(sprAtividadesApontamentos);

        pnlAtividadesApontamentos.add(scrAtividadesApontamentos);
        scrAtividadesApontamentos.setBounds(6, 6, 466, 185);

        Dimension prefAtividadesApontamentos = new Dimension();
        for (int i = 0; i < pnlAtividadesApontamentos.getComponentCount(); i++) {
            Rectangle bounds = pnlAtividadesApontamentos.getComponent(i).getBounds();
            prefAtividadesApontamentos.width = Math.max(bounds.x + bounds.width, prefAtividadesApontamentos.width);
            prefAtividadesApontamentos.height = Math.max(bounds.y + bounds.height, prefAtividadesApontamentos.height);
        }
        Insets insets49 = pnlAtividadesApontamentos.getInsets();
        prefAtividadesApontamentos.width += insets49.right;
        prefAtividadesApontamentos.height += insets49.bottom;
        pnlAtividadesApontamentos.setMinimumSize(prefAtividadesApontamentos);
        pnlAtividadesApontamentos.setPreferredSize(prefAtividadesApontamentos);
        tabAtividades.addTab("Apontamentos", pnlAtividadesApontamentos);

        pnlSubDocumentos.add(tabAtividades);
        tabAtividades.setBounds(15, 296, 481, 221);

        // Resource entries follow the same click-to-load rule as activities.
        tabRecursos.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                tabRecursosMouseClicked(e);
            }
        });

        panel7.setLayout(null);

        scrRecursos.setViewportView(sprRecursos);

        panel7.add(scrRecursos);
        scrRecursos.setBounds(6, 6, 466, 185);

        Dimension prefRecursos = new Dimension();
        for (int i = 0; i < panel7.getComponentCount(); i++) {
            Rectangle bounds = panel7.getComponent(i).getBounds();
            prefRecursos.width = Math.max(bounds.x + bounds.width, prefRecursos.width);
            prefRecursos.height = Math.max(bounds.y + bounds.height, prefRecursos.height);
        }
        Insets insets50 = panel7.getInsets();
        prefRecursos.width += insets50.right;
        prefRecursos.height += insets50.bottom;
        panel7.setMinimumSize(prefRecursos);
        panel7.setPreferredSize(prefRecursos);
        // Sub-tab 0 lists resources; sub-tab 1 lists the entries of the selected resource.
        tabRecursos.addTab("Recursos", panel7);

        panel8.setLayout(null);

        scrRecursosApontamentos.setViewportView(sprRecursosApontamentos);

        panel8.add(scrRecursosApontamentos);
        scrRecursosApontamentos.setBounds(6, 6, 466, 185);

        Dimension prefRecursosApontamentos = new Dimension();
        for (int i = 0; i < panel8.getComponentCount(); i++) {
            Rectangle bounds = panel8.getComponent(i).getBounds();
            prefRecursosApontamentos.width = Math.max(bounds.x + bounds.width, prefRecursosApontamentos.width);
            prefRecursosApontamentos.height = Math.max(bounds.y + bounds.height, prefRecursosApontamentos.height);
        }
        Insets insets51 = panel8.getInsets();
        prefRecursosApontamentos.width += insets51.right;
        prefRecursosApontamentos.height += insets51.bottom;
        panel8.setMinimumSize(prefRecursosApontamentos);
        panel8.setPreferredSize(prefRecursosApontamentos);
        tabRecursos.addTab("Apontamentos", panel8);

        pnlSubDocumentos.add(tabRecursos);
        tabRecursos.setBounds(503, 296, 481, 221);

        scrollPane3.setBorder(new TitledBorder(null, "Componentes", TitledBorder.LEADING, TitledBorder.TOP));

        // Columns keep their set widths and the grid scrolls sideways instead of squeezing them.
        sprBa1112s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        scrollPane3.setViewportView(sprBa1112s);

        pnlSubDocumentos.add(scrollPane3);
        scrollPane3.setBounds(503, 3, 481, 292);

        Dimension prefSubDocumentos = new Dimension();
        for (int i = 0; i < pnlSubDocumentos.getComponentCount(); i++) {
            Rectangle bounds = pnlSubDocumentos.getComponent(i).getBounds();
            prefSubDocumentos.width = Math.max(bounds.x + bounds.width, prefSubDocumentos.width);
            prefSubDocumentos.height = Math.max(bounds.y + bounds.height, prefSubDocumentos.height);
        }
        Insets insets52 = pnlSubDocumentos.getInsets();
        prefSubDocumentos.width += insets52.right;
        prefSubDocumentos.height += insets52.bottom;
        pnlSubDocumentos.setMinimumSize(prefSubDocumentos);
        pnlSubDocumentos.setPreferredSize(prefSubDocumentos);
        // Tab index 7; windowLoad renames this tab to the sub-document tipo's Ab15 name.
        tab.addTab("Sub-Documentos", pnlSubDocumentos);
        tab.setMnemonicAt(7, 83);
// </editor-fold>
        getContentPane().add(tab);
        // The tab pane starts below the header box at y 86.
        tab.setBounds(6, 86, 1003, 546);

        // HTML text underlines the digit that the mnemonic on the next line binds.
        btnPlanoProducao.setText("<html><U>1</U> - Gerar a partir do Plano de Produção</html>");
        btnPlanoProducao.setMnemonic('1');
        btnPlanoProducao.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnPlanoProducaoActionPerformed(e);
            }
        });
        getContentPane().add(btnPlanoProducao);
        btnPlanoProducao.setBounds(392, 10, 201, 29);

        btnCancelar.setText("<html><U>3</U> - Cancelar</html>");
        btnCancelar.setMnemonic('3');
        btnCancelar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnCancelarActionPerformed(e);
            }
        });
        getContentPane().add(btnCancelar);
        btnCancelar.setBounds(599, 10, 201, 29);

        btnAprovacao.setText("<html><U>5</U> - Aprovar</html>");
        btnAprovacao.setMnemonic('5');
        btnAprovacao.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnAprovacaoActionPerformed(e);
            }
        });
        getContentPane().add(btnAprovacao);
        btnAprovacao.setBounds(806, 10, 201, 29);

        btnTrocar.setText("<html><U>2</U> - Trocar Componentes<br> por Comp. Alternativos</html>");
        btnTrocar.setMnemonic('2');
        btnTrocar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnTrocarActionPerformed(e);
            }
        });
        getContentPane().add(btnTrocar);
        btnTrocar.setBounds(392, 48, 201, 31);

        btnDuplicar.setText("<html><U>4</U> - Duplicar</html>");
        btnDuplicar.setMnemonic('4');
        btnDuplicar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnDuplicarActionPerformed(e);
            }
        });
        getContentPane().add(btnDuplicar);
        btnDuplicar.setBounds(599, 48, 201, 31);

        // This button's caption is plain text, so the digit is not underlined.
        btnTransferenciaEstoque.setText("6 - Transferência de Estoque");
        btnTransferenciaEstoque.setMnemonic('6');
        btnTransferenciaEstoque.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnTransferenciaEstoqueActionPerformed(e);
            }
        });
        getContentPane().add(btnTransferenciaEstoque);
        btnTransferenciaEstoque.setBounds(806, 48, 201, 31);

        // Content size from all children: the tab pane ends at 6 + 1003 = 1009 across and 86 + 546
        // = 632 down, beyond every button (806 + 201 = 1007), so the preferred size is 1009 by 632
        // plus insets.
        Dimension prefConteudo = new Dimension();
        for (int i = 0; i < getContentPane().getComponentCount(); i++) {
            Rectangle bounds = getContentPane().getComponent(i).getBounds();
            prefConteudo.width = Math.max(bounds.x + bounds.width, prefConteudo.width);
            prefConteudo.height = Math.max(bounds.y + bounds.height, prefConteudo.height);
        }
        Insets insets53 = getContentPane().getInsets();
        prefConteudo.width += insets53.right;
        prefConteudo.height += insets53.bottom;
        getContentPane().setMinimumSize(prefConteudo);
        getContentPane().setPreferredSize(prefConteudo);
        setLocationRelativeTo(getOwner());
        // pack sizes the window to the content preferred size computed above.
        pack();
// </editor-fold>  

        // <editor-fold defaultstate="collapsed" desc="RootDAOs">
        ab50Dao = RootDAO.factory.getAb50DAO();
        // DAOs come from the shared RootDAO factory.
        ba10Dao = RootDAO.factory.getBa10DAO();
        ba01Dao = RootDAO.factory.getBa01DAO();
        ba011Dao = RootDAO.factory.getBa011DAO();
        ba111Dao = RootDAO.factory.getBa111DAO();

        // Business objects come from the ProcessoMultitec factory; Ab50LBO is created directly.
        bo = ProcessoMultitec.factory.getSPP0201BO();
        sppBo = ProcessoMultitec.factory.getSPPBO();
        ab50LBO = new Ab50LBO();

        // </editor-fold>
        // <editor-fold defaultstate="collapsed" desc="Controle de navegação">
        pnlMps.removerRadio(ComponenteMultitec.TipoEntidade.MATERIAL);
        // Before this, the MATERIAL radio is removed, leaving product and service. The composition
        // lookup joins Ab50 and Aa50 so that item code, name, units, description and specification
        // can fill the header fields.
        controleBa10comp = new ControleDeNavegacao(Ab76.class,
                "INNER JOIN Ab50 ON ab50id = ab76item "
                + "INNER JOIN Aa50 ON ab50item = aa50id ") {
                    @Override
                    public ParametrosWhere getWhereNavegacao(Integer index) {
                        // A blank formula is passed as null, so the lookup then matches on MPS
                        // alone only if the where handles a null parameter.
                        Integer formula = txtFormula.getValorInteger();
                        return ParametrosWhere.createWhere("ab50mps = :mps AND "
                                + "ab76formula = :formula "
                                + RootDAO.getWherePadrao("And", Ab76.class, getIdClientServer()),
                                new String[]{"mps", "formula"},
                                new Object[]{pnlMps.getSelectedMPS(), formula});
                    }

                    // After the default fill, the procedure text is taken from the record array;
                    // on a failed lookup (null or empty array) it is cleared.
                    @Override
                    protected void preencherComponentes(Object[] reg, int linha) {
                        super.preencherComponentes(reg, linha);
                        if (reg != null && reg.length > 0) {
                            // Index 6 is read as the procedure text; the hidden ab76procedim
                            // attribute is registered last, after six visible components.
                            String procedimentos = (String) reg[6];
                            txtAb76procedim.setValor(procedimentos);
                        } else {
                            txtAb76procedim.setValor(null);
                        }
                    }
                };
        controleBa10comp.adicionaComponente(nvgBa10comp, "ab50codigo");
        controleBa10comp.adicionaComponente(nvgAb50na, "aa50na");
        controleBa10comp.adicionaComponente(lblUnUso, "ab50umu");
        controleBa10comp.adicionaComponente(lblUnVenda, "ab50umv");
        controleBa10comp.adicionaComponente(txtBa10descr, "aa50descr");
        controleBa10comp.adicionaComponente(txtAb50espec, "aa50espec");
        // Hidden attribute: fetched with the lookup but not bound to any component.
        controleBa10comp.adicionaAtributoOculto("ab76procedim");

        // Customer lookup restricted to Ab80 rows whose ab80cli is 1, plus the standard
        // client/server filter.
        controleBa10ent = new ControleDeNavegacao(Ab80.class) {

            @Override
            public ParametrosWhere getWhereNavegacao(Integer index) {
                return ParametrosWhere.createWhere("ab80cli = :cli "
                        + RootDAO.getWherePadrao("And", Ab80.class, getIdClientServer()),
                        "cli", 1);
            }
        };
        controleBa10ent.adicionaComponente(nvgBa10ent, "ab80codigo");
        controleBa10ent.adicionaComponente(nvgAa80na, "aa80na");
        controleBa10ent.adicionaComponente(nvgAa80ni, "aa80ni");

        // Plain Ab15 lookups with no extra filter, for the document tipo and the origin tipo.
        controleBa10tipo = new ControleDeNavegacao(Ab15.class);
        controleBa10tipo.adicionaComponente(nvgBa10tipo, "ab15codigo");
        controleBa10tipo.adicionaComponente(lblAb15nome, "ab15nome");

        controleBa10tipoOrigem = new ControleDeNavegacao(Ab15.class);
        controleBa10tipoOrigem.adicionaComponente(nvgBa10tipoOrigem, "ab15codigo");
        controleBa10tipoOrigem.adicionaComponente(lblAb15nomeOrigem, "ab15nome");

        // Item-type column of the process grid with choices "P" and "S". Changing the choice
        // clears the item code and name, because controleBa101item filters by this value (P gives
        // 1, anything else 2) and the old item may not match.
        ColunaComboBox coluna1 = new ColunaComboBox(new Object[]{"P", "S"}, false, 1);
        ComboBox editor = (ComboBox) coluna1.getEditorComponent();
        editor.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                if (e.getStateChange() == ItemEvent.SELECTED) {
                    sprBa101s.setValueAt(null, sprBa101s.getSelectedRow(), "Cód. Item");
                    sprBa101s.setValueAt("", sprBa101s.getSelectedRow(), "Descr. Item");
                }
            }
        });

        // True only when ctrlLoteSerie is 2 and ctrlLoteOpcao is 1; for example ctrlLoteSerie 1
        // makes it false whatever the option. These parameter fields must already hold values
        // here, otherwise intValue fails.
        boolean ctrlLote = ctrlLoteSerie.intValue() != 2 ? false : ctrlLoteOpcao.intValue() == 1;
        boolean ctrlSerie = ctrlLoteSerie.intValue() != 2 ? false : ctrlSerieOpcao.intValue() == 1;
        // Captions set here are the keys used by every getValorX and setValueAt call, so renaming
        // one breaks those lookups.
        sprBa101s.adicionaColuna(new ColunaNavegacao(new TextFieldString(6, true)).setNome("Código").setLarguraTexto(6));
        sprBa101s.adicionaColuna(new ColunaString().setNome("Descrição").setEditavel(false).setLarguraTexto(30));
        // Sequence columns accept 0 to 999999.
        sprBa101s.adicionaColuna(new ColunaInteger(false, true, 0L, 999999L).setNome("Seq").setLarguraTexto(7));
        sprBa101s.adicionaColuna(new ColunaInteger(false, true, 0L, 999999L).setNome("Seq Ant").setLarguraTexto(7));
        // Sub-document number, filled from ba101.getBa111() and never typed.
        sprBa101s.adicionaColuna(new ColunaInteger(false, true, 0L, 999999L).setNome("Sub Doc").setEditavel(false).setLarguraTexto(7));
        sprBa101s.adicionaColuna(coluna1.setNome("PS").setEditavel(false).setLarguraTexto(5));
        sprBa101s.adicionaColuna(new ColunaNavegacao(new TextFieldString(13, true)).setNome("Cód. Item").setEditavel(false).setLarguraTexto(13));
        sprBa101s.adicionaColuna(new ColunaString(30).setNome("Descr. Item").setEditavel(false).setLarguraTexto(30));
        sprBa101s.adicionaColuna(new ColunaString(6).setNome("UMU").setEditavel(false).setLarguraTexto(6));
        // Quantity comes from ba101qtprop and is not editable.
        sprBa101s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(999999.999999)).setNome("Quantidade").setEditavel(false).setLarguraTexto(15));
        sprBa101s.adicionaColuna(new ColunaString().setNome("Cód. C. Custo").setEditavel(false).setLarguraTexto(15));
        sprBa101s.adicionaColuna(new ColunaString().setNome("Descr C. Custo").setEditavel(false).setLarguraTexto(20));
        // Closing date and hour of the sub-document, as one formatted string.
        sprBa101s.adicionaColuna(new ColunaString().setNome("Encerramento").setEditavel(false).setLarguraTexto(18));
        sprBa101s.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Adiantamento").setLarguraTexto(10));
        sprBa101s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(999999.999999)).setNome("Multiplicador").setLarguraTexto(15));
        sprBa101s.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Incremento do Adiant").setLarguraTexto(16));
        sprBa101s.adicionaColuna(new ColunaInteger(false, true, 0L, 99L).setNome("Fórmula").setLarguraTexto(7).setEditavel(false));
        // Lot and series cells are editable only under the rule computed above.
        sprBa101s.adicionaColuna(new ColunaString(15).setNome("Lote").setLarguraTexto(15).setEditavel(ctrlLote));
        sprBa101s.adicionaColuna(new ColunaString(15).setNome("Série").setLarguraTexto(15).setEditavel(ctrlSerie));
        // Last-process flag; validarRegistro allows a lot or series only on rows that have it.
        sprBa101s.adicionaColuna(new ColunaCheckBox(false).setNome("Último Processo").setLarguraTexto(15).setEditavel(false));
        // Hidden 0/1 column filled by controleBa101item from ab50rastreavel; validarRegistro reads
        // it per row.
        sprBa101s.adicionaColuna(new ColunaInteger(false, true, 0L, 1L).setNome("ab50rastreavel").setVisivel(false));
        // Holds the Ba101 itself; loading writes it and saving reads it back, which keeps row and
        // object paired.
        sprBa101s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        sprBa101s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // Starts disabled; habilitarSpreadParaClique in operarTela enables clicking without cell
        // editing outside insert and alter.
        sprBa101s.setHabilitado(false);
        sprBa101s.setPermiteInclusao(false);
        sprBa101s.setPermiteExclusao(false);
        // Single selection, because the detail grids follow getSelectedRow.
        sprBa101s.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        sprBa101s.configuraSpread();

        // Adjusting events are skipped so the detail grids reload once, when the selection
        // settles; failures are reported rather than thrown into the event thread.
        sprBa101s.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                if (e.getValueIsAdjusting()) {
                    return;
                }
                try {
                    mostrarComponentesAtividadesRecursos();
                } catch (Exception e2) {
                    TelaErro.trataErro(e2, "Erro ao mostrar componentes, atividades e recursos.");
                }
            }
        });

        // Process lookup joins Ab20 to show cost center code and name in the same row.
        controleBa101proc = new ControleDeNavegacao(Ab73.class,
                "INNER JOIN Ab20 ON ab73cc = ab20id ");
        controleBa101proc.adicionaComponente(sprBa101s, "ab73codigo", "Código", true);
        controleBa101proc.adicionaComponente(sprBa101s, "ab73descr", "Descrição");
        controleBa101proc.adicionaComponente(sprBa101s, "ab20codigo", "Cód. C. Custo");
        controleBa101proc.adicionaComponente(sprBa101s, "ab20nome", "Descr C. Custo");

        // Item lookup for a process row, filtered by that row's PS value.
        controleBa101item = new ControleDeNavegacao(Ab50.class,
                "INNER JOIN Aa50 ON ab50item = aa50id") {
                    @Override
                    public ParametrosWhere getWhereNavegacao(Integer index) {
                        return ParametrosWhere.createWhere("ab50mps = :mps "
                                + RootDAO.getWherePadrao("And", Ab50.class, getIdClientServer()),
                                "mps", sprBa101s.getValorString(index, "PS").equals("P") ? 1 : 2);
                    }
                };
        controleBa101item.adicionaComponente(sprBa101s, "ab50codigo", "Cód. Item", true);
        controleBa101item.adicionaComponente(sprBa101s, "aa50na", "Descr. Item");
        controleBa101item.adicionaComponente(sprBa101s, "ab50umu", "UMU");
        controleBa101item.adicionaComponente(sprBa101s, "ab50rastreavel", "ab50rastreavel");
        // </editor-fold>
        // <editor-fold defaultstate="collapsed" desc="Spreads sprBa103s (aprovação) e controleBa103user">
        sprBa103s.adicionaColuna(new ColunaNavegacao(new TextFieldString(10, true)).setNome("Usuário").setEditavel(false).setLarguraTexto(10));
        sprBa103s.adicionaColuna(new ColunaData().setNome("Data").setEditavel(false).setLarguraTexto(10));
        sprBa103s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        sprBa103s.setPermiteInclusao(false);
        sprBa103s.setPermiteExclusao(false);
        sprBa103s.configuraSpread();

        // User lookup bound to the "Usuário" column; comporObjeto reads its objects to link each
        // approval row.
        controleBa103user = new ControleDeNavegacao(Aa30.class) {
        };
        controleBa103user.adicionaComponente(sprBa103s, "aa30user", "Usuário", true);
        //</editor-fold>
        // <editor-fold defaultstate="collapsed" desc="Spreads sprBa1011s e controleBa1011item">
        SpreadColumnFocusAdapter focadapterBa1011codigo = new SpreadColumnFocusAdapter() {
            @Override
            public void editorFocusLost() {
                try {
                    // No selected row means there is no row to price.
                    if (sprBa1011s.getSelectedRow() < 0) {
                        return;
                    }
                    int linhaNow = sprBa1011s.getSelectedRow();
                    Decimal custo = new Decimal(0);
                    if (controleBa1011item.getObjetoInSpread(linhaNow) != null) {
                        Long idAb50 = controleBa1011item.getObjetoInSpread(linhaNow).getValorId();
                        // Read from the Ab50 row by id, not from the cached object.
                        Integer ab50itemterc = ab50Dao.findValorColunaIntegerByIdItem(idAb50, "ab50itemterc");
                        // custoProdItemTerc may be null when the parameter is missing; then only
                        // items with ab50itemterc 0 are priced.
                        if (ab50itemterc.equals(0) || (custoProdItemTerc != null && custoProdItemTerc.intValue() == 1 && ab50itemterc.equals(1))) {
                            if (!docProdPrecoComp.equals(0D)) {
                                String campo = "";
                                if (docProdPrecoComp.equals(1D)) {
                                    campo = "ab50pmatu";
                                } else if (docProdPrecoComp.equals(2D)) {
                                    campo = "ab50maior";
                                } else if (docProdPrecoComp.equals(3D)) {
                                    campo = "ab50menor";
                                } else if (docProdPrecoComp.equals(4D)) {
                                    campo = "ab50ultimo";
                                } else if (docProdPrecoComp.equals(5D)) {
                                    campo = "ab50precolivre";
                                } else if (docProdPrecoComp.equals(6D)) {
                                    campo = "ab50precolivre1";
                                } else if (docProdPrecoComp.equals(7D)) {
                                    campo = "ab50custo";
                                }
                                custo = ab50Dao.findValorColunaDecimalByIdItem(idAb50, campo);
                            }
                        }
                    }
                    // The same price goes to planned and real unit; for example quantity planned 4
                    // and price 2.5 give a planned total of 10, and quantity real 3 gives a real
                    // total of 7.5.
                    sprBa1011s.setValueAt(custo, linhaNow, "Unit Planejado");
                    sprBa1011s.setValueAt(custo, linhaNow, "Unit Real");
                    sprBa1011s.setValueAt(sprBa1011s.getValorDecimal(linhaNow, "Qtde Planejada").multiply(custo), linhaNow, "Total Planejado");
                    sprBa1011s.setValueAt(sprBa1011s.getValorDecimal(linhaNow, "Qtde Real").multiply(custo), linhaNow, "Total Real");
                } catch (Exception e) {
                    // Errors are shown and the row keeps whatever values were already set.
                    TelaErro.trataErro(e, "Erro ao sair o foco de coluna da spread (focus).");
                }
            }
        };

        // Used by the quantity and unit columns: recomputes both totals from the row's current
        // values without rounding, while mostrarComponentesAtividadesRecursos rounds totals to 2
        // places when it loads.
        SpreadColumnFocusAdapter focadapterBa1011Qtde = new SpreadColumnFocusAdapter() {
            @Override
            public void editorFocusLost() {
                try {
                    if (sprBa1011s.getSelectedRow() < 0) {
                        return;
                    }
                    int linhaNow = sprBa1011s.getSelectedRow();
                    sprBa1011s.setValueAt(
                            sprBa1011s.getValorDecimal(linhaNow, "Qtde Planejada").multiply(sprBa1011s.getValorDecimal(linhaNow, "Unit Planejado")),
                            linhaNow, "Total Planejado");
                    sprBa1011s.setValueAt(
                            sprBa1011s.getValorDecimal(linhaNow, "Qtde Real").multiply(sprBa1011s.getValorDecimal(linhaNow, "Unit Real")),
                            linhaNow, "Total Real");
                } catch (Exception e) {
                    TelaErro.trataErro(e, "Erro ao sair o foco de coluna da spread (focus).");
                }
            }
        };
        // Component type column with "M", "P" and "S"; changing it clears code and name, since
        // controleBa1011item maps M to 0, P to 1 and anything else to 2.
        ColunaComboBox combo = new ColunaComboBox(new Object[]{"M", "P", "S"}, false, 1);
        ComboBox comboNow = (ComboBox) combo.getEditorComponent();
        comboNow.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                if (e.getStateChange() == ItemEvent.SELECTED) {
                    sprBa1011s.setValueAt(null, sprBa1011s.getSelectedRow(), "Código");
                    sprBa1011s.setValueAt("", sprBa1011s.getSelectedRow(), "Descrição");
                }
            }
        });

        // Component sequence accepts 0 to 9999.
        sprBa1011s.adicionaColuna(new ColunaInteger(false, true, 0L, 9999L).setNome("Seq").setLarguraTexto(5));
        sprBa1011s.adicionaColuna(combo.setNome("MPS").setLarguraTexto(5));
        sprBa1011s.adicionaColuna(new ColunaNavegacao(new TextFieldString(15, true)).setNome("Código").setLarguraTexto(15).
                addFocusListener(focadapterBa1011codigo));
        sprBa1011s.adicionaColuna(new ColunaString(30).setNome("Descrição").setEditavel(false).setLarguraTexto(30));
        // Every quantity and unit column triggers the total recomputation when its editor loses
        // focus.
        sprBa1011s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(999999.999999)).setNome("Qtde Planejada").setLarguraTexto(15).addFocusListener(focadapterBa1011Qtde));
        sprBa1011s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(999999.999999)).setNome("Qtde Real").setLarguraTexto(15).addFocusListener(focadapterBa1011Qtde));
        sprBa1011s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(999999.999999)).setNome("Unit Planejado").setLarguraTexto(15).addFocusListener(focadapterBa1011Qtde));
        sprBa1011s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(999999.999999)).setNome("Unit Real").setLarguraTexto(15).addFocusListener(focadapterBa1011Qtde));
        // Totals are computed, never typed.
        sprBa1011s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(999999.999999)).setNome("Total Planejado").setEditavel(false).setLarguraTexto(15));
        sprBa1011s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(999999.999999)).setNome("Total Real").setEditavel(false).setLarguraTexto(15));
        // Loss percentage with two decimals, up to 999.99.
        sprBa1011s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999.99)).setNome("% Perda").setLarguraTexto(6));
        // Starts empty; windowLoad adds the "ba1011qtfixa" legend items.
        sprBa1011s.adicionaColuna(new ColunaComboBox(new Object[0], true, 1).setNome("Qtd Fixa").setLarguraTexto(8));
        sprBa1011s.adicionaColuna(new ColunaString().setNome("Procedimento").setLarguraTexto(100));
        sprBa1011s.adicionaColuna(new ColunaString().setNome("Observações").setLarguraTexto(100));
        sprBa1011s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        sprBa1011s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        sprBa1011s.configuraSpread();

        // Component item lookup filtered by the row's MPS letter.
        controleBa1011item = new ControleDeNavegacao(Ab50.class,
                "INNER JOIN Aa50 ON ab50item = aa50id") {
                    @Override
                    public ParametrosWhere getWhereNavegacao(Integer index) {
                        return ParametrosWhere.createWhere("ab50mps = :mps "
                                + RootDAO.getWherePadrao("And", Ab50.class, getIdClientServer()),
                                "mps", sprBa1011s.getValorString(index, "MPS").equals("M") ? 0 : sprBa1011s.getValorString(index, "MPS").equals("P") ? 1 : 2);
                    }
                };
        controleBa1011item.adicionaComponente(sprBa1011s, "ab50codigo", "Código", true);
        controleBa1011item.adicionaComponente(sprBa1011s, "aa50na", "Descrição");
// </editor-fold>
        // <editor-fold defaultstate="collapsed" desc="Spreads sprBa1012s e controleBa1012atividade">
        SpreadColumnFocusAdapter focadapterBa1012codigo = new SpreadColumnFocusAdapter() {
            @Override
            public void editorFocusLost() {
                try {
                    if (sprBa1012s.getSelectedRow() < 0) {
                        return;
                    }
                    int linhaNow = sprBa1012s.getSelectedRow();
                    Decimal custo = new Decimal(0);
                    if (controleBa1012atividade.getObjetoInSpread(linhaNow) != null) {
                        // Any value of DOCPRODPRECOPROC other than 1 or 2 leaves the cost at 0.
                        Ab71 ab71 = (Ab71) controleBa1012atividade.getObjetoInSpread(linhaNow);
                        if (docProdPrecoProc.equals(1D)) {
                            custo = ab71.getAb71cpadrao();
                        } else if (docProdPrecoProc.equals(2D)) {
                            custo = ab71.getAb71coper();
                        }
                        // The first division keeps a wide scale (ROUND_34) so only the final
                        // division rounds, to six places.
                        custo = custo.divide(new Decimal(60), Scale.ROUND_34).divide(new Decimal(60), Scale.ROUND_6);
                    }
                    sprBa1012s.setValueAt(custo, linhaNow, "Custo");
                    // Total is cost times (time + setup), rounded to 2 places; the real total uses
                    // the real time and real setup.
                    Decimal total = custo.multiply(sprBa1012s.getValorInteger(linhaNow, "Tempo") + sprBa1012s.getValorInteger(linhaNow, "Setup")).round(2);
                    sprBa1012s.setValueAt(total, linhaNow, "Total");
                    total = custo.multiply(sprBa1012s.getValorInteger(linhaNow, "Tempo Real") + sprBa1012s.getValorInteger(linhaNow, "Real Setup")).round(2);
                    sprBa1012s.setValueAt(total, linhaNow, "Total Real");
                } catch (Exception e) {
                    TelaErro.trataErro(e, "Erro ao sair o foco de coluna da spread (focus).");
                }
            }
        };

        // Used by time, setup and cost columns: recomputes both totals from the row's current
        // cost.
        SpreadColumnFocusAdapter focadapterBa1012tempo = new SpreadColumnFocusAdapter() {
            @Override
            public void editorFocusLost() {
                try {
                    if (sprBa1012s.getSelectedRow() < 0) {
                        return;
                    }
                    int linhaNow = sprBa1012s.getSelectedRow();
                    Decimal custo = sprBa1012s.getValorDecimal(linhaNow, "Custo");
                    Decimal total = custo.multiply(sprBa1012s.getValorInteger(linhaNow, "Tempo") + sprBa1012s.getValorInteger(linhaNow, "Setup")).round(2);
                    sprBa1012s.setValueAt(total, linhaNow, "Total");
                    total = custo.multiply(sprBa1012s.getValorInteger(linhaNow, "Tempo Real") + sprBa1012s.getValorInteger(linhaNow, "Real Setup")).round(2);
                    sprBa1012s.setValueAt(total, linhaNow, "Total Real");
                } catch (Exception e) {
                    TelaErro.trataErro(e, "Erro ao sair o foco de coluna da spread (focus).");
                }
            }
        };

        // Column captions here must match the names used in btnGravarProcessoActionPerformed and
        // mostrarComponentesAtividadesRecursos.
        sprBa1012s.adicionaColuna(new ColunaInteger(false, true, 0L, 9999L).setNome("Seq").setLarguraTexto(5));
        sprBa1012s.adicionaColuna(new ColunaNavegacao(new TextFieldString(6, true)).setNome("Código").setLarguraTexto(6).addFocusListener(focadapterBa1012codigo));
        sprBa1012s.adicionaColuna(new ColunaString(30).setNome("Descrição").setEditavel(false).setLarguraTexto(30));
        sprBa1012s.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Tempo").setLarguraTexto(12).addFocusListener(focadapterBa1012tempo));
        sprBa1012s.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Tempo Real").setLarguraTexto(12).addFocusListener(focadapterBa1012tempo));
        // Cost is editable and has six decimals; its totals have two.
        sprBa1012s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(999999.999999)).setNome("Custo").setLarguraTexto(15).addFocusListener(focadapterBa1012tempo));
        sprBa1012s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999999.99)).setNome("Total").setEditavel(false).setLarguraTexto(15));
        sprBa1012s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999999.99)).setNome("Total Real").setEditavel(false).setLarguraTexto(15));
        sprBa1012s.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Setup").setLarguraTexto(14).addFocusListener(focadapterBa1012tempo));
        sprBa1012s.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Real Setup").setLarguraTexto(14).addFocusListener(focadapterBa1012tempo));
        sprBa1012s.adicionaColuna(new ColunaInteger(false, true, 0L, 9999L).setNome("Qt. Func").setLarguraTexto(8));
        sprBa1012s.adicionaColuna(new ColunaInteger(false, true, 0L, 9999L).setNome("Qt. Real Func").setLarguraTexto(13));
        sprBa1012s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(999999.999999)).setNome("Multiplicador").setLarguraTexto(15));
        sprBa1012s.adicionaColuna(new ColunaInteger(false, true, 0L, 99999L).setNome("Incremento").setLarguraTexto(10));
        sprBa1012s.adicionaColuna(new ColunaInteger(false, true, 0L, 9999L).setNome("Seq Anterior").setLarguraTexto(12));
        // Holds the Ba1012 of the row.
        sprBa1012s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        sprBa1012s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        sprBa1012s.configuraSpread();

        // Activity lookup with no extra filter.
        controleBa1012atividade = new ControleDeNavegacao(Ab71.class);
        controleBa1012atividade.adicionaComponente(sprBa1012s, "ab71codigo", "Código", true);
        controleBa1012atividade.adicionaComponente(sprBa1012s, "ab71descr", "Descrição");
//</editor-fold>  
        // <editor-fold defaultstate="collapsed" desc="Spreads sprBa1013s e controleBa1013recurso">
        SpreadColumnFocusAdapter focadapterBa1013codigo = new SpreadColumnFocusAdapter() {
            @Override
            public void editorFocusLost() {
                try {
                    if (sprBa1013s.getSelectedRow() < 0) {
                        return;
                    }
                    int linhaNow = sprBa1013s.getSelectedRow();
                    Decimal custo = new Decimal(0);
                    if (controleBa1013recurso.getObjetoInSpread(linhaNow) != null) {
                        Ab72 ab72 = (Ab72) controleBa1013recurso.getObjetoInSpread(linhaNow);
                        if (docProdPrecoProc.equals(1D)) {
                            custo = ab72.getAb72cpadrao();
                        } else if (docProdPrecoProc.equals(2D)) {
                            custo = ab72.getAb72coper();
                        }
                        // Same two divisions by 60; for example 3600 becomes 1.000000, and Tempo
                        // 20 plus Setup 10 gives a total of 30.00.
                        custo = custo.divide(new Decimal(60), Scale.ROUND_34).divide(new Decimal(60), Scale.ROUND_6);
                    }
                    sprBa1013s.setValueAt(custo, linhaNow, "Custo");
                    Decimal total = custo.multiply(sprBa1013s.getValorInteger(linhaNow, "Tempo") + sprBa1013s.getValorInteger(linhaNow, "Setup")).round(2);
                    sprBa1013s.setValueAt(total, linhaNow, "Total");
                    total = custo.multiply(sprBa1013s.getValorInteger(linhaNow, "Tempo Real") + sprBa1013s.getValorInteger(linhaNow, "Real Setup")).round(2);
                    sprBa1013s.setValueAt(total, linhaNow, "Total Real");
                } catch (Exception e) {
                    TelaErro.trataErro(e, "Erro ao sair o foco de coluna da spread (focus).");
                }
            }
        };

        // Recomputes resource totals after time, setup or cost edits.
        SpreadColumnFocusAdapter focadapterBa1013tempo = new SpreadColumnFocusAdapter() {
            @Override
            public void editorFocusLost() {
                try {
                    if (sprBa1013s.getSelectedRow() < 0) {
                        return;
                    }
                    int linhaNow = sprBa1013s.getSelectedRow();
                    Decimal custo = sprBa1013s.getValorDecimal(linhaNow, "Custo");
                    Decimal total = custo.multiply(sprBa1013s.getValorInteger(linhaNow, "Tempo") + sprBa1013s.getValorInteger(linhaNow, "Setup")).round(2);
                    sprBa1013s.setValueAt(total, linhaNow, "Total");
                    total = custo.multiply(sprBa1013s.getValorInteger(linhaNow, "Tempo Real") + sprBa1013s.getValorInteger(linhaNow, "Real Setup")).round(2);
                    sprBa1013s.setValueAt(total, linhaNow, "Total Real");
                } catch (Exception e) {
                    TelaErro.trataErro(e, "Erro ao sair o foco de coluna da spread (focus).");
                }
            }
        };

        sprBa1013s.adicionaColuna(new ColunaInteger(false, true, 0L, 9999L).setNome("Seq").setLarguraTexto(5));
        sprBa1013s.adicionaColuna(new ColunaNavegacao(new TextFieldString(10, true)).setNome("Código").setLarguraTexto(10).addFocusListener(focadapterBa1013codigo));
        sprBa1013s.adicionaColuna(new ColunaString(30).setNome("Descrição").setEditavel(false).setLarguraTexto(30));
        sprBa1013s.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Tempo").setLarguraTexto(12).addFocusListener(focadapterBa1013tempo));
        // Split time is saved to ba1013splittime but does not enter the totals.
        sprBa1013s.adicionaColuna(new ColunaInteger(false, true, 0L, 99999L).setNome("Split-Time (min)").setLarguraTexto(12));
        sprBa1013s.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Tempo Real").setLarguraTexto(12).addFocusListener(focadapterBa1013tempo));
        sprBa1013s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(999999.999999)).setNome("Custo").setLarguraTexto(15).addFocusListener(focadapterBa1013tempo));
        sprBa1013s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999999.99)).setNome("Total").setEditavel(false).setLarguraTexto(15));
        sprBa1013s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999999.99)).setNome("Total Real").setEditavel(false).setLarguraTexto(15));
        sprBa1013s.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Setup").setLarguraTexto(14).addFocusListener(focadapterBa1013tempo));
        sprBa1013s.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Real Setup").setLarguraTexto(14).addFocusListener(focadapterBa1013tempo));
        sprBa1013s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(999999.999999)).setNome("Multiplicador").setLarguraTexto(15));
        sprBa1013s.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Incremento").setLarguraTexto(10));
        sprBa1013s.adicionaColuna(new ColunaInteger(false, true, 0L, 9999L).setNome("Seq Anterior").setLarguraTexto(12));
        // Holds the Ba1013 of the row.
        sprBa1013s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        sprBa1013s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        sprBa1013s.configuraSpread();

        // Resource lookup shows the Ab25 code and name linked through ab72bem.
        controleBa1013recurso = new ControleDeNavegacao(Ab72.class,
                "INNER JOIN Ab25 ON ab72bem = ab25id");
        controleBa1013recurso.adicionaComponente(sprBa1013s, "ab25codigo", "Código", true);
        controleBa1013recurso.adicionaComponente(sprBa1013s, "ab25nome", "Descrição");
//</editor-fold>  
        // <editor-fold defaultstate="collapsed" desc="Spreads sprBa102s">
        sprBa102s.adicionaColuna(new ColunaData().setNome("Data").setEditavel(false).setLarguraTexto(10));
        sprBa102s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(999999.999999)).setNome("Quantidade").setEditavel(false).setLarguraTexto(14));
        sprBa102s.adicionaColuna(new ColunaString(10).setNome("Quem Lançou").setEditavel(false).setLarguraTexto(11));
        // Holds the Ba102 of the row.
        sprBa102s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        sprBa102s.configuraSpread();
//</editor-fold>  
        // <editor-fold defaultstate="collapsed" desc="Spreads sprOutrosDocum">
        sprOutrosDocum.adicionaColuna(new ColunaString().setNome("Tipo").setEditavel(false).setLarguraTexto(5));
        sprOutrosDocum.adicionaColuna(new ColunaString(15).setNome("Nome Doc").setEditavel(false).setLarguraTexto(15));
        sprOutrosDocum.adicionaColuna(new ColunaData().setNome("Data").setEditavel(false).setLarguraTexto(10));
        sprOutrosDocum.adicionaColuna(new ColunaData().setNome("Entrega").setEditavel(false).setLarguraTexto(10));
        sprOutrosDocum.adicionaColuna(new ColunaComboBox(new Object[0], true, 1).setNome("Status").setLarguraTexto(30));
        sprOutrosDocum.adicionaColuna(new ColunaString(2).setNome("PS").setEditavel(false).setLarguraTexto(2));
        sprOutrosDocum.adicionaColuna(new ColunaString(13).setNome("Código").setLarguraTexto(13));
        sprOutrosDocum.adicionaColuna(new ColunaString(30).setNome("Descrição").setEditavel(false).setLarguraTexto(30));
        sprOutrosDocum.adicionaColuna(new ColunaString(6).setNome("Un. Uso").setEditavel(false).setLarguraTexto(6));
        sprOutrosDocum.adicionaColuna(new ColunaString(6).setNome("Un. Venda").setEditavel(false).setLarguraTexto(9));
        sprOutrosDocum.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(999999.999999)).setNome("Quantidade").setEditavel(false).setLarguraTexto(15));
        sprOutrosDocum.adicionaColuna(new ColunaData().setNome("Aprovação").setEditavel(false).setLarguraTexto(10));
        sprOutrosDocum.adicionaColuna(new ColunaData().setNome("Cancelamento").setEditavel(false).setLarguraTexto(12));
        // Horizontal scrolling instead of column squeezing.
        sprOutrosDocum.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        sprOutrosDocum.configuraSpread();
//</editor-fold>    
        // <editor-fold defaultstate="collapsed" desc="Spreads sprCRP">
        sprCRP.adicionaColuna(new ColunaData().setNome("Data\nInício").setEditavel(false).setLarguraTexto(10));
        sprCRP.adicionaColuna(new ColunaHora().setNome("Hora\nInício").setEditavel(false).setLarguraTexto(5));
        sprCRP.adicionaColuna(new ColunaData().setNome("Data\nFim").setEditavel(false).setLarguraTexto(10));
        sprCRP.adicionaColuna(new ColunaHora().setNome("Hora\nFim").setEditavel(false).setLarguraTexto(5));
        sprCRP.adicionaColuna(new ColunaString(10).setNome("Recurso").setEditavel(false).setLarguraTexto(10));
        sprCRP.adicionaColuna(new ColunaString(30).setNome("Descr. Recurso").setEditavel(false).setLarguraTexto(30));
        sprCRP.adicionaColuna(new ColunaString(6).setNome("Processo").setEditavel(false).setLarguraTexto(8));
        sprCRP.adicionaColuna(new ColunaString(30).setNome("Descr. Processo").setEditavel(false).setLarguraTexto(30));
        sprCRP.configuraSpread();
//</editor-fold>  
        // <editor-fold defaultstate="collapsed" desc="Spreads sprLotesSeriesSubDoc">
        sprLotesSeriesSubDoc.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setEditavel(false).setLarguraTexto(9));
        sprLotesSeriesSubDoc.adicionaColuna(new ColunaString(6).setNome("Processo").setEditavel(false).setLarguraTexto(8));
        sprLotesSeriesSubDoc.adicionaColuna(new ColunaString(20).setNome("Descr. Processo").setEditavel(false).setLarguraTexto(20));
        sprLotesSeriesSubDoc.adicionaColuna(new ColunaString(1).setNome("E/S").setEditavel(false).setLarguraTexto(3));
        sprLotesSeriesSubDoc.adicionaColuna(new ColunaString(1).setNome("MPS").setEditavel(false).setLarguraTexto(3));
        sprLotesSeriesSubDoc.adicionaColuna(new ColunaString(15).setNome("Código").setEditavel(false).setLarguraTexto(15));
        sprLotesSeriesSubDoc.adicionaColuna(new ColunaString(20).setNome("Descrição").setEditavel(false).setLarguraTexto(20));
        sprLotesSeriesSubDoc.adicionaColuna(new ColunaString(6).setNome("Unid").setEditavel(false).setLarguraTexto(6));
        sprLotesSeriesSubDoc.adicionaColuna(new ColunaString(15).setNome("Lote").setEditavel(false).setLarguraTexto(15));
        sprLotesSeriesSubDoc.adicionaColuna(new ColunaString(15).setNome("Série").setEditavel(false).setLarguraTexto(15));
        sprLotesSeriesSubDoc.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(999999.999999)).setNome("Quantidade").setEditavel(false).setLarguraTexto(15));
        sprLotesSeriesSubDoc.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(999999.999999)).setNome("Unitário").setEditavel(false).setLarguraTexto(15));
        sprLotesSeriesSubDoc.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(999999.999999)).setNome("Total").setEditavel(false).setLarguraTexto(15));
        sprLotesSeriesSubDoc.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        sprLotesSeriesSubDoc.configuraSpread();
//</editor-fold>  
        // <editor-fold defaultstate="collapsed" desc="Spreads sprSubDocum">
        sprSubDocum.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setEditavel(false).setLarguraTexto(9));
        sprSubDocum.adicionaColuna(new ColunaString(6).setNome("Processo").setEditavel(false).setLarguraTexto(8));
        sprSubDocum.adicionaColuna(new ColunaString(30).setNome("Descr. Processo").setEditavel(false).setLarguraTexto(30));
        // Quantity allows up to 99999999.999999, a wider range than the process grid.
        sprSubDocum.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999)).setNome("Quantidade").setEditavel(false).setLarguraTexto(18));
        sprSubDocum.adicionaColuna(new ColunaData().setNome("Data Início\nProdução").setEditavel(false).setLarguraTexto(11));
        sprSubDocum.adicionaColuna(new ColunaHora().setNome("Hora\nInício").setEditavel(false).setLarguraTexto(5));
        sprSubDocum.adicionaColuna(new ColunaData().setNome("Data Fim\nProdução").setEditavel(false).setLarguraTexto(10));
        sprSubDocum.adicionaColuna(new ColunaHora().setNome("Hora\nFim").setEditavel(false).setLarguraTexto(5));
        sprSubDocum.adicionaColuna(new ColunaData().setNome("Data Real\nInício Produção").setEditavel(false).setLarguraTexto(11));
        sprSubDocum.adicionaColuna(new ColunaHora().setNome("Hora Real\nInício").setEditavel(false).setLarguraTexto(9));
        sprSubDocum.adicionaColuna(new ColunaData().setNome("Data Real\nFim Produção").setEditavel(false).setLarguraTexto(10));
        sprSubDocum.adicionaColuna(new ColunaHora().setNome("Hora Real\nFim").setEditavel(false).setLarguraTexto(9));
        sprSubDocum.adicionaColuna(new ColunaData().setNome("Data Encerramento\nProcesso").setEditavel(false).setLarguraTexto(17));
        sprSubDocum.adicionaColuna(new ColunaHora().setNome("Hora\nEncerramento").setEditavel(false).setLarguraTexto(12));
        sprSubDocum.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        sprSubDocum.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        sprSubDocum.configuraSpread();
//</editor-fold> 
        // <editor-fold defaultstate="collapsed" desc="Spread componentes do sub-documento (sprBa1112s)">
        sprBa1112s.adicionaColuna(new ColunaString(1).setNome("MPS").setLarguraTexto(4).setEditavel(false));
        sprBa1112s.adicionaColuna(new ColunaString().setNome("Item").setLarguraTexto(15).setEditavel(false));
        sprBa1112s.adicionaColuna(new ColunaString(30).setNome("Descrição").setEditavel(false).setLarguraTexto(30));
        sprBa1112s.adicionaColuna(new ColunaString(7).setNome("Un. Uso").setEditavel(false).setLarguraTexto(10));
        sprBa1112s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999)).setNome("Qt. Planejada").setEditavel(false).setLarguraTexto(18));
        sprBa1112s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999)).setNome("Qt. Real").setEditavel(false).setLarguraTexto(18));
        sprBa1112s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999)).setNome("Qt. Baixada").setEditavel(false).setLarguraTexto(18));
        sprBa1112s.adicionaColuna(new ColunaString().setNome("Procedimento").setEditavel(false).setLarguraTexto(100));
        sprBa1112s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        sprBa1112s.configuraSpread();
//</editor-fold>
        // <editor-fold defaultstate="collapsed" desc="Spreads de atividades, recursos e apontamentos (sprAtividades, sprAtividadesApontamentos, sprRecursos e sprRecursosApontamentos)">
        sprAtividades.adicionaColuna(new ColunaString(6).setNome("Código").setEditavel(false).setLarguraTexto(6));
        sprAtividades.adicionaColuna(new ColunaString(30).setNome("Descrição").setEditavel(false).setLarguraTexto(30));
        sprAtividades.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Tempo").setLarguraTexto(9));
        sprAtividades.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Setup").setEditavel(false).setLarguraTexto(9));
        sprAtividades.adicionaColuna(new ColunaInteger(false, true, 0L, 9999L).setNome("Func").setEditavel(false).setLarguraTexto(4));
        sprAtividades.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Tempo\nReal").setLarguraTexto(9));
        sprAtividades.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Setup\nReal").setEditavel(false).setLarguraTexto(9));
        sprAtividades.adicionaColuna(new ColunaInteger(false, true, 0L, 9999L).setNome("Func\nReal").setEditavel(false).setLarguraTexto(4));
        sprAtividades.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        sprAtividades.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        sprAtividades.configuraSpread();

        // Apontamentos rows have no Instancia column, since nothing is read back from them.
        sprAtividadesApontamentos.adicionaColuna(new ColunaData().setNome("Data").setEditavel(false).setLarguraTexto(10));
        sprAtividadesApontamentos.adicionaColuna(new ColunaHora().setNome("Hora\nInício").setEditavel(false).setLarguraTexto(5));
        sprAtividadesApontamentos.adicionaColuna(new ColunaHora().setNome("Hora\nFim").setEditavel(false).setLarguraTexto(5));
        sprAtividadesApontamentos.adicionaColuna(new ColunaString(3).setNome("Class").setEditavel(false).setLarguraTexto(4));
        sprAtividadesApontamentos.adicionaColuna(new ColunaString(30).setNome("Descrição").setEditavel(false).setLarguraTexto(30));
        sprAtividadesApontamentos.adicionaColuna(new ColunaString(30).setNome("Obs").setEditavel(false).setLarguraTexto(30));
        sprAtividadesApontamentos.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        sprAtividadesApontamentos.configuraSpread();

        sprRecursos.adicionaColuna(new ColunaString(6).setNome("Código").setEditavel(false).setLarguraTexto(6));
        sprRecursos.adicionaColuna(new ColunaString(30).setNome("Descrição").setEditavel(false).setLarguraTexto(30));
        sprRecursos.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Tempo").setLarguraTexto(9));
        sprRecursos.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Setup").setEditavel(false).setLarguraTexto(9));
        sprRecursos.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Tempo\nReal").setLarguraTexto(9));
        sprRecursos.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Setup\nReal").setEditavel(false).setLarguraTexto(9));
        sprRecursos.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        sprRecursos.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        sprRecursos.configuraSpread();

        sprRecursosApontamentos.adicionaColuna(new ColunaData().setNome("Data").setEditavel(false).setLarguraTexto(10));
        sprRecursosApontamentos.adicionaColuna(new ColunaHora().setNome("Hora\nInício").setEditavel(false).setLarguraTexto(5));
        sprRecursosApontamentos.adicionaColuna(new ColunaHora().setNome("Hora\nFim").setEditavel(false).setLarguraTexto(5));
        sprRecursosApontamentos.adicionaColuna(new ColunaString(3).setNome("Class").setEditavel(false).setLarguraTexto(4));
        sprRecursosApontamentos.adicionaColuna(new ColunaString(30).setNome("Descrição").setEditavel(false).setLarguraTexto(30));
        sprRecursosApontamentos.adicionaColuna(new ColunaString(30).setNome("Obs").setEditavel(false).setLarguraTexto(30));
        sprRecursosApontamentos.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        sprRecursosApontamentos.configuraSpread();
// </editor-fold>
        // <editor-fold defaultstate="collapsed" desc="Aparência dos labels Planejado e Real">
        Font f1 = ((TitledBorder) pnlCustos.getBorder()).getTitleFont();
        Color c1 = UIManager.getColor("TitledBorder.titleColor");
        lblPlanejado1.setFont(f1);
        lblPlanejado1.setForeground(c1);
        lblPlanejado2.setFont(f1);
        lblPlanejado2.setForeground(c1);
        lblPlanejado3.setFont(f1);
        lblPlanejado3.setForeground(c1);
        lblReal1.setFont(f1);
        lblReal1.setForeground(c1);
        lblReal2.setFont(f1);
        lblReal2.setForeground(c1);
        lblReal3.setFont(f1);
        lblReal3.setForeground(c1);
// </editor-fold>
        super.setEntidadesObrigatorias(Ab15.class, Ab76.class);
        // Ab15 and Ab76 are the two tables the query joins with INNER JOIN on Ba10 columns. The
        // header box takes the first and default focus, and windowLoad may later move the initial
        // focus to a radio.
        super.setComponenteFocoInicial(panel1);
        super.setComponenteFocoDefault(panel1);

        // Keyboard order runs through the header, the item box, quantity, customer, notes,
        // manufacturing times, lot and series, ending at the adjust checkbox.
        super.setFocusOrder(panel1, nvgBa10tipo, txtBa10num, txtBa10data, txtBa10entrega,
                getPnlMps().getRdoProduto(), getPnlMps().getRdoServico(), txtFormula,
                nvgBa10comp, nvgAb50na, txtBa10descr, txtBa10qta, cmbBa10mesclar,
                nvgBa10ent, nvgAa80na, nvgAa80ni, txtBa10obs,
                txtBa10dti, txtBa10hi, txtBa10dtf, txtBa10hf,
                txtBa10lote, txtBa10serie,
                chkBa10ajusteqtfixa);

        // Shows the thread control used by MultitecSwingThread runs and by comporObjeto's cancel
        // checks.
        setExibeControleThread(true);
    }

    /**
     * Loads the SPP parameters the screen depends on and returns false, with a message, when the
     * task cannot run.
     */
    @Override
    protected boolean isTarefaValida() {
        try {

            // validar o par. NUMDOCPRODAUTOM
            ab01Dao = RootDAO.factory.getAb01DAO();
            // NUMDOCPRODAUTOM, DOCPRODMESCLAR, DOCPRODPRECOPROC and DOCPRODPRECOCOMP are required:
            // each missing one stops validation at that point with its own message, so later
            // parameters are not loaded.
            numDocProdAutom = ab01Dao.findOneDecimalByCcp("NUMDOCPRODAUTOM", "SPP");
            if (numDocProdAutom == null) {
                throw new ValidacaoException("Parâmetro NUMDOCPRODAUTOM - SPP não encontrado.");
            }

            // validar o par. DOCPRODMESCLAR
            docProdMesclar = ab01Dao.findOneDecimalByCcp("DOCPRODMESCLAR", "SPP");
            if (docProdMesclar == null) {
                throw new ValidacaoException("Parâmetro DOCPRODMESCLAR - SPP não encontrado.");
            }

            // validar o par. DOCPRODPRECOPROC
            docProdPrecoProc = ab01Dao.findOneDecimalByCcp("DOCPRODPRECOPROC", "SPP");
            if (docProdPrecoProc == null) {
                throw new ValidacaoException("Parâmetro DOCPRODPRECOPROC (Preço utilizado para valorização do processo) - SPP não cadastrado.");
            }

            // validar o par. DOCPRODPRECOCOMP            
            docProdPrecoComp = ab01Dao.findOneDecimalByCcp("DOCPRODPRECOCOMP", "SPP");
            if (docProdPrecoComp == null) {
                throw new ValidacaoException("Parâmetro DOCPRODPRECOCOMP (Preço utilizado para valorização dos componentes) - SPP não cadastrado.");
            }

            // inicializar os parâmetros 
            ctrlLoteOpcao = ab01Dao.findOneDecimalByCcp("CTRLLOTEOPCAO", "SPP");

            // The lot/series and third-party cost parameters are read without a null check;
            // operarTela, the spreads and the explosion call intValue on several of them.
            ctrlLoteDigProd = ab01Dao.findOneDecimalByCcp("CTRLLOTEDIGPROD", "SPP");

            ctrlSerieOpcao = ab01Dao.findOneDecimalByCcp("CTRLSERIEOPCAO", "SPP");

            ctrlSerieDigProd = ab01Dao.findOneDecimalByCcp("CTRLSERIEDIGPROD", "SPP");

            ctrlLoteSerie = ab01Dao.findOneDecimalByCcp("CTRLLOTESERIE", "SPP");

            ctrlNumOrdLote = ab01Dao.findOneDecimalByCcp("CTRLNUMORDLOTE", "SPP");

            ctrlNumOrdSerie = ab01Dao.findOneDecimalByCcp("CTRLNUMORDSERIE", "SPP");

            // Null is tolerated for this one; the component pricing adapter checks it before use.
            custoProdItemTerc = ab01Dao.findOneDecimalByCcp("CUSTOPRODITEMTERC", "SPP");

        } catch (ValidacaoException e) {
            // Validation and MultitecRuntimeException failures show only their message; any other
            // exception goes to the error screen. All three make the task invalid.
            Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
            return false;
        } catch (MultitecRuntimeException e) {
            Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
            return false;
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao efetuar validações da tarefa.");
            return false;
        }
        return true;
    }

    /**
     * Prepara a tela ao ser carregada: seleciona o tipo (produto/serviço), preenche
     * os combos e ajusta o nome da aba de sub-documentos.
     */
    @Override
    protected void windowLoad() {

        // Clicking the first enabled radio runs its listeners as if the user had chosen it, and
        // that radio becomes the initial focus.
        try {
            if (pnlMps.getRdoProduto().isEnabled()) {
                pnlMps.getRdoProduto().doClick();
                super.setComponenteFocoInicial(pnlMps.getRdoProduto());
            } else if (pnlMps.getRdoServico().isEnabled()) {
                pnlMps.getRdoServico().doClick();
                super.setComponenteFocoInicial(pnlMps.getRdoServico());
            }

            // Status combo, other-documents status column, merge combo and "Qtd Fixa" column all
            // take their items from Aa131 legends by column name.
            aa131dao = RootDAO.factory.getAa131DAO();
            // preencher combo
            cmbBa10stat.addItens(aa131dao.findLegendaByNome("ba10stat"));
            // preencher o status da grade da aba de outros docs.
            ((ColunaComboBox) sprOutrosDocum.getColuna("Status")).addItens(aa131dao.findLegendaByNome("ba10stat"));
            // preencher combo
            cmbBa10mesclar.addItens(aa131dao.findLegendaByNome("ba10mesclar"));

            //itens combo spread
            ((ColunaComboBox) sprBa1011s.getColuna("Qtd Fixa"))
                    .addItens(aa131dao.findLegendaByNome("ba1011qtfixa"));

            // nome da aba de sub-documentos
            String subDocTipo;
            // SUBDOCTIPO
            subDocTipo = ab01Dao.findOneStringByCcp("SUBDOCTIPO", "SPP");
            // Without SUBDOCTIPO the method stops here, so the checkbox text, tab 7 title and
            // usersByAprov are left unset; with usersByAprov null, insert starts with no approval
            // rows.
            if (subDocTipo == null) {
                Mensagem.exibirMensagem("Parâmetro SUBDOCTIPO - SPP não encontrado.", TipoMensagem.INFORMATION);
                return;
            }

            // The parameter holds an Ab15 code; its name labels the sub-document checkbox and tab.
            Ab15 tipoSubDocumento = RootDAO.factory.getAb15DAO().findByUniqueKey(subDocTipo);
            if (tipoSubDocumento == null) {
                Mensagem.exibirMensagem("Tipo de documento " + subDocTipo + " não encontrado para sub-documento.", TipoMensagem.INFORMATION);
                return;
            }

            chkCriadosSubDocumentos.setText("Criado(a) o(a)s " + tipoSubDocumento.getAb15nome());

            // Index 7 must stay the Sub-Documentos tab.
            tab.setTitleAt(7, tipoSubDocumento.getAb15nome());

            // Only users found for "DOCPROD" approval are listed, and only on insert.
            usersByAprov = RootDAO.factory.getAa30DAO().findUserByAprovacao("DOCPROD");
        } catch (Exception e) {
            // Any load failure closes the screen.
            TelaErro.trataErro(e, "Erro ao carregar tela SPP0201.");
            dispose();
        }

    }

    /**
     * Define manipulações iniciais na tela de acordo com o tipo de operação.
     */
    @Override
    protected void operarTela() {

        // campos sempre desabilitados
        txtBa10realdti.setEnabled(false);
        // Real dates, origin tipo, status, cancellation date, origin date and plan date are
        // disabled in every operation, so the user never types them.
        txtBa10realdtf.setEnabled(false);
        nvgBa10tipoOrigem.setEnabled(false);
        cmbBa10stat.setEnabled(false);
        txtBa10cancdata.setEnabled(false);
        txtBa10dataOrigem.setEnabled(false);
        txtBa10dataPlano.setEnabled(false);
        // lote e série só são digitáveis quando o controle de lote/série estiver ativo
        boolean habilitarLote = false;
        // The header lot and series fields are editable only when ctrlLoteSerie is 1 and the
        // option is neither 0 nor 4; for example option 4 locks the lot field, and executaSalvar
        // then fills it from the document number.
        if (ctrlLoteSerie.intValue() == 1) {
            habilitarLote = (ctrlLoteOpcao.intValue() != 0 && ctrlLoteOpcao.intValue() != 4);
        }
        boolean habilitarSeries = false;
        if (ctrlLoteSerie.intValue() == 1) {
            habilitarSeries = (ctrlSerieOpcao.intValue() != 0 && ctrlSerieOpcao.intValue() != 4);
        }
        // Buttons and filters depend on the operation, so they are reset on each call.
        habilitarBotoesAndChecks();

        // In alteration the tipo and number are locked because they form the unique key, and a
        // cancelled, approved or non-planned document leaves the operation through Esc.
        if (super.getOperacao() == "a") {
            nvgBa10tipo.setHabilitado(false);
            txtBa10num.setHabilitado(false);
            txtBa10lote.setHabilitado(habilitarLote);
            txtBa10serie.setHabilitado(habilitarSeries);
            if (!validarAlteracaoExclusao(true)) {
                this.getMenu().executeEsc();
            }
            txtBa10data.requestFocus();
        }
        // New document: formula defaults to 1, the merge combo follows DOCPRODMESCLAR, the date is
        // today and the grids start empty.
        if (super.getOperacao() == "i") {
            txtFormula.setValor(1);
            txtBa10lote.setHabilitado(habilitarLote);
            txtBa10serie.setHabilitado(habilitarSeries);
            cmbBa10mesclar.setSelectedByStartText(docProdMesclar.intValue(), 1);
            // With NUMDOCPRODAUTOM 1 the number is assigned in comporObjeto and cannot be typed;
            // with 0 it is typed, and leaving the tipo suggests one.
            if (numDocProdAutom.intValue() == 1) {
                txtBa10num.setHabilitado(false);
            } else {
                txtBa10num.setHabilitado(true);
            }
            // One empty approval row per user in usersByAprov; i tracks the row just appended, so
            // the user lands on the right row.
            sprBa103s.apagarSpread();
            if (usersByAprov != null && usersByAprov.size() > 0) {
                int i = 0;
                for (Aa30 usuario : usersByAprov) {
                    sprBa103s.addRow();
                    sprBa103s.setValueAt(usuario.getAa30user(), i, "Usuário");
                    i++;
                }
            }
            txtBa10data.setValor(new Date());
            sprBa101s.apagarSpread();
            sprSubDocum.apagarSpread();
            sprAtividades.apagarSpread();
            sprRecursos.apagarSpread();

            // Focus starts on the tipo, whose focus-lost handler suggests a number.
            nvgBa10tipo.requestFocus();
        }
        // In the "b" operation focus starts on the number.
        if (super.getOperacao() == "b") {
            txtBa10num.requestFocus();
        }

    }

    /**
     * Suggests a number only on insert, with manual numbering, once a tipo has been found; the
     * value is whatever findUltimoNumLcto returns for that tipo id.
     */
    private void nvgBa10tipoFocusLost(FocusEvent evt) {

        try {
            // sugerir número do documento
            if (super.getOperacao() == "i") {
                if (numDocProdAutom.intValue() == 0 && controleBa10tipo.getObjeto() != null) {
                    int intValue = ba10Dao.findUltimoNumLcto(controleBa10tipo.getObjeto().getValorId());
                    txtBa10num.setValor(intValue);
                }
            }
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao sair foco do tipo de documento.");
        }

    }

    /**
     * Nothing is checked until a tipo is found; then the tipo and number are validated as a unique
     * key.
     */
    private void txtBa10numFocusLost(FocusEvent evt) {
        Ab15 objeto = (Ab15) controleBa10tipo.getObjeto();
        if (objeto == null) {
            return;
        }

        validaUniqueKey(getWhereValidacaoUniqueKey());

    }

    /**
     * Realiza a construção da where para efetuar a validação da UK.
     *
     * @return where
     */
    @Override
    protected ParametrosWhere getWhereValidacaoUniqueKey() {
        // The where matches tipo and number plus the standard filter; with no tipo the tipo
        // parameter is null.
        Ab15 objeto = (Ab15) controleBa10tipo.getObjeto();
        return ParametrosWhere.createWhere("ba10tipo = :tipo AND ba10num = :numero "
                + RootDAO.getWherePadrao("And", Ba10.class, this.getIdClientServer()), new String[]{"tipo", "numero"},
                new Object[]{objeto != null ? objeto.getAb15id() : null, txtBa10num.getValorInteger()});
    }

    /**
     * Habilita botões e checks apenas na consulta.
     */
    private void habilitarBotoesAndChecks() {

        // All action buttons and status filters are enabled only in operation "c"; in insert or
        // alter they cannot act on a record that is still being edited.
        btnAprovacao.setEnabled((super.getOperacao() == "c"));
        btnCancelar.setEnabled((super.getOperacao() == "c"));
        btnDuplicar.setEnabled((super.getOperacao() == "c"));
        btnPlanoProducao.setEnabled((super.getOperacao() == "c"));
        btnTrocar.setEnabled((super.getOperacao() == "c"));
        btnTransferenciaEstoque.setEnabled((super.getOperacao() == "c"));
        btnMostrarDocumentos.setEnabled((super.getOperacao() == "c"));
        btnMostrarLotesSeriesSubDocs.setEnabled((super.getOperacao() == "c"));
        chkPlanejados.setEnabled((super.getOperacao() == "c"));
        chkCriadosSubDocumentos.setEnabled((super.getOperacao() == "c"));
        chkEmProducao.setEnabled((super.getOperacao() == "c"));
        chkProducaoConcluida.setEnabled((super.getOperacao() == "c"));
        chkAprovados.setEnabled((super.getOperacao() == "c"));
        chkNaoAprovados.setEnabled((super.getOperacao() == "c"));
        chkCancelados.setEnabled((super.getOperacao() == "c"));
        chkNaoCancelados.setEnabled((super.getOperacao() == "c"));

        // The four grids that react to clicks are set up for the current operation.
        habilitarSpreadParaClique(sprBa101s);
        habilitarSpreadParaClique(sprSubDocum);
        habilitarSpreadParaClique(sprAtividades);
        habilitarSpreadParaClique(sprRecursos);

    }

    /**
     * Fora da inclusão e alteração, deixa a spread clicável com as células desabilitadas.
     *
     * @param spreadAlvo
     */
    private void habilitarSpreadParaClique(Spread spreadAlvo) {
        // Outside insert and alter the grid is enabled with every cell disabled, so selection
        // still drives the detail grids; inside, cells are enabled. Rows are never added or
        // removed by hand in either case.
        if (!(super.getOperacao() == "i" || super.getOperacao() == "a")) {
            spreadAlvo.setHabilitado(true);
            spreadAlvo.setDisableAllCells(true);
            spreadAlvo.setPermiteExclusao(false);
            spreadAlvo.setPermiteInclusao(false);
        } else {
            spreadAlvo.setDisableAllCells(false);
            spreadAlvo.setPermiteExclusao(false);
            spreadAlvo.setPermiteInclusao(false);
        }
    }

    /**
     * Limpa o componente selecionado ao sair do foco da fórmula.
     *
     * @param evt
     */
    private void txtFormulaFocusLost(FocusEvent evt) {
        // The composition was found with the old formula, so it is cleared and must be looked up
        // again.
        try {
            controleBa10comp.setObjetoIdTextFieldNavegacao(null);
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao sair foco da fórmula.");
        }
    }

	/**
	 * Copies a record into every component. A pending idDocumento overrides the passed record
	 * once.
	 */
	@Override
	protected void exibirObjeto(EntidadeMultitec multitec) {

		Ba10 ba10;
		if (idDocumento != null) {
			ba10 = ba10Dao.get(idDocumento);
			// Cleared so later navigation shows the records passed in.
			idDocumento = null;
		} else {
			ba10 = (Ba10) multitec;
		}
		
		// Each lookup is set by id, with null for a missing link.
		controleBa10tipo.setObjetoIdTextFieldNavegacao(ba10.getAb15() == null ? null : ba10.getAb15().getAb15id());
		txtBa10num.setValor(ba10.getBa10num());
		txtBa10data.setValor(ba10.getBa10data());
		
		Ab76 ab76 = ba10.getAb76();
		// MPS 1 selects product; any other MPS selects service; no composition defaults to
		// product.
		if(ab76 != null && ab76.getAb50() != null){
			if(ab76.getAb50().getAb50mps().equals(1)){
				pnlMps.getRdoProduto().setSelected(true);
			} else {
				pnlMps.getRdoServico().setSelected(true);
			}
		} else {
			pnlMps.getRdoProduto().setSelected(true);
		}
		
		// Formula first, then the composition, matching the two filters of the composition lookup.
		txtFormula.setValor(ab76 == null ? null : ab76.getAb76formula());
		controleBa10comp.setObjetoIdTextFieldNavegacao(ab76 == null ? null : ab76.getAb76id());
		txtBa10descr.setValor(ba10.getBa10descr());
		controleBa10ent.setObjetoIdTextFieldNavegacao(ba10.getAb80() == null ? null : ba10.getAb80().getAb80id());
		txtBa10entrega.setValor(ba10.getBa10entrega());
		txtBa10qto.setValor(ba10.getBa10qto());
		txtBa10qta.setValor(ba10.getBa10qta());
		// Snapshot used by executaSalvar to adjust the plan item by the quantity difference.
		qta = ba10.getBa10qta();
		txtBa10plancomp.setValor(ba10.getBa10plancomp());
		txtBa10planproc.setValor(ba10.getBa10planproc());
		txtBa10planindireto.setValor(ba10.getBa10planindireto());
		txtBa10planmargem.setValor(ba10.getBa10planmargem());
		txtBa10planimpostos.setValor(ba10.getBa10planimpostos());
		txtBa10planunit.setValor(ba10.getBa10planunit());
		txtBa10realcomp.setValor(ba10.getBa10realcomp());
		txtBa10realproc.setValor(ba10.getBa10realproc());
		txtBa10realindireto.setValor(ba10.getBa10realindireto());
		txtBa10realmargem.setValor(ba10.getBa10realmargem());
		txtBa10realimpostos.setValor(ba10.getBa10realimpostos());
		txtBa10realunit.setValor(ba10.getBa10realunit());
		txtBa10cancdata.setValor(ba10.getBa10cancdata());
		txtBa10cancuser.setValor(ba10.getBa10cancuser());
		txtBa10cancmotivo.setValor(ba10.getBa10cancmotivo());
		txtBa10contabcomp.setValor(ba10.getBa10contabcomp());
		txtAb76procedim.setValor(ba10.getBa10procedim());
		txtTotalPlanejado.setValor(ba10.getBa10plantotal());
		txtTotalReal.setValor(ba10.getBa10realtotal());
		
		txtPrecoVendaPlanejado.setValor(ba10.getBa10planprecovda());
		txtPrecoVendaReal.setValor(ba10.getBa10realprecovda());
		txtPerdaPlanejado.setValor(ba10.getBa10planvlrperda());
		txtPerdaReal.setValor(ba10.getBa10realvlrperda());
		
		// The origin document is loaded fresh by id to show its tipo, number and date.
		if(ba10.getBa10() != null){
			Ba10 ba101 = ba10Dao.get(ba10.getBa10().getBa10id());
			controleBa10tipoOrigem.setObjetoIdTextFieldNavegacao(ba101.getAb15().getAb15id());
			nvgBa10docorigem.setValor(ba101.getBa10num());
			txtBa10dataOrigem.setValor(ba101.getBa10data());
		} else {
			controleBa10tipoOrigem.setObjetoIdTextFieldNavegacao(null);
			nvgBa10docorigem.setValor(null);
			txtBa10dataOrigem.setValor(null);
		}
		
		// Plan number, date and description come from the plan linked to the Ba011 item.
		if(ba10.getBa011() != null){
			Ba011 ba011 = ba10.getBa011();
			nvgBa10plano.setValor(ba011.getBa01().getBa01num());
			txtBa10dataPlano.setValor(ba011.getBa01().getBa01data());
			txtDescricaoPlano.setValor(ba011.getBa01().getBa01descr());
		} else {
			// Without a plan item the number shows 0 and date and description are cleared.
			nvgBa10plano.setValor(0);
			txtBa10dataPlano.setValor(null);
			txtDescricaoPlano.setValor(null);
		}
		
		txtBa10dti.setValor(ba10.getBa10dti());
		txtBa10dtf.setValor(ba10.getBa10dtf());
		txtBa10hi.setValor(ba10.getBa10hi());
		txtBa10hf.setValor(ba10.getBa10hf());
		txtBa10realdti.setValor(ba10.getBa10realdti());
		txtBa10realdtf.setValor(ba10.getBa10realdtf());
		txtBa10realhi.setValor(ba10.getBa10realhi());
		txtBa10realhf.setValor(ba10.getBa10realhf());
		
		// Both combos select the item whose text starts with the stored number.
		cmbBa10stat.setSelectedByStartText(ba10.getBa10stat(), 1);
		cmbBa10mesclar.setSelectedByStartText(ba10.getBa10mesclar(), 1);
		
		txtBa10obs.setValor(ba10.getBa10obs());
		txtBa10lote.setValor(ba10.getBa10lote());
		txtBa10serie.setValor(ba10.getBa10serie());
		chkBa10ajusteqtfixa.setSelected(ba10.getBa10ajusteqtfixa().equals(1));
		// A failed process load is reported but the rest of the record is still shown.
		try {
			carregarSprProcessos(ba10.getBa101s());
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar spread de Processos.");
		}
		
		// Produced quantities are rebuilt from ba102s; for example entries of 10 and 2.5 give a
		// total of 12.5.
		sprBa102s.apagarSpread();
		txtTotalQtdeProduzida.setValor(0);
		
		Decimal totalQtdeProduzida = new Decimal(0);
		// idata counts only the rows added, so skipped null entries leave no gaps.
		int idata = 0;
		for (Ba102 ba102 : ba10.getBa102s()) {
			if (ba102 == null) {
				continue;
			}
			
			sprBa102s.addRow();
			sprBa102s.setValueAt(ba102.getBa102data(), idata, "Data");
			sprBa102s.setValueAt(ba102.getBa102qt(), idata, "Quantidade");
			totalQtdeProduzida = totalQtdeProduzida.sum(ba102.getBa102qt());
			sprBa102s.setValueAt(ba102.getBa102user(), idata, "Quem Lan\u00E7ou");
			sprBa102s.setValueAt(ba102, idata, "instancia");
			idata++;
		}
		
		txtTotalQtdeProduzida.setValor(totalQtdeProduzida);
		
		// Approval rows come from ba103s, with the user name and date.
		sprBa103s.apagarSpread();
		int iApr = 0;
		for (Ba103 ba103 : ba10.getBa103s()) {
			if (ba103 == null) {
				continue;
			}
			
			sprBa103s.addRow();
			sprBa103s.setValueAt(ba103.getAa30().getAa30user(), iApr, "Usu\u00E1rio");
			sprBa103s.setValueAt(ba103.getBa103data(), iApr, "Data");
			sprBa103s.setValueAt(ba103, iApr, "Instancia");
			iApr++;
		}
		
		// Level is shown in txtNivel, and comporObjeto reads it back into ba10nv.
		txtNivel.setValor(ba10.getBa10nv());
		
		// Selecting the first process row lets the detail grids show that process.
		if (sprBa101s.getRowCount() > 0) {
			try {
				sprBa101s.setRowSelectionInterval(0, 0);
				mostrarComponentesAtividadesRecursos();
			} catch (Exception e) {
				TelaErro.trataErro(e, "Erro ao exibir Componentes, Atividades e Recursos.");
			}
		}
	}

	/**
	 * Checks run in order and stop at the first failure, putting focus on the offending field.
	 */
	@Override
	protected void validarRegistro()
			throws ValidacaoCadastroException, ValidacaoSpreadException {
		if (nvgBa10tipo.getValorString() == null) {
			nvgBa10tipo.requestFocus();
			throw new ValidacaoCadastroException("Necess\u00E1rio informar o tipo de documento.");
		}
		if (txtBa10data.getValorDate() == null) {
			txtBa10data.requestFocus();
			throw new ValidacaoCadastroException("Necess\u00E1rio informar a data.");
		}
		// Delivery must not be before the document date; the same day passes, one day earlier
		// fails. An empty delivery date skips the check.
		if (txtBa10entrega.getValorDate() != null && (txtBa10data.getValorDate().compareTo(txtBa10entrega.getValorDate()) > 0)) {
			txtBa10data.requestFocus();
			throw new ValidacaoCadastroException("Data de entrega prevista menor que a data da Ordem.");
		}
		// A quantity equal to 0 is rejected.
		if (txtBa10qta.getValorDecimal().compareTo(0d) == 0) {
			txtBa10qta.requestFocus();
			throw new ValidacaoCadastroException("Necess\u00E1rio informar a quantidade.");
		}
		// The chosen composition supplies the item for the group, traceability and minimum-lot
		// checks.
		Ab76 ab76 = (Ab76) controleBa10comp.getObjeto();
		Ab50 ab50 = null;
		if (ab76 != null) {
			ab50 = ab76.getAb50();

			// Any ab50grupo other than 0 marks a group item, which cannot be manufactured.
			if (ab50.getAb50grupo().intValue() != 0) {
				nvgBa10comp.requestFocus();
				throw new ValidacaoCadastroException("Item n\u00E3o pode ser grupo.");
			}
			
			// Header lot or series is refused when the item's ab50rastreavel is 0.
			if ((txtBa10lote.getValorString() != null || txtBa10serie.getValorString() != null)
					&& ab76.getAb50().getAb50rastreavel().equals(0)) {
				nvgBa10comp.requestFocus();
				throw new ValidacaoCadastroException("N\u00E3o \u00E9 permitido informar lote e/ou s\u00E9rie para item n\u00E3o rastre\u00E1vel.");
			}
			// Per process row: a lot or series is allowed only when the row's item is traceable
			// (hidden column not 0) and the row is marked as last process.
			if (sprBa101s.getRowCount() > 0) {
				for (int i = 0; i < sprBa101s.getRowCount(); i++) {
					Integer item = sprBa101s.getValorInteger(i, "ab50rastreavel");
					String lote = sprBa101s.getValorString(i, "Lote");
					String serie = sprBa101s.getValorString(i, "S\u00E9rie");
					if ((lote != null || serie != null) && (item.equals(0) ||
							!sprBa101s.getValorBoolean(i, "\u00DAltimo Processo"))) {
						throw new ValidacaoCadastroException("N\u00E3o \u00E9 permitido informar lote e/ou s\u00E9rie para item n\u00E3o rastre\u00E1vel ou n\u00E3o \u00FAltimo processo.");
					}
				}
			}
		} else {
			nvgBa10comp.requestFocus();
			throw new ValidacaoCadastroException("Necess\u00E1rio informar o item a ser fabricado.");
		}
		
		// The minimum-lot rule depends on the logged user's BLOQLOTEMINSPP parameter; "Quantidade"
		// names the field in any message.
		Decimal parametroBlqLoteMinimo = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("BLOQLOTEMINSPP");
		this.ab50LBO.validarGravacaoLoteMinimo(parametroBlqLoteMinimo, txtBa10qta.getValorDecimal(), ab50, null, "Quantidade");
		
		// With manual numbering a new document must not repeat an existing tipo and number.
		if (super.getOperacao() == "i" && numDocProdAutom.intValue() == 0) {
			Ba10 ba10 = ba10Dao.findByTipoNumero(controleBa10tipo.getObjeto().getValorId(), txtBa10num.getValorInteger());
			if (ba10 != null) {
				throw new ValidacaoCadastroException("J\u00E1 existe documento de produ\u00E7\u00E3o com tipo de documento e n\u00FAmero informado.");
			}
		}
	}
	
	/**
	 * Returns true only when the document is not cancelled, no approval row has a date and the
	 * status number is 0; any of these, or an error, gives false with a message naming alteration
	 * or deletion.
	 */
	private boolean validarAlteracaoExclusao(boolean alteracao) {
		try {
			if (txtBa10cancdata.getValorDate() != null) {
				Mensagem.exibirMensagem("Este documento n\u00E3o pode ser " + (alteracao ? "alterado" : "exclu\u00EDdo") + ", pois o mesmo j\u00E1 foi cancelado.", TipoMensagem.INFORMATION);
				return false;
			}
			
			// Approvals are read from the loaded record, not from the grid.
			Ba10 ba10 = (Ba10) getRegistro();
			if (ba10.getBa103s() != null && ba10.getBa103s().size() > 0) {
				for (Ba103 ba103 : ba10.getBa103s()) {
					if (ba103.getBa103data() != null) {
						Mensagem.exibirMensagem("Este documento n\u00E3o pode ser " + (alteracao ? "alterado" : "exclu\u00EDdo") + ", pois o mesmo j\u00E1 foi aprovado por algum usu\u00E1rio.", TipoMensagem.INFORMATION);
						return false;
					}
				}
			}

			// The status comes from the number at the start of the combo item.
			if (!cmbBa10stat.getStartNumber(1).equals(0)) {
				Mensagem.exibirMensagem("Este documento n\u00E3o pode ser " + (alteracao ? "alterado" : "exclu\u00EDdo") + ", pois o mesmo n\u00E3o encontra-se no Status 0-Planejado.", TipoMensagem.INFORMATION);
				return false;
			}
			return true;
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao validar altera\u00E7\u00E3o/exclus\u00E3o.");
			return false;
		}
	}
	
	/**
	 * Refuses deletion under the same rules as alteration, then asks for confirmation.
	 */
	@Override
	protected boolean preExcluir() {
		if (!validarAlteracaoExclusao(false)) {
			return false;
		}
		int resposta = Mensagem.exibirMensagem("Confirma a exclus\u00E3o do registro selecionado?", TipoMensagem.QUESTION);
		// An answer of 1 cancels; any other answer proceeds.
		if (resposta == 1) {
			return false;
		}
		return true;
	}
	
	/**
	 * When the document came from a plan item, updates the plan status and destined quantity
	 * before the base class deletes the record.
	 */
	@Override
	protected void executaExcluir() throws Exception {
		
		Ba10 ba10 = (Ba10) getRegistro();
		
		if (ba10.getBa011() != null) {
			// Status list for the plan item, queried with both the item id and this document's id.
			List<Integer> status = ba10Dao.findStatusByIdItemPlanoProd(ba10.getBa011().getBa011id(), ba10.getBa10id());
			Integer existeProducao = 0;
			Integer statusItemPlanoProducao = 0;
			// Examples traced below: statuses {3, 0} give 1; {3} gives 2; any set with 2 gives 1;
			// {0} or {1} gives 0; an empty list gives existeProducao 0 and status 0; a set with
			// none of 0 to 3 passes null.
			if (status != null && status.size() > 0) {
				existeProducao = 1;
				statusItemPlanoProducao = null;
				Set<Integer> listaStatus = new HashSet<Integer>();
				listaStatus.addAll(status);
				if (listaStatus.contains(2)) {
					statusItemPlanoProducao = 1;
				} else if (listaStatus.contains(3) && (listaStatus.contains(0) || listaStatus.contains(1))) {
					statusItemPlanoProducao = 1;
				} else if (listaStatus.contains(3)) {
					statusItemPlanoProducao = 2;
				} else if (listaStatus.contains(0) || listaStatus.contains(1)) {
					statusItemPlanoProducao = 0;
				}
			}
			
			Ba011 ba011 = ba10.getBa011();
			ba01Dao.updateStatusPlanosAndDocProdCriados(ba011.getBa01().getBa01id(), statusItemPlanoProducao, existeProducao);
			// Destined quantity drops by this document's quantity; for example 100 minus 30 leaves
			// 70.
			ba011.setBa011destprod(ba011.getBa011destprod().subtract(ba10.getBa10qta()));
			ba011Dao.saveOrUpdate(ba011);
		}
		
		// The base deletion runs only after the plan item is updated.
		super.executaExcluir();
	}
	
	/**
	 * Builds or reuses the Ba10, fills it, checks sub-document numbering on insert, may set the
	 * lot, saves through the business object and then adjusts the plan item.
	 */
	@Override
	protected EntidadeMultitec executaSalvar()
			throws Exception, ThreadCanceladaException {
		
		Ba10 ba10;
		
		// Insert starts from a new Ba10; other operations edit the loaded record.
		if (getOperacao().equals("i")) {
			ba10 = new Ba10();
		} else {
			ba10 = (Ba10) super.getRegistro();
		}
		
		// Sets the document number too, which the check below reads.
		this.comporObjeto(ba10);
		
		// With MESMONUMDOCPRODSUBDOC 1 the sub-document will share this number, so an existing
		// sub-document with that number blocks the insert; a missing parameter blocks it too.
		if (getOperacao().equals("i")) {
			Decimal mesmoNumDocProd = ab01Dao.findOneDecimalByCcp("MESMONUMDOCPRODSUBDOC", "SPP");
			if (mesmoNumDocProd == null) {
				throw new ValidacaoException("Par\u00E2metro MESMONUMDOCPRODSUBDOC - SPP n\u00E3o cadastrado.");
			} else if (mesmoNumDocProd.intValue() == 1) {
				if (ba111Dao.findIdByNumero(ba10.getBa10num()) != null) {
					throw new ValidacaoException("A parametriza\u00E7\u00E3o do sistema est\u00E1 indicando que o sub-documento ter\u00E1 "
							+ "o mesmo n\u00FAmero do documento de produ\u00E7\u00E3o.\nPor\u00E9m, j\u00E1 existe um sub-documento com "
							+ "o n\u00FAmero " + ba10.getBa10num() + " deste documento de produ\u00E7\u00E3o que est\u00E1 sendo criado.");
				}
			}
		}
		
		// With ctrlLoteSerie 1, lot option 4 and a traceable item, the lot becomes the document
		// number; for example number 1523 gives lot "1523", replacing any typed lot.
		if ((ctrlLoteSerie.intValue() == 1) && (ctrlLoteOpcao.intValue() == 4) && (ba10.getAb76().getAb50().getAb50rastreavel().equals(1))) {
			ba10.setBa10lote(ba10.getBa10num().toString());
		}
		
		// The business object saves the document.
		bo.gravarDocumentoProducao(ba10);
		
		// After an alteration of a document with a plan item, the destined quantity moves by the
		// change: from 30 to 45 adds 15 to it, and a result below 0 is stored as 0.
		if (super.getOperacao() == "a" && ba10.getBa011() != null && qta != null) {
			Decimal diferenca = ba10.getBa10qta().subtract(qta);
			Ba011 ba011 = ba10.getBa011();
			Decimal soma = ba011.getBa011destprod().sum(diferenca);
			if (soma.compareTo(0d) < 0) {
				soma = new Decimal(0);
			}
			ba011.setBa011destprod(soma);
			ba011Dao.saveOrUpdate(ba011);
		}
		
		return ba10;
	}

	/**
	 * Copies every component and grid into the Ba10; the child collections are cleared and rebuilt
	 * from the grids, reusing each row's Instancia object so existing children keep their
	 * identity.
	 */
	@Override
	protected void comporObjeto(EntidadeMultitec multitec)
		throws ThreadCanceladaException {
		Ba10 ba10 = (Ba10) multitec;

		ba10.setAb15((Ab15) controleBa10tipo.getObjeto());
		ba10.setBa10data(txtBa10data.getValorDate());
		ba10.setAb76((Ab76) controleBa10comp.getObjeto());
		ba10.setBa10descr(txtBa10descr.getValorString());
		ba10.setAb80((Ab80) controleBa10ent.getObjeto());
		ba10.setBa10entrega(txtBa10entrega.getValorDate());

		// Original quantity is written only on insert.
		if (super.getOperacao() == "i") {
			ba10.setBa10qto(txtBa10qta.getValorDecimal());
		}

		ba10.setBa10qta(txtBa10qta.getValorDecimal());
		ba10.setBa10plancomp(txtBa10plancomp.getValorDecimal());
		ba10.setBa10planproc(txtBa10planproc.getValorDecimal());
		ba10.setBa10planindireto(txtBa10planindireto.getValorDecimal());
		ba10.setBa10planmargem(txtBa10planmargem.getValorDecimal());
		ba10.setBa10planimpostos(txtBa10planimpostos.getValorDecimal());
		ba10.setBa10planunit(txtBa10planunit.getValorDecimal());
		ba10.setBa10realcomp(txtBa10realcomp.getValorDecimal());
		ba10.setBa10realproc(txtBa10realproc.getValorDecimal());
		ba10.setBa10realindireto(txtBa10realindireto.getValorDecimal());
		ba10.setBa10realmargem(txtBa10realmargem.getValorDecimal());
		ba10.setBa10realimpostos(txtBa10realimpostos.getValorDecimal());
		ba10.setBa10realunit(txtBa10realunit.getValorDecimal());
		ba10.setBa10cancdata(txtBa10cancdata.getValorDate());
		ba10.setBa10cancuser(txtBa10cancuser.getValorString());
		ba10.setBa10cancmotivo(txtBa10cancmotivo.getValorString());
		ba10.setBa10procedim(txtAb76procedim.getValorString());

		// The origin document is found again by origin tipo id and number; no origin tipo means no
		// link.
		Ba10 ba10Origem = null;
		if (controleBa10tipoOrigem.getObjeto() != null) {
			ba10Origem =
				ba10Dao.findByUniqueKey(
					controleBa10tipoOrigem.getObjeto() == null ? null : controleBa10tipoOrigem.getObjeto().getValorId(),
					nvgBa10docorigem.getValorInteger());
		}
		ba10.setBa10(ba10Origem);
		ba10.setBa10dti(txtBa10dti.getValorDate());
		ba10.setBa10dtf(txtBa10dtf.getValorDate());
		ba10.setBa10hi(txtBa10hi.getValorTime());
		ba10.setBa10hf(txtBa10hf.getValorTime());
		ba10.setBa10realdti(txtBa10realdti.getValorDate());
		ba10.setBa10realdtf(txtBa10realdtf.getValorDate());
		ba10.setBa10realhi(txtBa10realhi.getValorTime());
		ba10.setBa10realhf(txtBa10realhf.getValorTime());
		ba10.setBa10stat(cmbBa10stat.getStartNumber(1));
		ba10.setBa10mesclar(cmbBa10mesclar.getStartNumber(1));
		ba10.setBa10obs(txtBa10obs.getValorString());
		ba10.setBa10plantotal(txtTotalPlanejado.getValorDecimal());
		ba10.setBa10realtotal(txtTotalReal.getValorDecimal());
		ba10.setBa10planprecovda(txtPrecoVendaPlanejado.getValorDecimal());
		ba10.setBa10realprecovda(txtPrecoVendaReal.getValorDecimal());
		ba10.setBa10planvlrperda(txtPerdaPlanejado.getValorDecimal());
		ba10.setBa10realvlrperda(txtPerdaReal.getValorDecimal());
		ba10.setBa10contabcomp(txtBa10contabcomp.getValorDecimal());
		ba10.setBa10lote(txtBa10lote.getValorString());
		ba10.setBa10serie(txtBa10serie.getValorString());
		ba10.setBa10ajusteqtfixa(chkBa10ajusteqtfixa.isSelected() ? 1 : 0);

		// Cleared before refilling, so rows removed from the grid are no longer in the record.
		if (ba10.getBa101s() != null) {
			ba10.getBa101s().clear();
		}

		//*********************************
		// INICIO Processos
		//*********************************
		for (int i = 0; i < sprBa101s.getRowCount(); i++) {
			// Each loop checks for a user cancel and stops with ThreadCanceladaException.
			if (super.isCancelado()) {
				throw new ThreadCanceladaException();
			}

			// A row without an instance gets a new Ba101.
			Ba101 ba101 = (Ba101) sprBa101s.getValueAt(i, "Instancia");

			if (ba101 == null) {
				ba101 = new Ba101();
			}

			// Progress message names the process code being written.
			super.setMensagem("Gravando processo " + sprBa101s.getValueAt(i, "Código"));
			ba101.setAb73((Ab73) controleBa101proc.getObjetoInSpread(i));
			ba101.setAb50((Ab50) controleBa101item.getObjetoInSpread(i));
			ba101.setBa101seq(sprBa101s.getValorInteger(i, "Seq"));
			ba101.setBa101seqant(sprBa101s.getValorInteger(i, "Seq Ant"));
			ba101.setBa101adiantamento(sprBa101s.getValorInteger(i, "Adiantamento"));
			ba101.setBa101multiplicador(sprBa101s.getValorDecimal(i, "Multiplicador"));
			ba101.setBa101incremento(sprBa101s.getValorInteger(i, "Incremento do Adiant"));
			ba101.setBa101lote(sprBa101s.getValorString(i, "Lote"));
			ba101.setBa101serie(sprBa101s.getValorString(i, "Série"));
			// The checkbox value is unboxed, so a row needs a non-null value there.
			ba101.setBa101ultproc(sprBa101s.getValorBoolean(i, "Último Processo").booleanValue() ? 1 : 0);

			ba10.addToBa101s(ba101);
		}

		//*********************************
		// FIM Processos
		//*********************************

		if (ba10.getBa102s() != null) {
			ba10.getBa102s().clear();
		}

		//*********************************
		// INICIO Produção acabada
		//*********************************
		for (int i = 0; i < sprBa102s.getRowCount(); i++) {
			// Same cancel check for produced quantities.
			if (super.isCancelado()) {
				throw new ThreadCanceladaException();
			}

			Ba102 ba102 = (Ba102) sprBa102s.getValueAt(i, "Instancia");

			if (ba102 == null) {
				ba102 = new Ba102();
			}

			super.setMensagem("Gravando produção concluída " + sprBa102s.getValorDate(i, "Data"));
			// Row index becomes the entry's line number.
			ba102.setBa102linha(i);
			ba102.setBa102data(sprBa102s.getValorDate(i, "Data"));
			ba102.setBa102qt(sprBa102s.getValorDecimal(i, "Quantidade"));
			ba102.setBa102user(sprBa102s.getValorString(i, "Quem Lançou"));

			ba10.addToBa102s(ba102);
		}

		//*********************************
		// FIM Produção acabada
		//*********************************

		if (ba10.getBa103s() != null) {
			ba10.getBa103s().clear();
		}

		//*********************************
		// INICIO Usuários (aprovação)
		//*********************************
		for (int i = 0; i < sprBa103s.getRowCount(); i++) {
			// Same cancel check for approvals.
			if (super.isCancelado()) {
				throw new ThreadCanceladaException();
			}

			Ba103 ba103 = (Ba103) sprBa103s.getValueAt(i, "Instancia");

			if (ba103 == null) {
				ba103 = new Ba103();
			}

			super.setMensagem("Gravando usuários (aprovação)");
			// Each approval keeps the user resolved from its row and the date typed or loaded.
			ba103.setAa30((Aa30) controleBa103user.getObjetoInSpread(i));
			ba103.setBa103data(sprBa103s.getValorDate(i, "Data"));

			ba10.addToBa103s(ba103);
		}

		//*********************************
		// FIM Usuários (aprovação)
		//*********************************

		//insere a data de aprovação automaticamente
		if (sprBa103s.getRowCount() == 0) {
			// With no approving users, the approval date is set to now.
			ba10.setBa10aprovdata(new Date());
		}

		// Company, user and date of the last change are stamped on every save.
		ba10.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(ba10.getNomeEmpCentralizadora()));
		ba10.setBa10du(super.getDataUsrUltimaAlteracao());

		// The creating user is recorded only on insert.
		if (super.getOperacao().equals("i")) {
			ba10.setAa30(getVariaveisDoSistema().getUsuarioLogado());
		}

		// Level comes back from txtNivel.
		ba10.setBa10nv(txtNivel.getValorInteger());

		Integer numeroDoDocumento;
		// On insert, manual numbering keeps the typed number and automatic numbering takes
		// findUltimoNumLcto for the tipo; any other operation keeps the number shown.
		if (super.getOperacao() == "i") {

			//numeração automática: usa o próximo número do tipo de documento
			if (numDocProdAutom.intValue() == 0) {
				numeroDoDocumento = txtBa10num.getValorInteger();
			} else {
				numeroDoDocumento = ba10Dao.findUltimoNumLcto(controleBa10tipo.getObjeto().getValorId());
			}
		} else {
			numeroDoDocumento = txtBa10num.getValorInteger();
		}

		// Set last, so the number is ready when executaSalvar checks sub-documents.
		ba10.setBa10num(numeroDoDocumento);
	}

	

	/**
	 * Clears the three detail grids, then refills them from the Ba101 of the selected process row;
	 * with no rows, no selection or no instance they stay empty.
	 */
	private void mostrarComponentesAtividadesRecursos()
		throws Exception {
		sprBa1011s.apagarSpread();
		sprBa1012s.apagarSpread();
		sprBa1013s.apagarSpread();

		if (sprBa101s.getRowCount() == 0) {
			return;
		}

		int linhaSelecionada = sprBa101s.getSelectedRow();

		if (linhaSelecionada < 0) {
			return;
		}

		Ba101 ba101 = (Ba101) sprBa101s.getValueAt(linhaSelecionada, "Instancia");

		if (ba101 == null) {
			return;
		}

		//*********************************
		// INICIO Materiais
		//*********************************

		if (ba101.getBa1011s() != null && ba101.getBa1011s().size() > 0) {
			//ordena os materiais por sequência e código
			final TreeSet<Ba1011> materiais = new TreeSet<Ba1011>(new Comparator<Ba1011>() {

				// Components sorted by sequence, then item code. A TreeSet keeps one of two
				// elements that compare as 0, so two components with the same sequence and item
				// code show as one row.
				@Override
				public int compare(Ba1011 ba10111, Ba1011 ba10112) {
					if (ba10111.getBa1011seq().compareTo(ba10112.getBa1011seq()) == 0) {
						return ba10111.getAb50().getAb50codigo().compareTo(ba10112.getAb50().getAb50codigo());
					} else {
						return ba10111.getBa1011seq().compareTo(ba10112.getBa1011seq());
					}
				}
			});
			materiais.addAll(ba101.getBa1011s());

			// i is the row just appended.
			int i = 0;
			for (Ba1011 ba1011 : materiais) {
				sprBa1011s.addRow();
				sprBa1011s.setValueAt(ba1011.getBa1011seq(), i, "Seq");

				// MPS 0 shows "M", 1 "P", anything else "S"; a component without an item gets an
				// empty code and name.
				String classMatServ = "M";
				if (ba1011.getAb50() != null) {
					classMatServ =
						ba1011.getAb50().getAb50mps().intValue() == 0 ? "M" : ba1011.getAb50().getAb50mps()
							.intValue() == 1 ? "P" : "S";

					sprBa1011s.setValueAt(classMatServ, i, "MPS");
					sprBa1011s.setValueAt(ba1011.getAb50().getAb50codigo(), i, "Código");
					sprBa1011s.setValueAt(ba1011.getAb50().getAa50().getAa50na(), i, "Descrição");
				} else {
					sprBa1011s.setValueAt(null, i, "Código");
					sprBa1011s.setValueAt("", i, "Descrição");
				}
				sprBa1011s.setValueAt(ba1011.getBa1011qtp(), i, "Qtde Planejada");
				sprBa1011s.setValueAt(ba1011.getBa1011qtr(), i, "Qtde Real");
				sprBa1011s.setValueAt(ba1011.getBa1011unit(), i, "Unit Planejado");
				sprBa1011s.setValueAt(ba1011.getBa1011real(), i, "Unit Real");
				// Totals are unit times quantity rounded to 2 places; for example 1.255 × 2 gives
				// 2.51.
				sprBa1011s.setValueAt(ba1011.getBa1011unit().multiply(ba1011.getBa1011qtp()).round(2), i,
					"Total Planejado");
				sprBa1011s.setValueAt(ba1011.getBa1011real().multiply(ba1011.getBa1011qtr()).round(2), i,
					"Total Real");
				sprBa1011s.setValueAt(ba1011.getBa1011perda(), i, "% Perda");
				sprBa1011s.setValueAt(ba1011.getBa1011qtfixa(), i, "Qtd Fixa");
				sprBa1011s.setValueAt(ba1011.getBa1011procedim(), i, "Procedimento");
				sprBa1011s.setValueAt(ba1011.getBa1011obs(), i, "Observações");
				sprBa1011s.setValueAt(ba1011, i, "Instancia");
				i++;
			}
		}

		//*********************************
		// FIM Materiais
		//*********************************

		//*********************************
		// INICIO Atividades
		//*********************************

		if (ba101.getBa1012s() != null && ba101.getBa1012s().size() > 0) {
			//ordena as atividades por sequência
			final TreeSet<Ba1012> atividades = new TreeSet<Ba1012>(new Comparator<Ba1012>() {

				// Activities sorted by sequence, then previous sequence; equal pairs collapse to
				// one row as with components.
				@Override
				public int compare(Ba1012 ba10121, Ba1012 ba10122) {
					if (ba10121.getBa1012seq().compareTo(ba10122.getBa1012seq()) == 0) {
						return ba10121.getBa1012seqant().compareTo(ba10122.getBa1012seqant());
					} else {
						return ba10121.getBa1012seq().compareTo(ba10122.getBa1012seq());
					}
				}
			});
			atividades.addAll(ba101.getBa1012s());

			int i = 0;
			for (Ba1012 ba1012 : atividades) {
				sprBa1012s.addRow();
				sprBa1012s.setValueAt(ba1012.getBa1012seq(), i, "Seq");
				// Setting the lookup by id also fills the code and description cells.
				controleBa1012atividade.setObjetoIdSpread(ba1012.getAb71() == null ? null : ba1012.getAb71().getAb71id(), i);
				sprBa1012s.setValueAt(ba1012.getBa1012tempo(), i, "Tempo");
				sprBa1012s.setValueAt(ba1012.getBa1012realtempo(), i, "Tempo Real");
				sprBa1012s.setValueAt(ba1012.getBa1012unit(), i, "Custo");
				// Total is unit cost times (time + setup), rounded to 2 places; for example 0.5 ×
				// (40 + 20) gives 30.00.
				sprBa1012s.setValueAt(
					ba1012.getBa1012unit()
						.multiply(ba1012.getBa1012tempo().intValue() + ba1012.getBa1012setup().intValue())
						.round(2), i, "Total");
				sprBa1012s.setValueAt(
					ba1012
						.getBa1012unit()
						.multiply(ba1012.getBa1012realtempo().intValue() + ba1012.getBa1012realsetup().intValue())
						.round(2), i, "Total Real");
				sprBa1012s.setValueAt(ba1012.getBa1012setup(), i, "Setup");
				sprBa1012s.setValueAt(ba1012.getBa1012realsetup(), i, "Real Setup");
				sprBa1012s.setValueAt(ba1012.getBa1012func(), i, "Qt. Func");
				sprBa1012s.setValueAt(ba1012.getBa1012realfunc(), i, "Qt. Real Func");
				sprBa1012s.setValueAt(ba1012.getBa1012seqant(), i, "Seq Anterior");
				sprBa1012s.setValueAt(ba1012.getBa1012multiplicador(), i, "Multiplicador");
				sprBa1012s.setValueAt(ba1012.getBa1012incremento(), i, "Incremento");
				sprBa1012s.setValueAt(ba1012, i, "Instancia");
				i++;
			}
		}

		//*********************************
		// FIM Atividades
		//*********************************

		//*********************************
		// INICIO Recursos
		//*********************************

		if (ba101.getBa1013s() != null && ba101.getBa1013s().size() > 0) {
			//ordena os recursos por sequência
			final TreeSet<Ba1013> recursos = new TreeSet<Ba1013>(new Comparator<Ba1013>() {

				// Resources sorted by sequence, then previous sequence.
				@Override
				public int compare(Ba1013 ba10131, Ba1013 ba10132) {
					if (ba10131.getBa1013seq().compareTo(ba10132.getBa1013seq()) == 0) {
						return ba10131.getBa1013seqant().compareTo(ba10132.getBa1013seqant());
					} else {
						return ba10131.getBa1013seq().compareTo(ba10132.getBa1013seq());
					}
				}
			});
			recursos.addAll(ba101.getBa1013s());

			int i = 0;
			for (Ba1013 ba1013 : recursos) {
				sprBa1013s.addRow();
				sprBa1013s.setValueAt(ba1013.getBa1013seq(), i, "Seq");
				// Code and description come from the resource's Ab25 through the lookup.
				controleBa1013recurso.setObjetoIdSpread(ba1013.getAb72() == null ? null : ba1013.getAb72().getAb72id(), i);
				sprBa1013s.setValueAt(ba1013.getBa1013tempo(), i, "Tempo");
				sprBa1013s.setValueAt(ba1013.getBa1013realtempo(), i, "Tempo Real");
				sprBa1013s.setValueAt(ba1013.getBa1013unit(), i, "Custo");
				sprBa1013s.setValueAt(
					ba1013.getBa1013unit()
						.multiply(ba1013.getBa1013tempo().intValue() + ba1013.getBa1013setup().intValue())
						.round(2), i, "Total");
				sprBa1013s.setValueAt(
					ba1013
						.getBa1013unit()
						.multiply(ba1013.getBa1013realtempo().intValue() + ba1013.getBa1013realsetup().intValue())
						.round(2), i, "Total Real");
				sprBa1013s.setValueAt(ba1013.getBa1013setup(), i, "Setup");
				sprBa1013s.setValueAt(ba1013.getBa1013realsetup(), i, "Real Setup");
				sprBa1013s.setValueAt(ba1013.getBa1013seqant(), i, "Seq Anterior");
				sprBa1013s.setValueAt(ba1013.getBa1013multiplicador(), i, "Multiplicador");
				sprBa1013s.setValueAt(ba1013.getBa1013incremento(), i, "Incremento");
				sprBa1013s.setValueAt(ba1013.getBa1013splittime(), i, "Split-Time (min)");
				sprBa1013s.setValueAt(ba1013, i, "Instancia");
				i++;
			}
		}

		//*********************************
		// FIM Recursos
		//*********************************
	}

    /**
     * Nothing happens in view mode, without a composition, or with an empty or zero quantity.
     */
    private void txtBa10qtaFocusLost(FocusEvent evt) {
        try {
            if (super.getOperacao() == "c")
                return;

            if (controleBa10comp.getObjeto() == null)
                return;

            if (txtBa10qta.getValorDecimal() == null || txtBa10qta.getValorDecimal().compareTo(0.0) == 0)
                return;

            // The explosion runs as a cancellable MultitecSwingThread with a progress message.
            new MultitecSwingThread("Aguarde... Explodindo a composição", true) {
                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    // Passes the thread control so the business object can report progress and
                    // honor cancels.
                    bo.setControleThread(getControleThread());
                    // The explosion fills this set with the Ba101 processes.
                    HashSet<Ba101> hashBa101 = new HashSet<Ba101>();
                    Ab76 composicao = controleBa10comp.getObjeto() == null ? null : (Ab76) (controleBa10comp
                            .getObjeto());
                    if (txtBa10qta.getValorDecimal() == null) {
                        inicializarTotalizadores();
                    }
                    else if (composicao != null) {
                        // The quantity, a factor of 1 and, in alteration, the current record are
                        // passed with two nulls and 0.
                        bo.explodirComposicao(hashBa101, composicao, txtBa10qta.getValorDecimal(), null,
                                new Decimal(1),
                                SPP0201.this.getOperacao() == "a" ? (Ba10) SPP0201.this.getRegistro() : null,
                                null, 0);
                        // Totals are computed for the exploded processes, the composition's item
                        // and the quantity; an empty result zeroes the cost fields.
                        MultiMap resp = bo.totalizarDocumento(hashBa101, (composicao.getAb50() == null ? null
                                : composicao.getAb50().getAb50id()), txtBa10qta.getValorDecimal());
                        if (resp == null || resp.size() <= 0) {
                            inicializarTotalizadores();
                        }
                        else {
                            carregarTotalizadores(resp);
                        }
                    }
                    // The process grid and its first row's details show the new explosion.
                    carregarSprProcessos(hashBa101);
                    if (sprBa101s.getRowCount() > 0) {
                        sprBa101s.setRowSelectionInterval(0, 0);
                        mostrarComponentesAtividadesRecursos();
                    }

                    // Lot and series suggestions depend on the item, the document number and the
                    // lot/series parameters.
                    txtBa10lote.setValor(sppBo.obterLote(composicao.getAb50(), 1, txtBa10num.getValorInteger(),
                            ctrlLoteSerie.intValue(), ctrlLoteOpcao.intValue(), ctrlLoteDigProd.intValue(),
                            ctrlNumOrdLote.intValue()));
                    txtBa10serie.setValor(sppBo.obterSerie(composicao.getAb50(), 1, ctrlLoteSerie.intValue(),
                            ctrlSerieOpcao.intValue(), ctrlSerieDigProd.intValue(), ctrlNumOrdSerie.intValue()));

                    return true;
                }
            }.iniciaExecucao();
        }
        catch (ValidacaoException e) {
            Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
        }
        catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao explodir composição.");
        }
    }

    /**
     * Sets all cost, margin, price and loss fields, plus the accounting cost, to 0.
     */
    private void inicializarTotalizadores() throws Exception {
        txtBa10plancomp.setValor(new Decimal(0));
        txtBa10realcomp.setValor(new Decimal(0));
        txtBa10planproc.setValor(new Decimal(0));
        txtBa10realproc.setValor(new Decimal(0));
        txtBa10planindireto.setValor(new Decimal(0));
        txtBa10realindireto.setValor(new Decimal(0));
        txtBa10planimpostos.setValor(new Decimal(0));
        txtBa10realimpostos.setValor(new Decimal(0));
        txtTotalPlanejado.setValor(new Decimal(0));
        txtTotalReal.setValor(new Decimal(0));
        txtBa10planunit.setValor(new Decimal(0));
        txtBa10realunit.setValor(new Decimal(0));
        txtBa10planmargem.setValor(new Decimal(0));
        txtBa10realmargem.setValor(new Decimal(0));
        txtPrecoVendaPlanejado.setValor(new Decimal(0));
        txtPrecoVendaReal.setValor(new Decimal(0));
        txtPerdaPlanejado.setValor(new Decimal(0));
        txtPerdaReal.setValor(new Decimal(0));
        txtBa10contabcomp.setValor(new Decimal(0));
    }

    /**
     * Reads row 0 of the result by key; the accounting cost field is not among the keys.
     */
    private void carregarTotalizadores(MultiMap res) throws Exception {
        txtBa10plancomp.setValor(res.getValorDecimal(0, "componentesPlanejado"));
        txtBa10realcomp.setValor(res.getValorDecimal(0, "componentesReal"));
        txtBa10planproc.setValor(res.getValorDecimal(0, "processoPlanejado"));
        txtBa10realproc.setValor(res.getValorDecimal(0, "processoReal"));
        txtBa10planindireto.setValor(res.getValorDecimal(0, "indiretoPlanejado"));
        txtBa10realindireto.setValor(res.getValorDecimal(0, "indiretoReal"));
        txtBa10planimpostos.setValor(res.getValorDecimal(0, "impostoPlanejado"));
        txtBa10realimpostos.setValor(res.getValorDecimal(0, "impostoReal"));
        txtTotalPlanejado.setValor(res.getValorDecimal(0, "totalPlanejado"));
        txtTotalReal.setValor(res.getValorDecimal(0, "totalReal"));
        txtBa10planunit.setValor(res.getValorDecimal(0, "unitarioPlanejado"));
        txtBa10realunit.setValor(res.getValorDecimal(0, "unitarioReal"));
        txtBa10planmargem.setValor(res.getValorDecimal(0, "margemPlanejado"));
        txtBa10realmargem.setValor(res.getValorDecimal(0, "margemReal"));
        txtPrecoVendaPlanejado.setValor(res.getValorDecimal(0, "precoVendaPlanejado"));
        txtPrecoVendaReal.setValor(res.getValorDecimal(0, "precoVendaReal"));
        txtPerdaPlanejado.setValor(res.getValorDecimal(0, "perdaPlanejado"));
        txtPerdaReal.setValor(res.getValorDecimal(0, "perdaReal"));
    }

    /**
     * Fills the process grid from an unordered set using the comparator below; seq is both the row
     * index and the count of rows added.
     */
    private void carregarSprProcessos(Set<Ba101> hashList) throws Exception {
        sprBa101s.apagarSpread();
        TreeSet orderedHashList = new TreeSet(new Comparator<Ba101>() {

            // Orders by level (descending), sequence, previous sequence, advance (descending),
            // process code and item code; never reports two processes as equal.
            @Override
            public int compare(Ba101 o1, Ba101 o2) {
                // Level is compared in reverse, so level 2 rows come before level 1.
                int result = 1;
                if (o1.getBa101nivel().compareTo(o2.getBa101nivel()) == 0) {
                    if (o1.getBa101seq().compareTo(o2.getBa101seq()) == 0) {
                        if (o1.getBa101seqant().compareTo(o2.getBa101seqant()) == 0) {
                            if (o1.getBa101adiantamento().compareTo(o2.getBa101adiantamento()) == 0) {
                                if (o1.getAb73().getAb73codigo()
                                        .compareTo(o2.getAb73().getAb73codigo()) == 0) {
                                    if (o1.getAb50().getAb50codigo()
                                            .compareTo(o2.getAb50().getAb50codigo()) == 0) {
                                        result = 1;
                                    }
                                    else {
                                        result = o1.getAb50().getAb50codigo()
                                                .compareTo(o2.getAb50().getAb50codigo());
                                    }
                                }
                                else {
                                    result = o1.getAb73().getAb73codigo().compareTo(o2.getAb73().getAb73codigo());
                                }
                            }
                            else {
                                // Advance is compared in reverse: 10 comes before 5.
                                result = o2.getBa101adiantamento().compareTo(o1.getBa101adiantamento());
                            }
                        }
                        else {
                            result = o1.getBa101seqant().compareTo(o2.getBa101seqant());
                        }
                    }
                    else {
                        result = o1.getBa101seq().compareTo(o2.getBa101seq());
                    }
                }
                else {
                    result = o2.getBa101nivel().compareTo(o1.getBa101nivel());
                }
                return result;
            }
        });
        // Because the comparator never returns 0, every process in the set stays in the TreeSet.
        orderedHashList.addAll(hashList);
        int seq = 0;
        if (orderedHashList != null && orderedHashList.size() > 0) {
            for (Object obj : orderedHashList) {
                Ba101 ba101 = (Ba101) obj;
                if (ba101 == null)
                    continue;
                sprBa101s.addRow();
                controleBa101proc.setObjetoIdSpread(ba101.getAb73() == null ? null : ba101.getAb73().getAb73id(),
                        seq);
                // Only processes with a sub-document get its number and closing date/hour.
                if (ba101.getBa111() != null) {
                    Ba111 ba111 = ba101.getBa111();
                    sprBa101s.setValueAt(ba111.getBa111num(), seq, "Sub Doc");
                    // Date and hour are joined with two spaces; a missing part stays empty, so a
                    // date alone leaves the two spaces at the end.
                    SimpleDateFormat formatoData = new SimpleDateFormat("dd/MM/yyyy");
                    SimpleDateFormat formatoHora = new SimpleDateFormat("HH:mm");
                    String conteudo = "";
                    String dataEncerramento = "";
                    String horaEncerramento = "";

                    if (ba111.getBa111encdata() != null) {
                        dataEncerramento = formatoData.format(ba111.getBa111encdata());
                    }

                    if (ba111.getBa111enchora() != null) {
                        horaEncerramento = formatoHora.format(ba111.getBa111enchora());
                    }

                    conteudo = dataEncerramento + "  " + horaEncerramento;
                    sprBa101s.setValueAt(conteudo, seq, "Encerramento");
                }
                Ab50 ab50 = ba101.getAb50();
                // Item MPS 1 shows "P", anything else "S"; no item leaves the cell empty.
                sprBa101s.setValueAt((ab50 == null ? null : (ab50.getAb50mps().equals(1) ? "P" : "S")), seq, "PS");
                controleBa101item.setObjetoIdSpread(ab50 == null ? null : ab50.getAb50id(), seq);
                sprBa101s.setValueAt(ba101.getBa101seq(), seq, "Seq");
                sprBa101s.setValueAt(ba101.getBa101seqant(), seq, "Seq Ant");
                sprBa101s.setValueAt(ba101.getBa101adiantamento(), seq, "Adiantamento");
                sprBa101s.setValueAt(ba101.getBa101multiplicador(), seq, "Multiplicador");
                sprBa101s.setValueAt(ba101.getBa101incremento(), seq, "Incremento do Adiant");
                sprBa101s.setValueAt(ba101.getBa101qtprop(), seq, "Quantidade");
                sprBa101s.setValueAt(ba101.getBa101formula(), seq, "Fórmula");
                sprBa101s.setValueAt(ba101.getBa101lote(), seq, "Lote");
                sprBa101s.setValueAt(ba101.getBa101serie(), seq, "Série");
                sprBa101s.setValueAt(ba101.getBa101ultproc(), seq, "Último Processo");
                sprBa101s.setValueAt(ba101, seq, "instancia");
                seq += 1;
            }
        }
    }

    /**
     * Writes the three detail grids into the selected process's collections, then recomputes the
     * document totals from every process row.
     */
    private void btnGravarProcessoActionPerformed(ActionEvent evt) {
        try {
            Ba101 ba101 = (Ba101) sprBa101s.getValueAt(sprBa101s.getSelectedRow(), "Instancia");
            if (ba101 == null)
                return;

            //Componentes
            if (ba101.getBa1011s() != null)
                ba101.getBa1011s().clear();

            // Components: collection cleared, then rebuilt from the grid, reusing each row's
            // instance.
            for (int i = 0; i < sprBa1011s.getRowCount(); i++) {
                Ba1011 ba1011;
                ba1011 = (Ba1011) sprBa1011s.getValueAt(i, "Instancia");

                if (ba1011 == null) {
                    ba1011 = new Ba1011();
                }

                ba1011.setBa1011seq(sprBa1011s.getValorInteger(i, "Seq"));
                ba1011.setAb50((Ab50) controleBa1011item.getObjetoInSpread(i));
                ba1011.setBa1011qtp(sprBa1011s.getValorDecimal(i, "Qtde Planejada"));
                ba1011.setBa1011qtr(sprBa1011s.getValorDecimal(i, "Qtde Real"));
                ba1011.setBa1011unit(sprBa1011s.getValorDecimal(i, "Unit Planejado"));
                ba1011.setBa1011real(sprBa1011s.getValorDecimal(i, "Unit Real"));
                ba1011.setBa1011perda(sprBa1011s.getValorDecimal(i, "% Perda"));
                ba1011.setBa1011qtfixa(sprBa1011s.getValorInteger(i, "Qtd Fixa"));
                ba1011.setBa1011procedim(sprBa1011s.getValorString(i, "Procedimento"));
                ba1011.setBa1011obs(sprBa1011s.getValorString(i, "Observações"));

                ba101.addToBa1011s(ba1011);
            }
            //atividades
            if (ba101.getBa1012s() != null)
                ba101.getBa1012s().clear();
            // Activities: same rebuild from the grid.
            for (int i = 0; i < sprBa1012s.getRowCount(); i++) {
                Ba1012 ba1012;
                ba1012 = (Ba1012) sprBa1012s.getValueAt(i, "Instancia");

                if (ba1012 == null) {
                    ba1012 = new Ba1012();
                }

                ba1012.setBa1012seq(sprBa1012s.getValorInteger(i, "Seq"));
                ba1012.setAb71((Ab71) controleBa1012atividade.getObjetoInSpread(i));
                ba1012.setBa1012unit(sprBa1012s.getValorDecimal(i, "Custo"));
                ba1012.setBa1012tempo(sprBa1012s.getValorInteger(i, "Tempo"));
                ba1012.setBa1012realtempo(sprBa1012s.getValorInteger(i, "Tempo Real"));
                ba1012.setBa1012setup(sprBa1012s.getValorInteger(i, "Setup"));
                ba1012.setBa1012realsetup(sprBa1012s.getValorInteger(i, "Real Setup"));
                ba1012.setBa1012func(sprBa1012s.getValorInteger(i, "Qt. Func"));
                ba1012.setBa1012realfunc(sprBa1012s.getValorInteger(i, "Qt. Real Func"));
                ba1012.setBa1012seqant(sprBa1012s.getValorInteger(i, "Seq Anterior"));
                ba1012.setBa1012multiplicador(sprBa1012s.getValorDecimal(i, "Multiplicador"));
                ba1012.setBa1012incremento(sprBa1012s.getValorInteger(i, "Incremento"));
                ba101.addToBa1012s(ba1012);
            }
            //recursos
            if (ba101.getBa1013s() != null)
                ba101.getBa1013s().clear();
            // Resources: same rebuild, including split time.
            for (int i = 0; i < sprBa1013s.getRowCount(); i++) {
                Ba1013 ba1013;
                ba1013 = (Ba1013) sprBa1013s.getValueAt(i, "Instancia");

                if (ba1013 == null) {
                    ba1013 = new Ba1013();
                }

                ba1013.setBa1013seq(sprBa1013s.getValorInteger(i, "Seq"));
                ba1013.setAb72((Ab72) controleBa1013recurso.getObjetoInSpread(i));
                ba1013.setBa1013unit(sprBa1013s.getValorDecimal(i, "Custo"));
                ba1013.setBa1013tempo(sprBa1013s.getValorInteger(i, "Tempo"));
                ba1013.setBa1013realtempo(sprBa1013s.getValorInteger(i, "Tempo Real"));
                ba1013.setBa1013setup(sprBa1013s.getValorInteger(i, "Setup"));
                ba1013.setBa1013realsetup(sprBa1013s.getValorInteger(i, "Real Setup"));
                ba1013.setBa1013seqant(sprBa1013s.getValorInteger(i, "Seq Anterior"));
                ba1013.setBa1013multiplicador(sprBa1013s.getValorDecimal(i, "Multiplicador"));
                ba1013.setBa1013incremento(sprBa1013s.getValorInteger(i, "Incremento"));
                ba1013.setBa1013splittime(sprBa1013s.getValorInteger(i, "Split-Time (min)"));

                ba101.addToBa1013s(ba1013);
            }

            // Totals run in a thread: every row's Ba101 is gathered into a set and totaled for the
            // composition's item and the current quantity.
            new MultitecSwingThread("Aguarde... Recalculando totalização do documento", true) {
                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    bo.setControleThread(getControleThread());
                    Set<Ba101> hashBa101 = new HashSet<Ba101>();
                    for (int i = 0; i < sprBa101s.getRowCount(); i++) {
                        Ba101 ba101 = (Ba101) sprBa101s.getValueAt(i, "Instancia");

                        if (ba101 == null)
                            continue;
                        hashBa101.add(ba101);
                    }
                    Ab76 composicao = controleBa10comp.getObjeto() == null ? null : (Ab76) (controleBa10comp
                            .getObjeto());
                    MultiMap resp = bo.totalizarDocumento(hashBa101, (composicao.getAb50() == null ? null : composicao
                            .getAb50().getAb50id()), txtBa10qta.getValorDecimal());
                    if (resp == null || resp.size() <= 0) {
                        inicializarTotalizadores();
                    }
                    else {
                        carregarTotalizadores(resp);
                    }
                    return true;
                }
            }.iniciaExecucao();
        }
        catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao gravar processo com seus componentes, atividades e recursos.");
        }
    }
    
    /**
     * Clears and refills the other-documents grid with documents matching the eight checkboxes.
     */
    private void btnMostrarDocumentosActionPerformed(ActionEvent evt) {
        try {
            sprOutrosDocum.apagarSpread();
            
            // The arguments follow the checkbox order of this call, not their screen positions.
            ListResultSet list = ba10Dao.findByStatusAprovacaoCancelamento(chkPlanejados.isSelected(),
                                                                            chkCriadosSubDocumentos.isSelected(),
                                                                            chkEmProducao.isSelected(),
                                                                            chkProducaoConcluida.isSelected(),
                                                                            chkAprovados.isSelected(),
                                                                            chkNaoAprovados.isSelected(),
                                                                            chkCancelados.isSelected(),
                                                                            chkNaoCancelados.isSelected());
             
             if (list != null && list.size() > 0){
                 for (int i = 0; i < list.size(); i++){
                     
                     sprOutrosDocum.addRow();
                     sprOutrosDocum.setValueAt(list.getString(i, "ab15codigo"), i, "Tipo");
                     sprOutrosDocum.setValueAt(list.getString(i, "ab15nome"), i, "Nome Doc");
                     sprOutrosDocum.setValueAt(list.getDate(i, "ba10data"), i, "Data");
                     sprOutrosDocum.setValueAt(list.getDate(i, "ba10entrega"), i, "Entrega");
                     // The status number goes into the combo column, which shows its legend text.
                     sprOutrosDocum.setValueAt(list.getInteger(i, "ba10stat"), i, "Status");
                     // MPS 1 shows "P", anything else "S".
                     sprOutrosDocum.setValueAt((list.getInteger(i, "ab50mps").intValue() == 1? "P":"S"), i, "PS");
                     sprOutrosDocum.setValueAt(list.getString(i, "ab50codigo"), i, "Código");
                     sprOutrosDocum.setValueAt(list.getString(i, "aa50na"), i, "Descrição");
                     sprOutrosDocum.setValueAt(list.getString(i, "ab50umu"), i, "Un. Uso");
                     sprOutrosDocum.setValueAt(list.getString(i, "ab50umv"), i, "Un. Venda");
                     sprOutrosDocum.setValueAt(list.getDecimal(i, "ba10qta"), i, "Quantidade");
                     sprOutrosDocum.setValueAt(list.getDate(i, "ba10aprovdata"), i, "Aprovação");
                     sprOutrosDocum.setValueAt(list.getDate(i, "ba10cancdata"), i, "Cancelamento");
                 }
             }
            
        }catch (Exception e){
            TelaErro.trataErro(e, "Erro ao mostrar os documentos de produção filtrados por status, aprovação e cancelamento.");
            return;
        }
    }//GEN-LAST:event_btnMostrarDocumentosActionPerformed

    /**
     * Loads tab data on click: tab 3 other documents, 5 CRP, 6 lots/series, 7 sub-documents; 5 and
     * 7 load only in view mode.
     */
    private void tabMouseClicked(MouseEvent evt) {//GEN-FIRST:event_tabMouseClicked
        // Refreshes the other-documents grid in any operation, even though its button is enabled
        // only in view mode.
        if (tab.getSelectedIndex() == 3){//Outros Documentos
            btnMostrarDocumentosActionPerformed(null);
        }else if (tab.getSelectedIndex() == 5){//CRP
            if (super.getOperacao() == "c"){
                try {
                    Ba10 ba10 = (Ba10) super.getRegistro();
                    
                    if (ba10 != null){
                        sprCRP.apagarSpread();
                        
                        // CRP rows come from a chain: Ba1111 ids for this document, then Ba1114
                        // ids for those, then Ba15 rows for those; an empty link at any step
                        // leaves the grid empty.
                        List ba111ids = RootDAO.factory.getBa1111DAO().findIdsByBa10id(ba10.getBa10id());
                        
                        if (ba111ids != null && ba111ids.size() > 0){
                            List ba1114ids = RootDAO.factory.getBa1114DAO().findIdsByBa111ids(ba111ids);
                            
                            if (ba1114ids != null && ba1114ids.size() > 0){
                                ListResultSet list = RootDAO.factory.getBa15DAO().findByBa1114ids(ba1114ids);
                                 
                                if (list != null && list.size() > 0){
                                    for (int i = 0; i < list.size(); i++){
                                        sprCRP.addRow();

                                        // Start date and hour both come from ba15inicio through
                                        // convertPosicaoEmHora, and end date and hour from
                                        // ba15tempo plus 1.
                                        sprCRP.setValueAt(Ba15BO.convertPosicaoEmHora(list.getLong(i, "ba15inicio").longValue()), i, "Data\nInício");
                                        sprCRP.setValueAt(Ba15BO.convertPosicaoEmHora(list.getLong(i, "ba15tempo").longValue() + 1), i, "Data\nFim");
                                        sprCRP.setValueAt(Ba15BO.convertPosicaoEmHora(list.getLong(i, "ba15inicio").longValue()), i, "Hora\nInício");
                                        sprCRP.setValueAt(Ba15BO.convertPosicaoEmHora(list.getLong(i, "ba15tempo").longValue() + 1), i, "Hora\nFim");
                                        sprCRP.setValueAt(list.getString(i, "ab25codigo"), i, "Recurso");
                                        sprCRP.setValueAt(list.getString(i, "ab25nome"), i, "Descr. Recurso");
                                        sprCRP.setValueAt(list.getString(i, "ab73codigo"), i, "Processo");
                                        sprCRP.setValueAt(list.getString(i, "ab73descr"), i, "Descr. Processo");
                                    }
                                }
                            }
                        }
                    }
                }catch (Exception e){
                    TelaErro.trataErro(e, "Erro ao mostrar os registros de CRP.");
                    return;
                }
            }
        }else if (tab.getSelectedIndex() == 6){
            btnMostrarLotesSeriesSubDocsActionPerformed(null);
        }else if (tab.getSelectedIndex() == 7){//Sub-Documentos
            if (super.getOperacao() == "c"){
                try {
                    Ba10 ba10 = (Ba10) super.getRegistro();
                    
                    if (ba10 != null){
                        sprSubDocum.apagarSpread();
                        
                        List ba111ids = RootDAO.factory.getBa1111DAO().findIdsByBa10id(ba10.getBa10id());
                        
                        if (ba111ids != null && ba111ids.size() > 0){
                            List<Ba111> list = RootDAO.factory.getBa111DAO().findByBa111ids(ba111ids);
                            
                            if (list != null && list.size() > 0){
                                int i = 0;
                                
                                for (Ba111 ba : list){
                                    sprSubDocum.addRow();
                                    
                                    sprSubDocum.setValueAt(ba.getBa111num(), i, "Número");
                                    sprSubDocum.setValueAt((ba.getAb73() == null? null : ba.getAb73().getAb73codigo()), i, "Processo");
                                    sprSubDocum.setValueAt((ba.getAb73() == null? null : ba.getAb73().getAb73descr()), i, "Descr. Processo");
                                    sprSubDocum.setValueAt(ba.getBa111qtproc(), i, "Quantidade");
                                    sprSubDocum.setValueAt(ba.getBa111dti(), i, "Data Início\nProdução");
                                    sprSubDocum.setValueAt(ba.getBa111hi(), i, "Hora\nInício");
                                    sprSubDocum.setValueAt(ba.getBa111dtf(), i, "Data Fim\nProdução");
                                    sprSubDocum.setValueAt(ba.getBa111hf(), i, "Hora\nFim");
                                    sprSubDocum.setValueAt(ba.getBa111realdti(), i, "Data Real\nInício Produção");
                                    sprSubDocum.setValueAt(ba.getBa111realhi(), i, "Hora Real\nInício");
                                    sprSubDocum.setValueAt(ba.getBa111realdtf(), i, "Data Real\nFim Produção");
                                    sprSubDocum.setValueAt(ba.getBa111realhf(), i, "Hora Real\nFim");
                                    sprSubDocum.setValueAt(ba.getBa111encdata(), i, "Data Encerramento\nProcesso");
                                    sprSubDocum.setValueAt(ba.getBa111enchora(), i, "Hora\nEncerramento");
                                    
                                    sprSubDocum.setValueAt(ba, i, "Instancia");
                                    
                                    i++;
                                }
                            }
                        }
                        
                        // The first sub-document is selected and its details shown.
                        if (sprSubDocum.getRowCount() > 0){
                            sprSubDocum.setRowSelectionInterval(0, 0);
                            mostrarSubDocumentosComponentesAtividadesRecursos();
                        }
                        
                    }
                }catch (Exception e){
                    TelaErro.trataErro(e, "Erro ao mostrar os registros de Sub-Documentos.");
                    return;
                }
            }
        }
        
    }//GEN-LAST:event_tabMouseClicked

    /**
     * Clears the five detail grids, then refills components, activities and resources of the
     * selected sub-document; their Apontamentos grids stay empty until their sub-tab is clicked.
     */
    private void mostrarSubDocumentosComponentesAtividadesRecursos() throws Exception {
         sprBa1112s.apagarSpread();
         sprAtividades.apagarSpread();
         sprRecursos.apagarSpread();
         sprAtividadesApontamentos.apagarSpread();
         sprRecursosApontamentos.apagarSpread();

         Ba111 ba111 = (Ba111) sprSubDocum.getValueAt(sprSubDocum.getSelectedRow(), "Instancia");

         if (ba111 == null) return;

         // Components sorted by sequence, then item code.
         if (ba111.getBa1112s() != null && ba111.getBa1112s().size() > 0){//Componentes
             SortedSet<Ba1112> setBa1112 = new TreeSet<Ba1112>(new Comparator<Ba1112>(){
                 @Override
                public int compare(Ba1112 ba1112A, Ba1112 ba1112B) {
                    if (ba1112A.getBa1112seq().compareTo(ba1112B.getBa1112seq()) == 0){//Ordena por item tb.
                        return ba1112A.getAb50().getAb50codigo().compareTo(ba1112B.getAb50().getAb50codigo());
                    }else{
                        return ba1112A.getBa1112seq().compareTo(ba1112B.getBa1112seq());
                    }
                }
            });

            setBa1112.addAll(ba111.getBa1112s());

            int i = 0;

            for (Ba1112 ba1112 : setBa1112){
                sprBa1112s.addRow();
                
                // MPS 0 shows "M", 1 "P", otherwise "S"; a component without an item shows empty
                // cells.
                sprBa1112s.setValueAt((ba1112.getAb50() == null? null :
                                        ba1112.getAb50().getAb50mps().intValue() == 0? "M" :
                                        ba1112.getAb50().getAb50mps().intValue() == 1? "P" : "S"), i, "MPS");
                sprBa1112s.setValueAt((ba1112.getAb50() == null? null : ba1112.getAb50().getAb50codigo()), i, "Item");
                sprBa1112s.setValueAt((ba1112.getAb50() == null? null : ba1112.getAb50().getAa50().getAa50na()), i, "Descrição");
                sprBa1112s.setValueAt((ba1112.getAb50() == null? null : ba1112.getAb50().getAb50umu()), i, "Un. Uso");
                sprBa1112s.setValueAt(ba1112.getBa1112qtp(), i, "Qt. Planejada");
                sprBa1112s.setValueAt(ba1112.getBa1112qtr(), i, "Qt. Real");
                sprBa1112s.setValueAt(ba1112.getBa1112qtb(), i, "Qt. Baixada");
                sprBa1112s.setValueAt(ba1112.getBa1112procedim(), i, "Procedimento");
                
                i++;
            }
         }

         // Activities sorted by sequence only, so two activities with the same sequence show as
         // one row.
         if (ba111.getBa1113s() != null && ba111.getBa1113s().size() > 0){//Atividades
            SortedSet<Ba1113> setBa1113 = new TreeSet<Ba1113>(new Comparator<Ba1113>(){
                 @Override
                public int compare(Ba1113 ba1113A, Ba1113 ba1113B) {
                    return ba1113A.getBa1113seq().compareTo(ba1113B.getBa1113seq());
                }
            });

            setBa1113.addAll(ba111.getBa1113s());

            int i = 0;

            for (Ba1113 ba1113 : setBa1113){
                sprAtividades.addRow();
                
                sprAtividades.setValueAt((ba1113.getAb71() == null? null : ba1113.getAb71().getAb71codigo()), i, "Código");
                sprAtividades.setValueAt((ba1113.getAb71() == null? null : ba1113.getAb71().getAb71descr()), i, "Descrição");
                sprAtividades.setValueAt(ba1113.getBa1113tempo(), i, "Tempo");
                sprAtividades.setValueAt(ba1113.getBa1113setup(), i, "Setup");
                sprAtividades.setValueAt(ba1113.getBa1113func(), i, "Func");
                sprAtividades.setValueAt(ba1113.getBa1113realtempo(), i, "Tempo\nReal");
                sprAtividades.setValueAt(ba1113.getBa1113realsetup(), i, "Setup\nReal");
                sprAtividades.setValueAt(ba1113.getBa1113realfunc(), i, "Func\nReal");
                
                sprAtividades.setValueAt(ba1113, i, "Instancia");
                
                i++;
            }
         }
         
         // Selecting the first activity gives the Apontamentos sub-tab a row to use.
         if (sprAtividades.getRowCount() > 0){
             sprAtividades.setRowSelectionInterval(0, 0);//selecionar a primeira atividade
         }

         // Resources sorted by sequence only; code and name come from the Ab25 of the resource's
         // Ab72.
         if (ba111.getBa1114s() != null && ba111.getBa1114s().size() > 0){//Recursos
            SortedSet<Ba1114> setBa1114 = new TreeSet<Ba1114>(new Comparator<Ba1114>(){
                 @Override
                public int compare(Ba1114 ba1114A, Ba1114 ba1114B) {
                    return ba1114A.getBa1114seq().compareTo(ba1114B.getBa1114seq());
                }
            });

            setBa1114.addAll(ba111.getBa1114s());

            int i = 0;

            for (Ba1114 ba1114 : setBa1114){
                sprRecursos.addRow();
                
                sprRecursos.setValueAt((ba1114.getAb72() == null?
                                        null : ba1114.getAb72().getAb25().getAb25codigo()), i, "Código");
                sprRecursos.setValueAt((ba1114.getAb72() == null?
                                        null : ba1114.getAb72().getAb25().getAb25nome()), i, "Descrição");
                sprRecursos.setValueAt(ba1114.getBa1114tempo(), i, "Tempo");
                sprRecursos.setValueAt(ba1114.getBa1114setup(), i, "Setup");
                sprRecursos.setValueAt(ba1114.getBa1114realtempo(), i, "Tempo\nReal");
                sprRecursos.setValueAt(ba1114.getBa1114realsetup(), i, "Setup\nReal");
                
                sprRecursos.setValueAt(ba1114, i, "Instancia");
                
                i++;
                
            }
         }
         
         // Selecting the first resource gives its Apontamentos sub-tab a row to use.
         if (sprRecursos.getRowCount() > 0){
             sprRecursos.setRowSelectionInterval(0, 0);//selecionar o primeiro recurso
         }

    }
    
    /**
     * Reloads the sub-document details for the row just clicked, if the grid has rows.
     */
    private void sprSubDocumMouseClicked(MouseEvent evt) {//GEN-FIRST:event_sprSubDocumMouseClicked
        try {
            if (sprSubDocum.getRowCount() > 0){
                mostrarSubDocumentosComponentesAtividadesRecursos();
            }
        }catch (Exception e){
            TelaErro.trataErro(e, "Erro ao clicar na spread de sub-documentos e mostrar os registros dos mesmos.");
            return;
        }
    }//GEN-LAST:event_sprSubDocumMouseClicked
    
    /**
     * Lists the entries of the selected activity, sorted by date.
     */
    private void mostrarApontamentosAtividades() throws Exception {
        sprAtividadesApontamentos.apagarSpread();
        
        Ba1113 ba1113 = (Ba1113) sprAtividades.getValueAt(sprAtividades.getSelectedRow(), "Instancia");
        
        if (ba1113 == null) return;
        
        if (ba1113.getBa11131s() != null && ba1113.getBa11131s().size() > 0){
            
            // A list sorted with Collections.sort keeps entries with equal dates, unlike the
            // TreeSet grids.
            List<Ba11131> set = new ArrayList<Ba11131>(ba1113.getBa11131s());
            Collections.sort(set, new Comparator<Ba11131>(){
                @Override
                public int compare(Ba11131 o1, Ba11131 o2) {
                    return o1.getBa11131data().compareTo(o2.getBa11131data());
                }
            });
            
            int i = 0;
            
            for (Ba11131 ba11131 : set){
                sprAtividadesApontamentos.addRow();
                
                sprAtividadesApontamentos.setValueAt(ba11131.getBa11131data(), i, "Data");
                sprAtividadesApontamentos.setValueAt(ba11131.getBa11131hi(), i, "Hora\nInício");
                sprAtividadesApontamentos.setValueAt(ba11131.getBa11131hf(), i, "Hora\nFim");
                sprAtividadesApontamentos.setValueAt((ba11131.getAb77() == null? null : ba11131.getAb77().getAb77codigo()), i, "Class");
                sprAtividadesApontamentos.setValueAt((ba11131.getAb77() == null? null : ba11131.getAb77().getAb77descr()), i, "Descrição");
                sprAtividadesApontamentos.setValueAt(ba11131.getBa11131obs(), i, "Obs");
                
                i++;
            }
        }
    }
    
    /**
     * Only sub-tab 1 (Apontamentos) loads, and only when there are activities.
     */
    private void tabAtividadesMouseClicked(MouseEvent evt) {//GEN-FIRST:event_tabAtividadesMouseClicked
        if (tabAtividades.getSelectedIndex() == 1){//Apontamentos
            try {
                if (sprAtividades.getRowCount() > 0){
                    mostrarApontamentosAtividades();
                }
            }catch (Exception e){
                TelaErro.trataErro(e, "Erro ao mostar apontamentos das atividades.");
            }
        }
    }//GEN-LAST:event_tabAtividadesMouseClicked

    /**
     * Lists the entries of the selected resource, sorted by date.
     */
    private void mostrarApontamentosRecursos() throws Exception {
        sprRecursosApontamentos.apagarSpread();
        
        Ba1114 ba1114 = (Ba1114) sprRecursos.getValueAt(sprRecursos.getSelectedRow(), "Instancia");
        
        if (ba1114 == null) return;
        
        if (ba1114.getBa11141s() != null && ba1114.getBa11141s().size() > 0){
            
            List<Ba11141> set = new ArrayList<Ba11141>(ba1114.getBa11141s());
            Collections.sort(set, new Comparator<Ba11141>(){
                @Override
                public int compare(Ba11141 o1, Ba11141 o2) {
                    return o1.getBa11141data().compareTo(o2.getBa11141data());
                }
            });
            
            int i = 0;
            
            for (Ba11141 ba11141 : set){
                sprRecursosApontamentos.addRow();
                
                sprRecursosApontamentos.setValueAt(ba11141.getBa11141data(), i, "Data");
                sprRecursosApontamentos.setValueAt(ba11141.getBa11141hi(), i, "Hora\nInício");
                sprRecursosApontamentos.setValueAt(ba11141.getBa11141hf(), i, "Hora\nFim");
                sprRecursosApontamentos.setValueAt((ba11141.getAb77() == null? null : ba11141.getAb77().getAb77codigo()), i, "Class");
                sprRecursosApontamentos.setValueAt((ba11141.getAb77() == null? null : ba11141.getAb77().getAb77descr()), i, "Descrição");
                sprRecursosApontamentos.setValueAt(ba11141.getBa11141obs(), i, "Obs");
                
                i++;
            }
        }
    }
    
    /**
     * Only sub-tab 1 loads, and only when there are resources.
     */
    private void tabRecursosMouseClicked(MouseEvent evt) {//GEN-FIRST:event_tabRecursosMouseClicked
        if (tabRecursos.getSelectedIndex() == 1){//Apontamentos
            try {
                if (sprRecursos.getRowCount() > 0){
                    mostrarApontamentosRecursos();
                }
            }catch (Exception e){
                TelaErro.trataErro(e, "Erro ao mostar apontamentos dos Recursos.");
            }
        }
    }//GEN-LAST:event_tabRecursosMouseClicked


	/**
	 * Mostra na grid sprLotesSeriesSubDoc todos os lotes e series associados
	 * aos subdocumentos deste documento
	 */
	private void btnMostrarLotesSeriesSubDocsActionPerformed(ActionEvent e)
	{
		try
		{
			// Only in view mode, where a saved record exists.
			if (super.getOperacao() != "c")
				return;

			Ba10 ba10 = (Ba10) super.getRegistro();
			if (ba10 == null)
				return;

			Bc02DAO dao1 = RootDAO.factory.getBc02DAO();
			sprLotesSeriesSubDoc.apagarSpread();
			// The sub-document tipo is needed because the Bc02 lines are found by tipo id and
			// sub-document number; a missing parameter or tipo stops with a message.
			String strTipoDocSubDoc = RootDAO.factory.getAb01DAO().findOneStringByCcp("SUBDOCTIPO", "SPP");
			
			if (strTipoDocSubDoc == null)
				throw new ValidacaoException("Parâmetro SUBDOCTIPO - SPP não encontrado.");

			Ab15 ab15TipoDocSubDoc = RootDAO.factory.getAb15DAO().findByUniqueKey(strTipoDocSubDoc);

			if (ab15TipoDocSubDoc == null)
				throw new ValidacaoException("Tipo de documento " + strTipoDocSubDoc + " não encontrado.");

			// Sub-documents of this document are found through Ba1111 ids.
			List<Integer> idsBa1111 = RootDAO.factory.getBa1111DAO().findIdsByBa10id(ba10.getBa10id());
			if (idsBa1111 != null && idsBa1111.size() > 0)
			{
				List<Ba111> list = RootDAO.factory.getBa111DAO().findByBa111ids(idsBa1111);
				if (list != null && list.size() > 0)
				{
					// linha runs across all sub-documents, so rows from each follow the previous
					// ones.
					int linha = 0;
					for (Ba111 registro : list)
					{
						Integer ba111num = registro.getBa111num();
						String processo = registro.getAb73().getAb73codigo();
						String descrProcesso = registro.getAb73().getAb73descr();
						ListResultSet rs = dao1.findLoteSerieByTipoAndNum(ab15TipoDocSubDoc.getAb15id(), ba111num);

						if (rs != null && rs.size() > 0)
						{
							for (int pos = 0; pos < rs.size(); pos++)
							{
								sprLotesSeriesSubDoc.addRow();
								sprLotesSeriesSubDoc.setValueAt(ba111num, linha, "Número");
								sprLotesSeriesSubDoc.setValueAt(processo, linha, "Processo");
								sprLotesSeriesSubDoc.setValueAt(descrProcesso, linha, "Descr. Processo");
								// bc02mov 0 shows "E", anything else "S"; MPS 0 "M", 1 "P", else
								// "S".
								sprLotesSeriesSubDoc.setValueAt((rs.getInteger(pos, "bc02mov").equals(0) ? "E" : "S"), linha, "E/S");
								sprLotesSeriesSubDoc.setValueAt((rs.getInteger(pos, "ab50mps").equals(0) ?
										 							"M" : 
										 							(rs.getInteger(pos, "ab50mps").equals(1)) ? "P" : "S") , linha, "MPS");

								sprLotesSeriesSubDoc.setValueAt(rs.getString(pos, "ab50codigo"), linha, "Código");
								sprLotesSeriesSubDoc.setValueAt(rs.getString(pos, "aa50na"), linha, "Descrição");
								sprLotesSeriesSubDoc.setValueAt(rs.getString(pos, "bc02umd"), linha, "Unid");
								sprLotesSeriesSubDoc.setValueAt(rs.getString(pos, "bc02lote"), linha, "Lote");
								sprLotesSeriesSubDoc.setValueAt(rs.getString(pos, "bc02serie"), linha, "Série");

								Decimal qtd = rs.getDecimal(pos, "bc02qt");
								Decimal unitario = rs.getDecimal(pos, "bc02pm");

								sprLotesSeriesSubDoc.setValueAt(qtd, linha, "Quantidade");
								sprLotesSeriesSubDoc.setValueAt(unitario, linha, "Unitário");
								// Total is quantity times unit, rounded to 6 places; for example 3
								// × 1.5 gives 4.5.
								sprLotesSeriesSubDoc.setValueAt(qtd.multiply(unitario).round(6), linha, "Total");
								linha++;
							}
						}
					}
				}
			}
		} catch (Exception error)
		{
			TelaErro.trataErro(error, "Erro ao mostrar os registros de Série/Lote.");
		}
	}

	/**
	 * Opens the plan-based generation dialog, then moves to the last record and resets the screen
	 * state and buttons.
	 */
	private void btnPlanoProducaoActionPerformed(ActionEvent e)
	{
		try
		{
			new SPP0201P1(this).setVisible(true);
			executaNavegUltimo();
			setEstado(0);
			habilitarBotoesAndChecks();
		}
		catch (Exception error)
		{
			TelaErro.trataErro(error, "Erro ao abrir tela de processo de geração de documentos de produção a partir do plano de produção.");
		}
	}

	/**
	 * Cancellation needs the user's CANCELARDOCPROD parameter: without it a message ends here; 1
	 * opens the cancel dialog for the user; any other value asks a supervisor through CAS0155.
	 */
	private void btnCancelarActionPerformed(ActionEvent e)
	{
		try
		{
			Aa301 aa301 = RootDAO.factory.getAa301DAO()
					.findByUniqueKey(getVariaveisDoSistema().getUsuarioLogado().getAa30id(), "CANCELARDOCPROD");

			if (aa301 == null)
			{
				Mensagem.exibirMensagem(	"Não há o parâmetro CANCELARDOCPROD (Permitido cancelar documentos\nde produção 0-Não 1-Sim) cadastrado para este usuário.",
											TipoMensagem.INFORMATION);
				return;
			}
			// The parameter text is parsed as a Decimal and compared with 1.
			if (new Decimal(aa301.getAa301conteudo()).compareTo(1.0) == 0)
				new SPP0201P2(	this, "Cancelamento do Documento de Produção",
								this.getVariaveisDoSistema().getUsuarioLogado().getAa30user()).setVisible(true);
			else
			{
				CAS0155 permiteSupervisor;
				// The supervisor dialog returns the authorized user, or null with a message to
				// show.
				permiteSupervisor = new CAS0155(this, this.getClass().getName(), "Cancelamento do Documento de Produção", true,
							"CANCELARDOCPROD", this.getVariaveisDoSistema().getUsuarioLogado());
				permiteSupervisor.setVisible(true);
				Aa30 usuarioHabilitado = permiteSupervisor.getUsuarioHabilitado();
				String msg = permiteSupervisor.getMsg();
				permiteSupervisor.dispose();
				if (usuarioHabilitado != null)
					new SPP0201P2(this, msg, usuarioHabilitado.getAa30user()).setVisible(true);
				else
					Mensagem.exibirMensagem(msg, TipoMensagem.INFORMATION);
			}
			// The record is reloaded and buttons reset whatever the dialog did.
			super.executaAtualizar();
			habilitarBotoesAndChecks();
		}
		catch (Exception error)
		{
			TelaErro	.trataErro(error, "Erro ao abrir tela de processo de cancelamento de documentos de produção.");
		}
	}

	private void btnAprovacaoActionPerformed(ActionEvent e)
	{
		try
		{
			// Opens the approval dialog; a DialogNotValidException ends silently, skipping the
			// reload.
			new SPP0201P3(this, this.getClass().getName()).setVisible(true);
			super.executaAtualizar();
			habilitarBotoesAndChecks();
		} catch (DialogNotValidException error)
		{
		}
		catch (Exception error)
		{
			TelaErro.trataErro(error, "Erro ao abrir tela de processo de aprovação de documentos de produção.");
		}
	}

	private void btnDuplicarActionPerformed(ActionEvent e)
	{
		try
		{
			// Duplication follows the same permission flow as cancellation, with DUPLICARDOCPROD.
			Aa301 aa301 = RootDAO.factory.getAa301DAO().findByUniqueKey(getVariaveisDoSistema().getUsuarioLogado().getAa30id(), "DUPLICARDOCPROD");

			if (aa301 == null)
			{
				Mensagem.exibirMensagem(	"Não há o parâmetro DUPLICARDOCPROD (Permitido duplicar documentos\nde produção 0-Não 1-Sim) cadastrado para este usuário.",
											TipoMensagem.INFORMATION);
				return;
			}
			if (new Decimal(aa301.getAa301conteudo()).compareTo(1.0) == 0)
			{
				SPP0201P5 fr = new SPP0201P5(this);
				fr.setVisible(true);
			} else
			{
				CAS0155 permiteSupervisor;
				permiteSupervisor = new CAS0155(this, this.getClass().getName(), "Duplicação de Documentos de Produção", true,
						"DUPLICARDOCPROD", this.getVariaveisDoSistema().getUsuarioLogado());
				permiteSupervisor.setVisible(true);
				Aa30 usuarioHabilitado = permiteSupervisor.getUsuarioHabilitado();
				String msg = permiteSupervisor.getMsg();
				permiteSupervisor.dispose();
				if (usuarioHabilitado != null)
					new SPP0201P5(this).setVisible(true);
				else
					Mensagem.exibirMensagem(msg, TipoMensagem.INFORMATION);
			}
			// Reload and button reset after the duplicate dialog.
			super.executaAtualizar();
			habilitarBotoesAndChecks();
		} catch (DialogNotValidException error)
		{
		}
		catch (Exception error)
		{
			TelaErro.trataErro(error, "Erro ao abrir tela de processo de duplicação de documentos de produção.");
		}
	}

	/**
	 * Zera os totalizadores e as grids quando está em operação diferente de
	 * navegação
	 */
	private void limparDadosTotalizados()
	{
		try
		{
			// Outside view mode, zeroes the totals and clears the process, quantity and detail
			// grids, since they belong to the previous composition.
			if (super.getOperacao() != "c")
			{
				inicializarTotalizadores();
				sprBa101s.apagarSpread();
				sprBa102s.apagarSpread();
				sprBa1011s.apagarSpread();
				sprBa1012s.apagarSpread();
				sprBa1013s.apagarSpread();
			}
		}
		catch (Exception error)
		{
			TelaErro.trataErro(error, "Erro ao limpar dados totalizados.");
		}
	}
	
	private void nvgBa10compFocusLost(FocusEvent e)
	{
		// Leaving the composition code clears totals and grids.
		limparDadosTotalizados();
	}

	private void nvgAb50naFocusLost(FocusEvent e)
	{
		// Leaving the item name does the same.
		limparDadosTotalizados();
	}

	private void btnTrocarActionPerformed(ActionEvent e)
	{
		try
		{
			// Opens the component swap dialog, then reloads; DialogNotValidException ends
			// silently.
			new SPP0201P4(this).setVisible(true);
			super.executaAtualizar();
			habilitarBotoesAndChecks();
		} catch (DialogNotValidException error)
		{
		}
		catch (Exception error)
		{
			TelaErro.trataErro(error, "Erro ao abrir tela de processo de troca de componentes por componentes alternativos.");
		}
	}

	private void btnTransferenciaEstoqueActionPerformed(ActionEvent e)
	{
		try
		{
			// Passes the current Ba10 to the stock transfer screen, then reloads.
			new SCE0202(this, (Ba10) getRegistro()).setVisible(true);
			super.executaAtualizar();
			habilitarBotoesAndChecks();
		}
		catch (Exception error)
		{
			TelaErro.trataErro(error, "Erro ao abrir tela de processo de transferência de estoque.");
		}
	}

	/**
	 * Public getters hand out the live components themselves, so any caller changes this screen's
	 * state directly.
	 */
	public TextFieldInteger getTxtBa10num()
	{
		return txtBa10num;
	}

	public TextFieldData getTxtBa10data()
	{
		return txtBa10data;
	}

	/**
	 * The radio panel is also used through this getter when setting the focus order.
	 */
	public PanelRadioMPS getPnlMps() {
		return pnlMps;
	}

	public TextFieldNavegacao getNvgBa10comp()
	{
		return nvgBa10comp;
	}

	public Button getBtnGravarProcesso()
	{
		return btnGravarProcesso;
	}

	public Button getBtnMostrarDocumentos()
	{
		return btnMostrarDocumentos;
	}

	public Button getBtnMostrarLotesSeriesSubDocs()
	{
		return btnMostrarLotesSeriesSubDocs;
	}
	
	public CheckBox getChkAprovados()
	{
		return chkAprovados;
	}
	
	public CheckBox getChkCancelados()
	{
		return chkCancelados;
	}
	
	public CheckBox getChkCriadosSubDocumentos()
	{
		return chkCriadosSubDocumentos;
	}
	
	public CheckBox getChkEmProducao()
	{
		return chkEmProducao;
	}
	
	public CheckBox getChkNaoAprovados()
	{
		return chkNaoAprovados;
	}
	
	public CheckBox getChkNaoCancelados()
	{
		return chkNaoCancelados;
	}
	
	public CheckBox getChkPlanejados()
	{
		return chkPlanejados;
	}
	
	public CheckBox getChkProducaoConcluida()
	{
		return chkProducaoConcluida;
	}
	
	public Label getLblAb15nome()
	{
		return lblAb15nome;
	}
	
	public Label getLblAb15nomeOrigem()
	{
		return lblAb15nomeOrigem;
	}
	
	public Label getLblBa10contabcomp()
	{
		return lblBa10contabcomp;
	}
	
	public Label getLblDuploClique()
	{
		return lblDuploClique;
	}
	
	public TextFieldNavegacao getNvgBa10tipo()
	{
		return nvgBa10tipo;
	}
	
	public TextFieldNavegacao getNvgBa10tipoOrigem()
	{
		return nvgBa10tipoOrigem;
	}
	
	public Panel getPanel4()
	{
		return panel4;
	}
	
	public Panel getPanel5()
	{
		return panel5;
	}
	
	public Panel getPanel6()
	{
		return panel6;
	}
	
	public Panel getPanel7()
	{
		return panel7;
	}
	
	public Panel getPanel8()
	{
		return panel8;
	}
	
	public Panel getPnlAtividades()
	{
		return pnlAtividades;
	}
	
	public Panel getPnlAtividadesApontamentos()
	{
		return pnlAtividadesApontamentos;
	}
	
	public ScrollPane getScrAprovacao()
	{
		return scrAprovacao;
	}
	
	public ScrollPane getScrAtividades()
	{
		return scrAtividades;
	}
	
	public ScrollPane getScrAtividadesApontamentos()
	{
		return scrAtividadesApontamentos;
	}
	
	public ScrollPane getScrCRP()
	{
		return scrCRP;
	}

	public ScrollPane getScrLotesSeriesSubDoc()
	{
		return scrLotesSeriesSubDoc;
	}
	
	public ScrollPane getScrollPane2()
	{
		return scrollPane2;
	}
	
	public ScrollPane getScrollPane3()
	{
		return scrollPane3;
	}
	
	public ScrollPane getScrollPane4()
	{
		return scrollPane4;
	}
	
	public ScrollPane getScrollPane5() {
		return scrollPane5;
	}
	
	public ScrollPane getScrOutrosDocum()
	{
		return scrOutrosDocum;
	}

	public ScrollPane getScrRecursos()
	{
		return scrRecursos;
	}

	public ScrollPane getScrRecursosApontamentos()
	{
		return scrRecursosApontamentos;
	}

	public ScrollPane getScrSubDocum()
	{
		return scrSubDocum;
	}

	public Spread getSprAtividades()
	{
		return sprAtividades;
	}

	public Spread getSprAtividadesApontamentos()
	{
		return sprAtividadesApontamentos;
	}

	public Spread getSprBa103s()
	{
		return sprBa103s;
	}

	public Spread getSprBa1112s()
	{
		return sprBa1112s;
	}

	public Spread getSprCRP()
	{
		return sprCRP;
	}

	public Spread getSprLotesSeriesSubDoc()
	{
		return sprLotesSeriesSubDoc;
	}

	public Spread getSprOutrosDocum()
	{
		return sprOutrosDocum;
	}

	public Spread getSprRecursos()
	{
		return sprRecursos;
	}

	public Spread getSprRecursosApontamentos()
	{
		return sprRecursosApontamentos;
	}

	public Spread getSprSubDocum()
	{
		return sprSubDocum;
	}

	public TabbedPane getTabAtividades()
	{
		return tabAtividades;
	}

	public TabbedPane getTabRecursos()
	{
		return tabRecursos;
	}

	public TextArea getTxtAb50espec()
	{
		return txtAb50espec;
	}
	
	public TextArea getTxtAb76procedim()
	{
		return txtAb76procedim;
	}
	
	public TextFieldDecimal getTxtBa10contabcomp()
	{
		return txtBa10contabcomp;
	}
	
	public TextArea getTxtBa10descr()
	{
		return txtBa10descr;
	}
	
	public TextFieldHora getTxtBa10hf()
	{
		return txtBa10hf;
	}

	public TextFieldHora getTxtBa10hi()
	{
		return txtBa10hi;
	}

	public TextFieldHora getTxtBa10realhf()
	{
		return txtBa10realhf;
	}

	public TextFieldHora getTxtBa10realhi()
	{
		return txtBa10realhi;
	}

	public TextFieldDecimal getTxtPerdaPlanejado()
	{
		return txtPerdaPlanejado;
	}

	public TextFieldDecimal getTxtPerdaReal()
	{
		return txtPerdaReal;
	}

	public TextFieldDecimal getTxtPrecoVendaPlanejado()
	{
		return txtPrecoVendaPlanejado;
	}

	public TextFieldDecimal getTxtPrecoVendaReal()
	{
		return txtPrecoVendaReal;
	}
	
	public TextFieldDecimal getTxtTotalPlanejado()
	{
		return txtTotalPlanejado;
	}
	
	public TextFieldDecimal getTxtTotalReal()
	{
		return txtTotalReal;
	}

	public TextFieldNavegacao getNvgBa10ent() {
		return nvgBa10ent;
	}

	public TextFieldData getTxtBa10entrega() {
		return txtBa10entrega;
	}

	public TextFieldDecimal getTxtBa10qto() {
		return txtBa10qto;
	}

	/**
	 * Gives access to the quantity field whose focus loss runs the explosion.
	 */
	public TextFieldDecimal getTxtBa10qta() {
		return txtBa10qta;
	}

	public TextFieldDecimal getTxtBa10plancomp() {
		return txtBa10plancomp;
	}
}
