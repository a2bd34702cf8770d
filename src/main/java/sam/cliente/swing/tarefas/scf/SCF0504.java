/*
 * Shows a one-button dialog that, once the user confirms, asks SCF0504BO to recompute the balances
 * of every current account inside a MultitecSwingThread. On success it reports the result and
 * closes the window. Validation problems are shown as warnings, and other errors go to TelaErro.
 */
package sam.cliente.swing.tarefas.scf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

import sam.business.scf.SCF0504BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.SwingConstants;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;

public class SCF0504 extends TelaProcesso {
	private Label label1;
	private Button btnOk;

	public SCF0504(Frame pai) {
		super(pai);
		
		setTitle("SCF0504 - Recompor Saldos da Contas Correntes");
		
		initComponents();
	}

	@SuppressWarnings("all")
	protected void initComponents() {

		label1 = new Label();
		btnOk = new Button();

		Container contentPane = getContentPane();
		contentPane.setLayout(null);

		//---- label1 ----
		label1.setText("<html><center>Ser\u00e1 recomposto os saldos de todas <br>as contas correntes a partir dos lan\u00e7amentos</center><html>");
		label1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		contentPane.add(label1);
		label1.setBounds(4, 10, 365, 40);

		//---- btnOk ----
		btnOk.setText("Ok");
		btnOk.setMnemonic('O');
		btnOk.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnOkActionPerformed(e);
			}
		});
		contentPane.add(btnOk);
		btnOk.setBounds(130, 60, 80, 25);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < contentPane.getComponentCount(); i++) {
				Rectangle bounds = contentPane.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = contentPane.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane.setMinimumSize(preferredSize);
			contentPane.setPreferredSize(preferredSize);
		}
		pack();
		setLocationRelativeTo(getOwner());
		// The font is set after pack, but the label's bounds are already fixed at 365 by 40, so
		// the larger bold text does not resize the window.
		label1.setFont(SwingConstants.FONTE_LABEL_BOLD.deriveFont(14f));

		super.setComponenteFocoInicial(btnOk);
		super.setFocusOrder(btnOk);
	}

	/**
	 * Only NO_OPTION aborts; the BO gets the thread control before recomporSaldos so the running
	 * process is tied to the wait thread.
	 */
	private void btnOkActionPerformed(ActionEvent e) {
		try {
			if (Mensagem.exibirMensagem("Confirma a recomposi\u00e7\u00e3o dos saldos?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) return;

			boolean retorno = new MultitecSwingThread("Aguarde...", true) 
			{
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					SCF0504BO scf0504BO = ProcessoMultitec.factory.getSCF0504BO();
					scf0504BO.setControleThread(getControleThread());
					
					scf0504BO.recomporSaldos();

					return true;
				}
			}.iniciaExecucao();

			// The window is disposed only after success; after a warning or error it stays open so
			// the user can try again.
			if (retorno) {
				Mensagem.exibirMensagem("Recomposi\u00e7\u00e3o dos saldos realizada com sucesso.");
				dispose();
			}

		} catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao recompor saldos.");
		}
	}

	public Button getBtnOk() {
		return btnOk;
	}

	public Label getLabel1() {
		return label1;
	}
}
