/*
 * Provides a spread column for decimal values held as sam.types.Decimal. castValor turns numbers
 * and strings into Decimal. The renderer right-aligns them in a Label, formatted with grouping and
 * at least maxCasasDecimais fraction digits. Edits happen in a TextFieldDecimal bounded by
 * minValue, maxValue and the decimal places given at construction. As in the date column, a double
 * click loads the cell value while a keystroke opens an empty field, carried by the mouseEdit
 * flag. stopCellEditing will not finish while the input verifier rejects the text.
 */
package sam.cliente.swing.kernel.componentes.spread.colunas;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.text.NumberFormat;
import java.util.EventObject;

import javax.swing.DefaultCellEditor;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.spread.SpreadColumn;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.types.Decimal;

/**
 * Coluna para editar valores decimais
 */
public class ColunaDecimal extends SpreadColumn {

	/**
	 * Valor maximo que a celula pode conter
	 */
	private Decimal maxValue;

	/**
	 * Valor minimo que a celula pode conter
	 */
	private Decimal minValue;

	/**
	 * Qutde maxima de casas decimais da celula (Ex: Se for 2 ele assume 123.45)
	 */
	private int maxCasasDecimais;

	/**
	 * Utilizado para popular um valor default para a celula no metodo: getValorDefault(row)
	 */
	private boolean exibeDefault;

	/**
	 * Locale-dependent format that only sets a minimum of fraction digits, e.g. with 2, 1234.5
	 * shows as 1,234.50 in an English locale.
	 */
	private NumberFormat format;

	private TableCellRenderer cellRender;

	private TableCellEditor cellEditor;

	private TextFieldDecimal textFieldEditor;

	/**
	 * Defaults to two decimal places and a shown default value.
	 */
	public ColunaDecimal() {
		this(2);
	}

	/**
	 * Cria o textField sem limite maximo e minimo. Exibe o valor default
	 */
	public ColunaDecimal(int maxCasasDecimais) {
		this(maxCasasDecimais, true);
	}

	/**
	 * Cria o textField sem limite maximo e minimo
	 * @param exibeDefault
	 * 	  Utilizado para popular um valor default para a celula no metodo:
	 *    getValorDefault(row)
	 */
	public ColunaDecimal(int maxCasasDecimais, boolean exibeDefault) {
		this(maxCasasDecimais, exibeDefault, TextFieldDecimal.DECIMAL_VALOR_MIN, TextFieldDecimal.DECIMAL_VALOR_MAX);
	}

	/**
	 * Cria o textField
	 * @param exibeDefault
	 * 	  Utilizado para popular um valor default para a celula no metodo:
	 *    getValorDefault(row)
	 */
	public ColunaDecimal(int maxCasasDecimais, boolean exibeDefault, Decimal minValue, Decimal maxValue) {
		this.maxCasasDecimais = maxCasasDecimais;
		this.minValue = minValue;
		this.maxValue = maxValue;
		this.exibeDefault = exibeDefault;

		// The field takes its limits and decimal places once, here; the setters below do not
		// rebuild it or the format.
		textFieldEditor = new TextFieldDecimal(minValue, maxValue, maxCasasDecimais, false, true);
		textFieldEditor.setAutoSelect(false);

		if(rendererDefaultTextField == null){
			rendererDefaultTextField = new Label();
		}

		format = NumberFormat.getNumberInstance();
		format.setMinimumFractionDigits(maxCasasDecimais);
		format.setGroupingUsed(true);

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
			}else if(objOrignal.getClass().equals(Decimal.class)){
				return objOrignal;
			}else if(objOrignal instanceof Number){
				return new Decimal(((Number)objOrignal).doubleValue());
			}else if(objOrignal instanceof String){
				// Strings go to the Decimal(String) constructor, and any failure is rethrown by
				// the catch with the value's class and text.
				return new Decimal((String)objOrignal);
			}else{
				throw new ClassCastException();
			}

		}catch(Exception e){
			throw new MultitecRuntimeException("\nImpossivel executar cast em objeto na coluna Decimal de "
					+ objOrignal.getClass().getSimpleName()
					+ " para Decimal. Valor: " + objOrignal.toString());
		}
	}

	public int getLarguraTexto() {
		int largura = ((this.getNome().length() * 7) + 5);
		NumberFormat nf = NumberFormat.getNumberInstance();
		nf.setMinimumFractionDigits(maxCasasDecimais);
		// The width is the larger of the name width and the width of maxValue formatted with the
		// same fraction digits. For example, a 5-letter name gives 40, and a maximum shown as 10
		// characters gives 75, so 75 is used.
		int maxWith = ((nf.format(this.maxValue).length() * 7) + 5);
		return ((largura > maxWith) ? largura : maxWith);
	}

	public JComponent getEditorComponent() {
		return textFieldEditor;
	}

	public JComponent getRenderComponent() {
		return rendererDefaultTextField;
	}

	public int getMaxCasasDecimais() {
		return maxCasasDecimais;
	}

	/**
	 * Only stores the value; getLarguraTexto reads it on each call, but the editor and format keep
	 * the constructor value.
	 */
	public void setMaxCasasDecimais(int maxCasasDecimais) {
		this.maxCasasDecimais = maxCasasDecimais;
	}

	public Decimal getMaxValue() {
		return maxValue;
	}

	/**
	 * Changes the width calculation only; the editor keeps the maximum it was built with.
	 */
	public void setMaxValue(Decimal maxValue) {
		this.maxValue = maxValue;
	}

	public Decimal getMinValue() {
		return minValue;
	}

	/**
	 * Only stores the value; the editor keeps the minimum it was built with.
	 */
	public void setMinValue(Decimal minValue) {
		this.minValue = minValue;
	}

	public TableCellRenderer getCellRender() {
		return cellRender;
	}

	public TableCellEditor getCellEditor() {
		return cellEditor;
	}

	@Override
	public Object getValorDefault(int row) {
		if(exibeDefault){
			// With exibeDefault on, new cells start at zero; otherwise they start as null.
			return new Decimal(0);
		}
		return null;
	}

	public NumberFormat getFormat() {
		return format;
	}

	class CellEditor extends DefaultCellEditor {

		private boolean mouseEdit = false;

		public CellEditor() {
			super(textFieldEditor);
			setClickCountToStart(2);
		}

		@Override
		public Component getTableCellEditorComponent(JTable table, Object valor, boolean isSelected,
				int rowIndex, int vColIndex) {
			// A keystroke start clears the field so typing replaces the value; a mouse start
			// flagged by isCellEditable shows the current one, and the flag is reset for the next
			// edit.
			if (!mouseEdit) {
				valor = null;
			}
			mouseEdit = false;
			textFieldEditor.setValor(valor);
			return textFieldEditor;
		}

		@Override
		public Object getCellEditorValue() {
			executaFocusAdapter();
			// Returns the field's value as it stands, with no default put in when it is empty.
			return textFieldEditor.getValor();
		}

		@Override
		public boolean isCellEditable(EventObject e) {
			if (e instanceof KeyEvent) {
				// Ctrl or Alt alone does not start editing.
				if (((KeyEvent) e).getModifiers() == KeyEvent.CTRL_MASK || ((KeyEvent) e).getModifiers() == KeyEvent.ALT_MASK) {
					return false;
				}
			}
			boolean valor = super.isCellEditable(e);

			// Only a mouse event that actually starts an edit sets mouseEdit.
			if (valor && e instanceof MouseEvent) {
				mouseEdit = true;
			}

			return valor;
		}

		@Override
		public boolean stopCellEditing() {
			// A rejecting verifier keeps the editor open, because super.stopCellEditing is then
			// skipped.
			boolean b = true;
			if (editorComponent.getInputVerifier() != null) {
				b = editorComponent.getInputVerifier().verify(editorComponent);
			}

			return b && super.stopCellEditing();
		}
	}

	class CellRender extends DefaultTableCellRenderer {

		public CellRender() {
		}

		public Component getTableCellRendererComponent(JTable table, Object obj, boolean isSelected,
				boolean hasFocus, int row, int column) {
			try {
				// Se for a celula selecionada
				if (isSelected && hasFocus) {
					getSpread().moverScrollBarFroozen(column);
				}

				pintarCelula(table.isCellEditable(row, column), rendererDefaultTextField, row, column,
						hasFocus, isSelected);

				rendererDefaultTextField.setHorizontalAlignment(SwingConstants.RIGHT);
				// The value is cast to Decimal and formatted through doubleValue, so non-null
				// cells must already hold a Decimal, as castValor returns.
				rendererDefaultTextField.setText((obj == null) ? "" : format.format(((Decimal)obj).doubleValue()));

				return rendererDefaultTextField;
			} catch (Exception ex) {
				throw new MultitecRuntimeException("Erro ao selecionar o renderer para a coluna " + column + " da Spread", ex);
			}
		}
	}
}
