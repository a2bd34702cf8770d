/*
 * A status bar panel with two sunken labels. The last-change text fills the center, and the mode
 * text sits on the right, centered in its label. The two setters only replace the text of these
 * labels.
 */
package sam.cliente.swing.kernel.componentes.statusBar;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;

public class StatusBarCadastro extends JPanel {
	private JLabel lblModo;
	private JLabel lblUltimaAlteracao;

	public StatusBarCadastro() {
		setLayout(new BorderLayout());
		
		lblUltimaAlteracao = new JLabel();
		lblUltimaAlteracao.setBorder(new BevelBorder(BevelBorder.LOWERED));
		add(lblUltimaAlteracao, BorderLayout.CENTER);
		
		lblModo = new JLabel();
		lblModo.setBorder(new BevelBorder(BevelBorder.LOWERED));
		lblModo.setHorizontalAlignment(SwingConstants.CENTER);
		// The preferred size keeps the mode label 220 wide, and BorderLayout gives all remaining
		// width to the center label.
		lblModo.setPreferredSize(new Dimension(220, 17));
		add(lblModo, BorderLayout.EAST);
	}

	public void setModoText(String text) {
		lblModo.setText(text);
	}

	public void setUltimaAlteracaoText(String text) {
		lblUltimaAlteracao.setText(text);
	}

}
