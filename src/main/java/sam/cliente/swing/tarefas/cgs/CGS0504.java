/*
 * Implements a registration screen for an Ab44 record that splits a percentage first across cost
 * centres (Ab20 rows in the upper spread) and then, for each cost centre, across natures (Ab40
 * rows in the lower spread). The two grids share state through the upper grid's hidden "ab4411s"
 * column, where each cost-centre row keeps its own Set of Ab4411. Selecting a cost-centre row
 * redraws the lower grid from that set, and the Fixar button writes the lower grid back into it.
 * After every fix, each cost centre's percentage is recomputed as the sum of its natures.
 * exibirObjeto loads an entity into the grids, validarRegistro checks them, and comporObjeto
 * copies them back into the entity.
 */
package sam.cliente.swing.tarefas.cgs;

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
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowAdapter;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowEvent;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaObject;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab4411DAO;
import sam.dao.cgs.Ab441DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab40;
import sam.vo.cgs.Ab44;
import sam.vo.cgs.Ab441;
import sam.vo.cgs.Ab4411;

/**
 * The lower grid is only a working view of the selected cost centre. Nothing typed there counts
 * toward the cost-centre percentages or the saved entity until Fixar stores it in that row's
 * "ab4411s" set.
 */
public class CGS0504 extends TelaCadastro {
	private Label label1;
	private TextFieldString txtAb44codigo;
	private Label label2;
	private TextFieldString txtAb44nome;
	private Panel panel1;
	private ScrollPane scrAb441s;
	private Spread sprAb441s;
	private Label label3;
	private TextFieldDecimal txtTotalCC;
	private Panel panel2;
	private ScrollPane scrAb4411s;
	private Spread sprAb4411s;
	private Label label4;
	private TextFieldDecimal txtTotalNat;
	private Button btnFixar;
	private CheckBox chkAb44di;
	private ControleDeNavegacao controleAb20;
	private ControleDeNavegacao controleAb40;
	/**
	 * Both DAOs come from RootDAO.factory in initComponents. They are used only in operation "a",
	 * to fetch already stored Ab441 and Ab4411 rows by unique key.
	 */
	private Ab441DAO ab441Dao;
	private Ab4411DAO ab4411Dao;

	/**
	 * The base screen receives a fresh Ab44 instance, and then initComponents builds every
	 * component and binds the grids.
	 */
	public CGS0504(Frame menu) {
		super(menu, new Ab44());
		super.setTitle("CGS0504 - Rateio por C. Custo e Naturezas");
		initComponents();
	}

	protected void initComponents() {
		label1 = new Label();
		txtAb44codigo = new TextFieldString();
		label2 = new Label();
		txtAb44nome = new TextFieldString();
		panel1 = new Panel();
		scrAb441s = new ScrollPane();
		sprAb441s = new Spread();
		label3 = new Label();
		txtTotalCC = new TextFieldDecimal();
		panel2 = new Panel();
		scrAb4411s = new ScrollPane();
		sprAb4411s = new Spread();
		label4 = new Label();
		txtTotalNat = new TextFieldDecimal();
		btnFixar = new Button();
		chkAb44di = new CheckBox();

		// With a null layout every component is placed by absolute bounds, so each block below
		// computes its container's preferred size by hand.
		final Container contentPane = getContentPane();
		contentPane.setLayout(null);

		label1.setText("C\u00f3digo");
		contentPane.add(label1);
		label1.setBounds(new Rectangle(new Point(9, 12), label1.getPreferredSize()));

		// The code holds at most 3 characters, and leaving the field runs the unique-key check.
		txtAb44codigo.setMaxLength(3);
		txtAb44codigo.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				txtAb44codigoFocusLost(e);
			}
		});
		contentPane.add(txtAb44codigo);
		txtAb44codigo.setBounds(45, 7, 29, txtAb44codigo.getPreferredSize().height);

		label2.setText("Nome");
		contentPane.add(label2);
		label2.setBounds(new Rectangle(new Point(78, 12), label2.getPreferredSize()));

		txtAb44nome.setMaxLength(35);
		contentPane.add(txtAb44nome);
		txtAb44nome.setBounds(109, 7, 254, txtAb44nome.getPreferredSize().height);

		{
			panel1.setBorder(new TitledBorder(null, "Centros de Custo", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);

			{
				scrAb441s.setViewportView(sprAb441s);
			}
			panel1.add(scrAb441s);
			scrAb441s.setBounds(7, 15, 489, 184);

			label3.setText("Total");
			panel1.add(label3);
			label3.setBounds(new Rectangle(new Point(386, 209), label3.getPreferredSize()));

			txtTotalCC.setEditable(false);
			panel1.add(txtTotalCC);
			txtTotalCC.setBounds(414, 204, 82, txtTotalCC.getPreferredSize().height);

			{
				// The preferred size is the farthest right and bottom edge of any child, plus the
				// right and bottom insets. For example, scrAb441s at x 7 with width 489 gives a
				// width of 496 plus the border's right inset.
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
		panel1.setBounds(6, 29, 504, 230);

		{
			panel2.setBorder(new TitledBorder(null, "Naturezas", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel2.setLayout(null);

			{
				scrAb4411s.setViewportView(sprAb4411s);
			}
			panel2.add(scrAb4411s);
			scrAb4411s.setBounds(7, 15, 489, 184);

			label4.setText("Total");
			panel2.add(label4);
			label4.setBounds(new Rectangle(new Point(386, 209), label4.getPreferredSize()));

			txtTotalNat.setEditable(false);
			panel2.add(txtTotalNat);
			txtTotalNat.setBounds(414, 204, 82, txtTotalNat.getPreferredSize().height);

			btnFixar.setText("Fixar");
			btnFixar.setMnemonic('F');
			btnFixar.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnFixarActionPerformed(e);
				}
			});
			panel2.add(btnFixar);
			btnFixar.setBounds(286, 202, 93, 22);

			{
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
		panel2.setBounds(6, 258, 504, 230);

		chkAb44di.setText("Inativar");
		chkAb44di.setHorizontalAlignment(SwingConstants.TRAILING);
		chkAb44di.setCheckDeInativacao(true);
		contentPane.add(chkAb44di);
		chkAb44di.setBounds(364, 7, 147, 18);

		{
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
		// pack sizes the window from the content-pane preferred size computed just above.
		pack();
		setLocationRelativeTo(getOwner());
		
		ab441Dao = RootDAO.factory.getAb441DAO();
		ab4411Dao = RootDAO.factory.getAb4411DAO();
		// The upper grid has an editable code column bound to Ab20 lookups and a read-only
		// description. Its percentage is also read-only because somaTotalRateioCC derives it.
		// "Instancia" holds the row's Ab441, and "ab4411s" holds that row's fixed nature set.
		sprAb441s.adicionaColuna(new ColunaNavegacao(new TextFieldString(7, true)).setNome("C\u00f3digo").setEditavel(true).setLarguraTexto(5));
		sprAb441s.adicionaColuna(new ColunaString().setNome("Descri\u00e7\u00e3o").setLarguraTexto(35).setEditavel(false));
		sprAb441s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0), new Decimal(100.00)).setNome("% de Rateio").setEditavel(false).setLarguraTexto(8));
		sprAb441s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprAb441s.adicionaColuna(new ColunaObject().setNome("ab4411s"));
		// Only one cost centre may be selected at a time, because the lower grid shows the natures
		// of exactly one row.
		sprAb441s.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		sprAb441s.configuraSpread();

		sprAb441s.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				// Events fired while the selection is still adjusting are ignored, so
				// mostrarNaturezas runs once per finished change.
				if(e.getValueIsAdjusting()) {
					return;
				}

				try {
					mostrarNaturezas();
				} catch (Exception ex) {
					TelaErro.trataErro(ex,"Erro ao exibir Naturezas.");
				}
			}
		});

		// A newly inserted cost-centre row has no natures yet, so the lower grid and its total are
		// cleared. Deleting a row also recomputes the cost-centre total, since that row's natures
		// no longer count.
		sprAb441s.addSpreadRowListner(new SpreadRowAdapter(){
			@Override
			public void rowInserted(SpreadRowEvent rowEvent) {
				sprAb4411s.apagarSpread();
				txtTotalNat.setValor(0);
			}

			@Override
			public void rowDeleted() {
				sprAb4411s.apagarSpread();
				txtTotalNat.setValor(0);
				somaTotalRateioCC();
			}
		});
		
		// controleAb20 binds the upper grid's code and description columns to Ab20.
		// getObjetoInSpread(i) later returns the Ab20 chosen on row i, or null if none was chosen.
		controleAb20 = new ControleDeNavegacao(Ab20.class);
		controleAb20.adicionaComponente(sprAb441s, "ab20codigo", "C\u00f3digo", true);
		controleAb20.adicionaComponente(sprAb441s, "ab20nome", "Descri\u00e7\u00e3o");
		
		// On each key release the natures total is recomputed from the editor's current text
		// rather than the stored cell value. The selected row is passed as the row to skip, so its
		// old value is not counted twice. An empty editor counts as zero.
		ColunaDecimal colunaPercentual = new ColunaDecimal(2, true, new Decimal(0.00), new Decimal(100.00));
		colunaPercentual.getEditorComponent().addKeyListener(new KeyAdapter(){
			@Override
			public void keyReleased(KeyEvent keyEvent) {
				Decimal valor = 	((TextFieldDecimal)keyEvent.getComponent()).getValorDecimal();
				if(valor == null) {
					valor = new Decimal(0.00);
				}

				somaTotalRateioNat(valor, sprAb4411s.getSelectedRow());
			}
		});

		sprAb4411s.adicionaColuna(new ColunaNavegacao(new TextFieldString(9, true)).setNome("C\u00f3digo").setEditavel(true).setLarguraTexto(9));
		sprAb4411s.adicionaColuna(new ColunaString().setNome("Nome").setLarguraTexto(35).setEditavel(false));
		sprAb4411s.adicionaColuna(colunaPercentual.setNome("% de Rateio").setLarguraTexto(8));
		sprAb4411s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprAb4411s.configuraSpread();

		// On deletion, the deleted row is skipped and zero is added, so the total shows what
		// remains. For example, with rows 40, 35 and 25, deleting the 35 row leaves 65.
		sprAb4411s.addSpreadRowListner(new SpreadRowAdapter() {
			@Override
			public boolean deleteRow(SpreadRowEvent rowEvent) {
				int linhaExcluida = rowEvent.getRow();
				somaTotalRateioNat(new Decimal(0.00), linhaExcluida);
				return true;
			}
		});
		
		// controleAb40 binds the lower grid's code and name columns to Ab40, one nature per row.
		controleAb40 = new ControleDeNavegacao(Ab40.class);
		controleAb40.adicionaComponente(sprAb4411s, "ab40codigo", "C\u00f3digo", true);
		controleAb40.adicionaComponente(sprAb4411s, "ab40nome", "Nome");
				
		// Focus starts on the code field and then moves through name, both grids and Fixar in that
		// order.
		super.setComponenteFocoDefault(txtAb44codigo);
		super.setFocusOrder(txtAb44codigo, txtAb44nome, sprAb441s, sprAb4411s, btnFixar);
	}

	/**
	 * Operation "c" makes every upper cell read-only and blocks row insertion and deletion.
	 * Operations "i" and "a" allow editing, and "i" also empties the grid so a new record starts
	 * with no cost centres. Any other operation code changes nothing here.
	 */
	protected void operarTela() {
		if(super.getOperacao().equals("c")) {
			sprAb441s.setHabilitado(true);
			sprAb441s.setDisableAllCells(true);
			sprAb441s.setPermiteExclusao(false);
			sprAb441s.setPermiteInclusao(false);
		} else if(super.getOperacao().equals("i") || super.getOperacao().equals("a")) {
			sprAb441s.setDisableAllCells(false);
			sprAb441s.setPermiteExclusao(true);
			sprAb441s.setPermiteInclusao(true);

			if(super.getOperacao().equals("i")) {
				sprAb441s.apagarSpread();
			}
		}
	}

	/**
	 * The sum starts from taxaSprAb4411 and adds each row's "% de Rateio" except row
	 * linhaExcluida. It then shows the result in txtTotalNat and returns it. For example, with
	 * rows 30, 20 and 50 while row 1 is edited to 25, the total is 25 + 30 + 50 = 105. Any failure
	 * is rethrown as MultitecRuntimeException.
	 */
	private Decimal somaTotalRateioNat(Decimal taxaSprAb4411, int linhaExcluida) {
		try {
			Decimal total = taxaSprAb4411;
			for(int i = 0; i < sprAb4411s.getRowCount(); i++) {
				if(i != linhaExcluida) {
					total = total.sum(sprAb4411s.getValorDecimal(i, "% de Rateio"));
				}		
			}
			
			txtTotalNat.setValor(total);
			return total;
		}
		catch(Exception e) {
			throw new MultitecRuntimeException("Erro ao calcular total dos rateios por natureza.", e);
		}
	}
	
	@SuppressWarnings("unchecked")
	private void somaTotalRateioCC() {		
		try {
			Decimal totalRateio = new Decimal(0);
			for(int i = 0; i < sprAb441s.getRowCount(); i++) {
				Set<Ab4411> ab4411s = (Set<Ab4411>)sprAb441s.getValueAt(i, "ab4411s");
				Decimal totalNaturezas = new Decimal(0);
				if(ab4411s != null && ab4411s.size() > 0) {
					for(Ab4411 ab4411 : ab4411s) {
						totalRateio = totalRateio.sum(ab4411.getAb4411taxa());			
						totalNaturezas = totalNaturezas.sum(ab4411.getAb4411taxa());
					}
				}

				sprAb441s.setValueAt(totalNaturezas, i, "% de Rateio");
			}

			txtTotalCC.setValor(totalRateio);
		}
		catch(Exception e) {
			throw new MultitecRuntimeException("Erro ao calcular total dos rateios por c. custo.", e);
		}		
	}
	
	/**
	 * Fixar does nothing when no cost-centre row is selected. It refuses a natures total above
	 * 100, though exactly 100 passes. It then rebuilds the selected row's nature set from the
	 * lower grid. If any row lacks a nature, a message is shown and nothing is stored.
	 */
	private void btnFixarActionPerformed(ActionEvent e) {
		try {
			if(sprAb441s.getSelectedRow() < 0) return;
			if(sprAb441s.getRowCount() <= 0) return;
			
			int linhaCCSelecionada = sprAb441s.getSelectedRow();
			// txtTotalNat holds the last computed total, which includes a value still being typed
			// because of the key listener.
			if(txtTotalNat.getValorDecimal().compareTo(100.00) > 0) {
				Mensagem.exibirMensagem("O % total do rateio das naturezas n\u00e3o pode ser maior que 100.");
				return;
			}
			
			Ab441 ab441 = null;
			// Only in operation "a" is the row's stored Ab441 read, so its id can be used to look
			// up the persisted natures.
			if(super.getOperacao() == "a") {
				ab441 = (Ab441)sprAb441s.getValueAt(sprAb441s.getSelectedRow(), "Instancia");
			}

			HashSet<Ab4411> setNatureza = new HashSet<Ab4411>();
			for(int i=0; i < sprAb4411s.getRowCount(); i++) {
				// Each nature starts from the row's own Instancia, which exibirObjeto or
				// mostrarNaturezas put there, and is null for a freshly typed row.
				Ab4411 ab4411 = (Ab4411)sprAb4411s.getValueAt(i, "Instancia");
				if(controleAb40.getObjetoInSpread(i) == null) {
					Mensagem.exibirMensagem("Necess\u00e1rio informar a natureza.");
					return;
				}

				Ab40 ab40 = (Ab40)controleAb40.getObjetoInSpread(i);

				// When the cost centre has an id, the lookup by (Ab441 id, Ab40 id) replaces the
				// row's instance. If the lookup returns null, a new Ab4411 is created below.
				if(super.getOperacao() == "a" && ab441 != null && ab441.getAb441id() != null) {
					ab4411 = ab4411Dao.findByUniqueKey(ab441.getAb441id(), ab40.getAb40id());
				}

				if(ab4411 == null) {
					ab4411 = new Ab4411();
				}

				ab4411.setAb40(ab40);
				ab4411.setAb4411taxa(sprAb4411s.getValorDecimal(i, "% de Rateio"));
				setNatureza.add(ab4411);


			}

			// The new set replaces the old one outright, so natures removed from the lower grid
			// also leave the cost centre. The totals are then recomputed from all fixed sets.
			sprAb441s.setValueAt(setNatureza, linhaCCSelecionada, "ab4411s");
			somaTotalRateioCC();
		}
		catch(Exception ex) {
			TelaErro.trataErro(ex, "Erro ao fixar naturezas no centro de custo.");
		}
	}

	/**
	 * The code is required, every cost-centre row must have an Ab20, and no Ab20 code may appear
	 * twice. In the grid cases the offending cell is opened for editing before the exception is
	 * thrown. Finally the cost-centre total must equal 100 exactly, so 60 + 30 = 90 fails.
	 */
	protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
		if (txtAb44codigo.getValorString() == null) {
			throw new ValidacaoCadastroException("Necess\u00e1rio informar o c\u00f3digo.", "ab44codigo");
		}

		Set<String> setCodigosSpread = new HashSet<String>();

		for(int i=0 ; i < sprAb441s.getRowCount(); i++) {
			Ab20 ab20 = (Ab20)controleAb20.getObjetoInSpread(i);

			// A row without a cost centre chosen leaves ab20 null and is rejected.
			if(ab20 == null) {
				sprAb441s.editarCelula(i, "C\u00f3digo");
				throw new ValidacaoSpreadException("Necess\u00e1rio informar o centro de custo.", sprAb441s, i, "C\u00f3digo");
			}

			// The set holds the codes seen on earlier rows, so the second occurrence of a code is
			// the row reported.
			if(setCodigosSpread.size() > 0 && setCodigosSpread.contains(ab20.getAb20codigo())) {
				sprAb441s.editarCelula(i, "C\u00f3digo");
				throw new ValidacaoSpreadException("Existem centros de custo repetidos.", sprAb441s, i, "C\u00f3digo");
			}

			setCodigosSpread.add(ab20.getAb20codigo());
		}

		// txtTotalCC sums only fixed natures, so natures left unfixed in the lower grid do not
		// count toward this check.
		if(txtTotalCC.getValorDecimal().compareTo(100.00) !=0) {
			throw new ValidacaoCadastroException("O % total do rateio dos c. custo deve ser igual a 100.");
		}
	}

	/**
	 * The header fields are filled first. A present inactivation date is shown in the checkbox
	 * text as dd/MM/yyyy, with the box ticked. Otherwise the box reads "Inativar" and is unticked.
	 */
	protected void exibirObjeto(EntidadeMultitec vo) {
		Ab44 ab44 = (Ab44)vo;
		txtAb44codigo.setValor(ab44.getAb44codigo());
		txtAb44nome.setValor(ab44.getAb44nome());
		txtNivel.setValor(ab44.getAb44nv());
		if(ab44.getAb44di() != null) {
			chkAb44di.setText("Inativado em: " + new SimpleDateFormat("dd/MM/yyyy").format(ab44.getAb44di()));
			chkAb44di.setSelected(true);
		}
		else {
			chkAb44di.setText("Inativar");
			chkAb44di.setSelected(false);
		}

		// The upper grid is rebuilt in Ab20-code order. Each row gets its Ab20, its Ab441 instance
		// and a new HashSet holding that Ab441's natures.
		sprAb441s.apagarSpread();
		int y = 0;
		// Because TreeSet treats equal comparator results as duplicates, two Ab441 entries with
		// the same Ab20 code collapse into one row.
		TreeSet<Ab441> ordernacaoCC = new TreeSet<Ab441>(new Comparator<Ab441>(){
			public int compare(Ab441 ab441_1, Ab441 ab441_2) {
				return ab441_1.getAb20().getAb20codigo().compareTo(ab441_2.getAb20().getAb20codigo());
			}
		});

		ordernacaoCC.addAll(ab44.getAb441s());
		for (Ab441 ab441 : ordernacaoCC) {
			sprAb441s.addRow();
			controleAb20.setObjetoIdSpread(ab441.getAb20() == null ? null : ab441.getAb20().getAb20id(), y);
			sprAb441s.setValueAt(ab441, y, "Instancia");

			// A new set is built per row, so Fixar replaces this grid-side set without touching
			// the set held by the Ab441 itself.
			Set<Ab4411> naturezas = new HashSet<Ab4411>();
			if(ab441.getAb4411s() != null && ab441.getAb4411s().size() > 0) {
				for(Ab4411 ab4411 : ab441.getAb4411s()) {
					naturezas.add(ab4411);
				}
			}

			sprAb441s.setValueAt(naturezas, y, "ab4411s");
			y++;
		}

		// Selecting the first row shows its natures in the lower grid. With no rows, the grid is
		// cleared instead.
		if(sprAb441s.getRowCount() > 0) {
			sprAb441s.setRowSelectionInterval(0, 0);
			mostrarNaturezas();
		}
		else {
			sprAb441s.apagarSpread();
		}

		// The "% de Rateio" column is not loaded from the entity, so it is derived here from the
		// nature sets just stored.
		somaTotalRateioCC();
	}

	@SuppressWarnings("unchecked")
	private void mostrarNaturezas() {
		try {
			sprAb4411s.apagarSpread();
			txtTotalNat.setValor(0);
			if(sprAb441s.getSelectedRow() < 0) {
				return;
			}
	
			Set<Ab4411> setAb4411s = (Set<Ab4411>)sprAb441s.getValueAt(sprAb441s.getSelectedRow(), "ab4411s");
			Decimal totalTaxas = new Decimal(0);
			if(setAb4411s != null && setAb4411s.size() > 0) {
				// Natures sharing an Ab40 code compare as equal here, so only one of them is
				// listed.
				TreeSet<Ab4411> ordernacaoNAT = new TreeSet<Ab4411>(new Comparator<Ab4411>(){
					public int compare(Ab4411 ab4411_1, Ab4411 ab4411_2) {
						return ab4411_1.getAb40().getAb40codigo().compareTo(ab4411_2.getAb40().getAb40codigo());
					}
				});
				
		    	ordernacaoNAT.addAll(setAb4411s);
			if(setAb4411s != null && setAb4411s.size() > 0) {
				int i = 0;
					for(Ab4411 ab4411 : ordernacaoNAT) {
						sprAb4411s.addRow();
						controleAb40.setObjetoIdSpread(ab4411.getAb40() == null ? null : ab4411.getAb40().getAb40id(), i);
								sprAb4411s.setValueAt(ab4411.getAb4411taxa(), i, "% de Rateio");
						totalTaxas = totalTaxas.sum(ab4411.getAb4411taxa());
						sprAb4411s.setValueAt(ab4411, i, "Instancia");
						i++;
					}
				}
			}

			txtTotalNat.setValor(totalTaxas);
		} catch(Exception e) {
			throw new MultitecRuntimeException("Erro ao exibir Naturezas.", e);
		}
	}

	@SuppressWarnings("unchecked")
	protected void comporObjeto(EntidadeMultitec vo) throws ThreadCanceladaException {
		Ab44 ab44 = (Ab44)vo;
		ab44.setAb44codigo(txtAb44codigo.getValorString());
		ab44.setAb44nome(txtAb44nome.getValorString());

		ab44.setAa65(super.getVariaveisDoSistema().getEmpresaCentralizadora(ab44.getNomeEmpCentralizadora()));
		ab44.setAb44du(super.getDataUsrUltimaAlteracao());
		ab44.setAb44nv(txtNivel.getValorInteger());

		if(!super.getOperacao().equals("i") && chkAb44di.isSelected()) {
			if(ab44.getAb44di() == null) {
				ab44.setAb44di(new Date());
			}
		} else {
			ab44.setAb44di(null);
		}

		// Clearing the entity's cost centres first means rows removed from the grid are not kept.
		// The loop then re-adds one Ab441 per grid row, checking for cancellation before each row.
		if(ab44.getAb441s() != null) ab44.getAb441s().clear();
		
		for(int i = 0; i < sprAb441s.getRowCount(); i++) {
			if(super.isCancelado()) {
				throw new ThreadCanceladaException();
			}

			Ab441 ab441 = (Ab441)sprAb441s.getValueAt(i, "Instancia");
			// In operation "a", the persisted Ab441 is looked up by (Ab44 id, Ab20 id), replacing
			// the row's Instancia. A null result leads to a new Ab441.
			if(super.getOperacao() == "a") {
				ab441 = ab441Dao.findByUniqueKey(ab44.getAb44id(), controleAb20.getObjetoInSpread(i).getValorId());
			}
			
			if(ab441 == null) {
				ab441 = new Ab441();
			}
			ab441.setAb20((Ab20)controleAb20.getObjetoInSpread(i));

			// The Ab441's natures are replaced by the row's fixed set, so only natures stored with
			// Fixar reach the entity.
			if(ab441.getAb4411s() != null) {
				ab441.getAb4411s().clear();
			}
			
			Set<Ab4411> ab4411s = (Set<Ab4411>)sprAb441s.getValueAt(i, "ab4411s");
			if(ab4411s != null && ab4411s.size() > 0) {
				for(Ab4411 ab4411 :  ab4411s) {
					ab441.addToAb4411s(ab4411);
				}
			}

			ab44.addToAb441s(ab441);
		}
	}
	
	/**
	 * Leaving the code field checks the code against existing records through the where clause
	 * built below.
	 */
	private void txtAb44codigoFocusLost(FocusEvent e) {
		validaUniqueKey(getWhereValidacaoUniqueKey());
	}

	/**
	 * The clause matches the code case-insensitively by upper-casing both sides and is scoped by
	 * RootDAO's company condition. An empty field passes a null parameter.
	 */
	protected ParametrosWhere getWhereValidacaoUniqueKey() {
		return ParametrosWhere.createWhere("UPPER(ab44codigo) = :codigo " + RootDAO.getWhereEmpresa("AND",Ab44.class, this.getIdClientServer()), "codigo", txtAb44codigo.getValorString() == null ? null : txtAb44codigo.getValorString().toUpperCase());
	}

	/**
	 * The getters from here on return the form's components as they are, without any checks.
	 */
	public TextFieldString getTxtAb44codigo() {
		return txtAb44codigo;
	}

	public TextFieldString getTxtAb44nome() {
		return txtAb44nome;
	}
	
	public Label getLabel1() {
		return label1;
	}

	public Label getLabel2() {
		return label2;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public ScrollPane getScrAb441s() {
		return scrAb441s;
	}

	public Spread getSprAb441s() {
		return sprAb441s;
	}

	public Label getLabel3() {
		return label3;
	}

	public TextFieldDecimal getTxtTotalCC() {
		return txtTotalCC;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public ScrollPane getScrAb4411s() {
		return scrAb4411s;
	}

	public Spread getSprAb4411s() {
		return sprAb4411s;
	}

	public Label getLabel4() {
		return label4;
	}

	public TextFieldDecimal getTxtTotalNat() {
		return txtTotalNat;
	}

	public Button getBtnFixar() {
		return btnFixar;
	}
}
