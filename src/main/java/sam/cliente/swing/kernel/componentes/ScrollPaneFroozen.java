/*
 * A ScrollPane whose setViewportView does nothing while froozen is false, which is the default, so
 * a view is installed only after setFroozen(true).
 */
package sam.cliente.swing.kernel.componentes;

import java.awt.Component;

public class ScrollPaneFroozen extends ScrollPane implements ComponenteMultitec, MultitecPanel {

	private boolean froozen = false;

	public ScrollPaneFroozen() {
		super();
	}

	@Override
	public void setViewportView(Component view) {
		if (froozen) {
			super.setViewportView(view);
		}
	}

	public boolean isFroozen() {
		return froozen;
	}

	public void setFroozen(boolean froozen) {
		this.froozen = froozen;
	}

}
