/*
 * Builds a read-only query window for one business unit (Ab36). The top panel shows the unit's
 * fields, and eight tabs list related data in non-editable Spread grids with totals fields beneath
 * them. Every loader reads the current unit from controleAb36.getObjeto() and stops with a message
 * when it is null. The tabs labelled 1, 4 and 7 reload when selected, and tab 1 also reloads when
 * the code field loses focus; the other tabs query only when their Mostrar button is pressed,
 * using that tab's own date period. initComponents sets jaInicializou last, so tab events fired
 * while the window is being built are ignored. windowLoad reads the two parameter numbers that the
 * documents tab depends on.
 */
package sam.cliente.swing.tarefas.scn;

import java.awt.Container;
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
import java.awt.event.KeyEvent;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaHora;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sce.Bc02DAO;
import sam.dao.scf.Da02DAO;
import sam.dao.scn.Db01DAO;
import sam.dao.scn.Db10DAO;
import sam.dao.scn.Db202DAO;
import sam.dao.scn.Db20DAO;
import sam.dao.srf.Ea01DAO;
import sam.kernel.Scale;
import sam.kernel.TipoMensagem;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.cgs.Ab36;
import sam.vo.scn.Db01;
import sam.vo.scn.Db10;
import sam.vo.scn.Db20;

/**
 * Holds every widget as a field so the loader methods below can clear and refill the grids and
 * totals directly. Each of the four tabs that take a date period has its own pair of start and end
 * date fields, so changing one tab's period never affects another tab.
 */
public class SCN0701 extends TelaProcesso {
	private Panel panel1;
	private Label lblAa80codigo;
	private Label lblAa80na;
	private Label lblAb36descr;
	private Label label5;
	private Label lblAb35str0;
	private Label lblAb35str1;
	private Label lblAb35str2;
	private Label lblAb35dt2;
	private TextFieldData txtAb36dt2;
	private Label lblAb35dt0;
	private Label lblAb35dt1;
	private Label lblAb35vlr0;
	private Label lblAb35vlr1;
	private Label lblAb35vlr2;
	private TextFieldData txtAb36dt0;
	private TextFieldData txtAb36dt1;
	private TextFieldDecimal txtAb36vlr0;
	private TextFieldDecimal txtAb36vlr1;
	private TextFieldDecimal txtAb36vlr2;
	/**
	 * The only editable key in the header. The navigation control is bound to it through the
	 * "ab36codigo" column, and losing focus reloads the launches grid whatever tab is showing.
	 */
	private TextFieldNavegacao nvgAb36codigo;
	private TextFieldString txtAb36str0;
	private TextFieldString txtAb36str1;
	private TextFieldString txtAb36str2;
	/**
	 * The tab index order fixed by the addTab calls (0 for launches up to 7 for status changes) is
	 * the order that tabConsultaStateChanged tests against getSelectedIndex.
	 */
	private TabbedPane tabConsulta;
	private Panel pnlLctos;
	private ScrollPane scrLctos;
	private Spread sprLctos;
	private TextFieldDecimal txtLctosQtde;
	private TextFieldDecimal txtLctosTotal;
	private TextFieldDecimal txtLctosDesc;
	private Label label10;
	private Label label11;
	private Label label12;
	private Panel pnlReservas;
	private ScrollPane scrReservas;
	private Spread sprReservas;
	private Button btnMostrarReservas;
	private TextFieldData txtDtInicialReservas;
	private Label label1;
	private Label label2;
	private TextFieldData txtDtFinalReservas;
	private Panel pnlDocumentos;
	private ScrollPane scrDocumentos;
	private Spread sprDocumentos;
	private TextFieldDecimal txtDocQtde;
	private TextFieldDecimal txtDocTotal;
	private Label label13;
	private Label label14;
	private Label label3;
	private TextFieldData txtDtInicialDocumentos;
	private Label label4;
	private TextFieldData txtDtFinalDocumentos;
	private Button btnMostrarDocumentos;
	private Panel pnlPagarReceber;
	private ScrollPane scrPagarReceber;
	private Spread sprPagarReceber;
	private TextFieldDecimal txtReceber;
	private TextFieldDecimal txtPagar;
	private Label label15;
	private Label label16;
	private Panel pnlPagoRecebido;
	private ScrollPane scrPagoRecebido;
	private Spread sprPagoRecebido;
	private Label label6;
	private TextFieldData txtDtInicialPagoRecebido;
	private Label label7;
	private TextFieldData txtDtFinalPagoRecebido;
	private Button btnMostrarPagoRecebido;
	private TextFieldDecimal txtRecebido;
	private TextFieldDecimal txtPago;
	private Label label17;
	private Label label18;
	private Panel pnlMovEstoque;
	private ScrollPane scrMovEstoque;
	private Spread sprMovEstoque;
	private Label label8;
	private TextFieldData txtDtInicialMovEstoque;
	private Label label9;
	private TextFieldData txtDtFinalMovEstoque;
	private Button btnMostrarMovEstoque;
	private TextFieldDecimal txtEntrada;
	private TextFieldDecimal txtSaida;
	private Label label19;
	private Label label20;
	private Panel pnlItensFixos;
	private ScrollPane scrItensFixos;
	private Spread sprItensFixos;
	private TextFieldDecimal txtItensTotal;
	private Label label21;
	private Panel pnlStatusReservas;
	private Label label22;
	private TextFieldData txtDtInicialStatusReservas;
	private Label label23;
	private TextFieldData txtDtFinalStatusReservas;
	private Button btnMostrarStatusReservas;
	private ScrollPane scrStatusReservas;
	private Spread sprStatusReservas;
	/**
	 * Created near the end of initComponents. Every loader calls getObjeto() on it and casts the
	 * result to Ab36; null means no unit has been chosen yet.
	 */
	private ControleDeNavegacao controleAb36;
	private Aa131DAO aa131Dao;
	private Db10DAO db10Dao;
	private Db20DAO db20Dao;
	private Db202DAO db202Dao;
	private Da02DAO da02Dao;
	private Db01DAO db01Dao;
	private Bc02DAO bc02Dao;
	private Ea01DAO ea01Dao;
	private Ab01DAO ab01Dao;
	/**
	 * Stays false until the last part of initComponents. The tab change listener checks it, so
	 * events fired while tabs are still being added do not reach loaders whose DAOs and navigation
	 * control do not exist yet.
	 */
	private boolean jaInicializou = false;
	/**
	 * Numeric suffix read in windowLoad from the CAMPODOCQTDE parameter. The documents loader
	 * passes it to the query and appends it to "ea011vlr" to pick the quantity column; for
	 * example, 3 selects "ea011vlr3". It keeps the int default 0 if the parameter is missing.
	 */
	private int campoDocQtde;
	/**
	 * Same scheme as campoDocQtde, read from CAMPOTOTALGERAL; it selects the "ea011vlr"+n column
	 * that is summed into the documents total.
	 */
	private int campoTotalGeral;

	/**
	 * setBounds runs after initComponents, so the fixed 1024x768 size at (100,100) replaces both
	 * the size chosen by pack() and the position set by setLocationRelativeTo inside
	 * initComponents.
	 */
	public SCN0701(Frame pai) {
		super(pai);
		setTitle("SCN0701 - Consulta");
		initComponents();
		setBounds(100, 100, 1024, 768);
	}

	/**
	 * Builds the whole window in one pass. It creates the widgets, places them with absolute
	 * bounds, registers listeners, fetches the DAOs, binds the header to the navigation control,
	 * defines every grid's columns, and only then marks the window as initialized and sets the
	 * focus order. The column names given here are the string keys that the loaders later pass to
	 * setValueAt.
	 */
	@SuppressWarnings("rawtypes")
	protected void initComponents() {
		this.panel1 = new Panel();
		this.lblAa80codigo = new Label();
		this.lblAa80na = new Label();
		this.lblAb36descr = new Label();
		this.label5 = new Label();
		this.lblAb35str0 = new Label();
		this.lblAb35str1 = new Label();
		this.lblAb35str2 = new Label();
		this.lblAb35dt2 = new Label();
		this.txtAb36dt2 = new TextFieldData();
		this.lblAb35dt0 = new Label();
		this.lblAb35dt1 = new Label();
		this.lblAb35vlr0 = new Label();
		this.lblAb35vlr1 = new Label();
		this.lblAb35vlr2 = new Label();
		this.txtAb36dt0 = new TextFieldData();
		this.txtAb36dt1 = new TextFieldData();
		this.txtAb36vlr0 = new TextFieldDecimal();
		this.txtAb36vlr1 = new TextFieldDecimal();
		this.txtAb36vlr2 = new TextFieldDecimal();
		this.nvgAb36codigo = new TextFieldNavegacao();
		this.txtAb36str0 = new TextFieldString();
		this.txtAb36str1 = new TextFieldString();
		this.txtAb36str2 = new TextFieldString();
		this.tabConsulta = new TabbedPane();
		this.pnlLctos = new Panel();
		this.scrLctos = new ScrollPane();
		this.sprLctos = new Spread();
		this.txtLctosQtde = new TextFieldDecimal();
		this.txtLctosTotal = new TextFieldDecimal();
		this.txtLctosDesc = new TextFieldDecimal();
		this.label10 = new Label();
		this.label11 = new Label();
		this.label12 = new Label();
		this.pnlReservas = new Panel();
		this.scrReservas = new ScrollPane();
		this.sprReservas = new Spread();
		this.btnMostrarReservas = new Button();
		this.txtDtInicialReservas = new TextFieldData();
		this.label1 = new Label();
		this.label2 = new Label();
		this.txtDtFinalReservas = new TextFieldData();
		this.pnlDocumentos = new Panel();
		this.scrDocumentos = new ScrollPane();
		this.sprDocumentos = new Spread();
		this.txtDocQtde = new TextFieldDecimal();
		this.txtDocTotal = new TextFieldDecimal();
		this.label13 = new Label();
		this.label14 = new Label();
		this.label3 = new Label();
		this.txtDtInicialDocumentos = new TextFieldData();
		this.label4 = new Label();
		this.txtDtFinalDocumentos = new TextFieldData();
		this.btnMostrarDocumentos = new Button();
		this.pnlPagarReceber = new Panel();
		this.scrPagarReceber = new ScrollPane();
		this.sprPagarReceber = new Spread();
		this.txtReceber = new TextFieldDecimal();
		this.txtPagar = new TextFieldDecimal();
		this.label15 = new Label();
		this.label16 = new Label();
		this.pnlPagoRecebido = new Panel();
		this.scrPagoRecebido = new ScrollPane();
		this.sprPagoRecebido = new Spread();
		this.label6 = new Label();
		this.txtDtInicialPagoRecebido = new TextFieldData();
		this.label7 = new Label();
		this.txtDtFinalPagoRecebido = new TextFieldData();
		this.btnMostrarPagoRecebido = new Button();
		this.txtRecebido = new TextFieldDecimal();
		this.txtPago = new TextFieldDecimal();
		this.label17 = new Label();
		this.label18 = new Label();
		this.pnlMovEstoque = new Panel();
		this.scrMovEstoque = new ScrollPane();
		this.sprMovEstoque = new Spread();
		this.label8 = new Label();
		this.txtDtInicialMovEstoque = new TextFieldData();
		this.label9 = new Label();
		this.txtDtFinalMovEstoque = new TextFieldData();
		this.btnMostrarMovEstoque = new Button();
		this.txtEntrada = new TextFieldDecimal();
		this.txtSaida = new TextFieldDecimal();
		this.label19 = new Label();
		this.label20 = new Label();
		this.pnlItensFixos = new Panel();
		this.scrItensFixos = new ScrollPane();
		this.sprItensFixos = new Spread();
		this.txtItensTotal = new TextFieldDecimal();
		this.label21 = new Label();
		this.pnlStatusReservas = new Panel();
		this.label22 = new Label();
		this.txtDtInicialStatusReservas = new TextFieldData();
		this.label23 = new Label();
		this.txtDtFinalStatusReservas = new TextFieldData();
		this.btnMostrarStatusReservas = new Button();
		this.scrStatusReservas = new ScrollPane();
		this.sprStatusReservas = new Spread();

		//======== this ========
		Container contentPane = this.getContentPane();
		// With a null layout every child needs explicit setBounds, and the panel has no layout
		// manager to report a size; that is why each container below computes its own preferred
		// size by hand.
		contentPane.setLayout(null);

		//======== panel1 ========
		{
			// Titled, bold 11-point Tahoma border around the header panel that holds the unit's
			// fields.
			this.panel1.setBorder(new TitledBorder(null, "Unidade de Neg\u00f3cio", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			this.panel1.setLayout(null);

			//---- lblAa80codigo ----
			this.lblAa80codigo.setBorder(new BevelBorder(BevelBorder.LOWERED));
			// Sunken read-only labels are used for the columns the navigation control fills from
			// joined tables; the user cannot edit them.
			this.panel1.add(this.lblAa80codigo);
			this.lblAa80codigo.setBounds(142, 42, 66, 20);

			//---- lblAa80na ----
			this.lblAa80na.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.panel1.add(this.lblAa80na);
			this.lblAa80na.setBounds(209, 42, 291, 20);

			//---- lblAb36descr ----
			this.lblAb36descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.panel1.add(this.lblAb36descr);
			this.lblAb36descr.setBounds(182, 20, 813, 20);

			//---- label5 ----
			this.label5.setText("Entidade Exclusiva");
			this.label5.setHorizontalAlignment(SwingConstants.RIGHT);
			this.panel1.add(this.label5);
			// Only the height comes from the label's preferred size, so the caption's font decides
			// its height while the width stays fixed at 125.
			this.label5.setBounds(12, 48, 125, this.label5.getPreferredSize().height);

			//---- lblAb35str0 ----
			this.lblAb35str0.setHorizontalAlignment(SwingConstants.RIGHT);
			this.panel1.add(this.lblAb35str0);
			// The label's text is not set here. It stays empty until the navigation control fills
			// it from ab35str0, so the caption beside each custom field comes from the record's
			// data.
			this.lblAb35str0.setBounds(12, 70, 125, 14);

			//---- lblAb35str1 ----
			this.lblAb35str1.setHorizontalAlignment(SwingConstants.RIGHT);
			this.panel1.add(this.lblAb35str1);
			this.lblAb35str1.setBounds(12, 91, 125, 14);

			//---- lblAb35str2 ----
			this.lblAb35str2.setHorizontalAlignment(SwingConstants.RIGHT);
			this.panel1.add(this.lblAb35str2);
			this.lblAb35str2.setBounds(12, 112, 125, 14);
			this.panel1.add(this.lblAb35dt2);
			this.lblAb35dt2.setBounds(524, 112, 120, 14);

			//---- txtAb36dt2 ----
			this.txtAb36dt2.setEnabled(false);
			this.panel1.add(this.txtAb36dt2);
			this.txtAb36dt2.setBounds(646, 106, 99, 20);
			this.panel1.add(this.lblAb35dt0);
			this.lblAb35dt0.setBounds(524, 70, 120, 14);
			this.panel1.add(this.lblAb35dt1);
			this.lblAb35dt1.setBounds(524, 91, 120, 14);

			//---- lblAb35vlr0 ----
			this.lblAb35vlr0.setHorizontalAlignment(SwingConstants.RIGHT);
			this.panel1.add(this.lblAb35vlr0);
			this.lblAb35vlr0.setBounds(758, 70, 120, 14);

			//---- lblAb35vlr1 ----
			this.lblAb35vlr1.setHorizontalAlignment(SwingConstants.RIGHT);
			this.panel1.add(this.lblAb35vlr1);
			this.lblAb35vlr1.setBounds(758, 91, 120, 14);

			//---- lblAb35vlr2 ----
			this.lblAb35vlr2.setHorizontalAlignment(SwingConstants.RIGHT);
			this.panel1.add(this.lblAb35vlr2);
			this.lblAb35vlr2.setBounds(758, 112, 120, 14);

			//---- txtAb36dt0 ----
			this.txtAb36dt0.setEnabled(false);
			this.panel1.add(this.txtAb36dt0);
			this.txtAb36dt0.setBounds(646, 64, 99, 20);

			//---- txtAb36dt1 ----
			this.txtAb36dt1.setEnabled(false);
			this.panel1.add(this.txtAb36dt1);
			this.txtAb36dt1.setBounds(646, 85, 99, 20);

			//---- txtAb36vlr0 ----
			this.txtAb36vlr0.setEnabled(false);
			this.panel1.add(this.txtAb36vlr0);
			// Unlike its two siblings below, this field takes its height from its preferred size
			// rather than a fixed 20.
			this.txtAb36vlr0.setBounds(880, 63, 115, this.txtAb36vlr0.getPreferredSize().height);

			//---- txtAb36vlr1 ----
			this.txtAb36vlr1.setEnabled(false);
			this.panel1.add(this.txtAb36vlr1);
			this.txtAb36vlr1.setBounds(880, 85, 115, 20);

			//---- txtAb36vlr2 ----
			this.txtAb36vlr2.setEnabled(false);
			this.panel1.add(this.txtAb36vlr2);
			this.txtAb36vlr2.setBounds(880, 106, 115, 20);

			//---- nvgAb36codigo ----
			this.nvgAb36codigo.setMaxLength(20);
			// Each time the code field loses focus, mostrarLancamentos re-queries the launches
			// grid. With no unit loaded, this shows the missing-unit message.
			this.nvgAb36codigo.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					nvgAb36codigoFocusLost(e);
				}
			});
			this.panel1.add(this.nvgAb36codigo);
			this.nvgAb36codigo.setBounds(11, 20, 169, 20);

			//---- txtAb36str0 ----
			this.txtAb36str0.setMaxLength(50);
			this.panel1.add(this.txtAb36str0);
			this.txtAb36str0.setBounds(142, 64, 357, 20);

			//---- txtAb36str1 ----
			this.txtAb36str1.setMaxLength(50);
			this.panel1.add(this.txtAb36str1);
			this.txtAb36str1.setBounds(142, 85, 357, 20);

			//---- txtAb36str2 ----
			this.txtAb36str2.setMaxLength(50);
			this.panel1.add(this.txtAb36str2);
			this.txtAb36str2.setBounds(142, 106, 357, 20);

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				// Takes the rightmost and lowest edges of all children. Here lblAb36descr gives
				// 182+813=995 and txtAb36str2 gives 106+20=126, so the preferred size is 995x126
				// plus the right and bottom insets. The top and left insets are already inside the
				// child coordinates.
				for(int i = 0; i < this.panel1.getComponentCount(); i++) {
					Rectangle bounds = this.panel1.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = this.panel1.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				// Minimum and preferred size are set to the same value, so a parent layout that
				// reads them cannot shrink the panel below its contents.
				this.panel1.setMinimumSize(preferredSize);
				this.panel1.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.panel1);
		// The header occupies the top 133 pixels of the content pane; tabConsulta starts at y=135,
		// just below it.
		this.panel1.setBounds(5, 2, 1005, 133);

		//======== tabConsulta ========
		{
			// Registered before any tab is added, so it also receives the change events that
			// adding tabs produces; the jaInicializou check inside the handler absorbs those.
			this.tabConsulta.addChangeListener(new ChangeListener() {
				@Override
				public void stateChanged(ChangeEvent e) {
					tabConsultaStateChanged(e);
				}
			});

			//======== pnlLctos ========
			{
				this.pnlLctos.setLayout(null);

				//---- sprLctos ----
				this.sprLctos.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				this.scrLctos.setViewportView(this.sprLctos);
				this.pnlLctos.add(this.scrLctos);
				this.scrLctos.setBounds(3, 1, 992, 492);

				//---- txtLctosQtde ----
				this.txtLctosQtde.setEnabled(false);
				this.pnlLctos.add(this.txtLctosQtde);
				this.txtLctosQtde.setBounds(555, 497, 115, 20);

				//---- txtLctosTotal ----
				this.txtLctosTotal.setEnabled(false);
				this.pnlLctos.add(this.txtLctosTotal);
				this.txtLctosTotal.setBounds(708, 497, 115, 20);

				//---- txtLctosDesc ----
				this.txtLctosDesc.setEnabled(false);
				this.pnlLctos.add(this.txtLctosDesc);
				this.txtLctosDesc.setBounds(880, 497, 115, 20);

				//---- label10 ----
				this.label10.setText("Desconto");
				this.pnlLctos.add(this.label10);
				// Each caption is anchored at a point and sized to its preferred size, so the text
				// is never clipped.
				this.label10.setBounds(new Rectangle(new Point(833, 503), this.label10.getPreferredSize()));

				//---- label11 ----
				this.label11.setText("Total");
				this.pnlLctos.add(this.label11);
				this.label11.setBounds(new Rectangle(new Point(682, 503), this.label11.getPreferredSize()));

				//---- label12 ----
				this.label12.setText("Quantidade");
				this.pnlLctos.add(this.label12);
				this.label12.setBounds(new Rectangle(new Point(496, 503), this.label12.getPreferredSize()));

				{
					// compute preferred size
					Dimension preferredSize = new Dimension();
					// Same bounds-based sizing as the header panel. For this tab the grid reaches
					// 1+492=493 and the totals row reaches 497+20=517 in height.
					for(int i = 0; i < this.pnlLctos.getComponentCount(); i++) {
						Rectangle bounds = this.pnlLctos.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = this.pnlLctos.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					this.pnlLctos.setMinimumSize(preferredSize);
					this.pnlLctos.setPreferredSize(preferredSize);
				}
			}
			// Adding the first tab makes JTabbedPane select index 0, which fires the listener
			// above. At this point jaInicializou is still false, so no query runs.
			this.tabConsulta.addTab("1 - Lan\u00e7amentos", this.pnlLctos);
			// Mnemonic indexes follow insertion order. Reordering the addTab calls would also
			// require changing these indexes and the branches in tabConsultaStateChanged.
			this.tabConsulta.setMnemonicAt(0, KeyEvent.VK_1);

			//======== pnlReservas ========
			{
				this.pnlReservas.setLayout(null);

				//---- sprReservas ----
				this.sprReservas.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				this.scrReservas.setViewportView(this.sprReservas);
				this.pnlReservas.add(this.scrReservas);
				// The grid starts at y=33 to leave room for the period fields and the Mostrar
				// button placed in the row above it.
				this.scrReservas.setBounds(2, 33, 995, 485);

				//---- btnMostrarReservas ----
				this.btnMostrarReservas.setText("Mostrar");
				// The reservations grid is filled only by this button, never by selecting the tab,
				// so the period has to be chosen first.
				this.btnMostrarReservas.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						btnMostrarReservasActionPerformed(e);
					}
				});
				this.pnlReservas.add(this.btnMostrarReservas);
				this.btnMostrarReservas.setBounds(269, 1, 123, 25);
				this.pnlReservas.add(this.txtDtInicialReservas);
				this.txtDtInicialReservas.setBounds(43, 6, 99, 20);

				//---- label1 ----
				this.label1.setText("Per\u00edodo");
				this.pnlReservas.add(this.label1);
				this.label1.setBounds(new Rectangle(new Point(3, 12), this.label1.getPreferredSize()));

				//---- label2 ----
				this.label2.setText("a");
				this.pnlReservas.add(this.label2);
				// The single "a" label separates the start and end dates of the period; the same
				// pattern repeats in every tab that has a date filter.
				this.label2.setBounds(new Rectangle(new Point(147, 12), this.label2.getPreferredSize()));
				this.pnlReservas.add(this.txtDtFinalReservas);
				this.txtDtFinalReservas.setBounds(158, 6, 99, 20);

				{
					// compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < this.pnlReservas.getComponentCount(); i++) {
						Rectangle bounds = this.pnlReservas.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = this.pnlReservas.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					this.pnlReservas.setMinimumSize(preferredSize);
					this.pnlReservas.setPreferredSize(preferredSize);
				}
			}
			this.tabConsulta.addTab("2 - Reservas", this.pnlReservas);
			this.tabConsulta.setMnemonicAt(1, KeyEvent.VK_2);

			//======== pnlDocumentos ========
			{
				this.pnlDocumentos.setLayout(null);

				//---- sprDocumentos ----
				this.sprDocumentos.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				this.scrDocumentos.setViewportView(this.sprDocumentos);
				this.pnlDocumentos.add(this.scrDocumentos);
				// The documents grid is 461 high so that the quantity and total fields fit at
				// y=496 inside the tab.
				this.scrDocumentos.setBounds(3, 32, 992, 461);

				//---- txtDocQtde ----
				this.txtDocQtde.setEnabled(false);
				this.pnlDocumentos.add(this.txtDocQtde);
				this.txtDocQtde.setBounds(727, 496, 115, 20);

				//---- txtDocTotal ----
				this.txtDocTotal.setEnabled(false);
				this.pnlDocumentos.add(this.txtDocTotal);
				this.txtDocTotal.setBounds(879, 496, 115, 20);

				//---- label13 ----
				this.label13.setText("Total");
				this.pnlDocumentos.add(this.label13);
				this.label13.setBounds(new Rectangle(new Point(853, 502), this.label13.getPreferredSize()));

				//---- label14 ----
				this.label14.setText("Quantidade");
				this.pnlDocumentos.add(this.label14);
				this.label14.setBounds(new Rectangle(new Point(667, 502), this.label14.getPreferredSize()));

				//---- label3 ----
				this.label3.setText("Per\u00edodo");
				this.pnlDocumentos.add(this.label3);
				this.label3.setBounds(5, 15, 36, 14);
				this.pnlDocumentos.add(this.txtDtInicialDocumentos);
				this.txtDtInicialDocumentos.setBounds(45, 9, 99, 20);

				//---- label4 ----
				this.label4.setText("a");
				this.pnlDocumentos.add(this.label4);
				this.label4.setBounds(150, 15, 6, 14);
				this.pnlDocumentos.add(this.txtDtFinalDocumentos);
				this.txtDtFinalDocumentos.setBounds(160, 9, 99, 20);

				//---- btnMostrarDocumentos ----
				this.btnMostrarDocumentos.setText("Mostrar");
				// Runs the documents query. That query depends on campoDocQtde and campoTotalGeral
				// having been read in windowLoad.
				this.btnMostrarDocumentos.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						btnMostrarDocumentosActionPerformed(e);
					}
				});
				this.pnlDocumentos.add(this.btnMostrarDocumentos);
				this.btnMostrarDocumentos.setBounds(274, 3, 123, 26);

				{
					// compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < this.pnlDocumentos.getComponentCount(); i++) {
						Rectangle bounds = this.pnlDocumentos.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = this.pnlDocumentos.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					this.pnlDocumentos.setMinimumSize(preferredSize);
					this.pnlDocumentos.setPreferredSize(preferredSize);
				}
			}
			this.tabConsulta.addTab("3 - Documentos", this.pnlDocumentos);
			this.tabConsulta.setMnemonicAt(2, KeyEvent.VK_3);

			//======== pnlPagarReceber ========
			{
				this.pnlPagarReceber.setLayout(null);

				//---- sprPagarReceber ----
				this.sprPagarReceber.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				this.scrPagarReceber.setViewportView(this.sprPagarReceber);
				this.pnlPagarReceber.add(this.scrPagarReceber);
				// This tab has no date filter; the grid fills the whole area above the receivable
				// and payable totals.
				this.scrPagarReceber.setBounds(3, 1, 992, 492);

				//---- txtReceber ----
				this.txtReceber.setEnabled(false);
				this.pnlPagarReceber.add(this.txtReceber);
				this.txtReceber.setBounds(712, 497, 115, 20);

				//---- txtPagar ----
				this.txtPagar.setEnabled(false);
				this.pnlPagarReceber.add(this.txtPagar);
				this.txtPagar.setBounds(879, 497, 115, 20);

				//---- label15 ----
				this.label15.setText("Receber");
				this.pnlPagarReceber.add(this.label15);
				this.label15.setBounds(new Rectangle(new Point(669, 503), this.label15.getPreferredSize()));

				//---- label16 ----
				this.label16.setText("Pagar");
				this.pnlPagarReceber.add(this.label16);
				this.label16.setBounds(new Rectangle(new Point(848, 503), this.label16.getPreferredSize()));

				{
					// compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < this.pnlPagarReceber.getComponentCount(); i++) {
						Rectangle bounds = this.pnlPagarReceber.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = this.pnlPagarReceber.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					this.pnlPagarReceber.setMinimumSize(preferredSize);
					this.pnlPagarReceber.setPreferredSize(preferredSize);
				}
			}
			// Tab index 3. tabConsultaStateChanged loads this grid as soon as the tab is selected.
			this.tabConsulta.addTab("4 - Pagar/Receber", this.pnlPagarReceber);
			this.tabConsulta.setMnemonicAt(3, KeyEvent.VK_4);

			//======== pnlPagoRecebido ========
			{
				this.pnlPagoRecebido.setLayout(null);

				//---- sprPagoRecebido ----
				this.sprPagoRecebido.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				this.scrPagoRecebido.setViewportView(this.sprPagoRecebido);
				this.pnlPagoRecebido.add(this.scrPagoRecebido);
				// The grid sits below a period row whose caption is "Pagamentos", so this tab's
				// period filters by payment date.
				this.scrPagoRecebido.setBounds(3, 31, 991, 464);

				//---- label6 ----
				this.label6.setText("Pagamentos");
				this.pnlPagoRecebido.add(this.label6);
				this.label6.setBounds(6, 14, 63, 14);
				this.pnlPagoRecebido.add(this.txtDtInicialPagoRecebido);
				this.txtDtInicialPagoRecebido.setBounds(70, 8, 99, 20);

				//---- label7 ----
				this.label7.setText("a");
				this.pnlPagoRecebido.add(this.label7);
				this.label7.setBounds(175, 14, 6, 14);
				this.pnlPagoRecebido.add(this.txtDtFinalPagoRecebido);
				this.txtDtFinalPagoRecebido.setBounds(185, 8, 99, 20);

				//---- btnMostrarPagoRecebido ----
				this.btnMostrarPagoRecebido.setText("Mostrar");
				// Queries settled installments in the chosen payment period and splits each amount
				// into the received or paid column.
				this.btnMostrarPagoRecebido.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						btnMostrarPagoRecebidoActionPerformed(e);
					}
				});
				this.pnlPagoRecebido.add(this.btnMostrarPagoRecebido);
				this.btnMostrarPagoRecebido.setBounds(295, 2, 123, 26);

				//---- txtRecebido ----
				this.txtRecebido.setEnabled(false);
				this.pnlPagoRecebido.add(this.txtRecebido);
				this.txtRecebido.setBounds(880, 498, 115, 20);

				//---- txtPago ----
				this.txtPago.setEnabled(false);
				this.pnlPagoRecebido.add(this.txtPago);
				// The Pago field sits left of the Recebido field at x=703, although the grid's
				// columns list Recebido before Pago.
				this.txtPago.setBounds(703, 498, 115, 20);

				//---- label17 ----
				this.label17.setText("Pago");
				this.pnlPagoRecebido.add(this.label17);
				this.label17.setBounds(new Rectangle(new Point(676, 504), this.label17.getPreferredSize()));

				//---- label18 ----
				this.label18.setText("Recebido");
				this.pnlPagoRecebido.add(this.label18);
				this.label18.setBounds(new Rectangle(new Point(834, 504), this.label18.getPreferredSize()));

				{
					// compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < this.pnlPagoRecebido.getComponentCount(); i++) {
						Rectangle bounds = this.pnlPagoRecebido.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = this.pnlPagoRecebido.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					this.pnlPagoRecebido.setMinimumSize(preferredSize);
					this.pnlPagoRecebido.setPreferredSize(preferredSize);
				}
			}
			this.tabConsulta.addTab("5 - Pago/Recebido", this.pnlPagoRecebido);
			this.tabConsulta.setMnemonicAt(4, KeyEvent.VK_5);

			//======== pnlMovEstoque ========
			{
				this.pnlMovEstoque.setLayout(null);

				//---- sprMovEstoque ----
				this.sprMovEstoque.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				this.scrMovEstoque.setViewportView(this.sprMovEstoque);
				this.pnlMovEstoque.add(this.scrMovEstoque);
				// The movement grid starts at x=7, slightly offset from the other tabs' grids.
				this.scrMovEstoque.setBounds(7, 30, 988, 465);

				//---- label8 ----
				this.label8.setText("Per\u00edodo");
				this.pnlMovEstoque.add(this.label8);
				this.label8.setBounds(10, 13, 39, 14);
				this.pnlMovEstoque.add(this.txtDtInicialMovEstoque);
				this.txtDtInicialMovEstoque.setBounds(50, 7, 99, 20);

				//---- label9 ----
				this.label9.setText("a");
				this.pnlMovEstoque.add(this.label9);
				this.label9.setBounds(155, 13, 6, 14);
				this.pnlMovEstoque.add(this.txtDtFinalMovEstoque);
				this.txtDtFinalMovEstoque.setBounds(165, 7, 99, 20);

				//---- btnMostrarMovEstoque ----
				this.btnMostrarMovEstoque.setText("Mostrar");
				// Queries stock movements in the period and totals their valued entries and exits
				// separately.
				this.btnMostrarMovEstoque.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						btnMostrarMovEstoqueActionPerformed(e);
					}
				});
				this.pnlMovEstoque.add(this.btnMostrarMovEstoque);
				this.btnMostrarMovEstoque.setBounds(285, 2, 123, 25);

				//---- txtEntrada ----
				this.txtEntrada.setEnabled(false);
				this.pnlMovEstoque.add(this.txtEntrada);
				this.txtEntrada.setBounds(713, 498, 115, 20);

				//---- txtSaida ----
				this.txtSaida.setEnabled(false);
				this.pnlMovEstoque.add(this.txtSaida);
				this.txtSaida.setBounds(879, 498, 115, 20);

				//---- label19 ----
				this.label19.setText("Entrada");
				this.pnlMovEstoque.add(this.label19);
				this.label19.setBounds(new Rectangle(new Point(673, 504), this.label19.getPreferredSize()));

				//---- label20 ----
				this.label20.setText("Sa\u00edda");
				this.pnlMovEstoque.add(this.label20);
				this.label20.setBounds(new Rectangle(new Point(851, 504), this.label20.getPreferredSize()));

				{
					// compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < this.pnlMovEstoque.getComponentCount(); i++) {
						Rectangle bounds = this.pnlMovEstoque.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = this.pnlMovEstoque.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					this.pnlMovEstoque.setMinimumSize(preferredSize);
					this.pnlMovEstoque.setPreferredSize(preferredSize);
				}
			}
			this.tabConsulta.addTab("6 - Movimenta\u00e7\u00e3o de Estoque", this.pnlMovEstoque);
			this.tabConsulta.setMnemonicAt(5, KeyEvent.VK_6);

			//======== pnlItensFixos ========
			{
				this.pnlItensFixos.setLayout(null);

				//---- sprItensFixos ----
				this.sprItensFixos.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				this.scrItensFixos.setViewportView(this.sprItensFixos);
				this.pnlItensFixos.add(this.scrItensFixos);
				// The fixed items tab has no date filter or button; its grid loads as soon as the
				// tab is selected.
				this.scrItensFixos.setBounds(3, 0, 991, 495);

				//---- txtItensTotal ----
				this.txtItensTotal.setEnabled(false);
				this.pnlItensFixos.add(this.txtItensTotal);
				this.txtItensTotal.setBounds(877, 498, 115, 20);

				//---- label21 ----
				this.label21.setText("Total");
				this.pnlItensFixos.add(this.label21);
				this.label21.setBounds(new Rectangle(new Point(846, 504), this.label21.getPreferredSize()));

				{
					// compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < this.pnlItensFixos.getComponentCount(); i++) {
						Rectangle bounds = this.pnlItensFixos.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = this.pnlItensFixos.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					this.pnlItensFixos.setMinimumSize(preferredSize);
					this.pnlItensFixos.setPreferredSize(preferredSize);
				}
			}
			// Tab index 6, the second tab that loads on selection alone.
			this.tabConsulta.addTab("7 - Itens Fixos", this.pnlItensFixos);
			this.tabConsulta.setMnemonicAt(6, KeyEvent.VK_7);

			//======== pnlStatusReservas ========
			{
				this.pnlStatusReservas.setLayout(null);

				//---- label22 ----
				this.label22.setText("Per\u00edodo");
				this.pnlStatusReservas.add(this.label22);
				this.label22.setBounds(7, 13, 36, 14);
				this.pnlStatusReservas.add(this.txtDtInicialStatusReservas);
				this.txtDtInicialStatusReservas.setBounds(47, 7, 99, 20);

				//---- label23 ----
				this.label23.setText("a");
				this.pnlStatusReservas.add(this.label23);
				this.label23.setBounds(151, 13, 6, 14);
				this.pnlStatusReservas.add(this.txtDtFinalStatusReservas);
				this.txtDtFinalStatusReservas.setBounds(162, 7, 99, 20);

				//---- btnMostrarStatusReservas ----
				this.btnMostrarStatusReservas.setText("Mostrar");
				this.btnMostrarStatusReservas.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						btnMostrarStatusReservasActionPerformed(e);
					}
				});
				this.pnlStatusReservas.add(this.btnMostrarStatusReservas);
				this.btnMostrarStatusReservas.setBounds(273, 2, 123, 25);

				//---- sprStatusReservas ----
				this.scrStatusReservas.setViewportView(this.sprStatusReservas);
				this.pnlStatusReservas.add(this.scrStatusReservas);
				this.scrStatusReservas.setBounds(4, 33, 991, 481);

				{
					// compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < this.pnlStatusReservas.getComponentCount(); i++) {
						Rectangle bounds = this.pnlStatusReservas.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = this.pnlStatusReservas.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					this.pnlStatusReservas.setMinimumSize(preferredSize);
					this.pnlStatusReservas.setPreferredSize(preferredSize);
				}
			}
			// Index 7 is the last tab; tabConsultaStateChanged reaches it through its final else
			// branch.
			this.tabConsulta.addTab("8 - Status Reservas", this.pnlStatusReservas);
			this.tabConsulta.setMnemonicAt(7, KeyEvent.VK_8);
		}
		contentPane.add(this.tabConsulta);
		// The tab pane spans 1004x545 starting at y=135, so the content's lowest edge is
		// 135+545=680.
		this.tabConsulta.setBounds(5, 135, 1004, 545);

		{
			// compute preferred size
			Dimension preferredSize = new Dimension();
			// For the content pane this gives 5+1004=1009 in width (from tabConsulta) and 680 in
			// height, plus the insets; pack() then sizes the window from this value.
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
		// pack() must follow the preferred-size calculation above, since it is the only size
		// information a null-layout content pane provides.
		pack();
		setLocationRelativeTo(getOwner());
		
		// The DAOs are fetched only after the widgets exist, and before jaInicializou becomes
		// true, so no loader can run with a null DAO.
		aa131Dao = RootDAO.factory.getAa131DAO();
		db10Dao = RootDAO.factory.getDb10DAO();
		db20Dao = RootDAO.factory.getDb20DAO();
		db202Dao = RootDAO.factory.getDb202DAO();
		da02Dao = RootDAO.factory.getDa02DAO();
		db01Dao = RootDAO.factory.getDb01DAO();
		bc02Dao = RootDAO.factory.getBc02DAO();
		ea01Dao = RootDAO.factory.getEa01DAO();
		ab01Dao = RootDAO.factory.getAb01DAO();
		
		// setExibeDefault(true) is enabled on all ten period fields of the five date-filtered
		// tabs, but not on the disabled header date fields.
		txtDtInicialReservas.setExibeDefault(true);
		txtDtFinalReservas.setExibeDefault(true);
		txtDtInicialStatusReservas.setExibeDefault(true);
		txtDtFinalStatusReservas.setExibeDefault(true);
		txtDtInicialDocumentos.setExibeDefault(true);
		txtDtFinalDocumentos.setExibeDefault(true);
		txtDtInicialPagoRecebido.setExibeDefault(true);
		txtDtFinalPagoRecebido.setExibeDefault(true);
		txtDtInicialMovEstoque.setExibeDefault(true);
		txtDtFinalMovEstoque.setExibeDefault(true);
		
		// The join clause decides which columns the bound labels can show. The INNER JOIN to Ab35
		// leaves out any Ab36 row without a matching ab36gun, while the LEFT JOINs still let a
		// unit without an entity be found, leaving the entity labels empty.
		controleAb36 = new ControleDeNavegacao(Ab36.class, 
				"INNER JOIN Ab35 ON ab36gun = ab35id " +
				"LEFT JOIN Ab80 ON ab36ent = ab80id " +
				"LEFT JOIN Aa80 ON aa80id = ab80ent") {
			@Override
			protected void preencherComponentes(Object[] vo, int pos) {
				super.preencherComponentes(vo, pos);
				sprLctos.apagarSpread();
				sprReservas.apagarSpread();
				sprDocumentos.apagarSpread();
				sprPagarReceber.apagarSpread();
				sprPagoRecebido.apagarSpread();
				sprMovEstoque.apagarSpread();
				sprItensFixos.apagarSpread();
			}
		};
		// Each widget is paired with a column name from the joined query. These pairings are the
		// only way the header is filled, so a misspelled column leaves its widget blank.
		controleAb36.adicionaComponente(nvgAb36codigo, "ab36codigo");
		controleAb36.adicionaComponente(lblAb36descr, "ab36descr");
		// The label field named lblAa80codigo is bound to the ab80codigo column, and lblAa80na to
		// aa80na from the second LEFT JOIN.
		controleAb36.adicionaComponente(lblAa80codigo, "ab80codigo");
		controleAb36.adicionaComponente(lblAa80na, "aa80na");
		controleAb36.adicionaComponente(lblAb35str0, "ab35str0");
		controleAb36.adicionaComponente(lblAb35str1, "ab35str1");
		controleAb36.adicionaComponente(lblAb35str2, "ab35str2");
		// The ab35dt, ab35vlr and ab35str columns go to captions, while the matching ab36 columns
		// go to the input fields next to them, so each caption and value pair comes from two
		// joined tables.
		controleAb36.adicionaComponente(lblAb35dt0, "ab35dt0");
		controleAb36.adicionaComponente(lblAb35dt1, "ab35dt1");
		controleAb36.adicionaComponente(lblAb35dt2, "ab35dt2");
		controleAb36.adicionaComponente(lblAb35vlr0, "ab35vlr0");
		controleAb36.adicionaComponente(lblAb35vlr1, "ab35vlr1");
		controleAb36.adicionaComponente(lblAb35vlr2, "ab35vlr2");
		controleAb36.adicionaComponente(txtAb36str0, "ab36str0");
		controleAb36.adicionaComponente(txtAb36str1, "ab36str1");
		controleAb36.adicionaComponente(txtAb36str2, "ab36str2");
		controleAb36.adicionaComponente(txtAb36dt0, "ab36dt0");
		controleAb36.adicionaComponente(txtAb36dt1, "ab36dt1");
		controleAb36.adicionaComponente(txtAb36dt2, "ab36dt2");
		controleAb36.adicionaComponente(txtAb36vlr0, "ab36vlr0");
		controleAb36.adicionaComponente(txtAb36vlr1, "ab36vlr1");
		controleAb36.adicionaComponente(txtAb36vlr2, "ab36vlr2");
		
		// Every column is non-editable. The string passed to setNome is the key that
		// mostrarLancamentos uses in setValueAt, so renaming a column means changing the matching
		// setValueAt call as well.
		sprLctos.adicionaColuna(new ColunaData().setNome("Data").setEditavel(false).setLarguraTexto(10));
		sprLctos.adicionaColuna(new ColunaInteger().setNome("Comanda").setEditavel(false).setLarguraTexto(10));
		sprLctos.adicionaColuna(new ColunaString().setNome("Entidade").setEditavel(false).setLarguraTexto(10));
		sprLctos.adicionaColuna(new ColunaString().setNome("Nome").setEditavel(false).setLarguraTexto(20));
		sprLctos.adicionaColuna(new ColunaString().setNome("Item").setEditavel(false).setLarguraTexto(18));
		sprLctos.adicionaColuna(new ColunaString().setNome("Descrição").setEditavel(false).setLarguraTexto(30));
		sprLctos.adicionaColuna(new ColunaString().setNome("UMV").setEditavel(false).setLarguraTexto(6));
		// Quantity and unit-price columns take 6 as their first argument and money columns take 2.
		// Each column also gets a lower bound of 0 and an upper bound, passed as Decimal.
		sprLctos.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(9.9999999999999E07)).setNome("Quantidade").setEditavel(false).setLarguraTexto(10));
		sprLctos.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(9.9999999999999E07)).setNome("Unitário").setEditavel(false).setLarguraTexto(10));
		sprLctos.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0), new Decimal(9.999999999E07)).setNome("Total").setEditavel(false).setLarguraTexto(10));
		sprLctos.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0), new Decimal(9.999999999E07)).setNome("Desconto").setEditavel(false).setLarguraTexto(10));
		sprLctos.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0), new Decimal(9.999999999E07)).setNome("Acréscimo").setEditavel(false).setLarguraTexto(10));
		sprLctos.adicionaColuna(new ColunaString().setNome("Agente").setEditavel(false).setLarguraTexto(10));
		sprLctos.adicionaColuna(new ColunaString().setNome("Nome Agente").setEditavel(false).setLarguraTexto(20));
		sprLctos.adicionaColuna(new ColunaString().setNome("C.Custo").setEditavel(false).setLarguraTexto(8));
		sprLctos.adicionaColuna(new ColunaString().setNome("Nome C.Custo").setEditavel(false).setLarguraTexto(30));
		sprLctos.adicionaColuna(new ColunaString().setNome("Natureza").setEditavel(false).setLarguraTexto(10));
		sprLctos.adicionaColuna(new ColunaString().setNome("Nome Natureza").setEditavel(false).setLarguraTexto(35));
		sprLctos.adicionaColuna(new ColunaString().setNome("Local").setEditavel(false).setLarguraTexto(15));
		// The column name contains a line break. The setValueAt call for this column must repeat
		// the exact same string, "\n" included, to find it.
		sprLctos.adicionaColuna(new ColunaString().setNome("Estoque \nProcessado").setEditavel(false).setLarguraTexto(15));
		sprLctos.adicionaColuna(new ColunaString().setNome("SPV").setEditavel(false).setLarguraTexto(4));
		// Inclusion and exclusion are turned off, so rows can be added only by the loaders' addRow
		// calls. configuraSpread runs after the last adicionaColuna so that it sees every column.
		sprLctos.setPermiteExclusao(false);
		sprLctos.setPermiteInclusao(false);
		sprLctos.configuraSpread();
		
		// Integer column with bounds 0 to 999999999 for the reservation number.
		sprReservas.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setLarguraTexto(8).setEditavel(false));
		sprReservas.adicionaColuna(new ColunaData().setNome("Data").setEditavel(false).setLarguraTexto(10));
		// The Data and Hora columns of the same row receive the same Date object; the data and
		// time column types decide which part each one shows.
		sprReservas.adicionaColuna(new ColunaHora().setNome("Hora").setEditavel(false).setLarguraTexto(5));
		sprReservas.adicionaColuna(new ColunaData().setNome("Dt. Início").setEditavel(false).setLarguraTexto(10));
		sprReservas.adicionaColuna(new ColunaHora().setNome("Hora Início").setEditavel(false).setLarguraTexto(10));
		sprReservas.adicionaColuna(new ColunaData().setNome("Dt. Fim").setEditavel(false).setLarguraTexto(10));
		sprReservas.adicionaColuna(new ColunaHora().setNome("Hora Fim").setEditavel(false).setLarguraTexto(10));
		sprReservas.adicionaColuna(new ColunaString().setNome("Entidade").setEditavel(false).setLarguraTexto(10));
		sprReservas.adicionaColuna(new ColunaString().setNome("Nome").setEditavel(false).setLarguraTexto(20));
		sprReservas.adicionaColuna(new ColunaString().setNome("Observações").setEditavel(false).setLarguraTexto(30));
		sprReservas.adicionaColuna(new ColunaData().setNome("Data Canc").setEditavel(false).setLarguraTexto(10));
		sprReservas.adicionaColuna(new ColunaHora().setNome("Hora Canc").setEditavel(false).setLarguraTexto(10));
		sprReservas.adicionaColuna(new ColunaString().setNome("Status").setEditavel(false).setLarguraTexto(6));
		sprReservas.adicionaColuna(new ColunaString().setNome("Status Descr").setEditavel(false).setLarguraTexto(50));
		sprReservas.setPermiteExclusao(false);
		sprReservas.setPermiteInclusao(false);
		sprReservas.configuraSpread();
		
		sprDocumentos.adicionaColuna(new ColunaString().setNome("Documento").setEditavel(false).setLarguraTexto(20));
		sprDocumentos.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setEditavel(false).setLarguraTexto(9));
		sprDocumentos.adicionaColuna(new ColunaData().setNome("Data").setEditavel(false).setLarguraTexto(10));
		// The operation combo starts with an empty item array. windowLoad adds the items from the
		// "ea01oper" legend, and the documents loader stores the integer ea01oper value in this
		// column.
		sprDocumentos.adicionaColuna(new ColunaComboBox(new Object[0], true, 1).setNome("Operação").setEditavel(false).setLarguraTexto(22));
		sprDocumentos.adicionaColuna(new ColunaString().setNome("Entidade").setEditavel(false).setLarguraTexto(10));
		sprDocumentos.adicionaColuna(new ColunaString().setNome("Nome").setEditavel(false).setLarguraTexto(20));
		sprDocumentos.adicionaColuna(new ColunaString().setNome("Item").setEditavel(false).setLarguraTexto(18));
		sprDocumentos.adicionaColuna(new ColunaString().setNome("Descrição").setEditavel(false).setLarguraTexto(30));
		sprDocumentos.adicionaColuna(new ColunaString().setNome("UMV").setEditavel(false).setLarguraTexto(6));
		sprDocumentos.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(9.9999999999999E07)).setNome("Quantidade").setEditavel(false).setLarguraTexto(10));
		sprDocumentos.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0), new Decimal(9.999999999E07)).setNome("Total").setEditavel(false).setLarguraTexto(10));
		sprDocumentos.setPermiteExclusao(false);
		sprDocumentos.setPermiteInclusao(false);
		sprDocumentos.configuraSpread();
		
		sprPagarReceber.adicionaColuna(new ColunaString().setNome("Documento").setEditavel(false).setLarguraTexto(28));
		sprPagarReceber.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setEditavel(false).setLarguraTexto(9));
		sprPagarReceber.adicionaColuna(new ColunaString().setNome("Parcela").setEditavel(false).setLarguraTexto(9));
		sprPagarReceber.adicionaColuna(new ColunaData().setNome("Vcto. Real").setEditavel(false).setLarguraTexto(13));
		sprPagarReceber.adicionaColuna(new ColunaString().setNome("Entidade").setEditavel(false).setLarguraTexto(11));
		sprPagarReceber.adicionaColuna(new ColunaString().setNome("Nome").setEditavel(false).setLarguraTexto(31));
		// Money columns in the pagar/receber, pago/recebido, stock and fixed-item totals allow up
		// to 9.9999999999999E11, a wider range than the launches and documents totals.
		sprPagarReceber.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0), new Decimal(9.9999999999999E11)).setNome("A Receber").setEditavel(false).setLarguraTexto(17));
		sprPagarReceber.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0), new Decimal(9.9999999999999E11)).setNome("A Pagar").setEditavel(false).setLarguraTexto(17));
		sprPagarReceber.setPermiteExclusao(false);
		sprPagarReceber.setPermiteInclusao(false);
		sprPagarReceber.configuraSpread();
		
		sprPagoRecebido.adicionaColuna(new ColunaString().setNome("Documento").setEditavel(false).setLarguraTexto(25));
		sprPagoRecebido.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setEditavel(false).setLarguraTexto(9));
		sprPagoRecebido.adicionaColuna(new ColunaString().setNome("Parcela").setEditavel(false).setLarguraTexto(8));
		sprPagoRecebido.adicionaColuna(new ColunaInteger().setNome("Quita").setEditavel(false).setLarguraTexto(6));
		sprPagoRecebido.adicionaColuna(new ColunaData().setNome("Vcto. Real").setEditavel(false).setLarguraTexto(10));
		sprPagoRecebido.adicionaColuna(new ColunaData().setNome("Pagto.").setEditavel(false).setLarguraTexto(10));
		sprPagoRecebido.adicionaColuna(new ColunaString().setNome("Entidade").setEditavel(false).setLarguraTexto(10));
		sprPagoRecebido.adicionaColuna(new ColunaString().setNome("Nome").setEditavel(false).setLarguraTexto(27));
		sprPagoRecebido.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0), new Decimal(9.9999999999999E11)).setNome("Recebido").setEditavel(false).setLarguraTexto(15));
		sprPagoRecebido.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0), new Decimal(9.9999999999999E11)).setNome("Pago").setEditavel(false).setLarguraTexto(15));
		sprPagoRecebido.setPermiteExclusao(false);
		sprPagoRecebido.setPermiteInclusao(false);
		sprPagoRecebido.configuraSpread();
		
		sprMovEstoque.adicionaColuna(new ColunaData().setNome("Data").setEditavel(false).setLarguraTexto(10));
		sprMovEstoque.adicionaColuna(new ColunaString().setNome("Item").setEditavel(false).setLarguraTexto(15));
		sprMovEstoque.adicionaColuna(new ColunaString().setNome("Descrição").setEditavel(false).setLarguraTexto(30));
		sprMovEstoque.adicionaColuna(new ColunaString().setNome("UMU").setEditavel(false).setLarguraTexto(6));
		sprMovEstoque.adicionaColuna(new ColunaString().setNome("Documento").setEditavel(false).setLarguraTexto(20));
		sprMovEstoque.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setEditavel(false).setLarguraTexto(9));
		sprMovEstoque.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(9.9999999999999E07)).setNome("P.M. Unit.").setEditavel(false).setLarguraTexto(10));
		sprMovEstoque.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(9.9999999999999E07)).setNome("Quantidade").setEditavel(false).setLarguraTexto(10));
		sprMovEstoque.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0), new Decimal(9.9999999999999E11)).setNome("Entrada").setEditavel(false).setLarguraTexto(12));
		sprMovEstoque.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0), new Decimal(9.9999999999999E11)).setNome("Saída").setEditavel(false).setLarguraTexto(12));
		sprMovEstoque.setPermiteExclusao(false);
		sprMovEstoque.setPermiteInclusao(false);
		sprMovEstoque.configuraSpread();
		
		sprItensFixos.adicionaColuna(new ColunaString().setNome("Item").setEditavel(false).setLarguraTexto(15));
		sprItensFixos.adicionaColuna(new ColunaString().setNome("Descrição").setEditavel(false).setLarguraTexto(25));
		sprItensFixos.adicionaColuna(new ColunaString().setNome("UMV").setEditavel(false).setLarguraTexto(6));
		sprItensFixos.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(9.9999999999999E07)).setNome("Unitário").setEditavel(false).setLarguraTexto(15));
		sprItensFixos.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(9.9999999999999E07)).setNome("Quantidade").setEditavel(false).setLarguraTexto(12));
		sprItensFixos.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0), new Decimal(9.9999999999999E11)).setNome("Total").setEditavel(false).setLarguraTexto(12));
		sprItensFixos.adicionaColuna(new ColunaString().setNome("C.Custo").setEditavel(false).setLarguraTexto(9));
		// ColunaString takes a numeric argument here (35 for the names and 15 for Local below),
		// unlike the launches grid, which uses the no-argument form.
		sprItensFixos.adicionaColuna(new ColunaString(35).setNome("Nome C.Custo").setEditavel(false).setLarguraTexto(20));
		sprItensFixos.adicionaColuna(new ColunaString().setNome("Natureza").setEditavel(false).setLarguraTexto(9));
		sprItensFixos.adicionaColuna(new ColunaString(35).setNome("Nome Natureza").setEditavel(false).setLarguraTexto(20));
		sprItensFixos.adicionaColuna(new ColunaString(15).setNome("Local").setEditavel(false).setLarguraTexto(15));
		sprItensFixos.adicionaColuna(new ColunaData().setNome("Vigência Inicial").setEditavel(false).setLarguraTexto(10));
		sprItensFixos.adicionaColuna(new ColunaData().setNome("Vigência Final").setEditavel(false).setLarguraTexto(10));
		sprItensFixos.setPermiteExclusao(false);
		sprItensFixos.setPermiteInclusao(false);
		sprItensFixos.configuraSpread();
		
		// The status grid has one row per recorded status change, keyed by the reservation number.
		sprStatusReservas.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Reserva").setLarguraTexto(8).setEditavel(false));
		sprStatusReservas.adicionaColuna(new ColunaString().setNome("Status").setEditavel(false).setLarguraTexto(6));
		sprStatusReservas.adicionaColuna(new ColunaString().setNome("Status Descr").setEditavel(false).setLarguraTexto(50));
		sprStatusReservas.adicionaColuna(new ColunaData().setNome("Data").setEditavel(false).setLarguraTexto(10));
		sprStatusReservas.adicionaColuna(new ColunaHora().setNome("Hora").setEditavel(false).setLarguraTexto(5));
		sprStatusReservas.setPermiteExclusao(false);
		sprStatusReservas.setPermiteInclusao(false);
		sprStatusReservas.configuraSpread();
		
		// Set only after all DAOs, the navigation control and the grid columns exist; from here
		// on, tab changes run their loaders.
		jaInicializou = true;
		
		// Focus starts on the code field, because every tab needs a unit to be loaded first.
		super.setComponenteFocoInicial(nvgAb36codigo);
		
		//@formatter:off
		super.setFocusOrder(nvgAb36codigo, 
				sprLctos, 
				txtDtInicialReservas, txtDtFinalReservas, btnMostrarReservas,
				txtDtInicialDocumentos, txtDtFinalDocumentos, btnMostrarDocumentos,
				sprPagarReceber,
				txtDtInicialPagoRecebido, txtDtFinalPagoRecebido, btnMostrarPagoRecebido,
				txtDtInicialMovEstoque, txtDtFinalMovEstoque, btnMostrarMovEstoque,
				sprItensFixos, 
				txtDtInicialStatusReservas, txtDtFinalStatusReservas, btnMostrarStatusReservas
				);
		//@formatter:on
	}

	/**
	 * Fills the operation legend, then reads two numeric parameters. Each missing parameter shows
	 * a message and calls dispose(). The second check does not depend on the first, so when both
	 * are missing two messages appear and dispose() is called twice.
	 */
	@SuppressWarnings("unchecked")
	@Override
	protected void windowLoad() {
		((ColunaComboBox)sprDocumentos.getColuna("Operação")).addItens(this.aa131Dao.findLegendaByNome("ea01oper"));
		
		// Looks up parameter CAMPODOCQTDE in group "CAS"; a null result means the parameter is not
		// registered.
		Decimal idCampoDocQtde = ab01Dao.findOneDecimalByCcp("CAMPODOCQTDE", "CAS");
		if (idCampoDocQtde==null) {
			Mensagem.exibirMensagem("Necessário cadastrar o parâmetro 'CAMPODOCQTDE' no cadastro de Parâmetros Gerais do SAM.",
					TipoMensagem.INFORMATION);
			dispose();
		} else {
			// The Decimal is turned into an int suffix for the "ea011vlr" column names; for
			// example, a value of 5 makes the quantity column "ea011vlr5".
			campoDocQtde = idCampoDocQtde.intValue();
		}

		// Same lookup for CAMPOTOTALGERAL, which selects the documents total column.
		Decimal idCampoTotalGeral = ab01Dao.findOneDecimalByCcp("CAMPOTOTALGERAL", "CAS");
		if (idCampoTotalGeral==null) {
			Mensagem.exibirMensagem("Necessário cadastrar o parâmetro 'CAMPOTOTALGERAL' no cadastro de Parâmetros Gerais do SAM.",
					TipoMensagem.INFORMATION);
			dispose();
		} else {
			campoTotalGeral = idCampoTotalGeral.intValue();
		}
	}
	/**
	 * Dispatches on the selected index. Indexes 0, 3 and 6 query immediately, while indexes 1, 2,
	 * 4, 5 and the final else (7) only move focus to the tab's start date, because those tabs wait
	 * for their Mostrar button. Selecting a loading tab again repeats its query.
	 */
	private void tabConsultaStateChanged(ChangeEvent e) {
		// Blocks the events that addTab fires during initComponents, before controleAb36 and the
		// DAOs are assigned.
		if (jaInicializou==false) {
			return;
		}
		if (tabConsulta.getSelectedIndex()==0) {
			this.mostrarLancamentos();
		} else if (tabConsulta.getSelectedIndex()==1) {
			txtDtInicialReservas.requestFocus();
		} else if (tabConsulta.getSelectedIndex()==2) {
			txtDtInicialDocumentos.requestFocus();
		} else if (tabConsulta.getSelectedIndex()==3) {
			try {
				// The grid and both totals are reset before the unit check, so a missing unit, an
				// empty result or an exception always leaves the tab empty with zero totals.
				sprPagarReceber.apagarSpread();
				txtReceber.setValor(new Decimal(0));
				txtPagar.setValor(new Decimal(0));
				final Ab36 ab36 = (Ab36)this.controleAb36.getObjeto();
				if (ab36 != null) {
					// Open installments are selected by unit id alone, with no date filter.
					ListResultSet lista = da02Dao.findDocsPagarReceberByUnidadeDeNegocio(ab36.getAb36id());
					if (lista != null && lista.size()>0) {
						Decimal totpgr = new Decimal(0);
						Decimal totpgp = new Decimal(0);
						for (int i=0; i<lista.size(); i++) {
							sprPagarReceber.addRow();
							// Each document shows as code-name; for example, codigo "NF" and nome
							// "Nota" become "NF-Nota".
							sprPagarReceber.setValueAt(lista.getString(i, "ab15codigo") + "-" + lista.getString(i, "ab15nome"), i, "Documento");
							sprPagarReceber.setValueAt(lista.getInteger(i, "da02num"), i, "Número");
							sprPagarReceber.setValueAt(lista.getString(i, "da02parcela"), i, "Parcela");
							sprPagarReceber.setValueAt(lista.getDate(i, "da02dtvctor"), i, "Vcto. Real");
							sprPagarReceber.setValueAt(lista.getString(i, "ab80codigo"), i, "Entidade");
							sprPagarReceber.setValueAt(lista.getString(i, "aa80na"), i, "Nome");
							// da02rp decides the side. A value of 0 goes to A Receber, any other
							// value to A Pagar, and the other column gets an explicit zero. For
							// example, rows of 100 (rp 0) and 40 (rp 1) end with Receber 100 and
							// Pagar 40.
							if (lista.getInteger(i, "da02rp")==0) {
								totpgr = totpgr.sum(lista.getDecimal(i, "da02valor"));
								sprPagarReceber.setValueAt(lista.getDecimal(i, "da02valor"), i, "A Receber");
								sprPagarReceber.setValueAt(new Decimal(0), i, "A Pagar");
							} else {
								totpgp = totpgp.sum(lista.getDecimal(i, "da02valor"));
								sprPagarReceber.setValueAt(lista.getDecimal(i, "da02valor"), i, "A Pagar");
								sprPagarReceber.setValueAt(new Decimal(0), i, "A Receber");
							}
						}
						// The totals are written only when the query returned rows; otherwise the
						// zeros set at the start remain.
						txtReceber.setValor(totpgr);
						txtPagar.setValor(totpgp);
					}
				} else {
					Mensagem.exibirMensagem("Necessário informar a unidade de negócio.", TipoMensagem.INFORMATION);
				}
			} catch (Exception ex) {
				// Any failure while reading rows is passed to TelaErro, leaving whatever rows were
				// added before the failure.
				TelaErro.trataErro(ex, "Erro ao mostrar documentos a pagar e a receber.");
			}
		} else if (tabConsulta.getSelectedIndex()==4) {
			txtDtInicialPagoRecebido.requestFocus();
		} else if (tabConsulta.getSelectedIndex()==5) {
			txtDtInicialMovEstoque.requestFocus();
		} else if (tabConsulta.getSelectedIndex()==6) {
			try {
				sprItensFixos.apagarSpread();
				txtItensTotal.setValor(new Decimal(0));
				final Ab36 ab36 = (Ab36)this.controleAb36.getObjeto();
				if (ab36 != null) {
					// Fixed items are fetched by unit id only. The loop counter i follows addRow,
					// because the grid was emptied first and rows are appended in list order.
					List<Db01> lista = db01Dao.findByUnidadeNegocio(ab36.getAb36id());
					if (lista != null && lista.size()>0) {
						int i = 0;
						Decimal total = new Decimal(0);
						for (Db01 db01: lista) {
							sprItensFixos.addRow();
							// Item shows the ab50mps value, a hyphen and the item code.
							sprItensFixos.setValueAt(db01.getAb50().getAb50mps()+"-"+db01.getAb50().getAb50codigo(), i, "Item");
							sprItensFixos.setValueAt(db01.getAb50().getAa50().getAa50na(), i, "Descrição");
							sprItensFixos.setValueAt(db01.getAb50().getAb50umv(), i, "UMV");
							sprItensFixos.setValueAt(db01.getDb01unit(), i, "Unitário");
							sprItensFixos.setValueAt(db01.getDb01qt(), i, "Quantidade");
							// The running total adds unit times quantity without a Scale argument,
							// while the row's Total cell on the next line uses Scale.ROUND_2; for
							// example, a unit price of 2.5 and a quantity of 4 put 10 in both.
							total = total.sum(db01.getDb01unit().multiply(db01.getDb01qt()));
							sprItensFixos.setValueAt(db01.getDb01unit().multiply(db01.getDb01qt(), Scale.ROUND_2), i, "Total");
							// Cost center, nature and location are optional relations; when one is
							// null, both its code and name cells are left empty.
							sprItensFixos.setValueAt(db01.getAb20()==null ? null : db01.getAb20().getAb20codigo(), i, "C.Custo");
							sprItensFixos.setValueAt(db01.getAb20()==null ? null : db01.getAb20().getAb20nome(), i, "Nome C.Custo");
							sprItensFixos.setValueAt(db01.getAb40()==null ? null : db01.getAb40().getAb40codigo(), i, "Natureza");
							sprItensFixos.setValueAt(db01.getAb40()==null ? null : db01.getAb40().getAb40nome(), i, "Nome Natureza");
							sprItensFixos.setValueAt(db01.getAb19()==null ? null : db01.getAb19().getAb19codigo(), i, "Local");
							sprItensFixos.setValueAt(db01.getDb01dti(), i, "Vigência Inicial");
							sprItensFixos.setValueAt(db01.getDb01dtf(), i, "Vigência Final");
							i = i + 1;
						}
						// The total field is set only after the whole list has been read; with an
						// empty list it stays at the zero set above.
						txtItensTotal.setValor(total);
					}
				} else {
					Mensagem.exibirMensagem("Necessário informar a unidade de negócio.", TipoMensagem.INFORMATION);
				}
			} catch (Exception ex) {
				TelaErro.trataErro(ex, "Erro ao mostrar itens fixos.");
			}
		} else {
			// Reached only for index 7, since indexes 0 to 6 are handled by the branches above.
			txtDtInicialStatusReservas.requestFocus();
		}
	}
	/**
	 * Shared by tab 0 selection and the code field's focus loss. It clears the grid and the three
	 * totals, requires a loaded unit, then sums quantity, total and discount over every launch;
	 * the surcharge column is shown but not summed.
	 */
	private void mostrarLancamentos() {
		try {
			sprLctos.apagarSpread();
			txtLctosQtde.setValor(new Decimal(0));
			txtLctosTotal.setValor(new Decimal(0));
			txtLctosDesc.setValor(new Decimal(0));
			Ab36 ab36 = (Ab36)this.controleAb36.getObjeto();
			// When the code field is left empty, each focus loss ends here with the message and an
			// empty grid.
			if (ab36==null) {
				Mensagem.exibirMensagem("Necessário informar a unidade de negócio.", TipoMensagem.INFORMATION);
				return;
			}
			// Only the unit id comes from the screen; the other arguments to findByUn are fixed.
			List<Db10> lista = db10Dao.findByUn(ab36.getAb36id(), null, null, null, 2, false);
			if (lista != null && lista.size()>0) {
				int i = 0;
				Decimal qtd = new Decimal(0);
				Decimal vlrcta = new Decimal(0);
				Decimal desc = new Decimal(0);
				for (Db10 db10: lista) {
					sprLctos.addRow();
					sprLctos.setValueAt(db10.getDb10data(), i, "Data");
					sprLctos.setValueAt(db10.getDb10cmd(), i, "Comanda");
					// Entity, item, agent, cost center, nature and location may all be null; each
					// guarded pair then leaves both its code and name cells empty.
					sprLctos.setValueAt(db10.getAb80ByDb10ent()!=null ? db10.getAb80ByDb10ent().getAb80codigo() : null, i, "Entidade");
					sprLctos.setValueAt(db10.getAb80ByDb10ent()!=null ? db10.getAb80ByDb10ent().getAa80().getAa80na() : null, i, "Nome");
					sprLctos.setValueAt(db10.getAb50()!=null ? db10.getAb50().getAb50mps() + "-" + db10.getAb50().getAb50codigo() : null, i, "Item");
					sprLctos.setValueAt(db10.getAb50()!=null ? db10.getAb50().getAa50().getAa50na() : null, i, "Descrição");
					sprLctos.setValueAt(db10.getAb50()!=null ? db10.getAb50().getAb50umv() : null, i, "UMV");
					// Each sum runs in step with its cell. For example, launches with quantities 1
					// and 2, totals 10 and 20 and discounts 0 and 1 end with 3, 30 and 1.
					qtd = qtd.sum(db10.getDb10qt());
					sprLctos.setValueAt(db10.getDb10qt(), i, "Quantidade");
					sprLctos.setValueAt(db10.getDb10unit(), i, "Unitário");
					vlrcta = vlrcta.sum(db10.getDb10total());
					sprLctos.setValueAt(db10.getDb10total(), i, "Total");
					desc = desc.sum(db10.getDb10desc());
					sprLctos.setValueAt(db10.getDb10desc(), i, "Desconto");
					sprLctos.setValueAt(db10.getDb10acresc(), i, "Acréscimo");
					sprLctos.setValueAt(db10.getAb80ByDb10rep() != null ? db10.getAb80ByDb10rep().getAb80codigo() : null, i, "Agente");
					sprLctos.setValueAt(db10.getAb80ByDb10rep() != null ? db10.getAb80ByDb10rep().getAa80().getAa80na() : null, i, "Nome Agente");
					sprLctos.setValueAt(db10.getAb20()!=null ? db10.getAb20().getAb20codigo() : null, i, "C.Custo");
					sprLctos.setValueAt(db10.getAb20()!=null ? db10.getAb20().getAb20nome() : null, i, "Nome C.Custo");
					sprLctos.setValueAt(db10.getAb40()!=null ? db10.getAb40().getAb40codigo() : null, i, "Natureza");
					sprLctos.setValueAt(db10.getAb40()!=null ? db10.getAb40().getAb40nome() : null, i, "Nome Natureza");
					sprLctos.setValueAt(db10.getAb19()!=null ? db10.getAb19().getAb19codigo() : null, i, "Local");
					// db10sce equal to 0 shows "0-Não"; any other value shows "1-Sim". The same
					// rule applies to SPV on the next line.
					sprLctos.setValueAt(db10.getDb10sce().intValue()==0 ? "0-Não" : "1-Sim", i, "Estoque \nProcessado");
					sprLctos.setValueAt(db10.getDb10spv().intValue()==0 ? "0-Não" : "1-Sim", i, "SPV");
					i = i + 1;
				}
				txtLctosQtde.setValor(qtd);
				txtLctosTotal.setValor(vlrcta);
				txtLctosDesc.setValor(desc);
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao mostrar lançamentos.");
		}
	}
	/**
	 * Besides the reservations grid, this also empties the documents grid and its two totals
	 * before checking for a unit.
	 */
	private void btnMostrarReservasActionPerformed(ActionEvent evt) {
		try {
			sprReservas.apagarSpread();
			sprDocumentos.apagarSpread();
			txtDocQtde.setValor(new Decimal(0));
			txtDocTotal.setValor(new Decimal(0));
			final Ab36 ab36 = (Ab36)this.controleAb36.getObjeto();
			if (ab36==null) {
				Mensagem.exibirMensagem("Necessário informar a unidade de negócio.", TipoMensagem.INFORMATION);
				return;
			}
			// The start of the period is used exactly as the date field returns it; only the end
			// is adjusted below.
			final Calendar di = new GregorianCalendar();
			di.setTime(txtDtInicialReservas.getValorDate());
			final Calendar df = new GregorianCalendar();
			df.setTime(txtDtFinalReservas.getValorDate());
			// Moves the end to 23:59:59 of the chosen day so that reservations during the last day
			// fall inside the range. For example, a period ending on day 5 searches up to day 5 at
			// 23:59:59, and the query receives both limits as epoch milliseconds.
			df.set(Calendar.HOUR_OF_DAY, 23);
			df.set(Calendar.MINUTE, 59);
			df.set(Calendar.SECOND, 59);
			List<Db20> lista = db20Dao.findByUnidadeNegocioAndVigencias(ab36.getAb36id(), di.getTimeInMillis(), df.getTimeInMillis());
			if (lista != null && lista.size()>0) {
				int i = 0;
				for (Db20 db20 : lista) {
					sprReservas.addRow();
					sprReservas.setValueAt(db20.getDb20num(), i, "Número");
					// The creation timestamp may be null; its Data and Hora cells are then left
					// empty.
					if (db20.getDb20datahora()!=null) {
						Calendar d = new GregorianCalendar();
						d.setTimeInMillis(db20.getDb20datahora());
						sprReservas.setValueAt(d.getTime(), i, "Data");
						sprReservas.setValueAt(d.getTime(), i, "Hora");
					}
					// Once the query has taken its millisecond limits, di and df are reused as
					// scratch calendars to convert each row's start and end timestamps.
					di.setTimeInMillis(db20.getDb20reservai());
					sprReservas.setValueAt(di.getTime(), i, "Dt. Início");
					sprReservas.setValueAt(di.getTime(), i, "Hora Início");
					df.setTimeInMillis(db20.getDb20reservaf());
					sprReservas.setValueAt(df.getTime(), i, "Dt. Fim");
					sprReservas.setValueAt(df.getTime(), i, "Hora Fim");
					sprReservas.setValueAt(db20.getAb80()!=null ? db20.getAb80().getAb80codigo() : null, i, "Entidade");
					sprReservas.setValueAt(db20.getAb80()!=null ? db20.getAb80().getAa80().getAa80na() : null, i, "Nome");
					sprReservas.setValueAt(db20.getDb20obs(), i, "Observações");
					// Cancellation cells are filled only for reservations that have a cancellation
					// timestamp.
					if (db20.getDb20dthrcanc()!=null) {
						Calendar d = new GregorianCalendar();
						d.setTimeInMillis(db20.getDb20dthrcanc());
						sprReservas.setValueAt(d.getTime(), i, "Data Canc");
						sprReservas.setValueAt(d.getTime(), i, "Hora Canc");
					}
					// Without an associated status record, both status cells are left empty.
					sprReservas.setValueAt(db20.getDb21()!=null ? db20.getDb21().getDb21codigo() : null, i, "Status");
					sprReservas.setValueAt(db20.getDb21()!=null ? db20.getDb21().getDb21descr() : null, i, "Status Descr");
					i = i + 1;
				}
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao mostrar reservas.");
		}
	}
	private void btnMostrarDocumentosActionPerformed(ActionEvent evt) {
		try {
			sprDocumentos.apagarSpread();
			txtDocQtde.setValor(new Decimal(0));
			txtDocTotal.setValor(new Decimal(0));
			final Ab36 ab36 = (Ab36)this.controleAb36.getObjeto();
			if (ab36==null) {
				Mensagem.exibirMensagem("Necessário informar a unidade de negócio.", TipoMensagem.INFORMATION);
				return;
			}
			// Besides the unit and period, the query receives the two parameter suffixes, so it
			// can return the matching ea011vlr columns that are read below.
			ListResultSet lista = ea01Dao.findDocsByUNBetweenData(ab36.getAb36id(), 
					txtDtInicialDocumentos.getValorDate(), 
					txtDtFinalDocumentos.getValorDate(),
					this.campoDocQtde,
					this.campoTotalGeral);
			if (lista != null && lista.size()>0) {
				Decimal qtd = new Decimal(0);
				Decimal total = new Decimal(0);
				for (int i=0; i<lista.size(); i++) {
					sprDocumentos.addRow();
					sprDocumentos.setValueAt(lista.getString(i, "ab15codigo")+"-"+lista.getString(i, "ab15nome"), i, "Documento");
					sprDocumentos.setValueAt(lista.getInteger(i, "ea01num"), i, "Número");
					sprDocumentos.setValueAt(lista.getDate(i, "ea01dtemis"), i, "Data");
					// The integer operation code goes into the combo column, which shows the
					// legend entry loaded in windowLoad.
					sprDocumentos.setValueAt(lista.getInteger(i, "ea01oper"), i, "Operação");
					sprDocumentos.setValueAt(lista.getString(i, "ab80codigo"), i, "Entidade");
					sprDocumentos.setValueAt(lista.getString(i, "aa80na"), i, "Nome");
					sprDocumentos.setValueAt(lista.getInteger(i, "ab50mps")+"-"+lista.getString(i, "ab50codigo"), i, "Item");
					sprDocumentos.setValueAt(lista.getString(i, "aa50na"), i, "Descrição");
					sprDocumentos.setValueAt(lista.getString(i, "ab50umv"), i, "UMV");
					// The column name is built at run time; with campoDocQtde 3 and
					// campoTotalGeral 7 the row reads "ea011vlr3" for quantity and "ea011vlr7" for
					// total.
					qtd = qtd.sum(lista.getDecimal(i, "ea011vlr"+this.campoDocQtde));
					sprDocumentos.setValueAt(lista.getDecimal(i, "ea011vlr"+this.campoDocQtde), i, "Quantidade");
					total = total.sum(lista.getDecimal(i, "ea011vlr"+this.campoTotalGeral));
					sprDocumentos.setValueAt(lista.getDecimal(i, "ea011vlr"+this.campoTotalGeral), i, "Total");
				}
				txtDocQtde.setValor(qtd);
				txtDocTotal.setValor(total);
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao mostrar documentos.");
		}
	}
	/**
	 * Same flow as the pagar/receber tab, but filtered by the payment period and showing the
	 * settlement number and payment date.
	 */
	private void btnMostrarPagoRecebidoActionPerformed(ActionEvent evt) {
		try {
			sprPagoRecebido.apagarSpread();
			txtPago.setValor(new Decimal(0));
			txtRecebido.setValor(new Decimal(0));
			final Ab36 ab36 = (Ab36)this.controleAb36.getObjeto();
			if (ab36==null) {
				Mensagem.exibirMensagem("Necessário informar a unidade de negócio.", TipoMensagem.INFORMATION);
				return;
			}
			ListResultSet lista = da02Dao.findDocsPagosRecebidosByUNAndPagto(ab36.getAb36id(), 
					txtDtInicialPagoRecebido.getValorDate(), 
					txtDtFinalPagoRecebido.getValorDate());
			if (lista != null && lista.size()>0) {
				Decimal totpgr = new Decimal(0);
				Decimal totpgp = new Decimal(0);
				for (int i=0; i<lista.size(); i++) {
					sprPagoRecebido.addRow();
					sprPagoRecebido.setValueAt(lista.getString(i, "ab15codigo")+"-"+lista.getString(i, "ab15nome"), i, "Documento");
					sprPagoRecebido.setValueAt(lista.getInteger(i, "da02num"), i, "Número");
					sprPagoRecebido.setValueAt(lista.getString(i, "da02parcela"), i, "Parcela");
					sprPagoRecebido.setValueAt(lista.getInteger(i, "da02quita"), i, "Quita");
					sprPagoRecebido.setValueAt(lista.getDate(i, "da02dtvctor"), i, "Vcto. Real");
					sprPagoRecebido.setValueAt(lista.getDate(i, "da02dtpgto"), i, "Pagto.");
					sprPagoRecebido.setValueAt(lista.getString(i, "ab80codigo"), i, "Entidade");
					sprPagoRecebido.setValueAt(lista.getString(i, "aa80na"), i, "Nome");
					// da02rp equal to 0 counts as received and any other value as paid. The
					// opposite column gets zero, so each row adds to exactly one total.
					if (lista.getInteger(i, "da02rp")==0) {
						totpgr = totpgr.sum(lista.getDecimal(i, "da02valor"));
						sprPagoRecebido.setValueAt(lista.getDecimal(i, "da02valor"), i, "Recebido");
						sprPagoRecebido.setValueAt(new Decimal(0), i, "Pago");
					} else {
						totpgp = totpgp.sum(lista.getDecimal(i, "da02valor"));
						sprPagoRecebido.setValueAt(lista.getDecimal(i, "da02valor"), i, "Pago");
						sprPagoRecebido.setValueAt(new Decimal(0), i, "Recebido");
					}
				}
				txtRecebido.setValor(totpgr);
				txtPago.setValor(totpgp);
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao mostrar documentos a pagos e recebidos.");
		}
	}
	/**
	 * Values each movement as bc02pm times bc02qt. bc02mov equal to 0 counts as an entry and any
	 * other value as an exit. For example, pm 2.5 and qt 4 add 10 to Entrada when bc02mov is 0.
	 */
	private void btnMostrarMovEstoqueActionPerformed(ActionEvent evt) {
		try {
			sprMovEstoque.apagarSpread();
			txtEntrada.setValor(new Decimal(0));
			txtSaida.setValor(new Decimal(0));
			final Ab36 ab36 = (Ab36)this.controleAb36.getObjeto();
			if (ab36==null) {
				Mensagem.exibirMensagem("Necessário informar a unidade de negócio.", TipoMensagem.INFORMATION);
				return;
			}
			// Unlike the reservation tabs, the period dates go to the query unchanged, without the
			// end-of-day adjustment.
			ListResultSet lista = bc02Dao.findLctosByUNBetweenData(ab36.getAb36id(), 
					txtDtInicialMovEstoque.getValorDate(), 
					txtDtFinalMovEstoque.getValorDate());
			if (lista != null && lista.size()>0) {
				Decimal entrada = new Decimal(0);
				Decimal saida = new Decimal(0);
				for (int i=0; i<lista.size(); i++) {
					sprMovEstoque.addRow();
					sprMovEstoque.setValueAt(lista.getDate(i, "bc02data"), i, "Data");
					sprMovEstoque.setValueAt(lista.getInteger(i, "ab50mps")+"-"+lista.getString(i, "ab50codigo"), i, "Item");
					sprMovEstoque.setValueAt(lista.getString(i, "aa50na"), i, "Descrição");
					sprMovEstoque.setValueAt(lista.getString(i, "ab50umu"), i, "UMU");
					sprMovEstoque.setValueAt(lista.getString(i, "ab15codigo")+"-"+lista.getString(i, "ab15nome"), i, "Documento");
					sprMovEstoque.setValueAt(lista.getInteger(i, "bc02num"), i, "Número");
					sprMovEstoque.setValueAt(lista.getDecimal(i, "bc02pm"), i, "P.M. Unit.");
					sprMovEstoque.setValueAt(lista.getDecimal(i, "bc02qt"), i, "Quantidade");
					if (lista.getInteger(i, "bc02mov")==0) {
						entrada = entrada.sum(lista.getDecimal(i, "bc02pm").multiply(lista.getDecimal(i,  "bc02qt")));
						sprMovEstoque.setValueAt(lista.getDecimal(i, "bc02pm").multiply(lista.getDecimal(i,  "bc02qt")), i, "Entrada");
						sprMovEstoque.setValueAt(new Decimal(0), i, "Saída");
					} else {
						saida = saida.sum(lista.getDecimal(i, "bc02pm").multiply(lista.getDecimal(i,  "bc02qt")));
						sprMovEstoque.setValueAt(lista.getDecimal(i, "bc02pm").multiply(lista.getDecimal(i,  "bc02qt")), i, "Saída");
						sprMovEstoque.setValueAt(new Decimal(0), i, "Entrada");
					}
				}
				txtEntrada.setValor(entrada);
				txtSaida.setValor(saida);
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao mostrar movimentação de estoque.");
		}
	}
	/**
	 * Reloads launches whenever the code leaves focus, even while another tab is showing; the
	 * other grids keep the state left by preencherComponentes or by their own loaders.
	 */
	private void nvgAb36codigoFocusLost(FocusEvent e) {
		mostrarLancamentos();
	}
	/**
	 * Lists status changes whose timestamps fall in the period, with the same end-of-day extension
	 * to 23:59:59 used for reservations. This grid has no totals.
	 */
	private void btnMostrarStatusReservasActionPerformed(ActionEvent evt) {
		try {
			sprStatusReservas.apagarSpread();
			final Ab36 ab36 = (Ab36)this.controleAb36.getObjeto();
			if (ab36==null) {
				Mensagem.exibirMensagem("Necessário informar a unidade de negócio.", TipoMensagem.INFORMATION);
				return;
			}
			final Calendar di = new GregorianCalendar();
			di.setTime(txtDtInicialStatusReservas.getValorDate());
			final Calendar df = new GregorianCalendar();
			df.setTime(txtDtFinalStatusReservas.getValorDate());
			df.set(Calendar.HOUR_OF_DAY, 23);
			df.set(Calendar.MINUTE, 59);
			df.set(Calendar.SECOND, 59);
			ListResultSet lista = db202Dao.findByUnidadeNegocioAndVigencias(ab36.getAb36id(), di.getTimeInMillis(), df.getTimeInMillis());
			if (lista != null && lista.size()>0) {
				for (int i=0; i<lista.size(); i++) {
					sprStatusReservas.addRow();
					sprStatusReservas.setValueAt(lista.getInteger(i, "db20num"), i, "Reserva");
					sprStatusReservas.setValueAt(lista.getString(i, "db21codigo"), i, "Status");
					sprStatusReservas.setValueAt(lista.getString(i, "db21descr"), i, "Status Descr");
					Calendar d = new GregorianCalendar();
					// db202dhalt is stored as epoch milliseconds and converted to a Date for both
					// the Data and Hora cells.
					d.setTimeInMillis(lista.getLong(i, "db202dhalt"));
					sprStatusReservas.setValueAt(d.getTime(), i, "Data");
					sprStatusReservas.setValueAt(d.getTime(), i, "Hora");
				}
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao mostrar status das reservas.");
		}
	}

	/**
	 * The accessors from here down return the fields assigned in initComponents, so they are
	 * non-null after construction except the int parameters read later.
	 */
	public Panel getPanel1() {
		return panel1;
	}

	public Ab01DAO getAb01Dao() {
		return ab01Dao;
	}

	public Bc02DAO getBc02Dao() {
		return bc02Dao;
	}

	/**
	 * Returns the navigation control whose getObjeto() every loader uses as the current unit.
	 */
	public ControleDeNavegacao getControleAb36() {
		return controleAb36;
	}

	public Da02DAO getDa02Dao() {
		return da02Dao;
	}

	public Db01DAO getDb01Dao() {
		return db01Dao;
	}

	public Db10DAO getDb10Dao() {
		return db10Dao;
	}

	public Db20DAO getDb20Dao() {
		return db20Dao;
	}

	public Ea01DAO getEa01Dao() {
		return ea01Dao;
	}

	public Label getLblAa80codigo() {
		return lblAa80codigo;
	}

	public Label getLblAa80na() {
		return lblAa80na;
	}

	public Label getLblAb36descr() {
		return lblAb36descr;
	}

	public Label getLabel5() {
		return label5;
	}

	public Label getLblAb35str0() {
		return lblAb35str0;
	}

	public Label getLblAb35str1() {
		return lblAb35str1;
	}

	public Label getLblAb35str2() {
		return lblAb35str2;
	}

	public Label getLblAb35dt2() {
		return lblAb35dt2;
	}

	public Label getLblAb35dt0() {
		return lblAb35dt0;
	}

	public Label getLblAb35dt1() {
		return lblAb35dt1;
	}

	public Label getLblAb35vlr0() {
		return lblAb35vlr0;
	}

	public Label getLblAb35vlr1() {
		return lblAb35vlr1;
	}

	public Label getLblAb35vlr2() {
		return lblAb35vlr2;
	}

	public TextFieldNavegacao getNvgAb36codigo() {
		return nvgAb36codigo;
	}

	public TabbedPane getTabConsulta() {
		return tabConsulta;
	}

	public Panel getPnlLctos() {
		return pnlLctos;
	}

	/**
	 * Declared as JScrollPane while the field is a ScrollPane, so ScrollPane must be a JScrollPane
	 * subtype for this to compile.
	 */
	public JScrollPane getScrLctos() {
		return scrLctos;
	}

	public Spread getSprLctos() {
		return sprLctos;
	}

	/**
	 * True only once initComponents has reached its end.
	 */
	public boolean isJaInicializou() {
		return jaInicializou;
	}

	public TextFieldData getTxtAb36dt0() {
		return txtAb36dt0;
	}

	public TextFieldData getTxtAb36dt1() {
		return txtAb36dt1;
	}

	public TextFieldData getTxtAb36dt2() {
		return txtAb36dt2;
	}

	public TextFieldString getTxtAb36str0() {
		return txtAb36str0;
	}

	public TextFieldString getTxtAb36str1() {
		return txtAb36str1;
	}

	public TextFieldString getTxtAb36str2() {
		return txtAb36str2;
	}

	public TextFieldDecimal getTxtAb36vlr0() {
		return txtAb36vlr0;
	}

	public TextFieldDecimal getTxtAb36vlr1() {
		return txtAb36vlr1;
	}

	public TextFieldDecimal getTxtAb36vlr2() {
		return txtAb36vlr2;
	}

	public TextFieldDecimal getTxtLctosQtde() {
		return txtLctosQtde;
	}

	public TextFieldDecimal getTxtLctosTotal() {
		return txtLctosTotal;
	}

	public TextFieldDecimal getTxtLctosDesc() {
		return txtLctosDesc;
	}

	public Panel getPnlReservas() {
		return pnlReservas;
	}

	public JScrollPane getScrReservas() {
		return scrReservas;
	}

	public Spread getSprReservas() {
		return sprReservas;
	}

	public Button getBtnMostrarReservas() {
		return btnMostrarReservas;
	}

	public TextFieldData getTxtDtInicialReservas() {
		return txtDtInicialReservas;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel2() {
		return label2;
	}

	public TextFieldData getTxtDtFinalReservas() {
		return txtDtFinalReservas;
	}

	public Panel getPnlDocumentos() {
		return pnlDocumentos;
	}

	public JScrollPane getScrDocumentos() {
		return scrDocumentos;
	}

	public Spread getSprDocumentos() {
		return sprDocumentos;
	}

	public Label getLabel3() {
		return label3;
	}

	public TextFieldData getTxtDtInicialDocumentos() {
		return txtDtInicialDocumentos;
	}

	public Label getLabel4() {
		return label4;
	}

	public TextFieldData getTxtDtFinalDocumentos() {
		return txtDtFinalDocumentos;
	}

	public Button getBtnMostrarDocumentos() {
		return btnMostrarDocumentos;
	}

	public TextFieldDecimal getTxtDocQtde() {
		return txtDocQtde;
	}

	public TextFieldDecimal getTxtDocTotal() {
		return txtDocTotal;
	}

	public Panel getPnlPagarReceber() {
		return pnlPagarReceber;
	}

	public JScrollPane getScrPagarReceber() {
		return scrPagarReceber;
	}

	public Spread getSprPagarReceber() {
		return sprPagarReceber;
	}

	public TextFieldDecimal getTxtReceber() {
		return txtReceber;
	}

	public TextFieldDecimal getTxtPagar() {
		return txtPagar;
	}

	public Panel getPnlPagoRecebido() {
		return pnlPagoRecebido;
	}

	public JScrollPane getScrPagoRecebido() {
		return scrPagoRecebido;
	}

	public Spread getSprPagoRecebido() {
		return sprPagoRecebido;
	}

	public Label getLabel6() {
		return label6;
	}

	public TextFieldData getTxtDtInicialPagoRecebido() {
		return txtDtInicialPagoRecebido;
	}

	public Label getLabel7() {
		return label7;
	}

	public TextFieldData getTxtDtFinalPagoRecebido() {
		return txtDtFinalPagoRecebido;
	}

	public Button getBtnMostrarPagoRecebido() {
		return btnMostrarPagoRecebido;
	}

	public TextFieldDecimal getTxtRecebido() {
		return txtRecebido;
	}

	public TextFieldDecimal getTxtPago() {
		return txtPago;
	}

	public Panel getPnlMovEstoque() {
		return pnlMovEstoque;
	}

	public JScrollPane getScrMovEstoque() {
		return scrMovEstoque;
	}

	public Spread getSprMovEstoque() {
		return sprMovEstoque;
	}

	public Label getLabel8() {
		return label8;
	}

	public TextFieldData getTxtDtInicialMovEstoque() {
		return txtDtInicialMovEstoque;
	}

	public Label getLabel9() {
		return label9;
	}

	public TextFieldData getTxtDtFinalMovEstoque() {
		return txtDtFinalMovEstoque;
	}

	public Button getBtnMostrarMovEstoque() {
		return btnMostrarMovEstoque;
	}

	public TextFieldDecimal getTxtEntrada() {
		return txtEntrada;
	}

	public TextFieldDecimal getTxtSaida() {
		return txtSaida;
	}

	public Panel getPnlItensFixos() {
		return pnlItensFixos;
	}

	public JScrollPane getScrItensFixos() {
		return scrItensFixos;
	}

	public Spread getSprItensFixos() {
		return sprItensFixos;
	}

	public TextFieldDecimal getTxtItensTotal() {
		return txtItensTotal;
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

	public Label getLabel19() {
		return label19;
	}

	public Label getLabel20() {
		return label20;
	}

	public Label getLabel21() {
		return label21;
	}

	public Panel getPnlStatusReservas() {
		return pnlStatusReservas;
	}

	public Label getLabel22() {
		return label22;
	}

	public TextFieldData getTxtDtInicialStatusReservas() {
		return txtDtInicialStatusReservas;
	}

	public Label getLabel23() {
		return label23;
	}

	public TextFieldData getTxtDtFinalStatusReservas() {
		return txtDtFinalStatusReservas;
	}

	public Button getBtnMostrarStatusReservas() {
		return btnMostrarStatusReservas;
	}

	/**
	 * Unlike the other scroll pane accessors, this one returns the ScrollPane type itself.
	 */
	public ScrollPane getScrStatusReservas() {
		return scrStatusReservas;
	}

	public Spread getSprStatusReservas() {
		return sprStatusReservas;
	}

	/**
	 * The legend DAO, used in windowLoad to fill the operation column of the documents grid.
	 */
	public Aa131DAO getAa131Dao() {
		return aa131Dao;
	}

	/**
	 * The DAO behind the status changes tab, queried with the unit id and the millisecond period.
	 */
	public Db202DAO getDb202Dao() {
		return db202Dao;
	}

	/**
	 * Returns 0 until windowLoad has read the CAMPODOCQTDE parameter.
	 */
	public int getCampoDocQtde() {
		return campoDocQtde;
	}

	/**
	 * Returns 0 until windowLoad has read the CAMPOTOTALGERAL parameter.
	 */
	public int getCampoTotalGeral() {
		return campoTotalGeral;
	}
	
}
