/*
 * Shows a floating blue label with a field name while the mouse is over a component. The
 * constructor builds the popup once, and the mouse enter and exit events show and hide that same
 * popup.
 */
package sam.cliente.swing.kernel.componentes.tela.scriptvalidacao;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

class NomeMouseAdapter  extends MouseAdapter{
			
	private JPopupMenu popupMenu = new JPopupMenu();
	 public NomeMouseAdapter(String nomeCampo) {
		 JLabel label = new JLabel();
		 label.setText(nomeCampo);
		 label.setOpaque(true);
		 label.setForeground(Color.BLUE);
		 JMenuItem item = new JMenuItem();
		 item.add(label);
		 // The item is made 5 pixels taller than the label, so the text is not clipped inside the
		 // menu item's border.
		 item.setPreferredSize(new Dimension(label.getPreferredSize().width, label.getPreferredSize().height + 5));
		 popupMenu.add(item);
	}
	 
	 @Override
	public void mouseEntered(MouseEvent e) {
		 exibirMenu(e);
	}
	 
	 @Override
	public void mouseExited(MouseEvent e) {
		ocultarMenu(e);
	}
	 
	private void exibirMenu(MouseEvent e) {
   		// The popup is placed 20 pixels right of and below the pointer, measured from the
   		// component that fired the event.
   		popupMenu.show(e.getComponent(), e.getX() + 20, e.getY() + 20);
	}
	
	private void ocultarMenu(MouseEvent e) {
		  popupMenu.setVisible(false);
	}
}
