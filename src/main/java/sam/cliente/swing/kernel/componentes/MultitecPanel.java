package sam.cliente.swing.kernel.componentes;

import java.awt.Component;

/**
 * Interface implementada por componentes que são compostos por painéis multitec.
 */
public interface MultitecPanel {

	/**
	 * Retornar o primeiro componente a fim de definir o foco
	 * @return Component
	 */
	public Component getFirstComponent();

}
