/*
 * Exposes a Spread to validation scripts as a Tabela. It also lets them edit cells, read and set
 * colours, and read or change the row selection. Every method forwards directly to the wrapped
 * Spread or its selection model, so indexes and column names follow the Spread's own rules.
 */
package sam.cliente.swing.kernel.componentes.tela.scriptvalidacao;

import java.awt.Color;

import sam.cliente.swing.kernel.componentes.spread.Spread;

public class TabelaSpread implements Tabela {

	private Spread spread;
	
	public TabelaSpread(Spread spread) {
		super();
		this.spread = spread;
	}
	
	public Object obterValor(int row, int col) {
		return spread.getValueAt(row, col);
	}

	public Object obterValor(int row, String coluna) {
		return spread.getValueAt(row, coluna);
	}

	public int qtdLinhas() {
		return spread.getRowCount();
	}

	public int qtdColunas() {
		return spread.getColumnModelCount();
	}

	public void editarCelula(int row, int col) {
		spread.editarCelula(row, col);
	}

	public void editarCelula(int row, String columnName) {
		spread.editarCelula(row, columnName);
	}

	/**
	 * Both colour getters read the Spread's cell colour object at the given row and column index,
	 * one taking its back colour and the other its fore colour.
	 */
	public Color getBackCellColor(int row, int columnName) {
		return spread.getCellColor(row, columnName).getBackColor();
	}

	public Color getFrontCellColor(int row, int columnName) {
		return spread.getCellColor(row, columnName).getForeColor();
	}
	
	public int getSelectedColumn() {
		return spread.getSelectedColumn();
	}

	public int getSelectedRow() {
		return spread.getSelectedRow();
	}

	public int getSelectedRowCount() {
		return spread.getSelectedRowCount();
	}

	public int[] getSelectedRows() {
		return spread.getSelectedRows();
	}
	
	public void setRowColor(Integer linha, Color foreColor, Color backColor) {
		spread.setRowColor(linha, foreColor, backColor);
	}

	public void setColumnColor(String columnName, Color foreColor, Color backColor) {
		spread.setColumnColor(columnName, foreColor, backColor);
	}
	/**
	 * Pinta apenas uma célula da Spread.
	 * @param linha numero da linha.
	 * @param columnName nome da coluna na spread
	 * @param foreColor cor da fonte. 
	 * @param backColor cor de fundo da célula.
	 */
	public void setCellColor(Integer linha, String columnName, Color foreColor, Color backColor) {
		// The colour applies only to the named column in that row, while setRowColor and
		// setColumnColor colour a whole row or column.
		spread.setCellColor(linha, columnName, foreColor, backColor);
	}

	public void clearSelection() {
		spread.clearSelection();
	}

	public void addRowSelectionInterval(int index0, int index1) {
		// The inclusive range index0 to index1, given in either order, is added to the current
		// selection. Call clearSelection first to select only that range.
		spread.getSelectionModel().addSelectionInterval(index0, index1);
	}

}
