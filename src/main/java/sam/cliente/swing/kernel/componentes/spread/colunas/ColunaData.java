/*
 * Provides a spread column for dates: castValor turns incoming values into java.util.Date, and the
 * renderer writes them as text in a Label using the editor's date format. Edits happen in a
 * TextFieldInternalData whose calendar action writes the picked date straight into the spread and
 * reopens editing. A double click loads the cell's date into the field, while a keystroke start
 * opens it empty. The mouseEdit flag carries this, set in isCellEditable and read once in
 * getTableCellEditorComponent. With exibeDefault on, new cells and empty edits yield
 * MetodosDiversos.criaDataSemHora.
 */
package sam.cliente.swing.kernel.componentes.spread.colunas;

import java.awt.Component;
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
import sam.cliente.swing.kernel.componentes.text.TextFieldInternalData;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.util.MetodosDiversos;

/**
 * Coluna para editar datas
 */
public class ColunaData extends SpreadColumn implements ColunaComAuxilioEmF4 {

	/**
	 * Pattern de data a ser exibido
	 */
	private int pattern;

	private TableCellRenderer cellRender;

	private TableCellEditor cellEditor;

	/** Utilizado para popular um valor default para a celula no metodo: getValorDefault(row) */
	private boolean exibeDefault;

	private TextFieldInternalData textFieldEditor;

	public ColunaData() {
		this(0);
	}

	public ColunaData(int pattern) {
		this(pattern, false);
	}

	public ColunaData(int pattern, boolean exibeDefault) {
		this.pattern = pattern;
		this.exibeDefault = exibeDefault;

		textFieldEditor = new TextFieldInternalData(false, true, pattern){
			@Override
			public void calendar_actionPerformed() {
				// The selected cell is read before the calendar runs; afterwards the chosen date
				// is written to that cell and editing is reopened there.
				int rowActiveCell = ColunaData.this.getSpread().getSelectedRow();
				int columnActiveCell = ColunaData.this.getSpread().getSelectedColumn();

				super.calendar_actionPerformed();

				ColunaData.this.getSpread().setValueAt(getValorDate(), rowActiveCell, columnActiveCell);
				ColunaData.this.getSpread().editarCelula(rowActiveCell, columnActiveCell);
			}
		};
		textFieldEditor.setAutoSelect(false);

		// The inherited renderer Label is created only while still null, so one that already
		// exists is kept.
		if(rendererDefaultTextField == null){
			rendererDefaultTextField = new Label();
		}

		cellRender = new CellRender();
		cellEditor = new CellEditor();
	}

	public void setEditorValue(Object obj) {
		try {
			textFieldEditor.setValor(obj);
		} catch (Exception ex) {
			throw new RuntimeException("Erro ao setar valor no EditorComponente da coluna " + getNome() + ". Valor = " + obj);
		}
	}

	public Object castValor(Object objOrignal, int row, int column) {
		try{
			if(objOrignal == null){
				return null;
			}else if(objOrignal.getClass().equals(Date.class)){
				return objOrignal;
			}else if(objOrignal instanceof Timestamp){
				return new Date(((Timestamp)objOrignal).getTime());
			}else if(objOrignal instanceof Time){
				return new Date(((Time)objOrignal).getTime());
			}else if(objOrignal instanceof java.sql.Date){
				return new Date(((java.sql.Date)objOrignal).getTime());
			}else if(objOrignal instanceof String){
				// Strings must be day/month/year with a four-digit year; parse errors reach the
				// catch and are rethrown with the value's class and text.
				return new SimpleDateFormat("dd/MM/yyyy").parse((String) objOrignal);
			}else if(objOrignal instanceof Number){
				// Numbers are taken as milliseconds since the epoch, e.g. 0 gives the epoch start.
				return new Date(((Number)objOrignal).longValue());
			}else{
				throw new ClassCastException();
			}

		}catch(Exception e){
			throw new MultitecRuntimeException("\nImpossivel executar cast em objeto na coluna Data de "
					+ objOrignal.getClass().getName()
					+ " para Date. Valor: " + objOrignal.toString());
		}
	}

	/**
	 * Runs the editor's calendar action, which by the override above writes the picked date into
	 * the selected cell.
	 */
	public void executarAuxilioNoEditor(){
		textFieldEditor.calendar_actionPerformed();
	}

	public int getLarguraTexto() {
		// Name width with a floor of 75, e.g. a 7-letter name gives 7 * 7 + 5 = 54, so 75 is used.
		int largura = ((this.getNome().length() * 7) + 5);
		int min = 75;
		return ((largura > min) ? largura : min);
	}

	public JComponent getEditorComponent() {
		return textFieldEditor;
	}

	public JComponent getRenderComponent() {
		return rendererDefaultTextField;
	}

	public int getPattern() {
		return pattern;
	}

	/**
	 * Only stores the value; the editor field was built with the constructor's pattern and keeps
	 * it.
	 */
	public void setPattern(int pattern) {
		this.pattern = pattern;
	}

	public TableCellRenderer getCellRender() {
		return cellRender;
	}

	public TableCellEditor getCellEditor() {
		return cellEditor;
	}

	public Object getValorDefault(int row) {
		if(exibeDefault){
			return MetodosDiversos.criaDataSemHora();
		}
		return null;
	}

	class CellEditor extends DefaultCellEditor {

		private boolean mouseEdit = false;

		public CellEditor() {
			super(textFieldEditor);
			// Mouse editing needs a double click.
			setClickCountToStart(2);
		}

		@Override
		public Component getTableCellEditorComponent(JTable table, Object date, boolean isSelected,
				int rowIndex, int vColIndex) {

			// A keystroke start clears the field so typing replaces the date; only a mouse start
			// flagged by isCellEditable shows the current value. The flag is reset here so that
			// one click-start serves for one edit.
			if (!mouseEdit) {
				date = null;
			}
			mouseEdit = false;
			// The cell value is expected to be a java.util.Date, as castValor yields, or null.
			textFieldEditor.setValor((Date) date);
			return textFieldEditor;
		}

		@Override
		public Object getCellEditorValue() {
			executaFocusAdapter();

			// The input verifier runs on the text before the date is read from the field.
			textFieldEditor.getInputVerifier().verify(textFieldEditor);
			Date d = textFieldEditor.getValorDate();

			// An empty edit becomes the default date only when exibeDefault is on; otherwise null
			// is returned.
			if(d == null && exibeDefault){
				return MetodosDiversos.criaDataSemHora();
			}

			return d;
		}

		@Override
		public boolean isCellEditable(EventObject e) {
			if (e instanceof KeyEvent) {
				// Key events whose modifier mask is exactly Ctrl or Alt alone do not
				// start editing, leaving those shortcuts to the table.
				if (((KeyEvent) e).getModifiers() == KeyEvent.CTRL_MASK || ((KeyEvent) e).getModifiers() == KeyEvent.ALT_MASK) {
					return false;
				}
			}
			boolean b = super.isCellEditable(e);

			// Only a mouse event that actually starts an edit sets mouseEdit.
			if (b && e instanceof MouseEvent) {
				mouseEdit = true;
			}

			return b;
		}

		@Override
		public boolean stopCellEditing() {
			// If the verifier rejects the text, super.stopCellEditing is not called and the editor
			// stays open.
			boolean b = true;
			if (editorComponent.getInputVerifier() != null) {
				b = editorComponent.getInputVerifier().verify(editorComponent);
			}

			return b && super.stopCellEditing();
		}
	}

	class CellRender extends DefaultTableCellRenderer {
		public Component getTableCellRendererComponent(JTable table, Object obj, boolean isSelected,
				boolean hasFocus, int row, int column) {
			try {
				// Se for a celula selecionada
				if (isSelected && hasFocus) {
					getSpread().moverScrollBarFroozen(column);
				}

				pintarCelula(table.isCellEditable(row, column), rendererDefaultTextField, row, column,
						hasFocus, isSelected);

				// The editor's own SimpleDateFormat is used, so a cell shows the same pattern when
				// drawn and when edited.
				rendererDefaultTextField.setText((obj == null) ? "" : textFieldEditor.getSimpleDateFormat().format((Date) obj));

				return rendererDefaultTextField;
			} catch (Exception ex) {
				throw new MultitecRuntimeException("Erro ao selecionar o renderer para a coluna " + column + " da Spread", ex);
			}
		}
	}
}
