/*
 * Modal Swing dialog that lists the fixed items and fees registered for a business unit, lets the
 * user choose which of them make up a deposit, and builds a receivable financial document from
 * their total. The constructor stores the unit (ab36), ab80 and db20 and lays out the screen.
 * windowLoad then prices each current Db01 record into a Db10 through criarLancamento and
 * executaFormulaItemTaxaFixa, fills the upper grid, and copies db20's saved Db201 rows into the
 * lower grid. Clicking an upper row appends a newly priced copy below, and editing a lower row's
 * Qtde reprices that row; on success each of these paths finishes with calcularTotal, which also
 * overwrites the deposit value with the lower total. Ok either validates the financial fields and
 * composes a Da02 with one Da021, one Da0211 and a Db201 list, or, when the value is not above
 * zero, clears both; it then sets ok and hides the dialog, while Cancel only resets ok and hides
 * it.
 */
package sam.cliente.swing.tarefas.scn;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.kernel.FormulaBO;
import sam.business.spv.SPV0201BO;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadColumnFocusAdapter;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowAdapter;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowEvent;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaObject;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.dao.cgs.Ab041DAO;
import sam.dao.cgs.Ab50DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.scn.Db01DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.factory.BOFactory;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.util.MetodosDiversos;
import sam.vo.cgs.Ab02;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab49;
import sam.vo.cgs.Ab80;
import sam.vo.scf.Da02;
import sam.vo.scf.Da021;
import sam.vo.scf.Da0211;
import sam.vo.scn.Db01;
import sam.vo.scn.Db10;
import sam.vo.scn.Db20;
import sam.vo.scn.Db201;

/**
 * Tela de processo <b>SCN0501P2 - Depósito/Taxas Fixas</b>.<br>
 * 
 */
public class SCN0501P2 extends TelaProcesso {

	private Panel pnlItensTaxasFixas;
	private ScrollPane scrItensTaxasFixas;
	/**
	 * Upper grid holding every item/fee loaded for the unit; it is a read-only source, and
	 * clicking one of its rows copies that row into the lower grid.
	 */
	private Spread sprItensTaxasFixas;
	private TextFieldDecimal txtTotal;
	private Label lblInformacao;
	private Label label2;
	private Button btnOk;
	private Button btnCancelar;
	private Panel panel1;
	private Label label1;
	private TextFieldDecimal txtValorDeposito;
	private TextFieldNavegacao nvgDa02codlct;
	private Label lblAb49Descr;
	private Label label4;
	private Label labelDa02port;
	private TextFieldNavegacao nvgDa02port;
	private Label lblAb02descr;
	private Label labelDa02oper;
	private TextFieldNavegacao nvgDa02oper;
	private Label lblAb19descr;
	private Label label5;
	private TextFieldData txtDataVencimento;
	private Panel panel2;
	private Label label6;
	private Label label3;
	/**
	 * Shows the sum of the lower grid's Total column; calcularTotal writes the same sum into
	 * txtValorDeposito.
	 */
	private TextFieldDecimal txtTotalAdicionado;
	private ScrollPane scrollPane1;
	/**
	 * Lower grid of chosen items: its rows are what count towards the deposit, only its Qtde
	 * column can be edited, and on Ok each row becomes one Db201.
	 */
	private Spread sprItensTaxasFixasAdic;
	private Label label7;
	
	private Ab50DAO ab50Dao;
	private Db01DAO db01Dao;
	private Ab041DAO ab041Dao;
	/**
	 * Business unit whose Db01 records are loaded; when it is null, windowLoad returns before
	 * loading anything.
	 */
	private Ab36 ab36;
	/**
	 * Passed unchanged to criarLancamento whenever a Db10 is built for a grid row.
	 */
	private Ab80 ab80;
	/**
	 * Must not be null: initComponents reads the initial due date from it, windowLoad restores its
	 * Db201 set, and Ok reuses its Da02 and reads its unit, ab80 and observation.
	 */
	private Db20 db20;
	private SPV0201BO spv0201bo;
	private FormulaBO formulaBo;
	private ControleDeNavegacao controleDa02codlct;
	private ControleDeNavegacao controleDa02port;
	private ControleDeNavegacao controleDa02oper;
	/**
	 * Set to true only at the end of a completed Ok; Cancel sets it to false again.
	 */
	private boolean ok = false;
	/**
	 * Result of Ok: the composed document when the deposit value is above zero, otherwise null.
	 * The btnOk method declares a local variable with the same name and copies it here only after
	 * composing it.
	 */
	private Da02 da02;
	/**
	 * Rebuilt on every confirmed Ok from the lower grid's rows. It stays null when that grid is
	 * empty or when the deposit value is not above zero.
	 */
	private List<Db201> db201s;
	
	/**
	 * The three arguments are stored before initComponents runs, because initComponents reads db20
	 * to set the due date field.
	 */
	public SCN0501P2(Dialog owner, Ab36 ab36, Ab80 ab80, Db20 db20) {
		super(owner);
		
		setTitle("SCN0501P2 - Depósito/Taxas Fixas");
		this.ab36 = ab36;
		this.ab80 = ab80;
		this.db20 = db20;
		
		initComponents();
		setModal(true);
	}
	
	/**
	 * Builds the absolute-positioned layout first. It then obtains the DAOs and BOs, defines both
	 * grids' columns and listeners, the lookup controls and the focus order, so all of these exist
	 * before windowLoad fills the grids.
	 */
	protected void initComponents() {
		//JFormDesigner - Component initialization - DO NOT MODIFY  //GEN-BEGIN:initComponents
		pnlItensTaxasFixas = new Panel();
		scrItensTaxasFixas = new ScrollPane();
		sprItensTaxasFixas = new Spread();
		txtTotal = new TextFieldDecimal();
		lblInformacao = new Label();
		label2 = new Label();
		btnOk = new Button();
		btnCancelar = new Button();
		panel1 = new Panel();
		label1 = new Label();
		txtValorDeposito = new TextFieldDecimal();
		nvgDa02codlct = new TextFieldNavegacao();
		lblAb49Descr = new Label();
		label4 = new Label();
		labelDa02port = new Label();
		nvgDa02port = new TextFieldNavegacao();
		lblAb02descr = new Label();
		labelDa02oper = new Label();
		nvgDa02oper = new TextFieldNavegacao();
		lblAb19descr = new Label();
		label5 = new Label();
		txtDataVencimento = new TextFieldData();
		panel2 = new Panel();
		label6 = new Label();
		label3 = new Label();
		txtTotalAdicionado = new TextFieldDecimal();
		scrollPane1 = new ScrollPane();
		sprItensTaxasFixasAdic = new Spread();
		label7 = new Label();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout, every component is positioned only by the setBounds calls that
		// follow it.
		contentPane.setLayout(null);

		//======== pnlItensTaxasFixas ========
		{
			pnlItensTaxasFixas.setBorder(new TitledBorder(null, "Itens / Taxas Fixas", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
				new Font("Tahoma", Font.BOLD, 11)));
			pnlItensTaxasFixas.setLayout(null);

			//======== scrItensTaxasFixas ========
			{

				//---- sprItensTaxasFixas ----
				sprItensTaxasFixas.addMouseListener(new MouseAdapter() {
					@Override
					public void mouseClicked(MouseEvent e) {
						sprItensTaxasFixasMouseClicked(e);
					}
				});
				scrItensTaxasFixas.setViewportView(sprItensTaxasFixas);
			}
			pnlItensTaxasFixas.add(scrItensTaxasFixas);
			scrItensTaxasFixas.setBounds(6, 15, 692, 197);
			pnlItensTaxasFixas.add(txtTotal);
			// Takes its width from the fixed value and its height from the field's own preferred
			// height.
			txtTotal.setBounds(587, 228, 111, txtTotal.getPreferredSize().height);

			//---- lblInformacao ----
			lblInformacao.setText("Selecione os itens/taxas fixas que ser\u00e3o consideradas/adicionadas para compor o valor de dep\u00f3sito.");
			pnlItensTaxasFixas.add(lblInformacao);
			lblInformacao.setBounds(new Rectangle(new Point(6, 213), lblInformacao.getPreferredSize()));

			//---- label2 ----
			label2.setText("Total");
			pnlItensTaxasFixas.add(label2);
			label2.setBounds(new Rectangle(new Point(672, 213), label2.getPreferredSize()));

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				// Takes the largest right and bottom edges among the children and then adds the
				// right and bottom insets. For example, a child at x 6 with width 692 gives a
				// width of 698 plus the border inset.
				for(int i = 0; i < pnlItensTaxasFixas.getComponentCount(); i++) {
					Rectangle bounds = pnlItensTaxasFixas.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlItensTaxasFixas.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlItensTaxasFixas.setMinimumSize(preferredSize);
				pnlItensTaxasFixas.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlItensTaxasFixas);
		// The panel's bounds in the content pane are fixed here, whatever preferred size was
		// computed above.
		pnlItensTaxasFixas.setBounds(4, 1, 704, 252);

		//---- btnOk ----
		btnOk.setText("Ok");
		btnOk.setMnemonic('O');
		btnOk.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnOkActionPerformed(e);
			}
		});
		contentPane.add(btnOk);
		btnOk.setBounds(573, 511, 132, 27);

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
		btnCancelar.setBounds(573, 547, 132, 27);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Documento Financeiro para Dep\u00f3sito (a receber)", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
				new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);

			//---- label1 ----
			label1.setText("Valor");
			panel1.add(label1);
			label1.setBounds(10, 21, 47, 14);
			panel1.add(txtValorDeposito);
			txtValorDeposito.setBounds(60, 16, 111, 19);

			//---- nvgDa02codlct ----
			nvgDa02codlct.setMaxLength(3);
			panel1.add(nvgDa02codlct);
			nvgDa02codlct.setBounds(60, 39, 56, 20);

			//---- lblAb49Descr ----
			lblAb49Descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblAb49Descr);
			lblAb49Descr.setBounds(118, 39, 191, 20);

			//---- label4 ----
			label4.setText("C\u00f3d. Lcto");
			panel1.add(label4);
			label4.setBounds(new Rectangle(new Point(10, 45), label4.getPreferredSize()));

			//---- labelDa02port ----
			labelDa02port.setText("Portador");
			panel1.add(labelDa02port);
			labelDa02port.setBounds(10, 69, 42, 14);

			//---- nvgDa02port ----
			nvgDa02port.setMaxLength(4);
			panel1.add(nvgDa02port);
			nvgDa02port.setBounds(60, 63, 58, 20);

			//---- lblAb02descr ----
			lblAb02descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblAb02descr);
			lblAb02descr.setBounds(120, 63, 189, 20);

			//---- labelDa02oper ----
			labelDa02oper.setText("Opera\u00e7\u00e3o");
			panel1.add(labelDa02oper);
			labelDa02oper.setBounds(10, 93, 47, 14);

			//---- nvgDa02oper ----
			nvgDa02oper.setMaxLength(2);
			panel1.add(nvgDa02oper);
			nvgDa02oper.setBounds(60, 87, 49, 20);

			//---- lblAb19descr ----
			lblAb19descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblAb19descr);
			lblAb19descr.setBounds(111, 87, 198, 20);

			//---- label5 ----
			label5.setText("Venc.");
			panel1.add(label5);
			label5.setBounds(178, 21, 31, label5.getPreferredSize().height);
			panel1.add(txtDataVencimento);
			txtDataVencimento.setBounds(209, 15, 100, txtDataVencimento.getPreferredSize().height);

			{
				// compute preferred size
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
		// Placed to the left of the Ok and Cancel buttons, below the panel that holds the lower
		// grid.
		panel1.setBounds(250, 505, 319, 114);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Itens / Taxas Fixas Adicionadas", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
				new Font("Tahoma", Font.BOLD, 11)));
			panel2.setLayout(null);

			//---- label6 ----
			label6.setText("Itens/taxas fixas considerados para compor o valor de dep\u00f3sito.");
			panel2.add(label6);
			label6.setBounds(new Rectangle(new Point(8, 212), label6.getPreferredSize()));

			//---- label3 ----
			label3.setText("Total Adicionado");
			panel2.add(label3);
			label3.setBounds(615, 212, 84, 14);
			panel2.add(txtTotalAdicionado);
			txtTotalAdicionado.setBounds(587, 227, 111, 19);

			//======== scrollPane1 ========
			{
				scrollPane1.setViewportView(sprItensTaxasFixasAdic);
			}
			panel2.add(scrollPane1);
			scrollPane1.setBounds(6, 15, 692, 196);

			//---- label7 ----
			label7.setText("F7 para retirar item/taxa fixa.");
			panel2.add(label7);
			label7.setBounds(new Rectangle(new Point(8, 230), label7.getPreferredSize()));

			{
				// compute preferred size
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
		panel2.setBounds(4, 253, 704, 252);

		{
			// compute preferred size
			Dimension preferredSize = new Dimension();
			// The content pane's preferred size is computed the same way, so that pack can size
			// the window to fit the outermost bounds.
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
		pack();
		setLocationRelativeTo(getOwner());
		//JFormDesigner - End of component initialization  //GEN-END:initComponents
		
		ab50Dao = RootDAO.factory.getAb50DAO();
		// These factory lookups run before any grid is filled; windowLoad, the click handler and
		// the Qtde focus handler all use them.
		ab041Dao = RootDAO.factory.getAb041DAO();
		db01Dao = RootDAO.factory.getDb01DAO();
		spv0201bo = ProcessoMultitec.factory.getSPV0201BO();
		formulaBo = ProcessoMultitec.factory.getFormulaBO();

		
		// Both grids share this column set and these names, which lets setaLinhaConsumo and
		// calcularTotal work on either grid by column name.
		sprItensTaxasFixas.adicionaColuna(new ColunaString().setNome("Item").setLarguraTexto(30).setEditavel(false));
		sprItensTaxasFixas.adicionaColuna(new ColunaDecimal(3).setNome("Qtde").setLarguraTexto(10).setEditavel(false));
		sprItensTaxasFixas.adicionaColuna(new ColunaDecimal().setNome("Unit").setLarguraTexto(10).setEditavel(false));
		sprItensTaxasFixas.adicionaColuna(new ColunaDecimal().setNome("Total").setLarguraTexto(10).setEditavel(false));		
		// Hidden key column: the duplicate check in the click handler and the restoration in
		// windowLoad match rows through it.
		sprItensTaxasFixas.adicionaColuna(new ColunaInteger(true).setNome("ab50id").setVisivel(false));
		// The db10 and db01 columns carry the row's entities, so later handlers can reprice the
		// row or copy it without another lookup.
		sprItensTaxasFixas.adicionaColuna(new ColunaObject().setNome("db10"));		
		sprItensTaxasFixas.adicionaColuna(new ColunaObject().setNome("db01"));		
		// The upper grid allows no editing, inclusion or deletion; the user can only select its
		// rows to copy them down.
		sprItensTaxasFixas.setPermiteExclusao(false);
		sprItensTaxasFixas.setPermiteInclusao(false);
		// configuraSpread is called only after all columns have been added.
		sprItensTaxasFixas.configuraSpread();

		//Quando sair sai o foco da coluna da qtde, refaz a formula do item/spread transferido e atualiza a linha
		SpreadColumnFocusAdapter colunaFocusAdapter = new SpreadColumnFocusAdapter() {
			// Runs when the Qtde editor of the lower grid loses focus. It acts on the currently
			// selected row and assumes that this row is the one just edited.
			@Override
			public void editorFocusLost() {
				try {
					
					if (sprItensTaxasFixasAdic.getSelectedRow() < 0) return;
					
					int linha = sprItensTaxasFixasAdic.getSelectedRow();
					
					// The typed quantity is copied into the row's Db10 before the formula runs,
					// because the formula and the default calculation both read the quantity from
					// db10.
					Db10 db10 = (Db10)sprItensTaxasFixasAdic.getValueAt(linha, "db10");
					db10.setDb10qt(sprItensTaxasFixasAdic.getValorDecimal(linha, "Qtde"));
					
					//executa fórmula e totaliza o consumo
					Db01 db01 = (Db01)sprItensTaxasFixasAdic.getValueAt(linha, "db01");
					executaFormulaItemTaxaFixa(db10, db01);
					
					//preenche o spread
					setaLinhaConsumo(sprItensTaxasFixasAdic, db10, db01, linha);
					
					//totaliza
					calcularTotal();
					
				} catch (ValidacaoException err) {
					// The warning is shown later on the event thread, after the focus change has
					// finished, instead of inside the focus-lost callback. calcularTotal is
					// skipped in this case, so the totals keep their previous values.
					SwingUtilities.invokeLater(new Runnable() {
						@Override
						public void run() {
							Mensagem.exibirMensagem(err.getMessage(), TipoMensagem.WARNING);
						}
					});
				} catch (Exception e) {
					SwingUtilities.invokeLater(new Runnable() {
						@Override
						public void run() {
							TelaErro.trataErro(e, "Erro ao sair o foco de coluna da spread (focus).");
						}
					});
				}
			}
		};
		
		sprItensTaxasFixasAdic.adicionaColuna(new ColunaString().setNome("Item").setLarguraTexto(30).setEditavel(false));
		// Only this column is editable in the lower grid, and only this column has the repricing
		// listener.
		sprItensTaxasFixasAdic.adicionaColuna(new ColunaDecimal(3).setNome("Qtde").setLarguraTexto(10).addFocusListener(colunaFocusAdapter));
		sprItensTaxasFixasAdic.adicionaColuna(new ColunaDecimal().setNome("Unit").setLarguraTexto(10).setEditavel(false));
		sprItensTaxasFixasAdic.adicionaColuna(new ColunaDecimal().setNome("Total").setLarguraTexto(10).setEditavel(false));		
		sprItensTaxasFixasAdic.adicionaColuna(new ColunaInteger(true).setNome("ab50id").setVisivel(false));
		sprItensTaxasFixasAdic.adicionaColuna(new ColunaObject().setNome("db10"));		
		sprItensTaxasFixasAdic.adicionaColuna(new ColunaObject().setNome("db01"));		
		// Inclusion is disabled here, but deletion is not, so the user can remove rows (label7
		// mentions F7 for this). The listener below recalculates the totals after each insert or
		// delete.
		sprItensTaxasFixasAdic.setPermiteInclusao(false);
		sprItensTaxasFixasAdic.configuraSpread();
		sprItensTaxasFixasAdic.addSpreadRowListner(new SpreadRowAdapter() {
			@Override
			public void rowDeleted() {
				try {
					calcularTotal();
				} catch (Exception e) {
					TelaErro.trataErro(e, "Erro ao excluir linha.");
				}				
			}
			@Override
			public void rowInserted(SpreadRowEvent rowEvent) {
				try {
					calcularTotal();
				} catch (Exception e) {
					TelaErro.trataErro(e, "Erro ao inserir linha.");
				}				
			}
		});
		
		// Both total fields are read-only; their values come only from calcularTotal.
		txtTotal.setHabilitado(false);
		txtTotalAdicionado.setHabilitado(false);
		
		// Lancamento code lookup: it limits Ab49 records to ab49oper = 0 and appends the standard
		// filter from RootDAO for the current client/server id.
		controleDa02codlct = new ControleDeNavegacao(Ab49.class) {
			public ParametrosWhere getWhereNavegacao(Integer modo) {
				return ParametrosWhere.createWhere("ab49oper = 0 " + 
						RootDAO.getWherePadrao("AND", Ab49.class, getIdClientServer()));
			}			
		};
		controleDa02codlct.adicionaComponente(nvgDa02codlct, "ab49codigo");
		controleDa02codlct.adicionaComponente(lblAb49Descr, "ab49descr");
		// Portador lookup without an extra filter, showing ab02nome next to the code.
		controleDa02port = new ControleDeNavegacao(Ab02.class);
		controleDa02port.adicionaComponente(nvgDa02port, "ab02codigo");
		controleDa02port.adicionaComponente(lblAb02descr, "ab02nome");
		// Operation lookup limited to Ab19 records whose ab19grupo matches the bound parameter,
		// which is 1.
		controleDa02oper = new ControleDeNavegacao(Ab19.class) {
			public ParametrosWhere getWhereNavegacao(Integer modo) {
				return ParametrosWhere.createWhere("ab19grupo = :grupo " + 
						RootDAO.getWherePadrao("AND", Ab19.class, getIdClientServer()), 
						"grupo",1);
			}			
		};
		controleDa02oper.adicionaComponente(nvgDa02oper, "ab19codigo");
		controleDa02oper.adicionaComponente(lblAb19descr, "ab19descr");
		
		//data de vencimento
		Calendar calVencimento = new GregorianCalendar();
		// The long value from getDb20reservai is read as epoch milliseconds to set the initial due
		// date. The user can change the date before pressing Ok.
		calVencimento.setTimeInMillis(db20.getDb20reservai());
		txtDataVencimento.setValor(calVencimento.getTime());
		
		// Focus starts on the upper grid and then moves through the deposit fields to the two
		// buttons.
		super.setComponenteFocoInicial(sprItensTaxasFixas);
		super.setFocusOrder(sprItensTaxasFixas, txtValorDeposito, txtDataVencimento,  
				nvgDa02codlct, nvgDa02port, nvgDa02oper, btnOk, btnCancelar);
	}
	
	/**
	 * Fills the upper grid and then the lower grid. With a null ab36, both grids and both totals
	 * stay empty, because the method returns before calcularTotal runs.
	 */
	@Override
	protected void windowLoad() {
		try {
			
			//não há unidade para carregar
			if (ab36 == null) return;
			
			//carrega a parte de itens/taxas fixas caso a unidade tenha itens/taxas cadastrados na vigencia
			List<Db01> result = (List<Db01>)db01Dao.findByUnidadeNegocioAndVigencia(ab36.getAb36id(), new Date(), null);
			if (result != null && result.size() > 0) {

				int row = 0;
				for (Db01 db01 : result) {
					// Each Db10 starts from the Db01 record's own quantity and unit price, and
					// executaFormulaItemTaxaFixa then fills in its total.
					Db10 db10 = spv0201bo.criarLancamento(db01.getAb50(), 
							db01.getAb36(), ab80, db01.getDb01qt(), 
							db01.getDb01unit(), db01.getAb20(), db01.getAb19(),
							null, null, null, null);
					executaFormulaItemTaxaFixa(db10, db01);
					
					// addRow must come before setaLinhaConsumo, because that method writes into an
					// existing row index.
					sprItensTaxasFixas.addRow();
					setaLinhaConsumo(sprItensTaxasFixas, db10, db01, row);
					
					row++;
				}
			
			}
			
			//recoloca os itens/taxas fixas já adicionados anteriormente
			int row = 0;
			// Restoration depends on the upper grid: a saved Db201 whose item is no longer in the
			// upper grid is skipped, and nothing is restored when the upper grid is empty.
			if (sprItensTaxasFixas.getRowCount() > 0) {
				if (db20.getDb201s() != null) {
					for (Db201 db201 : (Set<Db201>)(Set)db20.getDb201s()) {
						for (int i = 0; i < sprItensTaxasFixas.getRowCount(); i++) {
							// Matches the saved Db201 to an upper row through the hidden ab50id
							// column.
							if (sprItensTaxasFixas.getValorLong(i, "ab50id").equals(db201.getAb50().getValorId())) {
								Db10 db10 = (Db10)sprItensTaxasFixas.getValueAt(i, "db10");
								Db01 db01 = (Db01)sprItensTaxasFixas.getValueAt(i, "db01");

								// Restored rows reuse the upper row's Db10 and Db01 objects
								// instead of building new ones, which differs from the click
								// handler.
								sprItensTaxasFixasAdic.addRow();
								setaLinhaConsumo(sprItensTaxasFixasAdic, db10, db01, row);
								// The saved quantity, unit price and total replace the cell values
								// copied from the upper row. They are not repriced until the Qtde
								// editor loses focus.
								sprItensTaxasFixasAdic.setValueAt(db201.getDb201qt(),row, "Qtde");
								sprItensTaxasFixasAdic.setValueAt(db201.getDb201unit(),row, "Unit");
								sprItensTaxasFixasAdic.setValueAt(db201.getDb201total(),row, "Total");
								
								row++;
								// Stops at the first matching upper row, so each Db201 adds at
								// most one lower row.
								break;
							}
						}
					}//fim do for
				}
			}
			
			//totaliza
			calcularTotal();
			
		} catch (Exception e) {
			// Any failure while loading, including a formula error, is reported here, and the
			// grids keep whatever rows were already added.
			TelaErro.trataErro(e,"Erro ao carregar taxas fixas.");
		}
	}
	
	/**
	 * Executa a fórmula todo o item/taxa fixa.
	 * @param db10 {@link Db10}
	 * @param db01 {@link Db01}
	 * @throws Exception
	 */
	private void executaFormulaItemTaxaFixa(Db10 db10, Db01 db01) throws Exception {
		// With no Ab041 formula linked, the total is computed as quantity times unit price rounded
		// to 2 places. For example, 1.5 × 10.00 gives 15.00. With a formula, the formula named by
		// the Ab041 id runs with the active company, db10, db01, db20 and a null, and the callers
		// then read the total from db10.
		if (db01.getAb041() != null) {
			try {
				formulaBo.executaFormula(10, ab041Dao.findNomeById(db01.getAb041().getAb041id()), 
						new Object[] {getVariaveisDoSistema().getEmpresaAtiva(), db10, db01, db20, null});
			} catch (ValidacaoException e) {
				// Formula validation failures stay ValidacaoException, with a prefix added, so the
				// Qtde focus handler can show them as warnings instead of errors.
				throw new ValidacaoException("Validação contida na fórmula.\n" + e.getMessage());
			} catch (Exception e) {
				// Any other formula failure is wrapped with the original exception as its cause.
				throw new Exception("Erro ao executar fórmula dos itens da unidade de negócio (taxas fixas).", e);
			}
		} else {
			//não possui formula, então faz o padrao do sistema (preco * consumo)
			db10.setDb10total(db10.getDb10qt().multiply(db10.getDb10unit()).round(2));
		}
	}

	/**
	 * Totaliza itens e taxas fixas consumidos.
	 */
	private void calcularTotal() {
		// Recomputes both sums from scratch on every call. For example, lower-grid totals of 37.50
		// and 12.00 give 49.50 for txtTotalAdicionado and for the deposit value.
		try {
			//final do foco ao alterar o item do consumo, calcular o total ou ao excluir a taxa fixa

			//==== Atualiza/total os itens/taxas fixas cadastradas para a unidade ====//
			Decimal total = new Decimal(0);
			for (int i = 0; i < sprItensTaxasFixas.getRowCount(); i++) {
				total = total.sum(sprItensTaxasFixas.getValorDecimal(i, "Total"));
			}
			txtTotal.setValor(total);

			//==== Atualiza/total os itens/taxas fixas cadastradas para considerar o consumo ====//
			Decimal totalAdic = new Decimal(0);
			for (int i = 0; i < sprItensTaxasFixasAdic.getRowCount(); i++) {
				totalAdic = totalAdic.sum(sprItensTaxasFixasAdic.getValorDecimal(i, "Total"));
			}
			// The deposit value is overwritten on every recalculation, so a value typed by hand
			// lasts only until the next click, Qtde edit or row deletion.
			txtTotalAdicionado.setValor(totalAdic);
			
			//valor depositado (a receber)
			txtValorDeposito.setValor(totalAdic);
			
		} catch (Exception e) {
			// Any failure becomes an unchecked exception that carries only this fixed message.
			throw new MultitecRuntimeException("Erro ao calcular total.");
		}
	}
	
	/**
	 * Seta a base da linha com os valores do consumo.
	 * @param spread {@link Spread}
	 * @param db10 {@link Db10}
	 * @param db01 {@link Db01}
	 * @param i int
	 */
	private void setaLinhaConsumo(Spread spread, Db10 db10, Db01 db01, int i) {
		// Row i must already exist. The item name comes from the Db10's Ab50, while the hidden
		// ab50id comes from the Db01's Ab50.
		spread.setValueAt(db10.getAb50().getAa50().getAa50na(), i, "Item");
		spread.setValueAt(db10.getDb10qt(), i, "Qtde");
		spread.setValueAt(db10.getDb10unit(), i, "Unit");
		spread.setValueAt(db10.getDb10total(), i, "Total");
		spread.setValueAt(db01.getAb50().getValorId(), i, "ab50id");
		spread.setValueAt(db10, i, "db10");
		spread.setValueAt(db01, i, "db01");
	}
	
	/**
	 * Runs on every mouse click on the upper grid, so a single click is enough to copy the
	 * selected row.
	 */
	private void sprItensTaxasFixasMouseClicked(MouseEvent e) {
		try {

			// Nothing happens when the grid is empty or when the click left no row selected.
			if (sprItensTaxasFixas.getRowCount() == 0) return;
			if (sprItensTaxasFixas.getSelectedRow() < 0) return;
			
			//pega o codigo do item da taxa fixa que foi selecionado
			int linha = sprItensTaxasFixas.getSelectedRow();
			Long ab50id = sprItensTaxasFixas.getValorLong(linha, "ab50id");
			
			//diz se o item selecionado já não está adicionado para o consumo
			if (sprItensTaxasFixasAdic.getRowCount() > 0) {
				for (int i = 0; i < sprItensTaxasFixasAdic.getRowCount(); i++) {
					// An item whose ab50id is already in the lower grid is refused with a message,
					// so each item appears at most once there.
					if (ab50id.equals(sprItensTaxasFixasAdic.getValorLong(i, "ab50id"))) {
						Mensagem.exibirMensagem("Item selecionado já consta como adicionado.");
						return;
					}
				}
			}
			
			//linha da nova entrada
			final int row = sprItensTaxasFixasAdic.getRowCount();

			//Copia o item/taxa fixa selecionado para os itens adicionais
			
			Db01 db01 = (Db01)sprItensTaxasFixas.getValueAt(linha, "db01");
			// A new Db10 is built for the added row, so edits there leave the upper row's Db10 as it is.
			Db10 db10 = spv0201bo.criarLancamento(db01.getAb50(), 
					db01.getAb36(), ab80, db01.getDb01qt(), 
					db01.getDb01unit(), db01.getAb20(), db01.getAb19(),
					null, null, null, null);
			// The new Db10 is priced from the Db01 defaults, not from the upper row's current cell
			// values.
			executaFormulaItemTaxaFixa(db10, db01);
			
			//Adiciona para compor o consumo
			sprItensTaxasFixasAdic.addRow();
			// row was read before addRow, so it indexes the new last row. For example, with two
			// rows already present, the new row is index 2.
			setaLinhaConsumo(sprItensTaxasFixasAdic, db10, db01, row);
			
			//Totaliza
			calcularTotal();
			
		} catch (Exception ex) {			
			// If pricing fails, the error is reported before addRow runs, so no row is added.
			TelaErro.trataErro(ex,"Erro ao selecionar taxa fixa.");		
		}
	}

	/**
	 * Only ok is reset; da02 and db201s keep whatever a previous Ok left in them.
	 */
	private void btnCancelarActionPerformed(ActionEvent e) {
		try {
			ok = false;
			setVisible(false);
		} catch (Exception ex) {			
			TelaErro.trataErro(ex,"Erro ao cancelar.");		
		}
	}

	/**
	 * Builds the results and hides the dialog. Every validation failure, and every No answer,
	 * returns with the dialog still open.
	 */
	private void btnOkActionPerformed(ActionEvent e) {
		try {
			
			// A value strictly above zero requires a financial document; zero or a negative value
			// takes the else branch.
			if (txtValorDeposito.getValorDecimal().compareTo(0.00) > 0) {

				//valida o valor depositado informado
				if (txtDataVencimento.getValorDate() == null) {
					Mensagem.exibirMensagem("Necessário informar a data de vencimento.");
					txtDataVencimento.requestFocus();
					return;
				}
				// Each lookup must have resolved to a record, and the chosen Ab49 must also have a
				// document type, a default cost center and a value nature, because the composition
				// below uses all three.
				if (controleDa02codlct.getObjeto() == null) {
					Mensagem.exibirMensagem("Necessário informar o código de lançamento financeiro.");
					nvgDa02codlct.requestFocus();
					return;
				}
				if (controleDa02port.getObjeto() == null) {
					Mensagem.exibirMensagem("Necessário informar o portador.");
					nvgDa02port.requestFocus();
					return;
				}
				if (controleDa02oper.getObjeto() == null) {
					Mensagem.exibirMensagem("Necessário informar a operação.");
					nvgDa02oper.requestFocus();
					return;
				}
				Ab49 ab49 = (Ab49)controleDa02codlct.getObjeto();
				if (ab49.getAb15() == null) {
					Mensagem.exibirMensagem("O código de lançamento está sem tipo de documento.");
					nvgDa02codlct.requestFocus();
					return;
				}
				if (ab49.getAb20ByAb49cc() == null) {
					Mensagem.exibirMensagem("O código de lançamento está sem centro de custo default.");
					nvgDa02codlct.requestFocus();
					return;
				}
				if (ab49.getAb40ByAb49natvalor() == null) {
					Mensagem.exibirMensagem("O código de lançamento está sem natureza para valor.");
					nvgDa02codlct.requestFocus();
					return;
				}

				//pergunta se deseja confirmar a geração do documento financeiro
				if (Mensagem.exibirMensagem("Confirma a geração do documento financeiro para depósito ?", 
						TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) return;

				// An existing Da02 on db20 is reused and recomposed; otherwise a new one is
				// created. A new Da02 is given number 0, while a reused one keeps its da02num.
				Da02 da02 = (db20.getDa02() != null) ? db20.getDa02() : new Da02();

				Ab02 port = (Ab02)controleDa02port.getObjeto();
				Ab19 oper = (Ab19)controleDa02oper.getObjeto();
				// Uses the unit from getAb36ByDb20unr when it is set, and falls back to
				// getAb36ByDb20un otherwise. This local variable hides the ab36 field.
				Ab36 ab36 = (db20.getAb36ByDb20unr() != null) ? db20.getAb36ByDb20unr() : db20.getAb36ByDb20un();
				Decimal valor = txtValorDeposito.getValorDecimal();
				//nome da parcela
				String nomeParcela = new BOFactory().getSCFBO().obterNomeParcela(1, 1, ab49.getAb15().getAb15nomeparc());
				
				// Uses the current date for the two date arguments that take new Date() and the
				// chosen due date for both due date arguments. The deposit value is the only
				// non-zero amount, and the string "SCN0501P2" identifies this screen.
				da02.comporEntidade(getVariaveisDoSistema().getEmpresaCentralizadora(da02.getNomeEmpCentralizadora()), 
						ab49, ab49.getAb49descr(), ab49.getAb49descr(), 
						0, db20.getAb80(), ab49.getAb15(), (da02.getDa02id() == null) ? 0 : da02.getDa02num().intValue(), 
								nomeParcela, ab49.getAb15().getAb15serie(), 0, 
								port, oper, null, 0, 0, null, null, new Date(), new Date(), 
								txtDataVencimento.getValorDate(), txtDataVencimento.getValorDate(), null, null, null, 
								valor, 
								new Decimal(0), new Decimal(0), new Decimal(0), new Decimal(0), null, 
								new Decimal(0), new Decimal(0), new Decimal(0), new Decimal(0), new Decimal(0), new Decimal(0), 
								null, null, null, null, null, 
								new Decimal(0), new Decimal(0), new Decimal(0), new Decimal(0), new Decimal(0), 
								null, null, 0, ab36, "SCN0501P2", null, 
								db20.getDb20obs(), MetodosDiversos.getDataUsrUltimaAlteracao(),
								getVariaveisDoSistema().getUsuarioLogado().getAa30niveldefault());

				//pega/cria um da021
				Da021 da021 = null;
				// Only the first Da021 in the set, if there is one, is recomposed; without one, a
				// new Da021 is created. The Da0211 below follows the same rule.
				if (da02.getDa021s() != null && da02.getDa021s().size() > 0) {
					Iterator iterator = da02.getDa021s().iterator();
					if (iterator.hasNext()) {
						da021 = (Da021)iterator.next();
					}
				}
				if (da021 == null) {
					da021 = new Da021();
				}
				// The Da021 takes the Ab49's default cost center and the full deposit value.
				da021.comporEntidade(da02, ab49.getAb20ByAb49cc(), valor);
				
				//pega/cria um da0211
				Da0211 da0211 = null;
				if (da021.getDa0211s() != null && da021.getDa0211s().size() > 0) {
					Iterator iterator = da021.getDa0211s().iterator();
					if (iterator.hasNext()) {
						da0211 = (Da0211)iterator.next();
					}
				}
				if (da0211 == null) {
					da0211 = new Da0211();
				}
				// The Da0211 takes the Ab49's value nature and the full deposit value.
				da0211.comporEntidade(da021, ab49.getAb40ByAb49natvalor(), valor);
				
				//seta os valores
				this.da02 = da02;
				
				//seta os itens/taxas adicionadas
				db201s = null;
				if (sprItensTaxasFixasAdic.getRowCount() > 0) {
					for (int i = 0; i < sprItensTaxasFixasAdic.getRowCount(); i++) {
						// db201s is cleared above and created lazily here, so each confirmation
						// rebuilds it from the added rows.
						if (db201s == null) db201s = new ArrayList<Db201>();
						Db201 db201 = new Db201();
						// The Ab50 is loaded by the hidden id, while quantity, unit price and
						// total are taken from the grid cells as they currently show.
						db201.setAb50(ab50Dao.load(sprItensTaxasFixasAdic.getValorLong(i, "ab50id")));
						db201.setDb201qt(sprItensTaxasFixasAdic.getValorDecimal(i, "Qtde"));
						db201.setDb201unit(sprItensTaxasFixasAdic.getValorDecimal(i, "Unit"));
						db201.setDb201total(sprItensTaxasFixasAdic.getValorDecimal(i, "Total"));
						db201s.add(db201);
					}
				} 
				
			} else {
				//pergunta se deseja continuar sem a geração do documento financeiro
				if (Mensagem.exibirMensagem("Continuar SEM a geração do documento financeiro para depósito ?", 
						TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) return;

				// No document is produced in this case, so both results are cleared even if an
				// earlier Ok had set them.
				da02 = null;
				db201s = null;
			}
			
			// Reached only after one of the two branches completes; being modal, the dialog
			// releases the caller's setVisible(true) once it is hidden here.
			ok = true;
			
			setVisible(false);
		} catch (Exception ex) {			
			TelaErro.trataErro(ex,"Erro ao confirmar (Ok).");		
		}
	}

	public Panel getPnlItensTaxasFixas() {
		return pnlItensTaxasFixas;
	}

	public ScrollPane getScrItensTaxasFixas() {
		return scrItensTaxasFixas;
	}

	public Spread getSprItensTaxasFixas() {
		return sprItensTaxasFixas;
	}

	public TextFieldDecimal getTxtTotal() {
		return txtTotal;
	}

	public Label getLblInformacao() {
		return lblInformacao;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLabel3() {
		return label3;
	}

	public Button getBtnOk() {
		return btnOk;
	}

	public Button getBtnCancelar() {
		return btnCancelar;
	}

	public Label getLabel1() {
		return label1;
	}

	public TextFieldDecimal getTxtValorDeposito() {
		return txtValorDeposito;
	}

	public Db01DAO getDb01Dao() {
		return db01Dao;
	}

	public Ab041DAO getAb041Dao() {
		return ab041Dao;
	}

	public Ab36 getAb36() {
		return ab36;
	}

	public Ab80 getAb80() {
		return ab80;
	}

	public Db20 getDb20() {
		return db20;
	}

	public SPV0201BO getSpv0201bo() {
		return spv0201bo;
	}

	public FormulaBO getFormulaBo() {
		return formulaBo;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public TextFieldNavegacao getNvgDa02codlct() {
		return nvgDa02codlct;
	}

	public Label getLblAb49Descr() {
		return lblAb49Descr;
	}

	public Label getLabel4() {
		return label4;
	}

	public Label getLabelDa02port() {
		return labelDa02port;
	}

	public TextFieldNavegacao getNvgDa02port() {
		return nvgDa02port;
	}

	public Label getLblAb02descr() {
		return lblAb02descr;
	}

	public Label getLabelDa02oper() {
		return labelDa02oper;
	}

	public TextFieldNavegacao getNvgDa02oper() {
		return nvgDa02oper;
	}

	public Label getLblAb19descr() {
		return lblAb19descr;
	}

	public ControleDeNavegacao getControleDa02codlct() {
		return controleDa02codlct;
	}

	public ControleDeNavegacao getControleDa02port() {
		return controleDa02port;
	}

	public ControleDeNavegacao getControleDa02oper() {
		return controleDa02oper;
	}

	/**
	 * True only after the most recent Ok completed; false after Cancel and before any button is
	 * pressed.
	 */
	public boolean isOk() {
		return ok;
	}

	public Label getLabel5() {
		return label5;
	}

	public TextFieldData getTxtDataVencimento() {
		return txtDataVencimento;
	}

	/**
	 * Null unless the last confirmed Ok had a deposit value above zero.
	 */
	public Da02 getDa02() {
		return da02;
	}

	/**
	 * Null when no rows were added or when the last confirmed Ok had a deposit value that was not
	 * above zero.
	 */
	public List<Db201> getDb201s() {
		return db201s;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public Label getLabel6() {
		return label6;
	}

	public TextFieldDecimal getTxtTotalAdicionado() {
		return txtTotalAdicionado;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	/**
	 * The lower grid, whose rows are the ones turned into Db201 entries on Ok.
	 */
	public Spread getSprItensTaxasFixasAdic() {
		return sprItensTaxasFixasAdic;
	}

	public Ab50DAO getAb50Dao() {
		return ab50Dao;
	}
	
	

}
