/*
 * Defines the column contract of a Spread grid. Each subclass supplies its Swing renderer and
 * editor, value conversion, default value and natural text width. This base keeps name, width,
 * editability, resizing and visibility, with chainable setters. Subclass renderers call
 * pintarCelula, which reads per-cell colours from the Spread given through setSpread, so a column
 * must be attached before it is painted. Focus adapters registered here are notified through
 * executaFocusAdapter while the executaFocusOnGetEditorValue flag is on.
 */
package sam.cliente.swing.kernel.componentes.spread;

import java.awt.Color;
import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.border.LineBorder;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

import sam.cliente.swing.kernel.componentes.Label;

public abstract class SpreadColumn {

	/**
	 * Default cell background; pintarCelula falls back to it whenever no per-cell background is
	 * supplied.
	 */
	public static final Color BACKGROUD_COLOR = new Color(255,255,255);
	/**
	 * Default text colour for cells the table reports as not editable.
	 */
	public static final Color FOREGROUND_UNEDITALE = new Color(0,100,170);
	protected Label rendererDefaultTextField;
	private String nome;
	/**
	 * Zero means no explicit width, and getLargura then falls back to getLarguraTexto.
	 */
	private int largura;
	protected boolean editavel;
	private boolean redimensionavel;
	private boolean visivel;
	
	/**
	 * Owning grid; it must be set through setSpread before painting, since both pintarCelula
	 * variants dereference it.
	 */
	private Spread spread = null;
	/**
	 * Created by the first addFocusListener and reset to null when the last adapter is removed, so
	 * it is null whenever none is registered.
	 */
	private List<SpreadColumnFocusAdapter> focusAdapters = null;
	/**
	 * Checked by executaFocusAdapter; when false, registered adapters are not notified.
	 */
	private boolean executaFocusOnGetEditorValue = true;
	
	public abstract JComponent getEditorComponent();
	public abstract JComponent getRenderComponent();
	public abstract TableCellRenderer getCellRender();
	public abstract TableCellEditor getCellEditor();
	public abstract int getLarguraTexto();
	public abstract Object getValorDefault(int row);
	/**
	 * Converts a raw value into the type this column stores for the given row and column.
	 */
	public abstract Object castValor(Object objecto, int linha, int coluna);
	public abstract void setEditorValue(Object valor);
	
	public SpreadColumn() {
		this.nome = "Coluna";
		this.editavel = true;
		this.largura = 0;
		this.redimensionavel = true;
		this.visivel = true;
		this.executaFocusOnGetEditorValue = true;
	}
	
	protected void inicialize(){}
	
	/**
	 * Looks up the cell's colours in the Spread and delegates with them, passing null for each
	 * colour the Spread does not define.
	 */
	protected void pintarCelula(boolean podeEditar, Component component, Integer linha, Integer coluna, boolean foco, boolean selected){
		
		ColorWrapper colorWrapper = this.spread.getCellColor(linha, coluna);
		pintarCelula(podeEditar, component, linha, coluna, foco, selected, colorWrapper != null ? colorWrapper.getBackColor() : null, colorWrapper != null ? colorWrapper.getForeColor() : null);
	}
	
	/**
	 * An explicit foreground always wins over the defaults, and so does an explicit background,
	 * except on a selected row while isMarcarLinhaSelecionada is on. The component must be a
	 * JComponent because the border step casts it.
	 */
	protected void pintarCelula(boolean podeEditar, Component component, Integer linha, Integer coluna, boolean foco, boolean selected, Color background, Color foreground){
		if (spread.isEnabled()){
			// Focused cell: an editable cell gets a blue border and black text, a read-only one a
			// red border and FOREGROUND_UNEDITALE text, unless colours are given.
			if( foco ){
				component.setBackground(background != null ? background : BACKGROUD_COLOR);
				component.setForeground(foreground != null ? foreground : (	podeEditar ? Color.BLACK : FOREGROUND_UNEDITALE ) );
					((JComponent)component).setBorder(new LineBorder(podeEditar ? Color.blue : Color.red));
			}else if ( selected ){
				component.setBackground(spread.isMarcarLinhaSelecionada() ? spread.getSelectionBackground() : (background != null ? background : BACKGROUD_COLOR));
				
				component.setForeground(foreground != null ? foreground : (	
						podeEditar 	? 
								Color.black
										:
										FOREGROUND_UNEDITALE ) 
								);
					((JComponent)component).setBorder(null);
			}else{
				component.setBackground(background != null ? background : BACKGROUD_COLOR);
				
				component.setForeground(foreground != null ? foreground : (	
						podeEditar 				?
								Color.black :
									FOREGROUND_UNEDITALE ) );
					((JComponent)component).setBorder(null);		
			}
		}else{
			// Disabled grid: no border and grey text by default, whatever the focus or selection
			// state.
			component.setBackground(background != null ? background : BACKGROUD_COLOR );
			component.setForeground(foreground != null ? foreground : new Color(100, 100, 100));
			((JComponent)component).setBorder(null);
		}
	}
	
	public String getNome() {
		return nome;
	}
	
	/**
	 * Setters return this so configuration calls can be chained.
	 */
	public SpreadColumn setNome(String nome) {
		this.nome = nome;
		return this;
	}
	
	public boolean isEditavel() {
		return editavel;
	}
	public SpreadColumn setEditavel(boolean editavel) {
		this.editavel = editavel;
		return this;
	}
	public boolean isRedimensionavel() {
		return redimensionavel;
	}
	public SpreadColumn setRedimensionavel(boolean redimensionavel) {
		this.redimensionavel = redimensionavel;
		return this;
	}
	
	/**
	 * Example: setLarguraTexto(10) stores 70 and this returns 75. With nothing set, it returns
	 * getLarguraTexto with no extra 5.
	 */
	public int getLargura() {
		if (0 == largura)
			return getLarguraTexto();
		return largura + 5;
	}
	/**
	 * Takes a width in characters at 7 pixels each, so 10 becomes 70.
	 */
	public SpreadColumn setLarguraTexto(int largura) {
		this.largura = largura * 7;
		return this;
	}
	
	public SpreadColumn setLarguraPixel(int largura) {
		this.largura = largura;
		return this;
	}
	
	/**
	 * Adds the natural text width plus the given pixels to the stored width. On a fresh column the
	 * stored 0 becomes getLarguraTexto() + largura, and each further call adds the text width
	 * again.
	 */
	public SpreadColumn addLarguraPixel(int largura) {
		this.largura += (getLarguraTexto() + largura);
		return this;
	}
	
	public boolean isVisivel() {
		return visivel;
	}
	
	public SpreadColumn setVisivel(boolean visivel) {
		this.visivel = visivel;
		return this;
	}
	public Spread getSpread() {
		return spread;
	}

	public void setSpread(Spread spread) {
		this.spread = spread;
	}
	
	/**
	 * Duplicates are kept, so an adapter added twice is notified twice.
	 */
	public SpreadColumn addFocusListener(SpreadColumnFocusAdapter focusAdapter){
		if (focusAdapters == null)
			focusAdapters = new ArrayList<SpreadColumnFocusAdapter>();
		focusAdapters.add(focusAdapter);
		return this;
	}
	
	/**
	 * List.remove drops only the first matching entry.
	 */
	public void removeFocusAdapter(SpreadColumnFocusAdapter focusAdapter){
		if (focusAdapters == null)
			return;
		focusAdapters.remove(focusAdapter);
		if (focusAdapters.size() == 0)
			focusAdapters = null;
	}
	
	/**
	 * Calls editorFocusLost on each adapter in registration order. Does nothing when the flag is
	 * off or no adapter is registered.
	 */
	protected void executaFocusAdapter(){
		if (!executaFocusOnGetEditorValue)
			return;
		if (focusAdapters == null)
			return;
		for (SpreadColumnFocusAdapter focusAdapter : focusAdapters) 
			focusAdapter.editorFocusLost();
	}
	
	public boolean isExecutaFocusOnGetEditorValue() {
		return executaFocusOnGetEditorValue;
	}

	public void setExecutaFocusOnGetEditorValue(
			boolean executaFocusOnGetEditorValue) {
		this.executaFocusOnGetEditorValue = executaFocusOnGetEditorValue;
	}
	
	/**
	 * Returns the field itself, or null when no adapter is registered.
	 */
	public List<SpreadColumnFocusAdapter> getFocusAdapters() {
		return focusAdapters;
	}
}
