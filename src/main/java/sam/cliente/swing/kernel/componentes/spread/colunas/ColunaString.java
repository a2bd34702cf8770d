/*
 * A spreadsheet column for plain text whose editor is a TextFieldString built from a maximum
 * length, a pattern character and a string of allowed characters. Cells are painted with the
 * column's rendererDefaultTextField label and edited in the TextFieldString. Values are cast to
 * String, and null stays null. JTable calls isCellEditable before getTableCellEditorComponent, and
 * the mouseEdit flag links the two calls. An edit opened by a double click shows the current
 * value, while one opened by a key starts empty. Committed values come from the text field's
 * getValor.
 */
package sam.cliente.swing.kernel.componentes.spread.colunas;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.DefaultCellEditor;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.spread.SpreadColumn;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.kernel.exceptions.MultitecRuntimeException;

public class ColunaString extends SpreadColumn {
	private int maxLength;
	private char pattern;
	private String caracteresPermitidos;
	
	public ColunaString() {
		// Defaults are maxLength 0, pattern '*' and an empty string of allowed characters.
		this(0, '*', "");
	}

	public ColunaString(int maxLength) {
		this(maxLength, '*');
	}
	
	public ColunaString(int maxLength, char pattern) {
		this(maxLength, pattern, "");
	}

	public ColunaString(int maxLength, char pattern, String caracteresPermitidos) {
		this.maxLength             = maxLength;
		this.pattern               = pattern;
		this.caracteresPermitidos  = caracteresPermitidos;
		
		// The editor gets the constructor arguments directly, so the setters further down change
		// only the stored fields.
		textFieldEditor            = new TextFieldString(maxLength, true, pattern, caracteresPermitidos);
		textFieldEditor.setAutoSelect(false);
		
		// An existing renderer label is reused, and a new Label is created only when none has been
		// set.
		if(rendererDefaultTextField == null){
			rendererDefaultTextField	=	new Label();
		}

		cellRender	= new CellRender();
		cellEditor  = new CellEditor();
	}

	@Override
	public void setEditorValue(Object valor) {
		try {
			// Setting the value is left to TextFieldString.setValor, and any failure is rethrown
			// with the column name and the value.
			textFieldEditor.setValor(valor);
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
		int larguraNome = (getNome().length() * 7) + 5;
		// The width is the larger of the name and the maximum length, each at 7 per character plus
		// 5. For example, name "Nome" gives 33 and maxLength 10 gives 75, so 75 is returned. With
		// maxLength 0 the maximum length gives only 5, so the name decides.
		int larguraMaxima = (maxLength * 7) + 5;
		
		return larguraNome > larguraMaxima ? larguraNome : larguraMaxima;
	}
	
	public String getCaracteresPermitidos() {
		return caracteresPermitidos;
	}

	public void setCaracteresPermitidos(String caracteresPermitidos) {
		this.caracteresPermitidos = caracteresPermitidos;
	}

	public char getPattern() {
		return pattern;
	}

	public void setPattern(char pattern) {
		this.pattern = pattern;
	}

	public int getMaxLength() {
		return maxLength;
	}

	public void setMaxLength(int maxLength) {
		this.maxLength = maxLength;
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

	private TextFieldString textFieldEditor;
	
	private TableCellRenderer cellRender;
	
	private TableCellEditor cellEditor;

	@Override
	public TableCellRenderer getCellRender() {
		return cellRender;
	}

	@Override
	public TableCellEditor getCellEditor() {
		return cellEditor;
	}	

	class CellEditor extends DefaultCellEditor {
		private boolean mouseEdit = false;

		public CellEditor() {
			super(textFieldEditor);
			// Mouse edits need a double click.
			setClickCountToStart(2);
		}
			
		public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
			// Unless the preceding isCellEditable call saw a mouse event, the value is discarded,
			// so keyboard edits start blank. The flag is then cleared for the next edit.
			if(!mouseEdit) {
				value = null;
			}

			mouseEdit = false;

			return super.getTableCellEditorComponent(table, value, isSelected, row, column);
		}

		@Override
		public Object getCellEditorValue() {
			// executaFocusAdapter runs before the value is read. The result is the field's
			// getValor, not its raw text.
			executaFocusAdapter();

			return textFieldEditor.getValor();
		}

		@Override
		public boolean isCellEditable(EventObject anEvent) {
			// A key event whose modifiers are exactly Ctrl alone or Alt alone does not start
			// editing. Combinations such as Ctrl+Shift still go on to the superclass check.
			if((anEvent instanceof KeyEvent) &&
				(((KeyEvent)anEvent).getModifiers() == KeyEvent.CTRL_MASK || ((KeyEvent)anEvent).getModifiers() == KeyEvent.ALT_MASK)) {
				return false;
			}
			
			boolean cellEditable = super.isCellEditable(anEvent);

			if (cellEditable && (anEvent instanceof MouseEvent)) {
				mouseEdit = true;
			}

			return cellEditable;
		}

		@Override
		public boolean stopCellEditing(){
			boolean valido = true;

			// If the verifier rejects the text, the superclass is not called, so the edit stays
			// open and nothing is committed.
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
				pintarCelula(table.isCellEditable(ref_linha, ref_coluna), rendererDefaultTextField, ref_linha, ref_coluna, hasFocus, isSelected);

				// A null cell is painted as empty text on the shared label.
				rendererDefaultTextField.setText((value == null) ? "" : value.toString());
				
				return rendererDefaultTextField;
			}catch(Exception ex){
				throw new MultitecRuntimeException("Erro ao selecionar o renderer para a coluna " + ref_coluna + " da Spread", ex);
			}
		}
	}
}
