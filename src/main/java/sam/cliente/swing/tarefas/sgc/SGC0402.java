/*
 * Runs a Swing dialog for entering values on the Eb051 items of a chosen Eb05 record, and then
 * either saving those values or posting them as a lot. Choosing an Eb05 in the top navigation
 * field and pressing Mostrar fills the item grid. That grid's Instancia column carries each Eb051
 * object itself, so every later handler reads and changes the same instances. Exibir Rateio splits
 * a selected item into Eb0511 lines shown in the cost-centre grid, and Fixar writes edited lines
 * back to that item after checking them. Gravar and Contabilizar both hand their work to SGC0402BO
 * on a MultitecSwingThread; Contabilizar first finds or builds an Eb07 keyed by the lot name.
 */
package sam.cliente.swing.tarefas.sgc;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JOptionPane;
import javax.swing.border.TitledBorder;

import sam.business.sgc.SGC0402BO;
import sam.cliente.business.kernel.DiversosLBO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowAdapter;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaBotao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.dao.sgc.Eb07DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.Scale;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.exception.UniqueConstraintException;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab21;
import sam.vo.cgs.Ab22;
import sam.vo.cgs.Ab221;
import sam.vo.cgs.Ab23;
import sam.vo.cgs.Ab24;
import sam.vo.sgc.Eb05;
import sam.vo.sgc.Eb051;
import sam.vo.sgc.Eb0511;
import sam.vo.sgc.Eb07;

public class SGC0402 extends TelaProcesso {
	//Composite
	private TextFieldNavegacao nvgPlanilha;
	/**
	 * Every handler below is wired to its button inside initComponents, so these fields are set
	 * only after the constructor has run.
	 */
	private Button btnMostrar;
	private Button btnGravar;
	private Button btnZerarValores;
	private Label label1;
	private Panel panel3;
	private Label label2;
	private TextFieldString txtNomeLote;
	private Label label3;
	private TextFieldData txtDtLote;
	private Label label4;
	private TextFieldData txtDtLcto;
	private Button btnContabilizar;
	private Panel panel2;
	private ScrollPane scrollPane1;
	/**
	 * Item grid, one row per Eb051. Its cells are addressed by column name ("Valor", "Instancia"
	 * and so on), so those strings must match the names given in initComponents.
	 */
	private Spread sprEb051;
	/**
	 * Read-only sum of the item grid's Valor column. It is refreshed by the Valor editor's key
	 * listener, by exibeRegistros and by zeraValores.
	 */
	private TextFieldDecimal txtTotal;
	private Label label5;
	private Panel panel1;
	private ScrollPane scrollPane2;
	/**
	 * Cost-centre grid for the item last opened with Exibir Rateio. Its rows change nothing on the
	 * Eb051 until Fixar copies them back.
	 */
	private Spread sprEb0511s;
	private Button btnFixarEb0511s;
	private Label label6;
	/**
	 * Read-only sum of the cost-centre grid's Valor column, kept current by somaTotalCC.
	 */
	private TextFieldDecimal txtTotalCC;
	//Spread com mapeamento entre Eb051(chave) e seu total(valor)
	Map<Eb051,Decimal> mapEb051s;
	//BOs e DAOs
	private ControleDeNavegacao controleEb05Planilha;
	/**
	 * Binds the cost-centre grid's "C. Custo" and "Nome" columns to Ab20 records, so each row
	 * resolves to an Ab20 through getObjetoInSpread.
	 */
	private ControleDeNavegacao controleAb20;
	/**
	 * Obtained from ProcessoMultitec.factory in initComponents and used by both Gravar and
	 * Contabilizar. Each call first gets the running thread's control object through
	 * setControleThread.
	 */
	private SGC0402BO sgc0402bo;
	/**
	 * Used only to look up an existing Eb07 by lot name before posting.
	 */
	private Eb07DAO eb07Dao;
	/**
	 * Shared action behind every row's "Exibir Rateio" button. It acts on the grid's selected row,
	 * not on the row whose button fired.
	 */
	private Action botaoRateioAction = 
		new AbstractAction(){
			public void actionPerformed(ActionEvent e){
				SGC0402.this.do_botaoRateio_ActionPerformed(e);
			}
		};

	//CONSTRUTORES
	public SGC0402(Frame frame){
		// The owner frame is passed to TelaProcesso, and initComponents later centres the dialog
		// on it.
		super(frame);
		this.setTitle("SGC0402 - Lançar Valores na Planilha Geradora de Lançamentos");
		// Builds all widgets, grids, controllers and listeners; none of the fields above are
		// usable until this returns.
		this.initComponents();
	}
	
	//MÉTODOS	
	protected void initComponents() {
		// Widgets are created first and placed below with absolute bounds. Layout and the business
		// wiring that follows depend on all of them existing.
		nvgPlanilha = new TextFieldNavegacao();
		btnMostrar = new Button();
		btnGravar = new Button();
		btnZerarValores = new Button();
		label1 = new Label();
		panel3 = new Panel();
		label2 = new Label();
		txtNomeLote = new TextFieldString();
		label3 = new Label();
		txtDtLote = new TextFieldData();
		label4 = new Label();
		txtDtLcto = new TextFieldData();
		btnContabilizar = new Button();
		panel2 = new Panel();
		scrollPane1 = new ScrollPane();
		sprEb051 = new Spread();
		txtTotal = new TextFieldDecimal();
		label5 = new Label();
		panel1 = new Panel();
		scrollPane2 = new ScrollPane();
		sprEb0511s = new Spread();
		btnFixarEb0511s = new Button();
		label6 = new Label();
		txtTotalCC = new TextFieldDecimal();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout, every child needs explicit bounds. The container also computes no
		// preferred size of its own, which is why the blocks below compute one.
		contentPane.setLayout(null);

		//---- nvgPlanilha ----
		nvgPlanilha.setMaxLength(20);
		contentPane.add(nvgPlanilha);
		nvgPlanilha.setBounds(48, 10, 173, 20);

		//---- btnMostrar ----
		btnMostrar.setText("Mostrar");
		btnMostrar.setMnemonic('M');
		btnMostrar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnMostrarActionPerformed(e);
			}
		});
		contentPane.add(btnMostrar);
		btnMostrar.setBounds(226, 5, 100, 25);

		//---- btnGravar ----
		btnGravar.setText("Gravar");
		btnGravar.setMnemonic('G');
		btnGravar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnGravarActionPerformed(e);
			}
		});
		contentPane.add(btnGravar);
		btnGravar.setBounds(330, 5, 100, 25);

		//---- btnZerarValores ----
		btnZerarValores.setText("Zerar Valores");
		btnZerarValores.setMnemonic('Z');
		btnZerarValores.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnZerarValoresActionPerformed(e);
			}
		});
		contentPane.add(btnZerarValores);
		btnZerarValores.setBounds(434, 5, 100, 25);

		//---- label1 ----
		label1.setText("Planilha");
		contentPane.add(label1);
		label1.setBounds(7, 17, 36, 13);

		//======== panel3 ========
		panel3.setBorder(new TitledBorder(null, "Dados para Contabiliza\u00e7\u00e3o", TitledBorder.LEADING,
				TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		panel3.setLayout(null);

		//---- label2 ----
		label2.setText("Lote");
		panel3.add(label2);
		label2.setBounds(11, 29, label2.getPreferredSize().width, 13);

		//---- txtNomeLote ----
		txtNomeLote.setMaxLength(10);
		panel3.add(txtNomeLote);
		txtNomeLote.setBounds(37, 22, 80, 20);

		//---- label3 ----
		label3.setText("Data do Lote");
		panel3.add(label3);
		label3.setBounds(139, 29, label3.getPreferredSize().width, 13);
		panel3.add(txtDtLote);
		txtDtLote.setBounds(206, 22, 98, txtDtLote.getPreferredSize().height);

		//---- label4 ----
		label4.setText("Data dos Lan\u00e7amentos");
		panel3.add(label4);
		label4.setBounds(324, 29, label4.getPreferredSize().width, 13);
		panel3.add(txtDtLcto);
		txtDtLcto.setBounds(438, 22, 98, txtDtLcto.getPreferredSize().height);

		//---- btnContabilizar ----
		btnContabilizar.setText("Contabilizar");
		btnContabilizar.setMnemonic('C');
		btnContabilizar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnContabilizarActionPerformed(e);
			}
		});
		panel3.add(btnContabilizar);
		btnContabilizar.setBounds(546, 17, 95, 25);

		{ // compute preferred size
			// Preferred size is the farthest right and bottom edge of any child, plus the right
			// and bottom insets. For example, btnContabilizar at x 546, width 95 gives a width of
			// 641 plus the border's right inset.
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
		contentPane.add(panel3);
		panel3.setBounds(3, 530, 649, 52);

		//======== panel2 ========
		panel2.setBorder(new TitledBorder(null, "Itens", TitledBorder.LEADING,
				TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
		panel2.setLayout(null);

		//======== scrollPane1 ========
		scrollPane1.setViewportView(sprEb051);
		panel2.add(scrollPane1);
		scrollPane1.setBounds(6, 14, 988, 303);

		//---- txtTotal ----
		txtTotal.setEnabled(false);
		txtTotal.setEditable(false);
		panel2.add(txtTotal);
		txtTotal.setBounds(876, 320, 117, txtTotal.getPreferredSize().height);

		//---- label5 ----
		label5.setText("Total");
		panel2.add(label5);
		label5.setBounds(new Rectangle(new Point(846, 325), label5.getPreferredSize()));

		//======== panel1 ========
		panel1.setBorder(new TitledBorder(null, "Centros de Custo", TitledBorder.LEADING,
				TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
		panel1.setLayout(null);

		//======== scrollPane2 ========
		scrollPane2.setViewportView(sprEb0511s);
		panel1.add(scrollPane2);
		scrollPane2.setBounds(6, 21, 478, 126);

		//---- btnFixarEb0511s ----
		btnFixarEb0511s.setText("Fixar");
		btnFixarEb0511s.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnFixarEb0511sActionPerformed(e);
			}
		});
		panel1.add(btnFixarEb0511s);
		btnFixarEb0511s.setBounds(400, 0, 84, btnFixarEb0511s.getPreferredSize().height);

		//---- label6 ----
		label6.setText("Total");
		panel1.add(label6);
		label6.setBounds(new Rectangle(new Point(352, 155), label6.getPreferredSize()));

		//---- txtTotalCC ----
		txtTotalCC.setEnabled(false);
		txtTotalCC.setEditable(false);
		panel1.add(txtTotalCC);
		txtTotalCC.setBounds(379, 150, 105, txtTotalCC.getPreferredSize().height);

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
		panel2.add(panel1);
		panel1.setBounds(4, 321, 490, 174);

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
		contentPane.add(panel2);
		panel2.setBounds(2, 30, 1000, 500);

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
		// pack sizes the dialog from the content pane's preferred size computed just above, so
		// that block must run first.
		pack();
		setLocationRelativeTo(getOwner());

		txtNomeLote.setPattern('U');
		
		// The business object and DAO come from global factories rather than being passed in, so
		// this dialog needs those factories set up before it is built.
		this.sgc0402bo = ProcessoMultitec.factory.getSGC0402BO();
		this.eb07Dao = RootDAO.factory.getEb07DAO();
		
		// Created once and reused: each Gravar clears and refills this same map.
		this.mapEb051s = new HashMap<Eb051,Decimal>();
		
		/******************
		 *    Spreads     *
		 ******************/
		//Eb05
		controleEb05Planilha = new ControleDeNavegacao(Eb05.class){
			// After the navigation field fills in a new Eb05, the item grid is emptied. Rows from
			// the previous Eb05 would otherwise stay until Mostrar is pressed again.
			protected void preencherComponentes(Object[] objetos, int resultado) {
				super.preencherComponentes(objetos, resultado);
				sprEb051.apagarSpread();
			}
		};
		// The navigation field looks up Eb05 by its eb05nome property, and getObjeto later returns
		// the record it found.
		controleEb05Planilha.adicionaComponente(nvgPlanilha,"eb05nome");
		
		//Eb051
		ColunaDecimal colunaDecimalEb051Valor = 
			new ColunaDecimal
				(
						2, 
						true, 
						new Decimal(0.0), 
						new Decimal(999999999999.99)
				);
		// On every key release in the Valor editor, the whole Valor column is summed again into
		// txtTotal. The total is rebuilt from scratch each time rather than adjusted by the
		// change.
		colunaDecimalEb051Valor.getEditorComponent()
		.addKeyListener(
				new KeyAdapter(){
					@Override
					public void keyReleased(KeyEvent e) {
						Decimal total = new Decimal(0);
						for(int i = 0; i < sprEb051.getRowCount(); i++)
							total = total.sum(sprEb051.getValorDecimal(i, "Valor"));
						txtTotal.setValor(total);
					}					
				}
		);
		
		// Only the Valor column is editable. Description and standard-entry columns are filled by
		// exibeRegistros and are read-only.
		this.sprEb051.adicionaColuna(
				new ColunaString(35)
				.setNome("Descrição")
				.setLarguraTexto(30)
				.setEditavel(false));
		this.sprEb051.adicionaColuna(
                new ColunaString(5)
                .setNome("L. Padrão")
                .setLarguraTexto(6)
                .setEditavel(false)
				);
		this.sprEb051.adicionaColuna(
                new ColunaString(50)
                .setNome("Descrição do L. Padrão")
                .setLarguraTexto(60)
                .setEditavel(false));
		this.sprEb051.adicionaColuna(
				colunaDecimalEb051Valor
                .setNome("Valor")
                .setLarguraTexto(15));
		// Each row gets a button that runs botaoRateioAction.
		this.sprEb051.adicionaColuna(new ColunaBotao("Exibir Rateio",botaoRateioAction)
				.setNome("Opções"));
		// Holds the Eb051 object for the row. Handlers cast it back to Eb051, so anything else
		// stored here would throw ClassCastException.
		this.sprEb051.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		// The item list is fixed by the chosen Eb05, so rows can't be added or removed by hand.
		this.sprEb051.setPermiteExclusao(false);
		this.sprEb051.setPermiteInclusao(false);
		this.sprEb051.configuraSpread();
		
		//Eb0511
		ColunaDecimal colunaDecimalEb0511Valor = 
			new ColunaDecimal
			(
					2, 
					true, 
					new Decimal(0.0), 
					new Decimal(999999999999.99)
			);
		// Like the item grid, the cost-centre total is recomputed on each key release, here
		// through somaTotalCC.
		colunaDecimalEb0511Valor.getEditorComponent()
		.addKeyListener(
				new KeyAdapter(){
					@Override
					public void keyReleased(KeyEvent e) {
						somaTotalCC();
					}					
				}
		);
		// Deleting a cost-centre row recomputes the total before the adapter's own handling runs.
		this.sprEb0511s.addSpreadRowListner(new SpreadRowAdapter() {
			public void rowDeleted() {
				somaTotalCC();
				super.rowDeleted();
			}
		});
		// Cost-centre codes are typed in a 7-character field; controleAb20 resolves each code to
		// an Ab20.
		this.sprEb0511s.adicionaColuna(
				new ColunaNavegacao(new TextFieldString(7,true))
				.setNome("C. Custo")
				.setLarguraTexto(12));
		this.sprEb0511s.adicionaColuna(
				new ColunaString(30)
				.setNome("Nome")
				.setLarguraTexto(43)
				.setEditavel(false));
		this.sprEb0511s.adicionaColuna(
				colunaDecimalEb0511Valor
                .setNome("Valor")
                .setLarguraTexto(15));
		// Holds the Eb0511 a row came from, or nothing for rows typed by hand. Fixar reuses the
		// held object when present.
		this.sprEb0511s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		this.sprEb0511s.configuraSpread();
		
		/************************
		 *    Controles Navegac *
		 ************************/
		//Ab20
		this.controleAb20 = new ControleDeNavegacao(Ab20.class);
		// The first binding ties the typed code to ab20codigo; the second fills the read-only Nome
		// column from ab20nome.
		this.controleAb20.adicionaComponente(sprEb0511s, "ab20codigo", "C. Custo", true);
		this.controleAb20.adicionaComponente(sprEb0511s, "ab20nome", "Nome");
		
		//Exibindo a data padrão nos campos de data
		this.txtDtLcto.setExibeDefault(true);
		this.txtDtLote.setExibeDefault(true);
		
		setComponenteFocoInicial(nvgPlanilha);
		// Focus runs through the header, the item grid, the action buttons and then the posting
		// fields. The cost-centre grid and Fixar are outside this order.
		super.setFocusOrder(this.nvgPlanilha, this.btnMostrar, this.sprEb051, this.btnGravar, this.btnZerarValores
				, this.txtNomeLote, this.txtDtLote, this.txtDtLcto, this.btnContabilizar);	
	}
	
	/**
	 * Empties both grids, then lists the given Eb05's Eb051 items sorted and adds up their stored
	 * values into txtTotal. A null Eb05, or one with no items, leaves both grids empty and
	 * txtTotal unchanged.
	 */
	private void exibeRegistros(Eb05 eb05){
		try{
			// The cost-centre grid is cleared too, because its rows belong to an item of the
			// previously shown record.
			sprEb0511s.apagarSpread();
			sprEb051.apagarSpread();
			if (eb05!=null && eb05.getEb051s() != null && eb05.getEb051s().size()>0){
				// Items are shown sorted by their order field, then by id, so two items with the
				// same order value both show (a TreeSet drops entries that compare as equal). An
				// item with a null order value throws.
				Set<Eb051> classedSet = 
					new TreeSet<Eb051>
						(
								new Comparator<Eb051>(){
									public int compare(Eb051 un1, Eb051 un2) {
										int c = (un1.getEb051ordem()).compareTo(un2.getEb051ordem());
										return c != 0 ? c : un1.getEb051id().compareTo(un2.getEb051id());
									}
								}
						);
				classedSet.addAll(eb05.getEb051s());
				Decimal total = new Decimal(0);
				int row=0;
				for (Eb051 eb051 : classedSet) {
					if (eb051 == null) {
						continue;
					}
					// Rows are added one at a time, and row tracks the index of the row just added
					// for setValueAt.
					this.sprEb051.addRow();
					this.sprEb051.setValueAt(eb051.getEb051descricao(), 
							row, 
							"Descrição");
					// Every item is expected to have an Ab24; its code and description fill the
					// two standard-entry columns.
					this.sprEb051.setValueAt(eb051.getAb24().getAb24codigo()
							     , row, "L. Padrão");
					this.sprEb051.setValueAt(eb051.getAb24().getAb24descr(), 
							row, 
							"Descrição do L. Padrão");
					this.sprEb051.setValueAt(eb051.getEb051valor(), 
							row, 
							"Valor");
					// Stores the live Eb051 so Exibir Rateio, Fixar, Gravar and Contabilizar all
					// work on this same object.
					this.sprEb051.setValueAt(eb051, 
							row, 
							"Instancia");
					row++;
					total = total.sum(eb051.getEb051valor());
				}//END FOR
				txtTotal.setValor(total);
			}// END IF
		}catch (Exception ex){
			// Any failure goes to TelaErro, and rows added before it stay in the grid.
			TelaErro.trataErro(ex, "Erro ao preencher a spread de itens.");
		}
	}

	// SEQÜENCIA DE BOTÕES
	
	//SPREAD -> BOTAO EXIBIR RATEIO
	private void do_botaoRateio_ActionPerformed(ActionEvent e) {
		try{
			// Without a selected row there is no item to split, so the method stops after telling
			// the user.
			if (this.sprEb051.getSelectedRow() == -1){
				Mensagem.exibirMensagem("Nenhuma linha foi selecionada.", TipoMensagem.INFORMATION);
				return;
			}else{
				int l = this.sprEb051.getSelectedRow();
	
				// The item object is taken from the row. The value used is the one currently in
				// the grid, which may differ from the item's stored value.
				Eb051 eb051 = (Eb051)this.sprEb051.getValueAt(l, "Instancia");
				Decimal valorEb051 =this.sprEb051.getValorDecimal(l, "Valor");
				//Sem rateio, gera pelo rateio do centro de custo; se o valor foi alterado, reajusta o rateio existente
				if ( eb051.getEb051valor().equals(0D) 
						|| eb051.getEb0511s()==null
						|| eb051.getEb0511s().size()==0){
					// The share table comes from the Ab22 of the debit account if its getAb21icc
					// equals 1, otherwise from the credit account's Ab22. With no Ab24 or no Ab22,
					// no lines are generated.
					Ab24 ab24 = eb051.getAb24();
					Ab21 ab21 = ab24==null?null:ab24.getAb21ByAb24ctadeb().getAb21icc().equals(1)?ab24.getAb21ByAb24ctadeb():ab24.getAb21ByAb24ctacred();
					Ab22 ab22 = ab21==null?null:ab21.getAb22();
					if (ab22!=null){
						Decimal valorEb0511=null;
						Eb0511 eb0511;
						// What is left of the item value after each share; the last share takes
						// it, as in the rescale branch, so the shares add up to the item value.
						Decimal valorRestante=valorEb051;
						int i=1;
						// One Eb0511 is built per Ab221 rate, linked both ways to the item through
						// setEb051 and addToEb0511s.
						for(Ab221 ab221:(Set<Ab221>)ab22.getAb221s()){
							// Each share is the item value times the rate divided by 100, rounded
							// to 2 places, e.g. 250.00 at rate 40 gives 100.00. The last one gets
							// the rounding remainder, e.g. 10.00 at rates 33.33, 33.33 and 33.34
							// gives 3.33, 3.33 and 3.34 (not 3.33, which would leave 9.99).
							valorEb0511 = valorEb051
									.multiply(ab221.getAb221txrateio())
									.divide(100.0,Scale.ROUND_2);
							valorRestante = valorRestante.subtract(valorEb0511);
							// The last share is found by counting against the set's size, so
							// whichever element the set yields last takes the remainder.
							if (i == ab22.getAb221s().size()){
								valorEb0511 = valorEb0511.sum(valorRestante);
							}
							i++;
							eb0511 = new Eb0511();
							eb0511.setAb20(ab221.getAb20());
							eb0511.setEb0511valor(valorEb0511);
							eb0511.setEb051(eb051);
							eb051.addToEb0511s(eb0511);
						}
					}
				}else if(!valorEb051.equals(eb051.getEb051valor())){
					// The ratio keeps 34 decimal places, so little precision is lost before each
					// line is rounded to 2.
					Decimal ratio = valorEb051.divide(eb051.getEb051valor(), Scale.ROUND_34);
					Decimal valorRestante=valorEb051;
					int i=1;
					for(Eb0511 eb0511: (Set<Eb0511>)eb051.getEb0511s()){
						// Each scaled line is rounded to 2 places. With old 3.00 split 1.00, 1.00,
						// 1.00 and new 10.00, each line becomes 3.33, leaving 0.01.
						eb0511.setEb0511valor(eb0511.getEb0511valor().multiply(ratio).round(2));
						valorRestante = valorRestante.subtract(eb0511.getEb0511valor());
						// The leftover goes to the last line, so in that example the lines end as
						// 3.33, 3.33 and 3.34, summing to 10.00.
						if (i == eb051.getEb0511s().size()){
							eb0511.setEb0511valor(eb0511.getEb0511valor().sum(valorRestante));
						}
						i++;
					}
				}
				// The grid value becomes the item's stored value here. Later Fixar checks the line
				// sum against this number, and later rescales start from it.
				eb051.setEb051valor(valorEb051);
				//Update Spread
				int j = 0;
				// The cost-centre grid is rebuilt from the item's lines. Each row's code and name
				// come from its Ab20 id through controleAb20, and its Eb0511 is kept in Instancia.
				this.sprEb0511s.apagarSpread();
				if (eb051.getEb0511s() != null && eb051.getEb0511s().size() > 0){
					for (Eb0511 eb0511:(Set<Eb0511>)eb051.getEb0511s()){
						this.sprEb0511s.addRow();
						this.controleAb20.setObjetoIdSpread(eb0511.getAb20() == null ? null 
								:eb0511.getAb20().getAb20id(), j);
						this.sprEb0511s.setValueAt(eb0511.getEb0511valor(),j,"Valor");
						this.sprEb0511s.setValueAt(eb0511,j,"Instancia");
						j++;
					}
				}
				// The cost-centre total is refreshed once, after all rows are in place.
				this.somaTotalCC();
			}
		}catch(Exception ex){
			TelaErro.trataErro(ex, "Erro ao compor opções dos parâmetros de remessa.");
		}
	}
	
	//METODO PARA ZERAR OS VALORES DA TELA
	private void zeraValores() {
		try{
			// For every row the stored value goes to zero and the item's lines are cleared. The
			// next Exibir Rateio on that item then takes the rate-based branch and generates fresh
			// lines.
			for(int i = 0; i < this.sprEb051.getRowCount(); i++){
				Eb051 eb051 = (Eb051)sprEb051.getValueAt(i, "Instancia");
				eb051.setEb051valor(new Decimal(0));
				if (eb051.getEb0511s() != null){
					eb051.getEb0511s().clear();
				}
				// The cell is set to 0 so the grid matches the stored value. The Instancia cell is
				// written again with the same, now-changed object.
				this.sprEb051.setValueAt(0, i, "Valor");
				this.sprEb051.setValueAt(eb051, i, "Instancia");
			}
			// The cost-centre grid and both totals are reset, since every line they showed was
			// just cleared.
			this.sprEb0511s.apagarSpread();
			this.txtTotal.setValor(0);
			this.txtTotalCC.setValor(0);
		}catch(Exception ex){
			TelaErro.trataErro(ex, "Erro ao zerar valores.");
		}
	}
	
	private void btnMostrarActionPerformed(ActionEvent e) {
		try{
			// A typed name is required, but the record shown is whatever controleEb05Planilha
			// currently holds. If that is null, exibeRegistros just leaves the grids empty.
			if (this.nvgPlanilha.getValorString() != null){
				exibeRegistros((Eb05)this.controleEb05Planilha.getObjeto());
				if ( this.sprEb051.getRowCount() > 0){
					// After loading, editing starts on the first item's Valor cell so values can
					// be typed at once.
					this.sprEb051.editarCelula(0, "Valor");
				}
			}else{
				nvgPlanilha.requestFocus();
				Mensagem.exibirMensagem("É necessário informar uma planilha."
						, TipoMensagem.WARNING);
			}
		}catch(Exception ex){
			TelaErro.trataErro(ex, "Erro ao mostrar registros.");
		}
	}
	
	private void btnGravarActionPerformed(ActionEvent e) {
		// Both checks run on the event thread before any worker starts, so an empty screen never
		// reaches SGC0402BO.
		if (this.nvgPlanilha.getValorString() == null){
			nvgPlanilha.requestFocus();
			Mensagem.exibirMensagem("É necessário informar uma planilha."
					, TipoMensagem.WARNING);
			return;
		}
		if ( sprEb051.getRowCount() == 0){
			nvgPlanilha.requestFocus();
			Mensagem.exibirMensagem("Não há itens a serem gravados."
					, TipoMensagem.WARNING);
			return;
		}
		try{
			MultitecSwingThread mst = new MultitecSwingThread("Aguarde... ",true) {
				public boolean execucao() throws Exception,ThreadCanceladaException {
					
				// Inside the worker, the shared map is cleared and refilled with each row's Eb051
				// and its grid value. Stored Eb051 values are not updated here.
				mapEb051s.clear();
				for(int i = 0; i < sprEb051.getRowCount(); i++)
					mapEb051s.put((Eb051)sprEb051.getValueAt(i,"Instancia")
							   , sprEb051.getValorDecimal(i, "Valor"));
				// The business object gets this thread's control so it can follow the running
				// task, then saves the whole map in one call.
				sgc0402bo.setControleThread(this.getControleThread());
				sgc0402bo.gravaRegistros(mapEb051s);
				return true;
				}
			};
			
			// When iniciaExecucao returns false, the success message is not shown.
			if (!mst.iniciaExecucao())
				return;
			Mensagem.exibirMensagem("Gravação efetuada com sucesso.");
		}catch(ValidacaoException ex){
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		}catch(Exception ex){
			TelaErro.trataErro(ex, "Erro ao gravar registros da planilha.");
		}
	}
	
	private void btnZerarValoresActionPerformed(ActionEvent e) {
		try{
			// Zeroing is offered only when items are shown.
			if (this.sprEb051.getRowCount() > 0){
				zeraValores();
			}else{
				Mensagem.exibirMensagem("Não há valores a serem zerados.", TipoMensagem.INFORMATION);
			}
		}catch(Exception ex){
			TelaErro.trataErro(ex, "Erro ao zerar valores.");
		}
	}
	
	private void btnContabilizarActionPerformed(ActionEvent e) {
		// The three checks run in order: items present, lot name typed, Eb05 selected. Each
		// failure moves focus to the field to fix.
		if (this.sprEb051.getRowCount() == 0){
			Mensagem.exibirMensagem("Não há itens a serem contabilizados, "+
					"é necessario informar uma planilha para a contabilização."
					, TipoMensagem.WARNING);
			nvgPlanilha.requestFocus();
			return;
		}
		if (this.txtNomeLote.getValorString() == null){
			Mensagem.exibirMensagem("É necessario informar o nome do lote."
					, TipoMensagem.WARNING);
			this.txtNomeLote.requestFocus();
			return;
		}
		if (this.controleEb05Planilha.getObjeto() == null){
			Mensagem.exibirMensagem("É necessario informar uma planilha para a contabilização."
					, TipoMensagem.WARNING);
			this.nvgPlanilha.requestFocus();
			return;
		}
		
		Map<Eb051,String> mapEb051s = new HashMap<Eb051,String>();
		Decimal lote_total_int = new Decimal(0);
		// Only rows whose grid value is above zero are posted. Each one gets its 1-based grid
		// position as its order and the grid value as its stored value.
		for(int i = 0; i < this.sprEb051.getRowCount(); i++){
			if ( this.sprEb051.getValorDecimal(i, "Valor").compareTo(0.0D) > 0){
				Eb051 eb051 = (Eb051)this.sprEb051.getValueAt(i, "Instancia");
				// The order counts every row, including skipped ones. If rows 0 and 2 are positive
				// and row 1 is zero, the orders are 1 and 3.
				eb051.setEb051ordem(i+1);
				eb051.setEb051valor(this.sprEb051.getValorDecimal(i, "Valor"));
				lote_total_int = lote_total_int.sum(this.sprEb051.getValorDecimal(i, "Valor"));
				Ab24 ab24 = eb051.getAb24();
				Ab23 ab23 = eb051.getAb24().getAb23();
				// The history text comes from the Ab24's own history, or from its Ab23's text when
				// the Ab24 has none. It is passed through DiversosLBO.montarHistorico with no
				// further fields.
				mapEb051s.put(
						eb051
						, DiversosLBO.montarHistorico(
												ab24.getAb24hist() == null ? ab23.getAb23redacao() : ab24.getAb24hist()
											  , null
											  , 0
											  , null
											  , null
											  , null
											  , null
											  , null
											  , null
									)
				);
			}
		}
		
		// If no row is above zero, nothing is looked up or posted.
		if (mapEb051s.size() == 0){
			Mensagem.exibirMensagem("Nenhum item com valor maior que zero a ser contabilizado."
					, TipoMensagem.INFORMATION);
			return;
		}
		
		Eb07 lote;
		//Busca ou cria o lote
		Decimal eb07valor = new Decimal(0.0);
		// Sums the stored values just set in the loop, so it equals lote_total_int. This is the
		// amount added to the lot.
		for(Eb051 e_ : mapEb051s.keySet()) eb07valor = eb07valor.sum(e_.getEb051valor());
		// Lots are matched by name. A missing lot is built new, while an existing one is only
		// reused with access and the user's consent.
		lote = eb07Dao.findByUniqueKey(txtNomeLote.getValorString());
		if (lote == null){
			lote = new Eb07();
			// A new lot's history is the current date as eight digits (day, month, year), a
			// semicolon, then the logged-in user's aa30user.
			SimpleDateFormat format = new SimpleDateFormat("ddMMyyyy");
			String historico = format.format(new Date()) + ";"
			                   + this.getVariaveisDoSistema().getUsuarioLogado().getAa30user();
			// Builds the new lot for the centralizing company, with the typed name and lot date,
			// the summed value, the posting time, the fixed label "PLANILHA GERADORA" and the
			// user's default level.
			lote.comporEntidade(
				this.getVariaveisDoSistema().getEmpresaCentralizadora(
								        lote.getNomeEmpCentralizadora()
								     				                  )
				                   , this.txtNomeLote.getValorString()
				                   , this.txtDtLote.getValorDate()
				                   , eb07valor
				                   , 1
				                   , 0
				                   , new Date()
				                   , "PLANILHA GERADORA"
				                   , this.getVariaveisDoSistema()
		                                       .getUsuarioLogado()
				                   , historico
				                   , this.getVariaveisDoSistema()
				                         .getUsuarioLogado()
				                         .getAa30niveldefault()
				);
		}else if (!RootDAO.userPossuiAcessoAoRegistro(lote)){
			Mensagem.exibirMensagem("Lote já existe, porém o usuário logado não pode acessá-lo."
					, TipoMensagem.INFORMATION);
			this.txtNomeLote.requestFocus();
			return;
		}else{
			if ( Mensagem.exibirMensagem("Lote já existe. Deseja reutilizá-lo?"
					, TipoMensagem.QUESTION)==JOptionPane.NO_OPTION){
				this.txtNomeLote.requestFocus();
				return;
			}
			// On reuse, this run's amount is added to the lot's existing value instead of
			// replacing it.
			lote.setEb07valor(lote.getEb07valor().sum(eb07valor));
		}//END IF
		
		// From here on, the confirmation and the worker thread take over in contabilizar.
		contabilizar(lote,mapEb051s,lote_total_int);
		
	}
	
	/**
	 * Asks for confirmation, then posts on a worker thread. On success it clears the lot name and
	 * both dates; the item values in the grid are kept.
	 */
	private void contabilizar(final Eb07 lote
							, final Map<Eb051,String> mapEb051s
							, final Decimal lote_total_int) {
		try{
			if ( Mensagem.exibirMensagem("Confirma a contabilização da planilha?"
					, TipoMensagem.QUESTION)==JOptionPane.NO_OPTION)
				return;
			
			MultitecSwingThread mst = new MultitecSwingThread("Aguarde... ",true) {
				// Belongs to this one worker, so each Contabilizar press allows its own single
				// retry.
				private boolean repetiu = false;

				public boolean execucao() throws Exception,ThreadCanceladaException {
					// Thread control is set before the first attempt, and the retry calls execucao
					// again, which sets it once more.
					sgc0402bo.setControleThread(this.getControleThread());
					try{
						sgc0402bo.contabilizar(
								 lote
								,mapEb051s
								,txtNomeLote.getValorString()
								,txtDtLote.getValorDate()
								,lote_total_int
								,txtDtLcto.getValorDate()
						);
					}catch (UniqueConstraintException ex){
						// A unique-key clash on constraint Eb071uk retries the whole posting once by
						// calling execucao again; a second clash is passed on to the caller.
						if ( !repetiu && ex.getConstraintName()
								.equalsIgnoreCase("Eb071uk")) {
							repetiu = true;
							return execucao();
						}
						else throw ex;
					}
					// Reached only when the business call returns without an exception, whether on
					// the first try or the retry.
					return true;
				}};
				
				// The fields are cleared only when the worker reports success, so a failed or
				// cancelled run keeps the typed lot name and dates.
				if (mst.iniciaExecucao()){
					Mensagem.exibirMensagem("Contabilização da planilha efetuada com sucesso.");
					txtNomeLote.setValor(null);
					txtDtLcto.setValor(null);
					txtDtLote.setValor(null);
					this.nvgPlanilha.requestFocus();
				}
		}catch(ValidacaoException ex){
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		}catch(Exception ex){
			TelaErro.trataErro(ex, "Erro ao efetuar a contabilização da planilha.");
		}
	}
	
	/**
	 * Replaces the selected item's cost-centre lines with the grid rows. The rows are checked
	 * first, so a missing or repeated cost centre, or a wrong sum, leaves the item's lines as they
	 * were.
	 */
	private void btnFixarEb0511sActionPerformed(ActionEvent e) {
		try{
			// Lines are fixed onto the item selected in the item grid, which may not be the item
			// whose lines were loaded.
			int linha = this.sprEb051.getSelectedRow();
			if (linha == -1){
				Mensagem.exibirMensagem("Necessário selecionar um item da planilha."
						, TipoMensagem.INFORMATION);
				return;
			}
			Eb051 eb051 = (Eb051)this.sprEb051.getValueAt(linha, "Instancia");
			Decimal valorCC = new Decimal(0);
			Eb0511 eb0511;
			Ab20 ab20;
			Set<String> setCC = new HashSet<String>();
			for (int i = 0; i < this.sprEb0511s.getRowCount(); i++){
				// Every row must resolve to an Ab20. The first empty one stops the method and
				// opens its code cell for editing.
				ab20 = (Ab20)this.controleAb20.getObjetoInSpread(i);
				if (ab20 == null){
					Mensagem.exibirMensagem("É necessário informar o centro de custo."
							, TipoMensagem.WARNING);
					this.sprEb0511s.editarCelula(i, "C. Custo");
					return;
				}
				// Row values are summed while checking, for the total comparison after the loop.
				valorCC = valorCC.sum(this.sprEb0511s.getValorDecimal(i, "Valor"));
				// Codes already seen are kept in setCC. A repeat stops the method at the second
				// occurrence, so two rows for the same cost centre are never stored.
				if ( setCC.size() > 0 && setCC.contains(ab20.getAb20codigo())){
					Mensagem.exibirMensagem("Existem centros de custos repetidos na planilha."
							, TipoMensagem.WARNING);
					this.sprEb0511s.editarCelula(i, "C. Custo");
					return;
				}
				setCC.add(ab20.getAb20codigo());
			}
			// The sum must equal the item's stored value, which Exibir Rateio sets from the grid.
			// For example, an item of 250.00 with rows 100.00 and 140.00 (240.00) is refused.
			if ( eb051.getEb051valor().compareTo(valorCC) != 0 ){
				Mensagem.exibirMensagem("A soma dos valores dos centros de custo deve ser igual a "
						+eb051.getEb051valor()+"."
								, TipoMensagem.INFORMATION);
				return;
			}
			// Only after every check passes are the item's old lines dropped and rebuilt from the
			// rows, in grid order.
			if (eb051.getEb0511s() != null) eb051.getEb0511s().clear();
			for (int i = 0; i < this.sprEb0511s.getRowCount(); i++){
				eb0511 = (Eb0511)this.sprEb0511s.getValueAt(i, "Instancia");
				if (eb0511 == null){
					eb0511 = new Eb0511(); 
				}
				// Each line takes its Ab20 and value from the grid and is linked back to the item.
				eb0511.setAb20((Ab20)this.controleAb20.getObjetoInSpread(i));
				eb0511.setEb0511valor(this.sprEb0511s.getValorDecimal(i, "Valor"));
				eb0511.setEb051(eb051);
				eb051.addToEb0511s(eb0511);
			}
			this.sprEb051.setValueAt(eb051, linha, "Instancia");
			// The grid and its total are emptied after fixing. Seeing the lines again needs
			// another Exibir Rateio.
			this.sprEb0511s.apagarSpread();
			this.txtTotalCC.setValor(new Decimal(0));
			Mensagem.exibirMensagem("Centros de custo fixados com sucesso."
					, TipoMensagem.INFORMATION);
		}catch (Exception ex){
			TelaErro.trataErro(ex, "Erro ao compor centros de custo.");
		}
	}
	
	/**
	 * Sums the cost-centre grid's Valor column into txtTotalCC. Any failure is rethrown as a
	 * MultitecRuntimeException, because its callers are key and row listeners with no handler of
	 * their own.
	 */
	private void somaTotalCC() {
		try{
			Decimal total = new Decimal(0);
			for (int i = 0; i < this.sprEb0511s.getRowCount(); i++){
				total = total.sum(this.sprEb0511s.getValorDecimal(i, "Valor")); 
			}
			this.txtTotalCC.setValor(total);
		}catch(Exception ex){
			throw new MultitecRuntimeException("Erro ao somar valores dos centros de custo.",ex);
		}
	}

	//Getters
	public Button getBtnContabilizar() {
		return btnContabilizar;
	}

	public Button getBtnGravar() {
		return btnGravar;
	}

	public Button getBtnMostrar() {
		return btnMostrar;
	}

	public Button getBtnZerarValores() {
		return btnZerarValores;
	}

	public ControleDeNavegacao getControleEb05Planilha() {
		return controleEb05Planilha;
	}

	public Eb07DAO getEb07Dao() {
		return eb07Dao;
	}

	public Label getLabel1() {
		return label1;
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

	/**
	 * Returns the map each Gravar clears and refills, so its entries are those of the last save
	 * started from this screen.
	 */
	public Map<Eb051, Decimal> getMapEb051s() {
		return mapEb051s;
	}

	public TextFieldNavegacao getNvgPlanilha() {
		return nvgPlanilha;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public SGC0402BO getSgc0402bo() {
		return sgc0402bo;
	}

	public Spread getSprEb051() {
		return sprEb051;
	}

	public TextFieldDecimal getTxtTotal() {
		return txtTotal;
	}

	public TextFieldData getTxtDtLcto() {
		return txtDtLcto;
	}

	public TextFieldData getTxtDtLote() {
		return txtDtLote;
	}

	public TextFieldString getTxtNomeLote() {
		return txtNomeLote;
	}
}
