/*
 * Shows a small dialog where the user types a month/year date and presses a button to delete
 * provisions for that period. The constructor sets the title and calls initComponents, which
 * places each component at fixed coordinates and packs and centers the dialog. The button handler
 * runs the business object's excluirProvisoes inside a MultitecSwingThread. It shows a success
 * message when the run reports true, a warning for validation failures and an error screen for any
 * other exception. The getters expose the four components.
 */
package sam.cliente.swing.tarefas.sfp;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.border.TitledBorder;

import sam.business.sfp.SFP4511BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;

public class SFP4511 extends TelaProcesso {

	private Panel pnlNovaProvisao;
	private Label label15;
	private TextFieldData txtFb31MesAno;
	private Button btnExcluir;

	/**
	 * Método construtor
	 */
	public SFP4511(Frame pai) {
		super(pai);
		setTitle("SFP4511 - Excluir Provisões");
		initComponents();
	}

	/**
	 * Método para inicializar os componentes
	 */
	protected void initComponents() {

		pnlNovaProvisao = new Panel();
		label15 = new Label();
		txtFb31MesAno = new TextFieldData();
		btnExcluir = new Button();

		Container contentPane = getContentPane();
		// With a null layout nothing is sized automatically, so every child added below needs its
		// own setBounds or it stays at zero size and does not appear.
		contentPane.setLayout(null);

		//======== pnlNovaProvisao ========
		pnlNovaProvisao.setBorder(new TitledBorder(""));
		pnlNovaProvisao.setLayout(null);

		//---- label15 ----
		label15.setText("M\u00eas/Ano");
		pnlNovaProvisao.add(label15);
		label15.setBounds(67, 33, 42, 14);
		pnlNovaProvisao.add(txtFb31MesAno);
		txtFb31MesAno.setBounds(124, 27, 82, 20);

		//---- btnExcluir ----
		btnExcluir.setText("Excluir");
		btnExcluir.setMnemonic('E');
		btnExcluir.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnExcluirActionPerformed(e);
			}
		});
		pnlNovaProvisao.add(btnExcluir);
		btnExcluir.setBounds(67, 71, 139, 44);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			// The preferred size is the farthest right and bottom edge among the children. For
			// example, the button ends at 67+139=206 across and 71+44=115 down, which beats the
			// label (109, 47) and the text field (206, 47), giving 206 by 115 before the insets
			// are added.
			for(int i = 0; i < pnlNovaProvisao.getComponentCount(); i++) {
				Rectangle bounds = pnlNovaProvisao.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = pnlNovaProvisao.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlNovaProvisao.setMinimumSize(preferredSize);
			pnlNovaProvisao.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlNovaProvisao);
		// These bounds make the content pane's computed preferred size 279 by 149 plus its insets,
		// which is what pack uses below.
		pnlNovaProvisao.setBounds(3, 5, 276, 144);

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
		// pack has to come after both preferred-size blocks, since a null layout reports no size
		// of its own, and centering comes after pack so it uses the final window size.
		pack();
		setLocationRelativeTo(getOwner());

		txtFb31MesAno.setPattern(2);
		txtFb31MesAno.setExibeDefault(true);

		// Focus starts on the date field and moves from it to the button.
		super.setComponenteFocoInicial(txtFb31MesAno);
		super.setFocusOrder(txtFb31MesAno, btnExcluir);
	}

	private void btnExcluirActionPerformed(ActionEvent e) {
		
		try {
			MultitecSwingThread th = new MultitecSwingThread("Aguarde... ", true) {
				public boolean execucao() throws Exception, ThreadCanceladaException {
					// The business object is fetched inside execucao and handed the thread's
					// control object before the deletion runs.
					SFP4511BO bo = ProcessoMultitec.factory.getSFP4511BO();
					bo.setControleThread(getControleThread());
					// The date is read from the field when the thread runs, not when the button is
					// pressed.
					bo.excluirProvisoes(txtFb31MesAno.getValorDate());
					return true;
				}
			};
			// The success message appears only when iniciaExecucao returns true.
			if (th.iniciaExecucao())
				Mensagem.exibirMensagem("Provisão excluída com sucesso.");
			
		} catch (ValidacaoException ex) {
			// This catch sits before the generic one so that validation failures reach the user as
			// a warning instead of going to the error screen.
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING );
		}
			
		catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao excluir provisão.");
		}

	}

	// ----------------------------------------------------------------------------------
	// ---------------------- GETTERS E SETTERS ------------------------------------------
	// ----------------------------------------------------------------------------------
	
	public Panel getPnlNovaProvisao() {
		// The getters return the component instances created in initComponents, so they hold null
		// until it has run.
		return pnlNovaProvisao;
	}

	public Label getLabel15() {
		return label15;
	}

	public TextFieldData getTxtFb31MesAno() {
		return txtFb31MesAno;
	}

	public Button getBtnExcluir() {
		return btnExcluir;
	}

}
