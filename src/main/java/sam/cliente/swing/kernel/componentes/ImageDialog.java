/*
 * Modal dialog for picking or clearing an image path, with a file field and two buttons above a
 * scrollable, centred preview. The path starts from the constructor argument, changes when the
 * file chooser is approved, and becomes null on Excluir Imagem. Both buttons dispose the dialog,
 * after which the caller reads getPathImagem. Because the dialog is modal, setVisible(true)
 * returns only once it is disposed.
 */
package sam.cliente.swing.kernel.componentes;

import com.jgoodies.forms.factories.FormFactory;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.RowSpec;
import com.jgoodies.forms.layout.Sizes;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.listners.FileChooserEvent;
import sam.cliente.swing.kernel.componentes.listners.FileChooserListner;

public class ImageDialog extends JDialog {
	/**
	 * The current choice; null means no image.
	 */
	private String pathImagem;

	private Panel panel2;
	private Panel panel1;
	private Label label1;
	private TextFieldArquivo textFieldArquivo1;
	private Button btnDefinir;
	private Button btnExcluir;
	private ScrollPane panel3;
	private Label imageLabel1;
	
	public ImageDialog(Dialog owner, String path) {
		// true makes the dialog modal, blocking input to its owner until it is disposed.
		super(owner, true);
		pathImagem = path;
		initComponents();
		setResizable(false);		
	}
	
	@SuppressWarnings("deprecation")
	private void initComponents() {
		panel2 = new Panel();
		panel1 = new Panel();
		label1 = new Label();
		textFieldArquivo1 = new TextFieldArquivo();
		btnDefinir = new Button();
		btnExcluir = new Button();
		panel3 = new ScrollPane();
		imageLabel1 = new Label();
		CellConstraints cc = new CellConstraints();

		setTitle("Definir Imagem");
		Container contentPane = getContentPane();
		contentPane.setLayout(new BorderLayout());

		{
			panel2.setBorder(new EmptyBorder(4, 4, 4, 4));
			panel2.setLayout(new BorderLayout());

			{
				// One row and seven columns: label, gap, a column that takes spare width for the
				// file field, gap, button, gap, button. The cc.xy indices below use the odd
				// columns.
				panel1.setLayout(new FormLayout(
					new ColumnSpec[] {
						FormFactory.DEFAULT_COLSPEC,
						FormFactory.LABEL_COMPONENT_GAP_COLSPEC,
						new ColumnSpec(ColumnSpec.FILL, Sizes.DEFAULT, 1),
						FormFactory.LABEL_COMPONENT_GAP_COLSPEC,
						FormFactory.DEFAULT_COLSPEC,
						FormFactory.LABEL_COMPONENT_GAP_COLSPEC,
						FormFactory.DEFAULT_COLSPEC
					},
					RowSpec.decodeSpecs("default")));

				label1.setText("Caminho da Imagem:");
				panel1.add(label1, cc.xy(1, 1));
				panel1.add(textFieldArquivo1, cc.xy(3, 1));

				btnDefinir.setText("Definir Imagem");
				btnDefinir.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						btnDefinirActionPerformed(e);
					}
				});
				panel1.add(btnDefinir, cc.xy(5, 1));

				btnExcluir.setText("Excluir Imagem");
				btnExcluir.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						btnExcluirActionPerformed(e);
					}
				});
				panel1.add(btnExcluir, cc.xy(7, 1));
			}
			panel2.add(panel1, BorderLayout.NORTH);

			{
				
				imageLabel1.setHorizontalAlignment(SwingConstants.CENTER);
				panel3.setViewportView(imageLabel1);
			}
			panel2.add(panel3, BorderLayout.CENTER);
		}
		contentPane.add(panel2, BorderLayout.CENTER);
		setSize(1020, 765);
		setLocationRelativeTo(getOwner());
		
		// Only an approved chooser updates the path and preview; a cancel keeps the previous
		// image. The path is read back from the field, and a null value leaves the preview as it
		// was.
		textFieldArquivo1.addFileChooserListner(new FileChooserListner() {
			@Override
			public void fileChooserClosed(FileChooserEvent evt) {
				if (evt.getFileChooserState() == JFileChooser.APPROVE_OPTION) {
					pathImagem = textFieldArquivo1.getValorString();
					if (pathImagem != null) imageLabel1.setIcon(new ImageIcon(pathImagem));
				}
			}
		});
		
		// Shows the initial path in the field and preview; a null path leaves both empty.
		if (pathImagem != null) {
			textFieldArquivo1.setValor(pathImagem);
			imageLabel1.setIcon(new ImageIcon(pathImagem));
		}
	}
	
	/**
	 * Clears the path before closing, so the caller gets null and removes its image.
	 */
	private void btnExcluirActionPerformed(ActionEvent e) {
		pathImagem = null;
		textFieldArquivo1.setValor(null);
		imageLabel1.setIcon(null);
		dispose();
	}
	
	/**
	 * Closes with whatever path is current, including an unchanged initial one.
	 */
	private void btnDefinirActionPerformed(ActionEvent e) {
		dispose();		
	}

	public String getPathImagem() {
		return pathImagem;
	}

	public void setPathImagem(String pathImagem) {
		this.pathImagem = pathImagem;
	}
}
