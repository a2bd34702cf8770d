/*
 * Modal dialog listing documents that could not be stored on the MultiNFe server. The constructor
 * keeps the list and builds the layout plus a read-only two-column spread. Rows are filled only
 * when the window opens, and OK disposes the dialog.
 */
package sam.cliente.swing.kernel.multinfe;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;

public class DialogFalhasMultiNFe extends JDialog {

	private JPanel dialogPane;
	private JPanel contentPanel;
	private ScrollPane scrollPane1;
	private Spread sprResultados;
	private JPanel buttonBar;
	private JButton btnOk;
	private JLabel label1;
	
	/**
	 * Each entry holds the file name at index 0 and the failure reason at index 1; both indexes
	 * are read for every entry.
	 */
	private final List<String[]> arquivos;
	
	/**
	 * The list is not read until the dialog opens, so changes made to it before then still appear.
	 */
	public DialogFalhasMultiNFe(Dialog owner, List<String[]> arquivos) {
		super(owner);
		this.arquivos = arquivos;
		initComponents();
	}

	private void initComponents() {
		// JFormDesigner - Component initialization - DO NOT MODIFY //GEN-BEGIN:initComponents
		dialogPane = new JPanel();
		contentPanel = new JPanel();
		scrollPane1 = new ScrollPane();
		sprResultados = new Spread();
		buttonBar = new JPanel();
		btnOk = new JButton();
		label1 = new JLabel();

		//======== this ========
		setTitle("Falhas Armazenamento MultiNFe");
		setModal(true);
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowOpened(WindowEvent e) {
				thisWindowOpened(e);
			}
		});
		Container contentPane = getContentPane();
		contentPane.setLayout(new BorderLayout());

		//======== dialogPane ========
		{
			dialogPane.setBorder(new EmptyBorder(12, 12, 12, 12));
			dialogPane.setLayout(new BorderLayout());

			//======== contentPanel ========
			{
				contentPanel.setLayout(new BorderLayout());

				//======== scrollPane1 ========
				{
					scrollPane1.setViewportView(sprResultados);
				}
				contentPanel.add(scrollPane1, BorderLayout.CENTER);
			}
			dialogPane.add(contentPanel, BorderLayout.CENTER);

			//======== buttonBar ========
			{
				buttonBar.setBorder(new EmptyBorder(12, 0, 0, 0));
				// Column 0 has weight 1 and absorbs the extra width, which pushes the OK button
				// into column 1 at the right edge, at least 80 pixels wide.
				buttonBar.setLayout(new GridBagLayout());
				((GridBagLayout)buttonBar.getLayout()).columnWidths = new int[] {0, 80};
				((GridBagLayout)buttonBar.getLayout()).columnWeights = new double[] {1.0, 0.0};

				//---- btnOk ----
				btnOk.setText("OK");
				btnOk.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						btnOkActionPerformed(e);
					}
				});
				buttonBar.add(btnOk, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
					GridBagConstraints.CENTER, GridBagConstraints.BOTH,
					new Insets(0, 0, 0, 0), 0, 0));
			}
			dialogPane.add(buttonBar, BorderLayout.SOUTH);
			
			//---- label1 ----
			label1.setText("N\u00e3o foi poss\u00edvel armazenar no servidor do MultiNFe os documentos abaixo");
			label1.setHorizontalAlignment(SwingConstants.CENTER);
			dialogPane.add(label1, BorderLayout.NORTH);
		}
		contentPane.add(dialogPane, BorderLayout.CENTER);
		setSize(970, 460);
		// Centring uses the dialog's current size, so it has to follow setSize.
		setLocationRelativeTo(getOwner());
		// JFormDesigner - End of component initialization //GEN-END:initComponents
		
		sprResultados.adicionaColuna(new ColunaString().setNome("Arquivo"));
		sprResultados.adicionaColuna(new ColunaString().setNome("Motivo da Falha"));
		sprResultados.setPermiteExclusao(false);
		sprResultados.setPermiteInclusao(false);
		// All cells are disabled and rows can be neither added nor removed, so the user can only
		// read the list.
		sprResultados.setDisableAllCells(true);
		sprResultados.configuraSpread();
	}
	
	/**
	 * Adds one row per entry, with linha counting from 0 alongside addRow. An empty list leaves
	 * the spread empty.
	 */
	private void thisWindowOpened(WindowEvent e) {
		int linha = 0;
		for (String[] arq : arquivos) {
			sprResultados.addRow();
			sprResultados.setValueAt(arq[0], linha, "Arquivo");
			sprResultados.setValueAt(arq[1], linha, "Motivo da Falha");
			linha++;
		}
	}

	/**
	 * The modal caller resumes once the dialog is disposed here.
	 */
	private void btnOkActionPerformed(ActionEvent e) {
		dispose();
	}

}
