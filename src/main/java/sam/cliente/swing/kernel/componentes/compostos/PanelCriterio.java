/*
 * Swing panel that builds a list of criterion items. The user picks a criterion group in the first
 * combo, which refills the second combo with that group's items, then presses the add button to
 * append a grid row. Each row keeps the chosen Ab031 in a hidden column, plus the link object in
 * another hidden column when the row came from a stored record. The exibirRegistros* methods fill
 * the grid from Ab803, Ab503 or Ab832 collections, and the comporCriterios* methods write the rows
 * back into an Ab80, Ab50 or Ab83. The getSqlWhere* methods hand the rows' Ab031 ids to a DAO that
 * builds a WHERE clause joined by AND or OR, as the radio buttons select.
 */
package sam.cliente.swing.kernel.componentes.compostos;

import com.jgoodies.forms.factories.FormFactory;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.RowSpec;
import com.jgoodies.forms.layout.Sizes;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.EditableComponent;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaObject;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.dao.cgs.Ab503DAO;
import sam.dao.cgs.Ab803DAO;
import sam.dao.cgs.Ab832DAO;
import sam.dao.kernel.RootDAO;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab03;
import sam.vo.cgs.Ab031;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab503;
import sam.vo.cgs.Ab80;
import sam.vo.cgs.Ab803;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab832;

/**
 * As an EditableComponent, its script value and return type come from the grid, and setting a
 * value by script is refused.
 */
public class PanelCriterio extends Panel implements EditableComponent {

	private Label label1;
	private ComboBox cmbCriterio;
	private Label label2;
	private ComboBox cmbValor;
	private Button btnAdd;
	private RadioButton rdoConjuncao;
	private RadioButton rdoDisjuncao;
	private ScrollPane scrollPane1;
	private Spread sprParametros;
	/**
	 * Set by configurarPainel and read only by that method's loop that fills the criterion combo.
	 */
	private List<Ab03> ab03s;

	public PanelCriterio() {
		initComponents();
	}

	private void initComponents() {
		label1 = new Label();
		cmbCriterio = new ComboBox();
		label2 = new Label();
		cmbValor = new ComboBox();
		btnAdd = new Button();
		rdoConjuncao = new RadioButton();
		rdoDisjuncao = new RadioButton();
		scrollPane1 = new ScrollPane();
		sprParametros = new Spread();

		CellConstraints cc = new CellConstraints();
		// Thirteen columns: odd ones hold components and even ones are gaps, with columns 3, 5, 9
		// and 11 sharing extra width equally. The last row has weight 1.0, so the grid takes all
		// extra height.
		setLayout(new FormLayout(
				new ColumnSpec[] { FormFactory.DEFAULT_COLSPEC,
						FormFactory.LABEL_COMPONENT_GAP_COLSPEC,
						new ColumnSpec(ColumnSpec.FILL, Sizes.DEFAULT, 1.0d),
						FormFactory.LABEL_COMPONENT_GAP_COLSPEC,
						new ColumnSpec(ColumnSpec.FILL, Sizes.DEFAULT, 1.0d),
						FormFactory.LABEL_COMPONENT_GAP_COLSPEC,
						FormFactory.DEFAULT_COLSPEC,
						FormFactory.LABEL_COMPONENT_GAP_COLSPEC,
						new ColumnSpec(ColumnSpec.FILL, Sizes.DEFAULT, 1.0d),
						FormFactory.LABEL_COMPONENT_GAP_COLSPEC,
						new ColumnSpec(ColumnSpec.FILL, Sizes.DEFAULT, 1.0d),
						FormFactory.LABEL_COMPONENT_GAP_COLSPEC,
						FormFactory.DEFAULT_COLSPEC },
				new RowSpec[] { new RowSpec(RowSpec.FILL, Sizes.DEFAULT, 0.0d),
						FormFactory.LINE_GAP_ROWSPEC,
						FormFactory.DEFAULT_ROWSPEC,
						FormFactory.LINE_GAP_ROWSPEC,
						new RowSpec(RowSpec.FILL, Sizes.DEFAULT, 1.0d) }));

		label1.setText("Critério");
		add(label1, cc.xy(1, 1));

		// Every new criterion selection reloads the item combo, so cmbValor always lists items of
		// the current cmbCriterio entry.
		cmbCriterio.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				cmbCriterioItemStateChanged(e);
			}
		});
		add(cmbCriterio, cc.xywh(3, 1, 3, 1));

		label2.setText("Item");
		add(label2, cc.xy(7, 1));
		add(cmbValor, cc.xywh(9, 1, 3, 1));

		btnAdd.setIcon(new ImageIcon(getClass().getResource(
				"/sam/cliente/imagens/menu_expand.gif")));
		btnAdd.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnAddActionPerformed(e);
			}
		});
		add(btnAdd, cc.xy(13, 1));

		rdoConjuncao.setText("Conjunção (E)");
		rdoConjuncao.setSelected(true);
		rdoConjuncao.setSelectDefault(true);
		add(rdoConjuncao, cc.xywh(3, 3, 3, 1));

		rdoDisjuncao.setText("Disjunção (OU)");
		add(rdoDisjuncao, cc.xywh(9, 3, 3, 1));

		scrollPane1.setViewportView(sprParametros);
		add(scrollPane1, cc.xywh(1, 5, 13, 1));

		// The group makes the two operators mutually exclusive. Conjunction starts selected, so
		// the getSqlWhere* methods use AND unless the user picks disjunction.
		ButtonGroup bg = new ButtonGroup();
		bg.add(rdoConjuncao);
		bg.add(rdoDisjuncao);

		// Column names are the keys used by every setValueAt and getValueAt in this class, so
		// renaming a column means changing each of those string lookups.
		sprParametros.adicionaColuna(new ColunaString()
				.setNome("Critério").setEditavel(false));
		sprParametros.adicionaColuna(new ColunaString().setNome("Item")
				.setEditavel(false));
		sprParametros.adicionaColuna(new ColunaObject().setNome("Ab031")
				.setVisivel(false));
		sprParametros.adicionaColuna(new ColunaInstancia()
				.setNome("Criterio Tabela").setVisivel(false));
		// configuraSpread runs after all columns are added. Users may delete rows but not insert
		// them; within this class rows come only from the add button and the exibirRegistros*
		// methods.
		sprParametros.configuraSpread();
		sprParametros.setPermiteExclusao(true);
		sprParametros.setPermiteInclusao(false);
	}

	/**
	 * Items are appended without clearing the combo, so a second call adds a second copy of the
	 * list. With mostrarOperadores false the radios are hidden, but conjunction stays selected and
	 * AND is used.
	 */
	public void configurarPainel(List<Ab03> ab03s, boolean mostrarOperadores) {
		this.ab03s = ab03s;
		for (Ab03 item : this.ab03s) {
			cmbCriterio.addItem(item);
		}

		if (mostrarOperadores == false) {
			rdoConjuncao.setVisible(false);
			rdoDisjuncao.setVisible(false);
		}
	}

	/**
	 * Clears the grid and adds one row per Ab803, sorted by group name joined to item description;
	 * for example "CorAzul" sorts before "CorVerde". The stored Ab803 goes in the hidden column so
	 * comporCriteriosEntidade can reuse it.
	 */
	public void exibirRegistrosEntidades(Collection<Ab803> ab803s) {
		Set<Ab803> ab803SetTemp = new TreeSet<Ab803>(new Comparator<Ab803>() {
			public int compare(Ab803 a, Ab803 b) {
				int retorno = (a.getAb031().getAb03().getAb03nome() + a
						.getAb031().getAb031descr())
						.compareTo((b.getAb031().getAb03().getAb03nome() + b
								.getAb031().getAb031descr()));

				// Turning 0 into 1 means the TreeSet never sees two entries as equal, so entries
				// with the same name and description are all kept instead of collapsing into one.
				if (retorno == 0) {
					++retorno;
				}
				return retorno;
			}
		});
		ab803SetTemp.addAll(ab803s);

		sprParametros.apagarSpread();

		for (Ab803 item : ab803SetTemp) {
			sprParametros.addRow();
			sprParametros.setValueAt(item.getAb031().getAb03().getAb03nome(),
					sprParametros.getRowCount() - 1, "Critério");
			sprParametros.setValueAt(item.getAb031().getAb031descr(),
					sprParametros.getRowCount() - 1, "Item");
			sprParametros.setValueAt(item.getAb031(),
					sprParametros.getRowCount() - 1, "Ab031");
			sprParametros.setValueAt(item, sprParametros.getRowCount() - 1,
					"Criterio Tabela");
		}
	}

	/**
	 * Same sorting and row layout as exibirRegistrosEntidades, applied to Ab503 links.
	 */
	public void exibirRegistrosItens(Collection<Ab503> ab503s) {
		Set<Ab503> ab503SetTemp = new TreeSet<Ab503>(new Comparator<Ab503>() {
			public int compare(Ab503 a, Ab503 b) {
				int retorno = (a.getAb031().getAb03().getAb03nome() + a
						.getAb031().getAb031descr())
						.compareTo((b.getAb031().getAb03().getAb03nome() + b
								.getAb031().getAb031descr()));

				if (retorno == 0) {
					++retorno;
				}
				return retorno;
			}
		});
		ab503SetTemp.addAll(ab503s);

		sprParametros.apagarSpread();

		for (Ab503 item : ab503SetTemp) {
			sprParametros.addRow();
			sprParametros.setValueAt(item.getAb031().getAb03().getAb03nome(),
					sprParametros.getRowCount() - 1, "Critério");
			sprParametros.setValueAt(item.getAb031().getAb031descr(),
					sprParametros.getRowCount() - 1, "Item");
			sprParametros.setValueAt(item.getAb031(),
					sprParametros.getRowCount() - 1, "Ab031");
			sprParametros.setValueAt(item, sprParametros.getRowCount() - 1,
					"Criterio Tabela");
		}
	}

	/**
	 * Same sorting and row layout as exibirRegistrosEntidades, applied to Ab832 links.
	 */
	public void exibirRegistrosTrabalhador(Collection<Ab832> ab832s) {
		Set<Ab832> ab832SetTemp = new TreeSet<Ab832>(new Comparator<Ab832>() {
			public int compare(Ab832 a, Ab832 b) {
				int retorno = (a.getAb031().getAb03().getAb03nome() + a
						.getAb031().getAb031descr())
						.compareTo((b.getAb031().getAb03().getAb03nome() + b
								.getAb031().getAb031descr()));

				if (retorno == 0) {
					++retorno;
				}
				return retorno;
			}
		});
		ab832SetTemp.addAll(ab832s);

		sprParametros.apagarSpread();

		for (Ab832 item : ab832SetTemp) {
			sprParametros.addRow();
			sprParametros.setValueAt(item.getAb031().getAb03().getAb03nome(),
					sprParametros.getRowCount() - 1, "Critério");
			sprParametros.setValueAt(item.getAb031().getAb031descr(),
					sprParametros.getRowCount() - 1, "Item");
			sprParametros.setValueAt(item.getAb031(),
					sprParametros.getRowCount() - 1, "Ab031");
			sprParametros.setValueAt(item, sprParametros.getRowCount() - 1,
					"Criterio Tabela");
		}
	}

	/**
	 * Rebuilds the entity's Ab803 collection from the grid in row order. Rows loaded by
	 * exibirRegistrosEntidades reuse their Ab803 object. Rows added by the button have an empty
	 * hidden column, so a new Ab803 is created for them.
	 */
	public void comporCriteriosEntidade(Ab80 entidade) {
		if (entidade.getAb803s() != null) {
			entidade.getAb803s().clear();
		}

		for (int i = 0; i < sprParametros.getRowCount(); i++) {
			Ab803 ab803 = (Ab803) sprParametros.getValueAt(i, "Criterio Tabela");
			if (ab803 == null) {
				ab803 = new Ab803();
			}
			ab803.setAb031((Ab031) sprParametros.getValueAt(i, "Ab031"));
			entidade.addToAb803s(ab803);
		}
	}

	/**
	 * Same rebuild as comporCriteriosEntidade for the item's Ab503 collection.
	 */
	public void comporCriteriosItem(Ab50 item) {
		if (item.getAb503s() != null) {
			item.getAb503s().clear();
		}

		for (int i = 0; i < sprParametros.getRowCount(); i++) {
			Ab503 ab503 = (Ab503) sprParametros.getValueAt(i, "Criterio Tabela");
			if (ab503 == null) {
				ab503 = new Ab503();
			}
			ab503.setAb031((Ab031) sprParametros.getValueAt(i, "Ab031"));
			item.addToAb503s(ab503);
		}
	}

	/**
	 * Same rebuild as comporCriteriosEntidade for the worker's Ab832 collection.
	 */
	public void comporCriteriosTrabalhador(Ab83 trabalhador) {
		if (trabalhador.getAb832s() != null) {
			trabalhador.getAb832s().clear();
		}

		for (int i = 0; i < sprParametros.getRowCount(); i++) {
			Ab832 ab832 = (Ab832) sprParametros.getValueAt(i, "Criterio Tabela");
			if (ab832 == null) {
				ab832 = new Ab832();
			}
			ab832.setAb031((Ab031) sprParametros.getValueAt(i, "Ab031"));
			trabalhador.addToAb832s(ab832);
		}
	}

	/**
	 * Retorna os parâmetros da cláusula WHERE que exibirá todos os
	 * Trabalhadores de acordo com a seleção realizada
	 */
	public ParametrosWhere getSqlWhereTrabalhador(String prefixo) {
		// Shortcut that passes a null extra condition.
		return getSqlWhereTrabalhador(prefixo, null);
	}

	/**
	 * An empty grid yields an empty ParametrosWhere. Otherwise the prefix is padded with spaces
	 * (for example "AND" becomes " AND "), and the Ab031 ids are collected in row order. They go
	 * to the OR builder when disjunction is selected, else to the AND builder.
	 */
	public ParametrosWhere getSqlWhereTrabalhador(String prefixo,
			String condicaoExtra) {
		// Caso houver algum Item de critério
		if (sprParametros.getRowCount() > 0) {
			Ab832DAO ab832DAO = RootDAO.factory.getAb832DAO();

			StringBuilder wherePrefixo = new StringBuilder(" ");
			wherePrefixo.append(prefixo).append(" ");
			List ab031ids = new ArrayList();

			for (int i = 0; i < sprParametros.getRowCount(); i++) {
				ab031ids.add(((Ab031) sprParametros.getValueAt(i, "Ab031"))
						.getAb031id());
			}

			// Verifica o tipo de operador selecionado
			if (rdoDisjuncao.isSelected()) {
				return ab832DAO.getWhereTrabalhadorByCriterioOR(ab031ids,
						wherePrefixo, condicaoExtra);
			} else {
				return ab832DAO.getWhereTrabalhadorByCriterioAND(ab031ids,
						wherePrefixo, condicaoExtra);
			}
		} else {
			return new ParametrosWhere();
		}
	}

	/**
	 * Shortcut that passes a null extra condition.
	 */
	public ParametrosWhere getSqlWhereEntidade(String prefixo) {
		return getSqlWhereEntidade(prefixo, null);
	}

	/**
	 * Same flow as getSqlWhereTrabalhador, using the Ab803 DAO builders.
	 */
	public ParametrosWhere getSqlWhereEntidade(String prefixo,
			String condicaoExtra) {
		// Caso houver algum Item de critério
		if (sprParametros.getRowCount() > 0) {
			Ab803DAO ab803DAO = RootDAO.factory.getAb803DAO();

			StringBuilder wherePrefixo = new StringBuilder(" ");
			wherePrefixo.append(prefixo).append(" ");
			List ab031ids = new ArrayList();

			for (int i = 0; i < sprParametros.getRowCount(); i++) {
				ab031ids.add(((Ab031) sprParametros.getValueAt(i, "Ab031"))
						.getAb031id());
			}

			// Verifica o tipo de operador selecionado
			if (rdoDisjuncao.isSelected()) {
				return ab803DAO.getWhereEntidadeByCriterioOR(ab031ids,
						wherePrefixo, condicaoExtra);
			} else {
				return ab803DAO.getWhereEntidadesByCriterioAND(ab031ids,
						wherePrefixo, condicaoExtra);
			}
		} else {
			return new ParametrosWhere();
		}
	}

	/**
	 * Shortcut that passes a null extra condition.
	 */
	public ParametrosWhere getSqlWhereItem(String prefixo) {
		return getSqlWhereItem(prefixo, null);
	}

	/**
	 * Same flow as getSqlWhereTrabalhador, using the Ab503 DAO builders.
	 */
	public ParametrosWhere getSqlWhereItem(String prefixo, String condicaoExtra) {
		// Caso houver algum Item de critério
		if (sprParametros.getRowCount() > 0) {
			Ab503DAO ab503DAO = RootDAO.factory.getAb503DAO();

			StringBuilder wherePrefixo = new StringBuilder(" ");
			wherePrefixo.append(prefixo).append(" ");
			List ab031ids = new ArrayList();

			for (int i = 0; i < sprParametros.getRowCount(); i++) {
				ab031ids.add(((Ab031) sprParametros.getValueAt(i, "Ab031"))
						.getAb031id());
			}

			// Verifica o tipo de operador selecionado
			if (rdoDisjuncao.isSelected()) {
				return ab503DAO.getWhereItensByCriterioOR(ab031ids,
						wherePrefixo, condicaoExtra);
			} else {
				return ab503DAO.getWhereItensByCriterioAND(ab031ids,
						wherePrefixo, condicaoExtra);
			}
		} else {
			return new ParametrosWhere();
		}
	}

	// Eventos do painel
	private void cmbCriterioItemStateChanged(ItemEvent e) {

		// A combo change fires DESELECTED for the old entry and SELECTED for the new one. Handling
		// only SELECTED refills the item list once per change.
		if (e.getStateChange() == ItemEvent.SELECTED) {
			Ab03 ab03 = (Ab03) cmbCriterio.getSelectedItem();

			cmbValor.removeAllItems();

			// Sorted by description alone. Two items with equal descriptions compare as 0, so the
			// TreeSet keeps only the first one added.
			Set<Ab031> ab031SetTemp = new TreeSet<Ab031>(new Comparator<Ab031>() {

				public int compare(Ab031 a, Ab031 b) {
					return a.getAb031descr().compareTo(b.getAb031descr());
				}
			});
			ab031SetTemp.addAll(ab03.getAb031s());

			for (Ab031 item : ab031SetTemp) {
				cmbValor.addItem(item);
			}
		}
	}

	/**
	 * Does nothing when no item is selected, or when a row already holds an item equal to the
	 * selected one.
	 */
	private void btnAddActionPerformed(ActionEvent e) {
		Ab031 ab031 = (Ab031) cmbValor.getSelectedItem();
		if (ab031 == null) {
			return;
		}

		for (int i = 0; i < sprParametros.getRowCount(); i++) {
			if (((Ab031) sprParametros.getValueAt(i, "ab031")).equals(ab031)) {
				return;
			}
		}

		// The new row gets the selected Ab03 under "Critério" and the Ab031 under both "Item" and
		// "Ab031". "Criterio Tabela" stays empty, so comporCriterios* will create a fresh link
		// object for this row.
		sprParametros.addRow();
		sprParametros.setValueAt(cmbCriterio.getSelectedItem(),
				sprParametros.getRowCount() - 1, "Critério");
		sprParametros.setValueAt(cmbValor.getSelectedItem(),
				sprParametros.getRowCount() - 1, "Item");
		sprParametros.setValueAt(((Ab031) cmbValor.getSelectedItem()),
				sprParametros.getRowCount() - 1, "Ab031");
	}

	public Button getBtnAdd() {
		return btnAdd;
	}

	public ComboBox getCmbCriterio() {
		return cmbCriterio;
	}

	public ComboBox getCmbValor() {
		return cmbValor;
	}

	public RadioButton getRdoConjuncao() {
		return rdoConjuncao;
	}

	public RadioButton getRdoDisjuncao() {
		return rdoDisjuncao;
	}

	public Spread getSprParametros() {
		return sprParametros;
	}

	// Métodos para o EditableComponent
	@Override
	public Object getScriptValue() {
		return sprParametros.getScriptValue();
	}

	@Override
	public void setScriptValue(Object value) {
		// Always throws; the grid's contents can only be changed through the panel's own controls
		// and methods.
		throw new RuntimeException(
				"Não é permitido definir valor via Script no PainelCriterio");
	}

	@Override
	public String getTipoRetorno() {
		return sprParametros.getTipoRetorno();
	}
}
