/*
 * Swing screen that lists source documents of one type within a number and date range, lets the
 * user give each one a destination document type, and hands the (ea01id, ab15id) pairs to
 * SCV3014BO for either "Atrelamento" or "Renomear". isTarefaValida loads the CAMPOTOTALGERAL
 * parameter into campoTotalGeral. btnMostrarActionPerformed then uses it to query and to choose
 * which total column to show, and fills sprDoc. btnGravarActionPerformed reads the spread back,
 * validates every row and runs the business object in a MultitecSwingThread, closing the screen on
 * success. Double click on a row opens SCV3001 for that document. The button column opens
 * InnerClassObs1, which writes the internal note straight through ea01Dao.
 */
package sam.cliente.swing.tarefas.scv;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ButtonGroup;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scv.SCV3014BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaBotao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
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
import sam.vo.cgs.Ab15;
import sam.vo.srf.Ea01;

/**
 * SCV3014 - Alterar Tipo de Documento.
 *
 */
public class SCV3014 extends TelaProcesso {

	private Panel pnlDocOrigem;
	private TextFieldNavegacao nvgEa01numInicial;
	private Label label2;
	private Label label3;
	private TextFieldData txtDataInicial;
	private TextFieldNavegacao nvgEa01numFinal;
	private TextFieldData txtDataFinal;
	private ButtonList btlEa01num;
	private Label labelBa10tipo;
	private TextFieldNavegacao nvgEa01tipo;
	private Label lblAb15nome;
	private Panel pnlDocDestino;
	private Label labelBa10tipo2;
	private TextFieldNavegacao nvgEa01tipoDestino;
	private Label lblAb15nomeDestino;
	private Panel pnlOperacao;
	private RadioButton rdoAtrelamento;
	private RadioButton rdoRenomear;
	private Button btnMostrar;
	private Button btnGravar;
	private ScrollPane scrDoc;
	private Spread sprDoc;
	private Label label4;
	private Label label1;
	/**
	 * Lookup controller for the source document type; its selected Ab15 id filters both number
	 * lookups and the Mostrar query.
	 */
	private ControleDeNavegacao controleEa01tipo;
	/**
	 * Lookup controllers for the initial and final document numbers; both are anonymous subclasses
	 * built in initComponents with a type filter.
	 */
	private ControleDeNavegacao controleEa01numInicial;
	private ControleDeNavegacao controleEa01numFinal;
	/**
	 * Lookup controller for the destination type chosen in the header; Mostrar copies its id into
	 * every row's Tipo cell.
	 */
	private ControleDeNavegacao controleEa01tipoDestino;
	/**
	 * Controller bound to the spread's Tipo/Documento columns; Gravar reads each row's destination
	 * type through it.
	 */
	private ControleDeNavegacao controleAb15;
	/**
	 * Obtained only in isTarefaValida, where it reads the CAMPOTOTALGERAL parameter.
	 */
	private Ab01DAO ab01Dao;
	private Ea01DAO ea01Dao;
	/**
	 * Set only in isTarefaValida. Its int value is passed to the query and also forms the total
	 * column name, so Mostrar depends on that validation having produced a non-null value.
	 */
	private Decimal campoTotalGeral;

	/**
	 * Sets the title before building the components; all controllers and DAOs are created inside
	 * initComponents, not in field declarations.
	 */
	public SCV3014(Frame frame) {
		super(frame);
		this.setTitle("SCV3014 - Alterar Tipo de Documento");
		this.initComponents();
	}

	/**
	 * Builds an absolute layout and then wires the lookups, spread columns and focus order. The
	 * spread columns are added before controleAb15 binds to the Tipo and Documento columns,
	 * because those columns must exist when it binds to them by name.
	 */
	protected void initComponents() {
		pnlDocOrigem = new Panel();
		nvgEa01numInicial = new TextFieldNavegacao();
		label2 = new Label();
		label3 = new Label();
		txtDataInicial = new TextFieldData();
		nvgEa01numFinal = new TextFieldNavegacao();
		txtDataFinal = new TextFieldData();
		btlEa01num = new ButtonList();
		labelBa10tipo = new Label();
		nvgEa01tipo = new TextFieldNavegacao();
		lblAb15nome = new Label();
		pnlDocDestino = new Panel();
		labelBa10tipo2 = new Label();
		nvgEa01tipoDestino = new TextFieldNavegacao();
		lblAb15nomeDestino = new Label();
		pnlOperacao = new Panel();
		rdoAtrelamento = new RadioButton();
		rdoRenomear = new RadioButton();
		btnMostrar = new Button();
		btnGravar = new Button();
		scrDoc = new ScrollPane();
		sprDoc = new Spread();
		label4 = new Label();
		label1 = new Label();
		Container contentPane = getContentPane();
		// With a null layout every component is placed only by its setBounds call, so moving or
		// resizing one means editing its coordinates by hand.
		contentPane.setLayout(null);

		// ======== pnlDocOrigem ========
		{
			pnlDocOrigem.setBorder(new TitledBorder(null, "Documento Origem",
					TitledBorder.LEADING,
					TitledBorder.TOP));
			pnlDocOrigem.setLayout(null);
			pnlDocOrigem.add(nvgEa01numInicial);
			nvgEa01numInicial.setBounds(46, 40, 95, nvgEa01numInicial
					.getPreferredSize().height);
			label2.setText("Inicial");
			pnlDocOrigem.add(label2);
			label2.setBounds(new Rectangle(new Point(12, 46), label2
					.getPreferredSize()));
			label3.setText("Final");
			pnlDocOrigem.add(label3);
			label3.setBounds(new Rectangle(new Point(12, 69), label3
					.getPreferredSize()));
			pnlDocOrigem.add(txtDataInicial);
			txtDataInicial.setBounds(146, 40, 100, txtDataInicial
					.getPreferredSize().height);
			pnlDocOrigem.add(nvgEa01numFinal);
			nvgEa01numFinal.setBounds(46, 63, 95, nvgEa01numFinal
					.getPreferredSize().height);
			pnlDocOrigem.add(txtDataFinal);
			txtDataFinal.setBounds(146, 63, 100, txtDataFinal
					.getPreferredSize().height);
			pnlDocOrigem.add(btlEa01num);
			btlEa01num.setBounds(253, 46, 47, 31);
			labelBa10tipo.setText("Tipo");
			pnlDocOrigem.add(labelBa10tipo);
			labelBa10tipo.setBounds(12, 23, 25, 14);
			nvgEa01tipo.setMaxLength(5);
			// Whenever the type field loses focus, the number range is cleared, because numbers
			// looked up under the previous type may not belong to the new one.
			nvgEa01tipo.addFocusListener(new FocusAdapter() {
				public void focusLost(FocusEvent e) {
					nvgEa01tipoFocusLost(e);
				}
			});
			pnlDocOrigem.add(nvgEa01tipo);
			nvgEa01tipo.setBounds(46, 17, 64, 20);
			lblAb15nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlDocOrigem.add(lblAb15nome);
			lblAb15nome.setBounds(112, 17, 189, 20);

			// compute preferred size
			Dimension preferredSize = new Dimension();
			// Preferred size is the furthest right and bottom edge of any child plus the right and
			// bottom insets. For example, lblAb15nome at x 112 with width 189 gives 301 before the
			// inset is added. The same calculation is repeated below for the other panels and the
			// content pane.
			for (int i = 0; i < pnlDocOrigem.getComponentCount(); i++) {
				Rectangle bounds = pnlDocOrigem.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = pnlDocOrigem.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlDocOrigem.setMinimumSize(preferredSize);
			pnlDocOrigem.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlDocOrigem);
		pnlDocOrigem.setBounds(4, 1, 309, 91);

		// ======== pnlDocDestino ========
		{
			pnlDocDestino.setBorder(new TitledBorder(null, "Documento Destino",
					TitledBorder.LEADING,
					TitledBorder.TOP));
			pnlDocDestino.setLayout(null);
			labelBa10tipo2.setText("Tipo");
			pnlDocDestino.add(labelBa10tipo2);
			labelBa10tipo2.setBounds(11, 31, 25, 14);

			// ---- nvgEa01tipoDestino ----
			nvgEa01tipoDestino.setMaxLength(5);
			pnlDocDestino.add(nvgEa01tipoDestino);
			nvgEa01tipoDestino.setBounds(51, 25, 64, 20);

			// ---- lblAb15nomeDestino ----
			lblAb15nomeDestino.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlDocDestino.add(lblAb15nomeDestino);
			lblAb15nomeDestino.setBounds(117, 25, 167, 20);

			// compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < pnlDocDestino.getComponentCount(); i++) {
				Rectangle bounds = pnlDocDestino.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = pnlDocDestino.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlDocDestino.setMinimumSize(preferredSize);
			pnlDocDestino.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlDocDestino);
		pnlDocDestino.setBounds(316, 1, 292, 91);

		// ======== pnlOperacao ========
		{
			pnlOperacao.setBorder(new TitledBorder(null, "Opera\u00e7\u00e3o",
					TitledBorder.LEADING,
					TitledBorder.TOP));
			pnlOperacao.setLayout(null);

			// ---- rdoAtrelamento ----
			rdoAtrelamento.setText("Atrelamento");
			pnlOperacao.add(rdoAtrelamento);
			rdoAtrelamento.setBounds(new Rectangle(new Point(14, 25),
					rdoAtrelamento.getPreferredSize()));
			rdoRenomear.setText("Renomear");
			// Renomear starts selected, so Gravar runs the rename path unless the user switches to
			// Atrelamento.
			rdoRenomear.setSelectDefault(true);
			rdoRenomear.setSelected(true);
			pnlOperacao.add(rdoRenomear);
			rdoRenomear.setBounds(new Rectangle(new Point(14, 54), rdoRenomear
					.getPreferredSize()));

			// compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < pnlOperacao.getComponentCount(); i++) {
				Rectangle bounds = pnlOperacao.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = pnlOperacao.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlOperacao.setMinimumSize(preferredSize);
			pnlOperacao.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlOperacao);
		pnlOperacao.setBounds(610, 1, 107, 91);

		// ---- btnMostrar ----
		btnMostrar.setText("Mostrar");
		btnMostrar.setMnemonic('M');
		btnMostrar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnMostrarActionPerformed(e);
			}
		});
		contentPane.add(btnMostrar);
		btnMostrar.setBounds(721, 12, 150, 30);

		// ---- btnGravar ----
		btnGravar.setText("Gravar");
		btnGravar.setMnemonic('G');
		btnGravar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnGravarActionPerformed(e);
			}
		});
		contentPane.add(btnGravar);
		btnGravar.setBounds(721, 56, 150, 30);

		// ---- sprDoc ----
		sprDoc.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				sprDocMouseClicked(e);
			}
		});
		scrDoc.setViewportView(sprDoc);
		contentPane.add(scrDoc);
		scrDoc.setBounds(6, 110, 865, 490);

		// ---- label4 ----
		label4.setText("Duplo clique para visualizar o Pedido");
		contentPane.add(label4);
		label4.setBounds(7, 604, 173, 14);

		// ---- label1 ----
		label1
				.setText("F7 para retirar da spread pedido que n\u00e3o deseja alterar tipo");
		contentPane.add(label1);
		label1.setBounds(
				new Rectangle(new Point(6, 94), label1.getPreferredSize()));

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
				Rectangle bounds = contentPane.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = contentPane.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane.setMinimumSize(preferredSize);
			contentPane.setPreferredSize(preferredSize);
		}
		// pack() sizes the dialog from the content pane preferred size computed just above, so
		// that block must run first.
		pack();
		setLocationRelativeTo(getOwner());

		// --- Fim inicialização dos componentes ---

		// --- RadioButton's - inicializacao ---
		ButtonGroup group = new ButtonGroup();
		group.add(rdoAtrelamento);
		group.add(rdoRenomear);

		// --- Daos utilizados ---
		this.ea01Dao = RootDAO.factory.getEa01DAO();

		// --- Textfield's - inicializacao ---
		getNvgEa01numInicial().setTextField(
				new TextFieldInteger(false, true, true, 0L, 999999999L));
		getNvgEa01numFinal().setTextField(
				new TextFieldInteger(false, true, true, 0L, 999999999L));

		// --- Instância ControleNavegacao's
		this.controleEa01tipo = new ControleDeNavegacao(Ab15.class);
		this.controleEa01tipo.adicionaComponente(nvgEa01tipo, "ab15codigo");
		this.controleEa01tipo.adicionaComponente(lblAb15nome, "ab15nome");

		// Number lookups are limited to documents whose ea01tipo is the chosen type and whose
		// ea01oper is 2, 3 or 5, plus RootDAO's standard where. With no type chosen, the :ab15id
		// parameter is null.
		this.controleEa01numInicial = new ControleDeNavegacao(Ea01.class) {

			@Override
			public ParametrosWhere getWhereNavegacao(Integer tipoDoc) {
				return ParametrosWhere.createWhere(
						"ea01tipo = :ab15id AND ea01oper IN (2, 3, 5) "
								+ RootDAO.getWherePadrao("And", Ea01.class,
										SCV3014.this.getIdClientServer()), "ab15id",
						SCV3014.this.controleEa01tipo.getObjeto() == null ? null
								: SCV3014.this.controleEa01tipo.getObjeto()
										.getValorId());
			}
		};
		this.controleEa01numInicial
				.adicionaComponente(nvgEa01numInicial, "ea01num");
		this.controleEa01numInicial
				.adicionaComponente(txtDataInicial, "ea01dtemis");

		// Same filter as the initial number, so both ends of the range come from the same type.
		this.controleEa01numFinal = new ControleDeNavegacao(Ea01.class) {

			@Override
			public ParametrosWhere getWhereNavegacao(Integer tipoDoc) {
				return ParametrosWhere.createWhere(
						"ea01tipo = :ab15id AND ea01oper IN (2, 3, 5) "
								+ RootDAO.getWherePadrao("And", Ea01.class,
										SCV3014.this.getIdClientServer()), "ab15id",
						SCV3014.this.controleEa01tipo.getObjeto() == null ? null
								: SCV3014.this.controleEa01tipo.getObjeto()
										.getValorId());
			}
		};
		this.controleEa01numFinal.adicionaComponente(nvgEa01numFinal,
				"ea01num");
		this.controleEa01numFinal.adicionaComponente(txtDataFinal, "ea01dtemis");

		// --- Inicial x Final ---
		ControleDeNavegacao.inicialFinal(controleEa01numInicial,
				controleEa01numFinal);

		// --- ButtonList's ---
		btlEa01num.configurarButtonList(this, "Documentos", new String[] {
				"ea01num;N\u00famero", "ea01dtemis;Data" }, controleEa01numInicial,
				controleEa01numFinal);

		// Destination type lookup, bound like the source type to code and name.
		this.controleEa01tipoDestino = new ControleDeNavegacao(Ab15.class);
		this.controleEa01tipoDestino.adicionaComponente(nvgEa01tipoDestino,
				"ab15codigo");
		this.controleEa01tipoDestino.adicionaComponente(lblAb15nomeDestino,
				"ab15nome");

		// Spread columns are addressed later by these exact names ("Número", "Data", "Entidade",
		// "Nome", "Valor Total", "Dt Aprov", "Tipo", "Documento", "Obs do Sistema", "Obs Uso
		// Interno", "id"). Renaming one here requires changing every setValueAt and getValor call
		// that uses it.
		this.sprDoc
				.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L)
						.setNome("N\u00famero").setEditavel(false)
						.setLarguraTexto(9));
		this.sprDoc.adicionaColuna(new ColunaData().setNome("Data")
				.setEditavel(false).setLarguraTexto(9));
		this.sprDoc.adicionaColuna(new ColunaString(10).setNome("Entidade")
				.setEditavel(false).setLarguraTexto(10));
		this.sprDoc.adicionaColuna(new ColunaString(20).setNome("Nome")
				.setEditavel(false).setLarguraTexto(20));
		// Total column holds six decimal places, in the range -99999999.999999 to 99999999.999999.
		this.sprDoc.adicionaColuna(new ColunaDecimal(6, true, new Decimal(
				-99999999.999999), new Decimal(99999999.999999)).setNome(
				"Valor Total").setEditavel(false).setLarguraTexto(15));
		this.sprDoc.adicionaColuna(new ColunaData().setNome("Dt Aprov")
				.setEditavel(false).setLarguraTexto(9));
		// Tipo is the only data column left editable; it is a navigation column that controleAb15
		// binds below, so each row can get its own destination type.
		this.sprDoc.adicionaColuna(new ColunaNavegacao(new TextFieldString(5,
				true)).setNome("Tipo").setLarguraTexto(3));
		this.sprDoc.adicionaColuna(new ColunaString(15).setNome("Documento")
				.setEditavel(false).setLarguraTexto(15));

		this.sprDoc.adicionaColuna(new ColunaString()
				.setNome("Obs do Sistema").setEditavel(false)
				.setLarguraTexto(250));
		// botaoAlteraObs1Action is an instance field with an initializer, so it is already set
		// when the constructor body calls initComponents.
		this.sprDoc
				.adicionaColuna(new ColunaBotao("Alterar Obs Uso Interno",
						botaoAlteraObs1Action).setNome("Alterar Obs Uso Interno").setLarguraTexto(20));
		this.sprDoc.adicionaColuna(new ColunaString()
				.setNome("Obs Uso Interno").setEditavel(false)
				.setLarguraTexto(250));
		// Hidden id column carries ea01id. The note dialog, the double-click view and Gravar all
		// read the document id from here.
		this.sprDoc.adicionaColuna(new ColunaInteger(true).setNome("id")
				.setVisivel(false).setEditavel(false));

		// Rows come only from Mostrar; the user can drop rows (F7, per the label) but cannot add
		// them.
		this.sprDoc.setPermiteInclusao(false);
		this.sprDoc.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		this.sprDoc.configuraSpread();

		// Binds the Tipo column to ab15codigo and Documento to ab15nome. Mostrar sets it per row
		// with setObjetoIdSpread, and Gravar reads it per row with getObjetoInSpread.
		this.controleAb15 = new ControleDeNavegacao(Ab15.class);
		this.controleAb15.adicionaComponente(sprDoc, "ab15codigo", "Tipo",
				true);
		this.controleAb15.adicionaComponente(sprDoc, "ab15nome", "Documento");

		// --- Default para data de inicio e data final ---
		this.txtDataInicial.setExibeDefault(true);
		this.txtDataFinal.setExibeDefault(true);
		
		//--- Foco Inicial ---
		super.setComponenteFocoInicial(nvgEa01tipo);
		
		//--- Foco ---
		super.setFocusOrder(nvgEa01tipo, nvgEa01numInicial, nvgEa01numFinal, txtDataInicial, txtDataFinal, nvgEa01tipoDestino, rdoAtrelamento, rdoRenomear, btnMostrar, sprDoc, btnGravar);
	}
	
	/**
	 * Reads the CAMPOTOTALGERAL parameter under "CAS". A null result shows a message and returns
	 * false; any exception goes to TelaErro and also returns false.
	 */
	@Override
	protected boolean isTarefaValida() {
		try {
			this.ab01Dao = RootDAO.factory.getAb01DAO();
			this.campoTotalGeral = this.ab01Dao.findOneDecimalByCcp("CAMPOTOTALGERAL", "CAS");
			
			if (this.campoTotalGeral != null) {
				return true;
			}
			else {
				Mensagem.exibirMensagem("Par\u00e2metro CAMPOTOTALGERAL - CAS n\u00e3o encontrado.", TipoMensagem.INFORMATION);
				return false;
			}
		}
		catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao efetuar valida\u00e7\u00f5es da tarefa.");
			return false;
		}
	}

	/**
	 * Opens the note editor for the selected row and copies the saved text back into the spread.
	 * It returns silently when the spread is empty or no row is selected.
	 */
	private void do_botaoAlteraObs1_ActionPerformed(ActionEvent evt) {
		try {
			if (sprDoc.getRowCount() == 0) {
				return;
			}
			if (sprDoc.getSelectedRow() < 0) {
				return;
			}

			int linha = sprDoc.getSelectedRow();

			Long id = sprDoc.getValorLong(linha, "id");

			String obs1 = sprDoc.getValorString(linha, "Obs Uso Interno");
			
			
			int pedido = sprDoc.getValorInteger(linha, "N\u00famero");
			Date emissao = sprDoc.getValorDate(linha, "Data");
			String codigo = sprDoc.getValorString(linha, "Entidade");
			String nome = sprDoc.getValorString(linha, "Nome");
			
			
			// Dialog header lines are "Pedido: <number> - Data: <date as dd/MM/yyyy>" and
			// "Entidade: <code> <name>".
			InnerClassObs1 msgInterno = new InnerClassObs1(id, obs1, "Pedido: " + pedido + " - Data: " + new SimpleDateFormat("dd/MM/yyyy").format(emissao), "Entidade: " + codigo + " " + nome);
			// The dialog is modal, so setVisible blocks here until its OK handler hides it. Only
			// then is obs1Digitada read and the dialog disposed.
			msgInterno.setVisible(true);
			obs1 = msgInterno.obs1Digitada;
			msgInterno.dispose();

			// The database was already updated by the dialog; this line only makes the spread show
			// the same text.
			sprDoc.setValueAt(obs1, linha, "Obs Uso Interno");
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao alterar observa\u00e7\u00e3o de uso interno.");
		}
	}
	
	/**
	 * Clears both number fields and re-pairs the range controllers after the source type may have
	 * changed.
	 */
	private void nvgEa01tipoFocusLost(FocusEvent e) {
		try {
			this.nvgEa01numInicial.setText("");
			this.nvgEa01numFinal.setText("");
			ControleDeNavegacao.inicialFinal(controleEa01numInicial, controleEa01numFinal);
		}
		catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao tirar o foco do tipo de documento.");
		}
	}

	private void sprDocMouseClicked(MouseEvent e) {
		// Only a double click opens the document; single clicks just select the row.
		if (e.getClickCount() == 2) {
			try {
				if (this.sprDoc.getRowCount() <= 0) {
					return;
				}

				int linha = this.sprDoc.getSelectedRow();

				if (linha < 0) {
					return;
				}

				Long idEa01 = this.sprDoc.getValorLong(linha, "id");

				this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

				if (idEa01 != null) {
					// The row's ea01id is stored in SCV3001's static field before the SCV3001
					// window is created and shown.
					SCV3001.idDocSendoVisualizado = idEa01;
					new SCV3001(this).setVisible(true);
				}
			} catch (MultitecRuntimeException ex) {
				// para o fluxo e não exibe nada
			} catch (Exception ex) {
				TelaErro.trataErro(ex, "Erro ao visualizar pedido.");
			} finally {
				this.setCursor(Cursor.getDefaultCursor());
			}
		}
	}

	/**
	 * Clears the spread, then loads the matching documents for the source type, number range,
	 * dates and campoTotalGeral. Because the spread starts empty and each pass adds one row,
	 * result index i and spread row i always match.
	 */
	private void btnMostrarActionPerformed(ActionEvent e) {
		try {
			this.sprDoc.apagarSpread();

			ListResultSet rs = this.ea01Dao
					.findByTipoDocANDDocumentosNaoCancNaoAtrel(
							this.controleEa01tipo.getObjeto() == null ? null
									: this.controleEa01tipo.getObjeto()
											.getValorId(), this.btlEa01num
									.getWhereInicialFinal(),
									this.txtDataInicial.getValorDate(),
							this.txtDataFinal.getValorDate(),
							this.campoTotalGeral.intValue());

			// A null or empty result leaves the spread empty, with no message.
			if (rs != null && rs.size() > 0) {
				for (int i = 0; i < rs.size(); i++) {
					this.sprDoc.addRow();

					this.sprDoc.setValueAt(rs.getLong(i, "ea01num"), i, "N\u00famero");
					
					this.sprDoc.setValueAt(rs.getDate(i, "ea01dtemis"), i, "Data");
					
					this.sprDoc.setValueAt(rs.getString(i, "ab80codigo"), i, "Entidade");
					
					this.sprDoc.setValueAt(rs.getString(i, "aa80na"), i, "Nome");

					// The total column is chosen by suffix; for example, a campoTotalGeral of 3
					// reads "ea01vlr3".
					this.sprDoc.setValueAt(rs.getDecimal(i, "ea01vlr" + this.campoTotalGeral.intValue()), i, "Valor Total");

					// Every row is pre-filled with the header destination type, or null if none
					// was chosen; the user can still change each row's Tipo.
					this.controleAb15.setObjetoIdSpread(this.controleEa01tipoDestino.getObjeto() != null ? this.controleEa01tipoDestino.getObjeto().getValorId() : null, i);

					this.sprDoc.setValueAt(rs.getDate(i, "ea01aprovdata"), i, "Dt Aprov");

					String obsSistema = rs.getString(i, "ea01obs3");
					this.sprDoc.setValueAt(obsSistema, i, "Obs do Sistema");
					
					String obsUsoInterno = rs.getString(i, "ea01obs1");
					this.sprDoc.setValueAt(obsUsoInterno, i, "Obs Uso Interno");
					
					this.sprDoc.setValueAt(rs.getLong(i, "ea01id"), i, "id");                     
				}
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao mostrar documentos.");
		}
	}

	/**
	 * Collects one (ea01id, ab15id) pair per spread row and then runs the chosen operation in a
	 * background thread. A row without a destination type aborts the whole save with a message,
	 * before anything is sent.
	 */
	private void btnGravarActionPerformed(ActionEvent e) {
		try {
			// MultiMap column names define the pair layout: the document id first, then the
			// destination type id.
			MultiMap mapEa01 = new MultiMap("ea01id, ab15id");

			if (this.sprDoc.getRowCount() > 0) {
				for (int i = 0; i < this.sprDoc.getRowCount(); i++) {
					if (this.controleAb15.getObjetoInSpread(i) == null) {
						Mensagem.exibirMensagem("Há documento selecionado sem o tipo documento destino informado.", TipoMensagem.INFORMATION);
						return;
					}

					mapEa01.addRow(new Object[] { this.sprDoc.getValorLong(i, "id"), this.controleAb15.getObjetoInSpread(i).getValorId() });
				}
			}
			else {
				// An empty spread shows a message and moves focus back to the source type field.
				Mensagem.exibirMensagem("Nenhum documento selecionado.", TipoMensagem.INFORMATION);
				this.nvgEa01tipo.requestFocus();
				return;
			}

			if (mapEa01 == null || mapEa01.size() <= 0) {
				Mensagem.exibirMensagem("Nenhum documento selecionado.", TipoMensagem.INFORMATION);
				this.nvgEa01tipo.requestFocus();
				return;
			}

			// Only an explicit NO_OPTION cancels; the process continues for any other result.
			if (Mensagem.exibirMensagem("Confirma a execu\u00e7\u00e3o do processo ?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			}

			// The business object gets the thread's control object. When iniciaExecucao returns
			// true, the screen shows success and closes itself.
			if (new MultitecSwingThread("Aguarde... Alterando Tipo de Documento", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					SCV3014BO scv3014BO = ProcessoMultitec.factory.getSCV3014BO();
					scv3014BO.setControleThread(this.getControleThread());

					// Selects the business method from the operation radio button; the MultiMap is
					// the same for both operations.
					if (rdoAtrelamento.isSelected()) {
						scv3014BO.alterarTipoDocumentoAtrelamento(mapEa01);
					}
					else {
						scv3014BO.alterarTipoDocumentoRenomear(mapEa01);
					}

					return true;
				}
			}.iniciaExecucao()) {
				Mensagem.exibirMensagem("Processo realizado com sucesso!");
				this.dispose();
			}
		} catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
			return;
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao alterar tipo de documento.");
			return;
		}
	}

	/**
	 * Plain accessors follow. The number-field getters are also used inside initComponents to
	 * install the integer text fields.
	 */
	public ButtonList getBtlEa01num() {
		return btlEa01num;
	}

	public Button getBtnGravar() {
		return btnGravar;
	}

	public Button getBtnMostrar() {
		return btnMostrar;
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

	public Label getLabelBa10tipo() {
		return labelBa10tipo;
	}

	public Label getLabelBa10tipo2() {
		return labelBa10tipo2;
	}

	public Label getLblAb15nome() {
		return lblAb15nome;
	}

	public Label getLblAb15nomeDestino() {
		return lblAb15nomeDestino;
	}

	public TextFieldNavegacao getNvgEa01numFinal() {
		return nvgEa01numFinal;
	}

	public TextFieldNavegacao getNvgEa01numInicial() {
		return nvgEa01numInicial;
	}

	public TextFieldNavegacao getNvgEa01tipo() {
		return nvgEa01tipo;
	}

	public TextFieldNavegacao getNvgEa01tipoDestino() {
		return nvgEa01tipoDestino;
	}

	public Panel getPnlDocDestino() {
		return pnlDocDestino;
	}

	public Panel getPnlDocOrigem() {
		return pnlDocOrigem;
	}

	public Panel getPnlOperacao() {
		return pnlOperacao;
	}

	public RadioButton getRdoAtrelamento() {
		return rdoAtrelamento;
	}

	public RadioButton getRdoRenomear() {
		return rdoRenomear;
	}

	public ScrollPane getScrDoc() {
		return scrDoc;
	}

	public Spread getSprDoc() {
		return sprDoc;
	}

	public TextFieldData getTxtDataFinal() {
		return txtDataFinal;
	}

	public TextFieldData getTxtDataInicial() {
		return txtDataInicial;
	}

    /**
     * Bridges the spread button column to do_botaoAlteraObs1_ActionPerformed; the ActionEvent is
     * passed through but not used there.
     */
    private Action botaoAlteraObs1Action = new AbstractAction() {
        public void actionPerformed(ActionEvent e) {
        	do_botaoAlteraObs1_ActionPerformed(e);
        }
    };

	/**
	 * Modal editor for one document's internal note (ea01obs1). OK saves the text through the
	 * outer ea01Dao and hides the dialog; the caller reads obs1Digitada and then disposes the
	 * dialog.
	 */
	class InnerClassObs1 extends JDialog implements ActionListener {

		/**
		 * Stays null until OK is pressed. It is set before the DAO update, so it holds the typed
		 * text even when the update throws and the dialog stays open.
		 */
		public String obs1Digitada;
		private Long idEa01;
		private JLabel lblLabel1;
		private JLabel lblLabel2;
		private Panel panelLbl;
		private ScrollPane scroll;
		private TextArea txtObs1;
		private Button btnOk;
		
		InnerClassObs1(Long id, String obs1, String msg1, String msg2) {
			super();

			this.setTitle("Observa\u00e7\u00e3o para Uso Interno");

			this.setSize(500, 250);
			// Closing the window does nothing, so OK (click or Enter) is the only way to hide the
			// dialog and return control to the caller.
			this.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
			this.setResizable(false);
			// Being modal is what makes the caller's setVisible(true) block until OK.
			this.setModal(true);
			this.getContentPane().setLayout(new BorderLayout());
			// Centers on screen using the 500x250 size set above, so setSize must come first.
			this.setLocationRelativeTo(null);

			this.idEa01 = id;

			this.lblLabel1 = new JLabel(msg1);
			this.lblLabel2 = new JLabel(msg2);
			this.panelLbl = new Panel();
			this.panelLbl.setLayout(new GridLayout(2, 1));
			this.panelLbl.add(this.lblLabel1);
			this.panelLbl.add(this.lblLabel2);
			this.txtObs1 = new TextArea(1000, true, true);
			this.txtObs1.setValor(obs1);
			this.scroll = new ScrollPane();
			this.scroll.setViewportView(this.txtObs1);

			this.btnOk = new Button("OK");
			this.btnOk.addActionListener(this);
			// keyListnerOk is an instance field with an initializer, so it is already set here; it
			// makes Enter on the OK button act like a click.
			MetodosDiversos.retiraEnterComoTab(this.btnOk);
			this.btnOk.addKeyListener(this.keyListnerOk);

			this.getContentPane().add(this.panelLbl, BorderLayout.NORTH);
			this.getContentPane().add(this.scroll, BorderLayout.CENTER);
			this.getContentPane().add(this.btnOk, BorderLayout.SOUTH);
		}

		/**
		 * Saves the note by id and then hides the dialog. On failure the error is shown and the
		 * dialog stays open.
		 */
		public void actionPerformed(ActionEvent e) {
			try {
				this.obs1Digitada = this.txtObs1.getValorString();

				SCV3014.this.ea01Dao.updateObs1ById(this.idEa01, this.obs1Digitada);

				this.setVisible(false);
			} catch (Exception ex) {
				TelaErro.trataErro(ex, "Erro ao escolher op\u00e7\u00e3o.");
			}
		}

		/**
		 * Enter calls actionPerformed with null; this is fine because the handler never reads its
		 * event.
		 */
		private KeyListener keyListnerOk = new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				try {
					if (e.getKeyCode() == KeyEvent.VK_ENTER) {
						actionPerformed(null);
					}
				} catch (Exception ex) {
					TelaErro.trataErro(ex, "Erro ao ativar bot\u00e3o.");
				}
			}
		};
	}


}
