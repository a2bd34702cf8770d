package sam.cliente.swing.tarefas.cas;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.text.TextArea;

/**
 * Read-only modal viewer for the message returned by a formula (quotation/purchase formulas in
 * SCV2001, freight-document item calculation in SRF0204). OK (or Enter on it) closes it.
 */
public class CAS0156 extends JDialog {

	private ScrollPane scroll;
	private TextArea txtMsg;
	private Button btnOk;

	public CAS0156(Dialog pai, String mensagem) {
		super(pai);
		initComponents(mensagem);
	}

	private void initComponents(String mensagem) {
		setTitle("CAS0156 - Mensagem da Fórmula");
		setSize(500, 250);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		setModal(true);
		getContentPane().setLayout(new BorderLayout());

		txtMsg = new TextArea();
		txtMsg.setBorder(null);
		txtMsg.setLineWrap(false);
		txtMsg.setEditable(false);
		txtMsg.setValor(mensagem);
		txtMsg.setCaretPosition(0);

		scroll = new ScrollPane();
		scroll.setViewportView(txtMsg);

		btnOk = new Button("OK");
		btnOk.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				dispose();
			}
		});

		getContentPane().add(scroll, BorderLayout.CENTER);
		getContentPane().add(btnOk, BorderLayout.SOUTH);
		setLocationRelativeTo(getOwner());

		addWindowListener(new WindowAdapter() {
			public void windowOpened(WindowEvent e) {
				btnOk.requestFocus();
			}
		});
	}

}
