/*
 * Shows a modal dialog with three mutually exclusive radio choices for closing a return/exchange:
 * close the screen, generate a voucher, or cancel receivables / notify receivables. The choice is
 * only a set of public fields that Ok (or F9) fills in before hiding the dialog, so the caller
 * reads them after the modal show returns. Each radio's item handler, and windowLoad for the
 * initial selection, prepares the receipt-copies spinner. For an exchange (isTroca) the spinner
 * gets the copy count from the SPVConfig; otherwise it is set to 0 and disabled.
 */
package sam.cliente.swing.tarefas.spv;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.AbstractAction;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.KeyStroke;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldSpinnerInteger;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.vo.spv.SPVConfig;

public class SPV0401P3 extends TelaProcesso {

	private RadioButton rdoFecharTela;
	private RadioButton rdoGerarVale;
	private Panel pnlFecharTela;
	private Label label1;
	private Label label6;
	private Button btnOk;
	private RadioButton rdoCancelarContasReceber;
	private Panel pnlGerarValeCancelarContasReceber;
	private Label label5;
	private TextFieldSpinnerInteger txtNViasRecibo;
	private Label lblNViasRecibo;

	private SPVConfig config;
	private boolean isTroca;
	/**
	 * Set by Ok to 1 for "Fechar Tela" and to 2 for either of the other two options; it stays null
	 * if the dialog is closed without Ok.
	 */
	public Integer escolhaTela;
	public Integer nViasRecibo;
	/**
	 * These two flags are only assigned when option 2 is chosen. With option 1 they keep whatever
	 * they held before, which is false on a new dialog.
	 */
	public boolean isGerarVale;
	public boolean isNotificacaoContasReceber;

	/**
	 * config and isTroca are stored before initComponents, but only the item handlers read them,
	 * and those first run from windowLoad or a user click.
	 */
	public SPV0401P3(Dialog owner, SPVConfig config, boolean isTroca) {
		super(owner);
		this.config = config;
		this.isTroca = isTroca;
		super.setTitle("SPV0401P2 - Encerrar Devolução/Troca - A Receber");
		initComponents();
		super.setModal(true);
		super.setResizable(false);
	}

	protected void initComponents() {
		rdoFecharTela = new RadioButton();
		rdoGerarVale = new RadioButton();
		pnlFecharTela = new Panel();
		label1 = new Label();
		label6 = new Label();
		btnOk = new Button();
		rdoCancelarContasReceber = new RadioButton();
		pnlGerarValeCancelarContasReceber = new Panel();
		label5 = new Label();
		txtNViasRecibo = new TextFieldSpinnerInteger();
		lblNViasRecibo = new Label();

		// ======== this ========
		Container contentPane = getContentPane();
		// A null layout means every child is placed by the absolute setBounds calls below, and
		// nothing resizes with the window.
		contentPane.setLayout(null);

		// ---- rdoFecharTela ----
		rdoFecharTela.setText("Fechar Tela");
		// The button is selected before its listener is attached, so no item event fires here.
		// windowLoad applies the handler for the initial selection instead.
		rdoFecharTela.setSelected(true);
		rdoFecharTela.setSelectDefault(true);
		rdoFecharTela.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				rdoFecharTelaItemStateChanged(e);
			}
		});
		contentPane.add(rdoFecharTela);
		rdoFecharTela.setBounds(new Rectangle(new Point(12, 25), rdoFecharTela.getPreferredSize()));

		// ---- rdoGerarVale ----
		rdoGerarVale.setText("Gerar Vale");
		rdoGerarVale.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				rdoGerarValeItemStateChanged(e);
			}
		});
		contentPane.add(rdoGerarVale);
		rdoGerarVale.setBounds(new Rectangle(new Point(13, 76), rdoGerarVale.getPreferredSize()));

		// ======== pnlFecharTela ========
		{
			pnlFecharTela.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
					new Font("Tahoma", Font.BOLD, 11)));
			pnlFecharTela.setLayout(null);

			// ---- label1 ----
			label1.setText("Devolu\u00E7\u00E3o deve ser encerrada no caixa (SPV0202)");
			pnlFecharTela.add(label1);
			label1.setBounds(9, 21, 243, 14);

			{ // compute preferred size
				// A null layout gives the panel no preferred size of its own. This block takes the
				// furthest right and bottom edge of its children and adds the right and bottom
				// insets. For example, label1 at (9,21) with size 243x14 gives 252x35 before
				// insets.
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlFecharTela.getComponentCount(); i++) {
					Rectangle bounds = pnlFecharTela.getComponent(i).getBounds();
					preferredSize.width = Math.max((bounds.x + bounds.width), preferredSize.width);
					preferredSize.height = Math.max((bounds.y + bounds.height), preferredSize.height);
				}
				Insets insets = pnlFecharTela.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlFecharTela.setMinimumSize(preferredSize);
				pnlFecharTela.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlFecharTela);
		pnlFecharTela.setBounds(5, 23, 482, 39);

		// ---- label6 ----
		label6.setText("A Pagar para o Cliente");
		label6.setFont(new Font("Tahoma", Font.BOLD, 12));
		label6.setForeground(Color.red);
		contentPane.add(label6);
		label6.setBounds(172, 5, 150, 15);

		// ---- btnOk ----
		btnOk.setText("Ok <F9>");
		btnOk.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnOkActionPerformed(e);
			}
		});
		contentPane.add(btnOk);
		btnOk.setBounds(357, 151, 129, 28);

		// ---- rdoCancelarContasReceber ----
		rdoCancelarContasReceber
				.setText("Cancelar Contas a Receber / Notifica\u00E7\u00E3o ao Contas a Receber");
		rdoCancelarContasReceber.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				rdoCancelarContasReceberItemStateChanged(e);
			}
		});
		contentPane.add(rdoCancelarContasReceber);
		rdoCancelarContasReceber
				.setBounds(new Rectangle(new Point(13, 98), rdoCancelarContasReceber.getPreferredSize()));

		// ======== pnlGerarValeCancelarContasReceber ========
		{
			pnlGerarValeCancelarContasReceber
					.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
							new Font("Tahoma", Font.BOLD, 11)));
			pnlGerarValeCancelarContasReceber.setLayout(null);

			// ---- label5 ----
			label5.setText("Devolu\u00E7\u00E3o ser\u00E1 encerrada gerando um documento recibo se efetuada a troca.");
			pnlGerarValeCancelarContasReceber.add(label5);
			label5.setBounds(10, 48, 381, 14);
			pnlGerarValeCancelarContasReceber.add(txtNViasRecibo);
			txtNViasRecibo.setBounds(433, 42, 34, 20);

			// ---- lblNViasRecibo ----
			lblNViasRecibo.setText("N\u00BA Vias");
			pnlGerarValeCancelarContasReceber.add(lblNViasRecibo);
			lblNViasRecibo.setBounds(395, 48, 34, 14);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlGerarValeCancelarContasReceber.getComponentCount(); i++) {
					Rectangle bounds = pnlGerarValeCancelarContasReceber.getComponent(i).getBounds();
					preferredSize.width = Math.max((bounds.x + bounds.width), preferredSize.width);
					preferredSize.height = Math.max((bounds.y + bounds.height), preferredSize.height);
				}
				Insets insets = pnlGerarValeCancelarContasReceber.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlGerarValeCancelarContasReceber.setMinimumSize(preferredSize);
				pnlGerarValeCancelarContasReceber.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlGerarValeCancelarContasReceber);
		pnlGerarValeCancelarContasReceber.setBounds(4, 74, 482, 67);

		{ // compute preferred size
			// The same extent calculation for the content pane, so that pack() below has a size to
			// work from. btnOk alone reaches x=357+129=486 and y=151+28=179, so the result is at
			// least 486x179 plus insets.
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
				Rectangle bounds = contentPane.getComponent(i).getBounds();
				preferredSize.width = Math.max((bounds.x + bounds.width), preferredSize.width);
				preferredSize.height = Math.max((bounds.y + bounds.height), preferredSize.height);
			}
			Insets insets = contentPane.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane.setMinimumSize(preferredSize);
			contentPane.setPreferredSize(preferredSize);
		}
		pack();
		setLocationRelativeTo(getOwner());

		// Group the radio buttons.
		ButtonGroup group = new ButtonGroup();
		group.add(rdoFecharTela);
		group.add(rdoGerarVale);
		group.add(rdoCancelarContasReceber);

		configuraTeclasDeAtalho();
		super.setComponenteFocoInicial(rdoFecharTela);
		super.setFocusOrder(rdoFecharTela, rdoGerarVale, rdoCancelarContasReceber, btnOk);
	}

	@Override
	protected void windowLoad() {
		// Replays the handler of whichever radio is selected when the window loads, passing a null
		// event. This is harmless because no handler reads its event argument.
		if (rdoFecharTela.isSelected())
			rdoFecharTelaItemStateChanged(null);
		else if (rdoGerarVale.isSelected())
			rdoGerarValeItemStateChanged(null);
		else
			rdoCancelarContasReceberItemStateChanged(null);
	}

	private void rdoFecharTelaItemStateChanged(ItemEvent e) {
		// Errors are reported through TelaErro and not rethrown, so a failing handler leaves the
		// dialog open. The other handlers follow the same pattern.
		try {
			pnlGerarValeCancelarContasReceber.limpaComponente();
		} catch (Exception erro) {
			TelaErro.trataErro(erro, "Erro ao clicar em fechar tela.");
		}
	}

	private void rdoGerarValeItemStateChanged(ItemEvent e) {
		try {
			// isTroca is fixed at construction, so for a given dialog this handler always takes
			// the same branch. The spinner is only ever disabled here, never re-enabled.
			if (isTroca)
				txtNViasRecibo.setValor(config.getNumeroCopiasIDMRecibo());
			else {
				txtNViasRecibo.setValor(0);
				txtNViasRecibo.setHabilitado(false);
			}
		} catch (Exception erro) {
			TelaErro.trataErro(erro, "Erro ao clicar em gerar vale.");
		}
	}

	private void rdoCancelarContasReceberItemStateChanged(ItemEvent e) {
		try {
			if (isTroca)
				txtNViasRecibo.setValor(config.getNumeroCopiasIDMRecibo());
			else {
				txtNViasRecibo.setValor(0);
				txtNViasRecibo.setHabilitado(false);
			}
		} catch (Exception erro) {
			TelaErro.trataErro(erro, "Erro ao clicar em cancelar contas a receber.");
		}
	}

	/**
	 * Example: with "Gerar Vale" selected and the spinner at 2, this sets escolhaTela=2,
	 * isGerarVale=true, isNotificacaoContasReceber=false and nViasRecibo=2.
	 */
	private void btnOkActionPerformed(ActionEvent e) {
		try {
			if (rdoFecharTela.isSelected())
				escolhaTela = 1;
			else if (rdoGerarVale.isSelected()) {
				escolhaTela = 2;
				isGerarVale = true;
				isNotificacaoContasReceber = false;
				nViasRecibo = txtNViasRecibo.getValorInteger();
			} else {
				escolhaTela = 2;
				isGerarVale = false;
				isNotificacaoContasReceber = true;
				nViasRecibo = txtNViasRecibo.getValorInteger();
			}
			// Hiding the dialog ends the modal setVisible(true) in the caller, which can then read
			// the public fields. If an exception occurs before this line, the dialog stays
			// visible.
			this.setVisible(false);
		} catch (Exception erro) {
			TelaErro.trataErro(erro, "Erro ao acionar Ok.");
		}
	}

	/**
	 * Método para configuração das teclas de atalho na tela.
	 */
	private void configuraTeclasDeAtalho() {
		KeyStroke f9 = KeyStroke.getKeyStroke("F9");
		AbstractAction f9Action = new AbstractAction() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnOkActionPerformed(e);
			}
		};
		// Binding in the root pane's WHEN_IN_FOCUSED_WINDOW map makes F9 work whichever child has
		// focus. It runs the same Ok handler as the button.
		rootPane.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(f9, "OK");
		rootPane.getActionMap().put("OK", f9Action);
	}

	public RadioButton getRdoFecharTela() {
		return rdoFecharTela;
	}

	public RadioButton getRdoGerarVale() {
		return rdoGerarVale;
	}

	public Panel getPnlFecharTela() {
		return pnlFecharTela;
	}

	public Label getLabel1() {
		return label1;
	}

	public Panel getPnlGerarValeCancelarContasReceber() {
		return pnlGerarValeCancelarContasReceber;
	}

	public RadioButton getRdoCancelarContasReceber() {
		return rdoCancelarContasReceber;
	}

	public Label getLabel5() {
		return label5;
	}

	public TextFieldSpinnerInteger getTxtNViasRecibo() {
		return txtNViasRecibo;
	}

	public Label getLblNViasRecibo() {
		return lblNViasRecibo;
	}

	public Label getLabel6() {
		return label6;
	}

	public Button getBtnOk() {
		return btnOk;
	}

	public SPVConfig getConfig() {
		return config;
	}

	/**
	 * Returns null unless Ok was confirmed with option 2.
	 */
	public Integer getnViasRecibo() {
		return nViasRecibo;
	}
}
