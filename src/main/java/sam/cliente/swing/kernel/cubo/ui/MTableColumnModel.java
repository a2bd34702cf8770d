/*
 * Column model that lets MTable rebuild all its columns with one removal event and one addition
 * event, because addColumn appends without firing an event and removeColumn does nothing.
 */
package sam.cliente.swing.kernel.cubo.ui;

import javax.swing.event.TableColumnModelEvent;
import javax.swing.table.TableColumn;

public class MTableColumnModel extends CuboColumnModel {

	public MTableColumnModel() {
		super();
		setColumnSelectionAllowed(true);
	}

	public void addColumn(TableColumn aColumn) {
		tableColumns.addElement(aColumn);
		// Setting -1 makes the cached total width get recalculated the next time it is requested.
		totalColumnWidth = -1;
	}

	public void removeColumn(TableColumn column) {

	}

	public void removeAll() {
		tableColumns.removeAllElements();
		fireColumnRemoved(new TableColumnModelEvent(this, 0, getColumnCount()));
	}

	public void fireAdd() {
		fireColumnAdded(new TableColumnModelEvent(this, 0, getColumnCount()));
	}

	public void fireColumnMarginChanged() {
		totalColumnWidth = -1;
		super.fireColumnMarginChanged();
	}
}
