/*
 * Read-only column that numbers rows from 1. Its renderer ignores the cell value and shows the row
 * index plus one on a Label painted with the base column colours. isEditavel is overridden to
 * return false, so setEditavel has no effect. castValor accepts integers, other numbers and
 * numeric strings.
 */
package sam.cliente.swing.kernel.componentes.spread.colunas;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.spread.SpreadColumn;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.kernel.exceptions.MultitecRuntimeException;

public class ColunaAutoNumerada extends SpreadColumn{
	
	private TableCellRenderer cellRender;
	private TableCellEditor cellEditor;
	private TextFieldInteger textFieldEditor;

	public ColunaAutoNumerada(){
		
		// The SpreadColumn constructor does not assign this field, so a new Label is created here.
		if ( rendererDefaultTextField  == null )
			rendererDefaultTextField = new Label();
		
		textFieldEditor = new TextFieldInteger();
		
		editavel = false;
		
		cellRender = new CellRender();
		cellEditor = new DefaultCellEditor(new JTextField());
	}
	
	
	
	@Override
	public void setEditorValue(final Object objeto) {
		
	}



	/**
	 * An Integer is returned as is, other Numbers are truncated by intValue (3.9 gives 3) and
	 * Strings are parsed ("12" gives 12). An unparseable string such as "abc", or any other type,
	 * reaches the throw below. Null returns null before the message could dereference it.
	 */
	public Object castValor(Object valor, int l, int c){
		try{
			if (valor == null)
				return null;
			if (valor.getClass().equals(Integer.class))
				return valor;
			else if (valor instanceof Number)
				return ((Number) valor).intValue();
			else if ( valor instanceof String)
				return Integer.parseInt((String) valor);
		}catch (Exception e) {}
		throw new MultitecRuntimeException("\nImpossivel executar cast em objeto na coluna Auto Numerada de "+valor.getClass().getSimpleName() + " para Integer. Valor: "+valor.toString());
	}

	@Override
	public int getLarguraTexto() {
		// Example: the default name "Coluna" gives 6 * 7 + 5 = 47 pixels.
		return getNome().length() * 7 + 5;
	}

	class CellRender extends DefaultTableCellRenderer{

		public Component getTableCellRendererComponent(javax.swing.JTable table, final Object objeto, boolean isSelected, boolean hasFocus, int linha, int coluna) {
			try{
				
				// Only a cell that is both selected and focused asks the Spread to move its frozen
				// scroll bar to this column.
				if ( isSelected && hasFocus )
					getSpread().moverScrollBarFroozen(coluna);
							
				pintarCelula(table.isCellEditable(linha,coluna), rendererDefaultTextField, linha, coluna, hasFocus, isSelected);

				// Row 0 displays "1"; the model value is not used.
				rendererDefaultTextField.setText(String.valueOf(linha+1));
				
				return rendererDefaultTextField;	
			
			}catch (Exception e) {
				throw new MultitecRuntimeException("Erro ao selecionar o renderer para a coluna "+coluna+ " da Spread",e);
			}

		}
		
	}
	
	/**
	 * Edits with the integer text field and feeds it row + 1 instead of the cell value.
	 */
	class CellEditor extends DefaultCellEditor{

		
		public CellEditor() {
			super(textFieldEditor);
			
		}
		
		public Component getTableCellEditorComponent(JTable table, Object value,boolean isSelected, int row, int column){
			return super.getTableCellEditorComponent(table, row+1, isSelected, row, column);
		}
		
		
	}

	@Override
	public JComponent getRenderComponent() {
		return rendererDefaultTextField;
	}

	@Override
	public JComponent getEditorComponent() {
		return textFieldEditor;
	}

	@Override
	public Object getValorDefault(int linha) {
		return null;
	}

	
	public TableCellRenderer getCellRender() {
		return cellRender;
	}

	
	public TableCellEditor getCellEditor() {
		return cellEditor;
	}
	
	/**
	 * Returns false regardless of setEditavel.
	 */
	public boolean isEditavel() {
		return false;
	}
	
	
	
}
