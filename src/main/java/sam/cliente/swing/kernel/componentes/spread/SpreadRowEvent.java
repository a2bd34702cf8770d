package sam.cliente.swing.kernel.componentes.spread;

/**
 * Carries the row being inserted or deleted to the SpreadRowAdapter listeners.
 */
public class SpreadRowEvent {

	private int row;

	public SpreadRowEvent() {
	}

	public int getRow() {
		return row;
	}

	public void setRow(int row) {
		this.row = row;
	}

}
