/*
 * Builds a two-tab query window: tab 1 lists orders and tab 2 lists documents. Both tabs filter by
 * entity range, type range, number range, issue and entry/exit date ranges, one item and status
 * check boxes, then show the matching items in a lower grid. isTarefaValida reads four numeric
 * parameters that say which ea011vlrN result columns hold quantity, unit price, total and grand
 * total, and mapNomeByCpo turns those numbers into column titles. windowLoad links each
 * initial/final lookup pair and, when an entity id was given, pins both entity ranges to it. The
 * Mostrar buttons fill the upper grid and its total in a MultitecSwingThread; a double click or
 * Mostrar Itens fills the lower grid using the hidden Id column.
 */
package sam.cliente.swing.tarefas.scv;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import sam.business.cgs.Ab01BO;
import sam.business.scf.SCFBO;
import sam.business.scv.Ea01BO;
import sam.business.srf.SRFBO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelRadioMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowAdapter;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.srf.Ea011DAO;
import sam.dao.srf.Ea01DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab80;

/**
 * Query window built on TelaProcesso. Its two tabs mirror each other: fields ending in Ped serve
 * tab index 0 and fields ending in Doc serve tab index 1. The item-value rules in all four item
 * handlers read check boxes from both tabs together, so a box ticked on one tab changes the item
 * values shown on the other.
 */
public class SCV3007 extends TelaProcesso {

	/**
	 * Holds the order tab at index 0 (panel2) and the document tab at index 1 (panel30).
	 * tabPrincipalStateChanged and the VK_1/VK_2 mnemonics depend on this order.
	 */
	private TabbedPane tabPrincipal;

	/**
	 * Root of the document tab. The Doc filter panel sits at the top, then the item lookup with
	 * the operation combo and check boxes, then the document grid and the item grid.
	 */
	private Panel panel30;
	private Panel panel53;
	private Panel panel54;
	private TextFieldNavegacao nvgAb15DocIni;
	private Label lblAb15DescrDocIni;
	private ButtonList btlAb15Doc;
	private TextFieldNavegacao nvgAb15DocFinal;
	private Label lblAb15DescrDocFinal;
	private Label label26;
	private Label label27;
	private Panel panel55;
	private Label label28;
	private Label label29;
	private TextFieldInteger txtNumDocIni;
	private TextFieldInteger txtNumDocFinal;
	private Panel pnlDatas4;
	private Label lblDa02DtVctoIni12;
	private Label lblDa02DtVctoFim12;
	private TextFieldData txtDtEmisDocIni;
	private TextFieldData txtDtEmisDocFinal;
	private Panel pnlDatas7;
	private Label lblDa02DtVctoIni13;
	private TextFieldData txtDtESDocIni;
	private Label lblDa02DtVctoFim13;
	private TextFieldData txtDtESDocFinal;
	private Panel pnlControleAa80;
	private Label labelAb80codigoIni;
	private TextFieldNavegacao nvgAb80DocIni;
	private Label labelAb80codigoFin;
	private TextFieldNavegacao nvgAb80DocFinal;
	private ButtonList btlAb80Doc;
	private Label lblAa80naDocIni;
	private Label lblAa80naDocFinal;
	private Panel panel31;
	private ScrollPane scrollPane26;
	/**
	 * Lower grid of the document tab, with 16 read-only columns. It is refilled from scratch by a
	 * double click on sprEa01sDoc or by btnMostrarItensDoc, and no rows can be added to it or
	 * removed from it.
	 */
	private Spread sprEa011sDoc;
	private Button btnMostrarItensDoc;
	private Panel panel60;
	private ScrollPane scrollPane23;
	/**
	 * Upper grid of the document tab. Its hidden Id column holds ea01id, and every item lookup on
	 * this tab reads that column. Rows can be deleted, and each deletion triggers
	 * calcularTotalDeDocumentos.
	 */
	private Spread sprEa01sDoc;
	/**
	 * Read-only sum of the Valor column of sprEa01sDoc. It is written by the Mostrar query and by
	 * calcularTotalDeDocumentos, never by the user.
	 */
	private TextFieldDecimal txtTotalDoc;
	private Label label72;
	private Label label93;
	private Panel panel67;
	private TextFieldNavegacao nvgAb50Doc;
	private Label lblAb50naDoc;
	/**
	 * The material/product/service choice here limits which items controleAb50Doc can look up,
	 * because its where clause reads getSelectedMPS from this panel.
	 */
	private PanelRadioMPS pnlMPSDoc;
	/**
	 * Operation filter for the document query. Items come from the ea01tipooper legend; the
	 * leading number of the chosen text is passed to the query through getStartNumber(1).
	 */
	private ComboBox cmbEa01tipooperDoc;
	private Label label1;
	private Button btnMostrarDocConsulta;

	/**
	 * At least one of Entrada/Saída must be ticked or btnMostrarDocConsulta refuses to run. These
	 * two boxes, with chkDevolucoesDoc, also decide whether item grids on both tabs show returned
	 * balances instead of stored values.
	 */
	private CheckBox chkDocEntrada;
	private CheckBox chkDocSaida;
	private CheckBox chkCanceladosDoc;
	private CheckBox chkNaoCanceladosDoc;
	/**
	 * Not passed to the document query. It only switches item quantity, total and grand total to
	 * the values from obterSdoDoItemDevolvido, and only when Entrada or Saída is also ticked.
	 */
	private CheckBox chkDevolucoesDoc;

	private Panel panel2;
	private Panel panel32;
	private Panel panel56;
	private Panel panel57;
	private TextFieldNavegacao nvgAb15PedIni;
	private Label lblAb15DescrPedIni;
	private ButtonList btlAb15Ped;
	private TextFieldNavegacao nvgAb15PedFinal;
	private Label lblAb15DescrPedFinal;
	private Label label30;
	private Label label31;
	private Panel panel58;
	private Label label32;
	private Label label33;
	private TextFieldInteger txtNumPedIni;
	private TextFieldInteger txtNumPedFinal;
	private Panel pnlDatas5;
	private Label lblDa02DtVctoIni14;
	private Label lblDa02DtVctoFim14;
	private TextFieldData txtDtEmisPedIni;
	private TextFieldData txtDtEmisPedFinal;
	private Panel pnlDatas8;
	private Label lblDa02DtVctoIni15;
	private TextFieldData txtDtESPedIni;
	private Label lblDa02DtVctoFim15;
	private TextFieldData txtDtESPedFinal;
	private Panel pnlControleAa81;
	private Label labelAb80codigoIni2;
	private TextFieldNavegacao nvgAb80PedIni;
	private Label labelAb80codigoFin2;
	private TextFieldNavegacao nvgAb80PedFinal;
	private ButtonList btlAb80Ped;
	private Label lblAa80naPedIni;
	private Label lblAa80naPedFinal;
	private Panel panel33;
	private ScrollPane scrollPane27;
	/**
	 * Lower grid of the order tab, with the same 16 columns as sprEa011sDoc. It is filled by a
	 * double click on sprEa01sPed or by btnMostrarItensPed.
	 */
	private Spread sprEa011sPed;
	private Button btnMostrarItensPed;
	private Panel panel61;
	private ScrollPane scrollPane24;
	/**
	 * Upper grid of the order tab. Its hidden Id column carries ea01id to the item lookups, and
	 * deleting a row recomputes txtTotalPed.
	 */
	private Spread sprEa01sPed;
	/**
	 * Read-only total of the Valor column of sprEa01sPed, written only by code.
	 */
	private TextFieldDecimal txtTotalPed;
	private Label label73;
	private Label label94;
	private Panel panel68;
	private TextFieldNavegacao nvgAb50Ped;
	private Label lblAb50naPed;
	private PanelRadioMPS pnlMPSPed;
	private Button btnMostrarPedConsulta;

	/**
	 * Holds the order status filters. Each status has a yes box and a no box, and all eight plus
	 * Compra/Venda go to the order query as separate flags. The boxes ticked at start are
	 * Aprovados, Não Aprovados, Não Atendidos, Não Cancelados, Não Atrelados, Compra and Venda.
	 */
	private Panel pnlPedidosConsulta;
	private CheckBox chkAprovadosPed;
	private CheckBox chkNaoAprovadosPed;
	private CheckBox chkAtendidosPed;
	private CheckBox chkNaoAtendidosPed;
	private CheckBox chkCanceladosPed;
	private CheckBox chkNaoCanceladosPed;
	private CheckBox chkAtreladosPed;
	private CheckBox chkNaoAtreladosPed;
	private CheckBox chkPedCompra;
	private CheckBox chkPedVenda;
	/**
	 * Not sent to the order query. When Compra or Venda is ticked and no returned-balance rule
	 * applies first, it makes the item grids show obterSaldoDoItem values.
	 */
	private CheckBox chkEntregasPed;

	/**
	 * Data access objects. Three come from RootDAO.factory in initComponents; ab01Dao is fetched
	 * later, in isTarefaValida, where the parameters are read.
	 */
	private Aa131DAO aa131Dao;
	private Ab01DAO ab01Dao;
	private Ea01DAO ea01Dao;
	private Ea011DAO ea011Dao;

	/**
	 * Business objects. srfbo builds the entry/exit date clause, ea01bo computes document and item
	 * balances, and ab01bo supplies mapNomeByCpo.
	 */
	private Ab01BO ab01bo;
	private SCFBO scfbo;
	private SRFBO srfbo;
	private Ea01BO ea01bo;

	private Calendar dtInicialMes;
	private Calendar dtFinalMes;
	/**
	 * Maps a value-column number to its display title. It does two jobs: it names the four decimal
	 * item columns when the grids are built, and it addresses those same columns in every
	 * setValueAt. The title produced for a number must therefore be the same at build time and at
	 * fill time.
	 */
	private Map<Integer, String> mapNomeByCpo;

	/**
	 * Each pair of Ini/Final controls feeds a ButtonList that turns the two lookups into a range
	 * clause. The Ab50 controls pick the single item filter on each tab.
	 */
	private ControleDeNavegacao controleAb80DocIni;
	private ControleDeNavegacao controleAb80DocFinal;
	private ControleDeNavegacao controleAb15DocIni;
	private ControleDeNavegacao controleAb15DocFinal;
	private ControleDeNavegacao controleAb50Doc;
	private ControleDeNavegacao controleAb80PedIni;
	private ControleDeNavegacao controleAb80PedFinal;
	private ControleDeNavegacao controleAb15PedIni;
	private ControleDeNavegacao controleAb15PedFinal;
	private ControleDeNavegacao controleAb50Ped;

	/**
	 * Parameter numbers read in isTarefaValida. Each is appended to "ea011vlr" to pick the result
	 * column, so a value of 5 selects "ea011vlr5". Until that method runs they keep the int
	 * default of 0.
	 */
	private int campoTotalGeral;
	private int campoDocUnit;
	private int campoDocQtde;
	private int campoDocTotal;

	/**
	 * Entity id passed in by the caller. Only windowLoad reads it, setting all four entity lookups
	 * to it; when it is null the entity ranges stay as inicialFinal left them.
	 */
	private Long ab80id;
	/**
	 * Construtor.
	 * @param owner Janela pai.
	 */
	public SCV3007(Frame owner) {
		// Opens with no preset entity, item or type. Unlike the two Dialog constructors, this one
		// does not call setModal.
		super(owner);
		setTitle("SCV3007 - Consulta de Documentos");
		initComponents();
		// Runs after initComponents, so these fixed bounds replace both the size chosen by pack
		// and the position chosen by setLocationRelativeTo there.
		setBounds(100, 100, 1024, 768);
	}

	/**
	 * Construtor.
	 * @param owner Janela pai.
	 * @param ab80id Id da entidade
	 */
	public SCV3007(Dialog owner, Long ab80id) {
		// Variant for an owner dialog that presets the entity. The id is applied later, in
		// windowLoad.
		super(owner);
		setTitle("SCV3007 - Consulta de Documentos");
		initComponents();
		setBounds(100, 100, 1024, 768);
		// Makes the window modal so the owner dialog waits until this query window closes.
		setModal(true);
		// Stored after initComponents, which does not read this field; windowLoad applies it once
		// the window loads.
		this.ab80id = ab80id;
	}

	/**
	 * Construtor.
	 * @param owner Janela pai.
	 * @param ab80id Id da entidade
	 */
	public SCV3007(Dialog owner, Long ab80id, Integer mps, Long idItem, Integer tipo, Integer tipoOper) {
		// Opens modal, presets the entity, and can also preset the item filter on both tabs, the
		// order/document type boxes and the operation combo. The mps, idItem, tipo and tipoOper
		// arguments work in pairs, and a preset is skipped when either member of its pair is null.
		super(owner);
		setTitle("SCV3007 - Consulta de Documentos");
		initComponents();
		setBounds(100, 100, 1024, 768);
		setModal(true);
		this.ab80id = ab80id;
		// The item is preset only when both the id and its mps are given; otherwise the item
		// lookups stay empty.
		if(idItem != null && mps != null) {
			// The mps number picks the same radio on both tabs: 0 picks material, 1 product, 2
			// service. Any other number leaves the radios as they are but still sets the item id
			// below.
			if(mps.equals(0)) {
				pnlMPSPed.getRdoMaterial().setSelected(true);
				pnlMPSDoc.getRdoMaterial().setSelected(true);
			}
			else if(mps.equals(1)) {
				pnlMPSPed.getRdoProduto().setSelected(true);
				pnlMPSDoc.getRdoProduto().setSelected(true);
			}
			else if(mps.equals(2)) {
				pnlMPSPed.getRdoServico().setSelected(true);
				pnlMPSDoc.getRdoServico().setSelected(true);
			}
			// The radios are set before the id because both Ab50 controls build their where clause
			// from the selected MPS. The same item id goes to both tabs.
			controleAb50Ped.setObjetoIdTextFieldNavegacao(idItem);
			controleAb50Doc.setObjetoIdTextFieldNavegacao(idItem);
		}
		// Type presets apply only when both tipo and tipoOper are present.
		if(tipo != null && tipoOper != null) {
			// Each of the four boxes is set to true or false, so exactly one stays ticked for tipo
			// 0 to 3. For example, tipo 2 leaves only Compra ticked and clears Entrada, Saída and
			// Venda, so the document query then asks the user to tick Entrada or Saída. A tipo
			// outside 0 to 3 clears all four.
			chkDocEntrada.setSelected(tipo.intValue() == 0);
			chkDocSaida.setSelected(tipo.intValue() == 1);
			chkPedCompra.setSelected(tipo.intValue() == 2);
			chkPedVenda.setSelected(tipo.intValue() == 3);
			// Selects the combo entry whose leading number equals tipoOper. This uses the same
			// position argument (1) that btnMostrarDocConsulta later passes to getStartNumber.
			cmbEa01tipooperDoc.setSelectedByStartText(tipoOper, 1);
		}
	}

	/**
	 * Creates, places and wires every component, gets the DAOs and BOs, sets up lookup controls
	 * and grid columns, loads the combo and sets the focus order. The item grid column titles come
	 * from mapNomeByCpo and the four campo fields, so those must already hold values when this
	 * runs.
	 */
	protected void initComponents() {
		// Every component is created before any layout block runs, because the blocks refer across
		// panels and listeners point to fields that must not be null.
		tabPrincipal = new TabbedPane();
		panel2 = new Panel();
		panel32 = new Panel();
		panel56 = new Panel();
		panel57 = new Panel();
		nvgAb15PedIni = new TextFieldNavegacao();
		lblAb15DescrPedIni = new Label();
		btlAb15Ped = new ButtonList();
		nvgAb15PedFinal = new TextFieldNavegacao();
		lblAb15DescrPedFinal = new Label();
		label30 = new Label();
		label31 = new Label();
		panel58 = new Panel();
		label32 = new Label();
		label33 = new Label();
		txtNumPedIni = new TextFieldInteger();
		txtNumPedFinal = new TextFieldInteger();
		pnlDatas5 = new Panel();
		lblDa02DtVctoIni14 = new Label();
		lblDa02DtVctoFim14 = new Label();
		txtDtEmisPedIni = new TextFieldData();
		txtDtEmisPedFinal = new TextFieldData();
		pnlDatas8 = new Panel();
		lblDa02DtVctoIni15 = new Label();
		txtDtESPedIni = new TextFieldData();
		lblDa02DtVctoFim15 = new Label();
		txtDtESPedFinal = new TextFieldData();
		pnlControleAa81 = new Panel();
		labelAb80codigoIni2 = new Label();
		nvgAb80PedIni = new TextFieldNavegacao();
		labelAb80codigoFin2 = new Label();
		nvgAb80PedFinal = new TextFieldNavegacao();
		btlAb80Ped = new ButtonList();
		lblAa80naPedIni = new Label();
		lblAa80naPedFinal = new Label();
		panel33 = new Panel();
		scrollPane27 = new ScrollPane();
		sprEa011sPed = new Spread();
		btnMostrarItensPed = new Button();
		panel61 = new Panel();
		scrollPane24 = new ScrollPane();
		sprEa01sPed = new Spread();
		txtTotalPed = new TextFieldDecimal();
		label73 = new Label();
		label94 = new Label();
		panel68 = new Panel();
		nvgAb50Ped = new TextFieldNavegacao();
		lblAb50naPed = new Label();
		pnlMPSPed = new PanelRadioMPS();
		btnMostrarPedConsulta = new Button();
		pnlPedidosConsulta = new Panel();
		chkAprovadosPed = new CheckBox();
		chkNaoAprovadosPed = new CheckBox();
		chkAtendidosPed = new CheckBox();
		chkNaoAtendidosPed = new CheckBox();
		chkCanceladosPed = new CheckBox();
		chkNaoCanceladosPed = new CheckBox();
		chkAtreladosPed = new CheckBox();
		chkNaoAtreladosPed = new CheckBox();
		chkPedCompra = new CheckBox();
		chkPedVenda = new CheckBox();
		chkEntregasPed = new CheckBox();
		panel30 = new Panel();
		panel53 = new Panel();
		panel54 = new Panel();
		nvgAb15DocIni = new TextFieldNavegacao();
		lblAb15DescrDocIni = new Label();
		btlAb15Doc = new ButtonList();
		nvgAb15DocFinal = new TextFieldNavegacao();
		lblAb15DescrDocFinal = new Label();
		label26 = new Label();
		label27 = new Label();
		panel55 = new Panel();
		label28 = new Label();
		label29 = new Label();
		txtNumDocIni = new TextFieldInteger();
		txtNumDocFinal = new TextFieldInteger();
		pnlDatas4 = new Panel();
		lblDa02DtVctoIni12 = new Label();
		lblDa02DtVctoFim12 = new Label();
		txtDtEmisDocIni = new TextFieldData();
		txtDtEmisDocFinal = new TextFieldData();
		pnlDatas7 = new Panel();
		lblDa02DtVctoIni13 = new Label();
		txtDtESDocIni = new TextFieldData();
		lblDa02DtVctoFim13 = new Label();
		txtDtESDocFinal = new TextFieldData();
		pnlControleAa80 = new Panel();
		labelAb80codigoIni = new Label();
		nvgAb80DocIni = new TextFieldNavegacao();
		labelAb80codigoFin = new Label();
		nvgAb80DocFinal = new TextFieldNavegacao();
		btlAb80Doc = new ButtonList();
		lblAa80naDocIni = new Label();
		lblAa80naDocFinal = new Label();
		panel31 = new Panel();
		scrollPane26 = new ScrollPane();
		sprEa011sDoc = new Spread();
		btnMostrarItensDoc = new Button();
		panel60 = new Panel();
		scrollPane23 = new ScrollPane();
		sprEa01sDoc = new Spread();
		txtTotalDoc = new TextFieldDecimal();
		label72 = new Label();
		label93 = new Label();
		panel67 = new Panel();
		nvgAb50Doc = new TextFieldNavegacao();
		lblAb50naDoc = new Label();
		pnlMPSDoc = new PanelRadioMPS();
		cmbEa01tipooperDoc = new ComboBox();
		label1 = new Label();
		btnMostrarDocConsulta = new Button();
		chkDocEntrada = new CheckBox();
		chkDocSaida = new CheckBox();
		chkCanceladosDoc = new CheckBox();
		chkNaoCanceladosDoc = new CheckBox();
		chkDevolucoesDoc = new CheckBox();

		//======== this ========
		Container contentPane = getContentPane();
		// Absolute positioning is used throughout, so each container's preferred size is computed
		// by hand in the blocks that follow.
		contentPane.setLayout(null);

		//======== tabPrincipal ========
		{
			// Moves keyboard focus to the first entity field of whichever tab becomes selected.
			tabPrincipal.addChangeListener(new ChangeListener() {
				@Override
				public void stateChanged(ChangeEvent e) {
					tabPrincipalStateChanged(e);
				}
			});

			//======== panel2 ========
			{
				// Root of the order tab, index 0.
				panel2.setLayout(null);

				//======== panel32 ========
				{
					panel32.setLayout(null);

					//======== panel56 ========
					{
						// Filter strip for orders. From left to right it holds entities, type,
						// number, issue date and entry/exit date, at x positions 4, 328, 610, 718
						// and 857.
						panel56.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
						panel56.setLayout(null);

						//======== panel57 ========
						{
							panel57.setBorder(new TitledBorder(null, "Tipo", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
							panel57.setLayout(null);

							//---- nvgAb15PedIni ----
							nvgAb15PedIni.setMaxLength(5);
							// Type codes are limited to 5 characters, the same limit as on the
							// document tab.
							panel57.add(nvgAb15PedIni);
							nvgAb15PedIni.setBounds(38, 13, 67, 20);

							//---- lblAb15DescrPedIni ----
							lblAb15DescrPedIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
							panel57.add(lblAb15DescrPedIni);
							lblAb15DescrPedIni.setBounds(106, 13, 139, 20);
							panel57.add(btlAb15Ped);
							btlAb15Ped.setBounds(247, 20, 31, 28);

							//---- nvgAb15PedFinal ----
							nvgAb15PedFinal.setMaxLength(5);
							panel57.add(nvgAb15PedFinal);
							nvgAb15PedFinal.setBounds(38, 36, 67, 20);

							//---- lblAb15DescrPedFinal ----
							lblAb15DescrPedFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
							panel57.add(lblAb15DescrPedFinal);
							lblAb15DescrPedFinal.setBounds(106, 36, 139, 20);

							//---- label30 ----
							label30.setText("Inicial");
							panel57.add(label30);
							label30.setBounds(new Rectangle(new Point(8, 19), label30.getPreferredSize()));

							//---- label31 ----
							label31.setText("Final");
							panel57.add(label31);
							label31.setBounds(new Rectangle(new Point(8, 42), label31.getPreferredSize()));

							{ // compute preferred size
								// The preferred size is the furthest right and bottom child edge
								// plus the right and bottom insets. For panel57 the widest child
								// edge is btlAb15Ped at 247+31=278 and the lowest is the Final
								// label row at 36+20=56, so the size becomes 278 and 56 plus the
								// border insets. Left and top insets are not added because child
								// bounds already include them.
								Dimension preferredSize = new Dimension();
								for(int i = 0; i < panel57.getComponentCount(); i++) {
									Rectangle bounds = panel57.getComponent(i).getBounds();
									preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
									preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
								}
								Insets insets = panel57.getInsets();
								preferredSize.width += insets.right;
								preferredSize.height += insets.bottom;
								panel57.setMinimumSize(preferredSize);
								panel57.setPreferredSize(preferredSize);
							}
						}
						panel56.add(panel57);
						// The type panel starts at x=328, just right of the entity panel, which is
						// 325 wide and starts at x=4.
						panel57.setBounds(328, 13, 283, 61);

						//======== panel58 ========
						{
							panel58.setBorder(new TitledBorder(null, "N\u00famero", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
							panel58.setLayout(null);

							//---- label32 ----
							label32.setText("Final");
							panel58.add(label32);
							label32.setBounds(6, 42, 22, 14);

							//---- label33 ----
							label33.setText("Inicial");
							panel58.add(label33);
							label33.setBounds(6, 19, 27, 14);

							//---- txtNumPedIni ----
							txtNumPedIni.setMaxValue(999999999L);
							// The number range defaults to 0 through 999999999, the fields'
							// maximum, so an untouched range admits every number.
							txtNumPedIni.setText("0");
							panel58.add(txtNumPedIni);
							txtNumPedIni.setBounds(new Rectangle(new Point(34, 12), txtNumPedIni.getPreferredSize()));

							//---- txtNumPedFinal ----
							txtNumPedFinal.setMaxValue(999999999L);
							txtNumPedFinal.setText("999999999");
							panel58.add(txtNumPedFinal);
							txtNumPedFinal.setBounds(new Rectangle(new Point(34, 35), txtNumPedFinal.getPreferredSize()));

							{ // compute preferred size
								Dimension preferredSize = new Dimension();
								for(int i = 0; i < panel58.getComponentCount(); i++) {
									Rectangle bounds = panel58.getComponent(i).getBounds();
									preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
									preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
								}
								Insets insets = panel58.getInsets();
								preferredSize.width += insets.right;
								preferredSize.height += insets.bottom;
								panel58.setMinimumSize(preferredSize);
								panel58.setPreferredSize(preferredSize);
							}
						}
						panel56.add(panel58);
						panel58.setBounds(610, 13, 109, 61);

						//======== pnlDatas5 ========
						{
							pnlDatas5.setBorder(new TitledBorder(null, "Emiss\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
							pnlDatas5.setLayout(null);

							//---- lblDa02DtVctoIni14 ----
							lblDa02DtVctoIni14.setText("Inicial");
							pnlDatas5.add(lblDa02DtVctoIni14);
							lblDa02DtVctoIni14.setBounds(new Rectangle(new Point(6, 19), lblDa02DtVctoIni14.getPreferredSize()));

							//---- lblDa02DtVctoFim14 ----
							lblDa02DtVctoFim14.setText("Final");
							pnlDatas5.add(lblDa02DtVctoFim14);
							lblDa02DtVctoFim14.setBounds(new Rectangle(new Point(6, 42), lblDa02DtVctoFim14.getPreferredSize()));

							//---- txtDtEmisPedIni ----
							txtDtEmisPedIni.setText("01/01/1900");
							// The issue range defaults to 01/01/1900 through 31/12/2099, so an
							// untouched date filter is wide open.
							pnlDatas5.add(txtDtEmisPedIni);
							txtDtEmisPedIni.setBounds(34, 13, 100, 20);

							//---- txtDtEmisPedFinal ----
							txtDtEmisPedFinal.setText("31/12/2099");
							pnlDatas5.add(txtDtEmisPedFinal);
							txtDtEmisPedFinal.setBounds(34, 36, 100, 20);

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
						panel56.add(pnlDatas5);
						pnlDatas5.setBounds(718, 13, 140, 61);

						//======== pnlDatas8 ========
						{
							pnlDatas8.setBorder(new TitledBorder(null, "Entrada/Sa\u00edda", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
							pnlDatas8.setLayout(null);

							//---- lblDa02DtVctoIni15 ----
							lblDa02DtVctoIni15.setText("Inicial");
							pnlDatas8.add(lblDa02DtVctoIni15);
							lblDa02DtVctoIni15.setBounds(new Rectangle(new Point(5, 20), lblDa02DtVctoIni15.getPreferredSize()));
							// Unlike the other date fields, the initial entry/exit date gets no
							// default text here, and setExibeDefault is not called for it later.
							// It starts empty and reaches getWhereDataES as whatever getValorDate
							// returns.
							pnlDatas8.add(txtDtESPedIni);
							txtDtESPedIni.setBounds(35, 14, 100, txtDtESPedIni.getPreferredSize().height);

							//---- lblDa02DtVctoFim15 ----
							lblDa02DtVctoFim15.setText("Final");
							pnlDatas8.add(lblDa02DtVctoFim15);
							lblDa02DtVctoFim15.setBounds(new Rectangle(new Point(5, 42), lblDa02DtVctoFim15.getPreferredSize()));

							//---- txtDtESPedFinal ----
							txtDtESPedFinal.setText("31/12/2099");
							pnlDatas8.add(txtDtESPedFinal);
							txtDtESPedFinal.setBounds(35, 36, 100, txtDtESPedFinal.getPreferredSize().height);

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
						panel56.add(pnlDatas8);
						pnlDatas8.setBounds(857, 13, 141, 61);

						//======== pnlControleAa81 ========
						{
							pnlControleAa81.setBorder(new TitledBorder(null, "Entidades", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
							pnlControleAa81.setLayout(null);

							//---- labelAb80codigoIni2 ----
							labelAb80codigoIni2.setText("Inicial");
							pnlControleAa81.add(labelAb80codigoIni2);
							labelAb80codigoIni2.setBounds(new Rectangle(new Point(8, 20), labelAb80codigoIni2.getPreferredSize()));

							//---- nvgAb80PedIni ----
							nvgAb80PedIni.setMaxLength(10);
							pnlControleAa81.add(nvgAb80PedIni);
							// Entity codes accept up to 10 characters; the description label to
							// the right is filled by the same navigation control.
							nvgAb80PedIni.setBounds(38, 14, 99, nvgAb80PedIni.getPreferredSize().height);

							//---- labelAb80codigoFin2 ----
							labelAb80codigoFin2.setText("Final");
							pnlControleAa81.add(labelAb80codigoFin2);
							labelAb80codigoFin2.setBounds(new Rectangle(new Point(8, 42), labelAb80codigoFin2.getPreferredSize()));

							//---- nvgAb80PedFinal ----
							nvgAb80PedFinal.setMaxLength(10);
							pnlControleAa81.add(nvgAb80PedFinal);
							nvgAb80PedFinal.setBounds(38, 36, 99, nvgAb80PedFinal.getPreferredSize().height);
							pnlControleAa81.add(btlAb80Ped);
							// A single list button serves both entity fields; configurarButtonList
							// later binds it to the initial and final controls together.
							btlAb80Ped.setBounds(285, 21, 34, 27);

							//---- lblAa80naPedIni ----
							lblAa80naPedIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
							pnlControleAa81.add(lblAa80naPedIni);
							lblAa80naPedIni.setBounds(138, 14, 146, 20);

							//---- lblAa80naPedFinal ----
							lblAa80naPedFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
							pnlControleAa81.add(lblAa80naPedFinal);
							lblAa80naPedFinal.setBounds(138, 36, 146, 20);

							{ // compute preferred size
								Dimension preferredSize = new Dimension();
								for(int i = 0; i < pnlControleAa81.getComponentCount(); i++) {
									Rectangle bounds = pnlControleAa81.getComponent(i).getBounds();
									preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
									preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
								}
								Insets insets = pnlControleAa81.getInsets();
								preferredSize.width += insets.right;
								preferredSize.height += insets.bottom;
								pnlControleAa81.setMinimumSize(preferredSize);
								pnlControleAa81.setPreferredSize(preferredSize);
							}
						}
						panel56.add(pnlControleAa81);
						pnlControleAa81.setBounds(4, 13, 325, 61);

						{ // compute preferred size
							Dimension preferredSize = new Dimension();
							for(int i = 0; i < panel56.getComponentCount(); i++) {
								Rectangle bounds = panel56.getComponent(i).getBounds();
								preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
								preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
							}
							Insets insets = panel56.getInsets();
							preferredSize.width += insets.right;
							preferredSize.height += insets.bottom;
							panel56.setMinimumSize(preferredSize);
							panel56.setPreferredSize(preferredSize);
						}
					}
					panel32.add(panel56);
					// The filter strip sits one pixel above the panel top (y=-1), so its titled
					// border lines up with the tab edge.
					panel56.setBounds(1, -1, 1002, 77);

					//======== panel33 ========
					{
						panel33.setBorder(new TitledBorder(null, "Itens", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
						panel33.setLayout(null);

						//======== scrollPane27 ========
						{
							// The item grid scrolls in both directions inside this pane, because
							// its auto-resize is turned off further down.
							scrollPane27.setViewportView(sprEa011sPed);
						}
						panel33.add(scrollPane27);
						scrollPane27.setBounds(6, 24, 991, 159);

						//---- btnMostrarItensPed ----
						btnMostrarItensPed.setText("Mostrar Itens");
						// Fills the order item grid with the items of every row still in
						// sprEa01sPed.
						btnMostrarItensPed.addActionListener(new ActionListener() {
							@Override
							public void actionPerformed(ActionEvent e) {
								btnMostrarItensPedActionPerformed(e);
							}
						});
						panel33.add(btnMostrarItensPed);
						btnMostrarItensPed.setBounds(54, 0, 131, 21);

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
					panel32.add(panel33);
					// The order tab stacks vertically: filters at 0 to 76, item and status boxes
					// at 76 to 139, orders at 140 to 462, items at 462 to 650.
					panel33.setBounds(1, 462, 1002, 188);

					//======== panel61 ========
					{
						panel61.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
						panel61.setLayout(null);

						//======== scrollPane24 ========
						{
							// Clicks on the scroll pane area around the grid reach the same
							// handler as clicks on the grid, so a click there also clears the item
							// grid.
							scrollPane24.addMouseListener(new MouseAdapter() {
								@Override
								public void mouseClicked(MouseEvent e) {
									sprEa01sPedMouseClicked(e);
								}
							});

							//---- sprEa01sPed ----
							sprEa01sPed.addMouseListener(new MouseAdapter() {
								@Override
								public void mouseClicked(MouseEvent e) {
									sprEa01sPedMouseClicked(e);
								}
							});
							// The grid has its own listener as well, so double clicks on a row
							// reach sprEa01sPedMouseClicked.
							scrollPane24.setViewportView(sprEa01sPed);
						}
						panel61.add(scrollPane24);
						scrollPane24.setBounds(5, 14, 992, 280);

						//---- txtTotalPed ----
						txtTotalPed.setEditable(false);
						// Disabled and not editable; only the query and calcularTotalDePedidos
						// write to it.
						txtTotalPed.setEnabled(false);
						panel61.add(txtTotalPed);
						txtTotalPed.setBounds(871, 298, 126, txtTotalPed.getPreferredSize().height);

						//---- label73 ----
						label73.setText("Total documentos");
						panel61.add(label73);
						label73.setBounds(new Rectangle(new Point(781, 303), label73.getPreferredSize()));

						//---- label94 ----
						label94.setText("<html><b>Duplo clique no documento para visualizar os itens abaixo.</b></html>");
						// The hint refers to sprEa01sPedMouseClicked, which loads items only when
						// the click count is 2.
						panel61.add(label94);
						label94.setBounds(5, 303, 338, 14);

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
					panel32.add(panel61);
					panel61.setBounds(1, 140, 1002, 322);

					//======== panel68 ========
					{
						panel68.setBorder(new TitledBorder(null, "Item", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
						panel68.setLayout(null);

						//---- nvgAb50Ped ----
						nvgAb50Ped.setMaxLength(15);
						panel68.add(nvgAb50Ped);
						nvgAb50Ped.setBounds(7, 37, 136, 20);

						//---- lblAb50naPed ----
						lblAb50naPed.setBorder(new BevelBorder(BevelBorder.LOWERED));
						panel68.add(lblAb50naPed);
						lblAb50naPed.setBounds(145, 37, 245, 20);
						panel68.add(pnlMPSPed);
						pnlMPSPed.setBounds(4, 13, 184, 22);

						{ // compute preferred size
							Dimension preferredSize = new Dimension();
							for(int i = 0; i < panel68.getComponentCount(); i++) {
								Rectangle bounds = panel68.getComponent(i).getBounds();
								preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
								preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
							}
							Insets insets = panel68.getInsets();
							preferredSize.width += insets.right;
							preferredSize.height += insets.bottom;
							panel68.setMinimumSize(preferredSize);
							panel68.setPreferredSize(preferredSize);
						}
					}
					panel32.add(panel68);
					panel68.setBounds(1, 76, 399, 63);

					//---- btnMostrarPedConsulta ----
					btnMostrarPedConsulta.setText("Mostrar");
					// Runs the order query with every filter on this tab.
					btnMostrarPedConsulta.addActionListener(new ActionListener() {
						@Override
						public void actionPerformed(ActionEvent e) {
							btnMostrarPedConsultaActionPerformed(e);
						}
					});
					panel32.add(btnMostrarPedConsulta);
					btnMostrarPedConsulta.setBounds(890, 109, 110, 28);

					//======== pnlPedidosConsulta ========
					{
						pnlPedidosConsulta.setBorder(new TitledBorder(null, "Pedidos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
						pnlPedidosConsulta.setLayout(null);

						//---- chkAprovadosPed ----
						chkAprovadosPed.setText("Aprovados");
						// Boxes that start ticked call both setSelected and setSelectDefault with
						// true; boxes that start clear, like Atendidos below, set neither.
						chkAprovadosPed.setSelected(true);
						chkAprovadosPed.setSelectDefault(true);
						pnlPedidosConsulta.add(chkAprovadosPed);
						chkAprovadosPed.setBounds(new Rectangle(new Point(73, 15), chkAprovadosPed.getPreferredSize()));

						//---- chkNaoAprovadosPed ----
						chkNaoAprovadosPed.setText("N\u00e3o Aprovados");
						chkNaoAprovadosPed.setSelected(true);
						chkNaoAprovadosPed.setSelectDefault(true);
						pnlPedidosConsulta.add(chkNaoAprovadosPed);
						chkNaoAprovadosPed.setBounds(new Rectangle(new Point(73, 37), chkNaoAprovadosPed.getPreferredSize()));

						//---- chkAtendidosPed ----
						chkAtendidosPed.setText("Atendidos");
						pnlPedidosConsulta.add(chkAtendidosPed);
						chkAtendidosPed.setBounds(new Rectangle(new Point(178, 15), chkAtendidosPed.getPreferredSize()));

						//---- chkNaoAtendidosPed ----
						chkNaoAtendidosPed.setText("N\u00e3o Atendidos");
						chkNaoAtendidosPed.setSelected(true);
						chkNaoAtendidosPed.setSelectDefault(true);
						pnlPedidosConsulta.add(chkNaoAtendidosPed);
						chkNaoAtendidosPed.setBounds(new Rectangle(new Point(178, 37), chkNaoAtendidosPed.getPreferredSize()));

						//---- chkCanceladosPed ----
						chkCanceladosPed.setText("Cancelados");
						pnlPedidosConsulta.add(chkCanceladosPed);
						chkCanceladosPed.setBounds(new Rectangle(new Point(281, 15), chkCanceladosPed.getPreferredSize()));

						//---- chkNaoCanceladosPed ----
						chkNaoCanceladosPed.setText("N\u00e3o Cancelados");
						chkNaoCanceladosPed.setSelected(true);
						chkNaoCanceladosPed.setSelectDefault(true);
						pnlPedidosConsulta.add(chkNaoCanceladosPed);
						chkNaoCanceladosPed.setBounds(new Rectangle(new Point(281, 37), chkNaoCanceladosPed.getPreferredSize()));

						//---- chkAtreladosPed ----
						chkAtreladosPed.setText("Atrelados");
						pnlPedidosConsulta.add(chkAtreladosPed);
						chkAtreladosPed.setBounds(new Rectangle(new Point(390, 15), chkAtreladosPed.getPreferredSize()));

						//---- chkNaoAtreladosPed ----
						chkNaoAtreladosPed.setText("N\u00e3o Atrelados");
						chkNaoAtreladosPed.setSelected(true);
						chkNaoAtreladosPed.setSelectDefault(true);
						pnlPedidosConsulta.add(chkNaoAtreladosPed);
						chkNaoAtreladosPed.setBounds(new Rectangle(new Point(390, 37), chkNaoAtreladosPed.getPreferredSize()));

						//---- chkPedCompra ----
						chkPedCompra.setText("Compra");
						chkPedCompra.setSelected(true);
						chkPedCompra.setSelectDefault(true);
						pnlPedidosConsulta.add(chkPedCompra);
						chkPedCompra.setBounds(new Rectangle(new Point(5, 15), chkPedCompra.getPreferredSize()));

						//---- chkPedVenda ----
						chkPedVenda.setText("Venda");
						chkPedVenda.setSelected(true);
						chkPedVenda.setSelectDefault(true);
						pnlPedidosConsulta.add(chkPedVenda);
						chkPedVenda.setBounds(new Rectangle(new Point(5, 37), chkPedVenda.getPreferredSize()));

						{ // compute preferred size
							Dimension preferredSize = new Dimension();
							for(int i = 0; i < pnlPedidosConsulta.getComponentCount(); i++) {
								Rectangle bounds = pnlPedidosConsulta.getComponent(i).getBounds();
								preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
								preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
							}
							Insets insets = pnlPedidosConsulta.getInsets();
							preferredSize.width += insets.right;
							preferredSize.height += insets.bottom;
							pnlPedidosConsulta.setMinimumSize(preferredSize);
							pnlPedidosConsulta.setPreferredSize(preferredSize);
						}
					}
					panel32.add(pnlPedidosConsulta);
					pnlPedidosConsulta.setBounds(400, 76, 486, 63);

					//---- chkEntregasPed ----
					chkEntregasPed.setText("<html>Entregas<br>(Pedidos)</html>");
					// Placed outside the status panel, next to the Mostrar button. It only changes
					// item values, not which orders are listed.
					panel32.add(chkEntregasPed);
					chkEntregasPed.setBounds(890, 79, 68, 28);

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
				panel2.add(panel32);
				panel32.setBounds(0, 0, 1003, 651);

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
			// The "1)" in the title matches the Alt+1 mnemonic set on index 0 later.
			tabPrincipal.addTab("1) Pedidos", panel2);

			//======== panel30 ========
			{
				panel30.setLayout(null);

				//======== panel53 ========
				{
					panel53.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					panel53.setLayout(null);

					//======== panel54 ========
					{
						panel54.setBorder(new TitledBorder(null, "Tipo", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
						panel54.setLayout(null);

						//---- nvgAb15DocIni ----
						nvgAb15DocIni.setMaxLength(5);
						panel54.add(nvgAb15DocIni);
						nvgAb15DocIni.setBounds(38, 13, 67, 20);

						//---- lblAb15DescrDocIni ----
						lblAb15DescrDocIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
						panel54.add(lblAb15DescrDocIni);
						lblAb15DescrDocIni.setBounds(106, 13, 139, 20);
						panel54.add(btlAb15Doc);
						btlAb15Doc.setBounds(247, 20, 31, 28);

						//---- nvgAb15DocFinal ----
						nvgAb15DocFinal.setMaxLength(5);
						panel54.add(nvgAb15DocFinal);
						nvgAb15DocFinal.setBounds(38, 36, 67, 20);

						//---- lblAb15DescrDocFinal ----
						lblAb15DescrDocFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
						panel54.add(lblAb15DescrDocFinal);
						lblAb15DescrDocFinal.setBounds(106, 36, 139, 20);

						//---- label26 ----
						label26.setText("Inicial");
						panel54.add(label26);
						label26.setBounds(new Rectangle(new Point(8, 19), label26.getPreferredSize()));

						//---- label27 ----
						label27.setText("Final");
						panel54.add(label27);
						label27.setBounds(new Rectangle(new Point(8, 42), label27.getPreferredSize()));

						{ // compute preferred size
							Dimension preferredSize = new Dimension();
							for(int i = 0; i < panel54.getComponentCount(); i++) {
								Rectangle bounds = panel54.getComponent(i).getBounds();
								preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
								preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
							}
							Insets insets = panel54.getInsets();
							preferredSize.width += insets.right;
							preferredSize.height += insets.bottom;
							panel54.setMinimumSize(preferredSize);
							panel54.setPreferredSize(preferredSize);
						}
					}
					panel53.add(panel54);
					panel54.setBounds(328, 13, 283, 61);

					//======== panel55 ========
					{
						panel55.setBorder(new TitledBorder(null, "N\u00famero", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
						panel55.setLayout(null);

						//---- label28 ----
						label28.setText("Final");
						panel55.add(label28);
						label28.setBounds(6, 42, 22, 14);

						//---- label29 ----
						label29.setText("Inicial");
						panel55.add(label29);
						label29.setBounds(6, 19, 27, 14);

						//---- txtNumDocIni ----
						txtNumDocIni.setMaxValue(999999999L);
						// The document number range defaults to the same 0 through 999999999 span
						// as the order tab.
						txtNumDocIni.setText("0");
						panel55.add(txtNumDocIni);
						txtNumDocIni.setBounds(new Rectangle(new Point(34, 12), txtNumDocIni.getPreferredSize()));

						//---- txtNumDocFinal ----
						txtNumDocFinal.setMaxValue(999999999L);
						txtNumDocFinal.setText("999999999");
						panel55.add(txtNumDocFinal);
						txtNumDocFinal.setBounds(new Rectangle(new Point(34, 35), txtNumDocFinal.getPreferredSize()));

						{ // compute preferred size
							Dimension preferredSize = new Dimension();
							for(int i = 0; i < panel55.getComponentCount(); i++) {
								Rectangle bounds = panel55.getComponent(i).getBounds();
								preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
								preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
							}
							Insets insets = panel55.getInsets();
							preferredSize.width += insets.right;
							preferredSize.height += insets.bottom;
							panel55.setMinimumSize(preferredSize);
							panel55.setPreferredSize(preferredSize);
						}
					}
					panel53.add(panel55);
					panel55.setBounds(610, 13, 109, 61);

					//======== pnlDatas4 ========
					{
						pnlDatas4.setBorder(new TitledBorder(null, "Emiss\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
						pnlDatas4.setLayout(null);

						//---- lblDa02DtVctoIni12 ----
						lblDa02DtVctoIni12.setText("Inicial");
						pnlDatas4.add(lblDa02DtVctoIni12);
						lblDa02DtVctoIni12.setBounds(new Rectangle(new Point(6, 19), lblDa02DtVctoIni12.getPreferredSize()));

						//---- lblDa02DtVctoFim12 ----
						lblDa02DtVctoFim12.setText("Final");
						pnlDatas4.add(lblDa02DtVctoFim12);
						lblDa02DtVctoFim12.setBounds(new Rectangle(new Point(6, 42), lblDa02DtVctoFim12.getPreferredSize()));

						//---- txtDtEmisDocIni ----
						txtDtEmisDocIni.setText("01/01/1900");
						pnlDatas4.add(txtDtEmisDocIni);
						txtDtEmisDocIni.setBounds(34, 13, 100, 20);

						//---- txtDtEmisDocFinal ----
						txtDtEmisDocFinal.setText("31/12/2099");
						pnlDatas4.add(txtDtEmisDocFinal);
						txtDtEmisDocFinal.setBounds(34, 36, 100, 20);

						{ // compute preferred size
							Dimension preferredSize = new Dimension();
							for(int i = 0; i < pnlDatas4.getComponentCount(); i++) {
								Rectangle bounds = pnlDatas4.getComponent(i).getBounds();
								preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
								preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
							}
							Insets insets = pnlDatas4.getInsets();
							preferredSize.width += insets.right;
							preferredSize.height += insets.bottom;
							pnlDatas4.setMinimumSize(preferredSize);
							pnlDatas4.setPreferredSize(preferredSize);
						}
					}
					panel53.add(pnlDatas4);
					pnlDatas4.setBounds(718, 13, 140, 61);

					//======== pnlDatas7 ========
					{
						pnlDatas7.setBorder(new TitledBorder(null, "Entrada/Sa\u00edda", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
						pnlDatas7.setLayout(null);

						//---- lblDa02DtVctoIni13 ----
						lblDa02DtVctoIni13.setText("Inicial");
						pnlDatas7.add(lblDa02DtVctoIni13);
						lblDa02DtVctoIni13.setBounds(new Rectangle(new Point(5, 20), lblDa02DtVctoIni13.getPreferredSize()));
						// The initial entry/exit date on the document tab also gets no default
						// text, so it starts empty as on the order tab.
						pnlDatas7.add(txtDtESDocIni);
						txtDtESDocIni.setBounds(35, 14, 100, txtDtESDocIni.getPreferredSize().height);

						//---- lblDa02DtVctoFim13 ----
						lblDa02DtVctoFim13.setText("Final");
						pnlDatas7.add(lblDa02DtVctoFim13);
						lblDa02DtVctoFim13.setBounds(new Rectangle(new Point(5, 42), lblDa02DtVctoFim13.getPreferredSize()));

						//---- txtDtESDocFinal ----
						txtDtESDocFinal.setText("31/12/2099");
						pnlDatas7.add(txtDtESDocFinal);
						txtDtESDocFinal.setBounds(35, 36, 100, txtDtESDocFinal.getPreferredSize().height);

						{ // compute preferred size
							Dimension preferredSize = new Dimension();
							for(int i = 0; i < pnlDatas7.getComponentCount(); i++) {
								Rectangle bounds = pnlDatas7.getComponent(i).getBounds();
								preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
								preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
							}
							Insets insets = pnlDatas7.getInsets();
							preferredSize.width += insets.right;
							preferredSize.height += insets.bottom;
							pnlDatas7.setMinimumSize(preferredSize);
							pnlDatas7.setPreferredSize(preferredSize);
						}
					}
					panel53.add(pnlDatas7);
					pnlDatas7.setBounds(857, 13, 141, 61);

					//======== pnlControleAa80 ========
					{
						pnlControleAa80.setBorder(new TitledBorder(null, "Entidades", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
						pnlControleAa80.setLayout(null);

						//---- labelAb80codigoIni ----
						labelAb80codigoIni.setText("Inicial");
						pnlControleAa80.add(labelAb80codigoIni);
						labelAb80codigoIni.setBounds(new Rectangle(new Point(8, 20), labelAb80codigoIni.getPreferredSize()));

						//---- nvgAb80DocIni ----
						nvgAb80DocIni.setMaxLength(10);
						pnlControleAa80.add(nvgAb80DocIni);
						nvgAb80DocIni.setBounds(38, 14, 99, nvgAb80DocIni.getPreferredSize().height);

						//---- labelAb80codigoFin ----
						labelAb80codigoFin.setText("Final");
						pnlControleAa80.add(labelAb80codigoFin);
						labelAb80codigoFin.setBounds(new Rectangle(new Point(8, 42), labelAb80codigoFin.getPreferredSize()));

						//---- nvgAb80DocFinal ----
						nvgAb80DocFinal.setMaxLength(10);
						pnlControleAa80.add(nvgAb80DocFinal);
						nvgAb80DocFinal.setBounds(38, 36, 99, nvgAb80DocFinal.getPreferredSize().height);
						pnlControleAa80.add(btlAb80Doc);
						btlAb80Doc.setBounds(285, 21, 34, 27);

						//---- lblAa80naDocIni ----
						lblAa80naDocIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
						pnlControleAa80.add(lblAa80naDocIni);
						lblAa80naDocIni.setBounds(138, 14, 146, 20);

						//---- lblAa80naDocFinal ----
						lblAa80naDocFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
						pnlControleAa80.add(lblAa80naDocFinal);
						lblAa80naDocFinal.setBounds(138, 36, 146, 20);

						{ // compute preferred size
							Dimension preferredSize = new Dimension();
							for(int i = 0; i < pnlControleAa80.getComponentCount(); i++) {
								Rectangle bounds = pnlControleAa80.getComponent(i).getBounds();
								preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
								preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
							}
							Insets insets = pnlControleAa80.getInsets();
							preferredSize.width += insets.right;
							preferredSize.height += insets.bottom;
							pnlControleAa80.setMinimumSize(preferredSize);
							pnlControleAa80.setPreferredSize(preferredSize);
						}
					}
					panel53.add(pnlControleAa80);
					pnlControleAa80.setBounds(4, 13, 325, 61);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < panel53.getComponentCount(); i++) {
							Rectangle bounds = panel53.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = panel53.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						panel53.setMinimumSize(preferredSize);
						panel53.setPreferredSize(preferredSize);
					}
				}
				panel30.add(panel53);
				// Same y=-1 offset and 77 height as the order filter strip, so both tabs line up.
				panel53.setBounds(1, -1, 1002, 77);

				//======== panel31 ========
				{
					panel31.setBorder(new TitledBorder(null, "Itens", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
					panel31.setLayout(null);

					//======== scrollPane26 ========
					{
						scrollPane26.setViewportView(sprEa011sDoc);
					}
					panel31.add(scrollPane26);
					scrollPane26.setBounds(6, 24, 991, 159);

					//---- btnMostrarItensDoc ----
					btnMostrarItensDoc.setText("Mostrar Itens");
					btnMostrarItensDoc.addActionListener(new ActionListener() {
						@Override
						public void actionPerformed(ActionEvent e) {
							btnMostrarItensDocActionPerformed(e);
						}
					});
					panel31.add(btnMostrarItensDoc);
					btnMostrarItensDoc.setBounds(54, 0, 131, 21);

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
				panel31.setBounds(1, 462, 1002, 188);

				//======== panel60 ========
				{
					panel60.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
					panel60.setLayout(null);

					//---- sprEa01sDoc ----
					sprEa01sDoc.addMouseListener(new MouseAdapter() {
						@Override
						public void mouseClicked(MouseEvent e) {
							sprEa01sDocMouseClicked(e);
						}
					});

					//======== scrollPane23 ========
					{
						scrollPane23.setViewportView(sprEa01sDoc);
					}
					panel60.add(scrollPane23);
					scrollPane23.setBounds(5, 14, 992, 280);

					//---- txtTotalDoc ----
					txtTotalDoc.setEditable(false);
					txtTotalDoc.setEnabled(false);
					panel60.add(txtTotalDoc);
					txtTotalDoc.setBounds(871, 298, 126, txtTotalDoc.getPreferredSize().height);

					//---- label72 ----
					label72.setText("Total documentos");
					panel60.add(label72);
					label72.setBounds(new Rectangle(new Point(781, 303), label72.getPreferredSize()));

					//---- label93 ----
					label93.setText("<html><b>Duplo clique no documento para visualizar os itens abaixo.</b></html>");
					panel60.add(label93);
					label93.setBounds(5, 303, 339, 14);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < panel60.getComponentCount(); i++) {
							Rectangle bounds = panel60.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = panel60.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						panel60.setMinimumSize(preferredSize);
						panel60.setPreferredSize(preferredSize);
					}
				}
				panel30.add(panel60);
				panel60.setBounds(1, 140, 1002, 322);

				//======== panel67 ========
				{
					panel67.setBorder(new TitledBorder(null, "Item", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					panel67.setLayout(null);

					//---- nvgAb50Doc ----
					nvgAb50Doc.setMaxLength(15);
					panel67.add(nvgAb50Doc);
					nvgAb50Doc.setBounds(7, 37, 136, 20);

					//---- lblAb50naDoc ----
					lblAb50naDoc.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel67.add(lblAb50naDoc);
					lblAb50naDoc.setBounds(145, 37, 245, 20);
					panel67.add(pnlMPSDoc);
					pnlMPSDoc.setBounds(4, 13, 184, 22);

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
				panel30.add(panel67);
				panel67.setBounds(1, 76, 399, 63);
				// The operation combo sits between the item panel and the check boxes; its label
				// is at y=81, above it.
				panel30.add(cmbEa01tipooperDoc);
				cmbEa01tipooperDoc.setBounds(405, 96, 214, 21);

				//---- label1 ----
				label1.setText("Opera\u00e7\u00e3o");
				panel30.add(label1);
				label1.setBounds(new Rectangle(new Point(405, 81), label1.getPreferredSize()));

				//---- btnMostrarDocConsulta ----
				btnMostrarDocConsulta.setText("Mostrar");
				btnMostrarDocConsulta.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						btnMostrarDocConsultaActionPerformed(e);
					}
				});
				panel30.add(btnMostrarDocConsulta);
				btnMostrarDocConsulta.setBounds(739, 109, 110, 28);

				//---- chkDocEntrada ----
				chkDocEntrada.setText("Entrada");
				chkDocEntrada.setSelected(true);
				chkDocEntrada.setSelectDefault(true);
				panel30.add(chkDocEntrada);
				// Entrada and Saída start ticked, so the Mostrar guard passes unless the user
				// clears both or a constructor preset did.
				chkDocEntrada.setBounds(405, 122, chkDocEntrada.getPreferredSize().width, 16);

				//---- chkDocSaida ----
				chkDocSaida.setText("Sa\u00edda");
				chkDocSaida.setSelected(true);
				chkDocSaida.setSelectDefault(true);
				panel30.add(chkDocSaida);
				chkDocSaida.setBounds(474, 122, chkDocSaida.getPreferredSize().width, 16);

				//---- chkCanceladosDoc ----
				chkCanceladosDoc.setText("Cancelados");
				panel30.add(chkCanceladosDoc);
				chkCanceladosDoc.setBounds(531, 122, 86, 16);

				//---- chkNaoCanceladosDoc ----
				chkNaoCanceladosDoc.setText("N\u00e3o Cancelados");
				chkNaoCanceladosDoc.setSelected(true);
				chkNaoCanceladosDoc.setSelectDefault(true);
				panel30.add(chkNaoCanceladosDoc);
				chkNaoCanceladosDoc.setBounds(625, 122, 110, 16);

				//---- chkDevolucoesDoc ----
				chkDevolucoesDoc.setText("<html>Devolu\u00e7\u00f5es<br>(Documentos)</html>");
				panel30.add(chkDevolucoesDoc);
				// Placed above Não Cancelados. Its two-line HTML text needs a height of 27 instead
				// of the 16 used by the other boxes.
				chkDevolucoesDoc.setBounds(625, 92, 103, 27);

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
			// The "2)" title matches the Alt+2 mnemonic on index 1.
			tabPrincipal.addTab("2) Documentos", panel30);

		}
		contentPane.add(tabPrincipal);
		tabPrincipal.setBounds(3, 1, 1008, 675);

		{ // compute preferred size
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
		// pack and the centring on the owner run here, but every constructor then calls setBounds,
		// which replaces both the size and the position.
		pack();
		setLocationRelativeTo(getOwner());

		// These three DAOs are needed for the combo legend and for the header and item queries.
		aa131Dao = RootDAO.factory.getAa131DAO();
		ea01Dao = RootDAO.factory.getEa01DAO();
		ea011Dao = RootDAO.factory.getEa011DAO();

		scfbo = ProcessoMultitec.factory.getSCFBO();
		srfbo = ProcessoMultitec.factory.getSRFBO();
		ea01bo = ProcessoMultitec.factory.getEa01BO();

		// Alt+1 and Alt+2 switch tabs. They rely on the order panels were added in: orders first,
		// documents second.
		tabPrincipal.setMnemonicAt(0, KeyEvent.VK_1);
		tabPrincipal.setMnemonicAt(1, KeyEvent.VK_2);

		// Shows the default text of these three date fields; the initial entry/exit field is left
		// out, as it has no default.
		txtDtEmisPedIni.setExibeDefault(true);
		txtDtEmisPedFinal.setExibeDefault(true);
		txtDtESPedFinal.setExibeDefault(true);

		// Binds the typed entity code to the name label. Each control resolves one end of the
		// entity range.
		controleAb80PedIni = new ControleDeNavegacao(Ab80.class);
		controleAb80PedIni.adicionaComponente(nvgAb80PedIni, "ab80codigo");
		controleAb80PedIni.adicionaComponente(lblAa80naPedIni, "aa80na");

		controleAb80PedFinal = new ControleDeNavegacao(Ab80.class);
		controleAb80PedFinal.adicionaComponente(nvgAb80PedFinal, "ab80codigo");
		controleAb80PedFinal.adicionaComponente(lblAa80naPedFinal, "aa80na");
		// Lets the user pick entities from a list with Código and Nome columns. The result goes to
		// the initial and final controls, and getWhereInicialFinal later reads the range from
		// them.
		btlAb80Ped.configurarButtonList(this, "Entidades", new String[] { "ab80codigo;Código", "aa80na;Nome" }, controleAb80PedIni,
				controleAb80PedFinal);

		controleAb15PedIni = new ControleDeNavegacao(Ab15.class);
		controleAb15PedIni.adicionaComponente(nvgAb15PedIni, "ab15codigo");
		controleAb15PedIni.adicionaComponente(lblAb15DescrPedIni, "ab15nome");

		controleAb15PedFinal = new ControleDeNavegacao(Ab15.class);
		controleAb15PedFinal.adicionaComponente(nvgAb15PedFinal, "ab15codigo");
		controleAb15PedFinal.adicionaComponente(lblAb15DescrPedFinal, "ab15nome");
		// The type list works the same way, feeding the two Ab15 controls from one list showing
		// code and name.
		btlAb15Ped.configurarButtonList(this, "Tipos de Documentos", new String[] { "ab15codigo;Código", "ab15nome;Nome" },
				controleAb15PedIni, controleAb15PedFinal);

		// Item lookup joined to Aa50 so aa50na can fill the description label. The overridden
		// where clause limits results to the MPS chosen in pnlMPSPed, plus the standard RootDAO
		// clause for this client server.
		controleAb50Ped = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id ") {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer filtro) {
				// The :mps parameter is read every time the lookup runs, so changing the radio
				// after picking an item changes only later lookups.
				return ParametrosWhere.createWhere("ab50mps = :mps " + RootDAO.getWherePadrao("And", Ab50.class, SCV3007.this.getIdClientServer()), "mps", pnlMPSPed.getSelectedMPS());
			}
		};
		controleAb50Ped.adicionaComponente(nvgAb50Ped, "ab50codigo");
		controleAb50Ped.adicionaComponente(lblAb50naPed, "aa50na");

		// Column names double as keys for every setValueAt and getValor call in this class.
		// Renaming one means renaming it everywhere it is read or written.
		sprEa01sPed.adicionaColuna(new ColunaString(18).setNome("Documento").setEditavel(false).setLarguraTexto(18));
		sprEa01sPed.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setEditavel(false).setLarguraTexto(9));
		sprEa01sPed.adicionaColuna(new ColunaData().setNome("Emissão").setEditavel(false).setLarguraTexto(10));
		sprEa01sPed.adicionaColuna(new ColunaData().setNome("Ent/Saída").setEditavel(false).setLarguraTexto(10));
		sprEa01sPed.adicionaColuna(new ColunaString(31).setNome("Entidade").setEditavel(false).setLarguraTexto(30));
		sprEa01sPed.adicionaColuna(new ColunaString(50).setNome("Natureza").setEditavel(false).setLarguraTexto(28));
		sprEa01sPed.adicionaColuna(new ColunaString().setNome("Condição de Pagamento").setLarguraTexto(25).setEditavel(false));
		sprEa01sPed.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor").setEditavel(false).setLarguraTexto(14));
		// The hidden Id column is what the item handlers read. It must stay in the grid even
		// though it is never shown.
		sprEa01sPed.adicionaColuna(new ColunaInteger(true).setNome("Id").setVisivel(false));
		sprEa01sPed.setPermiteInclusao(false);
		// Rows can be deleted but not added, so users can drop orders from the list and then use
		// Mostrar Itens on the rest.
		sprEa01sPed.setPermiteExclusao(true);
		sprEa01sPed.configuraSpread();
		// After a deletion the total is recomputed from the remaining Valor cells, not adjusted by
		// the removed amount.
		sprEa01sPed.addSpreadRowListner(new SpreadRowAdapter() {
			@Override
			public void rowDeleted() {
				calcularTotalDePedidos();
			}
		});

		// Sixteen read-only item columns. Tipo through Descrição, then the UMV and UMC units, then
		// the four parameter-named decimals, then lote, série, delivery date and customer order.
		sprEa011sPed.adicionaColuna(new ColunaString().setNome("Tipo").setEditavel(false).setLarguraTexto(4));
		sprEa011sPed.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setEditavel(false).setLarguraTexto(9));
		sprEa011sPed.adicionaColuna(new ColunaInteger(false, true, 0L, 999L).setNome("Seq").setEditavel(false).setLarguraTexto(4));
		sprEa011sPed.adicionaColuna(new ColunaString().setNome("MPS").setEditavel(false).setLarguraTexto(4));
		sprEa011sPed.adicionaColuna(new ColunaString().setNome("Código").setEditavel(false).setLarguraTexto(15));
		sprEa011sPed.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(30).setEditavel(false));
		sprEa011sPed.adicionaColuna(new ColunaString().setNome("UMV").setLarguraTexto(6).setEditavel(false));
		sprEa011sPed.adicionaColuna(new ColunaString().setNome("UMC").setLarguraTexto(6).setEditavel(false));
		// These four titles come from mapNomeByCpo keyed by the campo fields. With quantity column
		// 5 whose title is X, the column is named X, and the fill code writes ea011vlr5 into the
		// column named X.
		sprEa011sPed.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0D), new Decimal(1E12)).setNome(mapNomeByCpo.get(campoDocQtde)).setEditavel(false).setLarguraTexto(13));
		sprEa011sPed.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0D), new Decimal(1E12)).setNome(mapNomeByCpo.get(campoDocUnit)).setEditavel(false).setLarguraTexto(13));
		sprEa011sPed.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0D), new Decimal(999999999999.99D)).setNome(mapNomeByCpo.get(campoDocTotal)).setEditavel(false).setLarguraTexto(13));
		sprEa011sPed.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0D), new Decimal(999999999999.99D)).setNome(mapNomeByCpo.get(campoTotalGeral)).setEditavel(false).setLarguraTexto(13));
		sprEa011sPed.adicionaColuna(new ColunaString().setNome("Lote").setLarguraTexto(15).setEditavel(false));
		sprEa011sPed.adicionaColuna(new ColunaString().setNome("Série").setLarguraTexto(15).setEditavel(false));
		sprEa011sPed.adicionaColuna(new ColunaData().setNome("Dt. Entrega").setLarguraTexto(11).setEditavel(false));
		sprEa011sPed.adicionaColuna(new ColunaString().setNome("Ped. Cliente").setLarguraTexto(15).setEditavel(false));
		sprEa011sPed.setPermiteInclusao(false);
		sprEa011sPed.setPermiteExclusao(false);
		// Auto-resize is off so the 16 columns keep their text widths and the grid scrolls
		// horizontally instead of squeezing them.
		sprEa011sPed.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		sprEa011sPed.configuraSpread();

		// Same default-text rule as the order tab: the initial entry/exit date field is left out.
		txtDtEmisDocIni.setExibeDefault(true);
		txtDtEmisDocFinal.setExibeDefault(true);
		txtDtESDocFinal.setExibeDefault(true);

		// The document tab has its own entity controls, so each tab keeps its own range;
		// windowLoad sets both tabs when an entity id is given.
		controleAb80DocIni = new ControleDeNavegacao(Ab80.class);
		controleAb80DocIni.adicionaComponente(nvgAb80DocIni, "ab80codigo");
		controleAb80DocIni.adicionaComponente(lblAa80naDocIni, "aa80na");

		controleAb80DocFinal = new ControleDeNavegacao(Ab80.class);
		controleAb80DocFinal.adicionaComponente(nvgAb80DocFinal, "ab80codigo");
		controleAb80DocFinal.adicionaComponente(lblAa80naDocFinal, "aa80na");
		btlAb80Doc.configurarButtonList(this, "Entidades", new String[] { "ab80codigo;Código", "aa80na;Nome" }, controleAb80DocIni,
				controleAb80DocFinal);

		controleAb15DocIni = new ControleDeNavegacao(Ab15.class);
		controleAb15DocIni.adicionaComponente(nvgAb15DocIni, "ab15codigo");
		controleAb15DocIni.adicionaComponente(lblAb15DescrDocIni, "ab15nome");

		controleAb15DocFinal = new ControleDeNavegacao(Ab15.class);
		controleAb15DocFinal.adicionaComponente(nvgAb15DocFinal, "ab15codigo");
		controleAb15DocFinal.adicionaComponente(lblAb15DescrDocFinal, "ab15nome");
		btlAb15Doc.configurarButtonList(this, "Tipos de Documentos", new String[] { "ab15codigo;Código", "ab15nome;Nome" }, controleAb15DocIni,
				controleAb15DocFinal);

		// Same join and MPS-limited where clause as controleAb50Ped, but it reads the MPS from
		// pnlMPSDoc.
		controleAb50Doc = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id ") {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer filtro) {
				return ParametrosWhere.createWhere("ab50mps = :mps " + RootDAO.getWherePadrao("And", Ab50.class, SCV3007.this.getIdClientServer()), "mps", pnlMPSDoc.getSelectedMPS());
			}
		};
		controleAb50Doc.adicionaComponente(nvgAb50Doc, "ab50codigo");
		controleAb50Doc.adicionaComponente(lblAb50naDoc, "aa50na");

		// Same nine columns and names as the order header grid; the document handlers use the same
		// keys.
		sprEa01sDoc.adicionaColuna(new ColunaString(18).setNome("Documento").setEditavel(false).setLarguraTexto(18));
		sprEa01sDoc.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setEditavel(false).setLarguraTexto(9));
		sprEa01sDoc.adicionaColuna(new ColunaData().setNome("Emissão").setEditavel(false).setLarguraTexto(10));
		sprEa01sDoc.adicionaColuna(new ColunaData().setNome("Ent/Saída").setEditavel(false).setLarguraTexto(10));
		sprEa01sDoc.adicionaColuna(new ColunaString(31).setNome("Entidade").setEditavel(false).setLarguraTexto(30));
		sprEa01sDoc.adicionaColuna(new ColunaString(50).setNome("Natureza").setEditavel(false).setLarguraTexto(28));
		sprEa01sDoc.adicionaColuna(new ColunaString().setNome("Condição de Pagamento").setLarguraTexto(25).setEditavel(false));
		sprEa01sDoc.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor").setEditavel(false).setLarguraTexto(14));
		sprEa01sDoc.adicionaColuna(new ColunaInteger(true).setNome("Id").setVisivel(false));
		sprEa01sDoc.setPermiteInclusao(false);
		sprEa01sDoc.setPermiteExclusao(true);
		sprEa01sDoc.configuraSpread();
		// A deletion recomputes txtTotalDoc from the remaining rows.
		sprEa01sDoc.addSpreadRowListner(new SpreadRowAdapter() {
			@Override
			public void rowDeleted() {
				calcularTotalDeDocumentos();
			}
		});

		// Same 16 item columns as the order item grid, so the four item handlers share one set of
		// column keys.
		sprEa011sDoc.adicionaColuna(new ColunaString().setNome("Tipo").setEditavel(false).setLarguraTexto(4));
		sprEa011sDoc.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setEditavel(false).setLarguraTexto(9));
		sprEa011sDoc.adicionaColuna(new ColunaInteger(false, true, 0L, 999L).setNome("Seq").setEditavel(false).setLarguraTexto(4));
		sprEa011sDoc.adicionaColuna(new ColunaString().setNome("MPS").setEditavel(false).setLarguraTexto(4));
		sprEa011sDoc.adicionaColuna(new ColunaString().setNome("Código").setEditavel(false).setLarguraTexto(15));
		sprEa011sDoc.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(30).setEditavel(false));
		sprEa011sDoc.adicionaColuna(new ColunaString().setNome("UMV").setLarguraTexto(6).setEditavel(false));
		sprEa011sDoc.adicionaColuna(new ColunaString().setNome("UMC").setLarguraTexto(6).setEditavel(false));
		sprEa011sDoc.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0D), new Decimal(1E12)).setNome(mapNomeByCpo.get(campoDocQtde)).setEditavel(false).setLarguraTexto(13));
		sprEa011sDoc.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0D), new Decimal(1E12)).setNome(mapNomeByCpo.get(campoDocUnit)).setEditavel(false).setLarguraTexto(13));
		sprEa011sDoc.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0D), new Decimal(999999999999.99D)).setNome(mapNomeByCpo.get(campoDocTotal)).setEditavel(false).setLarguraTexto(13));
		sprEa011sDoc.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0D), new Decimal(999999999999.99D)).setNome(mapNomeByCpo.get(campoTotalGeral)).setEditavel(false).setLarguraTexto(13));
		sprEa011sDoc.adicionaColuna(new ColunaString().setNome("Lote").setLarguraTexto(15).setEditavel(false));
		sprEa011sDoc.adicionaColuna(new ColunaString().setNome("Série").setLarguraTexto(15).setEditavel(false));
		sprEa011sDoc.adicionaColuna(new ColunaData().setNome("Dt. Entrega").setLarguraTexto(11).setEditavel(false));
		sprEa011sDoc.adicionaColuna(new ColunaString().setNome("Ped. Cliente").setLarguraTexto(15).setEditavel(false));
		sprEa011sDoc.setPermiteInclusao(false);
		sprEa011sDoc.setPermiteExclusao(false);
		// No auto-resize, as on the order tab, so the grid can scroll horizontally.
		sprEa011sDoc.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		sprEa011sDoc.configuraSpread();

		// Loads the operation legend stored under the name ea01tipooper into the combo.
		cmbEa01tipooperDoc.addItens(aa131Dao.findLegendaByNome("ea01tipooper"));
		// The order tab opens first, so focus starts in its initial entity field.
		super.setComponenteFocoInicial(nvgAb80PedIni);
		// Tab order runs through the order tab filters and buttons, then the document tab filters
		// and buttons, in screen order.
		super.setFocusOrder(nvgAb80PedIni, nvgAb80PedFinal, btlAb80Ped, nvgAb15PedIni, nvgAb15PedFinal, btlAb15Ped,
				txtNumPedIni, txtNumPedFinal, txtDtEmisPedIni, txtDtEmisPedFinal, txtDtESPedIni,
				txtDtESPedFinal, pnlMPSPed, nvgAb50Ped, chkPedCompra, chkPedVenda, chkAprovadosPed,
				chkNaoAprovadosPed, chkAtendidosPed, chkNaoAtendidosPed, chkCanceladosPed, chkNaoCanceladosPed,
				chkAtreladosPed, chkNaoAtreladosPed, btnMostrarPedConsulta, btnMostrarItensPed,
				nvgAb80DocIni, nvgAb80DocFinal, btlAb80Doc, nvgAb15DocIni, nvgAb15DocFinal, btlAb15Doc,
				txtNumDocIni, txtNumDocFinal, txtDtEmisDocIni, txtDtEmisDocFinal, txtDtESDocIni,
				txtDtESDocFinal, pnlMPSDoc, nvgAb50Doc, cmbEa01tipooperDoc, chkDocEntrada,
				chkDocSaida, chkCanceladosDoc, chkNaoCanceladosDoc, btnMostrarDocConsulta, btnMostrarItensDoc);
	}

	/* (non-Javadoc)
	 * @see sam.cliente.swing.kernel.componentes.tela.TelaProcesso#isTarefaValida()
	 */
	@Override
	protected boolean isTarefaValida() {
		// Loads the column map and four numeric parameters. It returns false at the first
		// parameter that is missing, after telling the user which one to register, and true only
		// when all four were read.
		try {
			ab01Dao = RootDAO.factory.getAb01DAO();
			ab01bo = ProcessoMultitec.factory.getAb01BO();
			// The map is loaded before any parameter check, so it is set even when validation
			// later fails.
			mapNomeByCpo = ab01bo.comporCposNomeVlrsByNumero();
			// Each parameter is looked up by code with "CAS" as the second argument. A null result
			// means it is not registered.
			Decimal cpoTotalGeral = ab01Dao.findOneDecimalByCcp("CAMPOTOTALGERAL", "CAS");
			// Parameters are checked in the order total geral, quantity, unit, total. A missing
			// one stops the method, so the later campo fields keep their previous values.
			if(cpoTotalGeral == null){
				Mensagem.exibirMensagem("Necessário informar o parâmetro 'CAMPOTOTALGERAL' no cadastro de Parâmetros Gerais do SAM.", TipoMensagem.INFORMATION);
				return false;
			}
			// intValue keeps only the integer part. A stored 7 selects the result column
			// ea011vlr7.
			campoTotalGeral = cpoTotalGeral.intValue();
			
			Decimal cpoDocQtde = ab01Dao.findOneDecimalByCcp("CAMPODOCQTDE", "CAS");
			if(cpoDocQtde == null){
				Mensagem.exibirMensagem("Necessário informar o parâmetro 'CAMPODOCQTDE' no cadastro de Parâmetros Gerais do SAM.", TipoMensagem.INFORMATION);
				return false;
			}
			campoDocQtde = cpoDocQtde.intValue();
			
			Decimal cpoDocUnit = ab01Dao.findOneDecimalByCcp("CAMPODOCUNIT", "CAS");
			if(cpoDocUnit == null){
				Mensagem.exibirMensagem("Necessário informar o parâmetro 'CAMPODOCUNIT' no cadastro de Parâmetros Gerais do SAM.", TipoMensagem.INFORMATION);
				return false;
			}
			campoDocUnit = cpoDocUnit.intValue();
			
			Decimal cpoDocTotal = ab01Dao.findOneDecimalByCcp("CAMPODOCTOTAL", "CAS");
			if(cpoDocTotal == null){
				Mensagem.exibirMensagem("Necessário informar o parâmetro 'CAMPODOCTOTAL' no cadastro de Parâmetros Gerais do SAM.", TipoMensagem.INFORMATION);
				return false;
			}
			campoDocTotal = cpoDocTotal.intValue();
			return true;
		} catch (ValidacaoException e) {
			throw e;
		}
	}

	/* (non-Javadoc)
	 * @see sam.cliente.swing.kernel.componentes.tela.TelaProcesso#windowLoad()
	 */
	@Override
	protected void windowLoad() {
		// Links each initial/final control pair so they work as a range. This must run before the
		// entity id is applied below.
		ControleDeNavegacao.inicialFinal(controleAb80PedIni, controleAb80PedFinal);
		ControleDeNavegacao.inicialFinal(controleAb15PedIni, controleAb15PedFinal);
		ControleDeNavegacao.inicialFinal(controleAb80DocIni, controleAb80DocFinal);
		ControleDeNavegacao.inicialFinal(controleAb15DocIni, controleAb15DocFinal);
		// With a given entity, both ends of the entity range on both tabs become that entity, so
		// the queries cover it alone.
		if(ab80id != null){
			controleAb80PedIni.setObjetoIdTextFieldNavegacao(ab80id);
			controleAb80PedFinal.setObjetoIdTextFieldNavegacao(ab80id);
			controleAb80DocIni.setObjetoIdTextFieldNavegacao(ab80id);
			controleAb80DocFinal.setObjetoIdTextFieldNavegacao(ab80id);
		}
	}

	/**
	 * Clears both order grids, runs the order query in a worker thread with every filter, fills
	 * one row per result and writes the total.
	 */
	private void btnMostrarPedConsultaActionPerformed(ActionEvent e) {
		try {
			// The second argument and the returned true are handed to MultitecSwingThread;
			// setMensagem updates its progress text.
			new MultitecSwingThread("Aguarde... ", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					setMensagem("Exibindo documentos");
					// Both grids are emptied first, so each new row index matches the result index
					// i used in setValueAt, and the previous items cannot stay next to new orders.
					sprEa01sPed.apagarSpread();
					sprEa011sPed.apagarSpread();
					Decimal soma = new Decimal(0);
					// With no item chosen the query gets null for the item id.
					Ab50 ab50 = (Ab50)controleAb50Ped.getObjeto();
					// Type and entity come in as range clauses from the ButtonLists, the
					// entry/exit dates as a clause from srfbo, and each status box as its own
					// boolean. campoTotalGeral tells the query which value column to use.
					ListResultSet rs = ea01Dao.findPedidosByTipoNumEmisDtESEntAndTotalGeralByAprovacaoAndAtendimentoAndCancelamentoAndAtrelamento(
							btlAb15Ped.getWhereInicialFinal(), txtNumPedIni.getValorInteger(), txtNumPedFinal.getValorInteger(), 
							txtDtEmisPedIni.getValorDate(), txtDtEmisPedFinal.getValorDate(), srfbo.getWhereDataES(txtDtESPedIni.getValorDate(), txtDtESPedFinal.getValorDate()),
							btlAb80Ped.getWhereInicialFinal(), campoTotalGeral, (ab50 == null)?null:ab50.getAb50id(), chkAprovadosPed.isSelected(),
							chkNaoAprovadosPed.isSelected(), chkAtendidosPed.isSelected(), chkNaoAtendidosPed.isSelected(), chkCanceladosPed.isSelected(),
							chkNaoCanceladosPed.isSelected(), chkAtreladosPed.isSelected(), chkNaoAtreladosPed.isSelected(), chkPedCompra.isSelected(), chkPedVenda.isSelected());
					// One grid row per result row; the progress text shows the number of the order
					// being added.
					for (int i = 0; i < rs.size(); i++) {
						setMensagem("Exibindo documento: " + rs.getInteger(i, "ea01num"));
						sprEa01sPed.addRow();
						sprEa01sPed.setValueAt(rs.getString(i, "ab15codigo") + "-" + rs.getString(i, "ab15nome"), i, "Documento");
						sprEa01sPed.setValueAt(rs.getInteger(i, "ea01num"), i, "Número");
						sprEa01sPed.setValueAt(rs.getDate(i, "ea01dtemis"), i, "Emissão");
						sprEa01sPed.setValueAt(rs.getDate(i, "ea01dtes"), i, "Ent/Saída");
						sprEa01sPed.setValueAt(rs.getString(i, "ab80codigo") + "-" + rs.getString(i, "aa80na"), i, "Entidade");
						sprEa01sPed.setValueAt(rs.getString(i, "ea01natoper"), i, "Natureza");
						// An order with no payment condition code gets an empty cell instead of a
						// joined code-name text.
						sprEa01sPed.setValueAt((rs.getString(i, "ab31codigo") == null )?(""):(rs.getString(i, "ab31codigo") + "-" + rs.getString(i, "ab31nome")), i, "Condição de Pagamento");
						// The id stored here is what the item handlers read later.
						sprEa01sPed.setValueAt(rs.getLong(i, "ea01id"), i, "Id");
						// Valor is not taken from the query. For each order it comes from
						// obterSdoDoDocumentoDevolvido for the total geral column, at the cost of
						// one extra call per row.
						Decimal valor = ea01bo.obterSdoDoDocumentoDevolvido(rs.getLong(i, "ea01id"), campoTotalGeral);
						sprEa01sPed.setValueAt(valor, i, "Valor");
						// The running sum adds each row's Valor. Two orders worth 100.00 and 50.50
						// leave txtTotalPed at 150.50.
						soma = soma.sum(valor);
					}
					txtTotalPed.setValor(soma);
					return true;
				}
			}.iniciaExecucao();
		} catch (ValidacaoException exc) {
			// A ValidacaoException raised while starting the worker is shown as a warning; any
			// other exception goes to TelaErro with a fixed message.
			Mensagem.exibirMensagem(exc.getMessage(), TipoMensagem.WARNING);
		} catch (Exception exc) {
			TelaErro.trataErro(exc, "Erro ao exibir pedidos.");
		}

	}

	/**
	 * Every click empties the order item grid. Only a double click then reloads it with the items
	 * of the selected order, taking values from ea011vlrN columns or from the balance rules below.
	 */
	private void sprEa01sPedMouseClicked(MouseEvent e) {
		// Clearing happens before the click-count test, so a single click on another order leaves
		// the item grid empty.
		sprEa011sPed.apagarSpread();
		if (e.getClickCount() == 2) {
			try {
				// Reads the Id of the selected row. This lookup does not apply the item filter,
				// unlike btnMostrarItensPed.
				ListResultSet rsItens = ea011Dao.findItensByIdDoc(sprEa01sPed.getValorLong(sprEa01sPed.getSelectedRow(), "Id"), campoDocQtde, campoDocUnit, campoDocTotal, campoTotalGeral);
				for (int i = 0; i < rsItens.size(); i++) {
					sprEa011sPed.addRow();
					sprEa011sPed.setValueAt(rsItens.getString(i, "ab15codigo"), i, "Tipo");
					sprEa011sPed.setValueAt(rsItens.getInteger(i, "ea01num"), i, "Número");
					sprEa011sPed.setValueAt(rsItens.getInteger(i, "ea011seq"), i, "Seq");
					// ab50mps 0 shows M and 1 shows P; any other value shows S.
					sprEa011sPed.setValueAt((rsItens.getInteger(i, "ab50mps").equals(0)) ? ("M") : (
										(rsItens.getInteger(i, "ab50mps").equals(1)) ? ("P") : ("S")), i, "MPS");
					sprEa011sPed.setValueAt(rsItens.getString(i, "ab50codigo"), i, "Código");
					sprEa011sPed.setValueAt(rsItens.getString(i, "ea011descr"), i, "Descrição");
					sprEa011sPed.setValueAt(rsItens.getString(i, "ea011umv"), i, "UMV");
					// The four value cells are read from columns named ea011vlr plus the parameter
					// number, matching the numbers passed to findItensByIdDoc.
					Decimal qtde = rsItens.getDecimal(i, "ea011vlr" + campoDocQtde);
					Decimal unit = rsItens.getDecimal(i, "ea011vlr" + campoDocUnit);
					Decimal total = rsItens.getDecimal(i, "ea011vlr" + campoDocTotal);
					Decimal totalGeral = rsItens.getDecimal(i, "ea011vlr" + campoTotalGeral);
					// Returned balances take priority. When Entrada or Saída and Devoluções are
					// ticked, the second rule is never checked. The unit value is never replaced.
					if((chkDocEntrada.isSelected() || chkDocSaida.isSelected()) && chkDevolucoesDoc.isSelected()){
						qtde = ea01bo.obterSdoDoItemDevolvido(rsItens.getLong(i, "ea011id"), campoDocQtde);
						total = ea01bo.obterSdoDoItemDevolvido(rsItens.getLong(i, "ea011id"), campoDocTotal);
						totalGeral = ea01bo.obterSdoDoItemDevolvido(rsItens.getLong(i, "ea011id"), campoTotalGeral);
					}
					else if((chkPedCompra.isSelected() || chkPedVenda.isSelected()) && chkEntregasPed.isSelected()){
						// Used only when the returned-balance rule did not apply, Compra or Venda
						// is ticked, and Entregas is ticked. Each value costs one obterSaldoDoItem
						// call.
						qtde = ea01bo.obterSaldoDoItem(rsItens.getLong(i, "ea011id"), campoDocQtde);
						total = ea01bo.obterSaldoDoItem(rsItens.getLong(i, "ea011id"), campoDocTotal);
						totalGeral = ea01bo.obterSaldoDoItem(rsItens.getLong(i, "ea011id"), campoTotalGeral);
					}
					// Cells are addressed by the mapped titles, the same strings used to name the
					// columns in initComponents.
					sprEa011sPed.setValueAt(qtde, i, mapNomeByCpo.get(campoDocQtde));
					sprEa011sPed.setValueAt(unit, i, mapNomeByCpo.get(campoDocUnit));
					sprEa011sPed.setValueAt(total, i, mapNomeByCpo.get(campoDocTotal));
					sprEa011sPed.setValueAt(totalGeral, i, mapNomeByCpo.get(campoTotalGeral));
					sprEa011sPed.setValueAt(rsItens.getString(i, "ea011lote"), i, "Lote");
					sprEa011sPed.setValueAt(rsItens.getString(i, "ea011serie"), i, "Série");
					sprEa011sPed.setValueAt(rsItens.getDate(i, "ea011dtentrega"), i, "Dt. Entrega");
					sprEa011sPed.setValueAt(rsItens.getString(i, "ea011pedcli"), i, "Ped. Cliente");
				}
			} catch (Exception exc) {
				TelaErro.trataErro(exc, "Erro ao exibir itens.");
			}
		}
	}

	/**
	 * Loads the items of every order still listed, not only the selected one, and applies the item
	 * filter chosen on this tab.
	 */
	private void btnMostrarItensPedActionPerformed(ActionEvent e) {
		try {
			sprEa011sPed.apagarSpread();
			// With no orders listed the grid stays empty and no query runs.
			if(sprEa01sPed.getRowCount() == 0)
				return;
			// Ids are gathered in grid order after any deletions, so deleted orders add no items.
			List lstIds = new ArrayList();
			for (int i = 0; i < sprEa01sPed.getRowCount(); i++) {
				lstIds.add(sprEa01sPed.getValorLong(i, "Id"));
			}
			// The chosen item is passed to the query, so only lines of that item come back; null
			// means all items.
			Ab50 ab50 = (Ab50)controleAb50Ped.getObjeto();
			ListResultSet rsItens = ea011Dao.findItensByIdsDoc(lstIds, ((ab50 != null) ? (ab50.getAb50id()) : (null)),
																campoDocQtde, campoDocUnit, campoDocTotal, campoTotalGeral);
			for (int i = 0; i < rsItens.size(); i++) {
				sprEa011sPed.addRow();
				sprEa011sPed.setValueAt(rsItens.getString(i, "ab15codigo"), i, "Tipo");
				sprEa011sPed.setValueAt(rsItens.getInteger(i, "ea01num"), i, "Número");
				sprEa011sPed.setValueAt(rsItens.getInteger(i, "ea011seq"), i, "Seq");
				sprEa011sPed.setValueAt((rsItens.getInteger(i, "ab50mps").equals(0)) ? ("M") : (
										(rsItens.getInteger(i, "ab50mps").equals(1)) ? ("P") : ("S")), i, "MPS");
				sprEa011sPed.setValueAt(rsItens.getString(i, "ab50codigo"), i, "Código");
				sprEa011sPed.setValueAt(rsItens.getString(i, "ea011descr"), i, "Descrição");
				sprEa011sPed.setValueAt(rsItens.getString(i, "ea011umv"), i, "UMV");
				// This handler also fills the UMC column from ea011umc.
				sprEa011sPed.setValueAt(rsItens.getString(i, "ea011umc"), i, "UMC");
				Decimal qtde = rsItens.getDecimal(i, "ea011vlr" + campoDocQtde);
				Decimal unit = rsItens.getDecimal(i, "ea011vlr" + campoDocUnit);
				Decimal total = rsItens.getDecimal(i, "ea011vlr" + campoDocTotal);
				Decimal totalGeral = rsItens.getDecimal(i, "ea011vlr" + campoTotalGeral);
				// Same priority as the double-click handler: returned balances first, then
				// delivery balances, otherwise the stored values.
				if((chkDocEntrada.isSelected() || chkDocSaida.isSelected()) && chkDevolucoesDoc.isSelected()){
					qtde = ea01bo.obterSdoDoItemDevolvido(rsItens.getLong(i, "ea011id"), campoDocQtde);
					total = ea01bo.obterSdoDoItemDevolvido(rsItens.getLong(i, "ea011id"), campoDocTotal);
					totalGeral = ea01bo.obterSdoDoItemDevolvido(rsItens.getLong(i, "ea011id"), campoTotalGeral);
				}
				else if((chkPedCompra.isSelected() || chkPedVenda.isSelected()) && chkEntregasPed.isSelected()){
					qtde = ea01bo.obterSaldoDoItem(rsItens.getLong(i, "ea011id"), campoDocQtde);
					total = ea01bo.obterSaldoDoItem(rsItens.getLong(i, "ea011id"), campoDocTotal);
					totalGeral = ea01bo.obterSaldoDoItem(rsItens.getLong(i, "ea011id"), campoTotalGeral);
				}
				sprEa011sPed.setValueAt(qtde, i, mapNomeByCpo.get(campoDocQtde));
				sprEa011sPed.setValueAt(unit, i, mapNomeByCpo.get(campoDocUnit));
				sprEa011sPed.setValueAt(total, i, mapNomeByCpo.get(campoDocTotal));
				sprEa011sPed.setValueAt(totalGeral, i, mapNomeByCpo.get(campoTotalGeral));
				sprEa011sPed.setValueAt(rsItens.getString(i, "ea011lote"), i, "Lote");
				sprEa011sPed.setValueAt(rsItens.getString(i, "ea011serie"), i, "Série");
				sprEa011sPed.setValueAt(rsItens.getDate(i, "ea011dtentrega"), i, "Dt. Entrega");
				sprEa011sPed.setValueAt(rsItens.getString(i, "ea011pedcli"), i, "Ped. Cliente");
			}
		} catch (Exception exc) {
			TelaErro.trataErro(exc, "Erro ao mostrar itens.");
		}
	}

	/**
	 * Checks the entry/exit choice, then runs the document query in a worker thread, fills the
	 * grid and sets txtTotalDoc. The filters mirror the order tab and add the operation combo and
	 * cancellation boxes.
	 */
	private void btnMostrarDocConsultaActionPerformed(ActionEvent e) {
		try {
			// With both Entrada and Saída clear no query runs. The user is told to choose one and
			// focus moves to Entrada.
			if(!chkDocEntrada.isSelected() && !chkDocSaida.isSelected()){
				Mensagem.exibirMensagem("Necessário selecionar as opções documento de entrada e/ou saída.");
				chkDocEntrada.requestFocus();
				return;
			}
			new MultitecSwingThread("Aguarde... ", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					setMensagem("Exibindo documentos");
					// Both document grids are emptied before filling, so row indices match result
					// indices.
					sprEa01sDoc.apagarSpread();
					sprEa011sDoc.apagarSpread();
					Decimal soma = new Decimal(0);
					Ab50 ab50 = (Ab50)controleAb50Doc.getObjeto();
					// The operation is passed as the leading number of the combo text. Entrada,
					// Saída and the two cancellation boxes go as separate booleans; Devoluções
					// does not.
					ListResultSet rs = ea01Dao.findDocumentosByOperTipoNumEmisDtESEntAndTotalGeralByEntradaSaidaAndCancelamento(
							btlAb15Doc.getWhereInicialFinal(), txtNumDocIni.getValorInteger(), txtNumDocFinal.getValorInteger(), 
							txtDtEmisDocIni.getValorDate(), txtDtEmisDocFinal.getValorDate(), srfbo.getWhereDataES(txtDtESDocIni.getValorDate(), txtDtESDocFinal.getValorDate()),
							btlAb80Doc.getWhereInicialFinal(), campoTotalGeral, (ab50 == null)?null:ab50.getAb50id(), cmbEa01tipooperDoc.getStartNumber(1), 
							chkCanceladosDoc.isSelected(), chkNaoCanceladosDoc.isSelected(), chkDocEntrada.isSelected(), chkDocSaida.isSelected());
					for (int i = 0; i < rs.size(); i++) {
						setMensagem("Exibindo documento: " + rs.getInteger(i, "ea01num"));
						sprEa01sDoc.addRow();
						sprEa01sDoc.setValueAt(rs.getString(i, "ab15codigo") + "-" + rs.getString(i, "ab15nome"), i, "Documento");
						sprEa01sDoc.setValueAt(rs.getInteger(i, "ea01num"), i, "Número");
						sprEa01sDoc.setValueAt(rs.getDate(i, "ea01dtemis"), i, "Emissão");
						sprEa01sDoc.setValueAt(rs.getDate(i, "ea01dtes"), i, "Ent/Saída");
						sprEa01sDoc.setValueAt(rs.getString(i, "ab80codigo") + "-" + rs.getString(i, "aa80na"), i, "Entidade");
						sprEa01sDoc.setValueAt(rs.getString(i, "ea01natoper"), i, "Natureza");
						sprEa01sDoc.setValueAt((rs.getString(i, "ab31codigo") == null )?(""):(rs.getString(i, "ab31codigo") + "-" + rs.getString(i, "ab31nome")), i, "Condição de Pagamento");
						sprEa01sDoc.setValueAt(rs.getLong(i, "ea01id"), i, "Id");
						// As on the order tab, Valor comes from obterSdoDoDocumentoDevolvido per
						// row, and the same values are summed into the total.
						Decimal valor = ea01bo.obterSdoDoDocumentoDevolvido(rs.getLong(i, "ea01id"), campoTotalGeral);
						sprEa01sDoc.setValueAt(valor, i, "Valor");
						soma = soma.sum(valor);
					}
					// The total is written once, after the loop; an empty result writes 0.
					txtTotalDoc.setValor(soma);
					return true;
				}
			}.iniciaExecucao();
		} catch (ValidacaoException exc) {
			Mensagem.exibirMensagem(exc.getMessage(), TipoMensagem.WARNING);
		} catch (Exception exc) {
			TelaErro.trataErro(exc, "Erro ao exibir documentos.");
		}
	}

	/**
	 * Every click clears the document item grid, and a double click refills it with the selected
	 * document's items, unfiltered by item.
	 */
	private void sprEa01sDocMouseClicked(MouseEvent e) {
		sprEa011sDoc.apagarSpread();
		if (e.getClickCount() == 2) {
			try {
				// The selected row's hidden Id picks the document; the campo numbers tell the
				// query which value columns to return.
				ListResultSet rsItens = ea011Dao.findItensByIdDoc(sprEa01sDoc.getValorLong(sprEa01sDoc.getSelectedRow(), "Id"), campoDocQtde, campoDocUnit, campoDocTotal, campoTotalGeral);
				for (int i = 0; i < rsItens.size(); i++) {
					sprEa011sDoc.addRow();
					sprEa011sDoc.setValueAt(rsItens.getString(i, "ab15codigo"), i, "Tipo");
					sprEa011sDoc.setValueAt(rsItens.getInteger(i, "ea01num"), i, "Número");
					sprEa011sDoc.setValueAt(rsItens.getInteger(i, "ea011seq"), i, "Seq");
					sprEa011sDoc.setValueAt((rsItens.getInteger(i, "ab50mps").equals(0)) ? ("M") : (
										(rsItens.getInteger(i, "ab50mps").equals(1)) ? ("P") : ("S")), i, "MPS");
					sprEa011sDoc.setValueAt(rsItens.getString(i, "ab50codigo"), i, "Código");
					sprEa011sDoc.setValueAt(rsItens.getString(i, "ea011descr"), i, "Descrição");
					sprEa011sDoc.setValueAt(rsItens.getString(i, "ea011umv"), i, "UMV");
					Decimal qtde = rsItens.getDecimal(i, "ea011vlr" + campoDocQtde);
					Decimal unit = rsItens.getDecimal(i, "ea011vlr" + campoDocUnit);
					Decimal total = rsItens.getDecimal(i, "ea011vlr" + campoDocTotal);
					Decimal totalGeral = rsItens.getDecimal(i, "ea011vlr" + campoTotalGeral);
					// The rule reads the order tab's Compra, Venda and Entregas boxes too, so
					// ticking Entregas on tab 1 can change item values shown on tab 2.
					if((chkDocEntrada.isSelected() || chkDocSaida.isSelected()) && chkDevolucoesDoc.isSelected()){
						qtde = ea01bo.obterSdoDoItemDevolvido(rsItens.getLong(i, "ea011id"), campoDocQtde);
						total = ea01bo.obterSdoDoItemDevolvido(rsItens.getLong(i, "ea011id"), campoDocTotal);
						totalGeral = ea01bo.obterSdoDoItemDevolvido(rsItens.getLong(i, "ea011id"), campoTotalGeral);
					}
					else if((chkPedCompra.isSelected() || chkPedVenda.isSelected()) && chkEntregasPed.isSelected()){
						qtde = ea01bo.obterSaldoDoItem(rsItens.getLong(i, "ea011id"), campoDocQtde);
						total = ea01bo.obterSaldoDoItem(rsItens.getLong(i, "ea011id"), campoDocTotal);
						totalGeral = ea01bo.obterSaldoDoItem(rsItens.getLong(i, "ea011id"), campoTotalGeral);
					}
					sprEa011sDoc.setValueAt(qtde, i, mapNomeByCpo.get(campoDocQtde));
					sprEa011sDoc.setValueAt(unit, i, mapNomeByCpo.get(campoDocUnit));
					sprEa011sDoc.setValueAt(total, i, mapNomeByCpo.get(campoDocTotal));
					sprEa011sDoc.setValueAt(totalGeral, i, mapNomeByCpo.get(campoTotalGeral));
					sprEa011sDoc.setValueAt(rsItens.getString(i, "ea011lote"), i, "Lote");
					sprEa011sDoc.setValueAt(rsItens.getString(i, "ea011serie"), i, "Série");
					sprEa011sDoc.setValueAt(rsItens.getDate(i, "ea011dtentrega"), i, "Dt. Entrega");
					sprEa011sDoc.setValueAt(rsItens.getString(i, "ea011pedcli"), i, "Ped. Cliente");
				}
			} catch (Exception exc) {
				TelaErro.trataErro(exc, "Erro ao exibir itens.");
			}
		}
	}

	/**
	 * Loads the items of every document still in the grid, limited to the item chosen on this tab,
	 * using the same value rules as the other item handlers.
	 */
	private void btnMostrarItensDocActionPerformed(ActionEvent e) {
		try {
			sprEa011sDoc.apagarSpread();
			// Nothing is queried when the document list is empty; the item grid has already been
			// cleared.
			if(sprEa01sDoc.getRowCount() == 0)
				return;
			// Ids come from the remaining rows, so documents the user deleted from the grid are
			// skipped.
			List lstIds = new ArrayList();
			for (int i = 0; i < sprEa01sDoc.getRowCount(); i++) {
				lstIds.add(sprEa01sDoc.getValorLong(i, "Id"));
			}
			// A null item id lists all items of the gathered documents.
			Ab50 ab50 = (Ab50)controleAb50Doc.getObjeto();
			ListResultSet rsItens = ea011Dao.findItensByIdsDoc(lstIds, ((ab50 != null) ? (ab50.getAb50id()) : (null)),
																campoDocQtde, campoDocUnit, campoDocTotal, campoTotalGeral);
			for (int i = 0; i < rsItens.size(); i++) {
				sprEa011sDoc.addRow();
				sprEa011sDoc.setValueAt(rsItens.getString(i, "ab15codigo"), i, "Tipo");
				sprEa011sDoc.setValueAt(rsItens.getInteger(i, "ea01num"), i, "Número");
				sprEa011sDoc.setValueAt(rsItens.getInteger(i, "ea011seq"), i, "Seq");
				sprEa011sDoc.setValueAt((rsItens.getInteger(i, "ab50mps").equals(0)) ? ("M") : (
										(rsItens.getInteger(i, "ab50mps").equals(1)) ? ("P") : ("S")), i, "MPS");
				sprEa011sDoc.setValueAt(rsItens.getString(i, "ab50codigo"), i, "Código");
				sprEa011sDoc.setValueAt(rsItens.getString(i, "ea011descr"), i, "Descrição");
				sprEa011sDoc.setValueAt(rsItens.getString(i, "ea011umv"), i, "UMV");
				sprEa011sDoc.setValueAt(rsItens.getString(i, "ea011umc"), i, "UMC");
				Decimal qtde = rsItens.getDecimal(i, "ea011vlr" + campoDocQtde);
				Decimal unit = rsItens.getDecimal(i, "ea011vlr" + campoDocUnit);
				Decimal total = rsItens.getDecimal(i, "ea011vlr" + campoDocTotal);
				Decimal totalGeral = rsItens.getDecimal(i, "ea011vlr" + campoTotalGeral);
				// Returned balances win over delivery balances. With neither rule active, the
				// ea011vlrN values from the query are kept.
				if((chkDocEntrada.isSelected() || chkDocSaida.isSelected()) && chkDevolucoesDoc.isSelected()){
					qtde = ea01bo.obterSdoDoItemDevolvido(rsItens.getLong(i, "ea011id"), campoDocQtde);
					total = ea01bo.obterSdoDoItemDevolvido(rsItens.getLong(i, "ea011id"), campoDocTotal);
					totalGeral = ea01bo.obterSdoDoItemDevolvido(rsItens.getLong(i, "ea011id"), campoTotalGeral);
				}
				else if((chkPedCompra.isSelected() || chkPedVenda.isSelected()) && chkEntregasPed.isSelected()){
					qtde = ea01bo.obterSaldoDoItem(rsItens.getLong(i, "ea011id"), campoDocQtde);
					total = ea01bo.obterSaldoDoItem(rsItens.getLong(i, "ea011id"), campoDocTotal);
					totalGeral = ea01bo.obterSaldoDoItem(rsItens.getLong(i, "ea011id"), campoTotalGeral);
				}
				sprEa011sDoc.setValueAt(qtde, i, mapNomeByCpo.get(campoDocQtde));
				sprEa011sDoc.setValueAt(unit, i, mapNomeByCpo.get(campoDocUnit));
				sprEa011sDoc.setValueAt(total, i, mapNomeByCpo.get(campoDocTotal));
				sprEa011sDoc.setValueAt(totalGeral, i, mapNomeByCpo.get(campoTotalGeral));
				sprEa011sDoc.setValueAt(rsItens.getString(i, "ea011lote"), i, "Lote");
				sprEa011sDoc.setValueAt(rsItens.getString(i, "ea011serie"), i, "Série");
				sprEa011sDoc.setValueAt(rsItens.getDate(i, "ea011dtentrega"), i, "Dt. Entrega");
				sprEa011sDoc.setValueAt(rsItens.getString(i, "ea011pedcli"), i, "Ped. Cliente");
			}
		} catch (Exception exc) {
			TelaErro.trataErro(exc, "Erro ao mostrar itens.");
		}
	}

	/**
	 * Index 0 focuses the order entity field and index 1 the document one; any other index does
	 * nothing.
	 */
	private void tabPrincipalStateChanged(ChangeEvent e) {
		if(tabPrincipal.getSelectedIndex() == 0)
			nvgAb80PedIni.requestFocus();
		else if(tabPrincipal.getSelectedIndex() == 1)
			nvgAb80DocIni.requestFocus();
	}
	
	/**
	 * Recomputes txtTotalPed from scratch after a row deletion. It sums the Valor cells of the
	 * remaining rows, so with rows worth 100.00, 50.50 and 20.00, deleting the middle one leaves
	 * 120.00.
	 */
	private void calcularTotalDePedidos(){
		try {
			Decimal soma = new Decimal(0);
			// The field is reset to 0 first, so it shows 0 rather than the old total if reading a
			// cell fails.
			txtTotalPed.setValor(0);
			for (int i = 0; i < sprEa01sPed.getRowCount(); i++) {
				// An empty grid skips the loop and the total stays 0.
				soma = soma.sum(sprEa01sPed.getValorDecimal(i, "Valor"));
			}
			txtTotalPed.setValor(soma);
		} catch (Exception exc) {
			// Any failure is rethrown unchecked with a fixed message, so the rowDeleted listener
			// needs no checked exception handling.
			throw new MultitecRuntimeException("Erro ao calcular total de pedidos.", exc); 
		}
	}

	/**
	 * Same recomputation as calcularTotalDePedidos, applied to sprEa01sDoc and txtTotalDoc.
	 */
	private void calcularTotalDeDocumentos(){
		try {
			Decimal soma = new Decimal(0);
			txtTotalDoc.setValor(0);
			for (int i = 0; i < sprEa01sDoc.getRowCount(); i++) {
				soma = soma.sum(sprEa01sDoc.getValorDecimal(i, "Valor"));
			}
			txtTotalDoc.setValor(soma);
		} catch (Exception exc) {
			throw new MultitecRuntimeException("Erro ao calcular total de documentos.", exc); 
		}
	}
	
	/**
	 * Accessors from here on return the fields themselves, not copies, so callers work on the live
	 * components.
	 */
	public TabbedPane getTabPrincipal() {
		return tabPrincipal;
	}


	public Panel getPanel30() {
		return panel30;
	}


	public Panel getPanel53() {
		return panel53;
	}


	public Panel getPanel54() {
		return panel54;
	}


	public ButtonList getBtlAb15Doc() {
		return btlAb15Doc;
	}


	public Label getLabel26() {
		return label26;
	}


	public Label getLabel27() {
		return label27;
	}


	public Panel getPanel55() {
		return panel55;
	}


	public Label getLabel28() {
		return label28;
	}


	public Label getLabel29() {
		return label29;
	}


	public TextFieldInteger getTxtNumDocIni() {
		return txtNumDocIni;
	}


	public Panel getPnlDatas4() {
		return pnlDatas4;
	}


	public Label getLblDa02DtVctoIni12() {
		return lblDa02DtVctoIni12;
	}


	public Label getLblDa02DtVctoFim12() {
		return lblDa02DtVctoFim12;
	}


	public Panel getPnlDatas7() {
		return pnlDatas7;
	}


	public Label getLblDa02DtVctoIni13() {
		return lblDa02DtVctoIni13;
	}


	public Label getLblDa02DtVctoFim13() {
		return lblDa02DtVctoFim13;
	}


	public Panel getPanel31() {
		return panel31;
	}


	public ScrollPane getScrollPane26() {
		return scrollPane26;
	}


	public Panel getPanel60() {
		return panel60;
	}


	public ScrollPane getScrollPane23() {
		return scrollPane23;
	}


	/**
	 * Returns the read-only total field; its value is overwritten by the next query or row
	 * deletion.
	 */
	public TextFieldDecimal getTxtTotalDoc() {
		return txtTotalDoc;
	}


	public Label getLabel72() {
		return label72;
	}


	public Label getLabel93() {
		return label93;
	}


	public Panel getPanel67() {
		return panel67;
	}


	/**
	 * Returns the business object fetched in initComponents.
	 */
	public SCFBO getScfbo() {
		return scfbo;
	}


	public SRFBO getSrfbo() {
		return srfbo;
	}


	public Calendar getDtInicialMes() {
		return dtInicialMes;
	}


	public Calendar getDtFinalMes() {
		return dtFinalMes;
	}


	/**
	 * Returns the live map, so changes made through it also change which titles the item handlers
	 * write to.
	 */
	public Map<Integer, String> getMapNomeByCpo() {
		return mapNomeByCpo;
	}


	public Panel getPanel2() {
		return panel2;
	}


	public Panel getPanel32() {
		return panel32;
	}


	public Panel getPanel56() {
		return panel56;
	}


	public Panel getPanel57() {
		return panel57;
	}


	public TextFieldNavegacao getNvgAb15PedIni() {
		return nvgAb15PedIni;
	}


	public Label getLblAb15DescrPedIni() {
		return lblAb15DescrPedIni;
	}


	public ButtonList getBtlAb15Ped() {
		return btlAb15Ped;
	}


	public TextFieldNavegacao getNvgAb15PedFinal() {
		return nvgAb15PedFinal;
	}


	public Label getLblAb15DescrPedFinal() {
		return lblAb15DescrPedFinal;
	}


	public Label getLabel30() {
		return label30;
	}


	public Label getLabel31() {
		return label31;
	}


	public Panel getPanel58() {
		return panel58;
	}


	public Label getLabel32() {
		return label32;
	}


	public Label getLabel33() {
		return label33;
	}


	public TextFieldInteger getTxtNumPedIni() {
		return txtNumPedIni;
	}


	public TextFieldInteger getTxtNumPedFinal() {
		return txtNumPedFinal;
	}


	public Panel getPnlDatas5() {
		return pnlDatas5;
	}


	public Label getLblDa02DtVctoIni14() {
		return lblDa02DtVctoIni14;
	}


	public Label getLblDa02DtVctoFim14() {
		return lblDa02DtVctoFim14;
	}


	public TextFieldData getTxtDtEmisPedIni() {
		return txtDtEmisPedIni;
	}


	public TextFieldData getTxtDtEmisPedFinal() {
		return txtDtEmisPedFinal;
	}


	public Panel getPnlDatas8() {
		return pnlDatas8;
	}


	public Label getLblDa02DtVctoIni15() {
		return lblDa02DtVctoIni15;
	}


	public TextFieldData getTxtDtESPedIni() {
		return txtDtESPedIni;
	}


	public Label getLblDa02DtVctoFim15() {
		return lblDa02DtVctoFim15;
	}


	public TextFieldData getTxtDtESPedFinal() {
		return txtDtESPedFinal;
	}


	public Panel getPnlControleAa81() {
		return pnlControleAa81;
	}


	public Label getLabelAb80codigoIni2() {
		return labelAb80codigoIni2;
	}


	public TextFieldNavegacao getNvgAb80PedIni() {
		return nvgAb80PedIni;
	}


	public Label getLabelAb80codigoFin2() {
		return labelAb80codigoFin2;
	}


	public TextFieldNavegacao getNvgAb80PedFinal() {
		return nvgAb80PedFinal;
	}


	public ButtonList getBtlAb80Ped() {
		return btlAb80Ped;
	}


	public Label getLblAa80naPedIni() {
		return lblAa80naPedIni;
	}


	public Label getLblAa80naPedFinal() {
		return lblAa80naPedFinal;
	}


	public Panel getPanel33() {
		return panel33;
	}


	public ScrollPane getScrollPane27() {
		return scrollPane27;
	}


	/**
	 * Returns the order item grid; its decimal columns carry the parameter-named titles.
	 */
	public Spread getSprEa011sPed() {
		return sprEa011sPed;
	}


	public Button getBtnMostrarItensPed() {
		return btnMostrarItensPed;
	}


	public Panel getPanel61() {
		return panel61;
	}


	public ScrollPane getScrollPane24() {
		return scrollPane24;
	}


	/**
	 * Returns the order header grid; its hidden Id column is read by both order item handlers.
	 */
	public Spread getSprEa01sPed() {
		return sprEa01sPed;
	}


	public TextFieldDecimal getTxtTotalPed() {
		return txtTotalPed;
	}


	public Label getLabel73() {
		return label73;
	}


	public Label getLabel94() {
		return label94;
	}


	public Panel getPanel68() {
		return panel68;
	}


	public TextFieldNavegacao getNvgAb50Ped() {
		return nvgAb50Ped;
	}


	public Label getLblAb50naPed() {
		return lblAb50naPed;
	}


	/**
	 * Returns the MPS radio panel whose choice limits controleAb50Ped lookups.
	 */
	public PanelRadioMPS getPnlMPSPed() {
		return pnlMPSPed;
	}


	public Button getBtnMostrarPedConsulta() {
		return btnMostrarPedConsulta;
	}


	public Panel getPnlPedidosConsulta() {
		return pnlPedidosConsulta;
	}


	public CheckBox getChkAprovadosPed() {
		return chkAprovadosPed;
	}


	public CheckBox getChkNaoAprovadosPed() {
		return chkNaoAprovadosPed;
	}


	public CheckBox getChkAtendidosPed() {
		return chkAtendidosPed;
	}


	public CheckBox getChkNaoAtendidosPed() {
		return chkNaoAtendidosPed;
	}


	public CheckBox getChkCanceladosPed() {
		return chkCanceladosPed;
	}


	public CheckBox getChkNaoCanceladosPed() {
		return chkNaoCanceladosPed;
	}


	public CheckBox getChkAtreladosPed() {
		return chkAtreladosPed;
	}


	public CheckBox getChkNaoAtreladosPed() {
		return chkNaoAtreladosPed;
	}


	public CheckBox getChkPedCompra() {
		return chkPedCompra;
	}


	public CheckBox getChkPedVenda() {
		return chkPedVenda;
	}


	public TextFieldNavegacao getNvgAb15DocIni() {
		return nvgAb15DocIni;
	}


	public Label getLblAb15DescrDocIni() {
		return lblAb15DescrDocIni;
	}


	public TextFieldNavegacao getNvgAb15DocFinal() {
		return nvgAb15DocFinal;
	}


	public Label getLblAb15DescrDocFinal() {
		return lblAb15DescrDocFinal;
	}


	public TextFieldInteger getTxtNumDocFinal() {
		return txtNumDocFinal;
	}


	public TextFieldData getTxtDtEmisDocIni() {
		return txtDtEmisDocIni;
	}


	public TextFieldData getTxtDtEmisDocFinal() {
		return txtDtEmisDocFinal;
	}


	public TextFieldData getTxtDtESDocIni() {
		return txtDtESDocIni;
	}


	public TextFieldData getTxtDtESDocFinal() {
		return txtDtESDocFinal;
	}


	public Panel getPnlControleAa80() {
		return pnlControleAa80;
	}


	public Label getLabelAb80codigoIni() {
		return labelAb80codigoIni;
	}


	public TextFieldNavegacao getNvgAb80DocIni() {
		return nvgAb80DocIni;
	}


	public Label getLabelAb80codigoFin() {
		return labelAb80codigoFin;
	}


	public TextFieldNavegacao getNvgAb80DocFinal() {
		return nvgAb80DocFinal;
	}


	public ButtonList getBtlAb80Doc() {
		return btlAb80Doc;
	}


	public Label getLblAa80naDocIni() {
		return lblAa80naDocIni;
	}


	public Label getLblAa80naDocFinal() {
		return lblAa80naDocFinal;
	}


	public Spread getSprEa011sDoc() {
		return sprEa011sDoc;
	}


	public Button getBtnMostrarItensDoc() {
		return btnMostrarItensDoc;
	}


	public Spread getSprEa01sDoc() {
		return sprEa01sDoc;
	}


	public TextFieldNavegacao getNvgAb50Doc() {
		return nvgAb50Doc;
	}


	public Label getLblAb50naDoc() {
		return lblAb50naDoc;
	}


	public PanelRadioMPS getPnlMPSDoc() {
		return pnlMPSDoc;
	}


	/**
	 * Returns the operation combo; the constructor preset and the document query both use its
	 * leading-number convention with position 1.
	 */
	public ComboBox getCmbEa01tipooperDoc() {
		return cmbEa01tipooperDoc;
	}


	public Button getBtnMostrarDocConsulta() {
		return btnMostrarDocConsulta;
	}


	public CheckBox getChkDocEntrada() {
		return chkDocEntrada;
	}


	public CheckBox getChkDocSaida() {
		return chkDocSaida;
	}


	public CheckBox getChkCanceladosDoc() {
		return chkCanceladosDoc;
	}


	public CheckBox getChkNaoCanceladosDoc() {
		return chkNaoCanceladosDoc;
	}


	public ControleDeNavegacao getControleAb15DocIni() {
		return controleAb15DocIni;
	}


	public ControleDeNavegacao getControleAb15DocFinal() {
		return controleAb15DocFinal;
	}


	/**
	 * Returns the document item control; its where clause depends on pnlMPSDoc.
	 */
	public ControleDeNavegacao getControleAb50Doc() {
		return controleAb50Doc;
	}


	/**
	 * Returns 0 until isTarefaValida has read CAMPOTOTALGERAL; afterwards it returns that
	 * parameter's integer part.
	 */
	public int getCampoTotalGeral() {
		return campoTotalGeral;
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
}
