/*
 * Full-screen frame that hosts a ReportViewManager listing and lets the keyboard page through it.
 * A zero-size menu bar holds Home, Page Up, Page Down and End items whose accelerators call the
 * manager's first, previous, next and last methods. Closing the window clears the manager, drops
 * the reference to it and disposes the frame.
 */
package sam.cliente.swing.kernel.componentes.tela;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

import sam.cliente.swing.kernel.componentes.compostos.ReportViewManager;

public class ReportView extends JFrame {

	// Fields
	private JMenuBar menuBar;
	private JMenu menu;
	private JMenuItem mniPrimeiro, mniAnterior, mniProximo, mniUltimo;
	private ReportViewManager view;
	/**
	 * Any source other than the first three items is treated as "last"; only the four menu items
	 * register this listener.
	 */
	private ActionListener menuListner = new ActionListener() {
		public void actionPerformed(ActionEvent e) {
			try {
				if (e.getSource().equals(mniPrimeiro)) { view.primeiro(); }
				else if (e.getSource().equals(mniAnterior)) { view.anterior(); }
				else if (e.getSource().equals(mniProximo)) { view.proximo(); }
				else { view.ultimo(); }
			} catch (Exception e1) {
				TelaErro.trataErro(e1, "Erro ao navegar na listagem");
			}
		}
	};
	
	/**
	 * Contructor
	 *
	 * @param view o gerenciador da listagem a exibir
	 * @param title o título da janela
	 */
	public ReportView(ReportViewManager view, String title) {
		// initialize must run first so the view field is set before the manager receives this
		// frame through setView.
		initialize(view);
		view.setView(this);
		this.setTitle(title);
	}

    /**
     * Metodo auxiliar no startup
     */
    public void initialize(ReportViewManager view){
		//This sets the modal exclusion type
		this.setModalExclusionType(Dialog.ModalExclusionType.APPLICATION_EXCLUDE);
		
		menuBar = new JMenuBar();
		// The zero sizes hide the bar and its menu, while the accelerators of the items still
		// fire.
		menuBar.setPreferredSize(new Dimension(0, 0));
		menuBar.setMaximumSize(new Dimension(0, 0));
		menuBar.setMinimumSize(new Dimension(0, 0));
		menu = new JMenu();
		menu.setPreferredSize(new Dimension(0, 0));
		menu.setMaximumSize(new Dimension(0, 0));
		menu.setMinimumSize(new Dimension(0, 0));
		// Adiciona o item Primeiro
		mniPrimeiro = new JMenuItem();
		mniPrimeiro.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_HOME, 0));
		mniPrimeiro.addActionListener(menuListner);
		menu.add(mniPrimeiro);
		// Adiciona o item anterior
		mniAnterior = new JMenuItem();
		mniAnterior.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_UP, 0));
		mniAnterior.addActionListener(menuListner);
		menu.add(mniAnterior);
		// Adiciona o item próximo
		mniProximo = new JMenuItem();
		mniProximo.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_DOWN, 0));
		mniProximo.addActionListener(menuListner);
		menu.add(mniProximo);
		// Adiciona o item último
		mniUltimo = new JMenuItem();
		mniUltimo.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_END, 0));
		mniUltimo.addActionListener(menuListner);
		menu.add(mniUltimo);
		// Adiciona o menu
		menuBar.add(menu);
		
		this.setJMenuBar(menuBar);
    	this.view = view;
    	Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    	// The frame opens covering the whole screen, and the user can still resize it.
    	this.setBounds(0, 0, screenSize.width, screenSize.height);
    	this.setLocationRelativeTo(null);
    	this.setResizable(true);
    	this.setLayout(new BorderLayout());
    	this.add(view, BorderLayout.CENTER);
    	this.addWindowListener(new WindowAdapter() {
    		@Override
    		public void windowClosing(WindowEvent e) {
    			// The manager is cleared and released before the frame is disposed, so a closed
    			// report keeps no reference to its listing.
    			ReportView.this.view.clear();
    			ReportView.this.view = null;
    			ReportView.this.getContentPane().removeAll();
    			ReportView.this.setVisible(false);
    			ReportView.this.dispose();
    		}
    	});
    }
}
