/*
 * A resizable internal frame with no title bar that stands for one Ab25 resource. It is placed and
 * sized from the resource's stored coordinates and shows the resource's image, if it has one,
 * above a status strip that alterarStatus colours. Pressing on the label or image records a grab
 * point, dragging moves the frame while keeping it inside its parent, and releasing either clears
 * the grab point or shows a two-item popup. Callers attach actions to the popup items by index,
 * and setTravarComponente can lock dragging.
 */
package sam.cliente.swing.kernel.componentes.compostos.spp;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.Action;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.plaf.basic.BasicInternalFrameUI;
import javax.swing.plaf.metal.MetalBorders;

import sam.vo.cgs.Ab25;

public class InternalFrameRecurso extends JInternalFrame implements MouseListener, MouseMotionListener{

	public static final Color COR_RECURSO_OCIOSO = Color.BLUE;

	public static final Color COR_RECURSO_OCIOSO_SEM_JORNADA = Color.darkGray;
	
	/**
	 * Grab point inside the pressed component; -1 means no drag is in progress.
	 */
	private int x = -1;

	private int y = -1;
	
	private JLabel label;
	
	private PanelImagem panel;
	
	private Ab25 recurso;
	
	private Long ba11141id;

	private boolean travarComponentes;

	private JPopupMenu menuPopUp;

	public InternalFrameRecurso( Ab25 recurso) {
		super();
		this.recurso = recurso;
		menuPopUp = getPopUPMenu();
		// Missing coordinates default to 0 and a missing or zero size defaults to 50, so a
		// resource with no data becomes a 50×50 frame at the origin.
		int x = recurso.getAb25coordx() == null ? 0 : recurso.getAb25coordx();
		int y = recurso.getAb25coordy() == null ? 0 : recurso.getAb25coordy();
		int width = recurso.getAb25largura() == null || recurso.getAb25largura() == 0 ? 50 : recurso.getAb25largura();
		int height = recurso.getAb25altura() == null || recurso.getAb25altura() == 0? 50 : recurso.getAb25altura();
		setLayout(new BorderLayout());
		label = new JLabel();
		label.addMouseListener(this);
		label.addMouseMotionListener(this);
		label.setOpaque(true);
		label.setToolTipText(recurso.getAb25codigo()+"-"+recurso.getAb25nome());
		// Height 12 makes the label a thin strip under the image. With no image it sits in CENTER
		// and fills the frame.
		label.setPreferredSize(new Dimension(0,12));
		if(recurso.getAb25imagem() != null) {
			panel = new PanelImagem();
			panel.setImage(recurso.getAb25imagem());
			panel.addMouseListener(this);
			panel.addMouseMotionListener(this);
			panel.setToolTipText(recurso.getAb25codigo()+"-"+recurso.getAb25nome());
			add(panel, BorderLayout.CENTER);
			add(label, BorderLayout.SOUTH);
		} else {
			add(label, BorderLayout.CENTER);
		}
		setBounds(x,y ,width, height);
		setResizable(true);
		setMinimumSize(new Dimension(20, 20));
		((BasicInternalFrameUI)getUI()).getNorthPane().setSize(new Dimension(0,0));
		((BasicInternalFrameUI)getUI()).getNorthPane().setPreferredSize(new Dimension(0,0));
		setBorder(new MetalBorders.InternalFrameBorder());
		setVisible(true);
	}

	public void alterarStatus(Color color) {
		label.setBackground(color);
	}

	public void setTravarComponente(boolean travarComponentes ) {
		this.travarComponentes = travarComponentes;
	}
	
	public Long getBa11141id() {
		return ba11141id;
	}
	
	public void setBa11141id(Long ba11141id) {
		this.ba11141id = ba11141id;
	}
	
	/**
	 * Builds a new menu on each call; the constructor keeps one, where index 0 is "Exibir Dados"
	 * and index 1 is "Remover Recurso".
	 */
	public JPopupMenu getPopUPMenu() {
		JPopupMenu menu = new JPopupMenu();
		menu.add(new JMenuItem("Exibir Dados"));
		menu.add(new JMenuItem("Remover Recurso"));
		return menu;
	}
	
	/**
	 * An index other than 0 or 1 makes getComponent throw ArrayIndexOutOfBoundsException.
	 */
	public void addPopUpAction(Action action, int index) {
		((JMenuItem)menuPopUp.getComponent(index)).addActionListener(action);
	}

	public void mouseClicked(MouseEvent e) {

	}
	public void mouseEntered(MouseEvent e) {

	}

	public void mouseExited(MouseEvent e) {

	}

	public void mousePressed(MouseEvent e) {

		x = e.getX();
		y = e.getY();
	}
	/**
	 * A normal release resets the grab point, so a drag that does not start with a press on this
	 * frame's label or image does not move it.
	 */
	public void mouseReleased(MouseEvent e) {
		if(e.isPopupTrigger()  ) 
			menuPopUp.show(e.getComponent(), e.getX(), e.getY());
		else {
			x = -1;
			y = -1;
		}	
	}

	/**
	 * Event coordinates are relative to the pressed label or panel, and so is the grab point, so
	 * their difference is the move: a frame at 100,50 grabbed at 10,5 and dragged to 30,5 moves to
	 * 120,50. It is then clamped to the parent's bounds.
	 */
	public void mouseDragged(MouseEvent e) {
		if(!travarComponentes) {
			if(x != -1 && y != -1) { 
				
				int xx = getX() + e.getX() - x;
				int yy = getY() + e.getY() - y;
				
				if(xx < 0)
					xx = 0;

				if(yy < 0)
					yy = 0;

				if((xx + getWidth()) > getParent().getWidth())
					xx = getParent().getWidth() - getWidth();

				if((yy + getHeight()) > getParent().getHeight())
					yy = getParent().getHeight() - getHeight();
				
				setLocation(xx, yy);
				this.repaint();
			}
		}
	}
	
	public void mouseMoved(MouseEvent e) {
		
	}

	public Ab25 getRecurso() {
		return recurso;
	}

}
