package sam.cliente.swing.kernel.componentes.spread;

import java.awt.Color;

/**
 * Background and foreground colours set for a cell, row or column of a Spread; either may be null
 * (the default colour is kept).
 */
public class ColorWrapper {

	private Color backColor;
	private Color foreColor;

	public ColorWrapper(Color backColor, Color foreColor) {
		this.backColor = backColor;
		this.foreColor = foreColor;
	}

	public Color getBackColor() {
		return backColor;
	}

	public Color getForeColor() {
		return foreColor;
	}

}
