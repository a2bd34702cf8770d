/*
 * Provides a modal dialog for picking a user configuration name: either an existing one from the
 * combo box or a new one typed in the text field. The constructor fills the combo box from the
 * given list. When the list is null or empty, the "alter" option is disabled, leaving only
 * creation. Pressing OK validates the input, stores the chosen name in config and hides the
 * dialog. The window close button does nothing, so OK is the only way out.
 */
package sam.cliente.swing.kernel.componentes.tela;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;

public class TelaListaConfigracoesF11 extends JDialog {
	private JPanel dialogPane;
	private JPanel contentPanel;
	private Panel panel1;
	private RadioButton rdoAlterar;
	private Label label1;
	private ComboBox cmbConfig;
	private Panel panel2;
	private RadioButton rdoCriar;
	private TextFieldString txtNova;
	private Label label2;
	private JPanel buttonBar;
	private JButton btnOk;
	/**
	 * Stays null until OK succeeds; the dialog is only hidden, so getConfig can be read after the
	 * modal setVisible call returns.
	 */
	private String config;

	public TelaListaConfigracoesF11(List<String> listaConfig) {
		setModal(true);
		initComponents();
		setLocationRelativeTo(null);
		// This runs before any item is added; the create option is the one preselected in
		// initComponents.
		txtNova.requestFocus();
		if(listaConfig != null && listaConfig.size() > 0){
			for (String config : listaConfig) {
				cmbConfig.addItem(config);
			}
		}else{
			// With no existing configurations the alter radio and combo are disabled, so OK can
			// only take the typed name.
			rdoAlterar.setHabilitado(false);
			cmbConfig.setHabilitado(false);
		}
	}

	private void initComponents() {

		dialogPane = new JPanel();
		contentPanel = new JPanel();
		panel1 = new Panel();
		rdoAlterar = new RadioButton();
		label1 = new Label();
		cmbConfig = new ComboBox();
		panel2 = new Panel();
		rdoCriar = new RadioButton();
		txtNova = new TextFieldString();
		label2 = new Label();
		buttonBar = new JPanel();
		btnOk = new JButton();
		setTitle("Configuração por Usuário");
		// Ignoring the close button forces the user through OK, so config is always set when the
		// dialog hides.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		setResizable(false);
		Container contentPane = getContentPane();
		contentPane.setLayout(new BorderLayout());
		dialogPane.setBorder(new EmptyBorder(3, 3, 3, 3));
		dialogPane.setLayout(new BorderLayout());
		// Absolute positioning is used, so each panel's preferred size is computed by hand below
		// from its children's bounds.
		contentPanel.setLayout(null);
		panel1.setBorder(new TitledBorder(" "));
		panel1.setLayout(null);
		rdoAlterar.setText("Alterar configuração existente");
		panel1.add(rdoAlterar);
		rdoAlterar.setBounds(new Rectangle(new Point(6, -1), rdoAlterar
				.getPreferredSize()));
		label1.setText("Selecione a configuração");
		panel1.add(label1);
		label1.setBounds(12, 20, 197, label1.getPreferredSize().height);
		panel1.add(cmbConfig);
		cmbConfig.setBounds(10, 35, 319, cmbConfig.getPreferredSize().height);

		// compute preferred size
		Dimension preferredSize = new Dimension();
		// Takes the furthest right and bottom child edge; for example cmbConfig at x=10 with width
		// 319 gives 329, to which the right inset is then added.
		for (int i = 0; i < panel1.getComponentCount(); i++) {
			Rectangle bounds = panel1.getComponent(i).getBounds();
			preferredSize.width = Math.max(bounds.x + bounds.width,
					preferredSize.width);
			preferredSize.height = Math.max(bounds.y + bounds.height,
					preferredSize.height);
		}
		Insets insets = panel1.getInsets();
		preferredSize.width += insets.right;
		preferredSize.height += insets.bottom;
		panel1.setMinimumSize(preferredSize);
		panel1.setPreferredSize(preferredSize);
		contentPanel.add(panel1);
		// panel2 (create) sits at the top at y=0 with height 61 and panel1 (alter) starts just
		// below at y=62, both 337px wide.
		panel1.setBounds(0, 62, 337, 65);
		panel2.setBorder(new TitledBorder(" "));
		panel2.setLayout(null);
		rdoCriar.setText("Criar nova configuração");
		rdoCriar.setSelected(true);
		panel2.add(rdoCriar);
		rdoCriar.setBounds(new Rectangle(new Point(6, -1), rdoCriar
				.getPreferredSize()));
		panel2.add(txtNova);
		txtNova.setBounds(12, 33, 319, txtNova.getPreferredSize().height);
		label2.setText("Nova configuração");
		panel2.add(label2);
		label2.setBounds(12, 18, 167, label2.getPreferredSize().height);

		// compute preferred size
		Dimension preferredSize1 = new Dimension();
		for (int i = 0; i < panel2.getComponentCount(); i++) {
			Rectangle bounds = panel2.getComponent(i).getBounds();
			preferredSize1.width = Math.max(bounds.x + bounds.width,
					preferredSize1.width);
			preferredSize1.height = Math.max(bounds.y + bounds.height,
					preferredSize1.height);
		}
		Insets insets1 = panel2.getInsets();
		preferredSize1.width += insets1.right;
		preferredSize1.height += insets1.bottom;
		panel2.setMinimumSize(preferredSize1);
		panel2.setPreferredSize(preferredSize1);
		contentPanel.add(panel2);
		panel2.setBounds(0, 0, 337, 61);

		// compute preferred size
		Dimension preferredSize2 = new Dimension();
		for (int i = 0; i < contentPanel.getComponentCount(); i++) {
			Rectangle bounds = contentPanel.getComponent(i).getBounds();
			preferredSize2.width = Math.max(bounds.x + bounds.width,
					preferredSize2.width);
			preferredSize2.height = Math.max(bounds.y + bounds.height,
					preferredSize2.height);
		}
		Insets insets2 = contentPanel.getInsets();
		preferredSize2.width += insets2.right;
		preferredSize2.height += insets2.bottom;
		contentPanel.setMinimumSize(preferredSize2);
		contentPanel.setPreferredSize(preferredSize2);
		dialogPane.add(contentPanel, BorderLayout.CENTER);
		buttonBar.setBorder(new EmptyBorder(3, 0, 0, 0));
		buttonBar.setLayout(new GridBagLayout());
		((GridBagLayout) buttonBar.getLayout()).columnWidths = new int[] { 0,
				80 };
		((GridBagLayout) buttonBar.getLayout()).columnWeights = new double[] {
				1.0, 0.0 };
		btnOk.setText("OK");
		btnOk.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnOkActionPerformed(e);
			}
		});
		buttonBar.add(btnOk, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(0, 0, 0, 0), 0, 0));
		dialogPane.add(buttonBar, BorderLayout.SOUTH);
		contentPane.add(dialogPane, BorderLayout.CENTER);
		pack();
		setLocationRelativeTo(getOwner());

		// Grouping makes the two radios mutually exclusive, so exactly one of rdoCriar and
		// rdoAlterar is selected at OK.
		ButtonGroup cg = new ButtonGroup();
		cg.add(rdoAlterar);
		cg.add(rdoCriar);

	}

	private void btnOkActionPerformed(ActionEvent e) {
		// An empty new name is rejected with a message and focus returns to the field; the dialog
		// stays open.
		if (rdoCriar.isSelected() && txtNova.getText().length() == 0) {
			Mensagem.exibirMensagem("Favor informar um nome para a configuração");
			txtNova.requestFocus();
		} else {
			if (rdoCriar.isSelected()) {
				config = txtNova.getText();
			} else {
				// In alter mode the name is the selected combo item's text.
				config = cmbConfig.getSelectedItem().toString();
			}
			// The dialog is hidden rather than disposed, so its state and config stay available to
			// the caller.
			this.setVisible(false);
		}
	}

	public String getConfig() {
		return config;
	}

	public void setConfig(String config) {
		this.config = config;
	}

}
