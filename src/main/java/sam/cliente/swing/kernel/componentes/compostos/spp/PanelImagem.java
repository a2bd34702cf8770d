/*
 * A panel with no layout manager that draws an image, loaded from a file path, stretched to fill
 * the panel's current size.
 */
package sam.cliente.swing.kernel.componentes.compostos.spp;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;

import javax.swing.JPanel;

public class PanelImagem extends JPanel {

	private Image fundo;

	public PanelImagem() {
		this.setLayout(null);
	}
	
	protected void paintComponent(Graphics gd) {
		super.paintComponent(gd);
			if(fundo!= null)
				gd.drawImage(fundo, 0,0,getWidth(),getHeight(),this);
	}

	public void setImage(String caminho) {
		// Toolkit.createImage loads the image in the background; passing this as observer to
		// drawImage repaints the panel once the image data arrives.
		fundo = Toolkit.getDefaultToolkit().createImage(caminho);
	}
}
