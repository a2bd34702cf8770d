/*
 * Swing screen that records stock entries and exits. The user picks a movement code, an optional
 * document and entity, then items; each item becomes a row of sprItens, entered directly, taken
 * from a stock balance row, imported from documents or read from a collector text file.
 * initComponents builds the value columns from mapValores and the campo* names, which only
 * isTarefaValida fills. Several ControleDeNavegacao objects bind lookups to text fields or grid
 * columns, and their fill and focus hooks drive the stock panel, column visibility and the passou
 * counter. Gravar checks every row, then a background MultitecSwingThread turns each row into a
 * Bc02 and passes the whole list to SCE0201BO.gravarLancamentos.
 */
package sam.cliente.swing.tarefas.sce;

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
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sce.Bc02BO;
import sam.business.sce.SCE0201BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelRadioMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldSpinnerInteger;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadColumnFocusAdapter;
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
import sam.cliente.swing.tarefas.scv.SCV3001P3;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab15DAO;
import sam.dao.cgs.Ab501DAO;
import sam.dao.cgs.Ab80DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sce.Bc032DAO;
import sam.dao.sce.Bc03DAO;
import sam.dao.sce.Bc05DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.Scale;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.util.MetodosDiversos;
import sam.util.StringUtils;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab501;
import sam.vo.cgs.Ab54;
import sam.vo.cgs.Ab59;
import sam.vo.cgs.Ab80;
import sam.vo.sce.Bc02;
import sam.vo.sce.Bc03;
import sam.vo.sce.Bc032;
import sam.vo.sce.Bc04;
import sam.vo.srf.Ea011;

/**
 * Tarefa: SCE0201 - Entradas e Saídas
 */

public class SCE0201 extends TelaProcesso {
	
	/**
	 * Panel with absolute layout holding the movement-code lookup, its description label and
	 * editable copy, the Entrada/Saída pair and the posting date; every child is placed by
	 * explicit bounds in initComponents.
	 */
	private Panel pnlControleBc02codmov;
	/**
	 * Disabled in initComponents, so the user never toggles it directly; the Ab59 fill hook
	 * selects it when the loaded ab59mov value is 0, and the import and formula code read
	 * isSelected to choose the Entrada branch.
	 */
	private RadioButton rdoEntrada;
	private RadioButton rdoSaida;
	/**
	 * Filled from ab59descr when a movement code is loaded but still editable (max 30 chars); its
	 * current text goes into every Bc02 built by comporBc02 and by the save thread.
	 */
	private TextFieldString txtBc02descrmov;
	private Label lblAb59descr;
	/**
	 * Two-character movement code bound to controleAb59codigo; it is the initial focus and the
	 * field that validation failures and a successful save send the user back to.
	 */
	private TextFieldNavegacao nvgBc02codmov;
	/**
	 * Posting date, defaulted to today at the end of initComponents; Gravar refuses to run while
	 * it is empty, and the cost-centre lookup filters on it.
	 */
	private TextFieldData txtBc02Data;
	private Label label11;
	private Panel panel1;
	private Label label1;
	private Label label2;
	private Label label3;
	private Label label4;
	private Label label5;
	private Label lblLivre;
	private Label label7;
	private Label label9;
	private Label label10;
	private Label lblAb50umu;
	private Label lblAb50umvol;
	private Label lblAb50umv;
	private Label lblAb50descr1;
	/**
	 * Code, short code, EAN, free field and name are five ways into the same controleAb50item
	 * lookup; any of them loads the record and fills the others plus the description and unit
	 * labels.
	 */
	private TextFieldNavegacao nvgAb50codigo;
	private TextFieldNavegacao nvgAb50reduzido;
	private TextFieldNavegacao nvgAb50na;
	private TextFieldNavegacao nvgAb50ean;
	private TextFieldNavegacao nvgAb50livre;
	/**
	 * Radio panel whose selected value becomes the :mps parameter of the item lookup; the service
	 * option is removed right after the generated block, and clicking Material or Produto clears
	 * the current item.
	 */
	private PanelRadioMPS pnlMPS;
	private Panel pnlControleBc02tipo;
	private Label labelBc02tipo;
	private Label lblBc02num;
	/**
	 * Header document number, capped at 999999999; on Entrada it is the document number stored in
	 * every Bc02, and it is also passed as a separate argument on both flows.
	 */
	private TextFieldInteger txtBc02num;
	private Label labelBc02ent;
	private Label lblBc02dtemis;
	private TextFieldData txtBc02dtemis;
	private TextFieldNavegacao nvgBc02ent;
	private TextFieldNavegacao nvgBc02tipo;
	private Label lblAb15DescrDoc;
	private Label lblAa80nome;
	private TextFieldNavegacao nvgAa80na;
	private TextFieldNavegacao nvgAa80ni;
	private Label lblAa80ie;
	private Label labelBc02ent2;
	private Label labelBc02ent3;
	private Label labelBc02ent4;
	private Label lblAa80codaux;
	private TextFieldNavegacao nvgAa80codaux;
	private Panel panel2;
	private ScrollPane scrollPane1;
	/**
	 * Read-only list of the chosen item's stock balances; visible columns show status, local,
	 * lote, série, quantity and document data, while the hidden id columns carry the keys
	 * inserirLinhaLctoEstoque copies into a new item row.
	 */
	private Spread sprEstoque;
	private Label label6;
	private Label label12;
	/**
	 * Read-only totals filled from qtdeDisponivelItem and qtdeTotalItem of the balance query,
	 * reset to zero whenever the item changes or is cleared.
	 */
	private TextFieldDecimal txtDispQtde;
	private TextFieldDecimal txtTotalQtde;
	/**
	 * Selection mode for sprEstoque: with Simples a mouse click adds one item row; with Múltipla
	 * clicks only select, and the Ok button adds one row per selected balance.
	 */
	private RadioButton rdoSimples;
	private RadioButton rdoMultipla;
	private Button btnOkSelecaoMultipla;
	private Panel pnlRateio;
	private TextFieldDecimal txtValorRatear;
	private Label label13;
	private Label label14;
	private Label label15;
	private Button btnRatear;
	/**
	 * Both rateio combos are filled in windowLoad with the configured value-column names, so their
	 * selected item is a column name of sprItens.
	 */
	private ComboBox cmbBaseRateio;
	private ComboBox cmbCampoDestino;
	private Label label8;
	/**
	 * Spinner bounded to 2..6 that picks which Scale MathContext btnRatearActionPerformed divides
	 * with.
	 */
	private TextFieldSpinnerInteger txtCasasDecimais;
	private ScrollPane scrollPane3;
	/**
	 * Main grid of lines to post: one row per Bc02; its value columns are named from parameters
	 * and may be hidden per document type, which also decides whether they are saved.
	 */
	private Spread sprItens;
	private Button btnTotalizar;
	private Button btnGravar;
	private Button btnCancelar;
	private Button btnNovoItem;
	private ScrollPane scrPreReservas;
	/**
	 * Filled only on Entrada when the movement code has ab59prereserva equal to 1, from bc05Dao
	 * rows for the chosen item.
	 */
	private Spread sprPreReservas;
	private ScrollPane scrValores;
	/**
	 * Disabled two-column grid (name, total) rebuilt from scratch by totalizarValores.
	 */
	private Spread sprValores;
	private Panel panel3;
	private Label lblaIni3;
	private TextFieldNavegacao nvgBc04codigo;
	private Label lblbc04nome;
	/**
	 * File path for the collector import; loading a collector through controleBc04codigo fills it
	 * from bc04txtarq, and it can be edited afterwards.
	 */
	private TextFieldArquivo txtLocal;
	private Label label16;
	private Button btnImportarTxt;
	private Button btnImportarDoc;
	/**
	 * Decides what leaving a quantity, unit or value cell does: 0 recomputes total and stock
	 * quantity in place, 1 runs the business-layer formula on a Bc02 built from the row, 2 does
	 * nothing.
	 */
	private ComboBox cmbExecutarFormula;
	private Label label17;
	
	/**
	 * Header item lookup, driven by the text fields of the Item panel; its selection feeds the
	 * stock panel but is never saved directly, only through rows it adds to sprItens.
	 */
	private ControleDeNavegacao controleAb50item;
	/**
	 * Movement-code lookup; its loaded Ab59 decides Entrada versus Saída and which header fields
	 * Gravar demands.
	 */
	private ControleDeNavegacao controleAb59codigo;
	private ControleDeNavegacao controleBc02ent;
	private ControleDeNavegacao controleBc02tipo;
	private ControleDeNavegacao controleBc02local;
	/**
	 * Per-row item lookup bound to the Código column of sprItens; every saved Bc02 takes its Ab50
	 * from this control, so a row without it cannot be composed.
	 */
	private ControleDeNavegacao controleBc02item;
	private ControleDeNavegacao controleBc02cc;
	/**
	 * Per-row lookup on the Un Doc column whose candidates are limited to the row's item; its
	 * record provides ab501fccu for the Entrada quantity conversion.
	 */
	private ControleDeNavegacao controleAb501;
	private ControleDeNavegacao controleAb15;
	private ControleDeNavegacao controleAb36;
	private ControleDeNavegacao controleBc04codigo;
	private ControleDeNavegacao controleBc02stat;
	
	/**
	 * Only assigned inside isTarefaValida, so it stays null until that method runs.
	 */
	private Ab01DAO ab01Dao;
	private Bc05DAO bc05Dao;
	private Ab501DAO ab501Dao;
	private Ab15DAO ab15Dao;
	private Ab80DAO ab80Dao;
	/**
	 * Used by the cell focus handler for option 1 of cmbExecutarFormula; Gravar gets its own
	 * Bc02BO from the factory.
	 */
	private Bc02BO bc02Bo;
	
	/**
	 * Inverse of mapValores (column name to value index); if two indexes share a name the later
	 * index wins, because HashMap.put overwrites.
	 */
	private HashMap<String, Integer> mapValoresNomes;
	/**
	 * Value index (0..129) to configured column name, holding only indexes whose NOMEVALOR
	 * parameter exists; every loop over value columns walks its key set.
	 */
	private HashMap<Integer, String> mapValores;
	
	/**
	 * Names of four value columns chosen by parameters: document quantity, stock quantity, unit
	 * price and document total; each is an entry of mapValores.
	 */
	private String campoDocQtde;
	private String campoQtdeSCE;
	private String campoDocUnit;
	private String campoDocTotal;
	/**
	 * Caption for the free item field; isTarefaValida only returns true when it is non-null.
	 */
	private String campoLivre;
	/**
	 * Counts focus losses of the item lookup since the last reset; stock balances are loaded only
	 * when it is 0, and it goes back to 0 whenever the item, movement code or MPS selection
	 * changes.
	 */
	private int passou = 0;
	
	/**
	 * Construtor da classe.
	 */
	public SCE0201(Frame parent){		
		super(parent);	
		setTitle("SCE0201 - Entradas e Saídas");
		initComponents();
		// Runs after initComponents, whose setLocationRelativeTo(getOwner()) is therefore
		// overridden: the window always opens at 100,100 with a 1024x721 size.
		setBounds(100,100,1024,721);
		
	}	
	
	/**
	 * Builds the whole screen: first the absolutely positioned component tree, then the DAOs,
	 * lookup controls, grid columns, default values, key bindings and focus order; the column
	 * loops read mapValores and campoDocQtde, so they must already be set.
	 */
	protected void initComponents() {
//		 DO-NOT-REMOVE-BEGIN-COMPILED-CODE
pnlControleBc02codmov = new Panel();
rdoEntrada = new RadioButton();
rdoSaida = new RadioButton();
txtBc02descrmov = new TextFieldString();
lblAb59descr = new Label();
nvgBc02codmov = new TextFieldNavegacao();
txtBc02Data = new TextFieldData();
label11 = new Label();
panel1 = new Panel();
label1 = new Label();
label2 = new Label();
label3 = new Label();
label4 = new Label();
label5 = new Label();
lblLivre = new Label();
label7 = new Label();
label9 = new Label();
label10 = new Label();
lblAb50umu = new Label();
lblAb50umvol = new Label();
lblAb50umv = new Label();
lblAb50descr1 = new Label();
nvgAb50codigo = new TextFieldNavegacao();
nvgAb50reduzido = new TextFieldNavegacao();
nvgAb50na = new TextFieldNavegacao();
nvgAb50ean = new TextFieldNavegacao();
nvgAb50livre = new TextFieldNavegacao();
pnlMPS = new PanelRadioMPS();
pnlControleBc02tipo = new Panel();
labelBc02tipo = new Label();
lblBc02num = new Label();
txtBc02num = new TextFieldInteger();
labelBc02ent = new Label();
lblBc02dtemis = new Label();
txtBc02dtemis = new TextFieldData();
nvgBc02ent = new TextFieldNavegacao();
nvgBc02tipo = new TextFieldNavegacao();
lblAb15DescrDoc = new Label();
lblAa80nome = new Label();
nvgAa80na = new TextFieldNavegacao();
nvgAa80ni = new TextFieldNavegacao();
lblAa80ie = new Label();
labelBc02ent2 = new Label();
labelBc02ent3 = new Label();
labelBc02ent4 = new Label();
lblAa80codaux = new Label();
nvgAa80codaux = new TextFieldNavegacao();
panel2 = new Panel();
scrollPane1 = new ScrollPane();
sprEstoque = new Spread();
label6 = new Label();
label12 = new Label();
txtDispQtde = new TextFieldDecimal();
txtTotalQtde = new TextFieldDecimal();
rdoSimples = new RadioButton();
rdoMultipla = new RadioButton();
btnOkSelecaoMultipla = new Button();
pnlRateio = new Panel();
txtValorRatear = new TextFieldDecimal();
label13 = new Label();
label14 = new Label();
label15 = new Label();
btnRatear = new Button();
cmbBaseRateio = new ComboBox();
cmbCampoDestino = new ComboBox();
label8 = new Label();
txtCasasDecimais = new TextFieldSpinnerInteger();
scrollPane3 = new ScrollPane();
sprItens = new Spread();
btnTotalizar = new Button();
btnGravar = new Button();
btnCancelar = new Button();
btnNovoItem = new Button();
scrPreReservas = new ScrollPane();
sprPreReservas = new Spread();
scrValores = new ScrollPane();
sprValores = new Spread();
panel3 = new Panel();
lblaIni3 = new Label();
nvgBc04codigo = new TextFieldNavegacao();
lblbc04nome = new Label();
txtLocal = new TextFieldArquivo();
label16 = new Label();
btnImportarTxt = new Button();
btnImportarDoc = new Button();
cmbExecutarFormula = new ComboBox();
label17 = new Label();

//======== this ========
Container contentPane = getContentPane();
// With a null layout nothing is resized or repositioned when the window changes size; each
// component keeps the bounds given below.
contentPane.setLayout(null);

//======== pnlControleBc02codmov ========
{
	pnlControleBc02codmov.setBorder(new TitledBorder(null, "Movimenta\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
	pnlControleBc02codmov.setLayout(null);

	//---- rdoEntrada ----
	rdoEntrada.setText("Entrada");
	// Only the initial state; the disabled radios are later set by the Ab59 fill hook.
	rdoEntrada.setSelectDefault(true);
	rdoEntrada.setSelected(true);
	rdoEntrada.setEnabled(false);
	pnlControleBc02codmov.add(rdoEntrada);
	rdoEntrada.setBounds(8, 67, rdoEntrada.getPreferredSize().width, 20);

	//---- rdoSaida ----
	rdoSaida.setText("Sa\u00edda");
	rdoSaida.setEnabled(false);
	pnlControleBc02codmov.add(rdoSaida);
	rdoSaida.setBounds(82, 67, 51, 20);

	//---- txtBc02descrmov ----
	txtBc02descrmov.setMaxLength(30);
	pnlControleBc02codmov.add(txtBc02descrmov);
	txtBc02descrmov.setBounds(58, 42, 218, 21);

	//---- lblAb59descr ----
	lblAb59descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
	pnlControleBc02codmov.add(lblAb59descr);
	lblAb59descr.setBounds(58, 18, 218, 20);

	//---- nvgBc02codmov ----
	nvgBc02codmov.setMaxLength(2);
	pnlControleBc02codmov.add(nvgBc02codmov);
	nvgBc02codmov.setBounds(8, 18, 47, 20);
	pnlControleBc02codmov.add(txtBc02Data);
	txtBc02Data.setBounds(175, 66, 100, txtBc02Data.getPreferredSize().height);

	//---- label11 ----
	label11.setText("Data");
	pnlControleBc02codmov.add(label11);
	label11.setBounds(new Rectangle(new Point(148, 72), label11.getPreferredSize()));

	{ // compute preferred size
		// A null layout gives no preferred size, so it is taken as the furthest right and bottom
		// edge of any child plus the right and bottom insets; for example a child at x 8 with
		// width 268 yields width 276 plus the inset. Children are already placed inside the
		// top-left insets, so those are not added.
		Dimension preferredSize = new Dimension();
		for(int i = 0; i < pnlControleBc02codmov.getComponentCount(); i++) {
			Rectangle bounds = pnlControleBc02codmov.getComponent(i).getBounds();
			preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
			preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
		}
		Insets insets = pnlControleBc02codmov.getInsets();
		preferredSize.width += insets.right;
		preferredSize.height += insets.bottom;
		pnlControleBc02codmov.setMinimumSize(preferredSize);
		pnlControleBc02codmov.setPreferredSize(preferredSize);
	}
}
contentPane.add(pnlControleBc02codmov);
pnlControleBc02codmov.setBounds(3, 0, 283, 94);

//======== panel1 ========
{
	panel1.setBorder(new TitledBorder(null, "Item", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
	panel1.setLayout(null);

	//---- label1 ----
	label1.setText("C\u00f3digo");
	panel1.add(label1);
	label1.setBounds(new Rectangle(new Point(8, 43), label1.getPreferredSize()));

	//---- label2 ----
	label2.setText("Reduzido");
	panel1.add(label2);
	label2.setBounds(8, 66, 46, 14);

	//---- label3 ----
	label3.setText("Nome");
	label3.setHorizontalAlignment(SwingConstants.RIGHT);
	panel1.add(label3);
	label3.setBounds(190, 43, 30, 14);

	//---- label4 ----
	label4.setText("Ean");
	label4.setHorizontalAlignment(SwingConstants.RIGHT);
	panel1.add(label4);
	label4.setBounds(191, 66, 29, 14);

	//---- label5 ----
	label5.setText("Descri\u00e7\u00e3o");
	panel1.add(label5);
	label5.setBounds(8, 90, 70, 14);

	//---- lblLivre ----
	lblLivre.setText("Livre");
	lblLivre.setHorizontalAlignment(SwingConstants.RIGHT);
	panel1.add(lblLivre);
	lblLivre.setBounds(120, 89, 100, 14);

	//---- label7 ----
	label7.setText("Uso");
	panel1.add(label7);
	label7.setBounds(422, 66, 30, 14);

	//---- label9 ----
	label9.setText("Venda");
	panel1.add(label9);
	label9.setBounds(422, 89, 35, 14);

	//---- label10 ----
	label10.setText("Volume");
	panel1.add(label10);
	label10.setBounds(422, 113, 36, 14);

	//---- lblAb50umu ----
	lblAb50umu.setBorder(new BevelBorder(BevelBorder.LOWERED));
	panel1.add(lblAb50umu);
	lblAb50umu.setBounds(462, 60, 53, 20);

	//---- lblAb50umvol ----
	lblAb50umvol.setBorder(new BevelBorder(BevelBorder.LOWERED));
	panel1.add(lblAb50umvol);
	lblAb50umvol.setBounds(462, 107, 53, 20);

	//---- lblAb50umv ----
	lblAb50umv.setBorder(new BevelBorder(BevelBorder.LOWERED));
	panel1.add(lblAb50umv);
	lblAb50umv.setBounds(462, 83, 53, 20);

	//---- lblAb50descr1 ----
	lblAb50descr1.setBorder(new BevelBorder(BevelBorder.LOWERED));
	panel1.add(lblAb50descr1);
	lblAb50descr1.setBounds(8, 107, 407, 20);

	//---- nvgAb50codigo ----
	nvgAb50codigo.setMaxLength(15);
	panel1.add(nvgAb50codigo);
	nvgAb50codigo.setBounds(55, 37, 134, 20);

	//---- nvgAb50reduzido ----
	nvgAb50reduzido.setMaxLength(7);
	panel1.add(nvgAb50reduzido);
	nvgAb50reduzido.setBounds(55, 60, 79, 20);

	//---- nvgAb50na ----
	nvgAb50na.setMaxLength(30);
	panel1.add(nvgAb50na);
	nvgAb50na.setBounds(224, 37, 291, 20);

	//---- nvgAb50ean ----
	nvgAb50ean.setMaxLength(15);
	panel1.add(nvgAb50ean);
	nvgAb50ean.setBounds(224, 60, 136, 20);

	//---- nvgAb50livre ----
	nvgAb50livre.setMaxLength(15);
	panel1.add(nvgAb50livre);
	nvgAb50livre.setBounds(224, 83, 136, 20);
	panel1.add(pnlMPS);
	pnlMPS.setBounds(4, 13, 203, 22);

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
contentPane.add(panel1);
panel1.setBounds(285, 0, 522, 134);

//======== pnlControleBc02tipo ========
{
	pnlControleBc02tipo.setBorder(new TitledBorder(null, "Documento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
	pnlControleBc02tipo.setLayout(null);

	//---- labelBc02tipo ----
	labelBc02tipo.setText("Tipo");
	pnlControleBc02tipo.add(labelBc02tipo);
	labelBc02tipo.setBounds(new Rectangle(new Point(8, 20), labelBc02tipo.getPreferredSize()));

	//---- lblBc02num ----
	lblBc02num.setText("N\u00famero");
	pnlControleBc02tipo.add(lblBc02num);
	lblBc02num.setBounds(new Rectangle(new Point(8, 45), lblBc02num.getPreferredSize()));

	//---- txtBc02num ----
	txtBc02num.setWorkLong(false);
	// Caps the header number at nine digits, the same maximum used by the Número columns of the
	// grids.
	txtBc02num.setMaxValue(999999999L);
	pnlControleBc02tipo.add(txtBc02num);
	txtBc02num.setBounds(51, 39, 72, txtBc02num.getPreferredSize().height);

	//---- labelBc02ent ----
	labelBc02ent.setText("Entidade");
	pnlControleBc02tipo.add(labelBc02ent);
	labelBc02ent.setBounds(8, 72, 47, 14);

	//---- lblBc02dtemis ----
	lblBc02dtemis.setText("Emiss\u00e3o");
	pnlControleBc02tipo.add(lblBc02dtemis);
	lblBc02dtemis.setBounds(132, 45, 41, 14);
	pnlControleBc02tipo.add(txtBc02dtemis);
	txtBc02dtemis.setBounds(174, 39, 99, 20);

	//---- nvgBc02ent ----
	nvgBc02ent.setMaxLength(10);
	pnlControleBc02tipo.add(nvgBc02ent);
	nvgBc02ent.setBounds(8, 87, 101, 20);

	//---- nvgBc02tipo ----
	nvgBc02tipo.setMaxLength(5);
	pnlControleBc02tipo.add(nvgBc02tipo);
	nvgBc02tipo.setBounds(51, 14, 64, 20);

	//---- lblAb15DescrDoc ----
	lblAb15DescrDoc.setBorder(new BevelBorder(BevelBorder.LOWERED));
	pnlControleBc02tipo.add(lblAb15DescrDoc);
	lblAb15DescrDoc.setBounds(116, 14, 159, 20);

	//---- lblAa80nome ----
	lblAa80nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
	pnlControleBc02tipo.add(lblAa80nome);
	lblAa80nome.setBounds(8, 223, 267, 20);

	//---- nvgAa80na ----
	nvgAa80na.setMaxLength(20);
	pnlControleBc02tipo.add(nvgAa80na);
	nvgAa80na.setBounds(8, 126, 249, 20);

	//---- nvgAa80ni ----
	nvgAa80ni.setMaxLength(18);
	pnlControleBc02tipo.add(nvgAa80ni);
	nvgAa80ni.setBounds(7, 199, 156, 20);

	//---- lblAa80ie ----
	lblAa80ie.setBorder(new BevelBorder(BevelBorder.LOWERED));
	pnlControleBc02tipo.add(lblAa80ie);
	lblAa80ie.setBounds(119, 88, 156, 20);

	//---- labelBc02ent2 ----
	labelBc02ent2.setText("Nome Abreviado");
	pnlControleBc02tipo.add(labelBc02ent2);
	labelBc02ent2.setBounds(8, 111, 95, 14);

	//---- labelBc02ent3 ----
	labelBc02ent3.setText("Inscri\u00e7\u00e3o Federal");
	pnlControleBc02tipo.add(labelBc02ent3);
	labelBc02ent3.setBounds(8, 184, 90, 14);

	//---- labelBc02ent4 ----
	labelBc02ent4.setText("Inscri\u00e7\u00e3o Estadual");
	pnlControleBc02tipo.add(labelBc02ent4);
	labelBc02ent4.setBounds(119, 72, 90, 14);

	//---- lblAa80codaux ----
	lblAa80codaux.setText("C\u00f3digo Auxiliar");
	pnlControleBc02tipo.add(lblAa80codaux);
	lblAa80codaux.setBounds(8, 148, 95, 14);

	//---- nvgAa80codaux ----
	nvgAa80codaux.setMaxLength(18);
	pnlControleBc02tipo.add(nvgAa80codaux);
	nvgAa80codaux.setBounds(8, 163, 156, 20);

	{ // compute preferred size
		Dimension preferredSize = new Dimension();
		for(int i = 0; i < pnlControleBc02tipo.getComponentCount(); i++) {
			Rectangle bounds = pnlControleBc02tipo.getComponent(i).getBounds();
			preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
			preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
		}
		Insets insets = pnlControleBc02tipo.getInsets();
		preferredSize.width += insets.right;
		preferredSize.height += insets.bottom;
		pnlControleBc02tipo.setMinimumSize(preferredSize);
		pnlControleBc02tipo.setPreferredSize(preferredSize);
	}
}
contentPane.add(pnlControleBc02tipo);
pnlControleBc02tipo.setBounds(3, 93, 283, 251);

//======== panel2 ========
{
	panel2.setBorder(new TitledBorder(null, "Estoque", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
	panel2.setLayout(null);

	//---- sprEstoque ----
	sprEstoque.addMouseListener(new MouseAdapter() {
		@Override
		public void mouseClicked(MouseEvent e) {
			sprEstoqueMouseClicked(e);
		}
	});
	scrollPane1.setViewportView(sprEstoque);
	panel2.add(scrollPane1);
	scrollPane1.setBounds(8, 14, 708, 169);

	//---- label6 ----
	label6.setText("Dispon\u00edvel");
	label6.setVerticalAlignment(SwingConstants.BOTTOM);
	panel2.add(label6);
	label6.setBounds(305, 185, label6.getPreferredSize().width, 20);

	//---- label12 ----
	label12.setText("Total");
	label12.setVerticalAlignment(SwingConstants.BOTTOM);
	panel2.add(label12);
	label12.setBounds(533, 185, label12.getPreferredSize().width, 20);

	//---- txtDispQtde ----
	txtDispQtde.setBorder(new BevelBorder(BevelBorder.LOWERED));
	// Six decimal places to match the grid quantity columns; setEditable(false) keeps them
	// display-only.
	txtDispQtde.setMaxCasasDecimais(6);
	txtDispQtde.setEditable(false);
	panel2.add(txtDispQtde);
	txtDispQtde.setBounds(356, 185, 154, 20);

	//---- txtTotalQtde ----
	txtTotalQtde.setBorder(new BevelBorder(BevelBorder.LOWERED));
	txtTotalQtde.setMaxCasasDecimais(6);
	txtTotalQtde.setEditable(false);
	panel2.add(txtTotalQtde);
	txtTotalQtde.setBounds(560, 185, 154, 20);

	//---- rdoSimples ----
	rdoSimples.setText("Sele\u00e7\u00e3o Simples");
	// Simples is the default, so btnOkSelecaoMultipla is meant to start disabled through the
	// ItemListener toggle.
	rdoSimples.setSelected(true);
	rdoSimples.setSelectDefault(true);
	rdoSimples.addItemListener(new ItemListener() {
		@Override
		public void itemStateChanged(ItemEvent e) {
			rdoSimplesItemStateChanged(e);
		}
	});
	panel2.add(rdoSimples);
	rdoSimples.setBounds(8, 187, 93, 18);

	//---- rdoMultipla ----
	rdoMultipla.setText("Sele\u00e7\u00e3o M\u00faltipla");
	rdoMultipla.addItemListener(new ItemListener() {
		@Override
		public void itemStateChanged(ItemEvent e) {
			rdoMultiplaItemStateChanged(e);
		}
	});
	panel2.add(rdoMultipla);
	rdoMultipla.setBounds(115, 187, 94, 18);

	//---- btnOkSelecaoMultipla ----
	btnOkSelecaoMultipla.setText("Ok");
	btnOkSelecaoMultipla.addActionListener(new ActionListener() {
		@Override
		public void actionPerformed(ActionEvent e) {
			btnOkSelecaoMultiplaActionPerformed(e);
		}
	});
	panel2.add(btnOkSelecaoMultipla);
	btnOkSelecaoMultipla.setBounds(218, 185, 58, 19);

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
contentPane.add(panel2);
panel2.setBounds(285, 133, 724, 211);

//======== pnlRateio ========
{
	pnlRateio.setBorder(new TitledBorder(null, "Rateio para Entrada", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
	pnlRateio.setLayout(null);

	//---- txtValorRatear ----
	txtValorRatear.setMaxCasasDecimais(6);
	pnlRateio.add(txtValorRatear);
	txtValorRatear.setBounds(85, 15, 140, 20);

	//---- label13 ----
	label13.setText("Valor a ratear");
	pnlRateio.add(label13);
	label13.setBounds(new Rectangle(new Point(9, 21), label13.getPreferredSize()));

	//---- label14 ----
	label14.setText("Base de rateio");
	pnlRateio.add(label14);
	label14.setBounds(9, 48, 72, 14);

	//---- label15 ----
	label15.setText("Campo destino");
	pnlRateio.add(label15);
	label15.setBounds(new Rectangle(new Point(9, 76), label15.getPreferredSize()));

	//---- btnRatear ----
	btnRatear.setText("Ratear");
	btnRatear.setMnemonic('R');
	btnRatear.addActionListener(new ActionListener() {
		@Override
		public void actionPerformed(ActionEvent e) {
			btnRatearActionPerformed(e);
		}
	});
	pnlRateio.add(btnRatear);
	btnRatear.setBounds(120, 98, 105, 28);
	pnlRateio.add(cmbBaseRateio);
	cmbBaseRateio.setBounds(85, 42, 140, 20);
	pnlRateio.add(cmbCampoDestino);
	cmbCampoDestino.setBounds(85, 70, 140, 20);

	//---- label8 ----
	label8.setText("Casas Decimais");
	pnlRateio.add(label8);
	label8.setBounds(new Rectangle(new Point(9, 104), label8.getPreferredSize()));

	//---- txtCasasDecimais ----
	txtCasasDecimais.setMaxValor(6);
	txtCasasDecimais.setMinValor(2);
	txtCasasDecimais.setText("2");
	pnlRateio.add(txtCasasDecimais);
	txtCasasDecimais.setBounds(86, 98, 29, txtCasasDecimais.getPreferredSize().height);

	{ // compute preferred size
		Dimension preferredSize = new Dimension();
		for(int i = 0; i < pnlRateio.getComponentCount(); i++) {
			Rectangle bounds = pnlRateio.getComponent(i).getBounds();
			preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
			preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
		}
		Insets insets = pnlRateio.getInsets();
		preferredSize.width += insets.right;
		preferredSize.height += insets.bottom;
		pnlRateio.setMinimumSize(preferredSize);
		pnlRateio.setPreferredSize(preferredSize);
	}
}
contentPane.add(pnlRateio);
pnlRateio.setBounds(5, 526, 234, 133);

//======== scrollPane3 ========
{
	scrollPane3.setViewportView(sprItens);
}
contentPane.add(scrollPane3);
scrollPane3.setBounds(6, 344, 1001, 180);

//---- btnTotalizar ----
btnTotalizar.setText("Totalizar");
btnTotalizar.setMnemonic('T');
btnTotalizar.addActionListener(new ActionListener() {
	@Override
	public void actionPerformed(ActionEvent e) {
		btnTotalizarActionPerformed(e);
	}
});
contentPane.add(btnTotalizar);
btnTotalizar.setBounds(635, 627, 125, 30);

//---- btnGravar ----
btnGravar.setText("Gravar (Ctrl + S)");
btnGravar.setMnemonic('G');
// Same handler as the Ctrl+S binding set up at the end of this method.
btnGravar.addActionListener(new ActionListener() {
	@Override
	public void actionPerformed(ActionEvent e) {
		btnGravarActionPerformed(e);
	}
});
contentPane.add(btnGravar);
btnGravar.setBounds(373, 627, 125, 30);

//---- btnCancelar ----
btnCancelar.setText("Cancelar");
btnCancelar.setMnemonic('C');
btnCancelar.addActionListener(new ActionListener() {
	@Override
	public void actionPerformed(ActionEvent e) {
		btnCancelarActionPerformed(e);
	}
});
contentPane.add(btnCancelar);
btnCancelar.setBounds(504, 627, 125, 30);

//---- btnNovoItem ----
btnNovoItem.setText("Novo Item (Ctrl + I)");
btnNovoItem.setMnemonic('N');
btnNovoItem.addActionListener(new ActionListener() {
	@Override
	public void actionPerformed(ActionEvent e) {
		btnNovoItemActionPerformed(e);
	}
});
contentPane.add(btnNovoItem);
btnNovoItem.setBounds(242, 627, 125, 30);

//======== scrPreReservas ========
{
	scrPreReservas.setBorder(new TitledBorder(null, "Pr\u00e9-Reservas", TitledBorder.LEADING, TitledBorder.TOP));
	scrPreReservas.setViewportView(sprPreReservas);
}
contentPane.add(scrPreReservas);
scrPreReservas.setBounds(240, 525, 523, 100);

//======== scrValores ========
{
	scrValores.setBorder(new TitledBorder(null, "Totaliza\u00e7\u00e3o dos Valores", TitledBorder.LEADING, TitledBorder.TOP));
	scrValores.setViewportView(sprValores);
}
contentPane.add(scrValores);
scrValores.setBounds(764, 548, 245, 111);

//======== panel3 ========
{
	panel3.setBorder(new TitledBorder(null, "Importar Itens de Coletores", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
	panel3.setLayout(null);

	//---- lblaIni3 ----
	lblaIni3.setText("Coletor");
	panel3.add(lblaIni3);
	lblaIni3.setBounds(8, 22, 36, 14);

	//---- nvgBc04codigo ----
	nvgBc04codigo.setMaxLength(2);
	panel3.add(nvgBc04codigo);
	nvgBc04codigo.setBounds(45, 16, 44, 20);

	//---- lblbc04nome ----
	lblbc04nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
	panel3.add(lblbc04nome);
	lblbc04nome.setBounds(91, 16, 101, 20);
	panel3.add(txtLocal);
	txtLocal.setBounds(45, 40, 147, 21);

	//---- label16 ----
	label16.setText("Local");
	panel3.add(label16);
	label16.setBounds(8, 46, 32, 14);

	//---- btnImportarTxt ----
	btnImportarTxt.setText("Importar");
	btnImportarTxt.setMnemonic('I');
	btnImportarTxt.addActionListener(new ActionListener() {
		@Override
		public void actionPerformed(ActionEvent e) {
			btnImportarTxtActionPerformed(e);
		}
	});
	panel3.add(btnImportarTxt);
	btnImportarTxt.setBounds(7, 64, 185, 25);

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
contentPane.add(panel3);
panel3.setBounds(807, 38, 201, 96);

//---- btnImportarDoc ----
btnImportarDoc.setText("Importar Itens de Documentos");
btnImportarDoc.setMnemonic('D');
btnImportarDoc.addActionListener(new ActionListener() {
	@Override
	public void actionPerformed(ActionEvent e) {
		btnImportarDocActionPerformed(e);
	}
});
contentPane.add(btnImportarDoc);
btnImportarDoc.setBounds(815, 6, 185, 25);
contentPane.add(cmbExecutarFormula);
cmbExecutarFormula.setBounds(854, 526, 153, cmbExecutarFormula.getPreferredSize().height);

//---- label17 ----
label17.setText("Executar F\u00f3rmula");
contentPane.add(label17);
label17.setBounds(new Rectangle(new Point(766, 532), label17.getPreferredSize()));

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
// Centres against the owner, though the constructor's setBounds afterwards moves the window to
// 100,100.
setLocationRelativeTo(getOwner());

//---- buttonGroup1 ----
ButtonGroup buttonGroup1 = new ButtonGroup();
buttonGroup1.add(rdoEntrada);
buttonGroup1.add(rdoSaida);

//---- buttonGroup2 ----
ButtonGroup buttonGroup2 = new ButtonGroup();
buttonGroup2.add(rdoSimples);
buttonGroup2.add(rdoMultipla);
// DO-NOT-REMOVE-END-COMPILED-CODE	
		
		bc05Dao = RootDAO.factory.getBc05DAO();
		ab501Dao = RootDAO.factory.getAb501DAO();
		ab15Dao = RootDAO.factory.getAb15DAO();
		ab80Dao = RootDAO.factory.getAb80DAO();
		bc02Bo = ProcessoMultitec.factory.getBc02BO();
		
		// Only Material and Produto remain selectable, so the item lookup's :mps is one of those
		// two values.
		pnlMPS.removerRadio(ComponenteMultitec.TipoEntidade.SERVICO);

		
		// Changing MPS clears the chosen item and resets passou, so the next focus loss on the
		// item fields reloads balances for the new selection.
		pnlMPS.getRdoMaterial().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				controleAb50item.setObjetoIdTextFieldNavegacao(null);
				passou = 0;
			}
		});
		
		pnlMPS.getRdoProduto().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				controleAb50item.setObjetoIdTextFieldNavegacao(null);
				passou = 0;
			}
		});
		
		// Subclass hook: after the base fill, reads the movement type to switch the screen between
		// Entrada and Saída layouts.
		controleAb59codigo = new ControleDeNavegacao(Ab59.class){
			protected void preencherComponentes(Object[] objs, int indice){
				super.preencherComponentes(objs, indice);
				if (objs != null && objs.length > 0){
					// objs[3] is compared with 0 and 1, the fourth attribute registered below
					// being the hidden ab59mov; 0 shows Un Doc, enables the storage columns and
					// the rateio panel, 1 shows Un Uso and disables them.
					if ((Integer)objs[3] == 0){
						rdoEntrada.setSelected(true);							
						sprItens.hideColumn("Un Uso");
						sprItens.showColumn("Un Doc");
						habilitarColunasSpreadItens(0);
						pnlRateio.setHabilitado(true);
					}
					else if ((Integer)objs[3] == 1){
						rdoSaida.setSelected(true);
						sprItens.hideColumn("Un Doc");
						sprItens.showColumn("Un Uso");
						habilitarColunasSpreadItens(1);
						pnlRateio.setHabilitado(false);
					}											
				}
				// Reset regardless of what was loaded, so a new movement code forces the next item
				// focus loss to query balances again.
				passou = 0;
			}
		};
		// Registration order fixes the positions in objs read by the fill hook above, so inserting
		// an attribute before ab59mov shifts that index.
		controleAb59codigo.adicionaComponente(nvgBc02codmov, "ab59codigo");	
		controleAb59codigo.adicionaComponente(lblAb59descr, "ab59descr");
		controleAb59codigo.adicionaComponente(txtBc02descrmov, "ab59descr");
		controleAb59codigo.adicionaAtributoOculto("ab59mov");
		
		// The join brings the aa50 columns (name and description) into the item lookup alongside
		// the ab50 ones.
		controleAb50item = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id "){
			public ParametrosWhere getWhereNavegacao(Integer posicao){
				// Candidates must match the MPS radio and have no ab50di, or an ab50di later than
				// now, plus the standard tenant filter from RootDAO.
				return ParametrosWhere.createWhere(
						"ab50mps = :mps " +
						"AND (:data < ab50di OR ab50di IS NULL) " +
						RootDAO.getWherePadrao("And", Ab50.class, getIdClientServer()), 
						new String[]{"mps", "data"}, new Object[]{
								pnlMPS.getSelectedMPS(), new Date()});	
			}
			protected void preencherComponentes(Object[] objs, int indice){
				super.preencherComponentes(objs, indice);
				// Whenever the lookup fills (including with nothing), the stock, pre-reservation
				// and quantity displays are cleared so they never show balances of a previous
				// item.
				sprEstoque.apagarSpread();
				sprPreReservas.apagarSpread();
				txtDispQtde.setValor(new Decimal(0));
				txtTotalQtde.setValor(new Decimal(0));
				passou = 0;
			}
		};
		controleAb50item.adicionaComponente(nvgAb50codigo, "ab50codigo");	
		controleAb50item.adicionaComponente(nvgAb50na, "aa50na");
		// Replaces the default editor with an integer field whose range arguments are 0 and
		// 9999999, matching setMaxLength(7).
		nvgAb50reduzido.setTextField(new TextFieldInteger(false, false, true, 0L, 9999999L));	
		controleAb50item.adicionaComponente(nvgAb50reduzido, "ab50reduzido");
		controleAb50item.adicionaComponente(nvgAb50ean, "ab50ean");
		controleAb50item.adicionaComponente(nvgAb50livre, "ab50livre");
		controleAb50item.adicionaComponente(lblAb50descr1, "aa50descr");
		controleAb50item.adicionaComponente(lblAb50umu, "ab50umu");
		controleAb50item.adicionaComponente(lblAb50umv, "ab50umv");
		controleAb50item.adicionaComponente(lblAb50umvol, "ab50umvol");
		// Kept hidden so the loaded record carries ab50id without showing it.
		controleAb50item.adicionaAtributoOculto("ab50id");
	
		// Focus loss fires for every field of the control; passou lets only the first loss after a
		// reset run the balance query, then further losses just increment it. Errors from the
		// query arrive here as ValidacaoException and are shown through TelaErro.
		controleAb50item.addFocusListener(new FocusAdapter() {			
			public void focusLost(FocusEvent arg0) {
				try {
					if(passou == 0){
						controleAb50itemFocusLost();
					}
					passou++;
				}
				catch (Exception e) {
					TelaErro.trataErro(e, "Erro ao obter os saldos do item.");
				}
			}
		});
		
		// Header entity lookup; five fields show the same record and any of them can locate it.
		controleBc02ent = new ControleDeNavegacao(Ab80.class);
		controleBc02ent.adicionaComponente(nvgBc02ent, "ab80codigo");		
		controleBc02ent.adicionaComponente(nvgAa80na, "aa80na");
		controleBc02ent.adicionaComponente(nvgAa80codaux, "ab80codaux");
		controleBc02ent.adicionaComponente(nvgAa80ni, "aa80ni");
		controleBc02ent.adicionaComponente(lblAa80ie, "aa80ie");
		controleBc02ent.adicionaComponente(lblAa80nome, "aa80nome");		
		
		controleBc02tipo = new ControleDeNavegacao(Ab15.class);
		controleBc02tipo.adicionaComponente(nvgBc02tipo, "ab15codigo");		
		controleBc02tipo.adicionaComponente(lblAb15DescrDoc, "ab15nome");		
		// When the document type field loses focus, each value column is shown or hidden by the
		// type's per-value flag; with no type every value column is shown.
		controleBc02tipo.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				try {
					if (controleBc02tipo.getObjeto() != null){
						Ab15 ab15 = (Ab15) controleBc02tipo.getObjeto();
						boolean isVisivel = false;
						String nomeColuna;
						int indice = 0;
						for (Integer numVal: mapValores.keySet()){
							// A column is visible only when ab15.getValor for its index equals 1;
							// for example index 3 with flag 0 hides that column.
							isVisivel = ab15.getValor(numVal).equals(1);
							nomeColuna = mapValores.get(numVal);
							if(isVisivel){
								sprItens.showColumn(nomeColuna);
							}
							else{
								sprItens.hideColumn(nomeColuna);
							}
						}
					}
					else{
						// No document type means no restriction, so all configured value columns
						// become visible again.
						String nomeColuna;
						for (Integer numVal: mapValores.keySet()){
							nomeColuna = mapValores.get(numVal);
							sprItens.showColumn(nomeColuna);
						}						
					}				
				}
				catch (Exception ex) {
					TelaErro.trataErro(ex, "Erro ao configurar spread de acordo com o tipo de documento.");
				}
			}
		});
		
		// Collector lookup; loading a collector copies its file path into txtLocal for
		// btnImportarTxtActionPerformed.
		controleBc04codigo = new ControleDeNavegacao(Bc04.class);
		controleBc04codigo.adicionaComponente(nvgBc04codigo, "bc04codigo");
		controleBc04codigo.adicionaComponente(lblbc04nome, "bc04nome");		
		controleBc04codigo.adicionaComponente(txtLocal, "bc04txtarq");

		// Display columns of the balance grid; sprEstoque rows are only filled from the balance
		// query, never edited.
		sprEstoque.adicionaColuna(new ColunaString(15).setNome("Status").setEditavel(false).setLarguraTexto(15));
		sprEstoque.adicionaColuna(new ColunaString(15).setNome("Local").setEditavel(false).setLarguraTexto(15));
		sprEstoque.adicionaColuna(new ColunaString(15).setNome("Lote").setEditavel(false).setLarguraTexto(15));
		sprEstoque.adicionaColuna(new ColunaString(15).setNome("Série").setEditavel(false).setLarguraTexto(15));
		sprEstoque.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-99999999.999999), new Decimal(99999999.999999)).setNome("Quantidade").setEditavel(false).setLarguraTexto(15));
		sprEstoque.adicionaColuna(new ColunaString().setNome("Tipo Doc").setEditavel(false).setLarguraTexto(8));
		sprEstoque.adicionaColuna(new ColunaString(15).setNome("Descr Tipo Doc").setEditavel(false).setLarguraTexto(15));
		sprEstoque.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setEditavel(false).setLarguraTexto(9));
		sprEstoque.adicionaColuna(new ColunaString(10).setNome("Entidade").setEditavel(false).setLarguraTexto(10));
		sprEstoque.adicionaColuna(new ColunaString(20).setNome("Nome Entidade").setEditavel(false).setLarguraTexto(20));
		sprEstoque.adicionaColuna(new ColunaString(20).setNome("teste").setVisivel(false).setLarguraTexto(20));
		// Hidden key columns: id, bc032tipo, bc032ent, bc03local and bc03stat hold the ids
		// inserirLinhaLctoEstoque reads when turning a balance into an item row.
		sprEstoque.adicionaColuna(new ColunaInteger(true).setNome("id").setVisivel(false));
		sprEstoque.adicionaColuna(new ColunaInteger(true).setNome("bc032tipo").setVisivel(false));
		sprEstoque.adicionaColuna(new ColunaInteger(true).setNome("bc032ent").setVisivel(false));
		sprEstoque.adicionaColuna(new ColunaInteger(true).setNome("bc03local").setVisivel(false));
		sprEstoque.adicionaColuna(new ColunaInteger(true).setNome("bc03stat").setVisivel(false));
		// No add or delete by the user; rows exist only as written by controleAb50itemFocusLost.
		sprEstoque.setPermiteExclusao(false);
		sprEstoque.setPermiteInclusao(false);
		sprEstoque.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		sprEstoque.configuraSpread();
		
		// Shared by Un Doc, the document quantity and unit columns and every extra value column,
		// so leaving any of them triggers the recalculation selected in cmbExecutarFormula.
		SpreadColumnFocusAdapter focusLost = new SpreadColumnFocusAdapter(){
			public void editorFocusLost(){				
				try {
					// getStartNumber is compared with the numbers that prefix the three combo
					// entries added later in this method.
					if (cmbExecutarFormula.getStartNumber(1).equals(0)){
						Decimal vlQtdeDocEntrada = sprItens.getValorDecimal(sprItens.getSelectedRow(), campoDocQtde);
						// Document total is quantity times unit: 3 units at 2.50 give 7.50 in
						// campoDocTotal.
						Decimal vlQtdeDocEntradaXUnit = vlQtdeDocEntrada.multiply(sprItens.getValorDecimal(sprItens.getSelectedRow(), campoDocUnit));
						sprItens.setValueAt(vlQtdeDocEntradaXUnit, sprItens.getSelectedRow(), campoDocTotal);
						// On Saída the stock quantity equals the document quantity, with no unit
						// conversion.
						if (rdoSaida.isSelected()){
							sprItens.setValueAt(vlQtdeDocEntrada, sprItens.getSelectedRow(), campoQtdeSCE);
						}
						else{
							// On Entrada the Un Doc record's factor converts document quantity
							// into stock quantity: 2 boxes with ab501fccu 12 give 24; with no Un
							// Doc chosen the quantity is copied unchanged.
							Ab501 umc = (Ab501) controleAb501.getObjetoInSpread(sprItens.getSelectedRow());
							Decimal qt = vlQtdeDocEntrada;
							if (umc != null){
								qt = qt.multiply(umc.getAb501fccu());
							}
							sprItens.setValueAt(qt, sprItens.getSelectedRow(), campoQtdeSCE);
						}
					}
					else if (cmbExecutarFormula.getStartNumber(1).equals(1)){
						Bc02 bc02 = comporBc02(sprItens.getSelectedRow());
						bc02Bo.executarFormulaSCE(bc02, bc02.getAb50ByBc02item());
						exibirBc02(bc02, sprItens.getSelectedRow());
					}
				}
				catch (Exception e) {
					TelaErro.trataErro(e, "Erro ao sair o foco da coluna da spread.");
				}
			}
		};
		
		// The combo offers the three MPS letters that controleBc02item translates into its :mps
		// parameter.
		ColunaComboBox colunaMPS = new ColunaComboBox(new Object[]{"M", "P", "S"}, false, 1);
		((ComboBox)colunaMPS.getEditorComponent()).addItemListener(new ItemListener() {			
			public void itemStateChanged(ItemEvent arg0) {
				// Only SELECTED events act, so the deselect event of a change does not clear the
				// row twice; after the change the item, description and Un Doc no longer belong to
				// the new MPS and are blanked.
				if(arg0.getStateChange() == ItemEvent.SELECTED){
					sprItens.setValueAt(null, sprItens.getSelectedRow(), "Código");
					sprItens.setValueAt("", sprItens.getSelectedRow(), "Descrição");
					sprItens.setValueAt("", sprItens.getSelectedRow(), "Un Doc");					
				}				
			}
		});
		
		// Fixed leading columns; their names are used as string keys throughout the class, so
		// renaming one means changing every getValor and setValueAt that uses it.
		sprItens.adicionaColuna(colunaMPS.setNome("MPS").setEditavel(false).setLarguraTexto(5));
		sprItens.adicionaColuna(new ColunaNavegacao(new TextFieldString(15, true)).setNome("Código").setEditavel(false).setLarguraTexto(15));
		sprItens.adicionaColuna(new ColunaString(30).setNome("Descrição").setEditavel(false).setLarguraTexto(30));
		sprItens.adicionaColuna(new ColunaNavegacao(new TextFieldString(6, true)).setNome("Un Doc").setLarguraTexto(6).addFocusListener(focusLost));
		sprItens.adicionaColuna(new ColunaString(6).setNome("Un Uso").setEditavel(false).setLarguraTexto(6));
		// The four parameter-chosen value columns come first, so they sit right after the unit
		// columns whatever their index in mapValores.
		sprItens.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(999999999.999999)).setNome(campoDocQtde).setLarguraTexto(16).addFocusListener(focusLost));
		sprItens.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(999999999.999999)).setNome(campoDocUnit).setLarguraTexto(16).addFocusListener(focusLost));
		sprItens.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(999999999.999999)).setNome(campoDocTotal).setLarguraTexto(16).setEditavel(false));
		sprItens.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(999999999.999999)).setNome(campoQtdeSCE).setLarguraTexto(16).setEditavel(false));
		// Adds every other configured value column, skipping the four already added, so each
		// mapValores name appears exactly once as a column.
		for (Integer numVal: mapValores.keySet()){
			String nomeColuna = mapValores.get(numVal);
			if (nomeColuna.equals(campoDocQtde) || nomeColuna.equals(campoQtdeSCE) || 
					nomeColuna.equals(campoDocUnit) || nomeColuna.equals(campoDocTotal)){
				continue;
			}
			sprItens.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(999999999.999999)).setNome(nomeColuna).setLarguraTexto(16).addFocusListener(focusLost));
		}
		// Storage columns that habilitarColunasSpreadItens enables only for Entrada.
		sprItens.adicionaColuna(new ColunaData().setNome("Fabricação").setLarguraTexto(10));
		sprItens.adicionaColuna(new ColunaData().setNome("Validade").setLarguraTexto(10));
		sprItens.adicionaColuna(new ColunaNavegacao(new TextFieldString(7, true)).setNome("C. Custo").setLarguraTexto(8));
		sprItens.adicionaColuna(new ColunaString(30).setNome("Descr C. Custo").setEditavel(false).setLarguraTexto(30));
		sprItens.adicionaColuna(new ColunaNavegacao(new TextFieldString(15, true)).setNome("Status").setLarguraTexto(15));		
		sprItens.adicionaColuna(new ColunaNavegacao(new TextFieldString(15, true)).setNome("Local").setLarguraTexto(15));		
		sprItens.adicionaColuna(new ColunaString(15).setNome("Lote").setLarguraTexto(15));		
		sprItens.adicionaColuna(new ColunaString(15).setNome("Série").setLarguraTexto(15));		
		sprItens.adicionaColuna(new ColunaNavegacao(new TextFieldString(5, true)).setNome("Tipo Ped").setLarguraTexto(8));
		sprItens.adicionaColuna(new ColunaString(15).setNome("Descr Tipo Ped").setEditavel(false).setLarguraTexto(15));
		sprItens.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Núm Ped").setLarguraTexto(9));
		sprItens.adicionaColuna(new ColunaString(20).setNome("ECF Série").setLarguraTexto(20));
		sprItens.adicionaColuna(new ColunaNavegacao(new TextFieldString(20, true)).setNome("Un Neg").setLarguraTexto(20));
		sprItens.adicionaColuna(new ColunaString().setNome("Tipo Doc").setEditavel(false).setLarguraTexto(8));
		sprItens.adicionaColuna(new ColunaString(15).setNome("Descr Tipo Doc").setEditavel(false).setLarguraTexto(15));
		sprItens.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setEditavel(false).setLarguraTexto(9));
		sprItens.adicionaColuna(new ColunaString(10).setNome("Entidade").setEditavel(false).setLarguraTexto(10));
		sprItens.adicionaColuna(new ColunaString(20).setNome("Nome Entidade").setEditavel(false).setLarguraTexto(20));
		// Hidden ids of the source document type and entity, filled from balance rows on Saída and
		// read by the save checks and the Saída branch of Bc02 composition.
		sprItens.adicionaColuna(new ColunaInteger(true).setNome("ab15id").setVisivel(false));
		sprItens.adicionaColuna(new ColunaInteger(true).setNome("ab80id").setVisivel(false));
		// Users cannot append rows; every row comes from the stock grid, the item focus handler,
		// or the two import actions.
		sprItens.setPermiteInclusao(false);
		sprItens.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		sprItens.configuraSpread();
		
		// Order-document type lookup on Tipo Ped, also filling Descr Tipo Ped; its record is
		// passed as a separate argument to comporEntidade.
		controleAb15 = new ControleDeNavegacao(Ab15.class);
		controleAb15.adicionaComponente(sprItens, "ab15codigo", "Tipo Ped", true);
		controleAb15.adicionaComponente(sprItens, "ab15nome", "Descr Tipo Ped");
		
		controleAb36 = new ControleDeNavegacao(Ab36.class);
		controleAb36.adicionaComponente(sprItens, "ab36codigo", "Un Neg", true);

		// Per-row item lookup; unlike the header item lookup it has no ab50di date filter.
		controleBc02item = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id "){
			public ParametrosWhere getWhereNavegacao(Integer posicao){
				// The row's MPS letter becomes the numeric :mps: M gives 0, P gives 1 and anything
				// else 2, mirroring how rows are filled from ab50mps.
				return ParametrosWhere.createWhere(
						"ab50mps = :mps " +
						RootDAO.getWherePadrao("And", Ab50.class, getIdClientServer()), 
						"mps",  sprItens.getValorString(posicao, "MPS").equals("M") ? 0 : sprItens.getValorString(posicao, "MPS").equals("P") ? 1 : 2);
			}			
		};
		controleBc02item.adicionaComponente(sprItens, "ab50codigo", "Código", true);
		controleBc02item.adicionaComponente(sprItens, "aa50na", "Descrição");
		controleBc02item.adicionaComponente(sprItens, "ab50umu", "Un Uso");

		
		// Unit lookup for Un Doc; the join makes ab501item comparable with the item id.
		controleAb501 = new ControleDeNavegacao(Ab501.class, "INNER JOIN Ab50 ON ab501item = ab50id "){
			public ParametrosWhere getWhereNavegacao(Integer posicao){
				// Candidates are limited to the row's item id; with no item on the row :item is
				// null.
				return ParametrosWhere.createWhere(
						"ab501item = :item " +
						RootDAO.getWherePadrao("And", Ab50.class, getIdClientServer()), 
						"item", controleBc02item.getObjetoInSpread(posicao) == null ? null : controleBc02item.getObjetoInSpread(posicao).getValorId());						
			}			
		};
		controleAb501.adicionaComponente(sprItens, "ab501umc", "Un Doc", true);		
		
		// Storage local lookup restricted to ab19grupo = 10 plus the tenant filter; Gravar
		// requires a local on every row.
		controleBc02local = new ControleDeNavegacao(Ab19.class){
			public ParametrosWhere getWhereNavegacao(Integer posicao){
				return ParametrosWhere.createWhere(
						"ab19grupo = 10 " +
							RootDAO.getWherePadrao("And", Ab19.class, getIdClientServer()));							
			}
		};
		controleBc02local.adicionaComponente(sprItens, "ab19codigo", "Local", true);		

		// Cost-centre lookup that accepts centres with no ab20di or an ab20di later than the
		// posting date, falling back to today when the date field is empty.
		controleBc02cc = new ControleDeNavegacao(Ab20.class){
			public ParametrosWhere getWhereNavegacao(Integer posicao){
				return ParametrosWhere.createWhere(
					"(:data < ab20di OR ab20di IS NULL) " +
					RootDAO.getWherePadrao("And", Ab20.class, getIdClientServer()), "data", txtBc02Data.getValorDate() != null ? txtBc02Data.getValorDate() : new Date());
			}			
		};
		controleBc02cc.adicionaComponente(sprItens, "ab20codigo", "C. Custo", true);
		controleBc02cc.adicionaComponente(sprItens, "ab20nome", "Descr C. Custo");
		
		// Status lookup; Gravar requires a status on every row and uses its id in the Saída stock
		// checks.
		controleBc02stat = new ControleDeNavegacao(Ab54.class);
		controleBc02stat.adicionaComponente(sprItens, "ab54codigo", "Status", true);		
		
		// Read-only pre-reservation list, filled only by the Entrada pre-reservation branch of
		// controleAb50itemFocusLost.
		sprPreReservas.adicionaColuna(new ColunaData().setNome("Data").setEditavel(false).setLarguraTexto(10));
		sprPreReservas.adicionaColuna(new ColunaString(15).setNome("Status").setEditavel(false).setLarguraTexto(15));
		sprPreReservas.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-99999999.999999), new Decimal(99999999.999999)).setNome("Quantidade").setEditavel(false).setLarguraTexto(15));
		sprPreReservas.adicionaColuna(new ColunaString().setNome("Tipo Doc").setEditavel(false).setLarguraTexto(8));
		sprPreReservas.adicionaColuna(new ColunaString(15).setNome("Descr Tipo Doc").setEditavel(false).setLarguraTexto(15));
		sprPreReservas.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setEditavel(false).setLarguraTexto(9));
		sprPreReservas.adicionaColuna(new ColunaString(10).setNome("Entidade").setEditavel(false).setLarguraTexto(10));
		sprPreReservas.adicionaColuna(new ColunaString(20).setNome("Nome Entidade").setEditavel(false).setLarguraTexto(20));
		sprPreReservas.adicionaColuna(new ColunaString(50).setNome("Origem").setEditavel(false).setLarguraTexto(50));
		sprPreReservas.adicionaColuna(new ColunaInteger(true).setNome("id").setVisivel(false));
		sprPreReservas.setPermiteExclusao(false);
		sprPreReservas.setPermiteInclusao(false);
		sprPreReservas.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		sprPreReservas.configuraSpread();

		// Disabled result grid of totals; the Totais range is smaller than the item value columns
		// (up to 999999.999999).
		sprValores.adicionaColuna(new ColunaString(15).setNome("Valores").setEditavel(false).setLarguraTexto(15));
		sprValores.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(999999.999999)).setNome("Totais").setLarguraTexto(16));
		sprValores.setHabilitado(false);
		sprValores.setPermiteInclusao(false);
		sprValores.setPermiteExclusao(false);
		sprValores.configuraSpread();
		
		txtCasasDecimais.setValor(2);
		txtBc02Data.setValor(new Date());
		
		// The numeric prefix of each entry is what the cell focus handler compares, so the order
		// and numbering here must stay in step with that code.
		cmbExecutarFormula.addItem("0 - Quantidade * Unitário");
		cmbExecutarFormula.addItem("1 - Sim");
		cmbExecutarFormula.addItem("2 - Não");
		
		KeyStroke keyCtrlS = KeyStroke.getKeyStroke(KeyEvent.VK_S, InputEvent.CTRL_DOWN_MASK, false);				
		Action acaoGravar = new AbstractAction(){
			public void actionPerformed(ActionEvent e) { 
				btnGravarActionPerformed(e);
			}
		};
		this.getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(keyCtrlS, "GRAVAR");
		this.getRootPane().getActionMap().put("GRAVAR", acaoGravar);
		
		KeyStroke keyCtrlI = KeyStroke.getKeyStroke(KeyEvent.VK_I, InputEvent.CTRL_DOWN_MASK, false);				
		Action acaoNovoItem = new AbstractAction(){
			public void actionPerformed(ActionEvent e) { 
				btnNovoItemActionPerformed(e);
			}
		};
		this.getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(keyCtrlI, "NOVOITEM");
		this.getRootPane().getActionMap().put("NOVOITEM", acaoNovoItem);
		
		// Focus starts at the movement code, which has to be loaded before items can be added.
		super.setComponenteFocoInicial(nvgBc02codmov);
		super.setFocusOrder(
				nvgBc02codmov, 
				txtBc02Data,
				nvgBc02tipo, 
				txtBc02num, 
				txtBc02dtemis, 
				nvgBc02ent,
				nvgAa80na, 
				nvgAa80codaux,
				nvgAa80ni,
				pnlMPS.getRdoMaterial(),
				pnlMPS.getRdoProduto(),
				nvgAb50codigo,
				nvgAb50reduzido,
				nvgAb50ean,
				nvgAb50livre,
				nvgAb50na,
				txtValorRatear,
				cmbBaseRateio,
				cmbCampoDestino,
				txtCasasDecimais,
				btnRatear,
				btnNovoItem,
				btnGravar,
				btnCancelar,
				btnImportarTxt,
				btnTotalizar,
				btnImportarDoc,
				nvgBc04codigo,
				txtLocal,
				btnImportarTxt);
	}
	
	/**
	 * Reads all configuration the screen needs and returns false, after a message, when any
	 * required parameter is missing or stock balances need updating; on an exception it shows the
	 * error and also returns false.
	 */
	protected boolean isTarefaValida(){
		try {
			ab01Dao = RootDAO.factory.getAb01DAO();
			// Guardar os nomes dos campos de valores cadastrados no parâmetro
			String[] valores = new String[130];
			for (int nC = 0; nC < 130; nC++) {			
				valores[nC] = "NOMEVALOR" + StringUtils.ajustarCampo(nC, 3);
			}		
			// One query returns every defined name of group CAS keyed by parameter name; indexes
			// without a parameter are simply absent.
			Map<String, String> campos = ab01Dao.findStringByCcp(valores, "CAS");
			// setar map com os nomes dos campos de valores cadastrados
			mapValores = new HashMap<Integer, String>();
			mapValoresNomes = new HashMap<String, Integer>();
			for (int i = 0; i < 130; i++) {
				String nome = "NOMEVALOR" + StringUtils.ajustarCampo(i, 3);
				String nomeValor = null;
				// A null or empty result leaves nomeValor null for every index, so both maps stay
				// empty.
				if (campos != null && campos.size() > 0){
					nomeValor = campos.get(nome);
				}
				if (nomeValor != null){
					mapValores.put(i, nomeValor);
					// Both maps are filled together so value index and column name can be
					// translated either way.
					mapValoresNomes.put(nomeValor, i);
				}
			}
			// Each of the four column parameters stores a value index; a missing one stops the
			// screen before any UI uses the names.
			Decimal posCampoDocQtde = ab01Dao.findOneDecimalByCcp("CAMPODOCQTDE", "CAS");
			if (posCampoDocQtde == null){
				Mensagem.exibirMensagem("Parâmetro CAMPODOCQTDE - CAS não encontrado.", TipoMensagem.INFORMATION);
				return false;
			}
			else{
				// The index is resolved through mapValores: with CAMPODOCQTDE equal to 5 and
				// NOMEVALOR index 5 named Qtde, campoDocQtde becomes Qtde.
				campoDocQtde = mapValores.get(posCampoDocQtde.intValue());
			}
			Decimal posCampoQtdeSCE = ab01Dao.findOneDecimalByCcp("CAMPOQTDESCE", "CAS");
			if (posCampoQtdeSCE == null){
				Mensagem.exibirMensagem("Parâmetro CAMPOQTDESCE - CAS não encontrado.", TipoMensagem.INFORMATION);
				return false;
			}
			else{
				campoQtdeSCE = mapValores.get(posCampoQtdeSCE.intValue());
			}
			Decimal posCampoDocUnit = ab01Dao.findOneDecimalByCcp("CAMPODOCUNIT", "CAS");
			if (posCampoDocUnit == null){
				Mensagem.exibirMensagem("Parâmetro CAMPODOCUNIT - CAS não encontrado.", TipoMensagem.INFORMATION);
				return false;
			}
			else{
				campoDocUnit = mapValores.get(posCampoDocUnit.intValue());
			}
			Decimal posCampoDocTotal= ab01Dao.findOneDecimalByCcp("CAMPODOCTOTAL", "CAS");
			if (posCampoDocTotal == null){
				Mensagem.exibirMensagem("Parâmetro CAMPODOCTOTAL - CAS não encontrado.", TipoMensagem.INFORMATION);
				return false;
			}
			else{
				campoDocTotal= mapValores.get(posCampoDocTotal.intValue());
			}
			// Any stored date under DATAATULCTOS blocks the screen with the message that stock
			// balances must be updated first.
			Date dtAtuCtos = ab01Dao.findOneDateByCcp("DATAATULCTOS", "SCE");
			if (dtAtuCtos != null){
				Mensagem.exibirMensagem("Necessário efetuar a atualização dos saldos de estoque.");
				return false;
			}
			// Non-null campoLivre is the only path that returns true, so windowLoad can call
			// length() on it.
			campoLivre = ab01Dao.findOneStringByCcp("AB50LIVRE", "AB50");
			if (campoLivre != null){
				return true;
			}
			else{
				Mensagem.exibirMensagem("Parâmetro AB50LIVRE não encontrado.", TipoMensagem.INFORMATION);
				return false;
			}
		}
		catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao efetuar validações da tarefa.");
		}
		return false;
	}
	
	/**
	 * Runs after validation: sets the free-field caption, fills the rateio combos and clicks the
	 * first enabled MPS radio, which through its listener clears the item and resets passou.
	 */
	protected void windowLoad(){
		// An empty parameter keeps the default Livre caption.
		if (campoLivre.length() > 0){
			lblLivre.setText(campoLivre);
		}
		// jogar os valores cadastrados nos combos de rateio
		for (Integer numVal: mapValores.keySet()){
			String nomeColuna = mapValores.get(numVal);
			cmbBaseRateio.addItem(nomeColuna);
			cmbCampoDestino.addItem(nomeColuna);
		}
		// doClick fires the action listeners as a real click would, so the item lookup starts
		// scoped to that MPS.
		if (pnlMPS.getRdoMaterial().isEnabled()){
			pnlMPS.getRdoMaterial().doClick();
		}
		else if (pnlMPS.getRdoProduto().isEnabled()){
			pnlMPS.getRdoProduto().doClick();
		}
	}
	
	/**
	 * tpMov 0 (Entrada) enables the storage columns and any other value disables them, so exits
	 * take storage data only from the chosen balance row.
	 */
	private void habilitarColunasSpreadItens(int tpMov){
		try {
			sprItens.setColumnEnabled(tpMov == 0, "Fabricação");
			sprItens.setColumnEnabled(tpMov == 0, "Validade");
			sprItens.setColumnEnabled(tpMov == 0, "Status");
			sprItens.setColumnEnabled(tpMov == 0, "Local");
			sprItens.setColumnEnabled(tpMov == 0, "Lote");
			sprItens.setColumnEnabled(tpMov == 0, "Série");
			sprItens.setColumnEnabled(tpMov == 0, "Série");
		}
		catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao habilitar/desabilitar colunas de itens.");
		}
	}
	
	/**
	 * Builds an unsaved Bc02 from one grid row and the header, for the formula option; returns
	 * null when no movement code is loaded. The save thread repeats the same composition but also
	 * zeroes hidden value cells.
	 */
	private Bc02 comporBc02(int indice) throws Exception{
		Ab59 tpMovAb59 = (Ab59) controleAb59codigo.getObjeto();
		if (tpMovAb59 == null) return null;			
		Bc02 bc02 = new Bc02();
		// When the item has an ab50itemest record, that record replaces it, so the stock entry is
		// composed for the linked item.
		Ab50 ab50 = (Ab50) controleBc02item.getObjetoInSpread(indice);
		if (ab50.getAb50ByAb50itemest() != null){
			ab50 = ab50.getAb50ByAb50itemest();
		}
		
		String umDocUse = null;
		Ab15 ab15 = null;
		Integer numDoc = null;
		Ab80 ab80 = null;
		
		// Entrada takes unit, document type, number and entity from the header; Saída takes them
		// from the row, resolving Tipo Doc by code and the entity by the hidden ab80id.
		if (tpMovAb59.getAb59mov().equals(0)){
			umDocUse = sprItens.getValorString(indice, "Un Doc");
			ab15 = (Ab15) controleBc02tipo.getObjeto();
			numDoc = txtBc02num.getValorInteger(); 
			ab80 = (Ab80) controleBc02ent.getObjeto();
		}
		else{
			umDocUse = sprItens.getValorString(indice, "Un Uso");
			ab15 = ab15Dao.findByUniqueKey(sprItens.getValorString(indice, "Tipo Doc"));
			numDoc = sprItens.getValorInteger(indice, "Número");
			ab80 = ab80Dao.get(sprItens.getValorLong(indice, "ab80id"), false);			
		}
		// Both entries are today, so the movement date is the current time whatever the MPS; the
		// save path uses the dates returned by confirmarDataLancamentoPermiteAnterior.
		Date[] data = {new Date(), new Date()};
		// Long positional call: the ordering of arguments must match comporEntidade exactly,
		// including the run of zero Decimals and the null after Série.
		bc02.comporEntidade(getVariaveisDoSistema().getEmpresaCentralizadora(bc02.getNomeEmpCentralizadora()), 
				ab50.getAb50mps().equals(0) ? data[0] : data[1], 
				ab50, 
				umDocUse, 
				tpMovAb59, 
				tpMovAb59.getAb59mov(), 
				txtBc02descrmov.getValorString(),
				(Ab20)controleBc02cc.getObjetoInSpread(indice), 
				(Ab54)controleBc02stat.getObjetoInSpread(indice), 
				(Ab19)controleBc02local.getObjetoInSpread(indice), 
				sprItens.getValorString(indice, "Lote"), 
				sprItens.getValorString(indice, "Série"), 
				null, 
				new Decimal(0), 
				new Decimal(0), 
				new Decimal(0), 
				new Decimal(0), 
				new Decimal(0), 
				new Decimal(0), 
				new Decimal(0), 
				new Decimal(0), 
				(Ab15)controleAb15.getObjetoInSpread(indice), 
				sprItens.getValorInteger(indice, "Núm Ped"), 
				(Ab15)controleBc02tipo.getObjeto(),
				txtBc02num.getValorInteger(), 
				sprItens.getValorString(indice, "ECF Série"), 
				(Ab80)controleBc02ent.getObjeto(), 
				sprItens.getValorDate(indice, "Fabricação"), 
				sprItens.getValorDate(indice, "Validade"), 
				txtBc02dtemis.getValorDate(), 
				(Ab36)controleAb36.getObjetoInSpread(indice), 
				new Decimal(0), 
				ab15, 
				numDoc, 
				ab80, 
				MetodosDiversos.getDataUsrUltimaAlteracao(), 
				getVariaveisDoSistema().getUsuarioLogado().getAa30niveldefault());
		
		String nomeColuna;
		// Only visible value columns are copied into the Bc02, so values hidden by the document
		// type stay unset on the entity.
		for (Integer numVal: mapValores.keySet()){
			nomeColuna = mapValores.get(numVal);
			if(sprItens.getColuna(nomeColuna).isVisivel()){
				bc02.setValor(numVal, sprItens.getValorDecimal(indice, nomeColuna));
			}
		}				
		
		return bc02;
	}
	
	/**
	 * Writes the Bc02 values back into visible columns of the given row, looking up each column's
	 * index through mapValoresNomes; a null Bc02 leaves the row untouched.
	 */
	private void exibirBc02(Bc02 bc02, int indice) throws Exception{
		if (bc02 == null){
			return;
		}
		int indice2 = 0;
		for (String nomeCol: mapValoresNomes.keySet()){
			if(sprItens.getColuna(nomeCol).isVisivel()){
				sprItens.setValueAt(bc02.getValor(mapValoresNomes.get(nomeCol)), indice, nomeCol);					
			}
		}				
	}
	
	/**
	 * Loads stock data for the header item and, on Entrada, may start a new item row; every
	 * failure is rethrown as ValidacaoException for the focus listener to show.
	 */
	private void controleAb50itemFocusLost() throws Exception{
		try {
			sprEstoque.apagarSpread();
			sprPreReservas.apagarSpread();
			txtDispQtde.setValor(new Decimal(0));
			txtTotalQtde.setValor(new Decimal(0));
			// Displays are cleared before this check, so an empty item leaves blank stock panels.
			if (controleAb50item.getObjeto() == null) return;
			Ab50 ab50 = (Ab50) controleAb50item.getObjeto();
			// Group items (ab50grupo 1) and items with ab50movest 0 are refused and focus returns
			// to the item field.
			if (ab50.getAb50grupo().equals(1)){
				Mensagem.exibirMensagem("Item não pode ser grupo.", TipoMensagem.INFORMATION);				
				controleAb50item.getComponenteFocoDefault().requestFocus();
				return;
			}
			if (ab50.getAb50movest().equals(0)){
				Mensagem.exibirMensagem("Item não movimenta estoque.", TipoMensagem.INFORMATION);				
				controleAb50item.getComponenteFocoDefault().requestFocus();
				return;
			}
			// Balances are only loaded when a movement code exists, since the Entrada/Saída
			// branches below depend on it.
			Ab59 tpMovAb59 = (Ab59) controleAb59codigo.getObjeto();
			if (tpMovAb59 == null){
				Mensagem.exibirMensagem("Necessário informar um código de movimentação para prosseguir.",TipoMensagem.INFORMATION);
				nvgBc02codmov.requestFocus();
				return;
			}
			
			// Balance query for the item; the MultiMap's first row carries the list of stocked
			// entries and the available and total quantities.
			MultiMap mmapSaldos = ProcessoMultitec.factory.getBc03BO().obterSaldos(ab50, true, true, null);
			
			if(mmapSaldos != null && mmapSaldos.size() > 0){
				MultiMap mmapItensEstocados = (MultiMap) mmapSaldos.getValueAt(0, "mapItensEstocados");
				if(mmapItensEstocados != null && mmapItensEstocados.size() > 0){
					// Row index i can be reused as the grid row because sprEstoque was cleared at
					// the start, so addRow appends at position i.
					for (int i = 0; i < mmapItensEstocados.size(); i++) {
						sprEstoque.addRow();
						sprEstoque.setValueAt(mmapItensEstocados.getValorLong(i, "bc03stat"), i, "bc03stat");
						sprEstoque.setValueAt(mmapItensEstocados.getValorString(i, "ab54codigo"), i, "Status");
						sprEstoque.setValueAt(mmapItensEstocados.getValorLong(i, "bc03local"), i, "bc03local");
						sprEstoque.setValueAt(mmapItensEstocados.getValorString(i, "ab19codigo"), i, "Local");					
						sprEstoque.setValueAt(mmapItensEstocados.getValorString(i, "bc03lote"), i, "Lote");
						sprEstoque.setValueAt(mmapItensEstocados.getValorString(i, "bc03serie"), i, "Série");
						sprEstoque.setValueAt(mmapItensEstocados.getValorString(i, "ab15codigo"), i, "Tipo Doc");
						sprEstoque.setValueAt(mmapItensEstocados.getValorString(i, "ab15nome"), i, "Descr Tipo Doc");
						sprEstoque.setValueAt(mmapItensEstocados.getValorInteger(i, "bc03num"), i, "Número");
						sprEstoque.setValueAt(mmapItensEstocados.getValorString(i, "ab80codigo"), i, "Entidade");
						sprEstoque.setValueAt(mmapItensEstocados.getValorString(i, "aa80na"), i, "Nome Entidade");
						sprEstoque.setValueAt(mmapItensEstocados.getValorDecimal(i, "bc03qtdatu"), i, "Quantidade");
						sprEstoque.setValueAt(mmapItensEstocados.getValorLong(i, "bc03id"), i, "id");
						sprEstoque.setValueAt(mmapItensEstocados.getValorLong(i, "bc032tipo"), i, "bc032tipo");
						sprEstoque.setValueAt(mmapItensEstocados.getValorLong(i, "bc032ent"), i, "bc032ent");
					}
					// The quantity totals are only set when stocked entries exist; otherwise they
					// keep the zeros written above.
					txtDispQtde.setValor(mmapSaldos.getValorDecimal(0, "qtdeDisponivelItem"));
					txtTotalQtde.setValor(mmapSaldos.getValorDecimal(0, "qtdeTotalItem"));
				}
			}
			
			// On Entrada with no existing balance there is nothing to click, so a row is added at
			// once with the item's default status and local and the cursor placed on Un Doc.
			if (tpMovAb59.getAb59mov().equals(0)){
				if (sprEstoque.getRowCount() == 0){				
					sprItens.addRow();
					int novaLinhaSpreadItens = sprItens.getRowCount() - 1;
					sprItens.setRowSelectionInterval(novaLinhaSpreadItens, novaLinhaSpreadItens);
					sprItens.setValueAt(ab50.getAb50mps().equals(0) ? "M" : ab50.getAb50mps().equals(1) ? "P" : "S", novaLinhaSpreadItens, "MPS");
					controleBc02item.setObjetoIdSpread(ab50.getAb50id(), novaLinhaSpreadItens);							
					controleBc02stat.setObjetoIdSpread(ab50.getAb54() != null ? ab50.getAb54().getAb54id() : null, novaLinhaSpreadItens);
					controleBc02local.setObjetoIdSpread(ab50.getAb19ByAb50local() != null ? ab50.getAb19ByAb50local().getAb19id() : null, novaLinhaSpreadItens);
					// The item's document unit is looked up and preset, so the Un Doc focus
					// handler finds a conversion for the quantity.
					String umc = ab501Dao.findUMCByIdItem(ab50.getAb50id());
					sprItens.setValueAt("0", novaLinhaSpreadItens, "ECF Série");
					sprItens.setValueAt(umc, novaLinhaSpreadItens, "Un Doc");
					sprItens.editarCelula(novaLinhaSpreadItens, "Un Doc");				
					sprItens.requestFocus();				
				}
			}
			// Pre-reservations are only shown for entries whose movement code has ab59prereserva
			// equal to 1.
			if (tpMovAb59.getAb59mov().equals(0) && tpMovAb59.getAb59prereserva().equals(1)){
				ListResultSet lrs = bc05Dao.findDadosByItem(ab50.getAb50id());
				if (lrs != null && lrs.size() > 0){
					for (int i = 0; i < lrs.size(); i++) {
						sprPreReservas.addRow();
						sprPreReservas.setValueAt(lrs.getDate(i, "bc05data"), i, "Data");					
						sprPreReservas.setValueAt(lrs.getString(i, "ab54codigo"), i, "Status");
						sprPreReservas.setValueAt(lrs.getDecimal(i, "bc05qt"), i, "Quantidade");
						sprPreReservas.setValueAt(lrs.getString(i, "ab15codigo"), i, "Tipo Doc");
						sprPreReservas.setValueAt(lrs.getString(i, "ab15nome"), i, "Descr Tipo Doc");
						sprPreReservas.setValueAt(lrs.getInteger(i, "bc05num"), i, "Número");
						sprPreReservas.setValueAt(lrs.getString(i, "ab80codigo"), i, "Entidade");
						sprPreReservas.setValueAt(lrs.getString(i, "aa80na"), i, "Nome Entidade");
						sprPreReservas.setValueAt(lrs.getString(i, "bc05origem"), i, "Origem");
						sprPreReservas.setValueAt(lrs.getLong(i, "bc05id"), i, "id");
					}
				}
			}
		}
		catch (Exception e) {
			// Wrapping keeps the original cause while giving one message for the focus listener.
			throw new ValidacaoException("Erro ao sair foco do item.", e);
		}
	}
	
	/**
	 * Leaving multiple mode disables the Ok button, so balance rows are again added by a single
	 * click.
	 */
	private void rdoSimplesItemStateChanged(ItemEvent e) {
		try {
			btnOkSelecaoMultipla.setHabilitado(false);
		}
		catch (Exception e2) {
			TelaErro.trataErro(e2, "Erro ao clicar em seleção simples.");
		}
	}
	
	private void rdoMultiplaItemStateChanged(ItemEvent e) {
		try {
			btnOkSelecaoMultipla.setHabilitado(true);
		}
		catch (Exception e2) {
			TelaErro.trataErro(e2, "Erro ao clicar em seleção múltipla.");
		}
	}
	
	/**
	 * Adds one item row per selected balance row, in selection order, then clears the selection so
	 * a second Ok does not add them again.
	 */
	private void btnOkSelecaoMultiplaActionPerformed(ActionEvent e) {
		try {
			if (rdoSimples.isSelected()) return;
			if (sprEstoque.getRowCount() == 0) return;
			if (sprEstoque.getSelectedRow() < 0) return;
			int[] selecionados = sprEstoque.getSelectedRows();
			if (selecionados.length <= 0) return;
			for (int index = 0; index < selecionados.length; index++) {
				inserirLinhaLctoEstoque(selecionados[index]);
			}
			// Runs only after every row was inserted; an exception midway leaves the earlier rows
			// added and the selection kept.
			sprEstoque.clearSelection();
		}
		catch (Exception e2) {
			TelaErro.trataErro(e2, "Erro ao selecionar saldos de estoque para efetuar lançamentos.");
		}
	}
	
	/**
	 * Simple mode only: a click on a balance row adds it at once; in multiple mode clicks just
	 * build the selection.
	 */
	private void sprEstoqueMouseClicked(MouseEvent e) {
		try {
			if (rdoMultipla.isSelected()) return;
			if (sprEstoque.getRowCount() <= 0) return;
			int indexClick = sprEstoque.getSelectedRow();
			if (indexClick < 0) return;
			inserirLinhaLctoEstoque(indexClick);
		}
		catch (Exception e2) {
			TelaErro.trataErro(e2, "Erro ao adicionar item.");
		}
	}
	
	/**
	 * Turns one balance row into a new item row, copying status, local, lote and série; Entrada
	 * then waits for Un Doc, while Saída also copies document data and quantities.
	 */
	private void inserirLinhaLctoEstoque(int indexClick) throws Exception{
		if (controleAb50item.getObjeto() == null) return;
		Ab50 ab50 = (Ab50) controleAb50item.getObjeto();
		if (ab50.getAb50grupo().equals(1)){
			Mensagem.exibirMensagem("Item não pode ser grupo.", TipoMensagem.INFORMATION);				
			controleAb50item.getComponenteFocoDefault().requestFocus();
			return;
		}
		Ab59 tpMovAb59 = (Ab59) controleAb59codigo.getObjeto();
		if (tpMovAb59 == null){
			Mensagem.exibirMensagem("Necessário informar um código de movimentação para prosseguir.",TipoMensagem.INFORMATION);
			nvgBc02codmov.requestFocus();
			return;
		}
		sprItens.addRow();
		int novaLinhaSpreadItens = sprItens.getRowCount() - 1;
		sprItens.setRowSelectionInterval(novaLinhaSpreadItens, novaLinhaSpreadItens);
		sprItens.setValueAt(ab50.getAb50mps().equals(0) ? "M" : ab50.getAb50mps().equals(1) ? "P" : "S", novaLinhaSpreadItens, "MPS");
		controleBc02item.setObjetoIdSpread(ab50.getAb50id(), novaLinhaSpreadItens);							
		// Status and local come from the hidden id columns of the balance row, not from the item
		// defaults used in the auto-added Entrada row.
		controleBc02stat.setObjetoIdSpread(sprEstoque.getValorLong(indexClick, "bc03stat"), novaLinhaSpreadItens);
		controleBc02local.setObjetoIdSpread(sprEstoque.getValorLong(indexClick, "bc03local"), novaLinhaSpreadItens);
		sprItens.setValueAt(sprEstoque.getValorString(indexClick, "Lote"), novaLinhaSpreadItens, "Lote");
		sprItens.setValueAt(sprEstoque.getValorString(indexClick, "Série"), novaLinhaSpreadItens, "Série");
		sprItens.setValueAt("0", novaLinhaSpreadItens, "ECF Série");
		
		// Entrada only presets the document unit and starts editing it; the quantity is left for
		// the user.
		if (tpMovAb59.getAb59mov().equals(0)){
			String umc = ab501Dao.findUMCByIdItem(ab50.getAb50id());
			sprItens.setValueAt(umc, novaLinhaSpreadItens, "Un Doc");
			sprItens.editarCelula(novaLinhaSpreadItens, "Un Doc");				
			sprItens.requestFocus();
		}
		else{
			sprItens.setValueAt(sprEstoque.getValorString(indexClick, "Tipo Doc"), novaLinhaSpreadItens, "Tipo Doc");
			sprItens.setValueAt(sprEstoque.getValorString(indexClick, "Descr Tipo Doc"), novaLinhaSpreadItens, "Descr Tipo Doc");
			sprItens.setValueAt(sprEstoque.getValorLong(indexClick, "bc032tipo"), novaLinhaSpreadItens, "ab15id");
			sprItens.setValueAt(sprEstoque.getValorInteger(indexClick, "Número"), novaLinhaSpreadItens, "Número");
			sprItens.setValueAt(sprEstoque.getValorString(indexClick, "Entidade"), novaLinhaSpreadItens, "Entidade");
			sprItens.setValueAt(sprEstoque.getValorString(indexClick, "Nome Entidade"), novaLinhaSpreadItens, "Nome Entidade");
			sprItens.setValueAt(sprEstoque.getValorLong(indexClick, "bc032ent"), novaLinhaSpreadItens, "ab80id");
			// The whole balance quantity is proposed: 4 units with ab50pmatu 2.5 give quantity 4,
			// unit 2.5 and total 10, and the stock quantity is also 4.
			Decimal qt = sprEstoque.getValorDecimal(indexClick, "Quantidade");
			sprItens.setValueAt(qt, novaLinhaSpreadItens, campoDocQtde);
			sprItens.setValueAt(ab50.getAb50pmatu(), novaLinhaSpreadItens, campoDocUnit);
			sprItens.setValueAt(ab50.getAb50pmatu().multiply(qt), novaLinhaSpreadItens, campoDocTotal);
			sprItens.setValueAt(qt, novaLinhaSpreadItens, campoQtdeSCE);
			sprItens.editarCelula(novaLinhaSpreadItens, campoDocQtde);
			sprItens.requestFocus();
		}
	}

	/**
	 * Prepares for the next item: refreshes totals, clears the header item and its stock panels,
	 * and returns focus to the item field; rows already in sprItens are kept.
	 */
	private void btnNovoItemActionPerformed(ActionEvent e) {
		try {
			totalizarValores();
			controleAb50item.setObjetoIdTextFieldNavegacao(null);
			sprEstoque.apagarSpread();
			txtDispQtde.setValor(new Decimal(0));
			txtTotalQtde.setValor(new Decimal(0));
			sprPreReservas.apagarSpread();
			controleAb50item.getComponenteFocoDefault().requestFocus();
		}
		catch (Exception e2) {
			TelaErro.trataErro(e2, "Erro ao preparar para inserir novo item.");
		}
	}

	/**
	 * Distributes txtValorRatear over all rows in proportion to the base column, writes the shares
	 * into the destination column, fixes any rounding remainder on the first row and refreshes
	 * totals.
	 */
	private void btnRatearActionPerformed(ActionEvent e) {
		try {
			if (sprItens.getRowCount() <= 0) return;
			// Rejects zero or negative amounts, since the shares would be meaningless.
			if (txtValorRatear.getValorDecimal().compareTo(0.0) <= 0){
				Mensagem.exibirMensagem("O valor a ratear deve ser maior que 0 (zero).", TipoMensagem.INFORMATION);
				txtValorRatear.requestFocus();
				return;
			}
			String campoBase = (String) cmbBaseRateio.getSelectedItem(); 
			String campoDestino = (String) cmbCampoDestino.getSelectedItem();
			// Base and destination must differ, otherwise writing shares would overwrite the base
			// being read.
			if (campoBase.equals(campoDestino)){
				Mensagem.exibirMensagem("A base de rateio não pode ser a mesma que o campo destino.", TipoMensagem.INFORMATION);
				cmbBaseRateio.requestFocus();
				return;
			}
							
			// Calcular valor total da base de rateio
			Decimal vlTotalBase = new Decimal(0);
			// Total of the base column over all rows; a zero total is rejected below because it is
			// the divisor.
			for (int nL = 0; nL < sprItens.getRowCount(); nL++) {
				vlTotalBase = vlTotalBase.sum(sprItens.getValorDecimal(nL, campoBase));				
			}
			if (vlTotalBase.compareTo(0.0) <= 0){
				Mensagem.exibirMensagem("O valor total da base de rateio deve ser maior que 0 (zero).", TipoMensagem.INFORMATION);
				cmbBaseRateio.requestFocus();
				return;
			}

			// 2 to 5 map to their own Scale contexts and anything else, 6 included, to ROUND_6.
			MathContext precisao;
			if (txtCasasDecimais.getValorInteger().equals(2)){precisao = Scale.ROUND_2;} 
			else if (txtCasasDecimais.getValorInteger().equals(3)){precisao = Scale.ROUND_3;}			
			else if (txtCasasDecimais.getValorInteger().equals(4)){precisao = Scale.ROUND_4;}
			else if (txtCasasDecimais.getValorInteger().equals(5)){precisao = Scale.ROUND_5;}
			else{precisao = Scale.ROUND_6;}
		
			// Each row's share is base/total in percent applied to the amount: bases 1 and 3
			// (total 4) with 200 give 25% and 75%, so 50 and 150.
			for (int nL = 0; nL < sprItens.getRowCount(); nL++) {
				Decimal percentual = sprItens.getValorDecimal(nL, campoBase).multiply(100.0).divide(vlTotalBase, precisao);
				Decimal valor = txtValorRatear.getValorDecimal().multiply(percentual).divide(100.0, precisao);
				sprItens.setValueAt(valor, nL, campoDestino);				
			}
			Decimal vlTotalItens= new Decimal(0);
			for (int nL = 0; nL < sprItens.getRowCount(); nL++) {
				vlTotalItens = vlTotalItens.sum(sprItens.getValorDecimal(nL, campoDestino));				
			}
			// Rounded shares may not add up to the amount; a positive difference is subtracted
			// from row 0 and a negative one added, so the column sums exactly to the amount
			// (100.01 against 100 lowers row 0 by 0.01).
			Decimal diferenca = vlTotalItens.subtract(txtValorRatear.getValorDecimal()); 
			if (diferenca.compareTo(0.0) > 0){
				Decimal vlAtual = sprItens.getValorDecimal(0, campoDestino).subtract(diferenca);
				sprItens.setValueAt(vlAtual, 0, campoDestino);
			}
			else if (diferenca.compareTo(0.0) < 0){
				Decimal vlAtual = sprItens.getValorDecimal(0, campoDestino).sum(diferenca.absolute());
				sprItens.setValueAt(vlAtual, 0, campoDestino);
			}
			totalizarValores();
		}
		catch (Exception e2) {
			TelaErro.trataErro(e2, "Erro ao ratear valores.");
		}
	}

	/**
	 * Validates header and rows, asks for the posting dates and a confirmation, then builds and
	 * saves all rows in a background thread; on success the grids are cleared.
	 */
	private void btnGravarActionPerformed(ActionEvent e) {
		try {
			Bc03DAO bc03Dao = RootDAO.factory.getBc03DAO();
			Bc032DAO bc032Dao = RootDAO.factory.getBc032DAO();
			Bc02BO bc02Bo = ProcessoMultitec.factory.getBc02BO();
			// Header checks run before row checks: rows present, movement code loaded, then entity
			// and document type when the movement code requires them.
			if (sprItens.getRowCount() <= 0){
				Mensagem.exibirMensagem("Não há itens a serem gravados.", TipoMensagem.INFORMATION);
				btnNovoItem.requestFocus();
				return;
			}
			if (controleAb59codigo.getObjeto() == null){
				Mensagem.exibirMensagem("Necessário informar um código de movimentação.", TipoMensagem.INFORMATION);
				nvgBc02codmov.requestFocus();
				return;
			}
			final Ab59 tpMovAb59 = (Ab59) controleAb59codigo.getObjeto();  
			if (tpMovAb59.getAb59requerent().equals(1) && controleBc02ent.getObjeto() == null){
				Mensagem.exibirMensagem("Código de movimentação requer Entidade. Necessário informá-la.", TipoMensagem.INFORMATION);
				nvgBc02ent.requestFocus();
				return;
			}
			if (tpMovAb59.getAb59requerdoc().equals(1) && controleBc02tipo.getObjeto() == null){
				Mensagem.exibirMensagem("Código de movimentação requer Tipo de Documento. Necessário informá-lo.", TipoMensagem.INFORMATION);
				nvgBc02tipo.requestFocus();
				return;
			}
			// Each row is checked in order and the first failure focuses the offending cell and
			// stops the save.
			for (int nL = 0; nL < sprItens.getRowCount(); nL++) {
				if (tpMovAb59.getAb59requercc().equals(1)){
					if (controleBc02cc.getObjetoInSpread(nL) == null){
						Mensagem.exibirMensagem("Código de movimentação requer Centro de Custo. Necessário informá-lo.", TipoMensagem.INFORMATION);
						sprItens.editarCelula(nL, "C. Custo");
						sprItens.requestFocus();
						return;							
					}
					// A cost-centre code whose length is not 7 is refused with the message that it
					// cannot be a group.
					if (sprItens.getValorString(nL, "C. Custo") != null && sprItens.getValorString(nL, "C. Custo").length() != 7){
						Mensagem.exibirMensagem("Centro de Custo não pode ser grupo.");
						sprItens.editarCelula(nL, "C. Custo");
						sprItens.requestFocus();
						return;
					}
				}						
				if (controleBc02local.getObjetoInSpread(nL) == null){
					Mensagem.exibirMensagem("Necessário informar o local de armazenamento.", TipoMensagem.INFORMATION);
					sprItens.editarCelula(nL, "Local");
					sprItens.requestFocus();
					return;							
				}
				if (controleBc02stat.getObjetoInSpread(nL) == null){
					Mensagem.exibirMensagem("Necessário informar o status de armazenamento.", TipoMensagem.INFORMATION);
					sprItens.editarCelula(nL, "Status");
					sprItens.requestFocus();
					return;							
				}				
				// For Saída the exact stock record must already exist; lote and série default to
				// "0" for the lookup.
				if (tpMovAb59.getAb59mov().equals(1)){
					Long idTipo = sprItens.getValorLong(nL, "ab15id");
					Long idEntidade = sprItens.getValorLong(nL, "ab80id");
					
					Bc03 bc03 = null;
					// Without an entity the key ends at the number; with one, bc032Dao also
					// matches type and entity and the stock record is reached through its bc03.
					if (idEntidade == null){
						bc03 = bc03Dao.findByUniqueKey(
								controleBc02item.getObjetoInSpread(nL) == null ? null : (Long) controleBc02item.getObjetoInSpread(nL).getValorId(),							
								controleBc02stat.getObjetoInSpread(nL) == null ? null : (Long) controleBc02stat.getObjetoInSpread(nL).getValorId(),							
								controleBc02local.getObjetoInSpread(nL) == null ? null : (Long) controleBc02local.getObjetoInSpread(nL).getValorId(),							
								sprItens.getValorString(nL, "Lote") == null ? "0" : sprItens.getValorString(nL, "Lote"),							
								sprItens.getValorString(nL, "Série") == null ? "0" : sprItens.getValorString(nL, "Série"),							
								sprItens.getValorInteger(nL, "Número"));							
					}
					else{
						Bc032 bc032 = bc032Dao.findByUniqueKey(							
									controleBc02item.getObjetoInSpread(nL) == null ? null : (Long) controleBc02item.getObjetoInSpread(nL).getValorId(),							
									controleBc02stat.getObjetoInSpread(nL) == null ? null : (Long) controleBc02stat.getObjetoInSpread(nL).getValorId(),							
									controleBc02local.getObjetoInSpread(nL) == null ? null : (Long) controleBc02local.getObjetoInSpread(nL).getValorId(),							
									sprItens.getValorString(nL, "Lote") == null ? "0" : sprItens.getValorString(nL, "Lote"),							
									sprItens.getValorString(nL, "Série") == null ? "0" : sprItens.getValorString(nL, "Série"),							
									sprItens.getValorInteger(nL, "Número"),							
									idTipo,
									idEntidade);
						if (bc032 != null){
							bc03 = bc032.getBc03();
						}
					}
					if (bc03 == null){
						Mensagem.exibirMensagem("Não há o controle de armazenamento informado em estoque para o " + 
								sprItens.getValorString(nL, "MPS") + " - " +
								sprItens.getValorString(nL, "Código") + " para se efetuar a SAÍDA.\n " + 
								"Combinação do Controle: Empresa, Item, Status, Local, Lote, Série, Tipo, Número, Entidade.", TipoMensagem.INFORMATION);
						sprItens.editarCelula(nL, "Local");
						sprItens.requestFocus();
						return;
					}						
				}
				// Rows of materials or products are refused when the user's ACESSOMAT or
				// ACESSOPROD parameter is zero.
				String mps = sprItens.getValorString(nL, "MPS"); 
				if (mps.equals("M")){
					if (getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOMAT").compareTo(0.0) == 0){
						Mensagem.exibirMensagem("O usuário corrente não tem acesso a materiais. Portanto, o mesmo não poderá gravá-los.", TipoMensagem.INFORMATION);
						sprItens.editarCelula(nL, "Código");
						sprItens.requestFocus();
						return;							
					}					
				}
				else if (mps.equals("P")){
					if (getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOPROD").compareTo(0.0) == 0){
						Mensagem.exibirMensagem("O usuário corrente não tem acesso a produtos. Portanto, o mesmo não poderá gravá-los.", TipoMensagem.INFORMATION);
						sprItens.editarCelula(nL, "Código");
						sprItens.requestFocus();
						return;							
					}										
				}
			}
			if (tpMovAb59.getAb59requerent().equals(1) && controleBc02ent.getObjeto() == null){
				Mensagem.exibirMensagem("Código de movimentação requer Entidade. Necessário informá-la.", TipoMensagem.INFORMATION);
				nvgBc02ent.requestFocus();
				return;
			}
			if (txtBc02Data.getValorDate() == null){
				Mensagem.exibirMensagem("Necessário informar a data para os lançamentos.", TipoMensagem.INFORMATION);
				txtBc02Data.requestFocus();
				return;				
			}
			// Returns two dates; the save thread uses data[0] for items with ab50mps 0 and data[1]
			// otherwise.
			final Date[] data = bc02Bo.confirmarDataLancamentoPermiteAnterior(txtBc02Data.getValorDate());
			// A No answer abandons the save with nothing written.
			if (Mensagem.exibirMensagem("Confirma a execução do processo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) return;

			// Builds every Bc02 off the event thread and posts them in one call; the thread shows
			// the wait message and can be cancelled through its control passed to the BO.
			MultitecSwingThread mst = new MultitecSwingThread("Aguarde... Gravando itens", true){
				
				public boolean execucao() throws Exception, ThreadCanceladaException{
					
					SCE0201BO sce0201Bo = ProcessoMultitec.factory.getSCE0201BO();
					
					sce0201Bo.setControleThread(getControleThread());
					
					List<Bc02> lEntidades = new ArrayList<Bc02>(); 
					
					for (int nL = 0; nL < sprItens.getRowCount(); nL++) {
						
						Bc02 bc02 = new Bc02();
						Ab50 ab50 = (Ab50) controleBc02item.getObjetoInSpread(nL);
						// Same ab50itemest substitution as comporBc02, so saved entries point at
						// the linked item when one exists.
						if (ab50.getAb50ByAb50itemest() != null){
							ab50 = ab50.getAb50ByAb50itemest();
						}
						
						String umDocUse = null;
						Ab15 ab15 = null;
						Integer numDoc = null;
						Ab80 ab80 = null;
						
						if (tpMovAb59.getAb59mov().equals(0)){
							umDocUse = sprItens.getValorString(nL, "Un Doc");
							ab15 = (Ab15) controleBc02tipo.getObjeto();
							numDoc = txtBc02num.getValorInteger(); 
							ab80 = (Ab80) controleBc02ent.getObjeto();
						}
						else{
							umDocUse = sprItens.getValorString(nL, "Un Uso");
							ab15 = ab15Dao.findByUniqueKey(sprItens.getValorString(nL, "Tipo Doc"));
							numDoc = sprItens.getValorInteger(nL, "Número");
							ab80 = ab80Dao.get(sprItens.getValorLong(nL, "ab80id"), false);							
						}
						bc02.comporEntidade(getVariaveisDoSistema().getEmpresaCentralizadora(bc02.getNomeEmpCentralizadora()), 
								ab50.getAb50mps().equals(0) ? data[0] : data[1], 
								ab50, 
								umDocUse, 
								tpMovAb59, 
								tpMovAb59.getAb59mov(), 
								txtBc02descrmov.getValorString(),
								(Ab20)controleBc02cc.getObjetoInSpread(nL), 
								(Ab54)controleBc02stat.getObjetoInSpread(nL), 
								(Ab19)controleBc02local.getObjetoInSpread(nL), 
								sprItens.getValorString(nL, "Lote"), 
								sprItens.getValorString(nL, "Série"), 
								null, 
								new Decimal(0), 
								new Decimal(0), 
								new Decimal(0), 
								new Decimal(0), 
								new Decimal(0), 
								new Decimal(0), 
								new Decimal(0), 
								new Decimal(0), 
								(Ab15)controleAb15.getObjetoInSpread(nL), 
								sprItens.getValorInteger(nL, "Núm Ped"), 
								(Ab15)controleBc02tipo.getObjeto(),
								txtBc02num.getValorInteger(), 
								sprItens.getValorString(nL, "ECF Série"), 
								(Ab80)controleBc02ent.getObjeto(), 
								sprItens.getValorDate(nL, "Fabricação"), 
								sprItens.getValorDate(nL, "Validade"), 
								txtBc02dtemis.getValorDate(), 
								(Ab36)controleAb36.getObjetoInSpread(nL), 
								new Decimal(0), 
								ab15, 
								numDoc, 
								ab80, 
								MetodosDiversos.getDataUsrUltimaAlteracao(), 
								getVariaveisDoSistema().getUsuarioLogado().getAa30niveldefault());
						
						String nomeColuna;
						for (Integer numVal: mapValores.keySet()){
							nomeColuna = mapValores.get(numVal);
							// Hidden value columns are not stored and their grid cells are also
							// set to zero, so totals taken later ignore values hidden by the
							// document type.
							if(sprItens.getColuna(nomeColuna).isVisivel()){
								bc02.setValor(numVal, sprItens.getValorDecimal(nL, nomeColuna));
							}
							else{
								sprItens.setValueAt(new Decimal(0), nL, nomeColuna);
							}
						}				

						lEntidades.add(bc02);
					}
					
					// The whole list goes in a single call together with the two dates.
					sce0201Bo.gravarLancamentos(lEntidades, data);
					
					return true;
				}
			};
			// Grids are cleared only when the thread reports success; on failure the rows stay for
			// correction.
			if (mst.iniciaExecucao()){
				Mensagem.exibirMensagem("Processo realizado com sucesso!");
				sprItens.apagarSpread();
				sprEstoque.apagarSpread();
				sprValores.apagarSpread();
				sprPreReservas.apagarSpread();
				nvgBc02codmov.requestFocus();
			}
		}
		catch (ValidacaoException ve) {
			Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
		}
		catch (Exception e2) {
			TelaErro.trataErro(e2, "Erro ao gravar itens.");
		}		
	}
	
	/**
	 * Clears the fields through the base class and also the totals and pre-reservation grids, then
	 * returns focus to the movement code.
	 */
	private void btnCancelarActionPerformed(ActionEvent e) {
		try {
			super.limparCampos();
			sprValores.apagarSpread();
			sprPreReservas.apagarSpread();
			nvgBc02codmov.requestFocus();
		}
		catch (Exception e2) {
			TelaErro.trataErro(e2, "Erro ao cancelar operação e limpar a tela.");
		}
		
	}
	
	private void btnTotalizarActionPerformed(ActionEvent e) {
		totalizarValores();
	}
	
	/**
	 * Rebuilds sprValores with one row per configured value column holding the sum of that column
	 * over all item rows; with no rows it is left empty.
	 */
	private void totalizarValores(){
		try {
			sprValores.apagarSpread();
			if (sprItens.getRowCount() <= 0) return;
			int indice2 = 0;
			for (Integer numVal: mapValores.keySet()){
				String nomeColuna = mapValores.get(numVal);
				sprValores.addRow();
				Decimal total = new Decimal(0);
				// Plain sum per column: rows with 10 and 5 in a column give 15 in its Totais cell.
				for(int nL = 0; nL < sprItens.getRowCount(); nL++){
					total = total.sum(sprItens.getValorDecimal(nL, nomeColuna));
				}
				sprValores.setValueAt(nomeColuna, indice2, "Valores");
				sprValores.setValueAt(total, indice2, "Totais");
				indice2++;
			}
		}
		catch (Exception e2) {
			TelaErro.trataErro(e2, "Erro ao totalizar os valores dos itens.");
		}
	}

	/**
	 * Opens the document selection dialog and appends one item row per returned document line,
	 * copying item, unit, dates, storage data and visible values; the header entity is then set
	 * from the documents.
	 */
	private void btnImportarDocActionPerformed(ActionEvent e) {
		try {
			SCV3001P3 scv3001p3 = new SCV3001P3(this, -1, null, null);
			scv3001p3.setVisible(true);
			List<Ea011> lEa011 = scv3001p3.getEa011s();
			Long idEntidade = null;
			if(lEa011 != null && lEa011.size() > 0){
				for (Ea011 ea011: lEa011){
					if(ea011 == null) continue;
					// The entity id starts as the first document's entity; a later document with
					// another entity turns it into 0, and once 0 it stays 0. Entities 7 and 7 give
					// 7; 7 and 9 give 0.
					if (idEntidade == null ){ 
						idEntidade = ea011.getEa01ByEa011doc().getAb80ByEa01ent().getAb80id();
					}
					else if(idEntidade.compareTo(0L) > 0 && !idEntidade.equals(ea011.getEa01ByEa011doc().getAb80ByEa01ent().getAb80id())) {
						idEntidade = 0L;
					}				
					sprItens.addRow();
					int novaLinhaSpreadItens = sprItens.getRowCount() - 1;
					Ab50 ab50 = ea011.getAb50();
					sprItens.setValueAt(ab50.getAb50mps().equals(0) ? "M" : ab50.getAb50mps().equals(1) ? "P" : "S", novaLinhaSpreadItens, "MPS");
					controleBc02item.setObjetoIdSpread(ab50.getAb50id(), novaLinhaSpreadItens);
					// Un Doc is preset only on Entrada, matching the other row-adding paths.
					if (rdoEntrada.isSelected()){
						String umc = ab501Dao.findUMCByIdItem(ab50.getAb50id());
						sprItens.setValueAt(umc, novaLinhaSpreadItens, "Un Doc");
					}
					sprItens.setValueAt(ea011.getEa011dtfabric(), novaLinhaSpreadItens, "Fabricação");
					sprItens.setValueAt(ea011.getEa011dtvalid(), novaLinhaSpreadItens, "Validade");
					controleBc02stat.setObjetoIdSpread(ea011.getAb54() != null ? ea011.getAb54().getAb54id() : null, novaLinhaSpreadItens);
					controleBc02local.setObjetoIdSpread(ea011.getAb19ByEa011local() != null ? ea011.getAb19ByEa011local().getAb19id() : null, novaLinhaSpreadItens);
					sprItens.setValueAt(ea011.getEa011lote(), novaLinhaSpreadItens, "Lote");
					sprItens.setValueAt(ea011.getEa011serie(), novaLinhaSpreadItens, "Série");
					sprItens.setValueAt(ea011.getEa01ByEa011doc().getEa01ecfserie(), novaLinhaSpreadItens, "ECF Série");
						
					int indice2 = 0;
					for (Integer numVal: mapValores.keySet()){
						String nomeColuna = mapValores.get(numVal);
						// Only visible value columns are copied, so values hidden by the current
						// document type are not imported.
						if(sprItens.getColuna(nomeColuna).isVisivel()){
							sprItens.setValueAt(ea011.getValor(numVal), novaLinhaSpreadItens, nomeColuna);
						}
					}				
				}
				// Totals are refreshed only when at least one line was imported.
				totalizarValores();
			}
			// Receives the common entity id, 0 for mixed entities, or null when nothing was
			// imported.
			controleBc02ent.setObjetoIdTextFieldNavegacao(idEntidade);
			scv3001p3.dispose();
		}
		catch (Exception e2) {
			TelaErro.trataErro(e2, "Erro ao importar itens dos documentos.");
		}
	}

	/**
	 * Requires a collector and a file path, asks for confirmation, then reads the file through
	 * SCE0201BO in a background thread and appends one item row per line it returns.
	 */
	private void btnImportarTxtActionPerformed(ActionEvent e) {
		try {
			if(controleBc04codigo.getObjeto() == null){
				Mensagem.exibirMensagem("Necessário informar o coletor.", TipoMensagem.INFORMATION);
				nvgBc04codigo.requestFocus();
				return;
			}
			if(txtLocal.getValorString() == null){
				Mensagem.exibirMensagem("Necessário informar o local do arquivo a importar.", TipoMensagem.INFORMATION);
				txtLocal.requestFocus();
				return;
			}
			if(Mensagem.exibirMensagem("Confirma a importação de itens de arquivo txt?",
					TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) return;

			new MultitecSwingThread("Aguarde... Importando itens de arquivo txt",true){
				public boolean execucao() throws Exception,ThreadCanceladaException{					
					SCE0201BO sce0201Bo = ProcessoMultitec.factory.getSCE0201BO();
					sce0201Bo.setControleThread(getControleThread());
					// The BO parses the file with the chosen collector's settings and returns
					// keyed values per line (mps, idItem, quantities, prices and storage ids).
					MultiMap mmapItens = sce0201Bo.importarTXT(txtLocal.getValorString(), (Bc04) controleBc04codigo.getObjeto());
					if(mmapItens != null && mmapItens.size() > 0){
						for (int i = 0; i < mmapItens.size(); i++) {
							sprItens.addRow();
							int novaLinhaSpreadItens = sprItens.getRowCount() - 1;
							sprItens.setValueAt(mmapItens.getValorString(i, "mps"), novaLinhaSpreadItens, "MPS");
							controleBc02item.setObjetoIdSpread(mmapItens.getValorLong(i, "idItem"), novaLinhaSpreadItens);
							if (rdoEntrada.isSelected()){
								String umc = ab501Dao.findUMCByIdItem(mmapItens.getValorLong(i, "idItem"));
								sprItens.setValueAt(umc, novaLinhaSpreadItens, "Un Doc");
							}
							// The same quantity fills both the document and the stock quantity
							// columns, with no unit conversion.
							sprItens.setValueAt(mmapItens.getValorDecimal(i, "quantidade"), novaLinhaSpreadItens, campoDocQtde);
							sprItens.setValueAt(mmapItens.getValorDecimal(i, "quantidade"), novaLinhaSpreadItens, campoQtdeSCE);
							sprItens.setValueAt(mmapItens.getValorDecimal(i, "unitario"), novaLinhaSpreadItens, campoDocUnit);
							sprItens.setValueAt(mmapItens.getValorDecimal(i, "total"), novaLinhaSpreadItens, campoDocTotal);
							controleBc02cc.setObjetoIdSpread(mmapItens.getValorLong(i, "idCentroCusto"), novaLinhaSpreadItens);
							controleBc02stat.setObjetoIdSpread(mmapItens.getValorLong(i, "status"), novaLinhaSpreadItens);
							controleBc02local.setObjetoIdSpread(mmapItens.getValorLong(i, "idLocal"), novaLinhaSpreadItens);
							sprItens.setValueAt(mmapItens.getValorString(i, "lote"), novaLinhaSpreadItens, "Lote");
							sprItens.setValueAt(mmapItens.getValorString(i, "serie"), novaLinhaSpreadItens, "Série");
							sprItens.setValueAt("0", novaLinhaSpreadItens, "ECF Série");
						}
					}
					else{
						// An empty result is raised as a ValidacaoException carrying the message
						// that nothing was imported.
						throw new ValidacaoException("Nenhum item foi importado do txt.");
					}
					return true;
				}	
			}.iniciaExecucao();			
		}
		catch (ValidacaoException ve) {
			Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
		}		
		catch (IOException e1) {
			TelaErro.trataErro(e1, "Erro ao efetuar leitura em arquivo.");
		}
		catch (Exception e2) {
			TelaErro.trataErro(e2, "Erro ao importar itens de arquivo txt.");
		}		
	}
	
	// Métodos getters dos componentes
		
	public Button getBtnImportarTxt() {
		// Accessors below return the live component and state fields themselves, not copies.
		return btnImportarTxt;
	}
	public Button getBtnTotalizar() {
		return btnTotalizar;
	}
	/**
	 * Same combo as getCmbBaseRateio; both names return the same field.
	 */
	public ComboBox getcmbBaseRateio() {
		return cmbBaseRateio;
	}
	/**
	 * Same combo as getCmbCampoDestino.
	 */
	public ComboBox getcmbCampoDestino() {
		return cmbCampoDestino;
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
	public Label getLabel9() {
		return label9;
	}
	public Label getLabelBc02ent() {
		return labelBc02ent;
	}
	public Label getLabelBc02ent2() {
		return labelBc02ent2;
	}
	public Label getLabelBc02ent3() {
		return labelBc02ent3;
	}
	public Label getLabelBc02ent4() {
		return labelBc02ent4;
	}
	public Label getLabelBc02tipo() {
		return labelBc02tipo;
	}
	public Label getLblAa80codaux() {
		return lblAa80codaux;
	}
	public Label getLblAa80ie() {
		return lblAa80ie;
	}
	public Label getLblAa80nome() {
		return lblAa80nome;
	}	
	public Label getLblAb15DescrDoc() {
		return lblAb15DescrDoc;
	}	
	public Label getLblAb50descr1() {
		return lblAb50descr1;
	}	
	public Label getLblAb50umu() {
		return lblAb50umu;
	}
	public Label getLblAb50umv() {
		return lblAb50umv;
	}
	public Label getLblAb50umvol() {
		return lblAb50umvol;
	}	
	public Label getLblAb59descr() {
		return lblAb59descr;
	}
	public Label getLblBc02dtemis() {
		return lblBc02dtemis;
	}
	public Label getLblBc02num() {
		return lblBc02num;
	}
	public TextFieldDecimal getTxtDispQtde() {
		return txtDispQtde;
	}
	public Label getLblLivre() {
		return lblLivre;
	}
	public TextFieldDecimal getTxtTotalQtde() {
		return txtTotalQtde;
	}
	public TextFieldNavegacao getNvgAa80codaux() {
		return nvgAa80codaux;
	}
	public TextFieldNavegacao getNvgAa80ni() {
		return nvgAa80ni;
	}
	public TextFieldNavegacao getNvgAa80na() {
		return nvgAa80na;
	}	
	public TextFieldNavegacao getNvgAb50codigo() {
		return nvgAb50codigo;
	}
	public TextFieldNavegacao getNvgAb50ean() {
		return nvgAb50ean;
	}	
	public TextFieldNavegacao getNvgAb50livre() {
		return nvgAb50livre;
	}	
	public TextFieldNavegacao getNvgAb50na() {
		return nvgAb50na;
	}
	public TextFieldNavegacao getNvgAb50reduzido() {
		return nvgAb50reduzido;
	}
	public TextFieldNavegacao getNvgBc02codmov() {
		return nvgBc02codmov;
	}
	public TextFieldNavegacao getNvgBc02ent() {
		return nvgBc02ent;
	}
	public TextFieldNavegacao getNvgBc02tipo() {
		return nvgBc02tipo;
	}
	public Panel getPanel1() {
		return panel1;
	}	
	public Panel getPanel2() {
		return panel2;
	}
	public Panel getPnlRateio() {
		return pnlRateio;
	}
	public Panel getPnlControleBc02codmov() {
		return pnlControleBc02codmov;
	}
	public Panel getPnlControleBc02tipo() {
		return pnlControleBc02tipo;
	}
	public PanelRadioMPS getPnlMPS() {
		return pnlMPS;
	}
	/**
	 * Delegates to pnlMPS, so the radio returned is the panel's own, including the listeners added
	 * in initComponents.
	 */
	public RadioButton getRdoMaterial(){
		return pnlMPS.getRdoMaterial();
	}
	public RadioButton getRdoProduto(){
		return pnlMPS.getRdoProduto();
	}
	/**
	 * Delegates to pnlMPS after the service radio was removed in initComponents.
	 */
	public RadioButton getRdoServico(){
		return pnlMPS.getRdoServico();
	}
	public RadioButton getRdoEntrada() {
		return rdoEntrada;
	}
	public RadioButton getRdoSaida() {
		return rdoSaida;
	}
	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}
	public ScrollPane getScrollPane3() {
		return scrollPane3;
	}	
	public Spread getSprEstoque() {
		return sprEstoque;
	}
	public Spread getSprItens() {
		return sprItens;
	}
	public Spread getSprValores() {
		return sprValores;
	}
	/**
	 * Same field as getTxtValorRatear.
	 */
	public TextFieldDecimal gettxtValorRatear() {
		return txtValorRatear;
	}
	public TextFieldData getTxtBc02Data() {
		return txtBc02Data;
	}	
	public TextFieldString getTxtBc02descrmov() {
		return txtBc02descrmov;
	}
	public TextFieldData getTxtBc02dtemis() {
		return txtBc02dtemis;
	}
	public TextFieldInteger getTxtBc02num() {
		return txtBc02num;
	}	
	public Button getBtnRatear() {
		return btnRatear;
	}
	public Button getBtnCancelar() {
		return btnCancelar;
	}
	public Button getBtnGravar() {
		return btnGravar;
	}
	public Button getBtnNovoItem() {
		return btnNovoItem;
	}
	public ComboBox getCmbBaseRateio() {
		return cmbBaseRateio;
	}
	public ComboBox getCmbCampoDestino() {
		return cmbCampoDestino;
	}
	public Label getLabel8() {
		return label8;
	}
	public ScrollPane getScrPreReservas() {
		return scrPreReservas;
	}
	public ScrollPane getScrValores() {
		return scrValores;
	}
	public Spread getSprPreReservas() {
		return sprPreReservas;
	}
	public TextFieldSpinnerInteger getTxtCasasDecimais() {
		return txtCasasDecimais;
	}
	public TextFieldDecimal getTxtValorRatear() {
		return txtValorRatear;
	}
	public Button getBtnImportarDoc() {
		return btnImportarDoc;
	}
	public Label getLabel16() {
		return label16;
	}
	public Label getLblaIni3() {
		return lblaIni3;
	}
	public Label getLblbc04nome() {
		return lblbc04nome;
	}
	/**
	 * The live map filled by isTarefaValida; changing it changes which value columns every loop in
	 * the screen visits.
	 */
	public HashMap<Integer, String> getMapValores() {
		return mapValores;
	}
	public TextFieldNavegacao getNvgBc04codigo() {
		return nvgBc04codigo;
	}
	public TextFieldArquivo getTxtLocal() {
		return txtLocal;
	}
	public RadioButton getRdoSimples() {
		return rdoSimples;
	}
	public RadioButton getRdoMultipla() {
		return rdoMultipla;
	}
	public Button getBtnOkSelecaoMultipla() {
		return btnOkSelecaoMultipla;
	}	
	public Panel getPanel3() {
		return panel3;
	}
	public ControleDeNavegacao getControleAb50item() {
		return controleAb50item;
	}

	public ControleDeNavegacao getControleAb59codigo() {
		return controleAb59codigo;
	}

	public ControleDeNavegacao getControleBc02ent() {
		return controleBc02ent;
	}

	public ControleDeNavegacao getControleBc02tipo() {
		return controleBc02tipo;
	}

	public ControleDeNavegacao getControleBc02local() {
		return controleBc02local;
	}

	public ControleDeNavegacao getControleBc02item() {
		return controleBc02item;
	}

	public ControleDeNavegacao getControleBc02cc() {
		return controleBc02cc;
	}

	public ControleDeNavegacao getControleAb501() {
		return controleAb501;
	}

	public ControleDeNavegacao getControleAb15() {
		return controleAb15;
	}

	public ControleDeNavegacao getControleAb36() {
		return controleAb36;
	}

	public ControleDeNavegacao getControleBc04codigo() {
		return controleBc04codigo;
	}

	public ControleDeNavegacao getControleBc02stat() {
		return controleBc02stat;
	}

	/**
	 * Null until isTarefaValida has run, since only that method assigns it.
	 */
	public Ab01DAO getAb01Dao() {
		return ab01Dao;
	}

	public Bc05DAO getBc05Dao() {
		return bc05Dao;
	}

	public Ab501DAO getAb501Dao() {
		return ab501Dao;
	}

	public Ab15DAO getAb15Dao() {
		return ab15Dao;
	}

	public Ab80DAO getAb80Dao() {
		return ab80Dao;
	}


	/**
	 * Null until isTarefaValida resolves CAMPODOCQTDE.
	 */
	public String getCampoDocQtde() {
		return campoDocQtde;
	}


	public String getCampoQtdeSCE() {
		return campoQtdeSCE;
	}


	public String getCampoDocUnit() {
		return campoDocUnit;
	}


	public String getCampoDocTotal() {
		return campoDocTotal;
	}


	public String getCampoLivre() {
		return campoLivre;
	}

	/**
	 * Current focus-loss counter of the item lookup; 0 means the next focus loss will query
	 * balances.
	 */
	public int getPassou() {
		return passou;
	}

	public ComboBox getCmbExecutarFormula() {
		return cmbExecutarFormula;
	}

	public Label getLabel17() {
		return label17;
	}

	/**
	 * The field used by the formula option of the cell focus handler, assigned in initComponents.
	 */
	public Bc02BO getBc02Bo() {
		return bc02Bo;
	}

	/**
	 * Name-to-index map used by exibirBc02; the inverse of getMapValores.
	 */
	public HashMap<String, Integer> getMapValoresNomes() {
		return mapValoresNomes;
	}
}
