/*
 * Runs a process that deletes the cost records for a range of months, after warning that the
 * related stock entries keep their values. The user picks an initial and a final date, confirms,
 * and a background thread passes only their months and years to SPC0202BO.eliminarLancamentos. The
 * window closes only when the thread reports success.
 */
package sam.cliente.swing.tarefas.spc;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

import sam.business.spc.SPC0202BO;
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

public class SPC0202 extends TelaProcesso {
	private Panel pnlEliminar;
	private Label label1;
	private Label label2;
	private TextFieldData txtDataInicial;
	private TextFieldData txtDataFinal;
	private Button btnOk;
	private Label label4;
	private Label label3;

	public SPC0202(Frame parent) {
		super(parent);
		setTitle("SPC0202 - Eliminar Lançamentos");
		initComponents();
	} 

	protected void initComponents() {
		pnlEliminar = new Panel();
		label1 = new Label();
		label2 = new Label();
		txtDataInicial = new TextFieldData();
		txtDataFinal = new TextFieldData();
		btnOk = new Button();
		label4 = new Label();
		label3 = new Label();

		Container contentPane = getContentPane();
		contentPane.setLayout(null);

		//======== pnlEliminar ========
		{
			// The panel has its own null layout, so its preferred size is computed from its
			// children just like the content pane's.
			pnlEliminar.setBorder(new TitledBorder("Período"));
			pnlEliminar.setLayout(null);

			//---- label1 ----
			label1.setText("Inicial");
			pnlEliminar.add(label1);
			label1.setBounds(new Rectangle(new Point(15, 25), label1.getPreferredSize()));

			//---- label2 ----
			label2.setText("Final");
			pnlEliminar.add(label2);
			label2.setBounds(new Rectangle(new Point(15, 56), label2.getPreferredSize()));
			pnlEliminar.add(txtDataInicial);
			txtDataInicial.setBounds(57, 18, 81, txtDataInicial.getPreferredSize().height);
			pnlEliminar.add(txtDataFinal);
			txtDataFinal.setBounds(57, 49, 81, txtDataFinal.getPreferredSize().height);

			{ // compute preferred size
				// Width and height are the farthest child edges plus the right and bottom insets;
				// for example txtDataFinal starts at x 57 with width 81, so the width is at least
				// 138.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlEliminar.getComponentCount(); i++) {
					Rectangle bounds = pnlEliminar.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlEliminar.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlEliminar.setMinimumSize(preferredSize);
				pnlEliminar.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlEliminar);
		pnlEliminar.setBounds(112, 74, 156, 82);

		//---- btnOk ----
		btnOk.setText("Ok");
		btnOk.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnOkActionPerformed(e);
			}
		});
		contentPane.add(btnOk);
		btnOk.setBounds(165, 167, 100, 28);

		//---- label4 ----
		label4.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/Simbolo_Exclamacao.gif")));
		contentPane.add(label4);
		label4.setBounds(3, 9, label4.getPreferredSize().width, 52);

		//---- label3 ----
		label3.setText("<html><center><b>Serão eliminados todos os registros de custo no período informado. Os lançamentos de estoque relacionados não sofrerão alterações em seus valores.</b></center></html>");
		label3.setHorizontalAlignment(SwingConstants.CENTER);
		contentPane.add(label3);
		label3.setBounds(57, 2, 337, 66);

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

		// Both fields use the same pattern and display their defaults, so the range is already
		// filled when the window opens.
		txtDataInicial.setPattern(2);
		txtDataFinal.setPattern(2);
		
		txtDataInicial.setExibeDefault(true);
		txtDataFinal.setExibeDefault(true);
		// GregorianCalendar months are 0-based, so 0 is January and 11 is December; left
		// unchanged, the defaults span 1900-01 through 2099-12.
		txtDataInicial.setValor(new GregorianCalendar(1900, 0, 1).getTime());
		txtDataFinal.setValor(new GregorianCalendar(2099, 11, 31).getTime());
		
		super.setComponenteFocoInicial(txtDataInicial);
		super.setFocusOrder(txtDataInicial, txtDataFinal, btnOk);
	} 

	/**
	 * Asks for confirmation, then runs the deletion in a background thread that shows a
	 * cancellable progress message.
	 */
	private void btnOkActionPerformed(ActionEvent e) {
		try {
			
			if (Mensagem.exibirMensagem("Confirma a execução do processo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
				return;

			MultitecSwingThread thread = new MultitecSwingThread("Aguarde... Eliminando Lançamentos", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					SPC0202BO bo = ProcessoMultitec.factory.getSPC0202BO();
					bo.setControleThread(this.getControleThread());
					
					// The arguments are ordered as initial month, final month, initial year, final
					// year, and days are ignored; 15/03/2020 to 10/05/2021 becomes (3, 5, 2020,
					// 2021).
					bo.eliminarLancamentos(
							txtDataInicial.getValorCalendar().get(Calendar.MONTH) + 1,
							txtDataFinal.getValorCalendar().get(Calendar.MONTH) + 1,
							txtDataInicial.getValorCalendar().get(Calendar.YEAR),
							txtDataFinal.getValorCalendar().get(Calendar.YEAR)
							);

					return true;
				}

			};
			// On success the user is told and the window is disposed; otherwise it stays open with
			// the same dates.
			if(thread.iniciaExecucao()) {
				Mensagem.exibirMensagem("Processo realizado com sucesso!");
				this.dispose();
			}
		}catch (ValidacaoException ve) {
			Mensagem.exibirMensagem(ve.getMessage(),TipoMensagem.WARNING);
		}catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao eliminar lançamentos.");
		}
	}

	public Panel getPnlEliminar() {
		return pnlEliminar;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel2() {
		return label2;
	}

	public TextFieldData getTxtDataInicial() {
		return txtDataInicial;
	}

	public TextFieldData getTxtDataFinal() {
		return txtDataFinal;
	}

	public Button getBtnOk() {
		return btnOk;
	}

}
