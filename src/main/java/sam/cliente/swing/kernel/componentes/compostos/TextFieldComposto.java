package sam.cliente.swing.kernel.componentes.compostos;

import javax.swing.JComponent;

/**
 * A component made of a panel around an inner field; focus order, scripts and mouse hooks use the
 * inner field returned here.
 */
public interface TextFieldComposto {

	public JComponent getComponentePrincipal();

}
