/*
 * Lets scripts read and set a component's value and name its return type.
 */
package sam.cliente.swing.kernel.componentes;

public interface EditableComponent {

	public Object getScriptValue();
	
	public void setScriptValue(Object object);
	
	public String getTipoRetorno();
	
}
