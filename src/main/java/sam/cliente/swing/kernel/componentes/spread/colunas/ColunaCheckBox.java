/*
 * Boolean column shown as a centred check box. The renderer reads any value through its string
 * form, the editor expects a Boolean, and both fall back to valorDefault when the value is null.
 * Separate CheckBox instances serve rendering and editing, and the optional Action is attached
 * only to the editor. castValor converts numbers and strings into Boolean values for storage.
 */
package sam.cliente.swing.kernel.componentes.spread.colunas;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.DefaultCellEditor;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.spread.SpreadColumn;
import sam.kernel.exceptions.MultitecRuntimeException;

public class ColunaCheckBox extends SpreadColumn{

	private boolean valorDefault;
	private TableCellRenderer cellRender;
	private TableCellEditor cellEditor;
	
	private CheckBox checkEditor;
	private CheckBox checkRender;
	
	public ColunaCheckBox() {
		this(false);
	}
	
	public ColunaCheckBox(boolean valorDefault) {
		this(valorDefault, new AbstractAction() {
			
			@Override
			public void actionPerformed(ActionEvent e) {}
		});
	}
	
	public ColunaCheckBox(boolean valorDefault, Action action) {
		this.valorDefault = valorDefault;
		
		// The editor gets a fixed white background and black text, while the renderer's colours
		// come from pintarCelula.
		checkEditor  = new CheckBox("",valorDefault);
		checkEditor.addActionListener(action);
		checkEditor.setBackground(SpreadColumn.BACKGROUD_COLOR);
		checkEditor.setForeground(Color.black);
		
		checkRender = new CheckBox("",valorDefault);
		
		cellRender = new CellRender();
		cellEditor = new CellEditor();
	}

	@Override
	public void setEditorValue(final Object objeto) {
		try{
			// Null clears the box rather than using valorDefault. Otherwise the string form is
			// read, so "TRUE" selects the box and "yes" or "1" clears it.
			if ( objeto == null )
				checkEditor.setSelected(false);
			else
				checkEditor.setSelected(Boolean.valueOf(objeto.toString()));
		}catch (Exception e) {
			throw new RuntimeException("Erro ao setar valor no EditorComponente da coluna "+ getNome()+". Valor="+ objeto);
		}
	}

	/**
	 * A Boolean passes through, Number 1 becomes true and 0 becomes false. Any other number, such
	 * as 2 or 0.5, is forced into the throw below, as is an unsupported type. Strings never fail:
	 * only a case-insensitive "true" gives true. Null returns null.
	 */
	public Object castValor(Object valor, int l, int c){
		try{
			if (valor == null)
				return null;
			if (valor.getClass().equals(Boolean.class))
				return valor;
			else if (valor instanceof Number){
				Number numero = (Number) valor;
				// Compared by value, so Long 1 or Double 1.0 count as well as Integer 1.
				if ( numero.doubleValue() == 1 )
					return true;
				else if ( numero.doubleValue() == 0 )
					return false;
				else
					throw new ClassCastException();
			}
			else if ( valor instanceof String)
				return Boolean.parseBoolean((String) valor);
		}catch (Exception e) {}
		throw new MultitecRuntimeException("\nImpossivel executar cast em objeto na coluna CheckBox de "+valor.getClass().getSimpleName() + " para Boolean. Valor: "+valor.toString());
	}

	@Override
	public int getLarguraTexto() {
		// Adds 20 instead of 5 to make room for the box; name "Ativo" gives 5 * 7 + 20 = 55.
		return getNome().length() * 7 + 20;
	}

	@Override
	public JComponent getEditorComponent() {
		return checkEditor;
	}

	@Override
	public JComponent getRenderComponent() {
		return checkRender;
	}

	public TableCellRenderer getCellRender() {
		return cellRender;
	}

	public TableCellEditor getCellEditor() {
		return cellEditor;
	}

	@Override
	public Object getValorDefault(int linha) {
		return valorDefault;
	}
	
	class CellRender extends DefaultTableCellRenderer{

		public Component getTableCellRendererComponent(JTable table, Object objeto, boolean isSelected, boolean hasFocus, int resultRow, int resultColumn) {
			try{
				if ( isSelected && hasFocus )
					getSpread().moverScrollBarFroozen(resultColumn);
				
				checkRender.setBorderPainted(true);
				checkRender.setHorizontalAlignment(CheckBox.CENTER);
				pintarCelula(table.isCellEditable(resultRow,resultColumn), checkRender, resultRow, resultColumn, hasFocus, isSelected);
				// Reads the string form, so both a String "true" and a Boolean true render
				// checked.
				boolean marcado = objeto == null ? valorDefault : Boolean.parseBoolean(objeto.toString()); 
				checkRender.setSelected(marcado);
				return checkRender;	
			
			}catch (Exception e) {
				throw new MultitecRuntimeException("Erro ao selecionar o renderer para a coluna "+resultColumn+ " da Spread",e);
			}
		}
	}
	
	class CellEditor extends DefaultCellEditor{

		public CellEditor() {
			super(checkEditor);
			// A single click starts editing.
			setClickCountToStart(1);
		}
		
		public Component getTableCellEditorComponent(JTable table, Object objeto, boolean isSelected, int resultRow, int resultColumn) {
			// Casts directly, so a non-null value here must be a Boolean; a String would throw
			// ClassCastException.
			boolean valorCelula = objeto == null ? valorDefault : ((Boolean) objeto).booleanValue();
			checkEditor.setSelected( valorCelula );
			checkEditor.setHorizontalAlignment(CheckBox.CENTER);
			return checkEditor;
		}
	}
}
