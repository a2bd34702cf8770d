/*
 * Value holder for one header cell's text, label and icon, with shared icon constants taken from
 * the current look and feel's tree icons.
 */
package sam.cliente.swing.kernel.cubo.lbo.valueObject;

import javax.swing.Icon;
import javax.swing.UIManager;

public class Header {
	
	public static final Icon ICONE_NENHUM = null; 
	public static final Icon ICONE_EXPAND 	= UIManager.getIcon("Tree.collapsedIcon"); 
	public static final Icon ICONE_COLLAPSE = UIManager.getIcon("Tree.expandedIcon");
	
	public  String texto;
	public  Icon icon;
	public String label;

	public Header() {
	}
	
	public Header(String texto){
		this.texto = texto;
	}
}
