/*
 * Ordering hooks: preOrder returns true and posOrder does nothing by default.
 */
package sam.cliente.swing.kernel.componentes.spread;

public class SpreadOrderAdapter {

	public SpreadOrderAdapter(){ }
	
	public boolean preOrder(int coluna){ return true; }
	
	public void posOrder(int coluna){ }
}
