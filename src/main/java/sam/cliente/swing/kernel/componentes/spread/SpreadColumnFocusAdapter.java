/*
 * Focus hook whose editorFocusLost does nothing until a subclass overrides it.
 */
package sam.cliente.swing.kernel.componentes.spread;

public class SpreadColumnFocusAdapter {

	public SpreadColumnFocusAdapter(){}
	
	public void editorFocusLost() { }

}
