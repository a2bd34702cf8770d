/*
 * Builds and runs a Swing panel for exploring a data cube. The first tab holds a filter area, a
 * pivot grid, a toolbar and a status bar. Three drag-and-drop lists place each dimension as
 * unused, as a column header or as a row header, and the second tab charts the grid selection.
 * Opening the grid tab loads data through the shared Cubo object, fills the lists and enables the
 * toolbar; refreshCubo then turns list order into header indexes before exibirValores has CuboBO
 * rebuild the values. The emAtualizacao flag marks a rebuild so timer-driven auto refresh skips
 * overlapping ticks, and all file exports share one save helper that remembers the last chosen
 * file.
 */
package sam.cliente.swing.tarefas.scd;

import com.jgoodies.forms.factories.FormFactory;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.RowSpec;
import com.jgoodies.forms.layout.Sizes;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.IOException;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.JViewport;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.SoftBevelBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.table.TableColumnModel;
import javax.xml.bind.ValidationException;

import net.sf.jasperreports.engine.JREmptyDataSource;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.ChartUtilities;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.data.general.AbstractDataset;
import org.jfree.ui.RectangleEdge;

import sam.cliente.swing.kernel.SwingConstants;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.FileChooser;
import sam.cliente.swing.kernel.componentes.compostos.ReportViewManager;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.ReportView;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.cubo.lbo.ChartBO;
import sam.cliente.swing.kernel.cubo.lbo.CuboBO;
import sam.cliente.swing.kernel.cubo.lbo.CuboDataSource;
import sam.cliente.swing.kernel.cubo.lbo.ExportExcelBO;
import sam.cliente.swing.kernel.cubo.lbo.ExportTXTBO;
import sam.cliente.swing.kernel.cubo.lbo.valueObject.Cubo;
import sam.cliente.swing.kernel.cubo.ui.CuboColumnsTransferList;
import sam.cliente.swing.kernel.cubo.ui.CuboTransferHandler;
import sam.cliente.swing.kernel.cubo.ui.MTable;
import sam.cliente.swing.kernel.cubo.ui.RTable;
import sam.cliente.swing.kernel.cubo.ui.VLabel;
import sam.cliente.swing.kernel.cubo.ui.window.AutoRefreshDialog;
import sam.cliente.swing.kernel.cubo.ui.window.FiltroDialog;
import sam.cliente.swing.kernel.cubo.ui.window.MetricaDinamicaDialog;
import sam.cliente.swing.kernel.cubo.ui.window.SemaforoDialog;
import sam.dao.kernel.RootDAO;
import sam.dao.scd.Ac011DAO;
import sam.dao.scd.Ac01DAO;
import sam.kernel.TipoMensagem;
import sam.kernel.util.ReportUtils;
import sam.types.Decimal;
import sam.vo.scd.Ac01;
import sam.vo.scd.Ac011;

/**
 * Panel placed inside the dialog passed as owner. Every secondary dialog and save chooser opened
 * here is parented to that owner, while most message boxes are parented to this panel or to null.
 */
public class SCD0101Inner extends JPanel {

    /**
     * Last file returned by getFileInFileChooser. The next chooser starts there, so consecutive
     * exports open in the folder the user last saved to.
     */
    private File ultimoArquivoAcessado;
    /**
     * Padding added on both sides of each dimension name in the three lists. refreshCubo trims it
     * off again before looking the name up, so the lookup always uses the bare name.
     */
    private final static String SPACE = "       ";

    /**
     * Outer tabs. Index 0 is the data page and index 1 is the chart page. Index 1 is disabled in
     * the constructor and enabled only after carregarDados finds data.
     */
    private JTabbedPane tbdPrincipal;

    private JPanel pnlPrincipal;

    /**
     * Inner tabs of the data page. Index 0 is the filter area and index 1 is the cube grid.
     * Selecting index 1 loads the data; coming back to index 0 disables the toolbar and the chart
     * tab.
     */
    private TabbedPane tbdDados;

    private Panel panel6;

    private ScrollPane scrComponentes;

    /**
     * Filter area of the inner tab 0. It uses absolute positioning and starts with no children; it
     * is exposed through getPnlComponentes.
     */
    private Panel pnlComponentes;

    private JPanel panel1;

    private JPanel pnlCubo;

    private JScrollPane scrDimensoes;

    /**
     * Holds dimensions placed on neither axis; carregarDados puts every dimension with saved
     * position 0 here.
     */
    private CuboColumnsTransferList lstDimensoes;

    private JScrollPane scrHorizontal;

    /**
     * Holds column-header dimensions. refreshCubo reads this list top to bottom, so the list order
     * becomes the order of the column header indexes.
     */
    private CuboColumnsTransferList lstHorizontal;

    private JScrollPane scrVertical;

    /**
     * Holds row-header dimensions, read in list order by refreshCubo just like the column list.
     * This list also receives every dimension whose saved position is neither 0 nor 1.
     */
    private CuboColumnsTransferList lstVertical;

    private JPanel panel2;

    private JScrollPane scrCubo;

    private JPanel panel4;

    private JToolBar toolBar1;

    private JButton btnRefresh;

    private JButton btnAutoRefresh;

    private JButton btnSemaforo;

    private JButton btnFiltroD;

    private JButton btnFiltroM;

    private JButton btnAddMetrica;

    private JButton btnExportTXT;

    private JButton btnExportExcel;

    private JButton btnPrint;

    /**
     * Toggling this option calls refreshCubo and rebuilds the whole grid; its state is reachable
     * through getChkColunaTotal.
     */
    private JCheckBox chkColunaTotal;

    private JPanel pnlStatus;

    /**
     * Status cells written by exibirValores after each rebuild: the row count, the column count,
     * the cell count and the generation time, in that order.
     */
    private JLabel lblSt1;

    private JLabel lblSt2;

    private JLabel lblSt3;

    private JLabel lblSt4;

    /**
     * Shows the time of the next automatic refresh, or a single space when auto refresh is off.
     */
    private JLabel lblAtualizacao;

    private JPanel pnlChart;

    private JPanel toolBar;

    private JPanel pnlConfig;

    private JPanel pnlConfigGrafico;

    private JLabel label1;

    private JComboBox<String> cmbTipo;

    private JComboBox<String> cmbOrientacao;

    private JCheckBox chk3D;

    private JCheckBox chkSolido;

    private JLabel label2;

    private JTextField txtGrafico;

    private JPanel panel3;

    private JPanel pnlLegenda;

    private JCheckBox chkLegenda;

    private JComboBox<String> cmbPosicaoLegenda;

    private JButton btnSalvarGrafico;

    /**
     * Holds the current ChartPanel. gerarGrafico removes the old content and adds a new panel on
     * every rebuild.
     */
    private JPanel pnlGrafico;

    /**
     * Row-header table. It is shown inside jv beside the main grid, and its table header fills the
     * upper-left corner of scrCubo.
     */
    private RTable rTable;

    /**
     * Main value grid and the view of scrCubo. Its selected rows and columns are the input for the
     * chart dataset.
     */
    private MTable mTable;

    private CuboBO cuboBO;

    /**
     * Cube state read and updated throughout this panel: the loaded data, the dimension axes, the
     * filters, the metrics and the Sinalizador settings.
     */
    public Cubo cuboValues;

    private CuboTransferHandler cuboTransferHandler;

    /**
     * Chart settings and chart factory. The chart controls write its public fields before the
     * chart is built or reconfigured.
     */
    private ChartBO chartValues;

    /**
     * Current chart, set by gerarGrafico or setChart. Title edits and changes to colours or the
     * legend act on this instance instead of building a new one.
     */
    private JFreeChart chart;

    private AbstractDataset dataSet;

    /**
     * Both filter dialogs are created on first use and then reused. btnAddMetricaActionPerformed
     * drops the metric dialog, so the next open builds a fresh one.
     */
    private FiltroDialog filtroDialogDimensao;

    private FiltroDialog filtroDialogMetrica;

    /**
     * Sinalizador dialog. It is created on first use by the button handler or by
     * getSemaforoDialog, whichever runs first.
     */
    private SemaforoDialog semaforoDialog;

    /**
     * Background timer for auto refresh. criarTimerAutoAtualizar cancels it and then replaces it
     * or leaves it null.
     */
    private Timer autoAtualizar;

    /**
     * True while the grid or the chart dataset is being rebuilt; autoAtualizar skips a tick while
     * it is set. exibirValores and gerarDataSet reset it to false in their finally blocks.
     */
    private boolean emAtualizacao = false;

    private Ac01DAO ac01dao;

    private Ac011DAO ac011dao;

    /**
     * Auto-refresh interval in minutes; null means auto refresh is off. Inside this class it is
     * only ever set back to null, by tab changes and by a failed tick.
     */
    public Integer tempoAtualizacaoAutomatica = null;

    /**
     * Row-header viewport whose preferred width equals the total column width of rTable, so the
     * row header widens as header columns are added. For example, three columns of 80 pixels give
     * a width of 240. Only the width is given; the height is 0.
     */
    private JViewport jv = new JViewport() {

	@Override
	public Dimension getPreferredSize() {
	    // Field initializers run before the constructor assigns rTable, so a size request made
	    // then gets a zero size.
	    if (rTable == null) {
		return new Dimension(0, 0);
	    } else {
		return new Dimension(rTable.getColumnModel().getTotalColumnWidth(), 0);
	    }
	};
    };

    private JDialog owner;

    /**
     * The order of steps matters. The cube, its builder and both tables must exist before
     * initComponents, because it wraps mTable in scrCubo and places rTable in jv. The chart tab
     * then starts disabled until data is loaded.
     */
    public SCD0101Inner(JDialog owner, Ac01 ac01) {
	this.owner = owner;
	this.cuboValues = new Cubo(this, ac01);
	this.cuboBO = new CuboBO(this);
	this.rTable = new RTable(this);
	this.mTable = new MTable(this);

	initComponents();
	this.chartValues = new ChartBO(this);

	tbdPrincipal.setEnabledAt(1, false);

	// Both DAOs come from the shared factory. btnAddMetricaActionPerformed uses them to delete the
	// stored dynamic metrics and to save the Ac01 record.
	this.ac01dao = RootDAO.factory.getAc01DAO();
	this.ac011dao = RootDAO.factory.getAc011DAO();

    }

    private void initComponents() {
	tbdPrincipal = new JTabbedPane();
	pnlPrincipal = new JPanel();
	tbdDados = new sam.cliente.swing.kernel.componentes.TabbedPane();
	panel6 = new sam.cliente.swing.kernel.componentes.Panel();
	scrComponentes = new sam.cliente.swing.kernel.componentes.ScrollPane();
	pnlComponentes = new sam.cliente.swing.kernel.componentes.Panel();
	panel1 = new JPanel();
	pnlCubo = new JPanel();
	// The strip is 21 pixels high, plus 19 while its horizontal scrollbar is showing, so one row
	// of names stays visible. For example, with the scrollbar visible it asks for 40 pixels.
	scrDimensoes = new JScrollPane() {
	    @Override
	    public Dimension getPreferredSize() {
		return new Dimension(100, 21 + (getHorizontalScrollBar() != null
			&& getHorizontalScrollBar().isShowing() ? 19 : 0));
	    }
	};
	lstDimensoes = new CuboColumnsTransferList();
	scrHorizontal = new JScrollPane() {
	    @Override
	    public Dimension getPreferredSize() {
		return new Dimension(100, 21 + (getHorizontalScrollBar() != null
			&& getHorizontalScrollBar().isShowing() ? 19 : 0));
	    }
	};
	lstHorizontal = new CuboColumnsTransferList();
	// The same rule turned on its side: 21 pixels wide, or 40 while its vertical scrollbar is
	// showing, with a preferred height of 100.
	scrVertical = new JScrollPane() {
	    @Override
	    public Dimension getPreferredSize() {
		return new Dimension(21 + (getVerticalScrollBar() != null && getVerticalScrollBar().isShowing() ? 19
			: 0), 100);
	    }
	};
	lstVertical = new CuboColumnsTransferList();
	panel2 = new JPanel();
	// mTable is the scrolled view; rTable is attached later as the row header, and its table
	// header goes in the corner.
	scrCubo = new JScrollPane(mTable);
	panel4 = new JPanel();
	toolBar1 = new JToolBar();
	btnRefresh = new JButton();
	btnAutoRefresh = new JButton();
	btnSemaforo = new JButton();
	btnFiltroD = new JButton();
	btnFiltroM = new JButton();
	btnAddMetrica = new JButton();
	btnExportTXT = new JButton();
	btnExportExcel = new JButton();
	btnPrint = new JButton();
	chkColunaTotal = new JCheckBox();
	pnlStatus = new JPanel();
	lblSt1 = new JLabel();
	lblSt2 = new JLabel();
	lblSt3 = new JLabel();
	lblSt4 = new JLabel();
	lblAtualizacao = new JLabel();
	pnlChart = new JPanel();
	toolBar = new JPanel();
	pnlConfig = new JPanel();
	pnlConfigGrafico = new JPanel();
	label1 = new JLabel();
	cmbTipo = new JComboBox<String>();
	cmbOrientacao = new JComboBox<String>();
	chk3D = new JCheckBox();
	chkSolido = new JCheckBox();
	label2 = new JLabel();
	txtGrafico = new JTextField();
	panel3 = new JPanel();
	pnlLegenda = new JPanel();
	chkLegenda = new JCheckBox();
	cmbPosicaoLegenda = new JComboBox<String>();
	btnSalvarGrafico = new JButton();
	pnlGrafico = new JPanel();
	CellConstraints cc = new CellConstraints();

	this.setMinimumSize(new Dimension(800, 600));
	setLayout(new BorderLayout());

	// ======== tbdPrincipal ========
	{
	    tbdPrincipal.addChangeListener(new ChangeListener() {
		@Override
		public void stateChanged(ChangeEvent e) {
		    tbdPrincipalStateChanged(e);
		}
	    });

	    // ======== pnlPrincipal ========
	    {
		pnlPrincipal.setLayout(new BorderLayout());

		// ======== panel6 ========
		{
		    panel6.setLayout(new BorderLayout());

		    // ======== scrComponentes ========
		    {
			scrComponentes
				.setBorder(new SoftBevelBorder(BevelBorder.LOWERED));

			// ======== pnlComponentes ========
			{
			    // With a null layout, children need explicit bounds. There are no children yet, so
			    // the size computed below is only the right and bottom insets.
			    pnlComponentes.setLayout(null);

			    {
				// compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlComponentes.getComponentCount(); i++) {
				    Rectangle bounds = pnlComponentes.getComponent(i).getBounds();
				    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				// Child positions already include the left and top insets, so only the right and
				// bottom insets are added to the farthest child edge. For example, a child ending
				// at x=300 with a right inset of 2 gives a width of 302.
				Insets insets = pnlComponentes.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlComponentes.setMinimumSize(preferredSize);
				pnlComponentes.setPreferredSize(preferredSize);
			    }
			}
			scrComponentes.setViewportView(pnlComponentes);
		    }
		    panel6.add(scrComponentes, BorderLayout.CENTER);
		}
		tbdDados.addTab("Filtro", panel6);

		// ======== panel1 ========
		{
		    panel1.setLayout(new BorderLayout());

		    // ======== pnlCubo ========
		    {
			pnlCubo.setBorder(new EmptyBorder(3, 3, 3, 3));
			// Three columns (row-header list, gap, grid) and seven rows (dimension strip, gap,
			// 1-pixel spacer, gap, column-header list, gap, grid). The last row fills and grows,
			// with a preferred height of 249 dialog units.
			pnlCubo.setLayout(new FormLayout(new ColumnSpec[] { FormFactory.PREF_COLSPEC,
				FormFactory.LABEL_COMPONENT_GAP_COLSPEC,
				new ColumnSpec(ColumnSpec.FILL, Sizes.PREFERRED, 1), }, new RowSpec[] { // rows
				FormFactory.PREF_ROWSPEC, FormFactory.LINE_GAP_ROWSPEC, new RowSpec("fill:1px"),
				FormFactory.LINE_GAP_ROWSPEC, FormFactory.PREF_ROWSPEC,
				FormFactory.LINE_GAP_ROWSPEC,
				new RowSpec(RowSpec.FILL, Sizes.dluY(249), 1), }));

			// ======== scrDimensoes ========
			{
			    scrDimensoes.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
			    scrDimensoes.setBorder(null);

			    // ---- lstDimensoes ----
			    lstDimensoes.setBackground(UIManager.getColor("Button.background"));
			    lstDimensoes.setBorder(new BevelBorder(BevelBorder.LOWERED));
			    lstDimensoes.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			    lstDimensoes.setDragEnabled(true);
			    // Horizontal wrap with one visible row lays the names out side by side, the way
			    // the column-header strip needs them.
			    lstDimensoes.setLayoutOrientation(JList.HORIZONTAL_WRAP);
			    lstDimensoes.setVisibleRowCount(1);
			    scrDimensoes.setViewportView(lstDimensoes);
			}
			// The unused-dimension strip spans all three columns in row 1, above everything else.
			pnlCubo.add(scrDimensoes, cc.xywh(1, 1, 3, 1));

			// ======== scrHorizontal ========
			{
			    scrHorizontal.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
			    scrHorizontal.setBorder(null);

			    // ---- lstHorizontal ----
			    lstHorizontal.setBackground(UIManager.getColor("Button.background"));
			    lstHorizontal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			    lstHorizontal.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			    lstHorizontal.setDragEnabled(true);
			    lstHorizontal.setLayoutOrientation(JList.HORIZONTAL_WRAP);
			    lstHorizontal.setVisibleRowCount(1);
			    scrHorizontal.setViewportView(lstHorizontal);
			}
			// The column-header list sits above the grid, in column 3 of row 5.
			pnlCubo.add(scrHorizontal, cc.xy(3, 5));

			// ======== scrVertical ========
			{
			    scrVertical.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
			    scrVertical.setBorder(null);

			    // ---- lstVertical ----
			    lstVertical.setBackground(UIManager.getColor("Button.background"));
			    lstVertical.setBorder(new BevelBorder(BevelBorder.LOWERED));
			    lstVertical.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			    lstVertical.setDragEnabled(true);
			    scrVertical.setViewportView(lstVertical);
			}
			// The row-header list sits left of the grid in row 7, and the grid shares that row in
			// column 3.
			pnlCubo.add(scrVertical, cc.xy(1, 7));

			// ======== panel2 ========
			{
			    panel2.setLayout(new BorderLayout());
			    panel2.add(scrCubo, BorderLayout.CENTER);
			}
			pnlCubo.add(panel2, cc.xy(3, 7));
		    }
		    panel1.add(pnlCubo, BorderLayout.CENTER);
		}
		tbdDados.addTab("Dados", panel1);
		pnlPrincipal.add(tbdDados, BorderLayout.CENTER);

		// ======== panel4 ========
		{
		    panel4.setBorder(new EmptyBorder(0, 3, 0, 0));
		    panel4.setLayout(new BorderLayout());

		    // ======== toolBar1 ========
		    {
			toolBar1.setRollover(true);

			// ---- btnRefresh ----
			btnRefresh.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/Refresh.png")));
			btnRefresh.setEnabled(false);
			btnRefresh.setToolTipText("Sincroniza os Dados do Cubo com o Banco de Dados");
			btnRefresh.addActionListener(new ActionListener() {
			    @Override
			    public void actionPerformed(ActionEvent e) {
				btnRefreshActionPerformed(e);
			    }
			});
			toolBar1.add(btnRefresh);

			// ---- btnAutoRefresh ----
			btnAutoRefresh.setIcon(new ImageIcon(getClass().getResource(
				"/sam/cliente/imagens/Auto_Refresh_24.png")));
			btnAutoRefresh.setEnabled(false);
			btnAutoRefresh.setToolTipText("Cria um auto-atualizador para o cubo ");
			btnAutoRefresh.addActionListener(new ActionListener() {
			    @Override
			    public void actionPerformed(ActionEvent e) {
				btnAutoRefreshActionPerformed(e);
			    }
			});
			toolBar1.add(btnAutoRefresh);
			toolBar1.addSeparator();

			// ---- btnSemaforo ----
			btnSemaforo.setIcon(new ImageIcon(getClass().getResource(
				"/sam/cliente/imagens/semaforo_24.png")));
			btnSemaforo.setToolTipText("Sinalizador");
			btnSemaforo.setEnabled(false);
			btnSemaforo.addActionListener(new ActionListener() {
			    @Override
			    public void actionPerformed(ActionEvent e) {
				btnSemaforoActionPerformed(e);
			    }
			});
			toolBar1.add(btnSemaforo);
			toolBar1.addSeparator();

			// ---- btnFiltroD ----
			btnFiltroD.setToolTipText("Filtrar registros por Dimensão");
			btnFiltroD.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/funilD_24.png")));
			btnFiltroD.setEnabled(false);
			btnFiltroD.addActionListener(new ActionListener() {
			    @Override
			    public void actionPerformed(ActionEvent e) {
				btnFiltroActionPerformed(e);
			    }
			});
			toolBar1.add(btnFiltroD);

			// ---- btnFiltroM ----
			btnFiltroM.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/funilM_24.png")));
			btnFiltroM.setEnabled(false);
			btnFiltroM.setToolTipText("Filtrar registros por Métrica");
			btnFiltroM.addActionListener(new ActionListener() {
			    @Override
			    public void actionPerformed(ActionEvent e) {
				btnFiltroActionPerformed(e);
			    }
			});
			toolBar1.add(btnFiltroM);
			toolBar1.addSeparator();

			// ---- btnAddMetrica ----
			btnAddMetrica.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/Dinamico_24.png")));
			btnAddMetrica.setEnabled(false);
			btnAddMetrica.setToolTipText("Adiciona metrica dinâmica");
			btnAddMetrica.addActionListener(new ActionListener() {
			    @Override
			    public void actionPerformed(ActionEvent e) {
				btnAddMetricaActionPerformed(e);
			    }
			});
			toolBar1.add(btnAddMetrica);
			toolBar1.addSeparator();

			// ---- btnExportTXT ----
			btnExportTXT.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/Text_24.png")));
			btnExportTXT.setToolTipText("Exportar Cubo para arquivo de Texto");
			btnExportTXT.setEnabled(false);
			btnExportTXT.addActionListener(new ActionListener() {
			    @Override
			    public void actionPerformed(ActionEvent e) {
				btnExportTxtActionPerformed(e);
			    }
			});
			toolBar1.add(btnExportTXT);

			// ---- btnExportExcel ----
			btnExportExcel
				.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/Excel_24.png")));
			btnExportExcel.setToolTipText("Exportar Cubo para uma planilha do Excel");
			btnExportExcel.setEnabled(false);
			btnExportExcel.addActionListener(new ActionListener() {
			    @Override
			    public void actionPerformed(ActionEvent e) {
				btnExportExcelActionPerformed(e);
			    }
			});
			toolBar1.add(btnExportExcel);

			// ---- btnPrint ----
			btnPrint.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/Printer_24.png")));
			btnPrint.setEnabled(false);
			btnPrint.setToolTipText("Imprimir Cubo");
			btnPrint.addActionListener(new ActionListener() {
			    @Override
			    public void actionPerformed(ActionEvent e) {
				btnPrintActionPerformed(e);
			    }
			});
			toolBar1.add(btnPrint);

			// ---- chkColunaTotal ----
			chkColunaTotal.setText("Exibir coluna de totalização");
			chkColunaTotal.addActionListener(new ActionListener() {
			    public void actionPerformed(ActionEvent e) {
				chkColunaTotalActionPerformed(e);
			    }
			});
			toolBar1.add(chkColunaTotal);
		    }
		    panel4.add(toolBar1, BorderLayout.CENTER);
		}
		pnlPrincipal.add(panel4, BorderLayout.NORTH);

		// ======== pnlStatus ========
		{
		    // Four fixed-width status cells, plus a fifth that grows to fill the rest, all in one
		    // 20-pixel row.
		    pnlStatus.setLayout(new FormLayout("153px, 148px, 147px, 175px, pref:grow", "fill:20px"));

		    // ---- lblSt1 ----
		    lblSt1.setBorder(new BevelBorder(BevelBorder.LOWERED));
		    pnlStatus.add(lblSt1, cc.xy(1, 1));

		    // ---- lblSt2 ----
		    lblSt2.setBorder(new BevelBorder(BevelBorder.LOWERED));
		    pnlStatus.add(lblSt2, cc.xy(2, 1));

		    // ---- lblSt3 ----
		    lblSt3.setBorder(new BevelBorder(BevelBorder.LOWERED));
		    pnlStatus.add(lblSt3, cc.xy(3, 1));

		    // ---- lblSt4 ----
		    lblSt4.setBorder(new BevelBorder(BevelBorder.LOWERED));
		    pnlStatus.add(lblSt4, cc.xy(4, 1));

		    // ---- lblAtualizacao ----
		    lblAtualizacao.setBorder(new BevelBorder(BevelBorder.LOWERED));
		    pnlStatus.add(lblAtualizacao, cc.xy(5, 1));
		}
		pnlPrincipal.add(pnlStatus, BorderLayout.SOUTH);
	    }
	    tbdPrincipal.addTab("Dados", pnlPrincipal);

	    // ======== pnlChart ========
	    {
		pnlChart.setLayout(new BorderLayout());

		// ======== toolBar ========
		{
		    toolBar.setLayout(new BorderLayout());

		    {
			// ======== pnlConfig ========
			{
			    pnlConfig.setLayout(new BorderLayout());

			    // ======== pnlConfigGrafico ========
			    {
				pnlConfigGrafico.setBorder(new TitledBorder(null, "Configuração do Gráfico",
					TitledBorder.LEADING, TitledBorder.TOP));
				// Null layout. The bounds below place the controls in one row: the title field,
				// the type list, the orientation list, 3D and solid colours.
				pnlConfigGrafico.setLayout(null);

				// ---- label1 ----
				label1.setText("Tipo:");
				pnlConfigGrafico.add(label1);
				label1.setBounds(196, 18, 24, 14);

				// ---- cmbTipo ----
				cmbTipo.setModel(new DefaultComboBoxModel<String>(new String[] { "Barras", "Area", "Pizza",
					"Linhas" }));
				// A type change rebuilds the dataset as well as the chart.
				cmbTipo.addItemListener(new ItemListener() {
				    @Override
				    public void itemStateChanged(ItemEvent e) {
					cmbAlteraTipoItemStateChanged(e);
				    }
				});
				pnlConfigGrafico.add(cmbTipo);
				cmbTipo.setBounds(223, 15, 103, 21);

				// ---- cmbOrientacao ----
				cmbOrientacao.setModel(new DefaultComboBoxModel<String>(new String[] { "Vertical",
					"Horizontal" }));
				cmbOrientacao.addItemListener(new ItemListener() {
				    @Override
				    public void itemStateChanged(ItemEvent e) {
					cmbTipoItemStateChanged(e);
				    }
				});
				pnlConfigGrafico.add(cmbOrientacao);
				cmbOrientacao.setBounds(329, 15, 94, 21);

				// ---- chk3D ----
				chk3D.setText("3D");
				chk3D.setSelected(true);
				chk3D.addItemListener(new ItemListener() {
				    @Override
				    public void itemStateChanged(ItemEvent e) {
					cmbTipoItemStateChanged(e);
				    }
				});
				pnlConfigGrafico.add(chk3D);
				chk3D.setBounds(426, 16, 32, 18);

				// ---- chkSolido ----
				chkSolido.setText("Cores sólidas");
				// Solid colours and both legend controls go through cmbOrientacaoItemStateChanged,
				// which only reconfigures the chart that already exists.
				chkSolido.addItemListener(new ItemListener() {
				    @Override
				    public void itemStateChanged(ItemEvent e) {
					cmbOrientacaoItemStateChanged(e);
				    }
				});
				pnlConfigGrafico.add(chkSolido);
				chkSolido.setBounds(459, 16, 84, 18);

				// ---- label2 ----
				label2.setText("T\u00edtulo:");
				pnlConfigGrafico.add(label2);
				label2.setBounds(7, 18, 30, 14);

				// ---- txtGrafico ----
				txtGrafico.setText("T\u00edtulo");
				// The title is pushed to the chart on each key release; see txtGraficoKeyReleased
				// for which keys count.
				txtGrafico.addKeyListener(new KeyAdapter() {
				    @Override
				    public void keyReleased(KeyEvent e) {
					txtGraficoKeyReleased(e);
				    }
				});
				pnlConfigGrafico.add(txtGrafico);
				txtGrafico.setBounds(40, 15, 148, 21);

				{
				    // compute preferred size
				    Dimension preferredSize = new Dimension();
				    for (int i = 0; i < pnlConfigGrafico.getComponentCount(); i++) {
					Rectangle bounds = pnlConfigGrafico.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
				    }
				    Insets insets = pnlConfigGrafico.getInsets();
				    preferredSize.width += insets.right;
				    preferredSize.height += insets.bottom;
				    pnlConfigGrafico.setMinimumSize(preferredSize);
				    pnlConfigGrafico.setPreferredSize(preferredSize);
				}
			    }
			    pnlConfig.add(pnlConfigGrafico, BorderLayout.WEST);

			    // ======== panel3 ========
			    {
				panel3.setLayout(new BorderLayout());

				// ======== pnlLegenda ========
				{
				    pnlLegenda.setBorder(new TitledBorder(null, "Configura\u00e7ao da Legenda",
					    TitledBorder.LEADING, TitledBorder.TOP));
				    pnlLegenda.setLayout(null);

				    // ---- chkLegenda ----
				    chkLegenda.setText("Exibir ");
				    chkLegenda.setSelected(true);
				    chkLegenda.addItemListener(new ItemListener() {
					@Override
					public void itemStateChanged(ItemEvent e) {
					    cmbOrientacaoItemStateChanged(e);
					}
				    });
				    pnlLegenda.add(chkLegenda);
				    // The width follows the checkbox's own preferred width, so the label text sets
				    // it.
				    chkLegenda.setBounds(4, 17, chkLegenda.getPreferredSize().width, 18);

				    // ---- cmbPosicaoLegenda ----
				    cmbPosicaoLegenda.setModel(new DefaultComboBoxModel<String>(new String[] { "Abaixo",
					    "A esquerda", "A direita", "Acima" }));
				    cmbPosicaoLegenda.addItemListener(new ItemListener() {
					@Override
					public void itemStateChanged(ItemEvent e) {
					    cmbOrientacaoItemStateChanged(e);
					}
				    });
				    pnlLegenda.add(cmbPosicaoLegenda);
				    cmbPosicaoLegenda.setBounds(57, 16, 123, 21);

				    {
					// compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < pnlLegenda.getComponentCount(); i++) {
					    Rectangle bounds = pnlLegenda.getComponent(i).getBounds();
					    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					    preferredSize.height = Math.max(bounds.y + bounds.height,
						    preferredSize.height);
					}
					Insets insets = pnlLegenda.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlLegenda.setMinimumSize(preferredSize);
					pnlLegenda.setPreferredSize(preferredSize);
				    }
				}
				panel3.add(pnlLegenda, BorderLayout.WEST);
			    }
			    pnlConfig.add(panel3, BorderLayout.CENTER);
			}
			toolBar.add(pnlConfig, BorderLayout.CENTER);

			// ---- btnSalvarGrafico ----
			btnSalvarGrafico.setToolTipText("Salvar o gr\u00e1fico como Imagem");
			btnSalvarGrafico.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/Save.png")));
			btnSalvarGrafico.addActionListener(new ActionListener() {
			    @Override
			    public void actionPerformed(ActionEvent e) {
				btnSalvarGraficoActionPerformed(e);
			    }
			});
			toolBar.add(btnSalvarGrafico, BorderLayout.WEST);
		    }
		}
		pnlChart.add(toolBar, BorderLayout.NORTH);

		// ======== pnlGrafico ========
		{
		    pnlGrafico.setLayout(new BorderLayout());
		}
		pnlChart.add(pnlGrafico, BorderLayout.CENTER);
	    }
	    tbdPrincipal.addTab("Gr\u00e1fico", pnlChart);
	}
	add(tbdPrincipal, BorderLayout.CENTER);

	// One handler instance serves all three dimension lists and needs this panel as its context.
	this.cuboTransferHandler = new CuboTransferHandler(this);

	{
	    this.tbdPrincipal.setFont(SwingConstants.FONTE_LABEL_BOLD);
	    this.lstDimensoes.setModel(new DefaultListModel<String>());
	    // Only the row-header list passes true to the renderer; the other two lists pass false.
	    this.lstDimensoes.setCellRenderer(new TabListCellRenderer(false));
	    this.lstDimensoes.setTransferHandler(this.cuboTransferHandler);
	    this.lstDimensoes.setScd0101(this);

	    this.lstHorizontal.setModel(new DefaultListModel<String>());
	    this.lstHorizontal.setCellRenderer(new TabListCellRenderer(false));
	    this.lstHorizontal.setTransferHandler(this.cuboTransferHandler);
	    this.lstHorizontal.setScd0101(this);

	    this.lstVertical.setModel(new DefaultListModel<String>());
	    this.lstVertical.setCellRenderer(new TabListCellRenderer(true));
	    this.lstVertical.setTransferHandler(this.cuboTransferHandler);
	    this.lstVertical.setScd0101(this);

	    // Putting rTable in jv as the row header makes it scroll vertically with the grid. Its
	    // table header fills the upper-left corner above it.
	    this.jv.setView(rTable);
	    this.scrCubo.setRowHeader(jv);
	    this.scrCubo.setCorner(ScrollPaneConstants.UPPER_LEFT_CORNER, rTable.getTableHeader());
	    // The filter tab is disabled from the start, so the user cannot select it directly.
	    this.tbdDados.setEnabledAt(0, false);
	    this.tbdDados.addChangeListener(new ChangeListener() {
		@Override
		public void stateChanged(ChangeEvent e) {
		    tbdDadosChangeListener(e);
		}
	    });
	}

	// The bounds are set to the full screen size reported by the default toolkit.
	Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	this.setBounds(0, 0, screenSize.width, screenSize.height);
    }

    private void chkColunaTotalActionPerformed(ActionEvent e) {
	this.refreshCubo();
    }

    /**
     * Rebuilds the grid from cuboValues and fills the status bar. The current width of each mTable
     * column is recorded by column index and handed to mTable before montarCubo rebuilds the data.
     */
    public void exibirValores() {
	this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	try {
	    // The flag is set first so timer ticks skip this rebuild. The finally block clears it and
	    // restores the cursor, even when an error is reported.
	    this.emAtualizacao = true;

	    double tempoInicial = System.currentTimeMillis();

	    Map<Integer, Integer> colSizes = new HashMap<Integer, Integer>();

	    TableColumnModel tcm = this.mTable.getColumnModel();

	    for (int i = 0; i < tcm.getColumnCount(); i++) {
		colSizes.put(i, tcm.getColumn(i).getWidth());
	    }

	    this.mTable.setSizeColumns(colSizes);

	    this.cuboBO.montarCubo();

	    int rowCount = this.cuboValues.getValuesRowCount();
	    int colCount = this.cuboValues.getValuesColumnCount(true);
	    // Integer format for the default locale with grouping, so 12345 shows with a thousands
	    // separator.
	    NumberFormat nf = NumberFormat.getIntegerInstance();

	    nf.setGroupingUsed(true);
	    this.lblSt1.setText("Linhas " + nf.format(rowCount));
	    this.lblSt2.setText("Colunas " + nf.format(colCount));
	    // The cell count is rows times columns; for example, 120 rows and 8 columns show 960.
	    this.lblSt3.setText("Celulas " + nf.format(rowCount * colCount));

	    // If the filters left no values, the user is warned, all filters are cleared and the cube
	    // is rebuilt again. Any filter dialog still open is refreshed so it shows the cleared
	    // state.
	    if (!this.cuboValues.hasValores()) {
		JOptionPane
			.showMessageDialog(
				null,
				"O filtro aplicado restringiu a quantidade de registros a nenhum. A aplicação do filtro será cancelada.",
				"Cubo", JOptionPane.WARNING_MESSAGE);

		this.cuboValues.clearFiltros();
		this.cuboBO.montarCubo();

		if (this.filtroDialogDimensao != null && this.filtroDialogDimensao.isVisible()) {
		    this.filtroDialogDimensao.refresh();
		}

		if (this.filtroDialogMetrica != null && this.filtroDialogMetrica.isVisible()) {
		    this.filtroDialogMetrica.refresh();
		}
	    }

	    // Both tables reload from the rebuilt cube.
	    this.refreshAll();

	    double tempoFinal = System.currentTimeMillis();

	    // Elapsed time in seconds; for example, 1500 ms shows as 1.5s.
	    this.lblSt4.setText("Tempo de gera\u00e7\u00e3o: " + ((tempoFinal - tempoInicial) / 1000.0) + "s");

	} catch (Exception e) {
	    TelaErro.trataErro(e, "Erro ao exibir Valores do Cubo");
	} finally {
	    this.setCursor(Cursor.getDefaultCursor());
	    this.emAtualizacao = false;
	}
    }

    @Override
    public void repaint() {
	if (this.mTable != null) {
	    this.mTable.repaint();
	}
    }

    /**
     * Selecting the grid tab loads data. If any Sinalizador threshold is stored on the Ac01
     * record, all six thresholds are copied into the Sinalizador dialog and execute(false) is run.
     * Selecting the filter tab disables the toolbar and the chart tab and stops auto refresh.
     */
    private void tbdDadosChangeListener(ChangeEvent e) {
	if (this.tbdDados.getSelectedIndex() == 1) {
	    try {
		this.carregarDados();
	    } catch (Exception e1) {
		TelaErro.trataErro(e1, "Erro ao carregar dados do Cubo");
	    }

	    Ac01 cubo = this.cuboValues.getAc01();

	    // The six thresholds are summed and compared with zero, and a non-zero sum means that some
	    // threshold was saved. For example, green 0 to 10 sums to 10 and triggers the copy, while
	    // all zeros skip it. Each null field is copied as 0.
	    if ((cubo.getAc01minverde() == null ? new Decimal(0) : cubo.getAc01minverde())
		    .sum(this.cuboValues.getAc01().getAc01maxverde())
		    .sum(this.cuboValues.getAc01().getAc01minamarelo())
		    .sum(this.cuboValues.getAc01().getAc01maxamarelo())
		    .sum(this.cuboValues.getAc01().getAc01minvermelho())
		    .sum(this.cuboValues.getAc01().getAc01maxvermelho()).compareTo(0d) != 0) {

		this.getSemaforoDialog().getTxtVerdeMin()
			.setValor(cubo.getAc01minverde() == null ? new Decimal(0) : cubo.getAc01minverde());
		this.getSemaforoDialog().getTxtVerdeMax()
			.setValor(cubo.getAc01maxverde() == null ? new Decimal(0) : cubo.getAc01maxverde());
		this.getSemaforoDialog().getTxtAmaMin()
			.setValor(cubo.getAc01minamarelo() == null ? new Decimal(0) : cubo.getAc01minamarelo());
		this.getSemaforoDialog().getTxtAmaMax()
			.setValor(cubo.getAc01maxamarelo() == null ? new Decimal(0) : cubo.getAc01maxamarelo());
		this.getSemaforoDialog()
			.getTxtVermelhoMin()
			.setValor(cubo.getAc01minvermelho() == null ? new Decimal(0) : cubo.getAc01minvermelho());
		this.getSemaforoDialog()
			.getTxtVermelhoMax()
			.setValor(cubo.getAc01maxvermelho() == null ? new Decimal(0) : cubo.getAc01maxvermelho());

		this.getSemaforoDialog().execute(false);
	    }

	} else if (this.tbdDados.getSelectedIndex() == 0) {
	    this.btnExportExcel.setEnabled(false);
	    this.btnFiltroD.setEnabled(false);
	    this.btnFiltroM.setEnabled(false);
	    this.btnSemaforo.setEnabled(false);
	    this.btnExportTXT.setEnabled(false);
	    this.btnRefresh.setEnabled(false);
	    this.btnAutoRefresh.setEnabled(false);
	    this.tbdPrincipal.setEnabledAt(1, false);
	    this.btnAddMetrica.setEnabled(false);
	    this.btnPrint.setEnabled(false);

	    // Clearing the interval and then calling criarTimerAutoAtualizar cancels any running timer
	    // and blanks the label.
	    this.tempoAtualizacaoAutomatica = null;
	    this.criarTimerAutoAtualizar();
	}

    }

    /**
     * Loads the cube data. When cuboValues reports nothing, it warns and goes back to the filter
     * tab. Otherwise it compiles the scripted metrics, fills the three lists from the saved
     * positions, enables the toolbar and the chart tab, restarts the timer and rebuilds the grid.
     */
    public void carregarDados() throws Exception {
	if (this.cuboValues.carregarDados()) {
	    // Static metrics are named metrica1 to metricaN, where N leaves out the dynamic metrics.
	    // For example, 5 metrics of which 2 are dynamic give metrica1 to metrica3.
	    List<String> nomes = new ArrayList<String>();

	    for (int i = 0; i < (this.cuboValues.getQtdMetricas() - this.cuboValues.getQtdMetricasDinamicas()); i++) {
		nomes.add("metrica" + (i + 1));
	    }

	    // Each metric, static or dynamic, that has a source is compiled with those names.
	    for (int i = 0; i < this.cuboValues.getQtdMetricas(); i++) {
		Ac011 metrica = this.cuboValues.getMetrica(i);

		if (metrica.getAc011fonte() != null) {
		    metrica.compileGroovy(nomes);
		}
	    }

	    ((DefaultListModel<String>) this.lstDimensoes.getModel()).removeAllElements();
	    ((DefaultListModel<String>) this.lstHorizontal.getModel()).removeAllElements();
	    ((DefaultListModel<String>) this.lstVertical.getModel()).removeAllElements();

	    // Saved position 0 goes to the unused list, 1 to the column list and any other value to
	    // the row list. Dimensions are added in index order, each padded with SPACE on both sides.
	    for (int i = 0; i < this.cuboValues.getDimensaoSize(); i++) {
		if (this.cuboValues.getDimensao(i).getAc012posicao().intValue() == 0) {
		    ((DefaultListModel<String>) this.lstDimensoes.getModel()).addElement(SCD0101Inner.SPACE
			    + this.cuboValues.getDimensaoName(i) + SCD0101Inner.SPACE);
		} else if (this.cuboValues.getDimensao(i).getAc012posicao().intValue() == 1) {
		    ((DefaultListModel<String>) this.lstHorizontal.getModel()).addElement(SCD0101Inner.SPACE
			    + this.cuboValues.getDimensaoName(i) + SCD0101Inner.SPACE);
		} else {
		    ((DefaultListModel<String>) this.lstVertical.getModel()).addElement(SCD0101Inner.SPACE
			    + this.cuboValues.getDimensaoName(i) + SCD0101Inner.SPACE);
		}
	    }

	    this.btnExportExcel.setEnabled(true);
	    this.btnFiltroD.setEnabled(true);
	    this.btnFiltroM.setEnabled(true);
	    this.btnSemaforo.setEnabled(true);
	    this.btnExportTXT.setEnabled(true);
	    this.btnRefresh.setEnabled(true);
	    this.btnAutoRefresh.setEnabled(true);
	    this.tbdPrincipal.setEnabledAt(1, true);
	    this.btnAddMetrica.setEnabled(true);
	    this.btnPrint.setEnabled(true);

	    this.criarTimerAutoAtualizar();
	    this.refreshCubo();

	} else {
	    Mensagem.exibirMensagem("Nenhum dado foi encontrado para exibição no Cubo", TipoMensagem.WARNING);
	    // Selecting tab 0 fires tbdDadosChangeListener, which disables the toolbar and stops auto
	    // refresh.
	    this.tbdDados.setSelectedIndex(0);
	}

    }

    /**
     * Opens the Sinalizador dialog built from the cube's semaforo settings, creating it on first
     * use with the same arguments as getSemaforoDialog. A dialog that is already visible is left
     * as it is.
     */
    private void btnSemaforoActionPerformed(ActionEvent e) {
	if (this.semaforoDialog == null) {
	    this.semaforoDialog = new SemaforoDialog(this.owner, this, this.cuboValues.getSemaforo());
	}

	try {
	    if (!this.semaforoDialog.isVisible()) {
		this.semaforoDialog.setVisible(true);
	    }
	} catch (Exception e1) {
	    TelaErro.trataErro(e1, "Erro ao exibir Sinalizador");
	}
    }

    /**
     * The dimension filter opens freely. The metric filter is refused while any dimension is on
     * the column axis, and the warning names those dimensions.
     */
    private void btnFiltroActionPerformed(ActionEvent e) {

	try {
	    if (e.getSource().equals(this.btnFiltroD)) {
		if (this.filtroDialogDimensao == null) {
		    this.filtroDialogDimensao = new FiltroDialog(this.owner, this, true);
		}

		if (!this.filtroDialogDimensao.isVisible()) {
		    this.filtroDialogDimensao.setVisible(true);
		}
	    } else {
		if (this.cuboValues.getIndexHeaders() != null && this.cuboValues.getIndexHeaders().size() > 0) {
		    StringBuilder dims = new StringBuilder();

		    // Builds a comma-separated list of names that ends with a comma; for example, two
		    // column dimensions Ano and Mes give "Ano,Mes,".
		    for (int i : this.cuboValues.getIndexHeaders()) {
			dims.append(this.cuboValues.getDimensaoName(i)).append(",");
		    }

		    JOptionPane
			    .showMessageDialog(
				    this,
				    "Não é possível incluir filtros de métricas quando o cubo possui Dimensões em colunas.\nArraste a"
					    + (this.cuboValues.getIndexHeaders().size() == 1 ? "" : "s")
					    + " dimen"
					    + (this.cuboValues.getIndexHeaders().size() == 1 ? "são" : "sões")
					    + " "
					    + dims.toString()
					    + " para fora das colunas", "Cubo",
				    JOptionPane.WARNING_MESSAGE);
		    return;
		}

		if (this.filtroDialogMetrica == null) {
		    this.filtroDialogMetrica = new FiltroDialog(this.owner, this, false);
		}

		if (!this.filtroDialogMetrica.isVisible()) {
		    this.filtroDialogMetrica.setVisible(true);
		}
	    }
	} catch (Throwable e1) {
	    TelaErro.trataErro(e1, "Erro ao exibir Filtros");
	}
    }

    /**
     * Clears the metric filters and drops the metric filter dialog before the dynamic metric
     * dialog opens. After setVisible returns, the cube's stored dynamic metrics are deleted by
     * cube id and the Ac01 record is saved with saveOrUpdate. A failure here is reported without
     * undoing the dialog's work.
     */
    private void btnAddMetricaActionPerformed(ActionEvent e) {
	this.cuboValues.clearFiltrosMetrica();
	this.filtroDialogMetrica = null;
	new MetricaDinamicaDialog(this.owner, this).setVisible(true);

	try {
	    this.ac011dao.deleteMetricasDinamicasByCubo(this.cuboValues.getAc01().getAc01id());
	    this.ac01dao.saveOrUpdate(this.cuboValues.getAc01());
	} catch (Exception e1) {
	    TelaErro.trataErro(e1, "Erro ao salvar a métrica dinâmica");
	}
    }

    /**
     * Entering the chart tab restores the saved type in cmbTipo and rebuilds the dataset from the
     * grid selection. When that index differs from the current one, setting it also fires
     * cmbAlteraTipoItemStateChanged, which rebuilds as well.
     */
    private void tbdPrincipalStateChanged(ChangeEvent e) {
	this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	try {
	    if (this.tbdPrincipal.getSelectedIndex() == 1) {
		this.cmbTipo.setSelectedIndex(this.chartValues.tipoGrafico);
		this.gerarDataSet();
	    }
	} catch (Exception e1) {
	    TelaErro.trataErro(e1, "Erro ao exibir Gráfico");
	} finally {
	    this.setCursor(Cursor.getDefaultCursor());
	}
    }

    /**
     * A combo box fires DESELECTED for the old item and SELECTED for the new one, and only the
     * second triggers a reconfigure. A checkbox event triggers one in either state. The class test
     * matches plain JComboBox instances only.
     */
    private void cmbOrientacaoItemStateChanged(ItemEvent e) {
	try {
	    if (e.getSource().getClass().equals(JComboBox.class)) {
		if (e.getStateChange() == ItemEvent.DESELECTED) {
		    return;
		}
		this.reconfiguraGrafico();
	    } else {
		this.reconfiguraGrafico();
	    }
	} catch (Exception e1) {
	    TelaErro.trataErro(e1, "Erro ao reconfigurar Gráfico");
	}

    }

    /**
     * Only the SELECTED event counts. It stores the new type index in ChartBO and rebuilds the
     * dataset and then the chart.
     */
    private void cmbAlteraTipoItemStateChanged(ItemEvent e) {
	try {
	    if (e.getStateChange() == ItemEvent.SELECTED) {
		this.chartValues.tipoGrafico = this.cmbTipo.getSelectedIndex();
		this.gerarDataSet();
	    }
	} catch (Exception e1) {
	    TelaErro.trataErro(e1, "Erro ao regerar Gráfico");
	}
    }

    /**
     * Uses the same DESELECTED filtering as cmbOrientacaoItemStateChanged, but rebuilds the chart
     * from the current dataset.
     */
    private void cmbTipoItemStateChanged(ItemEvent e) {
	try {
	    if (e.getSource().getClass().equals(JComboBox.class)) {
		if (e.getStateChange() == ItemEvent.DESELECTED) {
		    return;
		}
		this.regerarGrafico();
	    } else {
		this.regerarGrafico();
	    }
	} catch (Exception e1) {
	    TelaErro.trataErro(e1, "Erro ao regerar Gráfico");
	}
    }

    /**
     * Only key releases with a defined character update the title, so arrows or shift alone do
     * nothing, while backspace and delete still count. The text is stored in ChartBO as well as
     * set on the chart.
     */
    private void txtGraficoKeyReleased(KeyEvent e) {
	if (Character.isDefined(e.getKeyChar())) {
	    this.chartValues.tituloGrafico = this.txtGrafico.getText();
	    this.chart.setTitle(this.txtGrafico.getText());
	}
    }

    /**
     * Builds the dataset from the selected rows and columns of mTable and then the chart. If
     * ChartBO throws a ValidationException, its message is shown and the view goes back to the
     * data tab, leaving the current chart as it was.
     */
    private void gerarDataSet() {
	try {
	    this.emAtualizacao = true;
	    int[] selectedColumns = this.mTable.getSelectedColumns();
	    int[] selectedRows = this.mTable.getSelectedRows();

	    try {
		this.dataSet = this.chartValues.createChartDataSet(selectedRows, selectedColumns);
	    } catch (ValidationException ve) {
		JOptionPane.showMessageDialog(this, ve.getMessage(), "Cubo", JOptionPane.WARNING_MESSAGE);
		// Selecting tab 0 fires tbdPrincipalStateChanged, which does nothing for index 0.
		this.tbdPrincipal.setSelectedIndex(0);
		return;
	    }

	    this.gerarGrafico();
	} finally {
	    this.emAtualizacao = false;
	}
    }

    /**
     * Creates a new chart from dataSet, applies the current settings and swaps a new ChartPanel
     * into pnlGrafico. The preferred, minimum and maximum sizes of the outer tabs are all set to
     * the size they have at that moment.
     */
    private void gerarGrafico() {
	this.chart = this.chartValues.createChart(dataSet);
	this.chartValues.configChart(this.chart);

	ChartPanel chartPanel = new ChartPanel(chart);
	Dimension d = this.tbdPrincipal.getSize();

	this.pnlGrafico.removeAll();
	this.pnlGrafico.add(chartPanel, BorderLayout.CENTER);
	this.tbdPrincipal.setPreferredSize(d);
	this.tbdPrincipal.setMinimumSize(d);
	this.tbdPrincipal.setMaximumSize(d);

    }

    /**
     * Copies the 3D flag and the orientation into ChartBO and builds a new chart from the dataset
     * already computed, without reading the grid selection again.
     */
    private void regerarGrafico() {
	this.chartValues.is3d = this.chk3D.isSelected();
	this.chartValues.plotOrientation = (this.cmbOrientacao.getSelectedIndex() == 0 ? PlotOrientation.VERTICAL
		: PlotOrientation.HORIZONTAL);

	this.gerarGrafico();
    }

    /**
     * Copies orientation, solid colours and the legend settings into ChartBO, then applies them to
     * the existing chart through configChart without creating a new one.
     */
    private void reconfiguraGrafico() {
	this.chartValues.plotOrientation = this.cmbOrientacao.getSelectedIndex() == 0 ? PlotOrientation.VERTICAL
		: PlotOrientation.HORIZONTAL;
	this.chartValues.coresSolidas = this.chkSolido.isSelected();
	this.chartValues.exibeLegenda = this.chkLegenda.isSelected();

	// Index 0 is bottom, 1 is left, 2 is right and any other index is top, matching the item order
	// of cmbPosicaoLegenda.
	switch (this.cmbPosicaoLegenda.getSelectedIndex()) {
	case 0:
	    this.chartValues.posicaoLegenda = RectangleEdge.BOTTOM;
	    break;
	case 1:
	    this.chartValues.posicaoLegenda = RectangleEdge.LEFT;
	    break;
	case 2:
	    this.chartValues.posicaoLegenda = RectangleEdge.RIGHT;
	    break;
	default:
	    this.chartValues.posicaoLegenda = RectangleEdge.TOP;
	    break;
	}

	this.chartValues.configChart(chart);
    }

    /**
     * Saves the chart as a PNG at the on-screen size of pnlGrafico; for example, a 900 by 500
     * panel writes a 900 by 500 image. The helper adds "png" when the name lacks it and returns
     * null on cancel, which ends the method quietly.
     */
    private void btnSalvarGraficoActionPerformed(ActionEvent e) {
	try {
	    this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	    FileChooser fc = new FileChooser("Imagem PNG");
	    fc.addChoosableFileFilter(new FileNameExtensionFilter("Imagens PNG", "png"));
	    fc.setDialogType(JFileChooser.SAVE_DIALOG);
	    File selectedFile = this.getFileInFileChooser(fc, this.owner, "png");

	    if (selectedFile == null) {
		return;
	    }

	    ChartUtilities.saveChartAsPNG(selectedFile, this.chart, (int) this.pnlGrafico.getSize().getWidth(),
		    (int) this.pnlGrafico.getSize().getHeight());

	    JOptionPane.showMessageDialog(this, "Gráfico salvo com sucesso");
	} catch (Exception e1) {
	    TelaErro.trataErro(e1, "Erro ao salvar o gráfico no arquivo selecionado");
	} finally {
	    this.setCursor(Cursor.getDefaultCursor());
	}
    }

    /**
     * Either filter can be chosen, but the extension the helper adds when missing is csv; for
     * example, "cubo" is saved as "cubo.csv". ExportTXTBO writes from both tables.
     */
    private void btnExportTxtActionPerformed(ActionEvent e) {
	try {
	    this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	    JFileChooser fc = new JFileChooser();
	    fc.addChoosableFileFilter(new FileNameExtensionFilter("Arquivo texto (*.txt)", "txt"));
	    fc.addChoosableFileFilter(new FileNameExtensionFilter("Arquivo de texto separado por ; (*.csv)", "csv"));
	    fc.setDialogType(JFileChooser.SAVE_DIALOG);
	    File selectedFile = this.getFileInFileChooser(fc, this.owner, "csv");

	    if (selectedFile == null) {
		return;
	    }

	    new ExportTXTBO(this).export(selectedFile, this.rTable, this.mTable);

	    JOptionPane.showMessageDialog(this, "Arquivo exportado com sucesso");

	} catch (Exception e1) {
	    TelaErro.trataErro(e1, "Erro ao exportar o cubo para o arquivo de Texto selecionado");
	} finally {
	    this.setCursor(Cursor.getDefaultCursor());
	}

    }

    private void btnExportExcelActionPerformed(ActionEvent e) {
	try {
	    this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	    int rowCount = this.cuboValues.getValuesRowCount();
	    int colCount = this.cuboValues.getValuesColumnCount(true);

	    // Rows above 65535 or columns above 255 are refused before any file is asked for. For
	    // example, 70,000 rows stop here, with a message suggesting the text export.
	    if ((rowCount > 65535) || (colCount > 255)) {
		JOptionPane
			.showMessageDialog(
				this,
				"Exta planilha excede o tamanho máximo limitado pelo Excel que é de 256 colunas ou 65.535 linhas\nUtilize a exportação para arquivo texto separado por ;",
				"Cubo", JOptionPane.WARNING_MESSAGE);
		return;
	    }

	    JFileChooser fc = new JFileChooser();

	    fc.addChoosableFileFilter(new FileNameExtensionFilter("Arquivo Excel (*.xls)", "xls"));
	    fc.setDialogType(JFileChooser.SAVE_DIALOG);
	    File selectedFile = this.getFileInFileChooser(fc, this.owner, "xls");

	    if (selectedFile == null) {
		return;
	    }

	    new ExportExcelBO(this).export(selectedFile, this.rTable, this.mTable);
	    JOptionPane.showMessageDialog(this, "Arquivo exportado com sucesso");

	} catch (Exception e1) {
	    TelaErro.trataErro(e1, "Erro ao exportar o cubo para o arquivo do Excel selecionado");
	} finally {
	    this.setCursor(Cursor.getDefaultCursor());
	}
    }

    /**
     * A manual refresh reloads the cube data and rebuilds the grid, but only while auto refresh is
     * off (the interval is null). Otherwise it just warns.
     */
    private void btnRefreshActionPerformed(ActionEvent e) {
	try {
	    this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	    try {
		if (this.tempoAtualizacaoAutomatica == null) {
		    this.cuboValues.carregarDados();
		    this.exibirValores();
		} else {
		    JOptionPane
			    .showMessageDialog(
				    this,
				    "A opção auto-atualizar está ativada. Não é possivel fazer autualizações manuais quando o auto-atualizar está ativado.",
				    "Cubo", JOptionPane.WARNING_MESSAGE);
		}
	    } catch (Exception e1) {
		TelaErro.trataErro(e1, "Erro ao Atualizar os Dados do Cubo com o Banco de Dados");
	    }
	} finally {
	    this.setCursor(Cursor.getDefaultCursor());
	}
    }

    /**
     * Print preview. The cube is wrapped in a CuboDataSource and passed as the report parameter
     * subDs, while the main report is filled from a JREmptyDataSource that supplies a single empty
     * record.
     */
    private void btnPrintActionPerformed(ActionEvent e) {
	try {
	    // Above 10,000 cells the user must confirm; any answer but YES cancels. For example 500
	    // rows by 30 columns is 15,000 cells and asks.
	    if (((this.cuboValues.getValuesRowCount() * this.cuboValues.getValuesColumnCount(true)) > 10000)
		    && (JOptionPane
			    .showConfirmDialog(
				    null,
				    "ATENÇÃO! Existem mais de 10.000 células para a geração do relatório.\nA geração de um relatório com tantas células pode acarretar lentidão no sistema.\nÉ aconselhável a inclusão de filtros para diminuir a quantidade de células.\nDeseja prosseguir?",
				    "Cubo", JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION)) {
		return;
	    }

	    // The wait cursor is set only after the size confirmation, so the prompt shows the normal
	    // cursor.
	    this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

	    JasperReport relatorio = ReportUtils.getReport("SCD0101.jasper");

	    CuboDataSource cuboDS = new CuboDataSource(this.rTable, this.mTable, this);

	    Map<String, Object> params = new HashMap<String, Object>();
	    params.put("subDs", cuboDS);

	    JasperPrint jprint = JasperFillManager.fillReport(relatorio, params, new JREmptyDataSource());

	    ReportViewManager preview = new ReportViewManager(jprint, null);

	    new ReportView(preview, "Cubo de Decisão").setVisible(true);
	} catch (Exception e1) {
	    TelaErro.trataErro(e1, "Erro ao visualizar impressão do relatório");
	} finally {
	    this.setCursor(Cursor.getDefaultCursor());
	}
    }

    /**
     * After the dialog returns, the timer is rebuilt from whatever interval is now set.
     */
    private void btnAutoRefreshActionPerformed(ActionEvent e) {
	try {
	    new AutoRefreshDialog(this.owner, this).setVisible(true);
	    this.criarTimerAutoAtualizar();
	} catch (Exception e1) {
	    TelaErro.trataErro(e1, "Erro ao ativar opção Auto-Atualizar");
	}
    }

    /**
     * Cancels any existing timer, then starts a new one when an interval is set or blanks the
     * label when it is not. If anything fails, the error is reported and any new timer is
     * cancelled.
     */
    public void criarTimerAutoAtualizar() {
	try {
	    // The old timer is cancelled before a new one is made, so two timers never run side by
	    // side.
	    if (this.autoAtualizar != null) {
		this.autoAtualizar.cancel();
		this.autoAtualizar = null;
	    }

	    if (this.tempoAtualizacaoAutomatica != null) {
		this.atualizaLabelAtualizacao(true);

		this.autoAtualizar = new Timer();
		// Minutes to milliseconds for both the first delay and the period, for example 5 gives
		// 300,000 ms. java.util.Timer runs the task on its own thread, so each tick hands the
		// refresh to the Swing event thread.
		this.autoAtualizar.scheduleAtFixedRate(new TimerTask() {
		    public void run() {
			SwingUtilities.invokeLater(new Runnable() {
			    public void run() {
				SCD0101Inner.this.autoAtualizar();
			    }
			});
		    }
		}, this.tempoAtualizacaoAutomatica * 60 * 1000, this.tempoAtualizacaoAutomatica * 60 * 1000);
	    } else {
		this.atualizaLabelAtualizacao(false);
	    }
	} catch (Exception e) {
	    TelaErro.trataErro(e, "Erro ao criar Timer para atualização automática");
	    if (this.autoAtualizar != null) {
		this.autoAtualizar.cancel();
		this.autoAtualizar = null;
	    }
	}
    }

    /**
     * Runs on the Swing thread for each tick. It first moves the next-time label forward, then
     * skips the tick if a rebuild is running. Otherwise it reloads the data, rebuilds the grid
     * and, on the chart tab, the chart. Any error shows a warning and turns auto refresh off.
     */
    private void autoAtualizar() {
	this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	try {
	    // The label moves forward even when the tick is skipped, since the timer keeps its fixed
	    // rate.
	    this.atualizaLabelAtualizacao(true);

	    if (this.emAtualizacao) {
		return;
	    }

	    this.emAtualizacao = true;
	    this.cuboValues.carregarDados();
	    this.exibirValores();

	    if (this.tbdPrincipal.getSelectedIndex() == 1) {
		this.gerarDataSet();
	    }
	} catch (Exception e) {
	    JOptionPane.showMessageDialog(this,
		    "Erro ao executar o Auto-Atualizar a opção será desativada. Erro\n " + e.getMessage(),
		    "Cubo", JOptionPane.WARNING_MESSAGE);
	    this.tempoAtualizacaoAutomatica = null;
	    if (this.autoAtualizar != null) {
		this.autoAtualizar.cancel();
		this.autoAtualizar = null;
	    }
	    this.atualizaLabelAtualizacao(false);
	} finally {
	    this.setCursor(Cursor.getDefaultCursor());
	}
    }

    /**
     * Shows the current time plus the interval as HH:mm:ss; for example, at 14:00:00 with 5
     * minutes it shows 14:05:00. When b is true the interval must not be null, because it is
     * unboxed here.
     */
    private void atualizaLabelAtualizacao(boolean b) {
	if (b) {
	    Calendar c = new GregorianCalendar();
	    c.add(Calendar.MILLISECOND, this.tempoAtualizacaoAutomatica * 60 * 1000);
	    this.lblAtualizacao.setText(" Próxima atualização automática - "
		    + new SimpleDateFormat("HH:mm:ss").format(c.getTime()) + " ");
	} else {
	    this.lblAtualizacao.setText(" ");
	}
    }

    public void refreshAll() {
	this.rTable.refresh();
	this.mTable.refresh();
    }

    /**
     * Reads the column and row lists top to bottom, trims off the padding and maps each name to
     * its dimension index. An empty axis is stored as null. It then clears the metric filters,
     * refreshes and hides the metric filter dialog, and rebuilds the grid.
     */
    public void refreshCubo() {
	this.emAtualizacao = true;

	List<Integer> vertical = new ArrayList<Integer>();
	List<Integer> horizontal = new ArrayList<Integer>();
	int idx = 0;

	for (int i = 0; i < ((DefaultListModel<String>) this.lstHorizontal.getModel()).getSize(); i++) {
	    idx = this.cuboValues.getIndexDimensao(((DefaultListModel<String>) this.lstHorizontal.getModel()).get(i)
		    .toString().trim());
	    horizontal.add(idx);
	}

	// For example, a column list holding Ano then Mes gives the index of Ano followed by the index
	// of Mes, and an empty column list gives null.
	this.cuboValues.setIndexHeaders(horizontal.size() == 0 ? null : horizontal);

	for (int i = 0; i < ((DefaultListModel<String>) this.lstVertical.getModel()).getSize(); i++) {
	    idx = this.cuboValues.getIndexDimensao(((DefaultListModel<String>) this.lstVertical.getModel()).get(i)
		    .toString().trim());
	    vertical.add(idx);
	}

	this.cuboValues.setIndexRowHeaders(vertical.size() == 0 ? null : vertical);
	// Metric filters are cleared on every layout change, which is why the metric filter dialog is
	// refreshed and hidden just below.
	this.cuboValues.clearFiltrosMetrica();

	if (this.filtroDialogMetrica != null) {
	    this.filtroDialogMetrica.refresh();
	    this.filtroDialogMetrica.setVisible(false);
	}

	this.exibirValores();
    }

    /**
     * Renders every list item with this single shared label, copying the item text and the list's
     * font. The selection and focus flags are ignored.
     */
    class TabListCellRenderer extends VLabel implements ListCellRenderer {
	public TabListCellRenderer(boolean b) {
	    super(b);
	}

	@Override
	public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
		boolean cellHasFocus) {
	    this.setText(value.toString());
	    this.setFont(list.getFont());
	    return this;
	}
    }

    /**
     * Opens a save dialog at the last used location and adds the extension when the name does not
     * end with it, ignoring case. It asks before replacing an existing file and returns null on
     * cancel, on error or on a declined replacement. Only a returned file becomes the new last
     * file.
     */
    public File getFileInFileChooser(JFileChooser fc, JDialog pai, String extensao) throws IOException {
	if (this.ultimoArquivoAcessado != null) {
	    fc.setCurrentDirectory(this.ultimoArquivoAcessado);
	}

	final int opcao = fc.showSaveDialog(pai);

	File arquivo;

	// Any result other than cancel or error, normally approval, counts as a chosen file.
	if (opcao != JFileChooser.CANCEL_OPTION && opcao != JFileChooser.ERROR_OPTION) {
	    String s = fc.getSelectedFile().getCanonicalPath();
	    // For example, with "xls", "Relatorio.XLS" is kept as it is and "relatorio" becomes
	    // "relatorio.xls".
	    if (!s.toUpperCase().endsWith(extensao.toUpperCase())) {
		s = s + "." + extensao;
	    }

	    arquivo = new File(s);

	    if (arquivo.exists()) {
		if (JOptionPane.showConfirmDialog(pai, "O arquivo selecionado já existe.\nDeseja substituí-lo?",
			"Cubo", JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
		    return null;
		}
	    }
	} else {
	    return null;
	}

	this.ultimoArquivoAcessado = arquivo;
	return arquivo;
    }

    public Panel getPnlComponentes() {
	return pnlComponentes;
    }

    public File getUltimoArquivoAcessado() {
	return ultimoArquivoAcessado;
    }

    /**
     * Exposes SPACE, the padding placed around each name in the dimension lists.
     */
    public static String getSpace() {
	return SCD0101Inner.SPACE;
    }

    public JTabbedPane getTbdPrincipal() {
	return tbdPrincipal;
    }

    public JPanel getPnlPrincipal() {
	return pnlPrincipal;
    }

    public TabbedPane getTbdDados() {
	return tbdDados;
    }

    public Panel getPanel6() {
	return panel6;
    }

    public ScrollPane getScrComponentes() {
	return scrComponentes;
    }

    public JPanel getPanel1() {
	return panel1;
    }

    public JPanel getPnlCubo() {
	return pnlCubo;
    }

    public JScrollPane getScrDimensoes() {
	return scrDimensoes;
    }

    public CuboColumnsTransferList getLstDimensoes() {
	return lstDimensoes;
    }

    public JScrollPane getScrHorizontal() {
	return scrHorizontal;
    }

    public CuboColumnsTransferList getLstHorizontal() {
	return lstHorizontal;
    }

    public JScrollPane getScrVertical() {
	return scrVertical;
    }

    public CuboColumnsTransferList getLstVertical() {
	return lstVertical;
    }

    public JPanel getPanel2() {
	return panel2;
    }

    public JScrollPane getScrCubo() {
	return scrCubo;
    }

    public JPanel getPanel4() {
	return panel4;
    }

    public JToolBar getToolBar1() {
	return toolBar1;
    }

    public JButton getBtnRefresh() {
	return btnRefresh;
    }

    public JButton getBtnAutoRefresh() {
	return btnAutoRefresh;
    }

    public JButton getBtnSemaforo() {
	return btnSemaforo;
    }

    public JButton getBtnFiltroD() {
	return btnFiltroD;
    }

    public JButton getBtnFiltroM() {
	return btnFiltroM;
    }

    public JButton getBtnAddMetrica() {
	return btnAddMetrica;
    }

    public JButton getBtnExportTXT() {
	return btnExportTXT;
    }

    public JButton getBtnExportExcel() {
	return btnExportExcel;
    }

    public JButton getBtnPrint() {
	return btnPrint;
    }

    public JPanel getPnlStatus() {
	return pnlStatus;
    }

    public JLabel getLblSt1() {
	return lblSt1;
    }

    public JLabel getLblSt2() {
	return lblSt2;
    }

    public JLabel getLblSt3() {
	return lblSt3;
    }

    public JLabel getLblSt4() {
	return lblSt4;
    }

    public JLabel getLblAtualizacao() {
	return lblAtualizacao;
    }

    public JPanel getPnlChart() {
	return pnlChart;
    }

    public JPanel getToolBar() {
	return toolBar;
    }

    public JPanel getPnlConfig() {
	return pnlConfig;
    }

    public JPanel getPnlConfigGrafico() {
	return pnlConfigGrafico;
    }

    public JLabel getLabel1() {
	return label1;
    }

    public JComboBox getCmbTipo() {
	return cmbTipo;
    }

    public JComboBox getCmbOrientacao() {
	return cmbOrientacao;
    }

    public JCheckBox getChk3D() {
	return chk3D;
    }

    public JCheckBox getChkSolido() {
	return chkSolido;
    }

    public JLabel getLabel2() {
	return label2;
    }

    public JTextField getTxtGrafico() {
	return txtGrafico;
    }

    public JPanel getPanel3() {
	return panel3;
    }

    public JPanel getPnlLegenda() {
	return pnlLegenda;
    }

    public JCheckBox getChkLegenda() {
	return chkLegenda;
    }

    public JComboBox getCmbPosicaoLegenda() {
	return cmbPosicaoLegenda;
    }

    public JButton getBtnSalvarGrafico() {
	return btnSalvarGrafico;
    }

    public JPanel getPnlGrafico() {
	return pnlGrafico;
    }

    public RTable getrTable() {
	return rTable;
    }

    public MTable getmTable() {
	return mTable;
    }

    public CuboBO getCuboBO() {
	return cuboBO;
    }

    public Cubo getCuboValues() {
	return cuboValues;
    }

    public CuboTransferHandler getCuboTransferHandler() {
	return cuboTransferHandler;
    }

    public ChartBO getChartValues() {
	return chartValues;
    }

    public JFreeChart getChart() {
	return chart;
    }

    public AbstractDataset getDataSet() {
	return dataSet;
    }

    public FiltroDialog getFiltroDialogDimensao() {
	return filtroDialogDimensao;
    }

    public FiltroDialog getFiltroDialogMetrica() {
	return filtroDialogMetrica;
    }

    /**
     * Lazily creates the dialog with the same arguments as btnSemaforoActionPerformed, so both
     * paths share one instance.
     */
    public SemaforoDialog getSemaforoDialog() {
	if (this.semaforoDialog == null) {
	    this.semaforoDialog = new SemaforoDialog(this.owner, this, this.cuboValues.getSemaforo());
	}

	return semaforoDialog;
    }

    public Timer getAutoAtualizar() {
	return autoAtualizar;
    }

    public boolean isEmAtualizacao() {
	return emAtualizacao;
    }

    public Ac01DAO getAc01dao() {
	return ac01dao;
    }

    public Ac011DAO getAc011dao() {
	return ac011dao;
    }

    public Integer getTempoAtualizacaoAutomatica() {
	return tempoAtualizacaoAutomatica;
    }

    public JViewport getJv() {
	return jv;
    }

    public JDialog getOwner() {
	return owner;
    }

    public void setUltimoArquivoAcessado(File ultimoArquivoAcessado) {
	this.ultimoArquivoAcessado = ultimoArquivoAcessado;
    }

    public void setTbdPrincipal(JTabbedPane tbdPrincipal) {
	this.tbdPrincipal = tbdPrincipal;
    }

    public void setPnlPrincipal(JPanel pnlPrincipal) {
	this.pnlPrincipal = pnlPrincipal;
    }

    public void setTbdDados(TabbedPane tbdDados) {
	this.tbdDados = tbdDados;
    }

    public void setPanel6(Panel panel6) {
	this.panel6 = panel6;
    }

    public void setScrComponentes(ScrollPane scrComponentes) {
	this.scrComponentes = scrComponentes;
    }

    public void setPnlComponentes(Panel pnlComponentes) {
	this.pnlComponentes = pnlComponentes;
    }

    public void setPanel1(JPanel panel1) {
	this.panel1 = panel1;
    }

    public void setPnlCubo(JPanel pnlCubo) {
	this.pnlCubo = pnlCubo;
    }

    public void setScrDimensoes(JScrollPane scrDimensoes) {
	this.scrDimensoes = scrDimensoes;
    }

    public void setLstDimensoes(CuboColumnsTransferList lstDimensoes) {
	this.lstDimensoes = lstDimensoes;
    }

    public void setScrHorizontal(JScrollPane scrHorizontal) {
	this.scrHorizontal = scrHorizontal;
    }

    public void setLstHorizontal(CuboColumnsTransferList lstHorizontal) {
	this.lstHorizontal = lstHorizontal;
    }

    public void setScrVertical(JScrollPane scrVertical) {
	this.scrVertical = scrVertical;
    }

    public void setLstVertical(CuboColumnsTransferList lstVertical) {
	this.lstVertical = lstVertical;
    }

    public void setPanel2(JPanel panel2) {
	this.panel2 = panel2;
    }

    public void setScrCubo(JScrollPane scrCubo) {
	this.scrCubo = scrCubo;
    }

    public void setPanel4(JPanel panel4) {
	this.panel4 = panel4;
    }

    public void setToolBar1(JToolBar toolBar1) {
	this.toolBar1 = toolBar1;
    }

    public void setBtnRefresh(JButton btnRefresh) {
	this.btnRefresh = btnRefresh;
    }

    public void setBtnAutoRefresh(JButton btnAutoRefresh) {
	this.btnAutoRefresh = btnAutoRefresh;
    }

    public void setBtnSemaforo(JButton btnSemaforo) {
	this.btnSemaforo = btnSemaforo;
    }

    public void setBtnFiltroD(JButton btnFiltroD) {
	this.btnFiltroD = btnFiltroD;
    }

    public void setBtnFiltroM(JButton btnFiltroM) {
	this.btnFiltroM = btnFiltroM;
    }

    public void setBtnAddMetrica(JButton btnAddMetrica) {
	this.btnAddMetrica = btnAddMetrica;
    }

    public void setBtnExportTXT(JButton btnExportTXT) {
	this.btnExportTXT = btnExportTXT;
    }

    public void setBtnExportExcel(JButton btnExportExcel) {
	this.btnExportExcel = btnExportExcel;
    }

    public void setBtnPrint(JButton btnPrint) {
	this.btnPrint = btnPrint;
    }

    public void setPnlStatus(JPanel pnlStatus) {
	this.pnlStatus = pnlStatus;
    }

    public void setLblSt1(JLabel lblSt1) {
	this.lblSt1 = lblSt1;
    }

    public void setLblSt2(JLabel lblSt2) {
	this.lblSt2 = lblSt2;
    }

    public void setLblSt3(JLabel lblSt3) {
	this.lblSt3 = lblSt3;
    }

    public void setLblSt4(JLabel lblSt4) {
	this.lblSt4 = lblSt4;
    }

    public void setLblAtualizacao(JLabel lblAtualizacao) {
	this.lblAtualizacao = lblAtualizacao;
    }

    public void setPnlChart(JPanel pnlChart) {
	this.pnlChart = pnlChart;
    }

    public void setToolBar(JPanel toolBar) {
	this.toolBar = toolBar;
    }

    public void setPnlConfig(JPanel pnlConfig) {
	this.pnlConfig = pnlConfig;
    }

    public void setPnlConfigGrafico(JPanel pnlConfigGrafico) {
	this.pnlConfigGrafico = pnlConfigGrafico;
    }

    public void setLabel1(JLabel label1) {
	this.label1 = label1;
    }

    public void setCmbTipo(JComboBox cmbTipo) {
	this.cmbTipo = cmbTipo;
    }

    public void setCmbOrientacao(JComboBox cmbOrientacao) {
	this.cmbOrientacao = cmbOrientacao;
    }

    public void setChk3D(JCheckBox chk3d) {
	chk3D = chk3d;
    }

    public void setChkSolido(JCheckBox chkSolido) {
	this.chkSolido = chkSolido;
    }

    public void setLabel2(JLabel label2) {
	this.label2 = label2;
    }

    public void setTxtGrafico(JTextField txtGrafico) {
	this.txtGrafico = txtGrafico;
    }

    public void setPanel3(JPanel panel3) {
	this.panel3 = panel3;
    }

    public void setPnlLegenda(JPanel pnlLegenda) {
	this.pnlLegenda = pnlLegenda;
    }

    public void setChkLegenda(JCheckBox chkLegenda) {
	this.chkLegenda = chkLegenda;
    }

    public void setCmbPosicaoLegenda(JComboBox cmbPosicaoLegenda) {
	this.cmbPosicaoLegenda = cmbPosicaoLegenda;
    }

    public void setBtnSalvarGrafico(JButton btnSalvarGrafico) {
	this.btnSalvarGrafico = btnSalvarGrafico;
    }

    public void setPnlGrafico(JPanel pnlGrafico) {
	this.pnlGrafico = pnlGrafico;
    }

    /**
     * Replacing rTable changes what jv measures but not what it shows; the view set in
     * initComponents stays in place.
     */
    public void setrTable(RTable rTable) {
	this.rTable = rTable;
    }

    /**
     * scrCubo keeps the original grid as its view, while repaint and every other method here use
     * the new one.
     */
    public void setmTable(MTable mTable) {
	this.mTable = mTable;
    }

    public void setCuboBO(CuboBO cuboBO) {
	this.cuboBO = cuboBO;
    }

    public void setCuboValues(Cubo cuboValues) {
	this.cuboValues = cuboValues;
    }

    public void setCuboTransferHandler(CuboTransferHandler cuboTransferHandler) {
	this.cuboTransferHandler = cuboTransferHandler;
    }

    public void setChartValues(ChartBO chartValues) {
	this.chartValues = chartValues;
    }

    public void setChart(JFreeChart chart) {
	this.chart = chart;
    }

    public void setDataSet(AbstractDataset dataSet) {
	this.dataSet = dataSet;
    }

    public void setFiltroDialogDimensao(FiltroDialog filtroDialogDimensao) {
	this.filtroDialogDimensao = filtroDialogDimensao;
    }

    public void setFiltroDialogMetrica(FiltroDialog filtroDialogMetrica) {
	this.filtroDialogMetrica = filtroDialogMetrica;
    }

    public void setSemaforoDialog(SemaforoDialog semaforoDialog) {
	this.semaforoDialog = semaforoDialog;
    }

    public void setAutoAtualizar(Timer autoAtualizar) {
	this.autoAtualizar = autoAtualizar;
    }

    /**
     * autoAtualizar reads this same flag, so setting it from outside makes timer ticks skip until
     * it is cleared.
     */
    public void setEmAtualizacao(boolean emAtualizacao) {
	this.emAtualizacao = emAtualizacao;
    }

    public void setAc01dao(Ac01DAO ac01dao) {
	this.ac01dao = ac01dao;
    }

    public void setAc011dao(Ac011DAO ac011dao) {
	this.ac011dao = ac011dao;
    }

    /**
     * Setting the interval does not start or stop the timer by itself; criarTimerAutoAtualizar
     * must be called afterwards.
     */
    public void setTempoAtualizacaoAutomatica(Integer tempoAtualizacaoAutomatica) {
	this.tempoAtualizacaoAutomatica = tempoAtualizacaoAutomatica;
    }

    /**
     * The new viewport is not attached to scrCubo; the original remains the row header set in
     * initComponents.
     */
    public void setJv(JViewport jv) {
	this.jv = jv;
    }

    public void setOwner(JDialog owner) {
	this.owner = owner;
    }

    public JCheckBox getChkColunaTotal() {
	return chkColunaTotal;
    }

}
