/*
 * Swing screen that lists production sub-documents matching a set of range filters and records the
 * completion of many of them in one save. Mostrar Sub-Documentos runs a Ba111DAO query and fills
 * the sprSubDocs grid with one row per sub-document, with Qtde Produzida defaulting to the balance
 * still to complete. The user can then edit rows, fill a column in every row with Atribuir, open
 * the per-row Individualizar and Etiquetas dialogs, or delete rows. Gravar checks every row that
 * has a quantity, packs those rows into a MultiMap and passes them, with the movement codes, cost
 * center, status, user, date and time, to SPP0711BO on a MultitecSwingThread, then reloads the
 * grid. isTarefaValida loads the BO, parameters and id lists that the other methods read, and
 * windowLoad uses them to preselect defaults.
 */
package sam.cliente.swing.tarefas.spp;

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
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.spp.SPP0710BO;
import sam.business.spp.SPP0711BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelCheckMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadColumnFocusAdapter;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaBotao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaObject;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldHora;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.cliente.swing.tarefas.sce.SCE0213;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab20DAO;
import sam.dao.cgs.Ab50DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.spp.Ba10DAO;
import sam.dao.spp.Ba111DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.util.StringUtils;
import sam.vo.cas.Aa30;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab54;
import sam.vo.cgs.Ab59;
import sam.vo.spp.Ba11;
import sam.vo.spp.Ba111;

/**
 * The spread column names given in initComponents, such as "Qtde Produzida", "Saldo a Concluir"
 * and "mapEntradasItem", are also the keys that the actions, btnAtribuir, btnMostrarSubDocumentos
 * and btnGravar use to read and write cells, and two combo boxes hold some of them as items.
 * Renaming a column therefore means changing every string that refers to it, or those lookups will
 * fail at run time.
 */
public class SPP0711 extends TelaProcesso {
	private Panel panel9;
	private Label label9;
	private Label label10;
	private TextFieldNavegacao nvgBa11numInicial;
	private TextFieldNavegacao nvgBa11numFinal;
	private Label lblBa11identInicial;
	private Label lblBa11identFinal;
	private ButtonList btlBa11;
	private Panel panel1;
	private TextFieldData txtDtIni;
	private TextFieldData txtDtFin;
	private Label label2;
	private Label label3;
	private Panel panel10;
	private Label label7;
	private Label label8;
	private TextFieldNavegacao nvgBa111numInicial;
	private TextFieldNavegacao nvgBa111numFinal;
	private ButtonList btlBa111;
	private Button btnMostrarSubDocumentos;
	private ScrollPane scrSubDocs;
	private Spread sprSubDocs;
	private Panel pnlCodMov;
	private TextFieldNavegacao nvgAb59codigoEntrada;
	private Label lblAb59descrEntrada;
	private Label lblEntrada;
	private TextFieldNavegacao nvgAb59codigoSaida;
	private Label lblAb59descrSaida;
	private Label lblSaida;
	private Button btnGravar;
	private Panel panel12;
	private Label label11;
	private TextFieldNavegacao nvgAb15codigoDocProd;
	private Label lblAb15nomeDocProd;
	private TextFieldInteger txtBa10numInicial;
	private Label label13;
	private TextFieldInteger txtBa10numFinal;
	private Label label17;
	private Panel panel2;
	private TextFieldNavegacao nvgAb20codigo;
	private Label lblAb20nome;
	private Label lblData;
	private TextFieldData txtData;
	private Label label4;
	private TextFieldHora txtHora;
	/**
	 * Its state is passed to gravarConclusaoProducaoMultipla as the flag for closing production
	 * when the produced quantity is below the balance. The screen itself checks nothing with it.
	 */
	private CheckBox chkEncerrarProducaoQtdeProduzidaMenorSaldoConcluir;
	private Panel panel3;
	private TextFieldNavegacao nvgAb54codigo;
	private Label label5;
	private Label label6;
	private Label label1;
	/**
	 * Its items are exact spread column names. btnAtribuirActionPerformed uses the selected item
	 * directly as the target column key.
	 */
	private ComboBox cmbColunaAlterada;
	private Label label12;
	/**
	 * "Saldo a Concluir" is read as a spread column name. "Campo Livre" is the one item handled
	 * specially: it makes btnAtribuir take the value from txtCampoLivre.
	 */
	private ComboBox cmbValorEscolhido;
	/**
	 * Holds the value that btnAtribuir copies into every row when "Campo Livre" is chosen. It
	 * accepts up to 6 decimal places, the same scale as the grid's decimal columns.
	 */
	private TextFieldDecimal txtCampoLivre;
	private Label label16;
	private Button btnAtribuir;
	private Panel panel4;
	private Label label18;
	private Label label19;
	private TextFieldNavegacao nvgAb20codigoInicial;
	private TextFieldNavegacao nvgAb20codigoFinal;
	private Label lblAb20nomeInicial;
	private Label lblAb20nomeFinal;
	private ButtonList btlAb20;
	private PanelCheckMPS pnlChkMps;
	private Panel panel14;
	private Label label14;
	private Label label15;
	private TextFieldNavegacao nvgAb50codigoInicial;
	private TextFieldNavegacao nvgAb50codigoFinal;
	private Label lblAa50naInicial;
	private Label lblAa50naFinal;
	private ButtonList btlAb50;
	private ScrollPane scrollPane1;
	private TextArea txtJustificativa;
	/**
	 * Read twice during a save: once by the SPP0710BO validation before the confirmation prompt,
	 * and again as an argument to the SPP0711BO save.
	 */
	private CheckBox chkConcluirSubDocCompSubProdIniNaoConc;
	private Label label20;
	private TextFieldNavegacao nvgAa30user;
	private Label lblAa30nome;
	// Controles de navegação
	private ControleDeNavegacao controleAb50codigoInicial;
	/**
	 * Each ControleDeNavegacao links one or more widgets to an entity class and column. The
	 * Inicial/Final pairs are registered with a ButtonList, and btnMostrarSubDocumentos reads each
	 * ButtonList's getWhereInicialFinal to build its query.
	 */
	private ControleDeNavegacao controleAb50codigoFinal;
	private ControleDeNavegacao controleBa11numInicial;
	private ControleDeNavegacao controleBa11numFinal;
	private ControleDeNavegacao controleBa111numInicial;
	private ControleDeNavegacao controleBa111numFinal;
	/**
	 * Bound to the "Local" column of sprSubDocs, not to a text field, so each row has its own
	 * selected Ab19, which btnGravar reads with getObjetoInSpread(row).
	 */
	private ControleDeNavegacao controleAb19codigo;
	private ControleDeNavegacao controleAb59codigoEntrada;
	private ControleDeNavegacao controleAb59codigoSaida;
	private ControleDeNavegacao controleAb15codigoDocProd;
	private ControleDeNavegacao controleAb20codigo;
	private ControleDeNavegacao controleAb54codigo;
	private ControleDeNavegacao controleAb20codigoInicial;
	private ControleDeNavegacao controleAb20codigoFinal;
	private ControleDeNavegacao controleAa30user;
	// Variáveis.
	private SPP0710BO bo;
	/**
	 * Created in isTarefaValida and used there to read the configuration parameters by code and
	 * module, for example "SUBDOCTIPO" in "SPP".
	 */
	private Ab01DAO ab01Dao;
	/**
	 * ba111Dao, ab50Dao and ba10Dao are created near the end of initComponents. ab20Dao is created
	 * only in isTarefaValida.
	 */
	private Ba111DAO ba111Dao;
	private Ab50DAO ab50Dao;
	private Ba10DAO ba10Dao;
	private Ab20DAO ab20Dao;
	/**
	 * Movement-code ids returned by bo.obterValidarListaCodigosMovimentacao. They limit what the
	 * Saída and Entrada navigation can find, and their first elements are preselected in
	 * windowLoad. The Saída list is also passed to the save.
	 */
	private List<Long> ab59idsSaida;
	private List<Long> ab59idsEntrada;
	/**
	 * Document type looked up from the SUBDOCTIPO parameter. isTarefaValida returns false when it
	 * is missing, so it is non-null whenever the screen passes validation. Its id is handed to
	 * SCE0213 for labels.
	 */
	private Ab15 ab15subdoc;
	/**
	 * Cost center found by the FIMPRODCC parameter code. Nothing checks this lookup, so it can be
	 * null, and windowLoad then clears the cost-center field.
	 */
	private Ab20 ab20FimProdCC;
	/**
	 * User parameter GRAVARPRODUCAO. When its value is 1, windowLoad disables btnGravar; when it
	 * is null or any other value, the button stays enabled.
	 */
	private Decimal gravarProducao;
	/**
	 * Status ids from bo.obterValidarListaStatus. They restrict the Status navigation, and
	 * windowLoad preselects element 0 without checking the size.
	 */
	private List<Long> ab54ids;
	/**
	 * Allowed location ids. When this is null, the Local navigation is filtered only by group 10
	 * and rows get no default Local; otherwise the filter adds an IN clause and every loaded row
	 * starts with the first id.
	 */
	private List<Long> ab19ids;
	/**
	 * The five ctrl* values come from SPP parameters read in isTarefaValida. ctrlLoteSerie with
	 * ctrlLoteOpcao/ctrlSerieOpcao decides whether Lote/Série can be edited.
	 * ctrlNumOrdLote/ctrlNumOrdSerie equal to 1 turn on sequential numbering in the automatic
	 * individualization.
	 */
	private Decimal ctrlLoteOpcao;
	private Decimal ctrlSerieOpcao;
	private Decimal ctrlLoteSerie;
	private Decimal ctrlNumOrdLote;
	private Decimal ctrlNumOrdSerie;
	/**
	 * Action behind the Individualizar button column. It opens SPP0711P1 for the selected row with
	 * that row's current entry map and then stores the edited map back in the hidden
	 * mapEntradasItem cell, so btnGravar sends whatever the dialog returned.
	 */
	private Action botaoIndividualizarAction = new AbstractAction() {
		public void actionPerformed(java.awt.event.ActionEvent e) {
			try {
				if (sprSubDocs.getSelectedRow() == -1) {
					Mensagem.exibirMensagem("Nenhuma linha foi selecionada.", TipoMensagem.INFORMATION);
					
					return;
				}
				
				int selectedRow = sprSubDocs.getSelectedRow();
				
				// Null until btnMostrarSubDocumentos builds an automatic map or the dialog returns
				// one. It is also reset to null whenever the Qtde Produzida editor loses focus.
				MultiKeyMap mapEntradas = (MultiKeyMap) sprSubDocs.getValueAt(selectedRow, "mapEntradasItem");
				String lote = sprSubDocs.getValorString(selectedRow, "Lote");
				String serie = sprSubDocs.getValorString(selectedRow, "Série");
				// The combo columns hold 0 or 1, so equals(1) turns each into a boolean. A null
				// cell would throw here and end up in the catch block.
				boolean controleLoteSerie = sprSubDocs.getValorInteger(selectedRow, "Rastreável").equals(1);
				boolean ultimoProcesso = sprSubDocs.getValorInteger(selectedRow, "Último\nProcesso").equals(1);
				String item = sprSubDocs.getValorString(selectedRow, "Item");
				Decimal qtdeProduzida = sprSubDocs.getValorDecimal(selectedRow, "Qtde Produzida");
				// The value from the "Qtde Total" column is what goes into this variable and into
				// the dialog's last argument.
				Decimal saldoConcluir = sprSubDocs.getValorDecimal(selectedRow, "Qtde Total");
				
				SPP0711P1 dialog = new SPP0711P1(null, mapEntradas, lote, serie, controleLoteSerie, ultimoProcesso, item, qtdeProduzida, saldoConcluir);
				dialog.setVisible(true);
				
				// The map is read back only after setVisible returns, and the result replaces the
				// cell even when it is null. The dialog is disposed once its map has been taken.
				MultiKeyMap resultado = dialog.getMapEntradasItem();
				dialog.dispose();
				sprSubDocs.setValueAt(resultado, selectedRow, "mapEntradasItem");
			}
			catch (Exception ex) {
				TelaErro.trataErro(ex, "Erro ao visualizar individualização.");
			}
		}
	};
	/**
	 * Action behind the Etiquetas button column. It collects the Lote/Série pairs for the selected
	 * row, works out a manufacture date and a maximum-use date, and opens SCE0213 with them and
	 * the produced quantity.
	 */
	private Action botaoEtiquetasAction = new AbstractAction() {
		public void actionPerformed(java.awt.event.ActionEvent e) {
			try {
				if (sprSubDocs.getSelectedRow() < 0) {
					Mensagem.exibirMensagem("Nenhuma linha foi selecionada.", TipoMensagem.INFORMATION);
					
					return;
				}
				
				int selectedRow = sprSubDocs.getSelectedRow();
				MultiKeyMap mapEntradas = (MultiKeyMap) sprSubDocs.getValueAt(selectedRow, "mapEntradasItem");
				Decimal qtdeProduzida = sprSubDocs.getValorDecimal(selectedRow, "Qtde Produzida");
				
				// Labels are tied to the quantity being concluded, so a zero Qtde Produzida stops
				// here with a message. The quantity itself is not checked for null.
				if (qtdeProduzida.compareTo(0d) == 0) {
					Mensagem.exibirMensagem("Para gerar etiquetas é necessário informar a quantidade a concluir (produzida).");
					
					return;
				}
				
				MultiMap loteSerie = new MultiMap("lote, serie");
				
				if ((mapEntradas != null) && (mapEntradas.size() > 0)) {
					// The map keys are entry sequence numbers. Copying them into a TreeSet that
					// compares them as Integers puts the pairs in entry order; for example keys 3,
					// 1, 2 produce rows 0, 1, 2 for entries 1, 2, 3. A key that is not an Integer
					// would raise ClassCastException.
					Set<Integer> setSequencia = new TreeSet(new Comparator<Object>() {
						public int compare(Object o1, Object o2) {
							return ((Integer)o1).compareTo((Integer)o2);
						}
					});
					setSequencia.addAll(mapEntradas.keySet());
					
					int i = 0;
					for (Object seq : setSequencia) {
						String lote = mapEntradas.getValorString(seq, "lote");
						String serie = mapEntradas.getValorString(seq, "serie");
						
						loteSerie.addRow();
						loteSerie.setValueAt(lote, i, "lote");
						loteSerie.setValueAt(serie, i, "serie");
						
						i++;
					}
				}
				
				// When the row has not been individualized, or its map is empty, a single pair
				// made from the row's own Lote and Série cells is sent instead.
				if (loteSerie.size() == 0) {
					loteSerie.addRow();
					loteSerie.setValueAt(sprSubDocs.getValorString(selectedRow, "Lote"), 0, "lote");
					loteSerie.setValueAt(sprSubDocs.getValorString(selectedRow, "Série"), 0, "serie");
				}
				
				Long ab50id = sprSubDocs.getValorLong(selectedRow, "ab50id");
				// The maximum-use date is the screen's Data plus the item's ab50diasvalid in days.
				// For example, with a validity of 30, a Data of day D gives day D+30. The DAO
				// result is unboxed to int, so it must not be null.
				Calendar dtMaxUsoAux = new GregorianCalendar();
				dtMaxUsoAux.setTime(txtData.getValorDate());
				dtMaxUsoAux.add(Calendar.DAY_OF_YEAR, ab50Dao.findValorColunaIntegerByIdItem(ab50id, "ab50diasvalid"));
				// The manufacture date is the creation date of the sub-document's batch. If the
				// Ba111 record is not found, dtFabr stays null and is passed that way.
				Ba111 ba111 = ba111Dao.get(sprSubDocs.getValorLong(selectedRow, "ba111id"), false);
				Date dtFabr = null;
				if (ba111 != null)
					dtFabr = ba111.getBa11().getBa11data();
				
				// Besides the item, pairs and quantity, SCE0213 receives the sub-document type id
				// from SUBDOCTIPO, the row's sub-document number, the manufacture date, the
				// screen's Data and the computed maximum-use date.
				SCE0213 sce0213 = new SCE0213(null, ab50id, loteSerie, qtdeProduzida, ab15subdoc.getAb15id(), sprSubDocs.getValorInteger(selectedRow, "Sub Doc") , dtFabr, txtData.getValorDate(), dtMaxUsoAux.getTime());
				sce0213.setVisible(true);
			}
			catch (Exception ex) {
				TelaErro.trataErro(ex, "Erro ao visualizar individualização.");
			}
		}
	};

	/**
	 * Builds the whole screen in the constructor. initComponents reads the ctrl* parameters, and
	 * in the code here they are assigned only in isTarefaValida, so they must already be set when
	 * the constructor body runs.
	 */
	public SPP0711(Frame parent) {
		super(parent);
		setTitle("SPP0711 - Concluir Produção de Vários Sub-Documentos");
		initComponents();
	}

	/**
	 * Creates every widget and places it by absolute coordinates. It then creates DAOs, navigation
	 * controls and spread columns, and sets defaults and focus order. Order matters: the spread
	 * columns must exist before configuraSpread and before controleAb19codigo binds to the "Local"
	 * column.
	 */
	protected void initComponents() {
		panel9 = new Panel();
		label9 = new Label();
		label10 = new Label();
		nvgBa11numInicial = new TextFieldNavegacao();
		nvgBa11numFinal = new TextFieldNavegacao();
		lblBa11identInicial = new Label();
		lblBa11identFinal = new Label();
		btlBa11 = new ButtonList();
		panel1 = new Panel();
		txtDtIni = new TextFieldData();
		txtDtFin = new TextFieldData();
		label2 = new Label();
		label3 = new Label();
		panel10 = new Panel();
		label7 = new Label();
		label8 = new Label();
		nvgBa111numInicial = new TextFieldNavegacao();
		nvgBa111numFinal = new TextFieldNavegacao();
		btlBa111 = new ButtonList();
		btnMostrarSubDocumentos = new Button();
		scrSubDocs = new ScrollPane();
		sprSubDocs = new Spread();
		pnlCodMov = new Panel();
		nvgAb59codigoEntrada = new TextFieldNavegacao();
		lblAb59descrEntrada = new Label();
		lblEntrada = new Label();
		nvgAb59codigoSaida = new TextFieldNavegacao();
		lblAb59descrSaida = new Label();
		lblSaida = new Label();
		btnGravar = new Button();
		panel12 = new Panel();
		label11 = new Label();
		nvgAb15codigoDocProd = new TextFieldNavegacao();
		lblAb15nomeDocProd = new Label();
		txtBa10numInicial = new TextFieldInteger();
		label13 = new Label();
		txtBa10numFinal = new TextFieldInteger();
		label17 = new Label();
		panel2 = new Panel();
		nvgAb20codigo = new TextFieldNavegacao();
		lblAb20nome = new Label();
		lblData = new Label();
		txtData = new TextFieldData();
		label4 = new Label();
		txtHora = new TextFieldHora();
		chkEncerrarProducaoQtdeProduzidaMenorSaldoConcluir = new CheckBox();
		panel3 = new Panel();
		nvgAb54codigo = new TextFieldNavegacao();
		label5 = new Label();
		label6 = new Label();
		label1 = new Label();
		cmbColunaAlterada = new ComboBox();
		label12 = new Label();
		cmbValorEscolhido = new ComboBox();
		txtCampoLivre = new TextFieldDecimal();
		label16 = new Label();
		btnAtribuir = new Button();
		panel4 = new Panel();
		label18 = new Label();
		label19 = new Label();
		nvgAb20codigoInicial = new TextFieldNavegacao();
		nvgAb20codigoFinal = new TextFieldNavegacao();
		lblAb20nomeInicial = new Label();
		lblAb20nomeFinal = new Label();
		btlAb20 = new ButtonList();
		pnlChkMps = new PanelCheckMPS();
		panel14 = new Panel();
		label14 = new Label();
		label15 = new Label();
		nvgAb50codigoInicial = new TextFieldNavegacao();
		nvgAb50codigoFinal = new TextFieldNavegacao();
		lblAa50naInicial = new Label();
		lblAa50naFinal = new Label();
		btlAb50 = new ButtonList();
		scrollPane1 = new ScrollPane();
		txtJustificativa = new TextArea();
		chkConcluirSubDocCompSubProdIniNaoConc = new CheckBox();
		label20 = new Label();
		nvgAa30user = new TextFieldNavegacao();
		lblAa30nome = new Label();
		//======== this ========
		Container contentPane = getContentPane();
		// Null layout: every component below needs explicit bounds. Each "compute preferred size"
		// block then works out its container's size from those bounds.
		contentPane.setLayout(null);
		//======== panel9 ========
		{
			panel9.setBorder(
					new TitledBorder(null, "Batch", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION,
							new Font("Tahoma", Font.BOLD, 11)));
			panel9.setLayout(null);
			//---- label9 ----
			label9.setText("Inicial");
			panel9.add(label9);
			label9.setBounds(new Rectangle(new Point(7, 19), label9.getPreferredSize()));
			//---- label10 ----
			label10.setText("Final");
			panel9.add(label10);
			label10.setBounds(new Rectangle(new Point(7, 42), label10.getPreferredSize()));
			//---- nvgBa11numInicial ----
			nvgBa11numInicial.setNavegacaoIsInteger(true);
			// Nine zero digits match setMaxLength(9) and the 0 to 999999999 range of the integer
			// field installed later in this method.
			nvgBa11numInicial.setText("000000000");
			nvgBa11numInicial.setMaxLength(9);
			panel9.add(nvgBa11numInicial);
			nvgBa11numInicial.setBounds(37, 13, 94, nvgBa11numInicial.getPreferredSize().height);
			//---- nvgBa11numFinal ----
			nvgBa11numFinal.setNavegacaoIsInteger(true);
			nvgBa11numFinal.setText("000000000");
			nvgBa11numFinal.setMaxLength(9);
			panel9.add(nvgBa11numFinal);
			nvgBa11numFinal.setBounds(37, 36, 94, nvgBa11numFinal.getPreferredSize().height);
			//---- lblBa11identInicial ----
			lblBa11identInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel9.add(lblBa11identInicial);
			lblBa11identInicial.setBounds(133, 13, 126, 20);
			//---- lblBa11identFinal ----
			lblBa11identFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel9.add(lblBa11identFinal);
			lblBa11identFinal.setBounds(133, 36, 126, 20);
			panel9.add(btlBa11);
			btlBa11.setBounds(263, 23, 30, 25);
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
		panel9.setBounds(3, 0, 300, 62);
		//======== panel1 ========
		{
			panel1.setBorder(
					new TitledBorder(null, "Data Criação", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION,
							new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);
			//---- txtDtIni ----
			txtDtIni.setText("01/01/1900");
			panel1.add(txtDtIni);
			txtDtIni.setBounds(38, 14, 100, 21);
			//---- txtDtFin ----
			txtDtFin.setText("31/12/2099");
			panel1.add(txtDtFin);
			txtDtFin.setBounds(38, 37, 100, 21);
			//---- label2 ----
			label2.setText("Inicial");
			panel1.add(label2);
			label2.setBounds(new Rectangle(new Point(7, 21), label2.getPreferredSize()));
			//---- label3 ----
			label3.setText("Final");
			panel1.add(label3);
			label3.setBounds(new Rectangle(new Point(7, 44), label3.getPreferredSize()));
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
		contentPane.add(panel1);
		panel1.setBounds(302, 0, 144, 62);
		//======== panel10 ========
		{
			panel10.setBorder(
					new TitledBorder(null, "Sub-documento", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION,
							new Font("Tahoma", Font.BOLD, 11)));
			panel10.setLayout(null);
			//---- label7 ----
			label7.setText("Inicial");
			panel10.add(label7);
			label7.setBounds(new Rectangle(new Point(6, 20), label7.getPreferredSize()));
			//---- label8 ----
			label8.setText("Final");
			panel10.add(label8);
			label8.setBounds(new Rectangle(new Point(6, 42), label8.getPreferredSize()));
			//---- nvgBa111numInicial ----
			nvgBa111numInicial.setNavegacaoIsInteger(true);
			nvgBa111numInicial.setText("000000000");
			nvgBa111numInicial.setMaxLength(9);
			panel10.add(nvgBa111numInicial);
			nvgBa111numInicial.setBounds(37, 14, 92, nvgBa111numInicial.getPreferredSize().height);
			//---- nvgBa111numFinal ----
			nvgBa111numFinal.setNavegacaoIsInteger(true);
			nvgBa111numFinal.setText("000000000");
			nvgBa111numFinal.setMaxLength(9);
			panel10.add(nvgBa111numFinal);
			nvgBa111numFinal.setBounds(37, 36, 92, nvgBa111numFinal.getPreferredSize().height);
			panel10.add(btlBa111);
			btlBa111.setBounds(132, 23, 30, 25);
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
		panel10.setBounds(445, 0, 169, 62);
		//---- btnMostrarSubDocumentos ----
		btnMostrarSubDocumentos.setText("<html><center>Mostrar<br>Sub-Documentos</center></html>");
		btnMostrarSubDocumentos.setMnemonic('S');
		btnMostrarSubDocumentos.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnMostrarSubDocumentosActionPerformed(e);
			}
		});
		contentPane.add(btnMostrarSubDocumentos);
		btnMostrarSubDocumentos.setBounds(917, 77, 92, 30);
		//======== scrSubDocs ========
		{
			scrSubDocs.setViewportView(sprSubDocs);
		}
		contentPane.add(scrSubDocs);
		scrSubDocs.setBounds(4, 122, 1004, 361);
		//======== pnlCodMov ========
		{
			pnlCodMov.setBorder(
					new TitledBorder(null, "Códigos de Movimentação", TitledBorder.LEADING, TitledBorder.CENTER,
							new Font("Tahoma", Font.BOLD, 11)));
			pnlCodMov.setLayout(null);
			//---- nvgAb59codigoEntrada ----
			nvgAb59codigoEntrada.setMaxLength(2);
			pnlCodMov.add(nvgAb59codigoEntrada);
			nvgAb59codigoEntrada.setBounds(158, 37, 47, 20);
			//---- lblAb59descrEntrada ----
			lblAb59descrEntrada.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlCodMov.add(lblAb59descrEntrada);
			lblAb59descrEntrada.setBounds(207, 37, 233, 20);
			//---- lblEntrada ----
			lblEntrada.setText("Entrada do Produto Fabricado");
			pnlCodMov.add(lblEntrada);
			lblEntrada.setBounds(new Rectangle(new Point(8, 43), lblEntrada.getPreferredSize()));
			//---- nvgAb59codigoSaida ----
			nvgAb59codigoSaida.setMaxLength(2);
			pnlCodMov.add(nvgAb59codigoSaida);
			nvgAb59codigoSaida.setBounds(158, 15, 47, 20);
			//---- lblAb59descrSaida ----
			lblAb59descrSaida.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlCodMov.add(lblAb59descrSaida);
			lblAb59descrSaida.setBounds(207, 15, 233, 20);
			//---- lblSaida ----
			lblSaida.setText("Saída dos Componentes");
			pnlCodMov.add(lblSaida);
			lblSaida.setBounds(new Rectangle(new Point(8, 21), lblSaida.getPreferredSize()));
			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlCodMov.getComponentCount(); i++) {
					Rectangle bounds = pnlCodMov.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlCodMov.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlCodMov.setMinimumSize(preferredSize);
				pnlCodMov.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlCodMov);
		pnlCodMov.setBounds(3, 484, 447, 64);
		//---- btnGravar ----
		btnGravar.setText("Gravar");
		btnGravar.setMnemonic('G');
		btnGravar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnGravarActionPerformed(e);
			}
		});
		contentPane.add(btnGravar);
		btnGravar.setBounds(877, 543, 134, 28);
		//======== panel12 ========
		{
			panel12.setBorder(
					new TitledBorder(null, "Documento de Produção", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION,
							new Font("Tahoma", Font.BOLD, 11)));
			panel12.setLayout(null);
			//---- label11 ----
			label11.setText("Tipo");
			panel12.add(label11);
			label11.setBounds(new Rectangle(new Point(6, 20), label11.getPreferredSize()));
			//---- nvgAb15codigoDocProd ----
			nvgAb15codigoDocProd.setMaxLength(5);
			panel12.add(nvgAb15codigoDocProd);
			nvgAb15codigoDocProd.setBounds(29, 14, 64, nvgAb15codigoDocProd.getPreferredSize().height);
			//---- lblAb15nomeDocProd ----
			lblAb15nomeDocProd.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel12.add(lblAb15nomeDocProd);
			lblAb15nomeDocProd.setBounds(94, 14, 89, 20);
			//---- txtBa10numInicial ----
			txtBa10numInicial.setMaxValue(999999999L);
			panel12.add(txtBa10numInicial);
			txtBa10numInicial.setBounds(30, 36, 70, 21);
			//---- label13 ----
			label13.setText("a");
			panel12.add(label13);
			label13.setBounds(103, 43, 9, 14);
			//---- txtBa10numFinal ----
			txtBa10numFinal.setMaxValue(999999999L);
			panel12.add(txtBa10numFinal);
			txtBa10numFinal.setBounds(112, 36, 70, 21);
			//---- label17 ----
			label17.setText("Núm");
			panel12.add(label17);
			label17.setBounds(new Rectangle(new Point(6, 41), label17.getPreferredSize()));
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
		contentPane.add(panel12);
		panel12.setBounds(445, 60, 188, 62);
		//======== panel2 ========
		{
			panel2.setBorder(
					new TitledBorder(null, "Centro de Custo", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION,
							new Font("Tahoma", Font.BOLD, 11)));
			panel2.setLayout(null);
			//---- nvgAb20codigo ----
			nvgAb20codigo.setMaxLength(7);
			panel2.add(nvgAb20codigo);
			nvgAb20codigo.setBounds(new Rectangle(new Point(8, 15), nvgAb20codigo.getPreferredSize()));
			//---- lblAb20nome ----
			lblAb20nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb20nome);
			lblAb20nome.setBounds(90, 15, 177, 20);
			{ // compute preferred size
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
		panel2.setBounds(451, 484, 272, 40);
		//---- lblData ----
		lblData.setText("Data");
		contentPane.add(lblData);
		lblData.setBounds(877, 499, 23, 14);
		contentPane.add(txtData);
		txtData.setBounds(903, 492, 104, 21);
		//---- label4 ----
		label4.setText("Hora");
		contentPane.add(label4);
		label4.setBounds(877, 526, 23, 14);
		contentPane.add(txtHora);
		txtHora.setBounds(903, 519, 47, 21);
		//---- chkEncerrarProducaoQtdeProduzidaMenorSaldoConcluir ----
		chkEncerrarProducaoQtdeProduzidaMenorSaldoConcluir
				.setText("<html>Encerrar a produção quando a Qtde Produzida for menor que o Saldo a Concluir. (Nota 1)<html>");
		contentPane.add(chkEncerrarProducaoQtdeProduzidaMenorSaldoConcluir);
		chkEncerrarProducaoQtdeProduzidaMenorSaldoConcluir.setBounds(519, 593, 493, 20);
		//======== panel3 ========
		{
			panel3.setBorder(
					new TitledBorder(null, "Status", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION,
							new Font("Tahoma", Font.BOLD, 11)));
			panel3.setLayout(null);
			//---- nvgAb54codigo ----
			nvgAb54codigo.setMaxLength(15);
			panel3.add(nvgAb54codigo);
			nvgAb54codigo.setBounds(7, 15, 135, nvgAb54codigo.getPreferredSize().height);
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
		contentPane.add(panel3);
		panel3.setBounds(724, 484, 150, 40);
		//---- label5 ----
		label5.setText("Nota 1: As reservas dos componentes serão totalmente consumidas.");
		contentPane.add(label5);
		label5.setBounds(6, 585, 330, 14);
		//---- label6 ----
		label6.setText("Nota 2: As reservas dos componentes correspondente a quantidade não produzida serão estornadas.");
		contentPane.add(label6);
		label6.setBounds(6, 600, 490, 14);
		//---- label1 ----
		label1.setText("Coluna Alterada");
		contentPane.add(label1);
		label1.setBounds(new Rectangle(new Point(4, 66), label1.getPreferredSize()));
		contentPane.add(cmbColunaAlterada);
		cmbColunaAlterada.setBounds(4, 80, 149, cmbColunaAlterada.getPreferredSize().height);
		//---- label12 ----
		label12.setText("Com Valor do");
		contentPane.add(label12);
		label12.setBounds(new Rectangle(new Point(157, 66), label12.getPreferredSize()));
		contentPane.add(cmbValorEscolhido);
		cmbValorEscolhido.setBounds(157, 80, 149, cmbValorEscolhido.getPreferredSize().height);
		//---- txtCampoLivre ----
		txtCampoLivre.setMaxCasasDecimais(6);
		contentPane.add(txtCampoLivre);
		txtCampoLivre.setBounds(310, 80, 100, 21);
		//---- label16 ----
		label16.setText("Campo Livre");
		contentPane.add(label16);
		label16.setBounds(new Rectangle(new Point(310, 66), label16.getPreferredSize()));
		//---- btnAtribuir ----
		btnAtribuir.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/seta-baixo.gif")));
		btnAtribuir.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnAtribuirActionPerformed(e);
			}
		});
		contentPane.add(btnAtribuir);
		btnAtribuir.setBounds(414, 80, 27, 21);
		//======== panel4 ========
		{
			panel4.setBorder(
					new TitledBorder(null, "Centro de Custo de Entrada no Produto", TitledBorder.LEADING,
							TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			panel4.setLayout(null);
			//---- label18 ----
			label18.setText("Inicial");
			panel4.add(label18);
			label18.setBounds(5, 20, 27, 14);
			//---- label19 ----
			label19.setText("Final");
			panel4.add(label19);
			label19.setBounds(5, 42, 22, 14);
			//---- nvgAb20codigoInicial ----
			nvgAb20codigoInicial.setMaxLength(7);
			panel4.add(nvgAb20codigoInicial);
			nvgAb20codigoInicial.setBounds(35, 15, 78, nvgAb20codigoInicial.getPreferredSize().height);
			//---- nvgAb20codigoFinal ----
			nvgAb20codigoFinal.setMaxLength(7);
			panel4.add(nvgAb20codigoFinal);
			nvgAb20codigoFinal.setBounds(35, 37, 78, nvgAb20codigoFinal.getPreferredSize().height);
			//---- lblAb20nomeInicial ----
			lblAb20nomeInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel4.add(lblAb20nomeInicial);
			lblAb20nomeInicial.setBounds(115, 15, 126, 20);
			//---- lblAb20nomeFinal ----
			lblAb20nomeFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel4.add(lblAb20nomeFinal);
			lblAb20nomeFinal.setBounds(115, 37, 126, 20);
			panel4.add(btlAb20);
			btlAb20.setBounds(245, 23, 30, 26);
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
		panel4.setBounds(632, 60, 283, 62);
		contentPane.add(pnlChkMps);
		// A negative y places this 23-pixel-tall strip (from -8 to 15) over the top edge of
		// panel14, whose titled border has an empty title.
		pnlChkMps.setBounds(618, -8, pnlChkMps.getPreferredSize().width, 23);
		//======== panel14 ========
		{
			panel14.setBorder(
					new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION,
							new Font("Tahoma", Font.BOLD, 11)));
			panel14.setLayout(null);
			//---- label14 ----
			label14.setText("Inicial");
			panel14.add(label14);
			label14.setBounds(new Rectangle(new Point(8, 16), label14.getPreferredSize()));
			//---- label15 ----
			label15.setText("Final");
			panel14.add(label15);
			label15.setBounds(new Rectangle(new Point(8, 37), label15.getPreferredSize()));
			//---- nvgAb50codigoInicial ----
			nvgAb50codigoInicial.setMaxLength(15);
			panel14.add(nvgAb50codigoInicial);
			nvgAb50codigoInicial.setBounds(40, 10, 135, nvgAb50codigoInicial.getPreferredSize().height);
			//---- nvgAb50codigoFinal ----
			nvgAb50codigoFinal.setMaxLength(15);
			panel14.add(nvgAb50codigoFinal);
			nvgAb50codigoFinal.setBounds(40, 31, 135, 20);
			//---- lblAa50naInicial ----
			lblAa50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel14.add(lblAa50naInicial);
			lblAa50naInicial.setBounds(177, 10, 176, 20);
			//---- lblAa50naFinal ----
			lblAa50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel14.add(lblAa50naFinal);
			lblAa50naFinal.setBounds(177, 31, 176, 20);
			panel14.add(btlAb50);
			btlAb50.setBounds(357, 18, 30, 25);
			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel14.getComponentCount(); i++) {
					Rectangle bounds = panel14.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel14.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel14.setMinimumSize(preferredSize);
				panel14.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel14);
		panel14.setBounds(615, 7, 394, 53);
		//======== scrollPane1 ========
		{
			scrollPane1.setBorder(new TitledBorder("Justificativa"));
			scrollPane1.setViewportView(txtJustificativa);
		}
		contentPane.add(scrollPane1);
		scrollPane1.setBounds(451, 522, 424, 56);
		//---- chkConcluirSubDocCompSubProdIniNaoConc ----
		chkConcluirSubDocCompSubProdIniNaoConc
				.setText("Concluir subdocumentos de componente subproduto (fórmula 0) iniciados ainda não concluídos.");
		contentPane.add(chkConcluirSubDocCompSubProdIniNaoConc);
		chkConcluirSubDocCompSubProdIniNaoConc.setBounds(471, 577, 535, 18);
		//---- label20 ----
		label20.setText("Usuário Conclusão");
		contentPane.add(label20);
		label20.setBounds(new Rectangle(new Point(9, 555), label20.getPreferredSize()));
		contentPane.add(nvgAa30user);
		nvgAa30user.setBounds(102, 549, 100, 20);
		//---- lblAa30nome ----
		lblAa30nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAa30nome);
		lblAa30nome.setBounds(203, 549, 245, 20);
		{ // compute preferred size
			// The same bounds-based size calculation is applied to the content pane so that pack()
			// can size the window to fit every absolutely placed component.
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
		pack();
		setLocationRelativeTo(getOwner());
		
		// These DAOs come from the shared RootDAO factory and are used by the grid load, the
		// actions and the save checks.
		ba111Dao = RootDAO.factory.getBa111DAO();
		ab50Dao = RootDAO.factory.getAb50DAO();
		ba10Dao = RootDAO.factory.getBa10DAO();
		
		txtDtIni.setExibeDefault(true);
		txtDtFin.setExibeDefault(true);
		// Paired with the field's 999999999 maximum, this gives an open upper bound for the
		// production document number range.
		txtBa10numFinal.setValor(999999999);
		
		// The navigation fields are switched to integer editors bounded 0 to 999999999, matching
		// the nine-digit batch and sub-document numbers.
		nvgBa11numInicial.setTextField(new TextFieldInteger(false, true, true, 0l, 999999999l));
		nvgBa11numFinal.setTextField(new TextFieldInteger(false, true, true, 0l, 999999999l));
		nvgBa111numInicial.setTextField(new TextFieldInteger(false, true, true, 0l, 999999999l));
		nvgBa111numFinal.setTextField(new TextFieldInteger(false, true, true, 0l, 999999999l));
		
		// MATERIAL is removed from the MPS check panel, so the item range and the query's
		// getSelectedMPS only see the remaining entity types.
		pnlChkMps.removerCheck(ComponenteMultitec.TipoEntidade.MATERIAL);
		
		// Both item range controls register the MPS panel's controllers, so item lookups follow
		// which MPS types are checked.
		controleAb50codigoInicial = new ControleDeNavegacao(Ab50.class);
		controleAb50codigoInicial.adicionaControladorDeRegistro(pnlChkMps.getControladores());
		controleAb50codigoInicial.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
		controleAb50codigoInicial.adicionaComponente(lblAa50naInicial, "aa50na");
		
		controleAb50codigoFinal = new ControleDeNavegacao(Ab50.class);
		controleAb50codigoFinal.adicionaControladorDeRegistro(pnlChkMps.getControladores());
		controleAb50codigoFinal.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
		controleAb50codigoFinal.adicionaComponente(lblAa50naFinal, "aa50na");
		
		btlAb50.configurarButtonList(this, "Itens", new String[]{"ab50codigo;Código", "aa50na;Descrição"}, controleAb50codigoInicial, controleAb50codigoFinal);
		// botoes do PanelCheck para Foco do ControleDeNavegacao (ab50codigo)
		pnlChkMps.getChkProduto().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				ControleDeNavegacao.inicialFinal(controleAb50codigoInicial, controleAb50codigoFinal);
			}
		});
		pnlChkMps.getChkServico().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				ControleDeNavegacao.inicialFinal(controleAb50codigoInicial, controleAb50codigoFinal);
			}
		});
		// doClick toggles each check box and fires the listener added just above, so those
		// listeners must be registered before these calls.
		pnlChkMps.getChkProduto().doClick();
		pnlChkMps.getChkServico().doClick();
		
		controleBa11numInicial = new ControleDeNavegacao(Ba11.class);
		controleBa11numInicial.adicionaComponente(nvgBa11numInicial, "ba11num");
		controleBa11numInicial.adicionaComponente(lblBa11identInicial, "ba11ident");
		controleBa11numFinal = new ControleDeNavegacao(Ba11.class);
		controleBa11numFinal.adicionaComponente(nvgBa11numFinal, "ba11num");
		controleBa11numFinal.adicionaComponente(lblBa11identFinal, "ba11ident");
		btlBa11.configurarButtonList(this, "Batch", new String[]{"ba11num;Número", "ba11ident;Identificação"}, controleBa11numInicial, controleBa11numFinal);
		// inicialFinal initializes the Inicial/Final pair as a range; the same call is repeated
		// for each range below.
		ControleDeNavegacao.inicialFinal(controleBa11numInicial, controleBa11numFinal);
		
		// Sub-document navigation runs over Ba111 joined with its batch, process and item tables.
		// The where clause is the standard Ba11 filter for this client/server id, so lookups
		// respect Ba11's standard rules rather than Ba111's.
		controleBa111numInicial = new ControleDeNavegacao(Ba111.class, "INNER JOIN Ba11 ON ba111batch = ba11id INNER JOIN Ab73 ON ba111proc = ab73id "
				+ "LEFT JOIN Ab50 ON ba111item = ab50id LEFT JOIN Aa50 ON ab50item = aa50id ") {
			public ParametrosWhere getWhereNavegacao(Integer i) {
				return ParametrosWhere.createWhere(RootDAO.getWherePadrao("", Ba11.class, SPP0711.this.getIdClientServer()));
			}
		};
		controleBa111numInicial.adicionaComponente(nvgBa111numInicial, "ba111num");
		controleBa111numFinal = new ControleDeNavegacao(Ba111.class, "INNER JOIN Ba11 ON ba111batch = ba11id INNER JOIN Ab73 ON ba111proc = ab73id "
				+ "LEFT JOIN Ab50 ON ba111item = ab50id LEFT JOIN Aa50 ON ab50item = aa50id ") {
			public ParametrosWhere getWhereNavegacao(Integer i) {
				return ParametrosWhere.createWhere(RootDAO.getWherePadrao("", Ba11.class, SPP0711.this.getIdClientServer()));
			}
		};
		controleBa111numFinal.adicionaComponente(nvgBa111numFinal, "ba111num");
		btlBa111.configurarButtonList(this, "Sub-Documento", new String[]{"ba111num;Número"}, controleBa111numInicial, controleBa111numFinal);
		ControleDeNavegacao.inicialFinal(controleBa111numInicial, controleBa111numFinal);
		
		controleAb15codigoDocProd = new ControleDeNavegacao(Ab15.class);
		controleAb15codigoDocProd.adicionaComponente(nvgAb15codigoDocProd, "ab15codigo");
		controleAb15codigoDocProd.adicionaComponente(lblAb15nomeDocProd, "ab15nome");
		// The document type is a single field, so inicialFinal is given null as the final control.
		ControleDeNavegacao.inicialFinal(controleAb15codigoDocProd, null);
		
		controleAb20codigoInicial = new ControleDeNavegacao(Ab20.class);
		controleAb20codigoInicial.adicionaComponente(nvgAb20codigoInicial, "ab20codigo");
		controleAb20codigoInicial.adicionaComponente(lblAb20nomeInicial, "ab20nome");
		controleAb20codigoFinal = new ControleDeNavegacao(Ab20.class);
		controleAb20codigoFinal.adicionaComponente(nvgAb20codigoFinal, "ab20codigo");
		controleAb20codigoFinal.adicionaComponente(lblAb20nomeFinal, "ab20nome");
		btlAb20.configurarButtonList(this, "Centro de Custo", new String[]{"ab20codigo;Código", "ab20nome;Nome"}, controleAb20codigoInicial, controleAb20codigoFinal);
		ControleDeNavegacao.inicialFinal(controleAb20codigoInicial, controleAb20codigoFinal);
		
		// Ao sair da edição da Qtde Produzida, descarta a individualização da linha
		SpreadColumnFocusAdapter focoAdapter = new SpreadColumnFocusAdapter() {
			public void editorFocusLost() {
				try {
					sprSubDocs.setValueAt(null, sprSubDocs.getSelectedRow(), "mapEntradasItem");
				}
				catch (final Exception err) {
					// The error dialog is posted with invokeLater so it does not open inside the
					// focus-change handling that raised the error.
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							TelaErro.trataErro(err, "Erro ao sair o foco de coluna da spread (focus).");
						}
					});
				}
			}
		};
		
		// Lote and Série columns are editable only when ctrlLoteSerie is nonzero and the matching
		// option is nonzero. For example, ctrlLoteSerie=1 with ctrlLoteOpcao=0 gives a read-only
		// Lote and leaves Série up to ctrlSerieOpcao. A null parameter here throws
		// NullPointerException.
		boolean edtLote = ctrlLoteSerie.intValue() == 0 ? false : (ctrlLoteOpcao.intValue() != 0);
		boolean edtSerie = ctrlLoteSerie.intValue() == 0 ? false : (ctrlSerieOpcao.intValue() != 0);
		
		// The SCE combo starts with no items; windowLoad fills them from the Aa131 legend
		// "ba111sce".
		sprSubDocs.adicionaColuna(new ColunaComboBox(new Object[0], true, 1).setNome("SCE").setEditavel(false).setLarguraTexto(11));
		sprSubDocs.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Sub Doc").setEditavel(false).setLarguraTexto(8));
		sprSubDocs.adicionaColuna(new ColunaString(6).setNome("Processo").setEditavel(false).setLarguraTexto(6));
		sprSubDocs.adicionaColuna(new ColunaString(30).setNome("Descr. Processo").setEditavel(false).setLarguraTexto(18));
		sprSubDocs.adicionaColuna(new ColunaString(15).setNome("Item").setEditavel(false).setLarguraTexto(13));
		sprSubDocs.adicionaColuna(new ColunaString(30).setNome("Descrição Item").setEditavel(false).setLarguraTexto(18));
		sprSubDocs.adicionaColuna(new ColunaString(6).setNome("UMU").setEditavel(false).setLarguraTexto(6));
		// All quantity columns accept 0 up to 9.9999999999999E07 with 6 decimal places, so
		// negative quantities cannot be typed into the grid.
		sprSubDocs.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(9.9999999999999E07)).setNome("Qtde Total").setEditavel(false).setLarguraTexto(13));
		sprSubDocs.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(9.9999999999999E07)).setNome("Qtde Concluída").setEditavel(false).setLarguraTexto(13));
		sprSubDocs.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(9.9999999999999E07)).setNome("Saldo a Concluir").setEditavel(false).setLarguraTexto(13));
		// Qtde Produzida is one of the few editable columns and the only one with the focus
		// adapter that discards the row's individualization.
		sprSubDocs.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(9.9999999999999E07)).setNome("Qtde Produzida").setLarguraTexto(13).addFocusListener(
				focoAdapter));
		sprSubDocs.adicionaColuna(
				new ColunaDecimal(6, true, new Decimal(0), new Decimal(9.9999999999999E07)).setNome("Qtde não Produzida (Nota 2)").setLarguraTexto(19));
		// The edit flags computed above are applied here; Lote and Série have no length limit in
		// the column.
		sprSubDocs.adicionaColuna(new ColunaString().setNome("Lote").setLarguraTexto(15).setEditavel(edtLote));
		sprSubDocs.adicionaColuna(new ColunaString().setNome("Série").setLarguraTexto(15).setEditavel(edtSerie));
		// Local is a navigation column; controleAb19codigo binds to it by name further down, after
		// the columns exist.
		sprSubDocs.adicionaColuna(new ColunaNavegacao(new TextFieldString(15, true)).setNome("Local").setLarguraTexto(15));
		// Button columns run the two Action fields declared at the top, which act on the spread's
		// selected row.
		sprSubDocs.adicionaColuna(new ColunaBotao("Individualizar", botaoIndividualizarAction).setNome("Individualizar").setLarguraTexto(13));
		sprSubDocs.adicionaColuna(new ColunaBotao("Etiquetas", botaoEtiquetasAction).setNome("Etiquetas").setLarguraTexto(8));
		sprSubDocs.adicionaColuna(new ColunaComboBox(new Object[]{"0-Não", "1-Sim"}, true, 1).setNome("Mesclar").setEditavel(false).setLarguraTexto(8));
		sprSubDocs.adicionaColuna(new ColunaComboBox(new Object[]{"0-Não", "1-Sim"}, true, 1).setNome("CRP\nCalc").setEditavel(false).setLarguraTexto(8));
		sprSubDocs.adicionaColuna(new ColunaComboBox(new Object[]{"0-Não", "1-Sim"}, true, 1).setNome("Último\nProcesso").setEditavel(false).setLarguraTexto(8));
		sprSubDocs.adicionaColuna(new ColunaComboBox(new Object[]{"0-Não", "1-Sim"}, true, 1).setNome("Rastreável").setEditavel(false).setLarguraTexto(9));
		sprSubDocs.adicionaColuna(new ColunaData().setNome("Dt. Criação").setEditavel(false).setLarguraTexto(8));
		sprSubDocs.adicionaColuna(new ColunaInteger(false, true, 0L, 99999999L).setNome("Número\nBatch").setEditavel(false).setLarguraTexto(8));
		sprSubDocs.adicionaColuna(new ColunaString(30).setNome("Identificação do Batch").setEditavel(false).setLarguraTexto(22));
		// Hidden columns carry data the save needs but the user should not edit: each row's entry
		// map, its Ba111 id and its item id.
		sprSubDocs.adicionaColuna(new ColunaObject().setNome("mapEntradasItem").setVisivel(false));
		sprSubDocs.adicionaColuna(new ColunaInteger(true).setNome("ba111id").setVisivel(false));
		sprSubDocs.adicionaColuna(new ColunaInteger(true).setNome("ab50id").setVisivel(false));
		
		// Rows come only from the query. Users may delete rows, which leaves those sub-documents
		// out of the save, but cannot add rows.
		sprSubDocs.setPermiteExclusao(true);
		sprSubDocs.setPermiteInclusao(false);
		sprSubDocs.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// configuraSpread is called after all columns have been added, so the column set has to be
		// final at this point.
		sprSubDocs.configuraSpread();
		
		// The where clause always filters on group 10 plus the company clause, and adds the IN
		// clause only when ab19ids is set. The parameter names and values grow to match: {"grupo"}
		// with {10}, or {"grupo","idsLocais"} with {10, ab19ids}.
		controleAb19codigo = new ControleDeNavegacao(Ab19.class) {
			public ParametrosWhere getWhereNavegacao(Integer coluna) {
				return ParametrosWhere.createWhere((ab19ids != null ? "ab19id IN (:idsLocais) AND " : "") + "ab19grupo = :grupo " + RootDAO.getWhereEmpresa("AND", Ab19.class
						, SPP0711.this.getIdClientServer()), ab19ids != null ? new String[]{"grupo", "idsLocais"} : new String[]{"grupo"}, ab19ids != null ? new Object[]{10, ab19ids}
						: new Object[]{10});
			}
		};
		// The trailing true and the column name attach this control to the spread's "Local" column
		// instead of a text field.
		controleAb19codigo.adicionaComponente(sprSubDocs, "ab19codigo", "Local", true);
		
		// Entry movement codes are restricted to ab59idsEntrada and the Saída control to
		// ab59idsSaida. Both use the standard Ab59 filter for this client/server id.
		controleAb59codigoEntrada = new ControleDeNavegacao(Ab59.class) {
			public ParametrosWhere getWhereNavegacao(Integer campo) {
				return ParametrosWhere.createWhere("ab59id IN (:ab59ids) " + RootDAO.getWherePadrao("AND", Ab59.class, SPP0711.this.getIdClientServer()), "ab59ids", ab59idsEntrada);
			}
		};
		controleAb59codigoEntrada.adicionaComponente(nvgAb59codigoEntrada, "ab59codigo");
		controleAb59codigoEntrada.adicionaComponente(lblAb59descrEntrada, "ab59descr");
		
		controleAb59codigoSaida = new ControleDeNavegacao(Ab59.class) {
			public ParametrosWhere getWhereNavegacao(Integer campo) {
				return ParametrosWhere.createWhere("ab59id IN (:ab59ids) " + RootDAO.getWherePadrao("AND", Ab59.class, SPP0711.this.getIdClientServer()), "ab59ids", ab59idsSaida);
			}
		};
		controleAb59codigoSaida.adicionaComponente(nvgAb59codigoSaida, "ab59codigo");
		controleAb59codigoSaida.adicionaComponente(lblAb59descrSaida, "ab59descr");
		
		controleAb20codigo = new ControleDeNavegacao(Ab20.class);
		controleAb20codigo.adicionaComponente(nvgAb20codigo, "ab20codigo");
		controleAb20codigo.adicionaComponente(lblAb20nome, "ab20nome");
		
		// Status choices are limited to the ids from bo.obterValidarListaStatus, with the standard
		// Ab54 filter.
		controleAb54codigo = new ControleDeNavegacao(Ab54.class) {
			public ParametrosWhere getWhereNavegacao(Integer campo) {
				return ParametrosWhere.createWhere("ab54id IN (:ab54ids) " + RootDAO.getWherePadrao("AND", Ab54.class, SPP0711.this.getIdClientServer()), "ab54ids", ab54ids);
			}
		};
		controleAb54codigo.adicionaComponente(nvgAb54codigo, "ab54codigo");
		
		// The completion-user control has no custom where clause. The selected Aa30 object,
		// possibly null, is passed to the save.
		controleAa30user = new ControleDeNavegacao(Aa30.class);
		controleAa30user.adicionaComponente(nvgAa30user, "aa30user");
		controleAa30user.adicionaComponente(lblAa30nome, "aa30nome");
		
		// Data and Hora start at the current moment, and btnGravar resets them the same way after
		// a successful save.
		txtData.setExibeDefault(true);
		txtData.setValor(new Date());
		txtHora.setValor(new Date().getTime());
		
		// The item strings must equal the spread column names, because btnAtribuir writes to the
		// column named by the selected item.
		cmbColunaAlterada.addItem("Qtde Produzida");
		cmbColunaAlterada.addItem("Qtde não Produzida (Nota 2)");
		
		cmbValorEscolhido.addItem("Saldo a Concluir");
		cmbValorEscolhido.addItem("Campo Livre");
		
		// Focus starts on the initial batch number and follows the filters, the search button, the
		// grid and the completion fields in screen order.
		super.setComponenteFocoInicial(nvgBa11numInicial);
		super.setFocusOrder(nvgBa11numInicial, nvgBa11numFinal, txtDtIni, txtDtFin, nvgBa111numInicial, nvgBa111numFinal, nvgAb50codigoInicial, nvgAb50codigoFinal,
				nvgAb15codigoDocProd, txtBa10numInicial, txtBa10numFinal, nvgAb20codigoInicial, nvgAb20codigoFinal, btnMostrarSubDocumentos, sprSubDocs, nvgAb59codigoSaida,
				nvgAb59codigoEntrada, nvgAa30user, nvgAb20codigo, nvgAb54codigo, txtData, txtHora, txtJustificativa, btnGravar);
	}

	/**
	 * Runs the preconditions of the task and loads the state the other methods depend on. Any
	 * failure shows a message and returns false: a ValidacaoException shows its text as a warning,
	 * other exceptions go to TelaErro. The checks stop at the first failure, so later fields stay
	 * null.
	 */
	@Override
	protected boolean isTarefaValida() {
		try {
			bo = ProcessoMultitec.factory.getSPP0710BO();
			ab01Dao = RootDAO.factory.getAb01DAO();
			
			// A non-null DATAATULCTOS date for SCE blocks the task until stock balances are
			// updated.
			if (ab01Dao.findOneDateByCcp("DATAATULCTOS", "SCE") != null) {
				Mensagem.exibirMensagem("Necessário efetuar a atualização dos saldos de estoque.");
				
				return false;
			}
			
			// The boolean selects the direction: false gives exit codes for the components, true
			// gives entry codes for the finished product.
			ab59idsSaida = bo.obterValidarListaCodigosMovimentacao(false); // entrada é false ( - )
			ab59idsEntrada = bo.obterValidarListaCodigosMovimentacao(true); // entrada é true ( + )
			
			// These SPP parameters are read as Decimals and used later through intValue(), so each
			// must be present for the code that uses it.
			ctrlLoteOpcao = ab01Dao.findOneDecimalByCcp("CTRLLOTEOPCAO", "SPP");
			ctrlSerieOpcao = ab01Dao.findOneDecimalByCcp("CTRLSERIEOPCAO", "SPP");
			ctrlLoteSerie = ab01Dao.findOneDecimalByCcp("CTRLLOTESERIE", "SPP");
			ctrlNumOrdLote = ab01Dao.findOneDecimalByCcp("CTRLNUMORDLOTE", "SPP");
			ctrlNumOrdSerie = ab01Dao.findOneDecimalByCcp("CTRLNUMORDSERIE", "SPP");
			
			ab54ids = bo.obterValidarListaStatus();
			ab19ids = bo.obterValidarListaLocal();
			
			// Read from the logged user's parameters; windowLoad uses it to decide whether
			// btnGravar is enabled.
			gravarProducao = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("GRAVARPRODUCAO");
			
			// SUBDOCTIPO is required. Both a missing parameter and an unknown document type stop
			// the task with an information message.
			String subdocTipo = ab01Dao.findOneStringByCcp("SUBDOCTIPO", "SPP");
			if (subdocTipo == null) {
				Mensagem.exibirMensagem("Parâmetro SUBDOCTIPO - SPP não encontrado.", TipoMensagem.INFORMATION);
				
				return false;
			}
			
			ab15subdoc = RootDAO.factory.getAb15DAO().findByUniqueKey(subdocTipo);
			
			if (ab15subdoc == null) {
				Mensagem.exibirMensagem("Tipo de documento " + subdocTipo + " não encontrado para sub-documento.", TipoMensagem.INFORMATION);
				
				return false;
			}
			
			// obtencao do CC utilizado na producao, quando encerrada
			String codFimProdCC = ab01Dao.findOneStringByCcp("FIMPRODCC", "SPP");
			// FIMPRODCC is looked up without a null check, so an unknown code leaves ab20FimProdCC
			// null and the task still opens.
			ab20Dao = RootDAO.factory.getAb20DAO();
			ab20FimProdCC = ab20Dao.findByUniqueKey(codFimProdCC);
		}
		catch (ValidacaoException e) {
			// Validation problems raised by the BO calls above are user-facing messages, shown as
			// warnings rather than as errors.
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
			
			return false;
		}
		catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao efetuar validações da tarefa.");
			
			return false;
		}
		
		return true;
	}

	/* (non-Javadoc)
	 * @see sam.cliente.swing.kernel.componentes.tela.TelaProcesso#windowLoad()
	 */
	@Override
	protected void windowLoad() {
		// Fills defaults once the window opens: the first entry and exit movement codes, the first
		// status, the production document type, the closing cost center, the Gravar state and the
		// SCE legend items. The movement lists are guarded against null or empty; ab54ids is not,
		// so an empty status list would throw at get(0).
		if ((ab59idsSaida != null) && (ab59idsSaida.size() > 0))
			controleAb59codigoSaida.setObjetoIdTextFieldNavegacao(ab59idsSaida.get(0));
		
		if ((ab59idsEntrada != null) && (ab59idsEntrada.size() > 0))
			controleAb59codigoEntrada.setObjetoIdTextFieldNavegacao(ab59idsEntrada.get(0));
		
		controleAb54codigo.setObjetoIdTextFieldNavegacao(ab54ids.get(0));
		
		// The production document type default comes from Ba10DAO; when it returns null the field
		// is left as it was.
		Long idTipoDocProd = ba10Dao.findIdTipoDocProd();
		if (idTipoDocProd != null)
			controleAb15codigoDocProd.setObjetoIdTextFieldNavegacao(idTipoDocProd);
		
		// Clears the cost-center field when FIMPRODCC did not resolve, instead of leaving an old
		// value.
		controleAb20codigo.setObjetoIdTextFieldNavegacao(ab20FimProdCC != null ? ab20FimProdCC.getAb20id() : null);
		
		// The initial cost-center range field starts empty, so this filter is open unless the user
		// fills it.
		controleAb20codigoInicial.setObjetoIdTextFieldNavegacao(null);
		
		// For example, GRAVARPRODUCAO = 1 disables the button; null or 0 enables it.
		btnGravar.setHabilitado(gravarProducao == null || gravarProducao.intValue() != 1);
		
		// The SCE column shows labels from the Aa131 legend for the ba111sce field, added to the
		// combo that was created empty.
		Aa131DAO aa131Dao = RootDAO.factory.getAa131DAO();
		((ColunaComboBox) sprSubDocs.getColuna("SCE")).addItens(aa131Dao.findLegendaByNome("ba111sce"));
	}

	/**
	 * Writes one value into the chosen column of every row. The value is either that row's own
	 * cell in the source column or the single txtCampoLivre value. For example, "Qtde não
	 * Produzida (Nota 2)" with "Saldo a Concluir" copies each row's balance into its not-produced
	 * cell. An empty grid returns at once.
	 */
	private void btnAtribuirActionPerformed(ActionEvent e) {
		try {
			if (sprSubDocs.getRowCount() == 0)
				return;
			
			String coluna = (String)this.cmbColunaAlterada.getSelectedItem();
			String colunaValorEscolhido = (String)this.cmbValorEscolhido.getSelectedItem();
			
			for (int i = 0; i < sprSubDocs.getRowCount(); i++) {
				Decimal qtdeProduzida = new Decimal(0);
				// With "Campo Livre" every row gets the same typed value; otherwise the selected
				// item is used as a column name and read per row.
				if (colunaValorEscolhido.equals("Campo Livre"))
					qtdeProduzida = txtCampoLivre.getValorDecimal();
				else
					qtdeProduzida = sprSubDocs.getValorDecimal(i, colunaValorEscolhido);
				
				// The value is written straight into the cell; the combo contents keep the target
				// to one of the two quantity columns.
				sprSubDocs.setValueAt(qtdeProduzida, i, coluna);
			}
		}
		catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao atribuir valor.");
		}
	}

	/**
	 * Clears the grid and reloads it from the Ba111DAO query using every filter on screen plus the
	 * logged user's id. Each result becomes one row, with Qtde Produzida preset to the balance
	 * and, when the lot/serial rules apply, an automatic per-unit entry map. The wait cursor is
	 * always restored in finally.
	 */
	private void btnMostrarSubDocumentosActionPerformed(ActionEvent e) {
		try {
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			// Clearing first means each search replaces the grid. btnGravar also calls this method
			// to refresh after a save.
			sprSubDocs.apagarSpread();
			
			// The range filters come from each ButtonList's getWhereInicialFinal. The document
			// type id is passed only when one is selected, otherwise null, along with the Ba10
			// number range and the cost-center range.
			ListResultSet result = ba111Dao.findSubDocumentosIniciadosBetweenBatchSubDocDtCriacaoANDItem(pnlChkMps.getSelectedMPS(), btlBa11.getWhereInicialFinal(),
					txtDtIni.getValorDate(), txtDtFin.getValorDate(), btlBa111.getWhereInicialFinal(), btlAb50.getWhereInicialFinal(),
					getVariaveisDoSistema().getUsuarioLogado().getAa30id(), controleAb15codigoDocProd.getObjeto() != null ? controleAb15codigoDocProd.getObjeto().getValorId() : null
					, txtBa10numInicial.getValorInteger(), txtBa10numFinal.getValorInteger(), btlAb20.getWhereInicialFinal());
			
			// A null or empty result simply leaves the grid empty; no message is shown.
			if ((result != null) && (result.size() > 0)) {
				for (int i = 0; i < result.size(); i++) {
					sprSubDocs.addRow();
					
					sprSubDocs.setValueAt(result.getInteger(i, "ba111sce"), i, "SCE");
					sprSubDocs.setValueAt(result.getInteger(i, "ba111num"), i, "Sub Doc");
					sprSubDocs.setValueAt(result.getString(i, "ab73codigo"), i, "Processo");
					sprSubDocs.setValueAt(result.getString(i, "ab73descr"), i, "Descr. Processo");
					
					String ab50codigo = result.getString(i, "ab50codigo");
					
					sprSubDocs.setValueAt(ab50codigo, i, "Item");
					sprSubDocs.setValueAt(result.getString(i, "aa50na"), i, "Descrição Item");
					sprSubDocs.setValueAt(result.getString(i, "ab50umu"), i, "UMU");
					sprSubDocs.setValueAt(result.getDecimal(i, "ba111qtproc"), i, "Qtde Total");
					sprSubDocs.setValueAt(result.getDecimal(i, "ba111qtc"), i, "Qtde Concluída");
					
					// The balance is processed minus already concluded: qtproc 100 and qtc 40 give
					// 60. That 60 fills both "Saldo a Concluir" and the default Qtde Produzida.
					Decimal saldoConcluir = result.getDecimal(i, "ba111qtproc").subtract(result.getDecimal(i, "ba111qtc"));
					sprSubDocs.setValueAt(saldoConcluir, i, "Saldo a Concluir");
					sprSubDocs.setValueAt(saldoConcluir, i, "Qtde Produzida"); // default
					
					String lote = result.getString(i, "ba111lote");
					String serie = result.getString(i, "ba111serie");
					sprSubDocs.setValueAt(lote, i, "Lote");
					sprSubDocs.setValueAt(serie, i, "Série");
					sprSubDocs.setValueAt(result.getInteger(i, "ba111mesclar"), i, "Mesclar");
					sprSubDocs.setValueAt(result.getInteger(i, "ba111crp"), i, "CRP\nCalc");
					Integer ultProc = result.getInteger(i, "ba111ultproc");
					sprSubDocs.setValueAt(ultProc, i, "Último\nProcesso");
					Integer rastreavel = result.getInteger(i, "ab50rastreavel");
					// Any positive rastreável value is stored as 1 so the 0/1 combo can show it.
					// For example, 2 becomes 1 and 0 stays 0. A null value would throw at
					// compareTo.
					sprSubDocs.setValueAt(rastreavel.compareTo(0) > 0 ? 1 : 0, i, "Rastreável");
					sprSubDocs.setValueAt(result.getDate(i, "ba11data"), i, "Dt. Criação");
					sprSubDocs.setValueAt(result.getInteger(i, "ba11num"), i, "Número\nBatch");
					sprSubDocs.setValueAt(result.getString(i, "ba11ident"), i, "Identificação do Batch");
					if (ab19ids != null)
						controleAb19codigo.setObjetoIdSpread(ab19ids.get(0), i);
					// Just above, when ab19ids is set, the row's Local is preset to the first
					// allowed id. The hidden Ba111 and item ids stored next are the keys btnGravar
					// and the actions use to reach the records.
					sprSubDocs.setValueAt(result.getLong(i, "ba111id"), i, "ba111id");
					
					Long ab50id = result.getLong(i, "ab50id");
					sprSubDocs.setValueAt(ab50id, i, "ab50id");
					
					// para lote automatico
					if (saldoConcluir.compareTo(0d) > 0) {
						// An automatic entry map is built only for rows with a positive balance
						// whose item is traceable, that are in the last process, and only when
						// lot/serial control is on. Other rows keep a null map until
						// Individualizar is used.
						if (rastreavel.equals(1) && ultProc.equals(1) && (ctrlLoteSerie.intValue() > 0)) {
							
							// The fractional part of the balance decides whether one entry per
							// unit is possible. For example, 3.5 gives 0.5 and no map is built;
							// 3.0 gives 0 and the map is built.
							Decimal decFracaoSaldo = saldoConcluir.subtract(saldoConcluir.trunc(0));
							
							if (((ctrlNumOrdLote.intValue() == 1) || (ctrlNumOrdSerie.intValue() == 1)) && (decFracaoSaldo.compareTo(0d) == 0)) {
								// Entry 1 starts with the row's own Lote and Série. The following
								// code may renumber it and then adds entries 2..N, one per unit of
								// the balance.
								MultiKeyMap mapEntradas = new MultiKeyMap("seqEntrada, lote, serie");
								mapEntradas.put(1, "seqEntrada", 1);
								mapEntradas.put(1, "lote", lote);
								mapEntradas.put(1, "serie", serie);
								
								// The default width is the number of digits of the processed
								// quantity. When numbering applies it is recalculated from
								// quantity plus starting number, so the last number in the run
								// fits.
								String numDigitosLote = Integer.toString(result.getDecimal(i, "ba111qtproc").intValue());
								String numDigitosSerie = Integer.toString(result.getDecimal(i, "ba111qtproc").intValue());
								
								Integer ultNum;
								
								// With lot numbering on, a numeric lot gives the starting number
								// and the width. For example, lot "7" with qtproc 3 gives width
								// length("10") = 2, and entry 1 is formatted with
								// StringUtils.ajustarCampo to that width. A null or non-numeric
								// lot raises NumberFormatException, which is ignored, so entry 1
								// keeps the original text.
								if (ctrlNumOrdLote.intValue() == 1) {
									try {
										ultNum = Integer.parseInt((String)mapEntradas.getValorString(Integer.valueOf(1), "lote"));
										numDigitosLote = Integer.toString(result.getDecimal(i, "ba111qtproc").intValue() + ultNum);
										mapEntradas.put(1, "lote", StringUtils.ajustarCampo(ultNum, numDigitosLote.length()));
									}
									catch (NumberFormatException n) {
									}
								}
								
								// Serial numbering follows the same rules as the lot block above,
								// using ba111serie and its own width.
								if (ctrlNumOrdSerie.intValue() == 1) {
									try {
										ultNum = Integer.parseInt((String)mapEntradas.getValorString(Integer.valueOf(1), "serie"));
										numDigitosSerie = Integer.toString(result.getDecimal(i, "ba111qtproc").intValue() + ultNum);
										mapEntradas.put(1, "serie", StringUtils.ajustarCampo(ultNum, numDigitosSerie.length()));
									}
									catch (NumberFormatException n) {
									}
								}
								
								// j runs from 1 to balance-1 and builds entry j+1 from entry j, so
								// a balance of 3 gives entries 1, 2 and 3. intValue truncates, but
								// the fraction check above already ensured a whole number.
								for (int j = 1; j < saldoConcluir.intValue(); j++) {
									mapEntradas.put(j + 1, "seqEntrada", j + 1);
									
									String loteAux = (String)mapEntradas.getValorString(j, "lote");
									
									// When numbering is on, each entry is the previous one plus 1
									// at the fixed width, for example 7, 8, 9. If the previous
									// value cannot be parsed, it is copied unchanged, and the same
									// applies when numbering is off.
									if (ctrlNumOrdLote.intValue() == 1) {
										try {
											ultNum = Integer.parseInt(loteAux) + 1;
											mapEntradas.put(j + 1, "lote", StringUtils.ajustarCampo(ultNum, numDigitosLote.length()));
										}
										catch (NumberFormatException n) {
											mapEntradas.put(j + 1, "lote", loteAux);
										}
									}
									else
										mapEntradas.put(j + 1, "lote", loteAux);
									
									String serieAux = (String)mapEntradas.getValorString(j, "serie");
									
									if (ctrlNumOrdSerie.intValue() == 1) {
										try {
											ultNum = Integer.parseInt(serieAux) + 1;
											mapEntradas.put(j + 1, "serie", StringUtils.ajustarCampo(ultNum, numDigitosSerie.length()));
										}
										catch (NumberFormatException n) {
											mapEntradas.put(j + 1, "serie", serieAux);
										}
									}
									else
										mapEntradas.put(j + 1, "serie", serieAux);
								}
								
								// Stored in the hidden cell, where the Individualizar dialog picks
								// it up and btnGravar sends it. Leaving the Qtde Produzida editor
								// clears it.
								sprSubDocs.setValueAt(mapEntradas, i, "mapEntradasItem");
							}
						}
					}
				}
			}
		}
		catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao mostrar sub-documentos.");
		}
		finally {
			// Runs on success and on error, so the cursor never stays as the wait cursor.
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	}

	/**
	 * Checks the rows and saves all completions in one background call. Rows with zero produced
	 * and zero not-produced quantities are skipped. The first row that breaks a rule stops the
	 * whole save with a message, before anything is sent.
	 */
	private void btnGravarActionPerformed(ActionEvent e) {
		try {
			if (sprSubDocs.getRowCount() == 0) {
				Mensagem.exibirMensagem("Não há sub-documentos a serem concluídos.");
				
				return;
			}
			
			// One entry per row to conclude, keyed by these column names, which the SPP0711BO save
			// reads. The Local is stored as the Ab19 object, not as its id.
			MultiMap mapSubDocs = new MultiMap("ba111id, qtdeProduzida, mapEntradasItem, saldoAConcluir, qtdeNaoProduzida, lote, serie, ab19local");
			Set<Long> idsBa111 = new HashSet<Long>();
			
			// Index into mapSubDocs. It advances only for rows that are kept, so it can differ
			// from the spread row i when some rows are skipped.
			int ctrlSubDocs = 0;
			for (int i = 0; i < sprSubDocs.getRowCount(); i++) {
				
				Integer subdoc = sprSubDocs.getValorInteger(i, "Sub Doc");
				
				Decimal qtdeProduzida = sprSubDocs.getValorDecimal(i, "Qtde Produzida");
				Decimal qtdeNaoProduzida = sprSubDocs.getValorDecimal(i, "Qtde não Produzida (Nota 2)");
				Decimal saldoAConcluir = sprSubDocs.getValorDecimal(i, "Saldo a Concluir");
				boolean ultimoProcesso = sprSubDocs.getValorInteger(i, "Último\nProcesso").equals(1);
				
				Long ab50Id = sprSubDocs.getValorLong(i, "ab50id");
				
				MultiKeyMap mapEntradasItem = (MultiKeyMap)sprSubDocs.getValueAt(i, "mapEntradasItem");
				Long ba111id = sprSubDocs.getValorLong(i, "ba111id");
				
				String lote = sprSubDocs.getValorString(i, "Lote");
				String serie = sprSubDocs.getValorString(i, "Série");
				
				// The row's Local comes from the spread-bound navigation control. It is null when
				// nothing is chosen or no default was applied.
				Ab19 ab19local = (Ab19)controleAb19codigo.getObjetoInSpread(i);
				
				// A row is taken only if at least one of its two quantities is nonzero.
				if ((qtdeProduzida.compareTo(0d) != 0) || (qtdeNaoProduzida.compareTo(0d) != 0)) {
					
					// The combined check applies only when production is below the balance. For
					// example, balance 10, produced 6 and not produced 5 gives 11 > 10, which is
					// rejected. With balance 10 and produced 12, only not produced ≤ 10 is
					// required.
					if (qtdeNaoProduzida.compareTo(0d) > 0) {
						if (saldoAConcluir.compareTo(qtdeProduzida) > 0) {
							if (qtdeNaoProduzida.sum(qtdeProduzida).compareTo(saldoAConcluir) > 0) {
								Mensagem.exibirMensagem("A soma da quantidade produzida com a não produzida não deve exceder o saldo a concluir.");
								
								return;
							}
						}
						else {
							if (qtdeNaoProduzida.compareTo(saldoAConcluir) > 0) {
								Mensagem.exibirMensagem("A quantidade não produzida não deve exceder o saldo a concluir.");
								
								return;
							}
						}
					}
					
					// In the last process the product enters stock, so a Local is needed, either
					// on the row or as the item's default local. If neither is present, the save
					// stops and names the sub-document.
					if (ultimoProcesso && (controleAb19codigo.getObjetoInSpread(i) == null) && (ab50Dao.get(ab50Id).getAb19ByAb50local() == null)) {
						Mensagem.exibirMensagem(
								"Não há local cadastrado para o item que será dada a entrada no estoque.\nNecessário informar o local de entrada ou informá-lo no cadastro do item.\nSub-Documento: "
										+ subdoc + ".", TipoMensagem.INFORMATION);
						
						return;
					}
					
					
					// Ids also go into a set. A duplicate ba111id therefore appears once in the
					// set but twice in mapSubDocs.
					idsBa111.add(ba111id);
					
					mapSubDocs.addRow();
					mapSubDocs.setValueAt(ba111id, ctrlSubDocs, "ba111id");
					mapSubDocs.setValueAt(qtdeProduzida, ctrlSubDocs, "qtdeProduzida");
					mapSubDocs.setValueAt(mapEntradasItem, ctrlSubDocs, "mapEntradasItem");
					mapSubDocs.setValueAt(saldoAConcluir, ctrlSubDocs, "saldoAConcluir");
					mapSubDocs.setValueAt(qtdeNaoProduzida, ctrlSubDocs, "qtdeNaoProduzida");
					mapSubDocs.setValueAt(lote, ctrlSubDocs, "lote");
					mapSubDocs.setValueAt(serie, ctrlSubDocs, "serie");
					mapSubDocs.setValueAt(ab19local, ctrlSubDocs, "ab19local");
					
					ctrlSubDocs++;
				}
			}
			
			// Se nenhuma linha tiver quantidade informada, não há o que gravar
			if ((mapSubDocs == null) || (mapSubDocs.size() == 0)) {
				Mensagem.exibirMensagem("Não foi encontrado sub-documento com quantidade produzida ou não para se efetuar a conclusão.");
				
				return;
			}
			
			// The SPP0710BO check runs on the collected ids and the subproduct checkbox. A
			// ValidacaoException from it is shown as a warning by the catch below, before the user
			// is asked to confirm.
			bo.validarConcluirSubDocComponenteSubProdIniciadoNaoConcluido(chkConcluirSubDocCompSubProdIniNaoConc.isSelected(), idsBa111);
			
			// Only an explicit NO answer stops here; any other return value continues to the save.
			if (Mensagem.exibirMensagem("Confirma a execução deste processo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
				return;
			
			// The save runs in a cancellable MultitecSwingThread. The selected movement codes,
			// cost center, status and user objects may be null if their fields are empty.
			MultitecSwingThread thread = new MultitecSwingThread("Aguarde... Efetuando a gravação da conclusão múltipla", true) {
				public boolean execucao() throws Exception, ThreadCanceladaException {
					// This local SPP0711BO hides the SPP0710BO field named bo inside the thread.
					// It receives the thread's control object before
					// gravarConclusaoProducaoMultipla runs.
					SPP0711BO bo = ProcessoMultitec.factory.getSPP0711BO();
					bo.setControleThread(getControleThread());
					
					bo.gravarConclusaoProducaoMultipla(mapSubDocs, ab59idsSaida, (Ab59)controleAb59codigoSaida.getObjeto(),
							(Ab59)controleAb59codigoEntrada.getObjeto(), (Ab20)controleAb20codigo.getObjeto(), (Ab54)controleAb54codigo.getObjeto(), txtData.getValorDate(),
							txtHora.getValorTime(), chkEncerrarProducaoQtdeProduzidaMenorSaldoConcluir.isSelected(), chkConcluirSubDocCompSubProdIniNaoConc.isSelected(),
							txtJustificativa.getValorString(), (Aa30)controleAa30user.getObjeto());
					return true;
				}
			};
			
			// Success steps run only when iniciaExecucao returns true.
			boolean confirmar = thread.iniciaExecucao();
			if (confirmar) {
				Mensagem.exibirMensagem("Gravação da conclusão múltipla efetuada com sucesso!");
				
				// After a save, Data and Hora are reset to now and the justification is cleared.
				// Searching again with a null event reloads the grid, so concluded quantities and
				// balances come from the database.
				txtData.setValor(new Date());
				txtHora.setValor(new Date().getTime());
				txtJustificativa.setValor(null);
				
				btnMostrarSubDocumentosActionPerformed(null);
			}
		}
		catch (ValidacaoException v) {
			// Rule violations from the BO are shown as warnings; other failures go to TelaErro as
			// errors.
			Mensagem.exibirMensagem(v.getMessage(), TipoMensagem.WARNING);
		}
		catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao gravar conclusão da produção.");
		}
	}

	/**
	 * Accessors below return the fields as they are. Widgets and navigation controls are created
	 * in the constructor, while the DAO, BO, id-list and parameter getters return null until
	 * isTarefaValida has run.
	 */
	public Panel getPanel9() {
		return this.panel9;
	}

	public Label getLabel9() {
		return this.label9;
	}

	public Label getLabel10() {
		return this.label10;
	}

	public TextFieldNavegacao getNvgBa11numInicial() {
		return this.nvgBa11numInicial;
	}

	public TextFieldNavegacao getNvgBa11numFinal() {
		return this.nvgBa11numFinal;
	}

	public Label getLblBa11identInicial() {
		return this.lblBa11identInicial;
	}

	public Label getLblBa11identFinal() {
		return this.lblBa11identFinal;
	}

	public ButtonList getBtlBa11() {
		return this.btlBa11;
	}

	public Panel getPanel1() {
		return this.panel1;
	}

	public TextFieldData getTxtDtIni() {
		return this.txtDtIni;
	}

	public TextFieldData getTxtDtFin() {
		return this.txtDtFin;
	}

	public Label getLabel2() {
		return this.label2;
	}

	public Label getLabel3() {
		return this.label3;
	}

	public Panel getPanel10() {
		return this.panel10;
	}

	public Label getLabel7() {
		return this.label7;
	}

	public Label getLabel8() {
		return this.label8;
	}

	public TextFieldNavegacao getNvgBa111numInicial() {
		return this.nvgBa111numInicial;
	}

	public TextFieldNavegacao getNvgBa111numFinal() {
		return this.nvgBa111numFinal;
	}

	public ButtonList getBtlBa111() {
		return this.btlBa111;
	}

	public Panel getPanel14() {
		return this.panel14;
	}

	public Label getLabel14() {
		return this.label14;
	}

	public Label getLabel15() {
		return this.label15;
	}

	public TextFieldNavegacao getNvgAb50codigoInicial() {
		return this.nvgAb50codigoInicial;
	}

	public TextFieldNavegacao getNvgAb50codigoFinal() {
		return this.nvgAb50codigoFinal;
	}

	public Label getLblAa50naInicial() {
		return this.lblAa50naInicial;
	}

	public Label getLblAa50naFinal() {
		return this.lblAa50naFinal;
	}

	public ButtonList getBtlAb50() {
		return this.btlAb50;
	}

	public Button getBtnMostrarSubDocumentos() {
		return this.btnMostrarSubDocumentos;
	}

	public ScrollPane getScrSubDocs() {
		return this.scrSubDocs;
	}

	public Spread getSprSubDocs() {
		return this.sprSubDocs;
	}

	public Panel getPnlCodMov() {
		return this.pnlCodMov;
	}

	public TextFieldNavegacao getNvgAb59codigoEntrada() {
		return this.nvgAb59codigoEntrada;
	}

	public Label getLblAb59descrEntrada() {
		return this.lblAb59descrEntrada;
	}

	public Label getLblEntrada() {
		return this.lblEntrada;
	}

	public TextFieldNavegacao getNvgAb59codigoSaida() {
		return this.nvgAb59codigoSaida;
	}

	public Label getLblAb59descrSaida() {
		return this.lblAb59descrSaida;
	}

	public Label getLblSaida() {
		return this.lblSaida;
	}

	public Button getBtnGravar() {
		return this.btnGravar;
	}

	public ControleDeNavegacao getControleAb50codigoInicial() {
		return this.controleAb50codigoInicial;
	}

	public ControleDeNavegacao getControleAb50codigoFinal() {
		return this.controleAb50codigoFinal;
	}

	public ControleDeNavegacao getControleBa11numInicial() {
		return this.controleBa11numInicial;
	}

	public ControleDeNavegacao getControleBa11numFinal() {
		return this.controleBa11numFinal;
	}

	public ControleDeNavegacao getControleBa111numInicial() {
		return this.controleBa111numInicial;
	}

	public ControleDeNavegacao getControleBa111numFinal() {
		return this.controleBa111numFinal;
	}

	public ControleDeNavegacao getControleAb19codigo() {
		return this.controleAb19codigo;
	}

	public ControleDeNavegacao getControleAb59codigoEntrada() {
		return this.controleAb59codigoEntrada;
	}

	public ControleDeNavegacao getControleAb59codigoSaida() {
		return this.controleAb59codigoSaida;
	}

	public Panel getPanel12() {
		return this.panel12;
	}

	public Label getLabel11() {
		return this.label11;
	}

	public TextFieldNavegacao getNvgAb15codigoDocProd() {
		return this.nvgAb15codigoDocProd;
	}

	public Label getLblAb15nomeDocProd() {
		return this.lblAb15nomeDocProd;
	}

	public TextFieldInteger getTxtBa10numInicial() {
		return this.txtBa10numInicial;
	}

	public TextFieldInteger getTxtBa10numFinal() {
		return this.txtBa10numFinal;
	}

	public Label getLabel13() {
		return this.label13;
	}

	public Panel getPanel2() {
		return this.panel2;
	}

	public TextFieldNavegacao getNvgAb20codigo() {
		return this.nvgAb20codigo;
	}

	public Label getLblAb20nome() {
		return this.lblAb20nome;
	}

	public Label getLblData() {
		return this.lblData;
	}

	public TextFieldData getTxtData() {
		return this.txtData;
	}

	public Label getLabel4() {
		return this.label4;
	}

	public TextFieldHora getTxtHora() {
		return this.txtHora;
	}

	public ControleDeNavegacao getControleAb15codigoDocProd() {
		return this.controleAb15codigoDocProd;
	}

	public ControleDeNavegacao getControleAb20codigo() {
		return this.controleAb20codigo;
	}

	/**
	 * Returns the SPP0710BO obtained in isTarefaValida, the one used for the pre-save validation,
	 * not the SPP0711BO that performs the save.
	 */
	public SPP0710BO getBo() {
		return this.bo;
	}

	public Ab01DAO getAb01Dao() {
		return this.ab01Dao;
	}

	public Ba111DAO getBa111Dao() {
		return this.ba111Dao;
	}

	public Ab50DAO getAb50Dao() {
		return this.ab50Dao;
	}

	public Ba10DAO getBa10Dao() {
		return this.ba10Dao;
	}

	public Ab20DAO getAb20Dao() {
		return this.ab20Dao;
	}

	public List<Long> getAb59idsSaida() {
		return this.ab59idsSaida;
	}

	public List<Long> getAb59idsEntrada() {
		return this.ab59idsEntrada;
	}

	public Ab15 getAb15subdoc() {
		return this.ab15subdoc;
	}

	public Ab20 getAb20FimProdCC() {
		return this.ab20FimProdCC;
	}

	/**
	 * Null when the user has no GRAVARPRODUCAO parameter, which windowLoad treats as Gravar
	 * enabled.
	 */
	public Decimal getGravarProducao() {
		return this.gravarProducao;
	}

	/**
	 * Exposes the same Action instances used by the Individualizar and Etiquetas button columns,
	 * so they act on sprSubDocs' selected row.
	 */
	public Action getBotaoIndividualizarAction() {
		return this.botaoIndividualizarAction;
	}

	public Action getBotaoEtiquetasAction() {
		return this.botaoEtiquetasAction;
	}

	public CheckBox getChkEncerrarProducaoQtdeProduzidaMenorSaldoConcluir() {
		return this.chkEncerrarProducaoQtdeProduzidaMenorSaldoConcluir;
	}

	public Panel getPanel3() {
		return this.panel3;
	}

	public TextFieldNavegacao getNvgAb54codigo() {
		return this.nvgAb54codigo;
	}

	public Label getLabel5() {
		return this.label5;
	}

	public Label getLabel6() {
		return this.label6;
	}

	public Label getLabel1() {
		return this.label1;
	}

	public ComboBox getCmbColunaAlterada() {
		return this.cmbColunaAlterada;
	}

	public Label getLabel12() {
		return this.label12;
	}

	public ComboBox getCmbValorEscolhido() {
		return this.cmbValorEscolhido;
	}

	public TextFieldDecimal getTxtCampoLivre() {
		return this.txtCampoLivre;
	}

	public Label getLabel16() {
		return this.label16;
	}

	public Button getBtnAtribuir() {
		return this.btnAtribuir;
	}

	public ControleDeNavegacao getControleAb54codigo() {
		return this.controleAb54codigo;
	}

	public List<Long> getAb54ids() {
		return this.ab54ids;
	}

	/**
	 * Each ctrl* value is null until isTarefaValida reads it, although initComponents already uses
	 * ctrlLoteSerie, ctrlLoteOpcao and ctrlSerieOpcao.
	 */
	public Decimal getCtrlLoteOpcao() {
		return this.ctrlLoteOpcao;
	}

	public Decimal getCtrlSerieOpcao() {
		return this.ctrlSerieOpcao;
	}

	public Decimal getCtrlLoteSerie() {
		return this.ctrlLoteSerie;
	}

	public Decimal getCtrlNumOrdLote() {
		return this.ctrlNumOrdLote;
	}

	public Decimal getCtrlNumOrdSerie() {
		return this.ctrlNumOrdSerie;
	}

	public Label getLabel17() {
		return this.label17;
	}

	public Panel getPanel4() {
		return this.panel4;
	}

	public Label getLabel18() {
		return this.label18;
	}

	public Label getLabel19() {
		return this.label19;
	}

	public TextFieldNavegacao getNvgAb20codigoInicial() {
		return this.nvgAb20codigoInicial;
	}

	public TextFieldNavegacao getNvgAb20codigoFinal() {
		return this.nvgAb20codigoFinal;
	}

	public Label getLblAb20nomeInicial() {
		return this.lblAb20nomeInicial;
	}

	public Label getLblAb20nomeFinal() {
		return this.lblAb20nomeFinal;
	}

	public ButtonList getBtlAb20() {
		return this.btlAb20;
	}

	/**
	 * A null result means the Local column is filtered only by group 10 and loaded rows get no
	 * default local.
	 */
	public List<Long> getAb19ids() {
		return this.ab19ids;
	}

	public PanelCheckMPS getPnlChkMps() {
		return this.pnlChkMps;
	}

	public ScrollPane getScrollPane1() {
		return this.scrollPane1;
	}

	public ControleDeNavegacao getControleAb20codigoInicial() {
		return this.controleAb20codigoInicial;
	}

	public ControleDeNavegacao getControleAb20codigoFinal() {
		return this.controleAb20codigoFinal;
	}

	public TextArea getTxtJustificativa() {
		return this.txtJustificativa;
	}

	public CheckBox getChkConcluirSubDocCompSubProdIniNaoConc() {
		return this.chkConcluirSubDocCompSubProdIniNaoConc;
	}

	public Label getLabel20() {
		return this.label20;
	}

	public TextFieldNavegacao getNvgAa30user() {
		return this.nvgAa30user;
	}

	public Label getLblAa30nome() {
		return this.lblAa30nome;
	}

	/**
	 * The completion-user control; its selected Aa30 object, possibly null, is the last argument
	 * of the save.
	 */
	public ControleDeNavegacao getControleAa30user() {
		return this.controleAa30user;
	}
}
