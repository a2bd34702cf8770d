/*
 * Shows a dialog that takes a cutoff date and, after a yes/no prompt, asks the SCF0506BO business
 * object to delete documents and postings up to that date. initComponents places every component
 * at fixed coordinates and sizes the content pane from them. The Ok listener runs the deletion in
 * a MultitecSwingThread and closes the dialog only when that run reports success. Validation
 * errors are shown as warnings, and any other exception goes to TelaErro.
 */
package sam.cliente.swing.tarefas.scf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.JOptionPane;

import sam.business.scf.SCF0506BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.SwingConstants;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;

public class SCF0506 extends TelaProcesso{
	private Label label1;
	private TextFieldData txtData;
	private Label label2;
	private Button btnOk;

	public SCF0506(Frame parent) {
		super(parent);
		setTitle("SCF0506 - Eliminar Documentos e Lançamentos");
		initComponents();
	}

	protected void initComponents() {
		label1 = new Label();
		txtData = new TextFieldData();
		label2 = new Label();
		btnOk = new Button();

		Container c = getContentPane();
		// With a null layout, each child below is positioned only by its own setBounds call, so
		// every component needs bounds before the sizing pass at the end.
		c.setLayout(null);

		label1.setText("Data");
		c.add(label1);
		label1.setBounds(new Rectangle(new Point(174, 15), label1.getPreferredSize()));
		c.add(txtData);
		txtData.setBounds(200, 9, 82, txtData.getPreferredSize().height);

		label2.setText("<html><center><b> Este processo irá eliminar os seguintes registros: <br><br> 1) Todos os documentos pagos e/ou recebidos até e inclusive a data acima. <br>2) Os documentos de comissão atrelados aos documentos financeiros. <br>3) Os lançamentos efetuados nas contas correntes. <br><br>Certifique-se da exatidão deste procedimento.</center></b></html>");
		c.add(label2);
		label2.setBounds(5, 38, 472, 122);

		btnOk.setText("Ok");
		btnOk.setMnemonic('O');
		btnOk.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnOkActionPerformed(e);
			}
		});
		c.add(btnOk);
		btnOk.setBounds(200, 165, 84, 26);

		{
			// The pane size is the farthest right and bottom child edge plus the right and bottom
			// insets: label2 ends at 5+472=477 across and btnOk at 165+26=191 down, giving 477 by
			// 191 before insets.
			Dimension d = new Dimension();
			for (int i = 0; i < c.getComponentCount(); i++) {
				Rectangle r = c.getComponent(i).getBounds();
				d.width = Math.max(r.x + r.width, d.width);
				d.height = Math.max(r.y + r.height, d.height);
			}
			Insets insets = c.getInsets();
			d.width += insets.right;
			d.height += insets.bottom;
			c.setMinimumSize(d);
			c.setPreferredSize(d);
		}
		// pack has to follow the preferred size set above so the window fits the children, and
		// centring on the owner comes after it because centring needs the final size.
		pack();

		setLocationRelativeTo(getOwner());

		label2.setFont(SwingConstants.FONTE_LABEL_BOLD.deriveFont(12.0f));
		txtData.setExibeDefault(true);
		txtData.setPattern(2);

		super.setComponenteFocoInicial(txtData);
		super.setFocusOrder(txtData, btnOk);
	}

	private void btnOkActionPerformed(ActionEvent e) {
		try {
			// Only an explicit No cancels here, and this prompt comes before any background work
			// starts.
			if(Mensagem.exibirMensagem("Confirma exclusão dos documentos e lançamentos?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
				return;

			MultitecSwingThread thread = new MultitecSwingThread("Aguarde...", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					// This runs in the background thread: the date is read from the field at run
					// time, and the thread's control object is handed to the business object
					// before the deletion call.
					SCF0506BO bo = ProcessoMultitec.factory.getSCF0506BO();
					bo.setControleThread(getControleThread());
					bo.excluirDocumentosLancamentos(txtData.getValorDate());
					return true;
				}
			};
			// The success message and dispose happen only when iniciaExecucao returns true;
			// otherwise the dialog stays open.
			if(thread.iniciaExecucao()) {
				Mensagem.exibirMensagem("Exclusão dos documentos e lançamentos realizada com sucesso.");
				dispose();
			}
		} catch(ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch(Exception ex) {
			TelaErro.trataErro(ex,"Erro ao excluir documentos e lançamentos.");
		}
	}

	public Button getBtnOk() {
		return btnOk;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel2() {
		return label2;
	}

	public TextFieldData getTxtData() {
		return txtData;
	}
}
