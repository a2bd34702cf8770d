/*
 * Validation error that carries the Spread, the row index and the column name where it arose, so a
 * handler can locate the cell. The constructor sets all three, and setters can replace them
 * afterwards.
 */
package sam.cliente.swing.kernel.componentes.spread;

import sam.kernel.exceptions.ValidacaoException;

public class ValidacaoSpreadException extends ValidacaoException{

	private Spread spread;
	private int row;
	private String coluna;
	
	public ValidacaoSpreadException(String message, Spread spread,  int row, String coluna) {
		super(message);
		this.spread = spread;
		this.row = row;
		this.coluna = coluna;
	}

	public Spread getSpread() {
		return spread;
	}

	public void setSpread(Spread spread) {
		this.spread = spread;
	}

	public String getColuna() {
		return coluna;
	}

	public void setColuna(String coluna) {
		this.coluna = coluna;
	}

	public int getRow() {
		return row;
	}

	public void setRow(int row) {
		this.row = row;
	}
}
