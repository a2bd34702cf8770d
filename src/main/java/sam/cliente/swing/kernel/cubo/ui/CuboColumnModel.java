/*
 * Column model that maps a horizontal pixel offset to the column containing it and that column's
 * left edge.
 */
package sam.cliente.swing.kernel.cubo.ui;

import javax.swing.table.DefaultTableColumnModel;

public class CuboColumnModel extends DefaultTableColumnModel {
	
	/**
	 * With widths 100 and 80, x 130 returns {1, 100}; an x past the last column returns null.
	 */
	public int[] getColumnIndexAndSizeAtX(int x) {
		if (x < 0) {
			return null;
		}

		int cc = getColumnCount();
		int size = 0;
		for (int i = 0; i < cc; i++) {
			int w = getColumn(i).getWidth();
			x -= w;
			if (x < 0) {
				return new int [] {i, size};
			}
			size += w;
		}
		return null;
	}
}
