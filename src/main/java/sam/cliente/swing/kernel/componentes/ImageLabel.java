/*
 * Label that shows an image from a file path, scaled to its current size. A double-click on an
 * enabled label opens ImageDialog to change or remove the image. The dialog is owned by the
 * nearest enclosing Dialog, which is found once and cached.
 */
package sam.cliente.swing.kernel.componentes;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Image;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class ImageLabel extends Label {
	private String pathImagem;
	private Dialog owner;
	
	public ImageLabel() {
		super();
		setText("");
		addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent evt) {
				// The dialog is modal, so setVisible returns after it closes, and the returned
				// path, possibly null, is applied at once.
				if (evt.getClickCount() == 2 && ImageLabel.super.isEnabled()) {
					ImageDialog d = new ImageDialog(getOwner(), pathImagem);
					d.setVisible(true);
					setImagePath(d.getPathImagem());
				}
			}
		});
	}
		
	@Override
	public Icon getDisabledIcon() {
		return super.getIcon();
	}
	
	
	public void setImageFile(File image) {
		// A null or missing file is ignored and the current image is kept.
		if (image != null && image.exists()) {
			setImagePath(image.getAbsolutePath());
		}
	}
	
	public void setImagePath(String pathImage) {
		pathImagem = pathImage;
		if (pathImagem == null) {
			setIcon(null);
			repaint();
		} else {
			// Scaling uses the current bounds, so a label with no size yet shows the image
			// unscaled.
			Image imageAux = getToolkit().createImage(pathImagem);
			if (getWidth() > 0 && getHeight() > 0) {
				imageAux = imageAux.getScaledInstance(getWidth(), getHeight(),Image.SCALE_FAST);
			}
			setIcon(new ImageIcon(imageAux));
			repaint();
		}
	}
	
	public String getImagePath() {
		return pathImagem;
	}
	
	/**
	 * The owner is cached after the first successful search; while there is no Dialog ancestor,
	 * each call searches again and returns null.
	 */
	private Dialog getOwner() {
		if (owner != null) return owner;
		localizaOwner(getParent());
		return owner;
	}
		
	/**
	 * Walks up the parents to the enclosing Dialog; with no dialog ancestor the owner stays
	 * null.
	 */
	private void localizaOwner(Container c) {
		if (c == null) {
			return;
		}
		if (c instanceof Dialog) {
			owner = (Dialog) c;
		} else {
			localizaOwner(c.getParent());
		}
	}
	
	@Override
	public void limpaComponente() {
		pathImagem = null;
		setIcon(null);
		repaint();
	}
	
	@Override
	public void setHabilitado(boolean enable) {
		super.setEnabled(enable);
	}
	
	@Override
	public void setHabilitado(boolean enable, Integer tipoEntidade) {
		super.setEnabled(enable);
	}
	
}
