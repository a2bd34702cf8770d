/*
 * A spreadsheet column whose cells are shown and edited in password fields, so their text is
 * masked. The renderer and the editor each hold one JPasswordField made in the constructor, and
 * the renderer reuses its field for every cell it paints. JTable calls the editor's isCellEditable
 * before getTableCellEditorComponent, and the mouseEdit flag links the two calls: an edit opened
 * by mouse shows the cell's value, while an edit opened by a key starts empty. Values are cast to
 * String, and null stays null.
 */
package sam.cliente.swing.kernel.componentes.spread.colunas;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.DefaultCellEditor;
import javax.swing.JComponent;
import javax.swing.JPasswordField;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

import sam.cliente.swing.kernel.componentes.spread.SpreadColumn;
import sam.kernel.exceptions.MultitecRuntimeException;

public class ColunaSenha extends SpreadColumn {
	private TableCellRenderer cellRender;
	private TableCellEditor cellEditor;
	private JPasswordField textFieldEditor;
	private JPasswordField textFieldRender;
	
	public ColunaSenha() {
		// Both fields must exist before the editor is built, because CellEditor's constructor
		// passes textFieldEditor to DefaultCellEditor.
		textFieldEditor = new JPasswordField();
		textFieldRender = new JPasswordField();
		
		cellRender	= new CellRender();
		cellEditor  = new CellEditor();
	}

	@Override
	public void setEditorValue(Object valor) {
		try {
			// Null is written as empty text, so the editor shows a blank field instead of failing.
			if(valor == null) {
				textFieldEditor.setText("");
			}else {
				textFieldEditor.setText(valor.toString());
			}
		}catch (Exception e) {
			throw new RuntimeException("Erro ao setar valor no EditorComponente da coluna " + getNome() + ". Valor = " + valor);
		}
	}

	@Override
	public Object castValor(Object valor, int linha, int coluna) {
		try{
			if(valor == null) {return null;}
			
			return valor.toString();
		}catch (Exception e) {
			throw new MultitecRuntimeException("\nImpossivel executar cast em objeto na coluna String de " + valor.getClass().getSimpleName() + " para String. Valor: " + valor.toString());
		}
	}

	@Override
	public int getLarguraTexto() {
		// Width estimate from the column name: a 5-character name gives 5 * 7 + 5 = 40.
		return (getNome().length() * 7) + 5;
	}

	@Override
	public TableCellRenderer getCellRender() {
		return cellRender;
	}

	@Override
	public TableCellEditor getCellEditor() {
		return cellEditor;
	}

	@Override
	public JComponent getRenderComponent() {
		return textFieldRender;
	}

	@Override
	public JComponent getEditorComponent() {
		return textFieldEditor;
	}
	
	@Override
	public Object getValorDefault(int index_linha) {
		return null;
	}	
	
	class CellEditor extends DefaultCellEditor {
		private boolean mouseEdit = false;

		public CellEditor() {
			super(textFieldEditor);
			// Mouse edits need a double click, and a single click only selects the cell.
			setClickCountToStart(2);
		}
		
		public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
			// mouseEdit is set only when isCellEditable accepted a mouse event just before this
			// call; otherwise the value is dropped, so typing starts in an empty field.
			if(!mouseEdit) {
				value = null;
			}

			// Reset after each use, so the next edit is treated as keyboard-started unless a mouse
			// event sets the flag again.
			mouseEdit = false;
			
			return super.getTableCellEditorComponent(table, value, isSelected, row, column);
		}
		
		@Override
		public boolean isCellEditable(EventObject anEvent) {
			//tecla com somente CTRL ou somente ALT pressionado (ex.: copia/cola) nao da permissao de edicao na celula
			if((anEvent instanceof KeyEvent) &&
				(((KeyEvent)anEvent).getModifiers() == KeyEvent.CTRL_MASK || ((KeyEvent)anEvent).getModifiers() == KeyEvent.ALT_MASK)) {
				return false;
			}
			
			// For a MouseEvent the superclass checks the click count of 2 set in the constructor.
			boolean cellEditable = super.isCellEditable(anEvent);
			
			// acionado por mouse?
			if (cellEditable && (anEvent instanceof MouseEvent)) {
				mouseEdit = true;
			}

			return cellEditable;
		}

		@Override
		public boolean stopCellEditing(){
			boolean valido = true;

			// If the input verifier rejects the text, super.stopCellEditing is never reached, so
			// editing stays open and nothing is committed.
			if(this.editorComponent.getInputVerifier() != null) {
				valido = this.editorComponent.getInputVerifier().verify(this.editorComponent);
			}

			return valido && super.stopCellEditing();
		}
	}

	/**
	 * Classe responsavel em gerar o componente utilizado para desenhar a celula da coluna.
	 */
	class CellRender extends DefaultTableCellRenderer{
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int ref_linha, int ref_coluna){
			try{
				//se a celula estiver selecionada, forca a rolar para a celula
				if(isSelected && hasFocus){
					getSpread().moverScrollBarFroozen(ref_coluna);
				}
				
				//define a cor de fundo da celula
				pintarCelula(table.isCellEditable(ref_linha, ref_coluna), textFieldRender, ref_linha, ref_coluna, hasFocus, isSelected);

				// A null cell is painted as an empty field.
				textFieldRender.setText((value == null) ? "" : value.toString());
				
				return textFieldRender;
			}catch(Exception ex){
				throw new MultitecRuntimeException("Erro ao selecionar o renderer para a coluna " + ref_coluna + " da Spread", ex);
			}
		}
	}

}
