/*
 * Builds a Swing stock-count screen that fills one grid (sprItens) with balance rows, lets the
 * user record counted quantities, and sends the differences to a business object that writes entry
 * and exit postings. Rows reach the grid in four ways: a filtered import of stored balances, a
 * text-file import or check run on a background thread, a manual insert, and a barcode read. The
 * database-backed paths compute each balance as the last monthly balance plus the period's
 * movements, then call calculaDiferencaLinhaItem to fill the difference column and colour the row.
 * Every method reads and writes the grid through shared column names, including hidden id columns.
 * The Ok action reads the finished grid and closes the window on success, so it comes last.
 */
package sam.cliente.swing.tarefas.sce;

import java.awt.Color;
import java.awt.Container;
import java.awt.Cursor;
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
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Set;

import javax.swing.AbstractAction;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sce.Bc02BO;
import sam.business.sce.SCE0401BO;
import sam.business.sce.SCEBO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ListComponent;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelRadioMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowAdapter;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaAutoNumerada;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab15DAO;
import sam.dao.cgs.Ab19DAO;
import sam.dao.cgs.Ab50DAO;
import sam.dao.cgs.Ab54DAO;
import sam.dao.cgs.Ab80DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sce.Bc01DAO;
import sam.dao.sce.Bc02DAO;
import sam.dao.sce.Bc031DAO;
import sam.dao.sce.Bc032DAO;
import sam.dao.sce.Bc03DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.ListItem;
import sam.vo.cgs.Ab01;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab54;
import sam.vo.cgs.Ab59;
import sam.vo.cgs.Ab80;
import sam.vo.sce.Bc03;
import sam.vo.sce.Bc032;
import sam.vo.sce.Bc04;
import sam.vo.sce.Bc06;

/**
 * Each action method that adds rows runs its field checks first and returns with a message and
 * focus on the offending field, so these checks never leave a half-built row in the grid.
 */
public class SCE0401 extends TelaProcesso {

	/**
	 * Filter panel for btnImportarSaldosActionPerformed: item range, lote and série ranges, status
	 * and local ranges, item types, the zero-balance option and the last-inventory cut-off.
	 */
	private Panel pnlImportarSaldos;
	private PanelRadioMPS pnlMps;
	private Panel panel2;
	private Label label3;
	/**
	 * Lower bound of the item code range, bound to controleAb50itemInicial; the import reads the
	 * range only through btlAb50.getWhereInicialFinal().
	 */
	private TextFieldNavegacao nvgAb50codigoInicial;
	private Label label5;
	private TextFieldNavegacao nvgAb50codigoFinal;
	private Label lblAb50naFinal;
	private Label lblAb50naInicial;
	private ButtonList btlAb50;
	/**
	 * When unchecked, btnImportarSaldosActionPerformed skips every balance whose computed value is
	 * exactly zero.
	 */
	private CheckBox chkSaldosZerados;
	private Button btnImportarSaldos;
	private Label label1;
	/**
	 * Cut-off date passed to ab50Dao.findBetweenItensAndDataMenorIgualUltimoInventario; the
	 * balance import refuses to run while it is empty.
	 */
	private TextFieldData txtDataUltimoInventario;
	private Panel pnlLote;
	private Label labelBc02localSaida3;
	private Label labelBc02localSaida4;
	/**
	 * Start of the lote range, passed as plain text to
	 * bc03Dao.findIdsByItemANDStatusAndLocalAndLoteAndSerie together with txtLoteFinal.
	 */
	private TextFieldString txtLoteInicial;
	private TextFieldString txtLoteFinal;
	private Panel pnlSerie;
	private Label labelBc02localSaida5;
	private Label labelBc02localSaida6;
	private TextFieldString txtSerieInicial;
	private TextFieldString txtSerieFinal;
	private Panel pnlLocal;
	private Label labelBc02localSaida7;
	private TextFieldNavegacao nvgLocalInicial;
	private Label labelBc02localSaida8;
	private TextFieldNavegacao nvgLocalFinal;
	private ButtonList btlAb19;
	private Panel pnlStatus;
	private Label labelBc02localSaida9;
	private TextFieldNavegacao nvgStatusInicial;
	private Label labelBc02localSaida10;
	private TextFieldNavegacao nvgStatusFinal;
	private ButtonList btlAb54;
	private ScrollPane scrTipoItens;
	/**
	 * Item-type list filled and fully selected in windowLoad; the selected ids become listId in
	 * the balance import, which stops if none is selected.
	 */
	private ListComponent lstTipoItens;
	/**
	 * Shares a ButtonGroup with rdoNomeAbreviado and decides whether imported rows show aa50descr
	 * or aa50na in the Descrição column.
	 */
	private RadioButton rdoDescricao;
	private RadioButton rdoNomeAbreviado;
	private Panel pnlImportarTxt;
	private Button btnImportarTxt;
	private Label lblaIni3;
	private TextFieldNavegacao nvgBc04codigo;
	private Label lblbc04nome;
	private Label label16;
	/**
	 * Path of the text file to import; filled from bc04txtarq when a collector is chosen through
	 * controleBc04codigo, and required before the import starts.
	 */
	private TextFieldArquivo txtLocalTxt;
	private Label labelBc02localSaida;
	private TextFieldNavegacao nvgLocalTxt;
	private Label lblBc02statSaida;
	private TextFieldNavegacao nvgStatusTxt;
	/**
	 * Switches the text import from replacing the grid to checking it: the rows are kept, their
	 * Inventário values are zeroed, and matching file rows then overwrite them.
	 */
	private CheckBox chkChecagemTxt;
	private Panel pnlGerarLancamentos;
	private Label lblData;
	/**
	 * Posting date, checked against txtDataSaldo and the DATABLOQLCT parameter, then passed to
	 * Bc02BO.confirmarDataLancamento and to gravarLancamentos.
	 */
	private TextFieldData txtDataLancamentos;
	private Label lblMovSaida;
	private TextFieldNavegacao nvgBc02codmovSaida;
	private Label lblAb59descrSaida;
	private Label lblMovEntrada;
	private TextFieldNavegacao nvgBc02codmovEntrada;
	private Label lblAb59descrEntrada;
	private Button btnOk;
	private Panel panel1;
	private Label lblTipo;
	private TextFieldNavegacao nvgAb15;
	private Label lblAb15Descr;
	private Label lblNumero;
	/**
	 * Document number sent with the nvgAb15 document type to gravarLancamentos; capped at
	 * 999999999 in initComponents.
	 */
	private TextFieldInteger txtNumero;
	private ScrollPane scrItens;
	/**
	 * The working grid shared by all actions; cells are addressed by column name, so the names
	 * given in initComponents are the keys every method relies on.
	 */
	private Spread sprItens;
	/**
	 * Balance date: each database-backed row computes its Saldo up to this day, and the text
	 * import sends its year, month and day to the business object.
	 */
	private TextFieldData txtDataSaldo;
	private Label lblData2;
	private Label lblVerde;
	private Label lblLaranja;
	private Label lblVermelho;
	private Label lblAzul;
	private Label lblPreto;
	private Label lblRoxo;
	private Label label4;
	/**
	 * Value copied into every row's Inventário by btnAtribuirActionPerformed when cmbAtribuir
	 * shows Valor ao lado.
	 */
	private TextFieldDecimal txtAtribuir;
	private Button btnAtribuir;
	private ComboBox cmbAtribuir;
	private TabbedPane tabInserirItem;
	private Panel panel3;
	private PanelRadioMPS pnlMpsInserir;
	private TextFieldNavegacao nvgAb50codigo;
	private Label lblAb50na;
	private Label labelBc02tipo2;
	private TextFieldNavegacao nvgTipoInserir;
	private Label lblAb15nome;
	private Label lblBc02num2;
	private TextFieldInteger txtNumeroInserir;
	private Label labelBc02ent2;
	private TextFieldNavegacao nvgEntidadeInserir;
	private Label lblAb50umu;
	private Label label7;
	private Label lblBc02statSaida2;
	private TextFieldNavegacao nvgStatusInserir;
	private Label lblAa80na;
	private Label labelBc02localSaida2;
	private TextFieldNavegacao nvgLocalInserir;
	private Label label13;
	/**
	 * Counted quantity for the manually inserted row; its difference from the looked-up balance
	 * fills (+)Ent (-)Sai.
	 */
	private TextFieldDecimal txtInventario;
	private TextFieldString txtLoteInserir;
	private Label lblBc02loteSaida;
	private Label lblBc02serieSaida;
	private TextFieldString txtSerieInserir;
	private Button btnInserirItem;
	private Panel panel4;
	private Label lblStatusEtiqueta;
	private TextFieldNavegacao nvgStatusEtiqueta;
	private TextFieldNavegacao nvgLocalEtiqueta;
	private Label lblLocalEtiqueta;
	private Label label2;
	/**
	 * Barcode input, processed when it loses focus; the field is cleared and refocused after each
	 * accepted or rejected read.
	 */
	private TextFieldString txtCodBarSam;
	private Label label6;
	/**
	 * Read-only row counter, refreshed after each action that adds rows and after a row is
	 * deleted.
	 */
	private TextFieldInteger txtQtdeRegLista;

	//Variaveis privadas
	private ControleDeNavegacao controleAb50itemInicial;
	/**
	 * Navigation controls tie each TextFieldNavegacao to a record class; action methods read the
	 * chosen record with getObjeto(), and a null result is treated as nothing selected.
	 */
	private ControleDeNavegacao controleAb50itemFinal;
	private ControleDeNavegacao controleAb50codigo;
	private ControleDeNavegacao controleBc04codigo;
	private ControleDeNavegacao controleAb19localTxt;
	private ControleDeNavegacao controleAb19localInserir;
	private ControleDeNavegacao controleAb15;
	private ControleDeNavegacao controleAb59codigoSaida;
	private ControleDeNavegacao controleAb59codigoEntrada;
	private ControleDeNavegacao controleStatusTxt;
	private ControleDeNavegacao controleStatusInserir;
	private ControleDeNavegacao controleAb19Inicial;
	private ControleDeNavegacao controleAb19Final;
	private ControleDeNavegacao controleAb54Inicial;
	private ControleDeNavegacao controleAb54Final;
	private ControleDeNavegacao controleTipoInserir;
	private ControleDeNavegacao controleEntidadeInserir;
	private ControleDeNavegacao controleStatusEtiqueta;
	private ControleDeNavegacao controleAb19localEtiqueta;
	
	//DAOs
	private Ab01DAO ab01Dao;
	/**
	 * DAOs fetched once in initComponents from RootDAO.factory; ab01Dao, declared just above, is
	 * instead assigned in isTarefaValida.
	 */
	private Bc03DAO bc03Dao;
	private Bc031DAO bc031Dao;
	private Bc032DAO bc032Dao;
	private Ab50DAO ab50Dao;
	private Bc01DAO bc01Dao;
	private Bc02DAO bc02Dao;
	private Ab15DAO ab15Dao;
	private Ab80DAO ab80Dao;
	private Ab19DAO ab19Dao;
	private Ab54DAO ab54Dao;
	
	/**
	 * Business object used in this class only to decode barcode reads in txtCodBarSamFocusLost.
	 */
	private SCEBO sceBo;

	/**
	 * Método construtor.
	 */
	public SCE0401(Frame frame) {
		// TelaProcesso receives the owner frame; initComponents later centres the window on it
		// with setLocationRelativeTo(getOwner()).
		super(frame);
		setTitle("SCE0401 - Inventário");
		// All building, listener wiring, DAO lookup and grid column setup happen here, so only the
		// item-type list is left for windowLoad when the constructor returns.
		initComponents();
	}

	/**Este método é chamado através do construtor
	 * da classe.
	 */
	protected void initComponents() {
		
		// Every component is created before any layout or listener code below, because those
		// listeners and the navigation controls refer to these fields.
		pnlImportarSaldos = new Panel();
		
		pnlMps = new PanelRadioMPS();
		panel2 = new Panel();
		label3 = new Label();
		nvgAb50codigoInicial = new TextFieldNavegacao();
		label5 = new Label();
		nvgAb50codigoFinal = new TextFieldNavegacao();
		lblAb50naFinal = new Label();
		lblAb50naInicial = new Label();
		btlAb50 = new ButtonList();
		chkSaldosZerados = new CheckBox();
		btnImportarSaldos = new Button();
		label1 = new Label();
		txtDataUltimoInventario = new TextFieldData();
		pnlLote = new Panel();
		labelBc02localSaida3 = new Label();
		labelBc02localSaida4 = new Label();
		txtLoteInicial = new TextFieldString();
		txtLoteFinal = new TextFieldString();
		pnlSerie = new Panel();
		labelBc02localSaida5 = new Label();
		labelBc02localSaida6 = new Label();
		txtSerieInicial = new TextFieldString();
		txtSerieFinal = new TextFieldString();
		pnlLocal = new Panel();
		labelBc02localSaida7 = new Label();
		nvgLocalInicial = new TextFieldNavegacao();
		labelBc02localSaida8 = new Label();
		nvgLocalFinal = new TextFieldNavegacao();
		btlAb19 = new ButtonList();
		pnlStatus = new Panel();
		labelBc02localSaida9 = new Label();
		nvgStatusInicial = new TextFieldNavegacao();
		labelBc02localSaida10 = new Label();
		nvgStatusFinal = new TextFieldNavegacao();
		btlAb54 = new ButtonList();
		scrTipoItens = new ScrollPane();
		lstTipoItens = new ListComponent();
		rdoDescricao = new RadioButton();
		rdoNomeAbreviado = new RadioButton();
		pnlImportarTxt = new Panel();
		btnImportarTxt = new Button();
		lblaIni3 = new Label();
		nvgBc04codigo = new TextFieldNavegacao();
		lblbc04nome = new Label();
		label16 = new Label();
		txtLocalTxt = new TextFieldArquivo();
		labelBc02localSaida = new Label();
		nvgLocalTxt = new TextFieldNavegacao();
		lblBc02statSaida = new Label();
		nvgStatusTxt = new TextFieldNavegacao();
		chkChecagemTxt = new CheckBox();
		pnlGerarLancamentos = new Panel();
		lblData = new Label();
		txtDataLancamentos = new TextFieldData();
		lblMovSaida = new Label();
		nvgBc02codmovSaida = new TextFieldNavegacao();
		lblAb59descrSaida = new Label();
		lblMovEntrada = new Label();
		nvgBc02codmovEntrada = new TextFieldNavegacao();
		lblAb59descrEntrada = new Label();
		btnOk = new Button();
		panel1 = new Panel();
		lblTipo = new Label();
		nvgAb15 = new TextFieldNavegacao();
		lblAb15Descr = new Label();
		lblNumero = new Label();
		txtNumero = new TextFieldInteger();
		scrItens = new ScrollPane();
		// Anonymous Spread subclass: a column sort changes the row order, and row colours are set
		// by row index, so refazCoresLinhas reapplies difference and colour to every row after
		// each sort.
		sprItens = new Spread(){
			public void ordenarSpread(int indice) {
				super.ordenarSpread(indice);
				refazCoresLinhas();
			}
		};
		txtDataSaldo = new TextFieldData();
		lblData2 = new Label();
		lblVerde = new Label();
		lblLaranja = new Label();
		lblVermelho = new Label();
		lblAzul = new Label();
		lblPreto = new Label();
		lblRoxo = new Label();
		label4 = new Label();
		txtAtribuir = new TextFieldDecimal();
		btnAtribuir = new Button();
		cmbAtribuir = new ComboBox();
		tabInserirItem = new TabbedPane();
		panel3 = new Panel();
		pnlMpsInserir = new PanelRadioMPS();
		nvgAb50codigo = new TextFieldNavegacao();
		lblAb50na = new Label();
		labelBc02tipo2 = new Label();
		nvgTipoInserir = new TextFieldNavegacao();
		lblAb15nome = new Label();
		lblBc02num2 = new Label();
		txtNumeroInserir = new TextFieldInteger();
		labelBc02ent2 = new Label();
		nvgEntidadeInserir = new TextFieldNavegacao();
		lblAb50umu = new Label();
		label7 = new Label();
		lblBc02statSaida2 = new Label();
		nvgStatusInserir = new TextFieldNavegacao();
		lblAa80na = new Label();
		labelBc02localSaida2 = new Label();
		nvgLocalInserir = new TextFieldNavegacao();
		label13 = new Label();
		txtInventario = new TextFieldDecimal();
		txtLoteInserir = new TextFieldString();
		lblBc02loteSaida = new Label();
		lblBc02serieSaida = new Label();
		txtSerieInserir = new TextFieldString();
		btnInserirItem = new Button();
		panel4 = new Panel();
		lblStatusEtiqueta = new Label();
		nvgStatusEtiqueta = new TextFieldNavegacao();
		nvgLocalEtiqueta = new TextFieldNavegacao();
		lblLocalEtiqueta = new Label();
		label2 = new Label();
		txtCodBarSam = new TextFieldString();
		label6 = new Label();
		txtQtdeRegLista = new TextFieldInteger();
		Container contentPane = getContentPane();
		// Null layout: every component below is placed with absolute setBounds, and each panel's
		// preferred size is derived from those bounds.
		contentPane.setLayout(null);

		//======== pnlImportarSaldos ========
		{
			pnlImportarSaldos.setBorder(new TitledBorder(null, "Importar Saldos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlImportarSaldos.setLayout(null);
			
			//---- pnlMps ----
			pnlImportarSaldos.add(pnlMps);
			pnlMps.setBounds(12, 13, 185, 23);

			//======== panel2 ========
			{
				panel2.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				panel2.setLayout(null);

				//---- label3 ----
				label3.setText("Inicial");
				panel2.add(label3);
				label3.setBounds(10, 15, 27, 14);

				//---- nvgAb50codigoInicial ----
				nvgAb50codigoInicial.setMaxLength(15);
				panel2.add(nvgAb50codigoInicial);
				nvgAb50codigoInicial.setBounds(47, 9, 135, 20);

				//---- label5 ----
				label5.setText("Final");
				panel2.add(label5);
				label5.setBounds(10, 37, 22, 14);

				//---- nvgAb50codigoFinal ----
				nvgAb50codigoFinal.setMaxLength(15);
				panel2.add(nvgAb50codigoFinal);
				nvgAb50codigoFinal.setBounds(47, 31, 135, 20);

				//---- lblAb50naFinal ----
				lblAb50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel2.add(lblAb50naFinal);
				lblAb50naFinal.setBounds(186, 31, 168, 20);

				//---- lblAb50naInicial ----
				lblAb50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel2.add(lblAb50naInicial);
				lblAb50naInicial.setBounds(186, 9, 168, 20);

				//---- btlAb50 ----
				panel2.add(btlAb50);
				btlAb50.setBounds(359, 18, 30, 25);

				// Compute preferred size
				{
					// Preferred size is the furthest right and bottom edge of any child plus the
					// right and bottom insets; here btlAb50 at x 359 with width 30 gives 389, and
					// the Final row at y 31 with height 20 gives 51, before insets.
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
			pnlImportarSaldos.add(panel2);
			panel2.setBounds(8, 27, 396, 55);

			//---- chkSaldosZerados ----
			chkSaldosZerados.setText("Considerar saldos zerados");
			pnlImportarSaldos.add(chkSaldosZerados);
			// Sized from its own preferred size, so the length of the text decides the width.
			chkSaldosZerados.setBounds(new Rectangle(new Point(183, 186), chkSaldosZerados.getPreferredSize()));

			//---- btnImportarSaldos ----
			btnImportarSaldos.setText("Importar");
			btnImportarSaldos.setMnemonic('I');
			// Clicking Importar rebuilds the whole grid from stored balances.
			btnImportarSaldos.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnImportarSaldosActionPerformed(e);
				}
			});
			pnlImportarSaldos.add(btnImportarSaldos);
			btnImportarSaldos.setBounds(600, 176, 107, 30);

			//---- label1 ----
			label1.setText("<html>Considerar itens inventariados<br>anteriores ou iguais a</html>");
			pnlImportarSaldos.add(label1);
			label1.setBounds(338, 179, 147, 29);

			//---- txtDataUltimoInventario ----
			pnlImportarSaldos.add(txtDataUltimoInventario);
			txtDataUltimoInventario.setBounds(489, 182, 100, 20);

			//======== pnlLote ========
			{
				pnlLote.setBorder(new TitledBorder(null, "Lote", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlLote.setLayout(null);

				//---- labelBc02localSaida3 ----
				labelBc02localSaida3.setText("Inicial");
				pnlLote.add(labelBc02localSaida3);
				labelBc02localSaida3.setBounds(10, 20, 34, 12);

				//---- labelBc02localSaida4 ----
				labelBc02localSaida4.setText("Final");
				pnlLote.add(labelBc02localSaida4);
				labelBc02localSaida4.setBounds(10, 44, 34, 12);

				//---- txtLoteInicial ----
				txtLoteInicial.setMaxLength(15);
				// Default start of the lote range; the default end on txtLoteFinal fills the full
				// 15-character limit set by setMaxLength(15).
				txtLoteInicial.setText("0");
				pnlLote.add(txtLoteInicial);
				txtLoteInicial.setBounds(44, 11, 113, txtLoteInicial.getPreferredSize().height);

				//---- txtLoteFinal ----
				txtLoteFinal.setMaxLength(15);
				txtLoteFinal.setText("zzzzzzzzzzzzzzz");
				pnlLote.add(txtLoteFinal);
				txtLoteFinal.setBounds(44, 35, 113, 21);

				// Compute preferred size
				{
					// Same bounds rule: txtLoteFinal, ending at x 157 and y 56, sets both width
					// and height before insets.
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlLote.getComponentCount(); i++) {
						Rectangle bounds = pnlLote.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlLote.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlLote.setMinimumSize(preferredSize);
					pnlLote.setPreferredSize(preferredSize);
				}
			}
			pnlImportarSaldos.add(pnlLote);
			pnlLote.setBounds(7, 83, 168, 62);

			//======== pnlSerie ========
			{
				pnlSerie.setBorder(new TitledBorder(null, "S\u00e9rie", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlSerie.setLayout(null);

				//---- labelBc02localSaida5 ----
				labelBc02localSaida5.setText("Inicial");
				pnlSerie.add(labelBc02localSaida5);
				labelBc02localSaida5.setBounds(9, 20, 34, 12);

				//---- labelBc02localSaida6 ----
				labelBc02localSaida6.setText("Final");
				pnlSerie.add(labelBc02localSaida6);
				labelBc02localSaida6.setBounds(9, 44, 34, 12);

				//---- txtSerieInicial ----
				txtSerieInicial.setMaxLength(15);
				// Same defaults as the lote range, passed to the balance query as the série
				// bounds.
				txtSerieInicial.setText("0");
				pnlSerie.add(txtSerieInicial);
				txtSerieInicial.setBounds(44, 11, 113, txtSerieInicial.getPreferredSize().height);

				//---- txtSerieFinal ----
				txtSerieFinal.setMaxLength(15);
				txtSerieFinal.setText("zzzzzzzzzzzzzzz");
				pnlSerie.add(txtSerieFinal);
				txtSerieFinal.setBounds(44, 35, 113, 21);

				// Compute preferred size
				{
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlSerie.getComponentCount(); i++) {
						Rectangle bounds = pnlSerie.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlSerie.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlSerie.setMinimumSize(preferredSize);
					pnlSerie.setPreferredSize(preferredSize);
				}
			}
			pnlImportarSaldos.add(pnlSerie);
			pnlSerie.setBounds(7, 145, 168, 62);

			//======== pnlLocal ========
			{
				pnlLocal.setBorder(new TitledBorder(null, "Local", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlLocal.setLayout(null);

				//---- labelBc02localSaida7 ----
				labelBc02localSaida7.setText("Inicial");
				pnlLocal.add(labelBc02localSaida7);
				labelBc02localSaida7.setBounds(14, 21, 34, 12);

				//---- nvgLocalInicial ----
				nvgLocalInicial.setMaxLength(15);
				pnlLocal.add(nvgLocalInicial);
				nvgLocalInicial.setBounds(52, 12, 136, 21);

				//---- labelBc02localSaida8 ----
				labelBc02localSaida8.setText("Final");
				pnlLocal.add(labelBc02localSaida8);
				labelBc02localSaida8.setBounds(15, 45, 34, 12);

				//---- nvgLocalFinal ----
				nvgLocalFinal.setMaxLength(15);
				pnlLocal.add(nvgLocalFinal);
				nvgLocalFinal.setBounds(52, 36, 136, 21);

				//---- btlAb19 ----
				pnlLocal.add(btlAb19);
				btlAb19.setBounds(192, 22, 30, 25);

				// Compute preferred size
				{
					// Same bounds rule; btlAb19 at x 192 with width 30 gives the width of 222
					// before insets.
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlLocal.getComponentCount(); i++) {
						Rectangle bounds = pnlLocal.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlLocal.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlLocal.setMinimumSize(preferredSize);
					pnlLocal.setPreferredSize(preferredSize);
				}
			}
			pnlImportarSaldos.add(pnlLocal);
			// The local range filters the balance import through btlAb19.getWhereInicialFinal(),
			// paired in initComponents with controleAb19Inicial and controleAb19Final.
			pnlLocal.setBounds(444, 93, 229, 64);

			//======== pnlStatus ========
			{
				pnlStatus.setBorder(new TitledBorder(null, "Status", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlStatus.setLayout(null);

				//---- labelBc02localSaida9 ----
				labelBc02localSaida9.setText("Inicial");
				pnlStatus.add(labelBc02localSaida9);
				labelBc02localSaida9.setBounds(14, 22, 34, 12);

				//---- nvgStatusInicial ----
				nvgStatusInicial.setMaxLength(15);
				pnlStatus.add(nvgStatusInicial);
				nvgStatusInicial.setBounds(52, 13, 136, 21);

				//---- labelBc02localSaida10 ----
				labelBc02localSaida10.setText("Final");
				pnlStatus.add(labelBc02localSaida10);
				labelBc02localSaida10.setBounds(15, 45, 34, 12);

				//---- nvgStatusFinal ----
				nvgStatusFinal.setMaxLength(15);
				pnlStatus.add(nvgStatusFinal);
				nvgStatusFinal.setBounds(52, 36, 136, 21);

				//---- btlAb54 ----
				pnlStatus.add(btlAb54);
				btlAb54.setBounds(192, 24, 30, 25);

				// Compute preferred size
				{
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlStatus.getComponentCount(); i++) {
						Rectangle bounds = pnlStatus.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlStatus.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlStatus.setMinimumSize(preferredSize);
					pnlStatus.setPreferredSize(preferredSize);
				}
			}
			pnlImportarSaldos.add(pnlStatus);
			// The status range filters the balance import through btlAb54.getWhereInicialFinal(),
			// paired with controleAb54Inicial and controleAb54Final.
			pnlStatus.setBounds(444, 20, 229, 64);

			//======== scrTipoItens ========
			{
				scrTipoItens.setBorder(new TitledBorder(null, "Tipos de Itens", TitledBorder.LEADING, TitledBorder.TOP));
				// The scroll pane wraps lstTipoItens, so a long item-type list scrolls inside the
				// fixed 97-pixel height.
				scrTipoItens.setViewportView(lstTipoItens);
			}
			pnlImportarSaldos.add(scrTipoItens);
			scrTipoItens.setBounds(210, 83, 196, 97);

			//---- rdoDescricao ----
			rdoDescricao.setText("Descri\u00e7\u00e3o");
			// Starts selected, so imported rows show aa50descr unless the user picks the
			// abbreviated name.
			rdoDescricao.setSelected(true);
			rdoDescricao.setSelectDefault(true);
			pnlImportarSaldos.add(rdoDescricao);
			rdoDescricao.setBounds(new Rectangle(new Point(480, 157), rdoDescricao.getPreferredSize()));

			//---- rdoNomeAbreviado ----
			rdoNomeAbreviado.setText("Nome abreviado");
			pnlImportarSaldos.add(rdoNomeAbreviado);
			rdoNomeAbreviado.setBounds(new Rectangle(new Point(561, 157), rdoNomeAbreviado.getPreferredSize()));

			// Compute preferred size
			{
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlImportarSaldos.getComponentCount(); i++) {
					Rectangle bounds = pnlImportarSaldos.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlImportarSaldos.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlImportarSaldos.setMinimumSize(preferredSize);
				pnlImportarSaldos.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlImportarSaldos);
		pnlImportarSaldos.setBounds(4, 23, 717, 211);

		//======== pnlImportarTxt ========
		{
			// Text-import panel: collector, file path, status, local and the Checagem switch that
			// picks import or check mode.
			pnlImportarTxt.setBorder(new TitledBorder(null, "Importar Saldos de Arquivo Txt", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlImportarTxt.setLayout(null);

			//---- btnImportarTxt ----
			btnImportarTxt.setText("Importar");
			btnImportarTxt.setMnemonic('T');
			btnImportarTxt.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnImportarTxtActionPerformed(e);
				}
			});
			pnlImportarTxt.add(btnImportarTxt);
			btnImportarTxt.setBounds(197, 80, 83, 25);

			//---- lblaIni3 ----
			lblaIni3.setText("Coletor");
			pnlImportarTxt.add(lblaIni3);
			lblaIni3.setBounds(11, 21, 38, 14);

			//---- nvgBc04codigo ----
			nvgBc04codigo.setMaxLength(2);
			pnlImportarTxt.add(nvgBc04codigo);
			nvgBc04codigo.setBounds(57, 15, 44, 20);

			//---- lblbc04nome ----
			lblbc04nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlImportarTxt.add(lblbc04nome);
			lblbc04nome.setBounds(103, 15, 178, 20);

			//---- label16 ----
			label16.setText("Local Txt");
			pnlImportarTxt.add(label16);
			label16.setBounds(11, 43, 45, 14);

			//---- txtLocalTxt ----
			pnlImportarTxt.add(txtLocalTxt);
			txtLocalTxt.setBounds(57, 37, 223, 21);

			//---- labelBc02localSaida ----
			labelBc02localSaida.setText("Local");
			pnlImportarTxt.add(labelBc02localSaida);
			labelBc02localSaida.setBounds(11, 92, 34, 12);

			//---- nvgLocalTxt ----
			nvgLocalTxt.setMaxLength(15);
			pnlImportarTxt.add(nvgLocalTxt);
			nvgLocalTxt.setBounds(57, 83, 136, 21);

			//---- lblBc02statSaida ----
			lblBc02statSaida.setText("Status");
			pnlImportarTxt.add(lblBc02statSaida);
			lblBc02statSaida.setBounds(11, 67, 34, 14);

			//---- nvgStatusTxt ----
			nvgStatusTxt.setMaxLength(15);
			pnlImportarTxt.add(nvgStatusTxt);
			nvgStatusTxt.setBounds(57, 60, 136, 21);

			//---- chkChecagemTxt ----
			chkChecagemTxt.setText("Checagem");
			pnlImportarTxt.add(chkChecagemTxt);
			chkChecagemTxt.setBounds(new Rectangle(new Point(198, 59), chkChecagemTxt.getPreferredSize()));

			// Compute preferred size
			{
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlImportarTxt.getComponentCount(); i++) {
					Rectangle bounds = pnlImportarTxt.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlImportarTxt.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlImportarTxt.setMinimumSize(preferredSize);
				pnlImportarTxt.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlImportarTxt);
		pnlImportarTxt.setBounds(722, 0, 290, 111);

		//======== pnlGerarLancamentos ========
		{
			// Posting panel: document type and number, entry and exit movement codes, and the
			// posting date that btnOkActionPerformed uses.
			pnlGerarLancamentos.setBorder(new TitledBorder(null, "Gerar Lan\u00e7amentos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlGerarLancamentos.setLayout(null);

			//---- lblData ----
			lblData.setText("Data");
			pnlGerarLancamentos.add(lblData);
			lblData.setBounds(8, 104, 39, 14);
			pnlGerarLancamentos.add(txtDataLancamentos);
			txtDataLancamentos.setBounds(47, 98, 100, 20);

			//---- lblMovSaida ----
			lblMovSaida.setText("Sa\u00edda");
			pnlGerarLancamentos.add(lblMovSaida);
			lblMovSaida.setBounds(8, 78, 39, 14);

			//---- nvgBc02codmovSaida ----
			nvgBc02codmovSaida.setMaxLength(2);
			pnlGerarLancamentos.add(nvgBc02codmovSaida);
			nvgBc02codmovSaida.setBounds(47, 72, 47, 20);

			//---- lblAb59descrSaida ----
			lblAb59descrSaida.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlGerarLancamentos.add(lblAb59descrSaida);
			lblAb59descrSaida.setBounds(95, 72, 187, 20);

			//---- lblMovEntrada ----
			lblMovEntrada.setText("Entrada");
			pnlGerarLancamentos.add(lblMovEntrada);
			lblMovEntrada.setBounds(8, 56, 39, 14);

			//---- nvgBc02codmovEntrada ----
			nvgBc02codmovEntrada.setMaxLength(2);
			pnlGerarLancamentos.add(nvgBc02codmovEntrada);
			// Entrada sits above Saída (y 50 against 72), matching the focus order set at the end
			// of initComponents.
			nvgBc02codmovEntrada.setBounds(47, 50, 47, 20);

			//---- lblAb59descrEntrada ----
			lblAb59descrEntrada.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlGerarLancamentos.add(lblAb59descrEntrada);
			lblAb59descrEntrada.setBounds(95, 50, 187, 20);

			//---- btnOk ----
			btnOk.setText("Ok");
			btnOk.setMnemonic('O');
			btnOk.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnOkActionPerformed(e);
				}
			});
			pnlGerarLancamentos.add(btnOk);
			btnOk.setBounds(157, 94, 124, 25);

			//======== panel1 ========
			{
				panel1.setBorder(new TitledBorder(null, "Documento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				panel1.setLayout(null);

				//---- lblTipo ----
				lblTipo.setText("Tipo");
				panel1.add(lblTipo);
				lblTipo.setBounds(8, 19, 24, 14);

				//---- nvgAb15 ----
				nvgAb15.setMaxLength(5);
				panel1.add(nvgAb15);
				nvgAb15.setBounds(32, 13, 64, 20);

				//---- lblAb15Descr ----
				lblAb15Descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel1.add(lblAb15Descr);
				lblAb15Descr.setBounds(97, 13, 78, 20);

				//---- lblNumero ----
				lblNumero.setText("N\u00fam.");
				panel1.add(lblNumero);
				lblNumero.setBounds(177, 19, 26, 14);

				//---- txtNumero ----
				txtNumero.setWorkLong(false);
				// The cap of 999999999 stays below Integer.MAX_VALUE, so the number fits the
				// Integer that getValorInteger hands to gravarLancamentos.
				txtNumero.setMaxValue(999999999L);
				panel1.add(txtNumero);
				txtNumero.setBounds(204, 12, 69, 21);

				// Compute preferred size
				{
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
			pnlGerarLancamentos.add(panel1);
			panel1.setBounds(5, 12, 280, 38);

			// Compute preferred size
			{
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlGerarLancamentos.getComponentCount(); i++) {
					Rectangle bounds = pnlGerarLancamentos.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlGerarLancamentos.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlGerarLancamentos.setMinimumSize(preferredSize);
				pnlGerarLancamentos.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlGerarLancamentos);
		pnlGerarLancamentos.setBounds(722, 109, 290, 125);
		{
			// The grid lives inside scrItens, which provides both scroll bars.
			scrItens.setViewportView(sprItens);
		}
		contentPane.add(scrItens);
		// Grid area below the tabs; with AUTO_RESIZE_OFF set later, columns keep their text widths
		// and scroll sideways instead of shrinking.
		scrItens.setBounds(7, 327, 1003, 327);
		contentPane.add(txtDataSaldo);
		// The balance date sits at the top of the window, above the import panel, because the
		// import, manual and barcode paths all need it.
		txtDataSaldo.setBounds(618, 3, 100, 20);

		//---- lblData2 ----
		lblData2.setText("Data do Saldo");
		contentPane.add(lblData2);
		lblData2.setBounds(542, 8, 74, 14);

		//---- lblVerde ----
		lblVerde.setText("SCE x Invent\u00e1rio = OK");
		contentPane.add(lblVerde);
		// Legend labels; their colours are set near the end of initComponents to match the row
		// colours chosen in calculaDiferencaLinhaItem.
		lblVerde.setBounds(new Rectangle(new Point(7, 655), lblVerde.getPreferredSize()));

		//---- lblLaranja ----
		lblLaranja.setText("SCE x Invent\u00e1rio < menor");
		contentPane.add(lblLaranja);
		lblLaranja.setBounds(new Rectangle(new Point(123, 655), lblLaranja.getPreferredSize()));

		//---- lblVermelho ----
		lblVermelho.setText("SCE x Invent\u00e1rio 0 (zero) Sem invent\u00e1rio");
		contentPane.add(lblVermelho);
		lblVermelho.setBounds(new Rectangle(new Point(255, 655), lblVermelho.getPreferredSize()));

		//---- lblAzul ----
		lblAzul.setText("SCE x Invent\u00e1rio > maior");
		contentPane.add(lblAzul);
		lblAzul.setBounds(new Rectangle(new Point(458, 655), lblAzul.getPreferredSize()));

		//---- lblPreto ----
		lblPreto.setText("SCE x Invent\u00e1rio # Sem SCE com invent\u00e1rio");
		contentPane.add(lblPreto);
		lblPreto.setBounds(new Rectangle(new Point(586, 655), lblPreto.getPreferredSize()));

		//---- lblRoxo ----
		lblRoxo.setText("SCE x Invent\u00e1rio * Invent\u00e1rio n\u00e3o checado");
		contentPane.add(lblRoxo);
		lblRoxo.setBounds(new Rectangle(new Point(803, 655), lblRoxo.getPreferredSize()));

		//---- label4 ----
		label4.setText("Invent\u00e1rio Atribuir");
		contentPane.add(label4);
		label4.setBounds(new Rectangle(new Point(634, 239), label4.getPreferredSize()));

		//---- txtAtribuir ----
		txtAtribuir.setMaxCasasDecimais(6);
		contentPane.add(txtAtribuir);
		txtAtribuir.setBounds(843, 234, 126, txtAtribuir.getPreferredSize().height);

		//---- btnAtribuir ----
		btnAtribuir.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/seta-baixo.gif")));
		// The arrow button copies the source chosen in cmbAtribuir into every Inventário cell.
		btnAtribuir.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnAtribuirActionPerformed(e);
			}
		});
		contentPane.add(btnAtribuir);
		btnAtribuir.setBounds(975, 234, 27, 19);
		contentPane.add(cmbAtribuir);
		cmbAtribuir.setBounds(725, 234, 115, 19);

		//======== tabInserirItem ========
		{

			//======== panel3 ========
			{
				panel3.setLayout(null);

				//---- pnlMpsInserir ----
				panel3.add(pnlMpsInserir);
				// The negative y lifts the radio strip slightly above the panel's top edge.
				pnlMpsInserir.setBounds(1, -6, 203, 22);

				//---- nvgAb50codigo ----
				nvgAb50codigo.setMaxLength(15);
				panel3.add(nvgAb50codigo);
				nvgAb50codigo.setBounds(6, 16, 134, 20);

				//---- lblAb50na ----
				lblAb50na.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel3.add(lblAb50na);
				lblAb50na.setBounds(143, 16, 286, 20);

				//---- labelBc02tipo2 ----
				labelBc02tipo2.setText("Tipo 3\u00ba");
				panel3.add(labelBc02tipo2);
				labelBc02tipo2.setBounds(3, 49, 37, 14);

				//---- nvgTipoInserir ----
				nvgTipoInserir.setMaxLength(5);
				panel3.add(nvgTipoInserir);
				nvgTipoInserir.setBounds(40, 43, 64, 20);

				//---- lblAb15nome ----
				lblAb15nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel3.add(lblAb15nome);
				lblAb15nome.setBounds(105, 43, 93, 20);

				//---- lblBc02num2 ----
				lblBc02num2.setText("N\u00famero 3\u00ba");
				panel3.add(lblBc02num2);
				lblBc02num2.setBounds(200, 49, 55, 14);

				//---- txtNumeroInserir ----
				txtNumeroInserir.setWorkLong(false);
				txtNumeroInserir.setMaxValue(999999999L);
				panel3.add(txtNumeroInserir);
				txtNumeroInserir.setBounds(256, 42, 71, 21);

				//---- labelBc02ent2 ----
				labelBc02ent2.setText("Entidade 3\u00ba");
				panel3.add(labelBc02ent2);
				labelBc02ent2.setBounds(333, 49, 57, 14);

				//---- nvgEntidadeInserir ----
				nvgEntidadeInserir.setMaxLength(10);
				panel3.add(nvgEntidadeInserir);
				nvgEntidadeInserir.setBounds(392, 43, 101, 20);

				//---- lblAb50umu ----
				lblAb50umu.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel3.add(lblAb50umu);
				lblAb50umu.setBounds(431, 16, 53, 20);

				//---- label7 ----
				label7.setText("Un Uso");
				panel3.add(label7);
				label7.setBounds(432, 1, 48, 14);

				//---- lblBc02statSaida2 ----
				lblBc02statSaida2.setText("Status");
				panel3.add(lblBc02statSaida2);
				lblBc02statSaida2.setBounds(486, 1, 34, 14);

				//---- nvgStatusInserir ----
				nvgStatusInserir.setMaxLength(15);
				panel3.add(nvgStatusInserir);
				nvgStatusInserir.setBounds(486, 15, 136, 21);

				//---- lblAa80na ----
				lblAa80na.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel3.add(lblAa80na);
				lblAa80na.setBounds(495, 43, 184, 20);

				//---- labelBc02localSaida2 ----
				labelBc02localSaida2.setText("Local");
				panel3.add(labelBc02localSaida2);
				labelBc02localSaida2.setBounds(625, 3, 34, 12);

				//---- nvgLocalInserir ----
				nvgLocalInserir.setMaxLength(15);
				panel3.add(nvgLocalInserir);
				nvgLocalInserir.setBounds(625, 15, 136, 21);

				//---- label13 ----
				label13.setText("Invent\u00e1rio");
				panel3.add(label13);
				label13.setBounds(684, 49, 52, 14);

				//---- txtInventario ----
				txtInventario.setMaxCasasDecimais(6);
				panel3.add(txtInventario);
				txtInventario.setBounds(738, 43, 140, 20);

				//---- txtLoteInserir ----
				txtLoteInserir.setMaxLength(15);
				panel3.add(txtLoteInserir);
				txtLoteInserir.setBounds(764, 15, 113, 21);

				//---- lblBc02loteSaida ----
				lblBc02loteSaida.setText("Lote");
				panel3.add(lblBc02loteSaida);
				lblBc02loteSaida.setBounds(764, 1, 34, 14);

				//---- lblBc02serieSaida ----
				lblBc02serieSaida.setText("S\u00e9rie");
				panel3.add(lblBc02serieSaida);
				lblBc02serieSaida.setBounds(880, 1, 34, 14);

				//---- txtSerieInserir ----
				txtSerieInserir.setMaxLength(15);
				panel3.add(txtSerieInserir);
				txtSerieInserir.setBounds(880, 15, 113, 21);

				//---- btnInserirItem ----
				btnInserirItem.setText("Inserir Item (Insert)");
				btnInserirItem.setMnemonic('S');
				// Same handler as the Insert menu item added at the end of initComponents, so both
				// paths share one set of checks.
				btnInserirItem.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						btnInserirItemActionPerformed(e);
					}
				});
				panel3.add(btnInserirItem);
				btnInserirItem.setBounds(881, 38, 112, 25);

				// Compute preferred size
				{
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
			// The two tabs are alternative ways to add one row: typed fields here, or a scanned
			// SAM barcode on the second tab.
			tabInserirItem.addTab("Inserir Item (Manual)", panel3);

			//======== panel4 ========
			{
				panel4.setLayout(null);

				//---- lblStatusEtiqueta ----
				lblStatusEtiqueta.setText("Status");
				panel4.add(lblStatusEtiqueta);
				lblStatusEtiqueta.setBounds(6, 13, 34, 14);

				//---- nvgStatusEtiqueta ----
				nvgStatusEtiqueta.setMaxLength(15);
				panel4.add(nvgStatusEtiqueta);
				nvgStatusEtiqueta.setBounds(6, 27, 136, 21);

				//---- nvgLocalEtiqueta ----
				nvgLocalEtiqueta.setMaxLength(15);
				panel4.add(nvgLocalEtiqueta);
				nvgLocalEtiqueta.setBounds(152, 27, 136, 21);

				//---- lblLocalEtiqueta ----
				lblLocalEtiqueta.setText("Local");
				panel4.add(lblLocalEtiqueta);
				lblLocalEtiqueta.setBounds(152, 15, 34, 12);

				//---- label2 ----
				label2.setText("C\u00f3d. Bar. SAM");
				panel4.add(label2);
				label2.setBounds(297, 14, 70, 14);

				//---- txtCodBarSam ----
				txtCodBarSam.addFocusListener(new FocusAdapter() {
					public void focusLost(FocusEvent e) {
						txtCodBarSamFocusLost(e);
					}
				});
				panel4.add(txtCodBarSam);
				txtCodBarSam.setBounds(297, 28, 268, 19);

				// Compute preferred size
				{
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
			tabInserirItem.addTab("Inserir Item (Etiqueta)", panel4);
		}
		contentPane.add(tabInserirItem);
		tabInserirItem.setBounds(7, 232, 1003, 93);

		//---- label6 ----
		label6.setText("Qtde. de registros na lista:");
		contentPane.add(label6);
		label6.setBounds(new Rectangle(new Point(437, 239), label6.getPreferredSize()));

		//---- txtQtdeRegLista ----
		txtQtdeRegLista.setEditable(false);
		contentPane.add(txtQtdeRegLista);
		txtQtdeRegLista.setBounds(570, 234, 56, txtQtdeRegLista.getPreferredSize().height);

		// Compute preferred size
		{
			// Same bounds rule for the whole content pane; pnlImportarTxt, ending at x 1012, sets
			// the width, and the legend row starting at y 655 sets the height. pack() below sizes
			// the window from this result.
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
		// pack must follow the size computation so the window adopts it; centring then uses the
		// packed size.
		pack();
		setLocationRelativeTo(getOwner());

		//Agrupando o botões de radio
		ButtonGroup buttonGroup = new ButtonGroup();
		buttonGroup.add(rdoDescricao);
		buttonGroup.add(rdoNomeAbreviado);

		//Atribuindo os objetos dos daos
		bc03Dao = (Bc03DAO)RootDAO.factory.getBc03DAO();
		bc031Dao = (Bc031DAO)RootDAO.factory.getBc031DAO();
		bc032Dao = (Bc032DAO)RootDAO.factory.getBc032DAO();
		ab50Dao = (Ab50DAO)RootDAO.factory.getAb50DAO();
		bc01Dao = (Bc01DAO)RootDAO.factory.getBc01DAO();
		bc02Dao = (Bc02DAO)RootDAO.factory.getBc02DAO();
		ab15Dao = (Ab15DAO)RootDAO.factory.getAb15DAO();
		ab80Dao = (Ab80DAO)RootDAO.factory.getAb80DAO();
		ab19Dao = (Ab19DAO)RootDAO.factory.getAb19DAO();
		ab54Dao = (Ab54DAO)RootDAO.factory.getAb54DAO();
		
		//Atribuição de objeto SCEBO
		sceBo = (SCEBO)ProcessoMultitec.factory.getSCEBO();

		//Retirando o serviço do pnlMps
		pnlMps.removerRadio(ComponenteMultitec.TipoEntidade.SERVICO);
		
		//Tratando o combo do painel de itens servico/material/produto
		pnlMps.getRdoMaterial().addActionListener(new ActionListener() {
			// Re-runs ControleDeNavegacao.inicialFinal on the item range pair whenever the type
			// changes between material and product.
			public void actionPerformed(ActionEvent e) {
				ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
			}
		});
		
		pnlMps.getRdoProduto().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
			}
		});
		
		//Tratando o mpsSelected do pnlMpsInserir
		pnlMpsInserir.removerRadio(ComponenteMultitec.TipoEntidade.SERVICO);
		
		pnlMpsInserir.getRdoMaterial().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Changing the type clears the item chosen for manual insertion, through the
				// control's text-field id.
				controleAb50codigo.setObjetoIdTextFieldNavegacao(null);
			}
		});
		
		pnlMpsInserir.getRdoProduto().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				controleAb50codigo.setObjetoIdTextFieldNavegacao(null);
			}
		});
		
		//controleAb50itemInicial
		controleAb50itemInicial = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWherePadrao("AND", Ab50.class, getIdClientServer()));
		// Registers the MPS panel's controllers on this control; the final-bound control below
		// gets the same ones.
		controleAb50itemInicial.adicionaControladorDeRegistro(pnlMps.getControladores());
		controleAb50itemInicial.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
		controleAb50itemInicial.adicionaComponente(lblAb50naInicial, "aa50descr");
		
		//controleAb50itemFinal
		controleAb50itemFinal = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWherePadrao("AND", Ab50.class, getIdClientServer()));
		controleAb50itemFinal.adicionaControladorDeRegistro(pnlMps.getControladores());
		controleAb50itemFinal.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
		controleAb50itemFinal.adicionaComponente(lblAb50naFinal, "aa50descr");
		
		//Inicializando os componentes inicial e final
		ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
		
		// The button list offers a picker over code and description for both bounds; its
		// getWhereInicialFinal() later supplies the item range filter to ab50Dao.
		btlAb50.configurarButtonList(this, "Itens", new String[]{"ab50codigo;C\u00f3digo", "aa50descr;Descri\u00e7\u00e3o"}, controleAb50itemInicial, controleAb50itemFinal);
		
		//controleAb50codigo
		controleAb50codigo = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWherePadrao("AND", Ab50.class, getIdClientServer()));
		// Manual-insert item control; besides code and description it fills lblAb50umu, whose text
		// goes into the Un Uso column.
		controleAb50codigo.adicionaControladorDeRegistro(pnlMpsInserir.getControladores());
		controleAb50codigo.adicionaComponente(nvgAb50codigo, "ab50codigo");
		controleAb50codigo.adicionaComponente(lblAb50na, "aa50descr");
		controleAb50codigo.adicionaComponente(lblAb50umu, "ab50umu");
		
		//controleBc04codigo
		controleBc04codigo = new ControleDeNavegacao(Bc04.class);
		controleBc04codigo.adicionaComponente(nvgBc04codigo, "bc04codigo");
		controleBc04codigo.adicionaComponente(lblbc04nome, "bc04nome");
		controleBc04codigo.adicionaComponente(txtLocalTxt, "bc04txtarq");
		controleBc04codigo.adicionaAtributoOculto("bc04txtcop");
		
		//controleAb19localTxt
		controleAb19localTxt = new ControleDeNavegacao(Ab19.class) {
			// Locals are limited to ab19grupo = 10 plus the default where clause; every local
			// control in this screen uses the same override.
			public ParametrosWhere getWhereNavegacao(Integer index) {
				return ParametrosWhere.createWhere("ab19grupo = 10 " + RootDAO.getWherePadrao("And", Ab19.class, getIdClientServer()));
			}
		};
		controleAb19localTxt.adicionaComponente(nvgLocalTxt, "ab19codigo");
		
		//controleAb19localInserir
		controleAb19localInserir = new ControleDeNavegacao(Ab19.class){
			public ParametrosWhere getWhereNavegacao(Integer index) {
				return ParametrosWhere.createWhere("ab19grupo = 10 " + RootDAO.getWherePadrao("And", Ab19.class, getIdClientServer()));
			}
		};
		controleAb19localInserir.adicionaComponente(nvgLocalInserir, "ab19codigo");
		
		//controleAb15
		controleAb15 = new ControleDeNavegacao(Ab15.class);
		controleAb15.adicionaComponente(nvgAb15, "ab15codigo");
		controleAb15.adicionaComponente(lblAb15Descr, "ab15nome");
		
		//controleAb59codigoSaida
		controleAb59codigoSaida = new ControleDeNavegacao(Ab59.class){
			public ParametrosWhere getWhereNavegacao(Integer index) {
				return ParametrosWhere.createWhere("ab59mov = 1 " + RootDAO.getWherePadrao("And", Ab59.class, getIdClientServer()));
			}
		};
		controleAb59codigoSaida.adicionaComponente(nvgBc02codmovSaida, "ab59codigo");
		controleAb59codigoSaida.adicionaComponente(lblAb59descrSaida, "ab59descr");
		
		//controleAb59codigoEntrada
		controleAb59codigoEntrada = new ControleDeNavegacao(Ab59.class){
			public ParametrosWhere getWhereNavegacao(Integer index) {
				return ParametrosWhere.createWhere("ab59mov = 0 " + RootDAO.getWherePadrao("And", Ab59.class, getIdClientServer()));
			}
		};
		controleAb59codigoEntrada.adicionaComponente(nvgBc02codmovEntrada, "ab59codigo");
		controleAb59codigoEntrada.adicionaComponente(lblAb59descrEntrada, "ab59descr");
		
		//controleStatusTxt
		controleStatusTxt = new ControleDeNavegacao(Ab54.class);
		controleStatusTxt.adicionaComponente(nvgStatusTxt, "ab54codigo");
		
		//controleStatusInserir
		controleStatusInserir = new ControleDeNavegacao(Ab54.class);
		controleStatusInserir.adicionaComponente(nvgStatusInserir, "ab54codigo");
		
		//controleAb19Inicial
		controleAb19Inicial = new ControleDeNavegacao(Ab19.class){
			public ParametrosWhere getWhereNavegacao(Integer index) {
				return ParametrosWhere.createWhere("ab19grupo = 10 " + RootDAO.getWherePadrao("And", Ab19.class, getIdClientServer()));
			}
		};
		controleAb19Inicial.adicionaComponente(nvgLocalInicial, "ab19codigo");
		
		//controleAb19Final
		controleAb19Final = new ControleDeNavegacao(Ab19.class){
			public ParametrosWhere getWhereNavegacao(Integer index) {
				return ParametrosWhere.createWhere("ab19grupo = 10 " + RootDAO.getWherePadrao("And", Ab19.class, getIdClientServer()));
			}
		};
		controleAb19Final.adicionaComponente(nvgLocalFinal, "ab19codigo");
		
		//Inicializando os componentes inicial e final
		ControleDeNavegacao.inicialFinal(controleAb19Inicial, controleAb19Final);
		
		btlAb19.configurarButtonList(this, "Locais", new String[]{"ab19codigo;C\u00f3digo", "ab19descr;Descri\u00e7\u00e3o"}, controleAb19Inicial, controleAb19Final);
		
		//controleAb54Inicial
		controleAb54Inicial = new ControleDeNavegacao(Ab54.class);
		controleAb54Inicial.adicionaComponente(nvgStatusInicial, "ab54codigo");
		
		//controleAb54Final
		controleAb54Final = new ControleDeNavegacao(Ab54.class);
		controleAb54Final.adicionaComponente(nvgStatusFinal, "ab54codigo");
		
		//Inicializando os componentes inicial e final
		ControleDeNavegacao.inicialFinal(controleAb54Inicial, controleAb54Final);
		
		// The status picker shows only the code column.
		btlAb54.configurarButtonList(this, "Status", new String[]{"ab54codigo;C\u00f3digo"}, controleAb54Inicial, controleAb54Final);
		
		//controleTipoInserir
		controleTipoInserir = new ControleDeNavegacao(Ab15.class);
		controleTipoInserir.adicionaComponente(nvgTipoInserir, "ab15codigo");
		controleTipoInserir.adicionaComponente(lblAb15nome, "ab15nome");
		
		//controleEntidadeInserir
		controleEntidadeInserir = new ControleDeNavegacao(Ab80.class);
		controleEntidadeInserir.adicionaComponente(nvgEntidadeInserir, "ab80codigo");
		controleEntidadeInserir.adicionaComponente(lblAa80na, "aa80na");
		
		//controleAb19localEtiqueta
		controleAb19localEtiqueta = new ControleDeNavegacao(Ab19.class){
			public ParametrosWhere getWhereNavegacao(Integer index) {
				return ParametrosWhere.createWhere("ab19grupo = 10 " + RootDAO.getWherePadrao("And", Ab19.class, getIdClientServer()));
			}
		};
		controleAb19localEtiqueta.adicionaComponente(nvgLocalEtiqueta, "ab19codigo");
		
		//controleStatusEtiqueta
		controleStatusEtiqueta = new ControleDeNavegacao(Ab54.class);
		controleStatusEtiqueta.adicionaComponente(nvgStatusEtiqueta, "ab54codigo");
		
		//Coluna de inventário editável, recalculando a diferença a cada tecla
		ColunaDecimal colunaDecimal = new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(99999999.999999));
		((TextFieldDecimal)colunaDecimal.getEditorComponent()).addKeyListener(new KeyAdapter() {
			public void keyReleased(KeyEvent e) {
				try {
					// The key event carries no row index, so the grid's selected row is taken as
					// the one being edited.
					int linhaSelecionada = sprItens.getSelectedRow();
					
					calculaDiferencaLinhaItem(linhaSelecionada);
				} catch (Exception ex) {
					// Errors are reported here rather than thrown, since a key event has no caller
					// to handle them.
					TelaErro.trataErro(ex);
				}
			}
		});
	
		// Column names are the keys used by every getValor and setValueAt call in this class;
		// renaming one here breaks each method that addresses it by name.
		sprItens.adicionaColuna(new ColunaAutoNumerada().setNome("Item").setEditavel(false).setLarguraTexto(3));
		sprItens.adicionaColuna(new ColunaString(1).setNome("MPS").setEditavel(false).setLarguraTexto(5));
		sprItens.adicionaColuna(new ColunaString(15).setNome("C\u00f3digo").setEditavel(false).setLarguraTexto(15));
		sprItens.adicionaColuna(new ColunaString(30).setNome("Descri\u00e7\u00e3o").setEditavel(false).setLarguraTexto(30));
		sprItens.adicionaColuna(new ColunaString(6).setNome("Un Uso").setEditavel(false).setLarguraTexto(6));
		// Saldo is read-only, from 0 to 999999.999999; Inventário minus Saldo goes into the signed
		// column two places to the right.
		sprItens.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(999999.999999)).setNome("Saldo").setEditavel(false).setLarguraTexto(16));
		sprItens.adicionaColuna(colunaDecimal.setNome("Invent\u00e1rio").setLarguraTexto(16));
		// The difference column is signed, from -999999.999999 to 999999.999999: positive means
		// more was counted than the balance, negative less.
		sprItens.adicionaColuna(new ColunaDecimal(6, true, new Decimal(999999.999999).negative(), new Decimal(999999.999999)).setNome("(+)Ent (-)Sai").setEditavel(false).setLarguraTexto(16));
		sprItens.adicionaColuna(new ColunaString(15).setNome("Status").setEditavel(false).setLarguraTexto(20));
		sprItens.adicionaColuna(new ColunaString(15).setNome("Local").setEditavel(false).setLarguraTexto(15));
		sprItens.adicionaColuna(new ColunaString(15).setNome("Lote").setEditavel(false).setLarguraTexto(15));
		sprItens.adicionaColuna(new ColunaString(15).setNome("S\u00e9rie").setEditavel(false).setLarguraTexto(15));
		sprItens.adicionaColuna(new ColunaString().setNome("Tipo").setEditavel(false).setLarguraTexto(5));
		sprItens.adicionaColuna(new ColunaString().setNome("Documento").setEditavel(false).setLarguraTexto(12));
		sprItens.adicionaColuna(new ColunaInteger(false, true).setNome("N\u00famero").setEditavel(false).setLarguraTexto(8));
		sprItens.adicionaColuna(new ColunaString().setNome("Entidade").setEditavel(false).setLarguraTexto(10));
		sprItens.adicionaColuna(new ColunaString().setNome("Nome").setEditavel(false).setLarguraTexto(20));
		// Hidden id columns carry the keys gravarLancamentos needs; bc03id also decides the
		// colour, black when null and purple when negative.
		sprItens.adicionaColuna(new ColunaInteger(true).setNome("bc03item").setVisivel(false));
		sprItens.adicionaColuna(new ColunaInteger(true).setNome("bc03local").setVisivel(false));
		sprItens.adicionaColuna(new ColunaInteger(true).setNome("bc03stat").setVisivel(false));
		sprItens.adicionaColuna(new ColunaInteger(true).setNome("bc032tipo").setVisivel(false));
		sprItens.adicionaColuna(new ColunaInteger(true).setNome("bc032ent").setVisivel(false));
		sprItens.adicionaColuna(new ColunaInteger(true).setNome("bc03id").setVisivel(false));
		
		//Adicionando cód de barras SAM aos itens da spread
		sprItens.adicionaColuna(new ColunaString().setNome("CodBarSam").setEditavel(false).setVisivel(false));
		
		// Rows are added only by code; configuraSpread runs after every column has been added.
		sprItens.setPermiteInclusao(false);
		sprItens.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		sprItens.configuraSpread();
		
		// Deleting a row only refreshes the counter; the other rows keep their values and colours.
		sprItens.addSpreadRowListner(new SpreadRowAdapter() {
			
			@Override
			public void rowDeleted() {
				txtQtdeRegLista.setValor(sprItens.getRowCount());
			}
		});
		
		//Valor default datas
		txtDataSaldo.setValor(new Date());
		txtDataLancamentos.setValor(new Date());
		txtDataUltimoInventario.setValor(new Date());
		
		//Pressionando os botoes das barras MPS
		if (pnlMps.getRdoMaterial().isEnabled()) {
			pnlMps.getRdoMaterial().doClick();
			pnlMpsInserir.getRdoMaterial().doClick();
		} else if (pnlMps.getRdoProduto().isEnabled()) {
			pnlMps.getRdoProduto().doClick();
			pnlMpsInserir.getRdoProduto().doClick();
		} else if (pnlMps.getRdoServico().isEnabled()) {
			pnlMps.getRdoServico().doClick();
			pnlMpsInserir.getRdoServico().doClick();
		}
		
		// Menu entry with the Insert key as accelerator, running the same handler as
		// btnInserirItem.
		JMenuItem item = new JMenuItem(new AbstractAction("  Inserir Item") {
			
			public void actionPerformed(ActionEvent e) {
				btnInserirItemActionPerformed(e);
			}
		});
		
		item.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_INSERT, 0));
		
		getMenuProcesso().getMnuOperacoes().addSeparator();
		
		getMenuProcesso().getMnuOperacoes().add(item);
		
		//Instanciando cores
		lblVerde.setForeground(new Color(33, 94, 33));
		lblLaranja.setForeground(new Color(205, 102, 0));
		lblVermelho.setForeground(Color.RED);
		lblAzul.setForeground(Color.BLUE);
		lblRoxo.setForeground(new Color(148, 0, 211));
		
		//Atribuindo valores dos comboboxes
		cmbAtribuir.addItem("Valor ao lado");
		cmbAtribuir.addItem("Saldo");
		
		//Foco inicial
		super.setComponenteFocoInicial(txtDataSaldo);
		
		//Foco 'setFocusOrder'
		super.setFocusOrder(txtDataSaldo, pnlMps.getRdoMaterial(),
							pnlMps.getRdoProduto(), nvgAb50codigoInicial,
							nvgAb50codigoFinal, txtLoteInicial,
							txtLoteFinal, txtSerieInicial, txtSerieFinal,
							lstTipoItens, nvgStatusInicial, nvgStatusFinal,
							nvgLocalInicial, nvgLocalFinal, chkSaldosZerados,
							txtDataUltimoInventario, rdoDescricao, rdoNomeAbreviado,
							btnImportarSaldos, nvgBc04codigo, txtLocalTxt,
							nvgStatusTxt, nvgLocalTxt, btnImportarTxt, pnlMpsInserir.getRdoMaterial(),
							pnlMpsInserir.getRdoProduto(), nvgAb50codigo, nvgStatusInserir, nvgLocalInserir,
							txtLoteInserir, txtSerieInserir, nvgTipoInserir, txtNumeroInserir, nvgEntidadeInserir,
							txtInventario, btnInserirItem, nvgLocalEtiqueta, nvgStatusEtiqueta, txtCodBarSam, sprItens,
							nvgAb15, txtNumero, nvgBc02codmovEntrada, nvgBc02codmovSaida, txtDataLancamentos, btnOk);
	}
	
	/**
	 * Método usado para inicializações finais:
	 * carrega os tipos de itens, todos selecionados.
	 */
	@Override
	protected void windowLoad() {

		//Verificando tipos de Itens
		List<Ab01> ab01s = ab01Dao.findBetweenCcp("AB50TIPO00", "AB50TIPO99", "AB50");
		
		// Keys between AB50TIPO00 and AB50TIPO99 become list entries; with no rows the list stays
		// empty and the balance import will refuse to run.
		if (ab01s != null && ab01s.size()>0){
			
			int[] indiceSelect = new int[ab01s.size()];
			int indice = 0;
			
			for (Ab01 ab01 : ab01s) {
				// Characters 8 and 9 of the key are the type number: AB50TIPO07 gives id 7 and a
				// label of 07 followed by the stored content. If those characters are not digits,
				// parseInt throws.
				ListItem item = new ListItem(Integer.parseInt(ab01.getAb01ccp().substring(8, 10)),
											 ab01.getAb01ccp().substring(8, 10) + " - " + ab01.getAb01conteudo());
				
				lstTipoItens.addItem(item);
				
				// Each entry's index is stored, so all types start selected.
				indiceSelect[indice] = indice; 
				indice++;
			}
			
			lstTipoItens.setSelectedIndices(indiceSelect);
		}
		
	}
	
	/**
	 * Método verificando possibilidade de acesso a tarefa
	 */
	@Override
	protected boolean isTarefaValida() {
		
		try{
			// The only assignment of ab01Dao in this class; windowLoad and btnOkActionPerformed
			// also use this field.
			ab01Dao = (Ab01DAO) RootDAO.factory.getAb01DAO();

			//Verificando o parâmetro DATAATULCTOS
			if (ab01Dao.findOneDateByCcp("DATAATULCTOS", "SCE") == null){
				// The task opens only when DATAATULCTOS for SCE holds no date; any stored date
				// blocks it with a request to update stock balances first.
				return true;
			}else{
				Mensagem.exibirMensagem("Necess\u00e1rio efetuar a atualiza\u00e7\u00e3o dos saldos de estoque.");
				return false;
			}
			
		}catch(Exception ex){
			// A failed lookup also blocks the task.
			TelaErro.trataErro(ex, "Erro ao efetuar valida\u00e7\u00f5es da tarefa.");
			return false;
		}
		
	}
	
	/**
	 * Botão de atribuição de valor a coluna inventario da spread.
	 */
	private void btnAtribuirActionPerformed(ActionEvent e) {
		
		try{
			
			//Verificando se a spread está vazia
			if (sprItens.getRowCount() == 0){
				// Empty grid: nothing to assign.
				return;
			}
			
			//Varrendo linhas e setando valores a coluna inventário
			for (int i = 0; i<sprItens.getRowCount(); i++){
				
				// For each row, the value is the text field's when Valor ao lado is chosen, and
				// otherwise that row's own Saldo, which makes every difference zero.
				Decimal valorAtu = new Decimal(0);
				
				//Verificando combo atribuir
				if (cmbAtribuir.getSelectedItem().toString().equals("Valor ao lado")){
					valorAtu = txtAtribuir.getValorDecimal();
				}else{
					// Saldo mode example: a row with Saldo 12.5 gets Inventário 12.5 and
					// difference 0, shown green when it has a positive bc03id.
					valorAtu = sprItens.getValorDecimal(i, "Saldo");
				}
				
				//Setando valores
				sprItens.setValueAt(valorAtu, i, "Invent\u00e1rio");
				// Difference and colour are recomputed for each row right after its value changes.
				calculaDiferencaLinhaItem(i);
			}
			
			//Repintando spread
			sprItens.repaint();
			
			
		}catch(Exception ex){
			TelaErro.trataErro(ex, "Erro ao atribuir valor a coluna invent\u00e1rio.");
		}
		
	}
	
	/**
	 * Refazendo cores da spread
	 */
	private void refazCoresLinhas() {
		
		// Recomputes every row, and is called after sorting; one failing row ends the loop and
		// shows a single error.
		try{
			//Varrendo linhas
			if (sprItens.getRowCount() > 0){
				for (int i = 0; i<sprItens.getRowCount(); i++){
					calculaDiferencaLinhaItem(i);
				}
			}
		}catch(Exception ex){
			TelaErro.trataErro(ex, "Erro ao refazer cores das linhas.");
		}
	}
	
	/**
	 * Calculando diferença do item na spread para definir cores
	 */
	private void calculaDiferencaLinhaItem(int linha) throws Exception {
		
		// Inventário minus Saldo goes into the difference column; the colour is chosen first by
		// bc03id and only then by the difference.
		try{
			Decimal saldo = sprItens.getValorDecimal(linha, "Saldo");
			Decimal estoque = sprItens.getValorDecimal(linha, "Invent\u00e1rio");
			// Example: Saldo 10 and Inventário 7 give -3.
			Decimal resultado = estoque.subtract(saldo);
			
			//Setando diferença
			sprItens.setValueAt(resultado, linha, "(+)Ent (-)Sai");
			
			//Colorindo linhas
			if (sprItens.getValorLong(linha, "bc03id") == null){
				// No bc03id means the row has no existing balance record; it is shown black, as in
				// the Sem SCE legend.
				sprItens.setRowColor(linha, null, Color.BLACK);
			}else{
				// Rows added by the text check because they matched nothing in the grid get bc03id
				// -1 and are shown purple.
				if (sprItens.getValorLong(linha, "bc03id").compareTo(0L)<0){
					sprItens.setRowColor(linha, null, new Color(148, 0, 211));
				}else{
					// Zero difference: green.
					if (resultado.compareTo(0.0)==0){
						sprItens.setRowColor(linha, null, new Color(33, 94, 33));
					}else if (resultado.compareTo(0.0)>0){
						// Positive difference: blue, more counted than the balance.
						sprItens.setRowColor(linha, null, Color.BLUE);
					}else if (resultado.compareTo(0.0)<0){
						// A negative difference splits on the count: Saldo 10 with Inventário 0
						// gives red, and with Inventário 7 gives orange.
						if (estoque.compareTo(0.0)==0){
							sprItens.setRowColor(linha, null, Color.RED);
						}else{
							sprItens.setRowColor(linha, null, new Color(205, 102, 0));
						}
					}
				}
			}
		}catch(Exception ex){
			// Wrapped with the original cause; callers either report it or let it end their loop.
			throw new Exception("Erro ao calcular diferen\u00e7a na linha do item.", ex);
		}
		
	}
	
	/**
	 * Adds one row from the manual tab. After checking balance date, item, local and status, it
	 * finds the existing balance record for the full key, computes its balance up to txtDataSaldo
	 * and appends a row. Without a record, the row gets Saldo 0 and no bc03id.
	 */
	private void btnInserirItemActionPerformed(ActionEvent e) {
		
		try{
			//Validando campos
			if (txtDataSaldo.getValorCalendar() == null){
				// Each missing field shows an information message and puts focus on the field to
				// fill.
				Mensagem.exibirMensagem("Necess\u00e1rio informar a data do saldo.", TipoMensagem.INFORMATION);
				txtDataSaldo.requestFocus();
				return;
			}
			
			if (controleAb50codigo.getObjeto() == null){
				Mensagem.exibirMensagem("Necess\u00e1rio informar o item a ser inserido.", TipoMensagem.INFORMATION);
				nvgAb50codigo.requestFocus();
				return;
			}
			
			if (controleAb19localInserir.getObjeto() == null){
				Mensagem.exibirMensagem("Necess\u00e1rio informar o local em que item a ser\u00e1 inserido.", TipoMensagem.INFORMATION);
				nvgLocalInserir.requestFocus();
				return;
			}
			
			if (controleStatusInserir.getObjeto() == null){
				Mensagem.exibirMensagem("Necess\u00e1rio informar o status em que item a ser\u00e1 inserido.", TipoMensagem.INFORMATION);
				nvgStatusInserir.requestFocus();
				return;
			}
			
			//Contador de linhas da spread
			int linha = sprItens.getRowCount();
			
			//Calendar data saldo
			Calendar dataSaldo = txtDataSaldo.getValorCalendar();
			// dataSaldoMesAnterior gives the year and month of the previous monthly balance, and
			// dataSaldoInicio is day 1 of the balance month. Day 15 of month 3 yields month 2 and
			// a movement period from day 1 to day 15 of month 3; month 1 rolls back to month 12 of
			// the year before.
			Calendar dataSaldoMesAnterior = new GregorianCalendar();
			dataSaldoMesAnterior.setTime(dataSaldo.getTime());
			dataSaldoMesAnterior.setLenient(true);
			dataSaldoMesAnterior.add(Calendar.MONTH, -1);
			Calendar dataSaldoInicio = new GregorianCalendar();
			dataSaldoInicio.setTime(dataSaldo.getTime());
			dataSaldoInicio.set(Calendar.DAY_OF_MONTH, dataSaldo.getActualMinimum(Calendar.DAY_OF_MONTH));
			// An empty lote or série falls back to 0, the same value the import range uses as its
			// default start.
			String lote = txtLoteInserir.getValorString()!= null ? txtLoteInserir.getValorString() : "0";
			String serie = txtSerieInserir.getValorString() != null ? txtSerieInserir.getValorString() : "0";
			Bc03 saldo = null;
			// The lookup below depends on the third-party fields. None filled with number 0
			// searches the own balance key; all three filled with a positive number searches the
			// third-party key; any other mix is refused with a warning.
			Decimal valor = null;
			
			//Verificando se foi inserido tipo, num e entidade
			if (controleEntidadeInserir.getObjeto() == null &&
					controleTipoInserir.getObjeto() == null && txtNumeroInserir.getValorInteger().equals(0)){
				
				//Selecionando saldo sem tipo, número e entidade
				saldo = bc03Dao.findByUniqueKey(controleAb50codigo.getObjeto().getValorId(), controleStatusInserir.getObjeto().getValorId(), controleAb19localInserir.getObjeto().getValorId(),
												lote, serie, txtNumeroInserir.getValorInteger());
				
			}else if (controleEntidadeInserir.getObjeto() != null &&
					controleTipoInserir.getObjeto() != null && txtNumeroInserir.getValorInteger().compareTo(0) > 0){
				
				//Selecionando saldo para TUDO preenchido
				Bc032 saldo2 = bc032Dao.findByUniqueKey(controleAb50codigo.getObjeto().getValorId(), controleStatusInserir.getObjeto().getValorId(), controleAb19localInserir.getObjeto().getValorId(),
										   				lote, serie, txtNumeroInserir.getValorInteger(), controleTipoInserir.getObjeto().getValorId(), controleEntidadeInserir.getObjeto().getValorId());
				
				//Tratando duas possibilidades de saldos, uma com bc032 e outra somente de dono proprio bc03
				if (saldo2 == null){
					// No third-party record: an own balance under the same key means the typed
					// combination is wrong, so the insert is refused. If neither exists, saldo
					// stays null and a row without bc03id is added.
					saldo = bc03Dao.findByUniqueKey(controleAb50codigo.getObjeto().getValorId(), controleStatusInserir.getObjeto().getValorId(), controleAb19localInserir.getObjeto().getValorId(),
													lote, serie, txtNumeroInserir.getValorInteger());
					
					//Verificando validade dos dados do saldo caso ele não encontre um bc032
					if (saldo != null){
						Mensagem.exibirMensagem("Lan\u00e7amento no estoque deve conter a combina\u00e7\u00e3o correta de\nTipo do Documento, N\u00famero e Entidade de/com terceiros.", TipoMensagem.WARNING);
						nvgTipoInserir.requestFocus();
						return;
					}
				}else{
					// Third-party match: its parent balance record supplies the id and key used
					// below.
					saldo = saldo2.getBc03();
				}
				
			}else{
				Mensagem.exibirMensagem("Lan\u00e7amento no estoque de/com terceiros deve conter Tipo do Documento, N\u00famero e Entidade.", TipoMensagem.WARNING);
				nvgTipoInserir.requestFocus();
				return;
			}
			
			// Balance = last monthly balance of the previous month, plus movements with flag 0,
			// minus movements with flag 1, both counted from day 1 of the balance month to the
			// balance date. Example: 20 + 5 - 8 = 17.
			if (saldo != null){

				//Calculando saldo para inventário
				valor = bc031Dao.findUltimoSaldoByIdBc031ANDMesANDAno(saldo.getBc03id(), dataSaldoMesAnterior.get(Calendar.YEAR), dataSaldoMesAnterior.get(Calendar.MONTH) + 1, true).sum(
										bc02Dao.findSomaLancamentosBetweenDataAndItemAndStatusAndLocalAndLoteAndSerieAndTipo3AndNum3AndEnt3(
															saldo.getAb50().getAb50id(), dataSaldoInicio.getTime(), dataSaldo.getTime(), Integer.valueOf(0), saldo.getAb54().getAb54id(),
															saldo.getAb19().getAb19id(), saldo.getBc03lote(), saldo.getBc03serie(),
															controleTipoInserir.getObjeto() != null ? controleTipoInserir.getObjeto().getValorId() : null,
															txtNumeroInserir.getValorInteger(),
															controleEntidadeInserir.getObjeto() != null ? controleEntidadeInserir.getObjeto().getValorId() : null)).subtract(
										bc02Dao.findSomaLancamentosBetweenDataAndItemAndStatusAndLocalAndLoteAndSerieAndTipo3AndNum3AndEnt3(
															saldo.getAb50().getAb50id(), dataSaldoInicio.getTime(), dataSaldo.getTime(), Integer.valueOf(1), saldo.getAb54().getAb54id(),
															saldo.getAb19().getAb19id(), saldo.getBc03lote(), saldo.getBc03serie(),
															controleTipoInserir.getObjeto() != null ? controleTipoInserir.getObjeto().getValorId() : null,
															txtNumeroInserir.getValorInteger(),
															controleEntidadeInserir.getObjeto() != null ? controleEntidadeInserir.getObjeto().getValorId() : null));
				
				//Definindo colunas
				sprItens.addRow();
				// Service is removed from the panel, so any selection other than 0 is written as
				// P.
				sprItens.setValueAt(pnlMpsInserir.getSelectedMPS() == 0 ? "M" : "P", linha, "MPS");
				sprItens.setValueAt(nvgAb50codigo.getValorString(), linha, "C\u00f3digo");
				sprItens.setValueAt(lblAb50na.getText(), linha, "Descri\u00e7\u00e3o");
				sprItens.setValueAt(lblAb50umu.getText(), linha, "Un Uso");
				sprItens.setValueAt(valor, linha, "Saldo");
				// The difference set here is computed again by calculaDiferencaLinhaItem at the
				// end, which also colours the row.
				sprItens.setValueAt(txtInventario.getValorDecimal(), linha, "Invent\u00e1rio");
				sprItens.setValueAt(txtInventario.getValorDecimal().subtract(valor), linha, "(+)Ent (-)Sai");
				sprItens.setValueAt(nvgStatusInserir.getValorString(), linha, "Status");
				sprItens.setValueAt(nvgLocalInserir.getValorString(), linha, "Local");
				sprItens.setValueAt(lote, linha, "Lote");
				sprItens.setValueAt(serie, linha, "S\u00e9rie");
				
				// Hidden ids let btnOkActionPerformed and the barcode duplicate check find this
				// row's key without parsing the visible codes.
				sprItens.setValueAt(controleAb50codigo.getObjeto().getValorId(), linha, "bc03item");
				sprItens.setValueAt(controleAb19localInserir.getObjeto().getValorId(), linha, "bc03local");
				sprItens.setValueAt(controleStatusInserir.getObjeto().getValorId(), linha, "bc03stat");
				
				sprItens.setValueAt(nvgTipoInserir.getValorString(), linha, "Tipo");
				sprItens.setValueAt(lblAb15nome.getText(), linha, "Documento");
				sprItens.setValueAt(txtNumeroInserir.getValorInteger(), linha, "N\u00famero");
				sprItens.setValueAt(nvgEntidadeInserir.getValorString(), linha, "Entidade");
				sprItens.setValueAt(lblAa80na.getText(), linha, "Nome");
				// Third-party ids stay null when their controls are empty, as in rows built by the
				// other paths.
				sprItens.setValueAt(controleTipoInserir.getObjeto() != null ? controleTipoInserir.getObjeto().getValorId() : null, linha, "bc032tipo");
				sprItens.setValueAt(controleEntidadeInserir.getObjeto() != null ? controleEntidadeInserir.getObjeto().getValorId() : null, linha, "bc032ent");
			
				// A positive bc03id sends the row to the update list when postings are generated.
				sprItens.setValueAt(saldo.getBc03id(), linha, "bc03id");
				
			}else{
				//Definindo novo dados
				sprItens.addRow();
				// No existing balance: the same columns are filled, but Saldo is 0, so the
				// difference equals the count.
				sprItens.setValueAt(pnlMpsInserir.getSelectedMPS() == 0 ? "M" : "P", linha, "MPS");
				sprItens.setValueAt(nvgAb50codigo.getValorString(), linha, "C\u00f3digo");
				sprItens.setValueAt(lblAb50na.getText(), linha, "Descri\u00e7\u00e3o");
				sprItens.setValueAt(lblAb50umu.getText(), linha, "Un Uso");
				sprItens.setValueAt(new Decimal(0), linha, "Saldo");
				sprItens.setValueAt(txtInventario.getValorDecimal(), linha, "Invent\u00e1rio");
				sprItens.setValueAt(txtInventario.getValorDecimal().subtract(new Decimal(0)), linha, "(+)Ent (-)Sai");
				sprItens.setValueAt(nvgStatusInserir.getValorString(), linha, "Status");
				sprItens.setValueAt(nvgLocalInserir.getValorString(), linha, "Local");
				sprItens.setValueAt(lote, linha, "Lote");
				sprItens.setValueAt(serie, linha, "S\u00e9rie");
				
				sprItens.setValueAt(controleAb50codigo.getObjeto().getValorId(), linha, "bc03item");
				sprItens.setValueAt(controleAb19localInserir.getObjeto().getValorId(), linha, "bc03local");
				sprItens.setValueAt(controleStatusInserir.getObjeto().getValorId(), linha, "bc03stat");
				
				sprItens.setValueAt(nvgTipoInserir.getValorString(), linha, "Tipo");
				sprItens.setValueAt(lblAb15nome.getText(), linha, "Documento");
				sprItens.setValueAt(txtNumeroInserir.getValorInteger(), linha, "N\u00famero");
				sprItens.setValueAt(nvgEntidadeInserir.getValorString(), linha, "Entidade");
				sprItens.setValueAt(lblAa80na.getText(), linha, "Nome");
				sprItens.setValueAt(controleTipoInserir.getObjeto() != null ? controleTipoInserir.getObjeto().getValorId() : null, linha, "bc032tipo");
				sprItens.setValueAt(controleEntidadeInserir.getObjeto() != null ? controleEntidadeInserir.getObjeto().getValorId() : null, linha, "bc032ent");
			
				// A null bc03id colours the row black and, when its difference is not zero, puts
				// it on the insert list in btnOkActionPerformed.
				sprItens.setValueAt(null, linha, "bc03id");
			}
			
			//Calculando diferença e definindo cor
			calculaDiferencaLinhaItem(linha);
			
			//Atualizando quantidade de registros na spread
			txtQtdeRegLista.setValor(sprItens.getRowCount());
			
		}catch(Exception ex){
			TelaErro.trataErro(ex, "Erro ao inserir item (manual) na spread.");
		}
		
	}
	
	/**
	 * Método de leitura de código de barras SAM para inventário
	 */
	private void txtCodBarSamFocusLost(FocusEvent e) {
		
		// Reads a SAM barcode into the grid. sceBo decodes it into a Bc06 with item, lote, série
		// and quantity; status and local come from this tab's controls or, when those are empty,
		// from the item's own record. A code already in the grid is refused, a read matching an
		// existing row's key adds to that row, and otherwise a new row is built without
		// third-party data.
		try{

			//Validando campos
			if (txtCodBarSam.getValorString() == null){
				// An empty field is ignored, so tabbing through it does nothing.
				return;
			}else{
				
				//Validando campos
				if (txtDataSaldo.getValorCalendar() == null){
					Mensagem.exibirMensagem("Necess\u00e1rio informar a data do saldo.", TipoMensagem.INFORMATION);
					txtDataSaldo.requestFocus();
					return;
				}
				
				String codBarSam = txtCodBarSam.getValorString();
				// A null result means the code could not be read; throwing ValidacaoException
				// reuses the warn, clear and refocus path at the end.
				Bc06 bc06 = sceBo.verificaLeituraCodBarSam(codBarSam);
				
				if (bc06 == null){
					throw new ValidacaoException("Leitura incorreta do c\u00f3digo de barras.");
				}
				
				Ab50 ab50 = bc06.getAb50();
				String lote = bc06.getBc06lote();
				String serie = bc06.getBc06serie();
				Decimal qtd = bc06.getBc06qt();
				// A status chosen on the tab takes priority over the item's own status; with
				// neither, the read is refused.
				Ab54 stat = controleStatusEtiqueta.getObjeto() != null ? (Ab54)controleStatusEtiqueta.getObjeto() : ab50.getAb54();
				
				if (stat == null){
					throw new ValidacaoException("N\u00e3o foi informado o status ou n\u00e3o h\u00e1 o mesmo indicado no cadastro do item " + ab50.getAb50codigo() + ".");
				}
				
				// Same priority for the local: the tab's choice first, then the item's ab19 local.
				Ab19 local = controleAb19localEtiqueta.getObjeto() != null ? (Ab19)controleAb19localEtiqueta.getObjeto() : ab50.getAb19ByAb50local();
				
				if (local == null){
					throw new ValidacaoException("N\u00e3o foi informado o local ou n\u00e3o h\u00e1 o mesmo indicado no cadastro do item " + ab50.getAb50codigo() + ".");
				}
				
				// Each row is checked first for the same barcode and then for the same key; the
				// first row matching either ends the read.
				for (int linhaSpread = 0; linhaSpread<sprItens.getRowCount(); linhaSpread++){
					
					//Verificando se o código de barras já foi lido
					if (codBarSam.equals(sprItens.getValorString(linhaSpread, "CodBarSam"))){
						Mensagem.exibirMensagem("C\u00f3digo de Barras informado j\u00e1 foi lido e consta na spread de invent\u00e1rio.");
						txtCodBarSam.setValor(null);
						txtCodBarSam.requestFocus();
						return;
					}
					
					// The key comes from the hidden id columns plus the visible Lote and Série
					// text.
					Long ab50id = sprItens.getValorLong(linhaSpread, "bc03item");
					Long stat1 = sprItens.getValorLong(linhaSpread, "bc03stat");
					Long local1 = sprItens.getValorLong(linhaSpread, "bc03local");
					String lote1 = sprItens.getValorString(linhaSpread, "Lote");
					String serie1 = sprItens.getValorString(linhaSpread, "S\u00e9rie");
					
					//Validação caso item já tenha sido lido e está em spread
					if (ab50.getAb50id().equals(ab50id) &&
								stat.getAb54id().equals(stat1) &&
								local.getAb19id().equals(local1) &&
								lote.equals(lote1) &&
								serie.equals(serie1)){
						
						// Same key: the quantity is added to the count, so a row counted 4 that
						// receives a label of 3 becomes 7.
						sprItens.setValueAt(sprItens.getValorDecimal(linhaSpread, "Invent\u00e1rio").sum(qtd), linhaSpread, "Invent\u00e1rio");
						calculaDiferencaLinhaItem(linhaSpread);
						txtCodBarSam.setValor(null);
						txtCodBarSam.requestFocus();
						return;
					}
				}
				
				// The new row is written at this index, the row count before addRow.
				int linha = sprItens.getRowCount();
				
				//Calendar data saldo
				Calendar dataSaldo = txtDataSaldo.getValorCalendar();
				// Same balance period as in btnInserirItemActionPerformed.
				Calendar dataSaldoMesAnterior = new GregorianCalendar();
				dataSaldoMesAnterior.setTime(dataSaldo.getTime());
				dataSaldoMesAnterior.setLenient(true);
				dataSaldoMesAnterior.add(Calendar.MONTH, -1);
				Calendar dataSaldoInicio = new GregorianCalendar();
				dataSaldoInicio.setTime(dataSaldo.getTime());
				dataSaldoInicio.set(Calendar.DAY_OF_MONTH, dataSaldo.getActualMinimum(Calendar.DAY_OF_MONTH));
				
				//Selecionando saldo do item sem tipo, número e entidade
				Bc03 saldo = bc03Dao.findByUniqueKey(ab50.getAb50id(), stat.getAb54id(), local.getAb19id(), lote, serie, 0);
				
				// The lookup used number 0 with no type or entity, so only the own balance is
				// read, never a third-party one.
				if (saldo != null){
					
					// Same formula: previous month's last balance plus flag-0 movements minus
					// flag-1 movements in the balance month up to the balance date.
					Decimal valor = bc031Dao.findUltimoSaldoByIdBc031ANDMesANDAno(saldo.getBc03id(), dataSaldoMesAnterior.get(Calendar.YEAR), dataSaldoMesAnterior.get(Calendar.MONTH) + 1, true).sum(
										bc02Dao.findSomaLancamentosBetweenDataAndItemAndStatusAndLocalAndLoteAndSerieAndTipo3AndNum3AndEnt3(saldo.getAb50().getAb50id(), 
												dataSaldoInicio.getTime(), dataSaldo.getTime(), Integer.valueOf(0), saldo.getAb54().getAb54id(), saldo.getAb19().getAb19id(), 
												saldo.getBc03lote(), saldo.getBc03serie(), null, Integer.valueOf(0), null)).subtract(
										bc02Dao.findSomaLancamentosBetweenDataAndItemAndStatusAndLocalAndLoteAndSerieAndTipo3AndNum3AndEnt3(saldo.getAb50().getAb50id(), 
												dataSaldoInicio.getTime(), dataSaldo.getTime(), Integer.valueOf(1), saldo.getAb54().getAb54id(), saldo.getAb19().getAb19id(), 
												saldo.getBc03lote(), saldo.getBc03serie(), null, Integer.valueOf(0), null));
					
					sprItens.addRow();
					// MPS from the item record: 0 gives M, any other value P.
					sprItens.setValueAt(ab50.getAb50mps().intValue() == 0 ? "M" : "P", linha, "MPS");
					sprItens.setValueAt(ab50.getAb50codigo(), linha, "C\u00f3digo");
					sprItens.setValueAt(ab50.getAa50().getAa50descr(), linha, "Descri\u00e7\u00e3o");
					sprItens.setValueAt(ab50.getAb50umu(), linha, "Un Uso");
					sprItens.setValueAt(valor, linha, "Saldo");
					// The read quantity is the starting count for this row.
					sprItens.setValueAt(qtd, linha, "Invent\u00e1rio");
					sprItens.setValueAt(qtd.subtract(valor), linha, "(+)Ent (-)Sai");
					sprItens.setValueAt(stat.getAb54codigo(), linha, "Status");
					sprItens.setValueAt(local.getAb19codigo(), linha, "Local");
					sprItens.setValueAt(lote, linha, "Lote");
					sprItens.setValueAt(serie, linha, "S\u00e9rie");
					
					sprItens.setValueAt(ab50.getAb50id(), linha, "bc03item");
					sprItens.setValueAt(local.getAb19id(), linha, "bc03local");
					sprItens.setValueAt(stat.getAb54id(), linha, "bc03stat");
					
					// Barcode rows never carry third-party data: type, document, entity and name
					// stay null and the number is 0.
					sprItens.setValueAt(null, linha, "Tipo");
					sprItens.setValueAt(null, linha, "Documento");
					sprItens.setValueAt(Integer.valueOf(0), linha, "N\u00famero");
					sprItens.setValueAt(null, linha, "Entidade");
					sprItens.setValueAt(null, linha, "Nome");
					sprItens.setValueAt(null, linha, "bc032tipo");
					sprItens.setValueAt(null, linha, "bc032ent");
				
					sprItens.setValueAt(saldo.getBc03id(), linha, "bc03id");
					// Storing the code is what makes a second read of the same label be refused.
					sprItens.setValueAt(codBarSam, linha, "CodBarSam");
				}else{
					
					//Definindo novo dados
					sprItens.addRow();
					sprItens.setValueAt(ab50.getAb50mps().intValue() == 0 ? "M" : "P", linha, "MPS");
					sprItens.setValueAt(ab50.getAb50codigo(), linha, "C\u00f3digo");
					sprItens.setValueAt(ab50.getAa50().getAa50descr(), linha, "Descri\u00e7\u00e3o");
					sprItens.setValueAt(ab50.getAb50umu(), linha, "Un Uso");
					sprItens.setValueAt(new Decimal(0), linha, "Saldo");
					sprItens.setValueAt(qtd, linha, "Invent\u00e1rio");
					// Saldo is 0, so the difference is the quantity itself.
					sprItens.setValueAt(qtd, linha, "(+)Ent (-)Sai");
					sprItens.setValueAt(stat.getAb54codigo(), linha, "Status");
					sprItens.setValueAt(local.getAb19codigo(), linha, "Local");
					sprItens.setValueAt(lote, linha, "Lote");
					sprItens.setValueAt(serie, linha, "S\u00e9rie");
					
					sprItens.setValueAt(ab50.getAb50id(), linha, "bc03item");
					sprItens.setValueAt(local.getAb19id(), linha, "bc03local");
					sprItens.setValueAt(stat.getAb54id(), linha, "bc03stat");
					
					sprItens.setValueAt(null, linha, "Tipo");
					sprItens.setValueAt(null, linha, "Documento");
					sprItens.setValueAt(Integer.valueOf(0), linha, "N\u00famero");
					sprItens.setValueAt(null, linha, "Entidade");
					sprItens.setValueAt(null, linha, "Nome");
					sprItens.setValueAt(null, linha, "bc032tipo");
					sprItens.setValueAt(null, linha, "bc032ent");
				
					sprItens.setValueAt(null, linha, "bc03id");
					sprItens.setValueAt(codBarSam, linha, "CodBarSam");
					
				}
				
				//Calculando diferença e definindo cor
				calculaDiferencaLinhaItem(linha);
				
				//Atualizando quantidade de registros na spread
				txtQtdeRegLista.setValor(sprItens.getRowCount());
				
				// The field is cleared and refocused, ready for the next scan.
				txtCodBarSam.setValor(null);
				txtCodBarSam.requestFocus();
				
			}
			
		}catch(ValidacaoException ex){
			
			// Validation failures only warn and reset the field; other errors go to the error
			// screen and leave the field as it is.
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
			txtCodBarSam.setValor(null);
			txtCodBarSam.requestFocus();
			
		}catch(Exception ex){
			TelaErro.trataErro(ex, "Erro ao inserir item (etiqueta) na spread.\nErro ao ler c\u00f3digo de barras padr\u00e3o SAM.");
		}
		
	}
	
	/**
	 * Rebuilds the grid from stored balances. For each item matching the filters it reads every
	 * matching balance record, computes the balance up to txtDataSaldo, skips zeros unless
	 * allowed, and adds a row whose count equals its balance, so each imported row starts with
	 * difference 0.
	 */
	private void btnImportarSaldosActionPerformed(ActionEvent e) {
		
		// The wait cursor is set inside try, so the finally block restores it even after the early
		// returns below.
		try{
			//Alterando o cursor
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			
			//Validando campos
			if (txtDataSaldo.getValorCalendar() == null){
				Mensagem.exibirMensagem("Necess\u00e1rio informar a data do saldo.", TipoMensagem.INFORMATION);
				txtDataSaldo.requestFocus();
				return;
			}
			
			// Both dates are required before anything is cleared.
			if (txtDataUltimoInventario.getValorCalendar() == null){
				Mensagem.exibirMensagem("Necess\u00e1rio informar a considerar os itens inventariados.", TipoMensagem.INFORMATION);
				txtDataUltimoInventario.requestFocus();
				return;
			}
			
			//Calendar data saldo
			Calendar dataSaldo = txtDataSaldo.getValorCalendar();
			// Balance period as in the other paths: the previous month's year and month for the
			// monthly balance, and day 1 of the balance month for movements.
			Calendar dataSaldoMesAnterior = new GregorianCalendar();
			dataSaldoMesAnterior.setTime(dataSaldo.getTime());
			dataSaldoMesAnterior.setLenient(true);
			dataSaldoMesAnterior.add(Calendar.MONTH, -1);
			Calendar dataSaldoInicio = new GregorianCalendar();
			dataSaldoInicio.setTime(dataSaldo.getTime());
			dataSaldoInicio.set(Calendar.DAY_OF_MONTH, dataSaldo.getActualMinimum(Calendar.DAY_OF_MONTH));
			
			//Verificando itens selecionados
			Set<ListItem> list = lstTipoItens.getSelectedItens();
			List<Integer> listId = new ArrayList<Integer>();
			
			for (ListItem listItem : list) {
				// ListItem ids are the type numbers parsed in windowLoad.
				listId.add((Integer)listItem.getItemId());
			}
			
			// An empty selection stops the import before the grid is cleared.
			if (listId == null || listId.size() == 0){
				Mensagem.exibirMensagem("Necess\u00e1rio selecionar pelo menos um tipo de item.", TipoMensagem.INFORMATION);
				lstTipoItens.requestFocus();
				return;
			}
			
			//Apagando spread
			sprItens.apagarSpread();
			
			//ListResultSet dos itens
			ListResultSet listItens = null;
			ListResultSet listSaldos = null;
			// The row index counts only added rows, so skipped zero balances leave no gaps.
			int linha = 0;
			
			// Items come from the MPS selection, the item range where clause, the selected types
			// and the last-inventory cut-off.
			listItens = ab50Dao.findBetweenItensAndDataMenorIgualUltimoInventario(pnlMps.getSelectedMPS(), btlAb50.getWhereInicialFinal(),
												listId, txtDataUltimoInventario.getValorDate());
			
			
			if (listItens != null && listItens.size() > 0){
				
				for (int i=0; i<listItens.size(); i++){
					
					Long ab50id = listItens.getLong(i, "ab50id");
					// One query per item returns its balance records within the status and local
					// where clauses and the lote and série text ranges, with the joined codes and
					// names used for display.
					listSaldos = bc03Dao.findIdsByItemANDStatusAndLocalAndLoteAndSerie(ab50id, btlAb54.getWhereInicialFinal(),
							btlAb19.getWhereInicialFinal(), txtLoteInicial.getValorString(), txtLoteFinal.getValorString(),
							txtSerieInicial.getValorString(), txtSerieFinal.getValorString());
					Long bc03id = null;
					
					if (listSaldos != null && listSaldos.size() >0){
						
						for (int j=0; j<listSaldos.size(); j++){
							
							//Pegando o id do saldo do item
							bc03id = listSaldos.getLong(j, "bc03id");
							
							//Calculando saldo para inventário
							Decimal valor = bc031Dao.findUltimoSaldoByIdBc031ANDMesANDAno(bc03id, 
													dataSaldoMesAnterior.get(Calendar.YEAR), dataSaldoMesAnterior.get(Calendar.MONTH) + 1, true).sum(
										bc02Dao.findSomaLancamentosBetweenDataAndItemAndStatusAndLocalAndLoteAndSerieAndTipo3AndNum3AndEnt3(
														listSaldos.getLong(j, "bc03item"), dataSaldoInicio.getTime(), dataSaldo.getTime(), Integer.valueOf(0),
														listSaldos.getLong(j, "bc03stat"), listSaldos.getLong(j, "bc03local"),
														listSaldos.getString(j, "bc03lote"), listSaldos.getString(j, "bc03serie"),
														listSaldos.getLong(j, "bc032tipo"), listSaldos.getInteger(j, "bc03num"),
														listSaldos.getLong(j, "bc032ent"))).subtract(
										bc02Dao.findSomaLancamentosBetweenDataAndItemAndStatusAndLocalAndLoteAndSerieAndTipo3AndNum3AndEnt3(
														listSaldos.getLong(j, "bc03item"), dataSaldoInicio.getTime(), dataSaldo.getTime(), Integer.valueOf(1),
														listSaldos.getLong(j, "bc03stat"), listSaldos.getLong(j, "bc03local"),
														listSaldos.getString(j, "bc03lote"), listSaldos.getString(j, "bc03serie"),
														listSaldos.getLong(j, "bc032tipo"), listSaldos.getInteger(j, "bc03num"),
														listSaldos.getLong(j, "bc032ent")));
							
							// Zero balances are dropped unless chkSaldosZerados is checked: a
							// computed 0 is skipped, while 0.5 is kept.
							if (!chkSaldosZerados.isSelected()){
								if (valor.compareTo(0.0) == 0){
									continue;
								}
							}
							
							sprItens.addRow();
							// Integer 0 in ab50mps becomes M, and every other value P.
							sprItens.setValueAt(listItens.getInteger(i, "ab50mps").equals(Integer.valueOf(0)) ? "M" : "P", linha, "MPS");
							sprItens.setValueAt(listItens.getString(i, "ab50codigo"), linha, "C\u00f3digo");
							// Description or abbreviated name, depending on the radio pair.
							sprItens.setValueAt((rdoDescricao.isSelected()) ? listItens.getString(i, "aa50descr") : listItens.getString(i, "aa50na"), linha, "Descri\u00e7\u00e3o");
							sprItens.setValueAt(listItens.getString(i, "ab50umu"), linha, "Un Uso");
							sprItens.setValueAt(valor, linha, "Saldo");
							// The count starts equal to the balance, so the difference is 0 and
							// the row shows green when its bc03id is positive.
							sprItens.setValueAt(valor, linha, "Invent\u00e1rio");
							sprItens.setValueAt(new Decimal(0), linha, "(+)Ent (-)Sai");
							sprItens.setValueAt(listSaldos.getString(j, "ab54codigo"), linha, "Status");
							sprItens.setValueAt(listSaldos.getString(j, "ab19codigo"), linha, "Local");
							sprItens.setValueAt(listSaldos.getString(j, "bc03lote"), linha, "Lote");
							sprItens.setValueAt(listSaldos.getString(j, "bc03serie"), linha, "S\u00e9rie");
							sprItens.setValueAt(listSaldos.getString(j, "ab15codigo"), linha, "Tipo");
							sprItens.setValueAt(listSaldos.getString(j, "ab15nome"), linha, "Documento");
							sprItens.setValueAt(listSaldos.getInteger(j, "bc03num"), linha, "N\u00famero");
							sprItens.setValueAt(listSaldos.getString(j, "ab80codigo"), linha, "Entidade");
							sprItens.setValueAt(listSaldos.getString(j, "aa80na"), linha, "Nome");
							
							sprItens.setValueAt(listSaldos.getLong(j, "bc03item"), linha, "bc03item");
							sprItens.setValueAt(listSaldos.getLong(j, "bc03local"), linha, "bc03local");
							sprItens.setValueAt(listSaldos.getLong(j, "bc03stat"), linha, "bc03stat");
							sprItens.setValueAt(listSaldos.getLong(j, "bc032tipo"), linha, "bc032tipo");
							sprItens.setValueAt(listSaldos.getLong(j, "bc032ent"), linha, "bc032ent");
							
							sprItens.setValueAt(listSaldos.getLong(j, "bc03id"), linha, "bc03id");
							// Recalculated anyway, so the colour follows the same rules as in
							// every other path.
							calculaDiferencaLinhaItem(linha);
							
							//Incrementando linha
							linha++;
						}
						
						listSaldos = null;
					}
				}
			}
			
			//Liberando listas
			listSaldos = null;
			listItens = null;
			
			//Contador de linhas da spread
			txtQtdeRegLista.setValor(sprItens.getRowCount());
			
		}catch(Exception ex){
			// Any failure ends the import with the rows added so far left in the grid.
			TelaErro.trataErro(ex, "Erro ao importar saldos.");
		}finally{
			//Normalizando cursor
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
		
	}
	
	/**
	 * Imports or checks counts from a collector's text file. Checks and confirmation run first;
	 * the file is then read by SCE0401BO.importarTXT inside a MultitecSwingThread, and its rows
	 * either replace the grid or are matched against it.
	 */
	private void btnImportarTxtActionPerformed(ActionEvent e) {
		
		try{
			//Validando campos
			if (txtDataSaldo.getValorCalendar() == null){
				Mensagem.exibirMensagem("Necess\u00e1rio informar a data do saldo.", TipoMensagem.INFORMATION);
				txtDataSaldo.requestFocus();
				return;
			}
			
			//Recupera data saldo
			Calendar dataSaldo = txtDataSaldo.getValorCalendar();
			
			// A collector is required; it also supplies the default file path through
			// controleBc04codigo.
			if (controleBc04codigo.getObjeto() == null){
				Mensagem.exibirMensagem("Necess\u00e1rio informar o coletor.", TipoMensagem.INFORMATION);
				nvgBc04codigo.requestFocus();
				return;
			}
			
			if (txtLocalTxt.getValorString() == null){
				Mensagem.exibirMensagem("Necess\u00e1rio informar o local do arquivo a importar.", TipoMensagem.INFORMATION);
				txtLocalTxt.requestFocus();
				return;
			}
			
			//Verificando spread
			if (chkChecagemTxt.isSelected()){
				// Check mode compares the file with the grid, so it needs rows to compare against.
				if (sprItens.getRowCount() == 0){
					Mensagem.exibirMensagem("Necess\u00e1rio ter saldos na tela para se efetuar a checagem.");
					return;
				}
			}
			
			//Confirmando ação
			if (Mensagem.exibirMensagem("Confirma a " + (chkChecagemTxt.isSelected() ? "checagem" : "importa\u00e7\u00e3o") + " de itens de arquivo txt?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION){ 
				// Answering No leaves the grid untouched.
				return;
			}
			
			//Apagando spread
			if (!chkChecagemTxt.isSelected()){
				// Import mode clears the grid before the thread starts; check mode keeps it.
				sprItens.apagarSpread();
			}
			
			// The progress title says checking or importing according to the check box.
			new MultitecSwingThread("Aguarde... " + (chkChecagemTxt.isSelected() ? "checando" : "importando") + " itens de arquivo txt", true) {
				
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					
					// The business object is fetched inside the thread and handed the thread's
					// control object.
					SCE0401BO sce0401BO = (SCE0401BO) ProcessoMultitec.factory.getSCE0401BO();
					sce0401BO.setControleThread(getControleThread());
					
					// Year, month as 1 to 12, and day of the balance date are passed separately;
					// the check box tells the business object which mode runs.
					MultiMap dados = sce0401BO.importarTXT(txtLocalTxt.getValorString(), (Bc04)controleBc04codigo.getObjeto(), (Ab54)controleStatusTxt.getObjeto(), 
															 (Ab19)controleAb19localTxt.getObjeto(), dataSaldo.get(Calendar.YEAR), 
															 dataSaldo.get(Calendar.MONTH) + 1, dataSaldo.get(Calendar.DAY_OF_MONTH),
															 chkChecagemTxt.isSelected());
					
					//MultiMap dados e importação de dados
					if (dados != null && dados.size() > 0){
						
						//Tratando importação
						if (chkChecagemTxt.isSelected()){
							
							// Check mode first sets every count to 0, so rows absent from the file
							// end with count 0 and show red when their balance is positive.
							for (int i=0; i<sprItens.getRowCount(); i++){
								sprItens.setValueAt(new Decimal(0), i, "Invent\u00e1rio");
								calculaDiferencaLinhaItem(i);
							}
							
							List<Integer> itensNaoChecados = new ArrayList<Integer>();
							
							for (int i=0; i<dados.size(); i++){
								
								String checagem = "";
								boolean achou = false;
								// Status and local join the key only when the file row has them,
								// and the grid key is built the same way, so a file row without a
								// status matches a grid row with any status.
								boolean usaStat = dados.getValorLong(i, "bc03stat") != null ? true : false;
								boolean usaLocal = dados.getValorLong(i, "bc03local") != null ? true : false;						
								
								// Key example: item 12, status 3, local 7, lote A1, série 0,
								// number 0 and no type or entity give 12|3|7|A1|0|0|null|null,
								// since concatenating a null writes null.
								checagem = dados.getValorLong(i, "bc03item") + ((usaStat) ? "|" + dados.getValorLong(i, "bc03stat") : "") +
										   ((usaLocal) ? "|" + dados.getValorLong(i, "bc03local") : "") +
										   "|" + dados.getValorString(i, "lote") + "|" + dados.getValorString(i, "serie") + "|" + dados.getValorInteger(i, "numero") + 
										   "|" + dados.getValorLong(i, "bc032tipo") + "|" + dados.getValorLong(i, "bc032ent");
								
								// Linear scan of the grid for each file row; the first equal key
								// takes the count and ends the scan. super.setMensagem here calls
								// MultitecSwingThread, the parent of this anonymous class.
								for (int j=0; j<sprItens.getRowCount(); j++){
									
									//Mensagem
									super.setMensagem("Checando leitura " + i + " de " + dados.size() + " com linha " + j + " de " + sprItens.getRowCount());
									
									String checagem2 = "";
									checagem2 = sprItens.getValorLong(j, "bc03item") + ((usaStat) ? "|" + sprItens.getValorLong(j, "bc03stat") : "") +
										   		((usaLocal) ? "|" + sprItens.getValorLong(j, "bc03local") : "") +
										   		"|" + sprItens.getValorString(j, "Lote") + "|" + sprItens.getValorString(j, "S\u00e9rie") + "|" + sprItens.getValorInteger(j, "N\u00famero") + 
										   		"|" + sprItens.getValorLong(j, "bc032tipo") + "|" + sprItens.getValorLong(j, "bc032ent");
									
									if (checagem.equals(checagem2)){
										sprItens.setValueAt(dados.getValorDecimal(i, "inventario"), j, "Invent\u00e1rio");
										calculaDiferencaLinhaItem(j);
										achou = true;
										break;
									}
								}
								
								//Caso não tenha encontrado na Spread
								if (!achou){
									// Unmatched file rows are remembered by index and appended
									// after all matching is done.
									itensNaoChecados.add(i);
								}
							}
							
							//Acrescentando itens nao encontrados na spread
							if (itensNaoChecados != null && itensNaoChecados.size() > 0){
								
								// New rows start after the existing ones.
								int l = sprItens.getRowCount();
								
								for (int i : itensNaoChecados) {
									
									//Mensagem
									super.setMensagem("Adicionando linha " + l + " (n\u00e3o checadas/n\u00e3o encontradas)");
									
									sprItens.addRow();
									sprItens.setValueAt(dados.getValorString(i, "mps"), l, "MPS");
									sprItens.setValueAt(dados.getValorString(i, "codigo"), l, "C\u00f3digo");
									sprItens.setValueAt(dados.getValorString(i, "descricao"), l, "Descri\u00e7\u00e3o");
									sprItens.setValueAt(dados.getValorString(i, "umu"), l, "Un Uso");
									sprItens.setValueAt(dados.getValorDecimal(i, "saldo"), l, "Saldo");
									sprItens.setValueAt(dados.getValorDecimal(i, "inventario"), l, "Invent\u00e1rio");
									sprItens.setValueAt(dados.getValorDecimal(i, "diferenca"), l, "(+)Ent (-)Sai");
									
									//Pegando id dos itens
									Long idItem = dados.getValorLong(i, "bc03item");
									
									// A missing status or local is filled from the first record
									// found for the item. If none is found the cells stay empty,
									// and btnOkActionPerformed then puts such a row on no list
									// when its difference is not zero.
									if (dados.getValorLong(i, "bc03stat") != null){
										sprItens.setValueAt(dados.getValorLong(i, "bc03stat"), l, "bc03stat");
										sprItens.setValueAt(dados.getValorString(i, "status"), l, "Status");
									}else{
										ListResultSet listStatus = ab54Dao.findStatusByIdItem(idItem);
										if (listStatus != null && listStatus.size()>0){
											sprItens.setValueAt(listStatus.getLong(0, "ab54id"), l, "bc03stat");
											sprItens.setValueAt(listStatus.getString(0, "ab54codigo"), l, "Status");
										}
									}
									
									if (dados.getValorLong(i, "bc03local") != null){
										sprItens.setValueAt(dados.getValorLong(i, "bc03local"), l, "bc03local");
										sprItens.setValueAt(dados.getValorString(i, "local"), l, "Local");
									}else{
										ListResultSet listLocal = ab19Dao.findLocalByIdItem(idItem);
										if (listLocal != null && listLocal.size()>0){
											sprItens.setValueAt(listLocal.getLong(0, "ab19id"), l, "bc03local");
											sprItens.setValueAt(listLocal.getString(0, "ab19codigo"), l, "Local");
										}
									}
									
									sprItens.setValueAt(dados.getValorString(i, "lote"), l, "Lote");
									sprItens.setValueAt(dados.getValorString(i, "serie"), l, "S\u00e9rie");
									sprItens.setValueAt(idItem, l, "bc03item");
									sprItens.setValueAt(dados.getValorString(i, "tipo"), l, "Tipo");
									sprItens.setValueAt(dados.getValorString(i, "documento"), l, "Documento");
									sprItens.setValueAt(dados.getValorInteger(i, "numero"), l, "N\u00famero");
									sprItens.setValueAt(dados.getValorString(i, "entidade"), l, "Entidade");
									sprItens.setValueAt(dados.getValorString(i, "nome"), l, "Nome");
									sprItens.setValueAt(dados.getValorLong(i, "bc032tipo"), l, "bc032tipo");
									sprItens.setValueAt(dados.getValorLong(i, "bc032ent"), l, "bc032ent");
									// bc03id -1 marks these as unchecked rows: they are shown
									// purple and, since -1 is not positive, go to the insert list
									// on posting.
									sprItens.setValueAt(Long.valueOf(-1), l, "bc03id");
									calculaDiferencaLinhaItem(l);
									l++;
								}
							}
						
						}else{
							
							//Inserindo linhas
							for (int i=0; i<dados.size(); i++){

								//Mensagem
								super.setMensagem("Exibindo linha " + i + " de " + dados.size());
								
								// Import mode writes row i at index i because the grid was cleared
								// before the thread started.
								sprItens.addRow();
								sprItens.setValueAt(dados.getValorString(i, "mps"), i, "MPS");
								sprItens.setValueAt(dados.getValorString(i, "codigo"), i, "C\u00f3digo");
								sprItens.setValueAt(dados.getValorString(i, "descricao"), i, "Descri\u00e7\u00e3o");
								sprItens.setValueAt(dados.getValorString(i, "umu"), i, "Un Uso");
								sprItens.setValueAt(dados.getValorDecimal(i, "saldo"), i, "Saldo");
								sprItens.setValueAt(dados.getValorDecimal(i, "inventario"), i, "Invent\u00e1rio");
								sprItens.setValueAt(dados.getValorDecimal(i, "diferenca"), i, "(+)Ent (-)Sai");
								sprItens.setValueAt(dados.getValorString(i, "status"), i, "Status");
								sprItens.setValueAt(dados.getValorString(i, "local"), i, "Local");
								sprItens.setValueAt(dados.getValorString(i, "lote"), i, "Lote");
								sprItens.setValueAt(dados.getValorString(i, "serie"), i, "S\u00e9rie");
								sprItens.setValueAt(dados.getValorLong(i, "bc03item"), i, "bc03item");
								sprItens.setValueAt(dados.getValorLong(i, "bc03local"), i, "bc03local");
								sprItens.setValueAt(dados.getValorLong(i, "bc03stat"), i, "bc03stat");
								sprItens.setValueAt(dados.getValorString(i, "tipo"), i, "Tipo");
								sprItens.setValueAt(dados.getValorString(i, "documento"), i, "Documento");
								sprItens.setValueAt(dados.getValorInteger(i, "numero"), i, "N\u00famero");
								sprItens.setValueAt(dados.getValorString(i, "entidade"), i, "Entidade");
								sprItens.setValueAt(dados.getValorString(i, "nome"), i, "Nome");
								sprItens.setValueAt(dados.getValorLong(i, "bc032tipo"), i, "bc032tipo");
								sprItens.setValueAt(dados.getValorLong(i, "bc032ent"), i, "bc032ent");
								// bc03id comes from the file data and decides both the colour and
								// whether posting updates or inserts.
								sprItens.setValueAt(dados.getValorLong(i, "bc03id"), i, "bc03id");
								calculaDiferencaLinhaItem(i);
							}
						}
						
					}else{
						//Retorna exception, caso não houver dados de itens na MultiMap dados
						throw new ValidacaoException("Nenhum item foi " + (chkChecagemTxt.isSelected() ? "checado" : "importado") + " do txt.");
					}
					// Only reached when rows were written; an empty result threw a
					// ValidacaoException with the mode's wording instead.
					return true;
				}
			}.iniciaExecucao();
			
			//Contador de linhas da spread
			txtQtdeRegLista.setValor(sprItens.getRowCount());
			
		}catch(ValidacaoException ex){
			// Validation failures show as warnings; IOException and other errors go to the error
			// screen with their own messages.
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		}catch(IOException ex1){
			TelaErro.trataErro(ex1, "Erro ao efetuar leitura em arquivo.");
		}
		catch(Exception ex){
			TelaErro.trataErro(ex, "Erro ao importar itens de arquivo txt.");
		}
		
	}

	/**
	 * Generates postings from the grid. It checks the posting fields, date order, the DATABLOQLCT
	 * lock date and the user's access to materials and products, and asks for confirmation. A
	 * background thread then sorts rows into update, insert and no-change lists for
	 * SCE0401BO.gravarLancamentos; success closes the window.
	 */
	private void btnOkActionPerformed(ActionEvent e) {
		
		try{
			//Declaração de Bo
			Bc02BO bo = (Bc02BO) ProcessoMultitec.factory.getBc02BO();
			
			//Validando campos
			if (txtDataLancamentos.getValorDate() == null){
				Mensagem.exibirMensagem("Necess\u00e1rio informar a data para os lan\u00e7amentos.", TipoMensagem.INFORMATION);
				txtDataLancamentos.requestFocus();
				return;
			}
			
			// Entry and exit movement codes are both required, whatever the signs of the
			// differences in the grid.
			if (controleAb59codigoEntrada.getObjeto() == null){
				Mensagem.exibirMensagem("Necess\u00e1rio informar um c\u00f3digo de movimenta\u00e7\u00e3o de entrada.", TipoMensagem.INFORMATION);
				nvgBc02codmovEntrada.requestFocus();
				return;
			}
			
			if (controleAb59codigoSaida.getObjeto() == null){
				Mensagem.exibirMensagem("Necess\u00e1rio informar um c\u00f3digo de movimenta\u00e7\u00e3o de sa\u00edda.", TipoMensagem.INFORMATION);
				nvgBc02codmovSaida.requestFocus();
				return;
			}
			
			if (sprItens.getRowCount() <= 0){
				Mensagem.exibirMensagem("N\u00e3o h\u00e1 itens a serem gravados.", TipoMensagem.INFORMATION);
				txtDataLancamentos.requestFocus();
				return;
			}else{
				//Verificando se a data dos lançamentos não é menor que a data de saldo
				if (txtDataLancamentos.getValorDate().compareTo(txtDataSaldo.getValorDate()) < 0){
					// The posting date may equal the balance date but not come before it.
					Mensagem.exibirMensagem("A data dos lan\u00e7amentos n\u00e3o pode ser menor que a data do saldo.", TipoMensagem.INFORMATION);
					txtDataLancamentos.requestFocus();
					return;
				}
			}
			
			//Verificar data dos lançamentos maior ou igual data do parametro SCE DATABLOQLCT
			Date dataBloq = ab01Dao.findOneDateByCcp("DATABLOQLCT", "SCE");
			// With no DATABLOQLCT date there is no lower limit.
			if (dataBloq != null){
				if (txtDataLancamentos.getValorDate().compareTo(dataBloq) < 0){
					Mensagem.exibirMensagem("A data dos lan\u00e7amentos n\u00e3o pode ser menor que a data limite para bloquear o acesso ao arquivo de lan\u00e7amentos.\n Par\u00e2metro DATABLOQLCT - SCE.", TipoMensagem.INFORMATION);
					txtDataLancamentos.requestFocus();
					return;
				}
			}
			
			//Declaração de data saldo mps 0 e mps 1
			Date[] datasSaldo = bo.confirmarDataLancamento(txtDataLancamentos.getValorDate());
			
			//Validação de acesso a materiais e produtos
			for (int i = 0; i < sprItens.getRowCount(); i++) {
				// Each row's MPS letter is checked against the user's ACESSOMAT or ACESSOPROD
				// parameter; a value of 0 stops at the first such row and opens its Código cell.
				// datasSaldo, returned for the posting date, is indexed later with slot 0 for M
				// and slot 1 otherwise.
				String mps = sprItens.getValorString(i, "MPS");

				//Verificando se material
				if (mps.equals("M")){
					//Verificando parametro ACESSOMAT
					if (getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOMAT").compareTo(0.0) == 0){
						Mensagem.exibirMensagem("O usu\u00e1rio corrente n\u00e3o tem acesso a materiais. Portanto, o mesmo n\u00e3o poder\u00e1 grav\u00e1-los.", TipoMensagem.INFORMATION);
						sprItens.editarCelula(i, "C\u00f3digo");
						sprItens.requestFocus();
						return;
					}
				}else{
					// Rows with any other letter pass without an access check.
					if (mps.equals("P")){
						//Verificando parametro ACESSOPROD
						if (getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOPROD").compareTo(0.0) == 0){
							Mensagem.exibirMensagem("O usu\u00e1rio corrente n\u00e3o tem acesso a produtos. Portanto, o mesmo n\u00e3o poder\u00e1 grav\u00e1-los.", TipoMensagem.INFORMATION);
							sprItens.editarCelula(i, "C\u00f3digo");
							sprItens.requestFocus();
							return;
						}
					}
				}
			}
			
			//Confirmando ação
			if (Mensagem.exibirMensagem("Confirma a execu\u00e7\u00e3o do processo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION){
				// Answering No leaves everything unchanged.
				return;
			}
			
			//Classe interna para gravar itens da Spread
			MultitecSwingThread multitecSwingThread = new MultitecSwingThread("Aguarde... Gravando itens", true) {
				
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					
					//BO para gravação
					SCE0401BO sce0401BO = (SCE0401BO) ProcessoMultitec.factory.getSCE0401BO();
					sce0401BO.setControleThread(getControleThread());
					
					// Column lists for the three MultiMaps; each addRow below must give its values
					// in this order. Rows are read from last to first, so each list holds them in
					// reverse grid order.
					MultiMap atualizar = new MultiMap("bc03id, atuLcto, quantidade, saldoExistente, saldoInventariado");
					MultiMap inserir = new MultiMap("bc03item, bc03stat, bc03local, lote, serie, bc032tipo, numero, bc032ent, atuLcto, quantidade, saldoExistente, saldoInventariado");
					// naoAtualizar collects rows with zero difference, keyed like inserts and
					// carrying their balance; rows with a non-zero difference but no status or
					// local reach none of the three lists.
					MultiMap naoAtualizar = new MultiMap("bc03item, bc03stat, bc03local, lote, serie, bc032tipo, numero, bc032ent, saldo");
					
					//Varrendo itens da Spread
					for (int i = sprItens.getRowCount()-1; i>=0; i--){
						
						//Verificando diferenças
						if (sprItens.getValorDecimal(i, "(+)Ent (-)Sai").compareTo(0.0) != 0){
							//Tratando item
							if (sprItens.getValorLong(i, "bc03stat")!=null && sprItens.getValorLong(i, "bc03local")!=null){
								
								// atuLcto becomes 1 when the posting date is earlier than the
								// datasSaldo entry for the row's MPS, and the flag travels with
								// the row to gravarLancamentos.
								Integer atuLcto = 0;
								
								/*
								 * Prenchendo array de indide de data saldo correspondente ao MPS correto
								 * mps = 0 para M; mps = 1 para P; mps = 2 para S 
								 */
								Integer mps = sprItens.getValorString(i, "MPS").equals("M") ? 0 : sprItens.getValorString(i, "MPS").equals("P") ? 1 : 2;
								
								//Verificando data dos lançamentos
								if (txtDataLancamentos.getValorDate().compareTo(datasSaldo[mps.equals(Integer.valueOf(0)) ? 0 : 1]) < 0){
									atuLcto = 1;
								}
								
								//Separando saldos a inserir/atualizar
								Long bc03id = sprItens.getValorLong(i, "bc03id");
								
								// A positive bc03id updates an existing balance, with the
								// difference as quantity plus the old balance and the count; null
								// or -1 goes to the insert list with the full key.
								if (bc03id != null && bc03id.compareTo(0L) > 0){
									atualizar.addRow(new Object[]{bc03id, atuLcto, sprItens.getValorDecimal(i, "(+)Ent (-)Sai"),
																	  sprItens.getValorDecimal(i, "Saldo"), sprItens.getValorDecimal(i, "Invent\u00e1rio")});
								}else{
									inserir.addRow(new Object[]{sprItens.getValorLong(i, "bc03item"), sprItens.getValorLong(i, "bc03stat"), sprItens.getValorLong(i, "bc03local"),
																		  sprItens.getValorString(i, "Lote"), sprItens.getValorString(i, "S\u00e9rie"), sprItens.getValorLong(i, "bc032tipo"),
																		  sprItens.getValorInteger(i, "N\u00famero"), sprItens.getValorLong(i, "bc032ent"), atuLcto,
																		  sprItens.getValorDecimal(i, "(+)Ent (-)Sai"), sprItens.getValorDecimal(i, "Saldo"), 
																		  sprItens.getValorDecimal(i, "Invent\u00e1rio")});
								}
							}
						}else{
							//Salvando itens sem diferença, que não terão movimento
							naoAtualizar.addRow(new Object[]{sprItens.getValorLong(i, "bc03item"),
									 						 sprItens.getValorLong(i, "bc03stat"), sprItens.getValorLong(i, "bc03local"),
									 						 sprItens.getValorString(i, "Lote"), sprItens.getValorString(i, "S\u00e9rie"), sprItens.getValorLong(i, "bc032tipo"),
									 						 sprItens.getValorInteger(i, "N\u00famero"), sprItens.getValorLong(i, "bc032ent"),
									 						 sprItens.getValorDecimal(i, "Saldo")});
						}
					}
					
					//Chamando método para gravação
					sce0401BO.gravarLancamentos(atualizar, inserir, txtDataLancamentos.getValorDate(), naoAtualizar,
												datasSaldo, (Ab59)controleAb59codigoEntrada.getObjeto(),
												(Ab59)controleAb59codigoSaida.getObjeto(),
												(Ab15)controleAb15.getObjeto(), txtNumero.getValorInteger());
					
					return true;
				}
			};
			
			// The success message and window close happen only when iniciaExecucao returns true;
			// otherwise the grid stays for another attempt.
			if (multitecSwingThread.iniciaExecucao()){
				Mensagem.exibirMensagem("Processo realizado com sucesso!");
				dispose();
			}
		}catch(ValidacaoException ex){
			// Validation failures from the posting only warn; the grid is kept.
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		}catch(Exception ex){
			TelaErro.trataErro(ex, "Erro ao gerar lan\u00e7amentos.");
		}
		
	}

	/**
	 * The accessors below return the fields exactly as built in initComponents, giving callers the
	 * same component, control and DAO instances this screen uses.
	 */
	public ButtonList getBtlAb50() {
		return btlAb50;
	}

	public Button getBtnImportarSaldos() {
		return btnImportarSaldos;
	}

	public Button getBtnImportarTxt() {
		return btnImportarTxt;
	}

	public Button getBtnOk() {
		return btnOk;
	}

	public CheckBox getChkSaldosZerados() {
		return chkSaldosZerados;
	}

	public Label getLabel13() {
		return label13;
	}

	public Label getLabel16() {
		return label16;
	}

	public Label getLabel3() {
		return label3;
	}

	public Label getLabel5() {
		return label5;
	}

	public Label getLabel7() {
		return label7;
	}

	public Label getLabelBc02localSaida() {
		return labelBc02localSaida;
	}

	public Label getLabelBc02localSaida2() {
		return labelBc02localSaida2;
	}

	public Label getLblAb15Descr() {
		return lblAb15Descr;
	}

	public Label getLblAb50na() {
		return lblAb50na;
	}

	public Label getLblAb50naFinal() {
		return lblAb50naFinal;
	}

	public Label getLblAb50naInicial() {
		return lblAb50naInicial;
	}

	public Label getLblAb50umu() {
		return lblAb50umu;
	}

	public Label getLblAb59descrEntrada() {
		return lblAb59descrEntrada;
	}

	public Label getLblAb59descrSaida() {
		return lblAb59descrSaida;
	}

	public Label getLblaIni3() {
		return lblaIni3;
	}

	public Label getLblBc02loteSaida() {
		return lblBc02loteSaida;
	}

	public Label getLblBc02serieSaida() {
		return lblBc02serieSaida;
	}

	public Label getLblBc02statSaida() {
		return lblBc02statSaida;
	}

	public Label getLblBc02statSaida2() {
		return lblBc02statSaida2;
	}

	public Label getLblbc04nome() {
		return lblbc04nome;
	}

	public Label getLblData() {
		return lblData;
	}

	public Label getLblData2() {
		return lblData2;
	}

	public Label getLblMovEntrada() {
		return lblMovEntrada;
	}

	public Label getLblMovSaida() {
		return lblMovSaida;
	}

	public Label getLblNumero() {
		return lblNumero;
	}

	public Label getLblTipo() {
		return lblTipo;
	}

	public TextFieldNavegacao getNvgAb15() {
		return nvgAb15;
	}

	public TextFieldNavegacao getNvgAb50codigo() {
		return nvgAb50codigo;
	}

	public TextFieldNavegacao getNvgAb50codigoFinal() {
		return nvgAb50codigoFinal;
	}

	public TextFieldNavegacao getNvgAb50codigoInicial() {
		return nvgAb50codigoInicial;
	}

	public TextFieldNavegacao getNvgBc02codmovEntrada() {
		return nvgBc02codmovEntrada;
	}

	public TextFieldNavegacao getNvgBc02codmovSaida() {
		return nvgBc02codmovSaida;
	}

	public TextFieldNavegacao getNvgBc04codigo() {
		return nvgBc04codigo;
	}

	public TextFieldNavegacao getNvgLocalInserir() {
		return nvgLocalInserir;
	}

	public TextFieldNavegacao getNvgLocalTxt() {
		return nvgLocalTxt;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public Panel getPnlGerarLancamentos() {
		return pnlGerarLancamentos;
	}

	public Panel getPnlImportarSaldos() {
		return pnlImportarSaldos;
	}

	public Panel getPnlImportarTxt() {
		return pnlImportarTxt;
	}

	public PanelRadioMPS getPnlMps() {
		return pnlMps;
	}

	public PanelRadioMPS getPnlMpsInserir() {
		return pnlMpsInserir;
	}

	public ScrollPane getScrItens() {
		return scrItens;
	}

	/**
	 * The same grid instance that every action method writes by column name.
	 */
	public Spread getSprItens() {
		return sprItens;
	}

	public TextFieldData getTxtDataLancamentos() {
		return txtDataLancamentos;
	}

	public TextFieldData getTxtDataSaldo() {
		return txtDataSaldo;
	}

	public TextFieldDecimal getTxtInventario() {
		return txtInventario;
	}

	public TextFieldArquivo getTxtLocalTxt() {
		return txtLocalTxt;
	}

	public TextFieldString getTxtLoteInserir() {
		return txtLoteInserir;
	}

	public TextFieldInteger getTxtNumero() {
		return txtNumero;
	}

	public TextFieldString getTxtSerieInserir() {
		return txtSerieInserir;
	}

	public Label getLabel1() {
		return label1;
	}

	public TextFieldData getTxtDataUltimoInventario() {
		return txtDataUltimoInventario;
	}

	public Panel getPnlLote() {
		return pnlLote;
	}

	public Label getLabelBc02localSaida3() {
		return labelBc02localSaida3;
	}

	public Label getLabelBc02localSaida4() {
		return labelBc02localSaida4;
	}

	public TextFieldString getTxtLoteInicial() {
		return txtLoteInicial;
	}

	public TextFieldString getTxtLoteFinal() {
		return txtLoteFinal;
	}

	public Panel getPnlSerie() {
		return pnlSerie;
	}

	public Label getLabelBc02localSaida5() {
		return labelBc02localSaida5;
	}

	public Label getLabelBc02localSaida6() {
		return labelBc02localSaida6;
	}

	public TextFieldString getTxtSerieInicial() {
		return txtSerieInicial;
	}

	public TextFieldString getTxtSerieFinal() {
		return txtSerieFinal;
	}

	public Panel getPnlLocal() {
		return pnlLocal;
	}

	public Label getLabelBc02localSaida7() {
		return labelBc02localSaida7;
	}

	public TextFieldNavegacao getNvgLocalInicial() {
		return nvgLocalInicial;
	}

	public Label getLabelBc02localSaida8() {
		return labelBc02localSaida8;
	}

	public TextFieldNavegacao getNvgLocalFinal() {
		return nvgLocalFinal;
	}

	public ButtonList getBtlAb19() {
		return btlAb19;
	}

	public Panel getPnlStatus() {
		return pnlStatus;
	}

	public Label getLabelBc02localSaida9() {
		return labelBc02localSaida9;
	}

	public TextFieldNavegacao getNvgStatusInicial() {
		return nvgStatusInicial;
	}

	public Label getLabelBc02localSaida10() {
		return labelBc02localSaida10;
	}

	public TextFieldNavegacao getNvgStatusFinal() {
		return nvgStatusFinal;
	}

	public ButtonList getBtlAb54() {
		return btlAb54;
	}

	public ScrollPane getScrTipoItens() {
		return scrTipoItens;
	}

	public ListComponent getLstTipoItens() {
		return lstTipoItens;
	}

	public RadioButton getRdoDescricao() {
		return rdoDescricao;
	}

	public RadioButton getRdoNomeAbreviado() {
		return rdoNomeAbreviado;
	}

	public TextFieldNavegacao getNvgStatusTxt() {
		return nvgStatusTxt;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Button getBtnInserirItem() {
		return btnInserirItem;
	}

	public TextFieldNavegacao getNvgStatusInserir() {
		return nvgStatusInserir;
	}

	/**
	 * Navigation controls are exposed so callers can read the selected records with getObjeto().
	 */
	public ControleDeNavegacao getControleAb50itemInicial() {
		return controleAb50itemInicial;
	}

	public ControleDeNavegacao getControleAb50itemFinal() {
		return controleAb50itemFinal;
	}

	public ControleDeNavegacao getControleAb50codigo() {
		return controleAb50codigo;
	}

	public ControleDeNavegacao getControleBc04codigo() {
		return controleBc04codigo;
	}

	public ControleDeNavegacao getControleAb19localTxt() {
		return controleAb19localTxt;
	}

	public ControleDeNavegacao getControleAb19localInserir() {
		return controleAb19localInserir;
	}

	public ControleDeNavegacao getControleAb15() {
		return controleAb15;
	}

	public ControleDeNavegacao getControleAb59codigoSaida() {
		return controleAb59codigoSaida;
	}

	public ControleDeNavegacao getControleAb59codigoEntrada() {
		return controleAb59codigoEntrada;
	}

	public ControleDeNavegacao getControleStatusTxt() {
		return controleStatusTxt;
	}

	public ControleDeNavegacao getControleStatusInserir() {
		return controleStatusInserir;
	}

	public ControleDeNavegacao getControleAb19Inicial() {
		return controleAb19Inicial;
	}

	public ControleDeNavegacao getControleAb19Final() {
		return controleAb19Final;
	}

	public ControleDeNavegacao getControleAb54Inicial() {
		return controleAb54Inicial;
	}

	public ControleDeNavegacao getControleAb54Final() {
		return controleAb54Final;
	}

	/**
	 * Null until isTarefaValida has run, since that is the only place ab01Dao is assigned.
	 */
	public Ab01DAO getAb01Dao() {
		return ab01Dao;
	}

	public Bc03DAO getBc03Dao() {
		return bc03Dao;
	}

	public Bc031DAO getBc031Dao() {
		return bc031Dao;
	}

	public Ab50DAO getAb50Dao() {
		return ab50Dao;
	}

	public Bc01DAO getBc01Dao() {
		return bc01Dao;
	}

	public Bc02DAO getBc02Dao() {
		return bc02Dao;
	}

	public Label getLabelBc02tipo2() {
		return labelBc02tipo2;
	}

	public TextFieldNavegacao getNvgTipoInserir() {
		return nvgTipoInserir;
	}

	public Label getLblAb15nome() {
		return lblAb15nome;
	}

	public Label getLblBc02num2() {
		return lblBc02num2;
	}

	public TextFieldInteger getTxtNumeroInserir() {
		return txtNumeroInserir;
	}

	public Label getLabelBc02ent2() {
		return labelBc02ent2;
	}

	public TextFieldNavegacao getNvgEntidadeInserir() {
		return nvgEntidadeInserir;
	}

	public Label getLblAa80na() {
		return lblAa80na;
	}

	public ControleDeNavegacao getControleTipoInserir() {
		return controleTipoInserir;
	}

	public ControleDeNavegacao getControleEntidadeInserir() {
		return controleEntidadeInserir;
	}

	public Bc032DAO getBc032Dao() {
		return bc032Dao;
	}

	public Ab15DAO getAb15Dao() {
		return ab15Dao;
	}

	public Ab80DAO getAb80Dao() {
		return ab80Dao;
	}

	public Ab19DAO getAb19Dao() {
		return ab19Dao;
	}

	public Ab54DAO getAb54Dao() {
		return ab54Dao;
	}

	public CheckBox getChkChecagemTxt() {
		return chkChecagemTxt;
	}

	public Label getLblVerde() {
		return lblVerde;
	}

	public Label getLblLaranja() {
		return lblLaranja;
	}

	public Label getLblVermelho() {
		return lblVermelho;
	}

	public Label getLblAzul() {
		return lblAzul;
	}

	public Label getLblPreto() {
		return lblPreto;
	}

	public Label getLblRoxo() {
		return lblRoxo;
	}

	public Label getLabel4() {
		return label4;
	}

	public TextFieldDecimal getTxtAtribuir() {
		return txtAtribuir;
	}

	public Button getBtnAtribuir() {
		return btnAtribuir;
	}

	public ComboBox getCmbAtribuir() {
		return cmbAtribuir;
	}

	public TabbedPane getTabInserirItem() {
		return tabInserirItem;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public Panel getPanel4() {
		return panel4;
	}

	public Label getLblStatusEtiqueta() {
		return lblStatusEtiqueta;
	}

	public TextFieldNavegacao getNvgStatusEtiqueta() {
		return nvgStatusEtiqueta;
	}

	public TextFieldNavegacao getNvgLocalEtiqueta() {
		return nvgLocalEtiqueta;
	}

	public Label getLblLocalEtiqueta() {
		return lblLocalEtiqueta;
	}

	public Label getLabel2() {
		return label2;
	}

	public TextFieldString getTxtCodBarSam() {
		return txtCodBarSam;
	}

	public Label getLabel6() {
		return label6;
	}

	public TextFieldInteger getTxtQtdeRegLista() {
		return txtQtdeRegLista;
	}

	public ControleDeNavegacao getControleStatusEtiqueta() {
		return controleStatusEtiqueta;
	}

	public ControleDeNavegacao getControleAb19localEtiqueta() {
		return controleAb19localEtiqueta;
	}

	/**
	 * The same instance txtCodBarSamFocusLost uses to decode barcode reads.
	 */
	public SCEBO getSceBo() {
		return sceBo;
	}
	
}
