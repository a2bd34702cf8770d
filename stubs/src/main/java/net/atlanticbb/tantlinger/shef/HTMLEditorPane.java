// Stand-in for the library class net.atlanticbb.tantlinger.shef.HTMLEditorPane: an HTML editor (JEditorPane with a small formatting bar) in a panel.
package net.atlanticbb.tantlinger.shef;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.text.StyledEditorKit;
import javax.swing.text.html.HTMLEditorKit;

public class HTMLEditorPane extends JPanel {
	private static final long serialVersionUID = 1L;

	private final JEditorPane editor;

	public HTMLEditorPane() {
		super(new BorderLayout());
		editor = new JEditorPane();
		editor.setEditorKit(new HTMLEditorKit());
		editor.setContentType("text/html");

		JPanel barra = new JPanel(new FlowLayout(FlowLayout.LEFT, 2, 2));
		barra.add(botao("N", new StyledEditorKit.BoldAction()));
		barra.add(botao("I", new StyledEditorKit.ItalicAction()));
		barra.add(botao("S", new StyledEditorKit.UnderlineAction()));
		add(barra, BorderLayout.NORTH);
		add(new JScrollPane(editor), BorderLayout.CENTER);
	}

	private JButton botao(String texto, javax.swing.Action acao) {
		JButton b = new JButton(acao);
		b.setText(texto);
		b.setFocusable(false);
		return b;
	}

	/** The document as HTML. */
	public String getText() {
		return editor.getText();
	}

	/** Replaces the document; plain text is shown as it is. */
	public void setText(String html) {
		editor.setText(html == null ? "" : html);
		editor.setCaretPosition(0);
	}

	public JEditorPane getEditorPane() {
		return editor;
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		editor.setEditable(enabled);
	}
}
