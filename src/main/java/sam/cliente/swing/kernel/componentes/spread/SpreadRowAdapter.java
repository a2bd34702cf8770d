/*
 * Row hooks with defaults: deleteRow and insertRow return true, and rowDeleted and rowInserted do
 * nothing.
 */
package sam.cliente.swing.kernel.componentes.spread;

public class SpreadRowAdapter {

	public SpreadRowAdapter(){}
	
	public boolean deleteRow(SpreadRowEvent event ){ return true; }
	
	public void rowDeleted(){ }
	
	public boolean insertRow(SpreadRowEvent event){ return true; }
	
	public void rowInserted(SpreadRowEvent event){ }

}
