package sam.cliente.swing.kernel.cubo.ui;

import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

public class MTableColumn extends TableColumn {

	/**
	 *	Constructs a <code>TableColumn</code> with <code>modelIndex 0</code>, width
	 *  <code>75</code> and default values for other attributes.
	 */
	public MTableColumn() {
		super();
	}

	/**
	 *	Constructs a <code>TableColumn</code> with <code>modelIndex</code>, <code>width</code>,
	 *  cell renderer and cell editor.
	 */
	public MTableColumn(int modelIndex, int width, TableCellRenderer cellRenderer, TableCellEditor cellEditor) {
		super(modelIndex, width, cellRenderer, cellEditor );
	}

	/**
	 *	Constructs a <code>TableColumn</code> with <code>modelIndex</code>, <code>width</code>
	 *  and default values for other attributes.
	 */
	public MTableColumn(int modelIndex, int width) {
		super(modelIndex, width);
	}

	/**
	 *	Constructs a <code>TableColumn</code> with <code>modelIndex</code>, width
	 *  <code>75</code> and default values for other attributes.
	 */
	public MTableColumn(int modelIndex) {
		super(modelIndex);
	}

	public void setWidth(int newWidth) {
		// Clamps the width to [minWidth, maxWidth] and assumes the renderer is an
		// MTableCellRenderer, which makes the column model recompute its total width. It sends no
		// property change event.
		width = Math.min(Math.max(newWidth, minWidth), maxWidth);
		((MTableCellRenderer)cellRenderer).fireColumnMarginChanged();
	}

}
