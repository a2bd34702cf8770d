/*
 * Shows a modal dialog that collects a business-unit group, a start-to-end range of business units
 * within that group, and a grid of item rows, then passes them to SCN0101P1BO.insereItens. Each
 * lookup field or grid column is bound to a ControleDeNavegacao, which resolves typed codes into
 * records and fills the linked description cells. The unit lookups filter on the group code typed
 * at the top. The item lookup filters on the row's MPS value and then fills the unit price from
 * the group's price table. On Gravar every row is validated, copied into a MultiMap, confirmed by
 * the user and saved on a background thread.
 */
package sam.cliente.swing.tarefas.scn;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scn.SCN0101P1BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab601DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab35;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab40;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab60;

/**
 * Lays out its components with absolute bounds; the grid column names double as keys for every
 * cell read and write, so they must match exactly wherever they appear.
 */
public class SCN0101P1 extends TelaProcesso {

	private ScrollPane scrDb01s;
	private Spread sprDb01s;
	private Button btnGravar;
	private Label label1;
	private TextFieldNavegacao nvgAb35codigo;
	private Label lblAb35descr;
	private Panel panel1;
	private Label labelDb01un;
	private TextFieldNavegacao nvgAb36codigoInicial;
	private Label lblAb36descrInicial;
	private Label labelDb01un2;
	private TextFieldNavegacao nvgAb36codigoFinal;
	private Label lblAb36descrFinal;
	private ButtonList btlAb36;

	/**
	 * Lookup controls; each one turns a code typed in a field or grid cell into a record and fills
	 * the paired description field or cell.
	 */
	private ControleDeNavegacao controleAb35;
	private ControleDeNavegacao controleAb36codigoInicial;
	private ControleDeNavegacao controleAb36codigoFinal;
	private ControleDeNavegacao controleAb20;
	private ControleDeNavegacao controleAb40;
	private ControleDeNavegacao controleAb50;
	/**
	 * Reads price-table rows when an item code is resolved in the grid.
	 */
	private Ab601DAO ab601Dao;

	/**
	 * initComponents runs first, and setBounds then overrides both the packed size and the centred
	 * position it chose, so the dialog opens at 100,100 with size 1024x768.
	 */
	public SCN0101P1(Dialog owner) {
		super(owner);
		setTitle("SCN0101P1 - " + "Inserir Itens nas Unidades de Negócio");
		initComponents();
		setBounds(100, 100, 1024, 768);
		setModal(true);
	}

	/**
	 * Builds the widgets first, then the lookups and grid columns; the lookups reference the
	 * fields and grid created above, so that order must stay.
	 */
	protected void initComponents() {
		this.scrDb01s = new ScrollPane();
		this.sprDb01s = new Spread();
		this.btnGravar = new Button();
		this.label1 = new Label();
		this.nvgAb35codigo = new TextFieldNavegacao();
		this.lblAb35descr = new Label();
		this.panel1 = new Panel();
		this.labelDb01un = new Label();
		this.nvgAb36codigoInicial = new TextFieldNavegacao();
		this.lblAb36descrInicial = new Label();
		this.labelDb01un2 = new Label();
		this.nvgAb36codigoFinal = new TextFieldNavegacao();
		this.lblAb36descrFinal = new Label();
		this.btlAb36 = new ButtonList();
		Container contentPane = getContentPane();
		contentPane.setLayout(null);
		this.sprDb01s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		this.scrDb01s.setViewportView(this.sprDb01s);
		contentPane.add(this.scrDb01s);
		this.scrDb01s.setBounds(8, 107, 998, 538);
		this.btnGravar.setText("Gravar");
		this.btnGravar.setMnemonic('G');
		this.btnGravar.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				btnGravarActionPerformed(e);
			}
		});
		contentPane.add(this.btnGravar);
		this.btnGravar.setBounds(909, 649, 97, 25);
		this.label1.setText("Grupo de Unidades de Negócio");
		contentPane.add(this.label1);
		this.label1.setBounds(new Rectangle(new Point(8, 15), this.label1.getPreferredSize()));
		this.nvgAb35codigo.addFocusListener(new FocusAdapter() {

			public void focusLost(FocusEvent e) {
				nvgAb35codigoFocusLost(e);
			}
		});
		contentPane.add(this.nvgAb35codigo);
		this.nvgAb35codigo.setBounds(158, 9, 44, this.nvgAb35codigo.getPreferredSize().height);
		this.lblAb35descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(this.lblAb35descr);
		this.lblAb35descr.setBounds(204, 9, 130, 20);
		this.panel1.setBorder(new TitledBorder("Unidades de Negócio"));
		this.panel1.setLayout(null);
		this.labelDb01un.setText("Inicial");
		this.panel1.add(this.labelDb01un);
		this.labelDb01un.setBounds(12, 24, 31, 14);
		this.panel1.add(this.nvgAb36codigoInicial);
		this.nvgAb36codigoInicial.setBounds(44, 18, 169, 20);
		this.nvgAb36codigoInicial.setMaxLength(20);
		this.lblAb36descrInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
		this.panel1.add(this.lblAb36descrInicial);
		this.lblAb36descrInicial.setBounds(216, 18, 729, 20);
		this.labelDb01un2.setText("Final");
		this.panel1.add(this.labelDb01un2);
		this.labelDb01un2.setBounds(12, 46, 31, 14);
		this.panel1.add(this.nvgAb36codigoFinal);
		this.nvgAb36codigoFinal.setBounds(44, 40, 169, 20);
		this.nvgAb36codigoFinal.setMaxLength(20);
		this.lblAb36descrFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
		this.panel1.add(this.lblAb36descrFinal);
		this.lblAb36descrFinal.setBounds(216, 40, 729, 20);
		this.panel1.add(this.btlAb36);
		this.btlAb36.setBounds(956, 21, 33, 32);

		// The preferred size is the farthest right and bottom edge of any child plus the right and
		// bottom insets; for example, the button list ends at 956+33=989 and the final description
		// label at 40+20=60, giving 989 by 60 before insets.
		Dimension dim = new Dimension();
		for (int i = 0; i < this.panel1.getComponentCount(); i++) {
			Rectangle rc = this.panel1.getComponent(i).getBounds();
			dim.width = Math.max(rc.x + rc.width, dim.width);
			dim.height = Math.max(rc.y + rc.height, dim.height);
		}
		Insets insets1 = this.panel1.getInsets();
		dim.width += insets1.right;
		dim.height += insets1.bottom;
		this.panel1.setMinimumSize(dim);
		this.panel1.setPreferredSize(dim);
		contentPane.add(this.panel1);
		// These explicit bounds set the panel's real size; the computed preferred size only feeds
		// pack.
		this.panel1.setBounds(6, 36, 1000, 69);

		// Same computation for the content pane: the grid, the Gravar button and the panel all end
		// at x=1006, and the button's bottom at 649+25=674 is the lowest edge.
		dim = new Dimension();
		for (int i = 0; i < contentPane.getComponentCount(); i++) {
			Rectangle rc = contentPane.getComponent(i).getBounds();
			dim.width = Math.max(rc.x + rc.width, dim.width);
			dim.height = Math.max(rc.y + rc.height, dim.height);
		}
		Insets insets = contentPane.getInsets();
		dim.width += insets.right;
		dim.height += insets.bottom;
		contentPane.setMinimumSize(dim);
		contentPane.setPreferredSize(dim);
		pack();
		this.setLocationRelativeTo(getOwner());

		this.ab601Dao = RootDAO.factory.getAb601DAO();

		this.controleAb35 = new ControleDeNavegacao(Ab35.class);
		this.controleAb35.adicionaComponente(this.nvgAb35codigo, "ab35codigo");
		this.controleAb35.adicionaComponente(this.lblAb35descr, "ab35descr");

		// Runs the unit lookup against the group code currently in nvgAb35codigo, read fresh on
		// every lookup, combined with the default filter from RootDAO for Ab36 and this client's
		// server id.
		this.controleAb36codigoInicial = new ControleDeNavegacao(Ab36.class, "INNER JOIN Ab35 ON ab35id = ab36gun "
				+ "LEFT JOIN Ab80 ON ab36ent = ab80id " + "LEFT JOIN Aa80 ON ab80ent = aa80id") {

			@Override
			public ParametrosWhere getWhereNavegacao(Integer indiceSpreadOuPilha) {
				String gun = nvgAb35codigo.getValorString();
				return ParametrosWhere.createWhere("ab35codigo = :gun " + RootDAO.getWherePadrao("AND", Ab36.class, SCN0101P1.this.getIdClientServer()), "gun", gun);
			}
		};
		this.controleAb36codigoInicial.adicionaComponente(this.nvgAb36codigoInicial, "ab36codigo");
		this.controleAb36codigoInicial.adicionaComponente(this.lblAb36descrInicial, "ab36descr");

		// Same filter as the initial-unit lookup, so both ends of the range come from the same
		// group.
		this.controleAb36codigoFinal = new ControleDeNavegacao(Ab36.class, "INNER JOIN Ab35 ON ab35id = ab36gun LEFT JOIN Ab80 ON ab36ent = ab80id LEFT JOIN Aa80 ON ab80ent = aa80id") {

			@Override
			public ParametrosWhere getWhereNavegacao(Integer indiceSpreadOuPilha) {
				String gun = nvgAb35codigo.getValorString();
				return ParametrosWhere.createWhere("ab35codigo = :gun " + RootDAO.getWherePadrao("AND", Ab36.class, SCN0101P1.this.getIdClientServer()), "gun", gun);
			}
		};
		this.controleAb36codigoFinal.adicionaComponente(this.nvgAb36codigoFinal, "ab36codigo");
		this.controleAb36codigoFinal.adicionaComponente(this.lblAb36descrFinal, "ab36descr");

		// Both unit controls are shared with the button list, and its getWhereInicialFinal
		// supplies the range condition sent on save.
		this.btlAb36.configurarButtonList(this, "Unidades de Negócio", new String[] { "ab36codigo;Código", "ab36descr;Descrição" }, this.controleAb36codigoInicial, this.controleAb36codigoFinal);

		// The three MPS choices; the item lookup below translates them to 0, 1 and 2.
		ColunaComboBox col0 = new ColunaComboBox(new Object[] { "M", "P", "S" }, false, 1);
		((ComboBox) col0.getEditorComponent()).addItemListener(new ItemListener() {

			public void itemStateChanged(ItemEvent e) {
				// Changing the MPS type clears the code, description and
				// unit, so an item of the old type cannot stay on the row.
				if (e.getStateChange() == ItemEvent.SELECTED) {
					SCN0101P1.this.sprDb01s.setValueAt(null, SCN0101P1.this.sprDb01s.getSelectedRow(), "Código");
					SCN0101P1.this.sprDb01s.setValueAt("", SCN0101P1.this.sprDb01s.getSelectedRow(), "Descrição");
					SCN0101P1.this.sprDb01s.setValueAt("", SCN0101P1.this.sprDb01s.getSelectedRow(), "Un Uso");
				}
			}
		});
		// The string given to setNome is the column key used by setValueAt, the getValor methods
		// and the lookup bindings, so renaming a column means changing every such string.
		this.sprDb01s.adicionaColuna(col0.setNome("MPS").setLarguraTexto(5));
		this.sprDb01s.adicionaColuna(new ColunaNavegacao(new TextFieldString(15, true)).setNome("Código").setLarguraTexto(15));
		this.sprDb01s.adicionaColuna(new ColunaString(30).setNome("Descrição").setEditavel(false).setLarguraTexto(30));
		this.sprDb01s.adicionaColuna(new ColunaString(6).setNome("Un Uso").setEditavel(false).setLarguraTexto(6));
		// Accepts whole numbers from 0 to 99.
		this.sprDb01s.adicionaColuna(new ColunaInteger(false, true, 0L, 99L).setNome("Fórmula").setLarguraTexto(5));
		// Six decimal places, limited to the range 0 to 99999999.999999; Quantidade uses the same
		// limits.
		this.sprDb01s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0D), new Decimal(99999999.999999D)).setNome("Unitário").setLarguraTexto(15));
		this.sprDb01s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0D), new Decimal(99999999.999999D)).setNome("Quantidade").setLarguraTexto(15));
		this.sprDb01s.adicionaColuna(new ColunaNavegacao(new TextFieldString(7, true)).setNome("C.Custo").setLarguraTexto(8));
		this.sprDb01s.adicionaColuna(new ColunaString().setNome("Nome C.Custo").setEditavel(false).setLarguraTexto(20));
		this.sprDb01s.adicionaColuna(new ColunaNavegacao(new TextFieldString(9, true)).setNome("Natureza").setLarguraTexto(9));
		this.sprDb01s.adicionaColuna(new ColunaString().setNome("Nome Natureza").setEditavel(false).setLarguraTexto(20));
		this.sprDb01s.adicionaColuna(new ColunaData().setNome("Vigência Inicial").setLarguraTexto(10));
		this.sprDb01s.adicionaColuna(new ColunaData().setNome("Vigência Final").setLarguraTexto(10));
		this.sprDb01s.adicionaColuna(new ColunaInstancia().setNome("Instância"));
		// Called once, after every column has been added.
		this.sprDb01s.configuraSpread();

		// Cost-centre lookup: a code typed in C.Custo fills Nome C.Custo; the true flag marks the
		// code column within the binding.
		this.controleAb20 = new ControleDeNavegacao(Ab20.class);
		this.controleAb20.adicionaComponente(this.sprDb01s, "ab20codigo", "C.Custo", true);
		this.controleAb20.adicionaComponente(this.sprDb01s, "ab20nome", "Nome C.Custo");

		// Nature lookup, wired the same way, from Natureza to Nome Natureza.
		this.controleAb40 = new ControleDeNavegacao(Ab40.class);
		this.controleAb40.adicionaComponente(this.sprDb01s, "ab40codigo", "Natureza", true);
		this.controleAb40.adicionaComponente(this.sprDb01s, "ab40nome", "Nome Natureza");

		// Item lookup over Ab50 joined to Aa50; a resolved code fills Código, Descrição and Un Uso
		// on the same row.
		this.controleAb50 = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id") {

			@Override
			public ParametrosWhere getWhereNavegacao(Integer indiceSpreadOuPilha) {
				// Maps the row's MPS text to a number: "M" gives 0, "P" gives 1 and any other
				// value gives 2, so a row set to "S" searches with ab50mps = 2.
				return ParametrosWhere.createWhere("ab50mps = :mps " + RootDAO.getWherePadrao("And", Ab50.class, SCN0101P1.this.getIdClientServer()), "mps",
						SCN0101P1.this.sprDb01s.getValorString(indiceSpreadOuPilha.intValue(), "MPS").equals("M") ? Integer.valueOf(0)
								: SCN0101P1.this.sprDb01s.getValorString(indiceSpreadOuPilha.intValue(), "MPS").equals("P") ? Integer.valueOf(1) : Integer.valueOf(2));
			}

			// After the default fill, sets Unitário from the selected group's price table; without
			// a group or a price table the cell is left as it was.
			@Override
			protected void preencherComponentes(Object[] resultados, int indice) {
				super.preencherComponentes(resultados, indice);
				// linha atual do spread mantida pelo controle de navegação
				Integer index = linhaSpread;
				Ab35 grupo;
				if ((resultados != null) && ((grupo = (Ab35) SCN0101P1.this.controleAb35.getObjeto()) != null)) {
					Ab60 tabelaPreco = grupo.getAb60();
					if (tabelaPreco != null) {
						// Fetches the price rows that match both the table id and the item just
						// resolved on this grid row.
						ListResultSet result01 = SCN0101P1.this.ab601Dao.findByTabelaPrecoANDItem(tabelaPreco.getAb60id(), SCN0101P1.this.controleAb50.getObjetoInSpread(index).getValorId());
						if ((result01 != null) && (result01.size() > 0)) {
							// Each found row writes to the same Unitário cell, so the price from
							// the last row returned is the one that remains.
							for (int i = 0; i < result01.size(); i++) {
								SCN0101P1.this.sprDb01s.setValueAt(result01.getDecimal(i, "ab601preco"), index.intValue(), "Unitário");
							}
						} else {
							// The table exists but has no price for this item, so the price is set
							// to zero.
							SCN0101P1.this.sprDb01s.setValueAt(new Decimal(0), index.intValue(), "Unitário");
						}
					}
				}
			}
		};
		this.controleAb50.adicionaComponente(this.sprDb01s, "ab50codigo", "Código", true);
		this.controleAb50.adicionaComponente(this.sprDb01s, "aa50na", "Descrição");
		this.controleAb50.adicionaComponente(this.sprDb01s, "ab50umu", "Un Uso");

		// Focus starts on the group code and then moves through the unit range, the grid and the
		// Gravar button.
		setComponenteFocoInicial(this.nvgAb35codigo);
		setFocusOrder(this.nvgAb35codigo, this.nvgAb36codigoInicial, this.nvgAb36codigoFinal, this.sprDb01s, this.btnGravar);
	}

	/**
	 * Links the two unit lookups as a range, then adds one empty grid row ready for input.
	 */
	protected void windowLoad() {
		ControleDeNavegacao.inicialFinal(this.controleAb36codigoInicial, this.controleAb36codigoFinal);
		this.sprDb01s.addRow();
	}

	/**
	 * Checks the group and then each row in order; the first failure raises a validation exception
	 * naming the row and column, and nothing is sent to the BO.
	 */
	private void btnGravarActionPerformed(ActionEvent e) {
		try {
			if (this.controleAb35.getObjeto() == null) {
				throw new ValidacaoCadastroException("Necessário informar o grupo de unidade de negócio.", "ab35");
			}

			// The comma-separated names become the MultiMap keys used by setValueAt below, so they
			// must match those strings.
			MultiMap map = new MultiMap("ab50Item, formula, unitario, quantidade, ab20, ab40, vigenciaI, vigenciaF");
			// An empty grid gets a row first, so that the error can point to row 0, column MPS.
			if (this.sprDb01s.getRowCount() == 0) {
				this.sprDb01s.addRow();
				throw new ValidacaoSpreadException("Necessário informar o item.", this.sprDb01s, 0, "MPS");
			}

			// Duplicate detection depends on the equals and hashCode of the item records.
			Set items = new HashSet();
			for (int i = 0; i < this.sprDb01s.getRowCount(); i++) {
				Ab50 item = (Ab50) this.controleAb50.getObjetoInSpread(i);
				if (item == null) {
					throw new ValidacaoSpreadException("Necessário informar o item.", this.sprDb01s, i, "MPS");
				}
				// Items whose ab50grupo flag is 1 are rejected.
				if (item.getAb50grupo().intValue() == 1) {
					throw new ValidacaoSpreadException("O item não pode ser grupo.", this.sprDb01s, i, "Código");
				}
				Ab20 ab20 = (Ab20) this.controleAb20.getObjetoInSpread(i);
				// Cost centre is optional, but a code shorter than 7 characters is rejected as a
				// group; for example, a 4-character code fails.
				if ((ab20 != null) && (ab20.getAb20codigo().length() < 7)) {
					throw new ValidacaoSpreadException("Centro de custo não pode ser grupo.", this.sprDb01s, i, "C.Custo");
				}
				Ab40 ab40;
				// Nature is required on every row, and a code shorter than 9 characters is
				// rejected as a group.
				if ((ab40 = (Ab40) this.controleAb40.getObjetoInSpread(i)) == null) {
					throw new ValidacaoSpreadException("Necessário informar a natureza.", this.sprDb01s, i, "Natureza");
				}
				if (ab40.getAb40codigo().length() < 9) {
					throw new ValidacaoSpreadException("Natureza não pode ser grupo.", this.sprDb01s, i, "Natureza");
				}
				if ((items.size() > 0) && (items.contains(item))) {
					throw new ValidacaoSpreadException("Existem itens repetidos.", this.sprDb01s, i, "Código");
				}
				items.add(item);
				if (this.sprDb01s.getValorDate(i, "Vigência Inicial") == null) {
					throw new ValidacaoSpreadException("Necessário informar a vigência inicial.", this.sprDb01s, i, "Vigência Inicial");
				}
				if (this.sprDb01s.getValorDate(i, "Vigência Final") == null) {
					throw new ValidacaoSpreadException("Necessário informar a vigência final.", this.sprDb01s, i, "Vigência Final");
				}
				// Equal start and end dates pass; only an end date earlier than the start date is
				// rejected.
				if (this.sprDb01s.getValorDate(i, "Vigência Final").compareTo(this.sprDb01s.getValorDate(i, "Vigência Inicial")) < 0) {
					throw new ValidacaoSpreadException("A vigência inicial não pode ser maior que a vigência final.", this.sprDb01s, i, "Vigência Final");
				}
				
				// A row is added only after row i passes every check, and any failure stops the
				// loop, so MultiMap row i always matches grid row i.
				map.addRow();
				map.setValueAt((Ab50) this.controleAb50.getObjetoInSpread(i), i, "ab50Item");
				map.setValueAt(this.sprDb01s.getValorInteger(i, "Fórmula"), i, "formula");
				map.setValueAt(this.sprDb01s.getValorDecimal(i, "Unitário"), i, "unitario");
				map.setValueAt(this.sprDb01s.getValorDecimal(i, "Quantidade"), i, "quantidade");
				map.setValueAt((Ab20) this.controleAb20.getObjetoInSpread(i), i, "ab20");
				map.setValueAt((Ab40) this.controleAb40.getObjetoInSpread(i), i, "ab40");
				map.setValueAt(this.sprDb01s.getValorDate(i, "Vigência Inicial"), i, "vigenciaI");
				map.setValueAt(this.sprDb01s.getValorDate(i, "Vigência Final"), i, "vigenciaF");
			}
			// Only a No answer cancels; any other return value continues to the save.
			if (Mensagem.exibirMensagem("Confirma a inserção dos itens para as Unidades selecionadas?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			}

			// Runs the insert on a MultitecSwingThread with the "Aguarde..." message, and shows
			// the success message only when iniciaExecucao returns true.
			if (new MultitecSwingThread("Aguarde...", true) {

				public boolean execucao() throws Exception, ThreadCanceladaException {
					SCN0101P1BO bo = ProcessoMultitec.factory.getSCN0101P1BO();
					// Hands this thread's control object to the BO before calling insereItens.
					bo.setControleThread(getControleThread());
					// Sends the group id, the unit range condition from the button list and the
					// collected rows.
					bo.insereItens(SCN0101P1.this.controleAb35.getObjeto().getValorId(), SCN0101P1.this.btlAb36.getWhereInicialFinal(), map);
					return true;
				}
			}.iniciaExecucao()) {
				Mensagem.exibirMensagem("Itens inseridos com sucesso.");
			}
		} catch (ValidacaoException ex) {
			// Validation failures appear as warnings; any other exception goes to TelaErro with a
			// fixed title.
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao inserir itens em Unidades de Negócio.");
		}
	}

	/**
	 * Repeats the range setup from windowLoad after the group field loses focus, so the unit
	 * lookups pick up the new group code.
	 */
	private void nvgAb35codigoFocusLost(FocusEvent e) {
		try {
			ControleDeNavegacao.inicialFinal(this.controleAb36codigoInicial, this.controleAb36codigoFinal);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao exibir unidades de negócio");
		}
	}

	/**
	 * Accessors that return the dialog's components.
	 */
	public ScrollPane getScrDb01s() {
		return this.scrDb01s;
	}

	public Spread getSprDb01s() {
		return this.sprDb01s;
	}

	public Button getBtnGravar() {
		return this.btnGravar;
	}

	public Label getLabel1() {
		return this.label1;
	}

	public TextFieldNavegacao getNvgAb35codigo() {
		return this.nvgAb35codigo;
	}

	public Label getLblAb35descr() {
		return this.lblAb35descr;
	}

	public Panel getPanel1() {
		return this.panel1;
	}

	public Label getLabelDb01un() {
		return this.labelDb01un;
	}

	public TextFieldNavegacao getNvgAb36codigoInicial() {
		return this.nvgAb36codigoInicial;
	}

	public Label getLblAb36descrInicial() {
		return this.lblAb36descrInicial;
	}

	public Label getLabelDb01un2() {
		return this.labelDb01un2;
	}

	public TextFieldNavegacao getNvgAb36codigoFinal() {
		return this.nvgAb36codigoFinal;
	}

	public Label getLblAb36descrFinal() {
		return this.lblAb36descrFinal;
	}

	public ButtonList getBtlAb36() {
		return this.btlAb36;
	}
}
