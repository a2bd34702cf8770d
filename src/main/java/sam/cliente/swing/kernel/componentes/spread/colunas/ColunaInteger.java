/*
 * Spread column for whole numbers held as Integer, or as Long when built with work_long. The
 * constructor sets up one TextFieldInteger editor with the min and max bounds, plus a NumberFormat
 * for display. castValor converts incoming values to the chosen type, and CellRender formats them
 * into the shared rendererDefaultTextField. CellEditor edits through the same field, and its
 * mouseEdit flag links isCellEditable to getTableCellEditorComponent.
 */
package sam.cliente.swing.kernel.componentes.spread.colunas;

import java.awt.Component;
import java.awt.Event;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.text.NumberFormat;
import java.util.EventObject;

import javax.swing.DefaultCellEditor;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.spread.SpreadColumn;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.kernel.exceptions.MultitecRuntimeException;

public class ColunaInteger extends SpreadColumn {
	private long maxValue;
	private long minValue;
	private boolean exibeDefault;
	private TableCellRenderer cellRender;
	private TableCellEditor cellEditor;
	private TextFieldInteger textFieldEditor;
	/**
	 * The constructor turns grouping off, and with exibeDefault it pads with leading zeros to the
	 * digit count of maxValue: with 9999999, the value 42 shows as 0000042.
	 */
	private NumberFormat format = NumberFormat.getIntegerInstance();
	private boolean workLong;
	
	public ColunaInteger(){
		this(false);
	}
	
	public ColunaInteger(boolean work_long){
		this(work_long, false);
	}
	
	public ColunaInteger(boolean work_long, boolean exibeDefault){
		// Uses the range 0 to 9999999 when none is given.
		this(work_long, exibeDefault, 0, 9999999);
	}
	
	public ColunaInteger(boolean work_long, boolean exibeDefault, long minValue, long maxValue){
		this.minValue = minValue;
		this.maxValue = maxValue;
		this.exibeDefault = exibeDefault;
		textFieldEditor= new TextFieldInteger(work_long, false, false, minValue, maxValue);
		textFieldEditor.setWorkLong(work_long);
		format.setGroupingUsed(false);
		if (exibeDefault) format.setMinimumIntegerDigits(String.valueOf(maxValue).length());
		if (rendererDefaultTextField==null) rendererDefaultTextField = new Label();
		cellRender = new CellRender();
		cellEditor = new CellEditor();
		this.workLong = work_long;
	}

	public void setEditorValue(Object valor) {
		try {
			textFieldEditor.setValor(valor);
		} catch (Exception e) {
			throw new RuntimeException("Erro ao setar valor no EditorComponente da coluna " + this.getNome() + ". Valor = " + valor);
		}
	}
	
	/**
	 * Null stays null. The exact target class is returned as is, and any other Number is narrowed
	 * with intValue or longValue, so 3.9 gives 3. A String is parsed as decimal digits, so "12"
	 * gives 12 or 12L. A non-numeric String or any other type is rethrown as
	 * MultitecRuntimeException.
	 */
	@Override
	public Object castValor(Object valor, int linha, int coluna) {
		try {
			if (workLong){
				if (valor == null) return null;
				if (valor.getClass().equals(Long.class)){
					return valor;
				}else if(valor instanceof Number){
					return ((Number)valor).longValue();
				}else if (valor instanceof String){
					return Long.parseLong((String)valor);
				}else throw new ClassCastException();
			}else{
				if (valor == null) return null;
				if (valor.getClass().equals(Integer.class)){
					return valor;
				}else if(valor instanceof Number){
					return ((Number)valor).intValue();
				}else if (valor instanceof String){
					return Integer.parseInt((String)valor);
				}else throw new ClassCastException();
			}
			
		} catch (Exception e) {
			throw new MultitecRuntimeException("\nImpossivel executar cast em objeto na coluna Integer de " + valor.getClass().getSimpleName() +
					" para " + (workLong ? "Long" : "Integer") + ". Valor: " + valor.toString());

		}
	}
	
	/**
	 * 7 pixels per character plus 5, taking the larger of name and value: name "Quantidade" gives
	 * 75 and maxValue 9999999 gives 54, so 75 is returned.
	 */
	@Override
	public int getLarguraTexto() {
		int largura_nome = this.getNome().length()*7 + 5;
		int largura_valor = String.valueOf(this.maxValue).length()*7 + 5;
		return (largura_nome > largura_valor) ? largura_nome : largura_valor;
	}
	
	@Override
	public JComponent getEditorComponent() {
		return textFieldEditor;
	}

	@Override
	public JComponent getRenderComponent() {
		return rendererDefaultTextField;
	}

	public long getMaxValue() {
		return maxValue;
	}

	public void setMaxValue(long maxValue) {
		this.maxValue = maxValue;
	}

	public long getMinValue() {
		return minValue;
	}

	public void setMinValue(long minValue) {
		this.minValue = minValue;
	}

	@Override
	public TableCellRenderer getCellRender() {
		return cellRender;
	}

	@Override
	public TableCellEditor getCellEditor() {
		return cellEditor;
	}

	/**
	 * With exibeDefault the default is zero, typed as Long or Integer to match workLong; otherwise
	 * it is null.
	 */
	@Override
	public Object getValorDefault(int linha) {
		if (exibeDefault){
			if (workLong)
				return (Long)0l;
			else
				return (Integer)0;
		}
		return null;
	}


	
	class CellRender extends DefaultTableCellRenderer{
		public Component getTableCellRendererComponent(JTable table, Object valor,
				boolean isSelected, boolean hasFocus, int linha, int coluna) {
			try {
				if (isSelected && hasFocus)
					getSpread().moverScrollBarFroozen(coluna);
				pintarCelula(table.isCellEditable(linha, coluna), rendererDefaultTextField,linha,coluna,hasFocus, isSelected);
				// Null shows as empty text; other values go through the NumberFormat, so zero
				// padding and the absence of grouping separators apply here.
				rendererDefaultTextField.setText(valor == null ? "" : format.format(valor));
				return rendererDefaultTextField;
			} catch (Exception e) {
				throw new MultitecRuntimeException("Erro ao selecionar o renderer para a coluna " + coluna + " da Spread", e);
			}
		}
	}
	
	
	/**
	 * Editing starts on a double click or an allowed keystroke; JTable asks isCellEditable just
	 * before getTableCellEditorComponent, which is how mouseEdit carries the kind of start between
	 * them.
	 */
	class CellEditor extends DefaultCellEditor{
		private boolean mouseEdit = false;
		
		public CellEditor(){
			super(textFieldEditor);
			setClickCountToStart(2);
		}

		public Component getTableCellEditorComponent(JTable table, Object valor, boolean isSelected, int linha, int coluna) {
			// A keyboard start passes null so the inherited editor empties the field and typing
			// replaces the number, while a mouse start keeps the value; the flag is reset each
			// time.
			if (!mouseEdit) valor=null;
			mouseEdit = false;
			return super.getTableCellEditorComponent(table, valor, isSelected, linha, coluna);
		}
	
		public Object getCellEditorValue(){
			// executaFocusAdapter runs first, then the value is read from the TextFieldInteger
			// itself.
			executaFocusAdapter();
			return textFieldEditor.getValor();
		}

		@Override
		public boolean isCellEditable(EventObject evento) {
			// Exactly Ctrl or exactly Alt blocks editing; combined modifiers fall through to the
			// default check.
			if (evento instanceof KeyEvent && (((KeyEvent) evento).getModifiers() == Event.CTRL_MASK  || ((KeyEvent) evento).getModifiers() == Event.ALT_MASK)){
				return false;
			}
			boolean cellEditable = super.isCellEditable(evento);
			if (cellEditable && evento instanceof MouseEvent){
				mouseEdit = true;
			} 
			return cellEditable;
		}

		@Override
		public boolean stopCellEditing() {
			// A rejecting InputVerifier skips super.stopCellEditing through the short-circuit &&,
			// keeping the editor open.
			boolean resultado = true;
			if(editorComponent.getInputVerifier() != null)
				resultado = editorComponent.getInputVerifier().verify(editorComponent);
			return resultado && super.stopCellEditing();
		}
		
	}
	
}
