/*
 * Builds and runs a Swing register screen that edits, for one Ab36 record picked within an Ab35
 * group, a spread grid of Db01 rows. initComponents lays out the window without a layout manager
 * and wires ControleDeNavegacao lookups that fill labels and grid cells from the chosen records.
 * Several lookups read other controls: the group field filters the Ab36 lookup, and each row's MPS
 * cell filters its item lookup. exibirObjeto loads the Db01 rows into the grid and validarRegistro
 * checks them. executaSalvar deletes the ids queued by row removals, then saves every row.
 * operarTela sets buttons and fields from the operation letter the base class reports.
 */
package sam.cliente.swing.tarefas.scn;

import com.jgoodies.forms.factories.FormFactory;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.RowSpec;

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
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowAdapter;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowEvent;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab601DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.scn.Db01DAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab04;
import sam.vo.cgs.Ab041;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab35;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab40;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab60;
import sam.vo.scn.Db01;

/**
 * Register screen keyed by an Ab36 record whose detail rows are Db01 entries shown in sprDb01s.
 */
public class SCN0101 extends TelaCadastro
{
	private Panel pnlControleDb01un;
	private TextFieldNavegacao nvgDb01un;
	private Label lblAb36descr;
	private Label label1;
	private Label lblAa80codigo;
	private Label lblAa80na;
	private Label label3;
	private Label lblAb60codigo;
	private Label lblAb60descr;
	private ScrollPane scrDb01s;
	private Spread sprDb01s;
	private Panel pnlOperacoes;
	private Button btnInserir;
	private Button btnEliminar;
	private Button btnReplicar;
	private Button btnAtualizarPrecos;
	private Label label4;
	private TextFieldNavegacao nvgAb35codigo;
	private Label lblAb35descr;
	
	/**
	 * Ids of persisted Db01 rows removed from the grid, to be deleted on the next save. It stays
	 * null until operarTela runs with operation "a", which creates a fresh set.
	 */
	private Set<Long> idsParaDeletar;

	/**
	 * Lookup for the Ab36 record. Its search is limited to the group typed in nvgAb35codigo, and
	 * it fills the labels in pnlControleDb01un.
	 */
	private ControleDeNavegacao controleDb01un;
	/**
	 * Per-row item lookup for the "Código" column. Its search depends on that row's MPS cell, and
	 * a selection also fills the price and the local.
	 */
	private ControleDeNavegacao controleDb01item;
	private ControleDeNavegacao controleDb01nat;
	private ControleDeNavegacao controleDb01cc;
	private ControleDeNavegacao controleDb01fc;
	/**
	 * Group lookup. Choosing a group clears controleDb01un, so an Ab36 record from a different
	 * group cannot stay selected.
	 */
	private ControleDeNavegacao controleAb35;
	private ControleDeNavegacao controleDb01local;
	
	private Db01DAO db01Dao;
	private Ab601DAO ab601Dao;

	/**
	 * Hands the base class an Ab36 prototype, two arrays of "field;caption" search entries (the
	 * second with an extra suffix per entry) and the join the search needs. initComponents runs
	 * afterwards, so every component and lookup exists only once construction finishes.
	 */
	public SCN0101(Frame _this)
	{
		super(_this,
			  new Ab36(),
			  new String[]{"ab35codigo;Grupo",
						   "ab35descr;Descrição",
						   "ab36codigo;Unidade Negócio",
						   "ab36descr;Descrição UN"},
			  new String[]{"ab35codigo;Grupo;C",
						   "ab35descr;Descrição;N",
						   "ab36codigo;Unidade Negócio;C",
						   "ab36descr;Descrição UN;N"},
			  "INNER JOIN Ab35 ON ab35id = ab36gun");
		setTitle("SCN0101 - Itens por Unidades de Negócio");
		initComponents();
	}

	protected void initComponents()
	{
		pnlControleDb01un = new Panel();
		nvgDb01un = new TextFieldNavegacao();
		lblAb36descr = new Label();
		label1 = new Label();
		lblAa80codigo = new Label();
		lblAa80na = new Label();
		label3 = new Label();
		lblAb60codigo = new Label();
		lblAb60descr = new Label();
		scrDb01s = new ScrollPane();
		sprDb01s = new Spread();
		pnlOperacoes = new Panel();
		btnInserir = new Button();
		btnEliminar = new Button();
		btnReplicar = new Button();
		btnAtualizarPrecos = new Button();
		label4 = new Label();
		nvgAb35codigo = new TextFieldNavegacao();
		lblAb35descr = new Label();
		CellConstraints cc = new CellConstraints();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout, every child is placed with setBounds, and the panel sizes are
		// computed by hand below.
		contentPane.setLayout(null);

		//======== pnlControleDb01un ========
		{
			pnlControleDb01un.setBorder(new TitledBorder(null, "Unidade de Negócio", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlControleDb01un.setLayout(null);

			//---- nvgDb01un ----
			nvgDb01un.setMaxLength(20);
			nvgDb01un.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					nvgDb01unFocusLost(e);
				}
			});
			pnlControleDb01un.add(nvgDb01un);
			// Only the height follows the preferred size; the width stays at 169 pixels.
			nvgDb01un.setBounds(8, 16, 169, nvgDb01un.getPreferredSize().height);

			//---- lblAb36descr ----
			lblAb36descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleDb01un.add(lblAb36descr);
			lblAb36descr.setBounds(180, 16, 645, 20);

			//---- label1 ----
			label1.setText("Entidade");
			pnlControleDb01un.add(label1);
			label1.setBounds(new Rectangle(new Point(8, 46), label1.getPreferredSize()));

			//---- lblAa80codigo ----
			lblAa80codigo.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleDb01un.add(lblAa80codigo);
			lblAa80codigo.setBounds(53, 40, 72, 20);

			//---- lblAa80na ----
			lblAa80na.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleDb01un.add(lblAa80na);
			lblAa80na.setBounds(126, 40, 200, 20);

			//---- label3 ----
			label3.setText("Tabela de Preço");
			pnlControleDb01un.add(label3);
			label3.setBounds(new Rectangle(new Point(537, 46), label3.getPreferredSize()));

			//---- lblAb60codigo ----
			lblAb60codigo.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleDb01un.add(lblAb60codigo);
			lblAb60codigo.setBounds(617, 40, 23, 20);

			//---- lblAb60descr ----
			lblAb60descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleDb01un.add(lblAb60descr);
			lblAb60descr.setBounds(640, 40, 185, 20);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlControleDb01un.getComponentCount(); i++)
				{
					Rectangle bounds = pnlControleDb01un.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlControleDb01un.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlControleDb01un.setMinimumSize(preferredSize);
				pnlControleDb01un.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlControleDb01un);
		// These bounds override the preferred size computed above, so the visible size is 835 by
		// 67.
		pnlControleDb01un.setBounds(3, 26, 835, 67);

		//---- sprDb01s ----
		sprDb01s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		scrDb01s.setViewportView(sprDb01s);
		
		contentPane.add(scrDb01s);
		scrDb01s.setBounds(3, 95, 1009, 495);

		//======== pnlOperacoes ========
		{
			pnlOperacoes.setBorder(new TitledBorder(null, "Operações", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			// Four growing button columns separated by gap columns, in a single row, so the
			// buttons share the panel width evenly. The odd column indexes 1, 3, 5 and 7 used
			// below are the button cells.
			pnlOperacoes.setLayout(new FormLayout(
				new ColumnSpec[] {
					FormFactory.GROWING_BUTTON_COLSPEC,
					FormFactory.LABEL_COMPONENT_GAP_COLSPEC,
					FormFactory.GROWING_BUTTON_COLSPEC,
					FormFactory.LABEL_COMPONENT_GAP_COLSPEC,
					FormFactory.GROWING_BUTTON_COLSPEC,
					FormFactory.LABEL_COMPONENT_GAP_COLSPEC,
					FormFactory.GROWING_BUTTON_COLSPEC
				},
				RowSpec.decodeSpecs("pref")));

			//---- btnInserir ----
			btnInserir.setText("Inserir");
			btnInserir.setMnemonic('I');
			btnInserir.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btnInserirActionPerformed(e);
				}
			});
			pnlOperacoes.add(btnInserir, cc.xy(1, 1));

			//---- btnEliminar ----
			btnEliminar.setText("Eliminar");
			btnEliminar.setMnemonic('E');
			btnEliminar.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btnEliminarActionPerformed(e);
				}
			});
			pnlOperacoes.add(btnEliminar, cc.xy(3, 1));

			//---- btnReplicar ----
			btnReplicar.setText("Replicar");
			btnReplicar.setMnemonic('R');
			btnReplicar.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btnReplicarActionPerformed(e);
				}
			});
			pnlOperacoes.add(btnReplicar, cc.xy(5, 1));

			//---- btnAtualizarPrecos ----
			btnAtualizarPrecos.setText("Atualizar Preços");
			btnAtualizarPrecos.setMnemonic('A');
			btnAtualizarPrecos.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btnAtualizarPrecosActionPerformed(e);
				}
			});
			pnlOperacoes.add(btnAtualizarPrecos, cc.xy(7, 1));
		}
		contentPane.add(pnlOperacoes);
		pnlOperacoes.setBounds(3, 590, 1009, pnlOperacoes.getPreferredSize().height);

		//---- label4 ----
		label4.setText("Grupo de Unidades de Negócio");
		contentPane.add(label4);
		label4.setBounds(5, 9, 147, 14);
		contentPane.add(nvgAb35codigo);
		nvgAb35codigo.setBounds(155, 3, 44, 20);

		//---- lblAb35descr ----
		lblAb35descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb35descr);
		lblAb35descr.setBounds(201, 3, 130, 20);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < contentPane.getComponentCount(); i++)
			{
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
		// Centering happens after the content pane's preferred size is known.
		setLocationRelativeTo(getOwner());

		// Both DAOs come from the shared factory, which the casts assume returns these concrete
		// types.
		ab601Dao = (Ab601DAO) RootDAO.factory.getAb601DAO();
		db01Dao = (Db01DAO) RootDAO.factory.getDb01DAO();
		
		controleAb35 = new ControleDeNavegacao(Ab35.class)
		{
			@Override
			protected void preencherComponentes(Object[] dados, int operacao)
			{
				super.preencherComponentes(dados, operacao);
				controleDb01un.setObjetoIdTextFieldNavegacao(null);
			}
		};
		controleAb35.adicionaComponente(nvgAb35codigo, "ab35codigo");
		controleAb35.adicionaComponente(lblAb35descr, "ab35descr");
		
		// The join pulls in Ab60, Ab80 and Aa80 so the labels bound below can show ab80codigo,
		// aa80na, ab60codigo and ab60descr. The LEFT joins keep an Ab36 record that lacks those
		// links.
		controleDb01un = new ControleDeNavegacao(Ab36.class, "INNER JOIN Ab35 ON ab35id = ab36gun LEFT JOIN Ab60 ON ab60id = ab35tab LEFT JOIN Ab80 ON ab80id = ab36ent LEFT JOIN Aa80 ON aa80id = ab80ent")
		{
			@Override
			public ParametrosWhere getWhereNavegacao(Integer linhaSpread)
			{
				// Reads the group code at search time, so the result list always follows the
				// current contents of nvgAb35codigo.
				String ab35codigo = nvgAb35codigo.getValorString();
				return ParametrosWhere.createWhere("ab35codigo = :gun "+RootDAO.getWherePadrao("AND", Ab36.class, getIdClientServer()), "gun", ab35codigo);
		    }
		};
		controleDb01un.adicionaComponente(nvgDb01un, "ab36codigo");
		controleDb01un.adicionaComponente(lblAb36descr, "ab36descr");
		controleDb01un.adicionaComponente(lblAa80codigo, "ab80codigo");
		controleDb01un.adicionaComponente(lblAa80na, "aa80na");
		controleDb01un.adicionaComponente(lblAb60codigo, "ab60codigo");
		controleDb01un.adicionaComponente(lblAb60descr, "ab60descr");
		
		// The MPS editor offers "M", "P" and "S".
		ColunaComboBox colunaCombo = new ColunaComboBox(new Object[]{"M", "P", "S"}, false, 1);
		((ComboBox)colunaCombo.getEditorComponent()).addItemListener(new ItemListener()
		{
			@Override
			public void itemStateChanged(ItemEvent e)
			{
				// When the MPS value changes, the selected row's item code, description and unit
				// are cleared. The item lookup is filtered by MPS, so an item of the old type
				// would no longer match the row. Only SELECTED events act, which skips the paired
				// DESELECTED event.
				if (e.getStateChange() == ItemEvent.SELECTED)
				{
					sprDb01s.setValueAt(null, sprDb01s.getSelectedRow(), "Código");
					sprDb01s.setValueAt("", sprDb01s.getSelectedRow(), "Descrição");
					sprDb01s.setValueAt("", sprDb01s.getSelectedRow(), "Un Uso");
				}	
			}
		});
		
		// Column names added here are the keys used by every getValueAt, setValueAt and lookup
		// binding in this class, so renaming one means changing all its uses. "Instância" holds
		// the Db01 object a row was loaded from, or null for a new row.
		sprDb01s.adicionaColuna(colunaCombo.setNome("MPS").setLarguraTexto(5));
		sprDb01s.adicionaColuna(new ColunaNavegacao(new TextFieldString(15, true)).setNome("Código").setLarguraTexto(15));
		sprDb01s.adicionaColuna(new ColunaString(30).setNome("Descrição").setEditavel(false).setLarguraTexto(30));
		sprDb01s.adicionaColuna(new ColunaString(6).setNome("Un Uso").setEditavel(false).setLarguraTexto(6));
		// Integer column accepting 0 to 99.
		sprDb01s.adicionaColuna(new ColunaInteger(false, true, 0l, 99l).setNome("Fórmula").setLarguraTexto(5));
		// Decimal columns with 6 decimal places, limited from 0 to 99999999.999999.
		sprDb01s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(99999999.999999D)).setNome("Unitário").setLarguraTexto(12));
		sprDb01s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(99999999.999999D)).setNome("Quantidade").setLarguraTexto(12));
		sprDb01s.adicionaColuna(new ColunaNavegacao(new TextFieldString(7, true)).setNome("C.Custo").setLarguraTexto(8));
		sprDb01s.adicionaColuna(new ColunaString().setNome("Nome C.Custo").setEditavel(false).setLarguraTexto(24));
		sprDb01s.adicionaColuna(new ColunaNavegacao(new TextFieldString(9, true)).setNome("Natureza").setLarguraTexto(8));
		sprDb01s.adicionaColuna(new ColunaString().setNome("Nome Natureza").setEditavel(false).setLarguraTexto(24));
		sprDb01s.adicionaColuna(new ColunaNavegacao(new TextFieldString(15, true)).setNome("Local").setLarguraTexto(15));
		sprDb01s.adicionaColuna(new ColunaData().setNome("Vigência Inicial").setLarguraTexto(10));
		sprDb01s.adicionaColuna(new ColunaData().setNome("Vigência Final").setLarguraTexto(9));
		sprDb01s.adicionaColuna(new ColunaNavegacao(new TextFieldString(50, true)).setNome("Fórmula de Cálculo").setLarguraTexto(50));
		sprDb01s.adicionaColuna(new ColunaInstancia().setNome("Instância"));
		sprDb01s.configuraSpread();
		// Removing a grid row queues the id of its Db01 instance for deletion, if it has one. Rows
		// never saved carry no instance and are just dropped. Returning true lets the removal
		// proceed.
		sprDb01s.addSpreadRowListner(new SpreadRowAdapter()
		{
			@Override
			public boolean deleteRow(SpreadRowEvent e)
			{
				int linha = e.getRow();
				if (sprDb01s.getValueAt(linha, "Instância") != null)
				{
					Db01 db01 = (Db01)sprDb01s.getValueAt(linha, "Instância");
					idsParaDeletar.add(db01.getValorId());
				}
				return true;
			}
		});
		controleDb01cc = new ControleDeNavegacao(Ab20.class);
		// The true flag marks the cell the user types into to search; the other binding for the
		// same lookup is filled from the record found.
		controleDb01cc.adicionaComponente(sprDb01s, "ab20codigo", "C.Custo", true);
		controleDb01cc.adicionaComponente(sprDb01s, "ab20nome", "Nome C.Custo");
		controleDb01nat = new ControleDeNavegacao(Ab40.class);
		controleDb01nat.adicionaComponente(sprDb01s, "ab40codigo", "Natureza", true);
		controleDb01nat.adicionaComponente(sprDb01s, "ab40nome", "Nome Natureza");

		controleDb01local = new ControleDeNavegacao(Ab19.class)
		{
			@Override
			public ParametrosWhere getWhereNavegacao(Integer linhaSpread)
			{
				// Limits the local search to ab19grupo 10 plus the standard filter for Ab19.
				return ParametrosWhere.createWhere("ab19grupo = 10 "+RootDAO.getWherePadrao("And", Ab19.class, getIdClientServer()));
			}
		};
		controleDb01local.adicionaComponente(sprDb01s, "ab19codigo", "Local", true);

		controleDb01item = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id")
		{
			@Override
			public ParametrosWhere getWhereNavegacao(Integer linhaSpread)
			{
				// Maps the row's MPS text to the numeric ab50mps value: "M" gives 0, "P" gives 1,
				// and any other value, "S" included, gives 2. The mps.equals calls assume the MPS
				// cell is not empty.
				String mps = sprDb01s.getValorString(linhaSpread, "MPS");
				return ParametrosWhere.createWhere("ab50mps = :mps "+RootDAO.getWherePadrao("And",Ab50.class, getIdClientServer()), "mps", mps.equals("M") ? 0	: (mps.equals("P") ? 1 :2));
			}

			@Override
			protected void preencherComponentes(Object[] linha, int operacao)
			{
				super.preencherComponentes(linha, operacao);
				// A null row means the lookup was cleared, so neither the price nor the local is
				// changed.
				if (linha != null)
				{
					// The price comes from the price table of the currently selected group.
					// Without a group or a table, the "Unitário" cell is left as it was.
					Ab35 gun = (Ab35)controleAb35.getObjeto();
					if (gun != null)
					{
						Ab60 tabelaPreco = gun.getAb60();
						if (tabelaPreco != null)
						{
							ListResultSet listRS = ab601Dao.findByTabelaPrecoANDItem(tabelaPreco.getAb60id(), controleDb01item.getObjetoInSpread(linhaSpread).getValorId());
							
							if (listRS != null && listRS.size() > 0)
							{
								// Each match writes the same "Unitário" cell, so when several
								// Ab601 rows exist the last one in the result list is kept.
								for (int i =0; i < listRS.size();i ++)
									sprDb01s.setValueAt(listRS.getDecimal(i, "ab601preco"), linhaSpread, "Unitário");
							}
							else
								sprDb01s.setValueAt(new Decimal(0), linhaSpread, "Unitário");
						}
					}
					
					// Copies the item's own Ab19 into the row's "Local" cell, or clears the cell
					// when the item has none.
					Ab50 ab50 = (Ab50)controleDb01item.getObjetoInSpread(linhaSpread);
					if (ab50 != null)
						controleDb01local.setObjetoIdSpread(ab50.getAb19ByAb50local() == null ? null : ab50.getAb19ByAb50local().getAb19id(), linhaSpread);

				}
			}
		};
		
		controleDb01item.adicionaComponente(sprDb01s, "ab50codigo", "Código", true);
		controleDb01item.adicionaComponente(sprDb01s, "aa50na", "Descrição");
		controleDb01item.adicionaComponente(sprDb01s, "ab50umu", "Un Uso");
	
		// The join to Ab04 lets the filter below select formulas by ab04tipo 10.
		controleDb01fc = new ControleDeNavegacao(Ab041.class, "INNER JOIN Ab04 ON ab041tipo = ab04id")
		{
			@Override
			public ParametrosWhere getWhereNavegacao(Integer linhaSpread)
			{
				return ParametrosWhere.createWhere("ab04tipo = 10 "+RootDAO.getWherePadrao("AND", Ab04.class, getIdClientServer()));
		    }
		};
		
		controleDb01fc.adicionaComponente(sprDb01s, "ab041nome", "Fórmula de Cálculo", true);
		
		// Registers the entity classes the base class receives through setEntidadesObrigatorias.
		super.setEntidadesObrigatorias(Ab35.class, Ab50.class, Ab40.class, Ab36.class, Ab50.class, Ab40.class);
		super.setComponenteFocoDefault(nvgAb35codigo);
		// Focus moves from the group, to the Ab36 field, to the grid, then across the four
		// operation buttons.
		super.setFocusOrder(nvgAb35codigo, nvgDb01un, sprDb01s, btnInserir, btnEliminar, btnReplicar, btnAtualizarPrecos);
		super.setExibeControleThread(true);

	}
	
	@Override
	protected void operarTela()
	{
		// The four operation buttons are enabled only for operation "c" and disabled for any other
		// letter.
		if (super.getOperacao().equalsIgnoreCase("c"))
		{
			btnInserir.setEnabled(true);
			btnEliminar.setEnabled(true);
			btnReplicar.setEnabled(true);
			btnAtualizarPrecos.setEnabled(true);
		}
		
		else
		{
			btnInserir.setEnabled(false);
			btnEliminar.setEnabled(false);
			btnReplicar.setEnabled(false);
			btnAtualizarPrecos.setEnabled(false);
		}
		
		// Entering operation "a" starts a fresh deletion set and puts the cursor in the first
		// column of the last row. An empty grid first gets one blank row, so there is always a row
		// to edit.
		if (super.getOperacao().equalsIgnoreCase("a"))
		{
			idsParaDeletar = new HashSet<>();
			if (sprDb01s.getRowCount() > 0)
				sprDb01s.editarCelula(sprDb01s.getRowCount()-1, 0);
			else
			{
				sprDb01s.addRow();
				sprDb01s.editarCelula(0, 0);
			}
		}
		
		else
			super.getMenu().habilitaAlterar(true);

		// Operation "b" unlocks the group and Ab36 fields so the user can type search keys.
		if (super.getOperacao().equalsIgnoreCase("b"))
		{
			nvgAb35codigo.setHabilitado(true);
			nvgDb01un.setHabilitado(true);
		}

		super.getStatusBar().setUltimaAlteracaoText(null);
	}

	@Override
	protected void exibirObjeto(EntidadeMultitec registro)
	{
		// The grid is emptied first, so showing a null record leaves it blank and showing a record
		// never mixes in old rows.
		sprDb01s.apagarSpread();
		Ab36 ab36 = (Ab36)registro;
		// Assumes every Ab36 record carries an Ab35. The group is set before the Ab36 lookup,
		// because setting the group clears controleDb01un.
		controleAb35.setObjetoIdTextFieldNavegacao(ab36 == null ? null : ab36.getAb35().getAb35id());
		controleDb01un.setObjetoIdTextFieldNavegacao(ab36 == null ? null : ab36.getAb36id());
		if (ab36 == null)
			return;

		List<Db01> db01List = db01Dao.findByUnidadeNegocio(ab36.getAb36id());
		if (db01List != null && db01List.size() > 0)
		{
			int contador = 0;
			// contador tracks the row just appended by addRow, so each set call targets that row.
			// MPS is written before the item lookup, matching the number-to-letter mapping used by
			// the item search: 0 gives "M", 1 gives "P", and anything else gives "S".
			for (Db01 db01 : db01List)
			{
				sprDb01s.addRow();
				Ab50 ab50 = db01.getAb50();
				String mps = ab50.getAb50mps() == 0 ? "M" : (ab50.getAb50mps() == 1 ? "P" : "S");
				sprDb01s.setValueAt(mps, contador, "MPS");
				controleDb01item.setObjetoIdSpread(ab50.getAb50id(), contador);
				sprDb01s.setValueAt(db01.getDb01formula(), contador, "Fórmula");
				sprDb01s.setValueAt(db01.getDb01unit(), contador, "Unitário");
				sprDb01s.setValueAt(db01.getDb01qt(), contador, "Quantidade");
				controleDb01cc.setObjetoIdSpread(db01.getAb20() == null ? null : db01.getAb20().getAb20id(), contador);
				controleDb01nat.setObjetoIdSpread(db01.getAb40() == null ? null : db01.getAb40().getAb40id(), contador);
				controleDb01local.setObjetoIdSpread(db01.getAb19() == null ? null : db01.getAb19().getAb19id(), contador);
				controleDb01fc.setObjetoIdSpread(db01.getAb041() == null ? null : db01.getAb041().getAb041id(), contador);
				sprDb01s.setValueAt(db01.getDb01dti(), contador, "Vigência Inicial");
				sprDb01s.setValueAt(db01.getDb01dtf(), contador, "Vigência Final");
				// Storing the loaded Db01 in "Instância" lets executaSalvar update it in place and
				// lets row removal queue its id.
				sprDb01s.setValueAt(db01, contador, "Instância");
				contador++;
			}
		}
	}

	@Override
	protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException
	{
		// The first failing rule throws, and the exception names the row and column to highlight,
		// so only one problem is reported at a time.
		if (controleDb01un.getObjeto() == null)
			throw new ValidacaoCadastroException("Necessário informar a unidade de negócio.", "db01un");

		Set<Ab50> itensPorUnidade = new HashSet<>();
		
		for (int linha = 0; linha < sprDb01s.getRowCount(); linha++)
		{
			Ab50 ab50 = (Ab50)controleDb01item.getObjetoInSpread(linha);
			if (ab50 == null)
				throw new ValidacaoSpreadException("Necessário informar o item.", sprDb01s, linha, "MPS");
	
			if (ab50.getAb50grupo() == 1)
				throw new ValidacaoSpreadException("O item não pode ser grupo.", sprDb01s, linha, "Código");
			
			// Duplicates are found through Ab50 equality in the HashSet. The first copy passes and
			// the second copy's row is flagged.
			if (itensPorUnidade.size() > 0 && itensPorUnidade.contains(ab50))
				throw new ValidacaoSpreadException("Existem itens repetidos.", sprDb01s, linha, "Código");
			itensPorUnidade.add(ab50);
			
			Ab20 ab20 = (Ab20)controleDb01cc.getObjetoInSpread(linha);
			// A cost centre code shorter than 7 characters is rejected, for example "1234" with
			// length 4. An empty cost centre is allowed.
			if (ab20 != null && ab20.getAb20codigo().length() < 7)
				throw new ValidacaoSpreadException("Centro de custo não pode ser grupo.", sprDb01s, linha, "C.Custo");
	
			Ab40 ab40 = (Ab40)controleDb01nat.getObjetoInSpread(linha);
			if (ab40 == null)
				throw new ValidacaoSpreadException("Necessário informar a natureza.", sprDb01s, linha, "Natureza");
			
			// Natureza is required, and its code must be at least 9 characters long.
			if (ab40.getAb40codigo().length() < 9)
				throw new ValidacaoSpreadException("Natureza não pode ser grupo.", sprDb01s, linha, "Natureza");
			
			if (sprDb01s.getValorDate(linha, "Vigência Inicial") == null)
				throw new ValidacaoSpreadException("Necessário informar a vigência inicial.", sprDb01s, linha, "Vigência Inicial");

			if (sprDb01s.getValorDate(linha, "Vigência Final") == null)
				throw new ValidacaoSpreadException("Necessário informar a vigência final.", sprDb01s, linha, "Vigência Final");
			
			// Only a final date strictly earlier than the initial date fails, so equal dates pass.
			if (sprDb01s.getValorDate(linha, "Vigência Final").compareTo(sprDb01s.getValorDate(linha, "Vigência Inicial")) < 0)
				throw new ValidacaoSpreadException("A vigência inicial não pode ser maior que a vigência final.", sprDb01s, linha, "Vigência Final");
		}
	}

	@Override
	protected EntidadeMultitec executaSalvar() throws Exception, ThreadCanceladaException
	{
		// Queued deletions run before the saves. A row removed from the grid is therefore deleted
		// even if it is not saved again.
		if (idsParaDeletar != null && idsParaDeletar.size() > 0)
		{
			for (Long id : idsParaDeletar)
				db01Dao.delete(id);
		}
		
		Ab36 ab36 = (Ab36)controleDb01un.getObjeto();
		Db01 db01 = null;
		
		if (sprDb01s.getRowCount() > 0)
		{
			for (int i = 0; i < sprDb01s.getRowCount(); i++)
			{
				// A row loaded from the database reuses its Db01 so saveOrUpdate updates it. A new
				// row gets a fresh Db01 and is inserted.
				db01 = (Db01)sprDb01s.getValueAt(i, "Instância");
				if (db01 == null)
					db01 = new Db01();
				
				// Each row is tied to the company returned by getEmpresaCentralizadora for that
				// Db01's name.
				db01.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(db01.getNomeEmpCentralizadora()));
				db01.setAb36(ab36);
				db01.setAb50((Ab50)controleDb01item.getObjetoInSpread(i));
				db01.setDb01formula(sprDb01s.getValorInteger(i, "Fórmula"));
				db01.setDb01unit(sprDb01s.getValorDecimal(i,"Unitário"));
				db01.setDb01qt(sprDb01s.getValorDecimal(i, "Quantidade"));
				db01.setAb20((Ab20)controleDb01cc.getObjetoInSpread(i));
				db01.setAb40((Ab40)controleDb01nat.getObjetoInSpread(i));
				db01.setAb19((Ab19)controleDb01local.getObjetoInSpread(i));
				db01.setDb01dti(sprDb01s.getValorDate(i,"Vigência Inicial"));
				db01.setDb01dtf(sprDb01s.getValorDate(i,"Vigência Final"));
				db01.setAb041((Ab041)controleDb01fc.getObjetoInSpread(i));
				
				db01Dao.saveOrUpdate(db01);
			}
		}
			
		// Returns the Ab36 record, which is the screen's own registro, not any of the saved Db01
		// rows.
		return ab36;
	}

	@Override
	protected void executaExcluir() throws Exception
	{
		// Deletes every Db01 of the current Ab36 in one call. It expects controleDb01un to hold a
		// record.
		db01Dao.deleteByUN(controleDb01un.getObjeto().getValorId());
	}

	/**
	 * Runs when the Ab36 field loses focus during insert ("i") or alter ("a"). If Db01 rows
	 * already exist for the chosen record, a warning is shown and the screen switches to that
	 * record, reloads it and reapplies the mode. An empty field returns at once.
	 */
	private void nvgDb01unFocusLost(FocusEvent e)
	{
		Ab36 ab36 = (Ab36)controleDb01un.getObjeto();
		if (ab36 == null)
			return;
		
		if (super.getOperacao().equals("i") ||
			super.getOperacao().equals("a"))
			if (db01Dao.findUniqueUN(ab36.getAb36id()) != null)
			{
				Mensagem.exibirMensagem("Registro já existe.", TipoMensagem.WARNING);
				super.setRegistro(ab36);
				executaAtualizar();
				operarTela();
			}
	}
	
	/**
	 * Ignores the registro argument and searches by the id held in controleDb01un, limited by the
	 * company filter for Ab36. With no selection the id parameter is null.
	 */
	@Override
	protected ParametrosWhere comporObjetoBusca(EntidadeMultitec registro)
	{
		Ab36 ab36 = (Ab36)controleDb01un.getObjeto();
		return ParametrosWhere.createWhere("ab36id = :id "+RootDAO.getWhereEmpresa("AND", Ab36.class, getIdClientServer()), "id", ab36 == null ? null : ab36.getAb36id());
	}
	
	/**
	 * The four button handlers follow one pattern: open the sub-dialog, then reload the record and
	 * reapply the screen mode once setVisible returns. Any exception goes to TelaErro with a
	 * message naming the dialog.
	 */
	private void btnInserirActionPerformed(ActionEvent e)
	{
		try
		{
			new SCN0101P1(this).setVisible(true);
			executaAtualizar();
			operarTela();
		}
		
		catch (Exception e1)
		{
			TelaErro.trataErro(e1, "Erro ao carregar a tela SCN0101P1 - Inserir Itens nas Unidades de Negócio");
		}
	}

	private void btnEliminarActionPerformed(ActionEvent e)
	{
		try
		{
			new SCN0101P2(this).setVisible(true);
			executaAtualizar();
			operarTela();
		}
		
		catch (Exception e1)
		{
			TelaErro.trataErro(e1, "Erro ao carregar a tela SCN0101P2 - Excluir Itens das Unidades de Negócio");
		}
	}
	
	private void btnReplicarActionPerformed(ActionEvent e)
	{
		try
		{
			new SCN0101P3(this).setVisible(true);
			executaAtualizar();
			operarTela();
		}
		
		catch (Exception e1)
		{
			TelaErro.trataErro(e1, "Erro ao carregar a tela SCN0101P3 - Replicar Itens à Unidades de Negócio");
		}
	}

	private void btnAtualizarPrecosActionPerformed(ActionEvent e)
	{
		try
		{
			new SCN0101P4(this).setVisible(true);
			executaAtualizar();
			operarTela();
		}
		
		catch (Exception e1)
		{
			TelaErro.trataErro(e1, "Erro ao carregar a tela SCN0101P4 - Atualizar Preços dos Itens");
		}
	}

	/**
	 * The join supplies the Ab35 columns named in the search arrays passed to the constructor.
	 */
	@Override
	public String getJoinNoFetchNavegacao()
	{
		return "INNER JOIN Ab35 ON ab35id = ab36gun";
	}
	@Override
	public ParametrosWhere getWhereNavegacao()
	{
		// Adds to the base filter so only Ab36 records that have at least one Db01 row are
		// browsed. The subquery applies the standard filter for Db01.
		ParametrosWhere whereNavegacao = super.getWhereNavegacao();
		whereNavegacao.addWhere("AND", "ab36id IN (SELECT DISTINCT db01un FROM Db01 "+RootDAO.getWherePadrao("WHERE", Db01.class, getIdClientServer())+")");
		return whereNavegacao;
	}

	public TextFieldNavegacao getNvgDb01un()
	{
		return nvgDb01un;
	}

	/**
	 * Replaces only the field. The focus listener and the controleDb01un binding stay attached to
	 * the component created in initComponents.
	 */
	public void setNvgDb01un(TextFieldNavegacao nvgDb01un)
	{
		this.nvgDb01un = nvgDb01un;
	}

	public Panel getPnlControleDb01un()
	{
		return pnlControleDb01un;
	}

	public Label getLblAb36descr()
	{
		return lblAb36descr;
	}

	public Label getLabel4()
	{
		return label4;
	}

	public TextFieldNavegacao getNvgAb35codigo()
	{
		return nvgAb35codigo;
	}

	/**
	 * Returns null until the screen has entered operation "a"; after that it returns the live set
	 * the row listener adds to.
	 */
	public Set<Long> getIdsParaDeletar()
	{
		return idsParaDeletar;
	}

	public ControleDeNavegacao getControleDb01un()
	{
		return controleDb01un;
	}

	public ControleDeNavegacao getControleDb01item()
	{
		return controleDb01item;
	}

	public ControleDeNavegacao getControleDb01nat()
	{
		return controleDb01nat;
	}

	public ControleDeNavegacao getControleDb01cc()
	{
		return controleDb01cc;
	}

	public ControleDeNavegacao getControleAb35()
	{
		return controleAb35;
	}

	public ControleDeNavegacao getControleDb01local()
	{
		return controleDb01local;
	}

	public Db01DAO getDb01Dao()
	{
		return db01Dao;
	}

	public Ab601DAO getAb601Dao()
	{
		return ab601Dao;
	}

	public Label getLabel1()
	{
		return label1;
	}

	public Label getLblAa80codigo()
	{
		return lblAa80codigo;
	}

	public Label getLblAa80na()
	{
		return lblAa80na;
	}

	public Label getLblAb35descr()
	{
		return lblAb35descr;
	}

	public Label getLabel3()
	{
		return label3;
	}

	public Label getLblAb60codigo()
	{
		return lblAb60codigo;
	}

	public Label getLblAb60descr()
	{
		return lblAb60descr;
	}

	public ScrollPane getScrDb01s()
	{
		return scrDb01s;
	}

	public Spread getSprDb01s()
	{
		return sprDb01s;
	}

	public Panel getPnlOperacoes()
	{
		return pnlOperacoes;
	}

	public Button getBtnInserir()
	{
		return btnInserir;
	}

	public Button getBtnEliminar()
	{
		return btnEliminar;
	}

	public Button getBtnReplicar()
	{
		return btnReplicar;
	}

	public Button getBtnAtualizarPrecos()
	{
		return btnAtualizarPrecos;
	}
}
