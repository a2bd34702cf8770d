/*
 * Column that draws a button with the given label in every cell and runs an Action when the
 * editing button is clicked. Rendering and editing use two separate Button instances, and only the
 * editor one carries the Action. Without an Action, a no-op AbstractAction is installed. The cell
 * value is not displayed, and castValor returns it unchanged.
 */
package sam.cliente.swing.kernel.componentes.spread.colunas;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.spread.SpreadColumn;
import sam.kernel.exceptions.MultitecRuntimeException;

public class ColunaBotao extends SpreadColumn{

	private String label;
	private Action action;
	private TableCellRenderer cellRender;
	private TableCellEditor cellEditor;
	
	private Button botaoRender = null;
	private Button botaoEditor = null;
	
	public ColunaBotao() {
		this("Ok");
	}
	
	public ColunaBotao(String label) {
		this(label, new AbstractAction() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
			}
		});
	}

	public ColunaBotao(String label, Action action) {
		this.label = label;
		this.action = action;

		
		botaoRender = new Button(label);
		
		botaoEditor = new Button(label);
		// Only the editor button gets the listener; the render button has none.
		botaoEditor.addActionListener(this.action);
		
		botaoRender.removeEnterListner();
		botaoEditor.removeEnterListner();
		
		cellRender = new CellRender();
		cellEditor = new CellEditor();
	}
	
	@Override
	public void setEditorValue(final Object objeto) {
		
	}

	@Override
	public int getLarguraTexto() {
		// Width is the larger of the name width and the label width plus 20. Name "Coluna" gives
		// 47 and label "Ok" gives 34, so 47 wins, while label "Imprimir" would give 76.
		int largura = getNome().length() * 7 + 5;
		int largura2 = label.length() * 7 + 20;
		return largura > largura2 ? largura : largura2;
	}

	@Override
	public Object castValor(Object valor, int l, int c){
		return valor;
	}

	@Override
	public JComponent getEditorComponent() {
		return botaoEditor;
	}

	@Override
	public JComponent getRenderComponent() {
		return null;
	}

	/**
	 * Updates only this field; the editor button keeps the listener added in the constructor.
	 */
	public void setAction(Action action) {
		this.action = action;
	}

	public String getLabel() {
		return label;
	}

	/**
	 * Updates only this field; both buttons keep the text they were built with.
	 */
	public void setLabel(String label) {
		this.label = label;
	}
	
	public TableCellRenderer getCellRender() {
		return cellRender;
	}

	
	public TableCellEditor getCellEditor() {
		return cellEditor;
	}


	@Override
	public Object getValorDefault(int linha) {
		return null;
	}

	class CellRender extends DefaultTableCellRenderer{

		public Component getTableCellRendererComponent(final JTable table, Object objeto, boolean isSelected, boolean hasFocus, int resultRow, int resultColumn) {
			try{
				
				if ( isSelected && hasFocus )
					getSpread().moverScrollBarFroozen(resultColumn);
							
				pintarCelula(table.isCellEditable(resultRow,resultColumn), botaoRender, resultRow, resultColumn, hasFocus, isSelected);
				return botaoRender;	
			
			}catch (Exception e) {
				throw new MultitecRuntimeException("Erro ao selecionar o renderer para a coluna "+resultColumn+ " da Spread",e);
			}
		}
		
	}
	
	/**
	 * The JCheckBox only satisfies DefaultCellEditor's constructor; the component actually
	 * returned is botaoEditor, and a single click starts editing.
	 */
	class CellEditor extends DefaultCellEditor{

		public CellEditor() {
			super(new JCheckBox() );
			setClickCountToStart(1);
		}
		
		public Component getTableCellEditorComponent(final JTable table, Object objeto, boolean isSelected, int resultRow, int resultColumn) {
			// Selects the clicked row before handing out the button.
			table.setRowSelectionInterval(resultRow, resultRow);
			return botaoEditor;
		}
		
	}
	
}
