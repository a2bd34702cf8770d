/*
 * Renders cube values as right-aligned BigDecimal text with digit grouping and at least two
 * decimals in the default locale. Selected cells use the selection colors. Otherwise a cell takes
 * the Semaforo band colors of scd0101.cuboValues when any band is set, or black text on white.
 */
package sam.cliente.swing.kernel.cubo.ui;

import java.awt.Color;
import java.awt.Component;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.TableCellRenderer;

import sam.cliente.swing.kernel.cubo.lbo.valueObject.Semaforo;
import sam.cliente.swing.tarefas.scd.SCD0101Inner;

public class MTableCellRenderer extends JLabel implements TableCellRenderer {

	private DecimalFormat format;

	private MTableColumnModel cm;
	
	private final SCD0101Inner scd0101;

	public MTableCellRenderer(MTableColumnModel cm, SCD0101Inner scd0101) {
		this.scd0101 = scd0101;
		setOpaque(true);
		setHorizontalAlignment(SwingConstants.RIGHT);
		format = new DecimalFormat();
		format.setDecimalFormatSymbols(new DecimalFormatSymbols(Locale.getDefault()));
		format.setMinimumFractionDigits(2);
		format.setGroupingUsed(true);
		this.cm = cm;
	}
	
	/**
	 * Called by MTableColumn.setWidth so that a width change reaches the column model's listeners.
	 */
	public void fireColumnMarginChanged() {
		cm.fireColumnMarginChanged();
	}

	public Component getTableCellRendererComponent(JTable table, //
			Object value, boolean isSelected, boolean hasFocus, //
			int row, int column) {
		
		// Example in an English locale: 1234.5 is shown as 1,234.50.
		setText(value == null ? "" : format.format((BigDecimal)value));
		
		// A cell equal to Semaforo.MIN_VALUE is shown as a formula error in red before selection
		// or band colors apply, on a white background.
		if(value != null && ((BigDecimal)value).equals(new BigDecimal(Semaforo.MIN_VALUE))) {
			setBackground(Color.white);
			setForeground(Color.RED);
			setText("Formula Erro");
			return this;
		}
		
		
		// One JLabel draws every cell, so each branch sets both colors, or a previous cell's
		// colors would carry over. Selection takes priority over the band colors.
		if (isSelected) {
			setBackground(UIManager.getColor("Table.selectionBackground"));
			setForeground(UIManager.getColor("Table.selectionForeground"));
		}
		else if (scd0101.cuboValues.getSemaforo().hasValues() && value != null) {
			Color[] colors = scd0101.cuboValues.getSemaforo().getColors(((BigDecimal)value).doubleValue());
			setBackground(colors[0]);
			setForeground(colors[1]);
		} else {
			setBackground(Color.white);
			setForeground(Color.BLACK);
		}
		return this;
	}
}
