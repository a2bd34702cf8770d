/*
 * Header cell renderer that reuses one JLabel for every column and turns line breaks in a title
 * into centered HTML lines. It shows an ascending or descending icon only on the column stored as
 * sorted, with -1 meaning none. The sort state is set from outside through the setters.
 */
package sam.cliente.swing.kernel.componentes.spread;

import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.TableCellRenderer;

import sam.kernel.exceptions.MultitecRuntimeException;

@SuppressWarnings({"serial","rawtypes"})
public class MultiLineHeaderRenderer extends JLabel implements TableCellRenderer {
	private int colunaOrdenada = -1;
	private boolean asc;
	
	public MultiLineHeaderRenderer() {
		setOpaque(true);
		setForeground(UIManager.getColor("TableHeader.foreground"));
		setBackground(UIManager.getColor("TableHeader.background"));
		setBorder(UIManager.getBorder("TableHeader.cellBorder"));
		setHorizontalAlignment(SwingConstants.CENTER);
		setVerticalAlignment(SwingConstants.CENTER);
		// Places the text to the left of the sort icon.
		setHorizontalTextPosition(SwingConstants.LEFT);
	}
	@Override
	public Component getTableCellRendererComponent(JTable table, Object valor, boolean selected, boolean hasFocus, int row, int column) {
	    try{
		    String text = (valor == null) ? "" : valor.toString();
		    if(text.contains("\n")){
		    	// For example, "Valor\nTotal" becomes
		    	// <html><center>Valor<br>Total</center></html>.
		    	text = "<html><center>" + text.replace("\n", "<br>") + "</center></html>";
		    }
			setText(text);
		    
		    // The index compared is the one JTable passes to the renderer; every other column has
		    // its icon cleared, since the label is shared.
		    if(column == colunaOrdenada){
		    	if(asc){
		    		setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/spread_ordem_asc.gif")));
		    	}else{
		    		setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/spread_ordem_desc.gif")));
		    	}
		    }else{
		    	setIcon(null);
		    }
		    setFont(UIManager.getFont("TableHeader.font"));
		    
		    return this;
	    }catch (Exception e) {
	    	// Any failure, such as a missing icon resource, is rethrown unchecked with the column
	    	// index.
	    	throw new MultitecRuntimeException("Erro ao criar o Header da coluna " + column + " na Spread", e);
	    }
	}
	public boolean isAsc() {
		return asc;
	}
	public void setAsc(boolean asc) {
		this.asc = asc;
	}
	public int getColunaOrdenada() {
		return colunaOrdenada;
	}
	public void setColunaOrdenada(int colunaOrdenada) {
		this.colunaOrdenada = colunaOrdenada;
	}
}
