/*
 * Builds a Swing screen that collects label rows in the sprEtiquetas grid, saves them through
 * SCE0213BO and prints them with a JasperReports layout chosen in lstIDMs. Rows come from four
 * document queries in the Importar panel, from manual entry with fixed or counted lot and serial
 * values, from presets passed to the dialog constructors, or from saved labels picked in SCE0213P1
 * for reprint or deletion. The manipulator panel splits one row into several whose quantities add
 * up to the original. The hidden bc06id column is filled by the save step, marks rows already
 * saved, and is what Excluir deletes by. initComponents builds the navigation controls, DAOs and
 * grid columns that windowLoad and every handler use, so it must run first.
 */
package sam.cliente.swing.tarefas.sce;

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
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.DefaultListSelectionModel;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperPrintManager;

import sam.business.sce.SCE0213BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ListComponent;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelRadioMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaHora;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab50DAO;
import sam.dao.cgs.Ab79DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sce.Bc02DAO;
import sam.dao.scv.Cb0611DAO;
import sam.dao.srf.Ea0114DAO;
import sam.dao.srf.Ea011DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.Scale;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.util.StringUtils;
import sam.vo.cas.Aa50;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab59;
import sam.vo.cgs.Ab79;
import sam.vo.cgs.Ab80;

/**
 * Handlers share state through fields: the constructors store presets that windowLoad reads,
 * sprEtiquetas is the one working set every button reads and rewrites, and print and execucao are
 * written inside the background run of btnImprimirActionPerformed and read on the calling side
 * once that run returns. Grid cells are addressed by column header text in every handler except
 * the replicate button, which writes by the selected column index, so a header renamed in
 * initComponents must also change in the handlers.
 */
public class SCE0213 extends TelaProcesso {

	/**
	 * Declaração das Variaveis Globais***************************************************************
	 */
	private Panel panel1;
	private Panel panel2;
	private Label label1;
	private Label label5;
	private Label lblAb50umu;
	private Label lblAb50descr;
	/**
	 * Code and short-name fields of the Importar item filter; both are bound to controleAb50item
	 * in initComponents, which also fills lblAb50descr and lblAb50umu.
	 */
	private TextFieldNavegacao nvgAb50codigo;
	private TextFieldNavegacao nvgAb50na;
	private PanelRadioMPS pnlMPS;
	private Panel panel3;
	private Label labelBc02tipo;
	private TextFieldNavegacao nvgBc02tipo;
	private Label lblAb15DescrDoc;
	/**
	 * Start and end of the document number range passed to each of the four Importar queries; the
	 * end field starts at 999999999, its set maximum.
	 */
	private TextFieldInteger txtBc02numInicial;
	private Label lblBc02num;
	private TextFieldInteger txtBc02numFinal;
	private Label lblBc02num2;

	private Label label2;
	private TextFieldData txtBc02dataInicial;
	private TextFieldData txtBc02dataFinal;
	private Label label4;
	private Label label6;
	private TextFieldNavegacao nvgBc02codmov;
	private Label lblAb59descr;
	private Button btnImportarLctos;

	/**
	 * Exactly one of these four is selected at a time through rdoGroup1, and it picks the query
	 * btnImportarLctosActionPerformed runs.
	 */
	private RadioButton rdoLctsSCE;
	private RadioButton rdoItensDocumento;
	private RadioButton rdoItensDocumentoDetalhamento;
	private RadioButton rdoItensRomaneio;

	private Panel panel4;

	private Panel panel5;
	private Label label7;
	private Label label9;
	private Label lblAb50umuManual;
	private Label lblAb50descrManual;
	private TextFieldNavegacao nvgAb50codigoManual;
	private TextFieldNavegacao nvgAb50naManual;
	private PanelRadioMPS pnlMPSManual;
	private Panel panel6;
	/**
	 * Lot text for manual rows; with rdoLoteDinamico selected it must parse as a long and goes up
	 * by one per label, otherwise it is copied to every row unchanged.
	 */
	private TextFieldString txtLote;
	private RadioButton rdoLoteEstatico;
	private RadioButton rdoLoteDinamico;
	private Panel panel7;
	private TextFieldString txtSerie;
	private RadioButton rdoSerieEstatico;
	private RadioButton rdoSerieDinamico;
	private Panel panel8;
	/**
	 * Quantity written into every manual row; controleAb50itemManual overwrites it whenever an
	 * item is loaded.
	 */
	private TextFieldDecimal txtQtde;
	private Label label3;
	/**
	 * Number of rows btnGerar adds; its digit count also sets the width passed for counted lot and
	 * serial values.
	 */
	private TextFieldInteger txtQtdeEtiquetas;
	private Button btnGerar;
	private Label labelBc02tipo2;
	private TextFieldNavegacao nvgAb15;
	private Label lblAb15nome;
	private TextFieldInteger txtBc02num;
	private Label lblBc02num3;
	private Label labelBc02ent;
	private TextFieldNavegacao nvgAb80;
	private TextFieldNavegacao nvgAa80na;
	private Label label10;
	private TextFieldData txtDtEmis;
	private TextFieldData txtDtFabric;
	private Label label16;
	private TextFieldData txtDtValid;
	private Label label17;

	private Button btnSetarDadoItens;

	private ScrollPane scrollPane1;
	/**
	 * Working grid of label rows. Visible columns are filled by import, manual generation,
	 * splitting or reprint loading; hidden columns carry the item id (ab50id), the saved label id
	 * (bc06id) and the entity's Razão Social for the save step.
	 */
	private Spread sprEtiquetas;

	private Button btnImprimir;
	private Button btnLimpar;
	private Panel panel9;
	private Label label11;
	private Label lblItem;
	private Label label12;
	private Label lblLote;
	private Label label13;
	private Label lblSerie;
	private TextFieldDecimal txtQuantidadeManipulador;
	private Label label14;
	private TextFieldInteger txtQtdeEtiquetasManipulador;
	private Label label15;
	private Button btnGerarManipulador;
	/**
	 * Hidden field holding the grid row index last loaded into the manipulator;
	 * btnGerarManipulador refuses to split if the selected row differs from it.
	 */
	private TextFieldInteger txtLinhaSelecionada;
	private Button btnExcluir;
	private Button btnReimpressaoExclusao;
	private Panel panel10;
	private Label label19;
	private ScrollPane scrollPane2;
	/**
	 * Lists the report layouts whose file exists on this machine; the selected entry's id picks
	 * the layout used by btnImprimir.
	 */
	private ListComponent lstIDMs;

	/**
	 * The first six controls bind plain fields of the Importar and manual panels; the last two
	 * bind the Tipo and Entidade grid columns per row and are how the handlers read or write those
	 * ids.
	 */
	private ControleDeNavegacao controleAb50item;
	private ControleDeNavegacao controleBc02tipo;
	private ControleDeNavegacao controleAb59codigo;
	private ControleDeNavegacao controleAb50itemManual;
	private ControleDeNavegacao controleAb15;
	private ControleDeNavegacao controleAb80;
	private ControleDeNavegacao controleAb15etiqueta;
	private ControleDeNavegacao controleAb80etiqueta;

	private Ab01DAO ab01Dao;
	private Ab79DAO ab79dao;
	private Ab50DAO ab50Dao;
	private Bc02DAO bc02Dao;
	private Ea011DAO ea011Dao;
	private Ea0114DAO ea0114Dao;
	private Cb0611DAO cb0611Dao;

	/**
	 * Report built by the last btnImprimir run; reset to null at the start of each run so the
	 * check after the run only sees this run's result.
	 */
	private JasperPrint print;

	/**
	 * Item preset from the third constructor; when non-null, windowLoad loads it into the manual
	 * panel and, with mapLoteSerie, pre-builds grid rows.
	 */
	private Long idItem = null;
	/**
	 * Lot/serial pairs read by row index with the keys "lote" and "serie"; null values become "0"
	 * in windowLoad.
	 */
	private MultiMap mapLoteSerie = null;
	/**
	 * Quantity preset, 1 unless the third constructor passes another value, possibly null;
	 * windowLoad falls back to 1 for null when sizing the label count.
	 */
	private Decimal qtde = new Decimal(1);

	/**
	 * Document presets for the rows built in windowLoad: type id, number (0 unless given), and
	 * emission, manufacture and validity dates.
	 */
	private Long ab15idEtiqueta = null;
	private Integer numeroDocEtiqueta = 0;
	private Date dtEmisDocEtiqueta = null;
	private Date dtFabricEtiqueta = null;
	private Date dtValidEtiqueta = null;

	/**
	 * Presets from the second constructor; windowLoad copies each non-null one into the Importar
	 * filters, setting start and end of the number and date ranges to the same value.
	 */
	private Long ab15id = null;
	private Integer numero = null;
	private Date dtEmis = null;

	/**
	 * btnImprimir resets it to 0, the background run sets 1 right after gravarEtiquetas and 2
	 * right after gerarPrint, and the error handler picks its message from it.
	 */
	private int execucao = 0; // 0 - Nulo, 1 - Gravou etiquetas, 2 - Concluiu processo

	/**
	 * Fim da Declaração das Variaveis Globais********************************************************
	 */

	public SCE0213(Frame parent) {
		// Standalone mode: no presets, so windowLoad only fills the layout list and selects its
		// first entry.
		super(parent);
		setTitle("SCE0213 - Etiquetas para Operações Simplificadas - IDM");
		initComponents();
	}

	/**
	 * Document mode: the presets are stored before initComponents and read later by windowLoad;
	 * the dialog is made modal after construction, so a caller showing it blocks until it closes.
	 */
	public SCE0213(Dialog parent, Long ab15id, Integer numero, Date dtEmis) {
		super(parent);
		setTitle("SCE0213 - Etiquetas para Operações Simplificadas");
		this.ab15id = ab15id;
		this.numero = numero;
		this.dtEmis = dtEmis;
		initComponents();
		setModal(true);
	}

	/**
	 * Item mode: all presets are stored before initComponents so windowLoad can build rows from
	 * them; this dialog is modal as well.
	 */
	public SCE0213(Dialog parent, Long idItem, MultiMap mapLoteSerie, Decimal qtde, Long ab15idEtiqueta, Integer numeroDocEtiqueta,
			Date dtEmisDocEtiqueta, Date dtFabricEtiqueta, Date dtValidEtiqueta) {
		super(parent);
		setTitle("SCE0213 - Etiquetas para Operações Simplificadas");
		this.idItem = idItem;
		this.mapLoteSerie = mapLoteSerie;
		this.qtde = qtde;
		this.ab15idEtiqueta = ab15idEtiqueta;
		this.numeroDocEtiqueta = numeroDocEtiqueta;
		this.dtEmisDocEtiqueta = dtEmisDocEtiqueta;
		this.dtFabricEtiqueta = dtFabricEtiqueta;
		this.dtValidEtiqueta = dtValidEtiqueta;
		initComponents();
		setModal(true);
	}

	/**
	 * Builds the whole screen with absolute positions, then creates DAOs, navigation controls and
	 * grid columns, and finally picks the initial item kind from user parameters. It throws
	 * ValidacaoCadastroException when ACESSOMAT, ACESSOPROD or ACESSOSERV is missing, which
	 * surfaces from the constructor. Order matters: the radio clicks at the end fire listeners
	 * that use controleAb50item and controleAb50itemManual, so those controls must be created
	 * before them.
	 */
	protected void initComponents() {

		panel1 = new Panel();
		panel2 = new Panel();
		label1 = new Label();
		label5 = new Label();
		lblAb50umu = new Label();
		lblAb50descr = new Label();
		nvgAb50codigo = new TextFieldNavegacao();
		nvgAb50na = new TextFieldNavegacao();
		pnlMPS = new PanelRadioMPS();
		panel3 = new Panel();
		labelBc02tipo = new Label();
		nvgBc02tipo = new TextFieldNavegacao();
		lblAb15DescrDoc = new Label();
		txtBc02numInicial = new TextFieldInteger();
		lblBc02num = new Label();
		txtBc02numFinal = new TextFieldInteger();
		lblBc02num2 = new Label();
		label2 = new Label();
		txtBc02dataInicial = new TextFieldData();
		txtBc02dataFinal = new TextFieldData();
		label4 = new Label();
		label6 = new Label();
		nvgBc02codmov = new TextFieldNavegacao();
		lblAb59descr = new Label();
		btnImportarLctos = new Button();

		rdoLctsSCE = new RadioButton();
		rdoItensDocumento = new RadioButton();
		rdoItensDocumentoDetalhamento = new RadioButton();
		rdoItensRomaneio = new RadioButton();

		panel4 = new Panel();
		panel5 = new Panel();
		label7 = new Label();
		label9 = new Label();
		lblAb50umuManual = new Label();
		lblAb50descrManual = new Label();
		nvgAb50codigoManual = new TextFieldNavegacao();
		nvgAb50naManual = new TextFieldNavegacao();
		pnlMPSManual = new PanelRadioMPS();
		panel6 = new Panel();
		txtLote = new TextFieldString();
		rdoLoteEstatico = new RadioButton();
		rdoLoteDinamico = new RadioButton();
		panel7 = new Panel();
		txtSerie = new TextFieldString();
		rdoSerieEstatico = new RadioButton();
		rdoSerieDinamico = new RadioButton();
		panel8 = new Panel();
		txtQtde = new TextFieldDecimal();
		label3 = new Label();
		txtQtdeEtiquetas = new TextFieldInteger();
		btnGerar = new Button();
		labelBc02tipo2 = new Label();
		nvgAb15 = new TextFieldNavegacao();
		lblAb15nome = new Label();
		txtBc02num = new TextFieldInteger();
		lblBc02num3 = new Label();
		labelBc02ent = new Label();
		nvgAb80 = new TextFieldNavegacao();
		nvgAa80na = new TextFieldNavegacao();
		label10 = new Label();
		txtDtEmis = new TextFieldData();
		txtDtFabric = new TextFieldData();
		label16 = new Label();
		txtDtValid = new TextFieldData();
		label17 = new Label();

		btnSetarDadoItens = new Button();

		scrollPane1 = new ScrollPane();
		sprEtiquetas = new Spread();

		btnImprimir = new Button();
		btnLimpar = new Button();
		panel9 = new Panel();
		label11 = new Label();
		lblItem = new Label();
		label12 = new Label();
		lblLote = new Label();
		label13 = new Label();
		lblSerie = new Label();
		txtQuantidadeManipulador = new TextFieldDecimal();
		label14 = new Label();
		txtQtdeEtiquetasManipulador = new TextFieldInteger();
		label15 = new Label();
		btnGerarManipulador = new Button();
		txtLinhaSelecionada = new TextFieldInteger();

		btnExcluir = new Button();
		btnReimpressaoExclusao = new Button();
		panel10 = new Panel();
		label19 = new Label();
		scrollPane2 = new ScrollPane();
		// List subclass whose enabling follows only tipoManutencao and whose limpaComponente does
		// nothing, so a limpaComponente call keeps the layout entries.
		lstIDMs = new ListComponent() {
			@Override
			public void setHabilitado(boolean estado, Integer tipoManutencao) {
				// The estado argument is ignored: the list is enabled only for tipoManutencao 0 or
				// 5, so for example 3 disables it even when estado is true.
				boolean habilitar;
				if (tipoManutencao.intValue() == 0 || tipoManutencao.intValue() == 5)
					habilitar = true;
				else
					habilitar = false;
				super.setHabilitado(habilitar, tipoManutencao);
			}

			@Override
			public void limpaComponente() {}
		};

		// ======== contentPane ========
		Container contentPane = getContentPane();
		// Null layout: every child below is placed with setBounds, and the preferred-size blocks
		// derive each container's size from those bounds.
		contentPane.setLayout(null);

		// ======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Importar", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
				new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);

			// ======== panel2 ========
			{
				panel2.setBorder(new TitledBorder(null, "Item", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				panel2.setLayout(null);

				// ---- label1 ----
				label1.setText("C\u00f3digo");
				panel2.add(label1);
				label1.setBounds(new Rectangle(new Point(8, 39), label1.getPreferredSize()));

				// ---- label5 ----
				label5.setText("Descri\u00e7\u00e3o");
				panel2.add(label5);
				label5.setBounds(8, 60, 49, 14);

				// ---- lblAb50umu ----
				lblAb50umu.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel2.add(lblAb50umu);
				lblAb50umu.setBounds(434, 54, 53, 20);

				// ---- lblAb50descr ----
				lblAb50descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel2.add(lblAb50descr);
				lblAb50descr.setBounds(57, 54, 376, 20);

				// ---- nvgAb50codigo ----
				nvgAb50codigo.setMaxLength(15);
				panel2.add(nvgAb50codigo);
				nvgAb50codigo.setBounds(57, 33, 134, 20);

				// ---- nvgAb50na ----
				nvgAb50na.setMaxLength(30);
				panel2.add(nvgAb50na);
				nvgAb50na.setBounds(196, 33, 291, 20);
				panel2.add(pnlMPS);
				pnlMPS.setBounds(4, 11, 203, 22);

				{ // compute preferred size
					// Preferred size is the farthest right and bottom child edge plus the right
					// and bottom insets; here nvgAb50na ends at 196 + 291 = 487 and lblAb50descr
					// at 54 + 20 = 74, giving 487 by 74 before insets. The same block repeats for
					// each panel below.
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel2.getComponentCount(); i++) {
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
			panel2.setBounds(6, 12, 503, 79);

			// ======== panel3 ========
			{
				panel3.setBorder(new TitledBorder(null, "Documento", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma",
					Font.BOLD, 11)));
				panel3.setLayout(null);

				// ---- labelBc02tipo ----
				labelBc02tipo.setText("Tipo");
				panel3.add(labelBc02tipo);
				labelBc02tipo.setBounds(6, 19, 20, 14);

				// ---- nvgBc02tipo ----
				nvgBc02tipo.setMaxLength(5);
				panel3.add(nvgBc02tipo);
				nvgBc02tipo.setBounds(47, 13, 64, 20);

				// ---- lblAb15DescrDoc ----
				lblAb15DescrDoc.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel3.add(lblAb15DescrDoc);
				lblAb15DescrDoc.setBounds(112, 13, 110, 20);

				// ---- txtBc02numInicial ----
				txtBc02numInicial.setWorkLong(false);
				txtBc02numInicial.setMaxValue(999999999L);
				panel3.add(txtBc02numInicial);
				txtBc02numInicial.setBounds(47, 34, 72, 21);

				// ---- lblBc02num ----
				lblBc02num.setText("N\u00famero");
				panel3.add(lblBc02num);
				lblBc02num.setBounds(6, 41, 37, 14);

				// ---- txtBc02numFinal ----
				txtBc02numFinal.setWorkLong(false);
				txtBc02numFinal.setMaxValue(999999999L);
				// Starts the upper end of the number range at the field's maximum, so an untouched
				// end field does not narrow the import.
				txtBc02numFinal.setText("999999999");
				panel3.add(txtBc02numFinal);
				txtBc02numFinal.setBounds(150, 34, 72, 21);

				// ---- lblBc02num2 ----
				lblBc02num2.setText("a");
				panel3.add(lblBc02num2);
				lblBc02num2.setBounds(131, 41, 13, 14);

				// ---- label2 ----
				label2.setText("Data");
				panel3.add(label2);
				label2.setBounds(new Rectangle(new Point(226, 19), label2.getPreferredSize()));
				panel3.add(txtBc02dataInicial);
				txtBc02dataInicial.setBounds(254, 12, 100, txtBc02dataInicial.getPreferredSize().height);
				panel3.add(txtBc02dataFinal);
				txtBc02dataFinal.setBounds(395, 12, 100, txtBc02dataFinal.getPreferredSize().height);

				// ---- label4 ----
				label4.setText("a");
				panel3.add(label4);
				label4.setBounds(372, 19, 10, label4.getPreferredSize().height);

				// ---- label6 ----
				label6.setText("Cod. Mov.");
				panel3.add(label6);
				label6.setBounds(new Rectangle(new Point(226, 40), label6.getPreferredSize()));

				// ---- nvgBc02codmov ----
				nvgBc02codmov.setMaxLength(2);
				panel3.add(nvgBc02codmov);
				nvgBc02codmov.setBounds(280, 34, 47, 20);

				// ---- lblAb59descr ----
				lblAb59descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel3.add(lblAb59descr);
				lblAb59descr.setBounds(330, 34, 164, 20);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel3.getComponentCount(); i++) {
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
			panel1.add(panel3);
			panel3.setBounds(6, 89, 503, 60);

			// ---- btnImportarLctos ----
			btnImportarLctos.setText("Importar");
			btnImportarLctos.setMnemonic('I');
			btnImportarLctos.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btnImportarLctosActionPerformed(e);
				}
			});
			panel1.add(btnImportarLctos);
			btnImportarLctos.setBounds(424, 149, 83, 25);
			rdoLctsSCE.setText("Lcts SCE");
			// Selected from the start, so Importar uses the bc02Dao query unless another source is
			// chosen.
			rdoLctsSCE.setSelected(true);
			rdoLctsSCE.setSelectDefault(true);
			panel1.add(rdoLctsSCE);
			rdoLctsSCE.setBounds(new Rectangle(new Point(6, 153), rdoLctsSCE.getPreferredSize()));
			rdoItensDocumento.setText("Itens Documento");
			panel1.add(rdoItensDocumento);
			rdoItensDocumento.setBounds(new Rectangle(new Point(70, 153), rdoItensDocumento.getPreferredSize()));
			rdoItensDocumentoDetalhamento.setText("Itens Doc. (Detalhamento)");
			panel1.add(rdoItensDocumentoDetalhamento);
			rdoItensDocumentoDetalhamento
				.setBounds(new Rectangle(new Point(175, 153), rdoItensDocumentoDetalhamento.getPreferredSize()));
			rdoItensRomaneio.setText("Itens Romaneio");
			panel1.add(rdoItensRomaneio);
			rdoItensRomaneio.setBounds(new Rectangle(new Point(326, 153), rdoItensRomaneio.getPreferredSize()));

		}
		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < panel1.getComponentCount(); i++) {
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
		contentPane.add(panel1);
		panel1.setBounds(3, 0, 514, 180);

		// ======== panel4 ========
		{
			panel4.setBorder(new TitledBorder(null, "Lan\u00E7amentos Manuais", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font(
				"Tahoma", Font.BOLD, 11)));
			panel4.setLayout(null);

			// ======== panel5 ========
			{
				panel5.setBorder(new TitledBorder(null, "Item", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				panel5.setLayout(null);

				// ---- label7 ----
				label7.setText("C\u00f3digo");
				panel5.add(label7);
				label7.setBounds(new Rectangle(new Point(8, 43), label7.getPreferredSize()));

				// ---- label9 ----
				label9.setText("Descri\u00e7\u00e3o");
				panel5.add(label9);
				label9.setBounds(8, 66, 49, 14);

				// ---- lblAb50umuManual ----
				lblAb50umuManual.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel5.add(lblAb50umuManual);
				lblAb50umuManual.setBounds(434, 60, 53, 20);

				// ---- lblAb50descrManual ----
				lblAb50descrManual.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel5.add(lblAb50descrManual);
				lblAb50descrManual.setBounds(57, 60, 375, 20);

				// ---- nvgAb50codigoManual ----
				nvgAb50codigoManual.setMaxLength(15);
				panel5.add(nvgAb50codigoManual);
				nvgAb50codigoManual.setBounds(57, 37, 134, 20);

				// ---- nvgAb50naManual ----
				nvgAb50naManual.setMaxLength(30);
				panel5.add(nvgAb50naManual);
				nvgAb50naManual.setBounds(196, 37, 291, 20);
				panel5.add(pnlMPSManual);
				pnlMPSManual.setBounds(4, 13, 203, 22);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel5.getComponentCount(); i++) {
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
			panel4.add(panel5);
			panel5.setBounds(6, 12, 503, 91);

			// ======== panel6 ========
			{
				panel6.setBorder(new TitledBorder(null, "Lote", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma",
					Font.BOLD, 11)));
				panel6.setLayout(null);

				// ---- txtLote ----
				txtLote.setMaxLength(15);
				// Default lot "0"; it parses as 0 under Dinâmico, so counting would start at 0.
				txtLote.setText("0");
				panel6.add(txtLote);
				txtLote.setBounds(9, 18, 114, txtLote.getPreferredSize().height);

				// ---- rdoLoteEstatico ----
				rdoLoteEstatico.setText("Est\u00e1tico");
				rdoLoteEstatico.setSelectDefault(true);
				rdoLoteEstatico.setSelected(true);
				panel6.add(rdoLoteEstatico);
				rdoLoteEstatico.setBounds(new Rectangle(new Point(13, 43), rdoLoteEstatico.getPreferredSize()));

				// ---- rdoLoteDinamico ----
				rdoLoteDinamico.setText("Din\u00e2mico");
				panel6.add(rdoLoteDinamico);
				rdoLoteDinamico.setBounds(new Rectangle(new Point(13, 66), rdoLoteDinamico.getPreferredSize()));

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel6.getComponentCount(); i++) {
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
			panel4.add(panel6);
			panel6.setBounds(510, 12, 130, 91);

			// ======== panel7 ========
			{
				panel7.setBorder(new TitledBorder(null, "S\u00E9rie", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma",
					Font.BOLD, 11)));
				panel7.setLayout(null);

				// ---- txtSerie ----
				txtSerie.setMaxLength(15);
				txtSerie.setText("0");
				panel7.add(txtSerie);
				txtSerie.setBounds(9, 18, 114, txtSerie.getPreferredSize().height);

				// ---- rdoSerieEstatico ----
				rdoSerieEstatico.setText("Est\u00e1tico");
				rdoSerieEstatico.setSelectDefault(true);
				rdoSerieEstatico.setSelected(true);
				panel7.add(rdoSerieEstatico);
				rdoSerieEstatico.setBounds(new Rectangle(new Point(12, 43), rdoSerieEstatico.getPreferredSize()));

				// ---- rdoSerieDinamico ----
				rdoSerieDinamico.setText("Din\u00e2mico");
				panel7.add(rdoSerieDinamico);
				rdoSerieDinamico.setBounds(new Rectangle(new Point(12, 66), rdoSerieDinamico.getPreferredSize()));

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel7.getComponentCount(); i++) {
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
			panel4.add(panel7);
			panel7.setBounds(641, 12, 130, 91);

			// ======== panel8 ========
			{
				panel8.setBorder(new TitledBorder(null, "Quantidade", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma",
					Font.BOLD, 11)));
				panel8.setLayout(null);

				// ---- txtQtde ----
				txtQtde.setMaxCasasDecimais(6);
				// Initial quantity 1 shown with six decimals and a comma separator, matching
				// setMaxCasasDecimais(6).
				txtQtde.setText("1,000000");
				panel8.add(txtQtde);
				txtQtde.setBounds(7, 18, 106, txtQtde.getPreferredSize().height);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel8.getComponentCount(); i++) {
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
			panel4.add(panel8);
			panel8.setBounds(772, 12, 119, 49);

			// ---- label3 ----
			label3.setText("<html>Qtde.<br>Etiquetas</html>");
			label3.setFont(label3.getFont().deriveFont(label3.getFont().getStyle() | Font.BOLD));
			panel4.add(label3);
			label3.setBounds(new Rectangle(new Point(774, 66), label3.getPreferredSize()));

			// ---- txtQtdeEtiquetas ----
			txtQtdeEtiquetas.setText("0000001");
			// Starts with one label to generate.
			panel4.add(txtQtdeEtiquetas);
			txtQtdeEtiquetas.setBounds(829, 71, 58, txtQtdeEtiquetas.getPreferredSize().height);

			// ---- btnGerar ----
			btnGerar.setText("Gerar");
			btnGerar.setMnemonic('G');
			btnGerar.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btnGerarActionPerformed(e);
				}
			});
			panel4.add(btnGerar);
			btnGerar.setBounds(915, 88, 75, 25);

			// ---- labelBc02tipo2 ----
			labelBc02tipo2.setText("Tipo");
			panel4.add(labelBc02tipo2);
			labelBc02tipo2.setBounds(10, 103, 20, 14);

			// ---- nvgAb15 ----
			nvgAb15.setMaxLength(2);
			panel4.add(nvgAb15);
			nvgAb15.setBounds(10, 117, 46, 20);

			// ---- lblAb15nome ----
			lblAb15nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel4.add(lblAb15nome);
			lblAb15nome.setBounds(58, 117, 115, 20);

			// ---- txtBc02num ----
			txtBc02num.setWorkLong(false);
			txtBc02num.setMaxValue(999999999L);
			panel4.add(txtBc02num);
			txtBc02num.setBounds(176, 117, 72, 20);

			// ---- lblBc02num3 ----
			lblBc02num3.setText("N\u00famero");
			panel4.add(lblBc02num3);
			lblBc02num3.setBounds(176, 103, 37, 14);

			// ---- labelBc02ent ----
			labelBc02ent.setText("Entidade");
			panel4.add(labelBc02ent);
			labelBc02ent.setBounds(251, 103, 47, 14);

			// ---- nvgAb80 ----
			nvgAb80.setMaxLength(10);
			panel4.add(nvgAb80);
			nvgAb80.setBounds(251, 117, 101, 20);

			// ---- nvgAa80na ----
			nvgAa80na.setMaxLength(20);
			panel4.add(nvgAa80na);
			nvgAa80na.setBounds(354, 117, 249, 20);

			// ---- label10 ----
			label10.setText("Dt. Emiss\u00e3o");
			panel4.add(label10);
			label10.setBounds(new Rectangle(new Point(606, 103), label10.getPreferredSize()));
			panel4.add(txtDtEmis);
			txtDtEmis.setBounds(606, 117, 100, 20);
			panel4.add(txtDtFabric);
			txtDtFabric.setBounds(709, 117, 100, 20);

			// ---- label16 ----
			label16.setText("Fabrica\u00e7\u00e3o");
			panel4.add(label16);
			label16.setBounds(709, 103, 56, 14);
			panel4.add(txtDtValid);
			txtDtValid.setBounds(812, 117, 100, 20);

			// ---- label17 ----
			label17.setText("Validade");
			panel4.add(label17);
			label17.setBounds(812, 103, 56, 14);

			// ---- btnSetarDadoItens ----
			btnSetarDadoItens.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/seta-baixo.gif")));
			btnSetarDadoItens.setToolTipText("Replica dado da célula selecionada para as outras linhas.");
			btnSetarDadoItens.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btnSetarDadoItensActionPerformed(e);
				}
			});
			panel4.add(btnSetarDadoItens);
			btnSetarDadoItens.setBounds(971, 121, 19, 16);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel4.getComponentCount(); i++) {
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
		contentPane.add(panel4);
		panel4.setBounds(3, 179, 995, 143);

		// ======== scrollPane1 ========
		{

			// ---- sprEtiquetas ----
			sprEtiquetas.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseClicked(MouseEvent e) {
					sprEtiquetasMouseClicked(e);
				}
			});
			scrollPane1.setViewportView(sprEtiquetas);
		}
		contentPane.add(scrollPane1);
		scrollPane1.setBounds(5, 323, 991, 242);

		// ---- btnImprimir ----
		btnImprimir.setText("Gravar/Imprimir");
		btnImprimir.setMnemonic('P');
		btnImprimir.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnImprimirActionPerformed(e);
			}
		});
		contentPane.add(btnImprimir);
		btnImprimir.setBounds(890, 571, 106, 25);

		// ---- btnLimpar ----
		btnLimpar.setText("Limpar");
		btnLimpar.setMnemonic('L');
		btnLimpar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnLimparActionPerformed(e);
			}
		});
		contentPane.add(btnLimpar);
		btnLimpar.setBounds(674, 571, 106, 25);

		// ======== panel9 ========
		{
			panel9.setBorder(new TitledBorder(null, "Manipulador de Etiqueta", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font(
				"Tahoma", Font.BOLD, 11)));
			panel9.setLayout(null);

			// ---- label11 ----
			label11.setText("Item");
			panel9.add(label11);
			label11.setBounds(new Rectangle(new Point(7, 17), label11.getPreferredSize()));

			// ---- lblItem ----
			lblItem.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel9.add(lblItem);
			lblItem.setBounds(6, 31, 241, 20);

			// ---- label12 ----
			label12.setText("Lote");
			panel9.add(label12);
			label12.setBounds(7, 58, 22, 14);

			// ---- lblLote ----
			lblLote.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel9.add(lblLote);
			lblLote.setBounds(6, 72, 120, 20);

			// ---- label13 ----
			label13.setText("S\u00E9rie");
			panel9.add(label13);
			label13.setBounds(127, 58, 28, 14);

			// ---- lblSerie ----
			lblSerie.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel9.add(lblSerie);
			lblSerie.setBounds(127, 72, 120, 20);

			// ---- txtQuantidadeManipulador ----
			txtQuantidadeManipulador.setMaxCasasDecimais(6);
			// Read-only: it keeps the quantity copied from the clicked row, which
			// btnGerarManipulador compares with the row before splitting.
			txtQuantidadeManipulador.setEditable(false);
			panel9.add(txtQuantidadeManipulador);
			txtQuantidadeManipulador.setBounds(7, 114, 120, txtQuantidadeManipulador.getPreferredSize().height);

			// ---- label14 ----
			label14.setText("Quantidade");
			panel9.add(label14);
			label14.setBounds(7, 99, 63, 14);

			// ---- txtQtdeEtiquetasManipulador ----
			txtQtdeEtiquetasManipulador.setMinValue(1L);
			// The split divides the row quantity by this count, so its minimum is set to 1, and
			// clicks, clears and finished splits put it back to 1.
			txtQtdeEtiquetasManipulador.setText("0000001");
			panel9.add(txtQtdeEtiquetasManipulador);
			txtQtdeEtiquetasManipulador.setBounds(188, 115, 58, txtQtdeEtiquetasManipulador.getPreferredSize().height);

			// ---- label15 ----
			label15.setText("Qtde. Etiquetas");
			panel9.add(label15);
			label15.setBounds(169, 99, 81, 14);

			// ---- btnGerarManipulador ----
			btnGerarManipulador.setText("Gerar");
			btnGerarManipulador.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btnGerarManipuladorActionPerformed(e);
				}
			});
			panel9.add(btnGerarManipulador);
			btnGerarManipulador.setBounds(131, 149, 115, 25);

			// ---- txtLinhaSelecionada ----
			txtLinhaSelecionada.setVisible(false);
			// Kept invisible; it only stores the clicked row index for the consistency check in
			// btnGerarManipulador.
			panel9.add(txtLinhaSelecionada);
			txtLinhaSelecionada.setBounds(new Rectangle(new Point(9, 146), txtLinhaSelecionada.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel9.getComponentCount(); i++) {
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
		contentPane.add(panel9);
		panel9.setBounds(742, 0, 254, 180);

		// ---- btnExcluir ----
		btnExcluir.setText("Excluir");
		btnExcluir.setMnemonic('E');
		btnExcluir.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnExcluirActionPerformed(e);
			}
		});
		contentPane.add(btnExcluir);
		btnExcluir.setBounds(452, 571, 106, 25);

		// ---- btnReimpressaoExclusao ----
		btnReimpressaoExclusao.setText("Reimpress\u00E3o/Exclus\u00E3o");
		btnReimpressaoExclusao.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnReimpressaoExclusaoActionPerformed(e);
			}
		});
		contentPane.add(btnReimpressaoExclusao);
		btnReimpressaoExclusao.setBounds(566, 7, btnReimpressaoExclusao.getPreferredSize().width, 25);

		// ======== panel10 ========
		{
			panel10.setBorder(new TitledBorder(null, "IDM's Dispon\u00EDveis", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font(
				"Tahoma", Font.BOLD, 11)));
			panel10.setLayout(null);

			// ---- label19 ----
			panel10.add(label19);
			label19.setBounds(new Rectangle(new Point(7, 46), label19.getPreferredSize()));

			// ==== lstIDMs ====
			lstIDMs.setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);

			// ======== scrollPane2 ========
			{
				scrollPane2.setViewportView(lstIDMs);
			}
			panel10.add(scrollPane2);
			scrollPane2.setBounds(7, 17, 423, 43);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel10.getComponentCount(); i++) {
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
		contentPane.add(panel10);
		panel10.setBounds(3, 565, 437, 66);

		{ // compute preferred size
			// Content pane size from all top-level children: the farthest right edge is panel4 at
			// 3 + 995 = 998 and the farthest bottom is panel10 at 565 + 66 = 631, so 998 by 631
			// before insets.
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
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
		// pack sizes the window from the preferred size just computed; centring on the owner comes
		// after so it uses the final size.
		pack();
		setLocationRelativeTo(getOwner());

		// ---- rdoGroup1 ----
		ButtonGroup rdoGroup1 = new ButtonGroup();
		// Button groups are built after pack; they only make each set of radios mutually exclusive
		// and do not affect layout.
		rdoGroup1.add(rdoLctsSCE);
		rdoGroup1.add(rdoItensDocumento);
		rdoGroup1.add(rdoItensDocumentoDetalhamento);
		rdoGroup1.add(rdoItensRomaneio);

		// ---- rdoGroup2 ----
		ButtonGroup rdoGroup2 = new ButtonGroup();
		rdoGroup2.add(rdoLoteEstatico);
		rdoGroup2.add(rdoLoteDinamico);

		// ---- rdoGroup3 ----
		ButtonGroup rdoGroup3 = new ButtonGroup();
		rdoGroup3.add(rdoSerieEstatico);
		rdoGroup3.add(rdoSerieDinamico);

		/* Declaração dos DAOs */
		ab01Dao = RootDAO.factory.getAb01DAO();
		// DAOs come from RootDAO.factory once per screen and are reused by every handler,
		// including the worker thread in btnImprimir.
		cb0611Dao = RootDAO.factory.getCb0611DAO();
		ea0114Dao = RootDAO.factory.getEa0114DAO();
		ea011Dao = RootDAO.factory.getEa011DAO();
		bc02Dao = RootDAO.factory.getBc02DAO();
		ab50Dao = RootDAO.factory.getAb50DAO();
		ab79dao = RootDAO.factory.getAb79DAO();

		/* Fim da Declaração dos DAOs */

		/* Eventos dos Componentes */
		pnlMPS.removerRadio(ComponenteMultitec.TipoEntidade.SERVICO);
		// Both item panels drop the Servico radio, so only material and product stay; rows later
		// store M for mps 0 and P for anything else.
		pnlMPSManual.removerRadio(ComponenteMultitec.TipoEntidade.SERVICO);

		// Switching the item kind clears the item loaded in controleAb50item; the manual panel has
		// the same pair below. The listeners read the control field only when fired, so it just
		// has to exist by the first click.
		pnlMPS.getRdoMaterial().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				controleAb50item.setObjetoIdTextFieldNavegacao(null);
			}
		});

		pnlMPS.getRdoProduto().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				controleAb50item.setObjetoIdTextFieldNavegacao(null);
			}
		});

		pnlMPSManual.getRdoMaterial().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				controleAb50itemManual.setObjetoIdTextFieldNavegacao(null);
			}
		});

		pnlMPSManual.getRdoProduto().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				controleAb50itemManual.setObjetoIdTextFieldNavegacao(null);
			}
		});

		// *********************************************************
		/* Declaração dos controles de navegação */

		controleAb50item =
				new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id "
					+ RootDAO.getWherePadrao("And", Ab50.class, getIdClientServer()));
		// Item lookup for the Importar filter: the extra clause joins Aa50 on ab50item and appends
		// the where fragment from RootDAO.getWherePadrao, which lets aa50na and aa50descr be bound
		// next to the ab50 fields.
		controleAb50item.adicionaControladorDeRegistro(pnlMPS.getControladores());
		controleAb50item.adicionaComponente(nvgAb50codigo, "ab50codigo");
		controleAb50item.adicionaComponente(nvgAb50na, "aa50na");
		controleAb50item.adicionaComponente(lblAb50descr, "aa50descr");
		controleAb50item.adicionaComponente(lblAb50umu, "ab50umu");

		// Document type for the Importar filter; its id is required by three of the four sources,
		// all but Itens Romaneio.
		controleBc02tipo = new ControleDeNavegacao(Ab15.class);
		controleBc02tipo.adicionaComponente(nvgBc02tipo, "ab15codigo");
		controleBc02tipo.adicionaComponente(lblAb15DescrDoc, "ab15nome");

		// Movement code, required only by the Lcts SCE source.
		controleAb59codigo = new ControleDeNavegacao(Ab59.class);
		controleAb59codigo.adicionaComponente(nvgBc02codmov, "ab59codigo");
		controleAb59codigo.adicionaComponente(lblAb59descr, "ab59descr");

		Calendar cal = new GregorianCalendar();

		// Default start date is day 1 of the current month.
		cal.set(Calendar.DATE, 1);
		txtBc02dataInicial.setValor(cal.getTime());
		txtBc02dataInicial.setExibeDefault(true);

		// Default end date is the last day of the same month via getActualMaximum, e.g. day 30 in
		// a 30-day month; getTime returns a new Date each call, so moving cal here does not change
		// the start field's value.
		cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
		txtBc02dataFinal.setValor(cal.getTime());
		txtBc02dataFinal.setExibeDefault(true);

		controleAb50itemManual =
				new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id "
					+ RootDAO.getWherePadrao("And", Ab50.class, getIdClientServer())) {
					// Manual item lookup that, after the usual filling, puts a quantity into
					// txtQtde: the value at index 4 of the fetched row, or 1 when the row is null
					// or empty.
					@Override
					protected void preencherComponentes(Object[] obj, int time) {
						super.preencherComponentes(obj, time);
						Decimal qtde = new Decimal(1);
						if (obj != null && obj.length > 0)
							qtde = (Decimal) obj[4];
						txtQtde.setValor(qtde);
					}
				};
		controleAb50itemManual.adicionaControladorDeRegistro(pnlMPSManual.getControladores());
		controleAb50itemManual.adicionaComponente(nvgAb50codigoManual, "ab50codigo");
		controleAb50itemManual.adicionaComponente(nvgAb50naManual, "aa50na");
		controleAb50itemManual.adicionaComponente(lblAb50descrManual, "aa50descr");
		controleAb50itemManual.adicionaComponente(lblAb50umuManual, "ab50umu");
		// ab50multilote is registered as a hidden attribute after the four visible fields, so it
		// is fetched without being shown.
		controleAb50itemManual.adicionaAtributoOculto("ab50multilote");

		// Manual document type and entity; btnGerar copies their ids, or null when empty, into
		// every generated row.
		controleAb15 = new ControleDeNavegacao(Ab15.class);
		controleAb15.adicionaComponente(nvgAb15, "ab15codigo");
		controleAb15.adicionaComponente(lblAb15nome, "ab15nome");

		controleAb80 = new ControleDeNavegacao(Ab80.class);
		controleAb80.adicionaComponente(nvgAb80, "ab80codigo");
		controleAb80.adicionaComponente(nvgAa80na, "aa80na");

		// Column headers double as keys: setValueAt, the getValor calls and the navigation
		// bindings all look columns up by these names.
		sprEtiquetas.adicionaColuna(new ColunaString(1).setNome("MP").setEditavel(false).setLarguraTexto(2));
		sprEtiquetas.adicionaColuna(new ColunaString().setNome("Código").setEditavel(false).setLarguraTexto(15));
		sprEtiquetas.adicionaColuna(new ColunaString().setNome("Descrição").setEditavel(false).setLarguraTexto(30));
		sprEtiquetas.adicionaColuna(new ColunaString().setNome("Lote").setLarguraTexto(15));
		sprEtiquetas.adicionaColuna(new ColunaString().setNome("Série").setLarguraTexto(15));
		// Quantity column with six decimals, from 0 to 99999999.999999.
		sprEtiquetas.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999))
			.setNome("Quantidade").setLarguraTexto(15));

		// Tipo and Entidade are navigation columns bound below to controleAb15etiqueta and
		// controleAb80etiqueta, which also own Tipo Doc, Nome Entidade and Razão Social.
		sprEtiquetas.adicionaColuna(new ColunaNavegacao(new TextFieldString(2, true)).setNome("Tipo").setLarguraTexto(4));
		sprEtiquetas.adicionaColuna(new ColunaString().setNome("Tipo Doc").setEditavel(false).setLarguraTexto(15));
		// Document number column, limited to 0 to 999999999 like the range fields.
		sprEtiquetas.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setLarguraTexto(9));
		sprEtiquetas.adicionaColuna(new ColunaNavegacao(new TextFieldString(10, true)).setNome("Entidade").setLarguraTexto(10));
		sprEtiquetas.adicionaColuna(new ColunaString().setNome("Nome Entidade").setEditavel(false).setLarguraTexto(20));
		sprEtiquetas.adicionaColuna(new ColunaData().setNome("Emissão Doc").setLarguraTexto(10));
		sprEtiquetas.adicionaColuna(new ColunaData().setNome("Fabricação").setLarguraTexto(10));
		sprEtiquetas.adicionaColuna(new ColunaData().setNome("Validade").setLarguraTexto(10));
		// Copies per label, 1 to 99999; every path that builds rows sets 1, so other values only
		// come from editing the cell.
		sprEtiquetas.adicionaColuna(new ColunaInteger(false, true, 1L, 99999L).setNome("Cópias").setLarguraTexto(6));
		// From here on the visible columns are read-only results of saving: issue date and time,
		// label number, DV, issuing user and reprint date and time, filled by btnImprimir or by
		// the reprint loader.
		sprEtiquetas.adicionaColuna(new ColunaData().setNome("Dt. Emis Etiq").setEditavel(false).setLarguraTexto(12));
		sprEtiquetas.adicionaColuna(new ColunaHora().setNome("Hr. Emis Etiq").setEditavel(false).setLarguraTexto(12));

		sprEtiquetas.adicionaColuna(new ColunaString().setNome("Núm. Etiqueta").setEditavel(false).setLarguraTexto(18));
		sprEtiquetas.adicionaColuna(new ColunaInteger().setNome("DV").setEditavel(false).setLarguraTexto(2));
		sprEtiquetas.adicionaColuna(new ColunaString().setNome("Usuário Emis").setEditavel(false).setLarguraTexto(20));
		sprEtiquetas.adicionaColuna(new ColunaData().setNome("Dt. Reimp Etiq").setEditavel(false).setLarguraTexto(13));
		sprEtiquetas.adicionaColuna(new ColunaHora().setNome("Hr. Reimp Etiq").setEditavel(false).setLarguraTexto(13));

		// Hidden columns: Razão Social is filled by controleAb80etiqueta, ab50id identifies the
		// item for the save, and bc06id is non-null only for rows already saved, which is how
		// btnExcluir finds rows to delete.
		sprEtiquetas.adicionaColuna(new ColunaString().setNome("Razão Social").setEditavel(false).setVisivel(false));
		sprEtiquetas.adicionaColuna(new ColunaInteger(true).setNome("ab50id").setEditavel(false).setVisivel(false));
		sprEtiquetas.adicionaColuna(new ColunaInteger(true).setNome("bc06id").setEditavel(false).setVisivel(false));

		sprEtiquetas.setPermiteInclusao(false);
		// AUTO_RESIZE_OFF keeps each column at its set width and lets the wide grid scroll
		// horizontally; configuraSpread runs after all columns and options are set.
		sprEtiquetas.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		sprEtiquetas.configuraSpread();

		// Per-row lookup for Tipo: setObjetoIdSpread(id, row) fills Tipo and Tipo Doc of that row,
		// and getObjetoInSpread(row) returns the object so handlers can read its id.
		controleAb15etiqueta = new ControleDeNavegacao(Ab15.class);
		controleAb15etiqueta.adicionaComponente(sprEtiquetas, "ab15codigo", "Tipo", true);
		controleAb15etiqueta.adicionaComponente(sprEtiquetas, "ab15nome", "Tipo Doc");

		// Same pattern for Entidade, which also fills the hidden Razão Social that the save step
		// sends as aa80nome.
		controleAb80etiqueta = new ControleDeNavegacao(Ab80.class);
		controleAb80etiqueta.adicionaComponente(sprEtiquetas, "ab80codigo", "Entidade", true);
		controleAb80etiqueta.adicionaComponente(sprEtiquetas, "aa80na", "Nome Entidade");
		controleAb80etiqueta.adicionaComponente(sprEtiquetas, "aa80nome", "Razão Social");

		/* Fim da Declaração dos controles de navegação */

		/* Seta foco inicial do formulário */
		Decimal acessomat = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOMAT");
		// Each of the three user parameters must exist; a missing one aborts construction with
		// ValidacaoCadastroException.
		if (acessomat == null)
			throw new ValidacaoCadastroException("Parâmetro de Usuário ACESSOMAT não encontrado.");

		Decimal acessoprod = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOPROD");
		if (acessoprod == null)
			throw new ValidacaoCadastroException("Parâmetro de Usuário ACESSOPROD não encontrado.");

		Decimal acessoserv = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOSERV");
		if (acessoserv == null)
			throw new ValidacaoCadastroException("Parâmetro de Usuário ACESSOSERV não encontrado.");

		// The first kind with value 1 wins, in the order material, product, service; doClick
		// selects the radio in both panels and fires the clearing listeners. If none is 1, no
		// radio is clicked and no initial focus is set.
		if (acessomat.intValue() == 1) {
			pnlMPS.getRdoMaterial().doClick();
			pnlMPSManual.getRdoMaterial().doClick();
			super.setComponenteFocoInicial(pnlMPS.getRdoMaterial());

		} else if (acessoprod.intValue() == 1) {
			pnlMPS.getRdoProduto().doClick();
			pnlMPSManual.getRdoProduto().doClick();
			super.setComponenteFocoInicial(pnlMPS.getRdoProduto());

		} else if (acessoserv.intValue() == 1) {
			pnlMPS.getRdoServico().doClick();
			pnlMPSManual.getRdoServico().doClick();
			super.setComponenteFocoInicial(pnlMPS.getRdoServico());
		}

		// The layout list is kept out of keyboard focus and out of the focus order below, so it is
		// chosen with the mouse.
		lstIDMs.setFocusable(false);

		// Tab order runs through the Importar panel and then the manual panel up to btnGerar; the
		// manipulator, the grid and the bottom buttons are not in it.
		super.setFocusOrder(pnlMPS.getRdoMaterial(), pnlMPS.getRdoProduto(), nvgAb50codigo, nvgAb50na, nvgBc02tipo, txtBc02numInicial,
			txtBc02numFinal, txtBc02dataInicial, txtBc02dataFinal, nvgBc02codmov, btnImportarLctos, pnlMPSManual.getRdoMaterial(),
			pnlMPSManual.getRdoProduto(), nvgAb50codigoManual, nvgAb50naManual, txtLote, rdoLoteEstatico, rdoLoteDinamico, txtSerie,
			rdoSerieEstatico, rdoSerieDinamico, txtQtde, nvgAb15, txtBc02num, nvgAb80, nvgAa80na, txtDtEmis, txtQtdeEtiquetas, btnGerar);
		/* Fim do Seta foco inicial do formulário */
	}

	/**
	 * Runs after construction to apply presets: item mode builds rows from idItem and
	 * mapLoteSerie, document mode copies ab15id, numero and dtEmis into the Importar filters, and
	 * then the layout list is loaded. A ValidacaoException shows a warning and any other failure
	 * shows the error screen; both close the window.
	 */
	@Override
	protected void windowLoad() {
		try {

			// Item mode only; an id with no stored item leaves the manual panel untouched and goes
			// on to the other presets.
			if (idItem != null) {
				Ab50 ab50 = ab50Dao.get(idItem);
				if (ab50 != null) {
					// ab50mps 0 selects material and 1 product; any other value returns at once,
					// skipping the document presets and leaving the layout list empty.
					if (ab50.getAb50mps().equals(0))
						pnlMPSManual.getRdoMaterial().setSelected(true);
					else if (ab50.getAb50mps().equals(1))
						pnlMPSManual.getRdoProduto().setSelected(true);
					else
						return;

					// Loads the item, document type, number and dates into the manual panel, so
					// btnGerar can repeat them for more labels.
					controleAb50itemManual.setObjetoIdTextFieldNavegacao(idItem);
					controleAb15.setObjetoIdTextFieldNavegacao(ab15idEtiqueta);
					txtBc02num.setValor(numeroDocEtiqueta);
					txtDtEmis.setValor(dtEmisDocEtiqueta);
					txtDtFabric.setValor(dtFabricEtiqueta);
					txtDtValid.setValor(dtValidEtiqueta);

					// this.qtde may be null here; the local copy falls back to 1.
					Decimal qtde = this.qtde != null ? this.qtde : new Decimal(1);
					// Label count is the quantity rounded up to a whole number: 2.5 gives 3 and 4
					// gives 4. The rounded value passes through its string form into a new Decimal
					// before intValue.
					Decimal qtdeAux = new Decimal(qtde.setScale(0, RoundingMode.CEILING).toString());
					txtQtdeEtiquetas.setValor(qtdeAux.intValue());

					// Rows are pre-built only when lot/serial pairs were given; otherwise only the
					// manual panel is filled.
					if (mapLoteSerie != null && mapLoteSerie.size() > 0) {
						// With a single pair the manual panel shows that pair, the full quantity
						// and one label instead of the rounded count.
						if (mapLoteSerie.size() == 1) {
							String lote = mapLoteSerie.getValorString(0, "lote");
							String serie = mapLoteSerie.getValorString(0, "serie");
							txtLote.setValor(lote != null ? lote : "0");
							txtSerie.setValor(serie != null ? serie : "0");
							txtQtde.setValor(this.qtde);
							txtQtdeEtiquetas.setValor(new Decimal(1));
						}
						// One grid row per pair, written at indices from 0, which matches the
						// added rows because nothing has been added to the grid before this point.
						for (int linha = 0; linha < mapLoteSerie.size(); linha++) {
							String lote = mapLoteSerie.getValorString(linha, "lote");
							String serie = mapLoteSerie.getValorString(linha, "serie");

							sprEtiquetas.addRow();
							sprEtiquetas.setValueAt(ab50.getAb50mps().equals(Integer.valueOf(0)) ? "M" : "P", linha, "MP");
							sprEtiquetas.setValueAt(ab50.getAb50codigo(), linha, "Código");
							sprEtiquetas.setValueAt(ab50.getAa50().getAa50na(), linha, "Descrição");
							// When there are several lot/serial pairs, each row gets quantity 1.
							// With a single pair, the row gets the full quantity received.
							sprEtiquetas.setValueAt(mapLoteSerie.size() > 1 ? new Decimal(1) : qtde, linha, "Quantidade");
							sprEtiquetas.setValueAt(lote != null ? lote : "0", linha, "Lote");
							sprEtiquetas.setValueAt(serie != null ? serie : "0", linha, "Série");
							// Type comes from ab15idEtiqueta through the row lookup, and the
							// entity lookup is set to null, leaving Entidade empty.
							controleAb15etiqueta.setObjetoIdSpread(ab15idEtiqueta, linha);
							sprEtiquetas.setValueAt(numeroDocEtiqueta, linha, "Número");
							controleAb80etiqueta.setObjetoIdSpread(null, linha);
							sprEtiquetas.setValueAt(dtEmisDocEtiqueta, linha, "Emissão Doc");
							sprEtiquetas.setValueAt(dtFabricEtiqueta, linha, "Fabricação");
							sprEtiquetas.setValueAt(dtValidEtiqueta, linha, "Validade");
							sprEtiquetas.setValueAt(idItem, linha, "ab50id");
							sprEtiquetas.setValueAt(Integer.valueOf(1), linha, "Cópias");
						}
						// Selects the first new row and loads it into the manipulator as a click
						// would; sprEtiquetasMouseClicked does not use its event, so null is
						// passed.
						sprEtiquetas.setRowSelectionInterval(0, 0);
						sprEtiquetasMouseClicked(null);
					}
				}
			}

			// Document presets fill the Importar filters; each is applied only when given.
			if (ab15id != null)
				controleBc02tipo.setObjetoIdTextFieldNavegacao(ab15id);

			// A single number becomes both ends of the range, e.g. 150 gives 150 to 150; the date
			// below works the same way.
			if (numero != null) {
				txtBc02numInicial.setValor(numero);
				txtBc02numFinal.setValor(numero);
			}

			if (dtEmis != null) {
				txtBc02dataInicial.setValor(dtEmis);
				txtBc02dataFinal.setValor(dtEmis);
			}

			// Reached only when the item branch above did not return early.
			exibirIDMs();

			// Preselects the first layout, so printing works without picking one whenever at least
			// one exists.
			if (lstIDMs.getModel().getSize() > 0)
				lstIDMs.setSelectedIndex(0);

		} catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
			dispose();

		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao carregar tela.");
			dispose();
		}
	}

	/**
	 * Refills the layout list with the Ab79 entries returned for task "SCE0213" whose ab79idm path
	 * exists as a file on this machine; entries with a null path or a missing file are left out.
	 * Each entry shows code and name and keeps ab79id as its id, which btnImprimir reads back.
	 */
	private void exibirIDMs() {
		lstIDMs.removeAll();

		List<Ab79> itens = ab79dao.findAb79ByTarefa("SCE0213");

		if (itens != null && itens.size() > 0)
			for (Ab79 ab79 : itens) {
				if (ab79.getAb79idm() != null && new File(ab79.getAb79idm()).exists())
					lstIDMs.addItem(ab79.getAb79codigo() + " - " + ab79.getAb79nome(), ab79.getAb79id());
			}
	}

	/**
	 * Appends rows from one of four sources chosen by rdoGroup1, always after the current last
	 * row, so repeated imports accumulate. The three other sources build their rows inside their
	 * own branch and return; only Lcts SCE falls through to the bc02Dao query at the end. A
	 * missing input shows a message and moves focus to its field without touching the grid.
	 */
	private void btnImportarLctosActionPerformed(ActionEvent e) {
		try {
			// The item filter is optional: with no item loaded, null is passed to whichever query
			// runs.
			Long item = controleAb50item.getObjeto() != null ? ((Ab50) controleAb50item.getObjeto()).getValorId() : null;
			int linha = sprEtiquetas.getRowCount();
			Long tipo;
			Long codmov;

			// Lcts SCE needs both a document type and a movement code; their ids are kept for the
			// query at the end of the method.
			if (rdoLctsSCE.isSelected()) {
				if (controleBc02tipo.getObjeto() == null) {
					Mensagem.exibirMensagem("Necessário informar o tipo de documento.");
					nvgBc02tipo.requestFocus();
					return;
				}
				tipo = ((Ab15) controleBc02tipo.getObjeto()).getValorId();

				if (controleAb59codigo.getObjeto() == null) {
					Mensagem.exibirMensagem("Necessário informar o código de movimentação.");
					nvgBc02codmov.requestFocus();
					return;
				}
				codmov = ((Ab59) controleAb59codigo.getObjeto()).getValorId();

			} else {
				if (rdoItensDocumento.isSelected()) {
					if (controleBc02tipo.getObjeto() == null) {
						Mensagem.exibirMensagem("Necessário informar o tipo de documento.");
						nvgBc02tipo.requestFocus();
						return;
					}

					// CAMPOQTDESCE, read under "CAS", selects which ea011vlr column holds the
					// quantity; it is passed to the query and used to build the column name, e.g.
					// 2 reads ea011vlr2.
					Decimal campoqtdesce = ab01Dao.findOneDecimalByCcp("CAMPOQTDESCE", "CAS");
					if (campoqtdesce == null) {
						Mensagem.exibirMensagem("Parâmetro CAMPOQTDESCE não encontrado.",TipoMensagem.INFORMATION);
						return;
					}

					ListResultSet rs =
							ea011Dao.findItensByTipoBetweenNumeroBetweenDataAndItem(((Ab15) controleBc02tipo.getObjeto()).getValorId(),
								txtBc02numInicial.getValorInteger(), txtBc02numFinal.getValorInteger(), txtBc02dataInicial.getValorDate(),
								txtBc02dataFinal.getValorDate(), item, campoqtdesce.intValue());

					if (rs != null && rs.size() > 0)
						for (int i = 0; i < rs.size(); i++) {
							sprEtiquetas.addRow();
							sprEtiquetas.setValueAt(rs.getInteger(i, "ab50mps").equals(Integer.valueOf(0)) ? "M" : "P", linha, "MP");
							sprEtiquetas.setValueAt(rs.getString(i, "ab50codigo"), linha, "Código");
							sprEtiquetas.setValueAt(rs.getString(i, "aa50na"), linha, "Descrição");
							sprEtiquetas.setValueAt(rs.getDecimal(i, "ea011vlr" + campoqtdesce.intValue()), linha, "Quantidade");
							// A null lot or serial becomes "0" in this source and in the detail
							// source; the Lcts SCE and romaneio sources copy them as they are.
							sprEtiquetas.setValueAt(rs.getString(i, "ea011lote") != null ? rs.getString(i, "ea011lote") : "0", linha, "Lote");
							sprEtiquetas.setValueAt(rs.getString(i, "ea011serie") != null ? rs.getString(i, "ea011serie") : "0", linha,
								"Série");

							// Tipo and Entidade are set through the row lookups so Tipo Doc, Nome
							// Entidade and Razão Social are filled with them.
							controleAb15etiqueta.setObjetoIdSpread(rs.getLong(i, "ea01tipo"), linha);
							sprEtiquetas.setValueAt(rs.getInteger(i, "ea01num"), linha, "Número");
							controleAb80etiqueta.setObjetoIdSpread(rs.getLong(i, "ea01ent"), linha);
							sprEtiquetas.setValueAt(rs.getDate(i, "ea01dtemis"), linha, "Emissão Doc");
							sprEtiquetas.setValueAt(rs.getDate(i, "ea011dtfabric"), linha, "Fabricação");
							sprEtiquetas.setValueAt(rs.getDate(i, "ea011dtvalid"), linha, "Validade");
							sprEtiquetas.setValueAt(rs.getLong(i, "ab50id"), linha, "ab50id");
							sprEtiquetas.setValueAt(Integer.valueOf(1), linha, "Cópias");

							linha++;
						}

					return;

				} else if (rdoItensDocumentoDetalhamento.isSelected()) {
					if (controleBc02tipo.getObjeto() == null) {
						Mensagem.exibirMensagem("Necessário informar o tipo de documento.");
						nvgBc02tipo.requestFocus();
						return;
					}

					// Detail source: the same filters as the items source without CAMPOQTDESCE,
					// with the quantity read from ea0114qt.
					ListResultSet rs =
							ea0114Dao.findDetByTipoBetweenNumeroBetweenDataAndItem(((Ab15) controleBc02tipo.getObjeto()).getValorId(),
								txtBc02numInicial.getValorInteger(), txtBc02numFinal.getValorInteger(), txtBc02dataInicial.getValorDate(),
								txtBc02dataFinal.getValorDate(), item);

					if (rs != null && rs.size() > 0)
						for (int i = 0; i < rs.size(); i++) {
							sprEtiquetas.addRow();
							sprEtiquetas.setValueAt(rs.getInteger(i, "ab50mps").equals(Integer.valueOf(0)) ? "M" : "P", linha, "MP");
							sprEtiquetas.setValueAt(rs.getString(i, "ab50codigo"), linha, "Código");
							sprEtiquetas.setValueAt(rs.getString(i, "aa50na"), linha, "Descrição");
							sprEtiquetas.setValueAt(rs.getDecimal(i, "ea0114qt"), linha, "Quantidade");
							sprEtiquetas.setValueAt(rs.getString(i, "ea0114lote") != null ? rs.getString(i, "ea0114lote") : "0", linha,
								"Lote");
							sprEtiquetas.setValueAt(rs.getString(i, "ea0114serie") != null ? rs.getString(i, "ea0114serie") : "0", linha,
								"Série");

							controleAb15etiqueta.setObjetoIdSpread(rs.getLong(i, "ea01tipo"), linha);
							sprEtiquetas.setValueAt(rs.getInteger(i, "ea01num"), linha, "Número");
							controleAb80etiqueta.setObjetoIdSpread(rs.getLong(i, "ea01ent"), linha);
							sprEtiquetas.setValueAt(rs.getDate(i, "ea01dtemis"), linha, "Emissão Doc");
							sprEtiquetas.setValueAt(rs.getDate(i, "ea011dtfabric"), linha, "Fabricação");
							// Validity prefers the detail's own ea0114dtvalid and falls back to
							// ea011dtvalid when it is null.
							sprEtiquetas
								.setValueAt(rs.getDate(i, "ea0114dtvalid") != null ? rs.getDate(i, "ea0114dtvalid") : rs.getDate(i,
									"ea011dtvalid"), linha, "Validade");
							sprEtiquetas.setValueAt(rs.getLong(i, "ab50id"), linha, "ab50id");
							sprEtiquetas.setValueAt(Integer.valueOf(1), linha, "Cópias");

							linha++;
						}

					return;
				} else if (rdoItensRomaneio.isSelected()) {
					// Romaneio source needs no document type, and its rows get no Tipo or
					// Entidade, only number and date from the cb06 fields.
					ListResultSet rs =
							cb0611Dao.findUnidadesBetweenNumeroBetweenDataAndItem(txtBc02numInicial.getValorInteger(),
								txtBc02numFinal.getValorInteger(), txtBc02dataInicial.getValorDate(), txtBc02dataFinal.getValorDate(), item);

					if (rs != null && rs.size() > 0)
						for (int i = 0; i < rs.size(); i++) {
							sprEtiquetas.addRow();
							sprEtiquetas.setValueAt(rs.getInteger(i, "ab50mps").equals(Integer.valueOf(0)) ? "M" : "P", linha, "MP");
							sprEtiquetas.setValueAt(rs.getString(i, "ab50codigo"), linha, "Código");
							sprEtiquetas.setValueAt(rs.getString(i, "aa50na"), linha, "Descrição");
							sprEtiquetas.setValueAt(rs.getDecimal(i, "cb0611qt"), linha, "Quantidade");
							sprEtiquetas.setValueAt(rs.getString(i, "cb0611lote"), linha, "Lote");
							sprEtiquetas.setValueAt(rs.getString(i, "cb0611serie"), linha, "Série");

							sprEtiquetas.setValueAt(rs.getInteger(i, "cb06num"), linha, "Número");
							sprEtiquetas.setValueAt(rs.getDate(i, "cb06data"), linha, "Emissão Doc");
							sprEtiquetas.setValueAt(rs.getDate(i, "ea011dtfabric"), linha, "Fabricação");
							sprEtiquetas.setValueAt(rs.getDate(i, "ea011dtvalid"), linha, "Validade");
							sprEtiquetas.setValueAt(rs.getLong(i, "ab50id"), linha, "ab50id");
							sprEtiquetas.setValueAt(Integer.valueOf(1), linha, "Cópias");

							linha++;
						}

					return;
				}
				// Reached only when none of the four radios is selected.
				return;
			}

			// Lcts SCE query using the tipo and codmov ids checked above; quantity, lot, serial
			// and dates come from the bc02 fields.
			ListResultSet rs = bc02Dao.findLancamentosByTipoBetweenNumeroBetweenDataANDCodMovAndItem(tipo, 
					txtBc02numInicial.getValorInteger(), txtBc02numFinal.getValorInteger(), txtBc02dataInicial.getValorDate(), txtBc02dataFinal.getValorDate(), codmov, item);

			if (rs != null && rs.size() > 0)
				for (int i = 0; i < rs.size(); i++) {
					sprEtiquetas.addRow();
					sprEtiquetas.setValueAt(rs.getInteger(i, "ab50mps").equals(Integer.valueOf(0)) ? "M" : "P", linha, "MP");
					sprEtiquetas.setValueAt(rs.getString(i, "ab50codigo"), linha, "Código");
					sprEtiquetas.setValueAt(rs.getString(i, "aa50na"), linha, "Descrição");
					sprEtiquetas.setValueAt(rs.getDecimal(i, "bc02qt"), linha, "Quantidade");
					sprEtiquetas.setValueAt(rs.getString(i, "bc02lote"), linha, "Lote");
					sprEtiquetas.setValueAt(rs.getString(i, "bc02serie"), linha, "Série");

					controleAb15etiqueta.setObjetoIdSpread(rs.getLong(i, "bc02tipo"), linha);
					sprEtiquetas.setValueAt(rs.getInteger(i, "bc02num"), linha, "Número");
					controleAb80etiqueta.setObjetoIdSpread(rs.getLong(i, "bc02ent"), linha);
					sprEtiquetas.setValueAt(rs.getDate(i, "bc02dtemis"), linha, "Emissão Doc");
					sprEtiquetas.setValueAt(rs.getDate(i, "bc02dtfabric"), linha, "Fabricação");
					sprEtiquetas.setValueAt(rs.getDate(i, "bc02dtvalid"), linha, "Validade");
					sprEtiquetas.setValueAt(rs.getLong(i, "ab50id"), linha, "ab50id");
					sprEtiquetas.setValueAt(Integer.valueOf(1), linha, "Cópias");

					linha++;
				}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao importar lançamentos.");
		}
	}

	/**
	 * Adds txtQtdeEtiquetas rows for the manual item after checking item, lot, serial and both
	 * quantities. Under Dinâmico the lot or serial text must parse as a long and goes up by one
	 * per row; under Estático the same text goes into every row. Document type, number, entity and
	 * the three dates are copied from the manual panel into each row.
	 */
	private void btnGerarActionPerformed(ActionEvent e) {
		try {

			if (controleAb50itemManual.getObjeto() == null) {
				Mensagem.exibirMensagem("Necessário informar o item.");
				nvgAb50codigoManual.requestFocus();
				return;
			}

			// Only a null value is refused; the default "0" passes.
			if (txtLote.getValorString() == null) {
				Mensagem.exibirMensagem("Necessário informar o lote.");
				txtLote.requestFocus();
				return;
			}

			if (txtSerie.getValorString() == null) {
				Mensagem.exibirMensagem("Necessário informar a série.");
				txtSerie.requestFocus();
				return;
			}

			// A zero quantity or a zero label count stops here with a message; other values go on.
			if (txtQtde.getValorDecimal().compareTo(0.0) == 0) {
				Mensagem.exibirMensagem("Necessário informar a quantidade na etiqueta.");
				txtQtde.requestFocus();
				return;
			}

			if (txtQtdeEtiquetas.getValorInteger().compareTo(Integer.valueOf(0)) == 0) {
				Mensagem.exibirMensagem("Necessário informar a quantidade de etiquetas.");
				txtQtdeEtiquetas.requestFocus();
				return;
			}

			// Counters start at 0 and are replaced by the parsed text only under Dinâmico, so
			// Estático never uses them.
			Long lote = 0L;
			String loteAux = txtLote.getValorString();

			// Example: text "0005" parses to 5, so four labels get lots counted from 5 to 8; text
			// "A1" shows the message and adds no rows.
			if (rdoLoteDinamico.isSelected()) {
				try {
					lote = Long.parseLong(loteAux);
				} catch (NumberFormatException ex) {
					Mensagem.exibirMensagem("A opção lote dinâmico foi escolhida, portanto o mesmo deve ser numérico.");
					txtLote.requestFocus();
					return;
				}
			}

			Long serie = 0L;
			String serieAux = txtSerie.getValorString();

			if (rdoSerieDinamico.isSelected()) {
				try {
					serie = Long.parseLong(serieAux);
				} catch (NumberFormatException ex) {
					Mensagem.exibirMensagem("A opção série dinâmica foi escolhida, portanto a mesma deve ser numérica.");
					txtSerie.requestFocus();
					return;
				}
			}

			Ab50 item = (Ab50) controleAb50itemManual.getObjeto();

			int linha = sprEtiquetas.getRowCount();
			// Digits of the label count, used as the width for counted values: 12 labels give
			// width 2, 7 labels width 1.
			String caracterLoteSerie = txtQtdeEtiquetas.getValorInteger().toString();

			// One row per label, each carrying the whole txtQtde quantity rather than a share of
			// it.
			for (int i = 0; i < txtQtdeEtiquetas.getValorInteger().intValue(); i++) {
				sprEtiquetas.addRow();
				sprEtiquetas.setValueAt(item.getAb50mps().equals(Integer.valueOf(0)) ? "M" : "P", linha, "MP");
				sprEtiquetas.setValueAt(item.getAb50codigo(), linha, "Código");
				sprEtiquetas.setValueAt(item.getAa50().getAa50na(), linha, "Descrição");
				if (rdoLoteDinamico.isSelected()) {
					// The current counter goes through StringUtils.ajustarCampo with that width
					// before being written, then increases for the next row; the serial counter
					// below works the same way.
					String aux = StringUtils.ajustarCampo(lote, caracterLoteSerie.length());
					sprEtiquetas.setValueAt(aux, linha, "Lote");
					lote++;
				} else
					sprEtiquetas.setValueAt(loteAux, linha, "Lote");

				if (rdoSerieDinamico.isSelected()) {
					String aux = StringUtils.ajustarCampo(serie, caracterLoteSerie.length());
					sprEtiquetas.setValueAt(aux, linha, "Série");
					serie++;
				} else
					sprEtiquetas.setValueAt(serieAux, linha, "Série");

				sprEtiquetas.setValueAt(txtQtde.getValorDecimal(), linha, "Quantidade");

				// Type and entity may be empty in the manual panel; null then goes into the row
				// lookup.
				controleAb15etiqueta.setObjetoIdSpread(controleAb15.getObjeto() != null ? controleAb15.getObjeto().getValorId() : null, linha);
				sprEtiquetas.setValueAt(txtBc02num.getValorInteger(), linha, "Número");
				controleAb80etiqueta.setObjetoIdSpread(controleAb80.getObjeto() != null ? controleAb80.getObjeto().getValorId() : null, linha);
				sprEtiquetas.setValueAt(txtDtEmis.getValorDate(), linha, "Emissão Doc");
				sprEtiquetas.setValueAt(txtDtFabric.getValorDate(), linha, "Fabricação");
				sprEtiquetas.setValueAt(txtDtValid.getValorDate(), linha, "Validade");
				sprEtiquetas.setValueAt(item.getAb50id(), linha, "ab50id");
				sprEtiquetas.setValueAt(Integer.valueOf(1), linha, "Cópias");

				linha++;
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao gerar lançamento.");
		}
	}

	/**
	 * Saves and prints every grid row. A MultitecSwingThread builds a MultiMap with one entry per
	 * grid row, calls SCE0213BO.gravarEtiquetas, copies the saved label data back into the grid,
	 * disables those rows and builds the report from the chosen layout file. After the run, the
	 * report goes to the default printer or, with no printer, to a preview window.
	 */
	private void btnImprimirActionPerformed(ActionEvent e) {
		// Reset first so the error messages below reflect only this run.
		execucao = 0;
		try {
			if (sprEtiquetas.getRowCount() == 0) {
				Mensagem.exibirMensagem("Não há etiquetas para serem gravadas/impressas.");
				return;
			}

			print = null;
			// Work inside execucao() checks isCancelado once per row and throws
			// ThreadCanceladaException to stop; returning true marks the run as finished.
			MultitecSwingThread thread = new MultitecSwingThread("Aguarde...", true) {
			@Override
			public boolean execucao() throws Exception,ThreadCanceladaException {
				SCE0213BO bo = ProcessoMultitec.factory.getSCE0213BO();
				bo.setControleThread(getControleThread());

				super.setMensagem("Obtendo dados");
				// The selected list id is the ab79id stored by exibirIDMs; no selection, no entry
				// or no path stops with a warning.
				Ab79 ab79 = ab79dao.findAb79ById((Long) lstIDMs.getSelectedId());
				String caminho = ab79 != null ? ab79.getAb79idm() : null;

				if (caminho == null)
					throw new ValidacaoException("Não foi escolhido o relatório em tela.");

				// The file is checked again here because it could be gone since the list was
				// filtered.
				File arquivo = new File(caminho);
				if (!arquivo.exists())
					throw new ValidacaoException("Não existe o arquivo do relatório informado: " + caminho);

				// No report parameters are passed; all data reaches the layout through the
				// MultiMap fields.
				HashMap<String, Object> parameters = new HashMap<String, Object>();

				// Field names of the MultiMap; the keys written and read below are these names.
				// numEtiqueta, digitoVerificador, aa30nome and codBarSam are not set from the
				// grid; the first three are read back after saving.
				String fieldsString = "bc06id, ab50id, ab50mps, ab50codigo, aa50na, aa50descr, aa50complem, " +
						"aa50bruto, aa50liq, aa50espec, ab50reduzido, ab50ean, ab50livre, ab50umf, ab50umv, " +
						"ab50umu, ab50diasvalid, ab50str0, ab50str1, ab50str2, ab50str3, ab50str4, " +
						"ab50lotemin, lote, serie, quantidade, ab15id, ab15codigo, ab15nome, " +
						"numDoc, ab80id, ab80codigo, aa80na, aa80nome, bc02dtemis, " +
						"numEtiqueta, digitoVerificador, codBarSam, bc06dtfabric, " +
						"bc06dtvalid, bc06emissao, bc06emissaohora, bc06reimpressao, bc06reimpressaohora, " +
						"aa30nome, copias";
				
				MultiMap multiMap = new MultiMap(fieldsString);

				// item, ab50 and aa50 cache the last loaded item, so consecutive rows of the same
				// item share one ab50Dao.get: ids 5, 5, 8, 5 make three lookups.
				Long item = null;
				Ab50 ab50 = null;
				Aa50 aa50 = null;

				for (int linha = 0; linha < sprEtiquetas.getRowCount(); linha++) {
					if (isCancelado())
						throw new ThreadCanceladaException();

					Long ab50id = sprEtiquetas.getValorLong(linha, "ab50id");
					if (item == null || !item.equals(ab50id)) {
						item = ab50id;
						ab50 = ab50Dao.get(item);
						aa50 = ab50 != null ? ab50.getAa50() : null;
					}

					// An unknown item id stops the whole run before anything is saved.
					if (ab50 == null)
						throw new ValidacaoException("Item não encontrado para gerar etiqueta.");

					String lote = sprEtiquetas.getValorString(linha, "Lote");
					String serie = sprEtiquetas.getValorString(linha, "Série");
					Decimal quantidade = sprEtiquetas.getValorDecimal(linha, "Quantidade");
					Integer numDoc = sprEtiquetas.getValorInteger(linha, "Número");

					// MultiMap row i is built from grid row i, which the write-back loop after
					// saving relies on.
					multiMap.addRow();
					multiMap.setValueAt(sprEtiquetas.getValorLong(linha, "bc06id"), linha, "bc06id");
					multiMap.setValueAt(ab50.getAb50id(), linha, "ab50id");
					multiMap.setValueAt(ab50.getAb50codigo(), linha, "ab50codigo");
					multiMap.setValueAt(ab50.getAb50mps(), linha, "ab50mps");
					multiMap.setValueAt(aa50.getAa50na(), linha, "aa50na");
					multiMap.setValueAt(aa50.getAa50descr(), linha, "aa50descr");
					multiMap.setValueAt(aa50.getAa50complem(), linha, "aa50complem");
					multiMap.setValueAt(aa50.getAa50bruto(), linha, "aa50bruto");
					multiMap.setValueAt(aa50.getAa50liq(), linha, "aa50liq");
					multiMap.setValueAt(aa50.getAa50espec(), linha, "aa50espec");

					multiMap.setValueAt(ab50.getAb50reduzido(), linha, "ab50reduzido");
					multiMap.setValueAt(ab50.getAb50ean(), linha, "ab50ean");
					multiMap.setValueAt(ab50.getAb50livre(), linha, "ab50livre");
					multiMap.setValueAt(ab50.getAb50umf(), linha, "ab50umf");
					multiMap.setValueAt(ab50.getAb50umv(), linha, "ab50umv");
					multiMap.setValueAt(ab50.getAb50umu(), linha, "ab50umu");
					multiMap.setValueAt(ab50.getAb50diasvalid(), linha, "ab50diasvalid");
					multiMap.setValueAt(ab50.getAb50str0(), linha, "ab50str0");
					multiMap.setValueAt(ab50.getAb50str1(), linha, "ab50str1");
					multiMap.setValueAt(ab50.getAb50str2(), linha, "ab50str2");
					multiMap.setValueAt(ab50.getAb50str3(), linha, "ab50str3");
					multiMap.setValueAt(ab50.getAb50str4(), linha, "ab50str4");
					multiMap.setValueAt(ab50.getAb50lotemin(), linha, "ab50lotemin");

					// Null lot and serial are sent as "0", so rows from sources that copy nulls
					// still carry a value.
					multiMap.setValueAt(lote != null ? lote : "0", linha, "lote");
					multiMap.setValueAt(serie != null ? serie : "0", linha, "serie");
					multiMap.setValueAt(quantidade, linha, "quantidade");

					// Type and entity ids come from the row lookups, while codes and names come
					// from the visible columns.
					multiMap.setValueAt(controleAb15etiqueta.getObjetoInSpread(linha) != null ? controleAb15etiqueta.getObjetoInSpread(linha).getValorId() : null, linha, "ab15id");
					multiMap.setValueAt(sprEtiquetas.getValorString(linha, "Tipo"), linha, "ab15codigo");
					multiMap.setValueAt(sprEtiquetas.getValorString(linha, "Tipo Doc"), linha, "ab15nome");
					multiMap.setValueAt(numDoc, linha, "numDoc");

					multiMap.setValueAt(controleAb80etiqueta.getObjetoInSpread(linha) != null ? controleAb80etiqueta.getObjetoInSpread(linha).getValorId() : null, linha, "ab80id");
					multiMap.setValueAt(sprEtiquetas.getValorString(linha, "Entidade"), linha, "ab80codigo");
					multiMap.setValueAt(sprEtiquetas.getValorString(linha, "Nome Entidade"), linha, "aa80na");
					multiMap.setValueAt(sprEtiquetas.getValorString(linha, "Razão Social"), linha, "aa80nome");

					// Grid headers map to bc02 and bc06 field names here; the issue and reprint
					// columns are empty for new rows and filled for rows loaded for reprint.
					multiMap.setValueAt(sprEtiquetas.getValorDate(linha, "Emissão Doc"), linha, "bc02dtemis");
					multiMap.setValueAt(sprEtiquetas.getValorDate(linha, "Fabricação"), linha, "bc06dtfabric");
					multiMap.setValueAt(sprEtiquetas.getValorDate(linha, "Validade"), linha, "bc06dtvalid");
					multiMap.setValueAt(sprEtiquetas.getValorDate(linha, "Dt. Emis Etiq"), linha, "bc06emissao");
					multiMap.setValueAt(sprEtiquetas.getValorTime(linha, "Hr. Emis Etiq"), linha, "bc06emissaohora");
					multiMap.setValueAt(sprEtiquetas.getValorDate(linha, "Dt. Reimp Etiq"), linha, "bc06reimpressao");
					multiMap.setValueAt(sprEtiquetas.getValorTime(linha, "Hr. Reimp Etiq"), linha, "bc06reimpressaohora");
					multiMap.setValueAt(sprEtiquetas.getValorInteger(linha, "Cópias"), linha, "copias");
				}

				// Saving comes before the report, so labels stay recorded even if report
				// generation fails afterwards; execucao tells the handler which case occurred.
				bo.gravarEtiquetas(multiMap);

				execucao = 1;

				// Copies back into the same grid rows what the save left in the MultiMap: bc06id,
				// label number, DV, issue and reprint dates and times, and the issuing user.
				for (int linha = 0; linha < multiMap.size(); linha++) {
					sprEtiquetas.setValueAt(multiMap.getValorLong(linha, "bc06id"), linha, "bc06id");
					sprEtiquetas.setValueAt(multiMap.getValorString(linha, "numEtiqueta"), linha, "Núm. Etiqueta");
					sprEtiquetas.setValueAt(multiMap.getValorInteger(linha, "digitoVerificador"), linha, "DV");
					sprEtiquetas.setValueAt(multiMap.getValorDate(linha, "bc06emissao"), linha, "Dt. Emis Etiq");
					sprEtiquetas.setValueAt(multiMap.getValorTime(linha, "bc06emissaohora"), linha, "Hr. Emis Etiq");
					sprEtiquetas.setValueAt(multiMap.getValorDate(linha, "bc06reimpressao"), linha, "Dt. Reimp Etiq");
					sprEtiquetas.setValueAt(multiMap.getValorTime(linha, "bc06reimpressaohora"), linha, "Hr. Reimp Etiq");
					sprEtiquetas.setValueAt(multiMap.getValorString(linha, "aa30nome"), linha, "Usuário Emis");
					// Saved rows are disabled; their non-null bc06id later lets btnExcluir delete
					// them.
					sprEtiquetas.setRowEnabled(false, linha);
				}
				
				// The report uses the layout file and the same MultiMap, now carrying the saved
				// label data.
				print = bo.gerarPrint(multiMap, arquivo, parameters);
				
				execucao = 2;
				return true;
			}};

			// The print block runs only when iniciaExecucao returns true.
			if (thread.iniciaExecucao()) {
				// An empty or missing report is shown as a warning even though the labels were
				// already saved.
				if (print == null || print.getPages().size() == 0)
					throw new ValidacaoException("Não foram encontrados registros para exibição.");
				// The false argument prints without showing the print dialog.
				// without a printer on the machine the labels go to the print preview, which prints them from there
				if (javax.print.PrintServiceLookup.lookupDefaultPrintService() != null)
					JasperPrintManager.printReport(print, false);
				else
					new sam.cliente.swing.kernel.componentes.tela.ReportView(new sam.cliente.swing.kernel.componentes.compostos.ReportViewManager(print, null), getTitle()).setVisible(true);
			}

			// Shown only after gerarPrint completed and printing or opening the preview did not
			// throw.
			if (execucao == 2)
				Mensagem.exibirMensagem("Etiquetas gravadas e enviadas para impressão.\nVerifique nas colunas finais as informações das etiquetas.");

		} catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);

		} catch (Exception ex) {
			// The message follows how far the run got: for example, a failure inside gerarPrint
			// leaves execucao at 1 and tells the user the labels were saved but not sent to print.
			String msgErro = null;
			if (execucao == 0)
				msgErro = "Erro ao gravar/imprimir etiquetas.\nAs etiquetas não foram gravadas nem enviadas para a impressão.";
			else if (execucao == 1)
				msgErro = "Erro ao imprimir etiquetas.\nAs etiquetas foram gravadas, mas houve erro ao enviar para a impressão.";
			else if (execucao == 2)
				msgErro = "Erro com as etiquetas.\nAs etiquetas foram gravadas e enviadas para a impressão.";

			TelaErro.trataErro(ex, msgErro);
		}
	}

	/**
	 * Empties the grid and resets the manipulator to its idle state: no item, lot or serial,
	 * quantity 0, one label and row 0.
	 */
	private void btnLimparActionPerformed(ActionEvent e) {
		try {

			sprEtiquetas.apagarSpread();
			lblItem.setText(null);
			lblLote.setText(null);
			lblSerie.setText(null);
			txtQuantidadeManipulador.setValor(0);
			txtQtdeEtiquetasManipulador.setValor(1);
			txtLinhaSelecionada.setValor(0);

		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao limpar spread.");
		}
	}

	/**
	 * Loads the selected row into the manipulator panel and records its index in
	 * txtLinhaSelecionada. The event is not used, which lets windowLoad call it with null; with no
	 * rows or no selection it does nothing.
	 */
	private void sprEtiquetasMouseClicked(MouseEvent e) {
		try {
			if (sprEtiquetas.getRowCount() == 0)
				return;

			if (sprEtiquetas.getSelectedRow() < 0)
				return;

			int linha = sprEtiquetas.getSelectedRow();
			// Item shown as kind and code, e.g. "M-1001" for a material with code 1001.
			lblItem.setText(sprEtiquetas.getValorString(linha, "MP") + "-" + sprEtiquetas.getValorString(linha, "Código"));
			lblLote.setText(sprEtiquetas.getValorString(linha, "Lote"));
			lblSerie.setText(sprEtiquetas.getValorString(linha, "Série"));
			txtQuantidadeManipulador.setValor(sprEtiquetas.getValorDecimal(linha, "Quantidade"));
			// The label count starts at 1 for each newly clicked row.
			txtQtdeEtiquetasManipulador.setValor(1);
			txtLinhaSelecionada.setValor(linha);

		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao clicar na linha da spread.");
		}
	}

	/**
	 * Splits the selected row into txtQtdeEtiquetasManipulador rows with the same data and
	 * quantities that add up to the original. The selected row must be the one loaded by the last
	 * click and its quantity must still match the panel, otherwise a message is shown and nothing
	 * changes. The original row is removed and the new rows take its position.
	 */
	private void btnGerarManipuladorActionPerformed(ActionEvent e) {
		try {
			if (sprEtiquetas.getRowCount() == 0)
				return;

			if (sprEtiquetas.getSelectedRow() < 0) {
				Mensagem.exibirMensagem("Não há linha selecionada.");
				return;
			}

			int linha = sprEtiquetas.getSelectedRow();
			// Limpar and a finished split set lblItem to null, so a split needs a fresh click
			// first.
			if (lblItem.getText() == null) {
				Mensagem.exibirMensagem("Não há etiqueta/item a ser manipulado.");
				return;
			}

			// The split works on the selected row, so it must be the same row whose data the panel
			// shows.
			if (linha != txtLinhaSelecionada.getValorInteger().intValue()) {
				Mensagem.exibirMensagem("Linha selecionada incompatível com a manipulação.");
				return;
			}

			Decimal quantidade = txtQuantidadeManipulador.getValorDecimal();

			if (quantidade.compareTo(0.0) == 0) {
				Mensagem.exibirMensagem("Quantidade não pode ser zero.");
				return;
			}

			// The row's quantity may have been edited since the click; a mismatch stops the split.
			if (quantidade.compareTo(sprEtiquetas.getValorDecimal(linha, "Quantidade")) != 0) {
				Mensagem.exibirMensagem("Quantidade incompatível entre a linha e a manipulação.");
				return;
			}

			// Only these columns are carried over; bc06id and the issue columns are not, so the
			// new rows are unsaved rows.
			String mps = sprEtiquetas.getValorString(linha, "MP");
			String codigo = sprEtiquetas.getValorString(linha, "Código");
			String descr = sprEtiquetas.getValorString(linha, "Descrição");
			String lote = sprEtiquetas.getValorString(linha, "Lote");
			String serie = sprEtiquetas.getValorString(linha, "Série");
			Long id15 = controleAb15etiqueta.getObjetoInSpread(linha) != null ? controleAb15etiqueta.getObjetoInSpread(linha).getValorId()
					: null;
			Integer num = sprEtiquetas.getValorInteger(linha, "Número");
			Long id80 = controleAb80etiqueta.getObjetoInSpread(linha) != null ? controleAb80etiqueta.getObjetoInSpread(linha).getValorId()
					: null;
			Date dtemis = sprEtiquetas.getValorDate(linha, "Emissão Doc");
			Date dtfabric = sprEtiquetas.getValorDate(linha, "Fabricação");
			Date dtvalid = sprEtiquetas.getValorDate(linha, "Validade");
			Long item = sprEtiquetas.getValorLong(linha, "ab50id");

			// Removing first lets the new rows take the original index, keeping the grid order.
			sprEtiquetas.removeRow(linha);

			Integer qtdeEtiquetas = txtQtdeEtiquetasManipulador.getValorInteger();
			// Each row's share is the quantity divided by the label count with Scale.ROUND_6, and
			// the last row takes the remainder instead. Example with six decimals: 10 into 3 gives
			// 3.333333, 3.333333 and 10 - 6.666666 = 3.333334.
			Decimal quantidadeAux = quantidade.divide(new Decimal(qtdeEtiquetas.intValue()), Scale.ROUND_6);

			Decimal qtdeAuxSoma = new Decimal(0);

			for (int i = 0; i < qtdeEtiquetas.intValue(); i++) {

				// a última etiqueta recebe o restante para fechar a quantidade total
				if (i + 1 == qtdeEtiquetas.intValue())
					quantidadeAux = quantidade.subtract(qtdeAuxSoma);

				// Each insert at linha pushes later rows down, and linha then moves on by one, so
				// the new rows end up in order.
				sprEtiquetas.insertRow(linha);

				sprEtiquetas.setValueAt(mps, linha, "MP");
				sprEtiquetas.setValueAt(codigo, linha, "Código");
				sprEtiquetas.setValueAt(descr, linha, "Descrição");
				sprEtiquetas.setValueAt(quantidadeAux, linha, "Quantidade");
				sprEtiquetas.setValueAt(lote, linha, "Lote");
				sprEtiquetas.setValueAt(serie, linha, "Série");
				controleAb15etiqueta.setObjetoIdSpread(id15, linha);
				sprEtiquetas.setValueAt(num, linha, "Número");
				controleAb80etiqueta.setObjetoIdSpread(id80, linha);
				sprEtiquetas.setValueAt(dtemis, linha, "Emissão Doc");
				sprEtiquetas.setValueAt(dtfabric, linha, "Fabricação");
				sprEtiquetas.setValueAt(dtvalid, linha, "Validade");
				sprEtiquetas.setValueAt(item, linha, "ab50id");
				sprEtiquetas.setValueAt(Integer.valueOf(1), linha, "Cópias");

				// Running total of the rows written so far, used for the remainder on the last
				// pass.
				qtdeAuxSoma = qtdeAuxSoma.sum(quantidadeAux);
				linha++;
			}

			// Resets the manipulator so a second split needs a new click.
			lblItem.setText(null);
			lblLote.setText(null);
			lblSerie.setText(null);
			txtQuantidadeManipulador.setValor(0);
			txtQtdeEtiquetasManipulador.setValor(1);
			txtLinhaSelecionada.setValor(0);

		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao gerar manipulação.");
		}
	}

	/**
	 * Replaces the grid with saved labels chosen in SCE0213P1. The grid is emptied before the
	 * dialog opens, so it stays empty if no labels come back. Loaded rows carry bc06id and their
	 * issue data and are disabled, ready for reprint through btnImprimir or deletion through
	 * btnExcluir.
	 */
	private void btnReimpressaoExclusaoActionPerformed(ActionEvent e) {
		try {
			sprEtiquetas.apagarSpread();
			SCE0213P1 tela = new SCE0213P1(this);
			tela.setVisible(true);

			// The chosen labels are read from the dialog's bc06rs field after setVisible returns,
			// then the dialog is disposed.
			ListResultSet rs = tela.bc06rs;
			tela.dispose();

			if (rs != null && rs.size() > 0)
				for (int i = 0; i < rs.size(); i++) {
					sprEtiquetas.addRow();
					// Row index is i because the grid was emptied above.
					sprEtiquetas.setValueAt(rs.getInteger(i, "ab50mps").equals(Integer.valueOf(0)) ? "M" : "P", i, "MP");
					sprEtiquetas.setValueAt(rs.getString(i, "ab50codigo"), i, "Código");
					sprEtiquetas.setValueAt(rs.getString(i, "aa50na"), i, "Descrição");
					sprEtiquetas.setValueAt(rs.getDecimal(i, "bc06qt"), i, "Quantidade");
					sprEtiquetas.setValueAt(rs.getString(i, "bc06lote"), i, "Lote");
					sprEtiquetas.setValueAt(rs.getString(i, "bc06serie"), i, "Série");

					controleAb15etiqueta.setObjetoIdSpread(rs.getLong(i, "bc06tipo"), i);
					sprEtiquetas.setValueAt(rs.getInteger(i, "bc06numdoc"), i, "Número");
					controleAb80etiqueta.setObjetoIdSpread(rs.getLong(i, "bc06ent"), i);
					sprEtiquetas.setValueAt(rs.getDate(i, "bc06emisdoc"), i, "Emissão Doc");
					sprEtiquetas.setValueAt(rs.getDate(i, "bc06dtfabric"), i, "Fabricação");
					sprEtiquetas.setValueAt(rs.getDate(i, "bc06dtvalid"), i, "Validade");
					sprEtiquetas.setValueAt(rs.getLong(i, "bc06item"), i, "ab50id");
					// bc06id marks these rows as saved; btnImprimir passes it on to the save step
					// and btnExcluir collects it.
					sprEtiquetas.setValueAt(rs.getLong(i, "bc06id"), i, "bc06id");
					sprEtiquetas.setValueAt(rs.getString(i, "bc06num"), i, "Núm. Etiqueta");
					sprEtiquetas.setValueAt(rs.getInteger(i, "bc06dv"), i, "DV");

					sprEtiquetas.setValueAt(rs.getDate(i, "bc06emissao"), i, "Dt. Emis Etiq");
					sprEtiquetas.setValueAt(rs.getTime(i, "bc06emissaohora"), i, "Hr. Emis Etiq");
					sprEtiquetas.setValueAt(rs.getString(i, "aa30nome"), i, "Usuário Emis");
					sprEtiquetas.setValueAt(rs.getDate(i, "bc06reimpressao"), i, "Dt. Reimp Etiq");
					sprEtiquetas.setValueAt(rs.getTime(i, "bc06reimpressaohora"), i, "Hr. Reimp Etiq");
					sprEtiquetas.setValueAt(Integer.valueOf(1), i, "Cópias");

					sprEtiquetas.setRowEnabled(false, i);

				}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao abrir tela para importação de etiquetas para reimpressão/exclusão.");
		}
	}

	/**
	 * Deletes saved labels: collects every non-null bc06id in the grid, asks for confirmation,
	 * runs SCE0213BO.excluirEtiquetas in a MultitecSwingThread and, when that run succeeds,
	 * removes those rows from the grid. Rows without bc06id are not sent and stay in the grid.
	 */
	private void btnExcluirActionPerformed(ActionEvent e) {
		try {
			if (sprEtiquetas.getRowCount() == 0)
				return;

			List<Long> bc06ids = new ArrayList<Long>();

			for (int linha = 0; linha < sprEtiquetas.getRowCount(); linha++)
				if (sprEtiquetas.getValorLong(linha, "bc06id") != null)
					bc06ids.add(sprEtiquetas.getValorLong(linha, "bc06id"));

			if (bc06ids == null || bc06ids.size() == 0) {
				Mensagem.exibirMensagem("Não foram encontradas na spread etiquetas que poderão ser excluídas.");
				return;
			}

			// NO_OPTION cancels; any other answer goes on.
			if (Mensagem.exibirMensagem("Confirma a execução do processo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
				return;

			// bc06ids is read inside the worker, so it must not change after this point.
			MultitecSwingThread thread = new MultitecSwingThread("Aguarde... Excluindo etiquetas", true) {
				@Override
				public boolean execucao() throws Exception,ThreadCanceladaException {

					SCE0213BO bo = ProcessoMultitec.factory.getSCE0213BO();
					bo.setControleThread(getControleThread());
					bo.excluirEtiquetas(bc06ids);

					return true;
				}
			};

			if (thread.iniciaExecucao()) {
				Mensagem.exibirMensagem("Processo realizado com sucesso!");
				// remove as linhas gravadas, recomeçando a varredura após cada remoção
				for (int linha = 0; linha < sprEtiquetas.getRowCount(); linha++)
					if (sprEtiquetas.getValorLong(linha, "bc06id") != null) {
						sprEtiquetas.removeRow(linha);
						// With -1 the loop's increment brings linha back to 0, so the scan
						// restarts after each removal; three saved rows among five cause three
						// restarts.
						linha = -1;
					}
			}
		} catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);

		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao excluir etiquetas.");

		}
	}

	/**
	 * Copies the selected cell's value into the same column of every row, the selected one
	 * included. Columns holding item data, lookup names or saved-label data are refused. For Tipo
	 * and Entidade the row lookup's id is copied instead of the text, so the name columns tied to
	 * them follow.
	 */
	private void btnSetarDadoItensActionPerformed(ActionEvent e) {

		try {
			if (sprEtiquetas.getRowCount() == 0)
				return;

			if (sprEtiquetas.getSelectedRow() < 0)
				return;

			if (sprEtiquetas.getSelectedColumn() < 0)
				return;

			int linhaSelecionada = sprEtiquetas.getSelectedRow();
			int colunaSelecionada = sprEtiquetas.getSelectedColumn();
			// Value read by column index; for lookup columns it is replaced by an id further down.
			Object dado = sprEtiquetas.getValueAt(linhaSelecionada, colunaSelecionada);
			String colunaAuxStr = sprEtiquetas.getColumnName(colunaSelecionada);

			// Refused columns: those filled from item data, from lookups or by saving.
			Set<String> colunasNaoReplicaveis = new HashSet<String>();
			colunasNaoReplicaveis.add("MP");
			colunasNaoReplicaveis.add("Código");
			colunasNaoReplicaveis.add("Descrição");
			colunasNaoReplicaveis.add("Tipo Doc");
			colunasNaoReplicaveis.add("Nome Entidade");
			colunasNaoReplicaveis.add("Dt. Emis Etiq");
			colunasNaoReplicaveis.add("Hr. Emis Etiq");
			colunasNaoReplicaveis.add("Núm. Etiqueta");
			colunasNaoReplicaveis.add("DV");
			colunasNaoReplicaveis.add("Usuário Emis");
			colunasNaoReplicaveis.add("Dt. Reimp Etiq");
			colunasNaoReplicaveis.add("Hr. Reimp Etiq");
			colunasNaoReplicaveis.add("Razão Social");

			if (colunasNaoReplicaveis.contains(colunaAuxStr)) {
				Mensagem.exibirMensagem("Não é permitido replicar conteúdo da coluna " + colunaAuxStr + " para as demais linhas.");
				return;
			}

			ControleDeNavegacao controle = null;
			boolean ehColunaNavegacao = false;

			// A lookup column is detected by the cast succeeding; any exception, including a
			// ClassCastException, counts as a plain column.
			try {
				ColunaNavegacao col = (ColunaNavegacao) sprEtiquetas.getColuna(colunaAuxStr);
				ehColunaNavegacao = true;
			} catch (Exception e2) {
				ehColunaNavegacao = false;
			}

			// Only Tipo and Entidade have a row lookup here; any other lookup column stops with a
			// message.
			if (ehColunaNavegacao) {
				if (colunaAuxStr.equals("Tipo"))
					controle = controleAb15etiqueta;
				else if (colunaAuxStr.equals("Entidade"))
					controle = controleAb80etiqueta;

				if (controle == null) {
					Mensagem.exibirMensagem("Controle de navegação da coluna " + colunaAuxStr + " não definido para replicar dados.");
					return;
				}

				// An empty lookup on the selected row copies null, clearing Tipo or Entidade on
				// every row.
				dado = null;
				if (controle.getObjetoInSpread(linhaSelecionada) != null)
					dado = controle.getObjetoInSpread(linhaSelecionada).getValorId();
			}

			// Example: selecting Lote with value "L7" writes "L7" into Lote on all rows; selecting
			// Tipo writes its id through controleAb15etiqueta, which fills Tipo and Tipo Doc.
			for (int linha = 0; linha < sprEtiquetas.getRowCount(); linha++) {
				if (controle != null)
					controle.setObjetoIdSpread(dado, linha);
				else
					sprEtiquetas.setValueAt(dado, linha, colunaSelecionada);
			}

		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao setar dado nos itens.");
		}
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel5() {
		return label5;
	}

	public Label getLblAb50umu() {
		return lblAb50umu;
	}

	public Label getLblAb50descr() {
		return lblAb50descr;
	}

	public TextFieldNavegacao getNvgAb50codigo() {
		return nvgAb50codigo;
	}

	public TextFieldNavegacao getNvgAb50na() {
		return nvgAb50na;
	}

	public PanelRadioMPS getPnlMPS() {
		return pnlMPS;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public Label getLabelBc02tipo() {
		return labelBc02tipo;
	}

	public TextFieldNavegacao getNvgBc02tipo() {
		return nvgBc02tipo;
	}

	public Label getLblAb15DescrDoc() {
		return lblAb15DescrDoc;
	}

	public TextFieldInteger getTxtBc02numInicial() {
		return txtBc02numInicial;
	}

	public Label getLblBc02num() {
		return lblBc02num;
	}

	public TextFieldInteger getTxtBc02numFinal() {
		return txtBc02numFinal;
	}

	public Label getLblBc02num2() {
		return lblBc02num2;
	}

	public Label getLabel2() {
		return label2;
	}

	public TextFieldData getTxtBc02dataInicial() {
		return txtBc02dataInicial;
	}

	public TextFieldData getTxtBc02dataFinal() {
		return txtBc02dataFinal;
	}

	public Label getLabel4() {
		return label4;
	}

	public Label getLabel6() {
		return label6;
	}

	public TextFieldNavegacao getNvgBc02codmov() {
		return nvgBc02codmov;
	}

	public Label getLblAb59descr() {
		return lblAb59descr;
	}

	public Button getBtnImportarLctos() {
		return btnImportarLctos;
	}

	public Panel getPanel4() {
		return panel4;
	}

	public Panel getPanel5() {
		return panel5;
	}

	public Label getLabel7() {
		return label7;
	}

	public Label getLabel9() {
		return label9;
	}

	public Label getLblAb50umuManual() {
		return lblAb50umuManual;
	}

	public Label getLblAb50descrManual() {
		return lblAb50descrManual;
	}

	public TextFieldNavegacao getNvgAb50codigoManual() {
		return nvgAb50codigoManual;
	}

	public TextFieldNavegacao getNvgAb50naManual() {
		return nvgAb50naManual;
	}

	public PanelRadioMPS getPnlMPSManual() {
		return pnlMPSManual;
	}

	public Panel getPanel6() {
		return panel6;
	}

	public TextFieldString getTxtLote() {
		return txtLote;
	}

	public RadioButton getRdoLoteEstatico() {
		return rdoLoteEstatico;
	}

	public RadioButton getRdoLoteDinamico() {
		return rdoLoteDinamico;
	}

	public Panel getPanel7() {
		return panel7;
	}

	public TextFieldString getTxtSerie() {
		return txtSerie;
	}

	public RadioButton getRdoSerieEstatico() {
		return rdoSerieEstatico;
	}

	public RadioButton getRdoSerieDinamico() {
		return rdoSerieDinamico;
	}

	public Panel getPanel8() {
		return panel8;
	}

	public TextFieldDecimal getTxtQtde() {
		return txtQtde;
	}

	public Label getLabel3() {
		return label3;
	}

	public TextFieldInteger getTxtQtdeEtiquetas() {
		return txtQtdeEtiquetas;
	}

	public Button getBtnGerar() {
		return btnGerar;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	/**
	 * Exposes the label grid; its columns are looked up by the header names set in initComponents.
	 */
	public Spread getSprEtiquetas() {
		return sprEtiquetas;
	}

	public Button getBtnImprimir() {
		return btnImprimir;
	}

	public Label getLabelBc02tipo2() {
		return labelBc02tipo2;
	}

	public TextFieldNavegacao getNvgAb15() {
		return nvgAb15;
	}

	public Label getLblAb15nome() {
		return lblAb15nome;
	}

	public TextFieldInteger getTxtBc02num() {
		return txtBc02num;
	}

	public Label getLblBc02num3() {
		return lblBc02num3;
	}

	public Label getLabelBc02ent() {
		return labelBc02ent;
	}

	public TextFieldNavegacao getNvgAb80() {
		return nvgAb80;
	}

	public TextFieldNavegacao getNvgAa80na() {
		return nvgAa80na;
	}

	public Label getLabel10() {
		return label10;
	}

	public TextFieldData getTxtDtEmis() {
		return txtDtEmis;
	}

	public Button getBtnLimpar() {
		return btnLimpar;
	}

	public ControleDeNavegacao getControleAb50item() {
		return controleAb50item;
	}

	public ControleDeNavegacao getControleBc02tipo() {
		return controleBc02tipo;
	}

	public ControleDeNavegacao getControleAb59codigo() {
		return controleAb59codigo;
	}

	public ControleDeNavegacao getControleAb50itemManual() {
		return controleAb50itemManual;
	}

	public ControleDeNavegacao getControleAb15() {
		return controleAb15;
	}

	public ControleDeNavegacao getControleAb80() {
		return controleAb80;
	}

	public ControleDeNavegacao getControleAb15etiqueta() {
		return controleAb15etiqueta;
	}

	public ControleDeNavegacao getControleAb80etiqueta() {
		return controleAb80etiqueta;
	}

	public Ab50DAO getAb50Dao() {
		return ab50Dao;
	}

	public Bc02DAO getBc02Dao() {
		return bc02Dao;
	}

	/**
	 * Null before any save/print run and reset to null at the start of each.
	 */
	public JasperPrint getPrint() {
		return print;
	}

	/**
	 * Preset from the item constructor; null in the other two modes.
	 */
	public Long getIdItem() {
		return idItem;
	}

	public MultiMap getMapLoteSerie() {
		return mapLoteSerie;
	}

	/**
	 * 1 unless the item constructor passed another value, which may be null.
	 */
	public Decimal getQtde() {
		return qtde;
	}

	/**
	 * Preset document type id for item mode; null otherwise.
	 */
	public Long getAb15idEtiqueta() {
		return ab15idEtiqueta;
	}

	/**
	 * Starts at 0, not null, unless the item constructor passes a value.
	 */
	public Integer getNumeroDocEtiqueta() {
		return numeroDocEtiqueta;
	}

	public Panel getPanel9() {
		return panel9;
	}

	public Label getLabel11() {
		return label11;
	}

	public Label getLblItem() {
		return lblItem;
	}

	public Label getLabel12() {
		return label12;
	}

	public Label getLblLote() {
		return lblLote;
	}

	public Label getLabel13() {
		return label13;
	}

	public Label getLblSerie() {
		return lblSerie;
	}

	public TextFieldDecimal getTxtQuantidadeManipulador() {
		return txtQuantidadeManipulador;
	}

	public Label getLabel14() {
		return label14;
	}

	public TextFieldInteger getTxtQtdeEtiquetasManipulador() {
		return txtQtdeEtiquetasManipulador;
	}

	public Label getLabel15() {
		return label15;
	}

	public Button getBtnGerarManipulador() {
		return btnGerarManipulador;
	}

	/**
	 * Hidden field with the row index last loaded into the manipulator.
	 */
	public TextFieldInteger getTxtLinhaSelecionada() {
		return txtLinhaSelecionada;
	}

	public Button getBtnExcluir() {
		return btnExcluir;
	}

	public Button getBtnReimpressaoExclusao() {
		return btnReimpressaoExclusao;
	}

	public RadioButton getRdoLctsSCE() {
		return rdoLctsSCE;
	}

	public RadioButton getRdoItensDocumento() {
		return rdoItensDocumento;
	}

	public RadioButton getRdoItensDocumentoDetalhamento() {
		return rdoItensDocumentoDetalhamento;
	}

	public RadioButton getRdoItensRomaneio() {
		return rdoItensRomaneio;
	}

	public Panel getPanel10() {
		return panel10;
	}

	public Label getLabel19() {
		return label19;
	}

	public ScrollPane getScrollPane2() {
		return scrollPane2;
	}

	/**
	 * List whose selected id is the ab79id used to find the print layout.
	 */
	public ListComponent getLstIDMs() {
		return lstIDMs;
	}

	public Ab79DAO getAb79dao() {
		return ab79dao;
	}

	/**
	 * Phase reached by the last save/print run, from 0 to 2.
	 */
	public int getExecucao() {
		return execucao;
	}

	public TextFieldData getTxtDtFabric() {
		return txtDtFabric;
	}

	public Label getLabel16() {
		return label16;
	}

	public TextFieldData getTxtDtValid() {
		return txtDtValid;
	}

	public Label getLabel17() {
		return label17;
	}

	public Ab01DAO getAb01Dao() {
		return ab01Dao;
	}

	public Ea011DAO getEa011Dao() {
		return ea011Dao;
	}

	public Ea0114DAO getEa0114Dao() {
		return ea0114Dao;
	}

	public Cb0611DAO getCb0611Dao() {
		return cb0611Dao;
	}

	public Date getDtEmisDocEtiqueta() {
		return dtEmisDocEtiqueta;
	}

	public Date getDtFabricEtiqueta() {
		return dtFabricEtiqueta;
	}

	public Date getDtValidEtiqueta() {
		return dtValidEtiqueta;
	}

	public Button getBtnSetarDadoItens() {
		return btnSetarDadoItens;
	}
}
