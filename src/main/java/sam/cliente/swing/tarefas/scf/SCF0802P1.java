/*
 * Shows a cash-flow projection for a period and lets the user drill into its parts. The
 * constructor stores the period, the grid mode, the date format and the filter sets. windowLoad
 * then calls exibirFluxo, which builds sprFluxo's period columns and its 18 fixed rows in
 * configurarSprFluxo before SCFBO fills them and the liquidity row is coloured. Recalcular
 * recomputes the derived rows from the grid itself, with no queries. Selecting the Contas,
 * Realizado or Pedidos tab reloads that tab's grids through the DAOs for the period of the column
 * selected in sprFluxo. Double clicks on those grids open the matching record screens.
 */
package sam.cliente.swing.tarefas.scf;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import sam.business.scf.SCFBO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.ScrollPaneFroozen;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.tarefas.scv.SCV3001;
import sam.dao.kernel.RootDAO;
import sam.dao.scf.Da0211DAO;
import sam.dao.scf.Da02DAO;
import sam.dao.scf.Da112DAO;
import sam.dao.scf.Da11DAO;
import sam.dao.srf.Ea01DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.util.MetodosDiversos;
import sam.vo.scf.Da11;

/**
 * Dialog built on TelaProcesso whose components are placed at fixed positions. Every query setting
 * is kept in a field that only the constructor assigns, so exibirFluxo, the tab listener and the
 * recalculation read the same values for the whole life of the dialog.
 */
public class SCF0802P1 extends TelaProcesso {
	private TabbedPane tabSimulador;
	private Panel panel2;
	private ScrollPaneFroozen scrollPane1;
	/**
	 * Flow grid whose rows are addressed by fixed index: 0 opening balance, 1 to 5 receivable
	 * parts, 6 total receivable, 7 to 10 payable parts, 11 total payable, 12 day balance, 13 and
	 * 14 realized debits and credits, 15 realized net, 16 current balance, 17 liquidity.
	 * configurarSprFluxo creates the rows in exactly this order, so adding or moving a row there
	 * shifts every index used in btnRecalcularActionPerformed and pintarSpreadLiquidez.
	 */
	private Spread sprFluxo;
	private Button btnRecalcular;
	private Panel panel18;
	private Label label5;
	private Label label6;
	private Label label7;
	private Label label8;
	private Label label9;
	private Label label10;
	private Label label11;
	/**
	 * Read-only opening-balance summary. exibirFluxo fills these fields only when sdoInicial is
	 * zero; otherwise they stay empty for the life of the dialog.
	 */
	private TextFieldDecimal txtSdoIniCtas;
	private TextFieldDecimal txtTesouraria;
	private TextFieldDecimal txtAReceber;
	private TextFieldDecimal txtLimite;
	private TextFieldDecimal txtAPagar;
	private TextFieldDecimal txtPrevARec;
	private TextFieldDecimal txtPrevAPag;
	private Label label17;
	private TextFieldDecimal txtPedVda;
	private Label label18;
	private TextFieldDecimal txtPedCpra;
	private Panel panel6;
	private Label label12;
	/**
	 * Sits beside the "( - ) Documentos a receber" label and shows the "aReceberAExcluir" entry of
	 * the balance summary.
	 */
	private TextFieldDecimal txtAReceberAExcluir;
	private Panel panel3;
	private Panel panel12;
	private Panel panel10;
	private ScrollPane scrollPane6;
	private Spread sprDocPag;
	private Panel panel8;
	private ScrollPane scrollPane5;
	private Spread sprNatPag;
	private Panel panel11;
	private ScrollPane scrollPane7;
	private Spread sprTesPag;
	private Panel panel13;
	private Panel panel14;
	private ScrollPane scrollPane8;
	private Spread sprNatRec;
	private Panel panel15;
	private ScrollPane scrollPane9;
	private Spread sprDocRec;
	private Panel panel16;
	private ScrollPane scrollPane10;
	private Spread sprTesRec;
	private Panel panel4;
	private ScrollPane scrollPane2;
	/**
	 * Realized-entry grid. Its hidden Id column carries the record id that a double click uses to
	 * load and open the entry.
	 */
	private Spread sprRealizado;
	private Label  label1;
	private Panel  panel5;
	private Panel  panel7;
	private ScrollPane scrollPane3;
	/**
	 * Sales-order grid; each row keeps the order id in the hidden ea01id column, which the
	 * double-click handler reads.
	 */
	private Spread sprPedidosVda;
	private Panel panel17;
	private ScrollPane scrollPane4;
	private Spread sprPedidosCpra;
	private Label label16;

	// DAOS E BOS DA TELA
	private Da02DAO da02Dao;
	/**
	 * These DAOs are obtained at the end of initComponents. They are used only by the tab
	 * listener, plus da11Dao in the Realizado double click, so they must exist before the first
	 * tab change.
	 */
	private Da112DAO da112Dao;
	private Da0211DAO da0211Dao;
	private Da11DAO da11Dao;
	private Ea01DAO 		ea01Dao;
	/**
	 * Business object used for the opening balance, the flow composition, the liquidity figures
	 * and the JMED-adjusted document values.
	 */
	private SCFBO scfbo;

	// PERIODO E CONFIGURACAO DO FLUXO
	private Date dtVctoIni;
	/**
	 * Together with dtVctoIni, bounds the period columns, the loops that write and recompute them,
	 * and the whole-period filter used when no period column is selected.
	 */
	private Date dtVctoFin;
	/**
	 * Zero means the opening balance must be computed: exibirFluxo then calls
	 * calcularSaldoAnterior and fills the summary fields. Any other value skips that call. The
	 * value is also the first argument of comporFluxo.
	 */
	private Decimal sdoInicial;
	/**
	 * True gives one column per day and false gives one per month. Every date loop in this class
	 * steps by DAY_OF_MONTH or MONTH according to this flag, and the monthly mode also moves the
	 * start to day 1.
	 */
	private boolean isAnalitico;
	/**
	 * Formats the period column names, builds the keys used to read and write the flow cells, and
	 * parses column names back into dates in the tab listener, so one pattern must serve all
	 * three. A column name it cannot parse, such as "Total", makes the tab listener clear every
	 * detail grid.
	 */
	private SimpleDateFormat sdf;
	/**
	 * Passed unchanged to the balance and flow calls and to the document and nature queries of the
	 * Contas tab.
	 */
	private boolean isVctoReal;

	// PARAMETROS DE CONTAS A RECEBER
	private boolean consTesRec;
	private boolean consPedRec;
	private boolean consDocRec;
	/**
	 * Account filter for the receivable treasury query and for comporFluxo.
	 */
	private ParametrosWhere whereDa10Rec;
	private boolean consPrevRec;
	private ParametrosWhere whereAb15Rec;
	private ParametrosWhere whereAb02Rec;
	private ParametrosWhere whereAb19Rec;
	/**
	 * Second operation filter for receivables. Documents and natures matching it are appended
	 * after the regular ones in the Contas tab and painted red.
	 */
	private ParametrosWhere whereAb19RecExcluir;
	/**
	 * When true, each receivable document value in the Contas tab is replaced by
	 * calcularValorByJMED, computed against today's date.
	 */
	private boolean consJMEDRec;

	// PARAMETROS DE CONTAS A PAGAR
	private boolean consTesPag;
	private boolean consPedPag;
	private boolean consDocPag;
	/**
	 * Account filter for payable treasury and comporFluxo, and also the account filter of the
	 * Realizado query.
	 */
	private ParametrosWhere whereDa10Pag;
	private boolean consPrevPag;
	private ParametrosWhere whereAb15Pag;
	private ParametrosWhere whereAb02Pag;
	private ParametrosWhere whereAb19Pag;
	private boolean consJMEDPag;

	// PARAMETROS DO SALDO ANTERIOR
	private ParametrosWhere whereDa10Sdo;
	/**
	 * This and the surrounding *Sdo filters and flags feed only the opening-balance side:
	 * calcularSaldoAnterior and the balance arguments of comporFluxo.
	 */
	private ParametrosWhere whereAb15Sdo;
	private ParametrosWhere whereAb02Sdo;
	private ParametrosWhere whereAb19Sdo;
	private ParametrosWhere whereAb19SdoExcluir;
	private boolean consLimiteSdo;
	private boolean consJMEDSdo;
	private boolean consPrevRecSdo;
	private boolean consPrevPagSdo;
	private boolean consDocRecSdo;
	private boolean consDocPagSdo;
	private boolean consPedCpraSdo;
	private boolean consPedVdaSdo;

	/**
	 * Receivable and payable dates handed to both calcularSaldoAnterior and comporFluxo; this
	 * class reads them nowhere else.
	 */
	private Date dtVencRec;
	private Date dtVencPag;

	// FAIXAS DE LIQUIDEZ
	private Decimal liqRuim;
	/**
	 * Lower bounds of the liquidity bands, checked from liqOtimo downward in definirCor. Because
	 * the first bound reached wins, each band can only be reached when liqOtimo ≥ liqBom ≥
	 * liqRegular ≥ liqRuim.
	 */
	private Decimal liqRegular;
	private Decimal liqBom;
	private Decimal liqOtimo;
	/**
	 * Takes the whole configuration positionally. Many parameters share a type, booleans and
	 * ParametrosWhere above all, so two swapped arguments at a call site still compile and
	 * silently change which filters feed which query.
	 */
	public SCF0802P1(Dialog 		   dialog
					,Date			   dtVctoIni
					,Date	           dtVctoFin
					,Decimal		   sdoInicial
					,boolean		   isAnalitico
					,SimpleDateFormat  sdf
					,boolean		   isVctoReal
					,ParametrosWhere   whereDa10Sdo
					,ParametrosWhere   whereAb15Sdo
					,ParametrosWhere   whereAb02Sdo
					,ParametrosWhere   whereAb19Sdo
					,ParametrosWhere   whereAb19SdoExcluir
					,boolean		   consLimiteSdo
					,boolean		   consJMEDSdo
					,boolean		   consPrevRecSdo
					,boolean		   consPrevPagSdo
					,boolean		   consDocRecSdo
					,boolean		   consDocPagSdo
					,boolean		   consPedCpraSdo
					,boolean		   consPedVdaSdo	
					,Date			   dtVencRec
					,Date			   dtVencPag
					,boolean		   consTesRec
					,boolean		   consPedRec
					,boolean		   consDocRec
					,ParametrosWhere   whereDa10Rec
					,boolean		   consPrevRec
					,ParametrosWhere   whereAb15Rec
					,ParametrosWhere   whereAb02Rec
					,ParametrosWhere   whereAb19Rec
					,ParametrosWhere   whereAb19RecExcluir
					,boolean		   consJMEDRec
					,boolean		   consTesPag
					,boolean		   consPedPag
					,boolean		   consDocPag
					,ParametrosWhere   whereDa10Pag
					,boolean		   consPrevPag
					,ParametrosWhere   whereAb15Pag
					,ParametrosWhere   whereAb02Pag
					,ParametrosWhere   whereAb19Pag
					,boolean		   consJMEDPag
					,Decimal 		   liqRuim
					,Decimal 		   liqRegular
					,Decimal 		   liqBom
					,Decimal 		   liqOtimo
					) {
		// The owner dialog; initComponents later centres this window on it through getOwner.
		super(dialog);
		this.setTitle("SCF0802P1 - Fluxo de Caixa");		
		// initComponents runs before the fields below are assigned. It reads none of them, and
		// their first use is in windowLoad, after construction has finished.
		initComponents();
		
		this.whereDa10Sdo = whereDa10Sdo;
		this.whereAb15Sdo = whereAb15Sdo;
		this.whereAb02Sdo = whereAb02Sdo;
		this.whereAb19Sdo = whereAb19Sdo;
		this.whereAb19SdoExcluir = whereAb19SdoExcluir;
		this.consLimiteSdo = consLimiteSdo;
		this.consJMEDSdo = consJMEDSdo;
		this.consPrevRecSdo  = consPrevRecSdo;
		this.consPrevPagSdo = consPrevPagSdo;
		this.consDocRecSdo = consDocRecSdo;
		this.consDocPagSdo = consDocPagSdo;
		this.consPedCpraSdo = consPedCpraSdo;
		this.consPedVdaSdo = consPedVdaSdo;
		
		this.dtVctoIni = dtVctoIni;
		this.dtVctoFin = dtVctoFin;
		this.sdoInicial = sdoInicial;
		this.isAnalitico = isAnalitico;
		this.sdf = sdf;
		
		this.consTesRec = consTesRec;
		
		this.consPedRec = consPedRec;
		this.consDocRec = consDocRec;
		this.whereDa10Rec = whereDa10Rec;
		this.isVctoReal = isVctoReal;
		this.consPrevRec = consPrevRec;
		this.whereAb15Rec = whereAb15Rec;
		this.whereAb02Rec = whereAb02Rec;
		this.whereAb19Rec = whereAb19Rec;
		this.whereAb19RecExcluir = whereAb19RecExcluir;
		this.consJMEDRec = consJMEDRec;
		
		this.consTesPag = consTesPag;
		this.consPedPag = consPedPag;
		this.consDocPag = consDocPag;
		this.whereDa10Pag = whereDa10Pag;
		this.consPrevPag = consPrevPag;
		this.whereAb15Pag = whereAb15Pag;
		this.whereAb02Pag = whereAb02Pag;
		this.whereAb19Pag = whereAb19Pag;
		this.consJMEDPag = consJMEDPag;
		
		this.dtVencRec = dtVencRec;
		this.dtVencPag = dtVencPag;		
		this.liqRuim =  liqRuim;
		this.liqRegular =  liqRegular;
		this.liqBom =  liqBom;
		this.liqOtimo =  liqOtimo;
		
	}
	/**
	 * Builds the four tabs with null layouts and fixed bounds, defines the columns of every grid,
	 * and obtains the DAOs and the BO. Column names given here are the keys later passed to
	 * setValueAt and getValor*, so renaming a header without changing those calls breaks the
	 * fills.
	 */
	protected void initComponents() {
		this.tabSimulador = new TabbedPane();
		this.panel2 = new Panel();
		this.scrollPane1 = new ScrollPaneFroozen();
		this.sprFluxo = new Spread();
		this.btnRecalcular = new Button();
		this.panel18 = new Panel();
		this.label5 = new Label();
		this.label6 = new Label();
		this.label7 = new Label();
		this.label8 = new Label();
		this.label9 = new Label();
		this.label10 = new Label();
		this.label11 = new Label();
		this.txtSdoIniCtas = new TextFieldDecimal();
		this.txtTesouraria = new TextFieldDecimal();
		this.txtAReceber = new TextFieldDecimal();
		this.txtLimite = new TextFieldDecimal();
		this.txtAPagar = new TextFieldDecimal();
		this.txtPrevARec = new TextFieldDecimal();
		this.txtPrevAPag = new TextFieldDecimal();
		this.label17 = new Label();
		this.txtPedVda = new TextFieldDecimal();
		this.label18 = new Label();
		this.txtPedCpra = new TextFieldDecimal();
		this.panel6 = new Panel();
		this.label12 = new Label();
		this.txtAReceberAExcluir = new TextFieldDecimal();
		this.panel3 = new Panel();
		this.panel12 = new Panel();
		this.panel10 = new Panel();
		this.scrollPane6 = new ScrollPane();
		this.sprDocPag = new Spread();
		this.panel8 = new Panel();
		this.scrollPane5 = new ScrollPane();
		this.sprNatPag = new Spread();
		this.panel11 = new Panel();
		this.scrollPane7 = new ScrollPane();
		this.sprTesPag = new Spread();
		this.panel13 = new Panel();
		this.panel14 = new Panel();
		this.scrollPane8 = new ScrollPane();
		this.sprNatRec = new Spread();
		this.panel15 = new Panel();
		this.scrollPane9 = new ScrollPane();
		this.sprDocRec = new Spread();
		this.panel16 = new Panel();
		this.scrollPane10 = new ScrollPane();
		this.sprTesRec = new Spread();
		this.panel4 = new Panel();
		this.scrollPane2 = new ScrollPane();
		this.sprRealizado = new Spread();
		this.label1 = new Label();
		this.panel5 = new Panel();
		this.panel7 = new Panel();
		this.scrollPane3 = new ScrollPane();
		this.sprPedidosVda = new Spread();
		this.panel17 = new Panel();
		this.scrollPane4 = new ScrollPane();
		this.sprPedidosCpra = new Spread();
		this.label16 = new Label();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout each child is placed only by setBounds, so the preferred-size blocks
		// below compute the sizes no layout manager would provide.
		contentPane.setLayout(null);

		//======== tabSimulador ========
		{
			// Every tab change runs tabSimuladorStateChanged, which queries the database again for
			// the newly selected tab; nothing is cached between switches.
			this.tabSimulador.addChangeListener(new ChangeListener() {
				public void stateChanged(ChangeEvent e) {
					SCF0802P1.this.tabSimuladorStateChanged(e);
				}
			});

			//======== panel2 ========
			{
				this.panel2.setLayout(null);

				//======== sprFluxo ========
				{
					// AUTO_RESIZE_OFF keeps each period column at its own width, so a long period
					// scrolls horizontally instead of squeezing all columns into the viewport.
					this.sprFluxo.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
					this.scrollPane1.setViewportView(this.sprFluxo);
				}
				this.panel2.add(this.scrollPane1);
				this.scrollPane1.setBounds(4, 2, 1343, 395);

				//---- btnRecalcular ----
				this.btnRecalcular.setText("Recalcular");
				// Alt+E triggers Recalcular; the tab mnemonics F, C, R and P set later do not
				// clash with it.
				this.btnRecalcular.setMnemonic('E');
				this.btnRecalcular.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						SCF0802P1.this.btnRecalcularActionPerformed(e);
					}
				});
				this.panel2.add(this.btnRecalcular);
				this.btnRecalcular.setBounds(1216, 401, 130, 30);

				//======== panel18 ========
				{
					this.panel18.setBorder(new TitledBorder("Saldo Anterior"));
					this.panel18.setLayout(null);

					//---- label5 ----
					this.label5.setText("(+) Saldo inicial das contas correntes");
					this.panel18.add(this.label5);
					// Placed at a fixed point with its preferred size, so the label's width
					// follows its text.
					this.label5.setBounds(new Rectangle(new Point(9, 17), this.label5.getPreferredSize()));

					//---- label6 ----
					this.label6.setText("(+) Pagamentos e recebimentos realizados");
					this.panel18.add(this.label6);
					this.label6.setBounds(new Rectangle(new Point(9, 37), this.label6.getPreferredSize()));

					//---- label7 ----
					this.label7.setText("(+) Limite contratual");
					this.panel18.add(this.label7);
					this.label7.setBounds(new Rectangle(new Point(339, 37), this.label7.getPreferredSize()));

					//---- label8 ----
					this.label8.setText("(+) Documentos a receber");
					this.panel18.add(this.label8);
					this.label8.setBounds(new Rectangle(new Point(9, 57), this.label8.getPreferredSize()));

					//---- label9 ----
					this.label9.setText("(+) Previs\u00f5es a receber");
					this.panel18.add(this.label9);
					this.label9.setBounds(new Rectangle(new Point(9, 97), this.label9.getPreferredSize()));

					//---- label10 ----
					this.label10.setText("( - ) Documentos a pagar");
					this.panel18.add(this.label10);
					this.label10.setBounds(new Rectangle(new Point(339, 57), this.label10.getPreferredSize()));

					//---- label11 ----
					this.label11.setText("( - ) Previs\u00f5es a pagar");
					this.panel18.add(this.label11);
					this.label11.setBounds(new Rectangle(new Point(339, 77), this.label11.getPreferredSize()));

					//---- txtSdoIniCtas ----
					this.txtSdoIniCtas.setEditable(false);
					this.txtSdoIniCtas.setEnabled(false);
					this.panel18.add(this.txtSdoIniCtas);
					this.txtSdoIniCtas.setBounds(218, 12, 117, 19);

					//---- txtTesouraria ----
					this.txtTesouraria.setEditable(false);
					this.txtTesouraria.setEnabled(false);
					this.panel18.add(this.txtTesouraria);
					this.txtTesouraria.setBounds(218, 32, 117, 19);

					//---- txtAReceber ----
					this.txtAReceber.setEditable(false);
					this.txtAReceber.setEnabled(false);
					this.panel18.add(this.txtAReceber);
					this.txtAReceber.setBounds(218, 52, 117, 19);

					//---- txtLimite ----
					this.txtLimite.setEditable(false);
					this.txtLimite.setEnabled(false);
					this.panel18.add(this.txtLimite);
					this.txtLimite.setBounds(462, 32, 117, 19);

					//---- txtAPagar ----
					this.txtAPagar.setEditable(false);
					this.txtAPagar.setEnabled(false);
					this.panel18.add(this.txtAPagar);
					this.txtAPagar.setBounds(462, 52, 117, 19);

					//---- txtPrevARec ----
					this.txtPrevARec.setEditable(false);
					this.txtPrevARec.setEnabled(false);
					this.panel18.add(this.txtPrevARec);
					this.txtPrevARec.setBounds(218, 92, 117, 19);

					//---- txtPrevAPag ----
					this.txtPrevAPag.setEditable(false);
					this.txtPrevAPag.setEnabled(false);
					this.panel18.add(this.txtPrevAPag);
					this.txtPrevAPag.setBounds(462, 72, 117, 19);

					//---- label17 ----
					this.label17.setText("(+) Pedidos de venda");
					this.panel18.add(this.label17);
					// Fixed bounds are used here instead of the preferred size, so a longer text
					// would be cut at 114 pixels.
					this.label17.setBounds(339, 17, 114, 14);

					//---- txtPedVda ----
					this.txtPedVda.setEditable(false);
					this.txtPedVda.setEnabled(false);
					this.panel18.add(this.txtPedVda);
					this.txtPedVda.setBounds(462, 12, 117, 19);

					//---- label18 ----
					this.label18.setText("( - ) Pedidos de compra");
					this.panel18.add(this.label18);
					this.label18.setBounds(339, 97, 111, 14);

					//---- txtPedCpra ----
					this.txtPedCpra.setEditable(false);
					this.txtPedCpra.setEnabled(false);
					this.panel18.add(this.txtPedCpra);
					this.txtPedCpra.setBounds(462, 92, 117, 19);

					//======== panel6 ========
					{
						// panel6 has no children, so its computed preferred size comes only from
						// its right and bottom insets.
						this.panel6.setBorder(new TitledBorder("text"));
						this.panel6.setLayout(null);

						{ // compute preferred size
							// Preferred size is the bounding box of the children plus the right
							// and bottom insets; left and top are already inside the child
							// coordinates. For panel8 below, scrollPane5 at x 5 with width 644 and
							// y 15 with height 104 gives 649 by 119 before insets. The same
							// pattern repeats for every panel that follows.
							Dimension preferredSize = new Dimension();
							for(int i = 0; i < this.panel6.getComponentCount(); i++) {
								Rectangle bounds = this.panel6.getComponent(i).getBounds();
								preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
								preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
							}
							Insets insets = this.panel6.getInsets();
							preferredSize.width += insets.right;
							preferredSize.height += insets.bottom;
							this.panel6.setMinimumSize(preferredSize);
							this.panel6.setPreferredSize(preferredSize);
						}
					}
					this.panel18.add(this.panel6);
					this.panel6.setBounds(0, 116, 50, 50);

					//---- label12 ----
					this.label12.setText("( - ) Documentos a receber");
					this.panel18.add(this.label12);
					this.label12.setBounds(9, 77, 166, 14);

					//---- txtAReceberAExcluir ----
					this.txtAReceberAExcluir.setEditable(false);
					this.txtAReceberAExcluir.setEnabled(false);
					this.panel18.add(this.txtAReceberAExcluir);
					this.txtAReceberAExcluir.setBounds(218, 72, 117, 19);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < this.panel18.getComponentCount(); i++) {
							Rectangle bounds = this.panel18.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = this.panel18.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						this.panel18.setMinimumSize(preferredSize);
						this.panel18.setPreferredSize(preferredSize);
					}
				}
				this.panel2.add(this.panel18);
				// Summary box under the flow grid, filled only when the opening balance is
				// computed.
				this.panel18.setBounds(2, 398, 590, 118);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < this.panel2.getComponentCount(); i++) {
						Rectangle bounds = this.panel2.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = this.panel2.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					this.panel2.setMinimumSize(preferredSize);
					this.panel2.setPreferredSize(preferredSize);
				}
			}
			// Tab index 0. For this index the tab listener only parses dates and loads nothing.
			this.tabSimulador.addTab("Fluxo de Caixa", this.panel2);


			//======== panel3 ========
			{
				this.panel3.setLayout(null);

				//======== panel12 ========
				{
					// Payables sit on the right half of the Contas tab (panel12 at x 676) and
					// receivables on the left (panel13 at x 0), each with Tesouraria on top,
					// Documentos in the middle and Naturezas at the bottom.
					this.panel12.setBorder(new TitledBorder(null, "A Pagar", TitledBorder.LEADING, TitledBorder.TOP));
					this.panel12.setLayout(null);

					//======== panel10 ========
					{
						this.panel10.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.TOP));
						this.panel10.setLayout(null);

						//======== scrollPane6 ========
						{
							this.scrollPane6.setViewportView(this.sprDocPag);
						}
						this.panel10.add(this.scrollPane6);
						this.scrollPane6.setBounds(5, 16, 653, 186);

						//======== panel8 ========
						{
							this.panel8.setBorder(new TitledBorder(null, "Naturezas", TitledBorder.LEADING, TitledBorder.TOP));
							this.panel8.setLayout(null);

							//======== scrollPane5 ========
							{
								this.scrollPane5.setViewportView(this.sprNatPag);
							}
							this.panel8.add(this.scrollPane5);
							this.scrollPane5.setBounds(5, 15, 644, 104);

							{ // compute preferred size
								Dimension preferredSize = new Dimension();
								for(int i = 0; i < this.panel8.getComponentCount(); i++) {
									Rectangle bounds = this.panel8.getComponent(i).getBounds();
									preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
									preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
								}
								Insets insets = this.panel8.getInsets();
								preferredSize.width += insets.right;
								preferredSize.height += insets.bottom;
								this.panel8.setMinimumSize(preferredSize);
								this.panel8.setPreferredSize(preferredSize);
							}
						}
						this.panel10.add(this.panel8);
						this.panel8.setBounds(4, 204, 655, 125);

						{ // compute preferred size
							Dimension preferredSize = new Dimension();
							for(int i = 0; i < this.panel10.getComponentCount(); i++) {
								Rectangle bounds = this.panel10.getComponent(i).getBounds();
								preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
								preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
							}
							Insets insets = this.panel10.getInsets();
							preferredSize.width += insets.right;
							preferredSize.height += insets.bottom;
							this.panel10.setMinimumSize(preferredSize);
							this.panel10.setPreferredSize(preferredSize);
						}
					}
					this.panel12.add(this.panel10);
					this.panel10.setBounds(4, 179, 664, 333);

					//======== panel11 ========
					{
						this.panel11.setBorder(new TitledBorder(null, "Tesouraria", TitledBorder.LEADING, TitledBorder.TOP));
						this.panel11.setLayout(null);

						//======== scrollPane7 ========
						{
							this.scrollPane7.setViewportView(this.sprTesPag);
						}
						this.panel11.add(this.scrollPane7);
						this.scrollPane7.setBounds(5, 15, 653, 146);

						{ // compute preferred size
							Dimension preferredSize = new Dimension();
							for(int i = 0; i < this.panel11.getComponentCount(); i++) {
								Rectangle bounds = this.panel11.getComponent(i).getBounds();
								preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
								preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
							}
							Insets insets = this.panel11.getInsets();
							preferredSize.width += insets.right;
							preferredSize.height += insets.bottom;
							this.panel11.setMinimumSize(preferredSize);
							this.panel11.setPreferredSize(preferredSize);
						}
					}
					this.panel12.add(this.panel11);
					this.panel11.setBounds(4, 13, 664, 166);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < this.panel12.getComponentCount(); i++) {
							Rectangle bounds = this.panel12.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = this.panel12.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						this.panel12.setMinimumSize(preferredSize);
						this.panel12.setPreferredSize(preferredSize);
					}
				}
				this.panel3.add(this.panel12);
				this.panel12.setBounds(676, 1, 673, 516);

				//======== panel13 ========
				{
					this.panel13.setBorder(new TitledBorder(null, "A Receber", TitledBorder.LEADING, TitledBorder.TOP));
					this.panel13.setLayout(null);

					//======== panel14 ========
					{
						this.panel14.setBorder(new TitledBorder(null, "Naturezas", TitledBorder.LEADING, TitledBorder.TOP));
						this.panel14.setLayout(null);

						//======== scrollPane8 ========
						{
							this.scrollPane8.setViewportView(this.sprNatRec);
						}
						this.panel14.add(this.scrollPane8);
						this.scrollPane8.setBounds(5, 15, 647, 105);

						{ // compute preferred size
							Dimension preferredSize = new Dimension();
							for(int i = 0; i < this.panel14.getComponentCount(); i++) {
								Rectangle bounds = this.panel14.getComponent(i).getBounds();
								preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
								preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
							}
							Insets insets = this.panel14.getInsets();
							preferredSize.width += insets.right;
							preferredSize.height += insets.bottom;
							this.panel14.setMinimumSize(preferredSize);
							this.panel14.setPreferredSize(preferredSize);
						}
					}
					this.panel13.add(this.panel14);
					this.panel14.setBounds(8, 382, 658, 126);

					//======== panel15 ========
					{
						this.panel15.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.TOP));
						this.panel15.setLayout(null);

						//======== scrollPane9 ========
						{
							this.scrollPane9.setViewportView(this.sprDocRec);
						}
						this.panel15.add(this.scrollPane9);
						this.scrollPane9.setBounds(5, 14, 656, 189);

						{ // compute preferred size
							Dimension preferredSize = new Dimension();
							for(int i = 0; i < this.panel15.getComponentCount(); i++) {
								Rectangle bounds = this.panel15.getComponent(i).getBounds();
								preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
								preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
							}
							Insets insets = this.panel15.getInsets();
							preferredSize.width += insets.right;
							preferredSize.height += insets.bottom;
							this.panel15.setMinimumSize(preferredSize);
							this.panel15.setPreferredSize(preferredSize);
						}
					}
					this.panel13.add(this.panel15);
					this.panel15.setBounds(4, 178, 666, 334);

					//======== panel16 ========
					{
						this.panel16.setBorder(new TitledBorder(null, "Tesouraria", TitledBorder.LEADING, TitledBorder.TOP));
						this.panel16.setLayout(null);

						//======== scrollPane10 ========
						{
							this.scrollPane10.setViewportView(this.sprTesRec);
						}
						this.panel16.add(this.scrollPane10);
						this.scrollPane10.setBounds(5, 15, 656, 146);

						{ // compute preferred size
							Dimension preferredSize = new Dimension();
							for(int i = 0; i < this.panel16.getComponentCount(); i++) {
								Rectangle bounds = this.panel16.getComponent(i).getBounds();
								preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
								preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
							}
							Insets insets = this.panel16.getInsets();
							preferredSize.width += insets.right;
							preferredSize.height += insets.bottom;
							this.panel16.setMinimumSize(preferredSize);
							this.panel16.setPreferredSize(preferredSize);
						}
					}
					this.panel13.add(this.panel16);
					this.panel16.setBounds(4, 13, 666, 166);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < this.panel13.getComponentCount(); i++) {
							Rectangle bounds = this.panel13.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = this.panel13.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						this.panel13.setMinimumSize(preferredSize);
						this.panel13.setPreferredSize(preferredSize);
					}
				}
				this.panel3.add(this.panel13);
				this.panel13.setBounds(0, 1, 674, 516);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < this.panel3.getComponentCount(); i++) {
						Rectangle bounds = this.panel3.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = this.panel3.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					this.panel3.setMinimumSize(preferredSize);
					this.panel3.setPreferredSize(preferredSize);
				}
			}
			// Tab index 1. The tab listener loads the six Contas grids when this index is
			// selected, so the addTab order must stay as it is.
			this.tabSimulador.addTab("Contas", this.panel3);

			//======== panel4 ========
			{
				this.panel4.setLayout(null);

				//======== sprRealizado ========
				{
					// Only double clicks act; the handler returns on any other click count.
					this.sprRealizado.addMouseListener(new MouseAdapter() {
						@Override
						public void mouseClicked(MouseEvent e) {
							SCF0802P1.this.sprRealizadoMouseClicked(e);
						}
					});
					this.scrollPane2.setViewportView(this.sprRealizado);
				}
				this.panel4.add(this.scrollPane2);
				this.scrollPane2.setBounds(4, 15, 1345, 499);

				//---- label1 ----
				this.label1.setText("Para acessar um lan\u00e7amento d\u00ea duplo clique na linha desejada");
				this.panel4.add(this.label1);
				this.label1.setBounds(new Rectangle(new Point(1051, 0), this.label1.getPreferredSize()));

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < this.panel4.getComponentCount(); i++) {
						Rectangle bounds = this.panel4.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = this.panel4.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					this.panel4.setMinimumSize(preferredSize);
					this.panel4.setPreferredSize(preferredSize);
				}
			}
			// Tab index 2, which the listener uses to load realized entries.
			this.tabSimulador.addTab("Realizado", this.panel4);

			//======== panel5 ========
			{
				this.panel5.setLayout(null);

				//======== panel7 ========
				{
					this.panel7.setBorder(new TitledBorder(null, "Venda", TitledBorder.LEADING, TitledBorder.TOP));
					this.panel7.setLayout(null);

					//======== sprPedidosVda ========
					{
						this.sprPedidosVda.addMouseListener(new MouseAdapter() {
							@Override
							public void mouseClicked(MouseEvent e) {
								SCF0802P1.this.sprPedidosVdaMouseClicked(e);
							}
						});
						this.scrollPane3.setViewportView(this.sprPedidosVda);
					}
					this.panel7.add(this.scrollPane3);
					this.scrollPane3.setBounds(6, 15, 661, 495);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < this.panel7.getComponentCount(); i++) {
							Rectangle bounds = this.panel7.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = this.panel7.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						this.panel7.setMinimumSize(preferredSize);
						this.panel7.setPreferredSize(preferredSize);
					}
				}
				this.panel5.add(this.panel7);
				this.panel7.setBounds(3, 0, 673, 516);

				//======== panel17 ========
				{
					this.panel17.setBorder(new TitledBorder(null, "Compra", TitledBorder.LEADING, TitledBorder.TOP));
					this.panel17.setLayout(null);

					//======== sprPedidosCpra ========
					{
						this.sprPedidosCpra.addMouseListener(new MouseAdapter() {
							@Override
							public void mouseClicked(MouseEvent e) {
								SCF0802P1.this.sprPedidosCpraMouseClicked(e);
							}
						});
						this.scrollPane4.setViewportView(this.sprPedidosCpra);
					}
					this.panel17.add(this.scrollPane4);
					this.scrollPane4.setBounds(6, 15, 660, 495);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < this.panel17.getComponentCount(); i++) {
							Rectangle bounds = this.panel17.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = this.panel17.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						this.panel17.setMinimumSize(preferredSize);
						this.panel17.setPreferredSize(preferredSize);
					}
				}
				this.panel5.add(this.panel17);
				this.panel17.setBounds(676, 0, 673, 516);

				//---- label16 ----
				this.label16.setText("Para acessar um pedido d\u00ea duplo clique na linha desejada");
				this.label16.setHorizontalAlignment(SwingConstants.LEFT);
				this.panel5.add(this.label16);
				this.label16.setBounds(5, 640, 298, 14);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < this.panel5.getComponentCount(); i++) {
						Rectangle bounds = this.panel5.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = this.panel5.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					this.panel5.setMinimumSize(preferredSize);
					this.panel5.setPreferredSize(preferredSize);
				}
			}
			// Tab index 3, which the listener uses to load purchase and sales orders.
			this.tabSimulador.addTab("Pedidos", this.panel5);

		}
		contentPane.add(this.tabSimulador);
		// These bounds drive the content pane's preferred size computed below, and pack sizes the
		// dialog from that size.
		this.tabSimulador.setBounds(1, 0, 1354, 544);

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
		// pack must follow the preferred-size block, because with a null layout that block is the
		// only source of the size; the dialog is then centred on its owner.
		pack();
		setLocationRelativeTo(getOwner());

		// INICIALIZA DAOs
		this.da02Dao = RootDAO.factory.getDa02DAO();
		this.da112Dao = RootDAO.factory.getDa112DAO();
		this.da0211Dao = RootDAO.factory.getDa0211DAO();
		this.da11Dao = RootDAO.factory.getDa11DAO();
		this.ea01Dao = RootDAO.factory.getEa01DAO();

		// INICIALIZA BOs
		this.scfbo = ProcessoMultitec.factory.getSCFBO();

		// CONFIGURANDO ALT DOS TabbedPanes
		this.tabSimulador.setMnemonicAt(0, KeyEvent.VK_F);
		this.tabSimulador.setMnemonicAt(1, KeyEvent.VK_C);
		this.tabSimulador.setMnemonicAt(2, KeyEvent.VK_R);
		this.tabSimulador.setMnemonicAt(3, KeyEvent.VK_P);

		// A RECEBER - TESOURARIA
		this.sprTesRec.adicionaColuna(new ColunaString(18).setNome("Documento").setEditavel(false).setLarguraTexto(18));
		this.sprTesRec.adicionaColuna(new ColunaInteger(false,true,0L,999999L).setNome("N\u00famero").setEditavel(false).setLarguraTexto(6));
		this.sprTesRec.adicionaColuna(new ColunaDecimal(2,true).setNome("Valor").setEditavel(false).setLarguraTexto(14));
		this.sprTesRec.adicionaColuna(new ColunaString(35).setNome("Entidade Pagadora/Recebedora").setEditavel(false).setLarguraTexto(35));
		this.sprTesRec.setPermiteInclusao(false);
		this.sprTesRec.setPermiteExclusao(false);
		this.sprTesRec.configuraSpread();

		// A RECEBER - DOCUMENTOS
		this.sprDocRec.adicionaColuna(new ColunaString().setNome("Tipo").setEditavel(false).setLarguraTexto(18));
		this.sprDocRec.adicionaColuna(new ColunaInteger(false,true,0L,999999999L).setNome("N\u00famero").setEditavel(false).setLarguraTexto(11));
		this.sprDocRec.adicionaColuna(new ColunaString().setNome("S\u00e9rie").setEditavel(false).setLarguraTexto(5));
		this.sprDocRec.adicionaColuna(new ColunaString().setNome("Parcela").setEditavel(false).setLarguraTexto(7));
		this.sprDocRec.adicionaColuna(new ColunaString().setNome("Entidade").setEditavel(false).setLarguraTexto(31));
		this.sprDocRec.adicionaColuna(new ColunaDecimal(2,true).setNome("Valor").setEditavel(false).setLarguraTexto(14));
		this.sprDocRec.adicionaColuna(new ColunaString().setNome("Opera\u00e7\u00e3o").setEditavel(false).setLarguraTexto(20));
		this.sprDocRec.adicionaColuna(new ColunaString().setNome("Portador").setEditavel(false).setLarguraTexto(20));
		this.sprDocRec.setPermiteInclusao(false);
		this.sprDocRec.setPermiteExclusao(false);
		this.sprDocRec.configuraSpread();

		// A RECEBER - NATUREZAS
		this.sprNatRec.adicionaColuna(new ColunaString(44).setNome("Natureza").setEditavel(false).setLarguraTexto(44));
		this.sprNatRec.adicionaColuna(new ColunaDecimal(2,true).setNome("Valor").setEditavel(false).setLarguraTexto(14));
		this.sprNatRec.setPermiteInclusao(false);
		this.sprNatRec.setPermiteExclusao(false);
		this.sprNatRec.configuraSpread();

		// A PAGAR - TESOURARIA
		this.sprTesPag.adicionaColuna(new ColunaString(18).setNome("Documento").setEditavel(false).setLarguraTexto(18));
		this.sprTesPag.adicionaColuna(new ColunaInteger(false,true,0L,999999L).setNome("N\u00famero").setEditavel(false).setLarguraTexto(6));
		this.sprTesPag.adicionaColuna(new ColunaDecimal(2,true).setNome("Valor").setEditavel(false).setLarguraTexto(14));
		this.sprTesPag.adicionaColuna(new ColunaString(35).setNome("Entidade Pagadora/Recebedora").setEditavel(false).setLarguraTexto(35));
		this.sprTesPag.setPermiteInclusao(false);
		this.sprTesPag.setPermiteExclusao(false);
		this.sprTesPag.configuraSpread();

		// A PAGAR - DOCUMENTOS
		this.sprDocPag.adicionaColuna(new ColunaString().setNome("Tipo").setEditavel(false).setLarguraTexto(18));
		this.sprDocPag.adicionaColuna(new ColunaInteger(false,true,0L,999999999L).setNome("N\u00famero").setEditavel(false).setLarguraTexto(11));
		this.sprDocPag.adicionaColuna(new ColunaString().setNome("S\u00e9rie").setEditavel(false).setLarguraTexto(5));
		this.sprDocPag.adicionaColuna(new ColunaString().setNome("Parcela").setEditavel(false).setLarguraTexto(7));
		this.sprDocPag.adicionaColuna(new ColunaString().setNome("Entidade").setEditavel(false).setLarguraTexto(31));
		this.sprDocPag.adicionaColuna(new ColunaDecimal(2,true).setNome("Valor").setEditavel(false).setLarguraTexto(14));
		this.sprDocPag.adicionaColuna(new ColunaString().setNome("Opera\u00e7\u00e3o").setEditavel(false).setLarguraTexto(20));
		this.sprDocPag.adicionaColuna(new ColunaString().setNome("Portador").setEditavel(false).setLarguraTexto(20));
		this.sprDocPag.setPermiteInclusao(false);
		this.sprDocPag.setPermiteExclusao(false);
		this.sprDocPag.configuraSpread();

		// A PAGAR - NATUREZAS
		this.sprNatPag.adicionaColuna(new ColunaString(44).setNome("Natureza").setEditavel(false).setLarguraTexto(44));
		this.sprNatPag.adicionaColuna(new ColunaDecimal(2,true).setNome("Valor").setEditavel(false).setLarguraTexto(14));
		this.sprNatPag.setPermiteInclusao(false);
		this.sprNatPag.setPermiteExclusao(false);
		this.sprNatPag.configuraSpread();

		// REALIZADO
		this.sprRealizado.adicionaColuna(new ColunaData().setNome("Data").setLarguraTexto(10).setEditavel(false));
		this.sprRealizado.adicionaColuna(new ColunaString().setNome("Conta Corrente").setLarguraTexto(25).setEditavel(false));
		this.sprRealizado.adicionaColuna(new ColunaString().setNome("Hist\u00f3rico").setLarguraTexto(100).setEditavel(false));
		this.sprRealizado.adicionaColuna(new ColunaDecimal(2).setNome("Valor").setLarguraTexto(15).setEditavel(false));
		// Hidden column that holds da11id; the tab listener writes it and sprRealizadoMouseClicked
		// reads it to load the entry.
		this.sprRealizado.adicionaColuna(new ColunaInteger(true).setNome("Id").setVisivel(false));
		this.sprRealizado.setPermiteExclusao(false);
		this.sprRealizado.setPermiteInclusao(false);
		this.sprRealizado.configuraSpread();

		// PEDIDOS DE COMPRA
		this.sprPedidosCpra.adicionaColuna(new ColunaInteger(false,true,0L,999999999L).setNome("N\u00famero").setLarguraTexto(12).setEditavel(false));
		this.sprPedidosCpra.adicionaColuna(new ColunaString(4).setNome("S\u00e9rie").setEditavel(false).setLarguraTexto(5));
		this.sprPedidosCpra.adicionaColuna(new ColunaData(0).setNome("Emiss\u00e3o").setLarguraTexto(13).setEditavel(false));
		this.sprPedidosCpra.adicionaColuna(new ColunaString(50).setNome("Natureza").setEditavel(false).setLarguraTexto(20));
		this.sprPedidosCpra.adicionaColuna(new ColunaString(31).setNome("Entidade").setEditavel(false).setLarguraTexto(31));
		this.sprPedidosCpra.adicionaColuna(new ColunaDecimal(2,true).setNome("Valor").setEditavel(false).setLarguraTexto(15));
		// Hidden column holding the order id that sprPedidosCpraMouseClicked reads.
		this.sprPedidosCpra.adicionaColuna(new ColunaInteger(true).setNome("ea01id").setVisivel(false));
		this.sprPedidosCpra.setPermiteExclusao(false);
		this.sprPedidosCpra.setPermiteInclusao(false);
		this.sprPedidosCpra.configuraSpread();
		
		// PEDIDOS DE VENDA
		this.sprPedidosVda.adicionaColuna(new ColunaInteger(false,true,0L,999999999L).setNome("N\u00famero").setLarguraTexto(12).setEditavel(false));
		this.sprPedidosVda.adicionaColuna(new ColunaString(4).setNome("S\u00e9rie").setEditavel(false).setLarguraTexto(5));
		this.sprPedidosVda.adicionaColuna(new ColunaData(0).setNome("Emiss\u00e3o").setLarguraTexto(13).setEditavel(false));
		this.sprPedidosVda.adicionaColuna(new ColunaString(50).setNome("Natureza").setEditavel(false).setLarguraTexto(20));
		this.sprPedidosVda.adicionaColuna(new ColunaString(31).setNome("Entidade").setEditavel(false).setLarguraTexto(31));
		this.sprPedidosVda.adicionaColuna(new ColunaDecimal(2,true).setNome("Valor").setEditavel(false).setLarguraTexto(15));
		this.sprPedidosVda.adicionaColuna(new ColunaInteger(true).setNome("ea01id").setVisivel(false));
		this.sprPedidosVda.setPermiteExclusao(false);
		this.sprPedidosVda.setPermiteInclusao(false);
		this.sprPedidosVda.configuraSpread();

		// FLUXO DE CAIXA (AS COLUNAS DO PERIODO SAO CRIADAS EM configurarSprFluxo)
		this.sprFluxo.adicionaColuna(new ColunaString(35).setNome("Fluxo de Caixa").setLarguraTexto(35).setEditavel(false));
		// Freezes the first column so row labels stay visible while the period columns scroll.
		this.sprFluxo.setColumnsFroozen(1,this.scrollPane1);
		this.sprFluxo.setPermiteExclusao(false);
		this.sprFluxo.setPermiteInclusao(false);
		// Sorting is off because btnRecalcularActionPerformed and pintarSpreadLiquidez address
		// rows by position; a sort would make row 6 or 17 hold other lines.
		this.sprFluxo.setPermiteOrdenacao(false);
		this.sprFluxo.setMarcarLinhaSelecionada(false);
		this.sprFluxo.configuraSpread();

		// foco inicial da tela
		super.setComponenteFocoInicial(sprFluxo);
		// passagens por TAB da tela
		super.setFocusOrder(sprFluxo);
	}


	/**
	 * Runs the first load; by now every field set in the constructor is in place.
	 */
	@Override
	protected void windowLoad() {
		exibirFluxo();
	}

	/**
	 * Monta o spread do fluxo de caixa a partir do saldo inicial, do periodo e
	 * dos parametros recebidos e pinta a linha de liquidez.
	 * Se o saldo inicial for zero, calcula o saldo anterior e exibe o resumo.
	 */
	private void exibirFluxo() {
		try {
			// Forces the Fluxo tab. If another tab was selected, this fires the tab listener,
			// which for index 0 only parses dates.
			this.tabSimulador.setSelectedIndex(0);
			// PREPARA SPREAD PARA A TELA
			this.configurarSprFluxo();
			// The anonymous execucao body holds all the loading work and is started by
			// iniciaExecucao with the message "Aguarde...". The body returns true, and the if has
			// no work of its own. A ValidacaoException or other exception reaching this method is
			// handled by the catches at the end.
			if (new MultitecSwingThread("Aguarde... ", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					// CALCULA SALDO INICIAL
					if (SCF0802P1.this.sdoInicial.equals(0D)) {
						MultiMap sdoInicialResumo = SCF0802P1.this.scfbo.calcularSaldoAnterior(
								SCF0802P1.this.whereDa10Sdo
							   ,SCF0802P1.this.whereAb15Sdo
							   ,SCF0802P1.this.whereAb02Sdo
							   ,SCF0802P1.this.whereAb19Sdo
							   ,SCF0802P1.this.whereAb19SdoExcluir
							   ,SCF0802P1.this.consLimiteSdo
							   ,SCF0802P1.this.isVctoReal
							   ,SCF0802P1.this.dtVctoIni
							   ,SCF0802P1.this.dtVencRec
							   ,SCF0802P1.this.dtVencPag
							   ,SCF0802P1.this.consJMEDSdo
							   ,SCF0802P1.this.consPrevRecSdo
							   ,SCF0802P1.this.consPrevPagSdo
							   ,SCF0802P1.this.consDocRecSdo
							   ,SCF0802P1.this.consDocPagSdo
							   ,SCF0802P1.this.consPedCpraSdo
							   ,SCF0802P1.this.consPedVdaSdo
								 ); // CALCULA ----->>> SALDO INICIAL E APRESENTA RESUMO NA TELA

						// The summary holds a single row: every field reads row 0 under its own
						// key, such as "sdoIniContas" or "pedVda".
						SCF0802P1.this.txtSdoIniCtas.setValor(sdoInicialResumo.getValorDecimal(0, "sdoIniContas"));

						SCF0802P1.this.txtTesouraria.setValor(sdoInicialResumo.getValorDecimal(0,"tesouraria"));

						SCF0802P1.this.txtLimite.setValor(sdoInicialResumo.getValorDecimal(0, "limite"));

						SCF0802P1.this.txtAReceber.setValor(sdoInicialResumo.getValorDecimal(0, "aReceber"));
						SCF0802P1.this.txtAReceberAExcluir.setValor(sdoInicialResumo.getValorDecimal(0, "aReceberAExcluir"));
						SCF0802P1.this.txtPrevARec.setValor(sdoInicialResumo.getValorDecimal(0, "prevAReceber"));

						SCF0802P1.this.txtAPagar.setValor(sdoInicialResumo.getValorDecimal(0, "aPagar"));
						SCF0802P1.this.txtPrevAPag.setValor(sdoInicialResumo.getValorDecimal(0, "prevAPagar"));
						SCF0802P1.this.txtPedCpra.setValor(sdoInicialResumo.getValorDecimal(0, "pedCpra"));
						SCF0802P1.this.txtPedVda.setValor(sdoInicialResumo.getValorDecimal(0, "pedVda"));
					}
					// MONTA O SPREAD E APLICA LIQUIDEZ
					MultiMap fluxoResumo = SCF0802P1.this.scfbo.comporFluxo(
                            SCF0802P1.this.sdoInicial
                           ,SCF0802P1.this.whereDa10Sdo 
						   ,SCF0802P1.this.whereAb15Sdo        
						   ,SCF0802P1.this.whereAb02Sdo        
						   ,SCF0802P1.this.whereAb19Sdo        
						   ,SCF0802P1.this.whereAb19SdoExcluir 
						   ,SCF0802P1.this.consLimiteSdo       
						   ,SCF0802P1.this.consPrevRecSdo      
						   ,SCF0802P1.this.consPrevPagSdo      
						   ,SCF0802P1.this.consDocRecSdo       
						   ,SCF0802P1.this.consDocPagSdo       
						   ,SCF0802P1.this.consJMEDSdo         
						   ,SCF0802P1.this.consPedVdaSdo       
						   ,SCF0802P1.this.consPedCpraSdo      
						   ,SCF0802P1.this.dtVencRec
						   ,SCF0802P1.this.dtVencPag
						   ,SCF0802P1.this.whereDa10Rec
						   ,SCF0802P1.this.whereAb15Rec
						   ,SCF0802P1.this.whereAb02Rec
						   ,SCF0802P1.this.whereAb19Rec
						   ,SCF0802P1.this.whereAb19RecExcluir
						   ,SCF0802P1.this.consPrevRec
						   ,SCF0802P1.this.consTesRec
						   ,SCF0802P1.this.consPedRec
						   ,SCF0802P1.this.consDocRec
						   ,SCF0802P1.this.consJMEDRec
						   ,SCF0802P1.this.whereDa10Pag
						   ,SCF0802P1.this.whereAb15Pag
						   ,SCF0802P1.this.whereAb02Pag
						   ,SCF0802P1.this.whereAb19Pag
						   ,SCF0802P1.this.consPrevPag
						   ,SCF0802P1.this.consTesPag
						   ,SCF0802P1.this.consPedPag
						   ,SCF0802P1.this.consDocPag
						   ,SCF0802P1.this.consJMEDPag
						   ,SCF0802P1.this.isVctoReal
						   ,SCF0802P1.this.dtVctoIni
						   ,SCF0802P1.this.dtVctoFin
						   ,false
						   ,4
						   ,SCF0802P1.this.isAnalitico
								);
                    
					// COLOCANDO VALORES NOS ITENS DO SPREAD
					Calendar c1 = new GregorianCalendar();
					Calendar c2 = new GregorianCalendar();
					
					// Result row i is written into grid row i, so comporFluxo must return its rows
					// in the order configurarSprFluxo created them, from 0 (opening balance) to 17
					// (liquidity).
					for (int i = 0; i < fluxoResumo.size(); i++) {
						// COLUNA --->>> TOTAL
						SCF0802P1.this.sprFluxo.setValueAt(fluxoResumo.getValorDecimal(i, "total"), i, "Total");
						// c1 is reset for each row. Without the reset, only the first row would
						// get period values, because c1 would already be past the end of the
						// period.
						c1.setTime(SCF0802P1.this.dtVctoIni);
						// Moving to day 1 keeps the last month in the loop. For a start on day 20
						// and an end on day 10 three months later, stepping from day 20 would stop
						// before the final month, since its day 20 is past day 10. Stepping from
						// day 1 includes that month.
						if (!SCF0802P1.this.isAnalitico) c1.set(Calendar.DATE, 1);
						c2.setTime(SCF0802P1.this.dtVctoFin);
						
						// Here, as in configurarSprFluxo, the start is moved to the first
						// day of the month in the synthetic flow. The keys come from sdf applied
						// to that start plus whole months, so sdf must format only month and year
						// for these keys to match the column names.
						while (MetodosDiversos.dateDif(c1.getTime(), c2.getTime(), MetodosDiversos.TipoData.DIAS) >= 0) {
							// The same formatted string is both the key read from the result and
							// the column written in the grid, so each period cell gets exactly the
							// value comporFluxo stored under that period.
							SCF0802P1.this.sprFluxo.setValueAt(fluxoResumo.getValorDecimal(i, SCF0802P1.this.sdf.format(c1.getTime())), i, SCF0802P1.this.sdf.format(c1.getTime()));
							// Step by one day or one month, matching the columns created in
							// configurarSprFluxo.
							c1.add(SCF0802P1.this.isAnalitico ? Calendar.DAY_OF_MONTH : Calendar.MONTH, +1);
						}
					}
					
					// Colouring runs last because each cell's colour depends on the liquidity
					// values just written into row 17.
					SCF0802P1.this.pintarSpreadLiquidez();
					
					return true;
				}
			}.iniciaExecucao()) {
				//tudo ok
			}
			
		} catch (ValidacaoException e) {
			// Validation failures are shown as a warning message instead of the error screen.
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
		}  catch (Exception e) {
			// Any other failure goes to the error screen; the grid keeps whatever cells were
			// written before the failure.
			TelaErro.trataErro(e, "Erro ao exibir fluxo de caixa.");
		}

	}
	
	/**
	 * Recalcula os totais, o saldo e a liquidez a partir dos valores do spread,
	 * sem consultar os dados.
	 */
	private void btnRecalcularActionPerformed(ActionEvent e) {
		// The guard that follows returns when the grid has fewer than 2 column models, meaning
		// configurarSprFluxo has not yet built any period column. The method then recomputes rows
		// 6, 11, 12, 15, 16 and 17 for each period from rows 0 to 5, 7 to 10, 13 and 14. It
		// carries each period's current balance into the next period's opening balance and
		// rebuilds the Total column, all without querying anything.
		try {
			// SE ESTIVER DESCONFIGURADA COM COLUNAS ZERADAS, SAI FORA
			if (this.sprFluxo.getColumnModelCount() < 2)
				return;
			
			// ZERA COLUNA TOTAL
			for (int i = 0; i < this.sprFluxo.getRowCount(); i++) {
				// Totals are rebuilt by accumulation in the loop below, so every row's Total must
				// start at zero.
				this.sprFluxo.setValueAt(new Decimal(0), i, "Total");
			}
			
			Calendar c = new GregorianCalendar();
			c.setTime(this.dtVctoIni);
			// Same start alignment as exibirFluxo, so the formatted keys match the column names.
			if (!this.isAnalitico) c.set(Calendar.DATE, 1);
			
			// DADOS PARA SOMAR AO TOTAL A CADA DIA
			Decimal sdoAnterior;
			Decimal sdoR;
			Decimal sdoP;
			Decimal sdoDia;
			Decimal sdoRealDeb;
			Decimal sdoRealCred;
			Decimal sdoT;
			Decimal sdoW;
			Decimal liq;
			
			// The opening balance is read from row 0 of the first period only. Later periods get
			// row 0 overwritten with the carried balance, so edits there would not survive.
			sdoAnterior = this.sprFluxo
					.getValorDecimal(0, this.sdf.format(c.getTime()));
			
			// Row 0's Total is the first period's opening balance, not a sum; the accumulation
			// loop starts at row 1 and never adds to it.
			this.sprFluxo.setValueAt(sdoAnterior, 0, "Total");
			
			while (MetodosDiversos.dateDif(c.getTime(), this.dtVctoFin, MetodosDiversos.TipoData.DIAS) >= 0) {
				// Writes the carried balance into this period's row 0; on the first pass this
				// rewrites the value just read.
				this.sprFluxo.setValueAt(sdoAnterior, 0,
						this.sdf.format(c.getTime()));
				
				// TOTAL A RECEBER
				sdoR = this.sprFluxo
						.getValorDecimal(1, this.sdf.format(c.getTime()))
						.subtract(this.sprFluxo
								.getValorDecimal(2, this.sdf.format(c.getTime())))
						.sum(this.sprFluxo
								.getValorDecimal(3, this.sdf.format(c.getTime())))
						.sum(this.sprFluxo
								.getValorDecimal(4, this.sdf.format(c.getTime())))
						.sum(this.sprFluxo
								.getValorDecimal(5, this.sdf.format(c.getTime())));
				
				// Row 6 is row 1 minus row 2 plus rows 3, 4 and 5; for example 100, 10, 20, 0 and
				// 5 give 115.
				this.sprFluxo.setValueAt(sdoR
						, 6, this.sdf.format(c.getTime()));
				
				// TOTAL A PAGAR
				sdoP = this.sprFluxo
						.getValorDecimal(7, this.sdf.format(c.getTime()))
						.sum(this.sprFluxo
								.getValorDecimal(8, this.sdf.format(c.getTime())))
						.sum(this.sprFluxo
								.getValorDecimal(9, this.sdf.format(c.getTime())))
						.sum(this.sprFluxo
								.getValorDecimal(10, this.sdf.format(c.getTime())));
				
				// Row 11 is the sum of rows 7 to 10; for example 50, 0, 0 and 0 give 50.
				this.sprFluxo.setValueAt(sdoP
						, 11, this.sdf.format(c.getTime()));
				
				// SALDO DO DIA (RECEBER - PAGAR)
				sdoDia = sdoR.subtract(sdoP);
				
				// Row 12 is receivable minus payable; with the figures above, 115 − 50 = 65.
				this.sprFluxo.setValueAt(sdoDia
						, 12, this.sdf.format(c.getTime()));
				
				// REALIZADO LIQUIDO (DEBITOS - CREDITOS)
				sdoRealDeb = this.sprFluxo
						.getValorDecimal(13, this.sdf.format(c.getTime()));
				sdoRealCred = this.sprFluxo
						.getValorDecimal(14, this.sdf.format(c.getTime()));
				// Row 15 is debits (row 13) minus credits (row 14); for example 30 and 10 give 20.
				sdoT = sdoRealDeb.subtract(sdoRealCred);
				
				this.sprFluxo.setValueAt(sdoT
						, 15, this.sdf.format(c.getTime()));
				
				// SALDO ATUAL
				sdoW = sdoAnterior.sum(sdoDia)
				        .sum(sdoT);
				
				// Row 16 is opening balance plus day balance plus realized net: 1000 + 65 + 20 =
				// 1085, which becomes the next period's opening balance.
				this.sprFluxo.setValueAt(sdoW, 16,
						this.sdf.format(c.getTime()));
				
				// Liquidity for this period comes from SCFBO, computed from the opening balance,
				// the receivable and payable totals, and the realized debits and credits; the
				// formula itself is not in this class.
				liq = this.scfbo.calcularLiquidez(sdoAnterior, sdoR, sdoP, sdoRealDeb, sdoRealCred);
				
				this.sprFluxo.setValueAt(liq, 17,
						this.sdf.format(c.getTime()));
				
				// ATUALIZA SALDO ANTERIOR
				sdoAnterior = sdoW;
				
				// Adds this period's value of rows 1 to 17 to each row's Total. The sums in rows
				// 16 and 17 do not remain: row 17 is replaced on the last row by a liquidity built
				// from the running totals, and row 16 is replaced after the loop by Total row 0 +
				// row 12 + row 15.
				for (int i = 1; i < this.sprFluxo.getRowCount(); i++) {
					this.sprFluxo.setValueAt(this.sprFluxo.getValorDecimal(i, "Total")
							.sum(this.sprFluxo.getValorDecimal(i,
									this.sdf.format(c.getTime()))), i, "Total");
					
					// APLICA LIQUIDEZ AO TOTAL
					if (i == this.sprFluxo.getRowCount() - 1) {
						// Recomputed on every period pass, but only the value from the last pass
						// remains, and by then it is built from the totals of all periods.
						liq = this.scfbo.calcularLiquidez(
                                this.sprFluxo.getValorDecimal(0, "Total"),
                                this.sprFluxo.getValorDecimal(6, "Total"),
                                this.sprFluxo.getValorDecimal(11, "Total"),
                                this.sprFluxo.getValorDecimal(13, "Total"),
                                this.sprFluxo.getValorDecimal(14, "Total")
								);

						this.sprFluxo.setValueAt(liq, 17, "Total");
					}
				}
				
				// PROXIMO DIA
				c.add(this.isAnalitico ? Calendar.DAY_OF_MONTH : Calendar.MONTH, +1);
			}

			// (=) SALDO ATUAL
			this.sprFluxo.setValueAt(this.sprFluxo.getValorDecimal(0, "Total")
					.sum((this.sprFluxo
							.getValorDecimal(12, "Total")
					)
				).sum(
                this.sprFluxo.
                        getValorDecimal(15, "Total")
				), 16,
					"Total");
			
			// PINTA LIQUIDEZ
			this.pintarSpreadLiquidez();
			
		} catch (Exception ex) {
			// Any failure, for example a missing or unparsable cell value, aborts the
			// recalculation and shows the error screen, leaving the cells written before it.
			TelaErro.trataErro(ex, "Erro ao recalcular fluxo de caixa.");
		}

	}

	/**
	 * Reloads the detail tabs for the date range of the selected flow column. A period column (col
	 * > 0) gives that period. Column 0 (the labels) or −1 (no selection) gives the whole period
	 * from dtVctoIni to dtVctoFin. Data is queried afresh on every tab change.
	 */
	private void tabSimuladorStateChanged(ChangeEvent e) {

		int col = this.sprFluxo.getSelectedColumn();

		Date dtIni, dtFim;

		try {
			// DADOS DA COLUNA SELECIONADA : AO MUDAR ENTRE TabbedPanes
			dtIni = col > 0 ? sdf.parse(this.sprFluxo
					.getColumnName(col)) : this.dtVctoIni;
			// Both bounds are parsed from the same column name, so in daily mode the range is that
			// single day.
			dtFim = col > 0 ? sdf.parse(this.sprFluxo
					.getColumnName(col)) : this.dtVctoFin;

			// In monthly mode both bounds are widened to whole months: a selected month runs from
			// day 1 to its last day, for example day 1 to day 30 in a 30-day month. With no period
			// column selected, the whole period is widened the same way, matching the columns
			// configurarSprFluxo built.
			if (!isAnalitico) {
				// Returns early, leaving every grid unchanged, when a bound is missing.
				if (dtIni == null || dtFim == null) return;
				Calendar calendar = new GregorianCalendar();
				calendar.setTime(dtIni);
				calendar.set(Calendar.DATE, 1);
				dtIni = calendar.getTime();
				calendar.setTime(dtFim);
				// getActualMaximum gives the real length of that month, from 28 to 31 days.
				calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DATE));
				dtFim = calendar.getTime();
			}

		} catch (ParseException e1) {
			// A column name that sdf cannot parse, such as "Total", lands here. Every detail grid
			// is cleared and nothing is queried, so selecting Total shows empty tabs.
			this.sprDocRec.apagarSpread();
			this.sprDocPag.apagarSpread();
			this.sprTesRec.apagarSpread();
			this.sprTesPag.apagarSpread();
			this.sprNatRec.apagarSpread();
			this.sprNatPag.apagarSpread();
			this.sprRealizado.apagarSpread();
			this.sprPedidosVda.apagarSpread();
			this.sprPedidosCpra.apagarSpread();
			return;
		}

		if (this.tabSimulador.getSelectedIndex() == 1) { // C- CONTAS

			// All six Contas grids are cleared first because the loops below write rows by index
			// starting at 0.
			try {

				// APAGA SPREADS ZERANDO DADOS ANTIGOS
				this.sprDocRec.apagarSpread();
				this.sprDocPag.apagarSpread();
				this.sprTesRec.apagarSpread();
				this.sprTesPag.apagarSpread();
				this.sprNatRec.apagarSpread();
				this.sprNatPag.apagarSpread();

				// DA112 => TESOURARIA A RECEBER
				if (this.consTesRec) {
					// true here selects receivables and false selects payables in the later call;
					// the second flag is false in both calls.
					ListResultSet lrs = this.da112Dao.findTesourariaByVctoAndCtaC(dtIni,dtFim,true,false,this.whereDa10Rec);

					for (int i = 0; i < lrs.size(); i++) {
						sprTesRec.addRow();
						sprTesRec.setValueAt(lrs.getString(i, "ab15codigo") + "-" + lrs.getString(i, "ab15nome"),i, "Documento");
						sprTesRec.setValueAt(lrs.getInteger(i, "da112num"),i, "N\u00famero");
						sprTesRec.setValueAt(lrs.getDecimal(i, "da112valor"),i, "Valor");
						// The entity text is left null when no entity code is present, instead of
						// being joined into a text with "null" parts.
						sprTesRec.setValueAt(lrs.getString(i, "ab80codigo") == null ? null : lrs.getString(i, "ab80codigo") + "-" + lrs.getString(i, "aa80na"),i, "Entidade Pagadora/Recebedora");
					}
				}

				// DA02 => DOCUMENTOS A RECEBER
				ListResultSet lrs = this.da02Dao.findDoctosARealizar(true
				        , this.isVctoReal
						, dtIni
						, dtFim
						, this.consPrevRec ? 2 : 0
						, this.whereAb15Rec
						, this.whereAb02Rec
						, this.whereAb19Rec
						);

				// x is the next free sprDocRec row. It keeps counting into the second query, so
				// the excluded documents are appended after the regular ones instead of
				// overwriting them.
				int x = 0;

				for (int i = 0; i < lrs.size(); i++) {

					Decimal vlrTitulo = lrs.getDecimal(i, "da02valor");

					// The JMED value is computed against today's date, so the same document can
					// show a different value on another day.
					if (this.consJMEDRec) {
						vlrTitulo = this.scfbo.calcularValorByJMED(vlrTitulo
								, new Date()
								, lrs.getDate(i, "da02dtvcton")
								, lrs.getDate(i, "da02dtlimdesc")
								, lrs.getDecimal(i, "da02encargos")
								, lrs.getDecimal(i, "da02juros")
								, lrs.getDecimal(i, "da02multa")
								, lrs.getDecimal(i, "da02desconto"));

					}

					this.sprDocRec.addRow();
					this.sprDocRec.setValueAt(lrs.getString(i, "ab15codigo") + "-" + lrs.getString(i, "ab15nome"),x, "Tipo");
					this.sprDocRec.setValueAt(lrs.getInteger(i, "da02num"),	x, "N\u00famero");
					this.sprDocRec.setValueAt(lrs.getString(i, "da02serie"),x, "S\u00e9rie");
					this.sprDocRec.setValueAt(lrs.getString(i, "da02parcela"),x, "Parcela");
					this.sprDocRec.setValueAt(lrs.getString(i, "ab80codigo") + "-" + lrs.getString(i, "aa80na"),x, "Entidade");
					this.sprDocRec.setValueAt(vlrTitulo,x, "Valor");
					this.sprDocRec.setValueAt(lrs.getString(i, "ab19codigo") + "-" + lrs.getString(i, "ab19descr"),x, "Opera\u00e7\u00e3o");
					this.sprDocRec.setValueAt(lrs.getString(i, "ab02codigo") + "-" + lrs.getString(i, "ab02nome"),x, "Portador");

					x++;
				}

				// DA02 => DOCUMENTOS A RECEBER A EXCLUIR (CONTINUAM APOS AS LINHAS ANTERIORES)
				lrs = this.da02Dao.findDoctosARealizar(true
						, this.isVctoReal
						, dtIni
						, dtFim
						, this.consPrevRec ? 2 : 0
						, this.whereAb15Rec
						, this.whereAb02Rec
						, this.whereAb19RecExcluir
						);

				// Same query as above, with whereAb19RecExcluir in place of whereAb19Rec.
				for (int i = 0; i < lrs.size(); i++) {

					Decimal vlrTitulo = lrs.getDecimal(i, "da02valor");

					if (this.consJMEDRec) {
						vlrTitulo = this.scfbo.calcularValorByJMED(vlrTitulo
								, new Date()
								, lrs.getDate(i, "da02dtvcton")
								, lrs.getDate(i, "da02dtlimdesc")
								, lrs.getDecimal(i, "da02encargos")
								, lrs.getDecimal(i, "da02juros")
								, lrs.getDecimal(i, "da02multa")
								, lrs.getDecimal(i, "da02desconto"));

					}

					// Row index x continues from the first loop; the red colour set just below
					// marks these rows as the excluded set.
					this.sprDocRec.addRow();
					this.sprDocRec.setValueAt(lrs.getString(i, "ab15codigo") + "-" + lrs.getString(i, "ab15nome"),x, "Tipo");
					this.sprDocRec.setValueAt(lrs.getInteger(i, "da02num"),			 x, "N\u00famero");
					this.sprDocRec.setValueAt(lrs.getString(i, "da02serie"),	 x, "S\u00e9rie");
					this.sprDocRec.setValueAt(lrs.getString(i, "da02parcela"), 	 x, "Parcela");
					this.sprDocRec.setValueAt(lrs.getString(i, "ab80codigo") + "-" + lrs.getString(i, "aa80na"),x, "Entidade");
					this.sprDocRec.setValueAt(vlrTitulo,							 x, "Valor");
					this.sprDocRec.setValueAt(lrs.getString(i, "ab19codigo") + "-" + lrs.getString(i, "ab19descr"),x, "Opera\u00e7\u00e3o");
					this.sprDocRec.setValueAt(lrs.getString(i, "ab02codigo") + "-" + lrs.getString(i, "ab02nome"),x, "Portador");

					// EXTORNO
					this.sprDocRec.setRowColor(x, null, Color.RED);

					x++;
				}

				// DA0211/DA02 => CONTAS A RECEBER POR NATUREZAS
				ListResultSet lrsNat = this.da0211Dao.findDoctosRealizarByNaturezas(true
						, this.whereAb02Rec
					    , this.whereAb19Rec
						, this.whereAb15Rec
						, this.isVctoReal
						, dtIni
						, dtFim
						, this.consPrevRec ? 2 : 0);


				// Natures start again at row 0 of sprNatRec, and x again carries over into the
				// second, excluded query.
				x = 0;
				
				for (int i = 0; i < lrsNat.size(); i++) {

					this.sprNatRec.addRow();
					this.sprNatRec
							.setValueAt(lrsNat.getString(i, "ab40codigo") + "-" + lrsNat.getString(i, "ab40nome"),x, "Natureza");
					this.sprNatRec.setValueAt(lrsNat.getDecimal(i, "valor"), x,
							"Valor");

					x++;
				}

				// DA0211/DA02 => CONTAS A RECEBER A EXCLUIR POR NATUREZAS
				lrsNat = this.da0211Dao.findDoctosRealizarByNaturezas(true
						, this.whereAb02Rec
						, this.whereAb19RecExcluir
						, this.whereAb15Rec
						, this.isVctoReal
						, dtIni
						, dtFim
						, this.consPrevRec ? 2 : 0);

				// Excluded natures are appended after the regular ones and painted red, as with
				// the documents.
				for (int i = 0; i < lrsNat.size(); i++) {

					this.sprNatRec.addRow();
					this.sprNatRec
							.setValueAt(lrsNat.getString(i, "ab40codigo") + "-" + lrsNat.getString(i, "ab40nome"),x, "Natureza");
					this.sprNatRec.setValueAt(lrsNat.getDecimal(i, "valor"), x,
							"Valor");

					// EXTORNO
					this.sprNatRec.setRowColor(x, null, Color.RED);

					x++;
				}

				// DA112 => TESOURARIA A PAGAR
				if (this.consTesPag) {
					// Payable treasury, read only when consTesPag is set and filtered by
					// whereDa10Pag.
					ListResultSet lrs2 = this.da112Dao.findTesourariaByVctoAndCtaC(dtIni,dtFim,false,false,this.whereDa10Pag);

					for (int i = 0; i < lrs2.size(); i++) {
						sprTesPag.addRow();
						sprTesPag.setValueAt(lrs2.getString(i, "ab15codigo")
								+ "-" + lrs2.getString(i, "ab15nome"), i,
								"Documento");
						sprTesPag.setValueAt(lrs2.getInteger(i, "da112num")		 , i, "N\u00famero");
						sprTesPag.setValueAt(lrs2.getDecimal(i, "da112valor")	 , i, "Valor");
						sprTesPag.setValueAt(
								(lrs2.getString(i,"ab80codigo") == null) ?
								null :
								lrs2.getString(i, "ab80codigo") + "-" + lrs2.getString(i, "aa80na")
								,i, "Entidade Pagadora/Recebedora");
					}

				}

				// DA02 => DOCUMENTOS A PAGAR
				ListResultSet lrs2 = this.da02Dao.findDoctosARealizar(	false
						, this.isVctoReal
						, dtIni
						, dtFim
						, this.consPrevPag ? 2 : 0
						, this.whereAb15Pag
						, this.whereAb02Pag
						, this.whereAb19Pag
						);

				// Payables have no excluded pass. Using i as the row index works here because
				// sprDocPag was cleared above and receives only this loop.
				for (int i = 0; i < lrs2.size(); i++) {

					Decimal vlrTitulo = lrs2.getDecimal(i, "da02valor");

					// Same JMED adjustment as for receivables, driven by consJMEDPag.
					if (this.consJMEDPag) {
						vlrTitulo = this.scfbo.calcularValorByJMED(vlrTitulo
								, new Date()
								, lrs2.getDate(i, "da02dtvcton")
								, lrs2.getDate(i, "da02dtlimdesc")
								, lrs2.getDecimal(i, "da02encargos")
								, lrs2.getDecimal(i, "da02juros")
								, lrs2.getDecimal(i, "da02multa")
								, lrs2.getDecimal(i, "da02desconto"));

					}

					sprDocPag.addRow();
					sprDocPag.setValueAt(lrs2.getString(i,"ab15codigo") + "-" + lrs2.getString(i, "ab15nome"),i, "Tipo");
					sprDocPag.setValueAt(lrs2.getInteger(i, "da02num"),		i, "N\u00famero");
					sprDocPag.setValueAt(lrs2.getString(i, "da02serie"),	i, "S\u00e9rie");
					sprDocPag.setValueAt(lrs2.getString(i, "da02parcela"),	i, "Parcela");
					sprDocPag.setValueAt(lrs2.getString(i, "ab80codigo") + "-" + lrs2.getString(i, "aa80na"),i, "Entidade");
					sprDocPag.setValueAt(vlrTitulo,							i, "Valor");
					sprDocPag.setValueAt(lrs2.getString(i, "ab19codigo") + "-" + lrs2.getString(i, "ab19descr"),i, "Opera\u00e7\u00e3o");
					sprDocPag.setValueAt(lrs2.getString(i, "ab02codigo") + "-" + lrs2.getString(i, "ab02nome"),i, "Portador");
				}

				// DA0211/DA02 => CONTAS A PAGAR POR NATUREZAS
				ListResultSet lrsNat2 = this.da0211Dao.findDoctosRealizarByNaturezas(false
						, this.whereAb02Pag
						, this.whereAb19Pag
						, this.whereAb15Pag
						, this.isVctoReal
						, dtIni
						, dtFim
						, this.consPrevPag ? 2 : 0);

				// Payable natures, filled by row index i into the cleared sprNatPag.
				for (int i = 0; i < lrsNat2.size(); i++) {

					sprNatPag.addRow();
					sprNatPag.setValueAt(lrsNat2.getString(i, "ab40codigo") + "-"
							+ lrsNat2.getString(i, "ab40nome"), i, "Natureza");
					sprNatPag.setValueAt(lrsNat2.getDecimal(i, "valor"), i,
							"Valor");
				}

			} catch (Exception exce) {
				// One catch covers the whole Contas load, so a failing query leaves the grids
				// filled before it populated and the later ones empty.
				TelaErro.trataErro(exce, "Erro ao exibir contas a receber/pagar.");
			}

		}  else if (this.tabSimulador.getSelectedIndex() == 2) { // REALIZADO

			// Realized entries for the range, filtered by the payable account filter and the fixed
			// value 2 as given.
			try {
				this.sprRealizado.apagarSpread();

				ListResultSet lrs = this.da11Dao.findLctosRealizado(dtIni, dtFim, 2, this.whereDa10Pag);

				int ir;

				for (int i = 0; i < lrs.size(); i++) {
					this.sprRealizado.addRow();
					// ir is the row just added; it equals i because the grid was cleared before
					// the loop.
					ir = this.sprRealizado.getRowCount() - 1;

					this.sprRealizado.setValueAt(lrs.getDate(i, "da11data")			,ir, "Data");
					this.sprRealizado.setValueAt(
                        lrs.getString(i, "da10codigo") +
                                            "-" +
                        lrs.getString(i, "da10nome")
							,ir, "Conta Corrente");
					this.sprRealizado.setValueAt(lrs.getString(i, "da11hist")	,ir, "Hist\u00f3rico");
					this.sprRealizado.setValueAt(lrs.getDecimal(i, "da11valor")	,ir, "Valor");

					// Stores the entry id in the hidden column for the double-click handler.
					this.sprRealizado.setValueAt(lrs.getLong(i, "da11id")		,ir, "Id");
					
					// Entries whose da11dc equals 1 are painted red; i addresses the same row as
					// ir here.
					if (lrs.getInteger(i, "da11dc").intValue() == 1)
						// LANCAMENTOS COM DC = 1 EM VERMELHO
						this.sprRealizado.setRowColor(i, null, Color.RED);
				}

			} catch (Exception exceRal) {
				TelaErro.trataErro(exceRal, "Erro ao exibir realizado.");
			}

		} else if (this.tabSimulador.getSelectedIndex() == 3) { // P- PEDIDOS

			// Both order grids are cleared and then refilled; false selects purchase orders and
			// true selects sales orders.
			try {

				this.sprPedidosVda.apagarSpread();
				this.sprPedidosCpra.apagarSpread();

				int i;

				// PEDIDOS DE COMPRA
				ListResultSet lrsEa01 = this.ea01Dao.findPedidoCompraOrVendaByPeriodo(
						dtIni
					  , dtFim
					  , false
					  );

				for (i = 0; i < lrsEa01.size(); i++) {
					this.sprPedidosCpra.addRow();
					// ir is the row just added, so each order is written into its own new row.
					int ir = this.sprPedidosCpra.getRowCount() - 1;
					this.sprPedidosCpra.setValueAt(lrsEa01.getInteger(i, "ea01num"),		ir, "N\u00famero");
					this.sprPedidosCpra.setValueAt(lrsEa01.getString(i, "ea01serie"),		ir, "S\u00e9rie");
					this.sprPedidosCpra.setValueAt(lrsEa01.getDate(i, "ea01dtemis"),		ir, "Emiss\u00e3o");
					this.sprPedidosCpra.setValueAt(lrsEa01.getString(i, "ea01natoper"),	ir, "Natureza");
					this.sprPedidosCpra.setValueAt(lrsEa01.getString(i, "ab80codigo") + "-" + lrsEa01.getString(i, "aa80na")
							, ir, "Entidade");
					// The value column is read from "ea013valor", a different name prefix from the
					// other columns.
					this.sprPedidosCpra.setValueAt(lrsEa01.getDecimal(i, "ea013valor"), ir, "Valor");
					this.sprPedidosCpra.setValueAt(lrsEa01.getLong(i, "ea01id"), 		ir, "ea01id");
				}

				// PEDIDOS DE VENDA
				ListResultSet lrsEa01Vda = this.ea01Dao.findPedidoCompraOrVendaByPeriodo(
						dtIni
					  , dtFim
					  , true
					  );

				// Sales orders, read with true, go into sprPedidosVda in the same column layout.
				for (i = 0; i < lrsEa01Vda.size(); i++) {
					this.sprPedidosVda.addRow();
					int ir = this.sprPedidosVda.getRowCount() - 1;
					this.sprPedidosVda.setValueAt(lrsEa01Vda.getInteger(i, "ea01num"),	 ir, "N\u00famero");
					this.sprPedidosVda.setValueAt(lrsEa01Vda.getString(i, "ea01serie"),	 ir, "S\u00e9rie");
					this.sprPedidosVda.setValueAt(lrsEa01Vda.getDate(i, "ea01dtemis"),	 ir, "Emiss\u00e3o");
					this.sprPedidosVda.setValueAt(lrsEa01Vda.getString(i, "ea01natoper"),ir, "Natureza");
					this.sprPedidosVda.setValueAt(lrsEa01Vda.getString(i, "ab80codigo") + "-" + lrsEa01Vda.getString(i, "aa80na")
							, ir, "Entidade");
					this.sprPedidosVda.setValueAt(lrsEa01Vda.getDecimal(i, "ea013valor"), ir, "Valor");
					this.sprPedidosVda.setValueAt(lrsEa01Vda.getLong(i, "ea01id"),		  ir, "ea01id");
				}

			} catch (Exception exce) {
				TelaErro.trataErro(exce, "Erro ao exibir pedidos de compra/venda.");
			}

		}

	}

	/**
	 * On a double click, loads the entry whose id is in the hidden Id column of the selected row
	 * and opens SCF0104 for it, owned by this dialog. When findById returns null, nothing opens.
	 */
	private void sprRealizadoMouseClicked(MouseEvent e) {

		// Single clicks are ignored; only a click count of exactly 2 proceeds.
		if (e.getClickCount() != 2) {
			return;
		}

		try {
			
			Da11 da11 = this.da11Dao.findById(this.sprRealizado
					.getValorLong(this.sprRealizado.getSelectedRow(), "Id"));
			
			if (da11 != null) {
				new SCF0104(this, da11).setVisible(true);
			}
		} catch (Exception exce) {
			TelaErro.trataErro(exce, "Erro ao carregar tarefa - SCF0104.");
		}

	}

	/**
	 * On a double click, opens SCV3001 for the sales order in the selected row. It returns quietly
	 * when the grid is empty, when no row is selected, or when the row has no id.
	 */
	private void sprPedidosVdaMouseClicked(MouseEvent e) {
		if (e.getClickCount() != 2) {
			return;
		}

		try {
			// VERIFICA SE O SPREAD CONTEM DADOS
			if (this.sprPedidosVda.getRowCount() <= 0) {
				return;
			}

			int ir = this.sprPedidosVda.getSelectedRow();

			if (ir < 0) { // LINHA NEGATIVA -> NENHUMA CELULA SELECIONADA
				return;
			} else {
				// The id comes from the hidden ea01id column filled by the tab listener.
				Long id = sprPedidosVda.getValorLong(ir, "ea01id");

				if (id != null) {
					// The id is handed over through a static field of SCV3001, assigned before the
					// screen is created, so the value is shared by every instance that reads it.
					SCV3001.idDocSendoVisualizado = id;
					new SCV3001(this).setVisible(true);
				}
			}

		} catch (MultitecRuntimeException ex) {
			// A MultitecRuntimeException ends the handler without any message; other failures go
			// to the error screen.
			return;
		} catch (Exception exc) {
			TelaErro.trataErro(exc, "Erro ao dar duplo clique na consulta de pedidos.");
		}

	}

	/**
	 * Same flow as the sales handler, reading the purchase grid's hidden ea01id column.
	 */
	private void sprPedidosCpraMouseClicked(MouseEvent e) {
		if (e.getClickCount() != 2) {
			return;
		}

		try {
			// VERIFICA SE O SPREAD CONTEM DADOS
			if (this.sprPedidosCpra.getRowCount() <= 0) {
				return;
			}

			int ir = this.sprPedidosCpra.getSelectedRow();

			if (ir < 0) { // LINHA NEGATIVA -> NENHUMA CELULA SELECIONADA
				return;
			} else {
				Long id = sprPedidosCpra.getValorLong(ir, "ea01id");

				if (id != null) {
					SCV3001.idDocSendoVisualizado = id;
					new SCV3001(this).setVisible(true);
				}
			}

		} catch (MultitecRuntimeException ex) {
			return;
		} catch (Exception exc) {
			TelaErro.trataErro(exc, "Erro ao dar duplo clique na consulta de pedidos.");
		}

	}

	/**
	 * Cria as colunas do periodo (por dia no fluxo analitico, por mes no
	 * sintetico) e as linhas do fluxo de caixa com suas cores.
	 */
	private void configurarSprFluxo() {
		// Times are zeroed so the compareTo in the loop compares whole days, not instants within a
		// day.
		Calendar d1 = new GregorianCalendar();
		d1.setTime(this.dtVctoIni);
		MetodosDiversos.zerarTempoCalendar(d1);
		Calendar d2 = new GregorianCalendar();
		d2.setTime(this.dtVctoFin);
		MetodosDiversos.zerarTempoCalendar(d2);
		// In monthly mode, d1 goes to day 1 and d2 to the last day of the end month. A start on
		// day 15 and an end on day 10 two months later therefore give three month columns.
		if (!this.isAnalitico) {
			d1.set(Calendar.DATE, 1);
			d2.set(Calendar.DATE, d2.getActualMaximum(Calendar.DATE));
		}
		// definindo as colunas
		this.sprFluxo.removeAllColumns();
		this.sprFluxo.adicionaColuna(new ColunaString(35).setNome("Fluxo de Caixa").setLarguraTexto(35).setEditavel(false));
		// Adds one column per day or month until d1 passes d2, each named by sdf from the column's
		// first date. These names are the keys used everywhere else.
		while (d1.compareTo(d2) <= 0) {
			this.sprFluxo.adicionaColuna(new ColunaDecimal(2)
					.setNome(this.sdf.format(d1.getTime())).setLarguraTexto(15));
			d1.add(this.isAnalitico ? Calendar.DAY_OF_MONTH : Calendar.MONTH, +1);
			// Time is zeroed again after each step so the comparison stays day-based.
			MetodosDiversos.zerarTempoCalendar(d1);
		}
		// Total is added last and is not editable; pintarSpreadLiquidez relies on it being the
		// last column it visits.
		this.sprFluxo.adicionaColuna(new ColunaDecimal(2).setNome("Total")
				.setLarguraTexto(15).setEditavel(false));
		// Must run after all columns are defined and before any row is added.
		this.sprFluxo.configuraSpread();
		// ADICIONA LINHAS E CORES NO SPREAD
		this.sprFluxo.addRow();
		this.sprFluxo.setValueAt("Saldo Anterior", this.sprFluxo.getRowCount() - 1, "Fluxo de Caixa");
		this.sprFluxo.setRowColor(this.sprFluxo.getRowCount() - 1, new Color(153, 255, 153), null);
		// Row 0 is disabled because Recalcular overwrites it with the carried balance for every
		// period after the first.
		this.sprFluxo.setRowEnabled(false, this.sprFluxo.getRowCount() - 1);

		this.sprFluxo.addRow();
		this.sprFluxo.setValueAt("(+) Documentos a Receber", this.sprFluxo.getRowCount() - 1, "Fluxo de Caixa");
		// Rows left enabled (1 to 5 and 7 to 10) are the only ones a user can edit; Recalcular
		// reads them together with the disabled rows 0, 13 and 14.
		this.sprFluxo.setRowColor(this.sprFluxo.getRowCount() - 1, new Color(204, 255, 255), null);

		this.sprFluxo.addRow();
		this.sprFluxo.setValueAt("(-) Documentos a Receber", this.sprFluxo.getRowCount() - 1, "Fluxo de Caixa");
		this.sprFluxo.setRowColor(this.sprFluxo.getRowCount() - 1, new Color(204, 255, 255), null);

		this.sprFluxo.addRow();
		this.sprFluxo.setValueAt("(+) Previs\u00f5es a Receber", this.sprFluxo.getRowCount() - 1, "Fluxo de Caixa");
		this.sprFluxo.setRowColor(this.sprFluxo.getRowCount() - 1, new Color(204, 255, 255), null);

		this.sprFluxo.addRow();
		this.sprFluxo.setValueAt("(+) Tesouraria a Receber", this.sprFluxo.getRowCount() - 1, "Fluxo de Caixa");
		this.sprFluxo.setRowColor(this.sprFluxo.getRowCount() - 1, new Color(204, 255, 255), null);

		this.sprFluxo.addRow();
		this.sprFluxo.setValueAt("(+) Pedidos de Venda", this.sprFluxo.getRowCount() - 1, "Fluxo de Caixa");
		this.sprFluxo.setRowColor(this.sprFluxo.getRowCount() - 1, new Color(204, 255, 255), null);

		this.sprFluxo.addRow();
		this.sprFluxo.setValueAt("(=) Total a Receber", this.sprFluxo.getRowCount() - 1, "Fluxo de Caixa");
		this.sprFluxo.setRowColor(this.sprFluxo.getRowCount() - 1, new Color(153, 255, 255), null);
		// Derived totals are disabled because Recalcular recomputes them from the rows above.
		this.sprFluxo.setRowEnabled(false, this.sprFluxo.getRowCount() - 1);

		this.sprFluxo.addRow();
		this.sprFluxo.setValueAt("(-) Documentos a Pagar", this.sprFluxo.getRowCount() - 1, "Fluxo de Caixa");
		this.sprFluxo.setRowColor(this.sprFluxo.getRowCount() - 1, new Color(255, 204, 204), null);

		this.sprFluxo.addRow();
		this.sprFluxo.setValueAt("(-) Previs\u00f5es a Pagar", this.sprFluxo.getRowCount() - 1, "Fluxo de Caixa");
		this.sprFluxo.setRowColor(this.sprFluxo.getRowCount() - 1, new Color(255, 204, 204), null);

		this.sprFluxo.addRow();
		this.sprFluxo.setValueAt("(-) Tesouraria a Pagar", this.sprFluxo.getRowCount() - 1, "Fluxo de Caixa");
		this.sprFluxo.setRowColor(this.sprFluxo.getRowCount() - 1, new Color(255, 204, 204), null);

		this.sprFluxo.addRow();
		this.sprFluxo.setValueAt("(-) Pedidos de Compra", this.sprFluxo.getRowCount() - 1, "Fluxo de Caixa");
		this.sprFluxo.setRowColor(this.sprFluxo.getRowCount() - 1, new Color(255, 204, 204), null);

		this.sprFluxo.addRow();
		this.sprFluxo.setValueAt("(=) Total a Pagar", this.sprFluxo.getRowCount() - 1, "Fluxo de Caixa");
		this.sprFluxo.setRowColor(this.sprFluxo.getRowCount() - 1, new Color(255, 153, 153), null);
		this.sprFluxo.setRowEnabled(false, this.sprFluxo.getRowCount() - 1);

		this.sprFluxo.addRow();
		this.sprFluxo.setValueAt("Saldo do Dia (Receber - Pagar)", this.sprFluxo.getRowCount() - 1, "Fluxo de Caixa");
		this.sprFluxo.setRowColor(this.sprFluxo.getRowCount() - 1, new Color(153, 255, 153), null);
		this.sprFluxo.setRowEnabled(false, this.sprFluxo.getRowCount() - 1);

		this.sprFluxo.addRow();
		this.sprFluxo.setValueAt("(+) Realizado D\u00e9bitos", this.sprFluxo.getRowCount() - 1, "Fluxo de Caixa");
		this.sprFluxo.setRowColor(this.sprFluxo.getRowCount() - 1, new Color(255, 255, 204), null);
		// The realized debit and credit rows are disabled, yet Recalcular still reads them as
		// inputs; their values come only from comporFluxo.
		this.sprFluxo.setRowEnabled(false, this.sprFluxo.getRowCount() - 1);

		this.sprFluxo.addRow();
		this.sprFluxo.setValueAt("(-) Realizado Cr\u00e9ditos", this.sprFluxo.getRowCount() - 1, "Fluxo de Caixa");
		this.sprFluxo.setRowColor(this.sprFluxo.getRowCount() - 1, new Color(255, 255, 204), null);
		this.sprFluxo.setRowEnabled(false, this.sprFluxo.getRowCount() - 1);

		this.sprFluxo.addRow();
		this.sprFluxo.setValueAt("(=) Realizado L\u00edquido", this.sprFluxo.getRowCount() - 1, "Fluxo de Caixa");
		this.sprFluxo.setRowColor(this.sprFluxo.getRowCount() - 1, new Color(255, 255, 153), null);
		this.sprFluxo.setRowEnabled(false, this.sprFluxo.getRowCount() - 1);

		this.sprFluxo.addRow();
		this.sprFluxo.setValueAt("Saldo Atual", this.sprFluxo.getRowCount() - 1, "Fluxo de Caixa");
		this.sprFluxo.setRowColor(this.sprFluxo.getRowCount() - 1, new Color(153, 255, 153), null);
		this.sprFluxo.setRowEnabled(false, this.sprFluxo.getRowCount() - 1);

		this.sprFluxo.addRow();
		// The Liquidez row gets no row colour; pintarSpreadLiquidez colours each of its cells
		// instead.
		this.sprFluxo.setValueAt("Liquidez", this.sprFluxo.getRowCount() - 1, "Fluxo de Caixa");
		this.sprFluxo.setRowEnabled(false, this.sprFluxo.getRowCount() - 1);
	}

	/**
	 * Define a cor da celula conforme a faixa de liquidez do valor informado.
	 */
	private Color definirCor(Decimal num) {
		// Returns the colour of the highest band whose lower bound num reaches. With bounds 2,
		// 1.5, 1 and 0.5, a value of 1.2 fails the first two tests and passes liqRegular, so it
		// gets yellow.
		Color cor;

		// Verde: otimo
		if (num.compareTo(this.liqOtimo) >= 0) {
			cor = new Color(0, 255, 0);

		// Ciano: bom
		} else if (num.compareTo(this.liqBom) >= 0) {
			cor = new Color(0, 255, 255);

		// Amarelo: regular
		} else if (num.compareTo(this.liqRegular) >= 0) {
			cor = new Color(255, 255, 0);

		// Laranja: ruim
		} else if (num.compareTo(this.liqRuim) >= 0) {
			cor = new Color(255, 200, 0);

		// Vermelho: abaixo de ruim
		} else {
			// Anything below liqRuim falls through to red.
			cor = new Color(255, 0, 0);
		}

		return cor;
	}

	/**
	 * Pinta a linha de liquidez do spread do fluxo conforme as faixas de liquidez.
	 */
	private void pintarSpreadLiquidez() {
		// Cor utilizada durante a pintura das colunas
		Color cor = null;

		// Pinta cada coluna da linha de liquidez
		for (int i = 1; i < this.sprFluxo.getColumnModelCount(); i++) {
			// Visits column 1, the first period, through the last column, Total, and colours row
			// 17 of each by its band.
			cor = this.definirCor((this.sprFluxo.getValorDecimal(17, this.sprFluxo.getColumnName(i))));
			this.sprFluxo.setCellColor(17, this.sprFluxo.getColumnName(i), cor, null);
		}
		
		// The label cell takes the colour left in cor by the last column visited, which is Total.
		// With no columns beyond the label, cor stays null.
		this.sprFluxo.setCellColor(17, "Fluxo de Caixa", cor, null);
	}



	/**
	 * Exposes the Documentos box of the A Pagar area.
	 */
	public Panel getPanel10() {
		return panel10;
	}

	/**
	 * Exposes the Tesouraria box of the A Pagar area.
	 */
	public Panel getPanel11() {
		return panel11;
	}


}
