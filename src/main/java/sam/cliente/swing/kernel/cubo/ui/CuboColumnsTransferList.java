/*
 * List that carries its SCD0101Inner view so the transfer handler can allow drops only between
 * lists of the same view.
 */
package sam.cliente.swing.kernel.cubo.ui;

import javax.swing.JList;

import sam.cliente.swing.tarefas.scd.SCD0101Inner;

public class CuboColumnsTransferList extends JList {
	private SCD0101Inner scd0101;

	public SCD0101Inner getScd0101() {
		return scd0101;
	}

	public void setScd0101(SCD0101Inner scd0101) {
		this.scd0101 = scd0101;
	}
	
	
}
