/*
 * Provides a spread column whose cells are edited and drawn with combo boxes holding the same
 * items. One ComboBox is the editor inside a DefaultCellEditor that starts on a single click. The
 * other ComboBox is the renderer, reused for every cell. Each list method changes both combos in
 * the same order, so their indexes stay aligned. Three modes decide what an edit returns: the
 * selected object, the number getStartNumber reads from the first lengthToFind characters, or the
 * DefaultCellEditor value. setValor maps a cell value back to an item by the same mode, and when
 * nothing matches the renderer writes the default back to the model.
 */
package sam.cliente.swing.kernel.componentes.spread.colunas;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.util.List;

import javax.swing.DefaultCellEditor;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.listners.MultitecKeyEvent;
import sam.cliente.swing.kernel.componentes.spread.SpreadColumn;
import sam.kernel.exceptions.MultitecRuntimeException;

/**
 * Coluna da Spread para selecionar valores em um ComboBox
 */
public class ColunaComboBox extends SpreadColumn {

	/**
	 * Se true, o valor a ser retornado é o valor em char dos primeiros 'n'
	 * bytes
	 */
	private boolean isReturnNumber;

	/**
	 * Se true, o valor a ser retornado é o objeto que esta selecionado no
	 * combo.
	 */
	private boolean isReturnObject;

	/**
	 * Se 'isReturnNumber = true', a qtde de caracteres a serem lidos podem ser
	 * definidos nesta variável
	 */
	private int lengthToFind;

	private TableCellRenderer cellRender;

	private TableCellEditor cellEditor;

	/**
	 * Editor combo; its key handling is overridden in the constructor.
	 */
	private ComboBox comboBoxEditor;

	/**
	 * Renderer combo, shared by every painted cell, so its selection changes on each paint.
	 */
	private ComboBox comboBoxRender;

	/**
	 * Starts with no items; fill the list later with setLista, addItem or addItens before any
	 * default is asked for.
	 */
	public ColunaComboBox() {
		this(new Object[] {});
	}

	public ColunaComboBox(List lista) {
		this(lista, false, 0);
	}

	public ColunaComboBox(List lista, boolean isReturnNumber, int lengthToFind) {
		this(lista.toArray(), isReturnNumber, lengthToFind);
	}

	public ColunaComboBox(Object[] lista) {
		this(lista, false, 0);
	}

	public void setEditorValue(Object obj) {
		try {
			// When no item matches, the editor falls back to the first item; an empty list (a cell
			// with nothing to choose, its edit stopped by F7 or a click elsewhere) keeps none.
			if (comboBoxEditor.getItemCount() > 0 && ! setValor(comboBoxEditor, obj)) {
				comboBoxEditor.setSelectedIndex(0);
			}
		} catch (Exception ex) {
			throw new RuntimeException("Erro ao setar valor no EditorComponente da coluna " + getNome() + ". Valor = " + obj);
		}
	}

	public ColunaComboBox(List lista, boolean isReturnObject) {
		this(lista.toArray(), isReturnObject);
	}

	/**
	 * Chains with isReturnNumber false and only then sets object mode, so no constructor here
	 * turns on both modes.
	 */
	public ColunaComboBox(Object[] lista, boolean isReturnObject) {
		this(lista, false, 0);
		this.isReturnObject = isReturnObject;
	}

	public ColunaComboBox(Object[] lista, boolean isReturnNumber, int lengthToFind) {
		this.isReturnNumber = isReturnNumber;
		this.lengthToFind = lengthToFind;
		// Number mode needs a positive length, e.g. (lista, true, 0) throws before any combo is
		// built.
		if (isReturnNumber && (lengthToFind <= 0)) {
			throw new RuntimeException(
					"Não é permitido criar coluna de ComboBox para a Spread para retornar um número (propriedade isReturnNumber = true) e não tenha o tamanho do número definido (propriedade lengthToFind <= 0)");
		}

		comboBoxEditor = new ComboBox(lista) {

			@Override
			protected boolean processKeyBinding(KeyStroke ks, KeyEvent e, int condition, boolean pressed) {

				boolean resp = super.processKeyBinding(ks, e, condition, pressed);

				// A letter or digit that no binding consumed is sent again as a MultitecKeyEvent;
				// the instanceof test stops that resent event from being wrapped again. When Shift
				// is the only modifier it is cleared to 0, so Shift+A is resent with no modifiers
				// but keeps the char 'A'.
				if (!resp && Character.isLetterOrDigit(e.getKeyChar()) && !(e instanceof MultitecKeyEvent)) {
					processKeyEvent(new MultitecKeyEvent((Component) e.getSource(), e.getID(),
							e.getWhen(), (e.getModifiers() == KeyEvent.SHIFT_MASK) ? 0 : e.getModifiers(), e.getKeyCode(),
							e.getKeyChar(), e.getKeyLocation()));
				}
				return resp;
			}
		};

		comboBoxRender = new ComboBox(lista);

		cellRender = new CellRender();
		cellEditor = new CellEditor();
	}

	/**
	 * Object mode always reports a match, because the result of setSelectedItem is not checked.
	 * Otherwise it returns whether setSelectedByStartText found an item; lengthToFind is 0 unless
	 * number mode is on.
	 */
	private boolean setValor(ComboBox combo, Object obj) {
		if (isReturnObject) {
			combo.setSelectedItem(obj);
			return true;
		} else {
			return combo.setSelectedByStartText(obj, lengthToFind);
		}
	}

	/**
	 * Both combos are cleared and refilled in the same order, so item 0, which getValorDefault
	 * uses, is the same in both.
	 */
	public void setLista(Object[] lista) {
		comboBoxEditor.removeAllItems();
		comboBoxRender.removeAllItems();

		for (int i = 0; i < lista.length; i++) {
			comboBoxEditor.addItem(lista[i]);
			comboBoxRender.addItem(lista[i]);
		}
	}

	public void removeAllItens() {
		comboBoxEditor.removeAllItems();
		comboBoxRender.removeAllItems();
	}

	public void addItem(Object valor) {
		comboBoxEditor.addItem(valor);
		comboBoxRender.addItem(valor);
	}

	public void addItens(Object[] lista) {
		for (int i = 0; i < lista.length; i++) {
			comboBoxEditor.addItem(lista[i]);
			comboBoxRender.addItem(lista[i]);
		}
	}

	/**
	 * The same index is used in both combos to keep them aligned.
	 */
	public void insertItemAt(Object valor, int index) {
		comboBoxEditor.insertItemAt(valor, index);
		comboBoxRender.insertItemAt(valor, index);
	}

	/**
	 * Returns the value unchanged. Its only effect is to move the editor's selection when the
	 * given cell is the one being edited, using the one-argument setSelectedByStartText outside
	 * object mode.
	 */
	public Object castValor(Object objOrignal, int row, int column) {
		if ((getSpread().isEditing()) && (getSpread().getEditingRow() == row)
				&& (getSpread().getEditingColumn() == column)) {
			if (isReturnObject) {
				comboBoxEditor.setSelectedItem(objOrignal);
			} else {
				comboBoxEditor.setSelectedByStartText(objOrignal);
			}
		}
		return objOrignal;
	}

	public int getLarguraTexto() {
		// Width allows for ten extra characters beyond the name, e.g. a 4-letter name gives (4 +
		// 10) * 7 + 5 = 103.
		return ((getNome().length() + 10) * 7) + 5;
	}

	public JComponent getEditorComponent() {
		return comboBoxEditor;
	}

	public JComponent getRenderComponent() {
		return comboBoxRender;
	}

	public TableCellRenderer getCellRender() {
		return cellRender;
	}

	public TableCellEditor getCellEditor() {
		return cellEditor;
	}

	@Override
	public Object getValorDefault(int row) {
		if(isReturnNumber){
			// In number mode the default is the number taken from the first item's text; otherwise
			// it is the first item itself.
			return comboBoxEditor.getStartNumber(lengthToFind, comboBoxEditor.getItemAt(0).toString());
		}else{
			return comboBoxEditor.getItemAt(0);
		}
	}

	/**
	 * Editing starts on a single click, unlike the two clicks of the date and decimal columns.
	 */
	class CellEditor extends DefaultCellEditor {

		public CellEditor() {
			super(comboBoxEditor);
			setClickCountToStart(1);
		}

		@Override
		public Object getCellEditorValue() {
			executaFocusAdapter();

			// Object mode is checked first, so it wins over number mode.
			if (isReturnObject) {
				return comboBoxEditor.getSelectedItem();
			} else if (isReturnNumber) {
				return comboBoxEditor.getStartNumber(lengthToFind);
			} else {
				return super.getCellEditorValue();
			}
		}
	}

	class CellRender extends DefaultTableCellRenderer {

		public CellRender() {
		}

		public Component getTableCellRendererComponent(JTable table, Object value,
				boolean isSelected, boolean hasFocus, int row, int column) {
			try {
				// Se for a celula selecionada
				if (isSelected && hasFocus) {
					// The focused selected cell calls moverScrollBarFroozen for its column on
					// every paint.
					getSpread().moverScrollBarFroozen(column);
				}

				pintarCelula(table.isCellEditable(row, column), comboBoxRender, row, column,
						hasFocus, isSelected);

				// A null value skips selection, so the shared render combo keeps the item chosen
				// for the cell painted before it.
				if(value != null)
					if (! setValor(comboBoxRender, value)) {
						// A value not found in the list is written back to the model as the first
						// item (its number in a number column), so rendering can change the data.
						getSpread().setValueAt(getValorDefault(row), row, column);
					}

				return comboBoxRender;
			} catch (Exception ex) {
				throw new MultitecRuntimeException("Erro ao selecionar o renderer para a coluna " + column + " da Spread", ex);
			}
		}

	}

}
