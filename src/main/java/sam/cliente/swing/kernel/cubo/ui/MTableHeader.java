/*
 * Header whose height spans all cube header rows. A click asks cuboValues to total a column, with
 * the header row chosen from the click's Y and the column chosen from its X.
 */
package sam.cliente.swing.kernel.cubo.ui;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.table.JTableHeader;

import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.tarefas.scd.SCD0101Inner;

public class MTableHeader extends JTableHeader {

	private final SCD0101Inner scd0101;
	
	public MTableHeader(JTable table, final SCD0101Inner scd0101) {
		super(table.getColumnModel());
		this.scd0101 = scd0101;
		addMouseListener(new MouseAdapter(){
			
			public void mouseClicked(MouseEvent me) {
				try {
					//Verifica a linha do header clicada pela coordenada Y
					
					int[] columnAndSizeAtPoint = columnAndSizeAtPoint(me.getPoint());
					// The row index comes from the height: with a row height of 18, y 40 gives row
					// 2.
					int linha = me.getY() / MTableHeader.this.table.getRowHeight();
					if(columnAndSizeAtPoint == null) {
						return;
					}
					//verificar se o clique foi dentro do limite da coluna X
					if(me.getX() <= columnAndSizeAtPoint[1] + 7) {
						// A click counts only within 7 pixels of the column's left edge: for a
						// column starting at 100, x up to 107 is accepted.
						scd0101.cuboValues.totalizarColuna(linha, columnAndSizeAtPoint[0]);
					}
				} catch (Exception e) {
					TelaErro.trataErro(e, "Erro ao totalizar Coluna");
				}
			}
			
		});
		setReorderingAllowed(false);
	}
	
	public Dimension getPreferredSize() {
		// Example: 3 header rows at a row height of 18 give 54 pixels; with no header rows, one
		// row's height is kept.
		return new Dimension((int)super.getPreferredSize().getWidth(), scd0101.cuboValues.getHeaderRowCount() == 0 ? table.getRowHeight() : scd0101.cuboValues.getHeaderRowCount() * table.getRowHeight());
	}
	
	public int[] columnAndSizeAtPoint(Point p) {
		int x = p.x;
		if (!(getComponentOrientation().isLeftToRight())) {
			// In right-to-left layout, x is mirrored so columns are still counted from the left.
			x = getWidthInRightToLeft() - x;
		}
		return ((CuboColumnModel)getColumnModel()).getColumnIndexAndSizeAtX(x);
	}
	
	private int getWidthInRightToLeft() {
		if ((table != null) && (table.getAutoResizeMode() != JTable.AUTO_RESIZE_OFF)) {
			return table.getWidth();
		}
		return super.getWidth();
	}
}
