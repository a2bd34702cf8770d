/*
 * Spread column for time values, or for integer minute counts when workQtdMinutos is set.
 * castValor converts incoming values to Time or Integer. CellRender writes them into the shared
 * rendererDefaultTextField, and CellEditor edits through the one TextFieldHora built in the
 * constructor. Both inner classes read the outer flags, and the editor's mouseEdit flag carries
 * state from isCellEditable to the next getTableCellEditorComponent call.
 */
package sam.cliente.swing.kernel.componentes.spread.colunas;

import java.awt.Component;
import java.awt.Event;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.sql.Time;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.EventObject;

import javax.swing.DefaultCellEditor;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.spread.SpreadColumn;
import sam.cliente.swing.kernel.componentes.text.TextFieldHora;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.util.KernelUtils;

public class ColunaHora extends SpreadColumn {
	private int maxHoraValor;
	private boolean exibeDefault;
	private final SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
	private TableCellRenderer cellRender;
	private TableCellEditor cellEditor;
	private TextFieldHora textFieldEditor;
	/**
	 * When true, values are Integer minute counts, and null or default cells become 0.
	 */
	private boolean workQtdMinutos;
	
	public ColunaHora(){
		this(23);
	}
	
	/**
	 * The flag is set after delegation; the constructor never reads it, and it is read later at
	 * cast, render and edit time.
	 */
	public ColunaHora(boolean workQtdMinutos) {
		this(23);
		this.workQtdMinutos = workQtdMinutos;
	}
	
	public ColunaHora(int maxHora){
		this(maxHora, false);
	}
	
	public ColunaHora(int maxHoraValor, boolean exibeDefault){
		this.maxHoraValor = maxHoraValor;
		this.exibeDefault = exibeDefault;
		textFieldEditor= new TextFieldHora(maxHoraValor, false, false);
		textFieldEditor.setAutoSelect(false);
		// Created only if the inherited field is still null.
		if (rendererDefaultTextField==null) rendererDefaultTextField = new Label();
		cellRender = new CellRender();
		cellEditor = new CellEditor();
	}

	public void setEditorValue(Object valor) {
		try {
			textFieldEditor.setValor(valor);
		} catch (Exception e) {
			throw new RuntimeException("Erro ao setar valor no EditorComponente da coluna " + this.getNome() + ". Valor = " + valor);
		}
	}
	
	/**
	 * An exact Time is returned as is, while Timestamp and other Date values are rebuilt from
	 * their milliseconds. A String is parsed as HH:mm, so "08:30" gives 08:30. A Number is whole
	 * minutes in minutes mode (90.7 gives 90) and epoch milliseconds otherwise. Other types and
	 * parse failures are rethrown as MultitecRuntimeException.
	 */
	@Override
	public Object castValor(Object valor, int linha, int coluna) {
		try {
			if (valor == null) {
				if (workQtdMinutos)
					return 0;
				return null;
			}
			if (valor.getClass().equals(Time.class)){
				return valor;
			}else if (valor instanceof Timestamp){
				return new Time(((Timestamp)valor).getTime());
			}else if(valor instanceof Date){
				return new Time(((Date)valor).getTime());
			}else if(valor instanceof String){
				SimpleDateFormat format = new SimpleDateFormat("HH:mm");
				return new Time(format.parse((String)valor).getTime());
			}else if(valor instanceof Number){
				if (workQtdMinutos)
					return ((Number)valor).intValue();
				else
					return new Time(((Number)valor).longValue());
			}else throw new ClassCastException();
			
		} catch (Exception e) {
			throw new MultitecRuntimeException("\nImpossivel executar cast em objeto na coluna Hora de " + valor.getClass().getSimpleName() +
					" para Time. Valor: " + valor.toString());
		}
	}
	
	/**
	 * Width is 7 pixels per character plus 5, taking the larger of name and value: name "Hora"
	 * gives 33 and maxHoraValor 23 gives (2+3)*7+5=40, so 40 is returned.
	 */
	@Override
	public int getLarguraTexto() {
		int largura_nome = this.getNome().length()*7 + 5;
		int largura_valor = (String.valueOf(maxHoraValor).length() + 3)*7 + 5;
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

	public boolean isExibeDefault() {
		return exibeDefault;
	}

	public void setExibeDefault(boolean exibeDefault) {
		this.exibeDefault = exibeDefault;
	}

	public int getMaxHoraValor() {
		return maxHoraValor;
	}

	public SpreadColumn setMaxHoraValor(int maxHoraValor){ 
		this.maxHoraValor = maxHoraValor;
		textFieldEditor.setMaxHoraValor(maxHoraValor);
		return this;
	};

	@Override
	public TableCellRenderer getCellRender() {
		return cellRender;
	}

	@Override
	public TableCellEditor getCellEditor() {
		return cellEditor;
	}

	/**
	 * Minutes mode defaults to 0 whatever exibeDefault says; otherwise exibeDefault gives the
	 * current time, and without it the default is null.
	 */
	@Override
	public Object getValorDefault(int linha) {
		if (workQtdMinutos)
			return 0;
		if (exibeDefault) {
			return new Time((new java.util.Date()).getTime());
		}
		return null;

	}
	
	class CellRender extends DefaultTableCellRenderer{
		
		public Component getTableCellRendererComponent(JTable table, Object valor,
				boolean isSelected, boolean hasFocus, int linha, int coluna) {
			try {
				if (isSelected && hasFocus)
					getSpread().moverScrollBarFroozen(coluna);
				// Styling is applied on every call because the one Label is reused for every cell.
				pintarCelula(table.isCellEditable(linha, coluna), rendererDefaultTextField,linha,coluna,hasFocus, isSelected);
				if (valor == null) {
					rendererDefaultTextField.setText("");
				} else {
					// Minutes mode expects an Integer, and other values must be a Date shown as
					// HH:mm; a value of another type fails its cast and is rethrown as
					// MultitecRuntimeException.
					if (workQtdMinutos)
						rendererDefaultTextField.setText(KernelUtils.formatQtdMinutos((Integer) valor));
					else
						rendererDefaultTextField.setText(sdf.format((java.util.Date)valor));
				}
				return rendererDefaultTextField;
			} catch (Exception e) {
				throw new MultitecRuntimeException("Erro ao selecionar o renderer para a coluna " + coluna + " da Spread", e);
			}
		}
	}
	
	
	/**
	 * JTable asks isCellEditable just before getTableCellEditorComponent, so mouseEdit tells the
	 * latter whether a double click started the edit.
	 */
	class CellEditor extends DefaultCellEditor{
		private boolean mouseEdit = false;
		
		public CellEditor(){
			super(textFieldEditor);
			setClickCountToStart(2);
		}

		public Component getTableCellEditorComponent(JTable table, Object valor, boolean isSelected, int linha, int coluna) {
			// A keyboard start clears the field so typing replaces the old time, while a mouse
			// start keeps it; the flag is then reset for the next edit.
			if (!mouseEdit) valor=null;
			mouseEdit = false;
			textFieldEditor.setValor(valor);
			return textFieldEditor;
		}
	
		public Object getCellEditorValue(){
			executaFocusAdapter();
			if (workQtdMinutos)
				return textFieldEditor.getValorQtdMinutos();
			else{
				if (textFieldEditor.getValorTime() == null && exibeDefault) ColunaHora.this.getValorDefault(0);
				return textFieldEditor.getValor();
			}
		}

		@Override
		public boolean isCellEditable(EventObject evento) {
			// Keystrokes with exactly Ctrl or exactly Alt never start editing; Ctrl+Shift matches
			// neither mask and goes on to the default check.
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
			// A rejecting InputVerifier short-circuits the &&, so super.stopCellEditing is skipped
			// and editing stays open.
			boolean resultado = true;
			if(editorComponent.getInputVerifier() != null)
				resultado = editorComponent.getInputVerifier().verify(editorComponent);
			return resultado && super.stopCellEditing();
		}
		
	}
	
}
