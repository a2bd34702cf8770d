/*
 * Spread column whose editor is a TextFieldNavegacao wrapping another text field, TextFieldString
 * by default. The column's width, casting and default value follow the type of that inner field.
 * The overridden listar reopens cell editing at the spread's selected cell after the inherited
 * listing runs. The executa methods and executarAuxilioNoEditor forward navigation and F4 requests
 * to the editor. Before each edit, CellEditor tells the editor's component manager which spread
 * row it serves.
 */
package sam.cliente.swing.kernel.componentes.spread.colunas;

import java.awt.Component;
import java.awt.Event;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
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
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.SpreadColumn;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldDefault;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldInternalData;
import sam.cliente.swing.kernel.componentes.text.TextFieldMasked;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.types.Decimal;

public class ColunaNavegacao extends SpreadColumn implements ColunaComAuxilioEmF4{
	private TableCellRenderer cellRender;
	private TableCellEditor cellEditor;
	private TextFieldNavegacao textFieldEditor;
	
	public ColunaNavegacao(){
		this(new TextFieldString());
	}
	
	public ColunaNavegacao(TextFieldDefault tfd){
		textFieldEditor = new TextFieldNavegacao(tfd, true){
			@Override
			protected void listar() {
				super.listar();
				// After the inherited listar, editing is restarted at the spread's currently
				// selected row and column.
				ColunaNavegacao.this.getSpread().editarCelula(ColunaNavegacao.this.getSpread().getSelectedRow(), ColunaNavegacao.this.getSpread().getSelectedColumn());
			}
		};
		// Each focus gain resets the editor to the TextFieldNavegacao colours.
		textFieldEditor.addFocusListener(new FocusAdapter() {
			@Override
			public void focusGained(FocusEvent e) {
				textFieldEditor.setBackground(TextFieldNavegacao.BACKGROUD);
				textFieldEditor.setForeground(TextFieldNavegacao.FOREGROUD);
			}
		});
		textFieldEditor.setAutoSelect(false);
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
	 * 7 pixels per character plus 5. The value width depends on the inner field: maxLength for
	 * TextFieldString, the digits of maxValue for TextFieldInteger, a fixed 75 for
	 * TextFieldInternalData, and 0 for any other type, so the name decides. Example: name
	 * "Cliente" gives 54 and a maxLength of 10 gives 75, so 75 is returned.
	 */
	@Override
	public int getLarguraTexto() {
		int largura_nome = this.getNome().length()*7 + 5;
		int largura_valor = 0;
		if (textFieldEditor.getTextField() instanceof TextFieldString)
			largura_valor = ((TextFieldString)textFieldEditor.getTextField()).getMaxLength()*7 + 5;
		else if (textFieldEditor.getTextField() instanceof TextFieldInteger)
			largura_valor = String.valueOf(((TextFieldInteger)textFieldEditor.getTextField()).getMaxValue()).length()*7 + 5;
		else if (textFieldEditor.getTextField() instanceof TextFieldInternalData)
			largura_valor = 75;
		return (largura_nome > largura_valor) ? largura_nome : largura_valor;
	}
	
	/**
	 * Null stays null, and string and masked fields get toString. Integer fields follow the same
	 * Long or Integer rules as ColunaInteger. Decimal fields keep a Decimal and build one from a
	 * Number's or String's text, so Double 1.5 becomes Decimal "1.5". Any other field type returns
	 * the value unchanged, and failures become MultitecRuntimeException.
	 */
	@Override
	public Object castValor(Object valor, int linha, int coluna) {
		try {
			if (valor == null) return null;
			
			if (textFieldEditor.getTextField() instanceof TextFieldString
					|| textFieldEditor.getTextField() instanceof TextFieldMasked)
				return valor.toString();
			
			if (textFieldEditor.getTextField() instanceof TextFieldInteger){
				if (((TextFieldInteger)textFieldEditor.getTextField()).isWorkLong()){
					if (valor.getClass().equals(Long.class)){
						return valor;
					}else if(valor instanceof Number){
						return ((Number)valor).longValue();
					}else if (valor instanceof String){
						return Long.parseLong((String)valor);
					}else throw new ClassCastException();
				}else{
					if (valor.getClass().equals(Integer.class)){
						return valor;
					}else if(valor instanceof Number){
						return ((Number)valor).intValue();
					}else if (valor instanceof String){
						return Integer.parseInt((String)valor);
					}else throw new ClassCastException();
				}
			}
			
			if (textFieldEditor.getTextField() instanceof TextFieldDecimal){
				if (valor instanceof Decimal){
					return valor;
				}else if (valor instanceof Number){
					return new Decimal(valor.toString());
				}else if (valor instanceof String){
					return new Decimal((String)valor);
				}else throw new ClassCastException();
			}
			
			return valor;
			
		} catch (Exception e) {
			throw new MultitecRuntimeException("\nImpossivel executar cast em objeto na coluna de Navegação de " + valor.getClass().getSimpleName() +
					" Valor: " + valor.toString());
		}
	}

	public void executarAuxilioNoEditor() {
		// Sends a synthetic F4 key press into the editor's key handling, sourced from the spread
		// and with no modifiers.
		textFieldEditor.execute_keyPressed(new KeyEvent(getSpread(), 1, System.currentTimeMillis(), 0, KeyEvent.VK_F4, 'X', 0));
	}
	
	@Override
	public JComponent getEditorComponent() {
		return textFieldEditor;
	}

	@Override
	public JComponent getRenderComponent() {
		return rendererDefaultTextField;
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
	public Object getValorDefault(int linha) {
		// Delegates to the editor's own default.
		return textFieldEditor.getValorDefault();
	}

	/**
	 * Home, PgUp, PgDown and End each fire the editor's first, previous, next or last action with
	 * a synthetic ActionEvent whose source is this column.
	 */
	public void executaHome(){
		textFieldEditor.getPrimeiroAction().actionPerformed(new ActionEvent(this, 1, null));
	}
	public void executaPgUp(){
		textFieldEditor.getAnteriorAction().actionPerformed(new ActionEvent(this, 1, null));
	}
	public void executaPgDown(){
		textFieldEditor.getProximoAction().actionPerformed(new ActionEvent(this, 1, null));
	}
	public void executaEnd(){
		textFieldEditor.getUltimoAction().actionPerformed(new ActionEvent(this, 1, null));
	}
	
	class CellRender extends DefaultTableCellRenderer{
		
		public Component getTableCellRendererComponent(JTable table, Object valor,
				boolean isSelected, boolean hasFocus, int linha, int coluna) {
			try {
				if (isSelected && hasFocus)
					getSpread().moverScrollBarFroozen(coluna);
				// This overload also hands the TextFieldNavegacao background to pintarCelula.
				pintarCelula(table.isCellEditable(linha, coluna), rendererDefaultTextField,linha,coluna,hasFocus, isSelected,TextFieldNavegacao.BACKGROUD, null);
				// Values are shown with toString, and null shows as empty text.
				rendererDefaultTextField.setText(valor == null ? "" : valor.toString());
				return rendererDefaultTextField;
			} catch (Exception e) {
				throw new MultitecRuntimeException("Erro ao selecionar o renderer para a coluna " + coluna + " da Spread", e);
			}
		}
	}
	
	class CellEditor extends DefaultCellEditor{
		private boolean mouseEdit = false;
		
		public CellEditor(){
			// The inherited editor wraps the inner text field, so that field, not the composite,
			// is the component JTable receives.
			super(textFieldEditor.getTextField());
			setClickCountToStart(2);
		}

		public Component getTableCellEditorComponent(JTable table, Object valor, boolean isSelected, int linha, int coluna) {
			// The row is handed to the component manager first, whichever way editing started.
			textFieldEditor.getComponentManager().setLinhaSpread(linha);
			// A keyboard start also clears the navigation state before the value is dropped, while
			// a mouse start keeps both.
			if (!mouseEdit){
				textFieldEditor.limpaNavegacao();
				valor=null;
			}
			mouseEdit = false;
			return super.getTableCellEditorComponent(table, valor, isSelected, linha, coluna);
		}
	
		public Object getCellEditorValue(){
			// executaFocusAdapter runs first, and the value then comes from the composite editor,
			// not from the inner field.
			executaFocusAdapter();
			return textFieldEditor.getValor();
		}

		@Override
		public boolean isCellEditable(EventObject evento) {
			// Exactly Ctrl or exactly Alt blocks editing; combined modifiers fall through.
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
			boolean resultado = true;
			// Verification uses the composite's main component rather than editorComponent; a
			// rejection skips super.stopCellEditing and keeps editing open.
			if(textFieldEditor.getComponentePrincipal().getInputVerifier() != null)
				resultado = textFieldEditor.getComponentePrincipal().getInputVerifier().verify(textFieldEditor.getComponentePrincipal());
			return resultado && super.stopCellEditing();
		}
		
	}
}
