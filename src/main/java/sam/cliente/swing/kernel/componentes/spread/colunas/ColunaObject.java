/*
 * Hidden column with no renderer, no editor and zero width. castValor returns values unchanged,
 * setEditorValue does nothing, and the default is null.
 */
package sam.cliente.swing.kernel.componentes.spread.colunas;

import javax.swing.JComponent;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

import sam.cliente.swing.kernel.componentes.spread.SpreadColumn;

public class ColunaObject extends SpreadColumn {

	/**
	 * The column is invisible from construction, and subclasses such as ColunaInstancia inherit
	 * this through the implicit super call.
	 */
	public ColunaObject(){
		setVisivel(false);
	}
	
	@Override
	public JComponent getEditorComponent() {
		return null;
	}

	@Override
	public JComponent getRenderComponent() {
		return null;
	}

	@Override
	public void setEditorValue(Object valor) {
		
	}

	@Override
	public TableCellRenderer getCellRender() {
		return null;
	}

	@Override
	public TableCellEditor getCellEditor() {
		return null;
	}

	@Override
	public int getLarguraTexto() {
		return 0;
	}

	@Override
	public Object getValorDefault(int linha) {
		return null;
	}
	
	@Override
	public Object castValor(Object valor, int linha, int coluna) {
		return valor;
	}

}
