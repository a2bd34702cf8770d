/*
 * Merges receivable or payable financial documents (Da02) into new documents through three user
 * steps. btnMostrar fills sprDa02s with candidates chosen by the range filters. btnGerar sends the
 * ids still in that grid, plus the Parâmetros tab values, to SCF0505BO.jungirDocumentos and lists
 * each new document with its sources in sprDa02Jungidos. btnGravar rebuilds that map from the
 * grid, saves it and can print boletos for the returned ids through SCF3010BO. Each step reads the
 * grid the previous one filled, so they must run in that order, and da02Gerados carries the saved
 * ids from saving to printing.
 */
package sam.cliente.swing.tarefas.scf;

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
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;
import javax.swing.JSeparator;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperPrintManager;

import sam.business.scf.SCF0505BO;
import sam.business.scf.SCF3010BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.SwingConstants;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.ReportViewManager;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaObject;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.ReportView;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.dao.scf.Da02DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab02;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab45;
import sam.vo.cgs.Ab49;
import sam.vo.cgs.Ab80;
import sam.vo.scf.Da02;

/**
 * Tela para juncao manual de documentos financeiros.
 */
public class SCF0505 extends TelaProcesso {

	/**
	 * Painel com os filtros e a grade de documentos a jungir.
	 */
	private Panel panel2;

	/**
	 * Selected by default through setSelectDefault. Its isSelected() value is the
	 * receivable/payable flag passed to the DAO search and to both BO calls, so switching it
	 * changes which documents every later step works on.
	 */
	private RadioButton rdoReceber;

	/**
	 * Shares a ButtonGroup with rdoReceber, so only one of the two is selected. The code reads
	 * this button only inside the launch-code filter of the update fields. Every other place uses
	 * rdoReceber for the flag.
	 */
	private RadioButton rdoPagar;

	private Panel panel9;

	/**
	 * Initial document-type code, at most 5 characters. controleAb15tipoIni binds it to
	 * lblAb15DescrIni. btlAb15 combines that controller with controleAb15tipoFin to build the type
	 * range for the search.
	 */
	private TextFieldNavegacao nvgAb15tipoIni;

	private Label lblAb15DescrIni;

	/**
	 * Lookup button for document types. configurarButtonList gives it both the initial and the
	 * final controller, and btnMostrar reads the resulting where clause through
	 * getWhereInicialFinal.
	 */
	private ButtonList btlAb15;

	private TextFieldNavegacao nvgAb15tipoFin;

	private Label lblAb15DescrFin;

	private Label label2;

	private Label label3;

	private Panel panel5;

	private Label label6;

	private Label label7;

	/**
	 * Lower bound of the issue-date filter. initComponents pre-fills both bounds with a very wide
	 * range, so an untouched filter does not narrow the search by issue date.
	 */
	private TextFieldData txtEmissaoIni;

	private TextFieldData txtEmissaoFin;

	private Panel panel3;

	private Label labelDa11ent;

	private Label labelDa11ent2;

	/**
	 * Initial entity code, at most 10 characters. controleAb80Inicial shows the matching short
	 * name (aa80na) in lblAa80naInicial.
	 */
	private TextFieldNavegacao nvgAb80Inicial;

	private TextFieldNavegacao nvgAb80Final;

	private Label lblAa80naInicial;

	private Label lblAa80naFinal;

	/**
	 * Lookup for the entity range. Its getWhereInicialFinal result is the entity clause of the DAO
	 * search in btnMostrar.
	 */
	private ButtonList btlAb80;

	private Panel pnlControleDa02port2;

	private Label labelDa02port2;

	/**
	 * Initial carrier (Ab02) code, at most 4 characters, paired with nvgAb02Final for the carrier
	 * range.
	 */
	private TextFieldNavegacao nvgAb02Inicial;

	private Label lblAb02descrIni;

	private Label labelDa02port3;

	private TextFieldNavegacao nvgAb02Final;

	private Label lblAb02descrFin;

	/**
	 * Builds the carrier range clause that btnMostrar passes to the DAO.
	 */
	private ButtonList btlAb02;

	private Panel pnlControleDa02port3;

	private Label labelDa02oper3;

	private TextFieldNavegacao nvgAb19Final;

	private Label lblAb19descrFin;

	private Label labelDa02oper2;

	/**
	 * Initial operation (Ab19) code, at most 2 characters. Its controller overrides
	 * getWhereNavegacao, so lookups list only Ab19 rows with ab19grupo = 1 plus the standard
	 * client-server clause.
	 */
	private TextFieldNavegacao nvgAb19Inicial;

	private Label lblAb19descrIni;

	/**
	 * Builds the operation range clause for the search from controleAb19Inicial and
	 * controleAb19Final. Both carry the same ab19grupo filter.
	 */
	private ButtonList btlAb19;

	/**
	 * Starts the candidate search. The search also empties the result grid, so the user must press
	 * Gerar again after any new search.
	 */
	private Button btnMostrar;

	private ScrollPane scrollPane1;

	/**
	 * Candidate grid. Every row still in it when Gerar is pressed is sent for merging, and the
	 * hidden Id column carries each Da02 id. Rows cannot be added here, but they can be removed,
	 * and label16 tells the user to do this with F7.
	 */
	private Spread sprDa02s;

	private Label label16;

	private Panel panel11;

	/**
	 * Lookup for the business-unit (Ab36) range. Its controllers bind only the code field, with no
	 * description label.
	 */
	private ButtonList btlAb36;

	private Label label20;

	private Label label23;

	private TextFieldNavegacao nvgAb36Ini;

	private TextFieldNavegacao nvgAb36Fin;

	private Panel panel6;

	private Label label24;

	private Label label25;

	/**
	 * Lower bound of the nominal due-date filter. Like the issue dates, it is pre-filled with a
	 * wide default range.
	 */
	private TextFieldData txtVctoNIni;

	private TextFieldData txtVctoNFin;

	/**
	 * Left unchecked, btnMostrar skips every document whose getDa022s() list is non-empty.
	 * Checked, those documents are listed like any other.
	 */
	private CheckBox chkConsDocComIntegBancaria;

	private Panel panel12;

	private Label label14;

	private Label label15;

	/**
	 * Lower bound of the document-number filter. Both bounds accept up to 999999999 and start at 0
	 * and 999999999, so by default every number is included.
	 */
	private TextFieldInteger txtNumDocIni;

	private TextFieldInteger txtNumDocFin;

	/**
	 * Painel com as abas de parametros e novos documentos.
	 */
	private Panel panel4;

	/**
	 * Holds two tabs: "Parâmetros" (panel7, the inputs for Gerar) and "Novos Documentos" (panel8,
	 * the results and Gravar).
	 */
	private TabbedPane tabJuncao;

	private Panel panel7;

	private Panel panel1;

	private Label label1;

	/**
	 * Minimum-value input. It is passed unchanged to jungirDocumentos, and its effect on the
	 * result is decided by the BO.
	 */
	private TextFieldDecimal txtVlrMinimo;

	/**
	 * Launch code (Ab49, at most 3 characters) for the new documents. Unlike the update-tab code,
	 * its controller has no operation filter.
	 */
	private TextFieldNavegacao nvgDa02codLct;

	/**
	 * Description for the new documents, at most 35 characters. The controller fills it from
	 * ab49descr when a code is chosen, but whatever text it holds is what getValorString sends to
	 * the BO.
	 */
	private TextFieldString txtDa02descr;

	private Label label5;

	private Label label8;

	private Label label11;

	/**
	 * Issue date for the new documents. setExibeDefault(true) is applied to it in initComponents.
	 */
	private TextFieldData txtDa02dtemis;

	private TextFieldData txtDa02dtLimDesc;

	/**
	 * Carrier for the new documents. nvgAb45FocusLost fills it from the chosen bank's Ab02 when it
	 * is still empty.
	 */
	private TextFieldNavegacao nvgDa02port;

	private Label labelDa02port4;

	private Label lblAb02descr;

	private Label labelDa02oper4;

	/**
	 * Operation for the new documents. It uses the ab19grupo = 1 filter, and nvgAb45FocusLost
	 * fills it from the bank's Ab19 when it is empty.
	 */
	private TextFieldNavegacao nvgDa02oper;

	private Label lblAb19descr;

	private Label label12;

	private Label label13;

	/**
	 * Fine percentage passed to jungirDocumentos as a Decimal, next to txtTxJuros for the interest
	 * percentage.
	 */
	private TextFieldDecimal txtTxMulta;

	private TextFieldDecimal txtTxJuros;

	/**
	 * Bank (Ab45) code, at most 4 characters. Losing focus here triggers nvgAb45FocusLost, which
	 * copies the bank's carrier and operation into empty fields.
	 */
	private TextFieldNavegacao nvgAb45;

	private Label lblAb45nome;

	private Label label38;

	private Panel panel10;

	private Label label9;

	/**
	 * Due-date combination field. With the type and entity fields, its filled or empty state picks
	 * the row of the rule legend drawn beside panel7.
	 */
	private TextFieldData txtDa02dtvcton;

	private Label lblAb15Descr;

	/**
	 * Type combination field (Ab15), one of the three fields the rule legend refers to.
	 */
	private TextFieldNavegacao nvgDa02tipo;

	private Label label4;

	private Label labelDa11ent3;

	/**
	 * Entity combination field (Ab80), bound with lblAa80naEnt. It is the third field the rule
	 * legend refers to.
	 */
	private TextFieldNavegacao nvgDa02ent;

	private Label lblAa80naEnt;

	/**
	 * Business-unit grouping flag, passed as isSelected() to jungirDocumentos.
	 */
	private CheckBox chkAgrupUN;

	/**
	 * Runs the merge preview. It only reads sprDa02s and fills sprDa02Jungidos, and nothing is
	 * persisted until Gravar.
	 */
	private Button btnGerar;

	private Label label27;

	/**
	 * CheckBox's referentes a tabela de regras de combinacao (24 no total -->
	 * 8 regras x 3 campos: tipo, entidade e vencimento).
	 */
	private CheckBox chkRegra1;

	private CheckBox chkRegra4;

	private CheckBox chkRegra7;

	private CheckBox chkRegra10;

	private CheckBox chkRegra13;

	private CheckBox chkRegra14;

	private CheckBox chkRegra11;

	private CheckBox chkRegra8;

	private CheckBox chkRegra5;

	private CheckBox chkRegra2;

	private Label label28;

	private Label label29;

	private CheckBox chkRegra3;

	private CheckBox chkRegra6;

	private CheckBox chkRegra9;

	private CheckBox chkRegra12;

	private CheckBox chkRegra15;

	private CheckBox chkRegra22;

	private CheckBox chkRegra19;

	private CheckBox chkRegra16;

	private CheckBox chkRegra17;

	private CheckBox chkRegra18;

	private CheckBox chkRegra21;

	private CheckBox chkRegra20;

	private CheckBox chkRegra23;

	private CheckBox chkRegra24;

	private Label label10;

	private Label label26;

	private JSeparator separator1;

	private Label label30;

	private Label label31;

	private Label label32;

	private Label label33;

	private Label label34;

	private Label label35;

	private Label label36;

	/**
	 * Aba de novos documentos (resultado da juncao).
	 */
	private Panel panel8;

	/**
	 * Fields sent to both BO calls to update the source documents. The panel is enabled only while
	 * chkExcDocJungidos is unchecked.
	 */
	private Panel pnlAtualizacao;

	private Label label17;

	private Label label18;

	private Label label19;

	/**
	 * Launch code for updating the source documents. Its lookup is limited by ab49oper to a value
	 * that depends on which radio button is selected, so the radio handlers clear it.
	 */
	private TextFieldNavegacao nvgDa02codLctAtu;

	private TextFieldString txtDa02descrAtu;

	private TextFieldNavegacao nvgDa02tipoAtu;

	private Label lblAb15DescrAtu;

	/**
	 * Write-off/payment date for the update path, passed to both jungirDocumentos and
	 * gravarDocumentosJungidos.
	 */
	private TextFieldData txtDtBxPgtoAtu;

	/**
	 * Checked by default. Its state is passed to both BO calls and decides whether pnlAtualizacao
	 * can be edited.
	 */
	private CheckBox chkExcDocJungidos;

	private TextFieldNavegacao nvgDa02portAtu;

	private Label lblAb02descrAtu;

	private Label label21;

	private TextFieldNavegacao nvgDa02operAtu;

	private Label lblAb19descrAtu;

	private Label label22;

	private ScrollPane scrollPane2;

	/**
	 * Result grid. Each row holds a new Da02 in the "Instancia" column and its source list in the
	 * hidden "Da02Jungidos" column, and btnGravar reads both back.
	 */
	private Spread sprDa02Jungidos;

	/**
	 * Saves what sprDa02Jungidos holds after asking for confirmation, then may open the boleto
	 * preview.
	 */
	private Button btnGravar;

	private Label label37;

	/**
	 * Read-only sum of the values of the generated documents, rebuilt on each Gerar.
	 */
	private TextFieldDecimal txtTotalDoc;

	/**
	 * When checked and the save returns ids, btnGravar opens a boleto preview for those ids after
	 * saving.
	 */
	private CheckBox chkGravarEImprimir;

	/**
	 * Controllers tie a TextFieldNavegacao and its description label to one entity class by
	 * property name. The initial/final pairs feed the ButtonLists and are linked in windowLoad.
	 */
	private ControleDeNavegacao controleAb15tipoIni;

	private ControleDeNavegacao controleAb15tipoFin;

	private ControleDeNavegacao controleAb80Inicial;

	private ControleDeNavegacao controleAb80Final;

	private ControleDeNavegacao controleAb02Inicial;

	private ControleDeNavegacao controleAb02Final;

	private ControleDeNavegacao controleAb19Inicial;

	private ControleDeNavegacao controleAb19Final;

	private ControleDeNavegacao controleAb36Inicial;

	private ControleDeNavegacao controleAb36Final;

	/**
	 * Controllers from here on feed jungirDocumentos through getObjeto(), which is null when the
	 * field is empty.
	 */
	private ControleDeNavegacao controleDa02port;

	private ControleDeNavegacao controleDa02oper;

	private ControleDeNavegacao controleDa02codlct;

	private ControleDeNavegacao controleDa02tipo;

	private ControleDeNavegacao controleDa02ent;

	private ControleDeNavegacao controleAb45;

	private ControleDeNavegacao controleAb80;

	private ControleDeNavegacao controleAb15;

	/**
	 * Spread-bound controllers that fill the entity and document-type columns of the result grid.
	 */
	private ControleDeNavegacao controleAb80Jung;

	private ControleDeNavegacao controleAb15Jung;

	/**
	 * Controllers for the update fields. Their getObjeto() values go to both BO calls.
	 */
	private ControleDeNavegacao controleDa02portAtu;

	private ControleDeNavegacao controleDa02operAtu;

	private ControleDeNavegacao controleDa02codlctAtu;

	private ControleDeNavegacao controleDa02tipoAtu;

	/**
	 * DAO from RootDAO.factory. Only btnMostrar uses it, for the candidate search.
	 */
	private Da02DAO da02Dao;

	/**
	 * Ids dos Da02's gerados na ultima gravacao.
	 * 
	 * Serao usados para a impressao dos boletos caso seja escolhido na
	 * gravacao.
	 */
	private Set<Long> da02Gerados;

	/**
	 * Business object from ProcessoMultitec.factory. It builds the merge preview and saves it.
	 */
	private SCF0505BO bo;

	/** Construtor padrao do sistema */
	public SCF0505(Frame pai) {
		// Calls the inherited screen setup before any component is built.
		super(pai);
		setTitle("SCF0505 - Jungir Documentos");
		initComponents();
		// Runs after initComponents, whose pack and setLocationRelativeTo would otherwise decide
		// the window's size and position. This call fixes the window at 1024 by 768.
		setBounds(100, 100, 1024, 768);
	}

	/**
	 * Builds every component with absolute coordinates, then wires controllers, grids, defaults
	 * and focus order. windowLoad and the button handlers use the controllers and grids created
	 * here, so this must finish first.
	 */
	protected void initComponents() {

		panel2 = new Panel();
		rdoReceber = new RadioButton();
		rdoPagar = new RadioButton();
		panel9 = new Panel();
		nvgAb15tipoIni = new TextFieldNavegacao();
		lblAb15DescrIni = new Label();
		btlAb15 = new ButtonList();
		nvgAb15tipoFin = new TextFieldNavegacao();
		lblAb15DescrFin = new Label();
		label2 = new Label();
		label3 = new Label();
		panel5 = new Panel();
		label6 = new Label();
		label7 = new Label();
		txtEmissaoIni = new TextFieldData();
		txtEmissaoFin = new TextFieldData();
		panel3 = new Panel();
		labelDa11ent = new Label();
		labelDa11ent2 = new Label();
		nvgAb80Inicial = new TextFieldNavegacao();
		nvgAb80Final = new TextFieldNavegacao();
		lblAa80naInicial = new Label();
		lblAa80naFinal = new Label();
		btlAb80 = new ButtonList();
		pnlControleDa02port2 = new Panel();
		labelDa02port2 = new Label();
		nvgAb02Inicial = new TextFieldNavegacao();
		lblAb02descrIni = new Label();
		labelDa02port3 = new Label();
		nvgAb02Final = new TextFieldNavegacao();
		lblAb02descrFin = new Label();
		btlAb02 = new ButtonList();
		pnlControleDa02port3 = new Panel();
		labelDa02oper3 = new Label();
		nvgAb19Final = new TextFieldNavegacao();
		lblAb19descrFin = new Label();
		labelDa02oper2 = new Label();
		nvgAb19Inicial = new TextFieldNavegacao();
		lblAb19descrIni = new Label();
		btlAb19 = new ButtonList();
		btnMostrar = new Button();
		scrollPane1 = new ScrollPane();
		sprDa02s = new Spread();
		label16 = new Label();
		panel11 = new Panel();
		btlAb36 = new ButtonList();
		label20 = new Label();
		label23 = new Label();
		nvgAb36Ini = new TextFieldNavegacao();
		nvgAb36Fin = new TextFieldNavegacao();
		panel6 = new Panel();
		label24 = new Label();
		label25 = new Label();
		txtVctoNIni = new TextFieldData();
		txtVctoNFin = new TextFieldData();
		chkConsDocComIntegBancaria = new CheckBox();
		panel12 = new Panel();
		label14 = new Label();
		label15 = new Label();
		txtNumDocIni = new TextFieldInteger();
		txtNumDocFin = new TextFieldInteger();
		panel4 = new Panel();
		tabJuncao = new TabbedPane();
		panel7 = new Panel();
		panel1 = new Panel();
		label1 = new Label();
		txtVlrMinimo = new TextFieldDecimal();
		nvgDa02codLct = new TextFieldNavegacao();
		txtDa02descr = new TextFieldString();
		label5 = new Label();
		label8 = new Label();
		label11 = new Label();
		txtDa02dtemis = new TextFieldData();
		txtDa02dtLimDesc = new TextFieldData();
		nvgDa02port = new TextFieldNavegacao();
		labelDa02port4 = new Label();
		lblAb02descr = new Label();
		labelDa02oper4 = new Label();
		nvgDa02oper = new TextFieldNavegacao();
		lblAb19descr = new Label();
		label12 = new Label();
		label13 = new Label();
		txtTxMulta = new TextFieldDecimal();
		txtTxJuros = new TextFieldDecimal();
		nvgAb45 = new TextFieldNavegacao();
		lblAb45nome = new Label();
		label38 = new Label();
		panel10 = new Panel();
		label9 = new Label();
		txtDa02dtvcton = new TextFieldData();
		lblAb15Descr = new Label();
		nvgDa02tipo = new TextFieldNavegacao();
		label4 = new Label();
		labelDa11ent3 = new Label();
		nvgDa02ent = new TextFieldNavegacao();
		lblAa80naEnt = new Label();
		chkAgrupUN = new CheckBox();
		btnGerar = new Button();
		label27 = new Label();
		chkRegra1 = new CheckBox();
		chkRegra4 = new CheckBox();
		chkRegra7 = new CheckBox();
		chkRegra10 = new CheckBox();
		chkRegra13 = new CheckBox();
		chkRegra14 = new CheckBox();
		chkRegra11 = new CheckBox();
		chkRegra8 = new CheckBox();
		chkRegra5 = new CheckBox();
		chkRegra2 = new CheckBox();
		label28 = new Label();
		label29 = new Label();
		chkRegra3 = new CheckBox();
		chkRegra6 = new CheckBox();
		chkRegra9 = new CheckBox();
		chkRegra12 = new CheckBox();
		chkRegra15 = new CheckBox();
		chkRegra22 = new CheckBox();
		chkRegra19 = new CheckBox();
		chkRegra16 = new CheckBox();
		chkRegra17 = new CheckBox();
		chkRegra18 = new CheckBox();
		chkRegra21 = new CheckBox();
		chkRegra20 = new CheckBox();
		chkRegra23 = new CheckBox();
		chkRegra24 = new CheckBox();
		label10 = new Label();
		label26 = new Label();
		separator1 = new JSeparator();
		label30 = new Label();
		label31 = new Label();
		label32 = new Label();
		label33 = new Label();
		label34 = new Label();
		label35 = new Label();
		label36 = new Label();
		panel8 = new Panel();
		pnlAtualizacao = new Panel();
		label17 = new Label();
		label18 = new Label();
		label19 = new Label();
		nvgDa02codLctAtu = new TextFieldNavegacao();
		txtDa02descrAtu = new TextFieldString();
		nvgDa02tipoAtu = new TextFieldNavegacao();
		lblAb15DescrAtu = new Label();
		txtDtBxPgtoAtu = new TextFieldData();
		chkExcDocJungidos = new CheckBox();
		nvgDa02portAtu = new TextFieldNavegacao();
		lblAb02descrAtu = new Label();
		label21 = new Label();
		nvgDa02operAtu = new TextFieldNavegacao();
		lblAb19descrAtu = new Label();
		label22 = new Label();
		scrollPane2 = new ScrollPane();
		sprDa02Jungidos = new Spread();
		btnGravar = new Button();
		label37 = new Label();
		txtTotalDoc = new TextFieldDecimal();
		chkGravarEImprimir = new CheckBox();

		Container contentPane = getContentPane();
		// Every container uses a null layout, so each setBounds call is the final placement. The
		// "compute preferred size" blocks are needed because no layout manager derives a size from
		// the children.
		contentPane.setLayout(null);

		// ======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Documentos a Jungir", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma",
					Font.BOLD, 11)));
			panel2.setLayout(null);

			// ---- rdoReceber ----
			rdoReceber.setText("Receber");
			// Makes receivable the starting mode, so the first search and the launch-code filter
			// start on the receiver side.
			rdoReceber.setSelected(true);
			rdoReceber.setSelectDefault(true);
			// Both radio buttons clear the candidate grid and the update launch code. A switch
			// deselects one button and selects the other, so both handlers run.
			rdoReceber.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					rdoReceberItemStateChanged(e);
				}
			});
			panel2.add(rdoReceber);
			// Uses the component's own preferred size, so only the top-left point is fixed here.
			rdoReceber.setBounds(new Rectangle(new Point(7, 26), rdoReceber.getPreferredSize()));

			// ---- rdoPagar ----
			rdoPagar.setText("Pagar");
			rdoPagar.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					rdoPagarItemStateChanged(e);
				}
			});
			panel2.add(rdoPagar);
			rdoPagar.setBounds(new Rectangle(new Point(7, 46), rdoPagar.getPreferredSize()));

			// ======== panel9 ========
			{
				panel9.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma",
						Font.BOLD, 11)));
				panel9.setLayout(null);

				// ---- nvgAb15tipoIni ----
				nvgAb15tipoIni.setMaxLength(5);
				panel9.add(nvgAb15tipoIni);
				nvgAb15tipoIni.setBounds(36, 15, 67, 20);

				// ---- lblAb15DescrIni ----
				lblAb15DescrIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel9.add(lblAb15DescrIni);
				lblAb15DescrIni.setBounds(105, 15, 118, 20);
				panel9.add(btlAb15);
				btlAb15.setBounds(226, 21, 40, 31);

				// ---- nvgAb15tipoFin ----
				nvgAb15tipoFin.setMaxLength(5);
				panel9.add(nvgAb15tipoFin);
				nvgAb15tipoFin.setBounds(36, 37, 67, 20);

				// ---- lblAb15DescrFin ----
				lblAb15DescrFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel9.add(lblAb15DescrFin);
				lblAb15DescrFin.setBounds(105, 37, 118, 20);

				// ---- label2 ----
				label2.setText("Inicial");
				panel9.add(label2);
				label2.setBounds(new Rectangle(new Point(6, 21), label2.getPreferredSize()));

				// ---- label3 ----
				label3.setText("Final");
				panel9.add(label3);
				label3.setBounds(new Rectangle(new Point(6, 43), label3.getPreferredSize()));

				{ // compute preferred size
					// The preferred size is the furthest right and bottom edge of any child, plus
					// the right and bottom insets. For panel9, btlAb15 ends at x 226 + 40 = 266,
					// so the width is 266 plus the right inset. Left and top insets are already
					// inside the child coordinates.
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
			panel2.add(panel9);
			// In the parent's null layout, these explicit bounds, not the computed preferred size,
			// decide where panel9 appears and how big it is.
			panel9.setBounds(66, 14, 272, 64);

			// ======== panel5 ========
			{
				panel5.setBorder(new TitledBorder(null, "Emiss\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma",
						Font.BOLD, 11)));
				panel5.setLayout(null);

				// ---- label6 ----
				label6.setText("Final");
				panel5.add(label6);
				label6.setBounds(9, 44, 22, 14);

				// ---- label7 ----
				label7.setText("Inicial");
				panel5.add(label7);
				label7.setBounds(9, 20, 27, 14);
				panel5.add(txtEmissaoIni);
				txtEmissaoIni.setBounds(39, 14, 100, txtEmissaoIni.getPreferredSize().height);
				panel5.add(txtEmissaoFin);
				txtEmissaoFin.setBounds(39, 38, 100, 20);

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
			panel2.add(panel5);
			panel5.setBounds(8, 77, 146, 64);

			// ======== panel3 ========
			{
				panel3.setBorder(new TitledBorder(null, "Entidades", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma",
						Font.BOLD, 11)));
				panel3.setLayout(null);

				// ---- labelDa11ent ----
				labelDa11ent.setText("Inicial");
				panel3.add(labelDa11ent);
				labelDa11ent.setBounds(7, 20, 30, 14);

				// ---- labelDa11ent2 ----
				labelDa11ent2.setText("Final");
				panel3.add(labelDa11ent2);
				labelDa11ent2.setBounds(7, 43, 30, 14);

				// ---- nvgAb80Inicial ----
				nvgAb80Inicial.setMaxLength(10);
				panel3.add(nvgAb80Inicial);
				nvgAb80Inicial.setBounds(38, 15, 99, 20);

				// ---- nvgAb80Final ----
				nvgAb80Final.setMaxLength(10);
				panel3.add(nvgAb80Final);
				nvgAb80Final.setBounds(38, 38, 99, 20);

				// ---- lblAa80naInicial ----
				lblAa80naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel3.add(lblAa80naInicial);
				lblAa80naInicial.setBounds(140, 15, 250, 20);

				// ---- lblAa80naFinal ----
				lblAa80naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel3.add(lblAa80naFinal);
				lblAa80naFinal.setBounds(140, 38, 250, 20);
				panel3.add(btlAb80);
				btlAb80.setBounds(396, 21, 40, 31);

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
			panel2.add(panel3);
			// Placed beside the issue and due-date panels on panel2's second row. The
			// business-unit panel follows at x 742.
			panel3.setBounds(300, 77, 442, 64);

			// ======== pnlControleDa02port2 ========
			{
				pnlControleDa02port2.setBorder(new TitledBorder(null, "Portador", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma",
						Font.BOLD, 11)));
				pnlControleDa02port2.setLayout(null);

				// ---- labelDa02port2 ----
				labelDa02port2.setText("Inicial");
				pnlControleDa02port2.add(labelDa02port2);
				labelDa02port2.setBounds(new Rectangle(new Point(6, 21), labelDa02port2.getPreferredSize()));

				// ---- nvgAb02Inicial ----
				nvgAb02Inicial.setMaxLength(4);
				pnlControleDa02port2.add(nvgAb02Inicial);
				nvgAb02Inicial.setBounds(34, 15, 58, 20);

				// ---- lblAb02descrIni ----
				lblAb02descrIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleDa02port2.add(lblAb02descrIni);
				lblAb02descrIni.setBounds(94, 15, 117, 20);

				// ---- labelDa02port3 ----
				labelDa02port3.setText("Final");
				pnlControleDa02port2.add(labelDa02port3);
				labelDa02port3.setBounds(6, 44, 27, 14);

				// ---- nvgAb02Final ----
				nvgAb02Final.setMaxLength(4);
				pnlControleDa02port2.add(nvgAb02Final);
				nvgAb02Final.setBounds(34, 38, 58, 20);

				// ---- lblAb02descrFin ----
				lblAb02descrFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleDa02port2.add(lblAb02descrFin);
				lblAb02descrFin.setBounds(94, 38, 117, 20);
				pnlControleDa02port2.add(btlAb02);
				btlAb02.setBounds(213, 21, 40, 31);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < pnlControleDa02port2.getComponentCount(); i++) {
						Rectangle bounds = pnlControleDa02port2.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlControleDa02port2.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlControleDa02port2.setMinimumSize(preferredSize);
					pnlControleDa02port2.setPreferredSize(preferredSize);
				}
			}
			panel2.add(pnlControleDa02port2);
			pnlControleDa02port2.setBounds(474, 14, 260, 64);

			// ======== pnlControleDa02port3 ========
			{
				pnlControleDa02port3.setBorder(new TitledBorder(null, "Opera\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma",
						Font.BOLD, 11)));
				pnlControleDa02port3.setLayout(null);

				// ---- labelDa02oper3 ----
				labelDa02oper3.setText("Final");
				pnlControleDa02port3.add(labelDa02oper3);
				labelDa02oper3.setBounds(new Rectangle(new Point(7, 44), labelDa02oper3.getPreferredSize()));

				// ---- nvgAb19Final ----
				nvgAb19Final.setMaxLength(2);
				pnlControleDa02port3.add(nvgAb19Final);
				nvgAb19Final.setBounds(36, 38, 49, 20);

				// ---- lblAb19descrFin ----
				lblAb19descrFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleDa02port3.add(lblAb19descrFin);
				lblAb19descrFin.setBounds(87, 38, 124, 20);

				// ---- labelDa02oper2 ----
				labelDa02oper2.setText("Inicial");
				pnlControleDa02port3.add(labelDa02oper2);
				labelDa02oper2.setBounds(new Rectangle(new Point(7, 24), labelDa02oper2.getPreferredSize()));

				// ---- nvgAb19Inicial ----
				nvgAb19Inicial.setMaxLength(2);
				pnlControleDa02port3.add(nvgAb19Inicial);
				nvgAb19Inicial.setBounds(36, 15, 49, 20);

				// ---- lblAb19descrIni ----
				lblAb19descrIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleDa02port3.add(lblAb19descrIni);
				lblAb19descrIni.setBounds(87, 15, 124, 20);
				pnlControleDa02port3.add(btlAb19);
				btlAb19.setBounds(214, 20, 40, 31);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < pnlControleDa02port3.getComponentCount(); i++) {
						Rectangle bounds = pnlControleDa02port3.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlControleDa02port3.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlControleDa02port3.setMinimumSize(preferredSize);
					pnlControleDa02port3.setPreferredSize(preferredSize);
				}
			}
			panel2.add(pnlControleDa02port3);
			pnlControleDa02port3.setBounds(744, 14, 260, 64);

			// ---- btnMostrar ----
			btnMostrar.setText("Mostrar");
			btnMostrar.setMnemonic('M');
			btnMostrar.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnMostrarActionPerformed(e);
				}
			});
			panel2.add(btnMostrar);
			// Sits under the filter panels, so the filters come before it in both layout and focus
			// order.
			btnMostrar.setBounds(910, 142, 91, 26);

			// ======== scrollPane1 ========
			{

				// ---- sprDa02s ----
				scrollPane1.setViewportView(sprDa02s);
			}
			panel2.add(scrollPane1);
			// Candidate grid viewport. The space below it holds label16's instruction.
			scrollPane1.setBounds(8, 170, 993, 220);

			// ---- label16 ----
			label16.setText("<html><b>Os documentos que n\u00e3o ser\u00e3o jungidos dever\u00e3o ser exclu\u00eddos com F7.</html></b>");
			label16.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
			panel2.add(label16);
			label16.setBounds(606, 392, label16.getPreferredSize().width, 14);

			// ======== panel11 ========
			{
				panel11.setBorder(new TitledBorder(null, "Unidade de Neg\u00f3cio", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma",
						Font.BOLD, 11)));
				panel11.setLayout(null);
				panel11.add(btlAb36);
				btlAb36.setBounds(218, 22, 38, 30);

				// ---- label20 ----
				label20.setText("Inicial");
				panel11.add(label20);
				label20.setBounds(new Rectangle(new Point(6, 21), label20.getPreferredSize()));

				// ---- label23 ----
				label23.setText("Final");
				panel11.add(label23);
				label23.setBounds(new Rectangle(new Point(6, 44), label23.getPreferredSize()));

				// ---- nvgAb36Ini ----
				nvgAb36Ini.setMaxLength(20);
				panel11.add(nvgAb36Ini);
				nvgAb36Ini.setBounds(35, 15, 177, 20);

				// ---- nvgAb36Fin ----
				nvgAb36Fin.setMaxLength(20);
				panel11.add(nvgAb36Fin);
				nvgAb36Fin.setBounds(35, 38, 177, 20);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel11.getComponentCount(); i++) {
						Rectangle bounds = panel11.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel11.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel11.setMinimumSize(preferredSize);
					panel11.setPreferredSize(preferredSize);
				}
			}
			panel2.add(panel11);
			panel11.setBounds(742, 77, 262, 64);

			// ======== panel6 ========
			{
				panel6.setBorder(new TitledBorder(null, "Vencimento Nominal", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma",
						Font.BOLD, 11)));
				panel6.setLayout(null);

				// ---- label24 ----
				label24.setText("Final");
				panel6.add(label24);
				label24.setBounds(9, 44, 22, 14);

				// ---- label25 ----
				label25.setText("Inicial");
				panel6.add(label25);
				label25.setBounds(9, 20, 27, 14);
				panel6.add(txtVctoNIni);
				txtVctoNIni.setBounds(39, 14, 100, txtVctoNIni.getPreferredSize().height);
				panel6.add(txtVctoNFin);
				txtVctoNFin.setBounds(39, 38, 100, 20);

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
			panel2.add(panel6);
			panel6.setBounds(154, 77, 146, 64);

			// ---- chkConsDocComIntegBancaria ----
			chkConsDocComIntegBancaria.setText("Considerar documentos com integra\u00e7\u00e3o banc\u00e1ria");
			panel2.add(chkConsDocComIntegBancaria);
			// Unchecked by default, which makes btnMostrar drop documents that have Da022 entries.
			chkConsDocComIntegBancaria.setBounds(11, 153, 312, 15);

			// ======== panel12 ========
			{
				panel12.setBorder(new TitledBorder(null, "N\u00famero", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma",
						Font.BOLD, 11)));
				panel12.setLayout(null);

				// ---- label14 ----
				label14.setText("Final");
				panel12.add(label14);
				label14.setBounds(8, 44, 22, 14);

				// ---- label15 ----
				label15.setText("Inicial");
				panel12.add(label15);
				label15.setBounds(8, 20, 27, 14);

				// ---- txtNumDocIni ----
				txtNumDocIni.setMaxValue(999999999L);
				// Starts the lower number bound at 0. initComponents later sets the same value
				// again through setValor.
				txtNumDocIni.setText("0");
				panel12.add(txtNumDocIni);
				txtNumDocIni.setBounds(new Rectangle(new Point(39, 15), txtNumDocIni.getPreferredSize()));

				// ---- txtNumDocFin ----
				txtNumDocFin.setMaxValue(999999999L);
				txtNumDocFin.setText("999999999");
				panel12.add(txtNumDocFin);
				txtNumDocFin.setBounds(new Rectangle(new Point(39, 37), txtNumDocFin.getPreferredSize()));

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel12.getComponentCount(); i++) {
						Rectangle bounds = panel12.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel12.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel12.setMinimumSize(preferredSize);
					panel12.setPreferredSize(preferredSize);
				}
			}
			panel2.add(panel12);
			panel12.setBounds(348, 14, 116, 64);

			{ // compute preferred size
				// Same preferred-size rule applied to the outer panel2 over its already placed
				// children.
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
		contentPane.add(panel2);
		// Top section of the window. panel4 starts at y 410, just below it.
		panel2.setBounds(3, 2, 1009, 410);

		// ======== panel4 ========
		{
			panel4.setBorder(new TitledBorder(null, "Jun\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma",
					Font.BOLD, 11)));
			panel4.setLayout(null);

			// ======== panel7 ========
			{
				panel7.setLayout(null);

				// ======== panel1 ========
				{
					panel1.setBorder(new TitledBorder(null, "Novo Documento", TitledBorder.LEADING, TitledBorder.TOP,
							new Font("Tahoma", Font.BOLD, 11)));
					panel1.setLayout(null);

					// ---- label1 ----
					label1.setText("Valor m\u00ednimo para criar o novo documento");
					panel1.add(label1);
					label1.setBounds(new Rectangle(new Point(287, 134), label1.getPreferredSize()));
					// Minimum-value field, placed on the same row as its label.
					panel1.add(txtVlrMinimo);
					txtVlrMinimo.setBounds(495, 127, 100, txtVlrMinimo.getPreferredSize().height);

					// ---- nvgDa02codLct ----
					nvgDa02codLct.setMaxLength(3);
					panel1.add(nvgDa02codLct);
					nvgDa02codLct.setBounds(100, 18, 56, 20);

					// ---- txtDa02descr ----
					txtDa02descr.setMaxLength(35);
					panel1.add(txtDa02descr);
					txtDa02descr.setBounds(159, 18, 253, 20);

					// ---- label5 ----
					label5.setText("C\u00f3d. Lan\u00e7amento");
					panel1.add(label5);
					label5.setBounds(new Rectangle(new Point(8, 24), label5.getPreferredSize()));

					// ---- label8 ----
					label8.setText("Data de Emiss\u00e3o");
					panel1.add(label8);
					label8.setBounds(new Rectangle(new Point(408, 79), label8.getPreferredSize()));

					// ---- label11 ----
					label11.setText("Limite p/ desconto");
					panel1.add(label11);
					label11.setBounds(new Rectangle(new Point(400, 106), label11.getPreferredSize()));
					panel1.add(txtDa02dtemis);
					txtDa02dtemis.setBounds(495, 73, 100, 20);
					panel1.add(txtDa02dtLimDesc);
					txtDa02dtLimDesc.setBounds(495, 100, 100, 20);

					// ---- nvgDa02port ----
					nvgDa02port.setMaxLength(4);
					panel1.add(nvgDa02port);
					nvgDa02port.setBounds(100, 73, 57, 20);

					// ---- labelDa02port4 ----
					labelDa02port4.setText("Portador");
					panel1.add(labelDa02port4);
					labelDa02port4.setBounds(8, 79, 50, 14);

					// ---- lblAb02descr ----
					lblAb02descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel1.add(lblAb02descr);
					lblAb02descr.setBounds(159, 73, 213, 20);

					// ---- labelDa02oper4 ----
					labelDa02oper4.setText("Opera\u00e7\u00e3o");
					panel1.add(labelDa02oper4);
					labelDa02oper4.setBounds(8, 106, 49, 14);

					// ---- nvgDa02oper ----
					nvgDa02oper.setMaxLength(2);
					panel1.add(nvgDa02oper);
					nvgDa02oper.setBounds(100, 100, 49, 20);

					// ---- lblAb19descr ----
					lblAb19descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel1.add(lblAb19descr);
					lblAb19descr.setBounds(151, 100, 221, 20);

					// ---- label12 ----
					label12.setText("% Multa");
					panel1.add(label12);
					label12.setBounds(new Rectangle(new Point(504, 24), label12.getPreferredSize()));

					// ---- label13 ----
					label13.setText("% Juros");
					panel1.add(label13);
					label13.setBounds(new Rectangle(new Point(504, 52), label13.getPreferredSize()));
					panel1.add(txtTxMulta);
					txtTxMulta.setBounds(547, 19, 48, txtTxMulta.getPreferredSize().height);
					panel1.add(txtTxJuros);
					txtTxJuros.setBounds(547, 45, 48, 21);

					// ---- nvgAb45 ----
					nvgAb45.setMaxLength(4);
					// Copying the bank's carrier and operation happens on focus loss, so choosing
					// a bank fills those fields before the user reaches them in the focus order.
					nvgAb45.addFocusListener(new FocusAdapter() {
						@Override
						public void focusLost(FocusEvent e) {
							nvgAb45FocusLost(e);
						}
					});
					panel1.add(nvgAb45);
					nvgAb45.setBounds(100, 46, 58, 20);

					// ---- lblAb45nome ----
					lblAb45nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel1.add(lblAb45nome);
					lblAb45nome.setBounds(160, 46, 212, 20);

					// ---- label38 ----
					label38.setText("Banco");
					panel1.add(label38);
					label38.setBounds(8, 52, 29, 14);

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
				}
				panel7.add(panel1);
				panel1.setBounds(0, 67, 605, 155);

				// ======== panel10 ========
				{
					panel10.setBorder(new TitledBorder(null, "Campos para Combina\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
							new Font("Tahoma", Font.BOLD, 11)));
					panel10.setLayout(null);

					// ---- label9 ----
					label9.setText("Vencimento Nominal");
					panel10.add(label9);
					label9.setBounds(496, 14, 95, 13);
					panel10.add(txtDa02dtvcton);
					txtDa02dtvcton.setBounds(496, 27, 100, 20);

					// ---- lblAb15Descr ----
					lblAb15Descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel10.add(lblAb15Descr);
					lblAb15Descr.setBounds(76, 27, 122, 20);

					// ---- nvgDa02tipo ----
					nvgDa02tipo.setMaxLength(5);
					panel10.add(nvgDa02tipo);
					nvgDa02tipo.setBounds(7, 27, 67, 20);

					// ---- label4 ----
					label4.setText("Tipo");
					panel10.add(label4);
					label4.setBounds(7, 14, 21, 13);

					// ---- labelDa11ent3 ----
					labelDa11ent3.setText("Entidade");
					panel10.add(labelDa11ent3);
					labelDa11ent3.setBounds(202, 14, 49, 13);

					// ---- nvgDa02ent ----
					nvgDa02ent.setMaxLength(10);
					panel10.add(nvgDa02ent);
					nvgDa02ent.setBounds(202, 27, 99, 20);

					// ---- lblAa80naEnt ----
					lblAa80naEnt.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel10.add(lblAa80naEnt);
					lblAa80naEnt.setBounds(303, 27, 189, 20);

					// ---- chkAgrupUN ----
					chkAgrupUN.setText("Agrupar as unidades de neg\u00f3cio");
					panel10.add(chkAgrupUN);
					chkAgrupUN.setBounds(7, 48, chkAgrupUN.getPreferredSize().width, 15);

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
				panel7.add(panel10);
				// The combination fields sit at the top of the Parâmetros tab, with "Novo
				// Documento" (panel1) below them at y 67.
				panel10.setBounds(0, 1, 605, 67);

				// ---- btnGerar ----
				btnGerar.setText("Gerar");
				btnGerar.setMnemonic('G');
				btnGerar.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						btnGerarActionPerformed(e);
					}
				});
				panel7.add(btnGerar);
				// Its mnemonic 'G' is also used by btnGravar on the other tab.
				btnGerar.setBounds(865, 195, 123, 25);

				// ---- label27 ----
				label27.setText("<html><b>Tipo</b></html>");
				panel7.add(label27);
				label27.setBounds(629, 20, 25, 12);

				// ---- chkRegra1 ----
				chkRegra1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
				chkRegra1.setSelectDefault(true);
				panel7.add(chkRegra1);
				chkRegra1.setBounds(632, 38, 18, 13);

				// ---- chkRegra4 ----
				chkRegra4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
				panel7.add(chkRegra4);
				chkRegra4.setBounds(632, 57, 18, 13);

				// ---- chkRegra7 ----
				chkRegra7.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
				panel7.add(chkRegra7);
				chkRegra7.setBounds(632, 76, 18, 13);

				// ---- chkRegra10 ----
				chkRegra10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
				// Row at y 95 with no box selected: none of the three fields is filled in,
				// matching label33, which groups by type, entity and due date.
				panel7.add(chkRegra10);
				chkRegra10.setBounds(632, 95, 18, 13);

				// ---- chkRegra13 ----
				chkRegra13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
				chkRegra13.setSelectDefault(true);
				panel7.add(chkRegra13);
				chkRegra13.setBounds(632, 114, 18, 13);

				// ---- chkRegra14 ----
				chkRegra14.setSelectDefault(true);
				panel7.add(chkRegra14);
				chkRegra14.setBounds(663, 114, 17, 13);
				panel7.add(chkRegra11);
				chkRegra11.setBounds(663, 95, 17, 13);
				panel7.add(chkRegra8);
				chkRegra8.setBounds(663, 76, 17, 13);

				// ---- chkRegra5 ----
				chkRegra5.setSelectDefault(true);
				panel7.add(chkRegra5);
				chkRegra5.setBounds(663, 57, 17, 13);
				panel7.add(chkRegra2);
				chkRegra2.setBounds(663, 38, 18, 13);

				// ---- label28 ----
				label28.setText("<html><b>Ent</b></html>");
				panel7.add(label28);
				label28.setBounds(661, 20, 25, 12);

				// ---- label29 ----
				label29.setText("<html><b>Vcto</b></html>");
				panel7.add(label29);
				label29.setBounds(686, 20, 25, 12);
				panel7.add(chkRegra3);
				chkRegra3.setBounds(690, 38, 18, 13);
				panel7.add(chkRegra6);
				chkRegra6.setBounds(690, 57, 17, 13);

				// ---- chkRegra9 ----
				chkRegra9.setSelectDefault(true);
				panel7.add(chkRegra9);
				chkRegra9.setBounds(690, 76, 17, 13);
				panel7.add(chkRegra12);
				chkRegra12.setBounds(690, 95, 17, 13);

				// ---- chkRegra15 ----
				chkRegra15.setSelectDefault(true);
				panel7.add(chkRegra15);
				chkRegra15.setBounds(690, 114, 17, 13);

				// ---- chkRegra22 ----
				chkRegra22.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
				panel7.add(chkRegra22);
				chkRegra22.setBounds(632, 171, 18, 13);

				// ---- chkRegra19 ----
				chkRegra19.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
				// Row at y 152 has Tipo and Vcto selected (boxes 19 and 21), matching label30:
				// grouping by entity only.
				chkRegra19.setSelectDefault(true);
				panel7.add(chkRegra19);
				chkRegra19.setBounds(632, 152, 18, 13);

				// ---- chkRegra16 ----
				chkRegra16.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
				// Row at y 133 has Tipo and Ent selected (boxes 16 and 17), matching label35:
				// grouping by due date only.
				chkRegra16.setSelectDefault(true);
				panel7.add(chkRegra16);
				chkRegra16.setBounds(632, 133, 18, 13);

				// ---- chkRegra17 ----
				chkRegra17.setSelectDefault(true);
				panel7.add(chkRegra17);
				chkRegra17.setBounds(663, 133, 17, 13);
				panel7.add(chkRegra18);
				chkRegra18.setBounds(690, 133, 17, 13);

				// ---- chkRegra21 ----
				chkRegra21.setSelectDefault(true);
				panel7.add(chkRegra21);
				chkRegra21.setBounds(690, 152, 17, 13);
				panel7.add(chkRegra20);
				chkRegra20.setBounds(663, 152, 17, 13);

				// ---- chkRegra23 ----
				chkRegra23.setSelectDefault(true);
				panel7.add(chkRegra23);
				chkRegra23.setBounds(663, 171, 17, 13);

				// ---- chkRegra24 ----
				chkRegra24.setSelectDefault(true);
				panel7.add(chkRegra24);
				chkRegra24.setBounds(690, 171, 17, 13);

				// ---- label10 ----
				label10.setText("<html><b>Regras da Combina\u00e7\u00e3o:</b></html>");
				label10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
				panel7.add(label10);
				label10.setBounds(630, 2, 360, 18);

				// ---- label26 ----
				label26.setText("Agrupa por entidade e vencimento no tipo informado.");
				panel7.add(label26);
				label26.setBounds(719, 39, 268, 12);

				// ---- separator1 ----
				separator1.setOrientation(javax.swing.SwingConstants.VERTICAL);
				panel7.add(separator1);
				// Vertical line between the input panels on the left and the rule legend on the
				// right.
				separator1.setBounds(617, 5, 2, 216);

				// ---- label30 ----
				label30.setText("Agrupa por entidade no tipo e vencimento informados.");
				panel7.add(label30);
				label30.setBounds(719, 153, 268, 12);

				// ---- label31 ----
				label31.setText("Agrupa por tipo e vencimento na entidade informada.");
				panel7.add(label31);
				label31.setBounds(719, 58, 268, 12);

				// ---- label32 ----
				label32.setText("Agrupa por tipo e entidade no vencimento informado.");
				panel7.add(label32);
				label32.setBounds(719, 77, 268, 12);

				// ---- label33 ----
				label33.setText("Agrupa por tipo, entidade e vencimento.");
				panel7.add(label33);
				label33.setBounds(719, 96, 268, 12);

				// ---- label34 ----
				label34.setText("Agrupa todos os documentos em um s\u00f3 documento.");
				panel7.add(label34);
				label34.setBounds(719, 115, 268, 12);

				// ---- label35 ----
				label35.setText("Agrupa por vencimento no tipo e entidade informados.");
				panel7.add(label35);
				label35.setBounds(719, 134, 268, 12);

				// ---- label36 ----
				label36.setText("Agrupa por tipo na entidade e vencimento informados.");
				panel7.add(label36);
				label36.setBounds(719, 172, 268, 12);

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
			// First tab, holding the inputs that btnGerar sends to the BO.
			tabJuncao.addTab("Par\u00e2metros", panel7);

			// ======== panel8 ========
			{
				panel8.setLayout(null);

				// ======== pnlAtualizacao ========
				{
					pnlAtualizacao.setBorder(new TitledBorder(null, " ", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma",
							Font.BOLD, 11)));
					pnlAtualizacao.setLayout(null);

					// ---- label17 ----
					label17.setText("C\u00f3digo de lan\u00e7amento");
					pnlAtualizacao.add(label17);
					label17.setBounds(new Rectangle(new Point(7, 16), label17.getPreferredSize()));

					// ---- label18 ----
					label18.setText("Tipo");
					pnlAtualizacao.add(label18);
					label18.setBounds(new Rectangle(new Point(322, 16), label18.getPreferredSize()));

					// ---- label19 ----
					label19.setText("Baixa/Pagamento");
					pnlAtualizacao.add(label19);
					label19.setBounds(new Rectangle(new Point(524, 16), label19.getPreferredSize()));

					// ---- nvgDa02codLctAtu ----
					nvgDa02codLctAtu.setMaxLength(3);
					pnlAtualizacao.add(nvgDa02codLctAtu);
					nvgDa02codLctAtu.setBounds(7, 30, 56, 21);

					// ---- txtDa02descrAtu ----
					txtDa02descrAtu.setMaxLength(35);
					pnlAtualizacao.add(txtDa02descrAtu);
					txtDa02descrAtu.setBounds(65, 30, 253, 21);

					// ---- nvgDa02tipoAtu ----
					nvgDa02tipoAtu.setMaxLength(5);
					pnlAtualizacao.add(nvgDa02tipoAtu);
					nvgDa02tipoAtu.setBounds(322, 30, 66, 21);

					// ---- lblAb15DescrAtu ----
					lblAb15DescrAtu.setBorder(new BevelBorder(BevelBorder.LOWERED));
					pnlAtualizacao.add(lblAb15DescrAtu);
					lblAb15DescrAtu.setBounds(390, 30, 131, 21);
					pnlAtualizacao.add(txtDtBxPgtoAtu);
					txtDtBxPgtoAtu.setBounds(524, 30, 99, 21);

					// ---- chkExcDocJungidos ----
					chkExcDocJungidos.setText("<html><b>Excluir documentos jungidos<b></html>");
					// Selected by default, which is why initComponents disables pnlAtualizacao
					// later. Its listener keeps the panel's enabled state opposite to this box.
					chkExcDocJungidos.setSelectDefault(true);
					chkExcDocJungidos.addItemListener(new ItemListener() {
						public void itemStateChanged(ItemEvent e) {
							chkExcDocJungidosItemStateChanged(e);
						}
					});
					pnlAtualizacao.add(chkExcDocJungidos);
					// The checkbox sits inside pnlAtualizacao, so any call that disables the panel
					// must be followed by re-enabling this box.
					chkExcDocJungidos.setBounds(7, 0, chkExcDocJungidos.getPreferredSize().width, 16);

					// ---- nvgDa02portAtu ----
					nvgDa02portAtu.setMaxLength(4);
					pnlAtualizacao.add(nvgDa02portAtu);
					nvgDa02portAtu.setBounds(631, 30, 57, 21);

					// ---- lblAb02descrAtu ----
					lblAb02descrAtu.setBorder(new BevelBorder(BevelBorder.LOWERED));
					pnlAtualizacao.add(lblAb02descrAtu);
					lblAb02descrAtu.setBounds(690, 30, 124, 21);

					// ---- label21 ----
					label21.setText("Portador");
					pnlAtualizacao.add(label21);
					label21.setBounds(new Rectangle(new Point(631, 16), label21.getPreferredSize()));

					// ---- nvgDa02operAtu ----
					nvgDa02operAtu.setMaxLength(2);
					pnlAtualizacao.add(nvgDa02operAtu);
					nvgDa02operAtu.setBounds(820, 30, 49, 21);

					// ---- lblAb19descrAtu ----
					lblAb19descrAtu.setBorder(new BevelBorder(BevelBorder.LOWERED));
					pnlAtualizacao.add(lblAb19descrAtu);
					lblAb19descrAtu.setBounds(870, 30, 117, 21);

					// ---- label22 ----
					label22.setText("Opera\u00e7\u00e3o");
					pnlAtualizacao.add(label22);
					label22.setBounds(new Rectangle(new Point(820, 16), label22.getPreferredSize()));

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for (int i = 0; i < pnlAtualizacao.getComponentCount(); i++) {
							Rectangle bounds = pnlAtualizacao.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlAtualizacao.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlAtualizacao.setMinimumSize(preferredSize);
						pnlAtualizacao.setPreferredSize(preferredSize);
					}
				}
				panel8.add(pnlAtualizacao);
				pnlAtualizacao.setBounds(0, 1, 994, 57);

				// ======== scrollPane2 ========
				{

					// ---- sprDa02Jungidos ----
					scrollPane2.setViewportView(sprDa02Jungidos);
				}
				panel8.add(scrollPane2);
				scrollPane2.setBounds(2, 59, 990, 138);

				// ---- btnGravar ----
				btnGravar.setText("Gravar");
				btnGravar.setMnemonic('G');
				btnGravar.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						btnGravarActionPerformed(e);
					}
				});
				panel8.add(btnGravar);
				btnGravar.setBounds(875, 199, 116, 24);

				// ---- label37 ----
				label37.setText("Total dos novos documentos");
				panel8.add(label37);
				label37.setBounds(new Rectangle(new Point(398, 208), label37.getPreferredSize()));

				// ---- txtTotalDoc ----
				txtTotalDoc.setEditable(false);
				// Display-only total. btnGerar is the only code that sets it.
				txtTotalDoc.setEnabled(false);
				panel8.add(txtTotalDoc);
				txtTotalDoc.setBounds(538, 201, 137, txtTotalDoc.getPreferredSize().height);

				// ---- chkGravarEImprimir ----
				chkGravarEImprimir.setText("<html>Gravar e imprimir boletos</html>");
				chkGravarEImprimir.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
				panel8.add(chkGravarEImprimir);
				chkGravarEImprimir.setBounds(718, 205, 153, 16);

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
			// Second tab, holding the merge results and the save controls.
			tabJuncao.addTab("Novos Documentos", panel8);
		}
		panel4.add(tabJuncao);
		tabJuncao.setBounds(6, 14, 998, 250);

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
		contentPane.add(panel4);
		panel4.setBounds(3, 410, 1009, 269);

		{ // compute preferred size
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
		// Sizes the window from the content pane's computed preferred size. The constructor's
		// setBounds then replaces that size and position.
		pack();
		setLocationRelativeTo(getOwner());

		// ----
		ButtonGroup group = new ButtonGroup();
		group.add(rdoReceber);
		group.add(rdoPagar);

		// Both are obtained once per screen and reused by every action.
		da02Dao = RootDAO.factory.getDa02DAO();
		bo = ProcessoMultitec.factory.getSCF0505BO();

		label16.setFont(SwingConstants.FONTE_LABEL_BOLD);

		// Desabilita todas as regras de combinacao; servem apenas de consulta
		chkRegra1.setHabilitado(false);
		chkRegra2.setHabilitado(false);
		chkRegra3.setHabilitado(false);
		chkRegra4.setHabilitado(false);
		chkRegra5.setHabilitado(false);
		chkRegra6.setHabilitado(false);
		chkRegra7.setHabilitado(false);
		chkRegra8.setHabilitado(false);
		chkRegra9.setHabilitado(false);
		chkRegra10.setHabilitado(false);
		chkRegra11.setHabilitado(false);
		chkRegra12.setHabilitado(false);
		chkRegra13.setHabilitado(false);
		chkRegra14.setHabilitado(false);
		chkRegra15.setHabilitado(false);
		chkRegra16.setHabilitado(false);
		chkRegra17.setHabilitado(false);
		chkRegra18.setHabilitado(false);
		chkRegra19.setHabilitado(false);
		chkRegra20.setHabilitado(false);
		chkRegra21.setHabilitado(false);
		chkRegra22.setHabilitado(false);
		chkRegra23.setHabilitado(false);
		chkRegra24.setHabilitado(false);

		// Sets the number range to its full 0 to 999999999 span as numeric values, in addition to
		// the text set during layout.
		txtNumDocIni.setValor(0);
		txtNumDocFin.setValor(999999999);

		// The date filters receive wide default bounds, so an untouched range lets all dates
		// through.
		txtEmissaoIni.setExibeDefault(true);
		txtEmissaoFin.setExibeDefault(true);
		txtEmissaoIni.setText("01/01/1900");
		txtEmissaoFin.setText("31/12/2099");
		txtVctoNIni.setExibeDefault(true);
		txtVctoNFin.setExibeDefault(true);
		txtVctoNIni.setText("01/01/1900");
		txtVctoNFin.setText("31/12/2099");
		txtDa02dtemis.setExibeDefault(true);

		// Property names such as "ab15codigo" and "ab15nome" must match Ab15 properties, because
		// the controller uses them to fill the bound components.
		controleAb15tipoIni = new ControleDeNavegacao(Ab15.class);
		controleAb15tipoIni.adicionaComponente(nvgAb15tipoIni, "ab15codigo");
		controleAb15tipoIni.adicionaComponente(lblAb15DescrIni, "ab15nome");
		controleAb15tipoFin = new ControleDeNavegacao(Ab15.class);
		controleAb15tipoFin.adicionaComponente(nvgAb15tipoFin, "ab15codigo");
		controleAb15tipoFin.adicionaComponente(lblAb15DescrFin, "ab15nome");
		// Each column entry is "property;header", and the two controllers passed here receive the
		// initial and final values chosen in the lookup.
		btlAb15.configurarButtonList(this, "Tipos de Documentos", new String[] { "ab15codigo;C\u00f3digo", "ab15nome;Nome" }, controleAb15tipoIni, controleAb15tipoFin);

		controleAb80Inicial = new ControleDeNavegacao(Ab80.class);
		controleAb80Inicial.adicionaComponente(nvgAb80Inicial, "ab80codigo");
		controleAb80Inicial.adicionaComponente(lblAa80naInicial, "aa80na");
		controleAb80Final = new ControleDeNavegacao(Ab80.class);
		controleAb80Final.adicionaComponente(nvgAb80Final, "ab80codigo");
		controleAb80Final.adicionaComponente(lblAa80naFinal, "aa80na");
		btlAb80.configurarButtonList(this, "Entidades", new String[] { "ab80codigo;C\u00f3digo", "aa80na;Nome Abreviado" }, controleAb80Inicial, controleAb80Final);

		controleAb02Inicial = new ControleDeNavegacao(Ab02.class);
		controleAb02Inicial.adicionaComponente(nvgAb02Inicial, "ab02codigo");
		controleAb02Inicial.adicionaComponente(lblAb02descrIni, "ab02nome");
		controleAb02Final = new ControleDeNavegacao(Ab02.class);
		controleAb02Final.adicionaComponente(nvgAb02Final, "ab02codigo");
		controleAb02Final.adicionaComponente(lblAb02descrFin, "ab02nome");
		btlAb02.configurarButtonList(this, "Portadores", new String[] { "ab02codigo;C\u00f3digo", "ab02nome;Nome" }, controleAb02Inicial, controleAb02Final);

		// Anonymous override that adds ab19grupo = 1 and the standard Ab19 where clause, so this
		// lookup lists only that operation group.
		controleAb19Inicial = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer tipo) {
				return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class, SCF0505.this.getIdClientServer()));
			}
		};
		controleAb19Inicial.adicionaComponente(nvgAb19Inicial, "ab19codigo");
		controleAb19Inicial.adicionaComponente(lblAb19descrIni, "ab19descr");
		controleAb19Final = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer tipo) {
				return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class, SCF0505.this.getIdClientServer()));
			}
		};
		controleAb19Final.adicionaComponente(nvgAb19Final, "ab19codigo");
		controleAb19Final.adicionaComponente(lblAb19descrFin, "ab19descr");
		btlAb19.configurarButtonList(this, "Opera\u00e7\u00f5es", new String[] { "ab19codigo;C\u00f3digo", "ab19descr;Descri\u00e7\u00e3o" }, controleAb19Inicial, controleAb19Final);

		controleAb36Inicial = new ControleDeNavegacao(Ab36.class);
		controleAb36Inicial.adicionaComponente(nvgAb36Ini, "ab36codigo");
		controleAb36Final = new ControleDeNavegacao(Ab36.class);
		controleAb36Final.adicionaComponente(nvgAb36Fin, "ab36codigo");
		btlAb36.configurarButtonList(this, "Unidades de Neg\u00f3cio", new String[] { "ab36codigo;C\u00f3digo" }, controleAb36Inicial, controleAb36Final);

		// The column names set here are the keys later used by setValueAt and getValorLong, so
		// renaming a column also means changing those calls.
		sprDa02s.adicionaColuna(new ColunaNavegacao(new TextFieldString(10, true)).setNome("Entidade").setLarguraTexto(10).setEditavel(false));
		sprDa02s.adicionaColuna(new ColunaString(20).setNome("Nome Abreviado").setLarguraTexto(20).setEditavel(false));
		sprDa02s.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("N\u00famero").setLarguraTexto(9).setEditavel(false));
		sprDa02s.adicionaColuna(new ColunaString(4).setNome("S\u00e9rie").setLarguraTexto(5).setEditavel(false));
		sprDa02s.adicionaColuna(new ColunaString(5).setNome("Parcela").setLarguraTexto(6).setEditavel(false));
		sprDa02s.adicionaColuna(new ColunaNavegacao(new TextFieldString(5, true)).setNome("Doc.").setLarguraTexto(5).setEditavel(false));
		sprDa02s.adicionaColuna(new ColunaString(15).setNome("Nome").setLarguraTexto(13).setEditavel(false).setEditavel(false));
		sprDa02s.adicionaColuna(new ColunaData().setNome("Emiss\u00e3o").setLarguraTexto(10).setEditavel(false));
		sprDa02s.adicionaColuna(new ColunaDecimal().setNome("Valor").setLarguraTexto(17).setEditavel(false));
		sprDa02s.adicionaColuna(new ColunaData().setNome("Vcto Real").setLarguraTexto(10).setEditavel(false));
		sprDa02s.adicionaColuna(new ColunaData().setNome("Vcto Nominal").setLarguraTexto(10).setEditavel(false));
		sprDa02s.adicionaColuna(new ColunaString().setNome("Unidade de Neg\u00f3cio").setEditavel(false).setLarguraTexto(20));
		// Hidden Long id column. btnGerar reads it with getValorLong for every row to build the id
		// list.
		sprDa02s.adicionaColuna(new ColunaInteger(true).setNome("Id").setVisivel(false));
		// Users can remove rows but not add them, so the grid only holds documents the search
		// returned.
		sprDa02s.setPermiteInclusao(false);
		// Must run after all columns are added, because it configures the grid from them.
		sprDa02s.configuraSpread();

		// Binds the Entidade key column and the Nome Abreviado column, so setObjetoIdSpread with
		// an Ab80 id fills both cells of a row.
		controleAb80 = new ControleDeNavegacao(Ab80.class);
		controleAb80.adicionaComponente(sprDa02s, "ab80codigo", "Entidade", true);
		controleAb80.adicionaComponente(sprDa02s, "aa80na", "Nome Abreviado");
		controleAb15 = new ControleDeNavegacao(Ab15.class);
		controleAb15.adicionaComponente(sprDa02s, "ab15codigo", "Doc.", true);
		controleAb15.adicionaComponente(sprDa02s, "ab15nome", "Nome");

		// Same layout as the candidate grid without Série and Parcela, plus two columns that hold
		// objects for saving.
		sprDa02Jungidos.adicionaColuna(new ColunaNavegacao(new TextFieldString(10, true)).setNome("Entidade").setLarguraTexto(10).setEditavel(false));
		sprDa02Jungidos.adicionaColuna(new ColunaString(20).setNome("Nome Abreviado").setLarguraTexto(20).setEditavel(false));
		sprDa02Jungidos.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("N\u00famero").setLarguraTexto(9).setEditavel(false));
		sprDa02Jungidos.adicionaColuna(new ColunaNavegacao(new TextFieldString(5, true)).setNome("Doc.").setLarguraTexto(5).setEditavel(false));
		sprDa02Jungidos.adicionaColuna(new ColunaString(15).setNome("Nome").setLarguraTexto(13).setEditavel(false).setEditavel(false));
		sprDa02Jungidos.adicionaColuna(new ColunaData().setNome("Emiss\u00e3o").setLarguraTexto(10).setEditavel(false));
		sprDa02Jungidos.adicionaColuna(new ColunaDecimal().setNome("Valor").setLarguraTexto(17).setEditavel(false));
		sprDa02Jungidos.adicionaColuna(new ColunaData().setNome("Vcto Real").setLarguraTexto(10).setEditavel(false));
		sprDa02Jungidos.adicionaColuna(new ColunaData().setNome("Vcto Nominal").setLarguraTexto(10).setEditavel(false));
		sprDa02Jungidos.adicionaColuna(new ColunaString().setNome("Unidade de Neg\u00f3cio").setEditavel(false).setLarguraTexto(20));
		// Hidden column holding the List of source Da02 for the row. btnGravar casts it back to
		// build the save map.
		sprDa02Jungidos.adicionaColuna(new ColunaObject().setNome("Da02Jungidos").setVisivel(false));
		// Column holding the new Da02 instance itself. It is the key of the map btnGravar
		// rebuilds.
		sprDa02Jungidos.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprDa02Jungidos.setPermiteInclusao(false);
		// Neither adding nor removing rows is allowed, so the result can only change by running
		// Gerar again.
		sprDa02Jungidos.setPermiteExclusao(false);
		sprDa02Jungidos.configuraSpread();

		controleAb80Jung = new ControleDeNavegacao(Ab80.class);
		controleAb80Jung.adicionaComponente(sprDa02Jungidos, "ab80codigo", "Entidade", true);
		controleAb80Jung.adicionaComponente(sprDa02Jungidos, "aa80na", "Nome Abreviado");
		controleAb15Jung = new ControleDeNavegacao(Ab15.class);
		controleAb15Jung.adicionaComponente(sprDa02Jungidos, "ab15codigo", "Doc.", true);
		controleAb15Jung.adicionaComponente(sprDa02Jungidos, "ab15nome", "Nome");

		txtDtBxPgtoAtu.setExibeDefault(true);
		// The ab49oper parameter is 5 when rdoPagar is selected and 4 otherwise. A code chosen
		// under one mode may not fit the other, which is why the radio handlers clear this field.
		controleDa02codlctAtu = new ControleDeNavegacao(Ab49.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer tipo) {
				return ParametrosWhere.createWhere("ab49oper = :oper " + RootDAO.getWherePadrao("AND", Ab49.class, SCF0505.this.getIdClientServer()), "oper", Integer.valueOf(rdoPagar.isSelected() ? 5 : 4));
			}
		};
		controleDa02codlctAtu.adicionaComponente(nvgDa02codLctAtu, "ab49codigo");
		controleDa02codlctAtu.adicionaComponente(txtDa02descrAtu, "ab49descr");
		controleDa02tipoAtu = new ControleDeNavegacao(Ab15.class);
		controleDa02tipoAtu.adicionaComponente(nvgDa02tipoAtu, "ab15codigo");
		controleDa02tipoAtu.adicionaComponente(lblAb15DescrAtu, "ab15nome");
		controleDa02portAtu = new ControleDeNavegacao(Ab02.class);
		controleDa02portAtu.adicionaComponente(nvgDa02portAtu, "ab02codigo");
		controleDa02portAtu.adicionaComponente(lblAb02descrAtu, "ab02nome");
		controleDa02operAtu = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer tipo) {
				return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class, SCF0505.this.getIdClientServer()));
			}
		};
		controleDa02operAtu.adicionaComponente(nvgDa02operAtu, "ab19codigo");
		controleDa02operAtu.adicionaComponente(lblAb19descrAtu, "ab19descr");

		// Plain Ab49 controller with no operation filter, unlike the update-tab launch code.
		controleDa02codlct = new ControleDeNavegacao(Ab49.class);
		controleDa02codlct.adicionaComponente(nvgDa02codLct, "ab49codigo");
		controleDa02codlct.adicionaComponente(txtDa02descr, "ab49descr");
		controleDa02tipo = new ControleDeNavegacao(Ab15.class);
		controleDa02tipo.adicionaComponente(nvgDa02tipo, "ab15codigo");
		controleDa02tipo.adicionaComponente(lblAb15Descr, "ab15nome");
		controleAb45 = new ControleDeNavegacao(Ab45.class);
		controleAb45.adicionaComponente(nvgAb45, "ab45codigo");
		controleAb45.adicionaComponente(lblAb45nome, "ab45nome");
		controleDa02port = new ControleDeNavegacao(Ab02.class);
		controleDa02port.adicionaComponente(nvgDa02port, "ab02codigo");
		controleDa02port.adicionaComponente(lblAb02descr, "ab02nome");
		// Same ab19grupo = 1 filter as the range and update operation lookups.
		controleDa02oper = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer tipo) {
				return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class, SCF0505.this.getIdClientServer()));
			}
		};
		controleDa02oper.adicionaComponente(nvgDa02oper, "ab19codigo");
		controleDa02oper.adicionaComponente(lblAb19descr, "ab19descr");
		controleDa02ent = new ControleDeNavegacao(Ab80.class);
		controleDa02ent.adicionaComponente(nvgDa02ent, "ab80codigo");
		controleDa02ent.adicionaComponente(lblAa80naEnt, "aa80na");

		// Starts disabled to match chkExcDocJungidos being selected by default. The box is then
		// re-enabled because it sits inside this panel.
		pnlAtualizacao.setHabilitado(false);
		chkExcDocJungidos.setHabilitado(true);

		super.setComponenteFocoInicial(rdoReceber);
		// Tab order follows the workflow: filters, Mostrar, the candidate grid, combination
		// fields, new-document fields, Gerar, then the update fields and Gravar.
		super.setFocusOrder(rdoReceber, rdoPagar, nvgAb15tipoIni, nvgAb15tipoFin, txtNumDocIni, txtNumDocFin, nvgAb02Inicial, nvgAb02Final, nvgAb19Inicial, nvgAb19Final, txtEmissaoIni, txtEmissaoFin, txtVctoNIni,
				txtVctoNFin, nvgAb80Inicial, nvgAb80Final, nvgAb36Ini, nvgAb36Fin, chkConsDocComIntegBancaria, btnMostrar, sprDa02s, nvgDa02tipo, nvgDa02ent, txtDa02dtvcton, chkAgrupUN, nvgDa02codLct, txtDa02descr,
				nvgAb45, nvgDa02port, nvgDa02oper, txtTxMulta, txtTxJuros, txtDa02dtemis, txtDa02dtLimDesc, txtVlrMinimo, btnGerar, chkExcDocJungidos, nvgDa02codLctAtu, txtDa02descrAtu, nvgDa02tipoAtu, txtDtBxPgtoAtu,
				nvgDa02portAtu, nvgDa02operAtu, btnGravar);
	}

	@Override
	protected void windowLoad() {
		// Links each initial/final controller pair once the window loads, after initComponents has
		// created them.
		ControleDeNavegacao.inicialFinal(controleAb80Inicial, controleAb80Final);
		ControleDeNavegacao.inicialFinal(controleAb15tipoIni, controleAb15tipoFin);
		ControleDeNavegacao.inicialFinal(controleAb19Inicial, controleAb19Final);
		ControleDeNavegacao.inicialFinal(controleAb02Inicial, controleAb02Final);
		ControleDeNavegacao.inicialFinal(controleAb36Inicial, controleAb36Final);
		// Runs after the pairing, so the initial business-unit field starts with no record
		// selected.
		controleAb36Inicial.setObjetoIdTextFieldNavegacao(null);
	}

	/**
	 * Faz o controle dos campos "Portador" e "Operacao" na aba "Parametros",
	 * recuperando o portador do mestre de banco.
	 * 
	 * Se a operacao tambem nao estiver preenchida vamos recuperar tambem a
	 * operacao com o padrao configurado na Ab45.
	 * 
	 * @param e
	 */
	private void nvgAb45FocusLost(FocusEvent e) {
		// Does nothing when no bank is chosen. Otherwise each target is filled only when empty, so
		// a carrier or operation the user already picked is kept, and a bank with no Ab02 or Ab19
		// leaves that field empty.
		Ab45 ab45 = (Ab45) controleAb45.getObjeto();
		if (ab45 != null) {
			if (controleDa02port.getObjeto() == null) {
				controleDa02port.setObjetoIdTextFieldNavegacao(ab45.getAb02() == null ? null : ab45.getAb02().getAb02id());
			}
			if (controleDa02oper.getObjeto() == null) {
				controleDa02oper.setObjetoIdTextFieldNavegacao(ab45.getAb19() == null ? null : ab45.getAb19().getAb19id());
			}
		}
	}

	/**
	 * Mostra os documentos a serem jungidos com base nos parametros informados.
	 * 
	 * @param e
	 */
	private void btnMostrarActionPerformed(ActionEvent e) {
		try {
			// Background task under a "Aguarde..." dialog. Exceptions thrown inside reach the
			// catch blocks of this method.
			if (new MultitecSwingThread("Aguarde...", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					// A new search drops the ids kept from an earlier save, and empties both grids
					// so no preview is left from older candidates.
					da02Gerados = new HashSet<Long>();
					sprDa02s.apagarSpread();
					sprDa02Jungidos.apagarSpread();
					// The search takes the receivable flag, the where clauses of the five
					// ButtonLists, both date ranges and the number range.
					List<Da02> list = da02Dao.findDocByRecPagTipoDocEntEmisPorOper(rdoReceber.isSelected(), btlAb15.getWhereInicialFinal(), btlAb80.getWhereInicialFinal(), btlAb02.getWhereInicialFinal(),
							btlAb19.getWhereInicialFinal(), txtEmissaoIni.getValorDate(), txtEmissaoFin.getValorDate(), txtVctoNIni.getValorDate(), txtVctoNFin.getValorDate(), btlAb36.getWhereInicialFinal(),
							txtNumDocIni.getValorInteger(), txtNumDocFin.getValorInteger());
					// A null or empty result shows the "nothing found" message. If results exist
					// but all are skipped, the grid stays empty with no message.
					if (list != null && list.size() > 0) {
						// Row index kept apart from the list position because skipped documents
						// add no row. Example: three documents with the second skipped end up in
						// rows 0 and 1.
						int i = 0;
						for (Da02 da02 : list) {
							// Checked once per document, so a cancel request stops filling the
							// grid by throwing ThreadCanceladaException.
							if (super.isCancelado()) {
								throw new ThreadCanceladaException();
							}
							// Skips documents that have Da022 entries unless the user asked to
							// include them.
							if (!chkConsDocComIntegBancaria.isSelected() && (da02.getDa022s() != null && da02.getDa022s().size() > 0)) {
								// Nao considera documentos com integracao
								// bancaria
								continue;
							}
							sprDa02s.addRow();
							// The controller fills both the entity code and the short name of row
							// i from the document's entity id.
							controleAb80.setObjetoIdSpread(da02.getAb80ByDa02ent().getAb80id(), i);
							sprDa02s.setValueAt(da02.getDa02num(), i, "N\u00famero");
							sprDa02s.setValueAt(da02.getDa02serie(), i, "S\u00e9rie");
							sprDa02s.setValueAt(da02.getDa02parcela(), i, "Parcela");
							controleAb15.setObjetoIdSpread(da02.getAb15().getAb15id(), i);
							sprDa02s.setValueAt(da02.getDa02dtemis(), i, "Emiss\u00e3o");
							sprDa02s.setValueAt(da02.getDa02valor(), i, "Valor");
							sprDa02s.setValueAt(da02.getDa02dtvctor(), i, "Vcto Real");
							sprDa02s.setValueAt(da02.getDa02dtvcton(), i, "Vcto Nominal");
							// Documents without a business unit show an empty cell instead of
							// failing on the null Ab36.
							sprDa02s.setValueAt(da02.getAb36() == null ? null : da02.getAb36().getAb36codigo(), i, "Unidade de Neg\u00f3cio");
							// This hidden id is the only value btnGerar takes from each row.
							sprDa02s.setValueAt(da02.getDa02id(), i, "Id");
							i++;
						}
					} else {
						Mensagem.exibirMensagem("Nenhum documento foi encontrado com os dados informados.", TipoMensagem.INFORMATION);
					}
					return true;
				}
			}.iniciaExecucao()) {

			}
		} catch (ValidacaoException ex) {
			// Validation errors become a warning, and anything else goes to the standard error
			// screen.
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao mostrar documentos financeiros.");
		}
	}

	/**
	 * Efetua a juncao dos documentos financeiros e exibe o resultado na
	 * segunda aba (panel8).
	 * 
	 * @param e
	 */
	private void btnGerarActionPerformed(ActionEvent e) {
		try {
			// Runs on the calling thread before the task starts: forgets earlier saved ids,
			// empties the result grid and sets the total to zero, so a failed run leaves no stale
			// preview.
			da02Gerados = new HashSet<Long>();
			sprDa02Jungidos.apagarSpread();
			txtTotalDoc.setValor(new Decimal(0));
			// Unlike the search and save tasks, this one is created with false as its second
			// argument.
			if (new MultitecSwingThread("Aguarde...", false) {
				@SuppressWarnings("unchecked")
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					List<Long> idDa02s = new ArrayList<Long>();
					// Collects the Id of every row still in sprDa02s, in grid order. Rows removed
					// with F7 are left out.
					for (int i = 0; i < sprDa02s.getRowCount(); i++) {
						idDa02s.add(sprDa02s.getValorLong(i, "Id"));
					}
					// Sends the ids, the receivable flag, the Parâmetros tab values (null objects
					// for empty lookups) and the update-tab values. The BO returns each new Da02
					// mapped to the source documents it merges.
					Map<Da02, List<Da02>> map = bo.jungirDocumentos(idDa02s, rdoReceber.isSelected(), (Ab49) controleDa02codlct.getObjeto(), txtDa02descr.getValorString(), (Ab15) controleDa02tipo.getObjeto(),
							(Ab45) controleAb45.getObjeto(), (Ab02) controleDa02port.getObjeto(), (Ab19) controleDa02oper.getObjeto(), (Ab80) controleDa02ent.getObjeto(), txtDa02dtemis.getValorDate(),
							txtDa02dtvcton.getValorDate(), txtDa02dtLimDesc.getValorDate(), txtTxMulta.getValorDecimal(), txtTxJuros.getValorDecimal(), txtVlrMinimo.getValorDecimal(), chkAgrupUN.isSelected(),
							chkExcDocJungidos.isSelected(), (Ab49) controleDa02codlctAtu.getObjeto(), txtDa02descrAtu.getValorString(), (Ab15) controleDa02tipoAtu.getObjeto(), (Ab02) controleDa02portAtu
									.getObjeto(), (Ab19) controleDa02operAtu.getObjeto(), txtDtBxPgtoAtu.getValorDate());
					if (map != null && map.size() > 0) {
						int i = 0;
						// One result row per new document, in the map's key iteration order.
						for (Da02 da02 : map.keySet()) {
							sprDa02Jungidos.addRow();
							controleAb80Jung.setObjetoIdSpread(da02.getAb80ByDa02ent().getAb80id(), i);
							sprDa02Jungidos.setValueAt(da02.getDa02num(), i, "N\u00famero");
							controleAb15Jung.setObjetoIdSpread(da02.getAb15().getAb15id(), i);
							sprDa02Jungidos.setValueAt(da02.getDa02dtemis(), i, "Emiss\u00e3o");
							sprDa02Jungidos.setValueAt(da02.getDa02valor(), i, "Valor");
							sprDa02Jungidos.setValueAt(da02.getDa02dtvctor(), i, "Vcto Real");
							sprDa02Jungidos.setValueAt(da02.getDa02dtvcton(), i, "Vcto Nominal");
							sprDa02Jungidos.setValueAt(da02.getAb36() == null ? null : da02.getAb36().getAb36codigo(), i, "Unidade de Neg\u00f3cio");
							// The source list and the new instance are stored in the row so
							// btnGravar can rebuild the exact same map without calling the BO
							// again.
							sprDa02Jungidos.setValueAt(map.get(da02), i, "Da02Jungidos");
							sprDa02Jungidos.setValueAt(da02, i, "Instancia");
							i++;
							// Adds each new document's value to the running total. Values 150.00
							// then 75.50 leave 225.50 in txtTotalDoc.
							txtTotalDoc.setValor(txtTotalDoc.getValorDecimal().sum(da02.getDa02valor()));
						}
					} else {
						Mensagem.exibirMensagem("Nenhum documento foi encontrado para jun\u00e7\u00e3o com os dados informados.", TipoMensagem.INFORMATION);
					}
					return true;
				}
			}.iniciaExecucao()) {
				// When the task reports success, focus moves to Gravar for the next step.
				btnGravar.requestFocus();
			}
		} catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao gerar e exibir documentos financeiros jungidos.");
		}
	}

	/**
	 * Grava os novos documentos da aba "Novos Documentos" (resultados da
	 * juncao).
	 * 
	 * @param e
	 */
	private void btnGravarActionPerformed(ActionEvent e) {
		try {
			// Only an explicit NO_OPTION cancels. Any other answer goes on to save.
			if (Mensagem.exibirMensagem("Confirma grava\u00e7\u00e3o dos documentos jungidos?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			}
			if (new MultitecSwingThread("Aguarde...", true) {
				@SuppressWarnings("unchecked")
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					// Rebuilds the new-document to source-list map from the "Instancia" and
					// "Da02Jungidos" columns filled by btnGerar.
					Map<Da02, List<Da02>> map = new HashMap<Da02, List<Da02>>();
					for (int i = 0; i < sprDa02Jungidos.getRowCount(); i++) {
						map.put((Da02) sprDa02Jungidos.getValueAt(i, "Instancia"), (List<Da02>) sprDa02Jungidos.getValueAt(i, "Da02Jungidos"));
					}
					// Empties the saved ids first, so they stay empty if the save throws.
					da02Gerados = new HashSet<Long>();
					// Gives the BO this task's thread control before the long save.
					bo.setControleThread(getControleThread());
					// Saves using the current update-tab values, which the user may have changed
					// after Gerar, and keeps the returned ids for boleto printing.
					da02Gerados = bo.gravarDocumentosJungidos(map, rdoReceber.isSelected(), chkExcDocJungidos.isSelected(), (Ab49) controleDa02codlctAtu.getObjeto(), txtDa02descrAtu.getValorString(),
							(Ab15) controleDa02tipoAtu.getObjeto(), (Ab02) controleDa02portAtu.getObjeto(), (Ab19) controleDa02operAtu.getObjeto(), txtDtBxPgtoAtu.getValorDate());
					return true;
				}
			}.iniciaExecucao()) {
				// Se a gravacao for realizada com sucesso limpa as grades
				Mensagem.exibirMensagem("Jun\u00e7\u00e3o dos documentos realizada com sucesso.");
				// After a successful save both grids are emptied, so the same preview cannot be
				// saved twice.
				sprDa02s.apagarSpread();
				sprDa02Jungidos.apagarSpread();
				// Printing is attempted only when requested and the save returned at least one id.
				if (chkGravarEImprimir.isSelected() && da02Gerados.size() > 0) {
					try {
						// Printing has its own try, so a printing failure is reported separately
						// and does not undo or hide the successful save.
						final SCF3010BO scf3010Bo = ProcessoMultitec.factory.getSCF3010BO();
						// Builds the boleto report for the ids just saved.
						JasperPrint print = scf3010Bo.getBoleto(da02Gerados);
						// A null or page-less report is turned into a warning through the inner
						// ValidacaoException handler.
						if (print == null || print.getPages().size() == 0) {
							throw new ValidacaoException("N\u00e3o foram encontrados documentos para exibi\u00e7\u00e3o.");
						}
						// Overrides the viewer's print action so the printed ids can be marked
						// after printing.
						ReportViewManager o = new ReportViewManager(print, null) {
							@Override
							protected void imprimir() {
								try {
									// The documents are marked as printed only when printReport
									// returns true.
									if (JasperPrintManager.printReport(print, true)) {
										scf3010Bo.atualizarDocumentosJaImpressos(da02Gerados);
									}
								} catch (Exception ex) {
									TelaErro.trataErro(ex, "Erro ao gerar relat\u00f3rio");
								}
							}
						};
						// Opens a resizable preview titled "Boleto". Printing happens only through
						// the overridden imprimir.
						ReportView view = new ReportView(o, "Boleto");
						view.setResizable(true);
						view.setVisible(true);
					} catch (ValidacaoException ex) {
						Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
					} catch (Exception ex) {
						TelaErro.trataErro(ex, "Erro ao imprimir documentos.");
					}
				}
			}
		} catch (ValidacaoException ex) {
			// Outer handlers cover the confirmation and the save itself.
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao jungir documentos financeiros.");
		}
	}

	/**
	 * Limpa a sprDa02s e o codigo de lancamento de atualizacao quando a opcao
	 * rdoReceber muda de estado.
	 * 
	 * @param e
	 */
	private void rdoReceberItemStateChanged(ItemEvent e) {
		// Candidates found under the other mode no longer fit, so the grid is emptied.
		sprDa02s.apagarSpread();
		// Clears the update launch code, because its lookup filter depends on which radio button
		// is selected.
		controleDa02codlctAtu.setObjetoIdTextFieldNavegacao(null);
	}

	/**
	 * Limpa a sprDa02s e o codigo de lancamento de atualizacao quando a opcao
	 * rdoPagar muda de estado.
	 * 
	 * @param e
	 */
	private void rdoPagarItemStateChanged(ItemEvent e) {
		// Same clearing as the receivable handler. During one switch both handlers run, one for
		// the deselected button and one for the selected button.
		sprDa02s.apagarSpread();
		controleDa02codlctAtu.setObjetoIdTextFieldNavegacao(null);
	}

	/**
	 * Desabilita ou habilita o painel pnlAtualizacao, mantendo o proprio
	 * chkExcDocJungidos sempre habilitado.
	 * 
	 * chkExcDocJungidos selecionado --> pnlAtualizacao desabilitado
	 * chkExcDocJungidos desselecionado --> pnlAtualizacao habilitado
	 * 
	 * @param e
	 */
	private void chkExcDocJungidosItemStateChanged(ItemEvent e) {
		// Panel enabled exactly when the box is unchecked: checked disables the update fields,
		// unchecked enables them.
		pnlAtualizacao.setHabilitado(chkExcDocJungidos.isSelected() == false ? true : false);
		// Needed because disabling the panel also disables this box, which lives inside it.
		chkExcDocJungidos.setHabilitado(true);
	}

	/**
	 * Getters
	 */

	public ButtonList getBtlAb02() {
		// Carrier range lookup, whose where clause feeds the candidate search.
		return btlAb02;
	}

	public ButtonList getBtlAb80() {
		return btlAb80;
	}

	public CheckBox getChkConsDocComIntegBancaria() {
		return chkConsDocComIntegBancaria;
	}

	public Panel getPanel6() {
		return panel6;
	}

	public Label getLabel24() {
		return label24;
	}

	public Label getLabel25() {
		return label25;
	}

	public TextFieldData getTxtVctoNIni() {
		return txtVctoNIni;
	}

	public TextFieldData getTxtVctoNFin() {
		return txtVctoNFin;
	}

	/**
	 * Returns the same controller as getControleAb80, the one bound to the candidate grid's entity
	 * columns.
	 */
	public ControleDeNavegacao getControleAa80() {
		return controleAb80;
	}

	public Panel getPnlAtualizacao() {
		return pnlAtualizacao;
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

	public TextFieldNavegacao getNvgDa02codLctAtu() {
		return nvgDa02codLctAtu;
	}

	public TextFieldString getTxtDa02descrAtu() {
		return txtDa02descrAtu;
	}

	public TextFieldNavegacao getNvgDa02tipoAtu() {
		return nvgDa02tipoAtu;
	}

	public Label getLblAb15DescrAtu() {
		return lblAb15DescrAtu;
	}

	public TextFieldData getTxtDtBxPgtoAtu() {
		return txtDtBxPgtoAtu;
	}

	public CheckBox getChkExcDocJungidos() {
		return chkExcDocJungidos;
	}

	public TextFieldNavegacao getNvgDa02portAtu() {
		return nvgDa02portAtu;
	}

	public Label getLblAb02descrAtu() {
		return lblAb02descrAtu;
	}

	public Label getLabel21() {
		return label21;
	}

	public TextFieldNavegacao getNvgDa02operAtu() {
		return nvgDa02operAtu;
	}

	public Label getLblAb19descrAtu() {
		return lblAb19descrAtu;
	}

	public Label getLabel22() {
		return label22;
	}

	/**
	 * Candidate-grid entity controller, the same object getControleAa80 returns.
	 */
	public ControleDeNavegacao getControleAb80() {
		return controleAb80;
	}

	public ControleDeNavegacao getControleDa02portAtu() {
		return controleDa02portAtu;
	}

	public ControleDeNavegacao getControleDa02operAtu() {
		return controleDa02operAtu;
	}

	public ControleDeNavegacao getControleDa02codlctAtu() {
		return controleDa02codlctAtu;
	}

	public ControleDeNavegacao getControleDa02tipoAtu() {
		return controleDa02tipoAtu;
	}

	public ControleDeNavegacao getControleAb02Final() {
		return controleAb02Final;
	}

	public ControleDeNavegacao getControleAb02Inicial() {
		return controleAb02Inicial;
	}

	public ControleDeNavegacao getControleAb15() {
		return controleAb15;
	}

	public ControleDeNavegacao getControleAb15tipoFin() {
		return controleAb15tipoFin;
	}

	public ControleDeNavegacao getControleAb15tipoIni() {
		return controleAb15tipoIni;
	}

	public ControleDeNavegacao getControleAb19Final() {
		return controleAb19Final;
	}

	public ControleDeNavegacao getControleAb19Inicial() {
		return controleAb19Inicial;
	}

	public ControleDeNavegacao getControleAb80Final() {
		return controleAb80Final;
	}

	public ControleDeNavegacao getControleAb80Inicial() {
		return controleAb80Inicial;
	}

	public ControleDeNavegacao getControleDa02codlct() {
		return controleDa02codlct;
	}

	public ControleDeNavegacao getControleDa02oper() {
		return controleDa02oper;
	}

	public ControleDeNavegacao getControleDa02port() {
		return controleDa02port;
	}

	public ControleDeNavegacao getControleDa02tipo() {
		return controleDa02tipo;
	}

	/**
	 * The DAO used for the candidate search, obtained from RootDAO.factory in initComponents.
	 */
	public Da02DAO getDa02Dao() {
		return da02Dao;
	}

	public TextFieldNavegacao getNvgAb80Final() {
		return nvgAb80Final;
	}

	public TextFieldNavegacao getNvgAb80Inicial() {
		return nvgAb80Inicial;
	}

	public ButtonList getBtlAb15() {
		return btlAb15;
	}

	public ButtonList getBtlAb19() {
		return btlAb19;
	}

	public Button getBtnMostrar() {
		return btnMostrar;
	}

	public Label getLabel1() {
		return label1;
	}

	public Panel getPanel4() {
		return panel4;
	}

	public TabbedPane getTabJuncao() {
		return tabJuncao;
	}

	public Panel getPanel7() {
		return panel7;
	}

	public Panel getPanel10() {
		return panel10;
	}

	public Button getBtnGerar() {
		return btnGerar;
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

	public Label getLabel26() {
		return label26;
	}

	public JSeparator getSeparator1() {
		return separator1;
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

	public Panel getPanel8() {
		return panel8;
	}

	public ScrollPane getScrollPane2() {
		return scrollPane2;
	}

	/**
	 * Result grid whose "Instancia" and "Da02Jungidos" columns hold the objects btnGravar saves.
	 */
	public Spread getSprDa02Jungidos() {
		return sprDa02Jungidos;
	}

	public Button getBtnGravar() {
		return btnGravar;
	}

	public ControleDeNavegacao getControleAb80Jung() {
		return controleAb80Jung;
	}

	public ControleDeNavegacao getControleAb15Jung() {
		return controleAb15Jung;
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

	public Label getLabel16() {
		return label16;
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

	public Label getLabelDa02oper2() {
		return labelDa02oper2;
	}

	public Label getLabelDa02oper3() {
		return labelDa02oper3;
	}

	public Label getLabelDa02oper4() {
		return labelDa02oper4;
	}

	public Label getLabelDa02port2() {
		return labelDa02port2;
	}

	public Label getLabelDa02port3() {
		return labelDa02port3;
	}

	public Label getLabelDa02port4() {
		return labelDa02port4;
	}

	public Panel getPanel11() {
		return panel11;
	}

	public ButtonList getBtlAb36() {
		return btlAb36;
	}

	public Label getLabel20() {
		return label20;
	}

	public Label getLabel23() {
		return label23;
	}

	public TextFieldNavegacao getNvgAb36Ini() {
		return nvgAb36Ini;
	}

	public TextFieldNavegacao getNvgAb36Fin() {
		return nvgAb36Fin;
	}

	public ControleDeNavegacao getControleAb36Inicial() {
		return controleAb36Inicial;
	}

	public ControleDeNavegacao getControleAb36Final() {
		return controleAb36Final;
	}

	public Label getLabelDa11ent() {
		return labelDa11ent;
	}

	public Label getLabelDa11ent2() {
		return labelDa11ent2;
	}

	public Label getLblAa80naFinal() {
		return lblAa80naFinal;
	}

	public Label getLblAa80naInicial() {
		return lblAa80naInicial;
	}

	public Label getLblAb02descr() {
		return lblAb02descr;
	}

	public Label getLblAb02descrFin() {
		return lblAb02descrFin;
	}

	public Label getLblAb02descrIni() {
		return lblAb02descrIni;
	}

	public Label getLblAb15Descr() {
		return lblAb15Descr;
	}

	public Label getLblAb15DescrFin() {
		return lblAb15DescrFin;
	}

	public Label getLblAb15DescrIni() {
		return lblAb15DescrIni;
	}

	public Label getLblAb19descr() {
		return lblAb19descr;
	}

	public Label getLblAb19descrFin() {
		return lblAb19descrFin;
	}

	public Label getLblAb19descrIni() {
		return lblAb19descrIni;
	}

	public TextFieldNavegacao getNvgAb02Final() {
		return nvgAb02Final;
	}

	public TextFieldNavegacao getNvgAb02Inicial() {
		return nvgAb02Inicial;
	}

	public TextFieldNavegacao getNvgAb15tipoFin() {
		return nvgAb15tipoFin;
	}

	public TextFieldNavegacao getNvgAb15tipoIni() {
		return nvgAb15tipoIni;
	}

	public TextFieldNavegacao getNvgAb19Final() {
		return nvgAb19Final;
	}

	public TextFieldNavegacao getNvgAb19Inicial() {
		return nvgAb19Inicial;
	}

	public TextFieldNavegacao getNvgDa02codLct() {
		return nvgDa02codLct;
	}

	public TextFieldNavegacao getNvgDa02oper() {
		return nvgDa02oper;
	}

	public TextFieldNavegacao getNvgDa02port() {
		return nvgDa02port;
	}

	public TextFieldNavegacao getNvgDa02tipo() {
		return nvgDa02tipo;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public Panel getPanel5() {
		return panel5;
	}

	public Panel getPanel9() {
		return panel9;
	}

	public Panel getPnlControleDa02port2() {
		return pnlControleDa02port2;
	}

	public Panel getPnlControleDa02port3() {
		return pnlControleDa02port3;
	}

	public RadioButton getRdoPagar() {
		return rdoPagar;
	}

	public RadioButton getRdoReceber() {
		return rdoReceber;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	/**
	 * Candidate grid. Rows left in it are the ones btnGerar sends for merging.
	 */
	public Spread getSprDa02s() {
		return sprDa02s;
	}

	public TextFieldString getTxtDa02descr() {
		return txtDa02descr;
	}

	public TextFieldData getTxtDa02dtemis() {
		return txtDa02dtemis;
	}

	public TextFieldData getTxtDa02dtLimDesc() {
		return txtDa02dtLimDesc;
	}

	public TextFieldData getTxtDa02dtvcton() {
		return txtDa02dtvcton;
	}

	public TextFieldData getTxtEmissaoFin() {
		return txtEmissaoFin;
	}

	public TextFieldData getTxtEmissaoIni() {
		return txtEmissaoIni;
	}

	public TextFieldDecimal getTxtTxJuros() {
		return txtTxJuros;
	}

	public TextFieldNavegacao getNvgDa02ent() {
		return nvgDa02ent;
	}

	public Label getLabelDa11ent3() {
		return labelDa11ent3;
	}

	public Panel getPanel12() {
		return panel12;
	}

	public Label getLabel14() {
		return label14;
	}

	public Label getLabel15() {
		return label15;
	}

	public TextFieldInteger getTxtNumDocIni() {
		return txtNumDocIni;
	}

	public TextFieldInteger getTxtNumDocFin() {
		return txtNumDocFin;
	}

	public TextFieldNavegacao getNvgAb45() {
		return nvgAb45;
	}

	public Label getLblAb45nome() {
		return lblAb45nome;
	}

	public Label getLabel38() {
		return label38;
	}

	public CheckBox getChkAgrupUN() {
		return chkAgrupUN;
	}

	public Label getLabel37() {
		return label37;
	}

	/**
	 * Display-only total. Only btnGerar changes it.
	 */
	public TextFieldDecimal getTxtTotalDoc() {
		return txtTotalDoc;
	}

	/**
	 * Controls whether btnGravar opens the boleto preview after a successful save.
	 */
	public CheckBox getChkGravarEImprimir() {
		return chkGravarEImprimir;
	}

	public ControleDeNavegacao getControleAb45() {
		return controleAb45;
	}

	public Label getLblAa80naEnt() {
		return lblAa80naEnt;
	}

	public ControleDeNavegacao getControleDa02ent() {
		return controleDa02ent;
	}

	public TextFieldDecimal getTxtTxMulta() {
		return txtTxMulta;
	}

	/**
	 * Minimum-value input passed unchanged to jungirDocumentos.
	 */
	public TextFieldDecimal getTxtVlrMinimo() {
		return txtVlrMinimo;
	}

}
