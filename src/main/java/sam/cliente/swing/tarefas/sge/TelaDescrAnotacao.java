/*
 * Modal dialog showing a prompt label above a scrollable text area, with an OK button at the
 * bottom. Clicking OK, or pressing Enter while the button has focus, copies the text into
 * descricaoJustificativa and hides the dialog. Because the dialog is modal, a caller reads that
 * field after setVisible(true) returns.
 */
package sam.cliente.swing.tarefas.sge;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.WindowConstants;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.util.MetodosDiversos;

/**
 * Di\u00e1logo modal para digitar a descri\u00e7\u00e3o/justificativa de uma anota\u00e7\u00e3o.
 */
class TelaDescrAnotacao extends JDialog implements ActionListener {

	/**
	 * Set only by actionPerformed. Closing through the window button just hides the dialog, so the
	 * field stays null or keeps its earlier value.
	 */
	public String descricaoJustificativa;

	TelaDescrAnotacao(String texto) {
		setTitle("Descri\u00e7\u00e3o/Justificativa Anota\u00e7\u00e3o");
		setSize(500, 250);
		setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
		setResizable(false);
		getContentPane().setLayout(new BorderLayout());
		// Called after setSize, so the dialog is centred on screen at its 500 by 250 size.
		setLocationRelativeTo(null);
		setModal(true);

		lblLabel1 = new JLabel(texto);
		txtDescrJust = new TextArea(1000,true,true);
		scroll = new ScrollPane();
		scroll.setViewportView(txtDescrJust);
		btnOk = new Button("OK");
		btnOk.addActionListener(this);
		MetodosDiversos.retiraEnterComoTab(btnOk);
		// The default Enter-as-Tab behaviour is removed from the button first, so this listener
		// can treat Enter as OK.
		btnOk.addKeyListener(keyListnerOk);
		getContentPane().add(lblLabel1, BorderLayout.NORTH);
		getContentPane().add(scroll, BorderLayout.CENTER);
		getContentPane().add(btnOk,BorderLayout.SOUTH);
	}

	private KeyListener keyListnerOk = new KeyAdapter() {
		@Override
		public void keyPressed(KeyEvent evt) {
			try {
				if (evt.getKeyCode()==KeyEvent.VK_ENTER) {
					// Passing null is acceptable because actionPerformed never reads its event.
					actionPerformed(null);
				}
			} catch (Exception ex) {
				TelaErro.trataErro(ex, "Erro ao ativar bot\u00e3o.");
			}
		}
	};

	@Override
	public void actionPerformed(ActionEvent event) {
		try {
			// The text is read before hiding, so the caller finds it set as soon as the modal call
			// returns.
			descricaoJustificativa = txtDescrJust.getValorString();
			setVisible(false);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao escolher op\u00e7\u00e3o.");
		}
	}

	private JLabel lblLabel1;
	private ScrollPane scroll;
	private TextArea txtDescrJust;
	private Button btnOk;
}
