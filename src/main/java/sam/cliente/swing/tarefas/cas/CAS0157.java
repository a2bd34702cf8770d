package sam.cliente.swing.tarefas.cas;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.kernel.TipoMensagem;

/**
 * Modal prompt used while an accounting-entry history is assembled: it shows the history with its
 * next "?" highlighted and asks for the text that replaces it. getTextoDigitado is null when the
 * dialog was cancelled or closed.
 */
public class CAS0157 extends JDialog {

	private String historico;
	private String textoDigitado;

	private Label label1;
	private Label lblHistorico;
	private Label label2;
	private TextFieldString txtTexto;
	private Button btnOk;
	private Button btnCancelar;

	public CAS0157(Dialog pai, String historico) {
		super(pai);
		this.historico = historico == null ? "" : historico;
		initComponents();
	}

	protected void initComponents() {
		label1 = new Label();
		lblHistorico = new Label();
		label2 = new Label();
		txtTexto = new TextFieldString(0, true);
		btnOk = new Button();
		btnCancelar = new Button();

		//======== this ========
		setModal(true);
		setTitle("CAS0157 - Complemento do Histórico");
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		Container contentPane = getContentPane();
		contentPane.setLayout(null);

		//---- label1 ----
		label1.setText("Histórico");
		contentPane.add(label1);
		label1.setBounds(5, 5, 200, 14);

		//---- lblHistorico ----
		lblHistorico.setText(historicoDestacado());
		lblHistorico.setVerticalAlignment(SwingConstants.TOP);
		lblHistorico.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblHistorico);
		lblHistorico.setBounds(5, 20, 450, 48);

		//---- label2 ----
		label2.setText("Texto que substitui a interrogação destacada");
		contentPane.add(label2);
		label2.setBounds(5, 74, 300, 14);

		//---- txtTexto ----
		txtTexto.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					btnOkActionPerformed();
				}
			}
		});
		contentPane.add(txtTexto);
		txtTexto.setBounds(5, 89, 450, 21);

		//---- btnOk ----
		btnOk.setText("OK");
		btnOk.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnOkActionPerformed();
			}
		});
		contentPane.add(btnOk);
		btnOk.setBounds(271, 116, 90, 21);

		//---- btnCancelar ----
		btnCancelar.setText("Cancelar");
		btnCancelar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnCancelarActionPerformed();
			}
		});
		contentPane.add(btnCancelar);
		btnCancelar.setBounds(365, 116, 90, 21);

		// compute preferred size
		Dimension preferredSize = new Dimension();
		for (int i = 0; i < contentPane.getComponentCount(); i++) {
			Rectangle bounds = contentPane.getComponent(i).getBounds();
			preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
			preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
		}
		Insets insets = contentPane.getInsets();
		preferredSize.width += insets.right + 5;
		preferredSize.height += insets.bottom + 5;
		contentPane.setMinimumSize(preferredSize);
		contentPane.setPreferredSize(preferredSize);
		pack();
		setLocationRelativeTo(getOwner());

		addWindowListener(new WindowAdapter() {
			public void windowOpened(WindowEvent e) {
				txtTexto.requestFocus();
			}
		});
	}

	/**
	 * The history as HTML with the first "?" (the one to be replaced now) in bold red.
	 */
	private String historicoDestacado() {
		int pos = historico.indexOf('?');
		StringBuilder sb = new StringBuilder("<html>");
		if (pos < 0) {
			sb.append(escapaHtml(historico));
		}
		else {
			sb.append(escapaHtml(historico.substring(0, pos)));
			sb.append("<b><font color='red'>?</font></b>");
			sb.append(escapaHtml(historico.substring(pos + 1)));
		}
		sb.append("</html>");
		return sb.toString();
	}

	private static String escapaHtml(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	private void btnOkActionPerformed() {
		String texto = txtTexto.getText();
		// The caller repeats the prompt while the history holds a "?", so the answer may not add one.
		if (texto.indexOf('?') >= 0) {
			Mensagem.exibirMensagem("O texto informado não pode conter \"?\".", TipoMensagem.WARNING);
			txtTexto.requestFocus();
			return;
		}
		textoDigitado = texto;
		dispose();
	}

	private void btnCancelarActionPerformed() {
		textoDigitado = null;
		dispose();
	}

	/**
	 * The text typed for the highlighted "?", or null when the dialog was cancelled or closed.
	 */
	public String getTextoDigitado() {
		return textoDigitado;
	}

}
