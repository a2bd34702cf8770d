/*
 * Table that shows cube values. An anonymous model reads counts, names and values live from
 * scd0101.cuboValues. Columns are built by hand from that model, with widths taken from an
 * optional map of column index to width. Columns are not rebuilt on their own, so callers must run
 * refresh after the data or widths change.
 */
package sam.cliente.swing.kernel.cubo.ui;

import java.math.BigDecimal;
import java.util.Map;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

import sam.cliente.swing.tarefas.scd.SCD0101Inner;

public class MTable extends JTable {

	private MTableHeader tableHeader;

	private MTableHeaderUI tableHeaderUI;

	private DefaultTableModel model;

	private MTableColumnModel cm;

	private MTableCellRenderer cr;
	private Map<Integer, Integer> sizeColumns;
	
	private final SCD0101Inner scd0101; 

	public MTable(final SCD0101Inner scd0101) {

		this.scd0101 = scd0101;
		model = new DefaultTableModel() {
			public String getColumnName(int column) {
				int indexColuna = column;
				// Column names repeat for each block of metrics: with 3 metrics, column 7 uses
				// metric 7 % 3 = 1.
				if (column >= scd0101.cuboValues.getQtdMetricas() ) {
					indexColuna = column % scd0101.cuboValues.getQtdMetricas();
				}
				return scd0101.cuboValues.getNomeMetrica(indexColuna);
			}

			public int getColumnCount() {
				return scd0101.cuboValues.getValuesColumnCount(true);
			}

			public int getRowCount() {
				return scd0101.cuboValues.getValuesRowCount();
			}

			public Object getValueAt(int row, int column) {
				return scd0101.cuboValues.getValor(row, column, false);
			}

			public boolean isCellEditable(int row, int column) {
				return false;
			}

			@Override
			public Class<?> getColumnClass(int columnIndex) {
				return BigDecimal.class;
			}
		};

		setModel(model);

		cm = new MTableColumnModel();
		cr = new MTableCellRenderer(cm, scd0101);

		setColumnModel(cm);

		setRowHeight(18);
		setAutoResizeMode(AUTO_RESIZE_OFF);
		setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

		tableHeader = new MTableHeader(this, scd0101);
		tableHeaderUI = new MTableHeaderUI(scd0101);
		tableHeader.setUI(tableHeaderUI);
		setTableHeader(tableHeader);
		
		setRowSelectionAllowed(true);
		
		// Turned off last so later model changes no longer rebuild the columns; refresh does that
		// instead.
		setAutoCreateColumnsFromModel(false);

	}

	public void createDefaultColumnsFromModel() {
		TableModel m = getModel();
		// The superclass constructor calls this method before cm is assigned, so the method must
		// do nothing at that point.
		if (cm != null && m != null) {
			cm.removeAll();
			for (int i = 0; i < m.getColumnCount(); i++) {
				// Width stays 100 when no map is set, the map has no entry for the index, or the
				// lookup throws.
				int w = 100;
				if(sizeColumns != null) {
					try {
						Integer tamanhoParam = sizeColumns.get(i);
						if(tamanhoParam != null) {
							w = tamanhoParam;
						}
					} catch (Exception e) {
					}
					
				}
				MTableColumn newColumn = new MTableColumn(i, w, cr, null);
				newColumn.setHeaderValue(m.getColumnName(i));
				cm.addColumn(newColumn);
			}
			cm.fireAdd();
		}
	}

	public void refresh() {
		createDefaultColumnsFromModel();
	}
	
	public void setSizeColumns(Map<Integer, Integer> sizeColumns) {
		if(this.sizeColumns != null) {
			// The previously stored map is cleared before the new one replaces it; the new widths
			// apply on the next refresh.
			this.sizeColumns.clear();
		}
		this.sizeColumns = sizeColumns;
	}

}
